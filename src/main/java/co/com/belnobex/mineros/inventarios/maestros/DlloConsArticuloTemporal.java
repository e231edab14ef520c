/*
 * Reads and writes rows of the INPFARTITE table, whose schema prefix comes from
 * DesarrolloConsultas.tablas under the key INPFARTITE. One shared instance, made by getInstance or
 * getInstanceTest, holds the DesarrolloConsultas whose dbAS.conUpdate connection prepares the
 * insert, the edit and the logical delete. Insert and edit build their statement text by joining
 * the transfer object's values, quoting and escaping text columns with escapa, and leave one ?
 * placeholder for FOTO. That placeholder is bound to the contents of the file named by getFoto, or
 * to null, before the statement runs. Reads use the fixed SELECT text in SQL_CONSULTA or pass
 * caller text to DesarrolloConsultas.matrizConsulta.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Desarrolla clase para tabla INPFARTITE usado para articulos nuevos maestros de articulos
 */
public class DlloConsArticuloTemporal {

  /** Almacena el sql de la consulta de la tabla INPFARTITE */
  public static StringBuffer SQL_CONSULTA = null;

  
  /** Variable para manejo del DesarrolloConsulta*/
  public DesarrolloConsultas ds = null;

  /** Intancia sola para trabajar con esta clase */
  private static DlloConsArticuloTemporal dlloConsArticuloTemporal = null;

  /** Almacena el usuario en sesion */
  private String currentUser = VentanaLogueo.usuario;
  static {

    // Runs once, when the class is first loaded, so the SELECT text is shared by every instance
    // and never rebuilt. The column list has neither PESO nor VOLUMEN, although insert and edit
    // write both, so rows read through this text do not carry those two values.
    SQL_CONSULTA = new StringBuffer("SELECT ");
    SQL_CONSULTA.append(" ID, ");
    SQL_CONSULTA.append(" CODIGOARTICULO, ");
    SQL_CONSULTA.append(" DESCRIPCION, ");
    SQL_CONSULTA.append(" UNIDADMEDIDA, ");
    SQL_CONSULTA.append(" CLASEARTICULO, ");
    SQL_CONSULTA.append(" GRUPOARTICULO, ");
    SQL_CONSULTA.append(" SUBGRUPOARTICULO, ");
    SQL_CONSULTA.append(" DIVISIONRESPONSABLE, ");
    SQL_CONSULTA.append(" ARTICULOCRITICO, ");
    SQL_CONSULTA.append(" REPOSICIONOT, ");
    SQL_CONSULTA.append(" TIPOPLANCUENTA, ");
    SQL_CONSULTA.append(" CUENTACONTABLE, ");
    SQL_CONSULTA.append(" VALORUNITNORMAL, ");
    SQL_CONSULTA.append(" CODIGOBARRAS, ");
    SQL_CONSULTA.append(" CLASIFCOMPRAS, ");
    SQL_CONSULTA.append(" UNIDADMEDIDACOMPRA, ");
    SQL_CONSULTA.append(" DESCRIPCIONCOMPRA, ");
    SQL_CONSULTA.append(" PARTIDAARANCELARIA, ");
    SQL_CONSULTA.append(" ESLIBREDEARANCELES, ");
    SQL_CONSULTA.append(" CODIGOINCOMEX, ");
    SQL_CONSULTA.append(" TIPOMATERIAL, ");
    SQL_CONSULTA.append(" TIEMPOREPOSICION, ");
    SQL_CONSULTA.append(" PUNTOPEDIDO, ");
    SQL_CONSULTA.append(" STOCKSEGURIDAD, ");
    SQL_CONSULTA.append(" PEDIDOMAXIMO, ");
    SQL_CONSULTA.append(" PEDIDOMINIMO, ");
    SQL_CONSULTA.append(" PEDIRMULTIPLOS, ");
    SQL_CONSULTA.append(" CANTIDADRESERVA, ");
    SQL_CONSULTA.append(" PERTENECEAM, ");
    SQL_CONSULTA.append(" NORMA, ");
    SQL_CONSULTA.append(" MODELO, ");
    SQL_CONSULTA.append(" CATALOGO, ");
    SQL_CONSULTA.append(" NUMEROPARTES, ");
    SQL_CONSULTA.append(" RASTREABILIDAD, ");
    SQL_CONSULTA.append(" CONTROLCALIDADBAGRE, ");
    SQL_CONSULTA.append(" CONTROLCALIDADMEDELLIN, ");
    SQL_CONSULTA.append(" DESCRIPCIONADICIONALINGLES, ");
    SQL_CONSULTA.append(" DESCRIPCIONADICIONALESPANOL, ");
    SQL_CONSULTA.append(" OBSERVACIONES, ");
    SQL_CONSULTA.append(" REORDEN, ");
    SQL_CONSULTA.append(" ESPECTECNICAS, ");
    SQL_CONSULTA.append(" PLANOS, ");
    SQL_CONSULTA.append(" ESTADO, ");
    SQL_CONSULTA.append(" IDCTACONTABLE, ");
    SQL_CONSULTA.append(" VALORUNITCONSIGNACION, ");
    SQL_CONSULTA.append(" FOTO, ");
    SQL_CONSULTA.append(" USRINGRESA, ");
    SQL_CONSULTA.append(" QUIMICO ");   
    
    SQL_CONSULTA.append(" FROM ");
    // The schema prefix is looked up at class load, so DesarrolloConsultas.tablas must already
    // hold the key INPFARTITE before this class is first used; a later change to that entry does
    // not reach SQL_CONSULTA.
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFARTITE"));
    SQL_CONSULTA.append(".INPFARTITE  ");
    // The always-true condition ends the text with a WHERE clause, so callers can add filters as
    // plain AND clauses without checking whether a WHERE exists yet.
    SQL_CONSULTA.append(" WHERE 1 = 1");
  }

