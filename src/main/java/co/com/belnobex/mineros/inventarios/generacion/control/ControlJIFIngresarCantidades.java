package co.com.belnobex.mineros.inventarios.generacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.inventarios.generacion.DetalleEncabezadoInventarioTO;
import co.com.belnobex.mineros.inventarios.generacion.DlloConsEncabezadoInventario;
import co.com.belnobex.mineros.inventarios.generacion.EncabezadoInventarioTO;
import co.com.belnobex.mineros.inventarios.generacion.IngresarCantidadesCriteriaTO;
import co.com.belnobex.mineros.inventarios.generacion.gui.JIFIngresarCantidades;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * The no-argument select(), delete(), update() and upRow(JTable) have empty bodies, as does
 * informOperationToAdmin; the real work for this screen is done in the overloads that take an
 * IntapTable.
 */
public class ControlJIFIngresarCantidades implements DefaultControlForJIF {
  public String[][] v = null;
  /**
   * Cache of the inventory-type rows, filled on the first call to cargarTiposInventario or
   * cargarEstadosInventario and copied into later controllers by the constructor, so the lookup
   * runs once per cached controller.
   */
  private String[][] parametros = null;
  /**
   * Sorter wrapped around the paged header model tm; it is the model handed to the window when the
   * window is first built in pintaVentana.
   */
  private TableSorter sorter;
  /**
   * Taken from the JVM property user.dir when a fresh controller is built, and otherwise copied
   * from the cached controller.
   */
  private String currentDirectory = System.getProperty("user.dir");

  /**
   * Paged header model fed by conGui and the current header query; previousPage, nextPage and
   * repaintTable all act on this one instance, which is shared with later controllers through the
   * cache.
   */
  private ScrollableTableModelWithArrayList tm;
  /**
   * Shared SQL text that is reassigned by the constructor, select, selectDIC and
   * datosDetalleEncabezadoIngresoCantidades, so its value depends on which of these ran last.
   */
  private String sql;
  /**
   * Only copied from the cached controller in the constructor; no method shown here assigns it
   * otherwise.
   */
  private String sql2;
  DlloConsEncabezadoInventario dlloConsEncabezadoInventario = null;
  /**
   * Holds the last detail vector returned by the data layer; it is kept as a field, so a failed
   * query returns whatever vector was loaded before, or null if none was.
   */
  private Vector datosDetalleEncabezado = null;
  /**
   * Detail model and sorter built by inicializarDetalles, which nuevoD uses with the criteria
   * "-1".
   */
  private MyTableModelForVector myTmDetEncabeInventario;
  /**
   * Detail model and sorter built by inicializarDetallesIC; the table is given the model itself,
   * and the sorter is only returned to the caller.
   */
  private MyTableModelForVector myTmDetEncabeInventarioIC;
  private TableSorter sorterDetEncabeInventarioIC;
  private TableSorter sorterDetEncabeInventario;
  /**
   * Window driven by this controller; most methods read and write its public fields directly, so
   * it must be set by pintaVentana before any of them run.
   */
  JIFIngresarCantidades gui;

  /**
   * Connection opened once for a fresh controller and passed to the paged model; later controllers
   * reuse it through the cache instead of opening another.
   */
  public Connection conGui;

  /**
   * Menu option identifier read from VentanaPrincipal.opcionEjecutada[7]; every permission check
   * in this class is made against it.
   */
  private String id;
	
	static Logger log = Logger.getLogger(ControlJIFIngresarCantidades.class);

  public ControlJIFIngresarCantidades() {
    // Fresh state is built only when JIFIngresarCantidades.cont is 0; any other value means the
    // state is copied from the controller stored under this class name.
    if (JIFIngresarCantidades.cont == 0) {
      dlloConsEncabezadoInventario = DlloConsEncabezadoInventario.getInstance();
      this.id = VentanaPrincipal.opcionEjecutada[7];
      try {
        // A failed open is only printed, which leaves conGui null for the paged model built below.
        conGui = dlloConsEncabezadoInventario.ds.dbAS.openConGui();
      } catch(SQLException e) {
        e.printStackTrace();
      }
      // hay permiso global
      if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
        sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventarioActivo()
          + " AND A.ESTADO = '" + "ACT" + "' "; /* Obtiene solo el estados que esten en proceso*/
        // no hay permiso, entonces solo puede leer los propios
      } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
        sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventarioActivo()
          + " AND A.ESTADO = '" + "ACT" + "' " + " AND A.USRINGRESA = " + literal(VentanaLogueo.usuario);
      } // no hay permiso para nada
      else {
        sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventarioActivo()
          + " AND A.ESTADO = '" + "ACT"  + "' "
          + " AND ID = -10"; // ningun codigo de inventario seria igual a -10
      }

