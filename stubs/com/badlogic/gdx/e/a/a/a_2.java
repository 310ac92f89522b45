// Stand-in for part of libGDX: an image actor, as large as its texture.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Actor;
import com.badlogic.gdx.graphics.p;

public class a_2 extends Actor {
	public final p texture;

	public a_2(p texture) {
		this.texture = texture;
		b(texture.width, texture.height);
	}
}
