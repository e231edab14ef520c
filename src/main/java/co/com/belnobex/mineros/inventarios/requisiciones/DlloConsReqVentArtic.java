/*
 * Data access for article-sale requisitions. A singleton builds SELECT texts once: requisition
 * headers, their article lines, and lookup lists for cost centers, third parties and accounting
 * accounts. It also inserts, updates and deletes header and line rows. Statements are assembled as
 * strings, with schema prefixes read from DesarrolloConsultas.tablas, and run through the shared
 * DesarrolloConsultas instance; quoted values pass through texto and numeric ones through numero
 * first. The sale type code is mapped to a requisition type V1, V2 or V3, which selects the cost
 * center and accounting plan from the movement-type table, and each line insert, update or delete
 * ends by re-stamping the header as DIL.
 */
package co.com.belnobex.mineros.inventarios.requisiciones;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.RequisicionTO;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DlloConsReqVentArtic {
	
	/**
	 * Logger bound to the class resolved in the constructor; stays null until the singleton is
	 * built.
	 */
	Logger logs = null;
	/**
	 * Captured once from VentanaLogueo.usuario when the singleton is built, so later changes to
	 * that static field are not seen by USRINGRESA or USREDITA stamps.
	 */
	private String currentUser;
	/**
	 * Column labels for SQL_REQ_CC, filled by the static initializer; the constructor reads
	 * indices 0 to 22, so the list needs at least 23 entries in this order before the first
	 * getInstance call.
	 */
	public static List colsName;
	/**
	 * Header listing query; it ends inside a WHERE clause so callers can append further conditions
	 * starting with and.
	 */
	public String SQL_REQ_CC;
	public String SQL_REQCCARTIC;
	public String SQL_CENTROCOSTOS;
	public String SQL_TERCEROS;
	public String SQL_CTACONTABLE;
	public String SQL_TIPPLAN;
	/**
	 * The single instance handed out by getInstance; the constructor also stores itself here.
	 */
	private static DlloConsReqVentArtic dconsulta;
	public DesarrolloConsultas ds;
	/**
	 * Cached Class object for the logger, resolved by name on first construction only.
	 */
	static Class loggerClass;

	/**
	 * Builds every stored SQL text once; because DesarrolloConsultas.tablas is read only here, the
	 * schema names baked into these strings are those present at first getInstance.
	 */
	private DlloConsReqVentArtic() {
		if(loggerClass == null) {
			try {
				// A lookup failure on the class's own name is rethrown as NoClassDefFoundError, so
				// construction fails rather than continuing without a logger.
				loggerClass = Class.forName("co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVentArtic");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		logs = Logger.getLogger(loggerClass);
		currentUser = VentanaLogueo.usuario;		
		// Headers of sale types V1, V2 and V3 not yet despatched, joined to their cost center and
		// to article, stock and warehouse rows through left joins; DISTINCT collapses the repeats
		// those joins produce when a requisition has several lines. TIPOVENTA maps T to
		// Particular, E to Empleado and any other value, including I, to Empresa. FECINGRESA is
		// split into a date column and an eight-character time text such as 14:05:30.
		SQL_REQ_CC = new StringBuffer(			
			"select DISTINCT" + 
			"	RQE.NUMREQUESICION \"").append(colsName.get( 0)).append("\", ").append(
			"	(case RQE.TIPOVENTA ").append(
			"		when 'T' then 'Particular' ").append(
			"		when 'E' then 'Empleado' ").append(
			"		else 'Empresa' end) \"").append(colsName.get( 1)).append("\", ").append(
			"	RQE.IDCOMPRADOR \"").append(colsName.get( 2)).append("\", ").append(
			"	RQE.NOMBCOMPRADOR \"").append(colsName.get( 3)).append("\", ").append(
			"	RQE.DEBCRED \"").append(colsName.get( 4)).append("\", ").append(
			"	cast(RQE.FECINGRESA as DATE) \"").append(colsName.get( 5)).append("\", ").append(
			"	cast(cast(RQE.FECINGRESA as TIME) as varchar(8)) \"").append(colsName.get( 6)).append("\", ").append(
			"	RQE.USRINGRESA \"").append(colsName.get( 7)).append("\", ").append(
			"	RQE.USRPROBAC \"").append(colsName.get( 8)).append("\", ").append(
			"	RQE.LUGARENTRE \"").append(colsName.get( 9)).append("\", ").append(
			"	RQE.OBSERVACIONES \"").append(colsName.get(10)).append("\", ").append(
			"	RQE.ESTADO\"").append(colsName.get(11)).append("\", ").append(
			"	RQE.TIPREQUESICION \"").append(colsName.get(12)).append("\", ").append(
			"	CEC.CODCENCOSTOS \"").append(colsName.get(13)).append("\", ").append(
			"	RQE.TIPOOT \"").append(colsName.get(14)).append("\", ").append(
			"	RQE.NUMOT \"").append(colsName.get(15)).append("\", ").append(
			"	RQE.TIPOVENTA\"").append(colsName.get(16)).append("\", ").append(
			"	RQE.TIPOVEHIC \"").append(colsName.get(17)).append("\", ").append(
			"	RQE.VEHICULO \"").append(colsName.get(18)).append("\", ").append(
			"	RQE.PROYECTO \"").append(colsName.get(19)).append("\", ").append(
			"	RQE.FECAPROBAC \"").append(colsName.get(20)).append("\", ").append(
			"	RQE.HORAPROBAC \"").append(colsName.get(21)).append("\", ").append(
			"	CEC.ID \"").append(colsName.get(22)).append("\" ").append(
			"from ").append(
			"	").append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC RQE ").append(
			"	inner join ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS CEC on CEC.ID = RQE.CENTROCOSTOS ").append(
			"	left join ").append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET RQD on RQE.NUMREQUESICION = RQD.NUMREQUESICION ").append(
			"	left join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art on art.CODIGOARTICULO = RQD.CODARICULO ").append(
			"	left join ").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT inv on art.id = inv.articulo  and COALESCE(inv.ENCONSIGNA, 'N') = 'N'	").append(
			"	left join ").append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA bod on inv.bodega = bod.id and bod.CODBODEGA = 1 ").append(
			"where ").append(
			"	1 = 1 ").append(
			"	and RQE.ESTADO <> 'DES' ").append(
			"	and RQE.TIPREQUESICION  in ('V1', 'V2', 'V3') ").toString();
		
		// Article lines of all requisitions with no requisition filter, so callers append one.
		// Movement value is the stock unit cost (0 when missing) times the requested quantity, and
		// sale value is VALUNIVTA times quantity, each cast to a whole number before multiplying.
		// Example: cost 1500 and quantity 4 give 6000. Lines are kept when stock sits in warehouse
		// code 1, or when the article is not in any consignment stock or any other warehouse.
		SQL_REQCCARTIC = new StringBuffer(
			"select " +
			"	RQD.ITEM, " +
			"	RQD.CUENTACONT \"IDCTACON\", " +
			"	COALESCE(art.CODIGOARTICULO, RQD.CODARICULO, 0) \"CÓD. ARTÍCULO\", " +
			"	RQD.DESARTICUL \"DES. ARTÍCULO\", " +
			"	RQD.UNIDMEDIDA \"UNIDAD MEDIDA\", " +
			"	RQD.TIPOPLANCTAS \"TPO. PLAN CTAS\", " +
			"	CON.CUENTACONTABLE \"CUENTA CONTABLE\", " +
			"	RQD.CANTREQUE \"CANTIDAD\", " +
			"	cast((coalesce(INV.COSTUNITAR, 0)) as NUMERIC(10,0)) * cast( RQD.CANTREQUE as numeric(10,0)) \"VALOR MOVIMIENTO\", " +
			"	RQD.PORCAUMENT \"% AUMENTO\", " +
			"	cast(coalesce(RQD.valunivta,0) as numeric(10,0)) * cast( coalesce(RQD.CANTREQUE,0) as numeric(10,0)) \"VALOR DE VENTA\", " +			
			"	RQD.CODARICULO IDARTICULO,  " +
			"	INV.COSTUNITAR COSTOUNITARIO " +
			"from " +
			"	").append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET RQD " +
			"	inner join ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON CON on RQD.CUENTACONT = CON.ID " +
			"	inner join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art on art.ID = RQD.CODARICULO " +
			"	left join ").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT inv on art.id = inv.articulo  and COALESCE(inv.ENCONSIGNA, 'N') = 'N'	" +
			"	left join ").append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA bod on inv.bodega = bod.id and bod.CODBODEGA = 1 " +
			"where 1 = 1 " +	
			"	and coalesce(inv.ENCONSIGNA, 'N') = 'N'" +
			"	and (bod.CODBODEGA is not null OR " +
			"		art.id not in ( " +
			"		select inv.articulo from ").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT inv inner join ")
			.append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA bod on inv.bodega = bod.id " +
			"		where COALESCE(inv.ENCONSIGNA, 'N') <> 'N' " +
			" or bod.codbodega <> 1))" 
			).toString();
		
		// Lookup of cost centers whose state is not RET, with ID first so a chosen row yields the
		// key stored in CENTROCOSTOS.
		SQL_CENTROCOSTOS = new StringBuffer(
			"select " +
			"	ID, " +
			"	CODCENCOSTOS \"CÓDIGO\", " +
			"	DESCRIPCION \"DESCRIPCIÓN\", " +
			"	OBSERVACIONES " +
			"from " +	
			"	").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS " +
			"where 1 = 1 " +
			"and estado <> 'RET' " +
			""
			).toString();
		
		// Lookup of third parties not in state RET, by identification and business name.
		SQL_TERCEROS = new StringBuffer(
			"select " +
			"	IDENTIFICACION \"IDENTIFICACIÓN\", " +
			"	RAZONSOCIAL \"RAZ. SOCIAL/NOMBRE\"" +
			"from " +	
			"	").append(DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC " +
			"where " +
			"	1 = 1 " +
			"	and estado <> 'RET'" +
			""
			).toString();
		
 		// Lookup of accounting accounts not in state RET, returning the ID that line rows store in
 		// CUENTACONT.
 		SQL_CTACONTABLE = new StringBuffer(
			"select " +
			"	ID, " +
			"	CUENTACONTABLE \"CÓDIGO\", " +
			"	DESCRIPCION \"DESCRIPCIÓN\" " +
			"from " +	
			"	").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON " +
			"where 1 = 1 " +
			" and estado <> 'RET' " +
			"" 
			).toString();
		
		// Same account table as SQL_CTACONTABLE but listing plan type, account code and
		// description, without the ID.
		SQL_TIPPLAN = new StringBuffer(
			"select " +
			"	TIPOPLANCUENTAS \"TIPO PLAN DE CUENTA\", " +
			"	CUENTACONTABLE \"CUENTA CONTABLE\", " +
			"	DESCRIPCION \"DESCRIPCIÓN\"" +
			"from " +	
			"	").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON " +
			"where 1 = 1 " +
			" and estado <> 'RET' " +
			"" 
			).toString();
		ds = null;
		ds = DesarrolloConsultas.getInstance();	
		dconsulta = this;
	}

	/**
	 * Lazily creates the singleton on first call and returns the same object afterwards; the first
	 * call fixes the user, column labels and schema names inside the stored SQL.
	 */
	public static DlloConsReqVentArtic getInstance() {
		if (dconsulta == null)
			dconsulta = new DlloConsReqVentArtic();

		return dconsulta;
	}
	
	public String getSQL_REQ_CC(){
		return this.SQL_REQ_CC;
	}
	
	/**
	 * Code and label pairs for requisition states; DIL is the state new requisitions get and the
	 * one cambiarEstado allows to move to CAN.
	 */
	public String[][] getParametrosEstado(){
		String[][] orden = {
			{
				"DIL",
				"Diligenciado"
			},{
				"CAN",
				"Cancelado"
			},{
				"DES",
				"Despachado"
			}
		};
		
		return orden;
	}
	
	public String[][] getTiposVta(){
		String[][] orden = {
			{
				"E",
				"Empleado"
			},{
				"T",
				"Particular"
			},{
				"I",
				"Empresa"
			}
		};
		
		return orden;
	}
	
	public String getSQL_REQCCARTIC(){
		return this.SQL_REQCCARTIC;
	}
	
	/**método para creación en la base de datos de una nueva requisición de venta de artículos 
	 * @param tipVta: tipo de venta 
	 * @param idComprador: identificación del comprador
	 * @param nombreComprador: nombre del comprador
	 * @param debCred: débito / crédito
	 * @param observs: observaciones de la requisición
	 * @return consecutivo de la requisición de venta creada
	 * @throws SQLException
	 */
	public String nuevaReqVentArtic(String tipVta, String idComprador, String nombreComprador, String debCred, String observs)
	throws SQLException{
		// Only returned if no exception occurs, since a failure in proximoConsec is logged and
		// rethrown.
		String numReq = "-1";
		try {
			numReq = ds.proximoConsec("RE");
		} catch (SQLException e) {
			logs.error("Error al tratar de crear un nuevo consecutivo para RE", e);
			throw e;
		}
		// V3 is the default, so I, null, blank or any unknown sale type all produce V3.
		String tipReq = "V3";
		
		if (tipVta != null && tipVta.trim().length() > 0) {
			if (tipVta.trim().equals("T")){
				tipReq = "V1";
			}else if(tipVta.trim().equals("E")){
				tipReq = "V2";
			}
		}
		// Overwritten by obtenerCentCostos, which returns an empty string when the movement type
		// has no cost center.
		String centrCosto = "00";		
		
		try {
			centrCosto = obtenerCentCostos(tipReq);
		} catch (SQLException e1) {
			logs.error("no logró encontrar el centyro de costos", e1);
			throw e1;
		}
		
		// The statement is built in pieces so the optional CENTROCOSTOS column and its value sit
		// at matching positions in the column and value lists; both depend on the same non-blank
		// test.
		String insercion = new StringBuffer("insert into ")
			.append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC ")
			.append("	(NUMREQUESICION, ")
			.append("	TIPREQUESICION, ")
			.append("	TIPOVENTA, ").toString();
		
		insercion = new StringBuffer(insercion).append((centrCosto.trim().length() > 0) ? "CENTROCOSTOS," : "" ).toString();		
		
		insercion = new StringBuffer(insercion)
			.append("	IDCOMPRADOR, ")
			.append("	NOMBCOMPRADOR, ")
			.append("	DEBCRED, ")
			.append("	OBSERVACIONES, ")
			.append("	ESTADO, ")
			.append("	USRINGRESA, ")
			.append("	FECINGRESA) values (")
			.append("	").append(numReq).append(",")
			.append("	'").append(tipReq).append("', ")
			.append("	'").append(texto(tipVta)).append("', ").toString();
		
		insercion = new StringBuffer(insercion).append((centrCosto.trim().length() > 0) ? (new StringBuffer(centrCosto).append(", ").toString()) : "" ).toString();
		insercion = new StringBuffer(insercion)
			.append("	'").append(texto(idComprador)).append("', ")
			.append("	'").append(texto(nombreComprador)).append("', ")
			.append("	'").append(texto(debCred)).append("', ")
			.append("	'").append(texto(observs)).append("', ")
			.append("	'DIL', ")
			.append("	'").append(texto(currentUser)).append("', ")
			.append("	CURRENT_TIMESTAMP")
			.append("	) ")
			.toString();
		
		ds.dbAS.insert(insercion);
		
		return numReq;
	}
	
	/**método para actualización de una requisición de venta de artículos 
	 * @param numReqis: número de requisición
	 * @param tipVta: tipo de venta 
	 * @param idComprador: identificación del comprador
	 * @param nombreComprador: nombre del comprador
	 * @param debCred: débito / crédito
	 * @param observs: observaciones de la requisición
	 * @param estado: estado de la requisición  
	 * @throws SQLException
	 */
	public void editaReqVentArtic(String numReqis, String tipVta, String idComprador, String nombreComprador, 
		String debCred, String observs, String estado) throws SQLException{
		String centrCosto = "";
		String tipReq = "";
		
		
		if(tipVta != null && tipVta.trim().length() > 0){
			if(tipVta.trim().equals("T")){
				tipReq = "V1";	
			}else if(tipVta.trim().equals("E")){
				tipReq = "V2";
			}else if(tipVta.trim().equals("I")){
				tipReq = "V3";
			}				
		}
		
		// The cost center is looked up for any non-blank sale type, even one that left tipReq
		// empty.
		if(tipVta != null && tipVta.trim().length() > 0){
			try {
				centrCosto = obtenerCentCostos(tipReq);
			} catch (SQLException e1) {
				logs.error("no logró encontrar el centro de costos", e1);
				throw e1;
			}		
		}
		
		// Each optional assignment is added only when its argument is non-blank, and each ends
		// with a comma. USREDITA and FECEDITA are always appended last, so the SET list is never
		// empty and the final item has no trailing comma. Example: arguments all blank with estado
		// DIL produce SET ESTADO = 'DIL', USREDITA = '…', FECEDITA = CURRENT_TIMESTAMP.
		String insercion = new StringBuffer("update ")
			.append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC SET")
			.append((centrCosto != null && centrCosto.trim().length() > 0)? new StringBuffer("	CENTROCOSTOS = ").append(centrCosto).append(", ").toString(): "")
			.append((tipReq != null && tipReq.trim().length() > 0)? new StringBuffer("	TIPREQUESICION = '").append(tipReq.trim()).append("', ").toString(): "")
			.append((observs != null && observs.trim().length() > 0)? new StringBuffer("	OBSERVACIONES = '").append(texto(observs.trim())).append("', ").toString(): "")
			.append((idComprador != null && idComprador.trim().length() > 0)? new StringBuffer("	IDCOMPRADOR = '").append(texto(idComprador.trim())).append("', ").toString(): "")
			.append((nombreComprador != null && nombreComprador.trim().length() > 0)? new StringBuffer(" NOMBCOMPRADOR = '").append(texto(nombreComprador.trim())).append("', ").toString(): "")
			.append((debCred != null && debCred.trim().length() > 0)? new StringBuffer(" DEBCRED = '").append(texto(debCred.trim())).append("', ").toString(): "")
			.append((estado != null && estado.trim().length() > 0)? new StringBuffer("	ESTADO = '").append(texto(estado.trim())).append("', ").toString(): "")
			.append("	USREDITA = '").append(texto(currentUser)).append("', ")
			.append("	FECEDITA = CURRENT_TIMESTAMP ")
			.append("where ")
			.append("	NUMREQUESICION = ").append(numero(numReqis)).append(" ").toString();
		
		ds.dbAS.update(insercion);
	}
	
	/**método para agregar un item en una requisición de venta de artículos 
	 * @param numReqis: número de requisición
	 * @param tipVta: tipo de venta 
	 * @param pertInven: pertenece a inventario
	 * @param codArtic: código del articulo
	 * @param unidMedida: unidad de medida
	 * @param porcAumen: porcentaje de aumento 
	 * @param cantReq: cantidad requerida
	 * @param descArtic: descripción del artículo
	 * @param ctaCont: cuanta contable
	 * @param tipoCtaCon: tipo de cuenta contable
	 * @throws SQLException
	 */
	public void agrgArtReqVentArtic(String numReqis,String tipVta, String pertInven, String codArtic, 
		String unidMedida ,String porcAumen, String cantReq, String descArtic, String ctaCont, String tipoCtaCon)	
		throws SQLException{
		// Plan type and account for the line, taken from the movement type of the requisition type
		// unless the sale is to an employee.
		String tpoPlaCta = "";
		String ctaContab = "";
		String tipReq = "V3";
		
		if(tipVta != null && tipVta.trim().length() > 0){
			if(tipVta.trim().equals("T")){
				tipReq = "V1";	
			}else if(tipVta.trim().equals("E")){
				tipReq = "V2";
			}
		}
		
		try{
			 // The returned row is ID, TIPOPLANCUENTAS and CUENTACONTABLE, so index 1 is the plan
			 // type and index 0 the account ID stored in CUENTACONT. A null result makes the
			 // indexing throw, and that is rethrown as SQLException below.
			 String[] plcta = obtenerPlancuenta(tipReq);
			 tpoPlaCta = plcta[1];
			 ctaContab = plcta[0].trim();
			 
			 // For employee sales the caller-supplied plan type and account replace the ones from
			 // the movement type.
			 if (tipVta.trim().equals("E")){
				 tpoPlaCta = tipoCtaCon;
				 ctaContab = ctaCont;
			 }
		}catch (Exception e) {
			logs.error("no logró encontrar las cuentas contables ", e);
			throw new SQLException(e.getLocalizedMessage());
		}
		
		// Stays 0 when the cost lookup fails, and any parse failure below also leaves the cost at
		// 0, so the line is still inserted.
		String costoUnitar = "0";
		
		try{
			costoUnitar = valorUnitarioArticulo(codArtic);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		double costoU = 0;
		double porcentaje = 0d;
		double valUnitarVta = 0d;
		
		try{
			costoU = Double.parseDouble(costoUnitar);
		}catch (Exception e) {
			
		}
		
		try{
			// An unparsable or null percentage leaves porcentaje at 0, making the sale price equal
			// to the cost.
			porcentaje = Double.parseDouble(porcAumen);
		}catch (Exception e) {
			
		}
		
		// Sale unit price is cost raised by the percentage. Example: cost 2000 and 15 give 2000 +
		// 2000 × 0.15 = 2300, written to VALUNIVTA as the double text 2300.0.
		valUnitarVta = costoU + (costoU * (porcentaje / Double.parseDouble("100")));
		
		String insercion = new StringBuffer("insert into ")
			.append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET ")
			.append("	(NUMREQUESICION, ")
			.append("	PERTINVEN, ")
			.append("	CODARICULO, ")
			.append("	UNIDMEDIDA, ")
			.append("	TIPOPLANCTAS, ")
			.append("	CUENTACONT, ")
			.append("	CANTREQUE, ")
			.append("	DESARTICUL, ")
			.append("	PORCAUMENT, ")
			.append("	VALUNITAR, ")
			.append("	VALUNIVTA, ")
			.append("	USRINGRESA, ")
			.append("	FECINGRESA) ")
			.append("values (")
			.append("	").append(numero(numReqis)).append(",")			
			.append("	'").append(texto(pertInven)).append("', ")
			.append("	").append(numero(codArtic)).append(", ")
			.append("	").append(numero((unidMedida.trim().length() > 0) ? unidMedida:"-1")).append(", ")
			.append("	'").append(texto(tpoPlaCta)).append("', ")
			.append("	").append(numero(ctaContab)).append(", ")
			.append("	").append(numero(cantReq)).append(", ")
			.append("	'").append(texto(descArtic)).append("', ")
			.append("	").append(numero(porcAumen)).append(", ")
			.append("	").append(costoU).append(", ")
			.append("	").append(valUnitarVta).append(", ")
			.append("	'").append(texto(currentUser)).append("', ")
			.append("	CURRENT_TIMESTAMP")
			.append("	)").toString();
		
		ds.dbAS.insert(insercion);
		// Re-stamps the header with state DIL and the editing user and time after the line is
		// inserted.
		this.editaReqVentArtic(numReqis, "", "", "", "", "", "DIL");
	}
	
	/**método para actualizar un item en una requisición de venta de artículos 
	 * @param numReqis: número de requisición
	 * @param tipVta: tipo de venta 
	 * @param item: consecutivo del item de la requisición
	 * @param pertInven: pertenece a inventario
	 * @param codArtic: código del articulo
	 * @param unidMedida: unidad de medida
	 * @param porcAument: porcentaje aumento venta 
	 * @param cantReq: cantidad requerida
	 * @param descArtic: descripción del artículo
	 * @param ctaCont: cuenta contable
	 * @param tipoCtaCon: tipo de cuenta contable
	 * @throws SQLException
	 */
	public void editaItemReqVentArtic(String numReqis, String tipVta, String item, String pertInven, String codArtic, 
		String unidMedida, String porcAument, String cantReq, String descArtic, String ctaCont, String tipoCtaCon)
		 throws SQLException{
		String tpoPlaCta = "";
		String ctaContab = "";
		// Left empty for a blank or unknown sale type, which later causes TIPOPLANCUENTAS and
		// CUENTACONT to be left out of the update.
		String tipReq = "";
		
		if(tipVta != null && tipVta.trim().length() > 0){
			if(tipVta.trim().equals("T")){
				tipReq = "V1";	
			}else if(tipVta.trim().equals("E")){
				tipReq = "V2";
			}else if(tipVta.trim().equals("I")){
				tipReq = "V3";
			}			
		}
		
		// Plan and account are only looked up when a sale type is given; otherwise the line keeps
		// its stored plan and account.
		if(tipVta != null && tipVta.trim().length() > 0){
			try{
				 String[] plcta = obtenerPlancuenta(tipReq);
				 tpoPlaCta = plcta[1];
				 ctaContab = plcta[0];
				 
				 if (tipVta.trim().equals("E")){
					 tpoPlaCta = tipoCtaCon;
					 ctaContab = ctaCont;
				 }
			 }catch (Exception e) {
				logs.error("no logró encontrar las cuentas contables ", e);
				throw new SQLException(e.getLocalizedMessage());
			}			
		}
		
		// Cost is recomputed from current stock on every edit, so VALUNITAR and VALUNIVTA follow
		// the stock cost at edit time, not at creation.
		String costoUnitar = "0";
		
		try{
			costoUnitar = valorUnitarioArticulo(codArtic);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		double costoU = 0;
		double porcentaje = 0d;
		double valUnitarVta = 0d;
		
		try{
			costoU = Double.parseDouble(costoUnitar);
		}catch (Exception e) {
			
		}
		
		try{
			porcentaje = Double.parseDouble(porcAument);
		}catch (Exception e) {
			
		}
		
		valUnitarVta = costoU + (costoU * (porcentaje / Double.parseDouble("100")));
		
		// Only non-blank arguments become assignments, and USREDITA and FECEDITA close the list.
		// PORCAUMENT depends on porcAument being non-null and cantReq non-blank. The VALUNITAR and
		// VALUNIVTA tests begin with a string concatenation, which is never null, so those two are
		// written exactly when cantReq is non-blank.
		String insercion = new StringBuffer("update ")
			.append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET SET")
			.append((pertInven != null && pertInven.trim().length()> 0)? new StringBuffer("	PERTINVEN = '").append(texto(pertInven)).append("', ").toString(): "")
			.append((codArtic != null && codArtic.trim().length()> 0)? new StringBuffer("	CODARICULO = ").append(numero(codArtic.trim())).append(", ").toString(): "")
			.append((unidMedida != null && unidMedida.trim().length()> 0)? new StringBuffer("	UNIDMEDIDA = ").append(numero(unidMedida.trim())).append(", ").toString(): "")
			.append((tpoPlaCta != null && tpoPlaCta.trim().length()> 0)? new StringBuffer("	TIPOPLANCTAS = '").append(texto(tpoPlaCta.trim())).append("', ").toString(): "")
			.append((ctaContab != null && ctaContab.trim().length()> 0)? new StringBuffer("	CUENTACONT = ").append(numero(ctaContab.trim())).append(", ").toString(): "")
			.append((cantReq != null && cantReq.trim().length()> 0)? new StringBuffer("	CANTREQUE = ").append(numero(cantReq.trim())).append(", ").toString(): "")
			.append((porcAument != null && cantReq.trim().length()> 0)? new StringBuffer("	PORCAUMENT = ").append(numero(porcAument.trim())).append(", ").toString(): "")
			.append((costoU +"" != null && cantReq.trim().length()> 0)? new StringBuffer("	VALUNITAR = ").append(costoU).append(", ").toString(): "")
			.append((valUnitarVta +"" != null && cantReq.trim().length()> 0)? new StringBuffer("	VALUNIVTA = ").append(valUnitarVta).append(", ").toString(): "")			
			.append((descArtic != null && descArtic.trim().length()> 0)? new StringBuffer("	DESARTICUL = '").append(texto(descArtic.trim())).append("', ").toString(): "")
			.append("	USREDITA = '").append(texto(currentUser)).append("', ")
			.append("	FECEDITA = CURRENT_TIMESTAMP ")			
			.append("where ")
			.append("	NUMREQUESICION = ").append(numero(numReqis)).append(" ")
			.append("	and ITEM = ").append(numero(item)).append(" ").toString();
		
		ds.dbAS.update(insercion);
		// Resets the header to DIL and stamps the edit, as every line change does.
		this.editaReqVentArtic(numReqis, "", "", "", "", "", "DIL");
	}
	
	/**método para eliminar un item en una requisición de venta de artículos 
	 * @param numReqis: número de requisición
	 * @param item: consecutivo del item de la requisición
	 * @throws SQLException
	 */
	public void eliminaItemReqVentArtic(String numReqis, String item)throws SQLException{
		// Removes one line identified by requisition number and item; both are checked as numbers
		// by numero before being spliced in.
		String insercion = new StringBuffer("delete from ")
			.append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET ")
			.append("where ")
			.append("	NUMREQUESICION = ").append(numero(numReqis)).append(" ")
			.append("	and ITEM = ").append(numero(item)).append(" ").toString();
		
		ds.dbAS.delete(insercion);
		// Header is re-stamped as DIL even when the delete matched no row.
		this.editaReqVentArtic(numReqis, "", "", "", "", "", "DIL");
	}
	
	/**método para validar que el tipo de plan de cuentas exista
	 * @param planCtas : texto del tipo de plan de cuentas a buscar 
	 * @return  si existe o no
	 * @throws SQLException
	 */
	public boolean validaPlanCuentas(String planCtas)throws SQLException{
		boolean esta = false;
		// Comparison is case-insensitive: the input is upper-cased here and the column with upper
		// in SQL.
		String qry = new StringBuffer(
			"select count(*) from ")
			.append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON " +
			"where " +
			"upper(TIPOPLANCUENTAS) = '").append(texto(planCtas.toUpperCase())).append("' ").toString();
		
		String[][] cuenta = ds.matrizConsulta(qry);
		
		// Any missing row or unparsable count leaves the result false instead of raising.
		try{
			int cantidad = Integer.parseInt(cuenta[0][0]);
			esta = cantidad > 0;
		} catch (Exception e) {
		}
		return esta;
	}
	
	/**método para validar que exista la cuenta contable
	 * @param ctaContable: texto de cuenta contable a buscar
	 * @return id de la cuenta contable
	 * @throws SQLException
	 */
	public long validaCtaContable(String ctaContable)throws SQLException{
		long idCtacont = -1L;
		String qry = new StringBuffer(
			"select ID from ")
			.append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON " +
			"where " +
			"upper(CUENTACONTABLE) = '").append(texto(ctaContable.toUpperCase())).append("' ").toString();
		// Only the first matching ID is read; when nothing matches, the index or parse failure is
		// swallowed and -1L is returned.
		String[][] cuenta = ds.matrizConsulta(qry);
		
		try{
			idCtacont = Long.parseLong(cuenta[0][0]);
		} catch (Exception e) {
		}
		return idCtacont;
	}
	
	/**método para validar que exista el artículo 
	 * @param articulo: texto del código a buscar
	 * @return ID encontrado, o "-1" si no existe
	 * @throws SQLException
	 */
	public String validaArticulo(String articulo)throws SQLException{
		String nomArtic = "-1";
		// The article code is bound as a parameter of a prepared statement rather than spliced
		// into the text, after trimming.
		String qry = new StringBuffer(
			"select ID from ")
			.append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU " +
			"where " +
			"CODIGOARTICULO = ?").toString();
		PreparedStatement ps = ds.dbAS.getSelectConnection().prepareStatement(qry, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		ps.setString(1, articulo.trim());
		String[][] cuenta = ds.matrizConsulta(ps.executeQuery());
		
		try{
			// An empty result makes this index fail, leaving the "-1" default.
			nomArtic = cuenta[0][0];
		} catch (Exception e) {
		}
		return nomArtic;
	}
	
	public String getSQL_CENTROCOSTOS(){
		return this.SQL_CENTROCOSTOS;
	}
	
	public String getSQL_TERCEROS(){
		return this.SQL_TERCEROS;
	}
	
	/**método para buscar el centro de costos asociado al tipo de venta
	 * @param tipVta: tipo de venta
	 * @return ID de centro de costos
	 * @throws SQLException
	 */
	public String obtenerCentCostos(String tipVta)throws SQLException{
		String centCostos = "";	
		String sqlBusca = new StringBuffer("select ")
			.append("CENTROCOSTOS from  ")
			.append(DesarrolloConsultas.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM ")
			.append("where ")
			.append("CODTIPOMOVIMIENTO = '").append(texto(tipVta)).append("' and AGRUPACION = 'RE'").toString();
		
		String[][] res = ds.matrizConsulta(sqlBusca);
		
		// Each nesting level guards one way the result can be empty, so a missing row, empty row,
		// null or blank value all yield the empty string.
		if (res != null)
		{
			if (res.length > 0)
			{
				if(res[0].length > 0) {
					if(res[0][0] != null && res[0][0].trim().length()>0){
						// The value is returned untrimmed and spliced unquoted into CENTROCOSTOS
						// by the callers.
						centCostos = res[0][0];//ID de centro de costos en COPFCENCOS;
					}
				}
			}
		}
		return centCostos;
	}
	
	/**
	 * Returns the first matching row as ID, TIPOPLANCUENTAS and CUENTACONTABLE, or null when there
	 * is no row or its ID is blank; callers index the array directly.
	 */
	public String[] obtenerPlancuenta(String tipVta )throws SQLException{
		String[] planCuentas = (String[])null;
		String sqlBusca = new StringBuffer("select ")
			.append(" CON.ID, CON.TIPOPLANCUENTAS, CON.CUENTACONTABLE from  ")
			.append(DesarrolloConsultas.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM TMO")
			.append("	   inner join ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON CON on TMO.IDCUENTACONTABLE = CON.ID ")
			.append("where ")
			.append("TMO.CODTIPOMOVIMIENTO = '").append(texto(tipVta)).append("' and TMO.AGRUPACION = 'RE' ").toString();
		
		String[][] res = ds.matrizConsulta(sqlBusca);
		
		
		if (res != null)
		{
			if (res.length > 0)
			{
				if(res[0].length > 0) {
					if(res[0][0] != null && res[0][0].trim().length()>0){
						planCuentas = res[0];
					} 
				}
			}
		}
		return planCuentas;
	}
	
	/**método para validar que exista la identificación del tercero
	 * @param identific: identificación del tercero
	 * @return true o falso
	 * @throws SQLException
	 */
	public boolean validaIdTercer(String identific)throws SQLException{
		boolean esta = false;
		
		// The identification is spliced unquoted, so numero rejects any non-numeric text with
		// SQLException before the query runs.
		String qry = new StringBuffer(
			"select count(*) from ")
			.append(DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC ")
			.append("where IDENTIFICACION = ").append(numero(identific)).append(" ").toString();
		
		String[][] cuenta = ds.matrizConsulta(qry);
		
		try{
			int cantidad = Integer.parseInt(cuenta[0][0]);
			esta = cantidad > 0;
		} catch (Exception e) {
		}
		return esta;
	}
	
	/**método para cambiar estados de requisición
	 * @param numReq: número de requisición de venta
	 * @param estado: estado al cual debe cambiar
	 * @throws SQLException
	 */
	public void cambiarEstado(String numReq, String estado)throws SQLException{
		// The current header row is loaded so the transition rule can compare its stored state.
		String queryReq = new StringBuffer("select * from ")
			.append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC where NUMREQUESICION = ")
			.append(numero(numReq)).append(" ").toString();
		RequisicionTO requis = getReqsicTO(queryReq);
		
		// A DIL requisition may only move to CAN; asking for DIL again does nothing. Any other
		// stored state may not change at all, but asking for that same state does nothing.
		// Example: DIL to DES throws, CAN to CAN returns quietly.
		if(requis.getEstado().equals("DIL")){
			if(estado.equals("CAN")){
				try {
					editaReqVentArtic(numReq,"","","","","",estado);
				} catch (SQLException e) {
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
					throw e;
				}
			}else if(!estado.equals(requis.getEstado())){
				// Rejections are raised as SQLException carrying a reason, a state text and vendor
				// code 3030.
				throw new SQLException("El estado solo puede ser cambiado a CANCELADO, por favor verifique sus datos","No es posible cambiar el estado",3030);
			}				
		}else if(!estado.equals(requis.getEstado())){
			throw new SQLException("No es posible cambiar este estado, por favor verifique sus datos","No es posible cambiar el estado",3030);
		}
	}
	
	public RequisicionTO getReqsicTO(String query)throws SQLException {
        // Uses the shared DesarrolloConsultas instance through a local variable that shadows the
        // ds field.
        DesarrolloConsultas ds = DesarrolloConsultas.getInstance();
        ResultSet rs = ds.dbAS.select(query);
        // When the query finds no row, the object is returned with none of its setters called.
        RequisicionTO iTO = new RequisicionTO();
        if (rs != null) {
            // Only the first row is read; a query matching several requisitions ignores the rest.
            if (rs.next()) {               
                iTO.setNumRequis(rs.getString("NUMREQUESICION"));
                iTO.setCentCosto(rs.getString("CENTROCOSTOS"));
                // Fields this query does not supply are set to empty strings rather than left
                // unset.
                iTO.setVehiculo("");
                iTO.setTipoVehiculo("");
                iTO.setProyecto("");
                iTO.setFechaElabora("");
                iTO.setHoraElabora("");
                iTO.setUsuarioElabora("");
                iTO.setTipoReq(rs.getString("TIPREQUESICION"));
                iTO.setIdCentCostos("");
                iTO.setCodCentroCostos("");
                iTO.setCodProyecto("");
                iTO.setIdProyecto(rs.getString("PROYECTO"));
                iTO.setTipoOt(rs.getString("TIPOOT"));
                iTO.setNumOt(rs.getString("NUMOT"));
                iTO.setTipoVenta(rs.getString("TIPOVENTA"));
                iTO.setIdComprador(rs.getString("IDCOMPRADOR"));
                iTO.setNomComprador(rs.getString("NOMBCOMPRADOR"));
                iTO.setIdTipoVehiculo(rs.getString("TIPOVEHIC"));
                iTO.setCodTipoVehiculo("");
                iTO.setIdVehiculo(rs.getString("VEHICULO"));
                iTO.setLigarEntrega("");
                iTO.setArtRequeridos("");
                iTO.setArtDespachados("");                
                iTO.setDiasAprob("");
                iTO.setObservaciones(rs.getString("OBSERVACIONES"));
                iTO.setDebcred(rs.getString("DEBCRED"));                
                iTO.setLugarEntrega(rs.getString("LUGARENTRE"));
                iTO.setEstado(rs.getString("ESTADO"));
                iTO.setCantRequerida("");
                iTO.setCantDespachada("");
            }
            // The result set is closed through cerrarRs whether or not a row was read.
            ds.dbAS.cerrarRs(rs);
        }
        return iTO;
    }
	
	public String getSqlCuentasContablesInventario(){
		
		// Built fresh on each call; CUENTA joins plan type and account code with a hyphen, so plan
		// P and code 1105 give P-1105, and only ACT accounts are listed.
		String sql = new StringBuffer("SELECT ")
		.append("ID,TIPOPLANCUENTAS||'-'||CUENTACONTABLE AS CUENTA, DESCRIPCION ")
		.append("FROM ")
		.append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ")        			
		.append(" WHERE ")
		.append( " ESTADO = 'ACT'").toString();
		
		return sql;
	}
	
	public String valorUnitarioArticulo(String idArticulo)throws SQLException{
		String valor = "0";
		// Cost is read only from warehouse code 1 and non-consignment stock, matching the stock
		// filter in SQL_REQ_CC and SQL_REQCCARTIC.
		String sqlValor = new StringBuffer("SELECT ")
			.append("	INV.COSTUNITAR ")
			.append("FROM ")
			.append("	").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT INV ")
			.append("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA BOD ON INV.BODEGA = BOD.ID ")
			.append("WHERE ")
			.append("	BOD.CODBODEGA = 1 ")
			.append("	AND COALESCE(INV.ENCONSIGNA, 'N') = 'N' ")
			.append("	AND INV.ARTICULO = ").append(numero(idArticulo)).toString();
		ResultSet rs = ds.dbAS.select(sqlValor);
		if (rs != null) {
            if (rs.next()) {               
                // Stays "0" when there is no stock row; a NULL cost comes back as null, which the
                // callers' parseDouble turns into a cost of 0.
                valor  = rs.getString(1);
            }            
            Statement stmt = null;
            // The statement is fetched before closing the result set, because JDBC rejects calls
            // on a closed ResultSet; it is then closed separately, ignoring failures.
            stmt = rs.getStatement();
            ds.dbAS.cerrarRs(rs);
            
            try {
                stmt.close();
            } catch (Exception e) {
            }
        }
		
		
		return valor;
	}
	
	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal, for example
	 * O'Neil becomes O''Neil. A null is returned as null, which StringBuffer.append writes as the
	 * text null.
	 */
	private static String texto(String valor) {
		return (valor == null) ? null : valor.replaceAll("'", "''");
	}
	
	/**
	 * Checks that the trimmed text parses as a BigDecimal and throws SQLException otherwise, for
	 * example 12a. The original untrimmed string is returned, so " 12 " is spliced with its
	 * spaces. A null skips the check and is appended as the bare word null.
	 */
	private static String numero(String valor) throws SQLException {
		if (valor != null) {
			try {
				new BigDecimal(valor.trim());
			} catch (NumberFormatException e) {
				throw new SQLException("Valor numérico no válido: " + valor);
			}
		}
		return valor;
	}
	
	static {
		// Runs when the class is initialised, before any constructor call, so SQL_REQ_CC always
		// finds these labels; the index comments match the colsName.get positions used there.
		colsName = new ArrayList();
		colsName.add("NO. REQUISICIÓN");/*0*/
		colsName.add("TIPO VENTA");		/*1*/
		colsName.add("ID COMPRADOR");	/*2*/
		colsName.add("NOMBRE COMPRADOR");/*3*/
		colsName.add("CONTADO/CREDITO");/*4*/
		colsName.add("FECHA ELAB.");	/*5*/
		colsName.add("HORA ELAB.");		/*6*/
		colsName.add("USUARIO ELAB.");	/*7*/
		colsName.add("USUARIO APROBACIÓN");/*8*/
		colsName.add("LUGAR ENTREGA");  /*9*/
		colsName.add("OBSERVACIONES");  /*10*/
		colsName.add("ESTADO");			/*11*/
		colsName.add("TIP. REQUISICION");/*12*/
		colsName.add("CENTR. COSTOS");   /*13*/
		colsName.add("TIPO OT");		/*14*/
		colsName.add("NUMERO OT");		/*15*/
		// Distinct from the label at index 1: this column carries the raw sale type code, while
		// index 1 carries its text label.
		colsName.add("TIPOVENTA");		/*16*/
		colsName.add("TIP. VEHÍCULO");	/*17*/
		colsName.add("VEHÍCULO");		/*18*/
		colsName.add("PROYECTO");		/*19*/
		colsName.add("FECHA APROBAC");	/*20*/
		colsName.add("HORA APROBAC");	/*21*/
		// Label for the cost center ID, the last index read by SQL_REQ_CC.
		colsName.add("IDCOSTOS");		/*22*/
	}

}
