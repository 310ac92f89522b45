/*
 * Front screen of the live wallpaper app. One click handler serves five buttons: it starts the
 * wallpaper or the wallpaper chooser, opens Settings, shares a store link, searches the store by
 * publisher, or calls e_2. onCreate also loads a banner, which stays hidden until
 * BannerLoadListener sees a load, and an interstitial, which InterstitialCloseListener requests
 * again each time it is closed. The banner is paused, resumed and destroyed along with the
 * activity. The static canShowAd limits the interstitial to one showing until onDestroy resets it.
 */
package com.telmetor.ktweimei;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.appbrain.e_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telmetor.setting.Settings;

public class AppLauncher extends Activity implements View.OnClickListener {
	/**
	 * Package-private so BannerLoadListener can reveal it once an ad loads.
	 */
	AdView bannerAd;
	private InterstitialAd interstitialAd;
	
	@Override
	public void onClick(View v) {
		// Only Button views are handled; any other view that reaches this listener is ignored.
		if (v instanceof Button) {
			switch (v.getId()) {
			case R.id.useNow: {
				// From Jelly Bean on, the intent names this package's WallPaper service directly.
				// Older versions get a toast and the generic chooser instead.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					Intent setLiveWallpaper = new Intent();
                    ComponentName comp = new ComponentName(this, WallPaper.class);    
                    setLiveWallpaper.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);    
                    setLiveWallpaper.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, comp);
					startActivity(setLiveWallpaper);
					// canShowAd is static, so the interstitial appears at most once until onDestroy
					// sets it back to true; if the ad is still loading, the flag is left set and a
					// later tap can show it.
					if (canShowAd && interstitialAd.isLoaded()) {
						interstitialAd.show();
						canShowAd = false;
					}
				} else {
					Toast.makeText(this, R.string.choseLWP, Toast.LENGTH_LONG).show();
					Intent cWP = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(cWP);
				}
			}
				break;
				
			case R.id.settings:
				startActivity(new Intent(this, Settings.class));
				break;
				
			case R.id.share: {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				// Subject and body both carry the same store link, built from this app's package
				// name.
				sendIntent.putExtra(Intent.EXTRA_SUBJECT,
						"https://play.google.com/store/apps/details?id="
								+ getPackageName());
				sendIntent.putExtra(Intent.EXTRA_TEXT,
						"https://play.google.com/store/apps/details?id="
								+ getPackageName());
				startActivity(sendIntent);
			}
				break;
				
			case R.id.myApp:
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://search?q=pub:"
								+ getResources().getString(R.string.author))));
				break;
				
			case R.id.moreApp:
				e_2.a().a(this);
				break;
			}
		}
	}

	
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.applauncher);
		Button btnUse = findViewById(R.id.useNow);
		Button btnSettings = findViewById(R.id.settings);
		Button btnShare = findViewById(R.id.share);
		Button btnMyApp = findViewById(R.id.myApp);
		Button btnRecommendApp=findViewById(R.id.moreApp);
		btnRecommendApp.setOnClickListener(this);
		btnUse.setOnClickListener(this);
		btnMyApp.setOnClickListener(this);
		btnShare.setOnClickListener(this);
		btnSettings.setOnClickListener(this);
		 e_2.a(this);
		 
		 bannerAd=findViewById(R.id.adView);
		 // Kept GONE so an empty ad slot takes no space; BannerLoadListener.onAdLoaded makes it
		 // visible.
		 bannerAd.setVisibility(View.GONE);
		 bannerAd.setAdListener(new BannerLoadListener(this));
		  // The emulator and the two devices listed in resources receive test ads instead of live
		  // ones.
		  AdRequest adRequest = new AdRequest.Builder()
		    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		    .addTestDevice(getString(R.string.testID1))
		    .addTestDevice(getString(R.string.testID2))
		    .build();
		     bannerAd.loadAd(adRequest);
		     
		 interstitialAd = new InterstitialAd(this);
		 interstitialAd.setAdUnitId(getBaseContext().getResources().getString(R.string.admobID2));
		 requestInterstitial();
		 // Once the interstitial has been closed, the listener calls requestInterstitial so the
		 // next tap has an ad ready.
		 interstitialAd.setAdListener(new InterstitialCloseListener(this));
	}

	/**
	 * Builds the same test-device request as the banner. It is called once from onCreate and again
	 * after each close.
	 */
	void requestInterstitial(){
	  AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice(getString(R.string.testID1))
	    .addTestDevice(getString(R.string.testID2))
	    .build();

	  interstitialAd.loadAd(adRequest);
	}
	

	static boolean canShowAd=true;
	
	@Override
	protected void onDestroy() {
		// Re-arms the interstitial for the next launch; canShowAd is static, so this affects every
		// instance.
		canShowAd=true;
		bannerAd.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		bannerAd.pause();
	    com.a.a.f.a(this);
	    super.onPause();
	}

	@Override
	public void onResume() {
	    super.onResume();
	    com.a.a.f.b(this);
	     bannerAd.resume();
	}

	
}
