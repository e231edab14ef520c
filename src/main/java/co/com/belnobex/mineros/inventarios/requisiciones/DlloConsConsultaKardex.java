package co.com.belnobex.mineros.inventarios.requisiciones;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.AgrupacionesDescriptor;

import java.sql.SQLException;

/**
 * Procedimiento de la Capa de Lógica de Negocios para las consultas de la transacción consulta kardex.
 */
public class DlloConsConsultaKardex {

    /** Objeto DesarrolloConsultas para ejecutar las consultas **/
    public DesarrolloConsultas ds = null;

    // Sentencia para consultar el kardex en base al articulo
    private static StringBuffer SQL_CONSULTA_KARDEX_ARTICULO = null;
    static {
      // The statement ends open at "WHERE KDX.ARTICULO = ". Callers must append the article value,
      // unquoted, plus any ordering after it. On its own it is not a complete query.
      SQL_CONSULTA_KARDEX_ARTICULO = new StringBuffer("SELECT ");
      SQL_CONSULTA_KARDEX_ARTICULO.append(
              " CAST (KDX.FECINGRESA AS DATE) \"FECHA\", ");
      // Eight characters hold hours, minutes and seconds with their two separators.
      SQL_CONSULTA_KARDEX_ARTICULO.append(
               " CAST(CAST (KDX.FECINGRESA AS TIME) AS VARCHAR(8)) \"HORA\", ");
      SQL_CONSULTA_KARDEX_ARTICULO.append(
              " KDX.CANTINICIA \"CANTIDAD INICIAL\", ");
      SQL_CONSULTA_KARDEX_ARTICULO.append(
              " KDX.VALINICIA \"VALOR INICIAL\", ");
      // Rows with ENTRADASALIDA 'E' fill only the entry columns and rows with 'S' fill only the
      // exit columns. Any other value shows 0 in both.
      SQL_CONSULTA_KARDEX_ARTICULO.append(
          " (CASE WHEN KDX.ENTRADASALIDA = 'E' THEN KDX.CANTIDADMVTO ELSE 0 END) \"CANTIDAD ENTRADA\", ");
      SQL_CONSULTA_KARDEX_ARTICULO.append(
          " (CASE WHEN KDX.ENTRADASALIDA = 'E' THEN KDX.VALMVTO ELSE 0 END) \"VALOR ENTRADA\", ");
      SQL_CONSULTA_KARDEX_ARTICULO.append(
          " (CASE WHEN KDX.ENTRADASALIDA = 'S' THEN KDX.CANTIDADMVTO ELSE 0 END) \"CANTIDAD SALIDA\", ");
      SQL_CONSULTA_KARDEX_ARTICULO.append(
          " (CASE WHEN KDX.ENTRADASALIDA = 'S' THEN KDX.VALMVTO ELSE 0 END) \"VALOR SALIDA\", ");
      SQL_CONSULTA_KARDEX_ARTICULO.append(
               " KDX.CANTIDFINAL \"CANTIDAD FINAL\", ");
      SQL_CONSULTA_KARDEX_ARTICULO.append(
               " KDX.VALFINAL \"VALOR FINAL\" ");
      SQL_CONSULTA_KARDEX_ARTICULO.append(
               " FROM ");
      // The schema prefix is read from DesarrolloConsultas.tablas once, when this class is
      // initialized. Later changes to that map do not reach these statements.
      SQL_CONSULTA_KARDEX_ARTICULO.append(
               DesarrolloConsultas.tablas.get("INPFKARDEX"));
      SQL_CONSULTA_KARDEX_ARTICULO.append(
               ".INPFKARDEX KDX ");
      SQL_CONSULTA_KARDEX_ARTICULO.append(
               " WHERE KDX.ARTICULO = ");
    }

    /** Sentencia para llenar el popup de articulos para la consulta de kardex **/
    private static StringBuffer SQL_POPUP_ARTICULO = null;
    static {
      SQL_POPUP_ARTICULO = new StringBuffer("SELECT ");
      SQL_POPUP_ARTICULO.append(" A.ID, ");
      SQL_POPUP_ARTICULO.append(" A.CODIGOARTICULO \"COD. ARTICULO\", ");
      SQL_POPUP_ARTICULO.append(" A.DESCRIPCION \"DESCRIPCIÓN\" ");
      SQL_POPUP_ARTICULO.append(" FROM ");
      SQL_POPUP_ARTICULO.append(
                DesarrolloConsultas.tablas.get("INPFARTICU"));
      SQL_POPUP_ARTICULO.append(".INPFARTICU A ");
      // Only articles with ESTADO 'ACT' are offered.
      SQL_POPUP_ARTICULO.append(" WHERE A.ESTADO = 'ACT' ");
    }

