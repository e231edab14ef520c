// Stand-in for the fingerprint reader SDK's exception (com.griaule.grfingerjava): raised by the
// stand-in reader, extraction and matching when they cannot do their work.
package com.griaule.grfingerjava;

public class GrFingerJavaException extends Exception {

	public GrFingerJavaException(String message) {
		super(message);
	}
}
