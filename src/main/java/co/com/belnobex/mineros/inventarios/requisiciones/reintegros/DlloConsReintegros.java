/*
 * Builds and runs the SQL for reintegros. It holds the shared query texts that list reintegro
 * headers, their detail items, despacho items still pending return, and the despachos a reintegro
 * can come from. It also runs the inserts and updates that create and edit headers (INPFREIENC)
 * and items (INPFREIDET), sending each statement through DesarrolloConsultas.dbAS with the schema
 * prefix of each table taken from DesarrolloConsultas.tablas. State changes go through
 * cambiarEstado, which checks the allowed transitions and then calls editaReintegr. A move to APL
 * makes editaReintegr call aplicarReintegro, which for each item writes an entry kardex row,
 * raises CANTIDREINT on the despacho item and, for OT reintegros, first writes an exit row from
 * the OT type's bodega. Permission checks compare VentanaLogueo.usuario against cost-center,
 * project and cargo tables, and any edit or deletion of an item puts the header back to DIL.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.reintegros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.DlloConsOT;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.DesdetTO;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.DesencTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

/**
 * Single shared object that holds the reintegro queries. The static SQL strings are built once,
 * when the class loads, from DesarrolloConsultas.tablas. That map must already hold its entries at
 * that moment, because StringBuffer appends the text null as the schema prefix for a missing key.
 * The instance SQL strings are built when getInstance first constructs the object.
 */
