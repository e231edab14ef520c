/*
 * Shows a received purchase order in a popup panel, lets the user enter received quantities and
 * observations per item, and records the receipt. The constructor builds the inner controller
 * before initialize() lays out the panel, because the item table, the filter combos and the peso
 * field all read from it. The controller loads the order items into datosOrdCom and wraps them in
 * a sortable table model. It reloads them when buscar filters, and each selection change copies
 * the current row's quantity and observation back into datosOrdCom. guardar validates the invoice
 * panel, asks for confirmation and passes datosOrdCom with the invoice data to
 * DlloconsReciboBagre; on success the panel closes its dialog and the GUI connection.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.recibos.bagre.DlloconsReciboBagre;
import co.com.belnobex.mineros.inventarios.recibos.medellin.RecibmedTO;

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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

import org.apache.log4j.Logger;

/**
 * Popup panel for one order. The layout has five absolutely placed areas: order header, invoice
 * data, item filters, item table and a user/date footer. Toolbar actions from the hosting
 * IntapPopupDialog reach guardar, buscar and nuevo. The panel owns the controller, and through it
 * one GUI database connection, which cerrar and removeNotify close.
 */
public class PanelRecibOrdCompra extends IntapPopupPanel {

    /**
     * Peso value of the receipt; guardarRecibo sends its double value as text, or an empty string
     * when the field is blank. It is marked required when the order is not in local currency, and
     * it sits in jPnFactura, which guardar validates.
     */
    private MinerosValorTextfield jTFValPesos;

    private JLabel jLbValenPesos;

    /**
     * Free-text invoice observations, passed as typed (not trimmed) to dcRecib.guardarRecibo;
     * limited to 500 characters by setLongitud.
     */
    private IntapTextfield jTFObservacionesfact;

    private JLabel jLBObserfc;
    public JPanel jPnOrdCompra = null;

    /**
     * Dialog hosting this panel. It must be set through setCdpadre before refrescarToolbar or
     * cerrar run, since both dereference it without a null check.
     */
    private IntapPopupDialog cdpadre;

    /**
     * Sorter obtained from the controller in the constructor; getJTable builds the table on it, so
     * it must be assigned before initialize() runs.
     */
    private TableSorter sorter = null;

    /**
     * Static, so every instance shares it and each new panel's setId overwrites it. The controller
     * keeps its own copy of the id passed to the constructor and uses that copy for permission
     * checks.
     */
    private static String id;

    /**
     * Order data shown in the header labels; the controller also reads its order number for
     * queries and fills its remission and invoice numbers before saving. It must be assigned
     * before the controller is built.
     */
    RecibmedTO recibMedTO = null;

    private Logger logs = Logger.getLogger(PanelRecibOrdCompra.class);

    /**
     * Inner controller that owns the table model, the loaded item rows and the database calls;
     * created in the constructor before any component getter runs.
     */
    private ControlPnrecbMed controlador = null;

    public JLabel jLabel = null;

    public JLabel jLabel1 = null;

    public JLabel jLBEstado = null;

    public JLabel jLBProvFinanc = null;

    public JLabel jLBFecEntrega = null;

    public JLabel jLBNroOrdCpr = null;

    public JLabel jLabel7 = null;

    public JLabel jLBObserv = null;

    public JLabel jLabel10 = null;

    public JLabel jLBProveedor = null;

    public JLabel jLBTNegociac = null;

    public JLabel jLabel13 = null;

    public JLabel jLBFecOrdCompra = null;

    public JLabel jLBTCompra = null;

    public JLabel jLabel16 = null;

    public JLabel jLabel17 = null;

    public JLabel jLabel18 = null;

    public JLabel jLabel19 = null;

    public JLabel jLBTMoneda = null;

    public JLabel jLabel21 = null;

    public JLabel jLBHorOrdCpr = null;

    public JLabel jLabel23 = null;

    public JPanel jPnFactura = null;

    public JLabel jLabel2 = null;

    public JLabel jLBLabel = null;

    public IntapTextfield jTFNroFact = null;

    public IntapTextfield jTFNroRemis = null;

    public JPanel jPanel2 = null;

    public JLabel getJLabelUsr = null;

    public JLabel jLabel3 = null;

    public JLabel jLBUsuario = null;

    public JLabel jLBFechaSt = null;

    public JPanel jPanel = null;

    public JScrollPane jScrollPane = null;

    /**
     * Item table; its model rows come from the controller's datosOrdCom and its quantity and
     * observation columns get custom editors in getJTable.
     */
    public IntapTable jTable = null;

    public JLabel jLabel4 = null;

    public JLabel jLabel5 = null;

    public JLabel jLabel6 = null;

    public JLabel jLabel8 = null;

    public IntapComboBox jCBTipArticulo = null;

    public IntapTextfield jTFCodArticulo = null;

    public IntapTextfield jTFDesacArtic = null;

    public IntapComboBox jCBTipoNegociac = null;

    public JButton jButton = null;

    /**
     * Editor component for the CANTIDAD column, created by crearCellEditorCantidad and also handed
     * to the CANTIDAD renderer, so it must exist before the renderer is set.
     */
    public MinerosValorTextfield jTFCantidad = null;

    /**
     * Editor component for the OBSERV. ESTADO column, created by crearCellEditorObservaciones.
     */
    public IntapTextfield jTFObservaciones = null;

    /**
     * True by default; the controller's constructor overwrites it from dcRecib.esMonedaLocal, and
     * getJTFValPesos reads it during initialize to decide whether the peso value is required. A
     * failed lookup leaves it true.
     */
    public boolean esMonedaLocal = true;

    private String itemOrdCompra;

    /**
     * Crea el panel con los datos de la orden de compra recibida
     */
    public PanelRecibOrdCompra(String id, RecibmedTO recibMedTO) {
        // Order matters here: recibMedTO is read inside the controller's constructor, and the
        // controller and its sorter are read by the getters that initialize() calls. Moving
        // initialize() earlier would dereference a null controller.
        super();
        setId(id);
        this.recibMedTO = recibMedTO;
        // The controller opens the GUI connection, loads the items and sets esMonedaLocal, so all
        // of that is done before any component exists.
        controlador = new ControlPnrecbMed(id);
        sorter = controlador.getSorter();
        initialize();

        // The header labels are created with a single space and filled here once, after
        // initialize() has built them; later changes to recibMedTO do not refresh them.
        jLBFecEntrega.setText(recibMedTO.getFecEntrega());
        jLBNroOrdCpr.setText(recibMedTO.getNumordcompra());
        jLBFecOrdCompra.setText(recibMedTO.getFechaOrdCompra());
        jLBHorOrdCpr.setText(recibMedTO.getHoraOrdCompra());
        jLBProveedor.setText(recibMedTO.getProveedor());
        jLBTCompra.setText(recibMedTO.getTipocompra());
        jLBTNegociac.setText(recibMedTO.getTiponegoc());
        // The currency label comes from a database lookup by order number, not from recibMedTO; on
        // any exception it is left empty.
        jLBTMoneda.setText(controlador.getTipomoneda());
        jLBEstado.setText(recibMedTO.getEstado());
        jLBProvFinanc.setText(recibMedTO.getProveedorfinan());
        jLBObserv.setText(recibMedTO.getObservaciones());
        // Applies the same rule getJTFValPesos used while building the field: for a
        // non-local-currency order the peso value is required in the invoice panel.
        if (!esMonedaLocal) {
            jTFValPesos.setRequerido(true);
        }
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // Uses absolute positioning, so each child area sets its own bounds; the y offsets 8, 96,
        // 139, 198 and 483 stack header, invoice, filters, table and footer.
        this.setLayout(null);
        this.add(getJPnOrdCompra(), null);
        this.add(getJPnFactura(), null);
        this.add(getJPanel2(), null);
        this.add(getJPanel(), null);
        this.add(getJScrollPane(), null);
        this.setLayout(null);
        // The size is 672x536, while preferred, minimum and maximum are 662x532, so a layout
        // manager in the host dialog would use the latter.
        this.setSize(672, 536);
        this.setPreferredSize(new java.awt.Dimension(662, 532));
        this.setMinimumSize(new java.awt.Dimension(662, 532));
        this.setMaximumSize(new java.awt.Dimension(662, 532));
    }

