// Stand-in for jt400's AS400 (a sign-on to an IBM i host). The host can't be had: signing on
// means opening the local stand-in database of AS400JDBCDriver with the user and password, and
// H2 itself accepts or refuses them. The system name is kept but never contacted.
// - authenticate(user, password): true when the database accepts the credentials;
//   AS400SecurityException when it refuses them (SQLState 28000); IOException when the database
//   can't be opened at all.
// - The COMMAND service (host program calls, see ProgramCall) signs on with the user and
//   password given to the constructor on first use and stays connected until
//   disconnectService(COMMAND).
// - getCcsid(): the host job's CCSID, 284 (Spanish EBCDIC).
package com.ibm.as400.access;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

public class AS400 {

	public static final int COMMAND = 2;

	private static final int CCSID = 284;

	private final String sistema;
	private final String usuario;
	private final String clave;
	private final Set<Integer> servicios = new HashSet<Integer>();

	public AS400(String systemName) {
		this(systemName, null, null);
	}

	public AS400(String systemName, String userId, String password) {
		this.sistema = systemName;
		this.usuario = userId;
		this.clave = password;
	}

	public boolean authenticate(String userId, String password) throws AS400SecurityException, IOException {
		firmar(userId, password);
		return true;
	}

	public int getCcsid() {
		return CCSID;
	}

	/**
	 * jt400 closes the host connection for the service here. This only forgets the service, so its
	 * next use signs on again.
	 */
	public void disconnectService(int service) {
		servicios.remove(service);
	}

	void conectarServicio(int servicio) throws AS400SecurityException, IOException {
		if (!servicios.contains(servicio)) {
			firmar(usuario, clave);
			servicios.add(servicio);
		}
	}

	String getSystemName() {
		return sistema;
	}

	private void firmar(String userId, String password) throws AS400SecurityException, IOException {
		try {
			Connection conexion = AS400JDBCDriver.abrir(userId, password, null);
			conexion.close();
		} catch (SQLException e) {
			if ("28000".equals(e.getSQLState())) {
				throw new AS400SecurityException("El ID de usuario o la contraseña no son válidos en " + sistema, e);
			}
			throw new IOException("No se pudo establecer conexión con " + sistema + ": " + e.getMessage(), e);
		}
	}
}
