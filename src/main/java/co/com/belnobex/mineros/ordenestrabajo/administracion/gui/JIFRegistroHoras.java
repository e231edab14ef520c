/*
 * Builds and runs an internal window for recording hours worked against work orders: a header
 * panel for the order and hour type, a detail panel for the person, dates, times and costs, and a
 * sortable table of recorded rows below. Toolbar actions arrive through update from the notifier
 * and are passed to ControlJIFRegistroHoras, which also supplies several ready-made components
 * through its controlOT member. Every component is built lazily by a getter reached from
 * initialize, so controlador and sorter must be set first. Listeners on the hour-type combo, the
 * OT-type combo and the lookup buttons keep field states, required flags and person data in step,
 * and calcularFechaFin derives the end date and time.
 */
package co.com.belnobex.mineros.ordenestrabajo.administracion.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.administracion.control.ControlJIFRegistroHoras;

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
import com.intap.intap.utilidades.generales.OperacionesMatematicas;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * Esta clase representa la ventana JIFRegistroHoras. Esta clase es un Control
 * ya que captura el evento de cierre de la aplicación. Un objeto de esta clase
 * crea un objeto de la clase {@link ControlJIFRegistroHoras} la cual se
 * encarga de aplicarle las validaciones correspontientes a la ventana que
 * representa esta clase.
 */
public class JIFRegistroHoras extends IntapJIFrame implements Observer {
	/**
	 * Identifier of the current record; the delete action in update asks for confirmation and
	 * deletes only when it is non-null.
	 */
	public String id;
	/**
	 * Static, so one value is shared by every instance: initialize sets it to 1 and both close
	 * paths in activaEventosCerrado set it back to 0.
	 */
	public static int cont = 0;
	/**
	 * Sorter passed to the constructor; the hours table is built on it and its header is bound to
	 * it, so it must be assigned before getJContentPanel runs.
	 */
	private TableSorter sorter;
	/**
	 * Controller that receives every toolbar action and also builds several components here
	 * through controlOT; the constructor stores it before initialize because those getters call
	 * it.
	 */
	private ControlJIFRegistroHoras controlador;
	/**
	 * Reference to this window, set at the end of initialize; the anonymous close listener uses it
	 * as dialog parent and to dispose, since inside that listener the word this names the listener
	 * object.
	 */
	private JIFRegistroHoras jIFOrdenTrabajo;
	/**
	 * Selector for the reset branch of update; it is only ever 1 in this class, and both cases of
	 * that switch do nothing.
	 */
	private int tab = 1;
	private JPanel jContentPanel = null;
	public boolean isProveedor = false;
	/**
	 * Used in this class only as the parent component of the delete confirmation dialog in update.
	 */
	public IntapTable jTConsumos = null;
	public JPanel jPanelDetalleHorasOperativas = null;
	private JScrollPane jScrollPaneHorasOperativas = null;
	/**
	 * Table of recorded hour rows; the insert, select, delete and row-load calls to the controller
	 * are all handed this table.
	 */
	public IntapTable jTHorasOperativas = null;
	private JLabel jLabelHOPersona = null;
	private JLabel jLabelHODescripcion = null;
	/**
	 * Percentage field whose required flag update sets just before saving: required when it holds
	 * text, optional when blank.
	 */
	public MinerosValorTextfield jTFHOPorcGastosIndirectos = null;
	public IntapTextfield jTFHOCodigoPersona = null;
	public JButton jBHOPersonaPopup = null;
	public String owner = null;
	/**
	 * Work-order identifier checked on close: when it is non-blank the user must confirm before
	 * the window is disposed.
	 */
	public String idOT;
	public boolean bloquearTabs = false;
	/**
	 * These four strings are copied, trimmed, from the person lookup row (ROTARTURNO,
	 * AUTORIZACIONHORASEXTRAS, SALARIOINTEGRAL, TIPOEMPLEADO) and reset to empty when the lookup
	 * is cleared; they are kept here and never shown on screen.
	 */
	public String rotarTurno = "";
	public String IndAutorizacionParaHorasExtras = "";
	public String salarioIntegral = "";
	public String tipoEmpleado = "";
	public JLabel jLabelNumeroOT = null;
	private JLabel jabelHOHoras = null;
	private JLabel jLabelHOFechaInicio = null;
	public JDateChooser jDCHOFechaInicio = null;
	private JLabel jLHOFechaFin = null;
	public JDateChooser jDCHOFechaFin = null;
	private JLabel jLabel1 = null;
	public MinerosValorTextfield jTFHOHoras = null;
	private JLabel jLabel20 = null;
	public IntapTextfield jTFHOConcepto = null;
	private JLabel jLabel21 = null;
	public MinerosValorTextfield jTFHOValorHoraNomina = null;
	private JLabel jLabel22 = null;
	private JLabel jLabel23 = null;
	public IntapTextfield jTFHONombres = null;
	private JLabel jLabelTipoOT = null;
	public IntapComboBox jCBTipoOT = null;
	private JLabel jLabel30 = null;
	public IntapComboBox jCBHOTipoHora = null;
	private JLabel jLabel31 = null;
	public JTextField jTFHOApellidos = null;
	private JLabel jLabel33 = null;
	public IntapTextfield jTFHOTurno = null;
	private JLabel jLabel34 = null;
	public MinerosValorTextfield jTFHOValorHorasCalculado = null;
	public IntapJTFHora jTFHOHoraInicial = null;
	private JLabel jLabel35 = null;
	public IntapJTFHora jTFHOHoraFin = null;
	public IntapTextfield jTFHOTiempoMuerto = null;
	private JButton jBHOTiempoMuertoPopup = null;
	private JButton jBHOConceptoPopup = null;
	private JPanel jPanel = null;
	/**
	 * OT number field supplied by controlOT; the hour-type listener resets its required flag and
	 * clears its text on every selection.
	 */
	public IntapTextfield jTFNumeroOT = null;
	private JLabel jLabel = null;
	private JButton jBNumeroOTPopup = null;
	private JLabel jLabel2 = null;
	public JLabel jLCodigoArticuloOT = null;
	public IntapComboBox jCBEstado = null;
	private JLabel jLabel3 = null;
	public JLabel jLDescripcionArticuloOT = null;
	private JLabel jLabel5 = null;
	public IntapTextfield jTFUnidadMedida = null;
	private JPanel jPanel1 = null;

	/**
	 * Al momento de la creación de un objeto de esta clase se cargan todos los
	 * componentes de esta clase y se le asigna el evento a los botones con su
	 * correspontiente controlador
	 */
	public JIFRegistroHoras(TableSorter sorter,
			ControlJIFRegistroHoras controlador) {
		// Stored before initialize because building the components calls controlador and
		// controlador.controlOT; reversing these two lines would build the form against a null
		// controller.
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close box does nothing by itself; the window only closes
		// through the listener that activaEventosCerrado installs, so that method has to be called
		// for closing to work at all.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * Este metodo inicializa los valores que se asignaran para todos los
	 * componentes de esta clase y asigna los eventos propios a cada uno de
	 * estos
	 */
	private void initialize(TableSorter sorter) {
		// Must come before getJContentPanel, which reaches getJTHorasOperativas and builds the
		// table on this sorter.
		this.sorter = sorter;
		// Builds the whole component tree in one pass; every getter creates its component on the
		// first call and returns the same instance on later calls.
		this.setContentPane(getJContentPanel());
		this.setBounds(0, 0, 800, 531);
		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setTitle("Registro de horas trabajadas");
		this.setPreferredSize(new java.awt.Dimension(480, 488));
		// Ties the main window's toolbar to this window's focus: activation enables the six
		// numbered states and deactivation disables the same six.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(
					javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, true);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
				// On activation the OT-type list is reloaded and the selected type checked again
				// with the same rule as the combo's item listener, so the hour entry state matches
				// the current type whenever the window regains focus.
				if (jCBTipoOT != null) {
					// Any exception inside this block, such as a null selected item reaching
					// toString, is caught and dropped, so activation itself never fails on it.
					try {
						controlador.controlOT.reCargarComboTipoOT();
						// The "*" entry is skipped; for any other entry the second hidden value
						// must contain "H", otherwise state 0, enabled a few lines above, is
						// switched back off and a message is shown.
						if (!jCBTipoOT.getSelectedItem().toString().trim()
								.equals("*")) {
							if (jCBTipoOT.getSelectedItemHiddenData(1)
									.toString().trim().indexOf("H") > -1) {
								VentanaPrincipal.cambiarEstado(0, true);
							} else {
								VentanaPrincipal.cambiarEstado(0, false);
								JOptionPane
										.showMessageDialog(
												VentanaPrincipal.vtp,
												"Este tipo de OT no permite el ingreso de horas",
												"Información",
												JOptionPane.INFORMATION_MESSAGE);
							}
						}
					} catch (Exception ex) {
					}
				}
			}

