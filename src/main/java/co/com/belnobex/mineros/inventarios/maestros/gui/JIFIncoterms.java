/*
 * Builds and runs an internal window titled "Incoterms" that edits master records in one form and
 * table, and their obligation rows in a second form and table. All data work goes to a
 * ControlJIFIncoterms controller. The window observes a toolbar notifier. update reads the last
 * action letter and sends it to either the master or the detail controller calls, depending on the
 * panel field, which focus and click listeners set to 1 or 2. Clicking a master row loads its
 * obligations into the detail table through the controller. The controller must be set before the
 * lazy component getters run, and closing does nothing until activaEventosCerrado installs its
 * listener, because the default close operation is turned off.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFIncoterms;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Clase JIFIncoterms.
 * En esta clase se usan los eventos y acciones para un IntapJIFrame con su respectivo IntapPanel y su estructura para el manejo de los detalles
 * de la tabla maestro-detalle.
 */
public class JIFIncoterms extends IntapJIFrame implements Observer
{
    /**Estado de la ventana*/
    static public int cont=0;/**<Indicador de ventana abierta (1) o cerrada (0).*/

    /**Controlador*/
    //definir entre otros un TableSorter para el maestro y un TableSorter para el detalle
    private TableSorter sorter;
    /**
     * Sorter for the detail table, created by controlador.inicializarDetalles() inside
     * getJTObligacionesInconterms and bound to that table's header so header clicks sort the
     * detail rows. It is null until initialize has built the detail table.
     */
    public TableSorter sorterD;
    /**
     * Receives every data action from this window: inserts, searches, deletes, paging and the
     * lists that fill the combo boxes. It must be non-null before initialize runs, because
     * building the layout calls cargarEstados, cargarGrupos, cargarModoTransporte,
     * cargarResponsables and inicializarDetalles.
     */
    private ControlJIFIncoterms controlador;/**<Definir un atributo que corresponda al ControlJIFIncoterms*/
    
    /**
     * Self-reference assigned only in activaEventosCerrado and used as the parent of every
     * JOptionPane in update and in the close handler. Before that method runs it is null, and
     * JOptionPane then uses its default frame as the parent.
     */
    private JIFIncoterms jIFIncoterms;/**<Definición del Componente interno de JFrame*/
    
    /**
     * Decides which half of the window toolbar actions apply to. It starts at 0, and update
     * ignores every action while it is 0. Master components set it to 1 when they gain focus and
     * detail components set it to 2. It keeps its last value after focus leaves, so the last half
     * touched stays the target.
     */
    private int panel=0;/**<Definición de una variable para determinar el panelPrincipal (maestro o detalle) enfocado*/
    
    private JPanel jPanel = null;/**<Definición del Componente interno de JPanel*/
    private JScrollPane jScrollPaneInconterms = null;/**<Definición del Componente interno de JScrollPane*/
    
    /**
     * Master table; the same instance is handed to the controller's insert, select and delete so
     * it can refresh the rows.
     */
    public IntapTable jTInconterms = null;/**<Definición del Componente interno de IntapTable*/
    /**Criterios de evaluación*/
    private JPanel jPanelCriteriosEvaluacion = null;/**<Definición del Componente interno de JPanel*/
    private JLabel jLabelCodigoCriterio = null;/**<Definición del Componente interno de JLabel*/
    private JLabel jLabelAgrupacion = null;/**<Definición del Componente interno de JLabel*/
    private JLabel jLabelSignificado = null;/**<Definición del Componente interno de JLabel*/
    private JLabel jLabelObservaciones = null;/**<Definición del Componente interno de JLabel*/
    private JLabel jLabelEstado = null;/**<Definición del Componente interno de JLabel*/
    private JLabel jLabelDEstado = null;
    /**
     * Master code field. Its non-empty text gates master delete, detail save, detail search and
     * the close confirmation.
     */
    public IntapTextfield jTFIncoterms = null;/**<Definición del Componente interno de IntapTextfield*/
    public IntapComboBox jCBGrupo = null;/**<Definición del Componente interno de IntapComboBox*/
    public IntapTextfield jTFSignificado = null;/**<Definición del Componente interno de IntapTextfield*/
    public IntapTextfield jTFObservaciones = null;/**<Definición del Componente interno de IntapTextfield*/
    /**
     * Master state combo. It is disabled from creation and preset to the second entry of
     * cargarEstados.
     */
    public IntapComboBox jCBEstado = null;/**<Definición del Componente interno de IntapComboBox*/
    public JPanel jPanelObligacionesInconterms = null;/**<Definición del Componente interno de JPanel*/
    private JLabel jLabelDIncoterms = null;/**<Definición del Componente interno de JLabel*/
    /**
     * Shows which master record the detail form refers to. update clears it after a master search
     * or new, and detail delete requires it to be non-empty.
     */
    public JLabel jLDIncoterms = null;/**<Definición del Componente interno de JLabel*/
    private JLabel jLabelCodigoObligacion = null;/**<Definición del Componente interno de JLabel*/
    private JLabel jLabelResponsable = null;/**<Definición del Componente interno de JLabel*/
    /**
     * Obligation code of the detail form. The field is hidden and not editable, so its text only
     * changes through the F4 lookup button or from code outside the field.
     */
    public IntapTextfield jTFCodigoObligacion = null;/**<Definición del Componente interno de IntapTextfield*/
    public IntapComboBox jCBResponsable = null;/**<Definición del Componente interno de IntapComboBox*/
    public IntapComboBox jCBDEstado = null;/**<Definición del Componente interno de IntapComboBox*/
    public JScrollPane jScrollPaneObligacionesInconterms = null;/**<Definición del Componente interno de JScrollPane*/
    /**
     * Detail table; the controller's insertD, selectD, deleteD and upRowD all receive this
     * instance.
     */
    public IntapTable jTObligacionesInconterms = null;/**<Definición del Componente interno de IntapTable*/
    private JPanel jPanelUsuarioSt = null;/**<Definición del Componente interno de JPanel*/
    private JLabel jLabelUsuarioSt = null;/**<Definición del Componente interno de JLabel*/
    private JLabel jLabelFechaSt = null;/**<Definición del Componente interno de JLabel*/
    private JLabel jLUsuarioSt = null;/**<Definición del Componente interno de JLabel*/
    private JLabel jLFechaSt = null;/**<Definición del Componente interno de JLabel*/
    
    public String owner = null;/**<Definición del dueño del objeto*/
    /**
     * Read by the master table's mouse handler after controlador.upRow returns, and passed to
     * cargarDetalles to choose which obligations to load.
     */
    public String id = null;/**<Definición del ID identificador del objeto maestro*/
    public String ids = null;/**<Definición del ID identificador del objeto detalle*/
    private JLabel jLabel = null;/**<Definición del Componente interno de JLabel*/
    public IntapComboBox jCBModoTransporte = null;/**<Definición del Componente interno de IntapComboBox*/
    /**
     * Opens the obligation lookup popup and copies the chosen code and description into the detail
     * form.
     */
    public JButton jButtonCodigoObligacionF4 = null;/**<Definición del Componente interno de JButton*/
    /**
     * Shows the description picked in the lookup next to the hidden code. It is disabled and has
     * no focus listener, so it never changes panel.
     */
    public IntapTextfield jTFNombreCodigoObligacion = null;/**<Definición del Componente interno de IntapTextfield*/
    //Constructor
    /**
     * Constructor de la Clase JIFIncoterms
     * @param sorter TableSorter objeto de ordenamiento para la tabla maestro
     * @param controlador ControlJIFIncoterms objeto controlador
     */
    public JIFIncoterms(TableSorter sorter, ControlJIFIncoterms controlador)
    {
        super();
        // Assigned before initialize, because the combo box and table getters called during
        // initialize read the controller.
        this.controlador=controlador;
        initialize(sorter);
        // Internal frames dispose on close by default, which would skip the confirmation in
        // activaEventosCerrado. With DO_NOTHING_ON_CLOSE the frame stays open until that listener
        // disposes it.
        this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
    }
    //Fin constructor