    /** Sentencia para consultar el kardex en base en un tipo de movimiento **/
    private static StringBuffer SQL_CONSULTA_KARDEX_MTO = null;
    
    static {
      // "WHERE 1 = 1" lets callers append any number of " AND ..." filters, or none, without
      // tracking which one comes first. SQL_CONSULTA_KARDEX_MTO_AGRP must be appended after all of
      // them.
      SQL_CONSULTA_KARDEX_MTO = new StringBuffer("SELECT ");
      SQL_CONSULTA_KARDEX_MTO.append(
               " KDX.AGRUPMVTO \"AGRUPACIÓN MOVIMIENTO\", ");      
      SQL_CONSULTA_KARDEX_MTO.append(
              " MTO.CODTIPOMOVIMIENTO \"TIPO MOVIMIENTO\", ");
      SQL_CONSULTA_KARDEX_MTO.append(
              " MTO.DESCRIPCION \"DESCRIPCIÓN\", ");     
      SQL_CONSULTA_KARDEX_MTO.append(
          " SUM(CASE WHEN KDX.ENTRADASALIDA = 'E' THEN KDX.VALMVTO ELSE 0 END) AS \"VALOR ENTRADA\", ");
      SQL_CONSULTA_KARDEX_MTO.append(
          " SUM(CASE WHEN KDX.ENTRADASALIDA = 'S' THEN KDX.VALMVTO ELSE 0 END) AS \"VALOR SALIDA\" ");
      SQL_CONSULTA_KARDEX_MTO.append(
               " FROM ");
      SQL_CONSULTA_KARDEX_MTO.append(
               DesarrolloConsultas.tablas.get("INPFKARDEX"));
      SQL_CONSULTA_KARDEX_MTO.append(
               ".INPFKARDEX KDX ");
      SQL_CONSULTA_KARDEX_MTO.append(
               " INNER JOIN ");
      SQL_CONSULTA_KARDEX_MTO.append(
               DesarrolloConsultas.tablas.get("INPFTMOVIM"));
      SQL_CONSULTA_KARDEX_MTO.append(
               ".INPFTMOVIM MTO ");
      SQL_CONSULTA_KARDEX_MTO.append(
               " ON MTO.ID = KDX.TIPOMVTO ");
      SQL_CONSULTA_KARDEX_MTO.append(
               " WHERE 1 = 1 ");
    }

    /** GROUP BY **/
    private static StringBuffer SQL_CONSULTA_KARDEX_MTO_AGRP = null;
    static {
      // Appended last, after every filter added to SQL_CONSULTA_KARDEX_MTO. The grouped columns
      // are exactly the three non-aggregated columns of that select, so a plain column added there
      // must be added here too.
      SQL_CONSULTA_KARDEX_MTO_AGRP = new StringBuffer("");
      SQL_CONSULTA_KARDEX_MTO_AGRP.append(
              " GROUP BY KDX.AGRUPMVTO, MTO.CODTIPOMOVIMIENTO, MTO.DESCRIPCION ");      
      SQL_CONSULTA_KARDEX_MTO_AGRP.append(" ORDER BY KDX.AGRUPMVTO, MTO.CODTIPOMOVIMIENTO ");
    }

    /** Sentencia para llenar el popup de movimiento para la consulta de kardex **/
    private static StringBuffer SQL_POPUP_MOVIMIENTO = null;
    static {
      // There is no WHERE clause, so every movement type is listed. A caller that adds a filter
      // must also add the WHERE.
      SQL_POPUP_MOVIMIENTO = new StringBuffer("SELECT ");
      SQL_POPUP_MOVIMIENTO.append(" ID, ");
      SQL_POPUP_MOVIMIENTO.append(" CODTIPOMOVIMIENTO \"TIPO MOVIMIENTO\", ");
      SQL_POPUP_MOVIMIENTO.append(" DESCRIPCION \"DESCRIPCIÓN\" ");
      SQL_POPUP_MOVIMIENTO.append(" FROM ");
      SQL_POPUP_MOVIMIENTO.append(
                DesarrolloConsultas.tablas.get("INPFTMOVIM"));
      SQL_POPUP_MOVIMIENTO.append(".INPFTMOVIM ");
    }

    /** Variable estática de la clase. Instancia misma de la clase **/
    private static DlloConsConsultaKardex dlloConsConsultaKardex = null;

    // El usuario actual logueado a la herramienta. Para el log
    @SuppressWarnings("unused")
    private String currentUser = VentanaLogueo.usuario;
    private StringBuffer logger;

    /**
     * Método constructor
     */
    private DlloConsConsultaKardex() {
      // The constructor also records itself as the single instance that getInstance returns.
      ds = DesarrolloConsultas.getInstance();
      logger = new StringBuffer("");
      dlloConsConsultaKardex = this;
    }

