/*
 * Builds and runs the SQL for a budget comparison in which, for each budgeted article, the budget
 * of the year before the closed year is set against kardex consumption in the closed year and in
 * the year before it. A static initializer builds the grid column names and the comparison query
 * once per class load, taking schema prefixes from DesarrolloConsultas.tablas. The query ends in
 * an open WHERE so that search criteria can be appended. One lazily created instance holds the
 * DesarrolloConsultas helper and the logged-in user, and the insert, update and logical delete of
 * INPFPREENC headers write that user into their SQL. The remaining methods either return SQL text
 * or run it through matrizConsulta to look up cost centers, accounts, parameters and header IDs.
 */
package co.com.belnobex.mineros.presupuestos;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.dbutils.BeanProcessor;

/**
 * Clase que define la l&oacute;gica para las operaciones sobre los datos del
 * comparativo de presupuesto (tabla INPFPREENC).
 */
public class DlloConsComparativoPresupuesto {
  
  //Nombre de las columnas del comparativo para el grid
  private static StringBuffer SQL_CONSULTA = null;
  /**
   * Each key equals its value, and each value matches a column alias in SQL_CONSULTA.
   * LinkedHashMap keeps insertion order, so the grid columns follow the order of the put calls
   * below.
   */
  public static LinkedHashMap colMap = new LinkedHashMap();
  public static List colsName = new ArrayList();
  /**
   * Lists every non-aggregated expression in SQL_CONSULTA's select list. It starts with a newline,
   * so appending it to a query keeps GROUP BY on its own line.
   */
  public static StringBuffer SQL_GROUPBY = null;
  
  
  /**
   * Both factories read and set this one field. Whichever of getInstance or getInstanceTest runs
   * first decides whether the normal or the test DesarrolloConsultas is used from then on.
   */
  private static DlloConsComparativoPresupuesto dlloConsPresupuesto;
  private DesarrolloConsultas ds = null;
  /**
   * Read once, when the instance is built. Because the instance is kept, later changes to
   * VentanaLogueo.usuario do not reach USRINGRESA or USREDITA.
   */
  private String currentUser = VentanaLogueo.usuario;
  static {
    //Nombre de las columnas del comparativo para el grid
    colMap.put("CÓDIGO ARTÍCULO", "CÓDIGO ARTÍCULO");
    colMap.put("DESCRIPCIÓN", "DESCRIPCIÓN");
    colMap.put("UNIDAD DE MEDIDA", "UNIDAD DE MEDIDA");
    colMap.put("CANTIDAD PRESUPUESTO", "CANTIDAD PRESUPUESTO");
    colMap.put("VALOR PRESUPUESTO", "VALOR PRESUPUESTO");
    colMap.put("CANTIDAD PRESUPUESTO PARCIAL", "CANTIDAD PRESUPUESTO PARCIAL");
    colMap.put("VALOR PRESUPUESTO PARCIAL", "VALOR PRESUPUESTO PARCIAL");
    colMap.put("CANTIDAD CONSUMO", "CANTIDAD CONSUMO");
    colMap.put("VALOR CONSUMO", "VALOR CONSUMO");
    colMap.put("CANTIDAD DIFERENCIA", "CANTIDAD DIFERENCIA");
    colMap.put("VALOR DIFERENCIA", "VALOR DIFERENCIA");
    colMap.put("PORCENTAJE DIFERENCIA", "PORCENTAJE DIFERENCIA");
    colMap.put("PORCENTAJE CONSUMO", "PORCENTAJE CONSUMO");
    colMap.put("CANTIDAD CONSUMO AÑO PASADO", "CANTIDAD CONSUMO AÑO PASADO");
    colMap.put("VALOR CONSUMO AÑO PASADO", "VALOR CONSUMO AÑO PASADO");
    colMap.put("PORCENTAJE VARIACIÓN CANTIDAD", "PORCENTAJE VARIACIÓN CANTIDAD");
    colMap.put("PORCENTAJE VARIACIÓN VALOR", "PORCENTAJE VARIACIÓN VALOR");
    
    
    
    
    
    // Replaces colsName with a copy of colMap's values, so it holds the 17 names in put order. A
    // name added to colMap after this line would not reach it.
    colsName = new ArrayList(colMap.values());
    
    //Cargamos los querys para pedir los datos para mostrar en el comparativo
    SQL_CONSULTA = new StringBuffer("Select \n");
    SQL_CONSULTA.append("	art.CODIGOARTICULO \"CÓDIGO ARTÍCULO\"								\n");
    SQL_CONSULTA.append("	,art.DESCRIPCION   \"DESCRIPCIÓN\"									\n");
    SQL_CONSULTA.append("	,uMed.CODIGOUNIDAD  \"UNIDAD DE MEDIDA\"							\n");
    // The CASE keeps the budget quantity only when the header year is ANOCERRADO - 1; otherwise it
    // yields null, which coalesce turns into 0. Headers of other years therefore add 0 to the
    // budget columns.
    SQL_CONSULTA.append("	,coalesce (case when  encPresu.AGNO = (parame.ANOCERRADO - 1) 		\n");
    SQL_CONSULTA.append("		then detPresu.CANTCONSUMOPRESUPUESTO  								\n");
    SQL_CONSULTA.append("		END ,0) \"CANTIDAD PRESUPUESTO\"									\n");
    SQL_CONSULTA.append("	,coalesce (case when  encPresu.AGNO = (parame.ANOCERRADO - 1) 		\n");
    SQL_CONSULTA.append("		then detPresu.VALORCONSUMOPRESUPUETO  								\n");
    SQL_CONSULTA.append("		END ,0)\"VALOR PRESUPUESTO\"										\n");
    // The partial budget is the annual budget divided by 12 and multiplied by the closed month.
    // For example, 120 with MESCERRADO 3 gives 120/12*3 = 30, which is then cast to two decimals.
    SQL_CONSULTA.append("	,CAST((coalesce (case when  encPresu.AGNO = (parame.ANOCERRADO - 1) \n");
    SQL_CONSULTA.append("		then detPresu.CANTCONSUMOPRESUPUESTO  								\n");
    SQL_CONSULTA.append("		END ,0)/12)*parame.MESCERRADO AS NUMERIC(15,2) ) \"CANTIDAD PRESUPUESTO PARCIAL\"\n");
    SQL_CONSULTA.append("	,CAST((coalesce (case when  encPresu.AGNO = (parame.ANOCERRADO - 1) \n");
    SQL_CONSULTA.append("		then detPresu.VALORCONSUMOPRESUPUETO  END ,0)/12)*parame.MESCERRADO AS NUMERIC(15,2))\"VALOR PRESUPUESTO PARCIAL\"	\n");
	// Adds up the per-movement amounts of the closed year produced by the kdx subquery.
	SQL_CONSULTA.append("	, SUM(kdx.cantMov)  \"CANTIDAD CONSUMO\"							\n");
    SQL_CONSULTA.append("	, SUM(kdx.valMovimiento)  \"VALOR CONSUMO\"							\n");
    // Partial budget minus consumption: 30 budgeted and 25 consumed gives 5, and a negative result
    // means consumption passed the partial budget.
    SQL_CONSULTA.append("	,CAST(((coalesce (case when  encPresu.AGNO = (parame.ANOCERRADO - 1) \n");
    SQL_CONSULTA.append("		then detPresu.CANTCONSUMOPRESUPUESTO  END ,0)/12)*parame.MESCERRADO )- SUM(kdx.cantMov)AS NUMERIC(15,2) ) \"CANTIDAD DIFERENCIA\" 	\n");
    SQL_CONSULTA.append("	,CAST(((coalesce (case when  encPresu.AGNO = (parame.ANOCERRADO - 1) \n");
    SQL_CONSULTA.append("		then detPresu.VALORCONSUMOPRESUPUETO  END ,0)/12)*parame.MESCERRADO) - SUM(kdx.valMovimiento)AS NUMERIC(15,2))\"VALOR DIFERENCIA\"	\n");
    // The zero test guards the division below; a zero or non-matching budget gives 0 instead of a
    // division error. The numerator is the consumed value and the divisor is the budget
    // value.
    SQL_CONSULTA.append("	,CAST(CASE WHEN coalesce (case when  encPresu.AGNO = (parame.ANOCERRADO - 1) \n");
    SQL_CONSULTA.append("		then detPresu.VALORCONSUMOPRESUPUETO  END ,0) = 0 THEN 0 			\n");
    SQL_CONSULTA.append("	ELSE																\n");
    // The percentage compares consumption with the annual budget, not the partial one. For
    // example, 150 consumed against 600 budgeted gives 150*100/600 - 100 = -75.
    SQL_CONSULTA.append("	((SUM(kdx.valMovimiento) *100) / coalesce (case when  encPresu.AGNO = (parame.ANOCERRADO - 1) \n");
    SQL_CONSULTA.append("		then detPresu.VALORCONSUMOPRESUPUETO  END ,0))-100  END AS NUMERIC (15,2))\"PORCENTAJE DIFERENCIA\"	\n");
    // Share of the annual budget quantity already consumed: 25 against 120 gives 25*100/120 =
    // 20.83. A zero budget quantity gives 0.
    SQL_CONSULTA.append("	,CAST(CASE 															\n");
    SQL_CONSULTA.append("		WHEN 															\n");
    SQL_CONSULTA.append("			coalesce (case when  encPresu.AGNO = (parame.ANOCERRADO - 1) then detPresu.CANTCONSUMOPRESUPUESTO  END ,0) = 0 	\n");
    SQL_CONSULTA.append("		THEN 0															\n");
    SQL_CONSULTA.append("		ELSE															\n");
    SQL_CONSULTA.append("			(SUM(kdx.cantMov) *100)/coalesce (case when  encPresu.AGNO = (parame.ANOCERRADO - 1) 	\n");
    SQL_CONSULTA.append("			then detPresu.CANTCONSUMOPRESUPUESTO  END ,0)				\n");
    SQL_CONSULTA.append("	END AS NUMERIC(15,2))\"PORCENTAJE CONSUMO\"									\n");
    SQL_CONSULTA.append("	,SUM(kdx.cantMovAnnoPas) \"CANTIDAD CONSUMO AÑO PASADO\"							\n");
    SQL_CONSULTA.append("	,SUM(kdx.valMovimientoAnnoPas) \"VALOR CONSUMO AÑO PASADO\"							\n");
    // The guard tests the closed-year quantity because that is the divisor. For example, 40 last
    // year and 50 now gives 40*100/50 - 100 = -20.
    SQL_CONSULTA.append("	,CAST( CASE 														\n");
    SQL_CONSULTA.append("		WHEN 															\n");
    SQL_CONSULTA.append("			SUM(kdx.cantMov) = 0 										\n");
    SQL_CONSULTA.append("		THEN 0 															\n");
    SQL_CONSULTA.append("		ELSE															\n");
    SQL_CONSULTA.append("		((SUM(kdx.cantMovAnnoPas) * 100)/ SUM(kdx.cantMov) )-100 			\n");
    SQL_CONSULTA.append("	END AS NUMERIC(15,2))\"PORCENTAJE VARIACIÓN CANTIDAD\"							\n");
    // The same formula applied to values: the prior-year value as a percentage of the closed-year
    // value, minus 100, and 0 when the closed-year value is 0.
    SQL_CONSULTA.append("	,CAST(CASE 														\n");
    SQL_CONSULTA.append("		WHEN 															\n");
    SQL_CONSULTA.append("			SUM(kdx.valMovimiento) = 0 										\n");
    SQL_CONSULTA.append("		THEN 0 															\n");
    SQL_CONSULTA.append("		ELSE															\n");
    SQL_CONSULTA.append("		((SUM(kdx.valMovimientoAnnoPas) * 100)/ SUM(kdx.valMovimiento ))-100 			\n");
    SQL_CONSULTA.append("	END AS NUMERIC(15,2))\"PORCENTAJE VARIACIÓN VALOR\"							\n");
    
    

   
    SQL_CONSULTA.append("																		\n");
    SQL_CONSULTA.append("																		\n");
    SQL_CONSULTA.append("																		\n");
    SQL_CONSULTA.append("	FROM 																\n");
    // Schema prefixes are read only once, here in the static block, so DesarrolloConsultas.tablas
    // must already be filled when this class is first used. A missing key would put the text null
    // before the table name. GEPFPARAME is listed without a join condition, so its columns are
    // available on every row.
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFPARAME") + ".GEPFPARAME parame		\n");
    SQL_CONSULTA.append("	,"+DesarrolloConsultas.tablas.get("INPFPREENC") + ".INPFPREENC encPresu		\n");
    SQL_CONSULTA.append("	INNER JOIN 															\n");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFPREDET") +".INPFPREDET detPresu		\n");
    SQL_CONSULTA.append("	ON 																	\n");
    SQL_CONSULTA.append("	detPresu.IDENCABEZADO =  encPresu.ID								\n");
    SQL_CONSULTA.append("	INNER JOIN 															\n");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFARTICU") +".INPFARTICU art			\n");
    SQL_CONSULTA.append("	on art.ID = detPresu.IDATICULO										\n");
    SQL_CONSULTA.append("	INNER  JOIN							\n");
    SQL_CONSULTA.append("															\n");
    // Returns one row per kardex movement matched to a budget detail, with each amount split into
    // closed-year and prior-year columns.
    SQL_CONSULTA.append("		(select 														\n");
    SQL_CONSULTA.append("		coalesce (CASE WHEN YEAR(kdx.FECINGRESA) = parame.ANOCERRADO  THEN (kdx.VALMVTO) END ,0) valMovimiento			\n");
    SQL_CONSULTA.append("		,coalesce (CASE WHEN YEAR(kdx.FECINGRESA) = parame.ANOCERRADO THEN (kdx.CANTIDADMVTO) END ,0) cantMov																							\n");
    // The prior-year value window runs from January 1 of ANOCERRADO - 1 to the last day of month
    // MESCERRADO of that year. With MESCERRADO 3, the first day of month 4 minus one day is the
    // end of March. Month 12 takes a separate branch because month 13 does not exist.
    SQL_CONSULTA.append("		,coalesce (CASE WHEN DATE(kdx.FECINGRESA) >=  DATE(CAST(parame.ANOCERRADO-1 AS VARCHAR(4))||'-01-01')	\n");
    SQL_CONSULTA.append("		AND DATE(kdx.FECINGRESA)<= CASE WHEN parame.MESCERRADO = 12		\n");
    SQL_CONSULTA.append("		THEN DATE(CAST (parame.ANOCERRADO-1 AS VARCHAR(4))||'-12-31') 	\n");
    SQL_CONSULTA.append("		ELSE  DATE(CAST (parame.ANOCERRADO-1 AS VARCHAR(4))||'-'||CAST (parame.MESCERRADO+1 AS VARCHAR(2))||'-01' )- 1 days	\n");
    SQL_CONSULTA.append("		END															\n");
    SQL_CONSULTA.append("		THEN (kdx.VALMVTO)END ,0) valMovimientoAnnoPas																							\n");
    // This test checks only the year, so the prior-year quantity covers the whole of ANOCERRADO -
    // 1 whatever MESCERRADO is.
    SQL_CONSULTA.append("		,coalesce (CASE WHEN YEAR(kdx.FECINGRESA) = parame.ANOCERRADO-1 THEN (kdx.CANTIDADMVTO)END,0) cantMovAnnoPas																							\n");
    SQL_CONSULTA.append("		,preEnc.IDCUENTACONTABLE,preEnc.IDCENTROCOSTOS,preDet.IDATICULO	\n");
    SQL_CONSULTA.append("		from															\n");
    SQL_CONSULTA.append("		"+DesarrolloConsultas.tablas.get("GEPFPARAME") + ".GEPFPARAME parame									\n");
    SQL_CONSULTA.append("		,"+DesarrolloConsultas.tablas.get("INPFPREENC") + ".INPFPREENC preEnc													\n");
    SQL_CONSULTA.append("		inner join														\n");
    SQL_CONSULTA.append("		"+DesarrolloConsultas.tablas.get("INPFPREDET") + ".INPFPREDET preDet												\n");
    SQL_CONSULTA.append("		ON PREdET.IDENCABEZADO = preEnc.ID								\n");
    
    // LEFT JOIN keeps budget details that have no movements. Their kardex date is null, no CASE
    // matches, and coalesce gives 0, so those details still reach the outer query.
    SQL_CONSULTA.append("		LEFT JOIN														\n");
    SQL_CONSULTA.append(""+DesarrolloConsultas.tablas.get("INPFKARDEX") + ".INPFKARDEX kdx			\n");
    SQL_CONSULTA.append("		ON																\n");
    SQL_CONSULTA.append("		kdx.CUENTACTABLE1 = preEnc.IDCUENTACONTABLE						\n");
    SQL_CONSULTA.append("		AND kdx.CENTCOSTOS = preEnc.IDCENTROCOSTOS						\n");
    SQL_CONSULTA.append("		AND kdx.ARTICULO = preDet.IDATICULO								\n");
    SQL_CONSULTA.append("		where 1 = 1														\n");
    // Solo el presupuesto que se compara (AGNO = ANOCERRADO - 1): el de otro año repetiría el consumo.
    SQL_CONSULTA.append("		AND preEnc.AGNO = parame.ANOCERRADO - 1							\n");
    SQL_CONSULTA.append(")kdx\n");
    // Links each outer budget detail to its subquery rows by article, cost center and account. The
    // outer SUMs then add up all movements for that combination.
    SQL_CONSULTA.append("ON kdx.IDATICULO = detPresu.IDATICULO \n");
    SQL_CONSULTA.append("	AND kdx.IDCENTROCOSTOS = encPresu.IDCENTROCOSTOS\n");
    SQL_CONSULTA.append("	AND kdx.IDCUENTACONTABLE = encPresu.IDCUENTACONTABLE\n");
    SQL_CONSULTA.append("left join	\n");
    SQL_CONSULTA.append(""+DesarrolloConsultas.tablas.get("GEPFUMEDID") + ".GEPFUMEDID uMed\n");
    SQL_CONSULTA.append("	ON UNIDADMEDIDA = uMed.ID\n");
    // The query ends in "where 1= 1", so criteria text appended by getPresupuestoEncb or
    // loadPresupuestoEncb becomes extra conditions.
    SQL_CONSULTA.append(" where 1= 1  \n");
    

    SQL_GROUPBY = null;
    SQL_GROUPBY = new StringBuffer("\n");
    SQL_GROUPBY.append("GROUP BY\n");
    SQL_GROUPBY.append("art.CODIGOARTICULO\n");
    SQL_GROUPBY.append(",art.DESCRIPCION\n");
    SQL_GROUPBY.append(",uMed.CODIGOUNIDAD\n");
    SQL_GROUPBY.append(", encPresu.AGNO\n");
    SQL_GROUPBY.append(",paramE.ANOCERRADO\n");
    SQL_GROUPBY.append(",detPresu.CANTCONSUMOPRESUPUESTO\n");
    SQL_GROUPBY.append(",detPresu.VALORCONSUMOPRESUPUETO\n");
    SQL_GROUPBY.append(",parame.MESCERRADO\n");
  }
  
