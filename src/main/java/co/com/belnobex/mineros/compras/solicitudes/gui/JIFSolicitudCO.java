/*
 * Builds a Swing internal frame for searching and browsing purchase requests. It has a grid of
 * criteria fields and combos at the top, a sortable results table, a footer with the logged user
 * and the current date, and two buttons that open a modal popup to create or edit a request. The
 * constructor stores the controller before building anything, because the lazy getters that
 * assemble the components call it for SQL and combo contents. Toolbar commands arrive through
 * update as one-letter codes and go to the controller only while this frame is selected.
 * activaEventosCerrado must be called after construction to install the close handling.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.PanelNuevaSolicitudCOTO;
import co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFSolicitudCO;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.gui.util.JTextFieldUtil;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Extends IntapJIFrame; update and the close listener rely on the inherited isOKAllFields and
 * restaurar. Closing is never immediate: the constructor sets DO_NOTHING_ON_CLOSE, so only the
 * listener added in activaEventosCerrado disposes the frame.
 */
public class JIFSolicitudCO extends IntapJIFrame{

	/**
	 * Static, so one value is shared by every instance, and each constructor overwrites it with
	 * the controller's check for VentanaLogueo.usuario. getJButtonNuevaSolicitudCO reads it once
	 * while building, so the new-request button's enabled state is fixed when the frame is built.
	 */
	public static boolean esAnalistaInvetario = false;
	/**
	 * Assigned only by the new-request button's handler, which stores the popup panel it creates.
	 * The update handler builds its panel in a local variable, so this field keeps the last panel
	 * made for a new request, or null if none has been made.
	 */
	public PanelNuevaSolicitudCO panelNuevaSolicitudCO;
	/**
	 * Id of the purchase classification picked in llamarPopUpClasiCompra. It is reset to empty
	 * when the popup is cleared and left unchanged when the popup returns no ID.
	 */
	public String idClasiCompra ="";
	
	/**
	 * Static value shared by all instances: initialize sets it to 1, and the close listener sets
	 * it back to 0 just before disposing the frame.
	 */
	public static int cont =0;

	/**
	 * Sorter passed to the constructor. initialize stores it before the panels are built, because
	 * getJTSolicitudCO creates the table over it and attaches the table header to it.
	 */
	private TableSorter sorter;

	/**
	 * Does the data work for every toolbar action and for both buttons, and supplies SQL and combo
	 * contents. It must be set before initialize, since the lazy getters call it while the frame
	 * is first built.
	 */
	public ControlJIFSolicitudCO controlador;
	/**
	 * Self reference, set only in activaEventosCerrado. The anonymous listeners use it to reach
	 * this frame, and message dialogs use it as their parent; before that call it is null.
	 */
	private JIFSolicitudCO jIFSolicitudCO;
	private javax.swing.JPanel jPanel = null;

	private javax.swing.JPanel jPanelCriterios = null;

	private javax.swing.JLabel jLabelNumerosolicitudcompra = null;

	private javax.swing.JLabel jLabelComprador = null;

	private javax.swing.JLabel jLabelTipoarticulo = null;

	private javax.swing.JLabel jLabelObservaciones = null;

	private javax.swing.JLabel jLabelEstado = null;

	/**
	 * Request number: required, uppercased, type 1, at most 12 characters. The two action buttons
	 * test it with JTextFieldUtil.checkNull and go ahead on opposite results.
	 */
	public IntapTextfield jTFNumerosolicitudcompra = null;

	/**
	 * Holds the buyer ID chosen in the popup. It stays hidden, disabled and read-only, while
	 * jTFCompradorDSC shows the login for the same choice.
	 */
	public IntapTextfield jTFComprador = null;
	public IntapTextfield jTFCompradorDSC = null;
	public javax.swing.JButton jBTCompradorPopup = null;
	public IntapComboBox jCBTipoarticulo = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox jCBEstado = null;
	private javax.swing.JScrollPane jScrollPane = null;
	/**
	 * Results table built over sorter. A mouse release on it hands the table to controlador.upRow,
	 * and update passes it to insert, select and delete.
	 */
	private IntapTable jTSolicitudCO = null;
	public String owner = null;
	/**
	 * Checked before a delete: the E action does nothing unless this is non-null and non-empty.
	 */
	public String id = null;
	private javax.swing.JPanel jPanelUsuario = null;
	private javax.swing.JLabel jLabelUsuarioSt = null;
	private javax.swing.JLabel jLabelFechaSt = null;
	private javax.swing.JLabel jLBUsuarioSt = null;
	private javax.swing.JLabel jLBFechaSt = null;
	private javax.swing.JPanel jPanelAcciones = null;
	public javax.swing.JButton jButtonNuevaSolicitudCO = null;
	public javax.swing.JButton jButtonActualizarSolicitudCO = null;	

	private javax.swing.JLabel jLabel1 = null;

	private javax.swing.JLabel jLabel2 = null;

	private JLabel jLabel3 = null;

	private JLabel jLabel4 = null;

	/**
	 * Creation-time field. Its length of 8 fits a value such as 14:05:30; its initial text is only
	 * a format hint.
	 */
	public IntapJTFHora jTFHoraAperturaSem = null;

	/**
	 * Creation-date picker. When it has no date, the update handler sends null as the request
	 * date.
	 */
	public JDateChooser jDCFecingresa = null;

	private String numeroOrdenCompra;

	private JLabel jLabel5 = null;

	/**
	 * Shows the classification as code plus description. It is disabled and read-only, so only
	 * llamarPopUpClasiCompra changes its text.
	 */
	public JTextField jTFClaComp = null;

	private JButton jButton = null;

	private JLabel jLabel6 = null;

	/**
	 * Negotiation-type combo, filled from controlador.tipoNegociacion() in its getter.
	 */
	public IntapComboBox jCBTipoNegocio = null;

	private JLabel jLabel7 = null;

	/**
	 * Plain text field for an article code, with none of the length, type or required settings the
	 * custom fields get.
	 */
	public JTextField jTCodArticulo = null;

	private JLabel jLabel8 = null;

	/**
	 * Plain text field for an article description, likewise without length or required settings.
	 */
	public JTextField jTFDescArt = null;

	private JLabel jLabel = null;

	/**
	 * Supplier observations; its getter makes it read-only.
	 */
	public JTextField jTFObservProveedor = null;

	/**
	 * Constructor
	 */
	public JIFSolicitudCO(TableSorter sorter,ControlJIFSolicitudCO controlador) {
		// The controller is assigned first, because the getters reached from initialize call it
		// for combo data and SQL.
		this.controlador = controlador;
		// Computed before initialize so that getJButtonNuevaSolicitudCO sees this user's value
		// when it builds the button.
		esAnalistaInvetario = controlador.esAnalsitaInventario(VentanaLogueo.usuario);
		initialize(sorter);
		// Set last. With DO_NOTHING_ON_CLOSE, the close box only fires internalFrameClosing, and
		// the listener from activaEventosCerrado decides whether to dispose.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter st) {
		// Stored before getJPanel, because building the table inside it reads this.sorter.
		this.sorter = st; 
		// getJPanel builds the whole component tree on this first call; later calls return the
		// same panel.
		this.setContentPane(getJPanel());
		// These 841x466 bounds take effect now. The preferred, minimum and maximum sizes set below
		// only guide layout and packing.
		this.setBounds(0,0,841,466);
		this.setTitle("Solicitud de Compra");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new java.awt.Dimension(650,515));
		this.setMinimumSize(new java.awt.Dimension(150,35));
		this.setMaximumSize(new java.awt.Dimension(5000,5000));
		
