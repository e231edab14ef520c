package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.inventarios.planos.GrupoPlanoTO;
import co.com.belnobex.mineros.inventarios.planos.SubgrupoPlanoTO;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.dbutils.BeanProcessor;

/**
 *
 * CLASE QUE PERMITE REALIZAR LAS CONSULTAS E INSERCIONES DE GRUPOS Y SUBGRUPOS DE PLANOS A LA BD MVC... LAS MATRICES QUE SE GENERAN EN
 * LAS CONSULTAS DEJAN LA ESTRUCTURA DE LAS TABLAS QUE SE IMPORTAN, DE TAL FORMA QUE SE CONSIDERAN CONTROLADORES PARA
 * LA ENTRADA DE DATOS A LA GUI.
 */

@SuppressWarnings("unchecked")
public class DlloConsGrupoPlanos {

	/**
	 * Ends in "where 1 = 1" so getGrupoPlano can append SearchCriteria text directly. The schema
	 * is read from DesarrolloConsultas.tablas when the class loads.
	 */
	private static String SQL_CONSULTA_GrupoPlanos = new StringBuffer("SELECT ").append(" ID, ").append(" CODIGOGRUPO, ")
		.append(" DESCRIPCION, ").append(" OBSERVACIONES, ").append(" ESTADO, ").append(" USRINGRESA ").append(" from ")
		.append(DesarrolloConsultas.tablas.get("PLPFGRUPOP")).append(".PLPFGRUPOP  ").append(" where ").append(" 1 = 1").toString();

	/**
	 * INSTANCIA QUE PERMITE ACCEDER A LA INSTANCIA PRINCIPAL DE LA CLASE
	 */
	private static DlloConsGrupoPlanos dlloConsGrupoPlanos = null;

	/**
	 * INSTANCIA DE LA CLASE EN LA QUE SE CREA LA CONEXION A LA BD CON LOS PARAMETROS A CONFIGURAR
	 */
	public DesarrolloConsultas ds = null;

	/**
	 * Read once when the singleton is built, so USRINGRESA and USREDITA keep the user from that
	 * moment.
	 */
	private String currentUser = VentanaLogueo.usuario;

	/**
	 *
	 * CONSTRUCTOR DE LA CLASE QUE OBTIENE LA INSTANCIA DE DESARROLLOCONSULTAS PARA EL ACCESO A LA BASE DE DATOS
	 *
	 */
	private DlloConsGrupoPlanos() {

		ds = DesarrolloConsultas.getInstance();
		// Registers this object as the single instance; getInstance then stores the same object
		// again.
		dlloConsGrupoPlanos = this;
	}

	/**
	 *
	 * METODO QUE RETORNA LA INSTANCIA UNICA DE LA CLASE, CREANDOLA SI NO EXISTE
	 *
	 * @return DlloConsGrupoPlanos
	 *
	 */
	public static DlloConsGrupoPlanos getInstance() {

		if (dlloConsGrupoPlanos == null)
			dlloConsGrupoPlanos = new DlloConsGrupoPlanos();
		return dlloConsGrupoPlanos;
	}

	private static String texto(String valor) {

		// Doubles single quotes, e.g. O'Neil becomes O''Neil. Null stays null and is appended as
		// the word null inside the quotes.
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * METODO QUE PERMITE INGRESAR INFORMACION A LA BASE DE DATOS MVC
	 *
	 * @param codigoGrupo String
	 * @param descripcion String
	 * @param observaciones String
	 * @param estado String
	 * @throws SQLException
	 */
	public void inserta(String codigoGrupo, String descripcion, String observaciones, String estado) throws SQLException {

		// codigoGrupo is written without quotes, so it must be numeric text. ID is not listed, so
		// its value comes from the database.
		String sqlInserta = new StringBuffer("insert into ").append(DesarrolloConsultas.tablas.get("PLPFGRUPOP"))
			.append(".PLPFGRUPOP ( ").append(" CODIGOGRUPO, ").append(" DESCRIPCION, ").append(" OBSERVACIONES, ")
			.append(" ESTADO, ").append("\tUSRINGRESA, ").append("\tFECINGRESA ) ").append(" values ( ").append(codigoGrupo).append(", ")
			.append(" '").append(texto(descripcion)).append("', ").append(" '").append(texto(observaciones)).append("', ").append(" '")
			.append(estado).append("', ").append(" '").append(currentUser).append("', ")
			.append(" CURRENT_TIMESTAMP)").toString();

		ds.dbAS.insert(sqlInserta);
	}

	/**
	 * EDITA UN REGISTRO A LA TABLA PLPFGRUPOP DE LA BD DB2
	 * 
	 * @param id String
	 * @param codigoGrupo String
	 * @param descripcion String
	 * @param observaciones String
	 * @param estado String
	 * @throws SQLException
	 */
	public void editar(String id, String codigoGrupo, String descripcion, String observaciones, String estado) throws SQLException {

		// Null or blank codigoGrupo, descripcion and estado are left out of SET and keep their
		// stored value. USREDITA and FECEDITA always close the list, so no trailing comma remains.
		// id and codigoGrupo are appended unquoted and must be numeric text.
		String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("PLPFGRUPOP")).append(".PLPFGRUPOP ")
			.append(" set ")
			.append(codigoGrupo != null && codigoGrupo.trim().length() > 0 ? new StringBuffer("\tCODIGOGRUPO = ").append(codigoGrupo).append(", ").toString()
				: "")
			.append(descripcion != null && descripcion.trim().length() > 0 ? new StringBuffer("\tDESCRIPCION = '").append(texto(descripcion)).append("', ")
				.toString() : "")
			.append(observaciones != null && observaciones.trim().length() >= 0 ? new StringBuffer("\tOBSERVACIONES = '").append(texto(observaciones))
				.append("', ").toString() : "")
			.append(estado != null && estado.trim().length() > 0 ? new StringBuffer("\tESTADO = '").append(estado).append("', ").toString() : "")
			.append("\tUSREDITA = '").append(currentUser).append("', ").append("\tFECEDITA = CURRENT_TIMESTAMP ").append(" where  ").append("\tID = ")
			.append(id).toString();

		ds.dbAS.update(sqlEdita);
	}

