/*
 * Builds and drives an internal window whose criteria fields, results table and buttons work on
 * remission records through a ControlJIFRmbmen controller that must be supplied at construction.
 * The constructor stores the controller and then builds the whole component tree through lazy
 * getters, because the two combo boxes load their items from the controller while being built.
 * Toolbar actions arrive in update() as one-letter codes from the main window's Notificador and
 * are passed to the controller only while this frame is selected. The public fields id and
 * numremision hold state read here: id decides whether delete runs and whether closing asks for
 * confirmation, and numremision is handed to the receive dialog. Closing works only after
 * activaEventosCerrado() has installed its listener, since the default close operation is set to
 * do nothing.
 */
package co.com.belnobex.mineros.inventarios.recibos.rechazos.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.RmbmenTO;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.control.ControlJIFRmbmen;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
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
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * Internal frame that is also the receiver of toolbar notifications through update(Observable,
 * Object); controller, sorter and table are wired together here, while loading, saving and paging
 * are done by the controller.
 */
public class JIFRmbmen extends IntapJIFrame{

	public String observaciones;
	/**
	 * Remission number passed to PanelRecRembm when the Recibir button is pressed; this class only
	 * reads it.
	 */
	public String numremision;
	/**
	 * Static flag, shared by every instance, set to 1 at the end of initialize() and back to 0
	 * when the close listener disposes the frame.
	 */
	public static int cont=0; //Contador que sirve para saber si la ventana ya se encuentra creada
	/**
	 * Table model given by the caller; it becomes the table's model and is attached to the table
	 * header so header clicks sort the rows.
	 */
	private TableSorter sorter;
	/**
	 * Controller used by the combo boxes, the popup, the table listener, the buttons and update();
	 * it must be non-null before initialize() runs.
	 */
	private ControlJIFRmbmen controlador;
	/**
	 * Reference to this frame kept for the anonymous close listener; it is set only by
	 * activaEventosCerrado().
	 */
	private JIFRmbmen jIFRmbmen;
	private JPanel jPanel = null;

	private JPanel jPanelCriterios = null;

	private JLabel jLabelNumremision = null;

	private JLabel jLabelEmprtrans = null;

	private JLabel jLabelTrnsptdor = null;

	private JLabel jLabelTipoenvio = null;

	private JLabel jLabelPlaca = null;

	private JLabel jLabelEstado = null;

	private JLabel jLabelFecremision = null;

	private JLabel jLabelUsrremision = null;

	private JLabel jLabelFecrecibo = null;

	private JLabel jLabelUsrrecibo = null;

	/**
	 * Criteria fields are public so code outside the frame can read and fill them; each is created
	 * once by its lazy getter below.
	 */
	public IntapTextfield jTFNumremision = null;

	public IntapTextfield jTFEmprtrans = null;

	public IntapTextfield jTFEmprtransDSC = null;

	public JButton jBTEmprtransPopup = null;

	public IntapTextfield jTFTrnsptdor = null;

	public IntapComboBox jCBTipoenvio = null;

	public IntapTextfield jTFPlaca = null;

	public IntapComboBox jCBEstado = null;

	public JDateChooser jDCFecremision = null;

	public IntapTextfield jTFUsrremision = null;

	public JDateChooser jDCFEcREcibo = null;

	public IntapTextfield jTFUsrrecibo = null;

	private JScrollPane jScrollPane = null;

	private IntapTable jTRmbmen = null;
	
	public String owner = null;
	
	/**
	 * Key of the loaded record; a non-empty value lets the "E" toolbar action offer deletion and
	 * makes closing ask for confirmation first.
	 */
	public String id = null;
	
	private JPanel jPanelUsuario = null;

	private JLabel jLabelUsuarioSt = null;

	private JLabel jLabelFechaSt = null;

	private JLabel jLBUsuarioSt = null;

	private JLabel jLBFechaSt = null;

	private JPanel jPanel1 = null;

	/**
	 * The four bottom buttons, created in getJPanel1(); jButton1 to jButton3 start disabled and,
	 * being public, can be toggled from outside this class.
	 */
	public JButton jButton = null;

	public JButton jButton1 = null;

	public JButton jButton2 = null;

	public JButton jButton3 = null;
	
	/**
	 * Constructor
	 */
	public JIFRmbmen(TableSorter sorter, ControlJIFRmbmen controlador) {
		super();
		// Assigned before initialize() because getJCBTipoenvio(), getJCBEstado() and the table
		// listener call the controller; reversing these two lines would throw NullPointerException
		// while building the combos.
		this.controlador = controlador;
		initialize(sorter);
		// Set after the UI is built; with DO_NOTHING_ON_CLOSE the close box has no effect of its
		// own, so the frame closes only through the listener added in activaEventosCerrado().
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}


	private void initialize(TableSorter sorter) {
		// The sorter must be stored before getJPanel(), since building the table through
		// getJScrollPane() uses this field as the model and header listener.
		this.sorter = sorter;
		// Creates the full component tree in one pass; every lazy getter below is first called
		// from here.
		this.setContentPane(getJPanel());
		this.setSize(703, 420);
		this.setTitle("Remisión Bagre - Medellín");//titulo de la ventana
		this.setMaximizable(true); //Permite maximizar la ventana
	    this.setIconifiable(true); 
	    this.setClosable(true);
	    this.setResizable(true);
	    // Only the preferred size is 486x500; the frame opens at 703x420 because setSize is called
	    // explicitly above.
	    this.setPreferredSize(new Dimension(486, 500));
		// Setear listener para la ventana
	    this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
	      public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
	        	VentanaPrincipal.habilitarToolBar();
		        VentanaPrincipal.jBEliminar.setEnabled(false);
		    	VentanaPrincipal.jBGuardar.setEnabled(false);
	        }
	        public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
	        	VentanaPrincipal.deshabilitarToolBar();
	        }
	      });
	    // Repeats the activation setup right away so the toolbar already matches this frame before
	    // the first activation event arrives.
	    VentanaPrincipal.habilitarToolBar();
	    VentanaPrincipal.jBEliminar.setEnabled(false);
    	VentanaPrincipal.jBGuardar.setEnabled(false);
		// Marks the window as created; the close listener resets it to 0.
		cont = 1;
		// These buttons exist at this point only because getJPanel() above created them; calling
		// setEnabled before the content pane is built would fail with NullPointerException.
		jButton1.setEnabled(false);
		jButton2.setEnabled(false);
		jButton3.setEnabled(false);
	}