  /**
   * Lazily filled cache of the PresupuestoEncbTO class, shared by getPresupuestoEncb and
   * loadPresupuestoEncb.
   */
  static Class presupuestoEncbClass;
  /**
   * Constructor por defecto.
   */
  private DlloConsComparativoPresupuesto() {
    ds = DesarrolloConsultas.getInstance();
    dlloConsPresupuesto = this;
  }
  
  /**
   * Constructor para pruebas.
   */
  private DlloConsComparativoPresupuesto(String test) {
    ds = DesarrolloConsultas.getInstanceTest();
    dlloConsPresupuesto = this;
  }

  /**
   * Retorna la instancia &uacute;nica de la clase
   * <code>DlloConsComparativoPresupuesto</code>.
   *
   * @return La instancia de <code>DlloConsComparativoPresupuesto</code>.
   */
  public static DlloConsComparativoPresupuesto getInstance() {
    if (dlloConsPresupuesto == null) {
      dlloConsPresupuesto = new DlloConsComparativoPresupuesto();
    }
    return dlloConsPresupuesto;
  }
  
  /**
   * Retorna la instancia &uacute;nica de la clase
   * <code>DlloConsComparativoPresupuesto</code> para realizar el TEST
   *
   * @return La instancia de <code>DlloConsComparativoPresupuesto</code>.
   */
  public static DlloConsComparativoPresupuesto getInstanceTest() {
    if (dlloConsPresupuesto == null) {
      dlloConsPresupuesto = new DlloConsComparativoPresupuesto("TEST");
    }
    return dlloConsPresupuesto;
  }

