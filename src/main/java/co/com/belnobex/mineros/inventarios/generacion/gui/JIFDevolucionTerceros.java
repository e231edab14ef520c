/*
 * Implements a Swing internal frame, titled "Devolución a Proveedores", for entering and browsing
 * returns of articles to suppliers. The constructor builds the whole widget tree through lazy
 * getters: a criteria grid, a sortable table over the injected TableSorter, and a user/date
 * footer. Toolbar actions arrive in update as one-letter codes from a Notificador and are handed
 * to the ControlJIFDevolucionTerceros controller together with the table. The prepararGui,
 * preparaGuiParaNueva, activarEstado, activarCampoNota and pintarCBEstado methods switch which
 * fields are editable or required. Close handling exists only after activaEventosCerrado has been
 * called, which also sets the self reference that several dialogs use as their parent.
 */
package co.com.belnobex.mineros.inventarios.generacion.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.generacion.control.ControlJIFDevolucionTerceros;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Window for one screen: the fields and the table are built once, and editing rules are switched
 * by the public prepare/activate methods rather than by rebuilding widgets.
 */
public class JIFDevolucionTerceros extends IntapJIFrame {
	/**
	 * Static, so it is shared by every instance: initialize sets it to 1 and each path that really
	 * closes the frame sets it back to 0.
	 */
	public static int cont = 0;
	/**
	 * Model wrapper the table is built on; getJTDevolucionTerceros also attaches the table header
	 * to it so header clicks sort rows.
	 */
	private TableSorter sorter;
	private ControlJIFDevolucionTerceros controlador;
	/**
	 * Self reference assigned only in activaEventosCerrado; until then it is null, so dialogs that
	 * use it as parent (the save message, the empty-estado warning) get a null parent.
	 */
	private JIFDevolucionTerceros jIFDevolucionTerceros;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelBodega = null;
	private JLabel jLabelArticulo = null;
	private JLabel jLabelCantidad = null;
	private JLabel jLabelCausal = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelProveedor = null;
	private JLabel jLabelEstado = null;
	private JLabel jLabelNumeronota = null;
	public IntapTextfield jTFBodega = null;
	public IntapTextfield jTFArticulo = null;
	public IntapTextfield jTFCantidad = null;
	public IntapTextfield jTFCausal = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapTextfield jTFProveedor = null;
	public IntapComboBox jCBEstado = null;
	public IntapTextfield jTFNumeronota = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTDevolucionTerceros = null;
	public String owner = null;
	/**
	 * Checked when closing: a non-blank value makes the close listener ask for confirmation before
	 * discarding the window.
	 */
	public String id = null;
	public String idArticulo = "";
	public String idCausal = "";
	public String idProveedor = "";
	public String numeroIR = "";
	public String idBodega = "";
	public String costoUnitario = "";
	public String existencias = "";
	public String vlrmvto = "";
	public String vlrExistencias = "";
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	public JButton jBTBodegaPopup = null;
	public JButton jBTArticuloPopup = null;
	public JButton jBTCausalPopup = null;
	public JButton jBTProveedorPopup = null;
	public JLabel jLBNumeroIR = null;
	public IntapTextfield jTFNumeroIR = null;
	public JButton jBTNumeroIRPopup = null;
	private JPanel jPanel1 = null;

