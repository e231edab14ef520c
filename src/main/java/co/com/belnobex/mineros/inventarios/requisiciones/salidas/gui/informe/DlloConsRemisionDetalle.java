/*
 * Reads and writes remission detail rows in the IFPFREMDET table, whose schema prefix comes from
 * the DesarrolloConsultas.tablas map. One shared instance, created by getInstance or
 * getInstanceTest, holds the DesarrolloConsultas connection source and the user name captured when
 * it was built. Inserts build the whole SQL text, wrapping string values in single quotes after
 * doubling any quotes inside them. Edits and retirements build their SET text the same way but
 * bind the remission number and item through a PreparedStatement on the update connection. Reads
 * append a SearchCriteria to a fixed SELECT and map the rows onto RemisionDetalleTO beans with
 * BeanProcessor.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

/**
 * Descripción: Se encarga de procesos de datos del detalle de las Remisiones
 */
public class DlloConsRemisionDetalle{

	/**
	 * Base SELECT shared by every read; it is built once in the static block and afterwards only
	 * copied or converted to text, never appended to in place.
	 */
	private static StringBuffer SQL_CONSULTA = null;

	/**
	 * Single instance handed out by both getInstance and getInstanceTest; both constructors also
	 * assign it.
	 */
	private static DlloConsRemisionDetalle dlloConsRemisionDetalle;

	private DesarrolloConsultas ds = null;
	/**
	 * Read once, when the instance is built; because the instance is shared, every later insert
	 * and edit records this same user even if VentanaLogueo.usuario changes afterwards.
	 */
	private String currentUser = VentanaLogueo.usuario;

	static {
		SQL_CONSULTA = new StringBuffer("SELECT ");

		SQL_CONSULTA.append(" NUMREM, ");
		SQL_CONSULTA.append(" ITEM, ");
		SQL_CONSULTA.append(" NUMDESPACHO, ");
		SQL_CONSULTA.append(" ITEMDESPACHO, ");
		SQL_CONSULTA.append(" PERTINVENT, ");
		SQL_CONSULTA.append(" CODART, ");
		SQL_CONSULTA.append(" DESCART, ");
		SQL_CONSULTA.append(" UNIMED, ");
		SQL_CONSULTA.append(" CLASART, ");
		SQL_CONSULTA.append(" PESO, ");
		SQL_CONSULTA.append(" VOLUMEN, ");
		SQL_CONSULTA.append(" VALUNIT, ");
		SQL_CONSULTA.append(" TIPOPCUENT, ");
		SQL_CONSULTA.append(" CUENTCONT, ");
		SQL_CONSULTA.append(" LENTREGA, ");
		SQL_CONSULTA.append(" CANTDESP, ");
		SQL_CONSULTA.append(" SOLICITO, ");		
		SQL_CONSULTA.append(" VALUNITVENTA, ");
		SQL_CONSULTA.append(" USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		// The schema prefix is looked up when the class loads, so the tablas map must already hold
		// IFPFREMDET by then; the write methods look it up again on every call instead.
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("IFPFREMDET"));
		SQL_CONSULTA.append(".IFPFREMDET   ");
		// An always-true condition, so the text of a SearchCriteria can be appended directly as
		// further conditions.
		SQL_CONSULTA.append(" WHERE 1 = 1");

	}

	private DlloConsRemisionDetalle() {

		ds = DesarrolloConsultas.getInstance();
		dlloConsRemisionDetalle = this;

	}
	
	/**
	 * The string argument only selects this overload; its value is never read. The instance uses
	 * the test connection source.
	 */
	private DlloConsRemisionDetalle(String test) {

		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsRemisionDetalle = this;

	}	
	

	/**
	 * Whichever factory runs first decides the connection source. If getInstanceTest ran first,
	 * this returns the test-backed instance, and the reverse holds for getInstanceTest.
	 */
	public static DlloConsRemisionDetalle getInstance() {

		if (dlloConsRemisionDetalle == null) {

			dlloConsRemisionDetalle = new DlloConsRemisionDetalle();

		}

		return dlloConsRemisionDetalle;

	}
	
	public static DlloConsRemisionDetalle getInstanceTest() {

		if (dlloConsRemisionDetalle == null) {

			dlloConsRemisionDetalle = new DlloConsRemisionDetalle("TEST");

		}

		return dlloConsRemisionDetalle;

	}	

