/*
 * Builds the SQL text for a report on materials at their reorder point, and runs a few of these
 * queries through the shared DesarrolloConsultas executor. Every table name gets a schema prefix
 * looked up in DesarrolloConsultas.tablas, so that map must be filled before this class loads,
 * because the static initializers read it. Callers get the single instance from getInstance. They
 * then either take a query string from a getSQL method and run it elsewhere, or call a method that
 * runs the query and reads the first row of the String[][] result as a period text or a
 * BigDecimal.
 */
package co.com.belnobex.mineros.informes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * Clase auxiliar para ejecutar las consultas del informe de materiales en punto de pedido.
 * Aplica Singleton.
 * 
 */

public class DlloConsMaterialesPuntoPedido
{
    /**
     * Set in the constructor from DesarrolloConsultas.getInstance(). Every method here that runs
     * SQL delegates to its matrizConsulta.
     */
    public DesarrolloConsultas ds = null;
    /**
     * Read once, when the single instance is built, so a later reassignment of
     * VentanaLogueo.usuario does not show up in this field.
     */
    private String currentUser = VentanaLogueo.usuario;
    private StringBuffer logger;



    /**
     * Filled once by the static block below with the query for the active article class catalog.
     */
    public static StringBuffer SQL_CLASI_ART = null;

    /**
     * Stays null until getSQL_MATERIALES_EN_PUNTO_PEDIDO runs. Each call replaces it with a new
     * buffer, so it only holds the text from the latest call.
     */
    public static StringBuffer SQL_MATERIALES_EN_PUNTO_PEDIDO = null;

    /**
     * Built once at class load, and the schema prefix is taken from DesarrolloConsultas.tablas at
     * that moment. A later change to the map does not reach this string. Column order in the
     * result: the company and contact fields first, then COSTOPEDIDO and PORCENTAJECOSTODINERO at
     * indexes 7 and 8.
     */
    public static String SQL_COSULTA_PARAMETROS = new StringBuffer(" SELECT " + " RAZONSOCIALMINEROS, "
            + " NITMINEROS, " + " DIRECCION, " + " TELEFONO, " + " FAX, " + " PAGINAWEB, " + " CORREOELECTRONICO, "
            + " COSTOPEDIDO, " + " PORCENTAJECOSTODINERO " + " FROM  " + DesarrolloConsultas.tablas.get("GEPFPARAME")
            + ".GEPFPARAME ").toString();

    // Constante de sentencia SQL del catalogo de clasificación de articulos.
    static
    {

        // This static block runs at class load after the field initializers above, in the order
        // they appear. The text ends with a newline after the ESTADO filter.
        SQL_CLASI_ART = new StringBuffer("SELECT ");
        SQL_CLASI_ART.append("ID, ");
        SQL_CLASI_ART.append("CODCLASE CODIGO, ");
        SQL_CLASI_ART.append("DESCRIPCION ");
        SQL_CLASI_ART.append(" FROM ");
        SQL_CLASI_ART.append(DesarrolloConsultas.tablas.get("INPFCLAART"));
        SQL_CLASI_ART.append(".INPFCLAART");
        SQL_CLASI_ART.append(" WHERE ");
        SQL_CLASI_ART.append(" ESTADO = 'ACT'\n");

    }

    /**
     * Instancia única de la clase.
     */
    private static DlloConsMaterialesPuntoPedido dlloConsIndCumpl = null;

    /** Constructor privado */
    private DlloConsMaterialesPuntoPedido()
    {
        ds = DesarrolloConsultas.getInstance();
        logger = new StringBuffer("");
        // Stores this object as the single instance. getInstance then assigns the same reference
        // once the constructor returns, so both stores point to one object.
        dlloConsIndCumpl = this;
    } // Fin de constructor

    /**
     * Retorna una instancia de la clase
     * 
     * @return DlloConsMaterialesPuntoPedido
     */
    public static DlloConsMaterialesPuntoPedido getInstance()
    {
        // The object is created lazily on the first call. Later calls return that same object, so
        // its ds and currentUser are the ones captured by the first call.
        if (dlloConsIndCumpl == null)
        {
            dlloConsIndCumpl = new DlloConsMaterialesPuntoPedido();
        }
        return dlloConsIndCumpl;
    } // Fin de getInstance()

