/*
 * Reads and writes shipment headers (INPFRMBMEN) and their lines (INPFRMBMDE) by building SQL text
 * and handing it to the database kernel held in ds. The kernel's dbAS object runs inserts, updates
 * and selects. A header is stored with insertar, which returns its number. Each line is then
 * stored with insertarDetalle; when a line carries a rejection number, that rejection is also
 * marked as remitted. cambiaEstadoRemision compares the dispatched and received quantities of the
 * lines and writes the resulting state back to the header through editar. The remaining methods
 * return SELECT texts for the screens to run through matrizConsulta. Every instance method reads
 * the user captured when the single instance was built.
 */
package co.com.belnobex.mineros.inventarios.recibos.rechazos;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Text values are quoted with literal and numeric values are checked with numero before being
 * concatenated into each statement. Every schema prefix comes from DesarrolloConsultas.tablas.
 * That map must already be filled when the class loads, because the static blocks below read it. A
 * missing entry is appended as the text "null", which produces a prefix such as "null.INPFRMBMEN".
 */
public class DlloConsRmbmen  {

	/*
	 * Esta clase esta desarrollada bajo el patron Singlethon
	 * para que solo tenga una una intancia en todo el sistema
	 */

	private static StringBuffer SQL_CONSULTA = null;
	/**
	 * Column labels of the header query. The static block fills this from colsMapName's values.
	 */
	public static List colsName = new ArrayList();
	/**
	 * Keys and values are identical, and the LinkedHashMap keeps insertion order. The order of the
	 * entries therefore fixes the order of colsName.
	 */
	public static LinkedHashMap colsMapName = new LinkedHashMap();
	static {
		// The 15 labels follow the same order as the 15 columns selected by SQL_CONSULTA, so index
		// i of colsName names column i of that query's result.
		colsMapName.put("N\u00daMERO REMISI\u00d3N","N\u00daMERO REMISI\u00d3N");
		colsMapName.put("EMPRTRANS","EMPRTRANS");
		colsMapName.put("EMPRESA TRANSPORTADORA","EMPRESA TRANSPORTADORA");
		colsMapName.put("TRANSPORTADOR","TRANSPORTADOR");
		colsMapName.put("TIPO ENVIO","TIPO ENVIO");
		colsMapName.put("PLACA","PLACA");
		colsMapName.put("OBSERVACIONES","OBSERVACIONES");
		colsMapName.put("ESTADO","ESTADO");
		colsMapName.put("FECHA REMISIÓN","FECHA REMISIÓN");
		colsMapName.put("HORAREMISION","HORAREMISION");
		colsMapName.put("USUARIO RESMISÓN","USUARIO RESMISÓN");
		colsMapName.put("FECHA RECIBO","FECHA RECIBO");
		colsMapName.put("HORARECIBO","HORARECIBO");
		colsMapName.put("USUARIO RECIBO","USUARIO RECIBO");
		colsMapName.put("USRINGRESA","USRINGRESA");
		// Built only after every put, so the list holds all 15 labels in insertion order.
		colsName  = new ArrayList(colsMapName.values());
		// Static header query, built once when the class loads. Its aliases must keep matching the
		// labels in colsMapName.
		SQL_CONSULTA = new StringBuffer("SELECT \n");
		SQL_CONSULTA.append("\tRME.NUMREMISION \"N\u00daMERO REMISI\u00d3N\",  \n");
		SQL_CONSULTA.append("\tRME.EMPRTRANS, \n");
		SQL_CONSULTA.append("\tPRV.RAZONSOCIAL \"EMPRESA TRANSPORTADORA\", \n");
		SQL_CONSULTA.append("\tRME.TRNSPTDOR \"TRANSPORTADOR\", \n");
		SQL_CONSULTA.append("\tRME.TIPOENVIO \"TIPO ENVIO\", \n");
		SQL_CONSULTA.append("\tRME.PLACA \"PLACA\", \n");
		SQL_CONSULTA.append("\tRME.OBSERVACIONES, \n");
		SQL_CONSULTA.append("\tRME.ESTADO, \n");
		SQL_CONSULTA.append("\tRME.FECREMISION \"FECHA REMISI\u00d3N\", \n");
		SQL_CONSULTA.append("\tRME.HORAREMISION, \n");
		SQL_CONSULTA.append("\tRME.USRREMISION \"USUARIO RESMIS\u00d3N\", \n");
		SQL_CONSULTA.append("\tRME.FECRECIBO \"FECHA RECIBO\", \n");
		SQL_CONSULTA.append("\tRME.HORARECIBO, \n");
		SQL_CONSULTA.append("\tRME.USRRECIBO \"USUARIO RECIBO\", \n");		
		SQL_CONSULTA.append("\tRME.USRINGRESA \n");
		SQL_CONSULTA.append("FROM \n");
		// The schema for each table is taken from the map when the class loads, not each time the
		// query text is read.
		SQL_CONSULTA.append(
				new StringBuffer("\t").append(
						DesarrolloConsultas.tablas.get("INPFRMBMEN") ).append(".INPFRMBMEN RME \n").toString() 
				);
		// An INNER JOIN, so a header whose EMPRTRANS has no matching PRV.ID row is not returned.
		SQL_CONSULTA.append(
				new StringBuffer("\tINNER JOIN ").append(
						DesarrolloConsultas.tablas.get("INPFRMBMEN") ).append(".INPFIGETER PRV ON RME.EMPRTRANS = PRV.ID \n").toString() 
				);
		SQL_CONSULTA.append("\t \n");
		// Ends with an always-true condition so callers can append " AND ..." filters without
		// checking whether a WHERE is already present.
		SQL_CONSULTA.append("WHERE 1 = 1");
	}