		// VentanaPrincipal.cambiarEstado takes an index and a flag. On activation indices 1, 2, 6,
		// 7 and 9 are turned on and 0, 4 and 8 off; on deactivation all eight are turned off.
		this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameActivated(InternalFrameEvent e) {
                VentanaPrincipal.cambiarEstado(1, true);
                VentanaPrincipal.cambiarEstado(0, false);
                VentanaPrincipal.cambiarEstado(2, true);
                VentanaPrincipal.cambiarEstado(4, false);
                VentanaPrincipal.cambiarEstado(6, true);
                VentanaPrincipal.cambiarEstado(7, true);
                VentanaPrincipal.cambiarEstado(8, false);
                VentanaPrincipal.cambiarEstado(9, true);
            }

            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.cambiarEstado(1, false);
                VentanaPrincipal.cambiarEstado(0, false);
                VentanaPrincipal.cambiarEstado(2, false);
                VentanaPrincipal.cambiarEstado(4, false);
                VentanaPrincipal.cambiarEstado(6, false);
                VentanaPrincipal.cambiarEstado(7, false);
                VentanaPrincipal.cambiarEstado(8, false);
                VentanaPrincipal.cambiarEstado(9, false);
            }
        });

        // Applies the activation settings once at build time, except index 9, which keeps its
        // current value until the first activation event.
        VentanaPrincipal.cambiarEstado(1, true);
        VentanaPrincipal.cambiarEstado(0, false);
        VentanaPrincipal.cambiarEstado(2, true);
        VentanaPrincipal.cambiarEstado(4, false);
        VentanaPrincipal.cambiarEstado(6, true);
        VentanaPrincipal.cambiarEstado(7, true);
        VentanaPrincipal.cambiarEstado(8, false);
        cont=1;
	}

	public void update(Observable observable, Object arg) {
		String acc = ((Notificador) observable).getLastAction();
		// G saves. The inherited isOKAllFields first checks the fields under jPanel, and the
		// insert is skipped when that check fails.
		if (acc.equalsIgnoreCase("G") && this.isSelected()) {
			if (this.isOKAllFields(jPanel)) {
				this.controlador.insert(jTSolicitudCO);
			}
		} else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
			// B runs a search over the current criteria into the table; N resets through nuevo.
			this.controlador.select(jTSolicitudCO);
		} else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
			this.controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
			// E deletes only when id is non-empty and the user answers Yes. Choosing No or closing
			// the confirmation shown over the table leaves the record in place.
			if (this.id != null && this.id.length() > 0)
				if (JOptionPane
						.showConfirmDialog(
								jTSolicitudCO,
								"\u00bfEsta seguro que desea eliminar?, \nElija No "
										+ "para regresar y verificar los datos",
								"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			{
				this.controlador.delete(jTSolicitudCO);
			}
		} else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
			this.controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
			this.controlador.nextPage();
		}else if (acc.equalsIgnoreCase("I") && this.isSelected()) {
			this.controlador.imprimir();
		}
	}

	/**
	 * Call once after construction. It stores the self reference used by the listeners and adds
	 * the listener that performs the close.
	 */
	public void activaEventosCerrado() {
		this.jIFSolicitudCO = this;
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// Tries to select the frame first and swallows a veto. If the frame is then still
				// not selected, nothing is torn down and it stays open.
				try {
					jIFSolicitudCO.setSelected(true);
				} catch (PropertyVetoException foo) {
				}
				if (jIFSolicitudCO.isSelected()) {
					// Teardown order: reset the static value, run the inherited restaurar,
					// unregister iif from VentanaPrincipal.ntf, disable the toolbar, drop the
					// cache entry, and only then dispose.
					cont=0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					// borramos del cache
					VentanaPrincipal.cacheVentanas.remove(ControlJIFSolicitudCO.class.getName());
					jIFSolicitudCO.dispose();
				}
			}
		});
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel() {
		// Lazy build: the first call creates the panel and its children, and later calls return
		// it. Rows stack the criteria at 0, the table at 1, the actions at 2 and the user footer
		// at 3. Only the table row has weighty 1 and fill BOTH, so extra height goes to the table.
		if (jPanel == null) {
			jPanel = new javax.swing.JPanel();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			consGridBagConstraints34.insets = new java.awt.Insets(5, 5, 2, 5);
			consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.weighty = 0.0;
			consGridBagConstraints34.weightx = 1.0D;
			consGridBagConstraints34.gridy = 0;
			consGridBagConstraints34.gridx = 0;
			consGridBagConstraints34.anchor = GridBagConstraints.WEST;
			consGridBagConstraints35.insets = new java.awt.Insets(3, 5, 2, 5);
			// The ipadx of 191 and ipady of 28 are added to the scroll pane's minimum size inside
			// this grid.
			consGridBagConstraints35.ipady = 28;
			consGridBagConstraints35.ipadx = 191;
			consGridBagConstraints35.fill = GridBagConstraints.BOTH;
			consGridBagConstraints35.weighty = 1.0;
			consGridBagConstraints35.weightx = 1.0D;
			consGridBagConstraints35.gridy = 1;
			consGridBagConstraints35.gridx = 0;
			consGridBagConstraints36.insets = new java.awt.Insets(3, 5, 6, 5);
			consGridBagConstraints36.fill = GridBagConstraints.NONE;
			consGridBagConstraints36.weighty = 0.0;
			consGridBagConstraints36.weightx = 1.0D;
			consGridBagConstraints36.gridy = 3;
			consGridBagConstraints36.gridx = 0;
			consGridBagConstraints36.anchor = GridBagConstraints.WEST;
			consGridBagConstraints37.insets = new java.awt.Insets(3, 5, 2, 5);
			consGridBagConstraints37.fill = GridBagConstraints.NONE;
			consGridBagConstraints37.weighty = 0.0;
			consGridBagConstraints37.weightx = 1.0D;
			consGridBagConstraints37.gridy = 2;
			consGridBagConstraints37.gridx = 0;
			consGridBagConstraints37.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints34);
			jPanel.add(getJScrollPane(), consGridBagConstraints35);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints36);
			jPanel.add(getJPanelAcciones(), consGridBagConstraints37);
			jPanel.setPreferredSize(new Dimension(640, 480));
			jPanel.setMinimumSize(new Dimension(640, 480));
			jPanel.setMaximumSize(new Dimension(640, 480));
		} 
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanelCriterios() {
		// Criteria grid with each label directly above its field. Rows 1 and 2 hold the number,
		// the classification with its ... button, the article code, the description and the
		// article type. Rows 3 and 4 hold the buyer with its popup button, the negotiation type,
		// the state, the creation date and the creation time. Rows 5 and 6 hold the two
		// observation fields, spanning 4 and 3 columns.
		if (jPanelCriterios == null) {
			jPanelCriterios = new javax.swing.JPanel();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			consGridBagConstraints20.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints20.ipadx = -4;
			consGridBagConstraints20.gridwidth = 2;
			consGridBagConstraints20.gridy = 3;
			consGridBagConstraints20.gridx = 3;
			consGridBagConstraints24.insets = new java.awt.Insets(5, 3, 2, 2);
			consGridBagConstraints24.ipadx = -4;
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 6;
			consGridBagConstraints13.insets = new java.awt.Insets(3, 3, 2, 5);
			consGridBagConstraints13.ipadx = -4;
			consGridBagConstraints13.gridy = 3;
			consGridBagConstraints13.gridx = 7;
			consGridBagConstraints15.insets = new java.awt.Insets(3, 3, 2, 5);
			consGridBagConstraints15.ipadx = -4;
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weightx = 1.0D;
			consGridBagConstraints15.gridy = 4;
			consGridBagConstraints15.gridx = 7;
			consGridBagConstraints10.insets = new java.awt.Insets(3, 5, 3, 2);
			consGridBagConstraints10.ipadx = -8;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0D;
			consGridBagConstraints10.gridwidth = 4;
			consGridBagConstraints10.gridy = 6;
			consGridBagConstraints10.gridx = 1;
			consGridBagConstraints21.insets = new java.awt.Insets(3, 5, 2, 2);
			consGridBagConstraints21.ipadx = -4;
			consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints21.weightx = 1.0D;
			consGridBagConstraints21.gridwidth = 2;
			consGridBagConstraints21.gridy = 2;
			consGridBagConstraints21.gridx = 1;
			consGridBagConstraints31.insets = new java.awt.Insets(3, 5, 2, 2);
			consGridBagConstraints31.ipadx = -4;
			consGridBagConstraints31.gridwidth = 2;
			consGridBagConstraints31.gridy = 3;
			consGridBagConstraints31.gridx = 1;
			consGridBagConstraints61.insets = new java.awt.Insets(3, 0, 2, 2);
			consGridBagConstraints61.gridy = 4;
			consGridBagConstraints61.gridx = 2;
			consGridBagConstraints51.insets = new java.awt.Insets(3, 5, 2, 0);
			consGridBagConstraints51.ipadx = -4;
			consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints51.weightx = 1.0D;
			consGridBagConstraints51.gridy = 4;
			consGridBagConstraints51.gridx = 1;
			consGridBagConstraints81.insets = new java.awt.Insets(3, 3, 2, 5);
			consGridBagConstraints81.ipadx = -4;
			consGridBagConstraints81.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints81.weightx = 1.0D;
			consGridBagConstraints81.gridy = 2;
			consGridBagConstraints81.gridx = 7;
			consGridBagConstraints14.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints14.ipadx = -4;
			consGridBagConstraints14.gridy = 3;
			consGridBagConstraints14.gridx = 6;
			consGridBagConstraints12.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints12.gridy = 3;
			consGridBagConstraints12.gridx = 5;
			consGridBagConstraints9.insets = new java.awt.Insets(3, 5, 2, 2);
			consGridBagConstraints9.ipadx = -8;
			consGridBagConstraints9.gridwidth = 4;
			consGridBagConstraints9.gridy = 5;
			consGridBagConstraints9.gridx = 1;
			consGridBagConstraints23.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints23.ipadx = 16;
			consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints23.weightx = 1.0D;
			consGridBagConstraints23.gridy = 2;
			consGridBagConstraints23.gridx = 5;
			consGridBagConstraints17.insets = new java.awt.Insets(5, 3, 2, 2);
			consGridBagConstraints17.ipadx = -4;
			consGridBagConstraints17.gridwidth = 2;
			consGridBagConstraints17.gridy = 1;
			consGridBagConstraints17.gridx = 3;
			consGridBagConstraints26.insets = new java.awt.Insets(3, 3, 2, 5);
			consGridBagConstraints26.gridwidth = 3;
			consGridBagConstraints26.gridy = 5;
			consGridBagConstraints26.gridx = 5;
			consGridBagConstraints26.anchor = GridBagConstraints.CENTER;
			consGridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints211.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints211.ipadx = -4;
			consGridBagConstraints211.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints211.weightx = 1.0D;
			consGridBagConstraints211.gridwidth = 2;
			consGridBagConstraints211.gridy = 4;
			consGridBagConstraints211.gridx = 3;
			consGridBagConstraints71.insets = new java.awt.Insets(5, 3, 2, 5);
			consGridBagConstraints71.ipadx = -4;
			consGridBagConstraints71.gridy = 1;
			consGridBagConstraints71.gridx = 7;
			consGridBagConstraints11.insets = new java.awt.Insets(5, 5, 2, 2);
			consGridBagConstraints11.ipadx = -4;
			consGridBagConstraints11.gridwidth = 2;
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 1;
			// The negative padding of -20 shrinks the hidden buyer-ID field's minimum size in the
			// grid.
			consGridBagConstraints41.ipady = -20;
			consGridBagConstraints41.ipadx = -20;
			consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints41.weightx = 1.0D;
			// Both spans come from GroupLayout.DEFAULT_SIZE, whose value -1 equals
			// GridBagConstraints.RELATIVE. The hidden buyer-ID field shares row 1, column 1 with
			// the number label, but GridBagLayout skips invisible components, so it takes no room.
			consGridBagConstraints41.gridheight = javax.swing.GroupLayout.DEFAULT_SIZE;
			consGridBagConstraints41.gridwidth = javax.swing.GroupLayout.DEFAULT_SIZE;
			consGridBagConstraints41.gridy = 1;
			consGridBagConstraints41.gridx = 1;
			consGridBagConstraints111.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints111.ipadx = 16;
			consGridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints111.weightx = 1.0D;
			consGridBagConstraints111.gridy = 4;
			consGridBagConstraints111.gridx = 5;
			consGridBagConstraints18.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints18.ipadx = -4;
			consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.weightx = 1.0D;
			consGridBagConstraints18.gridy = 2;
			consGridBagConstraints18.gridx = 3;
			consGridBagConstraints19.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints19.gridy = 2;
			consGridBagConstraints19.gridx = 4;
			consGridBagConstraints25.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints25.ipadx = -4;
			consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints25.weightx = 1.0D;
			consGridBagConstraints25.gridy = 2;
			consGridBagConstraints25.gridx = 6;
			consGridBagConstraints16.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints16.ipadx = -4;
			consGridBagConstraints16.gridy = 4;
			consGridBagConstraints16.gridx = 6;
			consGridBagConstraints22.insets = new java.awt.Insets(5, 3, 2, 2);
			consGridBagConstraints22.ipady = 4;
			consGridBagConstraints22.ipadx = 11;
			consGridBagConstraints22.gridy = 1;
			consGridBagConstraints22.gridx = 5;
			consGridBagConstraints27.insets = new java.awt.Insets(3, 3, 3, 5);
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0D;
			consGridBagConstraints27.gridwidth = 3;
			consGridBagConstraints27.gridy = 6;
			consGridBagConstraints27.gridx = 5;
			consGridBagConstraints27.anchor = GridBagConstraints.CENTER;
			// Components are added in pairs that match the constraint objects configured above.
			// Changing one constraint's gridx or gridy moves only that component.
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelNumerosolicitudcompra(), consGridBagConstraints11);
			jPanelCriterios.add(getJTFNumerosolicitudcompra(), consGridBagConstraints21);
			jPanelCriterios.add(getJLabelComprador(), consGridBagConstraints31);
			jPanelCriterios.add(getJTFComprador(), consGridBagConstraints41);
			jPanelCriterios.add(getJTFCompradorDSC(), consGridBagConstraints51);
			jPanelCriterios.add(getJBTCompradorPopup(), consGridBagConstraints61);
			jPanelCriterios.add(getJLabelTipoarticulo(), consGridBagConstraints71);
			jPanelCriterios.add(getJCBTipoarticulo(), consGridBagConstraints81);
			jPanelCriterios.add(getJLabelObservaciones(), consGridBagConstraints9);
			jPanelCriterios.add(getJTFObservaciones(), consGridBagConstraints10);
			jPanelCriterios.add(getJCBEstado(), consGridBagConstraints111);
			jPanelCriterios.add(getJLabelEstado(), consGridBagConstraints12);
			jPanelCriterios.add(getJLabel3(), consGridBagConstraints13);
			jPanelCriterios.add(getJLabel4(), consGridBagConstraints14);
			jPanelCriterios.add(getJTFHoraAperturaSem(), consGridBagConstraints15);
			jPanelCriterios.add(getJDCFecingresa(), consGridBagConstraints16);
			jPanelCriterios.add(getJLabel5(), consGridBagConstraints17);
			jPanelCriterios.add(getJTFClaComp(), consGridBagConstraints18);
			jPanelCriterios.add(getJButton(), consGridBagConstraints19);
			jPanelCriterios.add(getJLabel6(), consGridBagConstraints20);
			jPanelCriterios.add(getJCBTipoNegocio(), consGridBagConstraints211);
			jPanelCriterios.add(getJLabel7(), consGridBagConstraints22);
			jPanelCriterios.add(getJTCodArticulo(), consGridBagConstraints23);
			jPanelCriterios.add(getJLabel8(), consGridBagConstraints24);
			jPanelCriterios.add(getJTFDescArt(), consGridBagConstraints25);
			jPanelCriterios.add(getJLabel(), consGridBagConstraints26);
			jPanelCriterios.add(getJTFObservProveedor(), consGridBagConstraints27);
			jPanelCriterios.setPreferredSize(new Dimension(821, 153));
			jPanelCriterios.setMinimumSize(new Dimension(821, 153));
			jPanelCriterios.setMaximumSize(new Dimension(821, 153));
		} 
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelNumerosolicitudcompra
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelNumerosolicitudcompra() {
		if (jLabelNumerosolicitudcompra == null) {
			jLabelNumerosolicitudcompra = new javax.swing.JLabel();
			// An asterisk marks a search-only field, as the footnote jLabel1 in the user panel
			// says. LEADING text position places the text before the search icon.
			jLabelNumerosolicitudcompra.setText("N\u00famero solicitud compra *");
			jLabelNumerosolicitudcompra.setMinimumSize(new Dimension(160, 20));
			jLabelNumerosolicitudcompra.setMaximumSize(new Dimension(160, 20));
			jLabelNumerosolicitudcompra.setPreferredSize(new Dimension(160, 20));
			jLabelNumerosolicitudcompra.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelNumerosolicitudcompra.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelNumerosolicitudcompra.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} return jLabelNumerosolicitudcompra;
	}

	/**
	 * This method initializes jTFNumerosolicitudcompra
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFNumerosolicitudcompra() {
		if (jTFNumerosolicitudcompra == null) {
			jTFNumerosolicitudcompra = new IntapTextfield();
			jTFNumerosolicitudcompra.setMaximumSize(new Dimension(160, 20));
			jTFNumerosolicitudcompra.setMinimumSize(new Dimension(160, 20));
			jTFNumerosolicitudcompra.setPreferredSize(new Dimension(160, 20));
			jTFNumerosolicitudcompra.setRequerido(true);
			jTFNumerosolicitudcompra.setTipo(1);
			jTFNumerosolicitudcompra.setLongitud(12);
			jTFNumerosolicitudcompra.setMayuscula(true);
			jTFNumerosolicitudcompra.setName("Número Solicitud Compra");
		} return jTFNumerosolicitudcompra;
	}

	/**
	 * This method initializes jLabelComprador
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelComprador() {
		if (jLabelComprador == null) {
			jLabelComprador = new javax.swing.JLabel();
			jLabelComprador.setText("Comprador *");
			jLabelComprador.setMinimumSize(new Dimension(160, 20));
			jLabelComprador.setMaximumSize(new Dimension(160, 20));
			jLabelComprador.setPreferredSize(new Dimension(160, 20));
			jLabelComprador.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelComprador.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelComprador.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} 
		return jLabelComprador;
	}

	/**
	 * This method initializes jTFComprador
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFComprador() {
		if (jTFComprador == null) {
			jTFComprador = new IntapTextfield();
			jTFComprador.setMaximumSize(new Dimension(20, 20));
			jTFComprador.setMinimumSize(new Dimension(20, 20));
			jTFComprador.setPreferredSize(new Dimension(20, 20));
			jTFComprador.setRequerido(true);
			jTFComprador.setEnabled(false);
			jTFComprador.setEditable(false);
			// Invisible, so it neither shows nor takes grid space, yet it still holds the ID set
			// by the buyer popup for the update handler to read.
			jTFComprador.setVisible(false);
			jTFComprador.setTipo(1);
			jTFComprador.setLongitud(9);
			jTFComprador.setName("Clasificación Compra");
		} 
		return jTFComprador;
	}

	/**
	 * This method initializes jTFCompradorDSC
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCompradorDSC() {
		if (jTFCompradorDSC == null) {
			jTFCompradorDSC = new IntapTextfield();
			jTFCompradorDSC.setMaximumSize(new Dimension(140, 20));
			jTFCompradorDSC.setMinimumSize(new Dimension(140, 20));
			jTFCompradorDSC.setPreferredSize(new Dimension(140, 20));
			jTFCompradorDSC.setEnabled(false);
			jTFCompradorDSC.setEditable(false);
			jTFCompradorDSC.setVisible(true);
			jTFCompradorDSC.setTipo(3);
			jTFCompradorDSC.setLongitud(9);
			jTFCompradorDSC.setName("Clasificación Compra ");
			jTFCompradorDSC.setText("");
		} return jTFCompradorDSC;
	}

	/**
	 * This method initializes jBTCompradorPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJBTCompradorPopup() {
		if (jBTCompradorPopup == null) {
			// The ... button opens a user search and copies the chosen buyer into the two buyer
			// fields.
			jBTCompradorPopup = new javax.swing.JButton();
			jBTCompradorPopup.setPreferredSize(new Dimension(20, 20));
			jBTCompradorPopup.setMinimumSize(new Dimension(20, 20));
			jBTCompradorPopup.setMaximumSize(new Dimension(20, 20));
			jBTCompradorPopup.setText("...");
			jBTCompradorPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// Obtenemos el SQL del controlador
					String sqlPopup = controlador.getSQLCompradorPopup();
					// One-element array, so it holds a single 0.
					int ocultos[] = new int[1];
					// Searches users by U.LOGIN and U.NOMBRE through VentanaPrincipal.dc and
					// labels the columns Login and Nombre.
					PanelStandard pstand =new PanelStandard(sqlPopup,"U.LOGIN","U.NOMBRE","LOGIN","NOMBRE","char","Login", "Nombre" ,ocultos, VentanaPrincipal.dc);
					// pstand is read right after getInstance returns, so the user's choice must
					// already be in pstand at that point.
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp , "Comprador");
					// Clearing empties both fields. Otherwise, a returned record with an ID puts
					// the ID in the hidden field and its LOGIN in the visible one. A record
					// without an ID leaves both fields as they were.
					if(pstand.isLimpiar()){
						jTFComprador.setText("");
						jTFCompradorDSC.setText("");
					}else{
						if(((pstand.registro.get("ID")) != null))
						{
							jTFComprador.setText(pstand.registro.get("ID").toString().trim());
							jTFCompradorDSC.setText(pstand.registro.get("LOGIN").toString().trim());
						}
					} 
				}  
			});
		} return jBTCompradorPopup;
	}

	/**
	 * This method initializes jLabelTipoarticulo
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelTipoarticulo() {
		if (jLabelTipoarticulo == null) {
			jLabelTipoarticulo = new javax.swing.JLabel();
			jLabelTipoarticulo.setText("Tipo art\u00edculo *");
			jLabelTipoarticulo.setMinimumSize(new Dimension(160, 20));
			jLabelTipoarticulo.setMaximumSize(new Dimension(160, 20));
			jLabelTipoarticulo.setPreferredSize(new Dimension(160, 20));
			jLabelTipoarticulo.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelTipoarticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelTipoarticulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} 
		return jLabelTipoarticulo;
	}

	/**
	 * This method initializes jCBTipoarticulo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private IntapComboBox getJCBTipoarticulo() {
		if (jCBTipoarticulo == null) {
			jCBTipoarticulo = new IntapComboBox();
			// Built from the controller's article-type data. An empty result only shows a notice;
			// the empty combo is still placed in the grid.
			jCBTipoarticulo = new IntapComboBox(this.controlador.cargarTipoarticulo());
			if(this.jCBTipoarticulo.getItemCount()<=0){
				// While the constructor runs, jIFSolicitudCO is still null, so this notice is
				// shown without a parent component.
				JOptionPane.showMessageDialog(this.jIFSolicitudCO, "No existen Tipoarticulo(s)...");
			}
			jCBTipoarticulo.setPreferredSize(new Dimension(160, 20));
			jCBTipoarticulo.setMinimumSize(new Dimension(160, 20));
			jCBTipoarticulo.setMaximumSize(new Dimension(160, 20));
			this.jCBTipoarticulo.setName("Tipo Artículo");
			// Index -1 leaves nothing selected. The combo is not required, even though its label
			// carries an asterisk.
			this.jCBTipoarticulo.setSelectedIndex(-1);
			this.jCBTipoarticulo.setRequerido(false);
			this.jCBTipoarticulo.setEditable(false);
			this.jCBTipoarticulo.setEnabled(true);
		} return jCBTipoarticulo;
	}

	/**
	 * This method initializes jLabelObservaciones
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new javax.swing.JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(333, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(333, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(333, 20));
		} 
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(333, 20));
			jTFObservaciones.setMinimumSize(new Dimension(333, 20));
			jTFObservaciones.setPreferredSize(new Dimension(333, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
			// Read-only, with a limit of 500 characters and no forced uppercase.
			jTFObservaciones.setEditable(false);
		} 
		return jTFObservaciones;
	}

	/**
	 * This method initializes jLabelEstado
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new javax.swing.JLabel();
			jLabelEstado.setText("Estado *");
			jLabelEstado.setMinimumSize(new Dimension(117, 20));
			jLabelEstado.setMaximumSize(new Dimension(117, 20));
			jLabelEstado.setPreferredSize(new Dimension(117, 20));
			jLabelEstado.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelEstado.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado
	 * 
	 * @return javax.swing.JComboBox
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// Built from controlador.cargarEstado(). An empty result shows a notice, and the combo
			// still goes in the grid.
			jCBEstado = new IntapComboBox(this.controlador.cargarEstado());
			if(this.jCBEstado.getItemCount()<=0){
				JOptionPane.showMessageDialog(this.jIFSolicitudCO, "No existen Estado(s)...");
			}
			jCBEstado.setPreferredSize(new Dimension(101, 20));
			jCBEstado.setMinimumSize(new Dimension(101, 20));
			jCBEstado.setMaximumSize(new Dimension(101, 20));
			this.jCBEstado.setName("Estado");
			// Nothing is selected at start, and the combo is required, unlike the article-type
			// combo.
			this.jCBEstado.setSelectedIndex(-1);
			this.jCBEstado.setRequerido(true);
			this.jCBEstado.setEditable(false);
			this.jCBEstado.setEnabled(true);
		} return jCBEstado;
	}

	/**
	 * This method initializes jTSolicitudCO
	 * 
	 * @return javax.swing.JTable
	 */
	private IntapTable getJTSolicitudCO() {
		if (jTSolicitudCO == null) {
			jTSolicitudCO = new IntapTable();
			// The table is built over sorter, so its rows come through the sorter's model.
			jTSolicitudCO =new IntapTable(this.sorter);
			// Columns 6, 17, 22 and 23 are passed, with false, to JTableUtil.tamanoColumnas as the
			// ocultos array.
			int[] ocultos = {6,17,22,23};
			JTableUtil.tamanoColumnas(jTSolicitudCO, ocultos,false);
			// Connecting the header to the sorter is what makes header clicks sort, as the tooltip
			// describes; Control-click adds a compound order.
			sorter.setTableHeader(jTSolicitudCO.getTableHeader());
			jTSolicitudCO.getTableHeader().setToolTipText("Click para ordenar; Control-Click " + "para especificar ordenaci\u00f3n compuesta.");
			// Every mouse release on the table, including one that only changes the selection,
			// calls controlador.upRow with the table.
			jTSolicitudCO.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow(jTSolicitudCO);
				}
			});
			// Clicking the table does not run the input verifier of the field losing focus, so a
			// half-filled criterion does not block picking a row.
			jTSolicitudCO.setVerifyInputWhenFocusTarget(false);
			jTSolicitudCO.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// With auto-resize off, columns keep their widths, and the scroll pane scrolls
			// sideways when they exceed its width.
			jTSolicitudCO.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		} return jTSolicitudCO;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new javax.swing.JScrollPane();
			// The table is created here, inside the scroll pane's getter, which getJPanel calls.
			jScrollPane.setViewportView(this.getJTSolicitudCO());
			jScrollPane.setPreferredSize(new Dimension(630, 140));
			jScrollPane.setMinimumSize(new Dimension(630, 140));
			jScrollPane.setMaximumSize(new Dimension(630, 140));
		} return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new javax.swing.JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			// The right inset of 299 on both notes in column 2 keeps the footer text to the left
			// of the 821-wide panel.
			consGridBagConstraints5.insets = new java.awt.Insets(5, 4, 3, 299);
			consGridBagConstraints5.ipady = 1;
			consGridBagConstraints5.ipadx = 142;
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 2;
			consGridBagConstraints1.insets = new java.awt.Insets(5, 1, 2, 3);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints3.insets = new java.awt.Insets(5, 3, 2, 4);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints4.insets = new java.awt.Insets(3, 3, 6, 4);
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints6.insets = new java.awt.Insets(3, 4, 6, 299);
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 2;
			consGridBagConstraints2.insets = new java.awt.Insets(3, 1, 5, 3);
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints1);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints2);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints3);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints4);
			jPanelUsuario.add(getJLabel1(), consGridBagConstraints5);
			jPanelUsuario.add(getJLabel2(), consGridBagConstraints6);
			jPanelUsuario.setPreferredSize(new Dimension(821, 47));
			jPanelUsuario.setMinimumSize(new Dimension(821, 47));
			jPanelUsuario.setMaximumSize(new Dimension(821, 47));
		} return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuarioSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new javax.swing.JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
		} return jLabelUsuarioSt;
	}

	/**
	 * This method initializes jLabelFechaSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new javax.swing.JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
		} return jLabelFechaSt;
	}

	/**
	 * This method initializes jLBUsuarioSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new javax.swing.JLabel();
			// Shows the login captured at sign-in, read once when the label is built.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		} return jLBUsuarioSt;
	}

	/**
	 * This method initializes jLBFechaSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new javax.swing.JLabel();
			try {
				// Uses the database clock from VentanaPrincipal.dc with "/" separators. On
				// SQLException it falls back to the local clock and prints the stack trace.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		} return jLBFechaSt;
	}

	/**
	 * This method initializes jPanelAcciones
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelAcciones() {
		if (jPanelAcciones == null) {
			jPanelAcciones = new JPanel();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			// Insets of 160/80 on the first button and 80/161 on the second place the pair near
			// the middle of the 821-wide panel.
			consGridBagConstraints8.insets = new Insets(10, 80, 9, 161);
			consGridBagConstraints8.gridy = 0;
			consGridBagConstraints8.gridx = 1;
			consGridBagConstraints8.anchor = GridBagConstraints.WEST;
			consGridBagConstraints7.insets = new Insets(10, 160, 9, 80);
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 0;
			consGridBagConstraints7.anchor = GridBagConstraints.WEST;
			jPanelAcciones.setLayout(new GridBagLayout());
			jPanelAcciones.add(getJButtonNuevaSolicitudCO(),consGridBagConstraints7);
			jPanelAcciones.add(getJButtonActualizarSolicitudCO(),consGridBagConstraints8);
			jPanelAcciones.setPreferredSize(new Dimension(821, 39));
			jPanelAcciones.setMinimumSize(new Dimension(821, 39));
			jPanelAcciones.setMaximumSize(new Dimension(821, 39));
		} return jPanelAcciones;
	}

	/**
	 * This method initializes jButtonNuevaSolicitudCO
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonNuevaSolicitudCO() {
		if (jButtonNuevaSolicitudCO == null) {
			jButtonNuevaSolicitudCO = new javax.swing.JButton();
			jButtonNuevaSolicitudCO.setPreferredSize(new Dimension(170, 20));
			jButtonNuevaSolicitudCO.setMinimumSize(new Dimension(170, 20));
			jButtonNuevaSolicitudCO.setMaximumSize(new Dimension(170, 20));
			jButtonNuevaSolicitudCO.setText("Nueva Solicitud Compra");
			jButtonNuevaSolicitudCO.setToolTipText("Se activa solo para los usuarios con cargo Analista de Inventario");
			// Solo se activa si el usuario tiene cargo de analista de inventarios
			jButtonNuevaSolicitudCO.setEnabled(this.esAnalistaInvetario);
			jButtonNuevaSolicitudCO.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// nuevo runs first. The dialog opens only if afterwards checkNull returns
					// false and checkEnabled returns true for the number field, which is the
					// opposite checkNull result from the update button.
					controlador.nuevo();
					if((!JTextFieldUtil.checkNull(jTFNumerosolicitudcompra)) && (JTextFieldUtil.checkEnabled(jTFNumerosolicitudcompra)) ){
						co.com.belnobex.mineros.compras.solicitudes.PanelNuevaSolicitudCOTO panelNuevaSolicitudCOTO = new PanelNuevaSolicitudCOTO();
						// The popup receives the controller's id, state DIL, this frame and the
						// create action.
						panelNuevaSolicitudCOTO.setId(controlador.getId());
						panelNuevaSolicitudCOTO.setEstadoSolicitud("DIL");
						panelNuevaSolicitudCOTO.setJIF(jIFSolicitudCO);
						panelNuevaSolicitudCOTO.setAction("create");
						panelNuevaSolicitudCO=new PanelNuevaSolicitudCO(panelNuevaSolicitudCOTO);
						// Opened at 850 by 615 pixels at position 100,100, and not resizable.
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelNuevaSolicitudCO, VentanaPrincipal.vtp, "Nueva Solicitud de Compra",850,615);
						cd.setLocation(100, 100);
						cd.setResizable(false);
						// The action was just set to create, so this branch always runs: dialog
						// states 0, 4, 1 and 2 are turned on and 6 and 7 off.
						if(panelNuevaSolicitudCOTO.getAction().equals("create")) {
							cd.cambiarEstado(0,true);
							cd.cambiarEstado(4,true);
							cd.cambiarEstado(1,true);
							cd.cambiarEstado(6,false);
							cd.cambiarEstado(7,false);
							cd.cambiarEstado(2,true);
						}
						panelNuevaSolicitudCO.setCdpadre(cd);
						// Made modal before setVisible, so setVisible blocks until the popup
						// closes and the refresh below sees what it saved.
						cd.setModal(true);
						cd.setVisible(true);
						// Resets the form, then searches again so the table shows the new request.
						controlador.nuevo();
						controlador.select(jTSolicitudCO);	
					}
				}
			});
		} return jButtonNuevaSolicitudCO;
	}

	/**
	 * This method initializes jButtonActualizarSolicitudCO
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonActualizarSolicitudCO() {
		if (jButtonActualizarSolicitudCO == null) {
			jButtonActualizarSolicitudCO = new javax.swing.JButton();
			jButtonActualizarSolicitudCO.setPreferredSize(new Dimension(170, 20));
			jButtonActualizarSolicitudCO.setMinimumSize(new Dimension(170, 20));
			jButtonActualizarSolicitudCO.setMaximumSize(new Dimension(170, 20));
			jButtonActualizarSolicitudCO.setText("Actualizar Solicitud Compra");
			// Starts disabled, unlike the new-request button, whose state comes from the analyst
			// flag.
			jButtonActualizarSolicitudCO.setEnabled(false);
			jButtonActualizarSolicitudCO.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Goes ahead only when checkNull returns true for the number field, the
					// opposite of the new-request button.
					if((JTextFieldUtil.checkNull(jTFNumerosolicitudcompra)) ){
						co.com.belnobex.mineros.compras.solicitudes.PanelNuevaSolicitudCOTO panelNuevaSolicitudCOTO = new co.com.belnobex.mineros.compras.solicitudes.PanelNuevaSolicitudCOTO();
						panelNuevaSolicitudCOTO.setId(controlador.getId());
						// Copies the current criteria into the transfer object so the popup opens
						// on this request.
						panelNuevaSolicitudCOTO.setNumerosolicitudcompra(jTFNumerosolicitudcompra.getText());
						panelNuevaSolicitudCOTO.setEstadoSolicitud(jCBEstado.getSelectedItem().toString());
						// The date is sent as yyyymmdd text when one is set, and as null
						// otherwise.
						panelNuevaSolicitudCOTO.setFechaelaboracion(jDCFecingresa.getDate()!=null?jDCFecingresa.getDateyyyymmddFormatDate():null);
						panelNuevaSolicitudCOTO.setHoraelaboracion(jTFHoraAperturaSem.getText());
						panelNuevaSolicitudCOTO.setTipoArticulo(jCBTipoarticulo.getSelectedItem().toString());
						panelNuevaSolicitudCOTO.setComprador(jTFComprador.getText());
						panelNuevaSolicitudCOTO.setCompradorDescripcion(jTFCompradorDSC.getText());
						panelNuevaSolicitudCOTO.setObservacionesEncabezado(jTFObservaciones.getText());
						panelNuevaSolicitudCOTO.setAction("edit");
						// Quantity editing is allowed only when the logged login and the buyer
						// login match after trimming: " abc" and "abc " match, "abc" and "abd" do
						// not.
						panelNuevaSolicitudCOTO.setEditarCantidadSolicitada(VentanaLogueo.usuario.trim().equals(jTFCompradorDSC.getText().trim()));
						// Local variable, so the public panelNuevaSolicitudCO field keeps whatever
						// the new-request handler stored.
						PanelNuevaSolicitudCO panelNuevaSolicitudCO=new PanelNuevaSolicitudCO(panelNuevaSolicitudCOTO);
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelNuevaSolicitudCO, VentanaPrincipal.vtp, "Actualizar Solicitud de Compra",850,620);
						cd.setLocation(100, 100);
						cd.setResizable(false);
						// The action is edit here, so the first branch runs and turns on dialog
						// states 0, 4, 1, 6, 7 and 2. The create branch would set the same values.
						if(panelNuevaSolicitudCOTO.getAction().equals("edit")) {
							cd.cambiarEstado(0,true);
							cd.cambiarEstado(4,true);
							cd.cambiarEstado(1,true);
							cd.cambiarEstado(6,true);
							cd.cambiarEstado(7,true);
							cd.cambiarEstado(2,true);
						}
						else if(panelNuevaSolicitudCOTO.getAction().equals("create")) {
							cd.cambiarEstado(0,true);
							cd.cambiarEstado(4,true);
							cd.cambiarEstado(1,true);
							cd.cambiarEstado(6,true);
							cd.cambiarEstado(7,true);
							cd.cambiarEstado(2,true);
						}

						panelNuevaSolicitudCO.setCdpadre(cd);
						// Modal before showing, so the refresh below runs only after the popup is
						// closed.
						cd.setModal(true);
						cd.setVisible(true);
						// Resets the form and searches again so the table reflects the edit.
						controlador.nuevo();
						controlador.select(jTSolicitudCO);
					}
				}
			});
		} return jButtonActualizarSolicitudCO;
	}
	/**
	 * This method initializes jLabel1
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new javax.swing.JLabel();
			jLabel1.setText("[*] : Campo solo para b\u00fasquedas");
			jLabel1.setPreferredSize(new Dimension(159, 14));
			jLabel1.setMinimumSize(new Dimension(159, 14));
			jLabel1.setMaximumSize(new Dimension(159, 14));
		} return jLabel1;
	}

	/**
	 * This method initializes jLabel2
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new javax.swing.JLabel();
			jLabel2.setText("el ingreso de datos se efectua en la pantalla emergente");
			jLabel2.setPreferredSize(new Dimension(301, 15));
			jLabel2.setMinimumSize(new Dimension(301, 15));
			jLabel2.setMaximumSize(new Dimension(301, 15));
		} return jLabel2;
	}

	/**
	 * This method initializes jLabel3
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Hora creaci\u00f3n *");
			jLabel3.setPreferredSize(new Dimension(160, 20));
			jLabel3.setMinimumSize(new Dimension(160, 20));
			jLabel3.setMaximumSize(new Dimension(160, 20));
			jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel3.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} return jLabel3;
	}

	/**
	 * This method initializes jLabel4
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Fecha creaci\u00f3n *");
			jLabel4.setPreferredSize(new Dimension(202, 20));
			jLabel4.setMinimumSize(new Dimension(202, 20));
			jLabel4.setMaximumSize(new Dimension(202, 20));
			jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel4.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} return jLabel4;
	}

	/**
	 * This method initializes jTFHoraAperturaSem
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapJTFHora getJTFHoraAperturaSem() {
		if (jTFHoraAperturaSem == null) {
			jTFHoraAperturaSem = new IntapJTFHora();
			jTFHoraAperturaSem.setPreferredSize(new Dimension(160, 20));
			jTFHoraAperturaSem.setMinimumSize(new Dimension(160, 20));
			jTFHoraAperturaSem.setMaximumSize(new Dimension(160, 20));
			jTFHoraAperturaSem.setName("Hora De Creación");
			// Eight characters is exactly the HH:MM:SS form, for example 07:45:00.
			jTFHoraAperturaSem.setLongitud(8);
			jTFHoraAperturaSem.setRequerido(true);
			// The initial text is a hint and is longer than the 8-character limit.
			jTFHoraAperturaSem.setText("HH:MM:SS 24 Horas");
		} return jTFHoraAperturaSem;
	}

	/**
	 * This method initializes jDCFecingresa
	 * 
	 * @return JDateChooser
	 */
	private JDateChooser getJDCFecingresa() {
		if (jDCFecingresa == null) {
			jDCFecingresa = new JDateChooser();
			jDCFecingresa.setName("Fecha Creación");
			jDCFecingresa.setMinimumSize(new Dimension(202, 20));
			jDCFecingresa.setMaximumSize(new Dimension(202, 20));
			jDCFecingresa.setPreferredSize(new Dimension(202, 20));
			// Not required, even though its label carries an asterisk; an empty date becomes null
			// in the update handler.
			jDCFecingresa.setRequerido(false);
			jDCFecingresa.setEnabled(true);
		} return jDCFecingresa;
	}
	
	/**
	 * Opens the classification search. It sets jTFClaComp and idClasiCompra together, so the shown
	 * text and the stored id stay paired.
	 */
	protected void llamarPopUpClasiCompra(){
		String codigo="";
		String descripcion="";
		String sql=controlador.getSqlClasifCompra();
		int[] ocultos=new int[1];
		// Searches over CODCLASIFICACION and DESCRIPCION, labelled Código and Descripción; ocultos
		// holds a single 0.
		PanelStandard pstand =new PanelStandard(sql,"CODCLASIFICACION","DESCRIPCION","CODIGO","DESCRIPCION","char","Código", "Descripción" ,ocultos, VentanaPrincipal.dc);
		IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp ,"Clasificación Compra");
		// Clearing empties both the text and idClasiCompra.
		if(pstand.isLimpiar()){
			jTFClaComp.setText("");
			idClasiCompra="";
		}else{
	    	//Establecemos el idClasificacionCompra, se lo obtenemos desde el hashtable guardado
			//como resultado del PanelStandard
	    	if(((pstand.registro.get("ID")) != null)){	
		    	if((pstand.registro.get("ID")) != null){	
		    		idClasiCompra = pstand.registro.get("ID").toString().trim();
		    		codigo=pstand.registro.get("CODIGO").toString().trim();
    				descripcion=pstand.registro.get("DESCRIPCION").toString().trim();
		    		jTFClaComp.setText(new StringBuffer(String.valueOf(codigo.trim())).
		    				append(" ").append(descripcion.trim()).toString());
		    	}

	    	}
			
		}		
	}

	/**
	 * This method initializes jLabel5
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Clasificaci\u00f3n Compra");
			jLabel5.setPreferredSize(new Dimension(168, 20));
			jLabel5.setMinimumSize(new Dimension(168, 20));
			jLabel5.setMaximumSize(new Dimension(168, 20));
			jLabel5
					.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel5
					.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel5
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFClaComp
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFClaComp() {
		if (jTFClaComp == null) {
			jTFClaComp = new JTextField();
			jTFClaComp.setPreferredSize(new Dimension(140, 20));
			jTFClaComp.setMinimumSize(new Dimension(140, 20));
			jTFClaComp.setMaximumSize(new Dimension(140, 20));
			// Disabled and read-only, so its text changes only through llamarPopUpClasiCompra.
			jTFClaComp.setEnabled(false);
			jTFClaComp.setEditable(false);
		}
		return jTFClaComp;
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
			jButton.setPreferredSize(new Dimension(23, 20));
			jButton.setMinimumSize(new Dimension(23, 20));
			jButton.setMaximumSize(new Dimension(23, 20));
			jButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// The ... button beside the classification field delegates to
					// llamarPopUpClasiCompra.
					llamarPopUpClasiCompra();
				}

			});
		}
		return jButton;
	}

	/**
	 * This method initializes jLabel6
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Tipo Negociaci\u00f3n");
			jLabel6.setMinimumSize(new Dimension(168, 20));
			jLabel6.setMaximumSize(new Dimension(168, 20));
			jLabel6.setPreferredSize(new Dimension(168, 20));
			jLabel6
					.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel6
					.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel6
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jCBTipoNegocio
	 * 
	 * @return javax.swing.JComboBox
	 */
	private IntapComboBox getJCBTipoNegocio() {
		if (jCBTipoNegocio == null) {
			jCBTipoNegocio = new IntapComboBox();
			// The model is built from controlador.tipoNegociacion() with two false flags. Unlike
			// the other combos, this one gets no name, required flag or initial selection here.
			jCBTipoNegocio= new IntapComboBox(new ComboModelForComboBoxNColumns(controlador.tipoNegociacion(),false,false));
			jCBTipoNegocio.setMaximumSize(new Dimension(168, 20));
			jCBTipoNegocio.setMinimumSize(new Dimension(168, 20));
			jCBTipoNegocio.setPreferredSize(new Dimension(168, 20));
		}
		return jCBTipoNegocio;
	}

	/**
	 * This method initializes jLabel7
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("C\u00f3digo Art\u00edculo");
			jLabel7
					.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel7
					.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel7
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTCodArticulo
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTCodArticulo() {
		if (jTCodArticulo == null) {
			jTCodArticulo = new JTextField();
			// Editable free-text article code, sized to the article-code label's column.
			jTCodArticulo.setPreferredSize(new Dimension(101, 20));
			jTCodArticulo.setMinimumSize(new Dimension(101, 20));
			jTCodArticulo.setMaximumSize(new Dimension(101, 20));
		}
		return jTCodArticulo;
	}

	/**
	 * This method initializes jLabel8
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Descripci\u00f3n");
			jLabel8.setPreferredSize(new Dimension(202, 20));
			jLabel8.setMinimumSize(new Dimension(202, 20));
			jLabel8.setMaximumSize(new Dimension(202, 20));
			jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel8.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel8;
	}

	/**
	 * This method initializes jTFDescArt
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFDescArt() {
		if (jTFDescArt == null) {
			jTFDescArt = new JTextField();
			jTFDescArt.setPreferredSize(new Dimension(202, 20));
			jTFDescArt.setMinimumSize(new Dimension(202, 20));
			jTFDescArt.setMaximumSize(new Dimension(202, 20));
		}
		return jTFDescArt;
	}

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Observaciones Proveedor");
			jLabel.setMinimumSize(new Dimension(481, 20));
			jLabel.setMaximumSize(new Dimension(481, 20));
			jLabel.setPreferredSize(new Dimension(481, 20));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFObservProveedor
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFObservProveedor() {
		if (jTFObservProveedor == null) {
			jTFObservProveedor = new JTextField();
			// Read-only, so the user cannot type supplier observations into it.
			jTFObservProveedor.setEditable(false);
			jTFObservProveedor.setMinimumSize(new Dimension(481, 20));
			jTFObservProveedor.setMaximumSize(new Dimension(481, 20));
			jTFObservProveedor.setPreferredSize(new Dimension(481, 20));
		}
		return jTFObservProveedor;
	}

}
