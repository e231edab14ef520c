/*
 * Drives a paged, filterable query window whose rows carry a request number, item, article code,
 * description and creating user. The first construction opens a connection, builds the base query
 * from the user's select permission, wraps it in a 50-row scrollable model and sorter, registers
 * itself in VentanaPrincipal.cacheVentanas under its class name and opens the window. Later
 * constructions copy every field from that cached controller, so all instances drive one model,
 * connection and window. select(IntapTable) validates the filter fields, appends them to the
 * permission-filtered base query and reloads the model, while upRow copies a selected row back
 * into the filter fields.
 */
package co.com.belnobex.mineros.compras.solicitudes.consulta.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.consulta.DlloConsConsultasPedidos;
import co.com.belnobex.mineros.compras.solicitudes.consulta.gui.JIFConsultasPedidos;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFConsultasPedidos implements DefaultControlForJIF{

    /**
     * Only read and written through its getter and setter; nothing else here uses it.
     */
    private String codigoArticulo;
    
    private String[][] parametros = null;
    private TableSorter sorter;
    
    private String currentDirectory = System.getProperty("user.dir");    
    private ScrollableTableModelWithArrayList tm;    
    private String sql;    
    
    DlloConsConsultasPedidos dlloConsConsultas = null; 
    
    JIFConsultasPedidos gui;
    
    public Connection conGui;
    
    /**
     * Set before the constructor body runs, from element 7 of VentanaPrincipal.opcionEjecutada;
     * the cached path then overwrites it with the first instance's id, and every permission check
     * passes it with the logged user.
     */
    private String id = VentanaPrincipal.opcionEjecutada[7];
    
    static Logger log = Logger.getLogger(ControlJIFConsultasPedidos.class);

    public ControlJIFConsultasPedidos(){   
        // A cont of 0 takes the build path; any other value reuses the controller stored in
        // cacheVentanas, so a first instance must already have been built and registered.
        if(JIFConsultasPedidos.cont == 0){
            dlloConsConsultas = DlloConsConsultasPedidos.getInstance();
            try{
                // A failure here is only printed and construction goes on with conGui unset.
                conGui= dlloConsConsultas.getDsppal().dbAS.openConGui();
            }catch(SQLException e){
                e.printStackTrace();
            }
            // Global select sees all rows, owner select only rows whose DET.USRINGRESA equals the
            // logged user, and with neither permission the condition 1 = 2 leaves the model empty.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
                sql  = dlloConsConsultas.getSQL_CONSULTA();
            }else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario )){
                sql = dlloConsConsultas.getSQL_CONSULTA() + " AND DET.USRINGRESA = '"+ VentanaLogueo.usuario+ "'";
            }else{
                sql = dlloConsConsultas.getSQL_CONSULTA() + " AND 1 = 2";
            }
            // ORDER BY has to follow every condition; select(IntapTable) builds a new statement
            // from getSQL_CONSULTA rather than extending this one.
            sql = sql + " order by DET.FECINGRESA ";              
            tm = new ScrollableTableModelWithArrayList (conGui, DlloConsConsultasPedidos.colsName,sql);            
            tm.setTamanoPage(50);            
            sorter = new TableSorter(tm);
            // This registration is what later constructions look up and copy.
            VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
        }else{
            // Only references are copied, so the new controller and the cached one share the same
            // model, sorter, connection and window.
            ControlJIFConsultasPedidos ctrl = (ControlJIFConsultasPedidos)VentanaPrincipal.cacheVentanas.get(getClass().getName());
            if (ctrl != null){         
                dlloConsConsultas = ctrl.dlloConsConsultas;         
                sql = ctrl.sql;         
                tm = ctrl.tm;         
                conGui = ctrl.conGui;         
                id = ctrl.id;         
                gui = ctrl.gui;         
                sorter = ctrl.sorter;         
                currentDirectory = ctrl.currentDirectory;         
                parametros = ctrl.parametros;         
            } 
        }
        // Runs on both paths; when cont is above 0 it repaints the shared window instead of
        // creating another.
        pintaVentana();    
    }
    
    public void pintaVentana(){
        if(JIFConsultasPedidos.cont == 0){
            gui = new JIFConsultasPedidos(sorter, this);
            VentanaPrincipal.mostrar(false, gui);        
        }
        else
            gui.rePintar();    
    }
    
    public void nuevo(){
        clearFields();
    }
        
//  logica de negocio:
    public void select(){};
    /**
     * These no-table operations have no body and insert returns 0; the overloads taking a table
     * hold the search logic.
     */
    public int insert(){ return 0;};
    public void delete(){};    
    public void update(){};    
        
