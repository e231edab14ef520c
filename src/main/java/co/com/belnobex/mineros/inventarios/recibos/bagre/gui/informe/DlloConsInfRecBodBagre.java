/*
 * Builds SQL text for the INPFIFREEN receipt table and runs it through the shared
 * DesarrolloConsultas connection, with table prefixes looked up in DesarrolloConsultas.tablas. A
 * fixed report query, built once when the class loads, lists receipts in state 'TER' together with
 * supplier and carrier names from INPFIGETER. Lookups append a SearchCriteria to that query and
 * map the rows onto InfRecBodBagreTO beans with commons-dbutils BeanProcessor. Inserts, edits and
 * a logical delete write directly to the table, and sqlProveedores only returns SQL text for
 * callers to run. One shared instance serves every caller, and whichever factory is called first
 * chooses its data source.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui.informe;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsInfRecBodBagre {
    /**
     * Connection helper chosen by the constructor, either the production or the test instance;
     * every query and write in this class goes through its dbAS member.
     */
    private DesarrolloConsultas ds = null;
    /**
     * Base report query, shared by all instances and built only once in the static block; callers
     * get it as text or append criteria to it, and nothing here changes it after class load.
     */
    private static StringBuffer SQL_CONSULTA = null;
    /**
     * Shared instance returned by both factories; each constructor also stores itself here.
     */
    private static DlloConsInfRecBodBagre dlloConsInfRecBodBagre = null;
    /**
     * Login name read once, when the instance is built, and written into the insert and edit audit
     * columns.
     */
    private String currentUser = VentanaLogueo.usuario;
    // Bean class for result mapping, resolved lazily
    static Class beanClass;
    static {
        // The table prefixes are read from DesarrolloConsultas.tablas when this class is first
        // loaded and become fixed text, so that map must already be filled by then.
        DlloConsInfRecBodBagre.SQL_CONSULTA = new StringBuffer("SELECT ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ENC.NUMEROIR as \"NUMERO. IR\", ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ENC.NUMDESPACHO as \"NUM. DESPACHO\", ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" TRANS.RAZONSOCIAL as \"EMP. TRANSP\", ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" TRANPORTADOR.RAZONSOCIAL as TRANSPORTADOR ,  ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ENC.TIPOENVIO AS \"TIPO. ENVIO\", ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ENC.PLACA, ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ENC.NUMORDCMPR as \"NUM. ORD. CMPR\", ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" TER.RAZONSOCIAL AS \"PROVEEDOR\" , ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ENC.PROVEEDOR AS \"IDPROVEEDOR\" , ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ENC.TIPOCOMPRA as \"TIPO. COMPRA\", ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ENC.NUMFACTURA as \"NUM. FACTURA\", ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ENC.NUMREMISION as \"NUM. REMISION\", ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ENC.TIPOARTICULO as \"TIPO. ARTICULO\", ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ENC.ESTADO, ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ENC.FECHARECIBO as \"FECHA. RECIBO\", ");
        // The receipt hour is cast to text of up to 12 characters, so the result holds it as a
        // string rather than a time value.
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" CAST(ENC.HORARECIBO AS VARCHAR(12)) as \"HORA. RECIBO\", ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ENC.USUARIORECIBO as \"USUARIO. RECIBO\", ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ENC.USRINGRESA as \"USR. INGRESA\"");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" FROM ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFIFREEN"));
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(".INPFIFREEN  ENC");
        // LEFT JOIN keeps receipts whose supplier, carrier company or transporter has no
        // INPFIGETER row; their name columns come back null. INPFIGETER is joined three times
        // under different aliases because each role points to a different ID.
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" LEFT JOIN ");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(".INPFIGETER TER");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" ON ENC.PROVEEDOR=TER.ID");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" LEFT JOIN\n ").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER TRANS\n");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append("ON ENC.EMPTRANSP = TRANS.ID\n");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append("LEFT JOIN\n").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER TRANPORTADOR\n");
        DlloConsInfRecBodBagre.SQL_CONSULTA.append("ON ENC.TRANSPRTDOR = TRANPORTADOR.ID\n");
        // Only receipts in state 'TER' are listed. The finder methods append their criteria text
        // right after this line.
        DlloConsInfRecBodBagre.SQL_CONSULTA.append(" WHERE ENC.ESTADO = 'TER'\n");
        dlloConsInfRecBodBagre = null;
    }
    
    /**
     * Binds the shared instance to the production DesarrolloConsultas.
     */
    private DlloConsInfRecBodBagre() {
        this.ds = DesarrolloConsultas.getInstance();
        DlloConsInfRecBodBagre.dlloConsInfRecBodBagre = this;
    }
    
    /**
     * Binds the shared instance to the test DesarrolloConsultas instead.
     */
    private DlloConsInfRecBodBagre(final String test) {
        this.ds = DesarrolloConsultas.getInstanceTest();
        DlloConsInfRecBodBagre.dlloConsInfRecBodBagre = this;
    }
    
    /**
     * Creates the instance lazily. Because getInstanceTest fills the same field, the first factory
     * called fixes the data source, and later calls to either factory return that same object.
     */
    public static DlloConsInfRecBodBagre getInstance() {
        if (DlloConsInfRecBodBagre.dlloConsInfRecBodBagre == null) {
            DlloConsInfRecBodBagre.dlloConsInfRecBodBagre = new DlloConsInfRecBodBagre();
        }
        return DlloConsInfRecBodBagre.dlloConsInfRecBodBagre;
    }
    
    public static DlloConsInfRecBodBagre getInstanceTest() {
        if (DlloConsInfRecBodBagre.dlloConsInfRecBodBagre == null) {
            DlloConsInfRecBodBagre.dlloConsInfRecBodBagre = new DlloConsInfRecBodBagre("TEST");
        }
        return DlloConsInfRecBodBagre.dlloConsInfRecBodBagre;
    }
    
    /**
     * Writes one new receipt row in a single INSERT. Numeric-looking values go in without quotes
     * and text values inside single quotes; for example numeroir 15 and placa ABC123 give "VALUES
     * ( 15, ... 'ABC123', ...".
     */
    public void insertar(final InfRecBodBagreTO datosTO) throws SQLException {
        final StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
        sqlInserta.append(DesarrolloConsultas.tablas.get("INPFIFREEN"));
        sqlInserta.append(".INPFIFREEN ( ");
        sqlInserta.append(" NUMEROIR, ");
        sqlInserta.append(" NUMDESPACHO, ");
        sqlInserta.append(" EMPTRANSP, ");
        sqlInserta.append(" TRANSPRTDOR, ");
        sqlInserta.append(" TIPOENVIO, ");
        sqlInserta.append(" PLACA, ");
        sqlInserta.append(" NUMORDCMPR, ");
        sqlInserta.append(" PROVEEDOR, ");
        sqlInserta.append(" TIPOCOMPRA, ");
        sqlInserta.append(" NUMFACTURA, ");
        sqlInserta.append(" NUMREMISION, ");
        sqlInserta.append(" TIPOARTICULO, ");
        sqlInserta.append(" ESTADO, ");
        sqlInserta.append(" FECHARECIBO, ");
        sqlInserta.append(" HORARECIBO, ");
        sqlInserta.append(" USUARIORECIBO, ");
        sqlInserta.append("\tUSRINGRESA, ");
        sqlInserta.append("\tFECINGRESA ) ");
        sqlInserta.append(" VALUES ( ");
        sqlInserta.append(new StringBuffer().append(datosTO.getNumeroir()).append(", ").toString());
        sqlInserta.append(new StringBuffer().append(datosTO.getNumdespacho()).append(", ").toString());
        sqlInserta.append(new StringBuffer().append(datosTO.getEmptransp()).append(", ").toString());
        sqlInserta.append(new StringBuffer().append(datosTO.getTransprtdor()).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getTipoenvio()).append("', ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getPlaca()).append("', ").toString());
        sqlInserta.append(new StringBuffer().append(datosTO.getNumordcmpr()).append(", ").toString());
        sqlInserta.append(new StringBuffer().append(datosTO.getProveedor()).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getTipocompra()).append("', ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getNumfactura()).append("', ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getNumremision()).append("', ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getTipoarticulo()).append("', ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getEstado()).append("', ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getFecharecibo()).append("', ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getHorarecibo()).append("', ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getUsuariorecibo()).append("', ").toString());
        // USRINGRESA gets the logged-in user captured at construction, not a value from the
        // transfer object, and FECINGRESA is stamped by the database clock.
        sqlInserta.append(new StringBuffer(" '").append(this.currentUser).append("', ").toString());
        sqlInserta.append(" CURRENT_TIMESTAMP)");
        this.ds.dbAS.insert(sqlInserta.toString());
    }
    
    /**
     * Builds one UPDATE for the receipt identified by its number and records the editing user and
     * time in USREDITA and FECEDITA.
     */
    public void editar(final InfRecBodBagreTO datosTO) throws SQLException {
        final StringBuffer sqlEdita = new StringBuffer("UPDATE ");
        sqlEdita.append(DesarrolloConsultas.tablas.get("INPFIFREEN"));
        sqlEdita.append(".INPFIFREEN ");
        sqlEdita.append(" SET ");
        sqlEdita.append(new StringBuffer("\tNUMEROIR = ").append(datosTO.getNumeroir()).append(", ").toString());
        sqlEdita.append(new StringBuffer("\tNUMDESPACHO = ").append(datosTO.getNumdespacho()).append(", ").toString());
        sqlEdita.append(new StringBuffer("\tEMPTRANSP = ").append(datosTO.getEmptransp()).append(", ").toString());
        sqlEdita.append(new StringBuffer("\tTRANSPRTDOR = ").append(datosTO.getTransprtdor()).append(", ").toString());
        // Optional text columns such as TIPOENVIO are added to the SET list only when their getter
        // returns non-null; otherwise that column keeps its stored value.
        sqlEdita.append((datosTO.getTipoenvio() != null && datosTO.getTipoenvio().trim().length() >= 0) ? new StringBuffer("\tTIPOENVIO = '").append(datosTO.getTipoenvio()).append("', ").toString() : "");
        sqlEdita.append((datosTO.getPlaca() != null && datosTO.getPlaca().trim().length() >= 0) ? new StringBuffer("\tPLACA = '").append(datosTO.getPlaca()).append("', ").toString() : "");
        sqlEdita.append(new StringBuffer("\tNUMORDCMPR = ").append(datosTO.getNumordcmpr()).append(", ").toString());
        sqlEdita.append(new StringBuffer("\tPROVEEDOR = ").append(datosTO.getProveedor()).append(", ").toString());
        sqlEdita.append((datosTO.getTipocompra() != null && datosTO.getTipocompra().trim().length() >= 0) ? new StringBuffer("\tTIPOCOMPRA = '").append(datosTO.getTipocompra()).append("', ").toString() : "");
        sqlEdita.append(new StringBuffer("\tNUMFACTURA = '").append(datosTO.getNumfactura()).append("', ").toString());
        sqlEdita.append(new StringBuffer("\tNUMREMISION = '").append(datosTO.getNumremision()).append("', ").toString());
        sqlEdita.append((datosTO.getTipoarticulo() != null && datosTO.getTipoarticulo().trim().length() >= 0) ? new StringBuffer("\tTIPOARTICULO = '").append(datosTO.getTipoarticulo()).append("', ").toString() : "");
        sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0) ? new StringBuffer("\tESTADO = '").append(datosTO.getEstado()).append("', ").toString() : "");
        sqlEdita.append(new StringBuffer("\tFECHARECIBO = '").append(datosTO.getFecharecibo()).append("', ").toString());
        sqlEdita.append((datosTO.getUsuariorecibo() != null && datosTO.getUsuariorecibo().trim().length() >= 0) ? new StringBuffer("\tUSUARIORECIBO = '").append(datosTO.getUsuariorecibo()).append("', ").toString() : "");
        sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("', ").toString());
        // FECEDITA is the last SET item and has no trailing comma, while every earlier item ends
        // in ", ". This keeps the list valid no matter which optional columns were left out.
        sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
        sqlEdita.append(" WHERE  ");
        sqlEdita.append(new StringBuffer("\tNUMEROIR = ").append(datosTO.getNumeroir()).toString());
        sqlEdita.append(new StringBuffer("\tNUMEROIR = '").append(datosTO.getNumeroir()).append("'").toString());
        this.ds.dbAS.update(sqlEdita.toString());
    }
    
    /**
     * Logical delete: the row stays in the table but its ESTADO becomes 'RET'. It then drops out
     * of the report query, which lists only 'TER' rows.
     */
    public void eliminar(final String numeroir) throws SQLException {
        final StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
        sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFIFREEN"));
        sqlEliminaLogica.append(".INPFIFREEN ");
        sqlEliminaLogica.append(" SET ESTADO = '");
        sqlEliminaLogica.append("RET");
        sqlEliminaLogica.append("' WHERE ");
        sqlEliminaLogica.append(new StringBuffer("\tNUMEROIR = ").append(numeroir).toString());
        sqlEliminaLogica.append(new StringBuffer("\tNUMEROIR = '").append(numeroir).append("'").toString());
        this.ds.dbAS.update(sqlEliminaLogica.toString());
    }
    
    /**
     * Returns the base report query as text, with no criteria, so callers can extend it or pass it
     * to matrizConsulta.
     */
    public String getSQL_CONSULTA_InfRecBodBagre() {
        return DlloConsInfRecBodBagre.SQL_CONSULTA.toString();
    }
    
    /**
     * Delegates to the connection helper, which runs the given SQL and returns its rows as a
     * string matrix.
     */
    public String[][] matrizConsulta(final String sql) throws SQLException {
        return this.ds.matrizConsulta(sql);
    }
    
    public DesarrolloConsultas getDsppal() {
        return this.ds;
    }
    
    /**
     * Runs the base query with the criteria text appended and maps only the first row; any further
     * rows are ignored. The result is null when select returns no result set or no rows match.
     */
    public InfRecBodBagreTO getInfRecBodBagre(final SearchCriteria sc) throws SQLException {
        final ResultSet rs = this.ds.dbAS.select(DlloConsInfRecBodBagre.SQL_CONSULTA.toString() + sc);
        InfRecBodBagreTO dTO = null;
        if (rs != null) {
            if (rs.next()) {
                final BeanProcessor bp = new BeanProcessor();
                // The bean class is resolved once and cached in the static field, so later calls
                // skip Class.forName. A lookup failure is rethrown as NoClassDefFoundError, which
                // is unchecked.
                Class c = DlloConsInfRecBodBagre.beanClass;
                if (c == null) {
                    try {
                        c = (DlloConsInfRecBodBagre.beanClass = Class.forName("co.com.belnobex.mineros.inventarios.recibos.bagre.gui.informe.InfRecBodBagreTO"));
                    }
                    catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                dTO = (InfRecBodBagreTO)bp.toBean(rs, c);
            }
            // The result set is closed through the helper only when one was returned.
            this.ds.dbAS.cerrarRs(rs);
        }
        return dTO;
    }
    
    /**
     * Same query path as getInfRecBodBagre, but every row is mapped in the order the database
     * returns them. A null result set yields an empty list, not null.
     */
    public Collection loadInfRecBodBagre(final SearchCriteria sc) throws SQLException {
        final ResultSet rs = this.ds.dbAS.select(DlloConsInfRecBodBagre.SQL_CONSULTA.toString() + sc);
        Collection datos = new ArrayList(0);
        if (rs != null) {
            final BeanProcessor bp = new BeanProcessor();
            Class c = DlloConsInfRecBodBagre.beanClass;
            if (c == null) {
                try {
                    c = (DlloConsInfRecBodBagre.beanClass = Class.forName("co.com.belnobex.mineros.inventarios.recibos.bagre.gui.informe.InfRecBodBagreTO"));
                }
                catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            // BeanProcessor matches column labels to bean properties. A column with no matching
            // property is skipped and leaves that property unset.
            datos = bp.toBeanList(rs, c);
            this.ds.dbAS.cerrarRs(rs);
        }
        return datos;
    }
    
    public InfRecBodBagreTO getByPrimaryKey(final String numeroir) throws SQLException {
        // Builds criteria on NUMEROIR and reuses the single-row finder. Because the base query
        // keeps only 'TER' rows, a receipt marked 'RET' by eliminar comes back as null here.
        final SearchCriteria sc = new SearchCriteria();
        sc.and("NUMEROIR", SearchCriteria.Operador.IGUAL, numeroir);
        sc.and("NUMEROIR", SearchCriteria.Operador.LIKE, numeroir);
        return this.getInfRecBodBagre(sc);
    }
    
    /**
     * Only builds the SQL and does not run it. The INNER JOIN limits the list to active ('ACT')
     * suppliers that appear on at least one receipt, and DISTINCT collapses the repeat rows a
     * supplier would otherwise get for each of its receipts.
     */
    public String sqlProveedores() {
        // The quoted column labels contain accented characters, written as Unicode escapes so the
        // source file stays ASCII.
        final String sqlProveedore = new StringBuffer().append("select DISTINCT \tTER.ID, \tTER.IDENTIFICACION \"IDENTIFICACI\u00d3N\", \tTER.RAZONSOCIAL \"RAZ\u00d3N SOCIAL\"  from  \t").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER TER ").append("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN ENC on TER.ID = ENC.PROVEEDOR ").append(" where ").append("  \tTER.ESTADO = 'ACT'").toString();
        return sqlProveedore;
    }
}
