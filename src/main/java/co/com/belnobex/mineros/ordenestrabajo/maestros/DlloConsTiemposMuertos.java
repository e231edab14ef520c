/*
 * Builds and runs SQL for the GEPFTMUERT table through one shared instance, which holds the
 * DesarrolloConsultas used for every statement. The read query is fixed when the class loads and
 * handed out as text for matrizConsulta. Insert, edit and logical delete are built on each call
 * from a TiemposMuertosTO. Text is quoted with literal, and each write is stamped with the user
 * captured when the instance was built.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DlloConsTiemposMuertos
{  
  
  /**
   * Base SELECT over GEPFTMUERT alone, with no join. The table is qualified by the value
   * DesarrolloConsultas.tablas maps to its name.
   */
  private static StringBuffer SQL_CONSULTA = null;
  /**
   * Shared by both factory methods; whichever runs first decides the data source all later callers
   * get.
   */
  private static DlloConsTiemposMuertos dlloConsTiemposMuertos = null;
  public DesarrolloConsultas ds = null;
  
  /**
   * Keeps the value VentanaLogueo.usuario had when the shared instance was built.
   */
  private String currentUser = VentanaLogueo.usuario;
  
  static 
  {
    SQL_CONSULTA = new StringBuffer("SELECT ");
    SQL_CONSULTA.append(" ID, ");
    SQL_CONSULTA.append(" CODIGO, ");
    SQL_CONSULTA.append(" DESCRIPCION, ");
    SQL_CONSULTA.append(" OBSERVACIONES, ");
    SQL_CONSULTA.append(" ESTADO, ");
    SQL_CONSULTA.append(" USRINGRESA ");
    SQL_CONSULTA.append(" FROM ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFTMUERT")).append(".GEPFTMUERT  ");
    // Always true, so callers can append conditions that each start with AND.
    SQL_CONSULTA.append(" WHERE 1 = 1");
  }
  
  private DlloConsTiemposMuertos()
  {
    this.ds = DesarrolloConsultas.getInstance();
    this.dlloConsTiemposMuertos = this;
  }
  
  /**
   * The argument only selects this constructor, which uses the test data source.
   */
  private DlloConsTiemposMuertos(String test)
  {
    this.ds = DesarrolloConsultas.getInstanceTest();
    this.dlloConsTiemposMuertos = this;
  }
  
  public static DlloConsTiemposMuertos getInstance()
  {
    if (dlloConsTiemposMuertos == null)
    {
      dlloConsTiemposMuertos = new DlloConsTiemposMuertos();
    }
    return dlloConsTiemposMuertos;
  }
  
  public static DlloConsTiemposMuertos getInstanceTest()
  {
    if (dlloConsTiemposMuertos == null)
    {
      dlloConsTiemposMuertos = new DlloConsTiemposMuertos("TEST");
    }
    return dlloConsTiemposMuertos;
  }
  
  public void insertar(TiemposMuertosTO datosTO)
    throws SQLException
  {
    // Columns and values come from the same tests in the same order, so they stay aligned. Unlike
    // CODIGO, a DESCRIPCION that is empty but not null is still inserted, as ''.
    StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
    sqlInserta.append(DesarrolloConsultas.tablas.get("GEPFTMUERT")).append(".GEPFTMUERT ( ");
    if ((datosTO.getCodigo() != null) && (datosTO.getCodigo().trim().length() > 0)) {
      sqlInserta.append(" CODIGO, ");
    }
    if (datosTO.getDescripcion() != null) {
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
    if (datosTO.getDescripcion() != null) {
      sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getDescripcion())).append("', ").toString());
    }
    if (datosTO.getObservaciones() != null) {
      sqlInserta.append(new StringBuffer(" '").append(literal(datosTO.getObservaciones())).append("', ").toString());
    }
    // Any non-null ESTADO stores 'ACT', whatever its text.
    if (datosTO.getEstado() != null) {
      sqlInserta.append(" 'ACT', ");
    }
    // Each earlier value ends in ", ", so the user and timestamp always close the list cleanly.
    sqlInserta.append(new StringBuffer(" '").append(literal(this.currentUser)).append("', ").toString());
    sqlInserta.append(" CURRENT_TIMESTAMP)");
    
    this.ds.dbAS.insert(sqlInserta.toString());
  }
  
  public void editar(TiemposMuertosTO datosTO)
    throws SQLException
  {
    // USREDITA always follows the optional SET items, so their trailing ", " never dangles. The
    // row is chosen by the transfer object's ID, written without quotes.
    StringBuffer sqlEdita = new StringBuffer("UPDATE ");
    sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFTMUERT")).append(".GEPFTMUERT ");
    sqlEdita.append(" SET ");
    if ((datosTO.getCodigo() != null) && (datosTO.getCodigo().trim().length() > 0)) {
      sqlEdita.append((datosTO.getCodigo() != null) && (datosTO.getCodigo().trim().length() >= 0) ? new StringBuffer("	CODIGO = '").append(literal(datosTO.getCodigo())).append("', ").toString() : "");
    }
    // DESCRIPCION is set whenever it is not null, so an empty string clears it. A blank CODIGO or
    // ESTADO leaves that column unchanged.
    if (datosTO.getDescripcion() != null) {
      sqlEdita.append(datosTO.getDescripcion() != null ? new StringBuffer("	DESCRIPCION = '").append(literal(datosTO.getDescripcion())).append("', ").toString() : "");
    }
    if (datosTO.getObservaciones() != null) {
      sqlEdita.append(datosTO.getObservaciones() != null ? new StringBuffer("	OBSERVACIONES = '").append(literal(datosTO.getObservaciones())).append("', ").toString() : "");
    }
    if ((datosTO.getEstado() != null) && (datosTO.getEstado().trim().length() > 0)) {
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
    // Logical delete: ESTADO becomes 'RET' and the editing user and time are recorded, while the
    // row itself remains.
    StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
    sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("GEPFTMUERT")).append(".GEPFTMUERT ");
    sqlEliminaLogica.append(" SET ESTADO = '");
    sqlEliminaLogica.append("RET");
    sqlEliminaLogica.append(new StringBuffer("',	USREDITA = '").append(literal(this.currentUser)).append("' ").toString());
    sqlEliminaLogica.append(",	FECEDITA = CURRENT_TIMESTAMP ");
    sqlEliminaLogica.append(" WHERE ");
    sqlEliminaLogica.append(new StringBuffer(" ID = ").append(id).toString());
    
    this.ds.dbAS.update(sqlEliminaLogica.toString());
  }
  
  public String getSQL_CONSULTA_TiemposMuertos()
  {
    // Returns a new String, so appending to it does not change the shared query.
    return SQL_CONSULTA.toString();
  }
  
  public String[][] matrizConsulta(String sql)
    throws SQLException
  {
    // Runs the SQL through the shared DesarrolloConsultas and returns the String[][] it builds.
    return this.ds.matrizConsulta(sql);
  }
  
  public DesarrolloConsultas getDsppal()
  {
    return this.ds;
  }
  
  private static String literal(String valor)
  {
    // Doubles single quotes for use inside a '...' literal; for example, a'b becomes a''b. A null
    // is returned as null.
    return valor == null ? null : valor.replace("'", "''");
  }
}
