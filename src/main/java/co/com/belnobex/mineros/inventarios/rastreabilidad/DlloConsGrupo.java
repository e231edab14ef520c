/*
 * Builds the SQL text for the group table RAPFRGRUPO, where each group may link to an article in
 * INPFARTICU, and runs it through the shared DesarrolloConsultas instance. Inserts and updates
 * write each value as a literal: text through escapar and numbers through numero. eliminar only
 * sets ESTADO to RET, and getSQLCodigoarticulo lists the non-retired articles to pick from. Schema
 * prefixes come from DesarrolloConsultas.tablas, read in the static block at class load. The user
 * name is captured from VentanaLogueo.usuario when the single instance is built.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DlloConsGrupo {

	/**
	 * Shared text that the getter returns as a new String, so filters appended by callers never
	 * alter it.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	private static DlloConsGrupo dlloConsGrupo = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Captured once for the singleton's lifetime and written into USRINGRESA or USREDITA.
	 */
	private String currentUser = VentanaLogueo.usuario;

	static {
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" TGRU.ID, ");
		SQL_CONSULTA.append(" TGRU.CODIGOGRUPO \"CÓDIGO\", ");
		SQL_CONSULTA.append(" TGRU.DESCRIPCION \"DESCRIPCIÓN\", ");
		SQL_CONSULTA.append(" TGRU.PERTENECEINVENTARIO \"INVENTARIO\", ");
		SQL_CONSULTA.append(" TGRU.CODIGOARTICULO \"IDARTICULO\", ");
		SQL_CONSULTA.append(" TART.CODIGOARTICULO, ");
		SQL_CONSULTA.append(" TART.DESCRIPCION \"ARTÍCULO\", ");
		SQL_CONSULTA.append(" TGRU.OBSERVACIONES, ");
		SQL_CONSULTA.append(" TGRU.ESTADO, ");
		SQL_CONSULTA.append(" TGRU.USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("RAPFRGRUPO"));
		// The LEFT JOIN keeps groups that have no article; for those rows the TART columns have no
		// value.
		SQL_CONSULTA.append(".RAPFRGRUPO TGRU LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_CONSULTA.append(".INPFARTICU TART ON ");
		SQL_CONSULTA.append(" TGRU.CODIGOARTICULO = TART.ID ");
		// Los filtros se agregan con AND: van al WHERE y no a la condición del LEFT JOIN
		SQL_CONSULTA.append(" WHERE 1 = 1 ");
	}

	private DlloConsGrupo() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsGrupo = this;
	}

	/**
	 * Creates the instance on the first call; later calls return that same object and its ds.
	 */
	public static DlloConsGrupo getInstance() {
		if (dlloConsGrupo == null) {
			dlloConsGrupo = new DlloConsGrupo();
		}
		return dlloConsGrupo;
	}

	// Duplica las comillas simples para que el valor no rompa el literal SQL
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	// Normaliza un valor numérico antes de incluirlo en la sentencia SQL
	private static String numero(Object valor) throws SQLException {
		if (valor == null) {
			return "NULL";
		}
		try {
			// For example, " 7 " gives 7 and 5.0 stays 5.0. Null gives the keyword NULL, and
			// non-numeric text throws SQLException, so nothing is sent.
			return new BigDecimal(String.valueOf(valor).trim()).toPlainString();
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numérico no válido: " + valor);
		}
	}

	/**
	 * getCodigoarticulo must be non-null, since its length is read directly; an empty string
	 * stands for no article.
	 */
	public void insertar(GrupoTO datosTO) throws SQLException {

		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("RAPFRGRUPO"));
		sqlInserta.append(".RAPFRGRUPO ( ");
		sqlInserta.append(" CODIGOGRUPO, ");
		sqlInserta.append(" PERTENECEINVENTARIO, ");
		sqlInserta.append(" CODIGOARTICULO, ");
		sqlInserta.append(" DESCRIPCION, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		sqlInserta
				.append(new StringBuffer(numero(datosTO
						.getCodigogrupo())).append(", ").toString());
		// PERTENECEINVENTARIO is always quoted here, whereas editar skips it when blank.
		sqlInserta.append(new StringBuffer(" '")
				.append(escapar(datosTO.getPerteneceinventario())).append("', ")
				.toString());
		// An empty article code becomes NULL; otherwise it is normalized, so "3" gives 3.
		// String.valueOf only passes the chosen String through.
		sqlInserta.append(new StringBuffer(String
				.valueOf(datosTO.getCodigoarticulo().length() > 0 ? numero(datosTO
						.getCodigoarticulo()) : "NULL")).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '")
				.append(escapar(datosTO.getDescripcion())).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '")
				.append(escapar(datosTO.getObservaciones())).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escapar(datosTO.getEstado()))
				.append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escapar(currentUser))
				.append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		ds.dbAS.insert(sqlInserta.toString());
	}

	public void editar(GrupoTO datosTO) throws SQLException {

		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("RAPFRGRUPO"));
		sqlEdita.append(".RAPFRGRUPO ");
		sqlEdita.append(" SET ");
		// The group code is always written; null sets the column to NULL.
		sqlEdita
				.append(new StringBuffer("	CODIGOGRUPO = ").append(
						numero(datosTO.getCodigogrupo())).append(", ").toString());
		sqlEdita
				.append(datosTO.getPerteneceinventario() != null && datosTO.getPerteneceinventario().trim().length() > 0? new StringBuffer(
						"	PERTENECEINVENTARIO = '").append(escapar(datosTO.getPerteneceinventario()))
						.append("', ").toString() : "");
		// Same rule as insertar: an empty code clears the article link with NULL, and any other
		// value must be numeric.
		sqlEdita.append(new StringBuffer("	CODIGOARTICULO = ").append(
				datosTO.getCodigoarticulo().length() > 0 ? numero(datosTO
						.getCodigoarticulo()) : "NULL").append(", ")
				.toString());
		sqlEdita
				.append(datosTO.getDescripcion() != null
						&& datosTO.getDescripcion().trim().length() > 0 ? new StringBuffer(
						"	DESCRIPCION = '").append(escapar(datosTO.getDescripcion()))
						.append("', ").toString() : "");
		// The >= 0 test holds for any string, so a non-null empty value writes an empty
		// OBSERVACIONES.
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
		// Ending the SET list without a comma lets each optional clause above end in a comma.
		sqlEdita
				.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// The row is matched only by ID; a null id gives ID = NULL, which updates nothing.
		sqlEdita.append(new StringBuffer("	ID = ").append(numero(datosTO.getId()))
				.toString());

		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * The row is kept and only ESTADO becomes RET. It then drops out of
	 * DlloConsElemento.getSQLCodigogrupo, but SQL_CONSULTA here still returns it unless a caller
	 * filters it out.
	 */
	public void eliminar(String id) throws SQLException {

		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("RAPFRGRUPO"));
		sqlEliminaLogica.append(".RAPFRGRUPO ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE ");
		sqlEliminaLogica.append(new StringBuffer("	ID = ").append(numero(id))
				.toString());

		ds.dbAS.update(sqlEliminaLogica.toString());
	}

	public String getSQL_CONSULTA_Grupo() {
		return SQL_CONSULTA.toString();
	}

	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	public String getSQLCodigoarticulo() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOARTICULO, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		// With no wildcard, NOT LIKE excludes exactly the value RET.
		sql.append(".INPFARTICU WHERE ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		return sql.toString();
	}
}