  // Duplica las comillas simples para usar el valor dentro de un literal SQL
  private static String escaparComillas(Object valor) {
    // String.valueOf turns null into the text null, and each single quote is doubled, so O'R
    // becomes O''R inside a literal.
    return String.valueOf(valor).replace("'", "''");
  }

  // Devuelve el valor como literal numerico SQL; si no es numerico lo deja como literal de texto
  private static String literalNumerico(Object valor) {
    // A null becomes an unquoted SQL NULL rather than a string.
    if (valor == null) {
      return "NULL";
    }
    try {
      // The value is trimmed and parsed as a BigDecimal, and toPlainString avoids exponent
      // notation. For example, " 1E+3 " is written as 1000.
      return new BigDecimal(String.valueOf(valor).trim()).toPlainString();
    } catch (NumberFormatException e) {
      // Text that does not parse as a number is written as a quoted literal with its quotes
      // doubled.
      return "'" + escaparComillas(valor) + "'";
    }
  }

  /**
   * Insertar un registro en la tabla INPFPREENC.
   *
   * @param datosTO Objeto de transferencia a la base
   * @exception SQLException cuando ocurre un error en la BBDD.
   */
  public void insertar(PresupuestoEncbTO datosTO) throws SQLException {
    // ID is not in the column list. ESTADO is always written as quoted text, the user comes from
    // currentUser, and the timestamp comes from the database.
    StringBuffer sqlInserta = new StringBuffer();
    sqlInserta.append("INSERT INTO ").append(DesarrolloConsultas.tablas.get("INPFPREENC"))
        .append(".INPFPREENC ( ");
    sqlInserta.append(" IDCENTROCOSTOS, ");
    sqlInserta.append(" IDCUENTACONTABLE, ");
    sqlInserta.append(" AGNO, ");
    sqlInserta.append(" ESTADO, ");
    sqlInserta.append("	USRINGRESA, ");
    sqlInserta.append("	FECINGRESA ) ");
    sqlInserta.append(" VALUES ( ");
    sqlInserta.append(literalNumerico(datosTO.getIdcentrocostos()) + ", ");
    sqlInserta.append(literalNumerico(datosTO.getIdcuentacontable()) + ", ");
    sqlInserta.append(literalNumerico(datosTO.getAgno()) + ", ");
    sqlInserta.append(" '" + escaparComillas(datosTO.getEstado()) + "', ");
    sqlInserta.append(" '" + escaparComillas(currentUser) + "', ");
    sqlInserta.append(" CURRENT_TIMESTAMP)");
    ds.dbAS.insert(sqlInserta.toString());
  }

