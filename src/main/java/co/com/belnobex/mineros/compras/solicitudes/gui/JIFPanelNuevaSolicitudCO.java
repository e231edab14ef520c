/*
 * Builds an internal frame that lays out a form of labelled fields, lookup buttons, two choice
 * lists, a sortable results table and a footer with the user name and a timestamp, all placed by
 * absolute coordinates. Every widget is created lazily by its own getter, and the getters run as
 * one chain started by initialize: content pane, criteria panel with every field, scroll pane with
 * its table, then the footer. A controller supplies lookup SQL and choice lists and carries out
 * save, search, new, delete and paging, which update triggers from single-letter codes broadcast
 * by a notifier. The controller and sorter must exist before that chain runs. The frame is set to
 * do nothing on close, so closing depends on the listener that activaEventosCerrado installs.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFPanelNuevaSolicitudCO;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Internal frame holding the whole form. Input widgets are public so code outside the class can
 * read and fill them, while labels and containers stay private. The frame reacts to notifier
 * actions through update and to window events through the listeners added in initialize and
 * activaEventosCerrado.
 */
public class JIFPanelNuevaSolicitudCO extends IntapJIFrame {
    /**
     * Static, so one value is shared by every instance. initialize sets it to 1 and each close
     * path that disposes the frame sets it back to 0; nothing in this class reads it.
     */
    public static int cont = 0;
    /**
     * Model handed to the results table. initialize stores it before any getter runs, because
     * getJTPanelNuevaSolicitudCO builds the table around it and attaches the table header to it.
     */
    private TableSorter sorter;
    /**
     * Source of lookup SQL, of the contents of both choice lists and of every data action. The
     * combo getters call it while the form is being built, so it has to be assigned before
     * initialize runs.
     */
    private ControlJIFPanelNuevaSolicitudCO controlador;
    /**
     * Reference to this frame, assigned in activaEventosCerrado. Inside the anonymous closing
     * listener "this" means the adapter, so the listener uses this field to select, prompt against
     * and dispose the frame. The combo getters also pass it as the parent of their warning
     * dialogs; they run during construction, before activaEventosCerrado has assigned it.
     */
    private JIFPanelNuevaSolicitudCO jIFPanelNuevaSolicitudCO;
    /**
     * Root content pane. It has a null layout, so its three children are placed purely by the
     * bounds each getter sets on them.
     */
    private JPanel jPanel = null;
    private JPanel jPanelCriterios = null;
    private JLabel jLabelNumerosolicitudcompra = null;
    private JLabel jLabelItem = null;
    private JLabel jLabelCodigoarticulo = null;
    private JLabel jLabelDescripcionarticulo = null;
    private JLabel jLabelUnidadmedida = null;
    private JLabel jLabelCodigodeplano = null;
    private JLabel jLabelCodigoespecificaciontecnica = null;
    private JLabel jLabelCentrodecostos = null;
    private JLabel jLabelTipoplancuentas = null;
    private JLabel jLabelCuentacontable = null;
    private JLabel jLabelIdcuentacontable = null;
    private JLabel jLabelCantidadsolicitada = null;
    private JLabel jLabelTiponegociacion = null;
    private JLabel jLabelPeriodicidad = null;
    private JLabel jLabelVigencia = null;
    private JLabel jLabelCantidadtotalpedida = null;
    private JLabel jLabelEstado = null;
    /**
     * Typed inputs and lookup code fields. Each gets a setName value equal to the text of the
     * label above it, for example NUMEROSOLICITUDCOMPRA.
     */
    public IntapTextfield jTFNumerosolicitudcompra = null;
    public IntapTextfield jTFItem = null;
    public IntapTextfield jTFCodigoarticulo = null;
    /**
     * Each lookup code field has a DSC partner for its description and a "..." button. The
     * button's listener writes the two fields together or clears them together, so they do not get
     * out of step through that path.
     */
    public IntapTextfield jTFCodigoarticuloDSC = null;
    public JButton jBTCodigoarticuloPopup = null;
    public IntapTextfield jTFDescripcionarticulo = null;
    public IntapTextfield jTFUnidadmedida = null;
    public IntapTextfield jTFUnidadmedidaDSC = null;
    public JButton jBTUnidadmedidaPopup = null;
    public IntapTextfield jTFCodigodeplano = null;
    public IntapTextfield jTFCodigodeplanoDSC = null;
    public JButton jBTCodigodeplanoPopup = null;
    public IntapTextfield jTFCodigoespecificaciontecnica = null;
    public IntapTextfield jTFCodigoespecificaciontecnicaDSC = null;
    public JButton jBTCodigoespecificaciontecnicaPopup = null;
    public IntapTextfield jTFCentrodecostos = null;
    public IntapTextfield jTFCentrodecostosDSC = null;
    public JButton jBTCentrodecostosPopup = null;
    public IntapTextfield jTFTipoplancuentas = null;
    public IntapTextfield jTFCuentacontable = null;
    public IntapTextfield jTFCuentacontableDSC = null;
    public JButton jBTCuentacontablePopup = null;
    public IntapTextfield jTFIdcuentacontable = null;
    public IntapTextfield jTFCantidadsolicitada = null;
    /**
     * Choice lists whose items are loaded from the controller once, when their getters first run.
     */
    public IntapComboBox jCBTiponegociacion = null;
    public IntapTextfield jTFPeriodicidad = null;
    public IntapTextfield jTFVigencia = null;
    public IntapTextfield jTFCantidadtotalpedida = null;
    public IntapComboBox jCBEstado = null;
    private JScrollPane jScrollPane = null;
    /**
     * Results table. It is private, but it is passed to the controller on save, search, delete,
     * paging-free row clicks and the delete prompt.
     */
    private IntapTable jTPanelNuevaSolicitudCO = null;
    public String owner = null;
    /**
     * Read by update and by the closing listener. A non-empty value enables the delete prompt and
     * makes closing ask for confirmation; nothing in this class assigns it.
     */
    public String id = null;
    /**
     * Footer panel showing fixed captions, the user name and a timestamp, both captured when the
     * labels are first built and not refreshed afterwards.
     */
    private JPanel jPanelUsuario = null;
    private JLabel jLabelUsuarioSt = null;
    private JLabel jLabelFechaSt = null;
    private JLabel jLBUsuarioSt = null;
    private JLabel jLBFechaSt = null;

