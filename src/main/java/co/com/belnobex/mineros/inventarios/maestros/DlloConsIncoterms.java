package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

/**
 *
 * CLASE QUE PERMITE REALIZAR LAS CONSULTAS E INSERCIONES DE INCOTERMS Y SUS RESPONSABLES A LA BD MVC... LAS MATRICES QUE SE GENERAN EN
 * LAS CONSULTAS DEJAN LA ESTRUCTURA DE LAS TABLAS QUE SE IMPORTAN, DE TAL FORMA QUE SE CONSIDERAN CONTROLADORES PARA
 * LA ENTRADA DE DATOS A LA GUI.
 */

public class DlloConsIncoterms {

	/**
	 * Ends in "where 1 = 1" so callers can append conditions directly. The schema comes from
	 * DesarrolloConsultas.tablas when the class loads.
	 */
	private static String SQL_CONSULTA_Incoterms = new StringBuffer("SELECT ").append(" ID, ").append(" MODOTRANSPORTE, ").append(" GRUPO, ")
		.append(" INCOTERMS, ").append(" SIGNIFICADO, ").append(" OBSERVACIONES, ").append(" ESTADO, ").append(" USRINGRESA ").append(" from ")
		.append(DesarrolloConsultas.tablas.get("INPFINCOTE")).append(".INPFINCOTE  ").append(" where ").append(" 1 = 1").toString();

	/**
	 * INSTANCIA QUE PERMITE ACCEDER A LA INSTANCIA PRINCIPAL DE LA CLASE
	 */
	private static DlloConsIncoterms dlloConsIncoterms = null;

	/**
	 * INSTANCIA DE LA CLASE EN LA QUE SE CREA LA CONEXION A LA BD CON LOS PARAMETROS A CONFIGURAR
	 */
	public DesarrolloConsultas ds = null;

	/**
	 * Read once when the singleton is built, so a later change to VentanaLogueo.usuario does not
	 * reach the audit columns.
	 */
	private String currentUser = VentanaLogueo.usuario;

	/**
	 *
	 * CONSTRUCTOR DE LA CLASE QUE OBTIENE LA INSTANCIA DE DESARROLLOCONSULTAS PARA EL ACCESO A LA BASE DE DATOS
	 *
	 */
	private DlloConsIncoterms() {

		ds = DesarrolloConsultas.getInstance();
		// Registers this object as the single instance before getInstance returns it.
		dlloConsIncoterms = this;
	}

	/**
	 *
	 * METODO QUE RETORNA LA INSTANCIA UNICA DE LA CLASE, CREANDOLA SI NO EXISTE
	 *
	 * @return DlloConsIncoterms
	 *
	 */
	public static DlloConsIncoterms getInstance() {

		if (dlloConsIncoterms == null)
			dlloConsIncoterms = new DlloConsIncoterms();
		return dlloConsIncoterms;
	}

	/**
	 * METODO QUE PERMITE INGRESAR INFORMACION A LA BASE DE DATOS MVC
	 *
	 * @param modoTransporte String
	 * @param grupo String
	 * @param incoterms String
	 * @param significado String
	 * @param observaciones String
	 * @param estado String
	 * @throws SQLException
	 */
	public void inserta(String modoTransporte, String grupo, String incoterms, String significado, String observaciones, String estado)
		throws SQLException {

		// incoterms, significado and observaciones pass through esc, so a single quote in them is
		// doubled. ID is left to the database.
		String sqlInserta = new StringBuffer("insert into ").append(DesarrolloConsultas.tablas.get("INPFINCOTE"))
			.append(".INPFINCOTE ( ").append(" MODOTRANSPORTE, ").append(" GRUPO, ").append(" INCOTERMS, ").append(" SIGNIFICADO, ")
			.append(" OBSERVACIONES, ").append(" ESTADO, ").append("\tUSRINGRESA, ").append("\tFECINGRESA ) ").append(" values ( ")
			.append(" '").append(modoTransporte).append("', ").append(" '").append(grupo).append("', ").append(" '").append(esc(incoterms))
			.append("', ").append(" '").append(esc(significado)).append("', ").append(" '").append(esc(observaciones)).append("', ").append(" '")
			.append(estado).append("', ").append(" '").append(currentUser).append("', ").append(" CURRENT_TIMESTAMP)").toString();

		ds.dbAS.insert(sqlInserta);
	}

