/*
 * Keeps the wallpaper's shared state in statics and relays the engine callbacks. a builds the
 * scene and both effect sets. b runs, on each frame, SceneRenderer.render, then
 * GestureEffects.update, then LiziEffects.update. d rebuilds when needsReload is set. e frees the
 * background, stage, batch and effects. offsetChange feeds scrollOffset, except for the first call
 * after a build or resume: reloading is set then, so it resets to 0.5 once.
 */
package com.telmetor.ktweimei;

import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.graphics.g2d.o;

public class WallpaperListener implements AndroidWallpaperListener, c_2 {
	public static com.badlogic.gdx.e.a.e root;
	public static com.badlogic.gdx.graphics.p backgroundTexture;
	public static o batch;
	public static  h stage;
	static boolean needsReload = false;
	static boolean reloading=false;
	public static com.badlogic.gdx.e.a.a.a_2 background;
	public static int bgIndex = 1;
	public static void setNeedsReload(boolean needsReload) {
		WallpaperListener.needsReload = needsReload;
	}

	// create
	@Override
	public void a() {
		SceneRenderer.init();	
		GestureEffects.loadEffects();
		LiziEffects.loadEffects();
	}

	// resize
	@Override
	public void a(int width, int height) {
	}

	// render
	@Override
	public void b() {
		SceneRenderer.render(this);
		GestureEffects.update();
		LiziEffects.update();
	}

	// pause
	@Override
	public void c() {
     }

	// resume
	@Override
	public void d() {
		// Set on every resume, so the first offset that follows centres the background instead of
		// being applied.
		reloading=true;
		if (needsReload) {
			scrollOffset=0.5f;
			needsReload = false;
			a();
		}
	}

	/**
	 * The home screen's horizontal offset, where 0.5 is the centre; SceneRenderer uses it to shift
	 * root.
	 */
	public static float scrollOffset = 0.5f;
	/**
	 * Placeholders until WallPaper.onCreateApplication stores the display's real size.
	 */
	public static float screenWidth = 480;
	public static float screenHeight = 800;
	public	static float bgWidth=480;
	public	static float bgHeight=800;
	public	static float bgScale=1;
	public static boolean touchEnabled;
	public static boolean useBinaryBg=true;

	// dispose
	@Override
	public void e() {
		if(backgroundTexture!=null)backgroundTexture.dispose();
		stage.dispose();
		batch.dispose();
		GestureEffects.dispose();
		LiziEffects.dispose();
	}

	@Override
	public void offsetChange(float xOffset, float yOffset, float xOffsetStep,
			float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		if(reloading){
			scrollOffset=0.5f;
			reloading=false;
		}
		else scrollOffset = xOffset;
	}

	@Override
	public void previewStateChange(boolean isPreview) {
	}

}
