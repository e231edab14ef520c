/*
 * Lists requisitions ready for dispatch and their pending items, supplies lookup lists, and
 * records each dispatch as a header, detail rows and kardex movements, with inventory changes. A
 * single shared instance, created on the first getInstance call, builds every fixed query string
 * once in its constructor from the schema names in DesarrolloConsultas.tablas, and runs all SQL
 * through the shared DesarrolloConsultas object. A dispatch starts in despacharReq, which opens a
 * transaction, takes the next DE consecutive, inserts the header and passes the item rows to
 * despachaArticReq. That method writes the details, the exits from normal and then consignment
 * stock, the item totals and finally the requisition state, calling kardexCargarTipoOT when the
 * requisition has a work-order type. Item rows are Vectors whose positions are fixed by
 * optieneItemReq, and the dispatch code reads them by those same indexes.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * State lives in instance fields filled once by the private constructor; callers reach the object
 * only through getInstance.
 */
public class DlloConsSalidas{

	/**
	 * Shared instance, assigned both by the constructor and by getInstance, so only the first
	 * getInstance call builds the query strings.
	 */
	private static DlloConsSalidas dconsulta = null;
	/**
	 * Query runner taken from DesarrolloConsultas.getInstance(); every query goes through its
	 * matrizConsulta or its dbAS connection, and dbAS also carries the dispatch transaction.
	 */
	public DesarrolloConsultas ds=null;
	/**
	 * Log4j logger created in the constructor from classRef; used for dispatch failures and lookup
	 * errors before they are rethrown.
	 */
	Logger logs=null;
	
	/**
	 * Replaced in the static block by a list of colsMapName's values, giving the header column
	 * names in select order.
	 */
	public static List colsName=new ArrayList();
	/**
	 * Column aliases for SQL_SALIDA_MAT; each key equals its value and the LinkedHashMap keeps
	 * insertion order, so the aliases and colsName come from one source.
	 */
	public static LinkedHashMap colsMapName=new LinkedHashMap();
	
	/**
	 * Select and where part of the requisition list; SQL_SALIDA_MAT_2 must be appended after it
	 * because the select sums detail quantities.
	 */
	String SQL_SALIDA_MAT = null;
	String SQL_SALIDA_MAT_2 = null;
	/**
	 * Pending-items query without its group by; SQL_REQCCARTIC2 must follow it because the select
	 * mixes a sum with plain columns.
	 */
	public String SQL_REQCCARTIC= null;
	/**
	 * Group by for SQL_REQCCARTIC, naming each non-aggregated column that query selects or
	 * formats; a plain column added to that select has to be added here too.
	 */
	public final String SQL_REQCCARTIC2= 
	" group by "+
	" 	RQD.ITEM, "+
	"	RQD.PERTINVEN, "+
	"	RQD.CODARICULO, "+
	"	RQD.DESARTICUL, "+
	"	UBIBOD.CODIGOUBICACION, "+
	"	UBIBOD.DESCRIPCION, "+
	"	RQD.UNIDMEDIDA, "+
	"	RQD.VALUNITAR, "+
	"	CON.CUENTACONTABLE, "+
	"	RQD.TIPOPLANCTAS, "+
	"	RQD.CUENTACONT, "+
	"	RQD.CANTREQUE, "+
	"	RQD.TOTALDESP, "+
	"	RQD.VALUNIVTA, "+
	"	ART.CODIGOARTICULO, "+
	"	UME.DESCRIPCION";
	/**
	 * Lookup queries for vehicles, third parties, cost centres, vehicle types and projects, each
	 * built in the constructor so that rows whose estado is RET are left out.
	 */
	public String SQL_VEHICULO=null;
	public String SQL_TERCEROS=null;
	public String SQL_CENTROCOSTOS=null;
	public String SQL_TIPVEH=null;
	private String SQL_PTOYECTOS=null;
	
	/**
	 * Class handle for the logger, resolved once by name in the constructor.
	 */
	static Class classRef;
	
	static{
		
		// Each key maps to itself, so the quoted aliases in the generated SQL and the names in
		// colsName stay identical; changing one value changes both.
		colsMapName.put("FECHA ELAB.","FECHA ELAB.");
		colsMapName.put("HORA ELAB.","HORA ELAB.");
		colsMapName.put("NUM. REQ.","NUM. REQ.");
		colsMapName.put("TIPO REQ.","TIPO REQ.");
		colsMapName.put("IDCENTCOSTOS","IDCENTCOSTOS");
		colsMapName.put("COD. C. COSTOS","COD. C. COSTOS");
		colsMapName.put("C. COSTOS","C. COSTOS");
		colsMapName.put("IDPROYECTO","IDPROYECTO");
		colsMapName.put("PROYECTO","PROYECTO");
		colsMapName.put("COD. PROYECTO","COD. PROYECTO");
		colsMapName.put("T. OT","T. OT");
		colsMapName.put("NUM. OT","NUM. OT");
		colsMapName.put("TIPO VTA","TIPO VTA");
		colsMapName.put("T. VENTA","T. VENTA");
		colsMapName.put("ID. COMPRADOR","ID. COMPRADOR");
		colsMapName.put("NOMBRE COMPRADOR","NOMBRE COMPRADOR");
		colsMapName.put("IDTIPOVEHICULO","IDTIPOVEHICULO");
		colsMapName.put("COD. T. VEHÍCULO","COD. T. VEHÍCULO");
		colsMapName.put("TIPO DE VEHÍCULO","TIPO DE VEHÍCULO");
		colsMapName.put("IDVEHICULO","IDVEHICULO");
		colsMapName.put("COD. VEHÍCULO","COD. VEHÍCULO");
		colsMapName.put("VEHÍCULO","VEHÍCULO");
		colsMapName.put("LUGAR ENTREGA","LUGAR ENTREGA");
		colsMapName.put("ARTIC. REQUERIDOS","ARTIC. REQUERIDOS");
		colsMapName.put("ARTIC. DESPACHADOS","ARTIC. DESPACHADOS");
		colsMapName.put("DIAS DE APROB.","DIAS DE APROB.");
		colsMapName.put("ESTADO","ESTADO");
		colsMapName.put("OBSERVACIONES","OBSERVACIONES");
		colsMapName.put("USRINGRESA","USRINGRESA");
		colsMapName.put("HORAPROBAC","HORAPROBAC");
		colsMapName.put("USRPROBAC","USRPROBAC");
		colsMapName.put("DEBITO/CREDITO","DEBITO/CREDITO");
		colsMapName.put("IDTIPOOT","IDTIPOOT");
		colsMapName.put("REQUIERE TRANSPORTE?","REQUIERE TRANSPORTE?");
		
		// Copied after all puts so colsName follows the map's insertion order, which is also the
		// order of the columns in SQL_SALIDA_MAT.
		colsName=new ArrayList(colsMapName.values());
	}
	
	
	/**Constructor*/
	private DlloConsSalidas() {
		// Resolved only while classRef is still null; a ClassNotFoundException is rethrown as
		// NoClassDefFoundError, which stops construction.
		if(classRef == null) {
			try {
				classRef = Class.forName("co.com.belnobex.mineros.inventarios.requisiciones.salidas.DlloConsSalidas");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		
		// Logger is bound to this class's name, so its output is filtered by the same category for
		// every instance.
		logs = Logger.getLogger(classRef);
		
		// Header list query: each alias comes from colsMapName in double quotes, so result names
		// match colsName exactly. Detail rows are left-joined and summed into required and
		// dispatched totals. DIAS DE APROB. is CURRENT_DATE minus FECAPROBAC only in state APR,
		// else 0; REQUIERE TRANSPORTE? is S when LUGARENTRE is non-empty. The where keeps APR and
		// PAR, plus DIL for types V1 to V3, and ends with no trailing and, so extra filters go
		// before SQL_SALIDA_MAT_2 with a leading and.
		SQL_SALIDA_MAT = new StringBuffer(" select \n").
		append("	cast(RQE.FECINGRESA as DATE) \"").append(colsMapName.get("FECHA ELAB.")).append("\",	\n").
		append("	cast(cast(RQE.FECINGRESA as TIME) as varchar(8)) \"").append(colsMapName.get("HORA ELAB.")).append("\",	\n").
		append("	RQE.NUMREQUESICION \"").append(colsMapName.get("NUM. REQ.")).append("\",	\n").
		append("	RQE.TIPREQUESICION \"").append(colsMapName.get("TIPO REQ.")).append("\",	\n").
		append("	coalesce(RQE.CENTROCOSTOS, -1) \"").append(colsMapName.get("IDCENTCOSTOS")).append("\",	\n").
		append("	coalesce(CCO.CODCENCOSTOS, '') \"").append(colsMapName.get("COD. C. COSTOS")).append("\",	\n").
		append(" 	coalesce(CCO.DESCRIPCION, '') \"").append(colsMapName.get("C. COSTOS")).append("\",	\n").
		append("	RQE.PROYECTO \"").append(colsMapName.get("IDPROYECTO")).append("\",	\n").
		append("	COALESCE(PRY.DESCRIPCION, '') \"").append(colsMapName.get("PROYECTO")).append("\",	\n").
		append("	COALESCE(PRY.CODIGOPROYECTO, '') \"").append(colsMapName.get("COD. PROYECTO")).append("\",	\n").
		append(" 	coalesce(TOT.CODIGO, '') \"").append(colsMapName.get("T. OT")).append("\",	\n").
		append("	RQE.NUMOT \"").append(colsMapName.get("NUM. OT")).append("\",	\n").
		append("	(CASE COALESCE(RQE.TIPOVENTA, '') \n").
		append("	WHEN 'E' THEN 'Empleado' \n").
		append("	 when 'T' then 'Persona'\n").
		append("	 when 'I' then 'Empresa' else \n").
		append("	 '' end) \"").append(colsMapName.get("TIPO VTA")).append("\",	\n").
		append("   coalesce(RQE.TIPOVENTA, '') \"").append(colsMapName.get("T. VENTA")).append("\",	\n").
		append("	coalesce(RQE.IDCOMPRADOR, '') \"").append(colsMapName.get("ID. COMPRADOR")).append("\",	\n").
		append("	coalesce(RQE.NOMBCOMPRADOR, '') \"").append(colsMapName.get("NOMBRE COMPRADOR")).append("\",	\n").
		append("	RQE.TIPOVEHIC \"").append(colsMapName.get("IDTIPOVEHICULO")).append("\",	\n").
		append("	coalesce(TVE.CODTIPOVEHICULO, '') \"").append(colsMapName.get("COD. T. VEHÍCULO")).append("\",	\n").
		append("	coalesce(TVE.DESCRIPCION, '') \"").append(colsMapName.get("TIPO DE VEHÍCULO")).append("\",	\n").
		append("	RQE.VEHICULO \"").append(colsMapName.get("IDVEHICULO")).append("\",	\n").
		append("	VEH.CODVEHICULO \"").append(colsMapName.get("COD. VEHÍCULO")).append("\",	\n").
		append("	VEH.DESCRIPCION \"").append(colsMapName.get("VEHÍCULO")).append("\",	\n").
		append("	RQE.LUGARENTRE \"").append(colsMapName.get("LUGAR ENTREGA")).append("\",	\n").
		append("   sum(coalesce(RQD.CANTREQUE, 0)) \"").append(colsMapName.get("ARTIC. REQUERIDOS")).append("\",	\n").
		append("   sum(coalesce(RQD.TOTALDESP, 0)) \"").append(colsMapName.get("ARTIC. DESPACHADOS")).append("\",	\n").
		append("	(case when RQE.ESTADO = 'APR' then (CURRENT_DATE - RQE.FECAPROBAC) \n else 0 end) \"").append(colsMapName.get("DIAS DE APROB.")).append("\",	\n").
		append("	RQE.ESTADO \"").append(colsMapName.get("ESTADO")).append("\",	\n").
		append("	RQE.OBSERVACIONES\"").append(colsMapName.get("OBSERVACIONES")).append("\",	\n").
		append("	RQE.USRINGRESA\"").append(colsMapName.get("USRINGRESA")).append("\",	\n").
		append("	RQE.HORAPROBAC\"").append(colsMapName.get("HORAPROBAC")).append("\",	\n").
		append("	RQE.USRPROBAC\"").append(colsMapName.get("USRPROBAC")).append("\",	\n").
		append("	RQE.DEBCRED \"").append(colsMapName.get("DEBITO/CREDITO")).append("\",	\n").
		append(" 	coalesce(RQE.TIPOOT, '') \"").append(colsMapName.get("IDTIPOOT")).append("\",	\n").
		append(" 	(case when coalesce(RQE.LUGARENTRE, '') = '' then 'N' else 'S' end) \"").append(colsMapName.get("REQUIERE TRANSPORTE?")).append("\"\n").
		append("from \n").
		append(" 	").append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC RQE \n").
		append(" 	left join ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS CCO on CCO.ID = RQE.CENTROCOSTOS \n").
		append(" 	left join ").append(DesarrolloConsultas.tablas.get("COPFPROYEC")).append(".COPFPROYEC PRY on RQE.PROYECTO = PRY.ID \n").
		append("	left join ").append(DesarrolloConsultas.tablas.get("COPFTVEHIC")).append(".COPFTVEHIC TVE on TVE.ID = RQE.TIPOVEHIC \n").
		append("	left join ").append(DesarrolloConsultas.tablas.get("COPFVEHICU")).append(".COPFVEHICU VEH on VEH.ID = RQE.VEHICULO \n").
		append(" 	left join ").append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET RQD on RQE.NUMREQUESICION = RQD.NUMREQUESICION \n").
		append("	left join ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT ON cast(TOT.ID as varchar(2)) = RQE.TIPOOT ").
		append(" where \n").
		append(" 	(RQE.ESTADO in ('APR', 'PAR') OR (RQE.ESTADO = 'DIL' AND (RQE.TIPREQUESICION IN ('V1', 'V2', 'V3')))) \n").toString();
		
		// Group by for SQL_SALIDA_MAT, appended after any extra filters; it lists the header and
		// lookup columns so the two sums are computed per requisition.
		SQL_SALIDA_MAT_2 =
		" \n group by \n " +
		"	RQE.NUMREQUESICION, \n" +
		"	RQE.TIPREQUESICION, \n" +
		"	RQE.CENTROCOSTOS, \n" +
		"	RQE.TIPOOT, \n" +
		"	RQE.NUMOT, \n" +
		"	RQE.TIPOVENTA, \n" +
		"	RQE.IDCOMPRADOR, \n" +
		"	RQE.NOMBCOMPRADOR, \n" +
		"	RQE.DEBCRED, \n" +
		"	RQE.TIPOVEHIC, \n" +
		"	RQE.VEHICULO, \n" +
		"	RQE.PROYECTO, \n" +
		"	PRY.CODIGOPROYECTO, \n" +
		"	RQE.LUGARENTRE, \n" +
		"	RQE.OBSERVACIONES, \n" +
		"	RQE.ESTADO, \n" +
		"	RQE.USRINGRESA, \n" +
		"	RQE.USREDITA, \n" +
		"	RQE.FECINGRESA, \n" +
		"	RQE.FECEDITA, \n" +
		"	RQE.FECAPROBAC, \n" +
		"	RQE.HORAPROBAC, \n" +
		"	RQE.USRPROBAC, \n" +
		"	CCO.CODCENCOSTOS, \n" +
		"	CCO.DESCRIPCION, \n" +
		"	PRY.DESCRIPCION, \n" +
		"	TVE.CODTIPOVEHICULO, \n" +
		"	TVE.DESCRIPCION, \n" +
		"	VEH.CODVEHICULO, \n" +
		"	VEH.DESCRIPCION,   TOT.CODIGO";
		
		// Lists requisition items still short of their required quantity (TOTALDESP, read as 0
		// when null, below CANTREQUE). ARTIC. EN INVENTARIO adds existences only from rows whose
		// warehouse join matched code 1; rows in other warehouses count 0. UBICACIÓN reads '(code)
		// description' for the article's main location, or blank. This column order fixes the
		// positions used by optieneItemReq and the dispatch code.
		SQL_REQCCARTIC =new StringBuffer(
				"select    "+
				"	RQD.ITEM,  "+
				"	RQD.PERTINVEN \"PERTENECE INVENT.\", "+
				"	ART.CODIGOARTICULO  \"CÓD. ARTÍCULO\" ,  "+
				"	RQD.DESARTICUL  \"DES. ARTÍCULO\" , "+
				"	(CASE coalesce(UBIBOD.CODIGOUBICACION, '') WHEN '' THEN '' ELSE '(' || UBIBOD.CODIGOUBICACION || ') ' || UBIBOD.DESCRIPCION END) \"UBICACIÓN\",  "+
				"	UME.DESCRIPCION  \"UNIDAD MEDIDA\" ,  "+
				"	RQD.VALUNITAR \"VAL. UNIT.\",  "+
				"	CON.CUENTACONTABLE  \"CUENTA CONTABLE\" ,  "+
				"	RQD.TIPOPLANCTAS  \"TPO. PLAN CTAS\" ,  "+
				"	RQD.CUENTACONT  \"IDCTACON\",  "+
				"	RQD.CANTREQUE  \"CANTIDAD\",  "+
				"	COALESCE(RQD.TOTALDESP, 0.00) \"TOT. DESPACHADO\",  "+
				"	sum(case when BOD.CODBODEGA  is not null then COALESCE(INV.EXISTENCIAS, 0) else 0 end) \"ARTIC. EN INVENTARIO\",  "+
				"	RQD.VALUNIVTA \"VR. UNIT. VTA\",  "+
				"	RQD.CODARICULO IDARTICULO, "+
				"	RQD.UNIDMEDIDA UMEID "+
				"	from   	"). 
				append(DesarrolloConsultas.tablas.get("INPFREQDET")). 
				append(".INPFREQDET RQD ").
				append(" 	inner join  ").
				append(DesarrolloConsultas.tablas.get("COPFCTACON")).
				append(".COPFCTACON CON on RQD.CUENTACONT = CON.ID ").
				append(" 	inner join ").
				append(DesarrolloConsultas.tablas.get("INPFARTICU")).
				append(".INPFARTICU ART on ART.ID = RQD.CODARICULO ").
				append(" 	left join ").
				append(DesarrolloConsultas.tablas.get("INPFUBIART")).
				append(".INPFUBIART UBI on UBI.CODIGOARTICULO = ART.ID and UBI.PRINCIPAL = 'S' ").
				append(" 	left join ").
				append(DesarrolloConsultas.tablas.get("INPFUBIART")).
				append(".INPFUBODEG UBIBOD on UBIBOD.ID = UBI.CODIGOUBICACION ").
				append(" 	left join ").
				append(DesarrolloConsultas.tablas.get("INPFINVENT")).
				append(".INPFINVENT INV on INV.ARTICULO = ART.ID ").
				append(" 	left join ").
				append(DesarrolloConsultas.tablas.get("INPFBODEGA")).
				append(".INPFBODEGA BOD on INV.BODEGA = BOD.ID and BOD.CODBODEGA = 00001 ").
				append(" 	inner join ").
				append(DesarrolloConsultas.tablas.get("INPFREQENC")).
				append(".INPFREQENC RQE on RQE.NUMREQUESICION = RQD.NUMREQUESICION ").
				append("	left join ").
				append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).
				append(".GEPFTIPOOT TOT ON cast(TOT.ID as varchar(2)) = RQE.TIPOOT ").
				append("	left join ").
				append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).
				append(".GEPFUMEDID UME ON UME.ID = RQD.UNIDMEDIDA ").
				append("where 1 = 1   ").
				append("	and COALESCE(RQD.TOTALDESP, 0.00) < RQD.CANTREQUE ").toString();
		
		// The always-true 1 = 1 lets callers append filters that each start with and; the other
		// lookup queries use the same shape.
		SQL_VEHICULO =
				new StringBuffer("select 	ID,  	CODVEHICULO \"COD. VEHÍCULO\", 	DESCRIPCION \"DESCRIPCIÓN\"from 	").
				append(DesarrolloConsultas.tablas.get("COPFVEHICU")).
				append(".COPFVEHICU ").
				append("where 1 = 1  and estado <> '").append("RET").append("' ").toString();
		
		// Third parties are listed by identification and name, with no internal id column, unlike
		// the other lookups.
		SQL_TERCEROS =
				new StringBuffer("select 	IDENTIFICACION \"IDENTIFICACIÓN\", 	RAZONSOCIAL \"RAZ. SOCIAL/NOMBRE\"from 	").
				append(DesarrolloConsultas.tablas.get("NIPFTERC")).
				append(".NIPFTERC ").
				append("where ").
				append("	1 = 1 ").
				append("	and estado <> '").
				append("RET").append("'").toString();
		
		SQL_CENTROCOSTOS =
				new StringBuffer("select 	ID, 	CODCENCOSTOS \"CÓDIGO\", 	DESCRIPCION \"DESCRIPCIÓN\", 	OBSERVACIONES from 	").
				append(DesarrolloConsultas.tablas.get("COPFCENCOS")).
				append(".COPFCENCOS ").
				append("where 1 = 1 and estado <> '").append("RET").append("' ").toString();
		
		// Columns come out as CODTIPOVEHICULO, DESCRIPCION, ID, the order getTipoVehiculos
		// documents for its matrix.
		SQL_TIPVEH =
				new StringBuffer("select 	CODTIPOVEHICULO, 	DESCRIPCION,  	ID from 	").
				append(DesarrolloConsultas.tablas.get("COPFTVEHIC")).
				append(".COPFTVEHIC ").
				append("where 1 = 1  and estado <> '").append("RET").append("' ").toString();
		
		SQL_PTOYECTOS =
				new StringBuffer("select 	ID, 	CODIGOPROYECTO \"CÓDIGO\", 	DESCRIPCION \"DESCRIPCIÓN\", 	OBSERVACIONES from 	").
				append(DesarrolloConsultas.tablas.get("COPFPROYEC")).
				append(".COPFPROYEC ").
				append("where 1 = 1 and estado <> '").append("RET").append("' ").toString();
		
		
		// Every query method below goes through ds, so it has to be set before the instance is
		// published.
		ds = DesarrolloConsultas.getInstance();
		dconsulta = this;
	}
	
