// Parte del stand-in de la base del IBM i (ver AS400JDBCDriver): las existencias que el host
// lleva al día tras cada movimiento del kárdex. Ningún programa escribe INPFINVENT; cada fila del
// kárdex trae la cantidad, el costo unitario y el valor finales del artículo en su bodega. Aquí lo
// hace este trigger H2 AFTER INSERT, declarado junto a la tabla (/db/20-inventarios.sql) sobre
// MSIMGENERA.INPFKARDEX:
// - la fila de INPFINVENT de la misma librería con la BODEGA, el ARTICULO y la consignación
//   (ENCONSIGNA, nula se lee 'N') de la fila del kárdex toma sus CANTIDFINAL, COSTUNITARFNAL y
//   VALFINAL como EXISTENCIAS, COSTUNITAR y VALEXISTEN, y su PROVEEDOR si lo trae;
// - si no hay tal fila se crea (ENCONSIGNA e INVENCONSI con la consignación del kárdex);
// - una fila del kárdex sin bodega o sin artículo no toca las existencias.
package com.ibm.as400.access;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.h2.api.Trigger;

public class ExistenciasKardexDb2 implements Trigger {

	/** La tabla de existencias, en la librería del kárdex. */
	private String inventario;

	/** Posiciones en la fila del kárdex de las columnas que se leen. */
	private int bodega, articulo, consigna, proveedor, cantidad, costo, valor;

	@Override
	public void init(Connection conexion, String esquema, String trigger, String tabla, boolean antes, int tipo)
			throws SQLException {
		inventario = esquema + ".INPFINVENT";
		List<String> columnas = new ArrayList<String>();
		try (PreparedStatement ps = conexion.prepareStatement("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS"
				+ " WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? ORDER BY ORDINAL_POSITION")) {
			ps.setString(1, esquema);
			ps.setString(2, tabla);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					columnas.add(rs.getString(1));
				}
			}
		}
		bodega = columnas.indexOf("BODEGA");
		articulo = columnas.indexOf("ARTICULO");
		consigna = columnas.indexOf("ENCONSIGN");
		proveedor = columnas.indexOf("PROVEEDOR");
		cantidad = columnas.indexOf("CANTIDFINAL");
		costo = columnas.indexOf("COSTUNITARFNAL");
		valor = columnas.indexOf("VALFINAL");
	}

	@Override
	public void fire(Connection conexion, Object[] anterior, Object[] nueva) throws SQLException {
		if (nueva[bodega] == null || nueva[articulo] == null) {
			return;
		}
		String enConsigna = nueva[consigna] == null ? "N" : nueva[consigna].toString();
		int filas;
		try (PreparedStatement ps = conexion.prepareStatement("UPDATE " + inventario
				+ " SET EXISTENCIAS = ?, COSTUNITAR = ?, VALEXISTEN = ?, PROVEEDOR = COALESCE(?, PROVEEDOR)"
				+ " WHERE BODEGA = ? AND ARTICULO = ? AND COALESCE(ENCONSIGNA, 'N') = ?")) {
			ps.setObject(1, nueva[cantidad]);
			ps.setObject(2, nueva[costo]);
			ps.setObject(3, nueva[valor]);
			ps.setObject(4, nueva[proveedor]);
			ps.setObject(5, nueva[bodega]);
			ps.setObject(6, nueva[articulo]);
			ps.setString(7, enConsigna);
			filas = ps.executeUpdate();
		}
		if (filas > 0) {
			return;
		}
		try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO " + inventario
				+ " (BODEGA, ARTICULO, ENCONSIGNA, INVENCONSI, PROVEEDOR, EXISTENCIAS, COSTUNITAR, VALEXISTEN)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?)")) {
			ps.setObject(1, nueva[bodega]);
			ps.setObject(2, nueva[articulo]);
			ps.setString(3, enConsigna);
			ps.setString(4, enConsigna);
			ps.setObject(5, nueva[proveedor]);
			ps.setObject(6, nueva[cantidad]);
			ps.setObject(7, nueva[costo]);
			ps.setObject(8, nueva[valor]);
			ps.executeUpdate();
		}
	}
}