	// Duplica las comillas simples para usar el valor dentro de un literal SQL
	private static String escaparComillas(String valor) {
		// For example, O'Neil becomes O''Neil. A null stays null, and StringBuffer.append then
		// writes it as the text null, so the column receives the quoted word null.
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Builds one INSERT with every column in the same order as the VALUES list, then runs it
	 * through ds.dbAS.insert. USRINGRESA and FECINGRESA are filled here, not from the transfer
	 * object.
	 */
	public void insertarDetalleRemison(RemisionDetalleTO datosTO)throws SQLException  {
		
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("IFPFREMDET"));
		sqlInserta.append(".IFPFREMDET  ( ");
		
		sqlInserta.append(" NUMREM, ");
		sqlInserta.append(" ITEM, ");
		sqlInserta.append(" NUMDESPACHO, ");
		sqlInserta.append(" ITEMDESPACHO, ");
		sqlInserta.append(" PERTINVENT, ");
		sqlInserta.append(" CODART, ");
		sqlInserta.append(" DESCART, ");
		sqlInserta.append(" UNIMED, ");
		sqlInserta.append(" CLASART, ");
		sqlInserta.append(" PESO, ");
		sqlInserta.append(" VOLUMEN, ");
		sqlInserta.append(" VALUNIT, ");
		sqlInserta.append(" TIPOPCUENT, ");
		sqlInserta.append(" CUENTCONT, ");
		sqlInserta.append(" LENTREGA, ");
		sqlInserta.append(" CANTDESP, ");
		sqlInserta.append(" SOLICITO, ");		
		sqlInserta.append(" VALUNITVENTA, ");
		sqlInserta.append(	"	USRINGRESA, ");		
		sqlInserta.append(	"	FECINGRESA ) ");
		
		sqlInserta.append(" VALUES ( ");
		
		
		// Values formatted with String.valueOf go in without quotes, so they must form valid
		// numeric literals. Only the text columns pass through escaparComillas and are quoted.
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumrem())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getItem())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumdespacho())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getItemdespacho())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getPertinvent())).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCodart())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getDescart())).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getUnimed())).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getClasart())).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getPeso())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getVolumen())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValunit())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getTipopcuent())) .append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getCuentcont())) .append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getLentrega())) .append("', ").toString());	
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantdesp())) .append(", ").toString());	
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getSolicito())) .append("', ").toString());	
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValunitventa())) .append(", ").toString());			
		sqlInserta.append(new StringBuffer(" '").append(escaparComillas(currentUser)).append("', ").toString());
		// The database sets the entry time itself, so no client clock is involved.
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		

		ds.dbAS.insert(sqlInserta.toString());

	}

	/**
	 * Overwrites every column of the row matched by NUMREM and ITEM, including those two keys,
	 * which receive the same values bound in the WHERE. USREDITA and FECEDITA record the edit.
	 */
	public void editar(RemisionDetalleTO datosTO)throws SQLException  {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("IFPFREMDET"));
		sqlEdita.append(".IFPFREMDET  ");
		sqlEdita.append(" SET ");
		
		sqlEdita.append(new StringBuffer("	NUMREM = ").append(datosTO.getNumrem()).append(", ").toString());
		sqlEdita.append(new StringBuffer("	ITEM = ").append(datosTO.getItem()).append(", ").toString());
		sqlEdita.append(new StringBuffer("	NUMDESPACHO = ").append(datosTO.getNumdespacho()).append(", ").toString());

		sqlEdita.append(new StringBuffer("	ITEMDESPACHO = ").append(datosTO.getItemdespacho()).append(", ").toString());
		// A trimmed length is never negative, so only a null skips this assignment and leaves the
		// column unchanged. An empty or blank string is still written. The same test guards each
		// quoted text column below.
		sqlEdita.append((datosTO.getPertinvent() != null && datosTO.getPertinvent().trim().length() >= 0)? new StringBuffer("	PERTINVENT = '").append(escaparComillas(datosTO.getPertinvent())).append("', ").toString():"");
		sqlEdita.append(new StringBuffer("	CODART = ").append(datosTO.getCodart()).append(", ").toString());
		sqlEdita.append((datosTO.getDescart() != null && datosTO.getDescart().trim().length() >= 0)? new StringBuffer("	DESCART = '").append(escaparComillas(datosTO.getDescart())).append("', ").toString():"");
		sqlEdita.append((datosTO.getUnimed() != null && datosTO.getUnimed().trim().length() >= 0)? new StringBuffer("	UNIMED = '").append(escaparComillas(datosTO.getUnimed())).append("', ").toString():"");
		sqlEdita.append((datosTO.getClasart() != null && datosTO.getClasart().trim().length() >= 0)? new StringBuffer("	CLASART = '").append(escaparComillas(datosTO.getClasart())).append("', ").toString():"");
		sqlEdita.append(new StringBuffer("	PESO = ").append(datosTO.getPeso()).append(", ").toString());
		sqlEdita.append(new StringBuffer("	VOLUMEN = ").append(datosTO.getVolumen()).append(", ").toString());
		sqlEdita.append(new StringBuffer("	VALUNIT = ").append(datosTO.getValunit()).append(", ").toString());
		sqlEdita.append((datosTO.getTipopcuent() != null && datosTO.getTipopcuent().trim().length() >= 0)? new StringBuffer("	TIPOPCUENT = '").append(escaparComillas(datosTO.getTipopcuent())).append("', ").toString():"");
		sqlEdita.append((datosTO.getCuentcont() != null && datosTO.getCuentcont().trim().length() >= 0)? new StringBuffer("	CUENTCONT = '").append(escaparComillas(datosTO.getCuentcont())).append("', ").toString():"");
		sqlEdita.append((datosTO.getLentrega() != null && datosTO.getLentrega().trim().length() >= 0)? new StringBuffer("	LENTREGA = '").append(escaparComillas(datosTO.getLentrega())).append("', ").toString():"");
		sqlEdita.append(new StringBuffer("	CANTDESP = ").append(datosTO.getCantdesp()).append(", ").toString());
		sqlEdita.append((datosTO.getSolicito() != null && datosTO.getSolicito().trim().length() >= 0)? new StringBuffer("	SOLICITO = '").append(escaparComillas(datosTO.getSolicito())).append("', ").toString():"");		
		sqlEdita.append(new StringBuffer("	VALUNITVENTA = ").append(datosTO.getValunitventa()).append(", ").toString());		
		sqlEdita.append(new StringBuffer("	USREDITA = '").append(escaparComillas(currentUser)).append("', ").toString());
		// The last SET clause has no trailing comma; every clause before it ends with ", ", so the
		// order of appends must keep this one last.
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");		
		// In the SET the keys are appended as bare text, but here they are bound as strings
		// through the two placeholders.
		sqlEdita.append(" WHERE NUMREM = ? AND ITEM = ? ");

		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString());
		ps.setString(1, datosTO.getNumrem());
		ps.setString(2, datosTO.getItem());
		ps.executeUpdate();
		ps.close();

	}

	/**
	 * Marks the row as retired by setting ESTADO to RET instead of removing it. SQL_CONSULTA does
	 * not filter on ESTADO, so retired rows still come back from the reads unless the search
	 * criteria exclude them.
	 */
	public void eliminar(String numRem, String item)  throws SQLException {

		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("IFPFREMDET"));
		sqlEliminaLogica.append(".IFPFREMDET  ");
        sqlEliminaLogica.append(" SET ESTADO = '");
        sqlEliminaLogica.append("RET");
        sqlEliminaLogica.append("' WHERE NUMREM = ? AND ITEM = ?");
        PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEliminaLogica.toString());
        ps.setString(1, numRem);
        ps.setString(2, item);
        ps.executeUpdate();
        ps.close();
	}


	/**
	 * Returns a fresh String, so callers can extend the base query without affecting the shared
	 * buffer.
	 */
	public String getSQL_CONSULTA_RemisionDetalle() {
		return SQL_CONSULTA.toString();
	}


	   /**
	    * Delegates to the shared DesarrolloConsultas, so the SQL runs on the same connection
	    * source as the rest of this class.
	    */
	   public String[][] matrizConsulta(String sql) throws SQLException {

		   return ds.matrizConsulta(sql);
	   }



	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	/**
	 * Maps only the first row of the result; BeanProcessor matches column names to bean properties
	 * without regard to case. Returns null when the select yields no ResultSet or no rows.
	 */
	public RemisionDetalleTO getRemisionDetalle(SearchCriteria sc) throws	SQLException 
	{

		ResultSet rs = ds.dbAS.select(
				new StringBuffer(SQL_CONSULTA.toString()).append(sc).toString());

		RemisionDetalleTO dTO = null;

		// The ResultSet is closed through ds.dbAS only when one was returned.
		if (rs != null){
			if(rs.next()){
				BeanProcessor bp = new BeanProcessor();
				dTO = bp.toBean(rs, RemisionDetalleTO.class);
			}

			ds.dbAS.cerrarRs(rs);
		}

		return dTO;

	}

	/**
	 * Maps every matching row into RemisionDetalleTO beans.
	 */
	public Collection loadRemisionDetalle(SearchCriteria sc) throws SQLException {

		ResultSet rs = ds.dbAS.select(
				new StringBuffer(SQL_CONSULTA.toString()).append(sc).toString());

		// Stays an empty list when the select returns no ResultSet, so callers never receive null.
		Collection datos = new ArrayList(0);

		if (rs != null){
			BeanProcessor bp = new BeanProcessor();
			datos = bp.toBeanList(rs, RemisionDetalleTO.class);

			ds.dbAS.cerrarRs(rs);
		}

		return datos;

	}

	
	
	/**
	 * Passes a new SearchCriteria to which no conditions are added here, so the result is whatever
	 * first row the base query returns with that criteria appended.
	 */
	public RemisionDetalleTO getByPrimaryKey() throws SQLException {
		 SearchCriteria sc = new SearchCriteria();	   
	   return getRemisionDetalle(sc);
	}
	
}
