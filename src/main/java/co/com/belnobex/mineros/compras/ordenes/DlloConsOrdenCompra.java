/*
 * Builds and runs the SQL for purchase order headers: listing them with joined provider, incoterm,
 * buyer and currency names, inserting, editing, changing state, and cancelling. A single shared
 * instance holds the database helper, and every table name is prefixed with the schema looked up
 * in DesarrolloConsultas.tablas. The base query is assembled once at class load, and callers
 * extend it by appending SearchCriteria text or further AND conditions. Cancelling is the one
 * multi-step path: inside one transaction it marks the order and its lines cancelled. It then
 * gives the quantity still pending back to the linked purchase-request lines.
 */
package co.com.belnobex.mineros.compras.ordenes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.compras.cotizaciones.TipoArticuloCotizacionesDescriptor;
import co.com.belnobex.mineros.compras.ordenes.estados.OrdenCompraEstadosDescriptor;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.dbutils.BeanProcessor;

/**
 * Keeps one instance per class loader in a static field; the SQL text, column lists and cached
 * bean class are static too, so they are shared by all callers.
 */
public class DlloConsOrdenCompra
{
	/**
	 * Built once in the static block below; every listing or lookup starts from this text and
	 * appends its own conditions after the trailing WHERE clause.
	 */
	private	static	StringBuffer SQL_CONSULTA = null;
	/**
	 * Filled from the values of colsMapName, so its order is the insertion order of that map,
	 * which follows the SELECT's 25 columns.
	 */
	public static List                colsName         = new ArrayList();
	public static LinkedHashMap         colsMapName    = new LinkedHashMap();
	/**
	 * Set by both private constructors, so whichever of getInstance or getInstanceTest runs first
	 * decides the backend for every later caller.
	 */
	private static DlloConsOrdenCompra dlloConsOrdenCompra = null;
	
	public DesarrolloConsultas ds = null;
	/**
	 * Read once when the instance is created, so a later change to VentanaLogueo.usuario does not
	 * reach insertar, editar or the state updates; cancelarOC reads the static field directly
	 * instead.
	 */
	private	String		currentUser = VentanaLogueo.usuario;
	
