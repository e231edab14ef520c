/*
 * Builds and runs the SQL for OT purchase requests: a header table CMPFENCSOT, its detail lines
 * CMPFDETSOT and kardex rows INPFKARDEX, with each table's schema looked up in
 * DesarrolloConsultas.tablas. Statements are built as text with values concatenated in, quoted
 * string values passed through textoSQL, and sent through the DesarrolloConsultas object held in
 * ds. Reads append a SearchCriteria to fixed base queries built once in the static block and map
 * the rows to SolicitudOTTO beans. insertarSolicitudOT and editarSolicitudOT wrap one header write
 * and one detail write in a single transaction and roll it back on SQLException. One instance is
 * shared through a static field.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * Instances come only from getInstance or getInstanceTest, which share one static field, so
 * whichever is called first decides which DesarrolloConsultas backs every later caller.
 */
public class DlloConsSolicitudOT {
    
    /**
     * The three base queries are built once in the static block; the methods below only call
     * toString on them and never append to them, so each use starts from the same text.
     */
    private static StringBuffer SQL_CONSULTA 		    = null;
    private static StringBuffer SQL_CONSULTA_DETSOT 	= null;
    private static StringBuffer SQL_CONSULTA_CountArticulosOT 	= null;
    /**
     * Maps column labels of SQL_CONSULTA to SolicitudOTTO property names for BeanProcessor, which
     * matches any label without an entry against property names directly, ignoring case.
     */
    private static final java.util.Map COLUMNAS_TO = new java.util.HashMap();

    static Logger log = Logger.getLogger(DlloConsSolicitudOT.class);
    static {
        // Schema prefixes are read from DesarrolloConsultas.tablas when the class loads, so that
        // map must already be filled; a key it lacks yields null, which StringBuffer.append writes
        // as the text null.
        SQL_CONSULTA = new StringBuffer("SELECT ");
        SQL_CONSULTA.append(" A.NUMEROSOLICITUD AS \"NUMERO SOLICITUD\", ");
        SQL_CONSULTA.append(" A.CODIGOTIPOOT AS \"CODIGO TIPO OT\", ");
        SQL_CONSULTA.append(" A.CENTRODECOSTOS AS \"CENTRO DE COSTOS\", ");
        SQL_CONSULTA.append(" C.DESCRIPCION AS \"NOMBRE CENTRO COSTOS\", ");
        SQL_CONSULTA.append(" A.IDSOLICITANTE AS \"ID SOLICITANTE\", ");
        SQL_CONSULTA.append(" B.RAZONSOCIAL AS \"RAZON SOCIAL SOLICITANTE\", ");
        SQL_CONSULTA.append(" A.PERTENECEINVENTARIO AS \"PERTENECE INVENTARIO\", ");
        SQL_CONSULTA.append(" A.ESTADO, ");
        SQL_CONSULTA.append(" A.FECINGRESA AS \"FEC INGRESA\", ");
        SQL_CONSULTA.append(" A.USRINGRESA AS \"USR INGRESA\" ");
        SQL_CONSULTA.append(" FROM ");
        SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("CMPFENCSOT"));
        SQL_CONSULTA.append(".CMPFENCSOT A ");
        SQL_CONSULTA.append(" LEFT JOIN ");
        SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
        SQL_CONSULTA.append(".INPFIGETER B ");
        SQL_CONSULTA.append(" ON ");
        SQL_CONSULTA.append(" A.IDSOLICITANTE = B.ID ");
        SQL_CONSULTA.append(" LEFT JOIN ");
        SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
        SQL_CONSULTA.append(".COPFCENCOS C ");
        SQL_CONSULTA.append(" ON ");
        SQL_CONSULTA.append(" A.CENTRODECOSTOS = C.ID ");
        SQL_CONSULTA.append(" WHERE ");
        // Headers in state TER, the state eliminar sets, are left out of every read built on this
        // query.
        SQL_CONSULTA.append(" A.ESTADO <> '");
        SQL_CONSULTA.append("TER");
        SQL_CONSULTA.append("'");
        SQL_CONSULTA.append(" AND ");
	    // The trailing 1 = 1 lets the text of a SearchCriteria be joined straight onto the WHERE
	    // clause in getSolicitudOTENC and loadSolicitudOTENC.
	    SQL_CONSULTA.append(" 1 = 1 ");
        
