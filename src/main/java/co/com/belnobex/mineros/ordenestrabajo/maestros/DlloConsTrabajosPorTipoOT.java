/*
 * Builds and runs SQL text for the GEPFTRATOT table, whose rows link a code and description to a
 * unit of measure and an OT type. A SELECT joining the unit and OT type tables is built once;
 * insert, edit and logical delete assemble statements from a TrabajosPorTipoOTTO by string
 * concatenation and run them through the shared DesarrolloConsultas instance's dbAS. Schema
 * prefixes come from DesarrolloConsultas.tablas. Text values go through escaparComillas and ids
 * through valorNumerico, so a bad number raises SQLException before anything is sent to the
 * database.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DlloConsTrabajosPorTipoOT {

    /**
     * Built once in the static block, so DesarrolloConsultas.tablas is read when this class is
     * first initialized, not on each query.
     */
    private static StringBuffer SQL_CONSULTA = null;
    /**
     * One shared instance, assigned by both constructors; whichever getter runs first decides
     * whether the normal or the test DesarrolloConsultas backs it.
     */
    private static DlloConsTrabajosPorTipoOT dlloConsSeccionesPorTipoDeOT;
    public DesarrolloConsultas ds = null;
    /**
     * Read once when the shared instance is created, so every later insert or edit stamps this
     * same user.
     */
    private String currentUser = VentanaLogueo.usuario;
    
    static {
        SQL_CONSULTA = new StringBuffer("SELECT ");
        SQL_CONSULTA.append(" TTO.ID \"ID\", ");
        SQL_CONSULTA.append(" TTO.CODIGO \"CÓDIGO ARTÍCULO\", ");
        SQL_CONSULTA.append(" TTO.DESCRIPCION \"DESCRIPCIÓN\", ");
        SQL_CONSULTA.append(" TTO.IDUNIDADMEDIDA \"IDUNIDADMEDIDA\", ");
        SQL_CONSULTA.append(" UNM.CODIGOUNIDAD \"UNIDAD MEDIDA\", ");
        SQL_CONSULTA.append(" TOT.CODIGO \"TIPO OT\", ");
        SQL_CONSULTA.append(" TTO.OBSERVACIONES \"OBSERVACIONES\", ");
        SQL_CONSULTA.append(" TTO.ESTADO \"ESTADO\", ");
        SQL_CONSULTA.append(" TTO.USRINGRESA \"USRINGRESA\" ");
        SQL_CONSULTA.append(" FROM ");
        SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFTRATOT")).append(".GEPFTRATOT TTO ");
        SQL_CONSULTA.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).toString()).append(".GEPFUMEDID UNM ON TTO.IDUNIDADMEDIDA = UNM.ID ");
        SQL_CONSULTA.append("INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT ON TOT.ID = TTO.IDTIPOOT ");
        // Lets callers append conditions such as " AND TTO.ESTADO = 'ACT'" without checking
        // whether a WHERE clause already exists.
        SQL_CONSULTA.append(" WHERE 1 = 1"); //siempre aplica para todos
    }

    private DlloConsTrabajosPorTipoOT() {
        ds = DesarrolloConsultas.getInstance();
        dlloConsSeccionesPorTipoDeOT = this;
    }
    
    /**
     * The string argument only selects this overload, which binds the test DesarrolloConsultas
     * instead of the normal one.
     */
    private DlloConsTrabajosPorTipoOT(String test) {
        ds = DesarrolloConsultas.getInstanceTest();
        dlloConsSeccionesPorTipoDeOT = this;
    }

    /**
     * Lazy creation: after the first call, the same object is returned here and from
     * getInstanceTest, whichever created it.
     */
    public static DlloConsTrabajosPorTipoOT getInstance() {
        if (dlloConsSeccionesPorTipoDeOT == null) {
            dlloConsSeccionesPorTipoDeOT = new DlloConsTrabajosPorTipoOT();
        }
        return dlloConsSeccionesPorTipoDeOT;
    }
    
    public static DlloConsTrabajosPorTipoOT getInstanceTest() {
        if (dlloConsSeccionesPorTipoDeOT == null) {
            dlloConsSeccionesPorTipoDeOT = new DlloConsTrabajosPorTipoOT("TEST");
        }
        return dlloConsSeccionesPorTipoDeOT;
    }

    // Duplica las comillas simples para que el valor no rompa el literal SQL
    private static String escaparComillas(String valor) {
        // Example: O'Brien becomes O''Brien, which SQL reads back as a single quote inside the
        // literal.
        return valor == null ? null : valor.replace("'", "''");
    }

    // Valida que el valor sea numérico antes de incluirlo en la sentencia SQL
    private static String valorNumerico(String valor) throws SQLException {
        try {
            // Example: " 12 " gives "12" and "1E3" gives "1000", since toPlainString avoids
            // exponent form; "abc" or null throws a RuntimeException that is rethrown as
            // SQLException.
            return new java.math.BigDecimal(valor.trim()).toPlainString();
        } catch (RuntimeException e) {
            throw new SQLException("Valor numérico no válido: " + valor);
        }
    }
    
    /**
     * The column list and the VALUES list are built by the same conditions in the same order, so
     * each value lines up with its column; any change must be made in both blocks.
     */
    public void insertar(TrabajosPorTipoOTTO datosTO) throws SQLException {
        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
        sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFTRATOT")).append(".GEPFTRATOT ( ");

        if (datosTO.getCodigoArticulo() != null && datosTO.getCodigoArticulo().trim().length() > 0) {
            sqlInserta.append(" CODIGO, ");
        }
        if (datosTO.getUnidadMedida() != null && datosTO.getUnidadMedida().trim().length() > 0) {
            sqlInserta.append(" IDUNIDADMEDIDA, ");
        }
        if (datosTO.getTipoOT() != null && datosTO.getTipoOT().trim().length() > 0) {
            sqlInserta.append(" IDTIPOOT, ");
        }
        if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) {
            sqlInserta.append(" DESCRIPCION, ");
        }
        // Observations are included when non-null, even if empty, unlike the fields above, which
        // must contain non-blank text.
        if (datosTO.getObservaciones() != null) {
            sqlInserta.append(" OBSERVACIONES, ");
        }
        if (datosTO.getEstado() != null) {
            sqlInserta.append(" ESTADO, ");
        }
        // These two columns always close the lists, so every optional entry before them can end
        // with a comma.
        sqlInserta.append("	USRINGRESA, ");
        sqlInserta.append("	FECINGRESA ) ");
        sqlInserta.append(" VALUES ( ");
        if (datosTO.getCodigoArticulo() != null && datosTO.getCodigoArticulo().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getCodigoArticulo())).append("', ").toString());
        }
        if (datosTO.getUnidadMedida() != null && datosTO.getUnidadMedida().trim().length() > 0) {
            // If the unit is not numeric, valorNumerico throws here and dbAS.insert is never
            // reached.
            sqlInserta.append(new StringBuffer(valorNumerico(String.valueOf(datosTO.getUnidadMedida()))).append(", ").toString());
        }
        if (datosTO.getTipoOT() != null && datosTO.getTipoOT().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(valorNumerico(String.valueOf(datosTO.getTipoOT()))).append(", ").toString());
        }
        if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getDescripcion())).append("', ").toString());
        }
        if (datosTO.getObservaciones() != null) {
            sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getObservaciones())).append("', ").toString());
        }
        if (datosTO.getEstado() != null) {
            // Any non-null estado stores 'ACT', whatever text the object carries.
            sqlInserta.append(" 'ACT', ");
        }
        sqlInserta.append(new StringBuffer(" '").append(escaparComillas(currentUser)).append("', ").toString());
        sqlInserta.append(" CURRENT_TIMESTAMP)");
        ds.dbAS.insert(sqlInserta.toString());
    }
    
    /**
     * Only fields with non-blank text (observations: any non-null value) are set; USREDITA and
     * FECEDITA are always set, so the SET list is never empty and the trailing comma of the last
     * optional assignment is always followed by another assignment.
     */
    public void editar(TrabajosPorTipoOTTO datosTO) throws SQLException {
        StringBuffer sqlEdita = new StringBuffer("UPDATE ");
        sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFTRATOT")).append(".GEPFTRATOT ");
        sqlEdita.append(" SET ");
        if (datosTO.getCodigoArticulo() != null && datosTO.getCodigoArticulo().trim().length() > 0) {
            sqlEdita.append((datosTO.getCodigoArticulo() != null && datosTO.getCodigoArticulo().trim().length() >= 0)
                    ? new StringBuffer("	CODIGO = '").append(escaparComillas(datosTO.getCodigoArticulo())).append("', ").toString() : "");
        }
        if (datosTO.getUnidadMedida() != null && datosTO.getUnidadMedida().trim().length() > 0) {
            sqlEdita.append(new StringBuffer("	IDUNIDADMEDIDA = ").append(valorNumerico(String.valueOf(datosTO.getUnidadMedida()))).append(", ").toString());
        }
        if (datosTO.getTipoOT() != null && datosTO.getTipoOT().trim().length() > 0) {
            sqlEdita.append(new StringBuffer("	IDTIPOOT = ").append(valorNumerico(String.valueOf(datosTO.getTipoOT()))).append(", ").toString());
        }
        if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) {
            sqlEdita.append((datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() >= 0)
                    ? new StringBuffer("	DESCRIPCION = '").append(escaparComillas(datosTO.getDescripcion())).append("', ").toString() : "");
        }
        if (datosTO.getObservaciones() != null) {
            sqlEdita.append((datosTO.getObservaciones() != null)
                    ? new StringBuffer("	OBSERVACIONES = '").append(escaparComillas(datosTO.getObservaciones())).append("', ").toString() : "");
        }
        if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0) {
            sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0)
                    ? new StringBuffer("	ESTADO = '").append(escaparComillas(datosTO.getEstado())).append("', ").toString() : "");
        }
        sqlEdita.append(new StringBuffer("	USREDITA = '").append(escaparComillas(currentUser)).append("', ").toString());
        sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
        sqlEdita.append(" WHERE  ");
        // The id passes the numeric check, so a non-numeric value raises SQLException before the
        // update runs.
        sqlEdita.append(new StringBuffer(" ID = ").append(valorNumerico(String.valueOf(datosTO.getId()))).toString());
        ds.dbAS.update(sqlEdita.toString());
    }
    
    /**
     * Logical delete: the row stays and its ESTADO becomes 'RET'. The base query has no ESTADO
     * filter, so callers must add one to hide these rows.
     */
    public void eliminar(String id) throws SQLException {
        StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
        sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("GEPFTRATOT")).append(".GEPFTRATOT ");
        sqlEliminaLogica.append(" SET ESTADO = '");
        sqlEliminaLogica.append("RET");
        sqlEliminaLogica.append(new StringBuffer("',	USREDITA = '").append(escaparComillas(currentUser)).append("' ").toString());
        sqlEliminaLogica.append(",	FECEDITA = CURRENT_TIMESTAMP ");
        sqlEliminaLogica.append(" WHERE ");
        sqlEliminaLogica.append(new StringBuffer(" ID = ").append(valorNumerico(String.valueOf(id))).toString());
        ds.dbAS.update(sqlEliminaLogica.toString());
    }

    public String getSQL_CONSULTA_TrabajosPorTipoOT() {
        // Returns a new String each time, so a caller that appends filters to the result leaves
        // the shared buffer unchanged.
        return SQL_CONSULTA.toString();
    }

    public String[][] matrizConsulta(String sql) throws SQLException {
        // Runs the given SQL as-is, typically the base query plus caller-added conditions, and
        // returns the result as a matrix of strings.
        return ds.matrizConsulta(sql);
    }
    
     public DesarrolloConsultas getDsppal() {
        return ds;
    }
    
    /**
     * Lists only units with ESTADO 'ACT'; its ID column is the value that TTO.IDUNIDADMEDIDA holds
     * in the join above.
     */
    public String getSQLIdunidadmedidabase() {
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append("ID, CODIGOUNIDAD, DESCRIPCION ");
        sql.append(" FROM ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID");
        sql.append(" WHERE ");
        sql.append(" ESTADO = 'ACT'"); 
        return sql.toString();
    }
}
