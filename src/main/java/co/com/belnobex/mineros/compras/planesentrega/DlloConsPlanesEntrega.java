/*
 * Reads and creates delivery-plan purchase order lines through SQL built as strings and run on a
 * shared DesarrolloConsultas backend. A static initializer assembles one SELECT over order headers
 * (alias A) and details (alias B), with lookups for supplier, incoterm, currency, unit, plan and
 * specification. getPlanesEntrega and loadPlanesEntrega append a SearchCriteria to that query and
 * map the rows onto PlanesEntregaTO beans, while getDetalleOrdenesCompra turns any caller query
 * into row vectors. insertarOrdenCO first reads the user id, then in one transaction inserts each
 * new header, then its detail lines, then the update that stamps the source line. The getSQL
 * methods only return lookup query text for callers to run.
 */
package co.com.belnobex.mineros.compras.planesentrega;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.compras.ordenes.descriptores.TipoCompraDescriptor;
import co.com.belnobex.mineros.compras.ordenes.estados.OrdenCompraEstadosDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.descriptores.SolicitudCOTipoArticuloDescriptor;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

public class DlloConsPlanesEntrega {
    static Logger log;

    /**
     * Built once in the static block and not changed afterwards. Callers append their criteria
     * right after the last predicate, which ends in a space, and no connector is added for them.
     */
    private static StringBuffer SQL_CONSULTA;

    /**
     * Both factory methods and both constructors share this field. Whichever of getInstance or
     * getInstanceTest runs first fixes which DesarrolloConsultas backend every later caller gets.
     */
    private static DlloConsPlanesEntrega dlloConsPlanesEntrega;

    /**
     * Runs every statement in the class: matrizConsulta, proximoConsec, and dbAS for select,
     * insert, update and the transaction calls.
     */
    public DesarrolloConsultas ds = null;

    /**
     * Evaluated when the single instance is built, so later changes to VentanaLogueo.usuario are
     * not seen here. It fills USRINGRESA and USREDITA and is the login looked up in TUSUARIO.
     */
    private String currentUser = VentanaLogueo.usuario;

    /**
     * Null until insertarOrdenCO runs getIdFromCurrentUser. After that it holds the TUSUARIO ID,
     * or the empty string when no row matches, and insertarEncabezadoPlanEntrega writes it
     * unquoted as COMPRADOR.
     */
    private String idCurrentUser = null;

    /**
     * Cached Class objects. dlloClass is resolved in the static block for the logger, and
     * planesEntregaTOClass on the first bean mapping. A failed lookup is rethrown as
     * NoClassDefFoundError.
     */
    static Class dlloClass;

    static Class planesEntregaTOClass;

    static {
        // The class object is looked up by name and cached before the logger is created for it.
        Class c = DlloConsPlanesEntrega.dlloClass;

        if (c == null) {
            try {
                c = Class.forName("co.com.belnobex.mineros.compras.planesentrega.DlloConsPlanesEntrega");
            }
            catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }

            DlloConsPlanesEntrega.dlloClass = c;
        }