    /**
     * Retorna una instancia única de la misma clase, para ser
     * utilizada en la aplicación de Minero.
     * @return DlloConsConsultaKardex instancia de la misma clase
     */
    public static DlloConsConsultaKardex getInstance() {
      // The instance is created on the first call. Every later call returns the same object with
      // the same DesarrolloConsultas.
      if (dlloConsConsultaKardex == null) {
        dlloConsConsultaKardex = new DlloConsConsultaKardex();
      }
      return dlloConsConsultaKardex;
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
     * Obtener los años existentes en la base de datos para la línea de tiempo.
     * @param limite String MAX MIN De acuerdo a esto devuelve el Año menor o mayor registrado.
     * @throws SQLException Exception
     * @return String [] [] Datos resultantes.
     */
    public String[][] buscarAgno(String limite) throws SQLException {
      // limite is inserted as the aggregate name, so "MAX" builds SELECT MAX(YEAR(FECINGRESA))
      // FROM the kardex table. The result is one row with the latest or earliest year, or NULL if
      // the table is empty.
      String[][] value = null;
      String sql = (
 new StringBuffer("SELECT ")).append(limite).append("(YEAR(FECINGRESA)) FROM ").append(
                 DesarrolloConsultas.tablas.get("INPFKARDEX")).append(".INPFKARDEX").
              toString();
      value = matrizConsulta(sql);
      return value;
    }

    /**
     * Se verifica que existan datos para consultar en el rango de fechas.
     * @param fechaInicio String inicio de fechas del rango
     * @param fechaFin String final del rango de fechas
     * @throws SQLException Exception
     * @return String [] [] Datos resultantes
     */
    public String[][] existenDatos(String fechaInicio, String fechaFin) throws
        SQLException {
      String[][] value = null;
      // The range is half-open: fechaInicio is included and fechaFin is excluded. To cover a whole
      // month, pass the first day of the next month as fechaFin. FETCH FIRST ROW ONLY stops at one
      // row, and an empty result means there are no movements.
      String sql = (
                 new StringBuffer(" SELECT ID ")).
              append(" FROM ").
              append(DesarrolloConsultas.tablas.get("INPFKARDEX")).
              append(".INPFKARDEX ").
              append(" WHERE CAST(FECINGRESA AS DATE) >= '").
              append(fechaInicio).
              append("' ").
              append(" AND CAST(FECINGRESA AS DATE) < '").
              append(fechaFin).
              append("' ").
              append(" FETCH FIRST ROW ONLY").
                 toString();
      value = matrizConsulta(sql);
      return value;
    }

    /**
     * Se suministra la sentencia sql para llenar el popup de articulos activos.
     * @return Cadena de una sentencia que lista un resumen de los articulos
     */
    public String getSQL_POPUP_ARTICULO() {
      // Each getter returns a new String built from the private buffer. Callers can extend the
      // result without changing the shared template.
      return SQL_POPUP_ARTICULO.toString();
    }

    /**
     * Se suministra la sentencia sql para listar los movimientos de entrada y salidas del kardex en bloque de agrupaciones.
     * @return Cadena de una sentencia que lista un resumen de agrupaciones
     */
    public String getSQL_CONSULTA_KARDEX_MTO() {
      return SQL_CONSULTA_KARDEX_MTO.toString();
    }

    /**
     * Se suministra la sentencia sql que permite agrupar los movimientos de entrada y salida
     * del kardex.
     * @return Cadena de sentencia sql
     */
    public String getSQL_CONSULTA_KARDEX_MTO_AGRP() {
      return SQL_CONSULTA_KARDEX_MTO_AGRP.toString();
    }

    /**
     * Se suministra la sentencia sql para listar los movimientos de entrada y salida del kardex de un articulo.
     * @return Cadena de una sentencia que lista el kardex en base al articulo seleccionado
     */
    public String getSQL_CONSULTA_KARDEX_ARTICULO() {
      return SQL_CONSULTA_KARDEX_ARTICULO.toString();
    }

    /**
     * Se obtienen los datos para el reporte de valores iniciales de un articulo especifico.
     * @param periodo String periodo de inventario
     * @param articulo String articulo seleccionado
     * @throws SQLException Exception
     * @return String [] [] Datos resultantes
     */
    public String[][] valoresInicialesArt(String periodo, String articulo) throws
        SQLException {
      String[][] value = null;
      // The initial values are the totals of the latest period strictly before periodo. The inner
      // COALESCE counts null rows as 0. The outer one turns the NULL sum of no matching rows into
      // 0, so an article with no earlier period gives 0 and 0. articulo goes in unquoted in both
      // places; periodo goes in quoted.
      String sql = (
 new StringBuffer("SELECT ").append(
          " COALESCE(SUM(COALESCE(CANTIDADEMPRESA,0)),0) \"CANTIDAD INICIAL\", ").append(
          " COALESCE(SUM(COALESCE(VALOREMPRESA,0)),0) \"VALOR INICIAL\" ").append(" FROM  ").
              append(DesarrolloConsultas.tablas.get("INPFINVDET")).append(".INPFINVDET ").
              append(" WHERE ARTICULO = ").append(articulo).append(
                      " AND PERIODO = ( SELECT MAX(PERIODO) FROM ").append(" ").append(
                      DesarrolloConsultas.tablas.get("INPFINVDET")).append(".INPFINVDET ").
              append(" WHERE ARTICULO = ").append(articulo).append(" AND PERIODO < '").
              append(periodo).append("')").toString());
      value = matrizConsulta(sql);
      return value;
    }

    /**
     * Se obtienen los valores finales de un articulo en el periodo de inventario.
     * @param periodo String periodo de inventario donde se procesa
     * @param articulo String articulo seleccionado
     * @throws SQLException Exception
     * @return String [][]
     */
    public String[][] valoresFinalesArt(String periodo, String articulo) throws
        SQLException {
      String[][] value = null;
      // Only rows of exactly this periodo count. With none, both columns are 0 through the outer
      // COALESCE.
      String sql = (
 new StringBuffer("SELECT ").append(
          " COALESCE(SUM(COALESCE(CANTIDADEMPRESA,0)),0) \"CANTIDAD FINAL\", ").append(
          " COALESCE(SUM(COALESCE(VALOREMPRESA,0)),0) \"VALOR FINAL\" ").append(" FROM  ").
              append(DesarrolloConsultas.tablas.get("INPFINVDET")).append(".INPFINVDET ").
              append(" WHERE ARTICULO = ").append(articulo).append(" AND PERIODO = '").
              append(periodo).append("'").toString());
      value = matrizConsulta(sql);
      return value;
    }

    /**
     * Obtiene las agrupaciones con sus respectivos titulos.
     * @return String [] [] Datos resultantes
     */
    public String[][] getAgrupaciones() {
      // The data comes from AgrupacionesDescriptor, not the database, so no SQLException is thrown
      // here.
      return AgrupacionesDescriptor.to2DArray();
    }

    /**
    * Se suministra la sentencia sql para construir el popup de movimiento de kardex
    * @return SQL_POPUP_MOVIMIENTO
    */
    public String getSQLPOPUP_MOVIMIENTO() {
      return SQL_POPUP_MOVIMIENTO.toString();
    }

    /**
     * Se obtiene el valor inicial teorico del inventario segun el periodo.
     * @param periodo String periodo de inventario 
     * @throws SQLException Exception
     * @return String [] [] Datos resultantes 
     */
    public String[][] valorInicioTeoricoMto(String
                                            periodo) throws SQLException {

      String[][] value = null;
      // Unlike the article queries, there is no outer COALESCE, so a period with no rows yields
      // NULL rather than 0. The space after SELECT comes from the next append.
      String sql = (
 new StringBuffer("SELECT").append(
          " SUM(COALESCE(VALOR,0)) ").append(" FROM  ").
              append(DesarrolloConsultas.tablas.get("INPFINVGLO")).append(".INPFINVGLO ").
              append(" WHERE PERIODO = '").append(periodo).append("'").toString());
      {
        value = matrizConsulta(sql);
      }
      return value;

    }
    
    /**
     * Se obtiene el valor neto (entradas menos salidas) del kardex en el rango de fechas.
     * @param fechaInicio String fecha de inicio  del rango de fechas
     * @param fechaFin String fecha final del rango de fechas 
     * @throws SQLException Exception
     * @return String [] [] Datos resultantes
     */
    public String[][] valorFin(String fechaInicio, String fechaFin) throws
        SQLException {
      String[][] value = null;
      // The net value is entries minus exits. For example, entries of 500 and 200 with one exit of
      // 150 give 550. The range is half-open, as in existenDatos. There is no COALESCE, so a range
      // with no movements yields NULL.
      String sql = 
                  ( 
                          new StringBuffer("SELECT ").
                          append( " (SUM(CASE WHEN KDX.ENTRADASALIDA = 'E' THEN KDX.VALMVTO ELSE 0 END) - ").
                          append( " SUM(CASE WHEN KDX.ENTRADASALIDA = 'S' THEN KDX.VALMVTO ELSE 0 END)) ").
                          append( " FROM  ").
                          append( DesarrolloConsultas.tablas.get("INPFKARDEX")).
                          append(".INPFKARDEX KDX ").
                          append( " WHERE CAST(KDX.FECINGRESA AS DATE) >= '").
                          append( fechaInicio ).append( "' ").
                          append( " AND CAST(KDX.FECINGRESA AS DATE) < '").
                          append( fechaFin ).append( "' ").toString()
                  );
      {
        value = matrizConsulta(sql);
      }
      return value;
    }

  
}
