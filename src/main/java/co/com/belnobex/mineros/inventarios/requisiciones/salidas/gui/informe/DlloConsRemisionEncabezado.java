/*
 * Reads and writes rows of the remission header table, whose library prefix is looked up in
 * DesarrolloConsultas.tablas under "IFPFREMENC". One shared instance holds the DesarrolloConsultas
 * used for all access, and whichever of getInstance or getInstanceTest runs first decides which
 * one it is. Writes run as prepared statements on ds.dbAS.conUpdate. Reads append a SearchCriteria
 * to a fixed SELECT and map the rows to RemisionEncabezadoTO with BeanProcessor. Deletion only
 * changes ESTADO, so the row stays in the table.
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

public class DlloConsRemisionEncabezado  {
	/**
	 * Built once at class load; the trailing "WHERE 1 = 1" lets the reading methods append further
	 * conditions directly.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	/**
	 * Shared instance, assigned by both constructors; once set, both getters return it unchanged.
	 */
	private static DlloConsRemisionEncabezado dlloConsRemisionEncabezado = null;
  	private DesarrolloConsultas ds = null;
  	/**
  	 * Read once when the instance is built, so a later change to VentanaLogueo.usuario does not
  	 * reach this instance.
  	 */
  	private String currentUser = VentanaLogueo.usuario;

	static {
		SQL_CONSULTA = new StringBuffer( "SELECT ");
SQL_CONSULTA.append(" NUMREM, ");
SQL_CONSULTA.append(" CONDUCTOR, ");
SQL_CONSULTA.append(" PLACA, ");
SQL_CONSULTA.append(" USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		// If the key is absent, get returns null and StringBuffer appends the text "null" as the
		// prefix.
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("IFPFREMENC"));
		SQL_CONSULTA.append(".IFPFREMENC   ");
		SQL_CONSULTA.append(" WHERE 1 = 1");
	}

	private DlloConsRemisionEncabezado(){
	    ds = DesarrolloConsultas.getInstance();
		dlloConsRemisionEncabezado = this;
	}

	private DlloConsRemisionEncabezado( String test ){
      ds = DesarrolloConsultas.getInstanceTest();
	  dlloConsRemisionEncabezado = this;
  	}

	public static DlloConsRemisionEncabezado getInstance(){
    	if ( dlloConsRemisionEncabezado == null ){
       	dlloConsRemisionEncabezado = new DlloConsRemisionEncabezado(  );
      		}
		return dlloConsRemisionEncabezado;
   	}
	
	public static DlloConsRemisionEncabezado getInstanceTest(){
    	if ( dlloConsRemisionEncabezado == null ){
       		dlloConsRemisionEncabezado = new DlloConsRemisionEncabezado ( "TEST" );
      		}
		return dlloConsRemisionEncabezado;
   		}
		
	public void insertarEncabezadoRemision( RemisionEncabezadoTO datosTO ) throws SQLException {

		StringBuffer sqlInserta = new StringBuffer( "INSERT INTO " );
		sqlInserta.append(DesarrolloConsultas.tablas.get("IFPFREMENC"));
		sqlInserta.append(".IFPFREMENC  ( " );
		sqlInserta.append(" NUMREM, ");
sqlInserta.append(" CONDUCTOR, ");
sqlInserta.append(" PLACA, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");

		// NUMREM is written into the SQL text, CONDUCTOR and PLACA are bound as parameters 1 and
		// 2, and the user and timestamp come from this class and the database.
		sqlInserta.append( datosTO.getNumrem() + ", " );
        sqlInserta.append( "?, " );
        sqlInserta.append( "?, " );
		sqlInserta.append( " '" + this.currentUser + "', " );
		sqlInserta.append( " CURRENT_TIMESTAMP)" );

		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement( sqlInserta.toString() );
		ps.setString( 1, datosTO.getConductor() );
		ps.setString( 2, datosTO.getPlaca() );
		ps.executeUpdate();
		ps.close();
	}

	public void editar( RemisionEncabezadoTO datosTO ) throws SQLException {

		StringBuffer sqlEdita = new StringBuffer( "UPDATE " );
		sqlEdita.append(DesarrolloConsultas.tablas.get("IFPFREMENC"));
		sqlEdita.append(".IFPFREMENC  ");
		sqlEdita.append(" SET ");

		// Placeholders bind in order: 1 CONDUCTOR, 2 PLACA, 3 the WHERE NUMREM. The row matched by
		// the TO's number is rewritten, with NUMREM set to that same number.
		sqlEdita.append( "\tNUMREM = " + datosTO.getNumrem() + ", " );
sqlEdita.append( "\tCONDUCTOR = ?, " );
sqlEdita.append( "\tPLACA = ?, " );
		sqlEdita.append( "\tUSREDITA = '" + this.currentUser + "', " );
		sqlEdita.append( "\tFECEDITA = CURRENT_TIMESTAMP " );
		sqlEdita.append( " WHERE NUMREM = ? " );
		
		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement( sqlEdita.toString() );
		ps.setString( 1, datosTO.getConductor() );
		ps.setString( 2, datosTO.getPlaca() );
		ps.setString( 3, datosTO.getNumrem() );
		ps.executeUpdate();
		ps.close();
			}

	public void eliminar( String numRem ) throws SQLException{
		
		StringBuffer sqlEliminaLogica = new StringBuffer( "UPDATE " );
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("IFPFREMENC"));
		sqlEliminaLogica.append(".IFPFREMENC  ");
		
		// Eliminacion logica: se marca el registro como retirado
		sqlEliminaLogica.append( " SET ESTADO = '" );
		// Sets ESTADO to 'RET' on the matching row; queries return it unless their criteria filter
		// on ESTADO.
		sqlEliminaLogica.append( "RET" );
		sqlEliminaLogica.append( "' WHERE NUMREM = ?");
	
		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement( sqlEliminaLogica.toString() );
		ps.setString( 1, numRem );
		ps.executeUpdate();
		ps.close();
	}
	
	public String getSQL_CONSULTA_RemisionEncabezado(  ) {
		return SQL_CONSULTA.toString();
	}

	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta( sql );
	}

	public DesarrolloConsultas getDsppal (  )
	  {
		return ds;
	  }
	
	public RemisionEncabezadoTO getRemisionEncabezado( SearchCriteria sc ) throws SQLException {

		// The criteria are joined by string concatenation, so their toString text follows "WHERE 1
		// = 1" directly.
		ResultSet rs = ds.dbAS.select( SQL_CONSULTA.toString() + sc );
	  	RemisionEncabezadoTO dTO = null;
			if ( rs != null ) {
				// Only the first row is mapped; if the select yields no rows, or a null result
				// set, null is returned.
				if ( rs.next() ) {
					BeanProcessor bp = new BeanProcessor();
					// The class is stored in the static field on first use and reused after that.
					dTO = ( RemisionEncabezadoTO ) bp.toBean( rs, remisionEncabezadoClass == null ? remisionEncabezadoClass = RemisionEncabezadoTO.class : remisionEncabezadoClass );
					}
			ds.dbAS.cerrarRs( rs );
		}
		return dTO;
	}

	public Collection loadRemisionEncabezado( SearchCriteria sc ) throws SQLException {

		ResultSet rs = ds.dbAS.select( SQL_CONSULTA.toString() + sc );
	  	// Starts empty, so a null result set gives an empty collection rather than null.
	  	Collection datos = new ArrayList( 0 );
			if ( rs != null ) {
			  	BeanProcessor bp = new BeanProcessor();
				datos = bp.toBeanList( rs, remisionEncabezadoClass == null ? remisionEncabezadoClass = RemisionEncabezadoTO.class : remisionEncabezadoClass );
			 	ds.dbAS.cerrarRs( rs );
		}
		return datos;
	}

	public RemisionEncabezadoTO getByPrimaryKey(  ) throws SQLException {

		// Empty criteria add no condition, so this returns the first row of the unfiltered SELECT,
		// or null if the table is empty.
		SearchCriteria sc = new SearchCriteria ();
		return getRemisionEncabezado( sc );
	}
	/**
	 * Set lazily by the two mapping methods and passed to BeanProcessor as the target type.
	 */
	static Class remisionEncabezadoClass;
}
