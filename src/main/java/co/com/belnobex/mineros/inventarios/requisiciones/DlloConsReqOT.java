/*
 * Builds SQL text for requisitions whose TIPREQUESICION is 'OT', and runs the inserts, updates,
 * deletes and lookups on tables whose schema prefixes come from DesarrolloConsultas.tablas. One
 * shared instance comes from getInstance. On creation it captures the logged-in user and prebuilds
 * select strings, which callers extend with their own filters and then with SQL_REQ_CC_2. Adding,
 * editing or deleting an item always ends with a call to editaReqOT that puts the header back to
 * state DIL. cambiarEstado reads the stored state through getReqsicTO before it allows a
 * transition. Text values pass through comillas, but values for numeric columns are appended as
 * given, so callers must pass numeric text for them.
 */
package co.com.belnobex.mineros.inventarios.requisiciones;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.RequisicionTO;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Esta clase es responsable de todas las operaciones de administracion de las ordenes de trabajo,
 * asi como de las consultas generales sobre estas tablas
 */
public class DlloConsReqOT {
	/**
	 * Logger for error reports; the constructor sets it from the cached loadedClass.
	 */
	Logger logs;
	
	/**
	 * Copied from VentanaLogueo.usuario once, in the constructor. Because the instance is shared,
	 * a later change of the logged-in user does not reach this field. Every insert and update in
	 * this class writes this value as the creating, editing or approving user.
	 */
	private  String currentUser;
	
	/**
	 * Column labels shared by every instance. The static block fills it, and SQL_REQ_CC uses
	 * entries 0 to 17 by position as column aliases. Inserting or reordering a label therefore
	 * shifts every later alias and breaks callers that read columns by those names.
	 */
	public static List colsName = new ArrayList(); 
	
	/**
	 * Select over requisition headers. It ends inside a where clause that starts with "1 = 1", so
	 * callers can append " and ..." conditions and then the group by in SQL_REQ_CC_2.
	 */
	public String SQL_REQ_CC;
	//seccion del query que no se cambia
	String SQL_REQ_CC_2;
	/**
	 * Select over the item lines of a requisition, joined to the account and article tables. It
	 * ends with "where 1 = 1" so callers can append conditions such as the requisition number.
	 */
	public String SQL_REQCCARTIC;
	/**
	 * Lists accounts from COPFCTACON whose estado is not 'RET', giving the ID and the aliased code
	 * and description.
	 */
	public String SQL_CTACONTABLE;
	/**
	 * Selects the plan type, account code and description from the same account table, again
	 * without rows in estado 'RET'.
	 */
	public String SQL_TIPPLAN;
	
	/**
	 * Selects non-'RET' projects from COPFPROYEC. It is read only through getSQL_OT.
	 */
	private String SQL_OT;
	
	static{
		// The order of these additions fixes the alias index: 0 is the requisition number, 17 is
		// IDTIPOOT, 18 labels in all.
		colsName.add("NO. REQUISICIÓN");
		colsName.add("TIPO OT");
		colsName.add("NUM. OT");
		colsName.add("FECHA ELAB.");
		colsName.add("HORA ELAB.");
		colsName.add("USUARIO ELAB.");
		colsName.add("USUARIO APROBACIÓN");
		colsName.add("LUGAR ENTREGA");
		colsName.add("OBSERVACIONES");
		colsName.add("ESTADO");
		
		colsName.add("TIP. REQUISICION");
		colsName.add("TIPO VENTA");
		colsName.add("ID COMPRADOR");
		colsName.add("NOMBRE COMPRADOR");
		colsName.add("DEBITO/CREDITO");
		colsName.add("FECHA APROBAC");
		colsName.add("HORA APROBAC");
		colsName.add("IDTIPOOT");
	}
	
	//{{"id Tipo OT", "Cod Tipo OT"}}
	public static String[][] tiposOT = {{"O1", "OT1"}, {"O2", "OT2"}, {"O3", "OT3"},{"O4", "OT4"} };
	
	

	/**
	 * Holds the single instance. Both getInstance and the end of the constructor set it.
	 */
	private static DlloConsReqOT dconsulta;

	/**
	 * @uml.property  name="ds"
	 * @uml.associationEnd  
	 */
	public DesarrolloConsultas ds;
	
	/**
	 * Caches the Class object, so later constructions skip the reflective lookup before creating
	 * the logger.
	 */
	static Class loadedClass;
	
