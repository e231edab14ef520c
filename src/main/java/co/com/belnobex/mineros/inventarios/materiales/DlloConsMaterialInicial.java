/*
 * Creates, changes, deletes and lists initial-material rows of INPFMATINI, where
 * IDCONVERSIONTRASLADO links a row to its parent and IDARTICULOINICIAL to an article. getInstance
 * or getInstanceTest must run first; the instance it returns keeps the DesarrolloConsultas whose
 * dbAS executes each write. The listing SQL, joined with INPFARTICU to show a code-description
 * label, is assembled once when the class loads, and colsName mirrors its five column labels in
 * order.
 */
package co.com.belnobex.mineros.inventarios.materiales;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DlloConsMaterialInicial {
  private static StringBuffer SQL_CONSULTA = null;
  public static List colsName = new ArrayList();
  /**
   * Keys and values are the same labels; the insertion order of the LinkedHashMap is what puts
   * colsName in select order.
   */
  public static LinkedHashMap colsMapName = new LinkedHashMap();
  
  static {
    colsMapName.put("ID", "ID");
    colsMapName.put("IDCONVERSIONTRASLADO", "IDCONVERSIONTRASLADO");
    colsMapName.put("IDARTICULOINICIAL", "IDARTICULOINICIAL");
    colsMapName.put("ARTICULO INICIAL", "ARTICULO INICIAL");
    colsMapName.put("CANTIDAD INICIAL", "CANTIDAD INICIAL");
    colsName = new ArrayList(colsMapName.values());

    SQL_CONSULTA = new StringBuffer("SELECT ");
    SQL_CONSULTA.append(" TMATINI.ID, ");
    SQL_CONSULTA.append(" TMATINI.IDCONVERSIONTRASLADO, ");
    SQL_CONSULTA.append(" TMATINI.IDARTICULOINICIAL, ");
    // The code is cast to text before the concatenation, so code 20 and description CAL become the
    // label 20-CAL.
    SQL_CONSULTA.append(
        " CAST(TARTI.CODIGOARTICULO AS VARCHAR(10)) || '-' || TARTI.DESCRIPCION AS \"ARTICULO INICIAL\", ");
    SQL_CONSULTA.append(" TMATINI.CANTIDADINICIAL AS \"CANTIDAD INICIAL\"");

    SQL_CONSULTA.append(" FROM ");
    // The table prefixes are taken from DesarrolloConsultas.tablas only at class load; the write
    // methods look them up again on every call.
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFMATINI"));
    SQL_CONSULTA.append(".INPFMATINI TMATINI INNER JOIN ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
    SQL_CONSULTA.append(".INPFARTICU TARTI ");

    SQL_CONSULTA.append(" ON (TMATINI.IDARTICULOINICIAL = TARTI.ID) ");
  }

  private static DlloConsMaterialInicial dlloConsMaterialInicial = null;
  public DesarrolloConsultas ds = null;
  private String currentUser = VentanaLogueo.usuario;

  private DlloConsMaterialInicial() {
    ds = DesarrolloConsultas.getInstance();
    dlloConsMaterialInicial = this;
  }

  private DlloConsMaterialInicial(String test) {
    ds = DesarrolloConsultas.getInstanceTest();
    dlloConsMaterialInicial = this;
  }

  public static DlloConsMaterialInicial getInstance() {
    if (dlloConsMaterialInicial == null) {
      dlloConsMaterialInicial = new DlloConsMaterialInicial();
    }
    return dlloConsMaterialInicial;
  }

  /**
   * Uses the same static field as getInstance, so once either method has created the instance,
   * both return it with the connection chosen first.
   */
  public static DlloConsMaterialInicial getInstanceTest() {
    if (dlloConsMaterialInicial == null) {
      dlloConsMaterialInicial = new DlloConsMaterialInicial("TEST");
    }
    return dlloConsMaterialInicial;
  }

  public void insertar(MaterialInicialTO datosTO) throws SQLException {

    StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
    sqlInserta.append(DesarrolloConsultas.tablas.get("INPFMATINI"));
    // The column list omits ID, leaving the table to provide it; the three values follow in the
    // same order as the columns.
    sqlInserta.append(".INPFMATINI ( ");
    sqlInserta.append(" IDCONVERSIONTRASLADO, ");
    sqlInserta.append(" IDARTICULOINICIAL, ");
    sqlInserta.append(" CANTIDADINICIAL) ");

    sqlInserta.append(" VALUES ( ");
    sqlInserta.append(
        new StringBuffer(String.valueOf(datosTO.getIdconversiontraslado())).append(", ").toString());
    sqlInserta.append(
        new StringBuffer(String.valueOf(datosTO.getIdarticuloinicial())).append(", ").toString());
    sqlInserta.append(
        new StringBuffer(String.valueOf(datosTO.getCantidadinicial())).append(")").toString());
    ds.dbAS.insert(sqlInserta.toString());
  }

  public void editar(MaterialInicialTO datosTO) throws SQLException {

    StringBuffer sqlEdita = new StringBuffer("UPDATE ");
    sqlEdita.append(DesarrolloConsultas.tablas.get("INPFMATINI"));
    sqlEdita.append(".INPFMATINI ");
    sqlEdita.append(" SET ");
    sqlEdita.append(new StringBuffer("	IDCONVERSIONTRASLADO = ")
        .append(datosTO.getIdconversiontraslado()).append(", ").toString());
    sqlEdita.append(new StringBuffer("	IDARTICULOINICIAL = ")
        .append(datosTO.getIdarticuloinicial()).append(", ").toString());
    sqlEdita.append(
        new StringBuffer("	CANTIDADINICIAL = ").append(datosTO.getCantidadinicial()).toString());
    sqlEdita.append(" WHERE  ");
    // The update is scoped to the row whose ID matches datosTO, and all three data columns take
    // its values.
    sqlEdita.append(new StringBuffer(" ID = ").append(datosTO.getId()).toString());

    ds.dbAS.update(sqlEdita.toString());
  }

  public void eliminar(String id) throws SQLException {
    StringBuffer sqlElimina = new StringBuffer("DELETE FROM ");
    sqlElimina.append(DesarrolloConsultas.tablas.get("INPFMATINI"));
    sqlElimina.append(".INPFMATINI ");
    sqlElimina.append(" WHERE ");
    // aIdentificador turns " 12 " into 12 and throws SQLException for null, blank or non-numeric
    // text, before any SQL reaches dbAS.
    sqlElimina.append(new StringBuffer("	ID = ").append(aIdentificador(id)).toString());

    ds.dbAS.update(sqlElimina.toString());
  }

  public void eliminarAll(String idContra) throws SQLException {

    StringBuffer sqlElimina = new StringBuffer("DELETE FROM ");
    sqlElimina.append(DesarrolloConsultas.tablas.get("INPFMATINI"));
    sqlElimina.append(".INPFMATINI ");
    sqlElimina.append(" WHERE ");
    // Deletes all initial-material rows of the given IDCONVERSIONTRASLADO at once.
    sqlElimina.append(new StringBuffer(" IDCONVERSIONTRASLADO = ").append(aIdentificador(idContra)).toString());

    ds.dbAS.update(sqlElimina.toString());
  }

  /**
   * Null becomes empty text so that it fails the long parse like other bad input; the parse error
   * is rethrown as SQLException carrying the original value.
   */
  private static long aIdentificador(String valor) throws SQLException {
    try {
      return Long.parseLong(valor == null ? "" : valor.trim());
    } catch (NumberFormatException e) {
      throw new SQLException("Identificador no valido: " + valor);
    }
  }

  /**
   * Returns the fixed listing text, which has no WHERE and so returns rows for every
   * IDCONVERSIONTRASLADO.
   */
  public String getSQL_CONSULTA_MaterialInicial() {
    return SQL_CONSULTA.toString();
  }
  /**
   * Passes the SQL unchanged to the shared DesarrolloConsultas, which returns the rows as a string
   * matrix.
   */
  public String[][] matrizConsulta(String sql) throws SQLException {
    return ds.matrizConsulta(sql);
  }

  public DesarrolloConsultas getDsppal() {
    return ds;
  }

  public String getSQLIdarticuloinicial() {
    StringBuffer sql = new StringBuffer("SELECT ");
    sql.append("ID, CODIGOARTICULO, DESCRIPCION ");

    sql.append(" FROM ");
    sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
    sql.append(".INPFARTICU");
    // The pattern has no wildcards, so only articles whose ESTADO equals RET are excluded.
    sql.append(" WHERE ESTADO NOT LIKE '");
    sql.append("RET");
    sql.append("'");
    return sql.toString();
  }
}
