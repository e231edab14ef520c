/*
 * Data access for a material write-off, kept as one shared instance created on the first
 * getInstance call. insertar turns a BajaMaterialTO into a single INPFKARDEX row through a
 * prepared statement on ds.dbAS.conUpdate, converting numeric text with numero. The three getSQL
 * methods only return SELECT text for warehouses, articles and write-off causes, for a caller to
 * run.
 */
package co.com.belnobex.mineros.inventarios.materiales;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Registra la baja de un material: una salida en el kardex (INPFKARDEX) de la bodega, y las
 * listas de bodegas, articulos y causales de baja para escogerlos.
 */
public class DlloConsBajaMaterial {

	private static DlloConsBajaMaterial dlloConsBajaMaterial = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Read from VentanaLogueo.usuario once, when the instance is built, and written as USRINGRESA
	 * on every insert; later changes to that static are not seen.
	 */
	private String currentUser = VentanaLogueo.usuario;

	private DlloConsBajaMaterial() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsBajaMaterial = this;
	}

	public static DlloConsBajaMaterial getInstance() {
		if (dlloConsBajaMaterial == null) {
			dlloConsBajaMaterial = new DlloConsBajaMaterial();
		}
		return dlloConsBajaMaterial;
	}

	/**
	 * Inserts the write-off movement as prepared by the screen (quantities, costs and balances
	 * already computed). Empty numeric values are stored as NULL; a non-numeric one stops the
	 * insert with a SQLException.
	 */
	public void insertar(BajaMaterialTO datosTO) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		// The schema in front of INPFKARDEX is looked up under the key INPFKARDEX in
		// DesarrolloConsultas.tablas, and the other queries do the same for their own tables.
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		sqlInserta.append(".INPFKARDEX ( ");
		sqlInserta.append(" BODEGA, ");
		sqlInserta.append(" PERTINVEN, ");
		sqlInserta.append(" ARTICULO, ");
		sqlInserta.append(" DESCARTIC, ");
		sqlInserta.append(" CANTINICIA, ");
		sqlInserta.append(" COSTUNITARINIC, ");
		sqlInserta.append(" VALINICIA, ");
		sqlInserta.append(" AGRUPMVTO, ");
		sqlInserta.append(" TIPOMVTO, ");
		sqlInserta.append(" DOCRELACION, ");
		sqlInserta.append(" CANTIDADMVTO, ");
		sqlInserta.append(" ENTRADASALIDA, ");
		sqlInserta.append(" COSTUNITARMVTO, ");
		sqlInserta.append(" VALMVTO, ");
		sqlInserta.append(" CANTIDFINAL, ");
		sqlInserta.append(" COSTUNITARFNAL, ");
		sqlInserta.append(" VALFINAL, ");
		sqlInserta.append(" ENCONSIGN, ");
		sqlInserta.append(" CENTCOSTOS, ");
		sqlInserta.append(" CUENTACTABLE1, ");
		sqlInserta.append(" CAUSAL, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		// The twenty-three placeholders map to parameters 1 to 23 in order; FECINGRESA takes the
		// database's CURRENT_TIMESTAMP, not a client clock.
		sqlInserta.append(" VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)");

		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlInserta.toString());
		try {
			// Ids, quantities, unit costs, values, movement type, related document, cost center,
			// account and cause arrive as text and go through numero. PERTINVEN, DESCARTIC,
			// AGRUPMVTO, ENTRADASALIDA, ENCONSIGN and OBSERVACIONES pass through unchanged.
			ps.setBigDecimal(1, numero(datosTO.getBodega()));
			ps.setString(2, datosTO.getPertinven());
			ps.setBigDecimal(3, numero(datosTO.getArticulo()));
			ps.setString(4, datosTO.getDescartic());
			ps.setBigDecimal(5, numero(datosTO.getCantinicia()));
			ps.setBigDecimal(6, numero(datosTO.getCostunitarinic()));
			ps.setBigDecimal(7, numero(datosTO.getValinicia()));
			ps.setString(8, datosTO.getAgrupmvto());
			ps.setBigDecimal(9, numero(datosTO.getTipomvto()));
			ps.setBigDecimal(10, numero(datosTO.getDocrelacion()));
			ps.setBigDecimal(11, numero(datosTO.getCantidadmvto()));
			ps.setString(12, datosTO.getEntradasalida());
			ps.setBigDecimal(13, numero(datosTO.getCostunitarmvto()));
			ps.setBigDecimal(14, numero(datosTO.getValmvto()));
			ps.setBigDecimal(15, numero(datosTO.getCantidfinal()));
			ps.setBigDecimal(16, numero(datosTO.getCostunitarfnal()));
			ps.setBigDecimal(17, numero(datosTO.getValfinal()));
			ps.setString(18, datosTO.getEnconsign());
			ps.setBigDecimal(19, numero(datosTO.getCentcostos()));
			ps.setBigDecimal(20, numero(datosTO.getCuentactable1()));
			ps.setBigDecimal(21, numero(datosTO.getCausal()));
			ps.setString(22, datosTO.getObservaciones());
			ps.setString(23, currentUser);
			ps.executeUpdate();
		} finally {
			// Closing in finally releases the statement after a success, a conversion error or a
			// failed insert.
			ps.close();
		}
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * Warehouses of the projects, and the main warehouse (CODBODEGA 1), not retired.
	 */
	public String getSQLIdbodega() {
		StringBuffer sql = new StringBuffer("SELECT DISTINCT TBOD.ID, TBOD.CODBODEGA, TBOD.DESCRIPCION FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFPROYEC"));
		sql.append(".COPFPROYEC TPRO INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
		sql.append(".INPFBODEGA TBOD ON (TPRO.CODBODEGA = TBOD.ID ");
		// The OR also pairs every project row with warehouse code 1, and DISTINCT collapses the
		// repeats. With no project rows the inner join returns nothing, warehouse 1 included.
		sql.append("OR TBOD.CODBODEGA = 1 ) ");
		// NOT LIKE without wildcards works as not equal to RET, and rows with a NULL ESTADO also
		// drop out.
		sql.append("AND TBOD.ESTADO NOT LIKE '" + "RET" + "' ");
		return sql.toString();
	}

	public String getSQLIdarticulo() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOARTICULO, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU");
		sql.append(" WHERE ESTADO NOT LIKE '" + "RET" + "'");
		return sql.toString();
	}

	/**
	 * Active causes of the write-off type ('B', TiposCausalDescriptor.BAJA_DE_ARTICULOS).
	 */
	public String getSQLIdcausal() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODCAUSAL, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCAUSAL"));
		sql.append(".INPFCAUSAL");
		// Only exact matches pass: type B and status ACT, so every other status is left out, not
		// just RET.
		sql.append(" WHERE TIPOCAUSAL = 'B' AND ESTADO = 'ACT'");
		return sql.toString();
	}

	/**
	 * Null or blank gives null (SQL NULL); non-numeric text gives a SQLException.
	 */
	private static BigDecimal numero(String valor) throws SQLException {
		// Example: " 12.50 " trims to 12.50, "" or null gives null, and "1,5" throws a
		// SQLException that carries the original text in its message.
		if (valor == null || valor.trim().length() == 0) {
			return null;
		}
		try {
			return new BigDecimal(valor.trim());
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numerico no valido: " + valor);
		}
	}
}