        // Detail lines joined to their article row; the left join keeps a line whose
        // CODIGOARTICULO is 0 or has no article, with null article columns. This query has no
        // state filter, so lines of a terminated header are still returned.
        SQL_CONSULTA_DETSOT = new StringBuffer("SELECT ");
        SQL_CONSULTA_DETSOT.append(" A.NUMEROSOLICITUD AS \"NUMERO SOLICITUD\", ");
        SQL_CONSULTA_DETSOT.append(" A.ITEM, ");
        SQL_CONSULTA_DETSOT.append(" A.NUMEROOT AS \"NUMERO OT\", ");
        SQL_CONSULTA_DETSOT.append(" B.ID AS \"IDARTICULO\", ");
        SQL_CONSULTA_DETSOT.append(" B.CODIGOARTICULO AS \"CODIGO ARTICULO\", ");
        SQL_CONSULTA_DETSOT.append(" A.DESCRIPCIONARTICULO AS \"DESCRIPCION ARTICULO\", ");
        SQL_CONSULTA_DETSOT.append(" A.VALOR, ");
        SQL_CONSULTA_DETSOT.append(" A.TIENEPLANO AS \"TIENE PLANO\", ");
        SQL_CONSULTA_DETSOT.append(" A.NUMEROPLANO AS \"NUMERO PLANO\", ");
        SQL_CONSULTA_DETSOT.append(" A.TIENEESPECIFICACION AS \"TIENE ESPECIFICACION\", ");
        SQL_CONSULTA_DETSOT.append(" A.NUMEROESPECIFICACION AS \"NUMERO ESPECIFICACION\", ");
        SQL_CONSULTA_DETSOT.append(" A.CANTIDADREQUERIDA AS \"CANTIDAD REQUERIDA\", ");
        SQL_CONSULTA_DETSOT.append(" A.RAZONRECHAZO AS \"RAZON RECHAZO\", ");
        SQL_CONSULTA_DETSOT.append(" A.OBSERVACIONES, ");
        SQL_CONSULTA_DETSOT.append(" A.ESTADO, ");
        SQL_CONSULTA_DETSOT.append(" A.USRINGRESA AS \"USR INGRESA\" ");
        SQL_CONSULTA_DETSOT.append(" FROM ");
        SQL_CONSULTA_DETSOT.append(DesarrolloConsultas.tablas.get("CMPFDETSOT"));
        SQL_CONSULTA_DETSOT.append(".CMPFDETSOT A ");
        SQL_CONSULTA_DETSOT.append(" LEFT JOIN  ");
        SQL_CONSULTA_DETSOT.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
        SQL_CONSULTA_DETSOT.append(".INPFARTICU B ");
        SQL_CONSULTA_DETSOT.append(" ON ");
        SQL_CONSULTA_DETSOT.append(" A.CODIGOARTICULO = B.ID ");
        SQL_CONSULTA_DETSOT.append(" WHERE 1 = 1 ");
        
        // Counts detail rows matching the appended criteria. The table has no alias here, so the
        // criteria text must name columns without the A. prefix used by the other two queries.
        SQL_CONSULTA_CountArticulosOT   = new StringBuffer("");
        SQL_CONSULTA_CountArticulosOT.append("SELECT count(NUMEROSOLICITUD) ");
        SQL_CONSULTA_CountArticulosOT.append(" FROM ");
        SQL_CONSULTA_CountArticulosOT.append(DesarrolloConsultas.tablas.get("CMPFDETSOT"));
        SQL_CONSULTA_CountArticulosOT.append(".CMPFDETSOT  ");
        SQL_CONSULTA_CountArticulosOT.append(" WHERE 1 = 1 ");

