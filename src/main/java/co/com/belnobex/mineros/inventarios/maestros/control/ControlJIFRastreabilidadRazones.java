/*
 * Drives an internal frame that maintains reasons in a header table and, for the selected reason,
 * a detail table of previous reason codes, turning view events into permission checks, SQL text
 * and data-layer calls. Header work flows through tm and detail work through tmd, and both are
 * reloaded by passing freshly built query text to the model. Loads and writes are gated by
 * VentanaPrincipal.permisos using the option key in id, in three tiers: global, owner-only, or
 * none. The selected header id, detail id and owner live in fields of the view, so the clearing
 * and row-selection methods decide whether the next save edits or inserts. When the frame is
 * already open, a new controller copies its state from the cached controller instead of opening
 * another connection.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsRastreabilidadRazones;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFRastreabilidadRazones;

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
 * Implements the generic frame controller interface; select, delete, update and insert without
 * arguments do nothing, and the working versions take the table to refresh as a parameter.
 */
public class ControlJIFRastreabilidadRazones implements DefaultControlForJIF
{
  
  public String[][] v = null;
  
  /**
   * Copied from the cached controller; nothing else in this class assigns it.
   */
  private String[][] parametros = null;
  
  private TableSorter sorter;
  
  /**
   * Starts as the JVM working directory and is carried over to controllers built while the frame
   * is open.
   */
  private String currentDirectory = System.getProperty("user.dir");
  
  private ScrollableTableModelWithArrayList tm;
  
  /**
   * Detail model; it stays null until inicializarDetalles runs, so every detail method that
   * touches it needs that call first.
   */
  private ScrollableTableModelWithArrayList tmd;
  
  /**
   * Last query text built for the header table; select and razonExiste both overwrite it, and it
   * is copied into later controllers.
   */
  private String sql;
  
  /**
   * Detail query text, set by inicializarDetalles and cargarDetalles.
   */
  private String sql2;
  
  DlloConsRastreabilidadRazones dlloConsRastreabilidadRazones = null;
  
  /**
   * View driven by this controller; it also holds the selected header id, detail id and owner that
   * the save and delete methods read.
   */
  JIFRastreabilidadRazones gui;
  
  public Connection conGui;
  
  /**
   * Option key taken from the executed menu option; it is the key passed to every permission check
   * in this class.
   */
  private String id;
    
  /**
   * Holds the last state matrix loaded by cargarEstados.
   */
  private String[][] estados = null;
  
  static Logger log = Logger.getLogger(ControlJIFRastreabilidadRazones.class);
  
