// Stand-in for part of libGDX's Android backend: what a live wallpaper's listener hears besides the
// application callbacks.
package com.badlogic.gdx.backends.android;

public interface AndroidWallpaperListener {
	void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset);

	void previewStateChange(boolean isPreview);
}