    /**
     * This method initializes jPnOrdCompra
     * 
     * @return javax.swing.JPanel
     */
    public JPanel getJPnOrdCompra() {
        // Built lazily and only once; the constructor's label updates rely on initialize() having
        // called this getter first.
        if (jPnOrdCompra == null) {
            jPnOrdCompra = new JPanel();
            GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints201 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints221 = new GridBagConstraints();
            consGridBagConstraints1.insets = new java.awt.Insets(0, 0, 0, 1);
            consGridBagConstraints1.gridy = 0;
            consGridBagConstraints1.gridx = 0;
            consGridBagConstraints6.insets = new java.awt.Insets(0, 0, 0, 1);
            consGridBagConstraints6.gridy = 1;
            consGridBagConstraints6.gridx = 0;
            consGridBagConstraints2.insets = new java.awt.Insets(1, 1, 0, 5);
            consGridBagConstraints2.gridwidth = 3;
            consGridBagConstraints2.gridy = 2;
            consGridBagConstraints2.gridx = 4;
            consGridBagConstraints3.insets = new java.awt.Insets(0, 1, 3, 0);
            consGridBagConstraints3.gridy = 3;
            consGridBagConstraints3.gridx = 2;
            consGridBagConstraints7.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints7.gridy = 0;
            consGridBagConstraints7.gridx = 5;
            consGridBagConstraints5.insets = new java.awt.Insets(0, 0, 3, 2);
            consGridBagConstraints5.gridwidth = 2;
            consGridBagConstraints5.gridy = 3;
            consGridBagConstraints5.gridx = 0;
            consGridBagConstraints4.insets = new java.awt.Insets(0, 1, 3, 1);
            consGridBagConstraints4.gridy = 3;
            consGridBagConstraints4.gridx = 3;
            consGridBagConstraints12.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints12.gridy = 0;
            consGridBagConstraints12.gridx = 1;
            consGridBagConstraints11.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints11.gridy = 1;
            consGridBagConstraints11.gridx = 5;
            consGridBagConstraints13.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints13.gridy = 1;
            consGridBagConstraints13.gridx = 1;
            consGridBagConstraints8.insets = new java.awt.Insets(0, 1, 3, 5);
            consGridBagConstraints8.gridwidth = 3;
            consGridBagConstraints8.gridy = 3;
            consGridBagConstraints8.gridx = 4;
            consGridBagConstraints14.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints14.gridy = 1;
            consGridBagConstraints14.gridx = 4;
            consGridBagConstraints15.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints15.gridy = 0;
            consGridBagConstraints15.gridx = 4;
            consGridBagConstraints19.insets = new java.awt.Insets(0, 1, 0, 4);
            consGridBagConstraints19.gridy = 1;
            consGridBagConstraints19.gridx = 6;
            consGridBagConstraints16.insets = new java.awt.Insets(1, 0, 0, 2);
            consGridBagConstraints16.gridwidth = 2;
            consGridBagConstraints16.gridy = 2;
            consGridBagConstraints16.gridx = 0;
            consGridBagConstraints211.insets = new java.awt.Insets(0, 1, 0, 0);
            consGridBagConstraints211.gridy = 1;
            consGridBagConstraints211.gridx = 2;
            consGridBagConstraints201.insets = new java.awt.Insets(0, 1, 0, 0);
            consGridBagConstraints201.gridy = 0;
            consGridBagConstraints201.gridx = 2;
            consGridBagConstraints9.insets = new java.awt.Insets(0, 1, 0, 4);
            consGridBagConstraints9.gridy = 0;
            consGridBagConstraints9.gridx = 6;
            consGridBagConstraints10.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints10.gridy = 1;
            consGridBagConstraints10.gridx = 3;
            consGridBagConstraints17.insets = new java.awt.Insets(1, 1, 0, 0);
            consGridBagConstraints17.gridy = 2;
            consGridBagConstraints17.gridx = 2;
            consGridBagConstraints18.insets = new java.awt.Insets(1, 1, 0, 1);
            consGridBagConstraints18.gridy = 2;
            consGridBagConstraints18.gridx = 3;
            consGridBagConstraints221.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints221.gridy = 0;
            consGridBagConstraints221.gridx = 3;
            // Grid layout in four rows: row 0 has the headings Número, Fecha, Hora, Proveedor,
            // Tipo compra, Tipo negociación and Tipo Moneda in columns 0 to 6, and row 1 holds the
            // matching values. Row 2 has Fecha Entrega (columns 0–1), Estado, Proveedor Financiero
            // and Observaciones (columns 4–6), and row 3 the matching values with the same spans.
            jPnOrdCompra.setLayout(new GridBagLayout());
            jPnOrdCompra.add(getJLabel(), consGridBagConstraints1);
            jPnOrdCompra.add(getJLabel1(), consGridBagConstraints2);
            jPnOrdCompra.add(getJLBEstado(), consGridBagConstraints3);
            jPnOrdCompra.add(getJLBProvFinanc(), consGridBagConstraints4);
            jPnOrdCompra.add(getJLBFecEntrega(), consGridBagConstraints5);
            jPnOrdCompra.add(getJLBNroOrdCpr(), consGridBagConstraints6);
            jPnOrdCompra.add(getJLabel7(), consGridBagConstraints7);
            jPnOrdCompra.add(getJLBObserv(), consGridBagConstraints8);
            jPnOrdCompra.add(getJLabel10(), consGridBagConstraints9);
            jPnOrdCompra.add(getJLBProveedor(), consGridBagConstraints10);
            jPnOrdCompra.add(getJLBTNegociac(), consGridBagConstraints11);
            jPnOrdCompra.add(getJLabel13(), consGridBagConstraints12);
            jPnOrdCompra.add(getJLBFecOrdCompra(), consGridBagConstraints13);
            jPnOrdCompra.add(getJLBTCompra(), consGridBagConstraints14);
            jPnOrdCompra.add(getJLabel16(), consGridBagConstraints15);
            jPnOrdCompra.add(getJLabel17(), consGridBagConstraints16);
            jPnOrdCompra.add(getJLabel18(), consGridBagConstraints17);
            jPnOrdCompra.add(getJLabel19(), consGridBagConstraints18);
            jPnOrdCompra.add(getJLBTMoneda(), consGridBagConstraints19);
            jPnOrdCompra.add(getJLabel21(), consGridBagConstraints201);
            jPnOrdCompra.add(getJLBHorOrdCpr(), consGridBagConstraints211);
            jPnOrdCompra.add(getJLabel23(), consGridBagConstraints221);
            // Each heading and its value label share a fixed width (for example 199 for both
            // provider columns), which keeps the columns aligned in the grid.
            jPnOrdCompra.setBounds(10, 8, 649, 87);
            jPnOrdCompra.setPreferredSize(new java.awt.Dimension(649, 87));
            jPnOrdCompra.setMinimumSize(new java.awt.Dimension(649, 87));
            jPnOrdCompra.setMaximumSize(new java.awt.Dimension(649, 87));
            jPnOrdCompra.setBorder(BorderFactory.createTitledBorder(null, "Orden de Compra", TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, null, null));
        }
        return jPnOrdCompra;
    }

