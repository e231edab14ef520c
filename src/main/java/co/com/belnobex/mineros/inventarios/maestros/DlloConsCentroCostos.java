/*
 * Builds and runs the SQL that maintains cost-center records and the users responsible for each
 * center, through one shared instance obtained with getInstance. Every write method concatenates
 * its arguments into a single statement and passes it to ds.dbAS. Text arguments go through texto
 * and numeric ones through numero. Deletions only set ESTADO to RET. The read side exposes fixed
 * SELECT prefixes for callers to extend, plus getCentroCostos and loadCentroCostos, which append a
 * SearchCriteria to the cost-center SELECT and map rows into CentroCostosTO with commons-dbutils
 * BeanProcessor.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

/**
 * Se definieron las caracteristicas de reusabilidad del objeto, con metodos, eventos y campos static y asi evitar que
 * cada instancia funcione independientemente de las demas.
 */

public class DlloConsCentroCostos
{
    /**
     * Built once when the class is initialized, so DesarrolloConsultas.tablas must already hold
     * the COPFCENCOS and COPFDIVRES schema names by then. The LEFT JOIN keeps centers with no
     * matching division, giving a null division name. The closing WHERE 1 = 1 lets getCentroCostos
     * and loadCentroCostos append criteria text straight after it.
     */
    private static String SQL_CONSULTA_CentroCostos = new StringBuffer(
    "SELECT  A.ID,  ").append(
    "A.CODCENCOSTOS AS \"CODIGO.CENTRO.COSTOS\",  ").append(
    "A.DESCRIPCION,  ").append(
    "A.CODCENCOSTOS,  ").append(
    "A.DIVRESPONSABLE,  ").append(
    "A.DIVRESPONSABLE AS \"DIVISION.RESPONSABLE\",  ").append(
    "B.DESCRIPCION AS \"NOMBRE.DIVISION.RESPONSABLE\",  ").append(
    "A.OBSERVACIONES,  ").append(
    "A.ESTADO,  ").append(
    "A.USRINGRESA  from ").append(
    DesarrolloConsultas.tablas.get(
    "COPFCENCOS")).append(
    ".COPFCENCOS A ").append(
    " LEFT JOIN ").append(
    DesarrolloConsultas.tablas.get(
    "COPFDIVRES")).append(
    ".COPFDIVRES B ").append(
    " ON A.DIVRESPONSABLE = B.ID").append(
    " WHERE ").append(
    " 1 = 1 ").toString();
    private static DlloConsCentroCostos dlloConsCentroCostos = null;
    public DesarrolloConsultas ds = null;
    /**
     * Copied from VentanaLogueo.usuario when the instance is built. Because that one instance is
     * reused, a later change to the static field is not seen, and every insert and edit stamps the
     * name read at creation.
     */
    private String currentUser = VentanaLogueo.usuario;