  /**
   * Actualizar los datos de un registro en la tabla INPFPREENC.
   *
   * @param datosTO Objeto de transferencia a la base
   * @exception SQLException cuando ocurre un error en la BBDD.
   */
  public void editar(PresupuestoEncbTO datosTO) throws SQLException {
    StringBuffer sqlEdita = new StringBuffer();
    sqlEdita.append("UPDATE ").append(DesarrolloConsultas.tablas.get("INPFPREENC"))
        .append(".INPFPREENC ");
    sqlEdita.append(" SET ");
    sqlEdita.append("	IDCENTROCOSTOS = " + literalNumerico(datosTO.getIdcentrocostos()) + ", ");
    sqlEdita.append("	IDCUENTACONTABLE = " + literalNumerico(datosTO.getIdcuentacontable()) + ", ");
    sqlEdita.append("	AGNO = " + literalNumerico(datosTO.getAgno()) + ", ");
    // ESTADO is set only when it is non-blank, so a blank state keeps the stored one. Every SET
    // item ends with a comma and USREDITA always follows, so the list stays valid in both cases.
    sqlEdita.append((datosTO.getEstado() != null &&
                     datosTO.getEstado().trim().length() > 0) ?
                    "	ESTADO = '" + escaparComillas(datosTO.getEstado()) + "', " : "");
    sqlEdita.append("	USREDITA = '" + escaparComillas(currentUser) + "', ");
    sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
    sqlEdita.append(" WHERE  ");
    sqlEdita.append("	ID = " + literalNumerico(datosTO.getId()));
    ds.dbAS.update(sqlEdita.toString());
  }

