/*
 * Builds the internal window used to record corrections to material entries and exits (E/S)
 * against work orders. It shows a "Transacción" form of combos, read-only fields and lookup
 * buttons above a sortable table. The window holds no business rules of its own. The controller
 * passed to the constructor fills the combos, supplies popup SQL and performs insert, select, new
 * and paging, while update dispatches toolbar actions to it only while this frame is selected.
 * Every component is created lazily by a getter, and the whole chain runs from getJPanel inside
 * initialize, so the controller must already answer its loading calls during construction. Closing
 * works only after activaEventosCerrado adds its listener, because the default close operation
 * does nothing.
 */
package co.com.belnobex.mineros.ordenestrabajo.otros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.otros.control.ControlJIFCorreccionES;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyVetoException;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame whose form components are public fields, so code outside this class can read and
 * fill them directly; labels, panels and the scroll pane stay private because only the builders
 * here touch them.
 */
public class JIFCorreccionES extends IntapJIFrame {

    /**
     * Static, so one value is shared by every instance: initialize sets it to 1 and both close
     * paths in activaEventosCerrado reset it to 0.
     */
    public static int cont = 0;

    /**
     * Model sorter handed in by the constructor; the table is built over it and its header is
     * linked to the table header so header clicks re-sort rows.
     */
    private TableSorter sorter;
    /**
     * Assigned before initialize runs, because the combo, text-field and button builders call it
     * while the form is still being created.
     */
    private ControlJIFCorreccionES controlador;
    /**
     * Self reference assigned only in activaEventosCerrado and used by the anonymous close
     * listener. It is still null while the constructor builds the form, so the dialogs shown by
     * the movement-type combo builders receive a null parent and JOptionPane falls back to its
     * default frame.
     */
    private JIFCorreccionES jIFCorreccionES;

    private javax.swing.JPanel jPanel = null;
    private javax.swing.JPanel jPanelCriterios = null;
    private javax.swing.JPanel jPanelInformacionBasica = null;
    private javax.swing.JLabel jLabelTipoOT = null;
    private javax.swing.JLabel jLabelNumeroOT = null;
    private javax.swing.JLabel jLabelEntradaSalida = null;
    private javax.swing.JLabel jLabelConsecutivo = null;
    private javax.swing.JLabel jLabelFechaElabora = null;
    private javax.swing.JLabel jLabelUsuarioElabora = null;
    private javax.swing.JLabel jLabelBodega = null;
    private javax.swing.JLabel jLabelCodigoArticulo = null;
    private javax.swing.JLabel jLabelTipoMovimiento = null;
    /**
     * The three movement labels are public like the matching text fields, so outside code can
     * change their text or visibility.
     */
    public javax.swing.JLabel jLabelValorMto = null;
    public javax.swing.JLabel jLabelCantidadMto = null;
    public javax.swing.JLabel jLabelCostoUnitarioMto = null;

    /**
     * Selection changes in these combos call back into the controller, as their builders show:
     * Tipo OT reloads bodega data, Entrada/Salida reloads movement types, and Tipo movimiento
     * restores quantities.
     */
    public IntapComboBox jCBTipoOT = null;
    public IntapComboBox jCBTipoMovimiento = null;
    public IntapComboBox jCBEntradaSalida = null;

    /**
     * Fields flagged with setRequerido(true) match the labels that carry an asterisk; read-only
     * fields are filled only by code or popups.
     */
    public JDateChooser jDCFechaElabora = null;
    public IntapTextfield jTFCostoUnitarioMto = null;
    public IntapTextfield jTFConsecutivo = null;
    public IntapTextfield jTFNumeroOT = null;
    public IntapTextfield jTFBodega = null;
    public IntapTextfield jTFCodigoArticulo = null;
    public IntapTextfield jTFValorMto = null;
    public IntapTextfield jTFUsuarioElabora = null;
    public IntapTextfield jTFCantidadMto = null;

    /**
     * All three open lookups: the article button starts disabled and is enabled only after an OT
     * is picked, while the user button comes ready-made from controlOT.
     */
    public JButton jBCodigoArticuloPopup = null;
    public JButton jBNumeroOTPopup = null;
    public JButton jBUsuarioElaboraPopup = null;

    private javax.swing.JScrollPane jScrollPane = null;
    /**
     * Passed whole to controlador.select on "B" and to controlador.insert on "G", so the
     * controller both fills and reads it.
     */
    public IntapTable jTCorreccionES = null;

    public String owner = "";
    /**
     * The close listener tests this value: a non-blank id makes it ask for confirmation, while a
     * null or blank id closes the window at once.
     */
    public String id = "";
    /**
     * Written by the OT popup from its CONREPROCESO column and cleared when that popup is cleared.
     */
    private String conReproceso = "";
    /**
     * Written by the article popup from its DESCRIPCIÓN column and cleared when that popup is
     * cleared.
     */
    private String descArticulo = "";


    /**
     * The controller is stored before initialize because building the combos calls cargarTipoOT,
     * cargarTipoMvto and cargarTipoCorreccion on it.
     */
    public JIFCorreccionES(TableSorter sorter, ControlJIFCorreccionES controlador) {
        this.controlador = controlador;
        initialize(sorter);
        // With DO_NOTHING_ON_CLOSE the close box only fires internalFrameClosing, so the frame
        // stays open until the listener from activaEventosCerrado disposes it.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    private void initialize(TableSorter sorterLocal) {
        this.sorter = sorterLocal;
        // Installing the content pane triggers the whole lazy build chain: the criteria panel
        // first, then the scroll pane with the table.
        this.setContentPane(getJPanel());
        // The bounds give the initial on-screen size of 777x500, while the preferred size of
        // 486x500 is what layout managers ask for.
        this.setBounds(0, 0, 777, 500);
        this.setTitle("Corrección de E/S Materiales");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new java.awt.Dimension(486, 500));
        // Left hidden here; the code that opens the window makes it visible.
        this.setVisible(false);