  /** Especial escalable para singleton
   */
  private DlloConsArticuloTemporal() {
    // Binds this instance to the production DesarrolloConsultas and stores it in the static slot,
    // so the object is registered as the shared instance as soon as it is built.
    ds = DesarrolloConsultas.getInstance();
    dlloConsArticuloTemporal = this;
  }
  
  /**
   * The String argument is not read; it only selects this overload, which binds the instance to
   * the DesarrolloConsultas returned by getInstanceTest instead.
   */
  private DlloConsArticuloTemporal(String test){
	  ds = DesarrolloConsultas.getInstanceTest();
	  dlloConsArticuloTemporal = this;
  }

  /** Obtiene una instancia sola para la clase DlloConsArticuloTemporal
  * @return DlloConsArticuloTemporal
  */
 public static DlloConsArticuloTemporal getInstance() {

   // getInstance and getInstanceTest fill the same static slot, so whichever is called first
   // decides the backing DesarrolloConsultas. After a getInstanceTest call, getInstance returns
   // that test-bound object, and after a getInstance call the reverse holds.
   if (dlloConsArticuloTemporal == null) {
	   dlloConsArticuloTemporal = new DlloConsArticuloTemporal();
   }
   return dlloConsArticuloTemporal;
 }
 
 public static DlloConsArticuloTemporal getInstanceTest() {

   // Same lazy creation as getInstance. It only builds a test-bound instance while the shared slot
   // is still empty.
   if (dlloConsArticuloTemporal == null) {
	   dlloConsArticuloTemporal = new DlloConsArticuloTemporal("TEST");
   }
   return dlloConsArticuloTemporal;
 }  
 
