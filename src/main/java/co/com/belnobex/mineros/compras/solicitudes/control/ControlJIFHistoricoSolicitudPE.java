/*
 * Backs a window that lists, filters, saves and deletes history rows holding a request number, its
 * previous and new state, and the editing user and date. On the first build it opens a connection,
 * chooses the base query by select permission, wraps it in a 50-row model and sorter, caches
 * itself under its class name and opens the window, while later builds copy the cached
 * controller's fields. upRow loads a clicked row into the form, locks the fields and records the
 * row's number and owner in the window. insert then edits rather than inserts, and delete removes
 * that number. clearFields drops that binding so the next save inserts.
 */
package co.com.belnobex.mineros.compras.solicitudes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsHistoricoSolicitudPE;
import co.com.belnobex.mineros.compras.solicitudes.HistoricoSolicitudPETO;
import co.com.belnobex.mineros.compras.solicitudes.estados.SolicitudPedidoEstadosDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFHistoricoSolicitudPE;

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

public class ControlJIFHistoricoSolicitudPE implements DefaultControlForJIF{
    
    private String[][] parametros = null;
    private TableSorter sorter;
    
    private String currentDirectory = System.getProperty("user.dir");    
    private ScrollableTableModelWithArrayList tm;    
    private String sql;    
    /**
     * Only copied on the cached path; nothing here assigns or reads it otherwise.
     */
    private String sql2;
    
    DlloConsHistoricoSolicitudPE dlloConsHistoricoSolicitudPE = null; 
    
    JIFHistoricoSolicitudPE gui;    
    public Connection conGui;    
    /**
     * Set on the build path from element 7 of VentanaPrincipal.opcionEjecutada and copied on the
     * cached path; every permission check in this class reads it.
     */
    private String id;
    
    static Logger log = Logger.getLogger(ControlJIFHistoricoSolicitudPE.class);
    
    public ControlJIFHistoricoSolicitudPE(){        
        // A cont of 0 builds everything; any other value copies the controller the first build
        // stored in cacheVentanas.
        if(JIFHistoricoSolicitudPE.cont == 0){
            dlloConsHistoricoSolicitudPE = DlloConsHistoricoSolicitudPE.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
                try{
                    // A failure is only printed and construction continues with conGui unset.
                    conGui= dlloConsHistoricoSolicitudPE.ds.dbAS.openConGui();
                }catch(SQLException e){
                    e.printStackTrace();
                }
            // Global select returns every row, owner select only rows whose USRINGRESA is the
            // logged user, and no permission matches nothing through NUMEROSOLICITUDPEDIDO = -10.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
                sql = dlloConsHistoricoSolicitudPE.getSQL_CONSULTA_HistoricoSolicitudPE();
            }else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
                sql = dlloConsHistoricoSolicitudPE.getSQL_CONSULTA_HistoricoSolicitudPE()+ " AND USRINGRESA = '"+ VentanaLogueo.usuario+ "'";
            }else{
                sql = dlloConsHistoricoSolicitudPE.getSQL_CONSULTA_HistoricoSolicitudPE()+ " AND NUMEROSOLICITUDPEDIDO = -10";
            } 
                    
