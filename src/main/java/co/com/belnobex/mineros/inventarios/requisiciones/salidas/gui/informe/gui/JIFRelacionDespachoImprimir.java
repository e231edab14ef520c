/*
 * Builds the Swing internal frame titled "Reimprimir Relación de Despacho". The frame holds
 * dispatch and requisition criteria fields, a results table and a footer showing the logged-in
 * user and a timestamp. Each widget comes from its own lazy getter, and the first getJPanel call,
 * made from initialize, assembles the whole tree. User actions arrive through update from a
 * Notificador observable, and the frame reacts only while it is selected. Save, search, new and
 * row clicks go to the ControlJIFRelacioDespacho controller, while print requests go to
 * ControlInforme. The sorter and controller must be supplied before the tree is built, and
 * activaEventosCerrado must run for the close button to have any effect.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.ControlInforme;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.control.ControlJIFRelacioDespacho;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Other classes read and write the public fields, table and controller reference directly. The
 * private getters are the only place each widget is configured, and each getter builds its widget
 * on the first call and returns that same instance afterward.
 */
public class JIFRelacionDespachoImprimir extends IntapJIFrame
{
    private Set nDespachos;

    /**
     * Public self-reference, assigned as the last step of the constructor. It is still null while
     * initialize and every getter it reaches are running, so nothing in the build path can use it.
     */
    public JIFRelacionDespachoImprimir   gui;
    /**
     * Static, so all instances share one value. initialize sets it to 1, and both closing paths
     * reset it to 0. No code in this class reads it.
     */
    public static int  cont = 0;

    /**
     * Supplied through the constructor and stored by initialize before any widget is built.
     * getJTRemisionDespachoInforme builds the table over it and calls its setTableHeader, so a
     * null sorter makes the first getJPanel call throw NullPointerException.
     */
    private TableSorter  sorter;
    /**
     * The table's mouse listener and update both read this field when an event fires, not when
     * they are created. Reassigning it later therefore redirects row clicks and toolbar actions to
     * the new controller.
     */
    public ControlJIFRelacioDespacho  controlador;
    /**
     * Holds this frame for the anonymous closing listener, because a bare this inside that
     * listener would mean the adapter itself. Only activaEventosCerrado assigns it, so it stays
     * null until that method runs.
     */
    private JIFRelacionDespachoImprimir   jIFRemisionDespachoInforme;
    private JPanel jPanel = null;
    private JPanel jPanelCriterios = null;
    private JLabel jLabelNumdespacho = null;
    private JLabel jLabelNumrequesicion = null;
    private JLabel jLabelTiprequesicion = null;
    private JLabel jLabelCentrocostos = null;
    private JLabel jLabelTipoot = null;
    private JLabel jLabelNumot = null;
    private JLabel jLabelIdcomprador = null;
    private JLabel jLabelNombcomprador = null;
    private JLabel jLabelProyecto = null;
    private JLabel jLabelFecrequisc = null;
    private JLabel jLabelHorarequisc = null;
    private JLabel jLabelFecdespacho = null;
    private JLabel jLabelHoradespacho = null;
    /**
     * The criteria fields are public so outside code can read and fill them. Only three get
     * setRequerido(true): the dispatch number, the requisition number and the requisition type;
     * all the others pass false.
     */
    public IntapTextfield jTFNumdespacho = null;
    public IntapTextfield jTFNumrequesicion = null;
    public IntapTextfield jTFTiprequesicion = null;
    public IntapTextfield jTFCentrocostos = null;
    public IntapTextfield jTFTipoot = null;
    public IntapTextfield jTFNumot = null;
    public IntapTextfield jTFTipoventa = null;
    public IntapTextfield jTFIdcomprador = null;
    public IntapTextfield jTFNombcomprador = null;
    public IntapTextfield jTFProyecto = null;
    public JDateChooser jTFFecrequisc = null;
    public IntapTextfield jTFHorarequisc = null;
    public JDateChooser jTFFecdespacho = null;
    public IntapJTFHora jTFHoradespacho = null;
    private JScrollPane jScrollPane = null;
    /**
     * The results table shown inside jScrollPane. Its construction, sorting hookup, mouse listener
     * and column widths are all set up once in getJTRemisionDespachoInforme.
     */
    public IntapTable jTRemisionDespachoInforme = null;
    public String owner = null;
    /**
     * Read only by the close handler. A null or blank value closes at once, and any other value
     * triggers a confirmation dialog first. Nothing in this class assigns it, so any non-null
     * value is set from outside.
     */
    public String id = null;

