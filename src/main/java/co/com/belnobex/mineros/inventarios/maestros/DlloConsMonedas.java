package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

/**
 *
 * CLASE QUE PERMITE REALIZAR LAS CONSULTAS E INSERCIONES DE MONEDAS A LA BD MVC... LAS MATRICES QUE SE GENERAN EN
 * LAS CONSULTAS DEJAN LA ESTRUCTURA DE LAS TABLAS QUE SE IMPORTAN, DE TAL FORMA QUE SE CONSIDERAN CONTROLADORES PARA
 * LA ENTRADA DE DATOS A LA GUI.
 */

public class DlloConsMonedas {

	/**
	 * Built once when the class loads, with library names read from DesarrolloConsultas.tablas, so
	 * that map must be filled before this class is first used. The query ends with "AND 1 = 1"
	 * inside the ON clause, so callers can append more "AND ..." conditions. On this inner join
	 * those conditions filter rows the same way a WHERE would.
	 */
	private static String SQL_CONSULTA_Monedas = new StringBuffer("SELECT ").append(" A.ID, ").append(" A.CODMONEDA, ")
		.append(" A.DESCRIPCION, ").append(" A.PAIS AS IDPAIS, ").append(" B.PAIS, ").append(" A.SIMBOLO, ").append(" A.OBSERVACIONES, ")
		.append(" A.ESTADO, ").append(" A.USRINGRESA ").append(" from ").append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA ")
		.append(" A ").append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("NIPFPAIS")).append(".NIPFPAIS ").append(" B ").append(" ON ")
		.append(" A.PAIS = B.ID ").append(" AND ").append(" 1 = 1").toString();

	/**
	 * INSTANCIA QUE PERMITE ACCEDER A LA INSTANCIA PRINCIPAL DE LA CLASE
	 */
	private static DlloConsMonedas dlloConsMonedas = null;

	/**
	 * INSTANCIA DE LA CLASE EN LA QUE SE CREA LA CONEXION A LA BD CON LOS PARAMETROS A CONFIGURAR
	 */
	public DesarrolloConsultas ds = null;

	/**
	 * Read once, when the single instance is built, so these statements never see later changes to
	 * VentanaLogueo.usuario.
	 */
	private String currentUser = VentanaLogueo.usuario;

	/**
	 *
	 * CONSTRUCTOR DE LA CLASE QUE OBTIENE LA INSTANCIA DE DESARROLLOCONSULTAS PARA EL ACCESO A LA BASE DE DATOS
	 *
	 */
	private DlloConsMonedas() {

		ds = DesarrolloConsultas.getInstance();
		dlloConsMonedas = this;
	}

	/**
	 *
	 * METODO QUE RETORNA LA INSTANCIA UNICA DE LA CLASE, CREANDOLA SI NO EXISTE
	 *
	 * @return DlloConsMonedas
	 *
	 */
	public static DlloConsMonedas getInstance() {

		if (dlloConsMonedas == null)
			dlloConsMonedas = new DlloConsMonedas();
		return dlloConsMonedas;
	}

	/**
	 * METODO QUE PERMITE INGRESAR INFORMACION A LA BASE DE DATOS MVC
	 *
	 * @param codigoMoneda String
	 * @param descripcion String
	 * @param pais String
	 * @param simbolo String
	 * @param observaciones String
	 * @param estado String
	 * @throws SQLException
	 */
	public void inserta(String codigoMoneda, String descripcion, String pais, String simbolo, String observaciones, String estado)
		throws SQLException {

		// Text values are quoted and passed through escapaTexto. pais goes in without quotes, so
		// it must be the numeric country id. estado and currentUser are quoted as given. A null
		// text value ends up stored as the literal 'null'.
		String sqlInserta = new StringBuffer("insert into ").append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA ( ")
			.append(" CODMONEDA, ").append(" DESCRIPCION, ").append(" PAIS, ").append(" SIMBOLO, ").append(" OBSERVACIONES, ").append(" ESTADO, ")
			.append("\tUSRINGRESA, ").append("\tFECINGRESA ) ").append(" values ( ").append(" '").append(escapaTexto(codigoMoneda)).append("', ")
			.append(" '").append(escapaTexto(descripcion)).append("', ").append(pais).append(", ").append(" '").append(escapaTexto(simbolo)).append("', ").append(" '")
			.append(escapaTexto(observaciones)).append("', ").append(" '").append(estado).append("', ").append(" '").append(currentUser).append("', ")
			.append(" CURRENT_TIMESTAMP)").toString();

		ds.dbAS.insert(sqlInserta);
	}

	/**
	 * EDITA UN REGISTRO A LA TABLA COPFMONEDA DE LA BD DB2
	 *
	 * @param id String
	 * @param codigoMoneda String
	 * @param descripcion String
	 * @param pais String
	 * @param simbolo String
	 * @param observaciones String
	 * @param estado String
	 * @throws SQLException
	 */
	public void editar(String id, String codigoMoneda, String descripcion, String pais, String simbolo, String observaciones, String estado)
		throws SQLException {

		// A null or blank field is left out and keeps its stored value. OBSERVACIONES is the
		// exception: it is written for any non-null value, blank included. Each piece ends in ", "
		// and the fixed USREDITA and FECEDITA tail always closes the list, so the SET clause is
		// valid whichever fields are present. id goes in unquoted and must be numeric.
		String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA ").append(" set ")
			.append(codigoMoneda != null && codigoMoneda.trim().length() > 0 ? new StringBuffer("\tCODMONEDA = '").append(escapaTexto(codigoMoneda)).append("', ")
				.toString() : "")
			.append(descripcion != null && descripcion.trim().length() > 0 ? new StringBuffer("\tDESCRIPCION = '").append(escapaTexto(descripcion)).append("', ")
				.toString() : "")
			.append(pais != null && pais.trim().length() > 0 ? new StringBuffer("\tPAIS = ").append(pais).append(", ").toString() : "")
			.append(simbolo != null && simbolo.trim().length() > 0 ? new StringBuffer("\tSIMBOLO = '").append(escapaTexto(simbolo)).append("', ").toString() : "")
			.append(observaciones != null && observaciones.trim().length() >= 0 ? new StringBuffer("\tOBSERVACIONES = '").append(escapaTexto(observaciones))
				.append("', ").toString() : "")
			.append(estado != null && estado.trim().length() > 0 ? new StringBuffer("\tESTADO = '").append(estado).append("', ").toString() : "")
			.append("\tUSREDITA = '").append(currentUser).append("', ").append("\tFECEDITA = CURRENT_TIMESTAMP ").append(" where  ").append("\tID = ")
			.append(id).toString();

		ds.dbAS.update(sqlEdita);
	}

	/**
	 * METODO QUE PERMITE ELIMINAR UN REGISTRO A LA TABLA COPFMONEDA DE LA BD MVC. LO PASA A ESTADO RET = Retirado
	 *
	 * @param id String
	 * @throws SQLException
	 */
	public void eliminar(String id) throws SQLException {

		// Logical delete: the row stays and only ESTADO becomes 'RET'. USREDITA and FECEDITA are
		// left unchanged.
		String sqlEliminaLogica = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA ")
			.append(" set ESTADO = ").append("'").append("RET").append("'").append(" where  ").append(" ID = ").append(id).toString();

		ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * RETORNA EL STRING DE LA CONSULTA BASE DEL MODULO
	 *
	 * @return String
	 */
	public String getSQL_CONSULTA_Monedas() {

		return SQL_CONSULTA_Monedas;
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
	 *
	 * @return DesarrolloConsultas
	 */
	public DesarrolloConsultas getDsppal() {

		return ds;
	}

	public String getSqlPaises() {

		String sql = new StringBuffer("SELECT ID, CODPAIS, PAIS").append(" FROM ").append(DesarrolloConsultas.tablas.get("NIPFPAIS"))
			.append(".NIPFPAIS ").toString();

		return sql;

	}

	/**
	 * Doubles each single quote so the value stays inside its SQL literal, e.g. D'OR becomes
	 * D''OR. A null value is returned as null.
	 */
	private static String escapaTexto(String valor) {

		return valor == null ? null : valor.replace("'", "''");
	}

}
