/*
 * Builds and runs the SQL for dispatch headers (INPFDSMDEN) and reads their detail lines, through
 * one shared DesarrolloConsultas reached by a lazily created single instance. At class load a
 * static block fixes the grid column labels and three query fragments; it resolves each table's
 * schema from DesarrolloConsultas.tablas, so that map must be filled before this class is first
 * touched. Callers take a base query, append their own AND conditions after its "WHERE 1 = 1", add
 * the ORDER BY fragment for headers, and pass the text to matrizConsulta. Inserts, edits and
 * logical deletes are built as literal SQL text, with texto and numero guarding the values placed
 * in it.
 */
package co.com.belnobex.mineros.inventarios.recibos.despachos;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class DlloConsDsmden
{
	/**
	 * Connection helper that runs every statement built here; set by whichever constructor made
	 * the single instance.
	 */
	public DesarrolloConsultas ds = null;
	/**
	 * Read once when the instance is built, so it stays fixed for the life of the single instance
	 * even if VentanaLogueo.usuario later changes.
	 */
	private String   currentUser = VentanaLogueo.usuario;
	/**
	 * The one shared instance; each constructor also stores itself here.
	 */
	private static DlloConsDsmden dlloConsDsmden;
	public static List colsName;
	/**
	 * Maps each grid label to itself; a LinkedHashMap keeps insertion order, which is the order
	 * the header query returns its columns.
	 */
	public static LinkedHashMap colsMapName;
	private static StringBuffer SQL_CONSULTA = null;
	private static StringBuffer SQL_CONSULTA2 = null;	
	private static StringBuffer SQL_DETDESP = null;
	
	/**
	 * Runs once at class load: fills the column label structures, then assembles the header query,
	 * its ordering tail and the detail query.
	 */
	static
	{
		Iterator iterator;
		colsName = new ArrayList();
		colsMapName = new LinkedHashMap();
		colsMapName.put("NÚMERO REMISIÓN","NÚMERO REMISIÓN");                        
		colsMapName.put("EMPR. TRANSP","EMPR. TRANSP");
		colsMapName.put("TRANSPORTADOR","TRANSPORTADOR");
		colsMapName.put("TIPO ENVIO","TIPO ENVIO");
		colsMapName.put("PLACA","PLACA");                                
		colsMapName.put("OBSERVACIONES","OBSERVACIONES");                           
		colsMapName.put("FECHA REMISIÓN","FECHA REMISIÓN");
		colsMapName.put("HORA REMISIÓN","HORA REMISIÓN");
		colsMapName.put("USR. REMISIÓN","USR. REMISIÓN");
		colsMapName.put("FECHA RECIBO","FECHA RECIBO");
		colsMapName.put("HORA RECIBO","HORA RECIBO");
		colsMapName.put("USR. RECIBO","USR. RECIBO");
		colsMapName.put("FECHA INGRESO","FECHA INGRESO");
		colsMapName.put("FECHA EDITO","FECHA EDITO");
		colsMapName.put("USR. INGRESO","USR. INGRESO");
		colsMapName.put("EMPRTRANS","EMPRTRANS");
		colsMapName.put("TRNSPTDOR","TRNSPTDOR");
		colsMapName.put("ESTADO","ESTADO");
		colsMapName.put("USR. EDITA","USR. EDITA");

		iterator = colsMapName.keySet().iterator();
		// The key is fetched in the loop body and added in the update clause, so colsName ends up
		// with the 19 labels in map order.
		for(Object object;iterator.hasNext();colsName.add(object))
			object = iterator.next();
		
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" DSE.NUMDESPACHO \"NÚMERO REMISIÓN\", ");
		SQL_CONSULTA.append(" EMP.RAZONSOCIAL \"EMPR. TRANSP\", ");
		SQL_CONSULTA.append(" DSE.TRNSPTDOR \"TRANSPORTADOR\", ");
		SQL_CONSULTA.append(" DSE.TIPOENVIO \"TIPO ENVIO\", ");
		SQL_CONSULTA.append(" DSE.PLACA, ");
		SQL_CONSULTA.append(" DSE.OBSERVACIONES, ");
		SQL_CONSULTA.append(" DSE.FECDESPACHO \"FECHA REMISIÓN\", ");
		SQL_CONSULTA.append(" cast(DSE.HORADESPACHO as varchar(8)) \"HORA REMISIÓN\", ");
		SQL_CONSULTA.append(" DSE.USRDESPACHO \"USR. REMISIÓN\", ");
		SQL_CONSULTA.append(" DSE.FECRECIBO \"FECHA RECIBO\", ");
		SQL_CONSULTA.append(" cast(DSE.HORARECIBO as varchar(8)) \"HORA RECIBO\", ");
		SQL_CONSULTA.append(" DSE.USRRECIBO \"USR. RECIBO\", ");
		SQL_CONSULTA.append(" DSE.FECINGRESA \"FECHA INGRESO\", ");
		SQL_CONSULTA.append(" DSE.FECEDITA \"FECHA EDITO\", ");
		SQL_CONSULTA.append(" DSE.USRINGRESA \"USR. INGRESO\", ");
		SQL_CONSULTA.append(" DSE.EMPRTRANS, ");
		SQL_CONSULTA.append(" DSE.TRNSPTDOR, ");
		SQL_CONSULTA.append(" DSE.ESTADO, ");
		SQL_CONSULTA.append(" DSE.USREDITA \"USR. EDITA\" ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFDSMDEN"));
		SQL_CONSULTA.append(".INPFDSMDEN DSE");
		// An inner join, so a header whose EMPRTRANS has no match in INPFIGETER is left out of the
		// results.
		SQL_CONSULTA.append(" INNER JOIN "); 
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
		SQL_CONSULTA.append(".INPFIGETER EMP ON EMP.ID = DSE.EMPRTRANS");
		// Always-true condition so callers can append " AND ..." clauses without checking whether
		// a WHERE is already present.
		SQL_CONSULTA.append(" WHERE 1 = 1 ");
		
		// Kept apart from SQL_CONSULTA so it can go after the caller's filters; rows come out by
		// dispatch date, then time.
		SQL_CONSULTA2 = new StringBuffer(" ORDER BY ");
		SQL_CONSULTA2.append(" DSE.FECDESPACHO, ");
		SQL_CONSULTA2.append(" DSE.HORADESPACHO ");
		
		/* consulta de detalles */
		SQL_DETDESP = new StringBuffer("select \n " );
		SQL_DETDESP.append("\tcoalesce(DDM.NUMDESPACHO, 0) \"NUM. REMISIÓN\", \n " );
		SQL_DETDESP.append("\tcoalesce(DDM.CODARTICULO, 0) \"CÓD. ARTÍCULO\", \n " );
		SQL_DETDESP.append("\tDDM.ITEM, \n ");
		SQL_DETDESP.append("\tcoalesce(DDM.TIPOARTICULO, '') \"TIPO ARTÍCULO\", \n " );
		SQL_DETDESP.append("\tcoalesce(ART.CODIGOARTICULO, 0) \"CÓD. ARTÍCULO\",\n " );
		// Prefers the catalogue description, falls back to the text stored on the detail line,
		// then to an empty string.
		SQL_DETDESP.append("\tcoalesce(ART.DESCRIPCION, DDM.DESCARTIC, '') \"DESCRIPCIÓN\",\n " );
		SQL_DETDESP.append("\tcoalesce(DDM.UNIDMEDIDA, '') \"U. MEDIDA\", \n " );
		SQL_DETDESP.append("\tcoalesce(OCD.COSTOUNITARIO, 0) \"COSTO UNITAR.\",\n " );
		SQL_DETDESP.append("\tcoalesce(DDM.CANTSOLICIT, 0) \"CANT. SOLICITADA\",\n " );
		SQL_DETDESP.append("\tcoalesce(DDM.CANTDESPAC, 0) \"CANT. DESPACHADA\", \n " );
		SQL_DETDESP.append("\tcoalesce(ART.CONTROLCALIDADBAGRE, 'N') \"CONTROL DE CALIDAD?\",\n " );
		SQL_DETDESP.append("\tcoalesce(DDM.CANTDESPAC, 0) \"CANT. RECIBIDA\",\n " );
		SQL_DETDESP.append("\tcoalesce(DDM.NUMORDCPRA, 0) \"NUM. ORDEN DE COMPRA\", \n " );
		SQL_DETDESP.append("\tcoalesce(DDM.ITEMORDCPRA, 0) \"ITEM ORD. COMPRA\",\n " );
		SQL_DETDESP.append("\tcoalesce(TER.RAZONSOCIAL, '') \"PROVEEDOR\",\n " );
		SQL_DETDESP.append("\tcoalesce(DDM.TIPOCOMPRA, '') \"TIPO COMPRA\", \n " );
		SQL_DETDESP.append("\tcoalesce(DDM.NUMFACTURA, '') \"NUM. FACTURA\", \n " );
		SQL_DETDESP.append("\tcoalesce(DDM.NUMREMISION, '') \"NUM. REMISIÓN\", \n " );
		SQL_DETDESP.append("\tcoalesce(OCD.CENTROCOSTOS, '') \"CENTRO COSOTOS\",\n " );
		SQL_DETDESP.append("\tcoalesce(OCD.CUENTACONTABLE, '') \"CUENTA CONTABLE\",\n " );
		SQL_DETDESP.append("\tcoalesce(OCD.TIPOPLANCUENTAS, '') \"TIPO PLAN CUENTA\",\n " );
		SQL_DETDESP.append("\tcoalesce(OCD.TIPONEGOCIACION, '') \"TIPO NEGOCIAC.\",\n " );
		SQL_DETDESP.append("\tcoalesce(OCE.PROVEEDOR, 0) \"IDPROVEEDOR\",\n " );
		SQL_DETDESP.append("\tcoalesce(DDM.NUMRECIBO, 0) NUMRECIBO, \n " );
		SQL_DETDESP.append("\tcoalesce(DDM.ITEMRECIBO, 0) ITEMRECIBO , \t \n " );
		SQL_DETDESP.append("\tcoalesce(DDM.CANTRECIBIDMED, 0) CANTRECIBIDMED, \n " );
		SQL_DETDESP.append("\tcoalesce(DDM.CANTRECIBBAGRE, 0) CANTRECIBBAGRE , \n " );
		SQL_DETDESP.append("\tDDM.FECRECIBMED, \n " );
		SQL_DETDESP.append("\tDDM.HORARECIBMED, \n " );
		SQL_DETDESP.append("\tcoalesce(DDM.USRRECIBMED, '') USRRECIBMED, \n " );
		SQL_DETDESP.append("\tDDM.FECVENCMTO, \n " );
		SQL_DETDESP.append("\tDDM.HORADESPAC, \n " );
		SQL_DETDESP.append("\tcoalesce(DDM.USRINGRESA, '') USRINGRESA,\n " );
		SQL_DETDESP.append("\tcoalesce(DDM.USRDESPAC, '') USRDESPAC, \n " );
		SQL_DETDESP.append("\tDDM.FECDESPAC,\n " );
		SQL_DETDESP.append("\tDDM.HORADESPAC,\n " );
		SQL_DETDESP.append("\tcoalesce(DDM.USRDESPAC, '') USRDESPAC,\n " );
		SQL_DETDESP.append("\tcoalesce(DDM.USRINGRESA, '') USRINGRESA, \n " );
		SQL_DETDESP.append("\tOCD.FECHAENTREGA, \n");
		SQL_DETDESP.append("\tcoalesce(OCD.IVA, 0), \n " );
		SQL_DETDESP.append("\tcoalesce(OCD.CODIGODEPLANO, 0), \n " );
		SQL_DETDESP.append("\tcoalesce(OCD.CODIGOESPECIFICACIONTECNICA, 0), \n " );
		SQL_DETDESP.append("\tcoalesce(OCD.IDCUENTACONTABLE, 0) \"IDCUENTACONTABLE\"\n " );
		SQL_DETDESP.append("from \n " );
		SQL_DETDESP.append(new StringBuffer("\t").append(DesarrolloConsultas.tablas.get("INPFDSMDDE")).append(".INPFDSMDDE DDM\n ").toString());
		SQL_DETDESP.append(new StringBuffer("\tINNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFDSMDEN")).append(".INPFDSMDEN EDM ON DDM.NUMDESPACHO = EDM.NUMDESPACHO\n ").toString());
		// Left joins from here on keep detail lines that have no catalogue article, no purchase
		// order or no supplier; their columns then take the coalesce defaults.
		SQL_DETDESP.append(new StringBuffer("\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON DDM.CODARTICULO = ART.ID \n ").toString());
		SQL_DETDESP.append(new StringBuffer("\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC OCD ON DDM.ITEMORDCPRA = OCD.ITEM and ddm.NUMORDCPRA = ocd.NUMEROORDENCOMPRA \n ").toString());
		SQL_DETDESP.append(new StringBuffer("\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC OCE ON DDM.NUMORDCPRA = OCE.NUMEROORDENCOMPRA\n ").toString());
		SQL_DETDESP.append(new StringBuffer("\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER TER ON OCE.PROVEEDOR = TER.ID \n ").toString());
		SQL_DETDESP.append("WHERE \n ");
		// Ends with the same always-true condition as the header query, so callers append their
		// own AND filter, e.g. on DDM.NUMDESPACHO.
		SQL_DETDESP.append("\t1 = 1 ");
	}	
	
	/**
	 * Production constructor; private so instances only come from getInstance or getInstanceTest.
	 */
	private DlloConsDsmden()
	{
        ds = DesarrolloConsultas.getInstance(); 
		dlloConsDsmden = this; 
	} 
	
	/**
	 * The argument is never read; it only selects this overload, which binds the test connection.
	 */
	private DlloConsDsmden(String test)
	{ 
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsDsmden = this;
	} 
	
	/**
	 * Lazy single instance: whichever of getInstance or getInstanceTest runs first picks the
	 * connection, and later calls to either return that same object.
	 */
	public static DlloConsDsmden getInstance()
	{
		if (dlloConsDsmden == null) dlloConsDsmden = new DlloConsDsmden();
		return dlloConsDsmden;
	} 
	
	public static DlloConsDsmden getInstanceTest()
	{
		if (dlloConsDsmden ==  null) dlloConsDsmden = new DlloConsDsmden("TEST");
		return dlloConsDsmden;
	} 
	
	/**
	 * Inserts a new dispatch header in state ACT and returns the dispatch number it was given.
	 * Each optional column is named only when its value is non-blank after trimming, and its value
	 * is added under the very same test in the same order; changing one list without the other
	 * misaligns columns and values. The dispatch number comes from ds.proximoConsec("DE") before
	 * the insert runs.
	 */
	public  String insertar(DsmdenTO datosTO) throws SQLException
	{
//		Obteniendo el consecutivo desde donde se insertara el registro del despacho efectuado
	    String numdespacho = ds.proximoConsec("DE");
	    
	    StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDSMDEN"));
		sqlInserta.append(".INPFDSMDEN ( ");
		sqlInserta.append(" NUMDESPACHO, ");
		if (datosTO.getIdEmprsTransp() != null && datosTO.getIdEmprsTransp().trim().length() > 0)
			sqlInserta.append(" EMPRTRANS, ");
		
		if (datosTO.getTrnsptdor() != null && datosTO.getTrnsptdor().trim().length() > 0)
			sqlInserta.append(" TRNSPTDOR, ");
		
		if (datosTO.getTipoenvio() != null && datosTO.getTipoenvio().trim().length() > 0)
			sqlInserta.append(" TIPOENVIO, ");
		if (datosTO.getPlaca() != null && datosTO.getPlaca().trim().length() > 0)
			sqlInserta.append(" PLACA, ");
		
		if (datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() > 0)
			sqlInserta.append(" OBSERVACIONES, "); 
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append(" FECDESPACHO, ");
		sqlInserta.append(" HORADESPACHO, ");
		sqlInserta.append(" USRDESPACHO, ");
		if (datosTO.getFecrecibo() != null && datosTO.getFecrecibo().trim().length() > 0)
			sqlInserta.append(" FECRECIBO, ");
		if (datosTO.getHorarecibo() != null && datosTO.getHorarecibo().trim().length() > 0)
			sqlInserta.append(" HORARECIBO, ");
		if (datosTO.getUsrrecibo() != null && datosTO.getUsrrecibo().trim().length() > 0)
			sqlInserta.append(" USRRECIBO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");      
		sqlInserta.append(" VALUES ( ");
		// The dispatch number goes in unquoted, as a numeric literal.
		sqlInserta.append(new StringBuffer(String.valueOf(numdespacho)).append(", ").toString());
		if (datosTO.getIdEmprsTransp() != null && datosTO.getIdEmprsTransp().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" ").append(numero(datosTO.getIdEmprsTransp())).append(", ").toString());
		if (datosTO.getTrnsptdor() != null && datosTO.getTrnsptdor().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getTrnsptdor())).append("', ").toString());
		if (datosTO.getTipoenvio() != null && datosTO.getTipoenvio().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getTipoenvio())).append("', ").toString());
		if (datosTO.getPlaca() != null && datosTO.getPlaca().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getPlaca())).append("', ").toString());
		if (datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getObservaciones())).append("', ").toString());
		sqlInserta.append(" 'ACT', ");
		// Dispatch date and time come from the database clock, not from the caller's object.
		sqlInserta.append(" CURRENT_DATE, ");
		sqlInserta.append(" CURRENT_TIME, ");		
		// Dispatch user is read from VentanaLogueo.usuario at call time, while the entry user
		// below uses the value captured when the instance was built.
		sqlInserta.append(new StringBuffer(" '").append(texto(VentanaLogueo.usuario)).append("', ").toString());
		if (datosTO.getFecrecibo() != null && datosTO.getFecrecibo().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getFecrecibo())).append("', ").toString());
		if (datosTO.getHorarecibo() != null && datosTO.getHorarecibo().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getHorarecibo())).append("', ").toString());
		if (datosTO.getUsrrecibo() != null && datosTO.getUsrrecibo().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getUsrrecibo())).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(texto(currentUser)).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");		
		ds.dbAS.insert(sqlInserta.toString());
		
		return numdespacho;
	} 
	
	/**
	 * Updates one header found by its dispatch number, setting only the fields that are non-blank
	 * after trimming; blank or null fields keep their stored values. The editor user and timestamp
	 * are always written, so the SET list never ends with a dangling comma.
	 */
	public void editar(DsmdenTO datosTO) throws SQLException
	{
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFDSMDEN"));
		sqlEdita.append(".INPFDSMDEN ");
		sqlEdita.append(" SET ");
		if (datosTO.getNumdespacho() != null &&
			datosTO.getNumdespacho().trim().length() > 0)
			sqlEdita.append(new StringBuffer("	NUMDESPACHO = ").append(numero(datosTO.getNumdespacho())).append(", ").toString());
		if (datosTO.getEmprtrans() != null &&
			datosTO.getEmprtrans().trim().length() > 0)
			sqlEdita.append((datosTO.getEmprtrans() != null && datosTO.getEmprtrans().trim().length() >= 0) ? new StringBuffer("	EMPRTRANS = '").append(texto(datosTO.getEmprtrans())).append("', ").toString() : "");
		if (datosTO.getTrnsptdor() != null &&
			datosTO.getTrnsptdor().trim().length() > 0)
			sqlEdita.append((datosTO.getTrnsptdor() != null && datosTO.getTrnsptdor().trim().length() >= 0) ? new StringBuffer("	TRNSPTDOR = '").append(texto(datosTO.getTrnsptdor())).append("', ").toString() : "");
		if (datosTO.getTipoenvio() != null &&
			datosTO.getTipoenvio().trim().length() > 0)			
			sqlEdita.append((datosTO.getTipoenvio() != null && datosTO.getTipoenvio().trim().length() >= 0) ? new StringBuffer("	TIPOENVIO = '").append(texto(datosTO.getTipoenvio())).append("', ").toString() : "");
		if (datosTO.getPlaca() != null &&
			datosTO.getPlaca().trim().length() > 0)			
			sqlEdita.append((datosTO.getPlaca() != null && datosTO.getPlaca().trim().length() >= 0) ? new StringBuffer("	PLACA = '").append(texto(datosTO.getPlaca())).append("', ").toString() : "");
		if (datosTO.getObservaciones() != null &&
			datosTO.getObservaciones().trim().length() > 0)			
			sqlEdita.append((datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0) ? new StringBuffer("	OBSERVACIONES = '").append(texto(datosTO.getObservaciones())).append("', ").toString() : "");
		if (datosTO.getEstado() != null &&
			datosTO.getEstado().trim().length() > 0)
			sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0) ? new StringBuffer("	ESTADO = '").append(texto(datosTO.getEstado())).append("', ").toString() : "");
		if (datosTO.getFecdespacho() != null &&
			datosTO.getFecdespacho().trim().length() > 0)			
			sqlEdita.append(new StringBuffer("	FECDESPACHO = '").append(texto(datosTO.getFecdespacho())).append("', ").toString());
		if (datosTO.getUsrdespacho() != null  &&
			datosTO.getUsrdespacho().trim().length() > 0)
			sqlEdita.append((datosTO.getUsrdespacho() != null && datosTO.getUsrdespacho().trim().length() >= 0) ? new StringBuffer("	USRDESPACHO = '").append(texto(datosTO.getUsrdespacho())).append("', ").toString() : "");
		if (datosTO.getFecrecibo() != null &&
			datosTO.getFecrecibo().trim().length() > 0)			
			sqlEdita.append(new StringBuffer("	FECRECIBO = '").append(texto(datosTO.getFecrecibo())).append("', ").toString());
		if (datosTO.getUsrrecibo() != null &&
			datosTO.getUsrrecibo().trim().length() > 0)			
			sqlEdita.append((datosTO.getUsrrecibo() != null && datosTO.getUsrrecibo().trim().length() >= 0) ? new StringBuffer("	USRRECIBO = '").append(texto(datosTO.getUsrrecibo())).append("', ").toString() : "");
		sqlEdita.append(new StringBuffer("	USREDITA = '").append(texto(currentUser)).append("', ").toString());
		// Last SET item, hence no trailing comma before the WHERE.
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// numero trims and validates the number; a null number yields the text null in this
		// condition.
		sqlEdita.append(new StringBuffer("	NUMDESPACHO = ").append(numero(datosTO.getNumdespacho())).toString());
		ds.dbAS.update(sqlEdita.toString());
	} 
	
	/**
	 * Logical delete: the header stays in the table with ESTADO set to RET instead of being
	 * removed.
	 */
	public void eliminar(String numdespacho)
		throws SQLException
	{
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFDSMDEN"));
		sqlEliminaLogica.append(".INPFDSMDEN ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE ");
		sqlEliminaLogica.append(new StringBuffer("	NUMDESPACHO = ").append(numero(numdespacho)).toString());
		ds.dbAS.update(sqlEliminaLogica.toString());
	} 
	
	/**
	 * Doubles each single quote so the value stays inside its SQL literal, e.g. O'Brien becomes
	 * O''Brien. Null comes back as null, which StringBuffer.append writes as the text null.
	 */
	private static String texto(String valor)
	{
		return valor == null ? null : valor.replace("'", "''");
	}
	
	/**
	 * Checks that the text parses as a BigDecimal and returns it trimmed, e.g. " 42 " gives "42"
	 * and "1E3" passes unchanged, while "4a" raises an SQLException naming the bad value. Null
	 * passes through as null.
	 */
	private static String numero(String valor) throws SQLException
	{
		if (valor == null) return null;
		try
		{
			new java.math.BigDecimal(valor.trim());
		}
		catch (NumberFormatException e)
		{
			throw new SQLException("Valor numérico inválido: " + valor);
		}
		return valor.trim();
	}
	
	/**
	 * Runs any query text, such as a base query plus filters, and returns the result grid built by
	 * DesarrolloConsultas.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException
	{
		return ds.matrizConsulta(sql);
	} 
	
	public DesarrolloConsultas getDsppal()
	{
		return ds;
	} 

	/**
	 * Returns the shared buffer itself, not a copy, so appending to it changes the base header
	 * query for every later caller; append to a new StringBuffer built from it instead.
	 */
	public StringBuffer getSQL_CONSULTA() {
		return SQL_CONSULTA;
	} 

	public StringBuffer getSQL_CONSULTA2() {
		return SQL_CONSULTA2;
	}

	/**
	 * Returns a String snapshot, so callers can extend the detail query without touching the
	 * shared buffer.
	 */
	public String getSQL_DETDESP() {
		return SQL_DETDESP.toString();
	} 
}
