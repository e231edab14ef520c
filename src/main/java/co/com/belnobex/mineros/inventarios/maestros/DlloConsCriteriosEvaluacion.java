/*
 * Reads and writes two related tables: evaluation criteria in ESPFCRITEV, and the possible answers
 * for each criterion in ESPFPOSRES, linked by CODIGOCRITERIO. One shared instance from getInstance
 * holds the DesarrolloConsultas object. Each write builds its SQL by concatenation, qualifies the
 * table with the prefix DesarrolloConsultas.tablas maps to its name, and stamps the user captured
 * at construction. Deleting either kind of row only sets ESTADO to RET. Answers can be read as
 * query text for matrizConsulta, or as PosibleRespuestaTO beans built from a SearchCriteria
 * through commons-dbutils BeanProcessor.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.especificaciones.maestros.PosibleRespuestaTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

/**
 * Acceso a datos de los criterios de evaluacion (ESPFCRITEV) y sus posibles
 * respuestas (ESPFPOSRES)
 */
public class DlloConsCriteriosEvaluacion
{

    /**
     * Ends with "where 1 = 1" so conditions can be appended. The code column is aliased to the
     * double-quoted identifier COD.CRITERIO, so its header reads that way.
     */
    private static String SQL_CONSULTA_CriteriosEvaluacion = null;
    private static DlloConsCriteriosEvaluacion dlloConsCriteriosEvaluacion = null;
    public DesarrolloConsultas ds = null;
    /**
     * Read once from VentanaLogueo.usuario when the single instance is constructed.
     */
    private String currentUser = VentanaLogueo.usuario;

    /**
     * Runs at class load, before the two answer-query fields declared further down, which Java
     * initializes in textual order. All three lookups in tablas happen then, so the map must
     * already hold ESPFCRITEV and ESPFPOSRES.
     */
    static
    {
        SQL_CONSULTA_CriteriosEvaluacion = new StringBuffer( "SELECT " )
        
                .append( " ID, " )
                .append( " CODIGOCRITERIO AS "+'"'+"COD.CRITERIO"+'"'+", " )
                .append( " DESCRIPCION, " )
                .append( " AGRUPACION, " )
                .append( " OBSERVACIONES, " )                
                .append( " ESTADO, " )
                .append( " USRINGRESA " )
                
                                
                .append( " from " )
                .append( DesarrolloConsultas.tablas.get( "ESPFCRITEV" ) )
                .append( ".ESPFCRITEV  " )
                .append( " where " )
                .append( " 1 = 1" ).toString();

    }

    private DlloConsCriteriosEvaluacion()
    {
        ds = DesarrolloConsultas.getInstance();
        dlloConsCriteriosEvaluacion = this;
    }

    /**
     * Obtiene la instancia unica de la clase
     */
    public static DlloConsCriteriosEvaluacion getInstance()
    {
        if ( dlloConsCriteriosEvaluacion == null )
        {
            dlloConsCriteriosEvaluacion = new DlloConsCriteriosEvaluacion();
        }
        return dlloConsCriteriosEvaluacion;
    }

    /**
     * Doubles single quotes for use inside a SQL literal, and passes null through. It is applied
     * only to descripcion and observaciones.
     */
    private static String esc( String s )
    {
        return s == null ? null : s.replace( "'", "''" );
    }

    /**
     * Inserta un criterio de evaluacion
     */
    public void inserta( String codigoCriterio,
            String agrupacion,
            String descripcion,
            String observaciones,
            String estado )
            throws SQLException
    {
        // codigoCriterio is written bare, so it must be numeric text, and the other values are
        // quoted. Example: ("7", "Agrupador A", "Peso", "ok", "ACT") gives values ( 7, 'Agrupador
        // A', 'Peso', 'ok', 'ACT', '<user>', CURRENT_TIMESTAMP).
        String sqlInserta = new StringBuffer( "insert into " )
                .append( DesarrolloConsultas.tablas.get( "ESPFCRITEV" ) )
                .append( ".ESPFCRITEV ( " )
                .append( " CODIGOCRITERIO, " )
                .append( " AGRUPACION, " )
                .append( " DESCRIPCION, " )
                .append( " OBSERVACIONES, " )
                .append( " ESTADO, " )
                .append( "	USRINGRESA, " )
                .append( "	FECINGRESA ) " )
                .append( " values ( " )
                .append( codigoCriterio ).append( ", " )
                .append( " '" ).append( agrupacion ).append( "', " )
                .append( " '" ).append( esc( descripcion ) ).append( "', " )
                .append( " '" ).append( esc( observaciones ) ).append( "', " )
                .append( " '" ).append( estado ).append( "', " )
                .append( " '" ).append( currentUser ).append( "', " )
                .append( " CURRENT_TIMESTAMP)" ).toString();
        ds.dbAS.insert( sqlInserta );
    }

