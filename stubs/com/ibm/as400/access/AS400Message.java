// Stand-in for jt400's AS400Message: a message an IBM i host program left for its caller. The
// host stand-in runs no programs, so ProgramCall.getMessageList() is always empty.
package com.ibm.as400.access;

public class AS400Message {

	private final String texto;

	AS400Message(String texto) {
		this.texto = texto;
	}

	public String getText() {
		return texto;
	}

	public String toString() {
		return texto;
	}
}
