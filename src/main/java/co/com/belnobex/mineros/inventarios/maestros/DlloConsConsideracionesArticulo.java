/*
 * Reads and writes article considerations in the INPFCONART table, where each row ties a text to
 * an article code. One shared instance, created by getInstance or getInstanceTest, holds the
 * DesarrolloConsultas object that runs the statements. The write methods build SQL by
 * concatenation, qualify the table with the prefix that DesarrolloConsultas.tablas maps to
 * INPFCONART, and stamp the user captured when the instance was built. The base query ends in the
 * article-code comparison, so callers append the code before running it through matrizConsulta.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

/**
 * Acceso a datos de las consideraciones por articulo (INPFCONART)
 */
public class DlloConsConsideracionesArticulo
{
    /**
     * Completed once in the static block. The getter returns its text rather than the buffer, so
     * callers cannot extend the shared query in place.
     */
    private static StringBuffer SQL_CONSULTA = null;
    private static DlloConsConsideracionesArticulo dlloConsConsideracionesArticulo = null;
    public DesarrolloConsultas ds = null;
    private String currentUser = VentanaLogueo.usuario;

    static
    {
        // La consulta termina en el filtro por articulo; el codigo se concatena al usarla
        SQL_CONSULTA = new StringBuffer( "SELECT " );
        SQL_CONSULTA.append( " ID, " );
        SQL_CONSULTA.append( " NUMEROLINEA, " );
        SQL_CONSULTA.append( " CONSIDERACION, " );
        SQL_CONSULTA.append( " CODIGOARTICULO, " );
        SQL_CONSULTA.append( " USRINGRESA " );
        SQL_CONSULTA.append( " FROM " );
        SQL_CONSULTA.append( DesarrolloConsultas.tablas.get( "INPFCONART" ) );
        SQL_CONSULTA.append( ".INPFCONART  " );
        SQL_CONSULTA.append( " WHERE 1 = 1 " );
        SQL_CONSULTA.append( " AND " );
        SQL_CONSULTA.append( " CODIGOARTICULO = " );
    }

    private DlloConsConsideracionesArticulo()
    {
        ds = DesarrolloConsultas.getInstance();
        dlloConsConsideracionesArticulo = this;
    }

    /**
     * The string argument only selects this overload; its value is never read. The connection
     * comes from DesarrolloConsultas.getInstanceTest instead of getInstance.
     */
    private DlloConsConsideracionesArticulo( String test )
    {
        ds = DesarrolloConsultas.getInstanceTest();
        dlloConsConsideracionesArticulo = this;
    }

    /**
     * Obtiene la instancia unica de la clase
     */
    public static DlloConsConsideracionesArticulo getInstance()
    {
        // Shares the static field with getInstanceTest: whichever of the two runs first fixes
        // which connection the single instance uses, and the other then returns that same object.
        if ( dlloConsConsideracionesArticulo == null )
        {
            dlloConsConsideracionesArticulo = new DlloConsConsideracionesArticulo();
        }
        return dlloConsConsideracionesArticulo;
    }

    /**
     * Obtiene la instancia unica de la clase sobre la conexion de pruebas
     */
    public static DlloConsConsideracionesArticulo getInstanceTest()
    {
        // If getInstance already ran, this returns the instance on the regular connection, not a
        // test one.
        if ( dlloConsConsideracionesArticulo == null )
        {
            dlloConsConsideracionesArticulo = new DlloConsConsideracionesArticulo( "TEST" );
        }
        return dlloConsConsideracionesArticulo;
    }

