/*
 * Runs a Swing internal frame for keeping unit-of-measure conversion records. It builds a
 * permission-filtered SQL query, feeds it to a paged, sortable table model, copies a picked row
 * into the form, and turns the form back into a ConversionDeUMTO that the DlloConsConversionDeUM
 * singleton inserts, edits or deletes. When JIFConversionDeUM.cont is 0, the constructor opens the
 * connection, builds the model and caches itself in VentanaPrincipal.cacheVentanas; any other
 * construction copies its state from that cached controller. Saving and deleting both clear the
 * form and re-run select, so the table shows the result.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.ConversionDeUMTO;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsConversionDeUM;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFConversionDeUM;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFConversionDeUM implements DefaultControlForJIF{

  private String[][] parametros = null;

  private TableSorter sorter;
  private String currentDirectory = System.getProperty("user.dir");

  /**
   * Paged model behind the grid, shared with later instances through the cache. repaintTable,
   * previousPage and nextPage all act on it.
   */
  private ScrollableTableModelWithArrayList tm;

  /**
   * Last permission-filtered base query; select rebuilds it on each search.
   */
  private String sql;
  private String sql2;
  DlloConsConversionDeUM dlloConsConversionDeUM = null;
  JIFConversionDeUM gui;
  public Connection conGui;

  private String id;

  private String estados[][] = null;


  static Logger log = Logger.getLogger(ControlJIFConversionDeUM.class);

  public ControlJIFConversionDeUM() {
    // Valido que el usuario logueado esté utlizando la ventana ela primera
    // vez
    VentanaPrincipal.mostrarUsrFecha();
    // First-open branch: it alone creates the connection, query and model that the other branch
    // copies.
    if (JIFConversionDeUM.cont == 0) {
      dlloConsConversionDeUM = DlloConsConversionDeUM.getInstance();
      id = VentanaPrincipal.opcionEjecutada[7];
      try {
        // On SQLException the trace is printed and construction goes on with conGui unset.
        conGui = dlloConsConversionDeUM.getDsppal().dbAS.openConGui();
      }
      catch (SQLException e) {
        e.printStackTrace();
      }
      // Three permission levels pick the base query: global select takes it as is, owner select
      // adds a filter on CUM.USRINGRESA for the logged-in user, and otherwise a fixed ID condition
      // is added. Since every added condition starts with AND, the base query text must already
      // hold a WHERE clause.
      if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
        sql = dlloConsConversionDeUM.getSQL_CONSULTA_ConversionDeUM();
      }
      else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
        // Consulto solo los asociados al usuario logueado, que son los que
        // creó
        sql = dlloConsConversionDeUM.getSQL_CONSULTA_ConversionDeUM() + " AND CUM.USRINGRESA = '" +
              escaparComillas(VentanaLogueo.usuario) + "'";
      }
      else {
        sql = dlloConsConversionDeUM.getSQL_CONSULTA_ConversionDeUM() + " AND CUM.ID = -10";
      }
      tm = new ScrollableTableModelWithArrayList(conGui, sql);
      // Rows load 50 per page; previousPage and nextPage move between pages.
      tm.setTamanoPage(50);
      sorter = new TableSorter(tm);
      // Keyed by class name, so the else branch of a later construction finds this controller.
      VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
    }
    else {
      ControlJIFConversionDeUM ctrl;
      // This branch relies on the first instance having been cached under the class name. The
      // fields copied here are what pintaVentana and every later call work with.
      ctrl = (ControlJIFConversionDeUM) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
      if (ctrl != null) {
        this.dlloConsConversionDeUM = ctrl.dlloConsConversionDeUM;
        this.sql = ctrl.sql;
        this.sql2 = ctrl.sql2;
        this.tm = ctrl.tm;
        this.conGui = ctrl.conGui;
        this.id = ctrl.id;
        this.gui = ctrl.gui;
        this.sorter = ctrl.sorter;
        this.currentDirectory = ctrl.currentDirectory;
        this.parametros = ctrl.parametros;
      }
    }
    // Runs on both branches, either creating the frame or repainting the existing one.
    pintaVentana();
  }

  public void nuevo() {
    clearFields();
  }

  public void select() {
  }

  public int insert() {
    return 0;
  }

  public void delete() {

  }

  public void update() {

  }

  public void pintaVentana() {
    // The new frame gets the shared sorter and this controller, so its actions call back into the
    // methods below.
    if (JIFConversionDeUM.cont == 0) {
      gui = new JIFConversionDeUM(sorter, this);
      VentanaPrincipal.mostrar(false, gui);
    }
    else
      gui.rePintar();
  }

  /**
   * Resets every form field and the status combo to its first entry, then unlocks the fields
   * through restoreFields(true). Leaving gui.id empty makes the next insert add a record rather
   * than edit one.
   */
  public void clearFields() {
    gui.id = null;
    gui.jTFCodigo.setText("");
    gui.jTFIdarticulo.setText("");
    gui.jTFIdarticuloDSC.setText("");
    gui.jTFIdunidadmedidabase.setText("");
    gui.jTFIdunidadmedidabaseDSC.setText("");
    gui.jTFIdunidadmedidafinal.setText("");
    gui.jTFIdunidadmedidafinalDSC.setText("");
    gui.jTFFactorconversion.setText("");
    gui.jTFDescripcion.setText("");
    gui.jTFObservaciones.setText("");
    gui.jCBEstado.setSelectedIndex(0);
    gui.owner = "";
    gui.id = "";
    restoreFields(true);
    gui.jTFCodigo.requestFocus();
    gui.jCBEstado.setEnabled(true);
  }

  /* (non-Javadoc)
   * @see com.intap.intap.gui.controller.DefaultControlForJIF#getId()
   */
  public String getId() {
    return null;
  }

  /**
   * Reloads the model with the complete query text, then notifies listeners and repaints so the
   * grid shows the new rows.
   */
  public void repaintTable(String ConsultaSql, JTable table) {
    tm.insertarRenovarDatos(ConsultaSql);
    tm.fireTableRowsInserted(0, 0);
    table.repaint();
  }

  public void upRow(IntapTable table) {
    // Out-of-range rows are ignored, e.g. -1 when nothing is selected.
    int fila = table.getSelectedRow();
    if (fila < 0 || fila >= table.getRowCount()) {
      // nothing
    }
    else {
      // Columns are read by header label, so the labels in the query's select list must match
      // these strings exactly.
      gui.id = table.getValueByColName(fila, "ID").toString().trim();
      gui.jTFCodigo.setText(table.getValueByColName(fila, "CODIGO CONVERSION").toString().trim());
      gui.jTFIdarticulo.setText(table.getValueByColName(fila, "IDARTICULO").toString().trim());
      gui.jTFIdarticuloDSC.setText(table.getValueByColName(fila, "CODIGO ARTICULO").toString().trim());
      gui.jTFIdunidadmedidabase.setText(table.getValueByColName(fila, "IDUNIDADMEDIDABASE").toString()
                                             .trim());
      gui.jTFIdunidadmedidabaseDSC.setText(table.getValueByColName(fila, "UNIDAD MEDIDA BASE").toString()
                                                .trim());
      gui.jTFIdunidadmedidafinal.setText(table.getValueByColName(fila, "IDUNIDADMEDIDAFINAL").toString()
                                              .trim());
      gui.jTFIdunidadmedidafinalDSC.setText(table.getValueByColName(fila, "UNIDAD MEDIDA FINAL").toString()
                                                 .trim());
      gui.jTFFactorconversion.setDoubleValue(table.getValueByColName(fila, "FACTOR CONVERSION")
                                                  .toString().trim());
      gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
      gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
      String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
      // Combo items are matched as code, tilde, description, with the description looked up in
      // EstadosDescriptor by the row's status code.
      gui.jCBEstado.setSelectedItem(estado + "~" + EstadosDescriptor.getEstados().get(estado));
      // A row whose status is RET is loaded with its fields locked; any other status leaves them
      // open.
      restoreFields(!estado.equals("RET"));
      gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
    }
  }

  /**
   * Plain text fields use setEditable, while the lookup fields and their popup buttons use
   * setEnabled.
   */
  public void restoreFields(boolean option) {
    gui.jTFCodigo.setEditable(option);
    gui.jTFIdarticulo.setEnabled(option);
    gui.jBTIdarticuloPopup.setEnabled(option);
    gui.jTFIdunidadmedidabase.setEnabled(option);
    gui.jBTIdunidadmedidabasePopup.setEnabled(option);
    gui.jTFIdunidadmedidafinal.setEnabled(option);
    gui.jBTIdunidadmedidafinalPopup.setEnabled(option);
    gui.jTFFactorconversion.setEditable(option);
    gui.jTFDescripcion.setEditable(option);
    gui.jTFObservaciones.setEditable(option);
    gui.jCBEstado.setEnabled(option);
    gui.jCBEstado.setEnabled(!option);
  }

  public void previousPage() {
    tm.previousPage();
  }

  public void nextPage() {
    tm.nextPage();
  }

  /**
   * Builds the transfer object that insert passes to editar or insertar, straight from the current
   * form values.
   */
  public ConversionDeUMTO getConversionDeUMTO() {
    ConversionDeUMTO datosTO = new ConversionDeUMTO();
    datosTO.setId(gui.id);
    datosTO.setCodigo(gui.jTFCodigo.getText());
    datosTO.setIdarticulo(gui.jTFIdarticulo.getText());
    datosTO.setIdunidadmedidabase(gui.jTFIdunidadmedidabase.getText());
    datosTO.setIdunidadmedidafinal(gui.jTFIdunidadmedidafinal.getText());
    // A blank factor is sent as "0". Otherwise the widget's double value goes through
    // String.valueOf, so a value of 2 becomes "2.0".
    datosTO.setFactorconversion(gui.jTFFactorconversion.getText().trim().equals("") ? "0" :
                                    String.valueOf(gui.jTFFactorconversion.getDoubleValue()));
    datosTO.setDescripcion(gui.jTFDescripcion.getText());
    datosTO.setObservaciones(gui.jTFObservaciones.getText());
    datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
    return datosTO;
  }

  /**
   * Returns 1 after a SQLException and 0 otherwise. A refused permission also leaves 0, so the
   * form is still cleared and the table reloaded.
   */
  public int insert(IntapTable jTConversionDeUM) {
    int i = 0;
    try {
      // 1. Valido si es una edición o una nueva adición
      if (gui.id != null && gui.id.length() > 0) {
        // 2. Edición, valido permisos:
        if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
          dlloConsConversionDeUM.editar(getConversionDeUMTO());
        }
        else {
          JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro",
                                        "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
      }
      else {
        if (VentanaPrincipal.permisos.validateInsert(id)) {
          dlloConsConversionDeUM.insertar(getConversionDeUMTO());
        }
        else {
          JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos",
                                        "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }


      }
    }
    catch (SQLException e) {
      // Error code -803 gets the message that the entered code already exists; every other code
      // gets a generic database error.
      if (e.getErrorCode() == -803) {
        JOptionPane.showMessageDialog(gui,
                                      "Ya existe un(a) ConversionDeUM para el código ingresado, por favor elija otro(a)");
        i = 1;
      }
      else {
        JOptionPane.showMessageDialog(gui,
                                      "Ha ocurrido un error con la Base de datos ",
                                      "Error con la Base de Datos",
                                      JOptionPane.ERROR_MESSAGE);
        e.printStackTrace();
        i = 1;
      }
    }
    // The form is reset and the search re-run only when no exception occurred.
    if (i == 0) {
      nuevo();
      select(jTConversionDeUM);
    }
    return i;
  }

  // Duplica las comillas simples para usar el texto dentro de un literal SQL
  private static String escaparComillas(String texto) {
    return texto == null ? null : texto.replace("'", "''");
  }

  // Devuelve el texto como literal numérico SQL, o como literal de texto si no es un número
  private static String literalNumerico(String texto) {
    String valor = texto.trim();
    try {
      return new BigDecimal(valor).toPlainString();
    }
    catch (NumberFormatException e) {
      return "'" + escaparComillas(valor) + "'";
    }
  }

  /**
   * Each filled field adds one AND condition. An empty text field instead adds COALESCE(column,
   * '') LIKE '%', which matches every row, null values included.
   */
  public void select(IntapTable jTConversionDeUM) {
    // Armo el criterio de búsqueda con los campos diligenciados
    StringBuffer searchCriteria = new StringBuffer("");
    // The typed text is used as the LIKE pattern unchanged apart from upper-casing. A value
    // without % therefore matches only a whole value, regardless of case.
    searchCriteria
        .append(gui.jTFCodigo.getText().length() > 0 ? " AND UPPER(CUM.CODIGO) LIKE '" +
                                                       escaparComillas(gui.jTFCodigo.getText().toUpperCase()) + "'" :
                " AND COALESCE(CUM.CODIGO, '') LIKE '%'");
    searchCriteria.append(gui.jTFIdarticulo.getText().length() > 0 ?
                          " AND CUM.IDARTICULO = " + literalNumerico(gui.jTFIdarticulo.getText()) : " ");
    searchCriteria.append(gui.jTFIdunidadmedidabase.getText().length() > 0 ?
                          " AND CUM.IDUNIDADMEDIDABASE = " + literalNumerico(gui.jTFIdunidadmedidabase.getText()) :
                          " ");
    searchCriteria.append(gui.jTFIdunidadmedidafinal.getText().length() > 0 ?
                          " AND CUM.IDUNIDADMEDIDAFINAL = " + literalNumerico(gui.jTFIdunidadmedidafinal.getText()) :
                          " ");
    // The factor is compared through Java's string form of the double, e.g. 2.0.
    searchCriteria.append(gui.jTFFactorconversion.getText().length() > 0 ?
                          " AND CUM.FACTORCONVERSION = " + gui.jTFFactorconversion.getDoubleValue() :
                          " ");
    searchCriteria.append(gui.jTFDescripcion.getText().length() > 0 ?
                          " AND UPPER(CUM.DESCRIPCION) LIKE '" +
                          escaparComillas(gui.jTFDescripcion.getText().toUpperCase()) + "'" :
                          " AND COALESCE(CUM.DESCRIPCION, '') LIKE '%'");
    searchCriteria.append(gui.jTFObservaciones.getText().length() > 0 ?
                          " AND UPPER(CUM.OBSERVACIONES) LIKE '" +
                          escaparComillas(gui.jTFObservaciones.getText().toUpperCase()) + "'" :
                          " AND COALESCE(CUM.OBSERVACIONES, '') LIKE '%'");
    // "*" means any status. Otherwise the whole selected combo string, upper-cased, is the
    // pattern.
    searchCriteria.append(gui.jCBEstado.getSelectedItem().toString().trim().equals("*") ? " AND COALESCE(CUM.ESTADO, '') LIKE '%'" :
                          " AND CUM.ESTADO LIKE '" + escaparComillas(gui.jCBEstado.getSelectedItem().toString().toUpperCase()) +
                          "'");
    // Permissions are checked again on each search. The code criterion always adds text, so
    // searchCriteria is never empty at this point.
    if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
      sql = dlloConsConversionDeUM.getSQL_CONSULTA_ConversionDeUM();
      repaintTable(sql +
                   (searchCriteria.length() > 0 ? searchCriteria.toString() : ""),
                   jTConversionDeUM);
    }
    else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
      // Consulto solo los asociados al usuario logueado, que son los que
      // creó
      sql = dlloConsConversionDeUM.getSQL_CONSULTA_ConversionDeUM() + " AND CUM.USRINGRESA = '" +
            escaparComillas(VentanaLogueo.usuario) + "'";
      repaintTable(sql +
                   (searchCriteria.length() > 0 ? searchCriteria.toString() : ""),
                   jTConversionDeUM);
    }
    else {
      sql = dlloConsConversionDeUM.getSQL_CONSULTA_ConversionDeUM() + " AND CUM.ID = -10";
      repaintTable(sql, jTConversionDeUM);
      JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
                                    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
    }

  }


  /**
   * Delete rights are checked against the loaded row's owner. On success the form is cleared and
   * the table reloaded; after any SQLException neither happens.
   */
  public void delete(IntapTable jTConversionDeUM) {
    if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
      try {
        dlloConsConversionDeUM.eliminar(gui.id);
        nuevo();
        select(jTConversionDeUM);
      }
      catch (SQLException e) {
        // Error code -532 gets the related-data warning; every SQLException prints its trace.
        if (e.getErrorCode() == -532) {
          JOptionPane.showMessageDialog(gui,
                                        "No puede borrar este {} porque esta relacionado a un {}\n" +
                                        "Borre primero la relación antes de continuar",
                                        "Datos Relacionados",
                                        JOptionPane.WARNING_MESSAGE);
        }
        e.printStackTrace();
      }
    }
    else {
      JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
                                    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
    }
  }

  public void upRow(JTable table) {

  }

  public void informOperationToAdmin(String msg) {

  }

  /**
   * Both combo loaders take the status parameters from the same source and differ only by the
   * extra true argument passed to the model.
   */
  public ComboModelForComboBoxNColumns cargarEstados() {
    return new ComboModelForComboBoxNColumns(dlloConsConversionDeUM.ds.getParametrosEstado());

  }

  public ComboModelForComboBoxNColumns cargarEstado() {
    return new ComboModelForComboBoxNColumns(dlloConsConversionDeUM.ds.getParametrosEstado(),
                                             true);
  }

  /**
   * The popup SQL getters only hand on the query texts that DlloConsConversionDeUM provides for
   * each lookup button.
   */
  public String getSQLIdarticuloPopup() {
    return dlloConsConversionDeUM.getSQLIdarticulo();
  }

  public String getSQLIdunidadmedidabasePopup() {
    return dlloConsConversionDeUM.getSQLIdunidadmedidabase();
  }

  public String getSQLIdunidadmedidafinalPopup() {
    return dlloConsConversionDeUM.getSQLIdunidadmedidafinal();
  }

}
