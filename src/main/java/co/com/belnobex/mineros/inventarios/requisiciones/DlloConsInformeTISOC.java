package co.com.belnobex.mineros.inventarios.requisiciones;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

/**
 * Procedimiento de la Capa de Lógica de Negocios para el informe TISOC.
 */
public class DlloConsInformeTISOC {

     public DesarrolloConsultas ds=null;
     
     // sentencia para obtener la clasificacion 
     public static StringBuffer SQL_CLASI_ART = null;
         static{
               // This buffer is public and mutable, so anything appended to it stays for every
               // later reader. It ends after 'ACT' with a newline, so further conditions must
               // start with " AND". Only active classes are listed.
               SQL_CLASI_ART = new StringBuffer("SELECT ");
               SQL_CLASI_ART.append("ID, CODCLASE CODIGO, DESCRIPCION ");
               SQL_CLASI_ART.append(" FROM ");
               SQL_CLASI_ART.append(DesarrolloConsultas.tablas.get("INPFCLAART"));
               SQL_CLASI_ART.append(".INPFCLAART");
               SQL_CLASI_ART.append(" WHERE ");
               SQL_CLASI_ART.append(" ESTADO = 'ACT'\n");
              
         }
         /**
          * Built once at class initialization as an immutable String. The schema prefix is the one
          * read from DesarrolloConsultas.tablas at that moment.
          */
         public static String SQL_COSULTA_PARAMETROS = (
              new StringBuffer(" SELECT  RAZONSOCIALMINEROS,").append
                     ("  NITMINEROS,  DIRECCION,").append
                     ("  TELEFONO,  FAX,  PAGINAWEB,  CORREOELECTRONICO").append
                     ("  FROM  ").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append
                     (".GEPFPARAME ")).toString();
     
     /** Variable estática de la clase. Instancia misma de la clase **/
     private static DlloConsInformeTISOC dlloConsInformeTISOC = null;
     
     // El usuario actual logueado a la herramienta. Para el log
     private String currentUser = VentanaLogueo.usuario;
     private StringBuffer logger;
     
     public String getSQL_COSULTA_PARAMETROS(){
              return SQL_COSULTA_PARAMETROS;
     }
          
     
     /**
      * Método constructor
      */
     private DlloConsInformeTISOC(){
      // The constructor also stores itself as the single instance for getInstance.
      ds=DesarrolloConsultas.getInstance();
      this.logger= new StringBuffer("");
      dlloConsInformeTISOC = this;
     }

     
     /**
      * Retorna una instancia única de la misma clase, para ser
      * utilizada en la aplicación.
      * @return DlloConsInformeTISOC instancia de la misma clase
      */
     public static DlloConsInformeTISOC getInstance() {
       // The first call creates the instance, and later calls return the same one.
       if (dlloConsInformeTISOC == null) {
         dlloConsInformeTISOC = new DlloConsInformeTISOC();
       }
       return dlloConsInformeTISOC;
     }
     
     /**
      * Pasa una sentencia sql de consulta al DesarrolloConsultas
      * para realizar la consulta en la base de datos.
      * @param sql Sentencia sql de la consulta
      * @throws SQLException Exception
      * @return String [] [] Matríz resultante de la consulta sql
      */
     public String[][] matrizConsulta(String sql) throws SQLException {
       return ds.matrizConsulta(sql);
     }
     
     /**
      * Se obtienen los datos básicos del Informe TISOC de las organizaciones que realizan el informe.
      * @return String [] [] 
      * @throws SQLException Exception
      */
     public  String [][] getParametrosBasicosInforme () throws SQLException{
         String [][] value = null;
         // Reads every row of GEPFPARAME with the columns listed in SQL_COSULTA_PARAMETROS; no
         // filter is applied.
         value = ds.matrizConsulta(getSQL_COSULTA_PARAMETROS());
         return value;
     }
     
    /**
     *  Obtener los años existentes en la base de datos para la línea de tiempo.
     *  @param limite String MAX MIN De acuerdo a esto devuelve el Año menor o mayor registrado.
     *  @throws SQLException Exception
     *  @return String [] [] Datos resultantes.
     */
    
    
    public String[][] buscarAgno(String limite) throws SQLException {
      String[][] value = null;
      // limite ("MAX" or "MIN") is used as the aggregate over INPFDESENC. This gives the latest or
      // earliest dispatch year, or NULL if the table is empty.
      String sql = 
                 (
                         new StringBuffer("SELECT ").
                         append(limite).
                         append("(YEAR(FECINGRESA)) FROM ").
                         append(DesarrolloConsultas.tablas.get("INPFDESENC")).
                         append(".INPFDESENC").
                         toString()
                 );
      value = matrizConsulta(sql);
      return value;
    }
    
    /**
     * Verifica si existe algun despacho con nivel de servicio en el rango de fechas.
     * @param fechaInicio String inicio del rango de fechas
     * @param fechaFin String final del rango de fechas
     * @throws SQLException Exception
     * @return String [] [] Datos resultantes
     */
    public String[][] existeDespachos(String fechaInicio, String fechaFin) throws SQLException {
      String[][] value = null;
      // A dispatch counts only if at least one of its details has NIVSRVCNTDESP set. The date
      // range is half-open: fechaInicio is included and fechaFin is excluded. FETCH FIRST ROW ONLY
      // returns at most one number, and an empty result means none.
      String sql = 
                  (
                          new StringBuffer(" SELECT DSE.NUMDESPACHO ").
                          append( " FROM ").
                          append( DesarrolloConsultas.tablas.get("INPFDESENC")).
                          append( ".INPFDESENC DSE ").
                          append( " INNER JOIN ").
                          append( DesarrolloConsultas.tablas.get("INPFDESDET")).
                          append( ".INPFDESDET DSD ").
                          append( " ON DSD.NUMDSPACHO = DSE.NUMDESPACHO ").
                          append( " WHERE CAST(DSE.FECINGRESA AS DATE) >= '").
                          append( fechaInicio ).append( "' ").
                          append( " AND CAST(DSE.FECINGRESA AS DATE) < '").
                          append( fechaFin ).append( "' ").
                          append(" AND  DSD.NIVSRVCNTDESP IS NOT NULL ").
                          append(" FETCH FIRST ROW ONLY").
                          toString()
                  );
      value = matrizConsulta(sql);
      return value;
    }
     
}