			// Turns off the same six toolbar states, so the toolbar reflects whichever window
			// currently has focus.
			public void internalFrameDeactivated(
					javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
			}
		});
		jIFOrdenTrabajo = this;
		// Sets the shared static counter to 1 once construction is done; the close listener puts
		// it back to 0.
		cont = 1;
	}

	/**
	 * Este metodo lo implementa esta clase por que esta clase es un observer
	 * del Notificador. Este metodo se refiere a las acciones del usuario en los
	 * botones de la barra de herramientas. Todas las acciones son informadas
	 * por el notificador. Cada acción es representada por medio de un caracter
	 * (G,B,N,E,A,S Y R) y solo se atiende si la ventana esta seleccionada, lo
	 * cual se consulta por medio del metodo isSelected() de JInternalFrame. El
	 * caracter G es para cuando el usuario le da guardar. El caracter B es para
	 * cuando el usuario le da buscar. El caracter N es para cuando el usuario
	 * le da nuevo. El caracter E es para cuando el usuario le da eliminar. El
	 * caracter A es para cuando el usuario le da anterior. El caracter S es
	 * para cuando el usuario le da siguiente. El caracter R es para cuando el
	 * usuario le da resetear y no realiza ninguna acción.
	 */
	public void update(Observable observable, Object data) {
		// Every observer of the notifier receives each action, so every branch also requires
		// isSelected(); only the window that has focus reacts to a toolbar press.
		String acc = ((Notificador) observable).getLastAction();
		if (acc.equalsIgnoreCase("G") && isSelected()) {
			// Guardar
			
			if (!jTFHOPorcGastosIndirectos.getText().trim().equals("")) {
				jTFHOPorcGastosIndirectos.setRequerido(true);
			} else {
				jTFHOPorcGastosIndirectos.setRequerido(false);
			}
			// Both checks must pass before inserting; isOKAllFields is given the detail panel, and
			// because of the && the hours field's runValidate is not called when the panel check
			// already failed.
			if (isOKAllFields(jPanelDetalleHorasOperativas)
					&& jTFHOHoras.runValidate()) {
				controlador.insert(jTHorasOperativas);
			}
		} else if (acc.equalsIgnoreCase("B") && isSelected()) {
			// Buscar
			controlador.select(jTHorasOperativas);
		} else if (acc.equalsIgnoreCase("N") && isSelected()) {
			// Nuevo
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && isSelected()) {
			// Eliminar
			if (id != null) {
				// Only the Yes answer reaches controlador.delete; No or closing the dialog leaves
				// the record as it is.
				int result = JOptionPane
						.showConfirmDialog(
								jTConsumos,
								"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
								"Eliminar Registro", JOptionPane.YES_NO_OPTION);
				if (result == JOptionPane.YES_OPTION) {
					controlador.delete(jTHorasOperativas);
				}
			}
		} else if (acc.equalsIgnoreCase("A") && isSelected()) {
			// Anterior
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && isSelected()) {
			// Siguiente
			controlador.nextPage();
		} else if (acc.equalsIgnoreCase("R") && isSelected()) {
			// Reset
			switch (tab) {
			case 1:
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Este metodo activa el evento que se produce cada vez que el usuario cierre
	 * la ventana
	 */
	public void activaEventosCerrado() {
		// This is the only path by which the window closes, given DO_NOTHING_ON_CLOSE; calling the
		// method twice would add a second listener and run the prompt and close steps twice on one
		// click.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(
					javax.swing.event.InternalFrameEvent e) {
				// A non-blank idOT triggers a confirmation because the last row may be unsaved;
				// null or blank skips the question and closes straight away.
				if (idOT != null && idOT.trim().length() > 0) {
					int result = JOptionPane
							.showConfirmDialog(
									jIFOrdenTrabajo,
									"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos",
									"Cerrar Ventana",
									JOptionPane.YES_NO_OPTION);
					if (result == JOptionPane.YES_OPTION) {
						// Close steps in order: reset the shared counter, call restaurar, stop
						// observing the notifier so toolbar actions no longer reach this window,
						// disable the toolbar, then dispose.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						jIFOrdenTrabajo.dispose();
					}
				} else {
					// Same close steps as the confirmed branch, run without asking.
					cont = 0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					jIFOrdenTrabajo.dispose();
				}
			}
		});
	}

	/**
	 * This method initializes jContentPanel
	 * 
	 * Este metodo inicializa los componentes que se encuentran dentro de esta
	 * clase que son definidos como JPanels y son los que a su vez tienen otros
	 * componentes dentro de ellos
	 */
	private JPanel getJContentPanel() {
		if (jContentPanel == null) {
			jContentPanel = new JPanel();
			// Two rows in one column: the detail panel on row 0 has weighty 0 and keeps its
			// height, while the table's scroll pane on row 1 fills both ways with weighty 1, so
			// extra height from resizing goes to the table.
			GridBagConstraints consGridBagConstraints191 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints181 = new GridBagConstraints();
			consGridBagConstraints191.insets = new java.awt.Insets(2, 8, 5, 7);
			consGridBagConstraints191.ipady = 7;
			consGridBagConstraints191.ipadx = 248;
			consGridBagConstraints191.fill = GridBagConstraints.BOTH;
			consGridBagConstraints191.weighty = 1.0;
			consGridBagConstraints191.weightx = 1.0;
			consGridBagConstraints191.gridy = 1;
			consGridBagConstraints191.gridx = 0;
			consGridBagConstraints181.insets = new java.awt.Insets(5, 5, 1, 5);
			consGridBagConstraints181.ipady = 122;
			consGridBagConstraints181.ipadx = 254;
			consGridBagConstraints181.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints181.weighty = 0.0;
			consGridBagConstraints181.weightx = 1.0;
			consGridBagConstraints181.gridy = 0;
			consGridBagConstraints181.gridx = 0;
			jContentPanel.setLayout(new GridBagLayout());
			// Adding the detail panel first builds every form component, including the hour-type
			// combo whose listener refers to fields that are created later in the same pass; the
			// table is built after the form.
			jContentPanel.add(getJPanelDetalleHorasOperativas(),
					consGridBagConstraints181);
			jContentPanel.add(getJScrollPaneHorasOperativas(),
					consGridBagConstraints191);
		}
		return jContentPanel;
	}

	/**
	 * This method initializes jPanelDetalleHorasOperativas
	 * 
	 * Este metodo inicializa los componentes que se encuentran dentro de esta
	 * clase que son definidos como JPanels y son los que a su vez tienen otros
	 * componentes dentro de ellos
	 */
	public JPanel getJPanelDetalleHorasOperativas() {
		if (jPanelDetalleHorasOperativas == null) {
			jPanelDetalleHorasOperativas = new JPanel();
			// Stacks the OT information panel on row 0 over the hours detail panel on row 1, both
			// stretched horizontally with equal weight.
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			consGridBagConstraints17.insets = new java.awt.Insets(2, 0, 8, 0);
			consGridBagConstraints17.ipady = -1;
			consGridBagConstraints17.ipadx = -1;
			consGridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints17.weighty = 0.0;
			consGridBagConstraints17.weightx = 1.0;
			consGridBagConstraints17.gridy = 1;
			consGridBagConstraints17.gridx = 0;
			consGridBagConstraints16.insets = new java.awt.Insets(8, 0, 2, 0);
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weighty = 0.0;
			consGridBagConstraints16.weightx = 1.0;
			consGridBagConstraints16.gridy = 0;
			consGridBagConstraints16.gridx = 0;
			jPanelDetalleHorasOperativas.setLayout(new GridBagLayout());
			jPanelDetalleHorasOperativas.add(getJPanel(),
					consGridBagConstraints16);
			jPanelDetalleHorasOperativas.add(getJPanel1(),
					consGridBagConstraints17);
			// Pinning preferred, minimum and maximum to the same 526 by 208 keeps this block's own
			// size constant while the window is resized.
			jPanelDetalleHorasOperativas.setPreferredSize(new java.awt.Dimension(
					526, 208));
			jPanelDetalleHorasOperativas.setMinimumSize(new java.awt.Dimension(
					526, 208));
			jPanelDetalleHorasOperativas.setMaximumSize(new java.awt.Dimension(
					526, 208));
			// A titled border with an empty title leaves just the border line framing both inner
			// panels.
			jPanelDetalleHorasOperativas.setBorder(BorderFactory
					.createTitledBorder(null, "",
							javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
							javax.swing.border.TitledBorder.DEFAULT_POSITION,
							new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12),
							java.awt.Color.black));
		}
		return jPanelDetalleHorasOperativas;
	}

	/**
	 * This method initializes jLabelHODescripcion
	 * 
	 * 
	 */
	private JLabel getJLabelHODescripcion() {
		if (jLabelHODescripcion == null) {
			jLabelHODescripcion = new JLabel();
			// Label for the percentage field; LEADING text position puts the text before the
			// search icon, as with the other icon labels in this window.
			jLabelHODescripcion.setText("% gastos indirectos");
			jLabelHODescripcion
			.setPreferredSize(new java.awt.Dimension(145, 20));
			jLabelHODescripcion
			.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabelHODescripcion
			.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabelHODescripcion
			.setIcon(new ImageIcon(
					getClass()
					.getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHODescripcion
			.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelHODescripcion;
	}

	/**
	 * This method initializes jTFHOPorcGastosIndirectos
	 * 
	 * 
	 */
	private MinerosValorTextfield getJTFHOPorcGastosIndirectos() {
		if (jTFHOPorcGastosIndirectos == null) {
			// The field configured below is the one returned by
			// controlOT.cargarPorcGastosIndirectos, which replaces the instance built on this
			// line.
			jTFHOPorcGastosIndirectos = new MinerosValorTextfield(3, 2);
			jTFHOPorcGastosIndirectos = controlador.controlOT
					.cargarPorcGastosIndirectos();
			jTFHOPorcGastosIndirectos.setLongitud(4);
			jTFHOPorcGastosIndirectos.setPreferredSize(new java.awt.Dimension(
					145, 20));
			jTFHOPorcGastosIndirectos
			.setMinimumSize(new java.awt.Dimension(145, 20));
			jTFHOPorcGastosIndirectos
			.setMaximumSize(new java.awt.Dimension(145, 20));
			// The name matters: changeStatusJPanel only toggles named components and matches its
			// exception map against this name.
			jTFHOPorcGastosIndirectos.setName("% gastos indirectos");
			// Lower bound 0 and upper bound 1 are set on the field itself; whether the field must
			// be filled is decided afresh by update before every save.
			jTFHOPorcGastosIndirectos.setTipo(2);
			jTFHOPorcGastosIndirectos.setLimiteInferior(0L);
			jTFHOPorcGastosIndirectos.setLimiteSuperior(1L);
		}
		return jTFHOPorcGastosIndirectos;
	}

	/**
	 * This method initializes jTHorasOperativas
	 * 
	 * 
	 */
	private IntapTable getJTHorasOperativas() {
		if (jTHorasOperativas == null) {
			jTHorasOperativas = new IntapTable();
			// The table actually used is the sorter-backed one; the plain table built on the line
			// before is replaced before anything is configured.
			jTHorasOperativas = new IntapTable(sorter);
			// Model indices 15 to 29 and 31 to 34 are squeezed to zero width, so index 30 stays
			// visible among them; indices the table does not yet have are skipped by
			// tamanoColumnas.
			int[] ocultos = { 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26,
					27, 28, 29, 31, 32, 33, 34 };
			tamanoColumnas(jTHorasOperativas, ocultos);
			// Binding the header to the sorter is what makes header clicks sort the rows, as the
			// tooltip set next tells the user.
			sorter.setTableHeader(jTHorasOperativas.getTableHeader());
			jTHorasOperativas
			.getTableHeader()
			.setToolTipText(
			"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTHorasOperativas
			.addMouseListener(new java.awt.event.MouseAdapter() {
				// On mouse release toolbar state 0 is switched off and the controller loads the
				// clicked row through upRow; by release time the selection has already moved to
				// the clicked row.
				public void mouseReleased(java.awt.event.MouseEvent e) {
					VentanaPrincipal.cambiarEstado(0, false);
					controlador.upRow(jTHorasOperativas);
				}
			});

			// With input verification off, clicking the table does not run the input verifier of
			// the field that has focus, so a half-filled form does not stop the user from picking
			// a row.
			jTHorasOperativas.setVerifyInputWhenFocusTarget(false);
			jTHorasOperativas
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// AUTO_RESIZE_OFF keeps the autosized and zero widths set by tamanoColumnas and lets
			// the scroll pane scroll sideways instead of squeezing every column to fit.
			jTHorasOperativas
					.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTHorasOperativas;
	}

	/**
	 * This method initializes jScrollPaneHorasOperativas
	 * 
	 * 
	 */
	private JScrollPane getJScrollPaneHorasOperativas() {
		if (jScrollPaneHorasOperativas == null) {
			jScrollPaneHorasOperativas = new JScrollPane();
			// Calling getJTHorasOperativas here is what creates the table, which is why the sorter
			// has to be set before the content panel is built.
			jScrollPaneHorasOperativas.setViewportView(getJTHorasOperativas());
			jScrollPaneHorasOperativas
					.setPreferredSize(new java.awt.Dimension(527, 148));
			jScrollPaneHorasOperativas
					.setMinimumSize(new java.awt.Dimension(527, 148));
			jScrollPaneHorasOperativas
					.setMaximumSize(new java.awt.Dimension(527, 148));
		}
		return jScrollPaneHorasOperativas;
	}

	/**
	 * Este metodo funcion para cambiar los estados (habilitado o no
	 * habilitado(enabled)) a todos los contenido de un JPanel.
	 * 
	 * Solo se cambian los componentes que tienen nombre y que no son JLabel
	 * 
	 * @param JPanelToChange
	 *            contenedor con todos los componentes a cambiar
	 * @param state
	 *            estado al cual se cambiaran los componentes
	 * @param exception
	 *            almacena todos los componentes que no van a ser cambiados
	 */
	public void changeStatusJPanel(JPanel JPanelToChange, boolean state,
			HashMap exception) {
		// Looks only at direct children and recurses into nested panels, so passing an outer panel
		// covers the whole form beneath it.
		Component[] all = JPanelToChange.getComponents();
		for (int i = 0; i < all.length; i++) {
			if (all[i] instanceof JPanel) {
				// JDateChooser is tested inside the JPanel branch because it is a panel itself; it
				// is toggled together with its editor text field and not recursed into, and unlike
				// other components it ignores both its name and the exception map.
				if (all[i] instanceof JDateChooser) {
					all[i].setEnabled(state);
					((JTextField) ((JDateChooser) all[i]).getDateEditor()
							.getUiComponent()).setEnabled(state);
				} else {
					// Other nested panels are walked with the same state and the same exception
					// map.
					changeStatusJPanel((JPanel) all[i], state, exception);
				}
			} else {
				// Labels are never changed and unnamed components are skipped, which is why the
				// form fields call setName.
				if (!(all[i] instanceof JLabel)) {
					if (all[i].getName() != null) {
						// The map is matched on keys only: a key "Tiempo muerto popup" leaves that
						// button untouched while its neighbours change; the map must not be null
						// once a named component is reached, since containsKey is called on it.
						if (!exception.containsKey(all[i].getName())) {
							all[i].setEnabled(state);
						}
					}
				}
			}
		}
	}

	/**
	 * Este metodo funciona para cambiar las columnas de una tabla (visible o
	 * invisible)
	 * 
	 * Este metodo funciona para todos las componentes del jtable
	 * 
	 * @param table
	 *            tabla con todas las columnas a cambiar
	 * @param ocultos
	 *            array con todas las columnas invisible
	 */
	private void tamanoColumnas(IntapTable table, int[] ocultos) {
		// Runs before the hiding loop so the zero widths below are the last widths set on those
		// columns.
		table.autoSizeColumnWidth();
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			// Indices at or beyond the current column count are skipped: with 20 columns, index 15
			// is hidden and index 34 is ignored instead of raising an exception.
			if (ocultos[i] < totCols) {
				// Minimum goes to 0 before the maximum because TableColumn raises a maximum below
				// the minimum up to the minimum; with both at 0 the preferred width 0 holds.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i])
						.setPreferredWidth(0);
			}
		}
	}

	/**
	 * This method initializes jLabelHOPersona
	 * 
	 * 
	 */
	private JLabel getJLabelHOPersona() {
		if (jLabelHOPersona == null) {
			jLabelHOPersona = new JLabel();
			// The asterisk in the text marks a required field, matching setRequerido(true) on the
			// code field next to it.
			jLabelHOPersona.setText("Código persona *");
			jLabelHOPersona
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHOPersona.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelHOPersona.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabelHOPersona.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabelHOPersona.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabelHOPersona;
	}

	/**
	 * This method initializes jBHOPersonaPopup
	 * 
	 * Este metodo inicializa el botón de la búsqueda de la persona
	 */
	private JButton getJBHOPersonaPopup() {
		if (jBHOPersonaPopup == null) {
			jBHOPersonaPopup = new JButton();
			// Opens the personnel lookup; because the code field is not editable, this button is
			// the only way the code and the other person data get into the form.
			jBHOPersonaPopup.setText("....");
			jBHOPersonaPopup.setName("jBHOPersonaPopup");
			jBHOPersonaPopup.setMaximumSize(new java.awt.Dimension(20, 20));
			jBHOPersonaPopup.setMinimumSize(new java.awt.Dimension(20, 20));
			jBHOPersonaPopup.setPreferredSize(new java.awt.Dimension(20, 20));
			jBHOPersonaPopup
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Obtenemos sql para el código
							String sqlPopup = controlador
									.getSQLCodigoPopup();
							// Indices 2 to 9 are listed as hidden, so only columns 0 and 1 of the
							// lookup stay visible in the dialog.
							int[] ocultos = { 2, 3, 4, 5, 6, 7, 8, 9 }; // Pos
																		// de
																		// las
																		// columnas
																		// que
																		// se
																		// deben
																		// quedar
																		// ocultas
							// PanelStandard sirve para generar el popupDialog
							PanelStandard pstand = new PanelStandard(
									sqlPopup,
									"TRIM(COEMPL)",
									"(rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)  || ' ' || rtrim(NCEMP1) || ' ' || rtrim(NCEMP2))",
									"CODIGO", "DESCRIPCION", "char", "Código",
									"Descripción", ocultos,
									VentanaPrincipal.dc);
							// instrucción para obtener la instancia del
							// IntapPopupDialog
							IntapPopupDialog.getInstance(pstand,
									VentanaPrincipal.vtp, "Personal");
							// Si por algún motivo se limpia el registro
							// borramos los campo que se tienen relacionados con
							// el código del usuario
							if (pstand.isLimpiar()) {
								// Clearing empties every person field and the four copied strings,
								// so nothing from the previous person survives into the next save.
								jTFHOCodigoPersona.setIdValue("");
								jTFHOCodigoPersona.setText("");
								jTFHONombres.setText("");
								jTFHOApellidos.setText("");
								jTFHOTurno.setText("");
								jTFHOValorHoraNomina.setText("");
								rotarTurno = "";
								IndAutorizacionParaHorasExtras = "";
								salarioIntegral = "";
								tipoEmpleado = "";
							} else if (pstand.registro.get("CODIGO") != null) {
								// A selected row fills both the hidden id and the visible text
								// with the trimmed code, then copies names, shift and hourly pay;
								// when the dialog returns neither a clear nor a CODIGO, nothing on
								// the form changes.
								jTFHOCodigoPersona.setIdValue(pstand.registro
										.get("CODIGO").toString().trim());
								jTFHOCodigoPersona.setText(pstand.registro.get(
										"CODIGO").toString().trim());
								jTFHONombres.setText(pstand.registro.get(
										"NOMBRES").toString().trim());
								jTFHOApellidos.setText(pstand.registro.get(
										"APELLIDOS").toString().trim());
								jTFHOTurno.setText(pstand.registro.get("TURNO")
										.toString().trim());
								// Hourly pay is passed as a trimmed string to setDoubleValue,
								// filling the read-only pay field, which has no other input path
								// in this class.
								jTFHOValorHoraNomina
										.setDoubleValue(pstand.registro.get(
												"VALORHORANOMINA").toString()
												.trim());
								rotarTurno = pstand.registro.get("ROTARTURNO")
										.toString().trim();
								IndAutorizacionParaHorasExtras = pstand.registro
										.get("AUTORIZACIONHORASEXTRAS")
										.toString().trim();
								salarioIntegral = pstand.registro.get(
										"SALARIOINTEGRAL").toString().trim();
								tipoEmpleado = pstand.registro.get("TIPOEMPLEADO")
										.toString().trim();
							}
						}
					});
		}
		return jBHOPersonaPopup;
	}

	/**
	 * This method initializes jTFHOCodigoPersona
	 * 
	 * Este metodo inicializa el campo donde se ingresara el código de la
	 * persona que se consultara
	 */
	private IntapTextfield getJTFHOCodigoPersona() {
		if (jTFHOCodigoPersona == null) {
			jTFHOCodigoPersona = new IntapTextfield();
			jTFHOCodigoPersona = new IntapTextfield();
			// Not editable, so the code can only arrive through the lookup button; required, so it
			// takes part in the save check in update.
			jTFHOCodigoPersona.setEditable(false);
			jTFHOCodigoPersona.setName("Persona");
			jTFHOCodigoPersona.setRequerido(true);
			jTFHOCodigoPersona.setMaximumSize(new java.awt.Dimension(120, 20));
			jTFHOCodigoPersona.setMinimumSize(new java.awt.Dimension(120, 20));
			jTFHOCodigoPersona.setPreferredSize(new java.awt.Dimension(120, 20));
		}
		return jTFHOCodigoPersona;
	}

	/**
	 * This method initializes jLabelNumeroOT
	 * 
	 * 
	 */
	private JLabel getJLabelNumeroOT() {
		if (jLabelNumeroOT == null) {
			jLabelNumeroOT = new JLabel();
			jLabelNumeroOT.setText("Número OT *");
			jLabelNumeroOT.setMaximumSize(new java.awt.Dimension(200, 20));
			jLabelNumeroOT.setMinimumSize(new java.awt.Dimension(200, 20));
			jLabelNumeroOT.setPreferredSize(new java.awt.Dimension(200, 20));
			jLabelNumeroOT
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelNumeroOT.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelNumeroOT;
	}

	/**
	 * This method initializes jabelHOHoras
	 * 
	 * 
	 */
	private JLabel getJabelHOHoras() {
		if (jabelHOHoras == null) {
			jabelHOHoras = new JLabel();
			jabelHOHoras.setText("Horas *");
			jabelHOHoras.setMaximumSize(new java.awt.Dimension(143, 20));
			jabelHOHoras.setMinimumSize(new java.awt.Dimension(143, 20));
			jabelHOHoras.setPreferredSize(new java.awt.Dimension(143, 20));
			// This label carries the name "Horas", the same as the hours field; changeStatusJPanel
			// still leaves it alone because it is a JLabel.
			jabelHOHoras.setName("Horas");
			jabelHOHoras
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jabelHOHoras.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jabelHOHoras;
	}

	/**
	 * This method initializes jLabelHOFechaInicio
	 * 
	 * 
	 */
	private JLabel getJLabelHOFechaInicio() {
		if (jLabelHOFechaInicio == null) {
			jLabelHOFechaInicio = new JLabel();
			jLabelHOFechaInicio.setText("Fecha inicial *");
			jLabelHOFechaInicio
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHOFechaInicio.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelHOFechaInicio.setMaximumSize(new java.awt.Dimension(160, 20));
			jLabelHOFechaInicio.setMinimumSize(new java.awt.Dimension(160, 20));
			jLabelHOFechaInicio.setPreferredSize(new java.awt.Dimension(160, 20));
		}
		return jLabelHOFechaInicio;
	}

	/**
	 * This method initializes jDCHOFechaInicio
	 * 
	 * 
	 */
	private JDateChooser getJDCHOFechaInicio() {
		if (jDCHOFechaInicio == null) {
			jDCHOFechaInicio = new JDateChooser();
			// Named and required, so it is part of the save check; changeStatusJPanel enables or
			// disables it regardless of that name.
			jDCHOFechaInicio.setName("Fecha inicial");
			jDCHOFechaInicio.setRequerido(true);
			jDCHOFechaInicio.setMaximumSize(new java.awt.Dimension(160, 20));
			jDCHOFechaInicio.setMinimumSize(new java.awt.Dimension(160, 20));
			jDCHOFechaInicio.setPreferredSize(new java.awt.Dimension(160, 20));
			// Three triggers call cambioFechaInicial with the end chooser: a change of the date
			// property, Enter in the editor text field and that field losing focus, so a typed
			// date is handled even when no date event fires.
			jDCHOFechaInicio
					.addPropertyChangeListener("date", new java.beans.PropertyChangeListener() {
						public void propertyChange(java.beans.PropertyChangeEvent e) {
							// The end chooser is read from the field when the event fires, not
							// when the listener is built, which matters because getJPanel1 creates
							// the end chooser after this one.
							jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
						}
					});
			((javax.swing.JTextField) jDCHOFechaInicio.getDateEditor()
					.getUiComponent())
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
						}
					});
			((javax.swing.JTextField) jDCHOFechaInicio.getDateEditor()
					.getUiComponent()).addFocusListener(new java.awt.event.FocusAdapter() {
						public void focusLost(java.awt.event.FocusEvent e) {
							jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
						}
					});
		}
		return jDCHOFechaInicio;
	}

	/**
	 * This method initializes jLHOFechaFin
	 * 
	 * 
	 */
	private JLabel getJLHOFechaFin() {
		if (jLHOFechaFin == null) {
			jLHOFechaFin = new JLabel();
			jLHOFechaFin.setText("Fecha fin");
			jLHOFechaFin.setMaximumSize(new java.awt.Dimension(145, 20));
			jLHOFechaFin.setMinimumSize(new java.awt.Dimension(145, 20));
			jLHOFechaFin.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLHOFechaFin;
	}

	/**
	 * This method initializes jDCHOFechaFin
	 * 
	 * 
	 */
	private JDateChooser getJDCHOFechaFin() {
		if (jDCHOFechaFin == null) {
			jDCHOFechaFin = new JDateChooser();
			jDCHOFechaFin.setName("Fecha fin");
			jDCHOFechaFin.setMaximumSize(new java.awt.Dimension(145, 20));
			jDCHOFechaFin.setMinimumSize(new java.awt.Dimension(145, 20));
			jDCHOFechaFin.setPreferredSize(new java.awt.Dimension(145, 20));
			// Starts disabled; its value is set by calcularFechaFin, and changeStatusJPanel may
			// enable it together with its editor.
			jDCHOFechaFin.setEnabled(false);
			// Mirrors the start chooser: the same three triggers call cambioFechaFinal, passing
			// the start chooser.
			jDCHOFechaFin
					.addPropertyChangeListener("date", new java.beans.PropertyChangeListener() {
						public void propertyChange(java.beans.PropertyChangeEvent e) {
							jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
						}
					});
			((javax.swing.JTextField) jDCHOFechaFin.getDateEditor()
					.getUiComponent())
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
						}
					});
			((javax.swing.JTextField) jDCHOFechaFin.getDateEditor()
					.getUiComponent()).addFocusListener(new java.awt.event.FocusAdapter() {
						public void focusLost(java.awt.event.FocusEvent e) {
							jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
						}
					});
		}
		return jDCHOFechaFin;
	}

	/**
	 * This method initializes jLabel1
	 * 
	 * 
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Tiempo muerto *");
			jLabel1.setMaximumSize(new java.awt.Dimension(143, 20));
			jLabel1.setMinimumSize(new java.awt.Dimension(143, 20));
			jLabel1.setPreferredSize(new java.awt.Dimension(143, 20));
			jLabel1
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFHOHoras
	 * 
	 * 
	 */
	private MinerosValorTextfield getJTFHOHoras() {
		if (jTFHOHoras == null) {
			// Hours worked, required; calcularFechaFin reads its double value and update calls
			// runValidate on it before inserting.
			jTFHOHoras = new MinerosValorTextfield(9, 2);
			jTFHOHoras.setName("Horas");
			jTFHOHoras.setLongitud(10);
			jTFHOHoras.setTipo(2);
			// Bounds 0 and 24 are set for the field's own validation; even within them, a start at
			// 22:00 plus 4 hours ends on the next day in calcularFechaFin.
			jTFHOHoras.setLimiteInferior(0L);
			jTFHOHoras.setLimiteSuperior(24L);
			jTFHOHoras.setRequerido(true);
			jTFHOHoras.setMaximumSize(new java.awt.Dimension(143, 20));
			jTFHOHoras.setMinimumSize(new java.awt.Dimension(143, 20));
			jTFHOHoras.setPreferredSize(new java.awt.Dimension(143, 20));
		}
		return jTFHOHoras;
	}

	/**
	 * This method initializes jLabel20
	 * 
	 * 
	 */
	private JLabel getJLabel20() {
		if (jLabel20 == null) {
			jLabel20 = new JLabel();
			jLabel20.setText("Concepto");
			jLabel20.setMaximumSize(new java.awt.Dimension(160, 20));
			jLabel20.setMinimumSize(new java.awt.Dimension(160, 20));
			jLabel20.setPreferredSize(new java.awt.Dimension(160, 20));
		}
		return jLabel20;
	}

	/**
	 * This method initializes jTFHOConcepto
	 * 
	 * 
	 */
	private IntapTextfield getJTFHOConcepto() {
		if (jTFHOConcepto == null) {
			jTFHOConcepto = new IntapTextfield();
			jTFHOConcepto.setName("Concepto");
			jTFHOConcepto.setMaximumSize(new java.awt.Dimension(135, 20));
			jTFHOConcepto.setMinimumSize(new java.awt.Dimension(135, 20));
			jTFHOConcepto.setPreferredSize(new java.awt.Dimension(135, 20));
			// Not editable; only the concept lookup writes it, showing the description as text and
			// keeping the code as id value.
			jTFHOConcepto.setEditable(false);
		}
		return jTFHOConcepto;
	}

	/**
	 * This method initializes jLabel21
	 * 
	 * 
	 */
	private JLabel getJLabel21() {
		if (jLabel21 == null) {
			jLabel21 = new JLabel();
			jLabel21.setText("Valor hora nómina *");
			jLabel21.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabel21.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabel21.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel21;
	}

	/**
	 * This method initializes jTFHOValorHoraNomina
	 * 
	 * 
	 */
	private MinerosValorTextfield getJTFHOValorHoraNomina() {
		if (jTFHOValorHoraNomina == null) {
			// Required but not editable: the person lookup is its only writer in this class, so a
			// person has to be chosen before a save can pass.
			jTFHOValorHoraNomina = new MinerosValorTextfield(9, 2);
			jTFHOValorHoraNomina.setName("Valor hora nomina");
			jTFHOValorHoraNomina.setRequerido(true);
			jTFHOValorHoraNomina.setLongitud(10);
			jTFHOValorHoraNomina.setMaximumSize(new java.awt.Dimension(145, 20));
			jTFHOValorHoraNomina.setMinimumSize(new java.awt.Dimension(145, 20));
			jTFHOValorHoraNomina.setPreferredSize(new java.awt.Dimension(145, 20));
			jTFHOValorHoraNomina.setEditable(false);
		}
		return jTFHOValorHoraNomina;
	}

	/**
	 * This method initializes jLabel22
	 * 
	 * 
	 */
	private JLabel getJLabel22() {
		if (jLabel22 == null) {
			jLabel22 = new JLabel();
			jLabel22.setText("Valor horas calculado *");
			jLabel22.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabel22.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabel22.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel22;
	}

	/**
	 * This method initializes jLabel23
	 * 
	 * 
	 */
	private JLabel getJLabel23() {
		if (jLabel23 == null) {
			jLabel23 = new JLabel();
			jLabel23.setText("Nombres *");
			jLabel23.setToolTipText("");
			jLabel23.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabel23.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabel23.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel23;
	}

	/**
	 * This method initializes jTFHONombres
	 * 
	 * 
	 */
	private IntapTextfield getJTFHONombres() {
		if (jTFHONombres == null) {
			jTFHONombres = new IntapTextfield();
			jTFHONombres.setName("Nombres");
			jTFHONombres.setEditable(false);
			jTFHONombres.setMaximumSize(new java.awt.Dimension(145, 20));
			jTFHONombres.setMinimumSize(new java.awt.Dimension(145, 20));
			jTFHONombres.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jTFHONombres;
	}

	/**
	 * This method initializes jLabelTipoOT
	 * 
	 * 
	 */
	private JLabel getJLabelTipoOT() {
		if (jLabelTipoOT == null) {
			jLabelTipoOT = new JLabel();
			jLabelTipoOT.setText("Tipo OT *");
			jLabelTipoOT.setMaximumSize(new java.awt.Dimension(200, 20));
			jLabelTipoOT.setMinimumSize(new java.awt.Dimension(200, 20));
			jLabelTipoOT.setPreferredSize(new java.awt.Dimension(200, 20));
			jLabelTipoOT
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipoOT;
	}

	/**
	 * This method initializes jCBTipoOT
	 * 
	 * 
	 */
	private IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			// The combo used is the one built by controlOT.cargarComboTipoOT; the empty combo from
			// the previous line is replaced before any listener is added.
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(true, 0);
			jCBTipoOT.setPreferredSize(new java.awt.Dimension(200, 20));
			jCBTipoOT.setMinimumSize(new java.awt.Dimension(200, 20));
			jCBTipoOT.setMaximumSize(new java.awt.Dimension(200, 20));
			jCBTipoOT.setRequerido(true);
			// JComboBox sends a deselect and a select event for each change; the body runs only
			// when varioItem() returns true.
			jCBTipoOT.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					if (jCBTipoOT.varioItem()) {
						// Same rule as on activation: "*" is skipped, a second hidden value
						// containing "H" (e.g. "AH") enables toolbar state 0, and any other value
						// (e.g. "A") disables it and shows the message.
						if (!jCBTipoOT.getSelectedItem().toString().trim().equals("*")) {
							if (jCBTipoOT.getSelectedItemHiddenData(1).toString().trim()
									.indexOf("H") > -1) {
								VentanaPrincipal.cambiarEstado(0, true);
							} else {
								VentanaPrincipal.cambiarEstado(0, false);
								JOptionPane
										.showMessageDialog(
												VentanaPrincipal.vtp,
												"Este tipo de OT no permite el ingreso de horas",
												"Información",
												JOptionPane.INFORMATION_MESSAGE);
							}
						}
					}
				}
			});
		}
		return jCBTipoOT;
	}

	/**
	 * This method initializes jLabel30
	 * 
	 * 
	 */
	private JLabel getJLabel30() {
		if (jLabel30 == null) {
			jLabel30 = new JLabel();
			jLabel30.setText("Tipo hora *");
			jLabel30
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel30.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel30.setMaximumSize(new java.awt.Dimension(200, 20));
			jLabel30.setMinimumSize(new java.awt.Dimension(200, 20));
			jLabel30.setPreferredSize(new java.awt.Dimension(200, 20));
		}
		return jLabel30;
	}

	/**
	 * This method initializes jCBHOTipoHora
	 * 
	 * Este metodo es muy importante ya que el comportamiento de los campos
	 * depende casi que totalmente del tipo de hora seleccionado en
	 * jCBHOTipoHora
	 */
	private IntapComboBox getJCBHOTipoHora() {
		if (jCBHOTipoHora == null) {
			jCBHOTipoHora = new IntapComboBox();
			// Items come from controlador.cargarTipoHora; the listener compares the trimmed item
			// text with "OT", "Administrativa", "Tiempo Muerto" and "*".
			jCBHOTipoHora = new IntapComboBox(controlador.cargarTipoHora());
			jCBHOTipoHora.setAutocompletation(2);
			jCBHOTipoHora.setEditable(true);
			jCBHOTipoHora.setMaximumSize(new java.awt.Dimension(200, 20));
			jCBHOTipoHora.setMinimumSize(new java.awt.Dimension(200, 20));
			jCBHOTipoHora.setPreferredSize(new java.awt.Dimension(200, 20));
			jCBHOTipoHora.setRequerido(true);
			// The first item is selected before the listener is attached, so this call does not
			// run the listener while the fields it touches are still null.
			jCBHOTipoHora.setSelectedIndex(0);
			jCBHOTipoHora.setName("Tipo hora");
			jCBHOTipoHora
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// The blocks below run one after another and later ones override
							// earlier ones, so their order decides the final state of each
							// control; the net result per value is given at each block.
							if (jCBHOTipoHora.getSelectedItem().toString()
									.trim().equals("OT")
									|| jCBHOTipoHora.getSelectedItem().toString()
											.trim().equals("Administrativa")) {
								// Net for OT and Administrativa: percentage editable and enabled,
								// shared components on, dead-time lookup off and shift read-only;
								// the next block does not run for them.
								jTFHOPorcGastosIndirectos.setEditable(true);
								jTFHOPorcGastosIndirectos.setEnabled(true);
								controlador.activarDesactivarComponentesEnComun(true);
								jBHOTiempoMuertoPopup.setEnabled(false);
								jTFHOTurno.setEditable(false);
							} else {
								// For every other value this is a first pass that the next block
								// partly overrides.
								jTFHOPorcGastosIndirectos.setEditable(false);
								controlador.activarDesactivarComponentesEnComun(false);
								jBHOTiempoMuertoPopup.setEnabled(true);
								jTFHOTurno.setEditable(true);
							}

							// Reached only for values other than OT and Administrativa; it settles
							// the dead-time button, the shared components and the shift for those
							// values.
							if (!jCBHOTipoHora.getSelectedItem().toString()
									.trim().equals("OT")
									&& !jCBHOTipoHora.getSelectedItem().toString()
											.trim().equals("Administrativa")) {
								if (jCBHOTipoHora.getSelectedItem()
										.toString().trim().equals("Tiempo Muerto")) {
									// Net for Tiempo Muerto: dead-time lookup on, shared
									// components on, percentage and shift read-only.
									jBHOTiempoMuertoPopup.setEnabled(true);
									controlador.activarDesactivarComponentesEnComun(true);
									jTFHOPorcGastosIndirectos.setEditable(false);
									jTFHOTurno.setEditable(false);
								} else {
									// Net for "*" and any unlisted value: dead-time lookup off,
									// shared components off, shift editable, percentage enabled
									// but still non-editable from the first block until the "*"
									// block below changes it.
									jBHOTiempoMuertoPopup.setEnabled(false);
									controlador.activarDesactivarComponentesEnComun(false);
									jTFHOPorcGastosIndirectos.setEnabled(true);
									jTFHOTurno.setEditable(true);
								}
							}

							// Both branches set the same two flags: all three named types make OT
							// type and OT number required, while "*" gets them from the block
							// below and unlisted values leave them as they were.
							if (jCBHOTipoHora.getSelectedItem().toString()
									.trim().equals("OT")
									|| jCBHOTipoHora.getSelectedItem().toString()
											.trim().equals("Tiempo Muerto")) {
								jCBTipoOT.setRequerido(true);
								jTFNumeroOT.setRequerido(true);
							} else if (jCBHOTipoHora.getSelectedItem()
									.toString().trim().equals("Administrativa")) {
								jCBTipoOT.setRequerido(true);
								jTFNumeroOT.setRequerido(true);
							}

							if (jCBHOTipoHora.getSelectedItem().toString()
									.trim().equals("*")) {
								// Selecting "*" opens the whole form: both OT fields required, and
								// the person lookup, shift, start date, start time, hours,
								// percentage and dead-time lookup all enabled or editable.
								jCBTipoOT.setRequerido(true);
								jTFNumeroOT.setRequerido(true);
								jBHOPersonaPopup.setEnabled(true);
								jTFHOTurno.setEditable(true);
								jDCHOFechaInicio.setEnabled(true);
								jTFHOHoraInicial.setEditable(true);
								jTFHOHoraInicial.setEnabled(true);
								jTFHOHoras.setEditable(true);
								jTFHOHoras.setEnabled(true);
								jTFHOPorcGastosIndirectos.setEditable(true);
								jTFHOPorcGastosIndirectos.setEnabled(true);
								jBHOTiempoMuertoPopup.setEnabled(true);
							}

							// Runs last for every value, so it has the final word on the OT
							// number: only Administrativa makes it optional and disables its
							// lookup, every other value requires it and enables the lookup.
							if (jCBHOTipoHora.getSelectedItem().toString()
									.trim().equals("Administrativa")) {
								jTFNumeroOT.setRequerido(false);
								jBNumeroOTPopup.setEnabled(false);
							} else {
								jTFNumeroOT.setRequerido(true);
								jBNumeroOTPopup.setEnabled(true);
							}
							// The OT number text is cleared on every action from this combo, so
							// changing the hour type drops any order already chosen.
							jTFNumeroOT.setText("");
						}
					});
		}
		return jCBHOTipoHora;
	}

	/**
	 * This method initializes jLabel31
	 * 
	 * 
	 */
	private JLabel getJLabel31() {
		if (jLabel31 == null) {
			jLabel31 = new JLabel();
			jLabel31.setText("Apellidos *");
			jLabel31.setMaximumSize(new java.awt.Dimension(310, 20));
			jLabel31.setMinimumSize(new java.awt.Dimension(310, 20));
			jLabel31.setPreferredSize(new java.awt.Dimension(310, 20));
		}
		return jLabel31;
	}

	/**
	 * This method initializes jTFHOApellidos
	 * 
	 * 
	 */
	private JTextField getJTFHOApellidos() {
		if (jTFHOApellidos == null) {
			jTFHOApellidos = new JTextField();
			jTFHOApellidos.setEditable(false);
			jTFHOApellidos.setName("Apellidos");
			jTFHOApellidos.setMaximumSize(new java.awt.Dimension(310, 20));
			jTFHOApellidos.setMinimumSize(new java.awt.Dimension(310, 20));
			jTFHOApellidos.setPreferredSize(new java.awt.Dimension(310, 20));
		}
		return jTFHOApellidos;
	}

	/**
	 * This method initializes jLabel33
	 * 
	 * 
	 */
	private JLabel getJLabel33() {
		if (jLabel33 == null) {
			jLabel33 = new JLabel();
			jLabel33.setText("Turno *");
			jLabel33.setMaximumSize(new java.awt.Dimension(143, 20));
			jLabel33.setMinimumSize(new java.awt.Dimension(143, 20));
			jLabel33.setPreferredSize(new java.awt.Dimension(143, 20));
			jLabel33
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel33.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabel33;
	}

	/**
	 * This method initializes jTFHOTurno
	 * 
	 * 
	 */
	private IntapTextfield getJTFHOTurno() {
		if (jTFHOTurno == null) {
			jTFHOTurno = new IntapTextfield();
			// Named "Turno", so changeStatusJPanel and its exception map can address it; its
			// editability is switched by the hour-type listener.
			jTFHOTurno.setName("Turno");
			jTFHOTurno.setMaximumSize(new java.awt.Dimension(143, 20));
			jTFHOTurno.setMinimumSize(new java.awt.Dimension(143, 20));
			jTFHOTurno.setPreferredSize(new java.awt.Dimension(143, 20));
			jTFHOTurno.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusLost(java.awt.event.FocusEvent e) {
				}
			});
		}
		return jTFHOTurno;
	}

	/**
	 * This method initializes jLabel34
	 * 
	 * 
	 */
	private JLabel getJLabel34() {
		if (jLabel34 == null) {
			jLabel34 = new JLabel();
			jLabel34.setText("Hora Inicial *");
			jLabel34
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel34.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel34.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabel34.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabel34.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel34;
	}

	/**
	 * This method initializes jTFHOValorHorasCalculado
	 * 
	 * 
	 */
	private MinerosValorTextfield getJTFHOValorHorasCalculado() {
		if (jTFHOValorHorasCalculado == null) {
			jTFHOValorHorasCalculado = new MinerosValorTextfield(9, 2);
			// Read-only; nothing in this class writes its value.
			jTFHOValorHorasCalculado.setEditable(false);
			jTFHOValorHorasCalculado.setLongitud(10);
			jTFHOValorHorasCalculado.setName("Valor horas calculado");
			jTFHOValorHorasCalculado.setMaximumSize(new java.awt.Dimension(145, 20));
			jTFHOValorHorasCalculado.setMinimumSize(new java.awt.Dimension(145, 20));
			jTFHOValorHorasCalculado.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jTFHOValorHorasCalculado;
	}

	/**
	 * This method initializes jTFHOHoraInicial
	 * 
	 * 
	 */
	private IntapJTFHora getJTFHOHoraInicial() {
		if (jTFHOHoraInicial == null) {
			jTFHOHoraInicial = new IntapJTFHora();
			jTFHOHoraInicial.setName("Hora Inicial");
			jTFHOHoraInicial.setMaximumSize(new java.awt.Dimension(145, 20));
			jTFHOHoraInicial.setMinimumSize(new java.awt.Dimension(145, 20));
			jTFHOHoraInicial.setPreferredSize(new java.awt.Dimension(145, 20));
			// Required start time; calcularFechaFin reads it through getHHmmSeparador(":") as
			// "HH:mm" and slices the hour from 0 to 2 and the minute from 3 to 5.
			jTFHOHoraInicial.setRequerido(true);
		}
		return jTFHOHoraInicial;
	}

	/**
	 * This method initializes jLabel35
	 * 
	 * 
	 */
	private JLabel getJLabel35() {
		if (jLabel35 == null) {
			jLabel35 = new JLabel();
			jLabel35.setText("Hora fin");
			jLabel35.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabel35.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabel35.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel35;
	}

	/**
	 * This method initializes jTFHOHoraFin
	 * 
	 * 
	 */
	private IntapJTFHora getJTFHOHoraFin() {
		if (jTFHOHoraFin == null) {
			jTFHOHoraFin = new IntapJTFHora();
			// Not editable; calcularFechaFin writes it through setHora with a six-digit HHmm00
			// string.
			jTFHOHoraFin.setEditable(false);
			jTFHOHoraFin.setName("Hora fin");
			jTFHOHoraFin.setMaximumSize(new java.awt.Dimension(145, 20));
			jTFHOHoraFin.setMinimumSize(new java.awt.Dimension(145, 20));
			jTFHOHoraFin.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jTFHOHoraFin;
	}

	/**
	 * This method initializes jTFHOTiempoMuerto
	 * 
	 * 
	 */
	private IntapTextfield getJTFHOTiempoMuerto() {
		if (jTFHOTiempoMuerto == null) {
			jTFHOTiempoMuerto = new IntapTextfield();
			// Not editable; the dead-time lookup writes a numeric id and the code text into it.
			jTFHOTiempoMuerto.setEditable(false);
			jTFHOTiempoMuerto.setName("Tiempo muerto");
			jTFHOTiempoMuerto.setPreferredSize(new java.awt.Dimension(118, 20));
			jTFHOTiempoMuerto.setMaximumSize(new java.awt.Dimension(118, 20));
			jTFHOTiempoMuerto.setMinimumSize(new java.awt.Dimension(118, 20));
		}
		return jTFHOTiempoMuerto;
	}

	/**
	 * This method initializes jBHOTiempoMuertoPopup
	 * 
	 * 
	 */
	private JButton getJBHOTiempoMuertoPopup() {
		if (jBHOTiempoMuertoPopup == null) {
			jBHOTiempoMuertoPopup = new JButton();
			jBHOTiempoMuertoPopup.setText("...");
			jBHOTiempoMuertoPopup.setMaximumSize(new java.awt.Dimension(20, 20));
			jBHOTiempoMuertoPopup.setMinimumSize(new java.awt.Dimension(20, 20));
			jBHOTiempoMuertoPopup.setPreferredSize(new java.awt.Dimension(20, 20));
			jBHOTiempoMuertoPopup.setName("Tiempo muerto popup");
			jBHOTiempoMuertoPopup
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Obtenemos sql para el código de tiempo muerto
							String sqlPopup = controlador
									.getSQLCodigotiempoMuertoPopup();
							int[] ocultos = new int[1];
							// This PanelStandard call passes column names directly instead of code
							// and description expressions, with the SQL taken from
							// getSQLCodigotiempoMuertoPopup.
							PanelStandard pstand = new PanelStandard(sqlPopup,
									"CODIGO", "DESCRIPCION", "char", "Código",
									"Descripción", ocultos, VentanaPrincipal.dc);

							IntapPopupDialog.getInstance(pstand,
									VentanaPrincipal.vtp, "Tiempo muerto");
							// Clearing resets the id to 0 and empties the text; a row with an ID
							// stores it parsed as a double while the text shows CODIGO, e.g. ID
							// "12" with CODIGO "X1" gives id 12.0 and text X1.
							if (pstand.isLimpiar()) {
								jTFHOTiempoMuerto.setIdValue(0d);
								jTFHOTiempoMuerto.setText("");
							} else if (pstand.registro.get("ID") != null) {
								jTFHOTiempoMuerto.setIdValue(Double
										.parseDouble(pstand.registro.get("ID")
												.toString().trim()));
								jTFHOTiempoMuerto
										.setText(pstand.registro.get("CODIGO")
												.toString().trim());
							}

						}
					});
		}
		return jBHOTiempoMuertoPopup;
	}

	/**
	 * This method initializes jBHOConceptoPopup
	 * 
	 * 
	 */
	private JButton getJBHOConceptoPopup() {
		if (jBHOConceptoPopup == null) {
			jBHOConceptoPopup = new JButton();
			jBHOConceptoPopup.setText("...");
			jBHOConceptoPopup.setMaximumSize(new java.awt.Dimension(20, 20));
			jBHOConceptoPopup.setMinimumSize(new java.awt.Dimension(20, 20));
			jBHOConceptoPopup.setPreferredSize(new java.awt.Dimension(20, 20));
			jBHOConceptoPopup.setName("Concepto popup");
			// Starts disabled and hidden, so its lookup can only be used once the button is made
			// visible and enabled.
			jBHOConceptoPopup.setEnabled(false);
			jBHOConceptoPopup.setVisible(false);
			jBHOConceptoPopup
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Cargamos el sql para consultar los conceptos de
							// horas extras
							String sqlPopup = controlador.getSQLHorasExtras();
							int[] ocultos = new int[0]; // No escondemos ninguna
														// columna
							PanelStandard pstand = new PanelStandard(sqlPopup,
									"COCONC", "DCCPTO", "CODIGO",
									"DESCRIPCION", "char", "Código",
									"Descripción", ocultos, VentanaPrincipal.dc);

							IntapPopupDialog.getInstance(pstand,
									VentanaPrincipal.vtp, "Horas extras");
							// The text shows DESCRIPCION and the id keeps CODIGO, the reverse of
							// the person field, whose text shows the code.
							if (pstand.isLimpiar()) {
								jTFHOConcepto.setText("");
								jTFHOConcepto.setIdValue("");
							} else if (pstand.registro.get("CODIGO") != null) {
								jTFHOConcepto.setText(pstand.registro.get(
										"DESCRIPCION").toString().trim());
								jTFHOConcepto.setIdValue(pstand.registro.get(
										"CODIGO").toString().trim());
							}
						}
					});
		}
		return jBHOConceptoPopup;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * 
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			// Five columns and four rows: row 0 holds the labels for hour type, OT type, OT number
			// (two columns wide) and state; row 1 their inputs with the OT lookup button in column
			// 3; rows 2 and 3 the article code, the three-column description and the unit of
			// measure.
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			consGridBagConstraints5.insets = new java.awt.Insets(3, 2, 2, 0);
			consGridBagConstraints5.ipady = 1;
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints5.weightx = 1.0;
			consGridBagConstraints5.gridy = 1;
			consGridBagConstraints5.gridx = 4;
			consGridBagConstraints4.insets = new java.awt.Insets(3, 3, 2, 3);
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints3.insets = new java.awt.Insets(0, 3, 2, 3);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints2.insets = new java.awt.Insets(3, 0, 2, 2);
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints6.insets = new java.awt.Insets(0, 3, 2, 2);
			consGridBagConstraints6.gridwidth = 2;
			consGridBagConstraints6.gridy = 0;
			consGridBagConstraints6.gridx = 2;
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0;
			consGridBagConstraints13.insets = new java.awt.Insets(3, 3, 2, 2);
			// The description label and value span columns 1 to 3 and each gets 206 extra pixels
			// of internal width.
			consGridBagConstraints13.ipadx = 206;
			consGridBagConstraints13.gridwidth = 3;
			consGridBagConstraints13.gridy = 3;
			consGridBagConstraints13.gridx = 1;
			consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.weightx = 1.0;
			consGridBagConstraints12.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints12.ipadx = 206;
			consGridBagConstraints12.gridwidth = 3;
			consGridBagConstraints12.gridy = 2;
			consGridBagConstraints12.gridx = 1;
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.weightx = 1.0;
			consGridBagConstraints9.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints9.gridy = 1;
			consGridBagConstraints9.gridx = 3;
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints3.weightx = 1.0;
			consGridBagConstraints10.insets = new java.awt.Insets(3, 0, 2, 2);
			consGridBagConstraints10.gridy = 2;
			consGridBagConstraints10.gridx = 0;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0;
			consGridBagConstraints15.insets = new java.awt.Insets(3, 2, 2, 0);
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weightx = 1.0;
			consGridBagConstraints15.gridy = 3;
			consGridBagConstraints15.gridx = 4;
			consGridBagConstraints1.insets = new java.awt.Insets(0, 0, 2, 2);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.weightx = 1.0;
			consGridBagConstraints11.insets = new java.awt.Insets(3, 0, 2, 2);
			consGridBagConstraints11.gridy = 3;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weightx = 1.0;
			consGridBagConstraints8.insets = new java.awt.Insets(0, 2, 2, 0);
			consGridBagConstraints8.gridy = 0;
			consGridBagConstraints8.gridx = 4;
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0;
			consGridBagConstraints7.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0;
			consGridBagConstraints7.gridy = 1;
			consGridBagConstraints7.gridx = 2;
			consGridBagConstraints14.insets = new java.awt.Insets(3, 2, 2, 0);
			consGridBagConstraints14.gridy = 2;
			consGridBagConstraints14.gridx = 4;
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.weightx = 1.0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel30(), consGridBagConstraints1);
			// The hour-type combo is built second, before the OT fields, buttons and detail fields
			// its listener uses; those all exist by the time a user can change the selection.
			jPanel.add(getJCBHOTipoHora(), consGridBagConstraints2);
			jPanel.add(getJLabelTipoOT(), consGridBagConstraints3);
			jPanel.add(getJCBTipoOT(), consGridBagConstraints4);
			jPanel.add(getJCBEstado(), consGridBagConstraints5);
			jPanel.add(getJLabelNumeroOT(), consGridBagConstraints6);
			jPanel.add(getJTFNumeroOT(), consGridBagConstraints7);
			jPanel.add(getJLabel(), consGridBagConstraints8);
			jPanel.add(getJBNumeroOTPopup(), consGridBagConstraints9);
			jPanel.add(getJLabel2(), consGridBagConstraints10);
			jPanel.add(getJLCodigoArticuloOT(), consGridBagConstraints11);
			jPanel.add(getJLabel3(), consGridBagConstraints12);
			jPanel.add(getJLDescripcionArticuloOT(), consGridBagConstraints13);
			jPanel.add(getJLabel5(), consGridBagConstraints14);
			jPanel.add(getJTFUnidadMedida(), consGridBagConstraints15);
			jPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
					"Información básica OT",
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					javax.swing.border.TitledBorder.DEFAULT_POSITION,
					new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12),
					java.awt.Color.black));
		}
		return jPanel;
	}

	/**
	 * This method initializes jTFNumeroOT
	 * 
	 * 
	 */
	private IntapTextfield getJTFNumeroOT() {
		if (jTFNumeroOT == null) {
			jTFNumeroOT = new IntapTextfield();
			// Built by controlOT.cargarNumeroOT; set read-only and required here, though the
			// hour-type listener later switches the required flag.
			jTFNumeroOT = controlador.controlOT.cargarNumeroOT();
			jTFNumeroOT.setRequerido(true);
			jTFNumeroOT.setEditable(false);
			jTFNumeroOT.setMinimumSize(new java.awt.Dimension(175, 20));
			jTFNumeroOT.setMaximumSize(new java.awt.Dimension(175, 20));
			jTFNumeroOT.setPreferredSize(new java.awt.Dimension(175, 20));
		}
		return jTFNumeroOT;
	}

	/**
	 * This method initializes jLabel
	 * 
	 * 
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Estado *");
			jLabel
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel.setMaximumSize(new java.awt.Dimension(143, 20));
			jLabel.setMinimumSize(new java.awt.Dimension(143, 20));
			jLabel.setPreferredSize(new java.awt.Dimension(143, 20));
		}
		return jLabel;
	}

	/**
	 * This method initializes jBNumeroOTPopup
	 * 
	 * 
	 */
	private JButton getJBNumeroOTPopup() {
		if (jBNumeroOTPopup == null) {
			jBNumeroOTPopup = new JButton();
			// The button comes from controlOT.cargarBotonNumeroOT with the quoted literal 'PRO'
			// passed unchanged; only its size is set here, and the hour-type listener enables or
			// disables it.
			jBNumeroOTPopup = controlador.controlOT
					.cargarBotonNumeroOT("'PRO'");
			jBNumeroOTPopup.setMaximumSize(new java.awt.Dimension(20, 20));
			jBNumeroOTPopup.setMinimumSize(new java.awt.Dimension(20, 20));
			jBNumeroOTPopup.setPreferredSize(new java.awt.Dimension(20, 20));
		}
		return jBNumeroOTPopup;
	}

	/**
	 * This method initializes jLabel2
	 * 
	 * 
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Código artículo OT");
			jLabel2.setMaximumSize(new java.awt.Dimension(200, 20));
			jLabel2.setMinimumSize(new java.awt.Dimension(200, 20));
			jLabel2.setPreferredSize(new java.awt.Dimension(200, 20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLCodigoArticuloOT
	 * 
	 * 
	 */
	private JLabel getJLCodigoArticuloOT() {
		if (jLCodigoArticuloOT == null) {
			jLCodigoArticuloOT = new JLabel();
			// Label supplied by controlOT; as a JLabel it is never toggled by changeStatusJPanel.
			jLCodigoArticuloOT = controlador.controlOT
					.cargarCodigoArticuloOT();
			jLCodigoArticuloOT.setMaximumSize(new java.awt.Dimension(200, 20));
			jLCodigoArticuloOT.setMinimumSize(new java.awt.Dimension(200, 20));
			jLCodigoArticuloOT.setPreferredSize(new java.awt.Dimension(200, 20));
		}
		return jLCodigoArticuloOT;
	}

	/**
	 * This method initializes jCBEstado
	 * 
	 * 
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// Items from controlador.cargarEstado with the first one selected; named "Estado", so
			// a key "Estado" in the exception map keeps it unchanged in changeStatusJPanel.
			jCBEstado = new IntapComboBox(controlador.cargarEstado());
			jCBEstado.setAutocompletation(2);
			jCBEstado.setEditable(true);
			jCBEstado.setSelectedIndex(0);
			jCBEstado.setMaximumSize(new java.awt.Dimension(143, 19));
			jCBEstado.setMinimumSize(new java.awt.Dimension(143, 19));
			jCBEstado.setPreferredSize(new java.awt.Dimension(143, 19));
			jCBEstado.setRequerido(true);
			jCBEstado.setName("Estado");
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jLabel3
	 * 
	 * 
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Descripción");
			jLabel3.setMaximumSize(new java.awt.Dimension(200, 20));
			jLabel3.setMinimumSize(new java.awt.Dimension(200, 20));
			jLabel3.setPreferredSize(new java.awt.Dimension(200, 20));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLDescripcionArticuloOT
	 * 
	 * 
	 */
	private JLabel getJLDescripcionArticuloOT() {
		if (jLDescripcionArticuloOT == null) {
			jLDescripcionArticuloOT = new JLabel();
			jLDescripcionArticuloOT = controlador.controlOT
					.cargarDescripcionArticuloOT();
			jLDescripcionArticuloOT
					.setMaximumSize(new java.awt.Dimension(200, 20));
			jLDescripcionArticuloOT
					.setMinimumSize(new java.awt.Dimension(200, 20));
			jLDescripcionArticuloOT
					.setPreferredSize(new java.awt.Dimension(200, 20));
		}
		return jLDescripcionArticuloOT;
	}

	/**
	 * This method initializes jLabel5
	 * 
	 * 
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Unidad de medida");
			jLabel5.setMaximumSize(new java.awt.Dimension(143, 20));
			jLabel5.setMinimumSize(new java.awt.Dimension(143, 20));
			jLabel5.setPreferredSize(new java.awt.Dimension(143, 20));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFUnidadMedida
	 * 
	 * 
	 */
	private IntapTextfield getJTFUnidadMedida() {
		if (jTFUnidadMedida == null) {
			jTFUnidadMedida = new IntapTextfield();
			// Supplied by controlOT and set read-only here.
			jTFUnidadMedida = controlador.controlOT
					.cargarUnidadMedida();
			jTFUnidadMedida.setEditable(false);
			jTFUnidadMedida.setMaximumSize(new java.awt.Dimension(143, 20));
			jTFUnidadMedida.setMinimumSize(new java.awt.Dimension(143, 20));
			jTFUnidadMedida.setPreferredSize(new java.awt.Dimension(143, 20));
		}
		return jTFUnidadMedida;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * 
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			// Eight columns and six rows, each label row above its input row: person code, names,
			// surnames and shift; hourly pay, computed value, start date, start time and hours;
			// end date, end time, concept, percentage and dead time.
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			consGridBagConstraints22.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints22.weightx = 1.0;
			consGridBagConstraints22.gridy = 1;
			consGridBagConstraints22.gridx = 2;
			consGridBagConstraints18.insets = new java.awt.Insets(0, 0, 2, 2);
			consGridBagConstraints18.gridwidth = 2;
			consGridBagConstraints18.gridy = 0;
			consGridBagConstraints18.gridx = 0;
			consGridBagConstraints31.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints31.gridwidth = 2;
			consGridBagConstraints31.gridy = 2;
			consGridBagConstraints31.gridx = 3;
			consGridBagConstraints24.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints24.weightx = 1.0;
			consGridBagConstraints24.gridwidth = 3;
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 3;
			consGridBagConstraints23.insets = new java.awt.Insets(0, 3, 2, 2);
			consGridBagConstraints23.gridwidth = 3;
			consGridBagConstraints23.gridy = 0;
			consGridBagConstraints23.gridx = 3;
			consGridBagConstraints21.insets = new java.awt.Insets(0, 3, 2, 2);
			consGridBagConstraints21.gridy = 0;
			consGridBagConstraints21.gridx = 2;
			consGridBagConstraints19.insets = new java.awt.Insets(3, 0, 2, 2);
			consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.weightx = 1.0;
			consGridBagConstraints19.gridy = 1;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints20.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints20.gridy = 1;
			consGridBagConstraints20.gridx = 1;
			// The start and end date choosers use BOTH fill with weighty 1, so they take their
			// row's spare height, unlike the other fields.
			consGridBagConstraints32.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints32.fill = GridBagConstraints.BOTH;
			consGridBagConstraints32.weighty = 1.0;
			consGridBagConstraints32.weightx = 1.0;
			consGridBagConstraints32.gridwidth = 2;
			consGridBagConstraints32.gridy = 3;
			consGridBagConstraints32.gridx = 3;
			consGridBagConstraints27.insets = new java.awt.Insets(3, 0, 2, 2);
			consGridBagConstraints27.gridwidth = 2;
			consGridBagConstraints27.gridy = 2;
			consGridBagConstraints27.gridx = 0;
			consGridBagConstraints25.insets = new java.awt.Insets(0, 3, 2, 1);
			consGridBagConstraints25.gridwidth = 2;
			consGridBagConstraints25.gridy = 0;
			consGridBagConstraints25.gridx = 6;
			consGridBagConstraints33.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints33.gridy = 2;
			consGridBagConstraints33.gridx = 5;
			consGridBagConstraints26.insets = new java.awt.Insets(3, 3, 2, 1);
			consGridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints26.weightx = 1.0;
			consGridBagConstraints26.gridwidth = 2;
			consGridBagConstraints26.gridy = 1;
			consGridBagConstraints26.gridx = 6;
			consGridBagConstraints29.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints29.gridy = 2;
			consGridBagConstraints29.gridx = 2;
			consGridBagConstraints29.anchor = GridBagConstraints.WEST;
			consGridBagConstraints40.insets = new java.awt.Insets(3, 3, 3, 2);
			consGridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints40.weightx = 1.0;
			consGridBagConstraints40.gridy = 5;
			consGridBagConstraints40.gridx = 2;
			consGridBagConstraints42.insets = new java.awt.Insets(3, 3, 3, 2);
			consGridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints42.weightx = 1.0;
			consGridBagConstraints42.gridy = 5;
			consGridBagConstraints42.gridx = 3;
			consGridBagConstraints44.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints44.gridy = 4;
			consGridBagConstraints44.gridx = 5;
			consGridBagConstraints44.anchor = GridBagConstraints.WEST;
			consGridBagConstraints30.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints30.weightx = 1.0;
			consGridBagConstraints30.gridy = 3;
			consGridBagConstraints30.gridx = 2;
			consGridBagConstraints28.insets = new java.awt.Insets(3, 0, 2, 2);
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0;
			consGridBagConstraints28.gridwidth = 2;
			consGridBagConstraints28.gridy = 3;
			consGridBagConstraints28.gridx = 0;
			consGridBagConstraints45.insets = new java.awt.Insets(3, 3, 3, 2);
			consGridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints45.weightx = 1.0;
			consGridBagConstraints45.gridy = 5;
			consGridBagConstraints45.gridx = 5;
			consGridBagConstraints43.insets = new java.awt.Insets(3, 3, 3, 2);
			consGridBagConstraints43.gridy = 5;
			consGridBagConstraints43.gridx = 4;
			consGridBagConstraints37.insets = new java.awt.Insets(3, 0, 2, 2);
			consGridBagConstraints37.gridwidth = 2;
			consGridBagConstraints37.gridy = 4;
			consGridBagConstraints37.gridx = 0;
			consGridBagConstraints37.anchor = GridBagConstraints.WEST;
			consGridBagConstraints46.insets = new java.awt.Insets(3, 3, 3, 2);
			consGridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints46.weightx = 1.0;
			consGridBagConstraints46.gridy = 5;
			consGridBagConstraints46.gridx = 6;
			consGridBagConstraints27.anchor = GridBagConstraints.WEST;
			consGridBagConstraints47.insets = new java.awt.Insets(3, 3, 2, 1);
			consGridBagConstraints47.gridwidth = 2;
			consGridBagConstraints47.gridy = 4;
			consGridBagConstraints47.gridx = 6;
			consGridBagConstraints47.anchor = GridBagConstraints.WEST;
			consGridBagConstraints25.anchor = GridBagConstraints.WEST;
			consGridBagConstraints41.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints41.gridwidth = 2;
			consGridBagConstraints41.gridy = 4;
			consGridBagConstraints41.gridx = 3;
			consGridBagConstraints41.anchor = GridBagConstraints.WEST;
			consGridBagConstraints48.insets = new java.awt.Insets(3, 3, 3, 1);
			consGridBagConstraints48.gridy = 5;
			consGridBagConstraints48.gridx = 7;
			consGridBagConstraints39.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints39.gridy = 4;
			consGridBagConstraints39.gridx = 2;
			consGridBagConstraints39.anchor = GridBagConstraints.WEST;
			consGridBagConstraints21.anchor = GridBagConstraints.WEST;
			consGridBagConstraints31.anchor = GridBagConstraints.WEST;
			consGridBagConstraints36.insets = new java.awt.Insets(3, 3, 2, 1);
			consGridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints36.weightx = 1.0;
			consGridBagConstraints36.gridwidth = 2;
			consGridBagConstraints36.gridy = 3;
			consGridBagConstraints36.gridx = 6;
			consGridBagConstraints33.anchor = GridBagConstraints.WEST;
			consGridBagConstraints38.insets = new java.awt.Insets(3, 0, 3, 2);
			consGridBagConstraints38.fill = GridBagConstraints.BOTH;
			consGridBagConstraints38.weighty = 1.0;
			consGridBagConstraints38.weightx = 1.0;
			consGridBagConstraints38.gridwidth = 2;
			consGridBagConstraints38.gridy = 5;
			consGridBagConstraints38.gridx = 0;
			consGridBagConstraints35.insets = new java.awt.Insets(3, 3, 2, 1);
			consGridBagConstraints35.gridwidth = 2;
			consGridBagConstraints35.gridy = 2;
			consGridBagConstraints35.gridx = 6;
			consGridBagConstraints35.anchor = GridBagConstraints.WEST;
			consGridBagConstraints34.insets = new java.awt.Insets(3, 3, 2, 2);
			consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.weightx = 1.0;
			consGridBagConstraints34.gridy = 3;
			consGridBagConstraints34.gridx = 5;
			consGridBagConstraints18.anchor = GridBagConstraints.WEST;
			consGridBagConstraints23.anchor = GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabelHOPersona(), consGridBagConstraints18);
			jPanel1.add(getJTFHOCodigoPersona(), consGridBagConstraints19);
			jPanel1.add(getJBHOPersonaPopup(), consGridBagConstraints20);
			jPanel1.add(getJLabel23(), consGridBagConstraints21);
			jPanel1.add(getJTFHONombres(), consGridBagConstraints22);
			jPanel1.add(getJLabel31(), consGridBagConstraints23);
			jPanel1.add(getJTFHOApellidos(), consGridBagConstraints24);
			jPanel1.add(getJLabel33(), consGridBagConstraints25);
			jPanel1.add(getJTFHOTurno(), consGridBagConstraints26);
			jPanel1.add(getJLabel21(), consGridBagConstraints27);
			jPanel1.add(getJTFHOValorHoraNomina(), consGridBagConstraints28);
			jPanel1.add(getJLabel22(), consGridBagConstraints29);
			jPanel1.add(getJTFHOValorHorasCalculado(), consGridBagConstraints30);
			jPanel1.add(getJLabelHOFechaInicio(), consGridBagConstraints31);
			jPanel1.add(getJDCHOFechaInicio(), consGridBagConstraints32);
			jPanel1.add(getJLabel34(), consGridBagConstraints33);
			jPanel1.add(getJTFHOHoraInicial(), consGridBagConstraints34);
			jPanel1.add(getJabelHOHoras(), consGridBagConstraints35);
			jPanel1.add(getJTFHOHoras(), consGridBagConstraints36);
			jPanel1.add(getJLHOFechaFin(), consGridBagConstraints37);
			jPanel1.add(getJDCHOFechaFin(), consGridBagConstraints38);
			jPanel1.add(getJLabel35(), consGridBagConstraints39);
			jPanel1.add(getJTFHOHoraFin(), consGridBagConstraints40);
			jPanel1.add(getJLabel20(), consGridBagConstraints41);
			jPanel1.add(getJTFHOConcepto(), consGridBagConstraints42);
			jPanel1.add(getJBHOConceptoPopup(), consGridBagConstraints43);
			jPanel1.add(getJLabelHODescripcion(), consGridBagConstraints44);
			// Row 5 ends with the dead-time field in column 6 and its lookup button in column 7,
			// the last column of this panel.
			jPanel1.add(getJTFHOPorcGastosIndirectos(), consGridBagConstraints45);
			jPanel1.add(getJTFHOTiempoMuerto(), consGridBagConstraints46);
			jPanel1.add(getJLabel1(), consGridBagConstraints47);
			jPanel1.add(getJBHOTiempoMuertoPopup(), consGridBagConstraints48);
			jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
					"Detalle horas",
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					javax.swing.border.TitledBorder.DEFAULT_POSITION,
					new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12),
					java.awt.Color.black));
		}
		return jPanel1;
	}

	/**
	 * Este metodo calcula la fecha y la hora fin a partir de la fecha inicial,
	 * la hora inicial y las horas trabajadas.
	 */
	public void calcularFechaFin() {

		// Obtenemos la parte decimal de las horas
		String horasString = OperacionesMatematicas.parteDecimal(
				String.valueOf(jTFHOHoras.getDoubleValue()), ".");
		// Convertimos a double la fraccion de hora para hacer el calculo
		double horasDouble = Double.parseDouble("0." + horasString);
		// Convertimos la fraccion de hora en minutos
		double deDoubleAMinutos = horasDouble * 60;

		// End hour is start hour plus the whole hours, with no wrapping: 08:30 plus 2.25 hours
		// gives 8 + 2 = 10, and 22:00 plus 4 hours gives 26, which the calendar below carries into
		// the next day.
		int horaInicio = Integer.parseInt(jTFHOHoraInicial.getHHmmSeparador(":")
				.substring(0, 2))
				+ Integer
						.parseInt(OperacionesMatematicas.parteEntera(String
								.valueOf(jTFHOHoras.getDoubleValue()), "."));
		// End minute is start minute plus the whole minutes of the fraction, truncated rather than
		// rounded: 0.25 hours is 15.0 minutes, so 08:30 gives 30 + 15 = 45; 0.33 hours is about
		// 19.8 minutes and adds 19.
		int minuto = Integer.parseInt(jTFHOHoraInicial.getHHmmSeparador(":")
				.substring(3, 5))
				+ Integer
						.parseInt(OperacionesMatematicas.parteEntera(String
								.valueOf(deDoubleAMinutos), "."));
		// Expects a start date, start time and hours already entered, since each of them is parsed
		// here.
		int agno = Integer.parseInt(jDCHOFechaInicio.getyyyy());
		// Calendar months count from 0, hence the minus 1: a chooser month "03" becomes 2.
		int mes = Integer.parseInt(jDCHOFechaInicio.getMM()) - 1;
		int dia = Integer.parseInt(jDCHOFechaInicio.getdd());
		// The default GregorianCalendar is lenient, so out-of-range hour or minute values roll
		// over: 08:30 plus 2.5 hours builds hour 10 minute 60, read back as 11:00, and hour 26 on
		// a given day becomes 02:00 the following day.
		GregorianCalendar cal = new GregorianCalendar(agno, mes, dia,
				horaInicio, minuto, 0);

		// Hour and minute are padded to two digits, e.g. 9 becomes "09" and 0 becomes "00".
		String horaFin = String.valueOf(cal.get(Calendar.HOUR_OF_DAY))
				.length() == 1 ? "0"
				+ String
						.valueOf(cal.get(Calendar.HOUR_OF_DAY)) : String
				.valueOf(cal.get(Calendar.HOUR_OF_DAY));
		String minutoFin = String.valueOf(cal.get(Calendar.MINUTE)).length() == 1 ? "0"
				+ String.valueOf(cal.get(Calendar.MINUTE))
				: String
						.valueOf(cal.get(Calendar.MINUTE));
		// The end chooser receives the carried date, so a shift crossing midnight ends on the
		// following day.
		jDCHOFechaFin.setDate(cal.getTime());
		// The end time gets HHmm followed by "00" seconds, e.g. "110000" for 11:00; the null check
		// allows a call before the end-time field has been built.
		if (jTFHOHoraFin != null) {
			jTFHOHoraFin.setHora(new StringBuffer(String.valueOf(horaFin))
					.append(minutoFin).append("00").toString());
		}
	}
}
