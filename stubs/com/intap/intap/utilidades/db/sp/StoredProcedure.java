// Stand-in for the framework's stored-procedure call: "{call NAME(?,...)}" with numbered IN,
// OUT or INOUT parameters (type named as in java.sql.Types, e.g. "VARCHAR", "CHAR"), run on the
// connection the caller gives.
package com.intap.intap.utilidades.db.sp;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.JDBCType;
import java.sql.ResultSet;
import java.sql.SQLException;

public class StoredProcedure {

	private final String nombre;
	private final Object[] valores;
	private final String[] modos;
	private final int[] tipos;
	private String tipo = "parametros";
	private CallableStatement callable;

	/** @param nombre LIBRARY.PROCEDURE; @param numParametros how many ? the call has */
	public StoredProcedure(String nombre, int numParametros) {
		this.nombre = nombre;
		valores = new Object[numParametros];
		modos = new String[numParametros];
		tipos = new int[numParametros];
	}

	/** "resultset" when the procedure answers rows, "parametros" when it only takes parameters. */
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	/** @param posicion 1-based; @param modo "IN", "OUT" or "INOUT"; @param tipoSql e.g. "VARCHAR" */
	public void setParameter(int posicion, Object valor, String modo, String tipoSql) {
		valores[posicion - 1] = valor;
		modos[posicion - 1] = modo.trim().toUpperCase();
		tipos[posicion - 1] = JDBCType.valueOf(tipoSql.trim().toUpperCase()).getVendorTypeNumber();
	}

	/** Calls the procedure; answers its rows for tipo "resultset", otherwise null. */
	public ResultSet execute(Connection con) throws SQLException {
		StringBuilder sql = new StringBuilder("{call ").append(nombre).append("(");
		for (int i = 0; i < valores.length; i++) {
			sql.append(i == 0 ? "?" : ",?");
		}
		sql.append(")}");
		callable = con.prepareCall(sql.toString());
		for (int i = 0; i < valores.length; i++) {
			if (!"OUT".equals(modos[i])) {
				callable.setObject(i + 1, valores[i], tipos[i]);
			}
			if ("OUT".equals(modos[i]) || "INOUT".equals(modos[i])) {
				callable.registerOutParameter(i + 1, tipos[i]);
			}
		}
		if ("resultset".equalsIgnoreCase(tipo)) {
			return callable.executeQuery();
		}
		callable.execute();
		return null;
	}

	public void cerrarCallable() throws SQLException {
		if (callable != null) {
			callable.close();
			callable = null;
		}
	}
}