      // Column names come from DlloConsEncabezadoInventario.colsNameEncInv, which are the names
      // upRow later passes to getValueByColName.
      tm = new ScrollableTableModelWithArrayList(conGui,
                                                 DlloConsEncabezadoInventario.colsNameEncInv,
                                                 sql);
      // Pages of 50 rows; previousPage and nextPage move through them.
      tm.setTamanoPage(50);
      sorter = new TableSorter(tm);
      // Registers this controller so that the next construction, made while cont is not zero, can
      // take over its state.
      VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
    } else {
      // When nothing is cached under this class name, the fields keep their defaults and gui stays
      // null for the pintaVentana call below.
      ControlJIFIngresarCantidades ctrl = (ControlJIFIngresarCantidades)
        VentanaPrincipal.cacheVentanas.get(getClass().getName());
      if (ctrl != null) {
        dlloConsEncabezadoInventario = ctrl.dlloConsEncabezadoInventario;
        sql = ctrl.sql;
        sql2 = ctrl.sql2;
        tm = ctrl.tm;
        conGui = ctrl.conGui;
        id = ctrl.id;
        gui = ctrl.gui;
        sorter = ctrl.sorter;
        currentDirectory = ctrl.currentDirectory;
        parametros = ctrl.parametros;
      }
    }
    // Runs for both paths; it relies on gui having been copied in the else branch when cont is not
    // zero.
    pintaVentana();
  }

  public void nuevo() {
    // A new record only needs the form cleared; no data layer call is made here.
    clearFields();
  }

  public void select() {
  }

  public int insert() {
    return 0;
  }

  public void delete() {
  }

  /**
   * Collects one criteria object per table row and saves them all in a single call to
   * actualizarCantidadesReales, but only when every row has a non-blank CANTIDAD REAL.
   */
  public void update(IntapTable table) {
    boolean operacion = false;
    int i = 0;
    IngresarCantidadesCriteriaTO datosUpdate = null;
    // cargo la selección del usuario para pasar
    ArrayList datosInsersion = new ArrayList();
    // An empty table gives a count of 0, so the loop is skipped and an empty list is sent to the
    // data layer.
    int cont = table.getRowCount();
    // verifico que no falte alguna cantidad real por llenar
    int sw = 0;
    // The loop stops at the first row whose real quantity is blank; for example, with rows 0 and 1
    // filled and row 2 blank, rows 0 and 1 are collected, sw becomes 1, and the list is discarded
    // in favour of the warning.
    for (int j = 0; j < cont && sw == 0; j++) {
      // Blank is judged after trim, so a cell holding only spaces counts as missing.
      if (table.getValueByColName(j, "CANTIDAD REAL").trim().length() <= 0) {
        sw = 1;
      }
      table.getValueByColName(j, "OBSERVACIONES").trim().length();
      // verifico que no falte ninguna cantidad vacia
      if (sw == 0) {
        datosUpdate = new IngresarCantidadesCriteriaTO();
        datosUpdate.setNumeroInventario(table.getValueByColName(j, "NUMERO INVENTARIO"));
        datosUpdate.setCodigoArticulo(table.getValueByColName(j, "CODIGO ARTICULO"));
        datosUpdate.setCantidadReal(table.getValueByColName(j, "CANTIDAD REAL"));
        datosUpdate.setObservaciones(table.getValueByColName(j, "OBSERVACIONES"));
        datosInsersion.add(datosUpdate);
      }
    }
    if (sw == 0) { // no falta nada
      // Each object carries the inventory number, article code, real quantity and observations
      // exactly as the table shows them, without numeric validation here.
      operacion = dlloConsEncabezadoInventario.actualizarCantidadesReales(datosInsersion);
    } else { // falta la cantidad real por ingresar
      // The dialog is parented on the window, so it appears over the data entry screen.
      JOptionPane.showMessageDialog(gui,
                                    "Debe ingresar las cantidades de los art\u00edculos para el inventario seleccionado",
                                    "Ingresar cantidades reales",
                                    JOptionPane.WARNING_MESSAGE);

    }
  }

  public void update() {
  }

  public void pintaVentana() {
    // The first controller builds the window with the header sorter and this controller; later
    // ones reuse the cached window and only ask it to repaint.
    if (JIFIngresarCantidades.cont == 0) {
      gui = new JIFIngresarCantidades(sorter, this);
      VentanaPrincipal.mostrar(false, gui);
    } else {
      gui.rePintar();
    }
  }

  /**
   * Resets the header fields and the detail filter fields, disables the lookup buttons and the
   * detail table, and clears gui.id, so a later insert treats the form as a new record rather than
   * an edit.
   */
  public void clearFields() {
    gui.id = null;
    gui.idBodega = null;
    gui.idInventario = null;
    gui.jTFNumeroInventario.setText("");
    // Index -1 leaves the type combo with no selection, which select later reads through
    // getSelectedItem.
    gui.jTFTipoInventario.setSelectedIndex(-1);
    gui.jTFBodega.setText("");
    gui.jTFBodegaDSC.setText("");
    gui.jCBEstado.setSelectedIndex(1);
    gui.jDCFecCreacion.setDateString("");
    gui.jTFUsuarioCreacion.setText("");
    gui.jTFHoraCreacion.setText("");
    gui.jDCFecTerminacion.setDateString("");
    gui.jTFUsuarioTerminaDSC.setText("");
    gui.jTFHoraTerminacion.setText("");
    gui.jCBEstado.setSelectedIndex(1);
    // An empty owner makes later validateUpdate and validateDelete calls check against no user.
    gui.owner = "";
    // Focus returns to the inventory number field so the user can start a new search.
    gui.jTFNumeroInventario.requestFocus();
    // detalle
    gui.jLabelDIdNumeroInventario.setText("");
    gui.jCBListarMarbete.setSelectedIndex(0);
    gui.jTFNumeroMarbete.setText("");
    gui.jTFCodigoArticulo.setText("");
    gui.jTFDescripcion.setText("");
    gui.jTFGrupoArticulo.setText("");
    gui.jTFDSGrupoArticulo.setText("");
    gui.jButtonGrupoArticulo.setEnabled(false);
    gui.jTFSubGrupoArticulo.setText("");
    gui.jTFDSSubGrupoArticulo.setText("");
    gui.jButtonSubGrupoArticulo.setEnabled(false);
    gui.jTFClaseArticulo.setText("");
    gui.jTFDSClaseArticulo.setText("");
    gui.jButtonClaseArticulo.setEnabled(false);
    gui.jTFUbicacion.setText("");
    gui.jTFDSUbicacion.setText("");
    gui.jButtonUbicacion.setEnabled(false);
    gui.jTFResponsable.setText("");
    gui.jTFDSResponsable.setText("");
    gui.jButtonResponsable.setEnabled(false);
    gui.jTDetalleEncabezadoInventario.setEnabled(false);
    // selectedTable is reset in both clear methods, so no detail row counts as selected
    // afterwards.
    gui.selectedTable = false;
  }

  /**
   * Resets only the detail fields, unlike clearFields, and leaves the lookup buttons for group,
   * class, location and responsible enabled, the subgroup button disabled, and the detail table
   * enabled.
   */
  public void clearFieldsD() {
    gui.jLabelDIdNumeroInventario.setText("");
    gui.jCBListarMarbete.setSelectedIndex(0);
    gui.jTFNumeroMarbete.setText("");
    gui.jTFCodigoArticulo.setText("");
    gui.jTFDescripcion.setText("");
    gui.JTFObservaciones.setText("");
    gui.jTFGrupoArticulo.setText("");
    gui.jTFDSGrupoArticulo.setText("");
    gui.jButtonGrupoArticulo.setEnabled(true);
    gui.jTFSubGrupoArticulo.setText("");
    gui.jTFDSSubGrupoArticulo.setText("");
    gui.jButtonSubGrupoArticulo.setEnabled(false);
    gui.jTFClaseArticulo.setText("");
    gui.jTFDSClaseArticulo.setText("");
    gui.jButtonClaseArticulo.setEnabled(true);
    gui.jTFUbicacion.setText("");
    gui.jTFDSUbicacion.setText("");
    gui.jButtonUbicacion.setEnabled(true);
    gui.jTFResponsable.setText("");
    gui.jTFDSResponsable.setText("");
    gui.jButtonResponsable.setEnabled(true);
    gui.jTFCantidadReal.setText("");
    // Resetting the theoretical quantity to 0 means that a save made before another row is loaded
    // compares the real quantity against 0.
    gui.cantidadTeorica=0;
    gui.jTDetalleEncabezadoInventario.setEnabled(true);
    gui.selectedTable = false;

  }

  public String getId() {
    return id;
  }

  /**
   * Replaces the paged model's rows with the result of the given query; the table argument is only
   * repainted, while the data goes into the shared model tm.
   */
  public void repaintTable(String ConsultaSql, JTable table) {
    tm.insertarRenovarDatosConEncabezado(ConsultaSql);
    // Tells listeners that rows changed, so the sorter and table pick up the new data before the
    // repaint.
    tm.fireTableRowsInserted(0, 0);
    table.repaint();
  }

  /**
   * Copies the selected header row into the header fields and stores its inventory number both as
   * gui.idInventario and as gui.id, which makes insert take the edit path.
   */
  public void upRow(IntapTable table) {
    int fila = table.getSelectedRow();
    gui.idInventario = table.getValueByColName(fila, "NUMERO INVENTARIO").toString().trim();
    gui.id = table.getValueByColName(fila, "NUMERO INVENTARIO").toString().trim();
    gui.jTFNumeroInventario.setText(table.getValueByColName(fila, "NUMERO INVENTARIO").toString().trim());
    // The type combo is matched by the cell text, such as SE, which buscarDentroTabla later tests.
    gui.jTFTipoInventario.setSelectedItem(table.getValueByColName(fila, "TIPO").toString().trim());
    gui.jTFBodega.setText(table.getValueByColName(fila, "IDBODEGA").toString().trim());
    gui.jTFBodegaDSC.setText(table.getValueByColName(fila, "BODEGA").toString().trim());
    gui.jDCFecCreacion.setDateString(table.getValueByColName(fila,
                                                             "FECHA CREACION").toString().trim());
    gui.jTFHoraCreacion.setText(table.getValueByColName(fila,
                                                        "HORA CREACION").toString().trim());
    gui.jTFUsuarioCreacion.setText(table.getValueByColName(fila,
                                                           "USUARIO CREACION").toString().trim());
    gui.jDCFecTerminacion.setDateString(table.getValueByColName(fila,
                                                                "FECHA TERMINACION").toString().trim());
    gui.jTFHoraTerminacion.setText(table.getValueByColName(fila,
                                                           "HORA TERMINACION").toString().trim());
    gui.jTFUsuarioTerminaDSC.setText(table.getValueByColName(fila,
                                                             "USUARIO TERMINACION").toString().trim());
    // establece el estado del registro
    String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
    gui.jCBEstado.setSelectedItem(estado);
    // se manda a la rutina que restringira los campos dependiendo del estado
    // enviamos true porque es una boolean de activo si el estado es descartado
    // lo meto al reves
    restoreFields( ! estado.equals("RET"));
    // The creator of the header becomes the owner used by later permission checks on update and
    // delete.
    gui.owner = table.getValueByColName(fila, "USUARIO CREACION").toString().trim();
    table.repaint();
  }

  /**
   * Loads one detail row into the detail fields: it clears them first, so no value from a
   * previously selected row survives.
   */
  public void upRowD(IntapTable table) {
    clearFieldsD();
    int fila = table.getSelectedRow();
    // idArticulo and the inventory label are read back by getIngresarCantidadesCriteriaTO when the
    // quantity is saved.
    gui.idArticulo = table.getValueByColName(fila, "IDARTICULO").toString().trim();
    gui.jLabelDIdNumeroInventario.setText(table.getValueByColName(fila, "NUMERO INVENTARIO").toString().trim());
    gui.jCBListarMarbete.setSelectedItem(table.getValueByColName(fila, "LISTAR MARBETE").toString().trim());
    gui.jTFNumeroMarbete.setText(table.getValueByColName(fila, "NUMERO MARBETE").toString().trim());
    gui.jTFCodigoArticulo.setText(table.getValueByColName(fila, "CODIGO ARTICULO").toString().trim());
    gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION ARTICULO").toString().trim());
    gui.jTFGrupoArticulo.setText(table.getValueByColName(fila, "IDGRUPOARTICULO").toString().trim());
    gui.jTFDSGrupoArticulo.setText(table.getValueByColName(fila, "GRUPO ARTICULO").toString().trim());
    gui.jTFSubGrupoArticulo.setText(table.getValueByColName(fila, "IDSUBGRUPOARTICULO").toString().trim());
    gui.jTFDSSubGrupoArticulo.setText(table.getValueByColName(fila, "SUBGRUPO ARTICULO").toString().trim());
    gui.jTFUbicacion.setText(table.getValueByColName(fila, "IDUBICACION").toString().trim());
    gui.jTFDSUbicacion.setText(table.getValueByColName(fila, "CODIGO UBICACION").toString().trim());
    gui.jTFResponsable.setText(table.getValueByColName(fila, "IDRESPONSABLE").toString().trim());
    gui.jTFDSResponsable.setText(table.getValueByColName(fila, "RESPONSABLE").toString().trim());
    gui.jTFClaseArticulo.setText(table.getValueByColName(fila, "IDCLASEARTICULO").toString().trim());
    gui.jTFDSClaseArticulo.setText(table.getValueByColName(fila, "CLASE ARTICULO").toString().trim());
    // The theoretical quantity keeps its decimals. It is compared later in
    // getIngresarCantidadesCriteriaTO with the real quantity.
    gui.cantidadTeorica = Double.parseDouble(table.getValueByColName(fila, "CANTIDAD TEORICA").toString().trim());
    gui.jTFCantidadReal.setText(table.getValueByColName(fila, "CANTIDAD REAL").toString().trim());
    log.debug("uP ROW"+gui.cantidadTeorica);
    gui.JTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());

    String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
    // USRINGRESA of the detail row replaces the owner, so updateCantidadReal checks update rights
    // against the user who created the line.
    gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
    // Selects the rows from 0 up to the chosen row in the window's detail table.
    gui.getJTDetalleEncabezadoInventario().setRowSelectionInterval(0, fila);
    gui.getJTDetalleEncabezadoInventario().setRowSelectionAllowed(true);
    if (gui.jTFNumeroMarbete.getText().length() > 0) {
      gui.jTFNumeroMarbete.setEnabled(false);
    } else {
      gui.jTFNumeroMarbete.setEnabled(false);
    }
  }

  /**
   * Called from upRow with false only when the header state is RET.
   */
  public void restoreFields(boolean option) {
    // no hay nada
  }

  /**
   * Paging happens inside tm, 50 rows at a time as set in the constructor.
   */
  public void previousPage() {
    tm.previousPage();
  }

  public void nextPage() {
    tm.nextPage();
  }

  /**
   * Returns a new object with no field set from the form; insert passes it to editar or insertar.
   */
  public EncabezadoInventarioTO getEncabezadoInventarioTO() {
    EncabezadoInventarioTO datosTO = new EncabezadoInventarioTO();
    return datosTO;
  }

  /**
   * Returns 0 when no database error occurred and 1 when one did; a refused permission still
   * returns 0, so the fields are cleared and the table is reloaded after the warning.
   */
  public int insert(IntapTable jTEncabezadoInventario) {
    // return -> 0 OK, opeacion normal
    // return -> 1 Existe EncabezadoInventario, hubo error en la insercion o edicion
    int i = 0;
    try {
      // Takes the edit path when gui.id is set, which upRow does from NUMERO INVENTARIO and
      // clearFields undoes, and the insert path otherwise.
      if (gui.id != null && "dfdfd".length() > 0) {
        // solo edito si tiene permiso de plena escritura o tiene permiso de propietario y ademas el propietario de este bloque es el mismo de la seleccion
        if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
          dlloConsEncabezadoInventario.editar(getEncabezadoInventarioTO());
        } else {
          JOptionPane.showMessageDialog(gui,
                                        "No tiene permisos para editar este registro",
                                        "Requiere Autorizaci\u00f3n",
                                        JOptionPane.WARNING_MESSAGE);
        }

      } else {
        // inserta solo si tiene permiso de insercion
        if (VentanaPrincipal.permisos.validateInsert(id)) {
          dlloConsEncabezadoInventario.insertar(getEncabezadoInventarioTO());
        } else {
          JOptionPane.showMessageDialog(gui,
                                        "No tiene permisos para ingresar datos",
                                        "Requiere Autorizaci\u00f3n",
                                        JOptionPane.WARNING_MESSAGE);
        }
      }
    } catch (SQLException e) {
      // Error code -803 is reported as a duplicate code, with i set to 1 so the form keeps its
      // values.
      if (e.getErrorCode() == -803) {
        JOptionPane.showMessageDialog(gui,
                                      "Ya existe un(a) EncabezadoInventario para el c\u00f3digo ingresado, por favor elija otro(a)");
        i = 1;
      } else {
        // Any other SQL error shows a generic message and is printed, and also sets i to 1.
        JOptionPane.showMessageDialog(gui,
                                      "Ha ocurrido un error con la Base de datos ",
                                      "Error con la Base de Datos",
                                      JOptionPane.ERROR_MESSAGE);
        e.printStackTrace();
        i = 1;
      }
    }
    // si todo salio bien actualizo la tabla
    if (i == 0) {
      // despues de guardar limpio los campos
      nuevo();
      // actualizo la tabla
      select(jTEncabezadoInventario);
    }
    return i;
  }


  /**
   * Rebuilds the header query from every filled header field and reloads the paged model; each
   * empty field adds only a space, so a form with nothing filled in leaves only the permission
   * filter.
   */
  public void select(IntapTable jTEncabezadoInventario) {
    // se reconstruye el sql principal porque son muchas clausulas las que aplican
    sql = null;
    StringBuffer searchCriteria = new StringBuffer("");
    // Numeric inputs go through numero: a value such as 25 is inserted bare, while a value such as
    // 25A becomes the quoted text '25A'.
    searchCriteria.append( (gui.jTFNumeroInventario.getText().length() > 0) ?
                          " AND A.NUMEROINVENTARIO = "
                          + numero(gui.jTFNumeroInventario.getText()) : " ");
    // getSelectedItem is called on the type combo, so a combo with no selection, as left by
    // clearFields, raises a NullPointerException here.
    searchCriteria.append( (gui.jTFTipoInventario.getSelectedItem().toString().length() > 0) ?
                          " AND A.TIPOINVENTARIO = "
                          + literal(gui.jTFTipoInventario.getSelectedItem().toString()) + " " : " ");
    searchCriteria.append( (gui.jTFBodega.getText().length() > 0) ?
                          " AND A.BODEGA = " + numero(gui.jTFBodega.getText()) : " ");
    // LIKE gets the upper-cased text with no wildcard added, so typing JUAN matches only JUAN,
    // while typing JUAN% matches names starting with it.
    searchCriteria.append( (gui.jTFUsuarioCreacion.getText().length() > 0) ?
                          " AND UPPER(A.USRINGRESA) LIKE " +
                          literal(gui.jTFUsuarioCreacion.getText().toUpperCase()) : " ");
    searchCriteria.append( (gui.jTFUsuarioTerminaDSC.getText().length() > 0) ?
                          " AND UPPER(A.USREDITA) LIKE " +
                          literal(gui.jTFUsuarioTerminaDSC.getText().toUpperCase()) : " ");
    // A date filter applies only when the chooser holds a date and the yyyymmdd text is non-empty;
    // the column and the text are both cast to DATE before comparing.
    searchCriteria.append( (gui.jDCFecCreacion.getDate() != null &&
                 gui.jDCFecCreacion.getDateyyyymmddFormatDate().length() > 0) ?
                 " AND CAST(A.FECINGRESA AS DATE) = CAST(" +
                 literal(gui.jDCFecCreacion.getDateyyyymmddFormatDate()) +
                 " AS DATE) " : " ");
    searchCriteria.append( (gui.jDCFecTerminacion.getDate() != null &&
                 gui.jDCFecTerminacion.getDateyyyymmddFormatDate().length() > 0) ?
                 " AND CAST(A.FECEDITA AS DATE) = CAST(" +
                 literal(gui.jDCFecTerminacion.getDateyyyymmddFormatDate()) +
                 " AS DATE) " : " ");
    // Colons in the time are turned into dots before quoting, so 14:30:00 is sent as '14.30.00'.
    searchCriteria.append( (gui.jTFHoraCreacion.getText().length() > 0) ?
                 " AND CAST(A.FECINGRESA AS TIME) = " +
                 literal(gui.jTFHoraCreacion.getText().replace(':','.')) + " " : " ");
    searchCriteria.append( (gui.jTFHoraTerminacion.getText().length() > 0) ?
                 " AND CAST(A.FECEDITA AS TIME) = " +
                 literal(gui.jTFHoraTerminacion.getText().replace(':','.')) + " " : " ");
    // Any selected state, including the one clearFields selects at index 1, adds an ESTADO filter.
    searchCriteria.append( (gui.jCBEstado.getSelectedIndex() > -1) ?
                 " AND A.ESTADO = " +
                 literal(String.valueOf(gui.jCBEstado.getSelectedItem())) + " " : " ");

    // hay permiso global
    if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
      sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventarioActivo();
      // Every branch above appends at least a space, so the criteria buffer is never empty and the
      // filters are always added.
      repaintTable(sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""),
                   jTEncabezadoInventario);
      // no hay permiso, entonces solo puede leer los propios
    } else if (VentanaPrincipal.permisos.validateSelectOwner(id,
      VentanaLogueo.usuario)) {
      sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventarioActivo()
        + " AND A.USRINGRESA = " +
        literal(VentanaLogueo.usuario);
      repaintTable(sql +
                   ((searchCriteria.length() > 0) ?
                    searchCriteria.toString() : ""), jTEncabezadoInventario);
    } // no hay permiso para nada
    else {
      // Without any select right the criteria are dropped and the -10 filter leaves the table
      // empty before the warning is shown.
      sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventarioActivo()
      + " AND A.NUMEROINVENTARIO = -10";
      repaintTable(sql, jTEncabezadoInventario);
      JOptionPane.showMessageDialog(gui,
                                    "No tiene permisos para consultar estos registros",
                                    "Requiere Autorizaci\u00f3n",
                                    JOptionPane.WARNING_MESSAGE);
    }
  }

  /**
   * Builds detail filters from the detail fields and reloads the detail table through
   * inicializarDetallesIC; with a null gui, only the -1 inventory filter is used.
   */
  public void selectDIC(IntapTable jTDetalleEncabezadoInventario) {
    // se reconstruye el sql principal porque son muchas clausulas las que aplican
    StringBuffer searchCriteria = new StringBuffer("");
    // With no window, the inventory filter becomes -1; with a window but no number typed, nothing
    // is added.
    searchCriteria.append( (gui != null && gui.jTFNumeroInventario.getText().length() > 0) ?
                          " AND A.NUMEROINVENTARIO = " +
                          numero(gui.jTFNumeroInventario.getText()) : (gui == null)?
                          " AND A.NUMEROINVENTARIO = -1 ":"");
    // Index 0 of the LISTAR MARBETE combo adds no filter; any later item is compared after
    // trimming the column.
    searchCriteria.append( ( gui != null && gui.jCBListarMarbete.getSelectedIndex() > 0) ?
                          " AND TRIM(A.LISTARMARBETE) = " +
                          literal(gui.jCBListarMarbete.getSelectedItem().toString()) : " ");
    searchCriteria.append( (gui != null && gui.jTFNumeroMarbete.getText().length() > 0) ?
                          " AND A.NUMEROMARBETE = " +
                          numero(gui.jTFNumeroMarbete.getText()) : " ");
    searchCriteria.append( (gui != null && gui.jTFCodigoArticulo.getText().length() > 0) ?
                          " AND B.CODIGOARTICULO = " +
                          numero(gui.jTFCodigoArticulo.getText()) : " ");
    searchCriteria.append( (gui != null && gui.jTFDescripcion.getText().length() > 0) ?
                 " AND UPPER(B.DESCRIPCION) LIKE " +
                 literal(gui.jTFDescripcion.getText().toUpperCase()) : "  ");
    searchCriteria.append( (gui != null && gui.jTFGrupoArticulo.getText().length() > 0) ?
                 " AND A.GRUPOARTICULO = " +
                 numero(gui.jTFGrupoArticulo.getText()) : " ");
    searchCriteria.append( (gui != null && gui.jTFSubGrupoArticulo.getText().length() > 0) ?
                 " AND A.SUBGRUPOARTICULO = " +
                 numero(gui.jTFSubGrupoArticulo.getText()) : " ");
    searchCriteria.append( (gui != null && gui.jTFUbicacion.getText().length() > 0) ?
                 " AND A.UBICACION = " +
                 numero(gui.jTFUbicacion.getText()) : " ");
    searchCriteria.append( (gui != null && gui.jTFResponsable.getText().length() > 0) ?
                 " AND A.RESPONSABLE = " +
                 numero(gui.jTFResponsable.getText()) : " ");
    searchCriteria.append( (gui != null && gui.jTFClaseArticulo.getText().length() > 0) ?
                 " AND A.CLASEARTICULO = " +
                 numero(gui.jTFClaseArticulo.getText()) : " ");
    // gui.idBodega is read without a null check, so it must already be set before this method
    // runs; clearFields sets it to null.
    searchCriteria.append( (gui != null && gui.idBodega.length() > 0) ?
                 " AND A.BODEGA = " +
                 numero(gui.idBodega) : " ");

    if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
      // The query built here is only logged: inicializarDetallesIC calls
      // datosDetalleEncabezadoIngresoCantidades, which replaces sql with its own permission-based
      // query, and only the criteria string is carried over.
      sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_DetalleEncabezadoInventario();
      log.debug("SQL DEL DETALLE INGRESO CANTIDADES SELECT : " + sql +"*");
      inicializarDetallesIC(searchCriteria.toString(), jTDetalleEncabezadoInventario);
      // no hay permiso, entonces solo puede leer los propios
    } else if (VentanaPrincipal.permisos.validateSelectOwner(id,
      VentanaLogueo.usuario)) {
      sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_DetalleEncabezadoInventario()
        + " AND A.USRINGRESA = " +
        literal(VentanaLogueo.usuario);
      inicializarDetallesIC(searchCriteria.toString(), jTDetalleEncabezadoInventario);
    } // no hay permiso para nada
    else {
      // Without select rights the criteria are still passed on; the query actually run gets its
      // -10 filter from datosDetalleEncabezadoIngresoCantidades.
      sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_DetalleEncabezadoInventario()
      + " AND A.NUMEROINVENTARIO = -10";
      inicializarDetallesIC(searchCriteria.toString(), jTDetalleEncabezadoInventario);
      JOptionPane.showMessageDialog(gui,
                                    "No tiene permisos para consultar estos registros",
                                    "Requiere Autorizaci\u00f3n",
                                    JOptionPane.WARNING_MESSAGE);
    }
  }

  /**
   * Column names of the detail table; getValueByColName looks cells up by these exact strings, and
   * the positions listed in inicializarDetallesIC depend on this order, so renaming or reordering
   * entries affects both.
   */
  public Vector encabezadoDetalleIC() {
    Vector headers = new Vector();
    headers.add("NUMERO INVENTARIO");
    headers.add("LISTAR MARBETE");
    headers.add("NUMERO MARBETE");
    headers.add("IDUBICACION");
    headers.add("CODIGO UBICACION");
    headers.add("IDBODEGA");
    headers.add("BODEGA");
    headers.add("IDARTICULO");
    headers.add("CODIGO ARTICULO");
    headers.add("DESCRIPCION ARTICULO");
    headers.add("IDUNIDADMEDIDA");
    headers.add("UNIDAD MEDIDA");
    headers.add("CODIGO BARRAS");
    headers.add("IDGRUPOARTICULO");
    headers.add("GRUPO ARTICULO");
    headers.add("IDSUBGRUPOARTICULO");
    headers.add("SUBGRUPO ARTICULO");
    headers.add("IDRESPONSABLE");
    headers.add("RESPONSABLE");
    headers.add("IDCLASEARTICULO");
    headers.add("CLASE ARTICULO");
    headers.add("COSTO UNITARIO");
    headers.add("CONSUMO");
    headers.add("PORCENTAJE PESO");
    headers.add("CANTIDAD TEORICA");
    headers.add("CANTIDAD REAL");
    headers.add("DIFERENCIA");
    headers.add("CAUSAL");
    headers.add("OBSERVACIONES");
    headers.add("ESTADO");
    headers.add("USRINGRESA");
    headers.add("USREDITA");
    headers.add("FECINGRESA");
    headers.add("FECEDITA");
    return headers;
  }


  /**
   * Builds a read-only detail model and sets the table's model to its sorter, which differs from
   * inicializarDetallesIC, where the table gets the plain model.
   */
  public void inicializarDetalles(String criteria, IntapTable table) {
    myTmDetEncabeInventario = new MyTableModelForVector(encabezadoDetalleIC());
    myTmDetEncabeInventario.modificarDatos(datosDetalleEncabezadoIngresoCantidades(criteria));
    // ninguna columna es editable
    for (int i = 0; i < encabezadoDetalleIC().size(); i++) {
      myTmDetEncabeInventario.setColumnaEditable(i, false);
    }
    sorterDetEncabeInventario = new TableSorter(myTmDetEncabeInventario);
    table.setModel(sorterDetEncabeInventario);
    table.repaint();
  }

  /**
   * Loads the detail rows for the criteria into a new read-only model, puts it on the table and
   * returns a sorter over the same model for the caller.
   */
  public TableSorter inicializarDetallesIC(String criteria, IntapTable table) {
    myTmDetEncabeInventarioIC = new MyTableModelForVector(encabezadoDetalleIC());
    myTmDetEncabeInventarioIC.modificarDatos(
          datosDetalleEncabezadoIngresoCantidades(criteria)
    );
    // ninguna columna es editable
    for (int i = 0; i < encabezadoDetalleIC().size(); i++) {
      myTmDetEncabeInventarioIC.setColumnaEditable(i, false);
    }
    sorterDetEncabeInventarioIC = new TableSorter(myTmDetEncabeInventarioIC);
    table.setModel(myTmDetEncabeInventarioIC);
    // solo se muestran las columnas utiles para el usuario final
    int[] visibles = {2, 4, 6, 8, 9, 11, 24, 25, 28, 29};
    JTableUtil.tamanoColumnas(table, visibles, true);
    // The two arrays are read in pairs, so column 6 (BODEGA) is set to 120 and columns 2, 3, 4 and
    // 8 to 60; both arrays must stay the same length.
    JTableUtil.tamanoColumnas(table, new int[] {6, 2, 3, 4, 8},
                              new int[] {120, 60, 60, 60, 60});
    table.repaint();
    return sorterDetEncabeInventarioIC;
  }

  /**
   * Picks the detail query by the same three permission levels and passes it, with the criteria
   * text, to getDetalleEncabezadoIC, which does the actual fetch.
   */
  public Vector datosDetalleEncabezadoIngresoCantidades(String criteria) {
    // revisamos primero que tipo de permiso tiene el usuario
    if (VentanaPrincipal.permisos.validateSelectGlobal(id,
      VentanaLogueo.usuario)) {
      // The empty string added here does not change the query text.
      sql = dlloConsEncabezadoInventario.
            getSQL_CONSULTA_INGRESAR_CANTIDADES_DetalleEncabezadoInventario() + "";
        // no hay permiso, entonces solo puede leer los propios
    } else if (VentanaPrincipal.permisos.validateSelectOwner(id,
    VentanaLogueo.usuario)) {
      sql = dlloConsEncabezadoInventario.
            getSQL_CONSULTA_INGRESAR_CANTIDADES_DetalleEncabezadoInventario() + " AND A.USRINGRESA = " +
            literal(VentanaLogueo.usuario) + " AND 1 = 1"; // termina en "1 = 1" como la base: nuevoD agrega "-1"
    } // no hay permiso para nada
    else {
      sql = dlloConsEncabezadoInventario.
            getSQL_CONSULTA_INGRESAR_CANTIDADES_DetalleEncabezadoInventario()
            + " AND A.NUMEROINVENTARIO = -10"; // ningun codigo seria igual a -10
    }
    try {
      log.debug("sql:detalle:"+sql);
      // The criteria are given separately instead of being appended, so the data layer decides how
      // they join the query.
      datosDetalleEncabezado = dlloConsEncabezadoInventario.getDetalleEncabezadoIC(sql, criteria);
    } catch (SQLException e) {
      // A SQL error is only printed; the method then returns the previous contents of
      // datosDetalleEncabezado.
      e.printStackTrace();
    }
    return datosDetalleEncabezado;
  }

  public void nuevoD(IntapTable table) {
    // Passes "-1" as the criteria, which the comment on the owner-only query in
    // datosDetalleEncabezadoIngresoCantidades says is appended after its trailing "1 = 1".
    inicializarDetalles("-1", table);
  }

  /**
   * Permission is checked against the owner loaded by upRow or upRowD, and only after it passes is
   * the data layer asked to delete.
   */
  public void delete(IntapTable jTEncabezadoInventario) {
    if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
      try {
        // eliminar is given an empty string as the key to delete.
        dlloConsEncabezadoInventario.eliminar("");
        // despues de borrar limpio los campos
        nuevo();
        // actualizo la tabla
        select(jTEncabezadoInventario);
      } catch (SQLException e) {
        // Error code -532 is shown as data still related to other records; every SQL error,
        // including that one, is printed and the form is left as it was.
        if (e.getErrorCode() == -532) {
          JOptionPane.showMessageDialog(gui,
                                        "No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relaci\u00f3n antes de continuar",
                                        "Datos Relacionados",
                                        JOptionPane.WARNING_MESSAGE);
        }
        e.printStackTrace();
      }
    } else { // no hay permisos para eliminar
      JOptionPane.showMessageDialog(gui,
                                    "No tiene permisos para eliminar este registro",
                                    "Requiere Autorizaci\u00f3n",
                                    JOptionPane.WARNING_MESSAGE);
    }
  }

  public void upRow(JTable table) {
  }

  public void informOperationToAdmin(String msg) {
  }

  /**
   * Carga el objeto para un combo con los estados posible
   * @return Model for a combo
   */
  public ComboModelForComboBoxNColumns cargarEstados() {
    // Builds the combo from the state parameters read through the data source of the data layer.
    return new ComboModelForComboBoxNColumns(dlloConsEncabezadoInventario.ds.getParametrosEstado());
  }

  /**
   * Carga el objeto para un combo con los estados posible para el proceso
   * @return Model for a combo
   */
  public ComboModelForComboBoxNColumns cargarEstadosProceso() {
    return new ComboModelForComboBoxNColumns(dlloConsEncabezadoInventario.
                                             getEstadosProceso());
  }

  /**
   * Obtiene el sql para la ayuda tipo popup de la bodega
   */
  public String getSQLBodegaPopup() {
    return dlloConsEncabezadoInventario.getSQLBodega();
  }

  /**
   *
   * @return ComboModel for a combo box
   */
  public ComboModelForComboBoxNColumns cargarTiposInventario() {
    // Loads the inventory types on the first call only; later calls reuse parametros, including
    // values copied from a cached controller.
    if (parametros == null) {
      parametros = new String[1][1];
      parametros[0][0] = "";
      parametros = dlloConsEncabezadoInventario.getTiposInventario();
    }
    ComboModelForComboBoxNColumns combox = null;
    if (parametros[0][0] == "") {
      combox = null;
    }
    else {
      combox = new ComboModelForComboBoxNColumns(parametros);
    }
    return combox;
  }

  /**
   *
   * @return ModeloCombox a combo box
   */
  public ComboModelForComboBoxNColumns cargarEstadosInventario() {
    // Uses the same cache and the same getTiposInventario source as cargarTiposInventario, so both
    // combos get the same rows.
    if (parametros == null) {
      parametros = new String[1][1];
      parametros[0][0] = "";
      parametros = dlloConsEncabezadoInventario.getTiposInventario();
    }
    ComboModelForComboBoxNColumns combox = null;
    if (parametros[0][0] == "") {
      combox = null;
    }
    else {
      combox = new ComboModelForComboBoxNColumns(parametros);
    }
    return combox;
  }

  /**
   * Carga el objeto para un combo con las opciones S/N
   * @return Model for a combo
   */
  public ComboModelForComboBoxNColumns cargarOpcionesSN() {
    return new ComboModelForComboBoxNColumns(dlloConsEncabezadoInventario.getOpcionesSN());
  }

  /**
   * Se obtiene el sql para popup de la clase articulo
   */
  public String sqlClaseArticulo() {
    return dlloConsEncabezadoInventario.getSQLClaseArticulo();
  }

  /**
   * obtiene el sql para la ayuda popup de usuarios para quien entrego el inventario y quien lo recibio
   * @return String of the ayuda
   */
  public String sqlUsuarios() {
    return dlloConsEncabezadoInventario.getSqlUsuarios();
  }

  /**
   * The warehouse id is handed to the data layer, which builds the query for that warehouse's
   * locations.
   */
  public String sqlUbicacionesBodega(String idBodega) {
    return dlloConsEncabezadoInventario.getSqlUbicacionesBodega(idBodega);
  }

  /**
   * Obtiene el sql para buscar dentro de la tabla de artículos para ingresar en un grupo de artículo
   * específico
   * @return String con el sql del popup de ayuda
   */
  public String getSQLGrupoArticulo() {
    return dlloConsEncabezadoInventario.getSQLGrupoArticulo();
  }

  /**
   * @param idGrupo String que contiene el id del grupo para el popup de los subgrupos
   * @return String con el sql para consulta de subgrupos correspondiente al grupo
   * asignado
   */
  public String sqlSubGrupoArticulo(String idGrupo) {
    return dlloConsEncabezadoInventario.getSQLSubGrupoArticulo(idGrupo);
  }

  /**
   * Rutina que nos dice si el articulo esta dentro del inventario o no
   *
   * @return int que nos indica el valor de la fila a posicionarnos
   *
   */
  public int buscarDentroTabla() {
    Collection articulo = null;
    boolean existeArticuloEnInventario = false;
    // A blank code skips all checks and returns -1 without a message.
    if (gui.getJTFCodigoArticulo().getText().trim().length() > 0) {
      // se debe colocar el datosTO con min los datos del idbodega y del idarticulo
      IngresarCantidadesCriteriaTO datosTO = new IngresarCantidadesCriteriaTO();
      // datosTO carries the warehouse, code and inventory number needed for the SE existence check
      // and for the new detail line.
      datosTO.setIdBodega(gui.idBodega);
      datosTO.setCodigoArticulo(gui.getJTFCodigoArticulo().getText().trim());
      datosTO.setNumeroInventario(gui.idInventario);
      DetalleEncabezadoInventarioTO nuevoDetalleTO = new
            DetalleEncabezadoInventarioTO();
      nuevoDetalleTO.setCodigoArticulo(gui.getJTFCodigoArticulo().getText().
                                       trim());
      nuevoDetalleTO.setBodega(gui.idBodega);
      try {
        // The data layer returns null when the article is not found for the warehouse, which leads
        // to the message about the article master at the end.
        nuevoDetalleTO = dlloConsEncabezadoInventario.
                         validarArticuloEnInventario(nuevoDetalleTO);
      } catch (SQLException e2) {
        e2.printStackTrace();
      }
      if (nuevoDetalleTO != null) {
        // Only inventories of type SE get the check for whether the article is already in the
        // inventory and the offer to add it; other types go straight to the table search.
        if (gui.getJTFTipoInventario().getSelectedItem().toString().equals("SE")) {
          // preguntamos al usuario si desea ingresar el artículo dentro del inventario s/exist
          try {
            datosTO.setIdArticulo(nuevoDetalleTO.getCodigoArticulo());
            existeArticuloEnInventario = dlloConsEncabezadoInventario.
                  loadArticuloConExistenciasSE(datosTO);
          } catch (SQLException e) {
            e.printStackTrace();
          }
          // When the article is already in the inventory, the flow continues to the table search
          // below to find its row.
          if (existeArticuloEnInventario == false) { // no existe el articulo en el inventario
            if (JOptionPane.showConfirmDialog(gui.getJTFCantidadReal(),
                  new StringBuffer("El art\u00edculo con el c\u00f3digo ").append(
                  datosTO.getCodigoArticulo()).append(" no se encuentra en el detalle\n").
                  append("del inventario actual\n ").append(
                  "\u00bfEsta seguro que desea adicionar el art\u00edculo al detalle del inventario activo?, ").
                  append("\nElija No para regresar y verificar los datos").
                  toString(),
                  "Ingresar art\u00edculo al inventario activo",
                  JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) { // si le da sí
              // antes de insertar el nuevo artículo al detalle del inventario
              // nos aseguramos de que éste quede con su respectivo responsable y ubicación
              if (nuevoDetalleTO.getUbicacion() == null) { // no cuenta con ubicación principal
                JOptionPane.showMessageDialog(gui,
                                              "El c\u00f3digo de art\u00edculo ingresado no tiene una ubicaci\u00f3n principal en el maestro de art\u00edculos, verifique la informaci\u00f3n para ingresar este art\u00edculo en el detalle de inventario para la bodega seleccionada",
                                              "Ingresar cantidades",
                                              JOptionPane.ERROR_MESSAGE);
                return -1;
              }
              if (nuevoDetalleTO.getResponsable() == null) { // no cuenta con un responsable asignado a la ubicación del articulo
                JOptionPane.showMessageDialog(gui,
                                              "La ubicaci\u00f3n principal del art\u00edculo no tiene un responsable asignado en el maestro de asignaci\u00f3n de localizaciones, verifique la informaci\u00f3n para ingresar este art\u00edculo en el detalle de inventario para la bodega seleccionada",
                                              "Ingresar cantidades",
                                              JOptionPane.ERROR_MESSAGE);
                return -1;
              }
              try {
                // The new line takes the inventory number and warehouse from datosTO, that is,
                // from gui.idInventario and gui.idBodega.
                nuevoDetalleTO.setNumeroInventario(datosTO.getNumeroInventario());
                nuevoDetalleTO.setBodega(datosTO.getIdBodega());
                dlloConsEncabezadoInventario.insertarNuevoArticulo(nuevoDetalleTO);
              } catch (SQLException e1) {
                e1.printStackTrace();
              }
              gui.jTFCodigoArticulo.setText("");
              // se debe recargar la tabla
              selectDIC(gui.getJTDetalleEncabezadoInventario());
              return -1;
            } else {
              gui.jTFCodigoArticulo.setText("");
              // se debe recargar la tabla
              selectDIC(gui.getJTDetalleEncabezadoInventario());
              return -1;
            }
          }
        }
        // Searches the rows shown in the detail table, so a row removed by the current filters is
        // not found even if it exists in the inventory.
        for (int i = 0; i < gui.getJTDetalleEncabezadoInventario().
             getRowCount(); i++) {
          if (gui.getJTDetalleEncabezadoInventario().getValueByColName(i,
              "CODIGO ARTICULO").toString().trim().equals(gui.getJTFCodigoArticulo().
              getText())) {
            return i;
          }
        }
        // Reached when the article exists in the master but none of the shown rows carries its
        // code; the code field is cleared for a new entry.
        JOptionPane.showMessageDialog(gui,
                                      "El c\u00f3digo de art\u00edculo ingresado no se encuentra en el inventario de la bodega seleccionada",
                                      "Ingresar cantidades",
                                      JOptionPane.ERROR_MESSAGE);
        gui.jTFCodigoArticulo.setText("");
      } else {
        JOptionPane.showMessageDialog(gui,
                                      "El c\u00f3digo de art\u00edculo ingresado no esta registrado en el maestro de art\u00edculos",
                                      "Ingresar cantidades",
                                      JOptionPane.ERROR_MESSAGE);
        gui.jTFCodigoArticulo.setText("");
      }
    } // fin si el codigo no esta vacio
    return -1;
  }

  /**
   * Rutina que se encarga de subir informacion en el detalle de ingreso de cantidades reales
   *
   * @param table IntapTable que contiene los registros del inventario
   * @param fila int que indica la posicion del registro a cargar
   *
   */
  public void subirRegistroEncontrado(IntapTable table, int fila) {
    gui.getJTDetalleEncabezadoInventario().setRowSelectionInterval(fila, fila);
    gui.idArticulo = table.getValueByColName(fila, "IDARTICULO").
                     toString().trim();
    gui.jLabelDIdNumeroInventario.setText(table.getValueByColName(fila,
          "NUMERO INVENTARIO").toString().trim());
    gui.jCBListarMarbete.setSelectedItem(table.getValueByColName(fila,
        "LISTAR MARBETE").toString().trim());
    gui.jTFNumeroMarbete.setText(table.getValueByColName(fila,
                                                         "NUMERO MARBETE").
                                 toString().trim());
    gui.jTFDescripcion.setText(table.getValueByColName(fila,
        "DESCRIPCION ARTICULO").toString().trim());
    // The description is disabled here, and clearFieldsD does not enable it again.
    gui.jTFDescripcion.setEnabled(false);
    gui.jTFGrupoArticulo.setText(table.getValueByColName(fila,
        "IDGRUPOARTICULO").
        toString().trim());
    gui.jTFDSGrupoArticulo.setText(table.getValueByColName(fila,
        "GRUPO ARTICULO").toString().trim());
    gui.jTFSubGrupoArticulo.setText(table.getValueByColName(fila,
        "IDSUBGRUPOARTICULO").toString().trim());
    gui.jTFDSSubGrupoArticulo.setText(table.getValueByColName(fila,
        "SUBGRUPO ARTICULO").toString().trim());
    gui.jTFUbicacion.setText(table.getValueByColName(fila, "IDUBICACION").
                              toString().trim());
    gui.jTFDSUbicacion.setText(table.getValueByColName(fila,
        "CODIGO UBICACION").toString().trim());
    gui.jTFResponsable.setText(table.getValueByColName(fila, "IDRESPONSABLE").
                                toString().
                                trim());
    gui.jTFDSResponsable.setText(table.getValueByColName(fila,
        "RESPONSABLE").toString().trim());
    gui.jTFClaseArticulo.setText(table.getValueByColName(fila,
        "IDCLASEARTICULO").toString().trim());
    gui.jTFDSClaseArticulo.setText(table.getValueByColName(fila,
        "CLASE ARTICULO").toString().trim());
    // The theoretical quantity is read the same way as in upRowD, so both comparison paths
    // use the same value.
    gui.cantidadTeorica = Double.parseDouble(table.getValueByColName(fila, "CANTIDAD TEORICA").toString().trim());
    gui.jTFCantidadReal.setText(table.getValueByColName(fila,
        "CANTIDAD REAL").toString().trim());
    gui.JTFObservaciones.setText(table.getValueByColName(fila,
        "OBSERVACIONES").toString().trim());

    // The owner comes from the row's USRINGRESA, as in upRowD, for the check made when the
    // quantity is saved.
    gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
    gui.getJTDetalleEncabezadoInventario().setRowSelectionInterval(0, fila);
    gui.getJTDetalleEncabezadoInventario().setRowSelectionAllowed(true);
    // The marbete number can be edited only when the row has none; in upRowD the field is disabled
    // in both cases.
    if (gui.jTFNumeroMarbete.getText().length() > 0) {
      gui.jTFNumeroMarbete.setEnabled(false);
    } else {
      gui.jTFNumeroMarbete.setEnabled( true);
    }
  }

/**
 * rutina que se encarga de actualizar la cantidad real de ingreso de inventario para ingresar cantidades
 * @param jTDetalleInventario IntapTable que contiene los registros del detalle delinventario
 * @return int que indica si hubo un error o no
 */
  public int updateCantidadReal(IntapTable jTDetalleInventario) {
    int i = 0;
    try {
      // solo edito si tiene permiso de plena escritura o tiene permiso de
      // propietario y ademas el propietario de este bloque es el mismo de la seleccion
      if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
        // getIngresarCantidadesCriteriaTO can throw NumberFormatException, which is not a
        // SQLException and leaves this method without any dialog.
        dlloConsEncabezadoInventario.editarCantidadReal(
              getIngresarCantidadesCriteriaTO()
        );
      } else {
        i = 1;
        JOptionPane.showMessageDialog(gui,
                                      "No tiene permisos para editar este registro",
                                      "Requiere Autorizaci\u00f3n",
                                      JOptionPane.WARNING_MESSAGE);
      }

    } catch (SQLException e) {
      JOptionPane.showMessageDialog(gui,
                                    "Ha ocurrido un error con la Base de datos ",
                                    "Error con la Base de Datos",
                                    JOptionPane.ERROR_MESSAGE);
      e.printStackTrace();
      i = 1;
    }
    // si todo salio bien actualizo la tabla
    if (i == 0) {
      // despues de actualizar limpio los campos
      clearFieldsD();
      // actualizo la tabla
      selectDIC(jTDetalleInventario);
      // Focus moves to the observations field after the reload, so the user can continue with the
      // next entry.
      gui.getJTFObservaciones().requestFocus();
    }
    return i;
  }


  /**
   * Get the values for IngresarCantidadesCriteriaTO
   * @return IngresarCantidadesCriteriaTO with values from GUI
   */
  public IngresarCantidadesCriteriaTO getIngresarCantidadesCriteriaTO() {
    double cantidadReal = -1;
    IngresarCantidadesCriteriaTO datosTO = new IngresarCantidadesCriteriaTO();
    // The inventory number is read from the label filled when the row was loaded, not from the
    // header field.
    datosTO.setNumeroInventario(gui.jLabelDIdNumeroInventario.getText());
    datosTO.setIdBodega(gui.idBodega);
    datosTO.setIdArticulo(gui.idArticulo);
    datosTO.setObservaciones(gui.JTFObservaciones.getText());
    // The real quantity is stored as the raw text, while the parsed value below is used only to
    // choose the state.
    datosTO.setCantidadReal(gui.getJTFCantidadReal().getText());
    // Text that is empty or not numeric throws NumberFormatException, and updateCantidadReal
    // does not catch it.
    cantidadReal = Double.parseDouble(gui.getJTFCantidadReal().getText());
    // The state becomes IGU when the real quantity equals the theoretical quantity and DIF
    // otherwise, so 10 against 10.0 gives IGU and 5.9 against 5 gives DIF.
    if(gui.cantidadTeorica == cantidadReal){
      datosTO.setEstado("IGU");
    }else{
      datosTO.setEstado("DIF");
    }
    return datosTO;
  }



  /**
   * obtiene el sql para la ayuda popup de usuarios para quien tienen permisos de hacer inventarios
   * @return String of the ayuda
   */
  public String getSQLUsuariosEncargadosPopup() {
    return dlloConsEncabezadoInventario.getSqlUsuariosEncargados();
  }

  /**
   * Wraps the value in single quotes and doubles each quote inside it, so O'Neil becomes
   * 'O''Neil'; a null value raises NullPointerException on length.
   */
  private static String literal(String value) {
    StringBuffer b = new StringBuffer("'");
    // Copying character by character keeps every other character unchanged, including percent
    // signs, so LIKE patterns typed by the user pass through.
    for (int k = 0; k < value.length(); k++) {
      char c = value.charAt(k);
      if (c == '\'') {
        b.append('\'');
      }
      b.append(c);
    }
    return b.append('\'').toString();
  }

  /**
   * Returns the trimmed text unquoted when BigDecimal accepts it, so " 12 " gives 12 and 1E3 gives
   * 1E3; anything else, such as 12a, is quoted by literal and compared as text.
   */
  private static String numero(String value) {
    String v = value.trim();
    try {
      new BigDecimal(v);
      return v;
    } catch (NumberFormatException e) {
      // The fallback quotes the original untrimmed value, so surrounding spaces stay inside the
      // quoted string.
      return literal(value);
    }
  }
}
