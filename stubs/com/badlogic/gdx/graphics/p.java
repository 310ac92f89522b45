// Stand-in for part of libGDX: a texture, as large as the image it is made from; nothing is uploaded.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.c.a_2;

public class p {
	public final int width, height;
	public r minFilter, magFilter;
	public boolean disposed;

	public p(k pixmap) {
		width = pixmap.width;
		height = pixmap.height;
	}

	public p(a_2 file) {
		this(decode(file.readBytes()));
	}

	private static k decode(byte[] bytes) {
		return new k(bytes, 0, bytes.length);
	}

	public void a(r minFilter, r magFilter) {
		this.minFilter = minFilter;
		this.magFilter = magFilter;
	}

	public void dispose() {
		disposed = true;
	}
}
