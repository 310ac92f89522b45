// Stand-in for part of libGDX: a particle effect. It reads from the effect file only the first
// emitter's duration, whether it is continuous, and the image it names in the images folder; it
// draws no particles, but keeps its position and plays its time.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

import java.nio.charset.StandardCharsets;

public class a_2 {
	public float x, y, time, duration;
	public boolean continuous, disposed;
	public p image;

	public a_2() {
	}

	a_2(a_2 template) {
		duration = template.duration;
		continuous = template.continuous;
		image = template.image;
	}

	public void a(com.badlogic.gdx.c.a_2 effectFile, com.badlogic.gdx.c.a_2 imagesDir) {
		String section = "";
		for (String line : new String(effectFile.readBytes(), StandardCharsets.UTF_8).split("\n")) {
			line = line.trim();
			if (line.startsWith("- ")) section = line;
			else if (section.equals("- Duration -") && line.startsWith("lowMin:")) duration = Float.parseFloat(line.substring(7));
			else if (line.startsWith("continuous:")) continuous = Boolean.parseBoolean(line.substring(11).trim());
			else if (section.equals("- Image Path -") && image == null) image = new p(imagesDir.child(line));
		}
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Draws the effect and plays it on by delta seconds; the duration is in milliseconds. */
	public void a(o batch, float delta) {
		time += delta * 1000;
	}

	public boolean b() {
		return !continuous && time >= duration;
	}

	public void dispose() {
		disposed = true;
	}
}
