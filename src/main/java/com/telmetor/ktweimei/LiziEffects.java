/*
 * A single effect that runs on every frame, whatever the touch setting. loadEffects picks a file
 * under lizi/ by bgIndex: rose for 1, leaf for 4, meteor otherwise. It builds effectPool, takes
 * one instance and places it at a start point that also depends on bgIndex. update steps that one
 * instance between batch.b() and batch.c(); for background 1 it first moves the instance so it
 * follows the scrolling background. dispose releases the template, the instance and the pool.
 */
package com.telmetor.ktweimei;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b;

public class LiziEffects
{
      public static   a_2 template;
      public static   a_2 activeEffect;
    public static   b effectPool;
   
    public static void loadEffects()
   {
        template = new a_2();

        switch (WallpaperListener.bgIndex){
        case 1:
        	template.a(com.badlogic.gdx.g.e.internal("lizi/rose.p"), com.badlogic.gdx.g.e.internal("lizi"));
        	break;
        	
        case 2:
        	template.a(com.badlogic.gdx.g.e.internal("lizi/meteor.p"), com.badlogic.gdx.g.e.internal("lizi"));
        	break;
        	
        case 3:
        	template.a(com.badlogic.gdx.g.e.internal("lizi/meteor.p"), com.badlogic.gdx.g.e.internal("lizi"));
        	break;
        	
        case 4:
        	template.a(com.badlogic.gdx.g.e.internal("lizi/leaf.p"), com.badlogic.gdx.g.e.internal("lizi"));
        	break;
        	
        case 5:
        	template.a(com.badlogic.gdx.g.e.internal("lizi/meteor.p"), com.badlogic.gdx.g.e.internal("lizi"));
        	break;
        	
        default:
        	template.a(com.badlogic.gdx.g.e.internal("lizi/meteor.p"), com.badlogic.gdx.g.e.internal("lizi"));
        }
        effectPool = new b(template, 5, 10);
        // The instance is taken once here and reused on every frame; update never takes another.
        activeEffect = effectPool.b();
      
        // Backgrounds 1, 4 and any unlisted value start at 60% of the width along the top edge.
        // Backgrounds 2, 3 and 5 start at the right edge, 90% of the way up.
        switch (WallpaperListener.bgIndex){
        case 1:
        	activeEffect.a(WallpaperListener.screenWidth*0.6f,WallpaperListener.screenHeight);
        	break;
        	
        case 2:
        	activeEffect.a(WallpaperListener.screenWidth,WallpaperListener.screenHeight*0.9f);
        	break;
        	
        case 3:
        	activeEffect.a(WallpaperListener.screenWidth,WallpaperListener.screenHeight*0.9f);
        	break;
        	
        case 4:
        	activeEffect.a(WallpaperListener.screenWidth*0.6f,WallpaperListener.screenHeight);
        	break;
        	
        case 5:
        	activeEffect.a(WallpaperListener.screenWidth,WallpaperListener.screenHeight*0.9f);
        	break;
        	
        default:
        	activeEffect.a(WallpaperListener.screenWidth*0.6f,WallpaperListener.screenHeight);
        }
   }

   
    public static void update()
   {
    	WallpaperListener.batch.b();
    	
    	// keep the effect anchored to a fixed spot on the scrolling background
    	if(WallpaperListener.bgIndex==1)
        activeEffect.a(-WallpaperListener.scrollOffset *(WallpaperListener.bgWidth-WallpaperListener.screenWidth)+WallpaperListener.bgWidth*533f/1080,WallpaperListener.bgWidth*929f/1173);
    	
    	// For background 1, x was just computed with the same scroll term that
    	// SceneRenderer.render applies to root, plus a fixed share of bgWidth. With bgWidth 1080,
    	// screenWidth 480 and scrollOffset 0.5, x is -300 + 533 = 233.
    	activeEffect.a(WallpaperListener.batch, com.badlogic.gdx.g.b.getDeltaTime());
    	WallpaperListener.batch.c();
     	
   }
  
    public static void dispose(){
   	 	if(template!=null)template.dispose();
   	 	if(activeEffect!=null)activeEffect.dispose();
   	 	if(effectPool!=null)effectPool.clear();
   }
}
