/*
 * An internal Swing window for maintaining third-party types: a form (code, a validation checkbox,
 * description, a state combo and observations) sits above a sortable paged table, with a footer
 * showing the logged-in user and the current date. The frame observes a toolbar notifier: update
 * reads the last action letter and, only while this frame is selected, routes it to the
 * ControlJIFTiposTerceros controller for insert, search, new, delete, or previous and next page.
 * Components are built lazily by their getters, all reached from getJPanel during construction.
 * The controller and sorter must be ready before that build, and activaEventosCerrado must be
 * called afterwards, or the close button does nothing. The static cont is 1 while the window is
 * built and is reset to 0 when it closes.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFTiposTerceros;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.DecimalRenderer;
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
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameEvent;

/**
 * Extends IntapJIFrame and overrides update(Observable, Object), so an instance registered with
 * the notifier is called on every toolbar action, whichever window triggered it.
 */
public class JIFTiposTerceros extends IntapJIFrame {
    //Control del control de tabs
    public static int cont = 0;
    //Declaración de varibales
    private TableSorter sorter;
    /**
     * Receives every action from update, the row-release event of the table and the state list for
     * the combo, so it must be non-null before initialize runs.
     */
    private ControlJIFTiposTerceros controlador;
    /**
     * Stays null until activaEventosCerrado stores this. During construction, getJCBEstado
     * therefore passes null as the dialog parent, and Swing then uses its default frame.
     */
    private JIFTiposTerceros jIFTiposTerceros;
    //Jpaneles de la clase
    private JPanel jPanel = null;
    private JPanel jPanelCriterios = null;
    private JLabel jLabeCodigoTipoTercero = null;
    private JLabel jLabelEsProveedor = null;
    private JLabel jLabelDescripcion = null;
    private JLabel jLabelEstado = null;
    private JLabel jLabelObservaciones = null;
    public IntapTextfield jTFCodigoTipoTercero = null;
    public JCheckBox jCHBEsProveedor = null;
    public IntapTextfield jTFDescripcion = null;
    public IntapComboBox jCBEstado = null;
    public IntapTextfield jTFObservaciones = null;
    private JScrollPane jScrollPane = null;
    private IntapTable jTTiposTerceros = null;
    //Campos que se utilizan al insertar un registro
    public String owner = null;
    /**
     * A non-blank value decides two things: whether the E action in update offers deletion, and
     * whether closing asks for confirmation. Null or blank skips the delete and lets the window
     * close without a question.
     */
    public String id = null;
    private JPanel jPanelUsuarioSt = null;
    private JLabel jLabelUsuarioSt = null;
    private JLabel jLabelFechaSt = null;
    private JLabel jLBUsuarioSt = null;
    private JLabel jLBFechaSt = null;

