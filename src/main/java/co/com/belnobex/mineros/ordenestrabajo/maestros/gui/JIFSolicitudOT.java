/*
 * Swing internal frame for entering work-order requests ("Solicitud OT"): a header record plus a
 * list of requested article lines, both driven by a shared toolbar notifier. The frame is an
 * Observer, so update reads the notifier's last action letter. Depending on the panel field, it
 * then calls the ControlJIFSolicitudOT methods that insert, query, clear, delete or page either
 * header or detail records; panel is 1 for the header side and 2 for the detail side, and focus,
 * click and item listeners on each widget set it. Widgets are built on demand by getters reached
 * from initialize through getJPanel, and many come from controlador.controlOT rather than being
 * constructed here, so controlador and the table sorter must be set before initialize runs. The id
 * and ids strings gate saving detail lines, deleting and the close prompt, and
 * activaEventosCerrado must be called before the close button does anything, because the default
 * close action is disabled.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.DetalleSolicitudOTDescriptor;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFSolicitudOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Implements Observer so the notifier it is registered with can call update; every widget field
 * stays null until its getter first runs, and each getter returns the same instance on later
 * calls.
 */
public class JIFSolicitudOT extends IntapJIFrame implements Observer {

	/**
	 * Static flag set to 1 by initialize and back to 0 by the close listener; being static, it is
	 * shared by every instance of this class rather than tracking one window.
	 */
	public static int cont = 0;
	/**
	 * Model wrapper for the requests table, handed in through the constructor; it must be non-null
	 * before getJTSolicitudes runs, because that getter builds the table on it and attaches its
	 * header to it.
	 */
	private TableSorter sorter;
	/**
	 * Not passed in: it is created by controlador.inicializarDetalles when the detail table is
	 * first built, and stays null until then.
	 */
	public TableSorter sorterD;
	private ControlJIFSolicitudOT controlador;
	/**
	 * Parent component for the dialogs in update and in the close listener; it stays null until
	 * activaEventosCerrado assigns this, so any dialog shown before that call gets a null parent.
	 */
	private JIFSolicitudOT jIFSolicitudOT;
	/**
	 * Selects which side of the form the toolbar letters act on: 1 for the request header and its
	 * table, 2 for the detail lines and their table, 0 until the user first touches a widget. With
	 * 0, update can only run its first save branch, because the other branches test for 1 or 2.
	 */
	private int panel = 0;
	//General
	private JPanel jPanel = null;
	private JPanel jPanelInformacionBasica = null;
	private JLabel jLabelNumeroSolicitud = null;
	private JLabel jLabelFechaSolicitud = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelEstado = null;
	public IntapTextfield jTFNumeroSolicitud = null;
	public JDateChooser jDCFechaSolicitud = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox jCBEstado = null;
	private JScrollPane jScrollPaneSolicitudes = null;
	public IntapTable jTSolicitudes = null;
	//Detalle
	private JPanel jPanelDetalleArticulos = null;
	private JLabel jLabelDNumeroSolicitud = null;
	public JLabel jLDNumeroSolicitud = null;
	private JLabel jLabelNroPlano = null;
	private JLabel jLabelDCodRastreabilidad = null;
	private JLabel jLabelDObservaciones = null;
	private JLabel jLabelDEstado = null;
	public IntapTextfield jTFNroPlano = null;
	public IntapTextfield jTFCodRastreabilidad = null;
	public IntapTextfield jTFDObservaciones = null;
	public IntapComboBox jCBDEstado = null;
	private JScrollPane jScrollPaneDetalleSolicitud = null;
	public IntapTable jTDetalleSolicitudOT = null;

	public String owner = null;
	/**
	 * Header id kept as a string; update sets it from the result of controlador.insert, and the
	 * request table's click handler passes it to cargarDetalles after upRow has run.
	 */
	public String id = null;
	/**
	 * Must be non-blank before a detail delete is offered, before the estado rule on jCBDEstado is
	 * checked and before the close prompt appears; nothing in this class assigns it.
	 */
	public String ids = null; //id del detalle
	public boolean setAutoFocusOnPanel = true;
	private JLabel jLabel = null;
	public IntapTextfield jTFNroEspecificacion = null;
	public JButton jBNroEspecificacionPopup = null;
	private JPanel jPanelSolicitudes = null;
	private JLabel jLabel1 = null;
	public IntapComboBox jCBTipoOT = null;
	private JPanel jPanelArtículoSolicitados = null;
	private JPanel jPanelResponsable = null;
	private JLabel jLabel2 = null;
	public IntapTextfield jTFProyecto = null;
	public JButton jBProyectoPopup = null;
	private JLabel jLabel3 = null;
	public IntapTextfield jTFCentrodeCostos = null;
	public JButton jBCentrodeCostosPopup = null;
	private JLabel jLabel4 = null;
	public IntapTextfield jTFIdentificacionTerceros = null;
	public JButton jBIdentificacionTercerosPopup = null;
	private JLabel jLabel5 = null;
	public JLabel jLabelItem = null;
	private JLabel jLabel7 = null;
	public IntapComboBox jCBPertAInventario = null;
	private JLabel jLabelCodigoArticulo = null;
	public IntapTextfield jTFCodigoArticulo = null;
	public JButton jBCodigoArticuloPopup = null;
	private JLabel jLabel10 = null;
	public JCheckBox jChBTienePlano = null;
	public JButton jBNroPlanoPopup = null;
	private JLabel jLabel11 = null;
	public JCheckBox jChBTieneEspecif = null;
	private JLabel jLabel12 = null;
	public JCheckBox jChBTieneRastreabilidad = null;
	public JButton jBCodRastreabilidadPopup = null;
	private JLabel jLabel13 = null;
	public IntapTextfield jTFCantidadRequerida = null;
	private JLabel jLabel14 = null;
	public JDateChooser jDCFechaRequerida = null;
	private JScrollPane jScrollPane = null;
	private JPanel jPanel1 = null;
	private JLabel jLabelDescripcionArticulo = null;
	public IntapTextfield jTFDescripcionArticulo = null;
	private JPanel jPanelContenido = null;
	private JLabel jLBRazon = null;
	public IntapTextfield jTFRazonRechazo = null;

