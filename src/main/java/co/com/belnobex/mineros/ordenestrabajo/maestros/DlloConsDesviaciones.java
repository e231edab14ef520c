/*
 * Builds and runs SQL for the GEPFDESVIA table: one base SELECT, an insert, a field-by-field
 * update and a logical delete. Every statement is assembled as a single string, with the schema
 * prefix read from DesarrolloConsultas.tablas, and passed to ds.dbAS. One shared instance lives in
 * a static field, and whichever of getInstance or getInstanceTest runs first fixes which
 * connection object it holds. Text goes through escapar and ids through numero before being
 * concatenated.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DlloConsDesviaciones {

	/**
	 * Built once when the class initializes, so tablas must already hold the GEPFDESVIA prefix by
	 * then. The trailing "WHERE 1 = 1" lets further filters be appended as AND clauses.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	private static DlloConsDesviaciones dlloConsDesviaciones = null;

	static {

		SQL_CONSULTA = new StringBuffer("SELECT ");

		SQL_CONSULTA.append(" ID, ");
		SQL_CONSULTA.append(" CODIGO, ");
		SQL_CONSULTA.append(" DESCRIPCION, ");
		SQL_CONSULTA.append(" OBSERVACIONES, ");
		SQL_CONSULTA.append(" ESTADO, ");
		SQL_CONSULTA.append(" USRINGRESA ");
        
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFDESVIA"));
		SQL_CONSULTA.append(".GEPFDESVIA  ");

        SQL_CONSULTA.append(" WHERE 1 = 1");
        
	}

	public DesarrolloConsultas ds = null;
	/**
	 * Read when the instance is constructed, so the shared instance keeps the user who was logged
	 * in at that moment.
	 */
	private String currentUser = VentanaLogueo.usuario;

	private DlloConsDesviaciones() {

		ds = DesarrolloConsultas.getInstance();
		dlloConsDesviaciones = this;
	}

	private DlloConsDesviaciones(String test) {

		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsDesviaciones = this;
	}

	public static DlloConsDesviaciones getInstance() {

		if (dlloConsDesviaciones == null)
			dlloConsDesviaciones = new DlloConsDesviaciones();

		return dlloConsDesviaciones;
	}

	/**
	 * If getInstance already ran, this returns that regular instance rather than a test one.
	 */
	public static DlloConsDesviaciones getInstanceTest() {

		if (dlloConsDesviaciones == null)
			dlloConsDesviaciones = new DlloConsDesviaciones("TEST");

		return dlloConsDesviaciones;
	}

	// Duplica las comillas simples para usar el valor dentro de un literal SQL
	private static String escapar(String valor) {
		// A null value throws NullPointerException. For example, a'b becomes a''b.
		return valor.replace("'", "''");
	}

	// Representa el valor como literal numerico SQL
	private static String numero(Object valor) {
		// Parses the trimmed text, so " 15 " yields 15 and "1E3" yields 1000. Non-numeric text, or
		// null (which becomes "null"), throws NumberFormatException before any SQL is sent.
		return new BigDecimal(String.valueOf(valor).trim()).toPlainString();
	}

	// Inserta registros a la tabla GEPFDESVIA
	public void insertar(DesviacionesTO datosTO) throws SQLException {

		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFDESVIA"));
		sqlInserta.append(".GEPFDESVIA ( ");

		// The column list and the value list use identical conditions in the same order, so each
		// column pairs with its value. Code and description are skipped when blank, but
		// observations are kept even when empty.
		if (datosTO.getCodigo() != null && datosTO.getCodigo().trim().length() > 0)
				sqlInserta.append(" CODIGO, ");

		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0)
				sqlInserta.append(" DESCRIPCION, ");

		if (datosTO.getObservaciones() != null)
				sqlInserta.append(" OBSERVACIONES, ");

		if (datosTO.getEstado() != null)
				sqlInserta.append(" ESTADO, ");
		
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");

		sqlInserta.append(" VALUES ( ");

		if (datosTO.getCodigo() != null && datosTO.getCodigo().trim().length() > 0)
				sqlInserta.append(new StringBuffer(" '").append(escapar(datosTO.getCodigo())).append("', ").toString());

		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0)
				sqlInserta.append(new StringBuffer(" '").append(escapar(datosTO.getDescripcion())).append("', ").toString());

		if (datosTO.getObservaciones() != null)
				sqlInserta.append(new StringBuffer(" '").append(escapar(datosTO.getObservaciones())).append("', ").toString());

		// Whenever any state is given, whatever its value, the stored value is 'ACT'.
		if (datosTO.getEstado() != null)
				sqlInserta.append(" 'ACT', ");

        // The user and the timestamp are always written, so each optional value's trailing comma
        // is always followed by a value.
        sqlInserta.append(new StringBuffer(" '").append(escapar(currentUser)).append("', ").toString());
        sqlInserta.append(" CURRENT_TIMESTAMP)");
        ds.dbAS.insert(sqlInserta.toString());
	}

	// Actualiza registros de la tabla GEPFDESVIA
	public void editar(DesviacionesTO datosTO) throws SQLException {

		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFDESVIA"));
		sqlEdita.append(".GEPFDESVIA ");
		sqlEdita.append(" SET ");

		// The inner condition always holds once the outer one does. A blank code, description or
		// state is left unchanged, while empty observations overwrite the column with ''.
		if (datosTO.getCodigo() != null && datosTO.getCodigo().trim().length() > 0)
			sqlEdita.append(
					(((datosTO.getCodigo() != null) && (datosTO.getCodigo().trim().length() >= 0))
							? new StringBuffer("	CODIGO = '").append(escapar(datosTO.getCodigo())).append("', ").toString()
							: ""));
		
		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0)
			sqlEdita.append(
					(((datosTO.getDescripcion() != null) && (datosTO.getDescripcion().trim().length() >= 0))
							? new StringBuffer("	DESCRIPCION = '").append(escapar(datosTO.getDescripcion())).append("', ").toString()
							: ""));

		if (datosTO.getObservaciones() != null)
			sqlEdita.append(
					(((datosTO.getObservaciones() != null))
							? new StringBuffer("	OBSERVACIONES = '").append(escapar(datosTO.getObservaciones())).append("', ").toString()
							: ""));
		
		if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0)
			sqlEdita.append(
					(((datosTO.getEstado() != null) && (datosTO.getEstado().trim().length() >= 0))
							? new StringBuffer("	ESTADO = '").append(escapar(datosTO.getEstado())).append("', ").toString()
							: ""));
		
		// USREDITA and FECEDITA are always set, so SET is never empty and the last optional
		// field's comma is always followed by a column.
		sqlEdita.append(new StringBuffer("	USREDITA = '").append(escapar(currentUser)).append("', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
        // The id passes through numero, so an unparsable id throws before the update runs.
        sqlEdita.append(new StringBuffer(" ID = ").append(numero(datosTO.getId())).toString());
        
		ds.dbAS.update(sqlEdita.toString());
	}

	// Elimina (logicamente) registros de la tabla GEPFDESVIA
	public void eliminar(String id) throws SQLException {

		// The row is kept. ESTADO becomes RET, and the editing user and time are recorded.
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("GEPFDESVIA"));
		sqlEliminaLogica.append(".GEPFDESVIA ");
        sqlEliminaLogica.append(" SET ESTADO = '");
        sqlEliminaLogica.append("RET");
        sqlEliminaLogica.append(
                new StringBuffer("',	USREDITA = '").append(escapar(currentUser)).append("' ").toString());
        sqlEliminaLogica.append(",	FECEDITA = CURRENT_TIMESTAMP ");
		
		sqlEliminaLogica.append(" WHERE ");
		sqlEliminaLogica.append(new StringBuffer(" ID = ").append(numero(id)).toString());
		
        ds.dbAS.update(sqlEliminaLogica.toString());
	}

	/**
	 * Returns a new String on each call, so appending filters to the result leaves SQL_CONSULTA
	 * unchanged.
	 */
	public String getSQL_CONSULTA_Desviaciones() {
		return SQL_CONSULTA.toString();
	}

	/**
	 * Delegates to the shared DesarrolloConsultas object.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {

		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}
}
