/*
 * Builds and runs the "Liquidar OT" internal frame, which shows one OT's basic data, its requested
 * articles, its liquidated cost breakdown and a sortable table of records. The constructor stores
 * the controller first, then builds the whole component tree through lazy getters. The chain runs
 * from the content panel through a scroll pane, a padding panel and a criteria panel into three
 * titled panels and the table, and many widgets come ready-made from the controller's controlOT
 * helpers. Toolbar actions arrive in update as one-letter codes and go to the controller only
 * while this frame is selected. Closing does nothing until activaEventosCerrado installs a
 * listener, which may ask for confirmation, then unregisters the frame from the main window and
 * disposes it. The static cont flag reads 1 from construction until a close completes.
 */
package co.com.belnobex.mineros.ordenestrabajo.finalizacion.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.control.ControlJIFLiquidarOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * update has the Observer callback signature, and the closing listener calls deleteObserver on the
 * main window's notifier, so a frame keeps receiving toolbar actions through that notifier until
 * it is closed.
 */
public class JIFLiquidarOT extends IntapJIFrame {

    /**
     * Shared by every instance of the class. initialize sets it to 1, and both teardown branches
     * of the closing listener set it back to 0. A close answered with No, or one ignored because
     * the frame could not be selected, leaves it at 1.
     */
    public static int cont = 0;
    /**
     * Stored by initialize before the content pane is built, because getJTRegistros builds the
     * table on this sorter and attaches it to the table header. A null sorter would make that
     * setTableHeader call fail while the frame is still being constructed.
     */
    private TableSorter sorter;
    /**
     * Assigned in the constructor before initialize runs. Many getters call controlador.controlOT
     * to obtain their widgets, update forwards every toolbar action here, and the table forwards
     * row clicks, so it must be non-null before the tree is built.
     */
    private ControlJIFLiquidarOT controlador;
    /**
     * Self-reference that only activaEventosCerrado fills in and only its closing listener reads.
     * It stays null until that method runs, which matters only because no other code path uses it.
     */
    private JIFLiquidarOT jIFLiquidarOT;

    /**
     * Root of the component tree and the frame's content pane. getJPanel puts jScrollPane1 here,
     * jScrollPane1 scrolls jPanel1, jPanel1 holds jPanelCriterios, and jPanelCriterios stacks the
     * three titled panels above the table's scroll pane.
     */
    private JPanel jPanel = null;
    /**
     * Holds the four stacked rows. Its own preferred, minimum and maximum size is 466 by 100, but
     * the padding of its cell in jPanel1 decides how much space it actually gets.
     */
    private JPanel jPanelCriterios = null;
    private JPanel jPanelInformacionBasica = null;
    private JPanel jPanelDetalleCostos = null;
    /**
     * Padding panel between jScrollPane1 and jPanelCriterios. Its grid constraints give it the
     * large preferred size that makes the outer scroll pane scroll.
     */
    private JPanel jPanel1 = null;

    //Labels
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
    private JLabel jLabelValorTotal = null;
    private JLabel jLabelValorHoras = null;
    private JLabel jLabelValorGastoInd = null;
    private JLabel jLabelValorConsumos = null;
    private JLabel jLabelValorIncentivos = null;
    private JLabel jLabelFechaLiquidacion = null;
    private JLabel jLabelValorHorasRep = null;
    private JLabel jLabelValorGastosIndRep = null;
    private JLabel jLabelValorConsumosRep = null;
    private JLabel jLabelValorIncentivosRep = null;
    private JLabel jLabelValorAjusteAUM = null;
    private JLabel jLabelValorHorasAdm = null;
    private JLabel jLabelValorHorasAdmRep = null;
    private JLabel jLabelValorAjusteDIS = null;

    //Componentes de la ventana;
    public IntapComboBox jCBTipoOT = null;
    public IntapComboBox jCBSeccion = null;
    public IntapComboBox jCBPrioridad = null;
    public IntapComboBox jCBEstadoOT = null;
    public IntapComboBox jCBPerteneceInventario = null;
    public JDateChooser jDCFechaCompromiso = null;
    public JDateChooser jDCFechaTerminacion = null;
    public JDateChooser jDCFechaRequerida = null;
    public JDateChooser jDCFechaLiquidacion = null;
    public JCheckBox jCHBOTEspecial = null;
    public IntapTextfield jTFUnidadMedida = null;
    public IntapTextfield jTFNumeroOT = null;
    public IntapTextfield jTFCodigoArticulo = null;
    public IntapTextfield jTFArticulo = null;
    public IntapTextfield jTFDiasRetrazo = null;
    public IntapTextfield jTFCantidadRequerida = null;
    public IntapTextfield jTFObservaciones = null;
    public IntapTextfield jTFCantidadEntregada = null;
    public IntapTextfield jTFValorTotal = null;
    public IntapTextfield jTFValorHoras = null;
    public IntapTextfield jTFValorGastoInd = null;
    public IntapTextfield jTFValorConsumos = null;
    public IntapTextfield jTFValorIncentivos = null;
    public IntapTextfield jTFValorHorasRep = null;
    public IntapTextfield jTFValorGastosIndRep = null;
    public IntapTextfield jTFValorConsumosRep = null;
    public IntapTextfield jTFValorIncentivosRep = null;
    public IntapTextfield jTFValorAjusteAUM = null;
    public IntapTextfield jTFValorHorasAdm = null;
    public IntapTextfield jTFValorHorasAdmRep = null;
    public IntapTextfield jTFValorAjusteDIS = null;

    //Botones de la ventana
    public JButton jBCodigoArticuloPopup = null;
    public JButton jBUnidadMedidaPopup = null;
    public JButton jBNroOT = null;

    /**
     * Outer scroll pane that fills the content panel and scrolls jPanel1 when the frame is smaller
     * than the padded layout.
     */
    private JScrollPane jScrollPane1 = null;

    /**
     * Scroll pane of the records table, fixed at 466 by 150 before its cell padding in
     * jPanelCriterios.
     */
    private JScrollPane jScrollPane = null;

    /**
     * Records table built on the sorter in getJTRegistros. It is passed to controlador.insert,
     * controlador.select and controlador.upRow.
     */
    public IntapTable jTRegistros = null;

    //Variables para la atualizacion de la tabla
    public String owner = "";
    /**
     * The closing listener only reads this value. A non-blank id makes closing ask for
     * confirmation, while the initial empty string, null or whitespace lets the frame close at
     * once.
     */
    public String id = "";

    /**
     * Order matters here. controlador is assigned before initialize because building the widgets
     * calls controlador.controlOT. DO_NOTHING_ON_CLOSE is set last, so the close button only fires
     * internalFrameClosing and the frame stays open unless a listener disposes it.
     */
    public JIFLiquidarOT(TableSorter sorter, ControlJIFLiquidarOT controlador) {
        this.controlador = controlador;
        this.initialize(sorter);
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    /**
     * Stores the sorter before calling getJPanel, because getJPanel starts the whole getter chain
     * and getJTRegistros reads this.sorter during it. The frame is closable, maximizable and
     * iconifiable, but it is left hidden so the caller decides when to show it.
     */
    private void initialize(TableSorter sorter) {
        this.sorter = sorter;
        this.setContentPane(getJPanel());
        // Fixed 905 by 565 bounds at the origin. jPanel1 asks for about 892 by 529 pixels (see
        // getJPanel1), and when the content area is smaller than that, jScrollPane1 shows scroll
        // bars.
        this.setBounds(0, 0, 905, 565);
        this.setTitle("Liquidar OT");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setVisible(false);
        // Ties the main window's toolbar to this frame's focus. Activation enables the toolbar and
        // then turns off the delete, save and print buttons; deactivation disables the whole
        // toolbar again.
        this.addInternalFrameListener(new InternalFrameAdapter() {

            public void internalFrameActivated(InternalFrameEvent e) {
                VentanaPrincipal.habilitarToolBar();
                // These three buttons are disabled after habilitarToolBar runs, so they end up off
                // whatever that call did to them. Reversing the order could leave them on.
                VentanaPrincipal.jBEliminar.setEnabled(false);
                VentanaPrincipal.jBGuardar.setEnabled(false);
                VentanaPrincipal.jBImprimir.setEnabled(false);
            }

            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
            }
        });
        // Marks an open frame. Only the closing listener added by activaEventosCerrado resets this
        // to 0.
        cont = 1;
    }

