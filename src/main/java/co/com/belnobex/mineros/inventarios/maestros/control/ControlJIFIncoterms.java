/*
 * Drives the Incoterms maintenance window, which has a header table of incoterms (transport mode,
 * group, code, meaning, notes and status) and a detail table of obligations, each with a
 * responsible party, tied to the selected incoterm. On first open, the constructor opens a
 * connection, builds a 50-row paged header model whose query depends on the user's select
 * permission, and creates the window; later instances copy that state from the controller cached
 * in VentanaPrincipal. The window calls upRow or upRowD to load a picked row into its fields,
 * insert and delete (and their D variants) to write through DlloConsIncoterms, and select or
 * selectD to rebuild SQL from the form and reload the models. The header id, obligation id and
 * owner kept on the window decide which record each write targets and what the permission checks
 * compare against.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.GruposDescriptor;
import co.com.belnobex.mineros.db.descriptor.ModosTransporteDescriptor;
import co.com.belnobex.mineros.db.descriptor.ResponsablesDescriptor;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsIncoterms;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFIncoterms;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Implements the generic window-controller contract; the no-argument select, insert, delete and
 * update are empty, and the IntapTable overloads do the work.
 */
public class ControlJIFIncoterms implements DefaultControlForJIF {
    public String[][] v = null;
    private String[][] parametros = null;
    private TableSorter sorter;
    /**
     * Working directory read at construction; a reused controller takes the cached controller's
     * value instead.
     */
    private String currentDirectory = System.getProperty("user.dir");
    /**
     * Paged model behind the header table; a reopened window copies this reference, so it drives
     * the same rows.
     */
    private ScrollableTableModelWithArrayList tm;
    /**
     * Paged model behind the detail table; it is null until inicializarDetalles runs or the cached
     * controller's model is copied, so detail reloads need that first.
     */
    private ScrollableTableModelWithArrayList tmd;
    /**
     * Last header query text; select overwrites it with the permission-filtered base query,
     * without the form filters.
     */
    private String sql;
    /**
     * Last detail query text, set by inicializarDetalles and cargarDetalles.
     */
    private String sql2;
    DlloConsIncoterms dlloConsIncoterms = null;
    JIFIncoterms gui;
    /**
     * Connection used by both models; it stays null if opening it throws, since the exception is
     * only printed.
     */
    public Connection conGui;
    /**
     * Option code taken from VentanaPrincipal.opcionEjecutada[7]; each permission check in this
     * class receives it as the option being used.
     */
    private String id;
    private String[][] estados = null;