	/**
	 * EDITA UN REGISTRO A LA TABLA INPFINCOTE DE LA BD DB2
	 *
	 * @param id String
	 * @param modoTransporte String
	 * @param grupo String
	 * @param incoterms String
	 * @param significado String
	 * @param observaciones String
	 * @param estado String
	 * @throws SQLException
	 */
	public void editar(String id, String modoTransporte, String grupo, String incoterms, String significado, String observaciones, String estado)
		throws SQLException {

		// Null or blank fields other than observaciones are left out of SET and keep their stored
		// value. USREDITA and FECEDITA always close the list, so no trailing comma remains. id is
		// appended unquoted.
		String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("INPFINCOTE")).append(".INPFINCOTE ").append(" set ")
			.append(modoTransporte != null && modoTransporte.trim().length() > 0 ? new StringBuffer("\tMODOTRANSPORTE = '").append(modoTransporte)
				.append("', ").toString() : "")
			.append(grupo != null && grupo.trim().length() > 0 ? new StringBuffer("\tGRUPO = '").append(grupo).append("', ").toString() : "")
			.append(incoterms != null && incoterms.trim().length() > 0 ? new StringBuffer("\tINCOTERMS = '").append(esc(incoterms)).append("', ")
				.toString() : "")
			.append(significado != null && significado.trim().length() > 0 ? new StringBuffer("\tSIGNIFICADO = '").append(esc(significado)).append("', ")
				.toString() : "")
			.append(observaciones != null && observaciones.trim().length() >= 0 ? new StringBuffer("\tOBSERVACIONES = '").append(esc(observaciones))
				.append("', ").toString() : "")
			.append(estado != null && estado.trim().length() > 0 ? new StringBuffer("\tESTADO = '").append(estado).append("', ").toString() : "")
			.append("\tUSREDITA = '").append(currentUser).append("', ").append("\tFECEDITA = CURRENT_TIMESTAMP ").append(" where  ").append("\tID = ")
			.append(id).toString();

