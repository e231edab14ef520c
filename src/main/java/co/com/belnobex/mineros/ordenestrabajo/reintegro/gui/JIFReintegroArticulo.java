/*
 * Builds the internal window for the "Reintegro de artículos" screen. The top panel holds the OT's
 * basic data, the middle panel holds the article, its quantities, dates and notes, and a sortable
 * table sits below. The constructor's controller supplies several widgets ready-made through
 * controlador.controlOT, and most fields are public so they can be read and filled from outside
 * the class. Toolbar actions arrive in update as one-letter codes from a shared Notificador and go
 * to the controller only while this frame is selected. Closing works only through the listener
 * that activaEventosCerrado installs.
 */
package co.com.belnobex.mineros.ordenestrabajo.reintegro.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.reintegro.control.ControlJIFReintegroArticulo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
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
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame that lays out its widgets lazily through the get... methods, each of which builds
 * its component on first call and returns the cached one afterwards. The whole tree is built once
 * from initialize.
 */
public class JIFReintegroArticulo extends IntapJIFrame{
	/**
	 * Static and therefore shared by every instance: initialize sets it to 1 and the close
	 * listener sets it back to 0 just before disposing the frame.
	 */
	public static int cont=0; 
	/**
	 * Set in initialize before the content pane is built, because getJTReintegroArticulo wraps the
	 * table around it and hands it the table header.
	 */
	private TableSorter sorter;