//  logica de negocio dependiendo del objeto parametrizado:
    
    public void clearFields(){
        gui.jTFNumeroSPE.setText("");
        gui.jTFitemSPE.setText("");
        gui.jTFCodigo.setText("");
        gui.jTFDescripcion.setText("");
        gui.jTFUsuarioElabora.setText("");
    }       
    
    public String getId(){
        return this.id;
    };  
    
    /**
     * Reloads the shared model from ConsultaSql, then fires a row-insert event for row 0 and
     * repaints so the table shows the new data.
     */
    public void repaintTable(String ConsultaSql, JTable table) {
        tm.insertarRenovarDatosConEncabezado(ConsultaSql);
        tm.fireTableRowsInserted(0,0);
        table.repaint();
    }
    
    public void upRow(IntapTable table){    
        int fila = table.getSelectedRow();
        // getSelectedRow gives -1 when nothing is selected, and then the fields keep their
        // contents.
        if (fila > -1){
            gui.jTFNumeroSPE.setText(table.getValueByColName(fila, "NUMERO SOLICITUD PEDIDO"));
            gui.jTFitemSPE.setText(table.getValueByColName(fila, "ITEM"));
            gui.jTFCodigo.setText(table.getValueByColName(fila, "CODIGO ARTICULO"));
            gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION ARTICULO"));
            gui.jTFUsuarioElabora.setText(table.getValueByColName(fila, "USRINGRESA"));
        }
    } 
    
    public void restoreFields(boolean option){        
    }   
    
    public void previousPage(){
        // Paging is delegated to the model, which holds 50 rows per page as set at construction.
        tm.previousPage();
    }
    
    public void nextPage(){
        tm.nextPage();
    }           
        
//  logica de negocio parametrizado con tabla:   
    public int insert(IntapTable jTArticulo){return 0;}
    
    // Duplica las comillas simples para usar el texto dentro de un literal SQL.
    private static String escapeSql(String value){
        return value.replaceAll("'", "''");
    }
    
    // Indica si el texto es un valor numerico valido para una comparacion SQL.
    private static boolean isNumeric(String value){
        return value.matches("\\s*-?\\d+(\\.\\d+)?\\s*");
    }
    
    public void select(IntapTable jTRegistros){
        StringBuffer searchCriteria = new StringBuffer("");    
        
        // The number, item and code fields are appended without quotes, so a non-empty value must
        // pass isNumeric before any SQL is built; " 12 " and "-3.5" pass, while "12a" or "1e3"
        // stop the search with a warning and leave the table unchanged.
        if ((gui.jTFNumeroSPE.getText().length() > 0 && !isNumeric(gui.jTFNumeroSPE.getText()))
                || (gui.jTFitemSPE.getText().length() > 0 && !isNumeric(gui.jTFitemSPE.getText()))
                || (gui.jTFCodigo.getText().length() > 0 && !isNumeric(gui.jTFCodigo.getText()))) {
            JOptionPane.showMessageDialog(gui, "Los campos numéricos solo admiten números", "Dato inválido",
                    JOptionPane.WARNING_MESSAGE);
            return;
        }
        
        // An empty field adds a single space and does not narrow the result; each filled field
        // adds one AND condition.
        searchCriteria.append( gui.jTFNumeroSPE.getText().length() > 0? (" AND A.NUMEROSOLICITUDPEDIDO = "+ gui.jTFNumeroSPE.getText() ) :  " ");    
        searchCriteria.append( gui.jTFitemSPE.getText().length() > 0? (" AND DET.ITEM = "+ gui.jTFitemSPE.getText() ) : " ");     
        searchCriteria.append( gui.jTFCodigo.getText().length() > 0? (" AND ART.CODIGOARTICULO = "+ gui.jTFCodigo.getText() ) : " ");        
        // No wildcard is added: typing tornillo compares the upper-cased description with
        // 'TORNILLO' exactly, while %tornillo% matches it anywhere; escapeSql turns O'NEIL into
        // O''NEIL.
        searchCriteria.append( gui.jTFDescripcion.getText().length() > 0 ? (" AND upper(ART.DESCRIPCION) like '"+ escapeSql(gui.jTFDescripcion.getText().toUpperCase()) + "'") : " ");        
        searchCriteria.append( gui.jTFUsuarioElabora.getText().length() > 0? (" AND upper(DET.USRINGRESA) like '"+ escapeSql(gui.jTFUsuarioElabora.getText().toUpperCase()) + "'") : " ");            
        
        // Permissions are checked again on every search, and the base query is rebuilt from
        // getSQL_CONSULTA each time rather than reusing the sql built at construction.
        if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {     
            sql = dlloConsConsultas.getSQL_CONSULTA ();
            searchCriteria.append(" order by DET.FECINGRESA ");            
            repaintTable (sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : "" ), jTRegistros);            
        } else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {    
            // In this branch ORDER BY is also placed after the appended criteria, at the end of
            // the statement.
            sql = dlloConsConsultas.getSQL_CONSULTA () + " AND DET.USRINGRESA = '" + VentanaLogueo.usuario + "'"; 
            searchCriteria.append(" order by DET.FECINGRESA ");
            repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : "" ), jTRegistros);                
        } else {    
            // Without select permission the typed filters are dropped and the table is still
            // reloaded, with a condition on request number -10, before the warning appears.
            sql = dlloConsConsultas.getSQL_CONSULTA () + " AND DET.NUMEROSOLICITUDPEDIDO = -10";                    
            repaintTable(sql, jTRegistros);
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización",
                    JOptionPane.WARNING_MESSAGE);
        }                    
    }  
    
    public void delete(IntapTable jTArticulo){}   
    
    public void upRow(JTable table){}   
    
    public String getCodigoArticulo() {
        return codigoArticulo;
    }
    public void setCodigoArticulo(String codigo) {
        this.codigoArticulo = codigo;
    }
    public void informOperationToAdmin(String msg){
    }

}
