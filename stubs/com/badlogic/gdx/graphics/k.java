// Stand-in for part of libGDX: a pixmap. It decodes the image only to learn its size; bytes that are
// no image throw, as the engine does. Disposing only marks it, as nothing native is held.
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class k {
	public final int width, height;
	public boolean disposed;

	public k(byte[] encodedData, int offset, int len) {
		BufferedImage image;
		try {
			image = ImageIO.read(new ByteArrayInputStream(encodedData, offset, len));
		} catch (IOException ex) {
			image = null;
		}
		if (image == null) throw new RuntimeException("Couldn't load pixmap from image data");
		width = image.getWidth();
		height = image.getHeight();
	}

	public void dispose() {
		disposed = true;
	}
}
