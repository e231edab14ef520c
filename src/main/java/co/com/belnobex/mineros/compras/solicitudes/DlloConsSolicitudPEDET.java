/*
 * Reads and writes the detail lines of a purchase request in table CMPFDETSPE, under the schema
 * qualifier that DesarrolloConsultas.tablas maps to that key. One shared instance holds a
 * DesarrolloConsultas and sends all SQL through its dbAS connection. Inserts and updates build SQL
 * text from a SolicitudPEDETTO. Edits and logical deletes bind the (NUMEROSOLICITUDPEDIDO, ITEM)
 * key as parameters through actualizarItem. Reads append SearchCriteria text to one fixed SELECT
 * and map rows to SolicitudPEDETTO beans with commons-dbutils BeanProcessor.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsSolicitudPEDET {
	/**
	 * Base SELECT shared by getSolicitudPEDET, loadSolicitudPEDET and
	 * getSQL_CONSULTA_SolicitudPEDET, and never changed after the static block builds it.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	/**
	 * Single shared slot filled by whichever of getInstance or getInstanceTest runs first; the
	 * other then returns that same object and its DesarrolloConsultas.
	 */
	private static DlloConsSolicitudPEDET dlloConsSolicitudPEDET=null;
	public DesarrolloConsultas ds=null;
	/**
	 * Captured once when the instance is built, so later reassignment of VentanaLogueo.usuario
	 * does not reach USRINGRESA or USREDITA.
	 */
	private String currentUser=VentanaLogueo.usuario;
	/**
	 * Lazily filled cache of the bean class, shared by getSolicitudPEDET and loadSolicitudPEDET so
	 * Class.forName runs only until one of them succeeds.
	 */
	static Class solicitudPEDETTOClass;
	static{
		// The table qualifier is read from DesarrolloConsultas.tablas when the class loads, so
		// that map must already hold CMPFDETSPE before this class is first touched.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" NUMEROSOLICITUDPEDIDO, " );
		SQL_CONSULTA.append(" ITEM, " );
		SQL_CONSULTA.append(" CODIGOARTICULO, " );
		SQL_CONSULTA.append(" DESCRIPCIONARTICULO, " );
		SQL_CONSULTA.append(" UNIDADMEDIDA, " );
		SQL_CONSULTA.append(" CLASIFICACIONCOMPRA, " );
		SQL_CONSULTA.append(" CODIGODEPLANO, " );
		SQL_CONSULTA.append(" CODIGOESPECIFICACIONTECNICA, " );
		SQL_CONSULTA.append(" TIPOPLANCUENTAS, " );
		SQL_CONSULTA.append(" CUENTACONTABLE, " );
		SQL_CONSULTA.append(" IDCUENTACONTABLE, " );
		SQL_CONSULTA.append(" CANTIDADSOLICITADA, " );
		SQL_CONSULTA.append(" NROSOLICITUDCOMPRA, " );
		SQL_CONSULTA.append(" ITEMSOLICITUDCOMPRA, " );
		SQL_CONSULTA.append(" REQUISICIONGERENADA, " );
		SQL_CONSULTA.append(" NUMEROREQUISICION, " );
		SQL_CONSULTA.append(" ESTADO, " );
		SQL_CONSULTA.append(" USRINGRESA " );
		SQL_CONSULTA.append(" FROM "); 
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")); 
		SQL_CONSULTA.append(".CMPFDETSPE  " );
		// A clause that is always true, so the SearchCriteria text that callers concatenate after
		// it lands inside an existing WHERE.
		SQL_CONSULTA.append(" WHERE 1 = 1");
	}
	private DlloConsSolicitudPEDET () {
		ds = DesarrolloConsultas.getInstance(  );
		dlloConsSolicitudPEDET = this;
	}
	
	/**
	 * The argument is never read; it only picks this overload, which takes the test
	 * DesarrolloConsultas instead of the normal one.
	 */
	private DlloConsSolicitudPEDET (String test) {
		ds = DesarrolloConsultas.getInstanceTest(  );
		dlloConsSolicitudPEDET = this;
	}
	
	/**
	 * Creates the instance on the first call only, and the constructor also stores itself in the
	 * shared slot.
	 */
	public static DlloConsSolicitudPEDET getInstance () {
		if (dlloConsSolicitudPEDET == null) {
			dlloConsSolicitudPEDET = new DlloConsSolicitudPEDET();
		}
		return dlloConsSolicitudPEDET;
	}
	
	public static DlloConsSolicitudPEDET getInstanceTest () {
		if (dlloConsSolicitudPEDET == null) {
			dlloConsSolicitudPEDET = new DlloConsSolicitudPEDET("TEST");
		}
		return dlloConsSolicitudPEDET;
	}
	
	// Duplica las comillas simples para que el valor no rompa el literal SQL
	private static String escaparSQL(String valor) {
		// Example: pieza 'A' becomes pieza ''A''. A null stays null, and the caller's
		// StringBuffer.append then writes the text null between the quotes.
		return valor == null ? null : valor.replace("'", "''");
	}
	
	// Ejecuta una sentencia que termina en la llave (solicitud, item) como parametros
	private void actualizarItem(String sql, String numerosolicitudpedido, String item) throws SQLException {
		// The statement is prepared on conUpdate and closed in finally, so it is released even
		// when executeUpdate throws; the SQL must end with exactly two ? markers, bound in order
		// as request number, then item.
		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sql);
		try {
			ps.setString(1, numerosolicitudpedido);
			ps.setString(2, item);
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}
	
	/**
	 * Adds one detail row with every column from the TO, plus the current user and the database
	 * clock for the audit columns. ESTADO is not in the column list.
	 */
	public  void insertar(SolicitudPEDETTO datosTO) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO "); 
		sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFDETSPE"));
		sqlInserta.append(".CMPFDETSPE ( ");
			sqlInserta.append(" NUMEROSOLICITUDPEDIDO, ");	
			sqlInserta.append(" ITEM, ");	
			sqlInserta.append(" CODIGOARTICULO, ");	
			sqlInserta.append(" DESCRIPCIONARTICULO, ");	
			sqlInserta.append(" UNIDADMEDIDA, ");	
			sqlInserta.append(" CLASIFICACIONCOMPRA, ");	
			sqlInserta.append(" CODIGODEPLANO, ");	
			sqlInserta.append(" CODIGOESPECIFICACIONTECNICA, ");	
			sqlInserta.append(" TIPOPLANCUENTAS, ");	
			sqlInserta.append(" CUENTACONTABLE, ");	
			sqlInserta.append(" IDCUENTACONTABLE, ");	
			sqlInserta.append(" CANTIDADSOLICITADA, ");	
			sqlInserta.append(" NROSOLICITUDCOMPRA, ");	
			sqlInserta.append(" ITEMSOLICITUDCOMPRA, ");	
			sqlInserta.append(" REQUISICIONGERENADA, ");	
			sqlInserta.append(" NUMEROREQUISICION, ");	
			sqlInserta.append("	USRINGRESA, "); 
			sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");	
			// Values here go in without quotes, so their text becomes SQL as written; a null
			// object turns into the word null through String.valueOf.
			sqlInserta.append( new StringBuffer(String.valueOf(datosTO.getNumerosolicitudpedido())).append(", ").toString() );
			sqlInserta.append( new StringBuffer(String.valueOf(datosTO.getItem())).append(", ").toString() );
			sqlInserta.append( new StringBuffer(String.valueOf(datosTO.getCodigoarticulo())).append(", ").toString() );
			// Text columns are wrapped in quotes and pass through escaparSQL so an embedded quote
			// does not end the literal early.
			sqlInserta.append( new StringBuffer(" '").append(escaparSQL(datosTO.getDescripcionarticulo())).append("', ").toString());
			sqlInserta.append( new StringBuffer(String.valueOf(datosTO.getUnidadmedida())).append(", ").toString() );
			sqlInserta.append( new StringBuffer(String.valueOf(datosTO.getClasificacioncompra())).append(", ").toString() );
			sqlInserta.append( new StringBuffer(" '").append(escaparSQL(datosTO.getCodigodeplano())).append("', ").toString());
			sqlInserta.append( new StringBuffer(" '").append(escaparSQL(datosTO.getCodigoespecificaciontecnica())).append("', ").toString());
			sqlInserta.append( new StringBuffer(" '").append(escaparSQL(datosTO.getTipoplancuentas())).append("', ").toString());
			sqlInserta.append( new StringBuffer(" '").append(escaparSQL(datosTO.getCuentacontable())).append("', ").toString());
			sqlInserta.append( new StringBuffer(String.valueOf(datosTO.getIdcuentacontable())).append(", ").toString() );
			sqlInserta.append( new StringBuffer(String.valueOf(datosTO.getCantidadsolicitada())).append(", ").toString() );
			sqlInserta.append( new StringBuffer(String.valueOf(datosTO.getNrosolicitudcompra())).append(", ").toString() );
			sqlInserta.append( new StringBuffer(String.valueOf(datosTO.getItemsolicitudcompra())).append(", ").toString() );
			sqlInserta.append( new StringBuffer(" '").append(escaparSQL(datosTO.getRequisiciongerenada())).append("', ").toString());
			sqlInserta.append( new StringBuffer(String.valueOf(datosTO.getNumerorequisicion())).append(", ").toString() );
			sqlInserta.append( new StringBuffer(" '").append(escaparSQL(currentUser)).append("', ").toString() );
		// FECINGRESA takes the server time, not the client time.
		sqlInserta.append( " CURRENT_TIMESTAMP)");
		ds.dbAS.insert( sqlInserta.toString() );
	}

	/**
	 * Rewrites every column of the row matched by the TO's own request number and item, and stamps
	 * USREDITA and FECEDITA.
	 */
	public  void editar(SolicitudPEDETTO datosTO) throws SQLException {
		StringBuffer sqlEdita=new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSPE"));
		sqlEdita.append(".CMPFDETSPE ");
		sqlEdita.append( " SET " );
			// The key columns are also set from the TO, with the same values the WHERE clause
			// binds, so the row keeps its key.
			sqlEdita.append( new StringBuffer("	NUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido()).append(", ").toString() );
			sqlEdita.append( new StringBuffer("	ITEM = ").append(datosTO.getItem()).append(", ").toString());
			sqlEdita.append( new StringBuffer("	CODIGOARTICULO = ").append(datosTO.getCodigoarticulo()).append(", ").toString() );
			// A text column is set whenever its getter is non-null, empty strings included; when
			// it is null, the fragment is an empty string, so the column keeps its stored value.
			// Each fragment ends in a comma, so dropping one leaves the list well formed.
			sqlEdita.append( (datosTO.getDescripcionarticulo() !=null && datosTO.getDescripcionarticulo().trim().length() >= 0) ?
				new StringBuffer("	DESCRIPCIONARTICULO = '").append(escaparSQL(datosTO.getDescripcionarticulo())).append("', ").toString() : "");
			sqlEdita.append( new StringBuffer("	UNIDADMEDIDA = ").append(datosTO.getUnidadmedida()).append(", ").toString() );
			sqlEdita.append( new StringBuffer("	CLASIFICACIONCOMPRA = ").append(datosTO.getClasificacioncompra()).append(", ").toString());
			sqlEdita.append( (datosTO.getCodigodeplano() !=null && datosTO.getCodigodeplano().trim().length() >= 0) ?
				new StringBuffer("	CODIGODEPLANO = '").append(escaparSQL(datosTO.getCodigodeplano())).append("', ").toString() : "");
			sqlEdita.append( (datosTO.getCodigoespecificaciontecnica() !=null && datosTO.getCodigoespecificaciontecnica().trim().length() >= 0) ?
				new StringBuffer("	CODIGOESPECIFICACIONTECNICA = '").append(escaparSQL(datosTO.getCodigoespecificaciontecnica())).append("', ").toString() : "");
			sqlEdita.append( (datosTO.getTipoplancuentas() !=null && datosTO.getTipoplancuentas().trim().length() >= 0) ?
				new StringBuffer("	TIPOPLANCUENTAS = '").append(escaparSQL(datosTO.getTipoplancuentas())).append("', ").toString() : "");
			sqlEdita.append( (datosTO.getCuentacontable() !=null && datosTO.getCuentacontable().trim().length() >= 0) ?
				new StringBuffer("	CUENTACONTABLE = '").append(escaparSQL(datosTO.getCuentacontable())).append("', ").toString() : "");
			sqlEdita.append( new StringBuffer("	IDCUENTACONTABLE = ").append(datosTO.getIdcuentacontable()).append(", ").toString() );
			sqlEdita.append( new StringBuffer("	CANTIDADSOLICITADA = ").append(datosTO.getCantidadsolicitada()).append(", ").toString() );
			sqlEdita.append( new StringBuffer("	NROSOLICITUDCOMPRA = ").append(datosTO.getNrosolicitudcompra()).append(", ").toString() );
			sqlEdita.append( new StringBuffer("	ITEMSOLICITUDCOMPRA = ").append(datosTO.getItemsolicitudcompra()).append(", ").toString() );
			sqlEdita.append( (datosTO.getRequisiciongerenada() !=null && datosTO.getRequisiciongerenada().trim().length() >= 0) ?
				new StringBuffer("	REQUISICIONGERENADA = '").append(escaparSQL(datosTO.getRequisiciongerenada())).append("', ").toString() : "");
			sqlEdita.append( new StringBuffer("	NUMEROREQUISICION = ").append(datosTO.getNumerorequisicion()).append(", ").toString() );
			// FECEDITA follows as the last assignment with no trailing comma, so the SET list
			// always ends cleanly before WHERE.
			sqlEdita.append(new StringBuffer("	USREDITA = '").append(escaparSQL(currentUser)).append("', ").toString() ); 
			sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP " ); 
		sqlEdita.append(" WHERE  "); 
		// These two markers are filled by actualizarItem from getNumerosolicitudpedido and
		// getItem.
		sqlEdita.append(" NUMEROSOLICITUDPEDIDO = ? AND ITEM = ?");
		actualizarItem(sqlEdita.toString(), datosTO.getNumerosolicitudpedido(), datosTO.getItem());
	}
	
	/**
	 * A logical delete: the row stays and only ESTADO becomes RET. SQL_CONSULTA has no ESTADO
	 * filter, so such rows still come back unless the criteria exclude them.
	 */
	public void eliminar (String numerosolicitudpedido, String item) throws SQLException {
		StringBuffer sqlEliminaLogica=new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("CMPFDETSPE"));
		sqlEliminaLogica.append(".CMPFDETSPE ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE ");
		sqlEliminaLogica.append(" NUMEROSOLICITUDPEDIDO = ? AND ITEM = ?");
		actualizarItem(sqlEliminaLogica.toString(), numerosolicitudpedido, item);
	}
	
	/**
	 * Returns the base query text without criteria, for callers that add their own conditions.
	 */
	public String getSQL_CONSULTA_SolicitudPEDET(  ) {
		return SQL_CONSULTA.toString();
	}
	
	/**
	 * Passes the SQL unchanged to the shared DesarrolloConsultas and returns its string matrix.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		return this.ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal(  ) {
		return ds;
	}
	/**
	 * All seven getSQL lookup methods return identical text: ID, CODIGO and DESCRIPCION from the
	 * table that tablas maps under the key TABLA.
	 */
	public String getSQLCodigoarticulo(  ) {
	 	StringBuffer sql = new StringBuffer("SELECT ");
		sql.append( "ID, CODIGO, DESCRIPCION " ).append(" FROM " ).append( DesarrolloConsultas.tablas.get("TABLA") ); 
		sql.append( ".TABLA");
		return sql.toString();
	}
	public String getSQLUnidadmedida(  ) {
	 	StringBuffer sql = new StringBuffer("SELECT ");
		sql.append( "ID, CODIGO, DESCRIPCION " ).append(" FROM " ).append( DesarrolloConsultas.tablas.get("TABLA") ); 
		sql.append( ".TABLA");
		return sql.toString();
	}
	public String getSQLClasificacioncompra(  ) {
	 	StringBuffer sql = new StringBuffer("SELECT ");
		sql.append( "ID, CODIGO, DESCRIPCION " ).append(" FROM " ).append( DesarrolloConsultas.tablas.get("TABLA") ); 
		sql.append( ".TABLA");
		return sql.toString();
	}
	public String getSQLCodigodeplano(  ) {
	 	StringBuffer sql = new StringBuffer("SELECT ");
		sql.append( "ID, CODIGO, DESCRIPCION " ).append(" FROM " ).append( DesarrolloConsultas.tablas.get("TABLA") ); 
		sql.append( ".TABLA");
		return sql.toString();
	}
	public String getSQLCodigoespecificaciontecnica(  ) {
	 	StringBuffer sql = new StringBuffer("SELECT ");
		sql.append( "ID, CODIGO, DESCRIPCION " ).append(" FROM " ).append( DesarrolloConsultas.tablas.get("TABLA") ); 
		sql.append( ".TABLA");
		return sql.toString();
	}
	public String getSQLTipoplancuentas(  ) {
	 	StringBuffer sql = new StringBuffer("SELECT ");
		sql.append( "ID, CODIGO, DESCRIPCION " ).append(" FROM " ).append( DesarrolloConsultas.tablas.get("TABLA") ); 
		sql.append( ".TABLA");
		return sql.toString();
	}
	public String getSQLCuentacontable(  ) {
	 	StringBuffer sql = new StringBuffer("SELECT ");
		sql.append( "ID, CODIGO, DESCRIPCION " ).append(" FROM " ).append( DesarrolloConsultas.tablas.get("TABLA") ); 
		sql.append( ".TABLA");
		return sql.toString();
	}

	public SolicitudPEDETTO getSolicitudPEDET(SearchCriteria sc) throws SQLException {
		// The criteria object is appended through its toString, so its text must fit after WHERE 1
		// = 1.
		ResultSet rs=ds.dbAS.select(SQL_CONSULTA.toString()+sc);
		SolicitudPEDETTO dTO=null;    
		if(rs!=null){
			// Only the first row is mapped; with no rows, or when select returns null, the method
			// returns null.
			if(rs.next()){         
				BeanProcessor bp=new BeanProcessor();
				Class beanClass=solicitudPEDETTOClass;
				// Class.forName runs only while the cache is empty. A missing class is rethrown as
				// NoClassDefFoundError, which callers need not declare.
				if(beanClass==null)
					try {
						beanClass=Class.forName("co.com.belnobex.mineros.compras.solicitudes.SolicitudPEDETTO");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				solicitudPEDETTOClass=beanClass;
				dTO=(SolicitudPEDETTO)bp.toBean(rs,beanClass);
			}	
			// The result set is closed through dbAS after mapping, and only when select gave one.
			ds.dbAS.cerrarRs(rs);
		}    
		return dTO;
	}
	
	public Collection loadSolicitudPEDET(SearchCriteria sc) throws SQLException  {
		// Same query construction as getSolicitudPEDET, but every matching row becomes a bean.
		ResultSet rs=ds.dbAS.select(SQL_CONSULTA.toString()+sc);
		// An empty list is returned when select gives null, so callers can iterate without a null
		// check.
		Collection datos=new ArrayList(0);;    
		if(rs!=null){  
			BeanProcessor bp=new BeanProcessor();
			Class beanClass=solicitudPEDETTOClass;
			if(beanClass==null)
				try {
					beanClass=Class.forName("co.com.belnobex.mineros.compras.solicitudes.SolicitudPEDETTO");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			solicitudPEDETTOClass=beanClass;
			// toBeanList maps each row by matching column names to SolicitudPEDETTO properties
			// through BeanProcessor.
			datos= bp.toBeanList(rs,beanClass);	
			ds.dbAS.cerrarRs(rs);
		}    
		return datos;  
	}

	/**
	 * No key values are set on the new SearchCriteria, so the row returned is the first row of the
	 * base query plus whatever an empty criteria object adds.
	 */
	public SolicitudPEDETTO getByPrimaryKey() throws SQLException {
		SearchCriteria sc=new SearchCriteria();
		
		return getSolicitudPEDET(sc);
	}
}
