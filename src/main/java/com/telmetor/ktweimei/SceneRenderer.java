/*
 * Builds and redraws the background scene, keeping all of its state in WallpaperListener statics.
 * init reads "bg" and "isTouch" from WallPaper.preferences. It creates the batch, root group and
 * stage, and routes input to the stage. It then loads bg/bg<N>, as .bin through
 * EncryptedTextureLoader or as .jpg directly, and scales the result to the screen. render runs
 * first in each frame: when needsReload is set it tears down and rebuilds through the callback,
 * then it clears the screen, calls the stage and shifts root by scrollOffset.
 */
package com.telmetor.ktweimei;

import android.opengl.GLES20;

import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;

public class SceneRenderer {
public static void init() {
		// Makes the next offsetChange reset scrollOffset to 0.5 instead of taking the host's
		// offset.
		WallpaperListener.reloading=true;
		WallpaperListener.batch=new o();
		// A stored value that is not numeric makes parseInt throw; a missing value falls back to
		// background 1.
		WallpaperListener.bgIndex=Integer.parseInt(WallPaper.preferences.getString("bg", "1"));
		WallpaperListener.touchEnabled=WallPaper.preferences.getBoolean("isTouch", true);
		WallpaperListener.root = new com.badlogic.gdx.e.a.e();
		WallpaperListener.root.a(0, 0);
		WallpaperListener.stage = new h(WallpaperListener.screenWidth,WallpaperListener.screenHeight,true);
		WallpaperListener.stage.a(WallpaperListener.root);
		com.badlogic.gdx.g.d.setInputProcessor(WallpaperListener.stage);
		
		if(WallpaperListener.useBinaryBg){
			WallpaperListener.backgroundTexture= EncryptedTextureLoader.load("bg/bg" + WallpaperListener.bgIndex+".bin");
		}
		else{
			WallpaperListener.backgroundTexture = new p(com.badlogic.gdx.g.e.internal("bg/bg" + WallpaperListener.bgIndex+".jpg"));
		}
		
		WallpaperListener.backgroundTexture.a(r.Linear, r.Linear);
		  WallpaperListener.background = new com.badlogic.gdx.e.a.a.a_2(WallpaperListener.backgroundTexture);
		        WallpaperListener.background.a(0f,0f);
		        // scale the background to fill the screen height, or the width in landscape
		        WallpaperListener.bgScale=WallpaperListener.screenHeight/WallpaperListener.background.l();
		        if(WallpaperListener.screenWidth> WallpaperListener.screenHeight)WallpaperListener.bgScale=WallpaperListener.screenWidth/WallpaperListener.background.k();
		        // Height is forced to screenHeight and width keeps the aspect ratio. Portrait
		        // 1080x1920 with a 1000x1000 image: bgScale 1.92, so 1920x1920. Landscape
		        // 1920x1080 with the same image: bgScale 1.92 again, so 1920x1080.
		        WallpaperListener.background.b(WallpaperListener.background.k()*WallpaperListener.bgScale,WallpaperListener.screenHeight);
		        // Read after the resize call, so the scroll range in render and LiziEffects is
		        // based on these values.
		        WallpaperListener.bgWidth=WallpaperListener.background.k();
		        WallpaperListener.bgHeight=WallpaperListener.background.l();
		        WallpaperListener.root.b(WallpaperListener.background);	
	}
	
	public static void render(WallpaperListener callback){
		// Tears down the texture and stage, then runs callback.a(), which calls init and both
		// loadEffects again. scrollOffset is centred at 0.5 first.
		if (WallpaperListener.needsReload) {
			WallpaperListener.reloading=true;
			WallpaperListener.scrollOffset=0.5f;
			WallpaperListener.needsReload = false;
			WallpaperListener.backgroundTexture.dispose();
        	WallpaperListener.stage.dispose();
			callback.a();
		}
		
		WallpaperListener.batch.e().a(0, 0, WallpaperListener.screenWidth, WallpaperListener.screenHeight);
    	
		// Clears to fully transparent black before the stage is drawn over it.
		com.badlogic.gdx.g.g.glClearColor(0, 0, 0,0);
        com.badlogic.gdx.g.g.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        
        WallpaperListener.stage.b();
        WallpaperListener.stage.a();
        // After these calls, root is shifted by -scrollOffset*(bgWidth-screenWidth). At 0 the left
        // edges line up, at 1 the right edges do; with bgWidth 2880 and screenWidth 1080, 0.5
        // gives -900.
        WallpaperListener.stage.a(WallpaperListener.screenWidth, WallpaperListener.screenHeight, true);
        // scroll the background with the home screen offset
        WallpaperListener.root.a(-WallpaperListener.scrollOffset *(WallpaperListener.bgWidth-WallpaperListener.screenWidth) ,0);
	}
}
