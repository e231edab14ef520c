/*
 * Builds and runs the SQL for transport dispatch headers (INPFDESENC) and dispatch detail lines
 * (INPFDESDET) through one shared instance. That instance holds the DesarrolloConsultas access
 * object and the user who was logged in when it was created. Header inserts, edits and the logical
 * delete build statement text from a transfer object, passing each value through texto, numero or
 * numeroONulo; edits and the delete bind the dispatch number through actualizarDespacho. Detail
 * edits derive a dispatch state from the received and transported totals, reread the stored totals
 * with getTotales, and refuse to write while another process is active. Static blocks build, once
 * at class load, the two listing queries and the column title lists that match their aliases.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.transporte;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Desarrollo de la consulta a la base de datos de los despachos
 */
public class DlloConsTransporte
{

  /**
   * Listing query for headers, built once in the first static block; getSQL_CONSULTA_Desenc hands
   * out copies of its text.
   */
  private static StringBuffer SQL_CONSULTA = null;
  /**
   * Logger used by getTotales to record the failing query before the exception is rethrown.
   */
  Logger logs;

  /**
   * Column titles of the header listing, in the same order as the aliases of SQL_CONSULTA; the
   * static block rebuilds this list from colsMapName.
   */
  public static List colsName = new ArrayList();
  public static LinkedHashMap colsMapName = new LinkedHashMap();

  /**
   * Same pairing of titles for the detail listing and SQL_CONSULTA_DET.
   */
  public static List colsNameDet = new ArrayList();
  public static LinkedHashMap colsMapNameDet = new LinkedHashMap();

  /**
   * Single shared instance; both getInstance and the constructor itself assign it.
   */
  private static DlloConsTransporte dlloConsDesenc = null;
  public DesarrolloConsultas ds = null;
  /**
   * User name read from VentanaLogueo when the instance is built. Every USRINGRESA, USREDITA,
   * USRRECIBO and USRTRANSP value written later uses this copy, so a later change of login is not
   * seen by this instance.
   */
  private String currentUser;

  private DlloConsTransporte()
  {
    logs = Logger.getLogger(DlloConsTransporte.class);
    ds = null;
    currentUser = VentanaLogueo.usuario;
    ds = DesarrolloConsultas.getInstance();
    dlloConsDesenc = this;
  }

  /**
   * Creates the instance on the first call and returns that same instance on every later call.
   */
  public static DlloConsTransporte getInstance()
  {
    if (dlloConsDesenc == null)
    {
      dlloConsDesenc = new DlloConsTransporte();
    }
    return dlloConsDesenc;
  }

  /**
   * Prepara un valor de texto para incluirlo entre comillas simples en la sql
   */
  private static String texto(Object valor)
  {
    // un dato que la pantalla no llena (null) va vacio, no como la palabra null
    return valor == null ? "" : String.valueOf(valor).replaceAll("'", "''");
  }

  /**
   * Verifica que el valor sea numerico antes de incluirlo en la sql
   */
  private static String numero(String valor) throws SQLException
  {
    // String.valueOf turns null into the text "null", which BigDecimal rejects, so a missing value
    // ends as the SQLException below. The trim keeps surrounding blanks from failing the check.
    String limpio = String.valueOf(valor).trim();
    try
    {
      // BigDecimal accepts signs, decimals and exponents such as "-3", "2.50" or "1E3". The parsed
      // value is discarded, and the trimmed text is what goes into the SQL.
      new BigDecimal(limpio);
    }
    catch (NumberFormatException e)
    {
      // Reported as SQLException so that callers handle a bad number the same way as a database
      // error.
      throw new SQLException("Valor numerico invalido: " + valor);
    }
    return limpio;
  }

  /**
   * Verifica que el valor sea numerico; un dato sin valor (null) va como null en la sql
   */
  private static String numeroONulo(Object valor) throws SQLException
  {
    // Example: null gives the SQL literal null, " 42 " gives 42, and "abc" throws SQLException.
    return valor == null ? "null" : numero(String.valueOf(valor));
  }

