/*
 * Shows the rows of a caller-supplied query in a sortable, paged table and asks the user to
 * confirm cancelling a purchase order, closing its popup dialog on a yes. The constructor stores
 * the query and order number, then builds the inner controller, which opens a GUI connection,
 * appends a permission-dependent filter to that query and wraps the paged model in a TableSorter.
 * initialize then lays out a header with the order number, the table, and a footer with the
 * logged-in user and a timestamp. The dialog's save action reaches guardar, which validates the
 * header and calls the controller's insert. The fields registro, id, exitoso and
 * panelRequisiciones are static, so every instance shares them.
 */
package co.com.belnobex.mineros.compras.ordenes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqOT;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class PanelCancelarOC extends IntapPopupPanel {
    /**
     * Appended unquoted to the query by the global-permission branch and shown in the header
     * label.
     */
    private String              numeroOC;
    /**
     * Base query; the controller's constructor appends a WHERE-style condition to this field
     * itself, so building a second controller on the same panel would append a second condition.
     */
    private String              sql;
    public String               idArticulo;

    /**
     * Set through setCdpadre; refrescarToolbar dereferences it, so it must be set before that
     * call.
     */
    protected IntapPopupDialog   cdpadre;

    private JIFOrdenCompra    padre;

    /**
     * Replaced by every getInstance call rather than reused.
     */
    private static PanelCancelarOC panelRequisiciones = null;
    /**
     * Every constructor replaces this shared map with an empty one; clear sets it to null, which
     * makes getValue return null.
     */
    private static HashMap        registro          = null;
    private ControlPNCancelarOC    controlador       = null;
    private TableSorter           sorter            = null;
    /**
     * Static, so setId on any panel changes what getId returns for all of them.
     */
    private static String        id;
    /**
     * Written by the controller's insert: true only when the user answered yes to the
     * confirmation.
     */
    public boolean cancelar = false;

    /**
     * Shared status value that getInstance resets to 0.
     */
    private static int            exitoso           = 0;
    private JLabel                jLabel1           = null;
    private JPanel                jPanel            = null;
    private JScrollPane           jScrollPane       = null;
    public IntapTable         jTRegistros       = null;

    private JPanel jPanel2;
    private JLabel getJLabelUsr = null;
    private JLabel jLabel3 = null;
    private JLabel jLBUsuario = null;
    private JLabel jLBFechaSt = null;
    public int tipo = 0;
    private JLabel jLBLNumeroOC = null;
    private JTextField jTFIdProducto = null;

    /**
     * Backs the table and the save action; most DefaultControlForJIF operations have empty bodies,
     * and the ones with bodies drive confirmation, paging and reloading.
     */
    private class ControlPNCancelarOC implements DefaultControlForJIF {
        private TableSorter sorter;
        private ScrollableTableModelWithArrayList tm;
        private Connection conGui;
        /**
         * Shadows the outer static id.
         */
        private String id;
        private DlloConsReqOT dcRequ = null;
        /**
         * Reads the outer sql and numeroOC fields, so it must be constructed after both have been
         * assigned.
         */
        public ControlPNCancelarOC(String id) {
            this.dcRequ = DlloConsReqOT.getInstance();
            this.id = id;

            try {
                // If opening fails, the trace is printed, conGui stays null, and the table model
                // below is still built with it.
                this.conGui = this.dcRequ.ds.dbAS.openConGui();
            } catch (SQLException exSql) {
                exSql.printStackTrace();
            }

                // La consulta se restringe según los permisos del usuario
                if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) {
                    // The order number is concatenated without quotes, so it is compared as a
                    // literal in the query text.
                    sql +=" AND DOC.NUMEROORDENCOMPRA = "+numeroOC;
                    tm = new ScrollableTableModelWithArrayList(this.conGui, sql);
                    // The model holds 50 rows per page; previousPage and nextPage move through
                    // those pages.
                    tm.setTamanoPage(50);
                    sorter = new TableSorter(tm);
                } else {
                    if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
                        // Owner permission filters on the entering user instead of the order
                        // number, quoting the user name.
                        sql +=" AND DOC.USRINGRESA = '"+VentanaLogueo.usuario+"'";
                        tm = new ScrollableTableModelWithArrayList(this.conGui, sql);
                        tm.setTamanoPage(50);
                        sorter = new TableSorter(tm);
                    } else {
                        // With neither permission the filter becomes DOC.ITEM = -10; the model and
                        // sorter are still built so that the panel's table always has a model.
                        sql +=" AND DOC.ITEM = -10";
                        tm = new ScrollableTableModelWithArrayList(this.conGui, sql);
                        tm.setTamanoPage(50);
                        sorter = new TableSorter(tm);
                    }
                }

        }

        public void nuevo() {
        }

        public void select() {
        }

        public void selectAll() {
        }

        /**
         * Always returns 0, since estado is never changed; the outcome is reported through the
         * outer cancelar field.
         */
        public int insert() {
            int estado = 0;

            // YES gives true; NO or closing the dialog gives false.
            cancelar = (JOptionPane.showConfirmDialog(VentanaPrincipal.vtp, "Esta acción cancelará la orden de compra, ¿desea continuar?", "Cancelar Orden de Compra", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION);

            // cerrar climbs four parent containers to reach the popup dialog, so this only works
            // while the panel sits inside that dialog.
            if(cancelar)
                cerrar();

            return estado;
        }

        public void delete() {
        }

        public void update() {
        }

        public void pintaVentana() {}

        public void clearFields() {
        }

        public String getId() {
            return null;
        }

        /**
         * Reloads the model with new SQL; the insertion event on row 0 prompts listeners to
         * refresh before the table repaints.
         */
        public void repaintTable(String ConsultaSql, JTable table) {
            this.tm.insertarRenovarDatos(ConsultaSql);
            this.tm.fireTableRowsInserted(0, 0);
            table.repaint();
        }

        public void upRow(JTable table) {
        }

        public void previousPage() {
            this.tm.previousPage();
        }

        public void nextPage() {
            this.tm.nextPage();
        }

        public void informOperationToAdmin(String msg) {
        }

        public TableSorter getSorter() {
            return this.sorter;
        }

        public void setSorter(TableSorter sorter) {
            this.sorter = sorter;
        }

        public String getSqlCtacontable() {
            // Returns a constant from the DlloConsReqOT singleton.
            return dcRequ.SQL_CTACONTABLE;
        }

        public String getSqlTipPlancta() {
            return dcRequ.SQL_TIPPLAN;
        }

        protected String getSqlArticulos() {
            // Delegates to a static helper in the inventory package.
            return DlloConsInventHelper.getSqlArticulos();
        }
    }

    /**
     * Order matters: sql and numeroOC must be set before the controller reads them, and initialize
     * must run before the order-number label exists to receive its text.
     */
    public PanelCancelarOC(String id, String sql, JIFOrdenCompra padre, String numeroOC) {
        setId(id);
        this.sql = sql;
        this.padre = padre;
        this.numeroOC = numeroOC;
        // The controller's constructor appends the permission filter to this.sql and builds the
        // table model.
        this.controlador = new ControlPNCancelarOC(id);
        // Must be taken before initialize, because getJTRegistros wraps this sorter in the table.
        this.sorter = controlador.getSorter();
        registro = new HashMap();
        initialize();
        // Label created inside initialize through getJPanel; doing this earlier would hit a null
        // field.
        this.jLBLNumeroOC.setText(numeroOC);
    }
    /**
     * Builds the panel with only a tipo value; numeroOC stays unset, so the header label keeps its
     * single-space text.
     */
    public PanelCancelarOC(String id,int tipo, String param) {
        setId(id);
        this.tipo = tipo;
        this.controlador = new ControlPNCancelarOC(id);
        this.sorter = controlador.getSorter();
        registro = new HashMap();
        initialize();
    }

    /**
     * Three stacked rows: the fixed header panel at row 0, the table at row 1 taking all extra
     * space (BOTH fill, weights 1.0), and the fixed footer at row 2.
     */
    private void initialize() {
        GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
        consGridBagConstraints46.insets = new Insets(1,7,7,10);
        consGridBagConstraints46.fill = GridBagConstraints.NONE;
        consGridBagConstraints46.weighty = 0.0;
        consGridBagConstraints46.weightx = 0.0;
        consGridBagConstraints46.gridy = 2;
        consGridBagConstraints46.gridx = 0;
        consGridBagConstraints46.anchor = GridBagConstraints.WEST;
        consGridBagConstraints44.insets = new Insets(6,7,1,10);
        consGridBagConstraints44.fill = GridBagConstraints.NONE;
        consGridBagConstraints44.weighty = 0.0;
        consGridBagConstraints44.weightx = 1.0;
        consGridBagConstraints44.gridy = 0;
        consGridBagConstraints44.gridx = 0;
        consGridBagConstraints44.anchor = GridBagConstraints.WEST;
        consGridBagConstraints45.insets = new Insets(1,7,0,10);
        consGridBagConstraints45.fill = GridBagConstraints.BOTH;
        consGridBagConstraints45.weighty = 1.0;
        consGridBagConstraints45.weightx = 1.0;
        consGridBagConstraints45.gridy = 1;
        consGridBagConstraints45.gridx = 0;
        this.setLayout(new GridBagLayout());
        this.add(getJPanel(), consGridBagConstraints44);
        this.add(getJScrollPane(), consGridBagConstraints45);
        this.add(getJPanel2(), consGridBagConstraints46);
        // The size set here is 570x376, while preferred, minimum and maximum are all 558x425; a
        // layout-managed parent uses the latter.
        this.setSize(570, 376);
        this.setName("Nueva Requisición");
        this.setPreferredSize(new Dimension(558, 425));

        this.setMinimumSize(new Dimension(558, 425));
        this.setMaximumSize(new Dimension(558, 425));

    }

    private JLabel getJLabel1() {
        if (this.jLabel1 == null) {
            this.jLabel1 = new JLabel();
            this.jLabel1.setText("Cancelar OC Número:");
            this.jLabel1.setPreferredSize(new Dimension(127,20));
            this.jLabel1.setMinimumSize(new Dimension(127,20));
            this.jLabel1.setMaximumSize(new Dimension(127,20));
        }
        return this.jLabel1;
    }

    /**
     * Label at column 1 and order number at column 2, whose 313-pixel right inset keeps it pressed
     * against the label; the zero-sized text field shares the label's cell.
     */
    private JPanel getJPanel() {
        if (this.jPanel == null) {
            this.jPanel = new JPanel();
            GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
            consGridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints43.weightx = 1.0;
            consGridBagConstraints43.gridheight = GridBagConstraints.RELATIVE;
            consGridBagConstraints43.gridwidth = GridBagConstraints.RELATIVE;
            consGridBagConstraints43.gridy = 1;
            consGridBagConstraints43.gridx = 1;
            consGridBagConstraints41.insets = new Insets(6,5,3,0);
            consGridBagConstraints41.gridy = 1;
            consGridBagConstraints41.gridx = 1;
            consGridBagConstraints42.insets = new Insets(6,1,3,313);
            consGridBagConstraints42.gridy = 1;
            consGridBagConstraints42.gridx = 2;
            consGridBagConstraints42.anchor = GridBagConstraints.WEST;
            consGridBagConstraints41.anchor = GridBagConstraints.WEST;
            this.jPanel.setLayout(new GridBagLayout());
            this.jPanel.add(getJLabel1(), consGridBagConstraints41);
            this.jPanel.add(getJLBLNumeroOC(), consGridBagConstraints42);
            this.jPanel.add(getJTFIdProducto(), consGridBagConstraints43);
            this.jPanel.setPreferredSize(new Dimension(553, 29));
            this.jPanel.setMinimumSize(new Dimension(553, 29));
            this.jPanel.setMaximumSize(new Dimension(553, 29));
        }
        return this.jPanel;
    }

    private IntapTable getJTRegistros() {
        if (this.jTRegistros == null) {
            this.jTRegistros = new IntapTable();
            // The sorter becomes the table model, so sorting happens on the view while the paged
            // model holds the data.
            this.jTRegistros = new IntapTable(this.sorter);

            // Widths are sized after the model is attached, so the column count reflects the
            // query's columns.
            this.tamanoColumnas(this.jTRegistros);
            // Linking the header to the sorter makes header clicks sort, as the tooltip below
            // describes.
            this.sorter.setTableHeader(this.jTRegistros.getTableHeader());
            this.jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            this.jTRegistros.addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    // The controller's upRow has an empty body, so a mouse release has no further
                    // effect.
                    PanelCancelarOC.this.controlador.upRow(PanelCancelarOC.this.jTRegistros);
                }
            });
            this.jTRegistros.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            this.jTRegistros.setVerifyInputWhenFocusTarget(false);
        }
        return this.jTRegistros;
    }



    /**
     * Auto-sizes every column, then hides columns 6 and 7 by pinning their min, max and preferred
     * widths to 0.
     */
    private void tamanoColumnas(IntapTable table) {
        table.autoSizeColumnWidth();
        // Columnas que se ocultan dejando su ancho en cero
        int[] ocultos = new int[] { 6,7};
        int totCols = table.getColumnCount();

        for (int i = 0; i < ocultos.length; i++) {
            // Skips indexes beyond the model; with 7 columns only index 6 is hidden, and with 6 or
            // fewer columns none are.
            if (ocultos[i] < totCols) {
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
            }
        }
    }

    /**
     * Fixes the scroll area at 553x286.
     */
    private JScrollPane getJScrollPane() {
        if (this.jScrollPane == null) {
            this.jScrollPane = new JScrollPane();
            this.jScrollPane.setViewportView(getJTRegistros());
            this.jScrollPane.setPreferredSize(new Dimension(553, 286));
            this.jScrollPane.setMinimumSize(new Dimension(553, 286));
            this.jScrollPane.setMaximumSize(new Dimension(553, 286));
        }
        return this.jScrollPane;
    }



    /**
     * Footer grid: captions in column 0 and values in column 1, with a 356-pixel right inset
     * keeping values next to their captions.
     */
    private JPanel getJPanel2() {
        if (jPanel2 == null) {
            jPanel2 = new JPanel();
            GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();

            GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
            consGridBagConstraints20.insets = new Insets(5,6,1,1);
            consGridBagConstraints20.gridy = 0;
            consGridBagConstraints20.gridx = 0;
            consGridBagConstraints21.insets = new Insets(2,6,6,1);
            consGridBagConstraints21.gridy = 1;
            consGridBagConstraints21.gridx = 0;
            consGridBagConstraints22.insets = new Insets(5,1,1,356);
            consGridBagConstraints22.gridy = 0;
            consGridBagConstraints22.gridx = 1;
            consGridBagConstraints23.insets = new Insets(2,1,6,356);
            consGridBagConstraints23.gridy = 1;
            consGridBagConstraints23.gridx = 1;
            consGridBagConstraints23.anchor = GridBagConstraints.WEST;
            consGridBagConstraints22.anchor = GridBagConstraints.WEST;
            consGridBagConstraints20.anchor = GridBagConstraints.WEST;
            consGridBagConstraints21.anchor = GridBagConstraints.WEST;
            jPanel2.setLayout(new GridBagLayout());
            jPanel2.add(getJLabelUsr(), consGridBagConstraints20);
            jPanel2.add(getJLabel3(), consGridBagConstraints21);

            jPanel2.add(getJLBUsuario(), consGridBagConstraints22);

            jPanel2.add(getJLBFechaSt(), consGridBagConstraints23);

            jPanel2.setPreferredSize(new Dimension(553, 45));
            jPanel2.setMinimumSize(new Dimension(553, 45));
            jPanel2.setMaximumSize(new Dimension(553, 45));
        }
        return jPanel2;
    }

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

    private JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();
            jLabel3.setText("Fecha:");
            jLabel3.setPreferredSize(new Dimension(53, 15));
            jLabel3.setMinimumSize(new Dimension(53, 15));
        }
        return jLabel3;
    }

    private JLabel getJLBUsuario() {
        if (jLBUsuario == null) {
            jLBUsuario = new JLabel();
            // The user name is read once, when the label is first built.
            jLBUsuario.setText(VentanaLogueo.usuario);
                jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLBUsuario.setPreferredSize(new Dimension(133, 16));
            jLBUsuario.setMinimumSize(new Dimension(133, 16));
        }
        return jLBUsuario;
    }

    private JLabel getJLBFechaSt() {
        if (jLBFechaSt == null) {
            jLBFechaSt = new JLabel();
            try {
                    // Uses the database's current timestamp, formatted with "/" as the date
                    // separator.
                    jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
                } catch (SQLException exSql) {
                    // Si no se obtiene la fecha de la base de datos se usa la local
                    jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
                    // Logged after the local clock has already been shown.
                    exSql.printStackTrace();
                }
            jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLBFechaSt.setPreferredSize(new Dimension(133, 15));
            jLBFechaSt.setMinimumSize(new Dimension(133, 15));
            jLBFechaSt.setMaximumSize(new Dimension(133, 15));
        }
        return jLBFechaSt;
    }

    /**
     * Validation covers only the header panel, which holds JLabels and a plain JTextField;
     * isOKIntapComboOrTextField treats these as valid, so insert runs.
     */
    protected void guardar() {
        if(isOKAllFields(jPanel)){
            controlador.insert();
        }
    }

    protected void buscar() {
        // Reaches the controller's select, which has an empty body.
        controlador.select();
    }
    protected void nuevo(){
        // Reaches the controller's nuevo, which has an empty body.
        controlador.nuevo();
    }
    protected void eliminar() {
    }
    protected void atras(){
        // Moves the paged model back one 50-row page.
        controlador.previousPage();
    }
    protected void siguiente(){
        // Moves the paged model forward one 50-row page.
        controlador.nextPage();
    }
    protected void upRow(){
        this.controlador.upRow(this.jTRegistros);
    }


    /**
     * Builds a new panel on each call, using the constructor that takes no order number, replaces
     * the shared static, runs the empty selectAll and resets exitoso to 0.
     */
    public static synchronized PanelCancelarOC getInstance(String id, int tipo, String param) {
        panelRequisiciones = new PanelCancelarOC(id, tipo,  param);
        panelRequisiciones.controlador.selectAll();
        setExitoso(0);
        return panelRequisiciones;
    }

    /**
     * Returns null when registro has been cleared; a key not present in the map makes get return
     * null, and toString then throws NullPointerException.
     */
    public static String getValue(String key) {
        String dato = null;
        if (registro != null) {
            dato = registro.get(key).toString();
        }
        return dato;
    }

    /**
     * After this, getValue returns null until another panel is constructed.
     */
    public static void clear() {
        registro = null;
    }

    public static int getExitoso() {
        return exitoso;
    }

    /**
     * Assumes the panel sits exactly four containers below its IntapPopupDialog; any other nesting
     * gives a ClassCastException.
     */
    public void cerrar(){
        IntapPopupDialog cd = (IntapPopupDialog) getParent().getParent().getParent().getParent();
        cd.setVisible(false);
        cd.dispose();
    }

    /**
     * Reads the static id shared by all instances.
     */
    public String getId() {
        return id;
    }

    public void setId(String nuevoId) {
        id = nuevoId;
    }

    public static void setExitoso(int valor) {
        exitoso = valor;
    }

    /**
             * Valida toda la información digitada en cualquier objeto dentro
             * de este JPanel, sea IntapTextfield, IntapComboBox o un otro JPanel que
             * a su vez este relleno de estos objetos, una sola vez que UNO falle se
             * pondra bandera false.
             */
        public final boolean isOKAllFields(JPanel jPanel) {
                // Starts valid and stops at the first failing component, returning false.
                boolean valido = true;
                // Walks direct children; nested panels are handled by recursion, so the whole
                // subtree is checked.
                Component[] componentes = jPanel.getComponents();
                    for (int i = 0; i < componentes.length; i++) {
                        try {
                            if (componentes[i] instanceof JPanel) {
                                // A JDateChooser is itself a JPanel, so its own validation runs
                                // first and its children are then checked recursively.
                                if (componentes[i] instanceof JDateChooser) {
                                    if (!((JDateChooser) componentes[i]).runValidation()) {
                                        valido = false;
                                        break;
                                    }
                                }
                                if (!isOKAllFields((JPanel) componentes[i])) {
                                    valido = false;
                                    break;
                                }
                            } else {
                                // Non-panel components go to the type-specific check, which passes
                                // anything it does not recognise.
                                if (!isOKIntapComboOrTextField(componentes[i])) {
                                    valido = false;
                                    break;
                                }
                            }

                        } catch (ClassCastException exCCast) {
                            // A cast failure is logged and the loop moves on with the result
                            // unchanged.
                            exCCast.printStackTrace();
                        }

                    }
                return valido;
            }

        /**
         * Returns true for any component that is not an IntapTextfield, IntapComboBox or
         * IntapFormattedTextField.
         */
        private boolean isOKIntapComboOrTextField(Component componente) {
                boolean valido = true;
                componente.getName();
                try {
                    if (componente instanceof IntapTextfield) {
                        if (!((IntapTextfield) componente).runValidate())
                            valido = false;
                    } else if (componente instanceof IntapComboBox) {
                        if (!((IntapComboBox) componente).runValidation())
                            valido = false;
                    } else if (componente instanceof IntapFormattedTextField) {
                        if (!((IntapFormattedTextField) componente).runValidate())
                            valido = false;
                    }
                } catch (ClassCastException exCCast) {
                    exCCast.printStackTrace();
                }
                return valido;
            }


            public void mensajeEmergente(String texto, String titulo){
                // Error-type dialog positioned relative to this panel.
                JOptionPane.showMessageDialog(this, texto,titulo,JOptionPane.ERROR_MESSAGE);
            }

            public IntapPopupDialog getCdpadre() {
                return cdpadre;
            }

            public void setCdpadre(IntapPopupDialog cdpadre) {
                this.cdpadre = cdpadre;
            }
            /**
             * Requires setCdpadre to have been called; resets the toolbar, enables states 0, 4, 1,
             * 6 and 7 and disables state 2.
             */
            public void refrescarToolbar() {
                cdpadre.reiniciaToolbar();
                cdpadre.cambiarEstado(0,true);
                cdpadre.cambiarEstado(4,true);
                cdpadre.cambiarEstado(1,true);
                cdpadre.cambiarEstado(6,true);
                cdpadre.cambiarEstado(7,true);
                cdpadre.cambiarEstado(2,false);
            }

    private JLabel getJLBLNumeroOC() {
        if (this.jLBLNumeroOC == null) {
            this.jLBLNumeroOC = new JLabel();
            // A single space until the first constructor sets the order number.
            this.jLBLNumeroOC.setText(" ");
            this.jLBLNumeroOC.setPreferredSize(new Dimension(107,20));
            this.jLBLNumeroOC.setMinimumSize(new Dimension(107,20));
            this.jLBLNumeroOC.setMaximumSize(new Dimension(107,20));
        }
        return this.jLBLNumeroOC;
    }
    /**
     * Zero preferred, minimum and maximum size, so it occupies no visible space in the header.
     */
    private JTextField getJTFIdProducto() {
        if (this.jTFIdProducto == null) {
            this.jTFIdProducto = new JTextField();
            this.jTFIdProducto.setPreferredSize(new Dimension(0,0));
            this.jTFIdProducto.setMinimumSize(new Dimension(0,0));
            this.jTFIdProducto.setMaximumSize(new Dimension(0,0));
        }
        return this.jTFIdProducto;
    }
}
