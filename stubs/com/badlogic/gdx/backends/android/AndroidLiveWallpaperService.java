// Stand-in for part of libGDX's Android backend: the live wallpaper service, doing the host's part
// and no more. It draws no pixels. Its engine creates the listener when its surface is first
// created, resizes it on surface changes, resumes it and renders frames on the main looper while
// visible, pauses it when hidden, hands it the home screen's offsets and feeds its touches to g.d.
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.c_2;
import com.badlogic.gdx.g;

public abstract class AndroidLiveWallpaperService extends WallpaperService {
	private c_2 listener;
	private boolean created;

	@Override
	public void onCreate() {
		super.onCreate();
		onCreateApplication();
	}

	public void onCreateApplication() {
	}

	public void initialize(c_2 listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		g.b = new g.Graphics();
		g.b.height = getResources().getDisplayMetrics().heightPixels;
		g.d = new g.Input();
		g.e = new g.Files(getAssets());
		g.g = new g.GL();
	}

	@Override
	public Engine onCreateEngine() {
		return new GdxEngine();
	}

	@Override
	public void onDestroy() {
		if (created) listener.e();
		super.onDestroy();
	}

	class GdxEngine extends Engine {
		private final Handler handler = new Handler(Looper.getMainLooper());
		private long lastFrame;
		private final Runnable frame = new Runnable() {
			@Override
			public void run() {
				long now = SystemClock.uptimeMillis();
				g.b.deltaTime = (now - lastFrame) / 1000f;
				lastFrame = now;
				listener.b();
				handler.postDelayed(this, 16); // about 60 frames a second
			}
		};

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			setTouchEventsEnabled(true);
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			if (!created) listener.a();
			created = true;
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			g.b.height = height;
			listener.a(width, height);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacks(frame);
			if (visible) {
				listener.d();
				lastFrame = SystemClock.uptimeMillis();
				handler.post(frame);
			} else {
				listener.c();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			if (listener instanceof AndroidWallpaperListener)
				((AndroidWallpaperListener) listener).offsetChange(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			int action = event.getActionMasked();
			g.d.touched = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
			g.d.x = (int) event.getX();
			g.d.y = (int) event.getY();
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(frame);
		}
	}
}
