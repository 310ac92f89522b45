// Stand-in for the AdMob SDK's AdListener: the ad events the app listens to.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