	/**
	 * METODO QUE PERMITE ELIMINAR UN REGISTRO A LA TABLA PLPFGRUPOP DE LA BD MVC. LO PASA A ESTADO RET = Retirado
	 * 
	 * @param id String
	 * @throws SQLException
	 */
	public void eliminar(String id) throws SQLException {

		// Logical delete: the row stays and only ESTADO changes to 'RET'. id is appended unquoted.
		String sqlEliminaLogica = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("PLPFGRUPOP")).append(".PLPFGRUPOP ")
			.append(" set ESTADO = ").append("'").append("RET").append("'").append(" where  ").append(" ID = ").append(id).toString();

		ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * RETORNA EL STRING DE LA CONSULTA BASE DEL MODULO
	 * 
	 * @return String
	 */
	public String getSQL_CONSULTA_GrupoPlanos() {

		return SQL_CONSULTA_GrupoPlanos;
	}

	/**
	 * This is a static initializer like the group query, so it is built when the class loads even
	 * though it is declared after the methods. It ends in "WHERE 1 = 1 " so conditions can follow.
	 */
	private static String SQL_CONSULTA_SubGrupoPlanos = new StringBuffer("SELECT ").append(" ID, ").append(" CODIGOGRUPO, ")
		.append(" CODIGOSUBGRUPO, ").append(" DESCRIPCION, ").append(" OBSERVACIONES, ").append(" ESTADO, ").append(" USRINGRESA ")
		.append(" from ").append(DesarrolloConsultas.tablas.get("PLPFSUBGPL")).append(".PLPFSUBGPL ").append("WHERE 1 = 1 ").toString();

	/**
	 * METODO QUE PERMITE INGRESAR INFORMACION A LA BASE DE DATOS MVC
	 *
	 * @param codigoGrupo String
	 * @param codigoSubGrupo String
	 * @param descripcion String
	 * @param observaciones String
	 * @param estado String
	 * @throws SQLException
	 */
	public void insertaD(String codigoGrupo, String codigoSubGrupo, String descripcion, String observaciones, String estado) throws SQLException {

		// Both codes go in unquoted and must be numeric text. The values follow the column list
		// order, not the parameter names.
		String sqlInserta = new StringBuffer("insert into ").append(DesarrolloConsultas.tablas.get("PLPFSUBGPL"))
			.append(".PLPFSUBGPL ( ").append(" CODIGOGRUPO, ").append(" CODIGOSUBGRUPO, ").append(" DESCRIPCION, ")
			.append(" OBSERVACIONES, ").append(" ESTADO, ").append("\tUSRINGRESA, ").append("\tFECINGRESA ) ").append(" values ( ")
			.append(codigoGrupo).append(", ").append(codigoSubGrupo).append(", ").append(" '").append(texto(descripcion)).append("', ")
			.append(" '").append(texto(observaciones)).append("', ").append(" '").append(estado).append("', ").append(" '").append(currentUser)
			.append("', ").append(" CURRENT_TIMESTAMP)").toString();

		ds.dbAS.insert(sqlInserta);
	}