    /**
     * Creates the frame around a sorter and a controller. It does not register the closing
     * listener; closing is handled once activaEventosCerrado has been called.
     */
    public JIFPanelNuevaSolicitudCO(TableSorter sorter, ControlJIFPanelNuevaSolicitudCO controlador) {
        super();
        // Assigned before initialize because building the combo boxes inside initialize calls
        // controlador.cargarTiponegociacion and controlador.cargarEstado. With these two lines
        // swapped, those calls would throw a NullPointerException.
        this.controlador = controlador;
        this.initialize(sorter);
        // With DO_NOTHING_ON_CLOSE, Swing leaves the frame open when its close button is pressed.
        // Whether it actually closes is decided by internalFrameClosing listeners such as the one
        // from activaEventosCerrado.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize(TableSorter sorter) {
        // Stored first because setContentPane(getJPanel()) on the next line builds the table, and
        // that table is constructed from this.sorter.
        this.sorter = sorter;
        // Starts the lazy chain: getJPanel builds the criteria panel and every field in it, then
        // the scroll pane and table, then the footer.
        this.setContentPane(getJPanel());
        // The frame is drawn at 729 by 583. The preferred size of 486 by 500 set below is smaller
        // and only matters to a container that asks for preferred sizes.
        this.setSize(729, 583);
        this.setTitle("PanelNuevaSolicitudCO");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(486, 500));
        // Keeps the main toolbar in step with focus. Activating this frame enables the toolbar and
        // deactivating it disables the toolbar.
        addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
                VentanaPrincipal.habilitarToolBar();
            }

            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
            }
        });
        // Enables the toolbar at once instead of waiting for the first activation event.
        VentanaPrincipal.habilitarToolBar();
        // Records that an instance has been initialized. The closing listener resets it to 0 just
        // before disposing the frame.
        cont = 1;
    }

    /**
     * Method update.
     * 
     * @param observable
     * @param arg
     */
    public void update(Observable observable, Object arg) {
        // The observable is cast to Notificador, so passing any other Observable throws a
        // ClassCastException. getLastAction supplies the code compared below; arg is ignored.
        String acc = ((Notificador) observable).getLastAction();
        // Every branch also requires isSelected, so when the notifier broadcasts to several open
        // frames only the selected one acts. Codes are compared ignoring case, so "g" behaves like
        // "G" and leads to a save.
        if(acc.equalsIgnoreCase("G") && isSelected()) {
            // The save reaches the controller only if isOKAllFields returns true for jPanel, the
            // root that contains the criteria panel, the table and the footer. Otherwise update
            // returns without calling the controller.
            if(this.isOKAllFields(jPanel)) {
                controlador.insert(jTPanelNuevaSolicitudCO);
            }

        } else if(acc.equalsIgnoreCase("B") && isSelected()) {
            // "B" passes the table to controlador.select and "N" calls controlador.nuevo; neither
            // checks id or asks for confirmation.
            controlador.select(jTPanelNuevaSolicitudCO);
        } else if(acc.equalsIgnoreCase("N") && isSelected()) {
            controlador.nuevo();
        } else if(acc.equalsIgnoreCase("E") && isSelected()) {
            // "E" deletes only when id has at least one character and the user answers Yes. For
            // example, a null or empty id skips the dialog entirely; an id of "7" shows it, and No
            // leaves everything unchanged. The length check does not trim, so an id made only of
            // spaces still reaches the dialog.
            if(id != null && id.length() > 0
                && JOptionPane.showConfirmDialog(jTPanelNuevaSolicitudCO, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
                    "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                controlador.delete(jTPanelNuevaSolicitudCO);
            }
        } else if(acc.equalsIgnoreCase("A") && isSelected()) {
            // "A" and "S" page backward and forward through the controller. Any other code, and
            // any code while the frame is not selected, falls through all branches and is ignored.
            controlador.previousPage();
        } else if(acc.equalsIgnoreCase("S") && isSelected()) {
            controlador.nextPage();
        }
    }

    /**
     * Registra el manejo del cierre de la ventana; si hay un registro cargado
     * pide confirmacion antes de cerrarla.
     */
    public void activaEventosCerrado() {
        // Stores the self-reference that the anonymous listener needs, since inside the listener
        // "this" refers to the adapter rather than the frame.
        jIFPanelNuevaSolicitudCO = this;
        // Declared final so the anonymous listener below can capture them.
        final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
        final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
        // Each call to this method adds another closing listener to the frame, and each listener
        // runs its own prompt and teardown when a close is requested.
        addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
                try {
                    // Tries to select the frame so the prompt appears over the active window. A
                    // PropertyVetoException is swallowed, and the isSelected check below then
                    // decides whether to continue.
                    jIFPanelNuevaSolicitudCO.setSelected(true);
                } catch (java.beans.PropertyVetoException ex) {
                }
                // If selection was vetoed and the frame is still not selected, the close request
                // is dropped and the frame stays open.
                if(jIFPanelNuevaSolicitudCO.isSelected()) {
                    // Unlike the delete check in update, this test trims id. An id of "  " counts
                    // as empty here, so the frame closes without asking, while delete would still
                    // show its prompt for it.
                    if(id != null && id.trim().length() > 0) {
                        // Choosing No returns from the listener with nothing torn down. The frame
                        // stays open because of DO_NOTHING_ON_CLOSE.
                        if(JOptionPane.showConfirmDialog(jIFPanelNuevaSolicitudCO, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                            // Teardown order: reset the counter, call restaurar, stop receiving
                            // notifier actions, disable the toolbar, drop this window's cache
                            // entry, and only then dispose. Removing the observer before dispose
                            // keeps the notifier from handing actions to a frame that is gone.
                            cont = 0;
                            restaurar();
                            VentanaPrincipal.ntf.deleteObserver(iif);
                            VentanaPrincipal.deshabilitarToolBar();
                            // The cache entry is keyed by the controller's class name, not by this
                            // frame's class, so it is removed only if it was stored under that
                            // same name.
                            VentanaPrincipal.cacheVentanas.remove(ControlJIFPanelNuevaSolicitudCO.class.getName());
                            jIFPanelNuevaSolicitudCO.dispose();
                        }
                    } else {
                        // Same teardown as the confirmed path, run without a prompt because no
                        // record id is set.
                        cont = 0;
                        restaurar();
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        VentanaPrincipal.deshabilitarToolBar();
                        VentanaPrincipal.cacheVentanas.remove(ControlJIFPanelNuevaSolicitudCO.class.getName());
                        jIFPanelNuevaSolicitudCO.dispose();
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
        // Null layout: the three child panels are placed by the bounds each getter sets, so moving
        // one means editing its coordinates; nothing reflows when the frame is resized.
        if(jPanel == null) {
            jPanel = new JPanel();
            jPanel.setLayout(null);
            // Adding each child calls its getter, and that is what constructs every field, the
            // table and the footer on first use. Later calls return the same instances.
            jPanel.add(getJPanelCriterios(), null);
            jPanel.add(getJScrollPane(), null);
            jPanel.add(getJPanelUsuario(), null);
        }
        return jPanel;
    }

    /**
     * This method initializes jPanelCriterios
     * 
     * @return javax.swing.JPanel
     */

    private JPanel getJPanelCriterios() {
        // Holds every label, input, lookup button and combo in a null layout. Each add calls the
        // widget's getter and so creates it; where it appears comes from that getter's
        // setLocation, not from the order of these calls.
        if(jPanelCriterios == null) {
            jPanelCriterios = new JPanel();
            jPanelCriterios.setLayout(null);
            jPanelCriterios.add(getJLabelNumerosolicitudcompra(), null);
            jPanelCriterios.add(getJTFNumerosolicitudcompra(), null);
            jPanelCriterios.add(getJLabelItem(), null);
            jPanelCriterios.add(getJTFItem(), null);
            jPanelCriterios.add(getJLabelCodigoarticulo(), null);
            jPanelCriterios.add(getJTFCodigoarticulo(), null);
            jPanelCriterios.add(getJTFCodigoarticuloDSC(), null);
            jPanelCriterios.add(getJBTCodigoarticuloPopup(), null);
            jPanelCriterios.add(getJLabelDescripcionarticulo(), null);
            jPanelCriterios.add(getJTFDescripcionarticulo(), null);
            jPanelCriterios.add(getJLabelUnidadmedida(), null);
            jPanelCriterios.add(getJTFUnidadmedida(), null);
            jPanelCriterios.add(getJTFUnidadmedidaDSC(), null);
            jPanelCriterios.add(getJBTUnidadmedidaPopup(), null);
            jPanelCriterios.add(getJLabelCodigodeplano(), null);
            jPanelCriterios.add(getJTFCodigodeplano(), null);
            jPanelCriterios.add(getJTFCodigodeplanoDSC(), null);
            jPanelCriterios.add(getJBTCodigodeplanoPopup(), null);
            jPanelCriterios.add(getJLabelCodigoespecificaciontecnica(), null);
            jPanelCriterios.add(getJTFCodigoespecificaciontecnica(), null);
            jPanelCriterios.add(getJTFCodigoespecificaciontecnicaDSC(), null);
            jPanelCriterios.add(getJBTCodigoespecificaciontecnicaPopup(), null);
            jPanelCriterios.add(getJLabelCentrodecostos(), null);
            jPanelCriterios.add(getJTFCentrodecostos(), null);
            jPanelCriterios.add(getJTFCentrodecostosDSC(), null);
            jPanelCriterios.add(getJBTCentrodecostosPopup(), null);
            jPanelCriterios.add(getJLabelTipoplancuentas(), null);
            jPanelCriterios.add(getJTFTipoplancuentas(), null);
            jPanelCriterios.add(getJLabelCuentacontable(), null);
            jPanelCriterios.add(getJTFCuentacontable(), null);
            jPanelCriterios.add(getJTFCuentacontableDSC(), null);
            jPanelCriterios.add(getJBTCuentacontablePopup(), null);
            jPanelCriterios.add(getJLabelIdcuentacontable(), null);
            jPanelCriterios.add(getJTFIdcuentacontable(), null);
            jPanelCriterios.add(getJLabelCantidadsolicitada(), null);
            jPanelCriterios.add(getJTFCantidadsolicitada(), null);
            jPanelCriterios.add(getJLabelTiponegociacion(), null);
            jPanelCriterios.add(getJCBTiponegociacion(), null);
            jPanelCriterios.add(getJLabelPeriodicidad(), null);
            jPanelCriterios.add(getJTFPeriodicidad(), null);
            jPanelCriterios.add(getJLabelVigencia(), null);
            jPanelCriterios.add(getJTFVigencia(), null);
            jPanelCriterios.add(getJLabelCantidadtotalpedida(), null);
            jPanelCriterios.add(getJTFCantidadtotalpedida(), null);
            jPanelCriterios.add(getJLabelEstado(), null);
            jPanelCriterios.add(getJCBEstado(), null);
            // Under jPanel's null layout this panel takes 709 by 358 at (5,5), so it ends at y
            // 363, leaving a gap before the scroll pane at y 371. The 466 by 100 hints below do
            // not affect that placement.
            jPanelCriterios.setSize(709, 358);
            jPanelCriterios.setPreferredSize(new Dimension(466, 100));
            jPanelCriterios.setMinimumSize(new Dimension(466, 100));
            jPanelCriterios.setMaximumSize(new Dimension(466, 100));
            jPanelCriterios.setLocation(5, 5);
        }
        return jPanelCriterios;
    }

    /**
     * This method initializes jLabelNumerosolicitudcompra
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelNumerosolicitudcompra() {
        // Labels follow one pattern: 160 by 20 size hints, a search icon loaded from the
        // classpath, and LEADING text position so the text sits before the icon. getResource has
        // to find the image, or constructing the ImageIcon from a null URL fails.
        if(jLabelNumerosolicitudcompra == null) {
            jLabelNumerosolicitudcompra = new JLabel();
            jLabelNumerosolicitudcompra.setText("NUMEROSOLICITUDCOMPRA");
            jLabelNumerosolicitudcompra.setSize(160, 20);
            jLabelNumerosolicitudcompra.setMinimumSize(new Dimension(160, 20));
            jLabelNumerosolicitudcompra.setMaximumSize(new Dimension(160, 20));
            jLabelNumerosolicitudcompra.setPreferredSize(new Dimension(160, 20));
            jLabelNumerosolicitudcompra.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelNumerosolicitudcompra.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelNumerosolicitudcompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            // Placed at (260,165), 21 pixels above its field at (260,186), which is the spacing
            // most label and field pairs here use.
            jLabelNumerosolicitudcompra.setLocation(260, 165);
        }
        return jLabelNumerosolicitudcompra;
    }

    /**
     * This method initializes jTFNumerosolicitudcompra
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFNumerosolicitudcompra() {
        // Typed by the user, unlike the lookup code fields: it stays enabled and editable. It is
        // marked required, limited by setLongitud to 12, set to upper case and given tipo 1.
        if(jTFNumerosolicitudcompra == null) {
            jTFNumerosolicitudcompra = new IntapTextfield();
            jTFNumerosolicitudcompra.setSize(200, 20);
            jTFNumerosolicitudcompra.setMaximumSize(new Dimension(200, 20));
            jTFNumerosolicitudcompra.setMinimumSize(new Dimension(200, 20));
            jTFNumerosolicitudcompra.setPreferredSize(new Dimension(200, 20));
            jTFNumerosolicitudcompra.setRequerido(true);
            jTFNumerosolicitudcompra.setTipo(1);
            jTFNumerosolicitudcompra.setLongitud(12);
            jTFNumerosolicitudcompra.setMayuscula(true);
            jTFNumerosolicitudcompra.setName("NUMEROSOLICITUDCOMPRA");
            jTFNumerosolicitudcompra.setLocation(260, 186);
        }
        return jTFNumerosolicitudcompra;
    }

    /**
     * This method initializes jLabelItem
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelItem() {
        if(jLabelItem == null) {
            jLabelItem = new JLabel();
            jLabelItem.setText("ITEM");
            jLabelItem.setSize(160, 20);
            jLabelItem.setMinimumSize(new Dimension(160, 20));
            jLabelItem.setMaximumSize(new Dimension(160, 20));
            jLabelItem.setPreferredSize(new Dimension(160, 20));
            jLabelItem.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelItem.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelItem.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            // Placed at (254,112), just above the item field at (254,131).
            jLabelItem.setLocation(254, 112);
        }
        return jLabelItem;
    }

    /**
     * This method initializes jTFItem
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFItem() {
        // setSize gives 120 by 20 while the size hints say 200 by 20; under the null layout the
        // field is drawn 120 wide. It has no setTipo call, so it keeps IntapTextfield's default
        // tipo, and its length limit is 10.
        if(jTFItem == null) {
            jTFItem = new IntapTextfield();
            jTFItem.setSize(120, 20);
            jTFItem.setMaximumSize(new Dimension(200, 20));
            jTFItem.setMinimumSize(new Dimension(200, 20));
            jTFItem.setPreferredSize(new Dimension(200, 20));
            jTFItem.setRequerido(true);
            jTFItem.setLongitud(10);
            jTFItem.setMayuscula(true);
            jTFItem.setName("ITEM");
            jTFItem.setLocation(254, 131);
        }
        return jTFItem;
    }

    /**
     * This method initializes jLabelCodigoarticulo
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelCodigoarticulo() {
        if(jLabelCodigoarticulo == null) {
            jLabelCodigoarticulo = new JLabel();
            jLabelCodigoarticulo.setText("CODIGOARTICULO");
            jLabelCodigoarticulo.setSize(160, 20);
            jLabelCodigoarticulo.setMinimumSize(new Dimension(160, 20));
            jLabelCodigoarticulo.setMaximumSize(new Dimension(160, 20));
            jLabelCodigoarticulo.setPreferredSize(new Dimension(160, 20));
            jLabelCodigoarticulo.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelCodigoarticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelCodigoarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            // Placed at (255,62). Its lookup pair is split across two rows: the 20-wide code field
            // sits to the right at (416,60) and the description field below at (254,83).
            jLabelCodigoarticulo.setLocation(255, 62);
        }
        return jLabelCodigoarticulo;
    }

    /**
     * This method initializes jTFCodigoarticulo
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFCodigoarticulo() {
        // Disabled and not editable, so the user cannot type a code; the popup button's listener
        // is the path in this class that writes it. It is the only lookup code field in the form
        // marked not required.
        if(jTFCodigoarticulo == null) {
            jTFCodigoarticulo = new IntapTextfield();
            // Only 20 by 20, the same footprint as a button, while its description partner is 100
            // wide.
            jTFCodigoarticulo.setSize(20, 20);
            jTFCodigoarticulo.setMaximumSize(new Dimension(20, 20));
            jTFCodigoarticulo.setMinimumSize(new Dimension(20, 20));
            jTFCodigoarticulo.setPreferredSize(new Dimension(20, 20));
            jTFCodigoarticulo.setRequerido(false);
            jTFCodigoarticulo.setEnabled(false);
            jTFCodigoarticulo.setEditable(false);
            jTFCodigoarticulo.setVisible(true);
            jTFCodigoarticulo.setTipo(1);
            jTFCodigoarticulo.setLongitud(9);
            jTFCodigoarticulo.setName("CODIGOARTICULO");
            jTFCodigoarticulo.setLocation(416, 60);
        }
        return jTFCodigoarticulo;
    }

    /**
     * This method initializes jTFCodigoarticuloDSC
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFCodigoarticuloDSC() {
        // Shows the description for the chosen code. It starts with placeholder text equal to its
        // own name and keeps it until a lookup fills or clears it. It is disabled and non-editable
        // like its code field.
        if(jTFCodigoarticuloDSC == null) {
            jTFCodigoarticuloDSC = new IntapTextfield();
            jTFCodigoarticuloDSC.setSize(100, 20);
            jTFCodigoarticuloDSC.setMaximumSize(new Dimension(100, 20));
            jTFCodigoarticuloDSC.setMinimumSize(new Dimension(100, 20));
            jTFCodigoarticuloDSC.setPreferredSize(new Dimension(100, 20));
            jTFCodigoarticuloDSC.setEnabled(false);
            jTFCodigoarticuloDSC.setEditable(false);
            jTFCodigoarticuloDSC.setVisible(true);
            jTFCodigoarticuloDSC.setTipo(3);
            jTFCodigoarticuloDSC.setLongitud(9);
            jTFCodigoarticuloDSC.setName("CodigoarticuloDSC");
            jTFCodigoarticuloDSC.setText("CodigoarticuloDSC");
            jTFCodigoarticuloDSC.setLocation(254, 83);
        }
        return jTFCodigoarticuloDSC;
    }

    /**
     * This method initializes jBTCodigoarticuloPopup
     * 
     * @return javax.swing.JButton
     */

    private JButton getJBTCodigoarticuloPopup() {
        // "..." button placed at (416,84), directly below the code field at (416,60) and just
        // right of the description field that runs from x 254 to 354.
        if(jBTCodigoarticuloPopup == null) {
            jBTCodigoarticuloPopup = new JButton();
            jBTCodigoarticuloPopup.setSize(20, 20);
            jBTCodigoarticuloPopup.setPreferredSize(new Dimension(20, 20));
            jBTCodigoarticuloPopup.setMinimumSize(new Dimension(20, 20));
            jBTCodigoarticuloPopup.setMaximumSize(new Dimension(20, 20));
            jBTCodigoarticuloPopup.setText("...");
            jBTCodigoarticuloPopup.setLocation(416, 84);
            jBTCodigoarticuloPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The SQL is fetched from the controller on every click rather than once when
                    // the button is built.
                    String sqlPopup = controlador.getSQLCodigoarticuloPopup();
                    // A one-element array, so it holds the single value 0; it is passed to
                    // PanelStandard together with the column names CODIGO and DESCRIPCION, the
                    // type "char", the two headings and the connection VentanaPrincipal.dc.
                    int[] ocultos = new int[1];

                    PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGO", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
                    // pstand is inspected as soon as getInstance returns; by then it carries
                    // either the clear flag or the chosen row in registro.
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Datos Popup");

                    // Three outcomes: the clear flag empties both fields; a row with an ID value
                    // fills the code from ID and the description from DESCRIPCION, both trimmed,
                    // so " 12 " becomes "12"; anything else leaves both fields as they were.
                    if(pstand.isLimpiar()) {
                        jTFCodigoarticulo.setText("");
                        jTFCodigoarticuloDSC.setText("");
                    } else if(pstand.registro.get("ID") != null) {
                        jTFCodigoarticulo.setText(pstand.registro.get("ID").toString().trim());
                        jTFCodigoarticuloDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
                    }
                }
            });
        }
        return jBTCodigoarticuloPopup;
    }

    /**
     * This method initializes jLabelDescripcionarticulo
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelDescripcionarticulo() {
        if(jLabelDescripcionarticulo == null) {
            jLabelDescripcionarticulo = new JLabel();
            jLabelDescripcionarticulo.setText("DESCRIPCIONARTICULO");
            jLabelDescripcionarticulo.setSize(160, 20);
            jLabelDescripcionarticulo.setMinimumSize(new Dimension(160, 20));
            jLabelDescripcionarticulo.setMaximumSize(new Dimension(160, 20));
            jLabelDescripcionarticulo.setPreferredSize(new Dimension(160, 20));
            jLabelDescripcionarticulo.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelDescripcionarticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelDescripcionarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            // Placed at (230,256), two pixels left of its field at (232,279).
            jLabelDescripcionarticulo.setLocation(230, 256);
        }
        return jLabelDescripcionarticulo;
    }

    /**
     * This method initializes jTFDescripcionarticulo
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFDescripcionarticulo() {
        // Free-text required field, upper-cased, with a length limit of 100, the largest
        // setLongitud value in the form. It has no lookup button.
        if(jTFDescripcionarticulo == null) {
            jTFDescripcionarticulo = new IntapTextfield();
            jTFDescripcionarticulo.setSize(200, 20);
            jTFDescripcionarticulo.setMaximumSize(new Dimension(200, 20));
            jTFDescripcionarticulo.setMinimumSize(new Dimension(200, 20));
            jTFDescripcionarticulo.setPreferredSize(new Dimension(200, 20));
            jTFDescripcionarticulo.setRequerido(true);
            jTFDescripcionarticulo.setLongitud(100);
            jTFDescripcionarticulo.setMayuscula(true);
            jTFDescripcionarticulo.setName("DESCRIPCIONARTICULO");
            jTFDescripcionarticulo.setLocation(232, 279);
        }
        return jTFDescripcionarticulo;
    }

    /**
     * This method initializes jLabelUnidadmedida
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelUnidadmedida() {
        if(jLabelUnidadmedida == null) {
            jLabelUnidadmedida = new JLabel();
            jLabelUnidadmedida.setText("UNIDADMEDIDA");
            jLabelUnidadmedida.setSize(160, 20);
            jLabelUnidadmedida.setMinimumSize(new Dimension(160, 20));
            jLabelUnidadmedida.setMaximumSize(new Dimension(160, 20));
            jLabelUnidadmedida.setPreferredSize(new Dimension(160, 20));
            jLabelUnidadmedida.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelUnidadmedida.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelUnidadmedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            // Placed at (253,15), the top row of the middle column.
            jLabelUnidadmedida.setLocation(253, 15);
        }
        return jLabelUnidadmedida;
    }

    /**
     * This method initializes jTFUnidadmedida
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFUnidadmedida() {
        // Required lookup code, disabled and non-editable, 20 by 20 at (415,15); only the button
        // listener below fills it.
        if(jTFUnidadmedida == null) {
            jTFUnidadmedida = new IntapTextfield();
            jTFUnidadmedida.setSize(20, 20);
            jTFUnidadmedida.setMaximumSize(new Dimension(20, 20));
            jTFUnidadmedida.setMinimumSize(new Dimension(20, 20));
            jTFUnidadmedida.setPreferredSize(new Dimension(20, 20));
            jTFUnidadmedida.setRequerido(true);
            jTFUnidadmedida.setEnabled(false);
            jTFUnidadmedida.setEditable(false);
            jTFUnidadmedida.setVisible(true);
            jTFUnidadmedida.setTipo(1);
            jTFUnidadmedida.setLongitud(9);
            jTFUnidadmedida.setName("UNIDADMEDIDA");
            jTFUnidadmedida.setLocation(415, 15);
        }
        return jTFUnidadmedida;
    }

    /**
     * This method initializes jTFUnidadmedidaDSC
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFUnidadmedidaDSC() {
        // Description partner for the code at (415,15), placed at (254,37) one row lower, 100
        // wide, so it spans x 254 to 354.
        if(jTFUnidadmedidaDSC == null) {
            jTFUnidadmedidaDSC = new IntapTextfield();
            jTFUnidadmedidaDSC.setSize(100, 20);
            jTFUnidadmedidaDSC.setMaximumSize(new Dimension(100, 20));
            jTFUnidadmedidaDSC.setMinimumSize(new Dimension(100, 20));
            jTFUnidadmedidaDSC.setPreferredSize(new Dimension(100, 20));
            jTFUnidadmedidaDSC.setEnabled(false);
            jTFUnidadmedidaDSC.setEditable(false);
            jTFUnidadmedidaDSC.setVisible(true);
            jTFUnidadmedidaDSC.setTipo(3);
            jTFUnidadmedidaDSC.setLongitud(9);
            jTFUnidadmedidaDSC.setName("UnidadmedidaDSC");
            jTFUnidadmedidaDSC.setText("UnidadmedidaDSC");
            jTFUnidadmedidaDSC.setLocation(254, 37);
        }
        return jTFUnidadmedidaDSC;
    }

    /**
     * This method initializes jBTUnidadmedidaPopup
     * 
     * @return javax.swing.JButton
     */

    private JButton getJBTUnidadmedidaPopup() {
        // The button sits at (359,36), just right of the description field that ends at x 354,
        // rather than beside the code field.
        if(jBTUnidadmedidaPopup == null) {
            jBTUnidadmedidaPopup = new JButton();
            jBTUnidadmedidaPopup.setSize(20, 20);
            jBTUnidadmedidaPopup.setPreferredSize(new Dimension(20, 20));
            jBTUnidadmedidaPopup.setMinimumSize(new Dimension(20, 20));
            jBTUnidadmedidaPopup.setMaximumSize(new Dimension(20, 20));
            jBTUnidadmedidaPopup.setText("...");
            jBTUnidadmedidaPopup.setLocation(359, 36);
            jBTUnidadmedidaPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Same lookup flow as the article button, using
                    // controlador.getSQLUnidadmedidaPopup and writing to jTFUnidadmedida and
                    // jTFUnidadmedidaDSC.
                    String sqlPopup = controlador.getSQLUnidadmedidaPopup();
                    int[] ocultos = new int[1];

                    PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGO", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Datos Popup");

                    if(pstand.isLimpiar()) {
                        jTFUnidadmedida.setText("");
                        jTFUnidadmedidaDSC.setText("");
                    } else if(pstand.registro.get("ID") != null) {
                        jTFUnidadmedida.setText(pstand.registro.get("ID").toString().trim());
                        jTFUnidadmedidaDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
                    }
                }
            });
        }
        return jBTUnidadmedidaPopup;
    }

    /**
     * This method initializes jLabelCodigodeplano
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelCodigodeplano() {
        if(jLabelCodigodeplano == null) {
            jLabelCodigodeplano = new JLabel();
            jLabelCodigodeplano.setText("CODIGODEPLANO");
            // setSize gives 200 by 20 while the hints say 160 by 20; the label is drawn 200 wide
            // from (261,209).
            jLabelCodigodeplano.setSize(200, 20);
            jLabelCodigodeplano.setMinimumSize(new Dimension(160, 20));
            jLabelCodigodeplano.setMaximumSize(new Dimension(160, 20));
            jLabelCodigodeplano.setPreferredSize(new Dimension(160, 20));
            jLabelCodigodeplano.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelCodigodeplano.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelCodigodeplano.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelCodigodeplano.setLocation(261, 209);
        }
        return jLabelCodigodeplano;
    }

    /**
     * This method initializes jTFCodigodeplano
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFCodigodeplano() {
        // Required lookup code, disabled and non-editable, 20 by 20 at (461,210); its button is
        // directly below at (461,231).
        if(jTFCodigodeplano == null) {
            jTFCodigodeplano = new IntapTextfield();
            jTFCodigodeplano.setSize(20, 20);
            jTFCodigodeplano.setMaximumSize(new Dimension(20, 20));
            jTFCodigodeplano.setMinimumSize(new Dimension(20, 20));
            jTFCodigodeplano.setPreferredSize(new Dimension(20, 20));
            jTFCodigodeplano.setRequerido(true);
            jTFCodigodeplano.setEnabled(false);
            jTFCodigodeplano.setEditable(false);
            jTFCodigodeplano.setVisible(true);
            jTFCodigodeplano.setTipo(1);
            jTFCodigodeplano.setLongitud(9);
            jTFCodigodeplano.setName("CODIGODEPLANO");
            jTFCodigodeplano.setLocation(461, 210);
        }
        return jTFCodigodeplano;
    }

    /**
     * This method initializes jTFCodigodeplanoDSC
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFCodigodeplanoDSC() {
        // setSize is 200 by 20 while the hints say 100 by 20, so it is drawn 200 wide from x 260
        // to 460, leaving the button at x 461 directly after it.
        if(jTFCodigodeplanoDSC == null) {
            jTFCodigodeplanoDSC = new IntapTextfield();
            jTFCodigodeplanoDSC.setSize(200, 20);
            jTFCodigodeplanoDSC.setMaximumSize(new Dimension(100, 20));
            jTFCodigodeplanoDSC.setMinimumSize(new Dimension(100, 20));
            jTFCodigodeplanoDSC.setPreferredSize(new Dimension(100, 20));
            jTFCodigodeplanoDSC.setEnabled(false);
            jTFCodigodeplanoDSC.setEditable(false);
            jTFCodigodeplanoDSC.setVisible(true);
            jTFCodigodeplanoDSC.setTipo(3);
            jTFCodigodeplanoDSC.setLongitud(9);
            jTFCodigodeplanoDSC.setName("CodigodeplanoDSC");
            jTFCodigodeplanoDSC.setText("CodigodeplanoDSC");
            jTFCodigodeplanoDSC.setLocation(260, 231);
        }
        return jTFCodigodeplanoDSC;
    }

    /**
     * This method initializes jBTCodigodeplanoPopup
     * 
     * @return javax.swing.JButton
     */

    private JButton getJBTCodigodeplanoPopup() {
        if(jBTCodigodeplanoPopup == null) {
            jBTCodigodeplanoPopup = new JButton();
            jBTCodigodeplanoPopup.setSize(20, 20);
            jBTCodigodeplanoPopup.setPreferredSize(new Dimension(20, 20));
            jBTCodigodeplanoPopup.setMinimumSize(new Dimension(20, 20));
            jBTCodigodeplanoPopup.setMaximumSize(new Dimension(20, 20));
            jBTCodigodeplanoPopup.setText("...");
            jBTCodigodeplanoPopup.setLocation(461, 231);
            jBTCodigodeplanoPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Same lookup flow as the other buttons, using
                    // controlador.getSQLCodigodeplanoPopup and writing to jTFCodigodeplano and
                    // jTFCodigodeplanoDSC.
                    String sqlPopup = controlador.getSQLCodigodeplanoPopup();
                    int[] ocultos = new int[1];

                    PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGO", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Datos Popup");

                    if(pstand.isLimpiar()) {
                        jTFCodigodeplano.setText("");
                        jTFCodigodeplanoDSC.setText("");
                    } else if(pstand.registro.get("ID") != null) {
                        jTFCodigodeplano.setText(pstand.registro.get("ID").toString().trim());
                        jTFCodigodeplanoDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
                    }
                }
            });
        }
        return jBTCodigodeplanoPopup;
    }

    /**
     * This method initializes jLabelCodigoespecificaciontecnica
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelCodigoespecificaciontecnica() {
        // First label of the left column, at (18,59); like the other left-column labels it is
        // drawn 200 wide, wider than its 160 size hints.
        if(jLabelCodigoespecificaciontecnica == null) {
            jLabelCodigoespecificaciontecnica = new JLabel();
            jLabelCodigoespecificaciontecnica.setText("CODIGOESPECIFICACIONTECNICA");
            jLabelCodigoespecificaciontecnica.setSize(200, 20);
            jLabelCodigoespecificaciontecnica.setMinimumSize(new Dimension(160, 20));
            jLabelCodigoespecificaciontecnica.setMaximumSize(new Dimension(160, 20));
            jLabelCodigoespecificaciontecnica.setPreferredSize(new Dimension(160, 20));
            jLabelCodigoespecificaciontecnica.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelCodigoespecificaciontecnica.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelCodigoespecificaciontecnica.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelCodigoespecificaciontecnica.setLocation(18, 59);
        }
        return jLabelCodigoespecificaciontecnica;
    }

    /**
     * This method initializes jTFCodigoespecificaciontecnica
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFCodigoespecificaciontecnica() {
        // Required lookup code at (220,60), disabled and non-editable; only the button below fills
        // it.
        if(jTFCodigoespecificaciontecnica == null) {
            jTFCodigoespecificaciontecnica = new IntapTextfield();
            jTFCodigoespecificaciontecnica.setSize(20, 20);
            jTFCodigoespecificaciontecnica.setMaximumSize(new Dimension(20, 20));
            jTFCodigoespecificaciontecnica.setMinimumSize(new Dimension(20, 20));
            jTFCodigoespecificaciontecnica.setPreferredSize(new Dimension(20, 20));
            jTFCodigoespecificaciontecnica.setRequerido(true);
            jTFCodigoespecificaciontecnica.setEnabled(false);
            jTFCodigoespecificaciontecnica.setEditable(false);
            jTFCodigoespecificaciontecnica.setVisible(true);
            jTFCodigoespecificaciontecnica.setTipo(1);
            jTFCodigoespecificaciontecnica.setLongitud(9);
            jTFCodigoespecificaciontecnica.setName("CODIGOESPECIFICACIONTECNICA");
            jTFCodigoespecificaciontecnica.setLocation(220, 60);
        }
        return jTFCodigoespecificaciontecnica;
    }

    /**
     * This method initializes jTFCodigoespecificaciontecnicaDSC
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFCodigoespecificaciontecnicaDSC() {
        // Drawn 200 wide from (17,81), so it ends at x 217 and the button at (219,78) sits just
        // after it.
        if(jTFCodigoespecificaciontecnicaDSC == null) {
            jTFCodigoespecificaciontecnicaDSC = new IntapTextfield();
            jTFCodigoespecificaciontecnicaDSC.setSize(200, 20);
            jTFCodigoespecificaciontecnicaDSC.setMaximumSize(new Dimension(100, 20));
            jTFCodigoespecificaciontecnicaDSC.setMinimumSize(new Dimension(100, 20));
            jTFCodigoespecificaciontecnicaDSC.setPreferredSize(new Dimension(100, 20));
            jTFCodigoespecificaciontecnicaDSC.setEnabled(false);
            jTFCodigoespecificaciontecnicaDSC.setEditable(false);
            jTFCodigoespecificaciontecnicaDSC.setVisible(true);
            jTFCodigoespecificaciontecnicaDSC.setTipo(3);
            jTFCodigoespecificaciontecnicaDSC.setLongitud(9);
            jTFCodigoespecificaciontecnicaDSC.setName("CodigoespecificaciontecnicaDSC");
            jTFCodigoespecificaciontecnicaDSC.setText("CodigoespecificaciontecnicaDSC");
            jTFCodigoespecificaciontecnicaDSC.setLocation(17, 81);
        }
        return jTFCodigoespecificaciontecnicaDSC;
    }

    /**
     * This method initializes jBTCodigoespecificaciontecnicaPopup
     * 
     * @return javax.swing.JButton
     */

    private JButton getJBTCodigoespecificaciontecnicaPopup() {
        // Button at (219,78), a little above the description row at y 81.
        if(jBTCodigoespecificaciontecnicaPopup == null) {
            jBTCodigoespecificaciontecnicaPopup = new JButton();
            jBTCodigoespecificaciontecnicaPopup.setSize(20, 20);
            jBTCodigoespecificaciontecnicaPopup.setPreferredSize(new Dimension(20, 20));
            jBTCodigoespecificaciontecnicaPopup.setMinimumSize(new Dimension(20, 20));
            jBTCodigoespecificaciontecnicaPopup.setMaximumSize(new Dimension(20, 20));
            jBTCodigoespecificaciontecnicaPopup.setText("...");
            jBTCodigoespecificaciontecnicaPopup.setLocation(219, 78);
            jBTCodigoespecificaciontecnicaPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Same lookup flow, using controlador.getSQLCodigoespecificaciontecnicaPopup
                    // and writing to jTFCodigoespecificaciontecnica and its DSC field.
                    String sqlPopup = controlador.getSQLCodigoespecificaciontecnicaPopup();
                    int[] ocultos = new int[1];

                    PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGO", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Datos Popup");

                    if(pstand.isLimpiar()) {
                        jTFCodigoespecificaciontecnica.setText("");
                        jTFCodigoespecificaciontecnicaDSC.setText("");
                    } else if(pstand.registro.get("ID") != null) {
                        jTFCodigoespecificaciontecnica.setText(pstand.registro.get("ID").toString().trim());
                        jTFCodigoespecificaciontecnicaDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
                    }
                }
            });
        }
        return jBTCodigoespecificaciontecnicaPopup;
    }

    /**
     * This method initializes jLabelCentrodecostos
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelCentrodecostos() {
        // Left-column label at (16,108), above the code field at (218,109) and the description at
        // (17,131).
        if(jLabelCentrodecostos == null) {
            jLabelCentrodecostos = new JLabel();
            jLabelCentrodecostos.setText("CENTRODECOSTOS");
            jLabelCentrodecostos.setSize(200, 20);
            jLabelCentrodecostos.setMinimumSize(new Dimension(160, 20));
            jLabelCentrodecostos.setMaximumSize(new Dimension(160, 20));
            jLabelCentrodecostos.setPreferredSize(new Dimension(160, 20));
            jLabelCentrodecostos.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelCentrodecostos.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelCentrodecostos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelCentrodecostos.setLocation(16, 108);
        }
        return jLabelCentrodecostos;
    }

    /**
     * This method initializes jTFCentrodecostos
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFCentrodecostos() {
        // Required lookup code at (218,109), disabled and non-editable, length limit 9 and tipo 1
        // like most other lookup code fields.
        if(jTFCentrodecostos == null) {
            jTFCentrodecostos = new IntapTextfield();
            jTFCentrodecostos.setSize(20, 20);
            jTFCentrodecostos.setMaximumSize(new Dimension(20, 20));
            jTFCentrodecostos.setMinimumSize(new Dimension(20, 20));
            jTFCentrodecostos.setPreferredSize(new Dimension(20, 20));
            jTFCentrodecostos.setRequerido(true);
            jTFCentrodecostos.setEnabled(false);
            jTFCentrodecostos.setEditable(false);
            jTFCentrodecostos.setVisible(true);
            jTFCentrodecostos.setTipo(1);
            jTFCentrodecostos.setLongitud(9);
            jTFCentrodecostos.setName("CENTRODECOSTOS");
            jTFCentrodecostos.setLocation(218, 109);
        }
        return jTFCentrodecostos;
    }

    /**
     * This method initializes jTFCentrodecostosDSC
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFCentrodecostosDSC() {
        // Drawn 200 wide from (17,131), ending at x 217, so the button at (220,131) sits three
        // pixels after it.
        if(jTFCentrodecostosDSC == null) {
            jTFCentrodecostosDSC = new IntapTextfield();
            jTFCentrodecostosDSC.setSize(200, 20);
            jTFCentrodecostosDSC.setMaximumSize(new Dimension(100, 20));
            jTFCentrodecostosDSC.setMinimumSize(new Dimension(100, 20));
            jTFCentrodecostosDSC.setPreferredSize(new Dimension(100, 20));
            jTFCentrodecostosDSC.setEnabled(false);
            jTFCentrodecostosDSC.setEditable(false);
            jTFCentrodecostosDSC.setVisible(true);
            jTFCentrodecostosDSC.setTipo(3);
            jTFCentrodecostosDSC.setLongitud(9);
            jTFCentrodecostosDSC.setName("CentrodecostosDSC");
            jTFCentrodecostosDSC.setText("CentrodecostosDSC");
            jTFCentrodecostosDSC.setLocation(17, 131);
        }
        return jTFCentrodecostosDSC;
    }

    /**
     * This method initializes jBTCentrodecostosPopup
     * 
     * @return javax.swing.JButton
     */

    private JButton getJBTCentrodecostosPopup() {
        if(jBTCentrodecostosPopup == null) {
            jBTCentrodecostosPopup = new JButton();
            jBTCentrodecostosPopup.setSize(20, 20);
            jBTCentrodecostosPopup.setPreferredSize(new Dimension(20, 20));
            jBTCentrodecostosPopup.setMinimumSize(new Dimension(20, 20));
            jBTCentrodecostosPopup.setMaximumSize(new Dimension(20, 20));
            jBTCentrodecostosPopup.setText("...");
            jBTCentrodecostosPopup.setLocation(220, 131);
            jBTCentrodecostosPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Same lookup flow, using controlador.getSQLCentrodecostosPopup and writing to
                    // jTFCentrodecostos and jTFCentrodecostosDSC.
                    String sqlPopup = controlador.getSQLCentrodecostosPopup();
                    int[] ocultos = new int[1];

                    PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGO", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Datos Popup");

                    if(pstand.isLimpiar()) {
                        jTFCentrodecostos.setText("");
                        jTFCentrodecostosDSC.setText("");
                    } else if(pstand.registro.get("ID") != null) {
                        jTFCentrodecostos.setText(pstand.registro.get("ID").toString().trim());
                        jTFCentrodecostosDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
                    }
                }
            });
        }
        return jBTCentrodecostosPopup;
    }

    /**
     * This method initializes jLabelTipoplancuentas
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelTipoplancuentas() {
        // Left-column label at (15,160), above its typed field at (16,183).
        if(jLabelTipoplancuentas == null) {
            jLabelTipoplancuentas = new JLabel();
            jLabelTipoplancuentas.setText("TIPOPLANCUENTAS");
            jLabelTipoplancuentas.setSize(200, 20);
            jLabelTipoplancuentas.setMinimumSize(new Dimension(160, 20));
            jLabelTipoplancuentas.setMaximumSize(new Dimension(160, 20));
            jLabelTipoplancuentas.setPreferredSize(new Dimension(160, 20));
            jLabelTipoplancuentas.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelTipoplancuentas.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelTipoplancuentas.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelTipoplancuentas.setLocation(15, 160);
        }
        return jLabelTipoplancuentas;
    }

    /**
     * This method initializes jTFTipoplancuentas
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFTipoplancuentas() {
        // Typed, required and upper-cased, with setLongitud(1), the smallest limit in the form. It
        // has no lookup button and no setTipo call.
        if(jTFTipoplancuentas == null) {
            jTFTipoplancuentas = new IntapTextfield();
            jTFTipoplancuentas.setSize(200, 20);
            jTFTipoplancuentas.setMaximumSize(new Dimension(200, 20));
            jTFTipoplancuentas.setMinimumSize(new Dimension(200, 20));
            jTFTipoplancuentas.setPreferredSize(new Dimension(200, 20));
            jTFTipoplancuentas.setRequerido(true);
            jTFTipoplancuentas.setLongitud(1);
            jTFTipoplancuentas.setMayuscula(true);
            jTFTipoplancuentas.setName("TIPOPLANCUENTAS");
            jTFTipoplancuentas.setLocation(16, 183);
        }
        return jTFTipoplancuentas;
    }

    /**
     * This method initializes jLabelCuentacontable
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelCuentacontable() {
        // Left-column label at (16,205) for the lookup row that follows.
        if(jLabelCuentacontable == null) {
            jLabelCuentacontable = new JLabel();
            jLabelCuentacontable.setText("CUENTACONTABLE");
            jLabelCuentacontable.setSize(200, 20);
            jLabelCuentacontable.setMinimumSize(new Dimension(160, 20));
            jLabelCuentacontable.setMaximumSize(new Dimension(160, 20));
            jLabelCuentacontable.setPreferredSize(new Dimension(160, 20));
            jLabelCuentacontable.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelCuentacontable.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelCuentacontable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelCuentacontable.setLocation(16, 205);
        }
        return jLabelCuentacontable;
    }

    /**
     * This method initializes jTFCuentacontable
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFCuentacontable() {
        // Required lookup code, disabled and non-editable, with length limit 15. Unlike the other
        // lookup code fields it has no setTipo call, so it keeps IntapTextfield's default tipo.
        if(jTFCuentacontable == null) {
            jTFCuentacontable = new IntapTextfield();
            jTFCuentacontable.setSize(20, 20);
            jTFCuentacontable.setMaximumSize(new Dimension(20, 20));
            jTFCuentacontable.setMinimumSize(new Dimension(20, 20));
            jTFCuentacontable.setPreferredSize(new Dimension(20, 20));
            jTFCuentacontable.setRequerido(true);
            jTFCuentacontable.setEnabled(false);
            jTFCuentacontable.setEditable(false);
            jTFCuentacontable.setVisible(true);
            jTFCuentacontable.setLongitud(15);
            jTFCuentacontable.setName("CUENTACONTABLE");
            jTFCuentacontable.setLocation(218, 207);
        }
        return jTFCuentacontable;
    }

    /**
     * This method initializes jTFCuentacontableDSC
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFCuentacontableDSC() {
        // Drawn 200 wide from (16,229), ending at x 216; its length limit of 15 matches the code
        // field it describes.
        if(jTFCuentacontableDSC == null) {
            jTFCuentacontableDSC = new IntapTextfield();
            jTFCuentacontableDSC.setSize(200, 20);
            jTFCuentacontableDSC.setMaximumSize(new Dimension(100, 20));
            jTFCuentacontableDSC.setMinimumSize(new Dimension(100, 20));
            jTFCuentacontableDSC.setPreferredSize(new Dimension(100, 20));
            jTFCuentacontableDSC.setEnabled(false);
            jTFCuentacontableDSC.setEditable(false);
            jTFCuentacontableDSC.setVisible(true);
            jTFCuentacontableDSC.setTipo(3);
            jTFCuentacontableDSC.setLongitud(15);
            jTFCuentacontableDSC.setName("CuentacontableDSC");
            jTFCuentacontableDSC.setText("CuentacontableDSC");
            jTFCuentacontableDSC.setLocation(16, 229);
        }
        return jTFCuentacontableDSC;
    }

    /**
     * This method initializes jBTCuentacontablePopup
     * 
     * @return javax.swing.JButton
     */

    private JButton getJBTCuentacontablePopup() {
        // Button at (218,229), just right of the description field that ends at x 216.
        if(jBTCuentacontablePopup == null) {
            jBTCuentacontablePopup = new JButton();
            jBTCuentacontablePopup.setSize(20, 20);
            jBTCuentacontablePopup.setPreferredSize(new Dimension(20, 20));
            jBTCuentacontablePopup.setMinimumSize(new Dimension(20, 20));
            jBTCuentacontablePopup.setMaximumSize(new Dimension(20, 20));
            jBTCuentacontablePopup.setText("...");
            jBTCuentacontablePopup.setLocation(218, 229);
            jBTCuentacontablePopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Same lookup flow, using controlador.getSQLCuentacontablePopup and writing to
                    // jTFCuentacontable and jTFCuentacontableDSC.
                    String sqlPopup = controlador.getSQLCuentacontablePopup();
                    int[] ocultos = new int[1];

                    PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGO", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Datos Popup");

                    if(pstand.isLimpiar()) {
                        jTFCuentacontable.setText("");
                        jTFCuentacontableDSC.setText("");
                    } else if(pstand.registro.get("ID") != null) {
                        jTFCuentacontable.setText(pstand.registro.get("ID").toString().trim());
                        jTFCuentacontableDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
                    }
                }
            });
        }
        return jBTCuentacontablePopup;
    }

    /**
     * This method initializes jLabelIdcuentacontable
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelIdcuentacontable() {
        // Left-column label at (16,253), below the lookup row above it.
        if(jLabelIdcuentacontable == null) {
            jLabelIdcuentacontable = new JLabel();
            jLabelIdcuentacontable.setText("IDCUENTACONTABLE");
            jLabelIdcuentacontable.setSize(200, 20);
            jLabelIdcuentacontable.setMinimumSize(new Dimension(160, 20));
            jLabelIdcuentacontable.setMaximumSize(new Dimension(160, 20));
            jLabelIdcuentacontable.setPreferredSize(new Dimension(160, 20));
            jLabelIdcuentacontable.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelIdcuentacontable.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelIdcuentacontable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelIdcuentacontable.setLocation(16, 253);
        }
        return jLabelIdcuentacontable;
    }

    /**
     * This method initializes jTFIdcuentacontable
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFIdcuentacontable() {
        // Typed, required field, tipo 1, length limit 9, upper-cased. The lookup listener above
        // fills jTFCuentacontable and its DSC field but never this one.
        if(jTFIdcuentacontable == null) {
            jTFIdcuentacontable = new IntapTextfield();
            jTFIdcuentacontable.setSize(200, 20);
            jTFIdcuentacontable.setMaximumSize(new Dimension(200, 20));
            jTFIdcuentacontable.setMinimumSize(new Dimension(200, 20));
            jTFIdcuentacontable.setPreferredSize(new Dimension(200, 20));
            jTFIdcuentacontable.setRequerido(true);
            jTFIdcuentacontable.setTipo(1);
            jTFIdcuentacontable.setLongitud(9);
            jTFIdcuentacontable.setMayuscula(true);
            jTFIdcuentacontable.setName("IDCUENTACONTABLE");
            jTFIdcuentacontable.setLocation(15, 275);
        }
        return jTFIdcuentacontable;
    }

    /**
     * This method initializes jLabelCantidadsolicitada
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelCantidadsolicitada() {
        // Left-column label at (15,302), above its field at (14,324), the lowest row of the
        // criteria panel.
        if(jLabelCantidadsolicitada == null) {
            jLabelCantidadsolicitada = new JLabel();
            jLabelCantidadsolicitada.setText("CANTIDADSOLICITADA");
            jLabelCantidadsolicitada.setSize(200, 20);
            jLabelCantidadsolicitada.setMinimumSize(new Dimension(160, 20));
            jLabelCantidadsolicitada.setMaximumSize(new Dimension(160, 20));
            jLabelCantidadsolicitada.setPreferredSize(new Dimension(160, 20));
            jLabelCantidadsolicitada.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelCantidadsolicitada.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelCantidadsolicitada.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelCantidadsolicitada.setLocation(15, 302);
        }
        return jLabelCantidadsolicitada;
    }

    /**
     * This method initializes jTFCantidadsolicitada
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFCantidadsolicitada() {
        // Typed, required field, tipo 1, length limit 7, upper-cased, drawn 200 wide at (14,324).
        if(jTFCantidadsolicitada == null) {
            jTFCantidadsolicitada = new IntapTextfield();
            jTFCantidadsolicitada.setSize(200, 20);
            jTFCantidadsolicitada.setMaximumSize(new Dimension(200, 20));
            jTFCantidadsolicitada.setMinimumSize(new Dimension(200, 20));
            jTFCantidadsolicitada.setPreferredSize(new Dimension(200, 20));
            jTFCantidadsolicitada.setRequerido(true);
            jTFCantidadsolicitada.setTipo(1);
            jTFCantidadsolicitada.setLongitud(7);
            jTFCantidadsolicitada.setMayuscula(true);
            jTFCantidadsolicitada.setName("CANTIDADSOLICITADA");
            jTFCantidadsolicitada.setLocation(14, 324);
        }
        return jTFCantidadsolicitada;
    }

    /**
     * This method initializes jLabelTiponegociacion
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelTiponegociacion() {
        // Placed at (289,299); its combo sits lower and to the right at (338,321).
        if(jLabelTiponegociacion == null) {
            jLabelTiponegociacion = new JLabel();
            jLabelTiponegociacion.setText("TIPONEGOCIACION");
            jLabelTiponegociacion.setSize(200, 20);
            jLabelTiponegociacion.setMinimumSize(new Dimension(160, 20));
            jLabelTiponegociacion.setMaximumSize(new Dimension(160, 20));
            jLabelTiponegociacion.setPreferredSize(new Dimension(160, 20));
            jLabelTiponegociacion.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelTiponegociacion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelTiponegociacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelTiponegociacion.setLocation(289, 299);
        }
        return jLabelTiponegociacion;
    }

    /**
     * This method initializes jCBTiponegociacion
     * 
     * @return com.intap.intap.gui.comboBox.IntapComboBox
     */

    private IntapComboBox getJCBTiponegociacion() {
        // Items come from controlador.cargarTiponegociacion(). If that yields no items, a warning
        // dialog is shown and building continues with the remaining settings.
        if(jCBTiponegociacion == null) {
            jCBTiponegociacion = new IntapComboBox();
            jCBTiponegociacion = new IntapComboBox(controlador.cargarTiponegociacion());
            if(jCBTiponegociacion.getItemCount() <= 0)
                JOptionPane.showMessageDialog(jIFPanelNuevaSolicitudCO, "No existen Tiponegociacion(s)...");
            jCBTiponegociacion.setSize(100, 20);
            jCBTiponegociacion.setPreferredSize(new Dimension(100, 20));
            jCBTiponegociacion.setMinimumSize(new Dimension(100, 20));
            jCBTiponegociacion.setMaximumSize(new Dimension(100, 20));
            jCBTiponegociacion.setName("TIPONEGOCIACION");
            // Preselects the first loaded item, so the required combo already has a value when the
            // form opens.
            jCBTiponegociacion.setSelectedIndex(0);
            jCBTiponegociacion.setRequerido(true);
            // Not editable, so only the loaded items can be chosen; enabled so the user can switch
            // between them.
            jCBTiponegociacion.setEditable(false);
            jCBTiponegociacion.setEnabled(true);
            jCBTiponegociacion.setLocation(338, 321);
        }
        return jCBTiponegociacion;
    }

    /**
     * This method initializes jLabelPeriodicidad
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelPeriodicidad() {
        // Right-column label at (494,210), clear of the plane code field that ends at x 481.
        if(jLabelPeriodicidad == null) {
            jLabelPeriodicidad = new JLabel();
            jLabelPeriodicidad.setText("PERIODICIDAD");
            jLabelPeriodicidad.setSize(200, 20);
            jLabelPeriodicidad.setMinimumSize(new Dimension(160, 20));
            jLabelPeriodicidad.setMaximumSize(new Dimension(160, 20));
            jLabelPeriodicidad.setPreferredSize(new Dimension(160, 20));
            jLabelPeriodicidad.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelPeriodicidad.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelPeriodicidad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelPeriodicidad.setLocation(494, 210);
        }
        return jLabelPeriodicidad;
    }

    /**
     * This method initializes jTFPeriodicidad
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFPeriodicidad() {
        // Optional typed field, tipo 1, length limit 4, upper-cased.
        if(jTFPeriodicidad == null) {
            jTFPeriodicidad = new IntapTextfield();
            jTFPeriodicidad.setSize(200, 20);
            jTFPeriodicidad.setMaximumSize(new Dimension(200, 20));
            jTFPeriodicidad.setMinimumSize(new Dimension(200, 20));
            jTFPeriodicidad.setPreferredSize(new Dimension(200, 20));
            jTFPeriodicidad.setRequerido(false);
            jTFPeriodicidad.setTipo(1);
            jTFPeriodicidad.setLongitud(4);
            jTFPeriodicidad.setMayuscula(true);
            jTFPeriodicidad.setName("PERIODICIDAD");
            jTFPeriodicidad.setLocation(494, 231);
        }
        return jTFPeriodicidad;
    }

    /**
     * This method initializes jLabelVigencia
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelVigencia() {
        // Right-column label at (493,253), above its field at (491,277).
        if(jLabelVigencia == null) {
            jLabelVigencia = new JLabel();
            jLabelVigencia.setText("VIGENCIA");
            jLabelVigencia.setSize(200, 20);
            jLabelVigencia.setMinimumSize(new Dimension(160, 20));
            jLabelVigencia.setMaximumSize(new Dimension(160, 20));
            jLabelVigencia.setPreferredSize(new Dimension(160, 20));
            jLabelVigencia.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelVigencia.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelVigencia.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelVigencia.setLocation(493, 253);
        }
        return jLabelVigencia;
    }

    /**
     * This method initializes jTFVigencia
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFVigencia() {
        // Optional typed field with length limit 10 and no setTipo call, so it keeps the default
        // tipo; upper-cased.
        if(jTFVigencia == null) {
            jTFVigencia = new IntapTextfield();
            jTFVigencia.setSize(200, 20);
            jTFVigencia.setMaximumSize(new Dimension(200, 20));
            jTFVigencia.setMinimumSize(new Dimension(200, 20));
            jTFVigencia.setPreferredSize(new Dimension(200, 20));
            jTFVigencia.setRequerido(false);
            jTFVigencia.setLongitud(10);
            jTFVigencia.setMayuscula(true);
            jTFVigencia.setName("VIGENCIA");
            jTFVigencia.setLocation(491, 277);
        }
        return jTFVigencia;
    }

    /**
     * This method initializes jLabelCantidadtotalpedida
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelCantidadtotalpedida() {
        // Right-column label at (491,300), above its field at (489,323).
        if(jLabelCantidadtotalpedida == null) {
            jLabelCantidadtotalpedida = new JLabel();
            jLabelCantidadtotalpedida.setText("CANTIDADTOTALPEDIDA");
            jLabelCantidadtotalpedida.setSize(200, 20);
            jLabelCantidadtotalpedida.setMinimumSize(new Dimension(160, 20));
            jLabelCantidadtotalpedida.setMaximumSize(new Dimension(160, 20));
            jLabelCantidadtotalpedida.setPreferredSize(new Dimension(160, 20));
            jLabelCantidadtotalpedida.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelCantidadtotalpedida.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelCantidadtotalpedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelCantidadtotalpedida.setLocation(491, 300);
        }
        return jLabelCantidadtotalpedida;
    }

    /**
     * This method initializes jTFCantidadtotalpedida
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */

    private IntapTextfield getJTFCantidadtotalpedida() {
        // Optional typed field with the same tipo 1 and length limit 7 as the requested quantity
        // field, but not required.
        if(jTFCantidadtotalpedida == null) {
            jTFCantidadtotalpedida = new IntapTextfield();
            jTFCantidadtotalpedida.setSize(200, 20);
            jTFCantidadtotalpedida.setMaximumSize(new Dimension(200, 20));
            jTFCantidadtotalpedida.setMinimumSize(new Dimension(200, 20));
            jTFCantidadtotalpedida.setPreferredSize(new Dimension(200, 20));
            jTFCantidadtotalpedida.setRequerido(false);
            jTFCantidadtotalpedida.setTipo(1);
            jTFCantidadtotalpedida.setLongitud(7);
            jTFCantidadtotalpedida.setMayuscula(true);
            jTFCantidadtotalpedida.setName("CANTIDADTOTALPEDIDA");
            jTFCantidadtotalpedida.setLocation(489, 323);
        }
        return jTFCantidadtotalpedida;
    }

    /**
     * This method initializes jLabelEstado
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelEstado() {
        // setSize is 100 by 20 while the hints say 160 by 20, so the label is drawn 100 wide at
        // (595,11), the top of the rightmost column.
        if(jLabelEstado == null) {
            jLabelEstado = new JLabel();
            jLabelEstado.setText("ESTADO");
            jLabelEstado.setSize(100, 20);
            jLabelEstado.setMinimumSize(new Dimension(160, 20));
            jLabelEstado.setMaximumSize(new Dimension(160, 20));
            jLabelEstado.setPreferredSize(new Dimension(160, 20));
            jLabelEstado.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jLabelEstado.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
            jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelEstado.setLocation(595, 11);
        }
        return jLabelEstado;
    }

    /**
     * This method initializes jCBEstado
     * 
     * @return com.intap.intap.gui.comboBox.IntapComboBox
     */

    private IntapComboBox getJCBEstado() {
        // Items come from controlador.cargarEstado(); an empty result shows a warning dialog, and
        // the combo then gets the same size, first-item selection, required flag and non-editable
        // setting as the other combo.
        if(jCBEstado == null) {
            jCBEstado = new IntapComboBox();
            jCBEstado = new IntapComboBox(controlador.cargarEstado());
            if(jCBEstado.getItemCount() <= 0)
                JOptionPane.showMessageDialog(jIFPanelNuevaSolicitudCO, "No existen Estado(s)...");
            jCBEstado.setSize(100, 20);
            jCBEstado.setPreferredSize(new Dimension(100, 20));
            jCBEstado.setMinimumSize(new Dimension(100, 20));
            jCBEstado.setMaximumSize(new Dimension(100, 20));
            jCBEstado.setName("ESTADO");
            jCBEstado.setSelectedIndex(0);
            jCBEstado.setRequerido(true);
            jCBEstado.setEditable(false);
            jCBEstado.setEnabled(true);
            jCBEstado.setLocation(595, 36);
        }
        return jCBEstado;
    }

    /**
     * This method initializes jTPanelNuevaSolicitudCO
     * 
     * @return com.intap.intap.gui.tables.IntapTable
     */

    private IntapTable getJTPanelNuevaSolicitudCO() {
        // Built once, the first time getJScrollPane needs a viewport view; it relies on sorter
        // already being set by initialize.
        if(jTPanelNuevaSolicitudCO == null) {
            jTPanelNuevaSolicitudCO = new IntapTable();
            // Constructed around sorter, so the rows shown come through the sorter.
            jTPanelNuevaSolicitudCO = new IntapTable(sorter);
            // Widths are adjusted right after construction, before the header is handed to the
            // sorter.
            tamanoColumnas(jTPanelNuevaSolicitudCO);
            // Connecting the header to the sorter is what makes header clicks sort, as the tooltip
            // on the next line tells the user.
            sorter.setTableHeader(jTPanelNuevaSolicitudCO.getTableHeader());
            jTPanelNuevaSolicitudCO.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            // Every mouse-button release over the table body hands the table to controlador.upRow.
            // Swing changes the selection on press, so by the time of the release the clicked row
            // is already selected.
            jTPanelNuevaSolicitudCO.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(java.awt.event.MouseEvent e) {
                    controlador.upRow(jTPanelNuevaSolicitudCO);
                }
            });
            // Set to false so clicking the table does not first run the input verifier of the
            // field that currently has focus, letting the user pick a row while a field holds a
            // value its verifier would reject.
            jTPanelNuevaSolicitudCO.setVerifyInputWhenFocusTarget(false);
            // Single selection keeps at most one row selected for upRow, select and delete to work
            // with.
            jTPanelNuevaSolicitudCO.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        }
        return jTPanelNuevaSolicitudCO;
    }

    /**
     * This method to adjust the size of the columns in the table
     * 
     * @param table
     * @return none
     */

    private void tamanoColumnas(IntapTable table) {

        // Hiding runs after autoSizeColumnWidth so the zero widths are the last widths set on the
        // hidden columns.
        table.autoSizeColumnWidth();

        // Indices de las columnas que se ocultan en la tabla
        int[] ocultos = new int[1];

        // The bounds check uses the current column count: the array holds the single index 0, so
        // with 5 columns column 0 is hidden, and with 0 columns the loop skips it without touching
        // the column model.
        int totCols = table.getColumnCount();

        for(int i = 0; i < ocultos.length; i++) {
            if(ocultos[i] < totCols) {
                // Minimum, maximum and preferred width are all set to 0 so the column takes no
                // space; the user also cannot drag it wider, because its maximum is 0.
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

    private JScrollPane getJScrollPane() {
        // Wraps the table so it scrolls; the getter call here is what first builds the table.
        if(jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTPanelNuevaSolicitudCO());
            // Drawn 709 by 120 at (5,371), so it spans y 371 to 491, just below the criteria panel
            // that ends at y 363.
            jScrollPane.setSize(709, 120);
            jScrollPane.setPreferredSize(new Dimension(466, 150));
            jScrollPane.setMinimumSize(new Dimension(466, 150));
            jScrollPane.setMaximumSize(new Dimension(466, 150));
            jScrollPane.setLocation(5, 371);
        }
        return jScrollPane;
    }

    /**
     * This method initializes jPanelUsuario
     * 
     * @return javax.swing.JPanel
     */

    private JPanel getJPanelUsuario() {
        // Null layout with four labels: two fixed captions on the left and two value labels beside
        // them.
        if(jPanelUsuario == null) {
            jPanelUsuario = new JPanel();
            jPanelUsuario.setLayout(null);
            jPanelUsuario.add(getJLabelUsuarioSt(), null);
            jPanelUsuario.add(getJLabelFechaSt(), null);
            jPanelUsuario.add(getJLBUsuarioSt(), null);
            jPanelUsuario.add(getJLBFechaSt(), null);
            // setBounds places it at (5,492), one pixel below the scroll pane that ends at y 491,
            // 709 wide and 51 high, so it ends at y 543.
            jPanelUsuario.setBounds(5, 492, 709, 51);
            jPanelUsuario.setPreferredSize(new Dimension(466, 45));
            jPanelUsuario.setMinimumSize(new Dimension(466, 45));
            jPanelUsuario.setMaximumSize(new Dimension(466, 45));
        }
        return jPanelUsuario;
    }

    /**
     * This method initializes jLabelUsuarioSt
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelUsuarioSt() {
        if(jLabelUsuarioSt == null) {
            jLabelUsuarioSt = new JLabel();
            // Fixed caption at (6,6); its value label sits to the right at (62,5).
            jLabelUsuarioSt.setText("Usuario:");
            jLabelUsuarioSt.setSize(54, 16);
            jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
            jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
            jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
            jLabelUsuarioSt.setLocation(6, 6);
        }
        return jLabelUsuarioSt;
    }

    /**
     * This method initializes jLabelFechaSt
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelFechaSt() {
        if(jLabelFechaSt == null) {
            jLabelFechaSt = new JLabel();
            // Fixed caption at (5,26); its value label sits to the right at (63,27).
            jLabelFechaSt.setText("Fecha:");
            jLabelFechaSt.setSize(54, 16);
            jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
            jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
            jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
            jLabelFechaSt.setLocation(5, 26);
        }
        return jLabelFechaSt;
    }

    /**
     * This method initializes jLBUsuarioSt
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLBUsuarioSt() {
        if(jLBUsuarioSt == null) {
            jLBUsuarioSt = new JLabel();
            // Reads the static VentanaLogueo.usuario once, when the label is built; a later change
            // to that value does not update the label.
            jLBUsuarioSt.setText(VentanaLogueo.usuario);
            jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLBUsuarioSt.setSize(152, 16);
            jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
            jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
            jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
            jLBUsuarioSt.setLocation(62, 5);
        }
        return jLBUsuarioSt;
    }

    /**
     * This method initializes jLBFechaSt
     * 
     * @return javax.swing.JLabel
     */

    private JLabel getJLBFechaSt() {
        if(jLBFechaSt == null) {
            jLBFechaSt = new JLabel();
            try {
                // Shows the current time from VentanaPrincipal.dc.getTimestampActual, formatted by
                // OperacionesConFechas with "/" as separator. The value is captured once, when the
                // label is built, and is not refreshed.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
            } catch (SQLException e) {
                // If the query throws SQLException, the local clock from System.currentTimeMillis
                // is used instead, with the same formatting, and the stack trace is printed; the
                // label is never left empty.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
                e.printStackTrace();
            }
            // Plain 12-point Dialog font, matching the user name label; unlike the captions, these
            // value labels set their font explicitly.
            jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLBFechaSt.setSize(152, 15);
            jLBFechaSt.setPreferredSize(new Dimension(152, 15));
            jLBFechaSt.setMinimumSize(new Dimension(152, 15));
            jLBFechaSt.setMaximumSize(new Dimension(152, 15));
            jLBFechaSt.setLocation(63, 27);
        }
        return jLBFechaSt;
    }
}