  /**
   * Guarda un registro en la base de datos
   * @param datosTO que contiene los datos a guardar en la bd
   * @throws SQLException
   */
  public void insertar(DesencTO datosTO) throws SQLException
  {
    // The value list below must keep the same order and count (24) as this column list: 22 values
    // from the transfer object, then the current user, then the timestamp.
    StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
    sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDESENC"));
    sqlInserta.append(".INPFDESENC ( ");
    sqlInserta.append(" NUMDESPACHO, ");
    sqlInserta.append(" NUMREQUESICION, ");
    sqlInserta.append(" TIPREQUESICION, ");
    sqlInserta.append(" CENTROCOSTOS, ");
    sqlInserta.append(" TIPOOT, ");
    sqlInserta.append(" NUMOT, ");
    sqlInserta.append(" TIPOVENTA, ");
    sqlInserta.append(" IDCOMPRADOR, ");
    sqlInserta.append(" NOMBCOMPRADOR, ");
    sqlInserta.append(" DEBCRED, ");
    sqlInserta.append(" TIPOVEHIC, ");
    sqlInserta.append(" VEHICULO, ");
    sqlInserta.append(" PROYECTO, ");
    sqlInserta.append(" LUGARENTRE, ");
    sqlInserta.append(" CONDUCTOR, ");
    sqlInserta.append(" VEHICULODESP, ");
    sqlInserta.append(" OBSERVACIONES, ");
    sqlInserta.append(" ESTADO, ");
    sqlInserta.append(" FECREQUISC, ");
    sqlInserta.append(" USRREQUISC, ");
    sqlInserta.append(" FECDESPACHO, ");
    sqlInserta.append(" USRDESPACHO, ");
    sqlInserta.append("	USRINGRESA, ");
    sqlInserta.append("	FECINGRESA ) ");
    sqlInserta.append(" VALUES ( ");
    // Numeric columns go unquoted after numeroONulo. Text and date columns are wrapped in single
    // quotes after texto, so a null text becomes '' instead of SQL null.
    sqlInserta.append(new StringBuffer(numeroONulo(datosTO.getNumdespacho())).append(", ").toString());
    sqlInserta.append(new StringBuffer(numeroONulo(datosTO.getNumrequesicion())).append(", ").toString());
    sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getTiprequesicion())).append("', ").toString());
    sqlInserta.append(new StringBuffer(numeroONulo(datosTO.getCentrocostos())).append(", ").toString());
    sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getTipoot())).append("', ").toString());
    sqlInserta.append(new StringBuffer(numeroONulo(datosTO.getNumot())).append(", ").toString());
    sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getTipoventa())).append("', ").toString());
    sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getIdcomprador())).append("', ").toString());
    sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getNombcomprador())).append("', ").toString());
    sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getDebcred())).append("', ").toString());
    sqlInserta.append(new StringBuffer(numeroONulo(datosTO.getTipovehic())).append(", ").toString());
    sqlInserta.append(new StringBuffer(numeroONulo(datosTO.getVehiculo())).append(", ").toString());
    sqlInserta.append(new StringBuffer(numeroONulo(datosTO.getProyecto())).append(", ").toString());
    sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getLugarentre())).append("', ").toString());
    sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getConductor())).append("', ").toString());
    sqlInserta.append(new StringBuffer(numeroONulo(datosTO.getVehiculodesp())).append(", ").toString());
    sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getObservaciones())).append("', ").toString());
    sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getEstado())).append("', ").toString());
    sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getFecrequisc())).append("', ").toString());
    sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getUsrrequisc())).append("', ").toString());
    sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getFecdespacho())).append("', ").toString());
    sqlInserta.append(new StringBuffer(" '").append(texto(datosTO.getUsrdespacho())).append("', ").toString());
    // USRINGRESA and FECINGRESA come from this instance and the database clock, not from the
    // transfer object.
    sqlInserta.append(new StringBuffer(" '").append(texto(currentUser)).append("', ").toString());
    sqlInserta.append(" CURRENT_TIMESTAMP)");
    // Executed as plain text through dbAS.insert; no parameters are bound.
    ds.dbAS.insert(sqlInserta.toString());
  }

  /**
   * Edita un registro en la base de datos
   * @param datosTO que contiene los datos que se editan en la bd
   * @throws SQLException
   */
  public void editar(DesencTO datosTO) throws SQLException
  {
    StringBuffer sqlEdita = new StringBuffer("UPDATE ");
    sqlEdita.append(DesarrolloConsultas.tablas.get("INPFDESENC"));
    sqlEdita.append(".INPFDESENC ");
    sqlEdita.append(" SET ");
    // Numeric columns are always set, so a null value writes SQL null over the stored one.
    sqlEdita.append(new StringBuffer("	NUMDESPACHO = ").append(numeroONulo(datosTO.getNumdespacho())).append(", ").toString());
    sqlEdita.append(new StringBuffer("	NUMREQUESICION = ").append(
      numeroONulo(datosTO.getNumrequesicion())).append(", ").toString());
    // Text columns are added only when the value is not null. A blank or empty value still passes
    // and overwrites the column, while null leaves it unchanged.
    sqlEdita.append(((datosTO.getTiprequesicion() != null) && (datosTO.getTiprequesicion().trim().length() >= 0)) ?
                    new StringBuffer("	TIPREQUESICION = '").append(texto(datosTO.getTiprequesicion())).append("', ").
                    toString() : "");
    sqlEdita.append(new StringBuffer("	CENTROCOSTOS = ").append(numeroONulo(datosTO.getCentrocostos())).append(", ").toString());
    sqlEdita.append(((datosTO.getTipoot() != null) && (datosTO.getTipoot().trim().length() >= 0)) ?
                    new StringBuffer("	TIPOOT = '").append(texto(datosTO.getTipoot())).append("', ").toString() : "");
    sqlEdita.append(new StringBuffer("	NUMOT = ").append(numeroONulo(datosTO.getNumot())).append(", ").toString());
    sqlEdita.append(((datosTO.getTipoventa() != null) && (datosTO.getTipoventa().trim().length() >= 0)) ?
                    new StringBuffer("	TIPOVENTA = '").append(texto(datosTO.getTipoventa())).append("', ").toString() : "");
    sqlEdita.append(((datosTO.getIdcomprador() != null) && (datosTO.getIdcomprador().trim().length() >= 0)) ?
                    new StringBuffer("	IDCOMPRADOR = '").append(texto(datosTO.getIdcomprador())).append("', ").toString() : "");
    sqlEdita.append(((datosTO.getNombcomprador() != null) && (datosTO.getNombcomprador().trim().length() >= 0)) ?
                    new StringBuffer("	NOMBCOMPRADOR = '").append(texto(datosTO.getNombcomprador())).append("', ").toString() :
                    "");
    sqlEdita.append(((datosTO.getDebcred() != null) && (datosTO.getDebcred().trim().length() >= 0)) ?
                    new StringBuffer("	DEBCRED = '").append(texto(datosTO.getDebcred())).append("', ").toString() : "");
    sqlEdita.append(new StringBuffer("	TIPOVEHIC = ").append(numeroONulo(datosTO.getTipovehic())).append(", ").toString());
    sqlEdita.append(new StringBuffer("	VEHICULO = ").append(numeroONulo(datosTO.getVehiculo())).append(", ").toString());
    sqlEdita.append(new StringBuffer("	PROYECTO = ").append(numeroONulo(datosTO.getProyecto())).append(", ").toString());
    sqlEdita.append(((datosTO.getLugarentre() != null) && (datosTO.getLugarentre().trim().length() >= 0)) ?
                    new StringBuffer("	LUGARENTRE = '").append(texto(datosTO.getLugarentre())).append("', ").toString() : "");
    sqlEdita.append(((datosTO.getConductor() != null) && (datosTO.getConductor().trim().length() >= 0)) ?
                    new StringBuffer("	CONDUCTOR = '").append(texto(datosTO.getConductor())).append("', ").toString() : "");
    sqlEdita.append(new StringBuffer("	VEHICULODESP = ").append(numeroONulo(datosTO.getVehiculodesp())).append(", ").toString());
    sqlEdita.append(((datosTO.getObservaciones() != null) && (datosTO.getObservaciones().trim().length() >= 0)) ?
                    new StringBuffer("	OBSERVACIONES = '").append(texto(datosTO.getObservaciones())).append("', ").toString() :
                    "");
    sqlEdita.append(((datosTO.getEstado() != null) && (datosTO.getEstado().trim().length() >= 0)) ?
                    new StringBuffer("	ESTADO = '").append(texto(datosTO.getEstado())).append("', ").toString() : "");
    // Dates are set unconditionally, so a null date is written as an empty quoted string.
    sqlEdita.append(new StringBuffer("	FECREQUISC = '").append(texto(datosTO.getFecrequisc())).append("', ").toString());
    sqlEdita.append(((datosTO.getUsrrequisc() != null) && (datosTO.getUsrrequisc().trim().length() >= 0)) ?
                    new StringBuffer("	USRREQUISC = '").append(texto(datosTO.getUsrrequisc())).append("', ").toString() : "");
    sqlEdita.append(new StringBuffer("	FECDESPACHO = '").append(texto(datosTO.getFecdespacho())).append("', ").toString());
    sqlEdita.append(((datosTO.getUsrdespacho() != null) && (datosTO.getUsrdespacho().trim().length() >= 0)) ?
                    new StringBuffer("	USRDESPACHO = '").append(texto(datosTO.getUsrdespacho())).append("', ").toString() : "");
    // Every fragment before this one ends with a comma, and FECEDITA closes the SET list without
    // one; any new column must be inserted above these two.
    sqlEdita.append(new StringBuffer("	USREDITA = '").append(texto(currentUser)).append("', ").toString());
    sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
    // The dispatch number is bound as a parameter by actualizarDespacho rather than appended to
    // the text.
    sqlEdita.append(" WHERE NUMDESPACHO = ? ");
    actualizarDespacho(sqlEdita.toString(), datosTO.getNumdespacho());
  }

  /**
   * Ejecuta una sentencia cuyo unico parametro es el numero del despacho que se cambia
   * @param sql sentencia con el parametro del despacho
   * @param numdespacho numero del despacho
   * @throws SQLException
   */
  private void actualizarDespacho(String sql, String numdespacho) throws SQLException
  {
    // Runs on the conUpdate connection of dbAS, unlike insertar and editar(DesdetTO), which go
    // through dbAS.insert and dbAS.update.
    PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sql);
    try
    {
      // numero rejects a null or non-numeric dispatch number with SQLException before anything
      // runs; the finally block still closes the statement.
      ps.setBigDecimal(1, new BigDecimal(numero(numdespacho)));
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  /**
   * Edita un registro en la base de datos
   * @param datosTO que contiene los datos que se editan en la bd
   * @throws SQLException
   */
  public void editar(DesdetTO datosTO) throws SQLException
  {
    // The five quantities default to 0. Each parse below sits in its own try, so a blank or
    // non-numeric field leaves its value at 0 without stopping the others.
    double cantRecib = 0;
    double cantTransp = 0;
    double totRecib = 0;
    double totTransp = 0;
    double cantDesp = 0;
    try
    {
      totRecib = Double.parseDouble(datosTO.getTotrecib());}
    catch (Exception e)
    {}
    try
    {
      cantRecib = Double.parseDouble(datosTO.getCantidrecb());
      // The new received total is the previous total plus the quantity received now, added as
      // BigDecimal; for example, 0.1 + 0.2 gives 0.3. If the quantity does not parse, this line is
      // skipped and totRecib keeps the previous total.
      totRecib = BigDecimal.valueOf(totRecib).add(BigDecimal.valueOf(cantRecib)).doubleValue();}
    catch (Exception e)
    {}
    try
    {
      totTransp = Double.parseDouble(datosTO.getTottrans());}
    catch (Exception e)
    {}
    try
    {
      cantTransp = Double.parseDouble(datosTO.getCantidtrans());
      // Same rule for the transported quantity and its total.
      totTransp = BigDecimal.valueOf(totTransp).add(BigDecimal.valueOf(cantTransp)).doubleValue();}
    catch (Exception e)
    {}
    try
    {
      cantDesp = Double.parseDouble(datosTO.getCantiddesp());}
    catch (Exception e)
    {}
    // Later checks override earlier ones. The state is D by default, R when received equals
    // dispatched, T when transported equals dispatched, Err1 when received exceeds it, and Err2
    // when transported exceeds it. With 10 dispatched: received 4+6=10 and transported 3 gives R;
    // if transported is also 10 the result is T; received 12 gives Err1, unless transported also
    // exceeds 10, which gives Err2.
    String estado = "D";
    if (totRecib == cantDesp)
    {
      estado = "R";
    }
    if (totTransp == cantDesp)
    {
      estado = "T";
    }
    if (totRecib > cantDesp)
    {
      estado = "Err1";
    }
    if (totTransp > cantDesp)
    {
      estado = "Err2";
    }
    // No update is attempted while DlloConsInventHelper reports an active process; the caller gets
    // an SQLException instead.
    if (DlloConsInventHelper.hayProcesoActivo()==false)
    {
      // Only the one-letter states D, R and T are written; Err1 and Err2 become the error messages
      // below.
      if (estado.trim().length()==1)
      {
      StringBuffer sqlEdita = new StringBuffer("UPDATE ");
      sqlEdita.append(DesarrolloConsultas.tablas.get("INPFDESDET"));
      sqlEdita.append(".INPFDESDET ");
      sqlEdita.append(" SET ");
      // CANTIDRECB and CANTIDTRANS are added to the SET list only when a value was entered for
      // them.
      if (datosTO.getCantidrecb().trim().length() > 0)
      {
        sqlEdita.append(new StringBuffer("	CANTIDRECB = ").append(numero(datosTO.getCantidrecb())).append(", ").toString());
      }
      if (datosTO.getCantidtrans().trim().length() > 0)
      {
        sqlEdita.append(new StringBuffer("	CANTIDTRANS =  ").append(
          numero(datosTO.getCantidtrans())).append(", ").toString());
      }
      //SI TIENE VALORES NUMERICOS LOS HACE LA SUMATORIA
      double totalRecibido = 0, totalTransportado = 0;
      try
      {
        // The total written is the stored total from the table plus the quantity entered now,
        // while the state above came from the totals carried in the transfer object. A failed
        // lookup or parse leaves the total at 0.
        totalRecibido = BigDecimal.valueOf(getTotales(datosTO.getNumdspacho(), datosTO.getItem())[0]).add(
            BigDecimal.valueOf(Double.parseDouble(datosTO.getCantidrecb()))).doubleValue();
      }
      catch (Exception e)
      {}
      try
      {
        totalTransportado = BigDecimal.valueOf(getTotales(datosTO.getNumdspacho(), datosTO.getItem())[1]).add(
            BigDecimal.valueOf(Double.parseDouble(datosTO.getCantidtrans()))).doubleValue();
      }
      catch (Exception e)
      {}
      // A total of 0 or less is left out, so the stored column keeps its value.
      if (totalRecibido > 0)
      {
        sqlEdita.append(new StringBuffer("	TOTRECIB = ").append(totalRecibido).append(", ").toString());
      }
      if (totalTransportado > 0)
      {
        sqlEdita.append(new StringBuffer("	TOTTRANS = ").append(totalTransportado).append(", ").toString());
      }
      if (datosTO.getObservaciones().trim().length() > 0)
      {
        sqlEdita.append(((datosTO.getObservaciones() != null) && (datosTO.getObservaciones().trim().length() >= 0)) ?
                        new StringBuffer("	OBSERVACIONES = '").append(texto(datosTO.getObservaciones())).append("', ").
                        toString() : "");
      }
      // ESTADODESP is always written, with the state derived above.
      sqlEdita.append(new StringBuffer("	ESTADODESP = '").append(estado).append("', ").toString());
      // Receipt date, time and user are stamped only when a received quantity was entered. The
      // transport fields further down follow the same rule with the transported quantity.
      if (datosTO.getCantidrecb().trim().length() > 0)
      {
        sqlEdita.append("	FECRECIBO = CURRENT_DATE, ");
      }
      if (datosTO.getCantidrecb().trim().length() > 0)
      {
        sqlEdita.append("	HORARECIBO = CURRENT_TIME, ");
      }
      if (datosTO.getCantidrecb().trim().length() > 0)
      {
        sqlEdita.append(new StringBuffer("	USRRECIBO = '").append(texto(currentUser)).append("', ").toString());
      }
      if (datosTO.getCantidtrans().trim().length() > 0)
      {
        sqlEdita.append("	FECTRANSP = CURRENT_DATE, ");
      }
      if (datosTO.getCantidtrans().trim().length() > 0)
      {
        sqlEdita.append("	HORATRANSP = CURRENT_TIME, ");
      }
      if (datosTO.getCantidtrans().trim().length() > 0)
      {
        sqlEdita.append(new StringBuffer("	USRTRANSP = '").append(texto(currentUser)).append("', ").toString());
      }
      // FECEDITA ends the SET list with no trailing comma, so new columns go above these two
      // lines.
      sqlEdita.append(new StringBuffer("	USREDITA = '").append(texto(currentUser)).append("', ").toString());
      sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
      sqlEdita.append(" WHERE  ");
      // The row is identified by dispatch number and item; both are checked by numero and appended
      // as text.
      sqlEdita.append(new StringBuffer(" NUMDSPACHO = ").append(numero(datosTO.getNumdspacho())).append(" ").toString());
      sqlEdita.append(new StringBuffer(" AND ITEM = ").append(numero(datosTO.getItem())).append(" ").toString());
      ds.dbAS.update(sqlEdita.toString());
    }
    else if (estado.equals("Err1"))
    {
      // Raised for Err1; the next branch covers Err2, the only other state longer than one letter.
      throw new SQLException("El total recibido no puede superar la cantidad despachada");
    }
    else
    {
      throw new SQLException("El total transportado no puede superar la cantidad despachada");
    }
  }
  else
  {
    throw new SQLException("Hay un proceso activo, por favor intente mas tarde");
  }
  }

  /**
   * Elimina (retira) un despacho en la base de datos
   * @param numdespacho numero del despacho que se retira
   * @throws SQLException
   */
  public void eliminar(String numdespacho) throws SQLException
  {
    // Logical delete: the header row stays in the table with ESTADO set to RET, and its detail
    // rows are not touched.
    StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
    sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFDESENC"));
    sqlEliminaLogica.append(".INPFDESENC ");
    sqlEliminaLogica.append(" SET ESTADO = '");
    sqlEliminaLogica.append("RET");
    sqlEliminaLogica.append("' WHERE NUMDESPACHO = ? ");
    actualizarDespacho(sqlEliminaLogica.toString(), numdespacho);
  }

  /**
   * Obtiene la sql de la consulta de transporte
   * @return Query de la consulta de transporte
   */
  public String getSQL_CONSULTA_Desenc()
  {
    // Returns a new String on each call, so callers can append their own filters without changing
    // the shared buffer.
    return SQL_CONSULTA.toString();
  }

  public String[][] matrizConsulta(String sql) throws SQLException
  {
    // Delegates directly to DesarrolloConsultas and returns its result unchanged.
    return ds.matrizConsulta(sql);
  }

  public DesarrolloConsultas getDsppal()
  {
    // Gives callers the same DesarrolloConsultas object that this instance uses.
    return ds;
  }

  /**
   * Runs once at class load, so DesarrolloConsultas.tablas must already hold the schema for each
   * table name used here; the text is never rebuilt. Map keys equal their values, and
   * LinkedHashMap keeps insertion order, so colsName lists the titles in SELECT order.
   */
  static
  {
    colsMapName.put("NUM. DESPACH.", "NUM. DESPACH.");
    colsMapName.put("NUM REQUIS", "NUM REQUIS");
    colsMapName.put("TIPO REQUIS", "TIPO REQUIS");
    colsMapName.put("LUGAR ENTREGA", "LUGAR ENTREGA");
    colsMapName.put("FEC. DESPACH", "FEC. DESPACH");
    colsMapName.put("HORA DESPACH", "HORA DESPACH");
    colsMapName.put("USR. DESPACH", "USR. DESPACH");
    colsMapName.put("USRINGRESA", "USRINGRESA");
    colsName = new ArrayList(colsMapName.values());

    // DISTINCT collapses the header columns repeated for each detail line; the joins to articles
    // and units add no selected columns here. Only headers with a non-empty delivery place and at
    // least one detail line whose state is not T are listed.
    SQL_CONSULTA = new StringBuffer("SELECT distinct ");
    SQL_CONSULTA.append("enc.NUMDESPACHO \"NUM. DESPACH.\", ");
    SQL_CONSULTA.append("enc.NUMREQUESICION \"NUM REQUIS\",");
    SQL_CONSULTA.append("enc.TIPREQUESICION \"TIPO REQUIS\",");
    SQL_CONSULTA.append("enc.LUGARENTRE \"LUGAR ENTREGA\", ");
    SQL_CONSULTA.append("enc.FECDESPACHO \"FEC. DESPACH\", ");
    SQL_CONSULTA.append("CAST(enc.HORADESPACHO AS VARCHAR(8)) \"HORA DESPACH\",");
    SQL_CONSULTA.append("enc.USRDESPACHO \"USR. DESPACH\", ");
    // No alias here, so the column keeps the name USRINGRESA, which matches the last title in
    // colsName.
    SQL_CONSULTA.append("enc.USRINGRESA ");
    SQL_CONSULTA.append(" FROM ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFDESDET"));
    SQL_CONSULTA.append(".INPFDESDET det inner join ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFDESENC"));
    SQL_CONSULTA.append(".INPFDESENC  enc on det.NUMDSPACHO = enc.NUMDESPACHO ");
    SQL_CONSULTA.append("left join ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
    SQL_CONSULTA.append(".INPFARTICU  art on art.id = det.CODARICULO ");
    SQL_CONSULTA.append("left join ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
    SQL_CONSULTA.append(".GEPFUMEDID  uni on uni.id = det.UNIDMEDIDA ");
    SQL_CONSULTA.append(" WHERE 1 = 1 and enc.LUGARENTRE is not null and enc.LUGARENTRE <> '' and det.ESTADODESP <> 'T' ");
  }
  /**
   * Declared between the two static blocks; its null initializer runs first, and the block below
   * then assigns the query.
   */
  private static StringBuffer SQL_CONSULTA_DET = null;
  static
  {
    // Titles follow the SQL_CONSULTA_DET aliases in order; ITEM and OBSERVACIONES have no alias
    // and keep their column names.
    colsMapNameDet.put("NUM. DESPACH.", "NUM. DESPACH.");
    colsMapNameDet.put("ITEM", "ITEM");
    colsMapNameDet.put("COD. ART\u00cdCUL", "COD. ART\u00cdCUL");
    colsMapNameDet.put("DESCR. ARTICUL.", "DESCR. ARTICUL.");
    colsMapNameDet.put("UN. MEDIDA", "UN. MEDIDA");
    colsMapNameDet.put("VAL. UNITARIO", "VAL. UNITARIO");
    colsMapNameDet.put("TPO PLAN CTAS", "TPO PLAN CTAS");
    colsMapNameDet.put("CTA CONTA", "CTA CONTA");
    colsMapNameDet.put("CANT. REQUER", "CANT. REQUER");
    colsMapNameDet.put("DESPACHADO", "DESPACHADO");
    colsMapNameDet.put("TOT. DESPACH", "TOT. DESPACH");
    colsMapNameDet.put("TOT. RECIBIDO", "TOT. RECIBIDO");
    colsMapNameDet.put("TOT. TRANSPORTADO", "TOT. TRANSPORTADO");
    colsMapNameDet.put("OBSERVACIONES", "OBSERVACIONES");
    colsMapNameDet.put("ESTADO DESPA.", "ESTADO DESPA.");
    colsMapNameDet.put("USRINGRESA", "USRINGRESA");

    colsNameDet = new ArrayList(colsMapNameDet.values());

    SQL_CONSULTA_DET = new StringBuffer("SELECT ");
    SQL_CONSULTA_DET.append("enc.NUMDESPACHO \"NUM. DESPACH.\", ");
    SQL_CONSULTA_DET.append("det.ITEM,");
    // COALESCE shows the article code and description from INPFARTICU when the left join finds the
    // article. Otherwise it shows the values stored in the detail line, and finally 0 or empty
    // text.
    SQL_CONSULTA_DET.append("COALESCE(art.CODIGOARTICULO, det.CODARICULO, 0) \"COD. ART\u00cdCUL\",");
    SQL_CONSULTA_DET.append("COALESCE(art.DESCRIPCION, det.DESARTICUL, '') \"DESCR. ARTICUL.\",");
    SQL_CONSULTA_DET.append("COALESCE(uni.DESCRIPCION, '') \"UN. MEDIDA\",");
    SQL_CONSULTA_DET.append("det.VALUNITAR \"VAL. UNITARIO\", ");
    SQL_CONSULTA_DET.append("det.TIPOPLANCTAS \"TPO PLAN CTAS\",");
    SQL_CONSULTA_DET.append("det.CUENTACONT \"CTA CONTA\",");
    SQL_CONSULTA_DET.append("det.CANTREQUE \"CANT. REQUER\", ");
    SQL_CONSULTA_DET.append("det.CANTIDDESP \"DESPACHADO\",");
    SQL_CONSULTA_DET.append("det.TOTALDESP \"TOT. DESPACH\",");
    SQL_CONSULTA_DET.append("det.TOTRECIB \"TOT. RECIBIDO\", ");
    SQL_CONSULTA_DET.append("det.TOTTRANS \"TOT. TRANSPORTADO\",");
    SQL_CONSULTA_DET.append("det.OBSERVACIONES,");
    SQL_CONSULTA_DET.append("det.ESTADODESP \"ESTADO DESPA.\", ");
    SQL_CONSULTA_DET.append("enc.USRINGRESA ");
    SQL_CONSULTA_DET.append(" FROM ");
    SQL_CONSULTA_DET.append(DesarrolloConsultas.tablas.get("INPFDESDET"));
    SQL_CONSULTA_DET.append(".INPFDESDET det inner join ");
    SQL_CONSULTA_DET.append(DesarrolloConsultas.tablas.get("INPFDESENC"));
    SQL_CONSULTA_DET.append(".INPFDESENC  enc on det.NUMDSPACHO = enc.NUMDESPACHO ");
    SQL_CONSULTA_DET.append("left join ");
    SQL_CONSULTA_DET.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
    SQL_CONSULTA_DET.append(".INPFARTICU  art on art.id = det.CODARICULO ");
    SQL_CONSULTA_DET.append("left join ");
    SQL_CONSULTA_DET.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
    SQL_CONSULTA_DET.append(".GEPFUMEDID  uni on uni.id = det.UNIDMEDIDA ");
    // Same filter as the header query but without DISTINCT, so each remaining detail line is one
    // row.
    SQL_CONSULTA_DET.append(" WHERE 1 = 1 and enc.LUGARENTRE IS not null and enc.LUGARENTRE <> '' and det.ESTADODESP <> 'T' ");
  }

  public String getSQL_CONSULTA_Desdet()
  {
    return SQL_CONSULTA_DET.toString();
  }

  public double[] getTotales(String numdespacho, String itemdesp) throws
      SQLException
  {
    // Starts as {0, 0}: index 0 is the stored received total and index 1 the transported total.
    // Both stay 0 when no row matches or the result set is null.
    double[] total = new double[2];
    String sql = new StringBuffer("select TOTRECIB, TOTTRANS  from ").
        append("	").append(DesarrolloConsultas.tablas.get("INPFDESDET")).
        append(".INPFDESDET ").
        append(" where ").
        append("	NUMDSPACHO = ").append(numero(numdespacho)).
        append("	and ITEM = ").append(numero(itemdesp)).
        toString();
    try
    {
      // Only the first row is read, and JDBC getDouble returns 0 for SQL NULL.
      ResultSet rs = ds.dbAS.select(sql);
      if (rs != null)
      {
        if (rs.next())
        {
          total[0] = rs.getDouble(1);
          total[1] = rs.getDouble(2);
        }
        //CERRAR RS Y EL STMT
        Statement stmt = null;
        try
        {
          // The statement is taken before cerrarRs closes the result set, then closed separately;
          // any failure while closing is ignored.
          stmt = rs.getStatement();}
        catch (Exception e)
        {}
        ds.dbAS.cerrarRs(rs);
        try
        {
          stmt.close();}
        catch (Exception e)
        {}
      }
    }
    catch (SQLException e)
    {
      // Tabs in the query are turned into line breaks for the log, and the original exception is
      // rethrown to the caller.
      logs.error(new StringBuffer("Error tratando de ejecutar ").append(sql.
          replaceAll("	", "\n	")).toString(), e);
      throw e;
    }
    return total;
  }
}
