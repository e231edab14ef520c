// Parte del stand-in de la base del IBM i (ver AS400JDBCDriver): la numeración de ítems que hace
// el host. El programa inserta los ítems de una orden de compra con ITEM = 0 y luego lee el ítem
// que le dio la base; en el host lo numera la base al insertar. Lo mismo pasa con los ítems de los
// informes de recibo de El Bagre (INPFIFREDE, por NUMIR) y de las remisiones a puerto (INPFRMPTDE,
// por NUMREMISION). Aquí lo hace este trigger H2 BEFORE INSERT, declarado junto a cada tabla
// (/db/30-compras.sql, /db/20-inventarios.sql):
// - un ITEM que llega 0 pasa a ser el siguiente ítem de su documento, MAX(ITEM) + 1 de las filas
//   con el mismo documento, la primera columna de la tabla (1 si es el primero);
// - un ITEM distinto de 0 se guarda como viene.
package com.ibm.as400.access;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.h2.api.Trigger;

public class NumeracionItemsDb2 implements Trigger {

	/** Posiciones del documento (orden, informe, remisión) e ITEM en la fila: las dos primeras columnas. */
	private static final int ORDEN = 0;
	private static final int ITEM = 1;

	/** La tabla del trigger, con su librería. */
	private String tabla;

	/** Nombre de la columna del documento: la primera de la tabla. */
	private String documento;

	@Override
	public void init(Connection conexion, String esquema, String trigger, String tabla, boolean antes, int tipo)
			throws SQLException {
		this.tabla = esquema + "." + tabla;
		try (ResultSet rs = conexion.getMetaData().getColumns(null, esquema, tabla, null)) {
			rs.next();
			documento = rs.getString("COLUMN_NAME");
		}
	}

	@Override
	public void fire(Connection conexion, Object[] anterior, Object[] nueva) throws SQLException {
		if (nueva[ITEM] == null || ((Number) nueva[ITEM]).intValue() != 0) {
			return;
		}
		try (PreparedStatement ps = conexion.prepareStatement(
				"SELECT COALESCE(MAX(ITEM), 0) + 1 FROM " + tabla + " WHERE " + documento + " = ?")) {
			ps.setObject(1, nueva[ORDEN]);
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				nueva[ITEM] = rs.getInt(1);
			}
		}
	}
}