	/**
     * Obtiene la instancia única de la clase.
     * @return DlloConsSalidas
     */
    public static DlloConsSalidas getInstance(){
    	// Created lazily on the first call and reused later, so the query strings reflect
    	// DesarrolloConsultas.tablas as it stood at that first call.
    	if(dconsulta == null) dconsulta = new DlloConsSalidas();
    	return dconsulta;
    }
    
    /** Getter for property ds.
	 * @return Value of property ds.
	 */
	public DesarrolloConsultas getDs() {
		return ds;
	}

	/** Getter for property SQL_REQCCARTIC.
	 * @return Value of property SQL_REQCCARTIC.
	 */
	public String getSQL_REQCCARTIC() {
		return SQL_REQCCARTIC;
	}

	/** Getter for property SQL_SALIDA_MAT.
	 * @return Value of property SQL_SALIDA_MAT.
	 */
    public String getSQL_SALIDA_MAT() {
    	return SQL_SALIDA_MAT;
    }
    
    /** Getter for property SQL_SALIDA_MAT_2.
	 * @return Value of property SQL_SALIDA_MAT_2.
	 */
	public String getSQL_SALIDA_MAT_2() {
		return SQL_SALIDA_MAT_2;
	}

    public String getSQL_VEHICULO() {
		return SQL_VEHICULO;
	}

	public String getSQL_TERCEROS() {
		return SQL_TERCEROS;
	}
	
	/**
	 * Code and label pairs matching the CASE behind SQL_SALIDA_MAT's TIPO VTA column; a new array
	 * is built on each call.
	 */
	public String[][] getTiposVta() {
		String[][] value = {{"T", "Persona"}, {"E", "Empleado"}, {"I", "Empresa"}};
		
		return value;
	}
	
	public String getSQL_CENTROCOSTOS() {
		return SQL_CENTROCOSTOS;
	}
	
	/**
	 * @return CODTIPOVEHICULO, DESCRIPCION, ID
	 */
	public String[][] getTipoVehiculos() throws SQLException {
		String[][] value = {{""}};
		try {
			value = ds.matrizConsulta(SQL_TIPVEH);
		} catch (SQLException e) {
			logs.error("Error al tratar de obtener los tipos de vehiculo", e);
			throw e;
		}
		
		return value;
	}
	
	/**
	 * Requisition type codes and labels; V1 to V3 are the types SQL_SALIDA_MAT still lists in
	 * state DIL, and CC, PR, OT and VE are those for which despachaArticReq writes service levels.
	 */
	public String[][] getTiposRequ() {
		String[][] value = {{"CC", "Centro de Costos"},
							{"V1", "Venta Tercero"},
							{"V2", "Venta Empleado"},
							{"V3", "Venta Empresa"},
							{"VE", "Vehículo"},
							{"OT", "Ordenes de Trabajo"},
							{"PR", "Proyectos"}};
		
		return value;
	}
	
	public String getSQL_PTOYECTOS() {
		return SQL_PTOYECTOS;
	}

	
	/**
	 * @param sql String
	 * @return Vector
	 * @throws SQLException
	 */
	public Vector optieneItemReq(String sql) throws SQLException {
		String[][] value = null;
		Vector datos = new Vector();

		value = ds.matrizConsulta(sql);
		// A result of exactly one row with one cell is treated as no data, leaving the Vector
		// empty.
		if (value != null && value.length == 1 && value[0].length == 1)
			value = null;
		
		if (value != null && value.length != 0) {
			for (int i = 0; i < value.length; i++) {
				Vector fila = new Vector();

				fila.add(value[i][0] == null ? "" : value[i][0]);
				fila.add(value[i][1] == null ? "" : value[i][1]);
				fila.add(value[i][2] == null ? "" : value[i][2]);
				fila.add(value[i][3] == null ? "" : value[i][3]);
				fila.add(value[i][4] == null ? "" : value[i][4]);
				fila.add(value[i][5] == null ? "" : value[i][5]);
				fila.add(value[i][6] == null ? "" : value[i][6]);
				fila.add(value[i][7] == null ? "" : value[i][7]);
				fila.add(value[i][8] == null ? "" : value[i][8]);
				fila.add(value[i][9] == null ? "" : value[i][9]);
				fila.add(value[i][10] == null ? "" : value[i][10]);
				fila.add(value[i][11] == null ? "" : value[i][11]);
				fila.add(value[i][12] == null ? "" : value[i][12]);
				fila.add("0");
				fila.add(value[i][13] == null ? "" : value[i][13]);
				fila.add(value[i][14] == null ? "" : value[i][14]);
				fila.add(value[i][15] == null ? "" : value[i][15]);
				
				datos.add(fila);
			}
		}
		
		return datos;
	}

	
	/**
	 * 
	 * @param sql String
	 * @param idProyecto String
	 * @return Vector
	 * @throws SQLException
	 */
	public Vector optieneItemReqProyectos(String sql, String idProyecto) throws SQLException {
		String[][] value = null;
		Vector datos = new Vector();

		value = ds.matrizConsulta(sql);
		if (value != null && value.length == 1 && value[0].length == 1)
			value = null;
		
		double cantidadEnInvent = 0;
		
		if (value != null && value.length != 0) {
			for (int i = 0; i < value.length; i++) {
				Vector fila = new Vector();
				
				// Reset per row so a failed lookup shows 0 instead of the previous article's
				// stock.
				cantidadEnInvent = 0;
				
				// Each lookup returns the first matching existences or 0; exceptions are only
				// printed, so the row is still added. Example: 7 normal and 3 consignment give the
				// text 10.0.
				try {
					cantidadEnInvent = validaCantidadInv(value[i][14], idProyecto, "N");
					cantidadEnInvent += validaCantidadInv(value[i][14], idProyecto, "S");
				} catch (Exception e) {
					e.printStackTrace();
				}

				fila.add(value[i][0] == null ? "" : value[i][0]);
				fila.add(value[i][1] == null ? "" : value[i][1]);
				fila.add(value[i][2] == null ? "" : value[i][2]);
				fila.add(value[i][3] == null ? "" : value[i][3]);
				fila.add(value[i][4] == null ? "" : value[i][4]);
				fila.add(value[i][5] == null ? "" : value[i][5]);
				fila.add(value[i][6] == null ? "" : value[i][6]);
				fila.add(value[i][7] == null ? "" : value[i][7]);
				fila.add(value[i][8] == null ? "" : value[i][8]);
				fila.add(value[i][9] == null ? "" : value[i][9]);
				fila.add(value[i][10] == null ? "" : value[i][10]);
				fila.add(value[i][11] == null ? "" : value[i][11]);
				/** cantidad existente en inventario según el proyecto */
				fila.add(cantidadEnInvent + "");
				fila.add("0");
				fila.add(value[i][13] == null ? "" : value[i][13]);
				fila.add(value[i][14] == null ? "" : value[i][14]);
				fila.add(value[i][15] == null ? "" : value[i][15]);
				
				datos.add(fila);
			}
		}
		
		return datos;
	}
	
