/*
 * Builds a Swing internal frame for viewing and editing rows. It holds a form of text fields and a
 * state combo box at fixed positions, a sortable table backed by a shared TableSorter, and a
 * footer with the logged-in user and a timestamp. Toolbar actions reach the frame through update,
 * which maps each action letter to a call on ControlJIFDesenc and passes it the table. The
 * controller must be supplied before anything is built, because building the combo box already
 * asks it for states. The frame can only be closed after activaEventosCerrado has been called:
 * that listener unregisters the observer, drops the window cache entry and resets the static open
 * flag.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.control.ControlJIFDesenc;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.SQLException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * Es la ventana de la UI que muestra los desenc rows
 *
 */
public class JIFDesenc extends IntapJIFrame {
    
    
	/**
	 * Indica si la ventana esta abierta (1) o cerrada (0).
	 */
    public static int cont=0;
    
/** Model de la tabla */
    private TableSorter sorter;
    
    /** el controlador encargado */
    private ControlJIFDesenc controlador;
    
    /** referencia a esta misma ventana, usada desde los listeners */
    private JIFDesenc jIFDesenc;
	
    
/** Componentes. */ 
    private JPanel jPanel = null;
    /**
     * Holds every input label, text field and the combo box. Its layout is null, so each child's
     * setSize and setLocation alone decide where it appears on screen.
     */
    private JPanel jPanelCriterios = null;
    private JLabel jLabelNumdespacho = null;
    private JLabel jLabelNumrequesicion = null;
    private JLabel jLabelTiprequesicion = null;
    private JLabel jLabelLugarentre = null;
    private JLabel jLabelFecrequisc = null;
    private JLabel jLabelHorarequisc = null;
    private JLabel jLabelFecdespacho = null;
    private JLabel jLabelHoradespacho = null;
    /**
     * Public, so code outside this frame can read and fill the form. Each field is created once by
     * its getter and reused on every later call.
     */
    public IntapTextfield jTFNumdespacho = null;
    public IntapTextfield jTFNumrequesicion = null;
    public IntapTextfield jTFTiprequesicion = null;
    public IntapTextfield jTFLugarentre = null;
    public IntapTextfield jTFFecrequisc = null;
    public IntapTextfield jTFHorarequisc = null;
    public IntapTextfield jTFFecdespacho = null;
    public IntapTextfield jTFHoradespacho = null;
    private JScrollPane jScrollPane = null;
    /**
     * Filled from controlador.cargarEstado() when the combo is first built; this class never
     * reloads the items afterwards.
     */
    public IntapComboBox jCBEstado = null;
    private JLabel jLabelEstado = null;
    /**
     * Shown inside jScrollPane and backed by sorter. It is handed to the controller on toolbar
     * actions and on every mouse release.
     */
    private IntapTable jTDesenc = null;
    public String owner = null;
    /**
     * Only read in this class. A non-empty value allows the delete action and makes closing ask
     * for confirmation; null or empty skips both.
     */
    public String id = null;
    private JPanel jPanelUsuario = null;
    private JLabel jLabelUsuarioSt = null;
    private JLabel jLabelFechaSt = null;
    private JLabel jLBUsuarioSt = null;
    private JLabel jLBFechaSt = null;
    
/** final de las declaraciones. **/
    