  /** Inserta en la tabla INPFARTITE.
   * 
   *
   * @param datosTO datos del articulo temporal
   * @throws java.sql.SQLException en caso de error
   */
  public void insertar(ArticuloTemporalTO datosTO) throws SQLException {
    // The column list and the VALUES list below must stay in the same order and have the same
    // count, because values are matched by position. Adding a column means adding its value at the
    // same place in the VALUES part.
    StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
    sqlInserta.append(DesarrolloConsultas.tablas.get("INPFARTITE"));
    sqlInserta.append(".INPFARTITE ( ");
    sqlInserta.append(" ID, ");
    sqlInserta.append(" CODIGOARTICULO, ");
    sqlInserta.append(" DESCRIPCION, ");
    sqlInserta.append(" UNIDADMEDIDA, ");
    sqlInserta.append(" PESO, ");
    sqlInserta.append(" VOLUMEN, ");
    sqlInserta.append(" CLASEARTICULO, ");
    sqlInserta.append(" GRUPOARTICULO, ");
    sqlInserta.append(" SUBGRUPOARTICULO, ");
    sqlInserta.append(" DIVISIONRESPONSABLE, ");
    sqlInserta.append(" ARTICULOCRITICO, ");
    sqlInserta.append(" REPOSICIONOT, ");
    sqlInserta.append(" TIPOPLANCUENTA, ");
    sqlInserta.append(" CUENTACONTABLE, ");
    sqlInserta.append(" VALORUNITNORMAL, ");
    sqlInserta.append(" CODIGOBARRAS, ");
    sqlInserta.append(" CLASIFCOMPRAS, ");
    sqlInserta.append(" UNIDADMEDIDACOMPRA, ");
    sqlInserta.append(" DESCRIPCIONCOMPRA, ");
    sqlInserta.append(" PARTIDAARANCELARIA, ");
    sqlInserta.append(" ESLIBREDEARANCELES, ");
    sqlInserta.append(" CODIGOINCOMEX, ");
    sqlInserta.append(" TIPOMATERIAL, ");
    sqlInserta.append(" TIEMPOREPOSICION, ");
    sqlInserta.append(" PUNTOPEDIDO, ");
    sqlInserta.append(" STOCKSEGURIDAD, ");
    sqlInserta.append(" PEDIDOMAXIMO, ");
    sqlInserta.append(" PEDIDOMINIMO, ");
    sqlInserta.append(" PEDIRMULTIPLOS, ");
    sqlInserta.append(" CANTIDADRESERVA, ");
    sqlInserta.append(" PERTENECEAM, ");
    sqlInserta.append(" NORMA, ");
    sqlInserta.append(" MODELO, ");
    sqlInserta.append(" CATALOGO, ");
    sqlInserta.append(" NUMEROPARTES, ");
    sqlInserta.append(" RASTREABILIDAD, ");
    sqlInserta.append(" CONTROLCALIDADBAGRE, ");
    sqlInserta.append(" CONTROLCALIDADMEDELLIN, ");
    sqlInserta.append(" DESCRIPCIONADICIONALINGLES, ");
    sqlInserta.append(" DESCRIPCIONADICIONALESPANOL, ");
    sqlInserta.append(" OBSERVACIONES, ");
    sqlInserta.append(" REORDEN, ");
    sqlInserta.append(" ESPECTECNICAS, ");
    sqlInserta.append(" PLANOS, ");
    sqlInserta.append(" ESTADO, ");
    sqlInserta.append(" IDCTACONTABLE, ");
    sqlInserta.append(" VALORUNITCONSIGNACION, ");
    sqlInserta.append(" FOTO, ");

    sqlInserta.append("	USRINGRESA, ");
    sqlInserta.append("	FECINGRESA, ");  
    sqlInserta.append("	QUIMICO ) "); 
    
    // Numeric columns get their value unquoted, and text columns get it inside single quotes after
    // escapa. Several values use an empty-to-null rule: an empty string becomes Java null, and
    // joining it to text writes the SQL keyword null. For example, a ClaseArticulo of "" gives
    // "null, " and "12" gives "12, ".
    sqlInserta.append(" VALUES ( ");    
    sqlInserta.append(datosTO.getId() + ", \n");
    // The code is trimmed and written unquoted; a blank or all-space code is stored as 0. For
    // example, "  1234 " gives "1234, " and "   " gives "0, ". getCodigoArticulo must not return
    // null, since trim is called on it.
    sqlInserta.append((datosTO.getCodigoArticulo().trim().length() > 0 ? datosTO.getCodigoArticulo().trim()+ ", \n" : "0, \n"));
    // For quoted text columns, a null value passes through escapa unchanged and is then joined
    // inside the quotes, so the column receives the four-letter text null, not SQL NULL.
    sqlInserta.append(" '" + escapa(datosTO.getDescripcion()) + "', \n");
    sqlInserta.append(datosTO.getUnidadMedida() + ", \n");
    sqlInserta.append(datosTO.getPeso() + ", \n");
    sqlInserta.append(datosTO.getVolumen() + ", \n");
    // Every value handled with equals("") must be non-null, since equals is called on the getter's
    // result. Only the exact empty string maps to null; a value of spaces is written as given.
    sqlInserta.append(((datosTO.getClaseArticulo().equals("")) ? null : datosTO.getClaseArticulo()) + ", \n");
    sqlInserta.append(datosTO.getGrupoArticulo() + ", \n");
    sqlInserta.append(datosTO.getSubGrupoArticulo() + ", \n");
    sqlInserta.append(datosTO.getDivisionResponsable() + ", \n");
    sqlInserta.append(" '" + escapa(datosTO.getArticuloCritico()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getReposicionOT()) + "', \n");
    sqlInserta.append(((datosTO.getTipoPlanCuenta().equals("")) ? null : datosTO.getTipoPlanCuenta()) + ", \n");
    sqlInserta.append(((datosTO.getCuentaContable().equals("")) ? null : datosTO.getCuentaContable()) + ", \n");
    sqlInserta.append(datosTO.getValorUnitNormal() + ", \n");
    sqlInserta.append(" '" + escapa(datosTO.getCodigoBarras()) + "', \n");
    sqlInserta.append(((datosTO.getClasifCompras().equals("")) ? null : datosTO.getClasifCompras()) + ", \n");
    sqlInserta.append(((datosTO.getUnidadMedidaCompra().equals("")) ? null : datosTO.getUnidadMedidaCompra()) + ", \n");
    sqlInserta.append(" '" + escapa(datosTO.getDescripcionCompra()) + "', \n");
    sqlInserta.append(((datosTO.getPartidaArancelaria().equals("")) ? null : datosTO.getPartidaArancelaria()) + ", \n");
    sqlInserta.append(" '" + escapa(datosTO.getEsLibredeAranceles()) + "', \n");
    sqlInserta.append(((datosTO.getCodigoIncomex().equals("")) ? null : datosTO.getCodigoIncomex()) + ", \n");
    sqlInserta.append(((datosTO.getTipoMaterial().equals("")) ? null : datosTO.getTipoMaterial()) + ", \n");
    sqlInserta.append(((datosTO.getTiempoReposicion().equals("")) ? null : datosTO.getTiempoReposicion()) + ", \n");
    sqlInserta.append(((datosTO.getPuntoPedido().equals("")) ? null : datosTO.getPuntoPedido()) + ", \n");
    sqlInserta.append(((datosTO.getStockSeguridad().equals("")) ? null : datosTO.getStockSeguridad()) + ", \n");
    sqlInserta.append(((datosTO.getPedidoMaximo().equals("")) ? null : datosTO.getPedidoMaximo()) + ", \n");
    sqlInserta.append(((datosTO.getPedidoMinimo().equals("")) ? null : datosTO.getPedidoMinimo()) + ", \n");
    sqlInserta.append(((datosTO.getPedirMultiplos().equals("")) ? null : datosTO.getPedirMultiplos()) + ", \n");
    sqlInserta.append(((datosTO.getCantidadReserva().equals("")) ? null : datosTO.getCantidadReserva()) + ", \n");
    sqlInserta.append(" '" + escapa(datosTO.getPerteneceaM()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getNorma()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getModelo()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getCatalogo()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getNumeroPartes()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getRastreabilidad()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getControlCalidadBagre()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getControlCalidadMedellin()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getDescripcionAdicionalIngles()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getDescripcionAdicionalEspanol()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getObservaciones()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getReorden()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getEspecTecnicas()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getPlanos()) + "', \n");
    sqlInserta.append(" '" + escapa(datosTO.getEstado()) + "', \n");
    // IdCtaContable and ValorUnitConsignacion are written unquoted as the getters return them,
    // with no empty-to-null mapping, so they must already be valid numeric SQL text.
    sqlInserta.append(datosTO.getIdCtaContable() + ", \n");
    sqlInserta.append(datosTO.getValorUnitConsignacion() + ", \n");
    // This is the only placeholder in the statement, so FOTO is parameter index 1 in every
    // setBinaryStream call below.
    sqlInserta.append(" ? , \n");
    // The user name comes from VentanaLogueo.usuario as it was when this instance was built.
    // Because the instance is shared, that is the value current at the first getInstance or
    // getInstanceTest call.
    sqlInserta.append(" '" + currentUser + "', \n");
    // The insert time comes from the database clock, not from the client machine.
    sqlInserta.append(" CURRENT_TIMESTAMP, \n");
    sqlInserta.append(" '" + escapa(datosTO.getQuimico()) + "') \n");    
    
    PreparedStatement ps = null;
    // The statement is prepared on the shared update connection and then runs in exactly one of
    // the three branches below. Each branch binds parameter 1, runs executeUpdate once and closes
    // the statement.
    ps = ds.dbAS.conUpdate.prepareStatement(sqlInserta.toString());

    
    // A photo is stored only when getFoto names a path that exists on disk. A missing path, an
    // empty path or null all store null in FOTO, and the row is still inserted.
    if (datosTO.getFoto() != null && datosTO.getFoto().length() > 0) {
      File file = new File(datosTO.getFoto());
      FileInputStream fis = null;
      if (file.exists()) {
        try {
          fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        }
        // The driver is told the stream length as the file size cast to int. For example, a
        // 2048-byte image binds 2048 bytes.
        ps.setBinaryStream(1, fis, (int) (file.length()));
        ps.executeUpdate();
        ps.close();
        // The stream is closed only after executeUpdate, because the driver reads the file while
        // the statement runs.
        try {
          fis.close();
        } catch (IOException e1) {
          e1.printStackTrace();
        }
      } else {
        // The path was given but does not exist, so FOTO is bound to null with length 0 and the
        // row is inserted without a photo.
        ps.setBinaryStream(1, null, 0);
        ps.executeUpdate();
        ps.close();                 
      }
    } else {
      // No path was given, so FOTO is bound to null and the row is inserted without a photo.
      ps.setBinaryStream(1, null, 0);
      ps.executeUpdate();
      ps.close();             
    }
  }