    /**
     * Esta clase implementa el una implementacion del patron de diseño MVC,
     * para separar o desacoplar el control de la vision de la informacion. Este
     * ControlJIFRastreabilidadRazones maneja los JInternalFrames que tienen una Tabla
     * de Datos (un Detalle) y procesa cada uno de los eventos que se generan en
     * la vista.
     */
    public ControlJIFRastreabilidadRazones()
    {
        // cont at zero means no frame of this kind is open yet, so a fresh connection, query and
        // model are built; otherwise state is taken over from the cached controller.
        if (JIFRastreabilidadRazones.cont == 0)
        {
            dlloConsRastreabilidadRazones = DlloConsRastreabilidadRazones.getInstance();
            this.id = VentanaPrincipal.opcionEjecutada[7];
            
            try
            {
                // If opening the connection fails the exception is only printed, conGui stays null
                // and the model is still created with it.
                conGui = dlloConsRastreabilidadRazones.ds.dbAS.openConGui();
            } catch (SQLException e)
            {
                e.printStackTrace();
            }
            
            // Global read permission loads all rows, owner read restricts to rows whose USRINGRESA
            // equals the logged-in user, and anything else appends an ID = -10 filter; each tier
            // pages 50 rows and wraps the model in a sorter.
            if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario))
            {
                sql = dlloConsRastreabilidadRazones.getSQL_CONSULTA_RastreabilidadRazones();
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            } else if (VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario))
            {
                // The user name has its single quotes doubled by escaparLiteral before it goes
                // into the literal.
                sql = dlloConsRastreabilidadRazones.getSQL_CONSULTA_RastreabilidadRazones() + " AND USRINGRESA = '"
                        + escaparLiteral(VentanaLogueo.usuario) + "'";
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            } else
            {
                sql = dlloConsRastreabilidadRazones.getSQL_CONSULTA_RastreabilidadRazones() + " AND ID = -10";
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            }
        } else
        {
            // The cached controller is looked up under the class's simple name; if it is absent
            // the fields copied below keep their defaults, so gui stays null when pintaVentana
            // calls rePintar on it.
            ControlJIFRastreabilidadRazones ctrl = (ControlJIFRastreabilidadRazones) VentanaPrincipal.cacheVentanas
                    .get("ControlJIFRastreabilidadRazones");
            if (ctrl != null)
            {
                this.dlloConsRastreabilidadRazones = ctrl.dlloConsRastreabilidadRazones;
                this.sql = ctrl.sql;
                this.sql2 = ctrl.sql2;
                this.tm = ctrl.tm;
                this.tmd = ctrl.tmd;
                this.conGui = ctrl.conGui;
                this.id = ctrl.id;
                this.gui = ctrl.gui;
                this.sorter = ctrl.sorter;
                this.currentDirectory = ctrl.currentDirectory;
                parametros = ctrl.parametros;
            }
        }
        // Runs in both cases, so construction always ends with the frame either created or
        // redrawn.
        this.pintaVentana();
    }
    
    public void nuevo()
    {
        // Clears the header form; insert and delete call it after a write before refreshing.
        this.clearFields();
    }
    
    public void select()
    {
    }
    
    /**
     * Interface placeholder that always reports 0; saving goes through insert(IntapTable).
     */
    public int insert()
    {
        return 0;
    }
    
    public void delete()
    {
    }
    
    public void update()
    {
    }
    
    /** Pinta la ventana adentro del JDESKtop **/
    public void pintaVentana()
    {
        // Same cont test as the constructor: a new view is built around the header sorter and
        // shown on the desktop, or the existing view is repainted.
        if (JIFRastreabilidadRazones.cont == 0)
        {
            gui = new JIFRastreabilidadRazones(sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        } else
        {
            gui.rePintar();
        }
    }
    
    public void clearFields()
    {
        gui.jTFCodigoRazon.setEnabled(true);
        gui.jTFCodigoRazon.setEditable(true);
        gui.jTFCodigoRazon.setText("");
        gui.jTFDescripcion.setEnabled(true);
        gui.jTFDescripcion.setEditable(true);
        gui.jTFDescripcion.setText("");
        gui.jTFObservaciones.setEnabled(true);
        gui.jTFObservaciones.setEditable(true);
        gui.jTFObservaciones.setText("");
        gui.jCBEstado.setEnabled(true);
        gui.jCBEstado.setEditable(false);
        // Index 1 is selected in both combos and then they are disabled, so a new header record is
        // saved with whatever item sits at index 1 of jCBEstado.
        gui.jCBEstado.setSelectedIndex(1);
        gui.jCBEstado.setEditable(false);
        gui.jCBEstado.setEnabled(false);
        
        // The previous-code field stays disabled until a header row whose state is not RET is
        // picked in upRow.
        gui.jTFCodigoRazonPrevia.setEnabled(false);
        gui.jTFCodigoRazonPrevia.setEditable(false);
        gui.jTFCodigoRazonPrevia.setText("");
        gui.jCBDEstado.setEnabled(true);
        gui.jCBDEstado.setEditable(false);
        gui.jCBDEstado.setSelectedIndex(1);
        gui.jCBDEstado.setEditable(false);
        gui.jCBDEstado.setEnabled(false);
        
        // Nulling gui.id makes the next insert(IntapTable) take the insert path instead of
        // editing; nulling ids does the same for insertD.
        gui.id = null;
        gui.ids = null;
        
        // Reloads the detail table with -1 as its id criterion, so it is filtered by that id
        // instead of the previously selected reason.
        this.cargarDetalles("-1", gui.jTRazonPrevia);
        
        // Clears the owner used by the update and delete permission checks.
        gui.owner = "";
        
        gui.jTFCodigoRazon.requestFocus();
    }
    
    /**
     * Always returns null; the option key used for permission checks is kept in the private id
     * field.
     */
    @Override
    public String getId() {
        return null;
    }
    
    public void repaintTable(String ConsultaSql, JTable table)
    {
        // Reloads the header model with the full query text, then notifies listeners and repaints;
        // the data always goes to tm, and the table argument is only repainted.
        tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
    }
    
    public void upRow(IntapTable table)
    {
        // Values are fetched by column name, so this relies on ID, CODIGORAZON, DESCRIPCION,
        // OBSERVACIONES, ESTADO and USRINGRESA being present in the header query.
        int fila = table.getSelectedRow();
        
        // A RET row is shown read-only: code, description, observations and the detail side are
        // disabled while the state combo stays enabled with RET selected; any other state
        // re-enables the text fields and detail side and locks the state combo.
        if ("RET".equals(table.getValueByColName(fila, "ESTADO").toString()))
        {
            gui.jTFCodigoRazon.setEnabled(false);
            gui.jTFCodigoRazon.setEditable(false);
            gui.jTFDescripcion.setEnabled(false);
            gui.jTFDescripcion.setEditable(false);
            gui.jTFObservaciones.setEnabled(false);
            gui.jTFObservaciones.setEditable(false);
            gui.jCBEstado.setEnabled(true);
            gui.jCBEstado.setEditable(false);
            gui.jCBEstado.setSelectedItem("RET");
            
            gui.jTFCodigoRazonPrevia.setEnabled(false);
            gui.jTFCodigoRazonPrevia.setEditable(false);
            gui.jTRazonPrevia.setEnabled(false);
            gui.jCBDEstado.setEnabled(true);
            gui.jCBDEstado.setEditable(false);
            gui.jCBDEstado.setSelectedIndex(1);
            gui.jCBDEstado.setEditable(false);
            gui.jCBDEstado.setEnabled(false);
        } else
        {
            gui.jTFCodigoRazon.setEnabled(true);
            gui.jTFCodigoRazon.setEditable(true);
            gui.jTFDescripcion.setEnabled(true);
            gui.jTFDescripcion.setEditable(true);
            gui.jTFObservaciones.setEnabled(true);
            gui.jTFObservaciones.setEditable(true);
            gui.jCBEstado.setEnabled(true);
            gui.jCBEstado.setEditable(false);
            gui.jCBEstado.setSelectedIndex(1);
            gui.jCBEstado.setEditable(false);
            gui.jCBEstado.setEnabled(false);
            
            gui.jTFCodigoRazonPrevia.setEnabled(true);
            gui.jTFCodigoRazonPrevia.setEditable(true);
            gui.jTRazonPrevia.setEnabled(true);
            gui.jCBDEstado.setEnabled(true);
            gui.jCBDEstado.setEditable(false);
            gui.jCBDEstado.setSelectedIndex(1);
            gui.jCBDEstado.setEditable(false);
            gui.jCBDEstado.setEnabled(false);
        }
        
        // Storing the row id in the view is what turns the next save into an edit; the code is
        // also copied to jLDCodigoRazon, which insertD requires to be non-empty before it will
        // edit a detail.
        gui.id = table.getValueByColName(fila, "ID").toString().trim();
        gui.jLDCodigoRazon.setText(table.getValueByColName(fila, "CODIGORAZON").toString().trim());
        gui.jTFCodigoRazon.setText(table.getValueByColName(fila, "CODIGORAZON").toString().trim());
        gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
        gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
        // This selection overrides the index-1 choice made above for the state combo.
        gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
        // The row's creator becomes the owner passed to validateUpdate and validateDelete.
        gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
    }
    
    public void previousPage()
    {
        // Paging moves only the header model; the detail has its own previousPageD and nextPageD.
        tm.previousPage();
    }
    
    public void nextPage()
    {
        tm.nextPage();
    }
    
    public int insert(IntapTable jTRastreabilidadRazones)
    {
        // jump records a database failure; it suppresses the clear and refresh at the end and
        // becomes the return value 1.
        boolean jump = false;
        
        try
        {
            // A selected row (gui.id set) with a non-empty code edits that row; otherwise,
            // including a selected row whose code was erased, a new reason is inserted.
            if (gui.id != null && gui.jTFCodigoRazon.getText().length() > 0)
            {
                // Update permission is checked with the option key and the selected row's owner,
                // read in upRow.
                if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
                {
                    dlloConsRastreabilidadRazones.editar(gui.id, gui.jTFCodigoRazon.getText(), gui.jTFDescripcion.getText(),
                            gui.jTFObservaciones.getText(), gui.jCBEstado.getSelectedItem().toString());
                } else
                {
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro",
                            "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            } else
            {
                // Insert permission needs only the option key.
                if (VentanaPrincipal.permisos.validateInsert(this.id))
                {
                    dlloConsRastreabilidadRazones.inserta(gui.jTFCodigoRazon.getText(), gui.jTFDescripcion.getText(),
                            gui.jTFObservaciones.getText(), gui.jCBEstado.getSelectedItem().toString());
                } else
                {
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos",
                            "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            }
        } catch (SQLException e)
        {
            // Error code -803 is reported to the user as a duplicate reason code; any other SQL
            // error gets a generic database message and a printed stack trace, and both set jump.
            if (e.getErrorCode() == -803)
            {
                JOptionPane.showMessageDialog(gui, "Ya existe una Razón con el código ingresado, por favor elija otro");
                jump = true;
            } else
            {
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
                        "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                jump = true;
            }
        }
        
        // A permission refusal does not set jump, so after its warning the form is still cleared
        // and the table re-queried, the same as after a successful write.
        if (jump == false)
        {
            this.nuevo();
            this.select(jTRastreabilidadRazones);
        }
        
        // Returns 1 when a database error occurred and 0 otherwise.
        return jump ? 1 : 0;
    }
    
    public void select(IntapTable jTRastreabilidadRazones)
    {
        // Both criteria are always appended, so the buffer is never empty; typed text is
        // upper-cased and used as a LIKE pattern, so % and _ act as wildcards. Example: code ab%
        // with a blank description gives " AND TRIM(CODIGORAZON) LIKE 'AB%' AND DESCRIPCION LIKE
        // '%'".
        StringBuffer searchCriteria = new StringBuffer("");
        // Las comillas simples se duplican para no romper el literal SQL
        searchCriteria
                .append((gui.jTFCodigoRazon.getText().length() > 0) ? new StringBuffer(" AND TRIM(CODIGORAZON) LIKE '")
                        .append(gui.jTFCodigoRazon.getText().toUpperCase().replace("'", "''")).append("'").toString() : " AND CODIGORAZON LIKE '%'");
        // Here the column is compared through UPPER, unlike the code, which is compared after TRIM
        // only.
        searchCriteria
                .append((gui.jTFDescripcion.getText().length() > 0) ? new StringBuffer(" AND UPPER(DESCRIPCION) LIKE '")
                        .append(gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")).append("'").toString() : " AND DESCRIPCION LIKE '%'");
        
        // Same three permission tiers as the constructor; the base query text is rebuilt each time
        // and the search criteria are appended after the owner filter.
        if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario))
        {
            sql = dlloConsRastreabilidadRazones.getSQL_CONSULTA_RastreabilidadRazones();
            this.repaintTable(sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""), jTRastreabilidadRazones);
        } else if (VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario))
        {
            sql = dlloConsRastreabilidadRazones.getSQL_CONSULTA_RastreabilidadRazones() + " AND USRINGRESA = '"
                    + escaparLiteral(VentanaLogueo.usuario) + "'";
            this.repaintTable(sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""), jTRastreabilidadRazones);
        } else
        {
            // Without read permission the criteria are dropped, the ID = -10 filter is loaded and
            // a warning is shown.
            sql = dlloConsRastreabilidadRazones.getSQL_CONSULTA_RastreabilidadRazones() + " AND ID = -10";
            this.repaintTable(sql, jTRastreabilidadRazones);
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
                    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }
    
    public void delete(IntapTable jTRastreabilidadRazones)
    {
        // Delete permission is checked with the option key and the owner of the row last picked in
        // upRow.
        if (VentanaPrincipal.permisos.validateDelete(this.id, gui.owner))
        {
            try
            {
                // Deletes the header row stored in gui.id; on success the form is cleared and the
                // table re-queried with the now blank filters.
                dlloConsRastreabilidadRazones.eliminar(gui.id);
                nuevo();
                select(jTRastreabilidadRazones);
            } catch (SQLException e)
            {
                // Error code -532 is explained to the user as data still related to another
                // entity; every SQL error, including that one, is printed, and other codes show no
                // dialog.
                if (e.getErrorCode() == -532)
                {
                    JOptionPane
                            .showMessageDialog(
                                    gui,
                                    "No puede borrar esta razón porque esta relacionado a otra entidad \nBorre primero la relación antes de continuar",
                                    "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
                }
                e.printStackTrace();
            }
        } else
        {
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización",
                    JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
     * Interface variant for a plain JTable that does nothing; row selection is handled by
     * upRow(IntapTable).
     */
    @Override
    public void upRow(JTable table) {
    }
    
    @Override
    public void informOperationToAdmin(String msg) {
    }
    
    public ComboModelForComboBoxNColumns cargarEstados()
    {
        // A one-cell matrix holding an empty string is set first, then replaced by the state
        // parameters from the data source.
        estados = new String[1][1];
        estados[0][0] = "";
        this.estados = dlloConsRastreabilidadRazones.ds.getParametrosEstado();
        ComboModelForComboBoxNColumns combox = null;
        if (estados[0][0] == "")
        {
            JOptionPane.showMessageDialog(gui, "No existen Estados en el momento");
        }
        
        // The combo model is built from the loaded matrix even after the no-states message is
        // shown.
        combox = new ComboModelForComboBoxNColumns(estados);
        
        return combox;
    }
    
    public void nuevoD()
    {
        // Clears only the detail side of the form and leaves the header selection in gui.id
        // intact.
        this.clearFieldsD();
    }
    
    public void selectD()
    {
    }
    
    public int insertD()
    {
        return 0;
    }
    
    public void deleteD()
    {
    }
    
    public void updateD()
    {
    }
    
    public void clearFieldsD()
    {
        // Nulling ids makes the next insertD insert rather than edit; owner is also cleared, so
        // later update or delete checks see an empty owner until a header row is picked again.
        gui.ids = null;
        gui.jTFCodigoRazonPrevia.setText("");
        gui.jCBDEstado.setEnabled(true);
        gui.jCBDEstado.setEditable(false);
        gui.jCBDEstado.setSelectedIndex(1);
        gui.jCBDEstado.setEditable(false);
        gui.jCBDEstado.setEnabled(false);
        gui.owner = "";
    }
    
    public void repaintTableD(String ConsultaSql, JTable table)
    {
        // Same reload, notify and repaint sequence as repaintTable, but against the detail model
        // tmd.
        tmd.insertarRenovarDatos(ConsultaSql);
        tmd.fireTableRowsInserted(0, 0);
        table.repaint();
    }
    
    public void upRowD(IntapTable table)
    {
        int fila = table.getSelectedRow();
        // The detail row id decides, through gui.ids, whether insertD edits this row; unlike
        // upRow, no owner is read from the detail row.
        gui.ids = table.getValueByColName(fila, "ID").toString().trim();
        // A RET detail row locks the previous-code field and shows RET; any other state unlocks it
        // and locks the state combo.
        if ("RET".equals(table.getValueByColName(fila, "ESTADO").toString()))
        {
            gui.jTFCodigoRazonPrevia.setEnabled(false);
            gui.jTFCodigoRazonPrevia.setEditable(false);
            gui.jCBDEstado.setEnabled(true);
            gui.jCBDEstado.setEditable(false);
            gui.jCBDEstado.setSelectedItem("RET");
        } else
        {
            gui.jTFCodigoRazonPrevia.setEnabled(true);
            gui.jTFCodigoRazonPrevia.setEditable(true);
            gui.jCBDEstado.setEnabled(true);
            gui.jCBDEstado.setEditable(false);
            gui.jCBDEstado.setSelectedIndex(1);
            gui.jCBDEstado.setEditable(false);
            gui.jCBDEstado.setEnabled(false);
        }
        gui.jTFCodigoRazonPrevia.setText(table.getValueByColName(fila, "CODIGORAZONPREVIA").toString().trim());
        // The row's own state replaces the index-1 selection made above.
        gui.jCBDEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
    }
    
    public void previousPageD()
    {
        tmd.previousPage();
    }
    
    public void nextPageD()
    {
        tmd.nextPage();
    }
    
    public int insertD(IntapTable jTRastreabilidadRazonesPrevias)
    {
        boolean jump = false;
        
        try
        {
            // The typed previous code must match an existing reason code before anything is
            // written; otherwise a warning is shown and 1 is returned without refreshing.
            if (this.razonExiste(gui.jTFCodigoRazonPrevia.getText()))
            {
                // Editing needs a selected header row, a selected detail row, a header code in
                // both the field and the label set by upRow, and a non-empty previous code; if any
                // is missing the detail is inserted under gui.id instead.
                if (gui.id != null && gui.ids != null && gui.jTFCodigoRazon != null
                        && gui.jTFCodigoRazon.getText().length() > 0
                        && gui.jLDCodigoRazon.getText().length() > 0
                        && gui.jTFCodigoRazonPrevia != null
                        && gui.jTFCodigoRazonPrevia.getText().length() > 0)
                {
                    if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
                    {
                        // The state sent here comes from jCBDEstado, the detail combo, not from
                        // jCBEstado.
                        dlloConsRastreabilidadRazones.editarD(gui.ids, gui.id, gui.jTFCodigoRazonPrevia.getText(),
                                gui.jCBDEstado.getSelectedItem().toString());
                    } else
                    {
                        JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro",
                                "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                    }
                } else
                {
                    // A new detail is tied to the header row id in gui.id and takes its state from
                    // the header combo jCBEstado.
                    if (VentanaPrincipal.permisos.validateInsert(this.id))
                    {
                        dlloConsRastreabilidadRazones.insertaD(gui.id, gui.jTFCodigoRazonPrevia.getText(), gui.jCBEstado
                                .getSelectedItem().toString());
                    } else
                    {
                        JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos",
                                "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                    }
                }
            } else
            {
                JOptionPane.showMessageDialog(gui, "El código razón previa debe existir como razón", gui.getTitle(),
                        JOptionPane.WARNING_MESSAGE);
                jump = true;
            }
            
        } catch (SQLException e)
        {
            // Same error handling as insert: -803 is shown as a duplicate previous code, any other
            // SQL error as a generic database error, and both return 1.
            if (e.getErrorCode() == -803)
            {
                JOptionPane.showMessageDialog(gui, "Ya existe una razón previa con el código ingresado, por favor elija otro");
                jump = true;
            } else
            {
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
                        "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                jump = true;
            }
        }
        
        // After a successful write or a permission refusal the detail form is cleared and the
        // detail table re-queried for the current header row.
        if (jump == false)
        {
            this.nuevoD();
            this.selectD(jTRastreabilidadRazonesPrevias);
        }
        
        return jump ? 1 : 0;
    }
    
    public void selectD(IntapTable jTRastreabilidadRazonesPrevias)
    {
        
        StringBuffer searchCriteria = new StringBuffer("");
        // The detail base query is completed by an id value, as in inicializarDetalles, so the
        // header id (or -1 when none is selected) is appended first and the code filter follows.
        // Example: gui.id 15 and code ab give " 15  AND TRIM(CODIGORAZONPREVIA) LIKE 'AB'".
        searchCriteria.append((gui.id != null && gui.id.length() > 0) ? new StringBuffer(" ").append(gui.id).append(" ").toString()
                : " -1 ");
        searchCriteria.append((gui.jTFCodigoRazonPrevia.getText().length() > 0) ? new StringBuffer(
                " AND TRIM(CODIGORAZONPREVIA) LIKE '").append(
                gui.jTFCodigoRazonPrevia.getText().toUpperCase().replace("'", "''")).append("'").toString()
                : " AND CODIGORAZONPREVIA LIKE '%'");
        
        // Same tiers as select, but the owner filter and the ID = -10 filter are appended after
        // the criteria rather than before.
        if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario))
        {
            sql = dlloConsRastreabilidadRazones.getSQL_CONSULTA_RastreabilidadRazonesPrevias();
            this.repaintTableD(sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""),
                    jTRastreabilidadRazonesPrevias);
        } else if (VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario))
        {
            sql = dlloConsRastreabilidadRazones.getSQL_CONSULTA_RastreabilidadRazonesPrevias();
            this.repaintTableD(sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : "")
                    + " AND USRINGRESA = '" + escaparLiteral(VentanaLogueo.usuario) + "'",
                    jTRastreabilidadRazonesPrevias);
        } else
        {
            sql = dlloConsRastreabilidadRazones.getSQL_CONSULTA_RastreabilidadRazonesPrevias();
            this.repaintTableD(sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : "")
                    + " AND ID = -10", jTRastreabilidadRazonesPrevias);
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
                    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }
    
    public void deleteD(IntapTable jTRastreabilidadRazonesPrevias)
    {
        // Detail deletion reuses the header permission key and gui.owner, which clearFieldsD
        // leaves empty.
        if (VentanaPrincipal.permisos.validateDelete(this.id, gui.owner))
        {
            try
            {
                // Deletes the detail row stored in gui.ids, then clears the detail form and
                // re-queries.
                dlloConsRastreabilidadRazones.eliminarD(gui.ids);
                nuevoD();
                selectD(jTRastreabilidadRazonesPrevias);
            } catch (SQLException e)
            {
                // -532 gets the related-data warning; all SQL errors are printed and other codes
                // show no dialog.
                if (e.getErrorCode() == -532)
                {
                    JOptionPane
                            .showMessageDialog(
                                    gui,
                                    "No puede borrar esta razón previa porque esta relacionada a otra entidad \nBorre primero"
                                            + "la relación antes de continuar", "Datos Relacionados",
                                    JOptionPane.WARNING_MESSAGE);
                }
                e.printStackTrace();
            }
        } else
        {
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización",
                    JOptionPane.WARNING_MESSAGE);
        }
        
    }
    
    /**
     * Interface variant for a plain JTable; detail selection is handled by upRowD(IntapTable).
     */
    public void upRowD(JTable table)
    {
    }
    
    /**
     * Builds the detail model and its sorter; it must run before any method that uses tmd, since
     * that model is created only here.
     */
    public TableSorter inicializarDetalles()
    {
        TableSorter sorterD = null;
        // -1 completes the detail query, so the first load is filtered by that id rather than by a
        // real header row.
        sql2 = dlloConsRastreabilidadRazones.getSQL_CONSULTA_RastreabilidadRazonesPrevias() + "-1";
        tmd = new ScrollableTableModelWithArrayList(conGui, sql2);
        tmd.setTamanoPage(50);
        sorterD = new TableSorter(tmd);
        
        return sorterD;
    }
    
    /**
     * Rebuilds and loads the detail query for the given id text under the same three permission
     * tiers; clearFields passes -1.
     */
    public void cargarDetalles(String idCriteria, IntapTable table)
    {
        if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario))
        {
            sql2 = dlloConsRastreabilidadRazones.getSQL_CONSULTA_RastreabilidadRazonesPrevias() + idCriteria;
        } else if (VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario))
        {
            // The owner tier filters on DE.USUARIOCREACION from the detail query, with the user
            // name escaped.
            sql2 = dlloConsRastreabilidadRazones.getSQL_CONSULTA_RastreabilidadRazonesPrevias() + idCriteria
                    + " and DE.USUARIOCREACION = '" + escaparLiteral(VentanaLogueo.usuario) + "'";
        } else
        {
            // Without read permission the given id is ignored and -1 is used.
            sql2 = dlloConsRastreabilidadRazones.getSQL_CONSULTA_RastreabilidadRazonesPrevias() + "-1";
        }
        
        this.repaintTableD(sql2, table);
    }
    
    public boolean razonExiste(String codRazon)
    {
        boolean ok = false;
        
        // Null or blank codes return false without querying.
        if (codRazon != null && codRazon.trim().length() > 0)
        {
            // Exact match on CODIGORAZON with quotes doubled; this overwrites the shared sql
            // field.
            sql = dlloConsRastreabilidadRazones.getSQL_CONSULTA_RastreabilidadRazones() + " AND "
                    + "CODIGORAZON = '" + codRazon.replace("'", "''") + "'";
            
            try
            {
                // An existing reason is detected by a non-empty first cell in the result matrix;
                // an SQL error is printed and leaves the result false.
                String razon[][] = dlloConsRastreabilidadRazones.matrizConsulta(sql);
                if (!razon[0][0].toString().equalsIgnoreCase(""))
                {
                    ok = true;
                }
            } catch (SQLException e)
            {
                e.printStackTrace();
            }
        }
        
        return ok;
    }
    
    /**
     * Doubles single quotes so a value can sit inside a SQL string literal; a null becomes the
     * text null. Example: ab'c becomes ab''c.
     */
    private static String escaparLiteral(Object valor)
    {
        return String.valueOf(valor).replace("'", "''");
    }
    
}