	/**
	 * controlador is stored before initialize because nearly every widget getter reached from
	 * initialize calls it or its controlOT; swapping these two steps would throw
	 * NullPointerException while the form is being built.
	 */
	public JIFSolicitudOT(TableSorter TS, ControlJIFSolicitudOT controlador) {
		super();

		this.controlador = controlador;

		initialize(TS);

		// With DO_NOTHING_ON_CLOSE the frame ignores its close button except for listeners, so the
		// window closes only through the listener added by activaEventosCerrado.
		setDefaultCloseOperation(javax.swing.JInternalFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * The sorter must be assigned before getJPanel is called, because that call builds the whole
	 * widget tree, including the requests table that attaches itself to sorter. The frame starts
	 * at 850x671 and can be maximized, iconified, closed and resized.
	 */
	private void initialize(TableSorter TS) {
		sorter = TS;
		this.setContentPane(getJPanel());
		this.setBounds(0, 0, 850, 671);
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setTitle("Solicitud OT");
		// Reapplies the toolbar states each time this frame gains or loses activation, so the
		// states follow whichever internal frame is active.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(
					javax.swing.event.InternalFrameEvent e) {
				// On activation, indices 0, 1, 2, 6 and 7 are set true and index 4 false; index 4
				// becomes true again only after a click on an enabled detail row, and a click on
				// the request table sets it false.
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
			}

			public void internalFrameDeactivated(
					javax.swing.event.InternalFrameEvent e) {
				// On deactivation, the same six indices are all set false, including 4.
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
			}
		});
		// Initial states at creation: here index 4 is set true, unlike in the activation handler,
		// so any later activation resets it to false.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, true);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, true);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		cont = 1;
	}

	/**
	 * Runs on every notification from the observed Notificador. The letter from getLastAction
	 * picks the operation, compared without regard to case, and each branch also requires
	 * isSelected, so only the selected internal frame reacts. The save letter "G" is tested before
	 * the panel switch and applies whatever panel holds; other letters go to the header methods
	 * when panel is 1 and to their detail counterparts, whose names end in D, when panel is 2.
	 */
	public void update(Observable o, Object arg) {
		String acc = ((Notificador) o).getLastAction();

		if (acc.equalsIgnoreCase("G") && isSelected()) {
			// Both panels must pass the inherited isOKAllFields; because && short-circuits, the
			// detail panel is checked only when the header panel passes.
			if (isOKAllFields(jPanelSolicitudes)
					&& isOKAllFields(jPanelDetalleArticulos)) {
				// The insert result is turned into a string with + ""; a result of 0 becomes "0",
				// which the test below treats as failure and answers with the warning, while a
				// result such as 57 becomes "57" and insertD then runs on the detail table.
				id = controlador.insert(jTSolicitudes) + "";
				if (id != null && id.trim().length() > 0 && !id.equals("0"))
					controlador.insertD(jTDetalleSolicitudOT);
				else
					JOptionPane.showMessageDialog(jIFSolicitudOT,
							"Debe elegir una Solicitud primero",
							"Campos Obligatorios", JOptionPane.WARNING_MESSAGE);
			}
		} else if (panel == 1) {
			// Header query: it runs only when the tipo OT combo passes runValidation. After it,
			// the detail label is emptied, nuevoD clears the detail side and the detail estado
			// combo goes back to index 0; the empty label also makes the detail query and detail
			// delete refuse until the label gets text again.
			if (acc.equalsIgnoreCase("B") && isSelected()) {
				if (jCBTipoOT.runValidation()) {
					controlador.select(jTSolicitudes);
					jLDNumeroSolicitud.setText("");
					controlador.nuevoD();
					jCBDEstado.setSelectedIndex(0);
				}
			} else if (acc.equalsIgnoreCase("N") && isSelected()) {
				// Header "N" clears the header through nuevo, empties the detail number label and
				// clears the detail side as well, so no detail values stay on screen for a header
				// that is now blank.
				controlador.nuevo();
				jLDNumeroSolicitud.setText("");
				controlador.nuevoD();
			} else if (acc.equalsIgnoreCase("E") && isSelected()) {
				// Deleting a header needs a non-empty request number and a Yes in the
				// confirmation, whose text says existing detail lines will be inactivated; No, or
				// closing the dialog, returns something other than YES_OPTION and nothing is
				// deleted.
				if (jTFNumeroSolicitud.getText() != null
						&& jTFNumeroSolicitud.getText().length() > 0)
					if (JOptionPane.showConfirmDialog(jIFSolicitudOT,
							"¿Esta seguro que desea eliminar?, \nEsto inactivará los detalles ya creados\n"
									+ "Elija No para regresar y verificar los datos",
							"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						controlador.delete(jTSolicitudes);
					}
			} else if (acc.equalsIgnoreCase("A") && isSelected()) {
				// "A" and "S" page the header table through the controller; the detail side pages
				// with previousPageD and nextPageD.
				controlador.previousPage();
			} else if (acc.equalsIgnoreCase("S") && isSelected()) {
				controlador.nextPage();
			}
		} else if (panel == 2) {
			if (acc.equalsIgnoreCase("G") && isSelected()) {
				if (isOKAllFields(jPanelDetalleArticulos)) {
					if (jTFNumeroSolicitud.getText() != null
							&& jTFNumeroSolicitud.getText().length() > 0
							&& id != null && id.trim().length() > 0)
						controlador.insertD(jTDetalleSolicitudOT);
					else
						JOptionPane.showMessageDialog(jIFSolicitudOT,
								"Debe elegir una Solicitud primero",
								"Campos Obligatorios",
								JOptionPane.WARNING_MESSAGE);
				}
			} else if (acc.equalsIgnoreCase("B") && isSelected()) {
				// A detail query needs both a request number in the header field and non-blank
				// text in the detail number label; if either is missing, the warning appears
				// instead. For example, right after header "N" the label is empty, so this branch
				// keeps warning until something sets the label's text again.
				if (jTFNumeroSolicitud.getText() != null
						&& jTFNumeroSolicitud.getText().length() > 0
						&& jLDNumeroSolicitud.getText() != null
						&& jLDNumeroSolicitud.getText().trim().length() > 0)
					controlador.selectD(jTDetalleSolicitudOT);
				else
					JOptionPane.showMessageDialog(jIFSolicitudOT,
							"Debe elegir una Solicitud primero", "Error",
							JOptionPane.WARNING_MESSAGE);
			} else if (acc.equalsIgnoreCase("N") && isSelected()) {
				// Detail "N" clears only the detail form and leaves the header untouched.
				controlador.nuevoD();
			} else if (acc.equalsIgnoreCase("E") && isSelected()) {
				// Deleting a detail line needs the detail label and ids both non-blank plus a Yes;
				// when ids is null or only spaces, no dialog is shown at all.
				if (jLDNumeroSolicitud.getText() != null
						&& jLDNumeroSolicitud.getText().trim().length() > 0
						&& ids != null && ids.trim().length() > 0)
					if (JOptionPane.showConfirmDialog(jIFSolicitudOT,
							"¿Esta seguro que desea eliminar?, \n"
									+ "Elija No para regresar y verificar los datos",
							"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						controlador.deleteD(jTDetalleSolicitudOT);
					}
			} else if (acc.equalsIgnoreCase("A") && isSelected()) {
				// Detail paging goes through the controller's D variants and does not touch the
				// header table.
				controlador.previousPageD();
			} else if (acc.equalsIgnoreCase("S") && isSelected()) {
				controlador.nextPageD();
			}
		}
	}

	/**
	 * Must be called once after construction for closing to work: it sets jIFSolicitudOT, which
	 * the dialogs use as their parent, and it adds the closing listener. Calling it again would
	 * add another listener, and each listener would run its own teardown.
	 */
	public void activaEventosCerrado() {
		jIFSolicitudOT = this;
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// The confirmation appears only when ids is non-blank and the header number field
				// has text; otherwise the window closes at once. The null test on ids comes first,
				// so trim is never called on null. Choosing No, or dismissing the dialog, leaves
				// the frame open, because the default close action is disabled.
				if (ids != null
						&& jTFNumeroSolicitud.getText().length() > 0
						&& ids.trim().length() > 0)
					if (JOptionPane
							.showConfirmDialog(jIFSolicitudOT,
									"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
											+ "Elija Si para cerrar la ventana sin verificar\n"
											+ "Elija No para regresar y verificar los datos",
									"Cerrar Ventana",
									JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						// Teardown order: reset cont, call the inherited restaurar, stop receiving
						// notifications from VentanaPrincipal.ntf, disable the toolbar, dispose
						// the frame, then call remove on VentanaPrincipal.cacheVentanas with the
						// key "ControlJIFSolicitudOT". The same sequence appears in the other
						// branch, so changes to one copy must be made to both.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						jIFSolicitudOT.dispose();
						VentanaPrincipal.cacheVentanas
								.remove("ControlJIFSolicitudOT");
					}
					else ;
				else {
					// Path taken when no line is pending confirmation; it runs the same teardown
					// as above without asking.
					cont = 0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					jIFSolicitudOT.dispose();
					VentanaPrincipal.cacheVentanas
							.remove("ControlJIFSolicitudOT");
				}
			}
		});
	}

	/**
	 * Content pane: a single GridBag cell that fills both ways with weight 1 and holds
	 * getJScrollPane, so the scroll pane takes the whole frame.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints62 = new GridBagConstraints();
			consGridBagConstraints62.fill = GridBagConstraints.BOTH;
			consGridBagConstraints62.weighty = 1.0D;
			consGridBagConstraints62.weightx = 1.0D;
			consGridBagConstraints62.gridy = 0;
			consGridBagConstraints62.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJScrollPane(), consGridBagConstraints62);
		}
		return jPanel;
	}

	/**
	 * Información básica panel: captions in row 0 and inputs in row 1, in column 0 for tipo OT, 1
	 * for number, 2 for date, 4 for observaciones and 5 for estado; nothing is placed in column 3.
	 * The tipo OT caption (getJLabel1) sits in row 0 above its combo.
	 */
	private JPanel getJPanelInformacionBasica() {
		if (jPanelInformacionBasica == null) {
			jPanelInformacionBasica = new JPanel();
			GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints221 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints231 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints241 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints261 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints251 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints271 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints281 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints301 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints291 = new GridBagConstraints();
			consGridBagConstraints301.insets = new Insets(1, 1, 2, 2);
			consGridBagConstraints301.ipadx = 1;
			consGridBagConstraints301.gridy = 0;
			consGridBagConstraints301.gridx = 0;
			consGridBagConstraints301.anchor = GridBagConstraints.WEST;
			consGridBagConstraints271.insets = new Insets(3, 2, 3, 2);
			consGridBagConstraints271.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints271.weightx = 1.0D;
			consGridBagConstraints271.gridy = 1;
			consGridBagConstraints271.gridx = 4;
			consGridBagConstraints231.insets = new Insets(3, 3, 3, 2);
			consGridBagConstraints231.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints231.weightx = 1.0D;
			consGridBagConstraints231.gridy = 1;
			consGridBagConstraints231.gridx = 1;
			consGridBagConstraints241.insets = new Insets(1, 3, 2, 1);
			consGridBagConstraints241.gridy = 0;
			consGridBagConstraints241.gridx = 2;
			consGridBagConstraints211.insets = new Insets(3, 1, 3, 2);
			consGridBagConstraints211.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints211.weightx = 1.0D;
			consGridBagConstraints211.gridy = 1;
			consGridBagConstraints211.gridx = 0;
			consGridBagConstraints251.insets = new Insets(3, 3, 3, 1);
			consGridBagConstraints251.fill = GridBagConstraints.BOTH;
			consGridBagConstraints251.weighty = 1.0D;
			consGridBagConstraints251.weightx = 1.0D;
			consGridBagConstraints251.gridy = 1;
			consGridBagConstraints251.gridx = 2;
			consGridBagConstraints261.insets = new Insets(1, 2, 2, 2);
			consGridBagConstraints261.gridy = 0;
			consGridBagConstraints261.gridx = 4;
			consGridBagConstraints261.anchor = GridBagConstraints.WEST;
			consGridBagConstraints221.insets = new Insets(1, 3, 2, 2);
			consGridBagConstraints221.gridy = 0;
			consGridBagConstraints221.gridx = 1;
			consGridBagConstraints221.anchor = GridBagConstraints.WEST;
			consGridBagConstraints241.anchor = GridBagConstraints.WEST;
			consGridBagConstraints281.insets = new Insets(1, 3, 2, 5);
			consGridBagConstraints281.gridy = 0;
			consGridBagConstraints281.gridx = 5;
			consGridBagConstraints281.anchor = GridBagConstraints.WEST;
			consGridBagConstraints291.insets = new Insets(3, 3, 3, 5);
			consGridBagConstraints291.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints291.weightx = 1.0D;
			consGridBagConstraints291.gridy = 1;
			consGridBagConstraints291.gridx = 5;
			jPanelInformacionBasica.setLayout(new GridBagLayout());
			jPanelInformacionBasica.add(getJCBTipoOT(),
					consGridBagConstraints211);
			jPanelInformacionBasica.add(getJLabelNumeroSolicitud(),
					consGridBagConstraints221);
			jPanelInformacionBasica.add(getJTFNumeroSolicitud(),
					consGridBagConstraints231);
			jPanelInformacionBasica.add(getJLabelFechaSolicitud(),
					consGridBagConstraints241);
			jPanelInformacionBasica.add(getJDCFechaSolicitud(),
					consGridBagConstraints251);
			jPanelInformacionBasica.add(getJLabelObservaciones(),
					consGridBagConstraints261);
			jPanelInformacionBasica.add(getJTFObservaciones(),
					consGridBagConstraints271);
			jPanelInformacionBasica.add(getJLabelEstado(),
					consGridBagConstraints281);
			jPanelInformacionBasica.add(getJCBEstado(), consGridBagConstraints291);
			jPanelInformacionBasica.add(getJLabel1(), consGridBagConstraints301);
			// Titled etched border labelled "Información básica" in 11-point Tahoma; preferred,
			// minimum and maximum sizes are all set to 803x75 below.
			jPanelInformacionBasica.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Información básica", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11), java.awt.Color.black));
			jPanelInformacionBasica.setPreferredSize(new java.awt.Dimension(803, 75));
			jPanelInformacionBasica.setMinimumSize(new java.awt.Dimension(803, 75));
			jPanelInformacionBasica.setMaximumSize(new java.awt.Dimension(803, 75));
		}
		return jPanelInformacionBasica;
	}

	/**
	 * The text sits before the oSearch.gif icon because the text position is LEADING. The image
	 * must be on the classpath: if getResource returns a null URL, the ImageIcon constructor
	 * throws. The other captions with that icon follow the same pattern.
	 */
	private JLabel getJLabelNumeroSolicitud() {
		if (jLabelNumeroSolicitud == null) {
			jLabelNumeroSolicitud = new JLabel();
			jLabelNumeroSolicitud.setText("Número solicitud *");
			jLabelNumeroSolicitud.setPreferredSize(new java.awt.Dimension(121,
					20));
			jLabelNumeroSolicitud.setMinimumSize(new java.awt.Dimension(121,
					20));
			jLabelNumeroSolicitud.setMaximumSize(new java.awt.Dimension(121,
					20));
			jLabelNumeroSolicitud.setHorizontalTextPosition(JLabel.LEADING);
			jLabelNumeroSolicitud.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroSolicitud;
	}

	private JLabel getJLabelFechaSolicitud() {
		if (jLabelFechaSolicitud == null) {
			jLabelFechaSolicitud = new JLabel();
			jLabelFechaSolicitud.setText("Fecha solicitud *");
			jLabelFechaSolicitud.setPreferredSize(new java.awt.Dimension(116,
					20));
			jLabelFechaSolicitud.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelFechaSolicitud.setMaximumSize(new java.awt.Dimension(116, 20));
			jLabelFechaSolicitud.setHorizontalTextPosition(JLabel.LEADING);
			jLabelFechaSolicitud.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaSolicitud;
	}

	private JLabel getJLabelNroPlano() {
		if (jLabelNroPlano == null) {
			jLabelNroPlano = new JLabel();
			jLabelNroPlano.setText("Nro plano");
			jLabelNroPlano.setPreferredSize(new java.awt.Dimension(122, 20));
			jLabelNroPlano.setMinimumSize(new java.awt.Dimension(122, 20));
			jLabelNroPlano.setMaximumSize(new java.awt.Dimension(122, 20));
			jLabelNroPlano.setHorizontalTextPosition(JLabel.LEADING);
			jLabelNroPlano.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNroPlano;
	}

	private JLabel getJLabelDCodRastreabilidad() {
		if (jLabelDCodRastreabilidad == null) {
			jLabelDCodRastreabilidad = new JLabel();
			jLabelDCodRastreabilidad.setText("Cod. rastreabilidad");
			jLabelDCodRastreabilidad
					.setPreferredSize(new java.awt.Dimension(122, 20));
			jLabelDCodRastreabilidad
					.setMinimumSize(new java.awt.Dimension(122, 20));
			jLabelDCodRastreabilidad
					.setMaximumSize(new java.awt.Dimension(122, 20));
			jLabelDCodRastreabilidad.setHorizontalTextPosition(JLabel.LEADING);
			jLabelDCodRastreabilidad.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDCodRastreabilidad;
	}

	/**
	 * The field kept is the one returned by controlador.controlOT.cargarCodigoRastreabilidad,
	 * which replaces the instance created on the line before. This getter only adds sizes, the
	 * name used by changeStatusJPanelIntapTextField, the read-only state and the panel hook.
	 */
	private IntapTextfield getJTFCodRastreabilidad() {
		if (jTFCodRastreabilidad == null) {
			jTFCodRastreabilidad = new IntapTextfield();
			jTFCodRastreabilidad = controlador.controlOT
					.cargarCodigoRastreabilidad();
			jTFCodRastreabilidad.setPreferredSize(new java.awt.Dimension(97,
					20));
			jTFCodRastreabilidad.setMinimumSize(new java.awt.Dimension(97, 20));
			jTFCodRastreabilidad.setMaximumSize(new java.awt.Dimension(97, 20));
			jTFCodRastreabilidad.setEditable(false);
			jTFCodRastreabilidad.setName("Cod. rastreabilidad");
			jTFCodRastreabilidad.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					// Focusing this field sends later toolbar letters to the detail side.
					panel = 2;
				}
			});
		}
		return jTFCodRastreabilidad;
	}

	/**
	 * Builds the detail table on sorterD, sizes and hides its columns, attaches the sorter to its
	 * header and installs click and focus handlers that move panel to 2.
	 */
	private IntapTable getJTDetalleSolicitudOT() {
		if (jTDetalleSolicitudOT == null) {
			jTDetalleSolicitudOT = new IntapTable();

			// The sorter comes from the controller and must exist before the table is built on it
			// and before its header is attached below; the IntapTable created just before is
			// replaced.
			sorterD = controlador.inicializarDetalles();
			jTDetalleSolicitudOT = new IntapTable(sorterD);
			tamanoColumnasD(jTDetalleSolicitudOT);

			sorterD.setTableHeader(jTDetalleSolicitudOT.getTableHeader());

			jTDetalleSolicitudOT.getTableHeader().setToolTipText(
					"Click para ordenar; "
							+ "Control-Click para especificar ordenación compuesta.");
			// Clicks count only while the table is enabled: toolbar index 4 is set true, upRowD is
			// called with the table and panel becomes 2. A click on a disabled table leaves all
			// three unchanged.
			jTDetalleSolicitudOT.addMouseListener(new MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					if (jTDetalleSolicitudOT.isEnabled()) {
						VentanaPrincipal.cambiarEstado(4, true);
						controlador.upRowD(jTDetalleSolicitudOT);
						panel = 2;
					}
				}
			});

			// Moving focus into the table does not run the InputVerifier of the component losing
			// focus, so a field that fails verification does not block a row click.
			jTDetalleSolicitudOT.setVerifyInputWhenFocusTarget(false);
			// Only one row can be chosen at a time.
			jTDetalleSolicitudOT.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// Unlike the request table's focus handler, this one only switches panel while the
			// table is enabled.
			jTDetalleSolicitudOT.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					if (jTDetalleSolicitudOT.isEnabled())
						panel = 2;
				}
			});
		}
		return jTDetalleSolicitudOT;
	}

	/**
	 * Autosizes first, then hides the listed positions by forcing their minimum, maximum and
	 * preferred widths to 0. Positions at or beyond the column count are skipped; with 18 columns,
	 * for example, 18, 19 and 20 are ignored. The widths set afterwards use positions 0, 4, 5, 15,
	 * 16 and 17 without that check, so the table must have at least 18 columns or getColumn
	 * throws.
	 */
	private void tamanoColumnasD(IntapTable jTable) {
		jTable.autoSizeColumnWidth();

		int OCULTOS[] = { 1, 2, 3, 6, 7, 8, 9, 10, 11, 12, 13, 14, 18, 19, 20 };

		int totCols = jTable.getColumnCount();
		for (int i = 0; i < OCULTOS.length; i++) {
			if (OCULTOS[i] < totCols) {
				// The minimum goes to 0 before the maximum because TableColumn keeps its maximum
				// at least as large as its minimum; in the other order, the column would keep its
				// old minimum width.
				jTable.getColumnModel().getColumn(OCULTOS[i]).setMinWidth(0);
				jTable.getColumnModel().getColumn(OCULTOS[i]).setMaxWidth(0);
				jTable.getColumnModel().getColumn(OCULTOS[i])
						.setPreferredWidth(0);
			}
		}

		// Preferred widths for the visible columns are set after hiding and after autosizing, so
		// these values are the last ones applied to those columns.
		jTable.getColumnModel().getColumn(0).setPreferredWidth(10);
		jTable.getColumnModel().getColumn(4).setPreferredWidth(50);
		jTable.getColumnModel().getColumn(5).setPreferredWidth(290);
		jTable.getColumnModel().getColumn(15).setPreferredWidth(70);
		jTable.getColumnModel().getColumn(16).setPreferredWidth(50);
		jTable.getColumnModel().getColumn(17).setPreferredWidth(10);
	}

	/**
	 * Scroll pane for the detail table, with minimum and maximum sizes fixed at 506x103; its
	 * preferred size is left to the table inside.
	 */
	private JScrollPane getJScrollPaneDetalleSolicitud() {
		if (jScrollPaneDetalleSolicitud == null) {
			jScrollPaneDetalleSolicitud = new JScrollPane();
			jScrollPaneDetalleSolicitud
					.setViewportView(getJTDetalleSolicitudOT());
			jScrollPaneDetalleSolicitud.setMinimumSize(new java.awt.Dimension(
					506, 103));
			jScrollPaneDetalleSolicitud.setMaximumSize(new java.awt.Dimension(
					506, 103));
		}
		return jScrollPaneDetalleSolicitud;
	}

	/**
	 * Its text is the gate that update checks before a header delete, a detail save and a detail
	 * query, and that the close listener checks before its prompt. It shares the name "Número
	 * solicitud" with jLDNumeroSolicitud, but changeStatusJPanelIntapTextField only acts on the
	 * text field of the two.
	 */
	private IntapTextfield getJTFNumeroSolicitud() {
		if (jTFNumeroSolicitud == null) {
			jTFNumeroSolicitud = new IntapTextfield();
			jTFNumeroSolicitud.setPreferredSize(new java.awt.Dimension(121, 20));
			jTFNumeroSolicitud.setMinimumSize(new java.awt.Dimension(121, 20));
			jTFNumeroSolicitud.setMaximumSize(new java.awt.Dimension(121, 20));
			jTFNumeroSolicitud.setName("Número solicitud");
			jTFNumeroSolicitud.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					// Focus here switches toolbar letters to the header side.
					panel = 1;
				}
			});
		}
		return jTFNumeroSolicitud;
	}

	/**
	 * Detail form laid out as three pairs of rows, with captions above values: rows 0 and 1 hold
	 * request number, ítem, pert. a inventario, article code with its button, description and
	 * estado; rows 2 and 3 hold the plano, especificación and rastreabilidad checkboxes with their
	 * fields and buttons; rows 4 and 5 hold cantidad, fecha requerida, razón rechazo and
	 * observaciones.
	 */
	private JPanel getJPanelDetalleArticulos() {
		if (jPanelDetalleArticulos == null) {
			jPanelDetalleArticulos = new JPanel();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints471 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints481 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints491 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints501 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints521 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints511 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints541 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints531 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints561 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints551 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints571 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints581 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints60 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints59 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints63 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints621 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints64 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints65 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints67 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints66 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints68 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints70 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints69 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints72 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints73 = new GridBagConstraints();
			consGridBagConstraints43.insets = new Insets(3, 24, 2, 46);
			consGridBagConstraints43.gridy = 3;
			consGridBagConstraints43.gridx = 0;
			consGridBagConstraints15.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weightx = 1.0D;
			consGridBagConstraints15.gridy = 0;
			consGridBagConstraints15.gridx = 3;
			consGridBagConstraints42.insets = new Insets(3, 3, 2, 1);
			consGridBagConstraints42.ipadx = 1;
			consGridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints42.weightx = 1.0D;
			consGridBagConstraints42.gridwidth = 2;
			consGridBagConstraints42.gridy = 1;
			consGridBagConstraints42.gridx = 9;
			consGridBagConstraints41.insets = new Insets(1, 3, 2, 1);
			consGridBagConstraints41.ipadx = 1;
			consGridBagConstraints41.gridwidth = 2;
			consGridBagConstraints41.gridy = 0;
			consGridBagConstraints41.gridx = 9;
			consGridBagConstraints491.insets = new Insets(3, 3, 2, 1);
			consGridBagConstraints491.ipadx = 1;
			consGridBagConstraints491.gridwidth = 2;
			consGridBagConstraints491.gridy = 2;
			consGridBagConstraints491.gridx = 9;
			consGridBagConstraints38.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints38.ipadx = 1;
			consGridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints38.weightx = 1.0D;
			consGridBagConstraints38.gridwidth = 2;
			consGridBagConstraints38.gridy = 1;
			consGridBagConstraints38.gridx = 2;
			consGridBagConstraints39.insets = new Insets(1, 3, 2, 2);
			consGridBagConstraints39.gridwidth = 2;
			consGridBagConstraints39.gridy = 0;
			consGridBagConstraints39.gridx = 4;
			consGridBagConstraints501.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints501.ipadx = 1;
			consGridBagConstraints501.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints501.weightx = 1.0D;
			consGridBagConstraints501.gridy = 3;
			consGridBagConstraints501.gridx = 9;
			consGridBagConstraints46.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints46.ipadx = 1;
			consGridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints46.weightx = 1.0D;
			consGridBagConstraints46.gridy = 3;
			consGridBagConstraints46.gridx = 6;
			consGridBagConstraints481.insets = new Insets(3, 47, 2, 60);
			consGridBagConstraints481.gridy = 3;
			consGridBagConstraints481.gridx = 8;
			consGridBagConstraints44.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints44.ipadx = 1;
			consGridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints44.weightx = 1.0D;
			consGridBagConstraints44.gridy = 3;
			consGridBagConstraints44.gridx = 2;
			consGridBagConstraints40.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints40.weightx = 1.0D;
			consGridBagConstraints40.gridy = 1;
			consGridBagConstraints40.gridx = 4;
			consGridBagConstraints68.insets = new Insets(1, 0, 2, 2);
			consGridBagConstraints68.ipadx = -12;
			consGridBagConstraints68.gridy = 0;
			consGridBagConstraints68.gridx = 0;
			consGridBagConstraints63.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints63.gridwidth = 2;
			consGridBagConstraints63.gridy = 2;
			consGridBagConstraints63.gridx = 4;
			consGridBagConstraints561.insets = new Insets(1, 3, 2, 2);
			consGridBagConstraints561.ipadx = 1;
			consGridBagConstraints561.gridwidth = 2;
			consGridBagConstraints561.gridy = 0;
			consGridBagConstraints561.gridx = 2;
			consGridBagConstraints65.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints65.gridy = 2;
			consGridBagConstraints65.gridx = 8;
			consGridBagConstraints581.insets = new Insets(3, 0, 2, 2);
			consGridBagConstraints581.gridwidth = 2;
			consGridBagConstraints581.gridy = 4;
			consGridBagConstraints581.gridx = 0;
			consGridBagConstraints67.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints67.ipadx = 128;
			consGridBagConstraints67.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints67.weightx = 1.0D;
			consGridBagConstraints67.gridwidth = 3;
			consGridBagConstraints67.gridy = 1;
			consGridBagConstraints67.gridx = 6;
			consGridBagConstraints70.insets = new Insets(1, 2, 2, 2);
			consGridBagConstraints70.gridy = 0;
			consGridBagConstraints70.gridx = 1;
			consGridBagConstraints521.insets = new Insets(3, 0, 2, 2);
			consGridBagConstraints521.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints521.weightx = 1.0D;
			consGridBagConstraints521.gridwidth = 2;
			consGridBagConstraints521.gridy = 5;
			consGridBagConstraints521.gridx = 0;
			consGridBagConstraints45.insets = new Insets(3, 33, 2, 49);
			consGridBagConstraints45.gridy = 3;
			consGridBagConstraints45.gridx = 4;
			consGridBagConstraints471.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints471.gridy = 3;
			consGridBagConstraints471.gridx = 7;
			consGridBagConstraints471.anchor = GridBagConstraints.WEST;
			consGridBagConstraints511.insets = new Insets(3, 3, 2, 1);
			consGridBagConstraints511.gridy = 3;
			consGridBagConstraints511.gridx = 10;
			consGridBagConstraints69.insets = new Insets(3, 0, 2, 2);
			consGridBagConstraints69.ipadx = -12;
			consGridBagConstraints69.gridy = 1;
			consGridBagConstraints69.gridx = 0;
			consGridBagConstraints541.insets = new Insets(3, 3, 2, 1);
			consGridBagConstraints541.gridwidth = 5;
			consGridBagConstraints541.gridy = 4;
			consGridBagConstraints541.gridx = 6;
			consGridBagConstraints531.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints531.ipadx = 1;
			consGridBagConstraints531.fill = GridBagConstraints.BOTH;
			consGridBagConstraints531.weighty = 1.0D;
			consGridBagConstraints531.weightx = 1.0D;
			consGridBagConstraints531.gridwidth = 2;
			consGridBagConstraints531.gridy = 5;
			consGridBagConstraints531.gridx = 2;
			consGridBagConstraints61.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints61.ipadx = 1;
			consGridBagConstraints61.gridwidth = 2;
			consGridBagConstraints61.gridy = 2;
			consGridBagConstraints61.gridx = 2;
			consGridBagConstraints60.insets = new Insets(3, 0, 2, 2);
			consGridBagConstraints60.gridwidth = 2;
			consGridBagConstraints60.gridy = 2;
			consGridBagConstraints60.gridx = 0;
			consGridBagConstraints59.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints59.ipadx = 1;
			consGridBagConstraints59.gridwidth = 2;
			consGridBagConstraints59.gridy = 4;
			consGridBagConstraints59.gridx = 2;
			consGridBagConstraints66.insets = new Insets(1, 3, 2, 2);
			consGridBagConstraints66.ipadx = 128;
			consGridBagConstraints66.gridwidth = 3;
			consGridBagConstraints66.gridy = 0;
			consGridBagConstraints66.gridx = 6;
			consGridBagConstraints551.insets = new Insets(3, 3, 2, 1);
			consGridBagConstraints551.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints551.weightx = 1.0D;
			consGridBagConstraints551.gridwidth = 5;
			consGridBagConstraints551.gridy = 5;
			consGridBagConstraints551.gridx = 6;
			consGridBagConstraints73.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints73.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints73.weightx = 1.0D;
			consGridBagConstraints73.gridwidth = 2;
			consGridBagConstraints73.gridy = 5;
			consGridBagConstraints73.gridx = 4;
			consGridBagConstraints63.anchor = GridBagConstraints.WEST;
			consGridBagConstraints61.anchor = GridBagConstraints.WEST;
			consGridBagConstraints59.anchor = GridBagConstraints.WEST;
			consGridBagConstraints70.anchor = GridBagConstraints.WEST;
			consGridBagConstraints541.anchor = GridBagConstraints.WEST;
			consGridBagConstraints621.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints621.gridy = 3;
			consGridBagConstraints621.gridx = 3;
			consGridBagConstraints64.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints64.ipadx = 1;
			consGridBagConstraints64.gridwidth = 2;
			consGridBagConstraints64.gridy = 2;
			consGridBagConstraints64.gridx = 6;
			consGridBagConstraints571.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints571.gridy = 1;
			consGridBagConstraints571.gridx = 5;
			consGridBagConstraints571.anchor = GridBagConstraints.WEST;
			consGridBagConstraints65.anchor = GridBagConstraints.WEST;
			consGridBagConstraints561.anchor = GridBagConstraints.WEST;
			consGridBagConstraints41.anchor = GridBagConstraints.WEST;
			consGridBagConstraints621.anchor = GridBagConstraints.WEST;
			consGridBagConstraints39.anchor = GridBagConstraints.WEST;
			consGridBagConstraints581.anchor = GridBagConstraints.WEST;
			consGridBagConstraints68.anchor = GridBagConstraints.WEST;
			consGridBagConstraints511.anchor = GridBagConstraints.WEST;
			consGridBagConstraints72.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints72.gridwidth = 2;
			consGridBagConstraints72.gridy = 4;
			consGridBagConstraints72.gridx = 4;
			consGridBagConstraints72.anchor = GridBagConstraints.WEST;
			consGridBagConstraints71.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints71.gridy = 1;
			consGridBagConstraints71.gridx = 1;
			consGridBagConstraints71.anchor = GridBagConstraints.WEST;
			consGridBagConstraints60.anchor = GridBagConstraints.WEST;
			consGridBagConstraints64.anchor = GridBagConstraints.WEST;
			consGridBagConstraints66.anchor = GridBagConstraints.WEST;
			consGridBagConstraints491.anchor = GridBagConstraints.WEST;
			jPanelDetalleArticulos.setLayout(new GridBagLayout());
			jPanelDetalleArticulos.add(getJCBPertAInventario(),
					consGridBagConstraints38);
			jPanelDetalleArticulos.add(getJLabelCodigoArticulo(),
					consGridBagConstraints39);
			jPanelDetalleArticulos.add(getJTFCodigoArticulo(),
					consGridBagConstraints40);
			jPanelDetalleArticulos.add(getJLabelDEstado(),
					consGridBagConstraints41);
			jPanelDetalleArticulos.add(getJCBDEstado(), consGridBagConstraints42);
			jPanelDetalleArticulos.add(getJChBTienePlano(),
					consGridBagConstraints43);
			jPanelDetalleArticulos.add(getJTFNroPlano(), consGridBagConstraints44);
			jPanelDetalleArticulos.add(getJChBTieneEspecif(),
					consGridBagConstraints45);
			jPanelDetalleArticulos.add(getJTFNroEspecificacion(),
					consGridBagConstraints46);
			jPanelDetalleArticulos.add(getJBNroEspecificacionPopup(),
					consGridBagConstraints471);
			jPanelDetalleArticulos.add(getJChBTieneRastreabilidad(),
					consGridBagConstraints481);
			jPanelDetalleArticulos.add(getJLabelDCodRastreabilidad(),
					consGridBagConstraints491);
			jPanelDetalleArticulos.add(getJTFCodRastreabilidad(),
					consGridBagConstraints501);
			jPanelDetalleArticulos.add(getJBCodRastreabilidadPopup(),
					consGridBagConstraints511);
			jPanelDetalleArticulos.add(getJTFCantidadRequerida(),
					consGridBagConstraints521);
			jPanelDetalleArticulos.add(getJDCFechaRequerida(),
					consGridBagConstraints531);
			jPanelDetalleArticulos.add(getJLabelDObservaciones(),
					consGridBagConstraints541);
			jPanelDetalleArticulos.add(getJTFDObservaciones(),
					consGridBagConstraints551);
			jPanelDetalleArticulos.add(getJLabel7(), consGridBagConstraints561);
			jPanelDetalleArticulos.add(getJBCodigoArticuloPopup(),
					consGridBagConstraints571);
			jPanelDetalleArticulos.add(getJLabel13(), consGridBagConstraints581);
			jPanelDetalleArticulos.add(getJLabel14(), consGridBagConstraints59);
			jPanelDetalleArticulos.add(getJLabel10(), consGridBagConstraints60);
			jPanelDetalleArticulos.add(getJLabelNroPlano(),
					consGridBagConstraints61);
			jPanelDetalleArticulos.add(getJBNroPlanoPopup(),
					consGridBagConstraints621);
			jPanelDetalleArticulos.add(getJLabel11(), consGridBagConstraints63);
			jPanelDetalleArticulos.add(getJLabel(), consGridBagConstraints64);
			jPanelDetalleArticulos.add(getJLabel12(), consGridBagConstraints65);
			jPanelDetalleArticulos.add(getJLabelDescripcionArticulo(),
					consGridBagConstraints66);
			jPanelDetalleArticulos.add(getJTFDescripcionArticulo(),
					consGridBagConstraints67);
			jPanelDetalleArticulos.add(getJLabelDNumeroSolicitud(),
					consGridBagConstraints68);
			jPanelDetalleArticulos.add(getJLDNumeroSolicitud(),
					consGridBagConstraints69);
			jPanelDetalleArticulos.add(getJLabel5(), consGridBagConstraints70);
			jPanelDetalleArticulos.add(getJLabelItem(), consGridBagConstraints71);
			jPanelDetalleArticulos.add(getJLBRazon(), consGridBagConstraints72);
			jPanelDetalleArticulos.add(getJTFRazonRechazo(),
					consGridBagConstraints73);
			// Titled border "Detalle artículos" drawn around an inner titled border with an empty
			// title.
			jPanelDetalleArticulos.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createTitledBorder(null, "",
							javax.swing.border.TitledBorder.DEFAULT_POSITION,
							javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
							null, null),
					"Detalle artículos",
					javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP,
					new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11),
					java.awt.Color.black));
		}
		return jPanelDetalleArticulos;
	}

	/**
	 * Static caption for the detail number label; its tooltip is a single space.
	 */
	private JLabel getJLabelDNumeroSolicitud() {
		if (jLabelDNumeroSolicitud == null) {
			jLabelDNumeroSolicitud = new JLabel();
			jLabelDNumeroSolicitud.setText("Número solicitud");
			jLabelDNumeroSolicitud
					.setPreferredSize(new java.awt.Dimension(100, 20));
			jLabelDNumeroSolicitud
					.setMinimumSize(new java.awt.Dimension(100, 20));
			jLabelDNumeroSolicitud
					.setMaximumSize(new java.awt.Dimension(100, 20));
			jLabelDNumeroSolicitud.setToolTipText(" ");
		}
		return jLabelDNumeroSolicitud;
	}

	/**
	 * Starts empty; update clears it on header "B" and "N", and non-blank text here is required
	 * before a detail query or a detail delete.
	 */
	private JLabel getJLDNumeroSolicitud() {
		if (jLDNumeroSolicitud == null) {
			jLDNumeroSolicitud = new JLabel();
			jLDNumeroSolicitud.setText("");
			jLDNumeroSolicitud.setPreferredSize(new java.awt.Dimension(100, 20));
			jLDNumeroSolicitud.setMinimumSize(new java.awt.Dimension(100, 20));
			jLDNumeroSolicitud.setMaximumSize(new java.awt.Dimension(100, 20));
			jLDNumeroSolicitud.setName("Número solicitud");
		}
		return jLDNumeroSolicitud;
	}

	/**
	 * Public so callers outside the class can reach the requests table; it is built on the sorter
	 * given to the constructor, so that sorter must not be null.
	 */
	public IntapTable getJTSolicitudes() {
		if (jTSolicitudes == null) {
			jTSolicitudes = new IntapTable();
			jTSolicitudes = new IntapTable(sorter);

			tamanoColumnas(jTSolicitudes);

			sorter.setTableHeader(jTSolicitudes.getTableHeader());

			jTSolicitudes.getTableHeader().setToolTipText(
					"Click para ordenar; "
							+ "Control-Click para especificar ordenación compuesta.");
			// Each release clears the detail form with nuevoD, then calls upRow, then loads
			// details for id, then calls cambiarEstadoDetalle(true); cargarDetalles reads id after
			// upRow has run, so whatever upRow leaves in id is what is used.
			jTSolicitudes.addMouseListener(new MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					VentanaPrincipal.cambiarEstado(4, false);
					controlador.nuevoD();
					controlador.upRow(jTSolicitudes);
					controlador.cargarDetalles(id, jTDetalleSolicitudOT);
					controlador.cambiarEstadoDetalle(true);
					panel = 1;
				}
			});

			// As on the detail table, a failing InputVerifier on the field being left does not
			// keep focus from moving here.
			jTSolicitudes.setVerifyInputWhenFocusTarget(false);
			jTSolicitudes.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// Unlike the detail table, focus switches panel to 1 even when the table is disabled.
			jTSolicitudes.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTSolicitudes;
	}

	/**
	 * Hides positions 0, 4, 6, 8, 10 and 12 in the same way as tamanoColumnasD, including its
	 * guard; since no explicit widths follow, there is no minimum column count. With 10 columns,
	 * for example, only 0, 4, 6 and 8 are hidden.
	 */
	private void tamanoColumnas(IntapTable jTable) {
		jTable.autoSizeColumnWidth();

		int OCULTOS[];
		{
			// The block only fills OCULTOS with the list of positions to hide.
			int tmp[] = { 0, 4, 6, 8, 10, 12 };
			OCULTOS = tmp;
		}
		int totCols = jTable.getColumnCount();
		for (int i = 0; i < OCULTOS.length; i++) {
			if (OCULTOS[i] < totCols) {
				jTable.getColumnModel().getColumn(OCULTOS[i]).setMinWidth(0);
				jTable.getColumnModel().getColumn(OCULTOS[i]).setMaxWidth(0);
				jTable.getColumnModel().getColumn(OCULTOS[i])
						.setPreferredWidth(0);
			}
		}
	}

	/**
	 * Scroll pane for the requests table, with minimum, preferred and maximum sizes all 800x116.
	 */
	private JScrollPane getJScrollPaneSolicitudes() {
		if (jScrollPaneSolicitudes == null) {
			jScrollPaneSolicitudes = new JScrollPane();
			jScrollPaneSolicitudes.setViewportView(getJTSolicitudes());
			jScrollPaneSolicitudes.setMinimumSize(new java.awt.Dimension(800,
					116));
			jScrollPaneSolicitudes.setMaximumSize(new java.awt.Dimension(800,
					116));
			jScrollPaneSolicitudes.setPreferredSize(new java.awt.Dimension(800,
					116));
		}
		return jScrollPaneSolicitudes;
	}

	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones
					.setPreferredSize(new java.awt.Dimension(177, 20));
			jLabelObservaciones.setMinimumSize(new java.awt.Dimension(177, 20));
			jLabelObservaciones.setMaximumSize(new java.awt.Dimension(177, 20));
		}
		return jLabelObservaciones;
	}

	/**
	 * Two instances are created and the second is kept. It is configured with longitud 128, tipo 3
	 * and mayúscula off, and named "Observaciones", the same name as the detail observations
	 * field; an exception key "Observaciones" in changeStatusJPanelIntapTextField therefore skips
	 * both fields.
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new java.awt.Dimension(177, 20));
			jTFObservaciones.setMinimumSize(new java.awt.Dimension(177, 20));
			jTFObservaciones.setMaximumSize(new java.awt.Dimension(177, 20));
			jTFObservaciones.setLongitud(128);
			jTFObservaciones.setTipo(3);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
			jTFObservaciones.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTFObservaciones;
	}

	private JLabel getJLabelDObservaciones() {
		if (jLabelDObservaciones == null) {
			jLabelDObservaciones = new JLabel();
			jLabelDObservaciones.setText("Observaciones");
			jLabelDObservaciones
					.setPreferredSize(new java.awt.Dimension(378, 20));
			jLabelDObservaciones
					.setMinimumSize(new java.awt.Dimension(378, 20));
			jLabelDObservaciones
					.setMaximumSize(new java.awt.Dimension(378, 20));
		}
		return jLabelDObservaciones;
	}

	/**
	 * Detail observations start read-only, like the other detail inputs, and share the header
	 * field's name and settings.
	 */
	private IntapTextfield getJTFDObservaciones() {
		if (jTFDObservaciones == null) {
			jTFDObservaciones = new IntapTextfield();
			jTFDObservaciones.setPreferredSize(new java.awt.Dimension(378, 20));
			jTFDObservaciones.setMinimumSize(new java.awt.Dimension(378, 20));
			jTFDObservaciones.setMaximumSize(new java.awt.Dimension(378, 20));
			jTFDObservaciones.setName("Observaciones");
			jTFDObservaciones.setTipo(3);
			jTFDObservaciones.setLongitud(128);
			jTFDObservaciones.setMayuscula(false);
			jTFDObservaciones.setEditable(false);
			jTFDObservaciones.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jTFDObservaciones;
	}

	private JLabel getJLabelDEstado() {
		if (jLabelDEstado == null) {
			jLabelDEstado = new JLabel();
			jLabelDEstado.setText("Estado *");
			jLabelDEstado.setPreferredSize(new java.awt.Dimension(122, 20));
			jLabelDEstado.setMinimumSize(new java.awt.Dimension(122, 20));
			jLabelDEstado.setMaximumSize(new java.awt.Dimension(122, 20));
			jLabelDEstado.setHorizontalTextPosition(JLabel.LEADING);
			jLabelDEstado.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDEstado;
	}

	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado *");
			jLabelEstado.setPreferredSize(new java.awt.Dimension(121, 20));
			jLabelEstado.setMinimumSize(new java.awt.Dimension(121, 20));
			jLabelEstado.setMaximumSize(new java.awt.Dimension(121, 20));
			jLabelEstado.setHorizontalTextPosition(JLabel.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}

	/**
	 * Items come from controlador.cargarEstado and the entry from OTDescriptor.getItem("DIL") is
	 * preselected; the combo is disabled, and changeStatusJPanelIntapTextField never touches
	 * combos, so it stays disabled unless other code enables it. The IntapComboBox created first
	 * is replaced.
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstado());
			jCBEstado.setAutocompletation(2);
			jCBEstado.setName("Estado");
			jCBEstado.setSelectedItem(OTDescriptor.getItem("DIL"));
			jCBEstado.setEditable(true);
			jCBEstado.setEnabled(false);
			jCBEstado.setMinimumSize(new java.awt.Dimension(121, 20));
			jCBEstado.setPreferredSize(new java.awt.Dimension(121, 20));
			jCBEstado.setMaximumSize(new java.awt.Dimension(121, 20));
			jCBEstado.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jCBEstado;
	}

	private JDateChooser getJDCFechaSolicitud() {
		if (jDCFechaSolicitud == null) {
			jDCFechaSolicitud = new JDateChooser();
			jDCFechaSolicitud.setName("Fecha solicitud");
			jDCFechaSolicitud.setPreferredSize(new java.awt.Dimension(116, 20));
			jDCFechaSolicitud.setMinimumSize(new java.awt.Dimension(116, 20));
			jDCFechaSolicitud.setMaximumSize(new java.awt.Dimension(116, 20));
			jDCFechaSolicitud.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jDCFechaSolicitud;
	}

	/**
	 * Items come from controlador.cargarEstados, a separate source from the header combo's
	 * cargarEstado. Index 0 is selected at creation, and update selects it again after a header
	 * query.
	 */
	private IntapComboBox getJCBDEstado() {
		if (jCBDEstado == null) {
			jCBDEstado = new IntapComboBox();
			jCBDEstado = new IntapComboBox(controlador.cargarEstados());
			jCBDEstado.setAutocompletation(2);
			jCBDEstado.setSelectedIndex(0);
			jCBDEstado.setEditable(true);
			jCBDEstado.setMinimumSize(new java.awt.Dimension(122, 20));
			jCBDEstado.setMaximumSize(new java.awt.Dimension(122, 20));
			jCBDEstado.setPreferredSize(new java.awt.Dimension(122, 20));
			jCBDEstado.setName("Estado");
			jCBDEstado.setEnabled(false);
			jCBDEstado.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 2;
				}
			});
			jCBDEstado.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// The rule is checked only when varioItem reports a change, a row is selected
					// (index above -1), the selected index is above 0 and ids is not null;
					// choosing the entry at index 0 is therefore never checked.
					int fila = jTDetalleSolicitudOT.getSelectedRow();
					if (jCBDEstado.varioItem() && fila > -1
							&& jCBDEstado.getSelectedIndex() > 0 && ids != null) {
						// The row's state comes from the ESTADO column of the selected row,
						// trimmed; a null cell there would make toString throw.
						String estado = jTDetalleSolicitudOT.getValueByColName(
								fila, "ESTADO").toString().trim();
						// Un detalle en DIL sólo puede pasar a CAN
						if (estado.equals("DIL")) {
							// A selection passes when its text equals the row's state or is
							// exactly "CAN"; anything else shows the message and selects again the
							// entry built as the state plus "~" plus the description stored for
							// that state in DetalleSolicitudOTDescriptor's map.
							if (!estado.equals(jCBDEstado.getSelectedItem()
									.toString())
									&& !jCBDEstado.getSelectedItem().toString()
											.equals("CAN")) {
								JOptionPane
										.showMessageDialog(
												VentanaPrincipal.vtp,
												"Sólo es posible cambiar el estado a CANCELADO",
												"Información",
												JOptionPane.INFORMATION_MESSAGE);
								jCBDEstado
										.setSelectedItem(estado
												+ "~"
												+ DetalleSolicitudOTDescriptor.getDetalleSolicitudOT()
														.get(estado));
							}
						}
					}
				}
			});
		}
		return jCBDEstado;
	}

	/**
	 * Read-only plano number field supplied by controlOT.cargarNroPlano, replacing the instance
	 * created just before; focus moves panel to 2.
	 */
	private IntapTextfield getJTFNroPlano() {
		if (jTFNroPlano == null) {
			jTFNroPlano = new IntapTextfield();
			jTFNroPlano = controlador.controlOT.cargarNroPlano();
			jTFNroPlano.setEditable(false);
			jTFNroPlano.setPreferredSize(new java.awt.Dimension(97, 20));
			jTFNroPlano.setMinimumSize(new java.awt.Dimension(97, 20));
			jTFNroPlano.setMaximumSize(new java.awt.Dimension(97, 20));
			jTFNroPlano.setName("Nro plano");
			jTFNroPlano.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jTFNroPlano;
	}

	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Nro especificación");
			jLabel.setMaximumSize(new java.awt.Dimension(122, 20));
			jLabel.setMinimumSize(new java.awt.Dimension(122, 20));
			jLabel.setPreferredSize(new java.awt.Dimension(122, 20));
			jLabel.setHorizontalTextPosition(JLabel.LEADING);
			jLabel.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel;
	}

	/**
	 * Supplied by controlOT.cargarNroEspecificacion and locked. Unlike the other detail fields, no
	 * focus listener is added here, so focusing it leaves panel unchanged.
	 */
	private IntapTextfield getJTFNroEspecificacion() {
		if (jTFNroEspecificacion == null) {
			jTFNroEspecificacion = new IntapTextfield();
			jTFNroEspecificacion = controlador.controlOT
					.cargarNroEspecificacion();
			jTFNroEspecificacion.setEditable(false);
			jTFNroEspecificacion.setName("Nro especificación");
			jTFNroEspecificacion.setMaximumSize(new java.awt.Dimension(97, 20));
			jTFNroEspecificacion.setMinimumSize(new java.awt.Dimension(97, 20));
			jTFNroEspecificacion
					.setPreferredSize(new java.awt.Dimension(97, 20));
		}
		return jTFNroEspecificacion;
	}

	/**
	 * Button supplied by controlOT.carbarBotonNroEspecificacion; this getter sets its text to
	 * "...", disables it and adds a listener whose only work is setting panel to 2.
	 */
	private JButton getJBNroEspecificacionPopup() {
		if (jBNroEspecificacionPopup == null) {
			jBNroEspecificacionPopup = new JButton();
			jBNroEspecificacionPopup = controlador.controlOT
					.carbarBotonNroEspecificacion();
			jBNroEspecificacionPopup.setText("...");
			jBNroEspecificacionPopup.setEnabled(false);
			jBNroEspecificacionPopup
					.setMaximumSize(new java.awt.Dimension(20, 20));
			jBNroEspecificacionPopup
					.setMinimumSize(new java.awt.Dimension(20, 20));
			jBNroEspecificacionPopup
					.setPreferredSize(new java.awt.Dimension(20, 20));
			jBNroEspecificacionPopup
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							panel = 2;
						}
					});
		}
		return jBNroEspecificacionPopup;
	}

	/**
	 * Stacks the header parts in one column: row 0 is Información básica, row 1 is Responsable and
	 * row 2 is the requests table, which alone takes extra vertical space because it has weighty
	 * 1. Only three of the six constraint objects are passed to add.
	 */
	public JPanel getJPanelSolicitudes() {
		if (jPanelSolicitudes == null) {
			jPanelSolicitudes = new JPanel();
			GridBagConstraints consGridBagConstraints56 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints57 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints58 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints341 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints351 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints331 = new GridBagConstraints();
			consGridBagConstraints56.insets = new Insets(0, 0, 2, 0);
			consGridBagConstraints56.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints56.weighty = 0.0D;
			consGridBagConstraints56.weightx = 1.0D;
			consGridBagConstraints56.gridy = 0;
			consGridBagConstraints56.gridx = 0;
			consGridBagConstraints58.insets = new Insets(3, 0, 2, 0);
			consGridBagConstraints58.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints58.weighty = 0.0D;
			consGridBagConstraints58.weightx = 1.0D;
			consGridBagConstraints58.gridy = 1;
			consGridBagConstraints58.gridx = 0;
			consGridBagConstraints57.insets = new Insets(3, 1, 0, 2);
			consGridBagConstraints57.ipady = -303;
			consGridBagConstraints57.ipadx = 347;
			consGridBagConstraints57.fill = GridBagConstraints.BOTH;
			consGridBagConstraints57.weighty = 1.0D;
			consGridBagConstraints57.weightx = 1.0D;
			consGridBagConstraints57.gridy = 2;
			consGridBagConstraints57.gridx = 0;
			consGridBagConstraints341.insets = new Insets(3, 1, 0, 2);
			consGridBagConstraints341.fill = GridBagConstraints.BOTH;
			consGridBagConstraints341.weighty = 1.0D;
			consGridBagConstraints341.weightx = 1.0D;
			consGridBagConstraints341.gridy = 2;
			consGridBagConstraints341.gridx = 0;
			consGridBagConstraints351.insets = new Insets(3, 0, 2, 0);
			consGridBagConstraints351.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints351.weighty = 0.0D;
			consGridBagConstraints351.weightx = 1.0D;
			consGridBagConstraints351.gridy = 1;
			consGridBagConstraints351.gridx = 0;
			consGridBagConstraints331.insets = new Insets(0, 0, 2, 0);
			consGridBagConstraints331.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints331.weighty = 0.0D;
			consGridBagConstraints331.weightx = 1.0D;
			consGridBagConstraints331.gridy = 0;
			consGridBagConstraints331.gridx = 0;
			jPanelSolicitudes.setLayout(new GridBagLayout());
			jPanelSolicitudes.add(getJPanelInformacionBasica(),
					consGridBagConstraints331);
			jPanelSolicitudes.add(getJScrollPaneSolicitudes(),
					consGridBagConstraints341);
			jPanelSolicitudes.add(getJPanelResponsable(),
					consGridBagConstraints351);
		}
		return jPanelSolicitudes;
	}

	/**
	 * Caption for the tipo OT combo, placed in row 0, column 0 of the basic-information panel.
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Tipo OT *");
			jLabel1.setHorizontalTextPosition(JLabel.LEADING);
			jLabel1.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel1.setMaximumSize(new java.awt.Dimension(120, 20));
			jLabel1.setMinimumSize(new java.awt.Dimension(120, 20));
			jLabel1.setPreferredSize(new java.awt.Dimension(120, 20));
		}
		return jLabel1;
	}

	/**
	 * Supplied by controlOT.cargarComboTipoOT(false, -1) and marked required; update's header
	 * query runs only when runValidation passes on it.
	 */
	private IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(false, -1);
			jCBTipoOT.setRequerido(true);
			jCBTipoOT.setMaximumSize(new java.awt.Dimension(121, 20));
			jCBTipoOT.setMinimumSize(new java.awt.Dimension(121, 20));
			jCBTipoOT.setPreferredSize(new java.awt.Dimension(121, 20));
			// Both choosing an item and gaining focus set panel to 1, so selecting a type routes
			// the next toolbar letter to the header side.
			jCBTipoOT.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					panel = 1;
				}
			});
			jCBTipoOT.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jCBTipoOT;
	}

	/**
	 * Detail form in row 0 at its natural height; detail table below in row 1, taking the
	 * remaining space. The negative ipady of -320 subtracts from the table's requested height and
	 * ipadx of 323 adds to its width. Preferred, minimum and maximum sizes are all 803x321.
	 */
	private JPanel getJPanelArtículoSolicitados() {
		if (jPanelArtículoSolicitados == null) {
			jPanelArtículoSolicitados = new JPanel();
			GridBagConstraints consGridBagConstraints75 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints74 = new GridBagConstraints();
			consGridBagConstraints74.insets = new Insets(0, 0, 1, 6);
			consGridBagConstraints74.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints74.weighty = 0.0D;
			consGridBagConstraints74.weightx = 1.0D;
			consGridBagConstraints74.gridy = 0;
			consGridBagConstraints74.gridx = 0;
			consGridBagConstraints75.insets = new Insets(1, 1, 6, 8);
			consGridBagConstraints75.ipady = -320;
			consGridBagConstraints75.ipadx = 323;
			consGridBagConstraints75.fill = GridBagConstraints.BOTH;
			consGridBagConstraints75.weighty = 1.0D;
			consGridBagConstraints75.weightx = 1.0D;
			consGridBagConstraints75.gridy = 1;
			consGridBagConstraints75.gridx = 0;
			jPanelArtículoSolicitados.setLayout(new GridBagLayout());
			jPanelArtículoSolicitados.add(getJPanelDetalleArticulos(),
					consGridBagConstraints74);
			jPanelArtículoSolicitados.add(getJScrollPaneDetalleSolicitud(),
					consGridBagConstraints75);
			jPanelArtículoSolicitados.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createTitledBorder(null, "",
							javax.swing.border.TitledBorder.DEFAULT_POSITION,
							javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
							new java.awt.Font("Dialog", java.awt.Font.BOLD, 12),
							new java.awt.Color(51, 51, 51)), "Artículos solicitados",
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12),
					new java.awt.Color(51, 51, 51)));
			jPanelArtículoSolicitados.setPreferredSize(new java.awt.Dimension(
					803, 321));
			jPanelArtículoSolicitados.setMinimumSize(new java.awt.Dimension(803,
					321));
			jPanelArtículoSolicitados.setMaximumSize(new java.awt.Dimension(803,
					321));
		}
		return jPanelArtículoSolicitados;
	}

	/**
	 * Three caption/field/button groups side by side, for proyecto in columns 0 and 1, centro de
	 * costos in 2 and 3, and terceros in 4 and 5; each caption spans two columns in row 0 above
	 * its field and button in row 1.
	 */
	private JPanel getJPanelResponsable() {
		if (jPanelResponsable == null) {
			jPanelResponsable = new JPanel();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
			consGridBagConstraints54.insets = new Insets(3, 3, 4, 2);
			consGridBagConstraints54.ipadx = 13;
			consGridBagConstraints54.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints54.weightx = 1.0D;
			consGridBagConstraints54.gridy = 1;
			consGridBagConstraints54.gridx = 4;
			consGridBagConstraints55.insets = new Insets(3, 3, 4, 10);
			consGridBagConstraints55.gridy = 1;
			consGridBagConstraints55.gridx = 5;
			consGridBagConstraints50.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints50.ipadx = 31;
			consGridBagConstraints50.gridwidth = 2;
			consGridBagConstraints50.gridy = 0;
			consGridBagConstraints50.gridx = 2;
			consGridBagConstraints51.insets = new Insets(3, 3, 4, 2);
			consGridBagConstraints51.ipadx = 6;
			consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints51.weightx = 1.0D;
			consGridBagConstraints51.gridy = 1;
			consGridBagConstraints51.gridx = 2;
			consGridBagConstraints53.insets = new Insets(0, 3, 2, 10);
			consGridBagConstraints53.ipadx = 38;
			consGridBagConstraints53.gridwidth = 2;
			consGridBagConstraints53.gridy = 0;
			consGridBagConstraints53.gridx = 4;
			consGridBagConstraints53.weightx = 1.0D;
			consGridBagConstraints47.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints47.ipadx = 31;
			consGridBagConstraints47.gridwidth = 2;
			consGridBagConstraints47.gridy = 0;
			consGridBagConstraints47.gridx = 0;
			consGridBagConstraints48.insets = new Insets(3, 3, 4, 2);
			consGridBagConstraints48.ipadx = 6;
			consGridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints48.weightx = 1.0D;
			consGridBagConstraints48.gridy = 1;
			consGridBagConstraints48.gridx = 0;
			consGridBagConstraints49.insets = new Insets(3, 3, 4, 2);
			consGridBagConstraints49.gridy = 1;
			consGridBagConstraints49.gridx = 1;
			consGridBagConstraints52.insets = new Insets(3, 3, 4, 2);
			consGridBagConstraints52.gridy = 1;
			consGridBagConstraints52.gridx = 3;
			consGridBagConstraints50.weightx = 1.0D;
			consGridBagConstraints47.weightx = 1.0D;
			consGridBagConstraints47.anchor = GridBagConstraints.WEST;
			consGridBagConstraints49.anchor = GridBagConstraints.WEST;
			consGridBagConstraints55.anchor = GridBagConstraints.WEST;
			consGridBagConstraints53.anchor = GridBagConstraints.WEST;
			consGridBagConstraints50.anchor = GridBagConstraints.WEST;
			consGridBagConstraints52.anchor = GridBagConstraints.WEST;
			jPanelResponsable.setLayout(new GridBagLayout());
			jPanelResponsable.add(getJLabel2(), consGridBagConstraints47);
			jPanelResponsable.add(getJTFProyecto(), consGridBagConstraints48);
			jPanelResponsable.add(getJBProyectoPopup(), consGridBagConstraints49);
			jPanelResponsable.add(getJLabel3(), consGridBagConstraints50);
			jPanelResponsable
					.add(getJTFCentrodeCostos(), consGridBagConstraints51);
			jPanelResponsable
					.add(getJBCentrodeCostosPopup(), consGridBagConstraints52);
			jPanelResponsable.add(getJLabel4(), consGridBagConstraints53);
			jPanelResponsable.add(getJTFIdentificacionTerceros(),
					consGridBagConstraints54);
			jPanelResponsable.add(getJBIdentificacionTercerosPopup(),
					consGridBagConstraints55);
			jPanelResponsable.setBorder(BorderFactory.createTitledBorder(null,
					"Responsable",
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12),
					new java.awt.Color(51, 51, 51)));
			jPanelResponsable.setPreferredSize(new java.awt.Dimension(803, 75));
			jPanelResponsable.setMinimumSize(new java.awt.Dimension(803, 75));
			jPanelResponsable.setMaximumSize(new java.awt.Dimension(803, 75));
		}
		return jPanelResponsable;
	}

	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Proyecto");
			jLabel2.setHorizontalTextPosition(JLabel.LEADING);
			jLabel2.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel2.setMaximumSize(new java.awt.Dimension(225, 20));
			jLabel2.setMinimumSize(new java.awt.Dimension(225, 20));
			jLabel2.setPreferredSize(new java.awt.Dimension(225, 20));
		}
		return jLabel2;
	}

	/**
	 * Read-only, so a project can only be filled or cleared through the popup button.
	 */
	private IntapTextfield getJTFProyecto() {
		if (jTFProyecto == null) {
			jTFProyecto = new IntapTextfield();
			jTFProyecto.setName("Proyecto");
			jTFProyecto.setMaximumSize(new java.awt.Dimension(225, 20));
			jTFProyecto.setMinimumSize(new java.awt.Dimension(225, 20));
			jTFProyecto.setPreferredSize(new java.awt.Dimension(225, 20));
			jTFProyecto.setEditable(false);
		}
		return jTFProyecto;
	}

	private JButton getJBProyectoPopup() {
		if (jBProyectoPopup == null) {
			jBProyectoPopup = new JButton();
			jBProyectoPopup.setText("...");
			jBProyectoPopup.setMaximumSize(new java.awt.Dimension(20, 20));
			jBProyectoPopup.setMinimumSize(new java.awt.Dimension(20, 20));
			jBProyectoPopup.setPreferredSize(new java.awt.Dimension(20, 20));
			jBProyectoPopup.setName("Proyecto popup");
			jBProyectoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					panel = 1;
					// The query comes from the controller for VentanaLogueo.usuario and gets an
					// ORDER BY on PY.FECINGRESA appended, so the returned SQL must use the PY
					// alias and must accept a trailing ORDER BY clause.
					String sqlPopup = controlador
							.getSQLProyectoPopup(VentanaLogueo.usuario);
					sqlPopup += " ORDER BY PY.FECINGRESA DESC \n";
					// A one-element array holding 0, passed to PanelStandard as its ocultos
					// argument.
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,
							"PY.CODIGOPROYECTO", "PY.DESCRIPCION",
							"CODIGO PROYECTO", "DESCRIPCION", "char",
							"Código Proyecto", "Descripción", ocultos,
							VentanaPrincipal.dc);
					// pstand is read right after getInstance returns, so its isLimpiar flag and
					// registro map hold whatever the dialog left when it returned.
					IntapPopupDialog
							.getInstance(pstand, VentanaPrincipal.vtp, "Proyectos");

					// Proyecto, centro de costos y tercero son excluyentes
					if (pstand.isLimpiar()) {
						// Clearing resets the text to "" and the id value to 0.0, and enables the
						// centro de costos and terceros buttons again.
						jTFProyecto.setText("");
						jTFProyecto.setIdValue(0.0D);
						jBCentrodeCostosPopup.setEnabled(true);
						jBIdentificacionTercerosPopup.setEnabled(true);
					} else if (pstand.registro.get("ID") != null) {
						jTFProyecto.setIdValue(Double.parseDouble(pstand.registro
								.get("ID").toString().trim()));
						jTFProyecto.setText(pstand.registro
								.get("CODIGO PROYECTO").toString().trim());
						jBCentrodeCostosPopup.setEnabled(false);
						jBIdentificacionTercerosPopup.setEnabled(false);
					}
				}
			});
		}
		return jBProyectoPopup;
	}

	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Centro de costos");
			jLabel3.setHorizontalTextPosition(JLabel.LEADING);
			jLabel3.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel3.setMaximumSize(new java.awt.Dimension(225, 20));
			jLabel3.setMinimumSize(new java.awt.Dimension(225, 20));
			jLabel3.setPreferredSize(new java.awt.Dimension(225, 20));
		}
		return jLabel3;
	}

	/**
	 * Read-only; filled or cleared only by its popup.
	 */
	private IntapTextfield getJTFCentrodeCostos() {
		if (jTFCentrodeCostos == null) {
			jTFCentrodeCostos = new IntapTextfield();
			jTFCentrodeCostos.setName("Centro de costos");
			jTFCentrodeCostos.setMaximumSize(new java.awt.Dimension(225, 20));
			jTFCentrodeCostos.setMinimumSize(new java.awt.Dimension(225, 20));
			jTFCentrodeCostos.setPreferredSize(new java.awt.Dimension(225, 20));
			jTFCentrodeCostos.setEditable(false);
		}
		return jTFCentrodeCostos;
	}

	private JButton getJBCentrodeCostosPopup() {
		if (jBCentrodeCostosPopup == null) {
			jBCentrodeCostosPopup = new JButton();
			jBCentrodeCostosPopup.setText("...");
			jBCentrodeCostosPopup.setMaximumSize(new java.awt.Dimension(20, 20));
			jBCentrodeCostosPopup.setMinimumSize(new java.awt.Dimension(20, 20));
			jBCentrodeCostosPopup.setPreferredSize(new java.awt.Dimension(20, 20));
			jBCentrodeCostosPopup.setName("Centro de costos popup");
			jBCentrodeCostosPopup
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							panel = 1;
							// Unlike the project popup, no ORDER BY is appended, so rows appear in
							// whatever order the controller's SQL gives.
							String sqlPopup = controlador
									.getSQLCentrocostosPopup(VentanaLogueo.usuario);
							int[] ocultos = new int[1];
							PanelStandard pstand = new PanelStandard(sqlPopup,
									"cco.CODCENCOSTOS", "cco.DESCRIPCION",
									"CÓDIGO", "DESCRIPCIÓN", "char",
									"Cód.Centro Costos", "Centro Costos",
									ocultos, VentanaPrincipal.dc);
							IntapPopupDialog.getInstance(pstand,
									VentanaPrincipal.vtp, "Centros de costos");

							// Same three outcomes as the project popup: clear and enable the other
							// two buttons, store the parsed ID and the code under "CÓDIGO"
							// (accented, matching the label passed to PanelStandard) and disable
							// the other two, or change nothing.
							if (pstand.isLimpiar()) {
								jTFCentrodeCostos.setIdValue(0.0D);
								jTFCentrodeCostos.setText("");
								jBProyectoPopup.setEnabled(true);
								jBIdentificacionTercerosPopup.setEnabled(true);
							} else if (pstand.registro.get("ID") != null) {
								jTFCentrodeCostos
										.setIdValue(Double
												.parseDouble(pstand.registro
														.get("ID").toString()
														.trim()));
								jTFCentrodeCostos.setText(pstand.registro
										.get("CÓDIGO").toString().trim());
								jBProyectoPopup.setEnabled(false);
								jBIdentificacionTercerosPopup.setEnabled(false);
							}
						}
					});
		}
		return jBCentrodeCostosPopup;
	}

	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Identificación terceros");
			jLabel4.setHorizontalTextPosition(JLabel.LEADING);
			jLabel4.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel4.setMaximumSize(new java.awt.Dimension(220, 20));
			jLabel4.setMinimumSize(new java.awt.Dimension(220, 20));
			jLabel4.setPreferredSize(new java.awt.Dimension(220, 20));
		}
		return jLabel4;
	}

	/**
	 * Read-only; shows the identification and razón social joined by the popup.
	 */
	private IntapTextfield getJTFIdentificacionTerceros() {
		if (jTFIdentificacionTerceros == null) {
			jTFIdentificacionTerceros = new IntapTextfield();
			jTFIdentificacionTerceros.setName("Identificación terceros");
			jTFIdentificacionTerceros
					.setMaximumSize(new java.awt.Dimension(220, 20));
			jTFIdentificacionTerceros
					.setMinimumSize(new java.awt.Dimension(220, 20));
			jTFIdentificacionTerceros
					.setPreferredSize(new java.awt.Dimension(220, 20));
			jTFIdentificacionTerceros.setEditable(false);
		}
		return jTFIdentificacionTerceros;
	}

	private JButton getJBIdentificacionTercerosPopup() {
		if (jBIdentificacionTercerosPopup == null) {
			jBIdentificacionTercerosPopup = new JButton();
			jBIdentificacionTercerosPopup.setText("...");
			jBIdentificacionTercerosPopup
					.setMaximumSize(new java.awt.Dimension(20, 20));
			jBIdentificacionTercerosPopup
					.setMinimumSize(new java.awt.Dimension(20, 20));
			jBIdentificacionTercerosPopup
					.setPreferredSize(new java.awt.Dimension(20, 20));
			jBIdentificacionTercerosPopup
					.setName("Identificación terceros popup");
			jBIdentificacionTercerosPopup
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							panel = 1;
							// The terceros query is not filtered by the logged-in user, unlike the
							// project and centro de costos queries.
							String sqlPopup = controlador.getSQLTercerosPopup();
							int[] ocultos = new int[1];
							PanelStandard pstand = new PanelStandard(sqlPopup,
									"IDENTIFICACION", "RAZONSOCIAL", "",
									"Identificación", "Razón Social", ocultos,
									VentanaPrincipal.dc);
							IntapPopupDialog.getInstance(pstand,
									VentanaPrincipal.vtp,
									"Terceros Proveedores");

							if (pstand.isLimpiar()) {
								jTFIdentificacionTerceros.setIdValue(0.0D);
								jTFIdentificacionTerceros.setText("");
								jBCentrodeCostosPopup.setEnabled(true);
								jBProyectoPopup.setEnabled(true);
							} else if (pstand.registro.get("ID") != null) {
								jTFIdentificacionTerceros
										.setIdValue(Double
												.parseDouble(pstand.registro
														.get("ID").toString()
														.trim()));
								// The text joins identification and razón social with " - ";
								// identification 123 and razón social ABC give "123 - ABC". Either
								// key missing from registro would make toString throw.
								jTFIdentificacionTerceros
										.setText(pstand.registro
												.get("IDENTIFICACION")
												.toString().trim()
												+ " - "
												+ pstand.registro.get(
														"RAZONSOCIAL")
														.toString().trim());
								jBCentrodeCostosPopup.setEnabled(false);
								jBProyectoPopup.setEnabled(false);
							}
						}
					});
		}
		return jBIdentificacionTercerosPopup;
	}

	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Ítem");
			jLabel5.setMaximumSize(new java.awt.Dimension(30, 20));
			jLabel5.setMinimumSize(new java.awt.Dimension(30, 20));
			jLabel5.setPreferredSize(new java.awt.Dimension(30, 20));
		}
		return jLabel5;
	}

	/**
	 * Starts empty and is named "Item"; it is not an input field, so
	 * changeStatusJPanelIntapTextField leaves it alone.
	 */
	private JLabel getJLabelItem() {
		if (jLabelItem == null) {
			jLabelItem = new JLabel();
			jLabelItem.setText("");
			jLabelItem.setName("Item");
			jLabelItem.setMaximumSize(new java.awt.Dimension(30, 20));
			jLabelItem.setMinimumSize(new java.awt.Dimension(30, 20));
			jLabelItem.setPreferredSize(new java.awt.Dimension(30, 20));
		}
		return jLabelItem;
	}

	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Pert. a inventario *");
			jLabel7.setHorizontalTextPosition(JLabel.LEADING);
			jLabel7.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel7.setMaximumSize(new java.awt.Dimension(122, 20));
			jLabel7.setMinimumSize(new java.awt.Dimension(122, 20));
			jLabel7.setPreferredSize(new java.awt.Dimension(122, 20));
		}
		return jLabel7;
	}

	/**
	 * Supplied by controlOT.cargarComboPerteneceAInventario(true, 0); it starts disabled and is
	 * marked required, and focus moves panel to 2.
	 */
	private IntapComboBox getJCBPertAInventario() {
		if (jCBPertAInventario == null) {
			jCBPertAInventario = new IntapComboBox();
			jCBPertAInventario = controlador.controlOT
					.cargarComboPerteneceAInventario(true, 0);
			jCBPertAInventario.setName("Pert. a inventario");
			jCBPertAInventario.setMaximumSize(new java.awt.Dimension(122, 20));
			jCBPertAInventario.setMinimumSize(new java.awt.Dimension(122, 20));
			jCBPertAInventario.setPreferredSize(new java.awt.Dimension(122, 20));
			jCBPertAInventario.setEditable(true);
			jCBPertAInventario.setEnabled(false);
			jCBPertAInventario.setRequerido(true);
			jCBPertAInventario.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jCBPertAInventario;
	}

	/**
	 * The label object comes from controlOT.cargarLabelCodigoArticulo, and this getter then
	 * overwrites its text, icon and sizes.
	 */
	private JLabel getJLabelCodigoArticulo() {
		if (jLabelCodigoArticulo == null) {
			jLabelCodigoArticulo = new JLabel();
			jLabelCodigoArticulo = controlador.controlOT
					.cargarLabelCodigoArticulo();
			jLabelCodigoArticulo.setText("Código artículo *");
			jLabelCodigoArticulo.setHorizontalTextPosition(JLabel.LEADING);
			jLabelCodigoArticulo.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCodigoArticulo.setMaximumSize(new java.awt.Dimension(122, 20));
			jLabelCodigoArticulo.setMinimumSize(new java.awt.Dimension(122, 20));
			jLabelCodigoArticulo.setPreferredSize(new java.awt.Dimension(122, 20));
		}
		return jLabelCodigoArticulo;
	}

	/**
	 * Supplied by controlOT.cargarCodigoArticulo, read-only, and without a panel hook, so focusing
	 * it leaves panel as it was.
	 */
	private IntapTextfield getJTFCodigoArticulo() {
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new IntapTextfield();
			jTFCodigoArticulo = controlador.controlOT.cargarCodigoArticulo();
			jTFCodigoArticulo.setName("Código artículo");
			jTFCodigoArticulo.setPreferredSize(new java.awt.Dimension(97, 20));
			jTFCodigoArticulo.setMinimumSize(new java.awt.Dimension(97, 20));
			jTFCodigoArticulo.setMaximumSize(new java.awt.Dimension(97, 20));
			jTFCodigoArticulo.setEditable(false);
		}
		return jTFCodigoArticulo;
	}

	/**
	 * Button from controlOT.cargarBotonCodigoArticulo; it starts disabled, and the listener added
	 * here only sets panel to 2.
	 */
	private JButton getJBCodigoArticuloPopup() {
		if (jBCodigoArticuloPopup == null) {
			jBCodigoArticuloPopup = new JButton();
			jBCodigoArticuloPopup = controlador.controlOT
					.cargarBotonCodigoArticulo();
			jBCodigoArticuloPopup.setText("...");
			jBCodigoArticuloPopup.setMaximumSize(new java.awt.Dimension(20, 20));
			jBCodigoArticuloPopup.setMinimumSize(new java.awt.Dimension(20, 20));
			jBCodigoArticuloPopup.setPreferredSize(new java.awt.Dimension(20, 20));
			jBCodigoArticuloPopup.setEnabled(false);
			jBCodigoArticuloPopup
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							panel = 2;
						}
					});
		}
		return jBCodigoArticuloPopup;
	}

	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setText("Tiene plano ?");
			jLabel10.setMaximumSize(new java.awt.Dimension(122, 20));
			jLabel10.setMinimumSize(new java.awt.Dimension(122, 20));
			jLabel10.setPreferredSize(new java.awt.Dimension(122, 20));
		}
		return jLabel10;
	}

	/**
	 * Checkbox from controlOT.cargarJChBTienePlano, starting disabled. Its ItemListener fires on
	 * any selection change, including one made by code, and each change switches panel to 2.
	 */
	private JCheckBox getJChBTienePlano() {
		if (jChBTienePlano == null) {
			jChBTienePlano = new JCheckBox();
			jChBTienePlano = controlador.controlOT.cargarJChBTienePlano();
			jChBTienePlano.setMaximumSize(new java.awt.Dimension(20, 20));
			jChBTienePlano.setMinimumSize(new java.awt.Dimension(20, 20));
			jChBTienePlano.setPreferredSize(new java.awt.Dimension(20, 20));
			jChBTienePlano.setEnabled(false);
			jChBTienePlano.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					panel = 2;
				}
			});
		}
		return jChBTienePlano;
	}

	/**
	 * Plano lookup button from controlOT.cargarBotonNroPlano; it starts disabled, and its listener
	 * added here only sets panel to 2.
	 */
	private JButton getJBNroPlanoPopup() {
		if (jBNroPlanoPopup == null) {
			jBNroPlanoPopup = new JButton();
			jBNroPlanoPopup = controlador.controlOT.cargarBotonNroPlano();
			jBNroPlanoPopup.setText("...");
			jBNroPlanoPopup.setMaximumSize(new java.awt.Dimension(20, 20));
			jBNroPlanoPopup.setMinimumSize(new java.awt.Dimension(20, 20));
			jBNroPlanoPopup.setPreferredSize(new java.awt.Dimension(20, 20));
			jBNroPlanoPopup.setEnabled(false);
			jBNroPlanoPopup
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							panel = 2;
						}
					});
		}
		return jBNroPlanoPopup;
	}

	private JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setText("Tiene especif ?");
			jLabel11.setMaximumSize(new java.awt.Dimension(122, 20));
			jLabel11.setMinimumSize(new java.awt.Dimension(122, 20));
			jLabel11.setPreferredSize(new java.awt.Dimension(122, 20));
		}
		return jLabel11;
	}

	/**
	 * Same setup as the plano checkbox, with the component from cargarJChBTieneEspecif: disabled
	 * at start, and any change moves panel to 2.
	 */
	private JCheckBox getJChBTieneEspecif() {
		if (jChBTieneEspecif == null) {
			jChBTieneEspecif = new JCheckBox();
			jChBTieneEspecif = controlador.controlOT.cargarJChBTieneEspecif();
			jChBTieneEspecif.setMaximumSize(new java.awt.Dimension(20, 20));
			jChBTieneEspecif.setMinimumSize(new java.awt.Dimension(20, 20));
			jChBTieneEspecif.setPreferredSize(new java.awt.Dimension(20, 20));
			jChBTieneEspecif.setEnabled(false);
			jChBTieneEspecif.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					panel = 2;
				}
			});
		}
		return jChBTieneEspecif;
	}

	private JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setText("Tiene rastreabilidad ? ");
			jLabel12.setMaximumSize(new java.awt.Dimension(122, 20));
			jLabel12.setMinimumSize(new java.awt.Dimension(122, 20));
			jLabel12.setPreferredSize(new java.awt.Dimension(122, 20));
		}
		return jLabel12;
	}

	/**
	 * Same setup as the other two checkboxes, but also named "Tiene rastreabilidad"; JCheckBox is
	 * not an IntapTextfield or a JButton, so changeStatusJPanelIntapTextField still skips it.
	 */
	private JCheckBox getJChBTieneRastreabilidad() {
		if (jChBTieneRastreabilidad == null) {
			jChBTieneRastreabilidad = new JCheckBox();
			jChBTieneRastreabilidad = controlador.controlOT
					.cargarJChBTieneRastreabilidad();
			jChBTieneRastreabilidad.setName("Tiene rastreabilidad");
			jChBTieneRastreabilidad.setMaximumSize(new java.awt.Dimension(20, 20));
			jChBTieneRastreabilidad.setMinimumSize(new java.awt.Dimension(20, 20));
			jChBTieneRastreabilidad
					.setPreferredSize(new java.awt.Dimension(20, 20));
			jChBTieneRastreabilidad.setEnabled(false);
			jChBTieneRastreabilidad
					.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(java.awt.event.ItemEvent e) {
							panel = 2;
						}
					});
		}
		return jChBTieneRastreabilidad;
	}

	/**
	 * Rastreabilidad lookup button from controlOT.cargarBotonCodigoRastreabilidad; it starts
	 * disabled and only moves panel to 2 when pressed.
	 */
	private JButton getJBCodRastreabilidadPopup() {
		if (jBCodRastreabilidadPopup == null) {
			jBCodRastreabilidadPopup = new JButton();
			jBCodRastreabilidadPopup = controlador.controlOT
					.cargarBotonCodigoRastreabilidad();
			jBCodRastreabilidadPopup.setText("...");
			jBCodRastreabilidadPopup.setMaximumSize(new java.awt.Dimension(20, 20));
			jBCodRastreabilidadPopup.setMinimumSize(new java.awt.Dimension(20, 20));
			jBCodRastreabilidadPopup
					.setPreferredSize(new java.awt.Dimension(20, 20));
			jBCodRastreabilidadPopup.setEnabled(false);
			jBCodRastreabilidadPopup
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							panel = 2;
						}
					});
		}
		return jBCodRastreabilidadPopup;
	}

	private JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setText("Cantidad requerida *");
			jLabel13.setMaximumSize(new java.awt.Dimension(122, 20));
			jLabel13.setMinimumSize(new java.awt.Dimension(122, 20));
			jLabel13.setPreferredSize(new java.awt.Dimension(122, 20));
		}
		return jLabel13;
	}

	/**
	 * Required quantity field configured with tipo 1, longitud 9 and a lower limit of 1; it starts
	 * read-only and is marked required, and focus moves panel to 2.
	 */
	private IntapTextfield getJTFCantidadRequerida() {
		if (jTFCantidadRequerida == null) {
			jTFCantidadRequerida = new IntapTextfield();
			jTFCantidadRequerida.setTipo(1);
			jTFCantidadRequerida.setLongitud(9);
			jTFCantidadRequerida.setLimiteInferior(1L);
			jTFCantidadRequerida.setName("Cantidad requerida");
			jTFCantidadRequerida.setMaximumSize(new java.awt.Dimension(122, 20));
			jTFCantidadRequerida.setMinimumSize(new java.awt.Dimension(122, 20));
			jTFCantidadRequerida.setPreferredSize(new java.awt.Dimension(122, 20));
			jTFCantidadRequerida.setEditable(false);
			jTFCantidadRequerida.setRequerido(true);
			jTFCantidadRequerida.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jTFCantidadRequerida;
	}

	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Fecha requerida *");
			jLabel14.setHorizontalTextPosition(JLabel.LEADING);
			jLabel14.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel14.setMaximumSize(new java.awt.Dimension(122, 20));
			jLabel14.setMinimumSize(new java.awt.Dimension(122, 20));
			jLabel14.setPreferredSize(new java.awt.Dimension(122, 20));
		}
		return jLabel14;
	}

	/**
	 * Required date, disabled at start. controlador.validarFechas runs on three triggers: a change
	 * of the "date" property, Enter in the editor's text field, and focus leaving that text field,
	 * so a date typed without pressing Enter is still checked.
	 */
	private JDateChooser getJDCFechaRequerida() {
		if (jDCFechaRequerida == null) {
			jDCFechaRequerida = new JDateChooser();
			jDCFechaRequerida.setName("Fecha requerida");
			jDCFechaRequerida.setMaximumSize(new java.awt.Dimension(122, 20));
			jDCFechaRequerida.setMinimumSize(new java.awt.Dimension(122, 20));
			jDCFechaRequerida.setPreferredSize(new java.awt.Dimension(122, 20));
			jDCFechaRequerida.setEnabled(false);
			jDCFechaRequerida.setRequerido(true);
			jDCFechaRequerida.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 2;
				}
			});
			jDCFechaRequerida.addPropertyChangeListener("date",
					new java.beans.PropertyChangeListener() {
						public void propertyChange(
								java.beans.PropertyChangeEvent e) {
							controlador.validarFechas();
						}
					});
			((JTextField) jDCFechaRequerida.getDateEditor().getUiComponent())
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							controlador.validarFechas();
						}
					});
			((JTextField) jDCFechaRequerida.getDateEditor().getUiComponent())
					.addFocusListener(new FocusAdapter() {
						public void focusLost(FocusEvent e) {
							controlador.validarFechas();
						}
					});
		}
		return jDCFechaRequerida;
	}

	/**
	 * Wraps jPanel1, which holds the whole form.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJPanel1());
		}
		return jScrollPane;
	}

	/**
	 * Null layout, so jPanelContenido's position and size come only from the setBounds call in
	 * getJPanelContenido.
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			jPanel1.setLayout(null);
			jPanel1.add(getJPanelContenido(), null);
		}
		return jPanel1;
	}

	/**
	 * Walks the panel tree recursively. A JDateChooser is itself a JPanel, so it is caught inside
	 * the JPanel test and enabled or disabled without consulting names or exceptions; other panels
	 * are descended into. Any other component acts only when its name is non-null and not a key in
	 * exception: IntapTextfield toggles editable and JButton toggles enabled, while combos,
	 * checkboxes and labels are never changed. exception must not be null once a named component
	 * is reached.
	 */
	public void changeStatusJPanelIntapTextField(JPanel JPanelToChange,
			boolean state, HashMap exception) {
		Component[] all = JPanelToChange.getComponents();
		for (int i = 0; i < all.length; i++) {
			if (all[i] instanceof JPanel) {
				if (all[i] instanceof JDateChooser) {
					((JDateChooser) all[i]).setEnabled(state);
				} else {
					changeStatusJPanelIntapTextField((JPanel) all[i], state,
							exception);
				}
			} else {
				if (all[i].getName() != null
						&& !exception.containsKey(all[i].getName())) {
					if (all[i] instanceof IntapTextfield) {
						((IntapTextfield) all[i]).setEditable(state);
					} else if (all[i] instanceof JButton) {
						all[i].setEnabled(state);
					}
				}
			}
		}
	}

	private JLabel getJLabelDescripcionArticulo() {
		if (jLabelDescripcionArticulo == null) {
			jLabelDescripcionArticulo = new JLabel();
			jLabelDescripcionArticulo.setText("Descripción *");
			jLabelDescripcionArticulo.setMaximumSize(new java.awt.Dimension(122,
					20));
			jLabelDescripcionArticulo.setMinimumSize(new java.awt.Dimension(122,
					20));
			jLabelDescripcionArticulo.setPreferredSize(new java.awt.Dimension(
					122, 20));
			jLabelDescripcionArticulo.setHorizontalTextPosition(JLabel.LEADING);
			jLabelDescripcionArticulo.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcionArticulo;
	}

	/**
	 * Supplied by controlOT.cargarDescripcionArticulo; this getter fixes its size, makes it
	 * read-only and names it "Descripción artículo".
	 */
	private IntapTextfield getJTFDescripcionArticulo() {
		if (jTFDescripcionArticulo == null) {
			jTFDescripcionArticulo = new IntapTextfield();
			jTFDescripcionArticulo = controlador.controlOT
					.cargarDescripcionArticulo();
			jTFDescripcionArticulo.setMaximumSize(new java.awt.Dimension(122, 20));
			jTFDescripcionArticulo.setMinimumSize(new java.awt.Dimension(122, 20));
			jTFDescripcionArticulo
					.setPreferredSize(new java.awt.Dimension(122, 20));
			jTFDescripcionArticulo.setEditable(false);
			jTFDescripcionArticulo.setName("Descripción artículo");
		}
		return jTFDescripcionArticulo;
	}

	/**
	 * Two rows, both filling and with weight 1: the request side on top and the article side
	 * below. setBounds at 5,5 with size 810x608 is required because its parent uses a null layout.
	 */
	private JPanel getJPanelContenido() {
		if (jPanelContenido == null) {
			jPanelContenido = new JPanel();
			GridBagConstraints consGridBagConstraints361 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			consGridBagConstraints361.insets = new Insets(5, 5, 2, 2);
			consGridBagConstraints361.fill = GridBagConstraints.BOTH;
			consGridBagConstraints361.weighty = 1.0D;
			consGridBagConstraints361.weightx = 1.0D;
			consGridBagConstraints361.gridy = 0;
			consGridBagConstraints361.gridx = 0;
			consGridBagConstraints37.insets = new Insets(3, 5, 1, 2);
			consGridBagConstraints37.fill = GridBagConstraints.BOTH;
			consGridBagConstraints37.weighty = 1.0D;
			consGridBagConstraints37.weightx = 1.0D;
			consGridBagConstraints37.gridy = 1;
			consGridBagConstraints37.gridx = 0;
			jPanelContenido.setLayout(new GridBagLayout());
			jPanelContenido.add(getJPanelSolicitudes(),
					consGridBagConstraints361);
			jPanelContenido.add(getJPanelArtículoSolicitados(),
					consGridBagConstraints37);
			jPanelContenido.setBounds(5, 5, 810, 608);
		}
		return jPanelContenido;
	}

	/**
	 * Caption for the rejection reason, in row 4 above its field.
	 */
	private JLabel getJLBRazon() {
		if (jLBRazon == null) {
			jLBRazon = new JLabel();
			jLBRazon.setText("Razón Rechazo");
			jLBRazon.setPreferredSize(new java.awt.Dimension(122, 20));
			jLBRazon.setMinimumSize(new java.awt.Dimension(122, 20));
			jLBRazon.setMaximumSize(new java.awt.Dimension(122, 20));
		}
		return jLBRazon;
	}

	/**
	 * Read-only rejection reason named "Razón Rechazo"; it has no panel hook, so focusing it does
	 * not change which side the toolbar acts on.
	 */
	private IntapTextfield getJTFRazonRechazo() {
		if (jTFRazonRechazo == null) {
			jTFRazonRechazo = new IntapTextfield();
			jTFRazonRechazo.setEditable(false);
			jTFRazonRechazo.setName("Razón Rechazo");
			jTFRazonRechazo.setPreferredSize(new java.awt.Dimension(122, 20));
			jTFRazonRechazo.setMinimumSize(new java.awt.Dimension(122, 20));
			jTFRazonRechazo.setMaximumSize(new java.awt.Dimension(122, 20));
		}
		return jTFRazonRechazo;
	}

}
