/*
 * An internal Swing window for maintaining article classes. It holds a form (code, description,
 * reorder flag, state, observations), a sortable table of existing classes and a footer showing
 * the user and a date. Toolbar actions arrive through update() as Observable notifications, and
 * each action letter is passed to the controller only while this frame is selected. Components are
 * built lazily: initialize() calls getJPanel(), which pulls in every sub-panel and field getter.
 * Closing is disabled by default and handled only by the listener that activaEventosCerrado()
 * adds. The static cont is 1 after initialize() and 0 after a close.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFClaseArticulo;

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
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 
 * Interface gr\u00e1fica del m\u00f3dulo Clase de Art\u00edculos. 
 */
public class JIFClaseArticulo extends IntapJIFrame {
		
	//variable para controlar metodo cerrar
	public static int cont = 0;
	//instancia del manejador de datos
	private TableSorter sorter;	
	//instancia del controlador
	private ControlJIFClaseArticulo  controlador;
	//programación defensiva para cerrar el Jdesktop
	private JIFClaseArticulo jIFClaseArticulo;
	//inicio conjunto de etiquetas, campos de texto, listas, tablas, botones para interfaz gr\u00e1fica
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelCodigoClase = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelReorden = null;
	private JLabel jLabelEstado = null;
	private JLabel jLabelObservaciones = null;
	/**
	 * The form fields are public while the labels and panels stay private; they are configured
	 * once in their lazy getters below.
	 */
	public IntapTextfield jTFCodigoClase = null;
	public IntapTextfield jTFDescripcion = null;
	public JCheckBox jCheckBoxReorden = null;
	public IntapComboBox jCBEstado = null;
	public IntapTextfield jTFObservaciones = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTClaseArticulo = null;	
	public String owner=null;	
	/**
	 * This class only reads id: the delete branch of update() and the closing listener both treat
	 * a non-empty id as meaning a record is loaded.
	 */
	public String id=null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	// fin conjunto
	/**
	 * M\u00e9todo Constructor de JIFClaseArticulo.
	 * @param manejadorDat al manejador de Datos
	 * @param control al ControladorJIFClaseArticulo
	 */
	@SuppressWarnings("unused")
	public JIFClaseArticulo(TableSorter manejadorDat, ControlJIFClaseArticulo control)  {
		super();

		// The controller must be stored before initialize() runs, because building the layout
		// reaches getJCBEstado(), which calls controlador.cargarEstados(); with a null controller
		// that call would throw a NullPointerException.
		controlador=control;
		initialize(manejadorDat);
		// el cierre de la ventana se maneja en activaEventosCerrado()
		this.setDefaultCloseOperation( javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE );

	}
	
	/**
	 * Este m\u00e9todo inicializa esta Ventana interna Art\u00edculo.
	 * @return void
	 */
	private void initialize(TableSorter manejadorDat )  {
		// The sorter has to be set before getJPanel(), since the table is built over it further
		// down the same getter chain and receives the table header.
		this.sorter=manejadorDat;
		// This one call builds the whole component tree through the chained lazy getters: main
		// panel, criteria panel, scroll pane with table, then user panel.
		this.setContentPane(getJPanel());
		this.setSize(486,342);
		this.setTitle("Clase Artículo");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new java.awt.Dimension(413,300));

