/*
 * Drives the JIFSolicitudPedido window. It opens a database connection and builds a paged,
 * sortable table model from a query filtered by the user's permissions. It then moves data between
 * the selected table row, the form controls and the DlloConsSolicitudPedido singleton. The first
 * controller, created while JIFSolicitudPedido.cont is 0, does this setup and stores itself in
 * VentanaPrincipal.cacheVentanas; later controllers copy its state, so they all share one model,
 * connection and window. Searches, edits and deletes each check permissions, build SQL from the
 * form and refresh the shared model through repaintTable; a successful edit or delete also clears
 * the form and searches again.
 */
package co.com.belnobex.mineros.compras.solicitudes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsSolicitudPedido;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETipoArticuloDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.estados.SolicitudPedidoEstadosDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFSolicitudPedido;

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

public class ControlJIFSolicitudPedido implements DefaultControlForJIF {

  
  
  private String[][] parametros = null;
  private TableSorter sorter;
  private String currentDirectory = System.getProperty("user.dir");
  /**
   * Paged model over conGui. Every controller copied from the cache holds this same instance, so
   * repaintTable, nextPage and previousPage all act on the rows the window shows.
   */
  private ScrollableTableModelWithArrayList tm;
  private String sql;
  private String sql2;
  DlloConsSolicitudPedido dlloConsSolicitudPE=null;
  JIFSolicitudPedido gui;
  public Connection conGui;
  /**
   * Option identifier from VentanaPrincipal.opcionEjecutada[7], passed to every permission check.
   * It is unrelated to gui.id, which holds the key of the row loaded into the form.
   */
  private String id;
  
  
  
   static Logger log = Logger.getLogger(ControlJIFSolicitudPedido.class);