    /**
     * @return Returns the sQL_COSULTA_PARAMETROS.
     */
    public String getSQL_COSULTA_PARAMETROS()
    {
        return SQL_COSULTA_PARAMETROS;
    }

    /**
     * retorna una matriz resultado de una consulta
     * 
     * @throws SQLException
     */
    public String[][] matrizConsulta(String sql) throws SQLException
    {
        // Passes the SQL unchanged to the shared executor. Any SQLException from ds propagates to
        // the caller.
        return ds.matrizConsulta(sql);
    }

    /*
     * Obtiene los parametros basicos del modulo
     */
    public String[][] getParametrosBasicosInforme() throws SQLException
    {
        String[][] value = null;
        // The result columns follow the order of SQL_COSULTA_PARAMETROS, so callers read the
        // parameters by position in the first row.
        value = ds.matrizConsulta(getSQL_COSULTA_PARAMETROS());

        return value;
    } // fin metodo getParametrosBasicosInforme()

    /*
     * Obtiene el listado de periodos
     */
    public String[][] periodoDeConsulta() throws SQLException
    {
        String[][] value = null;
        // Joins two substrings of PERIODO with a hyphen. DISTINCT reduces the many detail rows per
        // period to one entry each. There is no ORDER BY, so the list comes back in the order the
        // database returns it.
        String sql = "SELECT DISTINCT SUBSTRING(PERIODO,0,5) || '-' || SUBSTRING(PERIODO,5,2)" + " FROM "
                + DesarrolloConsultas.tablas.get("INPFINVDET") + ".INPFINVDET";
        value = this.matrizConsulta(sql);
        return value;
    } // FIN METODO PERIODODECONSULTA()

    /**
     * metodo que retorna el ultimo periodo cerrado
     * 
     * @throws SQLException
     */
    public String ultimoPeriodoCierre() throws SQLException
    {
        String[][] value = null;
        String ultimoPeriodoCierre = "";
        // Reads the year and month of the last closed period from the parameter table. Only the
        // first row is used below.
        String sql = "SELECT" + "   ANOCERRADO, MESCERRADO" + "  FROM " + DesarrolloConsultas.tablas.get("GEPFPARAME")
                + ".GEPFPARAME";
        value = this.matrizConsulta(sql);

        // If the executor returns null, the method returns the empty string, not null.
        if (value != null)
        {
            // A blank year leaves the result empty, so callers can compare with "" to find that no
            // closed period is recorded.
            if (!value[0][0].toString().trim().equals(""))
            {
                ultimoPeriodoCierre = value[0][0];
                ultimoPeriodoCierre += "-";
                // The result is the year, a hyphen, and the month passed through
                // OperacionesConTexto.llenarLaIzquierda with the fill text "0" and width 2.
                ultimoPeriodoCierre += OperacionesConTexto.llenarLaIzquierda(value[0][1], "0", 2);
            }
        }

        return ultimoPeriodoCierre;
    }

    /**
     * metodo que retorna el inventario inicial para un periodo dado
     * 
     * @throws SQLException
     */
    public BigDecimal inventarioInicial(String periodo) throws SQLException
    {
        String[][] value = null;
        String inventarioInicial = "";
        BigDecimal bigInvIni = null;
        // quitarCaracterDePalabra is called with "-" on periodo before it goes between quotes in
        // WHERE PERIODO. This lets the hyphenated form from periodoDeConsulta be passed straight
        // in. The single-period filter plus GROUP BY PERIODO gives at most one row, and its first
        // column is the sum.
        String sql = new StringBuffer("SELECT SUM(TOTAL) AS " + "VALOR_INVENTARIO_INICIAL ,(PERIODO) " + " FROM "
                + DesarrolloConsultas.tablas.get("INPFINVDET") + ".INPFINVDET ").append(" WHERE PERIODO ='")
                .append(OperacionesConTexto.quitarCaracterDePalabra(periodo, "-")).append("'").append(" GROUP BY PERIODO ").toString();

        value = this.matrizConsulta(sql);
        // A null result or a blank sum makes the method return null rather than zero, so callers
        // must handle null.
        if (value != null)
        {
            if (!value[0][0].toString().trim().equals(""))
            {
                inventarioInicial = value[0][0];
                // The text goes through a double before becoming a BigDecimal. Non-numeric text
                // throws NumberFormatException, which is unchecked.
                double doubleInvIni = Double.parseDouble(inventarioInicial);

                // Dividing by 1 at scale 3 with HALF_EVEN fixes the result at three decimals. For
                // example, "12.5" gives 12.500.
                bigInvIni = new BigDecimal(doubleInvIni).divide(new BigDecimal(1), 3, BigDecimal.ROUND_HALF_EVEN);
            }

        }

        return bigInvIni;
    }

