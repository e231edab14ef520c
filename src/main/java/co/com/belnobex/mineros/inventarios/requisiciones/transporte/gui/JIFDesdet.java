/*
 * Builds the dispatch window: an internal frame with a criteria panel, a sortable table of
 * dispatch headers, a strip of quantity and observation fields, a sortable table of detail rows
 * and a footer showing the logged user and a timestamp. Each widget is created lazily by its
 * getter and kept in a field, many of them public. ControlJIFTranspote supplies combo contents,
 * the details sorter, the article SQL and every data action. Toolbar actions reach update as
 * letters from the main window's notifier and go to the controller only while this frame is
 * selected. Closing runs through the listener that activaEventosCerrado installs.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.control.ControlJIFTranspote;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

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
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Ventana de envio y recibo del puerto: encabezados de despacho y su detalle.
 */
public class JIFDesdet extends IntapJIFrame {

    public String numItem;
    public String despachado, totdespach, totrecib, tottransp;
    /**
     * Sorter of the details table. It stays null until getJTDesDet obtains it from
     * controlador.inicializarDetalles() and wires it to that table's header.
     */
    private TableSorter sorterD;
    public String numDespacho;

    /**
     * Static, so one value is shared by every instance. initialize sets it to 1, and both closing
     * paths in activaEventosCerrado set it back to 0.
     */
    public static int cont = 0;
    /**
     * Sorter of the headers table, handed in by the constructor. initialize stores it before
     * building the content pane because getJTDesenc builds the table on it and attaches the header
     * to it.
     */
    private TableSorter sorter;

    //Conexion con el controlador
    private ControlJIFTranspote controlador;

    /**
     * Reference to this same frame, null until activaEventosCerrado assigns it. The close listener
     * and the empty-states notice in getJCBEstadodesp use it as dialog parent. During construction
     * that notice gets null, so JOptionPane falls back to its default frame.
     */
    private JIFDesdet jIFDesdet;


