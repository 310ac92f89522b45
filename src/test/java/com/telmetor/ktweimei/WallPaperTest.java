/*
 * Drives the WallPaper service and one engine by calling the Android callbacks by hand, in the
 * order the system uses: create, surface created, surface changed, visible. frames moves the main
 * looper's clock in 16 ms steps, so the frame runnable the engine posts keeps rendering. Each test
 * reads its results from statics on WallpaperListener, GestureEffects and LiziEffects, and
 * clearScene resets the statics that would otherwise carry over from an earlier test.
 */
package com.telmetor.ktweimei;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.graphics.g2d.a_2;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class WallPaperTest {
	private ServiceController<WallPaper> controller;
	private WallpaperService.Engine engine;
	/**
	 * The screen size the listener chose after its surface was created, in pixels; tests derive
	 * expected positions from it.
	 */
	private float width, height;

	@Before
	public void clearScene() {
		// Statics survive between tests, so the reload flag, the effect list and the last touch
		// point are reset before each one.
		WallpaperListener.needsReload = false;
		GestureEffects.effects = null;
		GestureEffects.lastX = GestureEffects.lastY = 0;
	}

	/** Starts the service and shows its engine as Android does, with these preferences. */
	private void start(String bg, boolean touch) {
		// Written before the service is created so the scene is built from these values.
		preferences(bg, touch);
		controller = Robolectric.buildService(WallPaper.class).create();
		engine = controller.get().onCreateEngine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		// onCreate turns on touch events, and onSurfaceCreated makes the listener build its scene,
		// once per service.
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		width = WallpaperListener.screenWidth;
		height = WallpaperListener.screenHeight;
		// Hands the listener back its own screen size, so the resize keeps the scale just
		// computed.
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, (int) width, (int) height);
		// Becoming visible resumes the listener and posts the first frame, which frames(1) then
		// runs.
		engine.onVisibilityChanged(true);
		frames(1);
	}

	private void preferences(String bg, boolean touch) {
		// commit writes synchronously, so the values are in place before the next step reads them.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("bg", bg).putBoolean("isTouch", touch).commit();
	}

	private void frames(int count) {
		// Each frame's delta is the time the clock moved, so 10 frames add about 160 ms of effect
		// time.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16 * count));
	}

	/** The home screen's offset, then a frame; the first offset after a build or resume snaps to the centre. */
	private void scroll(float xOffset) {
		// An xOffsetStep of 0.25 gives offsets 0, 0.25 up to 1. The root moves by -xOffset times
		// how far the background overflows the screen, once past the first snap.
		engine.onOffsetsChanged(xOffset, 0, 0.25f, 0, 0, 0);
		frames(1);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The engine reads down and move as touched and anything else as released, storing x and y
		// as ints.
		engine.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		frames(1);
	}

	/**
	 * Effect positions are floats scaled from the screen, so they are compared within 0.01.
	 */
	private static void assertAt(float x, float y, a_2 effect) {
		assertEquals(x, effect.x, 0.01f);
		assertEquals(y, effect.y, 0.01f);
	}

	@Test
	public void wallpaperBuildsTheSceneFromTheChosenBackground() throws Exception {
		start("4", true);
		assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels, width, 0);
		// bg4.bin is 420 x 240, scaled to the screen's height
		assertEquals(420, WallpaperListener.backgroundTexture.width);
		assertEquals(height / 240, WallpaperListener.bgScale, 0.001f);
		assertEquals(420 * height / 240, WallpaperListener.bgWidth, 0.01f);
		assertEquals(height, WallpaperListener.bgHeight, 0);
		// the decoded pixmap is released once the texture holds the image
		java.lang.reflect.Field pixmap = EncryptedTextureLoader.class.getDeclaredField("pixmap");
		pixmap.setAccessible(true);
		assertTrue(((com.badlogic.gdx.graphics.k) pixmap.get(null)).disposed);
		// gesture/gesture.p and lizi/leaf.p, told apart by their durations
		assertEquals(800, GestureEffects.template.duration, 0);
		assertEquals(4000, LiziEffects.activeEffect.duration, 0);
		// Scene y grows upwards, so a y of height is the top edge.
		assertAt(width * 0.6f, height, LiziEffects.activeEffect);
	}

	@Test
	public void framesScrollTheRootWithTheHomeScreenOffsets() {
		start("2", true);
		float overflow = WallpaperListener.bgWidth - width;
		scroll(1f);
		// The first offset after the build snaps to the centre, half the overflow; the second
		// applies the full offset 1.
		assertEquals(-0.5f * overflow, WallpaperListener.root.x, 0.01f);
		scroll(1f);
		assertEquals(-overflow, WallpaperListener.root.x, 0.01f);
	}

	@Test
	public void touchesSpawnGestureEffectsThatLeaveWhenFinished() {
		start("2", true);
		touch(MotionEvent.ACTION_DOWN, 100, 50);
		touch(MotionEvent.ACTION_UP, 100, 50);
		assertEquals(1, GestureEffects.effects.size());
		// Screen y 50 from the top becomes height - 50 in the scene.
		assertAt(100, height - 50, GestureEffects.effects.get(0));
		// 60 frames of 16 ms, about 960 ms, run past the 800 ms duration, so the finished effect
		// is removed.
		frames(60);
		assertEquals(0, GestureEffects.effects.size());
	}

	@Test
	public void backgroundOneSpawnsOnlyAfterTheTouchMovesFarEnough() {
		start("1", true);
		// 55 background pixels turned into screen pixels by the current scale, then truncated to
		// an int.
		int far = (int) (55 * WallpaperListener.bgScale);
		touch(MotionEvent.ACTION_DOWN, far, far);
		// A down alone spawns nothing with background 1; only a move far enough does.
		assertEquals(0, GestureEffects.effects.size());
		touch(MotionEvent.ACTION_MOVE, 10, far + 2);
		assertEquals(1, GestureEffects.effects.size());
		assertAt(10, height - far - 2, GestureEffects.effects.get(0));
		touch(MotionEvent.ACTION_MOVE, 10 + far, 2 * far + 2);
		// A move of exactly far on each axis from the last spawn adds nothing, while far + 2 on x
		// below adds one, so the threshold is crossed only past far.
		assertEquals(1, GestureEffects.effects.size());
		touch(MotionEvent.ACTION_MOVE, 12 + far, 2 * far + 2);
		assertEquals(2, GestureEffects.effects.size());
	}

	@Test
	public void touchEffectsOffSpawnsNothing() {
		start("2", false);
		touch(MotionEvent.ACTION_DOWN, 100, 50);
		// With touch effects off, the effect list is never created, so it keeps the null set in
		// clearScene.
		assertNull(GestureEffects.effects);
	}

	@Test
	public void ambientEffectPlaysEveryFrameAndFollowsBackgroundOne() {
		start("1", true);
		a_2 ambient = LiziEffects.activeEffect;
		float time = ambient.time;
		frames(10);
		// Frame deltas are in seconds and the effect adds them in milliseconds: 10 × 16 ms is 160,
		// within 1.
		assertEquals(time + 160, ambient.time, 1);
		float bgWidth = WallpaperListener.bgWidth;
		scroll(0f);
		// The first scroll snaps to the centre and the second sets offset 0, so the root sits at x
		// 0.
		scroll(0f);
		// A fixed spot on background 1, scaled with bgWidth on both axes, so the effect stays on
		// it whatever the scale.
		assertAt(bgWidth * 533f / 1080, bgWidth * 929f / 1173, ambient);
	}

	@Test
	public void orientationOrSettingsChangeRebuildsTheScene() {
		start("2", true);
		// Kept so the test can check that the rebuild disposes of the old texture.
		com.badlogic.gdx.graphics.p portrait = WallpaperListener.backgroundTexture;
		scroll(0f);
		scroll(0f);
		assertEquals(0f, WallpaperListener.scrollOffset, 0);

		RuntimeEnvironment.setQualifiers("+land");
		Configuration landscape = RuntimeEnvironment.getApplication().getResources().getConfiguration();
		controller.get().onConfigurationChanged(landscape);
		frames(1);
		assertTrue(portrait.disposed);
		// The rebuild resets the scroll to the centre, undoing the offset 0 set above.
		assertEquals(0.5f, WallpaperListener.scrollOffset, 0);
		// in landscape the background is scaled to the screen's width
		assertTrue(WallpaperListener.screenWidth > WallpaperListener.screenHeight);
		assertEquals(WallpaperListener.screenWidth / 380, WallpaperListener.bgScale, 0.001f);

		engine.onVisibilityChanged(false);
		preferences("3", true);
		// Hidden, new preferences, then the flag that Settings raises; the rebuild happens on
		// becoming visible, with no frame run.
		WallpaperListener.setNeedsReload(true);
		engine.onVisibilityChanged(true);
		// Background 3's texture is 400 wide, which tells it apart from background 2's.
		assertEquals(400, WallpaperListener.backgroundTexture.width);
	}

	@Test
	public void destroyingTheServiceReleasesTheScene() {
		start("2", true);
		// A touch first, so GestureEffects.activeEffect exists to be disposed.
		touch(MotionEvent.ACTION_DOWN, 100, 50);
		// Destroy disposes the listener because its surface was created, releasing each resource
		// checked below.
		controller.destroy();
		assertTrue(WallpaperListener.backgroundTexture.disposed);
		assertTrue(WallpaperListener.stage.disposed);
		assertTrue(WallpaperListener.batch.disposed);
		assertTrue(GestureEffects.template.disposed);
		assertTrue(GestureEffects.activeEffect.disposed);
		assertTrue(LiziEffects.template.disposed);
		assertTrue(LiziEffects.activeEffect.disposed);
	}
}
