/*
 * Builds and runs the SQL for purchase-request headers in CMPFENCSCO and their detail lines, and
 * supplies lookup queries for buyers, purchase classifications and report parameters. One shared
 * instance is created by getInstance or getInstanceTest, each picking a different
 * DesarrolloConsultas source; whichever is called first fixes the instance for the rest of the
 * run. Writes assemble literal SQL text with quotes doubled and send it through ds.dbAS. Reads
 * append a SearchCriteria to the static SQL_CONSULTA and map rows to SolicitudCOTO beans with
 * commons-dbutils. The shared query text and column headers are built once at class load from the
 * schema names in DesarrolloConsultas.tablas.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.compras.solicitudes.descriptores.SolicitudCOEstadosDescriptor;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsCargosPorUsuario;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

public class DlloConsSolicitudCO
{

    /**
     * Set first in the static block, because the test constructor writes to it.
     */
    private static Logger log;

    /**
     * Data source used for every statement; its dbAS member runs the inserts, updates and selects.
     */
    public DesarrolloConsultas ds;

    /**
     * Main read query, ending in an always-true WHERE so that search criteria can be appended to
     * it directly.
     */
    private static String SQL_CONSULTA;

    /**
     * Display headers in the same order as the SELECT columns of SQL_CONSULTA, taken from the
     * values of colsMapName.
     */
    public static List colsName;

    /**
     * Insertion-ordered map from unique key to header text, so two columns can share one header
     * under different keys.
     */
    public static LinkedHashMap colsMapName;

    public static String SQL_COSULTA_PARAMETROS;

    /**
     * Shared instance returned by both factory methods; each constructor also stores itself here.
     */
    private static DlloConsSolicitudCO dlloConsSolicitudCO;

    /**
     * Login captured once at construction and written into the audit columns of every insert and
     * edit this instance makes.
     */
    private String currentUser;

    /**
     * Binds the instance to the regular data source; later changes to VentanaLogueo.usuario do not
     * reach this instance.
     */
    private DlloConsSolicitudCO()
    {
        ds = null;
        currentUser = VentanaLogueo.usuario;
        ds = DesarrolloConsultas.getInstance();
        dlloConsSolicitudCO = this;
    }

    /**
     * Same as the default constructor but binds to the test data source and logs the marker text
     * it receives.
     */
    private DlloConsSolicitudCO(String test)
    {
        ds = null;
        currentUser = VentanaLogueo.usuario;
        ds = DesarrolloConsultas.getInstanceTest();
        dlloConsSolicitudCO = this;
        log.debug((new StringBuffer("test : ")).append(test).toString());
    }

    /**
     * Lazily creates the shared instance on first call; if getInstanceTest ran first, its
     * test-bound instance is returned here too.
     */
    public static DlloConsSolicitudCO getInstance()
    {
        if(dlloConsSolicitudCO == null)
            dlloConsSolicitudCO = new DlloConsSolicitudCO();
        return dlloConsSolicitudCO;
    }

    /**
     * Creates a test-bound instance only when none exists yet; an instance already made by
     * getInstance is returned unchanged.
     */
    public static DlloConsSolicitudCO getInstanceTest()
    {
        if(dlloConsSolicitudCO == null)
            dlloConsSolicitudCO = new DlloConsSolicitudCO("TEST");
        return dlloConsSolicitudCO;
    }

    // Doubles single quotes so values can be embedded in SQL string literals
    private static String escaparComillas(String valor)
    {
        // Example: it's becomes it''s, which the database reads back as the original text; null
        // passes through as null.
        return valor == null ? null : valor.replace("'", "''");
    }

    // Renders a value as a plain SQL numeric literal
    private static String literalNumerico(String valor)
        throws SQLException
    {
        // A null id returns null, and StringBuffer then appends the text null to the statement.
        if(valor == null)
            return null;
        try
        {
            // Trimming and a BigDecimal round trip give a bare number, so " 0012 " becomes 12 and
            // 1E+3 becomes 1000.
            return new BigDecimal(valor.trim()).toPlainString();
        }
        catch(NumberFormatException e)
        {
            // Text that is not a number becomes an SQLException, the same type callers already
            // handle from the database.
            throw new SQLException((new StringBuffer("Valor numerico invalido: ")).append(valor).toString());
        }
    }

    /**
     * Inserts one header row; the creation timestamp comes from the database clock, not the
     * client.
     */
    public void insertar(SolicitudCOTO datosTO)
        throws SQLException
    {
        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
        sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFENCSCO"));
        sqlInserta.append(".CMPFENCSCO ( ");
        sqlInserta.append(" NUMEROSOLICITUDCOMPRA, ");
        sqlInserta.append(" CLASIFICACIONCOMPRA, ");
        sqlInserta.append(" TIPOARTICULO, ");
        sqlInserta.append(" OBSERVACIONES, ");
        sqlInserta.append(" ESTADO, ");
        sqlInserta.append("\tUSRINGRESA, ");
        sqlInserta.append("\tFECINGRESA ) ");
        sqlInserta.append(" VALUES ( ");
        // The two numeric fields are written without quotes; the value from getComprador goes into
        // CLASIFICACIONCOMPRA, matching the column order above.
        sqlInserta.append((new StringBuffer(String.valueOf(datosTO.getNumerosolicitudcompra()))).append(", ").toString());
        sqlInserta.append((new StringBuffer(String.valueOf(datosTO.getComprador()))).append(", ").toString());
        // Text fields are quoted after doubling quotes; a null value is written as the word null
        // inside quotes.
        sqlInserta.append((new StringBuffer(" '")).append(escaparComillas(datosTO.getTipoarticulo())).append("', ").toString());
        sqlInserta.append((new StringBuffer(" '")).append(escaparComillas(datosTO.getObservaciones())).append("', ").toString());
        sqlInserta.append((new StringBuffer(" '")).append(escaparComillas(datosTO.getEstado())).append("', ").toString());
        sqlInserta.append((new StringBuffer(" '")).append(escaparComillas(currentUser)).append("', ").toString());
        // Last value, so it carries the closing parenthesis instead of a comma.
        sqlInserta.append(" CURRENT_TIMESTAMP)");
        ds.dbAS.insert(sqlInserta.toString());
    }

    /**
     * Updates one header found by its request number, always stamping the editing user and time.
     */
    public void editar(SolicitudCOTO datosTO)
        throws SQLException
    {
        StringBuffer sqlEdita = new StringBuffer("UPDATE ");
        sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCSCO"));
        sqlEdita.append(".CMPFENCSCO ");
        sqlEdita.append(" SET ");
        // The request number appears in SET and in WHERE with the same value, so the key itself
        // does not change.
        sqlEdita.append((new StringBuffer("\tNUMEROSOLICITUDCOMPRA = ")).append(datosTO.getNumerosolicitudcompra()).append(", ").toString());
        sqlEdita.append((new StringBuffer("\tCLASIFICACIONCOMPRA = ")).append(datosTO.getComprador()).append(", ").toString());
        // The three text columns are added only when their value is non-null, and each ends with a
        // comma because FECEDITA always follows.
        sqlEdita.append(datosTO.getTipoarticulo() != null && datosTO.getTipoarticulo().trim().length() >= 0 ? (new StringBuffer("\tTIPOARTICULO = '")).append(escaparComillas(datosTO.getTipoarticulo())).append("', ").toString() : "");
        sqlEdita.append(datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0 ? (new StringBuffer("\tOBSERVACIONES = '")).append(escaparComillas(datosTO.getObservaciones())).append("', ").toString() : "");
        sqlEdita.append(datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0 ? (new StringBuffer("\tESTADO = '")).append(escaparComillas(datosTO.getEstado())).append("', ").toString() : "");
        sqlEdita.append((new StringBuffer("\tUSREDITA = '")).append(escaparComillas(currentUser)).append("', ").toString());
        // Fixed last SET item with no trailing comma, which keeps the statement valid whichever
        // optional columns were added.
        sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
        sqlEdita.append(" WHERE  ");
        sqlEdita.append((new StringBuffer("\tNUMEROSOLICITUDCOMPRA = ")).append(datosTO.getNumerosolicitudcompra()).append(" ").toString());
        ds.dbAS.update(sqlEdita.toString());
    }

    // Logical delete: marks the request as 'TER'
    public void eliminar(String id)
        throws SQLException
    {
        // Rows are never removed; the header stays in the table with status TER.
        StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
        sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("CMPFENCSCO"));
        sqlEliminaLogica.append(".CMPFENCSCO ");
        sqlEliminaLogica.append(" SET ESTADO = ");
        sqlEliminaLogica.append("'TER'");
        sqlEliminaLogica.append(" WHERE ");
        // The id is checked as a number first, so text such as 12; raises SQLException instead of
        // being sent.
        sqlEliminaLogica.append((new StringBuffer(" NUMEROSOLICITUDCOMPRA = ")).append(literalNumerico(id)).toString());
        ds.dbAS.update(sqlEliminaLogica.toString());
    }

    /**
     * Returns the static query text without any criteria attached.
     */
    public String getSQL_CONSULTA_SolicitudCO()
    {
        return SQL_CONSULTA;
    }

    /**
     * Passes SQL straight to the data source, which returns the result as a grid of strings.
     */
    public String[][] matrizConsulta(String sql)
        throws SQLException
    {
        return ds.matrizConsulta(sql);
    }

    public DesarrolloConsultas getDsppal()
    {
        return ds;
    }

    /**
     * Returns SQL text only, with ID, LOGIN and NOMBRE per buyer; DISTINCT removes repeats when
     * one buyer is linked to several classifications.
     */
    public String getSQLComprador()
    {
        StringBuffer sql = new StringBuffer("SELECT DISTINCT ");
        sql.append("C.COMPRADOR AS ID,U.LOGIN,U.NOMBRE ");
        sql.append("FROM ");
        sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"));
        sql.append(".INPFCLCOMP C ");
        sql.append(" INNER JOIN ");
        sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
        sql.append(".TUSUARIO U");
        // The status filter sits in the join condition; for an inner join this gives the same rows
        // as a WHERE filter on classifications not in RET.
        sql.append(" ON C.COMPRADOR = U.ID AND ");
        sql.append(" C.ESTADO <> 'RET'");
        return sql.toString();
    }

    /**
     * Runs the main query with the criteria text appended and maps only the first row, so later
     * rows are ignored.
     */
    public SolicitudCOTO getSolicitudCO(SearchCriteria sc)
        throws SQLException
    {
        ResultSet rs = ds.dbAS.select((new StringBuffer(String.valueOf(SQL_CONSULTA))).append(sc).toString());
        SolicitudCOTO dTO = null;
        if(rs != null)
        {
            // No row leaves the result null, so callers must check before use.
            if(rs.next())
            {
                BeanProcessor bp = new BeanProcessor();
                dTO = bp.toBean(rs, SolicitudCOTO.class);
            }
            // Closes the result set only when one was returned.
            ds.dbAS.cerrarRs(rs);
        }
        return dTO;
    }

    /**
     * Maps every row of the filtered query; a null result set gives an empty list instead of null.
     */
    public Collection loadSolicitudCO(SearchCriteria sc)
        throws SQLException
    {
        ResultSet rs = ds.dbAS.select((new StringBuffer(String.valueOf(SQL_CONSULTA))).append(sc).toString());
        Collection datos = new ArrayList(0);
        if(rs != null)
        {
            BeanProcessor bp = new BeanProcessor();
            datos = bp.toBeanList(rs, SolicitudCOTO.class);
            ds.dbAS.cerrarRs(rs);
        }
        return datos;
    }

    /**
     * Runs the query with a freshly created SearchCriteria and returns the first mapped row, or
     * null when there is none.
     */
    public SolicitudCOTO getByPrimaryKey()
        throws SQLException
    {
        SearchCriteria sc = new SearchCriteria();
        return getSolicitudCO(sc);
    }

    /**
     * Code and description pairs for article types, taken from the descriptor class.
     */
    public String[][] getTipoArticulo()
    {
        return SolicitudPETipoArticuloDescriptor.to2DArray();
    }

    /**
     * Code and description pairs for request states, for use in selection lists.
     */
    public String[][] getEstadosSolicitudCompra()
    {
        return SolicitudCOEstadosDescriptor.to2DArray();
    }

    /**
     * Returns SQL text for active classifications, with the code column labelled CODIGO.
     */
    public String getSQLClasifCompras()
    {
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append("ID, CODCLASIFICACION \"CODIGO\", DESCRIPCION  FROM ");
        sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"));
        sql.append(".INPFCLCOMP ");
        sql.append(" WHERE ");
        sql.append(" ESTADO = 'ACT'");
        return sql.toString();
    }

    /**
     * Returns true when the user holds the given active position; both arguments must be non-null
     * since each is trimmed before any check.
     */
    public boolean esAnalistaInvetario(String usuario, String analistaInventario)
        throws SQLException
    {
        boolean resultado = false;
        String cargo = analistaInventario;
        String sql = DlloConsCargosPorUsuario.getSql();
        // Adds AND conditions to the base query from DlloConsCargosPorUsuario, so that query must
        // already contain a WHERE clause.
        sql = (new StringBuffer(String.valueOf(sql))).append(" AND TRIM(A.CARGO) = '").append(escaparComillas(cargo.trim())).append("' ").toString();
        sql = (new StringBuffer(String.valueOf(sql))).append(" AND TRIM(B.LOGIN) ='").append(escaparComillas(usuario.trim())).append("' ").toString();
        sql = (new StringBuffer(String.valueOf(sql))).append(" AND TRIM(A.ESTADO) ='ACT' ").toString();
        // The query runs only for a position the helper accepts; any other value is logged and the
        // method returns false.
        if(DlloConsCargosPorUsuario.esCargoValido(cargo))
        {
            ResultSet rs = null;
            try
            {
                rs = ds.dbAS.select(sql);
                // One matching row is enough, and further rows are not read.
                if(rs.next())
                    resultado = true;
            }
            catch(SQLException e)
            {
                log.error("Excepcion sql ");
                // Rethrown after logging so the caller still sees the database error; the finally
                // block closes the result set either way.
                throw e;
            }
            finally
            {
                if(rs != null)
                    rs.close();
            }
        } else
        {
            log.error((new StringBuffer("El cargo: ")).append(cargo).append(" no es valido").toString());
            new RuntimeException((new StringBuffer("El cargo: ")).append(cargo).append(" no es valido").toString());
        }
        return resultado;
    }

    /**
     * Runs the parameters query and returns its rows as strings, in the column order of
     * SQL_COSULTA_PARAMETROS.
     */
    public String[][] getParametrosBasicosInforme()
        throws SQLException
    {
        String value[][] = (String[][])null;
        value = ds.matrizConsulta(getSQL_COSULTA_PARAMETROS());
        return value;
    }

    public String getSQL_COSULTA_PARAMETROS()
    {
        return SQL_COSULTA_PARAMETROS;
    }

    /**
     * Runs once at class load; the table map in DesarrolloConsultas must already hold every schema
     * name used here, because the names are fixed into the static SQL.
     */
    static 
    {
        log = Logger.getLogger(DlloConsSolicitudCO.class);
        SQL_CONSULTA = null;
        colsName = new ArrayList();
        colsMapName = new LinkedHashMap();
        // Twenty-six entries, one per SELECT column of SQL_CONSULTA and in the same order.
        colsMapName.put("NUMERO SOLICITUD COMPRA", "NUMERO SOLICITUD COMPRA");
        colsMapName.put("ITEM", "ITEM");
        colsMapName.put("CODIGO ARTICULO", "CODIGO ARTICULO");
        colsMapName.put("DESCRIPCION ARTICULO", "DESCRIPCION ARTICULO");
        colsMapName.put("U/M", "U/M");
        colsMapName.put("CLASIFICACI\u00D3N COMPRA", "CLASIFICACI\u00D3N COMPRA");
        colsMapName.put("IDCLACOMPRA", "IDCLACOMPRA");
        colsMapName.put("PLANO", "PLANO");
        colsMapName.put("ESPECIFICACI\u00D3N TECNICA", "ESPECIFICACI\u00D3N TECNICA");
        colsMapName.put("CENTRO COSTOS DESC", "CENTRO COSTOS DESC");
        colsMapName.put("TIPOPLANCUENTAS", "TIPOPLANCUENTAS");
        colsMapName.put("CUENTA CONTABLE", "CUENTA CONTABLE");
        colsMapName.put("CANTIDAD SOLICITADA", "CANTIDAD SOLICITADA");
        colsMapName.put("TIPO NEGOCIACION", "TIPO NEGOCIACION");
        colsMapName.put("PERIODICIDAD", "PERIODICIDAD");
        colsMapName.put("VIGENCIA", "VIGENCIA");
        // Detail-line status; the key differs from ESTADO2 so both can sit in the map under the
        // same header ESTADO.
        colsMapName.put("ESTADO1", "ESTADO");
        colsMapName.put("COMPRADOR", "COMPRADOR");
        colsMapName.put("USUARIO COMPRADOR", "USUARIO COMPRADOR");
        colsMapName.put("TIPO ARTICULO", "TIPO ARTICULO");
        colsMapName.put("OBSERVACIONES", "OBSERVACIONES");
        colsMapName.put("OBSERVACION PROVEEDOR", "OBSERVACION PROVEEDOR");
        // Header status, the second column shown as ESTADO.
        colsMapName.put("ESTADO2", "ESTADO");
        colsMapName.put("USRINGRESA", "USRINGRESA");
        colsMapName.put("FECHA CREACION", "FECHA CREACION");
        colsMapName.put("HORA CREACION", "HORA CREACION");
        // The LinkedHashMap keeps insertion order, so the list matches the column order of the
        // query.
        colsName = new ArrayList(colsMapName.values());
        SQL_CONSULTA = (new StringBuffer("SELECT ")).toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" A.NUMEROSOLICITUDCOMPRA AS \"NUMERO SOLICITUD COMPRA\" \n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",DET.ITEM\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",ART.CODIGOARTICULO \"CODIGO ARTICULO\"\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",COALESCE(ART.DESCRIPCION, det.DESCRIPCIONARTICULO) \"DESCRIPCION ARTICULO\"\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",COALESCE (uMed.CODIGOUNIDAD,'')  \"U/M\"\n").toString();
        // Joins code and description with a space, for example code 01 and description Tools give
        // 01 Tools.
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",claComp.CODCLASIFICACION ||' '||claComp.DESCRIPCION  \"CLASIFICACI\u00D3N COMPRA\"\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",claComp.ID IDCLACOMPRA \n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",PLANO.CODIGOPLANO \"PLANO\"\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",TEC.NROESPEC \"ESPECIFICACI\u00D3N TECNICA\"\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",B.DESCRIPCION AS \"CENTRO COSTOS DESC\"\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",DET.TIPOPLANCUENTAS \"TIPOPLANCUENTAS\" \n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",DET.CUENTACONTABLE \"CUENTA CONTABLE\" \n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",DET.CANTIDADSOLICITADA \"CANTIDAD SOLICITADA\"\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",DET.TIPONEGOCIACION \"TIPO NEGOCIACION\"\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",DET.PERIODICIDAD\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",DET.VIGENCIA\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(",DET.ESTADO\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" ,DET.COMPRADOR ").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" ,C.LOGIN AS \"USUARIO COMPRADOR\" \n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" ,A.TIPOARTICULO AS \"TIPO ARTICULO\" \n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" ,DET.OBSERVACIONES \n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" ,DET.OBSERVPROV \"OBSERVACION PROVEEDOR\" \n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" ,A.ESTADO \n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" ,A.USRINGRESA \n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" ,DATE(A.FECINGRESA) AS \"FECHA CREACION\" \n").toString();
        // The creation time is cut to an 8-character text such as 14:05:09.
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" ,CAST((CAST(A.FECINGRESA AS TIME)) AS VARCHAR(8)) AS \"HORA CREACION\" \n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" FROM \n").toString();
        // The header table A is the root of the query; its schema prefix comes from the table map.
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(DesarrolloConsultas.tablas.get("CMPFENCSCO")).append(".CMPFENCSCO A \n").toString();
        // The inner join to detail lines returns one row per line and drops headers without lines.
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append((new StringBuffer("INNER JOIN ")).append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO  det\n").toString()).toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append("on det.NUMEROSOLICITUDCOMPRA = A.NUMEROSOLICITUDCOMPRA\n").toString();
        // Inner join on the buyer of each line, so lines whose buyer has no user row do not
        // appear.
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO C ").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" ON DET.COMPRADOR = C.ID ").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append("LEFT JOIN\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append((new StringBuffer(String.valueOf(DesarrolloConsultas.tablas.get("INPFARTICU")))).append(".INPFARTICU art\n").toString()).toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append("ON DET.CODIGOARTICULO = art.ID\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append("LEFT JOIN\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append((new StringBuffer(String.valueOf(DesarrolloConsultas.tablas.get("GEPFUMEDID")))).append(".GEPFUMEDID  uMed\n").toString()).toString();
        // Prefers the article's unit and falls back to the unit on the detail line when there is
        // no article row, the same order used for the description.
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append("ON uMed.ID = COALESCE(art.UNIDADMEDIDA, det.UNIDADMEDIDA)\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append("LEFT JOIN\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append((new StringBuffer(String.valueOf(DesarrolloConsultas.tablas.get("PLPFPLANOS")))).append(".PLPFPLANOS plano\n").toString()).toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append("on plano.ID = DET.CODIGODEPLANO\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append("LEFT JOIN\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append((new StringBuffer(String.valueOf(DesarrolloConsultas.tablas.get("COPFCTACON")))).append(".COPFCTACON cCont\n").toString()).toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append("ON DET.IDCUENTACONTABLE = cCont.ID\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append("LEFT JOIN\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append((new StringBuffer(String.valueOf(DesarrolloConsultas.tablas.get("ESPFESPTEC")))).append(".ESPFESPTEC tec\n").toString()).toString();
        // Joined through the article, so lines without an article get a null technical
        // specification.
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append("on ART.ID = tec.IDARTICULO\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append("LEFT JOIN\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append((new StringBuffer(String.valueOf(DesarrolloConsultas.tablas.get("INPFCLCOMP")))).append(".INPFCLCOMP claComp\n").toString()).toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append("on claComp.ID = A.CLASIFICACIONCOMPRA\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append("LEFT JOIN\n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append((new StringBuffer(String.valueOf(DesarrolloConsultas.tablas.get("COPFCENCOS")))).append(".COPFCENCOS B\n").toString()).toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" ON \n").toString();
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" DET.CENTRODECOSTOS = B.ID\n").toString();
        // Always true, so criteria appended by getSolicitudCO and loadSolicitudCO attach without
        // needing their own WHERE.
        SQL_CONSULTA = (new StringBuffer(String.valueOf(SQL_CONSULTA))).append(" WHERE 1 = 1 \n").toString();
        // Company data columns for report headers, read from the parameters table with no filter.
        SQL_COSULTA_PARAMETROS = (new StringBuffer(" SELECT ")).append(" RAZONSOCIALMINEROS, ").append(" NITMINEROS, ").append(" DIRECCION, ").append(" TELEFONO, ").append(" FAX, ").append(" PAGINAWEB, ").append(" CORREOELECTRONICO ").append(" FROM  ").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME ").toString();
        // No instance exists at load; one is made on the first call to a factory method.
        dlloConsSolicitudCO = null;
    }
}
