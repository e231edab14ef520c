/*
 * Maintains purchase-classification records in INPFCLCOMP, each linked to a buyer user id, through
 * one shared instance from getInstance. Writes build one SQL string each, with text escaped by
 * texto and numbers normalized by numero, and run it through ds.dbAS. Deletions only set ESTADO to
 * RET. Callers read by extending the fixed SELECT and passing it to matrizConsulta. getSqlUsuarios
 * supplies the list of users that may be chosen as buyer.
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
public class DlloConsClasificacionCompra
{
    /**
     * The inner join to TUSUARIO means a classification whose COMPRADOR has no matching user is
     * not listed. The buyer id comes back as IDCOMPRADOR, while COMPRADOR carries the login. There
     * is no WHERE: the text ends with AND 1 = 1 inside the ON clause, so conditions a caller
     * appends become part of the join condition.
     */
    private static String SQL_CONSULTA_ClasificacionCompra = 
    	new StringBuffer( 
    		"SELECT" ).append( 
    			"  A.ID, " ).append(
    			" A.CODCLASIFICACION, " ).append(
    			" A.COMPRADOR AS IDCOMPRADOR, " ).append( 
    			" A.DESCRIPCION, " ).append( 
    			" B.LOGIN AS COMPRADOR, " ).append( 
    			" A.OBSERVACIONES, " ).append( 
    			" A.ESTADO, " ).append(
    			" A.USRINGRESA " ).append( 
    			" from " ).append( 
    			DesarrolloConsultas.tablas.get( "INPFCLCOMP" ) ).append( 
    			".INPFCLCOMP A" ).append(
    			" INNER JOIN " ).append(
    			DesarrolloConsultas.tablas.get( "TUSUARIO" ) ).append( 
    			".TUSUARIO B" ).append(    			
    			" ON " ).append( 
    			" A.COMPRADOR = B.ID" ).append( 
    			" AND " ).append(
    			" 1 = 1" ).toString();
    
    private static DlloConsClasificacionCompra dlloConsClasificacionCompra = null;
    
    
    public DesarrolloConsultas ds = null;
    
    /**
     * Captured once when the shared instance is built and used to stamp every insert and edit.
     */
    private String currentUser = VentanaLogueo.usuario;

    private DlloConsClasificacionCompra()
    {
        ds = DesarrolloConsultas.getInstance();        
        this.dlloConsClasificacionCompra = this;
    }

    public static DlloConsClasificacionCompra getInstance()
    {
        if( dlloConsClasificacionCompra == null )
        {
            dlloConsClasificacionCompra = new DlloConsClasificacionCompra();            
        }
        return dlloConsClasificacionCompra;
    }        
    /**
     * Doubles single quotes so the value fits inside a quoted literal. A null argument becomes the
     * text null.
     */
    private static String texto( String valor )
    {
        return String.valueOf( valor ).replace( "'", "''" );
    }

    /**
     * Null yields the SQL keyword null. Otherwise the trimmed value is reprinted through
     * BigDecimal, so " 42 " gives 42. Empty or non-numeric input is reported as SQLException.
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
     * The buyer is written as a bare number, so a null comprador is stored as NULL. An empty or
     * non-numeric comprador throws SQLException before the insert runs.
     */
    public void inserta( String codigoClasificacion,
            String comprador,
            String descripcion,
            String observaciones,
            String estado )
    throws SQLException
    {
        String sqlInserta = new StringBuffer( "insert into " ).append(
                DesarrolloConsultas.tablas.get( "INPFCLCOMP" ) ).append(
                ".INPFCLCOMP ( " ).append(
                " CODCLASIFICACION, " ).append(
                " COMPRADOR, " ).append(
                " DESCRIPCION, " ).append(
                " OBSERVACIONES, " ).append(
                " ESTADO, " ).append(
                "	USRINGRESA, " ).append(
                "	FECINGRESA ) " ).append(
                " values ( " ).append(
                " '" ).append( texto( codigoClasificacion ) ).append( "', " ).append(
                "  " ).append( numero( comprador ) ).append( " , " ).append(
                " '" ).append( texto( descripcion ) ).append( "', " ).append(
                " '" ).append( texto( observaciones ) ).append( "', " ).append(
                " '" ).append( texto( estado ) ).append( "', " ).append(
                " '" ).append( texto( currentUser ) ).append( "', " ).append(
                " CURRENT_TIMESTAMP)" ).
        toString();
        
        
            ds.dbAS.insert( sqlInserta );                    
    }
    
    /**
     * Blank arguments leave their column untouched, except observaciones, which is written
     * whenever it is non-null. Example: editar("9", null, "15", "", null, "ACT") yields set
     * COMPRADOR = 15 , ESTADO = 'ACT', USREDITA = ..., FECEDITA = CURRENT_TIMESTAMP where ID = 9.
     */
    public void editar( String id,
            String codigoClasificacion,
            String comprador,
            String descripcion,
            String observaciones,
            String estado )
    throws SQLException
    {
        String sqlEdita = new StringBuffer( "update " ).append(
                DesarrolloConsultas.tablas.get( "INPFCLCOMP" ) ).append(
                ".INPFCLCOMP " ).append(
                " set " ).append(
                ( codigoClasificacion != null && codigoClasificacion.trim().length() > 0)?
                new StringBuffer("	CODCLASIFICACION = '").append( texto( codigoClasificacion ) ).append( "', " ).toString():"" ).append(
                ( comprador != null && comprador.trim().length() > 0 )?            
                new StringBuffer("	COMPRADOR = ").append( numero( comprador ) ).append( " , " ).toString():"" ).append(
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
     * Only ESTADO changes, so the edit user and date columns are not updated by a deletion.
     */
    public void eliminar( String id )
    throws SQLException
    {
                
    	/*
    	* Borrado logico: el registro queda con estado RET
    	*/
    	String sqlEliminaLogica = new StringBuffer( "update " ).append(
                DesarrolloConsultas.tablas.get( "INPFCLCOMP" ) ).append(
                ".INPFCLCOMP " ).append(
                " set ESTADO = " ).append( "'" ).append(
                "RET" ).append( "'" ).append(
                " where  " ).append(
                " ID = " ).append( numero( id ) ).toString();
        ds.dbAS.update( sqlEliminaLogica );
            
    }
    
    public String getSQL_CONSULTA_ClasificacionCompra()
    {
        return SQL_CONSULTA_ClasificacionCompra;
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
    
    // Para los campos de tipo Usuarios, recuperar los compradores no retirados
    public String getSqlUsuarios()
    {
    	// Keeps only users that have a GEPFCRGUSR row with CARGO CO and an ESTADO other than RET.
    	// NOT LIKE with no wildcard acts as a plain inequality here. Because this is an inner
    	// join, a user with several such rows appears once per row.
    	String sql = new StringBuffer(
    		"SELECT A.ID AS ID, A.LOGIN AS LOGIN, A.DESCRIPCION AS DESCRIPCION FROM ")
    			.append( DesarrolloConsultas.tablas.get( "TUSUARIO" ) ).append( ".TUSUARIO" ).append( " A " )
    			.append( " INNER JOIN " ).append( DesarrolloConsultas.tablas.get( "GEPFCRGUSR" ) ).append( ".GEPFCRGUSR" ).append( " B " )
        		.append( "ON " ).append( "A.ID = B.USUARIO AND " )
        		.append( "B.CARGO = '" ).append( "CO" ).append( "' AND " )
        		.append( "B.ESTADO NOT LIKE '" ).append( "RET" ).append( "'" )
        		.toString();
        
        return sql;
    }
    
    
    
}