	/**
	 * Assigned in the constructor before initialize runs, since the combo, text field, label and
	 * button getters call controlador.controlOT while the panels are being built.
	 */
	private ControlJIFReintegroArticulo controlador;
	/**
	 * Self-reference used by the anonymous close listener. It stays null until
	 * activaEventosCerrado assigns it, so that method must run before the listener can fire.
	 */
	private JIFReintegroArticulo jIFReintegroArticulo;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JPanel jPanelInformacionBasica = null;
	private JLabel jLabelTipoOT = null;
	private JLabel jLabelNumeroOT = null;
	private JLabel jLabelEstadoOT = null;
	private JLabel jLabelSeccion = null;
	private JPanel jPanelArticulosYCantidades = null;
	private JLabel jLabelFechaIngreso = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelCantidad = null;
	private JLabel jLabelCantidadRequerida = null;
	private JLabel jLabelCodigoArticuloOT = null;
	private JLabel jLabelCodigoArticulo = null;
	private JLabel jLabelArticuloOT = null;
	private JLabel jLabelObservacionesReintegro = null;
	private JLabel jLabelArticulo = null;
	private JLabel jLabelCantidadReintegrada = null;
	private JLabel jLabelFechaReintrego = null;
	/**
	 * Despite the jTF prefix, this field and the next are JLabels returned by the controller, so
	 * they only display the OT article's description and code.
	 */
	public JLabel jTFArticuloOT = null;
	public JLabel jTFCodigoArticuloOT = null;
	/**
	 * The public widgets from here on can be read and set from outside this class. The combos,
	 * jTFNumeroOT and the labels above are replaced by instances built in controlador.controlOT
	 * when their getters run.
	 */
	public IntapComboBox jCBTipoOT = null;
	public IntapComboBox jCBSeccion = null;
	public IntapComboBox jCBEstadoOT = null;
	public JDateChooser jDCFechaIngreso = null;
	public IntapTextfield jTFObservacionesReintegro = null;
	public IntapTextfield jTFNumeroOT = null;
	public IntapTextfield jTFCantidadRequerida = null;
	public IntapTextfield jTFCodigoArticulo = null;
	public IntapTextfield jTFArticulo = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapTextfield jTFCantidad = null;
	/**
	 * Built with the arguments 9 and 2 in getJTFCantidadReintegrada. It is the only field of this
	 * project-specific text field type.
	 */
	public MinerosValorTextfield jTFCantidadReintegrada = null;
	public JDateChooser jDCFechaReintrego = null;
	/**
	 * Both popup buttons are public. jBNroOTPopup comes from the controller, while jBArticuloPopup
	 * is built here with its own action listener.
	 */
	public JButton jBNroOTPopup = null;
	public JButton jBArticuloPopup = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Table that sorter wraps. Its mouse releases are forwarded to controlador.upRow, and update
	 * passes it to insert and select.
	 */
	public IntapTable jTReintegroArticulo = null;
	public String owner = null;
	/**
	 * Checked by the close listener: a non-blank value makes closing ask for confirmation first,
	 * while null or whitespace closes at once.
	 */
	public String id = null;
	public boolean setAutoFocusOnPanel = true;
	private JLabel jLabelCantidadAReintegrar = null;
	public IntapTextfield jTFCantidadAReintegrar = null;
	/**
	 * The sorter is passed in rather than created here, so the caller owns the table model behind
	 * it.
	 */
	public JIFReintegroArticulo(TableSorter sorter, ControlJIFReintegroArticulo controlador) {
		super();
		// Must come before initialize, because building the panels dereferences
		// controlador.controlOT.
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close box only raises internalFrameClosing. The frame is
		// disposed only by the listener that activaEventosCerrado adds, so without that call the
		// window cannot be closed from its title bar.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize(TableSorter sorter) {
		// Stored first, because getJPanel, through getJScrollPane and getJTReintegroArticulo,
		// builds the table around this sorter and would fail if the field were still null.
		this.sorter = sorter;
		// Builds the whole widget tree in one pass: getJPanel calls every panel getter, and those
		// call each widget getter.
		this.setContentPane(getJPanel());
		// The 715 by 495 bounds set the first on-screen size. The smaller preferred size below
		// only matters if a layout asks for it later.
		this.setBounds(0, 0, 715, 495);
		this.setTitle("Reintegro de artículos");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// Kept hidden here; making it visible is left to whoever creates the frame.
		this.setVisible(false);
		// Keeps the shared toolbar of VentanaPrincipal in step with focus. Activation enables it
		// minus delete and print, and deactivation disables it, so switching between internal
		// frames hands the toolbar over.
		this.addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameActivated(InternalFrameEvent e){
				VentanaPrincipal.habilitarToolBar();
				// Delete and print are switched off after the general enable, so this order must
				// be kept or habilitarToolBar would turn them back on.
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
			}
			public void internalFrameDeactivated(InternalFrameEvent e){
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		
		// Enables the toolbar straight away, because the activation listener only fires on a later
		// activation event.
		VentanaPrincipal.habilitarToolBar();
		// Set as the frame is built, and reset to 0 only by the close listener.
		cont=1;
	}
	/**
	 * Method update
	 */
	public void update(Observable observable,Object arg) {
		// All frames observe the same Notificador, so the action letter is read from its last
		// action rather than from arg, which is ignored. getLastAction must not return null, since
		// equalsIgnoreCase is called on it.
		Notificador ntf = (Notificador)observable;
		String acc = ntf.getLastAction();
		// Every branch also requires isSelected(), so only the frame in front reacts; the others
		// ignore the same broadcast. G goes to insert, B to select, N to nuevo, A to previousPage
		// and S to nextPage, and any other letter does nothing.
		if( acc.equalsIgnoreCase("G") && isSelected() ){
			// Before saving, asks controlOT whether an inventory process is active. If one is, a
			// warning dialog is shown instead and nothing is validated or inserted.
			if( !controlador.controlOT.verificarHayProcesoActivo() ) {
				// isOKAllFields walks jPanel, so every widget in both upper panels takes part in
				// this check. Only when it returns true does the controller insert using the
				// table.
				if( isOKAllFields(jPanel) )
					controlador.insert(jTReintegroArticulo);
			} else
				JOptionPane.showMessageDialog(this, "Existen procesos de inventarios activos, intente mas tarde.", this.getTitle(), JOptionPane.WARNING_MESSAGE);
		}else if (acc.equalsIgnoreCase("B")&& isSelected() )
			controlador.select(jTReintegroArticulo);
		else if(acc.equalsIgnoreCase("N")&& isSelected() )
			controlador.nuevo();
		else if(acc.equalsIgnoreCase("A")&& isSelected() )
			controlador.previousPage();
		else if(acc.equalsIgnoreCase("S")&& isSelected() )
			controlador.nextPage();
	}
	/**
	 * Registra la confirmación y limpieza al cerrar la ventana
	 */
	public void activaEventosCerrado(){
		// Stores the self-reference the anonymous listener uses. Each call adds another closing
		// listener, so calling this more than once would run the close steps once per
		// registration.
		jIFReintegroArticulo = this;
		// Built with a line break before each option line, so the confirm dialog shows three
		// lines.
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"+
			"Elija Si para cerrar la ventana sin verificar\n"+
			"Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		// Runs on every click of the close box, which DO_NOTHING_ON_CLOSE turns into this event
		// without closing anything by itself.
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// Tries to bring the frame to the front before asking. A PropertyVetoException is
				// swallowed, and the isSelected test right after then skips the whole close.
				try{//Selecciono la Ventana
					jIFReintegroArticulo.setSelected(true);
				}catch (PropertyVetoException ex){}

				// If selection was vetoed, nothing happens and the frame stays open, since there
				// is no else branch.
				if( jIFReintegroArticulo.isSelected() ) {
					// A non-blank id is the only condition that triggers the confirmation. For
					// example, an id of "  " trims to length 0 and closes without asking.
					if( id != null && id.trim().length() > 0 ){
						// Only YES runs the close steps. NO, or dismissing the dialog, leaves the
						// frame open with its data untouched.
						if ( JOptionPane.showConfirmDialog( jIFReintegroArticulo, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION ){
							// The close steps run in this order: reset the counter, call
							// restaurar, stop observing the Notificador so update no longer
							// receives toolbar actions, disable the toolbar, remove this window's
							// cache entry and dispose the frame.
							cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif); 
							VentanaPrincipal.deshabilitarToolBar();
							// The cache key is the controller's class name, not this frame's, so
							// the same key must be used wherever the entry is stored.
							VentanaPrincipal.cacheVentanas.remove(ControlJIFReintegroArticulo.class.getName());
							// Dispose comes last, after the observer has been removed, so no
							// toolbar action is routed to a frame that is being torn down.
							jIFReintegroArticulo.dispose();
						}
					}else{
						// Same close steps as the confirmed branch, run without a dialog because
						// id is null or blank.
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif); 
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFReintegroArticulo.class.getName());
						jIFReintegroArticulo.dispose();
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
		// Root panel with two rows: the criteria block on top and the table's scroll pane below.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints constraintsCriterios = new GridBagConstraints();
			GridBagConstraints constraintsScrollPane = new GridBagConstraints();

			constraintsCriterios.insets = new Insets(6, 5, 3, 2);
			// ipady and ipadx are added to the component's own size, so the criteria panel's fixed
			// 466 by 100 size grows well beyond that inside its cell.
			constraintsCriterios.ipady = 213;
			constraintsCriterios.ipadx = 232;
			constraintsCriterios.fill = GridBagConstraints.HORIZONTAL;
			// With weighty 0 the criteria row keeps its height when the frame is resized, and the
			// table row below takes all extra vertical space.
			constraintsCriterios.weighty = 0.0;
			constraintsCriterios.weightx = 1.0;

			constraintsCriterios.gridy = 0;
			constraintsCriterios.gridx = 0;

			constraintsScrollPane.insets = new Insets(4, 5, 2, 5);
			// A negative ipady shrinks the scroll pane below its 150-pixel preferred height,
			// leaving room for the taller criteria block above.
			constraintsScrollPane.ipady = -16;
			constraintsScrollPane.ipadx = 229;
			// fill BOTH with weighty 1.0 lets the table grow in both directions as the frame is
			// resized or maximized.
			constraintsScrollPane.fill = GridBagConstraints.BOTH;
			constraintsScrollPane.weighty = 1.0;
			constraintsScrollPane.weightx = 1.0;

			constraintsScrollPane.gridy = 1;

			constraintsScrollPane.gridx = 0;
			
			jPanel.setLayout(new GridBagLayout());
			// The criteria panel is added before the scroll pane. Building it first also calls
			// every controller-backed getter before the table exists.
			jPanel.add(getJPanelCriterios(), constraintsCriterios);
			jPanel.add(getJScrollPane(), constraintsScrollPane);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios() {//contiene los dos paneles de informacion
		// Stacks the basic OT data panel (row 0) over the article and quantities panel (row 1),
		// each stretched horizontally with weightx 1.0.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints constraintsArticulosYCantidades = new GridBagConstraints();
			GridBagConstraints constraintsInformacionBasica = new GridBagConstraints();

			// The two sub-panels differ only in bottom inset (5 versus 0) and ipadx (-3 versus
			// -1), so they line up closely in width.
			constraintsInformacionBasica.insets = new Insets(6, 0, 5, 3);
			constraintsInformacionBasica.ipadx = -3;
			constraintsInformacionBasica.fill = GridBagConstraints.HORIZONTAL;
			constraintsInformacionBasica.weighty = 0.0;
			constraintsInformacionBasica.weightx = 1.0;

			constraintsInformacionBasica.gridy = 0;
			constraintsInformacionBasica.gridx = 0;

			constraintsArticulosYCantidades.insets = new Insets(6, 0, 0, 3);
			constraintsArticulosYCantidades.ipadx = -1;
			constraintsArticulosYCantidades.fill = GridBagConstraints.HORIZONTAL;
			constraintsArticulosYCantidades.weighty = 0.0;
			constraintsArticulosYCantidades.weightx = 1.0;

			constraintsArticulosYCantidades.gridy = 1;

			constraintsArticulosYCantidades.gridx = 0;
			
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJPanelInformacionBasica(), constraintsInformacionBasica);
			jPanelCriterios.add(getJPanelArticulosYCantidades(), constraintsArticulosYCantidades);
			// Preferred, minimum and maximum are all fixed to 466 by 100. This size, plus the
			// padding applied in getJPanel, decides the room available to both sub-panels.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelTipoOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTipoOT() {
		// The trailing asterisk in the text matches the widgets flagged with setRequerido(true):
		// Tipo OT, Número OT, Sección, Código artículo and Cantidad a reintegrar.
		if (jLabelTipoOT == null) {
			jLabelTipoOT = new JLabel();
			jLabelTipoOT.setText("Tipo OT*");
			jLabelTipoOT.setMinimumSize(new Dimension(133, 20));
			jLabelTipoOT.setMaximumSize(new Dimension(133, 20));
			jLabelTipoOT.setPreferredSize(new Dimension(133, 20));
			jLabelTipoOT.setHorizontalAlignment(SwingConstants.LEADING);
			// LEADING text position puts the text before the search icon, so the icon follows the
			// words.
			jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
			// getResource returns null if the image is missing from the classpath, and ImageIcon
			// then fails, so the file must ship with the application. The same image is loaded by
			// several other labels.
			jLabelTipoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoOT;
	}

	/**
	 * This method initializes jCBTipoOT	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBTipoOT() {
		// The IntapComboBox created first is replaced by the one the controller returns from
		// cargarComboTipoOT(false, -1). That returned instance is the one sized, flagged as
		// required and added to the panel.
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(false, -1);
			// Flagged as required after the controller hands it back, so the flag applies to the
			// instance actually shown.
			jCBTipoOT.setRequerido(true);
			jCBTipoOT.setMaximumSize(new Dimension(133, 20));
			jCBTipoOT.setMinimumSize(new Dimension(133, 20));
			jCBTipoOT.setPreferredSize(new Dimension(133, 20));
		}
		return jCBTipoOT;
	}

	/**
	 * This method initializes jLabelNumeroOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeroOT() {
		if (jLabelNumeroOT == null) {
			jLabelNumeroOT = new JLabel();
			jLabelNumeroOT.setText("Número OT*");
			jLabelNumeroOT.setMinimumSize(new Dimension(133, 20));
			jLabelNumeroOT.setMaximumSize(new Dimension(133, 20));
			jLabelNumeroOT.setPreferredSize(new Dimension(133, 20));
			jLabelNumeroOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumeroOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroOT;
	}

	/**
	 * This method initializes jTFNumeroOT	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroOT() {
		// Like the type combo, the field returned by cargarNumeroOT replaces the freshly created
		// one. Its text is later appended to the article popup's query in getJBArticuloPopup.
		if (jTFNumeroOT == null) {
			jTFNumeroOT = new IntapTextfield();
			jTFNumeroOT = controlador.controlOT.cargarNumeroOT();
			jTFNumeroOT.setRequerido(true);
			// 108 pixels wide, narrower than the 133 used elsewhere in this row, leaving room for
			// the 20-pixel popup button in the next grid column under the same label.
			jTFNumeroOT.setMaximumSize(new Dimension(108, 20));
			jTFNumeroOT.setMinimumSize(new Dimension(108, 20));
			jTFNumeroOT.setPreferredSize(new Dimension(108, 20));
		}
		return jTFNumeroOT;
	}

	/**
	 * This method initializes jLabelEstadoOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstadoOT() {
		// No asterisk, matching the estado combo, which is not flagged as required.
		if (jLabelEstadoOT == null) {
			jLabelEstadoOT = new JLabel();
			jLabelEstadoOT.setText("Estado OT");
			jLabelEstadoOT.setMinimumSize(new Dimension(133, 20));
			jLabelEstadoOT.setMaximumSize(new Dimension(133, 20));
			jLabelEstadoOT.setPreferredSize(new Dimension(133, 20));
			jLabelEstadoOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstadoOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstadoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstadoOT;
	}

	/**
	 * This method initializes jCBEstadoOT	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBEstadoOT() {
		// Filled by the controller from the rows returned by OTDescriptor.to2DArrayProcesado(),
		// with false as the second argument. The returned combo replaces the one created on the
		// line before.
		if (jCBEstadoOT == null) {
			jCBEstadoOT = new IntapComboBox();
			jCBEstadoOT = controlador.controlOT.cargarComboEstadoOT( OTDescriptor.to2DArrayProcesado(), false);
			jCBEstadoOT.setPreferredSize(new Dimension(133, 20));
			jCBEstadoOT.setMinimumSize(new Dimension(133, 20));
			jCBEstadoOT.setMaximumSize(new Dimension(133, 20));
		}
		return jCBEstadoOT;
	}
	
	/**
	 * This method initializes jTReintegroArticulo	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable
	 */
	private IntapTable getJTReintegroArticulo() {
		// The plain IntapTable created first is replaced by one built on sorter, so the table's
		// rows and order come from the sorter passed to the constructor.
		if (jTReintegroArticulo == null) {
			jTReintegroArticulo = new IntapTable();
			jTReintegroArticulo = new IntapTable(sorter);
			// Columns are sized and hidden right after construction, so the indexes in
			// tamanoColumnas refer to the columns the sorter exposes at that point.
			tamanoColumnas(jTReintegroArticulo);
			// Hooking the sorter to this header lets clicks on the column titles re-sort the rows.
			// The tooltip states that Control-click builds a compound order.
			sorter.setTableHeader(jTReintegroArticulo.getTableHeader());
			jTReintegroArticulo.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			//Se vincula el mouseListener a la tabla para pasar la fila seleccionada al controlador al soltar el botón
			jTReintegroArticulo.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e){
					// Fires on every release, even on a row that is already selected, so the
					// controller is handed the current row each time the user clicks the table.
					controlador.upRow(jTReintegroArticulo);
				}
			});
			// With verification off, clicking the table does not run the input verifier of the
			// field that currently has focus, so a row can be picked even while a field holds an
			// invalid value.
			jTReintegroArticulo.setVerifyInputWhenFocusTarget(false);
			// Single selection means at most one row is passed through upRow at a time.
			jTReintegroArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Auto-resize off keeps the widths set in tamanoColumnas, and the scroll pane shows a
			// horizontal bar when the columns overflow.
			jTReintegroArticulo.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		}
		return jTReintegroArticulo;
	}
	/**
	 * Acomodar el tamaño correcto de las columnas en la tabla y ocultar las columnas internas
	 * @param table
	 */
	private void tamanoColumnas(IntapTable table){
		// Auto-sizing runs first, so the hidden columns below end at zero width instead of being
		// widened again by content.
		table.autoSizeColumnWidth();//depende del contenido
		// Column indexes forced to zero width. They stay in the table model, so their values can
		// still be read from the table even though the user cannot see them.
		int [] ocultos = {3,11,12,13,14,15,16,17,18,19,20,21,22,23};
		
		int totCols = table.getColumnCount();
		// Indexes at or beyond the column count are skipped. For example, with 12 columns only
		// indexes 3 and 11 are hidden, and the rest of the list is ignored without error.
		for(int i=0; i < ocultos.length; i++){
			if(ocultos[i] < totCols){
			// The minimum is lowered before the maximum because TableColumn keeps its maximum no
			// smaller than its minimum. Preferred width is zeroed as well so AUTO_RESIZE_OFF does
			// not restore it.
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
		// Holds the table at a fixed 466 by 150, which getJPanel then adjusts with negative
		// vertical padding.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTReintegroArticulo());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelInformacionBasica	
	 * 	
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelInformacionBasica() {
		// GridBag layout of the basic OT data. Row 0 holds labels; row 1 holds Tipo OT (column 0),
		// Sección (1), Número OT (2) with its popup button (3), Cantidad requerida (4) and Estado
		// OT (5). Rows 2 and 3 hold the article code in column 0 and its description across
		// columns 1 to 5.
		if (jPanelInformacionBasica == null) {
			jPanelInformacionBasica = new JPanel();
			//columna 1
			GridBagConstraints constraintsCBTipoOT = new GridBagConstraints();
			GridBagConstraints constraintsLabelTipoOT = new GridBagConstraints();
			//columna 2
			GridBagConstraints constraintsLabelSeccion = new GridBagConstraints();
			GridBagConstraints constraintsCBSeccion = new GridBagConstraints();
			//columna 3
			GridBagConstraints constraintsLabelNumeroOT = new GridBagConstraints();
			GridBagConstraints constraintsTFNumeroOT = new GridBagConstraints();
			GridBagConstraints constraintsBtnNroOTPopup = new GridBagConstraints();
			//columna 4
			GridBagConstraints constraintsLabelCantidadRequerida = new GridBagConstraints();
			GridBagConstraints constraintsTFCantidadRequerida = new GridBagConstraints();
			//columna 5
			GridBagConstraints constraintsLabelEstadoOT = new GridBagConstraints();
			GridBagConstraints constraintsCBEstadoOT = new GridBagConstraints();
			//filas inferiores: articulo de la OT
			GridBagConstraints constraintsLabelCodigoArticuloOT = new GridBagConstraints();
			GridBagConstraints constraintsTFCodigoArticuloOT = new GridBagConstraints();
			GridBagConstraints constraintsLabelArticuloOT = new GridBagConstraints();
			GridBagConstraints constraintsTFArticuloOT = new GridBagConstraints();
			
			constraintsLabelArticuloOT.insets = new Insets(3, 3, 2, 0);
			// A gridwidth of 5 starting at column 1 spans columns 1 through 5, so the description
			// label and its value line up with everything to the right of the code column.
			constraintsLabelArticuloOT.gridwidth = 5;
			constraintsLabelArticuloOT.gridy = 2;
			constraintsLabelArticuloOT.gridx = 1;
			constraintsLabelArticuloOT.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelArticuloOT.weightx = 1.0;

			constraintsTFCantidadRequerida.insets = new Insets(3, 3, 2, 2);
			constraintsTFCantidadRequerida.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFCantidadRequerida.weightx = 1.0;

			constraintsTFCantidadRequerida.gridy = 1;

			constraintsTFCantidadRequerida.gridx = 4;

			constraintsLabelEstadoOT.insets = new Insets(0, 3, 2, 0);

			constraintsLabelEstadoOT.gridy = 0;

			constraintsLabelEstadoOT.gridx = 5;
			constraintsLabelEstadoOT.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelEstadoOT.weightx = 1.0;

			constraintsLabelSeccion.insets = new Insets(0, 3, 2, 2);

			constraintsLabelSeccion.gridy = 0;

			constraintsLabelSeccion.gridx = 1;

			constraintsCBTipoOT.insets = new Insets(3, 1, 2, 2);
			constraintsCBTipoOT.fill = GridBagConstraints.HORIZONTAL;
			constraintsCBTipoOT.weightx = 1.0;

			constraintsCBTipoOT.gridy = 1;

			constraintsCBTipoOT.gridx = 0;

			// The button has no fill or weight, so it stays at its fixed 20 by 20 size while the
			// neighbouring fields stretch.
			constraintsBtnNroOTPopup.insets = new Insets(3, 3, 2, 2);

			constraintsBtnNroOTPopup.gridy = 1;

			constraintsBtnNroOTPopup.gridx = 3;

			constraintsCBSeccion.insets = new Insets(3, 3, 2, 2);
			constraintsCBSeccion.fill = GridBagConstraints.HORIZONTAL;
			constraintsCBSeccion.weightx = 1.0;

			constraintsCBSeccion.gridy = 1;

			constraintsCBSeccion.gridx = 1;

			constraintsTFNumeroOT.insets = new Insets(3, 3, 2, 2);
			constraintsTFNumeroOT.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFNumeroOT.weightx = 1.0;

			constraintsTFNumeroOT.gridy = 1;

			constraintsTFNumeroOT.gridx = 2;
			
			constraintsLabelNumeroOT.insets = new Insets(0, 3, 2, 2);
			// Spans two columns so the Número OT label sits over both the number field (column 2)
			// and the popup button (column 3).
			constraintsLabelNumeroOT.gridwidth = 2;
			
			constraintsLabelNumeroOT.gridy = 0;

			constraintsLabelNumeroOT.gridx = 2;

			constraintsLabelTipoOT.insets = new Insets(0, 1, 2, 2);

			constraintsLabelTipoOT.gridy = 0;

			constraintsLabelTipoOT.gridx = 0;

			constraintsLabelTipoOT.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelTipoOT.weightx = 1.0;

			constraintsLabelCantidadRequerida.insets = new Insets(0, 3, 2, 2);
			constraintsLabelCantidadRequerida.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelCantidadRequerida.weightx = 1.0;

			constraintsLabelCantidadRequerida.gridy = 0;

			constraintsLabelCantidadRequerida.gridx = 4;

			constraintsLabelCodigoArticuloOT.insets = new Insets(3, 1, 2, 2);
			constraintsLabelCodigoArticuloOT.gridy = 2;
			constraintsLabelCodigoArticuloOT.gridx = 0;
			constraintsLabelCodigoArticuloOT.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelCodigoArticuloOT.weightx = 1.0;

			constraintsTFCodigoArticuloOT.insets = new Insets(3, 1, 2, 2);
			constraintsTFCodigoArticuloOT.gridy = 3;
			constraintsTFCodigoArticuloOT.gridx = 0;
			constraintsTFCodigoArticuloOT.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFCodigoArticuloOT.weightx = 1.0;

			constraintsCBEstadoOT.insets = new Insets(3, 3, 2, 0);
			constraintsCBEstadoOT.fill = GridBagConstraints.HORIZONTAL;
			constraintsCBEstadoOT.weightx = 1.0;

			constraintsCBEstadoOT.gridy = 1;

			constraintsCBEstadoOT.gridx = 5;

			constraintsTFArticuloOT.insets = new Insets(3, 3, 2, 0);
			constraintsTFArticuloOT.gridwidth = 5;
			constraintsTFArticuloOT.gridy = 3;
			constraintsTFArticuloOT.gridx = 1;
			constraintsTFArticuloOT.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFArticuloOT.weightx = 1.0;
			
			constraintsLabelNumeroOT.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelSeccion.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelSeccion.ipadx = 1;
			constraintsLabelNumeroOT.ipadx = 1;
			
			jPanelInformacionBasica.setLayout(new GridBagLayout());
			// Components are added in pairs, label then widget, each with its own constraints
			// object. Every getter call here also builds its component, including the
			// controller-backed ones.
			jPanelInformacionBasica.add(getJLabelTipoOT(), constraintsLabelTipoOT);
			jPanelInformacionBasica.add(getJCBTipoOT(), constraintsCBTipoOT);
			jPanelInformacionBasica.add(getJLabelSeccion(), constraintsLabelSeccion);
			jPanelInformacionBasica.add(getJCBSeccion(), constraintsCBSeccion);
			jPanelInformacionBasica.add(getJLabelNumeroOT(), constraintsLabelNumeroOT);
			jPanelInformacionBasica.add(getJTFNumeroOT(), constraintsTFNumeroOT);
			jPanelInformacionBasica.add(getJBNroOTPopup(), constraintsBtnNroOTPopup);
			jPanelInformacionBasica.add(getJLabelCantidadRequerida(), constraintsLabelCantidadRequerida);
			jPanelInformacionBasica.add(getJTFCantidadRequerida(), constraintsTFCantidadRequerida);
			jPanelInformacionBasica.add(getJLabelEstadoOT(), constraintsLabelEstadoOT);
			jPanelInformacionBasica.add(getJCBEstadoOT(), constraintsCBEstadoOT);
			jPanelInformacionBasica.add(getJLabelCodigoArticuloOT(), constraintsLabelCodigoArticuloOT);
			jPanelInformacionBasica.add(getJTFCodigoArticuloOT(), constraintsTFCodigoArticuloOT);
			jPanelInformacionBasica.add(getJLabelArticuloOT(), constraintsLabelArticuloOT);
			jPanelInformacionBasica.add(getJTFArticuloOT(), constraintsTFArticuloOT);
			
			// Titled border using a plain 12-point Dialog font in black.
			jPanelInformacionBasica.setBorder(BorderFactory.createTitledBorder(null, "Información básica OT", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelInformacionBasica;
	}

	/**
	 * This method initializes jCBSeccion	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBSeccion() {
		// Same pattern as the type combo: the combo returned by cargarComboSeccion(false, -1)
		// replaces the one created first and is then marked as required.
		if (jCBSeccion == null) {
			jCBSeccion = new IntapComboBox();
			jCBSeccion = controlador.controlOT.cargarComboSeccion(false, -1);
			jCBSeccion.setRequerido(true);
			jCBSeccion.setMaximumSize(new Dimension(133, 20));
			jCBSeccion.setMinimumSize(new Dimension(133, 20));
			jCBSeccion.setPreferredSize(new Dimension(133, 20));
		}
		return jCBSeccion;
	}

	/**
	 * This method initializes jLabelSeccion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelSeccion() {
		// Unlike the other icon labels, no horizontal alignment is set here, only the text
		// position before the icon.
		if (jLabelSeccion == null) {
			jLabelSeccion = new JLabel();
			jLabelSeccion.setText("Sección*");
			jLabelSeccion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelSeccion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelSeccion.setMaximumSize(new Dimension(133, 20));
			jLabelSeccion.setMinimumSize(new Dimension(133, 20));
			jLabelSeccion.setPreferredSize(new Dimension(133, 20));
		}
		return jLabelSeccion;
	}

	/**
	 * This method initializes jPanelArticulosYCantidades	
	 * 	
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelArticulosYCantidades() {
		// GridBag layout of the article data. Row 0 holds labels; row 1 holds the article code
		// (column 0) with its popup button (1), description (2), Cantidad (3), Cantidad
		// reintegrada (4) and Cantidad a reintegrar (5). Rows 2 and 3 hold Observaciones across
		// columns 0 to 3 with the two date choosers in columns 4 and 5, and rows 4 and 5 hold
		// Observaciones reintegro across all six columns.
		if (jPanelArticulosYCantidades == null) {
			jPanelArticulosYCantidades = new JPanel();
			//Columna 1
			GridBagConstraints constraintsTFCodigoArticulo = new GridBagConstraints();
			GridBagConstraints constraintsLabelCodigoArticulo = new GridBagConstraints();
			GridBagConstraints constraintsBtnArticuloPopup = new GridBagConstraints();
			//Columna 2
			GridBagConstraints constraintsTFArticulo = new GridBagConstraints();
			GridBagConstraints constraintsLabelArticulo = new GridBagConstraints();
			//Columna 3
			GridBagConstraints constraintsLabelCantidad = new GridBagConstraints();
			GridBagConstraints constraintsTFCantidad = new GridBagConstraints();
			//columna 4
			GridBagConstraints constraintsLabelFechaIngreso = new GridBagConstraints();
			GridBagConstraints constraintsDCFechaIngreso = new GridBagConstraints();
			//Observaciones
			GridBagConstraints constraintsLabelObservaciones = new GridBagConstraints();
			GridBagConstraints constraintsTFObservaciones = new GridBagConstraints();
			//Columna Reintegro
			GridBagConstraints constraintsLabelCantidadReintegrada = new GridBagConstraints();
			GridBagConstraints constraintsTFCantidadReintegrada = new GridBagConstraints();
			//columna reintegro
			GridBagConstraints constraintsLabelFechaReintegro = new GridBagConstraints();
			GridBagConstraints constraintsDCFechaReintegro = new GridBagConstraints();
			GridBagConstraints constraintsLabelObservacionesReintegro = new GridBagConstraints();
			GridBagConstraints constraintsTFObservacionesReintegro = new GridBagConstraints();
			GridBagConstraints constraintsLabelCantidadAReintegrar = new GridBagConstraints();
			GridBagConstraints constraintsTFCantidadAReintegrar = new GridBagConstraints();
			
			//Valores del panel
			//Columna 1
			constraintsBtnArticuloPopup.insets = new Insets(2, 3, 3, 2);
			// The popup button sits in column 1 beside the code field in column 0. The code label
			// spans both columns with gridwidth 2.
			constraintsBtnArticuloPopup.gridy = 1;
			constraintsBtnArticuloPopup.gridx = 1;

			constraintsTFCodigoArticulo.insets = new Insets(2, 1, 3, 2);
			constraintsTFCodigoArticulo.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFCodigoArticulo.weightx = 1.0;

			constraintsTFCodigoArticulo.gridy = 1;

			constraintsTFCodigoArticulo.gridx = 0;

			constraintsTFObservaciones.insets = new Insets(2, 1, 2, 2);
			constraintsTFObservaciones.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFObservaciones.weightx = 1.0;
			// Spans columns 0 to 3, under the code, button, description and quantity columns,
			// leaving columns 4 and 5 of that row for the two date choosers.
			constraintsTFObservaciones.gridwidth = 4;

			constraintsTFObservaciones.gridy = 3;
			constraintsTFObservaciones.gridx = 0;

			constraintsLabelCodigoArticulo.insets = new Insets(0, 1, 3, 2);
			constraintsLabelCodigoArticulo.gridwidth = 2;
			constraintsLabelCodigoArticulo.gridy = 0;
			constraintsLabelCodigoArticulo.gridx = 0;
			//columna 3
			constraintsTFCantidad.insets = new Insets(3, 3, 2, 3);
			constraintsTFCantidad.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFCantidad.weightx = 1.0;

			constraintsTFCantidad.gridy = 1;
			constraintsTFCantidad.gridx = 3;

			constraintsLabelCantidad.insets = new Insets(1, 3, 2, 3);
			constraintsLabelCantidad.gridy = 0;
			constraintsLabelCantidad.gridx = 3;
			
			//columna 2
			constraintsLabelArticulo.insets = new Insets(0, 3, 3, 2);
			constraintsLabelArticulo.gridy = 0;
			constraintsLabelArticulo.gridx = 2;

			constraintsTFArticulo.insets = new Insets(2, 3, 3, 2);
			constraintsTFArticulo.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFArticulo.weightx = 1.0;

			constraintsTFArticulo.gridy = 1;
			constraintsTFArticulo.gridx = 2;

			//columna Reintegro
			constraintsTFCantidadReintegrada.insets = new Insets(3, 2, 2, 2);
			constraintsTFCantidadReintegrada.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFCantidadReintegrada.weightx = 1.0;

			constraintsTFCantidadReintegrada.gridy = 1;
			constraintsTFCantidadReintegrada.gridx = 4;

			constraintsLabelFechaReintegro.insets = new Insets(3, 3, 2, 0);
			constraintsLabelFechaReintegro.gridy = 2;
			constraintsLabelFechaReintegro.gridx = 5;

			constraintsLabelObservaciones.insets = new Insets(2, 1, 3, 2);
			constraintsLabelObservaciones.gridwidth = 4;
			constraintsLabelObservaciones.gridy = 2;
			constraintsLabelObservaciones.gridx = 0;

			constraintsLabelObservacionesReintegro.insets = new Insets(2, 1, 2, 0);
			// With gridwidth 6 the reintegro notes label and field run across the full width,
			// below everything else in the panel.
			constraintsLabelObservacionesReintegro.gridwidth = 6;
			constraintsLabelObservacionesReintegro.gridy = 4;
			constraintsLabelObservacionesReintegro.gridx = 0;

			constraintsLabelFechaIngreso.insets = new Insets(3, 2, 2, 2);
			constraintsLabelFechaIngreso.gridy = 2;
			constraintsLabelFechaIngreso.gridx = 4;
			constraintsLabelFechaIngreso.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelFechaIngreso.weightx = 1.0;

			constraintsDCFechaReintegro.insets = new Insets(3, 3, 1, 0);// top left bottom right
			constraintsDCFechaReintegro.fill = GridBagConstraints.HORIZONTAL;
			constraintsDCFechaReintegro.weighty = 0.0;
			constraintsDCFechaReintegro.weightx = 1.0;

			constraintsDCFechaReintegro.gridy = 3;
			constraintsDCFechaReintegro.gridx = 5;

			constraintsLabelFechaReintegro.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelFechaReintegro.weightx = 1.0;

			constraintsDCFechaIngreso.insets = new Insets(3, 2, 1, 2);
			constraintsDCFechaIngreso.fill = GridBagConstraints.HORIZONTAL;
			constraintsDCFechaIngreso.weighty = 0.0;
			constraintsDCFechaIngreso.weightx = 1.0;

			constraintsDCFechaIngreso.gridy = 3;
			constraintsDCFechaIngreso.gridx = 4;

			constraintsLabelCantidadReintegrada.insets = new Insets(1, 2, 2, 2);

			constraintsLabelCantidadReintegrada.gridy = 0;
			constraintsLabelCantidadReintegrada.gridx = 4;
			constraintsLabelCantidadReintegrada.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelCantidadReintegrada.weightx = 1.0;
			//COLUMNA 5
			constraintsLabelCantidadAReintegrar.insets = new Insets(1, 3, 2, 0);
			constraintsLabelCantidadAReintegrar.gridy = 0;
			constraintsLabelCantidadAReintegrar.gridx = 5;
			constraintsLabelCantidadAReintegrar.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelCantidadAReintegrar.weightx = 1.0;

			constraintsLabelCantidad.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelCantidad.weightx = 1.0;
			
			constraintsTFCantidadAReintegrar.insets = new Insets(3, 3, 2, 0);
			constraintsTFCantidadAReintegrar.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFCantidadAReintegrar.weightx = 1.0;

			constraintsTFCantidadAReintegrar.gridy = 1;
			constraintsTFCantidadAReintegrar.gridx = 5;

			constraintsLabelObservaciones.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelObservaciones.weightx = 1.0;

			constraintsLabelObservacionesReintegro.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelObservacionesReintegro.weightx = 1.0;

			constraintsLabelArticulo.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelArticulo.weightx = 1.0;

			constraintsTFObservacionesReintegro.insets = new Insets(3, 1, 3, 0);// top left bottom right
			constraintsTFObservacionesReintegro.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFObservacionesReintegro.weightx = 1.0;

			constraintsTFObservacionesReintegro.gridwidth = 6;

			constraintsTFObservacionesReintegro.gridy = 5;
			constraintsTFObservacionesReintegro.gridx = 0;

			constraintsLabelCodigoArticulo.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelCodigoArticulo.weightx = 1.0;
			
			jPanelArticulosYCantidades.setLayout(new GridBagLayout());
			// Components are added label-first for each widget, and the visual order comes from
			// gridx and gridy, not from the order of these calls.
			jPanelArticulosYCantidades.add(getJLabelCodigoArticulo(), constraintsLabelCodigoArticulo);
			jPanelArticulosYCantidades.add(getJTFCodigoArticulo(), constraintsTFCodigoArticulo);
			jPanelArticulosYCantidades.add(getJBArticuloPopup(), constraintsBtnArticuloPopup);
			jPanelArticulosYCantidades.add(getJLabelArticulo(), constraintsLabelArticulo);
			jPanelArticulosYCantidades.add(getJTFArticulo(), constraintsTFArticulo);
			jPanelArticulosYCantidades.add(getJLabelCantidad(), constraintsLabelCantidad);
			jPanelArticulosYCantidades.add(getJTFCantidad(), constraintsTFCantidad);
			jPanelArticulosYCantidades.add(getJLabelFechaIngreso(), constraintsLabelFechaIngreso);
			jPanelArticulosYCantidades.add(getJDCFechaIngreso(), constraintsDCFechaIngreso);
			jPanelArticulosYCantidades.add(getJLabelObservaciones(), constraintsLabelObservaciones);
			jPanelArticulosYCantidades.add(getJTFObservaciones(), constraintsTFObservaciones);
			jPanelArticulosYCantidades.add(getJLabelCantidadReintegrada(), constraintsLabelCantidadReintegrada);
			jPanelArticulosYCantidades.add(getJTFCantidadReintegrada(), constraintsTFCantidadReintegrada);
			jPanelArticulosYCantidades.add(getJLabelFechaReintrego(), constraintsLabelFechaReintegro);
			jPanelArticulosYCantidades.add(getJDCFechaReintrego(), constraintsDCFechaReintegro);
			jPanelArticulosYCantidades.add(getJLabelObservacionesReintegro(), constraintsLabelObservacionesReintegro);
			jPanelArticulosYCantidades.add(getJTFObservacionesReintegro(), constraintsTFObservacionesReintegro);
			jPanelArticulosYCantidades.add(getJLabelCantidadAReintegrar(), constraintsLabelCantidadAReintegrar);
			jPanelArticulosYCantidades.add(getJTFCantidadAReintegrar(), constraintsTFCantidadAReintegrar);
			
			// Same border style as the basic data panel, titled "Artículos y cantidades".
			jPanelArticulosYCantidades.setBorder(BorderFactory.createTitledBorder(null, "Artículos y cantidades", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelArticulosYCantidades;
	}

	/**
	 * This method initializes jLabelFechaIngreso	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaIngreso() {
		if (jLabelFechaIngreso == null) {
			jLabelFechaIngreso = new JLabel();
			jLabelFechaIngreso.setText("Fecha ingreso");
			jLabelFechaIngreso.setMaximumSize(new Dimension(110, 20));
			jLabelFechaIngreso.setMinimumSize(new Dimension(110, 20));
			jLabelFechaIngreso.setPreferredSize(new Dimension(110, 20));
			jLabelFechaIngreso.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFechaIngreso.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaIngreso.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaIngreso;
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
			// 456 pixels wide to match jTFObservaciones, which it labels across the same four
			// columns.
			jLabelObservaciones.setMaximumSize(new Dimension(456, 20));
			jLabelObservaciones.setMinimumSize(new Dimension(456, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(456, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelObservaciones;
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
			jLabelCantidad.setMaximumSize(new Dimension(110, 20));
			jLabelCantidad.setMinimumSize(new Dimension(110, 20));
			jLabelCantidad.setPreferredSize(new Dimension(110, 20));
			jLabelCantidad.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidad.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCantidad;
	}

	/**
	 * This method initializes jLabelCantidadRequerida	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCantidadRequerida() {
		if (jLabelCantidadRequerida == null) {
			jLabelCantidadRequerida = new JLabel();
			jLabelCantidadRequerida.setText("Cantidad requerida");
			jLabelCantidadRequerida.setMaximumSize(new Dimension(133, 20));
			jLabelCantidadRequerida.setMinimumSize(new Dimension(133, 20));
			jLabelCantidadRequerida.setPreferredSize(new Dimension(133, 20));
			jLabelCantidadRequerida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidadRequerida.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCantidadRequerida;
	}

	/**
	 * This method initializes jLabelCodigoArticuloOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoArticuloOT() {
		if (jLabelCodigoArticuloOT == null) {
			jLabelCodigoArticuloOT = new JLabel();
			// Labels the jTFCodigoArticuloOT JLabel beneath it at column 0, row 3.
			jLabelCodigoArticuloOT.setText("Código artículo OT");
			jLabelCodigoArticuloOT.setMaximumSize(new Dimension(133, 20));
			jLabelCodigoArticuloOT.setPreferredSize(new Dimension(133, 20));
			jLabelCodigoArticuloOT.setMinimumSize(new Dimension(133, 20));
			jLabelCodigoArticuloOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoArticuloOT.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCodigoArticuloOT;
	}

	/**
	 * This method initializes jLabelCodigoArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoArticulo() {
		if (jLabelCodigoArticulo == null) {
			jLabelCodigoArticulo = new JLabel();
			jLabelCodigoArticulo.setText("Código artículo*");
			jLabelCodigoArticulo.setMaximumSize(new Dimension(110, 20));
			jLabelCodigoArticulo.setMinimumSize(new Dimension(110, 20));
			jLabelCodigoArticulo.setPreferredSize(new Dimension(110, 20));
			jLabelCodigoArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoArticulo;
	}

	/**
	 * This method initializes jTFCantidadRequerida	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCantidadRequerida() {
		if (jTFCantidadRequerida == null) {
			jTFCantidadRequerida = new IntapTextfield();
			// The field returned by the controller's cargarCantidadRequeridaEnOT is the one kept
			// and sized. No required flag is set on it, matching its label without an asterisk.
			jTFCantidadRequerida = controlador.controlOT.cargarCantidadRequeridaEnOT();
			jTFCantidadRequerida.setMaximumSize(new Dimension(133, 20));
			jTFCantidadRequerida.setMinimumSize(new Dimension(133, 20));
			jTFCantidadRequerida.setPreferredSize(new Dimension(133, 20));
		}
		return jTFCantidadRequerida;
	}

	/**
	 * This method initializes jBNroOTPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBNroOTPopup() {
		if (jBNroOTPopup == null) {
			jBNroOTPopup = new JButton();
			// The controller builds this button. The argument is passed as the text 'PRO'
			// including its own single quotes.
			jBNroOTPopup = controlador.controlOT.cargarBotonNumeroOT("'PRO'");
			jBNroOTPopup.setMaximumSize(new Dimension(20, 20));
			jBNroOTPopup.setMinimumSize(new Dimension(20, 20));
			jBNroOTPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBNroOTPopup;
	}

	/**
	 * This method initializes jTFCodigoArticuloOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJTFCodigoArticuloOT() {
		if (jTFCodigoArticuloOT == null) {
			jTFCodigoArticuloOT = new JLabel();
			// Taken from cargarCodigoArticuloOT, so it shows whatever the controller puts there.
			// Being a JLabel, the user cannot edit it.
			jTFCodigoArticuloOT = controlador.controlOT.cargarCodigoArticuloOT();
			jTFCodigoArticuloOT.setMaximumSize(new Dimension(133, 20));
			jTFCodigoArticuloOT.setMinimumSize(new Dimension(133, 20));
			jTFCodigoArticuloOT.setPreferredSize(new Dimension(133, 20));
		}
		return jTFCodigoArticuloOT;
	}

	/**
	 * This method initializes jTFCodigoArticulo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCodigoArticulo() {
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new IntapTextfield();
			// Required but not editable. Its text and id value are only set by the article popup,
			// or cleared when that popup reports isLimpiar.
			jTFCodigoArticulo.setRequerido(true);
			jTFCodigoArticulo.setName("Código artículo");
			jTFCodigoArticulo.setMaximumSize(new Dimension(85, 20));
			jTFCodigoArticulo.setMinimumSize(new Dimension(85, 20));
			jTFCodigoArticulo.setPreferredSize(new Dimension(85, 20));
			// Left enabled while not editable, so the value stays readable in normal colours even
			// though it cannot be typed into.
			jTFCodigoArticulo.setEditable(false);
			jTFCodigoArticulo.setEnabled(true);
		}
		return jTFCodigoArticulo;
	}

	/**
	 * This method initializes jBArticuloPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBArticuloPopup() {
		if (jBArticuloPopup == null) {
			jBArticuloPopup = new JButton();
			jBArticuloPopup.setText("...");
			jBArticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBArticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBArticuloPopup.setPreferredSize(new Dimension(20, 20));
			jBArticuloPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The query is the controller's base SQL with the current OT number text
					// appended directly. For example, with "45" in jTFNumeroOT the popup runs the
					// base text followed by 45, so the popup depends on the OT number being filled
					// first.
					String sqlPopup = new StringBuffer(String.valueOf(controlador.getSQLIdArticuloInventarioPopup()))
					.append(jTFNumeroOT.getText()).toString();
					// One-element array, holding 0 by default, passed to PanelStandard as its list
					// of hidden column indexes.
					int [] ocultos = new int[1];
					// CODIGOARTICULO and DESCRIPCION are the result columns shown under "Código"
					// and "Descripción". The same names are read back from registro below, so they
					// must match the columns the query returns.
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOARTICULO", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					// pstand is read right after this call, so the results below depend on the
					// dialog having finished before getInstance returns.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
					// When the user asks to clear, the code, its id value (set to 0.0) and the
					// description are all reset together, so they never disagree.
					if( pstand.isLimpiar() ){
						jTFCodigoArticulo.setText("");
						jTFCodigoArticulo.setIdValue(0.0);
						jTFArticulo.setText("");
					}else if( pstand.registro.get("ID") != null ){
						// The ID is trimmed and parsed as a double, so "  17 " becomes 17.0. A
						// value that is not numeric throws NumberFormatException, and the fields
						// below then stay unchanged.
						jTFCodigoArticulo.setIdValue( new Double(pstand.registro.get("ID").toString().trim()).doubleValue() );
						jTFCodigoArticulo.setText(pstand.registro.get("CODIGOARTICULO").toString().trim());
						// The description goes to jTFArticulo, keeping it paired with the code set
						// just above.
						jTFArticulo.setText(pstand.registro.get("DESCRIPCION").toString().trim());
					}
				}
			});
		}
		return jBArticuloPopup;
	}

	/**
	 * This method initializes jLabelArticuloOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelArticuloOT() {
		if (jLabelArticuloOT == null) {
			jLabelArticuloOT = new JLabel();
			jLabelArticuloOT.setText("Descripción");
			// 547 pixels wide, the same as jTFArticuloOT, which it labels across columns 1 to 5.
			jLabelArticuloOT.setMaximumSize(new Dimension(547, 20));
			jLabelArticuloOT.setMinimumSize(new Dimension(547, 20));
			jLabelArticuloOT.setPreferredSize(new Dimension(547, 20));
			jLabelArticuloOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelArticuloOT.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelArticuloOT;
	}

	/**
	 * This method initializes jTFArticuloOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJTFArticuloOT() {
		if (jTFArticuloOT == null) {
			jTFArticuloOT = new JLabel();
			// The JLabel returned by cargarDescripcionArticuloOT replaces the one created on the
			// line before and is what the panel shows.
			jTFArticuloOT = controlador.controlOT.cargarDescripcionArticuloOT();
			jTFArticuloOT.setPreferredSize(new Dimension(547, 20));
			jTFArticuloOT.setMaximumSize(new Dimension(547, 20));
			jTFArticuloOT.setMinimumSize(new Dimension(547, 20));
		}
		return jTFArticuloOT;
	}

	/**
	 * This method initializes jLabelObservacionesReintegro	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservacionesReintegro() {
		if (jLabelObservacionesReintegro == null) {
			jLabelObservacionesReintegro = new JLabel();
			jLabelObservacionesReintegro.setText("Observaciones reintegro");
			// 685 pixels, the widest component here, because this label and its field span all six
			// columns of the panel.
			jLabelObservacionesReintegro.setMaximumSize(new Dimension(685, 20));
			jLabelObservacionesReintegro.setMinimumSize(new Dimension(685, 20));
			jLabelObservacionesReintegro.setPreferredSize(new Dimension(685, 20));
			jLabelObservacionesReintegro.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservacionesReintegro.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelObservacionesReintegro;
	}
	
	/**
	 * This method initializes jTFObservacionesReintegro	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservacionesReintegro() {
		if (jTFObservacionesReintegro == null) {
			jTFObservacionesReintegro = new IntapTextfield();
			jTFObservacionesReintegro.setMaximumSize(new Dimension(685, 20));
			jTFObservacionesReintegro.setMinimumSize(new Dimension(685, 20));
			jTFObservacionesReintegro.setPreferredSize(new Dimension(685, 20));
			jTFObservacionesReintegro.setName("Observaciones reintegro");
			// Created non-editable and passed 255 through setLongitud, the same value used for
			// jTFObservaciones.
			jTFObservacionesReintegro.setEditable(false);
			jTFObservacionesReintegro.setLongitud(255);
		}
		return jTFObservacionesReintegro;
	}

	/**
	 * This method initializes jLabelArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelArticulo() {
		if (jLabelArticulo == null) {
			jLabelArticulo = new JLabel();
			jLabelArticulo.setText("Descripción");
			jLabelArticulo.setMaximumSize(new Dimension(225, 20));
			jLabelArticulo.setMinimumSize(new Dimension(225, 20));
			jLabelArticulo.setPreferredSize(new Dimension(225, 20));
			jLabelArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelArticulo;
	}

	/**
	 * This method initializes jTFArticulo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFArticulo() {
		if (jTFArticulo == null) {
			jTFArticulo = new IntapTextfield();
			jTFArticulo.setMaximumSize(new Dimension(225, 20));
			jTFArticulo.setMinimumSize(new Dimension(225, 20));
			jTFArticulo.setPreferredSize(new Dimension(225, 20));
			// Display-only, like the code field: filled by the article popup alongside
			// jTFCodigoArticulo.
			jTFArticulo.setEditable(false);
			jTFArticulo.setEnabled(true);
			jTFArticulo.setName("Descripción artículo");
		}
		return jTFArticulo;
	}

	/**
	 * This method initializes jLabelCantidadReintegrada	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCantidadReintegrada() {
		if (jLabelCantidadReintegrada == null) {
			jLabelCantidadReintegrada = new JLabel();
			jLabelCantidadReintegrada.setText("Cantidad reintegrada");
			jLabelCantidadReintegrada.setMaximumSize(new Dimension(110, 20));
			jLabelCantidadReintegrada.setMinimumSize(new Dimension(110, 20));
			jLabelCantidadReintegrada.setPreferredSize(new Dimension(110, 20));
			jLabelCantidadReintegrada.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidadReintegrada.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCantidadReintegrada;
	}

	/**
	 * This method initializes jLabelFechaReintrego	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaReintrego() {
		if (jLabelFechaReintrego == null) {
			jLabelFechaReintrego = new JLabel();
			jLabelFechaReintrego.setText("Fecha reintegro");
			jLabelFechaReintrego.setMaximumSize(new Dimension(110, 20));
			jLabelFechaReintrego.setMinimumSize(new Dimension(110, 20));
			jLabelFechaReintrego.setPreferredSize(new Dimension(110, 20));
			jLabelFechaReintrego.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFechaReintrego.setHorizontalTextPosition(SwingConstants.LEADING);
			// The reintegro date label carries the search icon, while the label for Cantidad
			// reintegrada next to it does not.
			jLabelFechaReintrego.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaReintrego;
	}

	/**
	 * This method initializes jDCFechaIngreso	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFechaIngreso() {
		if (jDCFechaIngreso == null) {
			jDCFechaIngreso = new JDateChooser();
			// Both date choosers are created enabled, unlike the non-editable text fields around
			// them.
			jDCFechaIngreso.setEnabled(true);
			jDCFechaIngreso.setName("Fecha ingreso");
			jDCFechaIngreso.setMaximumSize(new Dimension(110, 20));
			jDCFechaIngreso.setMinimumSize(new Dimension(110, 20));
			jDCFechaIngreso.setPreferredSize(new Dimension(110, 20));
		}
		return jDCFechaIngreso;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setEditable(false);
			jTFObservaciones.setEnabled(true);
			jTFObservaciones.setName("Observaciones");
			jTFObservaciones.setLongitud(255);
			jTFObservaciones.setMaximumSize(new Dimension(456, 20));
			jTFObservaciones.setMinimumSize(new Dimension(456, 20));
			jTFObservaciones.setPreferredSize(new Dimension(456, 20));
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jTFCantidad	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCantidad() {
		if (jTFCantidad == null) {
			jTFCantidad = new IntapTextfield();
			jTFCantidad.setEditable(false);
			// Non-editable and given type 1, while the two reintegro quantity fields use type 2.
			jTFCantidad.setTipo(1);
			jTFCantidad.setName("cantidad");
			jTFCantidad.setMaximumSize(new Dimension(110, 20));
			jTFCantidad.setMinimumSize(new Dimension(110, 20));
			jTFCantidad.setPreferredSize(new Dimension(110, 20));
		}
		return jTFCantidad;
	}

	/**
	 * This method initializes jTFCantidadReintegrada	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantidadReintegrada() {
		if (jTFCantidadReintegrada == null) {
			// Built with the constructor arguments 9 and 2, then given type 2 like
			// jTFCantidadAReintegrar.
			jTFCantidadReintegrada = new MinerosValorTextfield(9,2);
			jTFCantidadReintegrada.setEditable(false);
			jTFCantidadReintegrada.setTipo(2);
			jTFCantidadReintegrada.setName("Cantidad reintegrada");
			jTFCantidadReintegrada.setMaximumSize(new Dimension(110, 20));
			jTFCantidadReintegrada.setMinimumSize(new Dimension(110, 20));
			jTFCantidadReintegrada.setPreferredSize(new Dimension(110, 20));
		}
		return jTFCantidadReintegrada;
	}

	/**
	 * This method initializes jDCFechaReintrego	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFechaReintrego() {
		if (jDCFechaReintrego == null) {
			jDCFechaReintrego = new JDateChooser();
			jDCFechaReintrego.setEnabled(true);
			jDCFechaReintrego.setName("Fecha reintegro");
			jDCFechaReintrego.setMaximumSize(new Dimension(110, 20));
			jDCFechaReintrego.setMinimumSize(new Dimension(110, 20));
			jDCFechaReintrego.setPreferredSize(new Dimension(110, 20));
		}
		return jDCFechaReintrego;
	}

	/**
	 * This method initializes jLabelCantidadAReintegrar	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCantidadAReintegrar() {
		if (jLabelCantidadAReintegrar == null) {
			jLabelCantidadAReintegrar = new JLabel();
			jLabelCantidadAReintegrar.setMaximumSize(new Dimension(110, 20));
			jLabelCantidadAReintegrar.setMinimumSize(new Dimension(110, 20));
			jLabelCantidadAReintegrar.setPreferredSize(new Dimension(110, 20));
			// The asterisk matches the required flag set on jTFCantidadAReintegrar.
			jLabelCantidadAReintegrar.setText("Cantidad a reintegrar*");
		}
		return jLabelCantidadAReintegrar;
	}

	/**
	 * This method initializes jTFCantidadAReintegrar	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCantidadAReintegrar() {
		if (jTFCantidadAReintegrar == null) {
			jTFCantidadAReintegrar = new IntapTextfield();
			jTFCantidadAReintegrar.setName("Cantidad a reintegrar");
			// Type 2 and a setLongitud of 13, and required. It is created non-editable, so as
			// built here the user cannot type a value into it.
			jTFCantidadAReintegrar.setTipo(2);
			jTFCantidadAReintegrar.setLongitud(13);
			jTFCantidadAReintegrar.setEditable(false);
			jTFCantidadAReintegrar.setRequerido(true);
			jTFCantidadAReintegrar.setMaximumSize(new Dimension(110, 20));
			jTFCantidadAReintegrar.setMinimumSize(new Dimension(110, 20));
			jTFCantidadAReintegrar.setPreferredSize(new Dimension(110, 20));
		}
		return jTFCantidadAReintegrar;
	}

	
}
