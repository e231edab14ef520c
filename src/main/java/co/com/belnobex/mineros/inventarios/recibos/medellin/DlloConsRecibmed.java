/*
 * Builds and runs the SQL behind goods receipts against purchase orders: listing orders that still
 * have items pending, loading those items, and recording what arrives. A static block assembles
 * the order-level query once, and each constructor builds the item-level query and picks the
 * DesarrolloConsultas connection. guardarRecibo drives the write path inside one transaction on
 * ds.dbAS: for each table row with a positive quantity it calls insertar, then, for INV articles,
 * insertaKardex. insertaKardex draws on getIdBodega, getValrsIniciales and getIdTipMvto. Every
 * table name is qualified with the prefix looked up in DesarrolloConsultas.tablas under that
 * table's name.
 */
package co.com.belnobex.mineros.inventarios.recibos.medellin;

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
 * One shared instance is kept in dlloConsRecibmed and handed out by getInstance or
 * getInstanceTest; both private constructors store themselves there.
 */
public class DlloConsRecibmed{
    
	/**************************************************************************
	 * 		Campos de la Clase
	 **************************************************************************/
    private static StringBuffer SQL_CONSULTA = null; 
    private static StringBuffer SQL_CONSULTA1 = null; // parte de la order del SQL_CONSULTA
    /**
     * Set in each constructor, so it is available only through an instance, not from static code.
     */
    Logger logs;
    /**
     * Filled in the static block from colsMapName.values(), so it follows the map's insertion
     * order.
     */
    public static List colsName = new ArrayList();
    /**
     * A LinkedHashMap keeps the keys in the order they were put; each key maps to itself and the
     * values become the double-quoted column aliases of SQL_CONSULTA.
     */
    public static LinkedHashMap colsMapName = new LinkedHashMap();
    /**
     * Item-level query built per instance; it ends in "where 1 = 1" so callers can append "and
     * ..." conditions.
     */
    private String SQL_ITEMORC;
    private static DlloConsRecibmed dlloConsRecibmed = null;
    /**
     * Database access object; its dbAS member runs every select, insert, update and transaction
     * call here.
     */
    public DesarrolloConsultas ds = null;
    // usuario conectado
    private String currentUser;
    
    
    
    /**
     * Lazily creates the shared instance; whichever of getInstance or getInstanceTest runs first
     * fixes the DesarrolloConsultas used, and later calls to either return that same object.
     */
    public static DlloConsRecibmed getInstance(){
    	if (dlloConsRecibmed == null){
    		dlloConsRecibmed = new DlloConsRecibmed();
    	}
    	return dlloConsRecibmed;
    }
    
    /**
     * Same lazy pattern but built through the test constructor, so ds comes from
     * DesarrolloConsultas.getInstanceTest().
     */
    public static DlloConsRecibmed getInstanceTest(){
    	if (dlloConsRecibmed == null){
    		dlloConsRecibmed = new DlloConsRecibmed("TEST");
    	}
    	return dlloConsRecibmed;
    }
    