        DlloConsPlanesEntrega.log = Logger.getLogger(c);
        SQL_CONSULTA = null;
        // BeanProcessor fills PlanesEntregaTO properties by matching these column labels, so
        // renaming an alias changes which bean property receives the value.
        DlloConsPlanesEntrega.SQL_CONSULTA = new StringBuffer("SELECT ");
        // FECINGRESA is split into a date column and a separate time column, HORAELABORACION.
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" DATE(B.FECINGRESA) AS FECINGRESA, ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" TIME(B.FECINGRESA) AS HORAELABORACION,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.NUMEROORDENCOMPRA,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.ITEM,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.PROVEEDOR,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" E.RAZONSOCIAL,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.PROVEEDORFINANCIERO AS PROVEEDORFINANCIERO,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" F.RAZONSOCIAL AS RAZONSOCIALPF, ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.TIPOCOMPRA,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.IDINCOTERMS,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" G.INCOTERMS,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.TIPOMONEDA,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" H.CODMONEDA AS CODIGOMONEDA,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.OBSERVACIONES, ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.TIPOARTICULO,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.CODIGOARTICULO AS IDARTICULO,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" D.CODIGOARTICULO,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.DESCRIPCIONARTICULO,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.UNIDADMEDIDA, ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" I.CODIGOUNIDAD, ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.CODIGODEPLANO,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" J.CODIGOPLANO,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.CODIGOESPECIFICACIONTECNICA,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" K.NROESPEC,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.PERIODICIDAD, ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.VIGENCIA,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.COSTOUNITARIO,  ");
        // CANTIDADSOLICITADA is exposed under the label CANTIDAD.
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.CANTIDADSOLICITADA AS CANTIDAD, ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.VALORTOTAL,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.FECHAENTREGA,  ");
        // A null OBSERVACIONESESTADO comes back as the empty string, so mapped beans get ""
        // instead of null for this column.
        DlloConsPlanesEntrega.SQL_CONSULTA
                .append(" (CASE WHEN B.OBSERVACIONESESTADO IS NULL THEN '' ELSE B.OBSERVACIONESESTADO END) AS OBSERVACIONESESTADO,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.ESTADO,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" DATE(B.FECHAULTIMAORDENCOMPRA) AS FECHAULTIMAORDENCOMPRA,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.ULTIMAORDENCOMPRA,  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.ULTIMOITEMORDENCOMPRA,  ");
        // LAPSO counts whole days since the line last produced an order, or since it was entered
        // if it never did. A line entered ten days ago with no FECHAULTIMAORDENCOMPRA gives
        // DAYS(today) - DAYS(entry) = 10.
        DlloConsPlanesEntrega.SQL_CONSULTA
                .append(" (DAYS(CURRENT_TIMESTAMP) - DAYS(CASE WHEN B.FECHAULTIMAORDENCOMPRA IS NULL THEN B.FECINGRESA ELSE B.FECHAULTIMAORDENCOMPRA END) ) AS LAPSO,  ");
        // Every row starts with GENERARORDENCOMPRA set to the one-character string '0'.
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" CAST('0' AS CHAR(1)) AS GENERARORDENCOMPRA  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("FROM  ");
        // Each table name is prefixed with the schema stored under the same key in
        // DesarrolloConsultas.tablas, read once here when the class is initialised.
        DlloConsPlanesEntrega.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("CMPFENCORC"));
        DlloConsPlanesEntrega.SQL_CONSULTA.append(".CMPFENCORC A ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\t\tINNER JOIN  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("CMPFDETORC"));
        DlloConsPlanesEntrega.SQL_CONSULTA.append(".CMPFDETORC B ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\t\tON  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\tA.NUMEROORDENCOMPRA = B.NUMEROORDENCOMPRA  ");
        // Every lookup below is a LEFT JOIN. An order line therefore stays in the result even when
        // its article, supplier, incoterm, currency, unit, plan or specification is missing or
        // filtered out, and those columns come back null.
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\tLEFT JOIN  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
        DlloConsPlanesEntrega.SQL_CONSULTA.append(".INPFARTICU D ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\tON B.CODIGOARTICULO = D.ID  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\tLEFT JOIN  ");
        // Derived table of third parties whose type has ESPROVEEDOR = 'S' and whose own ESTADO is
        // not 'RET'. It is joined as E on PROVEEDOR and repeated as F on PROVEEDORFINANCIERO, and
        // getSQLProveedorFinanciero returns the same query.
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" ( ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" SELECT ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.ID,");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.IDENTIFICACION, ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.RAZONSOCIAL");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" FROM ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
        DlloConsPlanesEntrega.SQL_CONSULTA.append(".INPFIGETER A ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" INNER JOIN ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
        DlloConsPlanesEntrega.SQL_CONSULTA.append(".INPFTIPTER B ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" ON ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.TIPOTERCERO = B.ID  AND ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.ESPROVEEDOR = 'S' ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" WHERE ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.ESTADO <> 'RET'");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" ) E ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" ON A.PROVEEDOR = E.ID ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\tLEFT JOIN  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" ( ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" SELECT ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.ID,");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.IDENTIFICACION, ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.RAZONSOCIAL");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" FROM ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
        DlloConsPlanesEntrega.SQL_CONSULTA.append(".INPFIGETER A ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" INNER JOIN ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
        DlloConsPlanesEntrega.SQL_CONSULTA.append(".INPFTIPTER B ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" ON ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.TIPOTERCERO = B.ID  AND ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.ESPROVEEDOR = 'S' ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" WHERE ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.ESTADO <> 'RET'");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" ) F ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" ON ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.PROVEEDORFINANCIERO = F.ID ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\tLEFT JOIN  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFINCOTE"));
        DlloConsPlanesEntrega.SQL_CONSULTA.append(".INPFINCOTE G ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" ON ");
        // The state filter sits in the ON clause, not in WHERE, so a 'RET' incoterm only blanks
        // G.INCOTERMS and does not drop the order line. The joins to H, I, J and K follow the same
        // pattern.
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.IDINCOTERMS = G.ID  AND ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" G.ESTADO <> 'RET' ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\tLEFT JOIN  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFMONEDA"));
        DlloConsPlanesEntrega.SQL_CONSULTA.append(".COPFMONEDA H ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" ON ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" A.TIPOMONEDA = H.ID  AND ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" H.ESTADO <> 'RET' ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\tLEFT JOIN  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
        DlloConsPlanesEntrega.SQL_CONSULTA.append(".GEPFUMEDID I ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" ON ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.UNIDADMEDIDA = I.ID  AND ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" I.ESTADO <> 'RET' ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\tLEFT JOIN  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
        DlloConsPlanesEntrega.SQL_CONSULTA.append(".PLPFPLANOS J ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" ON ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.CODIGODEPLANO = J.ID AND ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" J.ESTADO = 'AP'");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\tLEFT JOIN  ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"));
        DlloConsPlanesEntrega.SQL_CONSULTA.append(".ESPFESPTEC K ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" ON ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" B.CODIGOESPECIFICACIONTECNICA = K.ID AND ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" K.ESTADO <> 'RET'");

        // Only detail lines that have a VIGENCIA, have TIPONEGOCIACION 'P', and have a VIGENCIA
        // day strictly after today are returned. A line whose VIGENCIA is today gives equal DAYS
        // values and is excluded.
        DlloConsPlanesEntrega.SQL_CONSULTA.append(" WHERE  1 = 1 AND ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\tB.VIGENCIA IS NOT NULL AND ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\tB.TIPONEGOCIACION = 'P' AND ");
        DlloConsPlanesEntrega.SQL_CONSULTA.append("\tDAYS(B.VIGENCIA)>DAYS(CURRENT_TIMESTAMP) ");

        // The instance is created lazily by the first getInstance or getInstanceTest call.
        DlloConsPlanesEntrega.dlloConsPlanesEntrega = null;
    }

    /**
     * Production constructor: uses DesarrolloConsultas.getInstance() and registers itself as the
     * shared instance.
     */
    private DlloConsPlanesEntrega() {
        ds = DesarrolloConsultas.getInstance();
        DlloConsPlanesEntrega.dlloConsPlanesEntrega = this;
    }

    /**
     * The argument is never read; it only tells this constructor apart, and this one uses
     * DesarrolloConsultas.getInstanceTest().
     */
    private DlloConsPlanesEntrega(String test) {
        ds = DesarrolloConsultas.getInstanceTest();
        DlloConsPlanesEntrega.dlloConsPlanesEntrega = this;
    }

    /**
     * Builds the instance on the first call only. If getInstanceTest ran first, this returns that
     * test-backed instance.
     */
    public static DlloConsPlanesEntrega getInstance() {
        if (DlloConsPlanesEntrega.dlloConsPlanesEntrega == null) {
            DlloConsPlanesEntrega.dlloConsPlanesEntrega = new DlloConsPlanesEntrega();
        }
        return DlloConsPlanesEntrega.dlloConsPlanesEntrega;
    }

    public static DlloConsPlanesEntrega getInstanceTest() {
        if (DlloConsPlanesEntrega.dlloConsPlanesEntrega == null) {
            DlloConsPlanesEntrega.dlloConsPlanesEntrega = new DlloConsPlanesEntrega("TEST");
        }
        return DlloConsPlanesEntrega.dlloConsPlanesEntrega;
    }

    /**
     * Returns only the base query, with no criteria, carrying the schema names loaded when the
     * class was initialised.
     */
    public String getSQL_CONSULTA_PlanesEntrega() {
        return DlloConsPlanesEntrega.SQL_CONSULTA.toString();
    }

    public String[][] matrizConsulta(String sql) throws SQLException {
        return ds.matrizConsulta(sql);
    }

    public DesarrolloConsultas getDsppal() {
        return this.ds;
    }

    /**
     * Runs the base query plus the text of sc and maps only the first row to a PlanesEntregaTO.
     * Returns null when the backend gives no ResultSet or the query finds no row.
     */
    public PlanesEntregaTO getPlanesEntrega(SearchCriteria sc) throws SQLException {
        ResultSet rs =
            ds.dbAS.select(new StringBuffer(DlloConsPlanesEntrega.SQL_CONSULTA.toString()).append(sc).toString());
        PlanesEntregaTO dTO = null;

        if (rs != null) {
            if (rs.next()) {
                BeanProcessor bp = new BeanProcessor();
                Class c = DlloConsPlanesEntrega.planesEntregaTOClass;

                if (c == null) {
                    try {
                        c =
                            Class.forName("co.com.belnobex.mineros.compras.planesentrega.PlanesEntregaTO");
                    }
                    catch (ClassNotFoundException ex2) {
                        throw new NoClassDefFoundError(ex2.getMessage());
                    }

                    DlloConsPlanesEntrega.planesEntregaTOClass = c;
                }

                // toBean reads the row the cursor is on, which rs.next() above has just moved to.
                dTO = (PlanesEntregaTO)bp.toBean(rs, c);
            }

            // The ResultSet is closed through cerrarRs after mapping, but only when select
            // returned one.
            ds.dbAS.cerrarRs(rs);
        }

        return dTO;
    }

    /**
     * Same query as getPlanesEntrega, but every row is mapped. The result is an empty list when
     * select returns null or no row matches.
     */
    public Collection loadPlanesEntrega(SearchCriteria sc) throws SQLException {
        ResultSet rs =
            ds.dbAS.select(new StringBuffer(DlloConsPlanesEntrega.SQL_CONSULTA.toString()).append(sc).toString());
        Collection datos = new ArrayList(0);

        if (rs != null) {
            BeanProcessor bp = new BeanProcessor();
            Class c = DlloConsPlanesEntrega.planesEntregaTOClass;

            if (c == null) {
                try {
                    c = Class.forName("co.com.belnobex.mineros.compras.planesentrega.PlanesEntregaTO");
                }
                catch (ClassNotFoundException ex3) {
                    throw new NoClassDefFoundError(ex3.getMessage());
                }

                DlloConsPlanesEntrega.planesEntregaTOClass = c;
            }

            datos = bp.toBeanList(rs, c);

            ds.dbAS.cerrarRs(rs);
        }

        return datos;
    }

    /**
     * Passes a new SearchCriteria with nothing set on it here, so the result is the first row of
     * the base query followed by whatever that default criteria renders as text.
     */
    public PlanesEntregaTO getByPrimaryKey() throws SQLException {
        SearchCriteria sc = new SearchCriteria();
        return getPlanesEntrega(sc);
    }

    /**
     * Runs the caller's SQL through matrizConsulta and turns each row into a Vector of 37
     * elements: the 36 string columns in order, with null or empty cells turned into "", then
     * Boolean false. Columns 0, 25, 29 and 32 are read as dd/MM/yy dates and rewritten as
     * yyyy-MM-dd. The query must return at least 36 columns or the indexing fails.
     */
    public Vector getDetalleOrdenesCompra(String sql) throws SQLException {
        SimpleDateFormat sdf = null;
        String strVigencia = "";
        Date dt = null;
        String[][] value = (String[][])null;
        Vector datos = new Vector();

        value = getDsppal().matrizConsulta(sql);

        // A null or empty matrix, or one whose first cell is the empty string, gives an empty
        // Vector and no row is converted.
        if (value == null || value.length == 0 || value[0][0].equals("")) {
            return datos;
        }

        for (int i = 0; i < value.length; i++) {
            Vector fila = new Vector();
            // Date
            try {
                // Parses with the two-digit-year pattern, then formats with a four-digit year. A
                // parse failure is caught and printed, and the conversion carries on with the next
                // column.
                sdf = new SimpleDateFormat("dd/MM/yy");
                dt = sdf.parse(value[i][0]);
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                strVigencia = sdf.format(dt);

            }

            catch (Exception e) {
                e.printStackTrace();
            }
            fila.add(DlloConsPlanesEntrega.checkNull(strVigencia));

            fila.add(DlloConsPlanesEntrega.checkNull(value[i][1]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][2]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][3]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][4]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][5]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][6]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][7]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][8]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][9]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][10]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][11]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][12]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][13]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][14]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][15]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][16]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][17]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][18]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][19]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][20]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][21]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][22]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][23]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][24]));

            // Date
            try {
                sdf = new SimpleDateFormat("dd/MM/yy");
                dt = sdf.parse(value[i][25]);
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                strVigencia = sdf.format(dt);

            }

            catch (Exception e) {
                e.printStackTrace();
            }
            fila.add(DlloConsPlanesEntrega.checkNull(strVigencia));

            fila.add(DlloConsPlanesEntrega.checkNull(value[i][26]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][27]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][28]));

            // Date
            try {
                sdf = new SimpleDateFormat("dd/MM/yy");
                dt = sdf.parse(value[i][29]);
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                strVigencia = sdf.format(dt);

            }

            catch (Exception e) {
                e.printStackTrace();
            }
            fila.add(DlloConsPlanesEntrega.checkNull(strVigencia));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][30]));

            fila.add(DlloConsPlanesEntrega.checkNull(value[i][31]));

            // Date
            try {
                // solo si existe !=null
                if (value[i][32] != null) {
                    sdf = new SimpleDateFormat("dd/MM/yy");
                    dt = sdf.parse(value[i][32]);
                    sdf = new SimpleDateFormat("yyyy-MM-dd");
                    strVigencia = sdf.format(dt);
                }
                else {
                    strVigencia = "";
                }

            }

            catch (Exception e) {
                e.printStackTrace();
            }
            fila.add(DlloConsPlanesEntrega.checkNull(strVigencia));

            fila.add(DlloConsPlanesEntrega.checkNull(value[i][33]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][34]));
            fila.add(DlloConsPlanesEntrega.checkNull(value[i][35]));

            // Every row ends with Boolean false after its 36 values.
            fila.add(new Boolean(false));

            datos.add(fila);

        }

        return datos;
    }

    /**
     * Delegates to the descriptor's to2DArray, as the next two methods do for purchase types and
     * article types.
     */
    public String[][] getEstadosOrdenCompra() {
        return OrdenCompraEstadosDescriptor.to2DArray();
    }

    public String[][] getTiposCompraOrdenCompra() {
        return TipoCompraDescriptor.to2DArray();
    }

    public String[][] getTiposArticulo() {
        return SolicitudCOTipoArticuloDescriptor.to2DArray();
    }

    public int insertarOrdenCO(ArrayList[] datos) {
        int i = 0;
        int contadorEncabezado = 0;
        int contadorItem = 0;
        // Carries [new order number, new item number, item comment] between calls. The header
        // insert replaces it with a fresh array, and each detail insert fills slot 1.
        String[] consecutivosOrdenCreada = { "0", "0", "" };
        String[] datosBase = (String[])null;
        String[] datosBaseDetalle = (String[])null;
        boolean generarEncabezado = false;

        ArrayList encabezados = datos[0];
        ArrayList detalles = datos[1];
        ArrayList comentariosItems = datos[2];

        try {
            // The user id is read before the transaction begins because the header inserts write
            // it as COMPRADOR.
            idCurrentUser = getIdFromCurrentUser(currentUser);

            DlloConsPlanesEntrega.log
                    .info("inicio transacci" + '\u00f3' + "n  ordenes compra PLAN ENTREGA encabezado ORC y detalle ORC.....");
            ds.dbAS.beginTransaction();
            Iterator iter = encabezados.iterator();

            while (iter.hasNext()) {
                // Only field 0 of a header string is compared with the details; any later fields
                // are not read.
                datosBase = ((String)iter.next()).split(",");
                // A new header row is inserted only when the first matching detail turns up, so a
                // header with no matching detail creates no order.
                generarEncabezado = true;
                contadorItem = 0;

                // Se recorren todos los detalles: son del encabezado los que tienen su numero de
                // orden (datosBase[0]) en el primer campo, esten donde esten en la lista.
                for (int j = 0; j < detalles.size(); j++) {
                    String[] detalle = ((String)detalles.get(j)).split(",");

                    // Order numbers are compared as strings, so "100" and "0100" do not match.
                    if (datosBase[0].equals(detalle[0])) {
                        datosBaseDetalle = detalle;
                        if (generarEncabezado) {
                            consecutivosOrdenCreada = insertarEncabezadoPlanEntrega(datosBaseDetalle);
                            generarEncabezado = false;
                        }

                        // La posicion 2 lleva el comentario del item a insertarDetallePlanEntrega.
                        // La lista de comentarios va a la par de la de detalles, asi que el
                        // comentario se toma en la posicion j del detalle.
                        consecutivosOrdenCreada[2] = (String)comentariosItems.get(j);
                        consecutivosOrdenCreada = insertarDetallePlanEntrega(consecutivosOrdenCreada, datosBaseDetalle);
                        contadorItem++;
                    }
                }

                // Runs once per header, after its detail loop, with the last matched detail and
                // the last item number. That single source line gets the new order number and the
                // timestamp.
                actualizarEncabezadoPlanEntregaGenerado(consecutivosOrdenCreada, datosBaseDetalle);
                contadorEncabezado++;
            }

            // Reached only when every header and detail statement succeeded. Any exception skips
            // this call and goes to a catch that rolls back.
            ds.dbAS.endTransaction();
            DlloConsPlanesEntrega.log
                    .info("finaliz" + '\u00f3' + " transacci" + '\u00f3' + "n ordenes compra PLAN ENTREGA encabezado ORC y detalle ORC.....");
        }
        catch (SQLException e) {
            // SQLException and any other exception are handled alike: the status becomes 1, the
            // stack trace is printed and a rollback is attempted. A rollback that fails is only
            // printed.
            i = 1;
            e.printStackTrace();

            try {
                ds.dbAS.rollbackTransaction();
                DlloConsPlanesEntrega.log
                        .info("efectuo rollback transacci" + '\u00f3' + "n  ordenes compra PLAN ENTREGA encabezado ORC y detalle ORC.....");
            }
            catch (SQLException ex4) {
                ex4.printStackTrace();
            }
        }
        catch (Exception e) {
            i = 1;
            e.printStackTrace();

            try {
                ds.dbAS.rollbackTransaction();
                DlloConsPlanesEntrega.log
                        .info("efectuo rollback transacci" + '\u00f3' + "n  ordenes compra PLAN ENTREGA encabezado ORC y detalle ORC.....");
            }
            catch (SQLException ex5) {
                ex5.printStackTrace();
            }
        }

        return i;
    }

    // Duplica las comillas simples para usar el texto dentro de un literal SQL
    private static String escaparComillas(String texto) {
        if (texto == null) {
            return null;
        }
        return texto.replace("'", "''");
    }

    // Normaliza un valor numerico para usarlo dentro de una sentencia SQL
    private static String valorNumerico(String valor) throws SQLException {
        try {
            return new BigDecimal(valor.trim()).toPlainString();
        }
        catch (RuntimeException e) {
            throw new SQLException("Valor num\u00e9rico inv\u00e1lido: " + valor);
        }
    }

    /**
     * Returns the ID of the first TUSUARIO row whose LOGIN equals the given login, or the empty
     * string when none does. The login is quote-escaped before it goes into the literal.
     */
    private String getIdFromCurrentUser(String currentUser) throws SQLException {
        StringBuffer sqlBusqueda = new StringBuffer("SELECT ");
        sqlBusqueda
            .append(new StringBuffer(" ID  from ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO ")
                                                 .append(" WHERE LOGIN = '").append(escaparComillas(currentUser)).append("' ")
                                                 .toString());

        String id = new String("");
        ResultSet rs = ds.dbAS.select(sqlBusqueda.toString());

        if (rs.next()) {
            id = rs.getString("ID");
        }

        rs.close();
        return id;
    }

    /**
     * Stamps the source detail line named by datosBaseDetalle[0] and [1] with the current time and
     * the new order and item numbers. The base query reads these back as FECHAULTIMAORDENCOMPRA,
     * ULTIMAORDENCOMPRA and ULTIMOITEMORDENCOMPRA and uses them for LAPSO. The consecutives are
     * appended unquoted, as proximoConsec returned them.
     */
    private void actualizarEncabezadoPlanEntregaGenerado(String[] consecutivosItemsOrdenCreada, String[] datosBaseDetalle)
        throws SQLException {
        StringBuffer sqlUpdate = new StringBuffer("UPDATE ");
        sqlUpdate.append(DesarrolloConsultas.tablas.get("CMPFDETORC"));
        sqlUpdate.append(".CMPFDETORC ");
        sqlUpdate.append(" SET ");
        sqlUpdate.append(" FECHAULTIMAORDENCOMPRA = CURRENT_TIMESTAMP, ");
        sqlUpdate.append(new StringBuffer(" ULTIMAORDENCOMPRA = ").append(consecutivosItemsOrdenCreada[0]).append(", ")
                                         .toString());
        sqlUpdate.append(new StringBuffer(" ULTIMOITEMORDENCOMPRA = ").append(consecutivosItemsOrdenCreada[1]).append(", ")
                                         .toString());
        sqlUpdate.append(" FECEDITA = CURRENT_TIMESTAMP, ");
        sqlUpdate.append(new StringBuffer(" USREDITA = '").append(escaparComillas(currentUser)).append("'").toString());
        sqlUpdate.append(" WHERE ");
        sqlUpdate.append(new StringBuffer(" NUMEROORDENCOMPRA = ").append(valorNumerico(datosBaseDetalle[0])).append(" AND ").toString());
        sqlUpdate.append(new StringBuffer(" ITEM = ").append(valorNumerico(datosBaseDetalle[1])).append(" ").toString());
        ds.dbAS.update(sqlUpdate.toString());

    }

    /**
     * Works on the array it is given and returns that same array, so the caller sees the new item
     * number and comment in it.
     */
    private String[] insertarDetallePlanEntrega(String[] consecutivosOrdenCreada, String[] datosBaseDetalle)
        throws SQLException {
        String[] consecutivos = consecutivosOrdenCreada;

        // The item number comes from the "CI" sequence of proximoConsec, not from counting items
        // within the order.
        consecutivos[1] = ds.proximoConsec("CI");

        StringBuffer sqlInsert = new StringBuffer("INSERT INTO ");
        sqlInsert.append(DesarrolloConsultas.tablas.get("CMPFDETORC"));
        sqlInsert.append(".CMPFDETORC ");
        sqlInsert.append(" ( ");
        sqlInsert.append(" NUMEROORDENCOMPRA,");
        sqlInsert.append(" ITEM,");
        sqlInsert.append(" TIPONEGOCIACION,");
        sqlInsert.append(" PERIODICIDAD,");
        sqlInsert.append(" VIGENCIA,");
        sqlInsert.append(" FECHAENTREGA,");
        sqlInsert.append(" FECHAVENCIMIENTO,");
        sqlInsert.append(" CANTIDADRECIBIDA,");
        sqlInsert.append(" ESTADO,");
        sqlInsert.append(" OBSERVACIONESESTADO,");
        sqlInsert.append(" NROORDENCOMPRAREL,");
        sqlInsert.append(" ITEMORDENCOMPRAREL,");
        sqlInsert.append(" FECINGRESA,");
        sqlInsert.append(" USRINGRESA,");
        sqlInsert.append(" FECEDITA,");
        sqlInsert.append(" USREDITA,");
        sqlInsert.append(" FECHAULTIMAORDENCOMPRA,");
        sqlInsert.append(" ULTIMAORDENCOMPRA,");
        sqlInsert.append(" ULTIMOITEMORDENCOMPRA,");
        sqlInsert.append(" CODIGOARTICULO,");
        sqlInsert.append(" DESCRIPCIONARTICULO,");
        sqlInsert.append(" CENTROCOSTOS,");
        sqlInsert.append(" TIPOPLANCUENTAS,");
        sqlInsert.append(" CUENTACONTABLE,");
        sqlInsert.append(" IDCUENTACONTABLE,");
        sqlInsert.append(" CANTIDADSOLICITADA,");
        sqlInsert.append(" CANTIDADPEDIDA,");
        sqlInsert.append(" COSTOUNITARIO,");
        sqlInsert.append(" IVA,");
        sqlInsert.append(" NUMEROCOTIZACION,");
        sqlInsert.append(" VALORTOTAL,");
        sqlInsert.append(" CODIGOESPECIFICACIONTECNICA,");
        sqlInsert.append(" CODIGODEPLANO,");
        sqlInsert.append(" UNIDADMEDIDA");
        sqlInsert.append(" ) ");

        sqlInsert.append(" SELECT ");
        sqlInsert.append(new StringBuffer(" ").append(consecutivos[0]).append(", ").toString());
        sqlInsert.append(new StringBuffer(" ").append(consecutivos[1]).append(", ").toString());
        // New lines get TIPONEGOCIACION 'N'. The base query requires 'P', so it never lists them
        // as plans.
        sqlInsert.append(" 'N', ");
        // Each CASE WHEN 1=1 expression always yields NULL. The ELSE branch only gives that NULL a
        // column type.
        sqlInsert.append(" case when 1=1 then null else 0 end, ");
        sqlInsert.append(" case when 1=1 then null else CURRENT_DATE end, ");
        // The delivery date is today plus the quotation's DIASDEENTREGA days; with 15 days it
        // falls 15 days from today.
        sqlInsert.append(" (CURRENT_DATE + (B.DIASDEENTREGA) DAYS), ");
        sqlInsert.append(" case when 1=1 then null else CURRENT_DATE end, ");
        sqlInsert.append(" case when 1=1 then null else 0 end, ");
        sqlInsert.append(" 'DIL', ");
        sqlInsert.append(new StringBuffer(" '").append(escaparComillas(consecutivos[2])).append("', ").toString());
        // The source order and item are stored as NROORDENCOMPRAREL and ITEMORDENCOMPRAREL,
        // linking the new line back to its plan line.
        sqlInsert.append(new StringBuffer(" ").append(valorNumerico(datosBaseDetalle[0])).append(",").toString());
        sqlInsert.append(new StringBuffer(" ").append(valorNumerico(datosBaseDetalle[1])).append(",").toString());
        sqlInsert.append(" CURRENT_TIMESTAMP, ");
        sqlInsert.append(new StringBuffer(" '").append(escaparComillas(currentUser)).append("', ").toString());
        sqlInsert.append(" case when 1=1 then null else CURRENT_TIMESTAMP end,");
        sqlInsert.append(" case when 1=1 then null else '' end,");
        sqlInsert.append(" case when 1=1 then null else CURRENT_TIMESTAMP end,");
        // The source line's previous last-order values are copied, because
        // actualizarEncabezadoPlanEntregaGenerado updates them only after all detail inserts of
        // the header.
        sqlInsert.append(" A.ULTIMAORDENCOMPRA,");
        sqlInsert.append(" A.ULTIMOITEMORDENCOMPRA,");
        sqlInsert.append(" A.CODIGOARTICULO,");
        sqlInsert.append(" A.DESCRIPCIONARTICULO,");
        sqlInsert.append(" A.CENTROCOSTOS,");
        sqlInsert.append(" A.TIPOPLANCUENTAS,");
        sqlInsert.append(" A.CUENTACONTABLE,");
        sqlInsert.append(" A.IDCUENTACONTABLE,");
        sqlInsert.append(" A.CANTIDADSOLICITADA,");
        sqlInsert.append(" A.CANTIDADPEDIDA,");
        sqlInsert.append(" A.COSTOUNITARIO,");
        sqlInsert.append(" A.IVA,");
        sqlInsert.append(" A.NUMEROCOTIZACION,");
        sqlInsert.append(" A.VALORTOTAL,");
        sqlInsert.append(" A.CODIGOESPECIFICACIONTECNICA,");
        sqlInsert.append(" A.CODIGODEPLANO,");
        sqlInsert.append(" A.UNIDADMEDIDA");
        sqlInsert.append(" FROM  ");
        sqlInsert.append(DesarrolloConsultas.tablas.get("CMPFDETORC"));
        sqlInsert.append(".CMPFDETORC A ");
        // The inner join requires the source line's NUMEROCOTIZACION to exist in CMPFCOTIZA.
        // Without such a quotation the SELECT returns no row, and no line is inserted.
        sqlInsert.append(" INNER JOIN ");
        sqlInsert.append(DesarrolloConsultas.tablas.get("CMPFCOTIZA"));
        sqlInsert.append(".CMPFCOTIZA B ");
        sqlInsert.append(" ON ");
        sqlInsert.append(new StringBuffer(" A.NUMEROORDENCOMPRA = ").append(valorNumerico(datosBaseDetalle[0])).append(" AND ").toString());
        sqlInsert.append(new StringBuffer(" A.ITEM = ").append(valorNumerico(datosBaseDetalle[1])).append(" AND ").toString());
        sqlInsert.append(" A.NUMEROCOTIZACION = B.NUMEROCOTIZACION ");

        ds.dbAS.insert(sqlInsert.toString());
        return consecutivos;
    }

    /**
     * Takes the next "OC" consecutive as the new order number and copies the listed header columns
     * from the source header named by datosBaseDetalle[0]. Slots 1 and 2 of the returned array
     * stay "0" until the caller fills them.
     */
    private String[] insertarEncabezadoPlanEntrega(String[] datosBaseDetalle) throws SQLException {
        String[] consecutivos = { "0", "0", "0" };

        consecutivos[0] = ds.proximoConsec("OC");

        StringBuffer sqlInsert = new StringBuffer("INSERT INTO ");
        sqlInsert.append(DesarrolloConsultas.tablas.get("CMPFENCORC"));
        sqlInsert.append(".CMPFENCORC ");
        sqlInsert.append(" ( ");
        sqlInsert.append(" NUMEROORDENCOMPRA, ");
        sqlInsert.append(" ESTADO, ");
        sqlInsert.append(" OBSERVACIONES, ");
        sqlInsert.append(" COMPRADOR, ");
        sqlInsert.append(" FECINGRESA, ");
        sqlInsert.append(" USRINGRESA, ");
        sqlInsert.append(" PROVEEDOR, ");
        sqlInsert.append(" TIPOARTICULO, ");
        sqlInsert.append(" PROVEEDORFINANCIERO, ");
        sqlInsert.append(" TIPOCOMPRA, ");
        sqlInsert.append(" IDINCOTERMS, ");
        sqlInsert.append(" CONDICIONESPAGO, ");
        sqlInsert.append(" DIASVENCIMIENTO, ");
        sqlInsert.append(" FORMA1PORC, ");
        sqlInsert.append(" FORMA1DIAS, ");
        sqlInsert.append(" FORMA2PORC, ");
        sqlInsert.append(" FORMA2DIAS, ");
        sqlInsert.append(" USREDITA, ");
        sqlInsert.append(" USRTERMINO, ");
        sqlInsert.append(" FECEDITA, ");
        sqlInsert.append(" FECTERMINO, ");
        sqlInsert.append(" TIPOMONEDA, ");
        sqlInsert.append(" FECHAENTREGA  ");
        sqlInsert.append(" ) ");

        sqlInsert.append(" SELECT ");
        sqlInsert.append(new StringBuffer(" ").append(consecutivos[0]).append(", ").toString());
        // The new order starts with ESTADO 'DIL', empty OBSERVACIONES, the current user's id as
        // COMPRADOR and the login as USRINGRESA.
        sqlInsert.append(" 'DIL', ");
        sqlInsert.append(" '', ");
        sqlInsert.append(new StringBuffer(" ").append(idCurrentUser).append(", ").toString());
        sqlInsert.append(" CURRENT_TIMESTAMP, ");
        sqlInsert.append(new StringBuffer(" '").append(escaparComillas(currentUser)).append("', ").toString());
        sqlInsert.append(" PROVEEDOR, ");
        sqlInsert.append(" TIPOARTICULO, ");
        sqlInsert.append(" PROVEEDORFINANCIERO, ");
        sqlInsert.append(" TIPOCOMPRA, ");
        sqlInsert.append(" IDINCOTERMS, ");
        sqlInsert.append(" CONDICIONESPAGO, ");
        sqlInsert.append(" DIASVENCIMIENTO, ");
        sqlInsert.append(" FORMA1PORC, ");
        sqlInsert.append(" FORMA1DIAS, ");
        sqlInsert.append(" FORMA2PORC, ");
        sqlInsert.append(" FORMA2DIAS, ");
        // USREDITA, USRTERMINO, FECEDITA and FECTERMINO are copied from the source header as they
        // stand, not reset.
        sqlInsert.append(" USREDITA, ");
        sqlInsert.append(" USRTERMINO, ");
        sqlInsert.append(" FECEDITA, ");
        sqlInsert.append(" FECTERMINO, ");
        sqlInsert.append(" TIPOMONEDA, ");
        sqlInsert.append(" FECHAENTREGA  ");
        sqlInsert.append(" FROM  ");
        sqlInsert.append(DesarrolloConsultas.tablas.get("CMPFENCORC"));
        sqlInsert.append(".CMPFENCORC ");
        sqlInsert.append(" WHERE ");
        // The source header is chosen by order number alone; a number that matches no header
        // inserts no row.
        sqlInsert.append(new StringBuffer(" NUMEROORDENCOMPRA = ").append(valorNumerico(datosBaseDetalle[0])).toString());

        ds.dbAS.insert(sqlInsert.toString());
        return consecutivos;
    }

    /**
     * Null and the empty string both become "". Any other string, including one made only of
     * spaces, is returned unchanged.
     */
    public static String checkNull(String stringObject) {
        if (stringObject != null && stringObject.length() > 0) {
            return stringObject;
        }
        else
            return "";
    }

    /**
     * Lists every incoterm row with no state filter, unlike the G join in the base query, which
     * leaves out 'RET' rows.
     */
    public String getSQLIdincoterms() {
        StringBuffer sql = new StringBuffer("SELECT ");

        sql.append("ID, INCOTERMS, SIGNIFICADO  FROM ");
        sql.append(DesarrolloConsultas.tablas.get("INPFINCOTE"));
        sql.append(".INPFINCOTE");
        return sql.toString();
    }

    /**
     * Same supplier filter as the derived tables E and F of the base query. The text is also
     * logged at debug level.
     */
    public String getSQLProveedorFinanciero() {
        StringBuffer sqlSelect = new StringBuffer("SELECT ");

        sqlSelect.append(" A.ID,");
        sqlSelect.append(" A.IDENTIFICACION, ");
        sqlSelect.append(" A.RAZONSOCIAL");
        sqlSelect.append(" FROM ");
        sqlSelect.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
        sqlSelect.append(".INPFIGETER A ");
        sqlSelect.append(" INNER JOIN ");
        sqlSelect.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
        sqlSelect.append(".INPFTIPTER B ");
        sqlSelect.append(" ON ");
        sqlSelect.append(" A.TIPOTERCERO = B.ID  AND ");
        sqlSelect.append(" B.ESPROVEEDOR = 'S' ");
        sqlSelect.append(" WHERE ");
        sqlSelect.append(" A.ESTADO <> 'RET' ");
        DlloConsPlanesEntrega.log
                .debug(new StringBuffer("sql proveedores FINANCIAROS : *").append(sqlSelect.toString()).append("*")
                                                                           .toString());
        return sqlSelect.toString();
    }

    /**
     * The extra inner join keeps only suppliers with a quotation whose ESTADO is not 'RET'. There
     * is no DISTINCT, so a supplier with three such quotations appears three times.
     */
    public String getSQLProveedor() {
        StringBuffer sqlSelect = new StringBuffer("SELECT ");

        sqlSelect.append(" A.ID,");
        sqlSelect.append(" A.IDENTIFICACION, ");
        sqlSelect.append(" A.RAZONSOCIAL");
        sqlSelect.append(" FROM ");
        sqlSelect.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
        sqlSelect.append(".INPFIGETER A ");
        sqlSelect.append(" INNER JOIN ");
        sqlSelect.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
        sqlSelect.append(".INPFTIPTER B ");
        sqlSelect.append(" ON ");
        sqlSelect.append(" A.TIPOTERCERO = B.ID  AND ");
        sqlSelect.append(" B.ESPROVEEDOR = 'S' ");

        // Solo proveedores con cotizaciones no retiradas
        sqlSelect.append(" INNER JOIN ");
        sqlSelect.append(DesarrolloConsultas.tablas.get("CMPFCOTIZA"));
        sqlSelect.append(".CMPFCOTIZA C ");
        sqlSelect.append(" ON ");
        sqlSelect.append(" A.ID = C.PROVEEDOR AND ");
        sqlSelect.append(" C.ESTADO <> 'RET' ");

        sqlSelect.append(" WHERE ");
        sqlSelect.append(" A.ESTADO <> 'RET' ");

        DlloConsPlanesEntrega.log.debug(new StringBuffer("sql proveedores : *").append(sqlSelect.toString()).append("*")
                                                                               .toString());
        return sqlSelect.toString();
    }

    /**
     * Returns all currency rows, with no filter.
     */
    public String getSQLTipomoneda() {
        StringBuffer sql = new StringBuffer("SELECT ");

        sql.append("ID, CODMONEDA, DESCRIPCION  FROM ");
        sql.append(DesarrolloConsultas.tablas.get("COPFMONEDA"));
        sql.append(".COPFMONEDA");
        return sql.toString();
    }

    /**
     * Aliases with accented characters are double-quoted so they keep their exact case and
     * characters. Both joins are inner, so only articles not in state 'RET' that have a matching
     * unit and a matching INPFCLCOMP row are listed.
     */
    public String getSqlArticulosParaCotizacion() {
        StringBuffer sqlArticulosCotizacion = new StringBuffer("SELECT ");

        sqlArticulosCotizacion.append(" art.ID, ");
        sqlArticulosCotizacion.append(" art.CODIGOARTICULO \"C\u00d3DIGO\", ");
        sqlArticulosCotizacion.append(" art.DESCRIPCION \"DESCRIPCI\u00d3N\", ");
        sqlArticulosCotizacion.append(" art.TIPOPLANCUENTA, ");
        sqlArticulosCotizacion.append(" art.CUENTACONTABLE, ");
        sqlArticulosCotizacion.append(" art.IDCTACONTABLE, ");
        sqlArticulosCotizacion.append(" art.UNIDADMEDIDA \"UNIDADMEDIDA\", ");
        sqlArticulosCotizacion.append(" ume.CODIGOUNIDAD \"CODIGO UMEDIDA\", ");
        sqlArticulosCotizacion.append(" art.CLASIFCOMPRAS \"CLASIFCOMPRAS\", ");
        sqlArticulosCotizacion.append(" cls.DESCRIPCION \"CLASFCOMPDESCRIPCION\" ");
        sqlArticulosCotizacion.append(" from ");
        sqlArticulosCotizacion.append(
            new StringBuffer().append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art ")
                              .toString());
        sqlArticulosCotizacion.append(" INNER JOIN ");
        sqlArticulosCotizacion.append(
            new StringBuffer().append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID ume ")
                              .toString());
        sqlArticulosCotizacion.append(" ON ");
        sqlArticulosCotizacion.append(" art.UNIDADMEDIDA = ume.ID AND art.ESTADO <> 'RET' ");
        sqlArticulosCotizacion.append(" INNER JOIN ");
        sqlArticulosCotizacion.append(
            new StringBuffer().append(DesarrolloConsultas.tablas.get("INPFCLCOMP")).append(".INPFCLCOMP cls ")
                              .toString());
        sqlArticulosCotizacion.append(" ON ");
        sqlArticulosCotizacion.append(" art.CLASIFCOMPRAS = cls.ID ");

        return sqlArticulosCotizacion.toString();
    }

    /**
     * Only units in state 'ACT', which is a different filter from the base query's ESTADO <> 'RET'
     * on the same table.
     */
    public String getSQLUnidadmedida() {
        StringBuffer sql = new StringBuffer("SELECT ");

        sql.append("ID, CODIGOUNIDAD, DESCRIPCION  FROM ");
        sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
        sql.append(".GEPFUMEDID");
        sql.append(" WHERE ");
        sql.append(" ESTADO = 'ACT'");
        return sql.toString();
    }

    /**
     * Returns "ID,DESCRIPCION" of one plan in state 'AP' for the article, so ID 7 with description
     * Eje gives "7,Eje". Returns the empty string when there is none. The article code must be
     * numeric, or valorNumerico throws SQLException.
     */
    public String existPlanoArticulo(String codigoArticulo) throws SQLException {
        String IDPlano = "";
        StringBuffer sqlBusquedaID = new StringBuffer("");

        sqlBusquedaID.append(" SELECT ID, DESCRIPCION ");
        sqlBusquedaID.append(" FROM ");
        sqlBusquedaID.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
        sqlBusquedaID.append(".PLPFPLANOS ");
        sqlBusquedaID.append(" WHERE ");
        sqlBusquedaID.append(new StringBuffer(" CODARTICULO = ").append(valorNumerico(codigoArticulo)).append(" AND ").toString());
        sqlBusquedaID.append(" ESTADO = 'AP'");
        // FETCH FIRST ROWS ONLY limits the result to one row, so with several approved plans the
        // one returned depends on the database's row order.
        sqlBusquedaID.append(" FETCH FIRST ROWS ONLY");

        ResultSet rs = ds.dbAS.select(sqlBusquedaID.toString());
        if (rs.next()) {
            IDPlano = new StringBuffer(String.valueOf(rs.getString("ID"))).append(",").append(rs.getString("DESCRIPCION"))
                                                                          .toString();
        }

        rs.close();
        return IDPlano;

    }

    /**
     * Same shape as existPlanoArticulo, but for technical specifications, with no state filter and
     * the description joined as NROESPEC-DESCRIPCION. ID 12, NROESPEC E5 and DESCRIPCION Tubo give
     * "12,E5-Tubo".
     */
    public String existeEspeTecnicaArticulo(String idArticulo) throws SQLException {
        String IDEspTecnica = "";
        StringBuffer sqlBusquedaID = new StringBuffer("");

        sqlBusquedaID.append(" SELECT ID,NROESPEC || '-' || DESCRIPCION ");
        sqlBusquedaID.append(" AS DESCRIPCION ");
        sqlBusquedaID.append(" FROM ");
        sqlBusquedaID.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"));
        sqlBusquedaID.append(".ESPFESPTEC ");
        sqlBusquedaID.append(" WHERE ");
        sqlBusquedaID.append(new StringBuffer(" IDARTICULO = ").append(valorNumerico(idArticulo)).toString());
        sqlBusquedaID.append(" FETCH FIRST ROWS ONLY");

        ResultSet rs = ds.dbAS.select(sqlBusquedaID.toString());
        if (rs.next()) {
            IDEspTecnica = new StringBuffer(String.valueOf(rs.getString("ID"))).append(",")
                                                                               .append(rs.getString("DESCRIPCION"))
                                                                               .toString();
        }

        rs.close();
        return IDEspTecnica;

    }

    /**
     * Only plans in state 'AP', the same filter as the J join of the base query.
     */
    public String getSQLCodigodeplano() {
        StringBuffer sqlBusquedaID = new StringBuffer(" SELECT ");

        sqlBusquedaID.append(" ID, ");
        sqlBusquedaID.append(" CODIGOPLANO, ");
        sqlBusquedaID.append(" DESCRIPCION ");
        sqlBusquedaID.append(" FROM ");
        sqlBusquedaID.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
        sqlBusquedaID.append(".PLPFPLANOS ");
        sqlBusquedaID.append(" WHERE ");
        sqlBusquedaID.append(" ESTADO = 'AP'");
        return sqlBusquedaID.toString();
    }

    /**
     * Specifications not in state 'RET', the same filter as the K join of the base query.
     */
    public String getSQLCodigoespecificaciontecnica() {
        StringBuffer sqlBusquedaID = new StringBuffer("SELECT ");

        sqlBusquedaID.append(" ID, NROESPEC, DESCRIPCION ");
        sqlBusquedaID.append(" FROM ");
        sqlBusquedaID.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"));
        sqlBusquedaID.append(".ESPFESPTEC ");
        sqlBusquedaID.append(" WHERE ");
        sqlBusquedaID.append(" ESTADO <> 'RET'");
        return sqlBusquedaID.toString();
    }
}
