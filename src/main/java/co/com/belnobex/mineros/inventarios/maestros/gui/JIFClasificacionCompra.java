/*
 * Builds and drives an internal window titled "Clasificación Compras": a criteria panel of entry
 * fields, a sortable table of records and a footer showing the logged-in user and a date. The
 * constructor stores the controller, then builds the component tree through getter methods that
 * each create their component only on the first call. Action letters published by the Notificador
 * observable reach update, which forwards them to the controller only while this window is
 * selected. Table clicks go to controlador.upRow, and the "...." button fills the buyer fields
 * from a lookup popup. Closing works only after activaEventosCerrado has registered its listener,
 * which removes the observer and cache entry and then disposes the window.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFClasificacionCompra;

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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame that holds the form's components and reacts to notifier actions; most data work
 * is delegated to controlador, which reads and writes the public fields below.
 */
public class JIFClasificacionCompra extends IntapJIFrame {

	/**
	 * Se declaro esta variable para evaular el estado cerrado del formulario
	 */
	public static int cont = 0;
	/**
	 * Sorter handed in by the caller; it wraps the table model and must already have a model with
	 * at least eight columns, because tamanoColumnas touches column index 7.
	 */
	private TableSorter sorter;
	/**
	 * Controller used for every data operation; several getters call it while the form is being
	 * built, so it must be non-null before initialize runs.
	 */
	private ControlJIFClasificacionCompra controlador;
		
	/**
	 * Constructor
	 * @param sorter 
	 * @param controlador 
	 */
	public JIFClasificacionCompra(TableSorter sorter,ControlJIFClasificacionCompra controlador) {
		super();
		// Assigned before initialize because building the panel calls controlador.cargarEstados()
		// and wires listeners that use controlador; swapping these two lines would throw a
		// NullPointerException.
		this.controlador = controlador;
		initialize(sorter);
		// Swing will not close the frame by itself, so the close button does nothing until
		// activaEventosCerrado adds the listener that decides whether to dispose.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);		
	}

	/**
	 * Referencia a esta misma ventana, usada al cerrarla
	 */
	private JIFClasificacionCompra jIFClasificacionCompra;
	
	/**
	 * Paneles del formulario
	 */
	private JPanel jPanel = null;
	
	private JPanel jPanelCriterios = null;	
	//ETIQUETAS	
	private JLabel jLabeCodigoClasificacion = null;
	
	private JLabel jLabelComprador = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelEstado = null;
	private JLabel jLabelObservaciones = null;
	/**
	 * Componentes del formulario
	 */
	public IntapTextfield jTFCodigoClasificacion = null;
	public IntapTextfield jTFComprador = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapComboBox jCBEstado = null;
	public IntapTextfield jTFObservaciones = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Tabla que almacena ClasificacionCompra para la consulta
	 */
	private IntapTable jTClasificacionCompra = null;
	
	/**
	 * Variables para editar los datos necesarios de los propietarios en la base de datos
	 */
	public String owner = null;
	/**
	 * Key of the record currently loaded, if any; update only allows "E" (delete) when it is
	 * non-empty, and the close listener asks for confirmation only when it is non-blank.
	 */
	public String id = null;
	
	private JPanel jPanelUsuarioSt = null;
	
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	/**
	 * Public so outside code can reach it; its listener is attached here when it is created, so
	 * one instance carries one listener.
	 */
	public JButton jButtonCompradorF4 = null;
	/**
	 * Read-only display of the login picked in the buyer popup; only the popup handler writes to
	 * it.
	 */
	public JTextField jTFLogin = null;
	