    /**
     * metodo que toma las divisiones y los responsables
     */
    public String getSQLDivisionesResponsables()
    {
        StringBuffer sql = new StringBuffer("SELECT ");
        // Builds a label of the form "(code)description" with the id in the second column, for
        // example code 7 with description X gives "(7)X". This is the reverse of
        // getSQLClasifCompras, which puts ID first.
        sql.append("'('||CAST(CODIGODIVISION AS VARCHAR(3))||')'||DESCRIPCION AS DESCRIPCION, ID ");
        sql.append(" FROM ");
        sql.append(DesarrolloConsultas.tablas.get("COPFDIVRES"));
        sql.append(".COPFDIVRES");
        sql.append(" WHERE ");
        sql.append(" ESTADO = 'ACT'");
        return sql.toString();
    }

    /**
     * obtiene Codigo de clasificación de compras y su descripción.
     * 
     * @return String
     */
    public String getSQLClasifCompras()
    {
        // Declaración de variaables
        StringBuffer sql;

        sql = new StringBuffer("SELECT ");
        // The quoted aliases with accented letters become the column names the caller sees. ID
        // comes first.
        sql.append("ID, CODCLASIFICACION \"CÓDIGO\", DESCRIPCION \"DESCRIPCIÓN\" ");
        sql.append(" FROM ");
        sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"));
        sql.append(".INPFCLCOMP ");
        sql.append(" WHERE ");
        sql.append(" ESTADO = 'ACT'");

        // Obtiene el el script
        return sql.toString();
    } // Fin del metodo getSQLClasifCompras

    /**
     * obtiene Código del grupo de articulos (sección) y su descripción.
     * 
     * @return String
     */
    public String getSQLGrupoArticulo()
    {
        StringBuffer sql;

        sql = new StringBuffer("SELECT ");
        // Uses the same "(code)description" label with the id second as the divisions query. The
        // code is cast to VARCHAR(3).
        sql.append("'(' || CAST(CODIGOGRUPO AS VARCHAR(3)) || ')' || DESCRIPCION AS DESCRIPCION, ID ");
        sql.append(" FROM ");
        sql.append(DesarrolloConsultas.tablas.get("INPFGRARTI"));
        sql.append(".INPFGRARTI");
        sql.append(" WHERE ");
        sql.append(" ESTADO = 'ACT'");

        // Obtiene el el script
        return sql.toString();
    } // Fin del metodo getSQLGrupoArticulo

    /**
     * método para obtener el código del subgrupo del articulo (sección).
     * 
     * @param codigoGrupo
     *            : código del grupo de articulos (se busca un subgrupo para un grupo espécifico)
     * @return String
     */
    public String getSQLSubGrupoArticulo(String codigoGrupo)
    {
        StringBuffer sql;

        sql = new StringBuffer("SELECT ");
        // The subgroup code is cast to VARCHAR(2), one character narrower than the group code.
        sql.append("'(' || CAST(CODIGOSUBGRUPO AS VARCHAR(2)) || ')' || " + "DESCRIPCION AS DESCRIPCION, ID");
        sql.append(" FROM ");
        sql.append(DesarrolloConsultas.tablas.get("INPFSGARTI"));
        sql.append(".INPFSGARTI");
        sql.append(" WHERE ");
        // codigoGrupo is inserted as a bare literal with no quotes, so it must be text the
        // database reads as a number.
        sql.append(" CODIGOGRUPO = " + codigoGrupo + " AND ");
        sql.append(" ESTADO = 'ACT'");

        return sql.toString();
    }

