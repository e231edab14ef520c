/*
 * Records dispatches of received goods and the stock movements they cause, by building SQL text
 * and running it through the DesarrolloConsultas object held in ds. A single shared instance is
 * created on first use by getInstance or getInstanceTest. generarDespachos drives the main path
 * inside one transaction: it inserts the header through DlloConsDsmden, then, for each detail line
 * with a positive quantity, calls insertar, then editarRecibo to raise the receipt line's
 * dispatched total, and for INV articles insertaKardex. The other methods return query strings for
 * screens, merge a previous grid into fresh results, edit detail rows or mark them withdrawn, and
 * look up ids, costs and weights.
 */
package co.com.belnobex.mineros.inventarios.recibos.despachos;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DlloConsDsmdde {
	/**
	 * Query of receipt lines that still have quantity left to dispatch. It is built once, and
	 * callers append " AND ..." filters to it. optieneRecibos reads its 33 columns by position, so
	 * adding, removing or reordering columns here means changing the indexes used there.
	 */
	private static StringBuffer SQL_CONSULTA=null;
	/**
	 * Named after the class loaded in the constructor; every error path in this class logs here
	 * before rethrowing.
	 */
	Logger logs;
	
	/**
	 * Shared instance, set by both constructors and read by getInstance and getInstanceTest.
	 */
	private static DlloConsDsmdde dlloConsDsmdde;

	/**
	 * Connection wrapper; all statements go through ds.dbAS, and transactions are begun and ended
	 * on it in generarDespachos.
	 */
	public DesarrolloConsultas ds;
	/**
	 * Captured once at construction, so it keeps the user who was logged in when the singleton was
	 * first created.
	 */
	private String currentUser;

	static {
		// Schema prefixes come from DesarrolloConsultas.tablas when the class is initialized, so
		// tablas must be filled before this class is first touched; later changes to tablas do not
		// reach this query.
		SQL_CONSULTA=new StringBuffer(" ");
		SQL_CONSULTA.append("select  \n ");
		SQL_CONSULTA.append("\tRME.NUMORDCOMPRA \"NUM. ORDEN COMPRA\",  \n ");
		SQL_CONSULTA.append("\tRME.ITEMORDCOMPRA \"ITEM ORDEN COMPRA\",  \n ");
		SQL_CONSULTA.append("\tRME.TIPOARTIC \"TIPO ARTÍCULO\",  \n ");
		SQL_CONSULTA.append("\tART.CODIGOARTICULO \"CÓD. ARTÍCULO\",  \n ");
		SQL_CONSULTA.append("\tRME.DESCRARTICULO \"DESC. ARTÍCULO\",  \n ");
		SQL_CONSULTA.append("\tUME.CODIGOUNIDAD \"UNIDAD MEDIDA\",  \n ");
		SQL_CONSULTA.append("\tINV.EXISTENCIAS \"CANT. INVENTARIO\", \n ");
		// For INV articles this takes the inventory unit cost, with 0 when that cost is null; for
		// any other type it takes the article's normal unit value.
		SQL_CONSULTA.append("\t(case TIPOARTIC when 'INV' then coalesce(INV.COSTUNITAR, 0) else ART.VALORUNITNORMAL end ) \"COSTO UNITARIO\", \n ");
		SQL_CONSULTA.append("\tRME.CANTIDSOLICIT \"CANT. SOLIC.\",  \n ");
		SQL_CONSULTA.append("\tRME.CANTRECMED \"CANT. RECIBIDA\",  \n ");
		// Fixed 0 so the column at index 10 starts empty for the user to type the quantity to
		// dispatch.
		SQL_CONSULTA.append("\t0 \"CANT. A DESPACHAR\",  \n ");
		SQL_CONSULTA.append("\tRME.CANTDESPTOT \"CANT. DESPACHADA\",\t \n ");
		// Second column with the same heading; this one is the purchase-order line's unit cost
		// (index 12), distinct from index 7.
		SQL_CONSULTA.append("\tDOC.COSTOUNITARIO \"COSTO UNITARIO\",  \n ");
		SQL_CONSULTA.append("\tRME.NUMRECIBO,  \n ");
		SQL_CONSULTA.append("\tRME.ITEM,  \n ");
		SQL_CONSULTA.append("\tRME.UNIDADMEDIDA,  \n ");
		SQL_CONSULTA.append("\tRME.NUMFACT,  \n ");
		SQL_CONSULTA.append("\tRME.NUMREMISION,  \n ");
		SQL_CONSULTA.append("\tRME.TIPOCOMPRA,  \n ");
		SQL_CONSULTA.append("\tRME.COSTUNITAR,  \n ");
		SQL_CONSULTA.append("\tRME.FECRECIBO,  \n ");
		SQL_CONSULTA.append("\tRME.HORARECIBO,  \n ");
		SQL_CONSULTA.append("\tRME.USRRECIBO,  \n ");
		SQL_CONSULTA.append("\tRME.FECHAVENC,  \n ");
		SQL_CONSULTA.append("\tRME.FECHADESP,  \n ");
		SQL_CONSULTA.append("\tRME.HORADESP,  \n ");
		SQL_CONSULTA.append("\tRME.USRDESP,  \n ");
		SQL_CONSULTA.append("\tRME.FECINGRESA,  \n ");
		SQL_CONSULTA.append("\tRME.FECEDITA,  \n ");
		SQL_CONSULTA.append("\tRME.USRINGRESA,  \n ");
		SQL_CONSULTA.append("\tRME.CODARTICULO, \n ");
		SQL_CONSULTA.append("\tART.PESO, \n ");
		SQL_CONSULTA.append("\tART.VOLUMEN \n ");
		SQL_CONSULTA.append("from   \n ");
		// The receipt line is the driving table; the purchase-order line is inner-joined, so a
		// receipt line without a matching order item and order number is not listed.
		SQL_CONSULTA.append("\t"+DesarrolloConsultas.tablas.get("INPFRECMED")+".INPFRECMED RME \n ");
		SQL_CONSULTA.append("\tinner join "+DesarrolloConsultas.tablas.get("CMPFDETORC")+".CMPFDETORC DOC on DOC.ITEM = RME.ITEMORDCOMPRA and DOC.NUMEROORDENCOMPRA = RME.NUMORDCOMPRA \n ");
		SQL_CONSULTA.append("\tleft join "+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU ART on ART.ID = RME.CODARTICULO \n ");
		SQL_CONSULTA.append("\tleft join "+DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID UME on RME.UNIDADMEDIDA = UME.ID \n ");
		SQL_CONSULTA.append("\tleft join "+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT INV on RME.CODARTICULO = INV.ARTICULO  \n ");
		// Inventory rows flagged 'S' for consignment are excluded; null counts as not consigned.
		SQL_CONSULTA.append("\t\t\tand (INV.ENCONSIGNA is null or INV.ENCONSIGNA <> 'S') \n ");
		SQL_CONSULTA.append("\tinner join "+DesarrolloConsultas.tablas.get("INPFBODEGA")+".INPFBODEGA BOD on INV.BODEGA = BOD.ID  \n ");
		SQL_CONSULTA.append("where \n ");
		// Always-true condition so that every filter, including those appended by callers, can
		// start with AND.
		SQL_CONSULTA.append("\t1 = 1 \n ");
		// Keeps lines where received exceeds dispatched, with a null dispatched total read as 0:
		// received 10 and dispatched 10 is dropped, while received 10 and dispatched null is kept.
		SQL_CONSULTA.append("\tAND RME.CANTRECMED > coalesce(RME.CANTDESPTOT, 0)\n ");
		// Keeps only the warehouse whose code is 2, with a null code also treated as 2.
		SQL_CONSULTA.append("\tAND coalesce(BOD.CODBODEGA, 2) = 2 ");
	}

/**
 * Cache for the class looked up by name in the constructors, so Class.forName runs only on the
 * first construction.
 */
static	Class dlloConsRecibmedClass;

	/**
	 * Used by getInstance; the only difference from the String constructor is the source of ds.
	 */
	private DlloConsDsmdde(){
		Class c=dlloConsRecibmedClass;
		if(null==c) {
			try {
				c=Class.forName("co.com.belnobex.mineros.inventarios.recibos.medellin.DlloConsRecibmed");
			}catch(ClassNotFoundException ce) {
				throw new NoClassDefFoundError(ce.getMessage());
			}
			dlloConsRecibmedClass=c;
		}
		// The logger is tied to the looked-up class rather than to this one, so log configuration
		// for that class name governs this output.
		logs=Logger.getLogger(c);
		ds=null;
		// Read from the login window's static field at construction time; insertar and
		// insertaKardex read VentanaLogueo.usuario again at call time.
		currentUser = VentanaLogueo.usuario;
		ds =DesarrolloConsultas.getInstance();
		dlloConsDsmdde =this;
	}

	/**
	 * The argument is only a marker for picking this overload; its value is never read. It takes
	 * its connection from DesarrolloConsultas.getInstanceTest().
	 */
	private DlloConsDsmdde(String test){
		Class c=dlloConsRecibmedClass;
		if(null==c) {
			try {
				c=Class.forName("co.com.belnobex.mineros.inventarios.recibos.medellin.DlloConsRecibmed");
			}catch(ClassNotFoundException ce) {
				throw new NoClassDefFoundError(ce.getMessage());
			}
			dlloConsRecibmedClass=c;
		}
		logs=Logger.getLogger(c);
		ds=null;
		currentUser = VentanaLogueo.usuario;
		ds =DesarrolloConsultas.getInstanceTest();
		dlloConsDsmdde =this;
	}

	/**
	 * Both factory methods share one field, so whichever is called first decides which connection
	 * the instance uses; after that, either method returns that same instance.
	 */
	public static DlloConsDsmdde getInstance() {
		if(dlloConsDsmdde == null) {
			dlloConsDsmdde = new DlloConsDsmdde();
		}
		return dlloConsDsmdde;
	}

	/**
	 * Returns an existing normal instance if getInstance ran first, and does not switch it to the
	 * test connection.
	 */
	public static DlloConsDsmdde getInstanceTest() {
		if(dlloConsDsmdde == null) {
			dlloConsDsmdde = new DlloConsDsmdde("TEST");
		}
		return dlloConsDsmdde;
	}


	/**
	 * Permite insertar un nuevo registro en INPFDSMDDE desde un TO
	 * @throws SQLException
	 */
	public void insertar(DsmddeTO datosTO) throws SQLException{
		// Inserts one row into INPFDSMDDE. The column list and the VALUES list are built by the
		// same conditions in the same order, which keeps each value lined up with its column. Any
		// change to one list must be mirrored in the other.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDSMDDE"));
		sqlInserta.append(".INPFDSMDDE ( ");

		// An optional field is written only when it is non-null and not blank after trimming;
		// otherwise the column is left out and takes the database default.
		if( (datosTO.getNumdespacho()!=null) && (datosTO.getNumdespacho().trim().length()>0))
			sqlInserta.append(" NUMDESPACHO, ");
		if( (datosTO.getNumrecibo()!=null) && (datosTO.getNumrecibo().trim().length()>0))
			sqlInserta.append(" NUMRECIBO, ");
		if( (datosTO.getItemrecibo()!=null) && (datosTO.getItemrecibo().trim().length()>0))
			sqlInserta.append(" ITEMRECIBO, ");
		if( (datosTO.getNumordcpra()!=null) && (datosTO.getNumordcpra().trim().length()>0))
			sqlInserta.append(" NUMORDCPRA, ");
		if( (datosTO.getItemordcpra()!=null) && (datosTO.getItemordcpra().trim().length()>0))
			sqlInserta.append(" ITEMORDCPRA, ");
		if( (datosTO.getTipocompra()!=null) && (datosTO.getTipocompra().trim().length()>0))
			sqlInserta.append(" TIPOCOMPRA, ");
		 if( (datosTO.getNumfactura()!=null) && (datosTO.getNumfactura().trim().length()>0))
			sqlInserta.append(" NUMFACTURA, ");
		 if( (datosTO.getNumremision()!=null) && (datosTO.getNumremision().trim().length()>0))
			sqlInserta.append(" NUMREMISION, ");
		 if( (datosTO.getTipoarticulo()!=null) && (datosTO.getTipoarticulo().trim().length()>0))
			sqlInserta.append(" TIPOARTICULO, ");
		 if( (datosTO.getCodarticulo()!=null) && (datosTO.getCodarticulo().trim().length()>0))
			sqlInserta.append(" CODARTICULO, ");
		 if( (datosTO.getDescartic()!=null) && (datosTO.getDescartic().trim().length()>0))
			sqlInserta.append(" DESCARTIC, ");
		 if( (datosTO.getUnidmedida()!=null) && (datosTO.getUnidmedida().trim().length()>0))
			sqlInserta.append(" UNIDMEDIDA, ");
		 if( (datosTO.getCantsolicit()!=null) && (datosTO.getCantsolicit().trim().length()>0))
			sqlInserta.append(" CANTSOLICIT, ");
		 if( (datosTO.getCantrecibidmed()!=null) && (datosTO.getCantrecibidmed().trim().length()>0))
			sqlInserta.append(" CANTRECIBIDMED, ");
		 if( (datosTO.getCantdespac()!=null) && (datosTO.getCantdespac().trim().length()>0))
			sqlInserta.append(" CANTDESPAC, ");
		 if( (datosTO.getCantrecibbagre()!=null) && (datosTO.getCantrecibbagre().trim().length()>0))
			sqlInserta.append(" CANTRECIBBAGRE, ");
		 if( (datosTO.getFecrecibmed()!=null) && (datosTO.getFecrecibmed().trim().length()>0))
			sqlInserta.append(" FECRECIBMED, ");
		 if( (datosTO.getHorarecibmed()!=null) && (datosTO.getHorarecibmed().trim().length()>0))
			sqlInserta.append(" HORARECIBMED, ");
		 if( (datosTO.getUsrrecibmed()!=null) && (datosTO.getUsrrecibmed().trim().length()>0))
			sqlInserta.append(" USRRECIBMED, ");
		 if( (datosTO.getFecvencmto()!=null) && (datosTO.getFecvencmto().trim().length()>0))
			sqlInserta.append(" FECVENCMTO, ");
		 if( (datosTO.getPeso()!=null) && (datosTO.getPeso().trim().length()>0))
			sqlInserta.append(" PESO, ");
		 if( (datosTO.getVolumen()!=null) && (datosTO.getVolumen().trim().length()>0))
			sqlInserta.append(" VOLUMEN, ");

		// These five columns are always written and close both lists, so each optional entry can
		// end with ", " and no trailing comma remains.
		sqlInserta.append(" FECDESPAC, ");
		sqlInserta.append(" HORADESPAC, ");
		sqlInserta.append(" USRDESPAC, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");

		sqlInserta.append(" VALUES ( ");

		// Example: with only NUMRECIBO "15" and TIPOCOMPRA "N" set, the statement lists
		// (NUMRECIBO, TIPOCOMPRA, FECDESPAC, HORADESPAC, USRDESPAC, USRINGRESA, FECINGRESA) with
		// values (15, 'N', CURRENT_DATE, CURRENT_TIME, user, user, CURRENT_TIMESTAMP).
		if( (datosTO.getNumdespacho()!=null) && (datosTO.getNumdespacho().trim().length()>0))
			sqlInserta.append(numeroSql(datosTO.getNumdespacho())+", ");
		if( (datosTO.getNumrecibo()!=null) && (datosTO.getNumrecibo().trim().length()>0))
			sqlInserta.append(numeroSql(datosTO.getNumrecibo())+", ");
		if( (datosTO.getItemrecibo()!=null) && (datosTO.getItemrecibo().trim().length()>0))
			sqlInserta.append(numeroSql(datosTO.getItemrecibo())+", ");
		if( (datosTO.getNumordcpra()!=null) && (datosTO.getNumordcpra().trim().length()>0))
			sqlInserta.append(numeroSql(datosTO.getNumordcpra())+", ");
		if( (datosTO.getItemordcpra()!=null) && (datosTO.getItemordcpra().trim().length()>0))
			sqlInserta.append(numeroSql(datosTO.getItemordcpra())+", ");
		// Text values are wrapped in quotes after textoSql doubles any embedded quote. Numeric
		// values go through numeroSql, which throws before anything is sent if the text is not a
		// number.
		if( (datosTO.getTipocompra()!=null) && (datosTO.getTipocompra().trim().length()>0))
			sqlInserta.append(" '"+textoSql(datosTO.getTipocompra())+"', ");
		 if( (datosTO.getNumfactura()!=null) && (datosTO.getNumfactura().trim().length()>0))
			sqlInserta.append(" '"+textoSql(datosTO.getNumfactura())+"', ");
		 if( (datosTO.getNumremision()!=null) && (datosTO.getNumremision().trim().length()>0))
			sqlInserta.append(" '"+textoSql(datosTO.getNumremision())+"', ");
		 if( (datosTO.getTipoarticulo()!=null) && (datosTO.getTipoarticulo().trim().length()>0))
			sqlInserta.append(" '"+textoSql(datosTO.getTipoarticulo())+"', ");
		 if( (datosTO.getCodarticulo()!=null) && (datosTO.getCodarticulo().trim().length()>0))
			sqlInserta.append(numeroSql(datosTO.getCodarticulo())+", ");
		 if( (datosTO.getDescartic()!=null) && (datosTO.getDescartic().trim().length()>0))
			sqlInserta.append(" '"+textoSql(datosTO.getDescartic())+"', ");
		 if( (datosTO.getUnidmedida()!=null) && (datosTO.getUnidmedida().trim().length()>0))
			sqlInserta.append(" '"+textoSql(datosTO.getUnidmedida())+"', ");
		 if( (datosTO.getCantsolicit()!=null) && (datosTO.getCantsolicit().trim().length()>0))
			sqlInserta.append(numeroSql(datosTO.getCantsolicit())+", ");
		 if( (datosTO.getCantrecibidmed()!=null) && (datosTO.getCantrecibidmed().trim().length()>0))
			sqlInserta.append(numeroSql(datosTO.getCantrecibidmed())+", ");
		 if( (datosTO.getCantdespac()!=null) && (datosTO.getCantdespac().trim().length()>0))
			sqlInserta.append(numeroSql(datosTO.getCantdespac())+", ");
		 if( (datosTO.getCantrecibbagre()!=null) && (datosTO.getCantrecibbagre().trim().length()>0))
			sqlInserta.append(numeroSql(datosTO.getCantrecibbagre())+", ");
		 if( (datosTO.getFecrecibmed()!=null) && (datosTO.getFecrecibmed().trim().length()>0))
			sqlInserta.append(" '"+textoSql(datosTO.getFecrecibmed())+"', ");
		 if( (datosTO.getHorarecibmed()!=null) && (datosTO.getHorarecibmed().trim().length()>0))
			sqlInserta.append(" '"+textoSql(datosTO.getHorarecibmed())+"', ");
		 if( (datosTO.getUsrrecibmed()!=null) && (datosTO.getUsrrecibmed().trim().length()>0))
			sqlInserta.append(" '"+textoSql(datosTO.getUsrrecibmed())+"', ");
		 if( (datosTO.getFecvencmto()!=null) && (datosTO.getFecvencmto().trim().length()>0))
			sqlInserta.append(" '"+textoSql(datosTO.getFecvencmto())+"', ");
		 if( (datosTO.getPeso()!=null) && (datosTO.getPeso().trim().length()>0))
			sqlInserta.append(numeroSql(datosTO.getPeso())+", ");
		 if( (datosTO.getVolumen()!=null) && (datosTO.getVolumen().trim().length()>0))
			sqlInserta.append(numeroSql(datosTO.getVolumen())+", ");

		sqlInserta.append(" CURRENT_DATE, ");
		sqlInserta.append(" CURRENT_TIME, ");
		// USRDESPAC takes the login at the time of this call, while USRINGRESA takes currentUser
		// as captured when the instance was built.
		sqlInserta.append(" '"+textoSql(VentanaLogueo.usuario)+"', ");
		sqlInserta.append(" '"+textoSql(currentUser)+"', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		// Runs inside whatever transaction the caller opened; generarDespachos calls this after
		// beginTransaction.
		ds.dbAS.insert(sqlInserta.toString());
	}

	/**
	 * Returns the dispatch number produced by the header insert. Each step that throws
	 * SQLException rolls back the whole dispatch before rethrowing, so a failure leaves neither
	 * the header nor any detail, receipt or kardex change. An empty detalles vector still commits
	 * the header alone.
	 */
	public String generarDespachos(DsmdenTO encDesp, Vector detalles) throws SQLException {
		// Checked before any transaction is opened; when it reports an active process, nothing is
		// written and the SQLException carries state "ACT".
		boolean hayProcAct = DlloConsInventHelper.hayProcesoActivo();
		String numDesp="";
		if(!hayProcAct) {
			// Everything up to endTransaction is one unit on ds.dbAS; each catch below rolls it
			// back before rethrowing.
			ds.dbAS.beginTransaction();

			DlloConsDsmden dlldsmed = DlloConsDsmden.getInstance();
			
			// The header must be inserted first, because its returned number is stamped on every
			// detail line.
			try { numDesp = dlldsmed.insertar(encDesp); }
			catch(SQLException e) {
				ds.dbAS.rollbackTransaction();
				throw e;
			}
			Iterator dets=detalles.iterator();
			while( dets.hasNext() ) {
				DsmddeTO element = (DsmddeTO) dets.next();
				// Overwrites any number already on the detail line, so all lines belong to this
				// header.
				element.setNumdespacho(numDesp);
				double cantdesp=0.0D;
				// A quantity that is null or does not parse counts as 0, and the line is skipped
				// without being inserted.
				try { cantdesp = Double.parseDouble(element.getCantdespac()); }catch(Exception e) {}
				if(cantdesp>0) {
					try { insertar(element); }
					catch(SQLException e) { 
						ds.dbAS.rollbackTransaction();
						e.printStackTrace();
						throw e;
					}
					// PAR lines are recorded as dispatch details only; they neither update the
					// receipt nor touch the kardex. getTipoarticulo must be non-null here.
					if(!element.getTipoarticulo().equalsIgnoreCase("PAR")) {
						try { editarRecibo(element); }
						catch(SQLException sqe) {
							ds.dbAS.rollbackTransaction();
							sqe.printStackTrace();
							// Rewrapped with state "RCB" so the caller can tell a receipt update
							// failure from a detail insert failure; only the original message is
							// kept.
							throw new SQLException(sqe.getMessage(), "RCB", 8181);
						}
						// Only INV lines write a kardex exit; a kardex failure is rewrapped with
						// state "KDX".
						if(element.getTipoarticulo().equalsIgnoreCase("INV")) {
							try { insertaKardex(element); }
							catch(SQLException e) { 
								ds.dbAS.rollbackTransaction();
								e.printStackTrace();
								throw new SQLException(e.getMessage(), "KDX", 8080);
							}
						}
					}
				}
			}
			// Commits only after every line has passed; an exception thrown out of the loop skips
			// this.
			ds.dbAS.endTransaction();
		}else {
			throw new SQLException("Hay un proceso activo", "ACT", 5050);			
		}
		return numDesp;
	}
	
	/**
	 * Sets the receipt line's cumulative dispatched total to the previous total carried on the
	 * detail plus this dispatch, and stamps the dispatch date, time and user.
	 */
	private void editarRecibo(DsmddeTO element) throws SQLException {
		double totalDespachado=0.0D, cantDespachada=0.0D;
		try { cantDespachada = Double.parseDouble(element.getCantdespac()); }catch(Exception e) {}
		try { totalDespachado = Double.parseDouble(element.getTotalDespachado()); }catch(Exception e) {}
		// Example: a previous total of "5" and a dispatch of "3" give 8.0; an unparseable previous
		// total counts as 0, so the update would write 3.0.
		totalDespachado+=cantDespachada;
		
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append( DesarrolloConsultas.tablas.get("INPFRECMED") );
		sqlEdita.append(".INPFRECMED ");
		sqlEdita.append(" SET ");
		// The double is concatenated with Java formatting, so 8 is written as 8.0.
		sqlEdita.append("\tCANTDESPTOT = "+totalDespachado+", ");
		sqlEdita.append("\tFECHADESP = CURRENT_DATE, ");
		sqlEdita.append("\tHORADESP = CURRENT_TIME, ");
		sqlEdita.append("\tUSRDESP = '"+textoSql(currentUser)+"', ");
		sqlEdita.append("\tUSREDITA = '"+textoSql(currentUser)+"', ");
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// Matches on the receipt number and its item, so only that item row receives the
		// dispatched total.
		sqlEdita.append(" NUMRECIBO =  "+numeroSql(element.getNumrecibo()));
		sqlEdita.append(" AND ITEM = "+numeroSql(element.getItemrecibo()));
		
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * String.valueOf turns a null into the text "null", and each single quote is doubled: a'b
	 * becomes a''b. Callers add the surrounding quotes.
	 */
	private static String textoSql(String valor) {
		return String.valueOf(valor).replaceAll("'", "''");
	}

	/**
	 * Returns the trimmed text for use as an unquoted SQL literal, or throws SQLException when it
	 * is not a plain decimal or exponent number. " 12.5 " gives "12.5", "1e3" and "-.5" pass,
	 * "00002" keeps its zeros, and "12,5" or "abc" throws.
	 */
	private static String numeroSql(String valor) throws SQLException {
		// A null becomes the SQL literal null. In a WHERE clause, "= null" matches no row.
		if(valor == null)
			return "null";
		String v = valor.trim();
		if(!v.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?"))
			throw new SQLException("Valor numérico no válido: "+valor);
		return v;
	}

	/**
	 * Updates one INPFDSMDDE row by dispatch number and item, setting only the fields that are
	 * non-blank on the TO. Unlike insertar, it never writes HORARECIBMED, HORADESPAC, PESO or
	 * VOLUMEN.
	 */
	public void editar(DsmddeTO datosTO) throws SQLException{
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append( DesarrolloConsultas.tablas.get("INPFDSMDDE") );
		sqlEdita.append(".INPFDSMDDE ");
		sqlEdita.append(" SET ");

		if( (datosTO.getNumdespacho()!=null) && (datosTO.getNumdespacho().trim().length()>0))
 			sqlEdita.append("\tNUMDESPACHO = "+numeroSql(datosTO.getNumdespacho())+", ");
		if( (datosTO.getNumrecibo()!=null) && (datosTO.getNumrecibo().trim().length()>0))
			sqlEdita.append("\tNUMRECIBO = "+numeroSql(datosTO.getNumrecibo())+", ");
		if( (datosTO.getItemrecibo()!=null) && (datosTO.getItemrecibo().trim().length()>0))
			sqlEdita.append("\tITEMRECIBO = "+numeroSql(datosTO.getItemrecibo())+", ");
		if( (datosTO.getNumordcpra()!=null) && (datosTO.getNumordcpra().trim().length()>0))
			sqlEdita.append("\tNUMORDCPRA = "+numeroSql(datosTO.getNumordcpra())+", ");
		if( (datosTO.getItemordcpra()!=null) && (datosTO.getItemordcpra().trim().length()>0))
			sqlEdita.append("\tITEMORDCPRA = "+numeroSql(datosTO.getItemordcpra())+", ");
		if( (datosTO.getTipocompra()!=null) && (datosTO.getTipocompra().trim().length()>0))
			sqlEdita.append(((datosTO.getTipocompra()!=null) &&(datosTO.getTipocompra().trim().length()>=0))?"\tTIPOCOMPRA = '"+textoSql(datosTO.getTipocompra())+"', ":"");
		 if( (datosTO.getNumfactura()!=null) && (datosTO.getNumfactura().trim().length()>0))
			sqlEdita.append("\tNUMFACTURA = '"+textoSql(datosTO.getNumfactura())+"' , ");
		 if( (datosTO.getNumremision()!=null) && (datosTO.getNumremision().trim().length()>0))
			sqlEdita.append("\tNUMREMISION = '"+textoSql(datosTO.getNumremision())+"' , ");
		 if( (datosTO.getTipoarticulo()!=null) && (datosTO.getTipoarticulo().trim().length()>0))
			sqlEdita.append(((datosTO.getTipoarticulo()!=null) &&(datosTO.getTipoarticulo().trim().length()>=0))?"\tTIPOARTICULO = '"+textoSql(datosTO.getTipoarticulo())+"', ":"");
		 if( (datosTO.getCodarticulo()!=null) && (datosTO.getCodarticulo().trim().length()>0))
			sqlEdita.append("\tCODARTICULO = "+numeroSql(datosTO.getCodarticulo())+", ");
		 if( (datosTO.getDescartic()!=null) && (datosTO.getDescartic().trim().length()>0))
			sqlEdita.append(((datosTO.getDescartic()!=null) &&(datosTO.getDescartic().trim().length()>=0))?"\tDESCARTIC = '"+textoSql(datosTO.getDescartic())+"', ":"");
		 if( (datosTO.getUnidmedida()!=null) && (datosTO.getUnidmedida().trim().length()>0))
			sqlEdita.append(((datosTO.getUnidmedida()!=null) &&(datosTO.getUnidmedida().trim().length()>=0))?"\tUNIDMEDIDA = '"+textoSql(datosTO.getUnidmedida())+"', ":"");
		 if( (datosTO.getCantsolicit()!=null) && (datosTO.getCantsolicit().trim().length()>0))
			sqlEdita.append("\tCANTSOLICIT = "+numeroSql(datosTO.getCantsolicit())+", ");
		 if( (datosTO.getCantrecibidmed()!=null) && (datosTO.getCantrecibidmed().trim().length()>0))
			sqlEdita.append("\tCANTRECIBIDMED = "+numeroSql(datosTO.getCantrecibidmed())+", ");
		 if( (datosTO.getCantdespac()!=null) && (datosTO.getCantdespac().trim().length()>0))
			sqlEdita.append("\tCANTDESPAC = "+numeroSql(datosTO.getCantdespac())+", ");
		 if( (datosTO.getCantrecibbagre()!=null) && (datosTO.getCantrecibbagre().trim().length()>0))
			sqlEdita.append("\tCANTRECIBBAGRE = "+numeroSql(datosTO.getCantrecibbagre())+", ");
		 if( (datosTO.getFecrecibmed()!=null) && (datosTO.getFecrecibmed().trim().length()>0))
			sqlEdita.append("\tFECRECIBMED = '"+textoSql(datosTO.getFecrecibmed())+"', ");
		 if( (datosTO.getUsrrecibmed()!=null) && (datosTO.getUsrrecibmed().trim().length()>0))
			sqlEdita.append(((datosTO.getUsrrecibmed()!=null) &&(datosTO.getUsrrecibmed().trim().length()>=0))?"\tUSRRECIBMED = '"+textoSql(datosTO.getUsrrecibmed())+"', ":"");
		 if( (datosTO.getFecvencmto()!=null) && (datosTO.getFecvencmto().trim().length()>0))
			sqlEdita.append("\tFECVENCMTO = '"+textoSql(datosTO.getFecvencmto())+"', ");
		 if( (datosTO.getFecdespac()!=null) && (datosTO.getFecdespac().trim().length()>0))
			sqlEdita.append("\tFECDESPAC = '"+textoSql(datosTO.getFecdespac())+"', ");
		 if( (datosTO.getUsrdespac()!=null) && (datosTO.getUsrdespac().trim().length()>0))
			sqlEdita.append(((datosTO.getUsrdespac()!=null) &&(datosTO.getUsrdespac().trim().length()>=0))?"\tUSRDESPAC = '"+textoSql(datosTO.getUsrdespac())+"', ":"");

		// Always written last, so the optional SET entries can all end with a comma.
		sqlEdita.append("\tUSREDITA = '"+textoSql(currentUser)+"', ");
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// The same TO supplies both the new NUMDESPACHO value and the key. If getNumdespacho or
		// getItem is null, the comparison is with null and no row is updated.
		sqlEdita.append("\tNUMDESPACHO = "+numeroSql(datosTO.getNumdespacho()));
		sqlEdita.append("\tAND ITEM = "+numeroSql(datosTO.getItem()));

		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * Logical delete: the row stays in INPFDSMDDE with ESTADO 'RET'. getSQL_CONSULTA_Detalle does
	 * not filter on ESTADO, so withdrawn rows still appear there with that state.
	 */
	public void eliminar(String numdespacho, String item) throws SQLException{
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFDSMDDE"));
		sqlEliminaLogica.append(".INPFDSMDDE ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE ");
		sqlEliminaLogica.append("\tNUMDESPACHO = "+numeroSql(numdespacho));
		sqlEliminaLogica.append("\tAND ITEM = "+numeroSql(item));

		ds.dbAS.update(sqlEliminaLogica.toString());
	}

	/**
	 * Returns the pending-receipts query from the static block; callers append " AND ..." filters.
	 */
	public String getSQL_CONSULTA_Dsmdde() {
		return SQL_CONSULTA.toString();
	}

	/**
	 * Consulta de la tabla de la pantalla Detalle de despachos: las filas de INPFDSMDDE con alias
	 * TABLA y las columnas con los nombres que lee ControlJIFDsmdde.upRow (ITEM primero, es la
	 * columna que la pantalla oculta). Termina en "1 = 1" para que se le agreguen filtros " AND ...".
	 */
	public String getSQL_CONSULTA_Detalle() {
		StringBuffer sqlDetalle = new StringBuffer("SELECT ");
		sqlDetalle.append(" TABLA.ITEM, TABLA.NUMDESPACHO, TABLA.NUMRECIBO, TABLA.ITEMRECIBO, ");
		sqlDetalle.append(" TABLA.NUMORDCPRA, TABLA.ITEMORDCPRA, TABLA.TIPOCOMPRA, TABLA.NUMFACTURA, ");
		sqlDetalle.append(" TABLA.NUMREMISION, TABLA.TIPOARTICULO, TABLA.CODARTICULO, TABLA.DESCARTIC, ");
		sqlDetalle.append(" TABLA.UNIDMEDIDA, TABLA.CANTSOLICIT, TABLA.CANTRECIBIDMED, TABLA.CANTDESPAC, ");
		sqlDetalle.append(" TABLA.CANTRECIBBAGRE, TABLA.FECRECIBMED, TABLA.HORARECIBMED, TABLA.USRRECIBMED, ");
		sqlDetalle.append(" TABLA.FECVENCMTO, TABLA.FECDESPAC, TABLA.HORADESPAC, TABLA.USRDESPAC, ");
		sqlDetalle.append(" TABLA.ESTADO, TABLA.USRINGRESA ");
		sqlDetalle.append(" FROM ");
		sqlDetalle.append(DesarrolloConsultas.tablas.get("INPFDSMDDE"));
		sqlDetalle.append(".INPFDSMDDE TABLA");
		sqlDetalle.append(" WHERE 1 = 1 ");
		return sqlDetalle.toString();
	}

	/**
	 * Thin pass-through to ds.matrizConsulta.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}
	/**
	 * Exposes the same connection object this instance uses, for callers that need to join its
	 * transactions.
	 */
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	/**
	 * Writes one kardex exit (ENTRADASALIDA 'S') for an INV dispatch line in the warehouse with
	 * code 00002. It values the exit at the current inventory unit cost and refuses when stock
	 * would go negative.
	 */
	public void insertaKardex(DsmddeTO recibmed) throws SQLException{
		//Consultar existencias iniciales, costo inicial y valor inicial para el artículo y la bodega.
		
		double cantMvto = 0, valUnitVta=0;
		try { cantMvto = Double.parseDouble(recibmed.getCantdespac()); }catch(Exception e) {}
		// numeroSql keeps "00002" as written, and SQL reads that literal as the number 2. If no
		// such warehouse exists, the id is 0, and the stock lookup then finds no row.
		String idbodega = getIdBodega("00002")+"";
		// Yields {quantity, unit cost, value}, or {0, 0, 0} when there is no non-consigned
		// inventory row.
		double[] vlrsIniciales = getValrsIniciales(recibmed.getCodarticulo()+"", idbodega);

	   	double costoMvto = 0;
	   	try { costoMvto = vlrsIniciales[1]; }catch(Exception e) {}
		// Example: stock 10 at cost 2.5 with a dispatch of 4 gives a movement value of 10.0, a
		// final quantity of 6.0 and a final value of 15.0.
		double valMvto = cantMvto * costoMvto;
		double valVta = valUnitVta * cantMvto;
		// A dispatch larger than stock makes this negative, which selects the error branch below.
		double cantFinal = vlrsIniciales[0] - cantMvto;
		double costUnFinal = vlrsIniciales[1];
		double valFinal = cantFinal * costoMvto;

		StringBuffer sqlCreaKardex = new StringBuffer("INSERT INTO ");
		sqlCreaKardex.append( DesarrolloConsultas.tablas.get("INPFKARDEX") );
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
		sqlCreaKardex.append(" FECINGRESA, ENCONSIGN ) ");

		sqlCreaKardex.append(" VALUES ( ");

		sqlCreaKardex.append(idbodega+", ");
		// PERTINVEN is 'S' only when the article type trims to INV, ignoring case, and 'N'
		// otherwise; a null type throws NullPointerException.
		sqlCreaKardex.append(" '"+((recibmed.getTipoarticulo().trim().length()>0)?(recibmed.getTipoarticulo().trim().equalsIgnoreCase("INV")?"S":"N"):"N")+"', ");
		sqlCreaKardex.append(numeroSql(recibmed.getCodarticulo())+", ");
		sqlCreaKardex.append(" '"+textoSql(recibmed.getDescartic())+"', ");
		sqlCreaKardex.append(vlrsIniciales[0]+", ");
		sqlCreaKardex.append(vlrsIniciales[1]+", ");
		sqlCreaKardex.append(vlrsIniciales[2]+", ");
		sqlCreaKardex.append(" 'RB', ");
		// Movement type id looked up from the purchase type; it is 0 if no matching type row
		// exists.
		sqlCreaKardex.append(" "+getIdTipMvto(recibmed.getTipocompra())+", ");
		// The receipt number, not the dispatch number, is stored as the related document.
		sqlCreaKardex.append(numeroSql(recibmed.getNumrecibo())+", ");
		sqlCreaKardex.append(cantMvto+", ");
		sqlCreaKardex.append(" 'S', ");
		sqlCreaKardex.append(costoMvto+", ");
		sqlCreaKardex.append(valMvto+", ");
		sqlCreaKardex.append(cantFinal+", ");
		sqlCreaKardex.append(costoMvto+", ");
		sqlCreaKardex.append(valFinal+", ");
		sqlCreaKardex.append(" '"+textoSql(VentanaLogueo.usuario)+"', ");
		sqlCreaKardex.append(" CURRENT_TIMESTAMP, 'N' ) ");
		try {
			// Zero stock left is allowed: stock 4 with a dispatch of 4 gives cantFinal 0 and the
			// row is inserted.
			if(cantFinal >= 0) {
				// Checks for an active process again, right before writing, even though
				// generarDespachos checked it when it started.
				if(!DlloConsInventHelper.hayProcesoActivo())
					ds.dbAS.insert(sqlCreaKardex.toString());
				else
					throw new SQLException("No se pudo crear registro en el kardex, ya existe un proceso activo", "PRCSACT", 5050);
			}else {
				// The current stock quantity is placed in the SQLState slot, for example "3.0",
				// with vendor code 5050.
				throw new SQLException("No se pudo crear registro en el kardex, no hay cantidad disponible para el artículo "+recibmed.getDescartic()+"\n actualmente hay "+vlrsIniciales[0]+" en inventario", vlrsIniciales[0]+"", 5050);
			}
		}catch(SQLException e) {
			// Both the refusals above and database errors are logged with the full statement, then
			// rethrown unchanged.
			logs.error("Error al tratar de crear entrada en el kardex para el recibo Nro. "+recibmed.getNumrecibo()+" ejecutando el sql:\n  "+sqlCreaKardex.toString(), e);
			throw e;
		}
	}

	/**
	 * Reads stock for one article in one warehouse, excluding consignment rows. Only the first row
	 * is used, and the result is {0, 0, 0} when no row is found. Both ids go through numeroSql, so
	 * non-numeric text throws before the query runs.
	 */
	public double[] getValrsIniciales(String idProducto, String idBodega) throws SQLException {
		double cantidadInic=0;
		double costInicial=0;
		double valorInicial=0;
		double[] resultado = {0, 0, 0};
		String sql=
		"select "+
		"\tEXISTENCIAS, COSTUNITAR, VALEXISTEN from "+
		"\t"+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT inv "+
		"\tinner join "+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU art on inv.ARTICULO = art.id "+
		"where "+
		"\tARTICULO = "+numeroSql(idProducto)+
		"\tand BODEGA = "+numeroSql(idBodega)+
		"\tand (ENCONSIGNA is null OR ENCONSIGNA <> 'S')";
		// If select returns null, the zeros are returned rather than an error.
		try {
			ResultSet rs = ds.dbAS.select(sql);
			if(rs!=null) {
				// An inventory row with null columns reads as 0 through getDouble.
				if(rs.next()) {
					cantidadInic = rs.getDouble(1);
					costInicial = rs.getDouble(2);
					valorInicial = rs.getDouble(3);
				}
				ds.dbAS.cerrarRs(rs);
			}
		}catch(SQLException e) {
			logs.error("Error tratando de ejecutar "+sql.replaceAll("\t", "\n\t"), e);
			throw e;
		}
		resultado[0]=(cantidadInic);
		resultado[1]=(costInicial);
		resultado[2]=(valorInicial);
		return resultado;
	}

	/**
	 * Returns the inventory unit cost for the article and warehouse. This first query does not
	 * exclude consignment rows.
	 */
	public double getCostosMovmto(String idProducto, String idBodega) throws SQLException {
		double costInicial=0;
		double valorInicial=0;
		String sql =  	"select "+
						"\tCOSTUNITAR from "+
						"\t"+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT "+
						"where "+
						"\tARTICULO = "+numeroSql(idProducto)+
						"\tand BODEGA = "+numeroSql(idBodega);
		boolean hay = false;
		try {
			ResultSet rs = ds.dbAS.select(sql);
			if(rs!=null) {
				if(rs.next()) {
					costInicial = rs.getDouble(1);
					hay = true;
				}
				Statement stmt=null;
				// The statement is taken before the result set is closed and then closed
				// separately; failures at either step are ignored.
				try{stmt = rs.getStatement();}catch(Exception e){}
				ds.dbAS.cerrarRs(rs);
				try { stmt.close(); }catch(Exception e) {}
			}
		}catch(SQLException e) {
			logs.error("Error tratando de ejecutar "+sql.replaceAll("\t", "\n\t"), e);
			throw e;
		}
		// With no inventory row, the article's normal unit value is used; the result is 0 if the
		// article itself is not found.
		if(!hay) {
			sql =  	"select "+
					"\tVALORUNITNORMAL from "+
					"\t"+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU "+
					"where "+
					"\tID = "+numeroSql(idProducto);
			try {
				ResultSet rs = ds.dbAS.select(sql);
				if(rs!=null) {
					if(rs.next()) {
						costInicial = rs.getDouble(1);
						hay = true;
					}
					Statement stmt=null;
					try{stmt = rs.getStatement();}catch(Exception e){}
					ds.dbAS.cerrarRs(rs);
					try { stmt.close(); }catch(Exception e) {}
				}
			}catch(SQLException e) {
				logs.error("Error tratando de ejecutar "+sql.replaceAll("\t", "\n\t"), e);
				throw e;
			}
		}
		return costInicial;
	}

	/**
	 * Looks up the internal warehouse id for a warehouse code; it returns 0 when no warehouse has
	 * that code.
	 */
	public long getIdBodega(String codBodega) throws SQLException{
		long idBodega=0;
		String sql = "select distinct (id) from "+DesarrolloConsultas.tablas.get("INPFBODEGA")+".INPFBODEGA where CODBODEGA = "+numeroSql(codBodega)+" ";
		try {
			ResultSet rs = ds.dbAS.select(sql);
			if(rs!=null) {
				if(rs.next()) {
					idBodega = rs.getLong(1);
				}
				ds.dbAS.cerrarRs(rs);
			}
		}catch(SQLException e) {
			logs.error("Error tratando de encontrar el id de la bodega "+codBodega+": "+sql, e);
			throw e;
		}
		return idBodega;
	}
	/**
	 * Maps the purchase type to a movement code within the RB grouping and returns that movement's
	 * id, or 0 when none matches. A null argument throws NullPointerException.
	 */
	public long getIdTipMvto(String codTipoMvto) throws SQLException{
		long idMvto=0;
		String tipom="LO";
		// "N" and "I" are matched ignoring case; any other value, including an empty one, uses
		// "LO".
		if(codTipoMvto.equalsIgnoreCase("N")) {
			tipom="NA";
		}else if(codTipoMvto.equalsIgnoreCase("I")) {
			tipom="EX";
		}
		// The mapped code comes only from the three constants above, so it is placed in the SQL as
		// is.
		String sql = "select distinct (id) from "+DesarrolloConsultas.tablas.get("INPFTMOVIM")+".INPFTMOVIM where CODTIPOMOVIMIENTO = '"+tipom+"' and agrupacion = 'RB' ";
		try {
			ResultSet rs = ds.dbAS.select(sql);
			if(rs!=null) {
				if(rs.next()) {
					idMvto = rs.getLong(1);
				}
				ds.dbAS.cerrarRs(rs);
			}
		}catch(SQLException e) {
			logs.error("Error tratando de encontrar el id del tipo de movimiento "+codTipoMvto+": "+sql, e);
			throw e;
		}
		return idMvto;
	}

	/**
	 * Runs a query with the column layout of SQL_CONSULTA (at least 33 columns) and returns one
	 * Vector of strings per row, with nulls turned into "". When a previous grid is given, its
	 * typed quantities are carried over, and its rows without a receipt number are appended after
	 * the query rows.
	 */
	public Vector optieneRecibos(String sql, Vector original) throws SQLException {
		String value[][]=(String[][])null;
		Vector datos = new Vector();
		
		value = ds.matrizConsulta(sql);
		// A result of exactly one row with one cell is treated as no data, and an empty Vector is
		// returned.
		if((value!=null) && (value.length==1) && (value[0].length == 1))
			value=(String[][])null;
		if( (value==null) || (value.length==0)) {
			return datos;
		}else {
			// Copies columns 0 to 32 by position; a result with fewer columns throws
			// ArrayIndexOutOfBoundsException.
			for(int i=0; i<value.length; i++) {
				Vector fila = new Vector();
				fila.add((value[i][0]==null) ? "" : value[i][0]);
				fila.add((value[i][1]==null) ? "" : value[i][1]);
				fila.add((value[i][2]==null) ? "" : value[i][2]);
				fila.add((value[i][3]==null) ? "" : value[i][3]);
				fila.add((value[i][4]==null) ? "" : value[i][4]);
				fila.add((value[i][5]==null) ? "" : value[i][5]);
				fila.add((value[i][6]==null) ? "" : value[i][6]);
				fila.add((value[i][7]==null) ? "" : value[i][7]);
				fila.add((value[i][8]==null) ? "" : value[i][8]);
				fila.add((value[i][9]==null) ? "" : value[i][9]);
				if(original!=null) {
					// When a previous grid is given, the quantity to dispatch typed there is kept
					// for the same receipt number (index 13) and item (index 14) instead of the
					// query's 0.
					String valorAnterior = obtenerValorAnteriorDespachar(original, value[i][13], value[i][14]);
					fila.add(valorAnterior);
				}else {
					fila.add((value[i][10]==null) ? "" : value[i][10]);	
				}
				fila.add((value[i][11]==null) ? "" : value[i][11]);
				fila.add((value[i][12]==null) ? "" : value[i][12]);
				fila.add((value[i][13]==null) ? "" : value[i][13]);
				fila.add((value[i][14]==null) ? "" : value[i][14]);
				fila.add((value[i][15]==null) ? "" : value[i][15]);
				fila.add((value[i][16]==null) ? "" : value[i][16]);
				fila.add((value[i][17]==null) ? "" : value[i][17]);
				fila.add((value[i][18]==null) ? "" : value[i][18]);
				fila.add((value[i][19]==null) ? "" : value[i][19]);
				fila.add((value[i][20]==null) ? "" : value[i][20]);
				fila.add((value[i][21]==null) ? "" : value[i][21]);
				fila.add((value[i][22]==null) ? "" : value[i][22]);
				fila.add((value[i][23]==null) ? "" : value[i][23]);
				fila.add((value[i][24]==null) ? "" : value[i][24]);
				fila.add((value[i][25]==null) ? "" : value[i][25]);
				fila.add((value[i][26]==null) ? "" : value[i][26]);
				fila.add((value[i][27]==null) ? "" : value[i][27]);
				fila.add((value[i][28]==null) ? "" : value[i][28]);
				fila.add((value[i][29]==null) ? "" : value[i][29]);
				fila.add((value[i][30]==null) ? "" : value[i][30]);
				fila.add((value[i][31]==null) ? "" : value[i][31]);
				fila.add((value[i][32]==null) ? "" : value[i][32]);
				datos.add(fila);
			}
			// Previous rows that do have a receipt number are not copied again; their typed
			// quantity survives only if the query returned the same receipt and item.
			if(original!=null) {
				Iterator iter = original.iterator();
				while(iter.hasNext()) {
					Vector element = (Vector)iter.next();
					// A row whose index-13 cell is null or blank was not loaded from a receipt, so
					// it is kept and appended.
					if((element.get(13) != null) && (element.get(13).toString().trim().length()!=0))
						continue;
					datos.add(element);
				}
				return datos;
			}else{
				return datos;
			}
		}
	}
	
	/**
	 * Returns "0" when the receipt item is not in the previous grid; a null cell at index 13, 14
	 * or 10 throws NullPointerException.
	 */
	private String obtenerValorAnteriorDespachar(Vector original, String numRecib, String item) {
		String valorAnterior="0";
		Iterator iter = original.iterator();
		while(iter.hasNext()) {
			Vector element = (Vector)iter.next();
			if(numRecib.equals(element.get(13).toString()) && item.equals(element.get(14).toString())) {
				valorAnterior = element.get(10).toString();
				break;
			}
		}
		return valorAnterior;
	}

	/**
	 * Returns the id of the unit whose code matches, as text, or "" when none matches.
	 */
	public String getIdUnMed(String codUnidad) throws SQLException{
		String sql =  	"select "+
						"ID "+
						"from "+
						DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID "+
						"where "+
						"CODIGOUNIDAD = '"+textoSql(codUnidad)+"'";
		String idUnidad="";
		boolean hay = false;
		try {
			ResultSet rs = ds.dbAS.select(sql);
			if(rs!=null) {
				if(rs.next()) {
					idUnidad = rs.getString(1);
					hay = true;
				}
				Statement stmt=null;
				try{stmt = rs.getStatement();}catch(Exception e){}
				ds.dbAS.cerrarRs(rs);
				try { stmt.close(); }catch(Exception e) {}
			}
		}catch(SQLException e) {
			logs.error("Error tratando de ejecutar "+sql.replaceAll("\t", "\n\t"), e);
			throw e;
		}
		return idUnidad;
	}
	
	/**
	 * Builds, without running, a query for active third parties whose type is flagged as supplier,
	 * returning ID, identification and company name.
	 */
	public String sqlProveedores() {
		String sqlProveedore = "select "+
		"\tTER.ID, "+
		"\tTER.IDENTIFICACION \"IDENTIFICACIÓN\", "+
		"\tTER.RAZONSOCIAL \"RAZÓN SOCIAL\" "+
		" from "+
		" \t"+DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER TER "+
		"\tinner join "+DesarrolloConsultas.tablas.get("INPFTIPTER")+".INPFTIPTER TTE on TER.TIPOTERCERO = TTE.ID "+
		" where "+
		"  \tTER.ESTADO = 'ACT' and "+
		" \tTTE.ESPROVEEDOR = 'S'";
		return sqlProveedore;
	}
	
	/**
	 * Returns {weight, volume} as text for one article; each stays "" when the article is not
	 * found or the value is null or blank.
	 */
	public String[] getPesoVolumenArtic(String idArticulo) throws SQLException {
		String[] pesoVolumen={"",""};
		String sqlPesoVol =  	"select "+
		"PESO, VOLUMEN "+
		" from "+
		DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU "+
		" where "+
		"id = "+numeroSql(idArticulo);
		try {
			ResultSet rs = ds.dbAS.select(sqlPesoVol);
			if(rs!=null) {
				if(rs.next()) {
					String peso = rs.getString(1);
					String volumen = rs.getString(2);
					// Values are kept exactly as read, without trimming; only the blank check
					// trims.
					if((peso!=null)&&(peso.trim().length()>0)){
						pesoVolumen[0]=peso;
					}
					if((volumen!=null)&&(volumen.trim().length()>0)){
						pesoVolumen[1]=volumen;
					}
				}
				Statement stmt=null;
				try{stmt = rs.getStatement();}catch(Exception e){}
				ds.dbAS.cerrarRs(rs);
				try { stmt.close(); }catch(Exception e) {}
			}
		}catch(SQLException e) {
			logs.error("Error tratando de ejecutar "+sqlPesoVol.replaceAll("\t", "\n\t"), e);
			throw e;
		}
		return pesoVolumen;
	}
	
}