	/**
	 * Static line query. It is built once when the class loads and returned as text by
	 * getSQL_CONSULTA_DET_REMIS.
	 */
	private static StringBuffer SQL_CONSULTA_DET_REMIS = null;
	static {
		// The item code is a LEFT JOIN, so a line whose CODARTICULO has no article still appears,
		// with a null code.
		SQL_CONSULTA_DET_REMIS = new StringBuffer("select  \n");			
		SQL_CONSULTA_DET_REMIS.append("\tRBD.NUMREMISION, \n");
		SQL_CONSULTA_DET_REMIS.append("\tRBD.ITEM, \n");
		SQL_CONSULTA_DET_REMIS.append("\tRBD.TIPOARTICULO \"TIPO ART\u00cdCULO\", \n");
		SQL_CONSULTA_DET_REMIS.append("\tRBD.CODARTICULO \"IDARTICULO\", \n");
		SQL_CONSULTA_DET_REMIS.append("\tART.CODIGOARTICULO \"C\u00d3D. ART\u00cdCULO\", \n");
		SQL_CONSULTA_DET_REMIS.append("\tRBD.DESCARTIC \"DESCRIPCI\u00d3N ART\u00cdCULO\", \n");
		SQL_CONSULTA_DET_REMIS.append("\tRBD.UNIDMEDIDA \"U/M\", \n");		
		SQL_CONSULTA_DET_REMIS.append("\tRBD.CANTDESPAC \"CANTIDAD\", \n");
		SQL_CONSULTA_DET_REMIS.append("\tCAST(RBD.FECINGRESA AS DATE) \"FECHA REMISI\u00d3N\", \n");
		SQL_CONSULTA_DET_REMIS.append("\tRBD.USRINGRESA \"USUARIO REMISI\u00d3N\", \n");
		SQL_CONSULTA_DET_REMIS.append("\tRBD.PESO, \n");
		SQL_CONSULTA_DET_REMIS.append("\tRBD.VOLUMEN, \n");
		SQL_CONSULTA_DET_REMIS.append("\tRBD.NUMORDENCOMPRA, \n");
		SQL_CONSULTA_DET_REMIS.append("\tRBD.PROVEEDOR, \n");
		SQL_CONSULTA_DET_REMIS.append("\tRBD.DIRECCION \"DIRECCI\u00d3N\", \n");
		SQL_CONSULTA_DET_REMIS.append("\tRBD.TELEFONO \"TELEFONO\", \n");
		SQL_CONSULTA_DET_REMIS.append("\tRBD.RESPONSABLE \n");
		SQL_CONSULTA_DET_REMIS.append("from  \n");
		SQL_CONSULTA_DET_REMIS.append(
				new StringBuffer("\t").append(
						DesarrolloConsultas.tablas.get("INPFRMBMDE") ).append(".INPFRMBMDE RBD \n").toString() 
				);
		SQL_CONSULTA_DET_REMIS.append(
				new StringBuffer("\tLEFT JOIN ").append(
						DesarrolloConsultas.tablas.get("INPFARTICU") ).append(".INPFARTICU ART ON RBD.CODARTICULO = ART.ID ").toString() 
				);
		// Ends with "where 1 = 1 " for the same reason as the header query: callers append their
		// own AND conditions.
		SQL_CONSULTA_DET_REMIS.append("\twhere 1 = 1 ");
	}

	/**
	 * Set by whichever constructor ran. Every statement in this class is executed through ds.dbAS.
	 */
	public DesarrolloConsultas ds = null;
	/**
	 * Read once, when the single instance is built. Every insert, edit and user filter below
	 * writes or compares this value, so a later change to VentanaLogueo.usuario is not seen here.
	 */
	private String currentUser = ((VentanaLogueo.usuario));

	/**
	 * Shared by getInstance and getInstanceTest. The first of the two to run decides which kind of
	 * kernel the single instance uses for the rest of the run.
	 */
	private static DlloConsRmbmen dlloConsRmbmen = null;
	/**
	 * Also stores itself in the static field, so the instance is registered even if it is created
	 * by some path other than getInstance.
	 */
	private DlloConsRmbmen (){
		/*Instancia del Kernel ppl de manejo a la base de datos*/   
		ds = DesarrolloConsultas.getInstance();
		dlloConsRmbmen = this;
	}
	
	/**
	 * The String argument is never read; it only selects this constructor, which takes the test
	 * kernel.
	 */
	private DlloConsRmbmen (String test){
		/*Instancia del Kernel ppl de manejo a la base de datos*/   
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsRmbmen = this;
	}
	
	public static DlloConsRmbmen getInstance() {
		// There is no synchronization, so two threads calling this at the same time on the first
		// use could each build an instance. The later assignment wins.
		if(dlloConsRmbmen == null) {
			dlloConsRmbmen = new DlloConsRmbmen();        
		}     
		return dlloConsRmbmen;
	}       

	/****************************************************************************************************
	 * Metodo de prueba
	 ****************************************************************************************************/
	public static DlloConsRmbmen getInstanceTest() {
		// Returns an instance that already exists even if it was built by getInstance with the
		// normal kernel; the test kernel is only used when this call comes first.
		if(dlloConsRmbmen == null) {
			dlloConsRmbmen = new DlloConsRmbmen("TEST");   
		}      
		return dlloConsRmbmen;
	}

	/*
	 * Duplica las comillas simples de un valor de texto para usarlo dentro de un literal SQL
	 */
	private static String literal(String valor) {
		// Example: it's becomes it''s, so the value stays inside one SQL string literal. Null is
		// returned as null, and StringBuffer.append would then write the text null, which is why
		// callers check for non-empty values first.
		return valor == null ? null : valor.replace("'", "''");
	}

	/*
	 * Verifica que un valor corresponda a un numero antes de incluirlo en la sentencia SQL
	 */
	private static String numero(String valor) throws SQLException {
		// A null value passes through unchanged. Callers that build WHERE clauses must therefore
		// supply the key value themselves.
		if (valor == null) {
			return null;
		}
		try {
			// The parse only validates the value; the result is discarded. Example: " 12 " passes
			// and is returned as " 12 ", spaces included. "12a" fails and becomes an SQLException.
			// BigDecimal also accepts forms such as "1E5" and "-3.50".
			new BigDecimal(valor.trim());
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numerico no valido: " + valor);
		}
		// The original text is returned, not a normalized number.
		return valor;
	}