    private DlloConsCentroCostos()
    {
        ds = DesarrolloConsultas.getInstance();        
        this.dlloConsCentroCostos = this;
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards, so ds and
     * currentUser are shared by all callers.
     */
    public static DlloConsCentroCostos getInstance()
    {
        if( dlloConsCentroCostos == null )
        {
            dlloConsCentroCostos = new DlloConsCentroCostos();            
        }
        return dlloConsCentroCostos;
    }        
    /**
     * Prepares a value for a single-quoted SQL literal by doubling each quote, so AB'C becomes
     * AB''C; the caller adds the surrounding quotes. A null argument becomes the four letters
     * null, which is then stored as that text rather than as SQL NULL.
     */
    private static String texto( String valor )
    {
        return String.valueOf( valor ).replace( "'", "''" );
    }

    /**
     * A null argument gives the unquoted keyword null. Otherwise the trimmed value is parsed as a
     * BigDecimal and printed without an exponent, so " 12 " gives 12 and 1E3 gives 1000. An empty
     * or non-numeric string such as abc fails the parse and is rethrown as SQLException, so
     * callers deal with one exception type.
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
     * Writes the code, description, notes and state as quoted text and the division as a bare
     * number, then stamps the creator and CURRENT_TIMESTAMP. A null divisionResponsable is stored
     * as NULL, while an empty one makes numero throw before anything reaches the database.
     */
    public void inserta( String codigoCentroCostos,
            String divisionResponsable,
            String descripcion,
            String observaciones,
            String estado )
    throws SQLException
    {
        String sqlInserta = new StringBuffer( "insert into " ).append(
        DesarrolloConsultas.tablas.get( "COPFCENCOS" ) ).append(
        ".COPFCENCOS ( " ).append(
        " CODCENCOSTOS, " ).append(
        " DIVRESPONSABLE, " ).append(
        " DESCRIPCION, " ).append(
        " OBSERVACIONES, " ).append(
        " ESTADO, " ).append(
        "	USRINGRESA, " ).append(
        "	FECINGRESA ) " ).append(
        " values ( " ).append(
        " '" ).append( texto( codigoCentroCostos ) ).append( "', " ).append(
        "  " ).append( numero( divisionResponsable ) ).append( " , " ).append(
        " '" ).append( texto( descripcion ) ).append( "', " ).append(
        " '" ).append( texto( observaciones ) ).append( "', " ).append(
        " '" ).append( texto( estado ) ).append( "', " ).append(
        " '" ).append( texto( currentUser ) ).append( "', " ).append(
        " CURRENT_TIMESTAMP)" ).
        toString();        

        ds.dbAS.insert( sqlInserta );                    
    }
    
    /**
     * Each optional column is added only when its argument is non-blank. Every added piece ends in
     * a comma because the USREDITA and FECEDITA assignments always follow, which keeps the list
     * valid even when nothing else changes. Observaciones is written whenever it is non-null, so
     * an empty string clears it. Example: editar("5", "", "3", null, "", "ACT") yields set
     * DIVRESPONSABLE = 3 , OBSERVACIONES = '', ESTADO = 'ACT', USREDITA = ..., FECEDITA =
     * CURRENT_TIMESTAMP where ID = 5.
     */
    public void editar( String id,
            String codigoCentroCostos,
            String divisionResponsable,
            String descripcion,
            String observaciones,
            String estado )
    throws SQLException
    {
        String sqlEdita = new StringBuffer( "update " ).append(
        DesarrolloConsultas.tablas.get( "COPFCENCOS" ) ).append(
        ".COPFCENCOS " ).append(
        " set " ).append(
        ( codigoCentroCostos != null && codigoCentroCostos.trim().length() > 0)?
            new StringBuffer("	CODCENCOSTOS = '").append( texto( codigoCentroCostos ) ).append( "', " ).toString():"" ).append(
        ( divisionResponsable != null && divisionResponsable.trim().length() > 0 )?            
                new StringBuffer("	DIVRESPONSABLE =  ").append( numero( divisionResponsable ) ).append( " , " ).toString():"" ).append(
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
     * Only ESTADO changes, so the edit user and date columns keep their earlier values. A
     * non-numeric id raises SQLException before any update is sent.
     */
    public void eliminar( String id )
    throws SQLException
    {
                
    	/*
    	* Borrado logico: el registro queda con estado RET
    	*/
    	String sqlEliminaLogica = new StringBuffer( "update " ).append(
                DesarrolloConsultas.tablas.get( "COPFCENCOS" ) ).append(
                ".COPFCENCOS " ).append(
                " set ESTADO = " ).append( "'" ).append(
                "RET" ).append( "'" ).append(
                " where  " ).append(
                " ID = " ).append( numero( id ) ).toString();
        ds.dbAS.update( sqlEliminaLogica );
            
    }
    
    /**
     * Returns the shared cost-center SELECT ending in WHERE 1 = 1, ready for callers to append
     * conditions.
     */
    public String getSQL_CONSULTA_CentroCostos()
    {
        return SQL_CONSULTA_CentroCostos;
    }
    
    /***********************************************/
    /*****************   RESPONSABLES  *************/
    /***********************************************/
    private static String SQL_CONSULTA_ResponsablesCentroCostos = new StringBuffer( "SELECT " ).append(          
    " A.ID, " ).append(
    " A.CODCENCOSTOS, " ).append(
    " A.USRRESPONSABLE, " ).append(
    " B.LOGIN AS USUARIO, " ).append(
    " B.NOMBRE AS NOMBRE, " ).append(
    " A.DESCRIPCION, " ).append(
    " A.OBSERVACIONES, " ).append(
    " A.ESTADO, " ).append(
    " A.USRINGRESA " ).append(
    " from " ).append(
    DesarrolloConsultas.tablas.get( "COPFRCENCO" ) ).append(
    ".COPFRCENCO A " ).append(
    " INNER JOIN " ).append(
    DesarrolloConsultas.tablas.get( "TUSUARIO" ) ).append(
    ".TUSUARIO B " ).append(
    " ON " ).append(
    " A.USRRESPONSABLE = B.ID " ).append(
    " AND " ).append(
    " 1 = 1 " ).append(
    "AND A.CODCENCOSTOS = " ).toString();
    
        
    /**
     * Unlike inserta, the center code goes through numero and is written unquoted, as is the user
     * id. Both must therefore parse as numbers: null becomes NULL and an empty string raises
     * SQLException.
     */
    public void insertaD(  String codigoCentroCostos,
            String usuarioResponsable,
            String descripcion,
            String observaciones,
            String estado )
    throws SQLException
    {
        String sqlInserta = new StringBuffer( "insert into " ).append(
        DesarrolloConsultas.tablas.get( "COPFRCENCO" ) ).append(
        ".COPFRCENCO ( " ).append(
        " CODCENCOSTOS, " ).append(
        " USRRESPONSABLE, " ).append(
        " DESCRIPCION, " ).append(
        " OBSERVACIONES, " ).append(
        " ESTADO, " ).append(
        "	USRINGRESA, " ).append(
        "	FECINGRESA ) " ).append(
        " values ( " ).append(
        "  " ).append( numero( codigoCentroCostos ) ).append( " , " ).append(
        "  " ).append( numero( usuarioResponsable ) ).append( " , " ).append(
        " '" ).append( texto( descripcion ) ).append( "', " ).append(
        " '" ).append( texto( observaciones ) ).append( "', " ).append(
        " '" ).append( texto( estado ) ).append( "', " ).append(
        " '" ).append( texto( currentUser ) ).append( "', " ).append(
        " CURRENT_TIMESTAMP)" ).
        toString();
        
        
        ds.dbAS.insert( sqlInserta );                    
    }
    
    /**
     * Builds its SET list the same way as editar, with two differences. The center code is written
     * as a number, and a non-blank description is upper-cased before quoting, so caja menor is
     * stored as CAJA MENOR.
     */
    public void editarD( String id,
            String codigoCentroCostos,
            String usuarioResponsable,
            String descripcion,
            String observaciones,
            String estado )
    throws SQLException
    {
        String sqlEdita = new StringBuffer( "update " ).append(
        DesarrolloConsultas.tablas.get( "COPFRCENCO" ) ).append(
        ".COPFRCENCO " ).append(
        " set " ).append(
        ( codigoCentroCostos != null && codigoCentroCostos.trim().length() > 0)?
                new StringBuffer("	CODCENCOSTOS = ").append( numero( codigoCentroCostos ) ).append( ", " ).toString():"" ).append(
        ( usuarioResponsable != null && usuarioResponsable.trim().length() > 0 )?
            new StringBuffer("	USRRESPONSABLE =  ").append( numero( usuarioResponsable ) ).append( " , " ).toString():"" ).append(
        ( descripcion != null && descripcion.trim().length() > 0 )?
            new StringBuffer("	DESCRIPCION = '").append( texto( descripcion.toUpperCase() ) ).append( "', " ).toString():"" ).append(
        ( observaciones != null && observaciones.trim().length() >= 0 )?
            new StringBuffer("	OBSERVACIONES = '").append( texto( observaciones ) ).append( "', " ).toString():" " ).append(
        ( estado != null && estado.trim().length() > 0 )?
            new StringBuffer("	ESTADO = '").append( texto( estado ) ).append( "', " ).toString():"" ).append(
        "	USREDITA = '" ).append( texto( currentUser ) ).append(
        "', " ).append(
        "	FECEDITA = CURRENT_TIMESTAMP " ).append(
        " where  " ).append(
        "	ID = " ).append( numero( id ) ).toString() ;
            
        ds.dbAS.update( sqlEdita );                       
            
    }
    /**
     * Same logical delete as eliminar, applied by numeric id to COPFRCENCO.
     */
    public void eliminarD( String id )
    throws SQLException
    {
                
    	/*
    	* Borrado logico: el registro queda con estado RET
    	*/
    	String sqlEliminaLogica = new StringBuffer( "update " ).append(
                DesarrolloConsultas.tablas.get( "COPFRCENCO" ) ).append(
                ".COPFRCENCO " ).append(
                " set ESTADO = " ).append( "'" ).append(
                "RET" ).append( "'" ).append(
                " where  " ).append(
                " ID = " ).append( numero( id ) ).toString();
        ds.dbAS.update( sqlEliminaLogica );
            
    }
    
    /**
     * The SELECT is built once at class initialization and joins each responsable row to TUSUARIO
     * for its login and name. Rows with no matching user are dropped by the INNER JOIN. The text
     * ends with AND A.CODCENCOSTOS = , so the caller must append a center code to get runnable
     * SQL.
     */
    public String getSQL_CONSULTA_ResponsablesCentroCostos()
    {
        return SQL_CONSULTA_ResponsablesCentroCostos;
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
    
    // Para los campos de tipo Usuarios, recuperar
    public String getSqlUsuarios()
    {
        // Lists every user with no state filter, unlike the division list below, which keeps only
        // ACT rows.
        String sql =
        new StringBuffer( "SELECT ID,LOGIN,DESCRIPCION  FROM " ).append(
        DesarrolloConsultas.tablas.get( "TUSUARIO" ) ).append(
        ".TUSUARIO " ).
        toString();
        return sql;
    }
    
    
    // Para los campos de tipo DIVISIONES RESPONSABLE, recuperar todas las que estan activas
    public String getSqlDivisionesResponsables()
    {
        String sql =
        new StringBuffer( "SELECT ID,CODIGODIVISION,DESCRIPCION  FROM " ).append(
        DesarrolloConsultas.tablas.get( "COPFDIVRES" ) ).append(
        ".COPFDIVRES " ).
        append( " WHERE " ).append(
        " ESTADO = '" ).append(
        "ACT" ).append(
        "'" ).
        toString();
        return sql;
    }
    
    /*******************************************************************************
    ***********           METODOS PARA LA CLASE DE TRANSFERENCIA             ******
    ********************************************************************************/
    public CentroCostosTO getCentroCostos( SearchCriteria sc  )
    throws SQLException
    {
        // Appends the criteria text to the cost-center SELECT and runs it. Only the first row is
        // mapped, so any further matches are ignored. The method returns null when select gives
        // null or no row comes back.
        ResultSet rs = ds.dbAS.select( new StringBuffer( SQL_CONSULTA_CentroCostos.toString() ).append( sc.toString() ).toString());
        CentroCostosTO dTO = null;
        if( rs != null )
        {
            if( rs.next() )
            {
                BeanProcessor bp = new BeanProcessor();
                // BeanProcessor matches column labels to CentroCostosTO properties, so the aliases
                // in the SELECT decide which properties get filled.
                dTO = bp.toBean( rs, CentroCostosTO.class );
            }
            ds.dbAS.cerrarRs( rs );                        
        }        
        return dTO;
    }
    
    public Collection loadCentroCostos( SearchCriteria sc )
    throws SQLException
    {        
        // Same query as getCentroCostos, but every row is mapped. Appending sc uses its toString,
        // so both methods send identical SQL for the same criteria.
        ResultSet rs = ds.dbAS.select( new StringBuffer( SQL_CONSULTA_CentroCostos.toString() ).append( sc ).toString());
        // Stays empty when select returns null, so in that case the method returns an empty
        // collection rather than null.
        Collection datos = new ArrayList(0);
        if( rs != null )
        {
            BeanProcessor bp = new BeanProcessor();
            datos = bp.toBeanList( rs, CentroCostosTO.class );
            ds.dbAS.cerrarRs( rs );                        
        }                
        return datos;        
    }
    
    public CentroCostosTO getByPrimaryKey( int id )
    throws SQLException
    {
        // A.ID is the alias of the cost-center table in the SELECT, so a key such as 7 selects the
        // row with ID 7 through getCentroCostos.
        SearchCriteria sc = new SearchCriteria();
        sc.and( "A.ID", SearchCriteria.Operador.IGUAL, id );
        return getCentroCostos( sc );                
    }
    
}
