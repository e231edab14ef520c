/*
 * Records goods receipts against despatches, purchase orders and work-order remissions, and
 * supplies the SQL texts and row conversions the receipt screens read. A single shared instance
 * holds the query helper ds and the query texts; the static queries are assembled once, when the
 * class loads, from DesarrolloConsultas.tablas. Each guardarRecibo variant opens a transaction,
 * checks DlloConsInventHelper.hayProcesoActivo and inserts a receipt header through
 * insertarEncabIR. It then inserts detail rows for items without quality control and control
 * records for the rest, writes totals with actualizaEncabIR, posts kardex entries and updates
 * order or remission states before ending or rolling back. Most methods build their SQL by
 * concatenation, using numero, texto, literal and literalNumerico to prepare values.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.apache.log4j.Logger;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DlloConsDsmden;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DsmdenTO;
import java.util.HashMap;
import java.util.Iterator;
import co.com.belnobex.mineros.VentanaLogueo;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.Statement;
import co.com.belnobex.mineros.inventarios.recibos.medellin.RecibmedTO;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqCentCostos;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqPry;
import co.com.belnobex.mineros.db.SearchCriteria;
import java.util.Collection;
import org.apache.commons.dbutils.BeanProcessor;

/**
 * Sets up the column names and the static SQL text used to query purchase
 * orders and shipments for goods receipts.
 */
public class DlloconsReciboBagre {

	//Manejador de conexion a la db
	public DesarrolloConsultas ds = null;
	
	/**
	 * Shared instance, created on the first getInstance call and returned by every later one.
	 */
	private static DlloconsReciboBagre dconsulta =null;

	//variable para loguear resultados
	//mensajes de error de MineroSoft
	Logger logs = null;
	/**
	 * Messages collected by guardarRecibo for a despatch and returned as its result. It is created
	 * empty in the constructor and nothing in this class clears it, so text from earlier calls on
	 * the shared instance stays in it. The order and work-order variants use a local buffer
	 * instead.
	 */
	public StringBuffer mensajes = null;
	/**
	 * Column titles in the order of SQL_CONSULTA3's select list; the static block rebuilds it from
	 * colsMapName's values, so the two hold the same 18 names.
	 */
	public static List colsName = new ArrayList();
	/**
	 * Maps each SQL_CONSULTA3 column alias to its display title; every key equals its value, and
	 * the LinkedHashMap keeps insertion order, which is what lets colsName follow the select list.
	 */
	public static LinkedHashMap colsMapName = new LinkedHashMap();
	
	/**
	 * Select for purchase order lines, built per instance in the constructor; it ends in an open
	 * where 1 = 1 clause, so further conditions are appended starting with and.
	 */
	private String SQL_ITEMORC ="";
	/**
	 * Select for the orders contained in a despatch, built per instance in the constructor and
	 * completed by ordenescompraDespacho with the despatch number.
	 */
	private String SQL_ORDCOMP_DESP ="";
	//Datos principales de las Ordenes de Compra
	private static StringBuffer SQL_CONSULTA3;
	/**
	 * Begins with GROUP BY, so it can only follow a WHERE clause such as the one SQL_CONSULTA3
	 * ends with; it groups the aggregated order query and then orders it.
	 */
	private static StringBuffer SQL_CONSULTA4;
	
	/**
	 * Query for work-order remission items still waiting to be received; built once in the static
	 * block.
	 */
	private static StringBuffer SQL_ITEMSREMISOT;
	/**
	 * Query for remission headers that still have lines without a receipt; built once in the
	 * static block.
	 */
	private static StringBuffer SQL_REMISOT;

	static {
		//Based Columns
		colsMapName.put("IDPROVEEDOR", "IDPROVEEDOR");
		colsMapName.put("IDENTIFICACION", "IDENTIFICACION");
		colsMapName.put("FEC ORD. CPR.", "FEC ORD. CPR.");
		colsMapName.put("HORA ORD. CPR.", "HORA ORD. CPR.");
		colsMapName.put("NUM. ORD. CPR.", "NUM. ORD. CPR.");
		colsMapName.put("PROVEEDOR", "PROVEEDOR");			
		colsMapName.put("ID. PROVEEDOR", "ID. PROVEEDOR");
		colsMapName.put("TIPO CPR.", "TIPO CPR.");
		colsMapName.put("TIPOCOMPRA", "TIPOCOMPRA");
		colsMapName.put("TIPO NEGOC.", "TIPO NEGOC.");
		colsMapName.put("TIPO CONDIC.", "TIPO CONDIC.");
		colsMapName.put("FEC. ENTREGA", "FEC. ENTREGA");
		colsMapName.put("NÚMERO ITEMS.", "NÚMERO ITEMS.");
		colsMapName.put("VAL. ORD. CPR.", "VAL. ORD. CPR.");
		colsMapName.put("ESTADO", "ESTADO");
		colsMapName.put("OBSERVACIONES", "OBSERVACIONES");
		colsMapName.put("USRINGRESA", "USRINGRESA");
		
		colsMapName.put("TIPOARTICULO", "TIPOARTICULO");
		
		// values() of a LinkedHashMap comes back in insertion order, so colsName lists the titles
		// in the same order as the aliases in SQL_CONSULTA3.
		colsName = new ArrayList(colsMapName.values());

		// The table prefixes come from DesarrolloConsultas.tablas when the class initializes, so
		// this text is fixed at that moment; later changes to that map reach only the queries
		// built by the constructor and by the methods at call time.
		SQL_CONSULTA3 = new StringBuffer("SELECT ");
		SQL_CONSULTA3.append(" ORC.PROVEEDOR IDPROVEEDOR, ");			
		SQL_CONSULTA3.append(" TER.IDENTIFICACION, ");
		SQL_CONSULTA3.append(" DATE(ORC.FECINGRESA) \"FEC ORD. CPR.\", ");
		SQL_CONSULTA3.append(" CAST(TIME(ORC.FECINGRESA) AS VARCHAR(15)) \"HORA ORD. CPR.\", ");
		SQL_CONSULTA3.append(" ORC.NUMEROORDENCOMPRA \"NUM. ORD. CPR.\", ");
		SQL_CONSULTA3.append(" TER.RAZONSOCIAL \"PROVEEDOR\", ");
		SQL_CONSULTA3.append(" TER.IDENTIFICACION \"ID. PROVEEDOR\", ");
		SQL_CONSULTA3.append(" (case UPPER(ORC.TIPOCOMPRA) when 'L' then 'LOCAL' when 'N' then 'Nacional' when 'I' then 'Internacional' end)  \"TIPO CPR.\", ");
		SQL_CONSULTA3.append(" ORC.TIPOCOMPRA, ");
		SQL_CONSULTA3.append(" ORD.TIPONEGOCIACION \"TIPO NEGOC.\", ");
		SQL_CONSULTA3.append(" ORC.IDINCOTERMS \"TIPO CONDIC.\", ");
		SQL_CONSULTA3.append(" ORD.FECHAENTREGA \"FEC. ENTREGA\", ");
		// COUNT and SUM aggregate order lines, so every non-aggregated column of this select must
		// also appear in SQL_CONSULTA4's GROUP BY. Because line-level TIPONEGOCIACION and
		// FECHAENTREGA are grouped too, an order whose lines fall due on two dates yields two
		// rows, each counting and summing only its own lines.
		SQL_CONSULTA3.append(" COUNT(ORD.ITEM) \"NÚMERO ITEMS.\", ");
		SQL_CONSULTA3.append(" SUM(ORD.VALORTOTAL) \"VAL. ORD. CPR.\", ");
		SQL_CONSULTA3.append(" ORC.ESTADO \"ESTADO\", ");
		SQL_CONSULTA3.append(" ORC.OBSERVACIONES  \"OBSERVACIONES\", ");
		SQL_CONSULTA3.append(" ORC.USRINGRESA,");
		SQL_CONSULTA3.append(" ORC.TIPOARTICULO TIPOARTICULO ");
		SQL_CONSULTA3.append(" FROM ");
		SQL_CONSULTA3.append(DesarrolloConsultas.tablas.get("CMPFENCORC"));
		SQL_CONSULTA3.append(".CMPFENCORC ORC inner join ");
		SQL_CONSULTA3.append(DesarrolloConsultas.tablas.get("CMPFDETORC"));
		SQL_CONSULTA3.append(".CMPFDETORC ORD ON ORD.NUMEROORDENCOMPRA = ORC.NUMEROORDENCOMPRA left join ");
		SQL_CONSULTA3.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
		// Supplier data is left-joined, so an order whose PROVEEDOR has no INPFIGETER row still
		// appears with null supplier columns. The TTE join adds no columns, and being a left join
		// it removes no rows.
		SQL_CONSULTA3.append(".INPFIGETER TER on ORC.PROVEEDOR = TER.ID left join ");		
		SQL_CONSULTA3.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
		SQL_CONSULTA3.append(".INPFTIPTER TTE on TER.TIPOTERCERO = TTE.ID and TTE.ESPROVEEDOR = 'S' ");
		
		// 1 = 1 lets every appended condition start with and; orders in state TER or LIQ are left
		// out.
		SQL_CONSULTA3.append(" WHERE 1 = 1 and (ORC.ESTADO <> 'TER' AND ORC.ESTADO <> 'LIQ')");
		
		SQL_CONSULTA4 = new StringBuffer("GROUP BY  ");
		SQL_CONSULTA4.append(" ORC.PROVEEDOR, ");			
		SQL_CONSULTA4.append(" TER.RAZONSOCIAL, ");
		SQL_CONSULTA4.append(" TER.IDENTIFICACION, ");
		SQL_CONSULTA4.append(" ORC.FECINGRESA, ");
		SQL_CONSULTA4.append(" ORC.NUMEROORDENCOMPRA, ");
		SQL_CONSULTA4.append(" ORC.TIPOCOMPRA, ");
		SQL_CONSULTA4.append(" ORC.IDINCOTERMS, ");
		SQL_CONSULTA4.append(" ORD.TIPONEGOCIACION, ");
		SQL_CONSULTA4.append(" ORD.FECHAENTREGA, ");
		SQL_CONSULTA4.append(" ORC.ESTADO, ");
		SQL_CONSULTA4.append(" ORC.OBSERVACIONES, ");
		SQL_CONSULTA4.append(" ORC.USRINGRESA, ");
		SQL_CONSULTA4.append(" ORC.TIPOARTICULO ");
		// Rows come back ordered by line delivery date, earliest first.
		SQL_CONSULTA4.append(" ORDER BY ");
		SQL_CONSULTA4.append(" ORD.FECHAENTREGA ");
		
		// Each row is one remission line of a work order with its OT type, article and unit; the
		// two derived tables below total what has already arrived through receipt details and
		// through quality-control pieces.
		SQL_ITEMSREMISOT = new StringBuffer("select  \n");
		SQL_ITEMSREMISOT.append("\t ERE.NUMEROREMISION \"NÚMERO REMISIÓN\",  \n");
		SQL_ITEMSREMISOT.append("\t DRE.ITEM,  \n");
		SQL_ITEMSREMISOT.append("\t coalesce(TOT.CODIGO, '') \"CÓDIGO TIPO OT\",  \n");
		SQL_ITEMSREMISOT.append("\t coalesce(TOT.DESCRIPCION, '') \"TIPO OT\",  \n");
		SQL_ITEMSREMISOT.append("\t coalesce(ART.CODIGOARTICULO, 0) \"CÓDIGO ARTÍCULO\", \n");
		SQL_ITEMSREMISOT.append("\t coalesce(ART.DESCRIPCION, '') \"DESCRIPCIÓN ARTÍCULO\", \n");
		SQL_ITEMSREMISOT.append("\t coalesce(UME.CODIGOUNIDAD, '') \"UNIDAD DE MEDIDA\", ");
		SQL_ITEMSREMISOT.append("\t DRE.ARTICULOSREMISIONADOS \"CANTIDAD ENVIADA\",  \n");
		SQL_ITEMSREMISOT.append("\t OT.VALOR \"VALOR UNITARIO\",  \n");
		// Missing quantity or value counts as 0, so a line without OT.VALOR shows VALOR TOTAL 0;
		// 12 sent at 2.5 gives 30.
		SQL_ITEMSREMISOT.append("\t (coalesce(DRE.ARTICULOSREMISIONADOS, 0) * coalesce(OT.VALOR, 0)) \"VALOR TOTAL\", \n");
		// CANT RECB TOTAL and CANTIDAD are placeholders: optieneItemOT replaces the first with the
		// received sum from getCantrecbOT and the second with an empty string for entry.
		SQL_ITEMSREMISOT.append("\t 0 \"CANT RECB TOTAL\", \n");
		SQL_ITEMSREMISOT.append("\t 0 \"CANTIDAD\", \n");
		SQL_ITEMSREMISOT.append("\t coalesce(OT.CONTROLCALIDAD, 'N') \"CONTROL DE CALIDAD?\", \n");
		SQL_ITEMSREMISOT.append("\t coalesce(UME.ID, 0) IDUNIDMEDIDA, \n");
		SQL_ITEMSREMISOT.append("\t coalesce(ART.ID, 0) \"COD. ARTÍCULO\" \n");
		SQL_ITEMSREMISOT.append("from  \n");
		SQL_ITEMSREMISOT.append("\t").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OT \n");
		SQL_ITEMSREMISOT.append("\tinner join ").append(DesarrolloConsultas.tablas.get("GEPFDETREM")).append(".GEPFDETREM DRE on OT.ID = DRE.IDOT \n");
		SQL_ITEMSREMISOT.append("\tinner join ").append(DesarrolloConsultas.tablas.get("GEPFENCREM")).append(".GEPFENCREM ERE on DRE.IDNUMEROREMISION = ERE.NUMEROREMISION \n");
		// IRB sums CANRECBAG per remission and remission item over all receipt details, giving
		// what has been received so far.
		SQL_ITEMSREMISOT.append("\tleft join (select \n");
		SQL_ITEMSREMISOT.append(" \t\t\t\tSUM(IRD.CANRECBAG) suma, \n");
		SQL_ITEMSREMISOT.append("\t\t\t\tIRE.NUMREMISOT, \n");
		SQL_ITEMSREMISOT.append("\t\t\t\tIRD.ITMREMISOT \n");
		SQL_ITEMSREMISOT.append(" \t\t\tfrom \n");
		SQL_ITEMSREMISOT.append("\t\t\t\t").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN IRE \n");
		SQL_ITEMSREMISOT.append("\t\t\t\tinner join ").append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRD on IRE.NUMEROIR = IRD.NUMIR \n");
		SQL_ITEMSREMISOT.append("\t\t\tgroup by \n");
		SQL_ITEMSREMISOT.append("\t\t\t\tIRE.NUMREMISOT, \n");
		SQL_ITEMSREMISOT.append("\t\t\t\tIRD.ITMREMISOT) IRB on IRB.NUMREMISOT = ERE.NUMEROREMISION and IRB.ITMREMISOT = DRE.ITEM \n");
		// CTR sums NUMEROPIEZAS per remission and item in INPFCTRCAL, the pieces registered for
		// quality control.
		SQL_ITEMSREMISOT.append("\tleft join (select \n");
		SQL_ITEMSREMISOT.append("\t\t\t\tSUM(NUMEROPIEZAS) ctrsuma, \n");
		SQL_ITEMSREMISOT.append("\t\t\t\tNUMREMSIONOT,\n");
		SQL_ITEMSREMISOT.append("\t\t\t\tITEMREMISIONOT \n");
		SQL_ITEMSREMISOT.append("\t\t\tfrom \n");
		SQL_ITEMSREMISOT.append("\t\t\t\t").append(DesarrolloConsultas.tablas.get("INPFCTRCAL")).append(".INPFCTRCAL \n");
		SQL_ITEMSREMISOT.append("\t\t\tgroup by \n");
		SQL_ITEMSREMISOT.append("\t\t\t\tNUMREMSIONOT, \n");
		SQL_ITEMSREMISOT.append("\t\t\t\tITEMREMISIONOT) CTR on CTR.NUMREMSIONOT = ERE.NUMEROREMISION and CTR.ITEMREMISIONOT = DRE.ITEM\n");
		SQL_ITEMSREMISOT.append("\tleft join ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT on OT.IDTIPOOT = TOT.ID \n");
		SQL_ITEMSREMISOT.append("\tleft join ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UME on UME.ID = OT.IDUNIDADMEDIDA \n");
		SQL_ITEMSREMISOT.append("\tleft join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART on ART.ID =  OT.IDARTICULO \n");
		SQL_ITEMSREMISOT.append("where  \n");
		// A line whose IDINFORMERECEPCION is null or -1 has not been tied to a receipt yet.
		SQL_ITEMSREMISOT.append("\tcoalesce(DRE.IDINFORMERECEPCION, -1) = -1 \n");
		// Only lines with something left to receive pass: with 10 sent, 4 received and 3 in
		// control, 4 + 3 = 7 < 10 keeps the line, while a sum of 10 or more drops it. Missing sums
		// count as 0.
		SQL_ITEMSREMISOT.append("\tand (coalesce(irb.suma, 0) + coalesce(ctr.ctrsuma, 0)) < DRE.ARTICULOSREMISIONADOS \n");
		
		// One row per remission header, with its OT type, cost center and accounting account.
		SQL_REMISOT = new StringBuffer("select  \n ");
		SQL_REMISOT.append("\tREM.NUMEROREMISION \"NÚMERO REMISIÓN\", \n ");
		SQL_REMISOT.append("\tREM.FECHAREMISION \"FECHA REMISIÓN\",  \n ");
		SQL_REMISOT.append("\tREM.VALORENTREGAS \"VALOR\",  \n ");
		SQL_REMISOT.append("\tTOT.CODIGO \"CÓDIGO OT\", \n ");
		SQL_REMISOT.append("\tTOT.DESCRIPCION \"OT\",  \n ");
		SQL_REMISOT.append("\tTOT.ID \"IDOT\",  \n ");
		SQL_REMISOT.append("\tCCO.CODCENCOSTOS \"CENTRO DE COSTOS\", \n ");
		SQL_REMISOT.append("\tCCO.DESCRIPCION \"DESCRIPCIÓN C.C.\",  \n ");
		SQL_REMISOT.append("\tCCO.ID \"IDCENCOS\", \n ");
		SQL_REMISOT.append("\tCTA.CUENTACONTABLE \"CUENTA CONTABLE\", \n ");
		SQL_REMISOT.append("\tCTA.DESCRIPCION \"DESCRIPCIÓN CUENTA CONTABLE\", \n ");
		SQL_REMISOT.append("\tCTA.TIPOPLANCUENTAS \"TIPO CUENTA\", \n ");
		SQL_REMISOT.append("\tCTA.ID IDCTACON, \n ");
		SQL_REMISOT.append("\tREM.ESTADO,  \n ");
		SQL_REMISOT.append("\tREM.USRINGRESA  \n ");
		SQL_REMISOT.append("from \n ");
		SQL_REMISOT.append("\t").append(DesarrolloConsultas.tablas.get("GEPFENCREM")).append(".GEPFENCREM REM \n ");
		// DRE counts the lines of each remission that still have no receipt; being an inner join,
		// it drops remissions with none left.
		SQL_REMISOT.append("\tinner join (select IDNUMEROREMISION, count(ITEM) numero from ").append(DesarrolloConsultas.tablas.get("GEPFDETREM")).append(".GEPFDETREM where coalesce(IDINFORMERECEPCION, -1) = -1  group by IDNUMEROREMISION) DRE on DRE.IDNUMEROREMISION = REM.NUMEROREMISION \n ");		
		SQL_REMISOT.append("\tinner join ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT on REM.IDTIPOOT = TOT.ID \n ");
		SQL_REMISOT.append("\tleft join ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS CCO on CCO.ID = TOT.IDCENTROCOSTOS \n ");
		SQL_REMISOT.append("\tleft join ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON CTA on CTA.ID = TOT.IDCUENTACONTABLE \n ");
		SQL_REMISOT.append("where  \n ");
		// Rows reaching this point already have a positive count from DRE; the open WHERE lets
		// callers append conditions starting with and.
		SQL_REMISOT.append("\t1 = 1 and coalesce(dre.numero, 0) > 0 ");		
	}

/**
 * Singleton with the SQL texts and the methods that turn query rows into table rows
 * for the receipt view.
 */
	