// metodo de respuestas a la botonera -> guardar, cancelar, eliminar etc.

	
	public void update(Observable observable, Object arg) {
        // Each toolbar press reaches every observer of the notifier, so every branch also checks
        // isSelected() and only the selected frame acts; unknown codes fall through and do
        // nothing.
        String acc = ((Notificador)observable).getLastAction();
        // "G" saves through the controller only when isOKAllFields accepts every field under
        // jPanel; if it does not, nothing is inserted.
        if(acc.equalsIgnoreCase("G") && isSelected()) {///Guardar
        	if(isOKAllFields(jPanel)) {
        			controlador.insert(jTRmbmen);
        	}
        }else if(acc.equalsIgnoreCase("B") && isSelected()) {///Buscar
        	// "B" runs the search with the current criteria and fills jTRmbmen.
        	controlador.select(jTRmbmen);
        }else if(acc.equalsIgnoreCase("N") && isSelected()) {///Nuevo
        	// "N" lets the controller reset the window for a new entry.
        	controlador.nuevo();
        }else if(acc.equalsIgnoreCase("E") && isSelected()) {///Eliminar
        	// Deletion needs a loaded record and a Yes in the confirmation dialog; with id null or
        	// empty the action is silently ignored. This check uses length() without trim, so an
        	// id made of spaces passes here but not in the close listener.
        	if (id != null && id.length() > 0){
	            if (JOptionPane.showConfirmDialog(jTRmbmen, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
	               controlador.delete(jTRmbmen);
	            }
        	}    
        }else if(acc.equalsIgnoreCase("A") && isSelected()) {///Página anterior
        	// "A" and "S" move the result set one page back or forward; the paging state is kept
        	// in the controller.
        	controlador.previousPage();
        }else if(acc.equalsIgnoreCase("S") && isSelected()) {///Página siguiente
        	controlador.nextPage();
        }else if(acc.equalsIgnoreCase("I") && isSelected()) {///Imprimir
        	// "I" prints the remission whose number is in jTFNumremision, trimmed; a null field or
        	// blank text shows a warning over the main window instead.
        	if(jTFNumremision != null && jTFNumremision.getText() != null && jTFNumremision.getText().trim().length() > 0){
        		controlador.ctrlInfo.imprimir(jTFNumremision.getText().trim(),controlador.conGui);
        	}else{
        		JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Por favor seleccione una remisión", "Remision Bagre-Medellín", JOptionPane.WARNING_MESSAGE);
        	}
        }
	}
	
	/**
	 * Must be called once after construction; without it nothing reacts to the close box, and
	 * calling it twice adds a second listener that runs the same close steps.
	 */
	public void activaEventosCerrado(){

	    // Stored so the anonymous listener below can refer to the frame.
	    this.jIFRmbmen = this;

	    final String DIALOG_MESSAGE="¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";

	    final String CLOSE_WINDOW_MESSAGE="Cerrar Ventana";

	    this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
	      public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
	        // The frame is selected first so isSelected() can be checked; if selection is vetoed
	        // the exception is swallowed, isSelected() stays false and the frame remains open.
	        try {
	        	jIFRmbmen.setSelected(true);
	        }
	        catch(java.beans.PropertyVetoException ex){
	        }
	        // Closing goes ahead only when this frame is the selected one.
	        if(jIFRmbmen.isSelected()){
	        	// With a non-blank id a record is loaded, so the user must answer Yes before the
	        	// window closes; No leaves everything unchanged.
	        	if (id != null && id.trim().length() > 0){
		            if (JOptionPane.showConfirmDialog(jIFRmbmen,DIALOG_MESSAGE, 
		            		CLOSE_WINDOW_MESSAGE, 
		                                       JOptionPane.YES_NO_OPTION) == 
		                                           JOptionPane.YES_OPTION) {
		            	// Close sequence: reset the creation flag, call restaurar(), detach iif
		            	// from VentanaPrincipal.ntf, disable the toolbar, drop the entry keyed by
		            	// ControlJIFRmbmen's class name from VentanaPrincipal.cacheVentanas, and
		            	// dispose the frame.
		            	cont = 0;
		            	restaurar();
		                VentanaPrincipal.ntf.deleteObserver(iif);
		                VentanaPrincipal.deshabilitarToolBar();
		                VentanaPrincipal.cacheVentanas.remove(ControlJIFRmbmen.class.getName());
		                jIFRmbmen.dispose();
		            }
	        	}else{
	        		// With no record loaded the same close sequence runs without asking.
	        		cont = 0;
	            	restaurar();
	                VentanaPrincipal.ntf.deleteObserver(iif);
	                VentanaPrincipal.deshabilitarToolBar();
	                VentanaPrincipal.cacheVentanas.remove(ControlJIFRmbmen.class.getName());
	                jIFRmbmen.dispose();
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
		// Root panel with one column and four rows: criteria (row 0), table (row 1), button bar
		// (row 2) and user/date panel (row 3).
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			// The 473-pixel right inset plus a 5-pixel left inset keeps the 215-pixel user panel
			// on the left side; with no fill and zero weights it never stretches.
			gridBagConstraints33.insets = new Insets(1, 5, 6, 473);
			gridBagConstraints33.fill = GridBagConstraints.NONE;
			gridBagConstraints33.weighty = 0.0D;
			gridBagConstraints33.weightx = 0.0D;
			gridBagConstraints33.gridy = 3;
			gridBagConstraints33.gridx = 0;
			// Only the table row has weighty 1.0 and fill BOTH, so when the frame grows all extra
			// height goes to the table.
			gridBagConstraints32.insets = new Insets(3, 5, 0, 7);
			gridBagConstraints32.fill = GridBagConstraints.BOTH;
			gridBagConstraints32.weighty = 1.0D;
			gridBagConstraints32.weightx = 1.0D;
			gridBagConstraints32.gridy = 1;
			gridBagConstraints32.gridx = 0;
			gridBagConstraints31.insets = new Insets(6, 5, 2, 7);
			gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints31.weighty = 0.0D;
			gridBagConstraints31.weightx = 1.0D;
			gridBagConstraints31.gridy = 0;
			gridBagConstraints31.gridx = 0;
			gridBagConstraints34.insets = new Insets(1, 5, 1, 7);
			gridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints34.weighty = 0.0D;
			gridBagConstraints34.weightx = 1.0D;
			gridBagConstraints34.gridy = 2;
			gridBagConstraints34.gridx = 0;
			// The layout is set before adding so each add() call records its GridBagConstraints.
			jPanel.setLayout(new GridBagLayout());


			// Adding order does not affect placement; position comes only from each constraint's
			// gridx and gridy.
			jPanel.add(getJPanelCriterios(), gridBagConstraints31);
			jPanel.add(getJScrollPane(), gridBagConstraints32);
			jPanel.add(getJPanelUsuario(), gridBagConstraints33);
			jPanel.add(getJPanel1(), gridBagConstraints34);

		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios() {
		// Criteria grid of six columns (0-5) and four rows: rows 0 and 2 hold labels, rows 1 and 3
		// hold the matching inputs below each label.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints20 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints23 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints22 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints24 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints25 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints26 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints28 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints27 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints29 = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints30 = new java.awt.GridBagConstraints();
			gridBagConstraints26.insets = new Insets(1, 1, 4, 1);
			gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints26.weightx = 1.0D;
			gridBagConstraints26.gridwidth = 2;
			gridBagConstraints26.gridy = 3;
			gridBagConstraints26.gridx = 1;
			gridBagConstraints23.insets = new Insets(1, 0, 1, 1);
			gridBagConstraints23.gridy = 2;
			gridBagConstraints23.gridx = 0;
			gridBagConstraints20.insets = new Insets(1, 1, 1, 7);
			gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints20.weightx = 1.0D;
			gridBagConstraints20.gridy = 1;
			gridBagConstraints20.gridx = 5;
			gridBagConstraints9.insets = new Insets(0, 0, 0, 1);
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.gridx = 0;
			gridBagConstraints13.insets = new Insets(1, 1, 1, 0);
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.weightx = 1.0D;
			gridBagConstraints13.gridy = 1;
			gridBagConstraints13.gridx = 1;
			gridBagConstraints11.insets = new Insets(0, 1, 0, 0);
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.insets = new Insets(0, 0, 0, 2);
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.weightx = 1.0D;
			gridBagConstraints12.gridy = 0;
			gridBagConstraints12.gridx = 2;
			gridBagConstraints14.insets = new Insets(1, 1, 1, 1);
			gridBagConstraints14.gridy = 1;
			gridBagConstraints14.gridx = 2;
			gridBagConstraints19.insets = new Insets(0, 1, 0, 7);
			gridBagConstraints19.gridy = 0;
			gridBagConstraints19.gridx = 5;
			gridBagConstraints16.insets = new Insets(1, 1, 1, 1);
			gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints16.weightx = 1.0D;
			gridBagConstraints16.gridy = 1;
			gridBagConstraints16.gridx = 3;
			gridBagConstraints15.insets = new Insets(0, 1, 0, 1);
			gridBagConstraints15.gridy = 0;
			gridBagConstraints15.gridx = 3;
			gridBagConstraints15.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints29.insets = new Insets(1, 1, 1, 0);
			gridBagConstraints29.gridy = 2;
			gridBagConstraints29.gridx = 4;
			gridBagConstraints29.anchor = GridBagConstraints.WEST;
			gridBagConstraints19.anchor = GridBagConstraints.WEST;
			gridBagConstraints18.insets = new Insets(1, 1, 1, 0);
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.weightx = 1.0D;
			gridBagConstraints18.gridy = 1;
			gridBagConstraints18.gridx = 4;
			gridBagConstraints17.insets = new Insets(0, 1, 0, 0);
			gridBagConstraints17.gridy = 0;
			gridBagConstraints17.gridx = 4;
			gridBagConstraints21.insets = new Insets(1, 1, 1, 7);
			gridBagConstraints21.gridy = 2;
			gridBagConstraints21.gridx = 5;
			gridBagConstraints10.insets = new Insets(1, 0, 1, 1);
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.weightx = 1.0D;
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			gridBagConstraints25.insets = new Insets(1, 1, 1, 1);
			gridBagConstraints25.gridwidth = 2;
			gridBagConstraints25.gridy = 2;
			gridBagConstraints25.gridx = 1;
			gridBagConstraints25.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints28.insets = new Insets(1, 1, 4, 1);
			gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints28.weighty = 0.0D;
			gridBagConstraints28.weightx = 1.0D;
			gridBagConstraints28.gridy = 3;
			gridBagConstraints28.gridx = 3;
			gridBagConstraints22.insets = new Insets(1, 1, 4, 7);
			gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints22.weightx = 1.0D;
			gridBagConstraints22.gridy = 3;
			gridBagConstraints22.gridx = 5;
			gridBagConstraints24.insets = new Insets(1, 0, 4, 1);
			gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints24.weighty = 0.0D;
			gridBagConstraints24.weightx = 1.0D;
			gridBagConstraints24.gridy = 3;
			gridBagConstraints24.gridx = 0;
			gridBagConstraints27.insets = new Insets(1, 1, 1, 1);
			gridBagConstraints27.gridy = 2;
			gridBagConstraints27.gridx = 3;
			gridBagConstraints27.anchor = GridBagConstraints.WEST;
			gridBagConstraints23.anchor = GridBagConstraints.WEST;
			gridBagConstraints30.insets = new Insets(1, 1, 4, 0);
			gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints30.weightx = 1.0D;
			gridBagConstraints30.gridy = 3;
			gridBagConstraints30.gridx = 4;
			gridBagConstraints21.anchor = GridBagConstraints.WEST;
			// Column 1 of row 1 holds the company name field, with the popup button in column 2;
			// the hidden company ID field sits in row 0 column 2, beside its label. The
			// user-remission label and field span columns 1 and 2.
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelNumremision(), gridBagConstraints9);
			jPanelCriterios.add(getJTFNumremision(), gridBagConstraints10);
			jPanelCriterios.add(getJLabelEmprtrans(), gridBagConstraints11);
			jPanelCriterios.add(getJTFEmprtrans(), gridBagConstraints12);
			jPanelCriterios.add(getJTFEmprtransDSC(), gridBagConstraints13);
			jPanelCriterios.add(getJBTEmprtransPopup(), gridBagConstraints14);
			jPanelCriterios.add(getJLabelTrnsptdor(), gridBagConstraints15);
			jPanelCriterios.add(getJTFTrnsptdor(), gridBagConstraints16);
			jPanelCriterios.add(getJLabelTipoenvio(), gridBagConstraints17);
			jPanelCriterios.add(getJCBTipoenvio(), gridBagConstraints18);
			jPanelCriterios.add(getJLabelPlaca(), gridBagConstraints19);
			jPanelCriterios.add(getJTFPlaca(), gridBagConstraints20);
			jPanelCriterios.add(getJLabelEstado(), gridBagConstraints21);
			jPanelCriterios.add(getJCBEstado(), gridBagConstraints22);
			jPanelCriterios.add(getJLabelFecremision(), gridBagConstraints23);
			jPanelCriterios.add(getJDCFecremision(), gridBagConstraints24);
			jPanelCriterios.add(getJLabelUsrremision(), gridBagConstraints25);
			jPanelCriterios.add(getJTFUsrremision(), gridBagConstraints26);
			jPanelCriterios.add(getJLabelFecrecibo(), gridBagConstraints27);
			jPanelCriterios.add(getJDCFEcREcibo(), gridBagConstraints28);
			jPanelCriterios.add(getJLabelUsrrecibo(), gridBagConstraints29);
			jPanelCriterios.add(getJTFUsrrecibo(), gridBagConstraints30);
			// Preferred, minimum and maximum are all 681x89, so the criteria panel keeps that size
			// and only stretches horizontally through its fill.
			jPanelCriterios.setPreferredSize(new Dimension(681, 89));
			jPanelCriterios.setMinimumSize(new Dimension(681, 89));
			jPanelCriterios.setMaximumSize(new Dimension(681, 89));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelNumremision
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNumremision() {
		if (jLabelNumremision == null) {
			jLabelNumremision = new JLabel();
			jLabelNumremision.setText("Número Remisión");
			jLabelNumremision.setMinimumSize(new Dimension(124, 20));
			jLabelNumremision.setMaximumSize(new Dimension(124, 20));
			jLabelNumremision.setPreferredSize(new Dimension(124, 20));
			jLabelNumremision.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumremision.setHorizontalTextPosition(SwingConstants.LEADING);

			// Class.getResource returns null when the image is not on the classpath at this path;
			// the same icon is loaded by every criteria label.
			jLabelNumremision.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumremision;
	}

	/**
	 * This method initializes jTFNumremision
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFNumremision() {
		// Remission number field: required, converted to upper case, length set to 12; its text is
		// what the Imprimir button and the "I" toolbar action print.
		if (jTFNumremision == null) {
			jTFNumremision = new IntapTextfield();
			jTFNumremision.setMaximumSize(new Dimension(124, 20));
			jTFNumremision.setMinimumSize(new Dimension(124, 20));
			jTFNumremision.setPreferredSize(new Dimension(124, 20));
			jTFNumremision.setRequerido(true);
			jTFNumremision.setTipo(1);
			jTFNumremision.setLongitud(12);
			jTFNumremision.setMayuscula(true);
			jTFNumremision.setName("NUMREMISION");

		}
		return jTFNumremision;
	}

	/**
	 * This method initializes jLabelEmprtrans
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelEmprtrans() {
		if (jLabelEmprtrans == null) {
			jLabelEmprtrans = new JLabel();
			jLabelEmprtrans.setText("Empresa Transportadora");
			jLabelEmprtrans.setMaximumSize(new Dimension(162, 20));
			jLabelEmprtrans.setMinimumSize(new Dimension(162, 20));
			jLabelEmprtrans.setPreferredSize(new Dimension(162, 20));
			jLabelEmprtrans.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelEmprtrans.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEmprtrans.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelEmprtrans;
	}

	/**
	 * This method initializes jTFEmprtrans
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFEmprtrans() {
		// Holds the company ID chosen in the popup; it is required but hidden, disabled and not
		// editable, so only the popup below can set or clear it.
		if (jTFEmprtrans == null) {
			jTFEmprtrans = new IntapTextfield();
			jTFEmprtrans.setMaximumSize(new Dimension(20, 20));
			jTFEmprtrans.setMinimumSize(new Dimension(20, 20));
			jTFEmprtrans.setPreferredSize(new Dimension(20, 20));
			jTFEmprtrans.setRequerido(true);
			jTFEmprtrans.setEnabled(false);
			jTFEmprtrans.setEditable(false);
			jTFEmprtrans.setVisible(false);
			jTFEmprtrans.setTipo(1);
			jTFEmprtrans.setLongitud(9);
			jTFEmprtrans.setName("EMPRTRANS");
		}
		return jTFEmprtrans;
	}

	/**
	 * This method initializes jTFEmprtransDSC
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFEmprtransDSC() {
		// Shows the company name next to the hidden ID; disabled and not editable, so it changes
		// only through the popup.
		if (jTFEmprtransDSC == null) {
			jTFEmprtransDSC = new IntapTextfield();
			jTFEmprtransDSC.setMaximumSize(new Dimension(162, 20));
			jTFEmprtransDSC.setMinimumSize(new Dimension(162, 20));
			jTFEmprtransDSC.setPreferredSize(new Dimension(162, 20));
			jTFEmprtransDSC.setEnabled(false);
			jTFEmprtransDSC.setEditable(false);
			jTFEmprtransDSC.setVisible(true);
			jTFEmprtransDSC.setTipo(3);
			jTFEmprtransDSC.setLongitud(9);
			jTFEmprtransDSC.setName("Empresa transportadora");
		}
		return jTFEmprtransDSC;
	}

	/**
	 * This method initializes jBTEmprtransPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTEmprtransPopup() {
		// Small "..." button that opens the company lookup and copies the chosen row into the
		// hidden ID field and the visible name field.
		if (jBTEmprtransPopup == null) {
			jBTEmprtransPopup = new JButton();
			jBTEmprtransPopup.setPreferredSize(new Dimension(20, 20));
			jBTEmprtransPopup.setMinimumSize(new Dimension(20, 20));
			jBTEmprtransPopup.setMaximumSize(new Dimension(20, 20));
			jBTEmprtransPopup.setText("...");
			jBTEmprtransPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The lookup query comes from the controller, so the list offered depends on
					// that SQL.
					String sqlPopup = controlador.getSQLEmprtransPopup();
					int[] ocultos = new int[1];
					// ocultos is a one-element array, so its single entry is 0; the other
					// arguments give the code and description columns with their headers and
					// search labels.
					PanelStandard pstand = new PanelStandard(sqlPopup, "TER.IDENTIFICACION", "TER.RAZONSOCIAL", "IDENTIFICACIÓN", "RAZÓN SOCIAL", "", "Identificación", "Razón Social", ocultos, VentanaPrincipal.dc);
				    // The result is read right after getInstance returns, so the dialog has to
				    // block until the user closes it.
				    IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp, "Empresas Transportadoras");
				    // A clear request empties both fields; otherwise both are filled only when the
				    // chosen row has a non-null "ID", taking the name from "RAZÓN SOCIAL". With no
				    // selection both fields keep their values.
				    if (pstand.isLimpiar()){
				    	jTFEmprtrans.setText("");
				    	jTFEmprtransDSC.setText("");
				    }else if (pstand.registro.get("ID") != null){
				    	jTFEmprtrans.setText(pstand.registro.get("ID").toString().trim());
				    	jTFEmprtransDSC.setText(pstand.registro.get("RAZÓN SOCIAL").toString().trim());
				    }
				}
			});
		}
		return jBTEmprtransPopup;
	}

	/**
	 * This method initializes jLabelTrnsptdor
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTrnsptdor() {
		if (jLabelTrnsptdor == null) {
			jLabelTrnsptdor = new JLabel();
			jLabelTrnsptdor.setText("Transportador");
			jLabelTrnsptdor.setMaximumSize(new Dimension(164, 20));
			jLabelTrnsptdor.setMinimumSize(new Dimension(164, 20));
			jLabelTrnsptdor.setPreferredSize(new Dimension(164, 20));
			jLabelTrnsptdor.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelTrnsptdor.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTrnsptdor.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTrnsptdor;
	}

	/**
	 * This method initializes jTFTrnsptdor
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFTrnsptdor() {
		// Required, upper-cased text field with length set to 500, far larger than the other
		// fields.
		if (jTFTrnsptdor == null) {
			jTFTrnsptdor = new IntapTextfield();
			jTFTrnsptdor.setMaximumSize(new Dimension(164, 20));
			jTFTrnsptdor.setMinimumSize(new Dimension(164, 20));
			jTFTrnsptdor.setPreferredSize(new Dimension(164, 20));
			jTFTrnsptdor.setRequerido(true);
			jTFTrnsptdor.setLongitud(500);
			jTFTrnsptdor.setMayuscula(true);
			jTFTrnsptdor.setName("TRNSPTDOR");
		}
		return jTFTrnsptdor;
	}

	/**
	 * This method initializes jLabelTipoenvio
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTipoenvio() {
		if (jLabelTipoenvio == null) {
			jLabelTipoenvio = new JLabel();
			jLabelTipoenvio.setText("Tipo Envío");
			jLabelTipoenvio.setMaximumSize(new Dimension(114, 20));
			jLabelTipoenvio.setMinimumSize(new Dimension(114, 20));
			jLabelTipoenvio.setPreferredSize(new Dimension(114, 20));
			jLabelTipoenvio.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelTipoenvio.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoenvio.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipoenvio;
	}

	/**
	 * This method initializes jCBTipoenvio
	 * 
	 * @return javax.swing.JComboBox
	 */
	private IntapComboBox getJCBTipoenvio() {
		// The combo shown is the second instance, built from the controller's cargarTipoEnvio()
		// list; it is not editable, so only listed items can be picked.
		if (jCBTipoenvio == null) {
			jCBTipoenvio = new IntapComboBox();
			this.jCBTipoenvio = new IntapComboBox(controlador.cargarTipoEnvio());
			this.jCBTipoenvio.setMaximumSize(new Dimension(114, 20));
			this.jCBTipoenvio.setMinimumSize(new Dimension(114, 20));
			this.jCBTipoenvio.setPreferredSize(new Dimension(114, 20));
			this.jCBTipoenvio.setEditable(false);
			this.jCBTipoenvio.setName("TIPOENVIO");
		}
		return jCBTipoenvio;
	}

	/**
	 * This method initializes jLabelPlaca
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPlaca() {
		if (jLabelPlaca == null) {
			jLabelPlaca = new JLabel();
			jLabelPlaca.setText("Placa");
			jLabelPlaca.setMaximumSize(new Dimension(82, 20));
			jLabelPlaca.setMinimumSize(new Dimension(82, 20));
			jLabelPlaca.setPreferredSize(new Dimension(82, 20));
			jLabelPlaca.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelPlaca.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPlaca.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelPlaca;
	}

	/**
	 * This method initializes jTFPlaca
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFPlaca() {
		if (jTFPlaca == null) {
			jTFPlaca = new IntapTextfield();
			jTFPlaca.setMaximumSize(new Dimension(82, 20));
			jTFPlaca.setMinimumSize(new Dimension(82, 20));
			jTFPlaca.setPreferredSize(new Dimension(82, 20));
			jTFPlaca.setRequerido(false);
			jTFPlaca.setLongitud(8);
			jTFPlaca.setMayuscula(true);
			jTFPlaca.setName("PLACA");
		}
		return jTFPlaca;
	}

	/**
	 * This method initializes jLabelEstado
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
			jLabelEstado.setMaximumSize(new Dimension(82, 20));
			jLabelEstado.setMinimumSize(new Dimension(82, 20));
			jLabelEstado.setPreferredSize(new Dimension(82, 20));
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado
	 * 
	 * @return javax.swing.JComboBox
	 */
	private IntapComboBox getJCBEstado() {
		// Same pattern as the shipping-type combo, with items from controlador.cargarEstados().
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			this.jCBEstado = new IntapComboBox(controlador.cargarEstados());
			this.jCBEstado.setMaximumSize(new Dimension(82, 20));
			this.jCBEstado.setMinimumSize(new Dimension(82, 20));
			this.jCBEstado.setPreferredSize(new Dimension(82, 20));
			this.jCBEstado.setEditable(false);
			this.jCBEstado.setName("Estado");
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jLabelFecremision
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFecremision() {
		if (jLabelFecremision == null) {
			jLabelFecremision = new JLabel();
			jLabelFecremision.setText("Fecha de remisión");
			jLabelFecremision.setMinimumSize(new Dimension(124, 20));
			jLabelFecremision.setMaximumSize(new Dimension(124, 20));
			jLabelFecremision.setPreferredSize(new Dimension(124, 20));
			jLabelFecremision.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFecremision.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecremision.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelFecremision;
	}

	/**
	 * This method initializes jDCFecremision
	 * 
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCFecremision() {
		// Required date field, so isOKAllFields must find a remission date before a save runs.
		if (jDCFecremision == null) {
			jDCFecremision = new JDateChooser();
			jDCFecremision.setMaximumSize(new Dimension(124, 20));
			jDCFecremision.setMinimumSize(new Dimension(124, 20));
			jDCFecremision.setPreferredSize(new Dimension(124, 20));
			jDCFecremision.setRequerido(true);
			jDCFecremision.setName("Fecha Remisión");
		}
		return jDCFecremision;
	}

	/**
	 * This method initializes jLabelUsrremision
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUsrremision() {
		if (jLabelUsrremision == null) {
			jLabelUsrremision = new JLabel();
			jLabelUsrremision.setText("Usuario remisión");
			jLabelUsrremision.setMaximumSize(new Dimension(183, 20));
			jLabelUsrremision.setMinimumSize(new Dimension(183, 20));
			jLabelUsrremision.setPreferredSize(new Dimension(183, 20));
			jLabelUsrremision.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelUsrremision.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUsrremision.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelUsrremision;
	}

	/**
	 * This method initializes jTFUsrremision
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFUsrremision() {
		if (jTFUsrremision == null) {
			jTFUsrremision = new IntapTextfield();
			jTFUsrremision.setMaximumSize(new Dimension(183, 20));
			jTFUsrremision.setMinimumSize(new Dimension(183, 20));
			jTFUsrremision.setPreferredSize(new Dimension(183, 20));
			jTFUsrremision.setRequerido(true);
			jTFUsrremision.setLongitud(10);
			jTFUsrremision.setMayuscula(true);
			jTFUsrremision.setName("USRREMISION");
		}
		return jTFUsrremision;
	}

	/**
	 * This method initializes jLabelFecrecibo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFecrecibo() {
		if (jLabelFecrecibo == null) {
			jLabelFecrecibo = new JLabel();
			jLabelFecrecibo.setText("Fecha Recibo");
			jLabelFecrecibo.setMaximumSize(new Dimension(164, 20));
			jLabelFecrecibo.setMinimumSize(new Dimension(164, 20));
			jLabelFecrecibo.setPreferredSize(new Dimension(164, 20));
			jLabelFecrecibo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFecrecibo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecrecibo.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelFecrecibo;
	}

	/**
	 * This method initializes jDCFEcREcibo
	 * 
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCFEcREcibo() {
		// Receipt date is optional, unlike the remission date.
		if (jDCFEcREcibo == null) {
			jDCFEcREcibo = new JDateChooser();
			jDCFEcREcibo.setMaximumSize(new Dimension(164, 20));
			jDCFEcREcibo.setMinimumSize(new Dimension(164, 20));
			jDCFEcREcibo.setPreferredSize(new Dimension(164, 20));
			jDCFEcREcibo.setRequerido(false);
			jDCFEcREcibo.setName("FECRECIBO");
		}
		return jDCFEcREcibo;
	}

	/**
	 * This method initializes jLabelUsrrecibo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUsrrecibo() {
		if (jLabelUsrrecibo == null) {
			jLabelUsrrecibo = new JLabel();
			jLabelUsrrecibo.setText("Usuario Recibo");
			jLabelUsrrecibo.setMaximumSize(new Dimension(114, 20));
			jLabelUsrrecibo.setMinimumSize(new Dimension(114, 20));
			jLabelUsrrecibo.setPreferredSize(new Dimension(114, 20));
			jLabelUsrrecibo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelUsrrecibo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUsrrecibo.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelUsrrecibo;
	}

	/**
	 * This method initializes jTFUsrrecibo
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFUsrrecibo() {
		if (jTFUsrrecibo == null) {
			jTFUsrrecibo = new IntapTextfield();
			jTFUsrrecibo.setMaximumSize(new Dimension(114, 20));
			jTFUsrrecibo.setMinimumSize(new Dimension(114, 20));
			jTFUsrrecibo.setPreferredSize(new Dimension(114, 20));
			jTFUsrrecibo.setRequerido(false);
			jTFUsrrecibo.setLongitud(10);
			jTFUsrrecibo.setMayuscula(true);
			jTFUsrrecibo.setName("USRRECIBO");
		}
		return jTFUsrrecibo;
	}

	/**
	 * This method initializes jTRmbmen
	 * 
	 * @return javax.swing.JTable
	 */
	private IntapTable getJTRmbmen() {
		// Results table built once: sorter as model, hidden columns set, header attached for
		// sorting, and each mouse release passed to the controller.
		if (jTRmbmen == null) {
			jTRmbmen = new IntapTable();
			// The second instance replaces the first, so the table in use is the one backed by the
			// sorter.
			jTRmbmen = new IntapTable(sorter);
			// Column widths are set while the table is being created, so they follow the columns
			// the sorter reports at this moment.
			tamanoColumnas(jTRmbmen);
			// Attaching the header lets the sorter react to clicks and Control-clicks, as the
			// tooltip on the next line describes.
			sorter.setTableHeader(jTRmbmen.getTableHeader());
			jTRmbmen.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// On every mouse release the controller is given the table; upRow decides what to do
			// with the selected row.
			jTRmbmen.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow(jTRmbmen);
				}
			});
			// Clicking the table does not run the input verifier of the component that had focus,
			// so an invalid criteria field cannot keep the user from selecting a row.
			jTRmbmen.setVerifyInputWhenFocusTarget(false);
			// Single selection means upRow only ever sees at most one selected row.
			jTRmbmen.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Auto-resize is off so the columns keep the widths set by tamanoColumnas and the
			// scroll pane scrolls horizontally when they exceed 681 pixels.
			jTRmbmen.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTRmbmen;
	}

	/**
	 * Metodo para ocultar columnas
	 * @param table
	 */
	private void tamanoColumnas(IntapTable table) {
		// First sizes every column to its content, then collapses the listed indexes to zero
		// width.
		table.autoSizeColumnWidth();
		
		// Indexes are model positions in the table's column model; any index at or beyond the
		// column count is skipped. With 13 columns, 1, 9 and 12 are hidden and 14 is skipped.
		int[] ocultos = {1,9,12,14};
		int totCols = table.getColumnCount();
		for(int i = 0; i < ocultos.length; i++){
			// Bounds check against getColumnCount() avoids ArrayIndexOutOfBoundsException from
			// getColumn when the query returns fewer columns.
			if(ocultos[i] < totCols){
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
		// Scroll pane around the table, fixed at 681x220 as preferred, minimum and maximum size;
		// it still grows with the frame through the root panel's BOTH fill.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRmbmen());
			jScrollPane.setPreferredSize(new Dimension(681, 220));
			jScrollPane.setMinimumSize(new Dimension(681, 220));
			jScrollPane.setMaximumSize(new Dimension(681, 220));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuario() {
		// Two-by-two grid with the static captions in column 0 and the user and date values in
		// column 1, all anchored west.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints4.insets = new Insets(2, 3, 2, 3);
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints1.insets = new Insets(2, 0, 1, 3);
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints3.insets = new Insets(2, 3, 1, 3);
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints2.insets = new Insets(2, 0, 1, 3);
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gridBagConstraints1);
			jPanelUsuario.add(getJLabelFechaSt(), gridBagConstraints2);
			jPanelUsuario.add(getJLBUsuarioSt(), gridBagConstraints3);
			jPanelUsuario.add(getJLBFechaSt(), gridBagConstraints4);
			jPanelUsuario.setPreferredSize(new Dimension(215, 38));
			jPanelUsuario.setMinimumSize(new Dimension(215, 38));
			jPanelUsuario.setMaximumSize(new Dimension(215, 38));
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
			// Text is read from VentanaLogueo.usuario once, when the label is created, and is not
			// refreshed afterwards.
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
			
			// The date comes from the database clock through VentanaPrincipal.dc and is formatted
			// with "/" as separator; like the user label it is set once.
			try {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				// If the database query throws SQLException, the local machine clock is used
				// instead and the stack trace is printed, so the label is always filled.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		// One row of four buttons; the 66-pixel left inset on the first and 46-pixel right inset
		// on the last centre the group inside the 681-pixel bar.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(0, 9, 0, 8);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 1;
			gridBagConstraints7.insets = new Insets(0, 8, 0, 8);
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 2;
			gridBagConstraints8.insets = new Insets(0, 8, 0, 46);
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 3;
			gridBagConstraints5.insets = new Insets(0, 66, 0, 8);
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJButton(), gridBagConstraints5);
			jPanel1.add(getJButton1(), gridBagConstraints6);
			jPanel1.add(getJButton2(), gridBagConstraints7);
			jPanel1.add(getJButton3(), gridBagConstraints8);
			jPanel1.setPreferredSize(new Dimension(681, 20));
			jPanel1.setMinimumSize(new Dimension(681, 20));
			jPanel1.setMaximumSize(new Dimension(681, 20));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("Nueva Remisión");
			jButton.setPreferredSize(new Dimension(131, 20));
			jButton.setMinimumSize(new Dimension(131, 20));
			jButton.setMaximumSize(new Dimension(131, 20));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Opens an empty remission form: no record is passed (null) and the last
					// argument is 0, while the Consultar button passes the current record and 1.
					PaneRemision pnremis = new PaneRemision(controlador.getId(),JIFRmbmen.this,null, 0);
					// Dialog created non-modal at 869x576, tied to this frame, with
					// TIPO_OPCION_JOPTION set and the dialog's button states switched through
					// cambiarEstado before it is shown.
					IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(pnremis,VentanaPrincipal.vtp,"Nueva Remisión",869,576);
					cd.setInternalFrame(JIFRmbmen.this);
					cd.TIPO_OPCION_JOPTION = 10;
					cd.cambiarEstado(0, true);
					cd.cambiarEstado(4, true);
					cd.cambiarEstado(1, true);
					cd.cambiarEstado(6, false);
					cd.cambiarEstado(7, false);
					cd.cambiarEstado(2, false);
					pnremis.setCdpadre(cd);
					// Turning modal on before setVisible makes setVisible block until the dialog
					// closes, so the lines after it see the form's final state.
					cd.setModal(true);
					cd.setVisible(true);
					// When the form leaves a non-blank remission number it is printed straight
					// away; a null or blank number skips printing.
					if(pnremis.numRemision != null && pnremis.numRemision.trim().length() > 0){
						controlador.ctrlInfo.imprimir(pnremis.numRemision,controlador.conGui);
					}
					// Criteria are cleared before the search so the reload is not limited by old
					// criteria.
					controlador.clearFields();
					controlador.select(jTRmbmen);
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("Recibir");
			jButton1.setPreferredSize(new Dimension(115, 20));
			jButton1.setMinimumSize(new Dimension(115, 20));
			jButton1.setMaximumSize(new Dimension(115, 20));
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Receive dialog for the remission in numremision, 570x425, with state 4
					// switched off unlike the other two dialogs; it is modal through the same
					// setModal-before-setVisible order.
					PanelRecRembm panRecibe = new PanelRecRembm(controlador.getId(),numremision,JIFRmbmen.this);
					IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panRecibe,VentanaPrincipal.vtp,"Recibir Remisión",570,425);
					cd.cambiarEstado(0, true);
					cd.cambiarEstado(4, false);
					cd.cambiarEstado(1, true);
					cd.cambiarEstado(6, false);
					cd.cambiarEstado(7, false);
					cd.cambiarEstado(2, false);
					panRecibe.setCdpadre(cd);
					cd.setModal(true);
					cd.setVisible(true);
					// After the dialog closes the controller resets for a new entry and the table
					// is searched again.
					controlador.nuevo();
					controlador.select(jTRmbmen);
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jButton2
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("Consultar");
			jButton2.setPreferredSize(new Dimension(137, 20));
			jButton2.setMinimumSize(new Dimension(137, 20));
			jButton2.setMaximumSize(new Dimension(137, 20));
			jButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The empty RmbmenTO is replaced at once by the controller's current record,
					// which is then shown in the remission form opened with 1 as the last
					// argument.
					RmbmenTO remsion = new RmbmenTO();
					remsion = controlador.getRmbmenTO();
					PaneRemision pnremis = new PaneRemision(controlador.getId(),JIFRmbmen.this,remsion, 1);
					IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(pnremis,VentanaPrincipal.vtp,"Consulta Remisión",869,576);
					cd.cambiarEstado(0, true);
					cd.cambiarEstado(4, true);
					cd.cambiarEstado(1, true);
					cd.cambiarEstado(6, false);
					cd.cambiarEstado(7, false);
					cd.cambiarEstado(2, false);
					pnremis.setCdpadre(cd);
					cd.setModal(true);
					cd.setVisible(true);
					// Same refresh as after a new remission, but through the no-argument select()
					// instead of select(jTRmbmen).
					controlador.clearFields();
					controlador.select();
				}
			});
		}
		return jButton2;
	}

	/**
	 * This method initializes jButton3
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton3() {
		if (jButton3 == null) {
			jButton3 = new JButton();
			jButton3.setText("Imprimir");
			jButton3.setPreferredSize(new Dimension(137, 20));
			jButton3.setMinimumSize(new Dimension(137, 20));
			jButton3.setMaximumSize(new Dimension(137, 20));
			jButton3.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Unlike the "I" toolbar branch there is no null check on the field or its
					// text, so it relies on getText() returning a string; blank text shows the
					// same warning.
					if(jTFNumremision.getText().trim().length() > 0){
						controlador.ctrlInfo.imprimir(jTFNumremision.getText().trim(),controlador.conGui);
					}else{
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Por favor seleccione una remisión", "Remision Bagre-Medellín", JOptionPane.WARNING_MESSAGE);
					}
				}
			});
		}
		return jButton3;
	}


	/**
	 * Has an empty body, so nothing runs when this method is called.
	 */
	public void ejecutaAntesDeCerrarPopUp() {
		
	}

}
