// Stand-in for part of libGDX: a sprite batch. It draws no pixels; it keeps its projection.
package com.badlogic.gdx.graphics.g2d;

public class o {
	private final Matrix projection = new Matrix();
	public boolean disposed;

	public void b() {
	}

	public void c() {
	}

	public Matrix e() {
		return projection;
	}

	public void dispose() {
		disposed = true;
	}

	public static class Matrix {
		public float x, y, width, height;

		/** Sets an orthographic projection over this rectangle. */
		public void a(float x, float y, float width, float height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
		}
	}
}