    /**
     * retorna los articulos con su id, código y descripción
     * 
     * @return String
     */
    public String getSQLIdarticulo(String grupoArticulo, String subGrupoArticulo, String claseArticulo)
    {
        // Declaración de variaables
        StringBuffer sql;

        sql = new StringBuffer("SELECT ");
        sql.append("ART.ID, ART.CODIGOARTICULO \"COD. ARTÍCULO\", ART.DESCRIPCION \"DESCRIPCIÓN\"");
        sql.append(" FROM ");
        sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
        sql.append(".INPFARTICU ART");
        // The class join is a LEFT JOIN, but the CLA.ESTADO filter in WHERE removes rows where CLA
        // is null. So articles with no class, or with an inactive class, are left out.
        sql.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFCLAART"));
        sql.append(".INPFCLAART CLA ON CLA.ID = ART.CLASEARTICULO");
        // Excludes articles whose state is RET. The pattern has no wildcard, so only that exact
        // value is matched.
        sql.append(" WHERE ART.ESTADO NOT LIKE '").append("RET").append("'");
        sql.append(" AND ");
        sql.append(" CLA.ESTADO = 'ACT'");
        // Each filter is added only when its argument is non-blank after trim. A null argument
        // throws NullPointerException at trim.
        if (!grupoArticulo.trim().equals(""))
        {
            sql.append(" AND  ART.GRUPOARTICULO = ").append(grupoArticulo);
        }
        if (!subGrupoArticulo.trim().equals(""))
        {
            sql.append(" AND  ART.SUBGRUPOARTICULO = ").append(subGrupoArticulo);
        }
        if (!claseArticulo.trim().equals(""))
        {
            // claseArticulo is wrapped in a single pair of quotes inside IN, so as written it
            // matches one class code.
            sql.append(" AND  CLA.CODCLASE IN ('").append(claseArticulo).append("')");
        }
        // Obtiene el el script
        return sql.toString();
    }

    /**
     * obtiene las clases de articulo con su id, código, descripción y reorden.
     * 
     * @return String
     */
    public String getSQLClaseArtiulo()
    {
        // Declaración de variaables
        StringBuffer sql;

        sql = new StringBuffer("SELECT ");
        // Like SQL_CLASI_ART, but it adds REORDEN and gives the code column a quoted alias.
        sql.append("ID, CODCLASE \"CÓDIGO\", DESCRIPCION , REORDEN");
        sql.append(" FROM ");
        sql.append(DesarrolloConsultas.tablas.get("INPFCLAART"));
        sql.append(".INPFCLAART");
        sql.append(" WHERE ");
        sql.append(" ESTADO = 'ACT'");

        // Obtiene el el script
        return sql.toString();
    } // Fin del metodo getSQLgetSQLClaseArtiulo

