/*
 * Controls the deviations maintenance window. It builds a paged, sortable table model over the
 * deviation query and fills the form from a selected row. It also turns form input into insert,
 * update, delete and filtered reload calls on the DlloConsDesviaciones singleton. Permissions set
 * the read scope: global select sees all rows, owner select sees only rows whose USRINGRESA is the
 * logged user, and anyone else gets a query with ID = -10. When JIFDesviaciones.cont is non-zero,
 * a new controller copies its connection, model and window from the instance cached in
 * VentanaPrincipal.cacheVentanas.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DesviacionesTO;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsDesviaciones;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFDesviaciones;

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

public class ControlJIFDesviaciones implements DefaultControlForJIF {
    private String[][] parametros = null;
    private TableSorter sorter;
    private String currentDirectory = System.getProperty("user.dir");
    /**
     * Pages through the current SQL on conGui; repaintTable swaps its query, and the sorter wraps
     * it for the window's table.
     */
    private ScrollableTableModelWithArrayList tm;
    private String sql;
    private String sql2;
    DlloConsDesviaciones dlloConsDesviaciones = null;
    JIFDesviaciones gui;

    public Connection conGui;
    /**
     * Option code from VentanaPrincipal.opcionEjecutada[7], given to every permission check in
     * this class.
     */
    private String id;
    private String[][] estados = null;

    static Logger log = Logger.getLogger(ControlJIFDesviaciones.class);

    public ControlJIFDesviaciones() {
        VentanaPrincipal.mostrarUsrFecha();
        // A zero count means fresh setup: open the connection, pick the permission-scoped query
        // and register this controller in the cache under its class name. Otherwise the cached
        // controller's state is copied so both share one model and window.
        if (JIFDesviaciones.cont == 0) {
            dlloConsDesviaciones = DlloConsDesviaciones.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            try {
                conGui = dlloConsDesviaciones.getDsppal().dbAS.openConGui() ;
            } catch (SQLException e) {                
                e.printStackTrace();
            }
            // For example, an owner-only user abc gets the base query plus AND USRINGRESA = 'abc'.
            // The name goes through escapeLiteral, so a quote in it is doubled.
            if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
                sql = this.dlloConsDesviaciones.getSQL_CONSULTA_Desviaciones();
            else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
                sql = this.dlloConsDesviaciones.getSQL_CONSULTA_Desviaciones() + " AND USRINGRESA = '" + escapeLiteral(VentanaLogueo.usuario) + "'";
            else
                // without select permission the query matches no rows
                sql = this.dlloConsDesviaciones.getSQL_CONSULTA_Desviaciones() + " AND ID = -10";
            tm = new ScrollableTableModelWithArrayList(conGui, sql);
            tm.setTamanoPage(50);
            sorter = new TableSorter(tm);
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
        }else{
            ControlJIFDesviaciones ctrl = ((ControlJIFDesviaciones)VentanaPrincipal.cacheVentanas.get(this.getClass().getName()));
            if(ctrl!=null){
                dlloConsDesviaciones = ctrl.dlloConsDesviaciones;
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
        // Runs in both branches; pintaVentana tests the same counter to choose between building
        // the frame and repainting the cached one.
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

    /**
     * Builds a new JIFDesviaciones over the shared sorter and shows it in the main window when the
     * counter is zero; otherwise repaints the existing frame.
     */
    public void pintaVentana() {
        if (JIFDesviaciones.cont == 0) {
            gui = new JIFDesviaciones(sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        }else{
            gui.rePintar();
        }

    }

    /**
     * Resets the form for a new entry: the empty id makes the next save an insert rather than an
     * edit, and the state combo returns to its first item.
     */
    public void clearFields() {
        gui.id = null;
        gui.jTFCodigo.setText("");
        gui.jTFDescripcion.setText("");
        gui.jTFObservaciones.setText("");
        gui.jCBEstado.setSelectedIndex(0);
        gui.owner = "";
        gui.id = "";
        restoreFields(true);  
        gui.jTFCodigo.requestFocus();
        gui.jCBEstado.setEnabled(true);
   }

    public String getId() {
        return null;
    }

    /**
     * Reloads the model with the given full SQL, then signals the model and repaints the table so
     * the new rows show.
     */
    public void repaintTable(String ConsultaSql, JTable table) {
        tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
    }

    public void upRow(IntapTable table) {

        int fila = table.getSelectedRow();

        // Returns early when nothing is selected, where getSelectedRow gives -1.
        if (fila < 0 || fila >= table.getRowCount())
            return;

        gui.id = table.getValueByColName(fila, "ID").toString().trim();
        gui.jTFCodigo.setText(table.getValueByColName(fila, "CODIGO").toString().trim());
        gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
        gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
        String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
        // Combo items have the form code~description, so a row with ESTADO X selects X~ followed
        // by X's description from EstadosDescriptor.
        gui.jCBEstado.setSelectedItem(estado + "~" + EstadosDescriptor.getEstados().get(estado));
        // Rows in RET state open read-only: restoreFields(false) makes the three text fields
        // non-editable.
        restoreFields(!estado.equals("RET"));
        // Kept for the owner-based permission checks in insert and delete.
        gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();

    }

    public void restoreFields(boolean option){
        gui.jTFCodigo.setEditable(option);
        gui.jTFDescripcion.setEditable(option);
        gui.jTFObservaciones.setEditable(option);
        gui.jCBEstado.setEnabled(option);
        gui.jCBEstado.setEnabled(!option);
    }

    /**
     * Moves the model one page back; nextPage moves it forward, with the 50-row page size set in
     * the constructor.
     */
    public void previousPage() {
        tm.previousPage();
    }

    public void nextPage() {
        tm.nextPage();
    }

    public DesviacionesTO getDesviacionesTO() {
        DesviacionesTO datosTO = new DesviacionesTO();
        datosTO.setId(gui.id);
        datosTO.setCodigo(gui.jTFCodigo.getText());
        datosTO.setDescripcion(gui.jTFDescripcion.getText());
        datosTO.setObservaciones(gui.jTFObservaciones.getText());
        // The state sent is the whole selected combo item text, not only its code.
        datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
        return datosTO;
    }

    public int insert(IntapTable jTDesviaciones) {
        int i = 0;
        try {
            // A non-empty id, set by upRow, means the form shows an existing row, so the save
            // edits it; after clearFields the id is empty and the save inserts.
            if (gui.id != null && gui.id.length() > 0) {
                if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
                    dlloConsDesviaciones.editar(getDesviacionesTO());
                else
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);

            } else {
                if (VentanaPrincipal.permisos.validateInsert(id))
                    dlloConsDesviaciones.insertar(getDesviacionesTO());
                else
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
             }
        } catch (SQLException e) {
            // -803: duplicate key
            if (e.getErrorCode() == -803) {
                JOptionPane.showMessageDialog(gui, "Ya existe un(a) Desviaciones para el código ingresado, por favor elija otro(a)");
                i = 1;
            } else {
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                i = 1;
            }
        }
        // i stays 0 unless a SQLException was caught, and only then is the form cleared and the
        // table reloaded with the current filters.
        if (i == 0) {
            nuevo();
            select(jTDesviaciones);
        }
        return i;
    }

    public void select(IntapTable jTDesviaciones) {
        StringBuffer searchCriteria = new StringBuffer("");
         // Typed text is upper-cased and matched with LIKE as is, so without a % it must match the
         // whole code; for example ab becomes AND UPPER(CODIGO) LIKE 'AB'. An empty field adds a
         // COALESCE clause that matches every row, NULL included.
         searchCriteria.append(gui.jTFCodigo.getText().length() > 0 ? (" AND UPPER(CODIGO) LIKE '" + gui.jTFCodigo.getText().toUpperCase().replace("'", "''") + "'") : " AND COALESCE(CODIGO, '') LIKE '%'");
         searchCriteria.append(gui.jTFDescripcion.getText().length() > 0 ? (" AND UPPER(DESCRIPCION) LIKE '" + gui.jTFDescripcion.getText().toUpperCase().replace("'", "''") + "'") : " AND COALESCE(DESCRIPCION, '') LIKE '%'");
         // The * item turns off the state filter; any other item is compared upper-cased in full.
         searchCriteria.append(!gui.jCBEstado.getSelectedItem().toString().equals("*") ? (" AND ESTADO LIKE '" + escapeLiteral(gui.jCBEstado.getSelectedItem().toString().toUpperCase())+ "'") : " AND COALESCE(ESTADO, '') LIKE '%'");
        // Rebuilds the same three permission scopes as the constructor; sql keeps the scoped query
        // without the search criteria.
        if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
            sql = this.dlloConsDesviaciones.getSQL_CONSULTA_Desviaciones();
            repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTDesviaciones);
        }
        else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
            sql = this.dlloConsDesviaciones.getSQL_CONSULTA_Desviaciones() + " AND USRINGRESA = '" + escapeLiteral(VentanaLogueo.usuario) + "'";
            repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTDesviaciones);
        }
        else{
            // The table is emptied with this no-rows query before the warning appears.
            sql = this.dlloConsDesviaciones.getSQL_CONSULTA_Desviaciones() + " AND ID = -10";
            repaintTable(sql, jTDesviaciones);
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }

    public void delete(IntapTable jTDesviaciones) {
        // Checked against the owner of the row last loaded by upRow; it removes the row whose id
        // is in gui.id.
        if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
            try{
                dlloConsDesviaciones.eliminar(gui.id);
                this.nuevo();
                select(jTDesviaciones);
            } catch (SQLException e) {
                // -532: row is still referenced by related data
                if(e.getErrorCode() == -532)
                    JOptionPane.showMessageDialog(gui, "No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
                // Runs for every SQLException, after the related-data message when that code
                // matches; the form and table stay as they were.
                e.printStackTrace();
            }
        } else
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
    }

    public void upRow(JTable table) {
    }
       

    public void informOperationToAdmin(String msg) {
      }

    /**
     * Both methods build the state combo model from the same parameter list; cargarEstado also
     * passes true to the model.
     */
    public ComboModelForComboBoxNColumns cargarEstados(){
        return new ComboModelForComboBoxNColumns(dlloConsDesviaciones.ds.getParametrosEstado());
    }
    public ComboModelForComboBoxNColumns cargarEstado(){
        return new ComboModelForComboBoxNColumns(dlloConsDesviaciones.ds.getParametrosEstado(), true);
    }

    /**
     * Doubles each single quote so the value can go inside a SQL string literal, for example a'b
     * becomes a''b; null stays null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