            // The model gets 50 rows per page; previousPage and nextPage delegate to it.
            tm = new ScrollableTableModelWithArrayList (conGui, sql);    
            tm.setTamanoPage(50);            
            sorter = new TableSorter(tm);
            // This entry is what later constructions look up and copy.
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);            
        }
        else{
            // Fields are copied by reference, so both controllers share one model, sorter,
            // connection and window.
            ControlJIFHistoricoSolicitudPE ctrl = (ControlJIFHistoricoSolicitudPE)
            VentanaPrincipal.cacheVentanas.get(this.getClass().getName());            
            if (ctrl != null){     
                dlloConsHistoricoSolicitudPE = ctrl.dlloConsHistoricoSolicitudPE;     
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
        // Runs on both paths; once cont is above 0 it repaints the shared window instead of
        // creating one.
        pintaVentana();    
    }   
    
//  logica de negocio:
    public void nuevo(){
        clearFields();
    }  
    
    /**
     * These no-table operations have no body and insert returns 0; the overloads taking a table do
     * the work.
     */
    public void select(){}
    public int insert(){ return 0;}
    public void delete(){}    
    public void update(){}
    
    public void pintaVentana(){
        if(JIFHistoricoSolicitudPE.cont == 0){    
            gui = new JIFHistoricoSolicitudPE(sorter, this);
            VentanaPrincipal.mostrar(false, gui);        
        }else
            gui.rePintar();    
    }   
    
    public void clearFields(){
        gui.jTFNumerosolicitudpedido.setText(""); 
        // Both state combos go back to index 1, not 0; restoreFields(true) at the end re-enables
        // the fields that upRow locks.
        gui.jCBEstadoanterior.setSelectedIndex(1); 
        gui.jCBEstadonuevo.setSelectedIndex(1); 
        gui.jTFUsredita.setText(""); 
        gui.jDCFecedita.setDateString(""); 
        // Clearing owner, id and solicitudPedido marks the form as not bound to a table row.
        gui.owner = ""; 
        gui.solicitudPedido = null; 
        gui.id = ""; 
        this.restoreFields(true);
    }    
    
    public String getId(){
        // Returns null; the permission checks in this class read the id field directly.
        return null;
    }   
    
    public void repaintTable(String ConsultaSql, JTable table) {
        // Reloads the shared model from ConsultaSql, fires a row-insert event for row 0 and
        // repaints the table.
        tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0,0);
        table.repaint();
    }   
    
    public void upRow(IntapTable table){    
        int fila = table.getSelectedRow();    
        // A selection outside 0 to rowCount-1, including -1 for no selection, leaves the form
        // untouched.
        if(fila < 0 || fila >= table.getRowCount()){            
        }else{    
            // The trimmed request number kept here is what insert tests to choose an edit and what
            // delete passes to eliminar.
            gui.solicitudPedido = table.getValueByColName(fila, "NUMEROSOLICITUDPEDIDO").toString().trim();
            gui.jTFNumerosolicitudpedido.setText(table.getValueByColName(fila, "NUMEROSOLICITUDPEDIDO").toString().trim());
            gui.jCBEstadoanterior.setSelectedItem(table.getValueByColName(fila, "ESTADOANTERIOR").toString().trim());
            gui.jCBEstadonuevo.setSelectedItem(table.getValueByColName(fila, "ESTADONUEVO").toString().trim());
            gui.jTFUsredita.setText(table.getValueByColName(fila, "USREDITA").toString().trim());
            gui.jDCFecedita.setDateString(table.getValueByColName(fila, "FECEDITA").toString().trim()); 
            // Locks the fields so the loaded row shows read-only; owner is stored afterwards and
            // is what delete hands to validateDelete.
            this.restoreFields(false);
            gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
        }
    }     
        
    public void restoreFields(boolean option){    
        
        // true enables all five fields for entry, false disables them.
        gui.jTFNumerosolicitudpedido.setEnabled(option);
        gui.jCBEstadoanterior.setEnabled(option);
        gui.jCBEstadonuevo.setEnabled(option);
        gui.jTFUsredita.setEnabled(option);
        gui.jDCFecedita.setEnabled(option);
    }  
    
    public void previousPage(){
        tm.previousPage();
    }
    
    public void nextPage(){
        tm.nextPage();
    }    
    
    public HistoricoSolicitudPETO getHistoricoSolicitudPETO(){
        // Reads the five form values into a transfer object; the date goes through
        // getDateyyyymmddhhmmss000000 as a string, and a null selected combo item would fail on
        // toString.
        HistoricoSolicitudPETO datosTO = new HistoricoSolicitudPETO();          
        
        datosTO.setNumerosolicitudpedido(gui.jTFNumerosolicitudpedido.getText()); 
        datosTO.setEstadoanterior(gui.jCBEstadoanterior.getSelectedItem().toString()); 
        datosTO.setEstadonuevo(gui.jCBEstadonuevo.getSelectedItem().toString()); 
        datosTO.setUsredita(gui.jTFUsredita.getText()); 
        datosTO.setFecedita(gui.jDCFecedita.getDateyyyymmddhhmmss000000()); 
        return datosTO;
    }      
    
    public int insert(IntapTable jTHistoricoSolicitudPE){
        // Return values: 2 after insertar, 1 after editar or after any SQLException, 0 when
        // validateInsert refuses.
        int i=0;
        try{
            if(VentanaPrincipal.permisos.validateInsert(id)) {
                // A row picked by upRow leaves solicitudPedido non-empty, so the save goes to
                // editar; after clearFields it is null and the save goes to insertar.
                if (gui.solicitudPedido != null && gui.solicitudPedido.length() > 0) {
                    dlloConsHistoricoSolicitudPE.editar(this.getHistoricoSolicitudPETO());
                    i= 1;
                }else{
                    dlloConsHistoricoSolicitudPE.insertar(this.getHistoricoSolicitudPETO());
                    i= 2;
                }
                
            } else {
                JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos",
                        "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
            }
        }catch(SQLException e){    
            // Error code -803 gets a message saying a record already exists for the code; any
            // other SQL error shows a generic database message and prints the stack trace, and
            // both set i to 1.
            if (e.getErrorCode() == -803){
                JOptionPane.showMessageDialog(gui, "Ya existe un(a) HistoricoSolicitudPE para el código ingresado, por favor elija otro(a)");
                i= 1;
            } else {
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos",
                        JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                i = 1;
            }
        }
        // Only the refused case keeps i at 0, and only in that case is the form cleared and the
        // table reloaded.
        if (i == 0){
            this.nuevo();
            select(jTHistoricoSolicitudPE);
        }
        return i;
    }      
    
    // Duplica las comillas simples para usar el texto dentro de un literal SQL.
    private static String escapeSql(String value){
        return value.replaceAll("'", "''");
    }
    
    // Indica si el texto es un valor numerico valido para una comparacion SQL.
    private static boolean isNumeric(String value){
        return value.matches("\\s*-?\\d+(\\.\\d+)?\\s*");
    }
    
    public void select(IntapTable jTHistoricoSolicitudPE){    
        StringBuffer searchCriteria = new StringBuffer("");    
        
        // Only the request number is appended unquoted, so it alone must pass isNumeric; "42"
        // passes, "4 2" stops the search with a warning.
        if (gui.jTFNumerosolicitudpedido.getText().length() > 0 && !isNumeric(gui.jTFNumerosolicitudpedido.getText())) {
            JOptionPane.showMessageDialog(gui, "Los campos numéricos solo admiten números", "Dato inválido",
                    JOptionPane.WARNING_MESSAGE);
            return;
        }
        
        searchCriteria.append( gui.jTFNumerosolicitudpedido.getText().length() > 0? (" AND NUMEROSOLICITUDPEDIDO = "+ gui.jTFNumerosolicitudpedido.getText() ) : " "); 
        // An empty combo item adds COALESCE(column, '') LIKE '%', which also keeps rows whose
        // value is null; a chosen item is upper-cased, escaped and compared with LIKE, which is an
        // exact match unless it holds wildcards.
        searchCriteria.append( gui.jCBEstadoanterior.getSelectedItem().toString().length() > 0? (" AND ESTADOANTERIOR LIKE '"+ escapeSql(gui.jCBEstadoanterior.getSelectedItem().toString().toUpperCase())+"'") : " AND COALESCE(ESTADOANTERIOR, '') LIKE '%'"); 
        searchCriteria.append( gui.jCBEstadonuevo.getSelectedItem().toString().length() > 0? (" AND ESTADONUEVO LIKE '"+ escapeSql(gui.jCBEstadonuevo.getSelectedItem().toString().toUpperCase())+"'") : " AND COALESCE(ESTADONUEVO, '') LIKE '%'"); 
        // The user filter works the same way, but compares against UPPER(USREDITA), so the match
        // ignores case.
        searchCriteria.append( gui.jTFUsredita.getText().length() > 0? (" AND UPPER(USREDITA) LIKE '"+ escapeSql(gui.jTFUsredita.getText().toUpperCase()) + "'") : " AND COALESCE(USREDITA, '') LIKE '%'");
        // When a date is set, FECEDITA and the entered string are both cast to DATE, so any time
        // on that day matches.
        searchCriteria.append( gui.jDCFecedita.getDateyyyymmddhhmmss000000().length() > 0? (" AND CAST(FECEDITA AS DATE) = CAST('"+ gui.jDCFecedita.getDateyyyymmddhhmmss000000() + "' AS DATE) ") : " ");
        
        // No ORDER BY is appended on any branch of this search.
        if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            sql = dlloConsHistoricoSolicitudPE.getSQL_CONSULTA_HistoricoSolicitudPE();
            repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : "" ), jTHistoricoSolicitudPE);
        } else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            sql = dlloConsHistoricoSolicitudPE.getSQL_CONSULTA_HistoricoSolicitudPE () + " AND USRINGRESA = '" + VentanaLogueo.usuario + "'";    
            repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : "" ), jTHistoricoSolicitudPE);        
        } else {
            // Without select permission the typed filters are dropped and the table is reloaded
            // with the -10 condition before the warning shows.
            sql = dlloConsHistoricoSolicitudPE.getSQL_CONSULTA_HistoricoSolicitudPE () + " AND NUMEROSOLICITUDPEDIDO = -10"; 
            repaintTable(sql, jTHistoricoSolicitudPE);
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
                    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }             
    }      
    
    public void delete(IntapTable jTHistoricoSolicitudPE){    
        // gui.owner is the USRINGRESA that upRow stored; after clearFields it is empty.
        if(VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {      
            try{
                // Deletes by gui.solicitudPedido; the form is cleared and the table reloaded only
                // when eliminar returns without throwing.
                dlloConsHistoricoSolicitudPE.eliminar(gui.solicitudPedido);    
                this.nuevo();
                select(jTHistoricoSolicitudPE);
            }catch(SQLException e){    
                // Error code -532 shows a related-data warning; every SQL error, shown or not, has
                // its stack trace printed.
                if (e.getErrorCode() == -532){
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
    
    public void upRow(JTable table){            
    }   
    
    public void informOperationToAdmin(String msg){
    }    
    
    public ComboModelForComboBoxNColumns cargarEstados(){
        return new ComboModelForComboBoxNColumns (dlloConsHistoricoSolicitudPE.ds.getParametrosEstado());
    }       
    
    public ComboModelForComboBoxNColumns cargarEstadoanterior(){    
        // Los dos combos listan los estados de la solicitud de pedido, con el código primero: es
        // lo que select, upRow y getHistoricoSolicitudPETO leen y escriben tal cual.
        return new ComboModelForComboBoxNColumns (SolicitudPedidoEstadosDescriptor.to2DArray());    
    }    
    
    public ComboModelForComboBoxNColumns cargarEstadonuevo(){    
        return new ComboModelForComboBoxNColumns (SolicitudPedidoEstadosDescriptor.to2DArray());    
    }    
        
}
