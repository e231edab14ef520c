package co.com.belnobex.mineros.inventarios.recibos.bagre;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Sets up the column names and the static SQL text used to query purchase
 * orders and shipments for goods receipts.
 */
public class DlloconsReciboBagre {

	public DesarrolloConsultas ds = null;
	
	private static DlloconsReciboBagre dconsulta =null;

	Logger logs;
	public StringBuffer mensajes;
	public static List colsName = new ArrayList();
	public static LinkedHashMap colsMapName = new LinkedHashMap();
	
	private String SQL_ITEMORC;
	private String SQL_ORDCOMP_DESP;
	//Datos principales de las Ordenes de Compra
	private static StringBuffer SQL_CONSULTA3;
	private static StringBuffer SQL_CONSULTA4;
	
	private static StringBuffer SQL_ITEMSREMISOT;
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
		
		// The list is built from the map's values in insertion order, so the column order shown
		// follows the put order above; a new put after this line is not reflected in colsName.
		colsName = new ArrayList(colsMapName.values());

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
		// Counts and totals are per purchase order over its detail lines from the inner join, so
		// an order with no detail lines never appears.
		SQL_CONSULTA3.append(" COUNT(ORD.ITEM) \"NÚMERO ITEMS.\", ");
		SQL_CONSULTA3.append(" SUM(ORD.VALORTOTAL) \"VAL. ORD. CPR.\", ");
		SQL_CONSULTA3.append(" ORC.ESTADO \"ESTADO\", ");
		SQL_CONSULTA3.append(" ORC.OBSERVACIONES  \"OBSERVACIONES\", ");
		SQL_CONSULTA3.append(" ORC.USRINGRESA,");
		SQL_CONSULTA3.append(" ORC.TIPOARTICULO TIPOARTICULO ");
		SQL_CONSULTA3.append(" FROM ");
		// Each table is qualified by the schema found under its name in
		// DesarrolloConsultas.tablas. This runs in the static initializer, so that map must
		// already be filled when this class is first loaded.
		SQL_CONSULTA3.append(DesarrolloConsultas.tablas.get("CMPFENCORC"));
		SQL_CONSULTA3.append(".CMPFENCORC ORC inner join ");
		SQL_CONSULTA3.append(DesarrolloConsultas.tablas.get("CMPFDETORC"));
		SQL_CONSULTA3.append(".CMPFDETORC ORD ON ORD.NUMEROORDENCOMPRA = ORC.NUMEROORDENCOMPRA left join ");
		SQL_CONSULTA3.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
		SQL_CONSULTA3.append(".INPFIGETER TER on ORC.PROVEEDOR = TER.ID left join ");		
		SQL_CONSULTA3.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
		// The supplier-type condition is in the join, not the WHERE, so third parties that are not
		// marked as suppliers still keep their order rows, with null TTE columns.
		SQL_CONSULTA3.append(".INPFTIPTER TTE on TER.TIPOTERCERO = TTE.ID and TTE.ESPROVEEDOR = 'S' ");
		
		// Orders in state TER or LIQ are excluded. The 1 = 1 lets callers append more AND
		// conditions before the GROUP BY text.
		SQL_CONSULTA3.append(" WHERE 1 = 1 and (ORC.ESTADO <> 'TER' AND ORC.ESTADO <> 'LIQ')");
		
		// This text is kept apart from the SELECT so extra filters can be inserted between the
		// two; it must follow any WHERE conditions, and every non-aggregated column in the SELECT
		// has to appear here.
		SQL_CONSULTA4 = new StringBuffer("GROUP BY  ");
		SQL_CONSULTA4.append(" ORC.PROVEEDOR, ");			
		SQL_CONSULTA4.append(" TER.RAZONSOCIAL, ");
		SQL_CONSULTA4.append(" TER.IDENTIFICACION, ");
		// Grouping on the full timestamp rather than on the DATE and TIME parts selected above
		// gives the same groups, since both parts come from this one column.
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
		SQL_CONSULTA4.append(" ORDER BY ");
		SQL_CONSULTA4.append(" ORD.FECHAENTREGA ");
		
