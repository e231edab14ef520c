/*
 * Builds and runs SQL that follows a purchase request (pedido) through the purchasing chain:
 * request header and detail, the linked purchase request (solicitud de compra), the purchase
 * order, receipts, IR records, quality control, rejections and remissions. A static initializer
 * assembles one base SELECT over request headers and details at class load, taking each table's
 * schema prefix from DesarrolloConsultas.tablas. getArticulo and loadArticulo append a
 * SearchCriteria to that SELECT and map rows to ArticuloTO beans. getSOC runs its own query and
 * fills a SolicitudCOTO, while the getSQL... methods only return query text for the caller to run.
 * One shared instance, created by getInstance or getInstanceTest, holds the DesarrolloConsultas
 * used for execution.
 */
package co.com.belnobex.mineros.compras.solicitudes.consulta;

import co.com.belnobex.mineros.compras.solicitudes.SolicitudCOTO;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsConsultasPedidos {

	private static String condicionAnexada = null;
	/**
	 * Base SELECT for request lines, built once in the static block and shared by all callers. It
	 * is never modified afterwards; callers read it through toString() and concatenate their own
	 * criteria.
	 */
	private static StringBuffer  SQL_CONSULTA = null;
	private static DlloConsConsultasPedidos dlloConsArticulo = null;
	/**
	 * Connection helper set by the constructor, production or test depending on which factory
	 * created the instance; every query here runs through its dbAS.
	 */
	public DesarrolloConsultas ds = null;
	/**
	 * Column labels in display order. The static block replaces this list with a copy of
	 * colsMapName's values, so it follows that map's insertion order.
	 */
	public static List colsName=new ArrayList(); ;
	/**
	 * Insertion-ordered label map whose keys and values are identical; a LinkedHashMap is used so
	 * that values() keeps the order in which the puts below run.
	 */
	public static LinkedHashMap colsMapName=new LinkedHashMap(); 
	
	/**
	 * Returns the base query text without any criteria appended; it ends inside the WHERE clause
	 * built at the end of the static block.
	 */
	public String getSQL_CONSULTA() {
		return SQL_CONSULTA.toString();
	}
	static{
		
		/*
		 * Sobre esta sentencia se construyen las demas sentencia adicionando ya sea un where o un order  by
		 * 
		 */
	
		colsMapName.put("NUMERO SOLICITUD PEDIDO","NUMERO SOLICITUD PEDIDO");
		colsMapName.put("ITEM","ITEM");
		colsMapName.put("CODIGO ARTICULO","CODIGO ARTICULO");
		colsMapName.put("DESCRIPCION ARTICULO","DESCRIPCION ARTICULO");
		colsMapName.put("U/M","U/M");
		colsMapName.put("CUENTA CONTABLE","CUENTA CONTABLE");
		colsMapName.put("CANTIDAD SOLICITADA","CANTIDAD SOLICITADA");
		colsMapName.put("PLANO","PLANO");
		colsMapName.put("ESPECIFICACION TECNICA","ESPECIFICACION TECNICA");
		colsMapName.put("CLASIFICACIONCOMPRA","CLASIFICACIONCOMPRA");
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
		colsMapName.put("ESTADO ENC","ESTADO ENC");
		colsMapName.put("FECHA ELABORACION","FECHA ELABORACION");
		colsMapName.put("HORA ELABORACION","HORA ELABORACION");
		colsMapName.put("APROBAR GERENTE","APROBAR GERENTE");
		

		
		// Copies the values after all puts, so later changes to colsMapName do not reach this
		// list.
		colsName = new ArrayList(colsMapName.values());

		// Each select item below is aliased to the label a grid or bean reader expects, for
		// example "CODIGO ARTICULO"; renaming an alias changes the column key that BeanProcessor
		// and any display code see.
		SQL_CONSULTA = new StringBuffer("SELECT \n");
		SQL_CONSULTA.append(" A.NUMEROSOLICITUDPEDIDO AS \"NUMERO SOLICITUD PEDIDO\" \n");
		SQL_CONSULTA.append(",DET.ITEM AS \"ITEM\" \n");
		SQL_CONSULTA.append(",ART.CODIGOARTICULO \"CODIGO ARTICULO\" \n");
		// Lines with a catalog article take its description; free-text lines with no matching
		// INPFARTICU row fall back to the description typed on the detail.
		SQL_CONSULTA.append(",coalesce(ART.DESCRIPCION, DET.DESCRIPCIONARTICULO) \"DESCRIPCION ARTICULO\" \n");
		// Yields an empty string instead of NULL when the line has no article or the article has
		// no unit of measure, because both joins that feed it are LEFT JOINs.
		SQL_CONSULTA.append(",COALESCE (uMed.CODIGOUNIDAD,'')  \"U/M\" \n");
		SQL_CONSULTA.append(",cCont.DESCRIPCION \"CUENTA CONTABLE\" \n");
		SQL_CONSULTA.append(",DET.CANTIDADSOLICITADA \"CANTIDAD SOLICITADA\" \n");
		SQL_CONSULTA.append(",PLANO.CODIGOPLANO \"PLANO\" \n");
		SQL_CONSULTA.append(",TEC.NROESPEC \"ESPECIFICACION TECNICA\" \n");
		// Concatenates code and description with a space; if either part is NULL the whole value
		// is NULL, as for any SQL || with NULL.
		SQL_CONSULTA.append(",claComp.CODCLASIFICACION ||' '||claComp.DESCRIPCION  \"CLASIFICACION COMPRA\" \n");
		SQL_CONSULTA.append(",claComp.ID IDCLACOMPRA \n");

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
		SQL_CONSULTA.append(" A.ESTADO \"ESTADO ENC\", \n");
		// Splits the entry timestamp into a date column and an 8-character time text such as
		// "14:05:09".
		SQL_CONSULTA.append(" DATE(A.FECINGRESA) AS \"FECHA ELABORACION\", \n");
		SQL_CONSULTA.append(" CAST((CAST(A.FECINGRESA AS TIME)) AS VARCHAR(8)) AS \"HORA ELABORACION\", \n");
		SQL_CONSULTA.append(" DET.APROBARGERENTE AS \"APROBAR GERENTE\" \n");
		SQL_CONSULTA.append("\n FROM \n");
		// Schema names are looked up while this class is being initialized, so
		// DesarrolloConsultas.tablas must already hold these keys; a missing key is appended as
		// the text "null" and the query then names a nonexistent schema.
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("CMPFENCSPE"));
		SQL_CONSULTA.append(".CMPFENCSPE A \n");
		// The INNER JOIN drops headers that have no detail lines; every other lookup below is a
		// LEFT JOIN, so a missing article, unit, account, plan, specification, classification,
		// cost center or project leaves NULL columns instead of removing the line.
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
		// Only specifications in state 'AP' are joined; an article with several such rows repeats
		// its request line once per specification.
		SQL_CONSULTA.append("on ART.ID = tec.IDARTICULO AND tec.ESTADO = 'AP' \n");


		SQL_CONSULTA.append("LEFT JOIN\n");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFCLCOMP")+".INPFCLCOMP claComp\n");
		SQL_CONSULTA.append("on claComp.ID = DET.CLASIFICACIONCOMPRA\n");
		
		
		
		SQL_CONSULTA.append("LEFT JOIN\n");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
		SQL_CONSULTA.append(".COPFCENCOS B \n");
		SQL_CONSULTA.append(" ON \n");
		SQL_CONSULTA.append(" A.CENTRODECOSTOS = B.ID \n");
		SQL_CONSULTA.append("LEFT JOIN\n");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFPROYEC"));
		SQL_CONSULTA.append(".COPFPROYEC C \n");
		SQL_CONSULTA.append(" ON \n");
		SQL_CONSULTA.append(" A.PROYECTO = C.ID \n");
		
		// The clause ends on a complete condition, so whatever the SearchCriteria renders is
		// appended directly after it. Lines in state 'RET' are excluded, and so are headers that
		// have neither a project nor a cost center.
		SQL_CONSULTA.append(" WHERE 1 = 1 AND \n");
		SQL_CONSULTA.append(" DET.ESTADO <> 'RET' AND \n");
		SQL_CONSULTA.append(" ( A.PROYECTO IS NOT NULL OR \n");
		SQL_CONSULTA.append(" 	A.CENTRODECOSTOS IS NOT NULL ) \n");
		
	}
	
	
	
	/**
	 * Private so instances come only from the two factories; the constructor also stores itself in
	 * the shared static field.
	 */
	private DlloConsConsultasPedidos() {
		ds = DesarrolloConsultas.getInstance();
		this.dlloConsArticulo = this;

	}

	/**
	 * The argument only selects this overload; its value is ignored, and the test
	 * DesarrolloConsultas is used instead of the production one.
	 */
	private DlloConsConsultasPedidos(String test) {
		this.ds = DesarrolloConsultas.getInstanceTest();
		this.dlloConsArticulo = this;
	}

	/**
	 * Lazily creates the shared instance. The same field serves getInstanceTest, so whichever
	 * factory runs first decides whether the production or the test connection is used; later
	 * calls to either factory return that same object.
	 */
	public static DlloConsConsultasPedidos getInstance() {
		if (dlloConsArticulo == null) {
			dlloConsArticulo = new DlloConsConsultasPedidos();
		}
		return dlloConsArticulo;
	}

	public static DlloConsConsultasPedidos getInstanceTest() {
		if (dlloConsArticulo == null) {
			dlloConsArticulo = new DlloConsConsultasPedidos("TEST");
		}
		return dlloConsArticulo;
	}

	public void insertar(ArticuloTO datosTO) throws SQLException {
	}

	public void editar(ArticuloTO datosTO) throws SQLException {
	}

	public void eliminar() throws SQLException {
	}

	/**
	 * Delegates to DesarrolloConsultas, which runs arbitrary SQL text and returns the rows as a
	 * string matrix; the getSQL... strings below are meant to be fed through a call like this.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		return this.ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return this.ds;
	}

	/**
	* Metodos que retornan resultados
	* Ambos se pueden usar
	*/
	
	// Utilizado cuando se sabe que se retornara un solo dato, como cuando se selecciona por PK
	public ArticuloTO getArticulo(SearchCriteria sc) throws SQLException {
		// The criteria object is concatenated through its string form right after the base WHERE
		// clause. A null ResultSet is treated as no data and the method returns null.
		ResultSet rs = this.ds.dbAS.select(SQL_CONSULTA.toString()+sc);
		ArticuloTO dTO=null;
		if(rs!=null) {
			if (rs.next()) {
				BeanProcessor bp = new BeanProcessor();
				// Only the first row is mapped; BeanProcessor matches column labels to ArticuloTO
				// property names, so columns without a matching property are ignored. The
				// ResultSet is then closed only when select returned one.
				dTO = bp.toBean(rs, ArticuloTO.class);
			}
			this.ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

	// Utilizado cuando es posible que se retornen muchos datos 
	public Collection loadArticulo(SearchCriteria sc) throws SQLException {
		// Same query path as getArticulo, but every row is mapped. When select returns null, the
		// empty list created below is returned instead of null.
		ResultSet rs = this.ds.dbAS.select(SQL_CONSULTA.toString()+sc);
		Collection datos = new ArrayList(0);
		if(rs!=null) {
			BeanProcessor bp = new BeanProcessor();
			datos = bp.toBeanList(rs, ArticuloTO.class);
			this.ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}

	public ArticuloTO getByPrimaryKey() throws SQLException {
		// Uses a freshly built SearchCriteria with nothing set, so the result is the first row the
		// base query yields under whatever that default criteria renders.
		SearchCriteria sc = new SearchCriteria();
		return this.getArticulo(sc);
	}

	/**
	 * Turns an id received as text into a plain numeric SQL literal. Surrounding spaces are
	 * trimmed, and input that is not a number makes BigDecimal throw NumberFormatException before
	 * any SQL is built. Trace: " 007 " gives "7", "1E+3" gives "1000", "12.50" stays "12.50". Null
	 * becomes the keyword null, and a comparison such as "= null" matches no row in SQL.
	 */
	private static String literalNumerico(String valor) {
		if (valor == null) {
			return "null";
		}
		return new BigDecimal(valor.trim()).toPlainString();
	}


	/**
	 * Looks up the purchase request that a given pedido line was sent to, joining the request
	 * header to the pedido detail through NROSOLICITUDCOMPRA. If no row matches, the returned
	 * SolicitudCOTO is still a new object, just with no fields set.
	 */
	public SolicitudCOTO getSOC(String numSPE  , String itemSPE) throws SQLException {
		SolicitudCOTO encSOC=new SolicitudCOTO();
		String sqlQuery= new StringBuffer()
		.append("select ")
		.append("	SCO.NUMEROSOLICITUDCOMPRA, ")
		.append("	SCO.TIPOARTICULO, ")
		.append("	SCO.OBSERVACIONES, ")
		.append("	SCO.ESTADO, ")
		.append("	SCO.USRINGRESA, ")
		.append("	SCO.USREDITA, ")
		.append("	SCO.USRPROCESO, ")
		.append("	SCO.USRTERMINO, ")
		.append("	DATE(SCO.FECINGRESA) FECINGRESA, ")
		.append("	DATE(SCO.FECEDITA) FECEDITA, ")
		.append("	DATE(SCO.FECPROCESO) FECPROCESO, ")
		.append("	DATE(SCO.FECTERMINO) FECTERMINO, ")
		.append("	SCO.CLASIFICACIONCOMPRA, ")
		.append("	CLC.DESCRIPCION,  ")
		.append("	SPED.ITEMSOLICITUDCOMPRA ")
		.append("from ")
		.append("	")
		.append(DesarrolloConsultas.tablas.get("CMPFENCSCO"))
		.append(".CMPFENCSCO SCO ")
		.append("	INNER JOIN ")
		.append(DesarrolloConsultas.tablas.get("CMPFDETSPE"))
		.append(".CMPFDETSPE SPED ON SCO.NUMEROSOLICITUDCOMPRA = SPED.NROSOLICITUDCOMPRA ")
		.append("	LEFT JOIN ")
		.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"))
		.append(".INPFCLCOMP CLC ON SCO.CLASIFICACIONCOMPRA = CLC.ID ")
		.append("WHERE ")
		.append("	SPED.NUMEROSOLICITUDPEDIDO = ").append(literalNumerico(numSPE))
		.append("	AND SPED.ITEM = ").append(literalNumerico(itemSPE))
		.toString();

		Statement stmt=null;

		// Runs the text directly through dbAS.select; both parameters were already reduced to
		// numeric literals by literalNumerico.
		ResultSet rs = ds.dbAS.select(sqlQuery);
		if(rs!=null ){
			if(rs.next()){
				// Values are read by position, so the order of the select list above must stay
				// fixed: 1 request number, 2 article type, 3 observations, 4 state, 5 creating
				// user, 8 finishing user, 9 entry date, 12 finish date, 13 classification id, 15
				// item of the purchase request (stored as the id). Columns 6, 7, 10, 11 and 14 are
				// selected but not read here.
				encSOC.setNumerosolicitudcompra(rs.getString(1));
				encSOC.setObservaciones(rs.getString(3));
				encSOC.setTipoarticulo(rs.getString(2));
				encSOC.setEstado(rs.getString(4));
				encSOC.setUsuarioElabora(rs.getString(5));
				encSOC.setUsuarioTermino(rs.getString(8));
				encSOC.setFechaElaboro(rs.getString(9));
				encSOC.setFechaTermino(rs.getString(12));
				encSOC.setIdClasificacioncompra(rs.getString(13));
				encSOC.setId(rs.getString(15));

			}
		}
		// The Statement is taken from the ResultSet before cerrarRs runs, because it is needed
		// afterwards for its own close; errors from that close are swallowed so they cannot
		// replace the result.
		stmt = rs.getStatement();
		ds.dbAS.cerrarRs(rs);
		try {
			stmt.close();
		} catch (Exception e) {
			// se ignora el error al cerrar el statement
		}

		return encSOC;
	}

	// STRINGS PARA CONSULTAR - NO EJECUTA CONSULTA 

	public String getSQLSOCDET(String numSPE , String itemSPE ){
		// Returns, without running it, the query for purchase-request detail lines linked to one
		// pedido line. The INNER JOIN matches both the request number and its item, so only the
		// exact request item fed by that pedido item appears. Missing lookups fall back to an
		// empty string, or to 0 for the article code.
		StringBuffer sqlQuery = new StringBuffer()
		.append("select  \n ")
		.append("	SCODE.NUMEROSOLICITUDCOMPRA \"SOLICITUD COMPRA\", \n ")
		.append("	SCODE.ITEM, \n ")
		.append("	SCODE.NROORDENCOMPRA \"NUMERO OC\", \n ")
		.append("	SCODE.ITEMORDENCOMPRA \"ITEM OC\", \n ")
		.append("	SCODE.CODIGOARTICULO \"IDARTICULO\", \n ")
		.append("	COALESCE(ART.DESCRIPCION, SCODE.DESCRIPCIONARTICULO, '') \"DESCRIPCIÓN ARTÍCULO\", \n ")
		.append("	COALESCE(ART.CODIGOARTICULO, 0) \"CÓDIGO ARTÍCULO\", \n ")
		.append("	COALESCE(PLA.NOMBREPLANO, '') \"PLANO\", \n ")
		.append("	COALESCE(ESP.DESCRIPCION, '') \"ESPECIFICACIÓN TÉCNICA\", \n ")
		.append("	SCODE.CANTIDADSOLICITADA \"CANTIDAD SOLICITADA\", \n ")
		.append("	SCODE.CANPROCESADA  \"CANTIDAD PROCESADA\",  \n ")
		.append("	SCODE.ESTADO, \n ")
		.append("	SCODE.USRINGRESA \"USUARIO ELABORA\", \n ")
		.append("	SCODE.FUENTE, \n ")
		.append("	USR.LOGIN \"COMPRADOR\", \n ")
		.append("	SCODE.OBSERVPROV \"OBSERV. PROVEEDOR\" \n ")
		.append("from  \n ")
		.append("	").append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO SCODE \n ")
		.append("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE SPE ON SCODE.NUMEROSOLICITUDCOMPRA = SPE.NROSOLICITUDCOMPRA ").append(" and SCODE.ITEM = SPE.ITEMSOLICITUDCOMPRA \n ")
		.append("	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON SCODE.CODIGOARTICULO = ART.ID \n ")
		.append("	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("PLPFPLANOS")).append(".PLPFPLANOS PLA ON SCODE.CODIGODEPLANO = PLA.ID \n ")
		.append("	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("ESPFESPTEC")).append(".ESPFESPTEC ESP ON SCODE.CODIGOESPECIFICACIONTECNICA = ESP.ID \n ")
		.append("	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO USR ON SCODE.COMPRADOR = USR.ID")
		.append("	WHERE ")
		.append("	spe.NUMEROSOLICITUDPEDIDO =  ").append(literalNumerico(numSPE))
		.append("	and spe.item =  ").append(literalNumerico(itemSPE))
		;

		return sqlQuery.toString();
	}

	/**
	 * Returns, without running it, the purchase-order query for one purchase-request item.
	 * Supplier (B) and financial supplier (C) come from the same subquery, which keeps only third
	 * parties whose type is marked ESPROVEEDOR = 'S' and whose state is not 'RET'; incoterms,
	 * buyer and currency are LEFT JOINs, so missing ones leave NULLs.
	 */
	public String getSQLOC(String numSCO  , String itemSCO) {
		StringBuffer sqlQueryOC = new StringBuffer()
		.append("SELECT ")
		.append("\n A.NUMEROORDENCOMPRA AS \"NUMERO OC\", ")
		.append("\n DOC.ITEM AS \"ITEM OC\", ")
		.append("\n	COALESCE(ART.DESCRIPCION, DOC.DESCRIPCIONARTICULO, '') \"DESCRIPCIÓN ARTÍCULO\", \n ")
		.append("\n	COALESCE(ART.CODIGOARTICULO, 0) \"CÓDIGO ARTÍCULO\", \n ")
		.append("\n	COALESCE(PLA.NOMBREPLANO, '') \"PLANO\", \n ")
		.append("\n	COALESCE(ESP.DESCRIPCION, '') \"ESPECIFICACIÓN TÉCNICA\", \n ")
		.append("\n A.PROVEEDOR, ")
		.append("\n B.RAZONSOCIAL AS \"PROVEEDOR\", ")
		.append("\n A.TIPOARTICULO AS \"TIPO ARTICULO\", ")
		.append("\n A.PROVEEDORFINANCIERO, ")
		.append("\n C.RAZONSOCIAL AS \"PROVEEDOR FINANCIERO\", ")
		.append("\n A.TIPOCOMPRA AS \"TIPO COMPRA\", ")
		.append("\n D.INCOTERMS AS \"INCOTERMS\", ")
		.append("\n A.TIPOMONEDA AS \"TIPO MONEDA\", ")
		.append("\n MON.DESCRIPCION AS \"MONEDA\", ")
		.append("\n CM.LOGIN as COMPRADOR, ")
		.append("\n A.FECHAENTREGA AS \"FECHA ENTREGA\", ")
		.append("\n A.CONDICIONESPAGO AS \"CONDICIONES PAGO\", ")
		.append("\n A.FORMA1PORC AS \"FORMA1 %\", ")
		.append("\n A.FORMA1DIAS AS \"FORMA1 DIAS\", ")
		.append("\n A.FORMA2PORC AS \"FORMA2 %\", ")
		.append("\n A.FORMA2DIAS AS \"FORMA2 DIAS\", ")
		.append("\n A.OBSERVACIONES, ")
		.append("\n A.ESTADO, ")
		.append("\n DATE(A.FECINGRESA) AS \"FECHA ELABORACION\" ")
		.append("\n FROM \n")
		.append(DesarrolloConsultas.tablas.get("CMPFENCORC"))
		.append(".CMPFENCORC  A ")
		.append("\n INNER JOIN ").append(DesarrolloConsultas.tablas.get("CMPFDETORC"))
		.append(".CMPFDETORC DOC ON A.NUMEROORDENCOMPRA = DOC.NUMEROORDENCOMPRA ")
		.append("\n	left join ").append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO SCODE on A.NUMEROORDENCOMPRA = SCODE.NROORDENCOMPRA and DOC.ITEM = ITEMORDENCOMPRA \n ")
		.append("\n	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON DOC.CODIGOARTICULO = ART.ID \n ")
		.append("\n	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("PLPFPLANOS")).append(".PLPFPLANOS PLA ON DOC.CODIGODEPLANO = PLA.ID \n ")
		.append("\n	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("ESPFESPTEC")).append(".ESPFESPTEC ESP ON DOC.CODIGOESPECIFICACIONTECNICA = ESP.ID \n ")
		.append("\n LEFT JOIN ")
		.append("\n ( ")
		.append("\n	SELECT ")
		.append("\n \t\tAX.ID,")
		.append("\n \t\tAX.IDENTIFICACION, ")
		.append("\n	 \tAX.RAZONSOCIAL")
		.append("\n \tFROM \n" ).append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER AX ")
		.append("\n INNER JOIN \n").append(DesarrolloConsultas.tablas.get("INPFTIPTER")).append(".INPFTIPTER BX ")
		.append(" ON ")
		.append("\n AX.TIPOTERCERO = BX.ID  AND ")
		.append("\n BX.ESPROVEEDOR = 'S' ")
		.append("\n WHERE ")
		.append("\n AX.ESTADO <> 'RET'")
		.append("\n ) B ")

		.append(" ON ")
		.append(" A.PROVEEDOR = B.ID ")


		.append("\n LEFT JOIN ")
		.append("\n ( ")
		.append("\n	SELECT ")
		.append("\n \t\tAX.ID,")
		.append("\n \t\tAX.IDENTIFICACION, ")
		.append("\n	 \tAX.RAZONSOCIAL")
		.append("\n \tFROM \n" ).append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER AX ")
		.append("\n INNER JOIN \n").append(DesarrolloConsultas.tablas.get("INPFTIPTER")).append(".INPFTIPTER BX ")
		.append("\n ON ")
		.append("\n AX.TIPOTERCERO = BX.ID  AND ")
		.append("\n BX.ESPROVEEDOR = 'S' ")
		.append("\n WHERE ")
		.append("\n AX.ESTADO <> 'RET'")
		.append("\n ) C ")

		.append(" ON ")
		.append(" A.PROVEEDORFINANCIERO = C.ID ")


		.append("\n LEFT JOIN ")
		.append("\n ( ")
		.append("\n SELECT  ")
		.append("\n \tAY.ID, ")
		.append("\n \tAY.INCOTERMS, ")
		.append("\n \tAY.SIGNIFICADO  ")
		.append("\n FROM   \n")			
		.append(DesarrolloConsultas.tablas.get("INPFINCOTE")).append(".INPFINCOTE AY ")
		.append("\n WHERE\tAY.ESTADO <> 'RET' ")
		.append("\n ) D ")

		.append(" ON ")
		.append(" A.IDINCOTERMS = D.ID ")			
		
		.append("\n LEFT JOIN \n").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO CM ")
		.append(" ON A.COMPRADOR = CM.ID ")
				
		.append("\n LEFT JOIN \n").append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA MON ")
		.append(" ON A.TIPOMONEDA = MON.ID ")
		.append("\n where  ")
		.append("	SCODE.NUMEROSOLICITUDCOMPRA = ").append(literalNumerico(numSCO)).append(" ")
		.append("	and SCODE.ITEM = ").append(literalNumerico(itemSCO)).append(" ")
		.append("\tOR ")
		.append("\t" + "( ")
		.append(" 		(CAST(DOC.OCBASE AS VARCHAR(12)) || '$$' || CAST(DOC.ITEMOCBASE AS VARCHAR(3))) IN ")
		.append("			( ")
		.append("				SELECT (CAST(ORC.NUMEROORDENCOMPRA AS VARCHAR(12)) || '$$' || CAST(ORC.ITEM AS VARCHAR(3))) ")
		.append("				FROM ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ORC ")
		.append("				INNER JOIN ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETSCO SCO ON ORC.NUMEROORDENCOMPRA = SCO.NROORDENCOMPRA and ORC.ITEM = ITEMORDENCOMPRA ")
		.append("				WHERE SCO.NUMEROSOLICITUDCOMPRA = ").append(literalNumerico(numSCO)).append(" and SCO.ITEM = ").append(literalNumerico(itemSCO)).append(" ")
		.append("			) ")
		.append("	)");

		return sqlQueryOC.toString();
	}

	/**
	 * Returns, without running it, the query for receipt records (INPFRECMED) of one
	 * purchase-order item. Article code falls back to 0 and description to the record's own text,
	 * then to an empty string, when the catalog article is missing.
	 */
	public String getSQLRecbMed(String numOC  , String itemOC) {
		StringBuffer sqlQuery = new StringBuffer()
		.append("select  \n ")
		.append("	RCM.NUMRECIBO \"NÚMERO RECIBO\", \n ")
		.append("	RCM.NUMFACT \"NÚMERO FACTURA\", \n ")
		.append("	RCM.NUMREMISION \"NÚMERO REMISIÓN\", \n ")
		.append("	RCM.NUMORDCOMPRA \"NUMERO OC\", \n ")
		.append("	RCM.ITEMORDCOMPRA \"ITEM OC\", \n ")
		.append("	RCM.TIPOCOMPRA \"TIPO COMPRA\", \n ")
		.append("	RCM.TIPOARTIC \"TIPO ARTÍCULO\", \n ")
		.append("	COALESCE(ART.DESCRIPCION, RCM.DESCRARTICULO, '') \"DESCRIPCIÓN ARTÍCULO\", \n ")
		.append("	COALESCE(ART.CODIGOARTICULO, 0) \"CÓDIGO ARTÍCULO\", \n ")
		.append("	RCM.CANTRECMED \"CANTIDAD RECIBIDA \", \n ")
		.append("	RCM.CANTDESPTOT \"TOTAL DESPACHADO\", \n ")
		.append("	RCM.FECRECIBO \"FECHA DE RECIBO\", \n ")
		.append("	RCM.USRRECIBO \"USUARIO DE RECIBO\", \n ")
		.append("	RCM.FECHADESP \"FECHA DE DESPACHO\", \n ")
		.append("	RCM.USRDESP \"USUARIO DE DESPACHO\" \n ")
		.append("from  \n ")
		.append("	").append(DesarrolloConsultas.tablas.get("INPFRECMED")).append(".INPFRECMED RCM \n ")
		.append("	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON RCM.CODARTICULO = ART.ID  \n ")
		.append("WHERE  \n ")
		.append("	RCM.NUMORDCOMPRA = ").append(literalNumerico(numOC)).append("  \n ")
		.append("	AND RCM.ITEMORDCOMPRA = ").append(literalNumerico(itemOC)).append("");

		return sqlQuery.toString();
	}

	/**
	 * Returns, without running it, the quality-control query for one purchase-order item. The CASE
	 * turns result codes '1' to '4' into labels; any other code, or NULL, gives a NULL RESULTADO.
	 */
	public String getSQLCtrlCalidad(String numOC  , String itemOC){
		StringBuffer sqlQuery = new StringBuffer()
		.append("select  \n ")
		.append("	CTR.NROCONTROLCALIDAD \"NÚMERO CONTROL CALIDAD\", \n ")
		.append("	CTR.NUMEROIR \"NÚMERO IR\", \n ")
		.append("	CTR.NUMEROORDENCOMPRA \"NÚMERO OC\", \n ")
		.append("	CTR.ITEMORDENCOMPRA \"ITEM OC\", \n ")
		.append("	PROV.RAZONSOCIAL \"PROVEEDOR\", \n ")
		.append("	COALESCE(ART.CODIGOARTICULO, 0) \"CÓDIGO ARTÍCULO\", \n ")
		.append("	COALESCE(ART.DESCRIPCION, CTR.DESCRIPCIONARTICULO, '') \"DESCRIPCIÓN ARTÍCULO\", \n ")
		.append("	CTR.NUMEROPIEZAS \"NÚMERO DE PIEZAS\", \n ")
		.append("	CTR.TAMANOMUESTRA \"TAMAÑO MUESTRA\", \n ")
		.append("	CTR.NUMEROCONFORMES1 \"NÚMERO CONFORMES 1M\", \n ")
		.append("	CTR.NUMERONOCONFORME1 \"NÚMERO NO CONFORMES 1M\", \n ")
		.append("	CTR.NUMEROCONFORMES2 \"NÚMERO CONFORMES 2M\", \n ")
		.append("	CTR.NUMERONOCONFORMES2 \"NÚMERO NO CONFORMES 2M\", \n ")
		.append("	(case CTR.RESULTADO when '1' then 'Conforme' when '2' then 'Rechazado' when '3' then 'Conforme Concesión' when '4'  then 'Conforme Con Reparación' end) RESULTADO, \n ")
		.append("	CAUSA.DESCRIPCION \"CAUSA DEVOLUCIÓN\", \n ")
		.append("	CTR.OBSERVACIONES, \n ")
		.append("	CTR.ESTADO, \n ")
		.append("	CTR.FECHATERMINACION \"FECHA TERMINÓ\", \n ")
		.append("	CTR.USUARIOTERMINACION \"USUARIO TERMINÓ\"	 \n ")
		.append("from  \n ")
		.append("	").append(DesarrolloConsultas.tablas.get("INPFCTRCAL")).append(".INPFCTRCAL CTR \n ")
		.append("	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFCAUSAL")).append(".INPFCAUSAL CAUSA ON CTR.CODIGODEVOLUCION = CAUSA.CODCAUSAL \n ")
		.append("	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER PROV ON CTR.PROVEEDOR = PROV.ID \n ")
		.append("	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON CTR.CODIGOARTICULO = ART.ID \n ")
		.append("WHERE \n ")
		.append("	CTR.NUMEROORDENCOMPRA = ").append(literalNumerico(numOC)).append(" \n ")
		.append("	AND CTR.ITEMORDENCOMPRA = ").append(literalNumerico(itemOC));

		return sqlQuery.toString();
	}

	/**
	 * Returns, without running it, the IR detail query for one purchase-order item, joined to its
	 * IR header. DISTINCT removes exact duplicate rows, for example when one currency code matches
	 * several COPFMONEDA rows, since currency is joined by code rather than by id.
	 */
	public String getSQLIR(String numOC  , String itemOC) {
		StringBuffer sqlQuery = new StringBuffer()
		.append("select DISTINCT \n ")
		.append("	IRD.NUMIR \"NÚMERO IR\", \n ")
		.append("	IRD.ITEM \"ITEM IR\", \n ")
		.append("	IRD.NUMORDCOMPRA \"NÚMERO OC\", \n ")
		.append("	IRD.ITMORCMPR \"ITEM OC\", \n ")
		.append("	IRE.TIPOCOMPRA \"TIPO COMPRA\", \n ")
		.append("	IRE.NUMFACTURA \"FACTURA\", \n ")
		.append("	IRE.NUMREMISION \"REMISIÓN\",  \n ")
		.append("	IRE.ESTADO, \n ")

		.append("	MON.DESCRIPCION \"MOEDA\",	 \n ")
		.append("	COALESCE(ART.DESCRIPCION, IRD.DSCARTIC, '') \"DESCRIPCIÓN ARTÍCULO\", \n ")
		.append("	COALESCE(ART.CODIGOARTICULO, 0) \"CÓDIGO ARTÍCULO\",  \n ")

		.append("	IRD.CSTUNITAR \"COSTO UNITARIO\", \n ")
		.append("	IRD.IVA \"IVA\", \n ")
		.append("	IRD.TIPONEG \"TIPO NEGOCIACIÓN\", \n ")
		.append("	IRD.CANSOLICI \"CANTIDAD SOLICITADA\", \n ")
		.append("	IRD.CANRECMD \"CANTIDAD REC. MEDELLIN\", \n ")
		.append("	IRD.CANDESPDA \"CANTIDAD DESPACHADA\", \n ")
		.append("	IRD.CANRECBAG \"CANTIDAD RECIBIDA BAGRE\", \n ")
		.append("	IRD.CTRLCAL \"REUIERE CONTROL CALIDAD?\", \n ")
		.append("	IRD.NROCTRLCAL \"NÚMERO CONTROL CALIDAD\", \n ")
		.append("	IRD.CENTCSTS \"CENTRO DE COSTOS\", \n ")
		.append("	IRD.CTACONT \"CUENTA CONTABLE\", \n ")
		.append("	IRD.FECENTREGA \"FECHA ENTREGA\", \n ")
		.append("	IRD.FECRECIBIDO \"FECHA RECIBO\", \n ")
		.append("	IRD.USRRECIBIDO \"USUARIO RECIBO\", \n ")
		.append("	IRE.OBSERVACIONES \n ")
		.append("	 \n ")
		.append("from  \n ")
		.append("	").append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRD \n ")
		.append("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN IRE ON IRD.NUMIR = IRE.NUMEROIR \n ")
		.append("	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON IRD.CODARTIC = ART.ID \n ")
		.append("	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA MON ON MON.CODMONEDA = IRE.TIPOMONEDA \n ")
		.append("WHERE \n ")
		.append("	IRD.NUMORDCOMPRA = ").append(literalNumerico(numOC)).append("  \n ")
		.append("	AND IRD.ITMORCMPR = ").append(literalNumerico(itemOC)).append("");
		return sqlQuery.toString();
	}

	/**
	 * Returns, without running it, the rejections of one purchase-order item. Rejections carry no
	 * order number of their own, so the filter goes through the quality-control record they
	 * reference; a rejection whose control record is missing is dropped by the INNER JOIN.
	 */
	public String getSQLRechazos(String numOC  , String itemOC) {
		StringBuffer sqlQuery = new StringBuffer()
		.append("select  \n ")
		.append("	RCH.NUMERORECHAZO \"NÚMERO RECHAZO\", \n ")
		.append("	RCH.NROCONTROLCALIDAD \"NÚM. CONTRL CALIDAD\", \n ")
		.append("	RCH.NUMEROIR \"NUMERO IR\", \n ")
		.append("	RCH.ITEMIR \"ITEM IR\", \n ")
		.append("	ART.CODIGOARTICULO \"CÓDIGO ARTÍCULO\", \n ")
		.append("	RCH.DESCRIPCIONARTICULO \"DESCRIPCIÓN ARTICULO\", \n ")
		.append("	RCH.UNIDADEMEDIDA \"U/M\", \n ")
		.append("	RCH.ESTADO, \n ")
		.append("	RCH.OBSERVACIONES, \n ")
		.append("	RCH.ESTADOREMISION \"ESTADO REMISION\" \n ")
		.append("from \n ")
		.append("	").append(DesarrolloConsultas.tablas.get("INPFRECHAZ")).append(".INPFRECHAZ RCH \t \n ")
		.append("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFCTRCAL")).append(".INPFCTRCAL CTR ON RCH.NROCONTROLCALIDAD = CTR.NROCONTROLCALIDAD \n ")
		.append("	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON RCH.CODIGOARTICULO = ART.ID \n ")
		.append("WHERE \n ")
		.append("	CTR.NUMEROORDENCOMPRA =  ").append(literalNumerico(numOC)).append("\n ")
		.append("	AND CTR.ITEMORDENCOMPRA = ").append(literalNumerico(itemOC)).append("");

		return sqlQuery.toString();
	}

	/**
	 * Returns, without running it, the remission lines for one purchase-order item. The chain of
	 * INNER JOINs from remission detail through header, rejection and quality control means only
	 * lines tied to a rejection whose control record belongs to that order item appear. The
	 * carrier company and the article are LEFT JOINs and may be NULL.
	 */
	public String getSQLRemisiones(String numOC  , String itemOC) {
		StringBuffer sqlQuery = new StringBuffer()
		.append("select  \n ")
		.append("	RME.NUMREMISION \"NÚMERO REMISIÓN\", \n ")
		.append("	RMD.NUMERORECHAZO \"NÚMERO RECHAZO\", \n ")
		.append("	RMD.ITEM \"ITEM REMISIÓN\", \n ")
		.append("	TER.RAZONSOCIAL \"EMPRESA TRANS\", \n ")
		.append("	RME.TRNSPTDOR \"TRANSPORTADOR\", \n ")
		.append("	RME.TIPOENVIO \"TIPO ENVIO\", \n ")
		.append("	RMD.RESPONSABLE, \n ")
		.append("	RME.PLACA, \n ")
		.append("	RME.OBSERVACIONES, \n ")
		.append("	RME.ESTADO, \n ")
		.append("	RME.FECREMISION \"FECHA REMSIÓN\", \n ")
		.append("	RME.USRREMISION \"USUARIO REMSIÓN\", \n ")
		.append("	RME.FECRECIBO \"FECHA RECIBO\", \n ")
		.append("	RME.USRRECIBO \"USUARIO RECIBO\", \n ")
		.append("	RMD.TIPOARTICULO \"TIPO ARTÍCULO\", \n ")
		.append("	ART.CODIGOARTICULO \"CÓDIGO ARTÍCULO\", \n ")
		.append("	RMD.DESCARTIC \"DESCRIPCIÓN ARTÍCULO\", \n ")
		.append("	RMD.UNIDMEDIDA \"U/M\", \n ")
		.append("	RMD.CANTDESPAC \"CANTIDAD REMISIÓN\", \n ")
		.append("	RMD.CANTRECIBIDMED \"CANTIDAD RECIBIDA MEDELLÍN\", \n ")
		.append("	RMD.FECRECIBMED \"FECHA RECIBO MED\", \n ")
		.append("	RMD.USRRECIBMED \"USUARIO RECIBO MED\", \n ")
		.append("	RMD.PESO, \n ")
		.append("	RMD.VOLUMEN, \n ")
		.append("	RMD.DIRECCION, \n ")
		.append("	RMD.TELEFONO	 \n ")
		.append("from \n ")
		.append("	").append(DesarrolloConsultas.tablas.get("INPFRMBMDE")).append(".INPFRMBMDE RMD \n ")
		.append("	inner join ").append(DesarrolloConsultas.tablas.get("INPFRMBMEN")).append(".INPFRMBMEN RME ON RMD.NUMREMISION = RME.NUMREMISION \n ")
		.append("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFRECHAZ")).append(".INPFRECHAZ RCH ON RCH.NUMERORECHAZO = RMD.NUMERORECHAZO \n ")
		.append("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFCTRCAL")).append(".INPFCTRCAL CTR ON RCH.NROCONTROLCALIDAD = CTR.NROCONTROLCALIDAD \n ")
		.append("	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON RCH.CODIGOARTICULO = ART.ID \n ")
		.append("	LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER TER ON RME.EMPRTRANS = TER.ID \n ")
		.append("WHERE \n ")
		.append("	CTR.NUMEROORDENCOMPRA =  ").append(literalNumerico(numOC)).append("\n ")
		.append("	AND CTR.ITEMORDENCOMPRA = ").append(literalNumerico(itemOC)).append("");

		return sqlQuery.toString();
	}

}
