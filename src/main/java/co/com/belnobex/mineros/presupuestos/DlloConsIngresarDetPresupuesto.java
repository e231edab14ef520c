/*
 * Builds the SQL for budget-detail rows, runs it through the shared DesarrolloConsultas instance,
 * and returns the results as PresupuestoTO beans, string matrices or Vectors of rows for a table.
 * setSql has to run before the query methods, because it stores the main query in SQL_CONSULTA.
 * getPresupuesto, loadPresupuesto, getByPrimaryKey and datosConsulta then add their conditions
 * after its trailing where 1 = 1. insertar, editar and eliminar write to INPFPREDET, putting the
 * values straight into the statement text and stamping the user held in currentUser. One instance
 * is kept in a static field and handed out by getInstance or getInstanceTest.
 */
package co.com.belnobex.mineros.presupuestos;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Vector;

import org.apache.commons.dbutils.BeanProcessor;

/**
 * Keeps one query text per instance; since callers share the instance, a setSql call from one
 * caller replaces the query that every other caller builds on.
 */
public class DlloConsIngresarDetPresupuesto{
    //variables
    private int C_COST;
    private int C_CONTABLE;
    private int AGNO;
    /**
     * Holds the query built by setSql; getPresupuesto, loadPresupuesto and datosConsulta append
     * their conditions to this text.
     */
    private StringBuffer SQL_CONSULTA = new StringBuffer("");
    /**
     * Header labels filled by setNombreColumnas, in the same order as the columns of the main
     * query.
     */
    Vector nombreColumnas = new Vector();
    String sql = "";
    
