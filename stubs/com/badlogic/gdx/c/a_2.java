// Stand-in for part of libGDX: a file handle on a path in the app's assets.
package com.badlogic.gdx.c;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class a_2 {
	private final AssetManager assets;
	private final String path;

	public a_2(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public a_2 child(String name) {
		return new a_2(assets, path + "/" + name);
	}

	public byte[] readBytes() {
		try (InputStream in = assets.open(path)) {
			return in.readAllBytes();
		} catch (IOException ex) {
			throw new RuntimeException("Error reading file: " + path, ex);
		}
	}
}
