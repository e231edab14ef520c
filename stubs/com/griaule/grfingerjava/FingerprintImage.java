// Stand-in for the fingerprint reader SDK's image: an 8-bit gray BufferedImage (so it can be
// written with ImageIO and shown through getSource()).
package com.griaule.grfingerjava;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class FingerprintImage extends BufferedImage {

	/**
	 * Copies the given picture as gray levels. The resolution (dpi) is part of the SDK's
	 * signature; the stand-in's extraction works on a fixed grid, so it does not need it.
	 */
	public FingerprintImage(BufferedImage img, int resolution) {
		this(img.getWidth(), img.getHeight(), TYPE_BYTE_GRAY);
		Graphics2D g = createGraphics();
		g.drawImage(img, 0, 0, null);
		g.dispose();
	}

	FingerprintImage(int width, int height, int type) {
		super(width, height, type);
	}
}
