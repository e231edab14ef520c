package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.PerteneceAutorizadoDescriptor;

import java.sql.SQLException;

/**
 * Data access for the user-to-cost-center assignments in COPFUSCECO. The query text is built once,
 * at class load, from the schema prefixes in DesarrolloConsultas.tablas. Those entries must
 * therefore be loaded before this class is first touched; later changes to the map are not
 * reflected here.
 */
public class DlloConsUsuariosPorCentroCostos
{
    // Sentencia SQL Consulta
    private static String SQL_CONSULTA_UsuariosPorCentroCostos = new StringBuffer(
    "SELECT " +
    " A.ID, " +
    " A.CODCENTROCOSTO, " +
    " B.LOGIN AS USUARIO, " +
    " A.USUARIO AS IDUSUARIO, " +
    " C.DESCRIPCION AS CENTROCOSTOS, " +
    " A.PERTOAUTORIZ, " +
    " A.OBSERVACIONES, " +
    " A.ESTADO, " +
    " A.USRINGRESA " +
    " from ")
    .append(DesarrolloConsultas.tablas.get("COPFUSCECO")).append(".COPFUSCECO A")
    .append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO B")
    .append(" ON ")
    .append(" A.USUARIO = B.ID ")
    .append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS C")
    .append(" ON ")
    .append(" A.CODCENTROCOSTO = C.ID AND ")
    .append(" 1 = 1").toString();
    
    // Instancia de la clase
    private static DlloConsUsuariosPorCentroCostos dlloConsUsuariosPorCentroCostos = null;
    
    // Instancia del desarrollo consultas principal
    public DesarrolloConsultas ds = null;
    
    // Usuario actual
    private String currentUser = VentanaLogueo.usuario;
    
    /**
     * Constructor privado para evitar instanciar mas de un objeto
     *
     */
    private DlloConsUsuariosPorCentroCostos()
    {
        // The shared DesarrolloConsultas instance supplies the connection (dbAS) that every
        // insert, update and query in this class goes through.
        ds = DesarrolloConsultas.getInstance();
        dlloConsUsuariosPorCentroCostos = this;
    }
    
    /**
     * Método usado para obtener una unica instancia de la clase
     * 
     * @return
     */
    public static DlloConsUsuariosPorCentroCostos getInstance()
    {
        // The instance is created on the first call, and every later call returns that same
        // object. Its currentUser is therefore the VentanaLogueo.usuario value that was current at
        // that first call.
        if( dlloConsUsuariosPorCentroCostos == null )
            dlloConsUsuariosPorCentroCostos = new DlloConsUsuariosPorCentroCostos();
        return dlloConsUsuariosPorCentroCostos;
    }
    
    /**
     * Método utilizado para insertar en la BD
     *
     * @param codigoCentroCostos
     * @param usuario
     * @param perteneceOAutorizado
     * @param observaciones
     * @param estado
     * @throws java.sql.SQLException
     */
    public void inserta(String codigoCentroCostos, String usuario, String perteneceOAutorizado, String observaciones, String estado) throws SQLException
    {
        // codigoCentroCostos and usuario go in without quotes, so they must be numeric id text.
        // The other values are quoted after literal() doubles their quotes. A null text value is
        // appended as the word null inside quotes. FECINGRESA takes the database clock, not the
        // client's.
        String sqlInserta = new StringBuffer("insert into ").append(DesarrolloConsultas.tablas.get("COPFUSCECO")).append(".COPFUSCECO ( ")
            .append(" CODCENTROCOSTO, ")
            .append(" USUARIO, ")
            .append(" PERTOAUTORIZ, ")
            .append(" OBSERVACIONES, ")
            .append(" ESTADO, ")
            .append("\tUSRINGRESA, ")
            .append("\tFECINGRESA ) ")
            .append(" values ( ")
            .append("  ").append(codigoCentroCostos).append(" , ")
            .append("  ").append(usuario).append(" , ")
            .append(" '").append(literal(perteneceOAutorizado)).append("', ")
            .append(" '").append(literal(observaciones)).append("', ")
            .append(" '").append(literal(estado)).append("', ")
            .append(" '").append(literal(currentUser)).append("', ")
            .append(" CURRENT_TIMESTAMP)").toString();
        ds.dbAS.insert(sqlInserta);
    }
    
