/*
 * Builds and runs SQL for the GEPFSECTOT table, whose rows point to GEPFTIPOOT through IDTIPOOT.
 * One shared instance, made by getInstance or getInstanceTest, holds the DesarrolloConsultas
 * object that every statement goes through. Inserts and updates go to its dbAS member, and reads
 * go to matrizConsulta. The read query is built once, when the class loads, and handed out as
 * text. Insert, edit and logical delete build their statements on each call from a transfer
 * object, quote text with literal, and stamp the user captured when the instance was built.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DlloConsSeccionesPorTipoDeOT
{  
  
  /**
   * Base SELECT, built once at class load. It joins each section to its order type, so the type's
   * CODIGO comes back under the column name "TIPO OT".
   */
  private static StringBuffer SQL_CONSULTA = null;
  /**
   * Shared by both factory methods. Whichever factory runs first decides which DesarrolloConsultas
   * source every later caller gets.
   */
  private static DlloConsSeccionesPorTipoDeOT dlloConsSeccionesPorTipoDeOT = null;
  public DesarrolloConsultas ds = null;
  
  /**
   * Holds the value VentanaLogueo.usuario had when the shared instance was built, and keeps it for
   * the life of that instance.
   */
  private String currentUser = VentanaLogueo.usuario;
  
  static 
  {
    SQL_CONSULTA = new StringBuffer("SELECT ");
    SQL_CONSULTA.append(" SEC.ID AS ID, ");
    SQL_CONSULTA.append(" SEC.CODIGO AS CODIGO, ");
    SQL_CONSULTA.append(" SEC.IDTIPOOT AS IDTIPOOT, ");
    SQL_CONSULTA.append(" TOT.CODIGO AS \"TIPO OT\", ");
    SQL_CONSULTA.append(" SEC.DESCRIPCION AS DESCRIPCION, ");
    SQL_CONSULTA.append(" SEC.OBSERVACIONES AS OBSERVACIONES, ");
    SQL_CONSULTA.append(" SEC.ESTADO AS ESTADO, ");
    SQL_CONSULTA.append(" SEC.USRINGRESA AS USRINGRESA ");
    SQL_CONSULTA.append(" FROM ");
    // The value that DesarrolloConsultas.tablas maps to the table name goes before the dot and
    // qualifies the table.
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(".GEPFSECTOT SEC  ");
    SQL_CONSULTA.append(new StringBuffer("INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).toString());
    SQL_CONSULTA.append(".GEPFTIPOOT TOT ON SEC.IDTIPOOT = TOT.ID ");
    // Always true, so callers can append further conditions that each start with AND.
    SQL_CONSULTA.append(" WHERE 1 = 1");
  }
  
  private DlloConsSeccionesPorTipoDeOT()
  {
    this.ds = DesarrolloConsultas.getInstance();
    this.dlloConsSeccionesPorTipoDeOT = this;
  }
  
  /**
   * The argument only picks this constructor, which uses the test data source. Its text is never
   * read.
   */
  private DlloConsSeccionesPorTipoDeOT(String test)
  {
    this.ds = DesarrolloConsultas.getInstanceTest();
    this.dlloConsSeccionesPorTipoDeOT = this;
  }
  
  public static DlloConsSeccionesPorTipoDeOT getInstance()
  {
    if (dlloConsSeccionesPorTipoDeOT == null)
    {
      dlloConsSeccionesPorTipoDeOT = new DlloConsSeccionesPorTipoDeOT();
    }
    return dlloConsSeccionesPorTipoDeOT;
  }
  
  public static DlloConsSeccionesPorTipoDeOT getInstanceTest()
  {
    if (dlloConsSeccionesPorTipoDeOT == null)
    {
      dlloConsSeccionesPorTipoDeOT = new DlloConsSeccionesPorTipoDeOT("TEST");
    }
    return dlloConsSeccionesPorTipoDeOT;
  }
  
  public void insertar(SeccionesPorTipoDeOTTO datosTO)
    throws SQLException
  {
    // The column list and the VALUES list use the same tests in the same order, so each value
    // lines up with its column. A null field is left out of both lists, and so is a blank CODIGO,
    // IDTIPOOT or DESCRIPCION.
    StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
    sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(".GEPFSECTOT ( ");
    if ((datosTO.getCodigo() != null) && (datosTO.getCodigo().trim().length() > 0)) {
      sqlInserta.append(" CODIGO, ");
    }
    if ((datosTO.getIdtipoot() != null) && (datosTO.getIdtipoot().trim().length() > 0)) {
      sqlInserta.append(" IDTIPOOT, ");
    }
    if ((datosTO.getDescripcion() != null) && (datosTO.getDescripcion().trim().length() > 0)) {
      sqlInserta.append(" DESCRIPCION, ");
    }
    if (datosTO.getObservaciones() != null) {
      sqlInserta.append(" OBSERVACIONES, ");
    }
    if (datosTO.getEstado() != null) {
      sqlInserta.append(" ESTADO, ");
    }
    sqlInserta.append("	USRINGRESA, ");
    sqlInserta.append("	FECINGRESA ) ");
    sqlInserta.append(" VALUES ( ");
    if ((datosTO.getCodigo() != null) && (datosTO.getCodigo().trim().length() > 0)) {
      sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getCodigo())).append("', ").toString());
    }
    if ((datosTO.getIdtipoot() != null) && (datosTO.getIdtipoot().trim().length() > 0)) {
      // IDTIPOOT goes in without quotes. For example, "7" adds "7, ".
      sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdtipoot())).append(", ").toString());
    }
    if ((datosTO.getDescripcion() != null) && (datosTO.getDescripcion().trim().length() > 0)) {
      sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getDescripcion())).append("', ").toString());
    }
    if (datosTO.getObservaciones() != null) {
      sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getObservaciones())).append("', ").toString());
    }
    if (datosTO.getEstado() != null) {
      // Any non-null ESTADO stores 'ACT', whatever its text.
      sqlInserta.append(" 'ACT', ");
    }
    // Every earlier value ends in ", ", so the user and the timestamp always close the list.
    sqlInserta.append(new StringBuffer(" '").append(literal(this.currentUser)).append("', ").toString());
    sqlInserta.append(" CURRENT_TIMESTAMP)");
    
    this.ds.dbAS.insert(sqlInserta.toString());
  }
  
  public void editar(SeccionesPorTipoDeOTTO datosTO)
    throws SQLException
  {
    // Only fields with content are set. Each SET item ends in ", " and the USREDITA item always
    // follows, so the list stays well formed even when no field is given. The row is picked by the
    // transfer object's ID, written without quotes.
    StringBuffer sqlEdita = new StringBuffer("UPDATE ");
    sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(".GEPFSECTOT ");
    sqlEdita.append(" SET ");
    if ((datosTO.getCodigo() != null) && (datosTO.getCodigo().trim().length() > 0)) {
      sqlEdita.append((datosTO.getCodigo() != null) && (datosTO.getCodigo().trim().length() >= 0) ? new StringBuffer("	CODIGO = '").append(literal(datosTO.getCodigo())).append("', ").toString() : "");
    }
    if ((datosTO.getIdtipoot() != null) && (datosTO.getIdtipoot().trim().length() > 0)) {
      sqlEdita.append(new StringBuffer("	IDTIPOOT = ").append(datosTO.getIdtipoot()).append(", ").toString());
    }
    if ((datosTO.getDescripcion() != null) && (datosTO.getDescripcion().trim().length() > 0)) {
      sqlEdita.append((datosTO.getDescripcion() != null) && (datosTO.getDescripcion().trim().length() >= 0) ? new StringBuffer("	DESCRIPCION = '").append(literal(datosTO.getDescripcion())).append("', ").toString() : "");
    }
    if (datosTO.getObservaciones() != null) {
      sqlEdita.append(datosTO.getObservaciones() != null ? new StringBuffer("	OBSERVACIONES = '").append(literal(datosTO.getObservaciones())).append("', ").toString() : "");
    }
    if ((datosTO.getEstado() != null) && (datosTO.getEstado().trim().length() > 0)) {
      // Unlike insertar, this writes the ESTADO text as given.
      sqlEdita.append((datosTO.getEstado() != null) && (datosTO.getEstado().trim().length() >= 0) ? new StringBuffer("	ESTADO = '").append(literal(datosTO.getEstado())).append("', ").toString() : "");
    }
    sqlEdita.append(new StringBuffer("	USREDITA = '").append(literal(this.currentUser)).append("', ").toString());
    sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
    sqlEdita.append(" WHERE  ");
    sqlEdita.append(new StringBuffer(" ID = ").append(datosTO.getId()).toString());
    
    this.ds.dbAS.update(sqlEdita.toString());
  }
  
  public void eliminar(String id)
    throws SQLException
  {
    // Logical delete: the row stays in the table, its ESTADO becomes 'RET', and the editing user
    // and time are recorded. The id goes into the WHERE clause without quotes.
    StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
    sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(".GEPFSECTOT ");
    sqlEliminaLogica.append(" SET ESTADO = '");
    sqlEliminaLogica.append("RET");
    sqlEliminaLogica.append(new StringBuffer("',	USREDITA = '").append(literal(this.currentUser)).append("' ").toString());
    sqlEliminaLogica.append(",	FECEDITA = CURRENT_TIMESTAMP ");
    sqlEliminaLogica.append(" WHERE ");
    sqlEliminaLogica.append(new StringBuffer(" ID = ").append(id).toString());
    
    this.ds.dbAS.update(sqlEliminaLogica.toString());
  }
  
  public String getSQL_CONSULTA_SeccionesPorTipoDeOT()
  {
    // Returns a new String, so text appended to the result leaves the shared query unchanged.
    return SQL_CONSULTA.toString();
  }
  
  public String[][] matrizConsulta(String sql)
    throws SQLException
  {
    // Hands the SQL text to the shared DesarrolloConsultas and returns the String[][] it builds.
    return this.ds.matrizConsulta(sql);
  }
  
  public DesarrolloConsultas getDsppal()
  {
    return this.ds;
  }
  
  public String getParametrosIdtipoot()
  {
    // Only builds the text, which lists CODIGO and ID of every order type by ascending ID. The
    // text can then be run with matrizConsulta.
    StringBuffer sql = new StringBuffer("select CODIGO, ID from ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT ORDER BY ID ASC");
    return sql.toString();
  }
  
  private static String literal(String valor)
  {
    // Doubles each single quote so the text can sit inside a '...' SQL literal; for example, it's
    // becomes it''s. A null stays null, and StringBuffer.append writes that as the word null.
    return valor == null ? null : valor.replace("'", "''");
  }
}