        // Toolbar state follows focus: activating this frame turns the shared toolbar on, and
        // deactivating it turns the toolbar off, so another window does not inherit this frame's
        // button states.
        this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameActivated(InternalFrameEvent e) {
                // habilitarToolBar runs first so the two setEnabled(false) calls that follow win
                // over whatever it enables; delete and print stay off for this window.
                VentanaPrincipal.habilitarToolBar();
                VentanaPrincipal.jBEliminar.setEnabled(false);
                VentanaPrincipal.jBImprimir.setEnabled(false);
            }

            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
            }
        });
        // Enables the toolbar once at build time as well, because the activation listener only
        // fires on later activation changes.
        VentanaPrincipal.habilitarToolBar();
        cont = 1;
    }


    /**
     * Reacts to the toolbar actions: G = save, B = search, N = new,
     * A = previous page, S = next page.
     */
    public void update(Observable observable, Object data) {
        // The observable must be a Notificador or the cast throws ClassCastException. Actions are
        // single letters compared ignoring case, so "g" saves just as "G" does.
        String acc = ((Notificador) observable).getLastAction();
        // Every branch also requires isSelected(), so when several frames observe the same
        // notifier only the focused one acts on the action.
        if (acc.equalsIgnoreCase("G") && this.isSelected()) {
            // Saving is refused while controlOT reports an active inventory process; the user gets
            // a warning and nothing is inserted.
            if (!this.controlador.controlOT.verificarHayProcesoActivo()) {
                // insert runs only when isOKAllFields accepts the fields under the root panel;
                // when it returns false nothing is sent to the controller.
                if (this.isOKAllFields(this.jPanel))
                    this.controlador.insert(jTCorreccionES);
            } else
                JOptionPane.showMessageDialog(this, "Existen procesos de inventarios activos, intente mas tarde.", this.getTitle(), JOptionPane.WARNING_MESSAGE);
        } else if (acc.equalsIgnoreCase("B") && this.isSelected()) {

            // Search: the controller loads results into the table.
            this.controlador.select(jTCorreccionES);
        } else if (acc.equalsIgnoreCase("N") && this.isSelected()) {

            // New: the controller prepares the form for a new record.
            this.controlador.nuevo();
        } else if (acc.equalsIgnoreCase("A") && this.isSelected()) {

            // "A" and "S" page backwards and forwards through the controller's result pages.
            this.controlador.previousPage();
        } else if (acc.equalsIgnoreCase("S") && this.isSelected()) {

            this.controlador.nextPage();
        }
    }


    /**
     * Must be called once after construction to make the close box work. Each call adds another
     * listener, so calling it twice would run the closing logic, and possibly the confirmation,
     * twice.
     */
    public void activaEventosCerrado() {
        jIFCorreccionES = this;
        // Shown only when id is not blank, warning that the last record may be unsaved; Yes closes
        // and No keeps the window open.
        String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
                "Elija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
        final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
        this.addInternalFrameListener(
                new InternalFrameAdapter() {
                    // Runs when the user clicks the close box.
                    public void internalFrameClosing(InternalFrameEvent e) {
                        try {
                            // Selects the frame first so the confirmation appears over it. A veto
                            // is swallowed here, and the isSelected check that follows then skips
                            // closing, leaving the window open.
                            jIFCorreccionES.setSelected(true);
                        } catch (PropertyVetoException e1) {
                        }
                        if (jIFCorreccionES.isSelected()) {
                            // Example: an id of "17" asks for confirmation, while an id of "   "
                            // trims to length 0 and the window closes without asking.
                            if (id != null && id.trim().length() > 0) {
                                if (JOptionPane.showConfirmDialog(jIFCorreccionES,
                                        DIALOG_MESSAGE,
                                        CLOSE_WINDOW_MESSAGE,
                                        JOptionPane.YES_NO_OPTION) ==
                                        JOptionPane.YES_OPTION) {
                                    // The teardown order is: reset the shared counter, run
                                    // restaurar, unregister from the notifier so update stops
                                    // receiving toolbar actions, disable the toolbar, drop the
                                    // cache entry keyed by the controller class name so the next
                                    // open builds a new window, and finally dispose.
                                    cont = 0;
                                    restaurar();
                                    VentanaPrincipal.ntf.deleteObserver(iif);
                                    VentanaPrincipal.deshabilitarToolBar();
                                    VentanaPrincipal.cacheVentanas.remove(
                                            ControlJIFCorreccionES.class.getName());
                                    jIFCorreccionES.dispose();
                                }
                            } else {
                                // Same teardown as the confirmed branch, run without asking
                                // because no id is loaded.
                                cont = 0;
                                restaurar();
                                VentanaPrincipal.ntf.deleteObserver(iif);
                                VentanaPrincipal.deshabilitarToolBar();
                                VentanaPrincipal.cacheVentanas.remove(ControlJIFCorreccionES.class.getName());
                                jIFCorreccionES.dispose();
                            }
                        }
                    }
                }
        );
    }

    /**
     * Two-row grid: the criteria panel sits on row 0 with weighty 0, so it keeps its height, and
     * the table's scroll pane sits on row 1 with weighty 1 and fill BOTH, so it takes all extra
     * space when the frame is resized.
     */
    private javax.swing.JPanel getJPanel() {
        if (jPanel == null) {
            jPanel = new javax.swing.JPanel();
            java.awt.GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
            gridBagConstraints9.insets = new Insets(6, 5, 2, 5);
            // ipadx and ipady add internal padding to each child's minimum size, making the table
            // row start 170 pixels taller than its minimum.
            gridBagConstraints9.ipady = 29;
            gridBagConstraints9.ipadx = 291;
            gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints9.weighty = 0.0;
            gridBagConstraints9.weightx = 1.0D;
            gridBagConstraints9.gridy = 0;
            gridBagConstraints9.gridx = 0;
            gridBagConstraints10.insets = new Insets(3, 5, 7, 5);
            gridBagConstraints10.ipady = 170;
            gridBagConstraints10.ipadx = 291;
            gridBagConstraints10.fill = java.awt.GridBagConstraints.BOTH;
            gridBagConstraints10.weighty = 1.0D;
            gridBagConstraints10.weightx = 1.0D;
            gridBagConstraints10.gridy = 1;
            gridBagConstraints10.gridx = 0;
            jPanel.setLayout(new GridBagLayout());
            // The criteria panel is added first, so the form and its controller-loaded combos are
            // built before the table and sorter header are wired.
            jPanel.add(getJPanelCriterios(), gridBagConstraints9);
            jPanel.add(getJScrollPane(), gridBagConstraints10);
        }
        return jPanel;
    }

    /**
     * This method initializes jPanelCriterios
     *
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJPanelCriterios() {
        // Wraps the "Transacción" panel at a fixed 466x100 (preferred, minimum and maximum),
        // stretched horizontally by its constraint.
        if (jPanelCriterios == null) {
            jPanelCriterios = new javax.swing.JPanel();
            java.awt.GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.insets = new Insets(6, 0, 0, 0);
            gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.weightx = 1.0D;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridx = 0;
            jPanelCriterios.setLayout(new GridBagLayout());
            jPanelCriterios.add(getJPanelInformacionBasica(), gridBagConstraints);
            jPanelCriterios.setPreferredSize(new java.awt.Dimension(466, 100));
            jPanelCriterios.setMinimumSize(new java.awt.Dimension(466, 100));
            jPanelCriterios.setMaximumSize(new java.awt.Dimension(466, 100));
        }
        return jPanelCriterios;
    }

    /**
     * Each label getter follows the same pattern: create once, fix the size to 145x20, and place
     * the search icon on the leading side of the text. The icon resource must be on the classpath,
     * because getResource returns null otherwise and ImageIcon throws on a null URL.
     */
    private javax.swing.JLabel getJLabelTipoOT() {
        if (jLabelTipoOT == null) {
            jLabelTipoOT = new javax.swing.JLabel();
            jLabelTipoOT.setText("Tipo OT*");
            jLabelTipoOT.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabelTipoOT.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabelTipoOT.setPreferredSize(new java.awt.Dimension(145, 20));
            jLabelTipoOT.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelTipoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelTipoOT;
    }

    /**
     * This method initializes jCBTipoOT
     *
     * @return IntapComboBox
     */
    private IntapComboBox getJCBTipoOT() {
        // Built from cargarTipoOT. An empty list only triggers a warning, and the empty combo is
        // still returned.
        if (jCBTipoOT == null) {
            jCBTipoOT = new IntapComboBox();

            // Replaces the no-argument instance created just above with one loaded from the
            // controller.
            jCBTipoOT = new IntapComboBox(this.controlador.cargarTipoOT());
            jCBTipoOT.setAutocompletation(2);
            if (jCBTipoOT.getItemCount() <= 0)
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No existen Tipos de OT...");
            jCBTipoOT.setName("Tipo de OT");
            jCBTipoOT.setEditable(true);
            // Index -1 leaves the combo blank so the user must pick a type; because the field is
            // required, the form cannot pass validation until one is chosen.
            jCBTipoOT.setSelectedIndex(-1);
            jCBTipoOT.setRequerido(true);
            jCBTipoOT.setMaximumSize(new java.awt.Dimension(145, 20));
            jCBTipoOT.setMinimumSize(new java.awt.Dimension(145, 20));
            jCBTipoOT.setPreferredSize(new java.awt.Dimension(145, 20));
            // The listener is added last, so the configuration calls above do not fire
            // recargarBodegaCtaCble during construction; afterwards every selection change reloads
            // through the controller.
            jCBTipoOT.addActionListener(
                    new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            controlador.recargarBodegaCtaCble();
                        }
                    });
        }
        return jCBTipoOT;
    }

    private JLabel getJLabelNumeroOT() {
        if (jLabelNumeroOT == null) {
            jLabelNumeroOT = new JLabel();
            jLabelNumeroOT.setText("Número OT*");
            jLabelNumeroOT.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabelNumeroOT.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabelNumeroOT.setPreferredSize(new java.awt.Dimension(145, 20));
            jLabelNumeroOT.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelNumeroOT.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelNumeroOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelNumeroOT;
    }

    private JLabel getJLabelTipoMovimiento() {
        if (jLabelTipoMovimiento == null) {
            jLabelTipoMovimiento = new JLabel();
            jLabelTipoMovimiento.setText("Tipo movimiento*");
            jLabelTipoMovimiento.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabelTipoMovimiento.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabelTipoMovimiento.setPreferredSize(new java.awt.Dimension(145, 20));
            jLabelTipoMovimiento.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelTipoMovimiento.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelTipoMovimiento.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelTipoMovimiento;
    }

    /**
     * Built from cargarTipoMvto and, unlike the OT type, starts on the first item instead of
     * blank.
     */
    private IntapComboBox getJCBTipoMovimiento() {
        if (jCBTipoMovimiento == null) {
            jCBTipoMovimiento = new IntapComboBox();

            jCBTipoMovimiento = new IntapComboBox(this.controlador.cargarTipoMvto());
            jCBTipoMovimiento.setAutocompletation(2);
            if (jCBTipoMovimiento.getItemCount() <= 0) {
                JOptionPane.showMessageDialog(jIFCorreccionES, "No existen Tipo(s) de movimiento");
            }
            jCBTipoMovimiento.setMaximumSize(new Dimension(145, 20));
            jCBTipoMovimiento.setMinimumSize(new Dimension(145, 20));
            jCBTipoMovimiento.setPreferredSize(new Dimension(145, 20));
            jCBTipoMovimiento.setName("Tipo movimiento");
            jCBTipoMovimiento.setSelectedIndex(0);
            jCBTipoMovimiento.setEditable(true);
            jCBTipoMovimiento.setRequerido(true);
            // Added after setSelectedIndex(0) so construction does not call restaurarCantidades.
            // Afterwards each change passes the selected item's text to the controller.
            jCBTipoMovimiento.addActionListener(
                    new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            controlador.restaurarCantidades(jCBTipoMovimiento.getSelectedItem().toString());

                        }
                    });
        }
        return jCBTipoMovimiento;
    }


    /**
     * The field instance itself comes from controlOT.cargarNumeroOT; this getter only sizes it and
     * marks it required.
     */
    private IntapTextfield getJTFNumeroOT() {
        if (jTFNumeroOT == null) {
            jTFNumeroOT = new IntapTextfield();
            jTFNumeroOT = controlador.controlOT.cargarNumeroOT();
            jTFNumeroOT.setMaximumSize(new java.awt.Dimension(120, 20));
            jTFNumeroOT.setMinimumSize(new java.awt.Dimension(120, 20));
            jTFNumeroOT.setPreferredSize(new java.awt.Dimension(120, 20));
            jTFNumeroOT.setRequerido(true);
        }
        return jTFNumeroOT;
    }

    /**
     * This method initializes jLabelEntradaSalida
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelEntradaSalida() {
        if (jLabelEntradaSalida == null) {
            jLabelEntradaSalida = new JLabel();
            jLabelEntradaSalida.setText("Entrada/Salida*");
            jLabelEntradaSalida.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabelEntradaSalida.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabelEntradaSalida.setPreferredSize(new java.awt.Dimension(145, 20));
            jLabelEntradaSalida.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelEntradaSalida.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelEntradaSalida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

        }
        return jLabelEntradaSalida;
    }

    /**
     * This method initializes jCBEntradaSalida
     *
     * @return IntapComboBox
     */
    private IntapComboBox getJCBEntradaSalida() {
        // Built from cargarTipoCorreccion. It drives the movement-type combo, because each
        // selection hands its text to recargarTipoMvto.
        if (jCBEntradaSalida == null) {
            jCBEntradaSalida = new IntapComboBox();

            jCBEntradaSalida = new IntapComboBox(this.controlador.cargarTipoCorreccion());
            jCBEntradaSalida.setAutocompletation(2);
            if (jCBEntradaSalida.getItemCount() <= 0)
                JOptionPane.showMessageDialog(jIFCorreccionES, "No existen Tipo(s) de movimiento.");
            jCBEntradaSalida.setPreferredSize(new java.awt.Dimension(145, 20));
            jCBEntradaSalida.setMinimumSize(new java.awt.Dimension(145, 20));
            jCBEntradaSalida.setMaximumSize(new java.awt.Dimension(145, 20));
            jCBEntradaSalida.setName("Entrada/Salida");
            jCBEntradaSalida.setSelectedIndex(0);
            jCBEntradaSalida.setRequerido(true);
            jCBEntradaSalida.setEditable(true);
            jCBEntradaSalida.setEnabled(true);
            jCBEntradaSalida.addActionListener(
                    new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            // The chain runs Entrada/Salida, then recargarTipoMvto, then a
                            // movement-type selection, which in turn calls restaurarCantidades.
                            controlador.recargarTipoMvto(jCBEntradaSalida.getSelectedItem().toString());
                        }
                    });
        }
        return jCBEntradaSalida;
    }


    /**
     * The table is built over the shared sorter, columns are sized and hidden before the header is
     * linked, and only one row can be selected at a time.
     */
    private IntapTable getJTCorreccionES() {
        if (jTCorreccionES == null) {
            jTCorreccionES = new IntapTable();
            jTCorreccionES = new IntapTable(sorter);
            tamanoColumnas(jTCorreccionES);
            // Linking the sorter to the header lets clicks re-sort; the tooltip explains click and
            // Control-click ordering.
            sorter.setTableHeader(jTCorreccionES.getTableHeader());
            jTCorreccionES.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTCorreccionES.addMouseListener(
                    new java.awt.event.MouseAdapter() {
                        public void mouseReleased(java.awt.event.MouseEvent e) {

                        }
                    });
            // With false, clicking into the table does not run the input verifier of the component
            // losing focus, so a half-filled field does not block table clicks.
            jTCorreccionES.setVerifyInputWhenFocusTarget(false);
            jTCorreccionES.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // AUTO_RESIZE_OFF keeps the widths set by tamanoColumnas, including the zero-width
            // hidden column; a wide table scrolls horizontally instead of squeezing.
            jTCorreccionES.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }
        return jTCorreccionES;
    }


    /**
     * Sizes the columns to their content and hides the listed columns
     * by collapsing their width to zero.
     */
    private void tamanoColumnas(IntapTable table) {
        table.autoSizeColumnWidth();
        // Column indexes to hide. Index 10 is the eleventh column, and it is hidden only when the
        // model already has more than ten columns when the table is built. Example: with 12
        // columns, column 10 collapses; with 8, nothing happens.
        int[] ocultos = {10};
        int totCols = table.getColumnCount();
        for (int i = 0; i < ocultos.length; i++) {
            if (ocultos[i] < totCols) {
                // The minimum drops to 0 first because TableColumn never lets the maximum fall
                // below the minimum; the preferred width is set last so it lands inside the new
                // 0..0 range.
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
            }
        }
    }


    /**
     * The table's viewport is fixed at 466x150 by its size hints, but in getJPanel its cell has
     * weighty 1 and fill BOTH, so it can grow beyond that.
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTCorreccionES());
            jScrollPane.setPreferredSize(new java.awt.Dimension(466, 150));
            jScrollPane.setMinimumSize(new java.awt.Dimension(466, 150));
            jScrollPane.setMaximumSize(new java.awt.Dimension(466, 150));
        }
        return jScrollPane;
    }

    /**
     * An 8-column, 4-row grid. Row 0 holds the labels for OT type, bodega, OT number, entry/exit,
     * movement type and article code. Row 1 holds their inputs, with "..." buttons in columns 3
     * and 7. Row 2 holds the labels for quantity, unit cost, value, consecutive, date and user,
     * and row 3 holds their inputs plus the user button in column 7.
     */
    private JPanel getJPanelInformacionBasica() {
        if (jPanelInformacionBasica == null) {
            jPanelInformacionBasica = new JPanel();
            java.awt.GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
            java.awt.GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
            // Labels with gridwidth 2 span a field and its button column. Buttons get no fill or
            // weight, so they stay 20x20, and ipadx -25 trims 25 pixels from the minimum width of
            // the other cells.
            gridBagConstraints12.insets = new Insets(0, 3, 2, 2);
            gridBagConstraints12.ipadx = -25;
            gridBagConstraints12.gridy = 0;
            gridBagConstraints12.gridx = 1;
            gridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints12.weightx = 1.0D;
            gridBagConstraints13.insets = new Insets(3, 3, 2, 2);
            gridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints13.weightx = 1.0D;
            gridBagConstraints13.gridy = 1;
            gridBagConstraints13.gridx = 1;
            gridBagConstraints21.insets = new Insets(0, 2, 2, 3);
            gridBagConstraints21.ipadx = -25;
            gridBagConstraints21.gridy = 0;
            gridBagConstraints21.gridx = 5;
            gridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints21.weightx = 1.0D;
            gridBagConstraints38.insets = new Insets(3, 1, 2, 2);
            gridBagConstraints38.ipadx = -25;
            gridBagConstraints38.gridy = 2;
            gridBagConstraints38.gridx = 0;
            gridBagConstraints38.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints38.weightx = 1.0D;
            gridBagConstraints29.insets = new Insets(3, 2, 2, 2);
            gridBagConstraints29.ipadx = -25;
            gridBagConstraints29.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints29.weightx = 1.0D;
            gridBagConstraints29.gridy = 1;
            gridBagConstraints29.gridx = 6;
            gridBagConstraints22.insets = new Insets(3, 2, 2, 3);
            gridBagConstraints22.ipadx = -25;
            gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints22.weightx = 1.0D;
            gridBagConstraints22.gridy = 1;
            gridBagConstraints22.gridx = 5;
            gridBagConstraints5.insets = new Insets(0, 1, 2, 2);
            gridBagConstraints5.ipadx = -25;
            gridBagConstraints5.gridy = 0;
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints5.weightx = 1.0D;
            gridBagConstraints18.insets = new Insets(3, 3, 2, 2);
            gridBagConstraints18.gridy = 1;
            gridBagConstraints18.gridx = 3;
            gridBagConstraints6.insets = new Insets(3, 1, 2, 2);
            gridBagConstraints6.ipadx = -25;
            gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints6.weightx = 1.0D;
            gridBagConstraints6.gridy = 1;
            gridBagConstraints6.gridx = 0;
            gridBagConstraints25.insets = new Insets(0, 3, 2, 3);
            gridBagConstraints25.ipadx = -25;
            gridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints25.weightx = 1.0D;
            gridBagConstraints25.gridy = 0;
            gridBagConstraints25.gridx = 4;
            gridBagConstraints14.insets = new Insets(3, 3, 2, 2);
            gridBagConstraints14.ipadx = -25;
            gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints14.weightx = 1.0D;
            gridBagConstraints14.gridy = 1;
            gridBagConstraints14.gridx = 2;
            gridBagConstraints15.insets = new Insets(3, 3, 2, 1);
            gridBagConstraints15.gridy = 1;
            gridBagConstraints15.gridx = 7;
            gridBagConstraints16.insets = new Insets(3, 1, 2, 2);
            gridBagConstraints16.ipadx = -25;
            gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints16.weightx = 1.0D;
            gridBagConstraints16.gridy = 3;
            gridBagConstraints16.gridx = 0;
            gridBagConstraints11.insets = new Insets(0, 2, 2, 1);
            gridBagConstraints11.ipadx = -25;
            gridBagConstraints11.gridwidth = 2;
            gridBagConstraints11.gridy = 0;
            gridBagConstraints11.gridx = 6;
            gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints11.weightx = 1.0D;
            gridBagConstraints33.insets = new Insets(0, 3, 2, 2);
            gridBagConstraints33.ipadx = -25;
            gridBagConstraints33.gridwidth = 2;
            gridBagConstraints33.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints33.weightx = 1.0D;
            gridBagConstraints33.gridy = 0;
            gridBagConstraints33.gridx = 2;
            gridBagConstraints28.insets = new Insets(3, 3, 2, 2);
            gridBagConstraints28.ipadx = -25;
            gridBagConstraints28.gridwidth = 2;
            gridBagConstraints28.gridy = 2;
            gridBagConstraints28.gridx = 2;
            gridBagConstraints28.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints28.weightx = 1.0D;
            gridBagConstraints20.insets = new Insets(3, 3, 2, 1);
            gridBagConstraints20.gridy = 3;
            gridBagConstraints20.gridx = 7;
            gridBagConstraints34.insets = new Insets(3, 2, 2, 2);
            gridBagConstraints34.ipadx = -25;
            gridBagConstraints34.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints34.weightx = 1.0D;
            gridBagConstraints34.gridy = 3;
            gridBagConstraints34.gridx = 6;
            gridBagConstraints27.insets = new Insets(3, 3, 2, 2);
            gridBagConstraints27.ipadx = -25;
            gridBagConstraints27.gridy = 2;
            gridBagConstraints27.gridx = 1;
            gridBagConstraints27.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints27.weightx = 1.0D;
            gridBagConstraints23.insets = new Insets(3, 3, 2, 3);
            gridBagConstraints23.ipadx = -25;
            gridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints23.weightx = 1.0D;
            gridBagConstraints23.gridy = 1;
            gridBagConstraints23.gridx = 4;
            gridBagConstraints37.insets = new Insets(3, 5, 2, 1);
            gridBagConstraints37.ipadx = -25;
            gridBagConstraints37.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints37.weightx = 1.0D;
            gridBagConstraints37.gridy = 3;
            gridBagConstraints37.gridx = 4;
            gridBagConstraints24.insets = new Insets(3, 5, 2, 1);
            gridBagConstraints24.ipadx = -25;
            gridBagConstraints24.gridy = 2;
            gridBagConstraints24.gridx = 4;
            gridBagConstraints24.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints24.weightx = 1.0D;
            gridBagConstraints17.insets = new Insets(3, 3, 2, 2);
            gridBagConstraints17.ipadx = -25;
            gridBagConstraints17.fill = java.awt.GridBagConstraints.BOTH;
            // The date chooser's cell is the only one with weighty and fill BOTH, so it alone
            // absorbs extra height in this panel.
            gridBagConstraints17.weighty = 1.0D;
            gridBagConstraints17.weightx = 1.0D;
            gridBagConstraints17.gridy = 3;
            gridBagConstraints17.gridx = 5;
            gridBagConstraints36.insets = new Insets(3, 3, 2, 2);
            gridBagConstraints36.ipadx = -25;
            gridBagConstraints36.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints36.weightx = 1.0D;
            gridBagConstraints36.gridy = 3;
            gridBagConstraints36.gridx = 1;
            gridBagConstraints32.insets = new Insets(3, 2, 2, 1);
            gridBagConstraints32.ipadx = -25;
            gridBagConstraints32.gridwidth = 2;
            gridBagConstraints32.gridy = 2;
            gridBagConstraints32.gridx = 6;
            gridBagConstraints32.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints32.weightx = 1.0D;
            gridBagConstraints26.insets = new Insets(3, 3, 2, 2);
            gridBagConstraints26.ipadx = -25;
            gridBagConstraints26.gridy = 2;
            gridBagConstraints26.gridx = 5;
            gridBagConstraints26.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints26.weightx = 1.0D;
            gridBagConstraints31.insets = new Insets(3, 3, 2, 2);
            gridBagConstraints31.ipadx = -25;
            gridBagConstraints31.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints31.weightx = 1.0D;
            gridBagConstraints31.gridwidth = 2;
            gridBagConstraints31.gridy = 3;
            gridBagConstraints31.gridx = 2;

            // The add order matters for the user lookup: getJTFUsuarioElabora must run before
            // getJBUsuarioElaboraPopup, which passes the jTFUsuarioElabora field to controlOT and
            // would pass null if the order were swapped.
            jPanelInformacionBasica.setLayout(new GridBagLayout());
            jPanelInformacionBasica.add(getJLabelTipoOT(), gridBagConstraints5);
            jPanelInformacionBasica.add(getJCBTipoOT(), gridBagConstraints6);
            jPanelInformacionBasica.add(getJLabelBodega(), gridBagConstraints12);
            jPanelInformacionBasica.add(getJTFBodega(), gridBagConstraints13);
            jPanelInformacionBasica.add(getJLabelNumeroOT(), gridBagConstraints33);
            jPanelInformacionBasica.add(getJTFNumeroOT(), gridBagConstraints14);
            jPanelInformacionBasica.add(getJBNumeroOTPopup(), gridBagConstraints18);
            jPanelInformacionBasica.add(getJLabelEntradaSalida(), gridBagConstraints25);
            jPanelInformacionBasica.add(getJCBEntradaSalida(), gridBagConstraints23);
            jPanelInformacionBasica.add(getJLabelTipoMovimiento(), gridBagConstraints21);
            jPanelInformacionBasica.add(getJCBTipoMovimiento(), gridBagConstraints22);
            jPanelInformacionBasica.add(getJLabelCodigoArticulo(), gridBagConstraints11);
            jPanelInformacionBasica.add(getJTFCodigoArticulo(), gridBagConstraints29);
            jPanelInformacionBasica.add(getJBCodigoArticuloPopup(), gridBagConstraints15);
            jPanelInformacionBasica.add(getJLabelCantidadMto(), gridBagConstraints38);
            jPanelInformacionBasica.add(getJTFCantidadMto(), gridBagConstraints16);
            jPanelInformacionBasica.add(getJLabelCostoUnitarioMto(), gridBagConstraints27);
            jPanelInformacionBasica.add(getJTFCostoUnitarioMto(), gridBagConstraints36);
            jPanelInformacionBasica.add(getJLabelValorMto(), gridBagConstraints28);
            jPanelInformacionBasica.add(getJTFValorMto(), gridBagConstraints31);
            jPanelInformacionBasica.add(getJLabelConsecutivo(), gridBagConstraints24);
            jPanelInformacionBasica.add(getJTFConsecutivo(), gridBagConstraints37);
            jPanelInformacionBasica.add(getJLabelFechaElabora(), gridBagConstraints26);
            jPanelInformacionBasica.add(getJDCFechaElabora(), gridBagConstraints17);
            jPanelInformacionBasica.add(getJTFUsuarioElabora(), gridBagConstraints34);
            jPanelInformacionBasica.add(getJBUsuarioElaboraPopup(), gridBagConstraints20);
            jPanelInformacionBasica.add(getJLabelUsuarioElabora(), gridBagConstraints32);

            // Titled border "Transacción" in a plain 12-point Dialog font with black text.
            jPanelInformacionBasica.setBorder(javax.swing.BorderFactory.createTitledBorder(null,
                    "Transacción", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12),
                    java.awt.Color.black));

        }
        return jPanelInformacionBasica;
    }

    /**
     * Consecutive, date and user labels carry the search icon like the upper row, while the bodega
     * and the three movement-amount labels have none.
     */
    private JLabel getJLabelConsecutivo() {
        if (jLabelConsecutivo == null) {
            jLabelConsecutivo = new JLabel();
            jLabelConsecutivo.setText("Consecutivo");
            jLabelConsecutivo.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabelConsecutivo.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabelConsecutivo.setPreferredSize(new java.awt.Dimension(145, 20));
            jLabelConsecutivo.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelConsecutivo.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelConsecutivo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

        }
        return jLabelConsecutivo;
    }

    private JLabel getJLabelFechaElabora() {
        if (jLabelFechaElabora == null) {
            jLabelFechaElabora = new JLabel();
            jLabelFechaElabora.setText("Fecha elabora");
            jLabelFechaElabora.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabelFechaElabora.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabelFechaElabora.setPreferredSize(new java.awt.Dimension(145, 20));
            jLabelFechaElabora.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelFechaElabora.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelFechaElabora.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelFechaElabora;
    }

    private JLabel getJLabelUsuarioElabora() {
        if (jLabelUsuarioElabora == null) {
            jLabelUsuarioElabora = new JLabel();
            jLabelUsuarioElabora.setText("Usuario elabora");
            jLabelUsuarioElabora.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabelUsuarioElabora.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabelUsuarioElabora.setPreferredSize(new java.awt.Dimension(145, 20));
            jLabelUsuarioElabora.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelUsuarioElabora.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelUsuarioElabora.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelUsuarioElabora;
    }

    private JLabel getJLabelBodega() {
        if (jLabelBodega == null) {
            jLabelBodega = new JLabel();
            jLabelBodega.setText("Bodega");
            jLabelBodega.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabelBodega.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabelBodega.setPreferredSize(new java.awt.Dimension(145, 20));
            jLabelBodega.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelBodega.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelBodega;
    }

    private JLabel getJLabelCodigoArticulo() {
        if (jLabelCodigoArticulo == null) {
            jLabelCodigoArticulo = new JLabel();
            jLabelCodigoArticulo.setText("Código artículo*");
            jLabelCodigoArticulo.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabelCodigoArticulo.setPreferredSize(new java.awt.Dimension(145, 20));
            jLabelCodigoArticulo.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabelCodigoArticulo.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));


        }
        return jLabelCodigoArticulo;
    }

    private JLabel getJLabelValorMto() {
        if (jLabelValorMto == null) {
            jLabelValorMto = new JLabel();
            jLabelValorMto.setText("Valor movimiento");
            jLabelValorMto.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabelValorMto.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabelValorMto.setPreferredSize(new java.awt.Dimension(145, 20));
            jLabelValorMto.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelValorMto.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelValorMto;
    }

    /**
     * Not editable but enabled, so users can read and select its text but only code changes it.
     */
    private IntapTextfield getJTFBodega() {
        if (jTFBodega == null) {
            jTFBodega = new IntapTextfield();
            jTFBodega.setName("Bodega");
            jTFBodega.setMaximumSize(new java.awt.Dimension(120, 20));
            jTFBodega.setMinimumSize(new java.awt.Dimension(120, 20));
            jTFBodega.setPreferredSize(new java.awt.Dimension(120, 20));
            jTFBodega.setEditable(false);
            jTFBodega.setEnabled(true);
        }
        return jTFBodega;
    }

    /**
     * This method initializes jTFCodigoArticulo
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFCodigoArticulo() {
        // Required and not editable: it is filled only by the article popup, which stores the
        // record ID as the id value and the code as the text.
        if (jTFCodigoArticulo == null) {
            jTFCodigoArticulo = new IntapTextfield();
            jTFCodigoArticulo.setName("Código artículo");
            jTFCodigoArticulo.setMaximumSize(new java.awt.Dimension(120, 20));
            jTFCodigoArticulo.setMinimumSize(new java.awt.Dimension(120, 20));
            jTFCodigoArticulo.setPreferredSize(new java.awt.Dimension(120, 20));
            jTFCodigoArticulo.setEditable(false);
            jTFCodigoArticulo.setEnabled(true);
            jTFCodigoArticulo.setRequerido(true);
        }
        return jTFCodigoArticulo;
    }

    /**
     * This method initializes jBCodigoArticuloPopup
     *
     * @return javax.swing.JButton
     */
    private JButton getJBCodigoArticuloPopup() {
        if (jBCodigoArticuloPopup == null) {
            jBCodigoArticuloPopup = new JButton();
            jBCodigoArticuloPopup.setText("...");
            // Starts disabled; the OT popup enables it after an OT is picked and disables it again
            // when the OT is cleared, so an article cannot be chosen without an OT.
            jBCodigoArticuloPopup.setEnabled(false);
            jBCodigoArticuloPopup.setMaximumSize(new java.awt.Dimension(20, 20));
            jBCodigoArticuloPopup.setMinimumSize(new java.awt.Dimension(20, 20));
            jBCodigoArticuloPopup.setPreferredSize(new java.awt.Dimension(20, 20));
            jBCodigoArticuloPopup.addActionListener(
                    new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            // The SQL comes from the controller; the popup is told the key and
                            // description columns and the headings it shows.
                            String sqlPopup =
                                    controlador.getSQLArticuloConsumidoPopup();
                            int ocultos[] = new int[1];
                            PanelStandard pstand =
                                    new PanelStandard(sqlPopup,
                                            "CODIGOARTICULO",
                                            "DESCRIPCION",
                                            "CÓDIGO",
                                            "DESCRIPCIÓN",
                                            "NUMERIC",
                                            "Código", "Descripción",
                                            ocultos,
                                            VentanaPrincipal.dc);
                            // The popup's result is read from pstand as soon as getInstance
                            // returns.
                            IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos consumidos");
                            // Three outcomes: a clear request empties the code, id and
                            // description; a row with an ID fills all three; anything else leaves
                            // the field as it was.
                            if (pstand.isLimpiar()) {
                                jTFCodigoArticulo.setText("");
                                jTFCodigoArticulo.setIdValue(0.0);
                                setDescArticulo("");
                            } else if (pstand.registro.get("ID") != null) {
                                // The ID is trimmed and parsed as a Double, so " 42 " becomes
                                // 42.0; a non-numeric ID throws NumberFormatException.
                                jTFCodigoArticulo.setIdValue((new Double(pstand.registro.get("ID").toString().trim())).doubleValue());
                                jTFCodigoArticulo.setText(pstand.registro.get("CÓDIGO").toString().trim());
                                setDescArticulo(pstand.registro.get("DESCRIPCIÓN").toString().trim());
                            }
                        }
                    });
        }
        return jBCodigoArticuloPopup;
    }

    /**
     * Shares its setTipo(2) and setLongitud(10) settings with the quantity and unit-cost fields;
     * all three are read-only.
     */
    private IntapTextfield getJTFValorMto() {
        if (jTFValorMto == null) {
            jTFValorMto = new IntapTextfield();
            jTFValorMto.setName("Valor movimiento");
            jTFValorMto.setTipo(2);
            jTFValorMto.setLongitud(10);
            jTFValorMto.setMaximumSize(new java.awt.Dimension(145, 20));
            jTFValorMto.setMinimumSize(new java.awt.Dimension(145, 20));
            jTFValorMto.setPreferredSize(new java.awt.Dimension(145, 20));
            jTFValorMto.setEditable(false);
            jTFValorMto.setEnabled(true);
        }
        return jTFValorMto;
    }

    /**
     * This method initializes jBNumeroOTPopup
     *
     * @return javax.swing.JButton
     */
    private JButton getJBNumeroOTPopup() {
        if (jBNumeroOTPopup == null) {
            jBNumeroOTPopup = new JButton();
            jBNumeroOTPopup.setText("...");
            jBNumeroOTPopup.setName("Numero OT Popup");
            // Starts disabled; code elsewhere must enable it before an OT can be looked up.
            jBNumeroOTPopup.setEnabled(false);
            jBNumeroOTPopup.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The query is built from hidden value 0 of the selected OT type, so the list
                    // of OTs depends on the type combo.
                    String sqlPopup = controlador.getSQLOT(jCBTipoOT.getSelectedItemHiddenData(0));

                    int ocultos[] = new int[0];
                    PanelStandard pstand =
                            new PanelStandard(sqlPopup,
                                    "OTR.ID",
                                    "OTR.PERTENECEAINVENTARIO",
                                    "NUMERO OT",
                                    "PERTENECE A INVENTARIO",
                                    "NUMERIC",
                                    "Numero OT", "Pertenece a inventario",
                                    ocultos,
                                    VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "OTs");
                    // Clearing the OT also blanks the article code and conReproceso and disables
                    // the article button, because an article is picked per OT.
                    if (pstand.isLimpiar()) {
                        jTFNumeroOT.setText("");
                        jTFNumeroOT.setIdValue(0.0);
                        jTFCodigoArticulo.setText("");
                        setConReproceso("");
                        jBCodigoArticuloPopup.setEnabled(false);
                    } else if (pstand.registro.get("NUMERO OT") != null) {
                        // The id and the text both come from the "NUMERO OT" column, so "1005"
                        // gives an id of 1005.0 and a text of "1005"; the article code is blanked
                        // because it belonged to the previous OT.
                        jTFNumeroOT.setIdValue((new Double(pstand.registro.get("NUMERO OT").toString().trim())).doubleValue());
                        jTFNumeroOT.setText(pstand.registro.get("NUMERO OT").toString().trim());
                        jTFCodigoArticulo.setText("");
                        setConReproceso(pstand.registro.get("CONREPROCESO").toString().trim());
                        jBCodigoArticuloPopup.setEnabled(true);
                    }
                }
            });
            jBNumeroOTPopup.setMaximumSize(new java.awt.Dimension(20, 20));
            jBNumeroOTPopup.setMinimumSize(new java.awt.Dimension(20, 20));
            jBNumeroOTPopup.setPreferredSize(new java.awt.Dimension(20, 20));
        }
        return jBNumeroOTPopup;
    }

    /**
     * Editable and not required, unlike most fields in the form.
     */
    private IntapTextfield getJTFConsecutivo() {
        if (jTFConsecutivo == null) {
            jTFConsecutivo = new IntapTextfield();
            jTFConsecutivo.setName("Consecutivo");
            jTFConsecutivo.setEnabled(true);
            jTFConsecutivo.setMaximumSize(new java.awt.Dimension(145, 20));
            jTFConsecutivo.setMinimumSize(new java.awt.Dimension(145, 20));
            jTFConsecutivo.setPreferredSize(new java.awt.Dimension(145, 20));
        }
        return jTFConsecutivo;
    }

    /**
     * This method initializes jDCFechaElabora
     *
     * @return com.intap.intap.gui.otros.JDateChooser
     */
    private JDateChooser getJDCFechaElabora() {
        // Named "Fecha elabora" and enabled but not marked required.
        if (jDCFechaElabora == null) {
            jDCFechaElabora = new JDateChooser();
            jDCFechaElabora.setEnabled(true);
            jDCFechaElabora.setName("Fecha elabora");
            jDCFechaElabora.setMaximumSize(new java.awt.Dimension(145, 20));
            jDCFechaElabora.setMinimumSize(new java.awt.Dimension(145, 20));
            jDCFechaElabora.setPreferredSize(new java.awt.Dimension(145, 20));
        }
        return jDCFechaElabora;
    }

    /**
     * Not editable; its value is set only through the user popup button built by controlOT.
     */
    private IntapTextfield getJTFUsuarioElabora() {
        if (jTFUsuarioElabora == null) {
            jTFUsuarioElabora = new IntapTextfield();
            jTFUsuarioElabora.setEditable(false);
            jTFUsuarioElabora.setEnabled(true);
            jTFUsuarioElabora.setName("Usuario elabora");
            jTFUsuarioElabora.setMaximumSize(new java.awt.Dimension(120, 20));
            jTFUsuarioElabora.setMinimumSize(new java.awt.Dimension(120, 20));
            jTFUsuarioElabora.setPreferredSize(new java.awt.Dimension(120, 20));
        }
        return jTFUsuarioElabora;
    }

    private JLabel getJLabelCantidadMto() {
        if (jLabelCantidadMto == null) {
            jLabelCantidadMto = new JLabel();
            jLabelCantidadMto.setText("Cantidad movimiento");
            jLabelCantidadMto.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabelCantidadMto.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabelCantidadMto.setPreferredSize(new java.awt.Dimension(145, 20));
            jLabelCantidadMto.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelCantidadMto.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelCantidadMto;
    }

    private JLabel getJLabelCostoUnitarioMto() {
        if (jLabelCostoUnitarioMto == null) {
            jLabelCostoUnitarioMto = new JLabel();
            jLabelCostoUnitarioMto.setText("Costo unit. movimiento");
            jLabelCostoUnitarioMto.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabelCostoUnitarioMto.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabelCostoUnitarioMto.setPreferredSize(new java.awt.Dimension(145, 20));
            jLabelCostoUnitarioMto.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelCostoUnitarioMto.setHorizontalTextPosition(SwingConstants.LEADING);

        }
        return jLabelCostoUnitarioMto;
    }

    /**
     * Read-only quantity with the same setTipo(2) and setLongitud(10) settings as the value field;
     * code fills it.
     */
    private IntapTextfield getJTFCantidadMto() {
        if (jTFCantidadMto == null) {
            jTFCantidadMto = new IntapTextfield();
            jTFCantidadMto.setName("Cantidad movimiento");
            jTFCantidadMto.setTipo(2);
            jTFCantidadMto.setLongitud(10);
            jTFCantidadMto.setMaximumSize(new java.awt.Dimension(145, 20));
            jTFCantidadMto.setMinimumSize(new java.awt.Dimension(145, 20));
            jTFCantidadMto.setPreferredSize(new java.awt.Dimension(145, 20));
            jTFCantidadMto.setEditable(false);
        }
        return jTFCantidadMto;
    }

    /**
     * Read-only unit cost, configured like the quantity and value fields.
     */
    private IntapTextfield getJTFCostoUnitarioMto() {
        if (jTFCostoUnitarioMto == null) {
            jTFCostoUnitarioMto = new IntapTextfield();
            jTFCostoUnitarioMto.setName("Costo unitario movimiento");
            jTFCostoUnitarioMto.setTipo(2);
            jTFCostoUnitarioMto.setLongitud(10);
            jTFCostoUnitarioMto.setMaximumSize(new java.awt.Dimension(145, 20));
            jTFCostoUnitarioMto.setMinimumSize(new java.awt.Dimension(145, 20));
            jTFCostoUnitarioMto.setPreferredSize(new java.awt.Dimension(145, 20));
            jTFCostoUnitarioMto.setEditable(false);
        }
        return jTFCostoUnitarioMto;
    }

    /**
     * This method initializes jBUsuarioElaboraPopup
     *
     * @return javax.swing.JButton
     */
    private JButton getJBUsuarioElaboraPopup() {
        if (jBUsuarioElaboraPopup == null) {
            jBUsuarioElaboraPopup = new JButton();
            // The button comes ready-made from controlOT, already bound to jTFUsuarioElabora,
            // which must exist before this call; the instance created just above is replaced.
            jBUsuarioElaboraPopup = controlador.controlOT.cargarBotonUsuarioPopup(jTFUsuarioElabora);
            jBUsuarioElaboraPopup.setMaximumSize(new java.awt.Dimension(20, 20));
            jBUsuarioElaboraPopup.setMinimumSize(new java.awt.Dimension(20, 20));
            jBUsuarioElaboraPopup.setPreferredSize(new java.awt.Dimension(20, 20));
        }
        return jBUsuarioElaboraPopup;
    }

    /**
     * Returns the CONREPROCESO value from the last OT picked, or "" after a clear or before any
     * pick.
     */
    public String getConReproceso() {
        return conReproceso;
    }

    public void setConReproceso(String value) {
        conReproceso = value;
    }

    /**
     * Returns the description of the last article picked, or "" after a clear or before any pick.
     */
    public String getDescArticulo() {
        return descArticulo;
    }

    public void setDescArticulo(String value) {
        descArticulo = value;
    }
}
