/*
 * Touch-driven effects, drawn only when WallpaperListener.touchEnabled is set. loadEffects must
 * run first: it loads the gesture file chosen by bgIndex into template and builds effectPool from
 * it. Each frame, update takes an instance from the pool while the screen is touched, places it at
 * the touch point and adds it to effects. It then steps every listed instance between batch.b()
 * and batch.c(), and removes those whose b() returns true. dispose releases template and the last
 * taken instance, and clears the pool.
 */
package com.telmetor.ktweimei;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b;

import java.util.ArrayList;

public class GestureEffects {
    public static a_2 template;
    public static b effectPool;
    public static a_2 activeEffect;
    public static ArrayList<a_2> effects;
    static float lastX,lastY;
    /**
     * Measured in pixels and multiplied by bgScale. With bgScale 2, the touch must move more than
     * 110 px on either axis.
     */
    static float minTouchDistance=55;

    public static void loadEffects() {
    	if(!WallpaperListener.touchEnabled)return;
    	
        effects = new ArrayList<a_2>();
        template = new a_2();

        
        // Only background 1 uses rose.p; backgrounds 2 to 5 share gesture.p.
        switch (WallpaperListener.bgIndex){
        case 1:
        	template.a(com.badlogic.gdx.g.e.internal("gesture/rose.p"), com.badlogic.gdx.g.e.internal("gesture"));
        	break;
        	
        case 2:
        	template.a(com.badlogic.gdx.g.e.internal("gesture/gesture.p"), com.badlogic.gdx.g.e.internal("gesture"));
        	break;
        	
        case 3:
        	template.a(com.badlogic.gdx.g.e.internal("gesture/gesture.p"), com.badlogic.gdx.g.e.internal("gesture"));
        	break;
        	
        case 4:
        	template.a(com.badlogic.gdx.g.e.internal("gesture/gesture.p"), com.badlogic.gdx.g.e.internal("gesture"));
        	break;
        	
        case 5:
        	template.a(com.badlogic.gdx.g.e.internal("gesture/gesture.p"), com.badlogic.gdx.g.e.internal("gesture"));
        	break;
        }
        
        effectPool =new b(template, 5, 10);
    }

 
    public static void update() {
    	if(!WallpaperListener.touchEnabled)return;
    	if (com.badlogic.gdx.g.d.isTouched()) {
    		activeEffect = effectPool.b();  
    		// Only background 1 limits spawning by distance; any other background adds one
    		// instance on every touched frame.
    		if(WallpaperListener.bgIndex==1){
    			float x=com.badlogic.gdx.g.d.getX();
    			float y=com.badlogic.gdx.g.d.getY();
    			// only spawn a new effect once the touch has moved far enough
    			if(Math.abs(x-lastX)>minTouchDistance*WallpaperListener.bgScale||Math.abs(y-lastY)>minTouchDistance*WallpaperListener.bgScale){
    				// y is flipped against g.b.getHeight(). With height 800, a touch at y 100 is
    				// placed at 700.
    				activeEffect.a(x, com.badlogic.gdx.g.b.getHeight() - y); 
        			lastX=x;
        			lastY=y;
        			effects.add(activeEffect);
    			}
    		}
    		else{
    			activeEffect.a(com.badlogic.gdx.g.d.getX(), com.badlogic.gdx.g.b.getHeight() - com.badlogic.gdx.g.d.getY());
    			effects.add(activeEffect); 
    		}
    	}
    	WallpaperListener.batch.b();
    	for (int i = 0; i < effects.size(); i++) {
    		a_2 eff=effects.get(i);
    		eff.a(WallpaperListener.batch, com.badlogic.gdx.g.b.getDeltaTime());
    	}
    	WallpaperListener.batch.c();
    	// Walks backwards so that remove(i) does not shift an element that has not been checked
    	// yet.
    	for (int i = effects.size() - 1; i >= 0; i--) {
    		if (effects.get(i).b()) {
    			effects.remove(i);
    		}
    	}
    }

    public static void dispose() {
    	// The null checks let dispose run even if loadEffects returned early because touch was
    	// disabled.
    	if(template!=null)
    		template.dispose();
    	if(activeEffect!=null)
    		activeEffect.dispose();
    	if(effectPool!=null)
    		effectPool.clear();
    }

}
