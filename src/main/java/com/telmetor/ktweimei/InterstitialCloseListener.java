/*
 * Requests a new interstitial each time the shown one is closed, so AppLauncher can show it again.
 */
package com.telmetor.ktweimei;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener{
	final AppLauncher activity;
	InterstitialCloseListener(AppLauncher main){
		super();
		activity=main;
	}
	@Override
	public void onAdClosed(){
		activity.requestInterstitial();
	}
}
