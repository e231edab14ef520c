/*
 * Reads and writes rows of the INPFPROCES process table through one shared DesarrolloConsultas
 * holder, building each SQL statement as text. The table qualifier comes from
 * DesarrolloConsultas.tablas and is prepended to every statement. insertar opens a row using the
 * database clock, editar stamps the end user, date and time, eliminar marks a row TER, and
 * hayProcesoActivo counts rows that are still ACT. Text values pass through escapar and ids pass
 * through numerico before they are spliced into the SQL.
 */
package co.com.belnobex.mineros.inventarios;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DlloConsProcesos {

  /**
   * Fixed select over the table's columns; the always-true WHERE 1 = 1 lets any further condition
   * start with AND.
   */
  private static StringBuffer SQL_CONSULTA = null;
  private static StringBuffer SQL_CONSULTA_COUNT = null;
  /**
   * Shared by getInstance and getInstanceTest: whichever runs first decides whether the live or
   * the test holder is used, and the other then returns that same object.
   */
  private static DlloConsProcesos dlloConsProcesos;
  public DesarrolloConsultas ds = null;
  /**
   * Captured once when the instance is built; editar writes this value as USRFIN.
   */
  private String currentUser = VentanaLogueo.usuario;

  static {
    SQL_CONSULTA = new StringBuffer("SELECT ");
    SQL_CONSULTA.append(" ID, ");
    SQL_CONSULTA.append(" TIPOPROCESO, ");
    SQL_CONSULTA.append(" USRINICIO, ");
    SQL_CONSULTA.append(" FECINICIO, ");
    SQL_CONSULTA.append(" HORAINICIO, ");
    SQL_CONSULTA.append(" USRFIN, ");
    SQL_CONSULTA.append(" FECFIN, ");
    SQL_CONSULTA.append(" HORAFIN, ");
    SQL_CONSULTA.append(" ESTADO, ");
    SQL_CONSULTA.append(" USRINGRESA ");
    SQL_CONSULTA.append(" FROM ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFPROCES"));
    SQL_CONSULTA.append(".INPFPROCES  ");
    SQL_CONSULTA.append(" WHERE 1 = 1");

    SQL_CONSULTA_COUNT = new StringBuffer("");
    SQL_CONSULTA_COUNT.append("select count(*) from ");
    SQL_CONSULTA_COUNT.append(DesarrolloConsultas.tablas.get("INPFPROCES"));
    SQL_CONSULTA_COUNT.append(".INPFPROCES ");
    SQL_CONSULTA_COUNT.append("where estado = '");
    SQL_CONSULTA_COUNT.append("ACT'");
    dlloConsProcesos = null;
  }

  private DlloConsProcesos() { 
    ds = DesarrolloConsultas.getInstance();
    dlloConsProcesos = this;
  }

  private DlloConsProcesos(String test) {
    ds = DesarrolloConsultas.getInstanceTest();
    dlloConsProcesos = this;
  }

  public static DlloConsProcesos getInstance() {
    if (dlloConsProcesos == null)
      dlloConsProcesos = new DlloConsProcesos();
    return dlloConsProcesos;
  }

  public static DlloConsProcesos getInstanceTest() {
    if (dlloConsProcesos == null)
      dlloConsProcesos = new DlloConsProcesos("TEST");
    return dlloConsProcesos;
  }

  // Doubles single quotes so the value cannot break out of an SQL string literal
  private static String escapar(String valor) {
    // Example: it's becomes it''s. A null comes back as null, and string concatenation then writes
    // it as the text null inside the quotes.
    return valor == null ? null : valor.replace("'", "''");
  }

  // Renders a numeric identifier as an SQL numeric literal
  private static String numerico(String valor) throws SQLException {
    if (valor == null)
      return null;
    try {
      // BigDecimal checks that the value is a number, and toPlainString drops exponent form: " 42
      // " gives 42, "1E+3" gives 1000, and "abc" raises SQLException before any SQL is sent.
      return new BigDecimal(valor.trim()).toPlainString();
    } catch (NumberFormatException e) {
      throw new SQLException("Identificador no numerico: " + valor);
    }
  }

  public void insertar(ProcesosTO datosTO) throws SQLException {
    StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
    sqlInserta.append(DesarrolloConsultas.tablas.get("INPFPROCES"));
    sqlInserta.append(".INPFPROCES ( ");
    sqlInserta.append(" TIPOPROCESO, ");
    sqlInserta.append(" USRINICIO, ");
    sqlInserta.append(" FECINICIO, ");
    sqlInserta.append(" HORAINICIO, ");
    sqlInserta.append(" ESTADO) ");
    sqlInserta.append(" VALUES ( ");
    sqlInserta.append(" '" + escapar(datosTO.getTipoproceso()) + "', ");
    sqlInserta.append(" '" + escapar(datosTO.getUsrinicio()) + "', ");
    // The start date and time come from the database clock, not from the fecinicio or horainicio
    // fields of the TO.
    sqlInserta.append(" CURRENT_DATE, ");
    sqlInserta.append(" CURRENT_TIME, ");
    sqlInserta.append(" '" + escapar(datosTO.getEstado()) + "' ");
    sqlInserta.append(" )");
    ds.dbAS.insert(sqlInserta.toString());
  }

  public void editar(ProcesosTO datosTO) throws SQLException {
    StringBuffer sqlEdita = new StringBuffer("UPDATE ");
    sqlEdita.append(DesarrolloConsultas.tablas.get("INPFPROCES"));
    sqlEdita.append(".INPFPROCES ");
    sqlEdita.append(" SET ");
    // A trimmed length is never negative, so only a null usrfin leaves out the column. When the
    // column is written, its value is currentUser, not the TO's usrfin.
    sqlEdita.append(datosTO.getUsrfin() != null && 
                                  datosTO.getUsrfin().trim().length() >= 0
                                  ? "\tUSRFIN = '" + escapar(currentUser) + "', " : "");
    // The end date and time are stamped from the database clock on every edit.
    sqlEdita.append("\tFECFIN = CURRENT_DATE , ");
    sqlEdita.append("\tHORAFIN =  CURRENT_TIME , ");
    sqlEdita.append(datosTO.getEstado() != null && 
                                  datosTO.getEstado().trim().length() >= 0
                                  ? "\tESTADO = '" + escapar(datosTO.getEstado()) + "'  " : "");
    sqlEdita.append(" WHERE  ");
    // numerico turns the id into a plain number, so a non-numeric id fails before the update is
    // sent.
    sqlEdita.append(" ID = " + numerico(datosTO.getId()));
    ds.dbAS.update(sqlEdita.toString());
  }

  public void eliminar(String id) throws SQLException {
    StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
    sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFPROCES"));
    sqlEliminaLogica.append(".INPFPROCES ");
    // Logical delete: the row stays in the table and only its state changes to TER.
    sqlEliminaLogica.append(" SET ESTADO = '");
    sqlEliminaLogica.append("TER'");
    sqlEliminaLogica.append(" WHERE ");
    sqlEliminaLogica.append(" ID = " + numerico(id));
    ds.dbAS.update(sqlEliminaLogica.toString());
  }
  /**
   * Static, so it always uses the live DesarrolloConsultas instance, even when getInstanceTest
   * created the singleton. It returns true when at least one row has state ACT; a null result set
   * counts as no rows.
   */
  public static boolean hayProcesoActivo() throws SQLException {
    boolean hay = false;
    String verifica = new StringBuffer("select count(*) from ").append(DesarrolloConsultas.tablas.get("INPFPROCES"))
      .append(".INPFPROCES where estado = '").append("ACT").append("'").toString();
    DesarrolloConsultas ds = DesarrolloConsultas.getInstance();
    ResultSet rs = ds.dbAS.select(verifica);
    if (rs != null) {
      if (rs.next()) {
        int cont = rs.getInt(1);
        hay = cont > 0;
        }
      // The result set is closed here, after it has been read, and only when one was returned.
      ds.dbAS.cerrarRs(rs);
    }
    return hay;
  }
  public String getSQL_CONSULTA_Procesos() {
    return SQL_CONSULTA.toString();
  }

  public String[][] matrizConsulta(String sql) throws SQLException {
    // Passes the SQL text straight through to the holder's matrizConsulta.
    return ds.matrizConsulta(sql);
  }

  public DesarrolloConsultas getDsppal() {
    return ds;
  }
}