    /**
     * This is the constructor
     */
    public JIFDesdet(TableSorter sorter, ControlJIFTranspote controlador) {
        super();
        // The controller is stored before initialize runs because building the panel calls it.
        // getJCBEstadodesp, getJCBTiprequesicion and getJTDesDet all ask it for data while the
        // content pane is assembled, and would read a null field if this assignment came later.
        this.controlador = controlador;
        initialize(sorter);
        // With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing. The frame is
        // then disposed by the listener that activaEventosCerrado adds, and only after that
        // listener's checks pass.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize(TableSorter sorter) {
        // Must precede setContentPane(getJPanel()), because the headers table is created inside
        // that call and reads this field.
        this.sorter = sorter;
        setContentPane(getJPanel());
        // The frame opens at 809 by 570. The smaller preferred size of 486 by 500 only matters to
        // layouts or pack calls that ask for it.
        setSize(809, 570);
        setTitle("Envio y recibo del puerto");
        setMaximizable(true);
        setIconifiable(true);
        setClosable(true);
        setResizable(true);
        setPreferredSize(new Dimension(486, 500));
        // Keeps the main toolbar in step with focus. Activating this frame enables the toolbar and
        // calls cambiarEstado(4, false), and deactivating disables it, so the next frame brought
        // to the front can set it up again.
        addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameActivated(InternalFrameEvent e) {
                VentanaPrincipal.habilitarToolBar();
                VentanaPrincipal.cambiarEstado(4, false);
            }

            @Override
            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
            }
        });
        // Applies the activation state right away, so the toolbar matches this frame as soon as it
        // is built, before any activation event arrives.
        VentanaPrincipal.habilitarToolBar();
        VentanaPrincipal.cambiarEstado(4, false);
        cont = 1;
    }

    /* (non-Javadoc)
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     */
    public void update(Observable arg0, Object arg1) {
        // The argument is cast to Notificador, so this observer expects to be registered only on a
        // Notificador. The last action is a letter code, and each test below compares it without
        // regard to case.
        String acc = ((Notificador) arg0).getLastAction();

        // On "G", the whole content panel goes through isOKAllFields first. Only when that passes
        // is controlador.insert called with the headers table; otherwise nothing is sent.
        if (acc.equalsIgnoreCase("G") && isSelected()) {
            if (isOKAllFields(jPanel)) {
                controlador.insert(jTDesenc);
            }
        } else if (acc.equalsIgnoreCase("B") &&
            isSelected()) {
            // On "B", the controller's select runs against the headers table; unlike "G", no field
            // check comes first.
            controlador.select(jTDesenc);
        } else if (acc.equalsIgnoreCase("N") &&
            isSelected()) {
            // On "N", the controller's nuevo is called with no arguments and no field check.
            controlador.nuevo();
        } else if (!acc.equalsIgnoreCase("E") || !isSelected()) {
            // Reached for every action other than G, B and N. An "E" on the selected frame fails
            // the outer test and triggers nothing. "A" and "S" still need the frame selected, so a
            // frame that is not selected ignores every letter.
            if (acc.equalsIgnoreCase("A") &&
                isSelected()) {
                // "A" pages back through the controller and "S" pages forward; any other letter
                // reaching this point is ignored.
                controlador.previousPage();
            } else if (acc.equalsIgnoreCase("S") &&
                isSelected()) {
                controlador.nextPage();
            }
        }
    }

    /**
     * Registra el manejo del cierre de la ventana.
     *
     * @return void
     */
    public void activaEventosCerrado() {
        // Stores the self reference used by the anonymous listener below and by dialogs. Each call
        // to this method adds one more closing listener.
        this.jIFDesdet = this;
        // Shown only when id holds non-blank text. Answering No leaves the frame open and
        // untouched.
        final String DIALOG_MESSAGE =
            "\u00bfEsta seguro de continuar?, el \u00faltimo registro pudo quedar sin guardar\n" +
            "Elija Si para cerrar la ventana sin verificar" + "\n" +
            "Elija No para regresar y verificar los datos";
        final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
        // Runs on every close request, since the default close action does nothing. It selects the
        // frame, then either closes at once or, when id holds text, asks first.
        this.addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameClosing(InternalFrameEvent e) {
                try {
                    // Tries to bring the frame to the front first. A veto is swallowed, and if the
                    // frame still ends up unselected, the test below skips the whole close and
                    // leaves the frame open.
                    jIFDesdet.setSelected(true);
                } catch (PropertyVetoException ev) {
                }
                if (jIFDesdet.isSelected()) {
                    // A null, empty or all-space id goes to the direct close path. Any other
                    // value, for example "12", triggers the confirmation.
                    if (id != null && id.trim().length() > 0) {
                        // YES_NO_OPTION dialogs return YES_OPTION for Yes, which has the same
                        // value as OK_OPTION. So this test is true only for Yes, and No or
                        // dismissing the dialog keeps the frame.
                        if (JOptionPane.showConfirmDialog(jIFDesdet,
                                                          DIALOG_MESSAGE,
                                                          CLOSE_WINDOW_MESSAGE,
                                                          JOptionPane.YES_NO_OPTION) ==
                            JOptionPane.OK_OPTION) {
                            //se pone el contador en 0
                            //cuando la forma No esta cargada, no existe
                            //o el contador es 0
                            cont = 0;
                            //Se restauran las propiedades iniciales de la forma
                            restaurar();
                            //se desconecta la forma del gestor de conexion
                            VentanaPrincipal.ntf.deleteObserver(iif);
                            // Teardown order: reset the counter, call restaurar, remove iif from
                            // VentanaPrincipal.ntf, disable the toolbar, then drop the
                            // window-cache entry keyed by the controller's class name. dispose
                            // comes last, after the frame has been detached from all of these.
                            VentanaPrincipal.deshabilitarToolBar();
                            //Se borra la ventana, el controlador y la clase de la cache de ventanas
                            VentanaPrincipal.cacheVentanas.remove(ControlJIFTranspote.class.getName());
                            jIFDesdet.dispose();
                        }
                    } else {
                        //se pone el contador en 0
                        //cuando la forma No esta cargada, no existe
                        //o el contador es 0
                        cont = 0;
                        //Se restauran las propiedades iniciales de la forma
                        restaurar();
                        //se desconecta la forma del gestor de conexion
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        // Same teardown as the confirmed path, run without asking when id is
                        // blank. A change to either path usually needs the same change in the
                        // other.
                        VentanaPrincipal.deshabilitarToolBar();
                        //Se borra la ventana, el controlador y la clase de la cache de ventanas
                        VentanaPrincipal.cacheVentanas.remove(ControlJIFTranspote.class.getName());
                        jIFDesdet.dispose();
                    }
                }
            }
        });
    }

    /**
     * The widget fields below start null and are filled by their lazy getters on first call. The
     * public ones can be read and written from outside this class.
     */
    private JPanel jPanel = null;
    private JPanel jPanelCriterios = null;


    private JLabel jLabelNumdspacho = null;
    private JLabel jLabelItem = null;
    private JLabel jLabelPertinven = null;
    private JLabel jLabelCodariculo = null;
    private JLabel jLabelValunitar = null;
    private JLabel jLabelValunivta = null;
    private JLabel jLabelUnidmedida = null;
    private JLabel jLabelTipoplanctas = null;
    private JLabel jLabelCuentacont = null;
    private JLabel jLabelCantidrecb = null;
    private JLabel jLabelCantidtrans = null;
    private JLabel jLabelEstadodesp = null;
    public IntapTextfield jTFNumdspacho = null;
    public IntapTextfield jTFItem = null;
    public JCheckBox jCHBPertinven = null;
    public IntapTextfield jTFValunitar = null;
    public IntapTextfield jTFValunivta = null;
    public IntapTextfield jTFUnidmedida = null;
    public IntapTextfield jTFTipoplanctas = null;
    public IntapTextfield jTFCuentacont = null;
    public MinerosValorTextfield jTFCantidrecb = null;
    public MinerosValorTextfield jTFCantidtrans = null;
    public IntapComboBox jCBEstadodesp = null;
    private JScrollPane jScrollPane = null;
    private JLabel jLabelNumdespacho = null;
    private JLabel jLabelNumrequesicion = null;
    private JLabel jLabelTiprequesicion = null;
    private JLabel jLabelLugarentre = null;
    private JLabel jLabelFecrequisc = null;
    private JLabel jLabelHorarequisc = null;
    private JLabel jLabelFecdespacho = null;
    private JLabel jLabelHoradespacho = null;
    public IntapTextfield jTFNumdespacho = null;
    public IntapTextfield jTFNumrequesicion = null;
    public IntapComboBox jCBTiprequesicion = null;
    public IntapTextfield jTFLugarentre = null;
    public IntapTextfield jTFFecrequisc = null;
    public JDateChooser jDTFecdespacho = null;
    public IntapJTFHora jTFHoradespacho = null;
    /**
     * Headers table, built on the constructor's sorter and passed as argument to
     * controlador.insert and controlador.select from update.
     */
    public IntapTable jTDesenc = null;
    public String owner = null;
    /**
     * Read by the close listener, where non-blank text makes closing ask for confirmation.
     */
    public String id = null;
    public String item = "";
    private JPanel jPanelUsuario = null;
    private JLabel jLabelUsuarioSt = null;
    private JLabel jLabelFechaSt = null;
    private JLabel jLBUsuarioSt = null;
    private JLabel jLBFechaSt = null;
    private JPanel jPanel1 = null;
    public IntapTextfield jTFCodPrd = null;
    public JLabel jLabel = null;
    public IntapTextfield jTFDescPrd = null;
    public JLabel jLabel1 = null;
    public IntapTextfield jTFObservaciones = null;
    private JLabel jLabel2 = null;
    private JScrollPane jScrollPane1 = null;
    /**
     * Details table, built on the sorter the controller returns from inicializarDetalles and
     * reachable through the public getJTDesDet.
     */
    public IntapTable jTDesDet = null;
    private JButton jButton = null;

    /**
     * Stacks five sections in one column of a GridBagLayout. Row 0 holds the criteria, row 1 the
     * headers table, row 2 the quantity and observation fields, row 3 the details table and row 4
     * the user footer. Only rows 1 and 3 have vertical weight, so extra height goes to the two
     * tables.
     */
    private JPanel getJPanel() {
        if (jPanel == null) {
            jPanel = new JPanel();
            GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints471 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
            // Row 2, the quantities strip, stretches only horizontally. The ipady of 26 makes that
            // row 46 pixels tall, 20 from jPanel1's fixed size plus 26, instead of 20.
            consGridBagConstraints49.insets = new Insets(2, 6, 1, 6);
            consGridBagConstraints49.ipady = 26;
            consGridBagConstraints49.gridy = 2;
            consGridBagConstraints49.gridx = 0;
            consGridBagConstraints49.weightx = 1.0D;
            consGridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
            // Row 4, the user footer, is anchored west without fill, and the right inset of 85
            // keeps a gap after it.
            consGridBagConstraints471.insets = new Insets(2, 5, 7, 85);
            consGridBagConstraints471.ipady = -1;
            consGridBagConstraints471.gridy = 4;
            consGridBagConstraints471.gridx = 0;
            // Row 1, the headers table, fills both ways and shares spare height equally with row
            // 3, since both carry weighty 1.
            consGridBagConstraints46.insets = new Insets(1, 5, 1, 5);
            consGridBagConstraints46.ipady = 6;
            consGridBagConstraints46.fill = GridBagConstraints.BOTH;
            consGridBagConstraints46.weighty = 1.0D;
            consGridBagConstraints46.weightx = 1.0D;
            consGridBagConstraints46.gridy = 1;
            consGridBagConstraints46.gridx = 0;
            consGridBagConstraints50.insets = new Insets(2, 5, 1, 5);
            // Row 3, the details table, adds 110 pixels of internal padding to its scroll pane's
            // 20-pixel height. It therefore gets at least 130 pixels before the weights hand out
            // any extra.
            consGridBagConstraints50.ipady = 110;
            consGridBagConstraints50.fill = GridBagConstraints.BOTH;
            consGridBagConstraints50.weighty = 1.0D;
            consGridBagConstraints50.weightx = 1.0D;
            consGridBagConstraints50.gridy = 3;
            consGridBagConstraints50.gridx = 0;
            consGridBagConstraints471.anchor = GridBagConstraints.WEST;
            consGridBagConstraints45.insets = new Insets(5, 5, 1, 4);
            consGridBagConstraints45.ipady = 4;
            consGridBagConstraints45.ipadx = 2;
            consGridBagConstraints45.gridy = 0;
            consGridBagConstraints45.gridx = 0;
            consGridBagConstraints45.weightx = 1.0D;
            consGridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
            // The order of these add calls does not decide placement; each constraint's gridy
            // does. So the footer, added third, still lands at the bottom.
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJPanelCriterios(), consGridBagConstraints45);
            jPanel.add(getJScrollPane(), consGridBagConstraints46);
            jPanel.add(getJPanelUsuario(), consGridBagConstraints471);
            jPanel.add(getJPanel1(), consGridBagConstraints49);
            jPanel.add(getJScrollPane1(), consGridBagConstraints50);
        }
        return jPanel;
    }

    /**
     * This method initializes jPanelCriterios
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelCriterios() {
        // Lays out the criteria as label rows over field rows in four columns. Rows 0 and 1 hold
        // dispatch number, requisition number and delivery place, which spans columns 2 and 3.
        // Rows 2 and 3 hold requisition type, time, dispatch date and dispatch state. Rows 4 and 5
        // hold product code with its lookup button, and product description spanning two columns.
        if (jPanelCriterios == null) {
            jPanelCriterios = new JPanel();
            GridBagConstraints consGridBagConstraints70 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints72 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints74 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints75 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints73 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints77 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints78 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints79 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints80 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints82 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints76 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints83 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints84 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints85 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints86 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints87 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints88 = new GridBagConstraints();

            // The lookup button sits right of the product code field, in column 1 of row 5. Its
            // right inset of 90 leaves empty space after it within that column.
            consGridBagConstraints88.insets = new Insets(1, 2, 7, 90);
            consGridBagConstraints88.gridy = 5;
            consGridBagConstraints88.gridx = 1;
            consGridBagConstraints88.anchor = GridBagConstraints.WEST;
            consGridBagConstraints84.insets = new Insets(1, 3, 7, 3);
            consGridBagConstraints84.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints84.weightx = 1.0D;
            consGridBagConstraints84.gridy = 5;
            consGridBagConstraints84.gridx = 0;
            consGridBagConstraints72.insets = new Insets(3, 2, 0, 2);
            consGridBagConstraints72.gridy = 0;
            consGridBagConstraints72.gridx = 1;
            consGridBagConstraints72.anchor = GridBagConstraints.WEST;
            consGridBagConstraints74.insets = new Insets(1, 3, 0, 2);
            consGridBagConstraints74.gridy = 2;
            consGridBagConstraints74.gridx = 0;
            consGridBagConstraints78.insets = new Insets(1, 2, 2, 1);
            consGridBagConstraints78.gridy = 3;
            consGridBagConstraints78.gridx = 2;
            consGridBagConstraints81.insets = new Insets(1, 2, 0, 2);
            consGridBagConstraints81.gridy = 2;
            consGridBagConstraints81.gridx = 1;
            consGridBagConstraints77.insets = new Insets(1, 2, 1, 6);
            consGridBagConstraints77.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints77.weightx = 1.0D;
            consGridBagConstraints77.gridwidth = 2;
            consGridBagConstraints77.gridy = 1;
            consGridBagConstraints77.gridx = 2;
            consGridBagConstraints83.insets = new Insets(1, 2, 2, 6);
            consGridBagConstraints83.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints83.weightx = 1.0D;
            consGridBagConstraints83.gridy = 3;
            consGridBagConstraints83.gridx = 3;
            consGridBagConstraints74.anchor = GridBagConstraints.WEST;
            consGridBagConstraints79.insets = new Insets(1, 2, 0, 1);
            consGridBagConstraints79.gridy = 2;
            consGridBagConstraints79.gridx = 2;
            consGridBagConstraints85.insets = new Insets(2, 3, 0, 2);
            consGridBagConstraints85.gridwidth = 2;
            consGridBagConstraints85.gridy = 4;
            consGridBagConstraints85.gridx = 0;
            consGridBagConstraints76.insets = new Insets(3, 2, 0, 6);
            consGridBagConstraints76.gridwidth = 2;
            consGridBagConstraints76.gridy = 0;
            consGridBagConstraints76.gridx = 2;
            consGridBagConstraints70.insets = new Insets(3, 3, 0, 2);
            consGridBagConstraints70.gridy = 0;
            consGridBagConstraints70.gridx = 0;
            consGridBagConstraints75.insets = new Insets(1, 3, 2, 2);
            consGridBagConstraints75.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints75.weightx = 1.0D;
            consGridBagConstraints75.gridy = 3;
            consGridBagConstraints75.gridx = 0;
            consGridBagConstraints85.anchor = GridBagConstraints.WEST;
            consGridBagConstraints76.anchor = GridBagConstraints.WEST;
            consGridBagConstraints79.anchor = GridBagConstraints.WEST;
            consGridBagConstraints71.insets = new Insets(1, 3, 1, 2);
            consGridBagConstraints71.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints71.weightx = 1.0D;
            consGridBagConstraints71.gridy = 1;
            consGridBagConstraints71.gridx = 0;
            consGridBagConstraints73.insets = new Insets(1, 2, 1, 2);
            consGridBagConstraints73.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints73.weightx = 1.0D;
            consGridBagConstraints73.gridy = 1;
            consGridBagConstraints73.gridx = 1;
            consGridBagConstraints80.insets = new Insets(1, 2, 2, 2);
            consGridBagConstraints80.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints80.weightx = 1.0D;
            consGridBagConstraints80.gridy = 3;
            consGridBagConstraints80.gridx = 1;
            consGridBagConstraints70.anchor = GridBagConstraints.WEST;
            consGridBagConstraints82.insets = new Insets(1, 2, 0, 6);
            consGridBagConstraints82.gridy = 2;
            consGridBagConstraints82.gridx = 3;
            consGridBagConstraints82.anchor = GridBagConstraints.WEST;
            consGridBagConstraints86.insets = new Insets(1, 2, 7, 6);
            consGridBagConstraints86.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints86.weightx = 1.0D;
            consGridBagConstraints86.gridwidth = 2;
            consGridBagConstraints86.gridy = 5;
            consGridBagConstraints86.gridx = 2;
            consGridBagConstraints81.anchor = GridBagConstraints.WEST;
            consGridBagConstraints87.insets = new Insets(2, 2, 0, 6);
            consGridBagConstraints87.gridwidth = 2;
            consGridBagConstraints87.gridy = 4;
            consGridBagConstraints87.gridx = 2;
            consGridBagConstraints87.anchor = GridBagConstraints.WEST;
            jPanelCriterios.setLayout(new GridBagLayout());
            jPanelCriterios.add(getJLabelNumdespacho(),
                                consGridBagConstraints70);
            jPanelCriterios.add(getJTFNumdespacho(), consGridBagConstraints71);
            jPanelCriterios.add(getJLabelNumrequesicion(),
                                consGridBagConstraints72);
            jPanelCriterios.add(getJTFNumrequesicion(),
                                consGridBagConstraints73);
            jPanelCriterios.add(getJLabelTiprequesicion(),
                                consGridBagConstraints74);
            jPanelCriterios.add(getJCBTiprequesicion(), consGridBagConstraints75);
            jPanelCriterios.add(getJLabelLugarentre(), consGridBagConstraints76);
            jPanelCriterios.add(getJTFLugarentre(), consGridBagConstraints77);
            jPanelCriterios.add(getJDTFecdespacho(), consGridBagConstraints78);
            jPanelCriterios.add(getJLabelFecdespacho(),
                                consGridBagConstraints79);
            jPanelCriterios.add(getJTFHoradespacho(), consGridBagConstraints80);
            jPanelCriterios.add(getJLabelHoradespacho(),
                                consGridBagConstraints81);
            jPanelCriterios.add(getJLabelEstadodesp(), consGridBagConstraints82);
            jPanelCriterios.add(getJCBEstadodesp(), consGridBagConstraints83);
            jPanelCriterios.add(getJTFCodPrd(), consGridBagConstraints84);
            jPanelCriterios.add(getJLabel(), consGridBagConstraints85);
            jPanelCriterios.add(getJTFDescPrd(), consGridBagConstraints86);
            jPanelCriterios.add(getJLabel1(), consGridBagConstraints87);
            jPanelCriterios.add(getJButton(), consGridBagConstraints88);
            // Preferred, minimum and maximum are all 552 by 134, which pins the height.
            // GridBagLayout ignores maximum size, so the horizontal fill of row 0 can still widen
            // the panel.
            jPanelCriterios.setPreferredSize(new Dimension(552, 134));
            jPanelCriterios.setMinimumSize(new Dimension(552, 134));
            jPanelCriterios.setMaximumSize(new Dimension(552, 134));
            jPanelCriterios.setAlignmentX(JComponent.LEFT_ALIGNMENT);
            jPanelCriterios.setAlignmentY(JComponent.TOP_ALIGNMENT);
        }
        return jPanelCriterios;
    }

    /**
     * This method initializes jLabelCantidrecb
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelCantidrecb() {
        if (jLabelCantidrecb == null) {
            jLabelCantidrecb = new JLabel();
            jLabelCantidrecb.setText("Cantidad Recibida");
            // Sizes are pinned by equal preferred, minimum and maximum dimensions, the pattern
            // most widgets in this window follow.
            jLabelCantidrecb.setMinimumSize(new Dimension(132, 19));
            jLabelCantidrecb.setMaximumSize(new Dimension(132, 19));
            jLabelCantidrecb.setPreferredSize(new Dimension(132, 19));
            jLabelCantidrecb.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelCantidrecb.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelCantidrecb;
    }

    /**
     * This method initializes jTFCantidrecb
     *
     * @return javax.swing.JTextField
     */
    private MinerosValorTextfield getJTFCantidrecb() {
        if (jTFCantidrecb == null) {
            // Received quantity uses MinerosValorTextfield with (2, 2), plus setTipo(2),
            // setLongitud(8) and setLimiteSuperior(99999). Unlike the dispatch and requisition
            // numbers, it is not flagged as required.
            jTFCantidrecb = new MinerosValorTextfield(2, 2);
            jTFCantidrecb.setMaximumSize(new Dimension(132, 20));
            jTFCantidrecb.setMinimumSize(new Dimension(132, 20));
            jTFCantidrecb.setPreferredSize(new Dimension(132, 20));
            jTFCantidrecb.setRequerido(false);
            jTFCantidrecb.setTipo(2);
            jTFCantidrecb.setLongitud(8);
            jTFCantidrecb.setLimiteSuperior(99999);
            jTFCantidrecb.setMayuscula(true);
            jTFCantidrecb.setName("Cantidad Recibida");
            jTFCantidrecb.addFocusListener(new FocusListener() {
                public void focusGained(FocusEvent e) {
                }

                // When focus leaves and the text is only blanks, the value is set to null, so a
                // cleared field ends with a null value. focusGained does nothing.
                public void focusLost(FocusEvent e) {
                    if (jTFCantidrecb.getText().trim().length() == 0) {
                        jTFCantidrecb.setValue(null);
                    }
                }
            });
        }
        return jTFCantidrecb;
    }

    /**
     * This method initializes jLabelCantidtrans
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelCantidtrans() {
        if (jLabelCantidtrans == null) {
            jLabelCantidtrans = new JLabel();
            jLabelCantidtrans.setText("Cant. Transp");
            jLabelCantidtrans.setMinimumSize(new Dimension(96, 19));
            jLabelCantidtrans.setMaximumSize(new Dimension(96, 19));
            jLabelCantidtrans.setPreferredSize(new Dimension(96, 19));
            jLabelCantidtrans.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelCantidtrans.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelCantidtrans;
    }

    /**
     * This method initializes jTFCantidtrans
     *
     * @return javax.swing.JTextField
     */
    private MinerosValorTextfield getJTFCantidtrans() {
        if (jTFCantidtrans == null) {
            // Transported quantity, configured like the received quantity but 96 pixels wide. It
            // also carries the Enter handler below.
            jTFCantidtrans = new MinerosValorTextfield(2, 2);
            jTFCantidtrans.setMaximumSize(new Dimension(96, 20));
            jTFCantidtrans.setMinimumSize(new Dimension(96, 20));
            jTFCantidtrans.setPreferredSize(new Dimension(96, 20));
            jTFCantidtrans.setRequerido(false);
            jTFCantidtrans.setTipo(2);
            jTFCantidtrans.setLongitud(8);
            jTFCantidtrans.setLimiteSuperior(99999);
            jTFCantidtrans.setMayuscula(true);
            jTFCantidtrans.setName("Cantidad Transportada");
            jTFCantidtrans.addFocusListener(new FocusListener() {
                public void focusGained(FocusEvent e) {
                }

                public void focusLost(FocusEvent e) {
                    if (jTFCantidtrans.getText().trim().length() == 0) {
                        jTFCantidtrans.setValue(null);
                    }
                }
            });
            // Typing Enter here calls the controller's no-argument insert. The toolbar "G" in
            // update differs: it validates the panel with isOKAllFields and passes the headers
            // table. keyTyped delivers Enter as the character '\n', whose value equals VK_ENTER.
            jTFCantidtrans.addKeyListener(new KeyAdapter() {
                @Override
                public void keyTyped(KeyEvent e) {
                    if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                        controlador.insert();
                    }
                }
            });
        }
        return jTFCantidtrans;
    }

    /**
     * This method initializes jLabelEstadodesp
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelEstadodesp() {
        if (jLabelEstadodesp == null) {
            jLabelEstadodesp = new JLabel();
            jLabelEstadodesp.setText("Estado Despacho");
            jLabelEstadodesp.setMinimumSize(new Dimension(95, 20));
            jLabelEstadodesp.setMaximumSize(new Dimension(95, 20));
            jLabelEstadodesp.setPreferredSize(new Dimension(95, 20));
            jLabelEstadodesp.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelEstadodesp.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelEstadodesp.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelEstadodesp;
    }

    /**
     * This method initializes jCBEstadodesp
     *
     * @return javax.swing.JComboBox
     */
    private IntapComboBox getJCBEstadodesp() {
        if (jCBEstadodesp == null) {
            jCBEstadodesp = new IntapComboBox();
            // The combo is rebuilt from whatever cargarEstadodesp returns, replacing the empty
            // instance made by the previous statement.
            jCBEstadodesp =
                    new IntapComboBox(controlador.cargarEstadodesp());
            // An empty list only shows a notice, and construction continues. During construction
            // jIFDesdet is still null, so the notice has no owning frame.
            if (jCBEstadodesp.getItemCount() <= 0) {
                JOptionPane.showMessageDialog(jIFDesdet,
                                              "No existen Estados de despacho(s)...");
            }
            jCBEstadodesp.setPreferredSize(new Dimension(95, 20));
            jCBEstadodesp.setMinimumSize(new Dimension(95, 20));
            jCBEstadodesp.setMaximumSize(new Dimension(95, 20));
            jCBEstadodesp.setName("Estado Despacho");
            // Ends with no state selected and the box not editable. Index 1 is selected first,
            // then the box is made editable while the selection is cleared to -1 and repainted,
            // and finally it is locked again, so the user starts from a blank choice.
            jCBEstadodesp.setSelectedIndex(1);
            jCBEstadodesp.setEditable(false);
            jCBEstadodesp.setEnabled(true);
            jCBEstadodesp.setEditable(true);
            jCBEstadodesp.setSelectedIndex( -1);
            jCBEstadodesp.repaint();
            jCBEstadodesp.setEditable(false);
        }
        return jCBEstadodesp;
    }

    /**
     * This method initializes jTDesenc
     *
     * @return javax.swing.JTable
     */
    private IntapTable getJTDesenc() {
        if (jTDesenc == null) {
            jTDesenc = new IntapTable();
            // Created on the sorter from the constructor, replacing the plain table made by the
            // previous statement.
            jTDesenc = new IntapTable(sorter);
            tamanoColumnas(jTDesenc);
            // Giving the sorter this header makes header clicks sort the rows, as the tooltip set
            // next describes.
            sorter.setTableHeader(jTDesenc.getTableHeader());
            jTDesenc.getTableHeader().setToolTipText(
                    "Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");
            jTDesenc.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseReleased(MouseEvent e) {
                    // Every mouse release on the table, including one on the row already selected,
                    // passes the table to controlador.upRow.
                    controlador.upRow(jTDesenc);
                }
            });
            // Focus moving into the table does not run the input verifier of the component losing
            // focus, so a row can be picked while a field holds invalid input. Only one row can be
            // selected at a time.
            jTDesenc.setVerifyInputWhenFocusTarget(false);
            jTDesenc.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTDesenc;
    }

    // Oculta las columnas internas de la tabla de encabezados
    private void tamanoColumnas(IntapTable table) {
        // Autosizing comes first, so the zero widths set below are the last ones applied to the
        // hidden columns.
        table.autoSizeColumnWidth();
        // Indices 6 and 7 of the column model are hidden. With a 7-column table, index 6 is hidden
        // and index 7 fails the bounds test and is skipped, so no exception is thrown.
        int[] ocultos = { 6, 7 };
        int totCols = table.getColumnCount();
        for (int i = 0; i < ocultos.length; i++) {
            if (ocultos[i] < totCols) {
                // Minimum, maximum and preferred widths all go to 0, so resizing cannot widen the
                // column again. The column stays in the model, and its values remain readable.
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).
                        setPreferredWidth(0);
            }
        }
    }

    // Oculta las columnas internas de la tabla de detalles
    private void tamanoColumnasD(IntapTable table) {
        // Same technique as tamanoColumnas, applied to the details table.
        table.autoSizeColumnWidth();
        // Hides columns 0, 1, 14 and 15. A table with 15 columns has 0, 1 and 14 hidden, and 15 is
        // skipped by the bounds test.
        int[] ocultos = { 0, 1, 14, 15 };
        int totCols = table.getColumnCount();
        for (int i = 0; i < ocultos.length; i++) {
            if (ocultos[i] < totCols) {
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).
                        setPreferredWidth(0);
            }
        }
    }

    /**
     * This method initializes jScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            // The headers table is created here, through getJTDesenc, when the scroll pane is
            // first built. The BOTH fill of row 1 stretches it beyond the pinned 553 by 150.
            jScrollPane.setViewportView(getJTDesenc());
            jScrollPane.setPreferredSize(new Dimension(553, 150));
            jScrollPane.setMinimumSize(new Dimension(553, 150));
            jScrollPane.setMaximumSize(new Dimension(553, 150));
        }
        return jScrollPane;
    }

    /**
     * This method initializes jPanelUsuario
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelUsuario() {
        // Footer laid out as a two-by-two grid. The captions Usuario and Fecha sit in column 0 and
        // the logged user and timestamp in column 1, all anchored west without fill.
        if (jPanelUsuario == null) {
            jPanelUsuario = new JPanel();
            GridBagConstraints consGridBagJLFechaSt = new GridBagConstraints();
            GridBagConstraints consGridBagJLUsuarioSt = new GridBagConstraints();
            GridBagConstraints consGridBagJLBUsuarioSt = new GridBagConstraints();
            GridBagConstraints consGridBagJLBFechaSt = new GridBagConstraints();
            // The right inset of 254 on both value labels keeps a wide gap after them inside the
            // 473-pixel-wide panel.
            consGridBagJLBUsuarioSt.insets = new Insets(5, 3, 1, 254);
            consGridBagJLBUsuarioSt.gridy = 0;
            consGridBagJLBUsuarioSt.gridx = 1;
            consGridBagJLBUsuarioSt.anchor = GridBagConstraints.WEST;
            consGridBagJLBUsuarioSt.fill = GridBagConstraints.NONE;
            consGridBagJLBUsuarioSt.weightx = 1.0;
            consGridBagJLFechaSt.insets = new Insets(2, 0, 5, 3);
            consGridBagJLFechaSt.gridy = 1;
            consGridBagJLFechaSt.gridx = 0;
            consGridBagJLFechaSt.anchor = GridBagConstraints.WEST;
            consGridBagJLFechaSt.fill = GridBagConstraints.NONE;
            consGridBagJLFechaSt.weightx = 1.0;
            consGridBagJLUsuarioSt.insets = new Insets(5, 0, 1, 3);
            consGridBagJLUsuarioSt.gridy = 0;
            consGridBagJLUsuarioSt.gridx = 0;
            consGridBagJLBFechaSt.insets = new Insets(2, 3, 6, 254);
            consGridBagJLBFechaSt.gridy = 1;
            consGridBagJLBFechaSt.gridx = 1;
            consGridBagJLBFechaSt.anchor = GridBagConstraints.WEST;
            consGridBagJLBFechaSt.fill = GridBagConstraints.NONE;
            consGridBagJLBFechaSt.weightx = 1.0;
            consGridBagJLUsuarioSt.anchor = GridBagConstraints.WEST;
            consGridBagJLUsuarioSt.fill = GridBagConstraints.NONE;
            consGridBagJLUsuarioSt.weightx = 1.0;
            jPanelUsuario.setLayout(new GridBagLayout());
            jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagJLUsuarioSt);
            jPanelUsuario.add(getJLabelFechaSt(), consGridBagJLFechaSt);
            jPanelUsuario.add(getJLBUsuarioSt(), consGridBagJLBUsuarioSt);
            jPanelUsuario.add(getJLBFechaSt(), consGridBagJLBFechaSt);
            jPanelUsuario.setPreferredSize(new Dimension(473, 45));
            jPanelUsuario.setMinimumSize(new Dimension(473, 45));
            jPanelUsuario.setMaximumSize(new Dimension(473, 45));
        }
        return jPanelUsuario;
    }

    /**
     * This method initializes jLabelUsuarioSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelUsuarioSt() {
        if (jLabelUsuarioSt == null) {
            jLabelUsuarioSt = new JLabel();
            jLabelUsuarioSt.setText("Usuario:");
            // setSize is replaced once the layout runs. GridBagLayout works from the preferred and
            // minimum sizes set next.
            jLabelUsuarioSt.setSize(54, 16);
            jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
            jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
            jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
        }
        return jLabelUsuarioSt;
    }

    /**
     * This method initializes jLabelFechaSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelFechaSt() {
        if (jLabelFechaSt == null) {
            jLabelFechaSt = new JLabel();
            jLabelFechaSt.setText("Fecha:");
            jLabelFechaSt.setSize(54, 16);
            jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
            jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
            jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
        }
        return jLabelFechaSt;
    }

    /**
     * This method initializes jLBUsuarioSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLBUsuarioSt() {
        if (jLBUsuarioSt == null) {
            jLBUsuarioSt = new JLabel();
            // Shows VentanaLogueo.usuario as read once at creation; a later change to that static
            // field does not reach this label.
            jLBUsuarioSt.setText(VentanaLogueo.usuario);
            jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLBUsuarioSt.setSize(152, 16);
            jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
            jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
            jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
        }
        return jLBUsuarioSt;
    }

    /**
     * This method initializes jLBFechaSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLBFechaSt() {
        if (jLBFechaSt == null) {
            jLBFechaSt = new JLabel();
            try {
                // Formats the current timestamp from VentanaPrincipal.dc with "/" as separator.
                // The text is set once at creation and does not update afterwards.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.
                        dc.
                        getTimestampActual(), "/", false));
            } catch (SQLException exeption) {
                // If reading the timestamp throws SQLException, the local clock is formatted the
                // same way and the stack trace is printed, so the label still shows a time.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new
                        Timestamp(System.currentTimeMillis()), "/", false));
                exeption.printStackTrace();
            }
            jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLBFechaSt.setSize(152, 15);
            jLBFechaSt.setPreferredSize(new Dimension(152, 15));
            jLBFechaSt.setMinimumSize(new Dimension(152, 15));
            jLBFechaSt.setMaximumSize(new Dimension(152, 15));
        }
        return jLBFechaSt;
    }

    /**
     * This method initializes jLabelNumdespacho
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelNumdespacho() {
        if (jLabelNumdespacho == null) {
            jLabelNumdespacho = new JLabel();
            jLabelNumdespacho.setText("N\u00fam. Despacho");
            jLabelNumdespacho.setMinimumSize(new Dimension(114, 19));
            jLabelNumdespacho.setMaximumSize(new Dimension(114, 19));
            jLabelNumdespacho.setPreferredSize(new Dimension(114, 19));
            jLabelNumdespacho.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelNumdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelNumdespacho.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelNumdespacho;
    }

    /**
     * This method initializes jTFNumdespacho
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFNumdespacho() {
        if (jTFNumdespacho == null) {
            jTFNumdespacho = new IntapTextfield();
            jTFNumdespacho.setMaximumSize(new Dimension(114, 20));
            jTFNumdespacho.setMinimumSize(new Dimension(114, 20));
            jTFNumdespacho.setPreferredSize(new Dimension(114, 20));
            // Dispatch number field, flagged required, with setTipo(1), setLongitud(12) and
            // uppercase. The requisition number field below has the same settings at 108 pixels
            // wide.
            jTFNumdespacho.setRequerido(true);
            jTFNumdespacho.setTipo(1);
            jTFNumdespacho.setLongitud(12);
            jTFNumdespacho.setMayuscula(true);
            jTFNumdespacho.setName("N\u00fam. Despacho");
        }
        return jTFNumdespacho;
    }

    /**
     * This method initializes jLabelNumrequesicion
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelNumrequesicion() {
        if (jLabelNumrequesicion == null) {
            jLabelNumrequesicion = new JLabel();
            jLabelNumrequesicion.setText("N\u00fam. Requis.");
            jLabelNumrequesicion.setMinimumSize(new Dimension(108, 19));
            jLabelNumrequesicion.setMaximumSize(new Dimension(108, 19));
            jLabelNumrequesicion.setPreferredSize(new Dimension(108, 19));
            jLabelNumrequesicion.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelNumrequesicion.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelNumrequesicion.setIcon(new ImageIcon(getClass().getResource(
                    "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelNumrequesicion;
    }

    /**
     * This method initializes jTFNumrequesicion
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFNumrequesicion() {
        if (jTFNumrequesicion == null) {
            jTFNumrequesicion = new IntapTextfield();
            jTFNumrequesicion.setMaximumSize(new Dimension(108, 20));
            jTFNumrequesicion.setMinimumSize(new Dimension(108, 20));
            jTFNumrequesicion.setPreferredSize(new Dimension(108, 20));
            jTFNumrequesicion.setRequerido(true);
            jTFNumrequesicion.setTipo(1);
            jTFNumrequesicion.setLongitud(12);
            jTFNumrequesicion.setMayuscula(true);
            jTFNumrequesicion.setName("N\u00famero Requisici\u00f3n");
        }
        return jTFNumrequesicion;
    }

    /**
     * This method initializes jLabelTiprequesicion
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelTiprequesicion() {
        if (jLabelTiprequesicion == null) {
            jLabelTiprequesicion = new JLabel();
            jLabelTiprequesicion.setText("Tip. Req.");
            jLabelTiprequesicion.setMinimumSize(new Dimension(114, 20));
            jLabelTiprequesicion.setMaximumSize(new Dimension(114, 20));
            jLabelTiprequesicion.setPreferredSize(new Dimension(114, 20));
            jLabelTiprequesicion.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelTiprequesicion.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelTiprequesicion.setIcon(new ImageIcon(getClass().getResource(
                    "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelTiprequesicion;
    }

    /**
     * This method initializes jCBTiprequesicion
     *
     * @return javax.swing.JComboBox
     */
    private IntapComboBox getJCBTiprequesicion() {
        if (jCBTiprequesicion == null) {
            jCBTiprequesicion = new IntapComboBox();
            // Built from cargarTiposReq. Unlike the state combo, an empty result raises no notice.
            // It starts with no selection through the same editable, clear, repaint, lock
            // sequence.
            jCBTiprequesicion =
                    new IntapComboBox(controlador.cargarTiposReq());
            jCBTiprequesicion.setMaximumSize(new Dimension(114, 20));
            jCBTiprequesicion.setMinimumSize(new Dimension(114, 20));
            jCBTiprequesicion.setPreferredSize(new Dimension(114, 20));
            jCBTiprequesicion.setName("Tip. Req.");
            jCBTiprequesicion.setEditable(true);
            jCBTiprequesicion.setSelectedIndex( -1);
            jCBTiprequesicion.repaint();
            jCBTiprequesicion.setEditable(false);
        }
        return jCBTiprequesicion;
    }

    /**
     * This method initializes jLabelLugarentre
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelLugarentre() {
        if (jLabelLugarentre == null) {
            jLabelLugarentre = new JLabel();
            jLabelLugarentre.setText("Lugar Entrega");
            jLabelLugarentre.setMinimumSize(new Dimension(315, 19));
            jLabelLugarentre.setMaximumSize(new Dimension(315, 19));
            jLabelLugarentre.setPreferredSize(new Dimension(315, 19));
            jLabelLugarentre.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelLugarentre.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelLugarentre.setIcon(new ImageIcon(getClass().getResource(
                    "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelLugarentre;
    }

    /**
     * This method initializes jTFLugarentre
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFLugarentre() {
        if (jTFLugarentre == null) {
            jTFLugarentre = new IntapTextfield();
            jTFLugarentre.setMaximumSize(new Dimension(315, 20));
            jTFLugarentre.setMinimumSize(new Dimension(315, 20));
            jTFLugarentre.setPreferredSize(new Dimension(315, 20));
            // Delivery place is optional, with setLongitud(50) and uppercase. It is 315 pixels
            // wide, matching its label, which spans columns 2 and 3.
            jTFLugarentre.setRequerido(false);
            jTFLugarentre.setLongitud(50);
            jTFLugarentre.setMayuscula(true);
            jTFLugarentre.setName("Lugar Entrega");
        }
        return jTFLugarentre;
    }


    /**
     * This method initializes jLabelFecdespacho
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelFecdespacho() {
        if (jLabelFecdespacho == null) {
            jLabelFecdespacho = new JLabel();
            jLabelFecdespacho.setText("Fech. Despac");
            jLabelFecdespacho.setMinimumSize(new Dimension(217, 20));
            jLabelFecdespacho.setMaximumSize(new Dimension(217, 20));
            jLabelFecdespacho.setPreferredSize(new Dimension(217, 20));
            jLabelFecdespacho.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelFecdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelFecdespacho.setIcon(new ImageIcon(getClass().getResource(
                    "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelFecdespacho;
    }

    /**
     * This method initializes jDTFecdespacho
     *
     * @return com.intap.intap.gui.otros.JDateChooser
     */
    private JDateChooser getJDTFecdespacho() {
        if (jDTFecdespacho == null) {
            jDTFecdespacho = new JDateChooser();
            jDTFecdespacho.setMaximumSize(new Dimension(217, 20));
            jDTFecdespacho.setMinimumSize(new Dimension(217, 20));
            jDTFecdespacho.setPreferredSize(new Dimension(217, 20));
            // The dispatch date chooser is not flagged as required.
            jDTFecdespacho.setRequerido(false);
            jDTFecdespacho.setName("Fech. despacho");
        }
        return jDTFecdespacho;
    }

    /**
     * This method initializes jLabelHoradespacho
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelHoradespacho() {
        if (jLabelHoradespacho == null) {
            jLabelHoradespacho = new JLabel();
            jLabelHoradespacho.setText("Hora Despacho");
            jLabelHoradespacho.setMinimumSize(new Dimension(108, 20));
            jLabelHoradespacho.setMaximumSize(new Dimension(108, 20));
            jLabelHoradespacho.setPreferredSize(new Dimension(108, 20));
            jLabelHoradespacho.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelHoradespacho.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelHoradespacho.setIcon(new ImageIcon(getClass().getResource(
                    "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelHoradespacho;
    }

    /**
     * This method initializes jTFHoradespacho
     *
     * @return javax.swing.JTextField
     */
    private IntapJTFHora getJTFHoradespacho() {
        if (jTFHoradespacho == null) {
            jTFHoradespacho = new IntapJTFHora();
            jTFHoradespacho.setMaximumSize(new Dimension(108, 20));
            jTFHoradespacho.setMinimumSize(new Dimension(108, 20));
            jTFHoradespacho.setPreferredSize(new Dimension(108, 20));
            // Dispatch time uses IntapJTFHora, is not required and has setLongitud(8).
            jTFHoradespacho.setRequerido(false);
            jTFHoradespacho.setLongitud(8);
            jTFHoradespacho.setMayuscula(true);
            jTFHoradespacho.setName("Hora Despacho");
        }
        return jTFHoradespacho;
    }

    /**
     * This method initializes jPanel1
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel1() {
        if (jPanel1 == null) {
            // Two rows, three columns. Labels Observaciones, Cantidad Recibida and Cant. Transp
            // sit in row 0, with the observation, received and transported fields under them in
            // row 1. All three fields stretch horizontally with equal weight.
            jPanel1 = new JPanel();
            GridBagConstraints consGridBagConstraints120 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints121 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints122 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints123 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints124 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints125 = new GridBagConstraints();

            consGridBagConstraints124.insets = new Insets(1, 5, 2, 1);
            consGridBagConstraints124.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints124.weightx = 1;
            consGridBagConstraints124.gridy = 1;
            consGridBagConstraints124.gridx = 0;

            consGridBagConstraints125.insets = new Insets(5, 5, 0, 1);
            consGridBagConstraints125.gridy = 0;
            consGridBagConstraints125.gridx = 0;
            consGridBagConstraints125.anchor = GridBagConstraints.WEST;
            consGridBagConstraints120.insets = new Insets(1, 2, 2, 5);
            consGridBagConstraints120.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints120.weightx = 1.0D;
            consGridBagConstraints120.gridy = 1;
            consGridBagConstraints120.gridx = 2;
            consGridBagConstraints123.insets = new Insets(1, 2, 2, 0);
            consGridBagConstraints123.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints123.weightx = 1.0D;
            consGridBagConstraints123.gridy = 1;
            consGridBagConstraints123.gridx = 1;
            consGridBagConstraints121.insets = new Insets(5, 1, 0, 6);
            consGridBagConstraints121.gridy = 0;
            consGridBagConstraints121.gridx = 2;
            consGridBagConstraints121.anchor = GridBagConstraints.WEST;
            consGridBagConstraints122.insets = new Insets(5, 2, 0, 0);
            consGridBagConstraints122.gridy = 0;
            consGridBagConstraints122.gridx = 1;
            consGridBagConstraints122.anchor = GridBagConstraints.WEST;
            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getJTFCantidtrans(), consGridBagConstraints120);
            jPanel1.add(getJLabelCantidtrans(), consGridBagConstraints121);
            jPanel1.add(getJLabelCantidrecb(), consGridBagConstraints122);
            jPanel1.add(getJTFCantidrecb(), consGridBagConstraints123);
            jPanel1.add(getJTFObservaciones(), consGridBagConstraints124);
            jPanel1.add(getJLabel2(), consGridBagConstraints125);
            // Pinned at 551 by 20; the parent's ipady of 26 for row 2 supplies the extra height.
            jPanel1.setPreferredSize(new Dimension(551, 20));
            jPanel1.setMinimumSize(new Dimension(551, 20));
            jPanel1.setMaximumSize(new Dimension(551, 20));
        }
        return jPanel1;
    }

    /**
     * This method initializes jTFCodPrd  *
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFCodPrd() {
        if (jTFCodPrd == null) {
            // Product code field, filled or cleared by the lookup button. It uses setTipo(1) like
            // the number fields, but sets no length or required flag.
            jTFCodPrd = new IntapTextfield();
            jTFCodPrd.setName("C\u00f3digo producto");
            jTFCodPrd.setPreferredSize(new Dimension(113, 20));
            jTFCodPrd.setMinimumSize(new Dimension(113, 20));
            jTFCodPrd.setMaximumSize(new Dimension(113, 20));
            jTFCodPrd.setTipo(1);
        }
        return jTFCodPrd;
    }

    /**
     * This method initializes jLabel
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel() {
        if (jLabel == null) {
            jLabel = new JLabel();
            jLabel.setText("C\u00f3digo Producto");
            jLabel.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel.setPreferredSize(new Dimension(226, 20));
            jLabel.setMinimumSize(new Dimension(226, 20));
            jLabel.setMaximumSize(new Dimension(226, 20));
        }
        return jLabel;
    }

    /**
     * This method initializes jTFDescPrd  *
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFDescPrd() {
        if (jTFDescPrd == null) {
            // Product description, uppercase, filled or cleared together with the product code by
            // the lookup button.
            jTFDescPrd = new IntapTextfield();
            jTFDescPrd.setName("Descripci\u00f3n producto");
            jTFDescPrd.setPreferredSize(new Dimension(315, 20));
            jTFDescPrd.setMinimumSize(new Dimension(315, 20));
            jTFDescPrd.setMaximumSize(new Dimension(315, 20));
            jTFDescPrd.setMayuscula(true);
        }
        return jTFDescPrd;
    }

    /**
     * This method initializes jLabel1
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel1.setText("Descripci\u00f3n producto");
            jLabel1.setName("Descripci\u00f3n producto");
            jLabel1.setPreferredSize(new Dimension(315, 20));
            jLabel1.setMinimumSize(new Dimension(315, 20));
            jLabel1.setMaximumSize(new Dimension(315, 20));
        }
        return jLabel1;
    }

    /**
     * This method initializes jTFObservaciones  *
     *
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    public IntapTextfield getJTFObservaciones() {
        if (jTFObservaciones == null) {
            jTFObservaciones = new IntapTextfield();
            // Observation text with setLongitud(500). Besides getJTDesDet, this is the only getter
            // declared public.
            jTFObservaciones.setLongitud(500);
            jTFObservaciones.setPreferredSize(new Dimension(308, 20));
            jTFObservaciones.setMinimumSize(new Dimension(308, 20));
            jTFObservaciones.setMaximumSize(new Dimension(308, 20));
            jTFObservaciones.setName("Observaciones");
        }
        return jTFObservaciones;
    }

    /**
     * This method initializes jLabel2
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();
            jLabel2.setText("Observaciones");
            jLabel2.setPreferredSize(new Dimension(308, 19));
            jLabel2.setMinimumSize(new Dimension(308, 19));
            jLabel2.setMaximumSize(new Dimension(308, 19));
        }
        return jLabel2;
    }

    /**
     * This method initializes jTDesDet
     *
     * @return javax.swing.JTable
     */
    public IntapTable getJTDesDet() {
        // Created during construction through getJScrollPane1. It calls the controller, so the
        // controller must already be set.
        if (jTDesDet == null) {
            jTDesDet = new IntapTable();
            // sorterD comes from the controller and is assigned only here. The header hookup that
            // follows makes header clicks sort the details.
            sorterD = controlador.inicializarDetalles();
            jTDesDet = new IntapTable(sorterD);
            tamanoColumnasD(jTDesDet);
            sorterD.setTableHeader(jTDesDet.getTableHeader());
            jTDesDet.getTableHeader().setToolTipText(
                    "Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");
            jTDesDet.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseReleased(MouseEvent e) {
                    // Mouse releases pass the details table to controlador.upRowD, just as
                    // releases on the headers table go to upRow.
                    controlador.upRowD(jTDesDet);
                }
            });
            jTDesDet.setVerifyInputWhenFocusTarget(false);
            jTDesDet.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTDesDet;
    }

    /**
     * This method initializes jScrollPane1
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane1() {
        if (jScrollPane1 == null) {
            jScrollPane1 = new JScrollPane();
            // The 553 by 20 size is only a base: row 3 of the main panel pads it by 110 and fills
            // both ways.
            jScrollPane1.setPreferredSize(new Dimension(553, 20));
            jScrollPane1.setMinimumSize(new Dimension(553, 20));
            jScrollPane1.setMaximumSize(new Dimension(553, 20));
            jScrollPane1.setViewportView(getJTDesDet());
        }
        return jScrollPane1;
    }

    /**
     * This method initializes jButton
     *
     * @return javax.swing.JButton
     */
    private JButton getJButton() {
        if (jButton == null) {
            // Opens the article lookup that fills the product code and description fields.
            jButton = new JButton();
            jButton.setText("...");
            jButton.setPreferredSize(new Dimension(20, 20));
            jButton.setMinimumSize(new Dimension(20, 20));
            jButton.setMaximumSize(new Dimension(20, 20));
            jButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //Consulta los articulos
                    String sqlArticulos = controlador.getSqlArticulos();
                    // Columns 0, 3 and 4 of the lookup's result are passed to PanelStandard as
                    // hidden.
                    int[] ocultos = {0, 3, 4};

                    // PanelStandard receives the controller's SQL and the columns
                    // art.CODIGOARTICULO and art.DESCRIPCION. It also receives the result keys
                    // CÓDIGO and DESCRIPCIÓN, which are read back below, then an empty string, the
                    // captions Código and Descripción, the hidden columns and VentanaPrincipal.dc.
                    PanelStandard pstand =
                            new PanelStandard(sqlArticulos, "art.CODIGOARTICULO",
                                              "art.DESCRIPCION", "C\u00d3DIGO",
                                              "DESCRIPCI\u00d3N", "",
                                              "C\u00f3digo", "Descripci\u00f3n",
                                              ocultos,
                                              VentanaPrincipal.dc);
                    // Shows the panel in a popup over VentanaPrincipal.vtp titled Artículos. The
                    // result is read from pstand as soon as this call returns.
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
                                                 "Art\u00edculos");
                    // A row was picked when registro holds an ID. Its CÓDIGO and DESCRIPCIÓN
                    // values are then copied into the two product fields.
                    if (pstand.registro.get("ID") != null) {
                        jTFCodPrd.setText( (String) pstand.registro.get("C\u00d3DIGO"));
                        jTFDescPrd.setText( (String) pstand.registro.get(
                                "DESCRIPCI\u00d3N"));
                    }
                    // Checked after the copy, so when isLimpiar is true both fields end empty,
                    // even if a row was also chosen.
                    if (pstand.isLimpiar()) {
                        jTFCodPrd.setText("");
                        jTFDescPrd.setText("");
                    }
                }
            });
        }
        return jButton;
    }
}