		ds.dbAS.update(sqlEdita);
	}

	/**
	 * METODO QUE PERMITE ELIMINAR UN REGISTRO A LA TABLA INPFINCOTE DE LA BD MVC. LO PASA A ESTADO RET = Retirado
	 *
	 * @param id String
	 * @throws SQLException
	 */
	public void eliminar(String id) throws SQLException {

		// Logical delete: the row is kept with ESTADO 'RET'.
		String sqlEliminaLogica = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("INPFINCOTE")).append(".INPFINCOTE ")
			.append(" set ESTADO = ").append("'").append("RET").append("'").append(" where  ").append(" ID = ").append(id).toString();

		ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * RETORNA EL STRING DE LA CONSULTA BASE DEL MODULO
	 *
	 * @return String
	 */
	public String getSQL_CONSULTA_Incoterms() {

		return SQL_CONSULTA_Incoterms;
	}

	/**
	 * There is no WHERE clause. The text ends inside the ON condition with "TOBIN.INCOTERMS = ",
	 * so the caller must append the incoterms value, and anything appended after it also belongs
	 * to the join condition. The inner join returns only rows whose CODOBLIGACION matches an
	 * INPFOBLINC ID, whatever their ESTADO.
	 */
	private static String SQL_CONSULTA_ResponsablesIncoterms = new StringBuffer("SELECT  TOBIN.ID,  TOBIN.INCOTERMS,  TOBIN.CODOBLIGACION, ")
		.append(" TOBLI.DESCRIPCION AS OBLIGACION,  TOBIN.RESPONSABLE,  TOBIN.ESTADO,  TOBIN.USRINGRESA ").append(" FROM ")
		.append(DesarrolloConsultas.tablas.get("INPFOBINCO")).append(".INPFOBINCO TOBIN INNER JOIN ")
		.append(DesarrolloConsultas.tablas.get("INPFOBLINC")).append(".INPFOBLINC TOBLI ON ")
		.append(" TOBIN.CODOBLIGACION = TOBLI.ID AND TOBIN.INCOTERMS = ").toString();

	/**
	 * METODO QUE PERMITE INGRESAR INFORMACION A LA BASE DE DATOS MVC
	 *
	 * @param incoterms String
	 * @param codigoObligacion String
	 * @param responsable String
	 * @param estado String
	 * @throws SQLException
	 */
	public void insertaD(String incoterms, String codigoObligacion, String responsable, String estado) throws SQLException {

		// incoterms and codigoObligacion go in unquoted, so both must be numeric text.
		// CODOBLIGACION is the value joined to INPFOBLINC.ID in the responsables query.
		String sqlInserta = new StringBuffer("insert into ").append(DesarrolloConsultas.tablas.get("INPFOBINCO"))
			.append(".INPFOBINCO ( ").append(" INCOTERMS, ").append(" CODOBLIGACION, ").append(" RESPONSABLE, ").append(" ESTADO, ")
			.append("\tUSRINGRESA, ").append("\tFECINGRESA ) ").append(" values ( ").append(incoterms).append(", ").append(codigoObligacion)
			.append(", ").append(" '").append(responsable).append("', ").append(" '").append(estado).append("', ").append(" '")
			.append(currentUser).append("', ").append(" CURRENT_TIMESTAMP)").toString();

		ds.dbAS.insert(sqlInserta);
	}

	/**
	 * EDITA UN REGISTRO A LA TABLA INPFOBINCO DE LA BD DB2
	 *
	 * @param id String
	 * @param incoterms String
	 * @param codigoObligacion String
	 * @param responsable String
	 * @param estado String
	 * @throws SQLException
	 */
	public void editarD(String id, String incoterms, String codigoObligacion, String responsable, String estado) throws SQLException {

		// This table has no OBSERVACIONES column. Null or blank fields keep their stored value,
		// and the audit columns always come last.
		String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("INPFOBINCO")).append(".INPFOBINCO ").append(" set ")
			.append(incoterms != null && incoterms.trim().length() > 0 ? new StringBuffer("\tINCOTERMS = ").append(incoterms).append(", ").toString()
				: "")
			.append(codigoObligacion != null && codigoObligacion.trim().length() > 0 ? new StringBuffer("\tCODOBLIGACION = ")
				.append(codigoObligacion).append(", ").toString() : "")
			.append(responsable != null && responsable.trim().length() > 0 ? new StringBuffer("\tRESPONSABLE = '").append(responsable).append("', ")
				.toString() : "")
			.append(estado != null && estado.trim().length() > 0 ? new StringBuffer("\tESTADO = '").append(estado).append("', ").toString() : "")
			.append("\tUSREDITA = '").append(currentUser).append("', ").append("\tFECEDITA = CURRENT_TIMESTAMP ").append(" where  ").append("\tID = ")
			.append(id).toString();

		ds.dbAS.update(sqlEdita);
	}

	/**
	 * METODO QUE PERMITE ELIMINAR UN REGISTRO A LA TABLA INPFOBINCO DE LA BD MVC. LO PASA A ESTADO RET = Retirado
	 *
	 * @param id String
	 * @throws SQLException
	 */
	public void eliminarD(String id) throws SQLException {

		String sqlEliminaLogica = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("INPFOBINCO")).append(".INPFOBINCO ")
			.append(" set ESTADO = ").append("'").append("RET").append("'").append(" where  ").append(" ID = ").append(id).toString();

		ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * RETORNA EL STRING DE LA CONSULTA BASE DEL MODULO
	 *
	 * @return String
	 */
	public String getSQL_CONSULTA_ResponsablesIncoterms() {

		return SQL_CONSULTA_ResponsablesIncoterms;
	}

	/**
	 * EJECUTA CUALQUIER CONSULTA QUE SE PASA EN EL PARAMETRO
	 *
	 * @param sql String
	 * @return String [][]
	 * @throws SQLException
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {

		return ds.matrizConsulta(sql);
	}

	/**
	 * RETORNA LA CONEXION AL DESARROLLOCONSULTA PRINCIPAL DE LA CLASE
	 *@return DesarrolloConsultas
	 */
	public DesarrolloConsultas getDsppal() {

		return ds;
	}

	/**
	 * DUPLICA LAS COMILLAS SIMPLES DE UN VALOR DE TEXTO PARA LA SENTENCIA SQL
	 */
	private static String esc(String valor) {

		// Example: L'Air becomes L''Air. Null stays null.
		return valor == null ? null : valor.replace("'", "''");
	}

	public String getSqlObligaciones() {

		// NOT LIKE 'RET' has no wildcard, so it drops exactly the rows whose ESTADO is RET. Under
		// SQL rules, rows with a null ESTADO are dropped too. Unlike the static queries, tablas is
		// read on each call.
		String sql = new StringBuffer("SELECT ").append("\tID, ").append("\tCODIGOOBLIGACION, ").append(" DESCRIPCION").append(" FROM ")
			.append(DesarrolloConsultas.tablas.get("INPFOBLINC")).append(".INPFOBLINC WHERE ESTADO NOT LIKE ").append("'").append("RET").append("'")
			.toString();
		return sql;

	}

}