	/**
	 * Sets up the frame; the sorter field is assigned first because getJPanel reaches
	 * getJTClasificacionCompra, which reads sorter.
	 */
	private void initialize(TableSorter sorter) {
		this.sorter = sorter;		
		this.setContentPane(getJPanel());
		// Propiedades de la ventana
		this.setSize(535, 342);
		this.setTitle("Clasificación Compras");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(413, 300));
		// Each activation turns on the same six VentanaPrincipal states (1, 0, 2, 4, 6, 7) and
		// each deactivation turns them off, so they follow whichever frame has focus.
		this.addInternalFrameListener(new InternalFrameAdapter() {
		    public void internalFrameActivated(InternalFrameEvent e) {
		    	VentanaPrincipal.cambiarEstado(1, true);
		    	VentanaPrincipal.cambiarEstado(0, true);
		    	VentanaPrincipal.cambiarEstado(2, true);
		    	VentanaPrincipal.cambiarEstado(4, true);
		    	VentanaPrincipal.cambiarEstado(6, true);
		    	VentanaPrincipal.cambiarEstado(7, true);
		    }
		    
		    public void internalFrameDeactivated(InternalFrameEvent e) {
		    	VentanaPrincipal.cambiarEstado(1, false);
		    	VentanaPrincipal.cambiarEstado(0, false);
		    	VentanaPrincipal.cambiarEstado(2, false);
		    	VentanaPrincipal.cambiarEstado(4, false);
		    	VentanaPrincipal.cambiarEstado(6, false);
		    	VentanaPrincipal.cambiarEstado(7, false);
		    }
		});		
		// Turns the same six states on right away at construction instead of waiting for the first
		// activation event.
		VentanaPrincipal.cambiarEstado(1,true);
		VentanaPrincipal.cambiarEstado(0,true);		
		VentanaPrincipal.cambiarEstado(2,true);
		VentanaPrincipal.cambiarEstado(4,true);
		VentanaPrincipal.cambiarEstado(6,true);
		VentanaPrincipal.cambiarEstado(7,true);
		// Static, so it is shared by every instance: 1 after any form is built, back to 0 when a
		// close completes.
		cont = 1;
	}

	
	/**
	 * Seccion de control de botones
	 * @param o 
	 * @param arg 
	 */
	public void update(Observable o,Object arg){
		// The notifier is shared by all observing windows, so each window reads the same last
		// action letter.
		String acc = ((Notificador) o).getLastAction();
		// Every branch also requires isSelected(); with several windows open, only the focused one
		// acts on a letter. An unknown letter matches no branch and is ignored.
		if(acc.equalsIgnoreCase("G")&&isSelected()){//Guardar
			// Insert runs only when isOKAllFields accepts the whole content panel; otherwise
			// nothing is sent to the controller.
			if(isOKAllFields(jPanel))
				controlador.insert(jTClasificacionCompra);
		}
		else if(acc.equalsIgnoreCase("B")&&isSelected()) {//Buscar
			// "B" (Buscar) passes the table so the controller can fill it with the query result.
			controlador.select(jTClasificacionCompra);
		}
		else if(acc.equalsIgnoreCase("N")&&isSelected()) {//Nuevo
			// "N" (Nuevo) hands form reset to the controller and does not touch the table.
			controlador.nuevo();
		} 
		else if(acc.equalsIgnoreCase("E")&&isSelected()) {//Eliminar
			// Delete needs a loaded record (id non-null and non-empty) and a YES answer; choosing
			// No or closing the dialog leaves the record.
			if(id!=null&&id.length()>0)
				if(JOptionPane.showConfirmDialog(jTClasificacionCompra,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)
						== JOptionPane.YES_OPTION)
					controlador.delete(jTClasificacionCompra);
		}
		else if(acc.equalsIgnoreCase("A")&&isSelected()) {//Anterior
			// "A" and "S" ask the controller for the previous or next page of results.
			controlador.previousPage();
		}
		else if(acc.equalsIgnoreCase("S")&&isSelected()) {//Siguiente
			controlador.nextPage();	
		}
	}
		
	/**
	 * Registra el manejo del cierre de la ventana
	 */
	public void activaEventosCerrado(){
		//VARIABLE PARA DETECTAR CUANDO SE QUIERE CERRAR LA VENTANA SI NO SE HA GUARDADO NUNCA
		jIFClasificacionCompra = this;
		/**
		 * Activo eventos para saber cuando la Ventana se va a cerrar
		 */			
		 this.addInternalFrameListener(new InternalFrameAdapter(){
		    // The frame is selected first, so the isSelected check below is true unless the
		    // selection was vetoed; a veto is swallowed, and then the close is ignored.
		    public void internalFrameClosing(InternalFrameEvent e) {
		    	try {
					//Selecciona la ventana antes de evaluar el cierre
					jIFClasificacionCompra.setSelected(true);
				} catch (PropertyVetoException ex) {}
		    	// If selection failed, the method returns without closing, and the frame stays
		    	// open because of DO_NOTHING_ON_CLOSE.
		    	if(jIFClasificacionCompra.isSelected()){
					// With a loaded record (id non-blank) the user must confirm, because edits may
					// not be saved; with no record the else branch closes at once.
					if(jTFObservaciones.getText()!=null&&
							id!=null&&id.trim().length()>0) {
						// Only YES runs the teardown; NO or dismissing the dialog keeps the frame
						// open and unchanged.
						if(JOptionPane.showConfirmDialog(jIFClasificacionCompra,"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
								"Elija Si para cerrar la ventana sin verificar\n" +
								"Elija No para regresar y verificar los datos","Cerrar Ventana",JOptionPane.YES_NO_OPTION)
								== JOptionPane.YES_OPTION) {
							// Teardown order: mark closed, run restaurar, stop receiving notifier
							// actions, call deshabilitarToolBar, drop the cache entry, and only
							// then dispose.
							cont = 0;//Para determinar que se cerro la ventana							
							restaurar(); 
							// Without this, a disposed window would stay registered and keep
							// receiving update calls.
							VentanaPrincipal.ntf.deleteObserver(iif);//Elimino por Observer por cada observer que se cierre
							VentanaPrincipal.deshabilitarToolBar();
							// Removes the entry stored under the controller's name, so
							// VentanaPrincipal.cacheVentanas no longer holds this window.
							VentanaPrincipal.cacheVentanas.remove("ControlJIFClasificacionCompra");
							jIFClasificacionCompra.dispose();
						}
					}
					else {
						// Same teardown as the confirmed branch, used when there is no loaded
						// record to lose.
						cont = 0;//Para determinar que se cerro la ventana							
						restaurar(); 
						VentanaPrincipal.ntf.deleteObserver(iif);//Elimino por Observer por cada observer que se cierre
						VentanaPrincipal.deshabilitarToolBar();						
						VentanaPrincipal.cacheVentanas.remove("ControlJIFClasificacionCompra");
						jIFClasificacionCompra.dispose();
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
		// Lazy creation; later calls return the same panel so the frame is never built twice.
		if (jPanel == null) {
			jPanel = new JPanel();	
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		    gridBagConstraints.insets = new Insets(2, 5, 1, 4);
		    gridBagConstraints.ipadx = 50;
		    gridBagConstraints.fill = GridBagConstraints.BOTH;
		    gridBagConstraints.weighty = 1.0;
		    gridBagConstraints.weightx = 1.0;
		    // The scroll pane sits in row 1 and is the only child with weighty 1.0 and BOTH fill,
		    // so it takes all extra height when the frame is resized.
		    gridBagConstraints.gridy = 1;
		    gridBagConstraints.gridx = 0;
		    gridBagConstraints.anchor = GridBagConstraints.WEST;
		    gridBagConstraints1.insets = new Insets(2, 5, 3, 4);
		    gridBagConstraints1.fill = GridBagConstraints.NONE;
		    gridBagConstraints1.weighty = 0.0;
		    gridBagConstraints1.weightx = 1.0;
		    // Footer in row 2 keeps its preferred size (fill NONE, weighty 0) and stays anchored
		    // left.
		    gridBagConstraints1.gridy = 2;
		    gridBagConstraints1.gridx = 0;
		    gridBagConstraints1.anchor = GridBagConstraints.WEST;
		    gridBagConstraints11.insets = new Insets(3, 5, 1, 4);
		    gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
		    gridBagConstraints11.weighty = 0.0;
		    gridBagConstraints11.weightx = 1.0;
		    // Criteria panel in row 0 stretches only horizontally.
		    gridBagConstraints11.gridy = 0;
		    gridBagConstraints11.gridx = 0;
		    gridBagConstraints11.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			// Adding components triggers each lazy getter, so the table and the combo box are
			// created here.
			jPanel.add(getJPanelCriterios(), gridBagConstraints11);
			jPanel.add(getJScrollPane(), gridBagConstraints);
			jPanel.add(getJPanelUsuarioSt(), gridBagConstraints1);
		}
		return jPanel;
	}
	
	/**
	 * This method initializes jPanelCriterios	
	 * Aquí se organizan las etiquetas y campos simples(no tablas a no ser completas)	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Five-column grid: row 0 holds the labels, row 1 the fields and the lookup button, and
		// rows 2 and 3 the full-width observations label and field.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();					
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints(); 
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			
			//Etiqueta y campo para el criterio del Código Clasificacion Compra
			gridBagConstraints5.insets = new Insets(8, 1, 1, 4);
			// Code label at column 0, row 0, matching the code field below it.
			gridBagConstraints5.ipadx = 49;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			// Description field at column 3, row 1, under its label.
			gridBagConstraints9.insets = new Insets(1, 5, 1, 3);
			gridBagConstraints9.ipadx = 74;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.gridx = 3;
			gridBagConstraints7.insets = new Insets(8, 1, 1, 4);
			// A negative ipadx shrinks the minimum width; this slot in column 2 holds
			// jTFComprador, which is hidden.
			gridBagConstraints7.ipadx = -80;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 2;
			
			// Login display at column 1, row 1, under the Comprador label, with extra internal
			// padding so the chosen login fits.
			gridBagConstraints4.insets = new Insets(1, 4, 1, 0);
			gridBagConstraints4.ipady = 1;
			gridBagConstraints4.ipadx = 89;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			
			// Comprador label at column 1, row 0.
			gridBagConstraints6.insets = new Insets(8, 4, 1, 0);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			// Estado combo at column 4, row 1.
			gridBagConstraints10.insets = new Insets(1, 3, 1, 5);
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.weightx = 1.0;
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.gridx = 4;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			
			// Estado label at column 4, row 0.
			gridBagConstraints8.insets = new Insets(8, 3, 1, 5);
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 4;
			//ETIQUETA PARA DESCRIPCION
			gridBagConstraints12.insets = new Insets(8, 5, 1, 3);
			// Description label at column 3, row 0; the negative ipadx offsets its wide preferred
			// size.
			gridBagConstraints12.ipadx = -34;
			gridBagConstraints12.gridy = 0;
			gridBagConstraints12.gridx = 3;
			//CAMPO DE TEXTO PARA OBSERVACIONES
			gridBagConstraints14.insets = new Insets(1, 1, 5, 5);
			// Observations field in row 3, spanning all five columns.
			gridBagConstraints14.ipadx = 49;
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints14.weightx = 1.0;
			gridBagConstraints14.gridwidth = 5;
			gridBagConstraints14.gridy = 3;
			gridBagConstraints14.gridx = 0;
			
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.weightx = 1.0;
			gridBagConstraints13.gridy = 2;
			gridBagConstraints13.gridx = 0;
		    // Lookup button at column 2, row 1, between the login display and the description
		    // field; negative padding keeps it compact.
		    gridBagConstraints15.insets = new Insets(1, 1, 1, 4);
		    gridBagConstraints15.ipady = -3;
		    gridBagConstraints15.ipadx = -29;
		    gridBagConstraints15.gridy = 1;
		    gridBagConstraints15.gridx = 2;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints15.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			// Code field at column 0, row 1.
			gridBagConstraints11.insets = new Insets(1, 1, 1, 4);
			gridBagConstraints11.ipadx = 49;
		    gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
		    gridBagConstraints11.weightx = 1.0;
		    gridBagConstraints11.gridy = 1;
		    gridBagConstraints11.gridx = 0;
		    gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			// Observations label in row 2, spanning five columns and keeping its own width (fill
			// NONE).
			gridBagConstraints3.insets = new Insets(2, 1, 1, 5);
			gridBagConstraints3.ipadx = 49;
			gridBagConstraints3.gridwidth = 5;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.gridx = 0;
		    gridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
		    gridBagConstraints25.weightx = 1.0;
		    gridBagConstraints25.gridy = 1;
		    gridBagConstraints25.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.fill = GridBagConstraints.NONE;
			jPanelCriterios.setLayout(new GridBagLayout());
			// Each add pairs a component with the constraints set up above; the mapping, not the
			// call order, decides the position.
			jPanelCriterios.add(getJLabelObservaciones(), gridBagConstraints3);
			jPanelCriterios.add(getJLabelDescripcion(), gridBagConstraints12);
			jPanelCriterios.add(getJTFObservaciones(), gridBagConstraints14);
			jPanelCriterios.add(getJTFDescripcion(), gridBagConstraints9);
			jPanelCriterios.add(getJTFComprador(), gridBagConstraints7);
			jPanelCriterios.add(getJLabelComprador(), gridBagConstraints6);
			jPanelCriterios.add(getJTFCodigoClasificacion(), gridBagConstraints11);
			jPanelCriterios.add(getJLabeCodigoClasificacion(), gridBagConstraints5);
			jPanelCriterios.add(getJLabelEstado(), gridBagConstraints8);
			jPanelCriterios.add(getJCBEstado(), gridBagConstraints10);
			jPanelCriterios.add(getJButtonCompradorF4(), gridBagConstraints15);
			jPanelCriterios.add(getJTFLogin(), gridBagConstraints4);
			
			// Fixed at 516x100 for minimum, preferred and maximum, so resizing the frame does not
			// resize the criteria area.
			jPanelCriterios.setPreferredSize(new Dimension(516, 100));
			jPanelCriterios.setMinimumSize(new Dimension(516, 100));
			jPanelCriterios.setMaximumSize(new Dimension(516, 100));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {
		// All three sizes are 461x20, so the label keeps one width whatever the layout offers.
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(461, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(461, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(461, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelObservaciones.setName("Observaciones");			
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jLabelDescripcion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setPreferredSize(new Dimension(190, 20));
			jLabelDescripcion.setMinimumSize(new Dimension(190, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(190, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			// LEADING text position puts the search icon after the text, as on the other lookup
			// labels.
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelDescripcion;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 		
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFObservaciones() {
		// Observations is the only text field here marked not required, with uppercase off and a
		// length of 500.
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
				jTFObservaciones.setMaximumSize(new Dimension(461, 20));
				jTFObservaciones.setMinimumSize(new Dimension(461, 20));
				jTFObservaciones.setPreferredSize(new Dimension(461, 20));
				jTFObservaciones.setTipo(3);				
				jTFObservaciones.setRequerido(false);
				jTFObservaciones.setMayuscula(false);
				jTFObservaciones.setLongitud(500);
				jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jTFDescripcion	
	 * 		
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setPreferredSize(new Dimension(82, 20));
			jTFDescripcion.setMinimumSize(new Dimension(82, 20));
			jTFDescripcion.setMaximumSize(new Dimension(82, 20));
			jTFDescripcion.setTipo(3);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setLongitud(100);
			jTFDescripcion.setName("Descripción");
			// Marked required, like the code and buyer fields.
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jTClasificacionCompra	
	 * 		
	 * @return javax.swing.JTable	
	 */
	private IntapTable getJTClasificacionCompra() {
		if (jTClasificacionCompra == null) {
			/**
			 * La tabla que enuncia ClasificacionCompra debe tener estas propiedades
			 */
			jTClasificacionCompra = new IntapTable();
			// The table is built on the shared sorter, so sorting by header click reorders the
			// sorter's view of the model.
			jTClasificacionCompra = new IntapTable(sorter);
			// Widths are set right after the columns exist and before the header is linked to the
			// sorter.
			tamanoColumnas(jTClasificacionCompra);
			// Linking the header lets the sorter react to header clicks, which the tooltip below
			// describes.
			sorter.setTableHeader(jTClasificacionCompra.getTableHeader());		
			jTClasificacionCompra.getTableHeader().setToolTipText(
			"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// On mouse release the controller reads the current row, so a click loads that record
			// into the form.
			jTClasificacionCompra.addMouseListener(new MouseAdapter(){
				public void mouseReleased(MouseEvent e){
					controlador.upRow(jTClasificacionCompra);
				}
				
			});
			// Clicking the table does not first run the input verification of the focused field.
			jTClasificacionCompra.setVerifyInputWhenFocusTarget(false);
			// Only one row can be selected, so upRow always deals with a single record.
			jTClasificacionCompra.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);			
		}
		return jTClasificacionCompra;
	}
	
	/**
	 * Ajusta el ancho de las columnas y oculta las columnas 0, 2 y 7	
	 * 		
	 * @param table	
	 */
	private void tamanoColumnas(IntapTable table) {
		// Auto-size runs first; the explicit widths below then override it for columns 0, 1, 2 and
		// 7.
		table.autoSizeColumnWidth();		
		// Setting min, max and preferred width to 0 hides the column while keeping it in the
		// model. With only the preferred width at 0, the layout or the user could widen it again.
		table.getColumnModel().getColumn(0).setMinWidth(0);
		table.getColumnModel().getColumn(0).setMaxWidth(0);
		table.getColumnModel().getColumn(0).setPreferredWidth(0);
		table.getColumnModel().getColumn(2).setMinWidth(0);
		table.getColumnModel().getColumn(2).setMaxWidth(0);
		table.getColumnModel().getColumn(2).setPreferredWidth(0);
		// Column 1 is kept narrow at a preferred width of 30.
		table.getColumnModel().getColumn(1).setPreferredWidth(30);
		// Index 7 is the highest one used, so the model needs at least eight columns or getColumn
		// throws.
		table.getColumnModel().getColumn(7).setMinWidth(0);
		table.getColumnModel().getColumn(7).setMaxWidth(0);
		table.getColumnModel().getColumn(7).setPreferredWidth(0);		
	}

	/**
	 * This method initializes jScrollPane	
	 * 		
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// The table is created here through its getter, so sorter must already be set.
			jScrollPane.setViewportView(getJTClasificacionCompra());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuarioSt	
	 * 		
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuarioSt() {
		// Two rows, caption then value: "Usuario:" in row 0 and "Fecha:" in row 1.
		if (jPanelUsuarioSt == null) {
			jPanelUsuarioSt = new JPanel();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			// The large right inset of 304 pushes both value labels toward the left edge of the
			// 516-wide footer.
			gridBagConstraints.insets = new Insets(2, 3, 6, 304);
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridx = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(2, 0, 5, 3);
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(5, 3, 1, 304);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(5, 0, 1, 3);
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			jPanelUsuarioSt.setLayout(new GridBagLayout());
			jPanelUsuarioSt.add(getJLabelUsuarioSt(), gridBagConstraints3);
			jPanelUsuarioSt.add(getJLabelFechaSt(), gridBagConstraints1);
			jPanelUsuarioSt.add(getJLBUsuarioSt(), gridBagConstraints2);
			jPanelUsuarioSt.add(getJLBFechaSt(), gridBagConstraints);
			jPanelUsuarioSt.setPreferredSize(new Dimension(516, 45));
			jPanelUsuarioSt.setMinimumSize(new Dimension(516, 45));
			jPanelUsuarioSt.setMaximumSize(new Dimension(516, 45));
		}
		return jPanelUsuarioSt;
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
			jLabelUsuarioSt.setName("Usuario:");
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
			jLabelFechaSt.setName("Fecha:");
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
			// Reads VentanaLogueo.usuario once when the label is created; a later change of that
			// value is not shown.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
			jLBUsuarioSt.setName("UsuarioSt");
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
				// Takes the time from VentanaPrincipal.dc once at creation, formatted with "/"
				// separators; the label is not refreshed later.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				// If the database call throws SQLException, it falls back to the local clock and
				// prints the trace, so the label is never left empty by that failure.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}						
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
			jLBFechaSt.setName("FechaSt");
		}
		return jLBFechaSt;
	}


	/**
	 * This method initializes jTFComprador	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFComprador() {
		// Holds the ID chosen in the user popup. It is hidden, disabled and not editable, so only
		// the button handler sets its value.
		if (jTFComprador == null) {
			jTFComprador = new IntapTextfield();
			jTFComprador.setTipo(2);
			jTFComprador.setPreferredSize(new Dimension(100, 20));
			jTFComprador.setMinimumSize(new Dimension(100, 20));
			jTFComprador.setMaximumSize(new Dimension(100, 20));
			// The later setTipo call wins, so the type in effect is 1.
			jTFComprador.setTipo(1);
			jTFComprador.setHorizontalAlignment(SwingConstants.LEFT);
			jTFComprador.setMayuscula(true);
			jTFComprador.setLongitud(20);
			jTFComprador.setRequerido(true);
			jTFComprador.setName("Comprador");
			jTFComprador.setEditable(false);
			jTFComprador.setEnabled(false);
			// Stays invisible; the user sees the login in jTFLogin instead.
			jTFComprador.setVisible(false);
		}
		return jTFComprador;
	}
	/**
	 * This method initializes jLabelComprador	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelComprador() {
		if (jLabelComprador == null) {
			jLabelComprador = new JLabel();
			jLabelComprador.setText("Comprador");
			jLabelComprador.setPreferredSize(new Dimension(100, 20));
			jLabelComprador.setMinimumSize(new Dimension(100, 20));
			jLabelComprador.setMaximumSize(new Dimension(100, 20));
			jLabelComprador.setName("Comprador");
			//Para los iconos de las etiquetas con referencia a un popup
			jLabelComprador.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));			
			// Text before icon, as on the other labels with a search icon.
			jLabelComprador.setHorizontalTextPosition(SwingConstants.LEADING);
			
		}
		return jLabelComprador;
	}
	/**
	 * This method initializes jTFCodigoClasificacion	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCodigoClasificacion() {
		// Code field: uppercase, required, length set to 2.
		if (jTFCodigoClasificacion == null) {
			jTFCodigoClasificacion = new IntapTextfield();
			jTFCodigoClasificacion.setPreferredSize(new Dimension(75, 20));
			jTFCodigoClasificacion.setMinimumSize(new Dimension(75, 20));
			jTFCodigoClasificacion.setMaximumSize(new Dimension(75, 20));
			jTFCodigoClasificacion.setTipo(3);
			jTFCodigoClasificacion.setHorizontalAlignment(SwingConstants.LEFT);
			jTFCodigoClasificacion.setMayuscula(true);
			jTFCodigoClasificacion.setLongitud(2);
			jTFCodigoClasificacion.setRequerido(true);
			jTFCodigoClasificacion.setName("Código Clasificación");
		}
		return jTFCodigoClasificacion;
	}

	/**
	 * This method initializes jLabeCodigoClasificacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabeCodigoClasificacion() {
		if (jLabeCodigoClasificacion == null) {
			jLabeCodigoClasificacion = new JLabel();
			jLabeCodigoClasificacion.setText("Código Clasificación");
			jLabeCodigoClasificacion.setPreferredSize(new Dimension(75, 20));
			jLabeCodigoClasificacion.setMinimumSize(new Dimension(75, 20));
			jLabeCodigoClasificacion.setMaximumSize(new Dimension(75, 20));
			jLabeCodigoClasificacion.setName("Código Clasificación");
			//Para los iconos de las etiquetas con referencia a un popup
			jLabeCodigoClasificacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));			
			jLabeCodigoClasificacion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabeCodigoClasificacion;
	}

	/**
	 * This method initializes jLabelEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			// The label text carries a trailing space, and so does its name.
			jLabelEstado.setText("Estado ");
			jLabelEstado.setMinimumSize(new Dimension(86, 20));
			jLabelEstado.setMaximumSize(new Dimension(86, 20));
			jLabelEstado.setPreferredSize(new Dimension(86, 20));
			jLabelEstado.setName("Estado ");
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// Items come from controlador.cargarEstados(), so this getter depends on the
			// controller being set.
			jCBEstado =  new IntapComboBox(controlador.cargarEstados());
			// Only shows a message when there are no entries; building the form continues.
			if(jCBEstado.getItemCount()<=0)
				JOptionPane.showMessageDialog(jIFClasificacionCompra,"No existen Estados en el momento");
			jCBEstado.setPreferredSize(new Dimension(86, 20));
			jCBEstado.setMinimumSize(new Dimension(86, 20));
			jCBEstado.setMaximumSize(new Dimension(86, 20));
			jCBEstado.setName("Estado");
			// Index 1 is the second entry, so at least two states must be loaded for this
			// preselection.
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(false);
			// Disabled and not editable, so the user cannot change the preselected state.
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jButtonCompradorF4	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonCompradorF4() {
		if (jButtonCompradorF4 == null) {
			jButtonCompradorF4 = new JButton();
			jButtonCompradorF4.setText("....");
			jButtonCompradorF4.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The lookup query comes from the controller; the button only builds and shows
					// the popup.
					String sqlUsuarios = controlador.sqlUsuarios();
					// One-element array that is passed as is.
					int cuentas[] = new int[1];//En blanco
					// Sets the popup's columns: A.LOGIN and A.DESCRIPCION in the query, shown as
					// "Login" and "Descripción", with char type.
					PanelStandard pstand = new PanelStandard(sqlUsuarios, "A.LOGIN", "A.DESCRIPCION",
							                                 "LOGIN", "DESCRIPCION", "char", "Login", "Descripción",cuentas,VentanaPrincipal.dc);
					// The choice is read from pstand as soon as getInstance returns.
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Usuarios");
					// Clear empties both buyer fields. A row with an "ID" sets both from "ID" and
					// "LOGIN". Any other result leaves both unchanged.
					if(pstand.isLimpiar()){
						jTFComprador.setText("");
						jTFLogin.setText("");
					}						
					else if(pstand.registro.get("ID")!=null){
						// Values are trimmed; the hidden field gets the ID and the visible one the
						// login.
						jTFComprador.setText(pstand.registro.get("ID").toString().trim());
						jTFLogin.setText(pstand.registro.get("LOGIN").toString().trim());
					}
				}
			});
		}
		return jButtonCompradorF4;
	}


	/**
	 * This method initializes jTFLogin	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFLogin() {
		if (jTFLogin == null) {
			// Plain JTextField, not editable and disabled, so it only shows what the popup handler
			// writes.
			jTFLogin = new JTextField();
			jTFLogin.setEditable(false);
			jTFLogin.setEnabled(false);
		}
		return jTFLogin;
	}
}
