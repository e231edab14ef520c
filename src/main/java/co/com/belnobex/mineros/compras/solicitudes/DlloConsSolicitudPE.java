/*
 * Builds and runs the SQL for purchase request headers (CMPFENCSPE) and their detail lines
 * (CMPFDETSPE): inserts, edits, logical deletes, state changes, lookups and totals. Each table
 * name is prefixed with the schema found under its key in DesarrolloConsultas.tablas, and every
 * statement is executed through the dbAS object of a shared DesarrolloConsultas instance. The main
 * header/detail query is assembled once in a static block, and callers extend it with a
 * SearchCriteria to load beans. A set of role checks (operations manager, supply director, cost
 * center, division and project responsibles) decides which cost centers and projects the SQL
 * helpers let a user see. Values are placed into the SQL text directly, with single quotes doubled
 * for quoted text.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFSolicitudPE;
import co.com.belnobex.mineros.compras.solicitudes.estados.SolicitudPedidoEstadosDescriptor;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

public class DlloConsSolicitudPE {
	static Logger log = Logger.getLogger(DlloConsSolicitudPE.class);
	
	//Creando SQL principal de consultar Solicitud Pedido Encabezado y Detalle
	private static StringBuffer SQL_CONSULTA = null;
	/**
	 * Columnas de la consulta
	 */
	public static List colsName = new ArrayList();
	/**
	 * Maps each column label of SQL_CONSULTA to itself, in the same order as the SELECT list (26
	 * entries), so the insertion order of the LinkedHashMap gives the display order of the
	 * columns.
	 */
	public static LinkedHashMap colsMapName =  new LinkedHashMap();
	static {
		// Two distinct keys exist for approval: APROBARGERENTE is the header column and "APROBAR
		// GERENTE" is the alias of the detail column; both must stay because the query returns
		// both.
		colsMapName.put("NUMERO SOLICITUD PEDIDO","NUMERO SOLICITUD PEDIDO");
		colsMapName.put("ITEM","ITEM");
		colsMapName.put("CODIGO ARTICULO","CODIGO ARTICULO");
		colsMapName.put("DESCRIPCION ARTICULO","DESCRIPCION ARTICULO");
		colsMapName.put("U/M","U/M");
		colsMapName.put("CUENTA CONTABLE","CUENTA CONTABLE");
		colsMapName.put("CANTIDAD SOLICITADA","CANTIDAD SOLICITADA");
		colsMapName.put("PLANO","PLANO");
		colsMapName.put("ESPECIFICACION TECNICA","ESPECIFICACION TECNICA");
		colsMapName.put("CLASIFICACION COMPRA","CLASIFICACION COMPRA");
		colsMapName.put("IDCLACOMPRA","IDCLACOMPRA");
		
		colsMapName.put("CENTRODECOSTOS","CENTRODECOSTOS");
		colsMapName.put("CENTRO COSTOS DESC","CENTRO COSTOS DESC");
		colsMapName.put("PROYECTO","PROYECTO");
		colsMapName.put("PROYECTO DESC","PROYECTO DESC");
		colsMapName.put("TIPO ARTICULO","TIPO ARTICULO");
		
		colsMapName.put("REQUIERECOTIZACION","REQUIERECOTIZACION");
		colsMapName.put("FECHA REQUERIDA","FECHA REQUERIDA");
		colsMapName.put("LUGAR ENTREGA","LUGAR ENTREGA");
		colsMapName.put("OBSERVACIONES","OBSERVACIONES");
		colsMapName.put("APROBARGERENTE","APROBARGERENTE");
		colsMapName.put("ESTADO","ESTADO");
		colsMapName.put("USRINGRESA","USRINGRESA");
		colsMapName.put("FECHA ELABORACION","FECHA ELABORACION");
		colsMapName.put("HORA ELABORACION","HORA ELABORACION");
		colsMapName.put("APROBAR GERENTE","APROBAR GERENTE");
		
		// Copies the map values in insertion order, so colsName lists the same 26 labels in the
		// same order as the query's columns.
		colsName = new ArrayList(colsMapName.values());
		
		// The query is built once, when the class loads, so DesarrolloConsultas.tablas must
		// already hold every key used below at that moment; its value becomes the schema before
		// each table name.
		SQL_CONSULTA = new StringBuffer("SELECT \n");
		SQL_CONSULTA.append(" A.NUMEROSOLICITUDPEDIDO AS \"NUMERO SOLICITUD PEDIDO\" \n");
		SQL_CONSULTA.append(",DET.ITEM AS \"ITEM\" \n");
		SQL_CONSULTA.append(",ART.CODIGOARTICULO \"CODIGO ARTICULO\" \n");
		// Uses the catalog article description when the detail points to an article, and falls
		// back to the free-text description stored on the detail line otherwise.
		SQL_CONSULTA.append(",coalesce(ART.DESCRIPCION, DET.DESCRIPCIONARTICULO) \"DESCRIPCION ARTICULO\" \n");
		// Returns an empty unit code instead of null when the article is missing or has no unit of
		// measure.
		SQL_CONSULTA.append(",COALESCE (uMed.CODIGOUNIDAD,'')  \"U/M\" \n");
		SQL_CONSULTA.append(",cCont.DESCRIPCION \"CUENTA CONTABLE\" \n");
		SQL_CONSULTA.append(",DET.CANTIDADSOLICITADA \"CANTIDAD SOLICITADA\" \n");
		SQL_CONSULTA.append(",PLANO.CODIGOPLANO \"PLANO\" \n");
		SQL_CONSULTA.append(",TEC.NROESPEC \"ESPECIFICACION TECNICA\" \n");
		SQL_CONSULTA.append(",claComp.CODCLASIFICACION ||' '||claComp.DESCRIPCION  \"CLASIFICACION COMPRA\" \n");
		SQL_CONSULTA.append(",claComp.ID IDCLACOMPRA \n");
		// These header columns carry no alias, so their result labels are the bare column names,
		// which is why colsMapName uses keys such as CENTRODECOSTOS and REQUIERECOTIZACION.
		SQL_CONSULTA.append(" ,A.CENTRODECOSTOS, \n");
		SQL_CONSULTA.append(" B.DESCRIPCION AS \"CENTRO COSTOS DESC\", \n");
		SQL_CONSULTA.append(" A.PROYECTO, \n");
		SQL_CONSULTA.append(" C.DESCRIPCION AS \"PROYECTO DESC\", \n");
		SQL_CONSULTA.append(" A.TIPOARTICULO AS \"TIPO ARTICULO\", \n");
		SQL_CONSULTA.append(" A.REQUIERECOTIZACION, \n");
		SQL_CONSULTA.append(" A.FECHAREQUERIDA AS \"FECHA REQUERIDA\", \n");
		SQL_CONSULTA.append(" A.LUGARENTREGA AS \"LUGAR ENTREGA\", \n");
		SQL_CONSULTA.append(" A.OBSERVACIONES, \n");
		SQL_CONSULTA.append(" A.APROBARGERENTE, \n");
		SQL_CONSULTA.append(" DET.ESTADO, \n");
		SQL_CONSULTA.append(" A.USRINGRESA, \n");
		SQL_CONSULTA.append(" DATE(A.FECINGRESA) AS \"FECHA ELABORACION\", \n");
		// Casts the time part of the entry timestamp to an 8-character string, so a time of
		// 14:05:09 comes out as '14:05:09'.
		SQL_CONSULTA.append(" CAST((CAST(A.FECINGRESA AS TIME)) AS VARCHAR(8)) AS \"HORA ELABORACION\", \n");
		SQL_CONSULTA.append(" DET.APROBARGERENTE AS \"APROBAR GERENTE\" \n");
		SQL_CONSULTA.append("\n FROM \n");
		// The header-to-detail join is inner, so a header with no detail lines yields no rows;
		// every other join is a LEFT JOIN that keeps the line when the lookup row is absent.
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("CMPFENCSPE")+".CMPFENCSPE A \n");
		SQL_CONSULTA.append("INNER JOIN\n");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")+".CMPFDETSPE DET \n");
		SQL_CONSULTA.append("ON DET.NUMEROSOLICITUDPEDIDO = A.NUMEROSOLICITUDPEDIDO\n");
		SQL_CONSULTA.append("LEFT JOIN\n");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU art\n");
		SQL_CONSULTA.append("ON DET.CODIGOARTICULO = art.ID\n");
		SQL_CONSULTA.append("LEFT JOIN\n");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID  uMed\n");
		SQL_CONSULTA.append("ON uMed.ID = art.UNIDADMEDIDA\n");
		SQL_CONSULTA.append("LEFT JOIN\n");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCTACON")+".COPFCTACON cCont\n");
		SQL_CONSULTA.append("ON DET.IDCUENTACONTABLE = cCont.ID\n");
		SQL_CONSULTA.append("LEFT JOIN\n");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("PLPFPLANOS")+".PLPFPLANOS plano\n");
		SQL_CONSULTA.append("on plano.ID = DET.CODIGODEPLANO\n");
		SQL_CONSULTA.append("LEFT JOIN\n");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("ESPFESPTEC")+".ESPFESPTEC tec\n");
		// Only technical specifications in state 'AP' are joined to the article.
		SQL_CONSULTA.append("on ART.ID = tec.IDARTICULO AND tec.ESTADO = 'AP' \n");
		SQL_CONSULTA.append("LEFT JOIN\n");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFCLCOMP")+".INPFCLCOMP claComp\n");
		SQL_CONSULTA.append("on claComp.ID = DET.CLASIFICACIONCOMPRA\n");
		SQL_CONSULTA.append("LEFT JOIN\n");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCENCOS")+".COPFCENCOS B \n");
		SQL_CONSULTA.append(" ON \n");
		SQL_CONSULTA.append(" A.CENTRODECOSTOS = B.ID \n");
		SQL_CONSULTA.append("LEFT JOIN\n");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFPROYEC")+".COPFPROYEC C \n");
		SQL_CONSULTA.append(" ON \n");
		SQL_CONSULTA.append(" A.PROYECTO = C.ID \n");
		// The trailing conditions drop detail lines in state 'RET' and headers that have neither a
		// project nor a cost center; whatever a SearchCriteria renders to is concatenated right
		// after the last condition, so it has to continue this WHERE clause.
		SQL_CONSULTA.append(" WHERE 1 = 1 AND \n");
		SQL_CONSULTA.append(" DET.ESTADO <> 'RET' AND \n");
		SQL_CONSULTA.append(" ( A.PROYECTO IS NOT NULL OR \n");
		SQL_CONSULTA.append(" \tA.CENTRODECOSTOS IS NOT NULL ) \n");
		
	}

	/**
	 * Holds the single instance; both constructors assign it, so whichever of getInstance or
	 * getInstanceTest runs first decides which DesarrolloConsultas source all later calls share.
	 */
	private static DlloConsSolicitudPE dlloConsSolicitudPE = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Connects to the regular DesarrolloConsultas instance.
	 */
	private DlloConsSolicitudPE() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsSolicitudPE = this;
	}
	/**
	 * instancia para test
	 */
	private DlloConsSolicitudPE(String test) {
		// The String argument only selects this overload; its value is not read.
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsSolicitudPE = this;
	}
	
	/**
	 * Creates the instance on the first call and returns the same object afterwards.
	 */
	public static DlloConsSolicitudPE getInstance() {
		if(dlloConsSolicitudPE == null) {
			dlloConsSolicitudPE = new DlloConsSolicitudPE();
		}
		return dlloConsSolicitudPE;
	}
	
	/**
	 * instancia para test
	 */
	public static DlloConsSolicitudPE getInstanceTest() {
		// Returns the existing instance if one was already built, even when it was created by
		// getInstance.
		if(dlloConsSolicitudPE == null) {
			dlloConsSolicitudPE = new DlloConsSolicitudPE("TEST");
		}
		return dlloConsSolicitudPE;
	}
	
	/**
	 * Read once from VentanaLogueo.usuario when the single instance is built, and written as
	 * USRINGRESA or USREDITA by the insert and edit methods.
	 */
	private String currentUser = VentanaLogueo.usuario;
	
	/**
	 * Duplica las comillas simples de un valor que se ubica dentro de un literal SQL
	 */
	private static String escaparComillas(Object valor) {
		// Doubles each single quote so the value stays inside its SQL literal, for example O'Brien
		// becomes O''Brien, which the database reads back as one quote; null input returns null.
		return valor == null ? null : String.valueOf(valor).replace("'", "''");
	}
	
	/**
	 * Insercion de Solicitud Pedido Encabezado
	 * @param datosTO
	 * @throws SQLException
	 */
	public void insertar (SolicitudPETO datosTO) throws SQLException {
		
		// Builds one INSERT for a header; the column list and the VALUES list must stay in the
		// same order, 11 items each, because values are matched by position.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		
		sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFENCSPE"));
		sqlInserta.append(".CMPFENCSPE ( ");
		sqlInserta.append(" CENTRODECOSTOS, ");
		sqlInserta.append(" PROYECTO, ");
		sqlInserta.append(" TIPOARTICULO, ");
		sqlInserta.append(" REQUIERECOTIZACION, ");
		sqlInserta.append(" FECHAREQUERIDA, ");
		sqlInserta.append(" LUGARENTREGA, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" APROBARGERENTE, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		
		sqlInserta.append(" VALUES ( ");
		// Cost center and project are appended without quotes, so they go in as numeric literals.
		sqlInserta.append(datosTO.getCentrodecostos());
		sqlInserta.append(", ");
		sqlInserta.append(datosTO.getProyecto());
		sqlInserta.append(", ");
		// The text fields from TIPOARTICULO through ESTADO are wrapped in quotes and passed
		// through escaparComillas.
		sqlInserta.append(" '");
		sqlInserta.append(escaparComillas(datosTO.getTipoarticulo()));
		sqlInserta.append("', ");
		sqlInserta.append(" '");
		sqlInserta.append(escaparComillas(datosTO.getRequierecotizacion()));
		sqlInserta.append("', ");
		sqlInserta.append(" '");
		sqlInserta.append(escaparComillas(datosTO.getFecharequerida()));
		sqlInserta.append("', ");
		sqlInserta.append(" '");
		sqlInserta.append(escaparComillas(datosTO.getLugarentrega()));
		sqlInserta.append("', ");
		sqlInserta.append(" '");
		sqlInserta.append(escaparComillas(datosTO.getObservaciones()));
		sqlInserta.append("', ");
		sqlInserta.append(" '");
		sqlInserta.append(escaparComillas(datosTO.getAprobargerente()));
		sqlInserta.append("', ");
		sqlInserta.append(" '");
		sqlInserta.append(escaparComillas(datosTO.getEstado()));
		sqlInserta.append("', ");
		sqlInserta.append(" '");
		sqlInserta.append(escaparComillas(currentUser));
		sqlInserta.append("', ");
		// The entry timestamp comes from the database clock rather than from the client.
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		
		// No primary key is supplied, so NUMEROSOLICITUDPEDIDO has to be produced by the database.
		ds.dbAS.insert(sqlInserta.toString());
	}
	
	/**
	 * Edicion de Solicitud Pedido Encabezado
	 * @param datosTO
	 * @throws SQLException
	 */
	public void editar (SolicitudPETO datosTO) throws SQLException {
		
		// Updates one header, identified by datosTO.getNumerosolicitudpedido(); cost center,
		// project, required date, editing user and timestamp are always written.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCSPE"));
		sqlEdita.append(".CMPFENCSPE ");
		sqlEdita.append(" SET ");
		sqlEdita.append("\tCENTRODECOSTOS = ");
		sqlEdita.append(datosTO.getCentrodecostos());
		sqlEdita.append(", ");
		sqlEdita.append("\tPROYECTO = ");
		sqlEdita.append(datosTO.getProyecto());
		sqlEdita.append(", ");
		// When one of these text fields is null its assignment is left out, so the stored column
		// keeps its value; a non-null value is written, quoted and escaped.
		sqlEdita.append((	datosTO.getTipoarticulo()!=null 
									&& datosTO.getTipoarticulo().trim().length()>=0?
										"\tTIPOARTICULO = '"+escaparComillas(datosTO.getTipoarticulo())+"', "
									: ""));
		sqlEdita.append((	datosTO.getRequierecotizacion()!=null 
									&& datosTO.getRequierecotizacion().trim().length()>=0?
										"\tREQUIERECOTIZACION = '"+escaparComillas(datosTO.getRequierecotizacion())+"', "
									: ""));
		// The required date is always written, unlike the optional fields around it.
		sqlEdita.append("\tFECHAREQUERIDA = '");
		sqlEdita.append(escaparComillas(datosTO.getFecharequerida()));
		sqlEdita.append("', ");
		sqlEdita.append((	datosTO.getLugarentrega()!=null 
									&& datosTO.getLugarentrega().trim().length()>=0?
										"\tLUGARENTREGA = '"+escaparComillas(datosTO.getLugarentrega())+"', "
									: ""));
		sqlEdita.append((	datosTO.getObservaciones()!=null 
									&& datosTO.getObservaciones().trim().length()>=0?
										"\tOBSERVACIONES = '"+escaparComillas(datosTO.getObservaciones())+"', "
									: ""));
		sqlEdita.append((	datosTO.getAprobargerente()!=null 
									&& datosTO.getAprobargerente().trim().length()>=0?
										"\tAPROBARGERENTE = '"+escaparComillas(datosTO.getAprobargerente())+"', "
									: ""));
		sqlEdita.append((	datosTO.getEstado()!=null 
								&& datosTO.getEstado().trim().length()>=0?
									"\tESTADO = '"+escaparComillas(datosTO.getEstado())+"', "
								: ""));
		// Each optional clause ends with a comma, which stays valid because the USREDITA and
		// FECEDITA assignments always follow.
		sqlEdita.append("\tUSREDITA = '");
		sqlEdita.append(escaparComillas(currentUser));
		sqlEdita.append("', ");
		sqlEdita.append("\tFECEDITA = ");
		sqlEdita.append("CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append("\tNUMEROSOLICITUDPEDIDO = ");
		// The request number is appended as an unquoted numeric literal.
		sqlEdita.append(datosTO.getNumerosolicitudpedido());
		
		ds.dbAS.update(sqlEdita.toString());
		
	}
	
	/**
	 * Edicion del estado del detalle de la Solicitud Pedido
	 * @param datosTO
	 * @throws SQLException
	 */
	public void editarEstado (SolicitudPETO datosTO) throws SQLException {
		
		// Updates the state of one detail line, addressed by request number and item.
		boolean editar = true;
		
		// estado must not be null, since equals and trim are called on it; aprobarGerente must not
		// be null when estado is "GER", because only then does the short-circuit evaluate
		// aprobarGerente.equals.
		String estado = datosTO.getEstado();
		String aprobarGerente = datosTO.getAprobargerente();
		
		///No se permite editar si el estado es APROBADO GERENTE y aprobar gerente Reprobatorio
		if ((estado.equals("GER") && aprobarGerente.equals("N")))
			editar = false;
		
		// A line whose new state is "GER" with aprobarGerente "N" is not updated; only an error is
		// logged.
		if (editar) {
			StringBuffer sqlEdita = new StringBuffer("UPDATE ");
			sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSPE"));
			sqlEdita.append(".CMPFDETSPE \n");
			sqlEdita.append(" SET \n");
			sqlEdita.append((	estado!=null 
										&& estado.trim().length()>=0?
											"\tESTADO = '"+escaparComillas(estado)+"', \n"
										: ""));
			// The approval flag is written only for states listed in
			// ControlJIFSolicitudPE.estadosAprobarGerente, compared after trimming; for other
			// states the stored flag is kept.
			if (ControlJIFSolicitudPE.estadosAprobarGerente.contains(estado.trim())) {
				sqlEdita.append((	aprobarGerente!=null 
											&& aprobarGerente.trim().length()>=0?
												"\tAPROBARGERENTE = '"+escaparComillas(aprobarGerente)+"', \n"
											: ""));
			}
			// The editing user and timestamp always close the SET list, which keeps the trailing
			// commas of the optional clauses valid.
			sqlEdita.append("\tUSREDITA = '");
			sqlEdita.append(escaparComillas(currentUser));
			sqlEdita.append("', \n");
			sqlEdita.append("\tFECEDITA = ");
			sqlEdita.append("CURRENT_TIMESTAMP ");
			sqlEdita.append("\n WHERE   \n");
			// Restricts the update to a single detail line: the request number and item are both
			// appended as numeric literals.
			sqlEdita.append("\tNUMEROSOLICITUDPEDIDO = ");
			sqlEdita.append(datosTO.getNumerosolicitudpedido());
			sqlEdita.append(" AND ");
			sqlEdita.append("ITEM = ");
			sqlEdita.append(datosTO.getItem());
			sqlEdita.append(" \n");
			
			ds.dbAS.update(sqlEdita.toString());
		} else {
			log.error("No se edito este registro ya que se encontraba en estado APROBADO GERENTE Y NO ESTA MARCADA PARA QUE ESTE LA APROBARA");
		}
	}
	
	/**
	 * Metodo para Eliminar la Solicitud Pedido ( Eliminacion Logica )
	 * @param numerosolicitudpedido
	 * @throws SQLException
	 */
	public void eliminar (String numerosolicitudpedido) throws SQLException {
		//Eliminacion Logica

		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		// Logical delete: marks the header with state 'RET' instead of removing the row.
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("CMPFENCSPE"));
		sqlEliminaLogica.append(".CMPFENCSPE ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE ");
		sqlEliminaLogica.append("\tNUMEROSOLICITUDPEDIDO = ");
		// The number is appended unquoted, so it must be the numeric text of the request number.
		sqlEliminaLogica.append(numerosolicitudpedido);
		
		ds.dbAS.update(sqlEliminaLogica.toString());
	}

	/**
	 * Obtiene el SQL DE CONSULTA
	 * @return
	 */
	public String getSQL_CONSULTA_SolicitudPE() {
		// Returns the base header/detail query, ending in the fixed WHERE conditions, ready for
		// more conditions to be appended.
		return SQL_CONSULTA.toString();
	}
	
	/**
	 * Devuelve una matriz con el resultado de la consulta
	 * @param sql SQL de la consulta
	 * @return matriz con el resultado de la consulta
	 * @throws SQLException
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		// Delegates to the shared DesarrolloConsultas instance.
		return ds.matrizConsulta(sql);
	}
	
	/**
	 * Nos devuelve el objeto DesarrolloConsultas
	 * @return 
	 */
	public DesarrolloConsultas getDsppal() {
		// Exposes the DesarrolloConsultas instance chosen when the singleton was built.
		return ds;
	}
	
	/**
	 * SQL para consultar Centro de Costos por Usuario logeado
	 * @param loginUsuario login del usuario logeado
	 * @return sql del centro de costos del usuario logeado
	 * @throws SQLException
	 */
	public String getSQLCentrodecostos(String loginUsuario) throws SQLException {
		// Returns the SQL text only; the two role checks below each run a query before it is
		// built.
		String sql = "";
		// This starting value is always replaced by one of the two branches below.
		String where = " 1 = 2 ";
		// Operations managers and supply directors get every cost center; other users get those
		// where they are the cost center responsible, an assigned user with PERTOAUTORIZ 'A', the
		// responsible of the center's division or an authorized user of that division, excluding
		// centers in state 'RET'. The role checks use loginUsuario, while the filter compares
		// against VentanaLogueo.usuario.
		if (validarCargoUsuarioGerenteOperaciones(loginUsuario) || this.validarCargoUsuarioDirectorSuministro(loginUsuario))
			where = " 1 = 1 \n";
		else
			where = "\t(ccr.USRRESPONSABLE = usr.id or (ucc.USUARIO = usr.id and (ucc.PERTOAUTORIZ = 'A')) \n" + 
					"or coalesce(dvr.USRRESPONSABLE, 0) = usr.id \n" + 
					"or coalesce(dra.USRAUTORIZADO, 0) = usr.id) \n" + 
					"\tand cco.estado <> 'RET' \n" + 
					"\tand usr.login = '"+escaparComillas(VentanaLogueo.usuario)+"'\n";
		// TUSUARIO is joined by a comma with no join condition, so each cost center is paired with
		// every user row; DISTINCT over the cost center columns removes the repeats, which matters
		// most in the unrestricted branch where usr is not filtered.
		sql = "select distinct \n" + 
				"\tcco.ID, \n" + 
				"\tcco.CODCENCOSTOS \"C\u00d3DIGO\", \n" + 
				"   cco.DESCRIPCION \"DESCRIPCI\u00d3N\", \n" + 
				"\tcco.OBSERVACIONES \n" + 
				"from \n" + 
				"\t" + DesarrolloConsultas.tablas.get("COPFCENCOS") + ".COPFCENCOS cco " + 
				"   left join " + DesarrolloConsultas.tablas.get("COPFRCENCO") + ".COPFRCENCO ccr on cco.id = ccr.CODCENCOSTOS and ccr.estado <> 'RET' \n" + 
				" left join  " + DesarrolloConsultas.tablas.get("COPFUSCECO") + ".COPFUSCECO ucc on cco.id = ucc.CODCENTROCOSTO and ucc.ESTADO <>  'RET' \n" + 
				" left join  " + DesarrolloConsultas.tablas.get("COPFDIVRES") + ".COPFDIVRES dvr on cco.DIVRESPONSABLE = dvr.ID and dvr.estado <>  'RET' \n" + 
				" left join  " + DesarrolloConsultas.tablas.get("COPFDRUAUT") + ".COPFDRUAUT dra on cco.DIVRESPONSABLE = dra.CODIGODIVISION and  dra.estado <> 'RET' \n" + 
				" \t,"+DesarrolloConsultas.tablas.get("TUSUARIO") + ".TUSUARIO usr " + 
				"where \n" + where
				;
		// The headings use Unicode escapes, so the result columns read CÓDIGO and DESCRIPCIÓN.
		return sql.toString();
	}
	
	/**
	 * SQL para consultar Proyectos por Usuario logeado
	 * @param loginUsuario login del usuario logeado
	 * @return sql de los proyectos del usuario logeado
	 * @throws SQLException
	 */
	public String getSQLProyecto(String loginUsuario) throws SQLException {
		
		// Lists projects through their responsible rows; because of the inner joins, only projects
		// with at least one row in COPFRESPPR appear in either branch.
		StringBuffer sql = new StringBuffer("SELECT \n");
		sql.append("PY.ID, PY.CODIGOPROYECTO AS \"CODIGO PROYECTO\", PY.DESCRIPCION  FROM \n");
		sql.append(DesarrolloConsultas.tablas.get("COPFPROYEC")+".COPFPROYEC PY\n");
		sql.append("inner join \n");
		sql.append(DesarrolloConsultas.tablas.get("COPFRESPPR")+".COPFRESPPR resp\n");
		sql.append("ON  resp.CODIGOPROYECTO = PY.ID\n");
		sql.append("inner join \n");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO")+".TUSUARIO usr\n");
		sql.append("ON  resp.USUARIORESPONSABLE = usr.ID\n");

		// Users who are neither operations manager nor supply director see only projects where
		// they are responsible, with both logins trimmed before comparing; all branches exclude
		// projects in state 'RET'.
		if (!validarCargoUsuarioGerenteOperaciones(loginUsuario) && !this.validarCargoUsuarioDirectorSuministro(loginUsuario))
			sql.append("WHERE TRIM(usr.LOGIN) = '"+escaparComillas(loginUsuario.trim())+"' AND PY.ESTADO <> 'RET' \n");
		else
			sql.append("where 1 = 1 AND PY.ESTADO <> 'RET' \n");
		
		return sql.toString();
	}
	
	/**
	 * Obtiene un objeto SolicitudPETO desde un SearchCriteria
	 * @param sc condiciones de busqueda
	 * @return SolicitudPETO
	 * @throws SQLException
	 */
	public SolicitudPETO getSolicitudPE(SearchCriteria sc) throws SQLException {
		// Appends the criteria to the base query and maps only the first row; returns null when
		// there is no row or the select returns null.
		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
		SolicitudPETO dTO = null;
		if (rs != null) {
			if (rs.next()) {
				 BeanProcessor bp = new BeanProcessor();
				 // BeanProcessor matches the result column names to the properties of
				 // SolicitudPETO.
				 dTO = bp.toBean(rs, SolicitudPETO.class);
			}
			// The result set is released through dbAS only when it was obtained.
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}
	
	/**
	 * Obtiene una coleccion de los datos de Solicitud Pedido que cumplen las condiciones del SearchCriteria
	 * @param sc condiciones de busqueda
	 * @return colección de SolicitudPETO
	 * @throws SQLException
	 */
	public Collection loadSolicitudPE(SearchCriteria sc) throws SQLException {
		// Same query as getSolicitudPE, but every row is mapped into a SolicitudPETO.
		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
		// Starts as an empty list, which is returned when the select yields null.
		Collection datos = new ArrayList(0);
		if (rs != null) {
			BeanProcessor bp = new BeanProcessor();
			datos = bp.toBeanList(rs, SolicitudPETO.class);
			ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}
	
	/**
	 * Obtiene un SolicitudPETO
	 * @param numerosolicitudpedido PK de la tabla
	 * @return El SolicitudPETO completo de acuerdo al pk
	 * @throws SQLException
	 */
	public SolicitudPETO getByPrimaryKey(int numerosolicitudpedido) throws SQLException {
		// Wraps the key in an equality criterion and reuses getSolicitudPE, so a missing request
		// returns null and several detail lines return only the first.
		SearchCriteria sc = new SearchCriteria();
		sc.and("NUMEROSOLICITUDPEDIDO", SearchCriteria.Operador.IGUAL, numerosolicitudpedido);
		return getSolicitudPE(sc);
	}
	
	/**
	 * Delegates to the article type descriptor, returned as a two-dimensional array.
	 */
	public String[][] getTipoarticulo(){
		return SolicitudPETipoArticuloDescriptor.to2DArray();
	}
	
	/**
	 * Delegates to the request state descriptor, returned as a two-dimensional array.
	 */
	public String[][] getEstadosSolicitudPE(){
		return SolicitudPedidoEstadosDescriptor.to2DArray();
	}
	
	/**
	 * Calcula la cantidad total y el valor total de la solicitud
	 * @param numeroSolicitud el numero de solicitud
	 * @return vector con Cantidad Total en la parte 0 y El Valor Total en la parte 1
	 */
	public String[] calcularInformeDetalle(String numeroSolicitud) throws SQLException {
		// Both totals start at "0.00", which is what the caller gets when the request has no
		// detail lines.
		String resultados[] = { "0.00", "0.00"}; 
		String valorParcial = "";
		// The inner query groups detail lines by article and unit price, summing quantities; the
		// outer query adds those quantities and price times quantity for the request. Example:
		// article 10 at 1000 with lines of 3 and 2 gives 5 and 5000; a free-text line of 4 with no
		// article has a null price, so it adds 4 to the quantity and nothing to the value, for
		// totals 9 and 5000.
		StringBuffer sqlSelect = new StringBuffer(" SELECT ");
		sqlSelect.append(" \tNUMEROSOLICITUDPEDIDO,  ");
		sqlSelect.append(" \tSUM(CANTIDADTOTAL) AS CANTIDADTOTAL,  ");
		sqlSelect.append(" \tSUM(VALORUNITNORMAL*CANTIDADTOTAL) AS VALORTOTAL");
		sqlSelect.append(" FROM (  ");
		sqlSelect.append(" \tSELECT   ");
		sqlSelect.append(" \t\tA.NUMEROSOLICITUDPEDIDO,  ");
		sqlSelect.append(" \t\tA.CODIGOARTICULO,  ");
		sqlSelect.append(" \t\tB.VALORUNITNORMAL,  ");
		sqlSelect.append(" \t\tsum(A.CANTIDADSOLICITADA) AS CANTIDADTOTAL  ");
		sqlSelect.append(" \tFROM  ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("CMPFDETSPE"));
		sqlSelect.append(".CMPFDETSPE A ");
		sqlSelect.append(" \t\tLEFT JOIN ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sqlSelect.append(".INPFARTICU B ");
		sqlSelect.append(" \t\tON  A.CODIGOARTICULO = B.ID    ");
		sqlSelect.append(" \tWHERE \t\t  ");
		// The request number is appended as an unquoted numeric literal, which also limits the
		// outer grouping to at most one row.
		sqlSelect.append(" \t\tA.NUMEROSOLICITUDPEDIDO = "+numeroSolicitud);
		sqlSelect.append(" \tGROUP BY  ");
		sqlSelect.append(" \t\tA.NUMEROSOLICITUDPEDIDO,  ");
		sqlSelect.append(" \t\tA.CODIGOARTICULO,");
		sqlSelect.append(" \t\tB.VALORUNITNORMAL");
		sqlSelect.append(" \t\t\t ) A ");
		sqlSelect.append(" GROUP BY NUMEROSOLICITUDPEDIDO ");

		ResultSet rs = ds.dbAS.select(sqlSelect.toString());
		// With a single request there is at most one row, so the loop assigns the totals at most
		// once.
		while (rs.next()) {
			resultados[0] = rs.getString("CANTIDADTOTAL");
			valorParcial = rs.getString("VALORTOTAL");
			// VALORTOTAL is null when every line lacks a unit price, in which case "0.00" is kept.
			resultados[1] = (valorParcial!=null?valorParcial:"0.00");
		}
		ds.dbAS.cerrarRs(rs);
		return resultados;
	}
	
	/**
	 * Returns SQL for active third parties (state 'ACT') whose third-party type is marked as
	 * supplier ('S'); the headings use Unicode escapes for IDENTIFICACIÓN and RAZÓN SOCIAL.
	 */
	public String sqlProveedores () {
		String sqlProveedore = "" +
				"select " +
				"\tTER.ID, " +
				"\tTER.IDENTIFICACION \"IDENTIFICACI\u00d3N\", " +
				"\tTER.RAZONSOCIAL \"RAZ\u00d3N SOCIAL\"  " +
				"from  " +
				"\t"+
				DesarrolloConsultas.tablas.get("INPFIGETER") + ".INPFIGETER TER " +
				"\tinner join "+
				DesarrolloConsultas.tablas.get("INPFTIPTER") + ".INPFTIPTER TTE on TER.TIPOTERCERO = TTE.ID " +
				" where " +
				"  \tTER.ESTADO = 'ACT' and " +
				" \tTTE.ESPROVEEDOR = 'S' " +
				"";
		return sqlProveedore;
	}
	
	/**
	 * Nos Devuelve el SQL para consultar la clasificacion de compras
	 * @return
	 */
	public String getSQLClasifCompras(){
		
		// Lists purchase classifications in state 'ACT', with CODCLASIFICACION labelled CODIGO.
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODCLASIFICACION \"CODIGO\", DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP")+".INPFCLCOMP ");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		
		return sql.toString();
	}
	
	/**
	 * Valida si el usuario tiene el cargo de Director de Suministro
	 * @param login
	 * @return
	 * @throws SQLException
	 */
	public boolean validarCargoUsuarioDirectorSuministro (String login) throws SQLException {
		// True when the login has a non-retired assignment of cargo 'DS'; any matching row counts,
		// because LOGIN comes from the inner-joined user row.
		boolean esCargoDS = false;
		StringBuffer cargosUsuario = new StringBuffer("");
        cargosUsuario.append("SELECT A.CARGO, B.LOGIN ");
        cargosUsuario.append("\tFROM ");
        cargosUsuario.append(DesarrolloConsultas.tablas.get("GEPFCRGUSR")+".GEPFCRGUSR A ");
        cargosUsuario.append("\t\tINNER JOIN ");
        cargosUsuario.append(DesarrolloConsultas.tablas.get("TUSUARIO")+".TUSUARIO B ");
        cargosUsuario.append("\tON ");
        // The role and state filters sit in the ON clause of an INNER JOIN, so they restrict rows
        // just as a WHERE would.
        cargosUsuario.append("\tA.CARGO='DS' AND ");
        cargosUsuario.append("\t\t\tA.ESTADO <> 'RET' AND ");
        cargosUsuario.append("\t\t\tA.USUARIO = B.ID AND ");
        cargosUsuario.append("\t\t\tB.LOGIN = '"+escaparComillas(login)+"' ");
        
        ResultSet rs = ds.dbAS.select(cargosUsuario.toString());
        
		// Only the first row is examined; one match is enough.
		if (rs.next()) {
			esCargoDS = (rs.getString("LOGIN")!=null);
		}
		rs.close();
		return esCargoDS;
	}
	
	/**
	 * Valida si el usuario es responsable o autorizado de la division del centro de costos
	 * @param login
	 * @return
	 * @throws SQLException
	 */
	public boolean validarCargoUsuarioResponsableDivicionPorCentroCostos (String centroCostos, String login) throws SQLException {
		// True when the login is the responsible user of the division that owns the given cost
		// center, or a non-retired authorized user of that division; cost center and division must
		// not be in state 'RET'.
		boolean esCargoDS = false;
		StringBuffer cargosUsuario = new StringBuffer("");
		cargosUsuario.append("SELECT ");
		cargosUsuario.append("\n\tA.ID, C.LOGIN ");
		cargosUsuario.append("\nFROM ");
		// The cost center id is later appended unquoted, so centroCostos must be its numeric text.
		cargosUsuario.append(DesarrolloConsultas.tablas.get("COPFCENCOS")+".COPFCENCOS A ");
		cargosUsuario.append("\nINNER JOIN ");
		cargosUsuario.append(DesarrolloConsultas.tablas.get("COPFDIVRES")+".COPFDIVRES B ");
		cargosUsuario.append("ON A.DIVRESPONSABLE = B.ID AND ");
		cargosUsuario.append("\nA.ESTADO <> 'RET' AND ");
		cargosUsuario.append("\nB.ESTADO <> 'RET' ");
		cargosUsuario.append("\n\tleft join  " + DesarrolloConsultas.tablas.get("COPFDRUAUT") + ".COPFDRUAUT D on B.ID = D.CODIGODIVISION and  D.estado <> 'RET', ");
		cargosUsuario.append("\n\t"+DesarrolloConsultas.tablas.get("TUSUARIO")+".TUSUARIO C ");
		cargosUsuario.append("\nWHERE A.ID = " + centroCostos + " ");
		// Missing responsible or authorized ids are turned into 0 by coalesce before comparing
		// with the user id.
		cargosUsuario.append("\n AND (coalesce(B.USRRESPONSABLE, 0) = C.id OR coalesce(D.USRAUTORIZADO, 0) = C.id) ");
		cargosUsuario.append("\n AND C.LOGIN = '"+escaparComillas(login)+"'");

        ResultSet rs = ds.dbAS.select(cargosUsuario.toString());
        
		if (rs.next()) {
			esCargoDS = (rs.getString("ID")!=null);
		}
		rs.close();
		return esCargoDS;
	}
	
	/**
	 * Valida si el usuario es responsable o autorizado del centro de costos
	 * @param login
	 * @return
	 * @throws SQLException
	 */
	public boolean validarCargoUsuarioResponsableCentroCostos (String centroCostos, String login) throws SQLException {
		// True when the login is the responsible user of the given cost center in COPFRCENCO, or
		// an assigned user in COPFUSCECO with PERTOAUTORIZ 'A'.
		boolean esCargoDS = false;
		StringBuffer cargosUsuario = new StringBuffer("");
		cargosUsuario.append("SELECT ");
		cargosUsuario.append("\tA.ID, C.LOGIN ");
		cargosUsuario.append("FROM ");
		cargosUsuario.append(DesarrolloConsultas.tablas.get("COPFCENCOS")+".COPFCENCOS A ");
		cargosUsuario.append("LEFT JOIN ");
		cargosUsuario.append(DesarrolloConsultas.tablas.get("COPFRCENCO")+".COPFRCENCO B ");
		cargosUsuario.append(" ON ");
		cargosUsuario.append("A.ID = B.CODCENCOSTOS AND  ");
		cargosUsuario.append("A.ESTADO <> 'RET' AND ");
		cargosUsuario.append("B.ESTADO <> 'RET' ");
		cargosUsuario.append("LEFT JOIN ");
		cargosUsuario.append(DesarrolloConsultas.tablas.get("COPFUSCECO")+".COPFUSCECO D ON A.id = D.CODCENTROCOSTO and D.ESTADO <>  'RET',  ");
		cargosUsuario.append(DesarrolloConsultas.tablas.get("TUSUARIO")+".TUSUARIO C ");
		cargosUsuario.append("WHERE A.ID = " + centroCostos + " ");
		// The match is decided here; the LEFT JOINs only supply candidate users, and TUSUARIO is
		// tied in by these conditions and the login filter.
		cargosUsuario.append("AND (B.USRRESPONSABLE = C.ID OR (D.USUARIO = C.id and (D.PERTOAUTORIZ = 'A')))");
		cargosUsuario.append(" AND C.LOGIN = '"+escaparComillas(login)+"'");

        ResultSet rs = ds.dbAS.select(cargosUsuario.toString());
        
		if (rs.next()) {
			esCargoDS = (rs.getString("ID")!=null);
		}
		rs.close();
		return esCargoDS;
	}
	
	/**
	 * Valida si el usuario es responsable del proyecto
	 * @param login
	 * @return
	 * @throws SQLException
	 */
	public boolean validarCargoUsuarioResponsableProyecto (String proyecto, String login) throws SQLException {
		// True when the login is a responsible user of the given project, with both project and
		// responsible row outside state 'RET'.
		boolean esCargoDS = false;
		StringBuffer cargosUsuario = new StringBuffer("");
		cargosUsuario.append("SELECT ");
		cargosUsuario.append("\tA.ID, C.LOGIN ");
		cargosUsuario.append("FROM ");
		cargosUsuario.append(DesarrolloConsultas.tablas.get("COPFPROYEC")+".COPFPROYEC A ");
		cargosUsuario.append("INNER JOIN ");
		cargosUsuario.append(DesarrolloConsultas.tablas.get("COPFRESPPR")+".COPFRESPPR B ");
		cargosUsuario.append(" ON ");
		cargosUsuario.append("A.ID = B.CODIGOPROYECTO AND ");
		cargosUsuario.append("A.ESTADO <> 'RET' AND ");
		cargosUsuario.append("B.ESTADO <> 'RET' ");
		cargosUsuario.append("INNER JOIN ");
		cargosUsuario.append(DesarrolloConsultas.tablas.get("TUSUARIO")+".TUSUARIO C ");
		cargosUsuario.append("ON ");
		cargosUsuario.append("B.USUARIORESPONSABLE = C.ID ");
		// The project id is appended unquoted, so proyecto must be its numeric text.
		cargosUsuario.append("WHERE A.ID = " + proyecto + " AND ");
		cargosUsuario.append("C.LOGIN = '"+escaparComillas(login)+"'");

        ResultSet rs = ds.dbAS.select(cargosUsuario.toString());
        
		if (rs.next()) {
			esCargoDS = (rs.getString("ID")!=null);
		}
		rs.close();
		return esCargoDS;
	}
	
	/**
	 * Valida si el usuario tiene el cargo de Gerente de Operaciones
	 * @param login
	 * @return
	 * @throws SQLException
	 */
	public boolean validarCargoUsuarioGerenteOperaciones(String login) throws SQLException {
		// Same check as validarCargoUsuarioDirectorSuministro, but for cargo 'GO';
		// getSQLCentrodecostos and getSQLProyecto call both to decide whether a user sees every
		// row.
		boolean esCargoDS = false;
		StringBuffer cargosUsuario = new StringBuffer("");
        cargosUsuario.append("SELECT A.CARGO as CARGO ");
        cargosUsuario.append("\tFROM ");
        cargosUsuario.append(DesarrolloConsultas.tablas.get("GEPFCRGUSR")+".GEPFCRGUSR A ");
        cargosUsuario.append("\t\tINNER JOIN ");
        cargosUsuario.append(DesarrolloConsultas.tablas.get("TUSUARIO")+".TUSUARIO B ");
        cargosUsuario.append("\tON ");
        cargosUsuario.append("\tA.CARGO ='GO' AND ");
        cargosUsuario.append("\t\t\tA.ESTADO <> 'RET' AND ");
        cargosUsuario.append("\t\t\tA.USUARIO = B.ID AND ");
        cargosUsuario.append("\t\t\tB.LOGIN = '"+escaparComillas(login)+"' ");
        
        ResultSet rs = ds.dbAS.select(cargosUsuario.toString());
        
		// A found row always has a non-null CARGO because the ON clause fixes it to 'GO', so the
		// result is true whenever a row exists.
		if (rs.next()) {
			esCargoDS = (rs.getString("CARGO")!=null);
		}
		rs.close();
		return esCargoDS;
	}
}