	/**
	 * Private, so instances are created only through getInstance. DesarrolloConsultas.tablas must
	 * already hold every key used below. StringBuffer.append writes a null value as the text
	 * "null", which would end up as a schema prefix.
	 */
	private DlloConsReqOT(){
		Class cls = loadedClass;
		
		if (cls == null){
			try {
				// Looks up this class by its own name. A failure becomes NoClassDefFoundError, an
				// Error, because the constructor declares no checked exceptions.
				cls = Class.forName("co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqOT");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			loadedClass = cls;
		}
		
		logs = Logger.getLogger(cls);  
		
		
		currentUser = VentanaLogueo.usuario;
		
		// Each column gets the colsName label at the same index as its alias. A null NUMOT is
		// shown as '' and other values are cast to varchar(12). FECINGRESA is split into a DATE
		// column and an 8-character time text such as 14:05:09. The join compares cast(TOT.ID as
		// varchar(2)) with RQE.TIPOOT because TIPOOT holds the type id as text.
		SQL_REQ_CC = new StringBuffer("select ").append("\tRQE.NUMREQUESICION \"").append(colsName.get(0)).append("\", ")
		.append("\tTOT.CODIGO \"").append(colsName.get(1)).append("\", ")
		.append("\t(case WHEN RQE.NUMOT IS NULL then '' else CAST(RQE.NUMOT AS VARCHAR(12)) end ) \"").append(colsName.get(2)).append("\", ")
		.append("\tcast(RQE.FECINGRESA as DATE) \"").append(colsName.get(3)).append("\", ")
		.append("\tcast(cast(RQE.FECINGRESA as TIME) as varchar(8)) \"").append(colsName.get(4)).append("\", ")
		.append("\tRQE.USRINGRESA \"").append(colsName.get(5)).append("\", ")
		.append("\tRQE.USRPROBAC \"").append(colsName.get(6)).append("\", ")
		.append("\tRQE.LUGARENTRE \"").append(colsName.get(7)).append("\", ")
		.append("\tRQE.OBSERVACIONES \"").append(colsName.get(8)).append("\", ")
		.append("\tRQE.ESTADO\"").append(colsName.get(9)).append("\", ")
		.append("\tRQE.TIPREQUESICION \"").append(colsName.get(10)).append("\", ")
		.append("\tRQE.TIPOVENTA \"").append(colsName.get(11)).append("\", ")
		.append("\tRQE.IDCOMPRADOR \"").append(colsName.get(12)).append("\", ")
		.append("\tRQE.NOMBCOMPRADOR \"").append(colsName.get(13)).append("\", ")
		.append("\tRQE.DEBCRED \"").append(colsName.get(14)).append("\", ")
		.append("\tRQE.FECAPROBAC \"").append(colsName.get(15)).append("\", ")
		.append("\tRQE.HORAPROBAC \"").append(colsName.get(16)).append("\", ")
		.append("\tRQE.TIPOOT \"").append(colsName.get(17)).append("\" ")
		.append("from ")
		.append("\t").append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC RQE ")
		.append("\tleft join ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT ON cast(TOT.ID as varchar(2)) = RQE.TIPOOT ")
		.append("where ")
		.append("	1 = 1 ")
		.append("	and RQE.TIPREQUESICION  = 'OT' AND TOT.ESTADO <> 'RET'  ")
		.toString();
		
		// There is no aggregate in the select, so grouping by every selected column collapses
		// identical rows. Any column a caller adds to SQL_REQ_CC must also be added here, or the
		// database rejects the query.
		SQL_REQ_CC_2 = new StringBuffer().append("group by ")
		.append("		RQE.NUMREQUESICION, ")
		.append("	RQE.TIPREQUESICION, ")
		.append("	RQE.TIPOVENTA, ")
		.append("	RQE.IDCOMPRADOR, ")
		.append("	RQE.NOMBCOMPRADOR, ")
		.append("	RQE.DEBCRED,")
		.append("	RQE.LUGARENTRE, ")
		.append("	RQE.OBSERVACIONES, ")
		.append("	RQE.ESTADO, ")
		.append("	RQE.USRINGRESA, ")
		.append("	RQE.FECAPROBAC, ")
		.append("	RQE.HORAPROBAC, ")
		.append("	RQE.USRPROBAC, ")
		.append("	RQE.FECINGRESA, ")
		.append("	RQE.TIPOOT, ")
		.append("	RQE.NUMOT,    TOT.CODIGO")
		.toString();
		
		
		// COALESCE shows the article's code when the join finds it, otherwise the raw CODARICULO,
		// otherwise 0. IDARTICULO keeps the raw article id for later updates. Both joins are
		// inner, so lines without a matching account or article are not returned.
		SQL_REQCCARTIC = new StringBuffer("select ")
		.append("	RQD.ITEM, ")
		.append("	RQD.CUENTACONT \"IDCTACON\", ")
		.append("	COALESCE(art.CODIGOARTICULO, RQD.CODARICULO, 0) \"CÓD. ARTÍCULO\", ")
		.append("	RQD.DESARTICUL \"DES. ARTÍCULO\", ")
		.append("	RQD.UNIDMEDIDA \"UNIDAD MEDIDA\", ")
		.append("	RQD.TIPOPLANCTAS \"TPO. PLAN CTAS\", ")
		.append("	CON.CUENTACONTABLE \"CUENTA CONTABLE\", ")
		.append("	RQD.CANTREQUE \"CANTIDAD\", ")
		.append("	RQD.CODARICULO IDARTICULO ")
		.append("from ")
		.append("	").append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET RQD ")
		.append("	inner join ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON CON on RQD.CUENTACONT = CON.ID ")
		.append("	inner join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art on art.ID = RQD.CODARICULO ")
		.append("where 1 = 1 ")
		.toString();
		
		SQL_CTACONTABLE = new StringBuffer("select ")
		.append("	ID, ")
		.append("	CUENTACONTABLE \"CÓDIGO\", ")
		.append("	DESCRIPCION \"DESCRIPCIÓN\" ")
		.append("from ")
		.append("	").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ")
		.append("where 1 = 1  and estado <> 'RET' ")
		.toString();
		
		SQL_TIPPLAN = new StringBuffer("select ")
		.append("	TIPOPLANCUENTAS \"TIPO PLAN DE CUENTA\", ")
		.append("	CUENTACONTABLE \"CUENTA CONTABLE\", ")
		.append("	DESCRIPCION \"DESCRIPCIÓN\"")
		.append("from ")
		.append("	").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ")
		.append("where 1 = 1  and estado <> 'RET' ")
		.toString();
		
		SQL_OT = new StringBuffer("select ")
		.append("	ID, ")
		.append("	CODIGOPROYECTO \"CÓDIGO\", ")
		.append("	DESCRIPCION \"DESCRIPCIÓN\", ")
		.append("	OBSERVACIONES ")
		.append("from ")
		.append("	").append(DesarrolloConsultas.tablas.get("COPFPROYEC")).append(".COPFPROYEC ")
		.append("where 1 = 1 and estado <> 'RET' ")
		.toString();
		
		ds = null;
		// Keeps the shared DesarrolloConsultas instance; every method here sends its SQL through
		// it.
		ds = DesarrolloConsultas.getInstance();
		// Registers this object as the shared instance, the same object getInstance returns.
		dconsulta = this;
	}
	
	/**
	 * Doubles each single quote so the value can sit inside a '...' literal; for example it's
	 * becomes it''s. A null input returns null, which the callers' StringBuffer then appends as
	 * the text null between the quotes.
	 */
	private static String comillas(String valor){
		return valor == null ? null : valor.replaceAll("'", "''");
	}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static DlloConsReqOT getInstance(){
		if(dconsulta == null){
			dconsulta = new DlloConsReqOT();
		}
		return dconsulta;
	}

	/**
	 * @return
	 * @uml.property  name="sQL_REQ_CC"
	 */
	public String getSQL_REQ_CC() {
		return SQL_REQ_CC;
	}
	
	//seccion del query que no se cambia
	public String getSQL_REQ_CC_2() {
		// Group-by tail; append it after SQL_REQ_CC and any caller filters.
		return SQL_REQ_CC_2;
	}
	
	/**Aprobado, Cancelado, Despachado, Parcial, Diligenciado, Terminado
	 * APR, CAN, DES, PAR, DIL, TER
	 * @return {{"ID ESTADO", "ESTADO"}....}
	 */
	public String[][] getParametrosEstado(){
		// Returns a new array on each call, pairs of {state code, label} with DIL first. These are
		// the codes cambiarEstado and editaReqOT compare against.
		String[][] value = {{"DIL", "Diligenciado"}, {"APR", "Aprobado"}, {"CAN", "Cancelado"}, 
				{"DES", "Despachado"},{"PAR", "Parcial"}, {"TER", "Terminado"}};
		
		return value;
	}

	/**
	 * @return
	 * @uml.property  name="sQL_REQCCARTIC"
	 */
	public String getSQL_REQCCARTIC() {
		return SQL_REQCCARTIC;
	}


	/**
	 * Creates a requisition header in state DIL and returns its number. It takes the next "RE"
	 * consecutive, looks up the cost center for tipoOT, then inserts. If the consecutive fails,
	 * the error is logged and rethrown before anything is written. tipoOT goes into the lookup
	 * unquoted, so it must be the numeric id.
	 */
	public String nuevaReqOT(String tipoOT, String numOT, String lugarEntr, String observs) throws SQLException{

		String numReq = "-1"; 
		
		
		//verifica consecutivo
		try {
			numReq = ds.proximoConsec("RE");
		} catch (SQLException e) {
			logs.error("Error al tratar de crear un nuevo consecutivo para RE",e);
			throw e;
		}
		
		//busca el centro de costos
		String centroCosotos = "99"; // valor inicial de centro de costos
		String sql =  new StringBuffer().append("select ")
		.append("	IDCENTROCOSTOS ")
		.append("from ")
		.append("	").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT ")
		.append("where ")
		.append("	ID = ").append(tipoOT)
		.toString();

		ResultSet rs;
		try {
			// The statement is fetched before the result set is closed, because it may no longer
			// be reachable afterwards. A failure to fetch or close it is ignored, and if stmt
			// stays null the NullPointerException from close is swallowed too.
			rs = ds.dbAS.select(sql);
			
			if(rs != null){
				//obtiene la informacion
				if (rs.next()) {
					// Only the first row is read. getLong returns 0 for an SQL NULL, so a type
					// without a cost center yields "0", not the default "99".
					centroCosotos= new StringBuffer(String.valueOf(rs.getLong(1))).append("").toString();
				}
				
				Statement stmt = null;
				try {stmt = rs.getStatement();}catch (Exception e) {}
				
				ds.dbAS.cerrarRs(rs);
				
				try { stmt.close();} catch (Exception e) {}
			}
		} catch (SQLException e1) {
			// Replaces tabs with a newline and a tab so the logged query shows one clause per
			// line; the original exception is then rethrown.
			logs.error(new StringBuffer().append("Error tratando de ejecutar ").append(sql.replaceAll("\t","\n\t")).toString(), e1);
			throw e1;
		}
		
		//crea nueva requisicion
		String insercion = new StringBuffer().append("insert into ")
		.append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC ")
		.append("	(NUMREQUESICION, ")
		.append("	TIPREQUESICION, ")
		.append("	TIPOOT, ")
		.append(numOT != null && numOT.trim().length() > 0 ? "	NUMOT, " : "")
		.append("	LUGARENTRE, ")
		.append("	OBSERVACIONES, ")
		.append("	ESTADO, ")
		.append("	USRINGRESA, ")
		.append("	FECINGRESA, CENTROCOSTOS) ")
		.append("values (")
		.append("	").append(numReq).append(",")
		.append("	'OT', ")
		.append("	'").append(comillas(tipoOT)).append("', ")
		.append(numOT != null && numOT.trim().length() > 0 ? (new StringBuffer().append("	").append(numOT).append(", ")).toString() : "")
		.append("	'").append(comillas(lugarEntr)).append("', ")
		.append("	'").append(comillas(observs)).append("', ")
		.append("	'DIL', ")//estado de diligenciado
		.append("	'").append(comillas(currentUser)).append("', ")
		.append("	CURRENT_TIMESTAMP, ").append(centroCosotos).append("	)")
		.toString();
		
		
		ds.dbAS.insert(insercion);
		
		// The caller needs this number to add items with agrgArtReqOT.
		return numReq;
	}
	
	/**
	 * @param numReqis
	 * @param tipoOT puede ser vacio o null
	 * @param numOT
	 * @param lugarEntr
	 * @param observs
	 * @param estado
	 * @throws SQLException
	 */
	public void editaReqOT(String numReqis, String tipoOT, String numOT, String lugarEntr, String observs, String estado) throws SQLException {
		
		// Trimmed and compared ignoring case, so " apr " also counts as approval and stamps the
		// approver, date and time.
		boolean aprobado = estado != null && estado.trim().equalsIgnoreCase("APR");
		
		//actualiza la requisicion
		String insercion = new StringBuffer().append("update ")
		.append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC SET")
		.append(tipoOT != null && tipoOT.trim().length() > 0 ? (new StringBuffer().append("	TIPOOT = '").append(comillas(tipoOT)).append("', ")).toString() : "")
		.append(numOT != null && numOT.trim().length() > 0 ? (new StringBuffer().append("	NUMOT = ").append(numOT).append(", ")).toString() : " NUMOT =  NULL, ")
		.append(lugarEntr != null && lugarEntr.trim().length() > 0 ? (new StringBuffer().append("	LUGARENTRE = '").append(comillas(lugarEntr.trim())).append("', ")).toString() : "")
		.append(observs != null && observs.trim().length() > 0 ? (new StringBuffer().append("	OBSERVACIONES = '").append(comillas(observs.trim())).append("', ")).toString() : "")
		.append(estado != null && estado.trim().length() > 0 ? (new StringBuffer().append("	ESTADO = '").append(comillas(estado.trim())).append("', ")).toString() : "")
		//agrega datos si carga estado de APROBACION
		.append(aprobado ? (new StringBuffer().append("	USRPROBAC = '").append(comillas(currentUser)).append("', ")).toString() : "")
		.append(aprobado ? "	FECAPROBAC = cast(CURRENT_TIMESTAMP as DATE), " : "")//fecha actual
		.append(aprobado ? "	HORAPROBAC = cast(CURRENT_TIMESTAMP as TIME), " : "")//hora actual
		//datosdel usuario que edita
		.append("	USREDITA = '").append(comillas(currentUser)).append("', ")
		.append("	FECEDITA = CURRENT_TIMESTAMP ")
		.append("where ")
		.append("	NUMREQUESICION = ").append(numReqis).append(" ")
		.toString();
		
		ds.dbAS.update(insercion);
	}

	/**
	 * 
	 * @param numReqis
	 * @param pertInven
	 * @param codArtic
	 * @param unidMedida
	 * @param tpoPlaCta
	 * @param ctaContab
	 * @param cantReq
	 * @param descArtic
	 * @param numOT  id del pryecto
	 * @throws SQLException
	 */
	public void agrgArtReqOT(String numReqis, String pertInven, String codArtic, String unidMedida, String tpoPlaCta, String ctaContab, String cantReq, String descArtic, String numOT) throws SQLException {
		// Used as CUENTACONT when no account is found. The account comes from the requisition's OT
		// type, not from the ctaContab argument.
		String ctaContable = "99";
		String sql =  new StringBuffer()
		.append("select ")
		.append("	OT.IDCUENTACONTABLE ")
		.append("from ")
		.append("	").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT OT")
		.append("	inner join ").append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC REQ on REQ.TIPOOT = cast(OT.ID as varchar(15)) ")
		.append("where ")
		.append("	REQ.NUMREQUESICION = ").append(numReqis).toString();

		ResultSet rs;
		try {
			rs = ds.dbAS.select(sql);
			
			if(rs != null){
				//obtiene la informacion
				if (rs.next()) {
					ctaContable= new StringBuffer(String.valueOf(rs.getLong(1))).append("").toString();
				}
				
				Statement stmt = null;
				try {stmt = rs.getStatement();}catch (Exception e) {}
				
				ds.dbAS.cerrarRs(rs);
				
				try { stmt.close();} catch (Exception e) {}
			}
		} catch (SQLException e1) {
			logs.error(new StringBuffer().append("Error tratando de ejecutar ").append(sql.replaceAll("\t","\n\t")).toString(), e1);
			throw e1;
		}
		
		//crea un articulo en la requsicion
		String insercion = new StringBuffer().append("insert into ")
		.append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET ")
		.append("	(NUMREQUESICION, ")
		.append("	PERTINVEN, ")
		.append("	CODARICULO, ")
		.append("	UNIDMEDIDA, ")
		.append("	TIPOPLANCTAS, ")
		.append("	CUENTACONT, ")
		.append("	CANTREQUE, ")
		.append("	DESARTICUL, ")
		.append("	USRINGRESA, ")
		.append("	FECINGRESA) ")
		.append("values (")
		.append("	").append(numReqis).append(",")
		.append("	'").append(comillas(pertInven)).append("', ")
		.append("	").append(codArtic).append(", ")
		.append("	").append(unidMedida.trim().length() > 0 ? unidMedida : "-1").append(", ")
		.append("	'").append(comillas(tpoPlaCta)).append("', ")
		.append("	").append(ctaContable).append(", ")
		.append("	").append(cantReq).append(", ")
		.append("	'").append(comillas(descArtic)).append("', ")
		.append("	'").append(comillas(currentUser)).append("', ")
		.append("	CURRENT_TIMESTAMP").append("	)")
		.toString();
		
		ds.dbAS.insert(insercion);
		
		//actualiza el estado de la requisicion
		editaReqOT(numReqis, "", numOT, "", "", "DIL");
	}
	

	/**
	 * 
	 * @param numReqis
	 * @param item
	 * @param pertInven
	 * @param codArtic
	 * @param unidMedida
	 * @param tpoPlaCta
	 * @param ctaContab
	 * @param cantReq
	 * @param descArtic
	 * @param numOT
	 * @throws SQLException
	 */
	public void editaItemReqOT(String numReqis, String item, String pertInven, String codArtic, String unidMedida, String tpoPlaCta, String ctaContab, String cantReq, String descArtic, String numOT) throws SQLException {
		
		//actualiza los datos del item de la requisicion
		String insercion = new StringBuffer().append("update ")
		.append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET SET")
		.append(pertInven != null && pertInven.trim().length() > 0 ? (new StringBuffer().append("	PERTINVEN = '").append(comillas(pertInven)).append("', ")).toString() : "")
		.append(codArtic != null && codArtic.trim().length() > 0 ? (new StringBuffer().append("	CODARICULO = ").append(codArtic.trim()).append(", ")).toString() : "")
		.append(unidMedida != null && unidMedida.trim().length() > 0 ? (new StringBuffer().append("	UNIDMEDIDA = ").append(unidMedida.trim()).append(", ")).toString() : "")
		.append(tpoPlaCta != null && tpoPlaCta.trim().length() > 0 ? (new StringBuffer().append("	TIPOPLANCTAS = '").append(comillas(tpoPlaCta.trim())).append("', ")).toString() : "")
		.append(ctaContab != null && ctaContab.trim().length() > 0 ? (new StringBuffer().append("	CUENTACONT = ").append(ctaContab.trim()).append(", ")).toString() : "")
		.append(cantReq != null && cantReq.trim().length() > 0 ? (new StringBuffer().append("	CANTREQUE = ").append(cantReq.trim()).append(", ")).toString() : "")
		.append(descArtic != null && descArtic.trim().length() > 0 ? (new StringBuffer().append("	DESARTICUL = '").append(comillas(descArtic.trim())).append("', ")).toString() : "")
		//datosdel usuario que edita
		.append("	USREDITA = '").append(comillas(currentUser)).append("', ")
		.append("	FECEDITA = CURRENT_TIMESTAMP ")
		.append("where ")
		.append("	NUMREQUESICION = ").append(numReqis).append(" ")
		.append("	and ITEM = ").append(item).append(" ")	
		.toString();
		
		ds.dbAS.update(insercion);
		//actualiza el estado de la requisicion
		editaReqOT(numReqis, "", numOT, "", "", "DIL");
	}
	
	/**
	 * 
	 * @param numReqis
	 * @param item
	 * @param numOT
	 * @throws SQLException
	 */
	public void eliminaItemReqOT(String numReqis, String item, String numOT) throws SQLException {
		
		//elimina el item de la requisicion
		String insercion = new StringBuffer().append("delete from ")
		.append(DesarrolloConsultas.tablas.get("INPFREQDET")).append(".INPFREQDET ")
		.append("where ")
		.append("	NUMREQUESICION = ").append(numReqis).append(" ")
		.append("	and ITEM = ").append(item).append(" ")	
		.toString();
		
		// Deletes the line, then resets the header state exactly as the add and edit methods do.
		ds.dbAS.delete(insercion);
		//actualiza el estado de la requisicion
		editaReqOT(numReqis, "", numOT, "", "", "DIL");
	}
	
	
	
	/**
	 * 
	 * @param planCtas
	 * @return
	 * @throws SQLException
	 */
	public boolean validaPlanCuentas(String planCtas) throws SQLException{
		// Counts accounts whose plan type matches planCtas, comparing upper case on both sides,
		// and returns true when the count is above zero. Any failure to read or parse the count,
		// such as an empty result, leaves the answer false. A null planCtas throws before any
		// query runs.
		boolean esta = false;
		String qry = new StringBuffer().append("select count(*) from ")
		.append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON where ")
		.append("upper(TIPOPLANCUENTAS) = '").append(comillas(planCtas.toUpperCase())).append("' ")
		.toString();
		String[][] cuenta = ds.matrizConsulta(qry);
		try {
			int cantidad = Integer.parseInt(cuenta[0][0]);
			esta = cantidad > 0;
		} catch (Exception e) {}
		
		return esta;
	}
	
	/**
	 * 
	 * @param ctaContable
	 * @return
	 * @throws SQLException
	 */
	public long validaCtaContable(String ctaContable) throws SQLException{
		// Returns the ID of the first account whose code matches, ignoring case, or -1 when there
		// is no row or the value cannot be parsed.
		long idCtacont = -1;
		String qry = new StringBuffer().append("select ID from ")
		.append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON where ")
		.append("upper(CUENTACONTABLE) = '").append(comillas(ctaContable.toUpperCase())).append("' ")
		.toString();
		
		String[][] cuenta = ds.matrizConsulta(qry);
		try {
			idCtacont = Long.parseLong(cuenta[0][0]);
		} catch (Exception e) {}
		
		return idCtacont;
	}
	
	
	/**
	 * 
	 * @param articulo 
	 * @return id encontrado o -1 en caso contrario
	 * @throws SQLException
	 */
	public String validaArticulo(String articulo) throws SQLException{
		// Looks up the article id by its exact code. The code is trimmed and bound as a statement
		// parameter, not concatenated. The first ID is returned as text, or "-1" when nothing
		// matches.
		String nomArtic = "-1";
		String qry = new StringBuffer().append("select ID from ")
		.append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU where ")
		.append("CODIGOARTICULO = ?")
		.toString();
		
		PreparedStatement ps = ds.dbAS.getSelectConnection().prepareStatement(qry, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		ps.setString(1, articulo.trim());
		String[][] cuenta = ds.matrizConsulta(ps.executeQuery());
		try {
			nomArtic = cuenta[0][0];
		} catch (Exception e) {}
		
		return nomArtic;
	}
	
	/**
	 * 
	 * @param tipOT
	 * @param numOT
	 * @return
	 * @throws SQLException
	 */
	public boolean esEncargadoOT(String tipOT, String numOT) throws SQLException{
		// Counts the COPFRESPPR rows linking the login in VentanaLogueo.usuario to project code
		// tipOT, and returns true when at least one exists. The login is read at call time, not
		// from currentUser. tipOT is appended unquoted. An empty or unparsable result gives false.
		boolean esEncargado = false;
		String sqlValida = new StringBuffer().append("select ")
		.append("	count(*) ")
		.append("from ")
		.append("	").append(DesarrolloConsultas.tablas.get("COPFRESPPR")).append(".COPFRESPPR PY ")
		.append("	inner join ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO US on PY.USUARIORESPONSABLE = US.ID ")
		.append("where ")
		.append("	US.login = '").append(comillas(VentanaLogueo.usuario)).append("' ")
		.append(" 	and PY.CODIGOPROYECTO = ").append(tipOT).append(" ")
		.toString();
		
		String[][] cuenta = ds.matrizConsulta(sqlValida);
		long resultados = 0;
		if(cuenta != null && cuenta.length > 0){
			try {
				 resultados = Long.parseLong(cuenta[0][0]);
				
			} catch (Exception e) {}
		}
		
		esEncargado = resultados > 0;
		
		return esEncargado;
	}
	
	
	/**
	 * 
	 * @param idArtic
	 * @return
	 * @throws SQLException
	 */
	public String[] getPlanCuentas(String idArtic) throws SQLException{
		// Finds the account linked to the article and returns its first row as {TIPOPLANCUENTAS,
		// ID}, or null when there is no match.
		String[] plnCtas = null;
		
		String qry = new StringBuffer()
		.append("select ")
		.append("	CCO.TIPOPLANCUENTAS, ")
		.append("	CCO.ID ")
		.append("from ")
		.append("	").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON CCO ")
		.append("	inner join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART on CCO.ID = ART.IDCTACONTABLE ")
		.append("where ")
		.append("	ART.ID = ").append(idArtic).append(" ")
		.toString();
		
		String[][] cuenta = ds.matrizConsulta(qry);
		
		if(cuenta != null && cuenta.length > 0 && cuenta[0] != null){
			plnCtas = cuenta[0];
		}
		
		return plnCtas;
	}

	/**
	 * @return
	 * @uml.property  name="sQL_OT"
	 */
	public String getSQL_OT() {
		return SQL_OT;
	}


	/**
	 * 
	 * @param numReq No requisicion a cambiar 
	 * @param estado nuevo estado posible
	 * @param numOT
	 * @throws SQLException
	 */
	public void cambiarEstado(String numReq, String estado, String numOT) throws SQLException {
		// Reads the stored state and allows only these moves: DIL to APR or CAN, APR to DIL or
		// CAN, CAN to DIL, PAR to TER. Asking for the current state does nothing. Anything else,
		// including any move out of DES or TER, throws SQLException with vendor code 3030. For
		// example, stored APR and requested TER throws.
		String queryReq = new StringBuffer()
		.append("select * from ")
		.append(DesarrolloConsultas.tablas.get("INPFREQENC")).append(".INPFREQENC")
		.append(" where NUMREQUESICION = ").append(numReq).append(" ")
		.toString();
		
		RequisicionTO requis = getReqsicTO(queryReq);
		requis.getEstado();
		
		if(requis.getEstado().equals("DIL") ){
			
			if(estado.equals("APR") || estado.equals("CAN")){
				
				boolean continua = true;
				
				try {
					// A database error while writing is logged with its cause, then rethrown as a
					// new SQLException carrying only a generic message.
					editaReqOT(numReq, "", numOT, "", "", estado);
				} catch (SQLException e) {
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e); 
					throw new SQLException("No se logró cambiar el estado, por un problema con la base de datos ");
				}
			}else if(estado.equals(requis.getEstado())){
				//mantener estado
			}else{
				throw new SQLException("El estado solo puede ser cambiado a APROBADO o CANCELADO, por favor verifique sus datos", "No es posible cambiar el estado", 3030);
			}
		}else if(requis.getEstado().equals("APR")){
			
			if(estado.equals("DIL") || estado.equals("CAN")){
				try {
					editaReqOT(numReq, "", numOT, "", "", estado);
				} catch (SQLException e) {
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e); 
					throw new SQLException("No se logró cambiar el estado, por un problema con la base de datos ");
				}
			}else if(estado.equals(requis.getEstado())){
				//mantener estado		
			}else{
				throw new SQLException("El estado solo puede ser cambiado a DILIGENCIADO o CANCELADO, por favor verifique sus datos", "No es posible cambiar el estado", 3030);
			}
		}else if(requis.getEstado().equals("CAN")){
			
			if(estado.equals("DIL")){
				try {
					editaReqOT(numReq, "", numOT, "", "", estado);
				} catch (SQLException e) {
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e); 
					throw new SQLException("No se logró cambiar el estado, por un problema con la base de datos ");
				}
			}else if(estado.equals(requis.getEstado())){
				//mantener estado
			}else{
				throw new SQLException("El estado solo puede ser cambiado a DILIGENCIADO, por favor verifique sus datos", "No es posible cambiar el estado", 3030);
			}
		}else if(requis.getEstado().equals("PAR")){
			if(estado.equals("TER")){
				try {
					editaReqOT(numReq, "", numOT, "", "", estado);
				} catch (SQLException e) {
					logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e); 
					throw new SQLException("No se logró cambiar el estado, por un problema con la base de datos ");
				}
			}else if(estado.equals(requis.getEstado())){
				//mantener estado
			}else{
				throw new SQLException("El estado solo puede ser cambiado a TERMINADO, por favor verifique sus datos", "No es posible cambiar el estado", 3030);
			}
		}else if( estado.equals(requis.getEstado())){
			//mantener estado
		}else{
			throw new SQLException("No es posible cambiar este estado, por favor verifique sus datos", "No es posible cambiar el estado", 3030);
		}
	}

	/**
	 * Runs the given query and copies the first row into a new RequisicionTO. The query must
	 * return the INPFREQENC columns read below, such as PROYECTO, TIPOVEHIC and VEHICULO, or
	 * getString throws. Fields that do not come from this table are set to "". With no row, the
	 * object is returned without any setter called.
	 */
	public RequisicionTO getReqsicTO(String query) throws SQLException{
	// This local variable hides the field of the same name but refers to the same
	// DesarrolloConsultas.getInstance() object.
	DesarrolloConsultas ds = DesarrolloConsultas.getInstance(); 
		
		ResultSet rs = ds.dbAS.select(query);
		
		RequisicionTO iTO = new RequisicionTO();
		
		if(rs != null){
			if(rs.next()){
				iTO.setNumRequis(rs.getString("NUMREQUESICION"));
				iTO.setCentCosto(rs.getString("CENTROCOSTOS"));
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
			// Closes the result set only after the row has been read; the statement behind it is
			// not closed here.
			ds.dbAS.cerrarRs(rs);
		}
		return iTO;
	}
}
