// Stand-in for the fingerprint reader SDK's matching context: extract() reduces an image to a
// Template, verify() compares two templates. The features are a 48x48 grid of block means with
// each block's 3x3 neighbourhood mean taken away (ridge texture, not the finger's outline),
// normalised; the score is their correlation in 0..100 and two templates match when it reaches
// the verification threshold. Rotation tolerance (degrees) lets verify also try the second
// template turned by quarter turns within it. The identification settings are only kept and
// returned (nothing here identifies against a list).
package com.griaule.grfingerjava;

import java.awt.image.Raster;

public class MatchingContext {

	static final int SIDE = 48;

	private int verificationThreshold = 60;
	private int verificationRotationTolerance = 180;
	private int identificationThreshold = 60;
	private int identificationRotationTolerance = 180;

	public Template extract(FingerprintImage image) throws GrFingerJavaException {
		if (image == null) {
			throw new GrFingerJavaException("No hay imagen de huella para extraer");
		}
		int w = image.getWidth(), h = image.getHeight();
		double[] sum = new double[SIDE * SIDE];
		int[] count = new int[SIDE * SIDE];
		Raster raster = image.getRaster();
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int cell = (y * SIDE / h) * SIDE + x * SIDE / w;
				sum[cell] += raster.getSample(x, y, 0);
				count[cell]++;
			}
		}
		double[] mean = new double[SIDE * SIDE];
		for (int i = 0; i < mean.length; i++) {
			mean[i] = count[i] == 0 ? 0 : sum[i] / count[i];
		}
		// Local contrast: each block against the mean of its 3x3 neighbourhood
		double[] f = new double[SIDE * SIDE];
		double total = 0;
		for (int cy = 0; cy < SIDE; cy++) {
			for (int cx = 0; cx < SIDE; cx++) {
				double s = 0;
				int n = 0;
				for (int dy = -1; dy <= 1; dy++) {
					for (int dx = -1; dx <= 1; dx++) {
						int x = cx + dx, y = cy + dy;
						if (x >= 0 && y >= 0 && x < SIDE && y < SIDE) {
							s += mean[y * SIDE + x];
							n++;
						}
					}
				}
				f[cy * SIDE + cx] = mean[cy * SIDE + cx] - s / n;
				total += f[cy * SIDE + cx];
			}
		}
		double avg = total / f.length, var = 0;
		for (double v : f) {
			var += (v - avg) * (v - avg);
		}
		double std = Math.sqrt(var / f.length);
		if (std == 0) {
			throw new GrFingerJavaException("La imagen no tiene huella (sin contraste)");
		}
		byte[] data = new byte[Template.HEADER + f.length];
		data[0] = 'G';
		data[1] = 'T';
		data[2] = (byte) (std < 2 ? 0 : std < 6 ? 1 : 2);
		data[3] = (byte) SIDE;
		for (int i = 0; i < f.length; i++) {
			long q = Math.round((f[i] - avg) / std * 32);
			data[Template.HEADER + i] = (byte) Math.max(-127, Math.min(127, q));
		}
		return new Template(data);
	}

	public boolean verify(Template a, Template b) throws GrFingerJavaException {
		return score(a, b) >= verificationThreshold;
	}

	/** Best correlation (0..100) of a with b turned by the quarter turns the tolerance allows. */
	int score(Template a, Template b) throws GrFingerJavaException {
		int n = a == null ? 0 : a.side();
		if (n == 0 || b == null || b.side() != n) {
			throw new GrFingerJavaException("Plantilla de huella no valida");
		}
		double best = 0;
		for (int turns = 0; turns < 4; turns++) {
			if (Math.min(turns, 4 - turns) * 90 > verificationRotationTolerance) {
				continue;
			}
			double ab = 0, aa = 0, bb = 0;
			for (int y = 0; y < n; y++) {
				for (int x = 0; x < n; x++) {
					int rx = x, ry = y;
					for (int t = 0; t < turns; t++) {
						int tmp = rx;
						rx = n - 1 - ry;
						ry = tmp;
					}
					int va = a.feature(y * n + x), vb = b.feature(ry * n + rx);
					ab += va * vb;
					aa += va * va;
					bb += vb * vb;
				}
			}
			if (aa > 0 && bb > 0) {
				best = Math.max(best, ab / Math.sqrt(aa * bb));
			}
		}
		return (int) Math.round(best * 100);
	}

	public int getVerificationThreshold() {
		return verificationThreshold;
	}

	public void setVerificationThreshold(int threshold) {
		verificationThreshold = threshold;
	}

	public int getVerificationRotationTolerance() {
		return verificationRotationTolerance;
	}

	public void setVerificationRotationTolerance(int degrees) {
		verificationRotationTolerance = degrees;
	}

	public int getIdentificationThreshold() {
		return identificationThreshold;
	}

	public void setIdentificationThreshold(int threshold) {
		identificationThreshold = threshold;
	}

	public int getIdentificationRotationTolerance() {
		return identificationRotationTolerance;
	}

	public void setIdentificationRotationTolerance(int degrees) {
		identificationRotationTolerance = degrees;
	}
}
