/*
 * Reads production work orders awaiting delivery and records deliveries of their units against
 * orders, a delivery detail table and the production plan. A single cached instance holds a query
 * handle from DesarrolloConsultas; writes go through its dbAS field. Every table name is prefixed
 * with the schema that DesarrolloConsultas.tablas maps to it, so that map must be filled before
 * this class loads or is used. Numeric inputs are rewritten through BigDecimal and text inputs
 * have their single quotes doubled before being placed inside the SQL strings. The remaining
 * methods only build SELECT text for selection popups and return it without running it.
 */
package co.com.belnobex.mineros.ordenestrabajo.administracion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DlloConsEntregarUnidades {
    
    /**
     * Built once in the static block and shared by every instance; callers only ever receive
     * String copies of it.
     */
    private static StringBuffer SQL_CONSULTA = null;
    /**
     * Holds whichever instance was built first, whether by getInstance or getInstanceTest; both
     * constructors also store themselves here.
     */
    private static DlloConsEntregarUnidades dlloConsEntregarUnidades = null;
    public  DesarrolloConsultas ds = null;
    /**
     * Read from the login window once, when the instance is built, so the cached instance keeps
     * stamping the user who was logged in at that moment.
     */
    private String currentUser = VentanaLogueo.usuario;
    
    static {
        
        // The base listing of work orders; the column labels in quotes are the headings the result
        // matrix carries.
        SQL_CONSULTA = new StringBuffer("SELECT ");
        SQL_CONSULTA.append(" TOT.CODIGO \"TIPO OT\", ");        
        SQL_CONSULTA.append(" OTR.ID \"NÚMERO OT\", ");
        SQL_CONSULTA.append(" OTR.OTESPECIAL \"OT ESPECIAL\", ");                                
        SQL_CONSULTA.append(" PRI.TIPOPRIORIDAD \"PRIORIDAD\", ");        
        SQL_CONSULTA.append(" OTR.DIGITOCHEQUEO \"DIGITO DE CHEQUEO\", ");        
        SQL_CONSULTA.append(" OTR.IDSOLICITUDOT \"SOLICITUD\", ");
        SQL_CONSULTA.append(" OTR.IDITEMSOLICITUD \"ITEM SOLICITUD\", ");
        SQL_CONSULTA.append(" OTR.PERTENECEAINVENTARIO \"PERTENECE A INVENTARIO\", ");                
        // Picks the article id, then the per-order work item id, then 0. An order with both set
        // reports the article.
        SQL_CONSULTA.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN OTR.IDARTICULO ");
        SQL_CONSULTA.append(" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN OTR.IDARTICULOTRABAJOPORTOT ");
        SQL_CONSULTA.append(" ELSE 0 END) END) \"IDARTICULO\", ");                
        // The article code is cast to text so that both CASE branches yield a character type; an
        // order with neither reference gets an empty code.
        SQL_CONSULTA.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN CAST(ART.CODIGOARTICULO AS VARCHAR(10)) ");
        SQL_CONSULTA.append(" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.CODIGO ");
        SQL_CONSULTA.append(" ELSE '' END) END) \"CODIGO ARTÍCULO\", ");                
        // When neither reference exists, the order's own free-text description is shown instead.
        SQL_CONSULTA.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN ART.DESCRIPCION ");
        SQL_CONSULTA.append(" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.DESCRIPCION ");
        SQL_CONSULTA.append(" ELSE OTR.DESCRIPCION END) END) \"DESCRIPCIÓN\", ");                
        SQL_CONSULTA.append(" OTR.IDUNIDADMEDIDA \"IDUNIDADMEDIDA\", ");
        SQL_CONSULTA.append(" UMD.CODIGOUNIDAD \"UNIDAD DE MEDIDA\", ");
        SQL_CONSULTA.append(" OTR.CANTIDADREQUERIDA \"CANTIDAD REQUERIDA\", ");
        SQL_CONSULTA.append(" OTR.FECHAREQUERIDA \"FECHA REQUERIDA\", ");
        SQL_CONSULTA.append(" OTR.ESTADO \"ESTADO\",");
        SQL_CONSULTA.append(" OTR.CANTIDADENTREGADA \"CANTIDAD ENTREGADA\", ");
        SQL_CONSULTA.append(" OTR.FECHACOMPROMISO \"FECHA COMPROMISO\", ");
        SQL_CONSULTA.append(" OTR.FECHAENTREGA \"FECHAENTREGA\", ");
        // A missing delivering user is reported as 0 rather than null, while the LOGIN column
        // stays null through the LEFT JOIN.
        SQL_CONSULTA.append(" COALESCE(OTR.USUARIOENTREGA,0) \"IDUSUARIOENTREGA\", ");
        SQL_CONSULTA.append(" UEN.LOGIN \"USUARIOENTREGA\", ");
        SQL_CONSULTA.append(" OTR.USRINGRESA \"USRINGRESA\" ");        
        SQL_CONSULTA.append(" FROM ");
        SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFORDENT"));
        SQL_CONSULTA.append(".GEPFORDENT OTR ");
        // Section, OT type and priority are inner joins, so an order lacking any of them is left
        // out of the listing; the later LEFT JOINs keep orders that have no article, work item,
        // unit or delivering user.
        SQL_CONSULTA.append(new StringBuffer("INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).toString());
        SQL_CONSULTA.append(".GEPFSECTOT SEC ON SEC.ID = OTR.IDSECCION ");
        SQL_CONSULTA.append(new StringBuffer("INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).toString());
        SQL_CONSULTA.append(".GEPFTIPOOT TOT ON TOT.ID = SEC.IDTIPOOT ");
        SQL_CONSULTA.append(new StringBuffer("INNER JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTPRIOR")).toString());
        SQL_CONSULTA.append(".GEPFTPRIOR PRI ON PRI.ID = OTR.IDPRIORIDAD ");
        SQL_CONSULTA.append(new StringBuffer("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).toString());
        SQL_CONSULTA.append(".INPFARTICU ART ON ART.ID = OTR.IDARTICULO ");
        SQL_CONSULTA.append(new StringBuffer("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFTRATOT")).toString());
        SQL_CONSULTA.append(".GEPFTRATOT TTO ON TTO.ID = OTR.IDARTICULOTRABAJOPORTOT ");        
        SQL_CONSULTA.append(new StringBuffer("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).toString());
        SQL_CONSULTA.append(".GEPFUMEDID UMD ON UMD.ID = OTR.IDUNIDADMEDIDA ");                
        SQL_CONSULTA.append(new StringBuffer("LEFT JOIN  ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).toString());
        SQL_CONSULTA.append(".TUSUARIO UEN ON UEN.ID = OTR.USUARIOENTREGA ");                                
        // Only orders in state PRO are listed.
        SQL_CONSULTA.append(" WHERE OTR.ESTADO = 'PRO' ");        
    }
    
    /**
     * If getInstance ran first, this returns that instance and not a test-backed one, and the
     * reverse also holds.
     */
    public static DlloConsEntregarUnidades getInstanceTest()    {
        if(dlloConsEntregarUnidades==null)    {
            dlloConsEntregarUnidades = new DlloConsEntregarUnidades("TEST");
        }
        return dlloConsEntregarUnidades;
    }
    
    private DlloConsEntregarUnidades()    {
        ds = DesarrolloConsultas.getInstance();          
        dlloConsEntregarUnidades=this;
    }
    
    private DlloConsEntregarUnidades(String test)    {
        ds = DesarrolloConsultas.getInstanceTest();                  
        dlloConsEntregarUnidades=this;
    }
    
    public  static  DlloConsEntregarUnidades getInstance()    {
        if(dlloConsEntregarUnidades==null)    {
            dlloConsEntregarUnidades = new DlloConsEntregarUnidades();
        }
        return dlloConsEntregarUnidades;
    }
    
    /**
     * Returns a new String on each call, so a caller that extends the text leaves the shared
     * buffer unchanged.
     */
    public String getSQL_CONSULTA() {
        return SQL_CONSULTA.toString();
    }
    
    /**
     * Runs any SQL text through the shared handle and returns its rows as a string matrix.
     */
    public   String[][]    matrizConsulta(String sql) throws SQLException {
        return ds.matrizConsulta(sql);
    }
            
    public DesarrolloConsultas  getDsppal()    {
        return ds;
    }
    
    /**
     * Rewrites a number in plain decimal form after trimming, e.g. " 1E+3 " becomes "1000" and
     * "3.50" stays "3.50". A null input gives the text null, and non-numeric text throws
     * NumberFormatException.
     */
    private static String numero(String valor) {
        if (valor == null) {
            return String.valueOf(valor);
        }
        return new BigDecimal(valor.trim()).toPlainString();
    }
    
    /**
     * Wraps numero so that bad numeric input surfaces as an SQLException from the methods that
     * declare it, before any statement is sent.
     */
    private static String numeroSQL(String valor) throws SQLException {
        try {
            return numero(valor);
        }
        catch (NumberFormatException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Doubles each single quote so the value can sit between quotes in SQL, e.g. O'Neil becomes
     * O''Neil. Null is returned unchanged.
     */
    private static String texto(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }
    
    /**
     * Adds to the delivered quantity rather than replacing it, and stamps the delivering user, the
     * delivery date and the editor.
     */
    public void cantidadEntregadaOT(String idOT, String cantidad, String usrEntrega) throws SQLException {
        
        StringBuffer sqlEdita = new StringBuffer("UPDATE ");
        
        sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFORDENT"));
        sqlEdita.append(".GEPFORDENT ");
        // Example: an order with CANTIDADENTREGADA 5 and cantidad "3.50" ends with 8.50 after this
        // update.
        sqlEdita.append(new StringBuffer(" SET CANTIDADENTREGADA = CANTIDADENTREGADA + ").append(numeroSQL(cantidad)).append(", ").toString());
        sqlEdita.append(new StringBuffer(" USUARIOENTREGA = ").append(numeroSQL(usrEntrega)).append(", ").toString());
        sqlEdita.append(" FECHAENTREGA = CURRENT_DATE, ");
        sqlEdita.append(new StringBuffer(" USREDITA = '").append(texto(currentUser)).append("', ").toString());
        sqlEdita.append(" FECEDITA = CURRENT_TIMESTAMP ");
        sqlEdita.append(" WHERE  ");
        // The order id is normalized like the other numbers, so "abc" raises SQLException before
        // the UPDATE is built and run.
        sqlEdita.append(new StringBuffer(" ID = ").append(numeroSQL(idOT)).toString());
        ds.dbAS.update(sqlEdita.toString());
    }
    
    /**
    * Método usado para insertar un artículo en la tabla GEPFDARENT.
    * Solo se incluyen los campos del TO que no estén vacíos.
    *
    * @param datosTO datos de la entrega
    * @throws SQLException
    * 
    */
    
    public void insertarEntregar(EntregarUnidadesTO datosTO) throws SQLException {
        
        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
        
        sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFDARENT"));
        sqlInserta.append(".GEPFDARENT ( ");

        // The column list and the VALUES list below are driven by the same ten tests in the same
        // order, so each column lines up with its value. Adding or reordering a field means
        // changing both blocks together.
        if (datosTO.getIdot() != null && datosTO.getIdot().trim().length() > 0) {
            sqlInserta.append(" IDOT, ");
        }
        if (datosTO.getIdarticulo() != null && datosTO.getIdarticulo().trim().length() > 0) {
            sqlInserta.append(" IDARTICULO, ");
        }

        if (datosTO.getIdarticulotrabajoportot() != null && datosTO.getIdarticulotrabajoportot().trim().length() > 0) {
            sqlInserta.append(" IDARTICULOTRABAJOPORTOT, ");
        }        

        if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) {
            sqlInserta.append(" DESCRIPCION, ");
        }
        
        if (datosTO.getCantidad() != null && datosTO.getCantidad().trim().length() > 0) {
            sqlInserta.append(" CANTIDAD, ");
        }

        if (datosTO.getIdproyecto() != null && datosTO.getIdproyecto().trim().length() > 0) {
            sqlInserta.append(" IDPROYECTO, ");
        }                

        if (datosTO.getIdcentrodecostos() != null && datosTO.getIdcentrodecostos().trim().length() > 0) {
            sqlInserta.append(" IDCENTRODECOSTOS, ");
        }

        if (datosTO.getIdsolicitante() != null && datosTO.getIdsolicitante().trim().length() > 0) {
            sqlInserta.append(" IDSOLICITANTE, ");
        }                

        if (datosTO.getIdcuentacontable() != null && datosTO.getIdcuentacontable().trim().length() > 0) {
            sqlInserta.append(" IDCUENTACONTABLE, ");
        }                

        if (datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() > 0) {
            sqlInserta.append(" OBSERVACIONES, ");
        }                
                
        // These three columns are always present, and each optional column before them already
        // ends in a comma, so the lists never have a dangling separator.
        sqlInserta.append(" FECHAENTREGA, ");
        sqlInserta.append("	USRINGRESA, ");
        sqlInserta.append("	FECINGRESA ) ");
        sqlInserta.append(" VALUES ( ");        
        
        // A field that is null or only whitespace is left out of both lists, so the database
        // decides its value.
        if (datosTO.getIdot() != null && datosTO.getIdot().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(numeroSQL(datosTO.getIdot())).append(", ").toString());
        }
        if (datosTO.getIdarticulo() != null && datosTO.getIdarticulo().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(numeroSQL(datosTO.getIdarticulo())).append(", ").toString());
        }

        if (datosTO.getIdarticulotrabajoportot() != null && datosTO.getIdarticulotrabajoportot().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(numeroSQL(datosTO.getIdarticulotrabajoportot())).append(", ").toString());
        }        

        if (datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) {
            // Text fields are quoted with their single quotes doubled. Numeric fields go through
            // numeroSQL, which also trims them.
            sqlInserta.append(new StringBuffer("'").append(datosTO.getDescripcion().replace("'", "''")).append("', ").toString());
        }
        
        if (datosTO.getCantidad() != null && datosTO.getCantidad().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(numeroSQL(datosTO.getCantidad())).append(", ").toString());
        }

        if (datosTO.getIdproyecto() != null && datosTO.getIdproyecto().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(numeroSQL(datosTO.getIdproyecto())).append(", ").toString());
        }                

        if (datosTO.getIdcentrodecostos() != null && datosTO.getIdcentrodecostos().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(numeroSQL(datosTO.getIdcentrodecostos())).append(", ").toString());
        }

        if (datosTO.getIdsolicitante() != null && datosTO.getIdsolicitante().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(numeroSQL(datosTO.getIdsolicitante())).append(", ").toString());
        }                

        if (datosTO.getIdcuentacontable() != null && datosTO.getIdcuentacontable().trim().length() > 0) {
            sqlInserta.append(new StringBuffer(numeroSQL(datosTO.getIdcuentacontable())).append(", ").toString());
        }                

        if (datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() > 0) {
            sqlInserta.append(new StringBuffer("'").append(datosTO.getObservaciones().replace("'", "''")).append("', ").toString());
        }                
        
        // The entry date is the server's current date, and the inserting user is the one captured
        // when the instance was built.
        sqlInserta.append(" CURRENT_DATE, ");                        
        sqlInserta.append(new StringBuffer(" '").append(texto(currentUser)).append("', ").toString());
        sqlInserta.append(" CURRENT_TIMESTAMP)");        
        ds.dbAS.insert(sqlInserta.toString());                
    }
    
    /**
     * Adds the delivered quantity to the detail rows of the newest approved production plan for
     * the given OT type.
     */
    public void cantidadEntregadaPlanPrd(String cantidad, String idTipoOT, String articulo) throws SQLException {
        
        StringBuffer sqlEdita = new StringBuffer("UPDATE ");
        
        sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFDETPLP"));
        sqlEdita.append(".GEPFDETPLP DPP ");
        // COALESCE makes a null delivered quantity count as 0, so the first delivery of 4 stores
        // 4.
        sqlEdita.append(new StringBuffer(" SET DPP.CANTIDADENTREGADA = COALESCE(DPP.CANTIDADENTREGADA,0) + ").append(numeroSQL(cantidad)).append(", ").toString());
        sqlEdita.append(new StringBuffer(" DPP.USREDITA = '").append(texto(currentUser)).append("', ").toString());
        sqlEdita.append(" DPP.FECEDITA = CURRENT_TIMESTAMP ");
        sqlEdita.append(" WHERE DPP.IDPLANPRODUCCION = ");
        // The subquery keeps the highest approved plan id for the OT type. When no such plan
        // exists it yields 0, and the update then targets plan id 0.
        sqlEdita.append("( SELECT COALESCE(MAX(EPP.ID),0) ");
        sqlEdita.append(" FROM ");
        sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFDETPLP"));
        sqlEdita.append(".GEPFDETPLP DPP ");
        sqlEdita.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFENCPLP")).toString());
        sqlEdita.append(".GEPFENCPLP EPP ON EPP.ID = DPP.IDPLANPRODUCCION ");
        sqlEdita.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).toString());
        sqlEdita.append(".GEPFSECTOT SEC ON SEC.ID = DPP.IDSECCION ");
        sqlEdita.append(new StringBuffer(" AND EPP.IDTIPOOT = ").append(numeroSQL(idTipoOT)).toString());
        // The articulo text is appended as-is, both inside the subquery and after it, so it must
        // be a complete SQL condition fragment, for example one starting with AND, or an empty
        // string.
        sqlEdita.append(new StringBuffer(" WHERE EPP.ESTADO = 'APR' ").append(articulo).append(") ").append(articulo).toString());
        try    {
            ds.dbAS.update(sqlEdita.toString());        
        }
        catch(SQLException e)    {
            // An SQLException whose message contains "Not updated records" is treated as no change
            // and ignored; any other SQLException is rethrown.
            if(e.getMessage().trim().indexOf("Not updated records")==-1) {
                throw e;
            }
        }
    }    
                
    /**
     * Lists the cost centers that the given login may use: as responsible user, as user with
     * authorization flag A, as division head, or as authorized division user. DISTINCT removes the
     * duplicates that arise when a center qualifies through more than one route.
     */
    public String getSQLCentrocostosPopup(String loginUsuario, String idTipoOT)    {
        StringBuffer sql = new StringBuffer("SELECT DISTINCT ");
        sql.append(" CCO.ID, ");
        sql.append(" CCO.CODCENCOSTOS \"CÓDIGO\" , ");
        sql.append(" CCO.DESCRIPCION \"DESCRIPCIÓN\", ");
        sql.append(" TOT.IDCUENTACONTABLE ");
        sql.append(" FROM ");
        sql.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
        sql.append(".COPFCENCOS CCO ");
        sql.append(new StringBuffer("LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFRCENCO")).toString());
        sql.append(".COPFRCENCO CCR ON CCO.ID = CCR.CODCENCOSTOS ");
        // The RET checks sit in the ON clauses, so a retired link only drops out of the join and
        // does not remove the cost center row.
        sql.append(" AND CCR.ESTADO <> 'RET' ");                
        sql.append(new StringBuffer("LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFUSCECO")).toString());
        sql.append(".COPFUSCECO UCC ON CCO.ID = UCC.CODCENTROCOSTO ");
        sql.append(" AND UCC.ESTADO <> 'RET' ");                
        sql.append(new StringBuffer("LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFDIVRES")).toString());
        sql.append(".COPFDIVRES DVR ON CCO.DIVRESPONSABLE = DVR.ID ");
        sql.append(" AND DVR.ESTADO <> 'RET' ");                
        sql.append(new StringBuffer("LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFDRUAUT")).toString());
        sql.append(".COPFDRUAUT DRA ON CCO.DIVRESPONSABLE = DRA.CODIGODIVISION ");                
        // The user and OT type tables are joined by comma. The OT type row only adds its
        // IDCUENTACONTABLE to each cost center row.
        sql.append(" AND DRA.ESTADO <> 'RET' , ");
        sql.append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO USR, ");
        sql.append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT ");
        sql.append("WHERE (CCR.USRRESPONSABLE = USR.ID OR ");
        sql.append("(UCC.USUARIO = USR.ID AND (UCC.PERTOAUTORIZ = 'A')) OR ");
        sql.append("COALESCE(DVR.USRRESPONSABLE, 0) = USR.ID OR ");
        sql.append("COALESCE(DRA.USRAUTORIZADO, 0) = USR.ID) AND ");
        sql.append("CCO.ESTADO <> 'RET' AND ");
        sql.append(new StringBuffer("USR.LOGIN = '").append(texto(loginUsuario)).append("' ").toString());
        // This uses numero directly, so a non-numeric idTipoOT throws an unchecked
        // NumberFormatException here instead of an SQLException.
        sql.append(new StringBuffer(" AND TOT.ID = ").append(numero(idTipoOT)).toString());        
        return (sql.toString());
    }    
    
    /**
     * Pairs every non-retired third party with the single OT type row, so each result row carries
     * that type's accounting account.
     */
    public String getSQLTercerosPopup(String idTipoOT)    {
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append(" TER.ID,");        
        sql.append(" TER.IDENTIFICACION, ");
        sql.append(" TER.RAZONSOCIAL, ");
        sql.append(" TOT.IDCUENTACONTABLE ");
        sql.append(" FROM ");
        sql.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
        sql.append(".INPFIGETER TER, ");        
        sql.append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT ");
        sql.append(" WHERE ");
        sql.append(" TER.ESTADO <> 'RET'");        
        sql.append(new StringBuffer(" AND TOT.ID = ").append(numero(idTipoOT)).toString());
        return (sql.toString());
    }    

    
    /**
     * Lists non-retired projects for which the login is a responsible user, each with its own
     * accounting account.
     */
    public String getSQLProyectoPupop(String loginUsuario)    {
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append(" PY.ID, ");
        sql.append(" PY.CODIGOPROYECTO AS \"CÓDIGO\", ");
        sql.append(" PY.DESCRIPCION \"DESCRIPCIÓN\", ");
        sql.append(" PY.IDCUENTACONTABLE ");
        sql.append(" FROM ");
        sql.append(DesarrolloConsultas.tablas.get("COPFPROYEC"));        
        sql.append(".COPFPROYEC PY ");
        sql.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("COPFRESPPR")).toString());
        sql.append(".COPFRESPPR RESP ON  RESP.CODIGOPROYECTO = PY.ID ");
        sql.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).toString());        
        sql.append(".TUSUARIO USR ON  RESP.USUARIORESPONSABLE = USR.ID");                
        // Both sides are trimmed before comparing, so padded stored logins still match.
        // loginUsuario must not be null, because it is trimmed before quoting.
        sql.append(new StringBuffer(" WHERE TRIM(USR.LOGIN) = '").append(texto(loginUsuario.trim())).append("' ").toString());
        sql.append(" AND PY.ESTADO <> 'RET' ");
        return (sql.toString());
    }    

}
