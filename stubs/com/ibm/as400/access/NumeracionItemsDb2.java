// Parte del stand-in de la base del IBM i (ver AS400JDBCDriver): la numeración de ítems que hace
// el host. El programa inserta los ítems de una orden de compra con ITEM = 0 y luego lee el ítem
// que le dio la base; en el host lo numera la base al insertar. Aquí lo hace este trigger H2
// BEFORE INSERT, declarado junto a la tabla (/db/30-compras.sql) sobre MSIMDATOS.CMPFDETORC:
// - un ITEM que llega 0 pasa a ser el siguiente ítem de su orden, MAX(ITEM) + 1 de las filas
//   con el mismo NUMEROORDENCOMPRA (1 si es el primero);
// - un ITEM distinto de 0 se guarda como viene.
package com.ibm.as400.access;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.h2.api.Trigger;

public class NumeracionItemsDb2 implements Trigger {

	/** Posiciones de NUMEROORDENCOMPRA e ITEM en la fila: las dos primeras columnas de la tabla. */
	private static final int ORDEN = 0;
	private static final int ITEM = 1;

	/** La tabla del trigger, con su librería. */
	private String tabla;

	@Override
	public void init(Connection conexion, String esquema, String trigger, String tabla, boolean antes, int tipo) {
		this.tabla = esquema + "." + tabla;
	}

	@Override
	public void fire(Connection conexion, Object[] anterior, Object[] nueva) throws SQLException {
		if (nueva[ITEM] == null || ((Number) nueva[ITEM]).intValue() != 0) {
			return;
		}
		try (PreparedStatement ps = conexion.prepareStatement(
				"SELECT COALESCE(MAX(ITEM), 0) + 1 FROM " + tabla + " WHERE NUMEROORDENCOMPRA = ?")) {
			ps.setObject(1, nueva[ORDEN]);
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				nueva[ITEM] = rs.getInt(1);
			}
		}
	}
}
