// Stand-in for jt400's AS400Text: converts a Java String into a fixed-length IBM i text field
// in the given CCSID (EBCDIC, e.g. 284 -> charset IBM284), padded with EBCDIC blanks or cut to
// the length.
package com.ibm.as400.access;

import java.nio.charset.Charset;
import java.util.Arrays;

public class AS400Text {

	private final int longitud;
	private final Charset juego;

	public AS400Text(int length, int ccsid, AS400 system) {
		this.longitud = length;
		// The system argument is ignored; only Java's IBMnnn charsets can be used.
		this.juego = juego(ccsid);
	}

	public byte[] toBytes(Object javaValue) {
		byte[] texto = ((String) javaValue).getBytes(juego);
		byte[] campo = new byte[longitud];
		Arrays.fill(campo, " ".getBytes(juego)[0]);
		System.arraycopy(texto, 0, campo, 0, Math.min(texto.length, longitud));
		return campo;
	}

	static Charset juego(int ccsid) {
		return Charset.forName(String.format("IBM%03d", ccsid));
	}
}
