package co.com.belnobex.mineros.inventarios.recibos.importacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Objeto encargado de realizar la consulta en la base de datos para la realización de informes
 */
public class DlloConsInformeLiquidacionImp {
    /**Almacena sentencia sql para el uso del objeto padre*/
    private static StringBuffer SQL_CONSULTA = null;
    /**Almacena de forma lineal los nombres de las columnas obtenidos en la consulta*/
    public static List colsName= new ArrayList();
    /**Mapa que relaciona el nombre de la columna con el nombre a mostrar*/
    public static LinkedHashMap colsMapName = new LinkedHashMap();
    
    private static DlloConsInformeLiquidacionImp dlloConsInformeLiquidacionImp = null;
    
    static{
        // The key differs from the SQL alias on purpose or not, but only the values are read into
        // colsName, so the displayed names come from the values and their insertion order.
        colsMapName.put("NNRO LIQUIDACI\u00d3N", "NRO LIQUIDACI\u00d3N");
        colsMapName.put("NRO ORDEN DE COMPRA", "NRO ORDEN DE COMPRA");
        colsMapName.put("ITEMS", "ITEMS");
        colsMapName.put("TOTAL DEBE", "TOTAL DEBE");
        colsMapName.put("TOTAL HABER", "TOTAL HABER");
        colsMapName.put("TOTAL LIQUIDACI\u00d3N", "TOTAL LIQUIDACI\u00d3N");
        colsMapName.put("FECHA CREACI\u00d3N", "FECHA CREACI\u00d3N");
        colsMapName.put("HORA CREACI\u00d3N", "HORA CREACI\u00d3N");
        colsMapName.put("USRINGRESA", "USUARIO CREACI\u00d3N");
        
        // LinkedHashMap keeps insertion order, so colsName lists the display names in the same
        // order as the columns selected below; adding a column means adding it in both places at
        // the same position.
        colsName = new ArrayList (colsMapName.values());
        SQL_CONSULTA = new StringBuffer("SELECT ");
        SQL_CONSULTA.append(" NLIQUIDACION \"NRO LIQUIDACI\u00d3N\", ");
        SQL_CONSULTA.append(" NORDENCOMPRA \"NRO ORDEN DE COMPRA\", ");
        SQL_CONSULTA.append(" ITEMS, ");
        SQL_CONSULTA.append(" TOTALDEBE \"TOTAL DEBE\", ");
        SQL_CONSULTA.append(" TOTALHABER \"TOTAL HABER\", ");
        SQL_CONSULTA.append(" TOTALLIQUIDACION \"TOTAL LIQUIDACI\u00d3N\", ");
        // FECINGRESA is split into a date and a time column; both casts read the same source
        // value.
        SQL_CONSULTA.append(" CAST(FECINGRESA AS DATE) \"FECHA CREACI\u00d3N\", ");
        SQL_CONSULTA.append(" CAST(FECINGRESA AS TIME) \"HORA CREACI\u00d3N\", ");
        SQL_CONSULTA.append(" USRINGRESA \"USUARIO CREACI\u00d3N\" ");
        SQL_CONSULTA.append(" FROM ");
        // The schema comes from the shared table map at class load; if the map has no entry for
        // this key, the text "null" ends up as the schema prefix.
        SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("IMPFENCLIQ"));
		SQL_CONSULTA.append(".IMPFENCLIQ  ");
        // The always-true condition lets callers append further filters that each start with AND.
        SQL_CONSULTA.append(" WHERE 1 = 1");
    } 
    /**
     * Captured once per instance, so a later change of the logged-in user is not seen by the
     * single shared instance.
     */
    private String currentUser = VentanaLogueo.usuario;
	/**
     * Objeto encargado de realizar las operaciones en base de datos relacionadas con el desarrollo de la aplicación
     */
    public DesarrolloConsultas ds = null;
    
    
    
    /**
     * Both constructors register themselves in the static field, which is what getInstance and
     * getInstanceTest return afterwards.
     */
    private DlloConsInformeLiquidacionImp(){
    	ds = DesarrolloConsultas.getInstance();
        dlloConsInformeLiquidacionImp = this;
    }
    
    private DlloConsInformeLiquidacionImp(String test){
    	ds = DesarrolloConsultas.getInstanceTest();
        dlloConsInformeLiquidacionImp = this;
    }
    
    /**
     * Obtiene una instancia unica de esta clase
     * @return Un objeto del tipo DlloConsInformeLiquidacionImp que corresponde a una unica instancia de la calse
     */
    public static DlloConsInformeLiquidacionImp getInstance(){
        // Whichever of getInstance or getInstanceTest runs first fixes the environment; after that
        // both return the same object. The check is not synchronized.
        if(dlloConsInformeLiquidacionImp == null){
             new DlloConsInformeLiquidacionImp();
            
        }      
        return dlloConsInformeLiquidacionImp;
    }
    
    /**
     * Obtiene una instancia de esta clase para el ambiente de Test
     * @return Instancia de la calse para el ambiente de TEST
     */
    public static DlloConsInformeLiquidacionImp getInstanceTest(){
        if(dlloConsInformeLiquidacionImp == null){
             new DlloConsInformeLiquidacionImp("TEST");
          
        }       
        return dlloConsInformeLiquidacionImp;
    }
    
    /**
     * Obtiene la sentencia que abarcara todo lo que los objetos hijos necesiten consultar
     * @return SentenciaSQL tipo texto
     */
    public String getSQL_CONSULTA_InformeLiquidacionImp(){
        // Returns the shared static statement; callers get a fresh String, so appending to it does
        // not alter the base query.
        return this.SQL_CONSULTA.toString();
    }
    
    /**
     * Devuelve una matriz de datos como resultado de una consulta enviada por parametros mediante un tipo texto
     * @param sql sentencia de consulta tipo texto
     * @return una matriz con la informacion obtenida de la base de datos de acuerdo a la consulta enviada por parametro
     * @throws java.sql.SQLException Si se presentan problemas al interactuar con la base de datos
     */
    public String [][] matrizConsulta(String sql) throws java.sql.SQLException{
        return ds.matrizConsulta(sql);
    }
   
    /**
     * Gives callers direct access to the same database helper this object uses.
     */
    public DesarrolloConsultas getDsppal(){
        return this.ds;
    }
    
    /**
     * Metodo que retorna una cadena con la consulta requerida para realizar un informe de ordenes de compra
     * @return Consulta de las ordenes de compra
     */
    public String getSQLNordencompra(){
         StringBuffer sql = new StringBuffer("SELECT ");
            sql.append(" TOC.NUMEROORDENCOMPRA \"ORDEN DE COMPRA\", ");
            sql.append(" TER.RAZONSOCIAL \"PROVEEDOR\", ");
            sql.append(" TOC.TIPOARTICULO  \"TIPO ARTICULO\", ");
            sql.append(" TOC.TIPOCOMPRA \"TIPO COMPRA\", ");
            sql.append(" TOC.OBSERVACIONES \"OBSERVACIONES\", "); 
            sql.append(" TOC.FECHAENTREGA \"FECHA ENTREGA\", ");
            sql.append(" TOC.ESTADO ");
            sql.append(" FROM ");
            sql.append(DesarrolloConsultas.tablas.get("CMPFENCORC"));
            sql.append(".CMPFENCORC TOC ");
            sql.append(" LEFT JOIN ");
            sql.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
            // LEFT JOIN keeps purchase orders whose supplier has no matching row; the supplier
            // column is then empty.
            sql.append(".INPFIGETER TER ON TER.ID = TOC.PROVEEDOR");

        return sql.toString();
    }
    
    /**
     * Metodo que se encarga de devolver los parametros necesarios para realizar un informe
     * @return Parametros setteados en la base de datos
     * @throws java.sql.SQLException Si se presentan problemas al interactuar con la base de datos
     */
    public String [][] getParametrosBasicosInforme() throws java.sql.SQLException{ 
        String [][] value = null;        
        // Returns every row of the parameters table; callers decide which row to use.
        value = ds.matrizConsulta(this.getSQL_COSULTA_PARAMETROS());
        return value;
    }
    
    private String getSQL_COSULTA_PARAMETROS(){
        StringBuffer sql = new StringBuffer("SELECT ");
            sql.append(" RAZONSOCIALMINEROS, ");
            sql.append(" NITMINEROS, ");
            sql.append(" DIRECCION, ");
            sql.append(" TELEFONO, ");
            sql.append(" FAX, ");
            sql.append(" PAGINAWEB, ");
            sql.append(" CORREOELECTRONICO ");
            sql.append(" FROM ");
            sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME"));
            sql.append(".GEPFPARAME");
        return sql.toString();
    }
    
    
   
    
     /**
     *Metodo que se encarga de verificar si una liquidacion existe en la base de datos
     * @param nLiq Numero de la liquidacion
     * @return Matriz con el numero de la liquidacion si existe
     * @throws java.sql.SQLException Si se presentan problemas al interactuar con la base de datos
     */
    public String [][] existeLiquidacion(String nLiq)throws java.sql.SQLException{
        
        String [][] value = null;
        
        // El numero se concatena sin comillas en la sentencia, solo se admiten valores numericos
        if (nLiq != null && nLiq.trim().length() > 0 && !nLiq.trim().matches("-?\\d+")) {
            throw new SQLException("Numero de liquidacion invalido");
        }
        
        StringBuffer sql = new StringBuffer("SELECT NLIQUIDACION ");
            sql.append(" FROM ");
             sql.append(DesarrolloConsultas.tablas.get("IMPFENCLIQ"));
			sql.append(".IMPFENCLIQ ");
            // The value goes into the statement without quotes, so only the numeric check above
            // stands between the input and the SQL text.
            sql.append(new StringBuffer(" WHERE NLIQUIDACION = ").append(nLiq).toString());
        
        
        // An empty result means the liquidation does not exist; a match returns its number.
        value = this.matrizConsulta(sql.toString());
        
        return value;
    }
    
    
    
}
