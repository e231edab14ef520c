/*
 * Builds SQL text for article groups in INPFGRARTI and their subgroups in INPFSGARTI and hands it
 * to the shared DesarrolloConsultas: writes go to ds.dbAS, reads through ds.matrizConsulta. Table
 * names take the schema prefix that DesarrolloConsultas.tablas gives for each key. Numeric
 * arguments are checked by numero and text is escaped by texto before being spliced in. Inserts
 * and updates record currentUser and CURRENT_TIMESTAMP, and the delete methods only set ESTADO to
 * 'RET'.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DlloConsGrupoArticulos {

	/**
	 * Fixed at class load. The trailing 1 = 1 lets a caller append AND conditions without checking
	 * whether a WHERE is already present. With nothing appended it returns every group, including
	 * 'RET' rows.
	 */
	private static String SQL_CONSULTA_GrupoArticulos = new StringBuffer(
			"SELECT ").append(" ID, ").append(" CODIGOGRUPO, ").append(
			" DESCRIPCION, ").append(" OBSERVACIONES, ").append(" ESTADO, ")
			.append(" USRINGRESA ").append(" from ").append(
					DesarrolloConsultas.tablas.get("INPFGRARTI")).append(
					".INPFGRARTI  ").append(" where ").append(" 1 = 1")
			.toString();

	private static DlloConsGrupoArticulos dlloConsGrupoArticulos = null;
	/**
	 * Taken from VentanaLogueo.usuario when the single instance is built and never refreshed
	 * afterwards.
	 */
	private  String currentUser = VentanaLogueo.usuario;
	public DesarrolloConsultas ds = null;

	private DlloConsGrupoArticulos() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsGrupoArticulos = this;

	}

	/**
	 * Creates the instance on first call and returns that same object on every later call.
	 */
	public static DlloConsGrupoArticulos getInstance() {
		if (dlloConsGrupoArticulos == null)
			dlloConsGrupoArticulos = new DlloConsGrupoArticulos();

		return dlloConsGrupoArticulos;
	}

	/**
	 * codigoGrupo is validated by numero and written unquoted, so a value such as "abc" throws
	 * SQLException before the insert runs.
	 */
	public void inserta(String codigoGrupo, String descripcion,
			String observaciones, String estado) throws SQLException {
		String sqlInserta = new StringBuffer("insert into ").append(
				DesarrolloConsultas.tablas.get("INPFGRARTI")).append(
				".INPFGRARTI ( ").append(" CODIGOGRUPO, ").append(
				" DESCRIPCION, ").append(" OBSERVACIONES, ").append(
				" ESTADO, ").append("	USRINGRESA, ").append("	FECINGRESA ) ")
				.append(" values ( ").append(numero(codigoGrupo)).append(", ").append(
						" '").append(texto(descripcion)).append("', ").append(" '")
				.append(texto(observaciones)).append("', ").append(" '").append(
						texto(estado)).append("', ").append(" '").append(texto(currentUser))
				.append("', ").append(" CURRENT_TIMESTAMP)").toString();

		ds.dbAS.insert(sqlInserta);
	}

	/**
	 * Non-blank codigoGrupo, descripcion and estado are set, while OBSERVACIONES is set whenever
	 * it is non-null, even if blank. The trailing comma of each fragment is absorbed by USREDITA
	 * and FECEDITA, which are always present. Example: id "4", codigo null, descripcion " ",
	 * observaciones "x", estado "ACT" yields set OBSERVACIONES = 'x', ESTADO = 'ACT', USREDITA =
	 * ..., FECEDITA = CURRENT_TIMESTAMP where ID = 4.
	 */
	public void editar(String id, String codigoGrupo, String descripcion,
			String observaciones, String estado) throws SQLException {

		String sqlEdita = new StringBuffer("update ").append(
				DesarrolloConsultas.tablas.get("INPFGRARTI")).append(
				".INPFGRARTI ").append(" set ").append(
				(codigoGrupo != null && codigoGrupo.trim().length() > 0) ? new StringBuffer(
						"	CODIGOGRUPO = ").append(numero(codigoGrupo)).append(", ").toString()
						: "").append(
				(descripcion != null && descripcion.trim().length() > 0) ? new StringBuffer(
						"	DESCRIPCION = '").append(texto(descripcion)).append("', ")
						.toString()
						: "").append(
				(observaciones != null && observaciones.trim().length() >= 0) ? new StringBuffer(
						"	OBSERVACIONES = '").append(texto(observaciones)).append("', ").toString()
						: "").append(
				(estado != null && estado.trim().length() > 0) ? new StringBuffer(
						"	ESTADO = '").append(texto(estado)).append("', ").toString()
						: "").append("	USREDITA = '").append(texto(currentUser))
				.append("', ").append("	FECEDITA = CURRENT_TIMESTAMP ")
				.append(" where  ").append("	ID = ").append(numero(id)).toString();

		ds.dbAS.update(sqlEdita);
	}

	/**
	 * Logical delete by ID that leaves the audit columns as they were.
	 */
	public void eliminar(String id) throws SQLException {
		String sqlEliminaLogica = new StringBuffer("update ").append(
				DesarrolloConsultas.tablas.get("INPFGRARTI")).append(
				".INPFGRARTI ").append(" set ").append("ESTADO = ").append("'")
				.append("RET").append("'").append(" where  ").append(" ID = ")
				.append(numero(id)).toString();

		ds.dbAS.update(sqlEliminaLogica);
	}

	public String getSQL_CONSULTA_GrupoArticulos() {
		return SQL_CONSULTA_GrupoArticulos;
	}


	//******* SUB-GRUPOS DE ARTICULOS ******

	// termina en "CODIGOGRUPO = ": quien la usa agrega el codigo del grupo
	private static String SQL_CONSULTA_SubGrupoArticulos = new StringBuffer(
			"SELECT ").append(" ID, ").append(" CODIGOGRUPO, ").append(
			" CODIGOSUBGRUPO, ").append(" DESCRIPCION, ").append(
			" OBSERVACIONES, ").append(" ESTADO, ").append(" USRINGRESA ")
			.append(" from ").append(
					DesarrolloConsultas.tablas.get("INPFSGARTI")).append(
					".INPFSGARTI WHERE CODIGOGRUPO = ").toString();

	/**
	 * The subgroup row stores both the parent CODIGOGRUPO and its own CODIGOSUBGRUPO, and numero
	 * checks each one.
	 */
	public void insertaD(String codigoGrupo, String codigoSubGrupo, String descripcion,
			String observaciones, String estado) throws SQLException {
		String sqlInserta = new StringBuffer("insert into ").append(
				DesarrolloConsultas.tablas.get("INPFSGARTI")).append(
				".INPFSGARTI ( ").append(" CODIGOGRUPO, ").append(
				" CODIGOSUBGRUPO, ").append(" DESCRIPCION, ").append(
				" OBSERVACIONES, ").append(" ESTADO, ").append("	USRINGRESA, ")
				.append("	FECINGRESA ) ").append(" values ( ").append(numero(codigoGrupo))
				.append(", ").append(numero(codigoSubGrupo)).append(", ").append(
						" '").append(texto(descripcion)).append("', ").append(" '")
				.append(texto(observaciones)).append("', ").append(" '").append(texto(estado))
				.append("', ").append(" '").append(texto(currentUser)).append("', ")
				.append(" CURRENT_TIMESTAMP)").toString();

		ds.dbAS.insert(sqlInserta);

	}

	/**
	 * Same optional-field rules as editar, with CODIGOSUBGRUPO also skipped when blank. The row is
	 * matched only by ID, so after CODIGOGRUPO changes, SQL_CONSULTA_SubGrupoArticulos lists it
	 * under the new group.
	 */
	public void editarD(String id, String codigoGrupo,String codigoSubGrupo, String descripcion,
			String observaciones, String estado) throws SQLException {
		String sqlEdita = new StringBuffer("update ").append(
				DesarrolloConsultas.tablas.get("INPFSGARTI")).append(
				".INPFSGARTI ").append(" set ").append(
				(codigoGrupo != null && codigoGrupo
						.trim().length() > 0) ? new StringBuffer(
						"	CODIGOGRUPO = ").append(numero(codigoGrupo)).append(", ")
						.toString() : "").append(
							(codigoSubGrupo != null && codigoSubGrupo
								.trim().length() > 0) ? new StringBuffer(
								"	CODIGOSUBGRUPO = ").append(numero(codigoSubGrupo)).append(", ")
								.toString() : "").append(
								(descripcion != null && descripcion
				.trim().length() > 0) ? new StringBuffer(
						"	DESCRIPCION = '").append(texto(descripcion)).append("', ")
						.toString() : "").append(
				(observaciones != null && observaciones
						.trim().length() >= 0) ? new StringBuffer(
						"	OBSERVACIONES = '").append(texto(observaciones)).append(
						"', ").toString() : "").append(
						(estado != null && estado.trim()
								.length() > 0) ? new StringBuffer(
								"	ESTADO = '").append(texto(estado)).append("', ")
								.toString() : "")
				.append("	USREDITA = '").append(texto(currentUser)).append("', ")
				.append("	FECEDITA = CURRENT_TIMESTAMP ").append(
						" where  ").append("	ID = ").append(numero(id)).toString();
		ds.dbAS.update(sqlEdita);
	}

	/**
	 * Marks only the subgroup row as 'RET'; the parent group row is not touched.
	 */
	public void eliminarD(String id) throws SQLException {
		String sqlEliminaLogica =
			new StringBuffer ("update ").append(DesarrolloConsultas.tablas.get("INPFSGARTI")).append(".INPFSGARTI ")
			.append(" set ")
			.append("ESTADO = ")
			.append("'")
			.append("RET")
			.append("'")
			.append(" where  ")
			.append(" ID = ")
			.append(numero(id)).toString();
		ds.dbAS.update(sqlEliminaLogica);
	}

	public String getSQL_CONSULTA_SubGrupoArticulos() {
		return SQL_CONSULTA_SubGrupoArticulos;
	}
	
	//******* FIN DE SUB-GRUPOS DE ARTICULOS *****

	public String[][] matrizConsulta(String sql) throws SQLException {
		// Delegates to the shared DesarrolloConsultas, usually with one of the query strings here
		// plus appended conditions.
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * Doubles single quotes so text cannot end its quoted literal early, so it's becomes it''s;
	 * null stays null.
	 */
	private static String texto(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Trims and parses with BigDecimal, returning the trimmed text, so " 05 " gives 05 and "abc"
	 * or an empty string raise SQLException.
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
}
