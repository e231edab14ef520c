/*
 * Maintains article-class records in INPFCLAART through one shared instance from getInstance.
 * Inserts, edits and logical deletes are each built as a single SQL string, with text passed
 * through texto and ids through numero, and sent to ds.dbAS. Reads are left to callers, who take
 * the fixed SELECT from getSQL_CONSULTA_ClaseArticulo, extend it and run it through
 * matrizConsulta. Every write is stamped with the user name captured when the instance was
 * created.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * Se definieron las caracteristicas de reusabilidad del objeto, con metodos, eventos y campos static y asi evitar que
 * cada instancia funcione independientemente de las demas.
 */
public class DlloConsClaseArticulo
{
    /**
     * Built once when the class is initialized, so the INPFCLAART schema name must already be in
     * DesarrolloConsultas.tablas. There is no join, and the trailing 1 = 1 lets callers append AND
     * conditions directly.
     */
    private static String SQL_CONSULTA_ClaseArticulo = new StringBuffer(
               "SELECT " ).append(
               " ID, " ).append(
               " CODCLASE, " ).append(
               " DESCRIPCION, " ).append(
               " REORDEN, " ).append(
               " OBSERVACIONES, " ).append(
               " ESTADO, " ).append(
               " USRINGRESA  from " ).append(
               DesarrolloConsultas.tablas.get( "INPFCLAART" ) ).append(
               ".INPFCLAART  " ).append(
               " where " ).append( " 1 = 1" ).toString();
    private static DlloConsClaseArticulo dlloConsClaseArticulo = null;
    public DesarrolloConsultas ds = null;
    /**
     * Read once at construction; since the instance is shared, later changes to
     * VentanaLogueo.usuario do not reach it.
     */
    private String currentUser = VentanaLogueo.usuario;

    private DlloConsClaseArticulo()
    {
        ds = DesarrolloConsultas.getInstance();        
        this.dlloConsClaseArticulo = this;
    }

    public static DlloConsClaseArticulo getInstance()
    {
        if( dlloConsClaseArticulo == null )
        {
            dlloConsClaseArticulo = new DlloConsClaseArticulo();            
        }
        return dlloConsClaseArticulo;
    }    
    
    /**
     * Doubles each single quote for use inside a quoted literal, so AB'C becomes AB''C. A null
     * value becomes the text null.
     */
    private static String texto( String valor )
    {
        return String.valueOf( valor ).replace( "'", "''" );
    }

    /**
     * Null becomes the SQL keyword null. Other values are trimmed and reprinted through
     * BigDecimal, so 1E2 gives 100. Empty or non-numeric input throws SQLException.
     */
    private static String numero( String valor )
    throws SQLException
    {
        if( valor == null )
        {
            return "null";
        }
        try
        {
            return new BigDecimal( valor.trim() ).toPlainString();
        }
        catch( NumberFormatException e )
        {
            throw new SQLException( "Valor numerico invalido" );
        }
    }

    /**
     * REORDEN is written as quoted text through texto, not as a number, so any string is accepted
     * and nothing is parsed. A null argument is stored as the text null.
     */
    public void inserta( String codigoClase,
            String reorden,
            String descripcion,
            String observaciones,
            String estado )
    throws SQLException
    {
        String sqlInserta = new StringBuffer( "insert into " ).append(
                DesarrolloConsultas.tablas.get( "INPFCLAART" ) ).append(
                ".INPFCLAART ( " ).append(
                " CODCLASE, " ).append(
                " REORDEN, " ).append(
                " DESCRIPCION, " ).append(
                " OBSERVACIONES, " ).append(
                " ESTADO, " ).append(
                "	USRINGRESA, " ).append(
                "	FECINGRESA ) " ).append(
                " values ( " ).append(
                " '" ).append( texto( codigoClase ) ).append( "', " ).append(
                " '" ).append( texto( reorden ) ).append( "', " ).append(
                " '" ).append( texto( descripcion ) ).append( "', " ).append(
                " '" ).append( texto( observaciones ) ).append( "', " ).append(
                " '" ).append( texto( estado ) ).append( "', " ).append(
                " '" ).append( texto( currentUser ) ).append( "', " ).append(
                " CURRENT_TIMESTAMP)" ).
        	toString();
        
            ds.dbAS.insert( sqlInserta );                    
    }
    
    /**
     * Columns with blank arguments are left out, and the trailing comma on each piece is absorbed
     * by the USREDITA and FECEDITA assignments that always follow. Observaciones is set whenever
     * it is non-null, even when empty. A non-blank reorden is quoted here too.
     */
    public void editar( String id,
            String codigoClase,
            String reorden,
            String descripcion,
            String observaciones,
            String estado )
    throws SQLException
    {
        String sqlEdita = new StringBuffer( "update " ).append(
                DesarrolloConsultas.tablas.get( "INPFCLAART" ) ).append(
                ".INPFCLAART " ).append(
                " set " ).append(
                ( codigoClase != null && codigoClase.trim().length() > 0)?
                new StringBuffer("	CODCLASE = '").append( texto( codigoClase ) ).append( "', " ).toString():"" ).append(
                ( reorden != null && reorden.trim().length() > 0 )?            
                new StringBuffer("	REORDEN = '").append( texto( reorden ) ).append( "', " ).toString():"" ).append(
                ( descripcion != null && descripcion.trim().length() > 0 )?
                new StringBuffer("	DESCRIPCION = '").append( texto( descripcion ) ).append( "', " ).toString():"").append(
                ( observaciones != null && observaciones.trim().length() >= 0 )?
                new StringBuffer("	OBSERVACIONES = '").append( texto( observaciones ) ).append( "', " ).toString():"").append(
                ( estado != null && estado.trim().length() > 0 )?
                new StringBuffer("	ESTADO = '").append( texto( estado ) ).append( "', " ).toString() :"").append(
                "	USREDITA = '" ).append( texto( currentUser ) ).append(
                "', " ).append(
                "	FECEDITA = CURRENT_TIMESTAMP " ).append(
                " where  " ).append(
                "	ID = " ).append( numero( id ) ).toString() ;
        
            ds.dbAS.update( sqlEdita );                       
            
    }
    /**
     * Only ESTADO is changed. A non-numeric id fails in numero before the update is sent.
     */
    public void eliminar( String id )
    throws SQLException
    {
                
    	/*
    	* Borrado logico: el registro queda con estado RET
    	*/
    	String sqlEliminaLogica = new StringBuffer( "update " ).append(
                DesarrolloConsultas.tablas.get( "INPFCLAART" ) ).append(
                ".INPFCLAART " ).append(
                " set ESTADO = " ).append( "'" ).append(
                "RET" ).append( "'" ).append(
                " where  " ).append(
                " ID = " ).append( numero( id ) ).toString();
        ds.dbAS.update( sqlEliminaLogica );
            
    }
    
    public String getSQL_CONSULTA_ClaseArticulo()
    {
        return SQL_CONSULTA_ClaseArticulo;
    }
    
    public String[][] matrizConsulta( String sql )
    throws SQLException
    {
        return ds.matrizConsulta( sql );
    }
    public DesarrolloConsultas getDsppal()
    {
        return ds;
    }
    
}
