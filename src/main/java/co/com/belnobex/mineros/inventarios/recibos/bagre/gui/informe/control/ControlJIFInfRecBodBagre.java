/*
 * Runs an internal frame that lists, filters, edits, inserts and deletes receipt records (receipt
 * number, dispatch, purchase order, supplier, invoice, remission and receipt date), and prints a
 * report for one receipt. When JIFInfRecBodBagre.cont is 0 the constructor opens a connection,
 * builds a permission-limited query, a 50-row paged table model and a sorter, and caches itself in
 * VentanaPrincipal.cacheVentanas. Otherwise it copies that state from the cached controller, so
 * every instance shares one model, connection and frame. upRow fills the form from a table row and
 * sets gui.id, which insert later reads to choose between editing and inserting. Each action is
 * gated by VentanaPrincipal.permisos.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui.informe.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.informe.DlloConsInfRecBodBagre;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.informe.InfRecBodBagreTO;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.informe.gui.JIFInfRecBodBagre;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.ControlInforme;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFInfRecBodBagre implements DefaultControlForJIF {

    /**
     * Only copied between instances here; llamarInforme builds its own local map with the same
     * name.
     */
    private String[][] parametros = null;
    private TableSorter sorter; //ordenamiento de columnas
    private String currentDirectory = System.getProperty("user.dir"); //obtenemos el directorio activo
    private ScrollableTableModelWithArrayList tm; // este es el modelo para la tabla 
    /**
     * Holds the base query plus ORDER BY; select rebuilds it for the caller's permission level but
     * without the search criteria.
     */
    private String sql;//el sql de la consulta
    private String sql2;//el sql de la consulta 2
    DlloConsInfRecBodBagre dlloConsInfRecBodBagre = null;
    /**
     * Created by pintaVentana for the first instance, or copied from the cached controller.
     */
    JIFInfRecBodBagre gui;
    /**
     * Shared by the table model, every copied controller and the report call.
     */
    public Connection conGui;
    private String id;//identificador de la ventana
    private String[][] estados = null;
    //trae la instancia del Log 
    static Logger log = Logger.getLogger(ControlJIFInfRecBodBagre.class);
    /**
     * Relative report path, handed to ControlInforme.llamarInforme together with the parameter
     * map.
     */
    private final static String rutaInformeRecepcionBagre = "\\informes\\RecibosBagre\\INFORMEDERECEPCIONBAGRE";

    public ControlJIFInfRecBodBagre(String idVentanaPadre) {
        // Zero means no frame is open, so the full setup runs; any other value reuses the cached
        // controller's state.
        if (JIFInfRecBodBagre.cont == 0) {
            dlloConsInfRecBodBagre = DlloConsInfRecBodBagre.getInstance();

            id = idVentanaPadre;
            try {
                // If opening fails, the stack trace is printed and conGui stays null, but the
                // table model below is still built with it.
                conGui = dlloConsInfRecBodBagre.getDsppal().dbAS.openConGui();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                sql = dlloConsInfRecBodBagre.getSQL_CONSULTA_InfRecBodBagre();
            } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
                // Owner-only access keeps rows entered by the current user; quotes are doubled for
                // the SQL literal, so a user ab'c becomes 'ab''c'.
                sql = dlloConsInfRecBodBagre.getSQL_CONSULTA_InfRecBodBagre() + " AND ENC.USRINGRESA = '" + String.valueOf(VentanaLogueo.usuario).replace("'", "''") + "'";
            } else {//No tiene permisos por tanto la consulta no debe devolver nada
                // No select permission: ENC.NUMEROIR = -10 is appended so the query runs but returns no
                // rows.
                sql = dlloConsInfRecBodBagre.getSQL_CONSULTA_InfRecBodBagre() + " AND ENC.NUMEROIR = -10";
            }
            // Appended last because any filter clauses must come before ORDER BY.
            sql += "\n ORDER BY ENC.FECHARECIBO DESC";

            tm = new ScrollableTableModelWithArrayList(conGui, sql);
            // previousPage and nextPage move through the result in pages of this size.
            tm.setTamanoPage(50);
            sorter = new TableSorter(tm);

            // Registered under the class name so that later constructions find and copy this
            // instance.
            VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);

        } else {
            ControlJIFInfRecBodBagre ctrl = (ControlJIFInfRecBodBagre) VentanaPrincipal.cacheVentanas.get(getClass().getName());
            if (ctrl != null) {
                this.dlloConsInfRecBodBagre = ctrl.dlloConsInfRecBodBagre;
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
        pintaVentana();
    }

    public void nuevo() {
        //limpia todos los datos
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
        // Same check as the constructor: create and show the frame the first time, otherwise
        // repaint the existing one.
        if (JIFInfRecBodBagre.cont == 0) {
            gui = new JIFInfRecBodBagre(sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        } else {
            gui.rePintar();
        }
    }

    /**
     * Blanking owner and id makes the next insert call take the insert branch rather than edit.
     */
    public void clearFields() {//limpia todos los campos en la JIF
        gui.jTFNumeroir.setText("");
        gui.jTFNumdespacho.setText("");
        gui.jTFNumordcmpr.setText("");
        gui.jTFProveedor.setText("");
        gui.jTFNumfactura.setText("");
        gui.jTFNumremision.setText("");
        gui.jDCFecharecibo.setDateString("");
        
        gui.owner = "";
        gui.id = "";
        restoreFields(true);
        gui.jTFNumeroir.requestFocus();
    }

    public String getId() {
        return null;
    }

    /**
     * Replaces the model's rows with the result of the given SQL, then fires an event and repaints
     * so the view picks up the new data.
     */
    public void repaintTable(String ConsultaSql, JTable table) {
        tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
    }

    /**
     * Column lookups use the table's header names, so these strings must match the query's column
     * labels exactly.
     */
    public void upRow(IntapTable table) {//agrega los valores seleccionados de la tabla a los campos para ser editados o borrados
        int fila = table.getSelectedRow();
        if (fila >= 0 && fila < table.getRowCount()) {
            gui.jTFNumeroir.setText(table.getValueByColName(fila, "NUMERO. IR").toString().trim());
            gui.jTFNumdespacho.setText(table.getValueByColName(fila, "NUM. DESPACHO").toString().trim());
            gui.jTFNumordcmpr.setText(table.getValueByColName(fila, "NUM. ORD. CMPR").toString().trim());
            gui.jTFProveedor.setText(table.getValueByColName(fila, "PROVEEDOR").toString().trim());
            gui.jTFNumfactura.setText(table.getValueByColName(fila, "NUM. FACTURA").toString().trim());
            gui.jTFNumremision.setText(table.getValueByColName(fila, "NUM. REMISION").toString().trim());
            gui.jDCFecharecibo.setDateString(table.getValueByColName(fila, "FECHA. RECIBO").toString().trim());
            String estado = table.getValueByColName(fila, "ESTADO").toString().trim();

            // Rows whose ESTADO is exactly RET leave every field disabled; any other state enables
            // them.
            restoreFields(!estado.equals("RET"));

            gui.owner = table.getValueByColName(fila, "USR. INGRESA").toString().trim();
            // Copying the receipt number into gui.id makes the next insert call edit this record.
            gui.id = gui.jTFNumeroir.getText();
        }
    }

    public void restoreFields(boolean option) {
        gui.jTFNumeroir.setEnabled(option);
        gui.jTFNumdespacho.setEnabled(option);
        gui.jTFNumordcmpr.setEnabled(option);
        gui.jTFProveedor.setEnabled(option);
        gui.jTFNumfactura.setEnabled(option);
        gui.jTFNumremision.setEnabled(option);
        gui.jDCFecharecibo.setEnabled(option);
    }

    public void previousPage() {
        tm.previousPage();
    }

    public void nextPage() {
        tm.nextPage();
    }

    @Override
    public void upRow(JTable table) {
    }

    /**
     * Reads every form field as typed; the date comes from the date chooser as a full timestamp
     * string.
     */
    public InfRecBodBagreTO getInfRecBodBagreTO() {//genera el objeto de tipo InfRecBodBagreTO con todos los datos contenidos en los campos
        InfRecBodBagreTO datosTO = new InfRecBodBagreTO();

        datosTO.setNumeroir(gui.jTFNumeroir.getText());
        datosTO.setNumdespacho(gui.jTFNumdespacho.getText());
        datosTO.setNumordcmpr(gui.jTFNumordcmpr.getText());
        datosTO.setProveedor(gui.jTFProveedor.getText());
        datosTO.setNumfactura(gui.jTFNumfactura.getText());
        datosTO.setNumremision(gui.jTFNumremision.getText());
        datosTO.setFecharecibo(gui.jDCFecharecibo.getDateyyyymmddhhmmss000000());
      return datosTO;
    }

    @Override
    public void informOperationToAdmin(String msg) {
    }

    /**
     * Returns 0 on success or when permission is refused (fields are then still cleared and the
     * table reloaded), and 1 after any SQLException, leaving the form untouched.
     */
    public int insert(IntapTable jTInfRecBodBagre) {//metodo que se ejecuta cuando se presiona el boton de ejecutar (actualizar o insertar)
        int i = 0;
        try {
            if (gui.id != null && gui.id.length() > 0) {//si existe el id (pues editar)
                if (VentanaPrincipal.permisos.validateUpdate(this.id, gui.owner)) {
                    dlloConsInfRecBodBagre.editar(getInfRecBodBagreTO());
                } else {
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            } else {//si no existe id es porque no ha valores para los campos (pues insertar)
                if (VentanaPrincipal.permisos.validateInsert(this.id)) {
                    dlloConsInfRecBodBagre.insertar(getInfRecBodBagreTO());

                } else {
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            }
        } catch (SQLException e) {
            // SQL code -803 is treated as a duplicate key on insert; every other code gets the
            // generic database message.
            if (e.getErrorCode() == -803) {//si hay un error -803 significa que se esta insertando un valor repetido
                JOptionPane.showMessageDialog(gui, "Ya existe un(a) InfRecBodBagre para el código ingresado, por favor elija otro(a)");
                i = 1;
            } else {
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                i = 1;
            }
        }
        if (i == 0) {//si no hubo error proceder a limpiar los campos y seleccionar denuevo la tabla
            nuevo();
            select(jTInfRecBodBagre);
        }
        return i;
    }

    public void select(IntapTable jTInfRecBodBagre) {//metodo que se ejecuta al presionar el boton listar
        StringBuffer searchCriteria = new StringBuffer("");//se crea el criterio de busqueda si se requiere
        // Numeric fields go through criterioNumerico: " 0045 " gives " AND NUMEROIR = 45", while
        // "12a" gives " AND 1 = 2" and so no rows.
        searchCriteria.append((gui.jTFNumeroir.getText().length() > 0 ? criterioNumerico("NUMEROIR", gui.jTFNumeroir.getText()) : " "));
        searchCriteria.append((gui.jTFNumdespacho.getText().length() > 0 ? criterioNumerico("NUMDESPACHO", gui.jTFNumdespacho.getText()) : " "));
        searchCriteria.append((gui.jTFNumordcmpr.getText().length() > 0 ? criterioNumerico("NUMORDCMPR", gui.jTFNumordcmpr.getText()) : " "));
        // The typed supplier text only decides whether the filter applies; the value compared is
        // gui.idProveedor.
        searchCriteria.append((gui.jTFProveedor.getText().length() > 0 ? " AND PROVEEDOR = " + gui.idProveedor : " "));
        // Text filters are exact matches with single quotes doubled for the SQL literal.
        searchCriteria.append((gui.jTFNumfactura.getText().length() > 0 ? " AND NUMFACTURA = '" + gui.jTFNumfactura.getText().replace("'", "''") + "' " : " "));
        searchCriteria.append((gui.jTFNumremision.getText().length() > 0 ? " AND NUMREMISION = '" + gui.jTFNumremision.getText().replace("'", "''") + "' " : " "));
        // Both sides are cast to DATE so the time part of FECHARECIBO is ignored.
        searchCriteria.append((!gui.jDCFecharecibo.isEmpty() ? " AND CAST(FECHARECIBO AS DATE) = CAST('" + gui.jDCFecharecibo.getDateyyyymmddFormatDate() + "' AS DATE) " : " "));

        if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)) {
            sql = dlloConsInfRecBodBagre.getSQL_CONSULTA_InfRecBodBagre();
            // los criterios van antes del ORDER BY
            repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : "") + "\n ORDER BY ENC.FECHARECIBO DESC", jTInfRecBodBagre);
            sql += "\n ORDER BY ENC.FECHARECIBO DESC";
        } else if (VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario)) {
            sql = dlloConsInfRecBodBagre.getSQL_CONSULTA_InfRecBodBagre() + " AND ENC.USRINGRESA = '" + String.valueOf(VentanaLogueo.usuario).replace("'", "''") + "'";
            repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTInfRecBodBagre);
            sql += "\n ORDER BY ENC.FECHARECIBO DESC";
        } else {//no tiene permisos
            // 1 = 2 empties the table before the warning is shown.
            sql = dlloConsInfRecBodBagre.getSQL_CONSULTA_InfRecBodBagre() + " AND 1 = 2";
            repaintTable(sql, jTInfRecBodBagre);
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }

    public void delete(IntapTable jTInfRecBodBagre) {//metodo que se ejecuta cuando se presiona el boton de borrar
        // Delete permission is checked against the row owner set by upRow; clearFields resets it
        // to an empty string.
        if (VentanaPrincipal.permisos.validateDelete(this.id, gui.owner)) {
            try {
                // Deletes by the text in the receipt-number field, not by gui.id; after an
                // SQLException the form is still cleared and the table reloaded.
                dlloConsInfRecBodBagre.eliminar(gui.jTFNumeroir.getText());
            } catch (SQLException e) {
                e.printStackTrace();
            }
            nuevo();//procede a limpiar los campos y luego seleccionar la tabla
            select(jTInfRecBodBagre);
        } else {
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }
    
    public String sqlProveedores() {
        return dlloConsInfRecBodBagre.sqlProveedores();
    }

    /**
     * Trims and parses the text as a BigDecimal, returning null on any runtime failure, which
     * covers empty text, letters and null input; toPlainString avoids exponent form, so "1E3"
     * becomes "1000".
     */
    private static String numeroSql(String texto) {
        try {
            return new BigDecimal(texto.trim()).toPlainString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Yields an equality clause for valid numbers and an always-false clause otherwise, so bad
     * input filters out every row instead of reaching the SQL.
     */
    private static String criterioNumerico(String columna, String texto) {
        String numero = numeroSql(texto);
        return numero != null ? " AND " + columna + " = " + numero : " AND 1 = 2";
    }
    
    /**
     * Fills a parameter map with the table names from DesarrolloConsultas.tablas under lib keys, a
     * condition limiting the report to one receipt number, and an image URL, then hands it to
     * ControlInforme with the shared connection.
     */
    public void llamarInforme(String nInformeRecepcion){
        
        ControlInforme controlInformGeneral = new ControlInforme();
        HashMap parametros = new HashMap();
        
        parametros.put("libGEPFPARAME", DesarrolloConsultas.tablas.get("GEPFPARAME"));
        parametros.put("libINPFDSMDEN", DesarrolloConsultas.tablas.get("INPFDSMDEN"));
        parametros.put("libINPFDSMDDE", DesarrolloConsultas.tablas.get("INPFDSMDDE"));
        parametros.put("libINPFARTICU", DesarrolloConsultas.tablas.get("INPFARTICU"));
        parametros.put("libINPFIGETER", DesarrolloConsultas.tablas.get("INPFIGETER"));
        // A null or non-numeric receipt number becomes the condition 1 = 2, so the report runs
        // with no rows.
        String numeroInforme = nInformeRecepcion != null ? numeroSql(nInformeRecepcion) : null;
        parametros.put("condicion", numeroInforme != null ? "ENC.NUMEROIR = " + numeroInforme : "1 = 2");
        parametros.put("rutaImagen", this.getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());        
        parametros.put("libNIPFTERC", DesarrolloConsultas.tablas.get("NIPFTERC"));
        parametros.put("libNIPFTIRE", DesarrolloConsultas.tablas.get("NIPFTIRE"));        
        parametros.put("libCOPFCTACON", DesarrolloConsultas.tablas.get("COPFCTACON"));
        parametros.put("libCOPFCENCOS", DesarrolloConsultas.tablas.get("COPFCENCOS"));

        
        String ruta = rutaInformeRecepcionBagre;
                
        controlInformGeneral.llamarInforme(parametros, ruta, this.conGui);
    }
}
