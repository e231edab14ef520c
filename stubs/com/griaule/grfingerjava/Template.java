// Stand-in for the fingerprint reader SDK's template: the features that MatchingContext.extract
// takes from an image. Stored bytes (getData) are: 'G','T', quality (0 low, 1 medium, 2 high),
// grid side N, then N*N signed feature values. A buffer read back from the database may be
// longer than that (the callers read into a fixed 10000-byte array): the rest is ignored.
package com.griaule.grfingerjava;

import java.util.Arrays;

public class Template {

	static final int HEADER = 4;

	private final byte[] data;

	public Template(byte[] buffer) {
		int length = buffer.length;
		if (buffer.length >= HEADER && buffer[0] == 'G' && buffer[1] == 'T') {
			length = Math.min(buffer.length, HEADER + (buffer[3] & 0xFF) * (buffer[3] & 0xFF));
		}
		data = Arrays.copyOf(buffer, length);
	}

	public byte[] getData() {
		return data.clone();
	}

	public int getQuality() {
		return data.length > 2 ? data[2] : 0;
	}

	/** Grid side, or 0 when the bytes are not a whole template. */
	int side() {
		if (data.length < HEADER || data[0] != 'G' || data[1] != 'T') {
			return 0;
		}
		int n = data[3] & 0xFF;
		return data.length == HEADER + n * n ? n : 0;
	}

	int feature(int i) {
		return data[HEADER + i];
	}
}