        // Propiedad de SolicitudOTTO para cada etiqueta de SQL_CONSULTA que no lleva su nombre
        COLUMNAS_TO.put("NUMERO SOLICITUD", "numerosolicitud");
        // Keys must equal the AS labels exactly. Labels with a space and no entry, such as NOMBRE
        // CENTRO COSTOS, cannot match a property name and are not copied to the bean.
        COLUMNAS_TO.put("CODIGO TIPO OT", "codigotipoot");
        COLUMNAS_TO.put("CENTRO DE COSTOS", "centrodecostos");
        COLUMNAS_TO.put("ID SOLICITANTE", "idsolicitante");
        COLUMNAS_TO.put("PERTENECE INVENTARIO", "perteneceinventario");
        COLUMNAS_TO.put("FEC INGRESA", "fecingresa");
    }
    
    /**
     * The shared instance returned by both factory methods; each constructor also stores itself
     * here.
     */
    private static DlloConsSolicitudOT dlloConsSolicitudOTENC = null;
    /**
     * Connection helper used by every statement in this class through its dbAS field.
     */
    public DesarrolloConsultas ds = null;
    /**
     * Login del usuario loggeado en el sistema
     */
    private String currentUser = VentanaLogueo.usuario;
    
    /**
     * Binds to the production DesarrolloConsultas; only reachable from getInstance.
     */
    private DlloConsSolicitudOT() {
        ds = DesarrolloConsultas.getInstance();
        dlloConsSolicitudOTENC = this;
    }
    
    /**
     * Binds to the test DesarrolloConsultas; a null argument throws NullPointerException before
     * anything is assigned.
     */
    private DlloConsSolicitudOT(String test) {
        test.toString();
        ds = DesarrolloConsultas.getInstanceTest();
        dlloConsSolicitudOTENC = this;
    }
    
    /**
     * Creates the instance on the first call and returns the same object after that, even if
     * getInstanceTest created it.
     */
    public static DlloConsSolicitudOT getInstance(){
        if (dlloConsSolicitudOTENC == null)
            dlloConsSolicitudOTENC = new DlloConsSolicitudOT();
        return dlloConsSolicitudOTENC;
    }
    
    /**
     * Returns the existing instance unchanged when one already exists, so the test connection is
     * used only if this runs before getInstance.
     */
    public static DlloConsSolicitudOT getInstanceTest(){
        if (dlloConsSolicitudOTENC == null)
            dlloConsSolicitudOTENC = new DlloConsSolicitudOT("TEST");
        return dlloConsSolicitudOTENC;
    }
    
    /**
     * Duplica las comillas simples de un valor que va dentro de un literal SQL
     */
    private static String textoSQL(String valor) {
        // Doubles each single quote so the value stays inside its SQL literal, e.g. ab'c becomes
        // ab''c. Null passes through as null and is then appended as the text null between the
        // quotes.
        return valor == null ? null : valor.replace("'", "''");
    }
    
    /**
     * Guarda los datos de la tabla
     */
    public void insertar(SolicitudOTTO datosTO,
                         String consecutivo) throws SQLException {
        // Numeric columns (the consecutive, type, cost center and requester) are written unquoted,
        // so those values must be numeric text; text columns are quoted and escaped. USRINGRESA
        // comes from currentUser, not from datosTO.
        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
        sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFENCSOT"))
        .append(".CMPFENCSOT ( ")
        .append(" NUMEROSOLICITUD, ")
        .append(" CODIGOTIPOOT, ")
        .append(" CENTRODECOSTOS, ")
        .append(" IDSOLICITANTE, ")
        .append(" PERTENECEINVENTARIO, ")
        .append(" ESTADO, ")
        .append("	USRINGRESA, ")
        .append("	FECINGRESA ) ")
        .append(" VALUES ( ")
        .append(consecutivo + ", ").append(" ")
        .append(datosTO.getCodigotipoot() + ", ").append(" ")
        .append(datosTO.getCentrodecostos() + ", ")
        .append(datosTO.getIdsolicitante() + ", ").append(" '")
        .append(textoSQL(datosTO.getPerteneceinventario()) + "', ").append(" '")
        .append(textoSQL(datosTO.getEstado()) + "', ").append(" '")
        .append(textoSQL(currentUser) + "', ")
        .append(" CURRENT_TIMESTAMP)");
        
        ds.dbAS.insert(sqlInserta.toString());
    }
    
    /**
     * Actualiza los datos de la tabla
     */
    public void editar(SolicitudOTTO datosTO) throws SQLException {
        // Every optional column is set whenever its value is non-null, blank strings included,
        // since trim().length() >= 0 holds for any string; only null leaves a column out.
        // IDSOLICITANTE is always written, and NUMEROSOLICITUD is set to the same value the WHERE
        // clause selects.
        StringBuffer sqlEdita = new StringBuffer("UPDATE ");
        sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCSOT"))
        .append(".CMPFENCSOT ")
        .append(" SET ")
        .append("	NUMEROSOLICITUD = " + datosTO.getNumerosolicitud() + ", ")
        .append(datosTO.getCodigotipoot() != null
                &&
                datosTO.getCodigotipoot().trim().length() >= 0 ?
                "	CODIGOTIPOOT = " + datosTO.getCodigotipoot() + ", " : "")
        .append(datosTO.getCentrodecostos() != null
                &&
                datosTO.getCentrodecostos().trim().length() >= 0 ?
                "	CENTRODECOSTOS = " + datosTO.getCentrodecostos() + ", " : "")
        .append("	IDSOLICITANTE = " + datosTO.getIdsolicitante() + ", ")
        .append(datosTO.getPerteneceinventario() != null
                &&
                datosTO.getPerteneceinventario().trim().length() >= 0 ?
                "	PERTENECEINVENTARIO = '" + textoSQL(datosTO.getPerteneceinventario()) + "', " : "")
        .append(datosTO.getEstado() != null
                &&
                datosTO.getEstado().trim().length() >= 0 ?
                "	ESTADO = '" + textoSQL(datosTO.getEstado()) + "', " : "")
        .append("	USREDITA = '" + textoSQL(currentUser) + "', ")
        .append("	FECEDITA = CURRENT_TIMESTAMP ")
        .append(" WHERE  ")
        .append("	NUMEROSOLICITUD = " + datosTO.getNumerosolicitud());
        // Updates only the header row whose NUMEROSOLICITUD matches; detail lines are written
        // separately by editarSolicitudOT.
        ds.dbAS.update(sqlEdita.toString());
        
    }
    
    /**
     * Actualiza con borrado lógico (termina)
     */
    public void eliminar(SolicitudOTTO datosTO) throws SQLException {
        // Logical delete: the row stays in the table with ESTADO TER, so the reads built on
        // SQL_CONSULTA stop returning it while its detail lines remain.
        StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
        sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("CMPFENCSOT"))
        .append(".CMPFENCSOT ")
        .append(" SET ESTADO = '")
        .append("TER")
        .append("' WHERE ")
        .append("NUMEROSOLICITUD = " + datosTO.getNumerosolicitud());
        
        ds.dbAS.update(sqlEliminaLogica.toString());
    }
    
    /**
     * Inserts one detail line with an item number taken from ds.proximoID for the detail table.
     * The new item is not written back to datosTO, so getItem() keeps whatever the caller set.
     */
    public void insertarDetalle(SolicitudOTDETTO datosTO) throws SQLException {
        String consecItem = "0";
        consecItem= ds.proximoID("CMPFDETSOT");
        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
        // getNumeroot, getCodigoarticulo and getValor must be non-null; an empty string is written
        // as 0, e.g. a blank NUMEROOT becomes 0. RAZONRECHAZO becomes 0 when null or empty, and
        // CANTIDADREQUERIDA is written unquoted as given.
        sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFDETSOT"))
        .append(".CMPFDETSOT ( ")
        .append(" NUMEROSOLICITUD, ")
        .append(" ITEM, ")
        .append(" NUMEROOT, ")
        .append(" CODIGOARTICULO, ")
        .append(" DESCRIPCIONARTICULO, ")
        .append(" VALOR, ")
        .append(" TIENEPLANO, ")
        .append(" NUMEROPLANO, ")
        .append(" TIENEESPECIFICACION, ")
        .append(" NUMEROESPECIFICACION, ")
        .append(" CANTIDADREQUERIDA, ")
        .append(" RAZONRECHAZO, ")
        .append(" OBSERVACIONES, ")
        .append(" ESTADO, ")
        .append("	USRINGRESA, ")
        .append("	FECINGRESA ) ")
        .append(" VALUES ( ")
        .append(datosTO.getNumerosolicitud() + ", ")
        .append(consecItem + ", ")
        .append((!datosTO.getNumeroot().equals("")?datosTO.getNumeroot():"0") + ", ")
        .append( (!datosTO.getCodigoarticulo().equals("")?datosTO.getCodigoarticulo():"0") + ", ")
        .append(" '" + textoSQL(datosTO.getDescripcionarticulo()) + "', ")
        .append( (!datosTO.getValor().equals("")?datosTO.getValor():"0") + ", ")
        .append(" '" + textoSQL(datosTO.getTieneplano()) + "', ")
        .append(" '" + textoSQL(datosTO.getNumeroplano()) + "', ")
        .append(" '" + textoSQL(datosTO.getTieneespecificacion()) + "', ")
        .append(" '" + textoSQL(datosTO.getNumeroespecificacion()) + "', ")
        .append(datosTO.getCantidadrequerida() + ", ")
        .append((datosTO.getRazonrechazo()!=null
                && !datosTO.getRazonrechazo().equals("")?datosTO.getRazonrechazo():"0") + ", ")
        .append(" '" + textoSQL(datosTO.getObservaciones()) + "', ")
        .append(" '" + textoSQL(datosTO.getEstado()) + "', ").append(" '")
        .append(textoSQL(currentUser) + "', ")
        .append(" CURRENT_TIMESTAMP)");
        
        ds.dbAS.insert(sqlInserta.toString());
    }
    
    /**
     * Returns the header base query, ending in AND 1 = 1, for callers that append their own
     * conditions.
     */
    public String getSQL_CONSULTA_SolicitudOTENC() {
        return SQL_CONSULTA.toString();
    }
    
    /**
     * obtiene una matriz desde un query determinado
     * @param sql
     * @return
     * @throws SQLException
     */
    public String[][] matrizConsulta(String sql)
                                      throws SQLException {
        // Delegates to ds; the shape of the returned matrix comes from DesarrolloConsultas.
        return ds.matrizConsulta(sql);
    }
    
    public DesarrolloConsultas getDsppal() {
        return ds;
    }
    
    /**
     * obtiene el sql_consulta que obtiene los datos para cargar el CC
     * @param usuario
     * @return
     */
    public String getSQLCentrodecostos(
            String usuario) {
        // Lists active cost centers for which the user with the given login is the responsible
        // person in an active COPFRCENCO row; the login is escaped before quoting.
        String sql = new StringBuffer("SELECT")
        .append(" A.ID,A.CODCENCOSTOS AS \"CODIGO CENTRO COSTOS\" ,A.DESCRIPCION FROM ")
        .append(DesarrolloConsultas.tablas.get("COPFCENCOS"))
        .append(".COPFCENCOS A ")
        .append(" INNER JOIN ")
        .append(DesarrolloConsultas.tablas.get("COPFRCENCO"))
        .append(".COPFRCENCO B ")
        .append(" ON ")
        .append(" A.ID = B.CODCENCOSTOS AND ")
        .append(" A.ESTADO = '")
        .append("ACT").append("' AND ")
        .append(" B.ESTADO = '")
        .append("ACT").append("' ")
        .append(" INNER JOIN ")
        .append(DesarrolloConsultas.tablas.get("TUSUARIO"))
        .append(".TUSUARIO C ")
        .append(" ON ")
        .append(" C.LOGIN = '")
        .append(textoSQL(usuario)).append("' AND ")
        .append(" C.ID = B.USRRESPONSABLE ").toString();
        return sql;
    }
    
    /**
     * obtiene el sql_consulta que obtiene los datos para cargar la identificación de solicitante
     * @return
     */
    public String getSQLIdsolicitante() {
        // Lists active rows of INPFIGETER, the table the header query joins on IDSOLICITANTE.
        String sql = new StringBuffer("SELECT ID,IDENTIFICACION,RAZONSOCIAL AS \"RAZON SOCIAL\" FROM ")
		.append(DesarrolloConsultas.tablas.get("INPFIGETER"))
		.append(".INPFIGETER")
		.append(" WHERE ")
		.append(" ESTADO = '")
		.append("ACT")
		.append("'")
		.toString();
        return sql;
    }
    /**
	 * @param sc
	 * @return SolicitudOTTO
	 * @throws SQLException
	 */
	public SolicitudOTTO getSolicitudOTENC(SearchCriteria sc)
	    throws SQLException {
	    // Runs the header query with the criteria's text appended and maps only the first row;
	    // more matches are ignored. Returns null when select gives null or no row matches.
	    ResultSet rs = 
			ds.dbAS.select(SQL_CONSULTA.toString() + sc);
	    SolicitudOTTO dTO = null;
	    if (rs != null) {
	        if (rs.next()) {
	            // Built per call from COLUMNAS_TO so the labelled columns land on their
	            // SolicitudOTTO properties.
	            org.apache.commons.dbutils.BeanProcessor bp =
		        	new org.apache.commons.dbutils.BeanProcessor(COLUMNAS_TO);
	            dTO =
		            bp.toBean(rs, SolicitudOTTO.class);
	        }
	        // The result set is closed only after a non-null select; the null branch has nothing
	        // to close.
	        ds.dbAS.cerrarRs(rs);
	    }
	    return dTO;
	}

    /**
     * @param sc
     * @return
     * @throws SQLException
     */
    public Collection loadSolicitudOTENC(SearchCriteria sc)
						                                          throws SQLException {
						    // Same query as getSolicitudOTENC but maps every row; returns an empty
						    // list when select gives null.
						    ResultSet rs = 
												ds.dbAS.select(SQL_CONSULTA.toString() + sc);
						    Collection datos = new ArrayList(0);
						    if (rs != null) {
						        org.apache.commons.dbutils.BeanProcessor bp =
							    	new org.apache.commons.dbutils.BeanProcessor(COLUMNAS_TO);
						        datos =
						            bp.toBeanList(rs, SolicitudOTTO.class);
						        ds.dbAS.cerrarRs(rs);
						    }
						    return datos;
    }
    
    /**
     * Uses the A. alias because the criteria are appended to SQL_CONSULTA, where the header table
     * is A. A terminated header yields null, as the base query excludes TER.
     */
    public SolicitudOTTO getByPrimaryKey(int numeroSolicitud)
            throws SQLException {
        SearchCriteria sc = new SearchCriteria();
        sc.and("A.NUMEROSOLICITUD", SearchCriteria.Operador.IGUAL, numeroSolicitud);
        return getSolicitudOTENC(sc);
    }

    /**
     * Values come from SolicitudOTTiposOTDescriptor; nothing is read from the database.
     */
    public String[][] getCodigotipoot() {
        return SolicitudOTTiposOTDescriptor.to2DArray();
    }

    public String[][] getEstadosSOT() {
        return SolicitudOTEncabezadoEstadosDescriptor.to2DArray();
    }
    
    /**
     * Wraps the detail states from SolicitudOTDetalleEstadosDescriptor in a combo model.
     */
    public ComboModelForComboBoxNColumns cargarEstadosDetallSOT() {
        return new ComboModelForComboBoxNColumns(SolicitudOTDetalleEstadosDescriptor.to2DArray());
    }

    /**
     * Detail base query, ending in WHERE 1 = 1 so criteria text can follow.
     */
    public String getSQL_CONSULTA_SolicitudOTDET() {
        return SQL_CONSULTA_DETSOT.toString();
    }


    /**
     * Ingresa encabezado y detalle de la solicitud en una transacción
     * @return el número de solicitud asignado
     * @throws SQLException 
     */
    public String insertarSolicitudOT(SolicitudOTTO solicitudOTENCTO,
                                      SolicitudOTDETTO solicitudOTDETTO) 
                                      throws SQLException {
        // Steps run in order inside one transaction: take the next SO consecutive, store it on the
        // header and detail objects, insert the header, then the detail, since the detail row
        // carries the header's number.
        String consecutivo = "0";
        try {
            log.info("inicio transacción ingresar solicitud OT encabezado SOT y detalle SOT.....");
            ds.dbAS.beginTransaction();
            consecutivo = ds.proximoConsec("SO");
            solicitudOTENCTO.setNumerosolicitud(consecutivo);
            insertar(solicitudOTENCTO,consecutivo);
            solicitudOTDETTO.setNumerosolicitud(consecutivo);
            insertarDetalle(solicitudOTDETTO);
            //si llego
            if(solicitudOTDETTO.getItem()!=null)
                if(solicitudOTDETTO.getEstado().equals("REC"))
                ingresarArticuloAlInventario(new ArrayList());
            // Commits only after both inserts succeed; the returned consecutive is the new request
            // number.
            ds.dbAS.endTransaction();
            log.info("inicio transacción ingresar solicitud OT encabezado SOT y detalle SOT.....");
            return consecutivo;
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                ds.dbAS.rollbackTransaction();
                log.info("efectuo rollback transacción ingresar solicitud OT encabezado SOT y detalle SOT.....");
            } catch (SQLException f) {
                f.printStackTrace();
                throw f;
             }
             throw e;
        }
    }
    
    /**
     * Actualiza el encabezado y edita o ingresa el detalle en una transacción
     * @return el número de solicitud
     * @throws SQLException 
     */
    public String editarSolicitudOT(SolicitudOTTO solicitudOTENCTO,
                                      SolicitudOTDETTO solicitudOTDETTO) 
                                      throws SQLException {
        // The request number is taken from the header object rather than generated, so the header
        // must already hold its number.
        String consecutivo = "0";
        try {
            log.info("inicio transacción ingresar solicitud OT encabezado SOT y detalle SOT.....");
            ds.dbAS.beginTransaction();
            consecutivo = solicitudOTENCTO.getNumerosolicitud();
            editar(solicitudOTENCTO);
            // A non-empty item means the line exists and is updated by NUMEROSOLICITUD and ITEM; a
            // null or empty item inserts a new line with a fresh item number instead.
            if(solicitudOTDETTO.getItem()!=null && solicitudOTDETTO.getItem().length()>0)
                editarDetalle(solicitudOTDETTO);
            else
                insertarDetalle(solicitudOTDETTO);
            // Runs the inventory step when the item is non-null and the state is REC, as in
            // insertarSolicitudOT.
            if(solicitudOTDETTO.getItem()!=null)
                if(solicitudOTDETTO.getEstado().equals("REC"))
                ingresarArticuloAlInventario(new ArrayList());
            ds.dbAS.endTransaction();
            log.info("inicio transacción ingresar solicitud OT encabezado SOT y detalle SOT.....");
            return consecutivo;
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                ds.dbAS.rollbackTransaction();
                log.info("efectuo rollback transacción ingresar solicitud OT encabezado SOT y detalle SOT.....");
            } catch (SQLException f) {
                f.printStackTrace();
                throw f;
             }
             throw e;
        }
    }
    
	private void editarDetalle(SolicitudOTDETTO datosTO)
	    throws SQLException {
	    // Updates the single line matching both NUMEROSOLICITUD and ITEM. NUMEROOT and
	    // CODIGOARTICULO turn an empty string into 0 as in insertarDetalle, but VALOR,
	    // CANTIDADREQUERIDA and RAZONRECHAZO are written as given, unquoted, so a null
	    // RAZONRECHAZO is written as the text null. Optional text columns follow the same non-null
	    // rule as editar.
	    StringBuffer sqlEdita = new StringBuffer("UPDATE ");
	    sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSOT"))
	        .append(".CMPFDETSOT ")
	        .append(" SET ")
	        .append("	NUMEROSOLICITUD = " + datosTO.getNumerosolicitud() + ", ")
	        .append("	ITEM = " + datosTO.getItem() + ", ")
	        .append("	NUMEROOT = " + (!datosTO.getNumeroot().equals("")?datosTO.getNumeroot():"0") + ", ")
	        .append("	CODIGOARTICULO = " + (!datosTO.getCodigoarticulo().equals("")?datosTO.getCodigoarticulo():"0") + ", ")
	        .append(datosTO.getDescripcionarticulo() != null
			        	&&
		        datosTO.getDescripcionarticulo().trim().length() >= 0 ?
		                "	DESCRIPCIONARTICULO = '" + textoSQL(datosTO.getDescripcionarticulo()) + "', " : "")
	        .append("	VALOR = " + datosTO.getValor() + ", ")
	        .append(datosTO.getTieneplano() != null
		        	&&
	        datosTO.getTieneplano().trim().length() >= 0 ?
	                "	TIENEPLANO = '" + textoSQL(datosTO.getTieneplano()) + "', " : "")
	        .append(datosTO.getNumeroplano() != null
		        	&&
		        datosTO.getNumeroplano().trim().length() >= 0 ?
		                "	NUMEROPLANO = '" + textoSQL(datosTO.getNumeroplano()) + "', " : "")
	        .append(datosTO.getTieneespecificacion() != null
		        	&&
	        datosTO.getTieneespecificacion().trim().length() >= 0 ?
	                "	TIENEESPECIFICACION = '" + textoSQL(datosTO.getTieneespecificacion()) + "', " : "")
	        .append(datosTO.getNumeroespecificacion() != null
		        	&&
		        datosTO.getNumeroespecificacion().trim().length() >= 0 ?
		                "	NUMEROESPECIFICACION = '" + textoSQL(datosTO.getNumeroespecificacion()) + "', " : "")
		    .append("	CANTIDADREQUERIDA = " + datosTO.getCantidadrequerida() + ", ")
		    .append("	RAZONRECHAZO = " + datosTO.getRazonrechazo() + ", ")
	        .append(datosTO.getObservaciones() != null
		        	&&
		        datosTO.getObservaciones().trim().length() >= 0 ?
		                "	OBSERVACIONES = '" + textoSQL(datosTO.getObservaciones()) + "', " : "")
	        .append(datosTO.getEstado() != null
		        	&&
		        datosTO.getEstado().trim().length() >= 0 ?
		                "	ESTADO = '" + textoSQL(datosTO.getEstado()) + "', " : "")
	        .append("	USREDITA = '" + textoSQL(currentUser) + "', ")
	        .append("	FECEDITA = CURRENT_TIMESTAMP ")
	        .append(" WHERE  ")
	        .append(" NUMEROSOLICITUD = " + datosTO.getNumerosolicitud())
	        .append(" AND ")
	        .append(" ITEM = " + datosTO.getItem());
	    // Runs within the transaction opened by editarSolicitudOT, its only caller.
	    ds.dbAS.update(sqlEdita.toString());
	}

    /**
     * retorna un arreglo de caracteres con los valores mas predecibles de la 
     * razon de esta tabla
     * @return
     */
    public String[][] cargarRazonesRechazoSistemaOT() {
        // Values come from RazonesRechazoSistemaOTDescriptor, not from the database.
        return RazonesRechazoSistemaOTDescriptor.to2DArray();
    }

    /**
     * Borra físicamente el detalle con el item dado
     */
    public void eliminarDetalle(String item) throws SQLException {
        // The condition uses ITEM alone, so every detail row with that item number is removed
        // regardless of its request.
        StringBuffer sqlEliminaLogica = new StringBuffer("DELETE FROM ");
        sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("CMPFDETSOT"))
        .append(".CMPFDETSOT ")
        .append(" WHERE ITEM  = " + item + "")
        ;
        
        ds.dbAS.update(sqlEliminaLogica.toString());
    }

    /**
     * Abre y cierra una transacción de ingreso al inventario; no inserta registros.
     * @return true si la transacción termina, false si falla
     */
    public boolean ingresarArticuloAlInventario(ArrayList listaArticulos) {
        // The list and the KardexTO built here are only passed to toString; no row is written
        // between begin and end.
        listaArticulos.toString();
        KardexTO datosInsertTO = null;
        datosInsertTO = new KardexTO();
        /*
         * Bodega, Articulo, CantidFinal, CostoUnitarFinal, ValFinal
         * 
         */
        datosInsertTO.toString();
        try {
            log.info("Inicio transacción ingresar artículo al Inventario : ");
            // Begins and ends a transaction on the same ds.dbAS that insertarSolicitudOT and
            // editarSolicitudOT already opened, so those callers invoke this while their own
            // transaction is active.
            ds.dbAS.beginTransaction();
            ds.dbAS.endTransaction();
            log.info("Inicio transacción ingresar artículo al Inventario : ");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                ds.dbAS.rollbackTransaction();
                log.info("efectuo rollback transacción ingresar artículo al Inventario : ");
                return false;
            } catch (SQLException f) {
                f.printStackTrace();
                return false;
            }
        }      
    }

    /**
     * inserta registro en el kardex usando SolicitudOTForKardexTO y sentencias dinamicas.
     */
    public void insertarKardex(SolicitudOTForKardexTO datosTO) throws SQLException {
        // Builds one INPFKARDEX row. Numeric fields are concatenated unquoted as returned by the
        // getters; text fields are quoted and escaped.
        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
        sqlInserta.append(DesarrolloConsultas.tablas.get("INPFKARDEX"))
        .append(".INPFKARDEX ( ")
        .append(" BODEGA, ")
        .append(" PERTINVEN, ")
        .append(" ARTICULO, ")
        .append(" DESCARTIC, ")
        .append(" CANTINICIA, ")
        .append(" COSTUNITARINIC, ")
        .append(" VALINICIA, ")
        .append(" AGRUPMVTO, ")
        .append(" TIPOMVTO, ")
        .append(" DOCRELACION, ")
        .append(" CANTIDADMVTO, ")
        .append(" ENTRADASALIDA, ")
        .append(" COSTUNITARMVTO, ")
        .append(" VALMVTO, ")
        .append(" CANTIDFINAL, ")
        .append(" COSTUNITARFNAL, ")
        .append(" VALFINAL, ")
        .append(" ENCONSIGN, ");
        // This condition is repeated below for the value, so the PROVEEDOR column and its value
        // are either both present or both absent; if only one changed, the column and value counts
        // would differ and the insert would fail.
        if ( datosTO.getProveedor() != null && datosTO.getProveedor().trim().length()>0 )
            sqlInserta.append(" PROVEEDOR, ");
        sqlInserta
    	.append(" CUENTACTABLE1, ")
    	.append(" NUMERORDCPRA, ")
    	.append(" NUMERECEPC, ")
        .append("	USRINGRESA, ")
        .append("	FECINGRESA ) ")
        .append(" VALUES ( ")
        .append(datosTO.getBodega() + ", ")
        .append(" '" + textoSQL(datosTO.getPertinven()) + "', ")
        .append(datosTO.getArticulo() + ", ")
        .append(" '" + textoSQL(datosTO.getDescartic()) + "', ")
        .append(datosTO.getCantinicia() + ", ")
        .append(datosTO.getCostunitarinic() + ", ")
        .append(datosTO.getValinicia() + ", ")
        .append(" '" + textoSQL(datosTO.getAgrupmvto()) + "', ")
        .append(datosTO.getTipomvto() + ", ")
        .append(datosTO.getDocrelacion() + ", ")
        .append(datosTO.getCantidadmvto() + ", ")
        .append(" '" + textoSQL(datosTO.getEntradasalida()) + "', ")
        .append(datosTO.getCostunitarmvto() + ", ")
        .append(datosTO.getValmvto() + ", ")
        .append(datosTO.getCantidfinal() + ", ")
        .append(datosTO.getCostunitarfnal() + ", ")
        .append(datosTO.getValfinal() + ", ")
        .append(" '" + textoSQL(datosTO.getEnconsign()) + "', ");
        // Same non-blank test as the column list above; PROVEEDOR is written unquoted.
        if ( datosTO.getProveedor() != null && datosTO.getProveedor().trim().length()>0 )
            sqlInserta
            .append(datosTO.getProveedor() + ", ");
        sqlInserta
    	.append(datosTO.getCuentactable1() + ", ")
    	.append(datosTO.getNumerordcpra() + ", ")
    	.append(datosTO.getNumerecepc() + ", ")
        .append(" '" + textoSQL(currentUser) + "', ")
        .append(" CURRENT_TIMESTAMP)");
        
        ds.dbAS.insert(sqlInserta.toString());
    }
    
    public int checkCountArticulosOT(SearchCriteria sc)
	    throws SQLException {
	    // Appends the criteria to the count query and reads the single value it returns.
	    ResultSet rs = 
			ds.dbAS.select(SQL_CONSULTA_CountArticulosOT.toString() + sc);
	    // Stays -1 when the query returns no row, which lets callers tell that case from a real
	    // count of 0.
	    int countArticulos = -1;
	    
	    if (rs.next()) {
	    	countArticulos = rs.getInt(1);
		
	    }
	    // The result set is closed on the normal path; an exception from next or getInt leaves
	    // before this line.
	    ds.dbAS.cerrarRs(rs);
	    return countArticulos;
	}
    
}