    static Logger log;
    static Class logClass;
    static {
        // Resolves the class object once through Class.forName and caches it in logClass; a lookup
        // failure becomes NoClassDefFoundError, so class loading stops instead of going on without
        // a logger.
        Class cls = logClass;
        if (cls == null) {
            try {
                cls = Class.forName("co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFIncoterms");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            logClass = cls;
        }
        log = Logger.getLogger(cls);
    }

    public ControlJIFIncoterms() {

        // A cont of zero means no Incoterms window is open yet, so fresh state is built here.
        if (JIFIncoterms.cont == 0) {
            dlloConsIncoterms = DlloConsIncoterms.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            try {
                conGui = dlloConsIncoterms.ds.dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Three permission levels pick the header query: global select runs the base query,
            // owner select adds a filter on the creating user, and anyone else gets the ID = -10
            // condition. Each branch pages 50 rows and wraps the model in a TableSorter for the
            // window.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                sql = dlloConsIncoterms.getSQL_CONSULTA_Incoterms();
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
                // For a user ABC the query ends with AND USRINGRESA = 'ABC'; the user name is
                // pasted into the text as is.
                sql = new StringBuffer(String.valueOf(dlloConsIncoterms.getSQL_CONSULTA_Incoterms()))
                                                            .append(" AND USRINGRESA = '").append(VentanaLogueo.usuario).append(
                                                            "'").toString();
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            } else {
                sql = new StringBuffer(String.valueOf(dlloConsIncoterms.getSQL_CONSULTA_Incoterms()))
                                                            .append(" AND ID = -10").toString();
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            }
        } else {
            // The window is already open: reuse the state of the cached controller
            ControlJIFIncoterms ctrl =
                (ControlJIFIncoterms)VentanaPrincipal.cacheVentanas.get("ControlJIFIncoterms");
            // With nothing cached, the fields keep their defaults when pintaVentana runs.
            if (ctrl != null) {
                dlloConsIncoterms = ctrl.dlloConsIncoterms;
                sql = ctrl.sql;
                sql2 = ctrl.sql2;
                tm = ctrl.tm;
                tmd = ctrl.tmd;
                conGui = ctrl.conGui;
                id = ctrl.id;
                gui = ctrl.gui;
                sorter = ctrl.sorter;
                currentDirectory = ctrl.currentDirectory;
                parametros = ctrl.parametros;
            }
        }
        // Runs in both branches; it builds the window only when cont is zero and otherwise
        // repaints the existing one.
        pintaVentana();
    }

    /**
     * Starts a blank header entry; insert and delete call it after a successful write.
     */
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

    /**
     * The new window receives the header sorter and this controller, so it can call back into the
     * controller.
     */
    public void pintaVentana() {
        if (JIFIncoterms.cont == 0) {
            gui = new JIFIncoterms(sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        } else {
            gui.rePintar();
        }
    }

    /**
     * Resets the header form for a new record. Text fields and the mode and group combos are
     * emptied and opened, and the detail controls are disabled because no incoterm is loaded.
     */
    public void clearFields() {
        gui.jCBModoTransporte.setEnabled(true);
        gui.jCBModoTransporte.setEditable(true);

        gui.jCBModoTransporte.setSelectedIndex(-1);

        gui.jCBGrupo.setEnabled(true);
        gui.jCBGrupo.setEditable(true);

        gui.jCBGrupo.setSelectedIndex(-1);

        gui.jTFIncoterms.setEnabled(true);
        gui.jTFIncoterms.setEditable(true);

        gui.jTFIncoterms.setText("");

        gui.jTFSignificado.setEnabled(true);
        gui.jTFSignificado.setEditable(true);

        gui.jTFSignificado.setText("");

        gui.jTFObservaciones.setEnabled(true);
        gui.jTFObservaciones.setEditable(true);

        gui.jTFObservaciones.setText("");

        gui.jCBEstado.setEnabled(true);
        gui.jCBEstado.setEditable(false);

        // Index 1 is preselected as the status for a new record, then the combo is disabled so it
        // can't be changed.
        gui.jCBEstado.setSelectedIndex(1);
        gui.jCBEstado.setEditable(false);
        gui.jCBEstado.setEnabled(false);

        gui.jButtonCodigoObligacionF4.setEnabled(false);
        gui.jTObligacionesInconterms.setEnabled(false);
        gui.jTFCodigoObligacion.setEnabled(false);
        gui.jTFCodigoObligacion.setEditable(false);
        gui.jTFCodigoObligacion.setText("");
        gui.jCBResponsable.setEnabled(false);
        gui.jCBResponsable.setSelectedIndex(-1);
        gui.jCBDEstado.setEnabled(true);
        gui.jCBDEstado.setEditable(false);

        gui.jCBDEstado.setSelectedIndex(1);
        gui.jCBDEstado.setEditable(false);
        gui.jCBDEstado.setEnabled(false);
        // Clearing id and ids makes the next insert or insertD create a record instead of editing
        // one.
        gui.id = null;
        gui.ids = null;
        // Reloads the detail table with -1 appended as the incoterm id, so the previous incoterm's
        // obligations are no longer listed.
        cargarDetalles("-1", gui.jTObligacionesInconterms);
        gui.owner = "";
        // Focus moves to the code field last, after all state has been reset.
        gui.jTFIncoterms.requestFocus();
    }

    /**
     * Always returns null; the loaded header id is kept in gui.id instead.
     */
    public String getId() {
        return null;
    }

    /**
     * Replaces the header model's data with the given query, then fires a row-insert event so
     * listeners refresh; the table argument only gets repainted.
     */
    public void repaintTable(String sql, JTable table) {
        tm.insertarRenovarDatos(sql);
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
    }

    /**
     * Loads the selected header row into the form. RET rows are read-only except status and get no
     * detail controls. Other rows open their text fields and the detail controls. The incoterm
     * code ends up locked in both cases.
     */
    public void upRow(IntapTable table) {
        int fila = table.getSelectedRow();
        if ("RET".equals(table.getValueByColName(fila, "ESTADO").toString())) {
            gui.jCBModoTransporte.setEnabled(true);
            gui.jCBModoTransporte.setEditable(true);
            gui.jCBGrupo.setEnabled(true);
            gui.jCBGrupo.setEditable(true);
            gui.jTFIncoterms.setEnabled(false);
            gui.jTFIncoterms.setEditable(false);
            gui.jTFSignificado.setEnabled(false);
            gui.jTFSignificado.setEditable(false);
            gui.jTFObservaciones.setEnabled(false);
            gui.jTFObservaciones.setEditable(false);
            gui.jCBEstado.setEnabled(true);
            gui.jCBEstado.setEditable(false);
            gui.jButtonCodigoObligacionF4.setEnabled(false);
            gui.jTObligacionesInconterms.setEnabled(false);
            gui.jTFCodigoObligacion.setEnabled(false);
            gui.jTFCodigoObligacion.setEditable(false);
            gui.jCBResponsable.setEnabled(false);
            gui.jCBDEstado.setEnabled(false);
            gui.jCBDEstado.setEditable(false);
        } else {
            gui.jCBModoTransporte.setEnabled(true);
            gui.jCBModoTransporte.setEditable(true);
            gui.jCBGrupo.setEnabled(true);
            gui.jCBGrupo.setEditable(true);
            gui.jTFIncoterms.setEnabled(true);
            gui.jTFIncoterms.setEditable(true);
            gui.jTFSignificado.setEnabled(true);
            gui.jTFSignificado.setEditable(true);
            gui.jTFObservaciones.setEnabled(true);
            gui.jTFObservaciones.setEditable(true);
            gui.jCBEstado.setEnabled(true);
            gui.jCBEstado.setEditable(false);

            gui.jCBEstado.setSelectedIndex(1);
            gui.jCBEstado.setEditable(false);
            gui.jCBEstado.setEnabled(false);

            // Only non-RET incoterms can take obligations, so the F4 lookup, detail table and
            // responsible combo are enabled here.
            gui.jButtonCodigoObligacionF4.setEnabled(true);
            gui.jTObligacionesInconterms.setEnabled(true);
            // Undoes the enabling above, so an existing incoterm's code can't be edited.
            gui.jTFIncoterms.setEnabled(false);
            gui.jTFIncoterms.setEditable(false);
            gui.jTFCodigoObligacion.setEnabled(false);
            gui.jTFCodigoObligacion.setEditable(false);
            gui.jCBResponsable.setEnabled(true);
            gui.jCBDEstado.setEnabled(true);
            gui.jCBDEstado.setEditable(false);

            gui.jCBDEstado.setSelectedIndex(1);
            gui.jCBDEstado.setEditable(false);
            gui.jCBDEstado.setEnabled(false);

        }
        // Once gui.id is set, insert and insertD edit instead of inserting, and selectD uses it as
        // the incoterm id.
        gui.id = table.getValueByColName(fila, "ID").toString().trim();

        gui.jCBModoTransporte.setSelectedItem(table.getValueByColName(fila, "MODOTRANSPORTE").toString().trim());

        gui.jCBGrupo.setSelectedItem(table.getValueByColName(fila, "GRUPO").toString().trim());

        // For RET rows, mode and group are locked only after their values have been loaded.
        if ("RET".equals(table.getValueByColName(fila, "ESTADO").toString())) {
            gui.jCBModoTransporte.setEnabled(false);
            gui.jCBModoTransporte.setEditable(false);
            gui.jCBGrupo.setEnabled(false);
            gui.jCBGrupo.setEditable(false);
        }

        // The label keeps a copy of the code, and insertD requires it to be non-empty before
        // editing an obligation.
        gui.jLDIncoterms.setText(table.getValueByColName(fila, "INCOTERMS").toString().trim());
        gui.jTFIncoterms.setText(table.getValueByColName(fila, "INCOTERMS").toString().trim());

        gui.jTFSignificado.setText(table.getValueByColName(fila, "SIGNIFICADO").toString().trim());

        gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());

        // Replaces the index-1 default set above with the row's actual status.
        gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());

        // The creator stored in USRINGRESA becomes gui.owner, which validateUpdate and
        // validateDelete check against.
        gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
    }

