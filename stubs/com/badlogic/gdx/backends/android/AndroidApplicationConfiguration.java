// Stand-in for part of libGDX's Android backend: the application's settings.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
	public boolean useGL20, useAccelerometer, useCompass;
}