	/**
	 * Constructor
	 */
	public JIFDevolucionTerceros(TableSorter sorter,ControlJIFDevolucionTerceros controlador) {
		super();
		// Assigned before initialize for the reason above; swapping these two lines would make
		// combo construction fail on a null controller.
		this.controlador=controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing, so the frame
		// goes away only through the listener added by activaEventosCerrado; before that call the
		// close button has no effect.
		setDefaultCloseOperation(javax.swing.JInternalFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {

		// Must be stored before getJPanel, since building the table reads this.sorter and calls
		// setTableHeader on it.
		this.sorter=sorter;
		// Builds the complete component tree eagerly, including the controller-loaded estado
		// combo.
		this.setContentPane(getJPanel());
		this.setBounds(0, 0, 704, 459);
		this.setTitle("Devolución a Proveedores");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new java.awt.Dimension(486, 500));
		// Toolbar state follows focus: activation enables the shared toolbar but always disables
		// its delete button, so deletion is never offered from this window; deactivation disables
		// the toolbar for whichever frame comes next.
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBEliminar.setEnabled(false);
				
			}
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// Enables the toolbar right away instead of waiting for the first activation event.
		VentanaPrincipal.habilitarToolBar();
		cont=1;

		
	}
	/**
	 * Receives toolbar actions as case-insensitive codes: G saves, B runs controller select, N
	 * runs controller nuevo, A and S page backward and forward. Every branch also requires
	 * isSelected(), so only the focused instance reacts when several frames are notified.
	 */
	public void update(Observable observable, Object arg) {
		// The observable is cast to Notificador; its last action must be non-null, since
		// equalsIgnoreCase is called on it.
		String acc = ((Notificador) observable).getLastAction();
		if (acc.equalsIgnoreCase("G") && isSelected()) {
			// The save checks run in this order: no active inventory process, then field
			// validation on the whole content panel, then a positive quantity, then insert.
			// Failing the first shows a warning here. Failing validation shows nothing from this
			// method.
			if (!controlador.verificarHayProcesoActivo()) {
			if (isOKAllFields(jPanel)) {
				// The quantity text is parsed with Double.valueOf, so non-numeric text throws
				// NumberFormatException; this runs only after isOKAllFields has passed. Example:
				// "0" or "-1" shows the quantity warning, while "2.5" goes on to insert.
				if(Double.valueOf(jTFCantidad.getText().toString())>0){
				// Only a return value of 0 produces the success dialog; any other result leaves
				// the user with no message from this method.
				if (controlador.insert(jTDevolucionTerceros) == 0) {
					JOptionPane
					.showMessageDialog(
							jIFDevolucionTerceros,
							"El registro de Devolución a terceros ingresada"
									+ "\nse completó correctamente.",
									"Devolución a terceros",
									JOptionPane.INFORMATION_MESSAGE);
				}
			}else{
				JOptionPane
				.showMessageDialog(
						jIFDevolucionTerceros,
						"La cantidad debe ser mayor que cero.",
						"Devolución a terceros",
						JOptionPane.INFORMATION_MESSAGE);
			}
			}
			}else{
				// Uses this rather than jIFDevolucionTerceros as parent, so the warning is
				// anchored even if activaEventosCerrado was never called.
				JOptionPane
				.showMessageDialog(this,
						"Existen procesos de inventarios activos, intente mas tarde",
						"Devolución a terceros",
						JOptionPane.WARNING_MESSAGE);
			}
		} else if (acc.equalsIgnoreCase("B") && isSelected()) {
			
			// The table itself is passed so the controller can fill or read it.
			controlador.select(jTDevolucionTerceros);
			
		} else if (acc.equalsIgnoreCase("N") && isSelected()) {
			
			controlador.nuevo();
			
		} else if (acc.equalsIgnoreCase("A")  && isSelected()) {
			
			controlador.previousPage();

		} else if (acc.equalsIgnoreCase("S") && isSelected()) {
			
			controlador.nextPage();
		}

	
	}
	/**
	 * Must be called once after construction to make the window closable: it sets the self
	 * reference and adds the closing listener. Each extra call adds one more listener, and each
	 * listener runs its own check and dialog.
	 */
	public  void activaEventosCerrado() {
		jIFDevolucionTerceros=this;
		final  String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar"
				+ "\nElija Si para cerrar la ventana sin verificar"
				+ "\nElija No para regresar y verificar los datos";
		final  String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(final InternalFrameEvent e) {
				try {
					// Selects the frame first so the dialog appears over it. A
					// PropertyVetoException is swallowed; the frame then stays unselected, the
					// check below fails, and the close request is ignored.
					jIFDevolucionTerceros.setSelected(true);
				} catch (java.beans.PropertyVetoException ex) {
				}

				if (jIFDevolucionTerceros.isSelected()) {

					// Example: id "A12" asks for confirmation; id null, "" or "  " (trimmed to
					// empty) closes with no question.
					if ((id != null) && (id.trim().length() > 0)) {
						int resp = JOptionPane.showConfirmDialog(
								jIFDevolucionTerceros,
								DIALOG_MESSAGE,
								CLOSE_WINDOW_MESSAGE,
								JOptionPane.YES_NO_OPTION);
						// Only Yes tears the window down; No or dismissing the dialog leaves the
						// frame open, because closing is never automatic.
						if (resp == JOptionPane.YES_OPTION) {
							// Teardown order: reset the shared counter, restore inherited state,
							// stop observing toolbar notifications, disable the toolbar, drop the
							// cache entry, then dispose. The cache key is the controller's class
							// name, not this frame's.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas
							.remove(ControlJIFDevolucionTerceros.class
									.getName());
							jIFDevolucionTerceros.dispose();
						}
					} else {
						// Same teardown as the confirmed branch; any change to one sequence must
						// be copied to the other.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas
						.remove(ControlJIFDevolucionTerceros.class
								.getName());
						jIFDevolucionTerceros.dispose();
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
		// Stacks three rows in one column. The criteria panel (row 0, weighty 0) keeps its height,
		// the table scroll pane (row 1, weighty 1, fill BOTH) takes all extra space when resized,
		// and the user panel (row 2, fill NONE) stays at natural size, anchored west.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints17.insets = new java.awt.Insets(3,5,2,19);
			gridBagConstraints17.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints17.weighty = 1.0D;
			gridBagConstraints17.weightx = 1.0D;
			gridBagConstraints17.gridy = 1;
			gridBagConstraints17.gridx = 0;
			gridBagConstraints18.insets = new java.awt.Insets(5,5,2,5);
			gridBagConstraints18.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints18.weighty = 0.0;
			gridBagConstraints18.weightx = 1.0D;
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.gridx = 0;
			gridBagConstraints19.insets = new java.awt.Insets(3,5,4,19);
			gridBagConstraints19.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints19.weighty = 0.0;
			gridBagConstraints19.weightx = 1.0D;
			gridBagConstraints19.gridy = 2;
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), gridBagConstraints18);
			jPanel.add(getJScrollPane(), gridBagConstraints17);
			jPanel.add(getJPanelUsuario(), gridBagConstraints19);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Lays out a nine-column grid. Row 0 holds the Bodega, Número IR, Artículo and Cantidad
		// captions, and row 1 holds their fields, each lookup field followed by its "..." button.
		// Rows 2 and 3 do the same for Causal and Proveedor, while the estado/nota sub-panel spans
		// rows 2–3 in columns 6–8. Rows 4 and 5 hold the Observaciones caption and field across
		// all nine columns.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			GridBagConstraints  gridBagConstId = new GridBagConstraints();
			gridBagConstId.insets = new Insets(1,1,1,1);			
			gridBagConstId.fill = GridBagConstraints.VERTICAL;
			gridBagConstId.anchor=GridBagConstraints.WEST;
			gridBagConstId.weightx=0.5;
			gridBagConstId.gridwidth=GridBagConstraints.REMAINDER;
			GridBagConstraints  gridBagConstCostounitario = new GridBagConstraints();
			gridBagConstCostounitario.insets = new Insets(1,1,1,1);			
			gridBagConstCostounitario.fill = GridBagConstraints.VERTICAL;
			gridBagConstCostounitario.anchor=GridBagConstraints.WEST;
			gridBagConstCostounitario.weightx=0.5;
			gridBagConstCostounitario.gridwidth=GridBagConstraints.REMAINDER;
			GridBagConstraints  gridBagConstVlrmvto = new GridBagConstraints();
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
			
			
			gridBagConstraints39.insets = new java.awt.Insets(3,3,2,2);
			// Positive ipadx widens the component beyond its natural width; the negative values
			// used elsewhere (for example -25 and -6 on the "..." buttons) shrink components below
			// it.
			gridBagConstraints39.ipadx = 60;
			gridBagConstraints39.gridwidth = 4;
			gridBagConstraints39.gridy = 2;
			gridBagConstraints39.gridx = 2;
			gridBagConstraints33.insets = new java.awt.Insets(5,3,2,8);
			gridBagConstraints33.ipadx = -44;
			gridBagConstraints33.gridy = 0;
			gridBagConstraints33.gridx = 8;
			gridBagConstraints40.insets = new java.awt.Insets(3,3,4,4);
			gridBagConstraints40.ipadx = -6;
			gridBagConstraints40.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints40.weightx = 1.0D;
			gridBagConstraints40.gridwidth = 3;
			gridBagConstraints40.gridy = 3;
			gridBagConstraints40.gridx = 2;
			gridBagConstraints29.insets = new java.awt.Insets(5,5,2,2);
			gridBagConstraints29.ipadx = 60;
			gridBagConstraints29.gridwidth = 2;
			gridBagConstraints29.gridy = 0;
			gridBagConstraints29.gridx = 0;
			gridBagConstraints31.insets = new java.awt.Insets(5,3,2,2);
			gridBagConstraints31.ipadx = 60;
			gridBagConstraints31.gridwidth = 4;
			gridBagConstraints31.gridy = 0;
			gridBagConstraints31.gridx = 4;
			gridBagConstVlrmvto.insets = new Insets(1,1,1,1);			
			gridBagConstVlrmvto.fill = GridBagConstraints.VERTICAL;
			gridBagConstVlrmvto.anchor=GridBagConstraints.WEST;
			gridBagConstVlrmvto.weightx=0.5;
			gridBagConstVlrmvto.gridwidth=GridBagConstraints.REMAINDER;
			gridBagConstraints32.insets = new java.awt.Insets(3,3,2,5);
			gridBagConstraints32.ipadx = -8;
			gridBagConstraints32.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints32.weightx = 1.0D;
			gridBagConstraints32.gridwidth = 3;
			gridBagConstraints32.gridy = 1;
			gridBagConstraints32.gridx = 4;
			gridBagConstraints38.insets = new java.awt.Insets(3,5,7,9);
			gridBagConstraints38.ipadx = 470;
			gridBagConstraints38.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints38.weightx = 1.0D;
			gridBagConstraints38.gridwidth = 9;
			gridBagConstraints38.gridy = 5;
			gridBagConstraints38.gridx = 0;
			gridBagConstraints35.insets = new java.awt.Insets(3,5,2,2);
			gridBagConstraints35.ipadx = 60;
			gridBagConstraints35.gridwidth = 2;
			gridBagConstraints35.gridy = 2;
			gridBagConstraints35.gridx = 0;
			gridBagConstraints37.insets = new java.awt.Insets(1,5,2,9);
			gridBagConstraints37.ipadx = 510;
			gridBagConstraints37.gridwidth = 9;
			gridBagConstraints37.gridy = 4;
			gridBagConstraints37.gridx = 0;
			gridBagConstraints36.insets = new java.awt.Insets(3,5,4,3);
			gridBagConstraints36.ipadx = -4;
			gridBagConstraints36.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints36.weightx = 1.0D;
			gridBagConstraints36.gridy = 3;
			gridBagConstraints36.gridx = 0;
			gridBagConstraints41.insets = new java.awt.Insets(3,3,2,2);
			gridBagConstraints41.ipady = -6;
			gridBagConstraints41.ipadx = -25;
			gridBagConstraints41.gridy = 1;
			gridBagConstraints41.gridx = 1;
			gridBagConstraints30.insets = new java.awt.Insets(3,5,2,5);
			gridBagConstraints30.ipadx = -6;
			gridBagConstraints30.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints30.weightx = 1.0D;
			gridBagConstraints30.gridy = 1;
			gridBagConstraints30.gridx = 0;
			gridBagConstraints45.insets = new java.awt.Insets(5,3,2,2);
			gridBagConstraints45.gridwidth = 2;
			gridBagConstraints45.gridy = 0;
			gridBagConstraints45.gridx = 2;
			gridBagConstraints34.insets = new java.awt.Insets(3,3,2,8);
			gridBagConstraints34.ipadx = -84;
			gridBagConstraints34.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints34.weightx = 1.0D;
			gridBagConstraints34.gridy = 1;
			gridBagConstraints34.gridx = 8;
			gridBagConstraints42.insets = new java.awt.Insets(3,5,2,2);
			gridBagConstraints42.ipady = -6;
			gridBagConstraints42.ipadx = -25;
			gridBagConstraints42.gridy = 1;
			gridBagConstraints42.gridx = 7;
			// The Observaciones caption anchor is set apart from the rest of its constraints but
			// is still applied, because the constraint object is read only when add is called.
			gridBagConstraints37.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints48.insets = new java.awt.Insets(2,3,0,5);
			gridBagConstraints48.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints48.weighty = 0.0;
			gridBagConstraints48.weightx = 1.0D;
			gridBagConstraints48.gridheight = 2;
			gridBagConstraints48.gridwidth = 3;
			gridBagConstraints48.gridy = 2;
			gridBagConstraints48.gridx = 6;
			gridBagConstraints43.insets = new java.awt.Insets(3,3,4,2);
			gridBagConstraints43.ipady = -6;
			gridBagConstraints43.ipadx = -25;
			gridBagConstraints43.gridy = 3;
			gridBagConstraints43.gridx = 1;
			gridBagConstraints44.insets = new java.awt.Insets(3,4,4,2);
			gridBagConstraints44.ipady = -6;
			gridBagConstraints44.ipadx = -25;
			gridBagConstraints44.gridy = 3;
			gridBagConstraints44.gridx = 5;
			gridBagConstraints46.insets = new java.awt.Insets(3,3,2,0);
			gridBagConstraints46.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints46.weightx = 1.0D;
			gridBagConstraints46.gridy = 1;
			gridBagConstraints46.gridx = 2;
			gridBagConstraints47.insets = new java.awt.Insets(3,1,2,2);
			gridBagConstraints47.ipady = -6;
			gridBagConstraints47.ipadx = -25;
			gridBagConstraints47.gridy = 1;
			gridBagConstraints47.gridx = 3;
			// The grid positions come only from the constraints, so the order of these add calls
			// does not affect placement.
			jPanelCriterios.add(getJLabelBodega(), gridBagConstraints29);
			jPanelCriterios.add(getJTFBodega(), gridBagConstraints30);
			jPanelCriterios.add(getJLabelArticulo(), gridBagConstraints31);
			jPanelCriterios.add(getJTFArticulo(), gridBagConstraints32);
			jPanelCriterios.add(getJLabelCantidad(), gridBagConstraints33);
			jPanelCriterios.add(getJTFCantidad(), gridBagConstraints34);
			jPanelCriterios.add(getJLabelCausal(), gridBagConstraints35);
			jPanelCriterios.add(getJTFCausal(), gridBagConstraints36);
			jPanelCriterios.add(getJLabelObservaciones(), gridBagConstraints37);
			jPanelCriterios.add(getJTFObservaciones(), gridBagConstraints38);
			jPanelCriterios.add(getJLabelProveedor(), gridBagConstraints39);
			jPanelCriterios.add(getJTFProveedor(), gridBagConstraints40);
			jPanelCriterios.add(getJBTBodegaPopup(), gridBagConstraints41);
			jPanelCriterios.add(getJBTArticuloPopup(), gridBagConstraints42);
			jPanelCriterios.add(getJBTCausalPopup(), gridBagConstraints43);
			jPanelCriterios.add(getJBTProveedorPopup(), gridBagConstraints44);
			jPanelCriterios.add(getJLabel(), gridBagConstraints45);
			jPanelCriterios.add(getJTFNumeroIR(), gridBagConstraints46);
			jPanelCriterios.add(getJBTNumeroIRPopup(), gridBagConstraints47);
			jPanelCriterios.add(getJPanel1(), gridBagConstraints48);
			// Fixing all three sizes keeps the criteria block at 684x157, so resizing the frame
			// changes only the table area.
			jPanelCriterios.setPreferredSize(new Dimension(684, 157));
			jPanelCriterios.setMinimumSize(new Dimension(684, 157));
			jPanelCriterios.setMaximumSize(new Dimension(684, 157));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelBodega	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelBodega() {
		// Labels with the search icon (Bodega, Artículo, Causal, Proveedor, Estado) are built the
		// same way; the icon resource must be on the classpath, because a missing resource gives
		// ImageIcon a null URL during construction.
		if (jLabelBodega == null) {
			jLabelBodega = new JLabel();
			jLabelBodega.setText("Bodega");
			jLabelBodega.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelBodega.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelBodega.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelBodega.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelBodega.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelBodega.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelBodega;
	}

	/**
	 * This method initializes jTFBodega	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFBodega() {
		// Required and not user-editable: on this form the value can only come through the Bodega
		// "..." button, which delegates to controlador.poPupBodega.
		if (jTFBodega == null) {
			jTFBodega = new IntapTextfield();			
			jTFBodega.setMaximumSize(new java.awt.Dimension(200,20));
			jTFBodega.setMinimumSize(new java.awt.Dimension(200,20));
			jTFBodega.setPreferredSize(new java.awt.Dimension(200,20));
			jTFBodega.setRequerido(true);
			jTFBodega.setName("Bodega");
			jTFBodega.setEditable(false);

		}
		return jTFBodega;
	}

	/**
	 * This method initializes jLabelArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelArticulo() {
		if (jLabelArticulo == null) {
			jLabelArticulo = new JLabel();
			jLabelArticulo.setText("Artículo");
			jLabelArticulo.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelArticulo.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelArticulo.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelArticulo.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelArticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelArticulo;
	}

	/**
	 * This method initializes jTFArticulo	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFArticulo() {
		// Same rule as Bodega: required, read-only, and filled through the adjacent "..." button.
		if (jTFArticulo == null) {
			jTFArticulo = new IntapTextfield();			
			jTFArticulo.setMaximumSize(new java.awt.Dimension(200,20));
			jTFArticulo.setMinimumSize(new java.awt.Dimension(200,20));
			jTFArticulo.setPreferredSize(new java.awt.Dimension(200,20));
			jTFArticulo.setRequerido(true);
			jTFArticulo.setName("Artículo");
			jTFArticulo.setEditable(false);
		}
		return jTFArticulo;
	}

	/**
	 * This method initializes jLabelCantidad	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCantidad() {
		if (jLabelCantidad == null) {
			jLabelCantidad = new JLabel();
			jLabelCantidad.setText("Cantidad");
			jLabelCantidad.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelCantidad.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelCantidad.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelCantidad.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelCantidad.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jLabelCantidad;
	}

	/**
	 * This method initializes jTFCantidad	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCantidad() {
		// Required and configured with setTipo(2) and setLongitud(8). Unlike the lookup fields it
		// is typed by hand; preparaGuiParaNueva makes it editable and prepararGui makes it
		// read-only again.
		if (jTFCantidad == null) {
			jTFCantidad = new IntapTextfield();			
			jTFCantidad.setMaximumSize(new java.awt.Dimension(200,20));
			jTFCantidad.setMinimumSize(new java.awt.Dimension(200,20));
			jTFCantidad.setPreferredSize(new java.awt.Dimension(200,20));
			jTFCantidad.setRequerido(true);
			jTFCantidad.setTipo(2);
			jTFCantidad.setLongitud(8);
			jTFCantidad.setName("Cantidad");

		}
		return jTFCantidad;
	}

	/**
	 * This method initializes jLabelCausal	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCausal() {
		if (jLabelCausal == null) {
			jLabelCausal = new JLabel();
			jLabelCausal.setText("Causal");
			jLabelCausal.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelCausal.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelCausal.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelCausal.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelCausal.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelCausal.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCausal;
	}

	/**
	 * This method initializes jTFCausal	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCausal() {
		// Required, read-only, and filled through the Causal "..." button.
		if (jTFCausal == null) {
			jTFCausal = new IntapTextfield();			
			jTFCausal.setMaximumSize(new java.awt.Dimension(200,20));
			jTFCausal.setMinimumSize(new java.awt.Dimension(200,20));
			jTFCausal.setPreferredSize(new java.awt.Dimension(200,20));
			jTFCausal.setRequerido(true);
			jTFCausal.setName("Causal");
			jTFCausal.setEditable(false);
		}
		return jTFCausal;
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
			jLabelObservaciones.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelObservaciones.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelObservaciones.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelObservaciones.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		// The only optional free-text field in the criteria grid; prepararGui always leaves it
		// editable.
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();			
			jTFObservaciones.setMaximumSize(new java.awt.Dimension(200,20));
			jTFObservaciones.setMinimumSize(new java.awt.Dimension(200,20));
			jTFObservaciones.setPreferredSize(new java.awt.Dimension(200,20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jLabelProveedor	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelProveedor() {
		if (jLabelProveedor == null) {
			jLabelProveedor = new JLabel();
			jLabelProveedor.setText("Proveedor");
			jLabelProveedor.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelProveedor.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelProveedor.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelProveedor.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelProveedor.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelProveedor.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelProveedor;
	}

	/**
	 * This method initializes jTFProveedor	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFProveedor() {
		// Required, read-only, and filled through the Proveedor "..." button.
		if (jTFProveedor == null) {
			jTFProveedor = new IntapTextfield();			
			jTFProveedor.setMaximumSize(new java.awt.Dimension(200,20));
			jTFProveedor.setMinimumSize(new java.awt.Dimension(200,20));
			jTFProveedor.setPreferredSize(new java.awt.Dimension(200,20));
			jTFProveedor.setRequerido(true);
			jTFProveedor.setName("Proveedor");
			jTFProveedor.setEditable(false);
		}
		return jTFProveedor;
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
			jLabelEstado.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelEstado.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelEstado.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelEstado.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBEstado() {
		// Runs during construction, before activaEventosCerrado, so the "no estados" warning gets
		// the still-null self reference as parent. Items come from controlador.cargarEstado().
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstado());
			if (jCBEstado.getItemCount()<= 0) {
				JOptionPane.showMessageDialog(jIFDevolucionTerceros, "No existen Estado(s)..."
								);
			}
			jCBEstado.setPreferredSize(new java.awt.Dimension(100, 20));
			jCBEstado.setMinimumSize(new java.awt.Dimension(100, 20));
			jCBEstado.setMaximumSize(new java.awt.Dimension(100, 20));
			jCBEstado.setName("Estado");
			// The combo starts with nothing selected and disabled; only activarEstado(true)
			// enables it. The action listener is added after this line, so clearing the selection
			// here never reaches the toString call on a null item below.
			jCBEstado.setSelectedIndex(-1);
			jCBEstado.setAutocompletation(2);
			jCBEstado.setRequerido(false);
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(false);
			// Choosing "NOT" makes the note number editable and required. Any other estado makes
			// it read-only and optional, and if text was already typed it warns and then clears
			// the field. Example: note "123" followed by switching to "PEN" shows the warning and
			// empties the note.
			jCBEstado.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if(jCBEstado.getSelectedItem().toString().equals("NOT")){
						activarCampoNota(true);
						jTFNumeronota.setRequerido(true);
						
					}else{
						jTFNumeronota.setRequerido(false);
						activarCampoNota(false);
						if (jTFNumeronota.getText().length()>0){
							JOptionPane
							.showMessageDialog(JIFDevolucionTerceros.this,
									"Se borrá el número de nota ingresado ya que este estado no requiere.",
									"Este estado no tiene número de nota.",
									JOptionPane.WARNING_MESSAGE);
							jTFNumeronota.setText("");
						}
					}
				}
			});
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jLabelNumeronota	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeronota() {
		if (jLabelNumeronota == null) {
			jLabelNumeronota = new JLabel();
			jLabelNumeronota.setText("Número nota");
			jLabelNumeronota.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelNumeronota.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelNumeronota.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelNumeronota.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelNumeronota.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jLabelNumeronota;
	}

	/**
	 * This method initializes jTFNumeronota	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFNumeronota() {
		// Starts read-only and optional, configured with setTipo(1) and setLongitud(12); the
		// estado combo listener and prepararGui switch it to editable and required for "NOT".
		if (jTFNumeronota == null) {
			jTFNumeronota = new IntapTextfield();			
			jTFNumeronota.setMaximumSize(new java.awt.Dimension(200,20));
			jTFNumeronota.setMinimumSize(new java.awt.Dimension(200,20));
			jTFNumeronota.setPreferredSize(new java.awt.Dimension(200,20));
			jTFNumeronota.setRequerido(false);
			jTFNumeronota.setTipo(1);
			jTFNumeronota.setLongitud(12);
			jTFNumeronota.setName("Número nota");
			jTFNumeronota.setEditable(false);
		}
		return jTFNumeronota;
	}
	/**
	 * This method initializes jTDevolucionTerceros	
	 * 	
	 * @return IntapTable	
	 */
	private IntapTable getJTDevolucionTerceros() {
		// The table is built over the shared sorter, so sorting by header clicks reorders the rows
		// the controller later reads back through this table.
		if (jTDevolucionTerceros == null) {
			jTDevolucionTerceros = new IntapTable();
			jTDevolucionTerceros = new IntapTable(sorter);
			tamanoColumnas(jTDevolucionTerceros);
			sorter.setTableHeader(jTDevolucionTerceros.getTableHeader());
			jTDevolucionTerceros
			.getTableHeader()
			.setToolTipText(
			"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTDevolucionTerceros
			.addMouseListener(new java.awt.event.MouseAdapter() {
				// Every mouse release on the table body hands the table to controlador.upRow, even
				// when the selected row did not change.
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTDevolucionTerceros);
				}
			});
			// Clicking the table does not run the input verifier of the field that currently has
			// focus, so a half-filled field does not block row selection.
			jTDevolucionTerceros.setVerifyInputWhenFocusTarget(false);
			jTDevolucionTerceros.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// Auto-resize is off, so the widths from tamanoColumnas are kept and wide content
			// scrolls horizontally.
			jTDevolucionTerceros.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		}
		return jTDevolucionTerceros;
		
	}
	/**
	 * Hides the BODEGA, ARTICULO, CAUSAL and PROVEEDOR columns by forcing their minimum, maximum
	 * and preferred widths to 0, after auto-sizing all columns. The columns stay in the model, so
	 * their values remain available. Each name must match a column name known to the table's
	 * model.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		String[] ocultos={"BODEGA","ARTICULO","CAUSAL","PROVEEDOR"};
		for(int i=0; i<ocultos.length;i++){
			table.getColumnModel().getColumn(table.getColIndexByName(ocultos[i])).setMinWidth(0);
			table.getColumnModel().getColumn(table.getColIndexByName(ocultos[i])).setMaxWidth(0);
			table.getColumnModel().getColumn(table.getColIndexByName(ocultos[i])).setPreferredWidth(0);
		}
	}
	
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		// Under the parent's GridBagLayout, the preferred and minimum sizes set here are used,
		// while the stretching comes from the parent's weighty 1 and fill BOTH.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTDevolucionTerceros());
			jScrollPane.setPreferredSize(new Dimension(670, 202));
			jScrollPane.setMinimumSize(new Dimension(670, 202));
			jScrollPane.setMaximumSize(new Dimension(670, 202));
		}	
		return jScrollPane;
	}

	
	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		// A 2x2 grid: captions in column 0, values in column 1. The 458-pixel right inset on the
		// value cells keeps both values packed to the left within the 670-wide panel.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.insets = new java.awt.Insets(2,1,7,458);
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints1.insets = new java.awt.Insets(7,5,1,0);
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints2.insets = new java.awt.Insets(2,5,6,0);
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints3.insets = new java.awt.Insets(7,1,1,458);
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 1;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gridBagConstraints1);
			jPanelUsuario.add(getJLabelFechaSt(), gridBagConstraints2);
			jPanelUsuario.add(getJLBUsuarioSt(), gridBagConstraints3);
			jPanelUsuario.add(getJLBFechaSt(), gridBagConstraints4);
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(670,48));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(670,48));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(670,48));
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
	private JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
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
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// Read once when the label is built; later changes to VentanaLogueo.usuario are not
			// reflected.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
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
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// Shows the database's current timestamp at the moment the window is built. On
				// SQLException it falls back to the local machine clock and prints the stack
				// trace, so the window still opens. The text is not refreshed afterwards.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new java.sql.Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152,15));
		}
		return jLBFechaSt;
	}
	/**
	 * This method initializes jBTBodegaPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTBodegaPopup() {
		// The four lookup buttons share one pattern: each only delegates to its controller popup
		// method, and the matching read-only field is where the chosen value is shown.
		if (jBTBodegaPopup == null) {
			jBTBodegaPopup = new JButton();
			jBTBodegaPopup.setText("...");
			jBTBodegaPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					controlador.poPupBodega();
				}
			});
		}
		return jBTBodegaPopup;
	}

	/**
	 * This method initializes jBTArticuloPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTArticuloPopup() {
		if (jBTArticuloPopup == null) {
			jBTArticuloPopup = new JButton();
			jBTArticuloPopup.setText("...");
			jBTArticuloPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					controlador.poPupArticulo();
				}
			});
		}
		return jBTArticuloPopup;
	}

	/**
	 * This method initializes jBTCausalPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTCausalPopup() {
		if (jBTCausalPopup == null) {
			jBTCausalPopup = new JButton();
			jBTCausalPopup.setText("...");
			jBTCausalPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					controlador.poPupCausal();
				}
			});
		}
		return jBTCausalPopup;
	}

	/**
	 * This method initializes jBTProveedorPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTProveedorPopup() {
		if (jBTProveedorPopup == null) {
			jBTProveedorPopup = new JButton();
			jBTProveedorPopup.setText("...");
			jBTProveedorPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					controlador.poPupProveedor();
				}
			});
		}
		return jBTProveedorPopup;
	}

	/**
	 * This method initializes jLBNumeroIR	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		// Builds the Número IR caption placed at column 2, row 0 of the criteria grid.
		if (jLBNumeroIR == null) {
			jLBNumeroIR = new JLabel();
			jLBNumeroIR.setText("Número IR");
			jLBNumeroIR.setPreferredSize(new java.awt.Dimension(100,20));
			jLBNumeroIR.setMinimumSize(new java.awt.Dimension(100,20));
			jLBNumeroIR.setMaximumSize(new java.awt.Dimension(100,20));
		}
		return jLBNumeroIR;
	}

	/**
	 * This method initializes jTFNumeroIR	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroIR() {
		// Read-only and, unlike the other lookup fields, not marked as required here; its value
		// arrives through the IR "..." button.
		if (jTFNumeroIR == null) {
			jTFNumeroIR = new IntapTextfield();
			jTFNumeroIR.setName("Número IR");
			jTFNumeroIR.setEditable(false);
			
			jTFNumeroIR.setPreferredSize(new java.awt.Dimension(81,20));
			jTFNumeroIR.setMaximumSize(new java.awt.Dimension(81,20));
			jTFNumeroIR.setMinimumSize(new java.awt.Dimension(81,20));
		}
		return jTFNumeroIR;
	}

	/**
	 * This method initializes jBTNumeroIRPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTNumeroIRPopup() {
		if (jBTNumeroIRPopup == null) {
			jBTNumeroIRPopup = new JButton();
			jBTNumeroIRPopup.setText("...");
			// Enabled explicitly, so the IR lookup is offered from the start.
			jBTNumeroIRPopup.setEnabled(true);
			jBTNumeroIRPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					controlador.poPupIR();
				}
			});
		}
		return jBTNumeroIRPopup;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		// Nests the note and estado pair (captions in row 0, controls in row 1) so it can occupy a
		// single 3x2 area of the criteria grid. It is fixed at 224x50 so it keeps its size.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints8.insets = new java.awt.Insets(1,1,2,5);
			gridBagConstraints8.ipadx = -46;
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 1;
			gridBagConstraints5.insets = new java.awt.Insets(1,1,2,1);
			gridBagConstraints5.ipadx = -58;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints6.insets = new java.awt.Insets(3,1,4,3);
			gridBagConstraints6.ipadx = -100;
			gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.weightx = 1.0D;
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints7.insets = new java.awt.Insets(3,1,4,5);
			gridBagConstraints7.ipadx = 14;
			gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.weightx = 1.0D;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 1;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabelNumeronota(), gridBagConstraints5);
			jPanel1.add(getJTFNumeronota(), gridBagConstraints6);
			jPanel1.add(getJCBEstado(), gridBagConstraints7);
			jPanel1.add(getJLabelEstado(), gridBagConstraints8);
			jPanel1.setMinimumSize(new Dimension(224, 50));
			jPanel1.setPreferredSize(new Dimension(224, 50));
			jPanel1.setMaximumSize(new Dimension(224, 50));
		}
		return jPanel1;
	}
	/**
	 * Prepares for a new record: estado locked, note read-only, quantity editable and enabled. It
	 * clears no text and does not change any required flags.
	 */
	public void preparaGuiParaNueva(){
		jCBEstado.setEditable(false);
		jCBEstado.setEnabled(false);
		jCBEstado.repaint();
		activarCampoNota(false);

		jTFCantidad.setEditable(true);
		jTFCantidad.setEnabled(true);
	}

	public void prepararGUIParaEdicion() {
		
	}

	
	/**
	 * Sets the form for an existing record's estado; estado must be non-null because equals is
	 * called on it. "NOT" keeps the combo disabled, makes the note editable and required. "PEN"
	 * makes the note optional, runs preparaGuiParaNueva and re-enables the combo. Any other code
	 * only locks the combo and makes the note optional.
	 */
	public void prepararGui(String estado) {
		activarEstado(false);
	
		if (estado.equals("NOT")) {
			activarCampoNota(true);
			jTFObservaciones.setEditable(true);
			jTFNumeronota.setRequerido(true);
		}else{
			jTFNumeronota.setRequerido(false);
			if(estado.equals("PEN")){
				preparaGuiParaNueva();
				activarEstado(true);
			}
			
		}
		// Runs last for every estado, including after the "PEN" call to preparaGuiParaNueva, so
		// the quantity always ends up read-only (though possibly enabled) after prepararGui.
		jTFCantidad.setEditable(false);
		jTFObservaciones.setEditable(true);
	}
	
	/**
	 * Changes only editability; callers that need the required flag set it separately, as the
	 * combo listener and prepararGui do.
	 */
	public void activarCampoNota(boolean estado) {
		
		jTFNumeronota.setEditable(estado);
	}
	/**
	 * Both flags move together, so a locked combo is neither typable nor selectable.
	 */
	public void activarEstado(boolean estado) {
		
		jCBEstado.setEditable(estado);
		jCBEstado.setEnabled(estado);
	}
	/**
	 * Displays an estado value without unlocking the combo. Editable is switched on briefly
	 * because an uneditable JComboBox ignores setSelectedItem for values not in its list. Through
	 * the standard JComboBox action event, this selection also runs the listener in getJCBEstado,
	 * so "NOT" makes the note editable and required, while any other value can clear an existing
	 * note after a warning.
	 */
	public void pintarCBEstado(String estado){
		jCBEstado.setEditable(true);
		jCBEstado.setSelectedItem(estado);
		jCBEstado.repaint();
		jCBEstado.setEditable(false);
	}

	

	
}
