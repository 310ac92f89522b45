// Stand-in for part of libGDX: the texture filter.
package com.badlogic.gdx.graphics;

public enum r {
	Linear
}