    /**
     * Actualiza un criterio de evaluacion por su ID
     */
    public void editar( String id,
            String codigoCriterio,
            String agrupacion,
            String descripcion,
            String observaciones,
            String estado )
            throws SQLException
    {
        // The code, agrupacion, descripcion and estado are set only when they have non-blank text,
        // while observaciones is set whenever it is non-null. The audit columns always follow, so
        // the comma after each optional part stays valid. Example: ("3", "", null, "Nuevo", "",
        // "ACT") gives set DESCRIPCION = 'Nuevo', OBSERVACIONES = '', ESTADO = 'ACT', USREDITA =
        // ..., FECEDITA = ... where ID = 3.
        String sqlEdita = new StringBuffer( "update " )
                .append( DesarrolloConsultas.tablas.get( "ESPFCRITEV" ) )
                .append( ".ESPFCRITEV " )
                .append( " set " )
                .append( ( codigoCriterio != null && codigoCriterio.trim().length() > 0 ? new StringBuffer( "	CODIGOCRITERIO = " ).append( codigoCriterio ).append( ", " ).toString() : "" ) )
                .append( ( agrupacion != null && agrupacion.trim().length() > 0 ? new StringBuffer( "	AGRUPACION = '" ).append( agrupacion ).append( "', " ).toString() : "" ) )
                .append( ( descripcion != null && descripcion.trim().length() > 0 ? new StringBuffer( "	DESCRIPCION = '" ).append( esc( descripcion ) ).append( "', " ).toString() : "" ) )
                .append( ( observaciones != null && observaciones.trim().length() >= 0 ? new StringBuffer( "	OBSERVACIONES = '" ).append( esc( observaciones ) ).append( "', " ).toString() : "" ) )
                .append( ( estado != null && estado.trim().length() > 0 ? new StringBuffer("	ESTADO = '" ).append( estado ).append( "', " ).toString() : "" ) )
                .append( "	USREDITA = '" ).append( currentUser ).append( "', " )
                .append( "	FECEDITA = CURRENT_TIMESTAMP " )
                .append( " where  " )
                .append( "	ID = " ).append( id ).toString();

        ds.dbAS.update( sqlEdita );
    }

    /**
     * Eliminacion logica: marca el criterio con estado RET
     */
    public void eliminar( String id ) throws SQLException
    {
        // The row stays in the table and only ESTADO changes; the audit columns are not touched.
        // The base query has no ESTADO filter, so retired rows still appear unless the caller adds
        // one.
        String sqlEliminaLogica = new StringBuffer( "update " )
                .append( DesarrolloConsultas.tablas.get( "ESPFCRITEV" ) )
                .append( ".ESPFCRITEV " )
                .append( " set ESTADO = " ).append( "'" ).append( "RET" ).append( "'" )
                .append( " where  " )
                .append( " ID = " ).append( id ).toString();

        ds.dbAS.update( sqlEliminaLogica );
    }

    // metodos para la tabla ESPFPOSRES
    
    private static String SQL_CONSULTA_PosibleRespuesta = new StringBuffer( "SELECT " )
            .append( " ID, " )
            .append( " CODIGOCRITERIO, " )
            .append( " CODIGORESPUESTA, " )
            .append( " DESCRIPCION, " )
            .append( " OBSERVACIONES, " )
            .append( " ESTADO, " )
            .append( " USRINGRESA " )
            .append( " FROM " )
            .append( DesarrolloConsultas.tablas.get( "ESPFPOSRES" ) )
            .append( ".ESPFPOSRES" )
            .append( " WHERE 1 = 1 " ).toString();
    