    /**
     * Este método inicializa este objeto
     * @param sorter TableSorter objeto de ordenamiento para la tabla maestro
     */
    private void initialize(TableSorter sorter)
    {
        // Stored before getJPanel, because getJTInconterms wraps this sorter and binds it to the
        // master header.
        this.sorter=sorter;
        // Every getter is lazy and first called from here, so this single call builds the whole
        // component tree once.
        this.setContentPane(getJPanel());
        // The content panel's maximum size is 617 by 474, which is 10 wide and 30 high less than
        // this frame.
        this.setSize(627, 504);
        this.setClosable(true);
        this.setIconifiable(true);
        this.setMaximizable(true);
        this.setTitle("Incoterms");
        // Enables toolbar slots 0, 1, 2, 4, 6 and 7 while this frame is the active internal frame
        // and disables them when another takes focus; slots 3 and 5 are never touched here.
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter()
        {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent e)
            {
                VentanaPrincipal.cambiarEstado(1, true);
                VentanaPrincipal.cambiarEstado(0, true);
                VentanaPrincipal.cambiarEstado(2, true);
                VentanaPrincipal.cambiarEstado(4, true);
                VentanaPrincipal.cambiarEstado(6, true);
                VentanaPrincipal.cambiarEstado(7, true);
            }

            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e)
            {
                VentanaPrincipal.cambiarEstado(1, false);
                VentanaPrincipal.cambiarEstado(0, false);
                VentanaPrincipal.cambiarEstado(2, false);
                VentanaPrincipal.cambiarEstado(4, false);
                VentanaPrincipal.cambiarEstado(6, false);
                VentanaPrincipal.cambiarEstado(7, false);
            }
        });
        // The same slots are enabled once at construction, so they are on before the first
        // activation event arrives.
        VentanaPrincipal.cambiarEstado(1, true);
        VentanaPrincipal.cambiarEstado(0, true);
        VentanaPrincipal.cambiarEstado(2, true);
        VentanaPrincipal.cambiarEstado(4, true);
        VentanaPrincipal.cambiarEstado(6, true);
        VentanaPrincipal.cambiarEstado(7, true);
        // Static flag set to 1 while a window of this class is open; the close handler resets it
        // to 0.
        cont=1;
    }

    //Evento de la Barra de tareas
    /**
     * Este método hace lo correspondiente a los eventos en la barra de htas
     * @param observable este argumento es necesario para la implementación de la interfaz Observable
     * @param arg Object este argumento es necesario para la implementación de la interfaz Observable
     * @see Observable
     */
    public void update(Observable observable,Object arg)
    {
        // The cast requires the observable to be a Notificador; any other Observable would throw
        // ClassCastException here. Letters are compared with equalsIgnoreCase, so "g" and "G" act
        // the same, and a letter matching no branch does nothing.
        String acc=((Notificador)observable).getLastAction();
        // Each branch also checks isSelected(), so when several frames observe the same notifier,
        // only the selected one reacts.
        if(panel==1)//Panel Principal o maestro
        {
            if (acc.equalsIgnoreCase("G")&&this.isSelected())//Grabar
            {   
                // Nothing reaches the controller unless isOKAllFields accepts every field of the
                // master form.
                if(this.isOKAllFields(this.jPanelCriteriosEvaluacion))
                {
                    controlador.insert(this.jTInconterms);
                }
            }
            else if (acc.equalsIgnoreCase("B")&&this.isSelected())//Buscar
            {   
                // After the search, the detail label and form are cleared so they do not keep data
                // from the previously shown master record.
                controlador.select(this.jTInconterms);
                this.jLDIncoterms.setText("");
                controlador.nuevoD();
            }
            else if (acc.equalsIgnoreCase("N")&&this.isSelected())//Nuevo
            {   
                // New resets the master form through the controller and also clears the detail
                // label and detail form, as search does.
                this.controlador.nuevo();
                this.jLDIncoterms.setText("");
                controlador.nuevoD();
            }
            else if(acc.equalsIgnoreCase("E")&&this.isSelected())//Eliminar
            {   
                // Delete only runs with a non-empty master code; an empty code is ignored with no
                // message. The confirmation warns that the master's existing details are
                // inactivated too.
                if(this.jTFIncoterms.getText()!=null&&this.jTFIncoterms.getText().length()>0)
                {
                    if(JOptionPane.showConfirmDialog
                             (this.jIFIncoterms,
                              "¿Esta seguro que desea eliminar?, \nEsto inactivará los detalles ya creados\nElija No para regresar y verificar los datos",
                              "Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
                    
                    {
                        // Reached only when the user answers Yes; No or closing the dialog leaves
                        // the record untouched.
                        controlador.delete(this.jTInconterms);
                    }
                }
            }
            else if(acc.equalsIgnoreCase("A")&&this.isSelected())//atras
            {
                // A pages the master table backward and S pages it forward, both through the
                // controller.
                controlador.previousPage();
            }
            else if(acc.equalsIgnoreCase("S")&&this.isSelected())//adelante
            {
                controlador.nextPage();
            }
        }
        else if(panel==2)//Panel detalle
        {
            // Detail save passes three gates in order: validation of the detail form, then a
            // non-empty master code and obligation code.
            if (acc.equalsIgnoreCase("G")&&this.isSelected())//GRABAR DETALLE
            {
                if(this.isOKAllFields(this.jPanelObligacionesInconterms))
                {
                    // If either code is empty, the same "choose an Incoterm first" warning
                    // appears, even when only the obligation code is missing.
                    if((jTFIncoterms.getText()!=null&&jTFIncoterms.getText().length()>0)&&
                       (jTFCodigoObligacion.getText()!=null&&jTFCodigoObligacion.getText().length()>0))
                    {
                        controlador.insertD(this.jTObligacionesInconterms);
                    }
                    else
                    {
                        JOptionPane.showMessageDialog(this.jIFIncoterms,"Debe elegir un Incoterm primero","Campos Obligatorios",JOptionPane.WARNING_MESSAGE);
                    }
                }
            }
            else if (acc.equalsIgnoreCase("B")&&this.isSelected())//BUSCAR Detalle
            {
                // This check trims, so a code of only spaces counts as empty for the detail
                // search. The other checks use the raw length, so " " passes them.
                if((this.jTFIncoterms.getText()!=null&&this.jTFIncoterms.getText().trim().length()>0))
                {
                    controlador.selectD(this.jTObligacionesInconterms);
                }
                else
                {
                    JOptionPane.showMessageDialog(this.jIFIncoterms,"Debe elegir una Incoterm primero","Error - Incoterm",JOptionPane.WARNING_MESSAGE);
                }
            }
            else if (acc.equalsIgnoreCase("N")&&this.isSelected())//NUEVO DETALLE
            {
                // Detail new clears only the detail form; the master form and the label above the
                // detail form are left as they are.
                this.controlador.nuevoD();
            }
            else if(acc.equalsIgnoreCase("E")&&this.isSelected())//ELIMINAR DETALLE
            {
                // Detail delete checks the label above the detail form rather than the master code
                // field. Both the label and the obligation code must hold text, otherwise the
                // action is ignored with no message.
                if((jLDIncoterms.getText()!=null&&jLDIncoterms.getText().length()>0)&&
                   (jTFCodigoObligacion.getText()!=null&&jTFCodigoObligacion.getText().length()>0))
                {
                    if(JOptionPane.showConfirmDialog
                             (this.jIFIncoterms,
                              "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
                              "Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
                    
                    {
                        controlador.deleteD(this.jTObligacionesInconterms);
                    }
                }
            }
            else if(acc.equalsIgnoreCase("A")&&this.isSelected())//anterior
            {
                // A and S page the detail table through previousPageD and nextPageD.
                controlador.previousPageD();
            }
            else if(acc.equalsIgnoreCase("S")&&this.isSelected())//siguiente
            {
                controlador.nextPageD();
            }
        }
    }
    //Fin evento de la barra de tareas

    //Evento de Cerrado
    /**
     * Este método hace lo correspondiente a los eventos para Cerrado con las validaciones necesarias para evitar (por si faltan datos.)
     */
    public void activaEventosCerrado()
    {
        // Sets the self-reference that every dialog parent in this class reads.
        jIFIncoterms=this;
        addInternalFrameListener(new InternalFrameAdapter()
        {
            public void internalFrameClosing(InternalFrameEvent e)
            {
                // Asks before closing only when both the master code and the obligation code hold
                // text. For example, a filled code with an empty obligation closes at once.
                if(jTFIncoterms.getText().length() > 0 && jTFCodigoObligacion.getText().length() > 0)
                {
                    if(JOptionPane.showConfirmDialog
                             (jIFIncoterms,
                              "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos",
                              "Cerrar Ventana",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
                    {
                        // Closing order: mark closed, call restaurar, stop observing the notifier
                        // so update gets no more actions, disable the toolbar, dispose, then drop
                        // the "ControlJIFIncoterms" entry from VentanaPrincipal.cacheVentanas.
                        // Answering No skips all of it and the window stays open.
                        cont=0;
                        restaurar();
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        VentanaPrincipal.deshabilitarToolBar();
                        jIFIncoterms.dispose();
                        VentanaPrincipal.cacheVentanas.remove("ControlJIFIncoterms");
                    }
                }
                else
                {
                    // Same close sequence as the confirmed path, run without asking.
                    cont=0;
                    restaurar();
                    VentanaPrincipal.ntf.deleteObserver(iif);
                    VentanaPrincipal.deshabilitarToolBar();
                    jIFIncoterms.dispose();
                    VentanaPrincipal.cacheVentanas.remove("ControlJIFIncoterms");
                }
            }
        });
    }
    //Fin evento de cerrado

    //Inicialización de Componentes
    /**
     * Este método initialize jPanel el cual contiene todo los componentes visuales de esta ventana
     * @return javax.swing.JPanel jPanel
     */
    private JPanel getJPanel()
    {
        if (jPanel == null)
        {
            jPanel = new JPanel();
            // Five rows stacked in one column: master form (gridy 0), master table (1), detail
            // form (2), detail table (3), user and date strip (4).
            GridBagConstraints gbcCriterios = new GridBagConstraints();
            GridBagConstraints gbcUsuario = new GridBagConstraints();
            GridBagConstraints gbcScrollInconterms = new GridBagConstraints();
            GridBagConstraints gbcObligaciones = new GridBagConstraints();
            GridBagConstraints gbcScrollObligaciones = new GridBagConstraints();
            gbcCriterios.insets=new Insets(2,1,1,5);
            gbcCriterios.ipadx=4;
            gbcCriterios.fill=GridBagConstraints.HORIZONTAL;
            // The form rows get weighty 0 and both scroll panes weighty 1, so extra height is
            // shared equally by the two tables and the forms keep their height.
            gbcCriterios.weighty=0;
            gbcCriterios.weightx=1;
            gbcCriterios.gridy=0;
            gbcCriterios.gridx=0;
            gbcCriterios.anchor=GridBagConstraints.WEST;
            
            gbcUsuario.insets=new Insets(1,4,2,6);
            // A negative ipadx makes the component that many pixels narrower than its minimum
            // width; -5 here and -6 on the scroll panes.
            gbcUsuario.ipadx=-5;
            gbcUsuario.fill=GridBagConstraints.NONE;
            gbcUsuario.weighty=0;
            gbcUsuario.weightx=1;
            gbcUsuario.gridy=4;
            gbcUsuario.gridx=0;
            gbcUsuario.anchor=GridBagConstraints.WEST;
            
            gbcObligaciones.insets=new Insets(3,1,1,5);
            // ipady 17 adds 17 pixels of height to the detail form row on top of its minimum.
            gbcObligaciones.ipady=17;
            gbcObligaciones.ipadx=-1;
            gbcObligaciones.fill=GridBagConstraints.HORIZONTAL;
            gbcObligaciones.weighty=0;
            gbcObligaciones.weightx=1;
            gbcObligaciones.gridy=2;
            gbcObligaciones.gridx=0;
            gbcObligaciones.anchor=GridBagConstraints.WEST;
            
            gbcScrollInconterms.insets=new Insets(1,4,2,6);
            gbcScrollInconterms.ipadx=-6;
            gbcScrollInconterms.fill=GridBagConstraints.BOTH;
            gbcScrollInconterms.weighty=1;
            gbcScrollInconterms.weightx=1;
            gbcScrollInconterms.gridy=1;
            gbcScrollInconterms.gridx=0;
            
            gbcScrollObligaciones.insets=new Insets(1,4,1,6);
            gbcScrollObligaciones.ipadx=-6;
            gbcScrollObligaciones.fill=GridBagConstraints.BOTH;
            gbcScrollObligaciones.weighty=1;
            gbcScrollObligaciones.weightx=1;
            gbcScrollObligaciones.gridy=3;
            gbcScrollObligaciones.gridx=0;
            
            // The add calls below are in a different order from the rows, but GridBagLayout places
            // each component by its gridx and gridy, not by the order of adding.
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJPanelCriteriosEvaluacion(),gbcCriterios);
            jPanel.add(getJScrollPaneObligacionesInconterms(),gbcScrollObligaciones);
            jPanel.add(getJPanelObligacionesInconterms(),gbcObligaciones);
            jPanel.add(getJScrollPaneInconterms(),gbcScrollInconterms);
            jPanel.add(getJPanelUsuarioSt(),gbcUsuario);
            // GridBagLayout does not read maximum sizes, so this cap has no effect on how the
            // panel is laid out inside the frame.
            jPanel.setMaximumSize(new Dimension(617,474));
        }
        return jPanel;
    }
    //Fin inicialización de componentes

    //II. Componentes del panel de Criterios de Evaluación
    /**
     * Este método initialize jPanelCriteriosEvaluacion
     * @return javax.swing.JPanel jPanelCriteriosEvaluacion
     */
    private JPanel getJPanelCriteriosEvaluacion()
    {
        if (jPanelCriteriosEvaluacion == null)
        {
            // Row 0 holds the captions and row 1 the inputs, by column: transport mode (0), group
            // (1), master code (2), meaning (3), state (4). Rows 2 and 3 hold the observations
            // caption and field across all five columns.
            jPanelCriteriosEvaluacion = new JPanel();
            GridBagConstraints gbcSignificadoLabel = new GridBagConstraints();
            GridBagConstraints gbcCodigoCriterio = new GridBagConstraints();
            GridBagConstraints gbcIncoterms = new GridBagConstraints();
            GridBagConstraints gbcObservacionesLabel = new GridBagConstraints();
            GridBagConstraints gbcObservaciones = new GridBagConstraints();
            GridBagConstraints gbcEstadoLabel = new GridBagConstraints();
            GridBagConstraints gbcEstado = new GridBagConstraints();
            GridBagConstraints gbcSignificado = new GridBagConstraints();
            GridBagConstraints gbcAgrupacionLabel = new GridBagConstraints();
            GridBagConstraints gbcGrupo = new GridBagConstraints();
            GridBagConstraints gbcModoLabel = new GridBagConstraints();
            GridBagConstraints gbcModo = new GridBagConstraints();
            gbcObservacionesLabel.insets=new Insets(2,0,2,0);
            // ipadx 228 widens the observations caption by 228 pixels beyond its minimum; together
            // with gridwidth 5 it spans the whole row.
            gbcObservacionesLabel.ipadx=228;
            gbcObservacionesLabel.gridwidth=5;
            gbcObservacionesLabel.gridy=2;
            gbcObservacionesLabel.gridx=0;
            gbcObservacionesLabel.anchor=GridBagConstraints.WEST;
            gbcSignificadoLabel.insets=new Insets(2,3,2,2);
            // ipadx -20 narrows the meaning caption and field by 20 pixels, so they share column 3
            // at the same width.
            gbcSignificadoLabel.ipadx=-20;
            gbcSignificadoLabel.gridy=0;
            gbcSignificadoLabel.gridx=3;
            gbcSignificadoLabel.anchor=GridBagConstraints.WEST;
            gbcIncoterms.insets=new Insets(2,3,2,3);
            gbcIncoterms.fill=GridBagConstraints.HORIZONTAL;
            gbcIncoterms.weightx=1;
            gbcIncoterms.gridy=1;
            gbcIncoterms.gridx=2;
            gbcIncoterms.anchor=GridBagConstraints.WEST;
            gbcEstado.insets=new Insets(2,3,2,0);
            // The state caption and combo both get ipadx 21 and fill NONE, so the combo keeps its
            // own width plus 21 and is not stretched.
            gbcEstado.ipadx=21;
            gbcEstado.fill=GridBagConstraints.NONE;
            gbcEstado.weightx=1;
            gbcEstado.gridy=1;
            gbcEstado.gridx=4;
            gbcEstado.anchor=GridBagConstraints.WEST;
            gbcObservaciones.insets=new Insets(2,0,5,0);
            gbcObservaciones.ipadx=228;
            gbcObservaciones.fill=GridBagConstraints.HORIZONTAL;
            gbcObservaciones.weightx=1;
            gbcObservaciones.gridwidth=5;
            gbcObservaciones.gridy=3;
            gbcObservaciones.gridx=0;
            gbcCodigoCriterio.insets=new Insets(2,3,2,3);
            gbcCodigoCriterio.gridy=0;
            gbcCodigoCriterio.gridx=2;
            gbcCodigoCriterio.anchor=GridBagConstraints.WEST;
            gbcModoLabel.insets=new Insets(2,0,2,3);
            gbcModoLabel.gridy=0;
            gbcModoLabel.gridx=0;
            gbcModoLabel.anchor=GridBagConstraints.WEST;
            gbcObservaciones.anchor=GridBagConstraints.WEST;
            gbcSignificadoLabel.anchor=GridBagConstraints.WEST;
            gbcEstadoLabel.insets=new Insets(2,3,2,0);
            gbcEstadoLabel.ipadx=21;
            gbcEstadoLabel.gridy=0;
            gbcEstadoLabel.gridx=4;
            gbcEstadoLabel.anchor=GridBagConstraints.WEST;
            gbcAgrupacionLabel.insets=new Insets(2,3,2,3);
            gbcAgrupacionLabel.gridy=0;
            gbcAgrupacionLabel.gridx=1;
            gbcAgrupacionLabel.anchor=GridBagConstraints.WEST;
            
            gbcIncoterms.anchor=GridBagConstraints.WEST;
            gbcGrupo.insets=new Insets(2,3,2,3);
            gbcGrupo.fill=GridBagConstraints.HORIZONTAL;
            gbcGrupo.weightx=1;
            gbcGrupo.gridy=1;
            gbcGrupo.gridx=1;
            gbcGrupo.anchor=GridBagConstraints.WEST;
            gbcModo.insets=new Insets(2,0,2,3);
            gbcModo.fill=GridBagConstraints.HORIZONTAL;
            gbcModo.weightx=1;
            gbcModo.gridy=1;
            gbcModo.gridx=0;
            gbcModo.anchor=GridBagConstraints.WEST;
            gbcEstado.anchor=GridBagConstraints.WEST;
            gbcSignificado.insets=new Insets(2,3,2,2);
            gbcSignificado.ipadx=-20;
            gbcSignificado.fill=GridBagConstraints.HORIZONTAL;
            gbcSignificado.weightx=1;
            gbcSignificado.gridy=1;
            gbcSignificado.gridx=3;
            gbcSignificado.anchor=GridBagConstraints.WEST;
            
            gbcSignificadoLabel.anchor=GridBagConstraints.WEST;
            gbcObservacionesLabel.anchor=GridBagConstraints.WEST;
            // Several constraints above set the same anchor twice; only the last value stored
            // before the add calls counts.
            jPanelCriteriosEvaluacion.setLayout(new GridBagLayout());
            jPanelCriteriosEvaluacion.add(getJLabelCodigoCriterio(),gbcCodigoCriterio);
            jPanelCriteriosEvaluacion.add(getJLabelSignificado(),gbcSignificadoLabel);
            jPanelCriteriosEvaluacion.add(getJTFIncoterms(),gbcIncoterms);
            jPanelCriteriosEvaluacion.add(getJLabelObservaciones(),gbcObservacionesLabel);
            jPanelCriteriosEvaluacion.add(getJTFObservaciones(),gbcObservaciones);
            jPanelCriteriosEvaluacion.add(getJLabelEstado(),gbcEstadoLabel);
            jPanelCriteriosEvaluacion.add(getJCBEstado(),gbcEstado);
            jPanelCriteriosEvaluacion.add(getJTFSignificado(),gbcSignificado);
            jPanelCriteriosEvaluacion.add(getJLabelAgrupacion(),gbcAgrupacionLabel);
            jPanelCriteriosEvaluacion.add(getJCBGrupo(),gbcGrupo);
            jPanelCriteriosEvaluacion.add(getJLabel(), gbcModoLabel);
            jPanelCriteriosEvaluacion.add(getJCBModoTransporte(), gbcModo);
            // Minimum, preferred and maximum are all 607 by 125, so the form does not change
            // height when the window is resized.
            jPanelCriteriosEvaluacion.setMaximumSize(new Dimension(607,125));
            // Titled etched border with black title text on the left.
            jPanelCriteriosEvaluacion.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder
                                                (EtchedBorder.RAISED),"Incoterm", TitledBorder.LEFT,
                                                TitledBorder.TOP,null,Color.black));
            jPanelCriteriosEvaluacion.setPreferredSize(new Dimension(607,125));
            jPanelCriteriosEvaluacion.setMinimumSize(new Dimension(607,125));
        }
        return jPanelCriteriosEvaluacion;
    }
    //Fin componentes panel Criterios de evaluación
    
    /**
     * Este método initialize jLabelCodigoCriterio (Label para el campo de ID)
     * @return javax.swing.JLabel jLabelCodigoCriterio.
     */
    private JLabel getJLabelCodigoCriterio()
    {
        if (jLabelCodigoCriterio == null)
        {
            // Caption for the master code field. LEADING puts the text before the search icon.
            jLabelCodigoCriterio = new JLabel();
            jLabelCodigoCriterio.setText("Inconterm");
            jLabelCodigoCriterio.setPreferredSize(new Dimension(90,20));
            jLabelCodigoCriterio.setMinimumSize(new Dimension(90,20));
            jLabelCodigoCriterio.setMaximumSize(new Dimension(90,20));
            jLabelCodigoCriterio.setHorizontalTextPosition(SwingConstants.LEADING);
            // The gif is loaded from the classpath. If getResource cannot find it, it returns null
            // and the ImageIcon constructor throws, so the window fails to build.
            jLabelCodigoCriterio.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelCodigoCriterio;
    }
    
    /**
     * Este método initialize jLabelSignificado
     * @return javax.swing.JLabel jLabelSignificado.
     */
    private JLabel getJLabelSignificado()
    {
        if (jLabelSignificado == null)
        {
            // Caption for the meaning field, with the same width (213) as the field below it.
            jLabelSignificado = new JLabel();
            jLabelSignificado.setText("Significado");
            jLabelSignificado.setPreferredSize(new Dimension(213,20));
            jLabelSignificado.setMinimumSize(new Dimension(213,20));
            jLabelSignificado.setMaximumSize(new Dimension(213,20));
            jLabelSignificado.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelSignificado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelSignificado;
    }
    
    /**
     * Este método initialize jLabelCodigoObligacion
     * @return javax.swing.JLabel jLabelCodigoObligacion.
     */
    private JLabel getJLabelCodigoObligacion()
    {
        if (jLabelCodigoObligacion == null)
        {
            // Caption for the obligation lookup row, drawn with the search icon after the text.
            jLabelCodigoObligacion = new JLabel();
            jLabelCodigoObligacion.setText("Cód. Obligación");
            jLabelCodigoObligacion.setPreferredSize(new Dimension(104,20));
            jLabelCodigoObligacion.setMinimumSize(new Dimension(104,20));
            jLabelCodigoObligacion.setMaximumSize(new Dimension(104,20));
            jLabelCodigoObligacion.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelCodigoObligacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelCodigoObligacion;
    }
    
    /**
     * Este método initialize jLabelResponsable
     * @return javax.swing.JLabel jLabelResponsable.
     */
    private JLabel getJLabelResponsable()
    {
        if (jLabelResponsable == null)
        {
            // Caption for the responsible combo. Its 78-pixel preferred width is enlarged by ipadx
            // 157 in the detail form.
            jLabelResponsable = new JLabel();
            jLabelResponsable.setText("Responsable");
            jLabelResponsable.setPreferredSize(new Dimension(78,20));
            jLabelResponsable.setMinimumSize(new Dimension(78,20));
            jLabelResponsable.setMaximumSize(new Dimension(78,20));
            jLabelResponsable.setHorizontalAlignment(SwingConstants.LEFT);
            jLabelResponsable.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelResponsable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelResponsable;
    }
    
    /**
     * Este método initialize jTFCodigoObligacion
     * @return IntapTextField jTFCodigoObligacion
     */
    private IntapTextfield getJTFCodigoObligacion()
    {
        if (jTFCodigoObligacion == null)
        {
            // Fixed at 20 by 20, disabled, not editable and invisible. It still takes its grid
            // cell, but only code sets its text, through the lookup button.
            jTFCodigoObligacion = new IntapTextfield();
            jTFCodigoObligacion.setMinimumSize(new Dimension(20,20));
            jTFCodigoObligacion.setPreferredSize(new Dimension(20,20));
            jTFCodigoObligacion.setMaximumSize(new Dimension(20,20));
            jTFCodigoObligacion.setEnabled(false);
            jTFCodigoObligacion.setEditable(false);
            // Marked as required, so the detail form check sees it even though the user cannot
            // type into it.
            jTFCodigoObligacion.setRequerido(true);
            jTFCodigoObligacion.setLongitud(3);
            jTFCodigoObligacion.setTipo(1);
            jTFCodigoObligacion.setName("Código Obligación");
            jTFCodigoObligacion.setVisible(false);
            jTFCodigoObligacion.setText("");
            jTFCodigoObligacion.addFocusListener(new FocusAdapter()
            {
                // Focus in any detail component switches toolbar actions to the detail branch of
                // update.
                public void focusGained(FocusEvent e)
                {
                    panel=2;
                }
            });
        }
        return jTFCodigoObligacion;
    }
    
    /**
     * Este método initialize jCBResponsable
     * @return IntapComboBox jCBResponsable
     */
    private IntapComboBox getJCBResponsable()
    {
        if (jCBResponsable == null)
        {
            // The first instance is replaced at once by one filled from cargarResponsables; only
            // the second is kept.
            jCBResponsable = new IntapComboBox();
            jCBResponsable = new IntapComboBox(controlador.cargarResponsables());
            jCBResponsable.setName("Responsable");
            jCBResponsable.setRequerido(true);
            // Selects the first responsible, so the code relies on cargarResponsables returning at
            // least one entry.
            jCBResponsable.setSelectedIndex(0);
            // Starts disabled and not editable, so the user can only pick from the list once
            // something enables it.
            jCBResponsable.setEnabled(false);
            jCBResponsable.setEditable(false);
            jCBResponsable.setPreferredSize(new Dimension(235,20));
            jCBResponsable.setMinimumSize(new Dimension(235,20));
            jCBResponsable.setMaximumSize(new Dimension(235,20));
            jCBResponsable.addFocusListener(new FocusAdapter()
            {
                public void focusGained(FocusEvent e)
                {
                    panel=2;
                }
            });
        }
        return jCBResponsable;
    }
    
    /**
     * Este método initialize jTObligacionesInconterms IntapTable elemento detalle
     * @return  IntapTable jTObligacionesInconterms
     */
    private IntapTable getJTObligacionesInconterms()
    {
        if (jTObligacionesInconterms == null)
        {
            // The table built here is replaced by one wrapping the sorter from
            // inicializarDetalles; the sorter must exist before the table, because the table is
            // built on it.
            jTObligacionesInconterms = new IntapTable();
            this.sorterD=controlador.inicializarDetalles();
            jTObligacionesInconterms = new IntapTable(sorterD);
            tamanoColumnasD(jTObligacionesInconterms);
            // Binding the sorter to this header lets clicks and Control-clicks on the header sort
            // the detail rows, as the tooltip says.
            sorterD.setTableHeader(jTObligacionesInconterms.getTableHeader());
            jTObligacionesInconterms.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTObligacionesInconterms.addMouseListener(new MouseAdapter()
            {
                public void mouseReleased(MouseEvent e)
                {
                    // Clicks on a disabled detail table are ignored. Otherwise the clicked row is
                    // handed to upRowD and actions switch to the detail branch.
                    if(jTObligacionesInconterms.isEnabled()){
                        controlador.upRowD(jTObligacionesInconterms);
                        panel=2;
                    }
                }
            });
            // With this false, clicking the table does not run the InputVerifier of the component
            // losing focus, so a half-filled field does not block choosing a row.
            jTObligacionesInconterms.setVerifyInputWhenFocusTarget(false);
            // Single selection, so upRowD always works with one row.
            jTObligacionesInconterms.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jTObligacionesInconterms.addFocusListener(new FocusAdapter()
            {
                public void focusGained(FocusEvent e)
                {
                    // Focus only switches to the detail branch while the table is enabled, the
                    // same rule as the mouse handler.
                    if(jTObligacionesInconterms.isEnabled()){
                        panel=2;
                    }
                }
            });
        }
        return jTObligacionesInconterms;
    }
    
    /**
     * Este método configura el tamaño de las columnas del IntapTable detalle
     * @param jTable IntapTable elemento detalle
     */
    private void tamanoColumnasD(IntapTable jTable)
    {
        // Auto-sizes all columns first, then overrides. Columns 0, 1, 2 and 6 get minimum, maximum
        // and preferred width 0, which hides them while their data stays in the model. Column 4
        // ranges from 20 to 105 and column 5 from 30 to 75, and column 3 keeps its auto width. The
        // model needs at least seven columns, or getColumn(6) fails.
        jTable.autoSizeColumnWidth();
        jTable.getColumnModel().getColumn(0).setMinWidth(0);
        jTable.getColumnModel().getColumn(0).setMaxWidth(0);
        jTable.getColumnModel().getColumn(0).setPreferredWidth(0);
        jTable.getColumnModel().getColumn(1).setMinWidth(0);
        jTable.getColumnModel().getColumn(1).setMaxWidth(0);
        jTable.getColumnModel().getColumn(1).setPreferredWidth(0);
        jTable.getColumnModel().getColumn(2).setMinWidth(0);
        jTable.getColumnModel().getColumn(2).setMaxWidth(0);
        jTable.getColumnModel().getColumn(2).setPreferredWidth(0);
        jTable.getColumnModel().getColumn(4).setMinWidth(20);
        jTable.getColumnModel().getColumn(4).setMaxWidth(105);
        jTable.getColumnModel().getColumn(4).setPreferredWidth(105);
        jTable.getColumnModel().getColumn(5).setMinWidth(30);
        jTable.getColumnModel().getColumn(5).setMaxWidth(75);
        jTable.getColumnModel().getColumn(5).setPreferredWidth(75);
        jTable.getColumnModel().getColumn(6).setMinWidth(0);
        jTable.getColumnModel().getColumn(6).setMaxWidth(0);
        jTable.getColumnModel().getColumn(6).setPreferredWidth(0);
        
    }
    
    /**
     * Este método initialize jScrollPaneObligacionesInconterms
     * @return javax.swing.JScrollPane jScrollPaneObligacionesInconterms
     */
    private JScrollPane getJScrollPaneObligacionesInconterms()
    {
        if (jScrollPaneObligacionesInconterms == null)
        {
            // Scroll pane around the detail table, fixed at 613 by 103 for minimum, preferred and
            // maximum.
            jScrollPaneObligacionesInconterms = new JScrollPane();
            jScrollPaneObligacionesInconterms.setViewportView(getJTObligacionesInconterms());
            jScrollPaneObligacionesInconterms.setMinimumSize(new Dimension(613,103));
            jScrollPaneObligacionesInconterms.setPreferredSize(new Dimension(613,103));
            jScrollPaneObligacionesInconterms.setMaximumSize(new Dimension(613,103));
        }
        return jScrollPaneObligacionesInconterms;
    }
    
    /**
     * Este método initialize jTFIncoterms
     * @return IntapTextField jTFIncoterms
     */
    private IntapTextfield getJTFIncoterms()
    {
        if (jTFIncoterms == null)
        {
            jTFIncoterms = new IntapTextfield();
            jTFIncoterms.setPreferredSize(new java.awt.Dimension(90,20));
            jTFIncoterms.setMinimumSize(new java.awt.Dimension(90,20));
            jTFIncoterms.setMaximumSize(new java.awt.Dimension(90,20));
            // Editable and enabled from the start, so the master code can be typed directly. Upper
            // case, required, and its length and type are set through the IntapTextfield setters.
            jTFIncoterms.setEditable(true);
            jTFIncoterms.setEnabled(true);
            jTFIncoterms.setName("Inconterm");
            jTFIncoterms.setMayuscula(true);
            jTFIncoterms.setLongitud(3);
            jTFIncoterms.setTipo(0);
            jTFIncoterms.setRequerido(true);
            jTFIncoterms.addFocusListener(new FocusAdapter()
            {
                public void focusGained(FocusEvent e)
                {
                    // Focus here switches toolbar actions to the master branch.
                    panel=1;
                }
            });
        }
        return jTFIncoterms;
    }
    
    /**
     * Este método initialize jPanelObligacionesInconterms
     * @return javax.swing.JPanel jPanelObligacionesInconterms
     */
    private JPanel getJPanelObligacionesInconterms()
    {
        if (jPanelObligacionesInconterms == null)
        {
            // Row 0: caption and current master label in columns 0 and 1, hidden code field in 2,
            // responsible caption in 3, state caption in 4. Row 1: obligation caption in 0,
            // description field in 1, lookup button in 2, responsible combo in 3, state combo in
            // 4.
            jPanelObligacionesInconterms = new JPanel();
            GridBagConstraints gbcSpare45 = new GridBagConstraints();
            GridBagConstraints gbcSpare47 = new GridBagConstraints();
            GridBagConstraints gbcCodigoObligacionF = new GridBagConstraints();
            GridBagConstraints gbcCodigoObligacionLabel = new GridBagConstraints();
            GridBagConstraints gbcResponsableLabel = new GridBagConstraints();
            GridBagConstraints gbcResponsable = new GridBagConstraints();
            GridBagConstraints gbcDIncotermsLabel = new GridBagConstraints();
            GridBagConstraints gbcDIncoterms = new GridBagConstraints();
            GridBagConstraints gbcDEstadoLabel = new GridBagConstraints();
            GridBagConstraints gbcDEstado = new GridBagConstraints();
            GridBagConstraints gbcButtonF4 = new GridBagConstraints();
            GridBagConstraints gbcNombreCodigo = new GridBagConstraints();
			gbcSpare45.insets = new Insets(2, 1, 5, 5);
            gbcSpare45.gridy = 1;
            gbcSpare45.gridx = 5;
            gbcSpare45.anchor = GridBagConstraints.WEST;
            gbcSpare47.insets = new Insets(2, 3, 5, 0);
            gbcSpare47.ipady = 1;
            // These two constraint objects are filled in but never passed to add, so they take no
            // part in the layout.
            gbcSpare47.ipadx = 95;
            gbcSpare47.fill = GridBagConstraints.HORIZONTAL;
            gbcSpare47.weightx = 1D;
            gbcSpare47.gridy = 1;
            gbcSpare47.gridx = 4;
            gbcSpare47.anchor = GridBagConstraints.WEST;
			gbcResponsableLabel.insets = new Insets(3, 3, 2, 3);
            gbcResponsableLabel.ipadx = 157;
            gbcResponsableLabel.gridy = 0;
            gbcResponsableLabel.gridx = 3;
            gbcResponsableLabel.anchor = GridBagConstraints.WEST;
			gbcDIncotermsLabel.insets = new Insets(3, 3, 2, 2);
            gbcDIncotermsLabel.ipadx = -16;
            gbcDIncotermsLabel.gridy = 0;
            gbcDIncotermsLabel.gridx = 0;
            gbcDIncotermsLabel.anchor = GridBagConstraints.WEST;
            gbcCodigoObligacionF.insets = new Insets(3, 1, 2, 3);
            gbcCodigoObligacionF.fill = GridBagConstraints.HORIZONTAL;
            gbcCodigoObligacionF.weightx = 1D;
            gbcCodigoObligacionF.gridy = 0;
            gbcCodigoObligacionF.gridx = 2;
			gbcNombreCodigo.insets = new Insets(2, 3, 5, 0);
            gbcNombreCodigo.ipady = 1;
            // ipadx 123 widens the description field so the chosen obligation's text fits next to
            // its caption.
            gbcNombreCodigo.ipadx = 123;
            gbcNombreCodigo.fill = GridBagConstraints.HORIZONTAL;
            gbcNombreCodigo.weightx = 1D;
            gbcNombreCodigo.gridy = 1;
            gbcNombreCodigo.gridx = 1;
            gbcNombreCodigo.anchor = GridBagConstraints.WEST;
			gbcButtonF4.insets = new Insets(2, 1, 5, 3);
            gbcButtonF4.gridy = 1;
            gbcButtonF4.gridx = 2;
            gbcButtonF4.anchor = GridBagConstraints.WEST;
			gbcDEstadoLabel.insets = new Insets(3, 4, 2, 1);
            gbcDEstadoLabel.ipadx = 21;
            gbcDEstadoLabel.gridy = 0;
            gbcDEstadoLabel.gridx = 4;
            gbcDEstadoLabel.anchor = GridBagConstraints.WEST;
			gbcCodigoObligacionLabel.insets = new Insets(2, 3, 5, 2);
            gbcCodigoObligacionLabel.gridy = 1;
            gbcCodigoObligacionLabel.gridx = 0;
            gbcCodigoObligacionLabel.anchor = GridBagConstraints.WEST;
            gbcResponsable.insets = new Insets(2, 3, 5, 3);
            gbcResponsable.fill = GridBagConstraints.HORIZONTAL;
            gbcResponsable.weightx = 1D;
            gbcResponsable.gridy = 1;
            gbcResponsable.gridx = 3;
            gbcResponsable.anchor = GridBagConstraints.WEST;
			gbcDIncoterms.insets = new Insets(3, 3, 2, 0);
            gbcDIncoterms.ipadx = 4;
            gbcDIncoterms.gridy = 0;
            gbcDIncoterms.gridx = 1;
            gbcDIncoterms.anchor = GridBagConstraints.WEST;
			gbcDEstado.insets = new Insets(2, 4, 5, 1);
            gbcDEstado.fill = GridBagConstraints.NONE;
            gbcDEstado.weightx = 1D;
            gbcDEstado.gridy = 1;
            gbcDEstado.gridx = 4;
            gbcDEstado.anchor = GridBagConstraints.WEST;
            // Components are added in a different order from the grid, but GridBagLayout places
            // them by their constraints.
            jPanelObligacionesInconterms.setLayout(new GridBagLayout());
            jPanelObligacionesInconterms.add(getJLabelCodigoObligacion(),gbcCodigoObligacionLabel);
            jPanelObligacionesInconterms.add(getJTFCodigoObligacion(),gbcCodigoObligacionF);
            jPanelObligacionesInconterms.add(getJLabelResponsable(),gbcResponsableLabel);
            jPanelObligacionesInconterms.add(getJCBResponsable(),gbcResponsable);
            jPanelObligacionesInconterms.add(getJLabelDIncoterms(),gbcDIncotermsLabel);
            jPanelObligacionesInconterms.add(getJLDIncoterms(),gbcDIncoterms);
            jPanelObligacionesInconterms.add(getJLabelDEstado(),gbcDEstadoLabel);
            jPanelObligacionesInconterms.add(getJCBDEstado(),gbcDEstado);
            jPanelObligacionesInconterms.add(getJButtonCodigoObligacionF4(), gbcButtonF4);
            jPanelObligacionesInconterms.add(getJTFNombreCodigoObligacion(), gbcNombreCodigo);
            // Fixed at 612 by 61: one caption row and one input row inside the border.
            jPanelObligacionesInconterms.setPreferredSize(new Dimension(612,61));
            jPanelObligacionesInconterms.setMaximumSize(new Dimension(612,61));
            jPanelObligacionesInconterms.setMinimumSize(new Dimension(612,61));
            jPanelObligacionesInconterms.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder
                                                   (EtchedBorder.RAISED),"Obligaciones por Incoterm", TitledBorder.LEADING,
                                                   TitledBorder.TOP,null,Color.black));
        }
        return jPanelObligacionesInconterms;
    }
    
    /**
     * Este método initialize jLabelDIncoterms
     * @return javax.swing.JLabel jLabelDIncoterms.
     */
    private JLabel getJLabelDIncoterms()
    {
        if (jLabelDIncoterms == null)
        {
            // Caption in front of the label that shows the master record the detail form refers
            // to.
            jLabelDIncoterms = new JLabel();
            jLabelDIncoterms.setText("Inconterm");
            jLabelDIncoterms.setPreferredSize(new java.awt.Dimension(120,20));
            jLabelDIncoterms.setMinimumSize(new java.awt.Dimension(120,20));
            jLabelDIncoterms.setMaximumSize(new java.awt.Dimension(120,20));
        }
        return jLabelDIncoterms;
    }
    
    /**
     * Este método initialize jLDIncoterms
     * @return javax.swing.JLabel jLDIncoterms.
     */
    private JLabel getJLDIncoterms()
    {
        if (jLDIncoterms == null)
        {
            // Starts empty. update clears it after a master search or new, and detail delete
            // refuses to run while it is empty.
            jLDIncoterms = new JLabel();
            jLDIncoterms.setText("");
            jLDIncoterms.setPreferredSize(new java.awt.Dimension(130,20));
            jLDIncoterms.setMinimumSize(new java.awt.Dimension(130,20));
            jLDIncoterms.setMaximumSize(new java.awt.Dimension(130,20));
        }
        return jLDIncoterms;
    }
    
    /**
     * Este método initialize jTInconterms IntapTable elemento maestro
     * @return  IntapTable jTInconterms
     */
    private IntapTable getJTInconterms()
    {
        if (jTInconterms == null)
        {
            // Replaced at once by a table wrapping the master sorter passed to the constructor;
            // only the second instance is kept.
            jTInconterms = new IntapTable();
            jTInconterms = new IntapTable(sorter);
            jTInconterms.setName("CriteriosEvaluacion");
            tamanoColumnas(jTInconterms);
            // Binds the master sorter to this header so header clicks sort master rows.
            sorter.setTableHeader(jTInconterms.getTableHeader());
            jTInconterms.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTInconterms.addMouseListener(new MouseAdapter()
            {
                public void mouseReleased(MouseEvent e)
                {
                    // The order matters: upRow runs first, then id is read, so any value the
                    // controller stores in id during upRow decides which obligations
                    // cargarDetalles loads. After that, nuevoD clears the detail form. Unlike the
                    // detail table, this handler runs even when the table is disabled.
                    controlador.upRow(jTInconterms);
                    controlador.cargarDetalles(id,jTObligacionesInconterms);
                    controlador.nuevoD();
                    panel=1;
                }
            });
            // Clicking the master table does not trigger the InputVerifier of the field losing
            // focus.
            jTInconterms.setVerifyInputWhenFocusTarget(false);
            jTInconterms.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jTInconterms.addFocusListener(new FocusAdapter()
            {
                public void focusGained(FocusEvent e)
                {
                    panel=1;
                }
            });
        }
        return jTInconterms;
    }
    
    /**
     * Este método configura el tamaño de las columnas del IntapTable maestro
     * @param jTable IntapTable elemento maestro
     */
    private void tamanoColumnas(IntapTable jTable)
    {
        // Auto-sizes, then hides columns 0, 5 and 7 by setting all three widths to 0, and holds
        // column 6 between 30 and 80. Columns 1 to 4 keep their auto widths. The model needs at
        // least eight columns, or getColumn(7) fails.
        jTable.autoSizeColumnWidth();
        jTable.getColumnModel().getColumn(0).setMinWidth(0);
        jTable.getColumnModel().getColumn(0).setMaxWidth(0);
        jTable.getColumnModel().getColumn(0).setPreferredWidth(0);
        jTable.getColumnModel().getColumn(5).setMinWidth(0);
        jTable.getColumnModel().getColumn(5).setMaxWidth(0);
        jTable.getColumnModel().getColumn(5).setPreferredWidth(0);
        jTable.getColumnModel().getColumn(6).setMinWidth(30);
        jTable.getColumnModel().getColumn(6).setMaxWidth(80);
        jTable.getColumnModel().getColumn(6).setPreferredWidth(80);
        jTable.getColumnModel().getColumn(7).setMinWidth(0);
        jTable.getColumnModel().getColumn(7).setMaxWidth(0);
        jTable.getColumnModel().getColumn(7).setPreferredWidth(0);
    }
    
    /**
     * Este método initialize jScrollPaneInconterms
     * @return javax.swing.JScrollPane jScrollPaneInconterms
     */
    private JScrollPane getJScrollPaneInconterms()
    {
        if (jScrollPaneInconterms == null)
        {
            // Scroll pane around the master table, fixed at 613 by 103 like the detail one.
            jScrollPaneInconterms = new JScrollPane();
            jScrollPaneInconterms.setViewportView(getJTInconterms());
            jScrollPaneInconterms.setPreferredSize(new Dimension(613,103));
            jScrollPaneInconterms.setMinimumSize(new Dimension(613,103));
            jScrollPaneInconterms.setMaximumSize(new Dimension(613,103));
        }
        return jScrollPaneInconterms;
    }
    
    /**
     * This method initialize jLabelObservaciones
     * @return javax.swing.JLabel jLabelObservaciones.
     */
    private JLabel getJLabelObservaciones()
    {
        if (jLabelObservaciones == null)
        {
            // Caption for observations, as wide (370) as the field below it.
            jLabelObservaciones = new JLabel();
            jLabelObservaciones.setText("Observaciones");
            jLabelObservaciones.setPreferredSize(new Dimension(370,20));
            jLabelObservaciones.setMinimumSize(new Dimension(370,20));
            jLabelObservaciones.setMaximumSize(new Dimension(370,20));
        }
        return jLabelObservaciones;
    }
    
    /**
     * Este método initialize jTFObservaciones
     * @return IntapTextField jTFObservaciones
     */
    private IntapTextfield getJTFObservaciones()
    {
        if (jTFObservaciones == null)
        {
            jTFObservaciones = new IntapTextfield();
            jTFObservaciones.setPreferredSize(new Dimension(370,20));
            jTFObservaciones.setMinimumSize(new Dimension(370,20));
            jTFObservaciones.setMaximumSize(new Dimension(370,20));
            // The only optional field of the master form (required false); mixed case is kept, and
            // up to 255 characters are allowed by its setter.
            jTFObservaciones.setLongitud(255);
            jTFObservaciones.setName("Observaciones");
            jTFObservaciones.setTipo(3);
            jTFObservaciones.setMayuscula(false);
            jTFObservaciones.setRequerido(false);
            jTFObservaciones.addFocusListener(new FocusAdapter()
            {
                public void focusGained(FocusEvent e)
                {
                    panel=1;
                }
            });
        }
        return jTFObservaciones;
    }
    
    /**
     * Este método initialize jLabelDEstado
     * @return javax.swing.JLabel jLabelDEstado.
     */
    private JLabel getJLabelDEstado()
    {
        if (jLabelDEstado == null)
        {
            // State caption for the detail form, left aligned over its combo.
            jLabelDEstado = new JLabel();
            jLabelDEstado.setText("Estado");
            jLabelDEstado.setPreferredSize(new Dimension(62,20));
            jLabelDEstado.setMinimumSize(new Dimension(62,20));
            jLabelDEstado.setMaximumSize(new Dimension(62,20));
            jLabelDEstado.setHorizontalAlignment(SwingConstants.LEFT);
        }
        return jLabelDEstado;
    }
    
    /**
     * Este método initialize jLabelEstado
     * @return javax.swing.JLabel jLabelEstado.
     */
    private JLabel getJLabelEstado()
    {
        if (jLabelEstado == null)
        {
            // State caption for the master form.
            jLabelEstado = new JLabel();
            jLabelEstado.setText("Estado");
            jLabelEstado.setPreferredSize(new Dimension(62,20));
            jLabelEstado.setMinimumSize(new Dimension(62,20));
            jLabelEstado.setMaximumSize(new Dimension(62,20));
        }
        return jLabelEstado;
    }
    
    /**
     * Este método initialize jCBEstado
     * @return IntapComboBox jCBEstado
     */
    private IntapComboBox getJCBEstado()
    {
        if (jCBEstado == null)
        {
            // The first instance is replaced by one filled from cargarEstados.
            jCBEstado = new IntapComboBox();
            jCBEstado = new IntapComboBox(controlador.cargarEstados());
            jCBEstado.setName("Estado");
            // Preselects the second state, so cargarEstados must return at least two entries; the
            // combo stays disabled, so the user cannot change it here.
            jCBEstado.setSelectedIndex(1);
            jCBEstado.setRequerido(true);
            jCBEstado.setEnabled(false);
            jCBEstado.setPreferredSize(new Dimension(62,20));
            jCBEstado.setMinimumSize(new Dimension(62,20));
            jCBEstado.setMaximumSize(new Dimension(62,20));
            jCBEstado.addFocusListener(new FocusAdapter()
            {
                public void focusGained(FocusEvent e)
                {
                    panel=1;
                }
            });
        }
        return jCBEstado;
    }
    
    /**
     * Este método initialize jTFSignificado
     * @return IntapTextField jTFSignificado
     */
    private IntapTextfield getJTFSignificado()
    {
        if (jTFSignificado == null)
        {
            // Required free-text meaning of the master record, mixed case allowed.
            jTFSignificado = new IntapTextfield();
            jTFSignificado.setName("Significado");
            jTFSignificado.setLongitud(50);
            jTFSignificado.setMayuscula(false);
            jTFSignificado.setTipo(3);
            jTFSignificado.setRequerido(true);
            jTFSignificado.setPreferredSize(new Dimension(213,20));
            jTFSignificado.setMinimumSize(new Dimension(213,20));
            jTFSignificado.setMaximumSize(new Dimension(213,20));
            jTFSignificado.addFocusListener(new FocusAdapter()
            {
                public void focusGained(FocusEvent e)
                {
                    panel=1;
                }
            });
        }
        return jTFSignificado;
    }
    
    /**
     * Este método initialize jCBDEstado
     * @return IntapComboBox jCBDEstado
     */
    private IntapComboBox getJCBDEstado()
    {
        if (jCBDEstado == null)
        {
            // The detail state combo uses the same cargarEstados list as the master one.
            jCBDEstado = new IntapComboBox();
            jCBDEstado = new IntapComboBox(controlador.cargarEstados());
            jCBDEstado.setName("Estado");
            jCBDEstado.setRequerido(true);
            // Also preselects the second entry, disabled, and 83 wide instead of 62.
            jCBDEstado.setSelectedIndex(1);
            jCBDEstado.setEnabled(false);
            jCBDEstado.setPreferredSize(new Dimension(83,20));
            jCBDEstado.setMinimumSize(new Dimension(83,20));
            jCBDEstado.setMaximumSize(new Dimension(83,20));
            jCBDEstado.addFocusListener(new FocusAdapter()
            {
                public void focusGained(FocusEvent e)
                {
                    panel=2;
                }
            });
        }
        return jCBDEstado;
    }
    
    /**
     * Este método initialize jPanelUsuarioSt
     * @return JPanel jPanelUsuarioSt
     */
    private JPanel getJPanelUsuarioSt()
    {
        if (jPanelUsuarioSt == null)
        {
            // Two rows: user caption and name on row 0, date caption and date on row 1. The right
            // inset of 395 on the value labels keeps them near the left edge.
            jPanelUsuarioSt = new JPanel();
            GridBagConstraints gbcFechaSt = new GridBagConstraints();
            GridBagConstraints gbcUsuarioSt = new GridBagConstraints();
            GridBagConstraints gbcLFechaSt = new GridBagConstraints();
            GridBagConstraints gbcLabelUsuarioSt = new GridBagConstraints();
            gbcLFechaSt.insets = new Insets(2, 3, 6, 395);
            gbcLFechaSt.gridy = 1;
            gbcLFechaSt.gridx = 1;
            gbcFechaSt.insets = new Insets(2, 5, 6, 3);
            gbcFechaSt.gridy = 1;
            gbcFechaSt.gridx = 0;
            gbcFechaSt.anchor = GridBagConstraints.WEST;
            gbcLFechaSt.anchor = GridBagConstraints.WEST;
            gbcUsuarioSt.insets = new Insets(4, 3, 1, 395);
            gbcUsuarioSt.gridy = 0;
            gbcUsuarioSt.gridx = 1;
            gbcLabelUsuarioSt.insets = new Insets(4, 5, 1, 3);
            gbcLabelUsuarioSt.gridy = 0;
            gbcLabelUsuarioSt.gridx = 0;
            gbcLabelUsuarioSt.anchor = GridBagConstraints.WEST;
            gbcUsuarioSt.anchor = GridBagConstraints.WEST;
            jPanelUsuarioSt.setLayout(new GridBagLayout());
            jPanelUsuarioSt.add(getJLabelUsuarioSt(),gbcLabelUsuarioSt);
            jPanelUsuarioSt.add(getJLabelFechaSt(),gbcFechaSt);
            jPanelUsuarioSt.add(getJLUsuarioSt(),gbcUsuarioSt);
            jPanelUsuarioSt.add(getJLFechaSt(),gbcLFechaSt);
            jPanelUsuarioSt.setPreferredSize(new Dimension(612,45));
            jPanelUsuarioSt.setMinimumSize(new Dimension(612,45));
            jPanelUsuarioSt.setMaximumSize(new Dimension(612,45));
        }
        return jPanelUsuarioSt;
    }
    
    /**
     * Este método initialize jLabelUsuarioSt
     * @return javax.swing.JLabel jLabelUsuarioSt
     */
    private JLabel getJLabelUsuarioSt()
    {
        if (jLabelUsuarioSt == null)
        {
            // Caption for the user name.
            jLabelUsuarioSt = new JLabel();
            jLabelUsuarioSt.setText("Usuario:");
            jLabelUsuarioSt.setPreferredSize(new Dimension(54,16));
            jLabelUsuarioSt.setMinimumSize(new Dimension(54,16));
            jLabelUsuarioSt.setMaximumSize(new Dimension(54,16));
        }
        return jLabelUsuarioSt;
    }
    
    /**
     * Este método initialize jLabelFechaSt
     * @return javax.swing.JLabel jLabelFechaSt
     */
    private JLabel getJLabelFechaSt()
    {
        if (jLabelFechaSt == null)
        {
            // Caption for the date.
            jLabelFechaSt = new JLabel();
            jLabelFechaSt.setText("Fecha:");
            jLabelFechaSt.setPreferredSize(new Dimension(54,16));
            jLabelFechaSt.setMinimumSize(new Dimension(54,16));
            jLabelFechaSt.setMaximumSize(new Dimension(54,16));
        }
        return jLabelFechaSt;
    }
    
    /**
     * Este método initialize jLUsuarioSt
     * @return javax.swing.JLabel jLUsuarioSt
     */
    private JLabel getJLUsuarioSt()
    {
        if (jLUsuarioSt == null)
        {
            jLUsuarioSt = new JLabel();
            // Copies the login user name once, when the label is built; later changes to
            // VentanaLogueo.usuario are not shown.
            jLUsuarioSt.setText(VentanaLogueo.usuario);
            jLUsuarioSt.setPreferredSize(new Dimension(152,16));
            jLUsuarioSt.setMinimumSize(new Dimension(152,16));
        }
        return jLUsuarioSt;
    }
    
    /**
     * Este método initialize jLFechaSt
     * @return javax.swing.JLabel jLFechaSt
     */
    private JLabel getJLFechaSt()
    {
        if (jLFechaSt == null)
        {
            jLFechaSt = new JLabel();
            try
            {
                // Shows the current timestamp from VentanaPrincipal.dc, formatted with "/" between
                // date parts. It is read once, so the label shows when the window was opened, not
                // the live time.
                jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
                jLFechaSt.setMinimumSize(new Dimension(152,16));
                jLFechaSt.setMaximumSize(new Dimension(152,16));
                jLFechaSt.setPreferredSize(new Dimension(152,16));
            }
            catch (SQLException e)
            {
                // If the database timestamp throws SQLException, the local clock is formatted the
                // same way and the stack trace is printed. The label's sizes are only set in the
                // successful path.
                jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
                e.printStackTrace();
            }
        }
        return jLFechaSt;
    }
    
    /**
     * This method initialize jLabelAgrupacion
     * @return javax.swing.JLabel jLabelAgrupacion.
     */
    private JLabel getJLabelAgrupacion()
    {
        if (jLabelAgrupacion == null)
        {
            // Caption for the group combo, with the search icon after the text.
            jLabelAgrupacion = new JLabel();
            jLabelAgrupacion.setText("Grupo");
            jLabelAgrupacion.setPreferredSize(new Dimension(90,20));
            jLabelAgrupacion.setMinimumSize(new Dimension(90,20));
            jLabelAgrupacion.setMaximumSize(new Dimension(90,20));
            jLabelAgrupacion.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelAgrupacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelAgrupacion;
    }
    
    /**
     * Este método initialize jCBGrupo
     * @return IntapComboBox jCBGrupo
     */
    private IntapComboBox getJCBGrupo()
    {
        if (jCBGrupo == null)
        {
            jCBGrupo = new IntapComboBox();
            // The list comes from cargarGrupos, and the first instance is discarded.
            jCBGrupo = new IntapComboBox(controlador.cargarGrupos());
            jCBGrupo.setName("Grupo");
            jCBGrupo.setRequerido(true);
            jCBGrupo.setEnabled(true);
            // Editable, so the user can type a group that is not in the list; it is required for
            // master validation.
            jCBGrupo.setEditable(true);
            jCBGrupo.setPreferredSize(new Dimension(90,20));
            jCBGrupo.setMinimumSize(new Dimension(90,20));
            jCBGrupo.setMaximumSize(new Dimension(90,20));
            jCBGrupo.addFocusListener(new FocusAdapter()
            {
                public void focusGained(FocusEvent e)
                {
                    panel=1;
                }
            });
        }
        return jCBGrupo;
    }
    
    /**
     * This method initialize jLabel
     * @return javax.swing.JLabel jLabel.
     */
    private JLabel getJLabel()
    {
        if (jLabel == null)
        {
            // Caption for the transport mode combo; unlike the other captions it has no maximum
            // size.
            jLabel = new JLabel();
            jLabel.setText("Modo de Transporte");
            jLabel.setPreferredSize(new Dimension(119,20));
            jLabel.setMinimumSize(new Dimension(119,20));
            jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel;
    }
    
    /**
     * Este método initialize jCBModoTransporte
     * @return IntapComboBox jCBModoTransporte
     */
    private JComboBox getJCBModoTransporte()
    {
        if (jCBModoTransporte == null)
        {
            // Declared as returning JComboBox, but it stores and returns an IntapComboBox filled
            // from cargarModoTransporte.
            jCBModoTransporte = new IntapComboBox();
            jCBModoTransporte = new IntapComboBox(controlador.cargarModoTransporte());
            jCBModoTransporte.setName("Modo Transporte");
            jCBModoTransporte.setRequerido(true);
            jCBModoTransporte.setEnabled(true);
            // Editable and required, like the group combo; focus here routes actions to the master
            // branch.
            jCBModoTransporte.setEditable(true);
            jCBModoTransporte.setPreferredSize(new Dimension(119,20));
            jCBModoTransporte.setMinimumSize(new Dimension(119,20));
            jCBModoTransporte.setMaximumSize(new Dimension(119,20));
            jCBModoTransporte.addFocusListener(new FocusAdapter()
            {
                public void focusGained(FocusEvent e)
                {
                    panel=1;
                }
            });
        }
        return jCBModoTransporte;
    }
    
    /**
     * Este método initialize jButtonCodigoObligacionF4
     * @return JButton jButtonCodigoObligacionF4
     */
    private JButton getJButtonCodigoObligacionF4()
    {
        if (jButtonCodigoObligacionF4 == null)
        {
            jButtonCodigoObligacionF4 = new JButton();
            jButtonCodigoObligacionF4.setText("...");
            jButtonCodigoObligacionF4.setPreferredSize(new Dimension(20,20));
            jButtonCodigoObligacionF4.setMinimumSize(new Dimension(20,20));
            jButtonCodigoObligacionF4.setMaximumSize(new Dimension(20,20));
            // Starts disabled; nothing in the window's own listeners enables it.
            jButtonCodigoObligacionF4.setEnabled(false);
            jButtonCodigoObligacionF4.setHorizontalTextPosition(SwingConstants.CENTER);
            jButtonCodigoObligacionF4.setAlignmentX((float)0.5);
            jButtonCodigoObligacionF4.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // The lookup SQL comes from the controller. The popup lists CODIGOOBLIGACION
                    // and DESCRIPCION, and the one-element hidden-column array holds the default
                    // 0.
                    String sqlObligaciones=controlador.sqlObligaciones();
                    int[] ocultos=new int[1];
                    PanelStandard pstand = new PanelStandard(sqlObligaciones,"CODIGOOBLIGACION","DESCRIPCION","NUMERIC","Código Obligación","Descripción",ocultos,VentanaPrincipal.dc);
                    // pstand is read right after this call, so the code expects the call to return
                    // only after the user has chosen or cleared.
                    IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Obligaciones Incoterms");
                    // Clear empties both the code and the description.
                    if(pstand.isLimpiar())
                    {
                        jTFCodigoObligacion.setText("");
                        jTFNombreCodigoObligacion.setText("");
                    }
                    else
                    {
                        // A choice is copied only when the returned record has an ID. Its ID
                        // becomes the obligation code and its DESCRIPCION the shown name, both
                        // trimmed. With no ID, both fields keep their previous text.
                        if(pstand.registro.get("ID")!=null)
                        {
                            jTFCodigoObligacion.setText(pstand.registro.get("ID").toString().trim());
                            jTFNombreCodigoObligacion.setText(pstand.registro.get("DESCRIPCION").toString().trim());
                        }
                    }
                }
            });
            
            jButtonCodigoObligacionF4.addFocusListener(new FocusAdapter()
            {
                public void focusGained(FocusEvent e)
                {
                    // Focus on the lookup button routes toolbar actions to the detail branch.
                    panel=2;
                }
            });
        }
        return jButtonCodigoObligacionF4;
    }
    
    /**
     * Este método initialize jTFNombreCodigoObligacion
     * @return IntapTextfield jTFNombreCodigoObligacion
     */
    private IntapTextfield getJTFNombreCodigoObligacion()
    {
        if (jTFNombreCodigoObligacion == null)
        {
            jTFNombreCodigoObligacion = new IntapTextfield();
            // Display only: neither editable nor enabled, filled by the lookup button.
            jTFNombreCodigoObligacion.setEditable(false);
            jTFNombreCodigoObligacion.setEnabled(false);
        }
        return jTFNombreCodigoObligacion;
    }
}
