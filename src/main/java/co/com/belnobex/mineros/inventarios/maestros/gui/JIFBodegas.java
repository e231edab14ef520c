/*
 * Builds and runs an internal window for maintaining warehouse ("bodega") records. The window
 * holds a criteria form, a sortable table and a strip showing the logged-in user and the current
 * date. Toolbar actions reach it through Observable.update as one-letter action codes read from a
 * shared Notificador. Only the selected frame acts on them, handing the table to ControlJIFBodegas
 * for insert, search, delete, paging or reset. The controller and sorter must be stored before the
 * components are built, and closing works only after activaEventosCerrado registers its listener,
 * because the frame ignores the close button by default.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFBodegas;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class JIFBodegas extends IntapJIFrame {
    /**
     * Static, so it is shared by every instance: initialize sets it to 1 and both close paths
     * reset it to 0.
     */
    public static int cont=0;
    
    private javax.swing.JPanel jPanel = null;
        
    private javax.swing.JPanel jPanelCriterios = null;
    
    private javax.swing.JLabel jLabeCodigoBodega = null;
    private javax.swing.JLabel jLabelTipoBodega = null;
    private javax.swing.JLabel jLabelDescripcion = null;
    private javax.swing.JLabel jLabelEstado = null;
    private javax.swing.JLabel jLabelObservaciones = null;
    /**
     * Form components are created lazily by their getters during initialize; they are public, so
     * code outside this class can read or fill them.
     */
    public IntapTextfield jTFCodigoBodega = null;
    public IntapTextfield jTFDescripcion = null;
    public IntapComboBox jCBEstado = null;
    
    public IntapComboBox jCBTipoBodega = null;
    
    public IntapTextfield jTFObservaciones = null;
    
    /**
     * Supplied by the constructor and stored before the panel is built, because getJTBodegas wraps
     * the table around it and attaches its header.
     */
    private TableSorter sorter;
    private javax.swing.JScrollPane jScrollPane = null;
    private IntapTable jTBodegas = null;
    
    public String owner=null;
    /**
     * Never assigned in this class; a non-blank value enables the delete action and turns closing
     * into a confirmation prompt.
     */
    public String id=null;
    /**
     * Used by the getters while the form is being built (cargarEstados, cargarTiposBodega), so it
     * must be set before initialize runs.
     */
    private  ControlJIFBodegas controlador;
    
    private javax.swing.JPanel jPanelUsuarioSt = null;
    private JLabel jLabelUsuarioSt = null;
    private JLabel jLabelFechaSt = null;
    private JLabel jLBUsuarioSt = null;
    private JLabel jLBFechaSt = null;
    /**
     * The controller is assigned before initialize because building the combo boxes calls it;
     * swapping the two lines would give a NullPointerException at construction.
     * DO_NOTHING_ON_CLOSE means the close button does nothing until activaEventosCerrado adds its
     * closing listener.
     */
    public JIFBodegas(TableSorter so,ControlJIFBodegas con) {
        super();
        this.controlador=con;
        initialize(so); 
        // Cuando se causa evento "X"
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    }
    
    /**
     * Builds the whole component tree through setContentPane(getJPanel()), sets the frame's window
     * options and ties main-window states 0, 1, 2, 4, 6, 7 and 8 to this frame's activation.
     */
    private void initialize(TableSorter so) {
        sorter=so;
        // This single call triggers every lazy getter in the file: the criteria panel, the table
        // and its scroll pane, and the user/date strip.
        this.setContentPane(getJPanel());
        this.setSize(517, 342);
        this.setTitle("Bodegas");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(413, 300));
        // On activation the listed state indices are switched on and on deactivation the same set
        // is switched off, so both lists must be kept identical when one changes.
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() { public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {

        	co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(1, true);
			co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(0, true);
			co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(2, true);
			co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(4, true);
			co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(6, true);
			co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(7, true);
			co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(8, true);
        }
        public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
        	co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(1, false);
			co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(0, false);
			co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(2, false);
			co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(4, false);
			co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(6, false);
			co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(7, false);
			co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(8, false);
        }});
        // The same states are enabled once right away, since the activation event may not fire
        // while the frame is still being constructed.
        co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(1, true);
		co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(0, true);
		co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(2, true);
		co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(4, true);
		co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(6, true);
		co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(7, true);
		co.com.belnobex.mineros.VentanaPrincipal.cambiarEstado(8, true);
		// Marks an instance as built; the closing listener sets it back to 0.
		cont=1;
    }
    /**
     * Dispatches on the notifier's last action, compared case-insensitively: G inserts, B
     * searches, N clears, E deletes, A and S page backward and forward, and R clears then searches
     * again. Unknown codes, or any code arriving while this frame is not selected, are ignored.
     */
    public void update(Observable o, Object arg) {
        String acc=((Notificador)o).getLastAction();
        // The isSelected test appears in every branch because several windows may observe the same
        // notifier; only the frame the user is working in should react.
        if(acc.equalsIgnoreCase("G") && this.isSelected()){
            // Insert runs only when isOKAllFields accepts every field inside the content panel;
            // otherwise nothing is sent to the controller.
            if(isOKAllFields(jPanel))controlador.insert(jTBodegas);
        }else if(acc.equalsIgnoreCase("B") && this.isSelected()){
            controlador.select(jTBodegas);
        }else if(acc.equalsIgnoreCase("N") && this.isSelected()){
            controlador.nuevo();
        }else if(acc.equalsIgnoreCase("E") && this.isSelected()){
            // Delete needs a loaded record (id non-null and non-empty) and an explicit Yes in the
            // dialog; choosing No or closing the dialog leaves the data unchanged.
            if(id!=null&&id.length()>0){
                if(JOptionPane.showConfirmDialog(jTBodegas,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
					controlador.delete(jTBodegas);
                }
            }
        }else if(acc.equalsIgnoreCase("A") && this.isSelected()){
            controlador.previousPage();
        }else if(acc.equalsIgnoreCase("S") && this.isSelected()){
            controlador.nextPage();
        }else if(acc.equalsIgnoreCase("R") && this.isSelected()){
            // Clearing first and then selecting reruns the search from an empty form.
            controlador.nuevo();
            controlador.select(jTBodegas);
        }
    }
    /**
     * Self-reference assigned in activaEventosCerrado and used by the closing listener as the
     * frame to select, query and dispose.
     */
    private JIFBodegas jIFBodegas;
    /**
     * Must be called after construction for the window to close at all. It registers the closing
     * handler, which either asks for confirmation or tears the window down straight away.
     */
    public void activaEventosCerrado() {
        jIFBodegas=this;
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter(){ public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
                
                
            // Tries to bring the frame to the front first; a veto is swallowed, and then the
            // isSelected check below decides whether anything happens.
            try {jIFBodegas.setSelected(true);
            } catch (PropertyVetoException e1) {}
                 if(jIFBodegas.isSelected()) {
                     
                    // When a record id is loaded, the user is warned that unsaved data may be
                    // lost. With no id, the window closes without asking.
                    if(jTFObservaciones.getText()!=null&& id!=null&& id.trim().length()>0){
                        if(JOptionPane.showConfirmDialog(jIFBodegas,"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos","Cerrar Ventana", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
                            // Teardown order: reset the static flag, call restaurar, stop
                            // receiving notifier actions, disable the toolbar, drop the cache
                            // entry and dispose. Choosing No skips all of it and leaves the window
                            // open.
                            cont=0;
                            restaurar();
                            VentanaPrincipal.ntf.deleteObserver(iif);
                            VentanaPrincipal.deshabilitarToolBar();
                            // The literal must equal the key the entry was stored under; otherwise
                            // the removal has no effect.
                            VentanaPrincipal.cacheVentanas.remove("ControlJIFBodegas");
                            jIFBodegas.dispose();
                        }
                    }else{
                        cont=0;
                        restaurar();
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        VentanaPrincipal.deshabilitarToolBar();
                        VentanaPrincipal.cacheVentanas.remove("ControlJIFBodegas");
                        jIFBodegas.dispose();
                     }
                }}});
    }
    
    /**
     * Stacks three rows in a single GridBag column: the criteria panel at the top, the table in
     * the middle and the user/date strip at the bottom.
     */
    private javax.swing.JPanel getJPanel() {
        if(jPanel == null) {
            jPanel = new javax.swing.JPanel();
            java.awt.GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints91 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
            consGridBagConstraints71.insets = new java.awt.Insets(5,5,2,5);
            consGridBagConstraints71.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints71.weighty = 0.0D;
            consGridBagConstraints71.weightx = 1.0D;
            consGridBagConstraints71.gridy = 0;
            consGridBagConstraints71.gridx = 0;
            consGridBagConstraints71.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints81.insets = new java.awt.Insets(2,5,0,5);
            consGridBagConstraints81.ipadx = 31;
            consGridBagConstraints81.fill = java.awt.GridBagConstraints.BOTH;
            // Only the middle row has weighty 1 and fill BOTH, so all extra height from resizing
            // goes to the table. The other two rows keep their preferred heights.
            consGridBagConstraints81.weighty = 1.0D;
            consGridBagConstraints81.weightx = 1.0D;
            consGridBagConstraints81.gridy = 1;
            consGridBagConstraints81.gridx = 0;
            consGridBagConstraints91.insets = new java.awt.Insets(1,5,2,5);
            // With fill NONE and anchor WEST, the status strip keeps its own width and sits at the
            // left edge instead of stretching.
            consGridBagConstraints91.fill = java.awt.GridBagConstraints.NONE;
            consGridBagConstraints91.weighty = 0.0D;
            consGridBagConstraints91.weightx = 1.0D;
            consGridBagConstraints91.gridy = 2;
            consGridBagConstraints91.gridx = 0;
            consGridBagConstraints91.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints81.anchor = java.awt.GridBagConstraints.WEST;
            jPanel.setLayout(new java.awt.GridBagLayout());
            jPanel.add(getJPanelCriterios(), consGridBagConstraints71);
            jPanel.add(getJScrollPane(), consGridBagConstraints81);
            jPanel.add(getJPanelUsuarioSt(), consGridBagConstraints91);
        }
        return jPanel;
    }
    
    /**
     * Lays the form out as a four-column grid. Row 0 holds the labels for code, type, description
     * and state; row 1 holds the matching inputs in the same columns; rows 2 and 3 hold the
     * observations label and field, each spanning all four columns.
     */
    private javax.swing.JPanel getJPanelCriterios() {
        if(jPanelCriterios == null) {
            jPanelCriterios = new javax.swing.JPanel();
            java.awt.GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
            consGridBagConstraints10.insets = new java.awt.Insets(1,4,1,4);
            // Negative internal padding makes the type combo ask for less than its natural size.
            // GridBagLayout adds ipadx to the component's width, so a 100 px combo would be
            // requested at 78 px.
            consGridBagConstraints10.ipady = -2;
            consGridBagConstraints10.ipadx = -22;
            consGridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints10.weightx = 1.0D;
            consGridBagConstraints10.gridy = 1;
            consGridBagConstraints10.gridx = 1;
            consGridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints7.insets = new java.awt.Insets(8,1,1,4);
            consGridBagConstraints7.ipadx = 49;
            consGridBagConstraints7.gridy = 0;
            consGridBagConstraints7.gridx = 0;
            consGridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints8.insets = new java.awt.Insets(8,4,1,6);
            consGridBagConstraints8.gridy = 0;
            consGridBagConstraints8.gridx = 3;
            consGridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints1.insets = new java.awt.Insets(2,1,1,5);
            consGridBagConstraints1.ipadx = 30;
            // A gridwidth of 4 lets the observations label start at column 0 and run under all
            // four columns of the rows above.
            consGridBagConstraints1.gridwidth = 4;
            consGridBagConstraints1.gridy = 2;
            consGridBagConstraints1.gridx = 0;
            consGridBagConstraints5.insets = new java.awt.Insets(8,4,1,4);
            consGridBagConstraints5.gridy = 0;
            consGridBagConstraints5.gridx = 1;
            consGridBagConstraints28.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints28.weightx = 1.0D;
            consGridBagConstraints28.gridy = 2;
            consGridBagConstraints28.gridx = 0;
            consGridBagConstraints27.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints27.weightx = 1.0D;
            consGridBagConstraints27.gridy = 1;
            consGridBagConstraints27.gridx = 0;
            consGridBagConstraints4.insets = new java.awt.Insets(1,4,1,4);
            consGridBagConstraints4.ipadx = 74;
            consGridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints4.weightx = 1.0D;
            consGridBagConstraints4.gridy = 1;
            consGridBagConstraints4.gridx = 2;
            consGridBagConstraints3.insets = new java.awt.Insets(1,1,5,5);
            consGridBagConstraints3.ipadx = 30;
            consGridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints3.weightx = 1.0D;
            consGridBagConstraints3.gridwidth = 4;
            consGridBagConstraints3.gridy = 3;
            consGridBagConstraints3.gridx = 0;
            consGridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints6.insets = new java.awt.Insets(1,1,1,4);
            consGridBagConstraints6.ipadx = 49;
            consGridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints6.weightx = 1.0D;
            consGridBagConstraints6.gridy = 1;
            consGridBagConstraints6.gridx = 0;
            consGridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints2.insets = new java.awt.Insets(8,4,1,4);
            // ipadx -34 shrinks the description label's request. With its preferred width of 190,
            // GridBagLayout asks for 156 px, which lets the header line up with the narrow
            // description field below it.
            consGridBagConstraints2.ipadx = -34;
            consGridBagConstraints2.gridy = 0;
            consGridBagConstraints2.gridx = 2;
            consGridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints9.insets = new java.awt.Insets(1,4,1,6);
            consGridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints9.weightx = 1.0D;
            consGridBagConstraints9.gridy = 1;
            consGridBagConstraints9.gridx = 3;
            consGridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
            jPanelCriterios.setLayout(new java.awt.GridBagLayout());
            jPanelCriterios.add(getJLabelObservaciones(), consGridBagConstraints1);
            jPanelCriterios.add(getJLabelDescripcion(), consGridBagConstraints2);
            jPanelCriterios.add(getJTFObservaciones(), consGridBagConstraints3);
            jPanelCriterios.add(getJTFDescripcion(), consGridBagConstraints4);
            jPanelCriterios.add(getJLabelTipoBodega(), consGridBagConstraints5);
            jPanelCriterios.add(getJTFCodigoBodega(), consGridBagConstraints6);
            jPanelCriterios.add(getJLabeCodigoBodega(), consGridBagConstraints7);
            jPanelCriterios.add(getJLabelEstado(), consGridBagConstraints8);
            jPanelCriterios.add(getJCBEstado(), consGridBagConstraints9);
            jPanelCriterios.add(getJCBTipoBodega(), consGridBagConstraints10);
            // The minimum and maximum are pinned to 466x100, so this panel keeps the same height
            // when the frame is resized; only the preferred width differs (497).
            jPanelCriterios.setPreferredSize(new java.awt.Dimension(497,100));
            jPanelCriterios.setMinimumSize(new java.awt.Dimension(466,100));
            jPanelCriterios.setMaximumSize(new java.awt.Dimension(466,100));
        }
        return jPanelCriterios;
    }
    
    /**
     * The label is given the same 461x20 size as the field below it, so both span the full
     * four-column row.
     */
    private javax.swing.JLabel getJLabelObservaciones() {
        if(jLabelObservaciones == null) {
            jLabelObservaciones = new javax.swing.JLabel();
            jLabelObservaciones.setText("Observaciones");
            jLabelObservaciones.setMinimumSize(new java.awt.Dimension(461,20));
            jLabelObservaciones.setMaximumSize(new java.awt.Dimension(461,20));
            jLabelObservaciones.setPreferredSize(new java.awt.Dimension(461,20));
            jLabelObservaciones.setHorizontalAlignment( javax.swing.SwingConstants.LEFT);
            jLabelObservaciones.setName("ObservacionesL");
        }
        return jLabelObservaciones;
    }
    
    private javax.swing.JLabel getJLabelDescripcion() {
        if(jLabelDescripcion == null) {
            jLabelDescripcion = new javax.swing.JLabel();
            // The asterisk refers to the legend in the status strip, which explains when this
            // field is used for searching and when it can be edited.
            jLabelDescripcion.setText("Descripción * ");
            jLabelDescripcion.setPreferredSize(new java.awt.Dimension(190,20));
            jLabelDescripcion.setMinimumSize(new java.awt.Dimension(82,20));
            jLabelDescripcion.setMaximumSize(new java.awt.Dimension(82,20));
            jLabelDescripcion.setHorizontalAlignment( javax.swing.SwingConstants.LEADING);
            // Loads the icon from the classpath. LEADING text position puts the text before the
            // icon.
            jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelDescripcion.setHorizontalTextPosition( javax.swing.SwingConstants.LEADING);
        }
        return jLabelDescripcion;
    }
    
    /**
     * Optional free-text field, configured with setLongitud(500) and shown at the full 461 px row
     * width.
     */
    private IntapTextfield getJTFObservaciones() {
        if(jTFObservaciones == null) {
            jTFObservaciones = new IntapTextfield();
            jTFObservaciones.setMaximumSize(new java.awt.Dimension(461,20));
            jTFObservaciones.setMinimumSize(new java.awt.Dimension(461,20));
            jTFObservaciones.setPreferredSize(new java.awt.Dimension(461,20));
            jTFObservaciones.setRequerido(false);
            jTFObservaciones.setMayuscula(false);
            jTFObservaciones.setLongitud(500);
            jTFObservaciones.setName("Observaciones");
            jTFObservaciones.setHorizontalAlignment( javax.swing.SwingConstants.LEFT);
        }
        return jTFObservaciones;
    }
    
    /**
     * Unlike observations, this field is flagged setRequerido(true), and its tipo value differs
     * from the code field's.
     */
    private IntapTextfield getJTFDescripcion() {
        if(jTFDescripcion == null) {
            jTFDescripcion = new IntapTextfield();
            jTFDescripcion.setPreferredSize(new java.awt.Dimension(82,20));
            jTFDescripcion.setMinimumSize(new java.awt.Dimension(82,20));
            jTFDescripcion.setMaximumSize(new java.awt.Dimension(82,20));
            jTFDescripcion.setTipo(3);
            jTFDescripcion.setMayuscula(false);
            jTFDescripcion.setLongitud(100);
            jTFDescripcion.setName("Descripción");
            jTFDescripcion.setRequerido(true);
            jTFDescripcion.setHorizontalAlignment( javax.swing.SwingConstants.LEFT);
        }
        return jTFDescripcion;
    }
    
    /**
     * Builds the table on the shared sorter, sizes its columns, attaches sorting to the header and
     * forwards row clicks to the controller.
     */
    private IntapTable getJTBodegas() {
        if(jTBodegas == null) {
            jTBodegas = new IntapTable();
            jTBodegas=new IntapTable(sorter);
            tamanoColumnas(jTBodegas);
            // Giving the sorter the header is what makes header clicks sort the rows, as the
            // tooltip describes.
            sorter.setTableHeader(jTBodegas.getTableHeader());
            jTBodegas.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTBodegas.addMouseListener(new java.awt.event.MouseAdapter() {         
                public void mouseReleased(java.awt.event.MouseEvent e) {
                    // Fires on every mouse release, even when the selection does not change, and
                    // lets the controller react to the clicked row.
                    controlador.upRow(jTBodegas);
                }
            });
            // Clicking the table does not trigger the input verifier of the field that currently
            // has focus, so a half-filled form does not block row selection.
            jTBodegas.setVerifyInputWhenFocusTarget(false);
            // Only one row can be selected at a time, so a single row is what the controller reads
            // after a click.
            jTBodegas.setSelectionMode( javax.swing.ListSelectionModel.SINGLE_SELECTION);
        }
        return jTBodegas;
    }
    /**
     * Runs autoSizeColumnWidth first and then overrides it, so the fixed widths set here win. The
     * sorter's model must have at least seven columns, because index 6 is accessed.
     */
    private void tamanoColumnas(IntapTable table){
        table.autoSizeColumnWidth();
        // Columns 0, 4 and 6 get a width of 0 on every bound. They disappear from view but stay in
        // the column model, so their values can still be read from the rows.
        table.getColumnModel().getColumn(0).setMinWidth(0);
        table.getColumnModel().getColumn(0).setMaxWidth(0);
        table.getColumnModel().getColumn(0).setPreferredWidth(0);
        table.getColumnModel().getColumn(4).setMinWidth(0);
        table.getColumnModel().getColumn(4).setMaxWidth(0);
        table.getColumnModel().getColumn(4).setPreferredWidth(0);
        // Column 1 only gets a preferred width of 30, so it can still grow when the table is
        // resized.
        table.getColumnModel().getColumn(1).setPreferredWidth(30);
        table.getColumnModel().getColumn(6).setMinWidth(0);
        table.getColumnModel().getColumn(6).setMaxWidth(0);
        table.getColumnModel().getColumn(6).setPreferredWidth(0);
    }
    /**
     * Wraps the table in a scroll pane so rows beyond the 150 px height can be scrolled; the size
     * is fixed at 466x150 on all three bounds.
     */
    private javax.swing.JScrollPane getJScrollPane() {
        if(jScrollPane == null) {
            jScrollPane = new javax.swing.JScrollPane();
            jScrollPane.setViewportView(getJTBodegas());
            jScrollPane.setPreferredSize(new java.awt.Dimension(466,150));
            jScrollPane.setMinimumSize(new java.awt.Dimension(466,150));
            jScrollPane.setMaximumSize(new java.awt.Dimension(466,150));
        }
        return jScrollPane;
    }
    
    /**
     * Arranges the strip in two rows of three columns. Row 0 shows the "Usuario:" caption, the
     * user name and the first legend line; row 1 shows the "Fecha:" caption, the date and the
     * second legend line.
     */
    private JPanel getJPanelUsuarioSt() {
        if(jPanelUsuarioSt == null) {
            jPanelUsuarioSt = new JPanel();
            java.awt.GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
            consGridBagConstraints61.insets = new java.awt.Insets(2,2,6,4);
            consGridBagConstraints61.gridy = 1;
            consGridBagConstraints61.gridx = 2;
            consGridBagConstraints61.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints51.insets = new java.awt.Insets(5,2,2,4);
            consGridBagConstraints51.ipady = 1;
            // The padding widens the first legend line's area by 43 px, so both legend lines start
            // at the same left edge.
            consGridBagConstraints51.ipadx = 43;
            consGridBagConstraints51.gridy = 0;
            consGridBagConstraints51.gridx = 2;
            consGridBagConstraints51.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints21.insets = new java.awt.Insets(2,0,5,3);
            consGridBagConstraints21.gridy = 1;
            consGridBagConstraints21.gridx = 0;
            consGridBagConstraints31.insets = new java.awt.Insets(5,3,2,2);
            consGridBagConstraints31.gridy = 0;
            consGridBagConstraints31.gridx = 1;
            consGridBagConstraints31.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints41.insets = new java.awt.Insets(2,3,6,2);
            consGridBagConstraints41.gridy = 1;
            consGridBagConstraints41.gridx = 1;
            consGridBagConstraints41.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints11.insets = new java.awt.Insets(5,0,1,3);
            consGridBagConstraints11.gridy = 0;
            consGridBagConstraints11.gridx = 0;
            consGridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
            jPanelUsuarioSt.setLayout(new java.awt.GridBagLayout());
            jPanelUsuarioSt.add(getJLabelUsuarioSt(), consGridBagConstraints11);
            jPanelUsuarioSt.add(getJLabelFechaSt(), consGridBagConstraints21);
            jPanelUsuarioSt.add(getJLBUsuarioSt(), consGridBagConstraints31);
            jPanelUsuarioSt.add(getJLBFechaSt(), consGridBagConstraints41);
            jPanelUsuarioSt.add(getJLabel(), consGridBagConstraints51);
            jPanelUsuarioSt.add(getJLabel1(), consGridBagConstraints61);
            jPanelUsuarioSt.setPreferredSize(new java.awt.Dimension(497,45));
            jPanelUsuarioSt.setMinimumSize(new java.awt.Dimension(466,45));
            jPanelUsuarioSt.setMaximumSize(new java.awt.Dimension(466,45));
        }
        return jPanelUsuarioSt;
    }
    
    private JLabel getJLabelUsuarioSt() {
        if(jLabelUsuarioSt == null) {
            jLabelUsuarioSt = new JLabel();
            jLabelUsuarioSt.setText("Usuario:");
            jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54,16));
            jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54,16));
            jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54,16));
            jLabelUsuarioSt.setName("Usuario:");
        }
        return jLabelUsuarioSt;
    }
    
    private JLabel getJLabelFechaSt() {
        if(jLabelFechaSt == null) {
            jLabelFechaSt = new JLabel();
            jLabelFechaSt.setText("Fecha:");
            jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54,16));
            jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54,16));
            jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54,16));
            jLabelFechaSt.setName("Fecha:");
        }
        return jLabelFechaSt;
    }
    
    private JLabel getJLBUsuarioSt() {
        if(jLBUsuarioSt == null) {
            jLBUsuarioSt = new JLabel();
            // Reads the static login name once, when the label is built; later changes to
            // VentanaLogueo.usuario are not reflected here.
            jLBUsuarioSt.setText(VentanaLogueo.usuario);
            jLBUsuarioSt.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
            jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(128,15));
            jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(128,15));
            jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(128,15));
            jLBUsuarioSt.setName("UsuarioSt");
        }
        return jLBUsuarioSt;
    }
    
    /**
     * Shows the date once, when the label is built, taken from the database's current timestamp
     * and formatted with "/" as the separator. The label is not refreshed afterwards.
     */
    private JLabel getJLBFechaSt() {
        if(jLBFechaSt == null) {
            jLBFechaSt = new JLabel();
            try {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(co.com.belnobex.mineros.VentanaPrincipal.dc.getTimestampActual(),"/",false));
            } catch (SQLException e) {
                // If the database query throws SQLException, the local machine clock is used
                // instead and the stack trace is printed, so the label is never left empty.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
                e.printStackTrace();
            }
            jLBFechaSt.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
            jLBFechaSt.setPreferredSize(new java.awt.Dimension(128,15));
            jLBFechaSt.setMinimumSize(new java.awt.Dimension(128,15));
            jLBFechaSt.setMaximumSize(new java.awt.Dimension(128,15));
            jLBFechaSt.setName("FechaSt");
        }
        return jLBFechaSt;
    }
    
    
    private JLabel getJLabelTipoBodega() {
        if(jLabelTipoBodega == null) {
            jLabelTipoBodega = new JLabel();
            jLabelTipoBodega.setText("Tipo Bodega");
            jLabelTipoBodega.setPreferredSize(new java.awt.Dimension(100,20));
            jLabelTipoBodega.setMinimumSize(new java.awt.Dimension(100,20));
            jLabelTipoBodega.setMaximumSize(new java.awt.Dimension(100,20));
        }
        return jLabelTipoBodega;
    }
    
    /**
     * The code field is disabled and read-only, so the user can never type a code here;
     * setRequerido(false) keeps it out of the required checks, and its tipo value is 1.
     */
    private IntapTextfield getJTFCodigoBodega() {
        if(jTFCodigoBodega == null) {
            jTFCodigoBodega = new IntapTextfield();
            jTFCodigoBodega.setPreferredSize(new java.awt.Dimension(75, 20));
            jTFCodigoBodega.setMinimumSize(new java.awt.Dimension(75, 20));
            jTFCodigoBodega.setMaximumSize(new java.awt.Dimension(75, 20));
            jTFCodigoBodega.setTipo(1);
            jTFCodigoBodega.setHorizontalAlignment( javax.swing.SwingConstants.LEFT);
            jTFCodigoBodega.setLongitud(5);
            jTFCodigoBodega.setRequerido(false);
            jTFCodigoBodega.setEnabled(false);
            jTFCodigoBodega.setEditable(false);
            jTFCodigoBodega.setName("Código Bodega");
        }
        return jTFCodigoBodega;
    }
    
    private JLabel getJLabeCodigoBodega() {
        if(jLabeCodigoBodega == null) {
            jLabeCodigoBodega = new JLabel();
            jLabeCodigoBodega.setText("Código Bodega");
            jLabeCodigoBodega.setPreferredSize(new java.awt.Dimension(75, 20));
            jLabeCodigoBodega.setMinimumSize(new java.awt.Dimension(75, 20));
            jLabeCodigoBodega.setMaximumSize(new java.awt.Dimension(75, 20));
            jLabeCodigoBodega.setHorizontalTextPosition( javax.swing.SwingConstants.LEADING);
        }
        return jLabeCodigoBodega;
    }
    
    
    private JLabel getJLabelEstado() {
        if(jLabelEstado == null) {
            jLabelEstado = new JLabel();
            jLabelEstado.setText("Estado");
            jLabelEstado.setMinimumSize(new java.awt.Dimension(86, 20));
            jLabelEstado.setMaximumSize(new java.awt.Dimension(86, 20));
            jLabelEstado.setPreferredSize(new java.awt.Dimension(86, 20));
            jLabelEstado.setName("EstadoL");
        }
        return jLabelEstado;
    }
    
    
    /**
     * Fills the state combo with the controller's list and shows a warning when that list is
     * empty. The combo is left disabled and non-editable.
     */
    private IntapComboBox getJCBEstado() {
        if(jCBEstado == null) {
            jCBEstado =new IntapComboBox();
            jCBEstado= new IntapComboBox(controlador.cargarEstados());
            // jIFBodegas is still null while initialize runs, so this message box is shown with
            // Swing's default parent frame.
            if(jCBEstado.getItemCount()<=0)JOptionPane.showMessageDialog(jIFBodegas, "No existen Estados en el momento");
            jCBEstado.setPreferredSize(new java.awt.Dimension(86, 20));
            jCBEstado.setMinimumSize(new java.awt.Dimension(86, 20));
            jCBEstado.setMaximumSize(new java.awt.Dimension(86, 20));
            jCBEstado.setName("Estado");
            // Selecting index 1 requires cargarEstados to return at least two entries;
            // JComboBox.setSelectedIndex throws IllegalArgumentException for an index past the
            // end.
            jCBEstado.setSelectedIndex(1);
            jCBEstado.setRequerido(true);
            jCBEstado.setEditable(false);
            jCBEstado.setEnabled(false);
        }
        return jCBEstado;
    }
    /**
     * Fills the type combo from cargarTiposBodega and preselects index 1, so that list also needs
     * at least two entries.
     */
    private IntapComboBox getJCBTipoBodega() {
        if(jCBTipoBodega == null) {
            jCBTipoBodega =new IntapComboBox();
            jCBTipoBodega= new IntapComboBox(controlador.cargarTiposBodega());
            jCBTipoBodega.setName("Tipo Bodegas");
            // Editable is set, but the combo is also disabled, so the user cannot choose or type a
            // value until something enables it.
            jCBTipoBodega.setEditable(true);
            jCBTipoBodega.setEnabled(false);
            jCBTipoBodega.setSelectedIndex(1);
        }
        return jCBTipoBodega;
    }
    private JLabel jLabel = null;
    private JLabel jLabel1 = null;
    /**
     * First legend line; only the minimum and maximum sizes are set, so its preferred width comes
     * from the text itself.
     */
    private JLabel getJLabel() {
        if(jLabel == null) {
            jLabel = new JLabel();
            jLabel.setText("[*] : Campo solo para búsqueda en bodegas tipo (S), ");
            jLabel.setMinimumSize(new java.awt.Dimension(301, 15));
            jLabel.setMaximumSize(new java.awt.Dimension(301, 15));
        }
        return jLabel;
    }
    private JLabel getJLabel1() {
        if(jLabel1 == null) {
            jLabel1 = new JLabel();
            // The leading spaces indent this second legend line, which continues the sentence from
            // the first line, under the text above it in the same column.
            jLabel1.setText("        Campo modificable en bodegas tipo (U).");
            jLabel1.setPreferredSize(new java.awt.Dimension(301, 15));
            jLabel1.setMinimumSize(new java.awt.Dimension(301, 15));
            jLabel1.setMaximumSize(new java.awt.Dimension(301, 15));
        }
        return jLabel1;
    }
    
 
    
}
