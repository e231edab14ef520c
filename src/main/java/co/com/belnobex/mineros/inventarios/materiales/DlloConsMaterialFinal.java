/*
 * Builds and runs the SQL for final-material rows in INPFMATFIN, each tied to a parent by
 * IDCONVERSIONTRASLADO and to an article by IDARTICULOFINAL. One shared instance holds the
 * DesarrolloConsultas object whose dbAS runs every insert, update and delete. A listing query
 * joins each row to INPFARTICU for a readable article label; it is built once at class load, and
 * colsName carries its column labels in select order.
 */
package co.com.belnobex.mineros.inventarios.materiales;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DlloConsMaterialFinal {
  private static StringBuffer SQL_CONSULTA = null;
  public static List colsName = new ArrayList();
  /**
   * A LinkedHashMap keeps insertion order, so colsName, copied from its values, lists the labels
   * in the same order as the columns of SQL_CONSULTA.
   */
  public static LinkedHashMap colsMapName = new LinkedHashMap();
  
  static {
    colsMapName.put("ID", "ID");
    colsMapName.put("IDCONVERSIONTRASLADO", "IDCONVERSIONTRASLADO");
    colsMapName.put("IDARTICULOFINAL", "IDARTICULOFINAL");
    colsMapName.put("ARTICULO FINAL", "ARTICULO FINAL");
    colsMapName.put("CANTIDAD FINAL", "CANTIDAD FINAL");
    colsName = new ArrayList(colsMapName.values());

    SQL_CONSULTA = new StringBuffer("SELECT ");
    SQL_CONSULTA.append(" TMATFIN.ID, ");
    SQL_CONSULTA.append(" TMATFIN.IDCONVERSIONTRASLADO, ");
    SQL_CONSULTA.append(" TMATFIN.IDARTICULOFINAL, ");
    // Joins code and description into one label, so code 105 with description ARENA shows as
    // 105-ARENA.
    SQL_CONSULTA.append(
        " CAST(TARTI.CODIGOARTICULO AS VARCHAR(10)) || '-' || TARTI.DESCRIPCION AS \"ARTICULO FINAL\", ");
    SQL_CONSULTA.append(" TMATFIN.CANTIDADFINAL AS \"CANTIDAD FINAL\"");

    SQL_CONSULTA.append(" FROM ");
    // Schema prefixes are read from DesarrolloConsultas.tablas only once here, at class load; the
    // insert, update and delete methods read them again on every call.
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFMATFIN"));
    SQL_CONSULTA.append(".INPFMATFIN TMATFIN INNER JOIN ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
    SQL_CONSULTA.append(".INPFARTICU TARTI ");

    SQL_CONSULTA.append(" ON (TMATFIN.IDARTICULOFINAL = TARTI.ID) ");
  }

  private static DlloConsMaterialFinal dlloConsMaterialFinal = null;
  public DesarrolloConsultas ds = null;
  private String currentUser = VentanaLogueo.usuario;

  private DlloConsMaterialFinal() {
    ds = DesarrolloConsultas.getInstance();
    dlloConsMaterialFinal = this;
  }

  private DlloConsMaterialFinal(String test) {
    ds = DesarrolloConsultas.getInstanceTest();
    dlloConsMaterialFinal = this;
  }

  public static DlloConsMaterialFinal getInstance() {
    if (dlloConsMaterialFinal == null) {
      dlloConsMaterialFinal = new DlloConsMaterialFinal();
    }
    return dlloConsMaterialFinal;
  }

  /**
   * Shares the static field with getInstance, so whichever runs first decides for the rest of the
   * run whether the regular or the test DesarrolloConsultas is used.
   */
  public static DlloConsMaterialFinal getInstanceTest() {
    if (dlloConsMaterialFinal == null) {
      dlloConsMaterialFinal = new DlloConsMaterialFinal("TEST");
    }
    return dlloConsMaterialFinal;
  }

  public void insertar(MaterialFinalTO datosTO) throws SQLException {

    StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
    sqlInserta.append(DesarrolloConsultas.tablas.get("INPFMATFIN"));
    // ID is not in the column list, so its value comes from the table; the three values are
    // written into the text without quotes.
    sqlInserta.append(".INPFMATFIN ( ");
    sqlInserta.append(" IDCONVERSIONTRASLADO, ");
    sqlInserta.append(" IDARTICULOFINAL, ");
    sqlInserta.append(" CANTIDADFINAL) ");

    sqlInserta.append(" VALUES ( ");
    sqlInserta.append(
        new StringBuffer(String.valueOf(datosTO.getIdconversiontraslado())).append(", ").toString());
    sqlInserta.append(
        new StringBuffer(String.valueOf(datosTO.getIdarticulofinal())).append(", ").toString());
    sqlInserta.append(
        new StringBuffer(String.valueOf(datosTO.getCantidadfinal())).append(")").toString());
    ds.dbAS.insert(sqlInserta.toString());
  }

  public void editar(MaterialFinalTO datosTO) throws SQLException {
    StringBuffer sqlEdita = new StringBuffer("UPDATE ");
    sqlEdita.append(DesarrolloConsultas.tablas.get("INPFMATFIN"));
    sqlEdita.append(".INPFMATFIN ");
    sqlEdita.append(" SET ");
    sqlEdita.append(new StringBuffer("	IDCONVERSIONTRASLADO = ")
        .append(datosTO.getIdconversiontraslado()).append(", ").toString());
    sqlEdita.append(new StringBuffer("	IDARTICULOFINAL = ")
        .append(datosTO.getIdarticulofinal()).append(", ").toString());
    sqlEdita.append(
        new StringBuffer("	CANTIDADFINAL = ").append(datosTO.getCantidadfinal()).toString());
    sqlEdita.append(" WHERE  ");
    // The match on ID limits the change to one row, and all three data columns are overwritten
    // from datosTO.
    sqlEdita.append(new StringBuffer(" ID = ").append(datosTO.getId()).toString());

    ds.dbAS.update(sqlEdita.toString());
  }

  public void eliminar(String id) throws SQLException {
    StringBuffer sqlElimina = new StringBuffer("DELETE FROM ");
    sqlElimina.append(DesarrolloConsultas.tablas.get("INPFMATFIN"));
    sqlElimina.append(".INPFMATFIN ");
    sqlElimina.append(" WHERE ");
    // The id is parsed before the statement is sent, so " 7 " becomes 7, while null, empty or
    // non-numeric text throws SQLException and nothing is deleted.
    sqlElimina.append(new StringBuffer(" ID = ").append(aIdentificador(id)).toString());

    ds.dbAS.update(sqlElimina.toString());
  }

  public void eliminarAll(String idContra) throws SQLException {
    StringBuffer sqlElimina = new StringBuffer("DELETE FROM ");
    sqlElimina.append(DesarrolloConsultas.tablas.get("INPFMATFIN"));
    sqlElimina.append(".INPFMATFIN ");
    sqlElimina.append(" WHERE ");
    // Removes every row of one IDCONVERSIONTRASLADO, not a single row.
    sqlElimina.append(new StringBuffer(" IDCONVERSIONTRASLADO = ").append(aIdentificador(idContra)).toString());

    ds.dbAS.update(sqlElimina.toString());
  }

  /**
   * Trims and parses the text as a long; null is turned into empty text so it fails too, and the
   * NumberFormatException becomes an SQLException naming the rejected value.
   */
  private static long aIdentificador(String valor) throws SQLException {
    try {
      return Long.parseLong(valor == null ? "" : valor.trim());
    } catch (NumberFormatException e) {
      throw new SQLException("Identificador no valido: " + valor);
    }
  }

  /**
   * The prebuilt text has no WHERE, so it covers the rows of every IDCONVERSIONTRASLADO.
   */
  public String getSQL_CONSULTA_MaterialFinal() {
    return SQL_CONSULTA.toString();
  }

  public String[][] matrizConsulta(String sql) throws SQLException {
    return ds.matrizConsulta(sql);
  }

  public DesarrolloConsultas getDsppal() {
    return ds;
  }

  public String getSQLIdarticulofinal() {
    StringBuffer sql = new StringBuffer("SELECT ");
    sql.append("ID, CODIGOARTICULO, DESCRIPCION ");

    sql.append(" FROM ");
    sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
    sql.append(".INPFARTICU");
    // With no wildcards, NOT LIKE 'RET' drops only articles whose ESTADO is exactly RET.
    sql.append(" WHERE ESTADO NOT LIKE '");
    sql.append("RET");
    sql.append("'");
    return sql.toString();
  }

}