    private JPanel jPanelUsuario = null;
    private JLabel jLabelUsuarioSt = null;
    private JLabel jLabelFechaSt = null;
    private JLabel jLBUsuarioSt = null;
    private JLabel jLBFechaSt = null;
    private JPanel jPDesp = null;
    private JPanel jPReq = null;
    private JCheckBox jCheckBox = null;
    ButtonGroup radioGroup;
    private JLabel jLabel = null;
    /**
     * Constructor
     */
    public JIFRelacionDespachoImprimir(TableSorter sorter, ControlJIFRelacioDespacho controlador)
    {
        // Order matters here: super() runs, then the controller is stored, then initialize builds
        // the tree. DO_NOTHING_ON_CLOSE is set afterward, so pressing the close button no longer
        // disposes the frame by itself; closing depends entirely on the listener that
        // activaEventosCerrado adds.
        super();
        this.controlador = controlador;
        initialize(sorter);
        setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
        gui = this;

    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize(TableSorter sorter)
    {
        // Stored before setContentPane(getJPanel()) runs, because building the panel tree reaches
        // the table getter, which dereferences the sorter.
        this.sorter = sorter;

        // The first getJPanel call cascades through every nested getter, creating the two criteria
        // panels, all labels and fields, the scroll pane with its table, and the user footer in
        // one pass.
        this.setContentPane(getJPanel());
        // setSize gives the frame its initial 478 by 589 size. The preferred size set a few lines
        // later is used only when layout code asks for it, for example through pack().
        this.setSize(478, 589);
        this.setTitle("Reimprimir Relación de Despacho");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(486, 500));
        // Keeps the shared main-window toolbar in step with focus. When this frame becomes active,
        // print, search and new are enabled; when it is deactivated, the same three are disabled,
        // so those buttons reflect only the frame currently in front.
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter()
                {
                    public void internalFrameActivated(javax.swing.event.InternalFrameEvent e)
                    {
                        VentanaPrincipal.jBImprimir.setEnabled(true);
                        VentanaPrincipal.jBBuscar.setEnabled(true);
                        VentanaPrincipal.jBNuevo.setEnabled(true);
                    }

                    public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e)
                    {
                        VentanaPrincipal.jBImprimir.setEnabled(false);
                        VentanaPrincipal.jBBuscar.setEnabled(false);
                        VentanaPrincipal.jBNuevo.setEnabled(false);
                    }
                });
        // Enables print, previous and next at construction, before any activation event fires. The
        // activation listener above never touches previous and next, so those two remain enabled
        // after this frame loses focus.
        VentanaPrincipal.jBImprimir.setEnabled(true);
        VentanaPrincipal.jBAnterior.setEnabled(true);
        VentanaPrincipal.jBSiguiente.setEnabled(true);
        cont = 1;
    }

    public void update(Observable observable, Object arg)
    {
        // The cast assumes the observable is a Notificador. Because equalsIgnoreCase is used,
        // lowercase letters such as g or i match too. A null last action would throw
        // NullPointerException at the first comparison.
        String acc = ((Notificador) observable).getLastAction();
        if(acc.equalsIgnoreCase("G") && isSelected())
        {
            // isOKAllFields receives jPanel, the root content panel, rather than just the criteria
            // sub-panel. When it returns false, insert is skipped and nothing else happens in this
            // branch.
            if(this.isOKAllFields(jPanel))
            {
                controlador.insert(jTRemisionDespachoInforme);
            }
        }
        else if(acc.equalsIgnoreCase("B") && isSelected())
            controlador.select(jTRemisionDespachoInforme);
        else if(acc.equalsIgnoreCase("N") && isSelected())
            controlador.nuevo();
        else if(acc.equalsIgnoreCase("I") && isSelected()) //Imprimir Informe
        {
            // Printing needs a non-empty set from controlador.tm.getSetDespachos(). An empty set
            // shows the "Seleccione algún despacho" error dialog and stops there. A set of, say,
            // three entries has size 3, which is not below 1, so the else branch launches the
            // report.
            if(controlador.tm.getSetDespachos().size() < 1)
            {
                JOptionPane.showMessageDialog(this, "Seleccione algún despacho.", "ERROR", JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                // A new ControlInforme is created for every print request. llamarInforme2 receives
                // the value of controlador.getNDespachos() together with controlador.conGui, both
                // read at the moment of printing.
                ControlInforme controlInforme = new ControlInforme();
                controlInforme.llamarInforme2(controlador.getNDespachos(), controlador.conGui);
            }
        }
    }

    /**
     * Installs the close behaviour. Because the default close operation does nothing, the close
     * button leaves the frame open until this method has run. Each call registers one more closing
     * listener, and every registered listener runs on each close request.
     */
    public void activaEventosCerrado()
    {
        jIFRemisionDespachoInforme = this;
        // The dialog text warns that the last record may have been left unsaved. Yes closes the
        // window without checking, and No returns the user to check the data.
        final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
                                      + "Elija Si para cerrar la ventana sin verificar\n" +
                                      "Elija No para regresar y verificar los datos";
        final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
        addInternalFrameListener(
            new javax.swing.event.InternalFrameAdapter()
            {
                // Tries to select the frame first, and a vetoed selection is silently swallowed.
                // If selection fails, the isSelected test below is false and the close request
                // ends with the frame still open.
                public void internalFrameClosing(javax.swing.event.InternalFrameEvent e)
                {


                    try
                    {
                        jIFRemisionDespachoInforme.setSelected(true);
                    }
                    catch (java.beans.PropertyVetoException e1)
                    {
                        //manejo de excepción (setSelected falla)
                    }
                    // Mostrar o no cuadro de diálogo
                    if (jIFRemisionDespachoInforme.isSelected())
                    {
                        // A null or blank id closes without asking; for example, an id of three
                        // spaces trims to length 0 and takes this path. Any other id shows the
                        // Yes/No dialog. Answering No or dismissing the dialog gives a result
                        // other than YES_OPTION, so the frame stays open.
                        if(id == null || id.trim().length() <= 0)
                        {
                            // Cleanup runs in this order: reset the shared counter, call
                            // restaurar, detach iif from VentanaPrincipal.ntf so it no longer
                            // receives that notifier's updates, disable the main toolbar, drop the
                            // cache entry, and dispose the frame last.
                            cont = 0;
                            restaurar();
                            VentanaPrincipal.ntf.deleteObserver(iif);
                            VentanaPrincipal.deshabilitarToolBar();
                            // The cache entry is keyed by ControlJIFRelacioDespacho's class name,
                            // not this frame's class name. Removing it keeps the cache from
                            // pointing at this frame once it has been disposed.
                            VentanaPrincipal.cacheVentanas.remove(ControlJIFRelacioDespacho.class.getName());
                            jIFRemisionDespachoInforme.dispose();

                        }
                        else if (JOptionPane.showConfirmDialog(jIFRemisionDespachoInforme, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
                        {
                            // Same cleanup as the unconfirmed branch, reached only when the user
                            // answers Yes. Either branch can end the frame's life, so both
                            // sequences must be kept in step when either one changes.
                            cont = 0;
                            restaurar();
                            VentanaPrincipal.ntf.deleteObserver(iif);
                            VentanaPrincipal.deshabilitarToolBar();
                            VentanaPrincipal.cacheVentanas.remove(ControlJIFRelacioDespacho.class.getName());
                            jIFRemisionDespachoInforme.dispose();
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
    private JPanel getJPanel()
    {
        // Root content panel laid out as one GridBagLayout column: criteria in row 0, the results
        // scroll pane in row 1 and the user footer in row 2. The add order below differs from the
        // row order, but gridy alone decides each component's position.
        if(jPanel == null)
        {
            jPanel = new JPanel();
            GridBagConstraints gbcScroll=new GridBagConstraints();
            GridBagConstraints  gbcCriterios = new GridBagConstraints();
            GridBagConstraints  gbcUsuario = new GridBagConstraints();

            gbcScroll.insets = new java.awt.Insets(5,11,1,9);
            // Negative internal padding shrinks the component's requested size by 4 pixels in
            // width and 2 in height. The criteria and footer constraints use the same padding
            // values.
            gbcScroll.ipady = -2;
            gbcScroll.ipadx = -4;
            gbcScroll.fill = java.awt.GridBagConstraints.BOTH;
            // Only the scroll pane has weighty 1.0 and fill BOTH. When the frame is resized
            // taller, all the extra height goes to the table, while the criteria and footer rows
            // keep their size.
            gbcScroll.weighty = 1.0;
            gbcScroll.weightx = 1.0;
            gbcScroll.gridy = 1;
            gbcScroll.gridx = 0;
            gbcScroll.anchor = java.awt.GridBagConstraints.WEST;

            gbcCriterios.insets = new java.awt.Insets(3,3,5,5);
            gbcCriterios.ipady = -2;
            gbcCriterios.ipadx = -4;
            gbcCriterios.gridy = 0;
            gbcCriterios.gridx = 0;
            gbcCriterios.anchor = GridBagConstraints.WEST;
            // The criteria panel stretches horizontally with the frame but never vertically,
            // because its weighty stays at the default 0.
            gbcCriterios.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gbcCriterios.weightx = 1.0;

            // The footer has no fill and no weight, so it keeps its fixed size and sits centred in
            // its cell, which is the GridBagConstraints default anchor.
            gbcUsuario.insets = new java.awt.Insets(2,11,4,9);
            gbcUsuario.ipady = -2;
            gbcUsuario.ipadx = -4;
            gbcUsuario.gridy = 2;
            gbcUsuario.gridx = 0;

            jPanel.setLayout(new java.awt.GridBagLayout());
            jPanel.add(getJPanelCriterios(), gbcCriterios);
            jPanel.add(getJPanelUsuario(), gbcUsuario);
            jPanel.add(getJScrollPane(),gbcScroll);
        }
        return jPanel;
    }

    /**
     * This method initializes jPanelCriterios
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelCriterios()
    {
        // Stacks the dispatch panel in row 0 above the requisition panel in row 1. Both fill
        // horizontally and are anchored to the west.
        if(jPanelCriterios == null)
        {
            jPanelCriterios = new JPanel();
            GridBagConstraints gbcJPDesp = new GridBagConstraints();
            GridBagConstraints  gbcJPReq = new GridBagConstraints();

            gbcJPDesp.insets=new java.awt.Insets(11,6,2,6);
            gbcJPDesp.fill=java.awt.GridBagConstraints.HORIZONTAL;
            gbcJPDesp.weighty = 1.0;
            gbcJPDesp.weightx = 1.0;

            gbcJPDesp.gridy = 0;
            gbcJPDesp.gridx = 0;

            gbcJPReq.insets=new java.awt.Insets(3,8,5,4);
            gbcJPReq.fill=java.awt.GridBagConstraints.HORIZONTAL;
            gbcJPReq.weighty = 1.0;
            gbcJPReq.weightx = 1.0;

            gbcJPReq.gridy = 1;
            gbcJPReq.gridx = 0;
            gbcJPReq.anchor = GridBagConstraints.WEST;
            gbcJPDesp.anchor = GridBagConstraints.WEST;

            jPanelCriterios.setLayout(new GridBagLayout());
            jPanelCriterios.add(getJPDesp(), gbcJPDesp);
            jPanelCriterios.add(getJPReq(), gbcJPReq);
            // The fixed 464 by 315 size exactly fits the two children plus their insets. Widths:
            // 452 + 6 + 6 = 464 for the dispatch panel and 452 + 8 + 4 = 464 for the requisition
            // panel. Heights: 73 + 221 = 294, plus insets 11 + 2 + 3 + 5 = 21, gives 315. Changing
            // a child's size or insets requires updating these three values to keep the fit.
            jPanelCriterios.setPreferredSize(new java.awt.Dimension(464,315));
            jPanelCriterios.setMinimumSize(new java.awt.Dimension(464,315));
            jPanelCriterios.setMaximumSize(new java.awt.Dimension(464,315));
        }
        return jPanelCriterios;
    }

    /**
     * This method initializes jLabelNumdespacho
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelNumdespacho()
    {
        // Label for the dispatch number column. Every control in the dispatch panel is 141 pixels
        // wide, so each label lines up with the field beneath it.
        if(jLabelNumdespacho == null)
        {
            jLabelNumdespacho = new JLabel();
            jLabelNumdespacho.setText("Número ");
            jLabelNumdespacho.setMinimumSize(new java.awt.Dimension(141, 20));
            jLabelNumdespacho.setMaximumSize(new java.awt.Dimension(141, 20));
            jLabelNumdespacho.setPreferredSize(new java.awt.Dimension(141, 20));
            jLabelNumdespacho.setHorizontalAlignment(SwingConstants.LEADING);
            // LEADING text position puts the text before the icon, so in a left-to-right layout
            // the search icon appears to the right of the caption.
            jLabelNumdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
            // The icon is loaded from the classpath. If getResource finds nothing, it returns null
            // and new ImageIcon throws NullPointerException, so building this label and the whole
            // panel tree fails. The same applies to every label that uses this icon.
            jLabelNumdespacho.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelNumdespacho;
    }

    /**
     * This method initializes jTFNumdespacho
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFNumdespacho()
    {
        // First dispatch field and one of the three required criteria. It uses the same 141 width
        // as its label, and its setName value is the spelling other code will see.
        if(jTFNumdespacho == null)
        {
            jTFNumdespacho = new IntapTextfield();
            jTFNumdespacho.setMaximumSize(new java.awt.Dimension(141, 20));
            jTFNumdespacho.setMinimumSize(new java.awt.Dimension(141, 20));
            jTFNumdespacho.setPreferredSize(new java.awt.Dimension(141, 20));
            jTFNumdespacho.setRequerido(true);
            jTFNumdespacho.setTipo(1);
            jTFNumdespacho.setLongitud(12);
            jTFNumdespacho.setMayuscula(true);
            jTFNumdespacho.setName("Numero Despacho");
        }
        return jTFNumdespacho;
    }

    /**
     * This method initializes jLabelNumrequesicion
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelNumrequesicion()
    {
        // Label for column 0 of the requisition panel. Every control in that column is 144 wide;
        // columns 1 and 2 use 139.
        if(jLabelNumrequesicion == null)
        {
            jLabelNumrequesicion = new JLabel();
            jLabelNumrequesicion.setText("Número Requicisión");
            jLabelNumrequesicion.setMinimumSize(new java.awt.Dimension(144, 20));
            jLabelNumrequesicion.setMaximumSize(new java.awt.Dimension(144, 20));
            jLabelNumrequesicion.setPreferredSize(new java.awt.Dimension(144, 20));
            jLabelNumrequesicion.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelNumrequesicion.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelNumrequesicion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelNumrequesicion;
    }

    /**
     * This method initializes jTFNumrequesicion
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFNumrequesicion()
    {
        // Required requisition number field in column 0, width 144. It receives the same setTipo,
        // setLongitud and setMayuscula calls as the dispatch number field.
        if(jTFNumrequesicion == null)
        {
            jTFNumrequesicion = new IntapTextfield();
            jTFNumrequesicion.setMaximumSize(new java.awt.Dimension(144, 20));
            jTFNumrequesicion.setMinimumSize(new java.awt.Dimension(144, 20));
            jTFNumrequesicion.setPreferredSize(new java.awt.Dimension(144, 20));
            jTFNumrequesicion.setRequerido(true);
            jTFNumrequesicion.setTipo(1);
            jTFNumrequesicion.setLongitud(12);
            jTFNumrequesicion.setMayuscula(true);
            jTFNumrequesicion.setName("numero Requisión");
        }
        return jTFNumrequesicion;
    }

    /**
     * This method initializes jLabelTiprequesicion
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelTiprequesicion()
    {
        // Label for the requisition type, placed in column 1 at width 139, next to the requisition
        // number.
        if(jLabelTiprequesicion == null)
        {
            jLabelTiprequesicion = new JLabel();
            jLabelTiprequesicion.setText("Tipo Requicisión");
            jLabelTiprequesicion.setMinimumSize(new java.awt.Dimension(139, 20));
            jLabelTiprequesicion.setMaximumSize(new java.awt.Dimension(139, 20));
            jLabelTiprequesicion.setPreferredSize(new java.awt.Dimension(139, 20));
            jLabelTiprequesicion.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelTiprequesicion.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelTiprequesicion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelTiprequesicion;
    }

    /**
     * This method initializes jTFTiprequesicion
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFTiprequesicion()
    {
        // Required field. Unlike the two number fields, it gets no setTipo call, only a length and
        // the uppercase setting.
        if(jTFTiprequesicion == null)
        {
            jTFTiprequesicion = new IntapTextfield();
            jTFTiprequesicion.setMaximumSize(new java.awt.Dimension(139, 20));
            jTFTiprequesicion.setMinimumSize(new java.awt.Dimension(139, 20));
            jTFTiprequesicion.setPreferredSize(new java.awt.Dimension(139, 20));
            jTFTiprequesicion.setRequerido(true);
            jTFTiprequesicion.setLongitud(2);
            jTFTiprequesicion.setMayuscula(true);
            jTFTiprequesicion.setName("Tipo Requisión");
        }
        return jTFTiprequesicion;
    }

    /**
     * This method initializes jLabelCentrocostos
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelCentrocostos()
    {
        // Label for the cost centre in column 1, row 2, directly above its field.
        if(jLabelCentrocostos == null)
        {
            jLabelCentrocostos = new JLabel();
            jLabelCentrocostos.setText("Centro Costos");
            jLabelCentrocostos.setMinimumSize(new java.awt.Dimension(139, 20));
            jLabelCentrocostos.setMaximumSize(new java.awt.Dimension(139, 20));
            jLabelCentrocostos.setPreferredSize(new java.awt.Dimension(139, 20));
            jLabelCentrocostos.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelCentrocostos.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelCentrocostos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelCentrocostos;
    }

    /**
     * This method initializes jTFCentrocostos
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFCentrocostos()
    {
        // Optional field, configured with the same setTipo(1) call as the number fields.
        if(jTFCentrocostos == null)
        {
            jTFCentrocostos = new IntapTextfield();
            jTFCentrocostos.setMaximumSize(new java.awt.Dimension(139, 20));
            jTFCentrocostos.setMinimumSize(new java.awt.Dimension(139, 20));
            jTFCentrocostos.setPreferredSize(new java.awt.Dimension(139, 20));
            jTFCentrocostos.setRequerido(false);
            jTFCentrocostos.setTipo(1);
            jTFCentrocostos.setLongitud(9);
            jTFCentrocostos.setMayuscula(true);
            jTFCentrocostos.setName("CENTRO COSTOS");
        }
        return jTFCentrocostos;
    }

    /**
     * This method initializes jLabelTipoot
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelTipoot()
    {
        // Label for the work-order type in column 0, row 4. It is 144 wide to match that column.
        if(jLabelTipoot == null)
        {
            jLabelTipoot = new JLabel();
            jLabelTipoot.setText("Tipo OT");
            jLabelTipoot.setMinimumSize(new java.awt.Dimension(144, 20));
            jLabelTipoot.setMaximumSize(new java.awt.Dimension(144, 20));
            jLabelTipoot.setPreferredSize(new java.awt.Dimension(144, 20));
            jLabelTipoot.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelTipoot.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelTipoot.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelTipoot;
    }

    /**
     * This method initializes jTFTipoot
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFTipoot()
    {
        // Optional field with no setTipo call, like the requisition type field.
        if(jTFTipoot == null)
        {
            jTFTipoot = new IntapTextfield();
            jTFTipoot.setMaximumSize(new java.awt.Dimension(144, 20));
            jTFTipoot.setMinimumSize(new java.awt.Dimension(144, 20));
            jTFTipoot.setPreferredSize(new java.awt.Dimension(144, 20));
            jTFTipoot.setRequerido(false);
            jTFTipoot.setLongitud(2);
            jTFTipoot.setMayuscula(true);
            jTFTipoot.setName("TIPO OT");
        }
        return jTFTipoot;
    }

    /**
     * This method initializes jLabelNumot
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelNumot()
    {
        // Label for the work-order number in column 1, row 4, beside the work-order type.
        if(jLabelNumot == null)
        {
            jLabelNumot = new JLabel();
            jLabelNumot.setText("Número OT");
            jLabelNumot.setMinimumSize(new java.awt.Dimension(139, 20));
            jLabelNumot.setMaximumSize(new java.awt.Dimension(139, 20));
            jLabelNumot.setPreferredSize(new java.awt.Dimension(139, 20));
            jLabelNumot.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelNumot.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelNumot.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelNumot;
    }

    /**
     * This method initializes jTFNumot
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFNumot()
    {
        // Optional field with setTipo(1), like the other number-like fields.
        if(jTFNumot == null)
        {
            jTFNumot = new IntapTextfield();
            jTFNumot.setMaximumSize(new java.awt.Dimension(139, 20));
            jTFNumot.setMinimumSize(new java.awt.Dimension(139, 20));
            jTFNumot.setPreferredSize(new java.awt.Dimension(139, 20));
            jTFNumot.setRequerido(false);
            jTFNumot.setTipo(1);
            jTFNumot.setLongitud(12);
            jTFNumot.setMayuscula(true);
            jTFNumot.setName("Numero OT");
        }
        return jTFNumot;
    }

    /**
     * This method initializes jTFTipoventa
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFTipoventa()
    {
        // Sale type field in column 0, row 7. Its label is built by getJLabel rather than by a
        // getter named after this field.
        if(jTFTipoventa == null)
        {
            jTFTipoventa = new IntapTextfield();
            jTFTipoventa.setMaximumSize(new java.awt.Dimension(144, 20));
            jTFTipoventa.setMinimumSize(new java.awt.Dimension(144, 20));
            jTFTipoventa.setPreferredSize(new java.awt.Dimension(144, 20));
            jTFTipoventa.setRequerido(false);
            jTFTipoventa.setLongitud(1);
            jTFTipoventa.setMayuscula(true);
            jTFTipoventa.setName("TIPO VENTA");
        }
        return jTFTipoventa;
    }

    /**
     * This method initializes jLabelIdcomprador
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelIdcomprador()
    {
        // Label for the buyer identification in column 1, row 6, the last label row of the
        // requisition panel.
        if(jLabelIdcomprador == null)
        {
            jLabelIdcomprador = new JLabel();
            jLabelIdcomprador.setText("Identificación Comprador");
            jLabelIdcomprador.setMinimumSize(new java.awt.Dimension(139, 20));
            jLabelIdcomprador.setMaximumSize(new java.awt.Dimension(139, 20));
            jLabelIdcomprador.setPreferredSize(new java.awt.Dimension(139, 20));
            jLabelIdcomprador.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelIdcomprador.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelIdcomprador.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelIdcomprador;
    }

    /**
     * This method initializes jTFIdcomprador
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFIdcomprador()
    {
        // Optional buyer identification field in column 1, row 7.
        if(jTFIdcomprador == null)
        {
            jTFIdcomprador = new IntapTextfield();
            jTFIdcomprador.setMaximumSize(new java.awt.Dimension(139, 20));
            jTFIdcomprador.setMinimumSize(new java.awt.Dimension(139, 20));
            jTFIdcomprador.setPreferredSize(new java.awt.Dimension(139, 20));
            jTFIdcomprador.setRequerido(false);
            jTFIdcomprador.setLongitud(25);
            jTFIdcomprador.setMayuscula(true);
            jTFIdcomprador.setName("ID COMPRADOR");
        }
        return jTFIdcomprador;
    }

    /**
     * This method initializes jLabelNombcomprador
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelNombcomprador()
    {
        // Label for the buyer name in column 2, row 4, above the name field.
        if(jLabelNombcomprador == null)
        {
            jLabelNombcomprador = new JLabel();
            jLabelNombcomprador.setText("Comprador");
            jLabelNombcomprador.setMinimumSize(new java.awt.Dimension(139, 20));
            jLabelNombcomprador.setMaximumSize(new java.awt.Dimension(139, 20));
            jLabelNombcomprador.setPreferredSize(new java.awt.Dimension(139, 20));
            jLabelNombcomprador.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelNombcomprador.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelNombcomprador.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelNombcomprador;
    }

    /**
     * This method initializes jTFNombcomprador
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFNombcomprador()
    {
        // Optional buyer name field in column 2, row 5. It has the largest setLongitud value among
        // the fields.
        if(jTFNombcomprador == null)
        {
            jTFNombcomprador = new IntapTextfield();
            jTFNombcomprador.setMaximumSize(new java.awt.Dimension(139, 20));
            jTFNombcomprador.setMinimumSize(new java.awt.Dimension(139, 20));
            jTFNombcomprador.setPreferredSize(new java.awt.Dimension(139, 20));
            jTFNombcomprador.setRequerido(false);
            jTFNombcomprador.setLongitud(100);
            jTFNombcomprador.setMayuscula(true);
            jTFNombcomprador.setName("COMPRADOR");
        }
        return jTFNombcomprador;
    }

    /**
     * This method initializes jLabelProyecto
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelProyecto()
    {
        // Label for the project in column 2, row 2.
        if(jLabelProyecto == null)
        {
            jLabelProyecto = new JLabel();
            jLabelProyecto.setText("Proyecto");
            jLabelProyecto.setMinimumSize(new java.awt.Dimension(139, 20));
            jLabelProyecto.setMaximumSize(new java.awt.Dimension(139, 20));
            jLabelProyecto.setPreferredSize(new java.awt.Dimension(139, 20));
            jLabelProyecto.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelProyecto.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelProyecto.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelProyecto;
    }

    /**
     * This method initializes jTFProyecto
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFProyecto()
    {
        // Optional project field in column 2, row 3, set up like the cost centre field.
        if(jTFProyecto == null)
        {
            jTFProyecto = new IntapTextfield();
            jTFProyecto.setMaximumSize(new java.awt.Dimension(139, 20));
            jTFProyecto.setMinimumSize(new java.awt.Dimension(139, 20));
            jTFProyecto.setPreferredSize(new java.awt.Dimension(139, 20));
            jTFProyecto.setRequerido(false);
            jTFProyecto.setTipo(1);
            jTFProyecto.setLongitud(9);
            jTFProyecto.setMayuscula(true);
            jTFProyecto.setName("PROYECTO");
        }
        return jTFProyecto;
    }

    /**
     * This method initializes jLabelFecrequisc
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelFecrequisc()
    {
        // Label for the requisition date in column 0, row 2. It reads "Fecha", the same text as
        // the dispatch date label; only its panel tells the two apart.
        if(jLabelFecrequisc == null)
        {
            jLabelFecrequisc = new JLabel();
            jLabelFecrequisc.setText("Fecha");
            jLabelFecrequisc.setMinimumSize(new java.awt.Dimension(144, 20));
            jLabelFecrequisc.setMaximumSize(new java.awt.Dimension(144, 20));
            jLabelFecrequisc.setPreferredSize(new java.awt.Dimension(144, 20));
            jLabelFecrequisc.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelFecrequisc.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelFecrequisc.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelFecrequisc;
    }

    /**
     * This method initializes jTFFecrequisc
     *
     * @return JDateChooser
     */
    private JDateChooser getJTFFecrequisc()
    {
        // Requisition date chooser, optional. Its fill and weight are assigned separately near the
        // end of getJPReq.
        if(jTFFecrequisc == null)
        {
            jTFFecrequisc = new JDateChooser();
            jTFFecrequisc.setMaximumSize(new java.awt.Dimension(144, 20));
            jTFFecrequisc.setMinimumSize(new java.awt.Dimension(144, 20));
            jTFFecrequisc.setPreferredSize(new java.awt.Dimension(144, 20));
            jTFFecrequisc.setRequerido(false);
            jTFFecrequisc.setName("FECREQUISC");
        }
        return jTFFecrequisc;
    }

    /**
     * This method initializes jLabelHorarequisc
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelHorarequisc()
    {
        // Label for the requisition time, placed in column 2, row 0 of the requisition panel.
        if(jLabelHorarequisc == null)
        {
            jLabelHorarequisc = new JLabel();
            jLabelHorarequisc.setText("Hora");
            jLabelHorarequisc.setMinimumSize(new java.awt.Dimension(139, 20));
            jLabelHorarequisc.setMaximumSize(new java.awt.Dimension(139, 20));
            jLabelHorarequisc.setPreferredSize(new java.awt.Dimension(139, 20));
            jLabelHorarequisc.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelHorarequisc.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelHorarequisc.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

        }
        return jLabelHorarequisc;
    }

    /**
     * This method initializes jTFHorarequisc
     *
     * @return javax.swing.JTextField
     */
    private IntapTextfield getJTFHorarequisc()
    {
        if(jTFHorarequisc == null)
        {
            // The field is declared as IntapTextfield but built as an IntapJTFHora, which compiles
            // only because IntapJTFHora is a subclass. Code reaching it through the field sees
            // only IntapTextfield methods, unlike jTFHoradespacho, which is declared with the
            // subclass type.
            jTFHorarequisc = new IntapJTFHora();
            jTFHorarequisc.setMaximumSize(new java.awt.Dimension(139, 20));
            jTFHorarequisc.setMinimumSize(new java.awt.Dimension(139, 20));
            jTFHorarequisc.setPreferredSize(new java.awt.Dimension(139, 20));
            jTFHorarequisc.setRequerido(false);
            jTFHorarequisc.setLongitud(8);
            jTFHorarequisc.setMayuscula(true);
            jTFHorarequisc.setName("HORA DE REQUISICIÓN");
        }
        return jTFHorarequisc;
    }

    /**
     * This method initializes jLabelFecdespacho
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelFecdespacho()
    {
        // Label for the dispatch date in column 1 of the dispatch panel, 141 wide.
        if(jLabelFecdespacho == null)
        {
            jLabelFecdespacho = new JLabel();
            jLabelFecdespacho.setText("Fecha");
            jLabelFecdespacho.setMinimumSize(new java.awt.Dimension(141, 20));
            jLabelFecdespacho.setMaximumSize(new java.awt.Dimension(141, 20));
            jLabelFecdespacho.setPreferredSize(new java.awt.Dimension(141, 20));
            jLabelFecdespacho.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelFecdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelFecdespacho.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelFecdespacho;
    }

    /**
     * This method initializes jTFFecdespacho
     *
     * @return JDateChooser
     */
    private JDateChooser getJTFFecdespacho()
    {
        // Optional dispatch date chooser, anchored west with horizontal fill in getJPDesp.
        if(jTFFecdespacho == null)
        {
            jTFFecdespacho = new JDateChooser();
            jTFFecdespacho.setMaximumSize(new java.awt.Dimension(141, 20));
            jTFFecdespacho.setMinimumSize(new java.awt.Dimension(141, 20));
            jTFFecdespacho.setPreferredSize(new java.awt.Dimension(141, 20));
            jTFFecdespacho.setRequerido(false);
            jTFFecdespacho.setName("FECDESPACHO");
        }
        return jTFFecdespacho;
    }

    /**
     * This method initializes jLabelHoradespacho
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelHoradespacho()
    {
        // Label for the dispatch time in column 2 of the dispatch panel.
        if(jLabelHoradespacho == null)
        {
            jLabelHoradespacho = new JLabel();
            jLabelHoradespacho.setText("Hora");
            jLabelHoradespacho.setMinimumSize(new java.awt.Dimension(141, 20));
            jLabelHoradespacho.setMaximumSize(new java.awt.Dimension(141, 20));
            jLabelHoradespacho.setPreferredSize(new java.awt.Dimension(141, 20));
            jLabelHoradespacho.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelHoradespacho.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelHoradespacho.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelHoradespacho;
    }

    /**
     * This method initializes jTFHoradespacho
     *
     * @return javax.swing.JTextField
     */
    private IntapJTFHora getJTFHoradespacho()
    {
        if(jTFHoradespacho == null)
        {
            jTFHoradespacho = new IntapJTFHora();
            jTFHoradespacho.setMaximumSize(new java.awt.Dimension(141, 20));
            jTFHoradespacho.setMinimumSize(new java.awt.Dimension(141, 20));
            jTFHoradespacho.setPreferredSize(new java.awt.Dimension(141, 20));
            jTFHoradespacho.setRequerido(false);
            jTFHoradespacho.setLongitud(8);
            jTFHoradespacho.setMayuscula(true);
            jTFHoradespacho.setName("HORA DE DESPACHO");
            // The tooltip tells users that searching by this field uses hours and minutes.
            jTFHoradespacho.setToolTipText("La busqueda se hara por horas y minutos");
        }
        return jTFHoradespacho;
    }

    /**
     * This method initializes jTRemisionDespachoInforme
     *
     * @return IntapTable
     */
    private IntapTable getJTRemisionDespachoInforme()
    {
        // Table getter. On the first call it binds the table to the sorter, sets column widths,
        // enables header sorting, attaches the row listener and sets the selection and resize
        // modes.
        if(jTRemisionDespachoInforme == null)
        {
            jTRemisionDespachoInforme = new IntapTable();
            // The table is built over the shared sorter. tamanoColumnas runs only here, once, so
            // columns that appear later are neither resized nor hidden by this class.
            jTRemisionDespachoInforme = new IntapTable(sorter);
            this.tamanoColumnas(jTRemisionDespachoInforme);

            //Agregar la gestion de tabla
            sorter.setTableHeader(jTRemisionDespachoInforme.getTableHeader());
            // The tooltip describes the header sorting enabled by the setTableHeader call just
            // above: a click sorts, and Control-click specifies a compound sort.
            jTRemisionDespachoInforme.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");

            // Each mouse release over the table passes the table to controlador.upRow. The current
            // controller is looked up when the event fires.
            jTRemisionDespachoInforme.addMouseListener(new MouseAdapter()
                    {
                        public void mouseReleased(MouseEvent e)
                        {
                            controlador.upRow(jTRemisionDespachoInforme);
                        };
                    });
            // With input verification off, clicking into the table does not first run the focused
            // field's InputVerifier, so a failing criteria field cannot block row selection.
            jTRemisionDespachoInforme.setVerifyInputWhenFocusTarget(false);
            // Single selection means at most one row can be selected at a time through the table
            // UI.
            jTRemisionDespachoInforme.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // AUTO_RESIZE_OFF keeps the widths set by tamanoColumnas. When the total width exceeds
            // the viewport, the scroll pane shows a horizontal bar instead of squeezing the
            // columns.
            jTRemisionDespachoInforme.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTRemisionDespachoInforme.setVisible(true);
        }
        return jTRemisionDespachoInforme;
    }

    /**
     * Ajusta el ancho de las columnas y oculta las columnas 16 y 17
     * @param table
     */
    private void tamanoColumnas(IntapTable table)
    {
        // Autosizes every column first, then collapses the chosen column indexes to zero width, so
        // those columns stay in the model but take no visible space.
        table.autoSizeColumnWidth();
        int[] ocultos = {16,17};
        int totCols = table.getColumnCount();
        for(int i = 0; i < ocultos.length; i++)
        {
            // Indexes at or beyond the column count are skipped, so nothing is thrown. With 17
            // columns (0 to 16), only 16 is hidden; with 16 or fewer columns, none are.
            if(ocultos[i] < totCols)
            {
                // The minimum width is set to 0 first because TableColumn keeps the maximum width
                // at or above the minimum. If the maximum were set first, it could not drop below
                // the old minimum and the column would stay visible.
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
    private JScrollPane getJScrollPane()
    {
        // The scroll pane is fixed at 452 by 183, the same width as the criteria sub-panels and
        // the footer, so all three rows line up.
        if(jScrollPane == null)
        {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTRemisionDespachoInforme());
            jScrollPane.setPreferredSize(new java.awt.Dimension(452,183));
            jScrollPane.setMinimumSize(new java.awt.Dimension(452,183));
            jScrollPane.setMaximumSize(new java.awt.Dimension(452,183));

        }
        return jScrollPane;
    }


    /**
     * This method initializes jPanelUsuario
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelUsuario()
    {
        // Two-row footer: captions in column 0 and values in column 1. Widths: 54 + 9 + 3 = 66
        // plus 152 + 3 + 231 = 386, totalling 452. Heights: 16 + 8 + 1 = 25 plus 16 + 2 + 1 = 19,
        // totalling the fixed 44.
        if(jPanelUsuario == null)
        {
            jPanelUsuario = new JPanel();
            GridBagConstraints gbcFechaSt = new GridBagConstraints();
            GridBagConstraints gbcUsuarioSt = new GridBagConstraints();
            GridBagConstraints gbcLBUsuarioSt = new GridBagConstraints();
            GridBagConstraints gbcLBFechaSt = new GridBagConstraints();

            // The 231-pixel right inset on both value labels fills the rest of the 452 width,
            // which holds the values against the captions.
            gbcLBFechaSt.insets = new java.awt.Insets(2,3,2,231);
            gbcLBFechaSt.gridy = 1;
            gbcLBFechaSt.gridx = 1;
            gbcFechaSt.insets = new java.awt.Insets(2,9,1,3);
            gbcFechaSt.gridy = 1;
            gbcFechaSt.gridx = 0;
            gbcLBUsuarioSt.insets = new java.awt.Insets(8,3,1,231);
            gbcLBUsuarioSt.gridy = 0;
            gbcLBUsuarioSt.gridx = 1;
            gbcUsuarioSt.insets = new java.awt.Insets(8,9,1,3);
            gbcUsuarioSt.gridy = 0;
            gbcUsuarioSt.gridx = 0;
            jPanelUsuario.setLayout(new java.awt.GridBagLayout());
            jPanelUsuario.add(getJLabelUsuarioSt(), gbcUsuarioSt);
            jPanelUsuario.add(getJLabelFechaSt(), gbcFechaSt);
            jPanelUsuario.add(getJLBUsuarioSt(), gbcLBUsuarioSt);
            jPanelUsuario.add(getJLBFechaSt(), gbcLBFechaSt);
            jPanelUsuario.setPreferredSize(new java.awt.Dimension(452,44));
            jPanelUsuario.setMinimumSize(new java.awt.Dimension(452,44));
            jPanelUsuario.setMaximumSize(new java.awt.Dimension(452,44));

        }
        return jPanelUsuario;
    }

    /**
     * This method initializes jLabelUsuarioSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelUsuarioSt()
    {
        if(jLabelUsuarioSt == null)
        {
            jLabelUsuarioSt = new JLabel();
            jLabelUsuarioSt.setText("Usuario:");
            jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54,16));
            jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54,16));
            jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54,16));
        }
        return jLabelUsuarioSt;
    }

    /**
     * This method initializes jLabelFechaSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelFechaSt()
    {
        if(jLabelFechaSt == null)
        {
            jLabelFechaSt = new JLabel();
            jLabelFechaSt.setText("Fecha:");
            jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54,16));
            jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54,16));
            jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54,16));
        }
        return jLabelFechaSt;
    }

    /**
     * This method initializes jLBUsuarioSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLBUsuarioSt()
    {
        if(jLBUsuarioSt == null)
        {
            jLBUsuarioSt = new JLabel();
            // Copies VentanaLogueo.usuario only when the label is first built. Later changes to
            // that static value are not shown.
            jLBUsuarioSt.setText(VentanaLogueo.usuario);
            jLBUsuarioSt.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
            jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152,16));
            jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152,16));
            jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152,16));
        }
        return jLBUsuarioSt;
    }

    /**
     * This method initializes jLBFechaSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLBFechaSt()
    {
        if(jLBFechaSt == null)
        {
            jLBFechaSt = new JLabel();
            try
            {
                // Read only once, when the label is built, so the footer shows when this frame was
                // created rather than a running clock.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
            }
            catch (SQLException e)
            {
                // If reading the timestamp throws SQLException, the local machine's clock is
                // formatted the same way instead, and the stack trace is printed.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
                e.printStackTrace();
            }

            jLBFechaSt.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
            jLBFechaSt.setPreferredSize(new java.awt.Dimension(152,15));
            jLBFechaSt.setMinimumSize(new java.awt.Dimension(152,15));
            jLBFechaSt.setMaximumSize(new java.awt.Dimension(152,15));

        }
        return jLBFechaSt;
    }

    /**
     * This method initializes jPDesp
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPDesp()
    {
        // Dispatch panel with three columns, number, date and time, each with its label in row 0
        // and its field in row 1.
        if(jPDesp == null)
        {
            jPDesp = new JPanel();

            GridBagConstraints gbcNumdespachoField = new GridBagConstraints();
            GridBagConstraints gbcLabelNumdespacho = new GridBagConstraints();
            GridBagConstraints gbcLabelFecdespacho = new GridBagConstraints();
            GridBagConstraints gbcFecdespachoField = new GridBagConstraints();
            GridBagConstraints gbcHoradespachoField = new GridBagConstraints();
            GridBagConstraints gbcLabelHoradespacho = new GridBagConstraints();

            // All three fields have weightx 1.0 and horizontal fill, so any width the fixed-size
            // panel leaves over is shared equally among the columns.
            gbcHoradespachoField.insets = new java.awt.Insets(3,5,0,0);
            gbcHoradespachoField.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gbcHoradespachoField.weightx = 1.0;
            gbcHoradespachoField.gridy = 1;
            gbcHoradespachoField.gridx = 2;
            gbcNumdespachoField.insets=new java.awt.Insets(3,0,0,2);
            gbcNumdespachoField.fill=java.awt.GridBagConstraints.HORIZONTAL;
            gbcNumdespachoField.weightx = 1.0;
            gbcNumdespachoField.gridy = 1;
            gbcNumdespachoField.gridx = 0;
            gbcLabelNumdespacho.insets=new java.awt.Insets(0,0,2,2);
            gbcLabelNumdespacho.gridy = 0;
            gbcLabelNumdespacho.gridx = 0;
            gbcFecdespachoField.insets=new java.awt.Insets(3,3,0,5);
            gbcFecdespachoField.gridy = 1;
            gbcFecdespachoField.gridx = 1;
            gbcFecdespachoField.anchor = GridBagConstraints.WEST;
            gbcFecdespachoField.weightx = 1.0;
            gbcFecdespachoField.fill=java.awt.GridBagConstraints.HORIZONTAL;
            gbcLabelFecdespacho.insets=new java.awt.Insets(0,3,2,5);
            gbcLabelFecdespacho.gridy = 0;
            gbcLabelFecdespacho.gridx = 1;
            gbcLabelHoradespacho.insets = new java.awt.Insets(0,5,2,0);
            gbcLabelHoradespacho.gridy = 0;
            gbcLabelHoradespacho.gridx = 2;

            jPDesp.setLayout(new java.awt.GridBagLayout());
            jPDesp.add(getJLabelNumdespacho(), gbcLabelNumdespacho);
            jPDesp.add(getJTFNumdespacho(), gbcNumdespachoField);
            jPDesp.add(getJLabelFecdespacho(), gbcLabelFecdespacho);
            jPDesp.add(getJTFFecdespacho(), gbcFecdespachoField);
            jPDesp.add(getJLabelHoradespacho(), gbcLabelHoradespacho);
            jPDesp.add(getJTFHoradespacho(), gbcHoradespachoField);
            // Titled, lowered etched border labelled DESPACHO, drawn in a plain 12-point Dialog
            // font.
            jPDesp.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
                                                              "DESPACHO",
                                                              TitledBorder.LEADING,
                                                              TitledBorder.TOP,
                                                              new java.awt.Font("Dialog",
                                                                                java.awt.Font.PLAIN,
                                                                                12),
                                                              java.awt.Color.black));
            // Fixed at 452 by 73. The criteria panel's 315 height is computed from this value, so
            // the two must change together.
            jPDesp.setMaximumSize(new java.awt.Dimension(452,73));
            jPDesp.setPreferredSize(new java.awt.Dimension(452,73));
            jPDesp.setMinimumSize(new java.awt.Dimension(452,73));

        }
        return jPDesp;
    }

    /**
     * This method initializes jPReq
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPReq()
    {
        // Requisition panel grid, read as label row over field row. Column 0: requisition number,
        // date, work-order type, sale type. Column 1: requisition type, cost centre, work-order
        // number, buyer identification. Column 2: time, project, buyer name, with rows 6 and 7
        // empty.
        if(jPReq == null)
        {
            jPReq = new JPanel();

            GridBagConstraints gbcLabelHorarequisc = new GridBagConstraints();
            GridBagConstraints gbcHorarequiscField = new GridBagConstraints();
            GridBagConstraints gbcLabelFecrequisc = new GridBagConstraints();
            GridBagConstraints gbcFecrequiscField = new GridBagConstraints();
            GridBagConstraints gbcNumrequesicionField = new GridBagConstraints();
            GridBagConstraints gbcCentrocostosField = new GridBagConstraints();
            GridBagConstraints gbcLabelNumrequesicion = new GridBagConstraints();
            GridBagConstraints gbcLabelCentrocostos = new GridBagConstraints();
            GridBagConstraints gbcLabelTipoot = new GridBagConstraints();
            GridBagConstraints gbcTipootField = new GridBagConstraints();
            GridBagConstraints gbcLabelNumot = new GridBagConstraints();
            GridBagConstraints gbcNumotField = new GridBagConstraints();
            GridBagConstraints gbcLabelTiprequesicion = new GridBagConstraints();
            GridBagConstraints gbcTiprequesicionField = new GridBagConstraints();
            GridBagConstraints gbcLabelProyecto = new GridBagConstraints();
            GridBagConstraints gbcProyectoField = new GridBagConstraints();
            GridBagConstraints gbcLabelNombcomprador = new GridBagConstraints();
            GridBagConstraints gbcNombcompradorField = new GridBagConstraints();
            GridBagConstraints gbcLabelTipoventa = new GridBagConstraints();
            GridBagConstraints gbcTipoventaField = new GridBagConstraints();
            GridBagConstraints gbcLabelIdcomprador = new GridBagConstraints();
            GridBagConstraints gbcIdcompradorField = new GridBagConstraints();

            gbcLabelIdcomprador.insets = new java.awt.Insets(0,4,2,2);
            gbcLabelIdcomprador.gridy = 6;
            gbcLabelIdcomprador.gridx = 1;
            gbcProyectoField.insets = new java.awt.Insets(3,2,3,0);
            gbcProyectoField.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gbcProyectoField.weightx = 1.0;
            gbcProyectoField.gridy = 3;
            gbcProyectoField.gridx = 2;
            gbcNumrequesicionField.insets=new java.awt.Insets(3,3,2,4);
            gbcNumrequesicionField.fill=java.awt.GridBagConstraints.HORIZONTAL;
            gbcNumrequesicionField.weightx = 1.0;
            gbcNumrequesicionField.gridy = 1;
            gbcNumrequesicionField.gridx = 0;
            gbcFecrequiscField.insets=new java.awt.Insets(3,3,3,4);
            gbcFecrequiscField.gridy = 3;
            gbcFecrequiscField.gridx = 0;
            gbcLabelFecrequisc.insets=new java.awt.Insets(3,3,2,4);
            gbcLabelFecrequisc.gridy = 2;
            gbcLabelFecrequisc.gridx = 0;
            gbcLabelHorarequisc.insets = new java.awt.Insets(0,2,2,0);
            gbcLabelHorarequisc.gridy = 0;
            gbcLabelHorarequisc.gridx = 2;
            gbcHorarequiscField.insets=new java.awt.Insets(3,2,2,0);
            gbcHorarequiscField.fill=java.awt.GridBagConstraints.HORIZONTAL;
            gbcHorarequiscField.weightx = 1.0;
            gbcHorarequiscField.gridy = 1;
            gbcHorarequiscField.gridx = 2;
            gbcLabelNumrequesicion.insets=new java.awt.Insets(0,3,2,4);
            gbcLabelNumrequesicion.gridy = 0;
            gbcLabelNumrequesicion.gridx = 0;
            gbcLabelCentrocostos.insets = new java.awt.Insets(3,4,2,2);
            gbcLabelCentrocostos.gridy = 2;
            gbcLabelCentrocostos.gridx = 1;
            gbcLabelTiprequesicion.insets = new java.awt.Insets(0,4,2,2);
            gbcLabelTiprequesicion.gridy = 0;
            gbcLabelTiprequesicion.gridx = 1;
            gbcTipootField.insets = new java.awt.Insets(3,3,0,4);
            gbcTipootField.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gbcTipootField.weightx = 1.0;
            gbcTipootField.gridy = 5;
            gbcTipootField.gridx = 0;
            gbcNumotField.insets = new java.awt.Insets(3,4,0,2);
            gbcNumotField.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gbcNumotField.weightx = 1.0;
            gbcNumotField.gridy = 5;
            gbcNumotField.gridx = 1;
            gbcLabelProyecto.insets=new java.awt.Insets(3,2,2,0);
            gbcLabelProyecto.gridy = 2;
            gbcLabelProyecto.gridx = 2;
            gbcLabelTipoot.insets=new java.awt.Insets(4,3,2,4);
            gbcLabelTipoot.gridy = 4;
            gbcLabelTipoot.gridx = 0;
            gbcCentrocostosField.insets=new java.awt.Insets(3,4,3,2);
            gbcCentrocostosField.fill=java.awt.GridBagConstraints.HORIZONTAL;
            gbcCentrocostosField.weightx = 1.0;
            gbcCentrocostosField.gridy = 3;
            gbcCentrocostosField.gridx = 1;
            gbcTiprequesicionField.insets = new java.awt.Insets(3,4,2,2);
            gbcTiprequesicionField.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gbcTiprequesicionField.weightx = 1.0;
            gbcTiprequesicionField.gridy = 1;
            gbcTiprequesicionField.gridx = 1;
            gbcLabelNumot.insets = new java.awt.Insets(4,4,2,2);
            gbcLabelNumot.gridy = 4;
            gbcLabelNumot.gridx = 1;
            gbcIdcompradorField.insets=new java.awt.Insets(3,4,0,2);
            gbcIdcompradorField.fill=java.awt.GridBagConstraints.HORIZONTAL;
            gbcIdcompradorField.weightx = 1.0;
            gbcIdcompradorField.gridy = 7;
            gbcIdcompradorField.gridx = 1;
            gbcLabelNombcomprador.insets = new java.awt.Insets(4,2,2,0);
            gbcLabelNombcomprador.gridy = 4;
            gbcLabelNombcomprador.gridx = 2;
            gbcLabelTipoventa.insets=new java.awt.Insets(0,3,2,4);
            gbcLabelTipoventa.gridy = 6;
            gbcLabelTipoventa.gridx = 0;
            gbcTipoventaField.insets=new java.awt.Insets(3,3,0,4);
            gbcTipoventaField.fill=java.awt.GridBagConstraints.HORIZONTAL;
            gbcTipoventaField.weightx = 1.0;
            gbcTipoventaField.gridy = 7;
            gbcTipoventaField.gridx = 0;
            gbcNombcompradorField.insets=new java.awt.Insets(3,2,0,0);
            gbcNombcompradorField.fill=java.awt.GridBagConstraints.HORIZONTAL;
            gbcNombcompradorField.weightx = 1.0;
            gbcNombcompradorField.gridy = 5;
            gbcNombcompradorField.gridx = 2;
            // The date chooser's anchor, weight and fill are set apart from its other constraints.
            // They still apply because the constraints are read only when add is called below.
            gbcFecrequiscField.anchor = java.awt.GridBagConstraints.WEST;
            gbcFecrequiscField.weightx = 1.0;
            gbcFecrequiscField.fill =java.awt.GridBagConstraints.HORIZONTAL;

            jPReq.setLayout(new java.awt.GridBagLayout());
            jPReq.add(getJLabelHorarequisc(), gbcLabelHorarequisc);
            jPReq.add(getJTFHorarequisc(), gbcHorarequiscField);
            jPReq.add(getJLabelFecrequisc(), gbcLabelFecrequisc);
            jPReq.add(getJTFFecrequisc(), gbcFecrequiscField);
            jPReq.add(getJLabelNumrequesicion(), gbcLabelNumrequesicion);
            jPReq.add(getJTFNumrequesicion(), gbcNumrequesicionField);
            jPReq.add(getJLabelCentrocostos(), gbcLabelCentrocostos);
            jPReq.add(getJTFCentrocostos(), gbcCentrocostosField);
            jPReq.add(getJLabelTipoot(), gbcLabelTipoot);
            jPReq.add(getJTFTipoot(), gbcTipootField);
            jPReq.add(getJLabelNumot(), gbcLabelNumot);
            jPReq.add(getJTFNumot(), gbcNumotField);
            jPReq.add(getJLabelTiprequesicion(), gbcLabelTiprequesicion);
            jPReq.add(getJTFTiprequesicion(), gbcTiprequesicionField);
            jPReq.add(getJLabelProyecto(), gbcLabelProyecto);
            jPReq.add(getJTFProyecto(), gbcProyectoField);
            jPReq.add(getJLabelNombcomprador(), gbcLabelNombcomprador);
            jPReq.add(getJTFNombcomprador(), gbcNombcompradorField);
            // The sale type label comes from getJLabel. It is the only criteria label without the
            // search icon.
            jPReq.add(getJLabel(), gbcLabelTipoventa);
            jPReq.add(getJTFTipoventa(), gbcTipoventaField);
            jPReq.add(getJLabelIdcomprador(), gbcLabelIdcomprador);
            jPReq.add(getJTFIdcomprador(), gbcIdcompradorField);
            // Titled border labelled REQUICISIÓN. It uses DEFAULT_POSITION where the dispatch
            // panel uses TOP.
            jPReq.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
                                                             "REQUICISIÓN",
                                                             TitledBorder.LEADING,
                                                             TitledBorder.DEFAULT_POSITION,
                                                             new java.awt.Font("Dialog",
                                                                               java.awt.Font.PLAIN,
                                                                               12),
                                                             java.awt.Color.black));
            // Fixed at 452 by 221 for the eight label and field rows. The criteria panel's 315
            // height is computed from this value.
            jPReq.setPreferredSize(new java.awt.Dimension(452,221));
            jPReq.setMinimumSize(new java.awt.Dimension(452,221));
            jPReq.setMaximumSize(new java.awt.Dimension(452,221));

        }
        return jPReq;
    }


    /**
     * Builds the sale type caption with no icon. Its 144 width matches the other column 0 controls
     * of the requisition panel.
     */
    private JLabel getJLabel()
    {
        if(jLabel == null)
        {
            jLabel = new JLabel();
            jLabel.setText("Tipo de Venta");
            jLabel.setPreferredSize(new java.awt.Dimension(144,20));
            jLabel.setMinimumSize(new java.awt.Dimension(144,20));
            jLabel.setMaximumSize(new java.awt.Dimension(144, 20));
        }
        return jLabel;
    }
}
