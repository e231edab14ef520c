/*
 * Builds SQL text for import detail lines, liquidation headers and details, and purchase orders,
 * and runs it through a DesarrolloConsultas instance; each table name is prefixed with the schema
 * that DesarrolloConsultas.tablas maps to it. At class load the static blocks build the detail
 * query, which returns only rows in state DIL, and fetch its column headers once. setSQL_Articulo
 * separately builds a per-order article query that spreads a liquidation total over the order
 * lines. One shared instance, created by getInstance or getInstanceTest, holds the connection
 * helper and the user stamped on every write. insertarEncabezadoLiquidacion draws and returns a
 * "LQ" number, the kind of value the other liquidation writes take as NLIQUIDACION.
 */
package co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.recibos.importacion.ContabilizacionImportacionTO;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

public class DlloConsDetalleImportacion {

	/**
	 * Header names of the article query, filled by setSQL_Articulo; an empty Vector when that
	 * header lookup throws, null before the first call.
	 */
	public  static Vector nombreColumnasArticulo = null;
	public  static List   colsName = null;
	/**
	 * A LinkedHashMap, so iteration follows insertion order; each key maps to itself and matches a
	 * quoted alias in SQL_CONSULTA.
	 */
	public  static LinkedHashMap colsMapName = null;
	/**
	 * Header names of SQL_CONSULTA, computed once during class initialization and not refreshed
	 * afterwards.
	 */
	public  static Vector nombreColumnas = null;
	private static StringBuffer SQL_CONSULTA = null;
	/**
	 * Overwritten by each setSQL_Articulo call and cleared to null at class load. The stored text
	 * ends before GROUP BY, and because it mixes SUM with plain columns a runnable query needs
	 * groupByArticulo() appended, as the header lookup does.
	 */
	public  static StringBuffer SQL_ARTICULO = null;
	/**
	 * The shared instance returned by getInstance and getInstanceTest; both constructors also
	 * assign it.
	 */
	private static DlloConsDetalleImportacion dlloConsDetalleImportacion = null;
	
	/**
	 * Both arguments are spliced into the SQL as raw text. ordenCompra is compared unquoted with
	 * NUMEROORDENCOMPRA, and totalLiquidacion is used as a multiplier, so both must be numeric
	 * literals.
	 */
	public static void setSQL_Articulo(String totalLiquidacion,String ordenCompra){
		SQL_ARTICULO = new StringBuffer("Select \n");
		SQL_ARTICULO.append("	detORC.ITEM								"+"\""+"ITEM"+"\""+"	\n");
		SQL_ARTICULO.append("	,detORC.DESCRIPCIONARTICULO					"+"\""+"DESCRIPCIÓN"+"\""+"					\n");
		SQL_ARTICULO.append("	,detORC.UNIDADMEDIDA							"+"\""+"UNIDAD MEDIDA"+"\""+"				\n");		
		SQL_ARTICULO.append("	,detORC.COSTOUNITARIO						"+"\""+"COSTO UNITARIO"+"\""+"				\n");
		SQL_ARTICULO.append("	,detORC.IVA									"+"\""+"IVA"+"\""+"	\n");
		SQL_ARTICULO.append("	,detORC.VALORTOTAL							"+"\""+"VALOR TOTAL"+"\""+"				\n");
		// Each line's share of the order total times the liquidation total. Example: a line with
		// VALORTOTAL 200 in an order whose lines sum to 1000, and totalLiquidacion 5000, gives
		// (200*100/1000)=20, then 20*5000/100 = 1000 as the import charge.
		SQL_ARTICULO.append("	,((detORC.VALORTOTAL*100)/(SUM(detORC2.VALORTOTAL)))*"+totalLiquidacion+"/100							"+"\""+"CARGO IMPORTACIÓN"+"\""+"							\n");
		SQL_ARTICULO.append(",detORC.CODIGOARTICULO "+"\"CÓDIGO ARTÍCULO\""+" \n");
		SQL_ARTICULO.append("	from									\n");
		SQL_ARTICULO.append("	"+DesarrolloConsultas.tablas.get("CMPFENCORC")+".CMPFENCORC encORC					\n");
		SQL_ARTICULO.append("		inner join							\n");
		SQL_ARTICULO.append("		"+DesarrolloConsultas.tablas.get("CMPFDETORC")+".CMPFDETORC detORC	\n");
		// The comma after the ON clause cross-joins every detORC row with detORC2. The WHERE
		// clause limits detORC2 to the same order, so SUM(detORC2.VALORTOTAL) per group is the
		// whole order's total.
		SQL_ARTICULO.append("		ON encORC.NUMEROORDENCOMPRA = detORC.NUMEROORDENCOMPRA,		\n");
		SQL_ARTICULO.append("		"+DesarrolloConsultas.tablas.get("CMPFDETORC")+".CMPFDETORC detORC2						\n");
		SQL_ARTICULO.append("												\n");
		SQL_ARTICULO.append("		WHERE detORC2.NUMEROORDENCOMPRA ="+ordenCompra+" AND detORC.NUMEROORDENCOMPRA  = "+ordenCompra+"\n");		
		SQL_ARTICULO.append("												\n");
		
		try {
			// Only the header names are fetched here, with the GROUP BY appended; the rows
			// themselves are queried elsewhere using SQL_ARTICULO.
			nombreColumnasArticulo   = (Vector<String>) DesarrolloConsultas.getInstance().encabezadosQuery(SQL_ARTICULO.toString()+groupByArticulo());
		} catch (SQLException e) {
			// On failure the headers fall back to an empty Vector instead of staying stale or
			// null, and the exception is only printed.
			nombreColumnasArticulo = new Vector<String>();
			e.printStackTrace();
		}
	}
	
