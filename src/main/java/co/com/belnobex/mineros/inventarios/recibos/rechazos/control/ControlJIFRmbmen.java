/*
 * Controls the remission list window. It builds a paged, sortable table model whose base query
 * depends on the user's select permission, fills the form from a chosen row, turns the form fields
 * into search conditions, deletes the chosen remission, and holds a ControlInfRemision for
 * printing. The first controller, created while JIFRmbmen.cont is 0, opens the connection and
 * registers itself in VentanaPrincipal.cacheVentanas under its class name. Later controllers copy
 * references from that cached instance, so every window instance shares one connection, table
 * model, sorter and gui. delete relies on gui.numremision and gui.owner, which upRow sets and
 * clearFields blanks.
 */
package co.com.belnobex.mineros.inventarios.recibos.rechazos.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.DlloConsRmbmen;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.RmbmenTO;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.gui.JIFRmbmen;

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

public class ControlJIFRmbmen implements DefaultControlForJIF
{

       private String[][] parametros = null;

    private TableSorter sorter;
    private String currentDirectory = System.getProperty("user.dir");
    /**
     * Paged model behind the sorter; repaintTable, previousPage and nextPage all act on this one
     * instance, which later controllers share through the cache.
     */
    private ScrollableTableModelWithArrayList tm;
    /**
     * Base query last chosen by the permission checks; select rebuilds it on every search.
     */
    private String sql;
    private String sql2;
    DlloConsRmbmen dlloConsRmbmen = null;
    JIFRmbmen gui;
    public Connection conGui;
    /**
     * Option key taken from VentanaPrincipal.opcionEjecutada[7] and passed to every permission
     * check.
     */
    private String id; /* opcion ejecutada */
    static Logger log = Logger.getLogger(ControlJIFRmbmen.class);
    public ControlInfRemision ctrlInfo;

    public ControlJIFRmbmen(){
        // A count of 0 means no window exists yet, so all state is built fresh; otherwise the
        // state is copied from the cached controller.
        if (JIFRmbmen.cont == 0){
            dlloConsRmbmen= DlloConsRmbmen.getInstance();
            this.id = VentanaPrincipal.opcionEjecutada[7];
            try
            {
                // On SQLException only the stack trace is printed, and conGui stays null when the
                // table model is built.
                conGui = dlloConsRmbmen.ds.dbAS.openConGui();
            }
            catch (SQLException e){
                e.printStackTrace();
            }

            // Three access levels: global select uses the base query as is, owner select appends a
            // USRINGRESA condition for the logged-in user, and any other user gets an ID = -10
            // condition. Each condition is appended with AND to the base query text.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
                sql = dlloConsRmbmen.getSQL_CONSULTA_Rmbmen();
            }
            else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){

                sql = new StringBuffer(String.valueOf(dlloConsRmbmen.getSQL_CONSULTA_Rmbmen())).append(" AND RME.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
            }
            else{
                sql = new StringBuffer(String.valueOf(dlloConsRmbmen.getSQL_CONSULTA_Rmbmen())).append(" AND ID = -10").toString();
            }


            tm = new ScrollableTableModelWithArrayList(conGui, DlloConsRmbmen.colsName,sql);
            // Rows are fetched 50 per page.
            tm.setTamanoPage(50);
            sorter = new TableSorter(tm);
            // Registering under the class name is what lets the else branch of later constructors
            // find this instance.
            VentanaPrincipal.cacheVentanas.put(((Object)this).getClass().getName(),(Object)this);

            ctrlInfo = new ControlInfRemision();
        }else{
            // Only references are copied, so changes made through either controller affect the
            // same model, gui and connection. When nothing is cached, the fields keep their
            // defaults.
            ControlJIFRmbmen ctrl = (ControlJIFRmbmen)VentanaPrincipal.cacheVentanas.get((this).getClass().getName());
            if (ctrl!=null){
                dlloConsRmbmen  = ctrl.dlloConsRmbmen;
                sql             = ctrl.sql;
                sql2            = ctrl.sql2;
                tm              = ctrl.tm;
                conGui          = ctrl.conGui;
                id              = ctrl.id;
                gui             = ctrl.gui;
                sorter          = ctrl.sorter;
                currentDirectory= ctrl.currentDirectory;
                parametros      = ctrl.parametros;

                ctrlInfo        = ctrl.ctrlInfo;
            }
        }

