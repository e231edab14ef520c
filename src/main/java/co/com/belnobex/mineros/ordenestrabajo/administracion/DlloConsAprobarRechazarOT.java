/*
 * Builds the SQL for work-order requests and their detail items, and runs inserts, updates and
 * deletes through the dbAS handle of the shared DesarrolloConsultas instance. One lazily created
 * instance keeps that handle and the login read when it was built, and writes that login into
 * audit columns. The getSQL and getParametros methods only return SQL text for callers to run, for
 * example through matrizConsulta. inserta, eliminar, editar and creaOT run their statements
 * directly. creaOT inserts an order, reads back its generated key, derives a check digit from that
 * key with calcularDigitoChequeo, and then stores the digit with a second update.
 */
package co.com.belnobex.mineros.ordenestrabajo.administracion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.ordenestrabajo.common.calculoDigitoChequeo;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Every table name is prefixed with the schema found under the same key in
 * DesarrolloConsultas.tablas. That map must therefore be filled before any SQL here is built.
 */
public class DlloConsAprobarRechazarOT implements calculoDigitoChequeo{

	/**
	 * Built once, when the class is initialised, so the tablas lookups happen at that moment and
	 * are never repeated. Code and description come from the inventory article when
	 * PERTENECEINVENTARIO is 'S', from the per-order-type work article when it is 'N', and
	 * otherwise from the detail's own DESCRIPCION with an empty code. GEPFTIPOOT is the only inner
	 * join, so a detail whose header has no matching order type is dropped. The GEPFORDENT join
	 * matches on both request number and item. The text ends inside its WHERE clause, and there is
	 * no ORDER BY.
	 */
	private static String SQL_CONSULTA_Solicitudes = new StringBuffer("SELECT ")
		.append(" ENS.NUMEROSOLICITUD AS \"NÚMERO SOLICITUD\", ")
		.append(" DSO.ITEM AS \"ÍTEM\", ")
		.append(" DSO.PERTENECEINVENTARIO AS \"PERTENECE A INVENTARIO\", ")
		.append(" DSO.IDARTICULOINVENTARIO, ")
		.append(" DSO.IDARTICULOTRABAJOPORTOT, ")
		.append(" (CASE WHEN DSO.PERTENECEINVENTARIO = 'S' THEN CAST(ARTI.CODIGOARTICULO AS VARCHAR(10)) ELSE (CASE WHEN DSO.PERTENECEINVENTARIO = 'N' THEN TTOT.CODIGO ELSE '' END) END) AS \"CÓDIGO ARTÍCULO\",")
		.append(" (CASE WHEN DSO.PERTENECEINVENTARIO = 'S' THEN ARTI.DESCRIPCION ELSE (CASE WHEN DSO.PERTENECEINVENTARIO = 'N' THEN TTOT.DESCRIPCION ELSE DSO.DESCRIPCION END) END) AS \"DESCRIPCIÓN ARTÍCULO\",")
		.append(" COALESCE(DSO.VALOR,0) VALOR, ")
		.append(" DSO.TIENEPLANO AS \"TIENE PLANO\",")
		.append(" DSO.IDPLANO, ")
		.append(" PLA.CODIGOPLANO,")
		.append(" DSO.TIENEESPECIFICACIONTECNICA AS \"TIENE ESPECIFICACIÓN\", ")
		.append(" DSO.IDESPECIFICACIONTECNICA, ")
		.append(" EST.NROESPEC,")
		.append(" DSO.TIENERASTREABILIDAD, ")
		.append(" DSO.IDRASTREABILIDAD, ")
		.append(" RAS.CODIGOGRUPO,")
		.append(" DSO.CANTIDADREQUERIDA AS \"CANTIDAD REQUERIDA\", ")
		.append(" DSO.FECAPRUEBA AS \"FECHA APROBACIÓN\", ")
		.append(" DSO.FECHAREQUERIDA AS \"FECHA REQUERIDA\", ")
		.append(" DSO.OBSERVACIONES, ")
		.append(" DSO.IDRAZONRECHAZO, ")
		.append(" CAU.CODCAUSAL AS \"RAZÓN RECHAZO\" , ")
		.append(" DSO.ESTADO, ")
		.append(" DSO.USRINGRESA AS USRINGRESA, ")
		.append(" ENS.IDTIPOOT, ")
		.append(" TOT.CODIGO AS \"TIPO OT\", ")
		.append(" ENS.FECHASOLICITUD AS \"FECHA SOLICITUD\", ")
		.append(" ENS.IDPROYECTO, ")
		.append(" PRO.CODIGOPROYECTO AS \"PROYECTO\", ")
		.append(" ENS.IDCENTRODECOSTOS, ")
		.append(" CEN.CODCENCOSTOS AS \"CENTRO DE COSTOS\", ")
		.append(" ENS.IDSOLICITANTE, ")
		.append(" TER.IDENTIFICACION AS \"IDENTIFICACION SOLICITANTE\",")
		.append(" ENS.USRINGRESA, ")
		.append(" ORD.IDOTNOPASACONTROLCALIDAD, ")
		.append(" DSO.OTCONGASTOSINDIRECTOS, ")
		.append(" (CASE WHEN DSO.PERTENECEINVENTARIO = 'N' THEN TTOT.IDUNIDADMEDIDA ELSE ARTI.UNIDADMEDIDA END) AS UNIDADMEDIDA,")
		.append(" TUSU.ID AS IDUSUARIOSOLICITA ")
		.append(" from ").append(DesarrolloConsultas.tablas.get("GEPFDETSOT")).append(".GEPFDETSOT DSO ")
		.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ARTI ON DSO.IDARTICULOINVENTARIO = ARTI.ID")
		.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTRATOT")).append(".GEPFTRATOT TTOT ON DSO.IDARTICULOTRABAJOPORTOT = TTOT.ID")
		.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("PLPFPLANOS")).append(".PLPFPLANOS PLA ON PLA.ID = DSO.IDPLANO ")
		.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("ESPFESPTEC")).append(".ESPFESPTEC EST ON EST.ID = DSO.IDESPECIFICACIONTECNICA ")
		.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("RAPFRGRUPO")).append(".RAPFRGRUPO RAS ON RAS.ID = DSO.IDRASTREABILIDAD ")
		.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFCAUSAL")).append(".INPFCAUSAL CAU ON CAU.ID = DSO.IDRAZONRECHAZO ")
		.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFENCSOT")).append(".GEPFENCSOT ENS ON ENS.NUMEROSOLICITUD = DSO.IDNUMEROSOLICITUD")
		.append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT ON TOT.ID = ENS.IDTIPOOT ")
		.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFPROYEC")).append(".COPFPROYEC PRO ON ENS.IDPROYECTO = PRO.ID")
		.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS CEN ON ENS.IDCENTRODECOSTOS = CEN.ID")
		.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER TER ON ENS.IDSOLICITANTE = TER.ID")
		.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO TUSU ON TUSU.LOGIN = DSO.USRINGRESA")
		.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT ORD ON ORD.IDSOLICITUDOT = ENS.NUMEROSOLICITUD AND ORD.IDITEMSOLICITUD = DSO.ITEM")
		.append("  WHERE ")
		.append(" DSO.ESTADO IN ('").append("DIL").append("','").append("RZD").append("','").append("APR").append("','").append("CAN").append("')").toString();

	/**
	 * Holds the single instance. The constructor also assigns it, so it is set as soon as
	 * construction finishes.
	 */
	private static DlloConsAprobarRechazarOT dlloConsAprobarRechazarOT = null;

	/**
	 * Public, and the same object that getDsppal returns. Every statement in this class runs
	 * through its dbAS member.
	 */
	public DesarrolloConsultas ds = null;

	/**
	 * Copied from VentanaLogueo.usuario once, when the single instance is built, so later changes
	 * to that static login do not reach the USRINGRESA and USREDITA values written here.
	 * getSQLCentrocostos, by contrast, reads VentanaLogueo.usuario on every call.
	 */
	private String currentUser = VentanaLogueo.usuario;

	private DlloConsAprobarRechazarOT() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsAprobarRechazarOT = this;
	}

	/**
	 * Retorna un objeto de la clase DlloConsAprobarRechazarOT la cual es unica para este caso.
	 * @return - instancia unica de la clase.
	 */
	public static DlloConsAprobarRechazarOT getInstance()
	{
		if (dlloConsAprobarRechazarOT == null)
			dlloConsAprobarRechazarOT = new DlloConsAprobarRechazarOT();
        return dlloConsAprobarRechazarOT;
	}

	/**
	 * Duplica las comillas simples para que el valor no cierre el literal SQL.
	 */
	private static String escaparComillas(String valor) {
		// Example: O'Brien becomes O''Brien. A null argument comes back as null, and
		// StringBuffer.append then writes it as the four letters null.
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Inserts one request header with the fixed state DIL, the cached login and the database's
	 * CURRENT_TIMESTAMP. The id arguments are appended without quotes, so each must already be
	 * numeric literal text. The date and observation arguments are quoted and escaped.
	 */
	public void inserta(String idTipoOT,
						String fechaSolicitud,
						String idProyecto,
						String idCentroCostos,
						String idSolicitante,
						String observaciones,
						String estado) throws SQLException
						{
		String sqlInserta = new StringBuffer("insert into ")
				.append(DesarrolloConsultas.tablas.get("GEPFENCSOT")).append(".GEPFENCSOT ( ")
				.append(" IDTIPOOT, ")
				.append(" FECHASOLICITUD, ")
				.append(" IDPROYECTO, ")
				.append(" IDCENTRODECOSTOS, ")
				.append(" IDSOLICITANTE, ")
				.append(" OBSERVACIONES, ")
				.append(" ESTADO, ")
				.append("\tUSRINGRESA, ")
				.append("\tFECINGRESA ) ")
				.append(" values ( ")
				.append(" ").append(idTipoOT).append(", ")
				.append(" '").append(escaparComillas(fechaSolicitud)).append("', ")
				.append(" ").append(idProyecto).append(", ")
				.append(" ").append(idCentroCostos).append(", ")
				.append(" ").append(idSolicitante).append(", ")
				.append(" '").append(escaparComillas(observaciones)).append("', ")
				.append(" '").append("DIL").append("', ")
				.append(" '").append(currentUser).append("', ")
				.append(" CURRENT_TIMESTAMP").append(")")
				.toString();
		// Any SQLException from the database is passed on to the caller unchanged.
		ds.dbAS.insert(sqlInserta);
	}
	
	/**
	 * Removes the detail row for the given request number and item with a real DELETE; no state
	 * column is changed. Both keys are appended without quotes, as numeric text.
	 */
	public void eliminar(String idNumeroSolicitud, String item) throws SQLException {
		String sqlEliminaLogica = new StringBuffer("delete from ").append(DesarrolloConsultas.tablas.get("GEPFDETSOT")).append(".GEPFDETSOT ")
				 .append(" where  ")
				 .append(" IDNUMEROSOLICITUD = ").append(idNumeroSolicitud)
				 .append(" AND ITEM = ").append(item)
				 .toString();
				ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * The returned text ends with the state IN list, so a caller can append further AND conditions
	 * before running it.
	 */
	public String getSQL_CONSULTA_Solicitudes() {
		return SQL_CONSULTA_Solicitudes;
	}

	/**
	 * The SET list is assembled from optional parts. A rejection reason is written only when
	 * non-blank. Observations are written whenever non-null, so an empty string clears the column.
	 * State is written only when non-blank. Each optional part ends in a comma, which is valid
	 * because FECAPRUEBA, USREDITA and FECEDITA always follow it. Example:
	 * editar("15","2",null,null,"APR") sets ESTADO = 'APR' plus the three fixed columns on item 2
	 * of request 15. Any edit, including a rejection, restamps FECAPRUEBA.
	 */
	public void editar(String idNumeroSolicitud,String item,String idrazonrechazo,String observaciones, String estado) throws SQLException {
		String sqlEdita = new 
		StringBuffer("update ").append(DesarrolloConsultas.tablas.get("GEPFDETSOT")).append(".GEPFDETSOT ")
		 .append(" set ")
		 .append(idrazonrechazo!=null && idrazonrechazo.trim().length()>0?(new StringBuffer("\tIDRAZONRECHAZO = ").append(idrazonrechazo).append(", ")).toString():"")
		 .append(observaciones!=null? (new StringBuffer("\tOBSERVACIONES = '").append(escaparComillas(observaciones)).append("', ")).toString():" ")
		 .append(estado!=null && estado.trim().length()>0?(new StringBuffer("\tESTADO = '").append(escaparComillas(estado)).append("', ")).toString():"")
		 .append("\tFECAPRUEBA = CURRENT_TIMESTAMP, ")
		 .append("\tUSREDITA = '").append(currentUser).append("', ")
		 .append("\tFECEDITA = CURRENT_TIMESTAMP ")
		 .append(" where  ")
		 .append("\tITEM = ").append(item)
		 .append(" AND IDNUMEROSOLICITUD = ").append(idNumeroSolicitud)
		 .toString();
		// One statement per call. An item or request number that matches no row changes nothing.
		ds.dbAS.update(sqlEdita);
	}

	/**
	 * Passes the SQL through unchanged; the shape of the returned matrix is decided by
	 * DesarrolloConsultas.matrizConsulta.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	/**
	 * Lists order types not in state RET, ordered by ID. NOT LIKE with no wildcard works here as
	 * an exact-value exclusion.
	 */
	public String getParametrosIdtipoot() {
		String sql = new StringBuffer("select CODIGO, ID from ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"))
						.append(".GEPFTIPOOT ")
						.append(" WHERE ESTADO NOT LIKE '").append("RET").append("' ")
						.append("ORDER BY ID ASC")
						.toString();
		return sql;
	}

	/**
	 * Lists the projects for which this login is a responsible user, joining through COPFRESPPR to
	 * TUSUARIO. Both the stored login and the argument are trimmed before the comparison. A null
	 * argument throws NullPointerException at trim.
	 */
	public String getSQLProyecto(String loginUsuario) {
		StringBuffer sql = new StringBuffer("SELECT \n");
		sql.append("PY.ID, PY.CODIGOPROYECTO AS \"CODIGO PROYECTO\", PY.DESCRIPCION ")
			.append(" FROM \n")
			.append(DesarrolloConsultas.tablas.get("COPFPROYEC")).append(".COPFPROYEC PY\n")
			.append("inner join \n")
			.append(DesarrolloConsultas.tablas.get("COPFRESPPR")).append(".COPFRESPPR resp\n")
			.append("ON  resp.CODIGOPROYECTO = PY.ID\n")
			.append("inner join \n")
			.append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO usr\n")
			.append("ON  resp.USUARIORESPONSABLE = usr.ID\n")
			.append("WHERE TRIM(usr.LOGIN) = '").append(escaparComillas(loginUsuario.trim())).append("' \n");

		return sql.toString();
	}

	/**
	 * Lists cost centres not in state RET on which the logged-in user is the centre's responsible
	 * person, an authorised user with PERTOAUTORIZ 'A', the responsible person of the centre's
	 * division, or a division-authorised user. Each left join can add rows for one centre, so
	 * DISTINCT folds them back to one row per centre. COALESCE turns a missing division row into 0
	 * before it is compared with usr.id.
	 */
	public String getSQLCentrocostos(String loginUsuario) {
		String sql = "", where = "";

		where = "\t(ccr.USRRESPONSABLE = usr.id or (ucc.USUARIO = usr.id and (ucc.PERTOAUTORIZ = 'A')) \n" +
                	"or coalesce(dvr.USRRESPONSABLE, 0) = usr.id \n" +
                	"or coalesce(dra.USRAUTORIZADO, 0) = usr.id) \n" +
                	"\tand cco.estado <> 'RET' \n" +
                	"\tand usr.login = '" + escaparComillas(VentanaLogueo.usuario) + "'\n";
		// TUSUARIO is added by comma after the explicit joins. The ON clauses cannot refer to it,
		// so the user test sits in the WHERE text built above.
		sql = "select distinct \n" +
			  "\tcco.ID, \n" +
			  "\tcco.CODCENCOSTOS \"CÓDIGO\", \n" +
			  "   cco.DESCRIPCION \"DESCRIPCIÓN\", \n" +
			  "\tcco.OBSERVACIONES \n" +
			  "from \n" +
			  "\t"+ DesarrolloConsultas.tablas.get("COPFCENCOS") + ".COPFCENCOS cco " +
			  "   left join "+ DesarrolloConsultas.tablas.get("COPFRCENCO") 
			  	+ ".COPFRCENCO ccr on cco.id = ccr.CODCENCOSTOS and ccr.estado <> 'RET' \n" + 
			  " left join  "+ DesarrolloConsultas.tablas.get("COPFUSCECO") 
			  	+ ".COPFUSCECO ucc on cco.id = ucc.CODCENTROCOSTO and ucc.ESTADO <>  'RET' \n" + 
			  " left join  "+ DesarrolloConsultas.tablas.get("COPFDIVRES") 
			  	+ ".COPFDIVRES dvr on cco.DIVRESPONSABLE = dvr.ID and dvr.estado <>  'RET' \n" + 
			  " left join  "+ DesarrolloConsultas.tablas.get("COPFDRUAUT") 
			  	+ ".COPFDRUAUT dra on cco.DIVRESPONSABLE = dra.CODIGODIVISION and  dra.estado <> 'RET' \n" + 
			  " \t," + DesarrolloConsultas.tablas.get("TUSUARIO") + ".TUSUARIO usr " +
			  "where \n" + 
			  where;
		
		return sql.toString();
	}

	/**
	 * Third parties not in state RET, with no ordering.
	 */
	public String getSQLTerceros() {
		StringBuffer sqlSelect = new StringBuffer("SELECT ");
		sqlSelect.append(" A.ID,");
		sqlSelect.append(" A.IDENTIFICACION, ");
		sqlSelect.append(" A.RAZONSOCIAL");
		sqlSelect.append(" FROM ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
		sqlSelect.append(".INPFIGETER A ");
		sqlSelect.append(" WHERE ");
		sqlSelect.append(" A.ESTADO <> '");
		sqlSelect.append("RET");
		sqlSelect.append("'");
		
		return sqlSelect.toString();
	}

	/**
	 * Inner joins to plans, technical specifications and traceability groups, so only articles
	 * that have at least one of each are listed. An article appears once per combination: two
	 * plans and three specifications give six rows. A plan must be in state AP to qualify.
	 */
	public String getSQLIdarticulo() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ART.ID, ART.CODIGOARTICULO AS \"CODIGO ARTICULO\", ART.DESCRIPCION ")
			.append(", ART.PLANOS , PLA.ID AS PLANOID,  PLA.CODIGOPLANO ")
			.append(", ART.ESPECTECNICAS, EST.ID AS ESPEID, EST.NROESPEC, EST.DESCRIPCION ")
			.append(", ART.RASTREABILIDAD, RAS.ID AS RASID, RAS.CODIGOGRUPO, RAS.DESCRIPCION ")
			.append("  FROM ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ")
			.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("PLPFPLANOS")).toString())
			.append(".PLPFPLANOS PLA ON PLA.CODARTICULO = ART.ID ")			
			.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("ESPFESPTEC")).toString())
			.append(".ESPFESPTEC EST ON EST.IDARTICULO = ART.ID")
			.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("RAPFRGRUPO")).toString())
			.append(".RAPFRGRUPO RAS ON RAS.CODIGOARTICULO = ART.ID")
			.append(" WHERE ART.ESTADO NOT LIKE '").append("RET").append("' AND PLA.ESTADO = 'AP' AND PLA.ESTADO NOT LIKE '").append("RE").append("'")
			.append(" AND EST.ESTADO <> '").append("RET").append("'")
			.append(" AND RAS.ESTADO NOT LIKE '").append("RET").append("' AND PERTENECEINVENTARIO = '").append("S").append("'");
		return sql.toString();
	}
	
	/**
	 * Work articles per order type that are not in state RET. CODIGO is aliased to the same
	 * heading the article lookup uses.
	 */
	public String getSQLIdarticuloTrabajoPorTipoOT() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGO as \"CODIGO ARTICULO\", DESCRIPCION ")		
		 .append(" FROM ").append(DesarrolloConsultas.tablas.get("GEPFTRATOT")).append(".GEPFTRATOT")
		 .append(" WHERE ESTADO NOT LIKE '").append("RET").append("'");
		return sql.toString();
	}

	/**
	 * Plans are filtered on the code RE, while most other lookups here filter on RET.
	 */
	public String getSQLCodigodeplano() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOPLANO, NOMBREPLANO ")		
		   .append(" FROM ").append(DesarrolloConsultas.tablas.get("PLPFPLANOS")).append(".PLPFPLANOS")
		   .append(" WHERE ESTADO NOT LIKE '").append("RE").append("'");
		return sql.toString();
	}

	/**
	 * Technical specifications not in state RET, with no ordering.
	 */
	public String getSQLCodigoespecificaciontecnica() {
		StringBuffer sqlBusquedaID = new StringBuffer("SELECT ");
		sqlBusquedaID.append(" ID, NROESPEC, DESCRIPCION ");
		sqlBusquedaID.append(" FROM ");
		sqlBusquedaID.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		sqlBusquedaID.append(".ESPFESPTEC ");
		sqlBusquedaID.append(" WHERE ");
		sqlBusquedaID.append(" ESTADO <> '");
		sqlBusquedaID.append("RET");
		sqlBusquedaID.append("'");
		
		return sqlBusquedaID.toString();
	}

	/**
	 * Traceability groups not in state RET, with no ordering.
	 */
	public String getSQLGruporastreabilidad() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOGRUPO, DESCRIPCION ")		
		 .append(" FROM ").append(DesarrolloConsultas.tablas.get("RAPFRGRUPO")).append(".RAPFRGRUPO")
		 .append(" WHERE ESTADO NOT LIKE '").append("RET").append("'");
		return sql.toString();
	}

	/**
	 * Only causals whose TIPOCAUSAL is 'O' are listed. CODCAUSAL is aliased to CODIGO.
	 */
	public String getSQLRazonRechazo() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODCAUSAL AS CODIGO, DESCRIPCION ")		
		   .append(" FROM ").append(DesarrolloConsultas.tablas.get("INPFCAUSAL")).append(".INPFCAUSAL")
		   .append(" WHERE ESTADO NOT LIKE '").append("RET").append("' AND TIPOCAUSAL = '").append("O").append("' ");
		return sql.toString();
	}

	/**
	 * Lists orders in state TER. Code and description are chosen by the same 'S'/'N'/other rule as
	 * the request query, here driven by ORD.PERTENECEAINVENTARIO.
	 */
	public String getSQLOT() {
		String sql = new StringBuffer("SELECT ")
		.append(" ORD.ID AS \"NUMERO OT\", "
		 		+ " ORD.PERTENECEAINVENTARIO AS \"PERTENECE A INVENTARIO\", "
		 		+ " (CASE WHEN ORD.PERTENECEAINVENTARIO = 'S' THEN CAST(ARTI.CODIGOARTICULO AS VARCHAR(10)) ELSE (CASE WHEN ORD.PERTENECEAINVENTARIO = 'N' THEN TTOT.CODIGO ELSE '' END) END) AS \"CODIGO ARTICULO\","
		 		+ " (CASE WHEN ORD.PERTENECEAINVENTARIO = 'S' THEN ARTI.DESCRIPCION ELSE (CASE WHEN ORD.PERTENECEAINVENTARIO = 'N' THEN TTOT.DESCRIPCION ELSE ORD.DESCRIPCION END) END) AS \"DESCRIPCION ARTICULO\"")		         
		.append(" from ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT ORD")
		.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ARTI ON ORD.IDARTICULO = ARTI.ID")
		.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTRATOT")).append(".GEPFTRATOT TTOT ON ORD.IDARTICULOTRABAJOPORTOT = TTOT.ID")
		.append("  WHERE ")
		.append(" ORD.ESTADO LIKE '").append("TER").append("'")
		
		.toString();
		return sql;
	}
	
	/**
	 * An empty idTipoOT is replaced by -1 so that the WHERE clause still has a value. A null
	 * idTipoOT throws NullPointerException at equals.
	 */
	public String getParametrosSeccion(String idTipoOT) {
		String sql = new StringBuffer("select CODIGO, ID from ").append(DesarrolloConsultas.tablas.get("GEPFSECTOT"))
						.append(".GEPFSECTOT WHERE IDTIPOOT = ")
						.append(idTipoOT.equals("") ? "-1" : idTipoOT)
						.append(" ORDER BY ID ASC")
						.toString();
		return sql;
	}
	
	/**
	 * Inserta la entidad OTTO en la tabla y posteriormente de manera automatica le es asignado el digito de chequeo unico para esta OT.
	 * @param oT - entidad a la cual se le inserta el digito de chequeo
	 * @throws SQLException - excepcion de base de datos
	 */
	public void creaOT(OTTO oT) throws SQLException {
		// Stays 0 when the insert returns no generated-key row. The digit is then computed for 0
		// and the update targets ID = 0.
		int key=0;
		// Unquoted values, such as ids, quantities and FECHAAPROBACION, are appended as their text
		// forms. Quoted values pass through String.valueOf, which turns a null into the quoted
		// text null. DIGITOCHEQUEO takes the entity's value here and is overwritten by the update
		// below.
		String sqlInserta = new StringBuffer("insert into ")
		.append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT ( ")
		.append(" IDSOLICITUDOT, ")
		.append(" IDITEMSOLICITUD, ")
		.append(" DIGITOCHEQUEO, ")
		.append(" PERTENECEAINVENTARIO, ")
		.append(" IDARTICULO, ")
		.append(" IDARTICULOTRABAJOPORTOT, ")
		.append(" DESCRIPCION, ")
		.append(" DESCRIPCIONDETALLADA, ")
		.append(" IDUNIDADMEDIDA, ")
		.append(" CANTIDADREQUERIDA, ")
		.append(" FECHASOLICITUD, ")
		.append(" USUARIOSOLICITA, ")
		.append(" FECHAAPROBACION, ")
		.append(" USUARIOAPRUEBA, ")
		.append(" FECHAREQUERIDA, ")
		.append(" VALOR, ")
		.append(" IDPLANO, ")
		.append(" IDESPECIFICACIONTECNICA, ")
		.append(" OTESPECIAL, ")
		.append(" IDPRIORIDAD, ")
		.append(" OBSERVACIONES, ")
		.append(" ESTADO, ")
		.append(" FECHATERMINACION, ")
		.append(" FECHALIQUIDACION, ")
		.append(" FECHAENTREGA,")
		.append(" USUARIOENTREGA,")
		.append(" IDRASTREABILIDAD,")
		.append(" USUARIOTERMINA, ")
		.append(" USUARIOLIQUIDA, ")
		.append(" IDTIPOOT, ")
		.append("\tUSRINGRESA, ")
		.append("\tFECINGRESA ) ")
		.append(" values ( ")
		.append(" ").append(oT.getIdsolicitudot()).append(", ")
		.append(" ").append(oT.getIditemsolicitud()).append(", ")
		.append(" ").append(oT.getDigitochequeo()).append(", ")
		.append(" '").append(escaparComillas(String.valueOf(oT.getPerteneceainventario()))).append("', ")
		.append(" ").append(oT.getIdarticulo()).append(", ")
		.append(" ").append(oT.getIdarticulotrabajoportot()).append(", ")
		.append(" '").append(escaparComillas(String.valueOf(oT.getDescripcion()))).append("', ")
		.append(" '").append(escaparComillas(String.valueOf(oT.getDescripciondetallada()))).append("', ")
		.append(" ").append(oT.getIdunidadmedida()).append(", ")
		.append(" ").append(oT.getCantidadrequerida()).append(", ")
		.append(" '").append(escaparComillas(String.valueOf(oT.getFechasolicitud()))).append("', ")
		.append(" ").append(oT.getUsuariosolicita()).append(", ")
		.append(" ").append(oT.getFechaaprobacion()).append(", ")
		.append(" ").append(oT.getUsuarioaprueba()).append(", ")
		.append(" '").append(escaparComillas(String.valueOf(oT.getFecharequerida()))).append("', ")
		.append(" ").append(oT.getValor()).append(", ")
		.append(" ").append(oT.getIdplano()).append(", ")
		.append(" ").append(oT.getIdespecificaciontecnica()).append(", ")
		.append(" '").append(escaparComillas(String.valueOf(oT.getOtespecial()))).append("', ")
		.append(" ").append(oT.getIdprioridad()).append(", ")
		.append(" '").append(escaparComillas(String.valueOf(oT.getObservaciones()))).append("', ")
		.append(" '").append(escaparComillas(String.valueOf(oT.getEstado()))).append("', ")
		.append(" ").append(oT.getFechaterminacion()).append(", ")
		.append(" ").append(oT.getFechaliquidacion()).append(", ")
		.append(" ").append(oT.getFechaentrega()).append(", ")
		.append(" ").append(oT.getUsuarioentrega()).append(", ")
		.append(" ").append(oT.getIdrastreabilidad()).append(", ")
		.append(" ").append(oT.getUsuariotermina()).append(", ")
		.append(" ").append(oT.getUsuarioliquida()).append(", ")
		.append(" ").append(oT.getIdtipoot()).append(", ")
		.append(" '").append(currentUser).append("', ")
		.append(" CURRENT_TIMESTAMP").append(")")
		.toString();
		
		// The check digit depends on the database-generated ID, so it can only be computed after
		// this insert. The first column of the key result set is taken as that ID.
		ResultSet rs = ds.dbAS.insertAutogeneratedKeys(sqlInserta);
		if (rs.next()) key = rs.getInt(1);
		int digitoChequeo = calcularDigitoChequeo(key);
		
		String sqlUpdate = new 
				StringBuffer(" Update ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT")
				 .append(" set ")
				 .append("DIGITOCHEQUEO = ").append(digitoChequeo)
				 .append(" where ID = ").append(key)
				 .toString();
		// Second statement, separate from the insert. It writes the computed digit into the new
		// row.
		ds.dbAS.update(sqlUpdate);
	}
	
	
	
	/**
	 * Calcula el digito de chequeo y devuelve un entero con el mismo.
	 * @param key - ID entidad al cual se le aplicara el chequeo
	 * @return numero entero del digito chequeo para una entidad
	 */
	public int calcularDigitoChequeo(int key) {
		// Only the last five digits of the key are weighted, so 1 and 100001 get the same digit. A
		// negative key such as -5 pads to 000-5, and parsing the '-' throws NumberFormatException.
		String stringKey = key+"";
		// Completa con ceros a la izquierda hasta 5 digitos
		for (int longKey = stringKey.length(); longKey < 5; longKey++) {
			stringKey = "0" + stringKey;
		}
		
		// Se ponderan los cinco ultimos digitos, de las unidades hacia la izquierda
		int dig0 = Integer.parseInt(stringKey.charAt(stringKey.length()-1)+"");
		int dig1 = Integer.parseInt(stringKey.charAt(stringKey.length()-2)+"");
		int dig2 = Integer.parseInt(stringKey.charAt(stringKey.length()-3)+"");
		int dig3 = Integer.parseInt(stringKey.charAt(stringKey.length()-4)+"");
		int dig4 = Integer.parseInt(stringKey.charAt(stringKey.length()-5)+"");
		
		// Suma ponderada (pesos 6..2) modulo 11
		int suma = (dig4*6)+(dig3*5)+(dig2*4)+(dig1*3)+(dig0*2);
		// suma minus (suma/11)*11 is the remainder of suma divided by 11, giving a value from 0 to
		// 10. Example: key 123 pads to 00123, suma = 0*6+0*5+1*4+2*3+3*2 = 16, 16/11 = 1, and
		// 16-11 = 5.
		int div = suma/11;
		
		int multi = (div*11);
		
		int result = suma-multi;
		
		return result;
	}
	/**
	 * Looks up the user ID for an exact login match. A SQLException is printed and swallowed
	 * rather than passed on.
	 */
	public String consultarIDUsusario(String login) {
		String sql = new StringBuffer("select ID from ").append(DesarrolloConsultas.tablas.get("TUSUARIO"))
					.append(".TUSUARIO where LOGIN = '").append(escaparComillas(login)).append("'")
					.toString();
		String idUsuario = "";
		try {
			ResultSet rs = ds.dbAS.select(sql);
			if(rs.next()) {
				idUsuario = rs.getString("ID");
			}
			rs.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// A login with no match and a failed query both return "0", so callers cannot tell these
		// cases apart.
		return idUsuario.equals("") ? "0" : idUsuario;
	}
}