public class DlloConsReintegros
  {

	/**
	 * The single instance. getInstance creates it lazily, and the constructor also stores itself
	 * here.
	 */
	private static DlloConsReintegros dconsulta = null;

	/**
	 * Query runner taken from DesarrolloConsultas.getInstance in the constructor. Every method
	 * here that goes through ds.dbAS reads this field at call time. Because the field is public
	 * and not final, whatever object it holds when a method runs is the one used.
	 */
	public DesarrolloConsultas ds=null;


	/**
	 * Log4j logger. The lookup helpers log the failing SQL text together with the exception and
	 * then rethrow that same exception.
	 */
	static Logger logs = Logger.getLogger(DlloConsReintegros.class);


	/**
	 * Column captions for the reintegro header grid. The static block below fills it, so it is
	 * null only until class loading finishes.
	 */
	public  static List colsName = null;
	/**
	 * Each key equals its value. A LinkedHashMap keeps insertion order, and that order is what
	 * colsName ends up with.
	 */
	public  static LinkedHashMap colsMapName = null;
	static {
		colsName = new ArrayList();
		colsMapName = new LinkedHashMap();

		// These 36 entries repeat, in the same order, the column aliases of the SQL_REINTEGR_MAT
		// select list, from NRO. REINTEGRO through IDTIPOOT. Adding, renaming or moving a column
		// in that query needs the same change here, or captions and data columns fall out of step.
		colsMapName.put("NRO. REINTEGRO","NRO. REINTEGRO");
		colsMapName.put("FECHA REINT.","FECHA REINT.");
		colsMapName.put("HORA REINT.","HORA REINT.");
		colsMapName.put("FECHA REQU.","FECHA REQU.");
		colsMapName.put("HORA REQU.","HORA REQU.");
		colsMapName.put("NUM. REQ.","NUM. REQ.");
		colsMapName.put("TIPO REQ.","TIPO REQ.");
		colsMapName.put("IDCENTCOSTOS","IDCENTCOSTOS");
		colsMapName.put("COD. C. COSTOS","COD. C. COSTOS");
		colsMapName.put("C. COSTOS","C. COSTOS");
		colsMapName.put("IDPROYECTO","IDPROYECTO");
		colsMapName.put("COD. PROYECTO","COD. PROYECTO");
		colsMapName.put("PROYECTO","PROYECTO");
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
		colsMapName.put("NUM. DESP.","NUM. DESP.");
		colsMapName.put("FECHA DESP.","FECHA DESP.");
		colsMapName.put("HORA DESP.","HORA DESP.");
		colsMapName.put("LUGAR ENTREGA","LUGAR ENTREGA");
		colsMapName.put("ARTIC. REQUERIDOS","ARTIC. REQUERIDOS");
		colsMapName.put("ARTIC. DESPACHADOS","ARTIC. DESPACHADOS");
		colsMapName.put("ESTADO","ESTADO");
		colsMapName.put("OBSERVACIONES","OBSERVACIONES");
		colsMapName.put("USRINGRESA","USRINGRESA");
		colsMapName.put("DEBITO/CREDITO","DEBITO/CREDITO");
		colsMapName.put("IDTIPOOT","IDTIPOOT");

		// Rebuilt after all the puts so it holds the 36 captions in insertion order. The empty
		// list created at the start of the block is replaced.
		colsName = new ArrayList(colsMapName.values());
	}


  /**
   * Constructor de clase.
   */
  private DlloConsReintegros(){
	  // Java runs the instance field initialisers before this body, so SQL_VEHICULO, SQL_TERCEROS
	  // and the other instance queries already read DesarrolloConsultas.tablas by the time ds is
	  // set.
	  ds = DesarrolloConsultas.getInstance();
	  // Publishes the new object through the static field. getInstance then stores the same object
	  // again right after construction returns.
	  dconsulta = this;
  }


  /**
   * Obtiene la instancia unica de la clase.
   * @return DlloConsReintegros instancia unica.
   */
  public static DlloConsReintegros getInstance(){
	  // Creates the object only on the first call. Later calls return that same object, so every
	  // caller shares its ds field and its instance query strings.
	  if(dconsulta==null){
		  dconsulta = new DlloConsReintegros();
	  }
	  return dconsulta;
  }


  /**
   * Obtiene el objeto de la conexion a la base de datos.
   * @return The ds.
   */
  public DesarrolloConsultas getDs(){
      return ds;
  }

  /**
   * Duplica las comillas simples de un valor que va dentro de un literal de texto SQL.
   */
  private static String textoSql(String valor){
	  // Doubles every single quote so the text can sit inside a quoted SQL literal; for example
	  // a'b becomes a''b. A null input stays null, and StringBuffer.append then writes it as the
	  // text null between the quotes.
	  return (valor == null) ? null : valor.replace("'", "''");
  }


 /**
  * Consulta del detalle del reintegro por articulo.
  */
  public static String SQL_REIDCCARTIC =new StringBuffer("select   \n"
			+ "\tRED.ITEM, \n"
			+ "\tRED.ITEMDESP,\n"
			+ "\tRED.PERTINVEN \"PERTENECE INVENT.\", \n"
			+ "\tART.CODIGOARTICULO  \"CÓD. ARTÍCULO\" , \n"
			+ "\tRED.DESARTICUL  \"DES. ARTÍCULO\" , \n"
			+ "\tRED.UNIDMEDIDA  \"UNIDAD MEDIDA\" , \n"
			+ "\tRED.VALUNITAR \"VAL. UNIT.\", \n"
			+ "\tCON.CUENTACONTABLE  \"CUENTA CONTABLE\" , \n"
			+ "\tRED.TIPOPLANCTAS  \"TPO. PLAN CTAS\" , \n"
			+ "\tRED.CUENTACONT  \"IDCTACON\", \n"
			+ "\tRED.TOTREINTE \"CANTIDAD REINT.\", \n"
			+ "\tRED.CANTREQUE  \"CANTIDAD\", \n"
			+ "\tCOALESCE(RED.TOTALDESP, 0.00) \"TOT. DESPACHADO\", \n"
			+ "\tCOALESCE(INV.EXISTENCIAS, 0) \"ARTIC. EN INVENTARIO\", \n"
			+ "\tRED.VALUNIVTA \"VR. UNIT. VTA\", \n"
			+ "\tCOALESCE(CAU.ID, 0) \"IDCAUSAL\", \n"
			+ "\tCOALESCE(CAST(CAU.CODCAUSAL AS VARCHAR(3)), '') \"CODCAUSAL\", \n"
			+ "\tCOALESCE(DSD.CANTIDREINT, 0) TOTREINTEGR,\n"
			+ " ART.ID IDARTICULO \n"
			+ "from   \n"
			+ "\t").append(DesarrolloConsultas.tablas.get("INPFREIDET")).append(".INPFREIDET RED ")
			.append("\n\tleft join ").append(DesarrolloConsultas.tablas.get("INPFREIENC")).append(".INPFREIENC REE on REE.NUMREINTEGR = RED.NUMREINTEG ")
			.append("\n\tinner join  ").append(DesarrolloConsultas.tablas.get("INPFDESDET")).append(".INPFDESDET DSD on RED.ITEMDESP = DSD.ITEM and REE.NUMDESPACHO = DSD.NUMDSPACHO ")
			.append("\n\tinner join  ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON CON on RED.CUENTACONT = CON.ID ")
			.append("\n\tleft join ").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT INV on INV.ARTICULO = RED.CODARICULO ")
			.append("\n\tleft join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART on INV.ARTICULO = ART.ID  ")
			.append("\n\tleft join ").append(DesarrolloConsultas.tablas.get("INPFCAUSAL")).append(".INPFCAUSAL CAU on CAU.ID = RED.CAUSAL  ")
			.append("\n left join ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT ON cast(TOT.ID as varchar(2)) = REE.TIPOOT ")
			.append("\nwhere 1 = 1   ")
			.append("\n and INV.INVENCONSI = 'N' ").toString();

  /**
   * Group-by tail for SQL_REIDCCARTIC. The base query already ends its WHERE clause with
   * INV.INVENCONSI = 'N', so any filter placed between the base and this tail must begin with and.
   * That condition also drops items with no INPFINVENT match, even though the join is a left join.
   * This tail has no aggregate and must list every selected expression of the base exactly,
   * COALESCE forms included; it collapses duplicate rows produced by the joins.
   */
  public static String SQL_REIDCCARTIC_2 =
  	  		" group by  RED.ITEM, RED.ITEMDESP, RED.PERTINVEN, ART.CODIGOARTICULO, RED.DESARTICUL,\t RED.UNIDMEDIDA,\tRED.VALUNITAR , CON.CUENTACONTABLE, RED.TIPOPLANCTAS,\tRED.CUENTACONT,\t RED.TOTREINTE, RED.CANTREQUE, COALESCE(RED.TOTALDESP, 0.00), COALESCE(INV.EXISTENCIAS, 0),  RED.VALUNIVTA, COALESCE(CAU.ID, 0), COALESCE(CAST(CAU.CODCAUSAL AS VARCHAR(3)), ''),COALESCE(DSD.CANTIDREINT, 0) , ART.ID";

  /**
   * @return la consulta del detalle del reintegro por articulo
   */
  public String getSQL_REIDCCARTIC(){
	  return SQL_REIDCCARTIC;
  }

  /**
   * @return el agrupamiento de la consulta del detalle del reintegro
   */
  public String getSQL_REIDCCARTIC_2(){
	  return SQL_REIDCCARTIC_2;
  }





 /**
  * Consulta del encabezado de los reintegros.
  */
  public static String SQL_REINTEGR_MAT =new StringBuffer(" \tSelect "
			+ "\tREI.NUMREINTEGR \"NRO. REINTEGRO\", "
			+ "\tcast(REI.FECINGRESA as DATE) \"FECHA REINT.\" , "
			+ "\tcast(cast(REI.FECINGRESA as TIME) as varchar(8)) \"HORA REINT.\" , "
			+ "\tcast(REQ.FECINGRESA as DATE) \"FECHA REQU.\" , "
			+ "\tcast(cast(REQ.FECINGRESA as TIME) as varchar(8)) \"HORA REQU.\" , "
			+ "\tREI.NUMREQUISICION \"NUM. REQ.\" , "
			+ "\tREI.TIPREQUISICION \"TIPO REQ.\" , "
			+ "\tcoalesce(REI.CENTROCOSTOS, -1) \"IDCENTCOSTOS\" , "
			+ "\tcoalesce(CCO.CODCENCOSTOS, '') \"COD. C. COSTOS\" , "
			+ "\tcoalesce(CCO.DESCRIPCION, '') \"C. COSTOS\" , "
			+ "\tREI.PROYECTO IDPROYECTO, "
			+ "\tCOALESCE(PRY.CODIGOPROYECTO, '') \"COD. PROYECTO\" , "
			+ "\tCOALESCE(PRY.DESCRIPCION, '') \"PROYECTO\" , "
			+ "\tcoalesce(TOT.CODIGO, '') \"T. OT\" , "
			+ "\tREI.NUMOT \"NUM. OT\" , "
			+ "\t(CASE COALESCE(REI.TIPOVENTA, '') "
			+ "\tWHEN 'E' THEN 'Empleado' "
			+ "\t when 'T' then 'Persona' "
			+ "\t when 'I' then 'Empresa' else "
			+ "\t '' end) \"TIPO VTA\" , "
			+ "\tcoalesce(REI.TIPOVENTA, '') \"T. VENTA\" , "
			+ "\tcoalesce(REI.IDCOMPRADOR, '') \"ID. COMPRADOR\" , "
			+ "\tcoalesce(REI.NOMBCOMPRADOR, '') \"NOMBRE COMPRADOR\" , "
			+ "\tREI.TIPOVEHIC IDTIPOVEHICULO, "
			+ "\tcoalesce(TVE.CODTIPOVEHICULO, '') \"COD. T. VEHÍCULO\" , "
			+ "\tcoalesce(TVE.DESCRIPCION, '') \"TIPO DE VEHÍCULO\" , "
			+ "\tREI.VEHICULO IDVEHICULO, "
			+ "\tVEH.CODVEHICULO \"COD. VEHÍCULO\" , "
			+ "\tVEH.DESCRIPCION \"VEHÍCULO\" , "
			+ "\tREI.NUMDESPACHO \"NUM. DESP.\", "
			+ "\tcast(REI.FECDESPACHO as DATE) \"FECHA DESP.\" , "
			+ "\tcast(cast(REI.FECDESPACHO as TIME) as varchar(8)) \"HORA DESP.\" , "
			+ "\tREI.LUGARENTRE \"LUGAR ENTREGA\" , "
			+ "\t sum(coalesce(RED.CANTREQUE, 0)) \"ARTIC. REQUERIDOS\" , "
			+ "\tsum(coalesce(RED.TOTALDESP, 0)) \"ARTIC. DESPACHADOS\" , "
			+ "\tREI.ESTADO, "
			+ "\tREI.OBSERVACIONES, "
			+ "\tREI.USRINGRESA, "
			+ "\tREI.DEBCRED \"DEBITO/CREDITO\",  "
			+ "\tcoalesce(REI.TIPOOT, '') \"IDTIPOOT\" \n\n"
			+ " from \n"
			+ "\t").append(DesarrolloConsultas.tablas.get("INPFREIENC")).append(".INPFREIENC REI ")
			.append("\n\tinner join ").append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC REQ on REQ.NUMREQUESICION = REI.NUMREQUISICION ")
			.append("\n\tinner join ").append(DesarrolloConsultas.tablas.get("INPFDESENC")).append(".INPFDESENC DES on DES.NUMDESPACHO = REI.NUMDESPACHO")
			.append("\n\tleft join ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS CCO on CCO.ID = REI.CENTROCOSTOS ")
			.append("\n\tleft join ").append(DesarrolloConsultas.tablas.get("COPFPROYEC")).append(".COPFPROYEC PRY on REI.PROYECTO = PRY.ID ")
			.append("\n\tleft join ").append(DesarrolloConsultas.tablas.get("COPFTVEHIC")).append(".COPFTVEHIC TVE on TVE.ID = REI.TIPOVEHIC ")
			.append("\n\tleft join ").append(DesarrolloConsultas.tablas.get("COPFVEHICU")).append(".COPFVEHICU VEH on VEH.ID = REI.VEHICULO ")
			.append("\n\tleft join ").append(DesarrolloConsultas.tablas.get("INPFREIDET")).append(".INPFREIDET RED on REI.NUMREINTEGR = RED.NUMREINTEG ")
			.append("\n left join ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT ON cast(TOT.ID as varchar(2)) = REI.TIPOOT ")
			.append("\n where ")
			.append("\n\tREI.ESTADO not in ('APL')  ").toString();

  /**
   * Group-by tail for SQL_REINTEGR_MAT. The base ends with ESTADO not in ('APL'), so applied
   * reintegros never appear, and extra filters placed between the two parts must begin with and.
   * The two sums over the left-joined INPFREIDET rows are the only aggregates. A header with no
   * items still shows up, with ARTIC. REQUERIDOS and ARTIC. DESPACHADOS both 0, because each
   * missing value is coalesced to 0 before summing.
   */
  public static String SQL_REINTEGR_MAT_2 =
	" \n group by \tREI.NUMREINTEGR, \tREI.NUMREQUISICION, \tREI.NUMDESPACHO, \tREI.TIPREQUISICION, \tREI.CENTROCOSTOS, \tREI.TIPOOT, \tREI.NUMOT, \tREI.TIPOVENTA, \tREI.IDCOMPRADOR, \tREI.NOMBCOMPRADOR, \tREI.DEBCRED, " +
	"\tREI.TIPOVEHIC, \tREI.VEHICULO, \tREI.PROYECTO, \tPRY.CODIGOPROYECTO, \tREI.LUGARENTRE, \tREI.OBSERVACIONES, \tREI.ESTADO, " +
	"\tREI.USRINGRESA, \tREI.USREDITA, \tREI.FECINGRESA, \tREI.FECEDITA, \tCCO.CODCENCOSTOS, \tCCO.DESCRIPCION, \tPRY.DESCRIPCION, \tTVE.CODTIPOVEHICULO, \tTVE.DESCRIPCION, \tVEH.CODVEHICULO, \tVEH.DESCRIPCION, \tREI.FECREQUISC, " +
	"\tREI.FECDESPACHO,    TOT.CODIGO, \tREQ.FECINGRESA";

  /**
   * @return la consulta del encabezado de los reintegros
   */
  public String getSQL_REINTEGR_MAT(){
	  return SQL_REINTEGR_MAT;
  }

 /**
  * @return el agrupamiento de la consulta del encabezado de los reintegros
  */
  public String getSQL_REINTEGR_MAT_2(){
	  return SQL_REINTEGR_MAT_2;
  }

 /**
  * Consulta de los articulos despachados pendientes por reintegrar.
  */
  public String SQL_DESDCCARTIC =new StringBuffer("select DISTINCT   "
			+ "\tDSE.NUMREQUESICION,   "
			+ "\tRQD.NUMDSPACHO,   "
			+ "\tRQD.ITEM,   "
			+ "\tRQD.PERTINVEN \"PERTENECE INVENT.\",  "
			+ "\tART.CODIGOARTICULO  \"CÓD. ARTÍCULO\" ,   "
			+ "\tRQD.DESARTICUL  \"DES. ARTÍCULO\" ,  "
			+ "\tRQD.UNIDMEDIDA  \"UNIDAD MEDIDA\" ,   "
			+ "\tRQD.VALUNITAR \"VAL. UNIT.\",   "
			+ "\tRQD.VALUNIVTA \"VR. UNIT. VTA\",   "
			+ "\tCON.CUENTACONTABLE  \"CUENTA CONTABLE\" ,   "
			+ "\tRQD.TIPOPLANCTAS  \"TPO. PLAN CTAS\" ,   "
			+ "\tRQD.CUENTACONT  \"IDCTACON\", "
			+ "\tRQD.CANTIDREINT \"CANTIDAD REINT.\",   "
			+ "\tRQD.CANTREQUE  \"CANTIDAD\",   "
			+ "\tCOALESCE(RQD.TOTALDESP, 0.00) \"TOT. DESPACHADO\",   "
			+ "\tCOALESCE(INV.EXISTENCIAS, 0) \"ARTIC. EN INVENTARIO\", "
			+ "\tCOALESCE(RQD.CANTIDREINT , 0) \"TOT. REINTEGRADO\", "
			+ "\tART.ID IDARTICULO from   "
			+ "\t").append(DesarrolloConsultas.tablas.get("INPFDESDET")).append(".INPFDESDET RQD ")
			.append("  \tinner join ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON CON on RQD.CUENTACONT = CON.ID ")
			.append(" \tinner join ").append(DesarrolloConsultas.tablas.get("INPFDESENC")).append(".INPFDESENC DSE on RQD.NUMDSPACHO = DSE.NUMDESPACHO ")
			.append("  \tleft join ").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT INV on INV.ARTICULO = RQD.CODARICULO ")
			.append(" \tleft join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART on INV.ARTICULO = ART.ID  ")
			.append(" where 1 = 1 ")
			.append("  \tand COALESCE(RQD.CANTIDREINT , 0) < COALESCE(RQD.TOTALDESP, 0.00) ")
			.append("  \tand INV.INVENCONSI = 'N' ").toString();

 /**
  * Consulta del listado de los vehiculos de un despacho.
  */
  public String SQL_VEHICULO =new StringBuffer("select "
			+ "\tID,  "
			+ "\tCODVEHICULO \"COD. VEHÍCULO\", "
			+ "\tDESCRIPCION \"DESCRIPCIÓN\"from "
			+ "\t").append(DesarrolloConsultas.tablas.get("COPFVEHICU")).append(".COPFVEHICU ")
			.append("where 1 = 1 ")
			.append(" and estado <> '").append("RET").append("' ").toString();

  /**
   * @return the sQL_VEHICULO
   */
  public String getSQL_VEHICULO(){
      // Vehicle list for a despacho. It returns ID, code and description, and leaves out vehicles
      // whose estado is RET.
      return SQL_VEHICULO;
  }

 /**
  * Consulta del listado de los terceros.
  */
  public String SQL_TERCEROS =new StringBuffer("select "
			+ "\tIDENTIFICACION \"IDENTIFICACIÓN\", "
			+ "\tRAZONSOCIAL \"RAZ. SOCIAL/NOMBRE\"from "
			+ "\t").append(DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC ")
			.append("where ")
			.append("\t1 = 1 ")
			.append("\tand estado <> '").append("RET").append("'").toString();

  /**
   * @return the sQL_TERCEROS
   */
  public String getSQL_TERCEROS(){
      // Third-party list. It returns identification and name, leaving out rows with estado RET;
      // the alias of each column is its grid caption.
      return SQL_TERCEROS;
  }

  /**
   * Fixed code and label pairs for the sale type. The labels match the CASE in SQL_REINTEGR_MAT
   * that turns TIPOVENTA into TIPO VTA, so a new sale type has to be added in both places. A new
   * array is built on each call.
   */
  public String[][] getTiposVta(){
	  String[][] value = {{"T","Persona"},{"E","Empleado"},{"I","Empresa"}};
	  return value;
  }

  /**
  * Consulta del listado de los centros de costos.
  */
  public String SQL_CENTROCOSTOS =new StringBuffer("select "
		+ "\tID, "
		+ "\tCODCENCOSTOS \"CÓDIGO\", "
		+ "\tDESCRIPCION \"DESCRIPCIÓN\", "
		+ "\tOBSERVACIONES from "
		+ "\t").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS ")
		.append("where 1 = 1")
		.append(" and estado <> '").append("RET").append("' ").toString();

 /**
  * @return the sQL_CENTROCOSTOS
  */
  public String getSQL_CENTROCOSTOS(){
      return SQL_CENTROCOSTOS;
  }

 /**
  * Consulta del listado de los tipos de vehiculos.
  */
  public String SQL_TIPVEH =new StringBuffer("select "
			+ "\tCODTIPOVEHICULO, "
			+ "\tDESCRIPCION,  "
			+ "\tID from "
			+ "\t").append(DesarrolloConsultas.tablas.get("COPFTVEHIC")).append(".COPFTVEHIC ")
			.append("where 1 = 1 ")
			.append(" and estado <> '").append("RET").append("' ").toString();

 /**
  * @return los tipos de vehiculo
  */
  public String[][] getTipoVehiculos() throws SQLException {
	  // Replaced by the query result whenever matrizConsulta returns. On SQLException the error is
	  // logged and rethrown, so callers never receive this placeholder.
	  String[][] value= {{""}};
	  try {
	     // Rows come back in the select order of SQL_TIPVEH: code, description, and then ID in the
	     // third column. Vehicle types with estado RET are excluded.
	     value = ds.matrizConsulta(SQL_TIPVEH);
	  }
	  catch(SQLException sqe) {
		  logs.error("Error al tratar de obtener los tipos de vehiculo", sqe);
		  throw sqe;
	  }
      return value;
  }

  /**
   * Request-type codes with their labels. In editaReintegr, CC and VE select the cost-center
   * check, PR the project check and OT the OT-responsible check. The V codes get no permission
   * check there.
   */
  public String[][] getTiposRequ(){
	  String[][] value = {{"CC","Centro de Costos"}, {"V1","Venta Tercero"}, {"V2","Venta Empleado"}, {"V3","Venta Empresa"},
			  			  {"VE","Vehículo"},{"OT","Ordenes de Trabajo"},{"PR","Proyectos"}};
	  return value;
  }

  /**
  * Consulta del listado de los proyectos.
  */
  private String SQL_PTOYECTOS =new StringBuffer("select "
		+ "\tID, "
		+ "\tCODIGOPROYECTO \"CÓDIGO\", "
		+ "\tDESCRIPCION \"DESCRIPCIÓN\", "
		+ "\tOBSERVACIONES from "
		+ "\t").append(DesarrolloConsultas.tablas.get("COPFPROYEC")).append(".COPFPROYEC ")
		.append("where 1 = 1")
		.append(" and estado <> '").append("RET").append("' ").toString();

 /**
  * @return the sQL_PTOYECTOS
  */
  public String getSQL_PTOYECTOS(){
      // Project list with ID first, then code, description and observations; projects with estado
      // RET are excluded.
      return SQL_PTOYECTOS;
  }



  /**
  * Consulta del despacho.
  */
  public static String SQL_DESPACHOS =new StringBuffer(" select  distinct "
			+ "\tRQD.NUMDSPACHO \"NRO. DESPACHO\",   "
			+ "\tDSE.NUMREQUESICION \"NRO. REQUIS\",   "
			+ "\tDSE.FECREQUISC \"FECHA REQUIS\" ,   "
			+ "\tDSE.FECDESPACHO \"FECHA DESPACHO\",   "
			+ "\tDSE.USRREQUISC \"USR REQUIS\",   "
			+ "\tDSE.USRDESPACHO \"USR DESPACHO\",   "
			+ "\tDSE.TIPREQUESICION \"TIPO REQ.\",  "
			+ "\tcoalesce(CCO.CODCENCOSTOS, '') \"COD. CENT COST\",  "
			+ "\tcoalesce(CCO.DESCRIPCION, '') \"DESC. CENT. COST\",   "
			+ "\tCCO.ID IDCCO,  "
			+ "\tcoalesce(TOT.CODIGO, '') \"TIPO OT\",  "
			+ "\tDSE.NUMOT \"NUM. OT\",  "
			+ "\tcoalesce(DSE.TIPOVENTA, '') \"TIPO VTA.\",  "
			+ "\tcoalesce(DSE.NOMBCOMPRADOR, '') \"NOMBRE COMPRADOR\", "
			+ "\tPRY.ID \"IDPROYECTO\", "
			+ "\tCOALESCE(PRY.CODIGOPROYECTO, '') \"COD PROY.\", "
			+ "\tCOALESCE(PRY.DESCRIPCION, '') \"DES PROYEC.\", "
			+ "\tcoalesce(TVE.CODTIPOVEHICULO, '') \"TIPO VEHÍCULO\",  "
			+ "\tcoalesce(VEH.DESCRIPCION, '') \"VEHÍCULO\",   "
			+ "\tVEH.ID IDVEHIC,  "
			+ "\tTVE.ID IDTIPVE,   "
			+ "\tDSE.LUGARENTRE \"LUGAR ENTREGA\",   "
			+ "\tDSE.OBSERVACIONES,  "
			+ "\tDSE.IDCOMPRADOR \"ID COMPRADOR\",  "
			+ "\tDSE.NOMBCOMPRADOR \"NOMBRE COMPRADOR\",  "
			+ "\tDSE.DEBCRED \"DÉBITO/CRÉDITO\", "
			+ "\tcoalesce(TVE.DESCRIPCION, '') \"DES. TIPO VEH\", "
			+ "\tcoalesce(VEH.CODVEHICULO, '') CODVEHICULO,  "
			+ "\tcoalesce(DSE.TIPOOT, '') \"IDTIPOOT\"  "
			+ "from  "
			+ "\t").append(DesarrolloConsultas.tablas.get("INPFDESDET")).append(".INPFDESDET RQD ")
			.append("  \tinner join ").append(DesarrolloConsultas.tablas.get("INPFDESENC")).append(".INPFDESENC DSE on RQD.NUMDSPACHO = DSE.NUMDESPACHO ")
			.append("   inner join (select enc.NUMDESPACHO ")
			.append("  \t\t\t\tfrom ").append(DesarrolloConsultas.tablas.get("INPFDESENC")).append(".INPFDESENC enc ")
			.append("\t\t\t\tinner join (select NUMDSPACHO, sum(coalesce(TOTALDESP, 0)) - sum(coalesce(CANTIDREINT, 0)) dif ")
			.append("  \t\t\t\t\t\t\tfrom ").append(DesarrolloConsultas.tablas.get("INPFDESDET")).append(".INPFDESDET group by NUMDSPACHO) det on enc.NUMDESPACHO = det.NUMDSPACHO ")
			.append("\t\t\t\twhere det.dif > 0) TMP ON TMP.NUMDESPACHO = DSE.NUMDESPACHO ")
			.append("  \tleft join ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS CCO on CCO.id = DSE.CENTROCOSTOS ")
			.append("  \tleft join ").append(DesarrolloConsultas.tablas.get("COPFTVEHIC")).append(".COPFTVEHIC TVE on TVE.ID = DSE.TIPOVEHIC ")
			.append(" \tleft join ").append(DesarrolloConsultas.tablas.get("COPFVEHICU")).append(".COPFVEHICU VEH on VEH.ID = DSE.VEHICULO ")
			.append(" \tleft join  ").append(DesarrolloConsultas.tablas.get("INPFREIENC")).append(".INPFREIENC REN on REN.NUMDESPACHO = DSE.NUMDESPACHO ")
			.append("  \tleft join ").append(DesarrolloConsultas.tablas.get("INPFREIDET")).append(".INPFREIDET rid on rid.ITEMDESP = RQD.ITEM ")
			.append("  \tleft join ").append(DesarrolloConsultas.tablas.get("COPFPROYEC")).append(".COPFPROYEC PRY on DSE.PROYECTO = PRY.ID ")
			.append("\tleft join ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT ON cast(TOT.ID as varchar(2)) = DSE.TIPOOT ")
			.append(" where (coalesce(REN.ESTADO, '') <> 'DIL' AND  coalesce(REN.ESTADO, '') <> 'APR') ").toString();


	////////////////////////////////////////////////////////////////////////////////
	////////////////////  CON E L   I T E M   D E L   R E Q  ///////////////////////
	////////////////////////////////////////////////////////////////////////////////

  /**
   * Obtiene las filas de los items de la consulta dada.
   * @return Vector con una fila (Vector) por item
   */
  public Vector optieneItemReq(String sql) throws SQLException {
	  // Runs the given query and turns each row into a Vector of 14 strings. Columns 0 to 11 are
	  // copied with null turned into an empty string, then a literal 0 is added, then column 12
	  // follows. The query must return at least 13 columns, or the copy fails with
	  // ArrayIndexOutOfBoundsException.
	  String value[][];
	  Vector datos = new Vector();
	    value = ds.matrizConsulta(sql);
        // A 1x1 result matrix is treated as no rows and gives an empty Vector. A null or
        // zero-length result also gives an empty Vector.
        if ((value != null) && (value.length == 1) && (value[0].length == 1)) {
            value = null;
        }
        if ((value != null) && (value.length != 0)) {
            for (int i = 0; i < value.length; i++) {
                Vector fila = new Vector();
                // El orden de las columnas en la consulta es el mismo que se
                // define en el arreglo value
                fila.add((value[i][0] == null) ? "" : value[i][0]);
                fila.add((value[i][1] == null) ? "" : value[i][1]);
                fila.add((value[i][2] == null) ? "" : value[i][2]);
                fila.add((value[i][3] == null) ? "" : value[i][3]);
                fila.add((value[i][4] == null) ? "" : value[i][4]);
                fila.add((value[i][5] == null) ? "" : value[i][5]);
                fila.add((value[i][6] == null) ? "" : value[i][6]);
                fila.add((value[i][7] == null) ? "" : value[i][7]);
                fila.add((value[i][8] == null) ? "" : value[i][8]);
                fila.add((value[i][9] == null) ? "" : value[i][9]);
                fila.add((value[i][10] == null) ? "" : value[i][10]);
                fila.add((value[i][11] == null) ? "" : value[i][11]);
                // Extra value 0 placed at position 12 of every row. It pushes the query's column
                // 12 to position 13, and any code that reads these Vectors by index depends on
                // this shift.
                fila.add("0");
                fila.add((value[i][12] == null) ? "" : value[i][12]);
                datos.add(fila);
            }
        }
    return datos;
  }

  /**
   * Obtiene el id de la primera cuenta contable registrada.
   */
  private String getCuentacontable2(String tipoReq) throws SQLException {
	  // Returns the ID from the first row the COPFCTACON query yields, or an empty string when
	  // there is none. aplicarReintegro and descargarBodegaDelTipoDeOT write this value unquoted
	  // into CUENTACTABLE2 of every kardex row.
	  String cod = "";
	  String sql = new StringBuffer("select \tID from \t")
	  .append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ")
	  .append("fetch first rows only ").toString();

	  ResultSet rs = ds.dbAS.select(sql);
	  if(rs!=null){
		  if(rs.next()){
			  cod = rs.getString(1);
		  }
		  ds.dbAS.cerrarRs(rs);
	  }

	  return cod;
  }

  /**
   * Obtiene el id de la bodega para un tipo de requisicion.
   */
  public String getIdBodega(String tipoReq, String id) throws SQLException{
	  // Starts from the id of the bodega whose CODBODEGA is 00001, turned into text. For PR only,
	  // it follows the project's CODBODEGA to INPFBODEGA and uses that bodega's id when a row
	  // matches. For example, PR with project 7 pointing to bodega 12 returns 12. CC, VE, OT and
	  // the V types keep the 00001 bodega, as does PR when the project has no match.
	  String cod = "" + getIdBodega("00001") + "";
	  // Si es para proyectos la bodega es la definida por el proyecto.
	  if(tipoReq.equalsIgnoreCase("PR")){
		  String sql = new StringBuffer("select \tbod.id from \t")
		  .append(DesarrolloConsultas.tablas.get("COPFPROYEC")).append(".COPFPROYEC pr ")
		  .append("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA bod on pr.CODBODEGA = bod.ID ")
		  .append("where ")
		  .append("\tpr.id = ").append(id).toString();

		  try {
			  ResultSet rs = ds.dbAS.select(sql);
			  if(rs!=null){
				  if(rs.next()){
					  cod = rs.getString(1);
				  }
				  ds.dbAS.cerrarRs(rs);
			  }
		  } catch (SQLException e){
			  // Logs the SQL with each tab turned into a newline and tab so the statement reads
			  // line by line, then rethrows the same exception.
			  logs.error(new StringBuffer("Error tratando de ejecutar ").append(sql.replaceAll("\t", "\n\t")).toString(),e);
			  throw e;
		  }
	  }

	  return cod;
  }


  /**
   * Obtiene la existencia, el costo unitario y el valor iniciales de un articulo en una bodega.
   */
  public double[] getValrsIniciales(String idProducto, String idBodega) throws SQLException{
	  // Returns existencias, unit cost and value, in that order, from the first INPFINVENT row for
	  // the article and bodega. Only rows whose ENCONSIGNA is N or null count. With no row all
	  // three stay 0.0, so the first entry into a bodega without stock starts from zero. Both ids
	  // are appended unquoted and must be numeric text.
	  double cantidadInic = 0.00;
	  double costInicial = 0.00;
	  double valorInicial = 0.00;
	  double[] resultado = {0.00, 0.00, 0.00};
	  String sql = new StringBuffer("select \tEXISTENCIAS, COSTUNITAR, VALEXISTEN from \t")
	  .append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT ")
	  .append("where ")
	  .append("\tARTICULO = ").append(idProducto)
	  .append("\tand BODEGA = ").append(idBodega).append(" ")
	  .append("\tand coalesce(ENCONSIGNA, 'N') = 'N'").toString();

	  try {
		  ResultSet rs = ds.dbAS.select(sql);
		  if(rs!=null){
			  if(rs.next()){
				  cantidadInic = rs.getDouble(1);
				  costInicial = rs.getDouble(2);
				  valorInicial = rs.getDouble(3);
			  }
			  ds.dbAS.cerrarRs(rs);
		  }
	  } catch (SQLException e){
		  logs.error(new StringBuffer("Error tratando de ejecutar ").append(sql.replaceAll("\t", "\n\t")).toString(),e);
		  throw e;
	  }

	  resultado[0] = cantidadInic;
	  resultado[1] = costInicial;
	  resultado[2] = valorInicial;

	  return resultado;
  }

  /**
   * Obtiene el costo unitario para un articulo - bodega; si no hay inventario
   * se toma el valor unitario normal del articulo.
   */
  public double getCostosMovmto(String idProducto, String idBodega) throws SQLException{
	  // Two-step cost lookup. It first reads COSTUNITAR from INPFINVENT for the article and
	  // bodega. Only when no such row exists does it read VALORUNITNORMAL from INPFARTICU. With
	  // neither row the cost is 0.0. Unlike getValrsIniciales, the first query has no ENCONSIGNA
	  // filter.
	  double costInicial = 0.00;
	  double valorInicial = 0.00;
	  boolean hay = false;
	  String sql = new StringBuffer("select \tCOSTUNITAR from \t")
	  .append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT ")
	  .append("where ")
	  .append("\tARTICULO = ").append(idProducto).append("")
	  .append("\tand BODEGA = ").append(idBodega).append("")
	  .toString();

	  try {
		  ResultSet rs = ds.dbAS.select(sql);
		  if(rs!=null){
			  if(rs.next()){
				  costInicial = rs.getDouble(1);
				  hay = true;
			  }
			  Statement stmt = null;
			  // The statement is fetched while the result set is still open so it can be closed
			  // after cerrarRs. Calling getStatement on a closed JDBC result set can throw, and
			  // both the fetch and the close ignore failures.
			  try {stmt = rs.getStatement();} catch (Exception e){}
			  ds.dbAS.cerrarRs(rs);
			  // El resultset al cerrarse tambien debe cerrar el statement
			  try {stmt.close();} catch (Exception e){}
		  }
	  } catch (SQLException e){
		  logs.error(new StringBuffer("Error tratando de ejecutar ").append(sql.replaceAll("\t", "\n\t")).toString(),e);
		  throw e;
	  }

	  // The fallback runs only when the inventory query found no row. A COSTUNITAR of 0 found
	  // there is kept and not replaced by the article's normal value.
	  if(!hay){
		  sql = new StringBuffer("select \tVALORUNITNORMAL from \t")
		  .append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ")
		  .append("where ")
		  .append("\tID = ").append(idProducto).toString();

		  try {
			  ResultSet rs = ds.dbAS.select(sql);
			  if(rs!=null){
				  if(rs.next()){
					  costInicial = rs.getDouble(1);
					  hay = true;
				  }
				  Statement stmt = null;
				  try {stmt = rs.getStatement();} catch (Exception e){}
				  ds.dbAS.cerrarRs(rs);
				  // El resultset al cerrarse tambien debe cerrar el statement
				  try {stmt.close();} catch (Exception e){}
			  }
		  } catch (SQLException e){
			  logs.error(new StringBuffer("Error tratando de ejecutar ").append(sql.replaceAll("\t", "\n\t")).toString(),e);
			  throw e;
		  }

	  }

	  return costInicial;
  }

  /** Obtiene el id para un tipo de movimiento.
   *
   * @param codTipoMvto
   * @throws SQLException
   */
  public long getIdTipMvto(String codTipoMvto) throws SQLException{
	// Finds the INPFTMOVIM id whose CODTIPOMOVIMIENTO equals the given code within AGRUPACION RI.
	// aplicarReintegro passes the request type, such as CC or PR, as that code. It returns 0 when
	// nothing matches, and the first row if DISTINCT still leaves several.
	long idMvto = 0;
	String sql  = new StringBuffer("select distinct (id) from ")
		.append(DesarrolloConsultas.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM where CODTIPOMOVIMIENTO = '")
		.append(codTipoMvto).append("' and AGRUPACION = 'RI' ").toString();

	try {
		ResultSet rs = ds.dbAS.select(sql);
		if(rs!=null){
			if(rs.next()){
				idMvto =  rs.getLong(1);
			}
			ds.dbAS.cerrarRs(rs);
		}
	} catch (SQLException e) {
		logs.error(new StringBuffer("Error tratando de encontrar el id del tipo de movimiento ").append(codTipoMvto).append(": ").append(sql).toString(),e);
		throw e;
	}

	return idMvto;
  }

  /** Obtiene el id para una bodega.
  *
  * @param codBodega
  * @throws SQLException
  */
  public long getIdBodega(String codBodega) throws SQLException{
	// The bodega code goes into the SQL without quotes. The first matching id is returned, or 0
	// when no bodega has that code.
	long idBodega = 0;
	String sql  = new StringBuffer("select distinct (id) from ")
		.append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA where CODBODEGA = ")
		.append(codBodega).append(" ").toString();

	try {
		ResultSet rs = ds.dbAS.select(sql);
		if(rs!=null){
			if(rs.next()){
				idBodega =  rs.getLong(1);
			}
			ds.dbAS.cerrarRs(rs);
		}
	} catch (SQLException e) {
		logs.error(new StringBuffer("Error tratando de encontrar el id de la bodega ").append(codBodega).append(": ").append(sql).toString(),e);
		throw e;
	}

	return idBodega;
  }


  /**
   * Actualiza el total despachado de un item de la requisicion.
   * @param numReqis
   * @param item
   * @param artDespachados
   */
  public void editaItemReq(String numReqis, String item,
  		String artDespachados) throws SQLException{

	  // Updates one INPFREQDET row keyed by NUMREQUESICION and ITEM. TOTALDESP is set only when
	  // artDespachados is non-blank. USREDITA and FECEDITA are always set, so the SET list is
	  // never empty and always ends without a trailing comma.
	  String insercion = new StringBuffer("update ")
	  .append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET SET")
	  .append((artDespachados!=null && artDespachados.trim().length() > 0)?new StringBuffer("\tTOTALDESP = ").append(artDespachados).append(", ").toString():"")
		.append("\tUSREDITA = '").append(VentanaLogueo.usuario).append("', ")
	  .append("\tFECEDITA = CURRENT_TIMESTAMP ")
	  .append("where ")
	  .append("\tNUMREQUESICION = ").append(numReqis).append(" ")
	  .append("\tand ITEM = ").append(item).append(" ").toString();

	  ds.dbAS.update(insercion);
  }

  /**
  * Actualiza el lugar de entrega y el estado de una requisicion.
  * @param numReqis
  * @param lugarEntr
  * @param estado
  */
  public void editaReq(String numReqis, String lugarEntr,
  		String estado) throws SQLException{

	  // LUGARENTRE and ESTADO are each written only when non-blank, trimmed and with quotes
	  // doubled. The editor and timestamp columns always close the SET list, which absorbs the
	  // trailing comma left by the optional parts. A blank argument leaves that column as it is.
	  String insercion = new StringBuffer("update ")
	  .append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC SET")
	  .append((lugarEntr!=null && lugarEntr.trim().length() > 0)?new StringBuffer("\tLUGARENTRE = '").append(textoSql(lugarEntr.trim())).append("', ").toString():"")
	  .append((estado!=null && estado.trim().length() > 0)?new StringBuffer("\tESTADO = '").append(textoSql(estado.trim())).append("', ").toString():"")
	  .append("\tUSREDITA = '").append(VentanaLogueo.usuario).append("', ")
	  .append("\tFECEDITA = CURRENT_TIMESTAMP ")
	  .append("where \tNUMREQUESICION = ").append(numReqis).append(" ").toString();

	  ds.dbAS.update(insercion);
  }

  /**
   * @return los estados posibles del reintegro
   */
  public String[][] getParametrosEstado(){
	  // All four reintegro states with their labels. cambiarEstado allows DIL to APR or CAN, APR
	  // to DIL, CAN or APL, and CAN to DIL.
	  String[][] value = {{"DIL","Diligenciado"},
			  			{"CAN","Cancelado"},
			  			{"APR","Aprobado"},
  						{"APL","Aplicado"}};

	  return value;
  }

  /**
   * @return los estados del reintegro que se muestran en el panel
   */
  public String[][] getParametrosEstadoPanel(){
	  // Same list without APL. This matches SQL_REINTEGR_MAT, whose WHERE clause leaves APL
	  // headers out of the listing.
	  String[][] value = {{"DIL","Diligenciado"},
			  			{"CAN","Cancelado"},
			  			{"APR","Aprobado"}};

	  return value;
  }

  /**
   * True when the user in VentanaLogueo.usuario is the cost center's responsible in COPFRCENCO, or
   * an authorizer with PERTOAUTORIZ A in COPFUSCECO. TUSUARIO comes in through a comma cross join
   * that the WHERE clause restricts to that login. Unlike validaUsCentCostos, link rows with
   * estado RET still count here.
   */
  public boolean usrHabilEdCC(String idCentCostos) throws SQLException {
	  boolean habil = false;
	  String sqlValida = new StringBuffer("select  \tcount(*) from \t")
	  .append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS cco ")
	  .append("\tleft join ").append(DesarrolloConsultas.tablas.get("COPFRCENCO")).append(".COPFRCENCO ccr on cco.id = ccr.CODCENCOSTOS ")
	  .append("\tleft join ").append(DesarrolloConsultas.tablas.get("COPFUSCECO")).append(".COPFUSCECO ucc on cco.id = ucc.CODCENTROCOSTO, ")
	  .append("\t").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO usr ")
	  .append("where ")
	  .append("\tusr.login = '").append(VentanaLogueo.usuario).append("' and ")
	  .append("\t(ccr.USRRESPONSABLE = usr.id or (ucc.USUARIO = usr.id and ucc.PERTOAUTORIZ = 'A')) ")
	  .append("\tand cco.ID = ").append(idCentCostos).append(" ")
	  .toString();

	  int cuentaRes = 0;
	  try {
		  ResultSet rs = ds.dbAS.select(sqlValida);
		  if(rs!=null){
			  if(rs.next()){
				  cuentaRes = rs.getInt(1);
			  }
			  ds.dbAS.cerrarRs(rs);
		  }
	   } catch (SQLException e) {
		logs.error(new StringBuffer("Error tratando de verificar el responsable o autorizado del centro de costos: ").append(sqlValida).toString(),e);
		throw e;
	}
	  // Any positive count grants the right, including one inflated by duplicate join rows. With
	  // no row, or a null result set, the count stays 0 and the answer is false.
	  habil = cuentaRes > 0 ? true : false;
	  return habil;
  }

  /**
   * True when COPFRESPPR names the current login as USUARIORESPONSABLE for the project id. The id
   * is compared with RPR.CODIGOPROYECTO and appended unquoted; the query is the same as the one in
   * validaUsProyecto.
   */
  public boolean usrHabilEdPry(String idProyecto) throws SQLException {
	  boolean habil = false;
	  String sqlValida = new StringBuffer("select \tcount(*) from \t")
	  .append(DesarrolloConsultas.tablas.get("COPFRESPPR")).append(".COPFRESPPR RPR ")
	  .append("\tinner join ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO usr on usr.id = RPR.USUARIORESPONSABLE ")
	  .append("where ")
	  .append("\tusr.login = '").append(VentanaLogueo.usuario).append("' ")
	  .append("\tand RPR.CODIGOPROYECTO = ").append(idProyecto)
	  .append(" ")
	  .toString();

	  int cuentaRes = 0;
	  try {
		  ResultSet rs = ds.dbAS.select(sqlValida);
		  if(rs!=null){
			  if(rs.next()){
				  cuentaRes = rs.getInt(1);
			  }
			  ds.dbAS.cerrarRs(rs);
		  }
	   } catch (SQLException e) {
		logs.error(new StringBuffer("Error tratando de verificar el responsable o autorizado del centro de costos: ").append(sqlValida).toString(),e);
		throw e;
	}
	  habil = cuentaRes > 0 ? true : false;
	  return habil;
  }

  public static void main(String[] args){
	  // Logs the built detail query at debug level, which shows how the tablas prefixes resolved
	  // when the class loaded.
	  logs.debug(DlloConsReintegros.SQL_REIDCCARTIC);
  }

  public String insertarReintegro(ReiencTO r) throws SQLException{
	// Creates a header row and returns its number. r's own numreintegr is set to an empty string
	// and is not updated with the new number, so callers must use the return value.
	String idreintegro = "";
	String numReintegro;
	r.setNumreintegr(idreintegro);
	// The number comes from proximoConsec with RI. If it is null or blank, NUMREINTEGR is left out
	// of both lists and that same value is returned.
	numReintegro = DesarrolloConsultas.getInstance().proximoConsec("RI");

   	StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
	sqlInserta.append(DesarrolloConsultas.tablas.get("INPFREIENC")).append(".INPFREIENC ( ");
	// The column list and the value list are built by two runs of the same conditions in the same
	// order. A field added, removed or reordered in one run must be changed identically in the
	// other, or columns and values pair up wrongly.
	if (numReintegro!=null && numReintegro.trim().length() > 0)
		sqlInserta.append(" NUMREINTEGR, ");
	if (r.getNumdespacho()!=null && r.getNumdespacho().trim().length() > 0)
		sqlInserta.append(" NUMDESPACHO, ");
	if (r.getNumrequisicion()!=null && r.getNumrequisicion().trim().length() > 0)
		sqlInserta.append(" NUMREQUISICION, ");
	if (r.getTiprequisicion()!=null && r.getTiprequisicion().trim().length() > 0)
		sqlInserta.append(" TIPREQUISICION, ");
	if (r.getCentrocostos()!=null && r.getCentrocostos().trim().length() > 0)
		sqlInserta.append(" CENTROCOSTOS, ");
	if (r.getTipoot()!=null && r.getTipoot().trim().length() > 0)
		sqlInserta.append(" TIPOOT, ");
	if (r.getNumot()!=null && r.getNumot().trim().length() > 0)
		sqlInserta.append(" NUMOT, ");
	if (r.getTipoventa()!=null && r.getTipoventa().trim().length() > 0)
		sqlInserta.append(" TIPOVENTA, ");
	if (r.getIdcomprador()!=null && r.getIdcomprador().trim().length() > 0)
		sqlInserta.append(" IDCOMPRADOR, ");
	if (r.getNombcomprador()!=null && r.getNombcomprador().trim().length() > 0)
		sqlInserta.append(" NOMBCOMPRADOR, ");
	if (r.getDebcred()!=null && r.getDebcred().trim().length() > 0)
		sqlInserta.append(" DEBCRED, ");
	if (r.getTipovehic()!=null && r.getTipovehic().trim().length() > 0)
		sqlInserta.append(" TIPOVEHIC, ");
	if (r.getVehiculo()!=null && r.getVehiculo().trim().length() > 0)
		sqlInserta.append(" VEHICULO, ");
	if (r.getProyecto()!=null && r.getProyecto().trim().length() > 0)
		sqlInserta.append(" PROYECTO, ");
	if (r.getLugarentre()!=null && r.getLugarentre().trim().length() > 0)
		sqlInserta.append(" LUGARENTRE, ");
	if (r.getObservaciones()!=null && r.getObservaciones().trim().length() > 0)
		sqlInserta.append(" OBSERVACIONES, ");
	if (r.getEstado()!=null && r.getEstado().trim().length() > 0)
		sqlInserta.append(" ESTADO, ");
	if (r.getFecrequisc()!=null && r.getFecrequisc().trim().length() > 0)
		sqlInserta.append(" FECREQUISC, ");
	if (r.getUsrrequisc()!=null && r.getUsrrequisc().trim().length() > 0)
		sqlInserta.append(" USRREQUISC, ");
	if (r.getFecdespacho()!=null && r.getFecdespacho().trim().length() > 0)
		sqlInserta.append(" FECDESPACHO, ");
	if (r.getUsrdespacho()!=null && r.getUsrdespacho().trim().length() > 0)
		sqlInserta.append(" USRDESPACHO, ");
	if (r.getFecaplica()!=null && r.getFecaplica().trim().length() > 0)
		sqlInserta.append(" FECAPLICA, ");
	if (r.getHoraaplica()!=null && r.getHoraaplica().trim().length() > 0)
		sqlInserta.append(" HORAAPLICA, ");
	if (r.getUsraplica()!=null && r.getUsraplica().trim().length() > 0)
		sqlInserta.append(" USRAPLICA, ");
	// USRINGRESA and FECINGRESA always close the column list, which ends it without a trailing
	// comma whatever optional columns came before.
	sqlInserta.append("\tUSRINGRESA, ");
	sqlInserta.append("\tFECINGRESA ) ");
	// Example: number 200 with only numdespacho 15, tiprequisicion CC and estado DIL filled gives
	// the columns NUMREINTEGR, NUMDESPACHO, TIPREQUISICION, ESTADO, USRINGRESA, FECINGRESA. The
	// matching values are 200, 15, 'CC', 'DIL', the current login and CURRENT_TIMESTAMP.
	sqlInserta.append(" VALUES ( ");
	// NUMREINTEGR, NUMDESPACHO, NUMREQUISICION, CENTROCOSTOS, NUMOT, TIPOVEHIC, VEHICULO and
	// PROYECTO are written bare and must hold numeric text. Every other field goes through
	// textoSql inside single quotes.
	if (numReintegro!=null && numReintegro.trim().length() > 0)
		sqlInserta.append(new StringBuffer(numReintegro).append(", ").toString());
	if (r.getNumdespacho()!=null && r.getNumdespacho().trim().length() > 0)
		sqlInserta.append(new StringBuffer(r.getNumdespacho()).append(", ").toString());
	if (r.getNumrequisicion()!=null && r.getNumrequisicion().trim().length() > 0)
		sqlInserta.append(new StringBuffer(r.getNumrequisicion()).append(", ").toString());
	if (r.getTiprequisicion()!=null && r.getTiprequisicion().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getTiprequisicion())).append("', ").toString());
	if (r.getCentrocostos()!=null && r.getCentrocostos().trim().length() > 0)
		sqlInserta.append(new StringBuffer(r.getCentrocostos()).append(", ").toString());
	if (r.getTipoot()!=null && r.getTipoot().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getTipoot())).append("', ").toString());
	if (r.getNumot()!=null && r.getNumot().trim().length() > 0)
		sqlInserta.append(new StringBuffer(r.getNumot()).append(", ").toString());
	if (r.getTipoventa()!=null && r.getTipoventa().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getTipoventa())).append("', ").toString());
	if (r.getIdcomprador()!=null && r.getIdcomprador().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getIdcomprador())).append("', ").toString());
	if (r.getNombcomprador()!=null && r.getNombcomprador().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getNombcomprador())).append("', ").toString());
	if (r.getDebcred()!=null && r.getDebcred().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getDebcred())).append("', ").toString());
	if (r.getTipovehic()!=null && r.getTipovehic().trim().length() > 0)
		sqlInserta.append(new StringBuffer(r.getTipovehic()).append(", ").toString());
	if (r.getVehiculo()!=null && r.getVehiculo().trim().length() > 0)
		sqlInserta.append(new StringBuffer(r.getVehiculo()).append(", ").toString());
	if (r.getProyecto()!=null && r.getProyecto().trim().length() > 0)
		sqlInserta.append(new StringBuffer(r.getProyecto()).append(", ").toString());
	if (r.getLugarentre()!=null && r.getLugarentre().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getLugarentre())).append("', ").toString());
	if (r.getObservaciones()!=null && r.getObservaciones().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getObservaciones())).append("', ").toString());
	if (r.getEstado()!=null && r.getEstado().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getEstado())).append("', ").toString());
	if (r.getFecrequisc()!=null && r.getFecrequisc().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getFecrequisc())).append("', ").toString());
	if (r.getUsrrequisc()!=null && r.getUsrrequisc().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getUsrrequisc())).append("', ").toString());
	if (r.getFecdespacho()!=null && r.getFecdespacho().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getFecdespacho())).append("', ").toString());
	if (r.getUsrdespacho()!=null && r.getUsrdespacho().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getUsrdespacho())).append("', ").toString());
	if (r.getFecaplica()!=null && r.getFecaplica().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getFecaplica())).append("', ").toString());
	if (r.getHoraaplica()!=null && r.getHoraaplica().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getHoraaplica())).append("', ").toString());
	if (r.getUsraplica()!=null && r.getUsraplica().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(r.getUsraplica())).append("', ").toString());
	// The inserting user is always VentanaLogueo.usuario, never a field of r, and the insert time
	// comes from the database clock.
	sqlInserta.append(new StringBuffer(" '").append(VentanaLogueo.usuario).append("', ").toString());
	sqlInserta.append(" CURRENT_TIMESTAMP)");

	ds.dbAS.insert(sqlInserta.toString());
	return numReintegro;
  }

  /**
   * Valida si el articulo puede registrarse: los articulos de clase ocasional
   * solo los puede registrar un usuario con cargo DS.
   */
  private boolean validaOcasional(String idArticulo) throws SQLException {
	  // An article counts as occasional when its class, reached through INPFCLAART, is the
	  // CLASEOCASIONAL of some GEPFPARAME row. The count is read as a double, and any value above
	  // 0 marks the article.
	  String sql = new StringBuffer("select count(*) from \t")
	  .append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ")
	  .append("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFCLAART")).append(".INPFCLAART CAR on ART.CLASEARTICULO = CAR.ID ")
	  .append("\tinner join ").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME PAR on PAR.CLASEOCASIONAL = CAR.ID ")
	  .append("where ")
	  .append("\tART.ID = ").append(idArticulo).toString();

	 boolean esOcasional = false;
	 boolean esValido = false;
	  ResultSet rs = ds.dbAS.select(sql);
	  if(rs!=null){
		  if(rs.next()){
			  double cont = rs.getDouble(1);
			  esOcasional = cont > 0.0;
		  }

		  Statement stmt = null; try {stmt = rs.getStatement();} catch (Exception e){}
		  ds.dbAS.cerrarRs(rs);
		  try {stmt.close();} catch (Exception e){}
	  }

	  // Occasional articles are accepted only for a user with an active DS cargo. Every other
	  // article passes, including an id with no matching row or a null result set.
	  if(esOcasional){
		  esValido = esCargoDS();
	  }
	  else{
		  esValido = true;
	  }

	  return esValido;
  }

