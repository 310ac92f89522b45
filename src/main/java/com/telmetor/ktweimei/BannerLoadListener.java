/*
 * Makes AppLauncher's banner, which starts hidden, visible once an ad has loaded into it.
 */
package com.telmetor.ktweimei;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class BannerLoadListener extends AdListener{
	final AppLauncher activity;
	BannerLoadListener(AppLauncher main){
		activity=main;
	}
	@Override
    public void onAdLoaded() {
        if (activity.bannerAd != null) {
        	activity.bannerAd.setVisibility(View.VISIBLE);
        }
    }
}