	/**
	 * Returns the existences of the first inventory row for the article in the warehouse linked to
	 * the project through COPFPROYEC.CODBODEGA, filtered by consignment flag, where a null flag
	 * counts as N. The join with INPFREQDET means an article found in no requisition item gives 0.
	 * Both ids go into the SQL unquoted, so they must be numeric text.
	 */
	public double validaCantidadInv(String idProducto, String idProyecto, String enconsigna) throws SQLException {
		boolean cumple = false;
		String SQLCompara =
				new StringBuffer("select 	(i.existencias) from ").
				append(DesarrolloConsultas.tablas.get("INPFINVENT")).
				append(".INPFINVENT i ").
				append("     inner join ").
				append(DesarrolloConsultas.tablas.get("INPFBODEGA")).
				append(".INPFBODEGA b on b.id = i.bodega ").
				append("     inner join ").
				append(DesarrolloConsultas.tablas.get("INPFARTICU")).
				append(".INPFARTICU art on art.id = i.articulo ").
				append("	  inner join ").
				append(DesarrolloConsultas.tablas.get("INPFREQDET")).
				append(".INPFREQDET RQD on RQD.CODARICULO = art.ID ").
				append("	  inner join ").
				append(DesarrolloConsultas.tablas.get("COPFPROYEC")).
				append(".COPFPROYEC pry on b.id = pry.CODBODEGA ").
				append("where ").
				append("	RQD.CODARICULO = ").append(idProducto).append(" ").
				append("	and coalesce(i.invenconsi, 'N') = '").append(enconsigna).append("' ").
				append("	and pry.ID = ").append(idProyecto).toString();
		
		String[][] compara = ds.matrizConsulta(SQLCompara);
		
		double res = 0;
		
		try {
			// An empty matrix or a non-numeric cell throws here and is absorbed, leaving 0.
			res = Double.parseDouble(compara[0][0]);
		} catch (Exception e) {
			/* nothing */
		}
		
		return res;
	}