		SQL_ITEMSREMISOT = new StringBuffer("select  \n");
		SQL_ITEMSREMISOT.append("\t ERE.NUMEROREMISION \"NÚMERO REMISIÓN\",  \n");
		SQL_ITEMSREMISOT.append("\t DRE.ITEM,  \n");
		SQL_ITEMSREMISOT.append("\t coalesce(TOT.CODIGO, '') \"CÓDIGO TIPO OT\",  \n");
		SQL_ITEMSREMISOT.append("\t coalesce(TOT.DESCRIPCION, '') \"TIPO OT\",  \n");
		// Missing article codes default to 0 and text fields to an empty string, so the result
		// grid gets no nulls for unmatched joins.
		SQL_ITEMSREMISOT.append("\t coalesce(ART.CODIGOARTICULO, 0) \"CÓDIGO ARTÍCULO\", \n");
		SQL_ITEMSREMISOT.append("\t coalesce(ART.DESCRIPCION, '') \"DESCRIPCIÓN ARTÍCULO\", \n");
		SQL_ITEMSREMISOT.append("\t coalesce(UME.CODIGOUNIDAD, '') \"UNIDAD DE MEDIDA\", ");
		SQL_ITEMSREMISOT.append("\t DRE.ARTICULOSREMISIONADOS \"CANTIDAD ENVIADA\",  \n");
		SQL_ITEMSREMISOT.append("\t OT.VALOR \"VALOR UNITARIO\",  \n");
		// Missing quantity or unit value counts as 0, so the total is 0 and not null.
		SQL_ITEMSREMISOT.append("\t (coalesce(DRE.ARTICULOSREMISIONADOS, 0) * coalesce(OT.VALOR, 0)) \"VALOR TOTAL\", \n");
		// The received and quantity columns start at 0 and are meant to be filled in on screen.
		SQL_ITEMSREMISOT.append("\t 0 \"CANT RECB TOTAL\", \n");
		SQL_ITEMSREMISOT.append("\t 0 \"CANTIDAD\", \n");
		SQL_ITEMSREMISOT.append("\t coalesce(OT.CONTROLCALIDAD, 'N') \"CONTROL DE CALIDAD?\", \n");
		SQL_ITEMSREMISOT.append("\t coalesce(UME.ID, 0) IDUNIDMEDIDA, \n");
		SQL_ITEMSREMISOT.append("\t coalesce(ART.ID, 0) \"COD. ARTÍCULO\" \n");
		SQL_ITEMSREMISOT.append("from  \n");
		SQL_ITEMSREMISOT.append("\t").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OT \n");
		SQL_ITEMSREMISOT.append("\tinner join ").append(DesarrolloConsultas.tablas.get("GEPFDETREM")).append(".GEPFDETREM DRE on OT.ID = DRE.IDOT \n");
		SQL_ITEMSREMISOT.append("\tinner join ").append(DesarrolloConsultas.tablas.get("GEPFENCREM")).append(".GEPFENCREM ERE on DRE.IDNUMEROREMISION = ERE.NUMEROREMISION \n");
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
		// A detail line whose reception-report id is null or -1 has not been received yet; the -1
		// default lets both cases match with one comparison.
		SQL_ITEMSREMISOT.append("\tcoalesce(DRE.IDINFORMERECEPCION, -1) = -1 \n");
		// An item stays listed only while received plus quality-controlled quantities are below
		// what was shipped. Example: 10 shipped, 6 received and 3 in quality control gives 9 < 10,
		// so it shows; one more piece hides it.
		SQL_ITEMSREMISOT.append("\tand (coalesce(irb.suma, 0) + coalesce(ctr.ctrsuma, 0)) < DRE.ARTICULOSREMISIONADOS \n");
		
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
		// The subquery counts only pending detail lines per shipment, and the filter below drops
		// shipments whose count is zero, so a shipment appears only while at least one of its
		// items awaits reception.
		SQL_REMISOT.append("\tinner join (select IDNUMEROREMISION, count(ITEM) numero from ").append(DesarrolloConsultas.tablas.get("GEPFDETREM")).append(".GEPFDETREM where coalesce(IDINFORMERECEPCION, -1) = -1  group by IDNUMEROREMISION) DRE on DRE.IDNUMEROREMISION = REM.NUMEROREMISION \n ");		
		SQL_REMISOT.append("\tinner join ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT on REM.IDTIPOOT = TOT.ID \n ");
		SQL_REMISOT.append("\tleft join ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS CCO on CCO.ID = TOT.IDCENTROCOSTOS \n ");
		SQL_REMISOT.append("\tleft join ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON CTA on CTA.ID = TOT.IDCUENTACONTABLE \n ");
		SQL_REMISOT.append("where  \n ");
		// The 1 = 1 lets callers append further conditions that each start with AND.
		SQL_REMISOT.append("\t1 = 1 and coalesce(dre.numero, 0) > 0 ");		
	}

	
	
}