    /**
     * Both collaborators come from the caller. The sorter becomes the table model and the
     * controller drives all data operations.
     */
    public JIFTiposTerceros(TableSorter sorter,
            ControlJIFTiposTerceros controlador) {
        super();
        // Must come before initialize, because building the state combo calls
        // controlador.cargarEstados() and would fail on a null controller.
        this.controlador = controlador;
        // initialize stores the sorter before building the content pane, because
        // getJTTiposTerceros wraps that sorter in the table and hands it the table header.
        this.initialize(sorter);
        // With DO_NOTHING_ON_CLOSE the frame stays open when the user closes it. Only the
        // internalFrameClosing listener added by activaEventosCerrado can dispose it, after its
        // checks.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    }
    /**
     * This method initializes this
     */
    private void initialize(TableSorter sorter1) {
        //A la instancia global se le asigna el valor recibido
        sorter = sorter1;
        //Campos requeridos por la herencia de esta libreria
        this.setContentPane(this.getJPanel());
        //Será una ventana reducida con solo los datos más necesaros a la vista;
        this.setSize(549,342);
        // setSize sets the opening size of 549x342, while the preferred size below is smaller. A
        // layout pass that uses the preferred size would shrink the frame to 413x300.
        this.setTitle("Tipos Terceros");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new java.awt.Dimension(413,300));
        // Enables main-window states 1, 0, 2, 4, 6 and 7 when this frame gains focus and disables
        // the same six when it loses focus. The shared toolbar therefore follows whichever
        // internal frame is active.
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            @Override
            public void internalFrameActivated(InternalFrameEvent e) {
                VentanaPrincipal.cambiarEstado(1, true);
                VentanaPrincipal.cambiarEstado(0, true);
                VentanaPrincipal.cambiarEstado(2, true);
                VentanaPrincipal.cambiarEstado(4, true);
                VentanaPrincipal.cambiarEstado(6, true);
                VentanaPrincipal.cambiarEstado(7, true);
            }
            
            @Override
            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.cambiarEstado(1, false);
                VentanaPrincipal.cambiarEstado(0, false);
                VentanaPrincipal.cambiarEstado(2, false);
                VentanaPrincipal.cambiarEstado(4, false);
                VentanaPrincipal.cambiarEstado(6, false);
                VentanaPrincipal.cambiarEstado(7, false);
                
            }
        });
        // Applies the same six enables right away at build time, without waiting for the first
        // activation event.
        VentanaPrincipal.cambiarEstado(1, true);
        VentanaPrincipal.cambiarEstado(0, true);
        VentanaPrincipal.cambiarEstado(2, true);
        VentanaPrincipal.cambiarEstado(4, true);
        VentanaPrincipal.cambiarEstado(6, true);
        VentanaPrincipal.cambiarEstado(7, true);
        // Marks the window as open. The close handler resets this to 0.
        cont = 1;
    }
    
    @Override
    public void update(Observable arg0, Object arg1) {
        // The observable is cast to Notificador, so this frame must only be registered with a
        // Notificador. The action is a single letter compared without case, so "g" and "G" behave
        // alike.
        String acc = ((Notificador)arg0).getLastAction();
        // Every branch also requires isSelected(), so among several registered windows only the
        // focused one reacts. G inserts only when isOKAllFields accepts every field in jPanel. B
        // searches, N starts a new record, and A and S page backwards and forwards. E with id "7"
        // shows a Yes/No dialog and deletes on Yes; E with id "" or null does nothing.
        if(acc.equalsIgnoreCase("G")&&this.isSelected()){
            //if para verificar que los datos estan corectos
            if(isOKAllFields(jPanel)){
                //instanciando el metodo insert
                controlador.insert(jTTiposTerceros);
            }
        }else if(acc.equalsIgnoreCase("B")&&this.isSelected()){
            //instanciando el método select
            controlador.select(jTTiposTerceros);
        }else if(acc.equalsIgnoreCase("N")&&this.isSelected()){
            //instnciando el método nuevo
            controlador.nuevo();
        }else if(acc.equalsIgnoreCase("E")&&this.isSelected()){
            //Verificar si existe algún registro seleccionado
            if(id!=null&&id.length()>0){
                //JOPtions Pane para verificar el borrado
                if (JOptionPane.showConfirmDialog(jTTiposTerceros,
                    "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos"
                    ,"Eliminar Registro",JOptionPane.YES_NO_OPTION ) == JOptionPane.YES_OPTION){
                    //instanciando el método delete
                    controlador.delete(jTTiposTerceros);
                }
            }
        }else if(acc.equalsIgnoreCase("A")&&this.isSelected()){
            //instanciando el metodo p´revius page
            controlador.previousPage();
        }else if(acc.equalsIgnoreCase("S")&&this.isSelected()){
            //instanciando el método next page
            controlador.nextPage();
        }
    }
    
    /**
     * Call once after construction. Each call adds another closing listener, so a second call
     * would run the close sequence twice.
     */
    public void activaEventosCerrado(){
        // Stores this so the anonymous listener can reach the frame, and so later dialogs have a
        // parent.
        jIFTiposTerceros = this;
        addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            @Override
            public void internalFrameClosing(InternalFrameEvent e) {
                try {
                    // Forces the frame to be selected before the check below. If the selection is
                    // vetoed, the exception is swallowed, isSelected stays false and the close
                    // request is ignored.
                    jIFTiposTerceros.setSelected(true);
                } catch (java.beans.PropertyVetoException veto) {}
                if(jIFTiposTerceros.isSelected()){
                    // Closes without asking when the observations text is null or id is null or
                    // blank. For example, id "  " trims to length 0 and the window closes at once,
                    // while id "12" moves to the confirmation dialog.
                    if(jTFObservaciones.getText() == null || id == null || id.trim().length()<=0) {
                        cont = 0;
                        // The sequence is: reset cont, call restaurar, stop observing the
                        // notifier, disable the toolbar, drop the cache entry, then dispose.
                        restaurar();
                        //Solo basta con eliminar las observaciones del notificador
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        VentanaPrincipal.deshabilitarToolBar();
                        //Desregistrar la venatna y el objeto gestor
                        VentanaPrincipal.cacheVentanas.remove("ControlJIFTiposTerceros");
                        jIFTiposTerceros.dispose();
                    } else if(JOptionPane.showConfirmDialog(jIFTiposTerceros,
                            "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
                            +"Elija Si para cerrar la ventana sin verificar\n"
                            +"Elija No para regresar y verificar los datos"
                            ,"Cerrar Ventana",JOptionPane.YES_NO_OPTION ) == JOptionPane.YES_OPTION) {
                        // The same close sequence as the first branch, run only after the user
                        // confirms.
                        cont = 0;
                        restaurar();
                        //Solo basta con eliminar las observaciones del notificador
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        VentanaPrincipal.deshabilitarToolBar();
                        //Desregistrar la venatna y el objeto gestor
                        VentanaPrincipal.cacheVentanas.remove("ControlJIFTiposTerceros");
                        jIFTiposTerceros.dispose();
                    }
                }
                
            }
        });
    }
    
    /**
     * Stacks three rows in one column. Row 0 holds the criteria form, row 1 holds the table, which
     * alone has weighty 1.0 and fill BOTH and so takes all extra height, and row 2 holds the
     * user/date footer, left-aligned at its natural size.
     */
    private JPanel getJPanel() {
        if (jPanel == null) {
            GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
            gridBagConstraints10.insets = new Insets(2, 5, 1, 3);
            gridBagConstraints10.ipadx = 65;
            gridBagConstraints10.fill = GridBagConstraints.BOTH;
            gridBagConstraints10.weighty = 1.0;
            gridBagConstraints10.weightx = 1.0;
            gridBagConstraints10.gridy = 1;
            gridBagConstraints10.gridx = 0;
            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            gridBagConstraints9.insets = new Insets(3, 5, 1, 3);
            // A negative ipadx makes the layout reserve less width than the form's minimum, by 50
            // pixels.
            gridBagConstraints9.ipadx = -50;
            gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints9.weighty = 0.0;
            gridBagConstraints9.weightx = 1.0;
            gridBagConstraints9.gridy = 0;
            gridBagConstraints9.gridx = 0;
            GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            gridBagConstraints16.insets = new Insets(2, 5, 3, 3);
            gridBagConstraints16.fill = GridBagConstraints.NONE;
            gridBagConstraints16.weighty = 0.0;
            gridBagConstraints16.weightx = 1.0;
            gridBagConstraints16.gridy = 2;
            gridBagConstraints16.gridx = 0;
            gridBagConstraints10.anchor = GridBagConstraints.WEST;
            gridBagConstraints9.anchor = GridBagConstraints.WEST;
            gridBagConstraints16.anchor = GridBagConstraints.WEST;
            jPanel = new JPanel();
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJPanelCriterios(), gridBagConstraints9);
            jPanel.add(getJScrollPane(), gridBagConstraints10);
            jPanel.add(getJPanelUsuarioSt(), gridBagConstraints16);
        }
        return jPanel;
    }
    
    /**
     * Lays out a four-column grid. Row 0 holds the labels (code, validation, description, state),
     * row 1 the matching inputs (code field, checkbox, description field, state combo), and rows 2
     * and 3 the observations label and field, each spanning all four columns.
     */
    private JPanel getJPanelCriterios() {
        if (jPanelCriterios == null) {
            // Some of these constraint objects are configured below but never passed to add. Only
            // the ones used in the add calls affect the layout.
            GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            gridBagConstraints7.insets = new Insets(4, 4, 2, 2);
            gridBagConstraints7.ipadx = 55;
            gridBagConstraints7.gridy = 0;
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.anchor = GridBagConstraints.WEST;
            gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints8.insets = new Insets(4, 2, 2, 2);
            gridBagConstraints8.ipadx = -1;
            gridBagConstraints8.gridy = 0;
            gridBagConstraints8.gridx = 1;
            gridBagConstraints8.anchor = GridBagConstraints.WEST;
            gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints4.insets = new Insets(2, 4, 4, 7);
            gridBagConstraints4.ipadx = 59;
            gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints4.weightx = 1.0D;
            gridBagConstraints4.gridwidth = 4;
            gridBagConstraints4.gridy = 3;
            gridBagConstraints4.gridx = 0;
            gridBagConstraints3.insets = new Insets(2, 4, 2, 8);
            gridBagConstraints3.ipadx = 58;
            gridBagConstraints3.gridwidth = 4;
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.gridx = 0;
            gridBagConstraints2.insets = new Insets(4, 2, 2, 2);
            gridBagConstraints2.ipadx = -13;
            gridBagConstraints2.gridy = 0;
            gridBagConstraints2.gridx = 2;
            gridBagConstraints2.anchor = GridBagConstraints.WEST;
            gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1.insets = new Insets(2, 4, 2, 2);
            gridBagConstraints1.ipady = -10;
            gridBagConstraints1.ipadx = 10;
            gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1.weightx = 1.0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints5.weightx = 1.0;
            gridBagConstraints5.gridy = 2;
            gridBagConstraints5.gridx = 0;
            gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints6.weightx = 1.0;
            gridBagConstraints6.gridy = 1;
            gridBagConstraints6.gridx = 0;
            gridBagConstraints11.insets = new Insets(2, 2, 2, 8);
            gridBagConstraints11.ipadx = 8;
            gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints11.weightx = 1.0;
            gridBagConstraints11.gridy = 1;
            gridBagConstraints11.gridx = 3;
            gridBagConstraints11.anchor = GridBagConstraints.WEST;
            gridBagConstraints0.insets = new Insets(2, 2, 2, 2);
            // The description field gets an extra 95 pixels of internal width on top of its
            // minimum, so it stands out as the widest input in row 1.
            gridBagConstraints0.ipadx = 95;
            gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints0.weightx = 1.0;
            gridBagConstraints0.gridy = 1;
            gridBagConstraints0.gridx = 2;
            gridBagConstraints0.anchor = GridBagConstraints.WEST;
            gridBagConstraints12.insets = new Insets(2, 2, 2, 2);
            gridBagConstraints12.ipadx = -1;
            gridBagConstraints12.gridy = 1;
            gridBagConstraints12.gridx = 1;
            gridBagConstraints12.anchor = GridBagConstraints.WEST;
            gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints4.anchor = GridBagConstraints.WEST;
            gridBagConstraints3.anchor = GridBagConstraints.WEST;
            gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints10.insets = new Insets(4, 2, 2, 8);
            gridBagConstraints10.ipadx = 8;
            gridBagConstraints10.gridy = 0;
            gridBagConstraints10.gridx = 3;
            gridBagConstraints10.anchor = GridBagConstraints.WEST;
            gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints8.anchor = GridBagConstraints.WEST;
            gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints12.anchor = GridBagConstraints.WEST;
            gridBagConstraints11.anchor = GridBagConstraints.WEST;
            gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1.anchor = GridBagConstraints.WEST;
            // Labels and inputs are matched by their constraints, not by the order of the add
            // calls. For example, the description field goes to gridx 2, gridy 1, directly under
            // its label at gridx 2, gridy 0.
            jPanelCriterios = new JPanel();
            jPanelCriterios.setLayout(new GridBagLayout());
            jPanelCriterios.add(getJLabelObservaciones(), gridBagConstraints3);
            jPanelCriterios.add(getJLabelDescripcion(), gridBagConstraints2);
            jPanelCriterios.add(getJTFCodigoTipoTercero(), gridBagConstraints1);
            jPanelCriterios.add(getJTFDescripcion(), gridBagConstraints0);
            jPanelCriterios.add(getJTFObservaciones(), gridBagConstraints4);
            jPanelCriterios.add(getJLabeCodigoTipoTercero(), gridBagConstraints7);
            jPanelCriterios.add(getJLabelEsProveedor(), gridBagConstraints8);
            jPanelCriterios.add(getJCHBEsProveedor(), gridBagConstraints12);
            jPanelCriterios.add(getJLabelEstado(), gridBagConstraints10);
            jPanelCriterios.add(getJCBEstado(), gridBagConstraints11);
            // The preferred width of 581 exceeds the 466 minimum. The parent row fills
            // horizontally, so the panel can stretch wider than 466.
            jPanelCriterios.setPreferredSize(new Dimension(581,100));
            jPanelCriterios.setMinimumSize(new Dimension(466,100));
            jPanelCriterios.setMaximumSize(new Dimension(466,100));;
        }
        return jPanelCriterios;
    }
    
    /**
     * Minimum, maximum and preferred sizes are all 461x20, the same as the observations field it
     * labels.
     */
    private JLabel getJLabelObservaciones() {
        if (jLabelObservaciones == null) {
            jLabelObservaciones = new JLabel();
            jLabelObservaciones.setText("Observaciones");
            jLabelObservaciones.setMinimumSize(new Dimension(461,20));
            jLabelObservaciones.setMaximumSize(new Dimension(461,20));
            jLabelObservaciones.setPreferredSize(new java.awt.Dimension(461, 20));
            jLabelObservaciones.setHorizontalAlignment(JLabel.LEFT);
            jLabelObservaciones.setName("jLabelObservaciones");
        }
        return jLabelObservaciones;
    }
    
    private JLabel getJLabelDescripcion() {
        if (jLabelDescripcion == null) {
            jLabelDescripcion = new JLabel();
            jLabelDescripcion.setText("Descripción");
            jLabelDescripcion.setPreferredSize(new Dimension(190,20));
            jLabelDescripcion.setMinimumSize(new Dimension(190,20));
            jLabelDescripcion.setMaximumSize(new Dimension(190,20));
            jLabelDescripcion.setHorizontalAlignment(JLabel.LEADING);
            jLabelDescripcion.setName("jLabelDescripcion");
            // The icon is loaded from the classpath. If the resource is missing, getResource
            // returns null and building the ImageIcon fails, which aborts the whole frame
            // construction.
            jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            // LEADING text position puts the text before the search icon.
            jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelDescripcion;
    }

    /**
     * Not required, unlike the code and description fields. The close handler reads its text to
     * decide whether to ask before closing.
     */
    private IntapTextfield getJTFObservaciones() {
        if (jTFObservaciones == null) {
            jTFObservaciones = new IntapTextfield();
            jTFObservaciones.setMaximumSize(new Dimension(461,20));
            jTFObservaciones.setMinimumSize(new Dimension(461,20));
            jTFObservaciones.setPreferredSize(new Dimension(461,20));
            jTFObservaciones.setTipo(3);
            jTFObservaciones.setRequerido(false);
            jTFObservaciones.setMayuscula(false);
            jTFObservaciones.setLongitud(500);
            jTFObservaciones.setName("Observaciones");
        }
        return jTFObservaciones;
    }
    
    private IntapTextfield getJTFDescripcion() {
        if (jTFDescripcion == null) {
            jTFDescripcion = new IntapTextfield();
            jTFDescripcion.setPreferredSize(new Dimension(82,20));
            jTFDescripcion.setMinimumSize(new Dimension(82,20));
            jTFDescripcion.setMaximumSize(new Dimension(82,20));
            jTFDescripcion.setTipo(3);
            jTFDescripcion.setMayuscula(false);
            jTFDescripcion.setLongitud(100);
            jTFDescripcion.setName("Descripción");
            // Marked required. The G action only inserts when isOKAllFields(jPanel) accepts every
            // field in the panel that contains this one.
            jTFDescripcion.setRequerido(true);
            jTFDescripcion.setHorizontalAlignment(JTextField.LEFT);
        }
        
        return jTFDescripcion;
    }
    
    /**
     * Builds the grid over the shared sorter, so sorting happens in the sorter and not in the
     * table itself.
     */
    private IntapTable getJTTiposTerceros() {
        if (jTTiposTerceros == null) {
            // This instance is replaced on the next line by the sorter-backed table. Only that
            // second table is configured and returned.
            jTTiposTerceros = new IntapTable();
            jTTiposTerceros = new IntapTable(sorter);
            // Sizes the columns before anything else reads them. The model must expose at least
            // eight columns, since indexes up to 7 are accessed here and in tamanoColumnas.
            tamanoColumnas(jTTiposTerceros);
            // Giving the sorter the header lets clicks on column titles reorder rows.
            // Control-click adds a compound sort key, as the tooltip tells the user.
            sorter.setTableHeader(jTTiposTerceros.getTableHeader());
            jTTiposTerceros.getTableHeader().setToolTipText(
            "Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTTiposTerceros.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseReleased(java.awt.event.MouseEvent e) {
                    // On every mouse release the controller receives the table so it can act on
                    // the row now selected.
                    controlador.upRow(jTTiposTerceros);
                }
            });
            jTTiposTerceros.setName("JTTiposTerceros");
            // With this false, clicking the table does not run the input verifier of the form
            // field that had focus, so a half-filled field does not block picking a row.
            jTTiposTerceros.setVerifyInputWhenFocusTarget(false);
            // Single selection ensures upRow and delete deal with one row at a time.
            jTTiposTerceros.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            jTTiposTerceros.getColumnModel().getColumn(3).setCellRenderer(new DecimalRenderer("###,###,##0"));
        }
        return jTTiposTerceros;
    }
    
    /**
     * Zero minimum, maximum and preferred widths hide columns 0, 1 and 7 from view. They stay in
     * the column model, so their values are still available from the model. Column 6 is only
     * narrowed to a preferred 15 pixels.
     */
    private void tamanoColumnas(IntapTable table){
        //tamaño de primera columna
        table.getColumnModel().getColumn(0).setMinWidth(0);
        table.getColumnModel().getColumn(0).setMaxWidth(0);
        table.getColumnModel().getColumn(0).setPreferredWidth(0);
        //tamaño de la segunda columna
        table.getColumnModel().getColumn(1).setMinWidth(0);
        table.getColumnModel().getColumn(1).setMaxWidth(0);
        table.getColumnModel().getColumn(1).setPreferredWidth(0);
        //tamaño la séptima columna
        table.getColumnModel().getColumn(6).setPreferredWidth(15);
        table.getColumnModel().getColumn(7).setMinWidth(0);
        table.getColumnModel().getColumn(7).setMaxWidth(0);
        table.getColumnModel().getColumn(7).setPreferredWidth(0);
    }

    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            // The viewport wraps the lazily built table, so the sorter must already be set when
            // this runs.
            jScrollPane.setViewportView(getJTTiposTerceros());
            // The 466 width matches the form panel's minimum width, so the table lines up with the
            // form above it.
            jScrollPane.setPreferredSize(new Dimension(466,150));
            jScrollPane.setMinimumSize(new Dimension(466,150));
            jScrollPane.setMaximumSize(new Dimension(466,150));
        }
        return jScrollPane;
    }
    
    /**
     * A two-by-two grid: captions in column 0 and values in column 1 for the user (row 0) and the
     * date (row 1).
     */
    private JPanel getJPanelUsuarioSt() {
        if (jPanelUsuarioSt == null) {
            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
            // The right inset of 319 pads the value column, so the value labels stay near their
            // captions instead of drifting right.
            gridBagConstraints18.insets = new Insets(5, 3, 1, 319);
            gridBagConstraints18.gridy = 0;
            gridBagConstraints18.gridx = 1;
            gridBagConstraints18.anchor = GridBagConstraints.WEST;
            gridBagConstraints17.insets = new Insets(5, 0, 1, 3);
            gridBagConstraints17.gridy = 0;
            gridBagConstraints17.gridx = 0;
            gridBagConstraints17.anchor = GridBagConstraints.WEST;
            gridBagConstraints14.insets = new Insets(2, 3, 6, 319);
            gridBagConstraints14.gridy = 1;
            gridBagConstraints14.gridx = 1;
            gridBagConstraints14.anchor = GridBagConstraints.WEST;
            gridBagConstraints13.insets = new Insets(2, 0, 5, 3);
            gridBagConstraints13.gridy = 1;
            gridBagConstraints13.gridx = 0;
            gridBagConstraints13.anchor = GridBagConstraints.WEST;
            jPanelUsuarioSt = new JPanel();
            jPanelUsuarioSt.setLayout(new GridBagLayout());
            jPanelUsuarioSt.add(getJLabelUsuarioSt(), gridBagConstraints17);
            jPanelUsuarioSt.add(getJLabelFechaSt(), gridBagConstraints13);
            jPanelUsuarioSt.add(getJLBUsuarioSt(), gridBagConstraints18);
            jPanelUsuarioSt.add(getJLBFechaSt(), gridBagConstraints14);
            jPanelUsuarioSt.setPreferredSize(new Dimension(531,45));
            jPanelUsuarioSt.setMinimumSize(new Dimension(531,45));
            jPanelUsuarioSt.setMaximumSize(new Dimension(531,45));
        }
        return jPanelUsuarioSt;
    }
    
    private JLabel getJLabelUsuarioSt() {
        if (jLabelUsuarioSt == null) {
            jLabelUsuarioSt = new JLabel();
            jLabelUsuarioSt.setText("Usuario:");
            jLabelUsuarioSt.setPreferredSize(new Dimension(54,16));
            jLabelUsuarioSt.setMinimumSize(new Dimension(54,16));
            jLabelUsuarioSt.setMaximumSize(new Dimension(54,16));
            jLabelUsuarioSt.setName("Usuario:");
        }
        return jLabelUsuarioSt;
    }
    
    private JLabel getJLabelFechaSt() {
        if (jLabelFechaSt == null) {
            jLabelFechaSt = new JLabel();
            jLabelFechaSt.setText("Fecha:");
            jLabelFechaSt.setPreferredSize(new Dimension(54,16));
            jLabelFechaSt.setMinimumSize(new Dimension(54,16));
            jLabelFechaSt.setMaximumSize(new Dimension(54,16));
            jLabelFechaSt.setName("Fecha:");
        }
        return jLabelFechaSt;
    }
    
    private JLabel getJLBUsuarioSt() {
        if (jLBUsuarioSt == null) {
            jLBUsuarioSt = new JLabel();
            // Reads VentanaLogueo.usuario once, when the label is built. A later change to that
            // static value is not shown.
            jLBUsuarioSt.setText(VentanaLogueo.usuario);
            jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLBUsuarioSt.setPreferredSize(new Dimension(152,16));
            jLBUsuarioSt.setMinimumSize(new Dimension(152,16));
            jLBUsuarioSt.setMaximumSize(new Dimension(152,16));
            jLBUsuarioSt.setName("UsuarioSt");
        }
        return jLBUsuarioSt;
    }
    
    private JLabel getJLBFechaSt() {
        if (jLBFechaSt == null) {
            jLBFechaSt = new JLabel();
            try {
                // Asks VentanaPrincipal.dc for the current timestamp and formats it with "/" as
                // the date separator, passing false as the last argument. The time is captured
                // once, at build time.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
            } catch (SQLException e) {
                // On SQLException the label falls back to the local machine clock, formatted the
                // same way, and the stack trace is printed.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
                e.printStackTrace();
            }
            jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLBFechaSt.setPreferredSize(new Dimension(152,15));
            jLBFechaSt.setMinimumSize(new Dimension(152,15));
            jLBFechaSt.setMaximumSize(new Dimension(152,15));
            jLBFechaSt.setName("JLBFechaSt");
        }
        return jLBFechaSt;
    }
    
    private IntapTextfield getJTFCodigoTipoTercero() {
        if (jTFCodigoTipoTercero == null) {
            jTFCodigoTipoTercero = new IntapTextfield();
            // A 30-pixel height combined with ipady -10 in its constraints keeps the row height
            // close to the other 20-pixel inputs.
            jTFCodigoTipoTercero.setPreferredSize(new Dimension(120,30));
            jTFCodigoTipoTercero.setMinimumSize(new Dimension(120,30));
            jTFCodigoTipoTercero.setMaximumSize(new Dimension(120,30));
            jTFCodigoTipoTercero.setTipo(0);
            jTFCodigoTipoTercero.setHorizontalAlignment(JTextField.LEFT);
            // Configured as uppercase and required, with tipo 0 and longitud 5, unlike the
            // free-text fields, which use tipo 3.
            jTFCodigoTipoTercero.setMayuscula(true);
            jTFCodigoTipoTercero.setLongitud(5);
            jTFCodigoTipoTercero.setRequerido(true);
            jTFCodigoTipoTercero.setName("Código Tipo Tercero");
            jTFCodigoTipoTercero.setText("");
            jTFCodigoTipoTercero.setEditable(true);
            jTFCodigoTipoTercero.setEnabled(true);
            jTFCodigoTipoTercero.setVisible(true);
        }
        return jTFCodigoTipoTercero;
    }
    
    private JLabel getJLabeCodigoTipoTercero() {
        if (jLabeCodigoTipoTercero == null) {
            jLabeCodigoTipoTercero = new JLabel();
            jLabeCodigoTipoTercero.setText("Código Tipo Tercero");
            jLabeCodigoTipoTercero.setPreferredSize(new Dimension(75,20));
            jLabeCodigoTipoTercero.setMinimumSize(new Dimension(75,20));
            jLabeCodigoTipoTercero.setMaximumSize(new Dimension(75,20));;
            jLabeCodigoTipoTercero.setName("jLabeCodigoTipoTercero");
            // Uses the same classpath search icon as the description label, with the same failure
            // if the resource is missing.
            jLabeCodigoTipoTercero.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabeCodigoTipoTercero.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabeCodigoTipoTercero;
    }
    
    private JLabel getJLabelEsProveedor() {
        if (jLabelEsProveedor == null) {
            jLabelEsProveedor = new JLabel();
            // The visible text differs from the field name. The checkbox below is the input this
            // caption labels.
            jLabelEsProveedor.setText("¿Validar Tercero?");
            jLabelEsProveedor.setPreferredSize(new Dimension(107,20));
            jLabelEsProveedor.setMinimumSize(new Dimension(107,20));
            jLabelEsProveedor.setMaximumSize(new Dimension(107,20));;
            jLabelEsProveedor.setHorizontalAlignment(JLabel.CENTER);
            jLabelEsProveedor.setName("jLabelEsProveedor");
            jLabelEsProveedor.setHorizontalTextPosition(SwingConstants.CENTER);
        }
        return jLabelEsProveedor;
    }
    
    private JCheckBox getJCHBEsProveedor() {
        if (jCHBEsProveedor == null) {
            jCHBEsProveedor = new JCheckBox();
            jCHBEsProveedor.setHorizontalAlignment(SwingConstants.CENTER);
            jCHBEsProveedor.setPreferredSize(new Dimension(107,20));
            jCHBEsProveedor.setMinimumSize(new Dimension(107,20));
            jCHBEsProveedor.setMaximumSize(new Dimension(107,20));
            jCHBEsProveedor.setName("Es PRoveedor ?");
            jCHBEsProveedor.setEnabled(true);
            // The item listener body is empty, so ticking the box triggers no action here.
            jCHBEsProveedor.addItemListener(new java.awt.event.ItemListener() {
                @Override
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                }
            });
        }
        return jCHBEsProveedor;
    }
    
    private JLabel getJLabelEstado() {
        if (jLabelEstado == null) {
            jLabelEstado = new JLabel();
            jLabelEstado.setText("Estado ");
            jLabelEstado.setMinimumSize(new Dimension(86,20));
            jLabelEstado.setMaximumSize(new Dimension(86,20));
            jLabelEstado.setPreferredSize(new java.awt.Dimension(86,20));
            jLabelEstado.setName("jLabelEstado ");
        }
        return jLabelEstado;
    }
    
    private IntapComboBox getJCBEstado() {
        if (jCBEstado == null) {
            jCBEstado = new IntapComboBox();
            // The items come from the controller, so the controller must already be assigned. The
            // first, argument-less combo is discarded.
            jCBEstado = new IntapComboBox(controlador.cargarEstados());
            // An empty list only shows a message and does not stop construction.
            if (jCBEstado.getItemCount() <= 0) {
                JOptionPane.showMessageDialog(jIFTiposTerceros,"No existen Estados en el momento");
            }
            jCBEstado.setPreferredSize(new Dimension(86,20));
            jCBEstado.setMinimumSize(new Dimension(86,20));
            jCBEstado.setMaximumSize(new Dimension(86,20));
            jCBEstado.setName("Estado");
            // Selecting index 1 requires the list to hold at least two states.
            jCBEstado.setSelectedIndex(1);
            jCBEstado.setRequerido(true);
            jCBEstado.setEditable(false);
            // Disabled and not editable, so the user cannot change the preselected state through
            // this combo.
            jCBEstado.setEnabled(false);
        }
        return jCBEstado;
    }
}