  /**
   * Eliminar (l&oacute;gicamente) un registro en la tabla INPFPREENC.
   *
   * @param id El identificador del registro a eliminar
   * @exception SQLException cuando ocurre un error en la BBDD.
   */
  public void eliminar(String id) throws SQLException {
     StringBuffer sqlEliminaLogica = new StringBuffer();
     sqlEliminaLogica.append("UPDATE ").append(DesarrolloConsultas.tablas.get("INPFPREENC")).
         append(".INPFPREENC ");
     // Logical delete: the row stays and only ESTADO becomes RET. USREDITA and FECEDITA are not
     // updated.
     sqlEliminaLogica.append(" SET ESTADO = '").append("RET").append("' WHERE ");
     sqlEliminaLogica.append("	ID = " + literalNumerico(id));
     ds.dbAS.update(sqlEliminaLogica.toString());
  }
  
  /**
   * Returns the comparison query still open after "where 1= 1", ready for callers to append
   * conditions.
   */
  public String getSQL_CONSULTA(){
    return SQL_CONSULTA.toString();
  }
  /**
   * Retorna un String con el resultado de un SQL con parametros de entrada.
   * @param sql La consulta SQL.
   * @return String[][] Matriz de datos.
   * @throws SQLException Excepcion.
   */
  public String[][] matrizConsulta(String sql) throws SQLException {
    // Passes the SQL to the shared DesarrolloConsultas helper, which returns the result as a
    // matrix of strings.
    return ds.matrizConsulta(sql);
  }
  
