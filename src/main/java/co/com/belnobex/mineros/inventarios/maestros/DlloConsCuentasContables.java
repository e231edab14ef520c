/*
 * Keeps the accounting-account master table (COPFCTACON) through one shared instance that builds
 * SQL text and hands it to the common DesarrolloConsultas connection. Inserts, edits and the
 * state-based delete write the current user and a database timestamp alongside the data. Reads
 * append a SearchCriteria to a fixed SELECT whose table schema is looked up in
 * DesarrolloConsultas.tablas. Rows are mapped onto CuentaContableTO by column name with
 * commons-dbutils. String values are quote-escaped before being embedded, and ids are re-parsed as
 * numbers.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

public class DlloConsCuentasContables {
  /**
   * Built once when the class loads, so DesarrolloConsultas.tablas must already hold the schema
   * for COPFCTACON by then. The trailing "1 = 1" lets criteria text appended later add conditions
   * straight after WHERE.
   */
  private static String SQL_CONSULTA_CUENTASCONTABLES =
      new StringBuffer(
              "SELECT  ID,  TIPOPLANCUENTAS,  CUENTACONTABLE,  DESCRIPCION,  INVENTARIO,  OBSERVACIONES,  ESTADO,  USRINGRESA  from ")
          .append(DesarrolloConsultas.tablas.get("COPFCTACON"))
          .append(".COPFCTACON  ")
          .append(" where ")
          .append(" 1 = 1 ")
          .toString();

  private static DlloConsCuentasContables dlloConsCuentasContables = null;

  public DesarrolloConsultas ds = null;

  /**
   * Read when the single instance is constructed, so it keeps the login that was active at the
   * first getInstance call.
   */
  private String currentUser = VentanaLogueo.usuario;

  static Logger log = Logger.getLogger(DlloConsCuentasContables.class);
  /**
   * Also stores itself in the static holder, which getInstance then overwrites with the same
   * object.
   */
  private DlloConsCuentasContables() {
    ds = DesarrolloConsultas.getInstance();
    this.dlloConsCuentasContables = this;
  }

  public static DlloConsCuentasContables getInstance() {
    if (dlloConsCuentasContables == null) {
      dlloConsCuentasContables = new DlloConsCuentasContables();
    }
    return dlloConsCuentasContables;
  }

  /**
   * Doubles each single quote so the value stays inside one quoted SQL literal, for example O'Neil
   * becomes O''Neil; null is returned unchanged.
   */
  private static String texto(String valor) {
    return (valor == null) ? null : valor.replace("'", "''");
  }

  /**
   * Re-renders the id as a plain long, so " 42 " becomes 42. A null, non-numeric or out-of-range
   * value ends in a RuntimeException, which is rethrown as SQLException before any statement is
   * sent.
   */
  private static String numero(String valor) throws SQLException {
    try {
      return String.valueOf(Long.parseLong(valor.trim()));
    } catch (RuntimeException e) {
      throw new SQLException("ID no valido: " + valor);
    }
  }

  public void inserta(
      String tipoPlanCuentas,
      String cuentaContable,
      String descripcion,
      String inventario,
      String observaciones,
      String estado)
      throws SQLException {
    // The column list puts INVENTARIO before DESCRIPCION, unlike the parameter order, and the
    // values are appended in the column order. FECINGRESA comes from the database clock, not the
    // client.
    String sqlInserta =
        new StringBuffer("insert into ")
            .append(DesarrolloConsultas.tablas.get("COPFCTACON"))
            .append(".COPFCTACON ( ")
            .append(" TIPOPLANCUENTAS, ")
            .append(" CUENTACONTABLE, ")
            .append(" INVENTARIO, ")
            .append(" DESCRIPCION, ")
            .append(" OBSERVACIONES, ")
            .append(" ESTADO, ")
            .append("	USRINGRESA, ")
            .append("	FECINGRESA ) ")
            .append(" values ( ")
            .append(" '")
            .append(texto(tipoPlanCuentas))
            .append("', ")
            .append(" '")
            .append(texto(cuentaContable))
            .append("', ")
            .append(" '")
            .append(texto(inventario))
            .append("', ")
            .append(" '")
            .append(texto(descripcion))
            .append("', ")
            .append(" '")
            .append(texto(observaciones))
            .append("', ")
            .append(" '")
            .append(texto(estado))
            .append("', ")
            .append(" '")
            .append(texto(currentUser))
            .append("', ")
            .append(" CURRENT_TIMESTAMP)")
            .toString();
    ds.dbAS.insert(sqlInserta);
  }

  public void editar(
      String id,
      String tipoPlanCuentas,
      String cuentaContable,
      String descripcion,
      String inventario,
      String observaciones,
      String estado)
      throws SQLException {
    // Tipo, cuenta, descripcion, inventario and estado are written only when non-blank.
    // Observaciones is written whenever it is non-null, so passing "" clears it. USREDITA and
    // FECEDITA are always set, so every optional piece's trailing comma is followed by a column.
    // Example: editar("7", null, "", "Caja", null, null, "ACT") gives SET DESCRIPCION='Caja',
    // ESTADO='ACT', USREDITA=..., FECEDITA=... WHERE ID = 7.
    String sqlEdita =
        new StringBuffer("update ")
            .append(DesarrolloConsultas.tablas.get("COPFCTACON"))
            .append(".COPFCTACON ")
            .append(" set ")
            .append(
                ((tipoPlanCuentas != null) && (tipoPlanCuentas.trim().length() > 0))
                    ? new StringBuffer("	TIPOPLANCUENTAS = '").append(texto(tipoPlanCuentas)).append("', ").toString()
                    : "")
            .append(
                ((cuentaContable != null) && (cuentaContable.trim().length() > 0))
                    ? new StringBuffer("	CUENTACONTABLE = '").append(texto(cuentaContable)).append("', ").toString()
                    : "")
            .append(
                ((descripcion != null) && (descripcion.trim().length() > 0))
                    ? new StringBuffer("	DESCRIPCION = '").append(texto(descripcion)).append("', ").toString()
                    : "")
            .append(
                ((inventario != null) && (inventario.trim().length() > 0))
                    ? new StringBuffer("	INVENTARIO = '").append(texto(inventario)).append("', ").toString()
                    : "")
            .append(
                (observaciones != null)
                    ? new StringBuffer("	OBSERVACIONES = '").append(texto(observaciones)).append("', ").toString()
                    : "")
            .append(
                ((estado != null) && (estado.trim().length() > 0))
                    ? new StringBuffer("	ESTADO = '").append(texto(estado)).append("', ").toString()
                    : "")
            .append("	USREDITA = '")
            .append(texto(currentUser))
            .append("', ")
            .append("	FECEDITA = CURRENT_TIMESTAMP ")
            .append(" where ")
            .append("	ID = ")
            .append(numero(id))
            .toString();
    ds.dbAS.update(sqlEdita);
  }

  // Logical delete: the row is kept and its ESTADO set to 'RET'.
  public void eliminar(String id) throws SQLException {
    // The id is validated by numero while the text is built, so an invalid id throws SQLException
    // and nothing is sent.
    String sqlElimina =
        new StringBuffer("update ")
            .append(DesarrolloConsultas.tablas.get("COPFCTACON"))
            .append(".COPFCTACON ")
            .append(" set ESTADO = ")
            .append("'")
            .append("RET")
            .append("'")
            .append(" where  ")
            .append(" ID = ")
            .append(numero(id))
            .toString();
    ds.dbAS.update(sqlElimina);
  }

  public String getSQL_CONSULTA_CUENTASCONTABLES() {
    return SQL_CONSULTA_CUENTASCONTABLES;
  }

  public String[][] matrizConsulta(String sql) throws SQLException {
    return ds.matrizConsulta(sql);
  }

  public DesarrolloConsultas getDsppal() {
    return ds;
  }

  public CuentaContableTO getCuentaContable(SearchCriteria sc) throws SQLException {
    // The criteria's toString is appended after the base query's WHERE 1 = 1.
    ResultSet rs =
        ds.dbAS.select(new StringBuffer(SQL_CONSULTA_CUENTASCONTABLES.toString()).append(sc).toString());
    CuentaContableTO dTO = null;
    if (rs != null) {
      // Only the first row is mapped, so when several rows match, the others are ignored. When no
      // row matches, the result is null.
      if (rs.next()) {
        BeanProcessor bp = new BeanProcessor();
        dTO = bp.toBean(rs, CuentaContableTO.class);
      }
      ds.dbAS.cerrarRs(rs);
    }
    return dTO;
  }

  public Collection loadCuentaContable(SearchCriteria sc) throws SQLException {
    ResultSet rs =
        ds.dbAS.select(new StringBuffer(SQL_CONSULTA_CUENTASCONTABLES.toString()).append(sc).toString());
    Collection datos = new ArrayList(0);
    if (rs != null) {
      BeanProcessor bp = new BeanProcessor();
      // When the select returns null, the result is an empty list rather than null.
      datos = bp.toBeanList(rs, CuentaContableTO.class);
      ds.dbAS.cerrarRs(rs);
    }
    return datos;
  }

  public CuentaContableTO getByPrimaryKey(int id) throws SQLException {
    SearchCriteria sc = new SearchCriteria();
    // Builds a single ID equality condition, so at most the first matching row comes back through
    // getCuentaContable.
    sc.and("ID", SearchCriteria.Operador.IGUAL, id);
    return getCuentaContable(sc);
  }

  public String getTipoPlanCuenta() {
    ParametroSistemaTO psTO = null;
    String tipoPlanCuenta = null;
    try {
      // Takes the parameter key at index 1 of the CONTAB_TIPOPLANCUENTA descriptor. A missing
      // parameter or a SQLException both leave the result null, and the exception is only printed.
      psTO =
          DlloConsParametrizacion.getInstance()
              .getParametroSistema(ModulosParametroDescriptor.CONTAB_TIPOPLANCUENTA[1]);

      if (psTO != null) {
        tipoPlanCuenta = psTO.getTipoPlanCuentas();
      }
    } catch (SQLException e) {
      e.printStackTrace();
    }
    return tipoPlanCuenta;
  }
}