	/**
	 * Runs at class load, so DesarrolloConsultas.tablas must already hold each schema key used
	 * here; a missing key makes StringBuffer write the word null in front of the table name.
	 */
	static
	{
		colsMapName.put("NUMERO ORDEN COMPRA","NUMERO ORDEN COMPRA");
		colsMapName.put("PROVEEDOR","PROVEEDOR");
		colsMapName.put("DESCRIPCION PROVEEDOR","DESCRIPCION PROVEEDOR");
		colsMapName.put("TIPO ARTICULO","TIPO ARTICULO");
		colsMapName.put("PROVEEDORFINANCIERO","PROVEEDORFINANCIERO");
		colsMapName.put("PROVEEDOR FINANCIERO","PROVEEDOR FINANCIERO");
		// Two keys differ from their values, here and at FORMA1 %S; only the values are copied
		// into colsName, and those values match the aliases in SQL_CONSULTA.
		colsMapName.put("TIPO COMPRAS","TIPO COMPRA");
		colsMapName.put("IDINCOTERMS","IDINCOTERMS");
		colsMapName.put("INCOTERMS","INCOTERMS");
		colsMapName.put("TIPO MONEDA","TIPO MONEDA");
		colsMapName.put("MONEDA","MONEDA");
		colsMapName.put("IDUSUARIOCOMPRADOR","IDUSUARIOCOMPRADOR");
		colsMapName.put("COMPRADOR","COMPRADOR");
		colsMapName.put("FECHA ENTREGA","FECHA ENTREGA");
		colsMapName.put("CONDICIONES PAGO","CONDICIONES PAGO");
		colsMapName.put("DIAS VENCIMIENTO","DIAS VENCIMIENTO");
		colsMapName.put("FORMA1 %S","FORMA1 %");
		colsMapName.put("FORMA1 DIAS","FORMA1 DIAS");
		colsMapName.put("FORMA2 %","FORMA2 %");
		colsMapName.put("FORMA2 DIAS","FORMA2 DIAS");
		colsMapName.put("OBSERVACIONES","OBSERVACIONES");
		colsMapName.put("ESTADO","ESTADO");
		colsMapName.put("USRINGRESA","USRINGRESA");
		colsMapName.put("FECHA ELABORACION", "FECHA ELABORACION");
		colsMapName.put("HORA ELABORACION", "HORA ELABORACION");
		
		// Takes the map's values in insertion order, giving one header per selected column in the
		// same sequence as the SELECT list.
		colsName=new ArrayList(colsMapName.values());
		SQL_CONSULTA=new StringBuffer("");
		SQL_CONSULTA.append("SELECT ");
		SQL_CONSULTA.append(" A.NUMEROORDENCOMPRA AS \"NUMERO ORDEN COMPRA\", ");
		SQL_CONSULTA.append(" A.PROVEEDOR, ");
		SQL_CONSULTA.append(" B.RAZONSOCIAL AS \"DESCRIPCION PROVEEDOR\", ");
		SQL_CONSULTA.append(" A.TIPOARTICULO AS \"TIPO ARTICULO\", ");
		SQL_CONSULTA.append(" A.PROVEEDORFINANCIERO, ");
		SQL_CONSULTA.append(" C.RAZONSOCIAL AS \"PROVEEDOR FINANCIERO\", ");
		SQL_CONSULTA.append(" A.TIPOCOMPRA AS \"TIPO COMPRA\", ");
		SQL_CONSULTA.append(" A.IDINCOTERMS, ");
		SQL_CONSULTA.append(" D.INCOTERMS AS \"INCOTERMS\", ");
		SQL_CONSULTA.append(" A.TIPOMONEDA AS \"TIPO MONEDA\", ");
		SQL_CONSULTA.append(" MON.DESCRIPCION AS \"MONEDA\", ");
		SQL_CONSULTA.append(" A.COMPRADOR AS IDUSUARIOCOMPRADOR, ");
		SQL_CONSULTA.append(" CM.LOGIN as COMPRADOR, ");
		SQL_CONSULTA.append(" A.FECHAENTREGA AS \"FECHA ENTREGA\", ");
		SQL_CONSULTA.append(" A.CONDICIONESPAGO AS \"CONDICIONES PAGO\", ");
		SQL_CONSULTA.append(" A.DIASVENCIMIENTO AS \"DIAS VENCIMIENTO\", ");
		SQL_CONSULTA.append(" A.FORMA1PORC AS \"FORMA1 %\", ");
		SQL_CONSULTA.append(" A.FORMA1DIAS AS \"FORMA1 DIAS\", ");
		SQL_CONSULTA.append(" A.FORMA2PORC AS \"FORMA2 %\", ");
		SQL_CONSULTA.append(" A.FORMA2DIAS AS \"FORMA2 DIAS\", ");
		SQL_CONSULTA.append(" A.OBSERVACIONES, ");
		SQL_CONSULTA.append(" A.ESTADO, ");
		SQL_CONSULTA.append(" A.USRINGRESA, ");
		// Splits the single creation timestamp into a date column and a time column; the time is
		// cast to VARCHAR(8), giving text such as 14:05:09.
		SQL_CONSULTA.append(" DATE(A.FECINGRESA) AS \"FECHA ELABORACION\", ");
		SQL_CONSULTA.append(" CAST((CAST(A.FECINGRESA AS TIME)) AS VARCHAR(8)) AS \"HORA ELABORACION\" ");
		SQL_CONSULTA.append(" FROM ");
		// The header table is left-joined to every lookup below, so an order still appears when
		// its provider, incoterm, buyer or currency has no matching row; those name columns are
		// then null.
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("CMPFENCORC")); SQL_CONSULTA.append(".CMPFENCORC  A ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		// Subquery B keeps only third parties whose type is flagged as provider and whose own
		// state is not RET; an order pointing at a retired provider keeps its row but shows no
		// provider name.
		SQL_CONSULTA.append(" ( ");
    SQL_CONSULTA.append("	SELECT ");
    SQL_CONSULTA.append(" 		AX.ID,");
    SQL_CONSULTA.append(" 		AX.IDENTIFICACION, ");
    SQL_CONSULTA.append("	 	AX.RAZONSOCIAL");
    SQL_CONSULTA.append(" 	FROM ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFIGETER")); SQL_CONSULTA.append(".INPFIGETER AX ");
    SQL_CONSULTA.append(" INNER JOIN ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFTIPTER")); SQL_CONSULTA.append(".INPFTIPTER BX ");
    SQL_CONSULTA.append(" ON ");
    SQL_CONSULTA.append(" AX.TIPOTERCERO = BX.ID  AND ");
    SQL_CONSULTA.append(" BX.ESPROVEEDOR = 'S' ");
    SQL_CONSULTA.append(" WHERE ");
    SQL_CONSULTA.append(" AX.ESTADO <> 'RET'");
   	SQL_CONSULTA.append(" ) B ");
		SQL_CONSULTA.append(" ON ");
		SQL_CONSULTA.append(" A.PROVEEDOR = B.ID ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		// Subquery C repeats B's filter for the financial provider, so both provider columns
		// resolve names from the same set of active providers.
		SQL_CONSULTA.append(" ( ");
		SQL_CONSULTA.append("	SELECT ");
    SQL_CONSULTA.append(" 		AX.ID,");
    SQL_CONSULTA.append(" 		AX.IDENTIFICACION, ");
    SQL_CONSULTA.append("	 	AX.RAZONSOCIAL");
    SQL_CONSULTA.append(" 	FROM ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFIGETER")); SQL_CONSULTA.append(".INPFIGETER AX ");
    SQL_CONSULTA.append(" INNER JOIN ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFTIPTER")); SQL_CONSULTA.append(".INPFTIPTER BX ");
    SQL_CONSULTA.append(" ON ");
    SQL_CONSULTA.append(" AX.TIPOTERCERO = BX.ID  AND ");
    SQL_CONSULTA.append(" BX.ESPROVEEDOR = 'S' ");
    SQL_CONSULTA.append(" WHERE ");
    SQL_CONSULTA.append(" AX.ESTADO <> 'RET'");
   	SQL_CONSULTA.append(" ) C ");
		SQL_CONSULTA.append(" ON ");
		SQL_CONSULTA.append(" A.PROVEEDORFINANCIERO = C.ID ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(" ( ");
		SQL_CONSULTA.append(" SELECT  ");
		SQL_CONSULTA.append(" 	AY.ID, ");
		SQL_CONSULTA.append(" 	AY.INCOTERMS, ");
		SQL_CONSULTA.append(" 	AY.SIGNIFICADO  ");
		SQL_CONSULTA.append(" FROM   ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFINCOTE")); SQL_CONSULTA.append(".INPFINCOTE AY ");
		SQL_CONSULTA.append(" WHERE	AY.ESTADO <> 'RET' ");
		SQL_CONSULTA.append(" ) D ");
		SQL_CONSULTA.append(" ON ");
		SQL_CONSULTA.append(" A.IDINCOTERMS = D.ID ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("TUSUARIO")); SQL_CONSULTA.append(".TUSUARIO CM ");
		SQL_CONSULTA.append(" ON A.COMPRADOR = CM.ID ");
		SQL_CONSULTA.append(" LEFT JOIN ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFMONEDA")); SQL_CONSULTA.append(".COPFMONEDA MON ");
		SQL_CONSULTA.append(" ON A.TIPOMONEDA = MON.ID ");
		// The always-true 1 = 1 lets callers append conditions that start with AND; only cancelled
		// orders (CAN) are excluded, so orders marked RET by eliminar still appear.
		SQL_CONSULTA.append(" WHERE 1 = 1 AND A.ESTADO <> 'CAN' ");
	}
	
	/**
	 * Production constructor; connects through DesarrolloConsultas.getInstance.
	 */
	private	DlloConsOrdenCompra()
	{
		ds = DesarrolloConsultas.getInstance();
		dlloConsOrdenCompra = this;
	}
	
	/**
	 * The argument is never read; it only gives this constructor a different signature from the
	 * production one, so the test helper can be selected.
	 */
	private	DlloConsOrdenCompra(final String test)
	{
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsOrdenCompra = this;
	}
	
	/**
	 * Lazily creates the shared instance; if getInstanceTest ran first, this returns that
	 * test-backed instance unchanged.
	 */
	public static DlloConsOrdenCompra getInstance()
	{
		if(dlloConsOrdenCompra == null)
			dlloConsOrdenCompra =  new DlloConsOrdenCompra();
		return dlloConsOrdenCompra;
		
	}
	/**
	 * Same lazy check as getInstance on the same field; it only creates a test-backed instance
	 * when none exists yet.
	 */
	public static DlloConsOrdenCompra getInstanceTest()
	{
		if(dlloConsOrdenCompra == null)
			dlloConsOrdenCompra =  new DlloConsOrdenCompra("TEST");
		return dlloConsOrdenCompra;
		
	}
	
	/**
	 * Builds one INSERT from the transfer object and sends it through dbAS.insert. The order
	 * number, provider, financial provider and incoterm are written unquoted as numbers. The
	 * remaining text values go between single quotes after literal doubles any embedded quotes.
	 * Creation user and time come from this instance and the database clock. Columns not listed,
	 * such as delivery date and payment terms, take whatever the table supplies.
	 */
	public void insertar(final OrdenCompraTO datosTO)throws SQLException
	{
		StringBuffer sqlInserta = new StringBuffer("");
		sqlInserta.append("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFENCORC")); sqlInserta.append(".CMPFENCORC ( ");
		sqlInserta.append(" NUMEROORDENCOMPRA, ");
		sqlInserta.append(" PROVEEDOR, ");
		sqlInserta.append(" TIPOARTICULO, ");
		sqlInserta.append(" PROVEEDORFINANCIERO, ");
		sqlInserta.append(" TIPOCOMPRA, ");
		sqlInserta.append(" IDINCOTERMS, ");
		sqlInserta.append(" TIPOMONEDA, ");
		sqlInserta.append(" COMPRADOR, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumeroordencompra())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getProveedor())).append(", ").toString());
		// literal goes through String.valueOf, so a null text field is written as the quoted word
		// null rather than SQL NULL.
		sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getTipoarticulo())).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getProveedorfinanciero())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getTipocompra())).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdincoterms())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getTipomoneda())).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getComprador())).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getObservaciones())).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getEstado())).append("', ").toString());
		// The creator recorded is the user captured when the singleton was built, not the one
		// logged in at call time.
		sqlInserta.append(new StringBuffer( " '").append(literal(currentUser)).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		ds.dbAS.insert(sqlInserta.toString());
	}
	
	/**
	 * Updates the header row whose number equals datosTO's number; because SET and WHERE read the
	 * same getter, this method cannot renumber an order.
	 */
	public void editar(final OrdenCompraTO datosTO)throws SQLException
	{
		StringBuffer sqlEdita = new StringBuffer("");
		sqlEdita.append("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCORC")); sqlEdita.append(".CMPFENCORC ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("	NUMEROORDENCOMPRA = ").append(datosTO.getNumeroordencompra()).append(", ").toString());
		sqlEdita.append(new StringBuffer("	PROVEEDOR = ").append(datosTO.getProveedor()).append(", ").toString());
		// The length check is true for any string, so each optional text column is written
		// whenever its getter is not null and left untouched when it is null.
		sqlEdita.append(datosTO.getTipoarticulo()  != null && datosTO.getTipoarticulo().trim().length() >= 0 ? 
				new StringBuffer("	TIPOARTICULO = '").append(literal(datosTO.getTipoarticulo())).append("', ").toString() : "");
		sqlEdita.append(new StringBuffer("	PROVEEDORFINANCIERO = ").append(datosTO.getProveedorfinanciero()).append(", ").toString());
			sqlEdita.append(datosTO.getTipocompra()  != null && datosTO.getTipocompra().trim().length() >= 0 ? 
				new StringBuffer("	TIPOCOMPRA = '").append(literal(datosTO.getTipocompra())).append("', ").toString() : "");
		sqlEdita.append(new StringBuffer("	IDINCOTERMS = ").append(datosTO.getIdincoterms()).append(", ").toString());
			sqlEdita.append(datosTO.getTipomoneda()  != null && datosTO.getTipomoneda().trim().length() >= 0 ? 
				new StringBuffer("	TIPOMONEDA = '").append(literal(datosTO.getTipomoneda())).append("', ").toString() : "");
			sqlEdita.append(datosTO.getComprador()  != null && datosTO.getComprador().trim().length() >= 0 ? 
				new StringBuffer("	COMPRADOR = '").append(literal(datosTO.getComprador())).append("', ").toString() : "");
			sqlEdita.append(datosTO.getObservaciones()  != null && datosTO.getObservaciones().trim().length() >= 0 ? 
				new StringBuffer("	OBSERVACIONES = '").append(literal(datosTO.getObservaciones())).append("', ").toString() : "");
			sqlEdita.append(datosTO.getEstado()  != null && datosTO.getEstado().trim().length() >= 0 ? 
				new StringBuffer("	ESTADO = '").append(literal(datosTO.getEstado())).append("', ").toString() : "");
		// Every edit stamps the editing user and the database time, whichever optional columns
		// were included.
		sqlEdita.append(new StringBuffer("	USREDITA = '").append(literal(currentUser)).append("', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE NUMEROORDENCOMPRA = ? ");
		// Only the key is bound as a parameter; the SET values are already embedded in the text,
		// and the statement is closed by try-with-resources even if the update throws.
		try (PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString())) {
			ps.setString(1, datosTO.getNumeroordencompra());
			ps.executeUpdate();
		}
	}
	
	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL string, e.g. it's
	 * becomes it''s; any object is first turned into text with String.valueOf.
	 */
	private static String literal(final Object valor)
	{
		return String.valueOf(valor).replaceAll("'", "''");
	}
	
	/**
	 * Marks an order as printed (IMP); the number is written without quotes, so ordenCompra must
	 * be text that reads as a numeric literal.
	 */
	public void editarEstadoImpreso(String ordenCompra)throws SQLException
	{
		StringBuffer sqlEdita = new StringBuffer("");
		sqlEdita.append("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCORC")); sqlEdita.append(".CMPFENCORC ");
		sqlEdita.append(" SET ");

		sqlEdita.append("	ESTADO = 'IMP', ");

		sqlEdita.append(new StringBuffer("	USREDITA = '").append(currentUser).append("', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(new StringBuffer(" WHERE NUMEROORDENCOMPRA =  ").append(ordenCompra).toString());
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * Logical delete: sets ESTADO to RET instead of removing the row, and binds the number as a
	 * parameter.
	 */
	public void eliminar(String numeroOrdenCompra)throws SQLException
	{
		StringBuffer sqlEliminaLogica = new StringBuffer("");
		sqlEliminaLogica.append("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("CMPFENCORC")); sqlEliminaLogica.append(".CMPFENCORC ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE NUMEROORDENCOMPRA = ?");
		try (PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEliminaLogica.toString())) {
			ps.setString(1, numeroOrdenCompra);
			ps.executeUpdate();
		}
	}
	
	/**
	 * Returns a fresh String copy of the shared base query, so callers can append conditions
	 * without touching the static buffer.
	 */
	public String getSQL_CONSULTA_OrdenCompra()
	{
		return SQL_CONSULTA.toString();
	}
	
	/**
	 * Delegates directly to the database helper, which returns the rows as a two-dimensional array
	 * of strings.
	 */
	public	String[][]matrizConsulta(final String	sql) throws SQLException
	{
		return ds.matrizConsulta(sql);
	}
	
	public	DesarrolloConsultas	getDsppal()
	{
		return ds;
	}
	
	/**
	 * Lists only providers that have at least one quotation not in state RET. DISTINCT is needed
	 * because the join to quotations repeats a provider once per quotation.
	 */
	public String getSQLProveedor()
	{
		StringBuffer sqlSelect = new StringBuffer("");
		sqlSelect.append("SELECT DISTINCT ");
		sqlSelect.append(" A.ID,");
  	sqlSelect.append(" A.IDENTIFICACION, ");
  	sqlSelect.append(" A.RAZONSOCIAL PROVEEDOR");
  	sqlSelect.append(" FROM ");
  	sqlSelect.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
  	sqlSelect.append(".INPFIGETER A ");
  	sqlSelect.append(" INNER JOIN ");
  	sqlSelect.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
  	sqlSelect.append(".INPFTIPTER B ");
  	sqlSelect.append(" ON ");
  	sqlSelect.append(" A.TIPOTERCERO = B.ID  AND ");
  	sqlSelect.append(" B.ESPROVEEDOR = 'S' ");
  	sqlSelect.append(" INNER JOIN ");
  	sqlSelect.append(DesarrolloConsultas.tablas.get("CMPFCOTIZA"));
		sqlSelect.append(".CMPFCOTIZA C ");
		sqlSelect.append(" ON ");
		sqlSelect.append(" A.ID = C.PROVEEDOR AND ");
		sqlSelect.append(" C.ESTADO <> 'RET' ");
		sqlSelect.append(" WHERE ");
		sqlSelect.append(" A.ESTADO <> 'RET' ");
		return sqlSelect.toString();
	}
	
	/**
	 * Returns ID, CODIGO and DESCRIPCION from the table registered under the key TABLA, with no
	 * filter.
	 */
	public String getSQLProveedorfinanciero()
	{
		StringBuffer sql = new StringBuffer("");
		sql.append("SELECT ");
		sql.append("ID, CODIGO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TABLA")); sql.append(".TABLA");
		return sql.toString();
	}
	
	/**
	 * Lists every incoterm, including retired ones, unlike the join in SQL_CONSULTA, which drops
	 * RET rows.
	 */
	public String getSQLIdincoterms()
	{
		StringBuffer sql = new StringBuffer("");
		sql.append("SELECT ");
		sql.append("ID, INCOTERMS, SIGNIFICADO  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFINCOTE")); sql.append(".INPFINCOTE");
		return sql.toString();
	}
	
	/**
	 * Runs the base query plus the criteria's string form and maps only the first row to an
	 * OrdenCompraTO. BeanProcessor fills the properties whose names match column labels. It
	 * returns null when the helper gives no result set or no row matches. The result set is closed
	 * only on the non-null path.
	 */
	public 	OrdenCompraTO	getOrdenCompra(final SearchCriteria sc)throws SQLException
	{
		ResultSet	rs = ds.dbAS.select(new StringBuffer(String.valueOf(SQL_CONSULTA.toString()))
														.append(sc)
														.toString());
		OrdenCompraTO		dTO = null;
		if( rs != null )
		{
			if( rs.next() )
			{
				BeanProcessor bp  = new BeanProcessor();
				// The Class object is looked up by name once and cached in the static field below;
				// both loaders share that cache.
				Class			clase = ordenCompraTOClass;
				if( clase == null )
				{
					try
					{
						clase = Class.forName("co.com.belnobex.mineros.compras.ordenes.OrdenCompraTO");
					}
					catch(ClassNotFoundException e)
					{
						// A missing transfer class is turned into an Error, so it is not caught by
						// callers that only handle SQLException.
						throw new NoClassDefFoundError( e.getMessage() );
					}
					ordenCompraTOClass = clase;
				}
				dTO = (OrdenCompraTO) bp.toBean(rs, clase);
			}
			ds.dbAS.cerrarRs( rs );
		}
		return	dTO;
	}
	
	/**
	 * Same query as getOrdenCompra but maps every row; it returns an empty list when the helper
	 * returns no result set or the query matches nothing.
	 */
	public Collection	loadOrdenCompra(final	SearchCriteria	sc)throws SQLException
	{
	  ResultSet			rs = ds.dbAS.select(new StringBuffer(String.valueOf(SQL_CONSULTA.toString()))
	                                                    .append(sc)
	                                                    .toString());
	  Collection	datos = new ArrayList(0);
	  if( rs != null )
	  {
	  	BeanProcessor	bp = new BeanProcessor();
	  	Class			clase = ordenCompraTOClass;
			if( clase == null )
			{
				try
				{
					clase = Class.forName("co.com.belnobex.mineros.compras.ordenes.OrdenCompraTO");
				}
				catch(ClassNotFoundException e)
				{
					throw new NoClassDefFoundError( e.getMessage() );
				}
				ordenCompraTOClass = clase;
			}
	    datos = bp.toBeanList(rs, clase);
	    ds.dbAS.cerrarRs( rs );
	  }
	  return datos;		
	}
	/**
	 * Passes a new SearchCriteria with nothing set on it, so the result is the first row produced
	 * by the base query plus whatever that empty criteria appends.
	 */
	public OrdenCompraTO getByPrimaryKey()throws SQLException
	{
		SearchCriteria sc = new SearchCriteria();	
		return getOrdenCompra(sc);
	}
	
	/**
	 * Lazily filled cache of the OrdenCompraTO class, shared by getOrdenCompra and
	 * loadOrdenCompra.
	 */
	static Class	ordenCompraTOClass = null;
	
	/**
	 * Returns the line count and the summed VALORTOTAL of an order's detail lines as strings. The
	 * aggregate yields one row, and a null SUM (no lines) is replaced with 0.00. For example,
	 * three lines worth 100, 30 and 20 give ITEMS 3 and VALORTOTAL 150 in the driver's number
	 * format. numeroOrden is written unquoted, so it must be numeric text.
	 */
	public String[] calcularInformeDetalle(final String numeroOrden) throws SQLException
	{
		String[]	resultados = new String[]{"0.00","0.00"};
		String valorParcial = "";
		StringBuffer sqlSelect = new StringBuffer(" SELECT ");
		sqlSelect.append("  COUNT(A.NUMEROORDENCOMPRA) AS ITEMS, ");
		sqlSelect.append("  SUM (A.VALORTOTAL) AS VALORTOTAL ");
		sqlSelect.append(" FROM ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("CMPFDETORC")); sqlSelect.append(".CMPFDETORC A ");
		sqlSelect.append(" WHERE ");
		sqlSelect.append(new StringBuffer("     A.NUMEROORDENCOMPRA = ").append(numeroOrden).append(" ").toString());
			java.sql.ResultSet rs = ds.dbAS.select( sqlSelect.toString() );
		while( rs.next() )
		{
			resultados[0] = rs.getString("ITEMS");
			valorParcial = rs.getString("VALORTOTAL");
			resultados[1] = valorParcial != null ? valorParcial : "0.00";
		}
			ds.dbAS.cerrarRs( rs );
		return	resultados;
	}
	/**
	 * Returns the order states from OrdenCompraEstadosDescriptor as rows of strings.
	 */
	public String[][] getEstadosOrdenCO()
	{
		return OrdenCompraEstadosDescriptor.to2DArray();
	}
	
	/**
	 * Unlike getSQLProveedor, this lists every active provider, whether or not it has a quotation;
	 * subqueries B and C in SQL_CONSULTA use the same filter.
	 */
	public String getSQLProveedorFinanciero()
	{
		StringBuffer sqlSelect = new StringBuffer("SELECT ");
		sqlSelect.append(" A.ID,");
		sqlSelect.append(" A.IDENTIFICACION, ");
		sqlSelect.append(" A.RAZONSOCIAL");
		sqlSelect.append(" FROM ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
		sqlSelect.append(".INPFIGETER A ");
		sqlSelect.append(" INNER JOIN ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
		sqlSelect.append(".INPFTIPTER B ");
		sqlSelect.append(" ON ");
		sqlSelect.append(" A.TIPOTERCERO = B.ID  AND ");
		sqlSelect.append(" B.ESPROVEEDOR = 'S' ");
		sqlSelect.append(" WHERE ");
		sqlSelect.append(" A.ESTADO <> 'RET' ");
		return sqlSelect.toString();
	}
	
	/**
	 * Returns the article types from the quotation descriptor through its to2DArrayAround form.
	 */
	public String[][] getTipoarticuloCotizacion()
	{
		return TipoArticuloCotizacionesDescriptor.to2DArrayAround();
	}
	
	/**
	 * Lists the distinct users linked to a non-retired row in INPFCLCOMP; the ID column is the
	 * buyer's user id, which matches A.COMPRADOR in SQL_CONSULTA.
	 */
	public String getSQLComprador()
	{
		StringBuffer sql = new StringBuffer("");
		sql.append("SELECT DISTINCT ");
		sql.append("C.COMPRADOR AS ID,U.LOGIN,U.NOMBRE ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP")); sql.append(".INPFCLCOMP C ");
		sql.append(" INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO")); sql.append(".TUSUARIO U");
		sql.append(" ON C.COMPRADOR = U.ID AND ");
		sql.append(" C.ESTADO <> 'RET'");
		return sql.toString();
	}
	
	/**
	 * Marks an order as sent (ENV); as in editarEstadoImpreso, the number is written unquoted and
	 * the editor is the user captured at construction.
	 */
	public void editarEstadoEnviado(String ordenCompra)throws SQLException
	{
		StringBuffer sqlEdita = new StringBuffer("");
		sqlEdita.append("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCORC")); sqlEdita.append(".CMPFENCORC ");
		sqlEdita.append(" SET ");
		sqlEdita.append("	ESTADO = 'ENV', ");
		sqlEdita.append(new StringBuffer("	USREDITA = '").append(currentUser).append("', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(new StringBuffer(" WHERE NUMEROORDENCOMPRA =  ").append(ordenCompra).toString());
		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * Builds one row per order line with the quantity ordered and three aggregated quantities.
	 * Those are the sum received in Medellín, pieces in quality control whose state is not TER,
	 * and quantity on IR documents whose header is not PRO. COALESCE turns missing aggregates into
	 * 0 and a missing base order or item into -1. cancelarOC reads these columns by position: 2
	 * item, 3 ordered, 5 control, 6 IR, 7 base order, 8 base item. Reordering the SELECT would
	 * break it.
	 */
	public	String	sqlOrdenesCantidades()
	{
		StringBuffer sfSql = new StringBuffer("select  \n ");
		sfSql.append("	DOC.DESCRIPCIONARTICULO, \n ");
		sfSql.append("	DOC.ITEM \"ITEM OC\",  \n ");
		sfSql.append("	DOC.CANTIDADPEDIDA \"CANTIDAD PEDIDA\", ");
		sfSql.append("	COALESCE(RME.SUMA, 0) \"CANTIDAD RECIBIDA MEDELL\u00cdN\",  \n ");
		sfSql.append("	COALESCE(CTR.CUENTA, 0) \"CANTIDAD EN CONTROL DE CALIDAD\", \n ");
		sfSql.append("	COALESCE(IR.SUMA, 0) \"CANTIDAD CON IR\", \n ");
		sfSql.append("	COALESCE(DOC.OCBASE, -1) \"OCBASE\", \n ");
		sfSql.append("	COALESCE(DOC.ITEMOCBASE, -1) \"ITEMOCBASE\" \n ");
		sfSql.append("	from \n ");
		sfSql.append(new StringBuffer("	").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC DOC  \n ").toString());
			sfSql.append("	LEFT JOIN (select sum(CANTRECMED) SUMA, NUMORDCOMPRA, ITEMORDCOMPRA from \n ");
				sfSql.append(new StringBuffer("					").append(DesarrolloConsultas.tablas.get("INPFRECMED")).append(".INPFRECMED \n ").toString());
				sfSql.append("				GROUP BY NUMORDCOMPRA, ITEMORDCOMPRA) RME ON DOC.NUMEROORDENCOMPRA = RME.NUMORDCOMPRA  \n ");
				sfSql.append("										AND DOC.ITEM = RME.ITEMORDCOMPRA \n ");
			sfSql.append("	LEFT JOIN (select SUM(NUMEROPIEZAS) CUENTA, NUMEROORDENCOMPRA, ITEMORDENCOMPRA from \n ");
				sfSql.append(new StringBuffer("						").append(DesarrolloConsultas.tablas.get("INPFCTRCAL")).append(".INPFCTRCAL \n ").toString());
		    sfSql.append("						WHERE ESTADO <> 'TER' \n ");
		    sfSql.append("						GROUP BY NUMEROORDENCOMPRA, ITEMORDENCOMPRA) CTR ON CTR.NUMEROORDENCOMPRA = DOC.NUMEROORDENCOMPRA \n ");
		    sfSql.append("										AND CTR.ITEMORDENCOMPRA = DOC.ITEM \n ");
		  sfSql.append("	LEFT JOIN (select SUM(IRD.CANRECBAG) SUMA, IRE.NUMORDCMPR, IRD.ITMORCMPR \n ");
		  	sfSql.append(new StringBuffer("				from ").append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRD \n ").toString());
		  	sfSql.append(new StringBuffer("					INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN IRE ON IRD.NUMIR = IRE.NUMEROIR \n ").toString());
				sfSql.append("				WHERE IRE.ESTADO <> 'PRO' \n ");
				sfSql.append("				GROUP BY IRD.ITMORCMPR, IRE.NUMORDCMPR) IR ON IR.NUMORDCMPR = DOC.NUMEROORDENCOMPRA \n ");
		    sfSql.append("										AND IR.ITMORCMPR =  DOC.ITEM");
		// Ends with an always-true filter so callers can append AND conditions, as cancelarOC does
		// with the order number.
		sfSql.append("	where 1 = 1 ");
		return sfSql.toString();
	}
	
	/**
	 * Cancels an order inside one transaction: the header and all its lines are set to CAN. Each
	 * line's ordered quantity minus what is already in quality control or on IR is then given back
	 * to the purchase-request lines it came from. Those request lines and their headers are moved
	 * to state DIL. The order number is written unquoted into every statement.
	 */
	public	void	cancelarOC(final	String	numeroOC)throws SQLException
	{
		ds.dbAS.beginTransaction();
		//Actualizacion de OC y sus items a CAN
		String	sqlUpdate	= new StringBuffer("update ")
																							.append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC ")
																							.append(" set estado = 'CAN', FECEDITA = CURRENT_TIMESTAMP, USREDITA = '")
																							.append(VentanaLogueo.usuario)
																							.append("' where NUMEROORDENCOMPRA = ")
																							.append(numeroOC)
																							.toString();
		String	sqlUpdateDetalle	= new StringBuffer("update ")
																							.append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ")
																							.append(" set estado = 'CAN', FECEDITA = CURRENT_TIMESTAMP, USREDITA = '")
																							.append(VentanaLogueo.usuario)
																							.append("' where NUMEROORDENCOMPRA = ")
																							.append(numeroOC)
																							.toString();
		try
		{
			// The header is updated before the lines; a failure whose message is exactly Not
			// updated records... is ignored so cancelling continues, while any other SQL failure
			// rolls back and is rethrown.
			ds.dbAS.update(sqlUpdate);
			ds.dbAS.update(sqlUpdateDetalle);
		}
		catch(SQLException ex)
		{
			if (!ex.getMessage().trim().equals("Not updated records..."))
			{
				ds.dbAS.rollbackTransaction();
				throw ex;
			}
		}
		//Cantidades en control de calidad e IR por item de la OC
		HashMap	htItemsOC = new HashMap();
		ArrayList keys = new ArrayList();
		try
		{
			// Uses selectTran so the read runs within the transaction that holds the CAN updates
			// above.
			ResultSet	rs	= ds.dbAS.selectTran(new StringBuffer(String.valueOf(sqlOrdenesCantidades().toString())).append(" and DOC.NUMEROORDENCOMPRA = ").append(numeroOC).toString());
			if (rs != null)
			{
				while (rs.next())
				{
  				// Column positions follow sqlOrdenesCantidades: item 2, ordered 3, quality control
  				// 5, IR 6, base order 7, base item 8.
  				String	itemOC				= rs.getString(2),
  								cantCTR				= rs.getString(5),
  								cantIR				= rs.getString(6),
  								OCBase				= rs.getString(7),
  								itemOCBase		= rs.getString(8),
  								strCantPedida = rs.getString(3);
  				// The -1 placed by COALESCE, or an empty or null value, is normalised to an empty
  				// string, which later means no base order exists.
  				if (OCBase==null || OCBase.trim().length()==0 || OCBase.trim().equals("-1"))
  					OCBase	= "";	
  				if (itemOCBase==null || itemOCBase.trim().length()==0 || itemOCBase.trim().equals("-1"))
  					itemOCBase	= "";	
  				double	cantidadControl	= 0, cantidadIR	= 0;
					// A value that does not parse, including null, leaves the quantity at 0
					// instead of failing the cancellation.
					try{cantidadControl	= Double.parseDouble(cantCTR);}catch(Exception e){};
					try{cantidadIR	= Double.parseDouble(cantIR);}catch(Exception e){};
					// Quantity already physically handled for the item: pieces in quality control
					// plus quantity on IR, stored as text in slot 0.
					double	cantidadTotal = cantidadControl + cantidadIR;
  				String[]	datos	= new String[]{new StringBuffer(String.valueOf(cantidadTotal)).append("").toString(), OCBase, itemOCBase, strCantPedida};
  				// The list keeps the query's item order for the loop below, while the map holds
  				// the data; an item seen twice would be listed twice but keep only its last data.
  				keys.add(itemOC);
					htItemsOC.put(itemOC, datos);
				}
			}
			Statement	stmt = null;
			stmt = rs.getStatement();
			// The result set and then its statement are closed here; an error closing the
			// statement is ignored.
			ds.dbAS.cerrarRs(rs);
			try
			{
				stmt.close();
			}
			catch(Exception ex){}
		}
		catch(SQLException exc)
		{
			ds.dbAS.rollbackTransaction();
			throw exc;
		}
		catch(Exception exc)
		{
			exc.printStackTrace();
		}
		
		// Processes each cancelled item in turn, returning its unhandled quantity to the linked
		// purchase-request lines.
		Iterator	iter = keys.iterator();
		while(iter.hasNext())
		{
			String	itemOC = (String)iter.next();
			String[]	datos	= (String[])htItemsOC.get(itemOC);
			String	ocBase		= datos[1],
							itemOCBase		= datos[2],
							strCantidadPedida		= datos[3];
			String	cantidad	= datos[0];
			double	cantidadDevolver = 0, cantidadRecibida=0;
			
			try{cantidadDevolver	= Double.parseDouble(cantidad);}catch(Exception e){};
			
			double cantidadPedida = 0;
			try{cantidadPedida	= Double.parseDouble(strCantidadPedida);}catch(Exception e){};			
			
			// Example: 10 ordered with 2 in control and 1 on IR gives cantidadRecibida 3 and
			// cantidadDevolver 7, the amount still to give back to requests.
			cantidadRecibida = cantidadDevolver;
			cantidadDevolver = (cantidadPedida - cantidadDevolver);

			//Revisar SCO
			String sqlItemSC = new StringBuffer("select NUMEROSOLICITUDCOMPRA, item, coalesce(CANTIDADSOLICITADA, 0), coalesce(CANRECACUMULADA, 0), coalesce(CANPROCESADA, 0) ")
						 .append(" from ")
						 .append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO ")
						 .append("	where NROORDENCOMPRA = ").append(ocBase.trim().length()>0 ? ocBase : numeroOC)
						 .append(" and ITEMORDENCOMPRA = ").append(itemOCBase.trim().length()>0 ? itemOCBase : itemOC)
						 .toString();
						 
			ArrayList	scKeys	= new ArrayList();
			HashMap cantidadesSC	= new HashMap();
			try
			{
				ResultSet	rs	= ds.dbAS.selectTran(sqlItemSC);
				if (rs != null)
				{
					while (rs.next())
					{
						String	strCanSolic	= rs.getString(3),
										strCanAc		= rs.getString(4),
										strCanPr		= rs.getString(5);
						// The key joins request number and item with a comma, and the split below
						// relies on that separator; the list keeps the rows in query order.
						String key = new StringBuffer(String.valueOf(rs.getString(1))).append(",").append(rs.getString(2)).toString();
						scKeys.add(key);
						cantidadesSC.put(key, new String[]{strCanSolic, strCanAc, strCanPr});
					}
				}
			}
			catch(SQLException exc)
			{
				ds.dbAS.rollbackTransaction();
				throw exc;
			}
			catch(Exception exc)
			{
				exc.printStackTrace();
			}

			int contador = 1;
			// When nothing remains to give back, no request line is touched for this item.
			if (cantidadDevolver > 0)
			{
				for(Iterator iterator = scKeys.iterator();iterator.hasNext();)
				{
					String keySC = (String)iterator.next();
					String[] cantidadesRecibidas = (String[])cantidadesSC.get(keySC);
					boolean hacerBreak = false;
	
					double cantSolicitada =0.0, cantAcumulada = 0.0, cantProcesada = 0.0;
					
					try{cantSolicitada = Double.parseDouble(cantidadesRecibidas[0]);}catch(Exception e){}
					try{cantAcumulada =  Double.parseDouble(cantidadesRecibidas[1]);}catch(Exception e){}
					try{cantProcesada = Double.parseDouble(cantidadesRecibidas[2]);}catch(Exception e){}
					
					// A request line's processed quantity is returned in full when what remains
					// covers it. With 7 remaining and processed 4, requested gains 4, remaining
					// drops to 3, and processed and accumulated become 0.
					if (cantidadDevolver >= cantProcesada)
					{
						cantSolicitada += cantProcesada;
						cantidadDevolver -= cantProcesada;
						cantProcesada = 0;
						cantAcumulada = 0;
					}
					else
					{
						// Otherwise the remainder is returned partly. The accumulated received
						// quantity is raised by what was received, capped at the processed
						// quantity, and any excess received is carried to the next line. With 3
						// remaining, processed 5, accumulated 1 and 3 received, accumulated
						// becomes 4 and received 0. Requested then gains 3 and processed drops to
						// 2.
						if ((cantAcumulada+cantidadRecibida) >= cantProcesada)
						{
							cantidadRecibida -= (cantProcesada-cantAcumulada);
							cantAcumulada=cantProcesada;
						}
						else
						{
							cantAcumulada	+= cantidadRecibida;
							cantidadRecibida	= 0;
						}
						cantSolicitada += cantidadDevolver;
						cantProcesada -= cantidadDevolver;
						cantidadDevolver = 0;
					}
					// A key without two parts cannot identify a request line, so the whole
					// cancellation is rolled back.
					String[] numSCOItemSCO = keySC.split(",");
					if (numSCOItemSCO	==	null || numSCOItemSCO.length < 2)
					{
						ds.dbAS.rollbackTransaction();
						throw new SQLException("inconsistencia en obtencion de solicitudes de compra");
					}
					// Every request line linked to the item is rewritten and set to DIL. Once
					// nothing remains to return, later lines keep their requested and processed
					// values but may still take up leftover received quantity in their accumulated
					// total.
					String	sqlupdateSCODET	= new StringBuffer("update ")
																													.append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO  ")
																													.append(" set CANTIDADSOLICITADA = ").append(cantSolicitada).append(", ")
																													.append("		ESTADO = 'DIL', ")
																													.append("		CANRECACUMULADA = ").append(cantAcumulada).append(", ")
																													.append("		FECEDITA = CURRENT_TIMESTAMP, ")
																													.append("		USREDITA = '").append(VentanaLogueo.usuario).append("',  ")
																													.append("		CANPROCESADA =  ").append(cantProcesada).append(" ")
																													.append(" where NUMEROSOLICITUDCOMPRA = ").append(numSCOItemSCO[0])
																													.append(" and item = ").append(numSCOItemSCO[1])
																													.toString();
					// The request header is set to DIL once for each of its lines processed, which
					// repeats the same update when several lines share a header.
					String	sqlupdateSCOEN	= new StringBuffer("update ")
																													.append(DesarrolloConsultas.tablas.get("CMPFENCSCO")).append(".CMPFENCSCO  ")
																													.append(" set ESTADO = 'DIL', ")
																													.append("		FECEDITA = CURRENT_TIMESTAMP, ")
																													.append("		USREDITA = '").append(VentanaLogueo.usuario).append("' ")
																													.append(" where NUMEROSOLICITUDCOMPRA = ").append(numSCOItemSCO[0])
																													.toString();
					try
					{
						// As with the header update, a Not updated records... failure is ignored
						// and any other SQL failure rolls back and is rethrown.
						ds.dbAS.update( sqlupdateSCODET );
						ds.dbAS.update( sqlupdateSCOEN );
					}
					catch(SQLException ex)
					{
						if (!ex.getMessage().trim().equals("Not updated records..."))
						{
							ds.dbAS.rollbackTransaction();
							throw ex;
						}
					}
					
					if (hacerBreak)
						break;
					contador++;
				}
			}
		}
		// Ends the transaction begun at the top. The SQL failures caught above roll back and
		// rethrow before reaching this line.
		ds.dbAS.endTransaction();
	}
}
