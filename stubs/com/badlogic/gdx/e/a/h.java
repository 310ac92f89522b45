// Stand-in for part of libGDX: the stage, a viewport over a root group. It draws no pixels.
package com.badlogic.gdx.e.a;

public class h {
	public final e root = new e();
	public float width, height;
	public boolean keepAspectRatio, disposed;

	public h(float width, float height, boolean keepAspectRatio) {
		a(width, height, keepAspectRatio);
	}

	public void a(Actor actor) {
		root.b(actor);
	}

	/** Acts every actor; these actors have no actions. */
	public void b() {
	}

	/** Draws every actor. */
	public void a() {
	}

	public void a(float width, float height, boolean keepAspectRatio) {
		this.width = width;
		this.height = height;
		this.keepAspectRatio = keepAspectRatio;
	}

	public void dispose() {
		disposed = true;
	}
}