  private DlloconsReciboBagre() {
		// Instance setup, run once through getInstance: the message buffer, the logger, the two
		// instance queries and the ds helper.
		mensajes = new StringBuffer("");
		logs = Logger.getLogger(DlloconsReciboBagre.class);

		// Order line query with 28 columns whose positions match what optieneItemOrdCompra reads:
		// 0 order number, 1 item, 9 VIGENCIA, 16 quality flag, 18 VENCIMIENTO, 27 article id;
		// inserting a column shifts every later index. VENCIMIENTO is today plus
		// PAR.DIASVENCIMIENTO days, 30 when null. GEPFPARAME is joined with a comma and no
		// condition, so each parameter row pairs with each line.
		SQL_ITEMORC = new StringBuffer("select \t")
												 	 .append("coalesce(ORD.NUMEROORDENCOMPRA, 0) \"NUM. ORD. COMPRA\", ")
													 .append("\tcoalesce(ORD.ITEM, 0) ITEM, ")
													 .append("\tcoalesce(ART.CODIGOARTICULO, 0) \"C\u00d3DIGO ART\u00cdCULO\", ")
													 .append("\tcoalesce(ORD.DESCRIPCIONARTICULO, '') \"DESC. ART\u00cdCULO\", ")
													 .append("\tORC.TIPOARTICULO \"TIPO ART\u00cdCULO\", ")
													 .append("\tcoalesce(UME.CODIGOUNIDAD, '') \"UNIDAD DE MEDIDA\", ")
													 .append("\tcoalesce(ORD.CANTIDADSOLICITADA, 0) \"CANT. SOLICITADA\", ")
													 .append("\tcoalesce(ORD.TIPONEGOCIACION, '') \"TIPO NEGOCIACION\", ")
													 .append("\tcoalesce(ORD.PERIODICIDAD, 0) PERIODICIDAD, ")
													 .append("\tcoalesce(ORD.VIGENCIA, current_date) VIGENCIA, ")
													 .append("\tcoalesce(ORD.CANTIDADPEDIDA, 0) \"CANT. PEDIDA\", ")
													 .append("\tcoalesce(ORD.COSTOUNITARIO, 0) \"COSTO UNITARIO\", ")
													 .append("\tcoalesce(ORD.VALORTOTAL, 0) \"VALOR TOTAL\", ")
													 .append("\tcoalesce(ORD.OBSERVACIONESESTADO, '') \"OBSERV. ESTADO\", ")
													 .append("\t0 \"CANT RECB TOTAL\", \n")
													 .append("\t0 \"CANTIDAD\", \n")
													 .append("\tcoalesce(ART.CONTROLCALIDADBAGRE, 'N') \"CONTROL DE CALIDAD?\", ")
													 .append("\tcoalesce(ORD.USRINGRESA, '') USRINGRESA, ")
													 .append("\tDATE((DAYS(CURRENT_Date)+coalesce(PAR.DIASVENCIMIENTO, 30)))  VENCIMIENTO,")
													 .append("\tcoalesce(UME.ID, 0) IDUNIDMEDIDA, ")
													 .append("\tcoalesce(ORD.CENTROCOSTOS, '') \"CENTRO COSOTOS\",\n")
													 .append(" \tcoalesce(ORD.CUENTACONTABLE, '') \"CUENTA CONTABLE\",\n")
													 .append("  \tcoalesce(ORD.TIPOPLANCUENTAS, '') \"TIPO PLAN CUENTA\",\n")
													 .append(" \tcoalesce(ORD.IVA, 0), \n")
													 .append(" \tcoalesce(ORD.CODIGODEPLANO, -1), \n")
													 .append(" \tcoalesce(ORD.CODIGOESPECIFICACIONTECNICA, -1), \n")
													 .append("  \tcoalesce(ORD.IDCUENTACONTABLE, 0), \n")
													 .append("  \tcoalesce(ORD.CODIGOARTICULO, 0) \"COD. ART\u00cdCULO\"  \n")
													 .append("  from  \t")
													 .append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ORD ")
													 .append("\tinner join ").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC ORC on ORD.NUMEROORDENCOMPRA = ORC.NUMEROORDENCOMPRA ")
													 .append("\tleft join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART on ORD.CODIGOARTICULO = ART.ID ")
													 .append("\tleft join ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UME on ORD.UNIDADMEDIDA = UME.ID, ")
													 .append("\t").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME PAR ")
													 .append("where 1 = 1 ").toString();

		
		// Distinct orders of a despatch, with the currency shown as code followed by its
		// description in brackets, and SI or NO depending on whether that currency is the local
		// one from the parameter table.
		SQL_ORDCOMP_DESP = new StringBuffer(" select DISTINCT \tORC.NUMEROORDENCOMPRA, \tMON.CODMONEDA || ' (' || MON.DESCRIPCION || ')', ")
															.append("\t(CASE WHEN PAR.TIPOMONEDALOCAL = MON.ID THEN 'SI' ELSE 'NO' END)  \"MOEDA LOCAL\"  from ")
															.append("\t").append(DesarrolloConsultas.tablas.get("INPFDSMDDE")).append(".INPFDSMDDE DMD INNER JOIN ")
															.append("\t").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC ORC ON DMD.NUMORDCPRA = ORC.NUMEROORDENCOMPRA ")
															.append("\tINNER JOIN ").append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA MON ON ORC.TIPOMONEDA = MON.ID, ")
															.append("\t").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME PAR ")
															.append("where\t1 = 1 ").toString();
		// Every method here goes through this one ds and its dbAS for selects, updates and
		// transaction calls.
		ds = DesarrolloConsultas.getInstance();
		DlloconsReciboBagre dconsulta = this;
	}
   
  /**
   * Creates the instance on the first call and returns the same one afterwards; the constructor is
   * private, so this is the only way to obtain one.
   */
  public static DlloconsReciboBagre getInstance() {
		if (dconsulta == null) {
			dconsulta = new DlloconsReciboBagre();
		}
		return dconsulta;
	}
  
	/**
	 * Passes sql to ds and returns its matrix; insertaKardex and insertaKardex2 use it to read the
	 * project warehouse.
	 */
	public String [][] matrizConsulta(final String sql)throws SQLException{
		return ( ds.matrizConsulta(sql));
	}
	
	public DesarrolloConsultas getDsppal() {
		return this.ds;
	}
	
	/**
	 * The three despatch query getters delegate to the DlloConsDsmden singleton and return its
	 * values unchanged.
	 */
	public StringBuffer getSQL_CONSULTA() {
		return DlloConsDsmden.getInstance().getSQL_CONSULTA();
	}
	
	public StringBuffer getSQL_CONSULTA2() {
		return DlloConsDsmden.getInstance().getSQL_CONSULTA2();
	}
	
	public String getSQL_DETDESP() {
		return DlloConsDsmden.getInstance().getSQL_DETDESP();
	}
  
  /**
   * Turns a query matrix into table rows, one Vector of 43 cells per result row. guardarRecibo for
   * a despatch reads its rows by these same positions, for instance 11 received quantity, 12 order
   * number, 13 order item and 39 IVA.
   */
  public Vector optieneItemDesp (String sql) throws SQLException {
		
		String datos[][] =null;
		Vector vecConsulta = new Vector();
			
		datos = ds.matrizConsulta(sql);
			
		// A matrix of one row with one cell is treated as no data, so an empty Vector comes back
		// for it, as for null.
		if(datos!= null && datos.length == 1 && datos[0].length == 1) {
			datos = null;
		}
			
		if(datos!= null) {
			for(int i=0;i < datos.length; i++) {
				String dato[] = datos[i]; 
				Vector vecFila = new Vector();
				vecFila.add(dato[0]); 
				// A value of 0 in cells 1 and 4 is shown as an empty string.
				vecFila.add(dato[1].toString().equals("0") ? "" : dato[1]); 
				vecFila.add(dato[2]); 
				vecFila.add(dato[3]); 
				vecFila.add(dato[4].toString().equals("0") ? "" : dato[4]);
				vecFila.add(dato[5]);
				vecFila.add(dato[6]);
				vecFila.add(dato[7]);
				vecFila.add(dato[8]);
				vecFila.add(dato[9]);
				// Cell 10 becomes Boolean true only for S in any case; null or any other text
				// gives false. guardarRecibo later compares its text form, true or false.
				vecFila.add(new Boolean(dato[10] != null ? dato[10].equalsIgnoreCase("S") : false));
				vecFila.add(dato[11]);
				vecFila.add(dato[12]);
				vecFila.add(dato[13]);
				vecFila.add(dato[14]);
				vecFila.add(dato[15]);
				vecFila.add(dato[16]);
				vecFila.add(dato[17]);
				vecFila.add(dato[18]);
				vecFila.add(dato[19]);
				vecFila.add(dato[20]);
				vecFila.add(dato[21]);
				vecFila.add(dato[22]);
				vecFila.add(dato[23]);
				vecFila.add(dato[24]);
				vecFila.add(dato[25]);
				vecFila.add(dato[26]);
				// Null in these cells becomes an empty string, so the toString calls guardarRecibo
				// makes on them get text.
				vecFila.add(dato[27] != null ? dato[27] : "");
				vecFila.add(dato[28] != null ? dato[28] : "");
				vecFila.add(dato[29]);
				vecFila.add(dato[30] != null ? dato[30] : "");
				vecFila.add(dato[31] != null ? dato[31] : "");
				vecFila.add(dato[32]);
				vecFila.add(dato[33]);
				vecFila.add(dato[34] != null ? dato[34] : "");
				vecFila.add(dato[35] != null ? dato[35] : "");
				vecFila.add(dato[36]);
				vecFila.add(dato[37]);
				vecFila.add(dato[38] != null ? dato[38] : "");
				// Cell 39 becomes a Double, 0.0 when null, and guardarRecibo treats it as the IVA
				// percentage, e.g. 19.0; non-numeric text throws NumberFormatException out of this
				// method.
				vecFila.add(dato[39] != null ? new Double(dato[39]) : new Double(0));
				vecFila.add(dato[40] != null ? dato[40] : "");
				vecFila.add(dato[41] != null ? dato[41] : "");
				vecFila.add(dato[42] != null ? dato[42] : "");
				
				vecConsulta.add(vecFila);
			}
			
			return vecConsulta;
		} else {
			return vecConsulta;
		}
	}
  
  /**
   * Turns order line results into table rows of 28 cells: cells 9 and 18 get reformatted dates, 13
   * and 15 are emptied for entry, and 14 gets the quantity already received from
   * getCantrecbOrdenCompra, one extra query per line.
   */
  public Vector optieneItemOrdCompra (String sql) throws SQLException {
		
		String datos[][] =null;
		Vector vecConsulta = new Vector();
			
		datos = ds.matrizConsulta(sql);
			
		if(datos!= null && datos.length == 1 && datos[0].length == 1) {
			datos = null;
		}
			
		if(datos!= null) {
			for(int i=0;i < datos.length; i++) {
				String dato[] = datos[i]; 
				Vector vecFila = new Vector();
				// vigencia y vencimiento pasan de dd/MM/yy a yyyy-MM-dd
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
				// When parsing fails the raw text is kept, so the cell may hold either format.
				String strVigencia = dato[9];
				String strVencimiento = dato[18];
				try{
					// dd/MM/yy input such as 05/03/24 is read as 5 March and written back as
					// 2024-03-05.
					Date dt = sdf.parse(dato[9]);
					sdf = new SimpleDateFormat("yyyy-MM-dd");
					strVigencia = sdf.format(dt);
				}catch(Exception e){
					e.printStackTrace();
				}
				// sdf was replaced by the output pattern inside the try, so the input pattern is
				// created again before the second date is parsed.
				sdf = new SimpleDateFormat("dd/MM/yy");
				strVencimiento = dato[18];
				try{
					Date dt = sdf.parse(dato[18]);
					sdf = new SimpleDateFormat("yyyy-MM-dd");
					strVencimiento = sdf.format(dt);
				}catch(Exception e){
					e.printStackTrace();
				}
				vecFila.add(dato[0]); 
				vecFila.add(dato[1]);
				// Cell 2 holds the article code, with 0 shown as empty; trim lets a padded 0 match
				// too.
				vecFila.add(dato[2].toString().trim().equals("0") ? "" : dato[2]); //0 SE MUESTRA VACIO
				vecFila.add(dato[3]); 
				vecFila.add(dato[4]);
				vecFila.add(dato[5]);
				vecFila.add(dato[6]);
				vecFila.add(dato[7]);
				vecFila.add(dato[8]);
				vecFila.add(strVigencia);
				vecFila.add(dato[10]);
				vecFila.add(dato[11]);
				vecFila.add(dato[12]);
				// Cell 13 is emptied instead of carrying the state remarks from column 13.
				vecFila.add(""); 
				// Received total for this item across earlier receipts of the order, as text such
				// as 10.0; failures inside getCantrecbOrdenCompra give 0.0.
				vecFila.add(new StringBuffer(String.valueOf(getCantrecbOrdenCompra(dato[1], dato[0]))).append("").toString()); //CANT RECIBIDA TOTAL
				// Cell 15 starts empty; guardarRecibo for an order reads the received quantity
				// from it and skips rows whose value does not parse above 0.
				vecFila.add("");
				// Cell 16 is true only for S.
				vecFila.add(new Boolean(dato[16] != null ? dato[16].equalsIgnoreCase("S") : false)); //CONTROL CALIDAD
				vecFila.add(dato[17]);
				vecFila.add(strVencimiento); //FECHA VENCIMIENTO
				vecFila.add(dato[19] != null ? dato[19] : "");
				vecFila.add(dato[20] != null ? dato[20] : "");
				vecFila.add(dato[21] != null ? dato[21] : "");
				vecFila.add(dato[22] != null ? dato[22] : "");
				vecFila.add(dato[23] != null ? dato[23] : "");
				vecFila.add(dato[24] != null ? dato[24] : "");
				vecFila.add(dato[25] != null ? dato[25] : "");
				vecFila.add(dato[26] != null ? dato[26] : "");
				// Cell 27 holds the article id, empty when null or 0; guardarRecibo for an order
				// uses it as the detail's article code.
				vecFila.add(dato[27] != null ? dato[27].toString().trim().equals("0") ? "" : dato[27] : ""); //CODIGO ARTICULO
				
				vecConsulta.add(vecFila);
			}
			
			return vecConsulta;
		} else {
			return vecConsulta;
		}
	}

	
    /**
	 * Guarda la informacion para un recibo de bagre desde un despacho específico. 
	 * @param despEnc Encabezado del despacho del cual se registrara el recibo
	 * @param valPesos valor del cambio de moneda
	 * @param observaciones observaciones del informe de recepcion
	 * @param datosRecibo {@link Vector} que contiene las filas del recibo
	 * @param esMonedaLocal Indica si la moneda es local o extranjera
	 * @param valoresPesos valores para aplicar el cambio en la moneda. llave el numero de la orden de compra y un arreglo con datos requeridos para el cambio
	 * <p>1: Si es local o extranjera
	 * <p>2: valor del cambio
	 * @return los mensajes acumulados durante el proceso
	 * @throws SQLException 
	 */
    public String guardarRecibo(DsmdenTO despEnc, String valPesos, String observaciones,
            		Vector datosRecibo, boolean esMonedaLocal, HashMap valoresPesos) throws SQLException {
        // The transaction starts before the process check so the else branch can roll it back.
        ds.dbAS.beginTransaction();    
        // When DlloConsInventHelper.hayProcesoActivo returns true nothing is written and an
        // SQLException with state PRCSACT is thrown.
        if(!DlloConsInventHelper.hayProcesoActivo()){
        	String numIR = "";
        	IfreenTO infReEnc = new IfreenTO();
	    	IfredeTO ifrd;
	    	CtrcalTO ctrcl;
	    	ArrayList itemConControl = new ArrayList(); 
	    	ArrayList itemSinControl = new ArrayList();
	    	ArrayList itemsGenerados = new ArrayList();
	    	Iterator itera;
	    	Vector element;
	    	String numCtrcal;
	    	
	    	// Running totals of the open order group; they feed actualizaEncabIR when the group
	    	// closes.
	    	double valorTotalCompra = 0;
	    	double ivaTotal = 0;
	    	// Exchange rate applied to unit costs; 1 leaves values in the order's currency.
	    	double valCambio = 1;	    	
	    	double retenIva = 0;
	    	double retencion = 0;
	    	double valAPagar = 0;
	    	
	    	String[] retene;
	    	// Autoretention data used until esProveedAutoretenedor answers: not autoretaining,
	    	// percentage 0.
	    	retene = new String[]{"0","0","0"};
	    	
	    	// nvaOrdCompra holds the current row's order number and ordCompra the open group's;
	    	// prim marks that no group is open yet.
	    	String nvaOrdCompra = "0";
	    	boolean esretene = false;
	    	String ordCompra = "prim";
	    	boolean sinUltimoPaso = false;
	    	
            // Rows are grouped by the order number in cell 12, and a new group starts whenever
            // that number differs from the previous row's, so an order split into two separate
            // runs of rows gets two receipt headers.
            for(int i = 0; i < datosRecibo.size(); i++){
            	ifrd = new IfredeTO();
                Vector fila = (Vector)datosRecibo.get(i);
                double cantidRecibidaBagre = 0;
                try{
                	// An unparsable quantity stays 0, which skips the row.
                	cantidRecibidaBagre = Double.parseDouble(fila.get(11).toString());
                }catch(Exception e){}
                
                // Only rows with a positive received quantity are processed; the others write
                // nothing, not even the despatch quantity.
                if(fila != null && fila.size() > 0 &&
                		cantidRecibidaBagre > 0){
	            	// pregunta si hay cambio de orden de compra para acutalizar los datos
                	nvaOrdCompra = fila.get(12).toString().trim();
	            	// An empty order number or "0" sets sinUltimoPaso only while no group is open,
	            	// so an open group is still closed after the loop.
	            	if(nvaOrdCompra.trim().trim().length() > 0 && !nvaOrdCompra.trim().trim().equals("0")){
		            	sinUltimoPaso = false;
		            	// equalsIgnoreCase against the open group's number detects the start of a
		            	// new order.
		            	if(!nvaOrdCompra.trim().equalsIgnoreCase(ordCompra)) {	            		
		            		// The previous group is closed before the new one opens; for the first
		            		// group ordCompra is still prim and nothing is closed.
		            		if(!ordCompra.trim().equalsIgnoreCase("prim")) {
		            			// A group with quality-control rows gets one INPFCTRCAL record per
		            			// such row and its header totals are not written at this point; a
		            			// group without them gets its totals written instead.
		            			if(itemConControl.size() > 0) {
			    	    			itera = itemConControl.iterator();
			    	    			while(itera.hasNext()) {
			    	    				element = (Vector)itera.next();
			    	    				ctrcl = new CtrcalTO();
			    	    				
			    	    				// Control records take their values from the despatch row:
			    	    				// 12 order, 13 item, 22 supplier, 1 article, 5
			    	    				// description, 6 unit, 40 drawing, 41 specification and 11
			    	    				// pieces.
			    	    				ctrcl.setNumeroir(numIR);
			    	    				ctrcl.setNumeroordencompra(element.get(12).toString());
			    	    				ctrcl.setItemordencompra(element.get(13).toString());
			    	    				ctrcl.setProveedor(element.get(22).toString());
			    	    				// A blank article code is stored as -1.
			    	    				ctrcl.setCodigoarticulo(element.get(1).toString().trim().length() > 0? element.get(1).toString().trim(): "-1");
			    	    				ctrcl.setDescripcionarticulo(element.get(5).toString());
			    	    				ctrcl.setUnidademedida(element.get(6).toString());
			    	    				ctrcl.setCodigodeplano(element.get(40).toString());
			    	    				ctrcl.setCodigoespecificaciontecnica(element.get(41).toString());
			    	    				ctrcl.setNumeropiezas(element.get(11).toString());
			    	    				ctrcl.setEstado("ACT");
			    	    				
			    	    				try {
											// insertarControlCalidad returns the new control
											// number, which acutalizaDetallInfContrl writes into
											// the matching detail; a blank article is matched as
											// 0.
											numCtrcal = insertarControlCalidad(ctrcl);
											acutalizaDetallInfContrl(numIR, numCtrcal, element.get(13).toString(), element.get(1).toString().trim().length() > 0? element.get(1).toString(): "0");
										} catch (SQLException e) {
											// Any failure undoes the whole receipt and is rethrown
											// after the message is recorded.
											ds.dbAS.rollbackTransaction();
											mensajes.append("No se logró almacenar el registro para el control de calidad");
											logs.error("No se logró almacenar el registro para el control de calidad", e);	
											e.printStackTrace();
											throw e;
										}
			    	    			}	    	    			
			    	    		}else {
			    	    			// Amount to pay is purchase value plus IVA minus both
			    	    			// retentions, e.g. 100000 + 19000 - 2500 - 0 = 116500.
			    	    			valAPagar = valorTotalCompra + ivaTotal - retencion - retenIva;
				    				
				    				infReEnc.setTotalcompra(valorTotalCompra+"");
				    				infReEnc.setValoriva(ivaTotal+"");
				    				infReEnc.setRetencion(retencion+"");
				    				infReEnc.setReteiva(retenIva+
				    						"");
				    				infReEnc.setVlrapagar(valAPagar+"");
			    	    			try {
										// Writes the totals and sets the header state to TER.
										actualizaEncabIR(infReEnc, numIR);
			    	    			}catch(SQLException e1) {
			    	    				mensajes.append("Error al tratar de ingresar los valores del encabezado del informe de recepcion ");
										logs.error("Error al tratar de ingresar los valores del encabezado del informe de recepcion ", e1);
										ds.dbAS.rollbackTransaction();
										throw e1;
			    	    			}
			    	    		}	
			    	    		
			    	    		try {
									// Kardex entries use the rate of the group being closed;
									// actualizaEstadosOrdComp then refreshes that order's line and
									// header states.
									insertaKardex(numIR, infReEnc, itemSinControl, valCambio);
									// se actualizan los estados de las ordenes de compra
									actualizaEstadosOrdComp(infReEnc.getNumordcmpr());
								}catch(SQLException ex) {
									mensajes.append("Error al tratar de ingresar datos al kardex ");
									logs.error("Error al tratar de ingresar los datos al kardex ",ex);
									ds.dbAS.rollbackTransaction();
									throw ex;
								}
		            		}	
		            		// se toman los valores y se inicializan para la caracterizacion de los campos
							ordCompra = nvaOrdCompra;
							// The totals accumulators are reset so each header holds only its own
							// order's values.
							valorTotalCompra = 0;
							ivaTotal = 0;
							retenIva = 0;
							retencion = 0;
							// A fresh header object per group keeps fields set for the previous
							// order, such as invoice or delivery note, out of the next one.
							infReEnc = new IfreenTO();
				    		infReEnc.setNumordcmpr(nvaOrdCompra);
				    		infReEnc.setEmptransp(despEnc.getEmprtrans());
				    		infReEnc.setNumdespacho(despEnc.getNumdespacho());
				    		infReEnc.setObservaciones(observaciones);
				    		infReEnc.setPlaca(despEnc.getPlaca());
				    		infReEnc.setTipoenvio(despEnc.getTipoenvio());
				    		// valPesos is the argument as passed, or the value a previous group
				    		// read from valoresPesos, since the step below overwrites the
				    		// parameter.
				    		infReEnc.setVlrcopmoncmpr(valPesos);
				    		// Currency code of the order from getTipoMoneda, empty when the order
				    		// has no currency row.
				    		infReEnc.setTipomoneda(getTipoMoneda(infReEnc.getNumordcmpr()+""));
	            			
	            			// Optional header fields come from the group's first row: 3 article
	            			// type, 12 order, 15 purchase type, 16 invoice, 17 delivery note, 22
	            			// supplier; a blank cell leaves the field unset, so insertarEncabIR
	            			// omits its column.
	            			if(fila.get(3) != null && fila.get(3).toString().trim().length() > 0){
	            				infReEnc.setTipoarticulo(fila.get(3).toString().trim());
	    	    			}
	            			if(fila.get(12) != null && fila.get(12).toString().trim().length() > 0){
								infReEnc.setNumordcmpr(fila.get(12).toString().trim());
							}
	            			if(fila.get(15) != null && fila.get(15).toString().trim().length() > 0){
								infReEnc.setTipocompra(fila.get(15).toString().trim());
							}
							if(fila.get(16) != null && fila.get(16).toString().trim().length() > 0){
								infReEnc.setNumfactura(fila.get(16).toString().trim());
							}
							if(fila.get(17) != null && fila.get(17).toString().trim().length() > 0){
								infReEnc.setNumremision(fila.get(17).toString().trim());
							}
							if(fila.get(22) != null && fila.get(22).toString().trim().length() > 0){
								infReEnc.setProveedor(fila.get(22).toString().trim());
							}
			    			
			    			// The lists restart for each group, so the control and kardex steps
			    			// see only this order's rows.
			    			itemConControl = new ArrayList();
			    			itemSinControl = new ArrayList();
			    			
			    			try {
			    				// The header is inserted first because every detail needs its
			    				// number numIR.
			    				numIR = insertarEncabIR(infReEnc);			    				
			    				infReEnc.setNumeroir(numIR);
			    			}catch(SQLException sqe){
			    				mensajes.append("Error: No se logró crear el encabezado del informe de recibo debido a un problema con la base de datos: ");
								logs.error("No se logró crear el encabezado del informe de recibo debido a un problema con la base de"
										+ "datos", sqe);
								ds.dbAS.rollbackTransaction();
								throw sqe;
			    			}
			    			
			    			
			    			// valoresPesos is keyed by order number; its array gives cell 1 as the
			    			// local flag, where NO means foreign, and cell 2 as the exchange
			    			// value. A missing key keeps the previous values, and an array too
			    			// short is only logged.
			    			String[] datos = (String[])valoresPesos.get(nvaOrdCompra);
			    			try {
								if(datos != null){
									// asigna los valores para moneda
									valPesos = datos[2];
									esMonedaLocal = !datos[1].trim().equalsIgnoreCase("NO");
								}
							}catch(Exception ex) {
								logs.error("Ocurrio error al obtener datos para cambio de moneda ", ex);
							}
							
							try {
								// valPesos 4000 gives a rate of 4000; 0 or a negative value gives
								// 1; text that does not parse keeps the rate of the previous
								// group, 1 for the first.
								valCambio = Double.parseDouble(valPesos);
								valCambio = valCambio <= 0.0? 1.0 : valCambio;
							}catch(Exception e) {}
							
							// A local-currency order uses rate 1 whatever valPesos says.
							if(esMonedaLocal) {
								valCambio = 1;
							}
							
							try{
								// On failure retene keeps its previous value, the defaults for the
								// first group, and a message is recorded without stopping the
								// receipt.
								retene = esProveedAutoretenedor(infReEnc.getProveedor());
							}catch(SQLException e2) {
								mensajes.append("No se logró obtener la información del provgvedor ");
			    				logs.error("No se logró obtener la información del provgvedor ", e2);
							}
							
			    			// Autoretention holds only when cell 0 trims to 1; then no retention
			    			// is computed for the group's rows.
			    			esretene = retene != null? (retene.length > 0? retene[0].trim().equals("1"): false): false;
		            	} // fin de pregunta si los numeros de orden de compra son iguales
		            	// Detail for this row under the group's numIR, from cells 13 item, 1
		            	// article, 5 description, 6 unit, 7 unit cost, 8 requested, 9 despatched,
		            	// 11 received and 25 CANRECMD.
		            	ifrd.setNumir(numIR);
		    			ifrd.setItmorcmpr(fila.get(13).toString());
		    			ifrd.setCodartic(fila.get(1).toString());
		    			ifrd.setDscartic(fila.get(5).toString());
		    			ifrd.setUnmedida(fila.get(6).toString());
		    			ifrd.setCstunitar(fila.get(7).toString());
		    			ifrd.setTiponeg(fila.get(21).toString());
		    			ifrd.setCansolici(fila.get(8).toString());
		    			ifrd.setCanrecmd(fila.get(25).toString());
		    			ifrd.setCandespda(fila.get(9).toString());
		    			ifrd.setCanrecbag(fila.get(11).toString());
		    			// A quality flag whose text is true becomes S; anything else becomes N.
		    			ifrd.setCtrlcal(fila.get(10).toString().trim().length() > 0? (fila.get(10).toString().trim().equals("true")? "S" : "N") : "N");
		    			ifrd.setCentcsts(fila.get(18).toString());
		    			ifrd.setTipplncta(fila.get(20).toString());
		    			ifrd.setCtacont(fila.get(42).toString());
		    			ifrd.setFecentrega(fila.get(38).toString());
		    			ifrd.setIva(fila.get(39).toString());
		    			// Dates and IVA go in as text: cell 38 as FECENTREGA, 30 as FECVENC and 39
		    			// as IVA, e.g. 19.0.
		    			ifrd.setFecvenc(fila.get(30).toString());
		    			ifrd.setTiponeg(fila.get(21).toString());
		    			
		    			// Rows flagged true go to the control list as whole Vectors; other rows go
		    			// to the kardex list, and their detail objects to itemsGenerados.
		    			if(fila.get(10).toString().trim().equals("true")) {
		    				itemConControl.add(fila);
		    			}else{
		    				itemSinControl.add(fila);	    				
		    				itemsGenerados.add(ifrd);
		    			}
		    			
		    			try {
			    			// Only rows whose flag text is exactly false get a detail row now.
			    			if(fila.get(10).toString().trim().equals("false")) {
			    				insertarDetInfRec(ifrd);
			    			}
						}catch (SQLException e) {
							ds.dbAS.rollbackTransaction();
							throw e;
						}
		    			
		    			double valtotal = 0;
		    			double iva = 0;
		    			// totaliza valores
		    			try {
			    			// Value in local money is unit cost times quantity times rate, e.g.
			    			// 2.5 × 10 × 4000 = 100000; any parse error leaves 0.
			    			double costunitar = Double.parseDouble(fila.get(7).toString());
			    			double cantid = Double.parseDouble(fila.get(11).toString());
			    			valtotal = costunitar * cantid * valCambio;
		    			}catch(Exception e) {}
		    			
		    			try {
			    			// IVA is a percentage of that value, e.g. 19 × 100000 / 100 = 19000.
			    			iva = Double.parseDouble(fila.get(39).toString()) * valtotal / Double.parseDouble("100");
		    			}catch(Exception e) {}
		    			
		    				    			
		    			valorTotalCompra = valorTotalCompra + valtotal;
		    			ivaTotal = ivaTotal + iva;
		    			
		    			// Retention is computed per row, and only for suppliers that are not
		    			// autoretaining.
		    			if(!esretene) {
		    				// obtiene el parámetro para retenciones
		    				String tipoReten = "";
		    				try {
		    					// The retention type is a parameter whose key is the property
		    					// app.tipoarticulo. followed by the lower-cased article type of
		    					// cell 3; a failure leaves it empty.
		    					tipoReten = ds.getParameter(VentanaPrincipal.prop.getPropiedad("app.tipoarticulo."+fila.get(3).toString().toLowerCase()));
		    				}catch(Exception ex) {
		    					mensajes.append("No se logró obtener el tipo de retencion ");
			    				logs.error("No se logró obtener el tipo de retencion  ", ex);
		    				}
		    				
		    				double[] valores = new double[] {0,0,0};
		    				try {
			    				// valTipoRegimen gives base, percentage and a withholds-IVA flag;
			    				// if it fails all three stay 0.
			    				valores = valTipoRegimen(tipoReten);
		    				}catch(SQLException e1) {
			    				mensajes.append("No se logró obtener el tipo de régimen ");
			    				logs.error("No se logró obtener el tipo de régimen ", e1);
			    			}
			    			
		    				// Above the base the source retention applies: base 1000000, 2.5
		    				// percent and a row value of 2000000 add 50000. With the zero defaults
		    				// any positive row value passes and adds 0. Otherwise, when the flag
		    				// is positive, the supplier percentage in retene cell 2 is applied as
		    				// IVA retention.
		    				if(valores[0] < valtotal) {
		    					retencion = retencion + (valtotal * valores[1]) / Double.parseDouble("100");
		    				}else {
		    					if(valores[2] > 0) {
		    						double porcReten = 0;
		    						try {
		    							porcReten = Double.parseDouble(retene[2]);
		    						}catch(Exception e) {}
		    						
		    						retenIva = retenIva + (valtotal * porcReten) / Double.parseDouble("100");
		    					}
		    				}
			    				
		    			} // fin if descuenta o genera valores de retencion	    			
	            	}else {
	            		sinUltimoPaso = ordCompra.trim().equalsIgnoreCase("prim");
	            	}
	           
	                // Writes the row's received quantity into the despatch line named by cell 2;
	                // it replaces the stored value rather than adding to it.
	                actualizaCantidadDespacho(fila.get(2).toString(), fila.get(11).toString());
                }
            }   
            
            // Closes the last open group. When no row had a positive quantity, sinUltimoPaso is
            // still false, so this runs on empty lists.
            if(!sinUltimoPaso) {
	            // Unlike the close inside the loop, both control records and header totals are
	            // handled here: totals are written whenever the group has rows without control.
	            if(itemConControl.size() > 0) {
	    			itera = itemConControl.iterator();
	    			while(itera.hasNext()) {
	    				element = (Vector)itera.next();
	    				ctrcl = new CtrcalTO();
	    				
	    				ctrcl.setNumeroir(numIR);
	    				ctrcl.setNumeroordencompra(element.get(12).toString());
	    				ctrcl.setItemordencompra(element.get(13).toString());
	    				ctrcl.setProveedor(element.get(22).toString());
	    				ctrcl.setCodigoarticulo(element.get(1).toString().trim().length() > 0 ?element.get(1).toString() : "-1");
	    				ctrcl.setDescripcionarticulo(element.get(5).toString());
	    				ctrcl.setUnidademedida(element.get(6).toString());
	    				ctrcl.setCodigodeplano(element.get(40).toString());
	    				ctrcl.setCodigoespecificaciontecnica(element.get(41).toString());
	    				ctrcl.setNumeropiezas(element.get(11).toString());
	    				ctrcl.setEstado("ACT");
	    				
	    				try {
							numCtrcal = insertarControlCalidad(ctrcl);
							acutalizaDetallInfContrl(numIR, numCtrcal, element.get(13).toString(), element.get(1).toString().trim().length() > 0 ?element.get(1).toString() : "0");
						} catch (SQLException e) {
							ds.dbAS.rollbackTransaction();
							mensajes.append("No se logró almacenar el registro para el control de calidad");
							logs.error("No se logró almacenar el registro para el control de calidad", e);	
							e.printStackTrace();
							throw e;
						}
	    			}	    	    			
	    		}	
	    		
	    		if(itemSinControl.size() > 0){
		    		valAPagar = valorTotalCompra + ivaTotal - retencion - retenIva;
		    			    				
		    		infReEnc.setTotalcompra(valorTotalCompra+"");
		    		infReEnc.setValoriva(ivaTotal+"");
		    		infReEnc.setRetencion(retencion+"");
		    		infReEnc.setReteiva(retenIva+"");
		    		infReEnc.setVlrapagar(valAPagar+"");
		    		try {
						// A failure of the header update here is logged and recorded but neither
						// rolled back nor rethrown.
						actualizaEncabIR(infReEnc, numIR);
	    	    	}catch(SQLException e1) {
	    	    		mensajes.append("Error al tratar de ingresar los valores del encabezado del informe de recepcion ");
						logs.error("Error al tratar de ingresar los valores del encabezado del informe de recepcion ", e1);
	    	    	}
	    		}	    	    					
	    		try {
					insertaKardex(numIR, infReEnc, itemSinControl, valCambio);
					// se actualizan los estados de las ordenes de compra
					actualizaEstadosOrdComp(infReEnc.getNumordcmpr());
				}catch(SQLException ex) {
					mensajes.append("Error al tratar de ingresar datos al kardex ");
					logs.error("Error al tratar de ingresar los datos al kardex ",ex);
					ds.dbAS.rollbackTransaction();
					throw ex;
				}
            } // fin if
    		// The dispatch is marked "TER" even when the closing step was skipped because no row
    		// had an order number.
    		actualizaEstadoEncDesp(despEnc.getNumdespacho(), "TER");
            // Reached only when every step before has returned without throwing.
            ds.dbAS.endTransaction();
            
        }else{
        	ds.dbAS.rollbackTransaction();
        	mensajes.append("No se puede procesar el recibo, ya existe un proceso activo");
        	logs.error("No se puede procesar el recibo, ya existe un proceso activo");
        	// Carries SQL state PRCSACT and vendor code 5050, which tell this case apart from
        	// database errors.
        	throw new SQLException("No se puede procesar el recibo, ya existe un proceso activo",
        							"PRCSACT", 5050);
        }
        // The result may include non-fatal notes, such as a missing retention type, next to text
        // left from earlier calls.
        return mensajes.toString();
    }
	
