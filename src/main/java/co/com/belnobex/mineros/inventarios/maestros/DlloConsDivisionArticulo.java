/*
 * Keeps the article-division master table (INPFDIREAR) through one shared instance that builds SQL
 * text and runs it on the common DesarrolloConsultas connection. Inserts and edits take a
 * DivisionArticuloTO, and delete only changes the state. Each write records the current user and a
 * database timestamp. The listing query joins each division to its responsible user so that the
 * login can be shown.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DlloConsDivisionArticulo {

  /**
   * Filled once in the static block. The listing has no WHERE clause, so any filter text a caller
   * appends must bring its own.
   */
  private static StringBuffer SQL_CONSULTA = null;

  static {
    SQL_CONSULTA = new StringBuffer("SELECT ");

    SQL_CONSULTA.append(" TDRA.ID, ");
    // The quoted aliases become the column names of the result, accents included.
    SQL_CONSULTA.append(" TDRA.CODIGODIVISION \"DIVISIÓN\", ");
    SQL_CONSULTA.append(" TDRA.DESCRIPCION \"DESCRIPCIÓN\", ");
    SQL_CONSULTA.append(" TDRA.USRRESPONSABLE, ");
    SQL_CONSULTA.append(" TUSR.LOGIN \"RESPONSABLE\", ");
    SQL_CONSULTA.append(" TDRA.OBSERVACIONES, ");
    SQL_CONSULTA.append(" TDRA.ESTADO, ");
    SQL_CONSULTA.append(" TDRA.USRINGRESA ");
    SQL_CONSULTA.append(" FROM ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFDIREAR"));
    // An inner join, so a division whose USRRESPONSABLE has no matching TUSUARIO row does not
    // appear in the listing.
    SQL_CONSULTA.append(".INPFDIREAR TDRA INNER JOIN ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
    SQL_CONSULTA.append(".TUSUARIO TUSR ON ");
    SQL_CONSULTA.append(" TDRA.USRRESPONSABLE = TUSR.ID");
  }

  /**
   * Captured when the single instance is constructed, so later logins are not reflected.
   */
  private String currentUser = VentanaLogueo.usuario;

  private static DlloConsDivisionArticulo dlloConsDivisionArticulo = null;
  public DesarrolloConsultas ds = null;

  private DlloConsDivisionArticulo() {
    ds = DesarrolloConsultas.getInstance();
    this.dlloConsDivisionArticulo = this;
  }

  public static DlloConsDivisionArticulo getInstance() {
    if (dlloConsDivisionArticulo == null) {
      dlloConsDivisionArticulo = new DlloConsDivisionArticulo();
    }
    return dlloConsDivisionArticulo;
  }

  private static String texto(String valor) {
    return (valor == null) ? null : valor.replace("'", "''");
  }

  /**
   * Turns the id into a plain long literal, and any parse failure, including null, becomes a
   * SQLException before the statement runs.
   */
  private static String numero(String valor) throws SQLException {
    try {
      return String.valueOf(Long.parseLong(valor.trim()));
    } catch (RuntimeException e) {
      throw new SQLException("ID no valido: " + valor);
    }
  }

  public void insertar(DivisionArticuloTO datosTO) throws SQLException {
    StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
    sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDIREAR"));
    sqlInserta.append(".INPFDIREAR ( ");
    sqlInserta.append(" CODIGODIVISION, ");
    sqlInserta.append(" DESCRIPCION, ");
    sqlInserta.append(" USRRESPONSABLE, ");
    sqlInserta.append(" OBSERVACIONES, ");
    sqlInserta.append(" ESTADO, ");
    sqlInserta.append("	USRINGRESA, ");
    sqlInserta.append("	FECINGRESA ) ");
    sqlInserta.append(" VALUES ( ");
    // The division code and the responsible user are appended without quotes or escaping, exactly
    // as their String.valueOf text, while the text fields are quoted and escaped.
    sqlInserta.append((new StringBuffer(String.valueOf(datosTO.getCodigodivision()))).append(", "));
    sqlInserta.append((new StringBuffer(" '").append(texto(datosTO.getDescripcion())).append("', ")));
    sqlInserta.append((new StringBuffer(String.valueOf(datosTO.getUsrresponsable()))).append(", "));
    sqlInserta.append((new StringBuffer(" '").append(texto(datosTO.getObservaciones())).append("', ")));
    sqlInserta.append((new StringBuffer(" '").append(texto(datosTO.getEstado())).append("', ")));
    sqlInserta.append((new StringBuffer(" '").append(texto(currentUser)).append("', ")));
    sqlInserta.append(" CURRENT_TIMESTAMP)");

    ds.dbAS.insert(sqlInserta.toString());
  }

  public void editar(DivisionArticuloTO datosTO) throws SQLException {
    StringBuffer sqlEdita = new StringBuffer("UPDATE ");
    sqlEdita.append(DesarrolloConsultas.tablas.get("INPFDIREAR"));
    sqlEdita.append(".INPFDIREAR ");
    sqlEdita.append(" SET ");
    // CODIGODIVISION and USRRESPONSABLE are always overwritten. Descripcion, observaciones and
    // estado are written whenever non-null, empty strings included, because a trimmed length is
    // never negative.
    sqlEdita.append((new StringBuffer("	CODIGODIVISION = ").append(datosTO.getCodigodivision()).append(", ")));
    sqlEdita.append(
        ((datosTO.getDescripcion() != null)
            && (datosTO.getDescripcion().trim().length() >= 0))
            ? (new StringBuffer("	DESCRIPCION = '").append(texto(datosTO.getDescripcion())).append("', "))
            : "");
    sqlEdita.append((new StringBuffer("	USRRESPONSABLE = ").append(datosTO.getUsrresponsable()).append(", ")));
    sqlEdita.append(
        ((datosTO.getObservaciones() != null)
            && (datosTO.getObservaciones().trim().length() >= 0))
            ? (new StringBuffer("	OBSERVACIONES = '").append(texto(datosTO.getObservaciones())).append("', "))
            : "");
    sqlEdita.append(
        ((datosTO.getEstado() != null) && (datosTO.getEstado().trim().length() >= 0))
            ? (new StringBuffer("	ESTADO = '").append(texto(datosTO.getEstado())).append("', "))
            : "");
    sqlEdita.append((new StringBuffer("	USREDITA = '").append(texto(currentUser)).append("', ")));
    sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
    sqlEdita.append(" WHERE  ");
    // The id is appended directly from the transfer object rather than through numero.
    sqlEdita.append((new StringBuffer("	ID = ").append(datosTO.getId())));

    ds.dbAS.update(sqlEdita.toString());
  }

  // Logical delete: the row is kept and its ESTADO set to 'RET'.
  public void eliminar(String id) throws SQLException {
    StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
    sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFDIREAR"));
    sqlEliminaLogica.append(".INPFDIREAR ");
    sqlEliminaLogica.append(" SET ESTADO = '");
    sqlEliminaLogica.append("RET");
    sqlEliminaLogica.append("' WHERE ");
    sqlEliminaLogica.append((new StringBuffer("	ID = ").append(numero(id))));

    ds.dbAS.update(sqlEliminaLogica.toString());
  }

  public String getSQL_CONSULTA_DivisionArticulo() {
    // Returns a new String each time, so callers cannot change the shared buffer through it.
    return SQL_CONSULTA.toString();
  }

  public String[][] matrizConsulta(String sql) throws SQLException {
    return ds.matrizConsulta(sql);
  }

  public DesarrolloConsultas getDsppal() {
    return ds;
  }

  /**
   * Lists the user rows that USRRESPONSABLE is joined against in the listing query.
   */
  public String getSQLUsrresponsable() {
    StringBuffer sql = new StringBuffer("SELECT ");
    sql.append("ID, LOGIN, DESCRIPCION FROM ");
    sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
    sql.append(".TUSUARIO");

    return sql.toString();
  }
}