    /**
     * Ends in "WHERE CODIGOCRITERIO = ", so a criterion code must be appended. The other answer
     * query ends in WHERE 1 = 1 and takes a SearchCriteria instead.
     */
    private static String SQL_CONSULTA_RespuestasCriteriosEvaluacion = new StringBuffer( "SELECT " )
            .append( " ID, " )
            .append( " CODIGOCRITERIO, " )
            .append( " CODIGORESPUESTA, " )
            .append( " DESCRIPCION, " )
            .append( " OBSERVACIONES, " )
            .append( " ESTADO, " )
            .append( " USRINGRESA " )
            .append( " from " )
            .append( DesarrolloConsultas.tablas.get( "ESPFPOSRES" ) )
            .append( ".ESPFPOSRES" )
            .append( " WHERE CODIGOCRITERIO = " ).toString();

    

/**
 * Inserta una posible respuesta de un criterio
 */
public void insertaD( String codigoCriterio,
                     String codigoRespuesta,
                     String descripcion,
                     String observaciones,
                     String estado )
     throws SQLException
 {
    // Both codes are written bare and must be numeric text, while the texts and the state are
    // quoted.
    String sqlInserta =   new StringBuffer( "insert into " )
    							.append( DesarrolloConsultas.tablas.get( "ESPFPOSRES" ) )
    							.append( ".ESPFPOSRES ( " )
                                .append( " CODIGOCRITERIO, " )
                                .append( " CODIGORESPUESTA, " )
                                .append( " DESCRIPCION, " )
                                .append( " OBSERVACIONES, " )
                                .append( " ESTADO, " )
                                .append( "	USRINGRESA, " )
                                .append( "	FECINGRESA ) " )
                                .append( " values ( " )
                                .append( codigoCriterio ).append( ", " )
                                .append( codigoRespuesta ).append( ", " )
                                .append( " '" ).append( esc( descripcion ) ).append( "', " )
                                .append( " '" ).append( esc( observaciones ) ).append( "', " )
                                .append( " '" ).append( estado ).append( "', " )
                                .append( " '" ).append( currentUser ).append( "', " )
                                .append( " CURRENT_TIMESTAMP)" ).toString();
        ds.dbAS.insert( sqlInserta );
 }

/**
 * Actualiza una posible respuesta por su ID
 */
public void editarD( String id,
                    String codigoCriterio,
                    String codigoRespuesta,
                    String descripcion,
                    String observaciones,
                    String estado )
    throws SQLException
{
        // Follows the same rules as editar: non-blank codes, description and state are set,
        // observaciones is set whenever non-null, and the audit columns close the list.
        String sqlEdita =   new StringBuffer( "update " )
        						.append( DesarrolloConsultas.tablas.get( "ESPFPOSRES" ) )
		                        .append( ".ESPFPOSRES " )
		                        .append( " set " )
		                        .append( ( codigoCriterio != null && codigoCriterio.trim().length() > 0 ? new StringBuffer( "	CODIGOCRITERIO = " ).append( codigoCriterio ).append( ", " ).toString() : "" ) )
		                        .append( ( codigoRespuesta != null && codigoRespuesta.trim().length() > 0 ? new StringBuffer( "	CODIGORESPUESTA = " ).append( codigoRespuesta ).append( ", " ).toString() : "" ) )
		                        .append( ( descripcion != null && descripcion.trim().length() > 0 ? new StringBuffer( "	DESCRIPCION = '" ).append( esc( descripcion ) ).append( "', " ).toString() : "" ) )
		                        .append( ( observaciones != null && observaciones.trim().length() >= 0 ? new StringBuffer( "	OBSERVACIONES = '" ).append( esc( observaciones ) ).append( "', " ).toString() : "" ) )
		                        .append( ( estado != null && estado.trim().length() > 0 ? new StringBuffer( "	ESTADO = '" ).append( estado ).append( "', " ).toString() : "" ) )
		                        .append( "	USREDITA = '" ).append( currentUser ).append( "', " )
		                        .append( "	FECEDITA = CURRENT_TIMESTAMP " )
		                        .append(" where  " )
		                        .append( "	ID = " ).append(id).toString();

        ds.dbAS.update(sqlEdita);
}