  /** Modifica un articulo temporal en la tabla INPFARTITE.
   * 
   *
   * @param datosTO datos del articulo temporal
   * @throws java.sql.SQLException en caso de error
   */
  public void editar(ArticuloTemporalTO datosTO) throws SQLException {
	  // ID is both set and used in the WHERE clause with the same value, so the key itself never
	  // changes. Every clause ends in ", " and the last one, FECEDITA, has none, so the SET list
	  // stays well formed whichever optional clauses are left out.
	  StringBuffer sqlEdita = new StringBuffer("UPDATE ");
	  sqlEdita.append(DesarrolloConsultas.tablas.get("INPFARTITE"));
	  sqlEdita.append(".INPFARTITE ");
	  sqlEdita.append(" SET ");	  
	  sqlEdita.append("	ID = " + datosTO.getId() + ", ");
	  // Unlike insert, the code is written as given, with no trim and no blank-to-0 mapping.
	  sqlEdita.append("	CODIGOARTICULO = " + datosTO.getCodigoArticulo() + ", ");
	  // A length from trim is never negative, so each ">= 0" test reduces to a null check. The
	  // column is updated whenever the getter is non-null, even when it is empty; for example, a
	  // Descripcion of "" writes DESCRIPCION = ''. Only a null value leaves the stored value as it
	  // was.
	  sqlEdita.append(datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() >= 0 ? "	DESCRIPCION = '" + escapa(datosTO.getDescripcion()) + "', " : "");
	  sqlEdita.append("	UNIDADMEDIDA = " + datosTO.getUnidadMedida() + ", ");
	  sqlEdita.append("	PESO = " + datosTO.getPeso() + ", ");
	  sqlEdita.append("	VOLUMEN = " + datosTO.getVolumen() + ", ");
	  // This test uses "> 0", unlike the text columns. A ClaseArticulo that is null, empty or only
	  // spaces leaves out the clause, so the stored value stays unchanged.
	  sqlEdita.append(datosTO.getClaseArticulo() != null && datosTO.getClaseArticulo().trim().length() > 0 ? "	CLASEARTICULO = " + datosTO.getClaseArticulo() + ", " : "");
	  sqlEdita.append("	GRUPOARTICULO = " + datosTO.getGrupoArticulo() + ", ");
	  sqlEdita.append("	SUBGRUPOARTICULO = " + datosTO.getSubGrupoArticulo() + ", ");
	  sqlEdita.append("	DIVISIONRESPONSABLE = " + datosTO.getDivisionResponsable() + ", ");
	  sqlEdita.append(datosTO.getArticuloCritico() != null && datosTO.getArticuloCritico().trim().length() >= 0 ? "	ARTICULOCRITICO = '" + escapa(datosTO.getArticuloCritico()) + "', " : "");
	  sqlEdita.append(datosTO.getReposicionOT() != null && datosTO.getReposicionOT().trim().length() >= 0 ? "	REPOSICIONOT = '" + escapa(datosTO.getReposicionOT()) + "', " : "");
	  // TIPOPLANCUENTA and CUENTACONTABLE never appear in this SET list, so an edit leaves them as
	  // they were when inserted.
	  sqlEdita.append("	VALORUNITNORMAL = " + datosTO.getValorUnitNormal()+ ", ");
	  sqlEdita.append(datosTO.getCodigoBarras() != null && datosTO.getCodigoBarras().trim().length() >= 0 ? "	CODIGOBARRAS = '" + escapa(datosTO.getCodigoBarras()) + "', " : "");
	  // These columns are always in the SET list. An empty value clears them to SQL NULL, and
	  // their getters must not return null because equals is called on them.
	  sqlEdita.append("	CLASIFCOMPRAS = " + (datosTO.getClasifCompras().equals("") ? null : datosTO.getClasifCompras()) + ", ");
	  sqlEdita.append("	UNIDADMEDIDACOMPRA = " + (datosTO.getUnidadMedidaCompra().equals("") ? null : datosTO.getUnidadMedidaCompra()) + ", ");
	  sqlEdita.append(datosTO.getDescripcionCompra() != null && datosTO.getDescripcionCompra().trim().length() >= 0 ? "	DESCRIPCIONCOMPRA = '" + escapa(datosTO.getDescripcionCompra()) + "', " : "");
	  // Unlike insert, PARTIDAARANCELARIA has no empty-to-null mapping here and is written
	  // unquoted as given.
	  sqlEdita.append("	PARTIDAARANCELARIA = " + datosTO.getPartidaArancelaria() + ", ");
	  sqlEdita.append(datosTO.getEsLibredeAranceles() != null && datosTO.getEsLibredeAranceles().trim().length() >= 0 ? "	ESLIBREDEARANCELES = '" + escapa(datosTO.getEsLibredeAranceles()) + "', " : "");
	  sqlEdita.append("	CODIGOINCOMEX = " + (datosTO.getCodigoIncomex().equals("") ? null : datosTO.getCodigoIncomex()) + ", ");
	  // Like CLASEARTICULO, TIPOMATERIAL is skipped when blank, so its stored value is kept.
	  sqlEdita.append(datosTO.getTipoMaterial() != null && datosTO.getTipoMaterial().trim().length() > 0 ? "	TIPOMATERIAL = " + datosTO.getTipoMaterial() + ", " : "");
	  sqlEdita.append("	TIEMPOREPOSICION = " + (datosTO.getTiempoReposicion().equals("") ? null : datosTO.getTiempoReposicion()) + ", ");
	  sqlEdita.append("	PUNTOPEDIDO = " + (datosTO.getPuntoPedido().equals("") ? null : datosTO.getPuntoPedido()) + ", ");
	  sqlEdita.append("	STOCKSEGURIDAD = " + (datosTO.getStockSeguridad().equals("") ? null : datosTO.getStockSeguridad()) + ", ");
	  sqlEdita.append("	PEDIDOMAXIMO = " + (datosTO.getPedidoMaximo().equals("") ? null : datosTO.getPedidoMaximo()) + ", ");
	  sqlEdita.append("	PEDIDOMINIMO = " + (datosTO.getPedidoMinimo().equals("") ? null : datosTO.getPedidoMinimo()) + ", ");	  	  	  	  
	  sqlEdita.append("	PEDIRMULTIPLOS = " + (datosTO.getPedirMultiplos().equals("") ? null : datosTO.getPedirMultiplos()) + ", ");
	  sqlEdita.append("	CANTIDADRESERVA = " + (datosTO.getCantidadReserva().equals("") ? null : datosTO.getCantidadReserva()) + ", ");
	  sqlEdita.append(datosTO.getPerteneceaM() != null && datosTO.getPerteneceaM().trim().length() >= 0 ? "	PERTENECEAM = '" + escapa(datosTO.getPerteneceaM()) + "', " : "");
	  sqlEdita.append(datosTO.getNorma() != null && datosTO.getNorma().trim().length() >= 0 ? "	NORMA = '" + escapa(datosTO.getNorma()) + "', " : "");
	  sqlEdita.append(datosTO.getModelo() != null && datosTO.getModelo().trim().length() >= 0 ? "	MODELO = '" + escapa(datosTO.getModelo()) + "', " : "");
	  sqlEdita.append(datosTO.getCatalogo() != null && datosTO.getCatalogo().trim().length() >= 0 ? "	CATALOGO = '" + escapa(datosTO.getCatalogo()) + "', " : "");
	  sqlEdita.append(datosTO.getNumeroPartes() != null && datosTO.getNumeroPartes().trim().length() >= 0 ? "	NUMEROPARTES = '" + escapa(datosTO.getNumeroPartes()) + "', " : "");
	  sqlEdita.append(datosTO.getRastreabilidad() != null && datosTO.getRastreabilidad().trim().length() >= 0 ? "	RASTREABILIDAD = '" + escapa(datosTO.getRastreabilidad()) + "', " : "");
	  sqlEdita.append(datosTO.getControlCalidadBagre() != null && datosTO.getControlCalidadBagre().trim().length() >= 0 ? "	CONTROLCALIDADBAGRE = '" + escapa(datosTO.getControlCalidadBagre()) + "', " : "");
	  sqlEdita.append(datosTO.getControlCalidadMedellin() != null && datosTO.getControlCalidadMedellin().trim().length() >= 0 ? "	CONTROLCALIDADMEDELLIN = '" + escapa(datosTO.getControlCalidadMedellin()) + "', " : "");
	  sqlEdita.append(datosTO.getDescripcionAdicionalIngles() != null && datosTO.getDescripcionAdicionalIngles().trim().length() >= 0 ? "	DESCRIPCIONADICIONALINGLES = '" + escapa(datosTO.getDescripcionAdicionalIngles()) + "', " : "");
	  sqlEdita.append(datosTO.getDescripcionAdicionalEspanol() != null && datosTO.getDescripcionAdicionalEspanol().trim().length() >= 0 ? "	DESCRIPCIONADICIONALESPANOL = '" + escapa(datosTO.getDescripcionAdicionalEspanol()) + "', " : "");
	  sqlEdita.append(datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0 ? "	OBSERVACIONES = '" + escapa(datosTO.getObservaciones()) + "', " : "");
	  sqlEdita.append(datosTO.getReorden() != null && datosTO.getReorden().trim().length() >= 0 ? "	REORDEN = '" + escapa(datosTO.getReorden()) + "', " : "");
	  sqlEdita.append(datosTO.getEspecTecnicas() != null && datosTO.getEspecTecnicas().trim().length() >= 0 ? "	ESPECTECNICAS = '" + escapa(datosTO.getEspecTecnicas()) + "', " : "");	  	  
	  sqlEdita.append(datosTO.getPlanos() != null && datosTO.getPlanos().trim().length() >= 0 ? "	PLANOS = '" + escapa(datosTO.getPlanos()) + "', " : "");
	  sqlEdita.append(datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0 ? "	ESTADO = '" + escapa(datosTO.getEstado()) + "', " : "");	  
	  sqlEdita.append("	IDCTACONTABLE = " + datosTO.getIdCtaContable() + ", ");
	  sqlEdita.append("	VALORUNITCONSIGNACION = " + datosTO.getValorUnitConsignacion() + ", ");
	  // The FOTO placeholder is added whenever getFoto is non-null, even for an empty path. With
	  // an empty path, or one that does not exist, the branches below bind null, so the edit
	  // clears any stored photo.
	  sqlEdita.append(datosTO.getFoto() != null && datosTO.getFoto().trim().length() >= 0 ? "	FOTO =  ? , " : "");
	  sqlEdita.append(datosTO.getQuimico() != null && datosTO.getQuimico().trim().length() >= 0 ? "	QUIMICO = '" + escapa(datosTO.getQuimico()) + "', " : "");	    
	  // The editor name and time go to USREDITA and FECEDITA. USRINGRESA and FECINGRESA, set by
	  // insert, are not touched.
	  sqlEdita.append("	USREDITA = '" + currentUser + "', ");
	  sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
	  sqlEdita.append(" WHERE  ");
	  sqlEdita.append(" ID = " + datosTO.getId());
	  
	  PreparedStatement ps = null;
	  
	  // The edit runs on the same shared update connection as insert, and FOTO, when present, is
	  // parameter index 1.
	  ps = ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString());;

	
	    // This uses the same three-way photo binding as insert: the contents of an existing file,
	    // or else null.
	    if (datosTO.getFoto() != null && datosTO.getFoto().length() > 0) {
	      File file = new File(datosTO.getFoto());
	      if (file.exists()) {
	        FileInputStream fis = null;
	        try {
	          fis = new FileInputStream(file);
	        } catch (FileNotFoundException e) {
	          e.printStackTrace();
	        }
	        // The length is the file size cast to int, and the stream must stay open until
	        // executeUpdate has read it.
	        ps.setBinaryStream(1, fis, (int) (file.length()));
	        ps.executeUpdate();
	        ps.close();
	        try {
	          fis.close();
	        } catch (IOException e1) {
	          e1.printStackTrace();
	        }
	      } else {
	        // The path was given but no file exists there, so FOTO is bound to null and the
	        // current photo is cleared.
	        ps.setBinaryStream(1, null, 0);
	        ps.executeUpdate();
	        ps.close();                      
	              }
	    } else {
	      // An empty or null photo path leads here, so parameter 1 is bound to null.
	      ps.setBinaryStream(1, null, 0);
	      ps.executeUpdate();
	      ps.close();                  
	        }
  }
  
  /**
   * Borra logicamente en la tabla INPFARTITE, marcando el estado como retirado
   * @throws java.sql.SQLException en caso de error
   * @param datosTO articulo temporal a retirar
   */
  public void eliminar(ArticuloTemporalTO datosTO) throws SQLException{
    // The row is kept and only ESTADO is set to RET. It stays visible through SQL_CONSULTA unless
    // the caller filters on ESTADO.
    StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE " );
    sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFARTITE"));
    sqlEliminaLogica.append(".INPFARTITE ");
    sqlEliminaLogica.append(" SET ESTADO = '");
    sqlEliminaLogica.append("RET");
    sqlEliminaLogica.append("' WHERE ID = ?");
    PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEliminaLogica.toString());
    // The id is bound with setString as a statement parameter, unlike the physical delete below,
    // which joins it into the text.
    ps.setString(1, datosTO.getId());
    ps.executeUpdate();
    ps.close();
  }
  
  /**
   * Borra en la tabla INPFARTITE
   * @throws java.sql.SQLException en caso de error
   * @param idTemporal
   */
  public void eliminar(String idTemporal) throws SQLException{
    // Removes the row for good through ds.dbAS.update instead of a prepared statement on
    // conUpdate. It uses the id text exactly as passed.
    StringBuffer sqlEliminaFisica = new StringBuffer("DELETE " );
    sqlEliminaFisica.append(" FROM ");
    sqlEliminaFisica.append(DesarrolloConsultas.tablas.get("INPFARTITE"));
    sqlEliminaFisica.append(".INPFARTITE ");
    sqlEliminaFisica.append(" WHERE ");
    // The id is joined without quotes, the same way insert and edit write ID.
    sqlEliminaFisica.append(" ID = " + idTemporal);  	  
    ds.dbAS.update(sqlEliminaFisica.toString());    
  } 

  /**
   *  Devuelve el SQL_CONSULTA
   *
   * @return String con el query para revisar la tabla INPFARTITE
   */
  public String getSQL_CONSULTA_ArticuloTemporal() {
    // Returns a new String from the shared buffer each time. Callers that append filters to the
    // returned text leave SQL_CONSULTA unchanged for later calls.
    return SQL_CONSULTA.toString();
  }

  /**
   *  Genera la consulta con las reglas que le lleguen en el parametro condicion
   *
   *
   * @param condicion Conjunto de reglas para el filtro
   * @return Resultado de la consulta en matriz
   * @throws SQLException En caso de problemas con la base de datos que impida la consulta
   */
  public String[][] matrizConsulta(String condicion) throws SQLException {
    // Does not add SQL_CONSULTA; the text the caller builds is passed unchanged to the shared
    // DesarrolloConsultas, and its matrix result is returned as is.
    return ds.matrizConsulta(condicion);
  }

  /**
   * Devuelve instncia del DesarrolloConsultas tipo AS
   *
   * @return La instancia del desarrolloconsultas
   */
  public DesarrolloConsultas getDsppal() {
    // Returns the same DesarrolloConsultas object used by every statement in this class: the
    // production one or the test one, whichever getInstance variant created the shared instance.
    return ds;
  }

  /** Duplica las comillas simples de un texto para usarlo dentro de un literal SQL */
  private static String escapa(String texto) {
    // Doubles each single quote so the value can sit inside a quoted SQL literal; for example,
    // it's becomes it''s. A null input returns null, which the callers then join as the text null.
    return texto == null ? null : texto.replace("'", "''");
  }



}