 /** constructor de la clase que recibe el model y el controlador */
    
   
    public JIFDesenc(TableSorter sorter, ControlJIFDesenc controlador ) {
    	// The controller is stored before initialize runs because building the form calls
    	// controlador.cargarEstado() inside getJCBEstado. In the other order that call would find
    	// a null controller.
    	this.controlador = controlador;
        initialize(sorter);
        // With DO_NOTHING_ON_CLOSE, pressing the close button never closes the frame by itself;
        // only the listener added by activaEventosCerrado disposes it, after its checks.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    /**
     * Arma el frame selecciona el contenido y agrega un listener.
     * 
     * @param sorter Model de la ventana donde se guarda el contenido
     */
    
    private void initialize(TableSorter sorter) {
    	// sorter must be set before getJPanel runs, because getJTDesenc builds the table on it and
    	// links its header.
    	this.sorter=sorter;
        this.setContentPane(getJPanel());
        // Height 1457 fits the children placed by hand: the criteria panel spans y 6 to 829, the
        // table 1051 to 1253 and the user panel 1273 to 1370. The smaller preferred size below
        // only matters to a layout that asks for it.
        this.setSize(486, 1457);
        this.setTitle("Desenc");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new java.awt.Dimension(486,500));
        // The shared toolbar follows focus: it is enabled while this frame is active and disabled
        // when another frame takes over.
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
                VentanaPrincipal.habilitarToolBar();
            }

            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
            }
        });
        // Enables the toolbar right away instead of waiting for the first activation event.
        VentanaPrincipal.habilitarToolBar();
        // Static flag shared by every instance, written through this: 1 while a window is open,
        // set back to 0 by the close listener.
        this.cont=1;
    }
    /**
     * Recibe la accion notificada y la ejecuta si la ventana esta seleccionada.
     */


    public void update(java.util.Observable observable, Object arg) {
        // Called by the Notificador observable. The last action letter is matched ignoring case,
        // so "g" and "G" both save. Each branch also requires isSelected(), so when several frames
        // observe the same notifier only the selected one acts.
        String acc = ((Notificador)observable).getLastAction();
        if (acc.equalsIgnoreCase("G") && this.isSelected()) {
            // Insert is sent only when isOKAllFields accepts the fields in jPanel; otherwise the
            // action ends with no controller call.
            if (this.isOKAllFields(jPanel))
                controlador.insert(jTDesenc);
        } else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
        	// The search action sends the table to controlador.select with no field check
        	// beforehand.
        	controlador.select(jTDesenc);    
        } else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
            // N calls the controller without the table.
            controlador.nuevo();
        } else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
            // Delete needs a current id and a Yes in the dialog. Here the length is not trimmed,
            // so an id of spaces counts as present. No, or closing the dialog, leaves the record
            // untouched.
            if (this.id != null && this.id.length() > 0)
                if (JOptionPane.showConfirmDialog(jTDesenc,
                        "\u00bfEsta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
                        "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
                    	controlador.delete(jTDesenc);
        } else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
            // A and S page backwards and forwards through the controller. Any other letter falls
            // through every branch and is ignored.
            controlador.previousPage();
        } else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
            controlador.nextPage();
        }
    }

    /**
     * Agrega un listener para eliminar al observador de la ventana al cerrar la
     * ventana y sacarlo de la cache de ventanas.
     */
     

    public void activaEventosCerrado(){
        // Stores the frame for the anonymous listener below; from this point it is also available
        // as a dialog parent.
        jIFDesenc=this;
        final String DIALOG_MESSAGE="¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
                                    "Elija Si para cerrar la ventana sin verificar\n" +
                                    "Elija No para regresar y verificar los datos";
        final String CLOSE_WINDOW_MESSAGE="Cerrar Ventana";
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() { 
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {

                //traemos el frame al frente
                try {
                    // Brings the frame to the front so the dialog appears over it. A veto is
                    // swallowed; the isSelected check then fails and the frame stays open.
                    jIFDesenc.setSelected(true);
                } catch (java.beans.PropertyVetoException e1) {
                }
                if(jIFDesenc.isSelected()){
                    // A non-blank id (after trim) requires confirmation. For example, an id of "
                    // " trims to empty and closes without asking.
                    if(id !=null && id.trim().length() > 0) {
                        if(JOptionPane.showConfirmDialog(jIFDesenc,
                            DIALOG_MESSAGE,
                            CLOSE_WINDOW_MESSAGE,
                            JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                            // Cleanup runs in this order: clear the open flag, call restaurar,
                            // stop observing the notifier so update no longer fires, disable the
                            // toolbar, drop the cache entry, dispose. Answering No skips all of it
                            // and keeps the frame.
                            cont=0;
                            restaurar();
                            VentanaPrincipal.ntf.deleteObserver(iif);
                            VentanaPrincipal.deshabilitarToolBar();
                            // The cache key is the controller's class name, not this frame's, so
                            // only an entry stored under that name is removed.
                            VentanaPrincipal.cacheVentanas.remove(ControlJIFDesenc.class.getName());
                            jIFDesenc.dispose();
                        }
                    }else{
                        // Same cleanup as the confirmed branch, run without any dialog.
                        cont=0;
                        restaurar();
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        VentanaPrincipal.deshabilitarToolBar();
                        VentanaPrincipal.cacheVentanas.remove(ControlJIFDesenc.class.getName());
                        jIFDesenc.dispose();
                    }
                }
            }
        });
    }

    /**
     * Crea el Panel que sirve contenedor de todos lo objetos Swing
     */
    
    private JPanel getJPanel() {
        // Root content pane with a null layout. The three child panels are placed by their own
        // setLocation or setBounds calls, not by the order they are added.
        if (jPanel == null) {
            jPanel = new JPanel();
            jPanel.setLayout(null);
            jPanel.add(getJPanelCriterios(), null);
            jPanel.add(getJScrollPane(), null);
            jPanel.add(getJPanelUsuario(), null);
        }
        return jPanel;
    }

    /**
     * Crea el Panel que contiene todos los componentes necesarios para la
     * entrada de datos.
     */

    private JPanel getJPanelCriterios() {
        if (jPanelCriterios == null) {
            jPanelCriterios = new JPanel();
            jPanelCriterios.setLayout(null);
            // The order of add calls differs from the order on screen. Each setLocation decides
            // the row, from y 59 for the dispatch number down to y 284 for the dispatch time.
            jPanelCriterios.add(getJLabelNumdespacho(), null);
            jPanelCriterios.add(getJTFNumdespacho(), null);
            jPanelCriterios.add(getJLabelNumrequesicion(), null);
            jPanelCriterios.add(getJTFNumrequesicion(), null);
            jPanelCriterios.add(getJLabelTiprequesicion(), null);
            jPanelCriterios.add(getJTFTiprequesicion(), null);
            jPanelCriterios.add(getJLabelLugarentre(), null);
            jPanelCriterios.add(getJTFLugarentre(), null);
            jPanelCriterios.add(getJLabelFecdespacho(), null);
            jPanelCriterios.add(getJTFFecdespacho(), null);
            jPanelCriterios.add(getJLabelHoradespacho(), null);
            jPanelCriterios.add(getJTFHoradespacho(), null);
            jPanelCriterios.add(getJLabelEstado(), null);
            jPanelCriterios.add(getJCBEstado(), null);
            jPanelCriterios.add(getJLabelFecrequisc(), null);
            jPanelCriterios.add(getJTFFecrequisc(), null);
            jPanelCriterios.add(getJLabelHorarequisc(), null);
            jPanelCriterios.add(getJTFHorarequisc(), null);
            // Inside the null-layout root only setSize counts, giving 466 by 823. The 100-pixel
            // preferred, minimum and maximum heights are ignored there.
            jPanelCriterios.setSize(466, 823);
            jPanelCriterios.setPreferredSize(new Dimension(466, 100));
            jPanelCriterios.setMinimumSize(new Dimension(466, 100));
            jPanelCriterios.setMaximumSize(new Dimension(466, 100));
            jPanelCriterios.setLocation(5, 6);
        }
        return jPanelCriterios;
    }

    /**
     * Crea el label del campo numdespacho.
     */
    
        
    private JLabel getJLabelNumdespacho() {
        if (jLabelNumdespacho == null) {
        	jLabelNumdespacho = new JLabel();
        	jLabelNumdespacho.setText("N\u00fam. Despacho");
        	// The label's bounds come from setSize(211, 20) plus setLocation. The 160-wide
        	// preferred, minimum and maximum sizes have no effect under the null layout, and the
        	// same holds for every label below.
        	jLabelNumdespacho.setSize(211, 20);
        	jLabelNumdespacho.setMinimumSize(new java.awt.Dimension(160,20));
        	jLabelNumdespacho.setMaximumSize(new java.awt.Dimension(160,20));
        	jLabelNumdespacho.setPreferredSize(new java.awt.Dimension(160,20));
        	jLabelNumdespacho.setHorizontalAlignment(JLabel.LEADING);
        	// LEADING text position puts the text before the icon. The icon is looked up on the
        	// classpath by getResource.
        	jLabelNumdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
        	jLabelNumdespacho.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        	jLabelNumdespacho.setLocation(5, 59);
        }
        return jLabelNumdespacho;
    }
    /**
     * Crea el textField que recibe la entrada numdespacho.
     */

    private IntapTextfield getJTFNumdespacho() {
        if (jTFNumdespacho == null) {
        	jTFNumdespacho = new IntapTextfield();
        	jTFNumdespacho.setSize(200, 20);
        	jTFNumdespacho.setMaximumSize(new Dimension(200, 20));
        	jTFNumdespacho.setMinimumSize(new Dimension(200, 20));
        	jTFNumdespacho.setPreferredSize(new Dimension(200, 20));
        	// Required, type 1, longitud 12 and uppercase are settings handed to IntapTextfield.
        	// setName repeats the label text.
        	jTFNumdespacho.setRequerido(true);
        	jTFNumdespacho.setTipo(1);
        	jTFNumdespacho.setLongitud(12);
        	jTFNumdespacho.setMayuscula(true);
        	jTFNumdespacho.setName("N\u00fam. Despacho");
        	// x 218 places the field after the 211-wide label at x 5, leaving a 2-pixel gap (5 +
        	// 211 + 2).
        	jTFNumdespacho.setLocation(218, 59);
        }
        return jTFNumdespacho;
    }
    private JLabel getJLabelNumrequesicion() {
        if (jLabelNumrequesicion == null) {
            jLabelNumrequesicion = new JLabel();
            jLabelNumrequesicion.setText("N\u00famero Requisici\u00f3n");
            jLabelNumrequesicion.setSize(211, 20);
            jLabelNumrequesicion.setMinimumSize(new java.awt.Dimension(160,20));
            jLabelNumrequesicion.setMaximumSize(new java.awt.Dimension(160,20));
            jLabelNumrequesicion.setPreferredSize(new java.awt.Dimension(160,20));
            jLabelNumrequesicion.setHorizontalAlignment(JLabel.LEADING);
            jLabelNumrequesicion.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelNumrequesicion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            // y 97 leaves 38 pixels below the dispatch row at 59; the type row follows only 21
            // below, at 118.
            jLabelNumrequesicion.setLocation(8, 97);
        }
        return jLabelNumrequesicion;
    }
    /**
     * Crea el textField que recibe la entrada numrequesicion.
     */

    private IntapTextfield getJTFNumrequesicion() {
        if (jTFNumrequesicion == null) {
        	jTFNumrequesicion = new IntapTextfield();
        	jTFNumrequesicion.setSize(200, 20);
        	jTFNumrequesicion.setMaximumSize(new Dimension(200, 20));
        	jTFNumrequesicion.setMinimumSize(new Dimension(200, 20));
        	jTFNumrequesicion.setPreferredSize(new Dimension(200, 20));
        	jTFNumrequesicion.setRequerido(true);
        	jTFNumrequesicion.setTipo(1);
        	jTFNumrequesicion.setLongitud(12);
        	jTFNumrequesicion.setMayuscula(true);
        	jTFNumrequesicion.setName("N\u00famero Requisici\u00f3n");
        	// 221 is 8 + 211 + 2, the same 2-pixel gap after the label as in the row above.
        	jTFNumrequesicion.setLocation(221, 97);
        }
        return jTFNumrequesicion;
    }
    /**
     * Crea el label del campo tiprequesicion.
     */
    
        
    private JLabel getJLabelTiprequesicion() {
        if (jLabelTiprequesicion == null) {
        	jLabelTiprequesicion = new JLabel();
        	jLabelTiprequesicion.setText("Tip. Req.");
        	jLabelTiprequesicion.setSize(211, 20);
        	jLabelTiprequesicion.setMinimumSize(new java.awt.Dimension(160,20));
        	jLabelTiprequesicion.setMaximumSize(new java.awt.Dimension(160,20));
        	jLabelTiprequesicion.setPreferredSize(new java.awt.Dimension(160,20));
        	jLabelTiprequesicion.setHorizontalAlignment(JLabel.LEADING);
        	jLabelTiprequesicion.setHorizontalTextPosition(SwingConstants.LEADING);
        	jLabelTiprequesicion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        	jLabelTiprequesicion.setLocation(8, 118);
        }
        return jLabelTiprequesicion;
    }
    /**
     * Crea el textField que recibe la entrada tiprequesicion.
     */

    private IntapTextfield getJTFTiprequesicion() {
        if (jTFTiprequesicion == null) {
        	jTFTiprequesicion = new IntapTextfield();
        	jTFTiprequesicion.setSize(200, 20);
        	jTFTiprequesicion.setMaximumSize(new Dimension(200, 20));
        	jTFTiprequesicion.setMinimumSize(new Dimension(200, 20));
        	jTFTiprequesicion.setPreferredSize(new Dimension(200, 20));
        	jTFTiprequesicion.setRequerido(true);
        	// setLongitud(2) is the smallest value on the form, and unlike the two number fields
        	// above there is no setTipo call.
        	jTFTiprequesicion.setLongitud(2);
        	jTFTiprequesicion.setMayuscula(true);
        	jTFTiprequesicion.setName("Tip. Req.");
        	jTFTiprequesicion.setLocation(221, 118);
        }
        return jTFTiprequesicion;
    }
    /**
     * Crea el label del campo lugarentre.
     */
    
        
    private JLabel getJLabelLugarentre() {
        if (jLabelLugarentre == null) {
        	jLabelLugarentre = new JLabel();
        	jLabelLugarentre.setText("Lugar Entrega");
        	jLabelLugarentre.setSize(211, 20);
        	jLabelLugarentre.setMinimumSize(new java.awt.Dimension(160,20));
        	jLabelLugarentre.setMaximumSize(new java.awt.Dimension(160,20));
        	jLabelLugarentre.setPreferredSize(new java.awt.Dimension(160,20));
        	jLabelLugarentre.setHorizontalAlignment(JLabel.LEADING);
        	jLabelLugarentre.setHorizontalTextPosition(SwingConstants.LEADING);
        	jLabelLugarentre.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        	jLabelLugarentre.setLocation(9, 145);
        }
        return jLabelLugarentre;
    }
    /**
     * Crea el textField que recibe la entrada lugarentre.
     */

    private IntapTextfield getJTFLugarentre() {
        if (jTFLugarentre == null) {
        	jTFLugarentre = new IntapTextfield();
        	jTFLugarentre.setSize(200, 20);
        	jTFLugarentre.setMaximumSize(new Dimension(200, 20));
        	jTFLugarentre.setMinimumSize(new Dimension(200, 20));
        	jTFLugarentre.setPreferredSize(new Dimension(200, 20));
        	// Optional, with the largest setLongitud on the form, 50. It sits at y 144, one pixel
        	// above its label at 145.
        	jTFLugarentre.setRequerido(false);
        	jTFLugarentre.setLongitud(50);
        	jTFLugarentre.setMayuscula(true);
        	jTFLugarentre.setName("Lugar Entrega");
        	jTFLugarentre.setLocation(229, 144);
        }
        return jTFLugarentre;
    }
    /**
     * Builds the requisition time field at y 218 beside its label. It is optional and uses
     * setLongitud 8, like the dispatch time field.
     */
    private IntapTextfield getJTFHorarequisc() {
        if (jTFHorarequisc == null) {
            jTFHorarequisc = new IntapTextfield();
            jTFHorarequisc.setSize(200, 20);
            jTFHorarequisc.setMaximumSize(new Dimension(200, 20));
            jTFHorarequisc.setMinimumSize(new Dimension(200, 20));
            jTFHorarequisc.setPreferredSize(new Dimension(200, 20));
            jTFHorarequisc.setRequerido(false);
            jTFHorarequisc.setLongitud(8);
            jTFHorarequisc.setMayuscula(true);
            jTFHorarequisc.setName("Hora Requ.");
            jTFHorarequisc.setLocation(223, 218);
        }
        return jTFHorarequisc;
    }
    /**
     * Crea el label del campo fecdespacho.
     */
    
        
    private JLabel getJLabelFecdespacho() {
        if (jLabelFecdespacho == null) {
        	jLabelFecdespacho = new JLabel();
        	jLabelFecdespacho.setText("Fech. Desapacho");
        	jLabelFecdespacho.setSize(211, 20);
        	jLabelFecdespacho.setMinimumSize(new java.awt.Dimension(160,20));
        	jLabelFecdespacho.setMaximumSize(new java.awt.Dimension(160,20));
        	jLabelFecdespacho.setPreferredSize(new java.awt.Dimension(160,20));
        	jLabelFecdespacho.setHorizontalAlignment(JLabel.LEADING);
        	jLabelFecdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
        	jLabelFecdespacho.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        	// The dispatch rows start at y 262, leaving a 44-pixel gap after the requisition time
        	// row at 218.
        	jLabelFecdespacho.setLocation(10, 262);
        }
        return jLabelFecdespacho;
    }
    /**
     * Crea el textField que recibe la entrada fecdespacho.
     */

    private IntapTextfield getJTFFecdespacho() {
        if (jTFFecdespacho == null) {
        	jTFFecdespacho = new IntapTextfield();
        	jTFFecdespacho.setSize(200, 20);
        	jTFFecdespacho.setMaximumSize(new Dimension(200, 20));
        	jTFFecdespacho.setMinimumSize(new Dimension(200, 20));
        	jTFFecdespacho.setPreferredSize(new Dimension(200, 20));
        	jTFFecdespacho.setRequerido(false);
        	// Both date fields use setLongitud 10 and both time fields use 8, and all four are
        	// optional.
        	jTFFecdespacho.setLongitud(10);
        	jTFFecdespacho.setMayuscula(true);
        	jTFFecdespacho.setName("Fech. despacho");
        	jTFFecdespacho.setLocation(223, 262);
        }
        return jTFFecdespacho;
    }
    /**
     * Crea el label del campo horadespacho.
     */
    
        
    private JLabel getJLabelHoradespacho() {
        if (jLabelHoradespacho == null) {
        	jLabelHoradespacho = new JLabel();
        	jLabelHoradespacho.setText("Hora Despacho");
        	jLabelHoradespacho.setSize(211, 20);
        	jLabelHoradespacho.setMinimumSize(new java.awt.Dimension(160,20));
        	jLabelHoradespacho.setMaximumSize(new java.awt.Dimension(160,20));
        	jLabelHoradespacho.setPreferredSize(new java.awt.Dimension(160,20));
        	jLabelHoradespacho.setHorizontalAlignment(JLabel.LEADING);
        	jLabelHoradespacho.setHorizontalTextPosition(SwingConstants.LEADING);
        	jLabelHoradespacho.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        	jLabelHoradespacho.setLocation(10, 284);
        }
        return jLabelHoradespacho;
    }
    /**
     * Crea el textField que recibe la entrada horadespacho.
     */

    private IntapTextfield getJTFHoradespacho() {
        if (jTFHoradespacho == null) {
        	jTFHoradespacho = new IntapTextfield();
        	jTFHoradespacho.setSize(200, 20);
        	jTFHoradespacho.setMaximumSize(new Dimension(200, 20));
        	jTFHoradespacho.setMinimumSize(new Dimension(200, 20));
        	jTFHoradespacho.setPreferredSize(new Dimension(200, 20));
        	jTFHoradespacho.setRequerido(false);
        	jTFHoradespacho.setLongitud(8);
        	jTFHoradespacho.setMayuscula(true);
        	jTFHoradespacho.setName("Hora Despacho");
        	jTFHoradespacho.setLocation(223, 284);
        }
        return jTFHoradespacho;
    }
    /**
     * Builds the requisition date label at y 196, between the state row at 168 and the requisition
     * time row at 218.
     */
    private JLabel getJLabelFecrequisc() {
        if (jLabelFecrequisc == null) {
            jLabelFecrequisc = new JLabel();
            jLabelFecrequisc.setText("Fec. Requ.");
            jLabelFecrequisc.setSize(211, 20);
            jLabelFecrequisc.setMinimumSize(new java.awt.Dimension(160,20));
            jLabelFecrequisc.setMaximumSize(new java.awt.Dimension(160,20));
            jLabelFecrequisc.setPreferredSize(new java.awt.Dimension(160,20));
            jLabelFecrequisc.setHorizontalAlignment(JLabel.LEADING);
            jLabelFecrequisc.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelFecrequisc.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelFecrequisc.setLocation(10, 196);
        }
        return jLabelFecrequisc;
    }
    /**
     * Crea el textField que recibe la entrada fecrequisc.
     */

    private IntapTextfield getJTFFecrequisc() {
        if (jTFFecrequisc == null) {
            jTFFecrequisc = new IntapTextfield();
            jTFFecrequisc.setSize(200, 20);
            jTFFecrequisc.setMaximumSize(new Dimension(200, 20));
            jTFFecrequisc.setMinimumSize(new Dimension(200, 20));
            jTFFecrequisc.setPreferredSize(new Dimension(200, 20));
            jTFFecrequisc.setRequerido(false);
            jTFFecrequisc.setLongitud(10);
            jTFFecrequisc.setMayuscula(true);
            jTFFecrequisc.setName("Fec. Requ.");
            jTFFecrequisc.setLocation(223, 196);
        }
        return jTFFecrequisc;
    }
    /**
     * Crea el label del campo horarequisc.
     */
    
        
    private JLabel getJLabelHorarequisc() {
        if (jLabelHorarequisc == null) {
        	jLabelHorarequisc = new JLabel();
        	jLabelHorarequisc.setText("Hora Requ.");
        	jLabelHorarequisc.setSize(211, 20);
        	jLabelHorarequisc.setMinimumSize(new java.awt.Dimension(160,20));
        	jLabelHorarequisc.setMaximumSize(new java.awt.Dimension(160,20));
        	jLabelHorarequisc.setPreferredSize(new java.awt.Dimension(160,20));
        	jLabelHorarequisc.setHorizontalAlignment(JLabel.LEADING);
        	jLabelHorarequisc.setHorizontalTextPosition(SwingConstants.LEADING);
        	jLabelHorarequisc.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        	jLabelHorarequisc.setLocation(10, 218);
        }
        return jLabelHorarequisc;
    }
    /**
     * Crea el label del campo estado.
     */
    
        
    private JLabel getJLabelEstado() {
        if (jLabelEstado == null) {
        	jLabelEstado = new JLabel();
        	jLabelEstado.setText("Estado");
        	jLabelEstado.setSize(211, 20);
        	jLabelEstado.setMinimumSize(new java.awt.Dimension(160,20));
        	jLabelEstado.setMaximumSize(new java.awt.Dimension(160,20));
        	jLabelEstado.setPreferredSize(new java.awt.Dimension(160,20));
        	jLabelEstado.setHorizontalAlignment(JLabel.LEADING);
        	jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
        	jLabelEstado.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        	// y 168 puts the state row between the delivery place at 145 and the requisition date
        	// at 196.
        	jLabelEstado.setLocation(10, 168);
        }
        return jLabelEstado;
    }
    /**
     * Crea el comboBox que recibe la entrada estado.
     */

    private IntapComboBox getJCBEstado() {
        if (jCBEstado == null) {
        	jCBEstado = new IntapComboBox();
        	jCBEstado = new IntapComboBox(controlador.cargarEstado());
        	// An empty list still yields a combo. The user only sees a message, and no item is
        	// selected.
        	if(jCBEstado.getItemCount() <=0)
        		JOptionPane.showMessageDialog(jIFDesenc,"No existen Estado(s)...");
        	jCBEstado.setSize(100, 20);
        	jCBEstado.setPreferredSize(new java.awt.Dimension(100,20));
        	jCBEstado.setMinimumSize(new java.awt.Dimension(100,20));
        	jCBEstado.setMaximumSize(new java.awt.Dimension(100,20));
        	jCBEstado.setName("Estado");
        	// solo se preselecciona el segundo estado si existe
        	if(jCBEstado.getItemCount() > 1)
        		jCBEstado.setSelectedIndex(1);
        	// Required and not editable, so the user can only pick one of the loaded states and
        	// cannot type free text.
        	jCBEstado.setRequerido(true);
        	jCBEstado.setEditable(false);
        	jCBEstado.setEnabled(true);
        	// x 223, aligned with the date and time fields; at width 100 it is half as wide as the
        	// text fields.
        	jCBEstado.setLocation(223, 168);
        }
        return jCBEstado;
    }
    

    /**
     * Crea la tabla que muestra el resultado de la consulta  
     */
    
    private IntapTable getJTDesenc() {
        if (jTDesenc == null) {
        	jTDesenc = new IntapTable();
        	// Built on the shared sorter, so the rows held in that model appear here. Once
        	// setTableHeader links the header, header clicks reorder them.
        	jTDesenc = new IntapTable(sorter);
            // Column widths are fitted first and column 0 is hidden; see tamanoColumnas.
            tamanoColumnas(jTDesenc);
            sorter.setTableHeader(jTDesenc.getTableHeader());
            jTDesenc.getTableHeader().setToolTipText(
                    "Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");
            jTDesenc.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(java.awt.event.MouseEvent e) {
                	// Every mouse release hands the table to controlador.upRow, even a release on
                	// the row that was already selected.
                	controlador.upRow(jTDesenc);
                }
            });
            
            // false lets a click on the table take focus without first running the InputVerifier
            // of the field being left.
            jTDesenc.setVerifyInputWhenFocusTarget(false);
            // Single selection means at most one row is selected whenever upRow reads the table.
            jTDesenc.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTDesenc;
    }

    /**
     * Ajusta el tamano de las columnas y oculta las indicadas.
     * 
     * @param table
     */

    private void tamanoColumnas(IntapTable table) {
        // autoSizeColumnWidth runs first; forcing the hidden column to zero afterwards overrides
        // whatever width it was given.
        table.autoSizeColumnWidth();
        //se oculta la primera columna
        int[] ocultos = new int[1];

        // forzar el tamano de las columnas que va a ser cero para las columnas
        // que deben de ocultarse
        int totCols = table.getColumnCount();
        for (int i = 0; i < ocultos.length; i++) {
            // Indexes at or past the column count are skipped, so a model with no columns raises
            // no exception.
            if (ocultos[i] < totCols) {
                // Minimum, maximum and preferred widths all go to 0, so neither dragging nor
                // auto-resizing can widen the column.
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i])
                        .setPreferredWidth(0);
            }
        }
    }
    
    
