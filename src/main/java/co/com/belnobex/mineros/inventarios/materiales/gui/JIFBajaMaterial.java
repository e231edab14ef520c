/*
 * Builds the Swing internal frame used to record a material write-off ("Baja de Materiales"). It
 * collects a warehouse, an article, a quantity, a cause, observations and an accounting account,
 * and shows a footer with the logged-in user and a timestamp. Each "..." lookup button opens a
 * popup list from SQL text supplied by ControlJIFBajaMaterial. The chosen row's ID goes into an
 * invisible required field, and its "code-description" text goes into a visible read-only field.
 * Toolbar actions arrive through update: "G" validates the criteria panel, runs the controller
 * checks and then inserts, while "N" asks the controller to reset. The static cont, the
 * VentanaPrincipal toolbar state, the notifier observer and the window cache entry are shared with
 * the rest of the application; initialize sets cont to 1, and the closing listener from
 * activaEventosCerrado undoes all of these.
 */
package co.com.belnobex.mineros.inventarios.materiales.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.materiales.control.ControlJIFBajaMaterial;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFBajaMaterial extends IntapJIFrame {
	 /**
	  * Static and public, so one value is shared by every instance and is visible to other
	  * classes. initialize sets it to 1, and both close paths in activaEventosCerrado set it back
	  * to 0.
	  */
	 public static int cont =0; 
	 private TableSorter  sorter;
	 /**
	  * Supplies the popup SQL, the plan type text, the process and stock checks, the insert, the
	  * reset and the account lookup used throughout the form.
	  */
	 private ControlJIFBajaMaterial  controlador; 
	 /**
	  * Self reference assigned only inside activaEventosCerrado, so the anonymous closing listener
	  * can select, query and dispose this frame.
	  */
	 private JIFBajaMaterial jIFBajaMaterial;
     private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelIdbodega = null;
	private JLabel jLabelIdarticulo = null;
	private JLabel jLabelCantidadarticulo = null;
	private JLabel jLabelIdcausal = null;
	private JLabel jLabelObservaciones = null;
	/**
	 * Each Id field holds the key copied from a popup row and is never typed into. Each matching
	 * DSC field holds the "code-description" text shown to the user.
	 */
	public IntapTextfield jTFIdbodega = null;
	public IntapTextfield jTFIdbodegaDSC = null;
	public JButton jBTIdbodegaPopup = null;
	public IntapTextfield jTFIdarticulo = null;
	public IntapTextfield jTFIdarticuloDSC = null;
	public JButton jBTIdarticuloPopup = null;
	public MinerosValorTextfield jTFCantidadarticulo = null;
	public IntapTextfield jTFIdcausal = null;
	public IntapTextfield jTFIdcausalDSC = null;
	public JButton jBTIdcausalPopup = null;
	public IntapTextfield jTFObservaciones = null;
	public String owner = null;
	/**
	 * Read only by the closing listener: a non-blank value makes closing ask for confirmation,
	 * while null or whitespace-only closes at once.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JLabel jLabel = null;
	/**
	 * A plain JTextField, not an IntapTextfield, filled once from controlador.tipoPlanCuenta()
	 * when it is created.
	 */
	public JTextField jTFTipoPlanCuenta = null;
	private JLabel jLabel1 = null;
	public IntapTextfield jTFCuentaContable = null;
	private JButton jButton = null;
	
	
    /**
     * The controller must be assigned before initialize runs, because building the panels calls
     * controlador.tipoPlanCuenta() through getJTFTipoPlanCuenta; with the order swapped that call
     * would hit a null reference.
     */
    public JIFBajaMaterial( TableSorter sorter , ControlJIFBajaMaterial controlador){
		super();
		this.controlador = controlador;
	    initialize(sorter);
	    // With DO_NOTHING_ON_CLOSE the close button does not close the frame by itself; the frame
	    // is disposed only by a closing listener such as the one activaEventosCerrado adds.
	    this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}
	  
	 
	private void initialize(TableSorter sorter) {
	    this.sorter = sorter;
        // Getting the content pane builds the whole component tree lazily through the getter chain
        // below, including the database-backed timestamp and plan type fields.
        this.setContentPane(getJPanel());
        // The bounds of 527x264 and the preferred size of 486x500 set just below are independent
        // values; the bounds decide the size when the frame is first shown.
        this.setBounds(0, 0, 527, 264);
	    this.setTitle("Baja de Materiales");
	    this.setMaximizable(false);
	    this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(486, 500));
        // On activation this listener re-applies the toolbar slot pattern and asks the controller
        // to set the account. On deactivation it disables the whole toolbar, so the slots follow
        // whichever frame has focus.
        this.addInternalFrameListener(new InternalFrameAdapter(){
	        public void internalFrameActivated(InternalFrameEvent e) {
                // Slots 1 and 0 are enabled, and slots 2, 4, 6 and 7 are disabled. The pattern
                // must stay identical to the one applied directly in initialize.
                VentanaPrincipal.cambiarEstado(1, true);
                VentanaPrincipal.cambiarEstado(0, true); 
                VentanaPrincipal.cambiarEstado(2, false);
                VentanaPrincipal.cambiarEstado(4,false);
                VentanaPrincipal.cambiarEstado(6,false);
                VentanaPrincipal.cambiarEstado(7,false);
				// Runs on every activation, not only once, so the account field is recomputed each
				// time the user returns to this frame.
				controlador.setearCuentaContable();
			}
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}			
		});
        // The same slot pattern is applied right away so the toolbar is correct before any
        // activation event arrives.
        VentanaPrincipal.cambiarEstado(1, true);
        VentanaPrincipal.cambiarEstado(0, true);
        VentanaPrincipal.cambiarEstado(2, false);
        VentanaPrincipal.cambiarEstado(4,false);
        VentanaPrincipal.cambiarEstado(6,false);
        VentanaPrincipal.cambiarEstado(7,false);
        // Marks the window as open; both close paths reset this to 0.
        cont = 1;
	}
	
	
    /**
     * Observer callback. arg0 must be a Notificador, or the cast throws ClassCastException, and
     * its last action must be non-null, or equalsIgnoreCase throws NullPointerException. Both
     * branches also require isSelected(), so only the focused frame reacts to a shared toolbar
     * action.
     */
    public void update(Observable arg0, Object arg1) {
    	String acc = ((Notificador)arg0).getLastAction();
        if (acc.equalsIgnoreCase("G") && isSelected()){
            // The && operators short-circuit. Field validation on jPanelCriterios runs first,
            // checkProcesoActivo is consulted only if it passes and must return false, and the
            // stock check and insert run only after that. A failure at any step stops silently
            // here; any message would come from the called method.
            if ( (isOKAllFields(jPanelCriterios)) && !controlador.checkProcesoActivo() ){
            	if(controlador.checkExistenciasArticulo()){ 
            		// Only a return value of 0 from insert shows the success dialog; any other
            		// value shows nothing in this method.
            		if(controlador.insert(null)==0){
	            		JOptionPane.showMessageDialog(jPanelCriterios,"El registro de movimientos para la operación de\nBaja de Materiales se completó correctamente.","Registrar operación de Baja de Materiales",JOptionPane.INFORMATION_MESSAGE);
	            	}
            	}
            }            
        }
        else if (acc.equalsIgnoreCase("N") && isSelected()){
        	// "N" delegates the reset of the form to the controller; no fields are cleared
        	// directly here.
        	controlador.nuevo();
        }
	}
    
    /**
     * Metodo para activar eventos del JinternaFrame de cierre que hereda  
     */
	public void activaEventosCerrado(){
		// Stores the self reference that the anonymous listener below depends on. Each call
		// registers one more closing listener.
		jIFBajaMaterial = this;
		String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
	    String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
	    addInternalFrameListener (new InternalFrameAdapter() {
	    public void internalFrameClosing (InternalFrameEvent e){
	    try{
			// Selecting first makes the frame focused before the dialog. A PropertyVetoException
			// is ignored, but then isSelected() below stays false and the close request is dropped
			// without disposing the frame.
			jIFBajaMaterial.setSelected(true); 
			}catch(PropertyVetoException pve){}
		if(jIFBajaMaterial.isSelected()){
			 // A blank or null id takes the else branch and closes without asking. Answering No in
			 // the dialog leaves the frame open and all shared state untouched.
			 if (id!=null && id.trim().length()>0){
				 if ( JOptionPane.showConfirmDialog(jIFBajaMaterial, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
					 // Teardown order: reset cont, call the inherited restaurar(), stop observing
					 // VentanaPrincipal.ntf so update no longer receives actions, disable the
					 // toolbar, drop the cache entry stored under the controller's class name, and
					 // finally dispose the frame.
					 cont=0; restaurar(); 
					 VentanaPrincipal.ntf.deleteObserver(iif);
					 VentanaPrincipal.deshabilitarToolBar();
					 
					 VentanaPrincipal.cacheVentanas.remove(ControlJIFBajaMaterial.class.getName());
					 
					 jIFBajaMaterial.dispose();
				 }
			 }
		 else {
			 // Same teardown as the confirmed branch above. A change to one path must be mirrored
			 // in the other, or cont, the observer and the cache entry would differ depending on
			 // whether id was set.
			 cont=0; restaurar();
			 VentanaPrincipal.ntf.deleteObserver(iif);
			 VentanaPrincipal.deshabilitarToolBar();
			 VentanaPrincipal.cacheVentanas.remove(ControlJIFBajaMaterial.class.getName());
			 jIFBajaMaterial.dispose();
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
		// Stacks two rows in one GridBagLayout. The criteria panel sits at row 0, anchored north
		// and stretched horizontally. The user and date panel sits at row 1, anchored west with no
		// fill.
		if (jPanel == null) {
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 0;
			// Internal padding is added to the fixed 466x100 size of the criteria panel. Width
			// becomes 466 + 41 = 507 and height 100 + 68 = 168.
			gridBagConstraints4.ipadx = 41;
			gridBagConstraints4.ipady = 68;
			gridBagConstraints4.insets = new Insets(4, 5, 3, 5);
			gridBagConstraints4.anchor = GridBagConstraints.NORTH;
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.weighty = 0.0D;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.gridx = 0;
			// The negative padding shrinks the user panel's 507x50 preferred size to 506x45. Its
			// minimum of 466x45 still applies.
			gridBagConstraints5.ipadx = -1;
			gridBagConstraints5.ipady = -5;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.insets = new Insets(4, 5, 7, 6);
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.weighty = 0.0D;
			gridBagConstraints5.fill = GridBagConstraints.NONE;
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), gridBagConstraints4);
			jPanel.add(getJPanelUsuario(), gridBagConstraints5);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Lays the form out on a grid. Columns 1 and 3 hold the labels and fields, and columns 2
		// and 4 hold the 20x20 "..." buttons. Rows run in pairs: 1 and 2 are warehouse and
		// article, 3 and 4 are cause and quantity, 5 and 6 are plan type and account, 7 is the
		// observations label, and 8 is the observations field spanning four columns.
		if (jPanelCriterios == null) {
			GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.insets = new Insets(0, 0, 0, 3);
			gridBagConstraints6.gridy = 1;
			// The hidden id
			// fields share cell (1,1) with the bodega label and sit behind the visible description
			// fields.
			gridBagConstraints7.gridheight = GridBagConstraints.RELATIVE;
			gridBagConstraints7.gridwidth = GridBagConstraints.RELATIVE;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 1;
			// The negative 20-pixel padding cancels the 20x20 preferred size of the hidden id
			// field, so the shared cell adds no extra space.
			gridBagConstraints7.ipadx = -20;
			gridBagConstraints7.ipady = -20;
			gridBagConstraints7.weightx = 1.0D;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
			gridBagConstraints1.gridy = 2;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints26.gridx = 2;
			gridBagConstraints26.insets = new Insets(0, 4, 0, 10);
			gridBagConstraints26.gridy = 2;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.gridx = 3;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.insets = new Insets(0, 10, 0, 3);
			// Places the hidden article id in the same cell (1,1) as the warehouse id, with the
			// same sizing, rather than in the article column.
			gridBagConstraints19.gridheight = GridBagConstraints.RELATIVE;
			gridBagConstraints19.gridwidth = GridBagConstraints.RELATIVE;
			gridBagConstraints19.gridx = 1;
			gridBagConstraints19.ipadx = -20;
			gridBagConstraints19.ipady = -20;
			gridBagConstraints19.weightx = 1.0D;
			gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.gridy = 1;
			gridBagConstraints20.gridy = 2;
			gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints20.weightx = 1.0D;
			gridBagConstraints20.insets = new Insets(0, 10, 0, 3);
			gridBagConstraints20.gridx = 3;
			gridBagConstraints15.gridx = 4;
			gridBagConstraints15.insets = new Insets(0, 4, 0, 7);
			gridBagConstraints15.gridy = 2;
			gridBagConstraints25.gridx = 3;
			gridBagConstraints25.insets = new Insets(0, 10, 0, 3);
			gridBagConstraints25.weightx = 1.0D;
			gridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints25.gridy = 4;
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.insets = new Insets(0, 0, 0, 3);
			gridBagConstraints14.gridx = 1;
			gridBagConstraints14.gridy = 3;
			// Same placement at (1,1) for the hidden cause id; the three invisible id fields and
			// the warehouse label occupy that one cell.
			gridBagConstraints24.gridheight = GridBagConstraints.RELATIVE;
			gridBagConstraints24.gridwidth = GridBagConstraints.RELATIVE;
			gridBagConstraints24.gridy = 1;
			gridBagConstraints24.gridx = 1;
			gridBagConstraints24.ipady = -20;
			gridBagConstraints24.ipadx = -20;
			gridBagConstraints24.weightx = 1.0D;
			gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.insets = new Insets(0, 0, 0, 3);
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.gridy = 4;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints35.gridx = 2;
			gridBagConstraints35.insets = new Insets(0, 4, 0, 10);
			gridBagConstraints35.gridy = 4;
			gridBagConstraints10.insets = new Insets(0, 0, 0, 3);
			gridBagConstraints10.gridx = 1;
			gridBagConstraints10.gridy = 7;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			// gridwidth 4 lets the observations field span columns 1 through 4, across both halves
			// and both button columns.
			gridBagConstraints12.gridwidth = 4;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.insets = new Insets(0, 0, 8, 7);
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.gridy = 8;
			gridBagConstraints12.weightx = 1.0D;
			gridBagConstraints21.anchor = GridBagConstraints.WEST;
			gridBagConstraints21.insets = new Insets(0, 10, 0, 3);
			gridBagConstraints21.gridy = 3;
			gridBagConstraints21.gridx = 3;
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			gridBagConstraints18.insets = new Insets(0, 0, 0, 3);
			gridBagConstraints18.gridy = 5;
			gridBagConstraints18.gridx = 1;
			gridBagConstraints33.gridy = 6;
			gridBagConstraints33.gridx = 1;
			gridBagConstraints33.insets = new Insets(0, 0, 0, 3);
			gridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints33.weightx = 1.0D;
			gridBagConstraints31.anchor = GridBagConstraints.WEST;
			gridBagConstraints31.insets = new Insets(0, 10, 0, 3);
			gridBagConstraints31.gridx = 3;
			gridBagConstraints31.gridy = 5;
			gridBagConstraints34.gridx = 3;
			gridBagConstraints34.insets = new Insets(0, 10, 0, 3);
			gridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints34.weightx = 1.0D;
			gridBagConstraints34.gridy = 6;
			gridBagConstraints13.insets = new Insets(0, 4, 0, 7);
			gridBagConstraints13.gridy = 6;
			gridBagConstraints13.gridx = 4;
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelIdbodega(), gridBagConstraints6);
			jPanelCriterios.add(getJTFIdbodega(), gridBagConstraints7);
			jPanelCriterios.add(getJTFIdbodegaDSC(), gridBagConstraints1);
			jPanelCriterios.add(getJBTIdbodegaPopup(), gridBagConstraints26);
			jPanelCriterios.add(getJLabelIdarticulo(), gridBagConstraints9);
			jPanelCriterios.add(getJTFIdarticulo(), gridBagConstraints19);
			jPanelCriterios.add(getJTFIdarticuloDSC(), gridBagConstraints20);
			jPanelCriterios.add(getJBTIdarticuloPopup(), gridBagConstraints15);
			jPanelCriterios.add(getJTFCantidadarticulo(), gridBagConstraints25);
			jPanelCriterios.add(getJLabelIdcausal(), gridBagConstraints14);
			jPanelCriterios.add(getJTFIdcausal(), gridBagConstraints24);
			jPanelCriterios.add(getJTFIdcausalDSC(), gridBagConstraints2);
			jPanelCriterios.add(getJBTIdcausalPopup(), gridBagConstraints35);
			jPanelCriterios.add(getJLabelObservaciones(), gridBagConstraints10);
			jPanelCriterios.add(getJTFObservaciones(), gridBagConstraints12);
			jPanelCriterios.add(getJLabelCantidadarticulo(), gridBagConstraints21);
			jPanelCriterios.add(getJLabel(), gridBagConstraints18);
			jPanelCriterios.add(getJTFTipoPlanCuenta(), gridBagConstraints33);
			jPanelCriterios.add(getJLabel1(), gridBagConstraints31);
			jPanelCriterios.add(getJTFCuentaContable(), gridBagConstraints34);
			jPanelCriterios.add(getJButton(), gridBagConstraints13);
			// Preferred, minimum and maximum are all fixed at 466x100, so the size this panel
			// reports does not depend on how many rows it holds; growth comes only from the outer
			// ipadx and ipady.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelIdbodega	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIdbodega() {
		if (jLabelIdbodega == null) {
			jLabelIdbodega = new JLabel();
			jLabelIdbodega.setText("Bodega");
			jLabelIdbodega.setMinimumSize(new Dimension(215, 20));
			jLabelIdbodega.setMaximumSize(new Dimension(215, 20));
			jLabelIdbodega.setPreferredSize(new Dimension(215, 20));
			jLabelIdbodega.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdbodega.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelIdbodega;
	}

	/**
	 * This method initializes jTFIdbodega	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFIdbodega() {
		// Hidden, disabled and non-editable, yet flagged as required. Its text can come only from
		// the warehouse popup, and the "Clear" choice in that popup empties it.
		if (jTFIdbodega == null) {
			jTFIdbodega = new IntapTextfield();
			jTFIdbodega.setMaximumSize(new Dimension(20, 20));
			jTFIdbodega.setMinimumSize(new Dimension(20, 20));
			jTFIdbodega.setPreferredSize(new Dimension(20, 20));
			jTFIdbodega.setRequerido(true);
			jTFIdbodega.setEnabled(false);
			jTFIdbodega.setEditable(false);
			jTFIdbodega.setVisible(false);
			// Type 1 with a length of 9, matching the article, cause and account id fields; the
			// description fields use type 3.
			jTFIdbodega.setTipo(1);
			jTFIdbodega.setLongitud(9);
			jTFIdbodega.setName("Bodega");
		}
		return jTFIdbodega;
	}

	/**
	 * This method initializes jTFIdbodegaDSC	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFIdbodegaDSC() {
		// Visible but disabled and non-editable, so the user cannot type a warehouse; only the
		// popup handler or code holding this public field can change it.
		if (jTFIdbodegaDSC == null) {
			jTFIdbodegaDSC = new IntapTextfield();
			jTFIdbodegaDSC.setMaximumSize(new Dimension(215, 20));
			jTFIdbodegaDSC.setMinimumSize(new Dimension(215, 20));
			jTFIdbodegaDSC.setPreferredSize(new Dimension(215, 20));
			jTFIdbodegaDSC.setEnabled(false);
			jTFIdbodegaDSC.setEditable(false);
			jTFIdbodegaDSC.setVisible(true);
			jTFIdbodegaDSC.setTipo(3);
			jTFIdbodegaDSC.setLongitud(60);
			jTFIdbodegaDSC.setName("IdbodegaDSC");
			jTFIdbodegaDSC.setText("");
		}
		return jTFIdbodegaDSC;
	}

	/**
	 * This method initializes jBTIdbodegaPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTIdbodegaPopup() {
		if (jBTIdbodegaPopup == null) {
			jBTIdbodegaPopup = new JButton();
			jBTIdbodegaPopup.setPreferredSize(new Dimension(20, 20));
			jBTIdbodegaPopup.setMinimumSize(new Dimension(20, 20));
			jBTIdbodegaPopup.setMaximumSize(new Dimension(20, 20));
			jBTIdbodegaPopup.setText("...");
			jBTIdbodegaPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// The SQL text comes from the controller. The column names, headers and type
					// strings passed next must match that query and the keys read back from
					// registro below.
					String sqlPopup = controlador.getSQLIdbodegaPopup();
					// A one-element array, so it holds the default value 0.
					int camposOcultos[] = new int[1];
					PanelStandard pstand =new PanelStandard(sqlPopup,"TBOD.CODBODEGA","TBOD.DESCRIPCION","COD. BODEGA","DESCRIPCIÓN","NUMERIC","Código","Descripción",camposOcultos, VentanaPrincipal.dc);
					// The selection is read from pstand right after getInstance returns; the
					// branches below assume pstand's state reflects the user's choice by then.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Bodegas");
					// Three outcomes: "clear" empties both fields, a row with a non-null "ID"
					// fills both, and anything else, such as closing without choosing, leaves the
					// previous values in place.
					if (pstand.isLimpiar()){ 
						jTFIdbodega.setText("");
						jTFIdbodegaDSC.setText("");  
					}
					else if (pstand.registro.get("ID")!=null){ 
						jTFIdbodega.setText(pstand.registro.get("ID").toString().trim());
						// Built from the row's header keys. A code of 12 with the description "
						// CENTRAL " becomes "12-CENTRAL" after trimming. These two values are not
						// null-checked, so a row with an ID but a null code or description would
						// throw here.
						jTFIdbodegaDSC.setText(pstand.registro.get("COD. BODEGA").toString().trim()+"-"+pstand.registro.get("DESCRIPCIÓN").toString().trim());
					}    
				}   
			});
		}
		return jBTIdbodegaPopup;
	}

	/**
	 * This method initializes jLabelIdarticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIdarticulo() {
		if (jLabelIdarticulo == null) {
			jLabelIdarticulo = new JLabel();
			jLabelIdarticulo.setText("Artículo");
			jLabelIdarticulo.setMinimumSize(new Dimension(215, 20));
			jLabelIdarticulo.setMaximumSize(new Dimension(215, 20));
			jLabelIdarticulo.setPreferredSize(new Dimension(215, 20));
			jLabelIdarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelIdarticulo;
	}

	/**
	 * This method initializes jTFIdarticulo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFIdarticulo() {
		if (jTFIdarticulo == null) {
			jTFIdarticulo = new IntapTextfield();
			jTFIdarticulo.setMaximumSize(new Dimension(20, 20));
			jTFIdarticulo.setMinimumSize(new Dimension(20, 20));
			jTFIdarticulo.setPreferredSize(new Dimension(20, 20));
			jTFIdarticulo.setRequerido(true);
			jTFIdarticulo.setEnabled(false);
			jTFIdarticulo.setEditable(false);
			jTFIdarticulo.setVisible(false);
			jTFIdarticulo.setTipo(1);
			jTFIdarticulo.setLongitud(9);
			jTFIdarticulo.setName("Artículo");
		}
		return jTFIdarticulo;
	}

	/**
	 * This method initializes jTFIdarticuloDSC	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFIdarticuloDSC() {
		if (jTFIdarticuloDSC == null) {
			jTFIdarticuloDSC = new IntapTextfield();
			jTFIdarticuloDSC.setMaximumSize(new Dimension(215, 20));
			jTFIdarticuloDSC.setMinimumSize(new Dimension(215, 20));
			jTFIdarticuloDSC.setPreferredSize(new Dimension(215, 20));
			jTFIdarticuloDSC.setEnabled(false);
			jTFIdarticuloDSC.setEditable(false);
			jTFIdarticuloDSC.setVisible(true);
			jTFIdarticuloDSC.setTipo(3);
			jTFIdarticuloDSC.setLongitud(65);
			jTFIdarticuloDSC.setName("IdarticuloDSC");
			jTFIdarticuloDSC.setText("");
		}
		return jTFIdarticuloDSC;
	}

	/**
	 * This method initializes jBTIdarticuloPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTIdarticuloPopup() {
		if (jBTIdarticuloPopup == null) {
			jBTIdarticuloPopup = new JButton();
			jBTIdarticuloPopup.setPreferredSize(new Dimension(20, 20));
			jBTIdarticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBTIdarticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBTIdarticuloPopup.setText("...");
			jBTIdarticuloPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// Same popup flow as the warehouse button, using the controller's article
					// query and the unprefixed CODIGOARTICULO and DESCRIPCION columns.
					String sqlPopup = controlador.getSQLIdarticuloPopup();
					int camposOcultos[] = new int[1];
					PanelStandard pstand =new PanelStandard(sqlPopup,"CODIGOARTICULO","DESCRIPCION","COD. ARTÍCULO","DESCRIPCIÓN","NUMERIC","Código","Descripción",camposOcultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
					if (pstand.isLimpiar()){ 
						jTFIdarticulo.setText("");
						jTFIdarticuloDSC.setText("");  
					}
					else if (pstand.registro.get("ID")!=null){ 
						jTFIdarticulo.setText(pstand.registro.get("ID").toString().trim());
						// The key "COD. ARTÍCULO" must match the header string passed to
						// PanelStandard exactly, including the accent, or get returns null and
						// toString throws.
						jTFIdarticuloDSC.setText(pstand.registro.get("COD. ARTÍCULO").toString().trim()+"-"+pstand.registro.get("DESCRIPCIÓN").toString().trim());
					}    
				}   
			});
		}
		return jBTIdarticuloPopup;
	}

	/**
	 * This method initializes jLabelCantidadarticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCantidadarticulo() {
		if (jLabelCantidadarticulo == null) {
			jLabelCantidadarticulo = new JLabel();
			jLabelCantidadarticulo.setText("Cantidad del Artículo");
			jLabelCantidadarticulo.setMinimumSize(new Dimension(215, 20));
			jLabelCantidadarticulo.setMaximumSize(new Dimension(215, 20));
			jLabelCantidadarticulo.setPreferredSize(new Dimension(215, 20));
			jLabelCantidadarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidadarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCantidadarticulo;
	}

	/**
	 * This method initializes jTFCantidadarticulo	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantidadarticulo() {
		if (jTFCantidadarticulo == null) {
			// The two constructor arguments are passed to MinerosValorTextfield as given. Unlike
			// the id fields, this field is enabled and editable because the quantity is typed by
			// the user.
			jTFCantidadarticulo = new MinerosValorTextfield(7,2);
			jTFCantidadarticulo.setMaximumSize(new Dimension(215, 20));
			jTFCantidadarticulo.setMinimumSize(new Dimension(215, 20));
			jTFCantidadarticulo.setPreferredSize(new Dimension(215, 20));
			jTFCantidadarticulo.setRequerido(true);
			jTFCantidadarticulo.setLongitud(8);
			// Bounds of 1 and 99999 are set on the field together with setExecVerify(true); how
			// they are enforced lies inside MinerosValorTextfield.
			jTFCantidadarticulo.setLimiteInferior(1);
            jTFCantidadarticulo.setLimiteSuperior(99999);
            jTFCantidadarticulo.setName("Cantidad del Artículo");
            jTFCantidadarticulo.setExecVerify(true);
            jTFCantidadarticulo.setEnabled(true);
            jTFCantidadarticulo.setEditable(true);
		}
		return jTFCantidadarticulo;
	}

	/**
	 * This method initializes jLabelIdcausal	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIdcausal() {
		if (jLabelIdcausal == null) {
			jLabelIdcausal = new JLabel();
			jLabelIdcausal.setText("Causal");
			jLabelIdcausal.setMinimumSize(new Dimension(215, 20));
			jLabelIdcausal.setMaximumSize(new Dimension(215, 20));
			jLabelIdcausal.setPreferredSize(new Dimension(215, 20));
			jLabelIdcausal.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdcausal.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelIdcausal;
	}

	/**
	 * This method initializes jTFIdcausal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFIdcausal() {
		// Hidden, required id field for the cause, written only by the cause popup, with the same
		// settings as the other two id fields.
		if (jTFIdcausal == null) {
			jTFIdcausal = new IntapTextfield();
			jTFIdcausal.setMaximumSize(new Dimension(20, 20));
			jTFIdcausal.setMinimumSize(new Dimension(20, 20));
			jTFIdcausal.setPreferredSize(new Dimension(20, 20));
			jTFIdcausal.setRequerido(true);
			jTFIdcausal.setEnabled(false);
			jTFIdcausal.setEditable(false);
			jTFIdcausal.setVisible(false);
			jTFIdcausal.setTipo(1);
			jTFIdcausal.setLongitud(9);
			jTFIdcausal.setName("Causal");
		}
		return jTFIdcausal;
	}

	/**
	 * This method initializes jTFIdcausalDSC	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFIdcausalDSC() {
		if (jTFIdcausalDSC == null) {
			jTFIdcausalDSC = new IntapTextfield();
			jTFIdcausalDSC.setMaximumSize(new Dimension(215, 20));
			jTFIdcausalDSC.setMinimumSize(new Dimension(215, 20));
			jTFIdcausalDSC.setPreferredSize(new Dimension(215, 20));
			jTFIdcausalDSC.setEnabled(false);
			jTFIdcausalDSC.setEditable(false);
			jTFIdcausalDSC.setVisible(true);
			jTFIdcausalDSC.setTipo(3);
			// The cause description allows a length of 205, larger than the warehouse (60) and
			// article (65) descriptions.
			jTFIdcausalDSC.setLongitud(205);
			jTFIdcausalDSC.setName("IdcausalDSC");
			jTFIdcausalDSC.setText("");
		}
		return jTFIdcausalDSC;
	}

	/**
	 * This method initializes jBTIdcausalPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTIdcausalPopup() {
		if (jBTIdcausalPopup == null) {
			jBTIdcausalPopup = new JButton();
			jBTIdcausalPopup.setPreferredSize(new Dimension(20, 20));
			jBTIdcausalPopup.setMinimumSize(new Dimension(20, 20));
			jBTIdcausalPopup.setMaximumSize(new Dimension(20, 20));
			jBTIdcausalPopup.setText("...");
			jBTIdcausalPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// Same popup flow as the warehouse button, using the controller's cause query
					// with CODCAUSAL and DESCRIPCION.
					String sqlPopup = controlador.getSQLIdcausalPopup();
					int camposOcultos[] = new int[1];
					PanelStandard pstand =new PanelStandard(sqlPopup,"CODCAUSAL","DESCRIPCION","COD. CAUSAL","DESCRIPCIÓN","NUMERIC","Código","Descripción",camposOcultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Causales");
					if (pstand.isLimpiar()){ 
						jTFIdcausal.setText("");
						jTFIdcausalDSC.setText("");  
					}
					else if (pstand.registro.get("ID")!=null){ 
						jTFIdcausal.setText(pstand.registro.get("ID").toString().trim());
						// A cause code of 3 with the description "DAÑO" is shown as "3-DAÑO"; the
						// hidden field receives the row's "ID", not the code.
						jTFIdcausalDSC.setText(pstand.registro.get("COD. CAUSAL").toString().trim()+"-"+pstand.registro.get("DESCRIPCIÓN").toString().trim());
					}    
				}   
			});
		}
		return jBTIdcausalPopup;
	}

	/**
	 * This method initializes jLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(215, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(215, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(215, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFObservaciones() {
		// The only criteria field explicitly marked as not required, with a length of 500 and
		// setMayuscula(false).
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(504, 20));
			jTFObservaciones.setMinimumSize(new Dimension(504, 20));
			jTFObservaciones.setPreferredSize(new Dimension(504, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		// A two-by-two grid: column 0 holds the captions "Usuario:" and "Fecha:", and column 1
		// holds their values. The 282-pixel right inset on the value cells keeps the pair pressed
		// to the left.
		if (jPanelUsuario == null) {
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints28.gridx = 1;
			gridBagConstraints28.insets = new Insets(2, 6, 5, 282);
			gridBagConstraints28.gridy = 1;
			gridBagConstraints29.gridx = 1;
			gridBagConstraints29.insets = new Insets(4, 6, 2, 282);
			gridBagConstraints29.gridy = 0;
			gridBagConstraints30.gridx = 0;
			gridBagConstraints30.ipadx = 6;
			gridBagConstraints30.insets = new Insets(2, 0, 5, 6);
			gridBagConstraints30.gridy = 1;
			gridBagConstraints27.gridx = 0;
			gridBagConstraints27.ipadx = 6;
			gridBagConstraints27.insets = new Insets(4, 0, 2, 6);
			gridBagConstraints27.gridy = 0;
			jPanelUsuario = new JPanel();
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gridBagConstraints27);
			jPanelUsuario.add(getJLabelFechaSt(), gridBagConstraints30);
			jPanelUsuario.add(getJLBUsuarioSt(), gridBagConstraints29);
			jPanelUsuario.add(getJLBFechaSt(), gridBagConstraints28);
			jPanelUsuario.setPreferredSize(new Dimension(507, 50));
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
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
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
			// Reads VentanaLogueo.usuario once, when the label is first built; later changes to
			// that static value are not shown.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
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
				// Shows the database's current timestamp, with "/" as the separator and false as
				// the helper's last argument. On SQLException it falls back to the local clock and
				// prints the stack trace. Either way the text is fixed at creation and never
				// refreshed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new java.sql.Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 16));
			jLBFechaSt.setMinimumSize(new Dimension(152, 16));
			jLBFechaSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Tipo plan de cuenta");
			jLabel.setMaximumSize(new Dimension(215, 20));
			jLabel.setMinimumSize(new Dimension(215, 20));
			jLabel.setPreferredSize(new Dimension(215, 20));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFTipoPlanCuenta	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFTipoPlanCuenta() {
		if (jTFTipoPlanCuenta == null) {
			jTFTipoPlanCuenta = new JTextField();
			try {
				// If tipoPlanCuenta() throws SQLException, the remaining statements in this try
				// are skipped. The field then keeps empty text, stays editable and enabled, and
				// has no fixed size.
				jTFTipoPlanCuenta.setText(controlador.tipoPlanCuenta());
				jTFTipoPlanCuenta.setEditable(false);
				jTFTipoPlanCuenta.setEnabled(false);
				jTFTipoPlanCuenta.setMaximumSize(new Dimension(215, 20));
				jTFTipoPlanCuenta.setMinimumSize(new Dimension(215, 20));
				jTFTipoPlanCuenta.setPreferredSize(new Dimension(215, 20));
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return jTFTipoPlanCuenta;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Cuenta Contable");
			jLabel1.setMaximumSize(new Dimension(215, 20));
			jLabel1.setMinimumSize(new Dimension(215, 20));
			jLabel1.setPreferredSize(new Dimension(215, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFCuentaContable	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCuentaContable() {
		if (jTFCuentaContable == null) {
			jTFCuentaContable = new IntapTextfield();
			// Non-editable but left enabled and visible, unlike the hidden id fields. It is
			// required and typed like them (type 1, length 9).
			jTFCuentaContable.setEditable(false);
			jTFCuentaContable.setRequerido(true);
			jTFCuentaContable.setTipo(1);
			jTFCuentaContable.setLongitud(9);
			jTFCuentaContable.setMayuscula(true);
			jTFCuentaContable.setName("Cuenta Contable");
			jTFCuentaContable.setMaximumSize(new Dimension(215, 20));
			jTFCuentaContable.setMinimumSize(new Dimension(215, 20));
			jTFCuentaContable.setPreferredSize(new Dimension(215, 20));
			
		}
		return jTFCuentaContable;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("...");
			jButton.setMaximumSize(new Dimension(20, 20));
			jButton.setMinimumSize(new Dimension(20, 20));
			jButton.setPreferredSize(new Dimension(20, 20));
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Passes the account field itself, so the controller's popup can write its
					// result straight into it.
					controlador.poPupCuentaContable(jTFCuentaContable);
				}
			});
		}
		return jButton;
	}
    

}
