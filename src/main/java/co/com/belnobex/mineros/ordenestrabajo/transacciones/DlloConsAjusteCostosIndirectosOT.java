package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.TipoAjusteDescriptor;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Ajuste de costos indirectos de las OT: un encabezado por ajuste (GEPFENCAJU, numerado por
 * NUMEROAJUSTE) y una fila por OT ajustada (GEPFAJUGIN, unida por IDNUMEROAJUSTE). La
 * liquidación de la OT (DlloConsOT.getSQL_LiquidarOT) suma VALORAJUSTE de los ajustes 'AUM' y
 * de los 'DIS' y añade ambas sumas al valor de la OT, por eso un ajuste que disminuye se guarda
 * con VALORAJUSTE negativo. Las escrituras van por ds.dbAS.conUpdate, dentro de la transacción
 * que abre el controlador.
 */
public class DlloConsAjusteCostosIndirectosOT {

	/**
	 * Single shared instance, built on the first getInstance call and reused after that.
	 */
	private static DlloConsAjusteCostosIndirectosOT dlloConsAjusteCostosIndirectosOT = null;

	public DesarrolloConsultas ds = null;

	/**
	 * Read once, when the shared instance is built. Every USRINGRESA this object writes later
	 * carries that value, even if VentanaLogueo.usuario changes afterwards.
	 */
	private String currentUser = VentanaLogueo.usuario;