/**
 * @return true si el usuario actual tiene el cargo DS vigente
 */
private boolean esCargoDS() throws SQLException {
	  // Counts GEPFCRGUSR rows that give the current login cargo DS with estado other than RET.
	  // Any positive count means true, and a null result set means false.
	  String sql = new StringBuffer("select count(*) from \t")
	  .append(DesarrolloConsultas.tablas.get("GEPFCRGUSR")).append(".GEPFCRGUSR CUS ")
	  .append("\tinner join ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO USR on CUS.USUARIO = USR.ID ")
	  .append("where ")
	  .append("\tUSR.LOGIN = '").append(VentanaLogueo.usuario).append("' ")
	  .append("\tand CUS.CARGO = 'DS' AND CUS.ESTADO <> '").append("RET").append("'").toString();


	 boolean esCargoDS = false;
	  ResultSet rs = ds.dbAS.select(sql);
	  if(rs!=null){
		  if(rs.next()){
			  double cont = rs.getDouble(1);
			  esCargoDS = cont > 0.0;
		  }
		  Statement stmt = null; try {stmt = rs.getStatement();} catch (Exception e){}
		  ds.dbAS.cerrarRs(rs);
		  try {stmt.close();} catch (Exception e){}
	  }

	return esCargoDS;
  }