    /**
     * Guarda las cantidades recibidas, despues de validar los datos de la
     * factura y de pedir confirmacion al usuario
     * */
    protected void guardar() {
        // Only jPnFactura is validated, so the filter fields in jPanel never block saving. A
        // failed check stops here before the confirmation dialog; answering anything but Yes
        // leaves the data unsaved and the panel open.
        if (isOKAllFields(jPnFactura)) {
            if (JOptionPane.showConfirmDialog(VentanaPrincipal.vtp, "Se aplicarán todos los recibos, ¿desea continuar?",
                    "Aplicar Recibos", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                // All per-row checks, the overrun warning and the save happen inside the
                // controller.
                controlador.guardarRecibo();
            }
        }
    }

    /**
     * Busca los items de la orden de compra segun los filtros ingresados
     * */
    protected void buscar() {
        // Rebuilds the item query from the filter fields and the user's permissions, then reloads
        // the table.
        controlador.select();
    }

    /**
     * Limpia los filtros de busqueda de items
     * */
    protected void nuevo() {
        // Clears the four filter fields without reloading the table; the next buscar then runs
        // with only the permission condition.
        controlador.nuevo();

    }

    protected void eliminar() {

    }

    protected void atras() {
    }

    protected void siguiente() {

    }

    protected void upRow() {
    }

    /**
     * Asigna el id del tipo de permisos con el cual se valida el usuario
     * */
    public void setId(String nuevoId) {
        // Overwrites the static id shared by all instances of this panel.
        id = nuevoId;
    }

    public IntapPopupDialog getCdpadre() {
        return cdpadre;
    }

    public void setCdpadre(IntapPopupDialog dialog) {
        cdpadre = dialog;
    }

    public void refrescarToolbar() {
        // Resets the host dialog's toolbar, enables buttons 0, 1, 2, 6 and 7 and disables button 4
        // by the dialog's own indexes. It runs after the article picker closes, so the toolbar
        // ends in the same state each time.
        cdpadre.reiniciaToolbar();
        cdpadre.cambiarEstado(0, true);
        cdpadre.cambiarEstado(4, false);
        cdpadre.cambiarEstado(1, true);
        cdpadre.cambiarEstado(6, true);
        cdpadre.cambiarEstado(7, true);
        cdpadre.cambiarEstado(2, true);
    }

    /**
     * This method initializes jLabel
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel() {
        if (jLabel == null) {
            jLabel = new JLabel();
            jLabel.setText("Número"); //$NON-NLS-1$
            jLabel.setPreferredSize(new java.awt.Dimension(51, 16));
            jLabel.setMinimumSize(new java.awt.Dimension(51, 16));
            jLabel.setMaximumSize(new java.awt.Dimension(51, 16));
        }
        return jLabel;
    }

    /**
     * This method initializes jLabel1
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setPreferredSize(new java.awt.Dimension(273, 16));
            jLabel1.setMinimumSize(new java.awt.Dimension(273, 16));
            jLabel1.setMaximumSize(new java.awt.Dimension(273, 16));
            jLabel1.setText("Observaciones"); //$NON-NLS-1$
        }
        return jLabel1;
    }

    /**
     * This method initializes jLBEstado
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLBEstado() {
        if (jLBEstado == null) {
            jLBEstado = new JLabel();
            jLBEstado.setPreferredSize(new java.awt.Dimension(45, 16));
            jLBEstado.setMinimumSize(new java.awt.Dimension(45, 16));
            jLBEstado.setMaximumSize(new java.awt.Dimension(45, 16));
            jLBEstado.setText(" "); //$NON-NLS-1$
        }
        return jLBEstado;
    }

    /**
     * This method initializes jLBProvFinanc
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLBProvFinanc() {
        if (jLBProvFinanc == null) {
            jLBProvFinanc = new JLabel();
            jLBProvFinanc.setPreferredSize(new java.awt.Dimension(199, 16));
            jLBProvFinanc.setMinimumSize(new java.awt.Dimension(199, 16));
            jLBProvFinanc.setMaximumSize(new java.awt.Dimension(199, 16));
            jLBProvFinanc.setText(" "); //$NON-NLS-1$
        }
        return jLBProvFinanc;
    }

    /**
     * This method initializes jLBFecEntrega
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLBFecEntrega() {
        if (jLBFecEntrega == null) {
            jLBFecEntrega = new JLabel();
            jLBFecEntrega.setPreferredSize(new java.awt.Dimension(112, 16));
            jLBFecEntrega.setMinimumSize(new java.awt.Dimension(112, 16));
            jLBFecEntrega.setMaximumSize(new java.awt.Dimension(112, 16));
            jLBFecEntrega.setText(" "); //$NON-NLS-1$

        }
        return jLBFecEntrega;
    }

    /**
     * This method initializes jLBNroOrdCpr
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLBNroOrdCpr() {
        if (jLBNroOrdCpr == null) {
            jLBNroOrdCpr = new JLabel();
            jLBNroOrdCpr.setPreferredSize(new java.awt.Dimension(51, 16));
            jLBNroOrdCpr.setMinimumSize(new java.awt.Dimension(51, 16));
            jLBNroOrdCpr.setMaximumSize(new java.awt.Dimension(51, 16));
            jLBNroOrdCpr.setText(" "); //$NON-NLS-1$

        }
        return jLBNroOrdCpr;
    }

    /**
     * This method initializes jLabel7
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel7() {
        if (jLabel7 == null) {
            jLabel7 = new JLabel();
            jLabel7.setPreferredSize(new java.awt.Dimension(97, 16));
            jLabel7.setMinimumSize(new java.awt.Dimension(97, 16));
            jLabel7.setMaximumSize(new java.awt.Dimension(97, 16));
            jLabel7.setText("Tipo negociación"); //$NON-NLS-1$

        }
        return jLabel7;
    }

    /**
     * This method initializes jLBObserv
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLBObserv() {
        if (jLBObserv == null) {
            jLBObserv = new JLabel();
            jLBObserv.setPreferredSize(new java.awt.Dimension(273, 16));
            jLBObserv.setMinimumSize(new java.awt.Dimension(273, 16));
            jLBObserv.setMaximumSize(new java.awt.Dimension(273, 16));
            jLBObserv.setText(" "); //$NON-NLS-1$

        }
        return jLBObserv;
    }

    /**
     * This method initializes jLabel10
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel10() {
        if (jLabel10 == null) {
            jLabel10 = new JLabel();
            jLabel10.setPreferredSize(new java.awt.Dimension(93, 16));
            jLabel10.setMinimumSize(new java.awt.Dimension(93, 16));
            jLabel10.setMaximumSize(new java.awt.Dimension(93, 16));
            jLabel10.setText("Tipo Moneda"); //$NON-NLS-1$

        }
        return jLabel10;
    }

    /**
     * This method initializes jLBProveedor
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLBProveedor() {
        if (jLBProveedor == null) {
            jLBProveedor = new JLabel();
            jLBProveedor.setPreferredSize(new java.awt.Dimension(199, 16));
            jLBProveedor.setMinimumSize(new java.awt.Dimension(199, 16));
            jLBProveedor.setMaximumSize(new java.awt.Dimension(199, 16));
            jLBProveedor.setText(" "); //$NON-NLS-1$

        }
        return jLBProveedor;
    }

    /**
     * This method initializes jLBTNegociac
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLBTNegociac() {
        if (jLBTNegociac == null) {
            jLBTNegociac = new JLabel();
            jLBTNegociac.setPreferredSize(new java.awt.Dimension(97, 16));
            jLBTNegociac.setMinimumSize(new java.awt.Dimension(97, 16));
            jLBTNegociac.setMaximumSize(new java.awt.Dimension(97, 16));
            jLBTNegociac.setText(" "); //$NON-NLS-1$

        }
        return jLBTNegociac;
    }

    /**
     * This method initializes jLabel13
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel13() {
        if (jLabel13 == null) {
            jLabel13 = new JLabel();
            jLabel13.setPreferredSize(new java.awt.Dimension(60, 16));
            jLabel13.setMinimumSize(new java.awt.Dimension(60, 16));
            jLabel13.setMaximumSize(new java.awt.Dimension(60, 16));
            jLabel13.setText("Fecha"); //$NON-NLS-1$

        }
        return jLabel13;
    }

    /**
     * This method initializes jLBFecOrdCompra
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLBFecOrdCompra() {
        if (jLBFecOrdCompra == null) {
            jLBFecOrdCompra = new JLabel();
            jLBFecOrdCompra.setPreferredSize(new java.awt.Dimension(60, 16));
            jLBFecOrdCompra.setMinimumSize(new java.awt.Dimension(60, 16));
            jLBFecOrdCompra.setMaximumSize(new java.awt.Dimension(60, 16));
            jLBFecOrdCompra.setText(" "); //$NON-NLS-1$

        }
        return jLBFecOrdCompra;
    }

    /**
     * This method initializes jLBTCompra
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLBTCompra() {
        if (jLBTCompra == null) {
            jLBTCompra = new JLabel();
            jLBTCompra.setPreferredSize(new java.awt.Dimension(80, 16));
            jLBTCompra.setMinimumSize(new java.awt.Dimension(80, 16));
            jLBTCompra.setMaximumSize(new java.awt.Dimension(80, 16));
            jLBTCompra.setText(" "); //$NON-NLS-1$

        }
        return jLBTCompra;
    }

    /**
     * This method initializes jLabel16
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel16() {
        if (jLabel16 == null) {
            jLabel16 = new JLabel();
            jLabel16.setPreferredSize(new java.awt.Dimension(80, 16));
            jLabel16.setMinimumSize(new java.awt.Dimension(80, 16));
            jLabel16.setMaximumSize(new java.awt.Dimension(80, 16));
            jLabel16.setText("Tipo compra"); //$NON-NLS-1$

        }
        return jLabel16;
    }

    /**
     * This method initializes jLabel17
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel17() {
        if (jLabel17 == null) {
            jLabel17 = new JLabel();
            jLabel17.setPreferredSize(new java.awt.Dimension(112, 16));
            jLabel17.setMinimumSize(new java.awt.Dimension(112, 16));
            jLabel17.setMaximumSize(new java.awt.Dimension(112, 16));
            jLabel17.setText("Fecha Entrega"); //$NON-NLS-1$

        }
        return jLabel17;
    }

    /**
     * This method initializes jLabel18
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel18() {
        if (jLabel18 == null) {
            jLabel18 = new JLabel();
            jLabel18.setPreferredSize(new java.awt.Dimension(45, 16));
            jLabel18.setMinimumSize(new java.awt.Dimension(45, 16));
            jLabel18.setMaximumSize(new java.awt.Dimension(45, 16));
            jLabel18.setText("Estado"); //$NON-NLS-1$

        }
        return jLabel18;
    }

    /**
     * This method initializes jLabel19
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel19() {
        if (jLabel19 == null) {
            jLabel19 = new JLabel();
            jLabel19.setPreferredSize(new java.awt.Dimension(199, 16));
            jLabel19.setMinimumSize(new java.awt.Dimension(199, 16));
            jLabel19.setMaximumSize(new java.awt.Dimension(199, 16));
            jLabel19.setText("Proveedor Financiero"); //$NON-NLS-1$

        }
        return jLabel19;
    }

    /**
     * This method initializes jLBTMoneda
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLBTMoneda() {
        if (jLBTMoneda == null) {
            jLBTMoneda = new JLabel();
            jLBTMoneda.setPreferredSize(new java.awt.Dimension(93, 16));
            jLBTMoneda.setMinimumSize(new java.awt.Dimension(93, 16));
            jLBTMoneda.setMaximumSize(new java.awt.Dimension(93, 16));
            jLBTMoneda.setText(" "); //$NON-NLS-1$

        }
        return jLBTMoneda;
    }

    /**
     * This method initializes jLabel21
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel21() {
        if (jLabel21 == null) {
            jLabel21 = new JLabel();
            jLabel21.setPreferredSize(new java.awt.Dimension(45, 16));
            jLabel21.setMinimumSize(new java.awt.Dimension(45, 16));
            jLabel21.setMaximumSize(new java.awt.Dimension(45, 16));
            jLabel21.setText("Hora"); //$NON-NLS-1$

        }
        return jLabel21;
    }

    /**
     * This method initializes jLBHorOrdCpr
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLBHorOrdCpr() {
        if (jLBHorOrdCpr == null) {
            jLBHorOrdCpr = new JLabel();
            jLBHorOrdCpr.setPreferredSize(new java.awt.Dimension(45, 16));
            jLBHorOrdCpr.setMinimumSize(new java.awt.Dimension(45, 16));
            jLBHorOrdCpr.setMaximumSize(new java.awt.Dimension(45, 16));
            jLBHorOrdCpr.setText(" "); //$NON-NLS-1$

        }
        return jLBHorOrdCpr;
    }

    /**
     * This method initializes jLabel23
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel23() {
        if (jLabel23 == null) {
            jLabel23 = new JLabel();
            jLabel23.setPreferredSize(new java.awt.Dimension(199, 16));
            jLabel23.setMinimumSize(new java.awt.Dimension(199, 16));
            jLabel23.setMaximumSize(new java.awt.Dimension(199, 16));
            jLabel23.setText("Proveedor"); //$NON-NLS-1$

        }
        return jLabel23;
    }

    /**
     * This method initializes jPnFactura
     * 
     * @return javax.swing.JPanel
     */
    public JPanel getJPnFactura() {
        if (jPnFactura == null) {
            jPnFactura = new JPanel();
            // Absolute layout: peso value at x 6, observations at x 139, invoice number at x 366
            // and remission number at x 502, each with its label above at y 3 and its field at y
            // 20.
            jPnFactura.setLayout(null);
            jPnFactura.add(getJLabel2(), null);
            jPnFactura.add(getJLBLabel(), null);
            jPnFactura.add(getJTFNroFact(), null);
            jPnFactura.add(getJTFNroRemis(), null);
            jPnFactura.add(getJLBObserfc(), null);
            jPnFactura.add(getJTFObservacionesfact(), null);
            jPnFactura.add(getJLbValenPesos(), null);
            jPnFactura.add(getJTFValPesos(), null);
            // jLBObserfc is added again below; adding a component already in this container only
            // moves it within the same parent.
            jPnFactura.setBounds(10, 96, 649, 42);
            jPnFactura.add(jLBObserfc, null);
            jPnFactura.setPreferredSize(new java.awt.Dimension(649, 42));
            jPnFactura.setMinimumSize(new java.awt.Dimension(649, 42));
            jPnFactura.setMaximumSize(new java.awt.Dimension(649, 42));
        }
        return jPnFactura;
    }

    /**
     * This method initializes jLabel2
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();
            jLabel2.setBounds(366, 3, 134, 18);
            jLabel2.setPreferredSize(new java.awt.Dimension(134, 16));
            jLabel2.setMinimumSize(new java.awt.Dimension(134, 16));
            jLabel2.setMaximumSize(new java.awt.Dimension(134, 16));
            jLabel2.setText("Número de Factura"); //$NON-NLS-1$
        }
        return jLabel2;
    }

    /**
     * This method initializes jLBLabel
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLBLabel() {
        if (jLBLabel == null) {
            jLBLabel = new JLabel();
            jLBLabel.setBounds(502, 3, 137, 18);
            jLBLabel.setPreferredSize(new java.awt.Dimension(137, 16));
            jLBLabel.setMinimumSize(new java.awt.Dimension(137, 16));
            jLBLabel.setMaximumSize(new java.awt.Dimension(137, 16));
            jLBLabel.setText("Número de Remisión"); //$NON-NLS-1$
        }
        return jLBLabel;
    }

    /**
     * This method initializes jTFNroFact
     * 
     * @return IntapTextfield
     */
    public IntapTextfield getJTFNroFact() {
        if (jTFNroFact == null) {
            jTFNroFact = new IntapTextfield();
            jTFNroFact.setBounds(366, 20, 134, 20);
            jTFNroFact.setPreferredSize(new java.awt.Dimension(134, 20));
            jTFNroFact.setMinimumSize(new java.awt.Dimension(134, 20));
            jTFNroFact.setMaximumSize(new java.awt.Dimension(134, 20));
            jTFNroFact.setName("Número de factura"); // @jve:decl-index=0:
            // Length limit of 12 characters for the invoice number. It is not marked required, and
            // guardarRecibo only copies it into recibMedTO when non-blank, so a blank field keeps
            // any earlier value.
            jTFNroFact.setLongitud(12);
            jTFNroFact.setTipo(1);
        }
        return jTFNroFact;
    }

    /**
     * This method initializes jTFNroRemis
     * 
     * @return IntapTextfield
     */
    public IntapTextfield getJTFNroRemis() {
        if (jTFNroRemis == null) {
            jTFNroRemis = new IntapTextfield();
            jTFNroRemis.setBounds(502, 20, 137, 20);
            jTFNroRemis.setPreferredSize(new java.awt.Dimension(137, 20));
            jTFNroRemis.setMinimumSize(new java.awt.Dimension(137, 20));
            jTFNroRemis.setMaximumSize(new java.awt.Dimension(137, 20));
            jTFNroRemis.setName("Número de remisión"); // @jve:decl-index=0:
            // The remission number is the one required field set here, so isOKAllFields fails on
            // it when empty and guardar stops before saving.
            jTFNroRemis.setRequerido(true);
            jTFNroRemis.setLongitud(12);
            jTFNroRemis.setTipo(1);
        }
        return jTFNroRemis;
    }

    /**
     * This method initializes jPanel2
     * 
     * @return javax.swing.JPanel
     */
    public JPanel getJPanel2() {
        if (jPanel2 == null) {
            jPanel2 = new JPanel();
            GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
            consGridBagConstraints20.insets = new java.awt.Insets(5, 6, 1, 1);
            consGridBagConstraints20.gridy = 0;
            consGridBagConstraints20.gridx = 0;
            consGridBagConstraints21.insets = new java.awt.Insets(2, 6, 6, 1);
            consGridBagConstraints21.gridy = 1;
            consGridBagConstraints21.gridx = 0;
            consGridBagConstraints22.insets = new java.awt.Insets(5, 1, 1, 356);
            consGridBagConstraints22.gridy = 0;
            consGridBagConstraints22.gridx = 1;
            consGridBagConstraints23.insets = new java.awt.Insets(2, 1, 6, 356);
            consGridBagConstraints23.gridy = 1;
            consGridBagConstraints23.gridx = 1;
            consGridBagConstraints23.anchor = GridBagConstraints.WEST;
            consGridBagConstraints22.anchor = GridBagConstraints.WEST;
            consGridBagConstraints20.anchor = GridBagConstraints.WEST;
            consGridBagConstraints21.anchor = GridBagConstraints.WEST;
            // Two-row grid: the captions Usuario and Fecha in column 0 and their values in column
            // 1, all anchored west; the right inset of 356 on the value cells keeps them near the
            // captions.
            jPanel2.setLayout(new GridBagLayout());
            jPanel2.add(getJLabelUsr(), consGridBagConstraints20);
            jPanel2.add(getJLabel3(), consGridBagConstraints21);
            jPanel2.add(getJLBUsuario(), consGridBagConstraints22);
            jPanel2.add(getJLBFechaSt(), consGridBagConstraints23);
            jPanel2.setBounds(10, 483, 553, 45);
            jPanel2.setPreferredSize(new java.awt.Dimension(553, 45));
            jPanel2.setMinimumSize(new java.awt.Dimension(553, 45));
            jPanel2.setMaximumSize(new java.awt.Dimension(553, 45));
        }
        return jPanel2;
    }

    /**
     * This method initializes getJLabelUsr
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabelUsr() {
        if (getJLabelUsr == null) {
            getJLabelUsr = new JLabel();
            getJLabelUsr.setText("Usuario:"); //$NON-NLS-1$
            getJLabelUsr.setPreferredSize(new java.awt.Dimension(53, 16));
            getJLabelUsr.setMinimumSize(new java.awt.Dimension(53, 16));
            getJLabelUsr.setMaximumSize(new java.awt.Dimension(53, 16));
        }
        return getJLabelUsr;
    }

    /**
     * This method initializes jLabel3
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();
            jLabel3.setText("Fecha:"); //$NON-NLS-1$
            jLabel3.setPreferredSize(new java.awt.Dimension(53, 15));
            jLabel3.setMinimumSize(new java.awt.Dimension(53, 15));
        }
        return jLabel3;
    }

    /**
     * This method initializes jLBUsuario
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLBUsuario() {
        if (jLBUsuario == null) {
            jLBUsuario = new JLabel();
            // Shows the logged user read from VentanaLogueo when the label is first built; later
            // logins do not update it.
            jLBUsuario.setText(VentanaLogueo.usuario);
            jLBUsuario.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
            jLBUsuario.setPreferredSize(new java.awt.Dimension(133, 16));
            jLBUsuario.setMinimumSize(new java.awt.Dimension(133, 16));
        }
        return jLBUsuario;
    }

    /**
     * This method initializes jLBFechaSt
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLBFechaSt() {
        if (jLBFechaSt == null) {
            jLBFechaSt = new JLabel();
            try {
                // Shows the database's current timestamp, formatted with "/" separators. If
                // reading it throws SQLException, the local clock is used instead, so the label is
                // always filled.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/",
                        false));
            } catch (SQLException e) {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/",
                        false));
                e.printStackTrace();
            }
            jLBFechaSt.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
            jLBFechaSt.setPreferredSize(new java.awt.Dimension(133, 15));
            jLBFechaSt.setMinimumSize(new java.awt.Dimension(133, 15));
            jLBFechaSt.setMaximumSize(new java.awt.Dimension(133, 15));
        }
        return jLBFechaSt;
    }

    /**
     * This method initializes jPanel
     * 
     * @return javax.swing.JPanel
     */
    public JPanel getJPanel() {
        if (jPanel == null) {
            jPanel = new JPanel();
            GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
            consGridBagConstraints35.insets = new java.awt.Insets(0, 1, 1, 1);
            consGridBagConstraints35.gridy = 1;
            consGridBagConstraints35.gridx = 2;
            consGridBagConstraints32.insets = new java.awt.Insets(0, 1, 1, 0);
            consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints32.weightx = 1.0D;
            consGridBagConstraints32.gridy = 1;
            consGridBagConstraints32.gridx = 1;
            consGridBagConstraints30.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints30.gridy = 0;
            consGridBagConstraints30.gridx = 3;
            consGridBagConstraints27.insets = new java.awt.Insets(0, 0, 0, 1);
            consGridBagConstraints27.gridy = 0;
            consGridBagConstraints27.gridx = 0;
            consGridBagConstraints34.insets = new java.awt.Insets(0, 1, 1, 5);
            consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints34.weightx = 1.0D;
            consGridBagConstraints34.gridy = 1;
            consGridBagConstraints34.gridx = 4;
            consGridBagConstraints28.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints28.gridwidth = 2;
            consGridBagConstraints28.gridy = 0;
            consGridBagConstraints28.gridx = 1;
            consGridBagConstraints29.insets = new java.awt.Insets(0, 1, 0, 5);
            consGridBagConstraints29.gridy = 0;
            consGridBagConstraints29.gridx = 4;
            consGridBagConstraints31.insets = new java.awt.Insets(0, 0, 1, 1);
            consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints31.weightx = 1.0D;
            consGridBagConstraints31.gridy = 1;
            consGridBagConstraints31.gridx = 0;
            consGridBagConstraints33.insets = new java.awt.Insets(0, 1, 1, 1);
            consGridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints33.weightx = 1.0D;
            consGridBagConstraints33.gridy = 1;
            consGridBagConstraints33.gridx = 3;
            // Two-row grid: headings on row 0 and filters on row 1. The article-type combo, code
            // field, description field and negotiation-type combo have weightx 1 and share extra
            // width. The "..." picker button sits in column 2, under the second half of the Código
            // Artículo heading, which spans columns 1–2.
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJLabel4(), consGridBagConstraints27);
            jPanel.add(getJLabel5(), consGridBagConstraints28);
            jPanel.add(getJLabel6(), consGridBagConstraints29);
            jPanel.add(getJLabel8(), consGridBagConstraints30);
            jPanel.add(getJCBTipArticulo(), consGridBagConstraints31);
            jPanel.add(getJTFCodArticulo(), consGridBagConstraints32);
            jPanel.add(getJTFDesacArtic(), consGridBagConstraints33);
            jPanel.add(getJCBTipoNegociac(), consGridBagConstraints34);
            jPanel.add(getJButton(), consGridBagConstraints35);
            jPanel.setBounds(10, 139, 649, 58);
            jPanel.setPreferredSize(new java.awt.Dimension(649, 58));
            jPanel.setMinimumSize(new java.awt.Dimension(649, 58));
            jPanel.setMaximumSize(new java.awt.Dimension(649, 58));
            jPanel.setBorder(BorderFactory.createTitledBorder(null, "Items", // //$NON-NLS-1$
                            TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        }
        return jPanel;
    }

    /**
     * This method initializes jTable This verifies each field befor leaving and
     * makes the respective transfer to the associated object
     * 
     * */
    public IntapTable getJTable() {
        if (jTable == null) {
            jTable = new IntapTable();
            // The table is built on the controller's sorter, so its rows come from the
            // controller's table model in sorted order.
            jTable = new IntapTable(sorter);
            tamanoColumnas(jTable);
            // Attaching the header to the sorter lets header clicks change the sort, as the
            // tooltip below explains.
            sorter.setTableHeader(jTable.getTableHeader());
            jTable.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            // On mouse release the controller copies the selected row into the filter fields and
            // records it as filaActual, which cambiaVector later reads.
            jTable.addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    controlador.upRow(jTable);
                }
            });
            // Single selection keeps filaActual meaningful, since cambiaVector works on one row at
            // a time.
            jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // With input verification off, focus may move into the table even if the focused field
            // would fail its verifier.
            jTable.setVerifyInputWhenFocusTarget(false);
            // Auto-resize is off so the hidden columns set by tamanoColumnas stay at width 0 and
            // the visible ones keep their own widths, with horizontal scrolling in the scroll
            // pane.
            jTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Both editor builders look up columns on the jTable field, so they must run after it
            // is assigned above. crearCellEditorCantidad also creates jTFCantidad, which the
            // renderer below needs.
            controlador.crearCellEditorCantidad();
            controlador.crearCellEditorObservaciones();

            TableColumn column = jTable.getColumnModel().getColumn(jTable.getColIndexByName("CANTIDAD"));

            // The CANTIDAD column is both rendered and edited with jTFCantidad; it is found by
            // header name, so a renamed column in the query would break this lookup.
            column.setCellRenderer(new FormatCell(Double.class, jTFCantidad));

            // Swing changes a mouse selection on press, before mouseReleased runs upRow, so when
            // this listener runs filaActual still names the row that was current before the click.
            // cambiaVector thus stores the edits of the row being left into datosOrdCom.
            jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    controlador.cambiaVector(jTable);
                }
            });
        }
        return jTable;
    }

    /**
     * Auto-sizes all columns first, then collapses columns 17 to 27 to width 0 so they stay in the
     * model but are not shown.
     */
    private void tamanoColumnas(IntapTable table) {
        table.autoSizeColumnWidth();
        // Set ancho minimo para columnas no visibles.
        int[] ocultos = new int[] { 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27 };
        int totCols = table.getColumnCount();
        for (int i = 0; i < ocultos.length; i++) {
            // Indexes beyond the actual column count are skipped. With 20 columns, only 17, 18 and
            // 19 are hidden and 20 to 27 are ignored.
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
     */
    public JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setPreferredSize(new java.awt.Dimension(649, 283));
            jScrollPane.setMinimumSize(new java.awt.Dimension(649, 283));
            jScrollPane.setMaximumSize(new java.awt.Dimension(649, 283));
            // Calling getJTable here builds the table during initialize(), after the controller
            // exists.
            jScrollPane.setViewportView(getJTable());
            jScrollPane.setBounds(10, 198, 649, 283);
        }
        return jScrollPane;
    }

    /**
     * This method initializes jLabel4
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel4() {
        if (jLabel4 == null) {
            jLabel4 = new JLabel();
            jLabel4.setPreferredSize(new java.awt.Dimension(118, 16));
            jLabel4.setMinimumSize(new java.awt.Dimension(118, 16));
            jLabel4.setMaximumSize(new java.awt.Dimension(118, 16));
            jLabel4.setText("Tipo Artículo"); //$NON-NLS-1$
            jLabel4.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel4.setHorizontalTextPosition(SwingConstants.LEADING);
            // The search icon sits to the right of the text because of the LEADING text position
            // set above. The resource path is resolved from the classpath root; a missing resource
            // would make getResource return null.
            jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel4.setPreferredSize(new java.awt.Dimension(118, 16));
            jLabel4.setMinimumSize(new java.awt.Dimension(118, 16));
            jLabel4.setMaximumSize(new java.awt.Dimension(118, 16));
        }
        return jLabel4;
    }

    /**
     * This method initializes jLabel5
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel5() {
        if (jLabel5 == null) {
            jLabel5 = new JLabel();
            jLabel5.setPreferredSize(new java.awt.Dimension(144, 16));
            jLabel5.setMinimumSize(new java.awt.Dimension(144, 16));
            jLabel5.setMaximumSize(new java.awt.Dimension(144, 16));
            jLabel5.setText("Código Artículo"); //$NON-NLS-1$
            jLabel5.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel5.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel5;
    }

    /**
     * This method initializes jLabel6
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel6() {
        if (jLabel6 == null) {
            jLabel6 = new JLabel();
            jLabel6.setPreferredSize(new java.awt.Dimension(130, 16));
            jLabel6.setMinimumSize(new java.awt.Dimension(130, 16));
            jLabel6.setMaximumSize(new java.awt.Dimension(130, 16));
            jLabel6.setText("Tipo Negociación"); //$NON-NLS-1$
            jLabel6.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel6.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel6;
    }

    /**
     * This method initializes jLabel8
     * 
     * @return javax.swing.JLabel
     */
    public JLabel getJLabel8() {
        if (jLabel8 == null) {
            jLabel8 = new JLabel();
            jLabel8.setPreferredSize(new java.awt.Dimension(237, 16));
            jLabel8.setMinimumSize(new java.awt.Dimension(237, 16));
            jLabel8.setMaximumSize(new java.awt.Dimension(237, 16));
            jLabel8.setText("Decripción Artículo"); //$NON-NLS-1$
            jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel8.setHorizontalTextPosition(SwingConstants.LEFT);
            jLabel8.setHorizontalAlignment(SwingConstants.LEFT);
        }
        return jLabel8;
    }

    /**
     * This method initializes jCBTipArticulo
     * 
     * @return IntapComboBox
     */
    public IntapComboBox getJCBTipArticulo() {
        if (jCBTipArticulo == null) {
            jCBTipArticulo = new IntapComboBox();
            // The combo model comes from the controller's article-type lookup. select() treats
            // index 0 as no filter, so only items after the first one restrict the query.
            jCBTipArticulo = new IntapComboBox(controlador.getTiposArticul());
            jCBTipArticulo.setPreferredSize(new java.awt.Dimension(118, 20));
            jCBTipArticulo.setMinimumSize(new java.awt.Dimension(118, 20));
            jCBTipArticulo.setMaximumSize(new java.awt.Dimension(118, 20));
            jCBTipArticulo.setName("Tipo Artículo");
        }
        return jCBTipArticulo;
    }

    /**
     * This method initializes jTFCodArticulo
     * 
     * @return IntapTextfield
     */
    public IntapTextfield getJTFCodArticulo() {
        if (jTFCodArticulo == null) {
            jTFCodArticulo = new IntapTextfield();
            jTFCodArticulo.setPreferredSize(new java.awt.Dimension(123, 20));
            jTFCodArticulo.setMinimumSize(new java.awt.Dimension(123, 20));
            jTFCodArticulo.setMaximumSize(new java.awt.Dimension(123, 20));
            jTFCodArticulo.setName("Código Articulo");
            jTFCodArticulo.setTipo(1);
            jTFCodArticulo.setLongitud(10);
        }
        return jTFCodArticulo;
    }

    /**
     * This method initializes jTFDesacArtic
     * 
     * @return IntapTextfield
     */
    public IntapTextfield getJTFDesacArtic() {
        if (jTFDesacArtic == null) {
            jTFDesacArtic = new IntapTextfield();
            jTFDesacArtic.setPreferredSize(new java.awt.Dimension(237, 20));
            jTFDesacArtic.setMinimumSize(new java.awt.Dimension(237, 20));
            jTFDesacArtic.setMaximumSize(new java.awt.Dimension(237, 20));
            jTFDesacArtic.setName("descripción Artículo"); // @jve:decl-index=0:
            jTFDesacArtic.setLongitud(50);
        }
        return jTFDesacArtic;
    }

    /**
     * This method initializes jCBTipoNegociac
     * 
     * @return IntapComboBox
     */
    public IntapComboBox getJCBTipoNegociac() {
        if (jCBTipoNegociac == null) {
            jCBTipoNegociac = new IntapComboBox();
            // Negotiation types come from dcRecib.getTiposVenta, and as with the article types,
            // index 0 is not used as a filter.
            jCBTipoNegociac = new IntapComboBox(controlador.getTiposVenta());
            jCBTipoNegociac.setPreferredSize(new java.awt.Dimension(130, 20));
            jCBTipoNegociac.setMinimumSize(new java.awt.Dimension(130, 20));
            jCBTipoNegociac.setMaximumSize(new java.awt.Dimension(130, 20));
            jCBTipoNegociac.setName("Tipo Negociación"); // @jve:decl-index=0:
        }
        return jCBTipoNegociac;
    }

    /**
     * This method initializes jButton
     * 
     * @return javax.swing.JButton
     */
    public JButton getJButton() {
        if (jButton == null) {
            jButton = new JButton();
            jButton.setText("...");
            jButton.setPreferredSize(new java.awt.Dimension(20, 20));
            jButton.setMinimumSize(new java.awt.Dimension(20, 20));
            jButton.setMaximumSize(new java.awt.Dimension(20, 20));
            jButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The picker query comes from DlloConsInventHelper; PanelStandard searches it
                    // by art.CODIGOARTICULO and art.DESCRIPCION and hides columns 0, 3 and 4.
                    String sqlArticulos = controlador.getSqlArticulos();
                    int[] ocultos = new int[] { 0, 3, 4 };
                    PanelStandard pstand = new PanelStandard(sqlArticulos, "art.CODIGOARTICULO", "art.DESCRIPCION",
                            "CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
                    // The result is read right after getInstance returns; a non-null ID in
                    // registro means an article was chosen, and its code and description are
                    // copied into the filters.
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
                    if (pstand.registro.get("ID") != null) {
                        jTFCodArticulo.setText((String) pstand.registro.get("CÓDIGO"));
                        jTFDesacArtic.setText((String) pstand.registro.get("DESCRIPCIÓN"));
                    }
                    // The toolbar is reset whether or not an article was chosen.
                    refrescarToolbar();
                }
            });
        }
        return jButton;
    }

    /**
     * Controller behind the panel. It holds the GUI connection, the item rows (datosOrdCom) and
     * the table model and sorter built on them. It builds SQL filters from the permissions of the
     * logged user, keeps the row being edited (filaActual) and copies edits back into datosOrdCom.
     * Many DefaultControlForJIF methods are empty here; the panel uses the constructor, select,
     * nuevo, repaintTable(IntapTable), upRow(IntapTable), the editor builders, cambiaVector,
     * guardarRecibo and the combo helpers.
     */
    private class ControlPnrecbMed implements DefaultControlForJIF {
        /**
         * Previous value of filaActual, updated by upRow before filaActual changes.
         */
        private int filaAnterior;

        /**
         * Table row last chosen by mouse release in upRow; it starts at 0, so the first
         * cambiaVector call reads row 0.
         */
        public int filaActual;

        private TableSorter sorter = null;

        private MyTableModelForVector tm;

        // conexión para la interfaz
        private Connection conGui = null;

        private String id = null;

        private DlloconsReciboBagre dcRecib = null;

        /**
         * Item rows of the order, as returned by optieneItemOrdCompra. Each row is a Vector whose
         * index 0 holds the order number, 1 the item, 10 the requested quantity, 13 the
         * observation and 15 the received quantity. cambiaVector writes indexes 13 and 15, and
         * guardarRecibo reads them.
         */
        public Vector datosOrdCom = new Vector();

        /**
         * Initial item query, built once in the constructor from the permission branches below.
         */
        String sql = "";

        /**
         * Constructor
         * */
        public ControlPnrecbMed(String id) {
            this.id = id;
            sql = "";
            dcRecib = DlloconsReciboBagre.getInstance();
            try {
                // A failed connection is only logged, leaving conGui null; cerrar and removeNotify
                // check for null before closing it.
                conGui = dcRecib.ds.dbAS.openConGui();
            } catch (SQLException e) {
                logs.error("Error tratando de optener conexión con la base de datos");
                e.printStackTrace();
            }
            // Permission branches: with the global select permission the items are limited to this
            // order's number. Otherwise, with the owner permission, to rows whose ORD.USRINGRESA
            // is the logged user; otherwise the condition ORD.ITEM = -10 is appended. select()
            // repeats the same branches.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                sql = dcRecib.getSQL_ITEMORC() + " AND ORD.NUMEROORDENCOMPRA = " + recibMedTO.getNumordcompra();
            } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
                sql = dcRecib.getSQL_ITEMORC() + " AND ORD.USRINGRESA = '" + VentanaLogueo.usuario + "'";
            } else {
                sql = dcRecib.getSQL_ITEMORC() + " AND ORD.ITEM = -10";
            }

            try {
                // On failure an error dialog is shown and datosOrdCom stays the empty Vector from
                // its initializer, so the table opens with no rows.
                datosOrdCom = dcRecib.optieneItemOrdCompra(sql + "");
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No se lograron obtener los items de la orden de compra",
                        "Error con Base de Datos", JOptionPane.ERROR_MESSAGE);
                logs.error("No se lograron obtener los items de la orden de compra", e);
            }
            try {
                // Sets the outer panel's esMonedaLocal before initialize() builds the peso field;
                // on SQLException it stays true.
                esMonedaLocal = dcRecib.esMonedaLocal(recibMedTO.getNumordcompra());
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Column headers are read from the item query with the ORD.ITEM = -10 condition,
            // independent of the permission branch above, so the header set is the same for every
            // user.
            tm = new MyTableModelForVector(encabezado(dcRecib.getSQL_ITEMORC() + " AND ORD.ITEM = -10"));

            tm.modificarDatos(datosOrdCom);
            // After the model is filled, columns 15 (quantity), 16 and 18 are made editable; the
            // call before them passes 0 and 27 to setCellEditable.
            tm.setCellEditable(0, 27);
            tm.setColumnaEditable(15, true); // cantidad
            tm.setColumnaEditable(16, true);
            tm.setColumnaEditable(18, true);

            // The sorter wraps the model and is handed to the panel through getSorter for the
            // table.
            sorter = new TableSorter(tm);
        }

        public void nuevo() {
            // Resets the combos to no selection (index -1), toggling editability around the
            // change, and clears both text filters. select() ignores index -1 and blank text.
            itemOrdCompra = "";
            jCBTipArticulo.setEditable(true);
            jCBTipArticulo.setSelectedIndex(-1);
            jCBTipArticulo.repaint();
            jCBTipArticulo.setEditable(false);
            jCBTipoNegociac.setEditable(true);
            jCBTipoNegociac.setSelectedIndex(-1);
            jCBTipoNegociac.repaint();
            jCBTipoNegociac.setEditable(false);
            jTFCodArticulo.setText("");
            jTFDesacArtic.setText("");
        }

        public void select() {
            // Builds extra WHERE conditions from the non-empty filters and the permission branch,
            // then appends them to dcRecib's base item query.
            StringBuffer sqlCriteria = new StringBuffer("");

            // Index 0 and -1 both mean no filter, so the first combo entry never restricts the
            // query.
            if (jCBTipArticulo.getSelectedIndex() > 0) {
                sqlCriteria.append(" and ORC.TIPOARTICULO = '" + jCBTipArticulo.getSelectedItem().toString().replace("'", "''") + "' ");
            }
            if (jCBTipoNegociac.getSelectedIndex() > 0) {
                sqlCriteria.append(" and ORD.TIPONEGOCIACION = '" + jCBTipoNegociac.getSelectedItem().toString() + "' ");
            }
            // A blank or whitespace-only code adds no condition.
            if (jTFCodArticulo.getText() != null && jTFCodArticulo.getText().trim().length() > 0) {
                String codigo = jTFCodArticulo.getText().trim();
                // All-digit codes are compared as a bare number, others as a quoted literal with
                // doubled quotes. For example, "00123" gives ART.CODIGOARTICULO = 00123, and O'B
                // gives ART.CODIGOARTICULO = 'O''B'.
                if (codigo.matches("\\d+")) {
                    sqlCriteria.append(" and ART.CODIGOARTICULO = " + codigo + " ");
                } else {
                    sqlCriteria.append(" and ART.CODIGOARTICULO = '" + codigo.replace("'", "''") + "' ");
                }
            }

            // The description filter is an exact equality on the trimmed text, so partial
            // descriptions match nothing.
            if (jTFDesacArtic.getText() != null && jTFDesacArtic.getText().trim().length() > 0) {
                // se duplican las comillas simples para no romper el literal SQL
                sqlCriteria.append(" and ORD.DESCRIPCIONARTICULO = '" + jTFDesacArtic.getText().trim().replace("'", "''") + "' ");
            }
            // Same permission branches as the constructor, so a search never widens what the user
            // could load at opening.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                sqlCriteria.append(" AND ORD.NUMEROORDENCOMPRA = " + recibMedTO.getNumordcompra() + " ");
            } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
                sqlCriteria.append(" AND ORD.USRINGRESA = '" + VentanaLogueo.usuario + "' ");
            } else {
                sqlCriteria.append("  AND ORD.ITEM = -10 ");
            }

            // jTable's declared type is IntapTable, so Java picks the IntapTable overload of
            // repaintTable, not the empty JTable one.
            repaintTable(dcRecib.getSQL_ITEMORC() + sqlCriteria.toString(), jTable);
        }

        public int insert() {
            return 0;
        }

        public void delete() {
        }

        public void update() {
        }

        public void pintaVentana() {
        }

        public void clearFields() {
        }

        public String getId() {
            return null;
        }

        public void repaintTable(String ConsultaSql, JTable table) {

        }

        public void repaintTable(String ConsultaSql, IntapTable table) {
            try {
                // Replaces datosOrdCom with the new result and loads it into the model. On
                // SQLException both keep their previous data, and an error dialog plus a log entry
                // with the failing SQL follow.
                datosOrdCom = dcRecib.optieneItemOrdCompra(ConsultaSql);
                tm.modificarDatos(datosOrdCom);
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No se lograron obtener los items de la orden de compra",
                        "Error con Base de Datos", JOptionPane.ERROR_MESSAGE);
                logs.error("No se lograron obtener los items de la orden de compra \n" + "ejecutando: " + ConsultaSql, e);
            }

            // A rows-inserted event for row 0 is fired after every reload, even when the query
            // failed, and then the table is repainted.
            tm.fireTableRowsInserted(0, 0);
            table.repaint();
        }

        public void upRow(JTable table) {
        }

        public void upRow(IntapTable table) {
            // -1 means nothing is selected and nothing changes. Otherwise the row's article code,
            // description, article type and negotiation type are copied into the filter fields, so
            // a following buscar narrows to matching items.
            int fila = table.getSelectedRow();
            if (fila != -1) {
                jTFCodArticulo.setText(table.getValueByColName(fila, "CÓDIGO ARTÍCULO").toString().trim());
                jTFDesacArtic.setText(table.getValueByColName(fila, "DESC. ARTÍCULO").toString().trim());
                jCBTipArticulo.setEditable(true);
                jCBTipArticulo.setSelectedItem(table.getValueByColName(fila, "TIPO ARTÍCULO").toString().trim());
                jCBTipArticulo.repaint();
                jCBTipArticulo.setEditable(false);
                jCBTipoNegociac.setEditable(true);
                jCBTipoNegociac.setSelectedItem(table.getValueByColName(fila, "TIPO NEGOCIACION").toString().trim());
                jCBTipoNegociac.repaint();
                jCBTipoNegociac.setEditable(false);
                // Records the clicked row as filaActual, which the next selection change passes to
                // cambiaVector as the row to save.
                filaAnterior = filaActual;
                filaActual = fila;
                // Reselects the same row so the selection matches filaActual.
                table.setRowSelectionInterval(filaActual, filaActual);
            }
        }

        public void previousPage() {
        }

        public void nextPage() {
        }

        public void informOperationToAdmin(String msg) {
        }

        /**
         * Asks the data source for the query's column headers; on SQLException it returns an empty
         * Vector, so the model would have no columns.
         */
        public Vector encabezado(String sql) {
            Vector encabezado = new Vector();
            try {
                encabezado = dcRecib.ds.encabezadosQuery(sql);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return encabezado;
        }

        public TableSorter getSorter() {
            return sorter;
        }

        public void crearCellEditorCantidad() {
            // Quantity editor. Values must lie between 0 and 9999999, at most 8 characters long,
            // and the field is required.
            jTFCantidad = new MinerosValorTextfield(2, 2); // @jve:decl-index=0:
            jTFCantidad.setPreferredSize(new Dimension(78, 20));
            jTFCantidad.setMinimumSize(new Dimension(78, 20));
            jTFCantidad.setMaximumSize(new Dimension(78, 20));
            jTFCantidad.setName("Cantidad Recibida");
            jTFCantidad.setLongitud(8);
            jTFCantidad.setLimiteInferior(0);
            jTFCantidad.setLimiteSuperior(9999999);
            jTFCantidad.setRequerido(true);
            jTFCantidad.setEnabled(true);
            // On focus loss a blank text clears the value to null, so stopCellEditing sees an
            // empty field as having no value and accepts it.
            jTFCantidad.addFocusListener(new FocusListener() {

                public void focusLost(FocusEvent e) {
                    if (jTFCantidad.getText().trim().length() == 0) {
                        jTFCantidad.setValue(null);
                    }
                }

                public void focusGained(FocusEvent e) {

                }

            });
            // Configure the component with the specified value
            DefaultCellEditor valorEditor = new DefaultCellEditor(jTFCantidad) {
                // Editing ends only when the text parses or is blank. For example, "12.5" commits
                // and the editor closes, "" is accepted with no value, and "abc" fails the parse
                // with non-empty text, so false is returned and the cell stays in edit mode.
                public boolean stopCellEditing() {
                    boolean ok = true;
                    try {
                        jTFCantidad.commitEdit();
                    } catch (ParseException e) {
                        e.printStackTrace();
                        ok = jTFCantidad.getText().trim().length() == 0;
                    }
                    // A null value with non-blank text also keeps the editor open, even if
                    // commitEdit did not throw.
                    if ((jTFCantidad.getValue() == null) && jTFCantidad.getText().trim().length() > 0) {
                        ok = false;
                    }
                    // super.stopCellEditing is called only when the value is accepted; that call
                    // writes the editor's value into the table model.
                    if (ok) {
                        super.stopCellEditing();
                    }
                    return ok;
                }
            }; // end field editor
            // Found by header name on the jTable field, which must already be assigned when this
            // runs.
            jTable.getColumnModel().getColumn(jTable.getColIndexByName("CANTIDAD")).setCellEditor(valorEditor);
        }

        public void crearCellEditorObservaciones() {
            // Observation editor, limited to 5000 characters by setLongitud.
            jTFObservaciones = new IntapTextfield(); // @jve:decl-index=0:
            jTFObservaciones.setName("Observaciones");
            jTFObservaciones.setLongitud(5000);
            jTFObservaciones.setEnabled(true);

            // Configure the component with the specified value
            DefaultCellEditor valorEditor = new DefaultCellEditor(jTFObservaciones) {
                // Edits of the observation are always accepted; no content is checked before the
                // value goes to the model.
                public boolean stopCellEditing() {
                    boolean ok = true;
                    if (ok) {
                        super.stopCellEditing();
                    }
                    return ok;
                }
            }; // end field editor
            // Bound by header name to OBSERV. ESTADO, the column cambiaVector reads the
            // observation from.
            jTable.getColumnModel().getColumn(jTable.getColIndexByName("OBSERV. ESTADO")).setCellEditor(valorEditor);
        }

        /**
         * Copies the quantity and observation shown in table row filaActual into the matching
         * datosOrdCom row. Rows match on item and trimmed order number, and only the first match
         * is updated.
         */
        protected void cambiaVector(IntapTable table) {
            // Table values are read by header name at filaActual; a null cell would throw here
            // when toString is called.
            String numOrd = table.getValueByColName(filaActual, "NUM. ORD. COMPRA").toString().trim();
            String item = table.getValueByColName(filaActual, "ITEM").toString().trim();
            String observs = table.getValueByColName(filaActual, "OBSERV. ESTADO").toString().trim();
            double cantidad = 0;
            try {
                // A quantity that does not parse is stored as 0. Stored values go through double,
                // so 3 is saved as "3.0" and 12.5 as "12.5".
                cantidad = Double.parseDouble(table.getValueByColName(filaActual, "CANTIDAD").toString().trim());
            } catch (Exception e) {
            }
            // Row index 1 must equal the table's ITEM text exactly, without trimming, while index
            // 0 is trimmed before it is compared with the order number.
            for (int i = 0; i < datosOrdCom.size(); i++) {
                Vector fila = (Vector) datosOrdCom.get(i);
                String ordFila = (String) fila.get(0);
                String itm = (String) fila.get(1);
                if (itm.equals(item) && ordFila != null && ordFila.trim().equals(numOrd)) {
                    // Index 15 receives the quantity and index 13 the observation; guardarRecibo
                    // reads index 15 and sends the whole row list to dcRecib.
                    fila.set(15, "" + cantidad);
                    fila.set(13, observs);
                    datosOrdCom.set(i, fila);
                    break;
                }
            }
        }

        /**
         * Checks the quantities in datosOrdCom, warns about amounts above the requested quantity
         * and then saves. It requires the invoice fields to have passed isOKAllFields in guardar.
         * On success the dialog closes; on failure it stays open with an error message.
         */
        public void guardarRecibo() {
            double cantidades = 0;
            double cantidadSobrepasada = 0;
            boolean continua = true;
            // Sums every row's quantity and counts the rows whose new quantity plus the amount
            // already received exceeds the requested quantity.
            for (int i = 0; i < datosOrdCom.size(); i++) {
                Vector fila = (Vector) datosOrdCom.get(i);
                double cant = 0;
                try {
                    // Quantities that do not parse, including rows never edited, add nothing and
                    // count as 0.
                    cant = Double.parseDouble("" + fila.get(15));
                    cantidades += cant;
                } catch (Exception e) {
                }
                if (cant > 0) {
                    // The amount already received comes from dcRecib, by item (index 1) and order
                    // number (index 0), and is only looked up for rows with a positive quantity.
                    double cantRecib = dcRecib.getCantrecbOrdenCompra("" + fila.get(1), "" + fila.get(0));
                    double cantsol = 0;
                    try {
                        cantsol = Double.parseDouble("" + fila.get(10));
                    } catch (Exception e) {
                    }
                    // Worked example: requested 100, already received 80, new 30 gives 110 > 100,
                    // so the row counts as an overrun. A new 20 gives exactly 100 and does not
                    // count. An unparsable requested quantity is treated as 0.
                    if (cantsol < (cant + cantRecib)) {
                        cantidadSobrepasada += 1;
                    }
                }
            }
            // If the total is 0, an error asks for at least one quantity and nothing is saved.
            if (cantidades > 0) {
                if (cantidadSobrepasada > 0) {
                    // One confirmation covers all overrun rows; any answer but OK cancels the
                    // save.
                    int opcion = JOptionPane.showConfirmDialog(VentanaPrincipal.vtp,
                            "Hay cantidades superiores a la cantidad solicitada, ¿desea continuar con el recibo?",
                            "Cantida sobrepasada", JOptionPane.OK_CANCEL_OPTION);
                    if (opcion != JOptionPane.OK_OPTION) {
                        continua = false;
                    }
                }
                if (continua) {
                    try {
                        // The remission number is always copied; the invoice number only when it
                        // is non-blank.
                        recibMedTO.setNumremision(jTFNroRemis.getText().trim());
                        if (jTFNroFact.getText().trim().length() > 0) {
                            recibMedTO.setNumfact(jTFNroFact.getText().trim());
                        }

                        // The peso value is sent as "" when blank, otherwise as its double value
                        // in text, so 1500.5 becomes "1500.5".
                        String valPesos = "";
                        if (jTFValPesos.getText().trim().length() > 0)
                            valPesos = (jTFValPesos.getDoubleValue()) + "";
                        // dcRecib receives the order data, the peso value, the raw invoice
                        // observations, every item row and the currency flag.
                        String mens = dcRecib.guardarRecibo(recibMedTO, valPesos, jTFObservacionesfact.getText(), datosOrdCom, esMonedaLocal);
                        // Success is judged from dcRecib.mensajes, not from the returned text: any
                        // message containing "err" in any case counts as a failure and is reported
                        // with the returned text. The panel then stays open.
                        if (dcRecib.mensajes.toString().trim().length() > 0
                                && dcRecib.mensajes.toString().trim().toLowerCase().indexOf("err") > -1) {
                            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Problemas con el recibo: " + mens, "Algunos problemas",
                                    JOptionPane.ERROR_MESSAGE);
                        } else {
                            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Recibo Generado", "Recibo Generado",
                                    JOptionPane.INFORMATION_MESSAGE);
                            // Closes the hosting dialog and the controller's connection.
                            PanelRecibOrdCompra.this.cerrar();
                        }
                    } catch (SQLException e) {
                        // SQL error code 5050 gets a message saying another process is active; any
                        // other SQLException gets a general database error.
                        if (e.getErrorCode() == 5050) {
                            JOptionPane.showMessageDialog(
                                    VentanaPrincipal.vtp,
                                    "Problemas con el recibo: Exite un proceso activo, por favor intente mas tarde", "Algunos problemas",
                                    JOptionPane.ERROR_MESSAGE);
                        } else {
                            JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                    "No se pudo terminar el proceso debido a un error con la base de datos", "Algunos problemas",
                                    JOptionPane.ERROR_MESSAGE);
                        }
                        e.printStackTrace();
                    }

                }
            } else {
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Debe ingresar al menos una cantidad", "Cantida no diligenciada",
                        JOptionPane.ERROR_MESSAGE);
            }
        }

        public String getSqlArticulos() {
            return DlloConsInventHelper.getSqlArticulos();
        }

        public ComboModelForComboBoxNColumns getTiposArticul() {
            // The one-element array is replaced right away by dcRecib's result, which becomes the
            // combo model together with the true flag.
            String estados[][] = new String[1][1];
            estados[0][0] = "";
            estados = dcRecib.getTiposArticul();
            ComboModelForComboBoxNColumns combox = null;
            combox = new ComboModelForComboBoxNColumns(estados, true);
            return combox;
        }

        public ComboModelForComboBoxNColumns getTiposVenta() {
            String estados[][] = new String[1][1];
            estados[0][0] = "";
            estados = dcRecib.getTiposVenta();
            ComboModelForComboBoxNColumns combox = null;
            combox = new ComboModelForComboBoxNColumns(estados, true);
            return combox;
        }

        /**
         * Looks up the currency by order number; any exception yields an empty label.
         */
        public String getTipomoneda() {
            String tipoMoneda = "";
            try {
                tipoMoneda = dcRecib.getTipoMoneda(recibMedTO.getNumordcompra());
            } catch (Exception e) {
            }
            return tipoMoneda;
        }

    }

    /**
     * This method validates all the fields that are intap fields Its Input is a
     * JPanel, whose nested panels are validated too
     * Returns True if all fields are OK
     */
    public final boolean isOKAllFields(JPanel jPanel) {
        // Walks the panel's children depth-first and returns false at the first failing field, so
        // later fields are not checked.
        boolean b = true;
        Component[] panel = jPanel.getComponents();
        for (int i = 0; i < panel.length; i++) {
            try {
                if (panel[i] instanceof JPanel) {
                    // A JDateChooser found among the child panels runs its own validation first
                    // and is then also walked as a panel.
                    if (panel[i] instanceof JDateChooser) {
                        if (!((JDateChooser) panel[i]).runValidation()) {
                            return false;
                        }
                    }
                    // Any child that is a JPanel is checked recursively, so fields inside nested
                    // panels count as well.
                    if (!isOKAllFields((JPanel) (panel[i]))) {
                        b = false;
                        return b;
                    }
                } else {
                    if (!isOKIntapComboOrTextField(panel[i])) {
                        b = false;
                        return b;
                    }
                }
            } catch (ClassCastException e) {
                // A ClassCastException is printed and the loop goes on with the next component,
                // without failing validation.
                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * Components that are not IntapTextfield, IntapComboBox or IntapFormattedTextField, such as
     * labels, always pass. IntapTextfield is checked first, so a component matching more than one
     * type uses its runValidate.
     */
    private boolean isOKIntapComboOrTextField(Component componente) {
        boolean b = true;
        String name = componente.getName();
        try {
            if (componente instanceof IntapTextfield) {
                if (!((IntapTextfield) componente).runValidate()) {
                    return false;
                }
            } else if (componente instanceof IntapComboBox) {
                if (!((IntapComboBox) componente).runValidation()) {
                    return false;
                }
            } else if (componente instanceof IntapFormattedTextField) {
                if (!((IntapFormattedTextField) componente).runValidate()) {
                    return false;
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return b;
    }

    public void cerrar() {
        // Needs cdpadre to have been set. The dialog is hidden and disposed, then the GUI
        // connection is closed if it was opened.
        IntapPopupDialog cd = this.cdpadre;
        cd.setVisible(false);
        cd.dispose();
        try {
            if (controlador.conGui != null) {
                controlador.conGui.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
     */
    public void removeNotify() {
        // Runs when the panel leaves a displayable hierarchy, for example when its dialog is
        // disposed, and closes the controller's connection as cerrar does; the null check covers a
        // connection that never opened.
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
     * This method initializes jLBObserfc
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLBObserfc() {
        if (jLBObserfc == null) {
            jLBObserfc = new JLabel();
            jLBObserfc.setBounds(139, 3, 225, 18);
            jLBObserfc.setText("Observaciones");
            jLBObserfc.setPreferredSize(new java.awt.Dimension(225, 18));
            jLBObserfc.setMinimumSize(new java.awt.Dimension(225, 18));
            jLBObserfc.setMaximumSize(new java.awt.Dimension(225, 18));
        }
        return jLBObserfc;
    }

    /**
     * This method initializes jTFObservacionesfact
     * 
     * @return IntapTextfield
     */
    private IntapTextfield getJTFObservacionesfact() {
        if (jTFObservacionesfact == null) {
            jTFObservacionesfact = new IntapTextfield();
            jTFObservacionesfact.setBounds(139, 20, 225, 20);
            jTFObservacionesfact.setPreferredSize(new java.awt.Dimension(291, 20));
            jTFObservacionesfact.setMinimumSize(new java.awt.Dimension(291, 20));
            jTFObservacionesfact.setMaximumSize(new java.awt.Dimension(291, 20));
            jTFObservacionesfact.setLongitud(500);
        }
        return jTFObservacionesfact;
    }

    /**
     * This method initializes jLbValenPesos
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLbValenPesos() {
        if (jLbValenPesos == null) {
            jLbValenPesos = new JLabel();
            jLbValenPesos.setBounds(6, 3, 129, 18);
            jLbValenPesos.setPreferredSize(new java.awt.Dimension(129, 18));
            jLbValenPesos.setMinimumSize(new java.awt.Dimension(129, 18));
            jLbValenPesos.setMaximumSize(new java.awt.Dimension(129, 18));
            jLbValenPesos.setText("Valor en Pesos");
        }
        return jLbValenPesos;
    }

    /**
     * This method initializes jTFValPesos
     * 
     * @return MinerosValorTextfield
     */
    private MinerosValorTextfield getJTFValPesos() {
        if (jTFValPesos == null) {
            jTFValPesos = new MinerosValorTextfield(2, 2); // @jve:decl-index=0:
            jTFValPesos.setBounds(6, 19, 129, 20);
            jTFValPesos.setPreferredSize(new java.awt.Dimension(149, 20));
            jTFValPesos.setMinimumSize(new java.awt.Dimension(149, 20));
            jTFValPesos.setMaximumSize(new java.awt.Dimension(149, 20));
            jTFValPesos.setName("Valor en pesos");
            // esMonedaLocal was set by the controller before initialize() runs, so this check sees
            // the order's real currency flag.
            if (!esMonedaLocal)
                jTFValPesos.setRequerido(true);
            jTFValPesos.setLongitud(7);
            jTFValPesos.setLimiteInferior(0);
            jTFValPesos.setLimiteSuperior(9999999);
        }
        return jTFValPesos;
    }

} // @jve:decl-index=0:visual-constraint="10,10"
