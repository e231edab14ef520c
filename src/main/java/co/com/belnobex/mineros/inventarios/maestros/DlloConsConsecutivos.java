/*
 * Builds and runs SQL text for the INPFCONSEC table, which holds a consecutive number per document
 * type. One shared instance, obtained through getInstance, keeps the DesarrolloConsultas object
 * whose dbAS member runs every statement. Each write method builds its statement by concatenation.
 * It qualifies the table with the prefix that DesarrolloConsultas.tablas maps to the key
 * INPFCONSEC, and stamps the user captured when the instance was built. Reads start from the fixed
 * base query, which callers extend with their own conditions before passing it to matrizConsulta.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Acceso a datos de los consecutivos por tipo de documento (INPFCONSEC)
 */
public class DlloConsConsecutivos
{
    /**
     * Used only by editar, to debug-log the full update text before it runs.
     */
    static Logger log = Logger.getLogger( DlloConsConsecutivos.class );

    /**
     * Built once at class load. It ends in "where 1 = 1" so callers can append " and ..."
     * conditions without checking whether a filter already exists. The first column is aliased
     * with a double-quoted identifier so its header reads TPO. DOCUMENTO.
     */
    private static String SQL_CONSULTA_CONSECUTIVOS = null;
    private static DlloConsConsecutivos dlloConsConsecutivos = null;
    public DesarrolloConsultas ds = null;
    /**
     * Read from VentanaLogueo.usuario once, when the single instance is constructed, so a later
     * change to that field is not seen here.
     */
    private String currentUser = VentanaLogueo.usuario;
    private StringBuffer logger;

    /**
     * The table prefix is looked up only when the class is first loaded, so the tablas map must
     * already hold INPFCONSEC at that moment.
     */
    static 
    {
    	SQL_CONSULTA_CONSECUTIVOS = new StringBuffer( "SELECT " )
    			
            .append( "	C.TPODOCUMENTO "+'"'+"TPO. DOCUMENTO"+'"'+", " )
            .append( "	C.CONSECUTIVO, " )            
            .append( "	C.OBSERVACIONES, " )
            .append( "	C.USRINGRESA " )
            
    	    .append( " from " )
    	    .append( DesarrolloConsultas.tablas.get( "INPFCONSEC" ) )
    	    .append( ".INPFCONSEC C " )
    	    .append( " where " )
    	    .append( "	1 = 1" ).toString();

    }

    private DlloConsConsecutivos()
    {
        ds = DesarrolloConsultas.getInstance();
        this.logger = new StringBuffer( "" );
        // The constructor stores itself in the static field, and getInstance assigns the same
        // object again, so both paths leave one instance.
        dlloConsConsecutivos = this;
    }

    /**
     * Obtiene la instancia unica de la clase
     */
    public static DlloConsConsecutivos getInstance()
    {
        // Lazy creation: the first call builds the instance and obtains its DesarrolloConsultas,
        // and later calls return that same object.
        if ( dlloConsConsecutivos == null )
        {
            dlloConsConsecutivos = new DlloConsConsecutivos();
        }
        return dlloConsConsecutivos;
    }

    /**
     * Inserta un consecutivo para un tipo de documento
     */
	public void inserta( String tpoDocumento,
			 		   			String consecutivo,
					   			String observaciones)
         throws SQLException
     {
		 // tpoDocumento, observaciones and the user become quoted literals, while consecutivo is
		 // written bare, so it must be numeric text; only observaciones has its quotes doubled.
		 // Example: ("ENT", "15", "it's") gives values ( 'ENT', 15, 'it''s', '<user>',
		 // CURRENT_TIMESTAMP).
		 String sqlInserta = new StringBuffer( "insert into " )
			                        .append( DesarrolloConsultas.tablas.get( "INPFCONSEC" ) )
		                            .append( ".INPFCONSEC ( " )
			                        .append(" TPODOCUMENTO, ")
			                        .append(" CONSECUTIVO, ")
			                        .append(" OBSERVACIONES, ")
			                        .append("	USRINGRESA, ")
			                        .append("	FECINGRESA ) ")
			                        .append( "values ( " )
									.append(" '").append( tpoDocumento ).append( "', " )
			                        .append(" ").append( consecutivo ).append( ", " )
			                        .append("'").append( escapar( observaciones ) ).append( "', " )
			                        .append(" '").append( currentUser ).append( "', " )			                        
			                        .append(" CURRENT_TIMESTAMP)" ).toString();
            ds.dbAS.insert( sqlInserta );
     }
    
    /**
     * Actualiza el consecutivo de un tipo de documento
     */
    public void editar( String tpoDocumento,
                        String consecutivo,
						String observaciones
                       ) throws SQLException
    {
        // consecutivo is set only when it has non-blank text, and observaciones whenever it is
        // non-null, so an empty string clears it. USREDITA and FECEDITA are always set, which
        // keeps the SET list valid after the optional parts, each of which ends in a comma.
        // Example: ("ENT", "  ", "x") gives set OBSERVACIONES = 'x', USREDITA = ..., FECEDITA =
        // ... where TPODOCUMENTO = 'ENT'.
        String sqlEdita = new StringBuffer( "update " )
                                .append( DesarrolloConsultas.tablas.get( "INPFCONSEC" ) )
                                .append( ".INPFCONSEC " )
                                .append( " set " )   
                                .append( ( consecutivo != null && consecutivo.trim().length() > 0 ? new StringBuffer( "	CONSECUTIVO = " ).append( consecutivo ).append( ", " ).toString() : "" ) )
                                .append( ( observaciones != null ? new StringBuffer( "	OBSERVACIONES = '" ).append( escapar( observaciones ) ).append( "', " ).toString() : "" ) )
                                .append( "	USREDITA = '" ).append( currentUser ).append( "', " )
                                .append( "	FECEDITA = CURRENT_TIMESTAMP " )    
                                .append( " where  " )
                                .append( "	TPODOCUMENTO = '" ).append( tpoDocumento ).append( "'" ).toString();

			log.debug( new StringBuffer( "sqlEdita " ).append( sqlEdita ).toString() );
            ds.dbAS.update( sqlEdita );
    }

    /**
     * Borra el consecutivo de un tipo de documento
     */
    public void eliminar( String tpoDocumento ) throws SQLException
    {
        // Removes every row whose TPODOCUMENTO equals the given value.
        String sqlEdita = new StringBuffer( "delete  from " )
                                .append( DesarrolloConsultas.tablas.get( "INPFCONSEC" ) )
                                .append( ".INPFCONSEC " )                                
                                .append( " where  " )
			                    .append(" TPODOCUMENTO = ").append( tpoDocumento ).toString();
            ds.dbAS.update( sqlEdita );
    }

    /**
     * Doubles each single quote so the value can sit inside a SQL string literal, and returns null
     * for null. In replaceAll the pattern "'" matches only the quote character itself, so "can't"
     * becomes "can''t".
     */
    private static String escapar( String valor )
    {
        return valor == null ? null : valor.replaceAll( "'", "''" );
    }

    /**
     * Consulta base de los consecutivos
     */
    public String getSQL_CONSULTA_CONSECUTIVOS()
    {
        return SQL_CONSULTA_CONSECUTIVOS;
    }

    /**
     * Passes any query text, such as the base query with appended conditions, to the shared
     * DesarrolloConsultas and returns its row-by-column result.
     */
    public String[][] matrizConsulta( String sql ) throws SQLException
    {
        return ds.matrizConsulta( sql );
    }

    public DesarrolloConsultas getDsppal()
    {
        return ds;
    }
}
