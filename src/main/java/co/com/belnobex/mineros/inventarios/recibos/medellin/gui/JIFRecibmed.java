/*
 * Builds the internal window for Medellín receipts. It has a criteria panel of order, supplier and
 * item fields, a sortable results table, a row of action buttons and a user/date footer, all laid
 * out with GridBagLayout. Each component is created once by its getter, which checks for null
 * before building. Toolbar notifications reach update, which reads the last action letter and
 * forwards it to ControlJIFRecibmed only while this frame is selected. The controller and sorter
 * must be stored before the components are built, because the type combo and the table use them
 * during construction. Closing works only after activaEventosCerrado has added its listener,
 * because the default close operation is turned off; the static cont flag is 1 from construction
 * until that listener's cleanup sets it back to 0.
 */
package co.com.belnobex.mineros.inventarios.recibos.medellin.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.PanelDocumentosAdjuntosCOTO;
import co.com.belnobex.mineros.compras.solicitudes.gui.PanelDocumentosAdjuntosCO;
import co.com.belnobex.mineros.inventarios.recibos.medellin.control.ControlJIFRecibmed;
import co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.control.ControlJIFRemisionBodMedInform;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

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
import javax.swing.ListSelectionModel;

/**
 * Esta clase es donde se incluyen todos los componentes que iran en la ventana JIF
 * que es la ventana padre que se presenta al usuario en 
 * el Jdesktop.
 */
public class JIFRecibmed extends IntapJIFrame{

	/**
	 * Indica si la ventana esta abierta (1) o cerrada (0).
	 */
	public static int cont = 0;
	/**
	 * Sorter the results table is built on. getJTRecibmed passes it to IntapTable and gives it the
	 * table header, matching the header tooltip about click and Control-click ordering. It is null
	 * until initialize assigns it, so getJTRecibmed must not run before that.
	 */
	private TableSorter sorter;
	/**
	 * Receives every data action of the window: insert, select, delete, paging, row loading,
	 * lookup queries and the loaded order. It is assigned before initialize, because getJCBTipoCpr
	 * loads its items through it while the panels are being built.
	 */
	private ControlJIFRecibmed controlador;