    /**
     * Builds the main query for one cost centre and accounting account. The three-year window
     * comes from parametros.ANOCERRADO in GEPFPARAME, not from the agno argument, which the text
     * does not use.
     */
    public void setSql(int centroCosto, int cuentaContable, int agno){
    	// Innermost select: takes kardex rows for the centre and account that have a positive
    	// quantity and fall in the three years ending at ANOCERRADO. CASE puts each row's quantity
    	// and value into one year column; with ANOCERRADO 2020, a 2019 row fills CANTIDADMVTOPAS
    	// and VALMVTOPAS. The middle select sums these per article, and COALESCE turns a year with
    	// no rows into 0. Left joins then add this year's budget header and detail, plus the
    	// header whose AGNO is one more than kdx.AGNO. The inner join to INPFARTICU drops any
    	// article that has no article record.
    	String sqlAux = new StringBuffer("\tselect \t\t\t\t\t\t\t\n")
        .append("\t \tCOALESCE(encPre.ID, 0) AS IDENCB \t\t\t\t\t\t\n")
        .append("\t \t,COALESCE(kdx.CENTCOSTOS,0 ) AS CENTCOST \t\t\t\t\t\t\n")
        .append("\t \t,COALESCE(kdx.CUENTACTABLE1,0) AS CCONTABLE \t\t\t\t\t\t\n")
        .append("\t \t,COALESCE(kdx.AGNO,0) \tAS AGNO \t\t\t\t\t\n")
        .append("\t \t,COALESCE(kdx.ARTICULO,0) \tAS IDART \t\t\t\t\t\n")
        .append("\t \t,COALESCE(art.CODIGOARTICULO,0) AS \"CODIGO\" \t\t\t\t\t\t\n")
        .append("\t  \t,COALESCE(art.DESCRIPCION,'')  AS \"ART\"  \t\t\t\t\t\t\n")
        .append("\t  \t,COALESCE (uMed.CODIGOUNIDAD,'') AS \"U MED\" \t\t\t\t\t\t\n")
        .append("\t \t,COALESCE(kdx.CANTIDADMVTOANTPAS,0) AS \"CANT A ANTE PASADO\"  \t\t\t\t\t\t\n")
        .append("\t \t,COALESCE(kdx.VALMVTOANTPAS,0) AS \"VALOR ANTE PASADO\" \t\t\t\t\t\t\n")
        .append("\t    ,COALESCE(kdx.CANTIDADMVTOPAS,0) AS \"CANT A PAS\" \t\t\t\t\t\t\t\n")
        .append("\t  \t,COALESCE(kdx.VALMVTOPAS,0) AS \"VAL PASS\"  \t\t\t\t\t\t\n")
        .append("\t  \t,COALESCE(kdx.CANTIDADMVTO,0) AS \"CANT ACTUAL\"   \t\t\t\t\t\t\n")
        .append("\t  \t,COALESCE(kdx.VALMVTO ,0)AS \"VALOR ACTUAL\" \t\t\t\t\t\t\n")
        .append("\t  ,COALESCE(detPre.CANTCONSUMOAGNOACTUAL,0) AS \"CANTIDAD AÑO ACTUAL\"  \t\t\t\t\t\t\t\n")
        .append("\t  ,COALESCE(detPre.VALORCONSUMOAGNOACTUAL,0) AS \"VALOR AÑO ACTUAL\" \t\t\t\t\t\t\t\n")
        .append("\t ,COALESCE(detPre.CANTCONSUMOPRESUPUESTO,0) AS \"CANTIDAD PRESUPUESTADA\" \t\t\t\t\t\t\t\n")
        .append("\t  ,COALESCE(detPre.VALORCONSUMOPRESUPUETO,0) AS \"COSTO PRESUPUETADO\"  \t\t\t\t\t\t\t\n")
        .append("   ,COALESCE(detPre.PORCENTAUMENT,COALESCE(kdx.PORCENTAUMENT,0)) \"PORCENTAJE AUMENTO\" \n")
        .append("\t ,COALESCE(detPre.VALAUMENTCONTABILI,0)     AS AUMENTO  \t\t\t\t\t\t\t\n")
        .append("\t ,COALESCE(detPre.SELECCIONADO,'N') AS SEL \t\t\t\t\t\t\t\n")
        .append("\t ,COALESCE(detPre.USRINGRESA,' ') AS USRINGRESA    \t\t\t\t\t\t\t\n")
        .append("\t ,COALESCE(encPre.ESTADO,'ING') AS ESTADO\t\t\t\t\t\t\t\n")
        .append("\t ,COALESCE(detPreActual.CANTCONSUMOPRESUPUESTO,0) AS \"Cantidad Presu Año en Curso\" \t\t\t\t\t\t\t\n")
        .append("\t ,COALESCE(detPreActual.VALORCONSUMOPRESUPUETO,0) AS \"Costo Presu Año en Curso\"  \t\t\t\t\t\t\t\n")
        .append("\t \t\t\t\t\t\t\t\n")
        .append("\tFROM \t\t\t\t\t\t\t\n")
        .append("\t\t\t\t\t\t\t\t\n")
        .append("\t(\t\t\t\t\t\t\t\n")
        .append("\tselect \t\t\t\t\t\t\t\n")
        .append("\tARTICULO\t\t\t\t\t\t\t\n")
        .append("\t,CENTCOSTOS\t\t\t\t\t\t\t\n")
        .append("\t,CUENTACTABLE1\t\t\t\t\t\t\t\n")
        .append("\t,AGNO\t\t\t\t\t\t\t\n")
        .append("  ,PORCENAUMENTOCONTABILI PORCENTAUMENT\n")
        .append("\t,COALESCE  (SUM(CANTIDADMVTO),0) AS CANTIDADMVTO\t\t\t\t\t\t\t\n")
        .append("\t,COALESCE (SUM (CANTIDADMVTOPAS),0) AS CANTIDADMVTOPAS\t\t\t\t\t\t\t\n")
        .append("\t,COALESCE (SUM (CANTIDADMVTOANTPAS),0) AS CANTIDADMVTOANTPAS\t\t\t\t\t\t\t\n")
        .append("\t,COALESCE  (SUM(VALMVTO ),0) AS VALMVTO  \t\t\t\t\t\t\t\n")
        .append("\t,COALESCE  (SUM(VALMVTOPAS ),0) AS VALMVTOPAS  \t\t\t\t\t\t\t\n")
        .append("\t,COALESCE  (SUM(VALMVTOANTPAS ),0) AS VALMVTOANTPAS  \t\t\t\t\t\t\t\n")
        .append("\t\t\t\t\t\t\t\t\n")
        .append("\tFROM\t\t\t\t\t\t\t\n")
        .append("\t(select  \t\t\t\t\t\t\t\n")
        .append("\t \t\t\t\t\t\t\t\n")
        .append("\t            kdx.ARTICULO\t\t\t\t\t\t\t\n")
        .append("\t\t\t\t,kdx.CENTCOSTOS\t\t\t\t\n")
        .append("\t\t\t\t,kdx.CUENTACTABLE1\t\t\t\t\n")
        .append("\t           ,parametros.ANOCERRADO AGNO\t\t\t\t\t\t\t\n")
        .append("\t\t\t   ,parametros.PORCENAUMENTOCONTABILI \n")
        .append("\t           ,CASE when YEAR(kdx.FECINGRESA) = parametros.ANOCERRADO \t\tTHEN\tkdx.CANTIDADMVTO END AS CANTIDADMVTO \t\t\t\t\n")
        .append("\t           ,CASE when YEAR(kdx.FECINGRESA) = parametros.ANOCERRADO -1\tTHEN \tkdx.CANTIDADMVTO END AS CANTIDADMVTOPAS\t\t\t\t\t\n")
        .append("\t           ,CASE when YEAR(kdx.FECINGRESA) = parametros.ANOCERRADO -2 \tTHEN\tkdx.CANTIDADMVTO END AS CANTIDADMVTOANTPAS\t\t\t\t\t\n")
        .append("\t           ,CASE when YEAR(kdx.FECINGRESA) = parametros.ANOCERRADO \t\tTHEN\tkdx.VALMVTO  \t  END AS VALMVTO \t\t\t\n")
        .append("\t           ,CASE when YEAR(kdx.FECINGRESA) = parametros.ANOCERRADO -1 \tTHEN\tkdx.VALMVTO  \t  END AS VALMVTOPAS\t\t\t\t\n")
        .append("\t           ,CASE when YEAR(kdx.FECINGRESA) = parametros.ANOCERRADO -2 \tTHEN\tkdx.VALMVTO  \t  END AS VALMVTOANTPAS\t\t\t\t\n")
        .append("\t\t\t\t\t\t\t\t\n")
        .append("\t       FROM \t\t\t\t\t\t\t\n")
        .append("\t          ").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".gepfparame parametros\t\t\t\t\t\t\t\n")
        .append("\t           ,").append(DesarrolloConsultas.tablas.get("INPFKARDEX")).append(".INPFKARDEX kdx   \t\t\t\t\t\t\t\n")
        .append("\t       WHERE         \t\t\t\t\t\t\t\n")
        .append("\t           kdx.CENTCOSTOS =").append(centroCosto).append("\t\t\t\t\t\t\t\n")
        .append("\t           AND kdx.CUENTACTABLE1 =").append(cuentaContable).append("\t \t\t\t\t\t\t\n")
        .append("               AND (YEAR(kdx.FECINGRESA) BETWEEN parametros.ANOCERRADO - 2 AND parametros.ANOCERRADO AND kdx.CANTIDADMVTO > 0 )\n")
        .append("\t )consumo \t\t\t\t\t\t\t\n")
        .append("\tGROUP BY \t\t\t\t\t\t\t\n")
        .append("\tARTICULO\t\t\t\t\t\t\t\n")
        .append("\t,CENTCOSTOS\t\t\t\t\t\t\t\n")
        .append("\t,CUENTACTABLE1\t\t\t\t\t\t\t\n")
        .append("\t,AGNO\t\t\t\t\t\t\t\n")
        .append("\t,PORCENAUMENTOCONTABILI\t\t\t\t\t\t\t\t\t\n")
        .append("\t)kdx\t\t\t\t\t\t\t\n")
        .append("\t\t\t\t\t\t\t\t\n")
        .append("\t\t\t\t\t\t\t\t\n")
        .append("\t\t\t\t\t\t\t\t\n")
        .append("\t\t\t\t\t\t\t\t\n")
        .append("\t\t\t\t\t\t\t\t\n")
        .append("\t\t\t\t\t\t\t\t\n")
        .append("\tleft join \t\t\t\t\t\t\t\n")
        .append("\t       ").append(DesarrolloConsultas.tablas.get("INPFPREENC")).append(".INPFPREENC encPre  \t\t\t\t\t\t\t\n")
        .append("\t       on  \t\t\t\t\t\t\t\n")
        .append("\t         kdx.AGNO = encPre.AGNO  \t\t\t\t\t\t\t\n")
        .append("\t         AND kdx.CUENTACTABLE1 = encPre.IDCUENTACONTABLE  \t\t\t\t\t\t\t\n")
        .append("\t         AND kdx.CENTCOSTOS = encPre.IDCENTROCOSTOS \t\t\t\t\t\t\t\n")
        .append("\t LEFT JOIN \t\t\t\t\t\t\t\n")
        .append("\t         ").append(DesarrolloConsultas.tablas.get("INPFPREDET")).append(".INPFPREDET detPre \t\t\t\t\t\t\t\n")
        .append("\t         ON detPre.IDENCABEZADO = encPre.ID AND kdx.Articulo = detPre.IDATICULO \t\t\t\t\t\t\t\n")
        .append("\t INNER JOIN \t\t\t\t\t\t\t\n")
        .append("\t         ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art \t\t\t\t\t\t\t\n")
        .append("\t         ON art.ID = kdx.ARTICULO \t\t\t\t\t\t\t\n")
        .append("\t left join\t\t\t\t\t\t\t\n")
        .append("\t\t   ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID  uMed \t\t\t\t\t\t\n")
        .append("\t\t   ON art.UNIDADMEDIDA = uMed.ID\t\t\t\t\t\t\n")
        .append("\t\t\t\t\t\t\t\t\n")
        .append("\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFPREENC")).append(".INPFPREENC encPreActual\t\t\t\t\t\t\t\n")
        .append("\t\ton  \t\t\t\t\t\t\n")
        .append("\t         kdx.AGNO = encPreActual.AGNO - 1 \t\t\t\t\t\t\t\n")
        .append("\t         AND kdx.CUENTACTABLE1 = encPreActual.IDCUENTACONTABLE  \t\t\t\t\t\t\t\n")
        .append("\t         AND kdx.CENTCOSTOS = encPreActual.IDCENTROCOSTOS \t\t\t\t\t\t\t\n")
        .append("\t LEFT JOIN \t\t\t\t\t\t\t\n")
        .append("\t         ").append(DesarrolloConsultas.tablas.get("INPFPREDET")).append(".INPFPREDET detPreActual \t\t\t\t\t\t\t\n")
        .append("\t         ON detPreActual.IDENCABEZADO = encPreActual.ID AND kdx.Articulo = detPreActual.IDATICULO \t\t\t\t\t\t\t\n")
        .append("\t\t\t\t\t\t\t\t\n")
        .append("\t\t\t\t\t\t\t\t\n")
        .append("\twhere 1 = 1\t\t\t\t\t\t\t\n")
        .toString();
    	// Replaces the whole buffer, so only the latest call's query survives. The text ends with
    	// where 1 = 1, so conditions can be added that start with AND.
    	SQL_CONSULTA = new StringBuffer(sqlAux);
    }

    /**
     * Shared instance; whichever of getInstance or getInstanceTest runs first decides which
     * DesarrolloConsultas it wraps, and later calls to either return that same object.
     */
    private static DlloConsIngresarDetPresupuesto dlloConsPresupuesto = null;
    private DesarrolloConsultas ds = null;
    /**
     * Read once, when the instance is created. Inserts and updates stamp this value, so this
     * instance does not see a later change to VentanaLogueo.usuario.
     */
    private String currentUser = VentanaLogueo.usuario;

    //	==== Constructor ====================================================================
    
    private DlloConsIngresarDetPresupuesto()
    {
        ds = DesarrolloConsultas.getInstance();
        dlloConsPresupuesto = this;
    }
    
    private DlloConsIngresarDetPresupuesto(String test)
    {
        // Uses the test provider from DesarrolloConsultas; the string argument only serves to
        // select this constructor.
        ds = DesarrolloConsultas.getInstanceTest();
        dlloConsPresupuesto = this;
    }
 
    /**
     * Creates the instance with the regular DesarrolloConsultas only if none exists yet.
     */
    public static DlloConsIngresarDetPresupuesto getInstance()
    {
        if(dlloConsPresupuesto == null)
            dlloConsPresupuesto = new DlloConsIngresarDetPresupuesto();
        return dlloConsPresupuesto;
    }
    
    /**
     * Returns the existing instance unchanged if getInstance already created one.
     */
    public static DlloConsIngresarDetPresupuesto getInstanceTest()
    {
        if(dlloConsPresupuesto == null)
            dlloConsPresupuesto = new DlloConsIngresarDetPresupuesto("TEST");
        return dlloConsPresupuesto;
    }

    //	==== Metodos Basicos =================================================================

    public void insertar(PresupuestoTO datosTO) throws java.sql.SQLException
    {
        // Builds a literal INSERT with fifteen columns and fifteen values in the same order.
        // Numbers go in unquoted through String.valueOf; SELECCIONADO and the user go inside
        // single quotes. For example, header 7 and article 15 start the list as VALUES ( 7, 15,
        // and the database supplies FECINGRESA with CURRENT_TIMESTAMP.
        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
        sqlInserta.append(DesarrolloConsultas.tablas.get("INPFPREDET"));
        sqlInserta.append(".INPFPREDET ( ");
        sqlInserta.append(" IDENCABEZADO, ");
        sqlInserta.append(" IDATICULO, ");
        sqlInserta.append(" CANTCONSUMOAGNOACTUAL, ");
        sqlInserta.append(" CANTCONSUMOAGNOPASADO, ");
        sqlInserta.append(" CANTCONSUMOAGNOANTPAS, ");
        sqlInserta.append(" CANTCONSUMOPRESUPUESTO, ");
        sqlInserta.append(" VALORCONSUMOAGNOACTUAL, ");
        sqlInserta.append(" VALORCONSUMOAGNOPASADO, ");
        sqlInserta.append(" VALORCONSUMOAGNOANTPAS, ");
        sqlInserta.append(" VALORCONSUMOPRESUPUETO, ");
        sqlInserta.append(" SELECCIONADO, ");
        sqlInserta.append(" PORCENTAUMENT, ");
        sqlInserta.append(" VALAUMENTCONTABILI, ");
        sqlInserta.append("\tUSRINGRESA, ");
        sqlInserta.append("\tFECINGRESA ) ");
        sqlInserta.append(" VALUES ( ");
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdencabezado())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdaticulo())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantconsumoagnoactual())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantconsumoagnopasado())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantconsumoagnoantpas())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantconsumopresupuesto())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValorconsumoagnoactual())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValorconsumoagnopasado())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValorconsumoagnoantpas())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValorconsumopresupueto())).append(", ").toString());
        // StringBuffer.append writes a null seleccionado as the text null inside the quotes.
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getSeleccionado()).append("', ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getPorcentAumento())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValaumentcontabili())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(currentUser).append("', ").toString());
        sqlInserta.append(" CURRENT_TIMESTAMP)");
        ds.dbAS.insert(sqlInserta.toString());
    }

    /**
     * Updates one detail row, found by header id and article id. Only the current-year and budget
     * figures, the selection flag, the increase fields and the editing user and time change. The
     * earlier-year columns that insertar wrote stay as they were.
     */
    public void editar(PresupuestoTO datosTO) throws java.sql.SQLException
    {
        StringBuffer sqlEdita = new StringBuffer("UPDATE ");
        sqlEdita.append(DesarrolloConsultas.tablas.get("INPFPREDET"));
        sqlEdita.append(".INPFPREDET \n");
        sqlEdita.append(" SET \n");
        sqlEdita.append(new StringBuffer("\tCANTCONSUMOAGNOACTUAL = ").append(datosTO.getCantconsumoagnoactual()).append(", \n").toString());
        sqlEdita.append(new StringBuffer("\tCANTCONSUMOPRESUPUESTO = ").append(datosTO.getCantconsumopresupuesto()).append(", \n").toString());
        sqlEdita.append(new StringBuffer("\tVALORCONSUMOAGNOACTUAL = ").append(datosTO.getValorconsumoagnoactual()).append(", \n").toString());
        sqlEdita.append(new StringBuffer("\tVALORCONSUMOPRESUPUETO = ").append(datosTO.getValorconsumopresupueto()).append(", \n").toString());
        // The SELECCIONADO clause is added whenever the value is not null and left out when it is
        // null; the other SET items still join with commas either way.
        sqlEdita.append((datosTO.getSeleccionado() != null && datosTO.getSeleccionado().trim().length() >= 0 ? new StringBuffer("\tSELECCIONADO = '").append(datosTO.getSeleccionado()).append("', ").toString() : ""));
        sqlEdita.append(new StringBuffer("\tPORCENTAUMENT = ").append(datosTO.getPorcentAumento()).append(", \n").toString());
        sqlEdita.append(new StringBuffer("\tVALAUMENTCONTABILI = ").append(datosTO.getValaumentcontabili()).append(", \n").toString());
        sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(currentUser).append("', \n").toString());
        sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP \n");
        sqlEdita.append(" WHERE  \n");
        // Both keys are needed; with the header condition alone, every article under that header
        // would receive these values.
        sqlEdita.append(new StringBuffer("\tIDENCABEZADO = ").append(datosTO.getIdencabezado()).toString());
        sqlEdita.append(new StringBuffer(" AND\tIDATICULO = ").append(datosTO.getIdaticulo()).toString());
        ds.dbAS.update(sqlEdita.toString());
    }

    /**
     * Removes a row logically by setting ESTADO to 'RET' instead of deleting it. Both ids arrive
     * as strings and go unquoted into the WHERE clause.
     */
    public void eliminar(String idencabezado, String idaticulo)
    throws java.sql.SQLException
    {
        StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
        sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFPREDET"));
        sqlEliminaLogica.append(".INPFPREDET ");
        sqlEliminaLogica.append(" SET ESTADO = '");
        sqlEliminaLogica.append("RET");
        sqlEliminaLogica.append("' WHERE ");
        sqlEliminaLogica.append(new StringBuffer("\tIDENCABEZADO = ").append(idencabezado).toString());
        sqlEliminaLogica.append(new StringBuffer(" AND\tIDATICULO = ").append(idaticulo).toString());
        ds.dbAS.update(sqlEliminaLogica.toString());
    }

    /**
     * Returns the query text as setSql left it, for callers that build their own conditions.
     */
    public String getSQL_CONSULTA_Presupuesto(){
        return SQL_CONSULTA.toString();
    }

    public String[][] matrizConsulta(String sql)
    throws SQLException
    {
        return ds.matrizConsulta(sql);
    }
    
    /**
     * Goes through vectorConsultaPropio rather than ds. So column 20 comes back as Boolean, and an
     * SQLException is printed there and comes back as a null result instead of reaching this
     * caller.
     */
    public Vector VectorConsulta(String sql)
    throws SQLException
    {
        return vectorConsultaPropio(sql);
    }

    public DesarrolloConsultas getDsppal()
    {
        return ds;
    }

    public String[][] getParametrosIdencabezado()
    throws java.sql.SQLException
    {
        String[][] value = (String[][])null;
        String sql = "select $$$$ , IDENCABEZADO from  ORDER BY IDENCABEZADO ASC";
        value = matrizConsulta(sql);
        return value;
    }

    public String[][] getParametrosIdaticulo()
    throws java.sql.SQLException
    {
        String[][] value = (String[][])null;
        String sql = "select $$$$ , IDATICULO from  ORDER BY IDATICULO ASC";
        value = matrizConsulta(sql);
        return value;
    }

    /**
     * Appends sc straight after the main query, so the text of sc has to form a valid continuation
     * after where 1 = 1. Only the first row is mapped; BeanProcessor matches the column labels to
     * PresupuestoTO properties. Returns null when there is no row or when select gives null.
     */
    public PresupuestoTO getPresupuesto(SearchCriteria sc)
    throws java.sql.SQLException
    {
        java.sql.ResultSet rs = ds.dbAS.select((new StringBuffer(String.valueOf(SQL_CONSULTA.toString()))).append(sc).toString());
        PresupuestoTO dTO = null;
        if(rs != null)
        {
            if(rs.next())
            {
                BeanProcessor bp = new BeanProcessor();
                Class c = PresupuestoTO.class;
                dTO = (PresupuestoTO)bp.toBean(rs, c);
            }
            ds.dbAS.cerrarRs(rs);
        }
        return dTO;
    }

    /**
     * Maps every row to a PresupuestoTO. Starts with an empty list, which comes back unchanged
     * when select gives null.
     */
    public Collection loadPresupuesto(SearchCriteria sc)
    throws java.sql.SQLException
    {
        java.sql.ResultSet rs = ds.dbAS.select((new StringBuffer()).append(SQL_CONSULTA.toString()).append(sc).toString());
        Collection datos = new ArrayList(0);
        if(rs != null)
        {
            BeanProcessor bp = new BeanProcessor();
            Class c = PresupuestoTO.class;
            datos = bp.toBeanList(rs, c);
            ds.dbAS.cerrarRs(rs);
        }
        return datos;
    }

    /**
     * Filters on the detPre alias. An article that has kardex history but no saved detail row has
     * null detPre columns from the left join, fails the equality and yields null.
     */
    public PresupuestoTO getByPrimaryKey(String idencabezado, String idaticulo)
    throws java.sql.SQLException
    {
        SearchCriteria sc = new SearchCriteria();
        sc.and("detPre.IDENCABEZADO", SearchCriteria.Operador.IGUAL, idencabezado);
        sc.and("detPre.IDATICULO", SearchCriteria.Operador.IGUAL, idaticulo);
        return getPresupuesto(sc);
    }
    
    /**
     * Builds 25 labels, one for each column of the main query in order, so index 20 is SEL here as
     * in vectorConsultaPropio. The history labels come from agno: for "2021" they read CANTIDAD
     * 2019, VALOR 2019, CANTIDAD 2020, VALOR 2020, CANTIDAD 2021, VALOR 2021, and then CANTIDAD
     * 2021, VALOR 2021 again for the current-year detail figures. A non-numeric agno throws
     * NumberFormatException from Integer.parseInt.
     */
    public void setNombreColumnas(String agno){
    	nombreColumnas = new Vector();
    	int agnoAntPas = Integer.parseInt(agno)-2;
    	int agnoPas = Integer.parseInt(agno)-1;
    	nombreColumnas.add("IDENCB");
		nombreColumnas.add("CENTCOST");
		nombreColumnas.add("CCONTABLE");
		nombreColumnas.add("AGNO");
		nombreColumnas.add("IDART");
		nombreColumnas.add("CODIGO");
		nombreColumnas.add("DESCRIPCIÓN");
		nombreColumnas.add("U MED");
		nombreColumnas.add((new StringBuffer("CANTIDAD ").append(agnoAntPas)).toString());
		nombreColumnas.add((new StringBuffer("VALOR ").append(agnoAntPas)).toString());
		nombreColumnas.add((new StringBuffer("CANTIDAD ").append(agnoPas)).toString());
		nombreColumnas.add((new StringBuffer("VALOR ").append(agnoPas)).toString());
		nombreColumnas.add((new StringBuffer("CANTIDAD ").append(agno)).toString());
		nombreColumnas.add((new StringBuffer("VALOR ").append(agno)).toString());
		nombreColumnas.add((new StringBuffer("CANTIDAD ").append(agno)).toString());
		nombreColumnas.add((new StringBuffer("VALOR ").append(agno)).toString());
		nombreColumnas.add("CANTIDAD PRESUPUESTADA");
		nombreColumnas.add("COSTO PRESUPUESTADO");
		nombreColumnas.add("PORCENTAJE AUMENTO");
		nombreColumnas.add("AUMENTO");
		nombreColumnas.add("SELECCION");
		nombreColumnas.add("USRINGRESA");
		nombreColumnas.add("ESTADO");
		nombreColumnas.add("CANTIDAD PRESU AÑO EN CURSO");
		nombreColumnas.add("COSTO PRESU AÑO EN CURSO");
    }
    
    public Vector getNombreColumnas(){
    	return nombreColumnas;
    }
    
    /**
     * Puts AND in front of a non-blank condition so it follows where 1 = 1. For example,
     * encPre.ESTADO = 'ING' becomes ... where 1 = 1 AND encPre.ESTADO = 'ING'. A blank condition
     * is appended as it is and adds no filter.
     */
    public Vector datosConsulta(String condicion)
    throws java.sql.SQLException
    {
    	if(condicion != null && condicion.trim().length()>0){
    		condicion = (new StringBuffer("AND ")).append(condicion).toString();
    	}
        String sql = (new StringBuffer(String.valueOf(SQL_CONSULTA.toString()))).append(" ").append(condicion).toString();
        return VectorConsulta(sql);
    }
    
    /**
     * Builds a query that gives, for each id in idArtList, the unit cost of its latest 'IR' kardex
     * movement and the article's VALORUNITNORMAL. idArtList is pasted into both IN clauses, so it
     * has to be a comma-separated list the database accepts.
     */
    public String sqlValoresArticulo(String idArtList){
    	String sql = "select valCostPromedio.idArticulo,COALESCE(valUltimaCompra.costoUltimo,0) AS \"Ultima Compra\" , COALESCE(valCostPromedio.costoPromedio,0) AS \"Costo Promedio\" \n" +
    			       " from \n" +
    			       " ( \n" +
    			       " \tselect kdx.COSTUNITARMVTO AS costoUltimo, kdx.articulo AS idArticulo \n" +
    			       " \tfrom \n" +
    			       " ";
    	sql += DesarrolloConsultas.tablas.get("INPFKARDEX")+".INPFKARDEX kdx \n " +
    			"\twhere  kdx.AGRUPMVTO = 'IR' AND kdx.articulo IN("+idArtList+") AND kdx.FECINGRESA = \n " +
    			"\t\t\t\t\t\t\t\t\t( \n " +
    			"\t\t\t\t\t\t\t\t\t\tselect  MAX(kdx2.FECINGRESA) \n " +
    			" \t\t\t\t\t\t\t\t\t\tfrom \n ";
    	// Correlated subquery: it finds the latest FECINGRESA among the same article's 'IR'
    	// movements, so the outer filter keeps only the movements with that date. If two movements
    	// share that date, the article gets more than one row.
    	sql += DesarrolloConsultas.tablas.get("INPFKARDEX")+".INPFKARDEX kdx2 \n " +
				"\t\t\t\t\t\t\t\t\t\twhere   kdx2.AGRUPMVTO = 'IR' AND kdx2.articulo = kdx.articulo\n " +
				"\t\t\t\t\t\t\t\t\t) \n " +
				")valUltimaCompra  \n " +
				" \n " +
				"RIGHT JOIN  \n " +
				" \n " +
				"( \n " +
				"\tselect VALORUNITNORMAL AS costoPromedio, id AS idArticulo \n " +
				"\tfrom " ;
		
		// The RIGHT JOIN keeps every listed article found in INPFARTICU and reports 0 as its last
		// purchase when it has no 'IR' movement. Ids missing from INPFARTICU give no row at all.
		sql +=  DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU art \n " +
				" where ID IN("+idArtList+")\n" +
				")valCostPromedio \n " +
				"ON  \n " +
				"valCostPromedio.idArticulo = valUltimaCompra.idArticulo \n " +
				"";
    		return sql;
    }
    
    /**
     * Keys the map on the article id text in column 0. Each value is a two-element ValorArticulo
     * array: last purchase first, then average cost. A row {"15","1200","1100"} maps "15" to
     * Ultima Compra 1200 and Costo Promedio 1100. When an id appears in several rows, put keeps
     * the last one read.
     */
    public HashMap cargarIdBeansArticulos(String idArtList) throws SQLException{
    	HashMap hsValoresArt = new HashMap();
    	String result[][] = ds.matrizConsulta(sqlValoresArticulo(idArtList));
    	for(int cont=0;result.length>cont;cont++){
    		String clave = new String((result[cont][0]).toString());
    		ValorArticulo beanArt1 = new ValorArticulo("Ultima Compra",(result[cont][1]).toString());
    		ValorArticulo beanArt2 = new ValorArticulo("Costo Promedio",(result[cont][2]).toString());
    		ValorArticulo beans[] = {beanArt1,beanArt2};
    		hsValoresArt.put(clave,beans);
    	}    	
    	return hsValoresArt;
    }
    			
    /**
     * Sizes the array from ds.numFilasResultSet before reading. It then calls rs.next once before
     * the loop and once after each row, so array row i holds cursor row i+1. The loop does not
     * check what rs.next returns, so it depends on nf matching the rows the cursor delivers.
     * Returns null, not an empty array, when there are no rows.
     */
    public String[][] matrizConsultaPropio(String sql)
    throws SQLException
        {
            String[][] value = (String[][])null;
            try
            {
                java.sql.ResultSet rs = ds.dbAS.select(sql);
                int nf = ds.numFilasResultSet(rs);
                int nc = rs.getMetaData().getColumnCount();
                if(nf > 0)
                {
                    value = new String[nf][nc];
                    if(rs.next())
                    {
                        for(int i = 0; i < nf; i++)
                        {
                            for(int j = 0; j < nc; j++)
                                value[i][j] = rs.getString(j + 1);

                            rs.next();
                        }

                    }
                } else
                {
                    value = (String[][])null;
                }
                ds.dbAS.cerrarRs(rs);
            }
            catch(SQLException e)
            {
                throw e;
            }

            return value;
        }


    /**
     * Turns the matrix into a Vector of row Vectors for a table model. Index 20, the SEL column of
     * the main query, becomes Boolean false when its trimmed text is N and true for any other
     * text; the main query COALESCEs it to 'N', so it is not null there. This conversion applies
     * to any sql passed in. An empty result gives an empty Vector. An SQLException is printed and
     * leaves v null, because v is assigned only after the matrix call.
     */
    public Vector vectorConsultaPropio(String sql){
    	Vector v = null;
		try {
			String matriz[][] = matrizConsultaPropio(sql);
			v = new Vector();
			if(matriz != null){
				for(int i=0; i<matriz.length; i++){
					Vector fila = new Vector();
					// The width comes from the first row; every row of one result set has the same
					// column count.
					for(int j=0; j<matriz[0].length; j++){
						// column 20 is SEL: shown as a checkbox
						if(j==20){	
							if(matriz[i][j].toString().trim().equals("N")){
								fila.add(new Boolean(false));
							}
							else{
								fila.add(new Boolean(true));
							}
						}
						else{
							fila.add(matriz[i][j]);
						}
					}
					v.add(fila);
				}
				return v;
			}
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
		return v;
    }

    public int getC_COST()
	{
		return C_COST;
	}

	public void setC_COST(int i)
	{
		C_COST = i;
	}

	public int getC_CONTABLE()
	{
		return C_CONTABLE;
	}

	public void setC_CONTABLE(int i)
	{
		C_CONTABLE = i;
	}

	public int getAGNO()
	{
		return AGNO;
	}

	public void setAGNO(int i)
	{
		AGNO = i;
	}

	/**
	 * Reads the closed year and month, the increase percentage and the budget date range from
	 * GEPFPARAME, aliased in that order. Callers of getParametros therefore read them as columns 0
	 * to 4.
	 */
	private String sqlTablaParametros()
    {
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append("ANOCERRADO AS AGNO, MESCERRADO AS MES,PORCENAUMENTOCONTABILI AS AUMENTO,INICIOPRESUPUESTO AS FECHAINICIO,FINPRESUPUESTO AS FECHAFIN   ");
        sql.append("from ");
        sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME"));
        sql.append(".GEPFPARAME");
        return sql.toString();
    }
    
    /**
     * Returns the matrix that ds produces for that query, one row per parameter record.
     */
    public String[][] getParametros()
    throws java.sql.SQLException
    {
        return matrizConsulta(sqlTablaParametros());
    }


}