	/**
	 * insertar
	 */
	public int insertar(RmbmenTO datosTO)  throws SQLException {
		// insertando informacion
		int numeroRemision = 0;
		// The column list and the value list are built by identical conditions in identical order.
		// Adding, removing or reordering a field in one half without the other shifts every later
		// value into the wrong column.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFRMBMEN"));
		sqlInserta.append(".INPFRMBMEN ( ");
		// A field is written only when it is non-null and not blank after trimming; a blank field
		// is left to the table's default. Example: with only EMPRTRANS "7" and ESTADO "REM", the
		// text is INSERT INTO s.INPFRMBMEN ( EMPRTRANS, ESTADO, FECREMISION, HORAREMISION,
		// USRREMISION, USRINGRESA, FECINGRESA ) VALUES ( 7, 'REM', CURRENT_DATE, CURRENT_TIME,
		// 'u', 'u', CURRENT_TIMESTAMP).
		if ( (datosTO.getNumremision() != null  ) && ( datosTO.getNumremision().trim().length() > 0) ){
			sqlInserta.append(" NUMREMISION, ");
		}
		if ((datosTO.getEmprtrans() != null  ) && ( datosTO.getEmprtrans().trim().length() > 0 )){
			sqlInserta.append(" EMPRTRANS, ");
		}
		if ((datosTO.getTrnsptdor() != null  ) && ( datosTO.getTrnsptdor().trim().length() > 0) ){
			sqlInserta.append(" TRNSPTDOR, ");
		}
		if ((datosTO.getTipoenvio() != null  ) && ( datosTO.getTipoenvio().trim().length() > 0) ){
			sqlInserta.append(" TIPOENVIO, ");
		}
		if ((datosTO.getPlaca() != null  ) && ( datosTO.getPlaca().trim().length() > 0) ){
			sqlInserta.append(" PLACA, ");
		}
		if ((datosTO.getObservaciones() != null  ) && ( datosTO.getObservaciones().trim().length() > 0) ){
			sqlInserta.append(" OBSERVACIONES, ");
		}
		if ((datosTO.getEstado() != null  ) && ( datosTO.getEstado().trim().length() > 0) ){
			sqlInserta.append(" ESTADO, ");
		}
		// The dispatch date, time and user are always written, from the database clock and the
		// current user. Any remission date or user in datosTO is ignored here.
		sqlInserta.append(" FECREMISION, ");
		sqlInserta.append(" HORAREMISION, ");
		sqlInserta.append(" USRREMISION, ");
		if ((datosTO.getFecrecibo() != null  ) && ( datosTO.getFecrecibo().trim().length() > 0) ){
			sqlInserta.append(" FECRECIBO, ");
		}
		if ((datosTO.getHorarecibo() != null  ) && ( datosTO.getHorarecibo().trim().length() > 0) ){
			sqlInserta.append(" HORARECIBO, ");
		}
		if ((datosTO.getUsrrecibo() != null  ) && ( datosTO.getUsrrecibo().trim().length() > 0) ){
			sqlInserta.append(" USRRECIBO, ");
		}
		// These two fixed columns close the list. Every earlier piece ends in ", ", so the list is
		// always well formed.
		sqlInserta.append( "\tUSRINGRESA, "  );
		sqlInserta.append( "\tFECINGRESA ) "  );
		sqlInserta.append(" VALUES ( ");
		if ( (datosTO.getNumremision() != null  ) && ( datosTO.getNumremision().trim().length() > 0) ){
			// NUMREMISION and EMPRTRANS go in unquoted as numbers, so numero rejects non-numeric
			// text before anything is sent.
			sqlInserta.append(new StringBuffer(numero(datosTO.getNumremision())).append(", " ).toString());
		}
		if ((datosTO.getEmprtrans() != null  ) && ( datosTO.getEmprtrans().trim().length() > 0 )){
			sqlInserta.append(new StringBuffer(numero(datosTO.getEmprtrans())).append(", " ).toString());
		}
		if ((datosTO.getTrnsptdor() != null  ) && ( datosTO.getTrnsptdor().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getTrnsptdor())).append("', " ).toString());
		}
		if ((datosTO.getTipoenvio() != null  ) && ( datosTO.getTipoenvio().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getTipoenvio())).append("', " ).toString());
		}
		if ((datosTO.getPlaca() != null  ) && ( datosTO.getPlaca().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getPlaca())).append("', " ).toString());
		}
		if ((datosTO.getObservaciones() != null  ) && ( datosTO.getObservaciones().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getObservaciones())).append("', " ).toString());
		}
		if ((datosTO.getEstado() != null  ) && ( datosTO.getEstado().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getEstado())).append("', " ).toString());
		}
		// These three values fill FECREMISION, HORAREMISION and USRREMISION. They must stay
		// between the ESTADO and FECRECIBO values to match the column list.
		sqlInserta.append(" CURRENT_DATE, " );
		sqlInserta.append(" CURRENT_TIME, " );
		sqlInserta.append(new StringBuffer( " '").append( literal(currentUser) ).append("', " ).toString());
		if ((datosTO.getFecrecibo() != null  ) && ( datosTO.getFecrecibo().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getFecrecibo())).append("', " ).toString());
		}
		if ((datosTO.getHorarecibo() != null  ) && ( datosTO.getHorarecibo().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getHorarecibo())).append("', " ).toString());
		}
		if ((datosTO.getUsrrecibo() != null  ) && ( datosTO.getUsrrecibo().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getUsrrecibo())).append("', " ).toString());
		}
		// The user fills USRINGRESA, and the closing CURRENT_TIMESTAMP fills FECINGRESA.
		sqlInserta.append(new StringBuffer( " '").append( literal(currentUser) ).append("', " ).toString());
		sqlInserta.append( " CURRENT_TIMESTAMP)");
		ds.dbAS.insert(sqlInserta.toString());
		
		// The new number is the one given in datosTO when present. Otherwise it is the highest
		// number entered by the current user, which is the row just inserted. If none is found,
		// the value fails to parse and produces the SQLException below.
		String strNumRemision = datosTO.getNumremision();
		if ( (strNumRemision == null) || (strNumRemision.trim().length() == 0) ) {
			// The lookup is limited to rows whose USRINGRESA is the current user, so rows inserted
			// by other users at the same moment do not affect the result.
			ResultSet rs = ds.dbAS.select( "SELECT MAX(NUMREMISION) FROM " + DesarrolloConsultas.tablas.get("INPFRMBMEN")
					+ ".INPFRMBMEN WHERE USRINGRESA = '" + literal(currentUser) + "'" );
			strNumRemision = ( rs != null && rs.next() ) ? rs.getString(1) : "";
			// The Statement is fetched before the result set is passed to cerrarRs so it can still
			// be closed afterwards. Errors while closing it are ignored.
			Statement stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			try{
				stmt.close();
			}catch(Exception ex) {}
		}
		try {
			// Example: "00045" gives 45. A null from MAX (the user has no rows) makes trim throw,
			// and that is caught here too. Text that is not an int, including numbers above
			// Integer.MAX_VALUE, also ends in the SQLException.
			numeroRemision = Integer.parseInt( strNumRemision.trim() );
		}catch (Exception e) {
			throw new SQLException("falló encontrando el numero de remision acabado de crear ");
		}
		
		return numeroRemision;
	} 

	/**
	 * editar
	 */
	public void editar(RmbmenTO datosTO) throws SQLException  {
		// Only non-blank fields become SET assignments. USREDITA and FECEDITA are always added
		// last, so the list is never empty and its final item has no trailing comma.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFRMBMEN"));
		sqlEdita.append(".INPFRMBMEN ");
		sqlEdita.append(" SET ");
		if ((datosTO.getNumremision() != null  ) && ( datosTO.getNumremision().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer("\tNUMREMISION = ").append(numero(datosTO.getNumremision())).append(", ").toString() );
		}
		if ((datosTO.getEmprtrans() != null  ) && ( datosTO.getEmprtrans().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer("\tEMPRTRANS = ").append(numero(datosTO.getEmprtrans())).append(", ").toString() );
		}
		if ((datosTO.getTrnsptdor() != null  ) && ( datosTO.getTrnsptdor().trim().length() > 0) ){
			// The outer check already guarantees a non-null value, so this inner condition always
			// chooses the assignment. The same holds for each similar line in editar, select and
			// editarDetalle.
			sqlEdita.append(( (datosTO.getTrnsptdor() !=null  ) && ( datosTO.getTrnsptdor().trim().length() >= 0) )?new StringBuffer("\tTRNSPTDOR = '").append(literal(datosTO.getTrnsptdor())).append("', ").toString():"" );
		}
		if ((datosTO.getTipoenvio() != null  ) && ( datosTO.getTipoenvio().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getTipoenvio() !=null  ) && ( datosTO.getTipoenvio().trim().length() >= 0) )?new StringBuffer("\tTIPOENVIO = '").append(literal(datosTO.getTipoenvio())).append("', ").toString():"" );
		}
		if ((datosTO.getPlaca() != null  ) && ( datosTO.getPlaca().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getPlaca() !=null  ) && ( datosTO.getPlaca().trim().length() >= 0) )?new StringBuffer("\tPLACA = '").append(literal(datosTO.getPlaca())).append("', ").toString():"" );
		}
		if ((datosTO.getObservaciones() != null  ) && ( datosTO.getObservaciones().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getObservaciones() !=null  ) && ( datosTO.getObservaciones().trim().length() >= 0) )?new StringBuffer("\tOBSERVACIONES = '").append(literal(datosTO.getObservaciones())).append("', ").toString():"" );
		}
		if ((datosTO.getEstado() != null  ) && ( datosTO.getEstado().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getEstado() !=null  ) && ( datosTO.getEstado().trim().length() >= 0) )?new StringBuffer("\tESTADO = '").append(literal(datosTO.getEstado())).append("', ").toString():"" );
		}
		if ((datosTO.getFecremision() != null  ) && ( datosTO.getFecremision().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer("\tFECREMISION = '").append(literal(datosTO.getFecremision())).append("', ").toString() );
		}
		if ((datosTO.getUsrremision() != null  ) && ( datosTO.getUsrremision().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getUsrremision() !=null  ) && ( datosTO.getUsrremision().trim().length() >= 0) )?new StringBuffer("\tUSRREMISION = '").append(literal(datosTO.getUsrremision())).append("', ").toString():"" );
		}
		if ((datosTO.getFecrecibo() != null  ) && ( datosTO.getFecrecibo().trim().length() > 0) ){
			// Only whether the receipt date and time are non-blank matters. Their text is never
			// written; the database's CURRENT_DATE and CURRENT_TIME are stored instead.
			sqlEdita.append("\tFECRECIBO = CURRENT_DATE, ");
		}
		if ((datosTO.getHorarecibo() != null  ) && ( datosTO.getHorarecibo().trim().length() > 0) ){
			sqlEdita.append("\tHORARECIBO = CURRENT_TIME, ");
		}
		if ((datosTO.getUsrrecibo() != null  ) && ( datosTO.getUsrrecibo().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getUsrrecibo() !=null  ) && ( datosTO.getUsrrecibo().trim().length() >= 0) )?new StringBuffer("\tUSRRECIBO = '").append(literal(datosTO.getUsrrecibo())).append("', ").toString():"" );
		}
		// Each edit records the current user and the database timestamp, whichever fields were
		// given.
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(literal(currentUser)).append("', ").toString() );
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append( " WHERE  " );
		// The remission number is the only filter, so it must be present; when non-blank it is
		// also re-assigned to its own value in the SET list above.
		sqlEdita.append(new StringBuffer("\tNUMREMISION = ").append(numero(datosTO.getNumremision())).toString() );
		
		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * select
	 */
	public String select(RmbmenTO datosTO) throws SQLException  {
		
		// Returns the NUMREMISION of the first matching row, or "" when nothing matches. The row
		// order is whatever the database returns, since there is no ORDER BY.
		String item = "";
		// Each non-blank field adds an equality filter. HORARECIBO is never used as a filter.
		StringBuffer sqlEdita = new StringBuffer("SELECT NUMREMISION FROM ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFRMBMEN"));
		sqlEdita.append(".INPFRMBMEN ");
		sqlEdita.append( " WHERE 1 = 1 " );
		if ((datosTO.getNumremision() != null  ) && ( datosTO.getNumremision().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer( " AND\tNUMREMISION = ").append(numero(datosTO.getNumremision())).append("").toString() );
		}
		if ((datosTO.getEmprtrans() != null  ) && ( datosTO.getEmprtrans().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer( " AND\tEMPRTRANS = ").append(numero(datosTO.getEmprtrans())).append("").toString() );
		}
		if ((datosTO.getTrnsptdor() != null  ) && ( datosTO.getTrnsptdor().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getTrnsptdor() !=null  ) && ( datosTO.getTrnsptdor().trim().length() >= 0) )?new StringBuffer( " AND\tTRNSPTDOR = '").append(literal(datosTO.getTrnsptdor())).append("'").toString():"" );
		}
		if ((datosTO.getTipoenvio() != null  ) && ( datosTO.getTipoenvio().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getTipoenvio() !=null  ) && ( datosTO.getTipoenvio().trim().length() >= 0) )?new StringBuffer( " AND\tTIPOENVIO = '").append(literal(datosTO.getTipoenvio())).append("'").toString():"" );
		}
		if ((datosTO.getPlaca() != null  ) && ( datosTO.getPlaca().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getPlaca() !=null  ) && ( datosTO.getPlaca().trim().length() >= 0) )?new StringBuffer( " AND\tPLACA = '").append(literal(datosTO.getPlaca())).append("'").toString():"" );
		}
		if ((datosTO.getObservaciones() != null  ) && ( datosTO.getObservaciones().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getObservaciones() !=null  ) && ( datosTO.getObservaciones().trim().length() >= 0) )?new StringBuffer( " AND\tOBSERVACIONES = '").append(literal(datosTO.getObservaciones())).append("'").toString():"" );
		}
		if ((datosTO.getEstado() != null  ) && ( datosTO.getEstado().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getEstado() !=null  ) && ( datosTO.getEstado().trim().length() >= 0) )?new StringBuffer( " AND\tESTADO = '").append(literal(datosTO.getEstado())).append("'").toString():"" );
		}
		if ((datosTO.getFecremision() != null  ) && ( datosTO.getFecremision().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer( " AND\tFECREMISION = '").append(literal(datosTO.getFecremision())).append("'").toString() );
		}
		if ((datosTO.getUsrremision() != null  ) && ( datosTO.getUsrremision().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getUsrremision() !=null  ) && ( datosTO.getUsrremision().trim().length() >= 0) )?new StringBuffer( " AND\tUSRREMISION = '").append(literal(datosTO.getUsrremision())).append("'").toString():"" );
		}
		if ((datosTO.getFecrecibo() != null  ) && ( datosTO.getFecrecibo().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer( " AND\tFECRECIBO = '").append(literal(datosTO.getFecrecibo())).append("'").toString() );
		}
		if ((datosTO.getUsrrecibo() != null  ) && ( datosTO.getUsrrecibo().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getUsrrecibo() !=null  ) && ( datosTO.getUsrrecibo().trim().length() >= 0) )?new StringBuffer( " AND\tUSRRECIBO = '").append(literal(datosTO.getUsrrecibo())).append("'").toString():"" );
		}
		// Always limited to rows entered by the current user, so the same values entered by
		// another user are not found.
		sqlEdita.append(new StringBuffer( " AND\tUSRINGRESA = '").append(literal(currentUser)).append("' ").toString() );
		
		try {
			// Both the statement and the result set are closed before returning. A closing error
			// on the statement is ignored.
			ResultSet rs = ds.dbAS.select(sqlEdita.toString());

			if( rs != null  && rs.next() ) {
				item = rs.getString(1);
			}
			Statement stmt = null;
			stmt =rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			try{
				stmt.close();
			}
			catch(Exception ex) {
			}
		}      
		catch (SQLException exc) {         
			throw exc;
		}
		catch (Exception exc) {        
			// Errors other than SQLException are only printed, and the method then returns
			// whatever item holds, possibly "".
			exc.printStackTrace();
		}  

		return item;
	}    

	/**
	 * Eliminar o inactuar en forma logica el registro
	 */
	public void eliminar(String numremision) throws SQLException  {
		// Logical delete: the header row stays and only its ESTADO changes, so it is still
		// returned by the queries in this class unless callers filter on ESTADO.
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFRMBMEN"));
		sqlEliminaLogica.append(".INPFRMBMEN ");
		sqlEliminaLogica.append( " SET ESTADO = '" );
		sqlEliminaLogica.append( "RET" ); /*RET retornadas DIL Devueltas*/;
		sqlEliminaLogica.append( "' WHERE ");
		// The number goes in unquoted after numero has checked it; it is the only filter, so it
		// must be present.
		sqlEliminaLogica.append(new StringBuffer("\tNUMREMISION = ").append(numero(numremision)).toString() );
		ds.dbAS.update(sqlEliminaLogica.toString());
	}

	/******************************************************************************************************
	 * Devuelve la consulta inicial de las remisiones
	 ******************************************************************************************************/
	public String getSQL_CONSULTA_Rmbmen() {
		// Returns the text built when the class loaded; callers append AND filters after its
		// "WHERE 1 = 1".
		return SQL_CONSULTA.toString();
	}

	/******************************************************************************************************
	 * Devuelve la consulta del detalle de las remisiones
	 ******************************************************************************************************/
	public String getSQL_CONSULTA_DET_REMIS() {
		// Same fixed text each call, ending in "where 1 = 1 " for appended filters.
		return SQL_CONSULTA_DET_REMIS.toString();
	}

	/******************************************************************************************************
	 * Metodo para consultas al sistema
	 * @throws SQLException 
	 ******************************************************************************************************/
	public String[][] matrizConsulta(final String sql) throws SQLException{
		// Passes the text straight to the kernel; the result shape is whatever
		// DesarrolloConsultas.matrizConsulta returns.
		return ds.matrizConsulta( sql );     
	}

	/******************************************************************************************************
	 * Retorna el objeto principal en el cual se conectan los componentes de la solución
	 ******************************************************************************************************/
	public DesarrolloConsultas getDsppal() {
		// Gives callers the same kernel this instance uses, so their queries run against the
		// normal or the test kernel to match.
		return ds;
	}

	public String[][] getParametrosEstado(){
		// Pairs of stored code and display label. Only REM and REC appear, so headers in the DIL
		// or RET states written by this class have no entry here.
		return new String[][] { {"REM", "Remisión"} , {"REC", "Recibido"}};
	}

	
	/*
	 * Devuelve el sql para la relacion de proveedores
	 */
	public String sqlProveedores() {
		// Lists third parties with ESTADO 'ACT' whose third-party type has ESPROVEEDOR 'S'. Each
		// row holds the ID, the identification and the company name. The schema lookups run on
		// every call.
		String sqlProveedore = new StringBuffer( 
				"select " + 
				"\tTER.ID, " + 
				"\tTER.IDENTIFICACION \"IDENTIFICACIÓN\", " + 
				"\tTER.RAZONSOCIAL \"RAZÓN SOCIAL\"  " + 
				"from  " + 
				"\t"+ DesarrolloConsultas.tablas.get("INPFIGETER") +  
				".INPFIGETER TER " + 
				"\tinner join "+ DesarrolloConsultas.tablas.get("INPFTIPTER") 
				+".INPFTIPTER TTE on TER.TIPOTERCERO = TTE.ID " + 
				" where " + 
				"  \tTER.ESTADO = 'ACT' and " + 
				" \tTTE.ESPROVEEDOR = 'S'"
				).toString();
		
		return sqlProveedore;
	}
	
	/*
	 * consulta para generar los items que se estan recibiendo
	 */
	public String getSqlArticulosRech() {
		
		// Lists rejection records not yet sent. Once insertarDetalle marks a rejection with the
		// REM remission state, that rejection drops out of this list.
		StringBuffer sqlQuery = new StringBuffer( "select \n ");
        sqlQuery.append("\tart.ID, \n ");
        sqlQuery.append( "\tRCH.NUMERORECHAZO \"NÚMERO RECHAZO\", \n ");
        sqlQuery.append( "\tart.CODIGOARTICULO \"CÓDIGO\",  \n " );
        // The rejection's own description is preferred, then the article's, and finally an empty
        // string, so the column is never null.
        sqlQuery.append( "\tcoalesce(RCH.DESCRIPCIONARTICULO, ART.DESCRIPCION, '') \"DESCRIPCIÓN\", \n " );
        sqlQuery.append( "\tRCH.UNIDADEMEDIDA,  \n " );
        sqlQuery.append( "\tCTR.NUMEROORDENCOMPRA \"NÚMERO OC\" \n " );
        sqlQuery.append( "FROM  \n ");
        sqlQuery.append(new StringBuffer("\t").append(DesarrolloConsultas.tablas.get("INPFRECHAZ")).append(".INPFRECHAZ RCH \n ").toString() );
        sqlQuery.append(new StringBuffer("\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFCTRCAL")).append(
        		".INPFCTRCAL CTR ON RCH.NROCONTROLCALIDAD = CTR.NROCONTROLCALIDAD \n ").toString() );
        sqlQuery.append(new StringBuffer("\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(
        		".INPFARTICU ART ON RCH.CODIGOARTICULO = ART.ID ").toString() );
        sqlQuery.append("WHERE  \n ");
        // A null ESTADOREMISION counts as 'SSS', so both unset rejections and rejections marked
        // 'SSS' match. Callers can append further AND conditions.
        sqlQuery.append("coalesce(ESTADOREMISION, 'SSS') = 'SSS'  \n ");
		
		return sqlQuery.toString();
	}
	
	/**
	 * insertar
	 */
	public void insertarDetalle(RmbmdeTO datosTO, String numRechazo)  throws SQLException {
		// insertando informacion
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		// As in insertar, the columns and values are built by paired conditions in the same order
		// and must be changed together.
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFRMBMDE"));
		sqlInserta.append(".INPFRMBMDE ( ");
		if ((datosTO.getNumremision() != null  ) && ( datosTO.getNumremision().trim().length() > 0) ){
			sqlInserta.append(" NUMREMISION, ");
		}
		if ((datosTO.getItem() != null  ) && ( datosTO.getItem().trim().length() > 0) ){
			sqlInserta.append(" ITEM, ");
		}
		if ((datosTO.getTipoarticulo() != null  ) && ( datosTO.getTipoarticulo().trim().length() > 0) ){
			sqlInserta.append(" TIPOARTICULO, ");
		}
		if ((datosTO.getCodarticulo() != null  ) && ( datosTO.getCodarticulo().trim().length() > 0) ){
			sqlInserta.append(" CODARTICULO, ");
		}
		if ((datosTO.getDescartic() != null  ) && ( datosTO.getDescartic().trim().length() > 0) ){
			sqlInserta.append(" DESCARTIC, ");
		}
		if ((datosTO.getUnidmedida() != null  ) && ( datosTO.getUnidmedida().trim().length() > 0) ){
			sqlInserta.append(" UNIDMEDIDA, ");
		}
		if ((datosTO.getCantrecibidmed() != null  ) && ( datosTO.getCantrecibidmed().trim().length() > 0) ){
			sqlInserta.append(" CANTRECIBIDMED, ");
		}
		if ((datosTO.getCantdespac() != null  ) && ( datosTO.getCantdespac().trim().length() > 0) ){
			sqlInserta.append(" CANTDESPAC, ");
		}
		if ((datosTO.getFecrecibmed() != null  ) && ( datosTO.getFecrecibmed().trim().length() > 0) ){
			sqlInserta.append(" FECRECIBMED, ");
		}
		if ((datosTO.getHorarecibmed() != null  ) && ( datosTO.getHorarecibmed().trim().length() > 0) ){
			sqlInserta.append(" HORARECIBMED, ");
		}
		if ((datosTO.getUsrrecibmed() != null  ) && ( datosTO.getUsrrecibmed().trim().length() > 0) ){
			sqlInserta.append(" USRRECIBMED, ");
		}
		if ((datosTO.getPeso() != null  ) && ( datosTO.getPeso().trim().length() > 0) ){
			sqlInserta.append(" PESO, ");
		}
		if ((datosTO.getVolumen() != null  ) && ( datosTO.getVolumen().trim().length() > 0) ){
			sqlInserta.append(" VOLUMEN, ");
		}
		if ((datosTO.getNumordencompra() != null  ) && ( datosTO.getNumordencompra().trim().length() > 0) ){
			sqlInserta.append(" NUMORDENCOMPRA, ");
		}
		if ((datosTO.getProveedor() != null  ) && ( datosTO.getProveedor().trim().length() > 0) ){
			sqlInserta.append(" PROVEEDOR, ");
		}
		if ((datosTO.getDireccion() != null  ) && ( datosTO.getDireccion().trim().length() > 0) ){
			sqlInserta.append(" DIRECCION, ");
		}
		if ((datosTO.getTelefono() != null  ) && ( datosTO.getTelefono().trim().length() > 0) ){
			sqlInserta.append(" TELEFONO, ");
		}
		if ((datosTO.getResponsable() != null  ) && ( datosTO.getResponsable().trim().length() > 0) ){
			sqlInserta.append(" RESPONSABLE, ");
		}
		// The rejection number is written as NUMERORECHAZO only when given. This is what links a
		// line back to the rejection it was built from.
		if ((numRechazo != null  ) && ( numRechazo.trim().length() > 0) ){
			sqlInserta.append(" NUMERORECHAZO, ");
		}
		sqlInserta.append( "\tUSRINGRESA, "  );
		sqlInserta.append( "\tFECINGRESA ) "  );
		sqlInserta.append(" VALUES ( ");
		// Numeric columns are NUMREMISION, ITEM, CODARTICULO, CANTRECIBIDMED, CANTDESPAC, PESO,
		// VOLUMEN, NUMORDENCOMPRA, PROVEEDOR and the rejection number; numero checks each. The
		// rest are quoted with literal.
		if ((datosTO.getNumremision() != null  ) && ( datosTO.getNumremision().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer(numero(datosTO.getNumremision())).append(", " ).toString());
		}
		if ((datosTO.getItem() != null  ) && ( datosTO.getItem().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer(numero(datosTO.getItem())).append(", " ).toString());
		}
		if ((datosTO.getTipoarticulo() != null  ) && ( datosTO.getTipoarticulo().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getTipoarticulo())).append("', " ).toString());
		}
		if ((datosTO.getCodarticulo() != null  ) && ( datosTO.getCodarticulo().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer(numero(datosTO.getCodarticulo())).append(", " ).toString());
		}
		if ((datosTO.getDescartic() != null  ) && ( datosTO.getDescartic().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getDescartic())).append("', " ).toString());
		}
		if ((datosTO.getUnidmedida() != null  ) && ( datosTO.getUnidmedida().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getUnidmedida())).append("', " ).toString());
		}
		if ((datosTO.getCantrecibidmed() != null  ) && ( datosTO.getCantrecibidmed().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer(numero(datosTO.getCantrecibidmed())).append(", " ).toString());
		}
		if ((datosTO.getCantdespac() != null  ) && ( datosTO.getCantdespac().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer(numero(datosTO.getCantdespac())).append(", " ).toString());
		}
		if ((datosTO.getFecrecibmed() != null  ) && ( datosTO.getFecrecibmed().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getFecrecibmed())).append("', " ).toString());
		}
		if ((datosTO.getHorarecibmed() != null  ) && ( datosTO.getHorarecibmed().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getHorarecibmed())).append("', " ).toString());
		}
		if ((datosTO.getUsrrecibmed() != null  ) && ( datosTO.getUsrrecibmed().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getUsrrecibmed())).append("', " ).toString());
		}
		if ((datosTO.getPeso() != null  ) && ( datosTO.getPeso().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer(numero(datosTO.getPeso())).append(", " ).toString());
		}
		if ((datosTO.getVolumen() != null  ) && ( datosTO.getVolumen().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer(numero(datosTO.getVolumen())).append(", " ).toString());
		}
		if ((datosTO.getNumordencompra() != null  ) && ( datosTO.getNumordencompra().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer(numero(datosTO.getNumordencompra())).append(", " ).toString());
		}
		if ((datosTO.getProveedor() != null  ) && ( datosTO.getProveedor().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer(numero(datosTO.getProveedor())).append(", " ).toString());
		}
		if ((datosTO.getDireccion() != null  ) && ( datosTO.getDireccion().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getDireccion())).append("', " ).toString());
		}
		if ((datosTO.getTelefono() != null  ) && ( datosTO.getTelefono().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getTelefono())).append("', " ).toString());
		}
		if ((datosTO.getResponsable() != null  ) && ( datosTO.getResponsable().trim().length() > 0) ){
			sqlInserta.append(new StringBuffer( " '").append(literal(datosTO.getResponsable())).append("', " ).toString());
		}
		if ((numRechazo != null  ) && ( numRechazo.trim().length() > 0) ){
			// The rejection number sits just before the user so the order matches the column list,
			// where NUMERORECHAZO precedes USRINGRESA.
			sqlInserta.append(new StringBuffer(numero(numRechazo)).append(" , " ).toString());
		}
		sqlInserta.append(new StringBuffer( " '").append( literal(currentUser) ).append("', " ).toString());
		sqlInserta.append( " CURRENT_TIMESTAMP)");
		ds.dbAS.insert(sqlInserta.toString());
		
		// marcando el rechazo como remitido
		if ( (numRechazo != null  ) && ( numRechazo.trim().length() > 0) ){
			// Runs only after the insert, so the line already exists when the rejection is
			// updated.
			RechazTO rechazo = new RechazTO();
			rechazo.setNumerorechazo( numRechazo );
			rechazo.setEstadoremision( "REM" );
			try{
				DlloConsRechaz.getInstance().editarRechazoEvioMail( rechazo );
			}catch (SQLException e) {
				// An SQLException whose message equals this text, ignoring case, is swallowed. Any
				// other failure is rethrown, with the line row already inserted.
				if ( !"Not updated records...".equalsIgnoreCase( e.getMessage() ) ) {
					throw e;
				}
			}
		} 
			
			
	} 
	
	/**
	 * editar
	 */
	public void editarDetalle(RmbmdeTO datosTO, String numRechazo) throws SQLException  {
		// Rows are keyed by NUMREMISION plus ITEM. Only non-blank fields are assigned, and the
		// audit user and timestamp are always set last.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFRMBMDE"));
		sqlEdita.append(".INPFRMBMDE ");
		sqlEdita.append(" SET ");
		if ((datosTO.getNumremision() != null  ) && ( datosTO.getNumremision().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer("\tNUMREMISION = ").append(numero(datosTO.getNumremision())).append(", ").toString() );
		}
		if ((datosTO.getItem() != null  ) && ( datosTO.getItem().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer("\tITEM = ").append(numero(datosTO.getItem())).append(", ").toString() );
		}
		if ((datosTO.getTipoarticulo() != null  ) && ( datosTO.getTipoarticulo().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getTipoarticulo() !=null  ) && ( datosTO.getTipoarticulo().trim().length() >= 0) )?new StringBuffer("\tTIPOARTICULO = '").append(literal(datosTO.getTipoarticulo())).append("', ").toString():"" );
		}
		if ((datosTO.getCodarticulo() != null  ) && ( datosTO.getCodarticulo().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer("\tCODARTICULO = ").append(numero(datosTO.getCodarticulo())).append(", ").toString() );
		}
		if ((datosTO.getDescartic() != null  ) && ( datosTO.getDescartic().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getDescartic() !=null  ) && ( datosTO.getDescartic().trim().length() >= 0) )?new StringBuffer("\tDESCARTIC = '").append(literal(datosTO.getDescartic())).append("', ").toString():"" );
		}
		if ((datosTO.getUnidmedida() != null  ) && ( datosTO.getUnidmedida().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getUnidmedida() !=null  ) && ( datosTO.getUnidmedida().trim().length() >= 0) )?new StringBuffer("\tUNIDMEDIDA = '").append(literal(datosTO.getUnidmedida())).append("', ").toString():"" );
		}
		if ((datosTO.getCantrecibidmed() != null  ) && ( datosTO.getCantrecibidmed().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer("\tCANTRECIBIDMED = ").append(numero(datosTO.getCantrecibidmed())).append(", ").toString() );
		}
		if ((datosTO.getCantdespac() != null  ) && ( datosTO.getCantdespac().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer("\tCANTDESPAC = ").append(numero(datosTO.getCantdespac())).append(", ").toString() );
		}
		if ((datosTO.getFecrecibmed() != null  ) && ( datosTO.getFecrecibmed().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer("\tFECRECIBMED = '").append(literal(datosTO.getFecrecibmed())).append("', ").toString() );
		}
		if ((datosTO.getHorarecibmed() != null  ) && ( datosTO.getHorarecibmed().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer("\tHORARECIBMED = '").append(literal(datosTO.getHorarecibmed())).append("', ").toString() );
		}
		if ((datosTO.getUsrrecibmed() != null  ) && ( datosTO.getUsrrecibmed().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getUsrrecibmed() !=null  ) && ( datosTO.getUsrrecibmed().trim().length() >= 0) )?new StringBuffer("\tUSRRECIBMED = '").append(literal(datosTO.getUsrrecibmed())).append("', ").toString():"" );
		}
		if ((datosTO.getPeso() != null  ) && ( datosTO.getPeso().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer("\tPESO = ").append(numero(datosTO.getPeso())).append(", ").toString() );
		}
		if ((datosTO.getVolumen() != null  ) && ( datosTO.getVolumen().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer("\tVOLUMEN = ").append(numero(datosTO.getVolumen())).append(", ").toString() );
		}
		if ((datosTO.getNumordencompra() != null  ) && ( datosTO.getNumordencompra().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer("\tNUMORDENCOMPRA = ").append(numero(datosTO.getNumordencompra())).append(", ").toString() );
		}
		if ((datosTO.getProveedor() != null  ) && ( datosTO.getProveedor().trim().length() > 0) ){
			sqlEdita.append(new StringBuffer("\tPROVEEDOR = ").append(numero(datosTO.getProveedor())).append(", ").toString() );
		}
		if ((datosTO.getDireccion() != null  ) && ( datosTO.getDireccion().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getDireccion() !=null  ) && ( datosTO.getDireccion().trim().length() >= 0) )?new StringBuffer("\tDIRECCION = '").append(literal(datosTO.getDireccion())).append("', ").toString():"" );
		}
		if ((datosTO.getTelefono() != null  ) && ( datosTO.getTelefono().trim().length() > 0) ){
			sqlEdita.append(( (datosTO.getTelefono() !=null  ) && ( datosTO.getTelefono().trim().length() >= 0) )?new StringBuffer("\tTELEFONO = '").append(literal(datosTO.getTelefono())).append("', ").toString():"" );
		}
		if ((datosTO.getResponsable() != null  ) && ( datosTO.getResponsable().trim().length() > 0) ){
			// Unlike the other text fields, the person in charge is trimmed before it is written.
			sqlEdita.append(new StringBuffer(" RESPONSABLE = '").append(literal(datosTO.getResponsable().trim())).append("', ").toString() );
		}
		if ((numRechazo != null  ) && ( numRechazo.trim().length() > 0) ){
			sqlEdita.append(new StringBuffer(" NUMERORECHAZO = ").append(numero(numRechazo)).append(", ").toString() );
		}
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(literal(currentUser)).append("', ").toString() );
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append( " WHERE  " );
		// Both key parts are required. The pieces join as "NUMREMISION = 5\tand ITEM = 2", with
		// the tab as the only separator between them.
		sqlEdita.append(new StringBuffer("\tNUMREMISION = ").append(numero(datosTO.getNumremision())).toString() );
		sqlEdita.append(new StringBuffer("\tand ITEM = ").append(numero(datosTO.getItem())).toString() );
		
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * Elimina fisicamente el registro del detalle
	 */
	public void eliminarDetalle(String numremision, String item) throws SQLException  {
		// Physical delete through dbAS.update: the line row is removed, unlike the header, which
		// eliminar only marks.
		StringBuffer sqlEliminaLogica = new StringBuffer("delete from ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFRMBMDE"));
		sqlEliminaLogica.append(".INPFRMBMDE ");
		sqlEliminaLogica.append( " WHERE " );
		sqlEliminaLogica.append(new StringBuffer("\tNUMREMISION = ").append(numero(numremision)).toString() );
		sqlEliminaLogica.append(new StringBuffer("\tand ITEM = ").append(numero(item)).toString() );
		ds.dbAS.update(sqlEliminaLogica.toString());
	}
	
	/*
	 * Retorna en conjunto de remisiones con su detalle
	 */
	public String getSQL_RMBARTIC() {
		// Built fresh on every call, so its schema lookups reflect the map at call time rather
		// than at class load.
		StringBuffer SQL_RMBARTIC = new StringBuffer("select  \n ");
		SQL_RMBARTIC.append( "\tRMB.NUMREMISION \"NÚMERO REMISIÓN\", \n ");
		SQL_RMBARTIC.append( "\tITEM, \n ");
		SQL_RMBARTIC.append( "\tTRN.RAZONSOCIAL \"EMPRESA TRANSPORTADORA\", \n ");
		SQL_RMBARTIC.append( "\tRMB.TRNSPTDOR \"TRANSPORTADOR\", \n ");
		SQL_RMBARTIC.append( "\tRMB.TIPOENVIO \"TIPO ENVIO\", \n ");
		SQL_RMBARTIC.append( "\tRMB.PLACA, \n ");
		SQL_RMBARTIC.append( "\tRMB.OBSERVACIONES, \n ");	
		SQL_RMBARTIC.append( "\tRBD.TIPOARTICULO \"TIPO ARTICULO\", \n ");
		SQL_RMBARTIC.append( "\tRBD.CODARTICULO \"IDARTICULO\", \n ");
		SQL_RMBARTIC.append( "\tART.CODIGOARTICULO \"CÓD. ARTÍCULO\", \n ");
		SQL_RMBARTIC.append( "\tRBD.DESCARTIC \"DESCRIPCIÓN\", \n ");		
		SQL_RMBARTIC.append( "\tRBD.CANTRECIBIDMED \"CANTIDAD RECIBIDA\", \n ");
		SQL_RMBARTIC.append( "\tRBD.CANTDESPAC \"CANTIDAD REMISIÓN\", \n ");
		SQL_RMBARTIC.append( "\tRBD.FECRECIBMED \"FECHA RECIBO\", \n ");
		SQL_RMBARTIC.append( "\tRBD.USRRECIBMED \"USUARIO RECIBO\", \n ");
		SQL_RMBARTIC.append( "\tCAST(RBD.FECINGRESA AS DATE) \"FECHA REMISIÓN\", \n ");
		SQL_RMBARTIC.append( "\tRBD.USRINGRESA \"USUARIO REMISIÓN\", \n ");
		SQL_RMBARTIC.append( "\tRBD.PESO, \n ");
		SQL_RMBARTIC.append( "\tRBD.VOLUMEN, \n ");
		SQL_RMBARTIC.append( "\tRBD.NUMORDENCOMPRA \"NÚMERO OC\", \n ");
		SQL_RMBARTIC.append( "\tRBD.DIRECCION \"DIRECCIÓN DE ENTREGA\", \n ");
		SQL_RMBARTIC.append( "\tRBD.TELEFONO \"TELÉFONO ENTREGA\", \n ");
		SQL_RMBARTIC.append( "\tRBD.RESPONSABLE \"PERSONA ENTREGA\", \n ");
		SQL_RMBARTIC.append( "\tRBD.NUMERORECHAZO \"NÚMERO DE RECHAZO\"  \n ");
		SQL_RMBARTIC.append( "from  \n ");
		SQL_RMBARTIC.append(
				new StringBuffer("\t ").append(
						DesarrolloConsultas.tablas.get("INPFRMBMDE") ).append(".INPFRMBMDE RBD \n ").toString() 
		);
		// The INNER JOIN keeps only lines whose header exists. The article and carrier joins below
		// are LEFT JOINs, so missing matches show up as nulls instead of dropping the line.
		SQL_RMBARTIC.append(
				new StringBuffer("\tINNER JOIN ").append(
						DesarrolloConsultas.tablas.get("INPFRMBMEN") ).append(".INPFRMBMEN RMB ON RBD.NUMREMISION = RMB.NUMREMISION \n ").toString() 
		);
		SQL_RMBARTIC.append(
				new StringBuffer("\tleft join ").append(
						DesarrolloConsultas.tablas.get("INPFARTICU") ).append(".INPFARTICU ART ON RBD.CODARTICULO = ART.ID \n ").toString() 
		);
		SQL_RMBARTIC.append(
				new StringBuffer("\tLEFT JOIN ").append(
						DesarrolloConsultas.tablas.get("INPFIGETER") ).append(".INPFIGETER TRN ON RMB.EMPRTRANS = TRN.ID ").toString() 
		);
		// Ends with an always-true condition so callers can append AND filters.
		SQL_RMBARTIC.append("\twhere 1 = 1  \n ");
		return SQL_RMBARTIC.toString();
	}
	
	/*
	 * verifica el estado de recepcion de la remisión
	 */
	public void cambiaEstadoRemision(String numRemision) throws SQLException {
		// verificando si la remision esta completa o si hay productos devueltos
		String sqlValida = new StringBuffer(
				"select " +
				"sum((CASE WHEN " +
				"COALESCE(CANTRECIBIDMED, 0) = CANTDESPAC " +
				"THEN 0 " +
				"ELSE 1 " +
				"END" +
				")) suma" +
				" from \t" + DesarrolloConsultas.tablas.get("INPFRMBMDE") + ".INPFRMBMDE " +
				"where NUMREMISION = " + numero( numRemision ) 
			).toString();
		
		// The query sums 1 for each line whose received quantity, with null counted as 0, differs
		// from the dispatched one. Example: dispatched 10, 5 and 2, received 10, 5 and null: only
		// the third line counts, the sum is 1 and the state becomes DIL. A null CANTDESPAC also
		// lands in the ELSE branch and counts as 1.
		ResultSet rs = ds.dbAS.select( sqlValida );
		int verifica = 0;
		// With no lines for the number, SUM yields SQL NULL, which getInt reads as 0, so a
		// remission without lines is set to REC.
		if( rs != null  && rs.next() ) {
			verifica = rs.getInt(1);
		}

		Statement  stmt = null;
		stmt =rs.getStatement();
		ds.dbAS.cerrarRs(rs);
		try{
			stmt.close();
		}catch(Exception ex) {}
		
		// si la suma da 0 es porque todo llego bien sino no
		String estado = "DIL";
		// A sum of 0 means every line arrived complete.
		if ( verifica == 0 ) {
			estado = "REC";
		}
		
		// editar only checks that the receipt date and time are non-blank and then writes
		// CURRENT_DATE and CURRENT_TIME, so the texts set here never reach the table.
		RmbmenTO datosTO = new RmbmenTO();
		datosTO.setNumremision( numRemision );
		datosTO.setFecrecibo( "fecha" );
		datosTO.setHorarecibo( "hora" );
		datosTO.setUsrrecibo( currentUser );
		datosTO.setEstado( estado );
		
		// Writes ESTADO, the receipt date, time and user, and the audit fields. It also re-assigns
		// NUMREMISION to itself, which is also the row filter.
		editar( datosTO );
	} 
	
	
	
}
