// Stand-in for jt400's ProgramParameter: one input parameter (host-encoded bytes) of an IBM i
// program call.
package com.ibm.as400.access;

public class ProgramParameter {

	private final byte[] datos;

	public ProgramParameter(byte[] inputData) {
		this.datos = inputData.clone();
	}

	byte[] getInputData() {
		return datos.clone();
	}
}