		// Activation and deactivation toggle the same six main-window toolbar entries, so they are
		// enabled only while this frame is the active one.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
			    VentanaPrincipal.cambiarEstado(1, true);
			    VentanaPrincipal.cambiarEstado(0, true);
			    VentanaPrincipal.cambiarEstado(2, true);
			    VentanaPrincipal.cambiarEstado(4, true);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
			}

			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);

			}
		});
		
		// The same six entries are also enabled immediately at construction, without waiting for
		// an activation event.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, true);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, true);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		// Marks the window as open; the closing listener resets it to 0.
		cont = 1;
		
	}
	/**
	 * Este m\u00e9todo es el manejo de los observadores para los botones de la botonera.
	 * @param o objeto que decide cu\u00e1l evento ejecutar
	 * @param arg par\u00e1metro adicional al objeto

	 * @return void
	 */
	public void update (Observable o, Object arg) {
		 
		// Assumes the observable is a Notificador; any other Observable would cause a
		// ClassCastException here. The action letter is compared case-insensitively, and a letter
		// matching no branch does nothing.
		String acc = ((Notificador)o).getLastAction();
		// Every branch also requires isSelected(), so when several frames observe the same
		// notifier only the focused one reacts. Save ("G") runs only if the inherited
		// isOKAllFields check over the whole main panel passes.
		if (acc.equalsIgnoreCase("G")  && this.isSelected() == true){
			if (isOKAllFields(jPanel)){
				controlador.insert(jTClaseArticulo);
			}
		}else if (acc.equalsIgnoreCase("B")  && this.isSelected() == true){
			 controlador.select(jTClaseArticulo);
		}else if (acc.equalsIgnoreCase("N") && this.isSelected() == true){
		    controlador.nuevo();
		}else if (acc.equalsIgnoreCase("E") && this.isSelected() == true){
			// Delete ("E") needs a loaded id. With a null or empty id nothing happens and no
			// dialog appears; otherwise the user must answer Yes before the controller deletes.
			if(id!=null &&  id.length()>0 ){
		   	  	if(JOptionPane.showConfirmDialog(jTClaseArticulo,
		   	  					"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos"
		   	  					, "Eliminar Registro",
		   	  					JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
		   	  		controlador.delete(jTClaseArticulo);			
		   	  	}		    			
			}
		} else	if (acc.equalsIgnoreCase("A") && this.isSelected() == true){
			// "A" and "S" step the controller's paging backward and forward.
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && this.isSelected() == true){
			controlador.nextPage();
		} 
		
	}	
	/**
	 * Este m\u00e9todo evita duplicar eventos al cerrar la ventana.
	 * @return void
	 */	
	public void activaEventosCerrado(){
		 // The frame is kept in a field because inside the anonymous adapter below, this refers to
		 // the adapter and not to the window.
		 jIFClaseArticulo=this;
		 final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
		 			"Elija Si para cerrar la ventana sin verificar\n" +
		 			"Elija No para regresar y verificar los datos";
		 final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		// Each call registers one more closing listener, so callers should invoke this method
		// exactly once per window.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter(){
		@Override
		public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
		    try{
		    	// The frame is selected before closing. A vetoed selection is swallowed, and the
		    	// isSelected() check that follows then skips the close altogether.
		    	jIFClaseArticulo.setSelected(true);
		    }catch(PropertyVetoException p){	}
		    if(jIFClaseArticulo.isSelected()) {
				//Si hay un registro cargado se pide confirmaci\u00f3n antes de cerrar
                if( jTFObservaciones.getText() != null && id!=null &&
                		id.trim().length()>0 ){
					if(	JOptionPane.showConfirmDialog(jIFClaseArticulo,
								  	  DIALOG_MESSAGE,
								  	  CLOSE_WINDOW_MESSAGE,
								  	  JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){	
				    	// Cleanup order: reset cont, run the inherited restaurar(), stop receiving
				    	// toolbar notifications, disable the toolbar, drop the
				    	// "ControlJIFClaseArticulo" cache entry so the next opening builds a fresh
				    	// window, and dispose last. Answering No leaves the window open and
				    	// untouched.
				    	cont = 0;
				    	 restaurar();
				 		//se borra de la lista de observadores
				 		VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();	
						VentanaPrincipal.cacheVentanas.remove("ControlJIFClaseArticulo");
				   		jIFClaseArticulo.dispose();
					}	
				}else{
			    	 // No record is loaded, so the same cleanup sequence runs without a
			    	 // confirmation.
			    	 cont = 0;
					 restaurar();
					 //se borra de la lista de observadores
					 VentanaPrincipal.ntf.deleteObserver(iif);
					 VentanaPrincipal.deshabilitarToolBar();
					 VentanaPrincipal.cacheVentanas.remove("ControlJIFClaseArticulo");
				     jIFClaseArticulo.dispose();
				}
			}
		}});	
	}	
	/**
	* Este m\u00e9todo inicializa un JPanel donde guardara las otras componentes.
	* @return Un objeto JPanel.
	*/
	private JPanel getJPanel()  {
		// Built only on the first call; later calls return the same panel.
		if (jPanel == null) {
			jPanel = new JPanel();
			// Three stacked rows in one column: criteria at row 0, the table's scroll pane at row
			// 1 and the user footer at row 2.
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			//Inicia configuraci\u00f3n ConsGridBagConstraint jPanel
			consGridBagConstraints15.insets = new Insets(5, 5, 2, 5);
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weighty = 0.0;
			consGridBagConstraints15.weightx = 1.0;
			consGridBagConstraints15.gridy = 0;
			consGridBagConstraints15.gridx = 0;
			consGridBagConstraints15.anchor = GridBagConstraints.WEST;

			consGridBagConstraints16.insets  = new Insets(2, 5, 0, 5);
			consGridBagConstraints16.ipady = -2;
			consGridBagConstraints16.fill = GridBagConstraints.BOTH;
			// Only the table row has weighty 1.0, so all extra vertical space from resizing goes
			// to the table; the criteria and footer rows keep their height.
			consGridBagConstraints16.weighty = 1.0;
			consGridBagConstraints16.weightx = 1.0;
			consGridBagConstraints16.gridy = 1;
			consGridBagConstraints16.gridx = 0;
			consGridBagConstraints16.anchor = GridBagConstraints.WEST;

			consGridBagConstraints17.insets = new Insets(1, 5, 4, 5);
			// fill NONE with anchor WEST keeps the footer at its fixed 466x45 size, pinned to the
			// left instead of stretched.
			consGridBagConstraints17.fill = GridBagConstraints.NONE;
			consGridBagConstraints17.weighty = 0.0;
			consGridBagConstraints17.weightx = 1.0;
			consGridBagConstraints17.gridy = 2;
			consGridBagConstraints17.gridx = 0;
			consGridBagConstraints17.anchor = GridBagConstraints.WEST;
			//Termina configuraci\u00f3n ConsGridBagConstraint
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints15);
			jPanel.add(getJScrollPane(), consGridBagConstraints16);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints17);
		}
		return jPanel;
	}
	/**
	* Este m\u00e9todo inicializa jPanelCriterios, formado por las labels para los campos del Registro.
	* @return Un objeto JPanel.
	*/
	private JPanel getJPanelCriterios()  {
		// The criteria grid has four columns. Row 0 holds the labels (code, description, reorder,
		// state), row 1 the matching inputs, and rows 2 and 3 the observations label and field,
		// each spanning all four columns.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			//Inicia configuraci\u00f3n ConsGridBagConstraint jPanel Criterios
			consGridBagConstraints3.insets = new Insets(1, 4, 1, 3);
			// The extra 89 pixels of internal padding widen the description field beyond its
			// 100-pixel preferred width, so it takes most of row 1.
			consGridBagConstraints3.ipadx = 89;
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints3.weightx = 1.0;
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;

			consGridBagConstraints10.insets = new Insets(1, 4, 1, 7);
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 2;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0;
			consGridBagConstraints28.gridy = 2;
			consGridBagConstraints28.gridx = 0;
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0;
			consGridBagConstraints27.gridy = 1;
			consGridBagConstraints27.gridx = 0;
			consGridBagConstraints6.insets = new Insets(8, 1, 1, 4);
			consGridBagConstraints6.gridy = 0;
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints6.anchor = GridBagConstraints.WEST;
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.insets = new Insets(8, 4, 1, 6);
			consGridBagConstraints9.ipady = 6;
			consGridBagConstraints9.ipadx = 15;
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 2;
			consGridBagConstraints9.anchor = GridBagConstraints.WEST;
			consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.insets = new Insets(8, 6, 1, 4);
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 3;
			consGridBagConstraints7.anchor = GridBagConstraints.WEST;
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.insets = new Insets(1, 1, 5, 4);
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0;
			// gridwidth 4 lets the observations field span every column. That is why it and its
			// label are sized 461 wide, close to the panel's 466.
			consGridBagConstraints2.gridwidth = 4;
			consGridBagConstraints2.gridy = 3;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints1.insets = new Insets(2, 1, 1, 4);
			consGridBagConstraints1.gridwidth = 4;
			consGridBagConstraints1.gridy = 2;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints4.insets = new Insets(8, 4, 1, 3);
			consGridBagConstraints4.ipadx = 1;
			consGridBagConstraints4.gridy = 0;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints5.insets = new Insets(1, 1, 1, 4);
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints5.weightx = 1.0;
			consGridBagConstraints5.gridy = 1;
			consGridBagConstraints5.gridx = 0;
			consGridBagConstraints5.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;

			consGridBagConstraints8.insets = new Insets(1, 6, 1, 4);
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 3;
			consGridBagConstraints8.anchor = GridBagConstraints.WEST;
			//Termina configuraci\u00f3n ConsGridBagConstraints
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelObservaciones(), consGridBagConstraints1);
			jPanelCriterios.add(getJLabelDescripcion(), consGridBagConstraints4);
			jPanelCriterios.add(getJTFCodigoClase(), consGridBagConstraints5);
			jPanelCriterios.add(getJTFDescripcion(), consGridBagConstraints3);
			jPanelCriterios.add(getJCheckBoxReorden(), consGridBagConstraints10);
			jPanelCriterios.add(getJTFObservaciones(), consGridBagConstraints2);
			jPanelCriterios.add(getJCBEstado(), consGridBagConstraints8);
			jPanelCriterios.add(getJLabelCodigoClase(), consGridBagConstraints6);
			jPanelCriterios.add(getJLabelEstado(), consGridBagConstraints7);
			jPanelCriterios.add(getJLabelReorden(), consGridBagConstraints9);
			// Preferred, minimum and maximum are all set to 466x100, so the layout never shrinks
			// or stretches the criteria block.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}
	/**
	* Este m\u00e9todo inicializa jLabelObservaciones, para el campo Observaciones.
	* @return Un objeto JLabel.
	*/
	private JLabel getJLabelObservaciones()  {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(461, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(461, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(461, 20));
			jLabelObservaciones.setHorizontalAlignment(JLabel.LEFT);
		}
		return jLabelObservaciones;
	}
	/**
	* Este metodo inicializa jTFObservaciones, para el campo Observaciones.
	* @return Un objeto IntapTextfield.
	*/
	private IntapTextfield getJTFObservaciones()  {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield(  );
			jTFObservaciones.setMaximumSize(new Dimension(461, 20));
			jTFObservaciones.setMinimumSize(new Dimension(461, 20));
			jTFObservaciones.setPreferredSize(new Dimension(461, 20));
			// Observations is configured as optional with length 500. Description is required with
			// length 100, and the class code is required, uppercase, with length 2.
			jTFObservaciones.setTipo(3);
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}
	/**
	* Este m\u00e9todo inicializa jTClaseArticulo, conformada por la lista de Clase de Art\u00edculos.
	* @return Un objeto IntapTable.
	*/
	private IntapTable getJTClaseArticulo()  {

		if (jTClaseArticulo == null) {
			jTClaseArticulo = new IntapTable();
			
			// The table is built over the shared sorter, so whatever the controller loads into the
			// sorter's model is what this table shows.
			jTClaseArticulo = new IntapTable(sorter);
			// Column sizing runs before anything else touches the columns. It indexes up to column
			// 6, so the model must expose at least seven columns or this throws.
			tamanoColumnas(jTClaseArticulo);
			// Giving the sorter the header lets header clicks sort the rows, as the tooltip
			// describes: click for one column, Control-click for a compound order.
			sorter.setTableHeader(jTClaseArticulo.getTableHeader());
			jTClaseArticulo.getTableHeader().setToolTipText("Click para ordenar;"+
					" Control-Click para especificar ordenación compuesta.");
			// Every mouse release on the table calls upRow, including clicks on the already
			// selected row, so the controller is asked again each time.
			jTClaseArticulo.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow(jTClaseArticulo);
				}
			});
			// Disabling input verification on focus transfer lets a row be picked even while the
			// currently focused form field holds a value its verifier would reject.
			jTClaseArticulo.setVerifyInputWhenFocusTarget(false);
			//Para que la tabla solo acepte el seleccionar una fila a la vez,
			//se apoya en ListSelectionModel.SINGLE_SELECTION
			jTClaseArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);		
		}
		return jTClaseArticulo;
	}
	/**
	* Este m\u00e9todo toma el jTClaseArticulo para darle el tama\u00f1o a cada columna.
	* @return void.
	*/
	private void tamanoColumnas(IntapTable t){
		// Columns 0, 4 and 6 are hidden by pinning their min, max and preferred widths to 0. They
		// stay in the model, so their values remain readable from the table. Zeroing happens after
		// autoSizeColumnWidth so these widths are the last ones applied.
		t.autoSizeColumnWidth();
		t.getColumnModel().getColumn(0).setMinWidth(0);
		t.getColumnModel().getColumn(0).setMaxWidth(0);
		t.getColumnModel().getColumn(0).setPreferredWidth(0);
		t.getColumnModel().getColumn(4).setMinWidth(0);
		t.getColumnModel().getColumn(4).setMaxWidth(0);
		t.getColumnModel().getColumn(4).setPreferredWidth(0);
		t.getColumnModel().getColumn(6).setMinWidth(0);
		t.getColumnModel().getColumn(6).setMaxWidth(0);
		t.getColumnModel().getColumn(6).setPreferredWidth(0);
	}
	/**
	* Este m\u00e9todo inicializa jScrollPane que contiene al jTClaseArticulo.
	* @return Un objeto JScrollPane.
	*/
	private JScrollPane getJScrollPane()  {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			
			// The first call here is what creates the table, and the scroll pane supplies the
			// visible header row.
			jScrollPane.setViewportView(getJTClaseArticulo());
			// A fixed 466x150 size; any extra vertical space is given to this row by the weighty
			// set in getJPanel().
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}
	/**
	* Este m\u00e9todo inicializa jPanelUsuario, donde se colocara el usuario
	* @return Un objeto JPanel.
	*/
	private JPanel getJPanelUsuario()  {
		// The footer is a 2x2 grid: captions in column 0 and values in column 1.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();

			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			//Inicia configuraci\u00f3n ConsGridBagConstraint jPanel Usuario
			consGridBagConstraints11.insets = new Insets(5, 0, 1, 3);
			consGridBagConstraints11.gridy = 0;
			consGridBagConstraints11.gridx = 0;
			// The 254-pixel right inset keeps the value labels packed against their captions
			// instead of spreading across the 466-pixel-wide panel.
			consGridBagConstraints13.insets = new Insets(5, 3, 1, 254);
			consGridBagConstraints13.gridy = 0;
			consGridBagConstraints13.gridx = 1;
			consGridBagConstraints13.anchor = GridBagConstraints.WEST;
			consGridBagConstraints11.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.insets = new Insets(2, 0, 5, 3);
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			consGridBagConstraints14.insets = new Insets(2, 3, 6, 254);
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 1;
			consGridBagConstraints14.anchor = GridBagConstraints.WEST;
			//Termina configuraci\u00f3n ConsGridBagConstraints
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints11);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints12);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints13);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints14);
			jPanelUsuario.setPreferredSize(new Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new Dimension(466, 45));
		}
		return jPanelUsuario;
	}
	/**
	* Este m\u00e9todo inicializa jLabelUsuarioSt, para mostrar el usuario.
	* @return Un objeto JLabel.
	*/
	private JLabel getJLabelUsuarioSt()  {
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
	* Este m\u00e9todo inicializa jLabelFechaSt, para mostrar la fecha.
	* @return Un objeto JLabel.
	*/
	private JLabel getJLabelFechaSt()  {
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
	* Este m\u00e9todo inicializa jLBUsuarioSt, para mostrar el usuario de la ventana
	* @return Un objeto JLabel.
	*/
	private JLabel getJLBUsuarioSt()  {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();

			// The user name is read from the login window's static field once, when the label is
			// built, and is not refreshed afterwards.
			jLBUsuarioSt.setText( VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}
	/**
	* Este m\u00e9todo inicializa jLBFechaSt, para mostrar la fecha de la ventana
	* @return Un objeto JLabel.
	*/
	private JLabel getJLBFechaSt()  {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();

			// The date comes from the timestamp returned by VentanaPrincipal.dc and is fixed at
			// build time. If that call throws SQLException, the local machine clock is used
			// instead, with the same "/" separator, so the label is never left empty.
			try {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
						VentanaPrincipal.dc.getTimestampActual(), "/", false) );
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
						  new java.sql.Timestamp(System.currentTimeMillis()), "/", false));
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
	 * Este m\u00e9todo inicializa jTFDescripcion
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFDescripcion()  {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setPreferredSize(new Dimension(100, 20));
			jTFDescripcion.setMinimumSize(new Dimension(100, 20));
			jTFDescripcion.setMaximumSize(new Dimension(100, 20));
			jTFDescripcion.setHorizontalAlignment(SwingConstants.LEFT);
			jTFDescripcion.setTipo(3);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setLongitud(100);
			jTFDescripcion.setName("Descripción");
		}
		return jTFDescripcion;
	}
	
	/**
	 * Este m\u00e9todo inicializa jLabelDescripcion
	 * @return JLabel
	 */
	private JLabel getJLabelDescripcion()  {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setPreferredSize(new Dimension(188, 20));
			jLabelDescripcion.setMinimumSize(new Dimension(188, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(188, 20));
			jLabelDescripcion.setHorizontalTextPosition(JLabel.LEADING);
			// The search icon is loaded from the classpath. The image must exist at that path,
			// because a missing resource gives getResource a null result and ImageIcon cannot be
			// built from it.
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}
	
	/**
	 * Este m\u00e9todo inicializa jTFCodigoClase
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFCodigoClase()  {
		if (jTFCodigoClase == null) {
			jTFCodigoClase = new IntapTextfield();
			jTFCodigoClase.setPreferredSize(new Dimension(103, 20));
			jTFCodigoClase.setMinimumSize(new Dimension(103, 20));
			jTFCodigoClase.setMaximumSize(new Dimension(103, 20));
			jTFCodigoClase.setTipo(3);
			// The class code is limited to a length of 2, forced to uppercase and required.
			jTFCodigoClase.setLongitud(2);
			jTFCodigoClase.setMayuscula(true);
			jTFCodigoClase.setRequerido(true);
			jTFCodigoClase.setName("Código Clase");
		}return jTFCodigoClase;
	}
	
	/**
	 * Este m\u00e9todo inicializa jLabelCodigoClase
	 * @return JLabel
	 */
	private JLabel getJLabelCodigoClase()  {
		if (jLabelCodigoClase == null) {
			jLabelCodigoClase = new JLabel();
			
			jLabelCodigoClase.setText("Código Clase");
			jLabelCodigoClase.setPreferredSize(new Dimension(103, 20));
			jLabelCodigoClase.setMinimumSize(new Dimension(103, 20));
			jLabelCodigoClase.setMaximumSize(new Dimension(103, 20));
			jLabelCodigoClase.setName("Código Clase");
			jLabelCodigoClase.setHorizontalTextPosition(JLabel.LEADING);
			// The code label carries the same search icon as the description label, placed after
			// its text through LEADING text position.
			jLabelCodigoClase.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

		}return jLabelCodigoClase;
	}
	
	/**
	 * Este m\u00e9todo inicializa jLabelEstado 
	 * @return JLabel 
	 */
	private JLabel getJLabelEstado()  {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			
			jLabelEstado.setText("Estado ");
			jLabelEstado.setMinimumSize(new Dimension(86, 20));
			jLabelEstado.setMaximumSize(new Dimension(86, 20));
			jLabelEstado.setPreferredSize(new Dimension(86, 20));
		}
		return jLabelEstado;
	}
	
	
	/**
	 * Este m\u00e9todo inicializa jCBEstado 
	 * @return IntapComboBox 
	 */
	private IntapComboBox getJCBEstado()  {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// The combo's items come from the controller's cargarEstados(). An empty list only
			// shows an information message, and construction then continues.
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			if(jCBEstado.getItemCount() <= 0){
				  JOptionPane.showMessageDialog(jIFClaseArticulo,
							"No existen Estados de Entidad en el momento");
			}
			jCBEstado.setPreferredSize(new Dimension(86, 20));
			jCBEstado.setMinimumSize(new Dimension(86, 20));
			jCBEstado.setMaximumSize(new Dimension(86, 20));
			jCBEstado.setName("Estado");
			// Index 1 is selected by default, which requires cargarEstados() to return at least
			// two items; with fewer, JComboBox.setSelectedIndex throws IllegalArgumentException.
			jCBEstado.setSelectedIndex(1); 
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(false);
			// Disabled and not editable, so the user can never change the state here; only code
			// can set it.
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}
	
	/**
	 * Este m\u00e9todo inicializa jLabelReorden 
	 * @return JLabel 
	 */
	private JLabel getJLabelReorden()  {
		if (jLabelReorden == null) {
			jLabelReorden = new JLabel();
			
			jLabelReorden.setText("Reorden");
			jLabelReorden.setMinimumSize(new Dimension(56, 20));
			jLabelReorden.setMaximumSize(new Dimension(56, 20));
		}
		return jLabelReorden;
	}
	
	/**
	 * Este m\u00e9todo inicializa jCheckBoxReorden 
	 * @return JCheckBox 
	 */
	private JCheckBox getJCheckBoxReorden()  {
		// The reorder flag is a plain boolean checkbox placed in column 2 of the input row, under
		// the Reorden label.
		if (jCheckBoxReorden == null) {
			jCheckBoxReorden = new JCheckBox();
			jCheckBoxReorden.setName("Reorden");
			jCheckBoxReorden.setHorizontalAlignment(SwingConstants.CENTER);
			jCheckBoxReorden.setPreferredSize(new Dimension(55, 20));
			jCheckBoxReorden.setMinimumSize(new Dimension(55, 20));
			jCheckBoxReorden.setMaximumSize(new Dimension(55, 20));
		}
		return jCheckBoxReorden;
	}
}
