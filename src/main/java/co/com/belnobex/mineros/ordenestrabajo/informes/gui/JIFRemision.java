/*
 * Shows a work order's data and its delivered article in three titled panels above a sortable
 * table, leaving data work to ControlJIFRemision. The constructor stores the controller, then
 * getJPanel builds the component tree through lazy getters, many of which take widgets from
 * controlador.controlOT and only size and place them. Toolbar actions reach update from a
 * Notificador and go to the controller only while this frame is selected; a right-click popup on
 * the table is a second route to confirmation. Closing works only after activaEventosCerrado
 * installs its listener, since the default close operation does nothing.
 */
package co.com.belnobex.mineros.ordenestrabajo.informes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.informes.control.ControlJIFRemision;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.popups.PopupListener;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyVetoException;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Subclass of IntapJIFrame whose update method is the observer callback for toolbar actions. Its
 * component fields are mostly public, so code outside the class can reach the widgets directly.
 * Each widget is created once by its private getter and returned as the same instance on later
 * calls.
 */
public class JIFRemision extends IntapJIFrame {
    /**
     * Static, so one value is shared by every instance. initialize sets it to 1 and the closing
     * listener resets it to 0, so it marks whether a frame of this class was built and not yet
     * closed through that listener. A second instance closing would reset it for all of them.
     */
    public static int cont = 0;

    /**
     * Sorting model the table is built on. initialize stores it before calling getJPanel, because
     * getJTRemision reads it both to create the table and to link the table header.
     */
    private TableSorter sorter;
    /**
     * Assigned in the constructor before initialize runs, since many component getters call
     * controlador.controlOT to obtain prebuilt widgets; with no controller set, building the form
     * would fail at the first of those calls.
     */
    private ControlJIFRemision controlador;
    /**
     * Set to this only by activaEventosCerrado, so the anonymous closing listener can reach the
     * frame through a field; it stays null until that method runs.
     */
    private JIFRemision jIFRemision;

    private JPanel jPanel = null;
    private JPanel jPanelCriterios = null;
    private JPanel jPanelInformacionBasica = null;
    private JPanel jPanelRemisionRecepcion = null;
    private JLabel jLabelTipoOT = null;
    private JLabel jLabelNumeroOT = null;
    private JLabel jLabelFechaRequerida = null;
    private JLabel jLabelEstadoOT = null;
    private JLabel jLabelSeccion = null;
    private JPanel jPanelArticulosSolicitados = null;
    private JLabel jLabelFechaCompromiso = null;
    private JLabel jLabelCodigoArticulo = null;
    private JLabel jLabelPrioridad = null;
    private JLabel jLabelPerteneceInventario = null;
    private JLabel jLabelArticulo = null;
    private JLabel jLabelUnidadMedida = null;
    private JLabel jLabelFechaTerminacion = null;
    private JLabel jLabelOTEspecial = null;
    private JLabel jLabelDiasRetrazo = null;
    private JLabel jLabelCantidadRequerida = null;
    private JLabel jLabelObservaciones = null;
    private JLabel jLabelCantidadEntregada = null;
    private JLabel jLabelNumeroRemision = null;
    private JLabel jLabelFechaRemision = null;
    private JLabel jLabelInformeRecepcion = null;
    private JLabel jLabelFechaRecepcion = null;
    /**
     * These public widgets are null until their getters run. getJPanel reaches every getter in the
     * class during initialize, so once the constructor returns all of them are set to whatever the
     * getters, or the controller calls inside them, produced.
     */
    public IntapComboBox jCBTipoOT = null;
    public IntapComboBox jCBSeccion = null;
    public IntapComboBox jCBPrioridad = null;
    public IntapComboBox jCBEstadoOT = null;
    public IntapComboBox jCBPerteneceInventario = null;
    public JDateChooser jDCFechaCompromiso = null;
    public JDateChooser jDCFechaTerminacion = null;
    public JDateChooser jDCFechaRequerida = null;
    public JDateChooser jDCFechaRecepcion = null;
    public JDateChooser jDCFechaRemision = null;
    public JCheckBox jCHBOTEspecial = null;
    public IntapTextfield jTFUnidadMedida = null;
    public IntapTextfield jTFNumeroOT = null;
    public IntapTextfield jTFCodigoArticulo = null;
    public IntapTextfield jTFArticulo = null;
    public IntapTextfield jTFDiasRetrazo = null;
    public IntapTextfield jTFCantidadRequerida = null;
    public IntapTextfield jTFObservaciones = null;
    public IntapTextfield jTFCantidadEntregada = null;
    public IntapTextfield jTFNumeroRemision = null;
    public IntapTextfield jTFInformeRecepcion = null;

    /**
     * Small buttons placed next to the código artículo, unidad de medida and número OT inputs; all
     * three instances are supplied by controlOT and only resized here, and only the código
     * artículo one is disabled.
     */
    public JButton jBCodigoArticuloPopup = null;
    public JButton jBUnidadMedidaPopup = null;
    public JButton jBNroOT = null;

    private JScrollPane jScrollPane = null;
    /**
     * Results table shown in the scroll pane; its rows come from the sorter model, and this same
     * instance is handed to the controller for confirming, searching and row tracking.
     */
    public IntapTable jTRemision = null;

    public String owner = "";
    public String id = "";

    /**
     * Builds the frame hidden and fully laid out. The caller still has to show it and call
     * activaEventosCerrado, otherwise the close box has no effect.
     */
    public JIFRemision(TableSorter sorter, ControlJIFRemision controlador) {
        this.controlador = controlador;
        initialize(sorter);
        // With DO_NOTHING_ON_CLOSE the close box only fires internalFrameClosing; the frame is
        // disposed solely by the listener that activaEventosCerrado installs.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    private void initialize(TableSorter sorter) {
        // Must come before getJPanel, which reaches getJTRemision and builds the table on this
        // sorter; assigning it later would leave the table built on null.
        this.sorter=sorter;
        this.setContentPane(getJPanel());
        // The initial bounds of 775 x 500 are wider than the 486 x 500 preferred size set a few
        // lines below; the bounds decide what is shown first, while the preferred size applies if
        // the frame is packed.
        this.setBounds(0, 0, 775, 500);
        this.setTitle("Generar Remisión");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(486, 500));
        // Left hidden here; whoever opens the window makes it visible.
        this.setVisible(false);

        // Keeps the main toolbar in step with focus. On activation it enables the toolbar as a
        // whole and only then switches off delete, save and print, so those three end up disabled
        // whatever habilitarToolBar did to them; swapping the order would let habilitarToolBar
        // decide their state.
        this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameActivated(InternalFrameEvent e) {
                VentanaPrincipal.habilitarToolBar();
                VentanaPrincipal.jBEliminar.setEnabled(false);
                VentanaPrincipal.jBGuardar.setEnabled(false);
                VentanaPrincipal.jBImprimir.setEnabled(false);
            }