	/**
	 * Inserts one receipt header and returns its number, which comes from ds.proximoConsec with
	 * key IR and is also stored into datosTO before the statement is built.
	 */
	public String insertarEncabIR( IfreenTO datosTO ) throws SQLException
	{		
		String numerIR = ds.proximoConsec("IR");
		
		datosTO.setNumeroir(numerIR);
		
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFIFREEN"));
		sqlInserta.append(".INPFIFREEN ( ");
		sqlInserta.append(" NUMEROIR, ");
		// Each optional column appears only for a non-blank value, and the VALUES part repeats the
		// same checks in the same order; a column added to one half must be added to the other at
		// the same place, or columns and values shift.
		if ( datosTO.getNumdespacho() != null && datosTO.getNumdespacho().trim().length() > 0)
			sqlInserta.append(" NUMDESPACHO, ");
		if ( datosTO.getEmptransp() != null && datosTO.getEmptransp().trim().length() > 0)
			sqlInserta.append(" EMPTRANSP, ");
		if ( datosTO.getTransprtdor() != null && datosTO.getTransprtdor().trim().length() > 0)
			sqlInserta.append(" TRANSPRTDOR, ");
		if ( datosTO.getTipoenvio() != null && datosTO.getTipoenvio().trim().length() > 0)
			sqlInserta.append(" TIPOENVIO, ");
		if ( datosTO.getPlaca() != null && datosTO.getPlaca().trim().length() > 0)
			sqlInserta.append(" PLACA, ");
		if ( datosTO.getNumordcmpr() != null && datosTO.getNumordcmpr().trim().length() > 0)
			sqlInserta.append(" NUMORDCMPR, ");
		if ( datosTO.getProveedor() != null && datosTO.getProveedor().trim().length() > 0)
			sqlInserta.append(" PROVEEDOR, ");
		if ( datosTO.getTipocompra() != null && datosTO.getTipocompra().trim().length() > 0)
			sqlInserta.append(" TIPOCOMPRA, ");
		if ( datosTO.getNumfactura() != null && datosTO.getNumfactura().trim().length() > 0)
			sqlInserta.append(" NUMFACTURA, ");
		if ( datosTO.getNumremision() != null && datosTO.getNumremision().trim().length() > 0)
			sqlInserta.append(" NUMREMISION, ");
		if ( datosTO.getTipoarticulo() != null && datosTO.getTipoarticulo().trim().length() > 0)
			sqlInserta.append(" TIPOARTICULO, ");
		if ( datosTO.getTipomoneda() != null && datosTO.getTipomoneda().trim().length() > 0)
			sqlInserta.append(" TIPOMONEDA, ");
		if ( datosTO.getVlrcopmoncmpr() != null && datosTO.getVlrcopmoncmpr().trim().length() > 0)
			sqlInserta.append(" VLRCOPMONCMPR, ");
		if ( datosTO.getTotalcompra() != null && datosTO.getTotalcompra().trim().length() > 0)
			sqlInserta.append(" TOTALCOMPRA, ");
		if ( datosTO.getValoriva() != null && datosTO.getValoriva().trim().length() > 0)
			sqlInserta.append(" VALORIVA, ");
		if ( datosTO.getRetencion() != null && datosTO.getRetencion().trim().length() > 0)
			sqlInserta.append(" RETENCION, ");
		if ( datosTO.getReteiva() != null && datosTO.getReteiva().trim().length() > 0)
			sqlInserta.append(" RETEIVA, ");
		if ( datosTO.getVlrapagar() != null && datosTO.getVlrapagar().trim().length() > 0)
			sqlInserta.append(" VLRAPAGAR, ");
		if ( datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() > 0)
			sqlInserta.append(" OBSERVACIONES, ");
		if ( datosTO.getNumremisot() != null && datosTO.getNumremisot().trim().length() > 0)
			sqlInserta.append(" NUMREMISOT, ");
		// State, receipt date and time, receiving user, creating user and timestamp are written on
		// every insert.
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append(" FECHARECIBO, ");
		sqlInserta.append(" HORARECIBO, ");
		sqlInserta.append(" USUARIORECIBO, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		// Numeric fields pass through numero, which throws SQLException for text that is not a
		// number; text fields pass through texto, which doubles single quotes.
		sqlInserta.append(new StringBuffer( numero( datosTO.getNumeroir() ) ).append(", ").toString() );
		if ( datosTO.getNumdespacho() != null && datosTO.getNumdespacho().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getNumdespacho() ) ).append(", ").toString() );
		if ( datosTO.getEmptransp() != null && datosTO.getEmptransp().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getEmptransp() ) ).append(", ").toString() );
		if ( datosTO.getTransprtdor() != null && datosTO.getTransprtdor().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getTransprtdor() ) ).append(", ").toString() );
		if ( datosTO.getTipoenvio() != null && datosTO.getTipoenvio().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getTipoenvio() ) ).append( "', " ).toString() );
		if ( datosTO.getPlaca() != null && datosTO.getPlaca().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getPlaca() ) ).append( "', " ).toString() );
		if ( datosTO.getNumordcmpr() != null && datosTO.getNumordcmpr().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getNumordcmpr() ) ).append(", ").toString() );
		if ( datosTO.getProveedor() != null && datosTO.getProveedor().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getProveedor() ) ).append(", ").toString() );
		if ( datosTO.getTipocompra() != null && datosTO.getTipocompra().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getTipocompra() ) ).append( "', " ).toString() );
		if ( datosTO.getNumfactura() != null && datosTO.getNumfactura().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getNumfactura() ) ).append( "', " ).toString() );
		if ( datosTO.getNumremision() != null && datosTO.getNumremision().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getNumremision() ) ).append( "', " ).toString() );
		if ( datosTO.getTipoarticulo() != null && datosTO.getTipoarticulo().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getTipoarticulo() ) ).append( "', " ).toString() );
		if ( datosTO.getTipomoneda() != null && datosTO.getTipomoneda().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getTipomoneda() ) ).append( "', " ).toString() );
		if ( datosTO.getVlrcopmoncmpr() != null && datosTO.getVlrcopmoncmpr().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getVlrcopmoncmpr() ) ).append(", ").toString() );
		if ( datosTO.getTotalcompra() != null && datosTO.getTotalcompra().trim().length() > 0)
			sqlInserta.append( new StringBuffer( numero( datosTO.getTotalcompra() ) ).append(", ").toString() );
		if ( datosTO.getValoriva() != null && datosTO.getValoriva().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getValoriva() ) ).append(", ").toString() );
		if ( datosTO.getRetencion() != null && datosTO.getRetencion().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getRetencion() ) ).append(", ").toString() );
		if ( datosTO.getReteiva() != null && datosTO.getReteiva().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getReteiva() ) ).append(", ").toString() );
		if ( datosTO.getVlrapagar() != null && datosTO.getVlrapagar().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getVlrapagar() ) ).append(", ").toString() );
		if ( datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getObservaciones() ) ).append( "', " ).toString() );
		if ( datosTO.getNumremisot() != null && datosTO.getNumremisot().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" ").append( numero( datosTO.getNumremisot() ) ).append( ", " ).toString() );
		// New headers start in state PRO; actualizaEncabIR later sets TER.
		sqlInserta.append(" 'PRO', ");
		sqlInserta.append(" CURRENT_DATE, ");
		sqlInserta.append(" CURRENT_TIME, ");
		// The logged-in user from VentanaLogueo.usuario is both the receiver and the creator.
		sqlInserta.append(new StringBuffer(" '").append(texto(VentanaLogueo.usuario)).append("', ").toString() );
		sqlInserta.append(new StringBuffer(" '").append(texto(VentanaLogueo.usuario)).append("', ").toString() );
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		
		ds.dbAS.insert(sqlInserta.toString());
		
		return numerIR;
	}
	
	/**
	 * Counts the rows where the order's currency id equals TIPOMONEDALOCAL in GEPFPARAME; a count
	 * above 0 gives true, while no order, no match or no result gives false.
	 */
	public boolean esMonedaLocal( String numOrdCompra ) throws SQLException
	{
		boolean esLocal = false;
		
		String valida = new StringBuffer("select count(*) \n from   \n ")
		.append("\t").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC orc \n ")
		.append("\tinner join ").append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA mon on orc.TIPOMONEDA = mon.ID \n ")
		.append("\tinner join ").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME par on par.TIPOMONEDALOCAL = mon.id ")
		.append("where ")
		.append("\torc.NUMEROORDENCOMPRA = ").append(numero(numOrdCompra)).append(" ")
		.toString();
		
		Statement stmt = null;
		// numOrdCompra was checked by numero while the query was built, so invalid text fails
		// before any select.
		ResultSet rs = ds.dbAS.select(valida);
		if ( rs != null )
		{
			if ( rs.next() )
			{
				int numValid = rs.getInt(1);
				esLocal = numValid > 0;
			}
		}
		if (rs != null) {
			// The statement is taken from the result set before cerrarRs and closed afterwards; a
			// failure to close it is ignored.
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			try {
				stmt.close();
			} catch (Exception e) {
			}
		}
		return esLocal;
	}
	
	/**
	 * Returns the CODMONEDA of the order's currency, or an empty string when the order or its
	 * currency is not found.
	 */
	public String getTipoMoneda( String numOrdCompra ) throws SQLException
	{
		String tipoMoneda = "";
		
		String valida = new StringBuffer("select mon.CODMONEDA \n from    \n ")
		.append("\t").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC orc \n ")
		.append("\tinner join ").append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA mon on orc.TIPOMONEDA = mon.ID \n ")
		.append("\t ")
		.append("where ")
		.append("\torc.NUMEROORDENCOMPRA = ").append(numero(numOrdCompra)).append(" ")
		.toString();
		
		Statement stmt = null;
		ResultSet rs = ds.dbAS.select(valida);
		if ( rs != null )
		{
			if ( rs.next() )
			{
				tipoMoneda = rs.getString(1);
			}
		}
		if (rs != null) {
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			try {
				stmt.close();
			} catch (Exception e) {
			}
		}
		
		return tipoMoneda;
	}
	
	/**
	 * Sets the received quantity of one despatch line and stamps the editing user and time; both
	 * values are checked by numero, and the update matches on ITEM alone.
	 */
	public void actualizaCantidadDespacho( String itemDespacho, String cantidad ) throws SQLException
	{
		String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("INPFDSMDDE"))
		.append(".INPFDSMDDE set ")
		.append("\tCANTRECIBBAGRE = ").append( numero( cantidad ) )
		.append(", USREDITA = '").append(texto(VentanaLogueo.usuario))
		.append("', FECEDITA = CURRENT_TIMESTAMP ")
		.append(" where ITEM = ").append(numero(itemDespacho)).append("")
		.toString();
		
		ds.dbAS.update( sqlEdita );
	}
	
	/**
	 * Sets the state of a despatch header, e.g. TER once a receipt has been saved from it, and
	 * stamps the editing user and time.
	 */
	public void actualizaEstadoEncDesp( String numDespacho, String estado ) throws SQLException
	{
		String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("INPFDSMDEN"))
		.append(".INPFDSMDEN set ")
		.append("\tESTADO = '").append( texto( estado ) ).append("' ")
		.append(", USREDITA = '").append(texto(VentanaLogueo.usuario))
		.append("', FECEDITA = CURRENT_TIMESTAMP  ")
		.append("where NUMDESPACHO = ").append(numero(numDespacho)).append(" ")
		.toString();
		
		ds.dbAS.update( sqlEdita );
	}
	
	/**
	 * Text for a quoted SQL literal: String.valueOf turns null into the text null, and each single
	 * quote is doubled, so it's becomes it''s.
	 */
	private static String texto( Object valor )
	{
		return String.valueOf( valor ).replace( "'", "''" );
	}
	
	/**
	 * Checks that valor is a number without changing it: BigDecimal parses the trimmed text, and a
	 * failure becomes an SQLException naming the value, so 12.50 passes while 12,50 fails.
	 */
	private static String numero( String valor ) throws SQLException
	{
		// Null comes back as the text null, which the statement reads as SQL NULL.
		if ( valor == null )
			return String.valueOf( valor );
		try {
			new BigDecimal( valor.trim() );
		} catch (NumberFormatException e) {
			throw new SQLException( "Valor numerico invalido: " + valor );
		}
		// The untrimmed original is returned, so spaces around the number go into the SQL text.
		return valor;
	}
	
		
	/**
	 * Inserta en INPFIFREDE un detalle del informe de recibo; solo se incluyen los campos con valor
	 * @param datosTO datos del detalle a insertar
	 * @throws SQLException
	 */

	public void insertarDetInfRec(IfredeTO datosTO)throws SQLException{
		StringBuffer sqlInserta	= new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE ( ");
		if (datosTO.getNumir() != null && datosTO.getNumir().trim().length() > 0)
			sqlInserta.append(" NUMIR, ");
		// ITEM is always listed, and its value is always 0.
		sqlInserta.append(" ITEM, ");
		if (datosTO.getItmorcmpr() != null && datosTO.getItmorcmpr().trim().length() > 0)
			sqlInserta.append(" ITMORCMPR, ");
		if (datosTO.getCodartic() != null && datosTO.getCodartic().trim().length() > 0)
			sqlInserta.append(" CODARTIC, ");
		if (datosTO.getDscartic() != null && datosTO.getDscartic().trim().length() > 0)
			sqlInserta.append(" DSCARTIC, ");
		if (datosTO.getUnmedida() != null && datosTO.getUnmedida().trim().length() > 0)
			sqlInserta.append(" UNMEDIDA, ");
		if (datosTO.getCstunitar() != null && datosTO.getCstunitar().trim().length() > 0)
			sqlInserta.append(" CSTUNITAR, ");
		if (datosTO.getIva() != null && datosTO.getIva().trim().length() > 0)
			sqlInserta.append(" IVA, ");
		if (datosTO.getTiponeg() != null && datosTO.getTiponeg().trim().length() > 0)
			sqlInserta.append(" TIPONEG, ");
		if (datosTO.getCansolici() != null && datosTO.getCansolici().trim().length() > 0)
			sqlInserta.append(" CANSOLICI, ");
		if (datosTO.getCanrecmd() != null && datosTO.getCanrecmd().trim().length() > 0)
			sqlInserta.append(" CANRECMD, ");
		if (datosTO.getCandespda() != null && datosTO.getCandespda().trim().length() > 0)
			sqlInserta.append(" CANDESPDA, ");
		if (datosTO.getCanrecbag() != null && datosTO.getCanrecbag().trim().length() > 0)
			sqlInserta.append(" CANRECBAG, ");
		if (datosTO.getCtrlcal() != null && datosTO.getCtrlcal().trim().length() > 0)
			sqlInserta.append(" CTRLCAL, ");
		if (datosTO.getNroctrlcal() != null && datosTO.getNroctrlcal().trim().length() > 0)
			sqlInserta.append(" NROCTRLCAL, ");
		if (datosTO.getCentcsts() != null && datosTO.getCentcsts().trim().length() > 0)
			sqlInserta.append(" CENTCSTS, ");
		if (datosTO.getTipplncta() != null && datosTO.getTipplncta().trim().length() > 0)
			sqlInserta.append(" TIPPLNCTA, ");
		if (datosTO.getCtacont() != null && datosTO.getCtacont().trim().length() > 0)
			sqlInserta.append(" CTACONT, ");
		if (datosTO.getFecentrega() != null && datosTO.getFecentrega().trim().length() > 0)
			sqlInserta.append(" FECENTREGA, ");
		if (datosTO.getFecvenc() != null && datosTO.getFecvenc().trim().length() > 0)
			sqlInserta.append(" FECVENC, ");
		if (datosTO.getNumordcompra() != null && datosTO.getNumordcompra().trim().length() > 0)
			sqlInserta.append(" NUMORDCOMPRA, ");
		if (datosTO.getItmremisot() != null && datosTO.getItmremisot().trim().length() > 0)
			sqlInserta.append(" ITMREMISOT, ");
		sqlInserta.append(" FECRECIBIDO, ");
		sqlInserta.append(" HORRECIBIDO, ");
		sqlInserta.append(" USRRECIBIDO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");

		sqlInserta.append(" VALUES ( ");
		if (datosTO.getNumir() != null && datosTO.getNumir().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getNumir())+", ");
		sqlInserta.append("0 , ");
		if (datosTO.getItmorcmpr() != null && datosTO.getItmorcmpr().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getItmorcmpr())+", ");
		if (datosTO.getCodartic() != null && datosTO.getCodartic().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getCodartic())+", ");
		if (datosTO.getDscartic() != null && datosTO.getDscartic().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getDscartic().replace("'", "''")+"', ");
		if (datosTO.getUnmedida() != null && datosTO.getUnmedida().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getUnmedida().replace("'", "''")+"', ");
		if (datosTO.getCstunitar() != null && datosTO.getCstunitar().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getCstunitar())+", ");
		if (datosTO.getIva() != null && datosTO.getIva().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getIva())+", ");
		if (datosTO.getTiponeg() != null && datosTO.getTiponeg().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getTiponeg().replace("'", "''")+"', ");
		if (datosTO.getCansolici() != null && datosTO.getCansolici().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getCansolici())+", ");
		if (datosTO.getCanrecmd() != null && datosTO.getCanrecmd().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getCanrecmd())+", ");
		if (datosTO.getCandespda() != null && datosTO.getCandespda().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getCandespda())+", ");
		if (datosTO.getCanrecbag() != null && datosTO.getCanrecbag().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getCanrecbag())+", ");
		if (datosTO.getCtrlcal() != null && datosTO.getCtrlcal().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getCtrlcal().replace("'", "''")+"', ");
		if (datosTO.getNroctrlcal() != null && datosTO.getNroctrlcal().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getNroctrlcal())+", ");
		if (datosTO.getCentcsts() != null && datosTO.getCentcsts().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getCentcsts().replace("'", "''")+"', ");
		if (datosTO.getTipplncta() != null && datosTO.getTipplncta().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getTipplncta().replace("'", "''")+"', ");
		if (datosTO.getCtacont() != null && datosTO.getCtacont().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getCtacont().replace("'", "''")+"', ");
		if (datosTO.getFecentrega() != null && datosTO.getFecentrega().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getFecentrega().replace("'", "''")+"', ");
		if (datosTO.getFecvenc() != null && datosTO.getFecvenc().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getFecvenc().replace("'", "''")+"', ");
		if (datosTO.getNumordcompra() != null && datosTO.getNumordcompra().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getNumordcompra())+", ");
		if (datosTO.getItmremisot() != null && datosTO.getItmremisot().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getItmremisot())+", ");
		// Date, time and user are set here, not taken from datosTO.
		sqlInserta.append(" CURRENT_DATE, ");
		sqlInserta.append(" CURRENT_TIME, ");
		sqlInserta.append(" '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"', ");
		sqlInserta.append(" '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		ds.dbAS.insert(sqlInserta.toString());
	}

// Builds and runs the SQL for quality-control records and receipt headers,
// and builds the project warehouse lookup for purchase orders.
	
	public String insertarControlCalidad(CtrcalTO datosTO)throws SQLException
	{
		/*Generar el consecutivo del numero de control de calidad*/
		String numContrCal = "0";
		try
		{
			// If the QC sequence fails the number stays 0 and the insert still runs with it.
			numContrCal = ds.proximoConsec("QC");			
		}
		catch (Exception e)
		{
		}
	
		
		/*Información de las tablas INPFCTRCAL*/
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFCTRCAL"));
		sqlInserta.append(".INPFCTRCAL ( ");
		// NROCONTROLCALIDAD and NUMEROIR are always present; every other column follows the same
		// non-blank rule in both halves of the statement.
		sqlInserta.append(" NROCONTROLCALIDAD, ");
		sqlInserta.append(" NUMEROIR, ");		
		//campo opcionales
		if (datosTO.getNumeroordencompra()!=null && datosTO.getNumeroordencompra().trim().length()>0)
		{
			sqlInserta.append(" NUMEROORDENCOMPRA, ");
		}
		if (datosTO.getItemordencompra()!=null && datosTO.getItemordencompra().trim().length()>0)
		{
			sqlInserta.append(" ITEMORDENCOMPRA, ");
		}
		if (datosTO.getProveedor()!=null && datosTO.getProveedor().trim().length()>0)
		{
			sqlInserta.append(" PROVEEDOR, ");
		}
		if (datosTO.getCodigoarticulo()!=null && datosTO.getCodigoarticulo().trim().length()>0)
		{
			sqlInserta.append(" CODIGOARTICULO, ");
		}
		if (datosTO.getDescripcionarticulo()!=null && datosTO.getDescripcionarticulo().trim().length()>0)
		{
			sqlInserta.append(" DESCRIPCIONARTICULO, ");
		}
		if (datosTO.getUnidademedida()!=null && datosTO.getUnidademedida().trim().length()>0)
		{
			sqlInserta.append(" UNIDADEMEDIDA, ");
		}
		if (datosTO.getCodigodeplano()!=null && datosTO.getCodigodeplano().trim().length()>0)
		{
			sqlInserta.append(" CODIGODEPLANO, ");
		}
		if (datosTO.getCodigoespecificaciontecnica()!=null && datosTO.getCodigoespecificaciontecnica().trim().length()>0)
		{
			sqlInserta.append(" CODIGOESPECIFICACIONTECNICA, ");
		}
		if (datosTO.getNumeropiezas()!=null && datosTO.getNumeropiezas().trim().length()>0)
		{
			sqlInserta.append(" NUMEROPIEZAS, ");
		}
		if (datosTO.getTamanomuestra()!=null && datosTO.getTamanomuestra().trim().length()>0)
		{
			sqlInserta.append(" TAMANOMUESTRA, ");
		}
		if (datosTO.getNumeroconformes1()!=null && datosTO.getNumeroconformes1().trim().length()>0)
		{
			sqlInserta.append(" NUMEROCONFORMES1, ");
		}
		if (datosTO.getNumeronoconforme1()!=null && datosTO.getNumeronoconforme1().trim().length()>0)
		{
			sqlInserta.append(" NUMERONOCONFORME1, ");
		}
		if (datosTO.getNumeroconformes2()!=null && datosTO.getNumeroconformes2().trim().length()>0)
		{
			sqlInserta.append(" NUMEROCONFORMES2, ");
		}
		if (datosTO.getNumeronoconformes2()!=null && datosTO.getNumeronoconformes2().trim().length()>0)
		{
			sqlInserta.append(" NUMERONOCONFORMES2, ");
		}
		if (datosTO.getResultado()!=null && datosTO.getResultado().trim().length()>0)
		{
			sqlInserta.append(" RESULTADO, ");
		}
		if (datosTO.getCodigodevolucion()!=null && datosTO.getCodigodevolucion().trim().length()>0)
		{
			sqlInserta.append(" CODIGODEVOLUCION, ");
		}
		if (datosTO.getObservaciones()!=null && datosTO.getObservaciones().trim().length()>0)
		{
			sqlInserta.append(" OBSERVACIONES, ");
		}
		if (datosTO.getEstado()!=null && datosTO.getEstado().trim().length()>0)
		{
			sqlInserta.append(" ESTADO, ");
		}
		if (datosTO.getFechaterminacion()!=null && datosTO.getFechaterminacion().trim().length()>0)
		{
			sqlInserta.append(" FECHATERMINACION, ");
		}		
		if (datosTO.getHoraterminacion()!=null && datosTO.getHoraterminacion().trim().length()>0)
		{
			sqlInserta.append(" HORATERMINACION, ");
		}
		if (datosTO.getUsuarioterminacion()!=null && datosTO.getUsuarioterminacion().trim().length()>0)
		{
			sqlInserta.append(" USUARIOTERMINACION, ");
		}
		if (datosTO.getNumeroremisionot() != null && datosTO.getNumeroremisionot().trim().length() > 0)
		  sqlInserta.append(" NUMREMSIONOT, "); 
		if (datosTO.getItmremisot() != null && datosTO.getItmremisot().trim().length() > 0)
		  sqlInserta.append(" ITEMREMISIONOT, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		//numero control cal y el numero IR
		sqlInserta.append(numContrCal+", ");
		// getNumeroir is written as given, so null becomes the text null.
		sqlInserta.append(datosTO.getNumeroir()+", ");
		//valores de campos opcionales de la tabla
		if (datosTO.getNumeroordencompra()!=null && datosTO.getNumeroordencompra().trim().length()>0)
		{
			// Numeric fields are appended without the numero check, so each must already be a
			// valid number; text fields go through literal.
			sqlInserta.append(datosTO.getNumeroordencompra()+", ");
		}
		if (datosTO.getItemordencompra()!=null && datosTO.getItemordencompra().trim().length()>0)
		{
			sqlInserta.append(datosTO.getItemordencompra()+", ");
		}
		if (datosTO.getProveedor()!=null && datosTO.getProveedor().trim().length()>0)
		{
			sqlInserta.append(datosTO.getProveedor()+", ");
		}
		if (datosTO.getCodigoarticulo()!=null && datosTO.getCodigoarticulo().trim().length()>0)
		{
			sqlInserta.append(datosTO.getCodigoarticulo()+", ");
		}
		if (datosTO.getDescripcionarticulo()!=null && datosTO.getDescripcionarticulo().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getDescripcionarticulo())+"', ");
		}
		if (datosTO.getUnidademedida()!=null && datosTO.getUnidademedida().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getUnidademedida())+"', ");
		}
		if (datosTO.getCodigodeplano()!=null && datosTO.getCodigodeplano().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getCodigodeplano())+"', ");
		}
		if (datosTO.getCodigoespecificaciontecnica()!=null && datosTO.getCodigoespecificaciontecnica().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getCodigoespecificaciontecnica())+"', ");
		}
		if (datosTO.getNumeropiezas()!=null && datosTO.getNumeropiezas().trim().length()>0)
		{
			sqlInserta.append(datosTO.getNumeropiezas()+", ");
		}
		if (datosTO.getTamanomuestra()!=null && datosTO.getTamanomuestra().trim().length()>0)
		{
			sqlInserta.append(datosTO.getTamanomuestra()+", ");
		}
		if (datosTO.getNumeroconformes1()!=null && datosTO.getNumeroconformes1().trim().length()>0)
		{
			sqlInserta.append(datosTO.getNumeroconformes1()+", ");
		}
		if (datosTO.getNumeronoconforme1()!=null && datosTO.getNumeronoconforme1().trim().length()>0)
		{
			sqlInserta.append(datosTO.getNumeronoconforme1()+", ");
		}
		if (datosTO.getNumeroconformes2()!=null && datosTO.getNumeroconformes2().trim().length()>0)
		{
			sqlInserta.append(datosTO.getNumeroconformes2()+", ");
		}
		if (datosTO.getNumeronoconformes2()!=null && datosTO.getNumeronoconformes2().trim().length()>0)
		{
			sqlInserta.append(datosTO.getNumeronoconformes2()+", ");
		}
		if (datosTO.getResultado()!=null && datosTO.getResultado().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getResultado())+"', ");
		}
		if (datosTO.getCodigodevolucion()!=null && datosTO.getCodigodevolucion().trim().length()>0)
		{
			sqlInserta.append(datosTO.getCodigodevolucion()+", ");
		}
		if (datosTO.getObservaciones()!=null && datosTO.getObservaciones().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getObservaciones())+"', ");
		}
		if (datosTO.getEstado()!=null && datosTO.getEstado().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getEstado())+"', ");
		}
		if (datosTO.getFechaterminacion()!=null && datosTO.getFechaterminacion().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getFechaterminacion())+"', ");
		}		
		if (datosTO.getHoraterminacion()!=null && datosTO.getHoraterminacion().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getHoraterminacion())+"', ");
		}
		if (datosTO.getUsuarioterminacion()!=null && datosTO.getUsuarioterminacion().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getUsuarioterminacion())+"', ");
		}
		if (datosTO.getNumeroremisionot() != null && datosTO.getNumeroremisionot().trim().length() > 0)
		  sqlInserta.append(datosTO.getNumeroremisionot() + ", ");
		if (datosTO.getItmremisot() != null && datosTO.getItmremisot().trim().length()> 0)
		 sqlInserta.append(datosTO.getItmremisot() + ", ");
		/*campos obligatorios*/
		sqlInserta.append(" '"+literal(String.valueOf(VentanaLogueo.usuario))+"', ");
		// Each record carries the user and current timestamp; its state comes from datosTO, ACT in
		// every call in this class.
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		ds.dbAS.insert(sqlInserta.toString());
		return numContrCal;
	}

	/**
	 * Links a receipt detail to its control record by setting NROCTRLCAL on the row with that
	 * receipt, order item and article; all four values go in unquoted and must be numeric.
	 */
	public void acutalizaDetallInfContrl(String numir, String numContr, String numItemOrc, String codArt)throws SQLException
	{
		String sqlEdita = "update "+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE set "+
		 " NROCTRLCAL = " + numContr+" where "+
		"	numir = " +  numir + " and "+
		"	itmorcmpr = " + numItemOrc + " and "+
		"	codartic = " + codArt;
		try
		{
			ds.dbAS.update(sqlEdita);
		}
		catch (SQLException sqe)
		{
			// An SQLException whose message contains Not updated records is swallowed, so a detail
			// that matches nothing does not stop the receipt; any other failure is rethrown.
			if (sqe.getMessage().trim().indexOf("Not updated records")==-1)
			{
				throw sqe;
			}			
		}
	}
	/**
	 * Same as acutalizaDetallInfContrl, but matches the remission item ITMREMISOT instead of the
	 * order item.
	 */
	public void acutalizaDetallInfContrlOT(String numir, String numContr, String numItemOT, String codArt)throws SQLException
	{
		String sqlEdita = "update "+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE set "+
		 " NROCTRLCAL = " + numContr+" where "+
		"	numir = " +  numir + " and "+
		"	ITMREMISOT = " + numItemOT + " and "+
		"	codartic = " + codArt;
		try
		{
			ds.dbAS.update(sqlEdita);
		}
		catch (SQLException sqe)
		{
			if (sqe.getMessage().trim().indexOf("Not updated records")==-1)
			{
				throw sqe;
			}			
		}
	}

    /**
     * Looks up the supplier by INPFIGETER.ID and returns its ESAUTORET flag, regime type and
     * regime percentage as three strings; nitProveedor goes in unquoted.
     */
    public String[] esProveedAutoretenedor(String nitProveedor)throws SQLException
    {
        String[] esauto = null;

        String sqlEsauto = "select ter.ESAUTORET, ter.TIPOREGIMEN, tir.PORCENTAJE " +

        "	from "+DesarrolloConsultas.tablas.get("NIPFTERC")+".NIPFTERC ter " +

        "	inner join "+DesarrolloConsultas.tablas.get("NIPFTIRE")+".NIPFTIRE tir on ter.TIPOREGIMEN = tir.ID " +

        "	inner join "+ DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER igt on igt.IDENTIFICACION = ter.IDENTIFICACION" +

        "	where igt.ID = " + nitProveedor;

        ResultSet rs = ds.dbAS.select(sqlEsauto);
        if (rs != null && rs.next())
        {
            esauto = new String[3];
            esauto[0] = rs.getString(1);//ESAUTORET
            esauto[1] = rs.getString(2);//TIPOREGIMEN
            esauto[2] = rs.getString(3);//PORCENTAJE
        }
        if (rs != null)
        {
            // The statement is closed before cerrarRs, with close errors ignored.
            try{rs.getStatement().close();}catch(SQLException sqle){}
        }
        ds.dbAS.cerrarRs(rs);
        // No matching row throws an SQLException carrying the query text, which callers here
        // record as a message and then keep their defaults.
        if (esauto == null)
        {
            throw new SQLException("El query: "+sqlEsauto+" no produjo resultados ");
        }
        return esauto;
    }

	
	
	/**
	 * Reads base value, percentage and the retieneiva flag for a retention type; the flag defaults
	 * to 0 and is cast to a number so getDouble can read it. tipo goes in unquoted, and no row
	 * throws SQLException.
	 */
	public double[] valTipoRegimen(String tipo)throws SQLException
	{
		double[] valores = null;
		String sqlValores = "select valorbase, porcentaje, cast(coalesce(retieneiva, '0') as numeric(2))" +
		" from "+DesarrolloConsultas.tablas.get("NIPFTFTE")+".NIPFTFTE where tipo = " + tipo;
		ResultSet rs = ds.dbAS.select(sqlValores);
		if (rs != null && rs.next())
		{
			valores = new double[3];
			valores[0] = rs.getDouble(1);
			valores[1] = rs.getDouble(2);
			valores[2] = rs.getDouble(3);
		}
		if (rs != null)
		{
			try{rs.getStatement().close();}catch(SQLException sqle){}
		}		
		ds.dbAS.cerrarRs(rs);
		if (valores == null)
		{
			throw new SQLException("El query: "+sqlValores+" no produjo resultados ");
		}
		return valores;
	}
	
	/**
	 * Overwrites a header's totals and sets it to TER; blank or null totals are written as 0.
	 * Values are trimmed but not checked, so they must be numeric text, and numeroIR is appended
	 * as given.
	 */
	public void actualizaEncabIR(IfreenTO datos, String numeroIR) throws SQLException{
		String actualiza = "update " + DesarrolloConsultas.tablas.get("INPFIFREEN") + ".INPFIFREEN " +
		" set " +
		"	TOTALCOMPRA = "+ (datos.getTotalcompra()!=null && datos.getTotalcompra().trim().length()>0?datos.getTotalcompra().trim(): "0") + ", " +
		"	VALORIVA = "+ (datos.getValoriva()!=null && datos.getValoriva().trim().length()>0?datos.getValoriva().trim(): "0") + ", " +
		"	RETENCION = "+ (datos.getRetencion()!=null && datos.getRetencion().trim().length()>0?datos.getRetencion().trim(): "0") + ", " +
		"	RETEIVA = "+ (datos.getReteiva()!=null && datos.getReteiva().trim().length()>0?datos.getReteiva().trim(): "0") + ", " +
		"	ESTADO = 'TER', " +
		"	VLRAPAGAR = "+ (datos.getVlrapagar()!=null && datos.getVlrapagar().trim().length()>0?datos.getVlrapagar().trim(): "0") + " " +
		" where " +
		"	NUMEROIR = "+numeroIR;
		ds.dbAS.update(actualiza);
	}
	
	// Writes a value as the body of an SQL character literal
	private static String literal(String valor)
	{
		// Unlike texto, a null valor throws NullPointerException, so valor must not be null.
		return valor.replace("'", "''");
	}
	
	// Returns the SQL text that looks up the project warehouse for an order item
	public String getIdBodegaProyecto (String nroOC, String item)
	{
		// nroOC and item go in unquoted, so both must be numeric; the joins lead from the order
		// line through the purchase-request link and the request header to the project, whose
		// CODBODEGA is selected.
		StringBuffer sql = new StringBuffer("");
		sql.append(" SELECT PRY.CODBODEGA \n");
		sql.append(" FROM MSIMDATOS.CMPFDETSCO DSC \n");
		sql.append(" INNER JOIN "+ DesarrolloConsultas.tablas.get("CMPFDETSPE")+".CMPFDETSPE DSP \n");
		sql.append(" ON DSP.NROSOLICITUDCOMPRA = DSC.NUMEROSOLICITUDCOMPRA \n");
		sql.append(" AND DSP.ITEMSOLICITUDCOMPRA = DSC.ITEM \n");
		sql.append(" INNER JOIN "+ DesarrolloConsultas.tablas.get("CMPFENCSPE")+".CMPFENCSPE ESP \n");
		sql.append(" ON ESP.NUMEROSOLICITUDPEDIDO = DSP.NUMEROSOLICITUDPEDIDO \n");
		sql.append(" INNER JOIN "+ DesarrolloConsultas.tablas.get("COPFPROYEC")+".COPFPROYEC PRY \n");
		sql.append(" ON PRY.ID = ESP.PROYECTO \n");
		sql.append(" WHERE DSC.NROORDENCOMPRA = " + nroOC + " \n");
		sql.append(" AND DSC.ITEMORDENCOMPRA = "+ item +" \n");
		return sql.toString();
	}


	/**
	 * Posts one kardex entry per despatch row without quality control, from row cells 1 article, 3
	 * article type, 5 description, 7 unit cost, 11 quantity, 12 order, 13 item, 21 negotiation
	 * type and 42 account.
	 */
	public void insertaKardex(String numIr, IfreenTO infReEn, ArrayList detalles,
			double valCambio) throws SQLException{
		Iterator iter = detalles.iterator();
		while(iter.hasNext()){
			Vector element = (Vector)iter.next();
			// Rows with a blank article cell are skipped entirely.
			if(element.get(1) != null && element.get(1).toString().trim().length()>0){
			
			    double cantMvto = 0;
			    double valUnitVta = 0;
			    try { 
			    	cantMvto = Double.parseDouble(element.get(11).toString());
			    } catch(Exception ed){
			    	
			    }
			    String idbodega = "";
			    // Project warehouse of the order line; an empty first cell is taken as none found,
			    // and the warehouse with code 00001 is used instead.
			    String[][] idBodegaProy = matrizConsulta(getIdBodegaProyecto(element.get(12).toString(), element.get(13).toString()));
			    if(idBodegaProy[0][0].toString().equals(""))
			    	idbodega = new StringBuffer(String.valueOf(getIdBodega("00001"))).append("").toString(); 
			    else
			    	idbodega = idBodegaProy[0][0].toString();
			    String enConsigna = "N";
			    String proveedor = "";
			    // Negotiation type C puts the stock in consignment: ENCONSIGN becomes S and the
			    // supplier column is added.
			    if(element.get(21)!= null && element.get(21).toString().trim().equalsIgnoreCase("C")){
			    	enConsigna = "S";
			    	proveedor = infReEn.getProveedor();
			    }
			    // Opening quantity, unit cost and value for this article, warehouse and
			    // consignment state.
			    double[] vlrsIniciales = getValrsIniciales(element.get(1).toString(), idbodega, enConsigna);
			    double costoMvto = 0;
			    try { 
			    	// Unit cost converted with the rate, e.g. 2.5 × 4000 = 10000 per unit.
			    	costoMvto = Double.parseDouble(element.get(7).toString()) * valCambio;
			    } catch(Exception ed){
			    	
			    }
			    // With 10 on hand and 5 received at cost 2, the movement value is 10, the final
			    // quantity 15 and the final value 15 × 2 = 30; the final value prices all stock at
			    // the new unit cost.
			    double valMvto = cantMvto * costoMvto;
			    double valVta = valUnitVta * cantMvto;
			    double cantFinal = vlrsIniciales[0] + cantMvto;
			    double costUnFinal = costoMvto;
			    double valFinal = cantFinal * costoMvto;
			    String[] tipoMov = {"0","0"};
			    try {
			    	// Movement type id from the header's purchase type; on failure the id stays 0
			    	// and only a log entry is written.
			    	tipoMov = getIdTipMvto(infReEn.getTipocompra());
			    } catch (Exception e){
			    	logs.error("no fue posible consultar el tipo de movimiento", e);
			    }
			    
				// Crea registro en la tabla de Kardex
				StringBuffer sqlCreaKardex = new StringBuffer("INSERT INTO ");
				sqlCreaKardex.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
				sqlCreaKardex.append(".INPFKARDEX ( ");
				sqlCreaKardex.append(" BODEGA, ");
				sqlCreaKardex.append(" PERTINVEN, ");
				sqlCreaKardex.append(" ARTICULO, ");
				sqlCreaKardex.append(" DESCARTIC, ");
				sqlCreaKardex.append(" CANTINICIA, ");
				sqlCreaKardex.append(" COSTUNITARINIC, ");
				sqlCreaKardex.append(" VALINICIA, ");
				sqlCreaKardex.append(" AGRUPMVTO, ");
				sqlCreaKardex.append(" TIPOMVTO, ");
				sqlCreaKardex.append(" CANTIDADMVTO, ");
				sqlCreaKardex.append(" ENTRADASALIDA, ");
				sqlCreaKardex.append(" COSTUNITARMVTO, ");
				sqlCreaKardex.append(" VALMVTO, ");
				sqlCreaKardex.append(" CANTIDFINAL, ");
				sqlCreaKardex.append(" COSTUNITARFNAL, ");
				sqlCreaKardex.append(" NUMERORDCPRA, ");
				sqlCreaKardex.append(" NUMERECEPC, ");
				sqlCreaKardex.append(" VALFINAL, ");
				sqlCreaKardex.append(" CUENTACTABLE1, ");
				if(proveedor.trim().length() > 0)
				sqlCreaKardex.append(" PROVEEDOR, ");
				sqlCreaKardex.append(" USRINGRESA, ");
				sqlCreaKardex.append(" FECINGRESA, ");
				sqlCreaKardex.append(" ENCONSIGN ) ");
				sqlCreaKardex.append(" VALUES ( ");
				sqlCreaKardex.append(new StringBuffer(String.valueOf(idbodega)).append(", ").toString());
				// PERTINVEN is S when the article type in cell 3 is INV, N otherwise.
				sqlCreaKardex.append(new StringBuffer(" '").append(element.get(3).toString().trim().length() > 0 ? element.get(3).toString().trim().trim().equalsIgnoreCase("INV") ? "S" : "N" : "N").append("', ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(element.get(1).toString().trim())).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(" '").append(literal(element.get(5).toString().trim())).append("', ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(vlrsIniciales[0])).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(vlrsIniciales[1])).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(vlrsIniciales[2])).append(", ").toString());
				sqlCreaKardex.append(" 'IR', ");
				sqlCreaKardex.append(new StringBuffer(" ").append(tipoMov[0]).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(cantMvto)).append(", ").toString());
				sqlCreaKardex.append(" 'E', ");
				sqlCreaKardex.append(new StringBuffer(String.valueOf(costoMvto)).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(valMvto)).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(cantFinal)).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(costoMvto)).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(infReEn.getNumordcmpr())).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(numIr)).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(valFinal)).append(", ").toString());
				// Cell 42, the account, is appended as it is.
				sqlCreaKardex.append(new StringBuffer().append(element.get(42)).append(", ").toString());
				if(proveedor.trim().length() > 0)
				sqlCreaKardex.append(new StringBuffer(String.valueOf(proveedor)).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(" '").append(VentanaLogueo.usuario).append("', ").toString());
				sqlCreaKardex.append(" CURRENT_TIMESTAMP,  ");
				sqlCreaKardex.append(new StringBuffer("'").append(enConsigna).append("')").toString() );
				// Only real article codes are posted: blank, -1 and 0 skip the insert, and the
				// statement built above is then discarded.
				if(element.get(1).toString().trim().length() > 0 && !element.get(1).toString().trim().equals("-1") && !element.get(1).toString().trim().equals("0")){
						try{
							// The active-process check runs again for each entry and throws
							// PRCSACT if a process is active; the statement is logged before any
							// exception is rethrown.
							if(!DlloConsInventHelper.hayProcesoActivo())
								ds.dbAS.insert(sqlCreaKardex.toString());
							else throw new SQLException("No se pudo crear registro en el kardex, ya existe un proceso activo","PRCSACT",5050);
						}catch(SQLException ex){
				        	logs.error(new StringBuffer("Error al tratar de crear entrada en el kardex para el detalle del informe de recibo Nro. ").append(numIr).append(" ejecutando el sql:\n  ").append(sqlCreaKardex.toString()).toString(),ex);
				            throw ex; 
						}
				}
			}
		}
	}


