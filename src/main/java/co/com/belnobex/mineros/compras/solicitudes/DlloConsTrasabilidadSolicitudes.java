/*
 * Reads and writes traceability rows in the CMPFTRASOL table, whose schema prefix comes from
 * DesarrolloConsultas.tablas. A single shared instance, created through getInstance or
 * getInstanceTest, holds the DesarrolloConsultas object used for every database call. insertar
 * builds a full SQL text with the values written in, while editar and eliminar bind the three key
 * columns as parameters on the update connection. The read methods append the text of a
 * SearchCriteria to a fixed SELECT and map the rows into TrasabilidadSolicitudesTO beans with
 * BeanProcessor.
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

public class DlloConsTrasabilidadSolicitudes 
{
	/**
	 * Built once in the static block. It ends in WHERE 1 = 1 so the read methods can concatenate
	 * criteria text directly after it.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	
	/**
	 * Both constructors assign this field, so whichever of getInstance or getInstanceTest runs
	 * first decides the DesarrolloConsultas used. Later calls to either method return that same
	 * object.
	 */
	private static DlloConsTrasabilidadSolicitudes dlloConsTrasabilidadSolicitudes = null;
	
	public DesarrolloConsultas ds =  null;
	
	/**
	 * Copied from VentanaLogueo.usuario when the shared instance is constructed. A later change to
	 * that static value does not reach this object.
	 */
	private String currentUser = VentanaLogueo.usuario;
	
	static{		
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" IDPROCESO, ");
		SQL_CONSULTA.append(" NUMEROSOLICITUDPEDIDO, ");
		SQL_CONSULTA.append(" ITEMSOLICITUDPEDIDO, ");
		SQL_CONSULTA.append(" TIPOARTICULO, ");
		SQL_CONSULTA.append(" CLASIFICACIONCOMPRA, ");
		SQL_CONSULTA.append(" CENTRODECOSTOS, ");
		SQL_CONSULTA.append(" CODIGOARTICULO, ");
		SQL_CONSULTA.append(" CANTIDADSOLICITADA, ");
		SQL_CONSULTA.append(" NUMEROSOLICITUDCOMPRA, ");
		SQL_CONSULTA.append(" ITEMSOLICITUDCOMPRA, ");
		SQL_CONSULTA.append(" CANTIDADSOLICITUDCOMPRA, ");
		SQL_CONSULTA.append(" NUMEROORDENCOMPRA, ");
		SQL_CONSULTA.append(" ITEMORDENCOMPRA, ");
		SQL_CONSULTA.append(" CANTIDADORDENCOMPRA, ");
		SQL_CONSULTA.append(" TIPO, ");
		SQL_CONSULTA.append(" USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		// The schema is resolved once, when the class is initialized, so the tablas entry must
		// already be filled by then.
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("CMPFTRASOL"));
		SQL_CONSULTA.append(".CMPFTRASOL  ");
		
		SQL_CONSULTA.append(" WHERE 1 = 1");
	}
		
	private DlloConsTrasabilidadSolicitudes() 
	{
		ds =  DesarrolloConsultas.getInstance();
		dlloConsTrasabilidadSolicitudes = this;
	}
	
	/**
	 * The argument only selects this constructor; its value is not read.
	 */
	private DlloConsTrasabilidadSolicitudes(String test) 
	{
		ds =  DesarrolloConsultas.getInstanceTest();
		dlloConsTrasabilidadSolicitudes = this;
	}
	
	public static DlloConsTrasabilidadSolicitudes getInstance()
	{ 
		if(dlloConsTrasabilidadSolicitudes == null)
		{
			dlloConsTrasabilidadSolicitudes = new DlloConsTrasabilidadSolicitudes();
		}
		return dlloConsTrasabilidadSolicitudes; 
	}
	
		
	public static DlloConsTrasabilidadSolicitudes getInstanceTest()
	{ 
		if(dlloConsTrasabilidadSolicitudes == null)
		{
			dlloConsTrasabilidadSolicitudes = new DlloConsTrasabilidadSolicitudes("TEST");
		}
		
		return dlloConsTrasabilidadSolicitudes; 
	}
	
	// duplica las comillas simples para usar el valor dentro de un literal SQL
	private static String escapar(String valor)
	{
		// For example, O'Brien becomes O''Brien. Null stays null, and insertar then writes it as
		// the quoted text 'null'.
		return valor == null ? null : valor.replace("'", "''");
	}
	
	public void insertar(TrasabilidadSolicitudesTO datosTO) 
	throws SQLException
	{
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFTRASOL"));
		sqlInserta.append(".CMPFTRASOL ( ");
		sqlInserta.append(" IDPROCESO, ");
		sqlInserta.append(" NUMEROSOLICITUDPEDIDO, ");
		sqlInserta.append(" ITEMSOLICITUDPEDIDO, ");
		sqlInserta.append(" TIPOARTICULO, ");
		sqlInserta.append(" CLASIFICACIONCOMPRA, ");
		sqlInserta.append(" CENTRODECOSTOS, ");
		sqlInserta.append(" CODIGOARTICULO, ");
		sqlInserta.append(" CANTIDADSOLICITADA, ");
		sqlInserta.append(" NUMEROSOLICITUDCOMPRA, ");
		sqlInserta.append(" ITEMSOLICITUDCOMPRA, ");
		sqlInserta.append(" CANTIDADSOLICITUDCOMPRA, ");
		sqlInserta.append(" NUMEROORDENCOMPRA, ");
		sqlInserta.append(" ITEMORDENCOMPRA, ");
		sqlInserta.append(" CANTIDADORDENCOMPRA, ");
		sqlInserta.append(" TIPO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		// These values are appended without quotes, so each getter's text goes straight into the
		// statement. A null getter result becomes the word null, which the database reads as SQL
		// NULL.
		sqlInserta.append(datosTO.getIdproceso()+", ");
		sqlInserta.append(datosTO.getNumerosolicitudpedido()+", ");
		sqlInserta.append(datosTO.getItemsolicitudpedido()+", ");
		sqlInserta.append(" '"+escapar(datosTO.getTipoarticulo()) + "', ");
		sqlInserta.append(datosTO.getClasificacioncompra()+", ");
		sqlInserta.append(datosTO.getCentrodecostos()+", ");
		sqlInserta.append(datosTO.getCodigoarticulo()+", ");
		sqlInserta.append(datosTO.getCantidadsolicitada()+", ");
		sqlInserta.append(datosTO.getNumerosolicitudcompra()+", ");
		sqlInserta.append(datosTO.getItemsolicitudcompra()+", ");
		sqlInserta.append(datosTO.getCantidadsolicitudcompra()+", ");
		sqlInserta.append(datosTO.getNumeroordencompra()+", ");
		sqlInserta.append(datosTO.getItemordencompra()+", ");
		sqlInserta.append(datosTO.getCantidadordencompra()+", ");
		sqlInserta.append(" '" + escapar(datosTO.getTipo())+ "', ");
		sqlInserta.append(" '" + escapar(currentUser)+ "', ");
		// The database server supplies the timestamp, not the client clock.
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		ds.dbAS.insert(sqlInserta.toString());
	}
	
	public void editar(TrasabilidadSolicitudesTO datosTO) 
	throws SQLException
	{
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFTRASOL"));
		sqlEdita.append(".CMPFTRASOL ");
		sqlEdita.append(" SET ");
		sqlEdita.append("	IDPROCESO = "+datosTO.getIdproceso() + ", ");
		sqlEdita.append("	NUMEROSOLICITUDPEDIDO = "+datosTO.getNumerosolicitudpedido() + ", ");
		sqlEdita.append("	ITEMSOLICITUDPEDIDO = "+datosTO.getItemsolicitudpedido() + ", ");
		// The TIPOARTICULO assignment is added only when the value is not null. Otherwise the
		// clause is left out and the column keeps its stored value.
		sqlEdita.append((datosTO.getTipoarticulo() != null && datosTO.getTipoarticulo().trim().length() >= 0 ? "	TIPOARTICULO = '" + escapar(datosTO.getTipoarticulo()) + "', " : "" ));
		sqlEdita.append("	CLASIFICACIONCOMPRA = "+datosTO.getClasificacioncompra() + ", ");
		sqlEdita.append("	CENTRODECOSTOS = "+datosTO.getCentrodecostos() + ", ");
		sqlEdita.append("	CODIGOARTICULO = "+datosTO.getCodigoarticulo() + ", ");
		sqlEdita.append("	CANTIDADSOLICITADA = "+datosTO.getCantidadsolicitada() + ", ");
		sqlEdita.append("	NUMEROSOLICITUDCOMPRA = "+datosTO.getNumerosolicitudcompra() + ", ");
		sqlEdita.append("	ITEMSOLICITUDCOMPRA = "+datosTO.getItemsolicitudcompra() + ", ");
		sqlEdita.append("	CANTIDADSOLICITUDCOMPRA = "+datosTO.getCantidadsolicitudcompra() + ", ");
		sqlEdita.append("	NUMEROORDENCOMPRA = "+datosTO.getNumeroordencompra() + ", ");
		sqlEdita.append("	ITEMORDENCOMPRA = "+datosTO.getItemordencompra() + ", ");
		sqlEdita.append("	CANTIDADORDENCOMPRA = "+datosTO.getCantidadordencompra() + ", ");
		// TIPO follows the same rule: a null value leaves the column unchanged.
		sqlEdita.append((datosTO.getTipo() != null  && datosTO.getTipo().trim().length() >= 0 ? "	TIPO = '" + escapar(datosTO.getTipo()) + "', " : "" ));
		sqlEdita.append("	USREDITA = '"+escapar(currentUser) + "', ");
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		// La fila de la traza es la del ítem del pedido dentro de su proceso
		sqlEdita.append(" WHERE IDPROCESO = ? AND NUMEROSOLICITUDPEDIDO = ? AND ITEMSOLICITUDPEDIDO = ? ");
		// The key columns are set to the same values that the WHERE clause binds. They are
		// therefore rewritten unchanged, and only the row matching all three keys is updated.
		try (PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString())) {
			ps.setString(1, datosTO.getIdproceso());
			ps.setString(2, datosTO.getNumerosolicitudpedido());
			ps.setString(3, datosTO.getItemsolicitudpedido());
			ps.executeUpdate();
		}
	}
	
	public void eliminar(String idProceso, String numeroSolicitudPedido, String itemSolicitudPedido)
			throws SQLException {
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("CMPFTRASOL"));
		sqlEliminaLogica.append(".CMPFTRASOL ");
		// This is a logical delete. The row stays in the table with ESTADO set to RET, and only
		// rows matching all three key parameters are affected.
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		// La fila de la traza es la del ítem del pedido dentro de su proceso, como en editar
		sqlEliminaLogica.append("' WHERE IDPROCESO = ? AND NUMEROSOLICITUDPEDIDO = ? AND ITEMSOLICITUDPEDIDO = ? ");
		try (PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEliminaLogica.toString())) {
			ps.setString(1, idProceso);
			ps.setString(2, numeroSolicitudPedido);
			ps.setString(3, itemSolicitudPedido);
			ps.executeUpdate();
		}
	}
	
	
	/**
	 * Returns the base query, including its trailing WHERE 1 = 1, so callers can build their own
	 * criteria on top of it.
	 */
	public String getSQL_CONSULTA_TrasabilidadSolicitudes()
	{ return SQL_CONSULTA.toString(); }
	
	
	//consulta generica
	public String[][] matrizConsulta(String sql) throws SQLException 
	{
		// Runs any SQL text through the shared DesarrolloConsultas and returns its result as a
		// matrix of strings.
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal(){
		return this.ds;
	}
	public TrasabilidadSolicitudesTO getTrasabilidadSolicitudes(SearchCriteria sc) 
	throws SQLException
	{
		// The criteria is joined to the base query through its string form.
		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
		TrasabilidadSolicitudesTO dTO = null;
		if (rs != null){
			// Only the first row is mapped. The result is null when select returns null or no rows
			// match.
			if (rs.next()){ 
				BeanProcessor bp = new BeanProcessor();
				dTO = bp.toBean(rs, TrasabilidadSolicitudesTO.class);
			}	
			// The result set is closed only when it was not null. Any rows after the first are
			// dropped.
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}
	
	public Collection loadTrasabilidadSolicitudes(SearchCriteria sc) 
	throws SQLException
	{
		// Uses the same base query plus criteria as getTrasabilidadSolicitudes, but maps every row
		// instead of only the first.
		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
		// This empty list is returned when select gives back null.
		Collection datos = new ArrayList(0);
		if (rs != null){
			BeanProcessor bp = new BeanProcessor();
			datos = bp.toBeanList(rs, TrasabilidadSolicitudesTO.class);
			ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}

	public TrasabilidadSolicitudesTO getByPrimaryKey()
	throws SQLException
	{
		// A newly constructed SearchCriteria is passed on, so the result is the first row that its
		// default text matches, or null.
		SearchCriteria sc = new SearchCriteria();
		return getTrasabilidadSolicitudes(sc);
	}
}