	/**
	 * Same lookup as the project variant but for the warehouse with code 1, the one getIdBodega
	 * resolves for non-project dispatches; true selects consignment rows S, false selects N or a
	 * null flag.
	 */
	public double validaCantidadInv(String idProducto, boolean enConsigna) throws SQLException {
		boolean cumple = false;
		String encons = "N";
		if (enConsigna)
			encons = "S";
		
		String SQLCompara =
				new StringBuffer("select 	(i.existencias) from ").
				append(DesarrolloConsultas.tablas.get("INPFINVENT")).
				append(".INPFINVENT i ").
				append("     inner join ").
				append(DesarrolloConsultas.tablas.get("INPFBODEGA")).
				append(".INPFBODEGA b on b.id = i.bodega ").
				append("     inner join ").
				append(DesarrolloConsultas.tablas.get("INPFARTICU")).
				append(".INPFARTICU art on art.id = i.articulo ").
				append("	  inner join ").
				append(DesarrolloConsultas.tablas.get("INPFREQDET")).
				append(".INPFREQDET RQD on RQD.CODARICULO = art.ID ").
				append("where ").
				append("	RQD.CODARICULO = ").append(idProducto).append(" ").
				append("	and coalesce(i.invenconsi, 'N') = '").append(encons).append("' ").
				append("	and b.CODBODEGA = 1 ").toString();
		
		String[][] compara = ds.matrizConsulta(SQLCompara);
		
		double res = 0;
		
		try {
			res = Double.parseDouble(compara[0][0]);
		} catch (Exception e) {
			/* nothing */
		}
		
		return res;
	}
	
	
	/**
	 * Duplica las comillas simples de un texto para incluirlo en una sentencia SQL.
	 * @param valor texto a incluir
	 * @return texto con las comillas escapadas
	 */
	private static String escapaTexto(Object valor) {
		// Example: ab'c becomes ab''c. String.valueOf turns a null value into the text null, so a
		// null field is stored as that word, not as SQL NULL.
		return String.valueOf(valor).replace("'", "''");
	}
	
	
	/**
	 * Refuses with an SQLException while DlloConsInventHelper reports an active process; otherwise
	 * opens a transaction on ds.dbAS, takes the next DE consecutive, inserts the header and
	 * delegates the items to despachaArticReq. A failure in either step rolls the transaction back
	 * and rethrows; the transaction is ended only when both succeeded. Returns the new dispatch
	 * number.
	 */
	public String despacharReq(RequisicionTO requis, Vector articulos) throws SQLException {
		boolean procesoActivo = (DlloConsInventHelper.hayProcesoActivo());
		
		String numDesapacho = "";
		
		if (!procesoActivo) {
			ds.dbAS.beginTransaction();
			
			// Consecutive taken inside the transaction; it is used unquoted as the header key, the
			// detail key and each kardex DOCRELACION.
			numDesapacho = ds.proximoConsec("DE");

			StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
			sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDESENC")).append(".INPFDESENC ( ");
			sqlInserta.append(" NUMDESPACHO, ");
			sqlInserta.append(" NUMREQUESICION, ");
			sqlInserta.append(" TIPREQUESICION, ");
			// Optional columns are named only when the field is non-empty; the values list below
			// repeats the same tests in the same order, so both lists stay the same length.
			// Changing one test without the other shifts every later value into the wrong column.
			if (requis.getIdCentCostos() != null && requis.getIdCentCostos().length()> 0)
				sqlInserta.append(" CENTROCOSTOS, ");
			if (requis.getTipoOt() != null && requis.getTipoOt().length() > 0)
				sqlInserta.append(" TIPOOT, ");
			if (requis.getNumOt() != null && requis.getNumOt().length() > 0)
				sqlInserta.append(" NUMOT, ");
			if (requis.getTipoVenta() != null && requis.getTipoVenta().length()>0)
				sqlInserta.append(" TIPOVENTA, ");
			if (requis.getIdComprador() != null && requis.getIdComprador().length()>0)
				sqlInserta.append(" IDCOMPRADOR, ");
			if (requis.getNomComprador() != null && requis.getNomComprador().length()>0)
				sqlInserta.append(" NOMBCOMPRADOR, ");
			if (requis.getDebcred() != null && requis.getDebcred().length()>0)
				sqlInserta.append(" DEBCRED, ");
			if (requis.getIdTipoVehiculo() != null && requis.getIdTipoVehiculo().length()>0)
				sqlInserta.append(" TIPOVEHIC, ");
			if (requis.getIdVehiculo() != null && requis.getIdVehiculo().length()>0)
				sqlInserta.append(" VEHICULO, ");
			if (requis.getIdProyecto() != null && requis.getIdProyecto().length()>0)
				sqlInserta.append(" PROYECTO, ");
			sqlInserta.append(" LUGARENTRE, ");
			sqlInserta.append(" OBSERVACIONES, ");
			sqlInserta.append(" FECREQUISC, ");
			sqlInserta.append(" HORAREQUISC, ");
			sqlInserta.append(" USRREQUISC, ");
			sqlInserta.append(" FECDESPACHO, ");
			sqlInserta.append(" HORADESPACHO, ");
			sqlInserta.append(" USRDESPACHO, ");
			sqlInserta.append("	USRINGRESA, ");
			sqlInserta.append("	FECINGRESA, ");
			sqlInserta.append(" ESTADO ) ");
			sqlInserta.append(" VALUES ( ");
			
			// Numeric fields (dispatch, requisition, cost centre, OT number, vehicle ids, project)
			// go in unquoted and must hold numeric text; text fields are quoted and passed through
			// escapaTexto.
			sqlInserta.append(numDesapacho).append(", ");
			
			sqlInserta.append(requis.getNumRequis()).append(", ");
			sqlInserta.append(" '").append(escapaTexto(requis.getTipoReq())).append("', ");
			if (requis.getIdCentCostos() != null && requis.getIdCentCostos().length() > 0)
				sqlInserta.append(requis.getIdCentCostos()).append(", ");
			if (requis.getTipoOt() != null && requis.getTipoOt().length() > 0)
				sqlInserta.append(" '").append(escapaTexto(requis.getTipoOt())).append("', ");
			if (requis.getNumOt() != null && requis.getNumOt().length() > 0)
				sqlInserta.append(requis.getNumOt()).append(", ");
			if (requis.getTipoVenta() != null && requis.getTipoVenta().length()>0)
				sqlInserta.append(" '").append(escapaTexto(requis.getTipoVenta())).append("', ");
			if (requis.getIdComprador() != null && requis.getIdComprador().length()>0)
				sqlInserta.append(" '").append(escapaTexto(requis.getIdComprador())).append("', ");
			if (requis.getNomComprador() != null && requis.getNomComprador().length()>0)
				sqlInserta.append(" '").append(escapaTexto(requis.getNomComprador())).append("', ");
			if (requis.getDebcred() != null && requis.getDebcred().length()>0)
				sqlInserta.append(" '").append(escapaTexto(requis.getDebcred())).append("', ");
			if (requis.getIdTipoVehiculo() != null && requis.getIdTipoVehiculo().length()>0)
				sqlInserta.append(requis.getIdTipoVehiculo()).append(", ");
			if (requis.getIdVehiculo() != null && requis.getIdVehiculo().length()>0)
				sqlInserta.append(requis.getIdVehiculo()).append(", ");
			if (requis.getIdProyecto() != null && requis.getIdProyecto().length()>0)
				sqlInserta.append(requis.getIdProyecto()).append(", ");
			sqlInserta.append(" '").append(escapaTexto(requis.getLugarEntrega())).append("', ");
			sqlInserta.append(" '").append(escapaTexto(requis.getObservaciones())).append("', ");
			sqlInserta.append(" '").append(escapaTexto(requis.getFechaElabora())).append("', "); /* FECREQUISC */
			sqlInserta.append(" '").append(escapaTexto(requis.getHoraElabora())).append("', ");
			sqlInserta.append(" '").append(escapaTexto(requis.getUsuarioElabora())).append("', "); /* USRREQUISC */
			// Dispatch date and time come from the database clock, while the requisition date and
			// time above are copied from the transfer object; the logged-in user is written as
			// both dispatcher and creator.
			sqlInserta.append(" CURRENT_DATE, ");
			sqlInserta.append(" CURRENT_TIME, ");
			sqlInserta.append(" '").append(VentanaLogueo.usuario).append("', ");
			sqlInserta.append(" '").append(VentanaLogueo.usuario).append("', ");
			sqlInserta.append(" CURRENT_TIMESTAMP, ");
			sqlInserta.append(" 'DE' ) ");
			
			boolean continua = true;
			try {
				// A failed header insert rolls back before rethrowing; a non-SQL exception is
				// wrapped so callers only handle SQLException.
				ds.dbAS.insert(sqlInserta.toString());
			} catch (Exception e) {
				continua = false;
				logs.error("no se logró crear el encabezado del despacho", e);
				ds.dbAS.rollbackTransaction();
				if(e instanceof SQLException)
					throw (SQLException) e;
				else
					throw new SQLException(e.getLocalizedMessage());
			}
			if (continua) {
				try {
					// Item failures come back as SQLException and undo the header insert too,
					// since both share the transaction.
					despachaArticReq(requis, articulos, numDesapacho);
				} catch (SQLException e) {
					ds.dbAS.rollbackTransaction();
					throw e;
				}
			}
			
			// Reached only after the header and every item were written.
			ds.dbAS.endTransaction();
		} else {
			// No row has been written by this method at this point; the caller gets a message to
			// retry later.
			ds.dbAS.rollbackTransaction();
			throw new SQLException("Hay un proceso activo, por favor intente mas tarde");
		}
		
		return numDesapacho;
	}
	
	
	/**
	 * Writes the item side of a dispatch inside the transaction opened by despacharReq and neither
	 * commits nor rolls back itself. For each non-empty row it computes time and quantity service
	 * levels, inserts a detail row, splits the quantity between normal and consignment stock of
	 * the source warehouse, and inserts one kardex exit per part after rechecking stock and the
	 * active-process flag. It then updates the item total and, for a work-order type, books the
	 * transfer there. Finally the requisition becomes DES or PAR.
	 */
	public void despachaArticReq(RequisicionTO requis, Vector articulos, String numDesapacho) throws SQLException {
		// Header totals default to 0. The requisition state read next comes before any write; only
		// APR or DIL, for types CC, PR, OT and VE, add service-level columns to each detail row,
		// and a missing requisition reads as an empty state.
		double cantTotalRequerida = 0;
		double cantTotalDespachada = 0;
		double cantTotalAdespachar = 0;
		
		/**verifiquemos el estado actual de la requisicion */
		String estadoRequis = estadoRequisicion(requis.getNumRequis());
		
		// Unparsable totals leave 0, which feeds the final DES/PAR comparison; for example, both
		// blank with nothing dispatched gives 0 == 0 and state DES.
		try {
			cantTotalRequerida = Double.parseDouble(requis.getCantRequerida());
		} catch (NumberFormatException e) {
			/* nothing */
		}
		
		try {
			cantTotalDespachada = Double.parseDouble(requis.getCantDespachada());
		} catch (NumberFormatException e) {
			/* nothing */
		}
		
		
		for (int ij = 0; ij < articulos.size(); ij++) {
			Vector fila = (Vector)articulos.get(ij);
			// Null or empty rows are skipped and add nothing to the totals.
			if (fila != null && fila.size() > 0) {
				// Service levels default to 0 (complete, on time). The elaboration moment is built
				// from the requisition date plus the first 8 characters of its time, matching the
				// yyyy-MM-dd HH:mm:ss parse below; a time shorter than 8 characters throws,
				// outside any catch.
				int nivServCant = 0;
				int nivServTiemp = 0;
				double cantReq = 0;
				double cantADespc = 0;
				double totArtDesp = 0;
				
				/** primero vamos a calcular el nivel del servicio por tiempo */
				String fecha = requis.getFechaElabora() + " " + requis.getHoraElabora().substring(0, 8);
				
				String horaNivserv = "0";
				double diferenc = 0;
				try {
					// HORASDESPACHO is a number of hours turned into milliseconds, for example 24
					// gives 24 × 3,600,000 = 86,400,000. If the parameter cannot be read or parsed
					// the limit stays 0, so any positive elapsed time counts as late.
					horaNivserv = ds.getParameter("HORASDESPACHO");
					diferenc = Double.parseDouble(horaNivserv);
					diferenc *= (60 * 60 * 1000);
				} catch (Exception e) {
					/* nothing */
				}
				
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				
				// Elapsed time is the database's current timestamp minus the elaboration moment;
				// beyond the limit the row is marked late (1), and a parse failure keeps it on
				// time (0).
				try{
					Date dt = sdf.parse(fecha);
					long restaTiem = ds.getTimestampActual().getTime() - dt.getTime();
					if (restaTiem > diferenc) {
						nivServTiemp = 1;
					}
				} catch (Exception e) {
					/* nothing */
				}
				
				// Required quantity at position 10 is cast to String before parsing, so it must
				// hold a String; the to-dispatch (13) and already-dispatched (11) values go
				// through toString and tolerate other types.
				try {
					cantReq = Double.parseDouble((String)fila.get(10));
				} catch (NumberFormatException e) {
					/* nothing */
				}
				
				try {
					cantADespc = Double.parseDouble(fila.get(13).toString().trim());
				} catch (NumberFormatException e) {
					/* nothing */
				}
		
				try {
					totArtDesp = Double.parseDouble(fila.get(11).toString().trim());
				} catch (NumberFormatException e) {
					/* nothing */
				}
				
				// New cumulative total for the item, e.g. 3 already dispatched plus 2 now gives 5;
				// this value, not the increment, is written to TOTALDESP in the detail and in the
				// requisition item.
				totArtDesp += cantADespc;
				
				// Sum of this dispatch over all rows, later added to the header's dispatched
				// total.
				cantTotalAdespachar += cantADespc;
				
				// Quantity service level: 2 when nothing is dispatched now, 1 when less than
				// required, else 0. Only this dispatch is compared, e.g. required 10 with 4 now
				// gives 1 even if 6 went out earlier.
				if (cantADespc == 0) {
					nivServCant = 2;
				} else if(cantReq > cantADespc) {
					nivServCant = 1;
				}
				
				StringBuffer sqlCreaDetDesp = new StringBuffer("INSERT INTO ");
				sqlCreaDetDesp.append(DesarrolloConsultas.tablas.get("INPFDESDET")).append(".INPFDESDET ( ");
				sqlCreaDetDesp.append(" NUMDSPACHO, ");
				sqlCreaDetDesp.append(" PERTINVEN, ");
				sqlCreaDetDesp.append(" CODARICULO, ");
				sqlCreaDetDesp.append(" DESARTICUL, ");
				sqlCreaDetDesp.append(" VALUNITAR, ");
				sqlCreaDetDesp.append(" VALUNIVTA, ");
				sqlCreaDetDesp.append(" UNIDMEDIDA, ");
				sqlCreaDetDesp.append(" CUENTACONT, ");
				sqlCreaDetDesp.append(" CANTREQUE, ");
				sqlCreaDetDesp.append(" TOTALDESP, ");
				sqlCreaDetDesp.append(" CANTIDDESP, ");
				// The service-level values are appended further down under the identical
				// condition, which keeps column and value counts equal.
				if ((requis.getTipoReq().equals("CC") || requis.getTipoReq().equals("PR") || requis.getTipoReq().equals("OT") || requis.getTipoReq().equals("VE")) && (estadoRequis.equals("APR") || estadoRequis.equals("DIL"))) {
					sqlCreaDetDesp.append(" NIVSRVCNTDESP, "); /* 0: completo, 1: incompleto y 2: cero */
					sqlCreaDetDesp.append(" NIVSRVTMP, ");
				}
				sqlCreaDetDesp.append(" ESTADODESP, ");
				sqlCreaDetDesp.append("	USRINGRESA, ");
				sqlCreaDetDesp.append("	FECINGRESA ) ");
				sqlCreaDetDesp.append(" VALUES ( ");
				sqlCreaDetDesp.append(numDesapacho).append(", ");
				// An empty PERTINVEN defaults to S and empty unit prices default to 0, while unit,
				// account and quantities are inserted unquoted as found in the row.
				sqlCreaDetDesp.append(" '").append(escapaTexto(fila.get(1).toString().trim().length()>0?fila.get(1).toString().trim():"S")).append("', "); /* PERTINVEN */
				sqlCreaDetDesp.append(fila.get(15).toString().trim()).append(", "); /* CODARICULO */
				sqlCreaDetDesp.append(" '").append(escapaTexto(fila.get(3))).append("', "); /* DESARTICUL */
				sqlCreaDetDesp.append(fila.get(6).toString().trim().length()>0?fila.get(6).toString().trim():"0").append(", "); /* VALUNITAR */
				sqlCreaDetDesp.append(fila.get(14).toString().trim().length()>0?fila.get(14).toString().trim():"0").append(", "); /* VALUNIVTA */
				sqlCreaDetDesp.append(fila.get(16)).append(", "); /* UNIDMEDIDA */
				sqlCreaDetDesp.append(fila.get(9)).append(", "); /* CUENTACONT */
				sqlCreaDetDesp.append(fila.get(10)).append(", ");/* CANTREQUE */
				sqlCreaDetDesp.append(totArtDesp).append(", "); /* TOTALDESP */
				sqlCreaDetDesp.append(fila.get(13)).append(", "); /* CANTIDDESP */
				if ((requis.getTipoReq().equals("CC") || requis.getTipoReq().equals("PR") || requis.getTipoReq().equals("OT") || requis.getTipoReq().equals("VE")) && (estadoRequis.equals("APR") || estadoRequis.equals("DIL"))) {
					sqlCreaDetDesp.append(nivServCant).append(", "); /* 0: completo, 1: incompleto y 2: cero */
					sqlCreaDetDesp.append(nivServTiemp).append(", "); /* 0: a tiempo, 1: fuera de tiempo */
				}
				sqlCreaDetDesp.append(" 'D', ");
				sqlCreaDetDesp.append(" '").append(VentanaLogueo.usuario).append("', ");
				sqlCreaDetDesp.append(" CURRENT_TIMESTAMP)");
				
				double cantMvto = 0;
				double valUnitVta = 0;
				
				
				try {
					// cantMvto starts as the full quantity to dispatch; the split below may lower
					// it to the normal stock on hand.
					cantMvto = Double.parseDouble(new StringBuffer("").append(fila.get(13)).toString());
				} catch (Exception e) {
					/* nothing */
				}
				try {
					valUnitVta = Double.parseDouble(new StringBuffer("").append(fila.get(14)).toString());
				} catch (Exception e) {
					/* nothing */
				}
				// Source warehouse is code 1, or the project's warehouse for PR requisitions. The
				// work-order type's warehouse stays the SQL literal NULL when there is no type,
				// and is written as BODEGAORIGDES.
				String idbodega =getIdBodega(requis.getTipoReq(),requis.getIdProyecto());
				String idbodegaTipoOt = "NULL";
				if (requis.getTipoOt() != null && requis.getTipoOt().trim().length() > 0) {
					idbodegaTipoOt = getIdBodegaDelTipoOT(requis.getTipoOt());
				}
				// Quantity, unit cost and value of the article in the source warehouse, once for
				// normal stock (N, which also matches a null flag) and once for consignment (S).
				double[] vlrsIniciales = getValrsIniciales(new StringBuffer(fila.get(15).toString()).append("").toString(), idbodega, "N");
				double[] vlrsInicialesEncons = getValrsIniciales(new StringBuffer(fila.get(15).toString()).append("").toString(), idbodega, "S");
				
				double cantMvtoEncons = 0;
				// Normal stock is used first and consignment covers the rest. Example: normal 3,
				// requested 5 gives cantMvto 3 and cantMvtoEncons 2, normal final 0; with
				// consignment 4 its final is 2, with consignment 1 the method throws reporting 4
				// available.
				double cantFinal = vlrsIniciales[0] - cantMvto;
				double cantFinalEncons = 0;
				if (cantFinal < 0) {
					cantMvtoEncons = cantMvto - vlrsIniciales[0];
					cantFinal = 0;
					cantMvto = vlrsIniciales[0];
					
					cantFinalEncons = vlrsInicialesEncons[0] - cantMvtoEncons;
					if (cantFinalEncons < 0) {
						logs.error(" FALLO: creando detalle de despacho " + numDesapacho + " articulo " + fila.get(2) + " (" + fila.get(3) + ") NO HAY CANTIDAD DISPONIBLE");
						throw new SQLException(" Error al despachar, para el artículo " + fila.get(2) + " (" + fila.get(3) + ") NO HAY CANTIDAD DISPONIBLE, " + " cantidad disponible: " + (vlrsIniciales[0] + vlrsInicialesEncons[0]) , (vlrsIniciales[0] + vlrsInicialesEncons[0]) + "");
					}
				}
				// Each part is valued at its own stock's unit cost and priced at the row's sale
				// price, and the unit cost itself stays unchanged on an exit. Example: 3 units at
				// cost 5 out of a value of 15 give valMvto 15 and valFinal 0.
				double valMvto = cantMvto * vlrsIniciales[1];
				double valMvtoEncons = cantMvtoEncons * vlrsInicialesEncons[1];
				
				double valVta = valUnitVta * cantMvto;
				double valVtaEncons = valUnitVta * cantMvtoEncons;
				
				double costUnFinal = vlrsIniciales[1];
				double costUnFinalEncons = vlrsInicialesEncons[1];
				
				double valFinalEncons = 0;
				double valFinal = 0;
								
				valFinal = vlrsIniciales[2] - valMvto;
				valFinalEncons = vlrsInicialesEncons[2] - valMvtoEncons;
				
				boolean continua = true;
				// The detail row is written only when some quantity moves; on failure the
				// exception propagates and despacharReq rolls everything back.
				try {
					if ((cantMvtoEncons + cantMvto)>0)
					ds.dbAS.insert(sqlCreaDetDesp.toString());
				} catch (SQLException sqe) {
					continua = false;
					logs.error(" FALLO: creando detalle de despacho " + numDesapacho + " articulo " + fila.get(2) + " (" + fila.get(3) + ")", sqe);
					cantTotalAdespachar -= cantADespc;
					throw sqe;
				}
				
				// Normal-stock exit: the kardex insert is built first and executed only after
				// stock and the active-process flag are checked again.
				if (cantMvto > 0) {
					/**creamos el kardex y afectamos el inventario */
					long tipoMov = getIdTipMvto(requis.getTipoReq());
					// Movement type is looked up with the requisition type code under grouping DE;
					// the second account is the first account id getCuentacontable2 returns.
					String cuentaCont2 = getCuentacontable2(requis.getTipoReq());
					String pertInve = fila.get(1).toString().trim().length()>0?fila.get(1).toString().trim():"S";
					
					StringBuffer sqlCreaKardex = new StringBuffer("INSERT INTO ");
					sqlCreaKardex.append(DesarrolloConsultas.tablas.get("INPFKARDEX")).append(".INPFKARDEX ( ");
					sqlCreaKardex.append(" BODEGA, ");
					sqlCreaKardex.append(" PERTINVEN, ");
					sqlCreaKardex.append(" ARTICULO, ");
					sqlCreaKardex.append(" DESCARTIC, ");
					sqlCreaKardex.append(" CANTINICIA, ");
					sqlCreaKardex.append(" COSTUNITARINIC, ");
					sqlCreaKardex.append(" VALINICIA, ");
					sqlCreaKardex.append(" AGRUPMVTO, ");
					sqlCreaKardex.append(" TIPOMVTO, ");
					sqlCreaKardex.append(" DOCRELACION, ");
					sqlCreaKardex.append(" CANTIDADMVTO, ");
					sqlCreaKardex.append(" ENTRADASALIDA, ");
					sqlCreaKardex.append(" COSTUNITARMVTO, ");
					sqlCreaKardex.append(" VALMVTO, ");
					sqlCreaKardex.append(" VALVENTA, ");
					sqlCreaKardex.append(" CANTIDFINAL, ");
					sqlCreaKardex.append(" COSTUNITARFNAL, ");
					sqlCreaKardex.append(" VALFINAL, ");
					sqlCreaKardex.append(" BODEGAORIGDES, ");
					// Optional kardex columns and their values are chosen by identical tests
					// further down, so both lists must change together.
					if (requis.getCentCosto()!= null && requis.getCentCosto().trim().length()>0)
						sqlCreaKardex.append(" CENTCOSTOS, ");
					if (requis.getTipoOt()!= null && requis.getTipoOt().trim().length()>0)
						sqlCreaKardex.append(" TIPOOT, ");
					if (requis.getIdProyecto()!= null && requis.getIdProyecto().trim().length()>0)
						sqlCreaKardex.append(" PROYECTO, ");
					if (fila.get(9)!= null && fila.get(9).toString().trim().length()>0)
						sqlCreaKardex.append(" CUENTACTABLE1, ");
					sqlCreaKardex.append(" CUENTACTABLE2, ");
					
					sqlCreaKardex.append("	USRINGRESA, ");
					sqlCreaKardex.append("	ENCONSIGN, ");
					sqlCreaKardex.append("	FECINGRESA ) ");
					sqlCreaKardex.append(" VALUES ( ");
					sqlCreaKardex.append(idbodega).append(", ");
					sqlCreaKardex.append(" '").append(escapaTexto(pertInve)).append("', ");
					sqlCreaKardex.append(new StringBuffer().append(fila.get(15)).append("").append(", ")); /* ARTICULO */
					sqlCreaKardex.append(" '").append(escapaTexto(fila.get(3))).append("', "); /* fila.get(3): DESARTICUL */
					sqlCreaKardex.append(vlrsIniciales[0]).append(", ");/* CANTINICIA */
					sqlCreaKardex.append(vlrsIniciales[1]).append(", ");/* COSTUNITARINIC */
					sqlCreaKardex.append(vlrsIniciales[2]).append(", ");/* VALINICIA */
					sqlCreaKardex.append(" 'DE', ");/* en este caso 'DE' = despacho de requisiciones */
					sqlCreaKardex.append(" ").append(tipoMov).append(", ");/* TIPOMVTO */
					sqlCreaKardex.append(numDesapacho).append(", ");/* DOCRELACION: numero de despacho */
					sqlCreaKardex.append("" + cantMvto).append(", ");/* CANTIDADMVTO */
					sqlCreaKardex.append(" 'S', ");/* ENTRADASALIDA */
					sqlCreaKardex.append(vlrsIniciales[1]).append(", ");/* COSTUNITARMVTO */
					sqlCreaKardex.append(valMvto).append(", ");/*VALMVTO */
					sqlCreaKardex.append(valVta).append(", ");/* VALVENTA */
					sqlCreaKardex.append(cantFinal).append(", ");/* CANTIDFINAL */
					sqlCreaKardex.append(costUnFinal).append(", ");/* COSTUNITARFNAL */
					sqlCreaKardex.append(valFinal).append(", ");/* VALFINAL */
					
					sqlCreaKardex.append(idbodegaTipoOt).append(", ");/* BODEGAORIGDES */
					
					if (requis.getCentCosto()!= null && requis.getCentCosto().trim().length()>0)
						sqlCreaKardex.append(requis.getCentCosto()).append(", "); /* CENTCOSTOS */
					if (requis.getTipoOt()!= null && requis.getTipoOt().trim().length()>0)
						sqlCreaKardex.append(" '").append(escapaTexto(requis.getTipoOt())).append("', "); /* TIPOOT */
					if (requis.getIdProyecto()!= null && requis.getIdProyecto().trim().length()>0)
						sqlCreaKardex.append(requis.getIdProyecto()).append(", "); /* PROYECTO */
					if (fila.get(9)!= null && fila.get(9).toString().trim().length()>0)
						sqlCreaKardex.append(new StringBuffer().append(fila.get(9)).append(", ")); /* CUENTACTABLE1 */
					
					sqlCreaKardex.append(" ").append(cuentaCont2).append(", "); /* CUENTACTABLE2 */
					
					sqlCreaKardex.append(" '").append(VentanaLogueo.usuario).append("', "); /* USRINGRESA */
					sqlCreaKardex.append(" 'N', "); /* ENCONSIGN */
					sqlCreaKardex.append(" CURRENT_TIMESTAMP)");
					if (continua) {
						double cantInv = 0;
						// Re-reads stock right before the insert: the project warehouse for PR
						// requisitions, warehouse code 1 otherwise. If it no longer covers
						// cantMvto, or a process has become active, the dispatch aborts with an
						// SQLException.
						if (requis.getTipoReq().equals("PR")) {
							cantInv = validaCantidadInv(new StringBuffer().append(fila.get(15)).append("").toString(), requis.getIdProyecto(), "N");
						} else {
							cantInv = validaCantidadInv(new StringBuffer().append(fila.get(15)).append("").toString(), false);
						}
						
						boolean hayCant = cantInv >= cantMvto;
						
						if (!hayCant) {
							logs.error(" FALLO: creando detalle de despacho " + numDesapacho + " articulo " + fila.get(2) + " (" + fila.get(3) + ") NO HAY CANTIDAD DISPONIBLE");
							throw new SQLException(" Error al despachar, para el artículo " + fila.get(2) + " (" + fila.get(3) + ") NO HAY CANTIDAD DISPONIBLE, " + " cantidad disponible: " + cantInv, cantInv + "");
						} else if (DlloConsInventHelper.hayProcesoActivo()) {
							logs.error(" FALLO: creando detalle de despacho " + numDesapacho + " articulo " + fila.get(2) + " (" + fila.get(3) + ") HAY UN PROCESO ACTIVO ");
							throw new SQLException("Existe un proceso activo");
						}
						// Kardex insert, then the item's cumulative dispatched total is written;
						// both happen only when this part moved stock.
						ds.dbAS.insert(sqlCreaKardex.toString());
						
						/**editamos el deatlle de la requisicion */
						editaItemReq(requis.getNumRequis(), fila.get(0).toString().trim(), totArtDesp + "");
						
						/** registra el movimiento en la bodega del tipo de O.T */
						if (requis.getTipoOt() != null && requis.getTipoOt().trim().length() > 0) {
							// With a work-order type the same part is also booked into that type's
							// warehouse; SQL errors there propagate and abort the dispatch.
							kardexCargarTipoOT(pertInve, fila.get(15).toString(), fila.get(3).toString(), String.valueOf(tipoMov), numDesapacho, cantMvto, vlrsIniciales[1], valMvto, valVta, costUnFinal, requis.getNumOt(), requis.getCentCosto(), requis.getTipoOt(), requis.getIdProyecto(), fila.get(9).toString(),cuentaCont2,idbodega,idbodegaTipoOt,numDesapacho,requis,"N",fila);
						}
					}
				}
				
				// Consignment exit, mirroring the normal one but with the consignment figures,
				// ENCONSIGN S and a PROVEEDOR column.
				if (cantMvtoEncons > 0) {
					/**creamos el kardex y afectamos el inventario */
					String pertInv = fila.get(1).toString().trim().length()>0?fila.get(1).toString().trim():"S";
					long tipoMov = getIdTipMvto(requis.getTipoReq());
					String cuentaCont2 = getCuentacontable2(requis.getTipoReq());
					
					StringBuffer sqlCreaKardex = new StringBuffer("INSERT INTO ");
					sqlCreaKardex.append(DesarrolloConsultas.tablas.get("INPFKARDEX")).append(".INPFKARDEX ( ");
					sqlCreaKardex.append(" BODEGA, ");
					sqlCreaKardex.append(" PERTINVEN, ");
					sqlCreaKardex.append(" ARTICULO, ");
					sqlCreaKardex.append(" DESCARTIC, ");
					sqlCreaKardex.append(" CANTINICIA, ");
					sqlCreaKardex.append(" COSTUNITARINIC, ");
					sqlCreaKardex.append(" VALINICIA, ");
					sqlCreaKardex.append(" AGRUPMVTO, ");
					sqlCreaKardex.append(" TIPOMVTO, ");
					sqlCreaKardex.append(" DOCRELACION, ");
					sqlCreaKardex.append(" CANTIDADMVTO, ");
					sqlCreaKardex.append(" ENTRADASALIDA, ");
					sqlCreaKardex.append(" COSTUNITARMVTO, ");
					sqlCreaKardex.append(" VALMVTO, ");
					sqlCreaKardex.append(" VALVENTA, ");
					sqlCreaKardex.append(" CANTIDFINAL, ");
					sqlCreaKardex.append(" COSTUNITARFNAL, ");
					sqlCreaKardex.append(" VALFINAL, ");
					sqlCreaKardex.append(" BODEGAORIGDES, ");
					if (requis.getCentCosto()!= null && requis.getCentCosto().trim().length()>0)
						sqlCreaKardex.append(" CENTCOSTOS, ");
					if (requis.getTipoOt()!= null && requis.getTipoOt().trim().length()>0)
						sqlCreaKardex.append(" TIPOOT, ");
					if (requis.getIdProyecto()!= null && requis.getIdProyecto().trim().length()>0)
						sqlCreaKardex.append(" PROYECTO, ");
					if (fila.get(9)!= null && fila.get(9).toString().trim().length()>0)
						sqlCreaKardex.append(" CUENTACTABLE1, ");
					sqlCreaKardex.append(" CUENTACTABLE2, ");
					
					sqlCreaKardex.append("	USRINGRESA, ");
					sqlCreaKardex.append("	ENCONSIGN, ");
					sqlCreaKardex.append("	PROVEEDOR, ");
					sqlCreaKardex.append("	FECINGRESA ) ");
					sqlCreaKardex.append(" VALUES ( ");
					sqlCreaKardex.append(idbodega).append(", ");
					sqlCreaKardex.append(" '").append(escapaTexto(pertInv)).append("', ");
					sqlCreaKardex.append(new StringBuffer().append(fila.get(15)).append("").append(", ")); /* ARTICULO */
					sqlCreaKardex.append(" '").append(escapaTexto(fila.get(3))).append("', "); /* fila.get(3): DESARTICUL */
					sqlCreaKardex.append(vlrsInicialesEncons[0]).append(", ");/* CANTINICIA */
					sqlCreaKardex.append(vlrsInicialesEncons[1]).append(", ");/* COSTUNITARINIC */
					sqlCreaKardex.append(vlrsInicialesEncons[2]).append(", ");/* VALINICIA */
					sqlCreaKardex.append(" 'DE', ");/* en este caso 'DE' = despacho de requisiciones */
					sqlCreaKardex.append(" ").append(tipoMov).append(", ");/* TIPOMVTO */
					sqlCreaKardex.append(numDesapacho).append(", ");/* DOCRELACION: numero de despacho */
					sqlCreaKardex.append("" + cantMvtoEncons).append(", ");/* CANTIDADMVTO */
					sqlCreaKardex.append(" 'S', ");/* ENTRADASALIDA */
					sqlCreaKardex.append(vlrsInicialesEncons[1]).append(", ");/* COSTUNITARMVTO */
					sqlCreaKardex.append(valMvtoEncons).append(", ");/*VALMVTO */
					sqlCreaKardex.append(valVtaEncons).append(", ");/* VALVENTA */
					sqlCreaKardex.append(cantFinalEncons).append(", ");/* CANTIDFINAL */
					sqlCreaKardex.append(costUnFinalEncons).append(", ");/* COSTUNITARFNAL */
					sqlCreaKardex.append(valFinalEncons).append(", ");/* VALFINAL */
					
					sqlCreaKardex.append(idbodegaTipoOt).append(", ");/* BODEGAORIGDES */
					
					if (requis.getCentCosto()!= null && requis.getCentCosto().trim().length()>0)
						sqlCreaKardex.append(requis.getCentCosto()).append(", "); /* CENTCOSTOS */
					if (requis.getTipoOt()!= null && requis.getTipoOt().trim().length()>0)
						sqlCreaKardex.append(" '").append(escapaTexto(requis.getTipoOt())).append("', "); /* TIPOOT */
					if (requis.getIdProyecto()!= null && requis.getIdProyecto().trim().length()>0)
						sqlCreaKardex.append(requis.getIdProyecto()).append(", "); /* PROYECTO */
					if (fila.get(9)!= null && fila.get(9).toString().trim().length()>0)
						sqlCreaKardex.append(new StringBuffer().append(fila.get(9)).append(", ")); /* CUENTACTABLE1 */
					
					sqlCreaKardex.append(" ").append(cuentaCont2).append(", "); /* CUENTACTABLE2 */
					
					sqlCreaKardex.append(" '").append(VentanaLogueo.usuario).append("', "); /* USRINGRESA */
					sqlCreaKardex.append(" 'S', "); /* ENCONSIGN */
					// Supplier of the consignment stock in the source warehouse; a lookup error is
					// printed and 0 is written instead.
					String proveedor = "0";
					try {
						proveedor = getProveedorEnConsig(new StringBuffer().append(fila.get(15)).append("").toString(), idbodega);
					} catch (Exception e) {
						e.printStackTrace();
					}
					sqlCreaKardex.append(new StringBuffer("").append(proveedor).append(", ")); /* PROVEEDOR */
					sqlCreaKardex.append(" CURRENT_TIMESTAMP)");
					if (continua) {
						double cantInv = 0;
						// Consignment stock is rechecked the same way: project warehouse for PR,
						// warehouse code 1 otherwise.
						if (requis.getTipoReq().equals("PR")) {
							cantInv = validaCantidadInv(new StringBuffer().append(fila.get(15)).append("").toString(), requis.getIdProyecto(), "S");
						} else {
							cantInv = validaCantidadInv(new StringBuffer().append(fila.get(15)).append("").toString(), true);
						}
						
						boolean hayCant = cantInv >= cantMvtoEncons;
						
						if (!hayCant) {
							logs.error(" FALLO: creando detalle de despacho " + numDesapacho + " articulo " + fila.get(2) + " (" + fila.get(3) + ") NO HAY CANTIDAD DISPONIBLE");
							throw new SQLException(" Error al despachar, para el artículo " + fila.get(2) + " (" + fila.get(3) + ") NO HAY CANTIDAD DISPONIBLE, " + " cantidad disponible: " + cantInv, cantInv + "");
						} else if (DlloConsInventHelper.hayProcesoActivo()) {
							logs.error(" FALLO: creando detalle de despacho " + numDesapacho + " articulo " + fila.get(2) + " (" + fila.get(3) + ") HAY UN PROCESO ACTIVO ");
							throw new SQLException("Existe un proceso activo");
						}
						// After this insert TOTALDESP is set to the same cumulative value as in
						// the normal branch, so a row drawing on both kinds of stock ends with
						// that one total.
						ds.dbAS.insert(sqlCreaKardex.toString());
						
						/**editamos el deatlle de la requisicion */
						editaItemReq(requis.getNumRequis(), fila.get(0).toString().trim(), totArtDesp + "");
						
						/** registra el movimiento en la bodega del tipo de O.T */
						if (requis.getTipoOt() != null && requis.getTipoOt().trim().length() > 0) {
							// Passes S so the entry into the work-order warehouse is booked
							// against its consignment stock.
							kardexCargarTipoOT(pertInv, fila.get(15).toString(), fila.get(3).toString(), String.valueOf(tipoMov), numDesapacho, cantMvtoEncons, vlrsInicialesEncons[1], valMvtoEncons, valVtaEncons, costUnFinalEncons, requis.getNumOt(), requis.getCentCosto(), requis.getTipoOt(), requis.getIdProyecto(), fila.get(9).toString(),cuentaCont2,idbodega,idbodegaTipoOt,numDesapacho,requis,"S",fila);
						}
					}
				}
			}
		}
		
		
		/**actualizamos la requisicion a estado de despachada si ya se cumplieron todos los items requeridas o a parcial si no */
		String stadoReq = "PAR";
		
		// DES only when the header's required total equals its previous dispatched total plus this
		// dispatch, compared exactly as doubles; otherwise PAR. Example: required 10, previously
		// 6, now 4 gives DES; now 3 gives PAR.
		cantTotalDespachada += cantTotalAdespachar;
		
		if (cantTotalRequerida == cantTotalDespachada) {
			stadoReq = "DES";
		}
		
		// Also rewrites the delivery place when it is non-empty; runs in the same transaction as
		// the rest of the dispatch.
		editaReq(requis.getNumRequis(), requis.getLugarEntrega(), stadoReq);
	}
	
	
	/**
	 * Obtiene el id de una cuenta contable (la primera que retorna la consulta).
	 * @param tipoReq tipo de requisicion
	 * @return id de la cuenta contable
	 * @throws SQLException
	 */
	private String getCuentacontable2(String tipoReq) throws SQLException {
		String cod = "";
		
		String sql =
				new StringBuffer("select 	ID from 	").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ").
				append("fetch first rows only ").toString();
		
		// Only the first row is read, and the result set is closed through cerrarRs whether or not
		// a row came back; with no rows the empty string is returned.
		ResultSet rs = ds.dbAS.select(sql);
		if (rs != null) {
			if (rs.next()) {
				cod = rs.getString(1);
			}
			ds.dbAS.cerrarRs(rs);
		}
		return cod;
	}
	
	
	/**
	 * Obtiene el id de la bodega 00001, o el de la bodega del proyecto cuando la requisicion es de tipo PR.
	 * @param tipoReq tipo de requisicion
	 * @param id id del proyecto
	 * @return id de la bodega
	 * @throws SQLException
	 */
	public String getIdBodega(String tipoReq, String id) throws SQLException {
		// Starts from the id of warehouse code 00001, compared as the number 1; for PR
		// requisitions a project with a linked warehouse replaces it, and a project without one
		// keeps this default.
		String cod = getIdBodega("00001") +"";
		if (tipoReq.equalsIgnoreCase("PR")) {
			String sql =
					new StringBuffer(
							"select 	bod.id from 	").
							append(DesarrolloConsultas.tablas.get("COPFPROYEC")).
							append(".COPFPROYEC pr ").
							append("	inner join ").
							append(DesarrolloConsultas.tablas.get("INPFBODEGA")).
							append(".INPFBODEGA bod on pr.CODBODEGA = bod.ID ").
							append("where ").
							append("	pr.id = ").
							append(id).toString();

			
			try {
				ResultSet rs = ds.dbAS.select(sql);
				if (rs != null) {
					if (rs.next()) {
						cod = rs.getString(1);
					}
					ds.dbAS.cerrarRs(rs);
				}
			} catch (SQLException e) {
				logs.error("Error tratando de ejecutar " + sql.replaceAll("\t", "\n\t"), e);
				throw e;
			}
		}
		
		return cod;
	}
	
	
	/**
	 * Obtiene existencias, costo unitario y valor de las existencias de un articulo en una bodega.
	 * @param idProducto id del articulo
	 * @param idBodega id de la bodega
	 * @param enconsigna 'S' o 'N'; vacio no filtra
	 * @return {existencias, costo unitario, valor}
	 * @throws SQLException
	 */
	public double[] getValrsIniciales(String idProducto, String idBodega, String enconsigna) throws SQLException {
		double cantidadInic = 0, costInicial = 0, valorInicial = 0;
		double[] resultado = {0,0,0};
		
		String sql =
				new StringBuffer("select 	EXISTENCIAS, COSTUNITAR, VALEXISTEN from 	").
				append(DesarrolloConsultas.tablas.get("INPFINVENT")).
				append(".INPFINVENT ").
				append("where ").
				append("	ARTICULO = ").append(idProducto).
				append("	and BODEGA = ").append(idBodega).toString();
		
		// A blank flag applies no consignment filter, and N also matches rows whose ENCONSIGNA is
		// null. A null flag throws here, so callers pass S, N or blank.
		if (enconsigna.trim().equals("")) {
			sql += "";
		} else {
			sql += " and coalesce(ENCONSIGNA, 'N') = '" + enconsigna + "'";
		}
		
		try {
			ResultSet rs = ds.dbAS.select(sql);
			if (rs != null) {
				// Only the first matching row is read; with none, all three figures stay 0, which
				// downstream reads as no stock at zero cost.
				if (rs.next()) {
					cantidadInic = rs.getDouble(1);
					costInicial = rs.getDouble(2);
					valorInicial = rs.getDouble(3);
				}
				ds.dbAS.cerrarRs(rs);
			}
		} catch (SQLException e) {
			logs.error("Error tratando de ejecutar " + sql.replaceAll("\t", "\n\t"), e);
			throw e;
		}
		
		resultado[0] = cantidadInic;
		resultado[1] = costInicial;
		resultado[2] = valorInicial;
		
		return resultado;
	}
	
	
	/**
	 * Obtiene el costo unitario de un articulo en una bodega; si no hay registro de inventario
	 * toma el valor unitario normal o de consignacion del articulo.
	 * @param idProducto id del articulo
	 * @param idBodega id de la bodega
	 * @param enConsigna 'S' o 'N'
	 * @return costo unitario
	 * @throws SQLException
	 */
	public double getCostosMovmto(String idProducto, String idBodega, String enConsigna) throws SQLException {
		// Two-step cost lookup: COSTUNITAR from the article's inventory row in the warehouse, and
		// only when no such row exists, the article's VALORUNITCONSIGNACION for S or
		// VALORUNITNORMAL otherwise. Returns 0 when neither query finds a row.
		double costInicial = 0, valorInicial = 0;
		boolean hay = false;
		
		String sql =
				new StringBuffer("select 	COSTUNITAR from 	").
				append(DesarrolloConsultas.tablas.get("INPFINVENT")).
				append(".INPFINVENT ").
				append("where ").
				append("	ARTICULO = ").append(idProducto).
				append("	and BODEGA = ").append(idBodega).
				append("	and coalesce(ENCONSIGNA, 'N') = '").append(enConsigna).append("'").toString();
		
		try {
			ResultSet rs = ds.dbAS.select(sql);
			if (rs != null) {
				if (rs.next()) {
					costInicial = rs.getDouble(1);
					hay = true;
				}
				// The statement is taken before cerrarRs and closed after it; failures in either
				// step are ignored.
				Statement stmt = null;
				try{
					stmt = rs.getStatement();
				}catch(Exception e){
					/* nothing */
				}
				ds.dbAS.cerrarRs(rs);
				try{
					stmt.close();
					}catch(Exception e){
				}
			}
		} catch (SQLException e) {
			logs.error("Error tratando de ejecutar " + sql.replaceAll("\t", "\n\t"), e);
			throw e;
		}
		
		if (!hay) {
			sql =
					new StringBuffer("select ").
					append((enConsigna.equals("S")?"	VALORUNITCONSIGNACION ":"	VALORUNITNORMAL ")).
					append("from ").
					append("	").append(DesarrolloConsultas.tablas.get("INPFARTICU")).
					append(".INPFARTICU ").
					append("where ").
					append("	ID = ").append(idProducto).toString();
			
			try {
				ResultSet rs = ds.dbAS.select(sql);
				if (rs != null) {
					if (rs.next()) {
						costInicial = rs.getDouble(1);
						hay = true;
					}
					Statement stmt = null;
					try{
						stmt = rs.getStatement();
					}catch(Exception e){
						/* nothing */
					}
					ds.dbAS.cerrarRs(rs);
					try{
						stmt.close();
						}catch(Exception e){
							/* nothing */
					}
				}
			} catch (SQLException e) {
				logs.error("Error tratando de ejecutar " + sql.replaceAll("\t", "\n\t"), e);
				throw e;
			}
		}
		
		return costInicial;
	}
	
	
	/**
	 * Obtiene el id del tipo de movimiento de la agrupacion DE.
	 * @param codTipoMvto codigo del tipo de movimiento
	 * @return id del tipo de movimiento
	 * @throws SQLException
	 */
	public long getIdTipMvto(String codTipoMvto) throws SQLException {
		// Quoted code compared with CODTIPOMOVIMIENTO inside grouping DE; despachaArticReq passes
		// requisition type codes such as CC or PR. Returns 0 when no type matches.
		long idMvto = 0;
		
		String sql =
				new StringBuffer("select distinct (id) from ").
				append(DesarrolloConsultas.tablas.get("INPFTMOVIM")).
				append(".INPFTMOVIM where CODTIPOMOVIMIENTO = '").
				append(codTipoMvto).append("' and AGRUPACION = 'DE' ").toString();
		
		try {
			ResultSet rs = ds.dbAS.select(sql);
			if (rs != null) {
				if (rs.next()) {
					idMvto = rs.getLong(1);
				}
				ds.dbAS.cerrarRs(rs);
			}
			
			return idMvto;
		} catch (SQLException e) {
			logs.error("Error tratando de encontrar el id del tipo de movimiento " + codTipoMvto + ": " + sql, e);
			throw e;
		}
	}
	
	
	/**
	 * Obtiene el id de la bodega a partir de su codigo.
	 * @param codBodega codigo de la bodega
	 * @return id de la bodega
	 * @throws SQLException
	 */
	public long getIdBodega(String codBodega) throws SQLException {
		long idBodega = 0;
		
		// The code is appended unquoted, so CODBODEGA is compared numerically and 00001 matches 1.
		// Returns 0 when no warehouse has that code.
		String sql =
				new StringBuffer("select distinct (id) from ").
				append(DesarrolloConsultas.tablas.get("INPFBODEGA")).
				append(".INPFBODEGA where CODBODEGA = ").
				append(codBodega).append(" ").toString();
		
		try {
			ResultSet rs = ds.dbAS.select(sql);
			if (rs != null) {
				if (rs.next()) {
					idBodega = rs.getLong(1);
				}
				ds.dbAS.cerrarRs(rs);
			}
			
			return idBodega;
		} catch (SQLException e) {
			logs.error("Error tratando de encontrar el id de la bodega " + codBodega + ": " + sql, e);
			throw e;
		}
	}
	
	
	/**
	 * Actualiza el total despachado de un item de la requisicion.
	 * @param numReqis numero de la requisicion
	 * @param item item de la requisicion
	 * @param artDespachados total de articulos despachados
	 * @throws SQLException
	 */
	public void editaItemReq(String numReqis, String item, String artDespachados) throws SQLException {
		// TOTALDESP is set to the given absolute total, not incremented; a blank total leaves it
		// unchanged and only the editing user and time are updated. Both keys go in unquoted.
		String insercion =
				new StringBuffer("update ").
				append(DesarrolloConsultas.tablas.get("INPFREQDET")).
				append(".INPFREQDET SET").
				append((artDespachados != null && artDespachados.trim().length()>0?"	TOTALDESP = " + artDespachados + ", ":"")).
				append("	USREDITA = '").append(VentanaLogueo.usuario).append("', ").
				append("	FECEDITA = CURRENT_TIMESTAMP ").
				append("where ").
				append("	NUMREQUESICION = ").
				append(numReqis).append(" ").
				append("	and ITEM = ").
				append(item).append(" ").toString();
		
		ds.dbAS.update(insercion);
	}
	
	
	/**
	 * Actualiza el lugar de entrega y el estado de la requisicion.
	 * @param numReqis numero de la requisicion
	 * @param lugarEntr lugar de entrega
	 * @param estado estado de la requisicion
	 * @throws SQLException
	 */
	public void editaReq(String numReqis, String lugarEntr, String estado) throws SQLException {
		// Place and state are each updated only when non-blank, so a blank state keeps the current
		// one; the place is trimmed and escaped, the state only trimmed.
		String insercion =
				new StringBuffer("update ").
				append(DesarrolloConsultas.tablas.get("INPFREQENC")).
				append(".INPFREQENC SET").
				append((lugarEntr != null && lugarEntr.trim().length()>0?"	LUGARENTRE = '" + escapaTexto(lugarEntr.trim()) + "', ":"")).
				append((estado != null && estado.trim().length()>0?"	ESTADO = '" + estado.trim() + "', ":"")).
				append("	USREDITA = '").append(VentanaLogueo.usuario).append("', ").
				append("	FECEDITA = CURRENT_TIMESTAMP ").
				append("where ").
				append("	NUMREQUESICION = ").append(numReqis).
				append(" ").toString();
		
		ds.dbAS.update(insercion);
	}
	
	
	/**
	 * Obtiene el estado actual de la requisicion.
	 * @param numRequisic numero de la requisicion
	 * @return estado de la requisicion
	 * @throws SQLException
	 */
	public String estadoRequisicion(String numRequisic) throws SQLException {
		// Returns an empty string when no requisition has that number; the statement is closed
		// after the result set.
		String estado = "";
		
		String query =
				new StringBuffer("select ESTADO from ").
				append(DesarrolloConsultas.tablas.get("INPFREQENC")).
				append(".INPFREQENC where NUMREQUESICION = ").
				append(numRequisic).toString();
		
		try {
			ResultSet rs = ds.dbAS.select(query);
			if (rs != null) {
				if (rs.next()) {
					estado = rs.getString(1);
				}
				Statement stmt = null;
				try{
					stmt = rs.getStatement();
				}catch(Exception e){
					/* nothing */
				}
				ds.dbAS.cerrarRs(rs);
				try{
					stmt.close();
				}catch(Exception e){
					/* nothing */
				}
			}
			
			return estado;
		} catch (SQLException e) {
			logs.error("Error al calcular total de despachos para requisicion"+numRequisic+": "+query,e);
			throw e;
		}
	}
	
	
	/**
	 * Marks or releases a requisition as being dispatched by the current user through USRENDESP.
	 * Marking happens only when verificaRequisEnDespacho finds the field null or blank, so a
	 * requisition already held by another user stays with that user and no error is raised;
	 * releasing always clears it.
	 */
	public void setRequDesp(String numRequis, boolean enDespacho) throws SQLException {
		String actualizaRequisic =
				new StringBuffer("update ").
				append(DesarrolloConsultas.tablas.get("INPFREQENC")).
				append(".INPFREQENC ").toString();
			if (enDespacho) {
				actualizaRequisic += "	set USRENDESP = ' " + VentanaLogueo.usuario + "' ";
			} else {
				actualizaRequisic += "	set USRENDESP = NULL ";
			}
			
			// The update is composed in full first; the branch below decides whether it runs.
			actualizaRequisic += " where NUMREQUESICION = " + numRequis;
			
			if (enDespacho) {
				// The check and the update are separate statements, so the field is read again
				// just before marking.
				String enDesp = verificaRequisEnDespacho(numRequis);
				if (enDesp == null || enDesp.trim().length() <= 0) {
					/**no está utilizada por lo tanto puedo usarla */
					ds.dbAS.update(actualizaRequisic);
				}
			} else {
				ds.dbAS.update(actualizaRequisic);
		}
	}
	
	
	/**
	 * Returns the USRENDESP holder, an empty string when the requisition does not exist, or null
	 * when the column is SQL NULL, as JDBC getString returns for nulls.
	 */
	public String verificaRequisEnDespacho(String numRequis) throws SQLException {
		String enDespacho = "";
		
		String sql =
				new StringBuffer("select USRENDESP from ").
				append(DesarrolloConsultas.tablas.get("INPFREQENC")).
				append(".INPFREQENC where NUMREQUESICION = ").
				append(numRequis).toString();
		
		try {
			ResultSet rs = ds.dbAS.select(sql);
			if (rs != null) {
				if (rs.next()) {
					enDespacho = rs.getString(1);
				}
				Statement stmt = null;
				try{
					stmt = rs.getStatement();
				}catch(Exception e){
					/* nothing */
				}
				ds.dbAS.cerrarRs(rs);
				try{
					stmt.close();
				}catch(Exception e){
					/* nothing */
				}
			}
			
			return enDespacho;
		} catch (SQLException e) {
			logs.error("Error tratando de ejecutar " + sql.replaceAll("\t", "\n\t"), e);
			throw e;
		}
	}
	
	
	
	/**
	 * Supplier of the article's consignment row in the warehouse, matching only ENCONSIGNA S
	 * exactly; 0 when there is none. The value is inserted unquoted into the kardex PROVEEDOR
	 * column.
	 */
	public String getProveedorEnConsig(String idArtic, String idBodega) throws SQLException {
		String prov = "0";
		
		String sql = 
				new StringBuffer("select PROVEEDOR from ").
				append(DesarrolloConsultas.tablas.get("INPFINVENT")).
				append(".INPFINVENT where ARTICULO = ").
				append(idArtic).append(" and BODEGA = ").
				append(idBodega).
				append(" and ENCONSIGNA = 'S' ").toString();
				
		try {
			ResultSet rs = ds.dbAS.select(sql);
			if (rs != null) {
				if (rs.next()) {
					prov = rs.getString(1);
				}
				Statement stmt = null;
				try{
					stmt = rs.getStatement();
				}catch(Exception e){
					/* nothing */
				}
				ds.dbAS.cerrarRs(rs);
				try{
					stmt.close();
				}catch(Exception e){
					/* nothing */
				}
			}
			return prov;
		} catch (SQLException e) {
			logs.error("Error tratando de ejecutar " + sql.replaceAll("\t", "\n\t"), e);
			throw e;
		}
	}
	
	
	/**
	 * Warehouse linked to the work-order type through GEPFTIPOOT.IDBODEGA; an empty string when
	 * the type has none. The type id goes in unquoted.
	 */
	public String getIdBodegaDelTipoOT(String idTipoOT) throws SQLException {
		String idBodega = "";
		
		String sql =
				new StringBuffer("select 	bod.id from 	").
				append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).
				append(".GEPFTIPOOT TOT ").
				append("	inner join ").
				append(DesarrolloConsultas.tablas.get("INPFBODEGA")).
				append(".INPFBODEGA bod on TOT.IDBODEGA = bod.ID ").
				append("where ").
				append("	TOT.id = ").
				append(idTipoOT).toString();

		try {
			ResultSet rs = ds.dbAS.select(sql);
			if (rs != null) {
				if (rs.next()) {
					idBodega = rs.getString(1);
				}
				ds.dbAS.cerrarRs(rs);
			}
			return idBodega;
		} catch (SQLException e) {
			logs.error("Error tratando de ejecutar " + sql.replaceAll("\t", "\n\t"), e);
			throw e;
		}
	}
	
	
	/**
	 * Registra en el kardex la entrada del articulo despachado a la bodega del tipo de O.T.
	 * y, si la requisicion tiene O.T., su salida y el consumo correspondiente.
	 * Los errores de base de datos se propagan.
	 * @param pertInven pertenece a inventario
	 * @param articulo id del articulo
	 * @param descArtic descripcion del articulo
	 * @param tipoMvto id del tipo de movimiento
	 * @param docRelacion documento relacionado
	 * @param cantidadMvto cantidad del movimiento
	 * @param costunitarMvto costo unitario del movimiento
	 * @param valMvto valor del movimiento
	 * @param valVenta valor de venta
	 * @param costUnitarFnal costo unitario final
	 * @param oT numero de O.T.
	 * @param centCostos centro de costos
	 * @param tipoot tipo de O.T.
	 * @param proyecto proyecto
	 * @param cuentaCtable1 cuenta contable 1
	 * @param cuentaCtable2 cuenta contable 2
	 * @param idbodegaBagre bodega de origen del despacho
	 * @param idbodegaTipoOt bodega del tipo de O.T.
	 * @param numDesapacho numero del despacho
	 * @param requis requisicion
	 * @param enconsignacion 'S' o 'N'
	 * @param fila datos del articulo
	 */
	private void kardexCargarTipoOT(String pertInven, String articulo, String descArtic, String tipoMvto,
			String docRelacion, double cantidadMvto, double costunitarMvto, double valMvto, double valVenta,
			double costUnitarFnal, String oT, String centCostos, String tipoot, String proyecto, String cuentaCtable1,String cuentaCtable2,String idbodegaBagre,String idbodegaTipoOt, String numDesapacho, RequisicionTO requis, String enconsignacion,Vector fila) throws SQLException {
		// Entry ('E') of the dispatched part into the work-order type's warehouse, starting from
		// that warehouse's current figures for the given consignment flag.
		try{int contt=0;
			double[] vlrsIniciales = null;
			vlrsIniciales = getValrsIniciales(String.valueOf(articulo), idbodegaTipoOt, enconsignacion);
			double cantInicia = vlrsIniciales[contt++];
			double costUnitarInic = vlrsIniciales[contt++];
			double valInicia = vlrsIniciales[contt++];
			String agrupmvto = "'DE'";
			// Quantity grows by the moved amount. When the warehouse's unit cost differs from the
			// movement's, cost is averaged by value: 10 units worth 50 plus 5 units worth 40 give
			// 90 / 15 = 6; otherwise the caller's final cost is kept.
			double cantidFinal = cantInicia + cantidadMvto;
			if(costUnitarInic!=costunitarMvto){
				costUnitarFnal = (valInicia + valMvto)/(cantInicia + cantidadMvto);
			}
			// Final value is quantity times final cost, e.g. 15 × 6 = 90.
			double valFinal = cantidFinal*costUnitarFnal;
			
			// Flag quoted once here for the ENCONSIGN value.
			String enConsignacion = "'" + enconsignacion + "'";
			
			String proveedor = "null";
			
			StringBuffer sqlCreaKardex = new StringBuffer("INSERT INTO ");
			sqlCreaKardex.append(DesarrolloConsultas.tablas.get("INPFKARDEX")).append(".INPFKARDEX ( ");
			sqlCreaKardex.append(" BODEGA, ");
			sqlCreaKardex.append(" PERTINVEN, ");
			sqlCreaKardex.append(" ARTICULO, ");
			sqlCreaKardex.append(" DESCARTIC, ");
			sqlCreaKardex.append(" CANTINICIA, ");
			sqlCreaKardex.append(" COSTUNITARINIC, ");
			sqlCreaKardex.append(" VALINICIA, ");
			sqlCreaKardex.append(" AGRUPMVTO, ");
			sqlCreaKardex.append(" TIPOMVTO, ");
			sqlCreaKardex.append(" DOCRELACION, ");
			sqlCreaKardex.append(" CANTIDADMVTO, ");
			sqlCreaKardex.append(" ENTRADASALIDA, ");
			sqlCreaKardex.append(" COSTUNITARMVTO, ");
			sqlCreaKardex.append(" VALMVTO, ");
			sqlCreaKardex.append(" VALVENTA, ");
			sqlCreaKardex.append(" CANTIDFINAL, ");
			sqlCreaKardex.append(" COSTUNITARFNAL, ");
			sqlCreaKardex.append(" VALFINAL, ");
			sqlCreaKardex.append(" BODEGAORIGDES, ");
			// The same tests pick the optional columns and their values. oT, centCostos, tipoot,
			// proyecto and cuentaCtable1 are tested directly, so a null one throws and, not being
			// an SQLException, ends the method without writing.
			if(!oT.equals("")){
			sqlCreaKardex.append(" OT, ");}
			if(centCostos.trim().length()>0)
			sqlCreaKardex.append(" CENTCOSTOS, ");
			if(tipoot.trim().length()>0)
			sqlCreaKardex.append(" TIPOOT, ");
			if(proyecto.trim().length()>0)
			sqlCreaKardex.append(" PROYECTO, ");
			if(cuentaCtable1.trim().length()>0)
			sqlCreaKardex.append(" CUENTACTABLE1, ");
			sqlCreaKardex.append(" CUENTACTABLE2, ");
			sqlCreaKardex.append("	USRINGRESA, ");
			sqlCreaKardex.append("	ENCONSIGN, ");
			sqlCreaKardex.append("	FECINGRESA ) ");
			sqlCreaKardex.append(" VALUES ( ");
			sqlCreaKardex.append(idbodegaTipoOt).append(", ");
			sqlCreaKardex.append(" '").append(escapaTexto(pertInven.toString().trim().length()>0?pertInven.toString().trim():"S")).append("', ");
			sqlCreaKardex.append(articulo).append(", ");
			sqlCreaKardex.append(" '").append(escapaTexto(descArtic)).append("', ");
			sqlCreaKardex.append(cantInicia).append(", ");
			sqlCreaKardex.append(costUnitarInic).append(", ");
			sqlCreaKardex.append(valInicia).append(", ");/* VALINICIA */
			sqlCreaKardex.append(agrupmvto).append(", ");/* en este caso 'DE' = despacho de requisiciones */
			sqlCreaKardex.append(" ").append(tipoMvto).append(", ");/* TIPOMVTO */
			sqlCreaKardex.append(docRelacion).append(", ");/* DOCRELACION: numero de despacho */
			sqlCreaKardex.append(cantidadMvto).append(", ");/* CANTIDADMVTO */
			sqlCreaKardex.append(" 'E',");/* ENTRADASALIDA */
			sqlCreaKardex.append(costunitarMvto).append(", ");/* COSTUNITARMVTO */
			sqlCreaKardex.append(valMvto).append(", ");/*VALMVTO */
			sqlCreaKardex.append(valVenta).append(", ");/* VALVENTA */
			sqlCreaKardex.append(cantidFinal).append(", ");/* CANTIDFINAL */
			sqlCreaKardex.append(costUnitarFnal).append(", ");/* COSTUNITARFNAL */ 
			sqlCreaKardex.append(valFinal).append(", ");/* VALFINAL */
			
			// BODEGAORIGDES records the source warehouse of the dispatch.
			sqlCreaKardex.append(idbodegaBagre).append(",");/* BODEGAORIGDES */
			
			if(!oT.equals(""))
			sqlCreaKardex.append(oT).append(","); /* OT */
			
			if(centCostos.trim().length()>0)
			sqlCreaKardex.append(centCostos).append(", "); /* CENTCOSTOS */
			if(tipoot.trim().length()>0)
			sqlCreaKardex.append(" '").append(escapaTexto(tipoot)).append("', "); /* TIPOOT */
			if(proyecto.trim().length()>0)
			sqlCreaKardex.append(proyecto).append(", "); /* PROYECTO */
			if(cuentaCtable1.trim().length()>0)
			sqlCreaKardex.append(cuentaCtable1).append(", "); /* CUENTACTABLE1 */
			
			sqlCreaKardex.append(" ").append(cuentaCtable2).append(", "); /* CUENTACTABLE2 */
			
			sqlCreaKardex.append(" '").append(VentanaLogueo.usuario).append("', "); /* USRINGRESA */
			sqlCreaKardex.append(enConsignacion).append(", "); /* ENCONSIGN */
			sqlCreaKardex.append(" CURRENT_TIMESTAMP)");
				
				
		double cantInv = 0;
		
		// The active-process check is repeated right before the insert; its SQLException is logged
		// and rethrown by the catch below.
		if (DlloConsInventHelper.hayProcesoActivo()) {	
				logs.error(" FALLO: creando detalle de despacho " + numDesapacho + " articulo " + articulo + " (" + descArtic + ") HAY UN PROCESO ACTIVO ");
				throw new SQLException("Existe un proceso activo");
			}
			ds.dbAS.insert(sqlCreaKardex.toString());
			// With a work-order number the part continues from the type's warehouse to the work
			// order, and a consumption row is recorded for the moved quantity.
			if (!requis.getNumOt().equals("")) {
				/** salida de la bodega del tipo de O.T. hacia la O.T. */
				kardexCargarTipoOT(requis, fila, numDesapacho, idbodegaBagre, idbodegaTipoOt);
				
				/** insertamos el registro de los consumos por parte del tipo de OT */
				insertaConsumos(requis, articulo, String.valueOf(cantidadMvto));
			}
		}catch(SQLException e){
			// SQL errors are logged and rethrown to abort the dispatch; any other exception ends
			// the method without a trace.
			logs.error(" FALLO: registrando movimiento en la bodega del tipo de O.T. para el despacho " + numDesapacho, e);
			throw e;
		}catch(Exception e){
		}
	}
	
	
	/**
	 * Registra el consumo del articulo en la O.T. de la requisicion.
	 * @param requis requisicion
	 * @param idArticulo id del articulo
	 * @param cantidad cantidad consumida
	 * @throws SQLException
	 */
	public void insertaConsumos(RequisicionTO requis, String idArticulo, String cantidad) throws SQLException {
		// CONREPROCESO is S when the requisition's quality-control flag is N and N otherwise;
		// observations are empty. Work order id, article id and quantity go in unquoted.
		String idOT = requis.getNumOt();
		String observaciones = "";
		String conReproceso = requis.getControlCalidad().equals("N")?"S":"N";
		
		String sqlInserta = new StringBuffer("insert into ").
		append(DesarrolloConsultas.tablas.get("GEPFDCONSU")).
		append(".GEPFDCONSU ( ").
		append(" IDOT, ").
		append(" IDARTICULO, ").
		append(" CANTIDAD, ").
		append(" OBSERVACIONES, ").
		append(" CONREPROCESO, ").
		append("	USRINGRESA, ").
		append("	FECINGRESA ) ").
		append(" values ( ").
		append(" ").append(idOT).append(", ").
		append(" ").append(idArticulo).append(", ").
		append(" ").append(cantidad).append(", ").
		append(" '").append(observaciones).append("', ").
		append(" '").append(conReproceso).append("', ").
		append(" '").append(VentanaLogueo.usuario).append("', ").
		append(" CURRENT_TIMESTAMP)").toString();
		
		ds.dbAS.insert(sqlInserta.toString());
	}
	
	
	/**
	 * Registra en el kardex la salida del articulo desde la bodega del tipo de O.T. hacia la O.T.,
	 * primero de la existencia normal y el faltante de la existencia en consignacion.
	 * Los errores se ignoran.
	 * @param requis requisicion
	 * @param fila datos del articulo
	 * @param numDesapacho numero del despacho
	 * @param idbodegaBagre bodega de origen del despacho
	 * @param idbodegaTipoOt bodega del tipo de O.T.
	 */
	private void kardexCargarTipoOT(RequisicionTO requis,Vector fila, String numDesapacho, String idbodegaBagre, String idbodegaTipoOt) {
		// Recomputes the split from the row's full to-dispatch quantity (position 13) against the
		// work-order type's warehouse, normal stock first and then consignment, as
		// despachaArticReq does for the source warehouse. Example: 2 normal and 5 to move give 2
		// normal and 3 from consignment.
		try{
			double cantMvto = 0;
			double valUnitVta = 0;
			try {
				cantMvto = Double.parseDouble(new StringBuffer("").append(fila.get(13)).toString());
			} catch (Exception e) {
				/* nothing */
			}
			
			try {
				valUnitVta = Double.parseDouble(new StringBuffer("").append(fila.get(14)).toString());
			} catch (Exception e) {
				/* nothing */
			}
			// Exits from the type's warehouse carry the SQL literal null as BODEGAORIGDES; the
			// normal exit also records the requisition's OT number.
			String idbodega = "null";
			double[] vlrsIniciales = null;
			double[] vlrsInicialesEncons = null;
			vlrsIniciales = getValrsIniciales(String.valueOf(fila.get(15).toString()), idbodegaTipoOt, "N");
			vlrsInicialesEncons = getValrsIniciales(String.valueOf(fila.get(15).toString()), idbodegaTipoOt, "S");
			double cantMvtoEncons = 0;
			double cantFinal = 0;
			double cantFinalEncons = 0;
			cantFinal = vlrsIniciales[0] - cantMvto;
			cantFinalEncons = 0;
			if(cantFinal<0){
				cantMvtoEncons = cantMvto - vlrsIniciales[0];
				cantFinal = 0;
				cantMvto = vlrsIniciales[0];
				cantFinalEncons = vlrsInicialesEncons[0] - cantMvtoEncons;
			}
			// Values follow the same rules as the source-warehouse exits: each part at its own
			// stock's unit cost, final value equal to initial value minus the part's value.
			double valMvto = cantMvto*vlrsIniciales[1];
			double valMvtoEncons = cantMvtoEncons*vlrsInicialesEncons[1];
			
			double valVta = valUnitVta*cantMvto;
			double valVtaEncons = valUnitVta*cantMvtoEncons;
			
			double costUnFinal = vlrsIniciales[1];
			double costUnFinalEncons = vlrsInicialesEncons[1];
			
			double valFinalEncons = 0;
			double valFinal = 0;
			valFinal = vlrsIniciales[2] - valMvto;
			valFinalEncons = vlrsInicialesEncons[2] - valMvtoEncons;
			
			if(cantMvto>0){
			StringBuffer sqlCreaKardex = new StringBuffer("INSERT INTO ");
			sqlCreaKardex.append(DesarrolloConsultas.tablas.get("INPFKARDEX")).append(".INPFKARDEX ( ");
			sqlCreaKardex.append(" BODEGA, ");
			sqlCreaKardex.append(" PERTINVEN, ");
			sqlCreaKardex.append(" ARTICULO, ");
			sqlCreaKardex.append(" DESCARTIC, ");
			sqlCreaKardex.append(" CANTINICIA, ");
			sqlCreaKardex.append(" COSTUNITARINIC, ");
			sqlCreaKardex.append(" VALINICIA, ");
			sqlCreaKardex.append(" AGRUPMVTO, ");
			sqlCreaKardex.append(" TIPOMVTO, ");
			sqlCreaKardex.append(" DOCRELACION, ");
			sqlCreaKardex.append(" CANTIDADMVTO, ");
			sqlCreaKardex.append(" ENTRADASALIDA, ");
			sqlCreaKardex.append(" COSTUNITARMVTO, ");
			sqlCreaKardex.append(" VALMVTO, ");
			sqlCreaKardex.append(" VALVENTA, ");
			sqlCreaKardex.append(" CANTIDFINAL, ");
			sqlCreaKardex.append(" COSTUNITARFNAL, ");
			sqlCreaKardex.append(" VALFINAL, ");
			sqlCreaKardex.append(" BODEGAORIGDES, ");
			sqlCreaKardex.append(" OT, ");
			if(requis.getCentCosto()!= null && requis.getCentCosto().trim().length()>0)
			sqlCreaKardex.append(" CENTCOSTOS, ");
			if(requis.getTipoOt()!= null && requis.getTipoOt().trim().length()>0)
			sqlCreaKardex.append(" TIPOOT, ");
			if(requis.getIdProyecto()!= null && requis.getIdProyecto().trim().length()>0)
			sqlCreaKardex.append(" PROYECTO, ");
			if(fila.get(9)!= null && fila.get(9).toString().trim().length()>0)
			sqlCreaKardex.append(" CUENTACTABLE1, ");
			sqlCreaKardex.append(" CUENTACTABLE2, ");
			sqlCreaKardex.append("	USRINGRESA, ");
			sqlCreaKardex.append("	ENCONSIGN, ");
			sqlCreaKardex.append("	FECINGRESA ) ");
			sqlCreaKardex.append(" VALUES ( ");
			sqlCreaKardex.append(idbodegaTipoOt).append(", ");
			sqlCreaKardex.append(" '").append(escapaTexto(fila.get(1).toString().trim().length()>0?fila.get(1).toString().trim():"S")).append("', ");
			sqlCreaKardex.append(new StringBuffer().append(fila.get(15)).append("").append(", ")); /* ARTICULO */
			sqlCreaKardex.append(" '").append(escapaTexto(fila.get(3))).append("', "); /* fila.get(3): DESARTICUL */
			sqlCreaKardex.append(vlrsIniciales[0]).append(", ");/* CANTINICIA */
			sqlCreaKardex.append(vlrsIniciales[1]).append(", ");/* COSTUNITARINIC */
			sqlCreaKardex.append(vlrsIniciales[2]).append(", ");/* VALINICIA */
			sqlCreaKardex.append(" 'DE', ");/* en este caso 'DE' = despacho de requisiciones */
			// Movement type and second account are looked up again for each exit here instead of
			// being passed in.
			sqlCreaKardex.append(" ").append(getIdTipMvto(requis.getTipoReq())).append(", ");/* TIPOMVTO */
			sqlCreaKardex.append(numDesapacho).append(", ");/* DOCRELACION: numero de despacho */
			sqlCreaKardex.append(cantMvto).append(", ");/* CANTIDADMVTO */
			sqlCreaKardex.append("'S',");/* ENTRADASALIDA */
			sqlCreaKardex.append(vlrsIniciales[1]).append(", ");/* COSTUNITARMVTO */
			sqlCreaKardex.append(valMvto).append(", ");/*VALMVTO */
			sqlCreaKardex.append(valVta).append(", ");/* VALVENTA */
			sqlCreaKardex.append(cantFinal).append(", ");/* CANTIDFINAL */
			sqlCreaKardex.append(costUnFinal).append(", ");/* COSTUNITARFNAL */ 
			sqlCreaKardex.append(valFinal).append(", ");/* VALFINAL */
			
			sqlCreaKardex.append(idbodega).append(",");/* BODEGAORIGDES */
			
			sqlCreaKardex.append(requis.getNumOt()).append(","); /* OT */
			
			if(requis.getCentCosto()!= null && requis.getCentCosto().trim().length()>0)
			sqlCreaKardex.append(requis.getCentCosto()).append(", "); /* CENTCOSTOS */
			if(requis.getTipoOt()!= null && requis.getTipoOt().trim().length()>0)
			sqlCreaKardex.append(" '").append(escapaTexto(requis.getTipoOt())).append("', "); /* TIPOOT */
			if(requis.getIdProyecto()!= null && requis.getIdProyecto().trim().length()>0)
			sqlCreaKardex.append(requis.getIdProyecto()).append(", "); /* PROYECTO */
			if(fila.get(9)!= null && fila.get(9).toString().trim().length()>0)
			sqlCreaKardex.append(new StringBuffer().append(fila.get(9)).append(", ")); /* CUENTACTABLE1 */
			
			sqlCreaKardex.append(" ").append(getCuentacontable2(requis.getTipoReq())).append(", "); /* CUENTACTABLE2 */
			
			sqlCreaKardex.append(" '").append(VentanaLogueo.usuario).append("', "); /* USRINGRESA */
			sqlCreaKardex.append(" 'N', "); /* ENCONSIGN */
			sqlCreaKardex.append(" CURRENT_TIMESTAMP)");
				
				
			// Checked against the figures read at the start of this method, not a fresh query;
			// this failure, like any other here, is absorbed by the outer catch.
			double cantInv = vlrsIniciales[0];/* existencia normal en la bodega del tipo de O.T. */
			
			boolean hayCant = cantInv >= cantMvto;
			
			if (!hayCant) {
				logs.error(" FALLO: creando detalle de despacho " + numDesapacho + " articulo " + fila.get(2) + " (" + fila.get(3) + ") NO HAY CANTIDAD DISPONIBLE");
				throw new SQLException(" Error al despachar, para el artículo " + fila.get(2) + " (" + fila.get(3) + ") NO HAY CANTIDAD DISPONIBLE, " + " cantidad disponible: " + cantInv , cantInv + "");
			} else if (DlloConsInventHelper.hayProcesoActivo()) {
				logs.error(" FALLO: creando detalle de despacho " + numDesapacho + " articulo " + fila.get(2) + " (" + fila.get(3) + ") HAY UN PROCESO ACTIVO ");
				throw new SQLException("Existe un proceso activo");
			}
			ds.dbAS.insert(sqlCreaKardex.toString());
			}
			// Consignment exit for the part the type's normal stock could not cover, with
			// ENCONSIGN S and the supplier of that stock.
			if (cantMvtoEncons > 0) {
				StringBuffer sqlCreaKardex = new StringBuffer("INSERT INTO ");
				sqlCreaKardex.append(DesarrolloConsultas.tablas.get("INPFKARDEX")).append(".INPFKARDEX ( ");
				sqlCreaKardex.append(" BODEGA, ");
				sqlCreaKardex.append(" PERTINVEN, ");
				sqlCreaKardex.append(" ARTICULO, ");
				sqlCreaKardex.append(" DESCARTIC, ");
				sqlCreaKardex.append(" CANTINICIA, ");
				sqlCreaKardex.append(" COSTUNITARINIC, ");
				sqlCreaKardex.append(" VALINICIA, ");
				sqlCreaKardex.append(" AGRUPMVTO, ");
				sqlCreaKardex.append(" TIPOMVTO, ");
				sqlCreaKardex.append(" DOCRELACION, ");
				sqlCreaKardex.append(" CANTIDADMVTO, ");
				sqlCreaKardex.append(" ENTRADASALIDA, ");
				sqlCreaKardex.append(" COSTUNITARMVTO, ");
				sqlCreaKardex.append(" VALMVTO, ");
				sqlCreaKardex.append(" VALVENTA, ");
				sqlCreaKardex.append(" CANTIDFINAL, ");
				sqlCreaKardex.append(" COSTUNITARFNAL, ");
				sqlCreaKardex.append(" VALFINAL, ");
				sqlCreaKardex.append(" BODEGAORIGDES, ");
				if(requis.getCentCosto()!= null && requis.getCentCosto().trim().length()>0)
				sqlCreaKardex.append(" CENTCOSTOS, ");
				if(requis.getTipoOt()!= null && requis.getTipoOt().trim().length()>0)
				sqlCreaKardex.append(" TIPOOT, ");
				if(requis.getIdProyecto()!= null && requis.getIdProyecto().trim().length()>0)
				sqlCreaKardex.append(" PROYECTO, ");
				if(fila.get(9)!= null && fila.get(9).toString().trim().length()>0)
				sqlCreaKardex.append(" CUENTACTABLE1, ");
				sqlCreaKardex.append(" CUENTACTABLE2, ");
				sqlCreaKardex.append("	USRINGRESA, ");
				sqlCreaKardex.append("	ENCONSIGN, ");
				sqlCreaKardex.append("	PROVEEDOR, ");
				sqlCreaKardex.append("	FECINGRESA ) ");
				sqlCreaKardex.append(" VALUES ( ");
				sqlCreaKardex.append(idbodegaTipoOt).append(", ");
				sqlCreaKardex.append(" '").append(escapaTexto(fila.get(1).toString().trim().length()>0?fila.get(1).toString().trim():"S")).append("', ");
				sqlCreaKardex.append(new StringBuffer().append(fila.get(15)).append("").append(", ")); /* ARTICULO */
				sqlCreaKardex.append(" '").append(escapaTexto(fila.get(3))).append("', "); /* fila.get(3): DESARTICUL */
				sqlCreaKardex.append(vlrsInicialesEncons[0]).append(", ");/* CANTINICIA */
				sqlCreaKardex.append(vlrsInicialesEncons[1]).append(", ");/* COSTUNITARINIC */
				sqlCreaKardex.append(vlrsInicialesEncons[2]).append(", ");/* VALINICIA */
				sqlCreaKardex.append(" 'DE', ");/* en este caso 'DE' = despacho de requisiciones */
				sqlCreaKardex.append(" ").append(getIdTipMvto(requis.getTipoReq())).append(", ");/* TIPOMVTO */
				sqlCreaKardex.append(numDesapacho).append(", ");/* DOCRELACION: numero de despacho */
				sqlCreaKardex.append(cantMvtoEncons).append(", ");/* CANTIDADMVTO */
				sqlCreaKardex.append("'S',");/* ENTRADASALIDA */
				sqlCreaKardex.append(vlrsInicialesEncons[1]).append(", ");/* COSTUNITARMVTO */
				sqlCreaKardex.append(valMvtoEncons).append(", ");/*VALMVTO */
				sqlCreaKardex.append(valVtaEncons).append(", ");/* VALVENTA */
				sqlCreaKardex.append(cantFinalEncons).append(", ");/* CANTIDFINAL */
				sqlCreaKardex.append(costUnFinalEncons).append(", ");/* COSTUNITARFNAL */
				sqlCreaKardex.append(valFinalEncons).append(", ");/* VALFINAL */
				
				sqlCreaKardex.append(idbodega).append(", ");/* BODEGAORIGDES */
				
				if(requis.getCentCosto()!= null && requis.getCentCosto().trim().length()>0)
				sqlCreaKardex.append(requis.getCentCosto()).append(", "); /* CENTCOSTOS */
				if(requis.getTipoOt()!= null && requis.getTipoOt().trim().length()>0)
				sqlCreaKardex.append(" '").append(escapaTexto(requis.getTipoOt())).append("', "); /* TIPOOT */
				if(requis.getIdProyecto()!= null && requis.getIdProyecto().trim().length()>0)
				sqlCreaKardex.append(requis.getIdProyecto()).append(", "); /* PROYECTO */
				if(fila.get(9)!= null && fila.get(9).toString().trim().length()>0)
				sqlCreaKardex.append(new StringBuffer().append(fila.get(9)).append(", ")); /* CUENTACTABLE1 */
				
				sqlCreaKardex.append(" ").append(getCuentacontable2(requis.getTipoReq())).append(", "); /* CUENTACTABLE2 */
				
				sqlCreaKardex.append(" '").append(VentanaLogueo.usuario).append("', "); /* USRINGRESA */
				sqlCreaKardex.append(" 'S', "); /* ENCONSIGN */
				// Supplier of the consignment stock in the work-order type's warehouse; 0 when it
				// cannot be read.
				String proveedor = "0";
				try {
					proveedor = getProveedorEnConsig(new StringBuffer().append(fila.get(15)).append("").toString(), idbodegaTipoOt);
				} catch (Exception e) {
					e.printStackTrace();
				}
				sqlCreaKardex.append(new StringBuffer("").append(proveedor).append(", ")); /* PROVEEDOR */
				sqlCreaKardex.append(" CURRENT_TIMESTAMP)");	
				
				double cantInv = vlrsInicialesEncons[0];/* existencia en consignacion en la bodega del tipo de O.T. */
				
				boolean hayCant = cantInv >= cantMvtoEncons;
				
				if (!hayCant) {
					logs.error(" FALLO: creando detalle de despacho " + numDesapacho + " articulo " + fila.get(2) + " (" + fila.get(3) + ") NO HAY CANTIDAD DISPONIBLE");
					throw new SQLException(" Error al despachar, para el artículo " + fila.get(2) + " (" + fila.get(3) + ") NO HAY CANTIDAD DISPONIBLE, " + " cantidad disponible: " + cantInv , cantInv + "");
				} else if (DlloConsInventHelper.hayProcesoActivo()) {
					logs.error(" FALLO: creando detalle de despacho " + numDesapacho + " articulo " + fila.get(2) + " (" + fila.get(3) + ") HAY UN PROCESO ACTIVO ");
					throw new SQLException("Existe un proceso activo");
				}
				ds.dbAS.insert(sqlCreaKardex.toString());
			}
		}catch(Exception e){
		}
	}
	
	
	/**
	 * Indica si el usuario actual tiene el cargo DE.
	 * @return true si el usuario tiene el cargo
	 * @throws SQLException */
	public boolean esCargoDE() throws SQLException {
		// Counts links between the logged-in login and cargo DE in GEPFCRGUSR; a count above 0
		// gives true, and no result row gives false.
		String sql =
				new StringBuffer("select count(*) from 	").
				append(DesarrolloConsultas.tablas.get("GEPFCRGUSR")).
				append(".GEPFCRGUSR CUS ").
				append("	inner join ").
				append(DesarrolloConsultas.tablas.get("TUSUARIO")).
				append(".TUSUARIO USR on CUS.USUARIO = USR.ID ").
				append("where ").
				append("	USR.LOGIN = '").
				append(VentanaLogueo.usuario).append("' ").
				append("	and CUS.CARGO = '").
				append("DE").append("' ").toString();
		
		boolean esCargoDS = false;
		double cont;
		// The statement is taken from the result set before cerrarRs and closed afterwards;
		// failures in either step are ignored.
		ResultSet rs = ds.dbAS.select(sql);
		if (rs != null) {
			if (rs.next()) {
				cont = rs.getDouble(1);
				esCargoDS = cont > 0;
			}
			Statement stmt = null;
			try{
				stmt = rs.getStatement();
			}catch(Exception e){
				/* nothing */
			}
			ds.dbAS.cerrarRs(rs);
			try{
				stmt.close();
			}catch(Exception e){
				/* nothing */
			}
		}
		return esCargoDS;
	}
	
	
}