    static{   
		//******************************************************************
		/**
		 * Colecion con la relacion de las columnas q devuelve la consulta
		 * a la tabla - Java
		 */
    	
		colsMapName.put("IDPROVEEDOR", "IDPROVEEDOR");
		colsMapName.put("IDENTIFICACION", "IDENTIFICACION");
		colsMapName.put("FECHA OC", "FECHA OC");
		colsMapName.put("HORA ORD. CPR.", "HORA ORD. CPR.");
		colsMapName.put("NÚMERO OC", "NÚMERO OC");
		colsMapName.put("PROVEEDOR", "PROVEEDOR");
		colsMapName.put("ID. PROVEEDOR", "ID. PROVEEDOR");
		colsMapName.put("TIPO", "TIPO");
		colsMapName.put("TIPOCOMPRA", "TIPOCOMPRA");
		colsMapName.put("NEGOCIACIÓN", "NEGOCIACIÓN");
		colsMapName.put("TIPO CONDIC.", "TIPO CONDIC.");
		colsMapName.put("FEC. ENTREGA", "FEC. ENTREGA");
		colsMapName.put("NÚMERO ITEMS.", "NÚMERO ITEMS.");
		colsMapName.put("VAL. ORD. CPR.", "VAL. ORD. CPR.");
		colsMapName.put("ESTADO", "ESTADO");
		colsMapName.put("OBSERVACIONES", "OBSERVACIONES");
		colsMapName.put("USRINGRESA", "USRINGRESA");
		colsMapName.put("TIPOARTICULO", "TIPOARTICULO");
		
		
		
		//******************************************************************
		colsName = new ArrayList(colsMapName.values());
		//******************************************************************
		SQL_CONSULTA = new StringBuffer("SELECT ");

		SQL_CONSULTA.append(new StringBuffer().append("\n\tORC.PROVEEDOR \"").append(colsMapName.get("IDPROVEEDOR")).append("\", ").toString());
		SQL_CONSULTA.append(new StringBuffer().append("\n\tTER.IDENTIFICACION \"").append(colsMapName.get("IDENTIFICACION")).append("\", ").toString());
		// The creation timestamp is split in two: DATE gives the order date here and the next
		// column casts its TIME part to VARCHAR(15).
		SQL_CONSULTA.append(new StringBuffer().append("\n\tDATE(ORC.FECINGRESA) \"").append(colsMapName.get("FECHA OC")).append("\", ").toString());
		SQL_CONSULTA.append(new StringBuffer().append("\n\tCAST(TIME(ORC.FECINGRESA) AS VARCHAR(15)) \"").append(colsMapName.get("HORA ORD. CPR.")).append("\", ").toString());
		SQL_CONSULTA.append(new StringBuffer().append("\n\tORC.NUMEROORDENCOMPRA \"").append(colsMapName.get("NÚMERO OC")).append("\", ").toString());
		SQL_CONSULTA.append(new StringBuffer().append("\n\tTER.RAZONSOCIAL \"").append(colsMapName.get("PROVEEDOR")).append("\", ").toString());
		SQL_CONSULTA.append(new StringBuffer().append("\n\tTER.IDENTIFICACION \"").append(colsMapName.get("PROVEEDOR")).append("\", ").toString());
		SQL_CONSULTA.append(new StringBuffer().append("\n\t(case UPPER(ORC.TIPOCOMPRA) when 'L' then 'LOCAL' when 'N' then 'Nacional' when 'I' then 'Internacional' end) ")
				.append(" \"").append(colsMapName.get("TIPO")).append("\", ").toString());
		SQL_CONSULTA.append(new StringBuffer().append("\n\tORC.TIPOCOMPRA ").append(" \"").append(colsMapName.get("TIPOCOMPRA")).append("\", ").toString());
		SQL_CONSULTA.append(new StringBuffer().append("\n\tORD.TIPONEGOCIACION \"").append(colsMapName.get("NEGOCIACIÓN")).append("\", ").toString());
		
		SQL_CONSULTA.append(new StringBuffer().append("\n\tORC.IDINCOTERMS \"").append(colsMapName.get("TIPO CONDIC.")).append("\", ").toString());
		SQL_CONSULTA.append(new StringBuffer().append("\n\tORC.FECHAENTREGA \"").append(colsMapName.get("FEC. ENTREGA")).append("\", ").toString());
		// COUNT and SUM run over the detail rows that survive the REC join below, so they count
		// and total only items still pending; an order whose items are all fully received drops
		// out entirely.
		SQL_CONSULTA.append(new StringBuffer().append("\n\tCOUNT(ORD.ITEM) \"").append(colsMapName.get("NÚMERO ITEMS.")).append("\", ").toString());
		SQL_CONSULTA.append(new StringBuffer().append("\n\tSUM(ORD.VALORTOTAL) \"").append(colsMapName.get("VAL. ORD. CPR.")).append("\", ").toString());
		SQL_CONSULTA.append(new StringBuffer().append("\n\tORC.ESTADO \"").append(colsMapName.get("IDPROVEEDOR")).append("\", ").toString());
		
		SQL_CONSULTA.append(new StringBuffer().append("\n\tORC.OBSERVACIONES ").append(" \"").append(colsMapName.get("ESTADO")).append("\", ").toString());
		SQL_CONSULTA.append(new StringBuffer().append("\n\tORC.USRINGRESA  ").append(" \"").append(colsMapName.get("USRINGRESA")).append("\", ").toString());
		// Last column, so no trailing comma.
		SQL_CONSULTA.append(new StringBuffer().append("\n\tORC.TIPOARTICULO \"").append(colsMapName.get("TIPOARTICULO")).append("\" ").toString());
		
	
		SQL_CONSULTA.append("\nFROM ");
		// The prefix from tablas is followed by a dot and the table name, forming a qualified name
		// such as prefix.CMPFENCORC.
		SQL_CONSULTA.append(new StringBuffer().append("\n\t").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).toString());
		SQL_CONSULTA.append(".CMPFENCORC ORC inner join ");
		SQL_CONSULTA.append(new StringBuffer().append("\n\t").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).toString());
		SQL_CONSULTA.append(".CMPFDETORC ORD ON ORD.NUMEROORDENCOMPRA = ORC.NUMEROORDENCOMPRA ");
		
		// REC keeps the order/item pairs whose total received is below the quantity ordered.
		// Example: ordered 10, receipts of 4 and 3 sum to 7, so the item stays; a third receipt of
		// 3 makes 10 and the item drops. An item with no receipts sums to 0 through coalesce. The
		// tabs are the only separators between keywords here, so they cannot be removed.
		SQL_CONSULTA.append(new StringBuffer().append("\n\tinner join (")
				.append("\t\t\tSELECT")
				.append("\t\t\t\tORD.NUMEROORDENCOMPRA, ORD.ITEM, ORD.CANTIDADPEDIDA")
				.append("\t\t\tFROM ")
				.append("\t\t\t\t").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ORD ")
				.append("\t\t\t\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFRECMED")).append(".INPFRECMED RCM ON ORD.NUMEROORDENCOMPRA = RCM.NUMORDCOMPRA ")
				.append("\t\t\t\t\tAND RCM.ITEMORDCOMPRA = ORD.ITEM ").append("  \t\t\tGROUP BY \t")
				.append("\t\t\t\tORD.NUMEROORDENCOMPRA, ").append("\t\t\t\tORD.ITEM, ORD.CANTIDADPEDIDA ")
				.append("\t\t\tHAVING ").append("\t\t\t\tSUM(coalesce(RCM.CANTRECMED, 0)) < ORD.CANTIDADPEDIDA")
				.append(") REC on REC.NUMEROORDENCOMPRA = ORD.NUMEROORDENCOMPRA\tAND REC.ITEM = ORD.ITEM").toString());
		
	
		// Left join, so an order whose supplier has no INPFIGETER row still appears, with null
		// supplier columns.
		SQL_CONSULTA.append(new StringBuffer().append("\n\t left join ").append(DesarrolloConsultas.tablas.get("INPFIGETER")).toString());
		SQL_CONSULTA.append(".INPFIGETER TER on ORC.PROVEEDOR = TER.ID ");
		SQL_CONSULTA.append("left join ");
		// The ESPROVEEDOR test sits in the ON clause of a left join, so it does not remove any
		// order row.
		SQL_CONSULTA.append(new StringBuffer().append("\n\t").append(DesarrolloConsultas.tablas.get("INPFTIPTER")).toString());
		SQL_CONSULTA.append(".INPFTIPTER TTE on TER.TIPOTERCERO = TTE.ID and TTE.ESPROVEEDOR = 'S' ");
		
		// "1 = 1" lets the fixed state filter and any later conditions all start with "and".
		SQL_CONSULTA.append("WHERE 1 = 1 \n\t "); 
		// Orders in state TER or LIQ are excluded; the parentheses group both tests as one
		// condition.
		SQL_CONSULTA.append("and(ORC.ESTADO <> 'TER' \n\t ");
		SQL_CONSULTA.append("AND ORC.ESTADO <> 'LIQ')");
		
		// Every non-aggregated column of the SELECT must appear here; grouping on the full
		// FECINGRESA timestamp is what allows both DATE and TIME of it in the SELECT. Rows come
		// out by delivery date, ascending.
		SQL_CONSULTA1 = new StringBuffer("GROUP BY  ");
		SQL_CONSULTA1.append("\n\tORC.PROVEEDOR, ");
		SQL_CONSULTA1.append("\n\tTER.RAZONSOCIAL, ");
		SQL_CONSULTA1.append("\n\tTER.IDENTIFICACION, ");
		SQL_CONSULTA1.append("\n\tORC.FECINGRESA, ");
		SQL_CONSULTA1.append("\n\tORC.NUMEROORDENCOMPRA, ");
		SQL_CONSULTA1.append("\n\tORC.TIPOCOMPRA, ");
		SQL_CONSULTA1.append("\n\tORC.IDINCOTERMS, ");
		SQL_CONSULTA1.append("\n\tORD.TIPONEGOCIACION, ");
		SQL_CONSULTA1.append("\n\tORC.FECHAENTREGA, ");
		SQL_CONSULTA1.append("\n\tORC.ESTADO, ");
		SQL_CONSULTA1.append("\n\tORC.OBSERVACIONES, ");
		SQL_CONSULTA1.append("\n\tORC.USRINGRESA, ");
		SQL_CONSULTA1.append("\n\tORC.TIPOARTICULO ");
		SQL_CONSULTA1.append("\n ORDER BY ");
		SQL_CONSULTA1.append("\n\tORC.FECHAENTREGA ");
		
	 } //fin bloque static
    
    /**
     * Builds the item query, binds ds to the regular connection and records the logged-in user.
     */
    private DlloConsRecibmed() { 

    	logs = Logger.getLogger(DlloConsRecibmed.class);
		
    	// Column positions matter because optieneItemOrdCompra reads the result by index: 0 order,
    	// 1 item, 2 article code, 3 description, 4 article type, 5 unit code, 6 requested, 7
    	// negotiation, 8 periodicity, 9 VIGENCIA, 10 ordered, 11 unit cost, 12 total, 13 status
    	// notes, 14 received column, 15 user, 16 VENCIMIENTO, 17 unit id, 18 article id.
    	// VENCIMIENTO is today plus PAR.DIASVENCIMIENTO days, or plus 30 when that is null. PAR is
    	// joined with a comma, so its row is combined with every item row.
    	SQL_ITEMORC = new StringBuffer("select distinct ")
    		.append("\n\tcoalesce(ORD.NUMEROORDENCOMPRA, 0) NUMEROORDENCOMPRA, ")
    		.append("\n\tcoalesce(ORD.ITEM, 0) ITEM, ")
    		.append("\n\tcoalesce(ART.CODIGOARTICULO, 0) CODIGOARTICULO, ")
    		.append("\n\tcoalesce(ORD.DESCRIPCIONARTICULO, ''), ")
    		.append("\n\tORC.TIPOARTICULO \"TIPO ARTÍCULO\", ")
    		.append("\n\tcoalesce(UME.CODIGOUNIDAD, '') UNIDADMEDIDA, ")
    		.append("\n\tcoalesce(ORD.CANTIDADSOLICITADA, 0) CANTIDADSOLICITADA, ")
    		.append("\n\tcoalesce(ORD.TIPONEGOCIACION, '') TIPONEGOCIACION, ")
    		.append("\n\tcoalesce(ORD.PERIODICIDAD, 0) PERIODICIDAD, ")
    		.append("\n\tcoalesce(ORD.VIGENCIA, current_date) VIGENCIA, ")
    		.append("\n\tcoalesce(ORD.CANTIDADPEDIDA, 0) CANTIDADPEDIDA, ")
    		.append("\n\tcoalesce(ORD.COSTOUNITARIO, 0) COSTOUNITARIO, ")
    		.append("\n\tcoalesce(ORD.VALORTOTAL, 0) VALORTOTAL, ")
    		.append("\n\tcoalesce(ORD.OBSERVACIONESESTADO, '') OBSERVACIONESESTADO, ")
    		.append("\n\tcoalesce(ORD.CANTIDADRECIBIDA, 0) CANTIDADRECIBIDA, ")
    		.append("\n\tcoalesce(ORD.USRINGRESA, '') USRINGRESA, ")
     		.append("\n\tDATE((DAYS(CURRENT_Date)+coalesce(PAR.DIASVENCIMIENTO, 30))) ").append(" VENCIMIENTO,")
      		.append("\n\tcoalesce(UME.ID, 0) IDUNIDMEDIDA, ")
    		.append("\n\tcoalesce(ORD.CODIGOARTICULO, 0) IDARTICULO ")
    		.append("\n from ")
    		.append("\n \t").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ORD ")
    		.append("\n\tinner join ").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC ORC on ORD.NUMEROORDENCOMPRA = ORC.NUMEROORDENCOMPRA ")
    		.append("\n\tinner join ( ")
    		.append("\n\t\tSELECT ")
    		.append("\n\t\t\tORD.NUMEROORDENCOMPRA, ORD.ITEM, ORD.CANTIDADPEDIDA ")
    		.append("\n\t\tFROM ")
    		.append("\n\t\t\t").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ORD ")
    		.append("\n\t\t\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFRECMED")).append(".INPFRECMED RCM ON ORD.NUMEROORDENCOMPRA = RCM.NUMORDCOMPRA AND RCM.ITEMORDCOMPRA = ORD.ITEM ")
    		.append("\n\t\tGROUP BY ORD.NUMEROORDENCOMPRA, ORD.ITEM, ORD.CANTIDADPEDIDA ")
    		.append("\n\t\tHAVING SUM(coalesce(RCM.CANTRECMED, 0)) < ORD.CANTIDADPEDIDA")
    		.append(") REC on REC.NUMEROORDENCOMPRA = ORD.NUMEROORDENCOMPRA and REC.ITEM = ORD.ITEM ")
    		.append("\n\tleft join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART on ORD.CODIGOARTICULO = ART.ID ")
    		.append("\n\tleft join ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UME on ORD.UNIDADMEDIDA = UME.ID, ")
    		.append("\n\t").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME PAR ")
    		.append("\nwhere ")
    		.append("\n\t1 = 1 ").toString();
    	ds = DesarrolloConsultas.getInstance();
		// Se asigna el usuario
		this.currentUser = VentanaLogueo.usuario;
		dlloConsRecibmed = this;
    	
    }
    
     /**
      * Differs from the other constructor only in obtaining ds through getInstanceTest, so any
      * change to SQL_ITEMORC has to be made in both.
      */
     private DlloConsRecibmed(String test) {

    	logs = Logger.getLogger(DlloConsRecibmed.class);
		
    	SQL_ITEMORC = new StringBuffer("select distinct ")
    		.append("\n\tcoalesce(ORD.NUMEROORDENCOMPRA, 0) NUMEROORDENCOMPRA, ")
    		.append("\n\tcoalesce(ORD.ITEM, 0) ITEM, ")
    		.append("\n\tcoalesce(ART.CODIGOARTICULO, 0) CODIGOARTICULO, ")
    		.append("\n\tcoalesce(ORD.DESCRIPCIONARTICULO, ''), ")
    		.append("\n\tORC.TIPOARTICULO \"TIPO ARTÍCULO\", ")
    		.append("\n\tcoalesce(UME.CODIGOUNIDAD, '') UNIDADMEDIDA, ")
    		.append("\n\tcoalesce(ORD.CANTIDADSOLICITADA, 0) CANTIDADSOLICITADA, ")
    		.append("\n\tcoalesce(ORD.TIPONEGOCIACION, '') TIPONEGOCIACION, ")
    		.append("\n\tcoalesce(ORD.PERIODICIDAD, 0) PERIODICIDAD, ")
    		.append("\n\tcoalesce(ORD.VIGENCIA, current_date) VIGENCIA, ")
    		.append("\n\tcoalesce(ORD.CANTIDADPEDIDA, 0) CANTIDADPEDIDA, ")
    		.append("\n\tcoalesce(ORD.COSTOUNITARIO, 0) COSTOUNITARIO, ")
    		.append("\n\tcoalesce(ORD.VALORTOTAL, 0) VALORTOTAL, ")
    		.append("\n\tcoalesce(ORD.OBSERVACIONESESTADO, '') OBSERVACIONESESTADO, ")
    		.append("\n\tcoalesce(ORD.CANTIDADRECIBIDA, 0) CANTIDADRECIBIDA, ")
    		.append("\n\tcoalesce(ORD.USRINGRESA, '') USRINGRESA, ")
     		.append("\n\tDATE((DAYS(CURRENT_Date)+coalesce(PAR.DIASVENCIMIENTO, 30))) ").append(" VENCIMIENTO,")
      		.append("\n\tcoalesce(UME.ID, 0) IDUNIDMEDIDA, ")
    		.append("\n\tcoalesce(ORD.CODIGOARTICULO, 0) IDARTICULO ")
    		.append("\n from ")
    		.append("\n \t").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ORD ")
    		.append("\n\tinner join ").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC ORC on ORD.NUMEROORDENCOMPRA = ORC.NUMEROORDENCOMPRA ")
    		.append("\n\tinner join ( ")
    		.append("\n\t\tSELECT ")
    		.append("\n\t\t\tORD.NUMEROORDENCOMPRA, ORD.ITEM, ORD.CANTIDADPEDIDA ")
    		.append("\n\t\tFROM ")
    		.append("\n\t\t\t").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ORD ")
    		.append("\n\t\t\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFRECMED")).append(".INPFRECMED RCM ON ORD.NUMEROORDENCOMPRA = RCM.NUMORDCOMPRA AND RCM.ITEMORDCOMPRA = ORD.ITEM ")
    		.append("\n\t\tGROUP BY ORD.NUMEROORDENCOMPRA, ORD.ITEM, ORD.CANTIDADPEDIDA ")
    		.append("\n\t\tHAVING SUM(coalesce(RCM.CANTRECMED, 0)) < ORD.CANTIDADPEDIDA")
    		.append(") REC on REC.NUMEROORDENCOMPRA = ORD.NUMEROORDENCOMPRA and REC.ITEM = ORD.ITEM ")
    		.append("\n\tleft join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART on ORD.CODIGOARTICULO = ART.ID ")
    		.append("\n\tleft join ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UME on ORD.UNIDADMEDIDA = UME.ID, ")
    		.append("\n\t").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME PAR ")
    		.append("\nwhere ")
    		.append("\n\t1 = 1 ").toString();
    	ds = DesarrolloConsultas.getInstanceTest();
		// Se asigna el usuario
		this.currentUser = VentanaLogueo.usuario;
		dlloConsRecibmed = this;
    	
    }
    
    /**
     * Permite insertar un registro de un recibo de mercancia Medellin
     * @param datosTO
     * @throws SQLException	en caso de error
     */
    public void insertar(RecibmedTO datosTO) throws SQLException{
    	
		// The next consecutive for "RB" is taken before the SQL is built; it is written unquoted,
		// so it goes in as a numeric literal.
		String numRecibo = DesarrolloConsultas.getInstance().proximoConsec("RB");
		// El número queda en el recibo para el movimiento del kárdex (DOCRELACION)
		datosTO.setNumrecibo(numRecibo);

		// The column list and the VALUES list are built with the same tests in the same order;
		// they must stay paired or values land in the wrong columns. Example: a number of invoice
		// of "  " trims to length 0, so both the NUMFACT column and its value are skipped.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFRECMED"));
        sqlInserta.append(".INPFRECMED ( ")
				.append(" NUMRECIBO, ");
		if(datosTO.getNumfact() != null && datosTO.getNumfact().trim().length() > 0)
			sqlInserta.append(" NUMFACT, ");
		if(datosTO.getNumremision() != null && datosTO.getNumremision().trim().length() > 0)
			sqlInserta.append(" NUMREMISION, ");
		if(datosTO.getNumordcompra() != null && datosTO.getNumordcompra().trim().length() > 0)
			sqlInserta.append(" NUMORDCOMPRA, ");
		if(datosTO.getItemordcompra() != null && datosTO.getItemordcompra().trim().length() > 0)
			sqlInserta.append(" ITEMORDCOMPRA, ");
		if(datosTO.getTipocompra() != null && datosTO.getTipocompra().trim().length() > 0)
			sqlInserta.append(" TIPOCOMPRA, ");
		if(datosTO.getTipoartic() != null && datosTO.getTipoartic().trim().length() > 0)
			sqlInserta.append(" TIPOARTIC, ");
		if(datosTO.getCodarticulo() != null && datosTO.getCodarticulo().trim().length() > 0)
			sqlInserta.append(" CODARTICULO, ");
		if(datosTO.getDescrarticulo() != null && datosTO.getDescrarticulo().trim().length() > 0)
			sqlInserta.append(" DESCRARTICULO, ");
		if(datosTO.getUnidadmedida() != null && datosTO.getUnidadmedida().trim().length() > 0)
			sqlInserta.append(" UNIDADMEDIDA, ");
		if(datosTO.getCostunitar() != null && datosTO.getCostunitar().trim().length() > 0)
			sqlInserta.append(" COSTUNITAR, ");
		if(datosTO.getCantidsolicit() != null && datosTO.getCantidsolicit().trim().length() > 0)
			sqlInserta.append(" CANTIDSOLICIT, ");
		if(datosTO.getCantrecmed() != null && datosTO.getCantrecmed().trim().length() > 0)
			sqlInserta.append(" CANTRECMED, ");
		if(datosTO.getCantdesptot() != null && datosTO.getCantdesptot().trim().length() > 0)
			sqlInserta.append(" CANTDESPTOT, ");
		// These three columns are always present and are filled by CURRENT_DATE, CURRENT_TIME and
		// the current login.
		sqlInserta.append(" FECRECIBO, ");
		sqlInserta.append(" HORARECIBO, ");
		sqlInserta.append(" USRRECIBO, ");
		if(datosTO.getFechavenc() != null && datosTO.getFechavenc().trim().length() > 0)
			sqlInserta.append(" FECHAVENC, ");
		if(datosTO.getFechadesp() != null && datosTO.getFechadesp().trim().length() > 0)
			sqlInserta.append(" FECHADESP, ");
		if(datosTO.getHoradesp() != null && datosTO.getHoradesp().trim().length() > 0)
			sqlInserta.append(" HORADESP, ");
		if(datosTO.getUsrdesp() != null && datosTO.getUsrdesp().trim().length() > 0)
			sqlInserta.append(" USRDESP, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		 
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(new StringBuffer().append(numRecibo).append(", ").toString());
		if(datosTO.getNumfact() != null && datosTO.getNumfact().trim().length() > 0)
			sqlInserta.append(new StringBuffer().append("'").append(textoSql(datosTO.getNumfact())).append("', ").toString());
		if(datosTO.getNumremision() != null && datosTO.getNumremision().trim().length() > 0)
			sqlInserta.append(new StringBuffer().append("'").append(textoSql(datosTO.getNumremision())).append("', ").toString());
		if(datosTO.getNumordcompra() != null && datosTO.getNumordcompra().trim().length() > 0)
			sqlInserta.append(new StringBuffer().append(datosTO.getNumordcompra()).append(", ").toString());
		if(datosTO.getItemordcompra() != null && datosTO.getItemordcompra().trim().length() > 0)
			sqlInserta.append(new StringBuffer().append(datosTO.getItemordcompra()).append(", ").toString());
		if(datosTO.getTipocompra() != null && datosTO.getTipocompra().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(textoSql(datosTO.getTipocompra())).append("', ").toString());
		if(datosTO.getTipoartic() != null && datosTO.getTipoartic().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(textoSql(datosTO.getTipoartic())).append("', ").toString());
		if(datosTO.getCodarticulo() != null && datosTO.getCodarticulo().trim().length() > 0)
			sqlInserta.append(new StringBuffer().append(datosTO.getCodarticulo()).append(", ").toString());
		if(datosTO.getDescrarticulo() != null && datosTO.getDescrarticulo().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(textoSql(datosTO.getDescrarticulo())).append("', ").toString());
		if(datosTO.getUnidadmedida() != null && datosTO.getUnidadmedida().trim().length() > 0)
			sqlInserta.append(new StringBuffer().append("").append(datosTO.getUnidadmedida()).append(", ").toString());
		if(datosTO.getCostunitar() != null && datosTO.getCostunitar().trim().length() > 0)
			sqlInserta.append(new StringBuffer().append(datosTO.getCostunitar()).append(", ").toString());
		if(datosTO.getCantidsolicit() != null && datosTO.getCantidsolicit().trim().length() > 0)
			sqlInserta.append(new StringBuffer().append(datosTO.getCantidsolicit()).append(", ").toString());
		if(datosTO.getCantrecmed() != null && datosTO.getCantrecmed().trim().length() > 0)
			sqlInserta.append(new StringBuffer().append(datosTO.getCantrecmed()).append(", ").toString());
		if(datosTO.getCantdesptot() != null && datosTO.getCantdesptot().trim().length() > 0)
			sqlInserta.append(new StringBuffer().append(datosTO.getCantdesptot()).append(", ").toString());
		sqlInserta.append(" CURRENT_DATE, ");
		sqlInserta.append(" CURRENT_TIME, ");
		// USRRECIBO reads VentanaLogueo.usuario at call time, while USRINGRESA below uses
		// currentUser captured when the instance was built.
		sqlInserta.append(new StringBuffer(" '").append(VentanaLogueo.usuario).append("', ").toString());
		if(datosTO.getFechavenc() != null && datosTO.getFechavenc().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(textoSql(datosTO.getFechavenc())).append("', ").toString());
		if(datosTO.getFechadesp() != null && datosTO.getFechadesp().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(textoSql(datosTO.getFechadesp())).append("', ").toString());
		if(datosTO.getHoradesp() != null && datosTO.getHoradesp().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(textoSql(datosTO.getHoradesp())).append("', ").toString());
		if(datosTO.getUsrdesp() != null && datosTO.getUsrdesp().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(textoSql(datosTO.getUsrdesp())).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(currentUser).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP"); //FECINGRESA
		sqlInserta.append(")");
		// A failing insert is logged with the item and the full SQL, then rethrown so
		// guardarRecibo can roll back.
		try {
			ds.dbAS.insert(sqlInserta.toString());
		} catch (SQLException e) {
            logs.error("Error al tratar de crear un recibo para el item "
               +datosTO.getItemordcompra() + " ejecutando el sql:\n  "
                + sqlInserta.toString(), e);
			throw e;
		} 
    }
    
    /**
     * Permite actualizar un recibo de mercancìa de Medellin
     * @param datosTO
     * @throws SQLException en caso de error
     */
    public void editar(RecibmedTO datosTO) throws SQLException{
    	// Each optional assignment ends with ", " and the audit fields always come last, so the
    	// SET list never ends in a comma. A field is written only when it is non-null and not
    	// blank after trimming.
    	StringBuffer sqlEdita = new StringBuffer("UPDATE ");
 		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFRECMED"));
 		sqlEdita.append(".INPFRECMED ");
 		sqlEdita.append(" SET ");
 		
 		if (datosTO.getIdproveedor() != null && datosTO.getIdproveedor().trim().length() > 0) 
 			sqlEdita.append(new StringBuffer().append("\tPROVEEDOR = ")
	 			.append(datosTO.getIdproveedor()).append(", ").toString());
 		if (datosTO.getFechaOrdCompra() != null && datosTO.getFechaOrdCompra().trim().length() > 0) 
 			sqlEdita.append(new StringBuffer().append("\tFECINGRESA = '")
	 			.append(textoSql(datosTO.getFechaOrdCompra())).append("', ").toString());
 		if (datosTO.getHoraOrdCompra() != null && datosTO.getHoraOrdCompra().trim().length() > 0) 
 			sqlEdita.append((datosTO.getHoraOrdCompra() != null && datosTO.getHoraOrdCompra().trim().length() >= 0) ? 
 				new StringBuffer().append("\tFECINGRESA = '")
	 			.append(textoSql(datosTO.getHoraOrdCompra())).append("', ").toString() : "");
 		if (datosTO.getNumOrdCompra() != null && datosTO.getNumOrdCompra().trim().length() > 0) 
 			sqlEdita.append(new StringBuffer().append("\tNUMEROORDENCOMPRA = ").append(datosTO.getNumOrdCompra()).append(", ").toString());
 		if (datosTO.getProveedor() != null && datosTO.getProveedor().trim().length() > 0) 
 			sqlEdita.append((datosTO.getProveedor() != null && datosTO.getProveedor().trim().length() >= 0) ? new StringBuffer()
 				.append("\tPROVEEDOR = '").append(textoSql(datosTO.getProveedor())).append("', ").toString() : "");
 		if (datosTO.getTipoCpr() != null && datosTO.getTipoCpr().trim().length() > 0) 
 			sqlEdita.append((datosTO.getTipoCpr() != null && datosTO.getTipoCpr().trim().length() >= 0) ? new StringBuffer().append("\tTIPOCOMPRA = '")
 			.append(textoSql(datosTO.getTipoCpr())).append("', ").toString() : "");
 		if (datosTO.getTipoCondic() != null && datosTO.getTipoCondic().trim().length() > 0) 
 			sqlEdita.append(new StringBuffer().append("\tIDINCOTERMS. = ").append(datosTO.getTipoCondic()).append(", ").toString());
 		if (datosTO.getFecEntrega() != null && datosTO.getFecEntrega().trim().length() > 0) 
 			sqlEdita.append(new StringBuffer().append("\tFECHAENTREGA = '").append(textoSql(datosTO.getFecEntrega())).append("', ").toString());
 		if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0) 
 			sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0) ? new StringBuffer().append("\tESTADO = '")
 			.append(textoSql(datosTO.getEstado())).append("', ").toString() : "");
 		if (datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() > 0) 
 			sqlEdita.append((datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0) ? new StringBuffer().append("\tOBSERVACIONES = '")
 			.append(textoSql(datosTO.getObservaciones())).append("', ").toString() : "");
 		
 		// Se agregan campos de auditoria
 		sqlEdita.append(new StringBuffer().append("\tUSREDITA = '").append(currentUser).append("', ").toString());
 		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
 		
 		sqlEdita.append(" WHERE  "); //Definir la condición
		// Unlike insertar, a failure here propagates without being logged.
		ds.dbAS.update(sqlEdita.toString());
    }
    
	/**
	* Permite borrar lógicamente un registro de la tabla Medellin
	* @throws SQLException
	*/
	public void eliminar() throws SQLException{
	 // Logical delete: the row is kept and its ESTADO set to RET.
	 StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
	 sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("RecibMed"));
	 sqlEliminaLogica.append(".RecibMed ");
	 sqlEliminaLogica.append(" SET ESTADO = '");
	 sqlEliminaLogica.append("RET");
	 sqlEliminaLogica.append("' WHERE "); //Definir la condición
	 ds.dbAS.update(sqlEliminaLogica.toString());
	}
	
	/**
	 * Getter el Sql de consulta
	 * @return
	 */
	public String getSQL_CONSULTA(){
		// Returns a new String each call, so callers cannot alter the shared static buffer through
		// it.
		return SQL_CONSULTA.toString();
	}
    
    /**
     * Getter del StringBuffer SQL_CONSULTA1
     * @return
     */
    public String getSQL_CONSULTA1(){
    	// Meant to follow getSQL_CONSULTA plus any extra conditions, since it starts with GROUP
    	// BY.
    	return SQL_CONSULTA1.toString();
    }
    /**
     * Obtiene una matriz con la información de un SQL
     * @param sql
     * @return
     * @throws SQLException
     */
    public String[][] matrizConsulta(String sql) throws SQLException
	{
        // Delegates straight to ds; no post-processing of the matrix.
        return ds.matrizConsulta(sql);
	}
    
    /**
     * Getter para DesarrolloConsultas
     * @return
     */
    public DesarrolloConsultas getDsppal() {
    	return ds;
    }
    
    /**
	 * Retorna un SQL cm String q consulta los proveedores activos
	 * Parametros: NINGUNO
	 * @return String con el SQL
	 */
	public String sqlProveedores(){
		// The inner join to INPFTIPTER keeps only third parties whose type is flagged as supplier,
		// and only those in state ACT.
		String sqlProveedore = new StringBuffer("select ")
			.append("\tTER.ID, ")
			.append("\tTER.IDENTIFICACION \"IDENTIFICACIÓN\", ")
			.append("\tTER.RAZONSOCIAL \"RAZÓN SOCIAL\" ")
			.append(" from ")
			.append(" \t").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER TER ")
			.append("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFTIPTER")).append(".INPFTIPTER TTE on TER.TIPOTERCERO = TTE.ID ")
			.append(" where ")
			.append("  \tTER.ESTADO = 'ACT' and ")
			.append(" \tTTE.ESPROVEEDOR = 'S'").toString();
		return sqlProveedore;
	}
	
	/**
	 * Obtiene una matriz de vector para ser mostrados en la lista con los datos  
	 * de las ordenes por proveedor
	 * @param sql
	 * @return
	 * @throws SQLException
	 */
	public Vector optieneItemOrdCompra(String sql) throws SQLException{
		// Expects rows shaped like SQL_ITEMORC, with 19 columns; fewer would fail on the index
		// reads below.
		String[][] value = null;
		Vector datos = new Vector();
		value = ds.matrizConsulta(sql);
		
		// A result of exactly one row with one column is treated as no data and yields an empty
		// Vector.
		if (value != null && (value.length == 1 && (value[0].length == 1))){
			value = null;
		}
		if (value != null){
			for(int i = 0; i < value.length; i++){
				String[] tmp = value[i];				
				Vector fila = new Vector();
				
				// Dates arrive as dd/MM/yy and are rewritten as yyyy-MM-dd, e.g. "05/03/24"
				// becomes "2024-03-05". If parsing fails the stack trace is printed and the
				// original text is kept.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
				String strVigencia = tmp[9];
				String strVencimiento = tmp[16];
				try {
					Date dt = sdf.parse(tmp[9]);
					sdf = new SimpleDateFormat("yyyy-MM-dd");
					strVigencia = sdf.format(dt);
				} catch (Exception e) {
					e.printStackTrace();
				}
				sdf = new SimpleDateFormat("dd/MM/yy");
				strVencimiento = tmp[16];
				try {
					Date dt = sdf.parse(tmp[16]);
					sdf = new SimpleDateFormat("yyyy-MM-dd");
					strVencimiento = sdf.format(dt);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// Output row of 20 entries: positions 0 to 12 mirror the query except 9, which
				// holds the reformatted VIGENCIA; 13 and 15 are left empty; 14 is the received
				// total; 16 is the user; 17 the reformatted VENCIMIENTO; 18 the unit id; 19 the
				// article id. guardarRecibo reads 15 as the quantity being received, 19 as
				// article, 18 as unit, 11 as cost and 10 as requested quantity.
				fila.add(tmp[0]);
				fila.add(tmp[1]);
				fila.add(tmp[2]);
				fila.add(tmp[3]);
				fila.add(tmp[4]);
				fila.add(tmp[5]);
				fila.add(tmp[6]);
				fila.add(tmp[7]);
				fila.add(tmp[8]);
				fila.add(strVigencia);
				fila.add(tmp[10]);
				fila.add(tmp[11]);
				fila.add(tmp[12]);
				fila.add("");
				// Runs one extra query per row against INPFRECMED rather than using column 14; the
				// double becomes text such as "7.0".
				fila.add(getCantrecbOrdenCompra(tmp[0], tmp[1]) + "");
				fila.add("");
				fila.add(tmp[15]);
				fila.add(strVencimiento);
				fila.add(tmp[17]);
				fila.add(tmp[18]);
				datos.add(fila);
			}
		}else{
			return datos;
		}
		return datos;
	}

	/**
	 * Getter del SQL_ITEMORC
	 * @return
	 */
	public String getSQL_ITEMORC() {
		return SQL_ITEMORC;
	}
	
	/**
	 * Duplica las comillas simples para usar el valor dentro de un literal SQL
	 * @param valor
	 * @return
	 */
	private static String textoSql(String valor) {
		// Doubles each single quote so the value can sit inside a SQL literal, e.g. it's becomes
		// it''s; null passes through as null.
		return valor == null ? null : valor.replaceAll("'", "''");
	}
	
	/**
	 * Guarda los datos de un recibo de mercancia por cada item con cantidad
	 * recibida y genera el movimiento en el kardex para los articulos de inventario
	 * @param recib
	 * @param datosOrdCom
	 * @return String con mensajes de error en caso de ocurrir problemas
	 * @throws SQLException
	 */
	public String guardarRecibo(RecibmedTO recib, Vector datosOrdCom) throws SQLException {
		// Messages are appended only just before a rollback and rethrow, so a normal return
		// carries empty text.
		StringBuffer mensajes = new StringBuffer("");
		
		// Everything until endTransaction is one unit: any failing row rolls back the receipts and
		// kardex entries of every earlier row too.
		ds.dbAS.beginTransaction();
		for(int i = 0; i < datosOrdCom.size(); i++){
			Vector fila = (Vector)datosOrdCom.get(i);
			double cant = 0D;
			try{
				// Column 15 holds the quantity typed for this receipt; blank or unparseable text
				// leaves 0 and the row is skipped.
				cant = Double.parseDouble(fila.get(15) + "");
			}catch(Exception e){
				
			}
			if (cant > 0){
				RecibmedTO recibmedTO = new RecibmedTO();
				recibmedTO.setNumfact(recib.getNumfact());
				recibmedTO.setNumremision(recib.getNumremision());
				recibmedTO.setNumordcompra(recib.getNumordcompra());
				// Per-row fields come from the table row, while invoice, remission, order,
				// purchase type and article type are shared from recib.
				recibmedTO.setItemordcompra(fila.get(1) + "");
				recibmedTO.setTipocompra(recib.getTipocompra());
				recibmedTO.setTipoartic(recib.getTipoartic());
				recibmedTO.setCodarticulo(fila.get( 19) + "");
				recibmedTO.setDescrarticulo(fila.get(3) + "");
				recibmedTO.setUnidadmedida(fila.get(18) + "");
				recibmedTO.setCostunitar(fila.get(11) + "");
				recibmedTO.setCantidsolicit(fila.get(10) + "");
				recibmedTO.setCantrecmed(fila.get(15) + "");
				recibmedTO.setFechavenc(fila.get(17) + "");
				try{
					// Checked before each insert; if another process is active, an SQLException
					// with state PRCSACT and code 5050 is thrown, which the outer catch turns into
					// a rollback.
					if (!DlloConsInventHelper.hayProcesoActivo()) {
						recibmedTO.setEstado("DIL");
						insertar(recibmedTO);
						double cantsolic = 0D;
						try{
							cantsolic = Double.parseDouble(recibmedTO.getCantidsolicit());
						}catch(Exception e){
							
						}
						// The requested quantity is compared with this receipt plus what
						// getCantrecbOrdenCompra reports. Example: requested 10, receiving 4,
						// query returns 3, total 7, so the state is PAR; a total of 10 or more
						// gives TER.
						double cantRecibida = cant + getCantrecbOrdenCompra(recibmedTO.getNumordcompra(), recibmedTO.getItemordcompra());
						if (cantsolic > cantRecibida){
							recibmedTO.setEstado("PAR");
						}else{
							recibmedTO.setEstado("TER");
						}
						// Stored as text like "4.0", which insertaKardex parses back as the
						// movement quantity.
						recibmedTO.setCantrecmed(cant + "");
					} else {
						throw new SQLException("No se pudo crear el recibo, ya existe un proceso activo", "PRCSACT", 5050);
					}
					try{
						// Only INV articles get a kardex movement; insertar must run first because
						// the kardex entry takes the receipt number it set as DOCRELACION.
						if (recibmedTO.getTipoartic().equals("INV")) {
							insertaKardex(recibmedTO);
						}
					} catch(SQLException sqe) {
						mensajes.append("\n Ocurrio un error al tratar de generar el movimiento en el kardex para el item: ")
							.append(recibmedTO.getItemordcompra()).append("de la orden de compra");
						// The rethrown exception is caught again by the outer catch, which appends
						// its own message, rolls back again and rethrows it.
						ds.dbAS.rollbackTransaction();
						throw sqe;
					}
				}catch(Exception e){
					mensajes.append("\n Ocurrio un error al tratar de crear el recibo para el item ")
						.append(recibmedTO.getItemordcompra());
					ds.dbAS.rollbackTransaction();
					// SQLExceptions are rethrown as they are; anything else, such as a null
					// article type, is wrapped with state NOERROR and code 0.
					if(e instanceof SQLException)
				      	throw (SQLException)e;
				    else
				      	throw new SQLException("Error inesperado de la aplicación: " +
				      		e.getMessage(), "NOERROR", 0);
				}
			}
		}
		// Reached only when every row was processed; with an empty Vector the transaction opens
		// and ends with no writes.
		ds.dbAS.endTransaction();
		
		return mensajes.toString();
	}
	
	/**
     * Permite actualizar la cantidad recibida de un item de la orden de compra
     * @param datosTO
     * @throws SQLException en caso de error
     */
    public void editarCantRecOrdCompra(RecibmedTO datosTO) throws SQLException{
    	// Updates one order item in CMPFDETORC, identified by order number and item, both appended
    	// unquoted as numbers.
    	StringBuffer sqlEdita = new StringBuffer("UPDATE ");
 		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETORC"));
 		sqlEdita.append(".CMPFDETORC ");
 		sqlEdita.append(" SET ");
 		
 		// The received quantity is appended raw, so it must be a numeric literal.
 		if (datosTO.getCantrecmed() != null && datosTO.getCantrecmed().trim().length() > 0) 
 			sqlEdita.append(new StringBuffer().append("\tCANTIDADRECIBIDA = ")
	 			.append(datosTO.getCantrecmed()).append(", ").toString());
 		if (datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() > 0) 
 			sqlEdita.append((datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0) ? new StringBuffer()
 		 			.append("\tOBSERVACIONESESTADO = '").append(textoSql(datosTO.getObservaciones())).append("', ").toString() : "");

 		// Se agregan campos de auditoria
 		sqlEdita.append(new StringBuffer().append("\tUSREDITA = '").append(currentUser).append("', ").toString());
 		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
 		
 		sqlEdita.append(" WHERE  ");
 		sqlEdita.append(new StringBuffer().append("\tNUMEROORDENCOMPRA = ")
 			.append(datosTO.getNumordcompra()).toString());
 		sqlEdita.append(new StringBuffer().append(" and\tITEM = ").
 			append(datosTO.getItemordcompra()).toString());
		
 		// Failure is logged with the item and the full SQL before being rethrown.
 		try {
			ds.dbAS.update(sqlEdita.toString());
		} catch (SQLException e) {
            logs.error("Error al tratar de editar el item "
               +datosTO.getItemordcompra() + " ejecutando el sql:\n  "
                + sqlEdita.toString(), e);
			throw e;
		} 
    }
    
    /**
     * Obtiene la cantidad total recibida de una orden de compra y un item
     * @param numOrdenCompra
     * @param numItem
     * @return
     */
    public double getCantrecbOrdenCompra(String numOrdenCompra, String numItem) {
    	// Defaults to 0 on every failure path. With no receipts SUM returns NULL, getString gives
    	// null, parseDouble throws, and 0 is kept.
    	String cantRec = "0";
    	double cant = 0D;
		
		String sqlCant = new StringBuffer(" select sum(cantrecmed) from ")
		.append(DesarrolloConsultas.tablas.get("INPFRECMED"))
		.append(".INPFRECMED where NUMORDCOMPRA = ")
		.append(numOrdenCompra)
		.append(" and itemordcompra = ")
		.append(numItem).toString();
		
		try{
			ResultSet rs = ds.dbAS.select(sqlCant);
			if(rs != null && rs.next()){
				cantRec = rs.getString(1);
			}
			// The statement is taken from the result set before cerrarRs so it can still be closed
			// afterwards; if select returned null, this call throws and the outer catch leaves 0.
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			try {
				stmt.close();
			}catch(Exception ex){
			}
		}catch(Exception exc){
			exc.printStackTrace();
		}
		try{
			cant = Double.parseDouble(cantRec);
		}catch(Exception e){
			
		}
		return cant;
    }
    
	/**
	 * Metodo q permite crear un movimiento en el kardex y vuelve a generar
	 * los valores de las iniciales (incluidos los reservados)
	 * @param recibmed
	 * @throws SQLException
	 */
	public void insertaKardex(RecibmedTO recibmed) throws SQLException {
		// An unparseable quantity or cost leaves 0, which then flows into every value below.
		double cantMvto = 0D;
		double valUnitVta = 0D;
		try{
			cantMvto = Double.parseDouble(recibmed.getCantrecmed());
		}catch(Exception e){
			
		}
		
		// The warehouse is always looked up by the fixed code "00002"; its id is turned into text
		// for the SQL.
		String idbodega = getIdBodega("00002") + "";
		// Opening quantity, unit cost and value for this article and warehouse, excluding
		// consigned stock; zeros when there is no inventory row.
		double[] vlrsIniciales = getValrsIniciales(recibmed.getCodarticulo() + "", idbodega);
		double costoMvto = 0D;
		try{
			costoMvto = Double.parseDouble(recibmed.getCostunitar());
		}catch(Exception e){
			
		}
		// Example: 4 units at cost 1500 give a movement value of 6000.
		double valMvto = cantMvto * costoMvto;
		double valVta = valUnitVta * cantMvto;
		
		// Final quantity is opening plus received, e.g. 10 + 4 = 14, and the final value prices
		// all 14 at the movement cost: 14 × 1500 = 21000.
		double cantFinal = vlrsIniciales[0] + cantMvto;
		double costUnFinal = vlrsIniciales[1];
		double valFinal = cantFinal * costoMvto;
		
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
			sqlCreaKardex.append(" DOCRELACION, "); 
			sqlCreaKardex.append(" CANTIDADMVTO, "); 
			sqlCreaKardex.append(" ENTRADASALIDA, "); 
			sqlCreaKardex.append(" COSTUNITARMVTO, "); 
			sqlCreaKardex.append(" VALMVTO, "); 
			sqlCreaKardex.append(" CANTIDFINAL, "); 
			sqlCreaKardex.append(" COSTUNITARFNAL, "); 
			sqlCreaKardex.append(" VALFINAL, ");
			sqlCreaKardex.append(" USRINGRESA, ");
			sqlCreaKardex.append(" FECINGRESA, ");
			sqlCreaKardex.append(" ENCONSIGN ) ");
	 	sqlCreaKardex.append(" VALUES ( ");
	 		sqlCreaKardex.append(new StringBuffer().append(idbodega).append(", ").toString());
	 		// PERTINVEN is S when the trimmed article type equals INV ignoring case, and N
	 		// otherwise, including when it is blank.
	 		sqlCreaKardex.append(new StringBuffer().append(" '").append((recibmed.getTipoartic().trim().length() > 0) ?
	 				((recibmed.getTipoartic().trim().equalsIgnoreCase("INV")) ? "S" : "N") : "N").append("', ").toString()); 
			sqlCreaKardex.append(new StringBuffer().append(recibmed.getCodarticulo()).append(", ").toString());
			sqlCreaKardex.append(new StringBuffer().append(" '").append(textoSql(recibmed.getDescrarticulo())).append("', ").toString()); 
			sqlCreaKardex.append(new StringBuffer().append(vlrsIniciales[0]).append(", ").toString());
			sqlCreaKardex.append(new StringBuffer().append(vlrsIniciales[1]).append(", ").toString());
			sqlCreaKardex.append(new StringBuffer().append(vlrsIniciales[2]).append(", ").toString());
			// The RB grouping matches the consecutive prefix used in insertar and the agrupacion
			// filter in getIdTipMvto.
			sqlCreaKardex.append(" 'RB', ");
			sqlCreaKardex.append(new StringBuffer().append(" ").append(getIdTipMvto(recibmed.getTipocompra())).append(", ").toString());
			// DOCRELACION links the movement to the receipt number that insertar set on the same
			// object.
			sqlCreaKardex.append(new StringBuffer().append(recibmed.getNumrecibo()).append(", ").toString());
			sqlCreaKardex.append(new StringBuffer().append(cantMvto).append(", ").toString());
			// E marks the movement as an entry; the final unit cost column below receives the
			// movement cost.
			sqlCreaKardex.append(" 'E', ");
			sqlCreaKardex.append(new StringBuffer().append(costoMvto).append(", ").toString());
			sqlCreaKardex.append(new StringBuffer().append(valMvto).append(", ").toString());
			sqlCreaKardex.append(new StringBuffer().append(cantFinal).append(", ").toString());
			sqlCreaKardex.append(new StringBuffer().append(costoMvto).append(", ").toString());
			sqlCreaKardex.append(new StringBuffer().append(valFinal).append(", ").toString());
			sqlCreaKardex.append(new StringBuffer().append(" '").append(VentanaLogueo.usuario).append("', ").toString());
			sqlCreaKardex.append(" CURRENT_TIMESTAMP, ");
			sqlCreaKardex.append("'N')");
	 		
	 	try {
			// Checked again right before the kardex insert; an active process raises the same
			// PRCSACT/5050 exception, which is logged with the SQL and rethrown.
			if (!DlloConsInventHelper.hayProcesoActivo()) {
				ds.dbAS.insert(sqlCreaKardex.toString());
			} else {
				throw new SQLException("No se pudo crear registro en el kardex, ya existe un proceso activo", "PRCSACT", 5050);  
			}
	 	} catch (SQLException e) {
	        logs.error("Error al tratar de crear entrada en el kardex para el recibo Nro. "
	           + recibmed.getNumrecibo() + " ejecutando el sql:\n  "
	            + sqlCreaKardex.toString(), e);
	 		throw e;
	 	} 
	}
	
	/**
	 * Genera un double[3] con las cantidades finales del kardex y valores iniciales en el kardex
	 * excluyendo los consignados, segun el id del producto y la bodegs
	 * @param idProducto
	 * @param idBodega
	 * @return
	 * @throws SQLException
	 */
	public double[] getValrsIniciales(String idProducto, String idBodega)
	throws SQLException{
		// Returns {quantity, unit cost, value}; all three stay 0 when no row matches, and only the
		// first row is read if several match.
		double cantidadInic = 0D;
		double costInicial = 0D;
		double valorInicial = 0D;
		
		double[] resultado = {0.0,0.0, 0.0};
		String sql = new StringBuffer("select ")
			.append("\tEXISTENCIAS, COSTUNITAR, VALEXISTEN ")
			.append("from ").append("\t" +DesarrolloConsultas.tablas.get("INPFINVENT") + ".INPFINVENT ")
			.append("where ")
			.append("\tARTICULO = ").append(idProducto)
			.append("\tand BODEGA = ").append(idBodega)
			.append("\tand (ENCONSIGNA is null OR ENCONSIGNA <> 'S')").toString(); // sin consignados
		
		try{
			ResultSet rs = ds.dbAS.select(sql);
			if (rs != null){
				if(rs.next()){
					cantidadInic = rs.getDouble(1);
					costInicial = rs.getDouble(2);
					valorInicial = rs.getDouble(3);
				}
				ds.dbAS.cerrarRs(rs);
			}
		}catch (SQLException e) {
            logs.error("Error tratando de ejecutar "
            		+ sql.replaceAll("\t", "\n\t"), e);
			throw e;
     	} 
		resultado[0] = cantidadInic;
		resultado[1] = costInicial;
		resultado[2] = valorInicial;
		return resultado;
	}
	
	/**
	 * Obtiene el costo unitario de un producto en la bodega; si no tiene
	 * inventario se toma el valor unitario normal del articulo
	 * @param idProducto
	 * @param idBodega
	 * @return
	 * @throws SQLException
	 */
	public double getCostosMovmto(String idProducto, String idBodega) 
	throws SQLException{
		// Two-step lookup: the warehouse unit cost from INPFINVENT first, then, only when no
		// inventory row exists, the article's VALORUNITNORMAL; 0 if neither is found.
		double costInicial = 0D;
		double valorInicial = 0D;
		boolean hay = false;
		String sql = new StringBuffer("select ")
			.append("\tCOSTUNITAR ")
			.append("from ")
			.append("\t").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT ")
			.append("where ")
			.append("\tARTICULO = ").append(idProducto)
			.append("\tand BODEGA = ").append(idBodega).toString();
		
		try{
			ResultSet rs = ds.dbAS.select(sql);
			if (rs != null){
				if(rs.next()){
					costInicial = rs.getDouble(1);
					hay = true;
				}
				// Errors from getStatement and close are swallowed so that closing the cursor
				// still happens and the method can return the cost.
				Statement stmt = null;
				try{
					stmt = rs.getStatement();
				}catch(Exception e){
					
				}
				ds.dbAS.cerrarRs(rs);
				try{
					stmt.close();
				}catch(Exception e){
					
				}
			}
		}catch (SQLException e) {
            logs.error("Error tratando de ejecutar "
            		+ sql.replaceAll("\t", "\n\t"), e);
			throw e;
     	}
		// hay records whether the first query found a row; a found row with cost 0 still skips
		// this fallback.
		if (!hay){
			sql = new StringBuffer("select ")
				.append("\tVALORUNITNORMAL ")
				.append("from ")
				.append("\t").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ")
				.append("where ")
				.append("\tID = ").append(idProducto).toString();
			
			try{
				ResultSet rs = ds.dbAS.select(sql);
				if (rs != null){
					if(rs.next()){
						costInicial = rs.getDouble(1);
						hay = true;
					}
					Statement stmt = null;
					try{
						stmt = rs.getStatement();
					}catch(Exception e){
						
					}
					ds.dbAS.cerrarRs(rs);
					try{
						stmt.close();
					}catch(Exception e){
						
					}
				}
			}catch (SQLException e) {
	            logs.error("Error tratando de ejecutar "
	            		+ sql.replaceAll("\t", "\n\t"), e);
				throw e;
	     	}
		}
		return costInicial;
	}
	
	/**
	 * Obtiene el Id de la bodega a partir de su codigo
	 * @param codBodega
	 * @return long con el Id de la bodega
	 * @throws SQLException
	 */
	public long getIdBodega(String codBodega) throws SQLException{
		// The code is appended unquoted; returns 0 when no warehouse matches.
		long idBodega = 0L;
		String sql = new StringBuffer("select distinct (id) from ")
			.append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA where CODBODEGA = ")
			.append(codBodega).append(" ").toString();
		
		try{
			ResultSet rs = ds.dbAS.select(sql);
			if (rs != null){
				if(rs.next()){
					idBodega = rs.getLong(1);
				}
				ds.dbAS.cerrarRs(rs);
			}
		}catch (SQLException e) {
            logs.error("Error tratando de encontrar el id de la bodega " + codBodega + ": " + sql, e);
			throw e;
     	} 
		return idBodega;
	}
	
	/**
	 * Obtiene el id del tipo de movimiento de acuerdo al tipo de movimiento del componente
	 * @param codTipoMvto Tipo de movimiento del componente de compras N,L o I.
	 * @return long con el ID del tipo de movimiento
	 * @throws SQLException
	 */
	public long getIdTipMvto(String codTipoMvto) throws SQLException{
		long idMvto = 0L;
		String tipom = "LO";//default
		if (codTipoMvto.equalsIgnoreCase("N"))
			tipom = "NA";
		else if (codTipoMvto.equalsIgnoreCase("I"))
			tipom = "EX";
		
		// The type is searched only within the RB grouping; 0 is returned when no row matches.
		String sql = new StringBuffer("select distinct (id) from ")
			.append(DesarrolloConsultas.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM where CODTIPOMOVIMIENTO = '")
			.append(tipom).append("' and agrupacion = 'RB' ").toString();

		try{
			ResultSet rs = ds.dbAS.select(sql);
			if (rs != null){
				if(rs.next()){
					idMvto = rs.getLong(1);
				}
				ds.dbAS.cerrarRs(rs);
			}
		}catch (SQLException e) {
            logs.error("Error tratando de encontrar el id del tipo de movimiento " + codTipoMvto + ": " + sql, e);
			throw e;
     	} 
		return idMvto;
	}
	/**
	 * M\u00E9todo que genera un Vector con los datos de la consulta con la primera
	 * casilla Boolean
	 * @param sql
	 * @return
	 */
	public Vector vectorConsultaInforme(String sql){
		// Each row gets a Boolean false in front of the query's columns. Because v is assigned
		// only after matrizConsultaInforme returns, an SQLException leaves v null, and null is
		// returned after the stack trace.
		Vector v = null;
		String[][] matriz = null;
		
		try {
			matriz  = matrizConsultaInforme(sql);
			v = new Vector();
			
			if(matriz != null){
				for (int i = 0; i < matriz.length; i++){
					Vector fila = new Vector();
					fila.add(new Boolean(false));
					// The column count is taken from the first row, which holds for all rows since
					// every row was sized the same.
					for (int j = 0; j < matriz[0].length; j++){
						fila.add(matriz[i][j]);
					}
					v.add(fila);
				}	
			}else{
				return v;
			}
		}catch(SQLException e){
			e.printStackTrace();
		}
		return v;
	}
	/**
	 * Obtiene una matriz con la información de un SQL
	 * @param sql
	 * @return
	 * @throws SQLException
	 */
	public String[][] matrizConsultaInforme(String sql) throws SQLException{
		// The array is sized from ds.numFilasResultSet before reading; the loop calls rs.next()
		// once before the first row and once after each row, reading exactly nf rows. No rows
		// gives null.
		String[][] value = null;
		
		try{
			ResultSet rs = ds.dbAS.select(sql);
			int nf = ds.numFilasResultSet(rs);
			int nc = rs.getMetaData().getColumnCount();
			if (nf > 0){
				value = new String[nf][nc];
				if(rs.next()){ 
					for(int i = 0; i < nf; i++){ 
						for(int j = 0; j < nc; j++){
							value[i][j] = rs.getString(j + 1);
						}
						rs.next(); 
					}
				}
			}else{ 
				value = null;
			}
			ds.dbAS.cerrarRs(rs);
			return value;
			
		}catch (SQLException e) {
			// Rethrown unchanged for the caller to handle.
			throw e;
  		}
	}
	
	/**
	 * Obtiene los datos de los tipos de articulos 
	 * @return
	 */
	public String[][] getTiposArticul(){
		// Fixed code and label pairs; INV is the code guardarRecibo checks to decide whether a
		// kardex movement is posted.
		String[][] value = {{"INV", "Inventario"},
							{"CAC", "Compra activada"},
							{"CGA", "Compra gasto"},
							{"SER", "Servicio COM Combustible"}};
		return value;	
	}
	
	/**
	 * Obtiene los datos de los tipos de ventas
	 * @return
	 */
	public String[][] getTiposVenta(){
		String[][] value = {{"L", "Local"},
							{"N", "Nacional"},
							{"I", "Internacional"}
							};
		return value;	
	}
	
	/**
	 * Obtiene el codigo de moneda para la orden de compra especificada
	 * @param numOrdCompra: String con el número de orden de compra
	 * @return
	 */
	public String getCodMonedaOrc(String numOrdCompra) throws SQLException{
		// Returns an empty string when the order has no row or its currency id matches no
		// COPFMONEDA row, since the join is inner.
		String codMoneda = "";
		
		String sqlCod = new StringBuffer("select ")
			.append("\tMON.CODMONEDA ")
			.append("from ")
			.append("\t").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC ORC ")
			.append("\tinner join ").append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA MON on ORC.TIPOMONEDA = MON.ID ")
			.append("where ")
			.append("\t").append("\tORC.NUMEROORDENCOMPRA = ").append(numOrdCompra).toString();
		
		ResultSet rs = ds.dbAS.select(sqlCod);
		if(rs != null){
			if(rs.next()){
				codMoneda = rs.getString(1);
			}
			// The statement is taken before cerrarRs so it can be closed afterwards; failures
			// while closing are ignored.
			Statement stmt = null;
			try{
				stmt = rs.getStatement();
			}catch(Exception e){
				
			}
			ds.dbAS.cerrarRs(rs);
			try{
				stmt.close();
			}catch(Exception e){
				
			}
		}
		return codMoneda;
	}
	
	/**
	 * Obtiene el estado de la orden de compra
	 * @param numOrdCompra: String con el número de orden de compra
	 * @return
	 */
	public String getEstadoOrdCompra(String numOrdCompra) throws SQLException{
		// codMoneda here holds the order's ESTADO; an empty string is returned when the order
		// number matches no row.
		String codMoneda = "";
		
		String sqlCod = new StringBuffer("select ")
			.append("\tESTADO ")
			.append("from ")
			.append("\t").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC ")
			.append("where ")
			.append("\t").append("\tNUMEROORDENCOMPRA = ").append(numOrdCompra).toString();
		
		ResultSet rs = ds.dbAS.select(sqlCod);
		if(rs != null){
			if(rs.next()){
				codMoneda = rs.getString(1);
			}
			Statement stmt = null;
			try{
				stmt = rs.getStatement();
			}catch(Exception e){
				
			}
			ds.dbAS.cerrarRs(rs);
			try{
				stmt.close();
			}catch(Exception e){
				
			}
		}
		return codMoneda;
	}
}
