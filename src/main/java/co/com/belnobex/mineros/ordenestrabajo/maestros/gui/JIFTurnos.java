/*
 * Builds a Swing internal window for maintaining shift records. It shows a form of basic data and
 * hour-concept fields above a sortable, single-selection table of records. The constructor stores
 * the controller and the sorter. A chain of lazy getters starting at getJPanel then assembles
 * nested GridBagLayout panels, each getter creating its component on first call. Toolbar commands
 * reach update as one-letter codes and go to ControlJIFTurnos only while this frame is selected;
 * table clicks and every '...' button also call the controller. Closing runs through the listener
 * that activaEventosCerrado installs, which checks the shared id field and resets the static cont
 * counter.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFTurnos;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Nombre: JIFTurnos
 * Funcion: Vista base para el turnos
 */
public class JIFTurnos extends IntapJIFrame {

    // parameters para manejo de los turnos
    private String extrasPanel = " en el panel Extras";
    /**
     * Suffixes appended to the names of the hour-concept fields: fields in the Extras panel take
     * extrasPanel and fields in the Transporte panel take transportePanel. Both panels reuse
     * identical label texts such as 'Horas extras diurnas *', so the suffix is what keeps the
     * names of paired fields apart. For example, one name is 'Horas extras diurnas en el panel
     * Extras' and its counterpart is 'Horas extras diurnas en el panel Transporte'.
     */
    private String transportePanel = " en el panel Transporte";

    // contador de control de ventanas
    public static int cont = 0;
    /**
     * Sorter supplied by the caller. getJTTurnos builds the table on it and binds it to the table
     * header, so it has to be stored before getJPanel runs. The static cont declared just above is
     * shared by every instance: initialize sets it to 1 and the close listener sets it back to 0.
     */
    private TableSorter sorter;

    //referencia al controlador
    private ControlJIFTurnos controlador;

    // variables del panel principal
    private JIFTurnos jIFTurnos;
    /**
     * Root content pane. It holds jPanelCriterios in its top row and the scroll pane with the
     * records table in its bottom row. Like every component below, it is filled in by its getter
     * on first use, and the same instance is returned afterwards.
     */
    private JPanel jPanel = null;
    private JPanel jPanelCriterios = null;

    // label para cada uno de los componentes
    private JLabel jLabelCodigo = null;
    private JLabel jLabelDescripcion = null;
    private JLabel jLabelHorassemanales = null;
    private JLabel jLabelLiquidatransporte = null;
    private JLabel jLabelFueradelcampamento = null;
    private JLabel jLabelHorasextdiu = null;
    private JLabel jLabelHorasextnoc = null;
    private JLabel jLabelHorasextdiufest = null;
    private JLabel jLabelHorasextnocfest = null;
    private JLabel jLabelRecargonocturno = null;
    private JLabel jLabelHorasextdiutrans = null;
    private JLabel jLabelHorasextnoctrans = null;
    private JLabel jLabelHorasextdiufesttrans = null;
    private JLabel jLabelHorasextnocfesttrans = null;
    private JLabel jLabelDomingotrabajado = null;
    private JLabel jLabelObservaciones = null;
    private JLabel jLabelEstado = null;
    // textField y combos para cada uno de los componentes
    public IntapTextfield jTFCodigo = null;
    /**
     * The input components are public, so code outside this class, such as the controller, can
     * read and set them directly. Every field whose label ends in '*' is marked required in its
     * getter, and the hour-concept fields among them are also made non-editable there.
     */
    public IntapTextfield jTFDescripcion = null;
    public IntapTextfield jTFHorassemanales = null;
    public JCheckBox jCHBLiquidatransporte = null;
    public JCheckBox jCHBFueradelcampamento = null;
    public IntapTextfield jTFHorasextdiu = null;
    public IntapTextfield jTFHorasextnoc = null;
    public IntapTextfield jTFHorasextdiufest = null;
    public IntapTextfield jTFHorasextnocfest = null;
    public IntapTextfield jTFRecargonocturno = null;
    public IntapTextfield jTFHorasextdiutrans = null;
    public IntapTextfield jTFHorasextnoctrans = null;
    public IntapTextfield jTFHorasextdiufesttrans = null;
    public IntapTextfield jTFHorasextnocfesttrans = null;
    public IntapTextfield jTFDomingotrabajado = null;
    public IntapTextfield jTFObservaciones = null;
    /**
     * Built from controlador.cargarEstado(), so it can only be created once controlador is set.
     * The constructor guarantees this by assigning controlador before it calls initialize.
     */
    public IntapComboBox jCBEstado = null;
    
    private JScrollPane jScrollPane = null;
    /**
     * Records table, created over the injected sorter in getJTTurnos. The same instance is handed
     * to the controller for insert, select and delete, and on every mouse release.
     */
    private IntapTable jTTurnos = null;

    public String owner = null;
    /**
     * Key of the loaded record, assigned outside this class. update allows delete only when id is
     * non-null and non-empty, while the close listener asks for confirmation only when id is
     * non-null and non-blank after trim. For example, an id of a single space passes the delete
     * check (length 1) but not the close check (trimmed length 0).
     */
    public String id = null;
    /**
     * Nested containers. jPanel1, titled 'Información básica', holds jPanel2 and jPanel3. jPanel4,
     * titled 'Conceptos horas', holds jPanel5 ('Extras') and jPanel6 ('Transporte').
     */
    private JPanel jPanel1 = null;
    private JPanel jPanel2 = null;
    private JPanel jPanel3 = null;
    private JPanel jPanel4 = null;
    private JPanel jPanel5 = null;
    private JPanel jPanel6 = null;
    /**
     * '...' buttons, one per hour-concept field. Each sits in the grid column right after its
     * field, and on click it passes that field to controlador.conceptoHoras.
     */
    public JButton jBHorasextdiuPopup = null;
    public JButton jBHorasextnocPopup = null;
    public JButton jBHorasextdiufestPopup = null;
    public JButton jBHorasextnocfestPopup = null;
    public JButton jBHorasextdiutransPopup = null;
    public JButton jBHorasextnoctransPopup = null;
    public JButton jBHorasextdiufesttransPopup = null;
    public JButton jBHorasextnocfesttransPopup = null;
    public JButton jBRecargonocturnoPopup = null;
    public JButton jBDomingotrabajadoPopup = null;
    
