/*
 * Swing panel, hosted in an IntapPopupDialog, that lists received items, lets the user set a
 * quantity to dispatch on each row or add rows by hand, collects transport data and generates one
 * dispatch through DlloConsDsmdde. The private controller ControlPanelDespacho owns the connection
 * and the query and loads rows into the shared Vector datosRecibo. Every table refresh copies
 * datosRecibo into the table model, which a TableSorter wraps for the IntapTable. Clicking a row
 * loads it into the entry fields; the add/edit button or Enter writes them back, and saving turns
 * all rows into DsmddeTO details plus one DsmdenTO header.
 */
package co.com.belnobex.mineros.inventarios.recibos.medellin.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.inventarios.InventarioTO;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DlloConsDsmdde;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DsmddeTO;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DsmdenTO;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

/**
 * Static fields (panelRequisiciones, registro, exitoso and id) are shared by every instance, so
 * building a new panel resets registro and setId overwrites the id for all panels; the other
 * fields belong to one panel. The controller must exist before initialize runs, and setCdpadre
 * must be called before any button, the Enter key or save is used, because those handlers all call
 * cdpadre.
 */
public class PanelDespachar extends IntapPopupPanel {
    /**
     * Id of the transport company picked through jBTEmpTran's lookup. Within this class it is null
     * until a lookup picks a company and becomes "" when the lookup reports isLimpiar; getDsmdenTO
     * copies it into the dispatch header as the company id.
     */
    protected String idEmptran;

    /**
     * Id of the carrier picked through jBTTransp's lookup, handled like idEmptran. Because
     * jBTTransp is created hidden and disabled, the carrier name can be typed while this id stays
     * null; getDsmdenTO passes whatever it holds to setIdTransportador.
     */
    protected String idtransport;

    /**
     * Holds the internal article id behind the visible code. getJtfIdArtic creates it but no panel
     * adds it, so it only carries data: upRow fills it from the CODARTICULO column, the article
     * lookup fills it from the picked ID, and agregaItem stores it in column 30 and uses it for
     * the inventory query.
     */
    private IntapTextfield jtfIdArtic;

    /**
     * Dialogo padre de este panel
     * 
     * @uml.property name="cdpadre"
     * @uml.associationEnd
     */
    protected IntapPopupDialog cdpadre;

    /**
     * Set only by the two-argument constructor; the three-argument constructor that getInstance
     * uses leaves it null.
     */
    private JIFRecibmed padre;
    /**
     * Instancia creada por getInstance
     * 
     * @uml.property name="panelRequisiciones"
     * @uml.associationEnd
     */
    private static PanelDespachar panelRequisiciones = null;
    /**
     * Este hashmap contiene el resultado del panel
     * 
     * @uml.property name="registro"
     */
    private static HashMap registro = null;

    /**
     * Objeto controlador del panel
     * 
     * @uml.property name="controlador"
     * @uml.associationEnd
     */
    private ControlPanelDespacho controlador = null;

    /**
     * @uml.property name="sorter"
     * @uml.associationEnd
     */
    private TableSorter sorter = null;
    /**
     * Static, so all PanelDespachar instances share one window id; each constructor overwrites it
     * through setId, while the controller keeps its own copy for the permission checks.
     */
    private static String id;
    /**
     * codProducto, desProducto and unidadMedida hold trimmed text from the row last loaded by
     * upRow, and nuevo resets them to empty.
     */
    public String codProducto = "";

    public String desProducto = "";

    /**
     * Item of the row last loaded by upRow, or "" after nuevo. eliminar and the controller's
     * delete do nothing while it is blank, so a row has to be clicked before deleting.
     */
    public String item = "";

    public String unidadMedida = "";

    /**
     * numRecibo, numOrdcompra, itemOrdcompra and tipoArticulo are loaded by upRow and cleared by
     * nuevo in the same way as the fields above.
     */
    private String numRecibo = "";

    private String numOrdcompra = "";

    private String itemOrdcompra = "";

    private String tipoArticulo = "";

    /**
     * Si es 0 se cerro con éxito
     * 
     * @uml.property name="exitoso"
     */
    private static int exitoso = 0;

    /**
     * @uml.property name="logs"
     * @uml.associationEnd
     */
    private Logger logs = Logger.getLogger(PanelDespachar.class);

    /**
     * @uml.property name="jTFItmOrdComp"
     * @uml.associationEnd
     */
    public IntapTextfield jTFItmOrdComp = null;

    /**
     * @uml.property name="jLabel1"
     * @uml.associationEnd
     */
    private JLabel jLabel1 = null;

    /**
     * @uml.property name="jDescArticulo"
     * @uml.associationEnd
     */
    public JLabel jDescArticulo = null;

    /**
     * @uml.property name="jTFDescArtic"
     * @uml.associationEnd
     */
    public IntapTextfield jTFDescArtic = null;

    /**
     * @uml.property name="jTFNumOrdCompr"
     * @uml.associationEnd
     */
    public IntapTextfield jTFNumOrdCompr = null;

    /**
     * @uml.property name="jPanel"
     * @uml.associationEnd
     */
    private JPanel jPanel = null;

    /**
     * @uml.property name="jScrollPane"
     * @uml.associationEnd
     */
    private JScrollPane jScrollPane = null;

    /**
     * @uml.property name="jTRegistros"
     * @uml.associationEnd
     */
    public IntapTable jTRegistros = null;

    /**
     * Rows on screen, one inner Vector per row read by position. getDetalles maps 0 numordcpra, 1
     * itemordcpra, 2 tipoarticulo, 4 descartic, 5 unidmedida, 8 cantsolicit, 9 cantrecibidmed, 10
     * cantdespac, 11 total dispatched, 13 numrecibo, 14 itemrecibo, 16 numfactura, 17 numremision,
     * 18 tipocompra, 20–23 reception date, time, user and expiry, 30 article id, 31 weight and 32
     * volume. agregaItem also fills 3 (visible code), 6 existencias, 7 costunitar and 15 (unit
     * id). The table model only copies this Vector, so any change must be made here and then shown
     * with repaintTable.
     */
    public Vector datosRecibo;

    /**
     * @uml.property name="jPanel2"
     * @uml.associationEnd
     */
    private JPanel jPanel2 = null;

    /**
     * @uml.property name="getJLabelUsr"
     * @uml.associationEnd
     */
    public JLabel getJLabelUsr = null; // @jve:decl-index=0:visual-constraint="423,13"

    /**
     * @uml.property name="jLabel3"
     * @uml.associationEnd
     */
    private JLabel jLabel3 = null; // @jve:decl-index=0:visual-constraint="432,51"

    /**
     * @uml.property name="jLBUsuario"
     * @uml.associationEnd
     */
    private JLabel jLBUsuario = null;

    /**
     * @uml.property name="jLBFechaSt"
     * @uml.associationEnd
     */
    private JLabel jLBFechaSt = null;

    /**
     * @uml.property name="tipo"
     */
    public int tipo = 0;

    /**
     * @uml.property name="jButton2"
     * @uml.associationEnd
     */
    private JButton jButton2 = null;

    /**
     * @uml.property name="jLabel"
     * @uml.associationEnd
     */
    private JLabel jLabel = null;

    /**
     * @uml.property name="jTFCodArtic"
     * @uml.associationEnd
     */
    public IntapTextfield jTFCodArtic = null;

    /**
     * @uml.property name="jTFCantidad"
     * @uml.associationEnd
     */
    public MinerosValorTextfield jTFCantidad = null;

    /**
     * @uml.property name="jLabel6"
     * @uml.associationEnd
     */
    public JLabel jLabel6 = null;

    /**
     * @uml.property name="jPanel1"
     * @uml.associationEnd
     */
    private JPanel jPanel1 = null;

    /**
     * @uml.property name="jLabel7"
     * @uml.associationEnd
     */
    private JLabel jLabel7 = null;

    /**
     * @uml.property name="jTFObservaciones"
     * @uml.associationEnd
     */
    public IntapTextfield jTFObservaciones = null;

    /**
     * @uml.property name="jLabel4"
     * @uml.associationEnd
     */
    public JLabel jLabel4 = null;

    /**
     * @uml.property name="idProducto"
     */
    public String idProducto = "";

    /**
     * @uml.property name="jPanel3"
     * @uml.associationEnd
     */
    public JPanel jPanel3 = null;

    /**
     * @uml.property name="jTFUnidMedida"
     * @uml.associationEnd
     */
    public IntapTextfield jTFUnidMedida = null;

    /**
     * @uml.property name="jLabel2"
     * @uml.associationEnd
     */
    public JLabel jLabel2 = null;

    /**
     * @uml.property name="jButton"
     * @uml.associationEnd
     */
    public JButton jButton = null;

    /**
     * @uml.property name="jCBTipArtic"
     * @uml.associationEnd
     */
    public IntapComboBox jCBTipArtic = null;

    /**
     * @uml.property name="jLabel5"
     * @uml.associationEnd
     */
    public JLabel jLabel5 = null;

    /**
     * @uml.property name="jBTEdita"
     * @uml.associationEnd
     */
    public JButton jBTEdita = null;

    /**
     * @uml.property name="jTFCodArticulBusq"
     * @uml.associationEnd
     */
    public IntapTextfield jTFCodArticulBusq = null;

    /**
     * @uml.property name="jTFDescArticBusq"
     * @uml.associationEnd
     */
    public IntapTextfield jTFDescArticBusq = null;

    /**
     * @uml.property name="jButton3"
     * @uml.associationEnd
     */
    public JButton jButton3 = null;

    /**
     * @uml.property name="jCBTipArticBusq"
     * @uml.associationEnd
     */
    public IntapComboBox jCBTipArticBusq = null;

    /**
     * @uml.property name="jLabel8"
     * @uml.associationEnd
     */
    public JLabel jLabel8 = null;

    /**
     * @uml.property name="jLabel9"
     * @uml.associationEnd
     */
    public JLabel jLabel9 = null;

    /**
     * @uml.property name="jLabel10"
     * @uml.associationEnd
     */
    public JLabel jLabel10 = null;

    /**
     * @uml.property name="idUnidad"
     */
    public String idUnidad;

    /**
     * @uml.property name="jPanel4"
     * @uml.associationEnd
     */
    private JPanel jPanel4 = null;

    /**
     * @uml.property name="jCBTipoEnvio"
     * @uml.associationEnd
     */
    private IntapComboBox jCBTipoEnvio = null;

    /**
     * @uml.property name="jLabel11"
     * @uml.associationEnd
     */
    private JLabel jLabel11 = null;

    /**
     * @uml.property name="jTFTransportador"
     * @uml.associationEnd
     */
    private IntapTextfield jTFTransportador = null;

    /**
     * @uml.property name="jTFPlaca"
     * @uml.associationEnd
     */
    private IntapTextfield jTFPlaca = null;

    /**
     * @uml.property name="jBTTransp"
     * @uml.associationEnd
     */
    private JButton jBTTransp = null;

    /**
     * @uml.property name="jTFEmprTrans"
     * @uml.associationEnd
     */
    private IntapTextfield jTFEmprTrans = null;

    /**
     * @uml.property name="jBTEmpTran"
     * @uml.associationEnd
     */
    private JButton jBTEmpTran = null;

    /**
     * @uml.property name="jLabel12"
     * @uml.associationEnd
     */
    private JLabel jLabel12 = null;

    /**
     * @uml.property name="jLabel13"
     * @uml.associationEnd
     */
    private JLabel jLabel13 = null;

    /**
     * @uml.property name="jLabel14"
     * @uml.associationEnd
     */
    private JLabel jLabel14 = null;

    /**
     * Fila que se tiene seleccionada actualmente en la tabla
     * 
     * @uml.property name="posActualFila"
     */
    public int posActualFila;

    /**
     * @uml.property name="jLabel15"
     * @uml.associationEnd
     */
    private JLabel jLabel15 = null;

    /**
     * @uml.property name="jLabel16"
     * @uml.associationEnd
     */
    private JLabel jLabel16 = null;

    /**
     * @uml.property name="jTFPeso"
     * @uml.associationEnd
     */
    public MinerosValorTextfield jTFPeso = null;

    /**
     * @uml.property name="jTFVolumen"
     * @uml.associationEnd
     */
    public MinerosValorTextfield jTFVolumen = null;

    /**
     * Controlador del panel de despachos
     */
    private class ControlPanelDespacho implements DefaultControlForJIF {
        /**
         * @uml.property name="sorter"
         * @uml.associationEnd
         */
        private TableSorter sorter;

        /**
         * @uml.property name="tm"
         * @uml.associationEnd
         */
        private MyTableModelForVector tm;

        /**
         * @uml.property name="conGui"
         * @uml.associationEnd
         */
        private Connection conGui;

        /**
         * @uml.property name="id"
         */
        private String id;

        /**
         * @uml.property name="sql"
         */
        private String sql;

        /**
         * @uml.property name="dcDespMed"
         * @uml.associationEnd
         */
        private DlloConsDsmdde dcDespMed = null;

        /**
         * Builds the controller for window id. It opens the GUI connection, picks the query the
         * user's permissions allow, loads the rows into datosRecibo, and wraps a new table model
         * in the sorter that the outer constructor then reads through getSorter.
         */
        public ControlPanelDespacho(String id) {
            dcDespMed = DlloConsDsmdde.getInstance();
            this.id = id;
            try {
                // The connection stays open for the life of the panel and removeNotify closes it;
                // if opening fails the error is only printed and conGui stays null, which
                // removeNotify checks for.
                conGui = dcDespMed.ds.dbAS.openConGui();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }

            // Users with global select permission see every row. Users with owner permission also
            // get a filter on RME.USRINGRESA, quoted through literal, for the logged-in user.
            // Everyone else gets the base query with a fixed RME.ITEM condition added.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id,
                                                               VentanaLogueo.usuario)) {
                sql = dcDespMed.getSQL_CONSULTA_Dsmdde();
                sorter = new TableSorter(tm);
            } else if (VentanaPrincipal.permisos.validateSelectOwner(id,
                                                                     VentanaLogueo.usuario)) {
                sql = dcDespMed.getSQL_CONSULTA_Dsmdde()
                        + " AND RME.USRINGRESA = "
                        + literal(VentanaLogueo.usuario);
                sorter = new TableSorter(tm);
            } else {
                sql = dcDespMed.getSQL_CONSULTA_Dsmdde()
                        + " AND RME.ITEM = -10";
                sorter = new TableSorter(tm);
            }
            try {
                // If the query fails, a dialog and a log entry report it and datosRecibo keeps its
                // previous contents; the table model below is still built and filled from it.
                datosRecibo = dcDespMed.optieneRecibos(sql + "", null);
            } catch (SQLException ex10) {
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                              "No se lograron obtener los items del despacho",
                                              "Error con Base de Datos",
                                              JOptionPane.ERROR_MESSAGE);