    public ControlJIFSolicitudPedido() {
        
        // Only the first controller does the setup; later ones reuse the cached controller's state
        // instead of opening a new connection.
        if(JIFSolicitudPedido.cont==0){
            dlloConsSolicitudPE = DlloConsSolicitudPedido.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            try {
                // If opening fails, the stack trace is printed, conGui stays null and construction
                // continues on to the table model.
                conGui=dlloConsSolicitudPE.ds.dbAS.openConGui();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            // The visibility filter is chosen by permission: global select sees every row, owner
            // select only rows entered by the current user, and anyone else gets the impossible
            // condition NUMEROSOLICITUDPEDIDO = -10, which yields an empty table.
            if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
                sql = dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE();
            }else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario) ){
               sql = dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE()+" AND USRINGRESA = '"+escapeSql(VentanaLogueo.usuario)+"'" ; 
            }else{
               sql = dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE()+" AND NUMEROSOLICITUDPEDIDO = -10" ;  
            }
            tm = new ScrollableTableModelWithArrayList(conGui, sql);
            // Rows are fetched fifty per page; nextPage and previousPage step through these pages.
            tm.setTamanoPage(50);
            sorter = new TableSorter(tm);
            // Cached under the class name so that later constructors can find this controller in
            // the else branch.
            VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
           }else{
           // Copies each field reference from the cached controller. If nothing is cached, every
           // field keeps its default value.
           ControlJIFSolicitudPedido ctrl = (ControlJIFSolicitudPedido)VentanaPrincipal.cacheVentanas.get(getClass().getName()); 
           if(ctrl != null){
             dlloConsSolicitudPE     = ctrl.dlloConsSolicitudPE;
             sql              = ctrl.sql;
             sql2             = ctrl.sql2;
             tm               = ctrl.tm;
             conGui           = ctrl.conGui;
             id               = ctrl.id;
             gui              = ctrl.gui;
             sorter           = ctrl.sorter;
             currentDirectory = ctrl.currentDirectory;
             parametros       = ctrl.parametros;
           } 
        }
           // Runs in both branches. pintaVentana checks cont again, to either create the window or
           // repaint the shared one.
           pintaVentana();
    }
    
     /**
      * Resets the form. Called after each successful edit and delete, before the table is
      * refreshed.
      */
     public void nuevo(){
        clearFields();
     }
     public void select(){

      }
     public int insert(){
        return 0;
     }
     public void delete(){

     }
     public void update(){

     }

    public void pintaVentana() {
        if (JIFSolicitudPedido.cont == 0) {
            gui = new JIFSolicitudPedido(sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        } else {
            gui.rePintar();
        }
    }

    

    public void clearFields() {
        gui.jTFCentrodecostos.setText("");
gui.jTFCentrodecostosDSC.setText("");
gui.jTFProyecto.setText("");
gui.jTFProyectoDSC.setText("");
// Both combos are reset to index 1, their second entry, not to index 0.
gui.jCBTipoarticulo.setSelectedIndex(1);
gui.jCHBRequierecotizacion.setSelected(false);
gui.jDCFecharequerida.setDateString("");
gui.jTFLugarentrega.setText("");
gui.jTFObservaciones.setText("");
gui.jCHBAprobargerente.setSelected(false);
gui.jCBEstado.setSelectedIndex(1);
gui.owner = "";
gui.id = "";
// Makes the fields editable again; restoreFields explains why the state combo behaves the other
// way.
restoreFields(true);
     }


    public String getId() {return null;}
    /**
     * Replaces the model's rows with the result of ConsultaSql, then notifies the model's
     * listeners and repaints the table so the new rows appear.
     */
    public void repaintTable(String ConsultaSql, JTable table){
            tm.insertarRenovarDatos(ConsultaSql);
            tm.fireTableRowsInserted(0,0);
            table.repaint();

    }
    
    public void upRow(IntapTable table){
       
        int fila = table.getSelectedRow();
        // Nothing happens when no row is selected, because getSelectedRow then returns -1.
        if(fila >= 0 && fila < table.getRowCount()){
          gui.jTFCentrodecostos.setText(table.getValueByColName(fila, "CENTRODECOSTOS").toString().trim());
          // The description fields receive the same code as the code fields, not a separate
          // description column.
          gui.jTFCentrodecostosDSC.setText(table.getValueByColName(fila, "CENTRODECOSTOS").toString().trim());
          gui.jTFProyecto.setText(table.getValueByColName(fila, "PROYECTO").toString().trim());
          gui.jTFProyectoDSC.setText(table.getValueByColName(fila, "PROYECTO").toString().trim());
          gui.jCBTipoarticulo.setSelectedItem(table.getValueByColName(fila, "TIPOARTICULO").toString().trim());
          // The checkbox is ticked only for the value S, in any case; any other value leaves it
          // unticked.
          gui.jCHBRequierecotizacion.setSelected(table.getValueByColName(fila, "REQUIERECOTIZACION").toString().trim().equalsIgnoreCase("S"));
          gui.jDCFecharequerida.setDateString(table.getValueByColName(fila, "FECHAREQUERIDA").toString().trim());
          gui.jTFLugarentrega.setText(table.getValueByColName(fila, "LUGARENTREGA").toString().trim());
          gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
          gui.jCHBAprobargerente.setSelected(table.getValueByColName(fila, "APROBARGERENTE").toString().trim().equalsIgnoreCase("S"));
          gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
          String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
          gui.jCBEstado.setSelectedItem(estado);
          // A request in state RET has its fields locked; any other state unlocks them. Example:
          // ESTADO = 'RET' calls restoreFields(false).
          restoreFields(!estado.equals("RET"));
          // The owner is what validateUpdate and validateDelete check the user against.
          gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
          // La llave de la fila cargada: Guardar la edita y Eliminar la retira
          gui.id = table.getValueByColName(fila, "NUMEROSOLICITUDPEDIDO").toString().trim();
        }
    }
    
    /**
     * Enables or disables every editable control and its lookup buttons together. The state combo
     * is set twice and the second call wins, so it always gets the opposite of option: true makes
     * the fields editable and locks the state combo, while false leaves only the state combo
     * editable.
     */
    public void restoreFields(boolean option) {
        gui.jTFCentrodecostos.setEnabled(option);
        gui.jBTCentrodecostosPopup.setEnabled(option);
        gui.jTFProyecto.setEnabled(option);
        gui.jBTProyectoPopup.setEnabled(option);
        gui.jCBTipoarticulo.setEnabled(option);
        gui.jCHBRequierecotizacion.setEnabled(option);
        gui.jDCFecharequerida.setEnabled(option);
        gui.jTFLugarentrega.setEnabled(option);
        gui.jTFObservaciones.setEnabled(option);
        gui.jCHBAprobargerente.setEnabled(option);
        gui.jCBEstado.setEnabled(option);
        gui.jCBEstado.setEnabled(!option);
        
    }
    
    // Metodo para devolver de pagina
    public void previousPage(){
        // Moves the shared model back one fifty-row page.
        tm.previousPage();
    }
    
    //Metodo para Avanzar de pagina
    public void nextPage(){
        // Moves the shared model forward one fifty-row page.
        tm.nextPage();
    }
    
    
    /**
     * Copies the form into a transfer object for the data-access layer. Checkboxes become S or N,
     * and the date is read in the picker's yyyymmddhhmmss000000 form.
     */
    public SolicitudPETO getSolicitudPETO(){
        SolicitudPETO  datosTO = new SolicitudPETO();
        // La llave, el centro de costos y el proyecto son numericos: vacios van como null (sin fila
        // cargada el UPDATE ... WHERE NUMEROSOLICITUDPEDIDO = null no cambia nada)
        datosTO.setNumerosolicitudpedido(gui.id.length()>0?gui.id:null);
        datosTO.setCentrodecostos(gui.jTFCentrodecostos.getText().length()>0?gui.jTFCentrodecostos.getText():null);
datosTO.setProyecto(gui.jTFProyecto.getText().length()>0?gui.jTFProyecto.getText():null);
datosTO.setTipoarticulo(gui.jCBTipoarticulo.getSelectedItem().toString());
datosTO.setRequierecotizacion(gui.jCHBRequierecotizacion.isSelected()?"S":"N");
datosTO.setFecharequerida(gui.jDCFecharequerida.getDateyyyymmddhhmmss000000());
datosTO.setLugarentrega(gui.jTFLugarentrega.getText());
datosTO.setObservaciones(gui.jTFObservaciones.getText());
datosTO.setAprobargerente(gui.jCHBAprobargerente.isSelected()?"S":"N");
datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
        return datosTO;
    }
    
    /**
     * Despite its name, this only edits: when validateUpdate allows the loaded row's owner, the
     * form is saved through editar. It returns 0 on success and 1 when permission is missing or
     * the database reports an error. Only a 0 result clears the form and refreshes the table, so a
     * failed save keeps what the user typed.
     */
    public int insert(IntapTable jTSolicitudPE){
        int i=0;
        try{
            if (VentanaPrincipal.permisos.validateUpdate(id, this.gui.owner)) {
                dlloConsSolicitudPE.editar(getSolicitudPETO());
            } else {
                JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
                i=1;
            }
        }catch(SQLException ex){
            // Error code -803 gets the duplicate-code message; every other SQL error gets a
            // generic message and its stack trace.
            if(ex.getErrorCode()==-803){
                JOptionPane.showMessageDialog(gui,"Ya existe un(a) SolicitudPE para el c\u00f3digo ingresado, por favor elija otro(a)");
                i=1;
            }else{
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
                ex.printStackTrace();
                i=1;
            }
        }
        if(i==0){
            nuevo();
            select(jTSolicitudPE);
        }
        return i;
    }

    // Duplica las comillas simples para usar el texto dentro de un literal SQL
    private static String escapeSql(String value) {
        // Example: O'Neil becomes O''Neil. A null value throws NullPointerException.
        return value.replace("'", "''");
    }

        /**
         * Adds one AND clause per form control to the query base allowed by the user's
         * permissions. An empty text field adds either a blank or a COALESCE(...) LIKE '%' clause,
         * which matches every row, nulls included. An unticked checkbox matches any value, and a
         * ticked one matches only S. Text is upper-cased and compared with LIKE without added
         * wildcards, so it must match the whole value unless the user types % or _. Example: Lugar
         * entrega 'bodega' adds AND UPPER(LUGARENTREGA) LIKE 'BODEGA'.
         */
        public void select(IntapTable jTSolicitudPE) {
        
        StringBuffer searchCriteria = new StringBuffer("");
        searchCriteria.append(gui.jTFCentrodecostos.getText().length()>0        ? " AND CENTRODECOSTOS = '"+escapeSql(gui.jTFCentrodecostos.getText())+"'"  : " ");
searchCriteria.append(gui.jTFProyecto.getText().length()>0        ? " AND PROYECTO = '"+escapeSql(gui.jTFProyecto.getText())+"'"  : " ");
searchCriteria.append(gui.jCBTipoarticulo.getSelectedItem().toString().length()>0         ? " AND TIPOARTICULO LIKE '"+escapeSql(gui.jCBTipoarticulo.getSelectedItem().toString().toUpperCase()) + "'" : " AND COALESCE(TIPOARTICULO, '') LIKE '%'");
searchCriteria.append(gui.jCHBRequierecotizacion.isSelected()?" AND REQUIERECOTIZACION LIKE 'S'":" AND REQUIERECOTIZACION LIKE '%'");
// Casts both sides to DATE, so only the date part is compared and the time of day is ignored.
searchCriteria.append(gui.jDCFecharequerida.getDateyyyymmddhhmmss000000().length()>0        ? " AND CAST(FECHAREQUERIDA AS DATE) = CAST('"+gui.jDCFecharequerida.getDateyyyymmddhhmmss000000()+"' AS DATE) " : " ");
searchCriteria.append(gui.jTFLugarentrega.getText().length()>0         ? " AND UPPER(LUGARENTREGA) LIKE '"+escapeSql(gui.jTFLugarentrega.getText().toUpperCase()) + "'" : " AND COALESCE(LUGARENTREGA, '') LIKE '%'");
searchCriteria.append(gui.jTFObservaciones.getText().length()>0         ? " AND UPPER(OBSERVACIONES) LIKE '"+escapeSql(gui.jTFObservaciones.getText().toUpperCase()) + "'" : " AND COALESCE(OBSERVACIONES, '') LIKE '%'");
searchCriteria.append(gui.jCHBAprobargerente.isSelected()?" AND APROBARGERENTE LIKE 'S'":" AND APROBARGERENTE LIKE '%'");
searchCriteria.append(gui.jCBEstado.getSelectedItem().toString().length()>0         ? " AND ESTADO LIKE '"+escapeSql(gui.jCBEstado.getSelectedItem().toString().toUpperCase()) + "'" : " AND COALESCE(ESTADO, '') LIKE '%'");
        
        // Permissions are checked again on every search.
        if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)) {
            sql = dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE();
            // Every append adds at least a space, so this length test is always true and the
            // criteria are always appended.
            repaintTable(sql+(searchCriteria.length()>0?searchCriteria.toString():""), jTSolicitudPE);
        }else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario) ){
            sql = dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE()+" AND USRINGRESA = '"+escapeSql(VentanaLogueo.usuario)+"'" ; 
            repaintTable(sql+(searchCriteria.length()>0?searchCriteria.toString():""), jTSolicitudPE);
        }else{
            // Without select permission, the form criteria are dropped, the -10 condition empties
            // the table, and a warning is shown.
            sql = dlloConsSolicitudPE.getSQL_CONSULTA_SolicitudPE()+" AND NUMEROSOLICITUDPEDIDO = -10";
            repaintTable(sql, jTSolicitudPE);
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
     * Deletes the loaded row by gui.id when validateDelete allows its owner, then clears the form
     * and refreshes the table. Error -532 shows a related-data warning; any SQL error prints its
     * stack trace, and other codes show no message.
     */
    public void delete(IntapTable jTSolicitudPE){
        if (VentanaPrincipal.permisos.validateDelete(id, this.gui.owner)) {
            try{
                dlloConsSolicitudPE.eliminar(gui.id);
                nuevo();
                select(jTSolicitudPE);
            }catch(SQLException ex){
                if(ex.getErrorCode()==-532){
                    JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relaci\u00f3n antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
                }
                ex.printStackTrace();
            }
        } else {
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
        }
    }

    public void upRow(JTable table) {
    }

    public void informOperationToAdmin(String error) {
    }

    /**
     * Builds the states from the data source's parameters, whereas cargarEstado builds them from
     * SolicitudPedidoEstadosDescriptor.
     */
    public ComboModelForComboBoxNColumns cargarEstados(){
         return new ComboModelForComboBoxNColumns(dlloConsSolicitudPE.ds.getParametrosEstado());
    }

    
// Los combos muestran los códigos que guarda CMPFENCSPE (TIPOARTICULO, ESTADO), que es lo que
// select, upRow y getSolicitudPETO leen y escriben tal cual.
public ComboModelForComboBoxNColumns cargarTipoarticulo(){
         // Five fixed codes in this order; clearFields selects index 1, the second of them.
         String[] values = {SolicitudPETipoArticuloDescriptor.NUEVO, SolicitudPETipoArticuloDescriptor.INVENTARIO,
                 SolicitudPETipoArticuloDescriptor.COMPRA_ACTIVADA, SolicitudPETipoArticuloDescriptor.COMPRA_GASTO,
                 SolicitudPETipoArticuloDescriptor.SERVICIO};
         return new ComboModelForComboBoxNColumns(values);
    }

public ComboModelForComboBoxNColumns cargarEstado(){
         return new ComboModelForComboBoxNColumns(SolicitudPedidoEstadosDescriptor.to2DArray());
}
/**
 * Returns the query text for the Centrodecostos lookup popup, taken from the data-access
 * singleton.
 */
public String getSQLCentrodecostosPopup(){
                        return dlloConsSolicitudPE.getSQLCentrodecostos();
    }
/**
 * Returns the query text for the Proyecto lookup popup, taken from the data-access singleton.
 */
public String getSQLProyectoPopup(){
                        return dlloConsSolicitudPE.getSQLProyecto();
    }
}
