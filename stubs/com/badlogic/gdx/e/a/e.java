// Stand-in for part of libGDX: a group of actors.
package com.badlogic.gdx.e.a;

import java.util.ArrayList;
import java.util.List;

public class e extends Actor {
	public final List<Actor> children = new ArrayList<>();

	public void b(Actor actor) {
		children.add(actor);
	}
}
