/*
 * Reads and writes rows of the IMPFDETIMP table, which hold order and receiving report numbers,
 * foreign and peso amounts, and settlement data, and it builds the SQL used to look up purchase
 * orders, receiving reports and currencies. A static initializer builds two fixed SELECT texts
 * once: one aliases the columns with display titles and the other with bean property names. A
 * lazily created single instance holds the DesarrolloConsultas object, and every statement runs
 * through its dbAS member. Inserts, edits and deletes are assembled as literal SQL text, with
 * string values passed through literal. Reads append a SearchCriteria to the base SELECT and map
 * the rows into ContabilizacionImportacionTO beans with Commons DbUtils' BeanProcessor, and
 * getDetImportaciones flattens such beans into row vectors for display.
 */
package co.com.belnobex.mineros.inventarios.recibos.importacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Vector;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsContabilizacionImportacion {

    /**
     * Display titles, in the order used by the SELECT columns and by the row cells from
     * getDetImportaciones. LinkedHashSet keeps insertion order, so iteration follows the add
     * calls, and a duplicate title would be silently dropped, making the set shorter.
     */
    public static LinkedHashSet nombreColumnas = null;

    /**
     * The same titles, copied into a Vector by the static initializer, one String per entry and in
     * the same order.
     */
    public static Vector nombreColumnasVector = new Vector();

    /**
     * SELECT over IMPFDETIMP with each column aliased by its display title; it ends in WHERE 1 = 1
     * so criteria text can be appended directly.
     */
    public static StringBuffer SQL_CONSULTA = null;

    /**
     * Lower-case bean property names, one per column, in the same order as the display titles.
     */
    public static LinkedHashSet nombreColumnasBean = null;

    /**
     * Same SELECT as SQL_CONSULTA, but each column is aliased with its property name in double
     * quotes so the label keeps its lower case. BeanProcessor matches column labels to bean
     * property names, so rows read with this text fill the bean properties.
     */
    public static StringBuffer SQL_BEAN = null;

    /**
     * The single shared instance; getInstance and getInstanceTest both read and fill this one
     * field.
     */
    private static DlloConsContabilizacionImportacion dlloConsContabilizacionImportacion = null;

    /**
     * Database access object whose dbAS member runs the statements; which object is used depends
     * on the constructor.
     */
    private DesarrolloConsultas ds = null;

    /**
     * Read from VentanaLogueo.usuario once, when the instance is built, and written as USRINGRESA
     * on insert and USREDITA on edit; a later change to that static is not seen by this instance.
     */
    private String currentUser = VentanaLogueo.usuario;

    // Column titles for display and the queries that use them as aliases
    static {
        nombreColumnas = new LinkedHashSet();
        nombreColumnas.add("ID");
        nombreColumnas.add("ITEM");
        nombreColumnas.add("NUMERO ORDEN DE COMPRA");
        nombreColumnas.add("NUMERO INFORME DE RECEPCI\u00d3N");
        nombreColumnas.add("VALOR OTRA  MONEDA");
        nombreColumnas.add("TIPO DE MONEDA");
        nombreColumnas.add("VALOR EN PESOS");
        nombreColumnas.add("DESCRIPCI\u00d3N");
        nombreColumnas.add("OPERACI\u00d3N");
        nombreColumnas.add("ESTADO");
        nombreColumnas.add("FECHA LIQUIDACI\u00d3N");
        nombreColumnas.add("HORA LIQUIDACI\u00d3N");
        nombreColumnas.add("USR LIQUIDACI\u00d3N");
        nombreColumnas.add("USRINGRESA");

        // Copies the titles into the Vector; it runs after every add, so the Vector holds all
        // fourteen.
        Iterator intNombreColumnas = nombreColumnas.iterator();
        while (intNombreColumnas.hasNext()) {
            nombreColumnasVector.add(intNombreColumnas.next().toString());
        }

        // A fresh iterator hands out one title per column below. The fourteen next() calls must
        // match the fourteen titles in order; otherwise a title lands on the wrong column, or
        // next() throws NoSuchElementException if the set is shorter.
        Iterator intNombreColumnas1 = nombreColumnas.iterator();
        SQL_CONSULTA = new StringBuffer("SELECT ");
        // Each line produces text such as  ID "ID" , : the column, then its alias in double quotes
        // so that spaces and accented letters stay part of one identifier.
        SQL_CONSULTA.append(new StringBuffer(" ID \"").append(intNombreColumnas1.next().toString()).append("\" , \n").toString());
        SQL_CONSULTA.append(new StringBuffer(" ITEM\"").append(intNombreColumnas1.next().toString()).append("\" , \n").toString());
        SQL_CONSULTA.append(new StringBuffer(" NUMEROORDENCOMPRA\"").append(intNombreColumnas1.next().toString()).append("\" , \n").toString());
        SQL_CONSULTA.append(new StringBuffer(" NUMEROIR\"").append(intNombreColumnas1.next().toString()).append("\" , \n").toString());
        SQL_CONSULTA.append(new StringBuffer(" VALOROTRAMONEDA\"").append(intNombreColumnas1.next().toString()).append("\" , \n").toString());
        SQL_CONSULTA.append(new StringBuffer(" TIPOMONEDA\"").append(intNombreColumnas1.next().toString()).append("\" , \n").toString());
        SQL_CONSULTA.append(new StringBuffer(" VALORENPESOS\"").append(intNombreColumnas1.next().toString()).append("\" , \n").toString());
        SQL_CONSULTA.append(new StringBuffer(" DESCRIPCION\"").append(intNombreColumnas1.next().toString()).append("\" , \n").toString());
        SQL_CONSULTA.append(new StringBuffer(" OPERACION\"").append(intNombreColumnas1.next().toString()).append("\" , \n").toString());
        SQL_CONSULTA.append(new StringBuffer(" ESTADO\"").append(intNombreColumnas1.next().toString()).append("\" , \n").toString());
        SQL_CONSULTA.append(new StringBuffer(" FECHALIQUIDACION\"").append(intNombreColumnas1.next().toString()).append("\" , \n").toString());
        SQL_CONSULTA.append(new StringBuffer(" HORALIQUIDACION\"").append(intNombreColumnas1.next().toString()).append("\" , \n").toString());
        SQL_CONSULTA.append(new StringBuffer(" USUARIOLIQUIDACION\"").append(intNombreColumnas1.next().toString()).append("\" , \n").toString());
        // The last column has no trailing comma because FROM follows.
        SQL_CONSULTA.append(new StringBuffer(" USRINGRESA \"").append(intNombreColumnas1.next().toString()).append("\"  \n").toString());
        SQL_CONSULTA.append(" FROM \n");
        // The table qualifier comes from DesarrolloConsultas.tablas as it stands when this class
        // is first loaded; it is fixed into the string and not looked up again.
        SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("IMPFDETIMP")).append(".IMPFDETIMP  \n");
        // Always-true condition, so any criteria text appended later can start with a conjunction.
        SQL_CONSULTA.append(" WHERE 1 = 1 \n");

        nombreColumnasBean = new LinkedHashSet();
        nombreColumnasBean.add("id");
        nombreColumnasBean.add("item");
        nombreColumnasBean.add("numeroordencompra");
        nombreColumnasBean.add("numeroir");
        nombreColumnasBean.add("valorotramoneda");
        nombreColumnasBean.add("tipomoneda");
        nombreColumnasBean.add("valorenpesos");
        nombreColumnasBean.add("descripcion");
        nombreColumnasBean.add("operacion");
        nombreColumnasBean.add("estado");
        nombreColumnasBean.add("fechaliquidacion");
        nombreColumnasBean.add("horaliquidacion");
        nombreColumnasBean.add("usuarioliquidacion");
        nombreColumnasBean.add("usringresa");

        // Same one-next-per-column pairing as above, now with property names; for example,
        // NUMEROORDENCOMPRA gets the label numeroordencompra.
        Iterator intNombreColumnasBeans = nombreColumnasBean.iterator();
        SQL_BEAN = new StringBuffer("SELECT ");
        SQL_BEAN.append(new StringBuffer(" ID \"").append(intNombreColumnasBeans.next().toString()).append("\" , \n").toString());
        SQL_BEAN.append(new StringBuffer(" ITEM\"").append(intNombreColumnasBeans.next().toString()).append("\" , \n").toString());
        SQL_BEAN.append(new StringBuffer(" NUMEROORDENCOMPRA\"").append(intNombreColumnasBeans.next().toString()).append("\" , \n").toString());
        SQL_BEAN.append(new StringBuffer(" NUMEROIR\"").append(intNombreColumnasBeans.next().toString()).append("\" , \n").toString());
        SQL_BEAN.append(new StringBuffer(" VALOROTRAMONEDA\"").append(intNombreColumnasBeans.next().toString()).append("\" , \n").toString());
        SQL_BEAN.append(new StringBuffer(" TIPOMONEDA\"").append(intNombreColumnasBeans.next().toString()).append("\" , \n").toString());
        SQL_BEAN.append(new StringBuffer(" VALORENPESOS\"").append(intNombreColumnasBeans.next().toString()).append("\" , \n").toString());
        SQL_BEAN.append(new StringBuffer(" DESCRIPCION\"").append(intNombreColumnasBeans.next().toString()).append("\" , \n").toString());
        SQL_BEAN.append(new StringBuffer(" OPERACION\"").append(intNombreColumnasBeans.next().toString()).append("\" , \n").toString());
        SQL_BEAN.append(new StringBuffer(" ESTADO\"").append(intNombreColumnasBeans.next().toString()).append("\" , \n").toString());
        SQL_BEAN.append(new StringBuffer(" FECHALIQUIDACION\"").append(intNombreColumnasBeans.next().toString()).append("\" , \n").toString());
        SQL_BEAN.append(new StringBuffer(" HORALIQUIDACION\"").append(intNombreColumnasBeans.next().toString()).append("\" , \n").toString());
        SQL_BEAN.append(new StringBuffer(" USUARIOLIQUIDACION\"").append(intNombreColumnasBeans.next().toString()).append("\" , \n").toString());
        SQL_BEAN.append(new StringBuffer(" USRINGRESA \"").append(intNombreColumnasBeans.next().toString()).append("\"  \n").toString());
        SQL_BEAN.append(" FROM \n");
        SQL_BEAN.append(DesarrolloConsultas.tablas.get("IMPFDETIMP")).append(".IMPFDETIMP  \n");
        SQL_BEAN.append(" WHERE 1 = 1 \n");
    }

    /**
     * Binds to the regular DesarrolloConsultas object and stores itself in the shared field.
     */
    private DlloConsContabilizacionImportacion() {
        ds = DesarrolloConsultas.getInstance();
        dlloConsContabilizacionImportacion = this;
    }
    /**
     * The string argument is never read; it only selects this overload, which binds to
     * DesarrolloConsultas.getInstanceTest().
     */
    private DlloConsContabilizacionImportacion(String test) {
        ds = DesarrolloConsultas.getInstanceTest();
        dlloConsContabilizacionImportacion = this;
    }

    /**
     * Creates the instance on the first call. The field is shared with getInstanceTest, so if
     * getInstanceTest ran first this returns the test-bound instance, and the reverse also holds.
     */
    public static DlloConsContabilizacionImportacion getInstance() {
        if(dlloConsContabilizacionImportacion == null) {
            dlloConsContabilizacionImportacion = new DlloConsContabilizacionImportacion();
        }

        return dlloConsContabilizacionImportacion;
    }
    /**
     * Same lazy creation but bound to the test access object, and it depends on the same shared
     * field.
     */
    public static DlloConsContabilizacionImportacion getInstanceTest() {
        if(dlloConsContabilizacionImportacion == null) {
            dlloConsContabilizacionImportacion = new DlloConsContabilizacionImportacion("TEST");
        }

        return dlloConsContabilizacionImportacion;
    }


    /**
     * Builds one INSERT whose column list and VALUES list grow in step. Each optional column is
     * added only when its text is non-null and not blank after trim, and a flag makes the VALUES
     * part add a value at the same position. For example, with numeroir "  " and descripcion "x",
     * NUMEROIR is left out of both lists and DESCRIPCION goes into both, so count and order stay
     * equal.
     */
    public void insertar(ContabilizacionImportacionTO datosTO)
            			throws SQLException{

        // Set while the column list is built and read again while the values are built; both
        // passes must test the flags in the same order.
        boolean insertDesc = false;
        boolean insertHoraLiquida = false;
        boolean insertUsrLiquida = false;
        boolean insertFecLiquida = false;
        boolean insertIR = false;
        boolean insertOperacion = false;
        boolean insertEstado = false;

        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ") ;
        sqlInserta.append(DesarrolloConsultas.tablas.get("IMPFDETIMP")).append(".IMPFDETIMP ( ");
        // ID and order number are always written, with no blank check.
        sqlInserta.append(" ID, \n");
        sqlInserta.append(" NUMEROORDENCOMPRA, \n");

	    if (!( (datosTO.getNumeroir() == null ||
		         datosTO.getNumeroir().trim().equals("")))) {
	    	insertIR = true;
	        sqlInserta.append(" NUMEROIR, \n");
	    }
        sqlInserta.append(" VALOROTRAMONEDA, \n");
        sqlInserta.append(" TIPOMONEDA, \n");
        sqlInserta.append(" VALORENPESOS, \n");

        if (!((datosTO.getDescripcion() == null ||
	         datosTO.getDescripcion().trim().equals("")))) {
		    insertDesc = true;
	        sqlInserta.append(" DESCRIPCION, \n");
        }

	    if (!( datosTO.getOperacion() == null ||
		         datosTO.getOperacion().trim().equals(""))) {
	    	insertOperacion = true;
	        sqlInserta.append(" OPERACION, \n");
	    }
	    if (!((datosTO.getEstado() == null ||
		         datosTO.getEstado().trim().equals("")))) {
	    	insertEstado = true;
	        sqlInserta.append(" ESTADO, \n");
	    }

	    if (!( (datosTO.getFechaliquidacion() == null ||
		         datosTO.getFechaliquidacion().trim().equals("")))) {
	    	insertFecLiquida = true;
	        sqlInserta.append(" FECHALIQUIDACION, \n");
	    }

	    if (!( (datosTO.getHoraliquidacion() == null ||
		         datosTO.getHoraliquidacion().trim().equals("")))) {
	    	insertHoraLiquida = true;
	        sqlInserta.append(" HORALIQUIDACION, \n");
	    }

	    if (!( (datosTO.getUsuarioliquidacion() == null ||
		         datosTO.getUsuarioliquidacion().trim().equals("")))) {
	    	insertUsrLiquida = true;
	        sqlInserta.append(" USUARIOLIQUIDACION, \n");
	    }

        // Creation user and timestamp are always the last two columns, matching the last two
        // values.
        sqlInserta.append("\tUSRINGRESA, \n");
        sqlInserta.append("\tFECINGRESA ) \n");
sqlInserta.append(" VALUES ( \n");
        // Numeric values are appended unquoted through String.valueOf; a null object becomes the
        // text null, which the database reads as SQL NULL.
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getId())).append(", \n").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumeroordencompra())).append(", \n").toString());

	    if (insertIR) {
        // The report number is also written unquoted, so its text must be something the database
        // accepts as a number.
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumeroir())).append(", \n").toString());
	    }
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValorotramoneda())).append(", \n").toString());
        // The currency type is always quoted. When it is null, literal returns null and the buffer
        // appends the word null, so the stored text is null rather than SQL NULL.
        sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getTipomoneda())).append("', \n").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValorenpesos())).append(", \n").toString());

	    if (insertDesc) {
		      sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getDescripcion())).append("', \n").toString());
	    }
	    if (insertOperacion) {
		      sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getOperacion())).append("', \n").toString());
	    }
	    if (insertEstado) {
		      sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getEstado())).append("', \n").toString());
	    }
	    if (insertFecLiquida) {
		      sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getFechaliquidacion())).append("', \n").toString());
	    }
	    if (insertHoraLiquida) {
		      sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getHoraliquidacion())).append("', \n").toString());
	    }
	    if (insertUsrLiquida) {
		      sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getUsuarioliquidacion())).append("',\n ").toString());
	    }
        sqlInserta.append(new StringBuffer(" '").append(literal(this.currentUser)).append("',\n ").toString());
        // The creation timestamp comes from the database clock, not the JVM's.
        sqlInserta.append(" CURRENT_TIMESTAMP)\n");

            ds.dbAS.insert(sqlInserta.toString());
    }


    /**
     * Rewrites the row or rows whose ITEM equals the bean's item. It includes ID, order and report
     * numbers and both amounts, all written unquoted. FECHALIQUIDACION and HORALIQUIDACION are not
     * in the SET list, so they keep their stored values.
     */
    public void editar(ContabilizacionImportacionTO datosTO) throws SQLException{
        StringBuffer sqlEdita = new StringBuffer("UPDATE ") 	;
        sqlEdita.append(DesarrolloConsultas.tablas.get("IMPFDETIMP")).append(".IMPFDETIMP ") ;
        sqlEdita.append(" SET ") ;
        sqlEdita.append(new StringBuffer("\tID = ").append(datosTO.getId()).append(", ").toString());
        sqlEdita.append(new StringBuffer("\tNUMEROORDENCOMPRA = ").append(datosTO.getNumeroordencompra()).append(", ").toString());
        sqlEdita.append(new StringBuffer("\tNUMEROIR = ").append(datosTO.getNumeroir()).append(", ").toString());
        sqlEdita.append(new StringBuffer("\tVALOROTRAMONEDA = ").append(datosTO.getValorotramoneda()).append(", ").toString());
        // trim().length() is never negative, so this column is set whenever the value is non-null,
        // even a blank one, which gives TIPOMONEDA = ''; a null value leaves the column out of the
        // SET. The next three text columns follow the same rule.
        sqlEdita.append(datosTO.getTipomoneda() != null && datosTO.getTipomoneda().trim().length() >= 0 ? (new StringBuffer("\tTIPOMONEDA = '").append(literal(datosTO.getTipomoneda())).append("', ").toString()) : "");
        sqlEdita.append(new StringBuffer("\tVALORENPESOS = ").append(datosTO.getValorenpesos()).append(", ").toString());
        sqlEdita.append(datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() >= 0 ? (new StringBuffer("\tDESCRIPCION = '").append(literal(datosTO.getDescripcion())).append("', ").toString()) : "");
        sqlEdita.append(datosTO.getOperacion() != null && datosTO.getOperacion().trim().length() >= 0 ? (new StringBuffer("\tOPERACION = '").append(literal(datosTO.getOperacion())).append("', ").toString()) : "");
        sqlEdita.append(datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0 ? (new StringBuffer("\tESTADO = '").append(literal(datosTO.getEstado())).append("', ").toString()) : "");
        sqlEdita.append(datosTO.getUsuarioliquidacion() != null && datosTO.getUsuarioliquidacion().trim().length() >= 0 ? (new StringBuffer("\tUSUARIOLIQUIDACION = '").append(literal(datosTO.getUsuarioliquidacion())).append("', ").toString()) : "");
        // Edit user and timestamp are set on every edit; FECEDITA has no comma after it because
        // WHERE follows.
        sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(literal(this.currentUser)).append("', ").toString());
        sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
        // The item is appended unquoted, so its text must form a valid SQL value; every row with
        // that ITEM is updated.
        sqlEdita.append(new StringBuffer(" WHERE ITEM =  ").append(datosTO.getItem()).toString());
        ds.dbAS.update(sqlEdita.toString());
    }


    /**
     * Deletes every row whose ITEM equals the given text, placed into the statement unquoted.
     */
    public void eliminar(String item) throws SQLException{
    	StringBuffer sqlEliminaLogica = new StringBuffer("DELETE FROM \n") ;
        sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("IMPFDETIMP")).append(".IMPFDETIMP ");
    	sqlEliminaLogica.append(new StringBuffer(" WHERE  ITEM = ").append(item).toString());

        ds.dbAS.delete(sqlEliminaLogica.toString());
    }

    /**
     * Doubles each single quote so the value fits inside a quoted SQL literal; for example, L'AGUA
     * becomes L''AGUA. A null input returns null.
     */
    private static String literal(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    /**
     * Returns the display-aliased base query, including its WHERE 1 = 1 tail, ready for criteria
     * to be appended.
     */
    public String getSQL_CONSULTA_ContabilizacionImportacion(){
        return DlloConsContabilizacionImportacion.SQL_CONSULTA.toString();
    }

    /**
     * Delegates to the access object and returns its String matrix.
     */
    public String[][] matrizConsulta(String sql) throws SQLException {
         return ds.matrizConsulta(sql);
    }

    public DesarrolloConsultas getDsppal() {
        return ds;
    }
    
    /**
     * Lists purchase orders with their receiving reports. The inner join keeps only orders with at
     * least one report, while supplier and currency are left joins, so a missing match gives a
     * null name. DISTINCT removes rows that repeat across all selected columns.
     */
    public String getSQLNumeroordencompra()  {
    	
    	StringBuffer sql = new StringBuffer("SELECT ") ;
        sql.append("distinct\tnOC.NUMEROORDENCOMPRA \"ORDEN DE COMPRA\"\t\t\t\t\n") ;
        // A null report number shows as 0 and a missing currency as SIN MONEDA; the code is cast
        // to VARCHAR(2) so both COALESCE branches are text.
        sql.append("\t,coalesce (iR.NUMEROIR,0) \"N INFORME RECEPCION\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.FECHARECIBO \"FECHA RECIBO\"\t\t\t\t\t\n") ;
        sql.append("\t,COALESCE (CAST(MONEDA.CODMONEDA AS VARCHAR(2)),'SIN MONEDA') \"MONEDA\"\t\t\t\t\n") ;
        sql.append("\t, ter.RAZONSOCIAL \"PROVEEDOR\"\t\t\t\t\n") ;
        sql.append("\t, nOC.TIPOARTICULO  \"TIPO ARTICULO\"\t\t\t\t\n") ;
        sql.append("\t, nOC.PROVEEDORFINANCIERO \"PROVEEDOR FINACIERO\"\t\t\t\t\n") ;
        sql.append("\t, nOC.TIPOCOMPRA \"TIPO COMPRA\"\t\t\t\t\n") ;
        sql.append("\t, nOC.IDINCOTERMS \"INCOTERMS\"\t\t\t\t\n") ;
        sql.append("\t, nOC.COMPRADOR  \"COMPRADOR\"\t\t\t\t\n") ;
        sql.append("\t, nOC.OBSERVACIONES \"OBSERVACIONES\"\t\t\t\t\n") ;
        sql.append("\t, nOC.FECHAENTREGA \"FECHA ENTREGA\"\t\t\t\t\n") ;
        sql.append("\t, nOC.CONDICIONESPAGO \"CONDICIONES DE PAGO\"\t\t\t\t\n") ;
        sql.append("\t, nOC.DIASVENCIMIENTO \"DIAS VENCIMIENTO\"\t\t\t\t\n") ;
        sql.append("\t, nOC.FORMA1PORC \"FORMA1%\"\t\t\t\t\n") ;
        // Columns without an alias keep their own names as labels.
        sql.append("\t, nOC.FORMA1DIAS\t\t\t\t\n") ;
        sql.append("\t, nOC.FORMA2PORC\t\"FORMA2%\"\t\t\t\n") ;
        sql.append("\t, nOC.FORMA2DIAS\t\t\t\t\n") ;
        sql.append("\t, nOC.ESTADO\t\t\t\t\n") ;
        sql.append("\t, nOC.USRINGRESA\t\t\t\t\n") ;
        sql.append("\t, nOC.USREDITA\t\t\t\t\n") ;
        sql.append("\t, nOC.USRTERMINO\t\t\t\t\n") ;
        sql.append("\t, nOC.FECINGRESA\t\t\t\t\n") ;
        sql.append("\t, nOC.FECEDITA\t\t\t\t\n") ;
        sql.append("\t, nOC.FECTERMINO\t\t\t\t\n") ;
        
        sql.append("\tFROM\t\t\t\t\n") ;
        sql.append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC nOC\n");
        sql.append("   inner join \n") ;
        sql.append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN  iR\n");
        sql.append("ON\n") ;
        sql.append("  iR.NUMORDCMPR  = nOC.NUMEROORDENCOMPRA\n");
        sql.append("   left join \n") ;
        sql.append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER ter\n");
        sql.append("ON\n") ;
        sql.append(" ter.ID = NOC.PROVEEDOR\n");
        sql.append("   left join \n") ;
        sql.append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA MONEDA\n");
        sql.append("ON\n") ;
        sql.append(" nOC.TIPOMONEDA= MONEDA.ID\n");        
        return sql.toString();
    }


    /**
     * Lists receiving reports with carrier data. It left-joins the third-party table twice, on
     * TRANSPRTDOR and on EMPTRANSP, so reports without a matching party still appear.
     */
    public String getSQLNumeroir()  {
    	
    	StringBuffer sql = new StringBuffer("SELECT ") ;
        sql.append("\tiR.NUMEROIR \"N INFORME RECEPCION\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.NUMDESPACHO \"NÚMERO DESPACHO\"\t\t\t\t\t\n") ;
        // The company name comes from the join on EMPTRANSP (alias ter).
        sql.append("\t,ter.RAZONSOCIAL  \"EMPRESA TRANSPORTADORA\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.TRANSPRTDOR \"TRANSPORTADOR\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.TIPOENVIO  \"TIPO ENVIO\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.PLACA  \t\t\t\t\t\n") ;
        sql.append("\t,iR.NUMORDCMPR \"NÚMERO ORDEN DE COMPRA\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.PROVEEDOR  \t\t\t\t\t\n") ;
        sql.append("\t,iR.TIPOCOMPRA \"TIPO COMPRA\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.NUMFACTURA \"FACTURA\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.NUMREMISION \"REMISIÓN\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.TIPOARTICULO \"TIPO ARTICULO\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.TIPOMONEDA  \"TIPO MONEDA\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.VLRCOPMONCMPR \"VALOR EN PESOS\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.TOTALCOMPRA   \"TOTAL COMPRA\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.VALORIVA    \"VALOR IVA\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.RETENCION   \t\t\t\t\t\n") ;
        sql.append("\t,iR.RETEIVA\t\t\t\t\t\n") ;
        sql.append("\t,iR.VLRAPAGAR     \"VALOR A PAGAR\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.OBSERVACIONES\t\t\t\t\t\n") ;
        sql.append("\t,iR.ESTADO\t\t\t\t\t\n") ;
        sql.append("\t,iR.FECHARECIBO\t\t\t\t\t\n") ;
        // The receipt time is cast to text of up to eight characters, which fits hh:mm:ss.
        sql.append("\t,CAST (iR.HORARECIBO AS VARCHAR(8)) \"HORA RECIBIO\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.USUARIORECIBO  \"USR RECIBIO\"\t\t\t\t\t\n") ;
        sql.append("\t,iR.FECINGRESA\t\t\t\t\t\n") ;
        sql.append("\t,iR.FECEDITA\t\t\t\t\t\n") ;
        sql.append("\t,iR.USRINGRESA\t\t\t\t\t\n") ;
        sql.append("\t,iR.USREDITA\t\t\t\t\t\n") ;
        sql.append("FROM \n") ;
        sql.append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN  iR\n");
        sql.append("left join \n") ;
        sql.append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER ter1\n");
        sql.append("on ter1.id = iR.TRANSPRTDOR\n");
        sql.append("left join \n") ;
        sql.append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER ter\n");
        sql.append("on ter.id = iR.EMPTRANSP\n");
       
        return sql.toString();
    }

    /**
     * Lists currencies with their country; the left join keeps a currency that has no country row,
     * with a null country.
     */
    public String getSQLTipomoneda()  {
    	
    	StringBuffer sql = new StringBuffer("SELECT \n") ;
        sql.append("\tmoneda.CODMONEDA\t\"CODIGO\"\t\t\n") ;
        sql.append("\t, moneda.DESCRIPCION \"DESCRIPCIÓN\"\t\t\t\n") ;
        sql.append("\t, pais.PAIS\t\t\t\n") ;
        sql.append("\t, moneda.SIMBOLO\t\t\t\n") ;
        sql.append("\t, moneda.OBSERVACIONES\t\t\t\n") ;
        sql.append("\tfrom \t\n") ;
        sql.append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA moneda\n");
        sql.append("\tleft join\t\t\t\n") ;
        sql.append(DesarrolloConsultas.tablas.get("NIPFPAIS")).append(".NIPFPAIS pais\n");
        sql.append("\ton  pais.ID = moneda.PAIS\t\t\t\n") ;
        return sql.toString();
    }

    /**
     * Appends the criteria's string form to the display-aliased query and maps only the first row
     * into a bean. It returns null when the select returns null or no rows, and closes the result
     * set only when it was non-null.
     */
    public ContabilizacionImportacionTO getContabilizacionImportacion( SearchCriteria sc) throws SQLException{

        ResultSet rs  = ds.dbAS.select(new StringBuffer(String.valueOf(DlloConsContabilizacionImportacion.SQL_CONSULTA.toString())).append(sc).toString());
        ContabilizacionImportacionTO dTO  = null;

        if(rs != null) {
            if(rs.next()) {
                BeanProcessor bp = new BeanProcessor() ;
                // BeanProcessor fills the properties whose names match the column labels.
                dTO = bp.toBean(rs,co.com.belnobex.mineros.inventarios.recibos.importacion.ContabilizacionImportacionTO.class );
            }
        ds.dbAS.cerrarRs(rs);
        }
        return dTO;

    }


    /**
     * Same query as getContabilizacionImportacion but maps every row; it returns an empty list
     * when the select gives null.
     */
    public Collection loadContabilizacionImportacion( SearchCriteria sc) throws SQLException{

    	ResultSet rs  = ds.dbAS.select(new StringBuffer(String.valueOf(DlloConsContabilizacionImportacion.SQL_CONSULTA.toString())).append(sc).toString());
        Collection datos = new ArrayList(0);

        if(rs != null) {
            BeanProcessor bp = new BeanProcessor() ;
            datos = (Collection)bp.toBeanList(rs,co.com.belnobex.mineros.inventarios.recibos.importacion.ContabilizacionImportacionTO.class );
        ds.dbAS.cerrarRs(rs);
        }
        return datos;
    }

    /**
     * Passes a newly made SearchCriteria with nothing set on it, so the bean is the first row of
     * the base query followed by that object's string form.
     */
    public ContabilizacionImportacionTO getByPrimaryKey() throws SQLException{
        SearchCriteria sc = new SearchCriteria();
        return getContabilizacionImportacion(sc);
    }

    /**
     * Runs the caller's complete SQL, maps the rows to beans and turns each bean into a Vector of
     * fourteen cells in display-title order, so the rows line up with nombreColumnasVector. The
     * query's column labels must match the bean property names, as SQL_BEAN's do, for the cells to
     * be filled.
     */
    public Vector getDetImportaciones(String query) throws SQLException {

        // This local access object comes from DesarrolloConsultas.getInstance() and hides the
        // field, so it is the one used even when this instance was built for testing.
        DesarrolloConsultas ds = DesarrolloConsultas.getInstance();
        ResultSet rs = ds.dbAS.select(query);
        // Stays empty if the select returns null, and then the method returns an empty Vector.
        Collection encImportaciones = new ArrayList();
        if (rs != null) {
            BeanProcessor bp = new BeanProcessor();
            encImportaciones = (Collection) bp.toBeanList(rs,co.com.belnobex.mineros.inventarios.recibos.importacion.ContabilizacionImportacionTO.class);
            ds.dbAS.cerrarRs(rs);
        }

        Vector resultado = new Vector();
        Vector vDetImportaciones = new Vector(encImportaciones);
        int nDet = encImportaciones.size();

        for (int i = 0; i < nDet; i++) {
        	Vector fila = new Vector();

        	ContabilizacionImportacionTO bean = new ContabilizacionImportacionTO();
        	bean = (ContabilizacionImportacionTO) vDetImportaciones.get(i);

        	// A null property becomes "" so every row keeps fourteen cells and no later column
        	// shifts left.
        	if (bean.getId() != null) {
        		fila.add(bean.getId());
        	}
        	else{
        		fila.add("");
        	}
        	if (bean.getItem() != null) {
        		fila.add(bean.getItem());
        	}
        	else  fila.add("");
        	if (bean.getNumeroordencompra() != null) {
        		fila.add(bean.getNumeroordencompra());
        	}
        	else  fila.add("");
        	if (bean.getNumeroir() != null) {
        		fila.add(bean.getNumeroir());
        	}
        	else  fila.add("");
        	if (bean.getValorotramoneda() != null) {
        		fila.add(bean.getValorotramoneda());
        	}
        	else  fila.add("");
        	if (bean.getTipomoneda() != null) {
        		fila.add(bean.getTipomoneda());
        	}
        	else  fila.add("");
        	if (bean.getValorenpesos() != null) {
        		fila.add(bean.getValorenpesos());
        	}
        	else  fila.add("");
        	if (bean.getDescripcion() != null) {
        		fila.add(bean.getDescripcion());
        	}
        	else  fila.add("");
        	if (bean.getOperacion() != null) {
        		fila.add(bean.getOperacion());
        	}
        	else  fila.add("");
        	if (bean.getEstado() != null) {
        		fila.add(bean.getEstado());
        	}
        	else  fila.add("");
        	if (bean.getFechaliquidacion() != null) {
        		fila.add(bean.getFechaliquidacion());
        	}
        	else  fila.add("");
        	if (bean.getHoraliquidacion() != null) {
        		fila.add(bean.getHoraliquidacion());
        	}
        	else  fila.add("");
        	if (bean.getUsuarioliquidacion() != null) {
        		fila.add(bean.getUsuarioliquidacion());
        	}
        	else  fila.add("");
        	if (bean.getUsringresa() != null) {
        		fila.add(bean.getUsringresa());
        	}
        	else  fila.add("");
        	// Each row is added in result-set order.
        	resultado.add(fila);
        }
        return resultado;
	}

}