    /**
     * This is the default constructor
     */
    public JIFTurnos(TableSorter sorter, ControlJIFTurnos control) {
        // Runs IntapJIFrame's constructor first, then stores the controller before initialize.
        // Building the form reaches controlador.cargarEstado() through getJCBEstado, so reversing
        // these two steps would dereference a null controller.
        super();
        this.controlador = control;
        initialize(sorter);
        // With DO_NOTHING_ON_CLOSE, the close button only fires internalFrameClosing, and the
        // frame is neither hidden nor disposed unless a listener does it. activaEventosCerrado
        // installs that listener; until it is called, the close button has no visible effect.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    /**
     * This method initializes this
     * @return void
     */
    private void initialize(TableSorter sorter) {
        // Must come before setContentPane(getJPanel()). The getter chain reaches getJTTurnos,
        // which passes this.sorter both to the table constructor and to setTableHeader.
        this.sorter = sorter;
        // Builds the whole component tree in one call: getJPanel calls getJPanelCriterios and
        // getJScrollPane, and those in turn call every other getter in this class.
        this.setContentPane(getJPanel());
        this.setTitle("Maestro de turnos");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        // The frame opens at the size given by setBounds, 785x500 at position 0,0. The smaller
        // preferred size of 486x500 is only what pack or a parent layout would request.
        this.setPreferredSize(new Dimension(486, 500));
        this.setBounds(new Rectangle(0, 0, 785, 500));
        // Ties the shared toolbar of VentanaPrincipal to this frame's focus. The toolbar is
        // enabled whenever this frame becomes active and disabled when it loses activation to
        // another frame.
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            public void internalFrameActivated(InternalFrameEvent e) {
                VentanaPrincipal.habilitarToolBar();
            }
            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
            }
        });
        // Enables the toolbar immediately, without waiting for an activation event, so it is
        // usable as soon as the window is built.
        VentanaPrincipal.habilitarToolBar();
        // Marks that a window of this kind is open, and the close listener resets it to 0. Because
        // cont is static, every instance writes the same variable, so its value is 1 or 0 rather
        // than a count of open windows.
        cont=1;
    }

    /**
     * Atiende la accion notificada desde el toolbar cuando la ventana esta seleccionada
     * @param observable
     * @param object
     */
    public void update(Observable observable, Object object) {
        // Receives the toolbar's Notificador, whose getLastAction gives a one-letter code matched
        // case-insensitively. Every branch also requires isSelected(), so when several frames
        // observe the same notifier only the focused one reacts. G calls insert, B select, N
        // nuevo, E delete, A previousPage and S nextPage; any other code is ignored.
        String acc =((Notificador)observable).getLastAction();
        // acc is dereferenced before the selection test, so a null action code throws here even
        // when this frame is not selected.
        if(acc.equalsIgnoreCase("G")&&this.isSelected()){
            // Insert runs only when isOKAllFields(jPanel) returns true. Passing the root panel
            // puts both the basic-data and the hour-concept panels under the check; on false,
            // nothing is sent to the controller.
            if (isOKAllFields(jPanel))
                controlador.insert(jTTurnos);
        }else if (acc.equalsIgnoreCase("B")&&this.isSelected()) {
            // Search and new record both go straight to the controller without a field check;
            // select receives the table, nuevo receives nothing.
            controlador.select(jTTurnos);
        }else if (acc.equalsIgnoreCase("N")&&this.isSelected()) {
            controlador.nuevo();
        }else if (acc.equalsIgnoreCase("E")&&this.isSelected()){
            // Delete requires a loaded record, meaning a non-null, non-empty id, plus an explicit
            // Yes. With no id the command is ignored without any message.
            if (id!=null && id.length()>0){
                // The dialog is parented to the table. Any answer other than YES_OPTION, including
                // closing the dialog, leaves the record in place.
                if (javax.swing.JOptionPane.showConfirmDialog(
                        jTTurnos,
                        "\u00bfEsta seguro que desea eliminar?, \n" +
                        "Elija No para regresar y verificar los datos",
                        "Eliminar Registro",javax.swing.JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
                    controlador.delete(jTTurnos);
            }
        }else if (acc.equalsIgnoreCase("A")&&this.isSelected()){
            // Paging commands are forwarded without any argument, so the table is not passed for A
            // or S.
            controlador.previousPage();
        }else if (acc.equalsIgnoreCase("S")&&this.isSelected()){
            controlador.nextPage();
        }
    }

    /**
     * Registra el manejo del cierre de la ventana, pidiendo confirmacion
     * cuando hay un registro cargado
     */
    public void activaEventosCerrado() {
        // Must be called after construction for the close button to work, because the constructor
        // sets DO_NOTHING_ON_CLOSE. It also stores this in jIFTurnos, which the listener and some
        // dialogs use as their parent; that field stays null until this method runs. Each call
        // adds another listener.
        jIFTurnos=this;
        final String DIALOG_MESSAGE =
            "\u00bfEsta seguro de continuar?, el \u00faltimo registro pudo quedar sin guardar\n" +
                "Elija Si para cerrar la ventana sin verificar\n" +
                "Elija No para regresar y verificar los datos";
        final String CLOSE_WINDOW_MESSAGE ="Cerrar Ventana";
        // Handles every close request. When a record is loaded, the user is asked first. Every
        // path that closes runs the same teardown in the same order.
        jIFTurnos.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosing(InternalFrameEvent e) {
                // Selecting the frame first lets the isSelected test below pass. If selection is
                // vetoed, the exception is swallowed, the test fails and the window simply stays
                // open.
                try { jIFTurnos.setSelected(true); }
                catch(PropertyVetoException msge) {}
                if(jIFTurnos.isSelected()) {
                    // A loaded record (non-blank id after trim) may hold unsaved edits, so closing
                    // needs confirmation. Answering No keeps the
                    // window open with its data.
                    if (id!=null  && id.trim().length()>0){
                        // Only YES_OPTION closes. No, or dismissing the dialog, leaves the window,
                        // its data and cont untouched.
                        if(JOptionPane.showConfirmDialog(jIFTurnos,DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
                            // Teardown order: clear cont, call restaurar, remove iif from the
                            // observers of VentanaPrincipal.ntf, disable the toolbar, and drop the
                            // cacheVentanas entry stored under ControlJIFTurnos's class name. Only
                            // then is the frame disposed.
                            cont=0;
                            restaurar();
                            // After deleteObserver, VentanaPrincipal.ntf no longer notifies iif.
                            VentanaPrincipal.ntf.deleteObserver(iif);
                            VentanaPrincipal.deshabilitarToolBar();
                            VentanaPrincipal.cacheVentanas.remove(ControlJIFTurnos.class.getName());
                            // Dispose comes last, so every shared structure in VentanaPrincipal
                            // has been updated before the frame goes away.
                            jIFTurnos.dispose();
                        }
                    }else{
                        // No record loaded, so the same teardown runs without asking. It repeats
                        // the block above step for step, so any change to the teardown has to be
                        // made in both places.
                        cont=0;
                        restaurar();
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        VentanaPrincipal.deshabilitarToolBar();
                        VentanaPrincipal.cacheVentanas.remove(ControlJIFTurnos.class.getName());
                        jIFTurnos.dispose();
                    }
                }
            }
        });
    }

    /**
     * This method initializes jPanel
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        // Row 0 holds the criteria panel with weighty 0 and horizontal fill. Row 1 holds the
        // table's scroll pane with weighty 1 and fill BOTH. When the frame is resized, all extra
        // vertical space therefore goes to the table while the form keeps its height.
        if (jPanel == null) {
            jPanel = new JPanel();
            GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
            gridBagConstraints16.insets = new Insets(1, 6, 5, 4);
            gridBagConstraints16.ipady = -9;
            // GridBagLayout adds ipadx and ipady to the component's own size. The scroll pane's
            // 466x150 becomes about 466 + 299 = 765 wide and 150 - 9 = 141 tall, and the 1-6-5-4
            // insets sit around that.
            gridBagConstraints16.ipadx = 299;
            gridBagConstraints16.fill = GridBagConstraints.BOTH;
            gridBagConstraints16.weighty = 1.0;
            gridBagConstraints16.weightx = 1.0;
            gridBagConstraints16.gridy = 1;
            gridBagConstraints16.gridx = 0;
            gridBagConstraints15.insets = new Insets(5, 5, 0, 0);
            // Same padding for the criteria panel: 466 + 304 = 770 wide and 100 + 215 = 315 tall.
            // This height goes beyond the panel's own fixed 100 pixels, which could not hold both
            // titled sub-panels.
            gridBagConstraints15.ipady = 215;
            gridBagConstraints15.ipadx = 304;
            gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints15.weighty = 0.0;
            gridBagConstraints15.weightx = 1.0;
            gridBagConstraints15.gridy = 0;
            gridBagConstraints15.gridx = 0;
            jPanel.setLayout(new GridBagLayout());
            // Add order does not decide placement here; each child's cell comes from the gridx and
            // gridy of its constraint.
            jPanel.add(getJPanelCriterios(), gridBagConstraints15);
            jPanel.add(getJScrollPane(), gridBagConstraints16);
        }
        return jPanel;
    }

    /**
     * This method initializes jPanelCriterios
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelCriterios() {
        // Stacks 'Información básica' in row 0 over 'Conceptos horas' in row 1. Both get weightx 1
        // and horizontal fill, so they share the same width.
        if (jPanelCriterios == null) {
            jPanelCriterios = new JPanel();
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            gridBagConstraints14.insets = new Insets(3, 0, 4, 0);
            gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints14.weighty = 0.0;
            gridBagConstraints14.weightx = 1.0;
            gridBagConstraints14.gridy = 1;
            gridBagConstraints14.gridx = 0;
            gridBagConstraints13.insets = new Insets(0, 0, 2, 0);
            gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints13.weighty = 0.0;
            gridBagConstraints13.weightx = 1.0;
            gridBagConstraints13.gridy = 0;
            gridBagConstraints13.gridx = 0;
            jPanelCriterios.setLayout(new GridBagLayout());
            jPanelCriterios.add(getJPanel1(), gridBagConstraints13);
            jPanelCriterios.add(getJPanel4(), gridBagConstraints14);
            // Minimum, preferred and maximum sizes are all 466x100. The larger height it actually
            // gets in getJPanel comes from ipady, not from these sizes.
            jPanelCriterios.setPreferredSize(new Dimension(466, 100));
            jPanelCriterios.setMinimumSize(new Dimension(466, 100));
            jPanelCriterios.setMaximumSize(new Dimension(466, 100));
        }
        return jPanelCriterios;
    }

    /**
     * This method initializes jLabelCodigo
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelCodigo() {
        // Lazy getter: the null test means the label is configured only once, however many times
        // it is requested. Every getter in this class follows the same pattern.
        if (jLabelCodigo == null) {
            jLabelCodigo = new JLabel();
            // A ' *' at the end of a label marks a field set as required in its getter. The
            // component name set below omits the asterisk.
            jLabelCodigo.setText("C\u00f3digo *");
            jLabelCodigo.setMinimumSize(new Dimension(210, 20));
            jLabelCodigo.setMaximumSize(new Dimension(210, 20));
            jLabelCodigo.setPreferredSize(new Dimension(210, 20));
            jLabelCodigo.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelCodigo.setHorizontalTextPosition(SwingConstants.LEADING);
            // The icon is resolved from the classpath root when the label is first built, so the
            // image has to be on the classpath for the form to be constructed. The same icon is
            // used on the Descripción and Estado labels.
            jLabelCodigo.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelCodigo.setName("C\u00f3digo");
        }
        return jLabelCodigo;
    }

    /**
     * This method initializes jTFCodigo
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFCodigo() {
        if (jTFCodigo == null) {
            jTFCodigo = new IntapTextfield();
            jTFCodigo.setMaximumSize(new Dimension(210, 20));
            jTFCodigo.setMinimumSize(new Dimension(210, 20));
            jTFCodigo.setPreferredSize(new Dimension(210, 20));
            // Required key field: length limit 10 and upper-case input are configured on the
            // IntapTextfield. The name 'Código' matches the one set on its label.
            jTFCodigo.setRequerido(true);
            jTFCodigo.setLongitud(10);
            jTFCodigo.setMayuscula(true);
            jTFCodigo.setName("C\u00f3digo");
                    
        }
        return jTFCodigo;
    }

    /**
     * This method initializes jLabelDescripcion
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelDescripcion() {
        if (jLabelDescripcion == null) {
            jLabelDescripcion = new JLabel();
            jLabelDescripcion.setText("Descripci\u00f3n *");
            jLabelDescripcion.setMinimumSize(new Dimension(352, 20));
            jLabelDescripcion.setMaximumSize(new Dimension(352, 20));
            jLabelDescripcion.setPreferredSize(new Dimension(352, 20));
            jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelDescripcion.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelDescripcion;
    }

    /**
     * This method initializes jTFDescripcion
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFDescripcion() {
        if (jTFDescripcion == null) {
            jTFDescripcion = new IntapTextfield();
            jTFDescripcion.setMaximumSize(new Dimension(352, 20));
            jTFDescripcion.setMinimumSize(new Dimension(352, 20));
            jTFDescripcion.setPreferredSize(new Dimension(352, 20));
            // Required, with a length limit of 50 and upper-case input. It shares jPanel3 with
            // Observaciones, which has a far larger limit.
            jTFDescripcion.setRequerido(true);
            jTFDescripcion.setLongitud(50);
            jTFDescripcion.setMayuscula(true);
            jTFDescripcion.setName("Descripci\u00f3n");
        }
        return jTFDescripcion;
    }

    /**
     * This method initializes jLabelHorassemanales
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelHorassemanales() {
        if (jLabelHorassemanales == null) {
            jLabelHorassemanales = new JLabel();
            jLabelHorassemanales.setText("Horas semanales *");
            jLabelHorassemanales.setMinimumSize(new Dimension(170, 20));
            jLabelHorassemanales.setMaximumSize(new Dimension(170, 20));
            jLabelHorassemanales.setPreferredSize(new Dimension(170, 20));
            jLabelHorassemanales.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelHorassemanales.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelHorassemanales;
    }

    /**
     * This method initializes jTFHorassemanales
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFHorassemanales() {
        if (jTFHorassemanales == null) {
            jTFHorassemanales = new IntapTextfield();
            jTFHorassemanales.setMaximumSize(new Dimension(170, 20));
            jTFHorassemanales.setMinimumSize(new Dimension(170, 20));
            jTFHorassemanales.setPreferredSize(new Dimension(170, 20));
            jTFHorassemanales.setRequerido(true);
            // Numeric bounds 0 to 48 are set on the field. A length of 2 matches the two digits of
            // the upper bound 48.
            jTFHorassemanales.setTipo(1);
            jTFHorassemanales.setLongitud(2);
            jTFHorassemanales.setLimiteInferior(0L);
            jTFHorassemanales.setLimiteSuperior(48L);
            jTFHorassemanales.setMayuscula(true);
            jTFHorassemanales.setName("Horas semanales");
        }
        return jTFHorassemanales;
    }

    /**
     * This method initializes jLabelLiquidatransporte
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelLiquidatransporte() {
        if (jLabelLiquidatransporte == null) {
            jLabelLiquidatransporte = new JLabel();
            jLabelLiquidatransporte.setText("Liquida transporte");
            jLabelLiquidatransporte.setMinimumSize(new Dimension(100, 20));
            jLabelLiquidatransporte.setMaximumSize(new Dimension(100, 20));
            jLabelLiquidatransporte.setPreferredSize(new Dimension(100, 20));
            jLabelLiquidatransporte.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelLiquidatransporte.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelLiquidatransporte;
    }

    /**
     * This method initializes jCHBLiquidatransporte
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getJCHBLiquidatransporte() {
        if (jCHBLiquidatransporte == null) {
            jCHBLiquidatransporte = new JCheckBox();
            // The check box has no text of its own; its caption is the separate label above it in
            // the same grid column. Its name is upper-case, unlike the readable names given to the
            // text fields.
            jCHBLiquidatransporte.setHorizontalAlignment(SwingConstants.LEADING);
            jCHBLiquidatransporte.setPreferredSize(new Dimension(20, 20));
            jCHBLiquidatransporte.setMinimumSize(new Dimension(20, 20));
            jCHBLiquidatransporte.setMaximumSize(new Dimension(20, 20));
            jCHBLiquidatransporte.setName("LIQUIDATRANSPORTE");
            jCHBLiquidatransporte.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jCHBLiquidatransporte;
    }

    /**
     * This method initializes jLabelFueradelcampamento
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelFueradelcampamento() {
        if (jLabelFueradelcampamento == null) {
            jLabelFueradelcampamento = new JLabel();
            jLabelFueradelcampamento.setText("Fuera campamento");
            jLabelFueradelcampamento.setMinimumSize(new Dimension(100, 20));
            jLabelFueradelcampamento.setMaximumSize(new Dimension(100, 20));
            jLabelFueradelcampamento.setPreferredSize(new Dimension(100, 20));
            jLabelFueradelcampamento.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelFueradelcampamento.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelFueradelcampamento;
    }

    /**
     * This method initializes jCHBFueradelcampamento
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getJCHBFueradelcampamento() {
        if (jCHBFueradelcampamento == null) {
            jCHBFueradelcampamento = new JCheckBox();
            // Same setup as the Liquida transporte check box: a 20x20 box with no text, captioned
            // by the label above it in column 3.
            jCHBFueradelcampamento.setHorizontalAlignment(SwingConstants.LEADING);
            jCHBFueradelcampamento.setPreferredSize(new Dimension(20, 20));
            jCHBFueradelcampamento.setMinimumSize(new Dimension(20, 20));
            jCHBFueradelcampamento.setMaximumSize(new Dimension(20, 20));
            jCHBFueradelcampamento.setName("FUERADELCAMPAMENTO");
            jCHBFueradelcampamento.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jCHBFueradelcampamento;
    }

    /**
     * This method initializes jLabelHorasextdiu
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelHorasextdiu() {
        if (jLabelHorasextdiu == null) {
            jLabelHorasextdiu = new JLabel();
            jLabelHorasextdiu.setText("Horas extras diurnas *");
            jLabelHorasextdiu.setMinimumSize(new Dimension(135, 20));
            jLabelHorasextdiu.setMaximumSize(new Dimension(135, 20));
            jLabelHorasextdiu.setPreferredSize(new Dimension(135, 20));
            jLabelHorasextdiu.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelHorasextdiu.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelHorasextdiu;
    }

    /**
     * This method initializes jTFHorasextdiu
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFHorasextdiu() {
        if (jTFHorasextdiu == null) {
            // Required yet not editable, so the user cannot type a value. The '...' button in the
            // next grid column passes this field to controlador.conceptoHoras.
            jTFHorasextdiu = new IntapTextfield();
            jTFHorasextdiu.setMaximumSize(new Dimension(110, 20));
            jTFHorasextdiu.setMinimumSize(new Dimension(110, 20));
            jTFHorasextdiu.setPreferredSize(new Dimension(110, 20));
            // The Extras suffix is what tells this field's name apart from jTFHorasextdiutrans,
            // which carries the same visible label text.
            jTFHorasextdiu.setName("Horas extras diurnas"+ extrasPanel);
            jTFHorasextdiu.setRequerido(true);
            jTFHorasextdiu.setEditable(false);
        }
        return jTFHorasextdiu;
    }

    /**
     * This method initializes jLabelHorasextnoc
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelHorasextnoc() {
        if (jLabelHorasextnoc == null) {
            jLabelHorasextnoc = new JLabel();
            jLabelHorasextnoc.setText("Horas extras nocturnas *");
            jLabelHorasextnoc.setMinimumSize(new Dimension(135, 20));
            jLabelHorasextnoc.setMaximumSize(new Dimension(135, 20));
            jLabelHorasextnoc.setPreferredSize(new Dimension(135, 20));
            jLabelHorasextnoc.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelHorasextnoc.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelHorasextnoc;
    }

    /**
     * This method initializes jTFHorasextnoc
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFHorasextnoc() {
        if (jTFHorasextnoc == null) {
            jTFHorasextnoc = new IntapTextfield();
            jTFHorasextnoc.setMaximumSize(new Dimension(110, 20));
            jTFHorasextnoc.setMinimumSize(new Dimension(110, 20));
            jTFHorasextnoc.setPreferredSize(new Dimension(110, 20));
            jTFHorasextnoc.setName("Horas extras nocturnas"+ extrasPanel);
            jTFHorasextnoc.setRequerido(true);
            // Like every hour-concept field, it is required but read-only. Its value arrives
            // through jBHorasextnocPopup or through code that writes the public field.
            jTFHorasextnoc.setEditable(false);
        }
        return jTFHorasextnoc;
    }

    /**
     * This method initializes jLabelHorasextdiufest
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelHorasextdiufest() {
        if (jLabelHorasextdiufest == null) {
            jLabelHorasextdiufest = new JLabel();
            jLabelHorasextdiufest.setText("Horas extras diurnas fest *");
            jLabelHorasextdiufest.setMinimumSize(new Dimension(145, 20));
            jLabelHorasextdiufest.setMaximumSize(new Dimension(145, 20));
            jLabelHorasextdiufest.setPreferredSize(new Dimension(145, 20));
            jLabelHorasextdiufest.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelHorasextdiufest.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelHorasextdiufest;
    }

    /**
     * This method initializes jTFHorasextdiufest
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFHorasextdiufest() {
        if (jTFHorasextdiufest == null) {
            jTFHorasextdiufest = new IntapTextfield();
            jTFHorasextdiufest.setMaximumSize(new Dimension(120, 20));
            jTFHorasextdiufest.setMinimumSize(new Dimension(120, 20));
            jTFHorasextdiufest.setPreferredSize(new Dimension(120, 20));
            // Required and read-only, with the Extras suffix in its name. Its base width of 120
            // matches the width the other Extras fields reach after padding.
            jTFHorasextdiufest.setName("Horas extras diurnas fest"+ extrasPanel);
            jTFHorasextdiufest.setRequerido(true);
            jTFHorasextdiufest.setEditable(false);
        }
        return jTFHorasextdiufest;
    }

    /**
     * This method initializes jLabelHorasextnocfest
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelHorasextnocfest() {
        if (jLabelHorasextnocfest == null) {
            jLabelHorasextnocfest = new JLabel();
            jLabelHorasextnocfest.setText("Horas extras nocturnas fest *");
            jLabelHorasextnocfest.setMinimumSize(new Dimension(160, 20));
            jLabelHorasextnocfest.setMaximumSize(new Dimension(160, 20));
            jLabelHorasextnocfest.setPreferredSize(new Dimension(160, 20));
            jLabelHorasextnocfest.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelHorasextnocfest.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelHorasextnocfest;
    }

    /**
     * This method initializes jTFHorasextnocfest
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFHorasextnocfest() {
        if (jTFHorasextnocfest == null) {
            jTFHorasextnocfest = new IntapTextfield();
            jTFHorasextnocfest.setMaximumSize(new Dimension(135, 20));
            jTFHorasextnocfest.setMinimumSize(new Dimension(135, 20));
            jTFHorasextnocfest.setPreferredSize(new Dimension(135, 20));
            // Base width 135, reduced by the negative ipadx in getJPanel5 to the same 120 as the
            // other Extras fields.
            jTFHorasextnocfest.setName("Horas extras nocturnas fest"+ extrasPanel);
            jTFHorasextnocfest.setRequerido(true);
            jTFHorasextnocfest.setEditable(false);
        }
        return jTFHorasextnocfest;
    }

    /**
     * This method initializes jLabelRecargonocturno
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelRecargonocturno() {
        if (jLabelRecargonocturno == null) {
            jLabelRecargonocturno = new JLabel();
            jLabelRecargonocturno.setText("Recargo nocturno *");
            jLabelRecargonocturno.setMinimumSize(new Dimension(100, 20));
            jLabelRecargonocturno.setMaximumSize(new Dimension(100, 20));
            jLabelRecargonocturno.setPreferredSize(new Dimension(100, 20));
            jLabelRecargonocturno.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelRecargonocturno.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelRecargonocturno;
    }

    /**
     * This method initializes jTFRecargonocturno
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFRecargonocturno() {
        if (jTFRecargonocturno == null) {
            jTFRecargonocturno = new IntapTextfield();
            jTFRecargonocturno.setPreferredSize(new Dimension(75, 20));
            jTFRecargonocturno.setMinimumSize(new Dimension(75, 20));
            jTFRecargonocturno.setMaximumSize(new Dimension(75, 20));
            // Recargo nocturno belongs to the Extras panel and takes the Extras suffix. It starts
            // at 75 wide and is padded up in the grid.
            jTFRecargonocturno.setName("Recargo nocturno"+ extrasPanel);
            jTFRecargonocturno.setRequerido(true);
            jTFRecargonocturno.setEditable(false);
        }
        return jTFRecargonocturno;
    }

    /**
     * This method initializes jLabelHorasextdiutrans
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelHorasextdiutrans() {
        if (jLabelHorasextdiutrans == null) {
            jLabelHorasextdiutrans = new JLabel();
            jLabelHorasextdiutrans.setText("Horas extras diurnas *");
            jLabelHorasextdiutrans.setMinimumSize(new Dimension(135, 20));
            jLabelHorasextdiutrans.setMaximumSize(new Dimension(135, 20));
            jLabelHorasextdiutrans.setPreferredSize(new Dimension(135, 20));
            jLabelHorasextdiutrans.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelHorasextdiutrans.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelHorasextdiutrans;
    }

    /**
     * This method initializes jTFHorasextdiutrans
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFHorasextdiutrans() {
        if (jTFHorasextdiutrans == null) {
            jTFHorasextdiutrans = new IntapTextfield();
            jTFHorasextdiutrans.setMaximumSize(new Dimension(110, 20));
            jTFHorasextdiutrans.setMinimumSize(new Dimension(110, 20));
            jTFHorasextdiutrans.setPreferredSize(new Dimension(110, 20));
            // Transporte counterpart of jTFHorasextdiu. The label text is the same; only the
            // transportePanel suffix in the name distinguishes them.
            jTFHorasextdiutrans.setName("Horas extras diurnas"+ transportePanel);
            jTFHorasextdiutrans.setRequerido(true);
            jTFHorasextdiutrans.setEditable(false);
        }
        return jTFHorasextdiutrans;
    }

    /**
     * This method initializes jLabelHorasextnoctrans
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelHorasextnoctrans() {
        if (jLabelHorasextnoctrans == null) {
            jLabelHorasextnoctrans = new JLabel();
            jLabelHorasextnoctrans.setText("Horas extras nocturnas *");
            jLabelHorasextnoctrans.setMinimumSize(new Dimension(130, 20));
            jLabelHorasextnoctrans.setMaximumSize(new Dimension(130, 20));
            jLabelHorasextnoctrans.setPreferredSize(new Dimension(130, 20));
            jLabelHorasextnoctrans.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelHorasextnoctrans.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelHorasextnoctrans;
    }

    /**
     * This method initializes jTFHorasextnoctrans
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFHorasextnoctrans() {
        if (jTFHorasextnoctrans == null) {
            jTFHorasextnoctrans = new IntapTextfield();
            jTFHorasextnoctrans.setMaximumSize(new Dimension(105, 20));
            jTFHorasextnoctrans.setMinimumSize(new Dimension(105, 20));
            jTFHorasextnoctrans.setPreferredSize(new Dimension(105, 20));
            // Transporte counterpart of jTFHorasextnoc. It is required, read-only, and filled
            // through its own '...' button.
            jTFHorasextnoctrans.setName("Horas extras nocturnas"+ transportePanel);
            jTFHorasextnoctrans.setRequerido(true);
            jTFHorasextnoctrans.setEditable(false);
        }
        return jTFHorasextnoctrans;
    }

    /**
     * This method initializes jLabelHorasextdiufesttrans
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelHorasextdiufesttrans() {
        if (jLabelHorasextdiufesttrans == null) {
            jLabelHorasextdiufesttrans = new JLabel();
            jLabelHorasextdiufesttrans.setText("Horas extras diurnas fest *");
            jLabelHorasextdiufesttrans.setMinimumSize(new Dimension(145, 20));
            jLabelHorasextdiufesttrans.setMaximumSize(new Dimension(145, 20));
            jLabelHorasextdiufesttrans.setPreferredSize(new Dimension(145, 20));
            jLabelHorasextdiufesttrans.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelHorasextdiufesttrans.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelHorasextdiufesttrans;
    }

    /**
     * This method initializes jTFHorasextdiufesttrans
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFHorasextdiufesttrans() {
        if (jTFHorasextdiufesttrans == null) {
            jTFHorasextdiufesttrans = new IntapTextfield();
            jTFHorasextdiufesttrans.setMaximumSize(new Dimension(120, 20));
            jTFHorasextdiufesttrans.setMinimumSize(new Dimension(120, 20));
            jTFHorasextdiufesttrans.setPreferredSize(new Dimension(120, 20));
            // Transporte counterpart of jTFHorasextdiufest, with identical size and the Transporte
            // suffix.
            jTFHorasextdiufesttrans.setName("Horas extras diurnas fest"+ transportePanel);
            jTFHorasextdiufesttrans.setRequerido(true);
            jTFHorasextdiufesttrans.setEditable(false);
        }
        return jTFHorasextdiufesttrans;
    }

    /**
     * This method initializes jLabelHorasextnocfesttrans
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelHorasextnocfesttrans() {
        if (jLabelHorasextnocfesttrans == null) {
            jLabelHorasextnocfesttrans = new JLabel();
            jLabelHorasextnocfesttrans.setText("Horas extras nocturnas fest *");
            jLabelHorasextnocfesttrans.setMinimumSize(new Dimension(160, 20));
            jLabelHorasextnocfesttrans.setMaximumSize(new Dimension(160, 20));
            jLabelHorasextnocfesttrans.setPreferredSize(new Dimension(160, 20));
            jLabelHorasextnocfesttrans.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelHorasextnocfesttrans.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelHorasextnocfesttrans;
    }

    /**
     * This method initializes jTFHorasextnocfesttrans
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFHorasextnocfesttrans() {
        if (jTFHorasextnocfesttrans == null) {
            jTFHorasextnocfesttrans = new IntapTextfield();
            jTFHorasextnocfesttrans.setMaximumSize(new Dimension(135, 20));
            jTFHorasextnocfesttrans.setMinimumSize(new Dimension(135, 20));
            jTFHorasextnocfesttrans.setPreferredSize(new Dimension(135, 20));
            // Transporte counterpart of jTFHorasextnocfest. The same 135 base width is narrowed by
            // negative ipadx in getJPanel6.
            jTFHorasextnocfesttrans.setName("Horas extras nocturnas fest"+ transportePanel);
            jTFHorasextnocfesttrans.setRequerido(true);
            jTFHorasextnocfesttrans.setEditable(false);
        }
        return jTFHorasextnocfesttrans;
    }

    /**
     * This method initializes jLabelDomingotrabajado
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelDomingotrabajado() {
        if (jLabelDomingotrabajado == null) {
            jLabelDomingotrabajado = new JLabel();
            jLabelDomingotrabajado.setText("Domingo trabajado *");
            jLabelDomingotrabajado.setMinimumSize(new Dimension(100, 20));
            jLabelDomingotrabajado.setMaximumSize(new Dimension(100, 20));
            jLabelDomingotrabajado.setPreferredSize(new Dimension(100, 20));
            jLabelDomingotrabajado.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelDomingotrabajado.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelDomingotrabajado;
    }

    /**
     * This method initializes jTFDomingotrabajado
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFDomingotrabajado() {
        if (jTFDomingotrabajado == null) {
            jTFDomingotrabajado = new IntapTextfield();
            jTFDomingotrabajado.setPreferredSize(new Dimension(75, 20));
            jTFDomingotrabajado.setMinimumSize(new Dimension(75, 20));
            jTFDomingotrabajado.setMaximumSize(new Dimension(75, 20));
            // Domingo trabajado sits in the Transporte panel and takes its suffix, whereas Recargo
            // nocturno, the other 75-wide field, takes the Extras suffix.
            jTFDomingotrabajado.setName("Domingo trabajado"+ transportePanel);
            jTFDomingotrabajado.setRequerido(true);
            jTFDomingotrabajado.setEditable(false);
        }
        return jTFDomingotrabajado;
    }

    /**
     * This method initializes jLabelObservaciones
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelObservaciones() {
        if (jLabelObservaciones == null) {
            jLabelObservaciones = new JLabel();
            jLabelObservaciones.setText("Observaciones");
            // Minimum and maximum widths are 353, but the preferred width is 160. In jPanel3 this
            // label also gets ipadx 205, so its laid-out preferred width comes to about 160 + 205
            // = 365.
            jLabelObservaciones.setMinimumSize(new Dimension(353, 20));
            jLabelObservaciones.setMaximumSize(new Dimension(353, 20));
            jLabelObservaciones.setPreferredSize(new Dimension(160, 20));
            jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
        }
        return jLabelObservaciones;
    }

    /**
     * This method initializes jTFObservaciones
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFObservaciones() {
        if (jTFObservaciones == null) {
            jTFObservaciones = new IntapTextfield();
            jTFObservaciones.setMaximumSize(new Dimension(353, 20));
            jTFObservaciones.setMinimumSize(new Dimension(353, 20));
            jTFObservaciones.setPreferredSize(new Dimension(353, 20));
            // The only text field in the form that is not required. It accepts a length of up to
            // 255 and upper-case input.
            jTFObservaciones.setRequerido(false);
            jTFObservaciones.setLongitud(255);
            jTFObservaciones.setMayuscula(true);
            jTFObservaciones.setName("Observaciones");
        }
        return jTFObservaciones;
    }
   
    /**
     * This method initializes jLabelEstado
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelEstado() {
        if (jLabelEstado == null) {
            jLabelEstado = new JLabel();
            jLabelEstado.setText("Estado *");
            jLabelEstado.setMinimumSize(new Dimension(102, 20));
            jLabelEstado.setMaximumSize(new Dimension(102, 20));
            jLabelEstado.setPreferredSize(new Dimension(102, 20));
            jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelEstado.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
                    }
        return jLabelEstado;
    }

    /**
     * This method initializes jCBEstado
     * @return javax.swing.JComboBox
     */
    private IntapComboBox getJCBEstado() {
        if (jCBEstado == null) {
            jCBEstado = new IntapComboBox();
            // Items come from controlador.cargarEstado(), queried once when the combo is first
            // built. States added later do not appear until a new window is created.
            jCBEstado = new IntapComboBox(controlador.cargarEstado());
            jCBEstado.setAutocompletation(2);
            if(jCBEstado.getItemCount()<=0) {
                // An empty list only produces a notice, and construction continues. jIFTurnos is
                // still null while the constructor builds the form, so JOptionPane uses its
                // default parent frame for this message.
                JOptionPane.showMessageDialog(jIFTurnos,"No existen Estado(s)...");
            }
            jCBEstado.setPreferredSize(new Dimension(102, 20));
            jCBEstado.setMinimumSize(new Dimension(102, 20));
            jCBEstado.setMaximumSize(new Dimension(102, 20));
            jCBEstado.setName("Estado");
            // Preselects the first loaded state. Making the combo editable lets the user type into
            // it as well as pick from the list.
            jCBEstado.setSelectedIndex(0);
            jCBEstado.setEditable(true);
        }
        return jCBEstado;
    }
     
    /**
     * This method initializes jTTurnos
     * @return javax.swing.JTable
     */
    private IntapTable getJTTurnos() {
        if (jTTurnos == null) {
            jTTurnos = new IntapTable();
            // Built on the sorter, so the table shows the sorter's view of the data.
            // tamanoColumnas has to follow creation because it reads the table's column count.
            jTTurnos = new IntapTable(sorter);
            tamanoColumnas(jTTurnos);
            // Binding the header is what makes header clicks re-sort. As the tooltip says, a click
            // sorts by one column and a Control-click adds a column to a compound order.
            sorter.setTableHeader(jTTurnos.getTableHeader());
            jTTurnos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");
            // Every mouse release on the table hands it to controlador.upRow, including a release
            // that does not change the selected row.
            jTTurnos.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    controlador.upRow(jTTurnos);
                }
            });
            // With input verification off, clicking the table does not run the InputVerifier of
            // the field that had focus, so an incomplete form does not block picking a row. Only
            // one row can be selected at a time.
            jTTurnos.setVerifyInputWhenFocusTarget(false);
            jTTurnos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTTurnos;
    }
    
    /**
     * Oculta las columnas que no se muestran y centra el contenido de las demas
     */
    private void tamanoColumnas(IntapTable table) {
        // Auto-sizing runs before the hiding loop, so the zero widths set below are the final
        // settings for those columns.
        table.autoSizeColumnWidth();
        // Thirteen columns stay in the model but are shown at zero width: 0, 6 to 16, and 18. With
        // 19 columns (0 to 18), the visible ones are 1 to 5 and 17.
        final int columnasOcultas[] ={0,6,7,8,9,10,11,12,13,14,15,16,18};
        int totCols = table.getColumnCount();
        for(int i=0;i<columnasOcultas.length;i++){
            // Indexes at or beyond the column count are skipped, so a narrower model does not
            // throw in this loop. For example, with 10 columns only 0, 6, 7, 8 and 9 are hidden.
            if (columnasOcultas[i]<totCols){
                table.getColumnModel().getColumn(columnasOcultas[i]).setMinWidth(0);
                table.getColumnModel().getColumn(columnasOcultas[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(columnasOcultas[i]).setPreferredWidth(0);
            }
        }
        // One centred renderer is shared by column 1 and every column from 3 on, hidden ones
        // included. These lines use jTTurnos instead of the table argument; the two are the same
        // object because getJTTurnos assigns jTTurnos before calling this method.
        DefaultTableCellRenderer tcr = new DefaultTableCellRenderer();
        tcr.setHorizontalAlignment(SwingConstants.CENTER);
        jTTurnos.getColumnModel().getColumn(1).setCellRenderer(tcr);
        for(int i=3;i<table.getColumnCount();i++){
            jTTurnos.getColumnModel().getColumn(i).setCellRenderer(tcr);
        }
        // Column 2 keeps the default renderer and gets a 200-pixel preferred width, so it is the
        // widest visible column.
        table.getColumnModel().getColumn(2).setPreferredWidth(200);
    }
    
    /**
     * This method initializes jScrollPane
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            // Setting the viewport view is what first calls getJTTurnos, and with it the column
            // setup. The fixed 466x150 sizes are then widened by the padding in getJPanel.
            jScrollPane.setViewportView(getJTTurnos());
            jScrollPane.setPreferredSize(new Dimension(466, 150));
            jScrollPane.setMinimumSize(new Dimension(466, 150));
            jScrollPane.setMaximumSize(new Dimension(466, 150));
        }
        return jScrollPane;
    }

    /**
     * This method initializes jPanel1
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel1() {
        // Stacks jPanel2 (code, weekly hours, flags and state) over jPanel3 (description and
        // remarks) inside the 'Información básica' border.
        if (jPanel1 == null) {
            jPanel1 = new JPanel();
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            gridBagConstraints11.insets = new Insets(1, 0, 1, 0);
            gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints11.weighty = 0.0;
            gridBagConstraints11.weightx = 1.0;
            gridBagConstraints11.gridy = 0;
            gridBagConstraints11.gridx = 0;
            gridBagConstraints12.insets = new Insets(1, 0, 1, 0);
            gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints12.weighty = 0.0;
            gridBagConstraints12.weightx = 1.0;
            gridBagConstraints12.gridy = 1;
            gridBagConstraints12.gridx = 0;
            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getJPanel2(), gridBagConstraints11);
            jPanel1.add(getJPanel3(), gridBagConstraints12);
            jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Informaci\u00f3n b\u00e1sica", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
        }
        return jPanel1;
    }

    /**
     * This method initializes jPanel2
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel2() {
        if (jPanel2 == null) {
            jPanel2 = new JPanel();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
            // Grid of jPanel2: row 0 holds the labels and row 1 the inputs. The five columns run
            // left to right as Código, Horas semanales, Liquida transporte, Fuera campamento and
            // Estado. The constraints are filled in scattered order, so check gridx and gridy
            // rather than the variable's number before moving a component.
            gridBagConstraints5.insets = new Insets(2, 3, 2, 2);
            gridBagConstraints5.ipadx = 20;
            gridBagConstraints5.gridy = 0;
            gridBagConstraints5.gridx = 2;
            gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints5.weightx = 1.0D;
            gridBagConstraints1.insets = new Insets(2, 0, 2, 3);
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints2.insets = new Insets(3, 2, 4, 1);
            gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints2.weightx = 1.0D;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.gridx = 0;
            gridBagConstraints3.insets = new Insets(2, 2, 2, 2);
            gridBagConstraints3.gridy = 0;
            gridBagConstraints3.gridx = 1;
            gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints4.insets = new Insets(3, 2, 4, 2);
            gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints4.weightx = 1.0D;
            gridBagConstraints4.gridy = 1;
            gridBagConstraints4.gridx = 1;
            // The check boxes get 53-pixel and 52-pixel side insets, a WEST anchor and no fill.
            // This keeps each 20x20 box from stretching and holds it inside its column under its
            // label.
            gridBagConstraints6.insets = new Insets(3, 53, 4, 52);
            gridBagConstraints6.gridy = 1;
            gridBagConstraints6.gridx = 2;
            gridBagConstraints7.insets = new Insets(2, 3, 2, 2);
            gridBagConstraints7.ipadx = 20;
            gridBagConstraints7.gridy = 0;
            gridBagConstraints7.gridx = 3;
            gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints7.weightx = 1.0D;
            gridBagConstraints10.insets = new Insets(3, 3, 4, 5);
            gridBagConstraints10.ipadx = 13;
            gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints10.weightx = 1.0D;
            gridBagConstraints10.gridy = 1;
            gridBagConstraints10.gridx = 4;
            gridBagConstraints9.insets = new Insets(2, 3, 2, 5);
            gridBagConstraints9.ipadx = 13;
            gridBagConstraints9.gridy = 0;
            gridBagConstraints9.gridx = 4;
            gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints9.weightx = 1.0D;
            // These two lines complete gridBagConstraints1, used for the Código label, apart from
            // its other values set earlier.
            gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1.weightx = 1.0D;
            gridBagConstraints8.insets = new Insets(3, 53, 4, 52);
            gridBagConstraints8.gridy = 1;
            gridBagConstraints8.gridx = 3;
            gridBagConstraints8.anchor = GridBagConstraints.WEST;
            gridBagConstraints6.anchor = GridBagConstraints.WEST;
            jPanel2.setLayout(new GridBagLayout());
            // Each getter called here creates its component on first use. getJCBEstado among them
            // queries the controller, so the state list is loaded at this point of construction.
            jPanel2.add(getJLabelCodigo(), gridBagConstraints1);
            jPanel2.add(getJTFCodigo(), gridBagConstraints2);
            jPanel2.add(getJLabelHorassemanales(), gridBagConstraints3);
            jPanel2.add(getJTFHorassemanales(), gridBagConstraints4);
            jPanel2.add(getJLabelLiquidatransporte(), gridBagConstraints5);
            jPanel2.add(getJCHBLiquidatransporte(), gridBagConstraints6);
            jPanel2.add(getJLabelFueradelcampamento(), gridBagConstraints7);
            jPanel2.add(getJCHBFueradelcampamento(), gridBagConstraints8);
            jPanel2.add(getJLabelEstado(), gridBagConstraints9);
            jPanel2.add(getJCBEstado(), gridBagConstraints10);
            
        }
        return jPanel2;
    }

    /**
     * This method initializes jPanel3
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel3() {
        if (jPanel3 == null) {
            jPanel3 = new JPanel();
            // Two columns: the Descripción label and field on the left, and the Observaciones
            // label and field on the right. ipadx 33 widens the Descripción pair; 205 on the
            // Observaciones label and 12 on its field widen that side.
            GridBagConstraints gridBagConstraints162 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints161 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints164 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints163 = new GridBagConstraints();
            gridBagConstraints161.insets = new Insets(2, 0, 2, 2);
            gridBagConstraints161.ipadx = 33;
            gridBagConstraints161.gridy = 0;
            gridBagConstraints161.gridx = 0;
            gridBagConstraints162.insets = new Insets(3, 0, 4, 2);
            gridBagConstraints162.ipadx = 33;
            gridBagConstraints162.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints162.weightx = 1.0D;
            gridBagConstraints162.gridy = 1;
            gridBagConstraints162.gridx = 0;
            gridBagConstraints161.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints161.weightx = 1.0D;
            gridBagConstraints164.insets = new Insets(3, 3, 4, 5);
            gridBagConstraints164.ipadx = 12;
            gridBagConstraints164.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints164.weightx = 1.0D;
            gridBagConstraints164.gridy = 1;
            gridBagConstraints164.gridx = 1;
            gridBagConstraints163.insets = new Insets(2, 3, 2, 5);
            gridBagConstraints163.ipadx = 205;
            gridBagConstraints163.gridy = 0;
            gridBagConstraints163.gridx = 1;
            gridBagConstraints163.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints163.weightx = 1.0D;
            jPanel3.setLayout(new GridBagLayout());
            // As in the other panels, placement follows each constraint's cell: labels in row 0,
            // inputs in row 1.
            jPanel3.add(getJLabelDescripcion(), gridBagConstraints161);
            jPanel3.add(getJTFDescripcion(), gridBagConstraints162);
            jPanel3.add(getJLabelObservaciones(), gridBagConstraints163);
            jPanel3.add(getJTFObservaciones(), gridBagConstraints164);
        }
        return jPanel3;
    }

    /**
     * This method initializes jPanel4
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel4() {
        if (jPanel4 == null) {
            jPanel4 = new JPanel();
            // Stacks the Extras panel in row 0 over the Transporte panel in row 1 inside the
            // 'Conceptos horas' border. Both get horizontal fill, so they share one width.
            GridBagConstraints gridBagConstraints197 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints198 = new GridBagConstraints();
            gridBagConstraints197.insets = new Insets(0, 0, 2, 0);
            gridBagConstraints197.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints197.weighty = 0.0;
            gridBagConstraints197.weightx = 1.0;
            gridBagConstraints197.gridy = 0;
            gridBagConstraints197.gridx = 0;
            gridBagConstraints198.insets = new Insets(3, 0, 1, 0);
            gridBagConstraints198.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints198.weighty = 0.0;
            gridBagConstraints198.weightx = 1.0;
            gridBagConstraints198.gridy = 1;
            gridBagConstraints198.gridx = 0;
            jPanel4.setLayout(new GridBagLayout());
            jPanel4.add(getJPanel5(), gridBagConstraints197);
            jPanel4.add(getJPanel6(), gridBagConstraints198);
            jPanel4.setBorder(BorderFactory.createTitledBorder(null, "Conceptos horas", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
        }
        return jPanel4;
    }

    /**
     * This method initializes jPanel5
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel5() {
        if (jPanel5 == null) {
            jPanel5 = new JPanel();
            GridBagConstraints gridBagConstraints167 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints168 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints170 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints171 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints169 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints173 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints174 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints172 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints175 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints176 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints177 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints178 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints180 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints179 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints181 = new GridBagConstraints();
            // Grid of the Extras panel: row 0 has five labels, each spanning two columns. In row
            // 1, each field sits in the even column under its label and its '...' button in the
            // odd column beside it. Left to right: Recargo nocturno (0,1), diurnas (2,3),
            // nocturnas (4,5), diurnas fest (6,7) and nocturnas fest (8,9).
            gridBagConstraints177.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints177.gridy = 1;
            gridBagConstraints177.gridx = 5;
            gridBagConstraints174.insets = new Insets(0, 1, 2, 2);
            // The ipadx values even out the differing base sizes so every label comes to 145 and
            // every field to 120. Recargo 100+45 and 75+45; diurnas 135+10 and 110+10; nocturnas
            // 135+10 and 110+10; diurnas fest 145 and 120 unpadded; nocturnas fest 160-15 and
            // 135-15.
            gridBagConstraints174.ipadx = 45;
            gridBagConstraints174.gridwidth = 2;
            gridBagConstraints174.gridy = 0;
            gridBagConstraints174.gridx = 0;
            gridBagConstraints174.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints174.weightx = 1.0D;
            gridBagConstraints178.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints178.gridy = 1;
            gridBagConstraints178.gridx = 7;
            gridBagConstraints167.insets = new Insets(0, 3, 2, 2);
            gridBagConstraints167.ipadx = 10;
            gridBagConstraints167.gridwidth = 2;
            gridBagConstraints167.gridy = 0;
            gridBagConstraints167.gridx = 2;
            gridBagConstraints168.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints168.ipadx = 10;
            gridBagConstraints168.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints168.weightx = 1.0D;
            gridBagConstraints168.gridy = 1;
            gridBagConstraints168.gridx = 2;
            gridBagConstraints170.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints170.ipadx = 10;
            gridBagConstraints170.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints170.weightx = 1.0D;
            gridBagConstraints170.gridy = 1;
            gridBagConstraints170.gridx = 4;
            gridBagConstraints169.insets = new Insets(0, 3, 2, 2);
            gridBagConstraints169.ipadx = 10;
            gridBagConstraints169.gridwidth = 2;
            gridBagConstraints169.gridy = 0;
            gridBagConstraints169.gridx = 4;
            gridBagConstraints171.insets = new Insets(0, 3, 2, 2);
            gridBagConstraints171.gridwidth = 2;
            gridBagConstraints171.gridy = 0;
            gridBagConstraints171.gridx = 6;
            gridBagConstraints172.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints172.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints172.weightx = 1.0D;
            gridBagConstraints172.gridy = 1;
            gridBagConstraints172.gridx = 6;
            gridBagConstraints173.insets = new Insets(3, 3, 0, 2);
            // Negative ipadx shrinks a component below its own size. This 135-wide field lays out
            // at about 120, in line with the other fields.
            gridBagConstraints173.ipadx = -15;
            gridBagConstraints173.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints173.weightx = 1.0D;
            gridBagConstraints173.gridy = 1;
            gridBagConstraints173.gridx = 8;
            gridBagConstraints176.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints176.gridy = 1;
            gridBagConstraints176.gridx = 3;
            gridBagConstraints175.insets = new Insets(3, 1, 0, 2);
            gridBagConstraints175.ipadx = 45;
            gridBagConstraints175.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints175.weightx = 1.0D;
            gridBagConstraints175.gridy = 1;
            gridBagConstraints175.gridx = 0;
            gridBagConstraints167.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints167.weightx = 1.0D;
            gridBagConstraints181.insets = new Insets(0, 3, 2, 4);
            gridBagConstraints181.ipadx = -15;
            gridBagConstraints181.gridwidth = 2;
            gridBagConstraints181.gridy = 0;
            gridBagConstraints181.gridx = 8;
            gridBagConstraints181.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints181.weightx = 1.0D;
            gridBagConstraints179.insets = new Insets(3, 3, 0, 4);
            gridBagConstraints179.gridy = 1;
            gridBagConstraints179.gridx = 9;
            gridBagConstraints180.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints180.gridy = 1;
            gridBagConstraints180.gridx = 1;
            gridBagConstraints171.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints171.weightx = 1.0D;
            gridBagConstraints169.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints169.weightx = 1.0D;
            jPanel5.setLayout(new GridBagLayout());
            jPanel5.add(getJLabelHorasextdiu(), gridBagConstraints167);
            jPanel5.add(getJTFHorasextdiu(), gridBagConstraints168);
            jPanel5.add(getJLabelHorasextnoc(), gridBagConstraints169);
            jPanel5.add(getJTFHorasextnoc(), gridBagConstraints170);
            jPanel5.add(getJLabelHorasextdiufest(), gridBagConstraints171);
            jPanel5.add(getJTFHorasextdiufest(), gridBagConstraints172);
            // Components are added in mixed order, with the nocturnas fest label added last. Each
            // still lands in the cell named by its constraint.
            jPanel5.add(getJTFHorasextnocfest(), gridBagConstraints173);
            jPanel5.add(getJLabelRecargonocturno(), gridBagConstraints174);
            jPanel5.add(getJTFRecargonocturno(), gridBagConstraints175);
            jPanel5.add(getJBHorasextdiuPopup(), gridBagConstraints176);
            jPanel5.add(getJBHorasextnocPopup(), gridBagConstraints177);
            jPanel5.add(getJBHorasextdiufestPopup(), gridBagConstraints178);
            jPanel5.add(getJBHorasextnocfestPopup(), gridBagConstraints179);
            jPanel5.add(getJBRecargonocturnoPopup(), gridBagConstraints180);
            jPanel5.add(getJLabelHorasextnocfest(), gridBagConstraints181);
            // The 'Extras' title is the panel that the extrasPanel suffix in the field names
            // refers to.
            jPanel5.setBorder(BorderFactory.createTitledBorder(null, "Extras", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
        }
        return jPanel5;
    }

    /**
     * This method initializes jPanel6
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel6() {
        if (jPanel6 == null) {
            jPanel6 = new JPanel();
            GridBagConstraints gridBagConstraints182 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints184 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints183 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints185 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints187 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints186 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints188 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints189 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints190 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints192 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints193 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints194 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints195 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints191 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints196 = new GridBagConstraints();
            // Grid of the Transporte panel, with the same scheme as Extras: labels span two
            // columns in row 0, and each field and its button take an even and odd column in row
            // 1. Left to right: diurnas (0,1), nocturnas (2,3), diurnas fest (4,5), nocturnas fest
            // (6,7) and Domingo trabajado (8,9).
            gridBagConstraints193.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints193.gridy = 1;
            gridBagConstraints193.gridx = 7;
            gridBagConstraints192.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints192.gridy = 1;
            gridBagConstraints192.gridx = 5;
            gridBagConstraints190.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints190.gridy = 1;
            gridBagConstraints190.gridx = 1;
            gridBagConstraints185.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints185.ipadx = 15;
            gridBagConstraints185.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints185.weightx = 1.0D;
            gridBagConstraints185.gridy = 1;
            gridBagConstraints185.gridx = 2;
            gridBagConstraints187.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints187.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints187.weightx = 1.0D;
            gridBagConstraints187.gridy = 1;
            gridBagConstraints187.gridx = 4;
            gridBagConstraints182.insets = new Insets(0, 1, 2, 2);
            // Here too the padding brings each label to 145 and each field to 120. diurnas gets
            // +10 on 135 and 110; nocturnas gets +15 on 130 and 105; diurnas fest gets none;
            // nocturnas fest gets -15 on 160 and 135; Domingo trabajado gets +45 on 100 and 75.
            gridBagConstraints182.ipadx = 10;
            gridBagConstraints182.gridwidth = 2;
            gridBagConstraints182.gridy = 0;
            gridBagConstraints182.gridx = 0;
            gridBagConstraints186.insets = new Insets(0, 3, 2, 2);
            gridBagConstraints186.gridwidth = 2;
            gridBagConstraints186.gridy = 0;
            gridBagConstraints186.gridx = 4;
            gridBagConstraints186.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints186.weightx = 1.0D;
            gridBagConstraints188.insets = new Insets(0, 3, 2, 2);
            gridBagConstraints188.ipadx = -15;
            gridBagConstraints188.gridwidth = 2;
            gridBagConstraints188.gridy = 0;
            gridBagConstraints188.gridx = 6;
            gridBagConstraints183.insets = new Insets(3, 1, 0, 2);
            gridBagConstraints183.ipadx = 10;
            gridBagConstraints183.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints183.weightx = 1.0D;
            gridBagConstraints183.gridy = 1;
            gridBagConstraints183.gridx = 0;
            gridBagConstraints184.insets = new Insets(0, 3, 2, 2);
            gridBagConstraints184.ipadx = 15;
            gridBagConstraints184.gridwidth = 2;
            gridBagConstraints184.gridy = 0;
            gridBagConstraints184.gridx = 2;
            gridBagConstraints184.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints184.weightx = 1.0D;
            gridBagConstraints182.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints182.weightx = 1.0D;
            gridBagConstraints194.insets = new Insets(0, 3, 2, 4);
            gridBagConstraints194.ipadx = 45;
            gridBagConstraints194.gridwidth = 2;
            gridBagConstraints194.gridy = 0;
            gridBagConstraints194.gridx = 8;
            gridBagConstraints194.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints194.weightx = 1.0D;
            gridBagConstraints188.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints188.weightx = 1.0D;
            gridBagConstraints196.insets = new Insets(3, 3, 0, 4);
            gridBagConstraints196.gridy = 1;
            gridBagConstraints196.gridx = 9;
            gridBagConstraints189.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints189.ipadx = -15;
            gridBagConstraints189.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints189.weightx = 1.0D;
            gridBagConstraints189.gridy = 1;
            gridBagConstraints189.gridx = 6;
            gridBagConstraints191.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints191.gridy = 1;
            gridBagConstraints191.gridx = 3;
            gridBagConstraints195.insets = new Insets(3, 3, 0, 2);
            gridBagConstraints195.ipadx = 45;
            gridBagConstraints195.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints195.weightx = 1.0D;
            gridBagConstraints195.gridy = 1;
            gridBagConstraints195.gridx = 8;
            // The order of these add calls has no effect on the result; changing a component's
            // position means editing its constraint's gridx or gridy.
            jPanel6.setLayout(new GridBagLayout());
            jPanel6.add(getJLabelHorasextdiutrans(), gridBagConstraints182);
            jPanel6.add(getJTFHorasextdiutrans(), gridBagConstraints183);
            jPanel6.add(getJLabelHorasextnoctrans(), gridBagConstraints184);
            jPanel6.add(getJTFHorasextnoctrans(), gridBagConstraints185);
            jPanel6.add(getJLabelHorasextdiufesttrans(), gridBagConstraints186);
            jPanel6.add(getJTFHorasextdiufesttrans(), gridBagConstraints187);
            jPanel6.add(getJLabelHorasextnocfesttrans(), gridBagConstraints188);
            jPanel6.add(getJTFHorasextnocfesttrans(), gridBagConstraints189);
            jPanel6.add(getJBHorasextdiutransPopup(), gridBagConstraints190);
            jPanel6.add(getJBHorasextnoctransPopup(), gridBagConstraints191);
            jPanel6.add(getJBHorasextdiufesttransPopup(), gridBagConstraints192);
            jPanel6.add(getJBHorasextnocfesttransPopup(), gridBagConstraints193);
            jPanel6.add(getJLabelDomingotrabajado(), gridBagConstraints194);
            jPanel6.add(getJTFDomingotrabajado(), gridBagConstraints195);
            jPanel6.add(getJBDomingotrabajadoPopup(), gridBagConstraints196);
            // The 'Transporte' title is the panel that the transportePanel suffix in the field
            // names refers to.
            jPanel6.setBorder(BorderFactory.createTitledBorder(null, "Transporte", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
        }
        return jPanel6;
    }

    /**
     * This method initializes jButton
     * @return javax.swing.JButton
     */
    private JButton getJBHorasextdiuPopup() {
        // Each '...' button is 20x20 with the same setup; only the field it passes to
        // controlador.conceptoHoras differs. The other nine getters below repeat this pattern.
        if (jBHorasextdiuPopup == null) {
            jBHorasextdiuPopup = new JButton();
            jBHorasextdiuPopup.setMaximumSize(new Dimension(20, 20));
            jBHorasextdiuPopup.setMinimumSize(new Dimension(20, 20));
            jBHorasextdiuPopup.setPreferredSize(new Dimension(20, 20));
            jBHorasextdiuPopup.setText("...");
            jBHorasextdiuPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // jTFHorasextdiu is read when the button is clicked. By then getJPanel5 has
                    // created every field, so the order of getter calls within the panel does not
                    // matter.
                    controlador.conceptoHoras(jTFHorasextdiu);
                }
            });
        }
        return jBHorasextdiuPopup;
    }

    /**
     * This method initializes jButton
     * @return javax.swing.JButton
     */
    private JButton getJBHorasextnocPopup() {
        if (jBHorasextnocPopup == null) {
            jBHorasextnocPopup = new JButton();
            jBHorasextnocPopup.setMaximumSize(new Dimension(20, 20));
            jBHorasextnocPopup.setMinimumSize(new Dimension(20, 20));
            jBHorasextnocPopup.setPreferredSize(new Dimension(20, 20));
            jBHorasextnocPopup.setText("...");
            jBHorasextnocPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    controlador.conceptoHoras(jTFHorasextnoc);
                }
            });
        }
        return jBHorasextnocPopup;
    }

    /**
     * This method initializes jButton
     * @return javax.swing.JButton
     */
    private JButton getJBHorasextdiufestPopup() {
        if (jBHorasextdiufestPopup == null) {
            jBHorasextdiufestPopup = new JButton();
            jBHorasextdiufestPopup.setMaximumSize(new Dimension(20, 20));
            jBHorasextdiufestPopup.setMinimumSize(new Dimension(20, 20));
            jBHorasextdiufestPopup.setPreferredSize(new Dimension(20, 20));
            jBHorasextdiufestPopup.setText("...");
            jBHorasextdiufestPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Passes the diurnas fest field of the Extras panel, not its Transporte
                    // counterpart, which has its own button.
                    controlador.conceptoHoras(jTFHorasextdiufest);
                }
            });
        }
        return jBHorasextdiufestPopup;
    }

    /**
     * This method initializes jButton
     * @return javax.swing.JButton
     */
    private JButton getJBHorasextnocfestPopup() {
        if (jBHorasextnocfestPopup == null) {
            jBHorasextnocfestPopup = new JButton();
            jBHorasextnocfestPopup.setMaximumSize(new Dimension(20, 20));
            jBHorasextnocfestPopup.setMinimumSize(new Dimension(20, 20));
            jBHorasextnocfestPopup.setPreferredSize(new Dimension(20, 20));
            jBHorasextnocfestPopup.setText("...");
            jBHorasextnocfestPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    controlador.conceptoHoras(jTFHorasextnocfest);
                }
            });
        }
        return jBHorasextnocfestPopup;
    }

    /**
     * This method initializes jButton
     * @return javax.swing.JButton
     */
    private JButton getJBHorasextdiutransPopup() {
        if (jBHorasextdiutransPopup == null) {
            jBHorasextdiutransPopup = new JButton();
            jBHorasextdiutransPopup.setMaximumSize(new Dimension(20, 20));
            jBHorasextdiutransPopup.setMinimumSize(new Dimension(20, 20));
            jBHorasextdiutransPopup.setPreferredSize(new Dimension(20, 20));
            jBHorasextdiutransPopup.setText("...");
            jBHorasextdiutransPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Transporte buttons pass the fields named with the transportePanel suffix, so
                    // the controller receives the exact field for the panel that was clicked.
                    controlador.conceptoHoras(jTFHorasextdiutrans);
                }
            });
        }
        return jBHorasextdiutransPopup;
    }

    /**
     * This method initializes jButton
     * @return javax.swing.JButton
     */
    private JButton getJBHorasextnoctransPopup() {
        if (jBHorasextnoctransPopup == null) {
            jBHorasextnoctransPopup = new JButton();
            jBHorasextnoctransPopup.setMaximumSize(new Dimension(20, 20));
            jBHorasextnoctransPopup.setMinimumSize(new Dimension(20, 20));
            jBHorasextnoctransPopup.setPreferredSize(new Dimension(20, 20));
            jBHorasextnoctransPopup.setText("...");
            jBHorasextnoctransPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    controlador.conceptoHoras(jTFHorasextnoctrans);
                }
            });
        }
        return jBHorasextnoctransPopup;
    }

    /**
     * This method initializes jButton
     * @return javax.swing.JButton
     */
    private JButton getJBHorasextdiufesttransPopup() {
        if (jBHorasextdiufesttransPopup == null) {
            jBHorasextdiufesttransPopup = new JButton();
            jBHorasextdiufesttransPopup.setMaximumSize(new Dimension(20, 20));
            jBHorasextdiufesttransPopup.setMinimumSize(new Dimension(20, 20));
            jBHorasextdiufesttransPopup.setPreferredSize(new Dimension(20, 20));
            jBHorasextdiufesttransPopup.setText("...");
            jBHorasextdiufesttransPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    controlador.conceptoHoras(jTFHorasextdiufesttrans);
                }
            });
        }
        return jBHorasextdiufesttransPopup;
    }

    /**
     * This method initializes jButton
     * @return javax.swing.JButton
     */
    private JButton getJBHorasextnocfesttransPopup() {
        if (jBHorasextnocfesttransPopup == null) {
            jBHorasextnocfesttransPopup = new JButton();
            jBHorasextnocfesttransPopup.setMaximumSize(new Dimension(20, 20));
            jBHorasextnocfesttransPopup.setMinimumSize(new Dimension(20, 20));
            jBHorasextnocfesttransPopup.setPreferredSize(new Dimension(20, 20));
            jBHorasextnocfesttransPopup.setText("...");
            jBHorasextnocfesttransPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    controlador.conceptoHoras(jTFHorasextnocfesttrans);
                }
            });
        }
        return jBHorasextnocfesttransPopup;
    }

    /**
     * This method initializes jButton
     * @return javax.swing.JButton
     */
    private JButton getJBRecargonocturnoPopup() {
        if (jBRecargonocturnoPopup == null) {
            jBRecargonocturnoPopup = new JButton();
            jBRecargonocturnoPopup.setMaximumSize(new Dimension(20, 20));
            jBRecargonocturnoPopup.setMinimumSize(new Dimension(20, 20));
            jBRecargonocturnoPopup.setPreferredSize(new Dimension(20, 20));
            jBRecargonocturnoPopup.setText("...");
            jBRecargonocturnoPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The Recargo nocturno button sits in column 1 of the Extras panel, right
                    // after its field in column 0.
                    controlador.conceptoHoras(jTFRecargonocturno);
                }
            });
        }
        return jBRecargonocturnoPopup;
    }

    /**
     * This method initializes jButton
     * @return javax.swing.JButton
     */
    private JButton getJBDomingotrabajadoPopup() {
        if (jBDomingotrabajadoPopup == null) {
            jBDomingotrabajadoPopup = new JButton();
            jBDomingotrabajadoPopup.setMaximumSize(new Dimension(20, 20));
            jBDomingotrabajadoPopup.setMinimumSize(new Dimension(20, 20));
            jBDomingotrabajadoPopup.setPreferredSize(new Dimension(20, 20));
            jBDomingotrabajadoPopup.setText("...");
            jBDomingotrabajadoPopup.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The Domingo trabajado button occupies the last column, 9, of the Transporte
                    // panel, next to its field in column 8.
                    controlador.conceptoHoras(jTFDomingotrabajado);
                }
            });
        }
        return jBDomingotrabajadoPopup;
    }

}
