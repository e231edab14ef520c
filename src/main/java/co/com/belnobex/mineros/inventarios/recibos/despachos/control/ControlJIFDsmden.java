/*
 * Drives the dispatch-record window: it builds a paged, sortable table model from a base query
 * narrowed by the logged-in user's select permissions, opens or repaints the JIFDsmden window, and
 * moves data between the window's fields and DsmdenTO objects. Picking a table row fills the
 * fields and sets gui.numdespacho, which makes the next insert(IntapTable) call edit instead of
 * insert; clearFields empties it again. select(IntapTable) turns the field contents into extra SQL
 * conditions and reloads the table through repaintTable. The first instance, built while
 * JIFDsmden.cont is zero, is stored in VentanaPrincipal.cacheVentanas, and later instances copy
 * their state from it.
 */
package co.com.belnobex.mineros.inventarios.recibos.despachos.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DlloConsDsmden;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DsmdenTO;
import co.com.belnobex.mineros.inventarios.recibos.despachos.gui.JIFDsmden;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.SQLException;

import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFDsmden implements DefaultControlForJIF {
    private String[][] parametros = null;
    private TableSorter sorter;
    private String currentDirectory = System.getProperty("user.dir");
    /**
     * Paged model behind the sorter and the window's table; repaintTable reloads it and
     * previousPage/nextPage move through its pages.
     */
    private ScrollableTableModelWithArrayList tm;
    /**
     * Holds the base query last built from the permission level; select rebuilds it on every call
     * before adding the search conditions.
     */
    private String sql, sql2;
    DlloConsDsmden dlloConsDsmden = null;
    JIFDsmden gui;
    public java.sql.Connection conGui;
    private String id;
    private String[][] estados = null;
    static Logger log = Logger.getLogger(ControlJIFDsmden.class);
    
    
    public ControlJIFDsmden() {
        // A zero counter means no window is open yet, so connection, query and model are built
        // fresh; otherwise the cached controller's state is copied so both instances drive the
        // same model and window.
        if (JIFDsmden.cont == 0) {
            this.dlloConsDsmden = DlloConsDsmden.getInstance();
            this.id = VentanaPrincipal.opcionEjecutada[7];
            try {
                // On SQLException only the stack trace is printed and conGui stays null, which the
                // table model then receives.
                this.conGui = this.dlloConsDsmden.ds.dbAS.openConGui();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            //Crea la sentencia sql con base en el nivel de permisos del usuario logueado
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                this.sql = this.dlloConsDsmden.getSQL_CONSULTA().toString();
            } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
                // Owner-level permission keeps only rows whose DSE.USRINGRESA equals the logged-in
                // user.
                this.sql = this.dlloConsDsmden.getSQL_CONSULTA() + " AND DSE.USRINGRESA = '" + VentanaLogueo.usuario + "'";
            } else {
                this.sql = this.dlloConsDsmden.getSQL_CONSULTA() + " AND ID = -10";
            }
            //CAPA CON LA TABLA
            this.tm = new ScrollableTableModelWithArrayList(this.conGui, this.sql);
            // The model loads 50 rows per page.
            this.tm.setTamanoPage(50);
            this.sorter = new TableSorter(this.tm);
            // Keyed by class name, which is the key the else branch reads to find this instance.
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
        } else {
            ControlJIFDsmden ctrl = (ControlJIFDsmden)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
            // With no cached controller every field keeps its default, including a null model and
            // window.
            if (ctrl != null) {
                this.dlloConsDsmden = ctrl.dlloConsDsmden;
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
        // Runs after the model and sorter exist because a new window is built around the sorter.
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
        if (JIFDsmden.cont == 0) {
            // The window gets this controller so its actions can call back into it.
            gui = new JIFDsmden(this.sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        }else {
            // On later opens the existing window copied from the cached controller is repainted
            // instead of creating a new one.
            gui.rePintar();
        }
    }
    
    
    public void clearFields() {
        gui.jTFNumdespacho.setText("");
        gui.jTFEmprtrans.setText("");
        gui.jTFTrnsptdor.setText("");
        gui.jTFTipoenvio.setText("");
        gui.jTFPlaca.setText("");
        gui.jTFObservaciones.setText("");
        gui.jDCFecdespacho.setDateString("");
        gui.jTFHoradespacho.setText("");
        // Emptying numdespacho puts the form in new-record mode, so the next insert(IntapTable)
        // inserts rather than edits.
        gui.owner = "";
        gui.id = "";
        gui.numdespacho = "";
        // Fields are re-enabled here because a selected RET row may have left them disabled.
        restoreFields(true);
        gui.jTFNumdespacho.requestFocus();
    }
    
    public String getId() {
        return null;
    }
    
    public void repaintTable( String ConsultaSql, JTable table ){
        // Replaces the model's rows with the result of the given query; the rows-inserted event at
        // index 0 and the repaint make the table show the new data.
        this.tm.insertarRenovarDatos(ConsultaSql);
        this.tm.fireTableRowsInserted(0,0);
        table.repaint();
    }
    
    public void upRow(IntapTable table) {
        int fila = table.getSelectedRow();
        // Columns are looked up by their header text, so these strings must match the column
        // titles returned by the query.
        gui.numdespacho = table.getValueByColName(fila, "NÚMERO REMISIÓN").toString().trim();
        gui.jTFNumdespacho.setText(table.getValueByColName(fila, "NÚMERO REMISIÓN").toString().trim());
        gui.jTFEmprtrans.setText(table.getValueByColName(fila, "EMPRTRANS").toString().trim());
        gui.jTFTrnsptdor.setText(table.getValueByColName(fila, "TRNSPTDOR").toString().trim());
        gui.jTFTipoenvio.setText(table.getValueByColName(fila, "TIPO ENVIO").toString().trim());
        gui.jTFPlaca.setText(table.getValueByColName(fila, "PLACA").toString().trim());
        gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
        gui.jDCFecdespacho.setDateString(table.getValueByColName(fila, "FECHA REMISIÓN").toString().trim());
        gui.jTFHoradespacho.setText(table.getValueByColName(fila, "HORA REMISIÓN").toString().trim());
        String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
        
        // A row whose ESTADO is RET is shown read-only; any other state leaves the fields
        // editable.
        restoreFields(!estado.equals("RET"));
        // The record owner is kept so update and delete permission checks can compare against it.
        gui.owner = table.getValueByColName(fila, "USR. INGRESO").toString().trim();
        gui.id = gui.jTFNumdespacho.getText();
    }
    
    public void restoreFields(boolean option) {
        // Enables or disables all eight input fields together.
        gui.jTFNumdespacho.setEnabled(option);
        gui.jTFEmprtrans.setEnabled(option);;
        gui.jTFTrnsptdor.setEnabled(option);;
        gui.jTFTipoenvio.setEnabled(option);;
        gui.jTFPlaca.setEnabled(option);;
        gui.jTFObservaciones.setEnabled(option);;
        gui.jDCFecdespacho.setEnabled(option);;
        gui.jTFHoradespacho.setEnabled(option);;
        
    }
    
     
    
    public void previousPage() {
        tm.previousPage();
    }
    
    public void nextPage() {
        tm.nextPage();
    }
    
    public DsmdenTO getDsmdenTO() {
        DsmdenTO datosTO = new DsmdenTO();
        datosTO.setNumdespacho(gui.jTFNumdespacho.getText());
        datosTO.setEmprtrans(gui.jTFEmprtrans.getText());
        // The transport company text is sent both as the name and as its id.
        datosTO.setIdEmprsTransp(gui.jTFEmprtrans.getText());
        datosTO.setTrnsptdor(gui.jTFTrnsptdor.getText());
        datosTO.setTipoenvio(gui.jTFTipoenvio.getText());
        datosTO.setPlaca(gui.jTFPlaca.getText());
        datosTO.setObservaciones(gui.jTFObservaciones.getText());
        // Values not on the form are sent as empty strings.
        datosTO.setEstado("");
        datosTO.setFecdespacho(gui.jDCFecdespacho.getDateyyyymmddhhmmss000000());
        datosTO.setHoradespacho(gui.jTFHoradespacho.getText());
        datosTO.setUsrdespacho("");
        datosTO.setFecrecibo("");
        datosTO.setHorarecibo("");
        datosTO.setUsrrecibo("");
        return datosTO;
    }   
    
    /**
     * Saves the form and returns 0 on success or 1 after a database error. A non-empty
     * gui.numdespacho means a row was picked, so the record is edited if the user may update the
     * owner's records; otherwise a new record is inserted if insert is allowed.
     */
    public int insert(IntapTable jTDsmden) {
        
        boolean exception = false;
        try {
            if (gui.numdespacho != null && gui.numdespacho.length() > 0) {
                if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
                    dlloConsDsmden.editar(getDsmdenTO());
                }else {
                    javax.swing.JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorizaci\u00f3n",javax.swing.JOptionPane.WARNING_MESSAGE);
                }
            }else {
                if (VentanaPrincipal.permisos.validateInsert(id)) {
                    dlloConsDsmden.insertar(getDsmdenTO());
                }else {
                    javax.swing.JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorizaci\u00f3n",javax.swing.JOptionPane.WARNING_MESSAGE);
                }
            }
        }catch (SQLException ex) {
            // Error code -803 is reported as a duplicate number, as the message says; any other
            // code gets a generic database error.
            if( ex.getErrorCode() == -803 ) {
                javax.swing.JOptionPane.showMessageDialog(gui,"Ya existe un(a) Dsmden para el c\u00f3digo ingresado, por favor elija otro(a)");
                exception = true;
            }else {
                javax.swing.JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",javax.swing.JOptionPane.ERROR_MESSAGE);
                ex.printStackTrace();
                exception = true;
            }
        }
        // This also runs when a permission was denied, since only a SQLException sets the flag:
        // the form is cleared and the table reloaded.
        if(!exception) {
            nuevo();
            select(jTDsmden);
            //Insert exitoso.
        }
        return (exception ? 1 : 0);
    }
    
    //Duplica las comillas simples para usar el texto dentro de un literal SQL
    private static String escaparComillas(String valor) {
        // Each single quote is doubled, so O'Neil becomes O''Neil; valor must not be null.
        StringBuffer resultado = new StringBuffer();
        for (int i = 0; i < valor.length(); i++) {
            char c = valor.charAt(i);
            resultado.append(c);
            if (c == '\'') {
                resultado.append('\'');
            }
        }
        return resultado.toString();
    }
    
    //Convierte el texto en un literal numerico; si no es un numero lo deja como literal de texto
    private static String literalNumerico(String valor) {
        try {
            // A parsable number is written in plain form, so " 42 " gives 42 and 1e3 gives 1000;
            // text such as A'B falls back to the quoted literal 'A''B'.
            return new java.math.BigDecimal(valor.trim()).toPlainString();
        } catch (NumberFormatException ex) {
            return "'" + escaparComillas(valor) + "'";
        }
    }
    
    public void select(IntapTable jTDsmden) {
        StringBuffer searchCriteria = new StringBuffer("");
        // The number typed is compared as a numeric literal when it parses, otherwise as a quoted
        // string.
        searchCriteria.append(gui.jTFNumdespacho.getText().length() > 0 ?
                        new StringBuffer(" AND NUMDESPACHO = ").append(literalNumerico(gui.jTFNumdespacho.getText())).toString() : " ");
        // A filled field is used as a LIKE pattern against the trimmed column, so the user may
        // type % wildcards; an empty field adds a LIKE '%' on COALESCE so rows with a null value
        // still match.
        searchCriteria.append(gui.jTFEmprtrans.getText().length() > 0 ?
                        new StringBuffer(" AND TRIM(EMPRTRANS) LIKE '").append(escaparComillas(gui.jTFEmprtrans.getText())).append("'").toString() : " AND COALESCE(EMPRTRANS, '') LIKE '%'");
        searchCriteria.append(gui.jTFTrnsptdor.getText().length() > 0 ?
                        new StringBuffer(" AND TRIM(TRNSPTDOR) LIKE '").append(escaparComillas(gui.jTFTrnsptdor.getText())).append("'").toString() : " AND COALESCE(TRNSPTDOR, '') LIKE '%'");
        searchCriteria.append(gui.jTFTipoenvio.getText().length() > 0 ?
                        new StringBuffer(" AND TRIM(TIPOENVIO) LIKE '").append(escaparComillas(gui.jTFTipoenvio.getText())).append("'").toString() : " AND COALESCE(TIPOENVIO, '') LIKE '%'");
        // Both column and text are upper-cased, making the plate search case-insensitive.
        searchCriteria.append(gui.jTFPlaca.getText().length() > 0 ?
                        new StringBuffer(" AND UPPER(PLACA) LIKE '").append(escaparComillas(gui.jTFPlaca.getText().toUpperCase())).append("'").toString() : " AND COALESCE(PLACA, '') LIKE '%'");
        searchCriteria.append(gui.jTFObservaciones.getText().length() > 0 ?
                        new StringBuffer(" AND UPPER(DSE.OBSERVACIONES) LIKE '").append(escaparComillas(gui.jTFObservaciones.getText().toUpperCase())).append("'").toString() : " AND COALESCE(DSE.OBSERVACIONES, '') LIKE '%'");
        // A chosen date matches any dispatch time on that day because both sides are cast to DATE.
        searchCriteria.append(gui.jDCFecdespacho.getDateyyyymmddhhmmss000000().length() > 0 ?
                        new StringBuffer(" AND CAST(FECDESPACHO AS DATE) = CAST('").append(gui.jDCFecdespacho.getDateyyyymmddhhmmss000000()).append("' AS DATE) ").toString() : " AND COALESCE(FECDESPACHO, '') LIKE '%'");
        
        // The permission level is checked again on each search, so the three branches mirror the
        // constructor's query rules.
        if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
            this.sql = this.dlloConsDsmden.getSQL_CONSULTA().toString();
            this.repaintTable(this.sql + (searchCriteria.length() > 0 ? searchCriteria.toString(): ""), jTDsmden);
        }else {
            if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
                this.sql = this.dlloConsDsmden.getSQL_CONSULTA() + " AND DSE.USRINGRESA = '" + VentanaLogueo.usuario + "'";
                this.repaintTable(this.sql + (searchCriteria.length() > 0 ? searchCriteria.toString(): ""), jTDsmden);
            }else {
                // Without select permission the search conditions are dropped and the table is
                // reloaded with this fixed condition before the warning is shown.
                this.sql = this.dlloConsDsmden.getSQL_CONSULTA() + " AND DSE.NUMDESPACHO = -10";
                this.repaintTable(this.sql, jTDsmden);
                javax.swing.JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorizaci\u00f3n",javax.swing.JOptionPane.WARNING_MESSAGE);
            }
        }
        
    }
    public void delete(IntapTable jTDsmden) {
        // Deletion is checked against the owner of the last selected row and removes the record
        // numbered gui.numdespacho.
        if (VentanaPrincipal.permisos.validateDelete(id,gui.owner)) {
            try {
                dlloConsDsmden.eliminar(gui.numdespacho);
                nuevo();
                select(jTDsmden);
            }catch(SQLException ex) {
                // Error code -532 is reported as a record still referenced elsewhere; every
                // failure prints its stack trace and leaves the form and table as they were.
                if(ex.getErrorCode() == -532) {
                    javax.swing.JOptionPane.showMessageDialog(gui,
                                                              "No puede borrar este {} porque esta relacionado a un {}"
                                                              + "\nBorre primero la relaci\u00f3n antes de continuar"
                                                              ,"Datos Relacionados"
                                                              ,javax.swing.JOptionPane.WARNING_MESSAGE);
                }
                ex.printStackTrace();
            }
        }else {
            javax.swing.JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorizaci\u00f3n",javax.swing.JOptionPane.WARNING_MESSAGE);
        }
    }

     public void upRow(JTable table) {
        
    }   

    public void informOperationToAdmin(String msg) {
        
    }
    
    public ComboModelForComboBoxNColumns cargarEstados() {
        // Wraps the state parameters from the data source in a combo box model.
        return new ComboModelForComboBoxNColumns(this.dlloConsDsmden.ds.getParametrosEstado());
    }
}
