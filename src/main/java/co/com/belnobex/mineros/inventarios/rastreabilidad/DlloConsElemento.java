/*
 * Builds the SQL text for the element table RAPFRELEME and runs it through the shared
 * DesarrolloConsultas instance. The SQL covers inserts, field-by-field updates, logical deletes
 * that set ESTADO to RET, and a listing joined to the group table. Schema prefixes come from
 * DesarrolloConsultas.tablas, which is read in the static block when the class loads, so that map
 * must be filled first. Values go into the statement as literals: text passes through escapar and
 * numbers through numero.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DlloConsElemento {

	/**
	 * Built once and shared by all callers; the getter hands out a new String, so filters that
	 * callers append never change this buffer.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	private static DlloConsElemento dlloConsElemento = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Read once when the singleton is built, so a later change to VentanaLogueo.usuario is not
	 * seen by this instance.
	 */
	private String currentUser = VentanaLogueo.usuario;

	static {
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" TELE.ID, ");
		SQL_CONSULTA.append(" TELE.IDENTIFICACIONELEMENTO \"ELEMENTO\", ");
		SQL_CONSULTA.append(" TELE.CODIGOGRUPO  \"IDGRUPO\", ");
		SQL_CONSULTA.append(" TELE.DESCRIPCION \"DESCRIPCIÓN\", ");
		SQL_CONSULTA.append(" TGRU.CODIGOGRUPO, ");
		SQL_CONSULTA.append(" TGRU.DESCRIPCION \"GRUPO\", ");
		SQL_CONSULTA.append(" TELE.OBSERVACIONES, ");
		SQL_CONSULTA.append(" TELE.ESTADO, ");
		SQL_CONSULTA.append(" TELE.USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		// The INNER JOIN leaves out any element whose CODIGOGRUPO matches no group ID. Retired
		// rows are not filtered out, and the text ends without a WHERE clause.
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("RAPFRELEME"));
		SQL_CONSULTA.append(".RAPFRELEME TELE INNER JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("RAPFRGRUPO"));
		SQL_CONSULTA.append(".RAPFRGRUPO TGRU ON ");
		SQL_CONSULTA.append(" TELE.CODIGOGRUPO = TGRU.ID");
	}

	private DlloConsElemento() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsElemento = this;
	}

	public static DlloConsElemento getInstance() {
		if (dlloConsElemento == null) {
			dlloConsElemento = new DlloConsElemento();
		}
		return dlloConsElemento;
	}

	// Duplica las comillas simples para que el valor no rompa el literal SQL
	private static String escapar(String valor) {
		// For example, it's becomes it''s; a null value stays null.
		return valor == null ? null : valor.replace("'", "''");
	}

	// Normaliza un valor numérico antes de incluirlo en la sentencia SQL
	private static String numero(Object valor) throws SQLException {
		if (valor == null) {
			return "NULL";
		}
		try {
			// Trimming lets " 12 " give 12, and 1E2 gives 100 in plain form. Text such as abc
			// raises SQLException before any statement is sent.
			return new BigDecimal(String.valueOf(valor).trim()).toPlainString();
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numérico no válido: " + valor);
		}
	}

	public void insertar(ElementoTO datosTO) throws SQLException {

		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("RAPFRELEME"));
		sqlInserta.append(".RAPFRELEME ( ");
		sqlInserta.append(" IDENTIFICACIONELEMENTO, ");
		sqlInserta.append(" CODIGOGRUPO, ");
		sqlInserta.append(" DESCRIPCION, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(new StringBuffer(" '")
				.append(escapar(datosTO.getIdentificacionelemento())).append("', ")
				.toString());
		sqlInserta
				.append(new StringBuffer(numero(datosTO
						.getCodigogrupo())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '")
				.append(escapar(datosTO.getDescripcion())).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '")
				.append(escapar(datosTO.getObservaciones())).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escapar(datosTO.getEstado()))
				.append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escapar(currentUser))
				.append("', ").toString());
		// The timestamp comes from the database clock and closes the VALUES list, so no trailing
		// comma is left.
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		ds.dbAS.insert(sqlInserta.toString());
	}

	public void editar(ElementoTO datosTO) throws SQLException {

		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("RAPFRELEME"));
		sqlEdita.append(".RAPFRELEME ");
		sqlEdita.append(" SET ");
		// Identification, description and state are set only when non-blank; a blank value leaves
		// the stored column unchanged.
		sqlEdita
				.append(datosTO.getIdentificacionelemento() != null
						&& datosTO.getIdentificacionelemento().trim().length() > 0 ? new StringBuffer(
						"	IDENTIFICACIONELEMENTO = '")
						.append(escapar(datosTO.getIdentificacionelemento())).append(
								"', ").toString() : "");
		// CODIGOGRUPO is always written, and a null group code sets it to NULL.
		sqlEdita
				.append(new StringBuffer("	CODIGOGRUPO = ").append(
						numero(datosTO.getCodigogrupo())).append(", ").toString());
		sqlEdita
				.append(datosTO.getDescripcion() != null
						&& datosTO.getDescripcion().trim().length() > 0 ? new StringBuffer(
						"	DESCRIPCION = '").append(escapar(datosTO.getDescripcion()))
						.append("', ").toString() : "");
		// The length test holds for any string, so OBSERVACIONES is written whenever it is
		// non-null; an empty string clears it.
		sqlEdita
				.append(datosTO.getObservaciones() != null
						&& datosTO.getObservaciones().trim().length() >= 0 ? new StringBuffer(
						"	OBSERVACIONES = '")
						.append(escapar(datosTO.getObservaciones())).append("', ")
						.toString() : "");
		sqlEdita.append(datosTO.getEstado() != null
				&& datosTO.getEstado().trim().length() > 0 ? new StringBuffer(
				"	ESTADO = '").append(escapar(datosTO.getEstado())).append("', ")
				.toString() : "");
		sqlEdita.append(new StringBuffer("	USREDITA = '")
				.append(escapar(currentUser)).append("', ").toString());
		// FECEDITA goes last without a comma, which lets every optional clause above end in a
		// comma.
		sqlEdita
				.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// A null id renders ID = NULL, which matches no row, so nothing is updated.
		sqlEdita.append(new StringBuffer("	ID = ").append(numero(datosTO.getId()))
				.toString());

		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * The row is kept and only ESTADO becomes RET. A non-numeric id makes numero throw before the
	 * update runs.
	 */
	public void eliminar(String id) throws SQLException {

		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("RAPFRELEME"));
		sqlEliminaLogica.append(".RAPFRELEME ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE ");
		sqlEliminaLogica.append(new StringBuffer("	ID = ").append(numero(id))
				.toString());

		ds.dbAS.update(sqlEliminaLogica.toString());
	}

	public String getSQL_CONSULTA_Elemento() {
		return SQL_CONSULTA.toString();
	}

	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	public String getSQLCodigogrupo() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOGRUPO, DESCRIPCION FROM ");
		sql.append(DesarrolloConsultas.tablas.get("RAPFRGRUPO"));
		// With no wildcard, NOT LIKE 'RET' excludes exactly the groups marked RET by
		// DlloConsGrupo.eliminar.
		sql.append(".RAPFRGRUPO WHERE ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		return sql.toString();
	}
}