    /**
     * Left empty; only the IntapTable overload loads a row.
     */
    public void upRow(JTable table) {
    }

    /**
     * Moves the header model one 50-row page back; nextPage moves it forward.
     */
    public void previousPage() {
        tm.previousPage();
    }

    public void nextPage() {
        tm.nextPage();
    }

    /**
     * Saves the header form. It returns 1 on a database error and 0 on success or refused
     * permission. A loaded id with a non-empty code field means edit; otherwise a new record is
     * inserted, so a loaded id with an emptied code field also inserts.
     */
    public int insert(IntapTable jTIncoterms) {
        int flag = 0;
        try {

            if (gui.id != null && gui.jTFIncoterms != null && gui.jTFIncoterms.getText().length() > 0) {
                // Edits are checked against the owner of the loaded row, and inserts only against
                // the option code.
                if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
                    dlloConsIncoterms.editar(gui.id, gui.jCBModoTransporte.getSelectedItem().toString(),
                                             gui.jCBGrupo.getSelectedItem().toString(),
                                             gui.jTFIncoterms.getText(), gui.jTFSignificado.getText(),
                                             gui.jTFObservaciones.getText(),
                                             gui.jCBEstado.getSelectedItem().toString());
                } else {
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro",
                                                  "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            } else {
                if (VentanaPrincipal.permisos.validateInsert(id)) {
                    dlloConsIncoterms.inserta(gui.jCBModoTransporte.getSelectedItem().toString(),
                                              gui.jCBGrupo.getSelectedItem().toString(),
                                              gui.jTFIncoterms.getText(), gui.jTFSignificado.getText(),
                                              gui.jTFObservaciones.getText(),
                                              gui.jCBEstado.getSelectedItem().toString());
                } else {
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos",
                                                  "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            }
        } catch (SQLException e) {
            // Error code -803 is reported as a duplicate incoterm code; any other SQL error gets a
            // generic message and its stack trace.
            if (e.getErrorCode() == -803) {
                JOptionPane.showMessageDialog(gui, "Ya existe un Incoterm con el código ingresado.");
                flag = 1;
            } else {
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
                                              "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                flag = 1;
            }
        }
        // Refused permission leaves flag at 0, so the form is still cleared and the table reloaded
        // using the cleared form's filters.
        if (flag == 0) {
            nuevo();
            select(jTIncoterms);
        }
        return flag;
    }

    /**
     * Appends one AND filter per form field to the header query for the user's permission level.
     * Values are uppercased and single quotes doubled, so O'X becomes 'O''X', and an empty field
     * becomes LIKE '%'. Because LIKE is used, a typed % or _ acts as a wildcard: a meaning of
     * cost% yields AND UPPER(SIGNIFICADO) LIKE 'COST%'.
     */
    public void select(IntapTable jTIncoterms) {
        StringBuffer sb = new StringBuffer("");
        sb.append((gui.jCBModoTransporte.getSelectedItem() != null && gui.jCBModoTransporte.getSelectedItem().toString().length() > 0
                   ? new StringBuffer(" AND MODOTRANSPORTE LIKE '").append(gui.jCBModoTransporte.getSelectedItem().toString().toUpperCase().replace("'", "''")).append(
                "'").toString() : " AND MODOTRANSPORTE LIKE '%'"));
        sb.append((gui.jCBGrupo.getSelectedItem() != null && gui.jCBGrupo.getSelectedItem().toString().length() > 0 ?
                   new StringBuffer(" AND GRUPO LIKE '").append(gui.jCBGrupo.getSelectedItem().toString().toUpperCase().replace("'", "''")).append(
            "'").toString() : " AND GRUPO LIKE '%'"));
        // The code filter trims the column so trailing spaces in stored codes still match; the
        // empty case tests the raw column.
        sb.append((gui.jTFIncoterms.getText().length() > 0 ?
                   new StringBuffer(" AND TRIM(INCOTERMS) LIKE '").append(gui.jTFIncoterms.getText().toUpperCase().replace("'", "''")).append(
            "'").toString() : " AND INCOTERMS LIKE '%'"));
        sb.append((gui.jTFSignificado.getText().length() > 0 ?
                   new StringBuffer(" AND UPPER(SIGNIFICADO) LIKE '").append(gui.jTFSignificado.getText().toUpperCase().replace("'", "''")).append(
            "'").toString() : " AND SIGNIFICADO LIKE '%'"));
        // Only the base query, or the base query plus the owner filter, is kept in sql; the form
        // filters are added just for this reload.
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            sql = dlloConsIncoterms.getSQL_CONSULTA_Incoterms();
            repaintTable(new StringBuffer(String.valueOf(sql))
                                                 .append((sb.length() > 0 ? sb.toString() : "")).toString(), jTIncoterms);
        } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            sql = new StringBuffer(String.valueOf(dlloConsIncoterms.getSQL_CONSULTA_Incoterms()))
                                                         .append(" AND USRINGRESA = '").append(VentanaLogueo.usuario).append(
                    "'").toString();
            repaintTable(new StringBuffer(String.valueOf(sql)).append(
                                                 (sb.length() > 0 ? sb.toString() : "")).toString(), jTIncoterms);
        } else {
            // Without select permission, the form filters are dropped, the table reloads with ID =
            // -10, and a warning is shown.
            sql = new StringBuffer(String.valueOf(dlloConsIncoterms.getSQL_CONSULTA_Incoterms()))
                                                         .append(" AND ID = -10").toString();
            repaintTable(sql, jTIncoterms);
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
                                          "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Deletes the loaded header row when validateDelete allows it for the row's owner, then clears
     * and reloads. Error code -532 is reported as the incoterm still being linked to an
     * obligation. On any SQL error the form stays as it is and the trace is printed.
     */
    public void delete(IntapTable jTIncoterms) {
        if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
            try {
                dlloConsIncoterms.eliminar(gui.id);
                nuevo();
                select(jTIncoterms);
            } catch (SQLException e) {
                if (e.getErrorCode() == -532) {
                    JOptionPane.showMessageDialog(gui,
                                                  "No puede borrar este INCOTERM porque esta relacionado a una Obligación.\nBorre primero la relación antes de continuar.",
                                                  "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
                }
                e.printStackTrace();
            }
        } else {
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
                                          "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }

    public void informOperationToAdmin(String message) {

    }

    public ComboModelForComboBoxNColumns cargarEstados() {

        // Builds the status combo model from getParametrosEstado, reached through
        // dlloConsIncoterms.ds.
        return new ComboModelForComboBoxNColumns(dlloConsIncoterms.ds.getParametrosEstado());
    }

    public ComboModelForComboBoxNColumns cargarResponsables() {

        // Builds the responsible combo model from ResponsablesDescriptor's two-dimensional array.
        return new ComboModelForComboBoxNColumns(ResponsablesDescriptor.to2DArray());
    }

    /**
     * Starts a blank obligation entry; insertD and deleteD call it after a successful write.
     */
    public void nuevoD() {
        clearFieldsD();
    }

    /**
     * Empty no-argument detail operations; the IntapTable overloads below do the work.
     */
    public void selectD() {}

    public int insertD() {
        return 0;
    }

    public void deleteD() {}

    public void updateD() {}

    /**
     * Resets only the obligation fields and keeps the loaded incoterm in gui.id. Because gui.owner
     * is shared with the header, the header's owner is empty after this until a row is picked
     * again.
     */
    public void clearFieldsD() {
        gui.ids = null;
        gui.jTFCodigoObligacion.setText("");
        gui.jTFNombreCodigoObligacion.setText("");
        gui.jCBResponsable.setSelectedIndex(-1);
        gui.jCBDEstado.setEnabled(true);
        gui.jCBDEstado.setEditable(false);

        gui.jCBDEstado.setSelectedIndex(1);
        gui.jCBDEstado.setEditable(false);
        gui.jCBDEstado.setEnabled(false);
        gui.owner = "";
    }

    /**
     * Same reload as repaintTable, but on the detail model tmd.
     */
    public void repaintTableD(String sql, JTable table) {
        tmd.insertarRenovarDatos(sql);
        tmd.fireTableRowsInserted(0, 0);
        table.repaint();
    }

    /**
     * Loads the picked obligation, and gui.ids then targets it for edit and delete. The code field
     * is never opened for typing here. Non-RET rows enable the F4 lookup and the responsible
     * combo; RET rows disable both.
     */
    public void upRowD(IntapTable table) {
        int fila = table.getSelectedRow();
        gui.ids = table.getValueByColName(fila, "ID").toString().trim();

        if ("RET".equals(table.getValueByColName(fila, "ESTADO").toString())) {
            gui.jTFCodigoObligacion.setEnabled(false);
            gui.jTFCodigoObligacion.setEditable(false);
            gui.jCBResponsable.setEnabled(false);
            gui.jButtonCodigoObligacionF4.setEnabled(false);
            gui.jCBDEstado.setEnabled(true);
            gui.jCBDEstado.setEditable(false);

            // RET rows leave the status combo enabled at index 1, while other rows get it locked
            // right after.
            gui.jCBDEstado.setSelectedIndex(1);
        } else {
            gui.jTFCodigoObligacion.setEnabled(false);
            gui.jTFCodigoObligacion.setEditable(false);
            gui.jButtonCodigoObligacionF4.setEnabled(true);
            gui.jCBResponsable.setEnabled(true);
            gui.jCBResponsable.setEditable(true);
            gui.jCBDEstado.setEnabled(true);
            gui.jCBDEstado.setEditable(false);

            gui.jCBDEstado.setSelectedIndex(1);
            gui.jCBDEstado.setEditable(false);
            gui.jCBDEstado.setEnabled(false);

        }

        // Row values override the defaults set above; OBLIGACION holds the obligation name shown
        // beside the code.
        gui.jCBResponsable.setSelectedItem(table.getValueByColName(fila, "RESPONSABLE").toString().trim());
        gui.jTFCodigoObligacion.setText(table.getValueByColName(fila, "CODOBLIGACION").toString().trim());

        gui.jTFNombreCodigoObligacion.setText(table.getValueByColName(fila, "OBLIGACION").toString().trim());
    }

    /**
     * Moves the detail model one 50-row page back; nextPageD moves it forward.
     */
    public void previousPageD() {
        tmd.previousPage();
    }

    public void nextPageD() {
        tmd.nextPage();
    }

    /**
     * Saves the obligation form, with the same 0 or 1 result as insert. It edits only when an
     * incoterm and an obligation are loaded and the code field, label and obligation code are all
     * non-empty; anything else is inserted under gui.id. On success only the detail form is
     * cleared and the detail table reloaded.
     */
    public int insertD(IntapTable jTObligacionesInconterms) {
        int flag = 0;
        try {
            if (gui.id != null && gui.ids != null && gui.jTFIncoterms.getText().length() > 0 &&
                gui.jLDIncoterms.getText().length() > 0 && gui.jTFCodigoObligacion.getText().length() > 0) {
                // Both paths reuse the header checks: edits against gui.owner and inserts against
                // the option code.
                if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
                    dlloConsIncoterms.editarD(gui.ids, gui.id, gui.jTFCodigoObligacion.getText(),
                                              gui.jCBResponsable.getSelectedItem().toString(),
                                              gui.jCBDEstado.getSelectedItem().toString());
                } else {
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro",
                                                  "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            } else {
                if (VentanaPrincipal.permisos.validateInsert(id)) {
                    dlloConsIncoterms.insertaD(gui.id, gui.jTFCodigoObligacion.getText(),
                                               gui.jCBResponsable.getSelectedItem().toString(),
                                               gui.jCBDEstado.getSelectedItem().toString());
                } else {
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos",
                                                  "Requiere Autorización", JOptionPane.WARNING_MESSAGE);

                }
            }
        } catch (SQLException e) {
            // Error code -803 is reported as a duplicate obligation code; other errors get the
            // generic message and a trace.
            if (e.getErrorCode() == -803) {
                JOptionPane.showMessageDialog(gui,
                                              "Ya existe una Obligación con el código ingresado, por favor elija otro");
                flag = 1;
            } else {
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
                                              "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                flag = 1;
            }
        }
        if (flag == 0) {
            nuevoD();
            selectD(jTObligacionesInconterms);
        }
        return flag;
    }

    /**
     * The base detail text is completed by the appended incoterm id, or -1 when none is loaded,
     * followed by the AND filters. Example: id 7, code 0012 and responsible cli give " 7  AND
     * TOBIN.CODOBLIGACION = 12 AND TRIM(TOBIN.RESPONSABLE) LIKE 'CLI'".
     */
    public void selectD(IntapTable jTObligacionesInconterms) {
        StringBuffer sb = new StringBuffer("");
        sb.append((gui.id != null && gui.id.length() > 0 ?
                   new StringBuffer(" ").append(gui.id).append(" ").toString() : " -1 "));
        // Through literalCodigo, numeric codes are compared as numbers and any other text as a
        // quoted string.
        sb.append((gui.jTFCodigoObligacion.getText().length() > 0 ? new StringBuffer(" AND TOBIN.CODOBLIGACION = ").append(literalCodigo(gui.jTFCodigoObligacion.getText())).toString() : " "));
        sb.append((gui.jCBResponsable.getSelectedItem().toString().length() > 0 ?
                   new StringBuffer(" AND TRIM(TOBIN.RESPONSABLE) LIKE '").append(gui.jCBResponsable.getSelectedItem().toString().toUpperCase().replace("'", "''")).append(
            "'").toString() : " AND TOBIN.RESPONSABLE LIKE '%'"));
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            sql = dlloConsIncoterms.getSQL_CONSULTA_ResponsablesIncoterms();
            repaintTableD(new StringBuffer(String.valueOf(sql))
                                                  .append((sb.length() > 0 ? sb.toString() : "")).toString(),
                          jTObligacionesInconterms);
        } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            // For owner-level users, the TOBIN.USRINGRESA filter goes after all the form filters.
            sql = dlloConsIncoterms.getSQL_CONSULTA_ResponsablesIncoterms();
            repaintTableD(new StringBuffer(String.valueOf(sql)).append(
                                                  (sb.length() > 0 ? sb.toString() : ""))
                                                  .append(" AND TOBIN.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString(),
                          jTObligacionesInconterms);
        } else {
            // Without permission, -1 is appended directly and the form filters are ignored.
            sql = new StringBuffer(String.valueOf(dlloConsIncoterms.getSQL_CONSULTA_ResponsablesIncoterms()))
                                                    .append("-1").toString();
            repaintTableD(sql, jTObligacionesInconterms);
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
                                          "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Deletes the obligation in gui.ids, checked against gui.owner like header deletes. Error code
     * -532 gets a related-data warning, and each SQL error prints its trace.
     */
    public void deleteD(IntapTable jTResponsablesIncoterms) {
        if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
            try {
                dlloConsIncoterms.eliminarD(gui.ids);
                nuevoD();
                selectD(jTResponsablesIncoterms);
            } catch (SQLException e) {
                if (e.getErrorCode() == -532) {
                    JOptionPane.showMessageDialog(gui,
                                                  "No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar",
                                                  "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
                }
                e.printStackTrace();
            }
        } else {
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
                                          "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }

    public void upRowD(JTable table) {
    }

    /**
     * Text that BigDecimal parses after trimming comes back as a plain numeric literal, so " 0012
     * " gives 12 and 1E3 gives 1000. Other text is quoted untrimmed with inner quotes doubled, so
     * AB'C becomes 'AB''C'.
     */
    private static String literalCodigo(String texto) {
        try {
            return new java.math.BigDecimal(texto.trim()).toPlainString();
        } catch (NumberFormatException e) {
            return new StringBuffer("'").append(texto.replace("'", "''")).append("'").toString();
        }
    }

    /**
     * Creates the detail model with -1 appended as the incoterm id and 50-row pages, stores it in
     * tmd and sql2, and returns a new sorter over it. cargarDetalles and the other tmd-based
     * methods need this to have run first.
     */
    public TableSorter inicializarDetalles() {
        TableSorter sorterD = null;

        sql2 = new StringBuffer(String.valueOf(dlloConsIncoterms.getSQL_CONSULTA_ResponsablesIncoterms())).append("-1").toString();
        tmd = new ScrollableTableModelWithArrayList(conGui, sql2);

        tmd.setTamanoPage(50);
        sorterD = new TableSorter(tmd);

        return sorterD;
    }

    /**
     * where is appended verbatim right after the base detail query, such as "-1" from clearFields.
     * Owner-level users also get the TOBIN.USRINGRESA filter, and users without select rights get
     * -1 whatever where holds.
     */
    public void cargarDetalles(String where, IntapTable table) {
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            sql2 = new StringBuffer(String.valueOf(dlloConsIncoterms.getSQL_CONSULTA_ResponsablesIncoterms()))
                                                                    .append(where).toString();
        } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            sql2 = new StringBuffer(String.valueOf(dlloConsIncoterms.getSQL_CONSULTA_ResponsablesIncoterms()))
                                                                    .append(where)
                                                                    .append(" and TOBIN.USRINGRESA = '").append(VentanaLogueo.usuario).append(
                    "'").toString();
        } else {
            sql2 = new StringBuffer(String.valueOf(dlloConsIncoterms.getSQL_CONSULTA_ResponsablesIncoterms())).append(
                                                                                          "-1").toString();
        }
        repaintTableD(sql2, table);
    }

    public ComboModelForComboBoxNColumns cargarModoTransporte() {

        // Builds the transport-mode combo model from ModosTransporteDescriptor's array.
        return new ComboModelForComboBoxNColumns(ModosTransporteDescriptor.to2DArray());
    }

    public ComboModelForComboBoxNColumns cargarGrupos() {
        // Builds the group combo model from GruposDescriptor's array.
        return new ComboModelForComboBoxNColumns(GruposDescriptor.to2DArray());
    }

    public String sqlObligaciones() {
        // Returns getSqlObligaciones from DlloConsIncoterms unchanged.
        return dlloConsIncoterms.getSqlObligaciones();
    }
}