    /**
     * Obtiene la sentencia del informe de materiales en punto de pedido
     * 
     * @param periodo
     *            : para el cual se va a obtener el listado
     * @return SQL la sentencia
     */
    public String getSQL_MATERIALES_EN_PUNTO_PEDIDO(String periodo)
    {
        // periodo goes into the annual subquery as an unquoted number compared with
        // CAST(RID.PERIODO AS NUMERIC(9)). So it must be digits only, with no hyphen, unlike
        // inventarioInicial, which strips the hyphen itself.
        SQL_MATERIALES_EN_PUNTO_PEDIDO = new StringBuffer("SELECT ");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("ART.ID,	ART.CODIGOARTICULO,	ART.DESCRIPCION AS DESCRIPCION,	ART.VALORUNITNORMAL,\n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	ART.UNIDADMEDIDA, UME.CODIGOUNIDAD, ART.TIPOMATERIAL, TMA.CODTIPOMATERIAL, ART.CLASEARTICULO,\n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("CLA.CODCLASE, ART.CLASIFCOMPRAS, CLC.CODCLASIFICACION, ART.GRUPOARTICULO, GRU.CODIGOGRUPO, ART.SUBGRUPOARTICULO,\n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("SGR.CODIGOSUBGRUPO, ART.DIVISIONRESPONSABLE, DRE.CODIGODIVISION,"
                + " TUSUARIO.LOGIN,	ART.PUNTOPEDIDO,"
                + " ART.STOCKSEGURIDAD,\n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("ART.REORDEN,	ART.REPOSICIONOT,"
                + " INV.EXISTENCIAS,"
                + " PROMEDIO_ANUAL.CANTIDAD AS PROMEDIO_ANUAL_CANTIDAD,\n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("PROMEDIO_ANUAL.VALOR AS PROMEDIO_ANUAL_VALOR," + " PROMEDIO_MENSUAL.CANTIDAD AS PROMEDIO_MENSUAL_CANTIDAD,\n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("PROMEDIO_MENSUAL.VALOR AS PROMEDIO_MENSUAL_VALOR," + " SOLICITUDES.CANTIDAD_SOLICITADA AS CANTIDAD_SOLICITADA,\n");
        // LOTE_ECONOMICO is a fixed text literal repeated on every row and is not computed by the
        // query. SFECHA and SHORA stamp each row with the database's current date and time.
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	'RESOLVEROPERACION LOTE_ECONOMICO ' AS LOTE_ECONOMICO, CURRENT_DATE \"SFECHA\", CURRENT_TIME \"SHORA\"\n");

        SQL_MATERIALES_EN_PUNTO_PEDIDO.append(" FROM ");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append(" 	" + DesarrolloConsultas.tablas.get("INPFARTICU") + ".INPFARTICU ART");

        SQL_MATERIALES_EN_PUNTO_PEDIDO.append(" INNER JOIN " + DesarrolloConsultas.tablas.get("GEPFUMEDID") + ".GEPFUMEDID UME	ON ART.UNIDADMEDIDA = UME.ID \n");

        SQL_MATERIALES_EN_PUNTO_PEDIDO.append(" INNER JOIN " + DesarrolloConsultas.tablas.get("INPFTIPMAT") + ".INPFTIPMAT TMA ON ART.TIPOMATERIAL = TMA.ID \n");

        SQL_MATERIALES_EN_PUNTO_PEDIDO.append(" LEFT JOIN " + DesarrolloConsultas.tablas.get("INPFDIREAR") + ".INPFDIREAR DRE ON ART.DIVISIONRESPONSABLE = DRE.ID \n");

        SQL_MATERIALES_EN_PUNTO_PEDIDO.append(" LEFT JOIN " + DesarrolloConsultas.tablas.get("TUSUARIO") + ".TUSUARIO TUSUARIO ON DRE.USRRESPONSABLE =  TUSUARIO.ID \n");

        SQL_MATERIALES_EN_PUNTO_PEDIDO.append(" LEFT JOIN " + DesarrolloConsultas.tablas.get("INPFCLAART") + ".INPFCLAART CLA ON ART.CLASEARTICULO = CLA.ID \n");

        SQL_MATERIALES_EN_PUNTO_PEDIDO.append(" LEFT JOIN " + DesarrolloConsultas.tablas.get("INPFCLCOMP") + ".INPFCLCOMP CLC ON ART.CLASIFCOMPRAS = CLC.ID \n");

        SQL_MATERIALES_EN_PUNTO_PEDIDO.append(" LEFT JOIN " + DesarrolloConsultas.tablas.get("INPFGRARTI") + ".INPFGRARTI GRU ON ART.GRUPOARTICULO = GRU.ID \n");

        SQL_MATERIALES_EN_PUNTO_PEDIDO.append(" LEFT JOIN " + DesarrolloConsultas.tablas.get("INPFSGARTI") + ".INPFSGARTI SGR ON ART.SUBGRUPOARTICULO = SGR.ID \n");
        // This is an INNER JOIN on existences summed per article across all INPFINVENT rows.
        // Articles with no inventory rows are dropped from the report.
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	INNER JOIN ( SELECT  \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	ARTICULO,SUM (EXISTENCIAS) AS EXISTENCIAS \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	FROM " + DesarrolloConsultas.tablas.get("INPFINVENT") + ".INPFINVENT \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	GROUP BY \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	ARTICULO \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	) INV ON ART.ID = INV.ARTICULO \n");

        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	-- cruzar para obtener el consumo promedio del año \n");
        // Despite the PROMEDIO alias, the query does no division. CANTIDAD and VALOR are sums over
        // every INPFINVDET row whose period is greater than or equal to periodo. Articles with no
        // such rows still appear, with nulls here.
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("		LEFT JOIN (SELECT  \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	RID.ARTICULO,  \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	SUM (RID.CANTIDADEMPRESA)  AS CANTIDAD, \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	SUM(RID.VALOREMPRESA)  AS VALOR \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	FROM \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	" + DesarrolloConsultas.tablas.get("INPFINVDET") + ".INPFINVDET RID \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	WHERE \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	CAST(RID.PERIODO AS NUMERIC(9))>= " + periodo + " \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	GROUP BY \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	RID.ARTICULO	 \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	) PROMEDIO_ANUAL ON ART.ID = PROMEDIO_ANUAL.ARTICULO \n");

        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	-- cruzar para obtener el consumo promedio del mes \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	LEFT JOIN (SELECT  \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	RCC.ARTICULO, \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	SUM(RCC.CANTIDAD) AS CANTIDAD, \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	SUM(RCC.VALOR) AS VALOR  \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	FROM  \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	" + DesarrolloConsultas.tablas.get("INPFCONCCO") + ".INPFCONCCO RCC \n");
        // ON 1=1 pairs each consumption row with every parameter row. With a single parameter row,
        // this only exposes ANOCERRADO and MESCERRADO to the filter below.
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	INNER JOIN " + DesarrolloConsultas.tablas.get("GEPFPARAME")+ ".GEPFPARAME PAR ON 1=1 \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	WHERE \n");
        // The closed period is rebuilt as year text followed by DIGITS of the month as NUMERIC(2),
        // which zero-pads to two digits. Month 3 becomes "03" after the year, and only consumption
        // for that one period is summed.
        SQL_MATERIALES_EN_PUNTO_PEDIDO
                .append("	CAST( RCC.PERIODO AS NUMERIC(9) ) = "
                        + "CAST(CAST(  (PAR.ANOCERRADO) AS CHAR(4)) || digits (CAST ( (PAR.MESCERRADO)  AS numeric(2) ) )  AS NUMERIC(9)) \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	GROUP BY  \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	RCC.ARTICULO \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	) PROMEDIO_MENSUAL ON ART.ID = PROMEDIO_MENSUAL.ARTICULO \n");

        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	-- ORDENES DE COMPRA PARA CADA ARTICULO \n");
        // Sums requested quantities per article over request lines whose state is not TER, on
        // request headers whose article type is INV. The sums are joined to ART.ID through the
        // DSCO.CODIGOARTICULO column.
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	LEFT JOIN ( SELECT  \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	DSCO.CODIGOARTICULO AS CODIGOARTICULO, \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	SUM (DSCO.CANTIDADSOLICITADA) AS CANTIDAD_SOLICITADA \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	FROM \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	" + DesarrolloConsultas.tablas.get("CMPFENCSCO") + ".CMPFENCSCO ESCO \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	INNER JOIN " + DesarrolloConsultas.tablas.get("CMPFDETSCO") + ".CMPFDETSCO DSCO ON \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	ESCO.NUMEROSOLICITUDCOMPRA = DSCO.NUMEROSOLICITUDCOMPRA \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	WHERE 1=1 AND DSCO.ESTADO <> 'TER'" + "AND ESCO.TIPOARTICULO = 'INV'" + "	GROUP BY DSCO.CODIGOARTICULO \n");
        SQL_MATERIALES_EN_PUNTO_PEDIDO.append("	) SOLICITUDES ON ART.ID = SOLICITUDES.CODIGOARTICULO \n");
        

        // The outer query has no WHERE clause and no ORDER BY. Every article with inventory rows
        // is returned, in database order, with PUNTOPEDIDO, STOCKSEGURIDAD and REORDEN alongside
        // the existences and consumption totals.
        return SQL_MATERIALES_EN_PUNTO_PEDIDO.toString();
    }

}// Fin de clase DlloConsMaterialesPuntoPedido
