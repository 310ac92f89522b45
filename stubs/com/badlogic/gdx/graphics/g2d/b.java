// Stand-in for part of libGDX: a pool of particle effects. Nothing is freed back to it, so each
// b() hands out a fresh copy of the template, started from the beginning.
package com.badlogic.gdx.graphics.g2d;

public class b {
	private final a_2 template;

	public b(a_2 template, int initialCapacity, int max) {
		this.template = template;
	}

	public a_2 b() {
		return new a_2(template);
	}

	public void clear() {
	}
}