            // Leaving this frame disables the whole toolbar, so no toolbar action is offered while
            // no frame of this kind has focus.
            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
            }

        });

        // Enables the toolbar once at build time, before any activation event has been delivered.
        VentanaPrincipal.habilitarToolBar();
        cont = 1; //Al estar creada la pantalla, se modifica esta variable.
    }

    // Implementación del método del Observador
    public void update(Observable observable, Object arg) {
        // Observer callback. The observable must be a Notificador, because it is cast before
        // reading its last action letter. Letters are compared ignoring case, and every branch
        // also requires isSelected, so when several frames observe the same notifier only the
        // selected one acts; any other letter, or an unselected frame, does nothing.
        String acc = ((Notificador) observable).getLastAction();
        if (acc.equalsIgnoreCase("G") && this.isSelected()) {
            // G passes jTRemision to confirmarRemision, the same call the popup menu item reaches
            // through manejarEventosMouse.
            controlador.confirmarRemision(jTRemision);
        } else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
        	// B hands the table to the controller's select; the other letters below call
        	// controller methods that take no argument from this frame.
        	controlador.select(jTRemision);
        } else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
        	controlador.nuevo();
        } else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
        	controlador.previousPage();
        } else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
        	controlador.nextPage();
        } else if (acc.equalsIgnoreCase("I") && this.isSelected()) {
        	controlador.imprimir();
        }
    }

    /*
     * Únicamente se incluyen los listeners de componentes que se encuentran
     * instanciados en esta clase.
     */
    public void activaEventosCerrado() {

        //Inicializamos la ventana Padre.
        jIFRemision = this;

        // Installs the close handler; until this runs the close box does nothing. Each call adds
        // one more listener, so this is meant to be called once per frame.
        this.addInternalFrameListener(
                new javax.swing.event.InternalFrameAdapter() {

                    public void internalFrameClosing(
                            javax.swing.event.InternalFrameEvent e) {
                        try {
                            // Tries to select the frame first so the check below passes in the
                            // normal case. A vetoed selection is swallowed, and then the whole
                            // teardown is skipped because the frame is still not selected, leaving
                            // it open.
                            jIFRemision.setSelected(true);
                        } catch (PropertyVetoException e1) {
                        }
                        if (jIFRemision.isSelected()) {
                            // Teardown runs in a fixed order: reset the shared counter, call
                            // restaurar, detach iif from the notifier, disable the toolbar, drop
                            // the cache entry, and dispose last, since the earlier steps still use
                            // the frame.
                            cont = 0;
                            restaurar();

                            // The notifier is read from the static VentanaPrincipal.ntf. The cache
                            // entry removed below is keyed by the name of ControlJIFRemision, not
                            // of this class, so whatever stores this frame in cacheVentanas must
                            // use that same key for the removal to find it.
                            Notificador ntf = VentanaPrincipal.ntf;

                            //Se borra la referencia al observador en Notificador.
                            ntf.deleteObserver(JIFRemision.this.iif);

                            //deshabilita los botones del ToolBar
                            VentanaPrincipal.deshabilitarToolBar();

                            //Borramos la referencia al objeto de la ventana.
                            VentanaPrincipal.cacheVentanas
                                    .remove(ControlJIFRemision.class.getName());

                            //Se libera dejando el espacio para el Garbage Collector.
                            jIFRemision.dispose();
                        }
                    }
                });

    }

    /**
     * Root content pane in two rows. Row 0 holds the criteria panels with weighty 0, so it never
     * grows vertically; row 1 holds the table's scroll pane with weighty 1 and fill BOTH, so when
     * the frame is resized all extra height goes to the table.
     */
    private JPanel getJPanel() {
        if (jPanel == null) {
            jPanel = new JPanel();
            GridBagConstraints consGridBagConstraints99 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints100 = new GridBagConstraints();
            // Internal padding is added to the child's own size: the criteria panel's 466 x 100
            // preferred size becomes 466 + 294 = 760 wide and 100 + 238 = 338 high, which is the
            // room its three stacked sub-panels actually get.
            consGridBagConstraints99.insets = new Insets(6, 5, 0, 0);
            consGridBagConstraints99.ipady = 238;
            consGridBagConstraints99.ipadx = 294;
            consGridBagConstraints99.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints99.weighty = 0.0;
            consGridBagConstraints99.weightx = 1.0;
            consGridBagConstraints99.gridy = 0;
            consGridBagConstraints99.gridx = 0;
            consGridBagConstraints100.insets = new Insets(1, 5, 2, 3);
            // Negative padding trims the scroll pane: 466 + 291 = 757 wide and 150 - 30 = 120 high
            // as its starting size; weighty 1 then hands it every extra pixel of height.
            consGridBagConstraints100.ipady = -30;
            consGridBagConstraints100.ipadx = 291;
            consGridBagConstraints100.fill = GridBagConstraints.BOTH;
            consGridBagConstraints100.weighty = 1.0d;
            consGridBagConstraints100.weightx = 1.0;
            consGridBagConstraints100.gridy = 1;
            consGridBagConstraints100.gridx = 0;
            // GridBagLayout copies a constraints object when a component is added, so every field
            // has to be set before the add call; editing a constraints object afterwards would not
            // change the layout.
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJPanelCriterios(), consGridBagConstraints99);
            jPanel.add(getJScrollPane(), consGridBagConstraints100);
        }
        return jPanel;
    }

    /**
     * Stacks the basic-information, delivered-article and remission/reception panels in rows 0, 1
     * and 2 of a single column, each filling the available width and none growing vertically.
     */
    private JPanel getJPanelCriterios() {
        if (jPanelCriterios == null) {
            jPanelCriterios = new JPanel();
            GridBagConstraints consGridBagConstraints97 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints96 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints98 = new GridBagConstraints();
            // The insets differ slightly per row: 6 pixels above the first panel and 3 above the
            // others, with small bottom and right gaps.
            consGridBagConstraints98.insets = new Insets(3, 0, 3, 2);
            consGridBagConstraints98.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints98.weighty = 0.0;
            consGridBagConstraints98.weightx = 1.0;
            consGridBagConstraints98.gridy = 2;
            consGridBagConstraints98.gridx = 0;
            consGridBagConstraints96.insets = new Insets(6, 0, 3, 2);
            consGridBagConstraints96.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints96.weighty = 0.0;
            consGridBagConstraints96.weightx = 1.0;
            consGridBagConstraints96.gridy = 0;
            consGridBagConstraints96.gridx = 0;
            consGridBagConstraints97.insets = new Insets(3, 0, 2, 3);
            consGridBagConstraints97.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints97.weighty = 0.0;
            consGridBagConstraints97.weightx = 1.0;
            consGridBagConstraints97.gridy = 1;
            consGridBagConstraints97.gridx = 0;
            jPanelCriterios.setLayout(new GridBagLayout());
            jPanelCriterios.add(getJPanelInformacionBasica(), consGridBagConstraints96);
            jPanelCriterios.add(getJPanelArticulosSolicitados(), consGridBagConstraints97);
            jPanelCriterios.add(getJPanelRemisionRecepcion(), consGridBagConstraints98);
            // These fixed 466 x 100 sizes are the base to which getJPanel adds its padding, so
            // changing them also changes the space the three sub-panels receive.
            jPanelCriterios.setPreferredSize(new java.awt.Dimension(466, 100));
            jPanelCriterios.setMinimumSize(new java.awt.Dimension(466, 100));
            jPanelCriterios.setMaximumSize(new java.awt.Dimension(466, 100));
        }
        return jPanelCriterios;
    }

    /**
     * Labels in this class share one pattern: created on the first call and returned as the same
     * instance afterwards, fixed at a set width and 20 pixels high, and most given the search
     * icon.
     */
    private JLabel getJLabelTipoOT() {
        if (jLabelTipoOT == null) {
            jLabelTipoOT = new JLabel();
            jLabelTipoOT.setText("Tipo OT*");
            jLabelTipoOT.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelTipoOT.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelTipoOT.setPreferredSize(new java.awt.Dimension(120, 20));
            // LEADING as text position places the text before the icon, so the icon appears after
            // the label's words.
            jLabelTipoOT.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelTipoOT.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            // getResource yields null when the image is not at this classpath path, so the image
            // file must ship with the classes for these labels to build.
            jLabelTipoOT.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelTipoOT;
    }

    /**
     * The controller builds and fills the combo; this getter only fixes its size. The
     * IntapComboBox made on the line before is replaced by the returned instance, so any setting
     * meant to last must be applied after the controller call.
     */
    private IntapComboBox getJCBTipoOT() {
        if (jCBTipoOT == null) {
            jCBTipoOT = new IntapComboBox();
            jCBTipoOT = controlador.controlOT.cargarComboTipoOT(false,-1);
            jCBTipoOT.setMaximumSize(new java.awt.Dimension(120, 20));
            jCBTipoOT.setMinimumSize(new java.awt.Dimension(120, 20));
            jCBTipoOT.setPreferredSize(new java.awt.Dimension(120, 20));
        }
        return jCBTipoOT;
    }

    private JLabel getJLabelNumeroOT() {
        if (jLabelNumeroOT == null) {
            jLabelNumeroOT = new JLabel();
            jLabelNumeroOT.setText("Número OT");
            jLabelNumeroOT.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelNumeroOT.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelNumeroOT.setPreferredSize(new java.awt.Dimension(120, 20));
            jLabelNumeroOT.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelNumeroOT.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelNumeroOT.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelNumeroOT;
    }

    private JLabel getJLabelPrioridad() {
        if (jLabelPrioridad == null) {
            jLabelPrioridad = new JLabel();
            jLabelPrioridad.setText("Prioridad");
            jLabelPrioridad.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelPrioridad.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelPrioridad.setPreferredSize(new java.awt.Dimension(120, 20));
            jLabelPrioridad.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelPrioridad.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelPrioridad.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelPrioridad;
    }

    private IntapComboBox getJCBPrioridad() {
        if (jCBPrioridad == null) {
            jCBPrioridad = new IntapComboBox();
            // Loaded with true and 0, unlike the false and -1 used for the tipo OT and sección
            // combos; what the arguments select is decided inside controlOT.
            jCBPrioridad = controlador.controlOT.cargarComboPrioridad(true,0);
            jCBPrioridad.setMaximumSize(new java.awt.Dimension(120, 20));
            jCBPrioridad.setMinimumSize(new java.awt.Dimension(120, 20));
            jCBPrioridad.setPreferredSize(new java.awt.Dimension(120, 20));
        }
        return jCBPrioridad;
    }

    /**
     * The number field comes from controlOT.cargarNumeroOT. Its preferred width here is 120, but
     * the ipadx of -25 in getJPanelInformacionBasica brings it to 95 so the 20-pixel jBNroOT
     * button fits beside it.
     */
    private IntapTextfield getJTFNumeroOT() {
        if (jTFNumeroOT == null) {
            jTFNumeroOT = new IntapTextfield();
            jTFNumeroOT = controlador.controlOT.cargarNumeroOT();
            jTFNumeroOT.setMaximumSize(new java.awt.Dimension(120, 20));
            jTFNumeroOT.setMinimumSize(new java.awt.Dimension(120, 20));
            jTFNumeroOT.setPreferredSize(new java.awt.Dimension(120, 20));
        }
        return jTFNumeroOT;
    }

    private JLabel getJLabelFechaRequerida() {
        if (jLabelFechaRequerida == null) {
            jLabelFechaRequerida = new JLabel();
            jLabelFechaRequerida.setText("Fecha requerida");
            jLabelFechaRequerida.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelFechaRequerida.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelFechaRequerida.setPreferredSize(new java.awt.Dimension(120, 20));
            jLabelFechaRequerida.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelFechaRequerida.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelFechaRequerida.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelFechaRequerida;
    }

    private JLabel getJLabelEstadoOT() {
        if (jLabelEstadoOT == null) {
            jLabelEstadoOT = new JLabel();
            jLabelEstadoOT.setText("Estado OT");
            jLabelEstadoOT.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelEstadoOT.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelEstadoOT.setPreferredSize(new java.awt.Dimension(120, 20));
            jLabelEstadoOT.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelEstadoOT.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelEstadoOT.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelEstadoOT;
    }

    private IntapComboBox getJCBEstadoOT() {
        if (jCBEstadoOT == null) {
            jCBEstadoOT = new IntapComboBox();
            // Items come from OTDescriptor.to2DArrayRemision(); the call returns a new combo that
            // replaces the one created just before.
            jCBEstadoOT = controlador.controlOT.cargarComboEstadoOT(OTDescriptor.to2DArrayRemision(), false);
            jCBEstadoOT.setPreferredSize(new java.awt.Dimension(120, 20));
            jCBEstadoOT.setMinimumSize(new java.awt.Dimension(120, 20));
            jCBEstadoOT.setMaximumSize(new java.awt.Dimension(120, 20));
            // Preselects the item OTDescriptor.getItem returns for the code LIQ. This has to
            // follow the controller call, because a selection on the first instance would be lost
            // when it is replaced.
            jCBEstadoOT.setSelectedItem(OTDescriptor.getItem("LIQ"));
        }
        return jCBEstadoOT;
    }

    /**
     * Builds the table on the shared sorter, hides helper columns, ties header clicks to the
     * sorter and attaches two mouse listeners: one reporting releases to the controller, and the
     * popup listener added by createPopupMenu.
     */
    private IntapTable getJTRemision() {
        if (jTRemision == null) {
            jTRemision = new IntapTable();
            // Only this instance, built over the sorter model, is kept; the plain IntapTable on
            // the line before is discarded.
            jTRemision = new IntapTable(sorter);
            // Column widths are fixed once, here, from the columns present when the table is first
            // built; if the column model were later rebuilt from the model, the zero widths would
            // have to be applied again.
            tamanoColumnas(jTRemision);

            // Linking the header lets the sorter react to header clicks, which is what the tooltip
            // below describes: click to sort, Control-click for a compound order.
            sorter.setTableHeader(jTRemision.getTableHeader());

            jTRemision.getTableHeader().setToolTipText(
                    "Click para ordenar; Control-Click para especificar ordenación compuesta.");

            // mouseReleased fires for every mouse button, so a right-click that opens the popup
            // also reaches upRow with the same table, not only left clicks.
            jTRemision.addMouseListener(
                new MouseAdapter() {
                        public void mouseReleased(MouseEvent e) {
                            controlador.upRow(jTRemision);
                        }
                    });
            
            // With input verification off, a click on the table does not first run the
            // InputVerifier of the component that holds focus, so focus can move to the table even
            // when that component's input would not pass.
            jTRemision.setVerifyInputWhenFocusTarget(false);

            // Tells the user the popup route: right-click on the table, then click Generar
            // remisión.
            jTRemision.setToolTipText("Click derecho y luego Click izquierdo en generar remisión masivamente");

            // Without auto-resize the widths set by tamanoColumnas stay as they are, and the
            // scroll pane scrolls horizontally when the visible columns are wider than the view.
            jTRemision.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);

            // Runs after jTRemision has been assigned, because createPopupMenu attaches its
            // listener to that field; called earlier it would find the field null.
            this.createPopupMenu();
        }
        return jTRemision;
    }
    
    /**
     * Builds a one-item popup whose action goes to a CambiarEstados instance holding this frame;
     * PopupListener receives the table's mouse events together with the menu.
     */
    private void createPopupMenu() {
        JPopupMenu popup = new JPopupMenu();
        // A JMenuItem's action command defaults to its text, so events from this item carry
        // Generar remisión, the exact string manejarEventosMouse compares against ignoring case;
        // both strings must be kept equal.
        JMenuItem menuItem = new JMenuItem("Generar remisión");
        menuItem.addActionListener(
        		new CambiarEstados(this));
        popup.add(menuItem);
       
        MouseListener popupListener = new PopupListener(popup);
        jTRemision.addMouseListener(popupListener);
    }
    
    /**
     * Fits columns to their content first, then collapses the listed columns to zero width.
     * Minimum, maximum and preferred widths all become 0, so the user cannot drag them open; the
     * data stays in the model, only the visible width changes.
     */
    private void tamanoColumnas(IntapTable table) {
    	
    	// Runs before the hiding loop; the other order would let the automatic sizing overwrite
    	// the zero widths.
    	table.autoSizeColumnWidth();
    	
		// Twelve view indices to hide. Any index at or past getColumnCount is skipped, so with 15
		// columns only 0 and 11 are hidden, and with 27 or more all twelve are.
		int ocultos[] = { 0, 11, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26 };

		// Establece un ancho de 0 a las columnas ocultas
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				// The minimum has to drop to 0 before the maximum, because TableColumn.setMaxWidth
				// never sets a maximum below the current minimum; the preferred width is then set
				// to 0 explicitly as well.
				table.getColumnModel().getColumn(ocultos[i])
						.setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i])
						.setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i])
						.setPreferredWidth(0);
			}
		}
	}
    
    /**
     * Scroll pane holding the table; its 466 x 150 sizes are the base that getJPanel's negative
     * padding and vertical weight then adjust.
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTRemision());
            jScrollPane.setPreferredSize(new java.awt.Dimension(466, 150));
            jScrollPane.setMinimumSize(new java.awt.Dimension(466, 150));
            jScrollPane.setMaximumSize(new java.awt.Dimension(466, 150));
        }
        return jScrollPane;
    }

    /**
     * Two-row grid of seven columns, labels in row 0 and inputs in row 1: tipo OT, sección, número
     * OT, OT especial, prioridad and estado OT. Número OT takes two columns: its label spans
     * columns 2 and 3 while the text field sits in column 2 and the jBNroOT button in column 3.
     */
    private JPanel getJPanelInformacionBasica() {
        if (jPanelInformacionBasica == null) {
            jPanelInformacionBasica = new JPanel();
            GridBagConstraints consGridBagConstraints84 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints83 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints86 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints85 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints87 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints88 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints90 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints89 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints91 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints92 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints93 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints95 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints94 = new GridBagConstraints();
            consGridBagConstraints91.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints91.gridy = 0;
            consGridBagConstraints91.gridx = 5;
            consGridBagConstraints91.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints91.weightx = 1.0d;
            consGridBagConstraints83.insets = new Insets(0, 1, 2, 2);
            consGridBagConstraints83.gridy = 0;
            consGridBagConstraints83.gridx = 0;
            consGridBagConstraints83.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints83.weightx = 1.0d;
            consGridBagConstraints84.insets = new Insets(3, 1, 2, 2);
            consGridBagConstraints84.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints84.weightx = 1.0d;
            consGridBagConstraints84.gridy = 1;
            consGridBagConstraints84.gridx = 0;
            consGridBagConstraints86.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints86.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints86.weightx = 1.0d;
            consGridBagConstraints86.gridy = 1;
            consGridBagConstraints86.gridx = 1;
            consGridBagConstraints88.insets = new Insets(3, 3, 2, 2);
            // ipadx -25 narrows the number field from 120 to 95 pixels, so the field plus the
            // 20-pixel button sit under the label that spans both columns.
            consGridBagConstraints88.ipadx = -25;
            consGridBagConstraints88.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints88.weightx = 1.0d;
            consGridBagConstraints88.gridy = 1;
            consGridBagConstraints88.gridx = 2;
            consGridBagConstraints89.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints89.gridy = 0;
            consGridBagConstraints89.gridx = 4;
            consGridBagConstraints85.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints85.gridy = 0;
            consGridBagConstraints85.gridx = 1;
            consGridBagConstraints87.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints87.gridwidth = 2;
            consGridBagConstraints87.gridy = 0;
            consGridBagConstraints87.gridx = 2;
            consGridBagConstraints87.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints87.weightx = 1.0d;
            consGridBagConstraints95.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints95.gridy = 1;
            consGridBagConstraints95.gridx = 3;
            consGridBagConstraints92.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints92.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints92.weightx = 1.0d;
            consGridBagConstraints92.gridy = 1;
            consGridBagConstraints92.gridx = 5;
            consGridBagConstraints90.insets = new Insets(3, 3, 2, 2);
            // ipadx 100 widens the checkbox cell: the checkbox's 20-pixel preferred width becomes
            // 120, in line with the other 120-pixel columns.
            consGridBagConstraints90.ipadx = 100;
            consGridBagConstraints90.gridy = 1;
            consGridBagConstraints90.gridx = 4;
            consGridBagConstraints90.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints90.weightx = 1.0d;
            consGridBagConstraints93.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints93.gridy = 0;
            consGridBagConstraints93.gridx = 6;
            consGridBagConstraints93.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints93.weightx = 1.0d;
            consGridBagConstraints94.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints94.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints94.weightx = 1.0d;
            consGridBagConstraints94.gridy = 1;
            consGridBagConstraints94.gridx = 6;
            // These fill and weight values are set after the rest but still before the add calls,
            // which is all that matters, since GridBagLayout copies each constraints object when
            // the component is added.
            consGridBagConstraints85.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints85.weightx = 1.0d;
            consGridBagConstraints89.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints89.weightx = 1.0d;
            jPanelInformacionBasica.setLayout(new GridBagLayout());
            jPanelInformacionBasica.add(getJLabelTipoOT(), consGridBagConstraints83);
            jPanelInformacionBasica.add(getJCBTipoOT(), consGridBagConstraints84);
            jPanelInformacionBasica.add(getJLabelSeccion(), consGridBagConstraints85);
            jPanelInformacionBasica.add(getJCBSeccion(), consGridBagConstraints86);
            jPanelInformacionBasica.add(getJLabelNumeroOT(), consGridBagConstraints87);
            jPanelInformacionBasica.add(getJTFNumeroOT(), consGridBagConstraints88);
            jPanelInformacionBasica.add(getJLabelOTEspecial(), consGridBagConstraints89);
            jPanelInformacionBasica.add(getJCHBOTEspecial(), consGridBagConstraints90);
            jPanelInformacionBasica.add(getJLabelPrioridad(), consGridBagConstraints91);
            jPanelInformacionBasica.add(getJCBPrioridad(), consGridBagConstraints92);
            jPanelInformacionBasica.add(getJLabelEstadoOT(), consGridBagConstraints93);
            jPanelInformacionBasica.add(getJCBEstadoOT(), consGridBagConstraints94);
            jPanelInformacionBasica.add(getJBNroOT(), consGridBagConstraints95);
            // Titled border with an explicit font and color, plain Dialog at 12 points in black,
            // rather than the look-and-feel defaults.
            jPanelInformacionBasica.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Información básica OT", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
        }
        return jPanelInformacionBasica;
    }

    /**
     * Section combo loaded by controlOT with false and -1, the same arguments as the tipo OT
     * combo; only its size is set here.
     */
    private IntapComboBox getJCBSeccion() {
        if (jCBSeccion == null) {
            jCBSeccion = new IntapComboBox();
            jCBSeccion = controlador.controlOT.cargarComboSeccion(false, -1);
            jCBSeccion.setMaximumSize(new java.awt.Dimension(120, 20));
            jCBSeccion.setMinimumSize(new java.awt.Dimension(120, 20));
            jCBSeccion.setPreferredSize(new java.awt.Dimension(120, 20));
        }
        return jCBSeccion;
    }

    private JLabel getJLabelSeccion() {
        if (jLabelSeccion == null) {
            jLabelSeccion = new JLabel();
            jLabelSeccion.setText("Sección*");
            jLabelSeccion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelSeccion.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelSeccion.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelSeccion.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelSeccion.setPreferredSize(new java.awt.Dimension(120, 20));
        }
        return jLabelSeccion;
    }

    /**
     * Grid of eight columns and six rows. Rows 0 and 1: pertenece inventario; código artículo over
     * its field and button in columns 1-2; descripción across 3-5; unidad de medida over its field
     * and button in 6-7. Rows 2 and 3: cantidad entregada, cantidad requerida in 1-2, the three
     * dates in 3, 4 and 5, días de retraso in 6-7. Rows 4 and 5 hold observaciones across all
     * eight.
     */
    private JPanel getJPanelArticulosSolicitados() {
        if (jPanelArticulosSolicitados == null) {
            jPanelArticulosSolicitados = new JPanel();
            GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
            consGridBagConstraints26.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints26.weighty = 0.0;
            consGridBagConstraints26.weightx = 1.0;
            consGridBagConstraints26.gridy = 3;
            consGridBagConstraints26.gridx = 3;
            consGridBagConstraints28.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints28.weighty = 0.0;
            consGridBagConstraints28.weightx = 1.0;
            consGridBagConstraints28.gridy = 3;
            consGridBagConstraints28.gridx = 4;
            consGridBagConstraints24.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints24.weightx = 1.0d;
            consGridBagConstraints24.gridwidth = 2;
            consGridBagConstraints24.gridy = 3;
            consGridBagConstraints24.gridx = 1;
            consGridBagConstraints9.insets = new Insets(0, 1, 2, 2);
            consGridBagConstraints9.gridy = 0;
            consGridBagConstraints9.gridx = 0;
            consGridBagConstraints11.insets = new Insets(2, 1, 2, 0);
            consGridBagConstraints11.gridwidth = 8;
            consGridBagConstraints11.gridy = 4;
            consGridBagConstraints11.gridx = 0;
            consGridBagConstraints10.insets = new Insets(3, 1, 2, 2);
            consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints10.weightx = 1.0d;
            consGridBagConstraints10.gridy = 1;
            consGridBagConstraints10.gridx = 0;
            consGridBagConstraints23.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints23.gridwidth = 2;
            consGridBagConstraints23.gridy = 2;
            consGridBagConstraints23.gridx = 1;
            consGridBagConstraints14.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints14.weightx = 1.0d;
            consGridBagConstraints14.gridy = 1;
            consGridBagConstraints14.gridx = 1;
            consGridBagConstraints13.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints13.gridwidth = 2;
            consGridBagConstraints13.gridy = 0;
            consGridBagConstraints13.gridx = 1;
            consGridBagConstraints12.insets = new Insets(3, 1, 2, 0);
            // ipadx 376 brings the 370-pixel observaciones field to 746, the same width as its
            // label spanning the row above.
            consGridBagConstraints12.ipadx = 376;
            consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints12.weightx = 1.0d;
            consGridBagConstraints12.gridwidth = 8;
            consGridBagConstraints12.gridy = 5;
            consGridBagConstraints12.gridx = 0;
            consGridBagConstraints19.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints19.weightx = 1.0d;
            consGridBagConstraints19.gridy = 1;
            consGridBagConstraints19.gridx = 6;
            consGridBagConstraints17.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints17.weightx = 1.0d;
            consGridBagConstraints17.gridwidth = 3;
            consGridBagConstraints17.gridy = 1;
            consGridBagConstraints17.gridx = 3;
            consGridBagConstraints22.insets = new Insets(3, 1, 2, 2);
            consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints22.weightx = 1.0d;
            consGridBagConstraints22.gridy = 3;
            consGridBagConstraints22.gridx = 0;
            consGridBagConstraints15.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints15.gridy = 1;
            consGridBagConstraints15.gridx = 2;
            consGridBagConstraints27.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints27.gridy = 2;
            consGridBagConstraints27.gridx = 4;
            consGridBagConstraints29.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints29.gridy = 2;
            consGridBagConstraints29.gridx = 5;
            consGridBagConstraints25.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints25.gridy = 2;
            consGridBagConstraints25.gridx = 3;
            consGridBagConstraints20.insets = new Insets(3, 3, 2, 1);
            consGridBagConstraints20.gridy = 1;
            consGridBagConstraints20.gridx = 7;
            consGridBagConstraints16.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints16.gridwidth = 3;
            consGridBagConstraints16.gridy = 0;
            consGridBagConstraints16.gridx = 3;
            consGridBagConstraints18.insets = new Insets(0, 3, 2, 1);
            consGridBagConstraints18.gridwidth = 2;
            consGridBagConstraints18.gridy = 0;
            consGridBagConstraints18.gridx = 6;
            consGridBagConstraints21.insets = new Insets(3, 1, 2, 2);
            consGridBagConstraints21.gridy = 2;
            consGridBagConstraints21.gridx = 0;
            consGridBagConstraints31.insets = new Insets(3, 3, 2, 1);
            consGridBagConstraints31.gridwidth = 2;
            consGridBagConstraints31.gridy = 2;
            consGridBagConstraints31.gridx = 6;
            consGridBagConstraints30.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints30.weighty = 0.0;
            consGridBagConstraints30.weightx = 1.0;
            consGridBagConstraints30.gridy = 3;
            consGridBagConstraints30.gridx = 5;
            consGridBagConstraints32.insets = new Insets(3, 3, 2, 1);
            consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints32.weightx = 1.0d;
            consGridBagConstraints32.gridwidth = 2;
            consGridBagConstraints32.gridy = 3;
            consGridBagConstraints32.gridx = 6;
            consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints27.weightx = 1.0d;
            consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints9.weightx = 1.0d;
            consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints23.weightx = 1.0d;
            consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints13.weightx = 1.0d;
            consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints25.weightx = 1.0d;
            consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints18.weightx = 1.0d;
            consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints29.weightx = 1.0d;
            consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints31.weightx = 1.0d;
            consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints21.weightx = 1.0d;
            consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints16.weightx = 1.0d;
            consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints11.weightx = 1.0d;
            // Each add both runs a getter and places its result, so building this panel is also
            // what creates the article-related public fields.
            jPanelArticulosSolicitados.setLayout(new GridBagLayout());
            jPanelArticulosSolicitados.add(getJLabelPerteneceInventario(), consGridBagConstraints9);
            jPanelArticulosSolicitados.add(getJCBPerteneceInventario(), consGridBagConstraints10);
            jPanelArticulosSolicitados.add(getJLabelObservaciones(), consGridBagConstraints11);
            jPanelArticulosSolicitados.add(getJTFObservaciones(), consGridBagConstraints12);
            jPanelArticulosSolicitados.add(getJLabelCodigoArticulo(), consGridBagConstraints13);
            jPanelArticulosSolicitados.add(getJTFCodigoArticulo(), consGridBagConstraints14);
            jPanelArticulosSolicitados.add(getJBCodigoArticuloPopup(), consGridBagConstraints15);
            jPanelArticulosSolicitados.add(getJLabelArticulo(), consGridBagConstraints16);
            jPanelArticulosSolicitados.add(getJTFArticulo(), consGridBagConstraints17);
            jPanelArticulosSolicitados.add(getJLabelUnidadMedida(), consGridBagConstraints18);
            jPanelArticulosSolicitados.add(getJTFUnidadMedida(), consGridBagConstraints19);
            jPanelArticulosSolicitados.add(getJBUnidadMedidaPopup(), consGridBagConstraints20);
            jPanelArticulosSolicitados.add(getJLabelCantidadEntregada(), consGridBagConstraints21);
            jPanelArticulosSolicitados.add(getJTFCantidadEntregada(), consGridBagConstraints22);
            jPanelArticulosSolicitados.add(getJLabelCantidadRequerida(), consGridBagConstraints23);
            jPanelArticulosSolicitados.add(getJTFCantidadRequerida(), consGridBagConstraints24);
            jPanelArticulosSolicitados.add(getJLabelFechaRequerida(), consGridBagConstraints25);
            jPanelArticulosSolicitados.add(getJDCFechaRequerida(), consGridBagConstraints26);
            jPanelArticulosSolicitados.add(getJLabelFechaCompromiso(), consGridBagConstraints27);
            jPanelArticulosSolicitados.add(getJDCFechaCompromiso(), consGridBagConstraints28);
            jPanelArticulosSolicitados.add(getJLabelFechaTerminacion(), consGridBagConstraints29);
            jPanelArticulosSolicitados.add(getJDCFechaTerminacion(), consGridBagConstraints30);
            jPanelArticulosSolicitados.add(getJLabelDiasRetrazo(), consGridBagConstraints31);
            jPanelArticulosSolicitados.add(getJTFDiasRetrazo(), consGridBagConstraints32);
            jPanelArticulosSolicitados.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Artículos entregados", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
        }
        return jPanelArticulosSolicitados;
    }

    private JLabel getJLabelFechaCompromiso() {
        if (jLabelFechaCompromiso == null) {
            jLabelFechaCompromiso = new JLabel();
            jLabelFechaCompromiso.setText("Fecha compromiso");
            jLabelFechaCompromiso.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelFechaCompromiso.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelFechaCompromiso.setPreferredSize(new java.awt.Dimension(120, 20));
            jLabelFechaCompromiso.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelFechaCompromiso.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelFechaCompromiso.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelFechaCompromiso;
    }

    private JLabel getJLabelCodigoArticulo() {
        if (jLabelCodigoArticulo == null) {
            jLabelCodigoArticulo = new JLabel();
            // The label comes from controlOT.cargarLabelCodigoArticulo; its text, sizes and icon
            // are set after that call, so they override whatever the controller gave it.
            jLabelCodigoArticulo = controlador.controlOT.cargarLabelCodigoArticulo();
            jLabelCodigoArticulo.setText("Código artículo");
            jLabelCodigoArticulo.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelCodigoArticulo.setPreferredSize(new java.awt.Dimension(120, 20));
            jLabelCodigoArticulo.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelCodigoArticulo.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelCodigoArticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelCodigoArticulo.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelCodigoArticulo;
    }

    private IntapTextfield getJTFCodigoArticulo() {
        if (jTFCodigoArticulo == null) {
            jTFCodigoArticulo = new IntapTextfield();
            // The field comes from controlOT; the name and the 95-pixel width are set afterwards
            // so they apply to the returned instance, leaving room for the 20-pixel button in the
            // next column.
            jTFCodigoArticulo = controlador.controlOT.cargarCodigoArticulo();
            jTFCodigoArticulo.setName("Código artículo");
            jTFCodigoArticulo.setMaximumSize(new java.awt.Dimension(95, 20));
            jTFCodigoArticulo.setMinimumSize(new java.awt.Dimension(95, 20));
            jTFCodigoArticulo.setPreferredSize(new java.awt.Dimension(95, 20));
        }
        return jTFCodigoArticulo;
    }

    private JButton getJBCodigoArticuloPopup() {
        if (jBCodigoArticuloPopup == null) {
            jBCodigoArticuloPopup = new JButton();
            jBCodigoArticuloPopup = controlador.controlOT.cargarBotonCodigoArticulo();
            // Disabled after the controller returns it, so it starts off whatever state
            // cargarBotonCodigoArticulo gave it; other code has to enable it before it can be
            // clicked.
            jBCodigoArticuloPopup.setEnabled(false);
            jBCodigoArticuloPopup.setMaximumSize(new java.awt.Dimension(20, 20));
            jBCodigoArticuloPopup.setMinimumSize(new java.awt.Dimension(20, 20));
            jBCodigoArticuloPopup.setPreferredSize(new java.awt.Dimension(20, 20));
        }
        return jBCodigoArticuloPopup;
    }

    private JLabel getJLabelPerteneceInventario() {
        if (jLabelPerteneceInventario == null) {
            jLabelPerteneceInventario = new JLabel();
            jLabelPerteneceInventario.setText("Pertenece inventario");
            jLabelPerteneceInventario.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelPerteneceInventario.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelPerteneceInventario.setPreferredSize(new java.awt.Dimension(120, 20));
            jLabelPerteneceInventario.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelPerteneceInventario.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelPerteneceInventario.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelPerteneceInventario;
    }

    private IntapComboBox getJCBPerteneceInventario() {
        if (jCBPerteneceInventario == null) {
            jCBPerteneceInventario = new IntapComboBox();
            // Loaded with true and 0, the same arguments as the prioridad combo; it sits in column
            // 0 of the article panel.
            jCBPerteneceInventario = controlador.controlOT.cargarComboPerteneceAInventario(true, 0);
            jCBPerteneceInventario.setMaximumSize(new java.awt.Dimension(120, 20));
            jCBPerteneceInventario.setMinimumSize(new java.awt.Dimension(120, 20));
            jCBPerteneceInventario.setPreferredSize(new java.awt.Dimension(120, 20));
        }
        return jCBPerteneceInventario;
    }

    private JLabel getJLabelArticulo() {
        if (jLabelArticulo == null) {
            jLabelArticulo = new JLabel();
            jLabelArticulo.setText("Descripción");
            jLabelArticulo.setMaximumSize(new java.awt.Dimension(370, 20));
            jLabelArticulo.setMinimumSize(new java.awt.Dimension(370, 20));
            jLabelArticulo.setPreferredSize(new java.awt.Dimension(370, 20));
            jLabelArticulo.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelArticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelArticulo.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelArticulo;
    }

    private IntapTextfield getJTFArticulo() {
        if (jTFArticulo == null) {
            jTFArticulo = new IntapTextfield();
            // Description field from controlOT, fixed at 370 pixels to match its label across
            // columns 3 to 5.
            jTFArticulo = controlador.controlOT.cargarDescripcionArticulo();
            jTFArticulo.setMaximumSize(new java.awt.Dimension(370, 20));
            jTFArticulo.setMinimumSize(new java.awt.Dimension(370, 20));
            jTFArticulo.setPreferredSize(new java.awt.Dimension(370, 20));
        }
        return jTFArticulo;
    }

    private JLabel getJLabelUnidadMedida() {
        if (jLabelUnidadMedida == null) {
            jLabelUnidadMedida = new JLabel();
            jLabelUnidadMedida.setText("Unidad de medida");
            jLabelUnidadMedida.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelUnidadMedida.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelUnidadMedida.setPreferredSize(new java.awt.Dimension(120, 20));
            jLabelUnidadMedida.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelUnidadMedida.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelUnidadMedida.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelUnidadMedida;
    }

    private IntapTextfield getJTFUnidadMedida() {
        if (jTFUnidadMedida == null) {
            jTFUnidadMedida = new IntapTextfield();
            // Unidad de medida field from controlOT at 95 pixels, leaving room for the 20-pixel
            // button in column 7.
            jTFUnidadMedida = controlador.controlOT.cargarUnidadMedida();
            jTFUnidadMedida.setMaximumSize(new java.awt.Dimension(95, 20));
            jTFUnidadMedida.setMinimumSize(new java.awt.Dimension(95, 20));
            jTFUnidadMedida.setPreferredSize(new java.awt.Dimension(95, 20));
        }
        return jTFUnidadMedida;
    }

    private JLabel getJLabelFechaTerminacion() {
        if (jLabelFechaTerminacion == null) {
            jLabelFechaTerminacion = new JLabel();
            jLabelFechaTerminacion.setText("Fecha terminación");
            jLabelFechaTerminacion.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelFechaTerminacion.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelFechaTerminacion.setPreferredSize(new java.awt.Dimension(120, 20));
            jLabelFechaTerminacion.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelFechaTerminacion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelFechaTerminacion.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelFechaTerminacion;
    }

    /**
     * The date choosers are plain JDateChooser instances made here rather than by the controller;
     * setName gives each the same text as its label, and each is explicitly enabled.
     */
    private JDateChooser getJDCFechaRequerida() {
        if (jDCFechaRequerida == null) {
            jDCFechaRequerida = new JDateChooser();
            jDCFechaRequerida.setMaximumSize(new java.awt.Dimension(120, 20));
            jDCFechaRequerida.setMinimumSize(new java.awt.Dimension(120, 20));
            jDCFechaRequerida.setPreferredSize(new java.awt.Dimension(120, 20));
            jDCFechaRequerida.setName("Fecha requerida");
            jDCFechaRequerida.setEnabled(true);
        }
        return jDCFechaRequerida;
    }

    private JDateChooser getJDCFechaCompromiso() {
        if (jDCFechaCompromiso == null) {
            jDCFechaCompromiso = new JDateChooser();
            jDCFechaCompromiso.setName("Fecha compromiso");
            jDCFechaCompromiso.setEnabled(true);
            jDCFechaCompromiso.setMaximumSize(new java.awt.Dimension(120, 20));
            jDCFechaCompromiso.setMinimumSize(new java.awt.Dimension(120, 20));
            jDCFechaCompromiso.setPreferredSize(new java.awt.Dimension(120, 20));
        }
        return jDCFechaCompromiso;
    }

    private JDateChooser getJDCFechaTerminacion() {
        if (jDCFechaTerminacion == null) {
            jDCFechaTerminacion = new JDateChooser();
            jDCFechaTerminacion.setEnabled(true);
            jDCFechaTerminacion.setName("Fecha terminación");
            jDCFechaTerminacion.setMaximumSize(new java.awt.Dimension(120, 20));
            jDCFechaTerminacion.setMinimumSize(new java.awt.Dimension(120, 20));
            jDCFechaTerminacion.setPreferredSize(new java.awt.Dimension(120, 20));
        }
        return jDCFechaTerminacion;
    }

    private JButton getJBUnidadMedidaPopup() {
        if (jBUnidadMedidaPopup == null) {
            jBUnidadMedidaPopup = new JButton();
            // Unlike the código artículo button, this one is not disabled here, so it keeps
            // whatever enabled state cargarBotonUnidadMedida returns.
            jBUnidadMedidaPopup = controlador.controlOT.cargarBotonUnidadMedida();
            jBUnidadMedidaPopup.setMaximumSize(new java.awt.Dimension(20, 20));
            jBUnidadMedidaPopup.setMinimumSize(new java.awt.Dimension(20, 20));
            jBUnidadMedidaPopup.setPreferredSize(new java.awt.Dimension(20, 20));
        }
        return jBUnidadMedidaPopup;
    }

    private JLabel getJLabelOTEspecial() {
        if (jLabelOTEspecial == null) {
            jLabelOTEspecial = new JLabel();
            jLabelOTEspecial.setText("OT Especial");
            jLabelOTEspecial.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelOTEspecial.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelOTEspecial.setPreferredSize(new java.awt.Dimension(120, 20));
            jLabelOTEspecial.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelOTEspecial.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        }
        return jLabelOTEspecial;
    }

    private JCheckBox getJCHBOTEspecial() {
        if (jCHBOTEspecial == null) {
            jCHBOTEspecial = new JCheckBox();
            // Checkbox from controlOT. Its preferred width is 20 while minimum and maximum are
            // 120, and the parent's ipadx of 100 lifts the preferred width to 120.
            jCHBOTEspecial = controlador.controlOT.cargarJCHBOTEspecial();
            jCHBOTEspecial.setMaximumSize(new java.awt.Dimension(120, 20));
            jCHBOTEspecial.setMinimumSize(new java.awt.Dimension(120, 20));
            jCHBOTEspecial.setPreferredSize(new java.awt.Dimension(20, 20));
        }
        return jCHBOTEspecial;
    }

    private JLabel getJLabelDiasRetrazo() {
        if (jLabelDiasRetrazo == null) {
            jLabelDiasRetrazo = new JLabel();
            jLabelDiasRetrazo.setText("Días de retraso");
            jLabelDiasRetrazo.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelDiasRetrazo.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelDiasRetrazo.setPreferredSize(new java.awt.Dimension(120, 20));
            jLabelDiasRetrazo.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelDiasRetrazo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        }
        return jLabelDiasRetrazo;
    }

    private IntapTextfield getJTFDiasRetrazo() {
        if (jTFDiasRetrazo == null) {
            jTFDiasRetrazo = new IntapTextfield();
            jTFDiasRetrazo.setName("Días de retraso");
            // Made here rather than by the controller and read-only from the start: the user
            // cannot type into it, so any value it shows must be set by code.
            jTFDiasRetrazo.setEditable(false);
            jTFDiasRetrazo.setMaximumSize(new java.awt.Dimension(120, 20));
            jTFDiasRetrazo.setMinimumSize(new java.awt.Dimension(120, 20));
            jTFDiasRetrazo.setPreferredSize(new java.awt.Dimension(120, 20));
        }
        return jTFDiasRetrazo;
    }

    private JLabel getJLabelCantidadRequerida() {
        if (jLabelCantidadRequerida == null) {
            jLabelCantidadRequerida = new JLabel();
            jLabelCantidadRequerida.setText("Cantidad requerida");
            jLabelCantidadRequerida.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelCantidadRequerida.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelCantidadRequerida.setPreferredSize(new java.awt.Dimension(120, 20));
        }
        return jLabelCantidadRequerida;
    }

    private IntapTextfield getJTFCantidadRequerida() {
        if (jTFCantidadRequerida == null) {
            jTFCantidadRequerida = new IntapTextfield();
            // Requested-quantity field from controlOT.cargarCantidadRequeridaEnOT; it spans
            // columns 1-2 in row 3 under its label.
            jTFCantidadRequerida = controlador.controlOT.cargarCantidadRequeridaEnOT();
            jTFCantidadRequerida.setMaximumSize(new java.awt.Dimension(120, 20));
            jTFCantidadRequerida.setMinimumSize(new java.awt.Dimension(120, 20));
            jTFCantidadRequerida.setPreferredSize(new java.awt.Dimension(120, 20));
        }
        return jTFCantidadRequerida;
    }

    private JLabel getJLabelObservaciones() {
        if (jLabelObservaciones == null) {
            jLabelObservaciones = new JLabel();
            jLabelObservaciones.setText("Observaciones");
            jLabelObservaciones.setMaximumSize(new java.awt.Dimension(746, 20));
            jLabelObservaciones.setMinimumSize(new java.awt.Dimension(746, 20));
            jLabelObservaciones.setPreferredSize(new java.awt.Dimension(746, 20));
        }
        return jLabelObservaciones;
    }

    private IntapTextfield getJTFObservaciones() {
        if (jTFObservaciones == null) {
            jTFObservaciones = new IntapTextfield();
            // Observaciones field from controlOT; the 370 pixels set here are widened to 746 by
            // the parent's padding.
            jTFObservaciones = controlador.controlOT.cargarObservaciones();
            jTFObservaciones.setMaximumSize(new java.awt.Dimension(370, 20));
            jTFObservaciones.setMinimumSize(new java.awt.Dimension(370, 20));
            jTFObservaciones.setPreferredSize(new java.awt.Dimension(370, 20));
        }
        return jTFObservaciones;
    }

    private JLabel getJLabelCantidadEntregada() {
        if (jLabelCantidadEntregada == null) {
            jLabelCantidadEntregada = new JLabel();
            jLabelCantidadEntregada.setText("Cantidad entregada");
            jLabelCantidadEntregada.setMaximumSize(new java.awt.Dimension(120, 20));
            jLabelCantidadEntregada.setMinimumSize(new java.awt.Dimension(120, 20));
            jLabelCantidadEntregada.setPreferredSize(new java.awt.Dimension(120, 20));
        }
        return jLabelCantidadEntregada;
    }

    private IntapTextfield getJTFCantidadEntregada() {
        if (jTFCantidadEntregada == null) {
            jTFCantidadEntregada = new IntapTextfield();
            jTFCantidadEntregada.setName("Cantidad entregada");
            // Configured entirely here with setTipo(1) and setLongitud(3), then made non-editable,
            // so the value it shows can only come from code.
            jTFCantidadEntregada.setTipo(1);
            jTFCantidadEntregada.setLongitud(3);
            jTFCantidadEntregada.setMaximumSize(new java.awt.Dimension(120, 20));
            jTFCantidadEntregada.setMinimumSize(new java.awt.Dimension(120, 20));
            jTFCantidadEntregada.setPreferredSize(new java.awt.Dimension(120, 20));
            jTFCantidadEntregada.setEditable(false);
        }
        return jTFCantidadEntregada;
    }

    /**
     * Four label and input pairs side by side: número remisión, fecha remisión, informe recepción
     * and fecha recepción in columns 0 to 3, labels in row 0, inputs in row 1, all 180 pixels
     * wide.
     */
    private JPanel getJPanelRemisionRecepcion() {
        if (jPanelRemisionRecepcion == null) {
            jPanelRemisionRecepcion = new JPanel();
            GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
            // Columns 1 and 3 get ipadx 5 on both label and input, and every label in row 0 gets
            // ipady 1; column 0 and column 2 have no horizontal padding.
            consGridBagConstraints4.insets = new Insets(2, 3, 2, 2);
            consGridBagConstraints4.ipadx = 5;
            consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints4.weighty = 0.0;
            consGridBagConstraints4.weightx = 1.0;
            consGridBagConstraints4.gridy = 1;
            consGridBagConstraints4.gridx = 1;
            consGridBagConstraints7.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints7.ipady = 1;
            consGridBagConstraints7.ipadx = 5;
            consGridBagConstraints7.gridy = 0;
            consGridBagConstraints7.gridx = 3;
            consGridBagConstraints1.insets = new Insets(0, 1, 2, 2);
            consGridBagConstraints1.ipady = 1;
            consGridBagConstraints1.gridy = 0;
            consGridBagConstraints1.gridx = 0;
            consGridBagConstraints5.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints5.ipady = 1;
            consGridBagConstraints5.gridy = 0;
            consGridBagConstraints5.gridx = 2;
            consGridBagConstraints2.insets = new Insets(2, 1, 2, 2);
            consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints2.weightx = 1.0;
            consGridBagConstraints2.gridy = 1;
            consGridBagConstraints2.gridx = 0;
            consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1.weightx = 1.0;
            consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints5.weightx = 1.0;
            consGridBagConstraints6.insets = new Insets(2, 3, 2, 2);
            consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints6.weightx = 1.0;
            consGridBagConstraints6.gridy = 1;
            consGridBagConstraints6.gridx = 2;
            consGridBagConstraints3.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints3.ipady = 1;
            consGridBagConstraints3.ipadx = 5;
            consGridBagConstraints3.gridy = 0;
            consGridBagConstraints3.gridx = 1;
            consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints3.weightx = 1.0;
            consGridBagConstraints8.insets = new Insets(2, 3, 2, 2);
            consGridBagConstraints8.ipadx = 5;
            consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints8.weighty = 0.0;
            consGridBagConstraints8.weightx = 1.0;
            consGridBagConstraints8.gridy = 1;
            consGridBagConstraints8.gridx = 3;
            consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints7.weightx = 1.0;
            jPanelRemisionRecepcion.setLayout(new GridBagLayout());
            jPanelRemisionRecepcion.add(getJLabelNumeroRemision(), consGridBagConstraints1);
            jPanelRemisionRecepcion.add(getJTFNumeroRemision(), consGridBagConstraints2);
            jPanelRemisionRecepcion.add(getJLabelFechaRemision(), consGridBagConstraints3);
            jPanelRemisionRecepcion.add(getJDCFechaRemision(), consGridBagConstraints4);
            jPanelRemisionRecepcion.add(getJLabelInformeRecepcion(), consGridBagConstraints5);
            jPanelRemisionRecepcion.add(getJTFInformeRecepcion(), consGridBagConstraints6);
            jPanelRemisionRecepcion.add(getJLabelFechaRecepcion(), consGridBagConstraints7);
            jPanelRemisionRecepcion.add(getJDCFechaRecepcion(), consGridBagConstraints8);
            jPanelRemisionRecepcion.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Remisión / Recepción", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
        }
        return jPanelRemisionRecepcion;
    }

    private JLabel getJLabelNumeroRemision() {
        if (jLabelNumeroRemision == null) {
            jLabelNumeroRemision = new JLabel();
            jLabelNumeroRemision.setText("Número remisión");
            jLabelNumeroRemision.setMinimumSize(new java.awt.Dimension(180, 20));
            jLabelNumeroRemision.setMaximumSize(new java.awt.Dimension(180, 20));
            jLabelNumeroRemision.setPreferredSize(new java.awt.Dimension(180, 20));
            jLabelNumeroRemision.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelNumeroRemision.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelNumeroRemision.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelNumeroRemision;
    }

    /**
     * The remission and reception inputs are made directly, not by controlOT, and keep their
     * defaults apart from their 180-pixel size.
     */
    private IntapTextfield getJTFNumeroRemision() {
        if (jTFNumeroRemision == null) {
            jTFNumeroRemision = new IntapTextfield();
            jTFNumeroRemision.setMinimumSize(new java.awt.Dimension(180, 20));
            jTFNumeroRemision.setMaximumSize(new java.awt.Dimension(180, 20));
            jTFNumeroRemision.setPreferredSize(new java.awt.Dimension(180, 20));
        }
        return jTFNumeroRemision;
    }

    private JLabel getJLabelFechaRemision() {
        if (jLabelFechaRemision == null) {
            jLabelFechaRemision = new JLabel();
            jLabelFechaRemision.setText("Fecha remisión");
            jLabelFechaRemision.setMinimumSize(new java.awt.Dimension(180, 20));
            jLabelFechaRemision.setMaximumSize(new java.awt.Dimension(180, 20));
            jLabelFechaRemision.setPreferredSize(new java.awt.Dimension(180, 20));
            jLabelFechaRemision.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelFechaRemision.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelFechaRemision.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelFechaRemision;
    }

    private JDateChooser getJDCFechaRemision() {
        if (jDCFechaRemision == null) {
            jDCFechaRemision = new JDateChooser();
            jDCFechaRemision.setMinimumSize(new java.awt.Dimension(180, 20));
            jDCFechaRemision.setMaximumSize(new java.awt.Dimension(180, 20));
            jDCFechaRemision.setPreferredSize(new java.awt.Dimension(180, 20));
        }
        return jDCFechaRemision;
    }

    private JLabel getJLabelInformeRecepcion() {
        if (jLabelInformeRecepcion == null) {
            jLabelInformeRecepcion = new JLabel();
            jLabelInformeRecepcion.setText("Informe recepción");
            jLabelInformeRecepcion.setMinimumSize(new java.awt.Dimension(180, 20));
            jLabelInformeRecepcion.setMaximumSize(new java.awt.Dimension(180, 20));
            jLabelInformeRecepcion.setPreferredSize(new java.awt.Dimension(180, 20));
            jLabelInformeRecepcion.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelInformeRecepcion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelInformeRecepcion.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelInformeRecepcion;
    }

    private IntapTextfield getJTFInformeRecepcion() {
        if (jTFInformeRecepcion == null) {
            jTFInformeRecepcion = new IntapTextfield();
            jTFInformeRecepcion.setMinimumSize(new java.awt.Dimension(180, 20));
            jTFInformeRecepcion.setMaximumSize(new java.awt.Dimension(180, 20));
            jTFInformeRecepcion.setPreferredSize(new java.awt.Dimension(180, 20));
        }
        return jTFInformeRecepcion;
    }

    private JLabel getJLabelFechaRecepcion() {
        if (jLabelFechaRecepcion == null) {
            jLabelFechaRecepcion = new JLabel();
            jLabelFechaRecepcion.setText("Fecha recepción");
            jLabelFechaRecepcion.setMinimumSize(new java.awt.Dimension(180, 20));
            jLabelFechaRecepcion.setMaximumSize(new java.awt.Dimension(180, 20));
            jLabelFechaRecepcion.setPreferredSize(new java.awt.Dimension(180, 20));
            jLabelFechaRecepcion.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelFechaRecepcion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelFechaRecepcion.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelFechaRecepcion;
    }

    private JDateChooser getJDCFechaRecepcion() {
        if (jDCFechaRecepcion == null) {
            jDCFechaRecepcion = new JDateChooser();
            jDCFechaRecepcion.setMinimumSize(new java.awt.Dimension(180, 20));
            jDCFechaRecepcion.setMaximumSize(new java.awt.Dimension(180, 20));
            jDCFechaRecepcion.setPreferredSize(new java.awt.Dimension(180, 20));
        }
        return jDCFechaRecepcion;
    }

    /**
     * Despite its name it handles an ActionEvent: only the command Generar remisión, in any case,
     * triggers confirmarRemision on jTRemision, the same call update makes for G. Unlike update,
     * it does not check whether the frame is selected.
     */
    public void manejarEventosMouse(java.awt.event.ActionEvent evento) {
        if (evento.getActionCommand().equalsIgnoreCase("Generar remisión")) {
            controlador.confirmarRemision(jTRemision);
        }
    }

    private JButton getJBNroOT() {
        if (jBNroOT == null) {
            jBNroOT = new JButton();
            // The button comes from controlOT.cargarBotonNumeroOT with one string holding three
            // quoted, comma-separated codes, passed as-is. LIQ is among them and is also the state
            // preselected in jCBEstadoOT.
            jBNroOT = controlador.controlOT.cargarBotonNumeroOT("'LIQ', 'REM', 'ENT'");
            jBNroOT.setMaximumSize(new java.awt.Dimension(20, 20));
            jBNroOT.setMinimumSize(new java.awt.Dimension(20, 20));
            jBNroOT.setPreferredSize(new java.awt.Dimension(20, 20));
        }
        return jBNroOT;
    }
}
