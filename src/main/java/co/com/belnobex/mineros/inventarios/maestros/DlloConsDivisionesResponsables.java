/*
 * Builds SQL text for two tables and hands it to the shared DesarrolloConsultas instance:
 * COPFDIVRES, whose USRRESPONSABLE joins to TUSUARIO.ID, and COPFDRUAUT, whose USRAUTORIZADO does
 * the same. Inserts and updates go to ds.dbAS, and reads go through ds.matrizConsulta. Each table
 * name gets the schema prefix that DesarrolloConsultas.tablas gives for its key. Numeric arguments
 * pass through numero and quoted text through texto before being spliced into the statement.
 * Inserts and updates stamp currentUser and the database CURRENT_TIMESTAMP, while the delete
 * methods only set ESTADO.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DlloConsDivisionesResponsables {

	/**
	 * Fixed once at class load, so DesarrolloConsultas.tablas must already hold the COPFDIVRES and
	 * TUSUARIO keys by then. The inner join drops division rows with no matching TUSUARIO.ID. With
	 * no WHERE clause, rows with ESTADO 'RET' are returned too.
	 */
	private static String SQL_CONSULTA_DivisionesResponsables = new StringBuffer(
			"SELECT ").append(" A.ID, ").append(" A.CODIGODIVISION, ")
			.append(" A.USRRESPONSABLE, ").append(" A.DESCRIPCION, ").append(
					" B.LOGIN AS USUARIO, ").append(" A.OBSERVACIONES, ")
			.append(" A.ESTADO, ").append(" A.USRINGRESA ").append(" from ")
			.append(DesarrolloConsultas.tablas.get("COPFDIVRES")).append(
					".COPFDIVRES A ").append(" INNER JOIN ").append(
					DesarrolloConsultas.tablas.get("TUSUARIO")).append(
					".TUSUARIO B ").append(" ON ").append(
					" A.USRRESPONSABLE = B.ID ").toString();

	/**
	 * The constructor also stores itself here, so the field and getInstance always point at the
	 * same object.
	 */
	private static DlloConsDivisionesResponsables dlloConsDivisionesResponsables = null;

	public DesarrolloConsultas ds = null;
	/**
	 * Read from VentanaLogueo.usuario once, when the single instance is built, and reused for
	 * every later USRINGRESA and USREDITA; a later change to that field is not seen here.
	 */
	private String currentUser = VentanaLogueo.usuario;
	
	private DlloConsDivisionesResponsables() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsDivisionesResponsables = this;
	}

	public static DlloConsDivisionesResponsables getInstance() {
		if (dlloConsDivisionesResponsables == null)
			dlloConsDivisionesResponsables = new DlloConsDivisionesResponsables();

		return dlloConsDivisionesResponsables;
	}

	/**
	 * Codes are written bare after numero checks them, and text is quoted after texto escapes it.
	 * A non-numeric code raises SQLException before anything reaches the database.
	 */
	public void inserta(String codigoDivision, String usuarioResponsable,
			String descripcion, String observaciones, String estado)
			throws SQLException {
		String sqlInserta = new StringBuffer("insert into ").append(
				DesarrolloConsultas.tablas.get("COPFDIVRES")).append(
				".COPFDIVRES ( ").append(" CODIGODIVISION, ").append(
				" USRRESPONSABLE, ").append(" DESCRIPCION, ").append(
				" OBSERVACIONES, ").append(" ESTADO, ").append("	USRINGRESA, ")
				.append("	FECINGRESA ) ").append(" values ( ").append(
						numero(codigoDivision)).append(", ").append(numero(usuarioResponsable))
				.append(", ").append(" '").append(texto(descripcion)).append("', ")
				.append(" '").append(texto(observaciones)).append("', ").append(" '")
				.append(texto(estado)).append("', ").append(" '").append(texto(currentUser))
				.append("', ").append(" CURRENT_TIMESTAMP)").toString();

		ds.dbAS.insert(sqlInserta);
	}

	/**
	 * Codes, descripcion and estado are set only when non-null and not blank. OBSERVACIONES is
	 * written whenever it is non-null, because its check is >= 0, so a blank value overwrites it.
	 * Each fragment ends in a comma that the always-present USREDITA and FECEDITA absorb. Example:
	 * id "7", codigo "", responsable "3", descripcion "Norte", observaciones "", estado "ACT"
	 * gives set USRRESPONSABLE = 3, DESCRIPCION = 'Norte', OBSERVACIONES = '', ESTADO = 'ACT',
	 * USREDITA = ..., FECEDITA = CURRENT_TIMESTAMP where ID = 7.
	 */
	public void editar(String id, String codigoDivision,
			String usuarioResponsable, String descripcion, String observaciones,
			String estado) throws SQLException {

		String sqlEdita = new StringBuffer("update ").append(
				DesarrolloConsultas.tablas.get("COPFDIVRES")).append(
				".COPFDIVRES ").append(" set ").append(
				(codigoDivision != null && codigoDivision.trim().length() > 0) ? new StringBuffer(
						"	CODIGODIVISION = ").append(numero(codigoDivision)).append(
						", ").toString()
						: "").append(
				(usuarioResponsable != null && usuarioResponsable.trim()
						.length() > 0) ? new StringBuffer(
						"	USRRESPONSABLE = ").append(numero(usuarioResponsable))
						.append(", ").toString() : "").append(
				(descripcion != null && descripcion.trim().length() > 0) ? new StringBuffer(
						"	DESCRIPCION = '").append(texto(descripcion)).append("', ")
						.toString()
						: "")
				.append(
						(observaciones != null && observaciones.trim().length() >= 0) ? new StringBuffer(
								"	OBSERVACIONES = '").append(texto(observaciones))
								.append("', ").toString() : "").append(
						(estado != null && estado.trim().length() > 0) ? new StringBuffer(
								"	ESTADO = '").append(texto(estado)).append("', ")
								.toString() : "").append("	USREDITA = '")
				.append(texto(currentUser)).append("', ").append(
						"	FECEDITA = CURRENT_TIMESTAMP ").append(" where  ")
				.append("	ID = ").append(numero(id)).toString();

		ds.dbAS.update(sqlEdita);
	}

	/**
	 * Logical delete: the row stays and only ESTADO changes; USREDITA and FECEDITA are left as
	 * they were.
	 */
	public void eliminar(String id) throws SQLException {
		String sqlEliminaLogica = new StringBuffer("update ").append(
				DesarrolloConsultas.tablas.get("COPFDIVRES")).append(
				".COPFDIVRES ").append(" set ESTADO = ").append("'").append(
				"RET").append("'").append(" where  ").append(" ID = ").append(
				numero(id)).toString();

		ds.dbAS.update(sqlEliminaLogica);
	}

	public String getSQL_CONSULTA_DivisionesResponsables() {
		return SQL_CONSULTA_DivisionesResponsables;
	}

	//****** USUARIOS AUTORIZADOS A UNA DIVISION *******
	// termina en "A.CODIGODIVISION = ": quien la usa agrega el codigo de la division
	private static String SQL_CONSULTA_DivisionesResponsablesUsrAutorizados = new StringBuffer(
			"SELECT ").append(" A.ID, ").append(" A.CODIGODIVISION, ")
			.append(" A.USRAUTORIZADO, ").append(" B.LOGIN AS USUARIO, ").append(
					" A.DESCRIPCION, ").append(" A.OBSERVACIONES, ").append(
					" A.ESTADO, ").append(" A.USRINGRESA ").append(" from ")
			.append(DesarrolloConsultas.tablas.get("COPFDRUAUT")).append(
					".COPFDRUAUT A ").append(" INNER JOIN ").append(
					DesarrolloConsultas.tablas.get("TUSUARIO")).append(
					".TUSUARIO B ").append("ON ").append(
					" A.USRAUTORIZADO = B.ID AND A.CODIGODIVISION = ")
			.toString();

	/**
	 * Same statement shape as inserta, aimed at COPFDRUAUT with USRAUTORIZADO in place of
	 * USRRESPONSABLE.
	 */
	public void insertaD(String codigoDivision, String usrAutorizado,
			String descripcion, String observaciones, String estado)
			throws SQLException {
		String sqlInserta = new StringBuffer("insert into ").append(
				DesarrolloConsultas.tablas.get("COPFDRUAUT")).append(
				".COPFDRUAUT ( ").append(" CODIGODIVISION, ").append(
				" USRAUTORIZADO, ").append(" DESCRIPCION, ").append(
				" OBSERVACIONES, ").append(" ESTADO, ").append("	USRINGRESA, ")
				.append("	FECINGRESA ) ").append(" values ( ").append(
						numero(codigoDivision)).append(", ").append(numero(usrAutorizado))
				.append(", ").append(" '").append(texto(descripcion)).append("', ")
				.append(" '").append(texto(observaciones)).append("', ").append(" '")
				.append(texto(estado)).append("', ").append(" '").append(texto(currentUser))
				.append("', ").append(" CURRENT_TIMESTAMP)").toString();

		ds.dbAS.insert(sqlInserta);

	}

	/**
	 * Same optional-field rules as editar, applied to COPFDRUAUT.
	 */
	public void editarD(String id, String codigoDivision, String usrAutorizado,
			String descripcion, String observaciones, String estado)
			throws SQLException {
		String sqlEdita = new StringBuffer("update ").append(
				DesarrolloConsultas.tablas.get("COPFDRUAUT")).append(
				".COPFDRUAUT ").append(" set ").append(
				(codigoDivision != null && codigoDivision.trim().length() > 0) ? new StringBuffer(
						"	CODIGODIVISION = ").append(numero(codigoDivision)).append(
						", ").toString()
						: "").append(
				(usrAutorizado != null && usrAutorizado.trim().length() > 0) ? new StringBuffer(
						"	USRAUTORIZADO = ").append(numero(usrAutorizado)).append(", ")
						.toString() : "").append(
				(descripcion != null && descripcion.trim().length() > 0) ? new StringBuffer(
						"	DESCRIPCION = '").append(texto(descripcion)).append("', ")
						.toString()
						: "")
				.append(
						(observaciones != null && observaciones.trim().length() >= 0) ? new StringBuffer(
								"	OBSERVACIONES = '").append(texto(observaciones))
								.append("', ").toString() : "").append(
						(estado != null && estado.trim().length() > 0) ? new StringBuffer(
								"	ESTADO = '").append(texto(estado)).append("', ")
								.toString() : "").append("	USREDITA = '")
				.append(texto(currentUser)).append("', ").append(
						"	FECEDITA = CURRENT_TIMESTAMP ").append(" where  ")
				.append("	ID = ").append(numero(id)).toString();

		ds.dbAS.update(sqlEdita);
	}

	/**
	 * Sets ESTADO to 'RET' on the authorization row without deleting it.
	 */
	public void eliminarD(String id) throws SQLException {
		String sqlEliminaLogica = new StringBuffer("update ").append(
				DesarrolloConsultas.tablas.get("COPFDRUAUT")).append(
				".COPFDRUAUT ").append(" set ").append("ESTADO = ").append(
				"'").append("RET").append("'").append(" where  ").append(
				" ID = ").append(numero(id)).toString();
		ds.dbAS.update(sqlEliminaLogica);
	}

	public String getSQL_CONSULTA_DivisionesResponsablesUsrAutorizados() {
		return SQL_CONSULTA_DivisionesResponsablesUsrAutorizados;
	}

	//****** FIN DE USUARIOS AUTORIZADOS ****
	public String[][] matrizConsulta(String sql) throws SQLException {
		// Runs any SQL text, such as one of the queries here with a code appended, through the
		// shared DesarrolloConsultas.
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * Doubles each single quote so the value stays inside its quoted literal, so O'Brien becomes
	 * O''Brien; null is returned unchanged.
	 */
	private static String texto(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Trims the value and accepts it only if BigDecimal can parse it, then returns the trimmed
	 * text. So " 12 " becomes 12, while "", "12a" or "1 2" raise SQLException quoting the original
	 * value. null is returned as null.
	 */
	private static String numero(String valor) throws SQLException {
		if (valor == null)
			return null;
		String v = valor.trim();
		try {
			new BigDecimal(v);
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numerico invalido: " + valor);
		}
		return v;
	}
	
    /**
     * Unlike the static queries, this is built on each call, so it reads the current TUSUARIO
     * entry in DesarrolloConsultas.tablas; it lists all users with no filter.
     */
    public String getSqlUsuarios() {
    	String sql = new StringBuffer("SELECT ID,LOGIN,DESCRIPCION ").append( 
		" FROM ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO").toString();
    	return sql;
    }

}