	/**
	 * Lists every non-aggregated column selected by SQL_ARTICULO. Any column added to that select
	 * must also be added here, or the grouped query is no longer valid.
	 */
	public static String groupByArticulo(){
		String groupBy = "	group by "+"\n"+
				"	detORC.ITEM"+"\n"+
				"	,detORC.DESCRIPCIONARTICULO"+"\n"+
				"	,detORC.UNIDADMEDIDA"+"\n"+
				"	,detORC.COSTOUNITARIO"+"\n"+
				",detORC.IVA"+"\n"+
				"	,detORC.VALORTOTAL"+"\n"+
				",detORC.CODIGOARTICULO"+"\n";
		return groupBy;
		
	}

	/**
	 * Set by the constructor to either the production or the test DesarrolloConsultas; all reads
	 * and writes below go through it.
	 */
	public DesarrolloConsultas ds = null;
	/**
	 * Copied from VentanaLogueo.usuario when the shared instance is built. A later change to that
	 * static field is not seen by this instance, which keeps stamping the earlier value.
	 */
	private String currentUser   = VentanaLogueo.usuario;
	
	/******************************************************************************************************
	 *	Inicialización de lista de nombres de campo y sus alias						
	 *****************************************************************************************************/
	static {
		// Static initializers run in textual order, so these collections exist before the next
		// block fills them.
		colsName    = new ArrayList();
		colsMapName = new LinkedHashMap();
	}
	
	
	static {
		// Inicialización de lista de nombres de campo y sus alias
		colsMapName.put("NÚMERO ORDEN COMPRA",		"NÚMERO ORDEN COMPRA");
		colsMapName.put("IDENTIFICACIÓN PROVEEDOR",	"IDENTIFICACIÓN PROVEEDOR");
		colsMapName.put("NOMBRE PROVEEDOR",			"NOMBRE PROVEEDOR");
		colsMapName.put("NÚMERO IR",				"NÚMERO IR");
		colsMapName.put("VALOR OTRA MONEDA",		"VALOR OTRA MONEDA");
		colsMapName.put("DESCRIPCIÓN MONEDA",		"DESCRIPCIÓN MONEDA");
		colsMapName.put("VALOR PESOS",				"VALOR PESOS");
		colsMapName.put("DESCRIPCIÓN",				"DESCRIPCIÓN");
		colsMapName.put("OPERACIÓN",				"OPERACIÓN");
		colsMapName.put("AÑO",						"AÑO");
		colsMapName.put("PERÍODO",					"PERÍODO");
		colsMapName.put("TIPO COMPORBANTE",			"TIPO COMPORBANTE");
		colsMapName.put("NÚMERO COMPROBANTE",		"NÚMERO COMPROBANTE");
		colsMapName.put("FECHA",					"FECHA");
		colsMapName.put("DOCUMENTO",				"DOCUMENTO");
		colsMapName.put("FECHA ORDEN COMPRA",		"FECHA ORDEN COMPRA");
		colsMapName.put("MONEDA ORC",				"MONEDA ORC");
		colsMapName.put("TIPO ARTÍCULO",			"TIPO ARTÍCULO");
		colsMapName.put("TIPO COMPRA",				"TIPO COMPRA");
		colsMapName.put("TIPO NEGOCIACIÓN",			"TIPO NEGOCIACIÓN");
		// Values are copied into colsName right after this point, so any alias added must be put
		// before that copy.
		colsMapName.put("ITEM IMPORTACIÓN",			"ITEM IMPORTACIÓN");
		
		// Asignación a la lista de nombres de campo y sus alias 
		colsName    = new ArrayList(colsMapName.values());
		
		// Inicializa los vectores con los resultados de la clase
		nombreColumnas = null;
		
		// Inicialización de la consulta general
		SQL_CONSULTA = null;
		// The double-quoted aliases become the result headers, and they match the keys of
		// colsMapName.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append("	encORC.NUMEROORDENCOMPRA 									"+"\""+"NÚMERO ORDEN COMPRA"+"\""+"		\n");
		// COALESCE with CAST turns nullable and numeric columns, several of which come from left
		// joins, into text with '' for null.
		SQL_CONSULTA.append("\t,COALESCE (CAST (ter.IDENTIFICACION AS VARCHAR(11)),'')  \t\t\t"+"\""+"IDENTIFICACIÓN PROVEEDOR"+"\""+"\t\t\t\t\t\t\t\t\t\t\n");		
		SQL_CONSULTA.append("	,COALESCE (ter.RAZONSOCIAL,'')     					"+"\""+"NOMBRE PROVEEDOR"+"\""+"				\n");
		SQL_CONSULTA.append("	,COALESCE (CAST (detImp.NUMEROIR AS VARCHAR(12)),'')     			"+"\""+"NÚMERO IR"+"\""+"							\n");
		SQL_CONSULTA.append("	,COALESCE (CAST (detImp.VALOROTRAMONEDA AS VARCHAR(15)),'') 		"+"\""+"VALOR OTRA MONEDA"+"\""+"										\n");
		SQL_CONSULTA.append("	,COALESCE (moneda.DESCRIPCION,'') 				"+"\""+"DESCRIPCIÓN MONEDA"+"\""+"				\n");
		SQL_CONSULTA.append("	,COALESCE (CAST (detImp.VALORENPESOS AS VARCHAR(15)),'') 			"+"\""+"VALOR PESOS"+"\""+"											\n");
		SQL_CONSULTA.append("	,COALESCE (detImp.DESCRIPCION,'')  				"+"\""+"DESCRIPCIÓN"+"\""+"	\n");
		// Maps OPERACION 'D' to DEBITO and 'H' to HABER; any other code, or null, becomes ''.
		SQL_CONSULTA.append("\t,COALESCE (CASE  \t\t\t\t\t\t\t\t\tWHEN encImp.OPERACION LIKE 'D' THEN 'DEBITO'"+
				"\n                                   WHEN encImp.OPERACION LIKE 'H' THEN 'HABER'"+
				"\n                                    END"+
				"\n                       ,'') \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"+"\""+"OPERACIÓN"+"\""+"\t\t\t\t\n");
		// ANNO, PERIODO and FECHA are not wrapped in COALESCE, so a null in these columns comes
		// back as null.
		SQL_CONSULTA.append("	,encImp.ANNO         									"+"\""+"AÑO"+"\""+"							\n");
		SQL_CONSULTA.append("	,encImp.PERIODO     									"+"\""+"PERÍODO"+"\""+"							\n");
		SQL_CONSULTA.append("	,COALESCE (CAST (encImp.TIPOCOMPROBANTE AS VARCHAR(2)),'') 				"+"\""+"TIPO COMPORBANTE"+"\""+"									\n");
		SQL_CONSULTA.append("	,COALESCE (CAST (encImp.NROCOMPROBANTE AS VARCHAR(5)),'') 				"+"\""+"NÚMERO COMPROBANTE"+"\""+"								\n");
		SQL_CONSULTA.append("	,encImp.FECHA        									"+"\""+"FECHA"+"\""+"							\n");
		SQL_CONSULTA.append("	,COALESCE (CAST (encImp.DOCUMENTO AS VARCHAR(7)),'')    "+"\""+"DOCUMENTO"+"\""+"									\n");
		SQL_CONSULTA.append(",encORC.FECINGRESA																"+"\""+"FECHA ORDEN COMPRA"+"\""+"			\n");
		SQL_CONSULTA.append(",COALESCE(monedaORC.DESCRIPCION,'')									"+"\""+"MONEDA ORC"+"\""+"					\n");
		SQL_CONSULTA.append(",COALESCE(encORC.TIPOCOMPRA,'') 										"+"\""+"TIPO COMPRA"+"\""+"					\n");
		SQL_CONSULTA.append(",COALESCE (encORC.TIPOARTICULO,'')										"+"\""+"TIPO ARTÍCULO"+"\""+"				\n");
		SQL_CONSULTA.append(",COALESCE (tipoNegociacion.INCOTERMS,'') 											"+"\""+"TIPO NEGOCIACIÓN"+"\""+"			\n");
		SQL_CONSULTA.append(",detImp.ITEM                                             		"+"\""+"ITEM IMPORTACIÓN"+"\""+" \n");
		SQL_CONSULTA.append("	from									\n");
		
		SQL_CONSULTA.append("	"+DesarrolloConsultas.tablas.get("IMPFENCIMP")+".IMPFENCIMP encImp								\n");
		SQL_CONSULTA.append("	inner join															\n");
		SQL_CONSULTA.append("	"+DesarrolloConsultas.tablas.get("IMPFDETIMP")+".IMPFDETIMP detImp								\n");
		// Inner joins: a detail line appears only when both its import header and its purchase
		// order exist.
		SQL_CONSULTA.append("	ON encImp.ID = detImp.ID													\n");
		SQL_CONSULTA.append("	inner join															\n");
		SQL_CONSULTA.append("	"+DesarrolloConsultas.tablas.get("CMPFENCORC")+".CMPFENCORC encORC								\n");
		SQL_CONSULTA.append("	ON encORC.NUMEROORDENCOMPRA = detImp.NUMEROORDENCOMPRA						\n");
		SQL_CONSULTA.append("	left join															\n");
		SQL_CONSULTA.append("	"+DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER ter						\n");
		SQL_CONSULTA.append("	ON ter.ID = encORC.PROVEEDOR					\n");
		SQL_CONSULTA.append("	left join															\n");
		SQL_CONSULTA.append("	"+DesarrolloConsultas.tablas.get("COPFMONEDA")+".COPFMONEDA moneda							\n");
		// The currency is matched on the trimmed code text, compared with LIKE, and not on an id.
		SQL_CONSULTA.append("	ON TRIM(detImp.TIPOMONEDA) LIKE TRIM(moneda.CODMONEDA)												\n");
		SQL_CONSULTA.append("																		\n");
		SQL_CONSULTA.append("left join\n");
		SQL_CONSULTA.append(""+DesarrolloConsultas.tablas.get("INPFINCOTE")+".INPFINCOTE  tipoNegociacion\n");
		SQL_CONSULTA.append("on encORC.IDINCOTERMS = tipoNegociacion.ID\n");
		SQL_CONSULTA.append("left join\n");
		// COPFMONEDA is joined a second time under another alias, by ID, to describe the order's
		// own currency, separate from the import line's currency.
		SQL_CONSULTA.append(""+DesarrolloConsultas.tablas.get("COPFMONEDA")+".COPFMONEDA monedaORC\n");
		SQL_CONSULTA.append("on encORC.TIPOMONEDA  = monedaORC.ID \n");
		// Only lines in state DIL are listed; liquidarRegistroImportacion sets LIQ and eliminar
		// sets RET, so those lines drop out of this query.
		SQL_CONSULTA.append("	WHERE detImp.ESTADO LIKE 'DIL'												\n");

		try {
			// Runs during class initialization, so the database helper must already be usable when
			// this class is first touched.
			nombreColumnas   = (Vector<String>) DesarrolloConsultas.getInstance().encabezadosQuery(SQL_CONSULTA.toString());
		} catch (SQLException e) {
			nombreColumnas = new Vector<String>();
			e.printStackTrace();
		}
		
		SQL_ARTICULO = null;
		// Leaves the singleton unset, so the first getInstance or getInstanceTest call decides
		// which kind of instance is built.
		dlloConsDetalleImportacion = null;
	}

	/**
	 * Constructor de la clase
	 */
	private DlloConsDetalleImportacion(){
		// Uses the production DesarrolloConsultas; the String overload below uses the test one and
		// ignores its argument's value.
		ds = DesarrolloConsultas.getInstance();
		dlloConsDetalleImportacion = this; 
	}
	
	/**
	 * Constructor de la clase cuando se está probando
	 */
	private DlloConsDetalleImportacion(String test){
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsDetalleImportacion = this; 
	}
	
	/**
	 * Whichever of getInstance or getInstanceTest runs first fixes whether ds is the production or
	 * the test helper. The other method then returns that same object.
	 */
	public static DlloConsDetalleImportacion getInstance() {
		//Patron de Desarrollo Singleton, permite que todas las ventanas trabajen con la misma instancia de esta clase 
		if(dlloConsDetalleImportacion == null){
			dlloConsDetalleImportacion = new DlloConsDetalleImportacion();
		}
		return dlloConsDetalleImportacion;
	}

	/**
	 * Permite retornar una instancia cuando se está probando
	 */
	public static DlloConsDetalleImportacion getInstanceTest() {
		//Patron de Desarrollo Singleton, permite que todas las ventanas trabajen con la misma instancia de esta clase 
		if(dlloConsDetalleImportacion == null){
			dlloConsDetalleImportacion = new DlloConsDetalleImportacion("TEST");
		}
		return dlloConsDetalleImportacion;
	}
	
	/**
	 * Permite insertar un registro en la base de datos
	 * @descripcion: Se encapsula la sentencia SQL de Insert
	 * @param datosTO
	 * @throws SQLException
	 */
	public void insertar(ContabilizacionImportacionTO datosTO) throws SQLException {

		// Columns and values are appended under identical conditions and in the same order, so the
		// two lists stay aligned. A null or blank field is left out of the statement. Example: Id
		// "7" and Descripcion "pieza 'x'" produce "( ID, DESCRIPCION, USRINGRESA, FECINGRESA )
		// VALUES ( 7, 'pieza ''x''', 'user', CURRENT_TIMESTAMP)".
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("IMPFDETIMP"));
		sqlInserta.append(".IMPFDETIMP ( ");
		
		if (datosTO.getId() != null && datosTO.getId().trim().length() > 0) 						sqlInserta.append(" ID, ");
		if (datosTO.getItem() != null && datosTO.getItem().trim().length() > 0) 					sqlInserta.append(" ITEM, ");
		if (datosTO.getNumeroordencompra() != null && datosTO.getNumeroordencompra().trim().length() > 0) 	sqlInserta.append(" NUMEROORDENCOMPRA, ");
		if (datosTO.getNumeroir() != null && datosTO.getNumeroir().trim().length() > 0) 			sqlInserta.append(" NUMEROIR, ");
		if (datosTO.getValorotramoneda() != null && datosTO.getValorotramoneda().trim().length() > 0) 		sqlInserta.append(" VALOROTRAMONEDA, ");
		if (datosTO.getTipomoneda() != null && datosTO.getTipomoneda().trim().length() > 0) 			sqlInserta.append(" TIPOMONEDA, ");
		if (datosTO.getValorenpesos() != null && datosTO.getValorenpesos().trim().length() > 0) 		sqlInserta.append(" VALORENPESOS, ");
		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) 		sqlInserta.append(" DESCRIPCION, ");
		if (datosTO.getOperacion() != null && datosTO.getOperacion().trim().length() > 0) 			sqlInserta.append(" OPERACION, ");
		if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0) 				sqlInserta.append(" ESTADO, ");
		if (datosTO.getFechaliquidacion() != null && datosTO.getFechaliquidacion().trim().length() > 0) 	sqlInserta.append(" FECHALIQUIDACION, ");
		if (datosTO.getHoraliquidacion() != null && datosTO.getHoraliquidacion().trim().length() > 0)		sqlInserta.append(" HORALIQUIDACION, ");
		if (datosTO.getUsuarioliquidacion() != null && datosTO.getUsuarioliquidacion().trim().length() > 0) sqlInserta.append(" USUARIOLIQUIDACION, ");
		
		// The audit columns always close both lists, which absorbs the ", " that every optional
		// piece ends with.
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");

		sqlInserta.append(" VALUES ( ");
		
		// Numeric fields are appended as raw text and text fields are quoted through literal.
		// These conditions must mirror the column conditions above them exactly.
		if (datosTO.getId() != null && datosTO.getId().trim().length() > 0) 							sqlInserta.append(datosTO.getId()				+ ", ");
		if (datosTO.getItem() != null && datosTO.getItem().trim().length() > 0) 						sqlInserta.append(datosTO.getItem()				+ ", ");
		if (datosTO.getNumeroordencompra() != null && datosTO.getNumeroordencompra().trim().length() > 0) 		sqlInserta.append(datosTO.getNumeroordencompra()				+ ", ");
		if (datosTO.getNumeroir() != null && datosTO.getNumeroir().trim().length() > 0) 				sqlInserta.append(datosTO.getNumeroir()				+ ", ");
		if (datosTO.getValorotramoneda() != null && datosTO.getValorotramoneda().trim().length() > 0) 			sqlInserta.append(datosTO.getValorotramoneda()				+ ", ");
		if (datosTO.getTipomoneda() != null && datosTO.getTipomoneda().trim().length() > 0) 				sqlInserta.append(" '"+literal(datosTO.getTipomoneda())	+ "'" +", ");
		if (datosTO.getValorenpesos() != null && datosTO.getValorenpesos().trim().length() > 0) 			sqlInserta.append(datosTO.getValorenpesos()				+ ", ");
		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) 			sqlInserta.append(" '"+literal(datosTO.getDescripcion()) + "'" + ", ");
		if (datosTO.getOperacion() != null && datosTO.getOperacion().trim().length() > 0) 				sqlInserta.append(" '"+literal(datosTO.getOperacion())   + "'" + ", ");
		if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0) 					sqlInserta.append(" '"+literal(datosTO.getEstado())   + "'" + ", ");
		if (datosTO.getFechaliquidacion() != null && datosTO.getFechaliquidacion().trim().length() > 0) 		sqlInserta.append(" '"+literal(datosTO.getFechaliquidacion())   + "'" + ", ");
		if (datosTO.getHoraliquidacion() != null && datosTO.getHoraliquidacion().trim().length() > 0) 		sqlInserta.append(" '"+literal(datosTO.getHoraliquidacion())   + "'" + ", ");
		if (datosTO.getUsuarioliquidacion() != null && datosTO.getUsuarioliquidacion().trim().length() > 0) 	sqlInserta.append(" '"+literal(datosTO.getUsuarioliquidacion())   + "'" + ", ");

		
		sqlInserta.append(" '"+ currentUser + "'" + ", ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		// The statement is sent as plain text through the insert method of ds.dbAS.
		ds.dbAS.insert(sqlInserta.toString());

	}
	
	/**
	 * Permite editar un registro en la tabla de bases de datos
	 * @descripcion: Se encapsula la instruccion SQL de Update
	 * 
	 * @param datosTO
	 * @throws SQLException
	 */
	public void editar(ContabilizacionImportacionTO datosTO) throws SQLException {

		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("IMPFDETIMP"));
		sqlEdita.append(".IMPFDETIMP ");
		sqlEdita.append(" SET ");
		
		// Each non-blank field adds "COL = value, " to the SET list, and the audit pair that
		// follows ends the list without a trailing comma.
		if (datosTO.getId() != null && datosTO.getId().trim().length() > 0) 							sqlEdita.append("	ID = "				+ datosTO.getId()				+ ", ");
		if (datosTO.getItem() != null && datosTO.getItem().trim().length() > 0) 						sqlEdita.append("	ITEM = "				+ datosTO.getItem()				+ ", ");
		if (datosTO.getNumeroordencompra() != null && datosTO.getNumeroordencompra().trim().length() > 0) 		sqlEdita.append("	NUMEROORDENCOMPRA = "				+ datosTO.getNumeroordencompra()				+ ", ");
		if (datosTO.getNumeroir() != null && datosTO.getNumeroir().trim().length() > 0) 				sqlEdita.append("	NUMEROIR = "				+ datosTO.getNumeroir()				+ ", ");
		if (datosTO.getValorotramoneda() != null && datosTO.getValorotramoneda().trim().length() > 0) 			sqlEdita.append("	VALOROTRAMONEDA = "				+ datosTO.getValorotramoneda()				+ ", ");
		// The outer if already guarantees a non-blank value, so the inner condition is always true
		// and the assignment is always appended.
		if (datosTO.getTipomoneda() != null && datosTO.getTipomoneda().trim().length() > 0) 				sqlEdita.append((datosTO.getTipomoneda()	!= null && datosTO.getTipomoneda()	.trim().length() >= 0)? "	TIPOMONEDA = '"	 + literal(datosTO.getTipomoneda())	+ "', "	:	"");
		if (datosTO.getValorenpesos() != null && datosTO.getValorenpesos().trim().length() > 0) 			sqlEdita.append("	VALORENPESOS = "				+ datosTO.getValorenpesos()				+ ", ");
		if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) 			sqlEdita.append((datosTO.getDescripcion()	!= null && datosTO.getDescripcion()	.trim().length() >= 0)? "	DESCRIPCION = '" + literal(datosTO.getDescripcion())	+ "', "	:	"");
		if (datosTO.getOperacion() != null && datosTO.getOperacion().trim().length() > 0) 				sqlEdita.append((datosTO.getOperacion()	!= null && datosTO.getOperacion()	.trim().length() >= 0)? 	"	OPERACION = '" + literal(datosTO.getOperacion())	+ "', "	:	"");
		if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0) 					sqlEdita.append((datosTO.getEstado()	!= null && datosTO.getEstado()		.trim().length() >= 0)? 	"	ESTADO = '" + literal(datosTO.getEstado())	+ "', "	:	"");
		if (datosTO.getFechaliquidacion() != null && datosTO.getFechaliquidacion().trim().length() > 0) 	sqlEdita.append( 	"	FECHALIQUIDACION = '" + literal(datosTO.getFechaliquidacion())	+ "', ");
		if (datosTO.getUsuarioliquidacion() != null && datosTO.getUsuarioliquidacion().trim().length() > 0) sqlEdita.append((datosTO.getUsuarioliquidacion()	!= null && datosTO.getUsuarioliquidacion()		.trim().length() >= 0)? 	"	USUARIOLIQUIDACION = '" + literal(datosTO.getUsuarioliquidacion())	+ "', "	:	"");

		
		sqlEdita.append( 	"	USREDITA = '" + currentUser + "', ");
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		
		
		ds.dbAS.update(sqlEdita.toString());

	}
	
	public void liquidarRegistroImportacion(Vector items,String nLiquidacion) throws SQLException {

		new ContabilizacionImportacionTO();
		
		// Marks lines as liquidated in one statement: it sets the liquidation number, state LIQ,
		// the current date and the user in both liquidation and edit columns.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("IMPFDETIMP"));
		sqlEdita.append(".IMPFDETIMP ");
		sqlEdita.append(" SET \n");
		// nLiquidacion is spliced unquoted, so it must be numeric text.
		sqlEdita.append("	NLIQUIDACION = "				+ nLiquidacion+"\n");
		sqlEdita.append(",	ESTADO = 'LIQ' \n");
		// FECHALIQUIDACION takes CURRENT_DATE, a date with no time part, while FECEDITA gets a
		// full timestamp.
		sqlEdita.append(",FECHALIQUIDACION = CURRENT_DATE \n");
		sqlEdita.append(" ,USUARIOLIQUIDACION = '" + currentUser+ "' \n");
		sqlEdita.append(",	USREDITA = '" + currentUser + "' ");
		sqlEdita.append(",	FECEDITA = CURRENT_TIMESTAMP \n");
		sqlEdita.append(" WHERE  \n\n");
		// Builds one ITEM condition per element, each taken through its toString, with no prefix
		// on the first and "or" before each later one. Example: items [3, 8] give " ITEM =  3" and
		// "or ITEM =  8". An empty Vector leaves nothing after WHERE, so callers must pass at
		// least one item.
		int nItems = items.size();
		String OR = ""; 
		for(int i=0;i<nItems;i++){
			sqlEdita.append(OR+" ITEM =  "+items.get(i)+"\n");
			OR = "or";
		}
		
		ds.dbAS.update(sqlEdita.toString());

	}
	
	
	
	
	/**
	 * Permite eliminar un registro en la tabla de bases de datos
	 * @descripcion: Borrado logico del registro en la base de datos,
	 * se marca con ESTADO = 'RET'.
	 * 
	 * @param item ITEM del detalle a retirar
	 * @throws SQLException
	 */
	public void eliminar(String item) throws SQLException {
	 
		// A logical delete that only changes ESTADO to RET, which removes the line from
		// SQL_CONSULTA's DIL filter.
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("IMPFDETIMP"));
		sqlEliminaLogica.append(".IMPFDETIMP ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE ITEM = ?");
		 
		// Unlike the other writes, this one binds item as a parameter and runs on the conUpdate
		// connection of dbAS instead of calling update.
		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEliminaLogica.toString());
		ps.setString(1, item);
		ps.executeUpdate();
		ps.close();
	}
	

	 
	/**
	 * Returns the detail query text built during class loading, without any extra filter.
	 */
	public String getSQL_CONSULTA_DetalleImportacion() {
		 
		return SQL_CONSULTA.toString();
	}
	

	
	public String[][] matrizConsulta(String sql) throws SQLException {
		 
		
		// Delegates to the helper, which returns the result as a matrix of strings.
		return ds.matrizConsulta(sql);
		  
	}
	
	/**
	 * Retorna el objeto de conexion para validar en algun momento 
	 * las conexiones en la base de datos internas
	 */
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	/**
	 * Doubles each single quote so the value can sit inside a '...' SQL literal, for example d'a
	 * becomes d''a. A null argument would throw, so callers check for null first.
	 */
	private static String literal(String valor) {
		return valor.replace("'", "''");
	}
	
	/**
	 * Lists every purchase order with its supplier's business name. The left join keeps orders
	 * whose supplier id has no match in INPFIGETER, and columns without an alias keep their
	 * database names.
	 */
	public String getSQLNumeroordencompra(){
		
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("	nOC.NUMEROORDENCOMPRA "+"\""+"ORDEN DE COMPRA"+"\""+"				\n");
		sql.append("	, ter.RAZONSOCIAL "+"\""+"PROVEEDOR"+"\""+"				\n");
		sql.append("	, nOC.TIPOARTICULO  "+"\""+"TIPO ARTICULO"+"\""+"				\n");
		sql.append("	, nOC.PROVEEDORFINANCIERO "+"\""+"PROVEEDOR FINACIERO"+"\""+"				\n");
		sql.append("	, nOC.TIPOCOMPRA "+"\""+"TIPO COMPRA"+"\""+"				\n");
		sql.append("	, nOC.IDINCOTERMS "+"\""+"INCOTERMS"+"\""+"				\n");
		sql.append("	, nOC.TIPOMONEDA  "+"\""+"TIPO MONEDA"+"\""+"				\n");
		sql.append("	, nOC.COMPRADOR  "+"\""+"COMPRADOR"+"\""+"				\n");
		sql.append("	, nOC.OBSERVACIONES "+"\""+"OBSERVACIONES"+"\""+"				\n");
		sql.append("	, nOC.FECHAENTREGA "+"\""+"FECHA ENTREGA"+"\""+"				\n");
		sql.append("	, nOC.CONDICIONESPAGO "+"\""+"CONDICIONES DE PAGO"+"\""+"				\n");
		sql.append("	, nOC.DIASVENCIMIENTO "+"\""+"DIAS VENCIMIENTO"+"\""+"				\n");
		sql.append("	, nOC.FORMA1PORC "+"\""+"FORMA1%"+"\""+"				\n");
		sql.append("	, nOC.FORMA1DIAS				\n");
		sql.append("	, nOC.FORMA2PORC	"+"\""+"FORMA2%"+"\""+"			\n");
		sql.append("	, nOC.FORMA2DIAS				\n");
		sql.append("	, nOC.ESTADO				\n");
		sql.append("	, nOC.USRINGRESA				\n");
		sql.append("	, nOC.USREDITA				\n");
		sql.append("	, nOC.USRTERMINO				\n");
		sql.append("	, nOC.FECINGRESA				\n");
		sql.append("	, nOC.FECEDITA				\n");
		sql.append("	, nOC.FECTERMINO				\n");
		sql.append("	FROM				\n");
		sql.append(DesarrolloConsultas.tablas.get("CMPFENCORC")+".CMPFENCORC nOC"+"\n");
		sql.append("   left join "+"\n");
		sql.append(DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER ter"+"\n");
		sql.append("ON"+"\n");
		sql.append(" ter.ID = PROVEEDOR"+"\n");
		
		return sql.toString();
	}
	
	/**
	 * Lists reception reports. The carrier company name comes from the ter alias, joined on
	 * EMPTRANSP.
	 */
	public String getSQLNumeroir(){
		
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("	iR.NUMEROIR "+"\""+"N INFORME RECEPCION"+"\""+"					\n");						
		sql.append("	,iR.NUMDESPACHO "+"\""+"NÚMERO DESPACHO"+"\""+"					\n");
		sql.append("	,ter.RAZONSOCIAL  "+"\""+"EMPRESA TRANSPORTADORA"+"\""+"					\n");
		sql.append("	,iR.TRANSPRTDOR "+"\""+"TRANSPORTADOR"+"\""+"					\n");
		sql.append("	,iR.TIPOENVIO  "+"\""+"TIPO ENVIO"+"\""+"					\n");
		sql.append("	,iR.PLACA  						\n");
		sql.append("	,iR.NUMORDCMPR "+"\""+"NÚMERO ORDEN DE COMPRA"+"\""+"					\n");
		sql.append("	,iR.PROVEEDOR  						\n");
		sql.append("	,iR.TIPOCOMPRA "+"\""+"TIPO COMPRA"+"\""+"					\n");
		sql.append("	,iR.NUMFACTURA "+"\""+"FACTURA"+"\""+"					\n");
		sql.append("	,iR.NUMREMISION "+"\""+"REMISIÓN"+"\""+"					\n");
		sql.append("	,iR.TIPOARTICULO "+"\""+"TIPO ARTICULO"+"\""+"					\n");
		sql.append("	,iR.TIPOMONEDA  "+"\""+"TIPO MONEDA"+"\""+"					\n");
		sql.append("	,iR.VLRCOPMONCMPR "+"\""+"VALOR EN PESOS"+"\""+"					\n");
		sql.append("	,iR.TOTALCOMPRA   "+"\""+"TOTAL COMPRA"+"\""+"					\n");
		sql.append("	,iR.VALORIVA    "+"\""+"VALOR IVA"+"\""+"					\n");
		sql.append("	,iR.RETENCION   						\n");
		sql.append("	,iR.RETEIVA						\n");
		sql.append("	,iR.VLRAPAGAR     "+"\""+"VALOR A PAGAR"+"\""+"					\n");
		sql.append("	,iR.OBSERVACIONES						\n");
		sql.append("	,iR.ESTADO						\n");
		sql.append("	,iR.FECHARECIBO						\n");
		// HORARECIBO is cast to VARCHAR(8), so it is returned as text rather than as a time value.
		sql.append("	,CAST (iR.HORARECIBO AS VARCHAR(8)) "+"\""+"HORA RECIBIO"+"\""+"					\n");
		sql.append("	,iR.USUARIORECIBO  "+"\""+"USR RECIBIO"+"\""+"					\n");
		sql.append("	,iR.FECINGRESA						\n");
		sql.append("	,iR.FECEDITA						\n");
		sql.append("	,iR.USRINGRESA						\n");
		sql.append("	,iR.USREDITA						\n");
		sql.append("FROM \n");
		sql.append(DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN  iR"+"\n");									
		sql.append("left join \n");					
		sql.append(DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER ter1"+"\n");
		sql.append("on ter1.id = iR.TRANSPRTDOR"+"\n");
		sql.append("left join \n");
		sql.append(DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER ter"+"\n");
		sql.append("on ter.id = iR.EMPTRANSP"+"\n");
		
		return sql.toString();
	}
	
/**
 * Lists currencies with the country name. The left join keeps currencies whose PAIS has no
 * matching country row, with PAIS null.
 */
public String getSQLTipomoneda(){
		
		StringBuffer sql = new StringBuffer("SELECT \n");
		sql.append("	moneda.CODMONEDA	"+"\""+"CODIGO"+"\""+"		\n");
		sql.append("	, moneda.DESCRIPCION "+"\""+"DESCRIPCIÓN"+"\""+"			\n");
		sql.append("	, pais.PAIS			\n");
		sql.append("	, moneda.SIMBOLO			\n");
		sql.append("	, moneda.OBSERVACIONES			\n");
		sql.append("	from 	\n");
		sql.append(DesarrolloConsultas.tablas.get("COPFMONEDA")+".COPFMONEDA moneda"+"\n");
		sql.append("	left join			\n");
		sql.append(DesarrolloConsultas.tablas.get("NIPFPAIS")+".NIPFPAIS pais"+"\n");
		sql.append("	on  pais.ID = moneda.PAIS			\n");
		
		// getSQLProveedor returns the distinct suppliers reached from import detail lines through
		// their purchase orders; lines without an order or supplier match add a row of nulls.
		return sql.toString();
	}public String getSQLProveedor(){
		
		StringBuffer sql = new StringBuffer("SELECT \n");
		sql.append("distinct ter.RAZONSOCIAL PROVEEDOR\n");
		sql.append(",ter.IDENTIFICACION "+"\""+"IDENTIFICACIÓN"+"\""+"\n");
		sql.append("from\n");
		sql.append(""+DesarrolloConsultas.tablas.get("IMPFDETIMP")+".IMPFDETIMP detImp\n");
		sql.append("left join\n");
		sql.append(""+DesarrolloConsultas.tablas.get("CMPFENCORC")+".CMPFENCORC nOC\n");
		sql.append("on detImp.NUMEROORDENCOMPRA = nOC.NUMEROORDENCOMPRA \n");
		sql.append("   left join "+"\n");
		sql.append(DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER ter"+"\n");
		sql.append("ON"+"\n");
		sql.append(" ter.ID = nOC.PROVEEDOR"+"\n");
		
		// insertarEncabezadoLiquidacion draws the next "LQ" number from ds, inserts the
		// liquidation header under that number and returns it.
		return sql.toString();
	}public String insertarEncabezadoLiquidacion(EncLiqTO datosTO) throws SQLException {

		String idEncabezado = ds.proximoConsec("LQ");  
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("IMPFENCLIQ"));
		sqlInserta.append(".IMPFENCLIQ ( ");
		
		// The first column has no leading comma and each later one starts with ",", so the lists
		// are well formed only when idEncabezado is non-blank.
		if (idEncabezado != null && idEncabezado.trim().length() > 0) 			sqlInserta.append(" NLIQUIDACION \n");
		if (datosTO.getItems() != null && datosTO.getItems().trim().length() > 0) 			sqlInserta.append(" ,ITEMS \n");
		if (datosTO.getNOrdenCompra() != null && datosTO.getNOrdenCompra().trim().length() > 0) 			sqlInserta.append(" ,NORDENCOMPRA \n");
		if (datosTO.getTotalDebe() != null && datosTO.getTotalDebe().trim().length() > 0) 			sqlInserta.append(" ,TOTALDEBE \n");
		if (datosTO.getTotalHaber() != null && datosTO.getTotalHaber().trim().length() > 0) 			sqlInserta.append(" ,TOTALHABER \n");
		if (datosTO.getTotalLiquidacion() != null && datosTO.getTotalLiquidacion().trim().length() > 0)			sqlInserta.append(" ,TOTALLIQUIDACION \n");
		
		sqlInserta.append("	,USRINGRESA \n");
		sqlInserta.append("	,FECINGRESA \n) ");

		sqlInserta.append(" VALUES ( \n");
		
		if (idEncabezado != null && idEncabezado.trim().length() > 0) 							sqlInserta.append(idEncabezado + "\n");
		// ITEMS, NORDENCOMPRA and the totals are appended unquoted, so they must be numeric text.
		if (datosTO.getItems() != null && datosTO.getItems().trim().length() > 0) 						sqlInserta.append(","+datosTO.getItems() + "\n");
		if (datosTO.getNOrdenCompra() != null && datosTO.getNOrdenCompra().trim().length() > 0) 			sqlInserta.append(","+datosTO.getNOrdenCompra() + "\n");
		if (datosTO.getTotalDebe() != null && datosTO.getTotalDebe().trim().length() > 0) 			sqlInserta.append(", "+datosTO.getTotalDebe()                          + "\n");
		if (datosTO.getTotalHaber() != null && datosTO.getTotalHaber().trim().length() > 0) 			sqlInserta.append(", "+datosTO.getTotalHaber()                          + "\n");
		if (datosTO.getTotalLiquidacion() != null && datosTO.getTotalLiquidacion().trim().length() > 0) 			sqlInserta.append(","+datosTO.getTotalLiquidacion()                          + "\n");
		
		
		// The audit columns are always appended after the optional columns, so the column and
		// value lists end the same way.
		sqlInserta.append(", '"+ currentUser + "' \n");
		sqlInserta.append(" ,CURRENT_TIMESTAMP)\n");

		ds.dbAS.insert(sqlInserta.toString());
		return idEncabezado;
		
	}
	/**
	 * Inserts one liquidation detail line and follows the same comma-leading pattern as the header
	 * insert, so NLiquidacion must be non-blank for valid SQL.
	 */
	public void insetarDetLiquidacion(DetLiqTO datosTO) throws SQLException {

		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("IMPFDETLIQ"));
		sqlInserta.append(".IMPFDETLIQ ( ");
		
		if (datosTO.getNLiquidacion() != null && datosTO.getNLiquidacion().trim().length() > 0) 			sqlInserta.append(" NLIQUIDACION \n");
		// The value from getIntem is stored in the ITEMEN column.
		if (datosTO.getIntem() != null && datosTO.getIntem().trim().length() > 0) 			sqlInserta.append(" ,ITEMEN \n");
		if (datosTO.getCodigoArticulo() != null && datosTO.getCodigoArticulo().trim().length() > 0) 			sqlInserta.append(" ,CODIGOARTICULO \n");
		if (datosTO.getDescripcionArticulo() != null && datosTO.getDescripcionArticulo().trim().length() > 0) 			sqlInserta.append(" ,DESCARTICULO \n");
		if (datosTO.getUnidadMedida() != null && datosTO.getUnidadMedida().trim().length() > 0) 			sqlInserta.append(" ,UNIDADMEDIDA \n");
		if (datosTO.getCostoUnitario() != null && datosTO.getCostoUnitario().trim().length() > 0) 			sqlInserta.append(" ,COSTOUNITARIO \n");
		if (datosTO.getIva() != null && datosTO.getIva().trim().length() > 0)			sqlInserta.append(" ,IVA \n");
		if (datosTO.getValorTotal() != null && datosTO.getValorTotal().trim().length() > 0)			sqlInserta.append(" ,VALTOTAL \n");
		if (datosTO.getCargoImortacion() != null && datosTO.getCargoImortacion().trim().length() > 0) sqlInserta.append(" ,CARGOIMPORTACION \n");
		
		sqlInserta.append("	,USRINGRESA \n");
		sqlInserta.append("	,FECINGRESA \n) ");

		sqlInserta.append(" VALUES ( \n");
		
		if (datosTO.getNLiquidacion() != null && datosTO.getNLiquidacion().trim().length() > 0) 		sqlInserta.append(datosTO.getNLiquidacion() + " \n");
		if (datosTO.getIntem() != null && datosTO.getIntem().trim().length() > 0) 				sqlInserta.append(" ,"+datosTO.getIntem() + "\n");
		if (datosTO.getCodigoArticulo() != null && datosTO.getCodigoArticulo().trim().length() > 0) 		sqlInserta.append(" ,"+datosTO.getCodigoArticulo()                          + "\n");
		// Only the description and the unit of measure are quoted and escaped through literal; the
		// other values go in as raw numbers.
		if (datosTO.getDescripcionArticulo() != null && datosTO.getDescripcionArticulo().trim().length() > 0) 		sqlInserta.append(" ,'"+literal(datosTO.getDescripcionArticulo())                          + "'\n");
		if (datosTO.getUnidadMedida() != null && datosTO.getUnidadMedida().trim().length() > 0) 		sqlInserta.append(" ,'"+literal(datosTO.getUnidadMedida())   + "'\n");
		if (datosTO.getCostoUnitario() != null && datosTO.getCostoUnitario().trim().length() > 0) 		sqlInserta.append(" ,"+datosTO.getCostoUnitario()   + " \n");
		if (datosTO.getIva() != null && datosTO.getIva().trim().length() > 0) 		sqlInserta.append(" ,"+datosTO.getIva()   + "\n");
		if (datosTO.getValorTotal() != null && datosTO.getValorTotal().trim().length() > 0) 		sqlInserta.append(" ,"+datosTO.getValorTotal()   + "\n");
		if (datosTO.getCargoImortacion() != null && datosTO.getCargoImortacion().trim().length() > 0) 		sqlInserta.append(" ,"+datosTO.getCargoImortacion()   + "\n");

		
		sqlInserta.append(", '"+ currentUser + "' \n");
		sqlInserta.append(" ,CURRENT_TIMESTAMP)\n");

		ds.dbAS.insert(sqlInserta.toString());

	}

	/**
	 * Sets the purchase order's header state to LIQ. nOrdenCompra is spliced unquoted, so it must
	 * be numeric text.
	 */
	public void actualizarOrdenCompra(String nOrdenCompra) throws SQLException {

		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCORC"));
		sqlEdita.append(".CMPFENCORC \n");
		sqlEdita.append(" SET \n");
		sqlEdita.append("ESTADO = 'LIQ'\n");
		sqlEdita.append("where NUMEROORDENCOMPRA = "+nOrdenCompra+"\n");
		
		ds.dbAS.update(sqlEdita.toString());

	}
	
}
