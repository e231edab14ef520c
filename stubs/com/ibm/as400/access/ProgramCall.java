// Stand-in for jt400's ProgramCall (calls a program on the IBM i host). The host programs are not
// rebuilt here: run() signs on the COMMAND service of the AS400 (so wrong credentials are
// refused as on the host), records the call - program path and its parameters decoded from the
// host CCSID - in the log as a warning that the program did not really run, and returns true.
// The host leaves no messages, so getMessageList() is empty.
package com.ibm.as400.access;

import java.beans.PropertyVetoException;
import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.log4j.Logger;

public class ProgramCall {

	private static final Logger LOG = Logger.getLogger(ProgramCall.class);

	private final AS400 sistema;
	private String programa;
	private ProgramParameter[] parametros = new ProgramParameter[0];
	private AS400Message[] mensajes = new AS400Message[0];

	public ProgramCall(AS400 system) {
		this.sistema = system;
	}

	public void setProgram(String program) throws PropertyVetoException {
		String ruta = program.trim().toUpperCase();
		if (!ruta.startsWith("/QSYS.LIB/") || !ruta.endsWith(".PGM")) {
			throw new IllegalArgumentException("Ruta de programa no válida: " + program);
		}
		this.programa = ruta;
	}

	public void setParameterList(ProgramParameter[] parameterList) throws PropertyVetoException {
		this.parametros = parameterList.clone();
	}

	public boolean run() throws AS400SecurityException, ErrorCompletingRequestException, IOException,
			InterruptedException, ObjectDoesNotExistException {
		if (programa == null) {
			throw new IllegalStateException("No se ha indicado el programa a llamar");
		}
		sistema.conectarServicio(AS400.COMMAND);
		mensajes = new AS400Message[0];
		Charset juego = AS400Text.juego(sistema.getCcsid());
		StringBuilder llamada = new StringBuilder("CALL ").append(programa).append(" PARM(");
		for (int i = 0; i < parametros.length; i++) {
			if (i > 0) {
				llamada.append(' ');
			}
			llamada.append(parametros[i] == null ? "*OMIT"
					: "'" + new String(parametros[i].getInputData(), juego).trim() + "'");
		}
		llamada.append(')');
		LOG.warn("Programa del servidor " + sistema.getSystemName()
				+ " no disponible en el stand-in; llamada registrada sin ejecutar: " + llamada);
		// Always true here, though no program ran; jt400 instead returns false when the host
		// program fails, leaving its messages in getMessageList().
		return true;
	}

	public AS400Message[] getMessageList() {
		return mensajes.clone();
	}
}