    /**
     * Método utilizado para actulizar en la BD
     *
     * @param id
     * @param codigoCentroCostos
     * @param usuario
     * @param perteneceOAutorizado
     * @param observaciones
     * @param estado
     * @throws java.sql.SQLException
     */
    public void editar(String id, String codigoCentroCostos, String usuario, String perteneceOAutorizado, String observaciones, String estado) throws SQLException
    {
        // A column is set only when its value is non-blank, and its trailing comma is absorbed
        // because USREDITA and FECEDITA always follow. OBSERVACIONES is the exception: length() >=
        // 0 holds for any string, so it is written whenever it is non-null, and an empty string
        // clears it.
        String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("COPFUSCECO")).append(".COPFUSCECO ")
            .append(" set ")
            .append(codigoCentroCostos != null && codigoCentroCostos.trim().length() > 0 ? new StringBuffer("\tCODCENTROCOSTO =  ").append(codigoCentroCostos).append(" , ").toString() : "")
            .append(usuario != null && usuario.trim().length() > 0 ? new StringBuffer("\tUSUARIO =  ").append(usuario).append(" , ").toString() : "")
            .append(perteneceOAutorizado != null && perteneceOAutorizado.trim().length() > 0 ? new StringBuffer("\tPERTOAUTORIZ = '").append(literal(perteneceOAutorizado)).append("', ").toString() : "")
            .append(observaciones != null && observaciones.trim().length()>=0 ? new StringBuffer("\tOBSERVACIONES = '").append(literal(observaciones)).append("', ").toString() : "")
            .append(estado != null && estado.trim().length() > 0 ? new StringBuffer("\tESTADO = '").append(literal(estado)).append("', ").toString() : "")
            .append("\tUSREDITA = '").append(literal(currentUser)).append("', ")
            .append("\tFECEDITA = CURRENT_TIMESTAMP ")
            .append(" where  ")
            .append("\tID = ").append(id).toString();
        ds.dbAS.update(sqlEdita);
    }
    
    /**
     * Metodo utilizado para eliminar un registro de la BD
     *
     * @param id
     * @throws java.sql.SQLException
     */
    public void eliminar(String id) throws SQLException
    {
        // This is a logical delete: the row stays and only ESTADO becomes 'RET'. The id is
        // appended unquoted.
        String sqlEliminaLogica = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("COPFUSCECO")).append(".COPFUSCECO ")
            .append(" set ESTADO = ").append("'").append("RET").append("'").append(" where  ")
            .append(" ID = ").append(id).toString();
        ds.dbAS.update(sqlEliminaLogica);
    }
    
    /**
     * Metodo que retorna el SQL completo de consulta
     *
     * @return
     */
    public String getSQL_CONSULTA_UsuariosPorCentroCostos()
    {
        // The ON clause ends in 1 = 1, so a caller can append further AND conditions directly to
        // this text.
        return SQL_CONSULTA_UsuariosPorCentroCostos;
    }
    
    /**
     * Metodo usado para convertir el resultset obtenido en un array de dos dimensiones
     *
     * @param sql
     * @return
     * @throws java.sql.SQLException
     */
    public String[][] matrizConsulta(String sql) throws SQLException
    {
        return ds.matrizConsulta(sql);
    }
    
    /**
     * Metodo utilizado para obtener el DS principal
     *
     * @return
     */
    public DesarrolloConsultas getDsppal()
    {
        return ds;
    }
    
    /**
     * Obtiene las opciones para pertenece o autorizado
     * 
     * @return
     */
    public String[][] getOpciones() 
    {
        // The choices come from PerteneceAutorizadoDescriptor alone; no database query is made.
        String[][]value=PerteneceAutorizadoDescriptor.to2DArray();
        return value;
    }
    
    /**
     * Obtiene los usuarios
     *
     * @return
     */
    public String getSqlUsuarios()
    {
        // Returns every user, with no status filter, unlike the cost-center list below.
        String sql = new StringBuffer("SELECT ID,LOGIN,DESCRIPCION ")
        .append(" FROM ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO").toString();
        return sql;
    }
    
    /**
     * Obtiene los centros de costos activos
     *
     * @return
     */
    public String getSqlCentrosCostos()
    {
        // Only cost centers with ESTADO = 'ACT' are listed, so retired ones cannot be chosen.
        String sql = new StringBuffer("SELECT ID,CODCENCOSTOS,DESCRIPCION")
        .append(" FROM ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS WHERE ESTADO = 'ACT' ").toString();
        return sql;
    }
    
    /**
     * Duplica las comillas simples para usar el valor dentro de un literal SQL
     *
     * @param valor
     * @return
     */
    private static String literal(String valor)
    {
        // Makes a value fit between single quotes, e.g. it's becomes it''s. A null value stays
        // null.
        return valor == null ? null : valor.replace("'", "''");
    }
}