/**
 * Obtiene las existencias e informacion de costos iniciales de un articulo para un kardex en una bodega determinada
 * @param String id del articulo 
 * @param String id de la bodega
 * @param String indica si el articulo esta en consignacion (S/N)
 * @return double[3] posicion 0 cantidad inicial posicion 1 costo unitario inicial posicion 2 valor de existencia inicial
 */	
	public double[]  getValrsIniciales(String idProducto, String idBodega, String enConsigna) throws SQLException {
			// Returns {0, 0, 0} when idProducto is blank or no inventory row matches; otherwise
			// existences, unit cost and stock value of the first row found.
			double cantidadInic = 0;
			double costInicial =0;
			double valorInicial = 0;
			double[] resultado = {0,0,0};
			if(idProducto != null && idProducto.trim().length() > 0){
				String sql = new StringBuffer("select \tEXISTENCIAS, COSTUNITAR, VALEXISTEN from \t").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT ").append("where " ).append("\tARTICULO = ").append(idProducto).append("\tand BODEGA = ").append(idBodega).append(" ").toString();
				// Non-consignment stock takes rows with ENCONSIGNA null or other than S,
				// consignment stock only rows with S; enConsigna is compared ignoring case.
				if(!enConsigna.equalsIgnoreCase("s")){
				sql = new StringBuffer(String.valueOf(sql)).append(" and (ENCONSIGNA is null OR ENCONSIGNA <> 'S') ").toString();
				} else {
					sql = new StringBuffer(String.valueOf(sql)).append(" and (ENCONSIGNA = 'S') ").toString();
				}
			    try {
			        ResultSet rs = ds.dbAS.select(sql);
			        // A null result set also leaves the zeros.
			        if(rs != null){
			            if(rs.next()){
			            	cantidadInic = rs.getDouble(1);
			            	costInicial  = rs.getDouble(2);
			            	valorInicial = rs.getDouble(3);
			            }
			            ds.dbAS.cerrarRs(rs);
			        }
			    } catch(SQLException ex){
			    	logs.error(new StringBuffer("Error tratando de ejecutar ").append(sql.replaceAll("\t", "\n\t")).toString(), ex);
			        throw ex; 
			    }
			    resultado[0] = cantidadInic;
			    resultado[1] = costInicial;
			    resultado[2] = valorInicial;
			}
		    return resultado;		    
		}