	/**
	 * Self reference assigned only in activaEventosCerrado and then used by the closing listener.
	 * The message dialogs in the getters and button handlers use it as their parent, so before
	 * activaEventosCerrado runs they get a null parent.
	 */
	private JIFRecibmed jIFRecibmed;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	public JLabel jLabelIdproveedor = null;
	private JLabel jLabelFechaOrdCompra = null;
	private JLabel jLabelHoraOrdCompra = null;
	private JLabel jLabelNumOrdCompra = null;
	private JLabel jLabelProveedor = null;
	private JLabel jLabelTipoCpr = null;
	private JLabel jLabelFecEntrega = null;
	private JLabel jLabelItem = null;
	public JDateChooser jDCFechaOrdCompra = null;
	public IntapJTFHora jTFHoraOrdCompra = null;
	public IntapTextfield jTFNumOrdCompra = null;
	public IntapTextfield jTFProveedor = null;
	public IntapComboBox jCBTipoCpr = null;
	public JDateChooser jDTFecEntrega = null;
	public IntapTextfield jTFCodArticulo = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTRecibmed = null;
	public String owner = null;
	/**
	 * Id of the loaded record. It is not assigned anywhere in this class. When it is null or
	 * empty, update skips the delete dialog. When it is null or blank after trimming, the close
	 * listener shuts the window without asking.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JLabel jLabel = null;
	public IntapTextfield jTFDescripcArtic = null;
	private JButton jButton = null;
	public IntapTextfield jTFNitProveedor = null;
	private JLabel jLabel1 = null;
	private JButton jButton1 = null;
	private JPanel jPanel1 = null;
	private JButton jButton2 = null;
	private JButton jButton3 = null;
	private JButton jButton5 = null;

	/**
	 * Stores the controller first, builds every component through initialize, and only then
	 * disables the default close. After that a close request only raises internalFrameClosing, so
	 * the listener from activaEventosCerrado decides whether the frame is disposed.
	 */
	public JIFRecibmed(TableSorter sorter, ControlJIFRecibmed controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		setDefaultCloseOperation(JIFRecibmed.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * @param tsorter ordenador de la tabla de recibos
	 */
	private void initialize(TableSorter tsorter) {
		// Must be stored before getJPanel runs, since building the scroll pane creates the table
		// from this sorter and attaches its header.
		this.sorter = tsorter;
		this.setContentPane(getJPanel());
		this.setSize(566, 452);
		this.setTitle("Recibo Medellín");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new java.awt.Dimension(486,500));
		// On activation the shared toolbar is enabled; on deactivation it is disabled. In both
		// cases entries 0 and 4 are set to false. Keeping both handlers in step means switching
		// between frames leaves those two entries in the same state.
		addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(4, false);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(4, false);
			}
		});
		// Applies the activation toolbar state right away, without waiting for the first
		// activation event to reach the listener above.
		VentanaPrincipal.habilitarToolBar();
		VentanaPrincipal.cambiarEstado(0, false);
		VentanaPrincipal.cambiarEstado(4, false);
		// Marks the window as open. Only the close listener resets it, just before disposing.
		cont = 1;
	}

	public void update(Observable observable, Object argumento) {
		
		// The observable must be a Notificador; any other Observable makes this cast throw
		// ClassCastException before any branch is tested.
		String acc = ((Notificador) observable).getLastAction();
		if(acc.equalsIgnoreCase("G") && (this.isSelected())) {
		    // G saves only when isOKAllFields accepts the whole main panel; otherwise the insert
		    // is skipped and nothing reaches the controller.
		    if(isOKAllFields(jPanel))
				controlador.insert(jTRecibmed);
		}else if (acc.equalsIgnoreCase("B") && (this.isSelected())) {
			// B asks the controller to run the search and fill the results table it is given.
			controlador.select(jTRecibmed);
		}else if (acc.equalsIgnoreCase("N") && (this.isSelected())) {
			controlador.nuevo();
		} else if(acc.equalsIgnoreCase("E") && (this.isSelected())) {
		    // E checks the id before showing anything. Because && short-circuits, with no record
		    // loaded the confirmation dialog never appears. With a record loaded, only a Yes
		    // answer reaches delete; No or closing the dialog returns without change.
		    if(id != null && id.length() > 0 && JOptionPane.showConfirmDialog(jTRecibmed,"¿Esta seguro que desea eliminar?, \n"+
		    		"Elija No para regresar y verificar los datos", "Eliminar Registro",
					JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				controlador.delete(jTRecibmed);
		    }
		} else if(acc.equalsIgnoreCase("A") && (this.isSelected())) {
		    // A and S move the controller's paging one step back and one step forward.
		    controlador.previousPage();
		} else if(acc.equalsIgnoreCase("S") && (this.isSelected())) {
		    controlador.nextPage();
		}else if(acc.equalsIgnoreCase("I") && (this.isSelected())){
			new ControlJIFRemisionBodMedInform(controlador.getId());
		}
	}

	/**
	 * Este metodo activa  los eventos cerrado de la ventana.
	 *
	 */
	public void activaEventosCerrado() {
		// Keeps a reference to this frame for the anonymous listener below, which reads it instead
		// of an enclosing this. The text constants are local finals so that listener can capture
		// them.
		jIFRecibmed = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"+ 
				"Elija Si para cerrar la ventana sin verificar\n"+
				"Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		// Adds the listener that carries out closing. Each call adds one more listener, so this
		// method is meant to run once per frame.
		addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				try {

					// Tries to select the frame before deciding, so a close request on an
					// unfocused frame first activates it. A PropertyVetoException is swallowed;
					// the frame then stays unselected and the isSelected check below leaves it
					// open.
					jIFRecibmed.setSelected(true);
				} catch (java.beans.PropertyVetoException e1) {}
				if(jIFRecibmed.isSelected()) {

					// With a record id loaded, closing waits for confirmation. Answering No keeps
					// the frame, the flag, the observer registration and the cache entry
					// untouched.
					if(id != null && id.trim().length() > 0) {
						//Con un registro cargado se pide confirmar el cierre
						if (JOptionPane.showConfirmDialog(jIFRecibmed, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
								// Cleanup order: clear the open flag, call restaurar, stop
								// receiving notifications, disable the toolbar, remove the cache
								// entry keyed by the controller's class name, then dispose the
								// frame.
								cont = 0;
								restaurar();
								VentanaPrincipal.ntf.deleteObserver(iif);
								VentanaPrincipal.deshabilitarToolBar();
								VentanaPrincipal.cacheVentanas.remove(ControlJIFRecibmed.class.getName());
								jIFRecibmed.dispose();
						}
					} else {
						// Same cleanup, run without a dialog when no id is loaded, i.e. when it is
						// null or blank after trimming.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFRecibmed.class.getName());
						jIFRecibmed.dispose();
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
		// Stacks four sections in one column: criteria at row 0, table at row 1, action buttons at
		// row 2 and the user/date footer at row 3. Only the scroll pane has vertical weight and
		// fill BOTH, so when the frame grows all extra height goes to the table. Criteria, table
		// and buttons share extra width through weightx 1.0.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints restriccionesScroll = new GridBagConstraints();
			GridBagConstraints restriccionesCriterios = new GridBagConstraints();
			GridBagConstraints restriccionesUsuario = new GridBagConstraints();
			GridBagConstraints restriccionesPanel1 = new GridBagConstraints();
			restriccionesScroll.insets = new Insets(1, 5, 0, 6);
			restriccionesScroll.fill = GridBagConstraints.BOTH;
			restriccionesScroll.weighty = 1.0;
			restriccionesScroll.weightx = 1.0;
			restriccionesScroll.gridy = 1;
			restriccionesScroll.gridx = 0;
			restriccionesCriterios.insets = new Insets(6, 5, 0, 6);
			restriccionesCriterios.fill = GridBagConstraints.HORIZONTAL;
			restriccionesCriterios.weighty = 0.0;
			restriccionesCriterios.weightx = 1.0;
			restriccionesCriterios.gridy = 0;
			restriccionesCriterios.gridx = 0;
			restriccionesPanel1.insets = new Insets(0, 5, 0, 6);
			restriccionesPanel1.fill = GridBagConstraints.HORIZONTAL;
			restriccionesPanel1.weighty = 0.0;
			restriccionesPanel1.weightx = 1.0;
			restriccionesPanel1.gridy = 2;
			restriccionesPanel1.gridx = 0;
			// The footer keeps its own size (fill NONE, no weight) and is anchored to the west.
			// ipadx 79 adds 79 pixels to its width inside the layout, on top of its fixed
			// 466-pixel size.
			restriccionesUsuario.insets = new Insets(1, 5, 7, 6);
			restriccionesUsuario.ipadx = 79;
			restriccionesUsuario.fill = GridBagConstraints.NONE;
			restriccionesUsuario.weighty = 0.0;
			restriccionesUsuario.weightx = 0.0;
			restriccionesUsuario.gridy = 3;
			restriccionesUsuario.gridx = 0;
			restriccionesUsuario.anchor = GridBagConstraints.WEST;
			// Cells come from the gridx/gridy values set above, so the order of the add calls
			// below does not change the placement.
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), restriccionesCriterios);
			jPanel.add(getJScrollPane(), restriccionesScroll);
			jPanel.add(getJPanelUsuario(), restriccionesUsuario);
			jPanel.add(getJPanel1(), restriccionesPanel1);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Lays out the criteria on columns 1 to 6 and rows 1 to 6, with each label on an odd row
		// and its input below it. Rows 1 and 2 hold order date, hour, order number and purchase
		// type. Rows 3 and 4 hold supplier name, its lookup button, NIT and delivery date. Rows 5
		// and 6 hold item code, its lookup button and description.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			GridBagConstraints restriccionesIdproveedor = new GridBagConstraints();
			GridBagConstraints restriccionesLabelIdproveedor = new GridBagConstraints();
			GridBagConstraints restriccionesLabelFecha = new GridBagConstraints();
			GridBagConstraints restriccionesFecha = new GridBagConstraints();
			GridBagConstraints restriccionesLabelHora = new GridBagConstraints();
			GridBagConstraints restriccionesHora = new GridBagConstraints();
			GridBagConstraints restriccionesLabelNumOrden = new GridBagConstraints();
			GridBagConstraints restriccionesNumOrden = new GridBagConstraints();
			GridBagConstraints restriccionesLabelProveedor = new GridBagConstraints();
			GridBagConstraints restriccionesProveedor = new GridBagConstraints();
			GridBagConstraints restriccionesLabelTipoCpr = new GridBagConstraints();
			GridBagConstraints restriccionesTipoCpr = new GridBagConstraints();
			GridBagConstraints restriccionesLabelFecEntrega = new GridBagConstraints();
			GridBagConstraints restriccionesFecEntrega = new GridBagConstraints();
			GridBagConstraints restriccionesLabelItem = new GridBagConstraints();
			GridBagConstraints restriccionesCodArticulo = new GridBagConstraints();
			GridBagConstraints restriccionesLabelDescripcion = new GridBagConstraints();
			GridBagConstraints restriccionesDescripcion = new GridBagConstraints();
			GridBagConstraints restriccionesBoton = new GridBagConstraints();
			GridBagConstraints restriccionesNit = new GridBagConstraints();
			GridBagConstraints restriccionesLabelNit = new GridBagConstraints();
			GridBagConstraints restriccionesBotonNit = new GridBagConstraints();
			// The constraint objects are filled in no particular grouping. Each component's cell
			// is fixed only by its own gridx/gridy pair, so moving a component means editing just
			// its constraint.
			restriccionesLabelFecEntrega.insets = new Insets(1, 2, 0, 9);
			restriccionesLabelFecEntrega.gridy = 3;
			restriccionesLabelFecEntrega.gridx = 6;
			restriccionesHora.insets = new Insets(2, 2, 1, 1);
			restriccionesHora.fill = GridBagConstraints.HORIZONTAL;
			restriccionesHora.weightx = 1.0D;
			restriccionesHora.gridy = 2;
			restriccionesHora.gridx = 3;
			restriccionesLabelFecha.insets = new Insets(5, 5, 0, 1);
			restriccionesLabelFecha.gridwidth = 2;
			restriccionesLabelFecha.gridy = 1;
			restriccionesLabelFecha.gridx = 1;
			restriccionesFecha.insets = new Insets(1, 5, 2, 1);
			restriccionesFecha.fill = GridBagConstraints.BOTH;
			restriccionesFecha.weighty = 1.0D;
			restriccionesFecha.weightx = 1.0D;
			restriccionesFecha.gridwidth = 2;
			restriccionesFecha.gridy = 2;
			restriccionesFecha.gridx = 1;
			restriccionesLabelHora.insets = new Insets(5, 2, 0, 1);
			restriccionesLabelHora.gridy = 1;
			restriccionesLabelHora.gridx = 3;
			// The supplier id label shares cell (1,1) with the order date label, but it is built
			// invisible and zero-sized. GridBagLayout skips invisible components, so it takes no
			// room.
			restriccionesLabelIdproveedor.gridheight = GridBagConstraints.RELATIVE;
			restriccionesLabelIdproveedor.gridwidth = GridBagConstraints.RELATIVE;
			restriccionesLabelIdproveedor.gridy = 1;
			restriccionesLabelIdproveedor.gridx = 1;
			restriccionesIdproveedor.insets = new Insets(1, 1, 1, 1);
			restriccionesIdproveedor.fill = GridBagConstraints.VERTICAL;
			restriccionesIdproveedor.anchor = GridBagConstraints.WEST;
			restriccionesIdproveedor.weightx = 0.5D;
			restriccionesIdproveedor.gridwidth = GridBagConstraints.REMAINDER;
			restriccionesLabelNumOrden.insets = new Insets(5, 1, 0, 1);
			restriccionesLabelNumOrden.gridwidth = 4;
			restriccionesLabelNumOrden.gridy = 1;
			restriccionesLabelNumOrden.gridx = 4;
			restriccionesLabelItem.insets = new Insets(2, 5, 0, 1);
			restriccionesLabelItem.gridwidth = 2;
			restriccionesLabelItem.gridy = 5;
			restriccionesLabelItem.gridx = 1;
			restriccionesFecEntrega.insets = new Insets(1, 2, 1, 9);
			restriccionesFecEntrega.fill = GridBagConstraints.BOTH;
			restriccionesFecEntrega.weighty = 1.0D;
			restriccionesFecEntrega.weightx = 1.0D;
			restriccionesFecEntrega.gridy = 4;
			restriccionesFecEntrega.gridx = 6;
			restriccionesCodArticulo.insets = new Insets(1, 5, 5, 0);
			restriccionesCodArticulo.fill = GridBagConstraints.HORIZONTAL;
			restriccionesCodArticulo.weightx = 1.0D;
			restriccionesCodArticulo.gridy = 6;
			restriccionesCodArticulo.gridx = 1;
			restriccionesProveedor.insets = new Insets(1, 5, 1, 1);
			restriccionesProveedor.fill = GridBagConstraints.HORIZONTAL;
			restriccionesProveedor.weightx = 1.0D;
			restriccionesProveedor.gridwidth = 3;
			restriccionesProveedor.gridy = 4;
			restriccionesProveedor.gridx = 1;
			restriccionesNumOrden.insets = new Insets(1, 1, 2, 1);
			restriccionesNumOrden.fill = GridBagConstraints.HORIZONTAL;
			restriccionesNumOrden.weightx = 1.0D;
			restriccionesNumOrden.gridwidth = 2;
			restriccionesNumOrden.gridy = 2;
			restriccionesNumOrden.gridx = 4;
			restriccionesLabelProveedor.insets = new java.awt.Insets(1,5,0,1);
			// ipadx 19 widens the supplier label from its 246-pixel preferred width to 246 + 19 =
			// 265, the same width as the supplier field below it.
			restriccionesLabelProveedor.ipadx = 19;
			restriccionesLabelProveedor.gridwidth = 3;
			restriccionesLabelProveedor.gridy = 3;
			restriccionesLabelProveedor.gridx = 1;
			restriccionesTipoCpr.insets = new Insets(1, 2, 2, 9);
			restriccionesTipoCpr.fill = GridBagConstraints.HORIZONTAL;
			restriccionesTipoCpr.weightx = 1.0D;
			restriccionesTipoCpr.gridy = 2;
			restriccionesTipoCpr.gridx = 6;
			restriccionesDescripcion.insets = new Insets(1, 2, 5, 5);
			restriccionesDescripcion.fill = GridBagConstraints.HORIZONTAL;
			restriccionesDescripcion.weightx = 1.0D;
			restriccionesDescripcion.gridwidth = 4;
			restriccionesDescripcion.gridy = 6;
			restriccionesDescripcion.gridx = 3;
			restriccionesBotonNit.insets = new Insets(1, 1, 1, 1);
			restriccionesBotonNit.gridy = 4;
			restriccionesBotonNit.gridx = 4;
			restriccionesLabelTipoCpr.insets = new Insets(5, 2, 0, 9);
			restriccionesLabelTipoCpr.gridy = 1;
			restriccionesLabelTipoCpr.gridx = 6;
			restriccionesLabelTipoCpr.anchor =
			 GridBagConstraints.WEST;
			restriccionesLabelNumOrden.anchor =
			 GridBagConstraints.WEST;
			restriccionesLabelFecha.anchor =
			 GridBagConstraints.WEST;
			restriccionesLabelDescripcion.insets = new Insets(2, 2, 0, 5);
			restriccionesLabelDescripcion.gridwidth = 4;
			restriccionesLabelDescripcion.gridy = 5;
			restriccionesLabelDescripcion.gridx = 3;
			restriccionesLabelNit.insets = new Insets(1, 1, 0, 1);
			// A negative ipadx narrows the NIT label: 130 - 22 = 108 pixels, the same width as the
			// NIT field beneath it in column 5.
			restriccionesLabelNit.ipadx = -22;
			restriccionesLabelNit.gridy = 3;
			restriccionesLabelNit.gridx = 5;
			restriccionesLabelNit.anchor =
			 GridBagConstraints.WEST;
			restriccionesLabelFecEntrega.anchor =
			 GridBagConstraints.WEST;
			restriccionesBoton.insets = new Insets(0, 1, 6, 1);
			restriccionesBoton.gridy = 6;
			restriccionesBoton.gridx = 2;
			restriccionesLabelHora.anchor =
			 GridBagConstraints.WEST;
			restriccionesLabelDescripcion.anchor =
			 GridBagConstraints.WEST;
			restriccionesLabelItem.anchor =
			 GridBagConstraints.WEST;
			restriccionesNit.insets = new java.awt.Insets(1,1,1,1);
			restriccionesNit.fill = GridBagConstraints.HORIZONTAL;
			restriccionesNit.weightx = 1.0D;
			restriccionesNit.gridy = 4;
			restriccionesNit.gridx = 5;
			restriccionesLabelProveedor.anchor =
			 GridBagConstraints.WEST;
			jPanelCriterios.add(getJLabelIdproveedor(), restriccionesLabelIdproveedor);
			jPanelCriterios.add(getJLabelFechaOrdCompra(), restriccionesLabelFecha);
			jPanelCriterios.add(getJDCFechaOrdCompra(), restriccionesFecha);
			jPanelCriterios.add(getJLabelHoraOrdCompra(), restriccionesLabelHora);
			jPanelCriterios.add(getJTFHoraOrdCompra(), restriccionesHora);
			jPanelCriterios.add(getJLabelNumOrdCompra(), restriccionesLabelNumOrden);
			jPanelCriterios.add(getJTFNumOrdCompra(), restriccionesNumOrden);
			jPanelCriterios.add(getJLabelProveedor(), restriccionesLabelProveedor);
			jPanelCriterios.add(getJTFProveedor(), restriccionesProveedor);
			jPanelCriterios.add(getJLabelTipoCpr(), restriccionesLabelTipoCpr);
			jPanelCriterios.add(getJCBTipoCpr(), restriccionesTipoCpr);
			jPanelCriterios.add(getJLabelFecEntrega(), restriccionesLabelFecEntrega);
			jPanelCriterios.add(getJTFFecEntrega(), restriccionesFecEntrega);
			jPanelCriterios.add(getJLabelItem(), restriccionesLabelItem);
			jPanelCriterios.add(getJTFCodArticulo(), restriccionesCodArticulo);
			jPanelCriterios.add(getJLabel(), restriccionesLabelDescripcion);
			jPanelCriterios.add(getJTFDescripcArtic(), restriccionesDescripcion);
			jPanelCriterios.add(getJButton(), restriccionesBoton);
			jPanelCriterios.add(getJTFNitProveedor(), restriccionesNit);
			jPanelCriterios.add(getJLabel1(), restriccionesLabelNit);
			jPanelCriterios.add(getJButton1(), restriccionesBotonNit);
			// Preferred, minimum and maximum are all 545x127. GridBagLayout does not consult
			// maximum size, so the outer panel's fill HORIZONTAL still stretches this panel when
			// the frame is wider.
			jPanelCriterios.setPreferredSize(new java.awt.Dimension(545,127));
			jPanelCriterios.setMinimumSize(new java.awt.Dimension(545,127));
			jPanelCriterios.setMaximumSize(new java.awt.Dimension(545,127));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelIdproveedor	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIdproveedor() {
		// Built invisible with zero size in every dimension, so although it is added to the
		// criteria panel it never shows or affects column widths.
		if (jLabelIdproveedor == null) {
			jLabelIdproveedor = new JLabel();
			jLabelIdproveedor.setText("IDPROVEEDOR");
			jLabelIdproveedor.setMinimumSize(new java.awt.Dimension(0,0));
			jLabelIdproveedor.setMaximumSize(new java.awt.Dimension(0,0));
			jLabelIdproveedor.setPreferredSize(new java.awt.Dimension(0,0));
			jLabelIdproveedor.setHorizontalAlignment(JLabel.LEADING);
			jLabelIdproveedor.setHorizontalTextPosition(JLabel.LEADING);
			// The icon is loaded from the classpath each time a label is built. If the resource is
			// missing, getResource returns null and the ImageIcon constructor fails on it.
			jLabelIdproveedor.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelIdproveedor.setVisible(false);
		}
		return jLabelIdproveedor;
	}

	/**
	 * This method initializes jLabelFechaOrdCompra	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaOrdCompra() {
		if (jLabelFechaOrdCompra == null) {
			jLabelFechaOrdCompra = new JLabel();
			jLabelFechaOrdCompra.setText("Fecha Ord. Compra");
			jLabelFechaOrdCompra.setMinimumSize(new java.awt.Dimension(135,16));
			jLabelFechaOrdCompra.setMaximumSize(new java.awt.Dimension(135,16));
			jLabelFechaOrdCompra.setPreferredSize(new java.awt.Dimension(135,16));
			jLabelFechaOrdCompra.setHorizontalAlignment(JLabel.LEADING);
			// LEADING text position puts the caption before the search icon, so the icon appears
			// after the text on these labels.
			jLabelFechaOrdCompra.setHorizontalTextPosition(JLabel.LEADING);
			jLabelFechaOrdCompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaOrdCompra;
	}

	/**
	 * This method initializes jDCFechaOrdCompra	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFechaOrdCompra() {
		if (jDCFechaOrdCompra == null) {
			jDCFechaOrdCompra = new JDateChooser();
			jDCFechaOrdCompra.setName("Fecha Ord. Compra");
			jDCFechaOrdCompra.setMinimumSize(new java.awt.Dimension(135,20));
			jDCFechaOrdCompra.setMaximumSize(new java.awt.Dimension(135,20));
			jDCFechaOrdCompra.setPreferredSize(new java.awt.Dimension(135,20));
			jDCFechaOrdCompra.setRequerido(false);
		}
		return jDCFechaOrdCompra;
	}

	/**
	 * This method initializes jLabelHoraOrdCompra	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelHoraOrdCompra() {
		if (jLabelHoraOrdCompra == null) {
			jLabelHoraOrdCompra = new JLabel();
			jLabelHoraOrdCompra.setText("Hora Ord. Compra");
			jLabelHoraOrdCompra.setMinimumSize(new java.awt.Dimension(127,16));
			jLabelHoraOrdCompra.setMaximumSize(new java.awt.Dimension(127,16));
			jLabelHoraOrdCompra.setPreferredSize(new java.awt.Dimension(127,16));
			jLabelHoraOrdCompra.setHorizontalAlignment(JLabel.LEADING);
			jLabelHoraOrdCompra.setHorizontalTextPosition(JLabel.LEADING);
			jLabelHoraOrdCompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			// The hour label is built invisible, like the hour field, so the hour cell at column 3
			// of rows 1 and 2 takes no room in the layout.
			jLabelHoraOrdCompra.setVisible(false);
		}
		return jLabelHoraOrdCompra;
	}

	/**
	 * This method initializes jTFHoraOrdCompra	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapJTFHora	
	 */
	public IntapJTFHora getJTFHoraOrdCompra() {
		// Public getter, while most other getters are private. Apart from the size settings it
		// configures the field exactly as before: 15 characters, upper case, invisible.
		if (jTFHoraOrdCompra == null) {
			jTFHoraOrdCompra = new IntapJTFHora();
			jTFHoraOrdCompra.setMaximumSize(new java.awt.Dimension(127,20));
			jTFHoraOrdCompra.setMinimumSize(new java.awt.Dimension(127,20));
			jTFHoraOrdCompra.setPreferredSize(new java.awt.Dimension(127,20));
			jTFHoraOrdCompra.setLongitud(15);
			jTFHoraOrdCompra.setMayuscula(true);
			jTFHoraOrdCompra.setName("Hora Ord. Compra");
			jTFHoraOrdCompra.setVisible(false);
		}
		return jTFHoraOrdCompra;
	}

	/**
	 * This method initializes jLabelNumOrdCompra	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumOrdCompra() {
		if (jLabelNumOrdCompra == null) {
			jLabelNumOrdCompra = new JLabel();
			jLabelNumOrdCompra.setText("Num. Ord. Compra");
			jLabelNumOrdCompra.setMinimumSize(new java.awt.Dimension(130,16));
			jLabelNumOrdCompra.setMaximumSize(new java.awt.Dimension(130,16));
			jLabelNumOrdCompra.setPreferredSize(new java.awt.Dimension(130,16));
			jLabelNumOrdCompra.setHorizontalAlignment(JLabel.LEADING);
			jLabelNumOrdCompra.setHorizontalTextPosition(JLabel.LEADING);
			jLabelNumOrdCompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumOrdCompra;
	}

	/**
	 * This method initializes jTFNumOrdCompra	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	public IntapTextfield getJTFNumOrdCompra() {
		// Limits input to 12 characters in upper case. setTipo(1) is the same setting used on the
		// item code field.
		if (jTFNumOrdCompra == null) {
			jTFNumOrdCompra = new IntapTextfield();
			jTFNumOrdCompra.setMaximumSize(new java.awt.Dimension(130,20));
			jTFNumOrdCompra.setMinimumSize(new java.awt.Dimension(130,20));
			jTFNumOrdCompra.setPreferredSize(new java.awt.Dimension(130,20));
			jTFNumOrdCompra.setTipo(1);
			jTFNumOrdCompra.setLongitud(12);
			jTFNumOrdCompra.setMayuscula(true);
			jTFNumOrdCompra.setName("Num. Ord. Compra");
		}
		return jTFNumOrdCompra;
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
			jLabelProveedor.setMinimumSize(new java.awt.Dimension(246,16));
			jLabelProveedor.setMaximumSize(new java.awt.Dimension(246,16));
			jLabelProveedor.setPreferredSize(new java.awt.Dimension(246,16));
			jLabelProveedor.setHorizontalAlignment(JLabel.LEADING);
			jLabelProveedor.setHorizontalTextPosition(JLabel.LEADING);
			jLabelProveedor.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelProveedor;
	}

	/**
	 * This method initializes jTFProveedor	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	public IntapTextfield getJTFProveedor() {
		// Supplier name field. Besides typing, it is filled by the supplier lookup button with the
		// chosen company name, up to 60 characters.
		if (jTFProveedor == null) {
			jTFProveedor = new IntapTextfield();
			jTFProveedor.setMaximumSize(new java.awt.Dimension(265,20));
			jTFProveedor.setMinimumSize(new java.awt.Dimension(265,20));
			jTFProveedor.setPreferredSize(new java.awt.Dimension(265,20));
			jTFProveedor.setLongitud(60);
			jTFProveedor.setMayuscula(true);
			jTFProveedor.setName("Proveedor");
		}
		return jTFProveedor;
	}

	/**
	 * This method initializes jLabelTipoCpr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTipoCpr() {
		if (jLabelTipoCpr == null) {
			jLabelTipoCpr = new JLabel();
			jLabelTipoCpr.setText("Tipo Compra");
			jLabelTipoCpr.setMinimumSize(new java.awt.Dimension(0,0));
			jLabelTipoCpr.setMaximumSize(new java.awt.Dimension(0,0));
			jLabelTipoCpr.setPreferredSize(new java.awt.Dimension(0,0));
			jLabelTipoCpr.setHorizontalAlignment(JLabel.LEADING);
			jLabelTipoCpr.setHorizontalTextPosition(JLabel.LEADING);
			jLabelTipoCpr.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoCpr;
	}

	/**
	 * This method initializes jCBTipoCpr	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	public IntapComboBox getJCBTipoCpr() {
		if(jCBTipoCpr == null) {
			jCBTipoCpr = new IntapComboBox();
			// The items come from controlador.cargarTipoCpr, so the controller must already be
			// assigned when the criteria panel is built; this instance replaces the one created
			// just above.
			this.jCBTipoCpr = new IntapComboBox((controlador.cargarTipoCpr()));
			// An empty result only shows a notice; construction goes on with the same settings as
			// when items exist.
			if(jCBTipoCpr.getItemCount() <= 0) {
				JOptionPane.showMessageDialog(jIFRecibmed,"No existen TipoCpr(s)...");
			}
			jCBTipoCpr.setPreferredSize(new java.awt.Dimension(0,0));
			jCBTipoCpr.setMinimumSize(new java.awt.Dimension(0,0));
			jCBTipoCpr.setMaximumSize(new java.awt.Dimension(0,0));
			jCBTipoCpr.setName("Tipo Compra");
			// Starts on the first loaded type. The box is not editable, so only values returned by
			// cargarTipoCpr can be chosen.
			jCBTipoCpr.setSelectedIndex(0);
			jCBTipoCpr.setEditable(false);
			jCBTipoCpr.setEnabled(true);
		}
		return jCBTipoCpr;
	}

	/**
	 * This method initializes jLabelFecEntrega	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFecEntrega() {
		if (jLabelFecEntrega == null) {
			jLabelFecEntrega = new JLabel();
			jLabelFecEntrega.setText("Fecha entrega");
			jLabelFecEntrega.setMinimumSize(new java.awt.Dimension(131,16));
			jLabelFecEntrega.setMaximumSize(new java.awt.Dimension(131,16));
			jLabelFecEntrega.setPreferredSize(new java.awt.Dimension(131,16));
			jLabelFecEntrega.setHorizontalAlignment(JLabel.LEADING);
			jLabelFecEntrega.setHorizontalTextPosition(JLabel.LEADING);
			jLabelFecEntrega.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecEntrega;
	}

	/**
	 * This method initializes jTFFecEntrega	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJTFFecEntrega() {
		// The getter name differs from the field it fills, jDTFecEntrega. Unlike the order date
		// chooser, setRequerido is not called on it.
		if (jDTFecEntrega == null) {
			jDTFecEntrega = new JDateChooser();
			jDTFecEntrega.setMaximumSize(new java.awt.Dimension(131,20));
			jDTFecEntrega.setMinimumSize(new java.awt.Dimension(131,20));
			jDTFecEntrega.setPreferredSize(new java.awt.Dimension(131,20));
			jDTFecEntrega.setName("Fecha entrega");
		}
		return jDTFecEntrega;
	}

	/**
	 * This method initializes jLabelItem	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelItem() {
		if (jLabelItem == null) {
			jLabelItem = new JLabel();
			jLabelItem.setText("Código Artículo");
			jLabelItem.setMinimumSize(new java.awt.Dimension(135,16));
			jLabelItem.setMaximumSize(new java.awt.Dimension(135,16));
			jLabelItem.setPreferredSize(new java.awt.Dimension(135,16));
			jLabelItem.setHorizontalAlignment(JLabel.LEADING);
			jLabelItem.setHorizontalTextPosition(JLabel.LEADING);
			jLabelItem.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelItem;
	}

	/**
	 * This method initializes jTFCodArticulo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	public IntapTextfield getJTFCodArticulo() {
		// Item code field, up to 10 upper-case characters. Besides typing, the item lookup button
		// fills it with the chosen code.
		if (jTFCodArticulo == null) {
			jTFCodArticulo = new IntapTextfield();
			jTFCodArticulo.setMaximumSize(new java.awt.Dimension(114,20));
			jTFCodArticulo.setMinimumSize(new java.awt.Dimension(114,20));
			jTFCodArticulo.setPreferredSize(new java.awt.Dimension(114,20));
			jTFCodArticulo.setLongitud(10);
			jTFCodArticulo.setMayuscula(true);
			jTFCodArticulo.setName("Código Artículo");
			jTFCodArticulo.setTipo(1);
		}
		return jTFCodArticulo;
	}

	/**
	 * This method initializes jTRecibmed	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	public IntapTable getJTRecibmed() {
		// Builds the results table on the sorter stored by initialize. Autosizing is off so the
		// hidden zero-width columns keep their widths and the scroll pane scrolls sideways instead
		// of squeezing columns.
		if (jTRecibmed == null) {
			jTRecibmed = new IntapTable();
			jTRecibmed = new IntapTable(sorter);
			jTRecibmed.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
			// Columns are hidden once, at creation, against the columns the sorter's model has at
			// this moment. Columns that appear later are not hidden by this call.
			tamanoColumnas(jTRecibmed);
			sorter.setTableHeader(jTRecibmed.getTableHeader());
			jTRecibmed.getTableHeader().setToolTipText(
			 "Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// mouseReleased fires for any button, including right-clicks and the end of drags, so
			// each release hands the table to controlador.upRow to load the selected row.
			jTRecibmed.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
				    controlador.upRow(jTRecibmed);
				    e.getClickCount();
				}
			});
			// Focus moving to the table does not run the input verifier of the field losing focus,
			// so a row can be clicked while a criteria field holds text its verifier would reject.
			jTRecibmed.setVerifyInputWhenFocusTarget(false);
			// Single selection means upRow never sees more than one selected row.
			jTRecibmed.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTRecibmed;
	}

	/**
	 * Ajusta el tamaño de las columnas y oculta las columnas internas.
	 * <BR>
	 * <BR>
	 * @param table JTable.
	 */
	private void tamanoColumnas(IntapTable table) {
		// Autosizes every column first, then collapses the listed positions to zero width.
		// Positions at or beyond the column count are skipped: with 10 columns only 0, 1, 3 and 8
		// are hidden, and with 18 or more all six are.
		table.autoSizeColumnWidth();
		int[] indicesOcultos = { 0, 1, 3, 8, 16, 17 };
		int[] ocultos = indicesOcultos;
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				// Minimum width goes to 0 before maximum, because TableColumn never lets the
				// maximum fall below the current minimum. Setting the maximum first would leave
				// the column at the default minimum instead of 0.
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
		// Holds the results table at 545x202. Since GridBagLayout ignores maximum size and this
		// cell fills BOTH, the table area still grows with the frame.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRecibmed());
			jScrollPane.setPreferredSize(new java.awt.Dimension(545,202));
			jScrollPane.setMinimumSize(new java.awt.Dimension(545,202));
			jScrollPane.setMaximumSize(new java.awt.Dimension(545,202));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints restriccionesEtiquetaUsuario = new GridBagConstraints();
			GridBagConstraints restriccionesEtiquetaFecha = new GridBagConstraints();
			GridBagConstraints restriccionesValorUsuario = new GridBagConstraints();
			GridBagConstraints restriccionesValorFecha = new GridBagConstraints();
			// The 328-pixel right insets on both value labels leave empty space after them,
			// keeping the user and date text packed against the left labels.
			restriccionesValorFecha.insets = new Insets(2, 3, 6, 328);
			restriccionesValorFecha.gridy = 1;
			restriccionesValorFecha.gridx = 1;
			restriccionesValorFecha.anchor =
			 GridBagConstraints.WEST;
			restriccionesValorUsuario.insets = new Insets(5, 3, 1, 328);
			restriccionesValorUsuario.gridy = 0;
			restriccionesValorUsuario.gridx = 1;
			restriccionesValorUsuario.anchor =
			 GridBagConstraints.WEST;
			restriccionesEtiquetaUsuario.insets = new Insets(5, 5, 1, 3);
			restriccionesEtiquetaUsuario.gridy = 0;
			restriccionesEtiquetaUsuario.gridx = 0;
			restriccionesEtiquetaUsuario.anchor =
			 GridBagConstraints.WEST;
			restriccionesEtiquetaFecha.insets = new Insets(2, 5, 5, 3);
			restriccionesEtiquetaFecha.gridy = 1;
			restriccionesEtiquetaFecha.gridx = 0;
			restriccionesEtiquetaFecha.anchor =
			 GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), restriccionesEtiquetaUsuario);
			jPanelUsuario.add(getJLabelFechaSt(), restriccionesEtiquetaFecha);
			jPanelUsuario.add(getJLBUsuarioSt(), restriccionesValorUsuario);
			jPanelUsuario.add(getJLBFechaSt(), restriccionesValorFecha);
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(466,45));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(466,45));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(466,45));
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
			// Shows VentanaLogueo.usuario as it is when the label is built; later changes to that
			// field do not update the label.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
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
			// Shows the timestamp from VentanaPrincipal.dc, formatted with "/" as separator. If
			// that call throws SQLException, the local clock at that moment is formatted the same
			// way and the stack trace is printed, so the label always gets a value.
			try{
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",
				 false));
			}catch(SQLException e){
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
				    new Timestamp(System.currentTimeMillis()),"/",	false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152,15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		// Caption for the description field. Unlike the other criteria captions it has no search
		// icon.
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Descripción Artículo");
			jLabel.setPreferredSize(new java.awt.Dimension(397,16));
			jLabel.setMinimumSize(new java.awt.Dimension(397,16));
			jLabel.setMaximumSize(new java.awt.Dimension(397,16));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFDescripcArtic	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	public IntapTextfield getJTFDescripcArtic() {
		// Description field, up to 500 characters. Unlike the code field it has no upper-case
		// flag, and it is filled by the item lookup together with the code.
		if (jTFDescripcArtic == null) {
			jTFDescripcArtic = new IntapTextfield();
			jTFDescripcArtic.setLongitud(500);
			jTFDescripcArtic.setName("Descripción Artículo");
			jTFDescripcArtic.setPreferredSize(new java.awt.Dimension(397,20));
			jTFDescripcArtic.setMinimumSize(new java.awt.Dimension(397,20));
			jTFDescripcArtic.setMaximumSize(new java.awt.Dimension(397,20));
		}
		return jTFDescripcArtic;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setPreferredSize(new java.awt.Dimension(20,20));
			jButton.setMinimumSize(new java.awt.Dimension(20,20));
			jButton.setMaximumSize(new java.awt.Dimension(20,20));
			jButton.setText("...");
			// Opens a search over controlador.getSqlArticulos with code and description columns.
			// The result is read from pstand.registro after getInstance returns; when it holds no
			// ID value, both fields keep their current text.
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlArticulos = controlador.getSqlArticulos();
					PanelStandard pstand = null;
					pstand = new PanelStandard(sqlArticulos,
					 "art.CODIGOARTICULO",
					 "art.DESCRIPCION",
					 "CÓDIGO",
					 "DESCRIPCIÓN",
					 "",
					 "Código", 
					 "Descripción", new int[] { 0, 3, 4 },
					 VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Artículos");
					if(pstand.registro.get("ID") != null) {
						// These map keys must match the captions passed to PanelStandard above,
						// "CÓDIGO" and "DESCRIPCIÓN". Renaming a caption there means changing the
						// key here too, or null is written into the field.
						jTFCodArticulo.setText((String)pstand.registro.get("CÓDIGO"));
						jTFDescripcArtic.setText((String)pstand.registro.get("DESCRIPCIÓN"));
					}
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jTFNitProveedor	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	public IntapTextfield getJTFNitProveedor() {
		if (jTFNitProveedor == null) {
			jTFNitProveedor = new IntapTextfield();
			jTFNitProveedor.setPreferredSize(new java.awt.Dimension(108,20));
			jTFNitProveedor.setMinimumSize(new java.awt.Dimension(108,20));
			jTFNitProveedor.setMaximumSize(new java.awt.Dimension(108,20));
			jTFNitProveedor.setName("Nit Proveedor");
		}
		return jTFNitProveedor;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Nit Proveedor");
			jLabel1.setPreferredSize(new java.awt.Dimension(130,16));
			jLabel1.setMinimumSize(new java.awt.Dimension(130,16));
			jLabel1.setMaximumSize(new java.awt.Dimension(130,16));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setPreferredSize(new java.awt.Dimension(20,20));
			jButton1.setMinimumSize(new java.awt.Dimension(20,20));
			jButton1.setMaximumSize(new java.awt.Dimension(20,20));
			jButton1.setText("...");
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Runs the same lookup against controlador.sqlProveedores, with identification
					// and company name columns; as with items, a registro without an ID leaves
					// both fields unchanged.
					String sqlArticulos = controlador.sqlProveedores();
					PanelStandard pstand = null;
					pstand = new PanelStandard(sqlArticulos,
					 "TER.IDENTIFICACION",
					 "TER.RAZONSOCIAL",
					 "IDENTIFICACIÓN",
					 "RAZÓN SOCIAL",
					 "",
					 "Identificación", 
					 "Razón Social", new int[] { 0 }, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Proveedores");
					if(pstand.registro.get("ID") != null) {
						// The keys "RAZÓN SOCIAL" and "IDENTIFICACIÓN" must match the captions
						// given to PanelStandard above. The company name goes to the supplier
						// field and the identification to the NIT field.
						jTFProveedor.setText((String)pstand.registro.get("RAZÓN SOCIAL"));
						jTFNitProveedor.setText((String)pstand.registro.get("IDENTIFICACIÓN"));
					}
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			// Places Recibir in column 0, Despachar in column 1 and Adjuntar in column 3. Nothing
			// occupies column 2, so it has no width and Adjuntar sits right after Despachar.
			GridBagConstraints restriccionesBotonDespachar = new GridBagConstraints();
			GridBagConstraints restriccionesBotonRecibir = new GridBagConstraints();
			GridBagConstraints restriccionesBotonAdjuntar = new GridBagConstraints();
			restriccionesBotonAdjuntar.insets = new Insets(3, 1, 7, 8);
			restriccionesBotonAdjuntar.gridy = 0;
			restriccionesBotonAdjuntar.gridx = 3;
			restriccionesBotonRecibir.insets = new Insets(3, 8, 7, 1);
			restriccionesBotonRecibir.gridy = 0;
			restriccionesBotonRecibir.gridx = 0;
			restriccionesBotonDespachar.insets = new Insets(3, 1, 7, 1);
			restriccionesBotonDespachar.gridy = 0;
			restriccionesBotonDespachar.gridx = 1;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJButton2(), restriccionesBotonRecibir);
			jPanel1.add(getJButton3(), restriccionesBotonDespachar);
			jPanel1.add(getJButton5(), restriccionesBotonAdjuntar);
			jPanel1.setPreferredSize(new java.awt.Dimension(545,30));
			jPanel1.setMinimumSize(new java.awt.Dimension(545,30));
			jPanel1.setMaximumSize(new java.awt.Dimension(545,30));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("Recibir");
			jButton2.setPreferredSize(new java.awt.Dimension(110,20));
			jButton2.setMinimumSize(new java.awt.Dimension(110,20));
			jButton2.setMaximumSize(new java.awt.Dimension(110,20));
			jButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Receiving needs a loaded order: recibMedTO must exist and its order number
					// must be non-blank after trimming. Otherwise an error dialog asks for an
					// order and nothing opens.
					if(controlador.recibMedTO != null && controlador.recibMedTO.getNumOrdCompra() != null && 
							controlador.recibMedTO.getNumOrdCompra().trim().length() > 0){
						PanelRecibMedellin recibMed = new PanelRecibMedellin(controlador.getId(),controlador.recibMedTO);
						// The dialog is created non-modal and switched to modal before setVisible.
						// This makes the call wait until the dialog closes, so the form reset and
						// search below run after the receipt panel is done.
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(recibMed,
								VentanaPrincipal.vtp,"Recibo Medellín",675,578);
						// Before showing, dialog toolbar entries 0, 1, 2, 6 and 7 are set true and
						// 4 false. Despachar uses the same set; Adjuntar differs by setting 4 true
						// and 2 false.
						cd.cambiarEstado(0, true);
						cd.cambiarEstado(4, false);
						cd.cambiarEstado(1, true);
						cd.cambiarEstado(6, true);
						cd.cambiarEstado(7, true);
						cd.cambiarEstado(2, true);
						// setCdpadre runs before refrescarToolbar, so the panel already holds its
						// dialog when the toolbar refresh happens.
						recibMed.setCdpadre(cd);
						recibMed.refrescarToolbar();
						cd.setResizable(false);
						cd.setModal(true);
						cd.setVisible(true);
						// After the dialog closes, nuevo resets the controller and select runs the
						// search again on the results table.
						controlador.nuevo();
						controlador.select(jTRecibmed);
					}else{
						JOptionPane.showMessageDialog(jIFRecibmed,
								"Debe seleccionar una orden de compra",
								"Sin Orden de compra",
								JOptionPane.ERROR_MESSAGE);
					}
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
			jButton3.setText("Despachar");
			jButton3.setPreferredSize(new java.awt.Dimension(110,20));
			jButton3.setMinimumSize(new java.awt.Dimension(110,20));
			jButton3.setMaximumSize(new java.awt.Dimension(110,20));
			jButton3.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Unlike Recibir and Adjuntar, this opens without checking for a loaded order.
					// It passes the controller's id and this frame to the panel, and no search
					// runs again after the dialog closes.
					PanelDespachar pndesp = new PanelDespachar(controlador.getId(), JIFRecibmed.this);
					IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(pndesp, VentanaPrincipal.vtp, "Nueva Remisión", 869, 576);
					cd.cambiarEstado(0, true);
					cd.cambiarEstado(4, false);
					cd.cambiarEstado(1, true);
					cd.cambiarEstado(6, true);
					cd.cambiarEstado(7, true);
					cd.cambiarEstado(2, true);
					pndesp.setCdpadre(cd);
					cd.setModal(true);
					cd.setVisible(true);
				}
			});
		}
		return jButton3;
	}

	/**
	 * This method initializes jButton5	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton5() {
		if (jButton5 == null) {
			jButton5 = new JButton();
			jButton5.setText("Adjuntar Documento");
			jButton5.setPreferredSize(new java.awt.Dimension(159,20));
			jButton5.setMinimumSize(new java.awt.Dimension(159,20));
			jButton5.setMaximumSize(new java.awt.Dimension(159,20));
			jButton5.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Same loaded-order check as Recibir: the attachment dialog opens only when
					// recibMedTO has a non-blank order number, otherwise the same error dialog is
					// shown.
					if(controlador.recibMedTO != null && controlador.recibMedTO.getNumOrdCompra() != null && 
							controlador.recibMedTO.getNumOrdCompra().trim().length() > 0){
						PanelDocumentosAdjuntosCOTO panelDocsAdjuntosCOTO = new PanelDocumentosAdjuntosCOTO();
						// The attachment panel gets the app.dirTemporal property in upper case as
						// its path, plus the controller's id and the loaded order number, before
						// the panel is built from it.
						panelDocsAdjuntosCOTO.setPathArchivo( VentanaPrincipal.prop.getPropiedad("app.dirTemporal").toUpperCase());
						panelDocsAdjuntosCOTO.setId(controlador.getId());
						panelDocsAdjuntosCOTO.setNumeroordenco(controlador.recibMedTO.getNumOrdCompra());
						PanelDocumentosAdjuntosCO panelDocsAdjuntosCO = new PanelDocumentosAdjuntosCO(panelDocsAdjuntosCOTO);
			   
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelDocsAdjuntosCO,VentanaPrincipal.vtp,"Adjuntar Documentos",490,470);
						// Opened at a fixed screen position of 100,100 and not resizable. It is
						// made modal before showing, so this handler waits until the attachment
						// dialog closes.
						cd.setLocation(100, 100);
						cd.setResizable(false);
						cd.cambiarEstado(0, true);
						cd.cambiarEstado(4, true);
						cd.cambiarEstado(1, true);
						cd.cambiarEstado(6, true);
						cd.cambiarEstado(7, true);
						cd.cambiarEstado(2, false);
						panelDocsAdjuntosCO.setCdpadre(cd);
						cd.setModal(true);
						cd.setVisible(true);
					}else{
						JOptionPane.showMessageDialog(jIFRecibmed,
								"Debe seleccionar una orden de compra",
								"Sin Orden de compra",
								JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return jButton5;
	}

}
