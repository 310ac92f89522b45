/*
 * Runs AppLauncher under Robolectric and checks two things: the intents its buttons start, and,
 * through the messages that the ad, analytics and AppBrain classes log under their own tags, which
 * SDK calls each lifecycle step and click makes. open and click are the shared steps. open builds
 * the activity through setup and drains the main looper. click taps a view and returns the intent
 * it started. AppLauncher.canShowAd is static and outlives a test, so the tests that depend on it
 * set it first.
 */
package com.telmetor.ktweimei;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {

	/**
	 * Messages logged under one tag, in the order they were written, so a test can assert the
	 * exact call sequence.
	 */
	static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private AppLauncher open() {
		AppLauncher launcher = Robolectric.buildActivity(AppLauncher.class).setup().get();
		// AdView and InterstitialAd post their onAdLoaded callbacks to the main looper, so nothing
		// has loaded until it is idled.
		shadowOf(getMainLooper()).idle();
		return launcher;
	}

	private Intent click(AppLauncher launcher, int id) {
		launcher.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns from the shadow's queue, so each
		// click reads only its own intent.
		return shadowOf(launcher).getNextStartedActivity();
	}

	@Test
	public void launcherShowsItsButtonsAndTheBannerOnceItsAdLoads() {
		// Only create is run here, so the banner can be checked as GONE before its posted load is
		// delivered at the idle below.
		ActivityController<AppLauncher> controller = Robolectric.buildActivity(AppLauncher.class).create();
		AppLauncher launcher = controller.get();
		assertEquals(View.GONE, launcher.bannerAd.getVisibility());
		controller.start().resume().visible();
		shadowOf(getMainLooper()).idle();
		assertEquals(View.VISIBLE, launcher.bannerAd.getVisibility());
		for (int id : new int[] {R.id.useNow, R.id.settings, R.id.share, R.id.myApp, R.id.moreApp}) {
			assertFalse(((Button) launcher.findViewById(id)).getText().toString().isEmpty());
		}
		assertEquals(List.of("init"), logs("AppBrain"));
		assertEquals(List.of("load"), logs("InterstitialAd"));

		// After the first resume, pause then resume appends pause and resume to the AdView log and
		// closes and reopens the analytics session.
		controller.pause().resume();
		assertEquals(List.of("resume", "pause", "resume"), logs("AdView"));
		assertEquals(List.of("start session AppLauncher", "end session AppLauncher", "start session AppLauncher"), logs("Analytics"));
		launcher.onBackPressed();
		assertTrue(launcher.isFinishing());
		// Clearing the flag before destroy shows that destroy itself sets it back to true.
		AppLauncher.canShowAd = false;
		controller.pause().stop().destroy();
		assertTrue(AppLauncher.canShowAd);
	}

	@Test
	public void useNowOpensTheWallpaperPreviewAndShowsTheInterstitialOnce() {
		// Set explicitly because the previous test leaves the static flag at whatever destroy set
		// it to.
		AppLauncher.canShowAd = true;
		AppLauncher launcher = open();
		Intent intent = click(launcher, R.id.useNow);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		assertEquals(new ComponentName(launcher, WallPaper.class),
				intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		// shown, and on its close the next one is requested
		assertEquals(List.of("load", "show", "load"), logs("InterstitialAd"));
		// Idling delivers the reloaded ad, so the second click finds one loaded, yet it logs
		// nothing new: the interstitial is shown once only.
		shadowOf(getMainLooper()).idle();
		click(launcher, R.id.useNow);
		assertEquals(List.of("load", "show", "load"), logs("InterstitialAd"));
	}

	@Test
	public void shareSendsTheStoreLink() {
		AppLauncher launcher = open();
		Intent intent = click(launcher, R.id.share);
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.telmetor.ktweimei",
				intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void myAppSearchesTheMarketForTheAuthor() {
		AppLauncher launcher = open();
		Intent intent = click(launcher, R.id.myApp);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The expected query is built from the author string resource, so it follows whatever the
		// resources hold.
		assertEquals("market://search?q=pub:" + launcher.getString(R.string.author), intent.getDataString());
	}

	@Test
	public void moreAppShowsTheOfferWall() {
		click(open(), R.id.moreApp);
		// The init comes from opening the launcher, and the click adds only the offer wall entry.
		assertEquals(List.of("init", "offer wall"), logs("AppBrain"));
	}
}
