// Stand-in for part of libGDX: the engine's statics (b graphics, d input, e files, g gl), which the
// Android backend stand-in sets in initialize. It draws no pixels: there is no GL here.
package com.badlogic.gdx;

import android.content.res.AssetManager;

public class g {
	public static Graphics b;
	public static Input d;
	public static Files e;
	public static GL g;

	public static class Graphics {
		public int height;
		public float deltaTime;

		public int getHeight() {
			return height;
		}

		public float getDeltaTime() {
			return deltaTime;
		}
	}

	public static class Input {
		public boolean touched;
		public int x, y;
		public Object processor;

		public boolean isTouched() {
			return touched;
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}

		public void setInputProcessor(Object processor) {
			this.processor = processor;
		}
	}

	public static class Files {
		private final AssetManager assets;

		public Files(AssetManager assets) {
			this.assets = assets;
		}

		public com.badlogic.gdx.c.a_2 internal(String path) {
			return new com.badlogic.gdx.c.a_2(assets, path);
		}
	}

	public static class GL {
		public void glClearColor(float red, float green, float blue, float alpha) {
		}

		public void glClear(int mask) {
		}
	}
}
