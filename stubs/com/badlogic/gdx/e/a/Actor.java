// Stand-in for part of libGDX: the scene actor that the group and the image share.
package com.badlogic.gdx.e.a;

public class Actor {
	public float x, y, width, height;

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float k() {
		return width;
	}

	public float l() {
		return height;
	}
}