  public DesarrolloConsultas getDsppal(){
    return ds;
  }

  public String[][] getParametrosIdcentrocostos() throws SQLException {
    String[][] value = null;
    String sql = "select $$$$ , IDCENTROCOSTOS from  ORDER BY IDCENTROCOSTOS ASC";
    value = matrizConsulta(sql);
    return value;
  }

  public String[][] getParametrosIdcuentacontable() throws SQLException {
    String[][] value = null;
    String sql = "select $$$$ , IDCUENTACONTABLE from  ORDER BY IDCUENTACONTABLE ASC";
    value = matrizConsulta(sql);
    return value;
  }

  /**
   * Retorna el Objeto de transferencia a partir de los datos de un registro en la tabla INPFPREENC.
   *
   * @param sc El criterio de busqueda.
   * @return El Objeto con los datos cargados.
   * @exception SQLException Cuando ocurre un error en la BBDD.
   */
  public PresupuestoEncbTO getPresupuestoEncb(SearchCriteria sc) throws
      SQLException {
  	// The criteria text is concatenated straight after the base query. Only the first row is
  	// mapped, and null is returned when there is no row.
  	ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
    PresupuestoEncbTO dTO = null;
    if (rs != null) {
      if (rs.next()) {
        // BeanProcessor fills PresupuestoEncbTO properties from the result columns, matching them
        // by name.
        BeanProcessor bp = new BeanProcessor();
        Class c = presupuestoEncbClass;
        if (c == null) {
          // The class is looked up by name only once and then cached. A ClassNotFoundException is
          // rethrown as NoClassDefFoundError.
          try { c = Class.forName("co.com.belnobex.mineros.presupuestos.PresupuestoEncbTO"); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          presupuestoEncbClass = c;
        }
        dTO = (PresupuestoEncbTO) bp.toBean(rs, c);
      }
    // The result set is closed only when select returned one; a null result leaves nothing to
    // close.
    ds.dbAS.cerrarRs(rs);
    }
    return dTO;
  }

  /**
   * Retorna un <code>Collection</code> con los datos de todos los registros de la tabla
   * INPFPREENC.
   *
   * @param sc El criterio de busqueda.
   * @return El <code>Collection</code> con datos cargados.
   * @exception SQLException Cuando ocurre un error en la BBDD.
   */
  public Collection loadPresupuestoEncb(SearchCriteria sc) throws SQLException {
	  ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
    // Starts as an empty list, so a null result set yields an empty collection rather than null.
    Collection datos = new ArrayList(0);
    if (rs != null) {
      BeanProcessor bp = new BeanProcessor();
      Class c = presupuestoEncbClass;
      if (c == null) {
        try { c = Class.forName("co.com.belnobex.mineros.presupuestos.PresupuestoEncbTO"); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          presupuestoEncbClass = c;
      }
      // Maps every row of the result set, unlike getPresupuestoEncb, which maps only the first.
      datos = bp.toBeanList(rs, c);
      ds.dbAS.cerrarRs(rs);
    }
    return datos;
  }
  
 
  
  /**
   * Retorna el Objeto de transferencia a partir de los datos de un registro en la tabla INPFPREENC.
   *
   * @param id El valor de la llave primaria.
   * @return El objeto con los datos cargados.
   * @exception SQLException Cuando ocurre un error en la BBDD.
   */
  
  public PresupuestoEncbTO getByPrimaryKey(int id) throws SQLException {
    SearchCriteria sc = new SearchCriteria();
    // Builds the single condition ID = id and reuses getPresupuestoEncb, so the lookup runs
    // through the comparison query.
    sc.and("ID", SearchCriteria.Operador.IGUAL, id);
    return getPresupuestoEncb(sc);
  }

    /**
     * Only builds the SQL for the cost centers the given login may authorize and that have a
     * budget header for the year before angoCerrado; it does not run the query.
     */
    public String sqlCCostAutorizado(String loginUsuario, String angoCerrado){
        boolean annoCorrecto = true;
        int annoCierre = 0;

        try {
            // The header year is the given year minus one. If parsing fails, annoCierre stays 0
            // and annoCorrecto turns false.
            annoCierre = Integer.parseInt(angoCerrado) -1;
        }catch (Exception e){
            annoCorrecto = false;
        }

        StringBuffer sql = new StringBuffer();
        // A cost center can have several budget headers for the year, and DISTINCT returns it
        // once.
        sql.append("SELECT distinct ");
        sql.append("centCost.ID AS ID, ");
        sql.append("centCost.CODCENCOSTOS AS CODIGO, ");
        sql.append("centCost.DESCRIPCION AS NOMBRE ");
        sql.append("FROM ");
        sql.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
        sql.append(".COPFCENCOS centCost ");
        sql.append("INNER JOIN ");
        sql.append(DesarrolloConsultas.tablas.get("COPFUSCECO"));
        sql.append(".COPFUSCECO usrCentCos ");
        sql.append("ON  centCost.ID =  usrCentCos.CODCENTROCOSTO ");
        sql.append("INNER JOIN ");
        sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
        sql.append(".TUSUARIO tUsuario ");
        sql.append("ON usrCentCos.USUARIO = tUsuario.ID ");
        sql.append("INNER JOIN \n");
        sql.append(DesarrolloConsultas.tablas.get("INPFPREENC") + ".INPFPREENC encPresu \n");
        sql.append("ON encPresu.IDCENTROCOSTOS = centCost.ID AND  encPresu.AGNO = " + annoCierre + "\n");
        // The login is quote-escaped before it is placed in the literal.
        sql.append("where PERTOAUTORIZ  = 'A' AND tUsuario.login = '" + escaparComillas(loginUsuario) +"' \n");        
        
        // A year that cannot be parsed adds a false condition, so the query returns no rows
        // instead of headers for year 0.
        if(!annoCorrecto){
           sql.append("AND 1 = 2 \n");
        }     
        
        return sql.toString();
    }

    /**
     * Only builds the SQL that lists the account plan types used in the cost center's budget
     * headers for the year before annoMovimiento.
     */
    public String sqlTipoCuenta(String centroCosto, String annoMovimiento){
          
        boolean annoCorrecto = true;
        int anno = 0;
        try {
            anno = Integer.parseInt(annoMovimiento) -1;
        }catch (Exception e){
            annoCorrecto = false;
        }
        
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT ");
        sql.append("cuenta.TIPOPLANCUENTAS AS \"TIPO CUENTA\" ");
        sql.append("FROM ");
        sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME") + ".GEPFPARAME parametro, ");
        sql.append(DesarrolloConsultas.tablas.get("COPFCTACON") + ".COPFCTACON cuenta ");
        sql.append("INNER JOIN ");
        sql.append(DesarrolloConsultas.tablas.get("INPFKARDEX") + ".INPFKARDEX kdx ");
        sql.append("ON cuenta.id = kdx.CUENTACTABLE1 ");
        sql.append("INNER JOIN \n");
        sql.append(DesarrolloConsultas.tablas.get("INPFPREENC") + ".INPFPREENC encPresu \n");
        sql.append("ON encPresu.IDCUENTACONTABLE = cuenta.ID\n");
        sql.append("where \n");
        // As in sqlCCostAutorizado, anno is the given year minus one, or 0 when parsing failed.
        sql.append(" encPresu.AGNO = " + anno + "\n");
        sql.append("AND ");
        sql.append("encPresu.IDCENTROCOSTOS= " + literalNumerico(centroCosto) + " \n");
        // The false condition is added before GROUP BY, so the clause order stays valid.
        if(!annoCorrecto){
           sql.append(" AND 1 = 2\n");
        }
        // The kardex join repeats each account once per movement, and grouping leaves one row per
        // plan type.
        sql.append("GROUP BY cuenta.TIPOPLANCUENTAS \n");
        return sql.toString();
    }    
    
      /**
       * Only builds the SQL that lists the accounts that have budget headers for the cost center,
       * with no filter on the year.
       */
      public String sqlCuentaContable(String centroCosto, String annoCerrado) {
      StringBuffer sql = new StringBuffer();
      sql.append("SELECT \n");
      sql.append("cuenta.ID AS ID, \n");
      sql.append("cuenta.CUENTACONTABLE AS CUENTA, \n");
      sql.append("cuenta.TIPOPLANCUENTAS AS TIPO, \n");
      sql.append("cuenta.DESCRIPCION AS \"DESCRIPCIÓN\" \n");
      sql.append("FROM \n");
      sql.append(DesarrolloConsultas.tablas.get("COPFCENCOS") + ".COPFCENCOS cCost, \n");
      sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME") + ".GEPFPARAME parametro, \n");
      sql.append(DesarrolloConsultas.tablas.get("COPFCTACON") + ".COPFCTACON cuenta \n");
      sql.append("INNER JOIN ");
      sql.append(DesarrolloConsultas.tablas.get("INPFKARDEX") + ".INPFKARDEX kdx \n");
      sql.append("ON cuenta.id = kdx.CUENTACTABLE1 ");
      sql.append("INNER JOIN \n");
      sql.append(DesarrolloConsultas.tablas.get("INPFPREENC") + ".INPFPREENC encPresu \n");
      sql.append("ON encPresu.IDCUENTACONTABLE = cuenta.ID\n");
      sql.append("where ");
      sql.append("encPresu.IDCENTROCOSTOS = " + literalNumerico(centroCosto) + " ");
      // Grouping collapses the repeats produced by the kardex join, leaving one row per account.
      sql.append("GROUP BY cuenta.ID, cuenta.CUENTACONTABLE, cuenta.DESCRIPCION, cuenta.TIPOPLANCUENTAS ");
      
    return sql.toString();
  }
  
     
  /**
   * Selects the closed year and month, the increase percentage, the budget start and end and the
   * database time from GEPFPARAME, with aliases AGNO, MES, AUMENTO, FECHAINICIO and FECHAFIN.
   */
  private  String sqlTablaParametros() {
    StringBuffer sql = new StringBuffer();
    sql.append("SELECT ");
    sql.append("ANOCERRADO AS AGNO, MESCERRADO AS MES,PORCENAUMENTOCONTABILI AS AUMENTO,INICIOPRESUPUESTO AS FECHAINICIO,FINPRESUPUESTO AS FECHAFIN, CURRENT_TIMESTAMP");
    sql.append("   ");
    sql.append("from ");
    sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME") + ".GEPFPARAME");
    return sql.toString();
  }
  
   /**
    * Runs the parameter query; each row of the matrix is one GEPFPARAME row, with the columns in
    * the order selected above.
    */
   public String[][] getParametros()throws SQLException{
      return matrizConsulta(sqlTablaParametros());
  }

  
  /**
   * Looks up a header ID by cost center, account and year, each passed through literalNumerico.
   */
  public String getIdEncabezado(String agno, String centroCosto, String cuentaContable) throws SQLException{
  String sql = "select ID \n"
     + " from  " + DesarrolloConsultas.tablas.get("INPFPREENC") + ".INPFPREENC  \n "
     + "where IDCENTROCOSTOS =   " + literalNumerico(centroCosto) + " "
     + "AND IDCUENTACONTABLE  = " + literalNumerico(cuentaContable) + " "
     + "AND AGNO = " + literalNumerico(agno) + "  \n ";
      String[][] result = matrizConsulta(sql);
      // Returns the first column of the first row, so if several headers share the same three
      // values only the first one returned is used.
      return result[0][0];
    }
    
}