                logs.error("No se lograron obtener los items del despacho",
                           ex10);
            }

            try {
                // The column titles come from running the base query with the fixed RME.ITEM
                // condition added, so the headers do not depend on the user's permission branch;
                // the model is then filled from datosRecibo.
                tm = new MyTableModelForVector(
                                               encabezado(dcDespMed.getSQL_CONSULTA_Dsmdde()
                                                       + " AND RME.ITEM = -10"));
                tm.modificarDatos(datosRecibo);
                tm.setCellEditable(0, 29);
                // This sorter wraps the filled model, and it is the one getSorter hands to
                // PanelDespachar's constructor and getJTRegistros builds the table on.
                sorter = new TableSorter(tm);
            } catch (SQLException ex14) {
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                              "Datos del despacho no pudieron ser consultados\n debido a un problema con la base de datos",
                                              "Error en consulta",
                                              JOptionPane.ERROR_MESSAGE);
                logs.error("Datos del despacho no pudieron ser consultados\n debido a un problema con la base de datos",
                           ex14);
                ex14.printStackTrace();
            }

        }

        /**
         * Retorna el vector del encabezado de la consulta
         * 
         * @param sql
         *            Parámetro sql de la consulta
         * @return Vector Encabezado de la consulta
         * @throws SQLException
         */

        private Vector encabezado(String sql) throws SQLException {
            Vector encabezado = new Vector();

            encabezado = dcDespMed.ds.encabezadosQuery(sql);

            return encabezado;
        }

        /**
         * Retorna el texto como literal de cadena SQL
         */
        private String literal(String texto) {
            // Puts the text in single quotes and doubles each quote inside it, e.g. AB'C becomes
            // 'AB''C'. String.valueOf turns a null into the text null, so literal(null) gives
            // 'null'.
            return "'" + String.valueOf(texto).replaceAll("'", "''") + "'";
        }

        /**
         * Retorna el texto como literal numérico SQL si es un número, de lo
         * contrario como literal de cadena
         */
        private String numero(String texto) {
            // Decides between a bare number and a quoted string. Text that BigDecimal accepts
            // after trimming, such as " 1050 " giving 1050 or "-3.5", is used unquoted. Anything
            // else, such as "10A", goes through literal and becomes '10A', so the SQL still
            // compares against a quoted string.
            try {
                new java.math.BigDecimal(texto.trim());
                return texto.trim();
            } catch (NumberFormatException e) {
                return literal(texto);
            }
        }

        /**
         * Puts the form back in add mode. It blanks the row values, the entry and search fields,
         * the two type combos and the numeric fields, and sets the button text to Agregar, which
         * sends the add/edit handlers to agregaItem. datosRecibo, the transport fields and the
         * observations are left as they are.
         */
        public void nuevo() {
            item = "";
            codProducto = "";
            desProducto = "";
            unidadMedida = "";
            numRecibo = "";
            numOrdcompra = "";
            itemOrdcompra = "";
            tipoArticulo = "";
            jtfIdArtic.setText("");
            jTFCodArtic.setText("");
            jTFCodArticulBusq.setText("");
            jTFDescArtic.setText(desProducto);
            jTFDescArticBusq.setText(desProducto);
            jTFNumOrdCompr.setText("");
            jTFItmOrdComp.setText("");
            // A non-editable JComboBox ignores setSelectedItem for a value that is not in its
            // model. Turning editing on for the call lets the empty string be selected, and select
            // then reads that empty selection as no type filter.
            jCBTipArtic.setEditable(true);
            jCBTipArtic.setSelectedItem("");
            jCBTipArtic.repaint();
            jCBTipArtic.setEditable(false);
            jCBTipArticBusq.setEditable(true);
            jCBTipArticBusq.setSelectedItem("");
            jCBTipArticBusq.repaint();
            jCBTipArticBusq.setEditable(false);
            jTFUnidMedida.setText("");
            jTFCantidad.setValue(null);
            jTFPeso.setValue(null);
            jTFVolumen.setValue(null);
            jBTEdita.setText("Agregar");
            // Re-enables the article code, the description and the article lookup, which upRow
            // disables while an existing row is being edited.
            habilitarEdicionItmes(true);
        }

        /**
         * Sobreescribe el método select
         */
        public void select() {

            // Each non-empty search field adds one AND condition, in this order: order number,
            // order item, type, article code, description. Number-like text goes in unquoted
            // through numero and the rest quoted through literal. For example, order 120 and code
            // 55 give " AND RME.NUMORDCOMPRA = 120 AND RME.CODARTICULO = 55".
            StringBuffer searchCriteria = new StringBuffer("");
            // Si tiene contenido el texto de búsqueda se concatena en la
            // consulta
            if (jTFNumOrdCompr.getText().length() > 0)
                searchCriteria.append(" AND RME.NUMORDCOMPRA = "
                        + numero(jTFNumOrdCompr.getText()));

            if (jTFItmOrdComp.getText().length() > 0)
                searchCriteria.append(" AND RME.ITEMORDCOMPRA = "
                        + numero(jTFItmOrdComp.getText()));
            // The selected item is read as text, so the empty item left by nuevo adds no
            // condition, while a code such as SER adds " AND RME.TIPOARTIC = 'SER' ".
            if (jCBTipArticBusq.getSelectedItem().toString().length() > 0)
                searchCriteria.append(" AND RME.TIPOARTIC = "
                        + literal(jCBTipArticBusq.getSelectedItem().toString()) + " ");
            if (jTFCodArticulBusq.getText().length() > 0)
                searchCriteria.append(" AND RME.CODARTICULO = "
                        + numero(jTFCodArticulBusq.getText()));
            // The description is compared with LIKE against the text exactly as typed and quoted,
            // so a partial match needs the user to type the % wildcards.
            if (jTFDescArticBusq.getText().length() > 0)
                searchCriteria.append(" AND RME.DESCRARTICULO like "
                        + literal(jTFDescArticBusq.getText()));
            // The permission branches mirror the constructor. Global users get the base query plus
            // the criteria, and owners also get the RME.USRINGRESA filter. Anyone else gets a
            // fixed RME.NUMORDCOMPRA condition, loses the criteria and sees a warning.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id,
                                                               VentanaLogueo.usuario)) {
                sql = dcDespMed.getSQL_CONSULTA_Dsmdde();
                sql += searchCriteria.length() > 0 ? searchCriteria.toString()
                        : "";
            } else if (VentanaPrincipal.permisos.validateSelectOwner(id,
                                                                     VentanaLogueo.usuario)) {
                sql = dcDespMed.getSQL_CONSULTA_Dsmdde()
                        + " AND RME.USRINGRESA = "
                        + literal(VentanaLogueo.usuario);
                sql += searchCriteria.length() > 0 ? searchCriteria.toString()
                        : "";
            } else {
                sql = dcDespMed.getSQL_CONSULTA_Dsmdde()
                        + " AND RME.NUMORDCOMPRA = -10";
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                              "No tiene permisos para consultar estos registros",
                                              "Requiere Autorización",
                                              JOptionPane.WARNING_MESSAGE);
            }

            try {
                // The previous datosRecibo is passed along with the query. If the query fails a
                // dialog is shown, and the table is still redrawn from whatever datosRecibo holds.
                datosRecibo = dcDespMed.optieneRecibos(sql + "", datosRecibo);
            } catch (SQLException ex10) {
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                              "No se lograron obtener los items del despacho",
                                              "Error con Base de Datos",
                                              JOptionPane.ERROR_MESSAGE);

                logs.error("No se lograron obtener los items del despacho",
                           ex10);
            }
            // The table model only holds a copy of datosRecibo, so this redraw is what makes the
            // new result visible.
            repaintTable(sql, jTRegistros);
        }

        /**
         * Sobrescribe el método selectAll, selecciona todos los registros y
         * recorre la tabla
         */
        public void selectAll() {
            // Resets the controller's query to the base SQL with no filters and redraws the table
            // from datosRecibo; getInstance calls this right after building a panel.
            String sql3 = "";
            // busqueda sin parámetros
            sql = dcDespMed.getSQL_CONSULTA_Dsmdde();
            repaintTable(sql, jTRegistros);
        }

        /**
         * Returns 0 when the dialog may close normally, and 1 when transport validation fails, the
         * user answers No, or generating the dispatch throws. guardar does not use the value, so
         * the outcome shows through the dialogs and the close operation set at the end.
         */
        public int insert() {
            int estado = 0;
            // The plate is required only when the shipping type is T; for A or no selection it is
            // optional. The flag has to be set before isOKAllFields checks the transport panel
            // below.
            if (jCBTipoEnvio.getSelectedItem() != null
                    && jCBTipoEnvio.getSelectedItem().toString().length() > 0
                    && jCBTipoEnvio.getSelectedItem().toString().equals("T")) {
                jTFPlaca.setRequerido(true);
            } else {
                jTFPlaca.setRequerido(false);
            }
            // Only jPanel4 is validated here: shipping type, carrier, plate and carrier company.
            // The entry fields in jPanel3 are validated by agregaItem when a row is added.
            if (isOKAllFields(jPanel4)) {

                boolean continua = JOptionPane.showConfirmDialog(VentanaPrincipal.vtp,
                                                                 "Los elementos con cantidad a despachar mayor que 0 (cero) serán despachados, \n¿desea continuar?",
                                                                 "Confirmar",
                                                                 JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;

                // Sums column 10, the quantity to dispatch, over all rows, skipping null rows and
                // cells that do not parse. For example, cells "5.0", "" and "2" give 7.0, so the
                // dispatch goes ahead; a list where every cell is empty or zero gives 0 and an
                // error message.
                double cantTotal = 0d;
                if (continua) {
                    Vector fila;
                    for (int i = 0; i < datosRecibo.size(); i++) {

                        fila = (Vector) datosRecibo.get(i);
                        if (fila != null) {
                            try {
                                cantTotal += Double.parseDouble(fila.get(10)
                                        + "");
                            } catch (Exception e) {
                            }
                        }
                    }
                    if (cantTotal > 0) {

                        try {
                            // Header and details are built just before generation so they include
                            // the latest edits. Every row becomes a detail, including rows whose
                            // quantity is 0, and the dispatch number returned is shown to the
                            // user.
                            DsmdenTO encDesp = getDsmdenTO();
                            Vector detalles = getDetalles();

                            String numeroDespacho = dcDespMed.generarDespachos(encDesp,
                                                                               detalles);
                            JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                                          "El despacho ha sido generado satisfactoriamente, Despacho Nro: "
                                                                  + numeroDespacho,
                                                          "Despacho generado",
                                                          JOptionPane.INFORMATION_MESSAGE);
                        } catch (Exception e1) {
                            // The exception text selects the message. Text containing activo
                            // reports a running process; text containing no hay cantidad
                            // disponible is shown as a stock warning with the database's own
                            // message; anything else gets a generic error. Each case is logged and
                            // sets the result to 1.
                            if (e1.getMessage().indexOf("activo") > -1) {
                                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                                              "Hay un proceso activo, por favor intente mas tarde");

                            } else if (e1.getMessage().indexOf("no hay cantidad disponible") > -1) {
                                SQLException sqe = (SQLException) e1;
                                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                                              sqe.getMessage(),
                                                              "Sin existencias",
                                                              JOptionPane.WARNING_MESSAGE);
                            } else {
                                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                                              "Error al tratar de despachar ");
                            }

                            logs.error("Error al tratar de despachar la requisición ",
                                       e1);
                            estado = 1;
                        }
                    } else {
                        JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                                      "Debe ingresarle al menos una cantidad a un item de la lista",
                                                      "Ningún item tiene cantidad",
                                                      JOptionPane.ERROR_MESSAGE);
                    }
                    // Runs after a successful dispatch and also when the total was 0, because
                    // neither path changes estado; the form is cleared and the list is queried
                    // again with the current search fields.
                    if (estado == 0) {
                        nuevo();
                        select();
                    }
                } else {
                    estado = 1;
                }
            } else {
                estado = 1;
            }
            // With estado 0 the dialog's close box disposes it again, undoing the
            // DO_NOTHING_ON_CLOSE that the add/edit handlers set each time a row changes.
            if (estado == 0) {
                cdpadre.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            }
            return estado;
        }

        /**
         * Obtiene los detalles del despacho de la información del Vector
         * datosRecibo
         * 
         * @return Vector con los detalles en DsmddeTO
         */
        private Vector getDetalles() {
            // Builds one DsmddeTO per row of datosRecibo in list order. Each cell is concatenated
            // with "", so a null cell becomes the text null and any other object its toString. The
            // article id comes from column 30, not from the visible code in column 3.
            Vector detalles = new Vector();
            Vector element;
            for (Iterator iter = datosRecibo.iterator(); iter.hasNext();) {
                element = (Vector) iter.next();
                DsmddeTO detalle = new DsmddeTO();
                detalle.setNumrecibo(element.get(13) + "");
                detalle.setItemrecibo(element.get(14) + "");
                detalle.setNumordcpra(element.get(0) + "");
                detalle.setItemordcpra(element.get(1) + "");
                detalle.setTipocompra(element.get(18) + "");
                detalle.setNumfactura(element.get(16) + "");
                detalle.setNumremision(element.get(17) + "");
                detalle.setTipoarticulo(element.get(2) + "");
                detalle.setCodarticulo(element.get(30) + "");
                detalle.setDescartic(element.get(4) + "");
                detalle.setUnidmedida(element.get(5) + "");
                detalle.setCantsolicit(element.get(8) + "");
                detalle.setCantrecibidmed(element.get(9) + "");
                detalle.setCantdespac(element.get(10) + "");
                detalle.setFecrecibmed(element.get(20) + "");
                detalle.setHorarecibmed(element.get(21) + "");
                detalle.setUsrrecibmed(element.get(22) + "");
                detalle.setFecvencmto(element.get(23) + "");
                detalle.setTotalDespachado(element.get(11) + "");
                detalle.setPeso(element.get(31) + "");
                detalle.setVolumen(element.get(32) + "");
                detalles.add(detalle);
            }
            return detalles;
        }

        /**
         * Obtiene el encabezado del despacho a partir de los datos de
         * transporte del panel
         * 
         * @return DsmdenTO con todos los datos del encabezado del despacho
         *         cargados
         */
        private DsmdenTO getDsmdenTO() {
            // Reads the transport section into the header. insert calls this only after
            // isOKAllFields has checked jCBTipoEnvio, which is marked required, so the selected
            // shipping type is read directly.
            DsmdenTO encabe = new DsmdenTO();
            encabe.setEmprtrans(jTFEmprTrans.getText());
            encabe.setTrnsptdor(jTFTransportador.getText());
            encabe.setTipoenvio(jCBTipoEnvio.getSelectedItem().toString());
            encabe.setPlaca(jTFPlaca.getText());
            encabe.setObservaciones(jTFObservaciones.getText());
            // The two ids come only from the lookup buttons' selections in this class, so they
            // hold null until a lookup has set them.
            encabe.setIdTransportador(idtransport);
            encabe.setIdEmprsTransp(idEmptran);
            return encabe;
        }

        public void delete() {
            // Acts only when upRow has loaded a row, that is, when item is not blank; eliminar has
            // already asked the user to confirm.
            if (item != null && !(item.trim().length() <= 0)) {
                try {
                    nuevo();
                    select();

                    throw (new SQLException());

                } catch (SQLException ex) {
                    JOptionPane.showMessageDialog(null,
                                                  "Error al tratar de borrar un item del despacho  ");
                    logs.error("Error al tratar de borrar un item del despacho  ",
                               ex);
                    nuevo();
                    select();
                }
            }

        }

        /**
         * Sobreescribir el update
         */
        public void update() {

        }

        public void pintaVentana() {

        }

        public void clearFields() {
        }

        public String getId() {
            return null;
        }

        /**
         * 
         * This method repaints the table with the new registre
         * 
         * @param ConsultaSql
         *            Contains the sql sentence wich will be executed
         * @param table
         *            Table that going to change
         */
        public void repaintTable(String ConsultaSql, JTable table) {
            // Copies datosRecibo into the table model and fires a row-insertion event for row 0,
            // so listeners on the model re-read the data before the table repaints.
            tm.modificarDatos(datosRecibo);
            tm.fireTableRowsInserted(0, 0);

            jTRegistros.repaint();

        }

        /**
         * 
         * Carga los datos de la fila seleccionada en los campos de edición
         * 
         * @param table
         *            Tabla de la cual se toma la fila seleccionada
         */

        public void upRow(JTable table) {
            // The display pattern #,###.00 groups thousands and always shows two decimals, e.g.
            // 1234.5 becomes 1,234.50 and 0 becomes .00.
            DecimalFormat dispFormat = new DecimalFormat("#,###.00");
            // The selected row is a view index. getValueByColName reads cells by column title
            // through the table, so the load matches the row on screen under any sort order, as
            // long as the titles used here match the query's columns.
            int fila = table.getSelectedRow();
            posActualFila = fila;
            // Switches to edit mode: the article code, description and lookup are locked and the
            // button reads Edita, so both add/edit handlers send the next change to editaItem.
            habilitarEdicionItmes(false);
            jBTEdita.setText("Edita");

            double cantidad = 0;

            // An empty or non-numeric quantity cell leaves cantidad at 0 instead of stopping the
            // whole load.
            try {
                cantidad = (new Double(((IntapTable) table).getValueByColName(fila,
                                                                              "CANT. A DESPACHAR").toString().trim())).doubleValue();
            } catch (NumberFormatException ex15) {
            }

            item = ((IntapTable) table).getValueByColName(fila, "ITEM").toString().trim();
            codProducto = ((IntapTable) table).getValueByColName(fila,
                                                                 "CÓD. ARTÍCULO").toString().trim();
            desProducto = ((IntapTable) table).getValueByColName(fila,
                                                                 "DESC. ARTÍCULO").toString().trim();
            unidadMedida = ((IntapTable) table).getValueByColName(fila,
                                                                  "UNIDADMEDIDA").toString().trim();
            numRecibo = ((IntapTable) table).getValueByColName(fila,
                                                               "NUMRECIBO").toString().trim();
            numOrdcompra = ((IntapTable) table).getValueByColName(fila,
                                                                  "NUM. ORDEN COMPRA").toString().trim();
            itemOrdcompra = ((IntapTable) table).getValueByColName(fila,
                                                                   "ITEM ORDEN COMPRA").toString().trim();
            tipoArticulo = ((IntapTable) table).getValueByColName(fila,
                                                                  "TIPO ARTÍCULO").toString().trim();
            jtfIdArtic.setText(((IntapTable) table).getValueByColName(fila,
                                                                      "CODARTICULO").toString().trim());
            jTFCodArtic.setText(((IntapTable) table).getValueByColName(fila,
                                                                       "CÓD. ARTÍCULO").toString().trim());
            // The search fields are filled as well, so a following select filters on this row's
            // order number, order item, type, code and description unless the user changes them.
            jTFCodArticulBusq.setText(((IntapTable) table).getValueByColName(fila,
                                                                             "CÓD. ARTÍCULO").toString().trim());
            jTFDescArtic.setText(desProducto);
            jTFDescArticBusq.setText(desProducto);
            jTFCantidad.setText(dispFormat.format(cantidad));
            jTFNumOrdCompr.setText(((IntapTable) table).getValueByColName(fila,
                                                                          "NUM. ORDEN COMPRA").toString().trim());
            jTFItmOrdComp.setText(((IntapTable) table).getValueByColName(fila,
                                                                         "ITEM ORDEN COMPRA").toString().trim());
            jCBTipArtic.setEditable(true);
            jCBTipArtic.setSelectedItem(((IntapTable) table).getValueByColName(fila,
                                                                               "TIPO ARTÍCULO").toString().trim());
            jCBTipArtic.repaint();
            jCBTipArtic.setEditable(false);
            jCBTipArticBusq.setEditable(true);
            jCBTipArticBusq.setSelectedItem(((IntapTable) table).getValueByColName(fila,
                                                                                   "TIPO ARTÍCULO").toString().trim());
            jCBTipArticBusq.repaint();
            jCBTipArticBusq.setEditable(false);
            jTFUnidMedida.setText(((IntapTable) table).getValueByColName(fila,
                                                                         "UNIDAD MEDIDA").toString().trim());
            // Weight and volume are read from the PESO and VOLUMEN columns, which editaItem and
            // agregaItem write as columns 31 and 32 of datosRecibo.
            jTFPeso.setDoubleValue(((IntapTable) table).getValueByColName(fila,
                                                                          "PESO").toString().trim());
            jTFVolumen.setDoubleValue(((IntapTable) table).getValueByColName(fila,
                                                                             "VOLUMEN").toString().trim());

        }

        /**
         * Does the same load as upRow(JTable) but selects posFila first; the Enter handler of the
         * quantity field passes posActualFila + 1 to step down the list. Past the last row,
         * setRowSelectionInterval throws before any field changes, and the catch below only prints
         * the error.
         */
        public void upRow(JTable table, int posFila) {

            try {
                DecimalFormat dispFormat = new DecimalFormat("#,###.00");
                table.setRowSelectionInterval(posFila, posFila);
                int fila = posFila;
                posActualFila = fila;
                habilitarEdicionItmes(false);
                jBTEdita.setText("Edita");

                double cantidad = 0;

                try {
                    cantidad = (new Double(((IntapTable) table).getValueByColName(fila,
                                                                                  "CANT. A DESPACHAR").toString().trim())).doubleValue();
                } catch (NumberFormatException ex10) {
                }

                item = ((IntapTable) table).getValueByColName(fila, "ITEM").toString().trim();
                codProducto = ((IntapTable) table).getValueByColName(fila,
                                                                     "CÓD. ARTÍCULO").toString().trim();
                desProducto = ((IntapTable) table).getValueByColName(fila,
                                                                     "DESC. ARTÍCULO").toString().trim();
                unidadMedida = ((IntapTable) table).getValueByColName(fila,
                                                                      "UNIDADMEDIDA").toString().trim();
                numRecibo = ((IntapTable) table).getValueByColName(fila,
                                                                   "NUMRECIBO").toString().trim();
                numOrdcompra = ((IntapTable) table).getValueByColName(fila,
                                                                      "NUM. ORDEN COMPRA").toString().trim();
                itemOrdcompra = ((IntapTable) table).getValueByColName(fila,
                                                                       "ITEM ORDEN COMPRA").toString().trim();
                tipoArticulo = ((IntapTable) table).getValueByColName(fila,
                                                                      "TIPO ARTÍCULO").toString().trim();
                jtfIdArtic.setText(((IntapTable) table).getValueByColName(fila,
                                                                          "CODARTICULO").toString().trim());
                jTFCodArtic.setText(((IntapTable) table).getValueByColName(fila,
                                                                           "CÓD. ARTÍCULO").toString().trim());
                jTFCodArticulBusq.setText(((IntapTable) table).getValueByColName(fila,
                                                                                 "CÓD. ARTÍCULO").toString().trim());
                jTFDescArtic.setText(desProducto);
                jTFDescArticBusq.setText(desProducto);
                jTFCantidad.setText(dispFormat.format(cantidad));
                jTFNumOrdCompr.setText(((IntapTable) table).getValueByColName(fila,
                                                                              "NUM. ORDEN COMPRA").toString().trim());
                jTFItmOrdComp.setText(((IntapTable) table).getValueByColName(fila,
                                                                             "ITEM ORDEN COMPRA").toString().trim());
                jCBTipArtic.setEditable(true);
                jCBTipArtic.setSelectedItem(((IntapTable) table).getValueByColName(fila,
                                                                                   "TIPO ARTÍCULO").toString().trim());
                jCBTipArtic.repaint();
                jCBTipArtic.setEditable(false);
                jCBTipArticBusq.setEditable(true);
                jCBTipArticBusq.setSelectedItem(((IntapTable) table).getValueByColName(fila,
                                                                                       "TIPO ARTÍCULO").toString().trim());
                jCBTipArticBusq.repaint();
                jCBTipArticBusq.setEditable(false);
                jTFUnidMedida.setText(((IntapTable) table).getValueByColName(fila,
                                                                             "UNIDAD MEDIDA").toString().trim());
                jTFPeso.setDoubleValue(((IntapTable) table).getValueByColName(fila,
                                                                              "PESO").toString().trim());
                jTFVolumen.setDoubleValue(((IntapTable) table).getValueByColName(fila,
                                                                                 "VOLUMEN").toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void previousPage() {
        }

        public void nextPage() {
        }

        public void informOperationToAdmin(String msg) {
        }

        /**
         * Retorna el TableSorter usado para ordenar la tabla
         * 
         * @return TableSorter de la tabla
         */
        public TableSorter getSorter() {
            return sorter;
        }

        /**
         * Asigna el TableSorter usado para ordenar la tabla
         * 
         */
        public void setSorter(TableSorter sorter) {
            this.sorter = sorter;
        }

        protected String getSqlArticulos() {
            String sql = DlloConsInventHelper.getSqlArticulos();
            return sql;
        }

        protected String getSqlUnidadesMedida() {
            return DlloConsInventHelper.getSqlUnidadesMedidas();
        }

        public String sqlProveedores() {
            return dcDespMed.sqlProveedores();
        }

        /**
         * Updates the row selected in the table (posActualFila), found in datosRecibo by its cells.
         * The row is removed, changed, and put back at its old position, so the table order is
         * kept.
         */
        protected void editaItem() {

            // Needs a non-empty article type and unit text. If either is missing an error is shown
            // and focus goes back to that field, with datosRecibo left untouched.
            if (jCBTipArtic.getSelectedItem().toString().trim().length() > 0) {

                if (jTFUnidMedida.getText().trim().length() > 0) {
                    Vector fila;
                    Iterator iter = datosRecibo.iterator();
                    Vector element;
                    int pos = 0;
                    fila = new Vector();
                    // Celdas de la fila elegida, leídas a través del ordenamiento de la tabla
                    Vector elegida = new Vector();
                    for (int i = 0; i < jTRegistros.getModel().getColumnCount(); i++) {
                        elegida.add(jTRegistros.getModel().getValueAt(posActualFila, i));
                    }
                    // pos counts the rows before the match, so the updated row can go back to the
                    // same index after removal. For example, a match in the fourth row leaves pos
                    // at 3, and add(3, fila) restores the row there, keeping the order on screen.
                    for (; iter.hasNext();) {
                        element = (Vector) iter.next();
                        // Se compara la fila completa: el número de recibo se repite en los ítems
                        // de un mismo recibo y queda vacío en los ítems agregados a mano.
                        if (element.equals(elegida)) {
                            fila = element;
                            break;
                        }
                        pos++;
                    }
                    // Vector.remove(Object) removes the first element equal to fila, which is the
                    // row just matched.
                    datosRecibo.remove(fila);
                    // Type (column 2) and quantity (column 10) are always overwritten. Weight (31)
                    // and volume (32) change only when their fields hold text, so clearing those
                    // fields keeps the row's previous values.
                    double cantidad = jTFCantidad.getDoubleValue();

                    fila.set(2, jCBTipArtic.getSelectedItem().toString().trim());
                    fila.set(10, cantidad + "");

                    // The unit is resolved from its text. An unknown name or a failed lookup gives
                    // an empty id, and the branch below then keeps the row's old unit.
                    String idUmed = getIdUnMed(jTFUnidMedida.getText());

                    if (jTFPeso.getText() != null
                            && jTFPeso.getText().trim().length() > 0)
                        fila.set(31, jTFPeso.getDoubleValue() + "");
                    if (jTFVolumen.getText() != null
                            && jTFVolumen.getText().trim().length() > 0)
                        fila.set(32, jTFVolumen.getDoubleValue() + "");

                    // The unit is changed only when the unit name resolves to an id. Otherwise the
                    // row is put back with its previous unit and focus returns to the unit field.
                    if (idUmed != null && idUmed.trim().length() > 0) {
                        fila.set(15, idUmed);
                        fila.set(5, jTFUnidMedida.getText());
                        datosRecibo.add(pos, fila);

                        repaintTable("", jTRegistros);
                    } else {
                        datosRecibo.add(pos, fila);
                        JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                                      "La unidad de medida ingresada no existe, por favor verifique sus datos",
                                                      "Sin unidad de medida",
                                                      JOptionPane.ERROR_MESSAGE);
                        jTFUnidMedida.requestFocus();
                        return;
                    }

                } else {

                    JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                                  "Se debe ingresar una unidad de medida",
                                                  "Sin unidad de medida",
                                                  JOptionPane.ERROR_MESSAGE);
                    jTFUnidMedida.requestFocus();
                }

            } else {

                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                              "Se debe elejir un tipo de artículo",
                                              "Sin tipo de artículo",
                                              JOptionPane.ERROR_MESSAGE);
                jCBTipArtic.getEditor().getEditorComponent().requestFocus();
            }
        }

        /**
         * Obtiene el ID de la unidad de medida
         * 
         * @param nombreUnidad
         *            Nombre de la unidad de medida
         * @return String ID de la unidad de Medida
         */
        private String getIdUnMed(String nombreUnidad) {
            // Starts as "", so a SQLException from the lookup returns "" and callers handle it
            // like an unknown unit; callers also check for null.
            String idUmed = "";

            try {
                idUmed = dcDespMed.getIdUnMed(nombreUnidad);
            } catch (SQLException e) {
            }
            return idUmed;
        }

        protected void agregaItem() {
            // Validates every field in the entry panel, recursing into nested panels, before
            // building the row; if any check fails nothing is added.
            if (isOKAllFields(jPanel3)) {
                Vector fila;
                int pos = 0;
                // Thirty-three empty strings fill indexes 0 to 32, the highest index used
                // (volume), so every set call below stays in range and unset columns read as "" in
                // getDetalles.
                fila = new Vector(33);
                for (int i = 0; i < 33; i++) {
                    fila.add("");
                }

                double cantidad = jTFCantidad.getDoubleValue();

                // The type column is set to PAR whatever jCBTipArtic shows, so hand-added rows go
                // into the dispatch details with that type.
                fila.set(2, "PAR");
                fila.set(10, cantidad + "");
                fila.set(30, jtfIdArtic.getText());
                fila.set(3, jTFCodArtic.getText());
                fila.set(4, jTFDescArtic.getText());
                // If the warehouse query below throws, this default "0" is passed to the inventory
                // query instead.
                String idBodega = "0";
                if (jtfIdArtic.getText().trim().length() > 0) {

                    InventarioTO invent = new InventarioTO();
                    // Obtiene el inventario del articulo en la bodega
                    try {

                        idBodega = dcDespMed.getIdBodega("2") + "";

                    } catch (SQLException e1) {
                    }
                    try {
                        // The loop keeps the last InventarioTO returned. With an empty list, or
                        // when the query throws, columns 6 and 7 take the values of the new
                        // InventarioTO created above.
                        ArrayList colInv = (ArrayList) DlloConsInventHelper.loadInventario(idBodega,
                                                                                           jtfIdArtic.getText(),
                                                                                           "N");
                        Iterator iter = colInv.iterator();

                        while (iter.hasNext()) {
                            invent = (InventarioTO) iter.next();

                        }
                    } catch (SQLException e) {

                        e.printStackTrace();
                    }
                    fila.set(6, invent.getExistencias());
                    fila.set(7, invent.getCostunitar());
                } else {
                    // Without an article id, which happens when a type other than INV has disabled
                    // the code field, stock and cost stay blank.
                    fila.set(6, "");
                    fila.set(7, "");
                }

                if (jTFPeso.getText() != null
                        && jTFPeso.getText().trim().length() > 0)
                    fila.set(31, jTFPeso.getDoubleValue() + "");
                if (jTFVolumen.getText() != null
                        && jTFVolumen.getText().trim().length() > 0)
                    fila.set(32, jTFVolumen.getDoubleValue() + "");
                // The unit id is looked up from the unit text, not from the idUnidad set by the
                // unit lookup button. A known unit sets columns 15 and 5, appends the row at the
                // end of datosRecibo and redraws; an unknown unit shows an error and the row is
                // dropped.
                String idUmed = getIdUnMed(jTFUnidMedida.getText());

                if (idUmed != null && idUmed.trim().length() > 0) {
                    fila.set(15, idUmed);
                    fila.set(5, jTFUnidMedida.getText());
                    datosRecibo.add(fila);
                    repaintTable("", jTRegistros);
                } else {
                    JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                                  "La unidad de medida ingresada no existe, por favor verifique sus datos",
                                                  "Sin unidad de medida",
                                                  JOptionPane.ERROR_MESSAGE);
                    jTFUnidMedida.requestFocus();
                }

            }
        }

        /**
         * Retorna un modelo para seleccionar el tipo de artículo en el menú de
         * búsqueda
         * 
         * @return Modelo para seleccionar el tipo de artículo en el menú de
         *         búsqueda
         */
        public ComboModelForComboBoxNColumns cargarTipoArticuloBusq() {
            // Search choices: the same codes as cargarTipoArticulo except PAR. This is the only
            // combo model built with the extra true argument.
            String[][] values = {
                    { "INV", "Inventario" },
                    { "CAC", "Compra activada" },
                    { "CGA", "Compra gasto" },
                    { "SER", "Servicio" },
                    { "COM", "Combustible" } };
            return new ComboModelForComboBoxNColumns(values ,true);
        }

        /**
         * Devuelve un arreglo de tipos de artículos con sus respectivas
         * abreviaturas para el combobox de articulos
         * 
         * @return Arreglo de tipos de artículos con sus respectivas
         *         abreviaturas
         */
        public ComboModelForComboBoxNColumns cargarTipoArticulo() {
            // Entry choices, including PAR; the listener on jCBTipArtic enables the article code
            // only when INV is chosen.
            String[][] values = {
                    { "INV", "Inventario" },
                    { "CAC", "Compra activada" },
                    { "CGA", "Compra gasto" },
                    { "SER", "Servicio" },
                    { "COM", "Combustible" },
                    { "PAR", "Particular" } };
            return new ComboModelForComboBoxNColumns(values);
        }

        /**
         * Devuelve un modelo de tipos de envío con sus respectivas
         * abreviaturas para el combobox de tipo de envío
         * 
         * @return Modelo de tipos de envío con sus respectivas
         *         abreviaturas
         */
        public ComboModelForComboBoxNColumns cargarTipoEnvio() {
            // Shipping types; insert makes the plate required only for T.
            String[][] values = { { "A", "Aereo" }, { "T", "Terrestre" } };
            return new ComboModelForComboBoxNColumns(values);
        }

        /**
         * Habilita o deshabilita la edicion de los items de Panel de
         * administración
         * 
         * @param habilitar
         *            true o false dependiendo de la acción deseada
         */
        public void habilitarEdicionItmes(boolean habilitar) {
            // Both upRow methods call this with false and nuevo calls it with true, so the article
            // on an existing row cannot be swapped while it is being edited.
            jTFCodArtic.setEnabled(habilitar);
            jTFDescArtic.setEnabled(habilitar);
            jButton2.setEnabled(habilitar);
        }

    }

    /**
     * The controller has to exist before initialize, because building the table reads sorter and
     * building the combos calls the controller's model factories. registro is static, so creating
     * any panel replaces the shared result map with an empty one.
     */
    public PanelDespachar(String id, JIFRecibmed padre) {
        super();
        setId(id);
        this.padre = padre;
        controlador = new ControlPanelDespacho(id);
        // sorter must be copied before initialize, since getJTRegistros builds the table on this
        // field.
        sorter = controlador.getSorter();
        registro = new HashMap();
        initialize();

    }

    /**
     * Constructor parametrizado para la acción de agregar cualquier otra cosa
     * en la ventana
     * 
     * @param id
     *            String ID de la ventana
     * @param tipo
     *            int tipo de panel
     * @param param
     */

    public PanelDespachar(String id, int tipo, String param) {
        // Used by getInstance. It stores tipo and leaves padre unset; otherwise it builds the
        // panel the same way as the other constructor, in the same order.
        super();

        setId(id);
        this.tipo = tipo;

        controlador = new ControlPanelDespacho(id);
        sorter = controlador.getSorter();
        registro = new HashMap();
        initialize();

    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // Stacks six sections in a single GridBag column: row 0 search, 1 data entry, 2 the table,
        // 3 transport data, 4 observations, 5 user and date. Only the table has vertical weight,
        // so it takes any extra height.
        GridBagConstraints restriccionJPanel3 = new GridBagConstraints();
        GridBagConstraints restriccionJPanel4 = new GridBagConstraints();
        GridBagConstraints restriccionJPanel1 = new GridBagConstraints();
        GridBagConstraints restriccionJPanel = new GridBagConstraints();
        GridBagConstraints restriccionJPanel2 = new GridBagConstraints();
        GridBagConstraints restriccionJScrollPane = new GridBagConstraints();
        restriccionJPanel3.insets = new Insets(1, 5, 0, 9);
        restriccionJPanel3.gridy = 1;
        restriccionJPanel3.gridx = 0;
        restriccionJPanel3.fill = GridBagConstraints.HORIZONTAL;
        restriccionJPanel3.weightx = 1.0D;
        restriccionJPanel1.insets = new Insets(1, 5, 0, 10);
        restriccionJPanel1.gridy = 4;
        restriccionJPanel1.gridx = 0;
        restriccionJPanel1.fill = GridBagConstraints.HORIZONTAL;
        restriccionJPanel1.weightx = 1.0D;
        restriccionJScrollPane.insets = new Insets(1, 5, 0, 9);
        restriccionJScrollPane.ipadx = 1;
        restriccionJScrollPane.fill = GridBagConstraints.BOTH;
        restriccionJScrollPane.weighty = 1.0D;
        restriccionJScrollPane.weightx = 1.0D;
        restriccionJScrollPane.gridy = 2;
        restriccionJScrollPane.gridx = 0;
        restriccionJPanel2.insets = new Insets(1, 5, 5, 110);
        restriccionJPanel2.gridy = 5;
        restriccionJPanel2.gridx = 0;
        restriccionJPanel4.insets = new Insets(1, 5, 0, 10);
        restriccionJPanel4.gridy = 3;
        restriccionJPanel4.gridx = 0;
        restriccionJPanel4.fill = GridBagConstraints.HORIZONTAL;
        restriccionJPanel4.weightx = 1.0D;
        restriccionJPanel.insets = new Insets(6, 5, 0, 10);
        restriccionJPanel.gridy = 0;
        restriccionJPanel.gridx = 0;
        restriccionJPanel.fill = GridBagConstraints.HORIZONTAL;
        restriccionJPanel.weightx = 1.0D;

        setLayout(new GridBagLayout());
        // Each getJPanel call builds its widgets on first use, so adding the sections in this
        // order creates all fields, combos and buttons before the verifier setup below.
        add(getJPanel(), restriccionJPanel);
        add(getJScrollPane(), restriccionJScrollPane);
        add(getJPanel2(), restriccionJPanel2);
        add(getJPanel1(), restriccionJPanel1);
        add(getJPanel3(), restriccionJPanel3);
        add(getJPanel4(), restriccionJPanel4);
        setSize(668, 617);
        setName("Desapachar");
        setPreferredSize(new Dimension(668, 581));
        setMinimumSize(new Dimension(668, 581));
        setMaximumSize(new Dimension(869, 576));
        // jtfIdArtic has to exist before the verifier is built, because it is passed in together
        // with the description, weight and volume fields.
        getJtfIdArtic();
        jTFCodArtic.setInputVerifier(new InputVerifierForArticulo(jTFDescArtic,
                                                                  jtfIdArtic,
                                                                  jTFPeso,
                                                                  jTFVolumen));
        jBTEdita.setText("Agregar");

    }

    /**
     * This method initializes jTFItmOrdComp
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     * @uml.property name="jTFItmOrdComp"
     */
    private IntapTextfield getJTFItmOrdComp() {
        if (jTFItmOrdComp == null) {
            jTFItmOrdComp = new IntapTextfield();
            jTFItmOrdComp.setText("");
            jTFItmOrdComp.setPreferredSize(new Dimension(136, 20));
            jTFItmOrdComp.setMinimumSize(new Dimension(136, 20));
            jTFItmOrdComp.setMaximumSize(new Dimension(136, 20));
            jTFItmOrdComp.setName("Item Orden de Compra");
            jTFItmOrdComp.setTipo(1);
            jTFItmOrdComp.setLongitud(12);
            jTFItmOrdComp.setRequerido(false);
        }
        return jTFItmOrdComp;
    }

    /**
     * This method initializes jLabel1
     * 
     * @return javax.swing.JLabel
     * @uml.property name="jLabel1"
     */
    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setText("Num. Orden Compra");
            jLabel1.setPreferredSize(new Dimension(134, 15));
            jLabel1.setMinimumSize(new Dimension(134, 15));
            jLabel1.setMaximumSize(new Dimension(134, 15));
            jLabel1.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
            // The search icon marks the fields that select turns into filter conditions.
            jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel1;
    }

    /**
     * This method initializes jDescArticulo
     * 
     * @return javax.swing.JLabel
     * @uml.property name="jDescArticulo"
     */
    private JLabel getJDescArticulo() {
        if (jDescArticulo == null) {
            jDescArticulo = new JLabel();
            jDescArticulo.setText("Descripción Artículo");
            jDescArticulo.setPreferredSize(new Dimension(425, 14));
            jDescArticulo.setMinimumSize(new Dimension(425, 14));
            jDescArticulo.setMaximumSize(new Dimension(425, 14));
        }
        return jDescArticulo;
    }

    /**
     * This method initializes jTFDescArtic
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     * @uml.property name="jTFDescArtic"
     */
    private IntapTextfield getJTFDescArtic() {
        if (jTFDescArtic == null) {
            jTFDescArtic = new IntapTextfield();
            jTFDescArtic.setPreferredSize(new Dimension(425, 20));
            jTFDescArtic.setMinimumSize(new Dimension(425, 20));
            jTFDescArtic.setMaximumSize(new Dimension(425, 20));
            jTFDescArtic.setMayuscula(true);
            jTFDescArtic.setRequerido(true);
            jTFDescArtic.setName("Descripción Artículo");
            jTFDescArtic.setLongitud(50);
        }
        return jTFDescArtic;
    }

    /**
     * This method initializes jTFNumOrdCompr
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     * @uml.property name="jTFNumOrdCompr"
     */
    public IntapTextfield getJTFNumOrdCompr() {
        if (jTFNumOrdCompr == null) {
            jTFNumOrdCompr = new IntapTextfield();
            jTFNumOrdCompr.setPreferredSize(new Dimension(134, 20));
            jTFNumOrdCompr.setMinimumSize(new Dimension(134, 20));
            jTFNumOrdCompr.setMaximumSize(new Dimension(134, 20));
            jTFNumOrdCompr.setName("Número Orden Compra");
            jTFNumOrdCompr.setEditable(true);
            jTFNumOrdCompr.setEnabled(true);
        }
        return jTFNumOrdCompr;
    }

    /**
     * This method initializes jPanel
     * 
     * @return javax.swing.JPanel
     * @uml.property name="jPanel"
     */
    private JPanel getJPanel() {
        // Search section: labels in row 0 and fields in row 1, in columns for order number, order
        // item, type, article code with its lookup button, and description. These are the five
        // fields select reads.
        if (jPanel == null) {
            jPanel = new JPanel();
            GridBagConstraints restriccionJTFDescArticBusq = new GridBagConstraints();
            GridBagConstraints restriccionJTFItmOrdComp = new GridBagConstraints();
            GridBagConstraints restriccionJLabel1 = new GridBagConstraints();
            GridBagConstraints restriccionJLabel4 = new GridBagConstraints();
            GridBagConstraints restriccionJTFCodArticulBusq = new GridBagConstraints();
            GridBagConstraints restriccionJButton3 = new GridBagConstraints();
            GridBagConstraints restriccionJCBTipArticBusq = new GridBagConstraints();
            GridBagConstraints restriccionJLabel8 = new GridBagConstraints();
            GridBagConstraints restriccionJLabel9 = new GridBagConstraints();
            GridBagConstraints restriccionJLabel10 = new GridBagConstraints();
            GridBagConstraints restriccionJTFNumOrdCompr = new GridBagConstraints();
            restriccionJLabel4.insets = new Insets(0, 1, 0, 1);
            restriccionJLabel4.gridy = 0;
            restriccionJLabel4.gridx = 1;
            restriccionJTFItmOrdComp.insets = new Insets(1, 1, 1, 1);
            restriccionJTFItmOrdComp.fill = GridBagConstraints.HORIZONTAL;
            restriccionJTFItmOrdComp.weightx = 1.0D;
            restriccionJTFItmOrdComp.gridy = 1;
            restriccionJTFItmOrdComp.gridx = 1;
            restriccionJTFCodArticulBusq.insets = new Insets(1, 1, 1, 0);
            restriccionJTFCodArticulBusq.fill = GridBagConstraints.HORIZONTAL;
            restriccionJTFCodArticulBusq.weightx = 1.0D;
            restriccionJTFCodArticulBusq.gridy = 1;
            restriccionJTFCodArticulBusq.gridx = 3;
            restriccionJButton3.insets = new Insets(1, 1, 1, 1);
            restriccionJButton3.gridy = 1;
            restriccionJButton3.gridx = 4;
            restriccionJTFDescArticBusq.insets = new Insets(1, 1, 1, 5);
            restriccionJTFDescArticBusq.fill = GridBagConstraints.HORIZONTAL;
            restriccionJTFDescArticBusq.weightx = 1.0D;
            restriccionJTFDescArticBusq.gridy = 1;
            restriccionJTFDescArticBusq.gridx = 5;
            restriccionJLabel1.insets = new Insets(0, 0, 0, 1);
            restriccionJLabel1.gridy = 0;
            restriccionJLabel1.gridx = 0;
            restriccionJTFNumOrdCompr.insets = new Insets(1, 1, 1, 0);
            restriccionJTFNumOrdCompr.fill = GridBagConstraints.HORIZONTAL;
            restriccionJTFNumOrdCompr.weightx = 1.0D;
            restriccionJTFNumOrdCompr.gridy = 1;
            restriccionJTFNumOrdCompr.gridx = 0;
            restriccionJLabel10.insets = new Insets(0, 1, 0, 6);
            restriccionJLabel10.gridy = 0;
            restriccionJLabel10.gridx = 5;
            restriccionJLabel10.anchor = GridBagConstraints.WEST;
            restriccionJLabel4.anchor = GridBagConstraints.WEST;
            restriccionJCBTipArticBusq.insets = new Insets(1, 2, 1, 1);
            restriccionJCBTipArticBusq.fill = GridBagConstraints.HORIZONTAL;
            restriccionJCBTipArticBusq.weightx = 1.0D;
            restriccionJCBTipArticBusq.gridy = 1;
            restriccionJCBTipArticBusq.gridx = 2;
            restriccionJButton3.anchor = GridBagConstraints.WEST;
            restriccionJLabel8.insets = new Insets(0, 2, 0, 1);
            restriccionJLabel8.gridy = 0;
            restriccionJLabel8.gridx = 2;
            restriccionJLabel8.anchor = GridBagConstraints.WEST;
            restriccionJLabel9.insets = new Insets(0, 1, 0, 1);
            restriccionJLabel9.gridwidth = 2;
            restriccionJLabel9.gridy = 0;
            restriccionJLabel9.gridx = 3;
            restriccionJLabel9.anchor = GridBagConstraints.WEST;
            restriccionJLabel1.anchor = GridBagConstraints.WEST;
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJLabel1(), restriccionJLabel1);
            jPanel.add(getJTFItmOrdComp(), restriccionJTFItmOrdComp);
            jPanel.add(getJTFNumOrdCompr(), restriccionJTFNumOrdCompr);
            jPanel.add(getJLabel4(), restriccionJLabel4);
            jPanel.add(getJTFCodArticulBusq(), restriccionJTFCodArticulBusq);
            jPanel.add(getJTFDescArticBusq(), restriccionJTFDescArticBusq);
            jPanel.add(getJButton3(), restriccionJButton3);
            jPanel.add(getJCBTipArticBusq(), restriccionJCBTipArticBusq);
            jPanel.add(getJLabel8(), restriccionJLabel8);
            jPanel.add(getJLabel9(), restriccionJLabel9);
            jPanel.add(getJLabel10(), restriccionJLabel10);
            jPanel.setPreferredSize(new Dimension(653, 59));
            jPanel.setMinimumSize(new Dimension(653, 59));
            jPanel.setMaximumSize(new Dimension(653, 59));
            jPanel.setBorder(BorderFactory.createTitledBorder(null, "Búsquedas", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        }
        return jPanel;
    }

    /**
     * This method initializes jTRegistros
     * 
     * @return com.intap.intap.gui.tables.IntapTable
     * @uml.property name="jTRegistros"
     */
    private IntapTable getJTRegistros() {
        if (jTRegistros == null) {
            jTRegistros = new IntapTable();
            // The table is built on the controller's sorter, so it shows datosRecibo through that
            // sorter, and clicks on the header set the sort order.
            jTRegistros = new IntapTable(sorter);
            // Columns are sized and hidden now, from the columns the model already holds after the
            // controller's first load.
            tamanoColumnas(jTRegistros);

            // esto es el listener que me permite organizar los datos por
            // las diferentes columnas
            sorter.setTableHeader(jTRegistros.getTableHeader());

            jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            // Releasing the mouse on a row loads it into the entry fields and puts the form in
            // edit mode.
            jTRegistros.addMouseListener(new MouseAdapter() {

                public void mouseReleased(MouseEvent e) {
                    controlador.upRow(jTRegistros);
                }
            });
            // Solo se permite seleccionar una fila a la vez
            jTRegistros.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            // Moving focus to the table does not first run the input verifier of the field being
            // left, so clicking a row is not blocked by an incomplete article code.
            jTRegistros.setVerifyInputWhenFocusTarget(false);
            // Auto-resize is off so the zero-width hidden columns stay hidden and wide data
            // scrolls horizontally.
            jTRegistros.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTRegistros.setName("registros");
        }
        return jTRegistros;
    }

    /**
     * Permite realizar un ajuste del tamaño de las columnas con respecto al
     * tamaño del encabezado y de los valores
     * 
     * @param table
     *            Tabla para la cual se desea autoajustar el ancho del encabezado
     */

    private void tamanoColumnas(IntapTable table) {
        table.autoSizeColumnWidth();
        // Indexes 12 to 30 are collapsed to zero width but stay in the model, because getDetalles
        // and editaItem still use them. Indexes at or above the column count are skipped; with 25
        // columns, for example, only 12 to 24 are hidden. Columns 31 and 32, weight and volume,
        // stay visible.
        int[] ocultos = { 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30 };
        int totCols = table.getColumnCount();
        for (int i = 0; i < ocultos.length; i++) {
            if (ocultos[i] < totCols) {
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
            }
        }
    }

    /**
     * This method initializes jScrollPane
     * 
     * @return javax.swing.JScrollPane
     * @uml.property name="jScrollPane"
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            // Setting the viewport builds the table, which needs the controller's sorter to be in
            // place already.
            jScrollPane.setViewportView(getJTRegistros());
            jScrollPane.setPreferredSize(new Dimension(653, 293));
            jScrollPane.setMinimumSize(new Dimension(653, 293));
            jScrollPane.setMaximumSize(new Dimension(653, 293));
        }
        return jScrollPane;
    }

    /**
     * This method initializes jPanel2
     * 
     * @return javax.swing.JPanel
     * @uml.property name="jPanel2"
     */
    private JPanel getJPanel2() {
        if (jPanel2 == null) {
            jPanel2 = new JPanel();
            GridBagConstraints restriccionJLabelUsr = new GridBagConstraints();
            GridBagConstraints restriccionJLabel3 = new GridBagConstraints();
            GridBagConstraints restriccionJLBUsuario = new GridBagConstraints();
            GridBagConstraints restriccionJLBFechaSt = new GridBagConstraints();
            restriccionJLabelUsr.insets = new Insets(5, 6, 1, 1);
            restriccionJLabelUsr.gridy = 0;
            restriccionJLabelUsr.gridx = 0;
            restriccionJLabel3.insets = new Insets(2, 6, 6, 1);
            restriccionJLabel3.gridy = 1;
            restriccionJLabel3.gridx = 0;
            restriccionJLBUsuario.insets = new Insets(5, 1, 1, 356);
            restriccionJLBUsuario.gridy = 0;
            restriccionJLBUsuario.gridx = 1;
            restriccionJLBFechaSt.insets = new Insets(2, 1, 6, 356);
            restriccionJLBFechaSt.gridy = 1;
            restriccionJLBFechaSt.gridx = 1;
            restriccionJLBFechaSt.anchor = GridBagConstraints.WEST;
            restriccionJLBUsuario.anchor = GridBagConstraints.WEST;
            restriccionJLabelUsr.anchor = GridBagConstraints.WEST;
            restriccionJLabel3.anchor = GridBagConstraints.WEST;
            jPanel2.setLayout(new GridBagLayout());
            jPanel2.add(getJLabelUsr(), restriccionJLabelUsr);
            jPanel2.add(getJLabel3(), restriccionJLabel3);
            jPanel2.add(getJLBUsuario(), restriccionJLBUsuario);
            jPanel2.add(getJLBFechaSt(), restriccionJLBFechaSt);
            jPanel2.setPreferredSize(new Dimension(553, 45));
            jPanel2.setMinimumSize(new Dimension(553, 45));
            jPanel2.setMaximumSize(new Dimension(553, 45));
        }
        return jPanel2;
    }

    /**
     * This method initializes JLabelUsr
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelUsr() {
        if (getJLabelUsr == null) {
            getJLabelUsr = new JLabel();
            getJLabelUsr.setText("Usuario:");
            getJLabelUsr.setPreferredSize(new Dimension(53, 16));
            getJLabelUsr.setMinimumSize(new Dimension(53, 16));
            getJLabelUsr.setMaximumSize(new Dimension(53, 16));
        }
        return getJLabelUsr;
    }

    /**
     * This method initializes jLabel3
     * 
     * @return javax.swing.JLabel
     * @uml.property name="jLabel3"
     */
    private JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();
            jLabel3.setText("Fecha:");
            jLabel3.setPreferredSize(new Dimension(53, 15));
            jLabel3.setMinimumSize(new Dimension(53, 15));
        }
        return jLabel3;
    }

    /**
     * This method initializes jLBUsuario
     * 
     * @return javax.swing.JLabel
     * @uml.property name="jLBUsuario"
     */
    private JLabel getJLBUsuario() {
        if (jLBUsuario == null) {
            jLBUsuario = new JLabel();
            // Shows the logged-in user's name from VentanaLogueo, read once when the label is
            // first built.
            jLBUsuario.setText(VentanaLogueo.usuario);
            jLBUsuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            jLBUsuario.setPreferredSize(new Dimension(133, 16));
            jLBUsuario.setMinimumSize(new Dimension(133, 16));
        }
        return jLBUsuario;
    }

    /**
     * This method initializes jLBFechaSt
     * 
     * @return javax.swing.JLabel
     * @uml.property name="jLBFechaSt"
     */
    private JLabel getJLBFechaSt() {
        if (jLBFechaSt == null) {
            jLBFechaSt = new JLabel();
            try {
                // Shows the current time from the database server; if that query fails, the local
                // clock is used and the error is printed.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),
                                                                                            "/",
                                                                                            false));
            } catch (SQLException e) {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),
                                                                                            "/",
                                                                                            false));
                e.printStackTrace();
            }
            jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            jLBFechaSt.setPreferredSize(new Dimension(133, 15));
            jLBFechaSt.setMinimumSize(new Dimension(133, 15));
            jLBFechaSt.setMaximumSize(new Dimension(133, 15));
        }
        return jLBFechaSt;
    }

    protected void guardar() {
        // Toolbar save: runs the controller's insert, which reports its own results through
        // dialogs.
        controlador.insert();
    }

    protected void buscar() {
        controlador.select();
    }

    protected void nuevo() {
        controlador.nuevo();
    }

    protected void eliminar() {
        // Asks for confirmation only when a row has been loaded, meaning item is not blank; on Yes
        // the controller's delete runs.
        if (item != null && !(item.trim().length() <= 0)) {
            if (JOptionPane.showConfirmDialog(this,
                                              "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
                                              "Eliminar Registro",
                                              JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                controlador.delete();
            }
        }
    }

    protected void atras() {
        controlador.previousPage();
    }

    protected void siguiente() {
        controlador.nextPage();
    }

    protected void upRow() {
        // Loads the currently selected row into the entry fields through the controller.
        controlador.upRow(jTRegistros);

    }

    /**
     * Crea una nueva instancia del panel de despachos
     * 
     * @return PanelDespachar Panel creado
     * @param id
     *            String ID de la venta
     * @param tipo
     *            int tipo de ventana
     * @param param
     */
    public static synchronized PanelDespachar getInstance(String id, int tipo,
            String param) {
        // Each call builds a new panel and stores it in the static field, replacing any earlier
        // one. It then loads the list through selectAll and resets exitoso to 0, which getExitoso
        // reports as success.
        panelRequisiciones = new PanelDespachar(id, tipo, param);
        panelRequisiciones.controlador.selectAll();
        setExitoso(0);
        return panelRequisiciones;
    }

    /**
     * @param key
     * @return
     */
    public static String getValue(String key) {
        // Returns null when registro has been cleared or has no value for the key, otherwise the
        // value's toString. registro is static, so this reads the map of the most recently
        // constructed panel.
        String dato = null;
        if (registro != null) {
            Object valor = registro.get(key);
            if (valor != null) {
                dato = valor.toString();
            }
        }
        return dato;

    }

    /**
     * This method clears the result of the pannel
     */
    public static void clear() {
        // After this, getValue returns null for every key until a new panel is constructed.
        registro = null;
    }

    /**
     * @return int Retorna el estado de exitoso, és 0 exitoso y 1 no exitoso
     */
    public static int getExitoso() {
        return exitoso;
    }

    /**
     * Cierra el diálogo
     */
    public void cerrar() {
        // Climbs four parents to reach the hosting IntapPopupDialog, so it depends on the panel
        // sitting exactly four containers deep inside that dialog; any other nesting makes the
        // cast fail.
        IntapPopupDialog cd = (IntapPopupDialog) (getParent().getParent().getParent().getParent());
        cd.setVisible(false);
        cd.dispose();
    }

    /**
     * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
     */
    public void removeNotify() {
        // super.removeNotify runs first so Swing finishes detaching the panel. The controller's
        // connection is then closed, and the null check skips this when opening failed in the
        // controller's constructor.
        super.removeNotify();
        try {
            if (controlador.conGui != null) {
                controlador.conGui.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * getId
     * 
     * @return String Returns ID of the window
     */
    public String getId() {
        return id;
    }

    /**
     * setId
     * 
     * @param nuevoId
     *            String To identify the panel
     */
    public void setId(String nuevoId) {

        // Writes the static id, so the change shows in getId on every instance.
        id = nuevoId;
    }

    /**
     * @param valor
     */
    public static void setExitoso(int valor) {
        exitoso = valor;
    }

    /**
     * This method initializes jButton2
     * 
     * @return javax.swing.JButton
     * @uml.property name="jButton2"
     */
    private JButton getJButton2() {
        if (jButton2 == null) {
            jButton2 = new JButton();
            jButton2.setText("...");
            jButton2.setPreferredSize(new Dimension(20, 20));
            jButton2.setMinimumSize(new Dimension(20, 20));
            jButton2.setMaximumSize(new Dimension(20, 20));
            // Pressing this button does not first run the input verifier of the field losing
            // focus, so the user can browse articles while the code field holds an unfinished
            // value.
            jButton2.setVerifyInputWhenFocusTarget(false);
            jButton2.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    String sqlArticulos = controlador.getSqlArticulos();
                    // Indexes 0, 3 and 4 are passed as the columns to hide in the lookup list.
                    int[] ocultos = { 0, 3, 4 };
                    PanelStandard pstand = new PanelStandard(sqlArticulos,
                                                             "art.CODIGOARTICULO",
                                                             "art.DESCRIPCION",
                                                             "CÓDIGO",
                                                             "DESCRIPCIÓN",
                                                             "",
                                                             "Código",
                                                             "Descripción",
                                                             ocultos,
                                                             VentanaPrincipal.dc);

                    IntapPopupDialog.getInstance(pstand,
                                                 VentanaPrincipal.vtp,
                                                 "Artículos");

                    // The result is read from pstand.registro as soon as getInstance returns. An
                    // ID means an article was picked, and id, code and description are filled in;
                    // otherwise all article fields, weight and volume are cleared.
                    if (pstand.registro.get("ID") != null) {
                        jtfIdArtic.setText(pstand.registro.get("ID") + "");
                        jTFCodArtic.setText((String) pstand.registro.get("CÓDIGO"));
                        jTFDescArtic.setText((String) pstand.registro.get("DESCRIPCIÓN"));
                        // Weight and volume start as empty strings, so when the query fails both
                        // fields are set from "".
                        String[] pesoVol = { "", "" };
                        try {
                            pesoVol = DlloConsDsmdde.getInstance()
                                    .getPesoVolumenArtic(jtfIdArtic.getText());
                        } catch (SQLException e1) {
                            e1.printStackTrace();
                        }
                        jTFPeso.setDoubleValue(pesoVol[0]);
                        jTFVolumen.setDoubleValue(pesoVol[1]);

                    } else {
                        jTFCodArtic.setText("");
                        jTFDescArtic.setText("");
                        jtfIdArtic.setText("");
                        jTFPeso.setValue(null);
                        jTFVolumen.setValue(null);
                    }
                    // refrescarToolbar calls cdpadre, so this needs setCdpadre to have run.
                    refrescarToolbar();
                }
            });
        }
        return jButton2;
    }

    /**
     * This method initializes jLabel
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel"
     */
    private JLabel getJLabel() {
        if (jLabel == null) {
            jLabel = new JLabel();
            jLabel.setText("Cód. Artículo");
            jLabel.setPreferredSize(new Dimension(116, 14));
            jLabel.setMinimumSize(new Dimension(116, 14));
            jLabel.setMaximumSize(new Dimension(116, 14));
        }
        return jLabel;
    }

    /**
     * This method initializes jTFCodArtic
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     * @uml.property name="jTFCodArtic"
     */
    private IntapTextfield getJTFCodArtic() {
        if (jTFCodArtic == null) {
            jTFCodArtic = new IntapTextfield();
            jTFCodArtic.setPreferredSize(new Dimension(95, 20));
            jTFCodArtic.setMinimumSize(new Dimension(95, 20));
            jTFCodArtic.setMaximumSize(new Dimension(95, 20));
            jTFCodArtic.setRequerido(true);
            jTFCodArtic.setName("Cód. Artículo");
            jTFCodArtic.setTipo(1);
            jTFCodArtic.setLongitud(12);
            jTFCodArtic.setEditable(true);

        }
        return jTFCodArtic;
    }

    /**
     * This method initializes jTFCantidad
     * 
     * @return co.com.belnobex.mineros.gui.MinerosValorTextfield
     * @uml.property name="jTFCantidad"
     */
    private MinerosValorTextfield getJTFCantidad() {
        if (jTFCantidad == null) {
            jTFCantidad = new MinerosValorTextfield(7, 2);
            jTFCantidad.setPreferredSize(new Dimension(61, 20));
            jTFCantidad.setMinimumSize(new Dimension(61, 20));
            jTFCantidad.setMaximumSize(new Dimension(61, 20));
            jTFCantidad.setName("Cantidad");
            jTFCantidad.setTipo(1);
            jTFCantidad.setLongitud(10);
            // Accepts values from 0 to 9999999 and is required, so agregaItem rejects a row with
            // no quantity.
            jTFCantidad.setLimiteInferior(0l);
            jTFCantidad.setLimiteSuperior(9999999l);
            jTFCantidad.setRequerido(true);
            jTFCantidad.addFocusListener(new FocusListener() {

                public void focusLost(FocusEvent e) {
                    // Clearing the text also clears the stored value, so the value follows what
                    // the user sees.
                    if (jTFCantidad.getText().trim().length() == 0) {
                        jTFCantidad.setValue(null);
                    }
                }

                public void focusGained(FocusEvent e) {

                }
            });
            jTFCantidad.addKeyListener(new KeyAdapter() {
                public void keyTyped(KeyEvent e) {
                    // Enter does what the add/edit button does, then loads the next row
                    // (posActualFila + 1) and keeps focus on quantity, so quantities can be keyed
                    // row after row. In add mode posActualFila is still the row last clicked.
                    if (e.getKeyChar() == '\n') {
                        String accion = jBTEdita.getText();
                        // While rows are changing, the dialog's close box does nothing; insert
                        // restores DISPOSE_ON_CLOSE after a run that ends with status 0.
                        cdpadre.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                        if (accion.equalsIgnoreCase("Edita")) {
                            controlador.editaItem();

                        } else {
                            controlador.agregaItem();

                        }
                        controlador.upRow(jTRegistros, posActualFila + 1);
                        jTFCantidad.requestFocus();
                    }
                }
            });
        }
        return jTFCantidad;
    }

    /**
     * This method initializes jLabel6
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel6"
     */
    private JLabel getJLabel6() {
        if (jLabel6 == null) {
            jLabel6 = new JLabel();
            jLabel6.setText("Cantidad");
            jLabel6.setPreferredSize(new Dimension(61, 14));
            jLabel6.setMinimumSize(new Dimension(61, 14));
            jLabel6.setMaximumSize(new Dimension(61, 14));
        }
        return jLabel6;
    }

    public final boolean isOKAllFields(JPanel jPanel) {
        Component[] componentes = jPanel.getComponents();
        boolean valido = true;
        // Walks the panel's children depth first and stops at the first invalid one. A
        // JDateChooser is handled as a JPanel, so it runs its own validation and its children are
        // then checked like any panel. Other components go to isOKIntapComboOrTextField.
        for (int i = 0; i < componentes.length; i++) {
            try {
                if (componentes[i] instanceof JPanel) {
                    if (componentes[i] instanceof JDateChooser) {
                        if (!((JDateChooser) componentes[i]).runValidation()) {
                            valido = false;
                            break;
                        }
                    }
                    if (!isOKAllFields(((JPanel) componentes[i]))) {
                        valido = false;
                        break;
                    }
                } else {
                    if (!isOKIntapComboOrTextField(componentes[i])) {
                        valido = false;
                        break;
                    }
                }
            } catch (ClassCastException cce) {
                // A ClassCastException while checking a component is printed and that component
                // counts as valid.
                cce.printStackTrace();
            }
        }
        return valido;
    }

    /**
     * Retorna true si es correcto los datos de un IntapTextField o de un
     * IntapComboBox o un IntapFormattedTextField
     * 
     * @param componente
     * @return boolean
     */
    private boolean isOKIntapComboOrTextField(Component componente) {
        boolean valido = true;
        componente.getName();
        try {
            // Intap text fields, Intap combos and Intap formatted fields run their own validation.
            // Labels, buttons and other components return true.
            if (componente instanceof IntapTextfield) {
                if (!((IntapTextfield) componente).runValidate()) {
                    valido = false;
                }
            } else if (componente instanceof IntapComboBox) {
                if (!((IntapComboBox) componente).runValidation()) {
                    valido = false;
                }
            } else if (componente instanceof IntapFormattedTextField) {
                if (!((IntapFormattedTextField) componente).runValidate()) {
                    valido = false;
                }
            }
        } catch (ClassCastException cce) {
            cce.printStackTrace();
        }
        return valido;
    }

    /**
     * This method initializes jPanel1
     * 
     * @return javax.swing.JPanel
     * @uml.property name="jPanel1"
     */
    private JPanel getJPanel1() {
        if (jPanel1 == null) {
            jPanel1 = new JPanel();
            GridBagConstraints restriccionJTFObservaciones = new GridBagConstraints();
            GridBagConstraints restriccionJLabel7 = new GridBagConstraints();
            // The large right insets (357 and 358) keep the label and the field in the left part
            // of the row.
            restriccionJTFObservaciones.insets = new Insets(2, 5, 7, 357);
            restriccionJTFObservaciones.ipadx = 1;
            restriccionJTFObservaciones.fill = GridBagConstraints.HORIZONTAL;
            restriccionJTFObservaciones.weightx = 1.0D;
            restriccionJTFObservaciones.gridy = 1;
            restriccionJTFObservaciones.gridx = 0;
            restriccionJLabel7.insets = new Insets(2, 5, 1, 358);
            restriccionJLabel7.gridy = 0;
            restriccionJLabel7.gridx = 0;
            restriccionJLabel7.anchor = GridBagConstraints.WEST;
            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getJLabel7(), restriccionJLabel7);
            jPanel1.add(getJTFObservaciones(), restriccionJTFObservaciones);
            jPanel1.setPreferredSize(new Dimension(653, 50));
            jPanel1.setMinimumSize(new Dimension(653, 50));
            jPanel1.setMaximumSize(new Dimension(653, 50));
        }
        return jPanel1;
    }

    /**
     * This method initializes jLabel7
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel7"
     */
    private JLabel getJLabel7() {
        if (jLabel7 == null) {
            jLabel7 = new JLabel();
            jLabel7.setText("Observaciones");
            jLabel7.setPreferredSize(new Dimension(290, 18));
            jLabel7.setMinimumSize(new Dimension(290, 18));
            jLabel7.setMaximumSize(new Dimension(290, 18));
        }
        return jLabel7;
    }

    /**
     * This method initializes jTFObservaciones
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     * @uml.property name="jTFObservaciones"
     */
    private IntapTextfield getJTFObservaciones() {
        if (jTFObservaciones == null) {
            jTFObservaciones = new IntapTextfield();
            jTFObservaciones.setPreferredSize(new Dimension(290, 20));
            jTFObservaciones.setMinimumSize(new Dimension(290, 20));
            jTFObservaciones.setMaximumSize(new Dimension(290, 20));
            // Allows up to 500 characters and is not required; getDsmdenTO sends its text as the
            // dispatch observations.
            jTFObservaciones.setLongitud(500);
            jTFObservaciones.setName("Observaciones");
        }
        return jTFObservaciones;
    }

    /**
     * Método que muestra un mensaje de error al usuario
     * 
     * @param texto
     *            Texto del mensaje
     * @param titulo
     *            Título del mensaje
     */
    public void mensajeEmergente(String texto, String titulo) {
        JOptionPane.showMessageDialog(this, texto, titulo,
                                      JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Retorna el IntapDialog padre de este panel
     * 
     * @return IntapPopupDialog Diálogo donde se esta mostrando este panel
     */
    public IntapPopupDialog getCdpadre() {
        return cdpadre;
    }

    /**
     * Referencia al IntapDialog que lo contiene
     * 
     * @param cdpadre
     *            IntapPopupDialog padre que contiene este panel
     */
    public void setCdpadre(IntapPopupDialog cdpadre) {
        // Stores the hosting dialog and resizes it to this panel's preferred 668 by 581. insert,
        // refrescarToolbar and the add/edit handlers all call cdpadre, so this must run before the
        // panel is used.
        this.cdpadre = cdpadre;
        this.cdpadre.setSize(668, 581);
    }

    /**
     * This method refresh the toolbar of cdpadre
     */
    public void refrescarToolbar() {
        // Resets the dialog toolbar, enables states 0, 1, 2, 6 and 7 and disables state 4; every
        // lookup button calls this once its lookup dialog returns.
        cdpadre.reiniciaToolbar();
        cdpadre.cambiarEstado(0, true);
        cdpadre.cambiarEstado(4, false);
        cdpadre.cambiarEstado(1, true);
        cdpadre.cambiarEstado(6, true);
        cdpadre.cambiarEstado(7, true);
        cdpadre.cambiarEstado(2, true);
    }

    /**
     * This method initializes jLabel4
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel4"
     */
    private JLabel getJLabel4() {
        if (jLabel4 == null) {
            jLabel4 = new JLabel();
            jLabel4.setText("Item Orden Compra");
            jLabel4.setPreferredSize(new Dimension(136, 15));
            jLabel4.setMinimumSize(new Dimension(136, 15));
            jLabel4.setMaximumSize(new Dimension(136, 15));
            jLabel4.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel4.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel4;
    }

    /**
     * This method initializes jPanel3
     * 
     * @return javax.swing.JPanel
     * @uml.property name="jPanel3"
     */
    private JPanel getJPanel3() {
        if (jPanel3 == null) {
            jPanel3 = new JPanel();
            GridBagConstraints restriccionJTFCodArtic = new GridBagConstraints();
            GridBagConstraints restriccionJButton2 = new GridBagConstraints();
            GridBagConstraints restriccionJLabel = new GridBagConstraints();
            GridBagConstraints restriccionJTFCantidad = new GridBagConstraints();
            GridBagConstraints restriccionJLabel6 = new GridBagConstraints();
            GridBagConstraints restriccionJDescArticulo = new GridBagConstraints();
            GridBagConstraints restriccionJTFDescArtic = new GridBagConstraints();
            GridBagConstraints restriccionJTFUnidMedida = new GridBagConstraints();
            GridBagConstraints restriccionJLabel2 = new GridBagConstraints();
            GridBagConstraints restriccionJButton = new GridBagConstraints();
            GridBagConstraints restriccionJCBTipArtic = new GridBagConstraints();
            GridBagConstraints restriccionJLabel5 = new GridBagConstraints();
            GridBagConstraints restriccionJBTEdita = new GridBagConstraints();
            GridBagConstraints restriccionJLabel15 = new GridBagConstraints();
            GridBagConstraints restriccionJLabel16 = new GridBagConstraints();
            GridBagConstraints restriccionJTFPeso = new GridBagConstraints();
            GridBagConstraints restriccionJTFVolumen = new GridBagConstraints();
            // Entry section. Row 0 has the type label and the article labels. Row 1 has the type
            // combo, the code with its lookup and a description spanning six columns. Rows 2 and 3
            // hold weight, volume, unit with its lookup, quantity and the add/edit button.
            restriccionJLabel5.insets = new Insets(0, 1, 0, 2);
            restriccionJLabel5.gridy = 0;
            restriccionJLabel5.gridx = 0;
            restriccionJTFUnidMedida.insets = new Insets(1, 2, 0, 0);
            restriccionJTFUnidMedida.fill = GridBagConstraints.HORIZONTAL;
            restriccionJTFUnidMedida.weightx = 1.0D;
            restriccionJTFUnidMedida.gridy = 3;
            restriccionJTFUnidMedida.gridx = 5;
            restriccionJLabel15.insets = new Insets(2, 2, 0, 1);
            restriccionJLabel15.gridy = 2;
            restriccionJLabel15.gridx = 3;
            restriccionJTFDescArtic.insets = new Insets(1, 2, 1, 4);
            restriccionJTFDescArtic.fill = GridBagConstraints.HORIZONTAL;
            restriccionJTFDescArtic.weightx = 1.0D;
            restriccionJTFDescArtic.gridwidth = 6;
            restriccionJTFDescArtic.gridy = 1;
            restriccionJTFDescArtic.gridx = 3;
            restriccionJTFCodArtic.insets = new Insets(1, 2, 1, 1);
            restriccionJTFCodArtic.fill = GridBagConstraints.HORIZONTAL;
            restriccionJTFCodArtic.weightx = 1.0D;
            restriccionJTFCodArtic.gridy = 1;
            restriccionJTFCodArtic.gridx = 1;
            restriccionJTFCantidad.insets = new Insets(1, 2, 0, 0);
            restriccionJTFCantidad.fill = GridBagConstraints.HORIZONTAL;
            restriccionJTFCantidad.weightx = 1.0D;
            restriccionJTFCantidad.gridy = 3;
            restriccionJTFCantidad.gridx = 7;
            restriccionJButton2.insets = new Insets(1, 1, 1, 2);
            restriccionJButton2.gridy = 1;
            restriccionJButton2.gridx = 2;
            restriccionJLabel6.insets = new Insets(2, 2, 0, 0);
            restriccionJLabel6.gridy = 2;
            restriccionJLabel6.gridx = 7;
            restriccionJDescArticulo.insets = new Insets(0, 2, 0, 4);
            restriccionJDescArticulo.gridwidth = 6;
            restriccionJDescArticulo.gridy = 0;
            restriccionJDescArticulo.gridx = 3;
            restriccionJTFPeso.insets = new Insets(1, 2, 0, 1);
            restriccionJTFPeso.fill = GridBagConstraints.HORIZONTAL;
            restriccionJTFPeso.weightx = 1.0D;
            restriccionJTFPeso.gridy = 3;
            restriccionJTFPeso.gridx = 3;
            restriccionJLabel2.insets = new Insets(2, 2, 0, 1);
            restriccionJLabel2.gridwidth = 2;
            restriccionJLabel2.gridy = 2;
            restriccionJLabel2.gridx = 5;
            restriccionJBTEdita.insets = new Insets(1, 1, 0, 4);
            restriccionJBTEdita.gridy = 3;
            restriccionJBTEdita.gridx = 8;
            restriccionJTFVolumen.insets = new Insets(1, 2, 0, 1);
            restriccionJTFVolumen.fill = GridBagConstraints.HORIZONTAL;
            restriccionJTFVolumen.weightx = 1.0D;
            restriccionJTFVolumen.gridy = 3;
            restriccionJTFVolumen.gridx = 4;
            restriccionJButton.insets = new Insets(1, 0, 0, 1);
            restriccionJButton.gridy = 3;
            restriccionJButton.gridx = 6;
            restriccionJCBTipArtic.insets = new Insets(1, 1, 1, 2);
            restriccionJCBTipArtic.fill = GridBagConstraints.HORIZONTAL;
            restriccionJCBTipArtic.weightx = 1.0D;
            restriccionJCBTipArtic.gridy = 1;
            restriccionJCBTipArtic.gridx = 0;
            restriccionJLabel16.insets = new Insets(2, 2, 0, 1);
            restriccionJLabel16.gridy = 2;
            restriccionJLabel16.gridx = 4;
            restriccionJLabel16.anchor = GridBagConstraints.WEST;
            restriccionJDescArticulo.anchor = GridBagConstraints.WEST;
            restriccionJLabel2.anchor = GridBagConstraints.WEST;
            restriccionJLabel6.anchor = GridBagConstraints.WEST;
            restriccionJLabel5.anchor = GridBagConstraints.WEST;
            restriccionJLabel.insets = new Insets(0, 2, 0, 3);
            restriccionJLabel.gridwidth = 2;
            restriccionJLabel.gridy = 0;
            restriccionJLabel.gridx = 1;
            restriccionJLabel.anchor = GridBagConstraints.WEST;
            restriccionJLabel15.anchor = GridBagConstraints.WEST;
            restriccionJButton.anchor = GridBagConstraints.WEST;
            jPanel3.setLayout(new GridBagLayout());
            jPanel3.add(getJLabel(), restriccionJLabel);
            jPanel3.add(getJTFCodArtic(), restriccionJTFCodArtic);
            jPanel3.add(getJButton2(), restriccionJButton2);
            jPanel3.add(getJTFCantidad(), restriccionJTFCantidad);
            jPanel3.add(getJLabel6(), restriccionJLabel6);
            jPanel3.add(getJDescArticulo(), restriccionJDescArticulo);
            jPanel3.add(getJTFDescArtic(), restriccionJTFDescArtic);
            jPanel3.add(getJTFUnidMedida(), restriccionJTFUnidMedida);
            jPanel3.add(getJLabel2(), restriccionJLabel2);
            jPanel3.add(getJButton(), restriccionJButton);
            jPanel3.add(getJCBTipArtic(), restriccionJCBTipArtic);
            jPanel3.add(getJLabel5(), restriccionJLabel5);
            jPanel3.add(getJBTEdita(), restriccionJBTEdita);
            jPanel3.add(getJLabel15(), restriccionJLabel15);
            jPanel3.add(getJLabel16(), restriccionJLabel16);
            jPanel3.add(getJTFPeso(), restriccionJTFPeso);
            jPanel3.add(getJTFVolumen(), restriccionJTFVolumen);
            jPanel3.setBorder(BorderFactory.createTitledBorder(null, "Ingreso de datos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            jPanel3.setPreferredSize(new Dimension(654, 97));
            jPanel3.setMinimumSize(new Dimension(654, 97));
            jPanel3.setMaximumSize(new Dimension(654, 97));
        }
        return jPanel3;
    }

    /**
     * This method initializes jTFUnidMedida
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     * @uml.property name="jTFUnidMedida"
     */
    private IntapTextfield getJTFUnidMedida() {
        if (jTFUnidMedida == null) {
            jTFUnidMedida = new IntapTextfield();
            jTFUnidMedida.setPreferredSize(new Dimension(81, 20));
            jTFUnidMedida.setMinimumSize(new Dimension(81, 20));
            jTFUnidMedida.setMaximumSize(new Dimension(81, 20));
            // Required. Its text is turned into a unit id by getIdUnMed each time a row is added
            // or edited, and a text that does not resolve blocks the change.
            jTFUnidMedida.setRequerido(true);
            jTFUnidMedida.setName("Unidad De Medida");
        }
        return jTFUnidMedida;
    }

    /**
     * This method initializes jLabel2
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel2"
     */
    private JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();
            jLabel2.setText("Unidad De Medida");
            jLabel2.setPreferredSize(new Dimension(101, 14));
            jLabel2.setMinimumSize(new Dimension(101, 14));
            jLabel2.setMaximumSize(new Dimension(101, 14));
        }
        return jLabel2;
    }

    /**
     * This method initializes jButton
     *
     * @return javax.swing.JButton
     * @uml.property  name="jButton"
     */
    private JButton getJButton() {
        if (jButton == null) {
            jButton = new JButton();
            jButton.setText("...");
            jButton.setPreferredSize(new Dimension(20, 20));
            jButton.setMinimumSize(new Dimension(20, 20));
            jButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Unit lookup: hides column 0 and passes "char" where the article lookups pass
                    // "". A pick sets the unit code text and idUnidad; no pick clears both.
                    String sqlArticulos = controlador.getSqlUnidadesMedida();
                    int[] ocultos = { 0 };
                    PanelStandard pstand = new PanelStandard(sqlArticulos,
                                                             "CODIGOUNIDAD",
                                                             "DESCRIPCION",
                                                             "CÓDIGO",
                                                             "DESCRIPCIÓN",
                                                             "char",
                                                             "Código",
                                                             "Descripción",
                                                             ocultos,
                                                             VentanaPrincipal.dc);

                    IntapPopupDialog.getInstance(pstand,
                                                 VentanaPrincipal.vtp,
                                                 "Unidades de medida");

                    if (pstand.registro.get("ID") != null) {
                        jTFUnidMedida.setText((String) pstand.registro.get("CÓDIGO"));
                        idUnidad = (String) pstand.registro.get("ID");
                    } else {
                        jTFUnidMedida.setText("");
                        idUnidad = "";
                    }
                    refrescarToolbar();
                }
            });
        }
        return jButton;
    }

    /**
     * This method initializes jCBTipArtic
     * 
     * @return com.intap.intap.gui.comboBox.IntapComboBox
     * @uml.property name="jCBTipArtic"
     */
    private IntapComboBox getJCBTipArtic() {
        if (jCBTipArtic == null) {
            jCBTipArtic = new IntapComboBox();
            // Built from the entry model, which includes PAR; it starts non-editable, so only
            // listed codes can be picked by hand.
            jCBTipArtic = new IntapComboBox(controlador.cargarTipoArticulo());
            jCBTipArtic.setEnabled(true);
            jCBTipArtic.setEditable(false);

            jCBTipArtic.setPreferredSize(new Dimension(89, 20));
            jCBTipArtic.setMinimumSize(new Dimension(89, 20));
            jCBTipArtic.setMaximumSize(new Dimension(89, 20));
            jCBTipArtic.setName("Tipo Artículo");
            jCBTipArtic.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Any type other than INV, e.g. SER, disables the article code and its lookup
                    // and drops the required flag, so agregaItem can add a row with no article id;
                    // INV turns them back on.
                    String tipoArt = jCBTipArtic.getSelectedItem().toString();
                    if (!tipoArt.equals("INV")) {
                        jTFCodArtic.setEnabled(false);
                        jButton2.setEnabled(false);
                        jTFCodArtic.setRequerido(false);
                    } else {
                        jTFCodArtic.setEnabled(true);
                        jButton2.setEnabled(true);
                        jTFCodArtic.setRequerido(true);
                    }

                }
            });
        }
        return jCBTipArtic;
    }

    /**
     * This method initializes jLabel5
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel5"
     */
    private JLabel getJLabel5() {
        if (jLabel5 == null) {
            jLabel5 = new JLabel();
            jLabel5.setText("Tipo Artículo");
            jLabel5.setMinimumSize(new Dimension(89, 14));
            jLabel5.setMaximumSize(new Dimension(89, 14));
            jLabel5.setPreferredSize(new Dimension(89, 14));
        }
        return jLabel5;
    }

    /**
     * This method initializes jBTEdita
     * 
     * @return javax.swing.JButton
     * @uml.property name="jBTEdita"
     */
    private JButton getJBTEdita() {
        if (jBTEdita == null) {
            jBTEdita = new JButton();
            jBTEdita.setText("Agregar");
            jBTEdita.setPreferredSize(new Dimension(76, 20));
            jBTEdita.setMinimumSize(new Dimension(76, 20));
            jBTEdita.setMaximumSize(new Dimension(76, 20));
            jBTEdita.setName("boton");
            jBTEdita.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The button text acts as the mode flag. Edita, set by upRow, goes to
                    // editaItem; any other text, such as Agregar after nuevo, goes to agregaItem.
                    // Focus then returns to the quantity field.
                    String accion = jBTEdita.getText();
                    cdpadre.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                    if (accion.equalsIgnoreCase("Edita")) {
                        controlador.editaItem();

                    } else {
                        controlador.agregaItem();

                    }
                    jTFCantidad.requestFocus();
                }
            });
        }
        return jBTEdita;
    }

    /**
     * This method initializes jTFCodArticulBusq
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     * @uml.property name="jTFCodArticulBusq"
     */
    private IntapTextfield getJTFCodArticulBusq() {
        if (jTFCodArticulBusq == null) {
            jTFCodArticulBusq = new IntapTextfield();
            jTFCodArticulBusq.setPreferredSize(new Dimension(95, 20));
            jTFCodArticulBusq.setMinimumSize(new Dimension(95, 20));
            jTFCodArticulBusq.setMaximumSize(new Dimension(95, 20));
            jTFCodArticulBusq.setName("Código articulo");
        }
        return jTFCodArticulBusq;
    }

    /**
     * This method initializes jTFDescArticBusq
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     * @uml.property name="jTFDescArticBusq"
     */
    private IntapTextfield getJTFDescArticBusq() {
        if (jTFDescArticBusq == null) {
            jTFDescArticBusq = new IntapTextfield();
            jTFDescArticBusq.setPreferredSize(new Dimension(154, 20));
            jTFDescArticBusq.setMinimumSize(new Dimension(154, 20));
            jTFDescArticBusq.setMaximumSize(new Dimension(154, 20));
            jTFDescArticBusq.setName("Descripción Artículo");
        }
        return jTFDescArticBusq;
    }

    /**
     * This method initializes jButton3
     * 
     * @return javax.swing.JButton
     * @uml.property name="jButton3"
     */
    private JButton getJButton3() {
        if (jButton3 == null) {
            jButton3 = new JButton();
            jButton3.setText("...");
            jButton3.setPreferredSize(new Dimension(20, 20));
            jButton3.setMinimumSize(new Dimension(20, 20));
            jButton3.setMaximumSize(new Dimension(20, 20));
            jButton3.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    String sqlArticulos = controlador.getSqlArticulos();
                    int[] ocultos = { 0, 3, 4 };
                    PanelStandard pstand = new PanelStandard(sqlArticulos,
                                                             "art.CODIGOARTICULO",
                                                             "art.DESCRIPCION",
                                                             "CÓDIGO",
                                                             "DESCRIPCIÓN",
                                                             "",
                                                             "Código",
                                                             "Descripción",
                                                             ocultos,
                                                             VentanaPrincipal.dc);

                    IntapPopupDialog.getInstance(pstand,
                                                 VentanaPrincipal.vtp,
                                                 "Artículos");

                    // Article lookup for the search section: a pick fills only the search code and
                    // description, not the hidden article id.
                    if (pstand.registro.get("ID") != null) {
                        jTFCodArticulBusq.setText((String) pstand.registro.get("CÓDIGO"));
                        jTFDescArticBusq.setText((String) pstand.registro.get("DESCRIPCIÓN"));
                    } else {
                        jTFCodArticulBusq.setText("");
                        jTFDescArticBusq.setText("");
                    }
                    refrescarToolbar();
                }
            });

        }
        return jButton3;
    }

    /**
     * This method initializes jCBTipArticBusq
     * 
     * @return com.intap.intap.gui.comboBox.IntapComboBox
     * @uml.property name="jCBTipArticBusq"
     */
    private IntapComboBox getJCBTipArticBusq() {
        if (jCBTipArticBusq == null) {
            jCBTipArticBusq = new IntapComboBox();
            jCBTipArticBusq = new IntapComboBox(controlador.cargarTipoArticuloBusq());

            jCBTipArticBusq.setPreferredSize(new Dimension(89, 20));
            jCBTipArticBusq.setMinimumSize(new Dimension(89, 20));
            jCBTipArticBusq.setMaximumSize(new Dimension(89, 20));
            jCBTipArticBusq.setName("Tipo Articulo");
        }
        return jCBTipArticBusq;
    }

    /**
     * This method initializes jLabel8
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel8"
     */
    private JLabel getJLabel8() {
        if (jLabel8 == null) {
            jLabel8 = new JLabel();
            jLabel8.setText("Tipo Artículo");
            jLabel8.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel8.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel8.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel8.setPreferredSize(new Dimension(89, 15));
            jLabel8.setMinimumSize(new Dimension(89, 15));
            jLabel8.setMaximumSize(new Dimension(89, 15));
        }
        return jLabel8;
    }

    /**
     * This method initializes jLabel9
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel9"
     */
    private JLabel getJLabel9() {
        if (jLabel9 == null) {
            jLabel9 = new JLabel();
            jLabel9.setText("Código Articulo");
            jLabel9.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel9.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel9.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel9.setPreferredSize(new Dimension(116, 15));
            jLabel9.setMinimumSize(new Dimension(116, 15));
            jLabel9.setMaximumSize(new Dimension(116, 15));
        }
        return jLabel9;
    }

    /**
     * This method initializes jLabel10
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel10"
     */
    private JLabel getJLabel10() {
        if (jLabel10 == null) {
            jLabel10 = new JLabel();
            jLabel10.setText("Descripción Artículo");
            jLabel10.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel10.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel10.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel10.setPreferredSize(new Dimension(153, 15));
            jLabel10.setMinimumSize(new Dimension(153, 15));
            jLabel10.setMaximumSize(new Dimension(153, 15));
        }
        return jLabel10;
    }

    /**
     * This method initializes jtfIdArtic
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     * @uml.property name="jtfIdArtic"
     */
    public IntapTextfield getJtfIdArtic() {
        // Gets no size or layout settings because it is never added to a panel; it only stores the
        // article id for the other fields and methods.
        if (jtfIdArtic == null) {
            jtfIdArtic = new IntapTextfield();
        }
        return jtfIdArtic;
    }

    /**
     * This method initializes jPanel4
     * 
     * @return javax.swing.JPanel
     * @uml.property name="jPanel4"
     */
    private JPanel getJPanel4() {
        if (jPanel4 == null) {
            jPanel4 = new JPanel();
            GridBagConstraints restriccionJLabel14 = new GridBagConstraints();
            GridBagConstraints restriccionJTFTransportador = new GridBagConstraints();
            GridBagConstraints restriccionJLabel11 = new GridBagConstraints();
            GridBagConstraints restriccionJTFPlaca = new GridBagConstraints();
            GridBagConstraints restriccionJBTTransp = new GridBagConstraints();
            GridBagConstraints restriccionJTFEmprTrans = new GridBagConstraints();
            GridBagConstraints restriccionJBTEmpTran = new GridBagConstraints();
            GridBagConstraints restriccionJLabel12 = new GridBagConstraints();
            GridBagConstraints restriccionJLabel13 = new GridBagConstraints();
            GridBagConstraints restriccionJCBTipoEnvio = new GridBagConstraints();
            // Transport section: labels in row 0, and in row 1 the shipping type, the carrier with
            // its hidden lookup, the plate, and the carrier company with its lookup. insert
            // validates this whole panel.
            restriccionJTFPlaca.insets = new Insets(1, 1, 0, 2);
            restriccionJTFPlaca.fill = GridBagConstraints.HORIZONTAL;
            restriccionJTFPlaca.weightx = 1.0D;
            restriccionJTFPlaca.gridy = 1;
            restriccionJTFPlaca.gridx = 3;
            restriccionJCBTipoEnvio.insets = new Insets(1, 0, 0, 1);
            restriccionJCBTipoEnvio.fill = GridBagConstraints.HORIZONTAL;
            restriccionJCBTipoEnvio.weightx = 1.0D;
            restriccionJCBTipoEnvio.gridy = 1;
            restriccionJCBTipoEnvio.gridx = 0;
            restriccionJBTTransp.insets = new Insets(1, 0, 0, 1);
            restriccionJBTTransp.gridy = 1;
            restriccionJBTTransp.gridx = 2;
            restriccionJTFEmprTrans.insets = new Insets(1, 2, 0, 1);
            restriccionJTFEmprTrans.fill = GridBagConstraints.HORIZONTAL;
            restriccionJTFEmprTrans.weightx = 1.0D;
            restriccionJTFEmprTrans.gridy = 1;
            restriccionJTFEmprTrans.gridx = 4;
            restriccionJBTEmpTran.insets = new Insets(1, 1, 0, 6);
            restriccionJBTEmpTran.gridy = 1;
            restriccionJBTEmpTran.gridx = 5;
            restriccionJBTEmpTran.anchor = GridBagConstraints.WEST;
            restriccionJLabel11.insets = new Insets(0, 0, 0, 1);
            restriccionJLabel11.gridy = 0;
            restriccionJLabel11.gridx = 0;
            restriccionJLabel11.anchor = GridBagConstraints.WEST;
            restriccionJLabel14.insets = new Insets(0, 2, 0, 6);
            restriccionJLabel14.gridwidth = 2;
            restriccionJLabel14.gridy = 0;
            restriccionJLabel14.gridx = 4;
            restriccionJLabel14.anchor = GridBagConstraints.WEST;
            restriccionJLabel12.insets = new Insets(0, 2, 0, 1);
            restriccionJLabel12.gridwidth = 2;
            restriccionJLabel12.gridy = 0;
            restriccionJLabel12.gridx = 1;
            restriccionJLabel13.insets = new Insets(0, 1, 0, 2);
            restriccionJLabel13.gridy = 0;
            restriccionJLabel13.gridx = 3;
            restriccionJLabel13.anchor = GridBagConstraints.WEST;
            restriccionJLabel12.anchor = GridBagConstraints.WEST;
            restriccionJBTTransp.anchor = GridBagConstraints.WEST;
            restriccionJTFTransportador.insets = new Insets(1, 2, 0, 0);
            restriccionJTFTransportador.fill = GridBagConstraints.HORIZONTAL;
            restriccionJTFTransportador.weightx = 1.0D;
            restriccionJTFTransportador.gridy = 1;
            restriccionJTFTransportador.gridx = 1;
            jPanel4.setLayout(new GridBagLayout());
            jPanel4.add(getJCBTipoEnvio(), restriccionJCBTipoEnvio);
            jPanel4.add(getJLabel11(), restriccionJLabel11);
            jPanel4.add(getJTFTransportador(), restriccionJTFTransportador);
            jPanel4.add(getJTFPlaca(), restriccionJTFPlaca);
            jPanel4.add(getJBTTransp(), restriccionJBTTransp);
            jPanel4.add(getJTFEmprTrans(), restriccionJTFEmprTrans);
            jPanel4.add(getJBTEmpTran(), restriccionJBTEmpTran);
            jPanel4.add(getJLabel12(), restriccionJLabel12);
            jPanel4.add(getJLabel13(), restriccionJLabel13);
            jPanel4.add(getJLabel14(), restriccionJLabel14);
            jPanel4.setBorder(BorderFactory.createTitledBorder(null, "Datos de Transporte", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            jPanel4.setPreferredSize(new Dimension(653, 57));
            jPanel4.setMinimumSize(new Dimension(653, 57));
            jPanel4.setMaximumSize(new Dimension(653, 57));
        }
        return jPanel4;
    }

    /**
     * This method initializes jCBTipoEnvio
     * 
     * @return com.intap.intap.gui.comboBox.IntapComboBox
     * @uml.property name="jCBTipoEnvio"
     */
    private IntapComboBox getJCBTipoEnvio() {
        if (jCBTipoEnvio == null) {
            jCBTipoEnvio = new IntapComboBox();
            jCBTipoEnvio = new IntapComboBox(controlador.cargarTipoEnvio());
            jCBTipoEnvio.setPreferredSize(new Dimension(89, 20));
            jCBTipoEnvio.setMinimumSize(new Dimension(89, 20));
            jCBTipoEnvio.setMaximumSize(new Dimension(89, 20));
            jCBTipoEnvio.setName("Tipo de Envio");
            // Marked required for isOKAllFields, which insert runs before getDsmdenTO reads the
            // selected shipping type.
            jCBTipoEnvio.setRequerido(true);
        }
        return jCBTipoEnvio;
    }

    /**
     * This method initializes jLabel11
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel11"
     */
    private JLabel getJLabel11() {
        if (jLabel11 == null) {
            jLabel11 = new JLabel();
            jLabel11.setText("Tipo de Envio");
            jLabel11.setPreferredSize(new Dimension(89, 14));
            jLabel11.setMinimumSize(new Dimension(89, 14));
            jLabel11.setMaximumSize(new Dimension(89, 14));
        }
        return jLabel11;
    }

    /**
     * This method initializes jTFTransportador
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     * @uml.property name="jTFTransportador"
     */
    private IntapTextfield getJTFTransportador() {
        if (jTFTransportador == null) {
            jTFTransportador = new IntapTextfield();

            jTFTransportador.setPreferredSize(new Dimension(193, 20));
            jTFTransportador.setMinimumSize(new Dimension(193, 20));
            jTFTransportador.setMaximumSize(new Dimension(193, 20));

            jTFTransportador.setName("Transportador");
            // Required and editable, so the carrier name can be typed in directly; idtransport
            // changes only through the lookup button, which is created hidden.
            jTFTransportador.setRequerido(true);
            jTFTransportador.setLongitud(50);
        }
        return jTFTransportador;
    }

    /**
     * This method initializes jTFPlaca
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     * @uml.property name="jTFPlaca"
     */
    private IntapTextfield getJTFPlaca() {
        if (jTFPlaca == null) {
            jTFPlaca = new IntapTextfield();
            jTFPlaca.setPreferredSize(new Dimension(81, 20));
            jTFPlaca.setMinimumSize(new Dimension(81, 20));
            jTFPlaca.setMaximumSize(new Dimension(81, 20));
            jTFPlaca.setName("Placa");
            // At most 8 characters, upper case; insert switches its required flag according to the
            // shipping type before validating.
            jTFPlaca.setLongitud(8);
            jTFPlaca.setMayuscula(true);
        }
        return jTFPlaca;
    }

    /**
     * This method initializes jBTTransp
     * 
     * @return javax.swing.JButton
     * @uml.property name="jBTTransp"
     */
    private JButton getJBTTransp() {
        if (jBTTransp == null) {
            jBTTransp = new JButton();
            jBTTransp.setPreferredSize(new Dimension(20, 20));
            jBTTransp.setMinimumSize(new Dimension(20, 20));
            jBTTransp.setMaximumSize(new Dimension(20, 20));
            jBTTransp.setText("...");
            // Created disabled and invisible; nothing in this class turns it back on.
            jBTTransp.setEnabled(false);
            jBTTransp.setVisible(false);
            jBTTransp.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    String sqlArticulos = controlador.sqlProveedores();
                    int[] ocultos = { 0 };

                    PanelStandard pstand = new PanelStandard(sqlArticulos,
                                                             "TER.IDENTIFICACION",
                                                             "TER.RAZONSOCIAL",
                                                             "IDENTIFICACIÓN",
                                                             "RAZÓN SOCIAL",
                                                             "",
                                                             "Identificación",
                                                             "Razón Social",
                                                             ocultos,
                                                             VentanaPrincipal.dc);

                    IntapPopupDialog.getInstance(pstand,
                                                 VentanaPrincipal.vtp,
                                                 "Transportador");

                    // A pick fills the name and id. When the lookup reports isLimpiar, both are
                    // cleared; that check runs after the pick check, so clearing wins.
                    if (pstand.registro.get("ID") != null) {
                        jTFTransportador.setText((String) pstand.registro.get("RAZÓN SOCIAL"));
                        idtransport = pstand.registro.get("ID") + "";
                    }
                    if (pstand.isLimpiar()) {
                        jTFTransportador.setText("");
                        idtransport = "";
                    }
                    refrescarToolbar();

                }
            });
        }
        return jBTTransp;
    }

    /**
     * This method initializes jTFEmprTrans
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     * @uml.property name="jTFEmprTrans"
     */
    private IntapTextfield getJTFEmprTrans() {
        if (jTFEmprTrans == null) {
            jTFEmprTrans = new IntapTextfield();
            jTFEmprTrans.setPreferredSize(new Dimension(223, 20));
            jTFEmprTrans.setMinimumSize(new Dimension(223, 20));
            jTFEmprTrans.setMaximumSize(new Dimension(223, 20));
            jTFEmprTrans.setName("Empresa Trasportadora");
            // Disabled and marked required, so the company can only come from jBTEmpTran's lookup,
            // and insert's validation checks it.
            jTFEmprTrans.setEnabled(false);
            jTFEmprTrans.setRequerido(true);

        }
        return jTFEmprTrans;
    }

    /**
     * This method initializes jBTEmpTran
     * 
     * @return javax.swing.JButton
     * @uml.property name="jBTEmpTran"
     */
    private JButton getJBTEmpTran() {
        if (jBTEmpTran == null) {
            jBTEmpTran = new JButton();
            jBTEmpTran.setPreferredSize(new Dimension(20, 20));
            jBTEmpTran.setMinimumSize(new Dimension(20, 20));
            jBTEmpTran.setMaximumSize(new Dimension(20, 20));
            jBTEmpTran.setText("...");
            jBTEmpTran.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    String sqlArticulos = controlador.sqlProveedores();
                    int[] ocultos = { 0 };

                    PanelStandard pstand = new PanelStandard(sqlArticulos,
                                                             "TER.IDENTIFICACION",
                                                             "TER.RAZONSOCIAL",
                                                             "IDENTIFICACIÓN",
                                                             "RAZÓN SOCIAL",
                                                             "",
                                                             "Identificación",
                                                             "Razón Social",
                                                             ocultos,
                                                             VentanaPrincipal.dc);

                    IntapPopupDialog.getInstance(pstand,
                                                 VentanaPrincipal.vtp,
                                                 "Empresas Transportadoras");

                    // A pick fills the company name and idEmptran; a later isLimpiar check clears
                    // both, the same as the carrier lookup.
                    if (pstand.registro.get("ID") != null) {
                        jTFEmprTrans.setText((String) pstand.registro.get("RAZÓN SOCIAL"));
                        idEmptran = pstand.registro.get("ID") + "";
                    }
                    if (pstand.isLimpiar()) {
                        jTFEmprTrans.setText("");
                        idEmptran = "";
                    }
                    refrescarToolbar();
                }
            });

        }
        return jBTEmpTran;
    }

    /**
     * This method initializes jLabel12
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel12"
     */
    private JLabel getJLabel12() {
        if (jLabel12 == null) {
            jLabel12 = new JLabel();
            jLabel12.setText("Transportador");
            jLabel12.setPreferredSize(new Dimension(213, 14));
            jLabel12.setMinimumSize(new Dimension(213, 14));
            jLabel12.setMaximumSize(new Dimension(213, 14));
        }
        return jLabel12;
    }

    /**
     * This method initializes jLabel13
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel13"
     */
    private JLabel getJLabel13() {
        if (jLabel13 == null) {
            jLabel13 = new JLabel();
            jLabel13.setText("Placa");
            jLabel13.setMinimumSize(new Dimension(81, 14));
            jLabel13.setMaximumSize(new Dimension(81, 14));
            jLabel13.setPreferredSize(new Dimension(81, 14));
        }
        return jLabel13;
    }

    /**
     * This method initializes jLabel14
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel14"
     */
    private JLabel getJLabel14() {
        if (jLabel14 == null) {
            jLabel14 = new JLabel();
            jLabel14.setText("Empresa Trasportadora");
            jLabel14.setPreferredSize(new Dimension(245, 14));
            jLabel14.setMinimumSize(new Dimension(245, 14));
            jLabel14.setMaximumSize(new Dimension(245, 14));
        }
        return jLabel14;
    }

    /**
     * This method initializes jLabel15
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel15"
     */
    private JLabel getJLabel15() {
        if (jLabel15 == null) {
            jLabel15 = new JLabel();
            jLabel15.setText("Peso");
            jLabel15.setPreferredSize(new Dimension(89, 14));
            jLabel15.setMinimumSize(new Dimension(89, 14));
            jLabel15.setMaximumSize(new Dimension(89, 14));
        }
        return jLabel15;
    }

    /**
     * This method initializes jLabel16
     *
     * @return javax.swing.JLabel
     * @uml.property  name="jLabel16"
     */
    private JLabel getJLabel16() {
        if (jLabel16 == null) {
            jLabel16 = new JLabel();
            jLabel16.setText("Volumen");
            jLabel16.setPreferredSize(new Dimension(88, 14));
            jLabel16.setMinimumSize(new Dimension(88, 14));
            jLabel16.setMaximumSize(new Dimension(88, 14));
        }
        return jLabel16;
    }

    /**
     * This method initializes jTFPeso
     * 
     * @return co.com.belnobex.mineros.gui.MinerosValorTextfield
     * @uml.property name="jTFPeso"
     */
    private MinerosValorTextfield getJTFPeso() {
        if (jTFPeso == null) {
            jTFPeso = new MinerosValorTextfield(5, 2);
            jTFPeso.setPreferredSize(new Dimension(89, 20));
            jTFPeso.setMinimumSize(new Dimension(89, 20));
            jTFPeso.setMaximumSize(new Dimension(89, 20));
            jTFPeso.setName("Peso");
            jTFPeso.setTipo(1);
            jTFPeso.setLongitud(16);
            // Accepts 0 to 999999999999999 and is optional; when empty, editaItem keeps the row's
            // weight and agregaItem leaves column 31 blank.
            jTFPeso.setLimiteInferior(0l);
            jTFPeso.setLimiteSuperior(999999999999999l);
            jTFPeso.addFocusListener(new FocusListener() {

                public void focusLost(FocusEvent e) {
                    // Clearing the text also clears the stored value, so an emptied weight counts
                    // as no weight.
                    if (jTFPeso.getText().trim().length() == 0) {
                        jTFPeso.setValue(null);
                    }
                }

                public void focusGained(FocusEvent e) {

                }
            });
        }
        return jTFPeso;
    }

    /**
     * This method initializes jTFVolumen
     * 
     * @return co.com.belnobex.mineros.gui.MinerosValorTextfield
     * @uml.property name="jTFVolumen"
     */
    private MinerosValorTextfield getJTFVolumen() {
        if (jTFVolumen == null) {
            jTFVolumen = new MinerosValorTextfield(5, 2);
            jTFVolumen.setPreferredSize(new Dimension(88, 20));
            jTFVolumen.setMinimumSize(new Dimension(88, 20));
            jTFVolumen.setMaximumSize(new Dimension(88, 20));
            jTFVolumen.setName("Volumen");
            jTFVolumen.setTipo(1);
            jTFVolumen.setLongitud(16);
            // Same range and optional use as the weight field, for column 32 of the row.
            jTFVolumen.setLimiteInferior(0l);
            jTFVolumen.setLimiteSuperior(999999999999999l);
            jTFVolumen.addFocusListener(new FocusListener() {

                public void focusLost(FocusEvent e) {
                    // Clearing the text also clears the stored value, so an emptied volume counts
                    // as no volume.
                    if (jTFVolumen.getText().trim().length() == 0) {
                        jTFVolumen.setValue(null);
                    }
                }

                public void focusGained(FocusEvent e) {

                }
            });
        }
        return jTFVolumen;
    }

}