/**
   * Edita el encabezado del reintegro; si el estado es aplicado se aplica el reintegro.
   * @param r datos del reintegro
   * @throws SQLException
   * @return mensaje para el usuario, vacio si no hay novedad
   */
  public String editaReintegr(ReiencTO r) throws SQLException{
	StringBuffer sqlEdita = new StringBuffer("UPDATE ");
	String msg = "";
	// Only APL, compared ignoring case and surrounding spaces, takes the applying path. Every
	// other state goes through the permission checks by request type further down.
	boolean aplicado = (r.getEstado()!=null && r.getEstado().trim().equalsIgnoreCase("APL"));
	sqlEdita.append(DesarrolloConsultas.tablas.get("INPFREIENC")).append(".INPFREIENC ");
	sqlEdita.append(" SET ");
	// Each field is written only when non-blank, so an empty value in r never clears a column.
	// Numeric fields are bare and text fields are quoted through textoSql. CENTROCOSTOS and
	// PROYECTO are not among the columns written here; those fields of r only feed the permission
	// checks.
	if(r.getNumdespacho() != null &&  r.getNumdespacho().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tNUMDESPACHO = ").append(r.getNumdespacho()).append(", ").toString());
	if(r.getNumrequisicion() != null &&  r.getNumrequisicion().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tNUMREQUISICION = ").append(r.getNumrequisicion()).append(", ").toString());
	if(r.getTiprequisicion() != null &&  r.getTiprequisicion().trim().length() > 0)
		sqlEdita.append( (r.getTiprequisicion()!=null && r.getTiprequisicion().trim().length() >= 0) ? "\tTIPREQUISICION = '"+textoSql(r.getTiprequisicion())+"', " : "");
	if(r.getTipoot() != null &&  r.getTipoot().trim().length() > 0)
		sqlEdita.append((r.getTipoot()!=null && r.getTipoot().trim().length() >= 0)?new StringBuffer("\tTIPOOT = '").append(textoSql(r.getTipoot())).append("', ").toString():"");
	if(r.getNumot() != null &&  r.getNumot().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tNUMOT = ").append(r.getNumot()).append(", ").toString());
	if(r.getTipoventa() != null &&  r.getTipoventa().trim().length() > 0)
		sqlEdita.append((r.getTipoventa()!=null && r.getTipoventa().trim().length() >= 0)?new StringBuffer("\tTIPOVENTA = '").append(textoSql(r.getTipoventa())).append("', ").toString():"");
	if(r.getIdcomprador() != null &&  r.getIdcomprador().trim().length() > 0)
		sqlEdita.append((r.getIdcomprador()!=null && r.getIdcomprador().trim().length() >= 0)?new StringBuffer("\tIDCOMPRADOR = '").append(textoSql(r.getIdcomprador())).append("', ").toString():"");
	if(r.getNombcomprador() != null &&  r.getNombcomprador().trim().length() > 0)
		sqlEdita.append((r.getNombcomprador()!=null && r.getNombcomprador().trim().length() >= 0)?new StringBuffer("\tNOMBCOMPRADOR = '").append(textoSql(r.getNombcomprador())).append("', ").toString():"");
	if(r.getDebcred() != null &&  r.getDebcred().trim().length() > 0)
		sqlEdita.append( (r.getDebcred()!=null && r.getDebcred().trim().length() >= 0)?new StringBuffer("\tDEBCRED = '").append(textoSql(r.getDebcred())).append("', ").toString() : "");
	if(r.getTipovehic() != null &&  r.getTipovehic().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tTIPOVEHIC = ").append(r.getTipovehic()).append(", ").toString());
	if(r.getVehiculo() != null &&  r.getVehiculo().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tVEHICULO = ").append(r.getVehiculo()).append(", ").toString());
	if(r.getLugarentre() != null &&  r.getLugarentre().trim().length() > 0)
		sqlEdita.append((r.getLugarentre()!=null && r.getLugarentre().trim().length() >= 0)?new StringBuffer("\tLUGARENTRE = '").append(textoSql(r.getLugarentre())).append("', ").toString():"");
	if(r.getObservaciones() != null &&  r.getObservaciones().trim().length() > 0)
		sqlEdita.append((r.getObservaciones()!=null && r.getObservaciones().trim().length() >= 0)?new StringBuffer("\tOBSERVACIONES = '").append(textoSql(r.getObservaciones())).append("', ").toString():"");
	if(r.getEstado() != null &&  r.getEstado().trim().length() > 0)
		sqlEdita.append( (r.getEstado()!=null && r.getEstado().trim().length() >= 0) ? new StringBuffer("\tESTADO = '").append(textoSql(r.getEstado())).append("', ").toString() : "");
	if(r.getFecrequisc() != null &&  r.getFecrequisc().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tFECREQUISC = '").append(textoSql(r.getFecrequisc())).append("', ").toString());
	if(r.getUsrrequisc() != null &&  r.getUsrrequisc().trim().length() > 0)
		sqlEdita.append((r.getUsrrequisc()!=null && r.getUsrrequisc().trim().length() >= 0)?new StringBuffer("\tUSRREQUISC = '").append(textoSql(r.getUsrrequisc())).append("', ").toString():"");
	if(r.getFecdespacho() != null &&  r.getFecdespacho().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tFECDESPACHO = '").append(textoSql(r.getFecdespacho())).append("', ").toString());
	if(r.getUsrdespacho() != null &&  r.getUsrdespacho().trim().length() > 0)
		sqlEdita.append((r.getUsrdespacho()!=null && r.getUsrdespacho().trim().length() >= 0)?new StringBuffer("\tUSRDESPACHO = '").append(textoSql(r.getUsrdespacho())).append("', ").toString():"");
	if(aplicado){
		// On APL the recorded applying user is VentanaLogueo.usuario, not the value in r. That
		// clause is added only when r carries a non-null usraplica, while FECAPLICA gets
		// CURRENT_DATE in every APL case.
		sqlEdita.append((r.getUsraplica()!=null && r.getUsraplica().trim().length() >= 0)?new StringBuffer("\tUSRAPLICA = '").append(VentanaLogueo.usuario).append("', ").toString():"");
		sqlEdita.append("\tFECAPLICA = CURRENT_DATE, ");
	}
	// Editor and timestamp always close the SET list, so the update is valid even when r carries
	// nothing but the number and a state.
	sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(VentanaLogueo.usuario).append("', ").toString());
	sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
	sqlEdita.append(" WHERE  ");
	// The row is chosen only by NUMREINTEGR, appended bare.
	sqlEdita.append(new StringBuffer("\tNUMREINTEGR = ").append(r.getNumreintegr()).append(" ").toString());

	// Si se cambia el estado a aplicado se debe realizar algunas operaciones. Hay actualizacion de inventario.
	if(aplicado){
		// The header update runs only after aplicarReintegro returns. An SQLException from
		// applying skips the header update and reaches the caller. With an active process nothing
		// is written, and the notice is returned as msg instead of thrown.
		if(!DlloConsInventHelper.hayProcesoActivo()){
			try {
				aplicarReintegro(r.getNumreintegr());
				ds.dbAS.update(sqlEdita.toString());
			} catch (SQLException sqe){
				throw sqe;
			}
		}
		else{
			// The word activo in this notice is what cambiarEstado searches for once it has
			// rethrown the notice as an exception.
			msg = "No se puede realizar la operación, existe un proceso activo";
		}
	}
	else{
		boolean continua = true;
		if(r.getTiprequisicion()!=null){
			// CC and VE use the cost-center check. A user who fails it may still cancel, but only
			// while holding cargo DE. For example, a DE user outside the cost center can set CAN
			// but gets an exception for APR or DIL. This branch needs a non-null estado on r.
			if(r.getTiprequisicion().trim().equals("CC") || r.getTiprequisicion().trim().equals("VE")){
				if(!validaUsCentCostos(r.getCentrocostos())){
					if(!r.getEstado().trim().equals("CAN") || !esUsuarioDespachador()){
						continua = false;
						// The words centro de costos in this message are what cambiarEstado
						// matches to choose its user message.
						throw new SQLException("Esta operación solo puede ser realizada por un usuario válido del centro de costos ");
					}
					else{
						continua = true;
					}
				}
			}
			else if(r.getTiprequisicion().trim().equals("PR")){
				if(!validaUsProyecto(r.getProyecto())){
					if(!r.getEstado().trim().equals("CAN") || !esUsuarioDespachador()){
						continua = false;
						// The word proyecto in this message is what cambiarEstado matches.
						throw new SQLException("Esta operación solo puede ser realizada por un usuario válido del proyecto ");
					}
					else{
						continua = true;
					}
				}
			}
			// La aprobacion de los reintegros por OT solo la puede hacer el responsable del Tipo de OT.
			else if(r.getTiprequisicion().trim().equals("OT")){
				// For OT only the move to APR is checked, and against the flag r carries, which
				// cambiarEstado fills from DlloConsOT. Other state changes on OT reintegros pass
				// without a check.
				if(r.getEstado().trim().equals("APR") ){
					if(!r.isEsUsrResponsableOT()){
						continua = false;
						throw new SQLException("Esta operación solo puede ser realizada por el usuario responsable del tipo de OT");
					}
					else{
						continua = true;
					}
				}
			}
		}
		if(continua){
			try {
				// A null request type, and types other than CC, VE, PR and OT, reach this update
				// with no permission check.
				ds.dbAS.update(sqlEdita.toString());
			} catch (SQLException sqe){
				throw sqe;
			}
		}
	}

	return msg;
  }

  /**
   * Maps only the first row of the query to a DesencTO with commons-dbutils BeanProcessor, which
   * matches column names to property names. Returns null when the query yields no row or select
   * returns null. It uses a local DesarrolloConsultas from getInstance rather than the ds field.
   */
  public DesencTO getDespachoTO(String query) throws SQLException{
	  DesarrolloConsultas ds = DesarrolloConsultas.getInstance();

	  ResultSet rs = ds.dbAS.select(query);
	  DesencTO iTO = null;
	  if (rs!=null) {
		  if (rs.next()) {
			  // Se recupera el bean del ResultSet rs
			  BeanProcessor bp = new BeanProcessor();
			  iTO = bp.toBean(rs, DesencTO.class);
		  }
		  ds.dbAS.cerrarRs(rs);
	  }
	  return iTO;
  }

  /**
   * Same first-row mapping into ReiencTO. cambiarEstado, esAplicable and aplicarReintegro pass it
   * a select * on INPFREIENC by number and use the result directly, so that number must exist.
   */
  public ReiencTO getReiencTO(String query) throws SQLException{
	  DesarrolloConsultas ds = DesarrolloConsultas.getInstance();

	  ResultSet rs = ds.dbAS.select(query);
	  ReiencTO iTO = null;
	  if (rs!=null) {
		  if (rs.next()) {
			  // Se recupera el bean del ResultSet rs
			  BeanProcessor bp = new BeanProcessor();
			  iTO = bp.toBean(rs, ReiencTO.class);
		  }
		  ds.dbAS.cerrarRs(rs);
	  }
	  return iTO;
  }

  /**
   * Same first-row mapping into ReidetTO; returns null when no row matches.
   */
  public ReidetTO getReidetTO(String query) throws SQLException{
	  DesarrolloConsultas ds = DesarrolloConsultas.getInstance();

	  ResultSet rs = ds.dbAS.select(query);
	  ReidetTO iTO = null;
	  if (rs!=null) {
		  if (rs.next()) {
			  // Se recupera el bean del ResultSet rs
			  BeanProcessor bp = new BeanProcessor();
			  iTO = bp.toBean(rs, ReidetTO.class);
		  }
		  ds.dbAS.cerrarRs(rs);
	  }
	  return iTO;
  }

  /**
   * Maps every row to a ReidetTO with BeanProcessor.toBeanList. Returns an empty list when select
   * returns null; otherwise it returns the list from toBeanList, which is empty when there are no
   * rows.
   */
  public Collection getReintDetalles(String query) throws SQLException{
	  DesarrolloConsultas ds = DesarrolloConsultas.getInstance();

	  ResultSet rs = ds.dbAS.select(query);
	  Collection reintegros = new ArrayList(0);
	  if (rs!=null) {
		  // Se recuperan los beans del ResultSet rs
		  BeanProcessor bp = new BeanProcessor();
		  reintegros = bp.toBeanList(rs, ReidetTO.class);
		  ds.dbAS.cerrarRs(rs);
	  }
	  return reintegros;
  }

  /**
   * First-row mapping into DesdetTO. aplicarReintegro uses it to read the despacho item before
   * raising its CANTIDREINT; the result is null when no row matches.
   */
  public DesdetTO getDesdetTO(String query) throws SQLException{
	  DesarrolloConsultas ds = DesarrolloConsultas.getInstance();
	  // Para buscar los registros de despacho
	  ResultSet rs = ds.dbAS.select(query);
	  DesdetTO iTO = null;
	  if (rs!=null) {
		  if (rs.next()) {
			  // Se recupera el bean del ResultSet rs
			  BeanProcessor bp = new BeanProcessor();
			  iTO = bp.toBean(rs, DesdetTO.class);
		  }
		  ds.dbAS.cerrarRs(rs);
	  }
	  return iTO;
  }


   /**************************************************************************/
 /**
  * Aplicacion del reintegro que genera el movimiento del articulo.
  * @param numReintegr numero del reintegro que se desea aplicar.
  */
  public void aplicarReintegro(String numReintegr) throws  SQLException{

	// Para recuperar el encabezado y el detalle del reintegro.
	String queryReinenc = new StringBuffer("select * from ").append(DesarrolloConsultas.tablas.get("INPFREIENC")).append(".INPFREIENC where NUMREINTEGR = ").append(numReintegr).toString();
	// Applies a reintegro. It loads the header and all items by number, then for each item writes
	// an entry kardex row (E) into the receiving bodega and adds the quantity to CANTIDREINT of
	// the matching despacho item. When the header has a TIPOOT, it first writes an exit row (S)
	// from the OT type's bodega. Header and items are read before any check.
	String queryReindet = new StringBuffer("select * from ").append(DesarrolloConsultas.tablas.get("INPFREIDET")).append(".INPFREIDET where NUMREINTEG = ").append(numReintegr).toString();
	ReiencTO reintegro = DlloConsReintegros.getInstance().getReiencTO(queryReinenc);
	Collection reiDetalles = DlloConsReintegros.getInstance().getReintDetalles(queryReindet);

		// Valida si hay un proceso activo
			if(!DlloConsInventHelper.hayProcesoActivo()){
				// Receiving bodega: the project's bodega for PR, otherwise the one with code
				// 00001.
				String idbodega = getIdBodega(reintegro.getTiprequisicion(), reintegro.getProyecto());
				// The literal NULL is written bare into BODEGAORIGDES of the entry row, so a
				// reintegro without TIPOOT stores an SQL NULL there.
				String idbodegaTipoOt = "NULL";
				// Para determinar la bodega del tipo de OT
				if(reintegro.getTipoot()!=null && reintegro.getTipoot().trim().length()>0){
					idbodegaTipoOt = getIdBodegaDelTipoOT(reintegro.getTipoot());
				}

				// Registro en kardex de cada detalle del reintegro
				if(esUsuarioDespachador()){
					for(Iterator iter = reiDetalles.iterator();iter.hasNext();){
						ReidetTO reidetalle = (ReidetTO)iter.next();
						double cantMvto = 0;
						double cantDespachada = 0;
						double valUnitVta = 0;
						try {
							// A missing or unparsable quantity or sale price becomes 0, so such an
							// item still gets a despacho update and kardex rows, with zero
							// amounts.
							cantMvto = Double.parseDouble(reidetalle.getCantidreint());
						}catch (Exception e){}
						try {
							valUnitVta = Double.parseDouble(reidetalle.getValunivta());
						}catch (Exception e){}
						// para calcular los datos requeridos para kardex
						double[] vlrsIniciales =  getValrsIniciales(reidetalle.getCodariculo()+"", idbodega);
						// costo unitario de movimiento
						double costoMvto = getCostosMovmto(reidetalle.getCodariculo()+"", idbodega+"");
						// valor del movimiento
						double valMvto = cantMvto * costoMvto;
						double valVta = valUnitVta * cantMvto;

						// Entry movement: the final quantity and value add the movement to the
						// starting stock, and the final unit cost copies the starting cost.
						// Example: stock 10 at cost 2.5 valued 25, returning 4 at movement cost
						// 2.5, gives valMvto 10, cantFinal 14, valFinal 35 and a final unit cost
						// of 2.5. A sale price of 3 gives valVta 12.
						double cantFinal = vlrsIniciales[0] + cantMvto;
						double costUnFinal = vlrsIniciales[1];
						double valFinal = vlrsIniciales[2] + valMvto;

						StringBuffer sqlCreaKardex = new StringBuffer("INSERT INTO ");
						// The column list and value list below must stay paired. The four optional
						// columns, CENTCOSTOS, TIPOOT, PROYECTO and CUENTACTABLE1, use identical
						// tests in both lists.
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
						if (reintegro.getCentrocostos()!=null && reintegro.getCentrocostos().trim().length() > 0)
							sqlCreaKardex.append(" CENTCOSTOS, ");
						if (reintegro.getTipoot()!=null && reintegro.getTipoot().trim().length() > 0)
							sqlCreaKardex.append(" TIPOOT, ");
						if (reintegro.getProyecto()!=null && reintegro.getProyecto().trim().length() > 0)
							sqlCreaKardex.append(" PROYECTO, ");
						if (reidetalle.getCuentacont()!=null && reidetalle.getCuentacont().toString().trim().length() > 0)
							sqlCreaKardex.append(" CUENTACTABLE1, ");
						sqlCreaKardex.append(" CUENTACTABLE2, ");
						sqlCreaKardex.append("\tUSRINGRESA, ");
						sqlCreaKardex.append("\tENCONSIGN, ");
						sqlCreaKardex.append("\tFECINGRESA ) ");
						sqlCreaKardex.append(" VALUES ( ");
						sqlCreaKardex.append(new StringBuffer(""+idbodega).append(", ").toString());
						// PERTINVEN falls back to S when the item's value is blank after trimming.
						sqlCreaKardex.append(new StringBuffer(" '").append((reidetalle.getPertinven().toString().trim().length()>0)?textoSql(reidetalle.getPertinven().toString().trim()):"S").append("', ").toString());
						sqlCreaKardex.append(new StringBuffer(""+reidetalle.getCodariculo()).append(", ").toString());
						sqlCreaKardex.append(new StringBuffer(" '").append(textoSql(reidetalle.getDesarticul())).append("', ").toString());
						sqlCreaKardex.append(new StringBuffer(""+vlrsIniciales[0]).append(", ").toString());
						sqlCreaKardex.append(new StringBuffer(""+vlrsIniciales[1]).append(", ").toString());
						sqlCreaKardex.append(new StringBuffer(""+vlrsIniciales[2]).append(", ").toString());
						sqlCreaKardex.append(" 'RI', ");
						// TIPOMVTO gets the INPFTMOVIM id found for the request-type code within
						// agrupación RI, or 0 if none. DOCRELACION holds the reintegro number.
						sqlCreaKardex.append(new StringBuffer(" ").append(getIdTipMvto(reintegro.getTiprequisicion())).append(", ").toString());
						sqlCreaKardex.append(new StringBuffer(""+numReintegr).append(", ").toString());
						sqlCreaKardex.append(new StringBuffer(""+cantMvto).append(", ").toString());
						sqlCreaKardex.append(" 'E', ");
						sqlCreaKardex.append(new StringBuffer(""+costoMvto).append(", ").toString());
						sqlCreaKardex.append(new StringBuffer(""+valMvto).append(", ").toString());
						sqlCreaKardex.append(new StringBuffer(""+valVta).append(", ").toString());
						sqlCreaKardex.append(new StringBuffer(""+cantFinal).append(", ").toString());
						sqlCreaKardex.append(new StringBuffer(""+costUnFinal).append(", ").toString());
						sqlCreaKardex.append(new StringBuffer(""+valFinal).append(", ").toString());
						sqlCreaKardex.append(new StringBuffer(""+idbodegaTipoOt).append(", ").toString());
						if (reintegro.getCentrocostos()!=null && reintegro.getCentrocostos().trim().length() > 0)
							sqlCreaKardex.append(new StringBuffer(""+reintegro.getCentrocostos()).append(", ").toString());
						if (reintegro.getTipoot()!=null && reintegro.getTipoot().trim().length() > 0)
							sqlCreaKardex.append(new StringBuffer(" '").append(textoSql(reintegro.getTipoot())).append("', ").toString());
						if (reintegro.getProyecto()!=null && reintegro.getProyecto().trim().length() > 0)
							sqlCreaKardex.append(new StringBuffer(""+reintegro.getProyecto()).append(", ").toString());
						if (reidetalle.getCuentacont()!=null && reidetalle.getCuentacont().toString().trim().length() > 0)
							sqlCreaKardex.append(new StringBuffer(""+reidetalle.getCuentacont()).append(", ").toString());
						// CUENTACTABLE2 gets the first COPFCTACON id, whatever the request type.
						sqlCreaKardex.append(new StringBuffer(" ").append(getCuentacontable2(reintegro.getTiprequisicion())).append(", ").toString());
						sqlCreaKardex.append(new StringBuffer(" '").append(VentanaLogueo.usuario).append("', ").toString());
						sqlCreaKardex.append(" 'N', ");
						sqlCreaKardex.append(" CURRENT_TIMESTAMP)");

						///// Actualiza el item despachado. Cantidades de venta/facturacion.
						String qryDespdet = new StringBuffer("select * from ").append(DesarrolloConsultas.tablas.get("INPFDESDET")).append(".INPFDESDET ")
								.append("where ")
								.append("\t\titem = ").append(reidetalle.getItemdesp()).append(" ")
								.append("\t\tand NUMDSPACHO = ").append(reintegro.getNumdespacho()).append(" ").toString();

						// The despacho item is matched by the detail's ITEMDESP and the header's
						// NUMDESPACHO. If no row exists, getDesdetTO returns null and the
						// exceptions from reading it are swallowed. TOTALDESP is then left out of
						// the update and CANTIDREINT is set to just this movement.
						DesdetTO desdet = getDesdetTO(qryDespdet);
						cantDespachada = 0;
						boolean hayCantDesp = false;
						try {
							cantDespachada = Double.parseDouble(desdet.getCantiddesp());
							hayCantDesp = true;
						} catch (Exception e){

						}
						double totReint = 0;
						try {
							totReint = Double.parseDouble(desdet.getCantidreint());
						} catch (Exception e){

						}
						// Running total of returned units. For example, 3 already returned plus 4
						// now gives CANTIDREINT 7. SQL_DESDCCARTIC and SQL_DESPACHOS compare this
						// total with TOTALDESP to decide what is still pending.
						totReint += cantMvto;

						// TOTALDESP is rewritten with the item's CANTIDDESP only when that value
						// parsed as a number.
						String sqlEditaDesp = new StringBuffer("update \t")
						.append(DesarrolloConsultas.tablas.get("INPFDESDET")).append(".INPFDESDET ")
						.append("\t\tset ").append(hayCantDesp ? new StringBuffer("TOTALDESP = ").append(cantDespachada).append(", ").toString() : "")
						.append(" \tCANTIDREINT = ").append(totReint).append(", ")
							.append("\t\tUSREDITA = '").append(VentanaLogueo.usuario).append("', ")
						.append("\t\tFECEDITA = CURRENT_TIMESTAMP ")
						.append("where ")
						.append("\t\titem = ").append(reidetalle.getItemdesp()).append(" ")
						.append("\t\tand NUMDSPACHO = ").append(reintegro.getNumdespacho()).toString();

						try {
							// Order per item: the despacho update first, then the OT exit row when
							// there is a TIPOOT, then the entry row. An exception stops the loop
							// at that step and reaches the caller.
							ds.dbAS.update(sqlEditaDesp);

							try {
								// Cuando es el tipo de OT se debera descargar la bodega
								if(reintegro.getTipoot()!=null && reintegro.getTipoot().trim().length()>0){
									descargarBodegaDelTipoDeOT(numReintegr, reintegro, reidetalle, idbodega, idbodegaTipoOt);
								}
								ds.dbAS.insert(sqlCreaKardex.toString());
							} catch (SQLException sqe1) {
								throw sqe1;
							}
						} catch (SQLException sqe) {
							throw sqe;
						}
					}
				}
				else{
					throw new SQLException("No es el encargado de la bodega");
				}
			}
			else{
				throw new SQLException("Hay un proceso activo");
			}
  }


  /**************************************************************************/
  /**
   * Edicion de un articulo/item del reintegro.
   */
  public void editaReintegDet(ReidetTO datosTO) throws SQLException{
		// Updates one INPFREIDET row chosen only by ITEM, so item numbers must be unique across
		// reintegros. Non-blank fields are written. PERTINVEN, DESARTICUL, TIPOPLANCTAS and
		// OBSERVACIONES are quoted; the rest, UNIDMEDIDA included, go in bare and must hold
		// numeric text.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFREIDET")).append(".INPFREIDET ");
		sqlEdita.append(" SET ");
		if (datosTO.getItemdesp()!=null && datosTO.getItemdesp().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tITEMDESP = ").append(datosTO.getItemdesp()).append(", ").toString());
		if (datosTO.getPertinven()!=null && datosTO.getPertinven().trim().length() > 0)
			sqlEdita.append( (datosTO.getPertinven()!=null && datosTO.getPertinven().trim().length() >= 0)?new StringBuffer("\tPERTINVEN = '").append(textoSql(datosTO.getPertinven())).append("', ").toString():"");
		if (datosTO.getCodariculo()!=null && datosTO.getCodariculo().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tCODARICULO = ").append(datosTO.getCodariculo()).append(", ").toString());
		if (datosTO.getDesarticul()!=null && datosTO.getDesarticul().trim().length() > 0)
			sqlEdita.append( (datosTO.getDesarticul()!=null && datosTO.getDesarticul().trim().length() >= 0)?new StringBuffer("\tDESARTICUL = '").append(textoSql(datosTO.getDesarticul())).append("', ").toString():"");
		if (datosTO.getValunitar()!=null && datosTO.getValunitar().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tVALUNITAR = ").append(datosTO.getValunitar()).append(", ").toString());
		if (datosTO.getValunivta()!=null && datosTO.getValunivta().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tVALUNIVTA = ").append(datosTO.getValunivta()).append(", ").toString());
		if (datosTO.getUnidmedida()!=null && datosTO.getUnidmedida().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tUNIDMEDIDA = ").append(datosTO.getUnidmedida()).append(", ").toString());
		if (datosTO.getTipoplanctas()!=null && datosTO.getTipoplanctas().trim().length() > 0)
			sqlEdita.append((datosTO.getTipoplanctas()!=null && datosTO.getTipoplanctas().trim().length() >= 0)?new StringBuffer("\tTIPOPLANCTAS = '").append(textoSql(datosTO.getTipoplanctas())).append("', ").toString():"");
		if (datosTO.getCuentacont()!=null && datosTO.getCuentacont().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tCUENTACONT = ").append(datosTO.getCuentacont()).append(", ").toString());
		if (datosTO.getCantreque()!=null && datosTO.getCantreque().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tCANTREQUE = ").append(datosTO.getCantreque()).append(", ").toString());
		if (datosTO.getTotaldesp()!=null && datosTO.getTotaldesp().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tTOTALDESP = ").append(datosTO.getTotaldesp()).append(", ").toString());
		if (datosTO.getCantiddesp()!=null && datosTO.getCantiddesp().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tCANTIDDESP = ").append(datosTO.getCantiddesp()).append(", ").toString());
		if (datosTO.getCantidreint()!=null && datosTO.getCantidreint().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tCANTIDREINT = ").append(datosTO.getCantidreint()).append(", ").toString());
		if (datosTO.getTotreinte()!=null && datosTO.getTotreinte().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tTOTREINTE = ").append(datosTO.getTotreinte()).append(", ").toString());
		if (datosTO.getObservaciones()!=null && datosTO.getObservaciones().trim().length() > 0)
			sqlEdita.append( (datosTO.getObservaciones()!=null && datosTO.getObservaciones().trim().length() >= 0)?new StringBuffer("\tOBSERVACIONES = '").append(textoSql(datosTO.getObservaciones())).append("', ").toString():"");
		if (datosTO.getCausal()!=null && datosTO.getCausal().trim().length() > 0)
			sqlEdita.append(new StringBuffer("\tCAUSAL = ").append(datosTO.getCausal()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(VentanaLogueo.usuario).append("', ").toString());
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append(new StringBuffer("\tITEM = ").append(datosTO.getItem()).append(" ").toString());

		ds.dbAS.update(sqlEdita.toString());

		// Cuando se editan se vuelve diligenciado
        ReiencTO reintegro = new ReiencTO();
        // Any change to an item sends the header back to DIL through editaReintegr, with only the
        // number and state set on a fresh object. A failure there is logged, not thrown, so the
        // caller sees the item edit succeed.
        reintegro.setNumreintegr(datosTO.getNumreinteg());
        reintegro.setEstado("DIL");
        try {
        	editaReintegr(reintegro);
		} catch (SQLException e) {
			logs.error(new StringBuffer("No se logro editar el estado para el reintegro: ").append(datosTO.getNumreinteg()).toString(), e);
		}
  }


   /**************************************************************************/
   /**
    * Insercion de un articulo/item del reintegro.
    */
  public void insertReintDet(ReidetTO datosTO) throws SQLException{
	// Builds an INPFREIDET insert with the same paired-list scheme as insertarReintegro. The
	// cantidreint value fills both CANTIDREINT and TOTREINTE, so a new item starts with equal
	// values in the two.
	StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
	sqlInserta.append(DesarrolloConsultas.tablas.get("INPFREIDET")).append(".INPFREIDET ( ");
	if (datosTO.getNumreinteg()!=null && datosTO.getNumreinteg().trim().length() > 0)
		sqlInserta.append(" NUMREINTEG, ");
	if (datosTO.getItemdesp()!=null && datosTO.getItemdesp().trim().length() > 0)
		sqlInserta.append(" ITEMDESP, ");
	if (datosTO.getPertinven()!=null && datosTO.getPertinven().trim().length() > 0)
		sqlInserta.append(" PERTINVEN, ");
	if (datosTO.getCodariculo()!=null && datosTO.getCodariculo().trim().length() > 0)
		sqlInserta.append(" CODARICULO, ");
	if (datosTO.getDesarticul()!=null && datosTO.getDesarticul().trim().length() > 0)
		sqlInserta.append(" DESARTICUL, ");
	if (datosTO.getValunitar()!=null && datosTO.getValunitar().trim().length() > 0)
		sqlInserta.append(" VALUNITAR, ");
	if (datosTO.getValunivta()!=null && datosTO.getValunivta().trim().length() > 0)
		sqlInserta.append(" VALUNIVTA, ");
	if (datosTO.getUnidmedida()!=null && datosTO.getUnidmedida().trim().length() > 0)
		sqlInserta.append(" UNIDMEDIDA, ");
	if (datosTO.getTipoplanctas()!=null && datosTO.getTipoplanctas().trim().length() > 0)
		sqlInserta.append(" TIPOPLANCTAS, ");
	if (datosTO.getCuentacont()!=null && datosTO.getCuentacont().trim().length() > 0)
		sqlInserta.append(" CUENTACONT, ");
	if (datosTO.getCantreque()!=null && datosTO.getCantreque().trim().length() > 0)
		sqlInserta.append(" CANTREQUE, ");
	if (datosTO.getTotaldesp()!=null && datosTO.getTotaldesp().trim().length() > 0)
		sqlInserta.append(" TOTALDESP, ");
	if (datosTO.getCantiddesp()!=null && datosTO.getCantiddesp().trim().length() > 0)
		sqlInserta.append(" CANTIDDESP, ");
	if (datosTO.getCantidreint()!=null && datosTO.getCantidreint().trim().length() > 0)
		sqlInserta.append(" CANTIDREINT, ");
	if (datosTO.getCantidreint()!=null && datosTO.getCantidreint().trim().length() > 0)
		sqlInserta.append(" TOTREINTE, ");
	if (datosTO.getObservaciones()!=null && datosTO.getObservaciones().trim().length() > 0)
		sqlInserta.append(" OBSERVACIONES, ");
	if (datosTO.getCausal()!=null && datosTO.getCausal().trim().length() > 0)
		sqlInserta.append(" CAUSAL, ");
	// USRINGRESA and FECINGRESA close both lists, which absorbs the trailing comma of the last
	// optional field.
	sqlInserta.append("\tUSRINGRESA, ");
	sqlInserta.append("\tFECINGRESA ) ");
	sqlInserta.append(" VALUES ( ");
	if (datosTO.getNumreinteg()!=null && datosTO.getNumreinteg().trim().length() > 0)
		sqlInserta.append(new StringBuffer(datosTO.getNumreinteg()).append(", ").toString());
	if (datosTO.getItemdesp()!=null && datosTO.getItemdesp().trim().length() > 0)
		sqlInserta.append(new StringBuffer(datosTO.getItemdesp()).append(", ").toString());
	if (datosTO.getPertinven()!=null && datosTO.getPertinven().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(datosTO.getPertinven())).append("', ").toString());
	if (datosTO.getCodariculo()!=null && datosTO.getCodariculo().trim().length() > 0)
		sqlInserta.append(new StringBuffer(datosTO.getCodariculo()).append(", ").toString());
	if (datosTO.getDesarticul()!=null && datosTO.getDesarticul().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(datosTO.getDesarticul())).append("', ").toString());
	if (datosTO.getValunitar()!=null && datosTO.getValunitar().trim().length() > 0)
		sqlInserta.append(new StringBuffer(datosTO.getValunitar()).append(", ").toString());
	if (datosTO.getValunivta()!=null && datosTO.getValunivta().trim().length() > 0)
		sqlInserta.append(new StringBuffer(datosTO.getValunivta()).append(", ").toString());
	if (datosTO.getUnidmedida()!=null && datosTO.getUnidmedida().trim().length() > 0)
		sqlInserta.append(new StringBuffer(datosTO.getUnidmedida()).append(", ").toString());
	if (datosTO.getTipoplanctas()!=null && datosTO.getTipoplanctas().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(datosTO.getTipoplanctas())).append("', ").toString());
	if (datosTO.getCuentacont()!=null && datosTO.getCuentacont().trim().length() > 0)
		sqlInserta.append(new StringBuffer(datosTO.getCuentacont()).append(", ").toString());
	if (datosTO.getCantreque()!=null && datosTO.getCantreque().trim().length() > 0)
		sqlInserta.append(new StringBuffer(datosTO.getCantreque()).append(", ").toString());
	if (datosTO.getTotaldesp()!=null && datosTO.getTotaldesp().trim().length() > 0)
		sqlInserta.append(new StringBuffer(datosTO.getTotaldesp()).append(", ").toString());
	if (datosTO.getCantiddesp()!=null && datosTO.getCantiddesp().trim().length() > 0)
		sqlInserta.append(new StringBuffer(datosTO.getCantiddesp()).append(", ").toString());
	if (datosTO.getCantidreint()!=null && datosTO.getCantidreint().trim().length() > 0)
		sqlInserta.append(new StringBuffer(datosTO.getCantidreint()).append(", ").toString());
	if (datosTO.getCantidreint()!=null && datosTO.getCantidreint().trim().length() > 0)
		sqlInserta.append(new StringBuffer(datosTO.getCantidreint()).append(", ").toString());
	if (datosTO.getObservaciones()!=null && datosTO.getObservaciones().trim().length() > 0)
		sqlInserta.append(new StringBuffer(" '").append(textoSql(datosTO.getObservaciones())).append("', ").toString());
	if (datosTO.getCausal()!=null && datosTO.getCausal().trim().length() > 0)
		sqlInserta.append(new StringBuffer(datosTO.getCausal()).append(", ").toString());
	sqlInserta.append(new StringBuffer(" '").append(VentanaLogueo.usuario).append("', ").toString());
	sqlInserta.append(" CURRENT_TIMESTAMP)");

	// Valida si el articulo es ocasional.
	boolean validoInserta = true;
	// The occasional-article check runs after the SQL is built. If the check itself throws, the
	// stack trace is printed and validoInserta stays true, so the insert goes ahead.
	try {
		validoInserta = validaOcasional(datosTO.getCodariculo());
	} catch (SQLException e1) {
		e1.printStackTrace();
	}

	// A refused occasional article raises an SQLException whose whole message is DS, and nothing
	// is inserted.
	if(validoInserta)
		ds.dbAS.insert(sqlInserta.toString());
	else
		throw new SQLException("DS");
  }

	/**
	 * True when the current login holds cargo DE with estado other than RET in GEPFCRGUSR.
	 * aplicarReintegro, esAplicable and the cancel exception in editaReintegr all rely on it. A
	 * failure reading the count is ignored and counts as 0.
	 */
	public boolean esUsuarioDespachador() throws SQLException {
		boolean esencar = false;
		String sqlValida = new StringBuffer(" select count(*) ")
		.append(" from \t").append(DesarrolloConsultas.tablas.get("GEPFCRGUSR")).append(".GEPFCRGUSR CGR ")
		.append("\tinner join ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO USR on CGR.USUARIO = USR.ID ")
		.append("where ")
		.append("\tUSR.login = '").append(VentanaLogueo.usuario).append("' ")
		.append("\tand CGR.CARGO = 'DE' AND CGR.ESTADO <> '").append("RET").append("'").toString();

		int cuentaRes = 0;
		try {
			ResultSet rs = ds.dbAS.select(sqlValida);
			if(rs!=null){
				if(rs.next()){
					try {
						cuentaRes = rs.getInt(1);
					} catch (Exception e) {}
				}
				ds.dbAS.cerrarRs(rs);
			}
		} catch (SQLException e) {
			logs.error(new StringBuffer("Error tratando de verificar el responsable o autorizado del centro de costos: ").append(sqlValida).toString(),e);
			throw e;
		}
		esencar = cuentaRes > 0 ? true : false;
		return esencar;
	}

  /**
   * Same test as usrHabilEdCC, except that responsible and authorizer links with estado RET are
   * dropped in the joins. editaReintegr uses this one for CC and VE. An id that matches no cost
   * center gives false.
   */
  public boolean validaUsCentCostos(String idCentCosots) throws SQLException {
	boolean esencar = false;
	String sqlValida = new StringBuffer(" select count(*) from")
	.append(" \t").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS cco ")
	.append("   left join ").append(DesarrolloConsultas.tablas.get("COPFRCENCO")).append(".COPFRCENCO ccr on cco.id = ccr.CODCENCOSTOS and ccr.ESTADO <> 'RET' ")
	.append(" \tleft join ").append(DesarrolloConsultas.tablas.get("COPFUSCECO")).append(".COPFUSCECO ucc on cco.id = ucc.CODCENTROCOSTO and ucc.ESTADO <> 'RET', ")
	.append(" \t").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO usr ")
	.append("where ")
	.append("\t(ccr.USRRESPONSABLE = usr.id or (ucc.USUARIO = usr.id and ucc.PERTOAUTORIZ = 'A')) ")
	.append("\tand cco.ID = ").append(idCentCosots).append(" ")
	.append("\tand usr.login = '").append(VentanaLogueo.usuario).append("'").toString();
	int cuentaRes = 0;
	try {
		ResultSet rs = ds.dbAS.select(sqlValida);
		if(rs!=null){

			if(rs.next()){
				try {
					cuentaRes = rs.getInt(1);
				} catch (Exception e) {}
			}
			ds.dbAS.cerrarRs(rs);
		}
	} catch (SQLException e) {
		logs.error(new StringBuffer("Error tratando de verificar el responsable o autorizado del centro de costos: ").append(sqlValida).toString(),e);
		throw e;
	}
	esencar = cuentaRes > 0 ? true : false;
	return esencar;
  }

  /**
   * Counts COPFRESPPR rows that name the current login as responsible for the project id.
   * editaReintegr uses it for PR requests, and no row means false.
   */
  public boolean validaUsProyecto(String idProyecto) throws SQLException {
		boolean esencar = false;
		String sqlValida = new StringBuffer(" select count(*) from")
		.append(" \t").append(DesarrolloConsultas.tablas.get("COPFRESPPR")).append(".COPFRESPPR rpr ")
		.append("   inner join ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO usr on rpr.USUARIORESPONSABLE = usr.id ")
		.append("where ")
		.append("\trpr.codigoproyecto = ").append(idProyecto).append(" ")
		.append("\tand usr.login = '").append(VentanaLogueo.usuario).append("'").toString();
		int cuentaRes = 0;
		try {
			ResultSet rs = ds.dbAS.select(sqlValida);
			if(rs!=null){
				if(rs.next()){
					try {
						cuentaRes = rs.getInt(1);
					} catch (Exception e){}
				}
				ds.dbAS.cerrarRs(rs);
			}
		} catch (SQLException e) {
			logs.error(new StringBuffer("Error tratando de verificar el responsable o autorizado del proyecto: ").append(sqlValida).toString(),e);
			throw e;
		}
		esencar = cuentaRes > 0 ? true : false;
		return esencar;
  }

  /**
   * Deletes the item by reintegro number and item number, then resets the header to DIL, as
   * editaReintegDet does. A failed reset is only logged.
   */
  public void eliminarItemReintegro(String numReintegro, String item) throws SQLException {
		String sqlDel = new StringBuffer("delete from ").append(DesarrolloConsultas.tablas.get("INPFREIDET")).append(".INPFREIDET ")
		.append("where NUMREINTEG = ").append(numReintegro).append(" and ITEM = ").append(item).toString();
		ds.dbAS.delete(sqlDel);
		// Cuando se editan se vuelve diligenciado
        ReiencTO reintegro = new ReiencTO();
        reintegro.setNumreintegr(numReintegro);
        reintegro.setEstado("DIL");
        try {
        	editaReintegr(reintegro);
		} catch (SQLException e) {
			logs.error(new StringBuffer("No se logro editar el estado para el reintegro: ").append(numReintegro).toString(), e);
		}
  }

  /**
   * Obtiene el estado actual del reintegro.
   * @param numReintegro
   * @return
   * @throws SQLException
   */
  public String  getEstadoReintegro(String numReintegro) throws SQLException {
		// Defaults to CAN when no header with that number exists, so an unknown number reads as
		// cancelled. A null ESTADO column comes back as null.
		String estado = "CAN";
		String sql  = new StringBuffer("select ESTADO from ")
			.append(DesarrolloConsultas.tablas.get("INPFREIENC")).append(".INPFREIENC where NUMREINTEGR = ")
			.append(numReintegro).append(" ").toString();

		try {
			ResultSet rs = ds.dbAS.select(sql);
			if(rs!=null){
				if(rs.next()){
					estado =  rs.getString(1);
				}
				ds.dbAS.cerrarRs(rs);
			}
		} catch (SQLException e) {
			logs.error(new StringBuffer("Error tratando de encontrar el estado del reintegro ").append(numReintegro).append(": ").append(sql).toString(),e);
			throw e;
		}
	return estado;
  }

  public String sqlCausales(){
	  // Lists causales with ESTADO ACT and TIPOCAUSAL R, with ID as the last column. That ID is
	  // the value INPFREIDET.CAUSAL holds, since SQL_REIDCCARTIC joins CAU.ID to RED.CAUSAL.
	  String sqlCausales = new StringBuffer("select "
				+ "\tCODCAUSAL \"CÓDIGO CAUSAL\", "
				+ "\tTIPOCAUSAL \"TIPO CAUSAL\", "
				+ "\tDESCRIPCION \"DESCRIPCIÓN\", "
				+ "\tID  from  \t")
			  .append(DesarrolloConsultas.tablas.get("INPFCAUSAL")).append(".INPFCAUSAL ")
			  .append(" where ")
			  .append("  \tESTADO = 'ACT' ")
			  .append("\tand TIPOCAUSAL = 'R' ").toString();

	  return sqlCausales;
  }


  /** Cambio de estado del reintegro.
	 * @param numReintegr
	 * @param estado
   * @throws SQLException
	 */
	public void cambiarEstado(String numReintegr, String estado) throws SQLException{
		// Busca el reintegro para obtener el estado
		String sqlReint = new StringBuffer("select * from ").append(DesarrolloConsultas.tablas.get("INPFREIENC")).append(".INPFREIENC where NUMREINTEGR = ").append(numReintegr).toString();
		// Reads the stored header to get the current state and the fields the permission checks
		// need. It then builds a fresh ReiencTO with only the number, new state, request type,
		// cost center, project and OT flag, so editaReintegr rewrites only the state and audit
		// columns. The OT flag is requested from DlloConsOT only for an OT move to APR.
		ReiencTO reintegroTO = DlloConsReintegros.getInstance().getReiencTO(sqlReint);
		String estadoAnterior = reintegroTO.getEstado();
		// Edita el reintegro
		ReiencTO reintegro = new ReiencTO();
        reintegro.setNumreintegr(numReintegr);
        reintegro.setEstado(estado);
        // Para usar las validaciones segun el tipo de requisicion
        reintegro.setTiprequisicion(reintegroTO.getTiprequisicion());
        // Solo cuando es centro de costos
        if(reintegroTO.getCentrocostos()!=null)
        	reintegro.setCentrocostos(reintegroTO.getCentrocostos());
        // Solo cuando es proyecto
        if(reintegroTO.getProyecto()!=null)
        	reintegro.setProyecto(reintegroTO.getProyecto());
        // Solo cuando es OT se aprueba si el usuario es el responsable del tipo de OT
        if(reintegroTO.getTiprequisicion()!=null && reintegroTO.getTiprequisicion().trim().equals("OT") && estado.equals("APR"))
        	reintegro.setEsUsrResponsableOT(DlloConsOT.getInstance(ds).esUsrResponsable(reintegroTO.getTipoot()));

        // Allowed moves: DIL to APR or CAN, APR to DIL, CAN or APL, and CAN to DIL. Asking for the
        // current state again does nothing and raises no error; any other request throws with
        // SQLState 1050. For example, APR to APR does nothing, while DIL to APL throws.
        if(estadoAnterior.equals("DIL")){
        	if(estado.equals("APR") || estado.equals("CAN")){
	            try {
	            	editaReintegr(reintegro);
		  		} catch (Exception e){
		  			// Rejections from editaReintegr and aplicarReintegro are recognised by words
		  			// in their messages: encargado, proyecto, centro de costos and activo. Each is
		  			// rethrown as a user message with SQLState 1050, and rewording those source
		  			// messages breaks the mapping. The tests run in this order, so the first word
		  			// found decides.
		  			if(e.getMessage().indexOf("encargado")>-1){
		  				throw new SQLException("Este cambio lo debe hacer un usuario despachador ","1050");
		  			}
		  			else if(e.getMessage().indexOf("proyecto")>-1){
		  				// The despachador alternative is mentioned only for CAN, the one case
		  				// where editaReintegr lets a DE user bypass the project or cost-center
		  				// check.
		  				throw new SQLException("Este cambio lo debe hacer el responsable del proyecto " + (estado.equals("CAN")?"o  un usuario despachador ":""),"1050");
		  			}
		  			else if(e.getMessage().indexOf("centro de costos")>-1){
		  				throw new SQLException("Este cambio lo debe hacer el responsable o un autorizado del centro de costos " + (estado.equals("CAN")?"o  un usuario despachador ":""),"1050");
		  			}
		  			else if(e.getMessage().indexOf("activo")>-1){
		  				throw new SQLException("No se logró cambiar el estado, existe un proceso activo, por favor intente mas tarde ","1050");
		  			}
	        		else {
	        			throw new SQLException("No se logró cambiar el estado, por un problema con la base de datos ","1050");
	        		}
		  		}
        	}
        	else if(!estado.equals(estadoAnterior)){
    			throw new SQLException("El estado solo puede ser cambiado a APROBADO o CANCELADO, por favor verifique sus datos","1050");
    		}
        }
        else if(estadoAnterior.equals("APR")){
        	if(estado.equals("DIL") || estado.equals("CAN") || estado.equals("APL")){
	            try {
	            	String msgEdita = editaReintegr(reintegro);
	            	// On APR to APL, a non-empty return from editaReintegr, the active-process
	            	// notice, is turned into an exception. That sends it through the same mapping,
	            	// and it comes out as the activo message.
	            	if(msgEdita!=null && msgEdita.length() > 0)
	            		throw new SQLException(msgEdita);
		  		} catch (Exception e){
		  			if(e.getMessage()!=null){
			  			if(e.getMessage().indexOf("encargado")>-1){
			  				throw new SQLException("Este cambio lo debe hacer un usuario despachador ","1050");
			  			}
			  			else if(e.getMessage().indexOf("proyecto")>-1){
			  				throw new SQLException("Este cambio lo debe hacer el responsable del proyecto " + (estado.equals("CAN")?"o  un usuario despachador ":""),"1050");
			  			}
			  			else if(e.getMessage().indexOf("centro de costos")>-1){
			  				throw new SQLException("Este cambio lo debe hacer el responsable o un autorizado del centro de costos  " + (estado.equals("CAN")?"o  un usuario despachador ":""),"1050");
			  			}
			  			else if(e.getMessage().indexOf("activo")>-1){
			  				throw new SQLException("No se logró cambiar el estado, existe un proceso activo, por favor intente mas tarde ","1050");
			  			}
		        		else {
		        			throw new SQLException("No se logró cambiar el estado, por un problema con la base de datos ","1050");
		        		}
		  			} else {
		        		throw new SQLException("No se logró cambiar el estado, por un problema con la base de datos ","1050");
		        	}
		  		}
        	}
        	else if(!estado.equals(estadoAnterior)){
    			throw new SQLException("El estado solo puede ser cambiado a DILIGENCIADO o CANCELADO, por favor verifique sus datos","1050");
    		}
        }
        else if(estadoAnterior.equals("CAN")){
			if(estado.equals("DIL")){
	            try {
	            	editaReintegr(reintegro);
		  		} catch (Exception e){
		  			if(e.getMessage()!=null){
		  				if(e.getMessage().indexOf("encargado")>-1){
			  				// In this branch the encargado case names the bodega keeper, and no
			  				// despachador alternative is added to the project or cost-center
			  				// messages.
			  				throw new SQLException("Este cambio lo debe hacer el encargado de la bodega ","1050");
			  			}
		  				else if(e.getMessage().indexOf("proyecto")>-1){
			  				throw new SQLException("Este cambio lo debe hacer el responsable del proyecto","1050");
			  			}
			  			else if(e.getMessage().indexOf("centro de costos")>-1){
			  				throw new SQLException("Este cambio lo debe hacer el responsable o un autorizado del centro de costos ","1050");
			  			}
			  			else if(e.getMessage().indexOf("activo")>-1){
			  				throw new SQLException("No se logró cambiar el estado, existe un proceso activo, por favor intente mas tarde ","1050");
			  			}
		        		else {
		        			throw new SQLException("No se logró cambiar el estado, por un problema con la base de datos ","1050");
		        		}
		  			} else {
		        		throw new SQLException("No se logró cambiar el estado, por un problema con la base de datos ","1050");
		        	}
		  		}
        	}
        	else if(!estado.equals(estadoAnterior)){
    			throw new SQLException("El estado solo puede ser cambiado a DILIGENCIADO, por favor verifique sus datos","1050");
    		}
        }
        else if(!estado.equals(estadoAnterior)){
    		throw new SQLException("No es posible cambiar este estado, por favor verifique sus datos", "1050");
        }
	}

	/**
	 * Indica si el reintegro puede aplicarse: debe estar aprobado y el usuario debe ser despachador.
	 * @param numReintegr
	 * @throws SQLException
	 * @return
	 */
	public boolean esAplicable(String numReintegr) throws SQLException {
		// True only when the stored header is in APR and the current login holds cargo DE. The
		// header must exist, because its estado is read without a null check.
		boolean esAplicable = false;
		// Para recuperar el encabezado del reintegro.
		String queryReinenc = new StringBuffer("select * from ").append(DesarrolloConsultas.tablas.get("INPFREIENC")).append(".INPFREIENC where NUMREINTEGR = ").append(numReintegr).toString();
		ReiencTO reintegro = DlloConsReintegros.getInstance().getReiencTO(queryReinenc);

		if(reintegro.getEstado().trim().equalsIgnoreCase("APR")){
			getIdBodega(numReintegr, reintegro.getTiprequisicion());
			esAplicable = esUsuarioDespachador();
		}
		return esAplicable;
	}

	public String getIdBodegaDelTipoOT(String idTipoOT) throws SQLException{
		  // Follows GEPFTIPOOT.IDBODEGA to INPFBODEGA for the given type id, which is appended
		  // bare. Returns an empty string when there is no match.
		  String idBodega = "";
		  String sql = new StringBuffer("select \tbod.id from \t")
		  .append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT ")
		  .append("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA bod on TOT.IDBODEGA = bod.ID ")
		  .append("where ")
		  .append("\tTOT.id = ").append(idTipoOT).toString();

		  try {
			  ResultSet rs = ds.dbAS.select(sql);
			  if(rs!=null){
				  if(rs.next()){
					  idBodega = rs.getString(1);
				  }
				  ds.dbAS.cerrarRs(rs);
			  }
		  } catch (SQLException e){
			  logs.error(new StringBuffer("Error tratando de ejecutar ").append(sql.replaceAll("\t", "\n\t")).toString(),e);
			  throw e;
		  }


		  return idBodega;
	}

	public void descargarBodegaDelTipoDeOT(String numReintegr,
			ReiencTO reintegro, ReidetTO reidetalle, String idbodega, String idbodegaTipoOt) throws SQLException {
		// Writes the exit row (S) that mirrors the entry row of aplicarReintegro, against the OT
		// type's bodega. Starting figures and movement cost are read for that bodega, the quantity
		// and value are subtracted, and BODEGAORIGDES records the receiving bodega.
		double cantMvto = 0;
		double cantDespachada = 0;
		double valUnitVta = 0;
		try {
			cantMvto = Double.parseDouble(reidetalle.getCantidreint());
		}catch (Exception e){}
		try {
			valUnitVta = Double.parseDouble(reidetalle.getValunivta());
		}catch (Exception e){}
		// para calcular los datos requeridos para kardex
		double[] vlrsIniciales =  getValrsIniciales(reidetalle.getCodariculo()+"", idbodegaTipoOt);
		// costo unitario de movimiento
		double costoMvto = getCostosMovmto(reidetalle.getCodariculo()+"", idbodegaTipoOt+"");
		// valor del movimiento
		double valMvto = cantMvto * costoMvto;
		double valVta = valUnitVta * cantMvto;

		// Example: OT bodega stock 20 valued 50 at cost 2.5, sending 4, gives valMvto 10,
		// cantFinal 16, valFinal 40 and a unit cost of 2.5. costoMvto comes from this bodega, so
		// the exit and entry rows can carry different unit costs for the same quantity.
		double cantFinal = vlrsIniciales[0] - cantMvto;
		double costUnFinal = vlrsIniciales[1];
		double valFinal = vlrsIniciales[2] - valMvto;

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
		if (reintegro.getCentrocostos()!=null && reintegro.getCentrocostos().trim().length() > 0)
			sqlCreaKardex.append(" CENTCOSTOS, ");
		if (reintegro.getTipoot()!=null && reintegro.getTipoot().trim().length() > 0)
			sqlCreaKardex.append(" TIPOOT, ");
		if (reintegro.getProyecto()!=null && reintegro.getProyecto().trim().length() > 0)
			sqlCreaKardex.append(" PROYECTO, ");
		if (reidetalle.getCuentacont()!=null && reidetalle.getCuentacont().toString().trim().length() > 0)
			sqlCreaKardex.append(" CUENTACTABLE1, ");
		sqlCreaKardex.append(" CUENTACTABLE2, ");
		sqlCreaKardex.append("\tUSRINGRESA, ");
		sqlCreaKardex.append("\tENCONSIGN, ");
		sqlCreaKardex.append("\tFECINGRESA ) ");
		sqlCreaKardex.append(" VALUES ( ");
		// Unlike the entry row, BODEGA holds the OT bodega and idbodega goes to BODEGAORIGDES. All
		// other columns follow the same order and conditions as the entry row.
		sqlCreaKardex.append(new StringBuffer(""+idbodegaTipoOt).append(", ").toString());
		sqlCreaKardex.append(new StringBuffer(" '").append((reidetalle.getPertinven().toString().trim().length()>0)?textoSql(reidetalle.getPertinven().toString().trim()):"S").append("', ").toString());
		sqlCreaKardex.append(new StringBuffer(""+reidetalle.getCodariculo()).append(", ").toString());
		sqlCreaKardex.append(new StringBuffer(" '").append(textoSql(reidetalle.getDesarticul())).append("', ").toString());
		sqlCreaKardex.append(new StringBuffer(""+vlrsIniciales[0]).append(", ").toString());
		sqlCreaKardex.append(new StringBuffer(""+vlrsIniciales[1]).append(", ").toString());
		sqlCreaKardex.append(new StringBuffer(""+vlrsIniciales[2]).append(", ").toString());
		sqlCreaKardex.append(" 'RI', ");
		sqlCreaKardex.append(new StringBuffer(" ").append(getIdTipMvto(reintegro.getTiprequisicion())).append(", ").toString());
		sqlCreaKardex.append(new StringBuffer(""+numReintegr).append(", ").toString());
		sqlCreaKardex.append(new StringBuffer(""+cantMvto).append(", ").toString());
		sqlCreaKardex.append(" 'S', ");
		sqlCreaKardex.append(new StringBuffer(""+costoMvto).append(", ").toString());
		sqlCreaKardex.append(new StringBuffer(""+valMvto).append(", ").toString());
		sqlCreaKardex.append(new StringBuffer(""+valVta).append(", ").toString());
		sqlCreaKardex.append(new StringBuffer(""+cantFinal).append(", ").toString());
		sqlCreaKardex.append(new StringBuffer(""+costUnFinal).append(", ").toString());
		sqlCreaKardex.append(new StringBuffer(""+valFinal).append(", ").toString());
		sqlCreaKardex.append(new StringBuffer(""+idbodega).append(", ").toString());
		if (reintegro.getCentrocostos()!=null && reintegro.getCentrocostos().trim().length() > 0)
			sqlCreaKardex.append(new StringBuffer(""+reintegro.getCentrocostos()).append(", ").toString());
		if (reintegro.getTipoot()!=null && reintegro.getTipoot().trim().length() > 0)
			sqlCreaKardex.append(new StringBuffer(" '").append(textoSql(reintegro.getTipoot())).append("', ").toString());
		if (reintegro.getProyecto()!=null && reintegro.getProyecto().trim().length() > 0)
			sqlCreaKardex.append(new StringBuffer(""+reintegro.getProyecto()).append(", ").toString());
		if (reidetalle.getCuentacont()!=null && reidetalle.getCuentacont().toString().trim().length() > 0)
			sqlCreaKardex.append(new StringBuffer(""+reidetalle.getCuentacont()).append(", ").toString());
		sqlCreaKardex.append(new StringBuffer(" ").append(getCuentacontable2(reintegro.getTiprequisicion())).append(", ").toString());
		sqlCreaKardex.append(new StringBuffer(" '").append(VentanaLogueo.usuario).append("', ").toString());
		sqlCreaKardex.append(" 'N', ");
		sqlCreaKardex.append(" CURRENT_TIMESTAMP)");


		try {
				// A failure here propagates to aplicarReintegro, which then skips the entry insert
				// for this item and stops the loop.
				ds.dbAS.insert(sqlCreaKardex.toString());
		} catch (SQLException sqe1) {
			throw sqe1;
		}
	}

}