           /**
            * Eliminacion logica: marca la posible respuesta con estado RET
            */
           public void eliminarD( String id )
               throws SQLException
           {
               // Soft delete, as in eliminar: only ESTADO becomes RET, and the row stays visible
               // to the unfiltered queries.
               String sqlEliminaLogica =  new StringBuffer( "update " )
               								.append( DesarrolloConsultas.tablas.get( "ESPFPOSRES" ))
               								.append( ".ESPFPOSRES " )
               								.append( " set ESTADO = " ).append( "'" ).append( "RET" ).append( "'" )
               								.append( " where  " )
               								.append( " ID = " ).append( id ).toString();

               ds.dbAS.update(sqlEliminaLogica);
           }
           
           
           
    /**
     * Consulta para el constructor de datos de la aplicacion
     */
    public String getSQL_CONSULTA_CriteriosEvaluacion()
    {
        // The field is already a String, so toString returns that same text.
        return SQL_CONSULTA_CriteriosEvaluacion.toString();
    }
    
    
           /**
            * Consulta de las posibles respuestas; termina en el filtro por criterio
            */
           public String getSQL_CONSULTA_RespuestasCriteriosEvaluacion()
           {
               // The returned text needs the criterion code appended, for example "7" giving WHERE
               // CODIGOCRITERIO = 7.
               return SQL_CONSULTA_RespuestasCriteriosEvaluacion;
           }
           

    /**
     * Runs any query text through the shared DesarrolloConsultas and returns its row-by-column
     * matrix.
     */
    public String[][] matrizConsulta( String sql ) throws SQLException
    {
        return ds.matrizConsulta( sql );
    }

    public DesarrolloConsultas getDsppal()
    {
        return ds;
    }

    /**
     * Each call builds a new array of five rows, and both columns of every row hold the same text.
     */
    public String[][] getAgrupadores()
    {
        String[][] r =
        {
            {
                "Agrupador A",
                "Agrupador A"
            },
            {
                "Agrupador B",
                "Agrupador B"
            },
            {
                "Agrupador C",
                "Agrupador C"
            },
            {
                "Agrupador D",
                "Agrupador D"
            },
            {
                "Agrupador E",
                "Agrupador E"
            }
        };
        return r;
    }
    
    /**
     * Appends the criteria's text form after the answer query's "WHERE 1 = 1". It reads at most
     * the first row and returns null when select gives null or no row comes back.
     */
    public PosibleRespuestaTO getPosibleRespuesta( SearchCriteria sc )
            throws SQLException
    {
        PosibleRespuestaTO dTO = null;
        ResultSet rs = ds.dbAS.select( new StringBuffer( SQL_CONSULTA_PosibleRespuesta.toString() ).append( sc ).toString() );
        if ( rs != null )
        {
            // toBean maps the current row, so next must succeed first; any further rows are
            // ignored.
            if ( rs.next() )
            {
                // BeanProcessor matches result columns to PosibleRespuestaTO properties by name.
                BeanProcessor bp = new BeanProcessor();
                dTO = bp.toBean( rs, PosibleRespuestaTO.class );
            }
            ds.dbAS.cerrarRs( rs );
        }
        return dTO;
    }

    public PosibleRespuestaTO getPosibleRespuestaByPrimaryKey( int id )
            throws SQLException
    {
        SearchCriteria sc = new SearchCriteria();
        // Example: id 12 adds one condition, ID equal to 12, and then the shared lookup above
        // runs.
        sc.and( "ID", SearchCriteria.Operador.IGUAL, id );
        return getPosibleRespuesta( sc );
    }

    public Collection loadPosibleRespuesta( SearchCriteria sc )
            throws SQLException
    {
        // Starts empty, so a null result set yields an empty collection rather than null.
        Collection datos = new ArrayList( 0 );
        ResultSet rs = ds.dbAS.select( new StringBuffer( SQL_CONSULTA_PosibleRespuesta.toString() ).append( sc ).toString() );

        if ( rs != null )
        {
            BeanProcessor bp = new BeanProcessor();
            // toBeanList walks the remaining rows in result-set order and builds one bean per row.
            datos = bp.toBeanList( rs, PosibleRespuestaTO.class );
            ds.dbAS.cerrarRs( rs );
        }

        return datos;
    }
}