    /**
     * Inserta una consideracion para un articulo
     */
    public void insertar( ConsideracionesArticuloTO datosTO )
            throws SQLException
    {
        // The consideration is quoted with its quotes doubled, and the article code is written
        // bare through String.valueOf. Example: consideration "no usar" and code 120 give VALUES (
        // 'no usar', 120, '<user>', CURRENT_TIMESTAMP).
        StringBuffer sqlInserta = new StringBuffer( "INSERT INTO " );
        sqlInserta.append( DesarrolloConsultas.tablas.get( "INPFCONART" ) );
        sqlInserta.append( ".INPFCONART ( " );
        sqlInserta.append( " CONSIDERACION, " );
        sqlInserta.append( " CODIGOARTICULO, " );
        sqlInserta.append( "	USRINGRESA, " );
        sqlInserta.append( "	FECINGRESA ) " );
        sqlInserta.append( " VALUES ( " );
        sqlInserta.append( new StringBuffer( " '" ).append( escaparComillas( datosTO.getConsideracion() ) ).append( "', " ).toString() );
        sqlInserta.append( new StringBuffer( String.valueOf( datosTO.getCodigoarticulo() ) ).append( ", " ).toString() );
        sqlInserta.append( new StringBuffer( " '" ).append( currentUser ).append( "', " ).toString() );
        sqlInserta.append( " CURRENT_TIMESTAMP)" );

        // The assembled insert, the qualified name of NIPFCONART and the column name NUMEROLINEA
        // go to agregarIDInsert. Its returned text replaces the statement and is what actually
        // runs. NUMEROLINEA is not among the listed columns, so any value it gets depends on that
        // call.
        sqlInserta = new StringBuffer( ds.agregarIDInsert( sqlInserta.toString(), "" + DesarrolloConsultas.tablas.get( "NIPFCONART" ) + ".NIPFCONART", "NUMEROLINEA" ) );

        ds.dbAS.insert( sqlInserta.toString() );
    }

    /**
     * Actualiza una consideracion por su ID
     */
    public void editar( ConsideracionesArticuloTO datosTO )
            throws SQLException
    {
        StringBuffer sqlEdita = new StringBuffer( "UPDATE " );
        sqlEdita.append( DesarrolloConsultas.tablas.get( "INPFCONART" ) );
        sqlEdita.append( ".INPFCONART " );
        sqlEdita.append( " SET " );
        // NUMEROLINEA and CODIGOARTICULO are always rewritten from the transfer object as bare
        // values. CONSIDERACION is set whenever it is non-null, because a trimmed length is never
        // negative, so an empty text clears it.
        sqlEdita.append( new StringBuffer( "	NUMEROLINEA = " ).append( datosTO.getNumerolinea() ).append( ", " ).toString() );
        sqlEdita.append( ( datosTO.getConsideracion() != null && datosTO.getConsideracion().trim().length() >= 0 ? new StringBuffer( "	CONSIDERACION = '" ).append( escaparComillas( datosTO.getConsideracion() ) ).append( "', " ).toString() : "" ) );
        sqlEdita.append( new StringBuffer( "	CODIGOARTICULO = " ).append( datosTO.getCodigoarticulo() ).append( ", " ).toString() );
        sqlEdita.append( new StringBuffer( "	USREDITA = '" ).append( currentUser ).append( "', " ).toString() );
        sqlEdita.append( "	FECEDITA = CURRENT_TIMESTAMP " );
        sqlEdita.append( " WHERE  " );
        // The row is chosen by ID alone, so the transfer object must carry the ID of an existing
        // row or nothing is updated.
        sqlEdita.append( new StringBuffer( "	ID = " ).append( datosTO.getId() ).toString() );

        ds.dbAS.update( sqlEdita.toString() );
    }

    /**
     * Borra una consideracion por su ID
     */
    public void eliminar( String id )
            throws SQLException
    {
        // Deletes the row outright by ID. The id text is appended as given, so it must be numeric.
        StringBuffer sqlEliminaLogica = new StringBuffer( "DELETE FROM " );
        sqlEliminaLogica.append( DesarrolloConsultas.tablas.get( "INPFCONART" ) );
        sqlEliminaLogica.append( ".INPFCONART " );
        sqlEliminaLogica.append( " WHERE " );
        sqlEliminaLogica.append( new StringBuffer( " ID = " ).append( id ).toString() );

        ds.dbAS.update( sqlEliminaLogica.toString() );
    }

    /**
     * Consulta para el constructor de datos de la aplicacion
     */
    public String getSQL_CONSULTA_ConsideracionesArticulo()
    {
        // The returned text ends in "CODIGOARTICULO = ", so it is complete only once the caller
        // appends an article code.
        return SQL_CONSULTA.toString();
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

    /**
     * Duplica las comillas simples para usar el texto dentro de un literal SQL
     */
    private static String escaparComillas( String valor )
    {
        // String.replace works on literal text, not a pattern. It turns each quote into two, so
        // "it's" becomes "it''s", and null stays null.
        return valor == null ? null : valor.replace( "'", "''" );
    }
}