         // Runs in both branches, so the window is either created or repainted.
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
        // Checks the same counter as the constructor: a new JIFRmbmen is built on the sorter and
        // shown, or the shared gui is repainted.
        if (JIFRmbmen.cont==0){
            gui = new JIFRmbmen(sorter,this);
            VentanaPrincipal.mostrar(false, gui);
            }
        else{
            gui.rePintar();
       }
    }

     /**
      * Blanks the form and the row values stored on the gui, re-enables the fields, puts focus on
      * the number field and disables the three buttons until upRow picks a row again.
      */
     public void clearFields() {
        gui.numremision = "";
        gui.jTFNumremision.setText("");
        gui.jTFEmprtrans.setText("");
        gui.jTFEmprtransDSC.setText("");
        gui.jTFTrnsptdor.setText("");
        // Swing ignores setSelectedItem for a value missing from the list while the combo box is
        // not editable, so editing is turned on first to let "" be shown; this combo box stays
        // editable afterwards.
        gui.jCBTipoenvio.setEditable(true);
        gui.jCBTipoenvio.setSelectedItem("");
        gui.jCBTipoenvio.setEditable(true);
        gui.jCBTipoenvio.repaint();
        gui.jTFPlaca.setText("");
        // The combo box may not be editable at this point, so the reset is repeated below with
        // editing switched on.
        gui.jCBEstado.setSelectedItem("");
        gui.jDCFecremision.setDateString("");
        gui.jTFUsrremision.setText("");
        gui.jDCFEcREcibo.setDateString("");
        gui.jTFUsrrecibo.setText("");

        // Editing is enabled only long enough to show "" and then switched off again, so the user
        // can pick only listed states.
        gui.jCBEstado.setEditable(true);
        gui.jCBEstado.setSelectedItem("");
        gui.jCBEstado.setEditable(false);
        gui.jCBEstado.repaint();

        gui.observaciones = "";
        gui.owner = "";
        gui.id="";

        restoreFields(true);

        gui.jTFNumremision.requestFocus();
        gui.jButton1.setEnabled(false);
        gui.jButton2.setEnabled(false);
        gui.jButton3.setEnabled(false);
    }

    public String getId() {
        return id;
    }

    /**
     * Replaces the model's rows and header with the result of ConsultaSql, then fires a row-insert
     * event for row 0 and repaints so the table redraws.
     */
    public void repaintTable(String ConsultaSql, JTable table) {
        tm.insertarRenovarDatosConEncabezado(ConsultaSql);
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
    }

    /**
     * Values are read by column header text, so each name here must match the table's header
     * exactly, including accents. With no row selected, fila is -1.
     */
    public void upRow(IntapTable table) {

        int fila = table.getSelectedRow();

        gui.numremision = table.getValueByColName(fila, "NÚMERO REMISIÓN").toString().trim();
        gui.observaciones = table.getValueByColName(fila, "OBSERVACIONES").toString().trim();

        gui.jTFNumremision.setText(table.getValueByColName(fila, "NÚMERO REMISIÓN").toString().trim());
        gui.jTFEmprtrans.setText(table.getValueByColName(fila, "EMPRTRANS").toString().trim());
        gui.jTFEmprtransDSC.setText(table.getValueByColName(fila, "EMPRESA TRANSPORTADORA").toString().trim());
        gui.jTFTrnsptdor.setText(table.getValueByColName(fila, "TRANSPORTADOR").toString().trim());
        gui.jCBTipoenvio.setEditable(true);
        gui.jCBTipoenvio.setSelectedItem(table.getValueByColName(fila, "TIPO ENVIO").toString().trim());
        gui.jCBTipoenvio.setEditable(true);
        gui.jCBTipoenvio.repaint();
        gui.jTFPlaca.setText(table.getValueByColName(fila, "PLACA").toString().trim());
        gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
        gui.jDCFecremision.setDateString(table.getValueByColName(fila, "FECHA REMISIÓN").toString().trim());
        gui.jTFUsrremision.setText(table.getValueByColName(fila, "USUARIO RESMISÓN").toString().trim());
        gui.jDCFEcREcibo.setDateString(table.getValueByColName(fila, "FECHA RECIBO").toString().trim());
        gui.jTFUsrrecibo.setText(table.getValueByColName(fila, "USUARIO RECIBO").toString().trim());

        String estado = table.getValueByColName(fila, "ESTADO").toString().trim();

        gui.jCBEstado.setEditable(true);
        gui.jCBEstado.setSelectedItem(estado);
        gui.jCBEstado.setEditable(false);
        gui.jCBEstado.repaint();
        // The row's owner and number are kept on the gui, because delete checks permission against
        // this owner and deletes this number.
        gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
        gui.id = gui.numremision;

        // Button 1 is enabled for any state except "REC", compared ignoring case; since estado
        // comes from toString().trim(), it is never null here.
        if((estado==null && estado.trim().length()==0) || (!estado.trim().equalsIgnoreCase("REC"))) {
            gui.jButton1.setEnabled(true);
        }else {
            gui.jButton1.setEnabled(false);
        }

        // Buttons 2 and 3 are enabled for every selected row, whatever its state.
        gui.jButton2.setEnabled(true);
        gui.jButton3.setEnabled(true);
    }

    /**
     * Toggles every editable form field together; the company description field is not included,
     * but its lookup button is.
     */
    public void restoreFields(boolean option) {
        gui.jTFNumremision.setEnabled(option);
        gui.jTFEmprtrans.setEnabled(option);
        gui.jBTEmprtransPopup.setEnabled(option);
        gui.jTFTrnsptdor.setEnabled(option);
        gui.jCBTipoenvio.setEnabled(option);
        gui.jTFPlaca.setEnabled(option);
        gui.jCBEstado.setEnabled(option);
        gui.jDCFecremision.setEnabled(option);
        gui.jTFUsrremision.setEnabled(option);
        gui.jDCFEcREcibo.setEnabled(option);
        gui.jTFUsrrecibo.setEnabled(option);
    }

    public void previousPage() {
        tm.previousPage();
    }

    public void nextPage() {
        tm.nextPage();
    }

    /**
     * Copies the form into a transfer object. Both combo boxes need a selected item, because their
     * values are read through toString(). A date picker with no date gives "", otherwise its
     * yyyymmdd formatted value.
     */
    public RmbmenTO getRmbmenTO(){
        RmbmenTO datosTO = new RmbmenTO();


        datosTO.setNumremision(gui.jTFNumremision.getText());
        datosTO.setEmprtransDesc(gui.jTFEmprtransDSC.getText());
        datosTO.setEmprtrans(gui.jTFEmprtrans.getText());
        datosTO.setTrnsptdor(gui.jTFTrnsptdor.getText());
        datosTO.setTipoenvio(gui.jCBTipoenvio.getSelectedItem().toString());
        datosTO.setPlaca(gui.jTFPlaca.getText());
        datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
        datosTO.setFecremision(gui.jDCFecremision.getDate()!=null? gui.jDCFecremision.getDateyyyymmddFormatDate():"");
        datosTO.setUsrremision(gui.jTFUsrremision.getText());
        datosTO.setFecrecibo(gui.jDCFEcREcibo.getDate()!=null?gui.jDCFEcREcibo.getDateyyyymmddFormatDate():"");
        datosTO.setUsrrecibo(gui.jTFUsrrecibo.getText());
        datosTO.setObservaciones(gui.observaciones);

        return datosTO;
    }

    public int insert(IntapTable jTRmbmen){

        int i=0;


        return i;
    }

    // Duplica las comillas simples para usar el texto dentro de un literal SQL
    private static String escaparComillas(String texto) {
        // Example: a'b becomes a''b, so the quote cannot close the SQL literal early.
        return texto.replace("'", "''");
    }

    // Convierte el texto en un literal numérico para usarlo dentro de la consulta SQL
    private static String literalNumerico(String texto) {
        // Example: " 0042 " becomes "42"; text that is not numeric throws NumberFormatException.
        return new BigDecimal(texto.trim()).toPlainString();
    }

    /**
     * Each filled field adds one AND condition. Numbers pass through literalNumerico. Free-text
     * fields are upper-cased, escaped and compared with LIKE against UPPER of the column. No % is
     * added, so a match needs the full text unless the user types wildcards.
     */
    public void select(IntapTable jTRmbmen) {

        StringBuffer searchCriteria = new StringBuffer("");


        if(gui.jTFNumremision.getText().length()>0){
            searchCriteria.append(new StringBuffer(" AND RME.NUMREMISION = ").append(literalNumerico(gui.jTFNumremision.getText())).toString());
        }

        // When the company code is empty a single space is appended, so searchCriteria is never
        // empty after this line.
        searchCriteria.append(gui.jTFEmprtrans.getText().length() > 0?new StringBuffer(" AND EMPRTRANS = ").append(literalNumerico(gui.jTFEmprtrans.getText())).toString():" ");

         if(gui.jTFTrnsptdor.getText().length()>0){
            searchCriteria.append(new StringBuffer(" AND UPPER(RME.TRNSPTDOR) LIKE '").append(escaparComillas(gui.jTFTrnsptdor.getText().toUpperCase())).append("'").toString());
        }

        // The delivery type is compared against the trimmed column without upper-casing.
        if(gui.jCBTipoenvio.getSelectedItem().toString().length()>0){
            searchCriteria.append(new StringBuffer(" AND TRIM(RME.TIPOENVIO) LIKE '").append(escaparComillas(String.valueOf(gui.jCBTipoenvio.getSelectedItem()))).append("'").toString());
        }

        if(gui.jTFPlaca.getText().length()>0){
            searchCriteria.append(new StringBuffer(" AND UPPER(RME.PLACA) LIKE '").append(escaparComillas(gui.jTFPlaca.getText().toUpperCase())).append("'").toString());
        }

        if(gui.jCBEstado.getSelectedItem().toString().length()>0){
            searchCriteria.append(new StringBuffer(" AND TRIM(RME.ESTADO) LIKE '").append(gui.jCBEstado.getSelectedItem().toString()).append("'").toString());
        }

        // A date condition is added only when a date is set and its formatted value is not blank.
        // The yyyymmdd text is cast to DATE for an equality match.
        if(gui.jDCFecremision.getDate()!=null && gui.jDCFecremision.getDateyyyymmddhhmmss000000().trim().length()>0){
            searchCriteria.append(new StringBuffer(" AND RME.FECREMISION = ").append("cast('").append(gui.jDCFecremision.getDateyyyymmddFormatDate()).append("' as DATE)").toString());
        }

        if(gui.jTFUsrremision.getText().length()>0){
            searchCriteria.append(new StringBuffer(" AND UPPER(RME.USRREMISION) LIKE '").append(escaparComillas(gui.jTFUsrremision.getText().toUpperCase())).append("'").toString());
        }

        if(gui.jDCFEcREcibo.getDate()!=null && gui.jDCFEcREcibo.getDateyyyymmddhhmmss000000().trim().length()>0){
            searchCriteria.append(new StringBuffer(" AND RME.FECRECIBO = ").append("cast('").append(gui.jDCFEcREcibo.getDateyyyymmddFormatDate()).append("' as DATE)").toString());
        }

        if(gui.jTFUsrrecibo.getText().length()>0){
            searchCriteria.append(new StringBuffer(" AND UPPER(RME.USRRECIBO) LIKE '").append(escaparComillas(gui.jTFUsrrecibo.getText().toUpperCase())).append("'").toString());
        }



        // Permissions are checked again on every search. Global and owner users get their criteria
        // appended to the matching base query.
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
                sql = dlloConsRmbmen.getSQL_CONSULTA_Rmbmen();
                repaintTable(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0?searchCriteria.toString() :"") .toString(), jTRmbmen);
        }
        else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){

                sql = new StringBuffer(String.valueOf(dlloConsRmbmen.getSQL_CONSULTA_Rmbmen())).append(" AND RME.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
                repaintTable(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0?searchCriteria.toString() :"").toString(), jTRmbmen);
            }else{
                // Without any select permission the typed criteria are dropped, the table is
                // reloaded with a USRINGRESA = '-10' condition, and a warning is shown.
                sql = new StringBuffer(String.valueOf(dlloConsRmbmen.getSQL_CONSULTA_Rmbmen())).append(" AND RME.USRINGRESA = '-10'").toString();
                repaintTable(sql, jTRmbmen);
                JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
            }
    }

    public void delete(IntapTable jTRmbmen) {
        
        // The check uses the owner stored by upRow, so a row must be selected first. Without
        // permission nothing is deleted and a warning is shown.
        if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)){

            try {
                dlloConsRmbmen.eliminar(gui.numremision);

                // After a delete, the form is cleared before re-running the search, so the reload
                // uses blank criteria and shows the full permitted list.
                nuevo();
                select(jTRmbmen);
            } catch (SQLException e) {
                // Only error code -532 shows the related-data dialog. For every SQLException the
                // stack trace is printed and the form keeps its values.
                if(e.getErrorCode()==-532){
                    JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
                }
                e.printStackTrace();
            }
        }else{
            JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
        }
    }

    public void upRow(JTable table) {
    }

    public void informOperationToAdmin(String msg) {
    }

    public ComboModelForComboBoxNColumns cargarEstados(){
        return new ComboModelForComboBoxNColumns(dlloConsRmbmen.getParametrosEstado());
    }

    public String getSQLEmprtransPopup(){
        return dlloConsRmbmen.sqlProveedores();
    }

    public ComboModelForComboBoxNColumns cargarTipoEnvio(){
        // Two fixed rows, each a code followed by its label.
        String[][] values = {{"A","Aereo"},{"T","Terrestre"}};
        return new ComboModelForComboBoxNColumns(values);
    }

}