    public void update(Observable origen, Object dato) {
        String acc = ((Notificador) origen).getLastAction();
        if (acc.equalsIgnoreCase("G") && this.isSelected()) {
            this.controlador.insert(this.jTRegistros);
        } else if (acc.equalsIgnoreCase("I") && this.isSelected()) {
            this.controlador.imprimir();
        } else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
            this.controlador.select(this.jTRegistros);
        } else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
            this.controlador.nuevo();
        } else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
            this.controlador.previousPage();
        } else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
            this.controlador.nextPage();
        }
    }

     /**
      * Installs the close handling that DO_NOTHING_ON_CLOSE leaves out; until this runs, clicking
      * close does nothing. Call it once per frame: each call adds another listener, and every
      * listener added handles the same closing event.
      */
     public void activaEventosCerrado(){  
            // Captures this frame in the field so the anonymous listener below can reach it.
            JIFLiquidarOT.this.jIFLiquidarOT = this;
            // The dialog text warns that the last record may not have been saved. It says Yes
            // closes without checking and No returns to verify the data.
            final String DIALOG_MESSAGE =  "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
                    "Elija Si para cerrar la ventana sin verificar\n" +
                    "Elija No para regresar y verificar los datos";
            final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
        JIFLiquidarOT.this.addInternalFrameListener(new InternalFrameAdapter() {

                // First tries to select the frame and swallows a PropertyVetoException; if the
                // frame is still not selected, the close request is ignored. When it is selected,
                // a non-blank id shows a confirmation dialog and only Yes tears the frame down. A
                // null, empty or whitespace-only id tears it down at once; for example, an id of
                // two spaces trims to length 0 and closes without a dialog.
                public void internalFrameClosing(InternalFrameEvent e) {
                    try {
                        JIFLiquidarOT.this.jIFLiquidarOT.setSelected(true);
                    } catch (PropertyVetoException e1) {}
                    if (JIFLiquidarOT.this.jIFLiquidarOT.isSelected()){
                        // The null check comes before trim so trim is never called on null, and
                        // trim makes an id of only spaces count as empty.
                        if (id != null && id.trim().length() > 0){
                            // The dialog is parented to this frame and offers Yes and No. No, or
                            // dismissing the dialog, returns a value other than YES_OPTION, so the
                            // frame stays open and cont stays 1.
                            if ( JOptionPane.showConfirmDialog(JIFLiquidarOT.this.jIFLiquidarOT,                                                               
                                                               DIALOG_MESSAGE,
                                                               CLOSE_WINDOW_MESSAGE,
                                                               JOptionPane.YES_NO_OPTION ) == JOptionPane.YES_OPTION ) {
                                // Teardown order: clear the open flag, call restaurar, remove the
                                // observer from the notifier, disable the toolbar, remove the
                                // cache entry, then dispose. The branch without confirmation below
                                // repeats the same six steps, so a change here must be made there
                                // as well.
                                JIFLiquidarOT.cont = 0;
                                restaurar();
                                VentanaPrincipal.ntf.deleteObserver(iif);
                                VentanaPrincipal.deshabilitarToolBar();
                                // The cache key removed is ControlJIFLiquidarOT's class name, not
                                // this frame's class name.
                                VentanaPrincipal.cacheVentanas.remove(ControlJIFLiquidarOT.class.getName()); 
                                JIFLiquidarOT.this.jIFLiquidarOT.dispose();
                            }
                        }else {
                            // Same teardown as the confirmed branch, run with no dialog because id
                            // is null or blank.
                            JIFLiquidarOT.cont = 0;
                            restaurar();
                            VentanaPrincipal.ntf.deleteObserver(iif);
                            VentanaPrincipal.deshabilitarToolBar();
                            VentanaPrincipal.cacheVentanas.remove(ControlJIFLiquidarOT.class.getName());
                            JIFLiquidarOT.this.jIFLiquidarOT.dispose();
                        }
                    }
                }
            });
        }
     
     
    /**
     * This method initializes jPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        // Lazy, like every getter here: the tree is built on the first call, which comes from
        // initialize. A single cell with fill BOTH and weights of 1.0 makes jScrollPane1 take the
        // whole content area as the frame is resized.
        if (jPanel == null) {
            GridBagConstraints consGridBagConstraints581 = new GridBagConstraints();
            consGridBagConstraints581.fill = GridBagConstraints.BOTH;
            consGridBagConstraints581.weighty = 1.0;
            consGridBagConstraints581.weightx = 1.0;
            consGridBagConstraints581.gridy = 0;
            consGridBagConstraints581.gridx = 0;
            jPanel = new JPanel();
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJScrollPane1(), consGridBagConstraints581);
        }
        return jPanel;
    }

    /**
     * This method initializes jPanelCriterios
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelCriterios() {
        // Stacks four rows in one column: basic OT data in row 0, requested articles in row 1,
        // cost details in row 2 and the table's scroll pane in row 3. Only the table row has
        // weighty 1.0, so extra height goes to the table while the three panels keep their natural
        // heights. All four rows stretch horizontally.
        if (jPanelCriterios == null) {
            GridBagConstraints consGridBagConstraints541 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints531 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints551 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints561 = new GridBagConstraints();
            // Each constraint object must be complete before its add call below. GridBagLayout
            // keeps a copy of the constraints at add time, so changing the object afterwards has
            // no effect.
            consGridBagConstraints541.insets = new Insets(3, 0, 3, 3);
            consGridBagConstraints541.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints541.weighty = 0.0;
            consGridBagConstraints541.weightx = 1.0;
            consGridBagConstraints541.gridy = 1;
            consGridBagConstraints541.gridx = 0;
            consGridBagConstraints551.insets = new Insets(3, 0, 4, 3);
            consGridBagConstraints551.ipadx = -1;
            consGridBagConstraints551.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints551.weighty = 0.0;
            consGridBagConstraints551.weightx = 1.0;
            consGridBagConstraints551.gridy = 2;
            consGridBagConstraints551.gridx = 0;
            consGridBagConstraints531.insets = new Insets(6, 0, 3, 3);
            consGridBagConstraints531.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints531.weighty = 0.0;
            consGridBagConstraints531.weightx = 1.0;
            consGridBagConstraints531.gridy = 0;
            consGridBagConstraints531.gridx = 0;
            // Table cell: the scroll pane's fixed 466 by 150 size plus ipadx 411 and ipady -30
            // gives about 877 by 120 pixels before insets. The weights of 1.0 let it grow beyond
            // that when there is room.
            consGridBagConstraints561.insets = new Insets(4, 3, 1, 0);
            consGridBagConstraints561.ipady = -30;
            consGridBagConstraints561.ipadx = 411;
            consGridBagConstraints561.fill = GridBagConstraints.BOTH;
            consGridBagConstraints561.weighty = 1.0;
            consGridBagConstraints561.weightx = 1.0;
            consGridBagConstraints561.gridy = 3;
            consGridBagConstraints561.gridx = 0;
            jPanelCriterios = new JPanel();
            jPanelCriterios.setLayout(new GridBagLayout());
            jPanelCriterios.add(getJPanelInformacionBasica(), consGridBagConstraints531);
            jPanelCriterios.add(getJPanelArticulosSolicitados(), consGridBagConstraints541);
            jPanelCriterios.add(getJPanelDetalleCostos(), consGridBagConstraints551);
            jPanelCriterios.add(getJScrollPane(), consGridBagConstraints561);
            // The same 466 by 100 is used as preferred, minimum and maximum. getJPanel1 adds large
            // padding to this size, so the panel's space comes from that padding and not from what
            // its four rows need.
            jPanelCriterios.setPreferredSize(new Dimension(466, 100));
            jPanelCriterios.setMinimumSize(new Dimension(466, 100));
            jPanelCriterios.setMaximumSize(new Dimension(466, 100));
        }
        return jPanelCriterios;
    }

    /**
     * Labels with the search icon use LEADING text position, so the text is drawn before the icon.
     * The image is loaded from the classpath path given, and getResource returns null when nothing
     * is there.
     */
    private JLabel getJLabelTipoOT() {
        if (jLabelTipoOT == null) {
            jLabelTipoOT = new JLabel();
            jLabelTipoOT.setText("Tipo OT*");
            jLabelTipoOT.setMinimumSize(new Dimension(140, 20));
            jLabelTipoOT.setMaximumSize(new Dimension(140, 20));
            jLabelTipoOT.setPreferredSize(new Dimension(140, 20));
            jLabelTipoOT.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelTipoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelTipoOT;
    }

    //Este metodo genera el combo que contiene los tipos de OT
    private IntapComboBox getJCBTipoOT() {
        // The combo created on the line above is replaced by the one cargarComboTipoOT returns.
        // Any setting or listener must therefore be applied after that call, as the sizes here
        // are.
        if( jCBTipoOT == null ) {
            jCBTipoOT = new IntapComboBox();
            // The helper receives false and -1 here, while the priority and inventory combos pass
            // true and 0. What these values select is decided inside the helper.
            jCBTipoOT = controlador.controlOT.cargarComboTipoOT( false, -1);
            jCBTipoOT.setMaximumSize(new Dimension(140, 20));
            jCBTipoOT.setMinimumSize(new Dimension(140, 20));
            jCBTipoOT.setPreferredSize(new Dimension(140, 20));
        }
        return jCBTipoOT;
    }

    private JLabel getJLabelNumeroOT() {
        if (jLabelNumeroOT == null) {
            jLabelNumeroOT = new JLabel();
            // Sits in row 0 of the basic-data panel and spans columns 2 and 3, above both the
            // number field and its lookup button.
            jLabelNumeroOT.setText("Número OT");
            jLabelNumeroOT.setMinimumSize(new Dimension(140, 20));
            jLabelNumeroOT.setMaximumSize(new Dimension(140, 20));
            jLabelNumeroOT.setPreferredSize(new Dimension(140, 20));
            jLabelNumeroOT.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelNumeroOT.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelNumeroOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelNumeroOT;
    }

    private JLabel getJLabelPrioridad() {
        if (jLabelPrioridad == null) {
            jLabelPrioridad = new JLabel();
            jLabelPrioridad.setText("Prioridad");
            jLabelPrioridad.setMinimumSize(new Dimension(140, 20));
            jLabelPrioridad.setMaximumSize(new Dimension(140, 20));
            jLabelPrioridad.setPreferredSize(new Dimension(140, 20));
            jLabelPrioridad.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelPrioridad.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelPrioridad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelPrioridad;
    }

    /**
     * Built the same way as the OT type combo, but with the arguments true and 0. It is 120 wide
     * instead of 140; its grid cell adds another 20 pixels of ipadx.
     */
    private IntapComboBox getJCBPrioridad() {
        if (jCBPrioridad == null) {
            jCBPrioridad = new IntapComboBox();
            jCBPrioridad = controlador.controlOT.cargarComboPrioridad(true, 0);
            jCBPrioridad.setMaximumSize(new Dimension(120, 20));
            jCBPrioridad.setMinimumSize(new Dimension(120, 20));
            jCBPrioridad.setPreferredSize(new Dimension(120, 20));
        }
        return jCBPrioridad;
    }

    private IntapTextfield getJTFNumeroOT() {
    	if (jTFNumeroOT == null) {
    		jTFNumeroOT = new IntapTextfield();
                // The field from cargarNumeroOT replaces the one created above. It is then sized
                // 120 wide and sits in column 2 of row 1, next to jBNroOT in column 3.
                jTFNumeroOT = controlador.controlOT.cargarNumeroOT();
                jTFNumeroOT.setMaximumSize(new Dimension(120, 20));
                jTFNumeroOT.setMinimumSize(new Dimension(120, 20));
                jTFNumeroOT.setPreferredSize(new Dimension(120, 20));
    	}
    	return jTFNumeroOT;
    }

    private JLabel getJLabelFechaRequerida() {
        if (jLabelFechaRequerida == null) {
            jLabelFechaRequerida = new JLabel();
            jLabelFechaRequerida.setText("Fecha requerida");
            jLabelFechaRequerida.setMaximumSize(new Dimension(140, 20));
            jLabelFechaRequerida.setMinimumSize(new Dimension(140, 20));
            jLabelFechaRequerida.setPreferredSize(new Dimension(140, 20));
            jLabelFechaRequerida.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelFechaRequerida.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelFechaRequerida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelFechaRequerida;
    }

    private JLabel getJLabelEstadoOT() {
        if (jLabelEstadoOT == null) {
            jLabelEstadoOT = new JLabel();
            jLabelEstadoOT.setText("Estado OT");
            jLabelEstadoOT.setMinimumSize(new Dimension(140, 20));
            jLabelEstadoOT.setMaximumSize(new Dimension(140, 20));
            jLabelEstadoOT.setPreferredSize(new Dimension(140, 20));
            jLabelEstadoOT.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelEstadoOT.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelEstadoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelEstadoOT;
    }

    /**
     * The state options come from OTDescriptor.to2DArrayLiquidar(), passed to cargarComboEstadoOT
     * with true. Changing that array changes the states this window offers.
     */
    private IntapComboBox getJCBEstadoOT() {
        if( jCBEstadoOT == null ) {
			jCBEstadoOT = new IntapComboBox();
			jCBEstadoOT = controlador.controlOT.cargarComboEstadoOT(OTDescriptor.to2DArrayLiquidar(), true);
			jCBEstadoOT.setPreferredSize(new Dimension(140, 20));
			jCBEstadoOT.setMinimumSize(new Dimension(140, 20));
			jCBEstadoOT.setMaximumSize(new Dimension(140, 20));
        }
        return jCBEstadoOT;
    }

    /**
     * The first table created is discarded for one built on the sorter. Setup runs in this order:
     * size and hide columns, attach the sorter to this table's header so header clicks sort, add
     * the header tooltip, then send mouse releases to controlador.upRow. Single selection means at
     * most one row is selected when upRow runs. AUTO_RESIZE_OFF keeps the widths from
     * tamanoColumnas, including the zero-width hidden columns, and lets the scroll pane scroll
     * sideways.
     */
    private IntapTable getJTRegistros() {
        if (jTRegistros == null) {
            jTRegistros = new IntapTable();
            jTRegistros = new IntapTable(sorter);
            tamanoColumnas(jTRegistros);
            sorter.setTableHeader(jTRegistros.getTableHeader());
            // The tooltip tells the user that a click sorts and a Control-click builds a compound
            // sort order.
            jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTRegistros.addMouseListener(
            new MouseAdapter() {
                // Fires on every mouse release over the table, even when the selected row does not
                // change, so the controller can get repeated calls for the same row.
                public void mouseReleased(MouseEvent e) {
                    controlador.upRow(jTRegistros);
                }
            });
            // With this off, moving focus into the table does not run the input verifier of the
            // field that had focus. Clicking a row is then not held back by a value another field
            // rejects.
            jTRegistros.setVerifyInputWhenFocusTarget(false);
            jTRegistros.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            jTRegistros.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        }
        return jTRegistros;
    }

    /**
     * Auto-sizes every column first, then collapses the listed indexes to zero width, so hiding
     * wins over auto-sizing. Indexes at or beyond the current column count are skipped. For
     * example, with 20 columns only 3, 4, 12, 13 and 14 are hidden, while with 33 columns all
     * eighteen listed indexes are. It runs once, when the table is built, so columns added later
     * are not hidden by this code.
     */
    private void tamanoColumnas(IntapTable table) {
        table.autoSizeColumnWidth();
        int[] ocultos = {3, 4, 12, 13, 14, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31,32};
        int totCols = table.getColumnCount();
        for (int i = 0; i < ocultos.length; i++) {
            if (ocultos[i] < totCols) {
                // Minimum, maximum and preferred width are all set to 0, so the column takes no
                // space and cannot be dragged wider. Its data stays in the model.
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
            }
        }
    }

    /**
     * The table viewport is fixed at 466 by 150 as preferred, minimum and maximum size. Its extra
     * size inside jPanelCriterios comes from the ipadx and ipady of that cell.
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTRegistros());
            jScrollPane.setPreferredSize(new Dimension(466, 150));
            jScrollPane.setMinimumSize(new Dimension(466, 150));
            jScrollPane.setMaximumSize(new Dimension(466, 150));
        }
        return jScrollPane;
    }

    /**
     * Two-row grid with labels in row 0 and inputs in row 1. Columns: 0 OT type, 1 section, 2 OT
     * number, 4 special flag, 5 priority, 6 state. The number label spans columns 2 and 3 over the
     * field in 2 and the lookup button in 3, and the last column uses a right inset of 1 instead
     * of 2.
     */
    private JPanel getJPanelInformacionBasica() {
        if (jPanelInformacionBasica == null) {
            GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints421 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints441 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints431 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints461 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints451 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints481 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints491 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints471 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints511 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints521 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints501 = new GridBagConstraints();
            consGridBagConstraints441.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints441.gridwidth = 2;
            consGridBagConstraints441.gridy = 0;
            consGridBagConstraints441.gridx = 2;
            consGridBagConstraints40.insets = new Insets(0, 1, 2, 2);
            consGridBagConstraints40.gridy = 0;
            consGridBagConstraints40.gridx = 0;
            consGridBagConstraints421.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints421.gridy = 0;
            consGridBagConstraints421.gridx = 1;
            consGridBagConstraints41.insets = new Insets(3, 1, 2, 2);
            consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints41.weightx = 1.0;
            consGridBagConstraints41.gridy = 1;
            consGridBagConstraints41.gridx = 0;
            consGridBagConstraints481.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints481.gridy = 0;
            consGridBagConstraints481.gridx = 5;
            consGridBagConstraints481.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints481.weightx = 1.0;
            consGridBagConstraints511.insets = new Insets(3, 3, 2, 1);
            consGridBagConstraints511.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints511.weightx = 1.0;
            consGridBagConstraints511.gridy = 1;
            consGridBagConstraints511.gridx = 6;
            consGridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints40.weightx = 1.0;
            consGridBagConstraints431.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints431.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints431.weightx = 1.0;
            consGridBagConstraints431.gridy = 1;
            consGridBagConstraints431.gridx = 1;
            consGridBagConstraints461.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints461.gridy = 0;
            consGridBagConstraints461.gridx = 4;
            consGridBagConstraints451.insets = new Insets(3, 3, 2, 2);
            // A negative ipadx makes the OT number field 5 pixels narrower than its own size.
            consGridBagConstraints451.ipadx = -5;
            consGridBagConstraints451.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints451.weightx = 1.0;
            consGridBagConstraints451.gridy = 1;
            consGridBagConstraints451.gridx = 2;
            consGridBagConstraints461.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints461.weightx = 1.0;
            consGridBagConstraints441.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints441.weightx = 1.0;
            consGridBagConstraints491.insets = new Insets(3, 3, 2, 2);
            // Makes the priority combo 20 pixels wider than its fixed 120.
            consGridBagConstraints491.ipadx = 20;
            consGridBagConstraints491.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints491.weightx = 1.0;
            consGridBagConstraints491.gridy = 1;
            consGridBagConstraints491.gridx = 5;
            consGridBagConstraints521.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints521.gridy = 1;
            consGridBagConstraints521.gridx = 3;
            consGridBagConstraints471.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints471.gridy = 1;
            consGridBagConstraints471.gridx = 4;
            consGridBagConstraints471.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints421.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints421.weightx = 1.0;
            consGridBagConstraints501.insets = new Insets(0, 3, 2, 1);
            consGridBagConstraints501.gridy = 0;
            consGridBagConstraints501.gridx = 6;
            consGridBagConstraints501.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints501.weightx = 1.0;
            jPanelInformacionBasica = new JPanel();
            jPanelInformacionBasica.setLayout(new GridBagLayout());
            jPanelInformacionBasica.add(getJLabelTipoOT(), consGridBagConstraints40);
            jPanelInformacionBasica.add(getJCBTipoOT(), consGridBagConstraints41);
            jPanelInformacionBasica.add(getJLabelSeccion(), consGridBagConstraints421);
            jPanelInformacionBasica.add(getJCBSeccion(), consGridBagConstraints431);
            jPanelInformacionBasica.add(getJLabelNumeroOT(), consGridBagConstraints441);
            jPanelInformacionBasica.add(getJTFNumeroOT(), consGridBagConstraints451);
            jPanelInformacionBasica.add(getJLabelOTEspecial(), consGridBagConstraints461);
            jPanelInformacionBasica.add(getJCHBOTEspecial(), consGridBagConstraints471);
            jPanelInformacionBasica.add(getJLabelPrioridad(), consGridBagConstraints481);
            jPanelInformacionBasica.add(getJCBPrioridad(), consGridBagConstraints491);
            jPanelInformacionBasica.add(getJLabelEstadoOT(), consGridBagConstraints501);
            jPanelInformacionBasica.add(getJCBEstadoOT(), consGridBagConstraints511);
            jPanelInformacionBasica.add(getjBNroOT(), consGridBagConstraints521);
            // Titled border with a plain 12-point Dialog font in black. The null first argument
            // lets Swing use the default border for titled borders.
            jPanelInformacionBasica.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Información básica OT", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
        }
        return jPanelInformacionBasica;
    }

    private IntapComboBox getJCBSeccion() {
        if (jCBSeccion == null) {
            jCBSeccion = new IntapComboBox();
            // Built like the OT type combo, with the same false and -1 arguments, and placed under
            // the section label in column 1.
            jCBSeccion = controlador.controlOT.cargarComboSeccion(false, -1);
            jCBSeccion.setMaximumSize(new Dimension(140, 20));
            jCBSeccion.setMinimumSize(new Dimension(140, 20));
            jCBSeccion.setPreferredSize(new Dimension(140, 20));
        }
        return jCBSeccion;
    }

    private JLabel getJLabelSeccion() {
        if (jLabelSeccion == null) {
            jLabelSeccion = new JLabel();
            jLabelSeccion.setText("Sección*");
            jLabelSeccion.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelSeccion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelSeccion.setMaximumSize(new Dimension(140, 20));
            jLabelSeccion.setMinimumSize(new Dimension(140, 20));
            jLabelSeccion.setPreferredSize(new Dimension(140, 20));
        }
        return jLabelSeccion;
    }

    /**
     * Eight-column grid of six rows. Rows 0 and 1 hold, as label over input: inventory flag
     * (column 0), article code (field in 1, lookup button in 2, label over both), description
     * (columns 3 to 5) and unit of measure (field in 6, button in 7). Rows 2 and 3 hold delivered
     * quantity (0), required quantity (1 to 2), the required, promised and finish dates (3, 4 and
     * 5) and days late (6 to 7). Rows 4 and 5 hold the observations label and field across all
     * eight columns.
     */
    private JPanel getJPanelArticulosSolicitados() {
        if (jPanelArticulosSolicitados == null) {
            GridBagConstraints consGridBagConstraints141 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints140 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints143 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints142 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints144 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints145 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints146 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints148 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints149 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints150 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints147 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints152 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints151 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints153 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints155 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints154 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints157 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints158 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints159 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints156 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints160 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints161 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints162 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints163 = new GridBagConstraints();
            consGridBagConstraints144.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints144.gridwidth = 2;
            consGridBagConstraints144.gridy = 0;
            consGridBagConstraints144.gridx = 1;
            consGridBagConstraints141.insets = new Insets(3, 1, 2, 2);
            consGridBagConstraints141.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints141.weightx = 1.0;
            consGridBagConstraints141.gridy = 1;
            consGridBagConstraints141.gridx = 0;
            consGridBagConstraints140.insets = new Insets(0, 1, 2, 2);
            consGridBagConstraints140.gridy = 0;
            consGridBagConstraints140.gridx = 0;
            consGridBagConstraints145.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints145.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints145.weightx = 1.0;
            consGridBagConstraints145.gridy = 1;
            consGridBagConstraints145.gridx = 1;
            consGridBagConstraints146.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints146.gridy = 1;
            consGridBagConstraints146.gridx = 2;
            consGridBagConstraints143.insets = new Insets(3, 1, 2, 1);
            consGridBagConstraints143.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints143.weightx = 1.0;
            // Spanning all eight columns lets the observations field use the full width, matching
            // its 865-pixel fixed size.
            consGridBagConstraints143.gridwidth = 8;
            consGridBagConstraints143.gridy = 5;
            consGridBagConstraints143.gridx = 0;
            consGridBagConstraints153.insets = new Insets(3, 1, 2, 2);
            consGridBagConstraints153.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints153.weightx = 1.0;
            consGridBagConstraints153.gridy = 3;
            consGridBagConstraints153.gridx = 0;
            consGridBagConstraints150.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints150.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints150.weightx = 1.0;
            consGridBagConstraints150.gridy = 1;
            consGridBagConstraints150.gridx = 6;
            consGridBagConstraints157.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints157.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints157.weighty = 0.0;
            consGridBagConstraints157.weightx = 1.0;
            consGridBagConstraints157.gridy = 3;
            consGridBagConstraints157.gridx = 3;
            consGridBagConstraints155.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints155.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints155.weightx = 1.0;
            consGridBagConstraints155.gridwidth = 2;
            consGridBagConstraints155.gridy = 3;
            consGridBagConstraints155.gridx = 1;
            consGridBagConstraints142.insets = new Insets(2, 1, 2, 1);
            consGridBagConstraints142.gridwidth = 8;
            consGridBagConstraints142.gridy = 4;
            consGridBagConstraints142.gridx = 0;
            consGridBagConstraints148.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints148.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints148.weightx = 1.0;
            consGridBagConstraints148.gridwidth = 3;
            consGridBagConstraints148.gridy = 1;
            consGridBagConstraints148.gridx = 3;
            consGridBagConstraints147.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints147.gridwidth = 3;
            consGridBagConstraints147.gridy = 0;
            consGridBagConstraints147.gridx = 3;
            consGridBagConstraints149.insets = new Insets(0, 3, 2, 1);
            consGridBagConstraints149.gridwidth = 2;
            consGridBagConstraints149.gridy = 0;
            consGridBagConstraints149.gridx = 6;
            consGridBagConstraints149.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints149.weightx = 1.0;
            consGridBagConstraints154.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints154.gridwidth = 2;
            consGridBagConstraints154.gridy = 2;
            consGridBagConstraints154.gridx = 1;
            consGridBagConstraints151.insets = new Insets(3, 3, 2, 1);
            consGridBagConstraints151.gridy = 1;
            consGridBagConstraints151.gridx = 7;
            consGridBagConstraints152.insets = new Insets(3, 1, 2, 2);
            consGridBagConstraints152.gridy = 2;
            consGridBagConstraints152.gridx = 0;
            consGridBagConstraints152.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints152.weightx = 1.0;
            consGridBagConstraints158.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints158.gridy = 2;
            consGridBagConstraints158.gridx = 4;
            consGridBagConstraints158.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints158.weightx = 1.0;
            consGridBagConstraints144.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints144.weightx = 1.0;
            consGridBagConstraints159.insets = new Insets(3, 3, 2, 2);
            // Adds 20 pixels to the promised-date chooser, whose own size is 120 rather than 140
            // like the other two date choosers.
            consGridBagConstraints159.ipadx = 20;
            consGridBagConstraints159.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints159.weighty = 0.0;
            consGridBagConstraints159.weightx = 1.0;
            consGridBagConstraints159.gridy = 3;
            consGridBagConstraints159.gridx = 4;
            consGridBagConstraints154.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints154.weightx = 1.0;
            consGridBagConstraints161.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints161.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints161.weighty = 0.0;
            consGridBagConstraints161.weightx = 1.0;
            consGridBagConstraints161.gridy = 3;
            consGridBagConstraints161.gridx = 5;
            consGridBagConstraints140.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints140.weightx = 1.0;
            consGridBagConstraints162.insets = new Insets(3, 3, 2, 1);
            consGridBagConstraints162.gridwidth = 2;
            consGridBagConstraints162.gridy = 2;
            consGridBagConstraints162.gridx = 6;
            consGridBagConstraints147.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints147.weightx = 1.0;
            consGridBagConstraints162.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints162.weightx = 1.0;
            consGridBagConstraints156.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints156.gridy = 2;
            consGridBagConstraints156.gridx = 3;
            consGridBagConstraints156.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints156.weightx = 1.0;
            consGridBagConstraints160.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints160.gridy = 2;
            consGridBagConstraints160.gridx = 5;
            consGridBagConstraints163.insets = new Insets(3, 3, 2, 1);
            consGridBagConstraints163.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints163.weightx = 1.0;
            consGridBagConstraints163.gridwidth = 2;
            consGridBagConstraints163.gridy = 3;
            consGridBagConstraints163.gridx = 6;
            consGridBagConstraints160.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints160.weightx = 1.0;
            consGridBagConstraints142.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints142.weightx = 1.0;
            jPanelArticulosSolicitados = new JPanel();
            jPanelArticulosSolicitados.setLayout(new GridBagLayout());
            jPanelArticulosSolicitados.add(getJLabelPerteneceInventario(), consGridBagConstraints140);
            jPanelArticulosSolicitados.add(getJCBPerteneceInventario(), consGridBagConstraints141);
            jPanelArticulosSolicitados.add(getJLabelObservaciones(), consGridBagConstraints142);
            jPanelArticulosSolicitados.add(getJTFObservaciones(), consGridBagConstraints143);
            jPanelArticulosSolicitados.add(getJLabelCodigoArticulo(), consGridBagConstraints144);
            jPanelArticulosSolicitados.add(getJTFCodigoArticulo(), consGridBagConstraints145);
            jPanelArticulosSolicitados.add(getJBCodigoArticuloPopup(), consGridBagConstraints146);
            jPanelArticulosSolicitados.add(getJLabelArticulo(), consGridBagConstraints147);
            jPanelArticulosSolicitados.add(getJTFArticulo(), consGridBagConstraints148);
            jPanelArticulosSolicitados.add(getJLabelUnidadMedida(), consGridBagConstraints149);
            jPanelArticulosSolicitados.add(getJTFUnidadMedida(), consGridBagConstraints150);
            jPanelArticulosSolicitados.add(getJBUnidadMedidaPopup(), consGridBagConstraints151);
            jPanelArticulosSolicitados.add(getJLabelCantidadEntregada(), consGridBagConstraints152);
            jPanelArticulosSolicitados.add(getJTFCantidadEntregada(), consGridBagConstraints153);
            jPanelArticulosSolicitados.add(getJLabelCantidadRequerida(), consGridBagConstraints154);
            jPanelArticulosSolicitados.add(getJTFCantidadRequerida(), consGridBagConstraints155);
            jPanelArticulosSolicitados.add(getJLabelFechaRequerida(), consGridBagConstraints156);
            jPanelArticulosSolicitados.add(getJDCFechaRequerida(), consGridBagConstraints157);
            jPanelArticulosSolicitados.add(getJLabelFechaCompromiso(), consGridBagConstraints158);
            jPanelArticulosSolicitados.add(getJDCFechaCompromiso(), consGridBagConstraints159);
            jPanelArticulosSolicitados.add(getJLabelFechaTerminacion(), consGridBagConstraints160);
            jPanelArticulosSolicitados.add(getJDCFechaTerminacion(), consGridBagConstraints161);
            jPanelArticulosSolicitados.add(getJLabelDiasRetrazo(), consGridBagConstraints162);
            jPanelArticulosSolicitados.add(getJTFDiasRetrazo(), consGridBagConstraints163);
            // Same default border and title font as the basic-data panel, so the two panels look
            // alike.
            jPanelArticulosSolicitados.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Artículos solicitados a liquidar", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
        }
        return jPanelArticulosSolicitados;
    }

    private JLabel getJLabelFechaCompromiso() {
        if (jLabelFechaCompromiso == null) {
            jLabelFechaCompromiso = new JLabel();
            jLabelFechaCompromiso.setText("Fecha compromiso");
            jLabelFechaCompromiso.setMaximumSize(new Dimension(140, 20));
            jLabelFechaCompromiso.setMinimumSize(new Dimension(140, 20));
            jLabelFechaCompromiso.setPreferredSize(new Dimension(140, 20));
            jLabelFechaCompromiso.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelFechaCompromiso.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelFechaCompromiso.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelFechaCompromiso;
    }

    private JLabel getJLabelCodigoArticulo() {
        if (jLabelCodigoArticulo == null) {
            jLabelCodigoArticulo = new JLabel();
            // The label from cargarLabelCodigoArticulo replaces the one created above. Its text,
            // sizes, alignment and icon are then overwritten here, so only the helper's other
            // settings remain.
            jLabelCodigoArticulo = controlador.controlOT.cargarLabelCodigoArticulo();
            jLabelCodigoArticulo.setText("Código artículo");
            jLabelCodigoArticulo.setMaximumSize(new Dimension(140, 20));
            jLabelCodigoArticulo.setPreferredSize(new Dimension(140, 20));
            jLabelCodigoArticulo.setMinimumSize(new Dimension(140, 20));
            jLabelCodigoArticulo.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelCodigoArticulo;
    }

    private IntapTextfield getJTFCodigoArticulo() {
        if (jTFCodigoArticulo == null) {
            jTFCodigoArticulo = new IntapTextfield();
            // The code field comes from the helper and is 115 wide, 25 less than the 140-wide
            // inputs. It shares the row with the 20-pixel lookup button in the next column.
            jTFCodigoArticulo = controlador.controlOT.cargarCodigoArticulo();
            jTFCodigoArticulo.setMaximumSize(new Dimension(115, 20));
            jTFCodigoArticulo.setMinimumSize(new Dimension(115, 20));
            jTFCodigoArticulo.setPreferredSize(new Dimension(115, 20));
        }
        return jTFCodigoArticulo;
    }

    private JButton getJBCodigoArticuloPopup() {
        if (jBCodigoArticuloPopup == null) {
            jBCodigoArticuloPopup = new JButton();
            jBCodigoArticuloPopup = controlador.controlOT.cargarBotonCodigoArticulo();
            // Runs after the helper, so the lookup button always starts disabled whatever state
            // the helper gave it. Nothing in this class enables it again.
            jBCodigoArticuloPopup.setEnabled(false);
            jBCodigoArticuloPopup.setMaximumSize(new Dimension(20, 20));
            jBCodigoArticuloPopup.setMinimumSize(new Dimension(20, 20));
            jBCodigoArticuloPopup.setPreferredSize(new Dimension(20, 20));
        }
        return jBCodigoArticuloPopup;
    }

    private JLabel getJLabelPerteneceInventario() {
        if (jLabelPerteneceInventario == null) {
            jLabelPerteneceInventario = new JLabel();
            jLabelPerteneceInventario.setText("Pertenece inventario");
            jLabelPerteneceInventario.setMaximumSize(new Dimension(140, 20));
            jLabelPerteneceInventario.setMinimumSize(new Dimension(140, 20));
            jLabelPerteneceInventario.setPreferredSize(new Dimension(140, 20));
            jLabelPerteneceInventario.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelPerteneceInventario.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelPerteneceInventario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelPerteneceInventario;
    }

    private IntapComboBox getJCBPerteneceInventario() {
        if (jCBPerteneceInventario == null) {
            jCBPerteneceInventario = new IntapComboBox();
            // Uses the same true and 0 arguments as the priority combo, and sits in column 0 under
            // its label.
            jCBPerteneceInventario = controlador.controlOT.cargarComboPerteneceAInventario(true, 0);
            jCBPerteneceInventario.setMaximumSize(new Dimension(140, 20));
            jCBPerteneceInventario.setMinimumSize(new Dimension(140, 20));
            jCBPerteneceInventario.setPreferredSize(new Dimension(140, 20));
        }
        return jCBPerteneceInventario;
    }

    private JLabel getJLabelArticulo() {
        if (jLabelArticulo == null) {
            jLabelArticulo = new JLabel();
            jLabelArticulo.setText("Descripción");
            jLabelArticulo.setMaximumSize(new Dimension(430, 20));
            jLabelArticulo.setMinimumSize(new Dimension(430, 20));
            jLabelArticulo.setPreferredSize(new Dimension(430, 20));
            jLabelArticulo.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelArticulo;
    }

    private IntapTextfield getJTFArticulo() {
        if (jTFArticulo == null) {
            jTFArticulo = new IntapTextfield();
            // The description field from the helper is forced read-only. It is 430 wide, and its
            // label has the same width, spanning columns 3 to 5.
            jTFArticulo = controlador.controlOT.cargarDescripcionArticulo();
            jTFArticulo.setEditable(false);
            jTFArticulo.setMaximumSize(new Dimension(430, 20));
            jTFArticulo.setMinimumSize(new Dimension(430, 20));
            jTFArticulo.setPreferredSize(new Dimension(430, 20));
        }
        return jTFArticulo;
    }

    private JLabel getJLabelUnidadMedida() {
        if (jLabelUnidadMedida == null) {
            jLabelUnidadMedida = new JLabel();
            jLabelUnidadMedida.setText("Unidad de medida");
            jLabelUnidadMedida.setMaximumSize(new Dimension(140, 20));
            jLabelUnidadMedida.setMinimumSize(new Dimension(140, 20));
            jLabelUnidadMedida.setPreferredSize(new Dimension(140, 20));
            jLabelUnidadMedida.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelUnidadMedida.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelUnidadMedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelUnidadMedida;
    }

    private IntapTextfield getJTFUnidadMedida() {
        if (jTFUnidadMedida == null) {
            jTFUnidadMedida = new IntapTextfield();
            // The unit field from the helper is 115 wide like the article-code field. It is
            // followed by its own 20-pixel button in column 7.
            jTFUnidadMedida = controlador.controlOT.cargarUnidadMedida();
            jTFUnidadMedida.setMaximumSize(new Dimension(115, 20));
            jTFUnidadMedida.setMinimumSize(new Dimension(115, 20));
            jTFUnidadMedida.setPreferredSize(new Dimension(115, 20));
        }
        return jTFUnidadMedida;
    }

    private JLabel getJLabelFechaTerminacion() {
        if (jLabelFechaTerminacion == null) {
            jLabelFechaTerminacion = new JLabel();
            jLabelFechaTerminacion.setText("Fecha terminación");
            jLabelFechaTerminacion.setMaximumSize(new Dimension(140, 20));
            jLabelFechaTerminacion.setMinimumSize(new Dimension(140, 20));
            jLabelFechaTerminacion.setPreferredSize(new Dimension(140, 20));
            jLabelFechaTerminacion.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelFechaTerminacion.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelFechaTerminacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelFechaTerminacion;
    }

    /**
     * The date choosers are built here, not by a controlOT helper. Each is given a component name
     * equal to its label text and is explicitly enabled.
     */
    private JDateChooser getJDCFechaRequerida() {
        if (jDCFechaRequerida == null) {
            jDCFechaRequerida = new JDateChooser();
            jDCFechaRequerida.setMaximumSize(new Dimension(140, 20));
            jDCFechaRequerida.setMinimumSize(new Dimension(140, 20));
            jDCFechaRequerida.setPreferredSize(new Dimension(140, 20));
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
            jDCFechaCompromiso.setMaximumSize(new Dimension(120, 20));
            jDCFechaCompromiso.setMinimumSize(new Dimension(120, 20));
            jDCFechaCompromiso.setPreferredSize(new Dimension(120, 20));
        }
        return jDCFechaCompromiso;
    }

    private JDateChooser getJDCFechaTerminacion() {
        if (jDCFechaTerminacion == null) {
            jDCFechaTerminacion = new JDateChooser();
            jDCFechaTerminacion.setEnabled(true);
            jDCFechaTerminacion.setName("Fecha terminación");
            jDCFechaTerminacion.setMaximumSize(new Dimension(140, 20));
            jDCFechaTerminacion.setMinimumSize(new Dimension(140, 20));
            jDCFechaTerminacion.setPreferredSize(new Dimension(140, 20));
        }
        return jDCFechaTerminacion;
    }

    private JButton getJBUnidadMedidaPopup() {
        if (jBUnidadMedidaPopup == null) {
            jBUnidadMedidaPopup = new JButton();
            // Unlike the article-code button, this one is not disabled after the helper returns,
            // so it keeps the helper's enabled state.
            jBUnidadMedidaPopup = controlador.controlOT.cargarBotonUnidadMedida();
            jBUnidadMedidaPopup.setMaximumSize(new Dimension(20, 20));
            jBUnidadMedidaPopup.setMinimumSize(new Dimension(20, 20));
            jBUnidadMedidaPopup.setPreferredSize(new Dimension(20, 20));
        }
        return jBUnidadMedidaPopup;
    }

    private JLabel getJLabelOTEspecial() {
        if (jLabelOTEspecial == null) {
            jLabelOTEspecial = new JLabel();
            jLabelOTEspecial.setText("OT Especial");
            jLabelOTEspecial.setMaximumSize(new Dimension(140, 20));
            jLabelOTEspecial.setMinimumSize(new Dimension(140, 20));
            jLabelOTEspecial.setPreferredSize(new Dimension(140, 20));
            jLabelOTEspecial.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelOTEspecial.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelOTEspecial;
    }

    private JCheckBox getJCHBOTEspecial() {
        if (jCHBOTEspecial == null) {
            jCHBOTEspecial = new JCheckBox();
            // The check box from cargarJCHBOTEspecial replaces the one created above and is then
            // sized to 140 by 20.
            jCHBOTEspecial = controlador.controlOT.cargarJCHBOTEspecial();
            jCHBOTEspecial.setMaximumSize(new Dimension(140, 20));
            jCHBOTEspecial.setMinimumSize(new Dimension(140, 20));
            jCHBOTEspecial.setPreferredSize(new Dimension(140, 20));
        }
        return jCHBOTEspecial;
    }

    private JLabel getJLabelDiasRetrazo() {
        if (jLabelDiasRetrazo == null) {
            jLabelDiasRetrazo = new JLabel();
            jLabelDiasRetrazo.setText("Días de retraso");
            jLabelDiasRetrazo.setMaximumSize(new Dimension(140, 20));
            jLabelDiasRetrazo.setMinimumSize(new Dimension(140, 20));
            jLabelDiasRetrazo.setPreferredSize(new Dimension(140, 20));
            jLabelDiasRetrazo.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelDiasRetrazo.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelDiasRetrazo;
    }

    /**
     * Built here without a helper and read-only. setLongitud receives 9, and this class never
     * writes a value into the field.
     */
    private IntapTextfield getJTFDiasRetrazo() {
        if (jTFDiasRetrazo == null) {
            jTFDiasRetrazo = new IntapTextfield();
            jTFDiasRetrazo.setName("Días de retraso");
            jTFDiasRetrazo.setLongitud(9);
            jTFDiasRetrazo.setEditable(false);
            jTFDiasRetrazo.setMaximumSize(new Dimension(140, 20));
            jTFDiasRetrazo.setMinimumSize(new Dimension(140, 20));
            jTFDiasRetrazo.setPreferredSize(new Dimension(140, 20));
        }
        return jTFDiasRetrazo;
    }

    private JLabel getJLabelCantidadRequerida() {
        if (jLabelCantidadRequerida == null) {
            jLabelCantidadRequerida = new JLabel();
            jLabelCantidadRequerida.setText("Cantidad requerida");
            jLabelCantidadRequerida.setMaximumSize(new Dimension(140, 20));
            jLabelCantidadRequerida.setMinimumSize(new Dimension(140, 20));
            jLabelCantidadRequerida.setPreferredSize(new Dimension(140, 20));
        }
        return jLabelCantidadRequerida;
    }

    /**
     * Read-only. Unlike the delivered-quantity field, it sets no tipo or longitud, and this class
     * never writes its text.
     */
    private IntapTextfield getJTFCantidadRequerida() {
        if (jTFCantidadRequerida == null) {
            jTFCantidadRequerida = new IntapTextfield();
            jTFCantidadRequerida.setName("Candidad requerida");
            jTFCantidadRequerida.setMaximumSize(new Dimension(140, 20));
            jTFCantidadRequerida.setMinimumSize(new Dimension(140, 20));
            jTFCantidadRequerida.setPreferredSize(new Dimension(140, 20));
            jTFCantidadRequerida.setEditable(false);
        }
        return jTFCantidadRequerida;
    }

    private JLabel getJLabelObservaciones() {
        if (jLabelObservaciones == null) {
            jLabelObservaciones = new JLabel();
            jLabelObservaciones.setText("Observaciones");
            jLabelObservaciones.setMaximumSize(new Dimension(865, 20));
            jLabelObservaciones.setMinimumSize(new Dimension(865, 20));
            jLabelObservaciones.setPreferredSize(new Dimension(865, 20));
        }
        return jLabelObservaciones;
    }

    private IntapTextfield getJTFObservaciones() {
        if (jTFObservaciones == null) {
            jTFObservaciones = new IntapTextfield();
            // Comes from cargarObservaciones and is sized 865 wide, matching its label and the
            // eight-column span it is given in row 5.
            jTFObservaciones = controlador.controlOT.cargarObservaciones();
            jTFObservaciones.setMaximumSize(new Dimension(865, 20));
            jTFObservaciones.setMinimumSize(new Dimension(865, 20));
            jTFObservaciones.setPreferredSize(new Dimension(865, 20));
        }
        return jTFObservaciones;
    }

    private JLabel getJLabelCantidadEntregada() {
        if (jLabelCantidadEntregada == null) {
            jLabelCantidadEntregada = new JLabel();
            jLabelCantidadEntregada.setText("Cantidad entregada");
            jLabelCantidadEntregada.setMaximumSize(new Dimension(140, 20));
            jLabelCantidadEntregada.setMinimumSize(new Dimension(140, 20));
            jLabelCantidadEntregada.setPreferredSize(new Dimension(140, 20));
        }
        return jLabelCantidadEntregada;
    }

    /**
     * Read-only, with setTipo receiving 1 and setLongitud receiving 3. It sits under its label in
     * column 0 of row 3.
     */
    private IntapTextfield getJTFCantidadEntregada() {
        if (jTFCantidadEntregada == null) {
            jTFCantidadEntregada = new IntapTextfield();
            jTFCantidadEntregada.setName("Cantidad entregada");
            jTFCantidadEntregada.setTipo(1);
            jTFCantidadEntregada.setLongitud(3);
            jTFCantidadEntregada.setMaximumSize(new Dimension(140, 20));
            jTFCantidadEntregada.setMinimumSize(new Dimension(140, 20));
            jTFCantidadEntregada.setPreferredSize(new Dimension(140, 20));
            jTFCantidadEntregada.setEditable(false);
        }
        return jTFCantidadEntregada;
    }

    /**
     * Seven-column grid of four rows, with each label directly above its value. Rows 0 and 1,
     * columns 0 to 6: total, horas, horas adm, gastos indirectos, consumos, incentivos and the
     * liquidation date. Rows 2 and 3: the rep versions of horas, horas adm, gastos indirectos,
     * consumos and incentivos, then the AUM and DIS adjustments. Every value field is read-only,
     * so the liquidation date chooser is the only input meant for the user.
     */
    private JPanel getJPanelDetalleCostos() {
        if (jPanelDetalleCostos == null) {
            GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints56 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints57 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints58 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints59 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints60 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints62 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints63 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints65 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints66 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints64 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints68 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints67 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints69 = new GridBagConstraints();
            // As in the other panels, each constraint object must be fully set before its add call
            // at the end, because GridBagLayout copies the constraints when the component is
            // added.
            consGridBagConstraints56.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints56.gridy = 2;
            consGridBagConstraints56.gridx = 2;
            consGridBagConstraints49.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints49.weightx = 1.0;
            consGridBagConstraints49.gridy = 1;
            consGridBagConstraints49.gridx = 4;
            consGridBagConstraints45.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints45.ipadx = -5;
            consGridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints45.weightx = 1.0;
            consGridBagConstraints45.gridy = 1;
            consGridBagConstraints45.gridx = 1;
            consGridBagConstraints46.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints46.gridy = 0;
            consGridBagConstraints46.gridx = 3;
            consGridBagConstraints43.insets = new Insets(3, 0, 2, 2);
            consGridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints43.weightx = 1.0;
            consGridBagConstraints43.gridy = 1;
            consGridBagConstraints43.gridx = 0;
            consGridBagConstraints48.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints48.gridy = 0;
            consGridBagConstraints48.gridx = 4;
            consGridBagConstraints44.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints44.ipadx = -5;
            consGridBagConstraints44.gridy = 0;
            consGridBagConstraints44.gridx = 1;
            consGridBagConstraints47.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints47.weightx = 1.0;
            consGridBagConstraints47.gridy = 1;
            consGridBagConstraints47.gridx = 3;
            // Row 3 cells use a bottom inset of 0 instead of 2, so the last row of values sits
            // closer to the bottom of the border.
            consGridBagConstraints57.insets = new Insets(3, 3, 0, 2);
            consGridBagConstraints57.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints57.weightx = 1.0;
            consGridBagConstraints57.gridy = 3;
            consGridBagConstraints57.gridx = 2;
            consGridBagConstraints50.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints50.gridy = 0;
            consGridBagConstraints50.gridx = 5;
            consGridBagConstraints55.insets = new Insets(3, 0, 0, 2);
            consGridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints55.weightx = 1.0;
            consGridBagConstraints55.gridy = 3;
            consGridBagConstraints55.gridx = 0;
            consGridBagConstraints53.insets = new Insets(3, 3, 2, 1);
            consGridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints53.weighty = 0.0;
            consGridBagConstraints53.weightx = 1.0;
            consGridBagConstraints53.gridy = 1;
            consGridBagConstraints53.gridx = 6;
            consGridBagConstraints42.insets = new Insets(0, 0, 2, 2);
            consGridBagConstraints42.gridy = 0;
            consGridBagConstraints42.gridx = 0;
            consGridBagConstraints51.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints51.weightx = 1.0;
            consGridBagConstraints51.gridy = 1;
            consGridBagConstraints51.gridx = 5;
            consGridBagConstraints52.insets = new Insets(0, 3, 2, 1);
            consGridBagConstraints52.gridy = 0;
            consGridBagConstraints52.gridx = 6;
            consGridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints52.weightx = 1.0;
            consGridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints46.weightx = 1.0;
            consGridBagConstraints56.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints56.weightx = 1.0;
            consGridBagConstraints65.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints65.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints65.weightx = 1.0;
            consGridBagConstraints65.gridy = 1;
            consGridBagConstraints65.gridx = 2;
            consGridBagConstraints59.insets = new Insets(3, 3, 0, 2);
            consGridBagConstraints59.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints59.weightx = 1.0;
            consGridBagConstraints59.gridy = 3;
            consGridBagConstraints59.gridx = 3;
            consGridBagConstraints63.insets = new Insets(3, 3, 0, 2);
            consGridBagConstraints63.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints63.weightx = 1.0;
            consGridBagConstraints63.gridy = 3;
            consGridBagConstraints63.gridx = 5;
            consGridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints44.weightx = 1.0;
            consGridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints48.weightx = 1.0;
            consGridBagConstraints58.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints58.gridy = 2;
            consGridBagConstraints58.gridx = 3;
            consGridBagConstraints58.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints58.weightx = 1.0;
            consGridBagConstraints60.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints60.gridy = 2;
            consGridBagConstraints60.gridx = 4;
            consGridBagConstraints60.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints60.weightx = 1.0;
            consGridBagConstraints62.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints62.gridy = 2;
            consGridBagConstraints62.gridx = 5;
            consGridBagConstraints62.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints62.weightx = 1.0;
            consGridBagConstraints68.insets = new Insets(3, 3, 2, 1);
            consGridBagConstraints68.gridy = 2;
            consGridBagConstraints68.gridx = 6;
            consGridBagConstraints68.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints68.weightx = 1.0;
            consGridBagConstraints54.insets = new Insets(3, 0, 2, 2);
            consGridBagConstraints54.gridy = 2;
            consGridBagConstraints54.gridx = 0;
            consGridBagConstraints54.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints66.insets = new Insets(3, 3, 2, 2);
            consGridBagConstraints66.ipadx = -5;
            consGridBagConstraints66.gridy = 2;
            consGridBagConstraints66.gridx = 1;
            consGridBagConstraints66.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints66.weightx = 1.0;
            consGridBagConstraints54.weightx = 1.0;
            consGridBagConstraints64.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints64.gridy = 0;
            consGridBagConstraints64.gridx = 2;
            consGridBagConstraints64.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints64.weightx = 1.0;
            consGridBagConstraints67.insets = new Insets(3, 3, 0, 2);
            consGridBagConstraints67.ipadx = -5;
            consGridBagConstraints67.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints67.weightx = 1.0;
            consGridBagConstraints67.gridy = 3;
            consGridBagConstraints67.gridx = 1;
            consGridBagConstraints61.insets = new Insets(3, 3, 0, 2);
            consGridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints61.weightx = 1.0;
            consGridBagConstraints61.gridy = 3;
            consGridBagConstraints61.gridx = 4;
            consGridBagConstraints69.insets = new Insets(3, 3, 0, 1);
            consGridBagConstraints69.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints69.weightx = 1.0;
            consGridBagConstraints69.gridy = 3;
            consGridBagConstraints69.gridx = 6;
            consGridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints42.weightx = 1.0;
            consGridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints50.weightx = 1.0;
            jPanelDetalleCostos = new JPanel();
            jPanelDetalleCostos.setLayout(new GridBagLayout());
            jPanelDetalleCostos.add(getJLabelValorTotal(), consGridBagConstraints42);
            jPanelDetalleCostos.add(getJTFValorTotal(), consGridBagConstraints43);
            jPanelDetalleCostos.add(getJLabelValorHoras(), consGridBagConstraints44);
            jPanelDetalleCostos.add(getJTFValorHoras(), consGridBagConstraints45);
            jPanelDetalleCostos.add(getJLabelValorGastoInd(), consGridBagConstraints46);
            jPanelDetalleCostos.add(getJTFValorGastoInd(), consGridBagConstraints47);
            jPanelDetalleCostos.add(getJLabelValorConsumos(), consGridBagConstraints48);
            jPanelDetalleCostos.add(getJTFValorConsumos(), consGridBagConstraints49);
            jPanelDetalleCostos.add(getJLabelValorIncentivos(), consGridBagConstraints50);
            jPanelDetalleCostos.add(getJTFValorIncentivos(), consGridBagConstraints51);
            jPanelDetalleCostos.add(getJLabelFechaLiquidacion(), consGridBagConstraints52);
            jPanelDetalleCostos.add(getJDCFechaLiquidacion(), consGridBagConstraints53);
            jPanelDetalleCostos.add(getJLabelValorHorasRep(), consGridBagConstraints54);
            jPanelDetalleCostos.add(getJTFValorHorasRep(), consGridBagConstraints55);
            jPanelDetalleCostos.add(getJLabelValorGastosIndRep(), consGridBagConstraints56);
            jPanelDetalleCostos.add(getJTFValorGastosIndRep(), consGridBagConstraints57);
            jPanelDetalleCostos.add(getJLabelValorConsumosRep(), consGridBagConstraints58);
            jPanelDetalleCostos.add(getJTFValorConsumosRep(), consGridBagConstraints59);
            jPanelDetalleCostos.add(getJLabelValorIncentivosRep(), consGridBagConstraints60);
            jPanelDetalleCostos.add(getJTFValorIncentivosRep(), consGridBagConstraints61);
            jPanelDetalleCostos.add(getJLabelValorAjusteAUM(), consGridBagConstraints62);
            jPanelDetalleCostos.add(getJTFValorAjusteAUM(), consGridBagConstraints63);
            jPanelDetalleCostos.add(getJLabelValorHorasAdm(), consGridBagConstraints64);
            jPanelDetalleCostos.add(getJTFValorHorasAdm(), consGridBagConstraints65);
            jPanelDetalleCostos.add(getJLabelValorHorasAdmRep(), consGridBagConstraints66);
            jPanelDetalleCostos.add(getJTFValorHorasAdmRep(), consGridBagConstraints67);
            jPanelDetalleCostos.add(getJLabelValorAjusteDIS(), consGridBagConstraints68);
            jPanelDetalleCostos.add(getJTFValorAjusteDIS(), consGridBagConstraints69);
            // Unlike the other two panels, this border uses a lowered etched line with the title
            // at the top leading edge. The title string starts with a space.
            jPanelDetalleCostos.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), " Detalle costos liquidados", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
        }
        return jPanelDetalleCostos;
    }

    /**
     * This method initializes jScrollPane1
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane1() {
        // Scrolls jPanel1 and shows a horizontal bar only when needed. The vertical policy is left
        // at the JScrollPane default, which is also as needed.
        if (jScrollPane1 == null) {
            jScrollPane1 = new JScrollPane();
            jScrollPane1.setViewportView(getJPanel1());
            jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        }
        return jScrollPane1;
    }

    /**
     * The cost labels are 120 wide with no icon, matching the 120-wide fields below them. Of all
     * the labels in this panel, only the liquidation-date label has the search icon.
     */
    private JLabel getJLabelValorTotal() {
        if (jLabelValorTotal == null) {
            jLabelValorTotal = new JLabel();
            jLabelValorTotal.setText("Valor total OT");
            jLabelValorTotal.setMinimumSize(new Dimension(120, 20));
            jLabelValorTotal.setMaximumSize(new Dimension(120, 20));
            jLabelValorTotal.setPreferredSize(new Dimension(120, 20));
        }
        return jLabelValorTotal;
    }

    private JLabel getJLabelValorHoras() {
        if (jLabelValorHoras == null) {
            jLabelValorHoras = new JLabel();
            jLabelValorHoras.setText("Valor horas");
            jLabelValorHoras.setMinimumSize(new Dimension(120, 20));
            jLabelValorHoras.setMaximumSize(new Dimension(120, 20));
            jLabelValorHoras.setPreferredSize(new Dimension(120, 20));
        }
        return jLabelValorHoras;
    }

    private JLabel getJLabelValorGastoInd() {
        if (jLabelValorGastoInd == null) {
            jLabelValorGastoInd = new JLabel();
            jLabelValorGastoInd.setText("Gastos indirectos");
            jLabelValorGastoInd.setMinimumSize(new Dimension(120, 20));
            jLabelValorGastoInd.setMaximumSize(new Dimension(120, 20));
            jLabelValorGastoInd.setPreferredSize(new Dimension(120, 20));
        }
        return jLabelValorGastoInd;
    }

    private JLabel getJLabelValorConsumos() {
        if (jLabelValorConsumos == null) {
            jLabelValorConsumos = new JLabel();
            jLabelValorConsumos.setText("Valor consumos");
            jLabelValorConsumos.setMinimumSize(new Dimension(120, 20));
            jLabelValorConsumos.setMaximumSize(new Dimension(120, 20));
            jLabelValorConsumos.setPreferredSize(new Dimension(120, 20));
        }
        return jLabelValorConsumos;
    }

    private JLabel getJLabelValorIncentivos() {
        if (jLabelValorIncentivos == null) {
            jLabelValorIncentivos = new JLabel();
            jLabelValorIncentivos.setText("Valor incentivos");
            jLabelValorIncentivos.setMinimumSize(new Dimension(120, 20));
            jLabelValorIncentivos.setMaximumSize(new Dimension(120, 20));
            jLabelValorIncentivos.setPreferredSize(new Dimension(120, 20));
        }
        return jLabelValorIncentivos;
    }

    /**
     * The one label in the cost panel with the search icon. It sits in column 6 over the only
     * enabled input of that panel.
     */
    private JLabel getJLabelFechaLiquidacion() {
        if (jLabelFechaLiquidacion == null) {
            jLabelFechaLiquidacion = new JLabel();
            jLabelFechaLiquidacion.setText("Fecha liquidación");
            jLabelFechaLiquidacion.setMinimumSize(new Dimension(120, 20));
            jLabelFechaLiquidacion.setMaximumSize(new Dimension(120, 20));
            jLabelFechaLiquidacion.setPreferredSize(new Dimension(120, 20));
            jLabelFechaLiquidacion.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelFechaLiquidacion.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelFechaLiquidacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelFechaLiquidacion;
    }

    private JLabel getJLabelValorHorasRep() {
        if (jLabelValorHorasRep == null) {
            jLabelValorHorasRep = new JLabel();
            jLabelValorHorasRep.setText("Valor horas rep");
            jLabelValorHorasRep.setMinimumSize(new Dimension(120, 20));
            jLabelValorHorasRep.setMaximumSize(new Dimension(120, 20));
            jLabelValorHorasRep.setPreferredSize(new Dimension(120, 20));
        }
        return jLabelValorHorasRep;
    }

    private JLabel getJLabelValorGastosIndRep() {
        if (jLabelValorGastosIndRep == null) {
            jLabelValorGastosIndRep = new JLabel();
            jLabelValorGastosIndRep.setText("Gastos indirectos rep");
            jLabelValorGastosIndRep.setMinimumSize(new Dimension(120, 20));
            jLabelValorGastosIndRep.setMaximumSize(new Dimension(120, 20));
            jLabelValorGastosIndRep.setPreferredSize(new Dimension(120, 20));
        }
        return jLabelValorGastosIndRep;
    }

    private JLabel getJLabelValorConsumosRep() {
        if (jLabelValorConsumosRep == null) {
            jLabelValorConsumosRep = new JLabel();
            jLabelValorConsumosRep.setText("Valor consumos rep");
            jLabelValorConsumosRep.setMinimumSize(new Dimension(120, 20));
            jLabelValorConsumosRep.setMaximumSize(new Dimension(120, 20));
            jLabelValorConsumosRep.setPreferredSize(new Dimension(120, 20));
        }
        return jLabelValorConsumosRep;
    }

    private JLabel getJLabelValorIncentivosRep() {
        if (jLabelValorIncentivosRep == null) {
            jLabelValorIncentivosRep = new JLabel();
            jLabelValorIncentivosRep.setText("Valor incentivos rep");
            jLabelValorIncentivosRep.setMinimumSize(new Dimension(120, 20));
            jLabelValorIncentivosRep.setMaximumSize(new Dimension(120, 20));
            jLabelValorIncentivosRep.setPreferredSize(new Dimension(120, 20));
        }
        return jLabelValorIncentivosRep;
    }

    private JLabel getJLabelValorAjusteAUM() {
        if (jLabelValorAjusteAUM == null) {
            jLabelValorAjusteAUM = new JLabel();
            jLabelValorAjusteAUM.setText("Valor ajuste AUM");
            jLabelValorAjusteAUM.setMinimumSize(new Dimension(120, 20));
            jLabelValorAjusteAUM.setMaximumSize(new Dimension(120, 20));
            jLabelValorAjusteAUM.setPreferredSize(new Dimension(120, 20));
        }
        return jLabelValorAjusteAUM;
    }

    /**
     * The cost value fields are built here rather than by a controlOT helper, each named after its
     * label and made read-only. This class never sets their text.
     */
    private IntapTextfield getJTFValorTotal() {
        if (jTFValorTotal == null) {
            jTFValorTotal = new IntapTextfield();
            jTFValorTotal.setMaximumSize(new Dimension(120, 20));
            jTFValorTotal.setMinimumSize(new Dimension(120, 20));
            jTFValorTotal.setPreferredSize(new Dimension(120, 20));
            jTFValorTotal.setName("Valor Total OT");
            jTFValorTotal.setEditable(false);
        }
        return jTFValorTotal;
    }

    private IntapTextfield getJTFValorHoras() {
        if (jTFValorHoras == null) {
            jTFValorHoras = new IntapTextfield();
            jTFValorHoras.setMaximumSize(new Dimension(120, 20));
            jTFValorHoras.setMinimumSize(new Dimension(120, 20));
            jTFValorHoras.setPreferredSize(new Dimension(120, 20));
            jTFValorHoras.setName("Valor Horas");
            jTFValorHoras.setEditable(false);
        }
        return jTFValorHoras;
    }

    private IntapTextfield getJTFValorGastoInd() {
        if (jTFValorGastoInd == null) {
            jTFValorGastoInd = new IntapTextfield();
            jTFValorGastoInd.setMaximumSize(new Dimension(120, 20));
            jTFValorGastoInd.setMinimumSize(new Dimension(120, 20));
            jTFValorGastoInd.setPreferredSize(new Dimension(120, 20));
            jTFValorGastoInd.setName("Valor Gastos Indirectos");
            jTFValorGastoInd.setEditable(false);
        }
        return jTFValorGastoInd;
    }

    private IntapTextfield getJTFValorConsumos() {
        if (jTFValorConsumos == null) {
            jTFValorConsumos = new IntapTextfield();
            jTFValorConsumos.setMaximumSize(new Dimension(120, 20));
            jTFValorConsumos.setMinimumSize(new Dimension(120, 20));
            jTFValorConsumos.setPreferredSize(new Dimension(120, 20));
            jTFValorConsumos.setName("Valor Consumos");
            jTFValorConsumos.setEditable(false);
        }
        return jTFValorConsumos;
    }

    private IntapTextfield getJTFValorIncentivos() {
        if (jTFValorIncentivos == null) {
            jTFValorIncentivos = new IntapTextfield();
            jTFValorIncentivos.setMaximumSize(new Dimension(120, 20));
            jTFValorIncentivos.setMinimumSize(new Dimension(120, 20));
            jTFValorIncentivos.setPreferredSize(new Dimension(120, 20));
            jTFValorIncentivos.setName("Valor Incentivos");
            jTFValorIncentivos.setEditable(false);
        }
        return jTFValorIncentivos;
    }

    /**
     * The only enabled input in the cost panel. It is named after its label like the other date
     * choosers.
     */
    private JDateChooser getJDCFechaLiquidacion() {
        if (jDCFechaLiquidacion == null) {
            jDCFechaLiquidacion = new JDateChooser();
            jDCFechaLiquidacion.setMaximumSize(new Dimension(120, 20));
            jDCFechaLiquidacion.setMinimumSize(new Dimension(120, 20));
            jDCFechaLiquidacion.setPreferredSize(new Dimension(120, 20));
            jDCFechaLiquidacion.setName("Fecha liquidación");
            jDCFechaLiquidacion.setEnabled(true);
        }
        return jDCFechaLiquidacion;
    }

    private IntapTextfield getJTFValorHorasRep() {
        if (jTFValorHorasRep == null) {
            jTFValorHorasRep = new IntapTextfield();
            jTFValorHorasRep.setMaximumSize(new Dimension(120, 20));
            jTFValorHorasRep.setMinimumSize(new Dimension(120, 20));
            jTFValorHorasRep.setPreferredSize(new Dimension(120, 20));
            jTFValorHorasRep.setName("Valor Horas Rep");
            jTFValorHorasRep.setEditable(false);
        }
        return jTFValorHorasRep;
    }

    private IntapTextfield getJTFValorGastosIndRep() {
        if (jTFValorGastosIndRep == null) {
            jTFValorGastosIndRep = new IntapTextfield();
            jTFValorGastosIndRep.setMaximumSize(new Dimension(120, 20));
            jTFValorGastosIndRep.setMinimumSize(new Dimension(120, 20));
            jTFValorGastosIndRep.setPreferredSize(new Dimension(120, 20));
            jTFValorGastosIndRep.setName("Valor Gastos Indirectos Rep");
            jTFValorGastosIndRep.setEditable(false);
        }
        return jTFValorGastosIndRep;
    }

    private IntapTextfield getJTFValorConsumosRep() {
        if (jTFValorConsumosRep == null) {
            jTFValorConsumosRep = new IntapTextfield();
            jTFValorConsumosRep.setMaximumSize(new Dimension(120, 20));
            jTFValorConsumosRep.setMinimumSize(new Dimension(120, 20));
            jTFValorConsumosRep.setPreferredSize(new Dimension(120, 20));
            jTFValorConsumosRep.setName("Valor Consumos Rep");
            jTFValorConsumosRep.setEditable(false);
        }
        return jTFValorConsumosRep;
    }

    private IntapTextfield getJTFValorIncentivosRep() {
        if (jTFValorIncentivosRep == null) {
            jTFValorIncentivosRep = new IntapTextfield();
            jTFValorIncentivosRep.setMaximumSize(new Dimension(120, 20));
            jTFValorIncentivosRep.setMinimumSize(new Dimension(120, 20));
            jTFValorIncentivosRep.setPreferredSize(new Dimension(120, 20));
            jTFValorIncentivosRep.setName("Valor Incentivos Rep");
            jTFValorIncentivosRep.setEditable(false);
        }
        return jTFValorIncentivosRep;
    }

    private IntapTextfield getJTFValorAjusteAUM() {
        if (jTFValorAjusteAUM == null) {
            jTFValorAjusteAUM = new IntapTextfield();
            jTFValorAjusteAUM.setMaximumSize(new Dimension(120, 20));
            jTFValorAjusteAUM.setMinimumSize(new Dimension(120, 20));
            jTFValorAjusteAUM.setPreferredSize(new Dimension(120, 20));
            jTFValorAjusteAUM.setName("Valor Ajuste AUM");
            jTFValorAjusteAUM.setEditable(false);
        }
        return jTFValorAjusteAUM;
    }

    /**
     * This method initializes jPanel1
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel1() {
        // Padding creates the scrollable area. jPanelCriterios' 466 by 100 size plus ipadx 414 and
        // ipady 415 gives about 880 by 515, and insets of 14 at the bottom and 12 at the right
        // bring it to about 892 by 529. When the frame's content area is smaller than that,
        // jScrollPane1 scrolls.
        if (jPanel1 == null) {
            GridBagConstraints consGridBagConstraints571 = new GridBagConstraints();
            consGridBagConstraints571.insets = new Insets(0, 0, 14, 12);
            consGridBagConstraints571.ipady = 415;
            consGridBagConstraints571.ipadx = 414;
            consGridBagConstraints571.fill = GridBagConstraints.BOTH;
            consGridBagConstraints571.weighty = 1.0;
            consGridBagConstraints571.weightx = 1.0;
            consGridBagConstraints571.gridy = 0;
            consGridBagConstraints571.gridx = 0;
            jPanel1 = new JPanel();
            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getJPanelCriterios(), consGridBagConstraints571);
            // As the view of jScrollPane1, this panel is sized by the viewport's layout, not by
            // these bounds.
            jPanel1.setBounds(0, 0, 775, 522);
        }
        return jPanel1;
    }

    private JLabel getJLabelValorHorasAdm() {
        if (jLabelValorHorasAdm == null) {
            jLabelValorHorasAdm = new JLabel();
            jLabelValorHorasAdm.setMinimumSize(new Dimension(120, 20));
            jLabelValorHorasAdm.setMaximumSize(new Dimension(120, 20));
            jLabelValorHorasAdm.setPreferredSize(new Dimension(120, 20));
            jLabelValorHorasAdm.setText("Valor horas adm");
        }
        return jLabelValorHorasAdm;
    }

    /**
     * Read-only value in column 2 of row 1, under the horas adm label, built like the other cost
     * fields.
     */
    private IntapTextfield getJTFValorHorasAdm() {
        if (jTFValorHorasAdm == null) {
            jTFValorHorasAdm = new IntapTextfield();
            jTFValorHorasAdm.setEditable(false);
            jTFValorHorasAdm.setName("Valor Horas Adm");
            jTFValorHorasAdm.setMinimumSize(new Dimension(120, 20));
            jTFValorHorasAdm.setMaximumSize(new Dimension(120, 20));
            jTFValorHorasAdm.setPreferredSize(new Dimension(120, 20));
        }
        return jTFValorHorasAdm;
    }

    private JLabel getJLabelValorHorasAdmRep() {
        if (jLabelValorHorasAdmRep == null) {
            jLabelValorHorasAdmRep = new JLabel();
            jLabelValorHorasAdmRep.setMinimumSize(new Dimension(120, 20));
            jLabelValorHorasAdmRep.setMaximumSize(new Dimension(120, 20));
            jLabelValorHorasAdmRep.setPreferredSize(new Dimension(120, 20));
            jLabelValorHorasAdmRep.setText("Valor horas adm rep");
        }
        return jLabelValorHorasAdmRep;
    }

    /**
     * Read-only value in column 1 of row 3. Its grid cell narrows it with ipadx -5, as the cells
     * of the other column-1 fields do.
     */
    private IntapTextfield getJTFValorHorasAdmRep() {
        if (jTFValorHorasAdmRep == null) {
            jTFValorHorasAdmRep = new IntapTextfield();
            jTFValorHorasAdmRep.setEditable(false);
            jTFValorHorasAdmRep.setName("Valor Horas Adm Rep");
            jTFValorHorasAdmRep.setMinimumSize(new Dimension(120, 20));
            jTFValorHorasAdmRep.setMaximumSize(new Dimension(120, 20));
            jTFValorHorasAdmRep.setPreferredSize(new Dimension(120, 20));
        }
        return jTFValorHorasAdmRep;
    }

    private JLabel getJLabelValorAjusteDIS() {
        if (jLabelValorAjusteDIS == null) {
            jLabelValorAjusteDIS = new JLabel();
            jLabelValorAjusteDIS.setText("Valor ajuste DIS");
            jLabelValorAjusteDIS.setMinimumSize(new Dimension(120, 20));
            jLabelValorAjusteDIS.setMaximumSize(new Dimension(120, 20));
            jLabelValorAjusteDIS.setPreferredSize(new Dimension(120, 20));
        }
        return jLabelValorAjusteDIS;
    }

    /**
     * Read-only value in the last cell of the grid, column 6 of row 3, which uses a right inset of
     * 1.
     */
    private IntapTextfield getJTFValorAjusteDIS() {
        if (jTFValorAjusteDIS == null) {
            jTFValorAjusteDIS = new IntapTextfield();
            jTFValorAjusteDIS.setEditable(false);
            jTFValorAjusteDIS.setName("Valor Ajuste DIS");
            jTFValorAjusteDIS.setMinimumSize(new Dimension(120, 20));
            jTFValorAjusteDIS.setMaximumSize(new Dimension(120, 20));
            jTFValorAjusteDIS.setPreferredSize(new Dimension(120, 20));
        }
        return jTFValorAjusteDIS;
    }

    private JButton getjBNroOT() {
        if (jBNroOT == null) {
            jBNroOT = new JButton();
            // Passes a literal string of two single-quoted codes, comma and quotes included, to
            // cargarBotonNumeroOT. The returned button is shrunk to 20 by 20 and placed in column
            // 3, next to the OT number field.
            jBNroOT = controlador.controlOT.cargarBotonNumeroOT("'LIQ', 'TER'");
            jBNroOT.setMaximumSize(new Dimension(20, 20));
            jBNroOT.setMinimumSize(new Dimension(20, 20));
            jBNroOT.setPreferredSize(new Dimension(20, 20));
        }
        return jBNroOT;
    }

}
