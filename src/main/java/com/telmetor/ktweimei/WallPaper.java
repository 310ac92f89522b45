/*
 * Entry point of the live wallpaper service. It stores the screen size in WallpaperListener
 * statics and keeps the default SharedPreferences in a static that SceneRenderer.init reads. It
 * starts WallpaperListener with GL20 enabled and without the accelerometer or compass. On a
 * portrait or landscape configuration change it flags a reload, which SceneRenderer.render or
 * WallpaperListener.d carries out, and it stores the new size.
 */
package com.telmetor.ktweimei;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class WallPaper extends AndroidLiveWallpaperService {
	public static SharedPreferences preferences;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		DisplayMetrics dm=getResources().getDisplayMetrics();
        if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT){
        	WallpaperListener.setNeedsReload(true);
        }
        
        if(newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE){
        	WallpaperListener.setNeedsReload(true);
        	}
        // The size is updated on any configuration change, not only on orientation changes.
        WallpaperListener.screenWidth=dm.widthPixels;
        WallpaperListener.screenHeight=dm.heightPixels;
       
		super.onConfigurationChanged(newConfig);
	}



	@Override
	public void onCreateApplication() {
		DisplayMetrics dm=getResources().getDisplayMetrics();
		WallpaperListener.screenWidth=dm.widthPixels;
		WallpaperListener.screenHeight=dm.heightPixels;
		AndroidApplicationConfiguration cfg=new AndroidApplicationConfiguration();
        cfg.useGL20 = true;
        cfg.useAccelerometer = false;
        cfg.useCompass = false;
        // Assigned before initialize, so it is set by the time the listener's create reads it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
		WallpaperListener listener = new WallpaperListener();
        initialize(listener,cfg);
	}
}