	/**
	 * EDITA UN REGISTRO A LA TABLA PLPFSUBGPL DE LA BD DB2
	 * 
	 * @param id String
	 * @param codigoGrupo String
	 * @param codigoSubGrupo String
	 * @param descripcion String
	 * @param observaciones String
	 * @param estado String
	 * @throws SQLException
	 */
	public void editarD(String id, String codigoGrupo, String codigoSubGrupo, String descripcion, String observaciones, String estado)
		throws SQLException {

		// Same rules as editar: null or blank codes, descripcion and estado keep their stored
		// value, and the audit columns always come last.
		String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("PLPFSUBGPL")).append(".PLPFSUBGPL ")
			.append(" set ")
			.append(codigoGrupo != null && codigoGrupo.trim().length() > 0 ? new StringBuffer("\tCODIGOGRUPO = ").append(codigoGrupo).append(", ")
				.toString() : "")
			.append(codigoSubGrupo != null && codigoSubGrupo.trim().length() > 0 ? new StringBuffer("\tCODIGOSUBGRUPO = ")
				.append(codigoSubGrupo).append(", ").toString() : "")
			.append(descripcion != null && descripcion.trim().length() > 0 ? new StringBuffer("\tDESCRIPCION = '").append(texto(descripcion))
				.append("', ").toString() : "")
			.append(observaciones != null && observaciones.trim().length() >= 0 ? new StringBuffer("\tOBSERVACIONES = '").append(texto(observaciones))
				.append("', ").toString() : "")
			.append(estado != null && estado.trim().length() > 0 ? new StringBuffer("\tESTADO = '").append(estado).append("', ").toString() : "")
			.append("\tUSREDITA = '").append(currentUser).append("', ").append("\tFECEDITA = CURRENT_TIMESTAMP ").append(" where  ").append("\tID = ")
			.append(id).toString();

		ds.dbAS.update(sqlEdita);
	}

	/**
	 * METODO QUE PERMITE ELIMINAR UN REGISTRO A LA TABLA PLPFSUBGPL DE LA BD MVC. LO PASA A ESTADO RET = Retirado
	 * 
	 * @param id String
	 * @throws SQLException
	 */
	public void eliminarD(String id) throws SQLException {

		String sqlEliminaLogica = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("PLPFSUBGPL")).append(".PLPFSUBGPL ")
			.append(" set ESTADO = ").append("'").append("RET").append("'").append(" where  ").append(" ID = ").append(id).toString();

		ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * RETORNA EL STRING DE LA CONSULTA BASE DEL MODULO
	 * 
	 * @return String
	 */
	public String getSQL_CONSULTA_SubGrupoPlanos() {

		// The returned text ends in "AND CODIGOGRUPO = ", so the caller must append the group code
		// to complete it. getSubgrupoPlano uses the base text without this suffix.
		return SQL_CONSULTA_SubGrupoPlanos + " AND CODIGOGRUPO = ";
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

	public GrupoPlanoTO getGrupoPlano(SearchCriteria sc) throws SQLException {

		ResultSet rs = null;
		GrupoPlanoTO dTO = null;
		// Only the first row is mapped; further matches are ignored.
		rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA_GrupoPlanos.toString()).append(sc).toString());
		if (rs != null) {
			if (rs.next()) {
				BeanProcessor bp = new BeanProcessor();
				dTO = bp.toBean(rs, GrupoPlanoTO.class);
			}
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

	/**
	 * 
	 * @param id int
	 * @return GrupoPlanoTO
	 * @throws SQLException
	 */
	public GrupoPlanoTO getGrupoByPrimaryKey(int id) throws SQLException {

		// Finds the group whatever its ESTADO, so a group moved to RET is still returned.
		SearchCriteria sc = new SearchCriteria();
		sc.and("ID", SearchCriteria.Operador.IGUAL, id);
		return getGrupoPlano(sc);
	}

	public SubgrupoPlanoTO getSubgrupoPlano(SearchCriteria sc) throws SQLException {

		ResultSet rs = null;
		SubgrupoPlanoTO dTO = null;
		// The SearchCriteria text follows "WHERE 1 = 1 " directly, without the CODIGOGRUPO suffix
		// that getSQL_CONSULTA_SubGrupoPlanos adds.
		rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA_SubGrupoPlanos.toString()).append(sc).toString());
		if (rs != null) {
			if (rs.next()) {
				BeanProcessor bp = new BeanProcessor();
				dTO = bp.toBean(rs, SubgrupoPlanoTO.class);
			}
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

	/**
	 * 
	 * @param id int
	 * @return SubgrupoPlanoTO
	 * @throws SQLException
	 */
	public SubgrupoPlanoTO getSubgrupoByPrimaryKey(int id) throws SQLException {

		// Finds the subgroup whatever its ESTADO, including RET.
		SearchCriteria sc = new SearchCriteria();
		sc.and("ID", SearchCriteria.Operador.IGUAL, id);
		return getSubgrupoPlano(sc);
	}
}