/**
 * Encuentra el costo unitario de unmovimiento ya sea en el inventario o en la tabla de articulos.
 * @param String id del articulo
 * @param String id de la bodega
 * @return double indicando el costo uniario del movimiento
 */
	public double getCostosMovmto(String idProducto, String idBodega) throws SQLException {
			// Unit cost of an article, taken first from its inventory row in that warehouse and
			// then from VALORUNITNORMAL in INPFARTICU; 0 when neither has a row. Consignment is
			// not filtered here.
			double costInicial =0;
			double valorInicial = 0;
			boolean hay =false;
			String sql = new StringBuffer("select \tCOSTUNITAR from \t").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT ").append("where " ).append("\tARTICULO = ").append(idProducto).append("\tand BODEGA = ").append(idBodega).toString();
		    try {
		        ResultSet rs = ds.dbAS.select(sql);
		        if(rs != null){
		            if(rs.next()){
		            	costInicial  = rs.getDouble(1);
		            	hay =true;
		            }
		            Statement stmt =null;
		            try{
		            	stmt = rs.getStatement();
		            } catch(Exception e){	            	
		            }
		            ds.dbAS.cerrarRs(rs);
		            try{
		            	stmt.close();
		            } catch(Exception e){	            	
		            }
		        }
		    } catch(SQLException ex){
		    	logs.error(new StringBuffer("Error tratando de ejecutar ").append(sql.replaceAll("\t", "\n\t")).toString(), ex);
		        throw ex; 
		    }
			// hay is still false when the inventory had no row, which triggers the article-table
			// lookup.
			if(!hay){
				sql = new StringBuffer("select \tVALORUNITNORMAL from \t").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ").append("where " ).append("\tID = ").append(idProducto).toString();
			    try {
			        ResultSet rs = ds.dbAS.select(sql);
			        if(rs != null){
			            if(rs.next()){
			            	costInicial  = rs.getDouble(1);
			            	hay = true;
			            }
			            Statement stmt =null;
			            try{
			            	stmt = rs.getStatement();
			            } catch(Exception e){	            	
			            }
			            ds.dbAS.cerrarRs(rs);
			            try{
			            	stmt.close();
			            } catch(Exception e){	            	
			            }
			        }
			    } catch(SQLException ex){
			    	logs.error(new StringBuffer("Error tratando de ejecutar ").append(sql.replaceAll("\t", "\n\t")).toString(), ex);
			        throw ex; 
			    }
			}
		    return costInicial;		    
		}
	

	
/**
 * Consulta el atributo ID en la tabla INPFBODEGA a partir del CODBODEGA
 * @param codBodega
 * @return
 * @throws SQLException
 */
	public long getIdBodega(String codBodega) throws SQLException {
			// Returns the ID of the warehouse with that code, or 0 when none matches; codBodega
			// goes in unquoted.
			long idBodega = 0;
			String sql = new StringBuffer("select distinct (id) from ").append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA where CODBODEGA = ").append(codBodega).append(" ").toString();
		    try {
		        ResultSet rs = ds.dbAS.select(sql);
		        if(rs != null){
		            if(rs.next())
		            	idBodega = rs.getLong(1);
		            ds.dbAS.cerrarRs(rs);
		        }
		    } catch(SQLException ex){
		    	logs.error(new StringBuffer("Error tratando de encontrar el id de la bodega ").append(codBodega).append(": ").append(sql).toString(), ex);
		        throw ex; 
		    }
		    return idBodega;
		}

