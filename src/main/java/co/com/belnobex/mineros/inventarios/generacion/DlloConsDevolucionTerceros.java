/*
 * Builds and runs the SQL for returns of goods to third parties (rows of INPFDEVOLU) and for the
 * kardex movements written with them. A static initializer assembles every lookup query once, when
 * the class is initialised, prefixing each table with the schema held in
 * DesarrolloConsultas.tablas. The getters hand those templates out as strings for callers to
 * extend. The insert and update methods build statements by concatenation, passing text values
 * through escaparComillas and numeric values through literalNumerico, and run them on ds.dbAS. One
 * shared instance, created on first request, carries the database access object and the user name
 * recorded in the audit columns.
 */
package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DlloConsDevolucionTerceros {

    /**
     * Main listing query over INPFDEVOLU with its article, warehouse, causal and supplier
     * descriptions; it ends in an open WHERE clause so callers can append filters.
     */
    private static StringBuffer SQL_CONSULTA = null;

    /**
     * Column headings of the main query, in the same order as its SELECT list; filled from colsMap
     * in the static block.
     */
    public static List colsName = new ArrayList();

    /**
     * Heading map whose keys and values are identical and match, one for one and in order, the 24
     * column labels returned by SQL_CONSULTA.
     */
    public static LinkedHashMap colsMap = new LinkedHashMap();

    private static StringBuffer SQL_CONSULTAARTICULO = null;

    private static StringBuffer SQL_CONSULTACAUSAL = null;

    private static StringBuffer SQL_CONSULTAPROVEEDOR = null;

    private static StringBuffer SQL_CONSULTAIR = null;

    private static StringBuffer SQL_CONSULTABODEGA = null;

    private static StringBuffer SQL_CONSULTACENTROCOSTROS = null;

    private static StringBuffer SQL_CONSULTATIPOCOMPRA = null;

    /**
     * Shared instance. Each constructor also stores itself here, so whichever of getInstance or
     * getInstanceTest runs first fixes which DesarrolloConsultas the instance uses, and the other
     * method then returns that same object.
     */
    private static DlloConsDevolucionTerceros dlloConsDevolucionTerceros = null;

    /**
     * Copied once from VentanaLogueo.usuario when the instance is built and written into
     * USRINGRESA and USREDITA; the instance does not see later changes to that field.
     */
    private String currentUser;

    /**
     * Database access used for IDs, inserts, updates and matrix queries; getDsppal returns this
     * same object.
     */
    public DesarrolloConsultas ds;

    /**
     * Production constructor; private so that instances come only through getInstance.
     */
    private DlloConsDevolucionTerceros() {
        ds = DesarrolloConsultas.getInstance();
        // Registers the new object as the shared instance even before getInstance assigns it.
        dlloConsDevolucionTerceros = this;
        this.currentUser = VentanaLogueo.usuario;
    }

    /**
     * The argument only selects this overload; its value is never read, and the test connection
     * comes from DesarrolloConsultas.getInstanceTest.
     */
    private DlloConsDevolucionTerceros(String test) {
        ds = DesarrolloConsultas.getInstanceTest();
        dlloConsDevolucionTerceros = this;
        this.currentUser = VentanaLogueo.usuario;
    }

    /**
	 * Si el objeto no existe, se crea una nueva instancia de la clase.
	 *
	 * @return Devuelve siempre la misma instancia de la clase.
	 */
    public static DlloConsDevolucionTerceros getInstance() {
        // Lazy creation with no locking; after the first call every caller receives the same
        // object.
        if (dlloConsDevolucionTerceros == null)
            dlloConsDevolucionTerceros = new DlloConsDevolucionTerceros();
        return dlloConsDevolucionTerceros;
    }

    /**
     * Shares the singleton field with getInstance, so it returns a test-backed instance only if it
     * is the first of the two to run.
     */
    public static DlloConsDevolucionTerceros getInstanceTest() {
        if (dlloConsDevolucionTerceros == null)
            dlloConsDevolucionTerceros = new DlloConsDevolucionTerceros("TEST");
        return dlloConsDevolucionTerceros;
    }

    static {
        // The field initializers above run before this block in textual order; these lines replace
        // those objects with fresh ones.
        SQL_CONSULTA = null;
        colsName = new ArrayList();
        colsMap = new LinkedHashMap();
        // Insertion order matters: LinkedHashMap keeps it, and colsName at the end of this list is
        // copied from the values in that order.
        colsMap.put("CONSECUTIVO", "CONSECUTIVO");
        colsMap.put("BODEGA", "BODEGA");
        colsMap.put("C\u00d3D. BODEGA", "C\u00d3D. BODEGA");
        colsMap.put("DESCRIPCI\u00d3N BODEGA", "DESCRIPCI\u00d3N BODEGA");
        colsMap.put("ARTICULO", "ARTICULO");
        colsMap.put("C\u00d3D. ARTICULO", "C\u00d3D. ARTICULO");
        colsMap.put("DESCRIPCI\u00d3N ART\u00cdCULO", "DESCRIPCI\u00d3N ART\u00cdCULO");
        colsMap.put("CANTIDAD", "CANTIDAD");
        colsMap.put("COSTO UNITARIO", "COSTO UNITARIO");
        colsMap.put("VALOR MOVIMIENTO", "VALOR MOVIMIENTO");
        colsMap.put("CAUSAL", "CAUSAL");
        colsMap.put("C\u00d3D. CAUSAL", "C\u00d3D. CAUSAL");
        colsMap.put("DESCRIPCI\u00d3N CAUSAL", "DESCRIPCI\u00d3N CAUSAL");
        colsMap.put("OBSERVACIONES", "OBSERVACIONES");
        colsMap.put("PROVEEDOR", "PROVEEDOR");
        colsMap.put("NIT PROVEEDOR", "NIT PROVEEDOR");
        colsMap.put("RAZ\u00d3N SOCIAL", "RAZ\u00d3N SOCIAL");
        colsMap.put("ESTADO", "ESTADO");
        colsMap.put("N\u00b0 NOTA", "N\u00b0 NOTA");
        colsMap.put("NUMEROIR", "NUMEROIR");
        colsMap.put("FECHA CREACI\u00d3N", "FECHA CREACI\u00d3N");
        colsMap.put("USUARIO CREADOR", "USUARIO CREADOR");
        colsMap.put("FECHA EDICI\u00d3N", "FECHA EDICI\u00d3N");
        colsMap.put("USUARIO EDICI\u00d3N", "USUARIO EDICI\u00d3N");
        // A snapshot of the values; entries put into colsMap afterwards do not appear in colsName.
        colsName = new ArrayList(colsMap.values());
        // Consulta principal.
        SQL_CONSULTA = new StringBuffer("SELECT ");
        // Quoted aliases keep spaces, accented letters and the degree sign in the column labels so
        // they equal the colsMap keys; columns with no alias, such as D.BODEGA, come back under
        // their own names.
        SQL_CONSULTA.append(" D.ID \"CONSECUTIVO\", ");
        SQL_CONSULTA.append(" D.BODEGA, ");
        SQL_CONSULTA.append(" B.CODBODEGA \"C\u00d3D. BODEGA\", ");
        SQL_CONSULTA.append(" B.DESCRIPCION \"DESCRIPCI\u00d3N BODEGA\", ");
        SQL_CONSULTA.append(" D.ARTICULO, ");
        SQL_CONSULTA.append(" A.CODIGOARTICULO \"C\u00d3D. ARTICULO\", ");
        SQL_CONSULTA.append(" A.DESCRIPCION \"DESCRIPCI\u00d3N ART\u00cdCULO\", ");
        SQL_CONSULTA.append(" D.CANTIDAD \"CANTIDAD\", ");
        SQL_CONSULTA.append(" D.COSTOUNITARIO \"COSTO UNITARIO\", ");
        SQL_CONSULTA.append(" D.VLRMVTO \"VALOR MOVIMIENTO\", ");
        SQL_CONSULTA.append(" D.CAUSAL, ");
        SQL_CONSULTA.append(" C.CODCAUSAL \"C\u00d3D. CAUSAL\", ");
        SQL_CONSULTA.append(" C.DESCRIPCION \"DESCRIPCI\u00d3N CAUSAL\", ");
        SQL_CONSULTA.append(" D.OBSERVACIONES, ");
        SQL_CONSULTA.append(" D.PROVEEDOR, ");
        SQL_CONSULTA.append(" T.IDENTIFICACION \"NIT PROVEEDOR\", ");
        SQL_CONSULTA.append(" T.RAZONSOCIAL \"RAZ\u00d3N SOCIAL\", ");
        SQL_CONSULTA.append(" D.ESTADO \"ESTADO\", ");
        SQL_CONSULTA.append(" D.NUMERONOTA \"N\u00b0 NOTA\", ");
        SQL_CONSULTA.append(" D.NUMEROIR, ");
        SQL_CONSULTA.append(" D.FECINGRESA \"FECHA CREACI\u00d3N\", ");
        SQL_CONSULTA.append(" D.USRINGRESA \"USUARIO CREADOR\", ");
        SQL_CONSULTA.append(" D.FECEDITA \"FECHA EDICI\u00d3N\", ");
        SQL_CONSULTA.append(" D.USREDITA \"USUARIO EDICI\u00d3N\" ");
        SQL_CONSULTA.append(" FROM ");
        // The schema prefix is read from DesarrolloConsultas.tablas only once, at class
        // initialisation, so that map must already hold these table names when this class is first
        // used; later changes to it are not picked up.
        SQL_CONSULTA.append(new StringBuffer()
                .append(DesarrolloConsultas.tablas.get("INPFDEVOLU"))
                .append(".INPFDEVOLU D ").toString());
        // Inner joins: a return row with no matching article, warehouse, causal or supplier row is
        // left out of the listing.
        SQL_CONSULTA.append(new StringBuffer(" INNER JOIN ")
                .append(DesarrolloConsultas.tablas.get("INPFARTICU"))
                .append(".INPFARTICU A ON A.ID = D.ARTICULO ").toString());
        SQL_CONSULTA.append(new StringBuffer(" INNER JOIN ")
                .append(DesarrolloConsultas.tablas.get("INPFBODEGA"))
                .append(".INPFBODEGA B ON B.ID = D.BODEGA ").toString());
        SQL_CONSULTA.append(new StringBuffer(" INNER JOIN ")
                .append(DesarrolloConsultas.tablas.get("INPFCAUSAL"))
                .append(".INPFCAUSAL C ON C.ID = D.CAUSAL ").toString());
        SQL_CONSULTA.append(new StringBuffer(" INNER JOIN ")
                .append(DesarrolloConsultas.tablas.get("INPFIGETER"))
                .append(".INPFIGETER T ON T.ID = D.PROVEEDOR ").toString());
        // Always-true condition so that callers can append filters that each start with AND.
        SQL_CONSULTA.append(" WHERE 1 = 1 ");
        // Fin consulta principal.
        // Consulta articulo.
        SQL_CONSULTAARTICULO = null;
        // Articles received on intake records that are active, have positive stock and are not on
        // consignment; the subquery is aliased tRelacionIR so appended filters can name its
        // columns, such as NUMIR or BODEGA.
        SQL_CONSULTAARTICULO = new StringBuffer("select distinct * from(\n");
        SQL_CONSULTAARTICULO.append("\t\tSELECT \n");
        SQL_CONSULTAARTICULO.append("\t\t\tA.ID, \n");
        SQL_CONSULTAARTICULO.append("\t\t\tA.CODIGOARTICULO \"COD. ARTICULO\", \n");
        SQL_CONSULTAARTICULO.append(" \t\t\tA.DESCRIPCION \"DESCRIPCI\u00d3N\", \n");
        SQL_CONSULTAARTICULO.append(" \t\t\tB.COSTUNITAR, \n ");
        SQL_CONSULTAARTICULO.append(" \t\t\tB.EXISTENCIAS EXISTENCIAS ,\n ");
        SQL_CONSULTAARTICULO.append(" \t\t\tB.VALEXISTEN VALEXISTEN , \n");
        SQL_CONSULTAARTICULO.append(" \t\t\tDETRECEP.CANRECBAG  \"Cantidad Recibida\", \n");
        SQL_CONSULTAARTICULO.append("\t\t\tB.BODEGA,\n");
        SQL_CONSULTAARTICULO.append("\t\t\tDETRECEP.NUMIR\n");
        SQL_CONSULTAARTICULO.append(" \t\t\tFROM \n");
        SQL_CONSULTAARTICULO.append(new StringBuffer("\t\t\t\t")
                .append(DesarrolloConsultas.tablas.get("INPFIFREDE"))
                .append(".INPFIFREDE DETRECEP  \n")
                .toString());
        SQL_CONSULTAARTICULO.append("\t\t\t\tINNER JOIN\n");
        SQL_CONSULTAARTICULO.append(new StringBuffer("\t\t\t\t")
                .append(DesarrolloConsultas.tablas.get("INPFARTICU"))
                .append(".INPFARTICU A \n")
                .toString());
        SQL_CONSULTAARTICULO.append("\t\t\t\t\t\tON A.ID = DETRECEP.CODARTIC\n");
        SQL_CONSULTAARTICULO.append(" \t\t\t\tINNER JOIN ")
                .append(DesarrolloConsultas.tablas.get("INPFINVENT"))
                .append(".INPFINVENT B ON A.ID = B.ARTICULO \n");
        // These filters sit inside the subquery, so an article with zero stock in a warehouse
        // never reaches the outer filters for that warehouse.
        SQL_CONSULTAARTICULO.append(" \t\t\t\tWHERE A.ESTADO = 'ACT' AND B.EXISTENCIAS > 0 AND B.ENCONSIGNA = 'N'\n");
        // DISTINCT on the outer select collapses rows whose every selected column is equal, for
        // example the same article appearing on two detail lines with the same received quantity.
        SQL_CONSULTAARTICULO.append(")tRelacionIR\n");
        SQL_CONSULTAARTICULO.append("WHERE 1 = 1\n");
        // Fin consulta articulo.
        // Consulta causal.
        SQL_CONSULTACAUSAL = null;
        SQL_CONSULTACAUSAL = new StringBuffer("SELECT ");
        SQL_CONSULTACAUSAL.append(" ID, ");
        SQL_CONSULTACAUSAL.append(" CODCAUSAL \"COD. CAUSAL\", ");
        SQL_CONSULTACAUSAL.append(" DESCRIPCION \"DESCRIPCI\u00d3N\" ");
        SQL_CONSULTACAUSAL.append(" FROM ");
        SQL_CONSULTACAUSAL.append(new StringBuffer()
                .append(DesarrolloConsultas.tablas.get("INPFCAUSAL"))
                .append(".INPFCAUSAL ").toString());
        // Only active causals of type D are listed; since a WHERE is already present, callers
        // append further conditions with AND.
        SQL_CONSULTACAUSAL.append(" WHERE TIPOCAUSAL = 'D' AND ESTADO = 'ACT'");
        // Fin consulta causal.
        // Consulta proveedor.
        SQL_CONSULTAPROVEEDOR = null;
        SQL_CONSULTAPROVEEDOR = new StringBuffer("SELECT ");
        SQL_CONSULTAPROVEEDOR.append(" A.ID, ");
        SQL_CONSULTAPROVEEDOR.append(" A.IDENTIFICACION \"NIT\", ");
        SQL_CONSULTAPROVEEDOR.append(" A.RAZONSOCIAL \"RAZ\u00d3N SOCIAL\" ");
        SQL_CONSULTAPROVEEDOR.append(" FROM ");
        SQL_CONSULTAPROVEEDOR.append(new StringBuffer()
                .append(DesarrolloConsultas.tablas.get("INPFIGETER"))
                .append(".INPFIGETER A").toString());
        // A third party counts as a supplier when its type row has ESPROVEEDOR = 'S'; the third
        // party itself must also be active.
        SQL_CONSULTAPROVEEDOR.append(new StringBuffer(" INNER JOIN ")
                .append(DesarrolloConsultas.tablas.get("INPFTIPTER"))
                .append(".INPFTIPTER B ON A.TIPOTERCERO = B.ID ").toString());
        SQL_CONSULTAPROVEEDOR.append(" WHERE  B.ESPROVEEDOR ='S' AND A.ESTADO = 'ACT' ");
        // Fin consulta proveedor.
        // Consulta numero IR.
        SQL_CONSULTAIR = null;
        // Intake header query; its condition list is left open for filters such as a supplier or
        // IR number.
        SQL_CONSULTAIR = new StringBuffer("select \n");
        SQL_CONSULTAIR.append(" ENC.PROVEEDOR IDPROVEEDOR, \n");
        SQL_CONSULTAIR.append(" ENC.NUMEROIR, \n");
        SQL_CONSULTAIR.append(" ENC.TIPOCOMPRA, \n");
        SQL_CONSULTAIR.append(" ENC.TIPOARTICULO, \n");
        SQL_CONSULTAIR.append(" TER.IDENTIFICACION as \"ID PROVEEDOR\", \n");
        SQL_CONSULTAIR.append(" TER.RAZONSOCIAL as \"PROVEEDOR \", \n");
        SQL_CONSULTAIR.append(" ENC.NUMDESPACHO, \n");
        SQL_CONSULTAIR.append(" ENC.NUMORDCMPR, \n");
        SQL_CONSULTAIR.append(" ENC.FECHARECIBO, \n");
        SQL_CONSULTAIR.append(" ENC.HORARECIBO, \n");
        SQL_CONSULTAIR.append(" ENC.USUARIORECIBO, \n");
        SQL_CONSULTAIR.append(" ENC.OBSERVACIONES, \n");
        // Each amount is returned as 0 instead of NULL when the header has no value, so readers of
        // these columns get a number.
        SQL_CONSULTAIR.append(" COALESCE(ENC.TOTALCOMPRA,0)as TOTALCOMPRA, \n");
        SQL_CONSULTAIR.append(" COALESCE(ENC.VALORIVA,0)as VALORIVA, \n");
        SQL_CONSULTAIR.append(" COALESCE(ENC.RETENCION,0)as RETENCION, \n");
        SQL_CONSULTAIR.append(" COALESCE(ENC.RETEIVA,0)as RETEIVA, \n");
        SQL_CONSULTAIR.append(" COALESCE(ENC.VLRAPAGAR,0)as VLRAPAGAR, \n");
        SQL_CONSULTAIR.append(" ENC.ESTADO \n");
        SQL_CONSULTAIR.append(" from \n");
        SQL_CONSULTAIR.append(new StringBuffer()
                .append(DesarrolloConsultas.tablas.get("INPFIFREEN"))
                .append(".INPFIFREEN ENC \n")
                .toString());
        // Left join: a header whose supplier has no row in INPFIGETER is still listed, with null
        // identification and company name.
        SQL_CONSULTAIR.append(new StringBuffer(" Left JOIN ")
                .append(DesarrolloConsultas.tablas.get("INPFIGETER"))
                .append(".INPFIGETER TER ON \n")
                .toString());
        SQL_CONSULTAIR.append(" ENC.PROVEEDOR=TER.ID \n");
        SQL_CONSULTAIR.append(" where 1 = 1 \n");
        // Fin consulta numero IR.
        // Consulta bodega.
        SQL_CONSULTABODEGA = null;
        // Warehouses offered for a return: the active warehouse whose CODBODEGA is 1, plus every
        // warehouse linked from an active project; the outer select renames the columns and leaves
        // a WHERE open on alias A.
        SQL_CONSULTABODEGA = new StringBuffer("SELECT  A.ID,A.CODBODEGA \"C\u00d3D. BODEGA\", A.DESCRIPCION \"DESCRIPCI\u00d3N\"  from(");
        SQL_CONSULTABODEGA.append("SELECT ");
        SQL_CONSULTABODEGA.append(" A.ID, ");
        SQL_CONSULTABODEGA.append(" A.CODBODEGA, ");
        SQL_CONSULTABODEGA.append(" A.DESCRIPCION ");
        SQL_CONSULTABODEGA.append(" FROM ");
        SQL_CONSULTABODEGA.append(new StringBuffer()
                .append(DesarrolloConsultas.tablas.get("INPFBODEGA"))
                .append(".INPFBODEGA A").toString());
        // CODBODEGA is compared with the number 1, not a quoted text value.
        SQL_CONSULTABODEGA.append(" WHERE  A.CODBODEGA = 1 AND A.ESTADO = 'ACT' ");
        // UNION drops duplicates, so a warehouse that is both code 1 and linked to an active
        // project appears once.
        SQL_CONSULTABODEGA.append(" UNION ");
        SQL_CONSULTABODEGA.append(" SELECT ");
        SQL_CONSULTABODEGA.append(" A.ID, ");
        SQL_CONSULTABODEGA.append(" A.CODBODEGA , ");
        SQL_CONSULTABODEGA.append(" A.DESCRIPCION  ");
        SQL_CONSULTABODEGA.append(" FROM ");
        SQL_CONSULTABODEGA.append(new StringBuffer()
                .append(DesarrolloConsultas.tablas.get("INPFBODEGA"))
                .append(".INPFBODEGA A").toString());
        SQL_CONSULTABODEGA.append(new StringBuffer(" INNER JOIN ")
                .append(DesarrolloConsultas.tablas.get("COPFPROYEC"))
                .append(".COPFPROYEC C ON C.CODBODEGA  = A.ID ")
                .toString());
        // This branch checks only the project's state; the warehouse's own ESTADO is not filtered
        // here.
        SQL_CONSULTABODEGA.append(" WHERE  C.ESTADO = 'ACT' ");
        SQL_CONSULTABODEGA.append(")A WHERE 1 = 1 ");
        // Fin consulta bodega.
        // Consulta centro de costos.
        SQL_CONSULTACENTROCOSTROS = null;
        SQL_CONSULTACENTROCOSTROS = new StringBuffer("SELECT ");
        SQL_CONSULTACENTROCOSTROS.append(" ID, ");
        SQL_CONSULTACENTROCOSTROS.append(" CENTROCOSTOS, ");
        SQL_CONSULTACENTROCOSTROS.append(" IDCUENTACONTABLE ");
        SQL_CONSULTACENTROCOSTROS.append(" FROM ");
        SQL_CONSULTACENTROCOSTROS.append(new StringBuffer()
                .append(DesarrolloConsultas.tablas.get("INPFTMOVIM"))
                .append(".INPFTMOVIM ").toString());
        // The statement ends at the equals sign: a caller must append a movement type code to the
        // text returned by getSQL_CONSULTA_CentroCostos before running it.
        SQL_CONSULTACENTROCOSTROS.append(" WHERE  AGRUPACION ='DV' AND CODTIPOMOVIMIENTO = ");
        // Fin consulta centro de costos.
        //Empieza consulta tipo compra
        SQL_CONSULTATIPOCOMPRA = null;
        SQL_CONSULTATIPOCOMPRA = new StringBuffer("SELECT ");
        SQL_CONSULTATIPOCOMPRA.append(" TIPOCOMPRA ");
        SQL_CONSULTATIPOCOMPRA.append(" FROM ");
        SQL_CONSULTATIPOCOMPRA.append(new StringBuffer()
                .append(DesarrolloConsultas.tablas.get("INPFIFREEN"))
                .append(".INPFIFREEN ").toString());
        // Also ends at the equals sign; getTipoCompra appends the IR number to complete it.
        SQL_CONSULTATIPOCOMPRA.append(" WHERE  NUMEROIR = ");
    }

    /**
     * Duplica las comillas simples para usar el valor dentro de un literal SQL.
     * Un valor nulo se devuelve nulo.
     */
    private static String escaparComillas(Object valor) {
        // Doubling quotes keeps the value inside one SQL text literal, so it's becomes it''s. A
        // null returns null, and when callers append that between quotes the stored text is the
        // four letters null rather than SQL NULL.
        return valor == null ? null : String.valueOf(valor).replace("'", "''");
    }

    /**
     * Devuelve el valor como literal num\u00e9rico SQL. Un valor nulo se devuelve como "null".
     */
    private static String literalNumerico(Object valor) throws SQLException {
        // A null value yields the word null, which the statement receives unquoted as SQL NULL.
        if (valor == null) {
            return String.valueOf(valor);
        }
        try {
            // Parsing with BigDecimal lets only numbers reach the SQL text. Surrounding spaces are
            // trimmed and exponent forms are expanded, so " 1.5E3 " becomes 1500. Input such as
            // 12abc, 1,5 or an empty string throws NumberFormatException, which becomes a
            // SQLException before any statement is run.
            return new BigDecimal(String.valueOf(valor).trim()).toPlainString();
        } catch (NumberFormatException e) {
            throw new SQLException("Valor num\u00e9rico no v\u00e1lido");
        }
    }

    /**
	 * Insertar una devolucion a terceros.
	 *
	 * @param datosTO DevolucionTercerosTO objeto a insertar en la base de datos.
	 * @return El identificador interno de la base de datos.
	 * @throws SQLException En caso de error al intentar guardar los datos.
	 */
    public String insertar(DevolucionTercerosTO datosTO) throws SQLException {
        // The ID is reserved before the statement is built and is returned to the caller; it is
        // appended as given, without going through literalNumerico.
        String id = dlloConsDevolucionTerceros.getDsppal().proximoID("INPFDEVOLU");
        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");

        sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDEVOLU"));
        sqlInserta.append(".INPFDEVOLU ( ");
        sqlInserta.append(" ID, ");

        // Each optional column enters the column list only when its value is non-blank after
        // trimming. The matching checks in the VALUES part repeat these same tests in the same
        // order, so any column added, removed or reordered here must change there too, or values
        // will land in the wrong columns.
        if (datosTO.getNumeroIR() != null && datosTO.getNumeroIR().trim().length() > 0) {
            sqlInserta.append(" NUMEROIR, ");
        }
        if (datosTO.getBodega() != null && datosTO.getBodega().trim().length() > 0) {
            sqlInserta.append(" BODEGA, ");
        }
        if (datosTO.getArticulo() != null && datosTO.getArticulo().trim().length() > 0) {
            sqlInserta.append(" ARTICULO, ");
        }
        if (datosTO.getCantidad() != null && datosTO.getCantidad().trim().length() > 0) {
            sqlInserta.append(" CANTIDAD, ");
        }
        if (datosTO.getCostounitario() != null && datosTO.getCostounitario().trim().length() > 0) {
            sqlInserta.append(" COSTOUNITARIO, ");
        }
        if (datosTO.getVlrmvto() != null && datosTO.getVlrmvto().trim().length() > 0) {
            sqlInserta.append(" VLRMVTO, ");
        }
        if (datosTO.getCausal() != null && datosTO.getCausal().trim().length() > 0) {
            sqlInserta.append(" CAUSAL, ");
        }

        if (datosTO.getObservaciones() != null
                && datosTO.getObservaciones().trim().length() > 0) {
            sqlInserta.append(" OBSERVACIONES, ");
        }
        if (datosTO.getProveedor() != null
                && datosTO.getProveedor().trim().length() > 0) {
            sqlInserta.append(" PROVEEDOR, ");
        }
        if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0) {
            sqlInserta.append(" ESTADO, ");
        }
        if (datosTO.getNumeronota() != null && datosTO.getNumeronota().trim().length() > 0) {
            sqlInserta.append(" NUMERONOTA, ");
        }

        // Audit columns always close the list, so every optional column above can end with a
        // comma.
        sqlInserta.append("\tUSRINGRESA, ");
        sqlInserta.append("\tFECINGRESA ) ");
        sqlInserta.append(" VALUES ( ");
        // ID first, matching the first column named in the list.
        sqlInserta.append(new StringBuffer(String.valueOf(id)).append(", ")
                .toString());

        if (datosTO.getNumeroIR() != null && datosTO.getNumeroIR().trim().length() > 0) {
            // Numeric fields go through literalNumerico, so a non-numeric IR, warehouse, article,
            // quantity, cost, value, causal, supplier or note number aborts the insert with a
            // SQLException before the database is called.
            sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                    .getNumeroIR())).append(", ").toString());
        }

        if (datosTO.getBodega() != null && datosTO.getBodega().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                    .getBodega())).append(", ").toString());
        }
        if (datosTO.getArticulo() != null && datosTO.getArticulo().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                    .getArticulo())).append(", ").toString());
        }

        if (datosTO.getCantidad() != null && datosTO.getCantidad().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                    .getCantidad())).append(", ").toString());
        }
        if (datosTO.getCostounitario() != null
                && datosTO.getCostounitario().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                    .getCostounitario())).append(", ").toString());
        }
        if (datosTO.getVlrmvto() != null && datosTO.getVlrmvto().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                    .getVlrmvto())).append(", ").toString());
        }
        if (datosTO.getCausal() != null && datosTO.getCausal().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                    .getCausal())).append(", ").toString());
        }
        if (datosTO.getObservaciones() != null
                && datosTO.getObservaciones().trim().length() > 0) {
            // Text fields are quoted and escaped. The blank test trims, but the untrimmed value is
            // stored, so "  abc " keeps its spaces.
            sqlInserta.append(new StringBuffer(" '").append(
                    escaparComillas(datosTO.getObservaciones())).append("', ").toString());
        }
        if (datosTO.getProveedor() != null
                && datosTO.getProveedor().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                    .getProveedor())).append(", ").toString());
        }
        if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(" '")
                    .append(escaparComillas(datosTO.getEstado())).append("', ").toString());
        }
        if (datosTO.getNumeronota() != null && datosTO.getNumeronota().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                    .getNumeronota())).append(", ").toString());
        }
        // Creator user is always written, escaped, from the value captured when the instance was
        // built.
        sqlInserta.append(new StringBuffer(" '").append(escaparComillas(currentUser)).append(
                "', ").toString());
        // Creation time comes from the database clock, not from this machine.
        sqlInserta.append(" CURRENT_TIMESTAMP)");
        ds.dbAS.insert(sqlInserta.toString());
        return id;
    }

    /**
	 * Editar una devolucion a terceros.
	 * @param datosTO DevolucionTercerosTO Objeto con los datos a editar.
	 * @throws SQLException En caso de error al intentar editar los datos.
	 */
    public void editar(DevolucionTercerosTO datosTO) throws SQLException {
        StringBuffer sqlEdita = new StringBuffer("UPDATE ");
        sqlEdita.append(DesarrolloConsultas.tablas
                .get("INPFDEVOLU"));
        sqlEdita.append(".INPFDEVOLU ");
        sqlEdita.append(" SET ");

        // Only non-blank observations, state and note number are changed; blank or null ones leave
        // the stored values as they are. Once this outer test passes, the inner condition also
        // holds, so the assignment is always appended.
        if (datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() > 0) {
            sqlEdita.append(datosTO.getObservaciones() != null
                    && datosTO.getObservaciones().trim().length() >= 0 ? new StringBuffer(
                    "\tOBSERVACIONES = '").append(escaparComillas(datosTO.getObservaciones()))
                    .append("', ").toString() : "");
        }
        if (datosTO.getEstado() != null && datosTO.getEstado().trim().length() > 0) {
            sqlEdita.append(datosTO.getEstado() != null
                    && datosTO.getEstado().trim().length() >= 0 ? new StringBuffer("\tESTADO = '").append(escaparComillas(datosTO.getEstado()))
                    .append("', ").toString() : "");
        }
        // The note number passes through literalNumerico, so a non-numeric value throws before the
        // update runs.
        if (datosTO.getNumeronota() != null && datosTO.getNumeronota().trim().length() > 0) {
            sqlEdita.append(new StringBuffer("\tNUMERONOTA = ").append(literalNumerico(datosTO.getNumeronota())).append(", ").toString());
        }
        // The editor and edit time are always set and end the SET list with no trailing comma,
        // which lets every optional assignment above end in a comma.
        sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(escaparComillas(this.currentUser)).append("', ").toString());
        sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
        sqlEdita.append(" WHERE  ");
        // The row is chosen by ID; a null ID becomes ID = null, which under SQL comparison rules
        // matches no row, so nothing is updated.
        sqlEdita.append(new StringBuffer("\tID = ").append(literalNumerico(datosTO.getId()))
                .toString());
        ds.dbAS.update(sqlEdita.toString());
    }

    /**
	 * Insertar un dato tipo KardexTO
	 * @param datosTO Movimiento de kardex a registrar.
	 * @throws SQLException En caso de error al intentar guardar los datos.
	 */
    public void insertarKardex(KardexTO datosTO) throws SQLException {
        // Writes one kardex row exactly as given; quantities, costs and final balances are not
        // computed here, only copied from the transfer object.
        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");

        sqlInserta.append(DesarrolloConsultas.tablas
                .get("INPFKARDEX"));
        sqlInserta.append(".INPFKARDEX ( ");

        // All 25 columns are always written, and the values below follow this order one for one,
        // ending with user, timestamp and intake number.
        sqlInserta.append(" BODEGA, \n");
        sqlInserta.append(" PERTINVEN, \n");
        sqlInserta.append(" ARTICULO, \n");
        sqlInserta.append(" DESCARTIC, \n");
        sqlInserta.append(" CANTINICIA, \n");
        sqlInserta.append(" COSTUNITARINIC, \n");
        sqlInserta.append(" VALINICIA, \n");
        sqlInserta.append(" AGRUPMVTO, \n");
        sqlInserta.append(" TIPOMVTO, \n");
        sqlInserta.append(" DOCRELACION, \n");
        sqlInserta.append(" CANTIDADMVTO, \n");
        sqlInserta.append(" ENTRADASALIDA, \n");
        sqlInserta.append(" COSTUNITARMVTO, \n");
        sqlInserta.append(" VALMVTO, \n");
        sqlInserta.append(" CANTIDFINAL, \n");
        sqlInserta.append(" COSTUNITARFNAL, \n");
        sqlInserta.append(" VALFINAL, \n");
        sqlInserta.append(" ENCONSIGN, \n");
        sqlInserta.append(" CENTCOSTOS, \n");
        sqlInserta.append(" CUENTACTABLE1, \n");
        sqlInserta.append(" OBSERVACIONES, \n");
        sqlInserta.append(" CAUSAL, \n");

        sqlInserta.append("\tUSRINGRESA, \n");
        sqlInserta.append("\tFECINGRESA, \n ");
        sqlInserta.append("\tNUMERECEPC \n ");
        sqlInserta.append(") VALUES ( \n");
        // Numeric getters go through literalNumerico, so a null becomes SQL NULL and a non-numeric
        // value throws before the insert.
        sqlInserta.append(
                new StringBuffer(literalNumerico(datosTO.getBodega()))
                .append(", \n")
                .toString()
        );
        // Text getters are quoted; a null from one of them is stored as the text null, not SQL
        // NULL.
        sqlInserta.append(new StringBuffer(" '")
                .append(escaparComillas(datosTO.getPertinven()))
                .append("', \n")
                .toString()
        );
        sqlInserta.append(new StringBuffer(literalNumerico(datosTO.getArticulo()))
                .append(", \n")
                .toString()
        );
        sqlInserta.append(new StringBuffer(" '")
                .append(escaparComillas(datosTO.getDescartic())).append("', \n").toString());
        sqlInserta.append(
                new StringBuffer(literalNumerico(datosTO.getCantinicia()))
                .append(", \n").toString()
        );
        sqlInserta.append(
                new StringBuffer(literalNumerico(datosTO.getCostunitarinic()))
                .append(", \n").toString()
        );
        sqlInserta.append(new StringBuffer(literalNumerico(datosTO.getValinicia()))
                .append(", \n")
                .toString()
        );
        sqlInserta.append(
                new StringBuffer(" '")
                .append(escaparComillas(datosTO.getAgrupmvto()))
                .append("', \n")
                .toString()
        );
        sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                .getTipomvto())).append(", \n").toString());
        sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                .getDocrelacion())).append(", \n").toString());
        sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                .getCantidadmvto())).append(", \n").toString());
        sqlInserta.append(new StringBuffer(" '").append(
                escaparComillas(datosTO.getEntradasalida())).append("', \n").toString());
        sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                .getCostunitarmvto())).append(", \n").toString());
        sqlInserta.append(new StringBuffer(literalNumerico(datosTO.getValmvto()))
                .append(", \n").toString());
        sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                .getCantidfinal())).append(", \n").toString());
        sqlInserta.append(new StringBuffer(literalNumerico(datosTO
                .getCostunitarfnal())).append(", \n").toString());
        sqlInserta.append(new StringBuffer(literalNumerico(datosTO.getValfinal()))
                .append(", \n").toString());
        sqlInserta.append(
                new StringBuffer(" '").append(escaparComillas(datosTO.getEnconsign()))
                .append("', \n").toString()
        );
        sqlInserta.append(
                new StringBuffer(literalNumerico(datosTO.getCentcostos()))
                .append(", \n").toString()
        );
        sqlInserta.append(
                new StringBuffer(literalNumerico(datosTO.getCuentactable1()))
                .append(", \n").toString()
        );
        sqlInserta.append(
                new StringBuffer(" '").append(escaparComillas(datosTO.getObservaciones()))
                .append("', \n").toString()
        );
        sqlInserta.append(
                new StringBuffer(literalNumerico(datosTO.getCausal()))
                .append(", \n").toString()
        );
        sqlInserta.append(
                new StringBuffer(" '").append(escaparComillas(currentUser)).append("', \n")
                .toString()
        );
        // Database time for FECINGRESA, followed by the intake number as the last value.
        sqlInserta.append(" CURRENT_TIMESTAMP,\n");
        sqlInserta.append(literalNumerico(datosTO.getNumerecepc()));
        sqlInserta.append(")\n");
        // Runs on the same database object as insertar, but no transaction handling is done here.
        ds.dbAS.insert(sqlInserta.toString());
    }

    /**
	 * @return Returns the sQL_CONSULTA.
	 */
    public String getSQL_CONSULTA_DevolucionTerceros() {
        // Returns a String built from the shared buffer, so the caller can extend it without
        // changing the stored template.
        return SQL_CONSULTA.toString();
    }

    /**
     * Passes the SQL straight to DesarrolloConsultas.matrizConsulta and returns its result.
     */
    public String[][] matrizConsulta(final String sql) throws SQLException {
        return ds.matrizConsulta(sql);
    }

    /**
     * Same object as the public ds field; insertar reaches proximoID through it.
     */
    public DesarrolloConsultas getDsppal() {
        return ds;
    }

    /**
	 * @return Returns the sQL_CONSULTAARTICULO.
	 */
    public String getSQL_CONSULTA_Articulo() {
        // Filters appended to this text apply to the outer select over tRelacionIR.
        return SQL_CONSULTAARTICULO.toString();
    }

    /**
	 * @return Returns the sQL_CONSULTACAUSAL.
	 */
    public String getSQL_CONSULTA_Causal() {
        return SQL_CONSULTACAUSAL.toString();
    }

    /**
	 * @return Returns the sQL_CONSULTAPROVEEDOR.
	 */
    public String getSQL_CONSULTA_Proveedor() {
        return SQL_CONSULTAPROVEEDOR.toString();
    }

    /**
	 * @return Returns the sQL_CONSULTAIR.
	 */
    public String getSQL_CONSULTA_NumeroIR() {
        return SQL_CONSULTAIR.toString();
    }

    /**
	 * @return Returns the sQL_CONSULTABODEGA.
	 */
    public String getSQL_CONSULTA_Bodega() {
        return SQL_CONSULTABODEGA.toString();
    }

    /**
	 * @return Returns the sQL_CONSULTACENTROCOSTROS.
	 */
    public String getSQL_CONSULTA_CentroCostos() {
        // Incomplete until the caller appends a movement type code after the trailing equals sign.
        return SQL_CONSULTACENTROCOSTROS.toString();
    }

    /**
     * Checks whether a warehouse holds at least the requested quantity of one article. The three
     * values pass through literalNumerico, so non-numeric input throws SQLException, and a null
     * one yields a comparison with NULL that matches no row.
     */
    public static boolean hayArticuloBodega(final String bodega, final String cantidadDevolver, final String idArt) throws SQLException {
        boolean hay = false;
        final String sqlArticuloBodega = new StringBuffer(
                SQL_CONSULTAR_CANT_ART()
        ).append(
                " AND tRelacionIR.BODEGA = "
        ).append(
                literalNumerico(bodega)
        ).append(
                " AND tRelacionIR.EXISTENCIAS >=  "
        ).append(
                literalNumerico(cantidadDevolver)
        ).append(
                " AND tRelacionIR.IDART =  "
        ).append(
                literalNumerico(idArt)
        ).toString();

        // Uses DesarrolloConsultas.getInstance directly, since this static method has no access to
        // the instance's ds field.
        final DesarrolloConsultas ds = DesarrolloConsultas.getInstance();
        final ResultSet rs = ds.dbAS.select(sqlArticuloBodega);
        if (rs != null) {
            // Only the first matching row is read, and a missing row or null result set gives
            // false.
            if (rs.next()) {
                // Column 1 of the select is EXISTENCIAS, not a row count. For warehouse 3,
                // quantity 5 and article 10, a row with stock 8 passes the filter and gives 8, so
                // the result is true; when quantity is 0 or negative, a row with stock 0 passes
                // the filter but gives 0, so the result is false.
                final int cont = rs.getInt(1);
                hay = cont > 0;
            }
            ds.dbAS.cerrarRs(rs);
        }

        return hay;
    }

    public static String SQL_CONSULTAR_CANT_ART() {
        // Built anew on each call, so unlike the static templates it reads
        // DesarrolloConsultas.tablas at call time. It does not join intake details and does not
        // require positive stock; it only requires an active article not on consignment, and it
        // leaves an open WHERE over tRelacionIR with columns EXISTENCIAS, BODEGA and IDART.
        final StringBuffer sqlConsultaArt = new StringBuffer(" select * from(\n");
        sqlConsultaArt.append("\t\t\t\tSELECT \t\t\t\t\t\t\n");
        sqlConsultaArt.append("\t\t  \t\t\tB.EXISTENCIAS EXISTENCIAS \t\t\t\t\t\n");
        sqlConsultaArt.append("\t\t\t\t\t,B.BODEGA\t\t\t\t\t\n");
        sqlConsultaArt.append("\t\t\t\t\t,A.ID IDART\t\t\t\t\t\n");
        sqlConsultaArt.append("\t\t\t\t\t\t\t\t\t\t\n");
        sqlConsultaArt.append("\t\t \t\tFROM \t\t\t\t\t\t\n");
        sqlConsultaArt.append("\t\t\t\t\t\t").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A \t\t\t\t\n");
        sqlConsultaArt.append("\t\t \t\t\tINNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT B ON A.ID = B.ARTICULO \t\t\t\t\t\n");
        sqlConsultaArt.append("\t\t \t\t\t\tWHERE A.ESTADO = 'ACT' \tAND  B.ENCONSIGNA = 'N'\t\t\t\n");
        sqlConsultaArt.append("\t\t)tRelacionIR\t\t\t\t\t\t\t\t\n");
        sqlConsultaArt.append("\t\tWHERE 1 = 1\t\t\t\t\t\t\t\t\n");
        return sqlConsultaArt.toString();
    }

    public String getTipoCompra(String numeroIR) throws SQLException {
        // Completes the template by appending the IR number, validated by literalNumerico; a null
        // IR becomes NUMEROIR = null and returns no row.
        String sqlTipoCompra = new StringBuffer(SQL_CONSULTATIPOCOMPRA.toString()).append(literalNumerico(numeroIR)).toString();
        String tipoCompra = null;
        ResultSet rs = this.ds.dbAS.select(sqlTipoCompra);
        DesarrolloConsultas ds = DesarrolloConsultas.getInstance();
        if (rs != null) {
            if (rs.next()) {
                // Trims the first row's value; if the column holds SQL NULL, getString returns
                // null and trim throws a NullPointerException.
                tipoCompra = rs.getString("TIPOCOMPRA").trim();
            }
            ds.dbAS.cerrarRs(rs);
        }
        // Null when no header matches the IR number or the select returned no result set.
        return tipoCompra;
    }
}
