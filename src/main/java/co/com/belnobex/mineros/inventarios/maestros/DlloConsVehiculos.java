package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

/**
 * Data access for vehicles in COPFVEHICU, joined to their type in COPFTVEHIC. The query text is
 * fixed at class load from DesarrolloConsultas.tablas, so those schema entries must exist before
 * this class is first used.
 */
public class DlloConsVehiculos
{
    // Sentencia SQL Consulta
    private static String SQL_CONSULTA_Vehiculos = new StringBuffer(
    "SELECT " +
    " A.ID, " +
    " A.CODVEHICULO, " +
    " A.TIPOVEHICULO AS IDTIPOVEHICULO, " +
    " A.DESCRIPCION, " +
    " B.CODTIPOVEHICULO AS TIPOVEHICULO, " +
    " A.OBSERVACIONES, " +
    " A.ESTADO, " +
    " A.USRINGRESA " +
    " from ")
    .append(DesarrolloConsultas.tablas.get("COPFVEHICU")).append(".COPFVEHICU A")
    .append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("COPFTVEHIC")).append(".COPFTVEHIC B")
    .append(" ON ")
    .append(" A.TIPOVEHICULO = B.ID AND")
    .append(" 1 = 1").toString();
    
    // Instancia de la clase
    private static DlloConsVehiculos dlloConsVehiculos = null;
    
    // Instancia del desarrollo consultas principal
    public DesarrolloConsultas ds = null;
    
    // Usuario actual
    private String currentUser = VentanaLogueo.usuario;
    
    /**
     * Constructor privado para evitar instanciar mas de un objeto
     *
     */
    private DlloConsVehiculos()
    {
        // Every statement below runs through dbAS on this shared instance.
        ds = DesarrolloConsultas.getInstance();
        dlloConsVehiculos = this;
    }
    
    /**
     * Método usado para obtener una unica instancia de la clase
     * 
     * @return
     */
    public static DlloConsVehiculos getInstance()
    {
        // The instance is created lazily, once. currentUser, used for USRINGRESA and USREDITA, is
        // the value VentanaLogueo.usuario had at that moment.
        if( dlloConsVehiculos == null )
            dlloConsVehiculos = new DlloConsVehiculos();
        return dlloConsVehiculos;
    }
    
    /**
     * Método utilizado para insertar en la BD
     *
     * @param codigoVehiculo
     * @param tipoVehiculo
     * @param descripcion
     * @param observaciones
     * @param estado
     * @throws java.sql.SQLException
     */
    public void inserta(String codigoVehiculo, String tipoVehiculo, String descripcion, String observaciones, String estado) throws SQLException
    {
        // CODVEHICULO is quoted text. TIPOVEHICULO is appended bare, so it must be the numeric id
        // of a COPFTVEHIC row. A null text value is written as the quoted word null.
        String sqlInserta = new StringBuffer("insert into ").append(DesarrolloConsultas.tablas.get("COPFVEHICU")).append(".COPFVEHICU ( ")
            .append(" CODVEHICULO, ")
            .append(" TIPOVEHICULO, ")
            .append(" DESCRIPCION, ")
            .append(" OBSERVACIONES, ")
            .append(" ESTADO, ")
            .append("\tUSRINGRESA, ")
            .append("\tFECINGRESA ) ")
            .append(" values ( ")
            .append(" '").append(literal(codigoVehiculo)).append("', ")
            .append(tipoVehiculo).append(", ")
            .append(" '").append(literal(descripcion)).append("', ")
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
     * @param codigoVehiculo
     * @param tipoVehiculo
     * @param descripcion
     * @param observaciones
     * @param estado
     * @throws java.sql.SQLException
     */
    public void editar(String id, String codigoVehiculo, String tipoVehiculo, String descripcion, String observaciones, String estado) throws SQLException
    {
        // Blank values leave their column unchanged. The dangling comma is harmless because
        // USREDITA and FECEDITA are always appended last. OBSERVACIONES is written for any
        // non-null value, so an empty string clears it.
        String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("COPFVEHICU")).append(".COPFVEHICU ")
            .append(" set ")
            .append(codigoVehiculo != null && codigoVehiculo.trim().length() > 0 ? new StringBuffer("\tCODVEHICULO = '").append(literal(codigoVehiculo)).append("', ").toString() : "")
            .append(tipoVehiculo != null && tipoVehiculo.trim().length() > 0 ? new StringBuffer("\tTIPOVEHICULO = ").append(tipoVehiculo).append(", ").toString() : "")
            .append(descripcion != null && descripcion.trim().length() > 0 ? new StringBuffer("\tDESCRIPCION = '").append(literal(descripcion)).append("', ").toString() : "")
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
        // This is a logical delete that sets ESTADO to 'RET'. The row and its references to the
        // vehicle type remain.
        String sqlEliminaLogica = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("COPFVEHICU")).append(".COPFVEHICU ")
            .append(" set ESTADO = ").append("'").append("RET").append("'").append(" where  ")
            .append(" ID = ").append(id).toString();
        ds.dbAS.update(sqlEliminaLogica);
    }
    
    /**
     * Metodo que retorna el SQL completo de consulta
     *
     * @return
     */
    public String getSQL_CONSULTA_Vehiculos()
    {
        // The join condition ends in 1 = 1, so callers may append AND conditions to this string.
        return SQL_CONSULTA_Vehiculos;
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
     * Obtiene el query para el listado de tipos de vehiculo
     *
     * @return
     */
    public String getSqlTiposVehiculo()
    {
        // NOT LIKE without wildcards behaves as an inequality here. Rows whose ESTADO is NULL are
        // also left out, because the comparison is unknown for them.
        String sql = new StringBuffer("SELECT ID,CODTIPOVEHICULO,DESCRIPCION")
        .append(" FROM ").append(DesarrolloConsultas.tablas.get("COPFTVEHIC")).append(".COPFTVEHIC WHERE ")
        .append(" ESTADO NOT LIKE '").append("RET").append("'").toString();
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
        // Doubles single quotes so the value stays inside its SQL literal, e.g. it's becomes
        // it''s. A null value is returned as null.
        return valor == null ? null : valor.replace("'", "''");
    }
}