/**
 * Encuentra el ID de un tipo de movimiento a partir del valor correspondiente 
 * del campo RegularnoAOTExp[IR] en la tabla informe de recibo
 * @param codTipoMvto
 * @return
 * @throws SQLException
 */
	public String[] getIdTipMvto(String codTipoMvto) throws SQLException {
			String[] idMvto = (String[]) null;
			String tipom = "LO";
			if(codTipoMvto.equalsIgnoreCase("N"))
			  tipom = "NA";
			else if(codTipoMvto.equalsIgnoreCase("I"))
			  tipom = "EX";
			String sql = new StringBuffer("select distinct id, IDCUENTACONTABLE  from ").append(DesarrolloConsultas.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM where CODTIPOMOVIMIENTO = '").append(tipom).append("' and agrupacion = 'IR' ").toString();
		    try {
		        ResultSet rs = ds.dbAS.select(sql);
		        if(rs != null){
		            if(rs.next()){
		            	idMvto = new String[2];
		            	idMvto[0] =  rs.getString(1);
		            	idMvto[1] =  rs.getString(2);
		            }
		            ds.dbAS.cerrarRs(rs);
		        }
		    } catch(SQLException ex){
		    	logs.error(new StringBuffer("Error tratando de encontrar el id del tipo de movimiento ").append(codTipoMvto).append(": ").append(sql).toString(), ex);
		        throw ex; 
		    }
		    if(idMvto == null)
		    	throw new SQLException(new StringBuffer("No se encontraron datos para el query: ").append(sql).toString());
		    return idMvto;
		}
	
	
    /**
     * Query for active suppliers: third parties in state ACT whose type has ESPROVEEDOR S, with
     * id, identification and name.
     */
    public String sqlProveedores(){
        String sqlProveedore = new StringBuffer("select \tTER.ID, \tTER.IDENTIFICACION \"IDENTIFICACIÓN\", \tTER.RAZONSOCIAL \"RAZÓN SOCIAL\"  " +
                "from  \t").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER TER ").
        append("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFTIPTER")).append(".INPFTIPTER TTE " +
                "on TER.TIPOTERCERO = TTE.ID ").append(" where ").
        append("  \tTER.ESTADO = 'ACT' and ").append(" \tTTE.ESPROVEEDOR = 'S'").toString();
        return sqlProveedore;
    }
    
    /**
     * getSQL_CONSULTA3 and getSQL_CONSULTA4 return the static texts built when the class loaded.
     */
    public String getSQL_CONSULTA3(){
        return DlloconsReciboBagre.SQL_CONSULTA3.toString() ;
    }
   
    
    public String getSQL_CONSULTA4(){
        return DlloconsReciboBagre.SQL_CONSULTA4.toString() ;
    }
     
    public String getSQL_ITEMORC() {
		return SQL_ITEMORC;
	}

  /**
   * Sums CANRECBAG over the receipt details of this order item, taking the order number from the
   * detail's NUMORDCOMPRA or, when that is null, the header's NUMORDCMPR. No rows give a null sum,
   * which ends as 0, as does any failure, which is only printed; receipts of 4 and 6 give 10.0.
   */
  public double getCantrecbOrdenCompra(String numItem, String numOC){
	  String cantRec ="0";
	  double cant = 0;
      String sqlCant = new StringBuffer(" select \t"
      		+ "sum(IRD.CANRECBAG) from \t").append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRD ").
             append("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN IRN on IRD.NUMIR = IRN.NUMEROIR ").
             append("where ").append("\tIRD.ITMORCMPR = ").append(numItem).append(" ").
             append("\tand coalesce(IRD.NUMORDCOMPRA, IRN.NUMORDCMPR) = ").append(numOC).toString();
      try {
          ResultSet rs = ds.dbAS.select(sqlCant);
          if(rs != null && rs.next())
              cantRec = rs.getString(1);
          Statement stmt =null;
          stmt = rs.getStatement();
          ds.dbAS.cerrarRs(rs);
          try{
              stmt.close();
          }catch(Exception ex){}
      } catch(Exception ex){
          ex.printStackTrace();
      }
      try{cant = Double.parseDouble(cantRec);}catch(Exception e){}
      return  cant; 
  }


  /**
   * Same as getCantrecbOrdenCompra for a remission item, matching ITMREMISOT and the header's
   * NUMREMISOT.
   */
  public double getCantrecbOT(String numItem, String numRemsOT){
	  String cantRec ="0";
	  double cant = 0;
      String sqlCant = new StringBuffer(" select \t"
      		+ "sum(IRD.CANRECBAG) from \t").append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRD ").
             append("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN IRN on IRD.NUMIR = IRN.NUMEROIR ").
             append("where ").append("\tIRD.ITMREMISOT = ").append(numItem).append(" ").
             append("\tand IRN.NUMREMISOT = ").append(numRemsOT).toString();
      try {
          ResultSet rs = ds.dbAS.select(sqlCant);
          if(rs != null && rs.next())
              cantRec = rs.getString(1);
          Statement stmt =null;
          stmt = rs.getStatement();
          ds.dbAS.cerrarRs(rs);
          try{
              stmt.close();
          }catch(Exception ex){}
      } catch(Exception ex){
          ex.printStackTrace();
      }
      try{cant = Double.parseDouble(cantRec);}catch(Exception e){}
      return  cant; 
  }
	
	
	/**
	 * Guarda el informe de recibo de una orden de compra con sus detalles,
	 * controles de calidad, valores e impacto en el kardex.
	 */
	public String guardarRecibo(RecibmedTO reciboMedTO, String cambio, String obsRecibo,
            Vector datosRecibo, boolean esLocal) throws SQLException {
        // A local buffer shadows the mensajes field, so this method returns only its own messages.
        StringBuffer mensajes = new StringBuffer("");
        ds.dbAS.beginTransaction();
        if(!DlloConsInventHelper.hayProcesoActivo()){
        	
	        String numIR = "";
	        IfreenTO infReEnc = new IfreenTO();
	        infReEnc.setObservaciones(obsRecibo);
	        
	        // The exchange value is stored only for foreign currency; for local it is empty, and
	        // insertarEncabIR then leaves VLRCOPMONCMPR out.
	        if(!esLocal){
	            infReEnc.setVlrcopmoncmpr(cambio);
	        }
	        else{
	            infReEnc.setVlrcopmoncmpr("");
	        }
	        // The article type comes from cell 4 of the first row and the rest from reciboMedTO;
	        // with no rows the header keeps only observations and exchange value.
	        if(datosRecibo.size() > 0){
	            Vector fila = (Vector) datosRecibo.get(0);
	            if(fila.size() > 0){
	                if(fila.get(4) != null && fila.get(4).toString().trim().length() > 0)
	                    infReEnc.setTipoarticulo(fila.get(4).toString().trim());
	                if(reciboMedTO.getNumordcompra() != null && reciboMedTO.getNumordcompra().trim().length() > 0)
	                    infReEnc.setNumordcmpr(reciboMedTO.getNumordcompra().trim());
	                if(reciboMedTO.getTipocompra() != null && reciboMedTO.getTipocompra().trim().length() > 0)
	                    infReEnc.setTipocompra(reciboMedTO.getTipocompra().trim());
	                if(reciboMedTO.getNumfact() != null && reciboMedTO.getNumfact().trim().length() > 0)
	                    infReEnc.setNumfactura(reciboMedTO.getNumfact().trim());
	                if(reciboMedTO.getNumremision() != null && reciboMedTO.getNumremision().trim().length() > 0)
	                    infReEnc.setNumremision(reciboMedTO.getNumremision().trim());
	                if(reciboMedTO.getProveedor() != null && reciboMedTO.getProveedor().trim().length() > 0)
	                    infReEnc.setProveedor(reciboMedTO.getProveedor().trim());
	            }
	        }
	        // With no order number the lookup matches nothing and the currency code stays empty.
	        infReEnc.setTipomoneda(getTipoMoneda(infReEnc.getNumordcmpr()));
	        
	        try {            
	            // One header serves the whole receipt and is inserted before the details that
	            // reference its number.
	            numIR = insertarEncabIR(infReEnc);
	        } catch (SQLException sqe) {
	            mensajes.append("Error: No se logr\u00f3 crear el encabezado del informe de recibo debido a un problema con la base de datos: ");
                logs.error("No se logr\u00f3 crear el encabezado del informe de recibo debido a un problema con la base de" +
                		"datos", sqe);
	            ds.dbAS.rollbackTransaction();
	            throw sqe;
	        }
	        
	        /** Coleccion de items con control de calidad*/
	        ArrayList itemConControl = new ArrayList();
	        /** Coleccion de items sin control de calidad*/
	        ArrayList itemSinControl = new ArrayList();
	        
	        double valorTotalCompra = 0.0;
	        double ivaTotal = 0.0;        
	        double valCambio = 1;
	        double retenIva = 0;
	        double retencion = 0;
	        double valAPagar = 0;
	        
	        try {
	            // A parse failure or a value of 0 or less gives rate 1, and local currency forces
	            // 1.
	            valCambio = Double.parseDouble(cambio);
	            if(valCambio <= 0)
	                valCambio = 1;
	        } catch (Exception e) {
	        }
	        if(esLocal)
	            valCambio = 1;
	        
	        // Autoretention is read once for the single supplier; a failure keeps the defaults and
	        // records a message.
	        String[] retene = {"0","0","0"};
	        try {
	            retene = this.esProveedAutoretenedor(infReEnc.getProveedor());
	        } catch (SQLException e2) {
	            mensajes.append("No se logr\u00f3 obtener la informaci\u00f3n del provgvedor ");
                logs.error("No se logr\u00f3 obtener la informaci\u00f3n del provgvedor ", e2);
	        }
	        // Autoretention holds when cell 0 trims to 1.
	        boolean esretene = (retene!=null?(retene.length>0?retene[0].trim().equals("1"):false):false);
	        String tipoRegimen = (retene!=null?(retene.length>1?retene[1].trim():""):"");
	        
	        /**
	         * Recorre el array que contiene los detalles del recibo
	         */
	        for(int i = 0; i < datosRecibo.size(); i++){
	            // Row cells match optieneItemOrdCompra: 15 received, 0 order, 1 item, 27 article
	            // id, 3 description, 5 unit, 11 unit cost, 7 negotiation type, 6 requested, 16
	            // quality flag, 20 cost center, 22 plan type, 26 account id, 23 IVA, 18 expiry, 24
	            // drawing, 25 specification.
	            IfredeTO ifrd = new IfredeTO();
	            Vector fila = (Vector) datosRecibo.get(i);
	            double cantidRecibidaBagre = 0;
	            try{
	                cantidRecibidaBagre = Double.parseDouble(fila.get(15).toString());
	            }catch (Exception e) {
	            }
	            if(fila != null && fila.size() > 0 && cantidRecibidaBagre > 0){
	                //insertar el detalle del IR
	                ifrd.setNumir(numIR);
	                ifrd.setNumordcompra(fila.get(0).toString());
	                ifrd.setItmorcmpr(fila.get(1).toString());
	                ifrd.setCodartic(fila.get(27).toString());
	                ifrd.setDscartic(fila.get(3).toString());
	                ifrd.setUnmedida(fila.get(5).toString());
	                ifrd.setCstunitar(fila.get(11).toString());
	                ifrd.setTiponeg(fila.get(7).toString());
	                ifrd.setCansolici(fila.get(6).toString());
	                // CANRECMD and CANDESPDA are 0 for a receipt made straight from an order.
	                ifrd.setCanrecmd("0");
	                ifrd.setCandespda("0");
	                ifrd.setCanrecbag(fila.get(15).toString());
	                ifrd.setCtrlcal(fila.get(16).toString().trim().length()>0?(fila.get(16).toString().trim().equals("true"))?"S":"N":"N");
	                ifrd.setCentcsts(fila.get(20).toString());
	                ifrd.setTipplncta(fila.get(22).toString());
	                ifrd.setCtacont(fila.get(26).toString());
	                ifrd.setIva(fila.get(23).toString());
	                ifrd.setFecvenc(fila.get(18).toString());
	                ifrd.setTiponeg(fila.get(7).toString());
	                ifrd.setCodplano(fila.get(24).toString());
	                ifrd.setEspcTec(fila.get(25).toString());
	                //organizar los articulos por item con y sin control de calidad
	                if(fila.get(16).toString().trim().equals("true")){
	                    // Here the lists hold detail objects rather than row Vectors, so
	                    // insertaKardex2 and the control step read them through getters.
	                    itemConControl.add(ifrd);
	                }
	                else{
	                    itemSinControl.add(ifrd);
	                }
	                //Aqui solo se insertan los items sin control de calidad
	                try {
	                    // Only a flag text of exactly false inserts the detail now; rows flagged
	                    // true wait for their control record.
	                    if(fila.get(16).toString().trim().equals("false"))
	                        insertarDetInfRec(ifrd);
	                } catch (SQLException e) {
	                    ds.dbAS.rollbackTransaction();
	                    throw e;
	                }
	                
	                //calcular los valores totales y los impuestos
	                double valtotal = 0;
	                double iva = 0;
	                try {
	                    double costunitar = Double.parseDouble(fila.get(11).toString());
	                    double cantid = Double.parseDouble(fila.get(15).toString());
	                    // Same valuation as the despatch receipt: cost times quantity times rate,
	                    // with IVA then taken as a percentage of it.
	                    valtotal = costunitar * cantid * valCambio;
	                } catch (Exception e) {
	                }
	                try {
	                    iva = (Double.parseDouble(fila.get(23).toString()) * valtotal)/(Double.parseDouble("100"));
	                } catch (Exception e) {
	                }
	                valorTotalCompra += valtotal;
	                ivaTotal += iva;
	                if(!(esretene)){
	                    
	                    String tipoReten = "";
	                    try {
	                        tipoReten = ds.getParameter(VentanaPrincipal.prop.getPropiedad("app.tipoarticulo."+fila.get(4).toString().toLowerCase()));
	                        
	                    } catch (Exception ex) {
	                        mensajes.append("No se logr\u00f3 obtener el tipo de retencion ");
                            logs.error("No se logr\u00f3 obtener el tipo de retencion  ", ex);
	                    }
	                    double[] valores = {0,0,0};
	                    try {
	                        valores = valTipoRegimen(tipoReten);
	                    } catch (SQLException e1) {
	                        mensajes.append("No se logr\u00f3 obtener el tipo de r\u00e9gimen ");
                            logs.error("No se logr\u00f3 obtener el tipo de r\u00e9gimen ", e1);
	                    }
	                    // Same base and percentage rule as the despatch receipt; the else applies
	                    // the supplier's percentage only when the retieneiva flag is positive.
	                    if(valores[0]<valtotal){
	                        retencion = retencion + ((valtotal * valores[1]) / (Double.parseDouble("100")));
	                        
	                    }
	                    else if(valores[2] > 0){
	                        double porcReten = 0.0;
	                        try {
	                            porcReten = Double.parseDouble(retene[2]);
	                        } catch (Exception	 e) {}
	                        retenIva = retenIva + ((valtotal * porcReten) / (Double.parseDouble("100")));
	                    }
	                }
	            }
	            
	        }
	        
	        /** Salvar los items con control de calidad*/
	        if(itemConControl.size() > 0){
	            // Each control record takes the supplier from reciboMedTO and the drawing and
	            // specification stored on the detail; a blank article becomes -1 in the record and
	            // 0 in the detail match.
	            Iterator itera = itemConControl.iterator();
	            while (itera.hasNext()) {
	                IfredeTO element = (IfredeTO) itera.next();
	                CtrcalTO ctrcl = new CtrcalTO();
	                ctrcl.setNumeroir(numIR);
	                ctrcl.setNumeroordencompra(element.getNumordcompra().toString());
	                ctrcl.setItemordencompra(element.getItmorcmpr().toString());
	                ctrcl.setProveedor(reciboMedTO.getProveedor().toString());
	                ctrcl.setCodigoarticulo(element.getCodartic().toString().trim().length()>0?element.getCodartic().toString():"-1");
	                ctrcl.setDescripcionarticulo(element.getDscartic().toString());
	                ctrcl.setUnidademedida(element.getUnmedida().toString());
	                ctrcl.setCodigodeplano(element.getCodplano().toString());
	                ctrcl.setCodigoespecificaciontecnica(element.getEspcTec().toString());
	                ctrcl.setNumeropiezas(element.getCanrecbag().toString());
	                ctrcl.setEstado("ACT");
	                try {
	                    String numCtrcal = insertarControlCalidad(ctrcl);
	                    acutalizaDetallInfContrl(numIR,numCtrcal,element.getItmorcmpr().toString(),(element.getCodartic().toString().trim().length()>0?element.getCodartic():"0"));
	                } catch (SQLException e) {
	                    ds.dbAS.rollbackTransaction();
	                    mensajes.append("No se logr\u00f3 almacenar el registro para el control de calidad");
                        logs.error("No se logr\u00f3 almacenar el registro para el control de calidad", e);
	                    e.printStackTrace();
	                    throw e;
	                }            
	            }
	        }
	        
	        /** Calcular el valor a pagar*/
	        if(itemSinControl.size() > 0){
	            // Totals are written only when at least one row had no quality control; a failure
	            // here is logged, not rethrown.
	            valAPagar = (valorTotalCompra + ivaTotal) - retencion - retenIva;
	            infReEnc.setTotalcompra(valorTotalCompra+"");
	            infReEnc.setValoriva(ivaTotal+"");
	            infReEnc.setRetencion(retencion+"");
	            infReEnc.setReteiva(retenIva+"");
	            infReEnc.setVlrapagar(valAPagar+"");
	            
	            try {
	                actualizaEncabIR(infReEnc,numIR);
	            } catch (SQLException e1) {
	                mensajes.append("Error al tratar de ingresar los valores del encabezado del informe de recepcion ");
                    logs.error("Error al tratar de ingresar los valores del encabezado del informe de recepcion ", e1);
	            }
	            
	        }
	        
	        
	        /** Hacer efectivo el impacto en el inventario*/
	        try {
	            // A failure in the kardex posting or in the order state update rolls back the
	            // whole receipt.
	            insertaKardex2(numIR, infReEnc, itemSinControl, valCambio);
	            actualizaEstadosOrdComp(infReEnc.getNumordcmpr());
	        } catch (SQLException ex) {
	            mensajes.append("Error al tratar de ingresar datos al kardex ");
                logs.error("Error al tratar de ingresar los datos al kardex ", ex);
	            ds.dbAS.rollbackTransaction();
	            throw ex;
	        }
           
	        ds.dbAS.endTransaction();
        }
        else{
        	ds.dbAS.rollbackTransaction();
        	mensajes.append("No se puede procesar el recibo, ya existe un proceso activo");
        	logs.error("No se puede procesar el recibo, ya existe un proceso activo");
        	throw new SQLException("No se puede procesar el recibo, ya existe un proceso activo","PRCSACT",5050);
        }
        return mensajes.toString();
    }

    /**
     * Guarda el informe de recibo de una remision de OT con sus detalles,
     * controles de calidad, valores e impacto en el kardex.
     */
    public String guardarReciboOT(RemEncOTTO remisionOTTO, String observaciones, Vector datosRecibo) throws SQLException {
        // Local message buffer, as in the order receipt.
        StringBuffer mensajes = new StringBuffer("");
        ds.dbAS.beginTransaction();
        if(!DlloConsInventHelper.hayProcesoActivo()){
        	String numIR = "";
	        IfreenTO infReEnc = new IfreenTO();
	        infReEnc.setObservaciones(observaciones);
	        infReEnc.setVlrcopmoncmpr("");
	        // Fixed header values for work-order receipts: article type OT, purchase type N,
	        // supplier 0 and order 0; the empty currency fields are left out of the insert.
	        // Purchase type N later selects movement code NA in getIdTipMvto.
	        infReEnc.setTipoarticulo("OT");
	        if(remisionOTTO.getNumeroremision() != null && remisionOTTO.getNumeroremision().trim().length()>0 ){
	            infReEnc.setNumremisot(remisionOTTO.getNumeroremision().trim());
	        }
	        infReEnc.setTipocompra("N");
	        infReEnc.setProveedor("0");
	        infReEnc.setNumordcmpr("0");
	        infReEnc.setTipomoneda("");
	        
	        try {            
	            numIR = this.insertarEncabIR(infReEnc);
	        } catch (SQLException sqe) {
	            mensajes.append("Error: No se logr\u00f3 crear el encabezado del informe de recibo debido a un problema con la base de datos: ");
                logs.error("No se logr\u00f3 crear el encabezado del informe de recibo debido a un problema con la base de" +
                		"datos", sqe);
	            ds.dbAS.rollbackTransaction();
	            throw sqe;
	        }
	        
	        /** Coleccion de items con control de calidad*/
	        ArrayList itemConControl = new ArrayList();
	        /** Coleccion de items sin control de calidad*/
	        ArrayList itemSinControl = new ArrayList();
	        
	        double valorTotalCompra = 0.0;
	        double ivaTotal = 0.0;        
	        double valCambio = 1;
	        double retenIva = 0;
	        double retencion = 0;
	        double valAPagar = 0;
	        
	        // Work-order receipts are valued at rate 1 and no retention is computed, so the amount
	        // to pay is value plus IVA.
	        valCambio = 1;
	        
	        /**
	         * Recorre el array que contiene los detalles del recibo
	         */
	        for(int i = 0; i < datosRecibo.size(); i++){
	            IfredeTO ifrd = new IfredeTO();
	            Vector fila = (Vector) datosRecibo.get(i);
	            double cantidRecibidaBagre = 0;
	            try{
	                // Row cells match optieneItemOT: 11 received quantity, 1 remission item, 14
	                // article id, 5 description, 13 unit id, 8 unit value, 7 quantity sent and 12
	                // quality flag.
	                cantidRecibidaBagre = Double.parseDouble(fila.get(11).toString());
	            }catch (Exception e) {
	            }
	            if(fila != null && fila.size() > 0 && cantidRecibidaBagre > 0){
	                //insertar el detalle del IR
	                ifrd.setNumir(numIR);
	                ifrd.setItmremisot(fila.get(1).toString());
	                ifrd.setCodartic(fila.get(14).toString());
	                ifrd.setDscartic(fila.get(5).toString());
	                ifrd.setUnmedida(fila.get(13).toString());
	                ifrd.setCstunitar(fila.get(8).toString());
	                // Negotiation type L means insertaKardex2 never treats these entries as
	                // consignment.
	                ifrd.setTiponeg("L");
	                ifrd.setCansolici(fila.get(7).toString());
	                ifrd.setCanrecmd("0");
	                ifrd.setCandespda("0");
	                ifrd.setCanrecbag(fila.get(11).toString());
	                ifrd.setCtrlcal(fila.get(12).toString().trim().length()>0?(fila.get(12).toString().trim().equals("true"))?"S":"N":"N");
	                // Cost center, plan type and account come from the remission header, not from
	                // the row.
	                ifrd.setCentcsts(remisionOTTO.getIdcencos());
	                ifrd.setTipplncta(remisionOTTO.getTipocuenta());
	                ifrd.setCtacont(remisionOTTO.getIdctacon());
	                // IVA is stored as 0 on the detail.
	                ifrd.setIva("0");
	                
	                //organizar los articulos por item con y sin control de calidad
	                if(fila.get(12).toString().trim().equals("true")){
	                    itemConControl.add(ifrd);
	                }
	                else{
	                    itemSinControl.add(ifrd);
	                }
	                //Aqui solo se insertan los items sin control de calidad
	                try {
	                    if(fila.get(12).toString().trim().equals("false"))
	                        insertarDetInfRec(ifrd);
	                } catch (SQLException e) {
	                    ds.dbAS.rollbackTransaction();
	                    throw e;
	                }
	                
	                //calcular los valores totales y los impuestos
	                double valtotal = 0;
	                double iva = 0;
	                try {
	                    double costunitar = Double.parseDouble(fila.get(8).toString());
	                    double cantid = Double.parseDouble(fila.get(11).toString());
	                    valtotal = costunitar * cantid * valCambio;
	                } catch (Exception e) {
	                }
	                // Any failure reading the IVA cell leaves iva at 0.
	                try {
	                    iva = (Double.parseDouble(fila.get(23).toString()) * valtotal)/(Double.parseDouble("100"));
	                } catch (Exception e) {
	                }
	                valorTotalCompra += valtotal;
	                ivaTotal += iva;
	            }
	            
	        }
	        
	        /** Salvar los items con control de calidad*/
	        if(itemConControl.size() > 0){
	            Iterator itera = itemConControl.iterator();
	            while (itera.hasNext()) {
	                IfredeTO element = (IfredeTO) itera.next();
	                CtrcalTO ctrcl = new CtrcalTO();
	                ctrcl.setNumeroir(numIR);
	                // Control records carry order 0 and item 0 and identify the line by remission
	                // number and remission item; acutalizaDetallInfContrlOT then links them
	                // through ITMREMISOT.
	                ctrcl.setNumeroordencompra("0");
	                ctrcl.setItemordencompra("0");
	                ctrcl.setNumeroremisionot(remisionOTTO.getNumeroremision());
	                ctrcl.setItmremisot(element.getItmremisot().toString());
	                ctrcl.setProveedor("0");
	                ctrcl.setCodigoarticulo(element.getCodartic().toString().trim().length()>0?element.getCodartic().toString():"-1");
	                ctrcl.setDescripcionarticulo(element.getDscartic().toString());
	                ctrcl.setUnidademedida(element.getUnmedida().toString());
	                ctrcl.setNumeropiezas(element.getCanrecbag().toString());
	                ctrcl.setEstado("ACT");
	                try {
	                    String numCtrcal = this.insertarControlCalidad(ctrcl);
	                    acutalizaDetallInfContrlOT(numIR,numCtrcal,element.getItmremisot().toString(),(element.getCodartic().toString().trim().length()>0?element.getCodartic():"0"));
	                } catch (SQLException e) {
	                    ds.dbAS.rollbackTransaction();
	                    mensajes.append("No se logr\u00f3 almacenar el registro para el control de calidad");
                        logs.error("No se logr\u00f3 almacenar el registro para el control de calidad", e);
	                    e.printStackTrace();
	                    throw e;
	                }            
	            }
	        }
	        
	        /** Calcular el valor a pagar*/
	        if(itemSinControl.size() > 0){
	            valAPagar = (valorTotalCompra + ivaTotal) - retencion - retenIva;
	            infReEnc.setTotalcompra(valorTotalCompra+"");
	            infReEnc.setValoriva(ivaTotal+"");
	            infReEnc.setRetencion(retencion+"");
	            infReEnc.setReteiva(retenIva+"");
	            infReEnc.setVlrapagar(valAPagar+"");
	            
	            try {
	                this.actualizaEncabIR(infReEnc,numIR);
	            } catch (SQLException e1) {
	                mensajes.append("Error al tratar de ingresar los valores del encabezado del informe de recepcion ");
                    logs.error("Error al tratar de ingresar los valores del encabezado del informe de recepcion ", e1);
	            }
	            
	        }
	        
	        
	        /** Hacer efectivo el impacto en el inventario*/
	        try {
	            // Kardex entries come first, then the remission detail step and the remission
	            // state; any SQLException rolls everything back.
	            insertaKardex2(numIR, infReEnc, itemSinControl, valCambio);
	            this.cambiarDetallesRemsione(numIR, itemSinControl, remisionOTTO.getNumeroremision());
	            // actualizaEstadosRemsisionOT marks the remission ENT once none of its lines
	            // remains without a receipt.
	            actualizaEstadosRemsisionOT(infReEnc.getNumremisot(), itemSinControl);
	            
	        } catch (SQLException ex) {
	            mensajes.append("Error al tratar de ingresar datos al kardex ");
                logs.error("Error al tratar de ingresar los datos al kardex ", ex);
	            ds.dbAS.rollbackTransaction();
	            throw ex;
	        }
	        
            ds.dbAS.endTransaction();
        }
        else{
        	ds.dbAS.rollbackTransaction();
        	mensajes.append("No se puede procesar el recibo, ya existe un proceso activo");
        	logs.error("No se puede procesar el recibo, ya existe un proceso activo");
        	throw new SQLException("No se puede procesar el recibo, ya existe un proceso activo","PRCSACT",5050);
        }
	    return mensajes.toString();
    }

    /**
     * Arma la sentencia de actualizacion de los detalles de la remision;
     * la sentencia no se ejecuta.
     */
    private void cambiarDetallesRemsione(String numIR,
            ArrayList itemSinControl, String numRemisionOT) {
        IfredeTO detRecibo = new IfredeTO();
        String query = "update MSOTGENERA.GEPFDETREM " +
        		"	set IDINFORMERECEPCION = "+numIR+", " +
        		"	   FECEDITA = current_timestamp, " +
        		"	USREDITA = '"+VentanaLogueo.usuario+"' " +
        		"where " +
        		"	IDNUMEROREMISION = "+numRemisionOT;
        for(Iterator iter = itemSinControl.iterator();iter.hasNext();){
        	detRecibo = (IfredeTO)iter.next();
         
        }
         
        
    }
	
	/**
	 * Crea en el kardex los movimientos correspondientes a la 
	 * entrada del bagre.
	 * 
	 * @param numIr
	 * @param infReEn
	 * @param detalles
	 * @param valCambio
	 * @throws SQLException
	 */
	public void insertaKardex2(String numIr,
		IfreenTO infReEn,
		ArrayList detalles,
		double valCambio) throws SQLException
	{
		// Kardex posting for IfredeTO details with the same computation as insertaKardex, but
		// fields come from getters, PERTINVEN from the header's article type and the account from
		// getCtacont.
		Iterator iter = detalles.iterator();
		while(iter.hasNext())		
		{
			IfredeTO element = (IfredeTO)iter.next();	
			// Details without an article code are skipped.
			if(element.getCodartic() == null || element.getCodartic().toString().trim().length()<=0)
				continue;
			
			double cantMvto = 0; //cantidad del movimiento
			double valUnitVta = 0; //valor unitario de venta del articulo
			try { cantMvto = Double.parseDouble(element.getCanrecbag().toString()); }
			catch(Exception e) { }
			//busca la bodega
			String idbodega = "";
			String[][] idBodegaProy = matrizConsulta
				(getIdBodegaProyecto(element.getNumordcompra(),element.getItmorcmpr()));
			if(idBodegaProy[0][0].toString().equals(""))
				idbodega = getIdBodega("00001")+"";
			else
				idbodega = idBodegaProy[0][0].toString();
			//verifica si el repuesto ingresara en consigna o no
			String enConsigna = "N";
			String proveedor = "";
			// Negotiation type C marks consignment, and the header's supplier is then written.
			if(element.getTiponeg() != null &&
				element.getTiponeg().toString().trim().equalsIgnoreCase("C"))
			{
				enConsigna = "S";
				proveedor = infReEn.getProveedor();
			}
			//obtiene valores de inventario inicial
			double[] vlrsIniciales = getValrsIniciales
				(element.getCodartic().toString(), idbodega, enConsigna);
			//setea el costo unitario de mvto con el costo de la OC en esta moneda
			double costoMvto = 0;
			try { costoMvto = Double.parseDouble(element.getCstunitar().toString())*valCambio; }
			catch(Exception e) { }			
			double valMvto = cantMvto*costoMvto;
			double valVta = valUnitVta*cantMvto;
			
			double cantFinal = vlrsIniciales[0]+cantMvto;
			double costUnFinal = costoMvto;
			double valFinal = cantFinal*costoMvto;
			//trata de obtener el id del tipo de mvto
			String[] tipoMov = {"0","0"};
			try { tipoMov = getIdTipMvto(infReEn.getTipocompra()); }
			catch (Exception ex) { logs.error("no fue posible consultar el tipo de movimiento", ex); }
			//se crea el registro en el kardex
			StringBuffer sqlCreaKardex = new StringBuffer ("INSERT INTO ");
			sqlCreaKardex.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
			sqlCreaKardex.append(".INPFKARDEX ( ");
			
			sqlCreaKardex.append(" BODEGA, ");
			sqlCreaKardex.append(" PERTINVEN, ");
			sqlCreaKardex.append(" ARTICULO, ");
			sqlCreaKardex.append(" DESCARTIC, ");
			sqlCreaKardex.append(" CANTINICIA, ");
			sqlCreaKardex.append(" COSTUNITARINIC, ");
			sqlCreaKardex.append(" VALINICIA, ");
			sqlCreaKardex.append(" AGRUPMVTO, ");
			sqlCreaKardex.append(" TIPOMVTO, ");
			sqlCreaKardex.append(" CANTIDADMVTO, ");
			sqlCreaKardex.append(" ENTRADASALIDA, ");
			sqlCreaKardex.append(" COSTUNITARMVTO, ");
			sqlCreaKardex.append(" VALMVTO, ");
			sqlCreaKardex.append(" CANTIDFINAL, ");
			sqlCreaKardex.append(" COSTUNITARFNAL, ");
			sqlCreaKardex.append(" NUMERORDCPRA, ");
			sqlCreaKardex.append(" NUMERECEPC, ");
			sqlCreaKardex.append(" VALFINAL, ");
			sqlCreaKardex.append(" CUENTACTABLE1, ");
			if(proveedor.trim().length() > 0)
				sqlCreaKardex.append(" PROVEEDOR, ");
			sqlCreaKardex.append(" USRINGRESA, ");
			sqlCreaKardex.append(" FECINGRESA, ");
			sqlCreaKardex.append(" ENCONSIGN ) ");
			sqlCreaKardex.append(" VALUES ( ");
			
			sqlCreaKardex.append(idbodega+", ");
			// S when the header's article type is INV, otherwise N; getTipoarticulo must not be
			// null here.
			sqlCreaKardex.append(new StringBuffer(" '").append((infReEn.getTipoarticulo()
				.toString().trim().length() > 0 ? 
				infReEn.getTipoarticulo().toString().trim().trim()
				.equalsIgnoreCase("INV") ? "S":"N" : "N")).append("', ").toString());
			sqlCreaKardex.append(element.getCodartic().toString().trim()+", ");			
			//escapa las comillas simples de la descripcion
			sqlCreaKardex.append(new StringBuffer(" '").append(element.getDscartic().toString()
				.trim().replace("'", "''")).append("', ").toString());			
			sqlCreaKardex.append(vlrsIniciales[0]+", ");
			sqlCreaKardex.append(vlrsIniciales[1]+", ");
			sqlCreaKardex.append(vlrsIniciales[2]+", ");			
			sqlCreaKardex.append(" 'IR', ");
			sqlCreaKardex.append(new StringBuffer(" ").append(tipoMov[0]).append(", ").toString());			
			sqlCreaKardex.append(cantMvto+", ");
			sqlCreaKardex.append(" 'E', ");
			sqlCreaKardex.append(costoMvto+", ");
			sqlCreaKardex.append(valMvto+", ");			
			sqlCreaKardex.append(cantFinal+", ");
			sqlCreaKardex.append(costoMvto+", ");
			sqlCreaKardex.append(infReEn.getNumordcmpr()+", ");
			sqlCreaKardex.append(numIr+", ");
			sqlCreaKardex.append(valFinal+", ");
			sqlCreaKardex.append(element.getCtacont()+", ");
			if(proveedor.trim().length() > 0)
				sqlCreaKardex.append(proveedor+", ");
			sqlCreaKardex.append(" '"+VentanaLogueo.usuario+"', ");
			sqlCreaKardex.append(" CURRENT_TIMESTAMP, ");
			sqlCreaKardex.append("'"+enConsigna+"')");
			
			// As in insertaKardex, codes -1 and 0 are not posted, and an active process aborts
			// with PRCSACT.
			if(element.getCodartic().toString().trim().length()>0 &&
				!element.getCodartic().toString().trim().equals("-1") &&
				!element.getCodartic().toString().trim().equals("0"))
				try
				{
					//verifica si hay un proceso activo con el objetivo de insertar en el kardex
					if(DlloConsInventHelper.hayProcesoActivo())
						throw new SQLException("No se pudo crear registro en el kardex, "+
							"ya existe un proceso activo", "PRCSACT", 5050);
					//********************************************************
					//si llega hasta aca es porque no hay un proceso activo 
					//por lo tanto procede a crear el registro en el kardex
					//********************************************************
					//inserta el registro en kardex
					ds.dbAS.insert(sqlCreaKardex.toString());
				}
				catch(SQLException e)
				{
					logs.error (
						new StringBuffer("Error al tratar de crear entrada en el kardex "+
						"para el detalle del informe de recibo Nro. ").append(numIr)
						.append(" ejecutando el sql:\n  ").append(sqlCreaKardex.toString())
						.toString(),e);
					throw e;
				}						
		}
	}
	
	/**
	 * Metodo para obtener una matriz con los tipos de articulos que seran
	 * manejados por el sistema
	 * 
	 * @return matriz de tipos de articulos
	 */
	public String[][] getTiposArticul()
	{
		// Fixed article types as code and label pairs; INV is the code the kardex methods map to
		// PERTINVEN S.
		String[][] value = {
			{"INV","Inventario"},
			{"CAC","Compra activada"},
			{"CGA","Compra gasto"},
			{"SER","Servicio COM Combustible"}		
		};
		return value;
	}
	/**
	 * matriz con los tipos de venta
	 * @return matriz de tipos de venta
	 */
	public String[][] getTiposVenta()
	{
		// Fixed purchase types L, N and I, the codes SQL_CONSULTA3 labels and getIdTipMvto maps to
		// LO, NA and EX.
		String[][] value = {
			{"L","Local"},
			{"N","Nacional"},
			{"I","Internacional"}
		};
		return value;
	}
	
	/**
	 * Creates requisitions for received items whose requested quantity is covered by stock in
	 * warehouse code 1. Stock per article is loaded first; the receipt's lines are then grouped by
	 * cost center and project, and each group with covered items becomes one cost-center or
	 * project requisition whose articles are added, whose request items are marked and which is
	 * approved with APR. Errors inside the queries are logged or printed.
	 */
	public void generarRequisiciones(String numIr, String numOrdenCompra, ArrayList detallesRecibo) throws SQLException
	{
		StringBuffer sfSql = new StringBuffer();
		// Stock per article in warehouse CODBODEGA 1, limited to articles of this order's request
		// lines that have no requisition yet.
		sfSql.append("select distinct inv.articulo, sum(existencias)\n ");
		sfSql.append("from \n ");
		sfSql.append(new StringBuffer("\t").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT inv\n ").toString());
		sfSql.append(new StringBuffer("\tinner join ").append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE spe on spe.CODIGOARTICULO = inv.ARTICULO\n ").toString());
		sfSql.append(new StringBuffer("\tinner join ").append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO DETSCO on spe.NROSOLICITUDCOMPRA = DETSCO.NUMEROSOLICITUDCOMPRA\n ").toString());
		sfSql.append("\t\t\t\tand spe.ITEMSOLICITUDCOMPRA = DETSCO.ITEM\n ");
		sfSql.append(new StringBuffer("\tinner join ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC dor on dor.ITEM = DETSCO.ITEMORDENCOMPRA\n ").toString());
		sfSql.append("\t\t\t\tand dor.NUMEROORDENCOMPRA = DETSCO.NROORDENCOMPRA \n ");
		sfSql.append(new StringBuffer("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA bod on inv.BODEGA = bod.ID\n ").toString());
		sfSql.append("where \n ");
		sfSql.append("\tbod.CODBODEGA = 1\t\n ");
		sfSql.append("\tand spe.REQUISICIONGERENADA = 'N' \n ");
		// A non-numeric order number throws SQLException here, before any query runs, and it
		// leaves the method.
		sfSql.append(new StringBuffer("\tand DETSCO.NROORDENCOMPRA = ").append(literalNumerico(numOrdenCompra)).append(" \n ").toString());
		sfSql.append("\tgroup by inv.articulo ");
				
		String query = sfSql.toString();				
		
		HashMap mapaArticExistencias = new HashMap();
		try
		{
			ResultSet rs = ds.dbAS.select(query);
			if (rs != null)
			{
				while(rs.next())
				{
					// Article id maps to its stock total as text; the map is reduced as items are
					// covered below.
					mapaArticExistencias.put(rs.getString(1), rs.getString(2));
				}				
			}
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
             try 
             {
                 stmt.close();
             } catch(Exception ex) {}			
		}
		catch(Exception exc)
		{
			exc.printStackTrace();
		}
		
		// Received lines of this receipt, CANRECBAG above 0, joined to their request details that
		// have no requisition yet, sorted by cost center and project so each group arrives
		// together.
		StringBuffer strSql = new StringBuffer();
		strSql.append("select distinct \n ");
		// TIPOREQ is PR when the request header has no cost center and CC otherwise.
		strSql.append("	(case coalesce(SPE.CENTRODECOSTOS, -1) when -1 then 'PR' else 'CC' end) \"TIPOREQ\", \n ");
		strSql.append("	SPE.CENTRODECOSTOS, \n ");
		strSql.append("	SPE.PROYECTO, \n ");
		strSql.append("	ART.ID IDARTICULO, \n ");
		strSql.append("	SPD.DESCRIPCIONARTICULO, \n ");
		strSql.append("	SPD.UNIDADMEDIDA, \n ");
		strSql.append("	SPD.TIPOPLANCUENTAS, \n ");
		strSql.append("	SPD.IDCUENTACONTABLE, \n ");
		strSql.append("	SPD.CANTIDADSOLICITADA, \n ");
		strSql.append("	SPD.ITEM \n ");		
		strSql.append("from \n ");
		strSql.append(new StringBuffer("	").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC DOR \n ").toString());
		strSql.append(new StringBuffer("	inner join  ").append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRD on DOR.ITEM = IRD.ITMORCMPR \n ").toString());
		strSql.append(new StringBuffer("	inner join  ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN IRE on IRD.NUMIR = IRE.NUMEROIR \n ").toString());
		strSql.append(new StringBuffer("	inner join ").append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO SOCD on SOCD.NROORDENCOMPRA = DOR.NUMEROORDENCOMPRA and SOCD.ITEMORDENCOMPRA = DOR.ITEM \n ").toString());
		strSql.append(new StringBuffer("	inner join ").append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE SPD on SPD.NROSOLICITUDCOMPRA = SOCD.NUMEROSOLICITUDCOMPRA and SPD.ITEMSOLICITUDCOMPRA = SOCD.ITEM \n ").toString());
		strSql.append(new StringBuffer("	inner join ").append(DesarrolloConsultas.tablas.get("CMPFENCSPE")).append(".CMPFENCSPE SPE on SPE.NUMEROSOLICITUDPEDIDO = SPD.NUMEROSOLICITUDPEDIDO \n ").toString());
		strSql.append(new StringBuffer("	inner join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART on ART.ID = SPD.CODIGOARTICULO \n ").toString());
		strSql.append("where \n ");
		strSql.append("	1 = 1 \n ");
		strSql.append(" 	and SPD.REQUISICIONGERENADA = 'N' \n ");
		strSql.append(" 	and IRD.CANRECBAG > 0 \n ");
		strSql.append(new StringBuffer(" 	and IRE.NUMEROIR =  ").append(literalNumerico(numIr)).append(" \n ").toString());
		strSql.append("order by \n ");
		strSql.append("	SPE.CENTRODECOSTOS, \n ");
		strSql.append("	SPE.PROYECTO");
		
		ArrayList solicPed = new ArrayList();
		// The -1 values make the first row start a group; primeraPasada then skips closing a
		// previous one.
		String centCos = "-1";
		String proyec = "-1";
		ArrayList detReq = new ArrayList();
		boolean primeraPasada = true;
		boolean ultimaPasada = false;
		// Pending articles of the open group as arrays of id, unit, plan type, account, quantity,
		// description and comma-joined request items.
		ArrayList detallesRequi = new ArrayList();
		try
		{
			ResultSet rs = ds.dbAS.select(strSql.toString());
			if (rs != null)
			{
				String tipoReq = "";
				String centCosCambia = "";
				String proyCambia = "";
				String descrArtic = "";
				String unidMedida = "";
				String tipoPlanCtas = "";
				String cuent = "";
				String idArticulo = "";
				String cantSolicit = "";
				String itemSolic = "";
				while(rs.next())
				{
					centCosCambia = rs.getString("CENTRODECOSTOS");
					proyCambia = rs.getString("PROYECTO");
					// A null cost center or project is compared as NN, so rows with neither form
					// one group.
					if (centCosCambia == null)
					{
						centCosCambia = "NN";
					}
					if (proyCambia == null)
					{
						proyCambia = "NN";
					}					
					// A change of cost center or project closes the requisition of the previous group
					if (!(new StringBuffer(String.valueOf(centCosCambia.trim())).append(proyCambia.trim())).toString().equalsIgnoreCase(
							      new StringBuffer(String.valueOf(centCos.trim())).append(proyec.trim()).toString()))
					{
						if (primeraPasada)
						{
							primeraPasada = false;
						}
						else
						{
							// A group with no covered items creates no requisition.
							if (detallesRequi.size() > 0)
							{
								String numRequis = "";
								try
								{
									// tipoReq, centCos and proyec are reassigned only after this
									// block, so here they still describe the group being closed.
									if (tipoReq.equalsIgnoreCase("CC"))
									{
										numRequis = DlloConsReqCentCostos.getInstance().nuevaReqCentCos(centCos, "", "");
									}
									else
									{
										numRequis = DlloConsReqPry.getInstance().nuevaReqPry(proyec, "", "");
									}
								}
								catch(Exception exQ)
								{
									logs.error(new StringBuffer("Error al tratar de generar req para centro costos ").append(centCos).append(" o proyecto ").append(proyec).toString(),exQ);																						
								}
								// An empty requisition number, e.g. after a failed creation, skips
								// adding articles and approving.
								if (numRequis != null && numRequis.trim().length() > 0)
								{
									Iterator iter = detallesRequi.iterator();								
									while(iter.hasNext())
									{
										String[] requisic = (String[])iter.next();			
										if (tipoReq.equalsIgnoreCase("CC"))
										{
											try
											{	
												DlloConsReqCentCostos.getInstance().agrgArtReqCentCos(numRequis, "S",requisic[0], requisic[1],
																										  requisic[2],requisic[3],requisic[4],
																										  requisic[5]);
											}
											catch(Exception exQ)
											{
												logs.error(new StringBuffer("Error al tratar de generar req para centro costos ").append(centCos).toString(),exQ);																						
											}
										}
										else
										{
											try
											{
												DlloConsReqPry.getInstance().agrgArtReqPry(numRequis, "S", requisic[0], requisic[1],
																							 requisic[2],requisic[3],requisic[4], 
																							 requisic[5],proyec);
											}
											catch(Exception exQ)
											{
												logs.error(new StringBuffer("Error al tratar de generar req para proyecto ").append(proyec).toString(),exQ);																						
											}
										}
										try
										{
											String[] itmsPed = null;
											// Merged entries hold several request items separated
											// by commas, and each is marked with the requisition
											// number.
											if (requisic[6].indexOf(",") > -1)
											{
												itmsPed = requisic[6].split(",");
											    for(int i=0;i < itmsPed.length;i++)
											    {
											    	cambiaItemSolicPedido(itmsPed[i],numRequis);
											    }
											}
											else
											{
												cambiaItemSolicPedido(requisic[6],numRequis);
											}
										}
										catch(Exception exB)
										{
											logs.error(new StringBuffer("Error tratando de cambiar el item de solicitud de pedido No ").append(requisic[6]).toString(),exB);
										}																				
									}
									try
									{
										// Once its articles are added, the requisition is set to
										// APR.
										if (tipoReq.equalsIgnoreCase("CC"))
										{
											DlloConsReqCentCostos.getInstance().editaReqCentCos(numRequis, "", "", "", "APR");
										}
										else
										{
											DlloConsReqPry.getInstance().editaReqPry(numRequis, "", "", "", "APR");
										}
									}
									catch(Exception exW)
									{
										logs.error(new StringBuffer("Error al tratar de cambiar el estadod e la requisicion ").append(numRequis).toString());
										exW.printStackTrace();
									}
								}
							}								
							// The list restarts for the new group whether or not a requisition was
							// created.
							detallesRequi = new ArrayList();
						}
					}
					tipoReq = rs.getString("TIPOREQ");
					descrArtic = rs.getString("DESCRIPCIONARTICULO");
					unidMedida = rs.getString("UNIDADMEDIDA");
					tipoPlanCtas = rs.getString("TIPOPLANCUENTAS");
					cuent = rs.getString("IDCUENTACONTABLE");	
					idArticulo = rs.getString("IDARTICULO");
					cantSolicit = rs.getString("CANTIDADSOLICITADA");
					itemSolic = rs.getString("ITEM");
					centCos = centCosCambia;
					proyec = proyCambia;			
					// A requested quantity that does not parse counts as 0.
					double cantSolicitada = 0, cantInventario = 0;
					try
					{
					    cantSolicitada = Double.parseDouble(cantSolicit);					    
					}
					catch(Exception qex)
					{
						
					}
					try
					{
						// An article absent from the stock map counts as 0 stock.
						cantInventario = Double.parseDouble(mapaArticExistencias.get(idArticulo).toString());
					}
					catch(Exception e2)
					{
						
					}
					// Only items covered by the stock get into the requisition
					if (cantSolicitada <= cantInventario)
					{
						// With stock 10, a request of 4 adds the line and leaves 6 for later rows
						// of the same article; a further request of 7 is then left out.
						cantInventario = cantInventario - cantSolicitada;
						mapaArticExistencias.put(idArticulo, new StringBuffer(String.valueOf(cantInventario)).append("").toString());
				    	String[] detalleReq = new String[] {idArticulo, unidMedida,
			    			  					    		tipoPlanCtas, cuent, cantSolicit,
			    			  					    		descrArtic,itemSolic};					    	
				    	// An article already in the list is merged: quantities are summed and items joined
				    	int posBorrar = 0;
				    	// posBorrar counts entries before the match, and the loop breaks on the
				    	// match, so it ends as the matching entry's index.
				    	boolean borrarElem = false;
				    	Iterator iter = detallesRequi.iterator();
				    	while(iter.hasNext())
				    	{
				    		String[] element = (String[])iter.next();
				    		if (element[0].trim().equals(idArticulo.trim()))
				    		{
				    			borrarElem = true;
				    			double antCantSol = 0;
				    			try
				    			{
				    				antCantSol = Double.parseDouble(element[4].trim());
				    			}
				    			catch(Exception qex)
				    			{
				    				
				    			}
				    			cantSolicitada += antCantSol;
				    			// Merged quantity, e.g. 4 already listed plus 3 now gives 7.0.
				    			detalleReq[4] = new StringBuffer(String.valueOf(cantSolicitada)).append("").toString();
				    			// The new row's item comes first, so item 12 added to an entry for
				    			// 11 gives 12,11.
				    			detalleReq[6] = new StringBuffer(String.valueOf(detalleReq[6])).append(",").append(element[6]).toString();
				    			break;
				    		}		
				    		else
				    		{
				    			posBorrar++;	
				    		}
				    	}
				    	if (borrarElem)
				    	{
				    		// The old entry is removed and the merged one appended at the end.
				    		detallesRequi.remove(posBorrar);
				    	}
				    	detallesRequi.add(detalleReq);		
					}
					// ultimaPasada reflects only whether the list is non-empty after the current
					// row. It stays false on an empty result, so no last-group requisition is
					// created.
					if (detallesRequi.size() > 0)
					{
						ultimaPasada = true;
					}
					else
					{
						ultimaPasada = false;
					}
				}
				// Requisition of the last group
				if (ultimaPasada)
				{
					// Same creation, article adding, item marking and approval as inside the loop,
					// for the group still open at the end.
					String numRequis = "";
					try
					{
						if (tipoReq.equalsIgnoreCase("CC"))
						{
							numRequis = DlloConsReqCentCostos.getInstance().nuevaReqCentCos(centCos, "", "");
						}
						else
						{
							numRequis = DlloConsReqPry.getInstance().nuevaReqPry(proyec, "", "");
						}
					}
					catch(Exception exQ)
					{
						logs.error(new StringBuffer("Error al tratar de generar req para centro costos ").append(centCos).append(" o proyecto ").append(proyec).toString(),exQ);																						
					}					
	    			if (numRequis != null && numRequis.trim().length() > 0)
	    			{
	    				Iterator iter = detallesRequi.iterator();								
						while(iter.hasNext())
						{
							String[] requisic = (String[])iter.next();			
							if (tipoReq.equalsIgnoreCase("CC"))
							{
								try
								{
									DlloConsReqCentCostos.getInstance().agrgArtReqCentCos(numRequis, "S",requisic[0], requisic[1],
																							  requisic[2],requisic[3],requisic[4],
																							  requisic[5]);
								}
								catch(Exception exQ)
								{
									logs.error(new StringBuffer("Error al tratar de generar req para centro costos ").append(centCos).toString(),exQ);																						
								}
							}
							else
							{
								try
								{
									DlloConsReqPry.getInstance().agrgArtReqPry(numRequis, "S", requisic[0], requisic[1],
                                                                                   requisic[2],requisic[3],requisic[4], 
                                                                                   requisic[5],proyec);
								}
								catch(Exception exQ)
								{
									logs.error(new StringBuffer("Error al tratar de generar req para proyecto ").append(proyec).toString(),exQ);																						
								}
							}
							try
							{
								String[] itmsPed = null;
								if (requisic[6].indexOf(",") > -1)
								{
									itmsPed = requisic[6].split(",");
								    for(int i=0;i < itmsPed.length;i++)
								    {
								    	cambiaItemSolicPedido(itmsPed[i],numRequis);
								    }
								}
								else
								{
									cambiaItemSolicPedido(requisic[6],numRequis);
								}
							}
							catch(Exception exB)
							{
								logs.error(new StringBuffer("Error tratando de cambiar el item de solicitud de pedido No ").append(requisic[6]).toString(),exB);
							}																				
						}						
	    				try
	    				{
	    					if (tipoReq.equalsIgnoreCase("CC"))
	    					{
	    						DlloConsReqCentCostos.getInstance().editaReqCentCos(numRequis, "", "", "", "APR");
	    					}
	    					else
	    					{
	    						DlloConsReqPry.getInstance().editaReqPry(numRequis, proyec, "", "", "APR");
	    					}
	    				}
	    				catch(Exception exW)
	    				{
	    					logs.error(new StringBuffer("Error al tratar de cambiar el estadod e la requisicion ").append(numRequis).toString());
	    					exW.printStackTrace();
	    				}	    				
	    			}
				}
			}
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
            try 
            {
                stmt.close();
            } catch(Exception ex) {}			
		}
		catch(Exception exc)
		{
			// Failures in this part are printed and logged, not thrown.
			exc.printStackTrace();
			logs.error("Error al tratar de generar requisiciones ",exc);			
		}
	}
	
	public String getSQL_ORDCOMP_DESP() 
	{
		return SQL_ORDCOMP_DESP;
	}
	
	/**
	 * Maps each order in a despatch to a two-cell array of currency text and SI or NO for local
	 * currency. A non-numeric despatch number or any query failure is printed and leaves the map
	 * empty or partial.
	 */
	public HashMap ordenescompraDespacho(String numDespacho) throws SQLException
	{
		HashMap ordenes = new HashMap();
		try
		{
			ResultSet rs = ds.dbAS.select(new StringBuffer(String.valueOf(SQL_ORDCOMP_DESP)).append(" and DMD.NUMDESPACHO = ").append(literalNumerico(numDespacho)).toString());
			if (rs != null)
			{
				while(rs.next())
				{
					String numOrdCompra = rs.getString(1);
					String[] masDatos = new String[] {rs.getString(2),rs.getString(3)};
					ordenes.put(numOrdCompra,masDatos);
				}
			}
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
            try 
            {
                stmt.close();
            } catch(Exception ex) {}				
		}
		catch(Exception exc)
		{
			exc.printStackTrace();
		}
		return ordenes;
	}
	
	
	/**
	 * Marks a request item as requisitioned by setting its requisition number and
	 * REQUISICIONGERENADA S; both queries of generarRequisiciones require N, so marked items are
	 * not picked again. Both numbers must be numeric.
	 */
	public void cambiaItemSolicPedido(String itemSolcPed, String numRequisi) throws SQLException
	{
		String sqlEdita = new StringBuffer(" update ").append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE ").
						   append("	set NUMEROREQUISICION = ").append(literalNumerico(numRequisi)).append(", ").
						   append("	REQUISICIONGERENADA = 'S', ").
						   append("	USREDITA = '").append(String.valueOf(VentanaLogueo.usuario).replace("'", "''")).append("',  ").
						   append("	FECEDITA = CURRENT_TIMESTAMP ").
						   append("where item = ").append(literalNumerico(itemSolcPed)).toString();
				
		ds.dbAS.update(sqlEdita);
	}

	/**
	 * Returns the trimmed text when BigDecimal accepts it, so a padded 42 comes back as 42; null
	 * or non-numeric text becomes SQLException.
	 */
	private static String literalNumerico(String valor) throws SQLException
	{
		try
		{
			String texto = valor.trim();
			new BigDecimal(texto);
			return texto;
		}
		catch(RuntimeException e)
		{
			throw new SQLException("Valor numerico invalido");
		}
	}

	/**
	 * Recomputes the state of each line of an order that has receipt details, then the order's
	 * state. Each joined detail row yields a total of recorded received quantity plus that
	 * detail's CANRECBAG; lines with a positive total get that total and state written. Failures
	 * in the queries and updates are printed or logged, not thrown.
	 */
	public void actualizaEstadosOrdComp(String numOrdCompra) throws SQLException
	{
		String estadoOrdCompra = "";

		// Requested 10, CANTIDADRECIBIDA 6 and CANRECBAG 4 give 10 and TER when the detail's
		// CTRLCAL is N and any control record is TER; with CTRLCAL S the line stays PAR.
		String sqlEsadosDetOrc = new StringBuffer()
				.append("select ").append(
				"	DOR.ITEM, ").append(
				"	(COALESCE(DOR.CANTIDADRECIBIDA, 0) + COALESCE(IRD.CANRECBAG, 0) ) CANTIDADTOTAL, ").append(
				"	(CASE WHEN ((COALESCE(DOR.CANTIDADRECIBIDA, 0) + COALESCE(IRD.CANRECBAG, 0) ) >= DOR.CANTIDADSOLICITADA " +
						"					and coalesce(IRD.CTRLCAL, 'N') = 'N' " +
						"					AND (COALESCE(CTR.ESTADO, 'ACT') = 'TER' OR CTR.NROCONTROLCALIDAD IS NULL )) THEN 'TER' ELSE 'PAR' END) ESTADO "
						)
						.append("from ")
						.append("	").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC DOR ")
						.append("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRD ON DOR.ITEM = IRD.ITMORCMPR ").append(
						" 		AND IRD.NUMORDCOMPRA = DOR.NUMEROORDENCOMPRA ")
						.append("	LEFT join ").append(DesarrolloConsultas.tablas.get("INPFCTRCAL"))
						.append(".INPFCTRCAL CTR ON IRD.NROCTRLCAL = CTR.NROCONTROLCALIDAD ")
						.append("where ")
						.append("	DOR.NUMEROORDENCOMPRA = ").append(numOrdCompra)
						.toString();


		try
		{
			ResultSet rs = ds.dbAS.select(sqlEsadosDetOrc);
			if (rs != null)
			{
				while (rs.next())
				{
					String estado = rs.getString("ESTADO");
					String cantidadStr = rs.getString("CANTIDADTOTAL");
					double cantidad = 0;

					try
					{
						cantidad = Double.parseDouble(cantidadStr);
					}
					catch (Exception e)
					{

					}

					// Only a positive total updates the line; numOrdCompra goes unquoted into both
					// updates.
					if (cantidad > 0)
					{

						String sqlUpdate = new StringBuffer()
								.append("update ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ")
								.append("\n	set estado = '").append(estado).append("', ")
								.append("\n	CANTIDADRECIBIDA = ").append(cantidad).append(", ")
								.append("\n	USREDITA = '").append(VentanaLogueo.usuario).append("', ")
								.append("\n	FECINGRESA = CURRENT_TIMESTAMP ")
								.append("\n where ")
								.append("\n		item = ").append(rs.getString("ITEM")).append(" ")
								.append("\n		and NUMEROORDENCOMPRA = ").append(numOrdCompra).append(" ")
								.toString();

						try
						{
							ds.dbAS.update(sqlUpdate);
						}
						catch (Exception e)
						{
							logs.error(new StringBuffer().append("Error al tratar de cambiar el estado del item de la ordén de compra, query: ").append(sqlUpdate).toString(), e);
							e.printStackTrace();
						}
					}
					// One PAR row makes the order PAR, and later TER rows cannot change it back;
					// with no rows the order's state is left alone.
					if (estado.equalsIgnoreCase("PAR")) estadoOrdCompra = "PAR";
					else if (!estadoOrdCompra.equalsIgnoreCase("PAR")) estadoOrdCompra = "TER";
				}
			}
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			try
			{
				stmt.close();
			}
			catch (Exception e)
			{}

			if (estadoOrdCompra.trim().length() > 0)
			{
				String sqlUpdate = new StringBuffer()
						.append("update ").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC ")
						.append("\n	set ESTADO = '").append(estadoOrdCompra).append("', ")
						.append("\n		USREDITA = '").append(VentanaLogueo.usuario).append("', ")
						.append("\n		FECINGRESA = CURRENT_TIMESTAMP ")
						.append("\n where ")
						.append("		NUMEROORDENCOMPRA = ").append(numOrdCompra).append(" ")
						.toString();

				try
				{
					ds.dbAS.update(sqlUpdate);
				}
				catch (Exception e)
				{
					logs.error(new StringBuffer().append("Error al tratar de cambiar el estado de la ordén de compra, query: ").append(sqlUpdate).toString(), e);
					e.printStackTrace();
				}
			}

		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
	}

	/** Carga los informes de recepción (INPFIFREEN) que cumplen el criterio de búsqueda.
	 * Devuelve una colección vacía si la consulta no devuelve resultado.
	 */
	public Collection loadInfRecBodBagre(SearchCriteria sc) throws SQLException {
		// Selects all headers and appends the text of sc after where 1 = 1, so that text must
		// start with and; BeanProcessor maps each row to an IfreenTO by matching column names to
		// properties.
		String sqlTodos = new StringBuffer().append("select * from ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN where 1 = 1 ").toString();

		ResultSet rs = ds.dbAS.select(new StringBuffer(sqlTodos).append(sc).toString());
		Collection datos = new ArrayList(0);

		if (rs != null) {
			// Creo un BeanProcessor para convertir luego el ResultSet a un IfreenTO
			BeanProcessor bp = new BeanProcessor();
			// Convierto todo el resultado a una lista de IfreenTO
			datos = bp.toBeanList(rs, IfreenTO.class);
			ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}

	/** Devuelve el informe de recepción con el NUMEROIR dado.
	 * Devuelve null si no encuentra registro que coincida
	 */
	public IfreenTO getByPrimaryKey(String numeroir) throws SQLException {
		// numeroir goes in unquoted; getInfRecBodBagre then returns the first match or null.
		String sc = new StringBuffer().append(" and NUMEROIR = ").append(numeroir).append(" ").toString();
		return getInfRecBodBagre(sc);
	}

	/** Devuelve el primer informe de recepción que cumple el filtro sc, o null si no hay ninguno*/
	public IfreenTO getInfRecBodBagre(String sc) throws SQLException
	{
		String sqlTodos = new StringBuffer().append("select * from ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN where 1 = 1 ").toString();

		ResultSet rs = ds.dbAS.select(new StringBuffer(sqlTodos.toString()).append(sc).toString());
		IfreenTO dTO = null;
		if (rs != null) {
			if (rs.next()) {
				// Creo un BeanProcessor para convertir luego el ResultSet a un IfreenTO
				BeanProcessor bp = new BeanProcessor();
				// Convierto la primera fila a un IfreenTO
				dTO = bp.toBean(rs, IfreenTO.class);
			}
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

	public IfredeTO getDetInfRecBodBagre(String sql) throws SQLException
	{
		// Runs sql as given and maps only its first row to an IfredeTO, returning null when there
		// is none.
		ResultSet rs = ds.dbAS.select(sql);
		IfredeTO dTO = null;
		if (rs != null) {
			if (rs.next()) {
				// Creo un BeanProcessor para convertir luego el ResultSet a un IfredeTO
				BeanProcessor bp = new BeanProcessor();
				// Convierto la primera fila a un IfredeTO
				dTO = bp.toBean(rs, IfredeTO.class);
			}
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

	/**
	 * getSQL_ITEMSREMISOT and getSQL_REMISOT return the static query texts built when the class
	 * loaded.
	 */
	public String getSQL_ITEMSREMISOT()
	{
		return SQL_ITEMSREMISOT.toString();
	}
	public String getSQL_REMISOT()
	{
		return SQL_REMISOT.toString();
	}

	/**
	 * Turns remission item results into 15-cell rows: cell 10 gets the received total from
	 * getCantrecbOT, cell 11 starts empty for entry and cell 12 becomes a Boolean true only for S.
	 * A matrix of one row with one cell is treated as no data.
	 */
	public Vector optieneItemOT(String sql) throws SQLException {
		String[][] value = null;
		Vector datos = new Vector();
		String[] tmp;
		value = ds.matrizConsulta(sql);
		if (value != null && value.length == 1 && value[0].length == 1)value = null;
		if (value != null) {
			for (int i = 0; i < value.length; i++) {
				tmp = value[i];
				Vector fila = new Vector();
				fila.add(tmp[0]);
				fila.add(tmp[1]);
				fila.add(tmp[2]);
				fila.add(tmp[3]);
				// Article code 0 is shown as empty.
				fila.add(tmp[4].toString().trim().equals("0") ? "" : tmp[4]);
				fila.add(tmp[5]);
				fila.add(tmp[6]);
				fila.add(tmp[7]);
				fila.add(tmp[8]);
				fila.add(tmp[9]);
				// Received total for item tmp[1] of remission tmp[0], e.g. 7.0.
				fila.add(getCantrecbOT(tmp[1], tmp[0]) + "");
				fila.add("");
				fila.add(new Boolean(tmp[12] != null ? tmp[12].equalsIgnoreCase("S") : false));
				fila.add(tmp[13]);
				fila.add(tmp[14]);
				datos.add(fila);	
			}
			
			return datos;
		}
		return datos;
	}

	/**
	 * Sets a remission header to ENT once none of its lines lacks a receipt: the count is 1 while
	 * the remission still has such lines and 0 otherwise. numRemsionOT goes in unquoted, and
	 * failures are printed, not thrown.
	 */
	public void actualizaEstadosRemsisionOT(String numRemsionOT, ArrayList itemsRemision) throws SQLException
	{
		// Cuenta la remision si aun tiene items sin informe de recepcion
		String sqlEsadosDetOrc = new StringBuffer()
				.append(" select ").append("\tcount(*) cuenta ")
				.append("FROM ")
				.append("\t").append(DesarrolloConsultas.tablas.get("GEPFENCREM")).append(".GEPFENCREM REM ")
				.append("\tinner join (select IDNUMEROREMISION, count(ITEM) numero from ").append(DesarrolloConsultas.tablas.get("GEPFDETREM"))
				.append(".GEPFDETREM where coalesce(IDINFORMERECEPCION, -1) = -1  group by IDNUMEROREMISION) DRE on DRE.IDNUMEROREMISION = REM.NUMEROREMISION ")
				.append("where ").append("\t1 = 1 and coalesce(dre.numero, 0) > 0 ")
				.append("\tand REM.NUMEROREMISION = ").append(numRemsionOT)
				.toString();

		try
		{
			ResultSet rs = ds.dbAS.select(sqlEsadosDetOrc);
			String estadoOrdCompra = "";
			if (rs != null && rs.next())
			{
				String cuenta = rs.getString(1);
				double numelementos = 0;

				try
				{
					numelementos = Double.parseDouble(cuenta);
				}
				catch (Exception e)
				{

				}

				// Only a zero count changes the header's state.
				if (numelementos == 0)
				{

					String sqlUpdate = new StringBuffer()
							.append("update ").append(DesarrolloConsultas.tablas.get("GEPFENCREM")).append(".GEPFENCREM ")
							.append("\n\tset estado = 'ENT', ")
							.append("\n\tUSREDITA = '").append(VentanaLogueo.usuario).append("', ")
							.append("\n\tFECEDITA = CURRENT_TIMESTAMP ")
							.append("\n where ")
							.append("\n\t\tNUMEROREMISION = ").append(numRemsionOT).append(" ")
							.toString();

					try
					{
						ds.dbAS.update(sqlUpdate);
					}
					catch (Exception e)
					{
						logs.error(new StringBuffer().append("Error al tratar de cambiar el estado del item de la ordén de compra, query: ").append(sqlUpdate).toString(), e);
						e.printStackTrace();
					}
					// Recorro los items de la remision
					Iterator iter = itemsRemision.iterator();
					while (iter.hasNext())
					{
						IfredeTO element = (IfredeTO) iter.next();
						String sqlCantidadItem = "select  \tDRE.idot , DRE.IDNUMEROREMISION, coalesce(IRD.CANRECBAG, 0) cantidad from \tMSOTGENERA.GEPFDETREM DRE \tinner join MSIMINVENT.INPFIFREDE IRD on DRE.ITEM = IRD.ITMREMISOT \tinner join MSIMINVENT.INPFIFREEN IRE on  IRE.NUMEROIR = IRD.NUMIR and IRD.NUMIR = IRE.NUMEROIR where \tDRE.ITEM =  \tand DRE.IDNUMEROREMISION = ";
					}
				}
			}
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			try
			{
				stmt.close();
			}
			catch (Exception ex)
			{}

		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
	}

	
	
}