/** agrega el componente tabla que contiene el resultado de la consulta 
 * al jScrollPane*/
    
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            // With the table as the viewport view, the scroll pane shows its header above the
            // rows.
            jScrollPane.setViewportView(getJTDesenc());
            // Size 466 by 202 at (9, 1051) is what the null layout uses; the 150-high preferred,
            // minimum and maximum sizes are ignored.
            jScrollPane.setSize(466, 202);
            jScrollPane.setPreferredSize(new Dimension( 466, 150));
            jScrollPane.setMinimumSize(new Dimension( 466, 150));
            jScrollPane.setMaximumSize(new Dimension( 466, 150));
            jScrollPane.setLocation(9, 1051);
        }
        return jScrollPane;
    }
    
    private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			// A two-by-two grid: captions in column 0, values in column 1, the user on row 0 and
			// the date on row 1.
			GridBagConstraints     consGridBagJLUsuarioSt = null;
			GridBagConstraints     consGridBagJLFechaSt = null;
			GridBagConstraints     consGridBagJLBUsuarioSt = null;
			GridBagConstraints     consGridBagJLBFechaSt = null; 
			
			consGridBagJLUsuarioSt = new GridBagConstraints();
			consGridBagJLFechaSt = new GridBagConstraints();
			consGridBagJLBUsuarioSt = new GridBagConstraints();
			consGridBagJLBFechaSt = new GridBagConstraints();
			
			// The 254 right inset fills the row. The caption takes 54 + 3 = 57, the value takes 3
			// + 152 + 254 = 409, and 57 + 409 = 466, the panel width.
			consGridBagJLBUsuarioSt.insets		= new Insets(5, 3, 1, 254);
			consGridBagJLBUsuarioSt.gridy		= 0;
			consGridBagJLBUsuarioSt.gridx		= 1;
			consGridBagJLBUsuarioSt.anchor		= GridBagConstraints.WEST;
			consGridBagJLBUsuarioSt.fill			= GridBagConstraints.NONE;
			// Every cell has weightx 1, so any extra width is shared by both columns. With fill
			// NONE and anchor WEST each label keeps its size and sits at the left of its cell.
			consGridBagJLBUsuarioSt.weightx		= 1d;
			
			consGridBagJLUsuarioSt.insets			= new Insets(5, 0, 1, 3);
			consGridBagJLUsuarioSt.gridy			= 0;
			consGridBagJLUsuarioSt.gridx			= 0;
			consGridBagJLUsuarioSt.anchor			= GridBagConstraints.WEST;
			consGridBagJLUsuarioSt.fill			= GridBagConstraints.NONE;
			consGridBagJLUsuarioSt.weightx		= 1d;
			
			// Row 1 uses a top inset of 2 where row 0 uses 5, so the date line sits close under
			// the user line.
			consGridBagJLFechaSt.insets		= new Insets(2, 0, 5, 3);
			consGridBagJLFechaSt.gridy			= 1;
			consGridBagJLFechaSt.gridx			= 0;
			consGridBagJLFechaSt.anchor			= GridBagConstraints.WEST;
			consGridBagJLFechaSt.fill			= GridBagConstraints.NONE;
			consGridBagJLFechaSt.weightx			= 1d;
			
			consGridBagJLBFechaSt.insets			= new Insets(2, 3, 6, 254);
			consGridBagJLBFechaSt.gridy			= 1;
			consGridBagJLBFechaSt.gridx			= 1;
			consGridBagJLBFechaSt.anchor			= GridBagConstraints.WEST;
			consGridBagJLBFechaSt.fill			= GridBagConstraints.NONE;
			consGridBagJLBFechaSt.weightx		= 1d;
			
			jPanelUsuario = new JPanel();
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagJLUsuarioSt);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagJLFechaSt);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagJLBUsuarioSt);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagJLBFechaSt);
			// setBounds gives the panel 466 by 97 inside the null-layout root; the 45-high
			// preferred sizes are not used there.
			jPanelUsuario.setBounds(7, 1273, 466, 97);
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(466, 45));
		}
		return jPanelUsuario;
	}
    
    private JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			// A fixed 54 by 16 gives GridBagLayout a steady caption column width; the date caption
			// uses the same size.
			jLabelUsuarioSt.setSize(54, 16);
			jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54, 16));
		}
		return jLabelUsuarioSt;
	}
    
    private JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setSize(54, 16);
			jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54, 16));
		}
		return jLabelFechaSt;
	}
    
    private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// The user name is read once from VentanaLogueo.usuario when the label is built. This
			// class never refreshes it afterwards.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setSize(152, 16);
			jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}
    
    private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// The date comes from VentanaPrincipal.dc.getTimestampActual() when the label is
				// first built and is not updated later. The "/" and false arguments go to the
				// formatter as given.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				// If that lookup throws SQLException, the local clock from
				// System.currentTimeMillis() is formatted instead and the stack trace is printed,
				// so the label still gets a date.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new java.sql.Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			// Plain 12-point Dialog font, the same as the user value label, at 152 by 15.
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setSize(152, 15);
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152, 15));
		}
		return jLBFechaSt;
	}
}