	private DlloConsAjusteCostosIndirectosOT() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsAjusteCostosIndirectosOT = this;
	}

	public static DlloConsAjusteCostosIndirectosOT getInstance() {
		if (dlloConsAjusteCostosIndirectosOT == null) {
			dlloConsAjusteCostosIndirectosOT = new DlloConsAjusteCostosIndirectosOT();
		}
		return dlloConsAjusteCostosIndirectosOT;
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * OT en proceso o terminadas (aún sin liquidar) ingresadas después del mes cerrado. fecha es el
	 * primer día del mes cerrado en formato aaaa-mm-01-00.00.00.000000. Las columnas VALOR OT, %,
	 * VALOR AJUSTAR y NUEVO VALOR OT salen en 0 y las calcula el controlador. Termina en una
	 * condición para que el llamador agregue otras que empiezan con AND sobre OT y TOT.
	 */
	public String getSQL_CONSULTA_AjusteCostosIndirectosOT(String fecha) {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append(" OT.ID AS \"NUMERO OT\", ");
		sql.append(" TOT.CODIGO AS \"TIPO OT\", ");
		sql.append(" OT.ESTADO AS ESTADO, ");
		sql.append(" OT.CANTIDADREQUERIDA AS CANTIDAD, ");
		// REPROCESO inverts CONTROLCALIDAD: 'N' becomes 'S', and any other value, NULL included,
		// becomes 'N'.
		sql.append(" (CASE WHEN OT.CONTROLCALIDAD = 'N' THEN 'S' ELSE 'N' END) AS REPROCESO, ");
		sql.append(" 0 AS \"VALOR OT\", ");
		sql.append(" 0 AS \"%\", ");
		sql.append(" 0 AS \"VALOR AJUSTAR\", ");
		sql.append(" 0 AS \"NUEVO VALOR OT\", ");
		sql.append(" OT.USRINGRESA AS USRINGRESA ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OT ");
		sql.append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		sql.append(".GEPFTIPOOT TOT ON OT.IDTIPOOT = TOT.ID ");
		sql.append(" WHERE OT.ESTADO IN ('PRO', 'TER') ");
		// Adding one month to the first day of the closed month gives the first instant of the
		// next month, so OTs entered during the closed month itself are left out. The date goes
		// through literal so that a quote inside it stays within the string.
		sql.append(" AND OT.FECINGRESA >= CAST('").append(literal(fecha)).append("' AS TIMESTAMP) + 1 MONTH ");
		return sql.toString();
	}

	public Vector vectorConsulta(String sql) {
		return ds.vectorConsulta(sql);
	}

	/**
	 * Tipos de OT para el combo: código visible, id como dato oculto.
	 */
	public String getParametrosIdtipoot() {
		// NOT LIKE with no wildcard compares the whole value, so it acts as ESTADO <> 'RET'. Rows
		// whose ESTADO is NULL are also left out, because the comparison is unknown for them.
		String sql = new StringBuffer("select CODIGO, ID from ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"))
				.append(".GEPFTIPOOT ")
				.append(" WHERE ESTADO NOT LIKE '").append("RET").append("' ")
				.append("ORDER BY ID ASC")
				.toString();
		return sql;
	}

	/**
	 * Inserta el encabezado del ajuste y devuelve su NUMEROAJUSTE, que el llamador pone en el TO
	 * antes de grabar cada OT con editar.
	 */
	public String editarEncabezado(AjusteCostosIndirectosOTTO datosTO) throws SQLException {
		String key = null;
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFENCAJU")).append(".GEPFENCAJU ( ");
		sqlInserta.append(" TIPOAJUSTE, ");
		sqlInserta.append(" VALORBASEAJUSTE, ");
		sqlInserta.append(" IDTIPOOT, ");
		sqlInserta.append(" USRINGRESA, ");
		sqlInserta.append(" FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ?, ?, ?, ?, CURRENT_TIMESTAMP )");

		// RETURN_GENERATED_KEYS is needed to read back the NUMEROAJUSTE the database assigns to
		// the new header.
		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlInserta.toString(), Statement.RETURN_GENERATED_KEYS);
		try {
			ps.setString(1, datosTO.getTipoAjuste());
			ps.setBigDecimal(2, numero(datosTO.getValorBaseAjuste()));
			ps.setBigDecimal(3, numero(datosTO.getIdtipoot()));
			ps.setString(4, currentUser);
			ps.executeUpdate();
			ResultSet rs = ps.getGeneratedKeys();
			// If the driver returns no generated key, the method returns null.
			if (rs.next()) {
				key = rs.getString(1);
			}
			rs.close();
		} finally {
			ps.close();
		}
		return key;
	}

	/**
	 * Graba el ajuste de una OT bajo el encabezado datosTO.getNumeroAjuste(). En un ajuste 'DIS'
	 * el valor ajustado se guarda negativo, y el nuevo valor de la OT es el costo base más el
	 * valor ajustado con su signo.
	 */
	public void editar(AjusteCostosIndirectosOTTO datosTO) throws SQLException {
		BigDecimal valorAjuste = numero(datosTO.getValorAjuste());
		// abs().negate() stores the value as negative whatever sign the caller sent. Example:
		// "150" and "-150" both become -150. An 'AUM' value keeps the sign it arrives with.
		if (TipoAjusteDescriptor.DISMINUYE.equals(datosTO.getTipoAjuste()) && valorAjuste != null) {
			valorAjuste = valorAjuste.abs().negate();
		}
		BigDecimal costoBaseOT = numero(datosTO.getCostoBaseOT());
		BigDecimal valorNuevaOT = numero(datosTO.getValorNuevaOT());
		// Worked number: a base of 1000 with a 'DIS' of 150 gives 1000 + (-150) = 850. When either
		// value is missing, the VALORNUEVAOT sent by the caller is stored unchanged.
		if (costoBaseOT != null && valorAjuste != null) {
			valorNuevaOT = costoBaseOT.add(valorAjuste);
		}

		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFAJUGIN")).append(".GEPFAJUGIN ( ");
		sqlInserta.append(" IDNUMEROAJUSTE, ");
		sqlInserta.append(" IDOT, ");
		sqlInserta.append(" PORCAJUSTE, ");
		sqlInserta.append(" VALORAJUSTE, ");
		sqlInserta.append(" COSTOBASEOT, ");
		sqlInserta.append(" VALORNUEVAOT, ");
		sqlInserta.append(" CONREPROCESO, ");
		sqlInserta.append(" CANTIDAD, ");
		sqlInserta.append(" USRINGRESA, ");
		sqlInserta.append(" FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP )");

		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlInserta.toString());
		try {
			ps.setBigDecimal(1, numero(datosTO.getNumeroAjuste()));
			ps.setBigDecimal(2, numero(datosTO.getOt()));
			ps.setBigDecimal(3, numero(datosTO.getPorcAjuste()));
			ps.setBigDecimal(4, valorAjuste);
			ps.setBigDecimal(5, costoBaseOT);
			ps.setBigDecimal(6, valorNuevaOT);
			ps.setString(7, datosTO.getReproceso());
			ps.setBigDecimal(8, numero(datosTO.getCantidad()));
			ps.setString(9, currentUser);
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	/**
	 * Borra el ajuste id (NUMEROAJUSTE) con sus filas por OT, para que deje de contar en la
	 * liquidación de esas OT.
	 */
	public void eliminar(String id) throws SQLException {
		// Detail rows are removed before the header, so no GEPFAJUGIN row is left under a
		// NUMEROAJUSTE that no longer exists.
		StringBuffer sqlEliminaDetalle = new StringBuffer("DELETE FROM ");
		sqlEliminaDetalle.append(DesarrolloConsultas.tablas.get("GEPFAJUGIN")).append(".GEPFAJUGIN ");
		sqlEliminaDetalle.append(" WHERE IDNUMEROAJUSTE = ?");

		StringBuffer sqlEliminaEncabezado = new StringBuffer("DELETE FROM ");
		sqlEliminaEncabezado.append(DesarrolloConsultas.tablas.get("GEPFENCAJU")).append(".GEPFENCAJU ");
		sqlEliminaEncabezado.append(" WHERE NUMEROAJUSTE = ?");

		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEliminaDetalle.toString());
		try {
			ps.setBigDecimal(1, numero(id));
			ps.executeUpdate();
		} finally {
			ps.close();
		}
		ps = ds.dbAS.conUpdate.prepareStatement(sqlEliminaEncabezado.toString());
		try {
			ps.setBigDecimal(1, numero(id));
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	// Duplica las comillas simples para usar el valor dentro de un literal SQL
	private static String literal(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Texto numérico a BigDecimal; null o vacío da null. Acepta la coma decimal con que el
	 * controlador formatea los totales (locale es_AR, sin los puntos de miles).
	 */
	private static BigDecimal numero(String valor) throws SQLException {
		if (valor == null || valor.trim().length() == 0) {
			return null;
		}
		try {
			// Only the comma is replaced. Example: "1234,56" becomes 1234.56, while "1.234,56"
			// becomes "1.234.56" and fails. A parse failure is rethrown as SQLException, so it
			// reaches the caller like any other database error.
			return new BigDecimal(valor.trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numerico no valido: " + valor);
		}
	}
}
