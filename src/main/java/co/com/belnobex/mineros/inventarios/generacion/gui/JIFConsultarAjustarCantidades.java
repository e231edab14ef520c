/*
 * Builds and drives a Swing internal frame for reviewing generated inventories and adjusting the
 * counted quantities of their articles. The upper box filters and lists inventory headers through
 * a sorter supplied by the caller. Releasing the mouse on a header row asks the controller to load
 * that row and its detail lines into a second table, and a released detail row fills an edit panel
 * below the headers. Nearly all data work is delegated to a ControlJIFConsultarAjustarCantidades
 * instance, while this class wires components, lookup popups and listeners and keeps shared state
 * in panelIndex, id and idBodega. Actions announced through a Notificador reach update, which
 * sends them to header or detail operations depending on which area last had focus; closing runs
 * only through the listener that activaEventosCerrado installs.
 */
package co.com.belnobex.mineros.inventarios.generacion.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.inventarios.generacion.EncabezadoInventarioTO;
import co.com.belnobex.mineros.inventarios.generacion.control.ControlJIFConsultarAjustarCantidades;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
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
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Consultar y ajustar cantidades en inventario.
 */
public class JIFConsultarAjustarCantidades extends IntapJIFrame {
	/**
	 * Content pane, built lazily by getJPanel, which stacks the header box, the detail box, the
	 * action row and the user/date strip in a single GridBag column.
	 */
	private JPanel jPanel = null;

	/**
	 * Titled "Inventarios Activos" box that holds the criteria grid above the header table; built
	 * by getJPanelExterno.
	 */
	private JPanel jPanelExterno = null;

	/**
	 * Grid of header filter inputs (number, type, warehouse, state, creation and termination date,
	 * hour and user) placed in four rows by getJPanelCriterios.
	 */
	private JPanel jPanelCriterios = null;

	private JLabel jLabelNumeroInventario = null;

	private JLabel jLabelTipoInventario = null;

	private JLabel jLabelBodega = null;

	private JLabel jLabelEstado = null;

	private JLabel jLabelFechaCreacion = null;

	private JLabel jLabelUsuarioCreacion = null;

	/**
	 * Public, like most criteria and detail inputs, so the controller can read and fill it
	 * directly; its focus listener marks the header area as active by setting panelIndex to 0.
	 */
	public IntapTextfield jTFNumeroInventario = null;

	/**
	 * Inventory type combo loaded from the controller; the Ajustar handler copies the text of its
	 * selected item into the header transfer object.
	 */
	public IntapComboBox jTFTipoInventario = null;

	/**
	 * Disabled, non-editable warehouse code that only the warehouse popup fills; a header-row
	 * click copies its trimmed text into idBodega.
	 */
	public IntapTextfield jTFBodega = null;

	public IntapTextfield jTFBodegaDSC = null;

	public JButton jBTBodegaPopup = null;

	public IntapComboBox jCBEstado = null;

	public IntapTextfield jTFUsuarioCreacion = null;

	private JScrollPane jScrollPaneEncabezado = null;

	/**
	 * Header table backed by the sorter given to the constructor; releasing the mouse on a row
	 * loads that inventory's detail lines.
	 */
	private IntapTable jTEncabezadoInventario = null;

	/**
	 * Sorter received by the constructor and wrapped by the header table; initialize stores it
	 * before any component is built, because getJTEncabezadoInventario needs it.
	 */
	private TableSorter sorter;

	/**
	 * Sorter returned by the controller for the detail table; it becomes that table's model and
	 * receives its header so column clicks sort the lines.
	 */
	private TableSorter sorterCA = null;

	/**
	 * Static, so every instance shares it: initialize sets it to 1, the close listener sets it
	 * back to 0, and the Ajustar handler overwrites it with the current detail row count.
	 */
	public static int cont = 0;

	/**
	 * Controller that owns the queries and updates; it is stored before initialize runs, because
	 * several lazy getters call it while the component tree is built.
	 */
	private ControlJIFConsultarAjustarCantidades controlador;

	/**
	 * Reference to this frame, assigned only inside activaEventosCerrado; the close listener and
	 * the message dialogs use it as owner, so until that method runs it holds null.
	 */
	private JIFConsultarAjustarCantidades jIFConsultarAjustarCantidades;

	private JLabel jLabelListarMarbete = null;

	private JLabel jLabelNumeroMarbete = null;

	private JLabel jLabelCodigoArticulo = null;

	private JLabel jLabelDescripcion = null;

	private JLabel jLabelGrupoArticulo = null;

	private JLabel jLabelSubGrupoArticulo = null;

	private JLabel jLabelUbicacion = null;

	private JLabel jLabelResponsable = null;

	private JLabel jLabelClaseArticulo = null;

	public IntapTextfield jTFNumeroMarbete = null;

	public IntapTextfield jTFCodigoArticulo = null;

	public IntapTextfield jTFDescripcion = null;

	public IntapTextfield jTFGrupoArticulo = null;

	public IntapTextfield jTFSubGrupoArticulo = null;

	public IntapTextfield jTFUbicacion = null;

	public IntapTextfield jTFResponsable = null;

	public IntapTextfield jTFClaseArticulo = null;

	private JScrollPane jScrollPane = null;

	/**
	 * Detail table of the selected inventory's articles; public so the controller's methods that
	 * receive it and outside code can reach the same instance.
	 */
	public IntapTable jTDetalleEncabezadoInventario = null;

	public String owner = null;

	/**
	 * Inventory identifier that this class only reads: the header click, the B action, the close
	 * prompt and Ajustar all require it to be non-null and non-empty before acting, and its value
	 * is shown in jLabelDIdNumeroInventario.
	 */
	public String id = null;

	/**
	 * Warehouse code copied from jTFBodega on each header-row click; it filters the location
	 * popup, goes into the header transfer object on Ajustar and must be non-empty for Guardar.
	 */
	public String idBodega = null;

	/**
	 * Only read in this class, by the Guardar check, which requires it to be non-empty before the
	 * detail line is saved.
	 */
	public String idArticulo = null;

	public String idInventario = null;

	/**
	 * 0 when a header-side component last gained focus, 1 when a detail-side component did; update
	 * reads it to send toolbar actions to the header operations or the detail operations.
	 */
	public int panelIndex = 0;

	private JPanel jPanelUsuario = null;

	private JLabel jLabelUsuarioSt = null;

	private JLabel jLabelFechaSt = null;

	private JLabel jLBUsuarioSt = null;

	private JLabel jLBFechaSt = null;

	private JPanel jPanelDetalle = null;

	private JPanel jPanelDetalleArticulos = null;

	public JButton jButtonUbicacion = null;

	public JTextField jTFDSUbicacion = null;

	public JTextField jTFDSClaseArticulo = null;

	public JButton jButtonClaseArticulo = null;

	public JTextField jTFDSGrupoArticulo = null;

	public JTextField jTFDSSubGrupoArticulo = null;

	public JButton jButtonGrupoArticulo = null;

	public JButton jButtonSubGrupoArticulo = null;

	public JTextField jTFDSResponsable = null;

	public JButton jButtonResponsable = null;

	private JLabel jLabelDNumeroInventario = null;

	/**
	 * Shows the selected inventory's id; it is filled on a header click or a B action in the
	 * detail area, and Guardar treats empty text as no inventory chosen.
	 */
	public JLabel jLabelDIdNumeroInventario = null;

	/**
	 * Three-row combo with a blank first entry, disabled when built; its focus listener marks the
	 * detail area active.
	 */
	public IntapComboBox jCBListarMarbete = null;

	/**
	 * Creation-date criterion; it starts empty because its getter sets an empty date string.
	 */
	public JDateChooser jDCFecCreacion = null;

	/**
	 * Component names handed, together with the detail panel, to both changeStatusJPanel utilities
	 * whenever the detail panel is switched on or off; the map is static, so all instances share
	 * it.
	 */
	static HashMap exceptions = new HashMap();

	static {
		// Each key must equal a setName value exactly, accents and spacing included: "Sub Grupo
		// Artículo" matches jTFSubGrupoArticulo even though its label reads "SubGrupo Artículo".
		// Code fields and their description fields come in pairs, such as this key with "Grupo
		// Artículo Descripción"; renaming a component without updating its key breaks the pairing.
		exceptions.put("Grupo Artículo", "");
		exceptions.put("Grupo Artículo Descripción", "");
		exceptions.put("Sub Grupo Artículo", "");
		exceptions.put("Sub Grupo Artículo Descripción", "");
		exceptions.put("Clase Artículo", "");
		exceptions.put("Clase Artículo Descripción", "");
		exceptions.put("Ubicación", "");
		exceptions.put("Ubicación Descripción", "");
		exceptions.put("Responsable", "");
		exceptions.put("Responsable Descripción", "");
	}

	/**
	 * Set to true when the mouse is released on the detail table; nothing in this class sets it
	 * back to false.
	 */
	public boolean selectedTable = false;

	private JPanel jPanelAcciones = null;

	private JButton jButtonAjustarCantidades = null;

	private JLabel jLabelHoraCreacion = null;

	private JLabel jLabelFechaTerminacion = null;

	private JLabel jLabelHoraTerminacion = null;

	private JLabel jLabelUsuarioTerminacion = null;

	public IntapJTFHora jTFHoraCreacion = null;

	public IntapJTFHora jTFHoraTerminacion = null;

	public JDateChooser jDCFecTerminacion = null;

	public IntapTextfield jTFUsuarioTerminaDSC = null;

	private JButton jBUsuarioCreacion = null;

	private JButton jBUsuarioTerminacion = null;

	private JLabel jLabelValorTotalDiferencia = null;

	/**
	 * Public red bold label showing the formatted sum of the VALOR DIFERENCIA column, recomputed
	 * after every header or detail row click.
	 */
	public JLabel jLabelTotalValor = null;

	private JLabel jLabel = null;

	private JLabel jLabel1 = null;

	/**
	 * Public input for the counted quantity; Guardar refuses to save while it is empty.
	 */
	public IntapTextfield jTFCantidadReal = null;

	public IntapTextfield jTFCantidadTeorica = null;

	private JLabel jLabelCausal = null;

	public IntapTextfield jTFCausalDSC = null;

	public JButton jButtonCausal = null;

	public IntapTextfield jTFDiferencia = null;

	/**
	 * Hidden holder for the ID of the cause chosen in the cause popup, while jTFCausalDSC shows
	 * the cause code next to it.
	 */
	public IntapTextfield jTFCausal = null;

	public IntapTextfield jTFObservaciones = null;

	/**
	 * "Guardar" button that saves the edited detail line through the controller once every
	 * required value is present.
	 */
	public JButton jButton1 = null;

	private JLabel jLabel2 = null;

	/**
	 * Cell renderer that keeps the column index given at construction and renders through
	 * DefaultTableCellRenderer, returning the component the superclass has configured without
	 * changing it.
	 */
	class InteractiveRenderer extends DefaultTableCellRenderer {

		protected int interactiveColumn;

		public InteractiveRenderer(int interactiveColumn) {
			this.interactiveColumn = interactiveColumn;
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			Component c = super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);
			MyTableModelForVector temp = (MyTableModelForVector) table
					.getModel();
			return c;
		}
	}

	/**
	 * Stores the controller first because initialize and the lazy getters call it while building
	 * the tree. DO_NOTHING_ON_CLOSE means the close button no longer closes the frame by itself;
	 * only a listener such as the one added by activaEventosCerrado disposes it.
	 */
	public JIFConsultarAjustarCantidades(TableSorter sorter, ControlJIFConsultarAjustarCantidades controlador) {
		this.controlador = controlador;
		initialize(sorter);
		setDefaultCloseOperation(
				javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		panelIndex = 0;

	}

	/**
	 * Builds the content, sets the frame properties and ties the main window's toolbar to this
	 * frame's activation; it runs once, from the constructor.
	 */
	private void initialize(TableSorter sorter) {

		// Must be stored before getJPanel runs, since the header table built inside it wraps this
		// sorter and installs its header on it.
		this.sorter = sorter;

		// getJPanel builds the whole component tree through the chain of lazy getters, so the
		// controller must already be set at this point.
		this.setContentPane(this.getJPanel());
		this.setSize(751, 640);
		this.setTitle(
						"Generación de Inventarios - Consultar diferencias y realizar ajustes");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new java.awt.Dimension(751, 640));
		this.setMinimumSize(new java.awt.Dimension(1024, 1024));
		this.setMaximumSize(new java.awt.Dimension(150, 60));
		// Every activation enables the shared toolbar and calls cambiarEstado for entries 4 and 0
		// with false; every deactivation disables the toolbar and repeats both calls, so the
		// toolbar follows whichever frame is in front.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();

				VentanaPrincipal.cambiarEstado(4, false);

				VentanaPrincipal.cambiarEstado(0, false);

			}

			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();

				VentanaPrincipal.cambiarEstado(4, false);

				VentanaPrincipal.cambiarEstado(0, false);
			}
		});
		// The same three calls run once here so the toolbar is already in this state before the
		// first activation event arrives.
		VentanaPrincipal.habilitarToolBar();

		VentanaPrincipal.cambiarEstado(4, false);

		VentanaPrincipal.cambiarEstado(0, false);
		// Marks the window as open in the shared static counter; the close listener sets it back
		// to 0.
		cont = 1;
		this.panelIndex = 0;
	}

	/**
	 * Observer callback: it reads the last action letter from the Notificador and acts only while
	 * this frame is selected. G and E are ignored, B reloads, N clears, and A and S page backwards
	 * and forwards through the controller; B and N pick header or detail work from panelIndex.
	 */
	public void update(Observable observable, Object arg) {
		// The observable must be a Notificador, otherwise this cast throws a ClassCastException
		// before any action is handled.
		String acc = ((Notificador) observable).getLastAction();
		// G while selected skips every branch; otherwise each branch below repeats the isSelected
		// test, so an unselected frame ignores every letter.
		if (!acc.equalsIgnoreCase("G") || !this.isSelected()) {

			// B (search) in the header area reloads the header table and resets the detail table;
			// in the detail area it needs an inventory id.
			if (acc.equalsIgnoreCase("B") && this.isSelected()) {
				if (panelIndex == 0) {
					// select refills the header table, then nuevoD resets the detail table so
					// lines from a previous inventory do not remain.
					controlador.select(jTEncabezadoInventario);
					controlador.nuevoD(jTDetalleEncabezadoInventario);
				}
				else if (panelIndex == 1 && id != null && id.length() > 0) {
					// The id is copied into the label before selectD runs, so the detail area
					// shows which inventory is being reloaded.
					jLabelDIdNumeroInventario.setText(id);
					controlador.selectD(jTDetalleEncabezadoInventario);
				}
			}
			else if (acc.equalsIgnoreCase("N") && this.isSelected()) {

				// N in the header area prepares a new header, resets the detail table, then
				// switches the detail panel off using the exceptions names and disables the detail
				// table; a later header-row click switches both back on.
				if (panelIndex == 0) {
					controlador.nuevo();
					controlador.nuevoD(jTDetalleEncabezadoInventario);
					JPanelUtil.changeStatusJPanel(jPanelDetalleArticulos, false, exceptions);
					jTDetalleEncabezadoInventario.setEnabled(false);
				}
				else if (panelIndex == 1) {
					// N in the detail area reloads the detail lines and then empties the detail
					// edit fields.
					controlador.selectD(jTDetalleEncabezadoInventario);
					controlador.clearFieldsD();
				}
			}
			else if (!acc.equalsIgnoreCase("E") || !this.isSelected()) {
				// Reached for every letter other than G, B and N; E while selected does nothing, A
				// moves to the previous page and S to the next.
				if (acc.equalsIgnoreCase("A") && this.isSelected()) {
					controlador.previousPage();
				}
				else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
					controlador.nextPage();
				}
			}
		}
	}

	/**
	 * Installs the only listener in this class that can close the frame, because the constructor
	 * disabled the default close. It must be called once after construction; each further call
	 * adds another closing listener that prompts and disposes on its own.
	 */
	public void activaEventosCerrado() {

		// Confirmation text shown only when an inventory id is loaded; Yes closes without
		// checking, No leaves the window open.
		final String DIALOG_MESSAGE =
				"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
				+
				"Elija Si para cerrar la ventana sin verificar\n"
				+
				"Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		// Stores this frame so the anonymous listener below and the dialogs in other handlers can
		// use it as owner component.
		jIFConsultarAjustarCantidades = this;
		addInternalFrameListener(new InternalFrameAdapter() {
			//reescritura del evento referido al cerrado de ventana

			public void internalFrameClosing(InternalFrameEvent e) {
				// Selecting the frame may be vetoed; the veto is swallowed, and the isSelected
				// test below then decides whether closing continues.
				try {
					//Establezco el objeto interno como seleccionado
					jIFConsultarAjustarCantidades.setSelected(true);
				}
				catch (java.beans.PropertyVetoException exc) {
				}
				//verifico que sea seleccionado
				if (jIFConsultarAjustarCantidades.isSelected()) {
					// With an inventory loaded the user must confirm; any answer other than Yes
					// returns without closing anything.
					if (id != null && id.trim().length() > 0) {
						int option = JOptionPane.showConfirmDialog(
								jIFConsultarAjustarCantidades, DIALOG_MESSAGE,
								CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION);
						if (option == JOptionPane.YES_OPTION) {
							// Teardown order: reset the shared counter, call restaurar, stop
							// observing VentanaPrincipal.ntf so update gets no more actions,
							// disable the toolbar, drop this window's cacheVentanas entry keyed by
							// the controller class name, and dispose.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(
									ControlJIFConsultarAjustarCantidades.class.getName());
							jIFConsultarAjustarCantidades.dispose();

						}
					}
					else {
						// No inventory is loaded, so the same teardown runs without asking for
						// confirmation.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(
								ControlJIFConsultarAjustarCantidades.class.getName());
						jIFConsultarAjustarCantidades.dispose();
					}
				}
			}
		});
	}

	/**
	 * Receives the last action but leaves the toolbar unchanged; toolbar state for this frame is
	 * set only by the activation listeners from initialize.
	 */
	public void refrescarToolbar(String lastAction) {
	}

	/**
	 * Lazily builds the root panel: one GridBag column holding the header box in row 0, the detail
	 * box in row 1, the action row in row 2 and the user/date strip in row 3.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints62 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints63 = new GridBagConstraints();

			GridBagConstraints gridBagConstCriterios = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints64 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints65 = new GridBagConstraints();
			// Row 2, the action row: fill NONE with a WEST anchor keeps its controls at preferred
			// size, aligned to the left edge.
			consGridBagConstraints65.insets = new Insets(1, 5, 1, 6);
			consGridBagConstraints65.fill = GridBagConstraints.NONE;
			consGridBagConstraints65.weighty = 0.0D;
			consGridBagConstraints65.weightx = 1.0D;
			consGridBagConstraints65.gridy = 2;
			consGridBagConstraints65.gridx = 0;
			consGridBagConstraints65.anchor = GridBagConstraints.WEST;
			consGridBagConstraints62.insets = new Insets(1, 5, 6, 6);
			consGridBagConstraints62.fill = GridBagConstraints.NONE;
			consGridBagConstraints62.weighty = 0.0D;
			consGridBagConstraints62.weightx = 1.0D;
			// Row 3, the user/date strip: its bottom inset of 6 separates it from the frame
			// border.
			consGridBagConstraints62.gridy = 3;
			consGridBagConstraints62.gridx = 0;
			consGridBagConstraints64.insets = new Insets(1, 5, 1, 6);
			// Adds 54 pixels of internal padding to the detail box's minimum height, with weighty
			// 1 letting it grow further when the frame is taller.
			consGridBagConstraints64.ipady = 54;
			consGridBagConstraints64.fill = GridBagConstraints.BOTH;
			consGridBagConstraints64.weighty = 1.0D;
			consGridBagConstraints64.weightx = 1.0D;
			consGridBagConstraints64.gridy = 1;
			consGridBagConstraints64.gridx = 0;
			consGridBagConstraints63.insets = new Insets(2, 5, 1, 6);
			consGridBagConstraints63.fill = GridBagConstraints.BOTH;
			// Rows 0 and 1 both carry weighty 1, so extra height is split between the header box
			// and the detail box, while rows 2 and 3 keep their preferred height.
			consGridBagConstraints63.weighty = 1.0D;
			consGridBagConstraints63.weightx = 1.0D;
			consGridBagConstraints63.gridy = 0;
			consGridBagConstraints63.gridx = 0;
			// gridBagConstCriterios is configured but never passed to add, so it affects no
			// component in this panel.
			gridBagConstCriterios.insets = new Insets(5, 5, 2, 5);
			gridBagConstCriterios.fill = GridBagConstraints.BOTH;
			gridBagConstCriterios.weighty = 1.0D;
			gridBagConstCriterios.weightx = 1.0D;
			gridBagConstCriterios.gridy = 0;
			gridBagConstCriterios.gridx = 0;
			consGridBagConstraints62.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			// Add order does not decide placement here; gridy alone fixes the top-to-bottom order.
			jPanel.add(getJPanelUsuario(), consGridBagConstraints62);
			jPanel.add(getJPanelExterno(), consGridBagConstraints63);
			jPanel.add(getJPanelDetalle(), consGridBagConstraints64);
			jPanel.add(getJPanelAcciones(), consGridBagConstraints65);
			jPanel.setMinimumSize(new java.awt.Dimension(663, 411));
			jPanel.setMaximumSize(new java.awt.Dimension(663, 411));
			jPanel.setPreferredSize(new java.awt.Dimension(663, 411));
		}
		return jPanel;
	}

	/**
	 * Lazily builds the detail table. Handlers call this getter rather than the field so the table
	 * exists when they run. The auto-resize, input-verification and selection settings after the
	 * null check are applied again on every call.
	 */
	public IntapTable getJTDetalleEncabezadoInventario() {

		if (jTDetalleEncabezadoInventario == null) {
			jTDetalleEncabezadoInventario = new IntapTable();
			// A first table is handed to the controller with a filter clause comparing the
			// inventory number to -1; the sorter it returns becomes the model of a second table,
			// which replaces the field.
			sorterCA = controlador.inicializarDetallesCA(" AND A.NUMEROINVENTARIO = -1 ",
					jTDetalleEncabezadoInventario);

			jTDetalleEncabezadoInventario = new IntapTable(sorterCA);

			// With surrendersFocusOnKeystroke, typing into a cell hands keyboard focus to that
			// cell's editor, so the CAUSAL combo editor receives the keys directly.
			jTDetalleEncabezadoInventario.setSurrendersFocusOnKeystroke(true);
			// Installing the table header on the sorter is what makes header clicks, and
			// Control-clicks for compound order, sort the detail lines.
			sorterCA.setTableHeader(jTDetalleEncabezadoInventario.getTableHeader());

			// Thirteen model column indexes handed to the column sizing utility with the flag
			// true; changing the controller's query columns means revisiting these numbers.
			final int[] visibles = {2, 4, 6, 8, 9, 11, 21, 24, 25,
					26, 27, 29, 30};
			co.com.belnobex.mineros.gui.util.JTableUtil.tamanoColumnas(
					jTDetalleEncabezadoInventario, visibles, true);

			// Widths are paired with indexes by position: column 6 gets 120 pixels and columns 2,
			// 3, 4 and 8 get 60 pixels each, so both arrays must stay the same length.
			co.com.belnobex.mineros.gui.util.JTableUtil.tamanoColumnas(
					jTDetalleEncabezadoInventario,
					new int[]{6, 2, 3, 4, 8},
					new int[]{120, 60, 60, 60, 60}
			);
			jTDetalleEncabezadoInventario.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta.");

			// Releasing the mouse on a detail line loads it into the edit fields through upRowD,
			// switches the detail panel and table on, and recomputes the total.
			jTDetalleEncabezadoInventario.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					selectedTable = true;
					controlador.upRowD(jTDetalleEncabezadoInventario);
					co.com.belnobex.mineros.gui.util.JTableUtil.changeStatusJPanel(jPanelDetalleArticulos, true, exceptions);
					jTDetalleEncabezadoInventario.setEnabled(true);
					// The pattern groups thousands and always prints two decimals; in a locale
					// that groups with commas and uses a point for decimals, 1265.5 becomes
					// "1,265.50" and -1234567.891 becomes "-1,234,567.89".
					java.text.DecimalFormat dispFormat = new java.text.DecimalFormat("###,###,###,###,##0.00");
					// Element 1 of the array returned by getColumnSumatory for VALOR DIFERENCIA is
					// boxed as a Double and formatted; for example, lines of 2500 and -1234.5 give
					// "1,265.50".
					jLabelTotalValor.setText(dispFormat.format(new Double(
							co.com.belnobex.mineros.gui.util.JTableUtil.getColumnSumatory(jTDetalleEncabezadoInventario,
							"VALOR DIFERENCIA", "1", true)[1])));

				}
			});

			// Any focus on the detail table marks the detail area active, so a following B or N
			// from the toolbar works on detail lines.
			jTDetalleEncabezadoInventario.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
				}
			});
		}

		// AUTO_RESIZE_OFF keeps the fixed column widths set above and lets the scroll pane scroll
		// horizontally instead of squeezing the columns.
		jTDetalleEncabezadoInventario.setAutoResizeMode(IntapTable.
				AUTO_RESIZE_OFF);
		// With verifyInputWhenFocusTarget false, clicking into the table does not first run the
		// input verifier of the component that is losing focus.
		jTDetalleEncabezadoInventario.setVerifyInputWhenFocusTarget(false);
		jTDetalleEncabezadoInventario.setSelectionMode(ListSelectionModel.
				SINGLE_SELECTION);
		return jTDetalleEncabezadoInventario;
	}

	/**
	 * Installs an editable combo offering N, C and P as the editor of the detail column named
	 * CAUSAL. Each call builds a new combo and replaces the editor set by the previous call.
	 */
	public void creaEditorCeldaCausal() {
		String[] tipos = {"N", "C", "P"};

		final IntapComboBox iCBTipoNegociacion = new IntapComboBox(
				new ComboModelForComboBoxNColumns(tipos));

		iCBTipoNegociacion.setAutocompletation(2);
		iCBTipoNegociacion.setEditable(true);
		// N is preselected, so opening the editor on an empty cell starts from the first option.
		iCBTipoNegociacion.setSelectedItem(tipos[0]);

		// An editable combo's editor component is a JTextField, which is what allows the key and
		// focus listeners below to be attached.
		final JTextField jtf = (JTextField) iCBTipoNegociacion.getEditor().
				getEditorComponent();

		jtf.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Enter stops editing on the detail table, so the chosen value is written to the
				// cell, then focus returns to the table.
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					getJTDetalleEncabezadoInventario().editingStopped(
							new ChangeEvent(getJTDetalleEncabezadoInventario()));
					getJTDetalleEncabezadoInventario().requestFocus();

				}
			}
		});

		jtf.addFocusListener(new FocusAdapter() {

			// Losing focus also commits the edit, so clicking elsewhere keeps what was typed
			// instead of leaving the cell in edit mode.
			public void focusLost(FocusEvent e) {
				getJTDetalleEncabezadoInventario().editingStopped(
						new ChangeEvent(getJTDetalleEncabezadoInventario()));
				getJTDetalleEncabezadoInventario().requestFocus();
			}
		});

		final DefaultCellEditor dCEiCBTipoNegociacion = new DefaultCellEditor(
				iCBTipoNegociacion);

		// The column is found by its name, so the query behind the detail table must expose a
		// column called CAUSAL.
		getJTDetalleEncabezadoInventario().getColumnModel().getColumn(
				getJTDetalleEncabezadoInventario().getColIndexByName("CAUSAL")).
				setCellEditor(dCEiCBTipoNegociacion);
		getJTDetalleEncabezadoInventario().repaint();
	}

	/**
	 * This method initializes jScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		// Scroll pane for the detail table, fixed at 717 by 108 pixels for minimum, preferred and
		// maximum size.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTDetalleEncabezadoInventario());
			jScrollPane.setPreferredSize(new java.awt.Dimension(717, 108));
			jScrollPane.setMinimumSize(new java.awt.Dimension(717, 108));
			jScrollPane.setMaximumSize(new java.awt.Dimension(717, 108));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuario() {
		// Small strip showing the logged-in user and the date on the left; the right insets of 518
		// on the value labels keep both values near their captions.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			consGridBagConstraints10.insets = new Insets(3, 4, 5, 1);
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 0;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints9.insets = new Insets(5, 4, 2, 1);
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints9.anchor = GridBagConstraints.WEST;
			consGridBagConstraints11.insets = new Insets(5, 1, 2, 518);
			consGridBagConstraints11.gridy = 0;
			consGridBagConstraints11.gridx = 1;
			consGridBagConstraints11.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.insets = new Insets(3, 1, 6, 518);
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 1;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints9);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints10);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints11);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints12);
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(730, 47));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(730, 47));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(730, 47));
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
			jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54, 16));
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
			jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54, 16));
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
			// Reads the logged-in user once, when the label is built; a later change of
			// VentanaLogueo.usuario does not update it.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152, 16));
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
			try{
				// The date comes from VentanaPrincipal.dc's getTimestampActual; if that throws
				// SQLException the local clock is formatted instead, with the same slash
				// separator.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
					VentanaPrincipal.dc.getTimestampActual(), "/", false));
			}catch(SQLException e){
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
					new Timestamp(System.currentTimeMillis()), "/", false));
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jPanelExterno
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelExterno() {
		// Header box: the criteria grid in row 0 with weighty 0 keeps its height, while the header
		// table's scroll pane in row 1 with weighty 1 takes any extra height.
		if (jPanelExterno == null) {
			jPanelExterno = new JPanel();
			GridLayout layGridLayout6 = new GridLayout();

			GridBagConstraints consGridBagConstraints60 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			layGridLayout6.setRows(1);
			consGridBagConstraints60.insets = new Insets(0, 1, 2, 0);
			consGridBagConstraints60.ipadx = 1;
			consGridBagConstraints60.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints60.weighty = 0.0D;
			consGridBagConstraints60.weightx = 1.0D;
			consGridBagConstraints60.gridy = 0;
			consGridBagConstraints60.gridx = 0;
			consGridBagConstraints61.insets = new Insets(2, 1, 0, 1);
			// A negative ipady of -2 takes two pixels of internal padding off the scroll pane's
			// minimum height.
			consGridBagConstraints61.ipady = -2;
			consGridBagConstraints61.fill = GridBagConstraints.BOTH;
			consGridBagConstraints61.weighty = 1.0D;
			consGridBagConstraints61.weightx = 1.0D;
			consGridBagConstraints61.gridy = 1;
			consGridBagConstraints61.gridx = 0;
			consGridBagConstraints61.anchor = GridBagConstraints.WEST;
			consGridBagConstraints60.anchor = GridBagConstraints.WEST;
			jPanelExterno.setLayout(new GridBagLayout());
			jPanelExterno.add(getJPanelCriterios(), consGridBagConstraints60);
			jPanelExterno.add(getJScrollPaneEncabezado(),
							  consGridBagConstraints61);
			jPanelExterno.setMinimumSize(new java.awt.Dimension(730, 231));
			jPanelExterno.setMaximumSize(new java.awt.Dimension(730, 231));
			jPanelExterno.setPreferredSize(new java.awt.Dimension(730, 231));
			jPanelExterno.setBorder(BorderFactory.createTitledBorder(BorderFactory.
					createEtchedBorder(EtchedBorder.RAISED),
					"Inventarios Activos",
					TitledBorder.LEADING,
					TitledBorder.TOP,
					new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11),
					java.awt.Color.black));
		}
		return jPanelExterno;
	}

	/**
	 * This method initializes jLabelNumeroInventario
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNumeroInventario() {
		if (jLabelNumeroInventario == null) {
			jLabelNumeroInventario = new JLabel();
			jLabelNumeroInventario.setText("Número Inventario");
			jLabelNumeroInventario.setMinimumSize(new java.awt.Dimension(116,
					20));
			jLabelNumeroInventario.setMaximumSize(new java.awt.Dimension(116,
					20));
			jLabelNumeroInventario.setPreferredSize(new java.awt.Dimension(116,
					20));
			jLabelNumeroInventario.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroInventario.setHorizontalTextPosition(SwingConstants.
					LEADING);
			// The search icon is loaded from the classpath; getResource returns null when the
			// image is missing and ImageIcon(URL) then throws, so every label built this way needs
			// it present.
			jLabelNumeroInventario
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroInventario;
	}

	/**
	 * This method initializes jTFNumeroInventario
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFNumeroInventario() {
		// Required field of the header criteria; gaining focus sets panelIndex to 0, so a
		// following B searches headers.
		if (jTFNumeroInventario == null) {
			jTFNumeroInventario = new IntapTextfield();
			jTFNumeroInventario.setMaximumSize(new java.awt.Dimension(116, 20));
			jTFNumeroInventario.setMinimumSize(new java.awt.Dimension(116, 20));
			jTFNumeroInventario.setPreferredSize(new java.awt.Dimension(116, 20));
			jTFNumeroInventario.setRequerido(true);
			jTFNumeroInventario.setTipo(1);
			jTFNumeroInventario.setLongitud(9);
			jTFNumeroInventario.setMayuscula(true);
			jTFNumeroInventario.setName("Número Inventario");
			jTFNumeroInventario.setEditable(true);
			jTFNumeroInventario.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jTFNumeroInventario;
	}

	/**
	 * This method initializes jLabelTipoInventario
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTipoInventario() {
		if (jLabelTipoInventario == null) {
			jLabelTipoInventario = new JLabel();
			jLabelTipoInventario.setText("Tipo Inventario");
			jLabelTipoInventario.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelTipoInventario.setMaximumSize(new java.awt.Dimension(116, 20));
			jLabelTipoInventario.setPreferredSize(new java.awt.Dimension(116,
					20));
			jLabelTipoInventario.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoInventario.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoInventario
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoInventario;
	}

	/**
	 * This method initializes jTFTipoInventario
	 *
	 * @return IntapComboBox
	 */
	private IntapComboBox getJTFTipoInventario() {
		// Items come from controlador.cargarTiposInventario(); an editable combo also accepts
		// typed text.
		if (jTFTipoInventario == null) {
			jTFTipoInventario = new IntapComboBox();
			jTFTipoInventario = new IntapComboBox(controlador.cargarTiposInventario());
			jTFTipoInventario.setMaximumSize(new java.awt.Dimension(116, 20));
			jTFTipoInventario.setMinimumSize(new java.awt.Dimension(116, 20));
			jTFTipoInventario.setPreferredSize(new java.awt.Dimension(116, 20));
			jTFTipoInventario.setRequerido(true);

			jTFTipoInventario.setName("Tipo Inventario");
			jTFTipoInventario.setEnabled(true);
			jTFTipoInventario.setEditable(true);
			// Index -1 leaves no type chosen, so the criterion starts empty until the user picks
			// or types one.
			jTFTipoInventario.setSelectedIndex(-1);

			jTFTipoInventario.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jTFTipoInventario;
	}

	/**
	 * This method initializes jLabelBodega
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelBodega() {
		if (jLabelBodega == null) {
			jLabelBodega = new JLabel();
			jLabelBodega.setText("Bodega");
			jLabelBodega.setMinimumSize(new java.awt.Dimension(96, 20));
			jLabelBodega.setMaximumSize(new java.awt.Dimension(96, 20));
			jLabelBodega.setPreferredSize(new java.awt.Dimension(96, 20));
			jLabelBodega.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelBodega.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelBodega
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelBodega;
	}

	/**
	 * Disabled and non-editable, so only the warehouse popup can change it; its text becomes
	 * idBodega when a header row is clicked.
	 */
	private IntapTextfield getJTFBodega() {
		if (jTFBodega == null) {
			jTFBodega = new IntapTextfield();
			jTFBodega.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFBodega.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFBodega.setPreferredSize(new java.awt.Dimension(20, 20));
			jTFBodega.setRequerido(false);
			jTFBodega.setEnabled(false);
			jTFBodega.setEditable(false);
			jTFBodega.setVisible(true);
			jTFBodega.setTipo(1);
			jTFBodega.setLongitud(9);

			jTFBodega.setName("Bodega");
		}
		return jTFBodega;
	}

	private IntapTextfield getJTFBodegaDSC() {
		if (jTFBodegaDSC == null) {
			jTFBodegaDSC = new IntapTextfield();
			jTFBodegaDSC.setMaximumSize(new java.awt.Dimension(96, 20));
			jTFBodegaDSC.setMinimumSize(new java.awt.Dimension(96, 20));
			jTFBodegaDSC.setPreferredSize(new java.awt.Dimension(96, 20));
			jTFBodegaDSC.setEnabled(false);
			jTFBodegaDSC.setEditable(false);
			jTFBodegaDSC.setRequerido(false);
			jTFBodegaDSC.setVisible(true);
			jTFBodegaDSC.setTipo(3);
			jTFBodegaDSC.setLongitud(55);
			jTFBodegaDSC.setName("Descripción Bodega");
			jTFBodegaDSC.setText("");
		}
		return jTFBodegaDSC;
	}

	/**
	 * "..." button that opens a warehouse lookup and copies the selection into the warehouse code
	 * and description fields.
	 */
	private JButton getJBTBodegaPopup() {
		if (jBTBodegaPopup == null) {
			jBTBodegaPopup = new JButton();
			jBTBodegaPopup.setPreferredSize(new java.awt.Dimension(20, 20));
			jBTBodegaPopup.setMinimumSize(new java.awt.Dimension(20, 20));
			jBTBodegaPopup.setMaximumSize(new java.awt.Dimension(20, 20));
			jBTBodegaPopup.setText("...");
			jBTBodegaPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The lookup SQL comes from the controller; PanelStandard is given the
					// CODBODEGA and DESCRIPCION columns with a numeric search type and runs
					// against VentanaPrincipal.dc.
					String sqlPopup = controlador.getSQLBodegaPopup();

					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODBODEGA", "DESCRIPCION", "numeric", "Código Bodega",
							"Descripción", ocultos, VentanaPrincipal.dc);

			  		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Bodegas");

					// The lookup's clear choice empties both fields; a chosen row copies its
					// trimmed ID and DESCRIPCION; when neither holds, both fields keep their
					// previous values.
					if (pstand.isLimpiar()) {
						jTFBodega.setText("");
						jTFBodegaDSC.setText("");
					}
					else if (pstand.registro.get("ID") != null) {
						jTFBodega.setText(pstand.registro.get("ID").toString().trim());
						jTFBodegaDSC.setText(pstand.registro.get("DESCRIPCION").
											 toString().trim());
					}
				}
			});
			jBTBodegaPopup.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jBTBodegaPopup;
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
			jLabelEstado.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelEstado.setMaximumSize(new java.awt.Dimension(116, 20));
			jLabelEstado.setPreferredSize(new java.awt.Dimension(116, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstado
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado
	 *
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBEstado() {
		// State combo loaded from controlador.cargarEstados(); an empty list only triggers a
		// message and building continues.
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			if(jCBEstado.getItemCount() <= 0){
				JOptionPane.showMessageDialog(jIFConsultarAjustarCantidades, "No existen Estado(s)...");
			}
			jCBEstado.setPreferredSize(new java.awt.Dimension(116, 20));
			jCBEstado.setMinimumSize(new java.awt.Dimension(116, 20));
			jCBEstado.setMaximumSize(new java.awt.Dimension(116, 20));
			jCBEstado.setName("Estado");
			// Index 1 makes the second loaded state the default; it relies on the controller
			// returning at least two states.
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(true);
			jCBEstado.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jLabelFechaCreacion
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFechaCreacion() {
		if (jLabelFechaCreacion == null) {
			jLabelFechaCreacion = new JLabel();
			jLabelFechaCreacion.setText("Fecha Creación");
			jLabelFechaCreacion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFechaCreacion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaCreacion.setIcon(new javax.swing.ImageIcon(getClass().
					getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFechaCreacion.setPreferredSize(new java.awt.Dimension(116, 20));
			jLabelFechaCreacion.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelFechaCreacion.setMaximumSize(new java.awt.Dimension(116, 20));
		}
		return jLabelFechaCreacion;
	}

	/**
	 * This method initializes jLabelUsuarioCreacion
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUsuarioCreacion() {
		if (jLabelUsuarioCreacion == null) {
			jLabelUsuarioCreacion = new JLabel();
			jLabelUsuarioCreacion.setText("Usuario Creación");
			jLabelUsuarioCreacion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUsuarioCreacion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUsuarioCreacion.setIcon(new javax.swing.ImageIcon(getClass().
					getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelUsuarioCreacion.setPreferredSize(new java.awt.Dimension(116,
					20));
			jLabelUsuarioCreacion.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelUsuarioCreacion.setMaximumSize(new java.awt.Dimension(116, 20));
		}
		return jLabelUsuarioCreacion;
	}

	/**
	 * This method initializes jTFUsuarioCreacion
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFUsuarioCreacion() {
		// Creation-user criterion, typed by hand or filled with the LOGIN chosen in its popup; its
		// focus listener sets panelIndex to 0.
		if (jTFUsuarioCreacion == null) {
			jTFUsuarioCreacion = new IntapTextfield();
			jTFUsuarioCreacion.setTipo(0);
			jTFUsuarioCreacion.setLongitud(10);
			jTFUsuarioCreacion.setEnabled(true);
			jTFUsuarioCreacion.setName("Usuario Creación");
			jTFUsuarioCreacion.setPreferredSize(new java.awt.Dimension(96, 20));
			jTFUsuarioCreacion.setMinimumSize(new java.awt.Dimension(96, 20));
			jTFUsuarioCreacion.setMaximumSize(new java.awt.Dimension(96, 20));
			jTFUsuarioCreacion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jTFUsuarioCreacion;
	}

	/**
	 * This method initializes jScrollPaneEncabezado
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneEncabezado() {
		// Scroll pane for the header table, fixed at 717 by 108 pixels like the detail one.
		if (jScrollPaneEncabezado == null) {
			jScrollPaneEncabezado = new JScrollPane();
			jScrollPaneEncabezado.setViewportView(getJTEncabezadoInventario());
			jScrollPaneEncabezado.setPreferredSize(new java.awt.Dimension(717, 108));
			jScrollPaneEncabezado.setMinimumSize(new java.awt.Dimension(717, 108));
			jScrollPaneEncabezado.setMaximumSize(new java.awt.Dimension(717, 108));
		}
		return jScrollPaneEncabezado;
	}

	/**
	 * Lazily builds the header table over the constructor's sorter; a mouse release on a row
	 * drives the whole load of that inventory's detail.
	 */
	private IntapTable getJTEncabezadoInventario() {
		if (jTEncabezadoInventario == null) {
			jTEncabezadoInventario = new IntapTable();
			jTEncabezadoInventario = new IntapTable(sorter);
			// Model columns 2, 7 and 8 are handed to the sizing utility with the flag false,
			// unlike the detail table, which uses true.
			final int[] ocultosEncabezado = {2, 7, 8};
			jTEncabezadoInventario.setName("Listar Marbete");
			co.com.belnobex.mineros.gui.util.JTableUtil.tamanoColumnas(jTEncabezadoInventario, ocultosEncabezado, false);
			// Installing the header on the sorter makes header clicks sort the headers; this is
			// why the sorter must be set before the table is built.
			sorter.setTableHeader(jTEncabezadoInventario.getTableHeader());
			jTEncabezadoInventario.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTEncabezadoInventario.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					// upRow loads the released row through the controller, and clearFieldsD then
					// empties the detail edit fields so nothing from the previous line remains.
					controlador.upRow(jTEncabezadoInventario);
					controlador.clearFieldsD();
					// The detail load only proceeds when id holds a value once upRow has run;
					// otherwise only the focus request below happens.
					if (id != null && id.length() > 0) {
						jLabelDIdNumeroInventario.setText(id);
						// idBodega is read after upRow runs, so it takes whatever jTFBodega holds
						// at that point; the location popup depends on it.
						idBodega = jTFBodega.getText().trim();
						// selectDCA fills the detail table for the chosen inventory, and
						// panelIndex is then set to 0.
						controlador.selectDCA(jTDetalleEncabezadoInventario);
						panelIndex = 0;
						// Switches the detail panel on with the exceptions names and enables the
						// detail table, reversing what an N in the header area switched off.
						co.com.belnobex.mineros.gui.util.JTableUtil.changeStatusJPanel(jPanelDetalleArticulos, true, exceptions);
						jTDetalleEncabezadoInventario.setEnabled(true);
						DecimalFormat dispFormat = new DecimalFormat("###,###,###,###,##0.00");
						// Same total as the detail click: element 1 of the VALOR DIFERENCIA sum,
						// formatted with two decimals and thousands grouping.
						jLabelTotalValor.setText(dispFormat.format(new Double(
								co.com.belnobex.mineros.gui.util.JTableUtil.getColumnSumatory(jTDetalleEncabezadoInventario,
							"VALOR DIFERENCIA", "1", true)[1])));
					}
					// Runs even when no id is set; if the code field can take focus, its own focus
					// listener then switches panelIndex to 1.
					jTFCodigoArticulo.requestFocus();
				}
			});
			// Clicking the header table skips the input verifier of the component losing focus, so
			// a half-filled criterion does not block row selection.
			jTEncabezadoInventario.setVerifyInputWhenFocusTarget(false);
			jTEncabezadoInventario.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTEncabezadoInventario.setAutoResizeMode( IntapTable.AUTO_RESIZE_OFF);
			jTEncabezadoInventario.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jTEncabezadoInventario;
	}

	/**
	 * This method initializes jPanelCriterios
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios() {
		// Four rows of criteria: captions on rows 0 and 2, inputs on rows 1 and 3. jTFBodega sits
		// on row 0 beside its caption while the popup button and description sit on row 1; Estado
		// and the termination user span two columns from column 6.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints113 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints112 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints114 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints115 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints116 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints117 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints119 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints120 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints118 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints122 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints123 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints124 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints125 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints126 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints127 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints128 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints121 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints129 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints130 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints131 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints133 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints132 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints135 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints134 = new GridBagConstraints();
			consGridBagConstraints127.insets = new Insets(2, 2, 1, 1);
			consGridBagConstraints127.gridy = 2;
			consGridBagConstraints127.gridx = 4;
			consGridBagConstraints113.insets = new Insets(2, 3, 1, 1);
			consGridBagConstraints113.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints113.weightx = 1.0D;
			consGridBagConstraints113.gridy = 1;
			consGridBagConstraints113.gridx = 0;
			consGridBagConstraints114.insets = new Insets(3, 2, 1, 1);
			consGridBagConstraints114.gridy = 0;
			consGridBagConstraints114.gridx = 1;
			consGridBagConstraints119.insets = new Insets(2, 2, 1, 0);
			consGridBagConstraints119.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints119.weightx = 1.0D;
			consGridBagConstraints119.gridy = 1;
			consGridBagConstraints119.gridx = 2;
			consGridBagConstraints126.insets = new Insets(2, 2, 1, 1);
			consGridBagConstraints126.gridy = 2;
			consGridBagConstraints126.gridx = 1;
			consGridBagConstraints126.anchor = GridBagConstraints.WEST;
			consGridBagConstraints126.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints120.insets = new Insets(3, 2, 1, 3);
			consGridBagConstraints120.gridwidth = 2;
			consGridBagConstraints120.gridy = 0;
			consGridBagConstraints120.gridx = 6;
			consGridBagConstraints120.anchor = GridBagConstraints.WEST;
			consGridBagConstraints120.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints114.anchor = GridBagConstraints.WEST;
			consGridBagConstraints114.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints117.insets = new Insets(3, 0, 1, 1);
			consGridBagConstraints117.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints117.weightx = 1.0D;
			consGridBagConstraints117.gridy = 0;
			consGridBagConstraints117.gridx = 3;
			consGridBagConstraints123.insets = new Insets(2, 2, 1, 1);
			consGridBagConstraints123.gridwidth = 2;
			consGridBagConstraints123.gridy = 2;
			consGridBagConstraints123.gridx = 2;
			consGridBagConstraints118.insets = new Insets(2, 0, 1, 1);
			consGridBagConstraints118.gridy = 1;
			consGridBagConstraints118.gridx = 3;
			consGridBagConstraints112.insets = new Insets(3, 3, 1, 1);
			consGridBagConstraints112.gridy = 0;
			consGridBagConstraints112.gridx = 0;
			consGridBagConstraints115.insets = new Insets(2, 2, 1, 1);
			consGridBagConstraints115.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints115.weightx = 1.0D;
			consGridBagConstraints115.gridy = 1;
			consGridBagConstraints115.gridx = 1;
			consGridBagConstraints116.insets = new Insets(3, 2, 1, 0);
			consGridBagConstraints116.gridy = 0;
			consGridBagConstraints116.gridx = 2;
			consGridBagConstraints116.anchor = GridBagConstraints.WEST;
			consGridBagConstraints116.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints118.anchor = GridBagConstraints.WEST;
			consGridBagConstraints118.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints119.anchor = GridBagConstraints.WEST;
			consGridBagConstraints127.anchor = GridBagConstraints.WEST;
			consGridBagConstraints127.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints117.anchor = GridBagConstraints.WEST;
			consGridBagConstraints131.insets = new Insets(2, 2, 7, 1);
			consGridBagConstraints131.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints131.weightx = 1.0D;
			consGridBagConstraints131.gridy = 3;
			consGridBagConstraints131.gridx = 5;
			consGridBagConstraints133.insets = new Insets(2, 2, 7, 0);
			consGridBagConstraints133.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints133.weightx = 1.0D;
			consGridBagConstraints133.gridy = 3;
			consGridBagConstraints133.gridx = 6;
			consGridBagConstraints132.insets = new Insets(2, 2, 7, 1);
			consGridBagConstraints132.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints132.weighty = 1.0D;
			consGridBagConstraints132.weightx = 1.0D;
			consGridBagConstraints132.gridy = 3;
			consGridBagConstraints132.gridx = 4;
			consGridBagConstraints132.anchor = GridBagConstraints.WEST;
			consGridBagConstraints135.insets = new Insets(2, 0, 7, 3);
			consGridBagConstraints135.gridy = 3;
			consGridBagConstraints135.gridx = 7;
			consGridBagConstraints122.insets = new Insets(2, 3, 1, 1);
			consGridBagConstraints122.gridy = 2;
			consGridBagConstraints122.gridx = 0;
			consGridBagConstraints122.anchor = GridBagConstraints.WEST;
			consGridBagConstraints122.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints133.anchor = GridBagConstraints.WEST;
			consGridBagConstraints131.anchor = GridBagConstraints.WEST;
			consGridBagConstraints124.insets = new Insets(2, 2, 7, 0);
			consGridBagConstraints124.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints124.weightx = 1.0D;
			consGridBagConstraints124.gridy = 3;
			consGridBagConstraints124.gridx = 2;
			consGridBagConstraints128.insets = new Insets(2, 2, 1, 1);
			consGridBagConstraints128.gridy = 2;
			consGridBagConstraints128.gridx = 5;
			consGridBagConstraints125.insets = new Insets(2, 3, 7, 1);
			consGridBagConstraints125.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints125.weighty = 1.0D;
			consGridBagConstraints125.weightx = 1.0D;
			consGridBagConstraints125.gridy = 3;
			consGridBagConstraints125.gridx = 0;
			consGridBagConstraints121.insets = new Insets(2, 2, 1, 3);
			consGridBagConstraints121.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints121.weightx = 1.0D;
			consGridBagConstraints121.gridwidth = 2;
			consGridBagConstraints121.gridy = 1;
			consGridBagConstraints121.gridx = 6;
			consGridBagConstraints129.insets = new Insets(2, 2, 1, 3);
			consGridBagConstraints129.gridwidth = 2;
			consGridBagConstraints129.gridy = 2;
			consGridBagConstraints129.gridx = 6;
			consGridBagConstraints130.insets = new Insets(2, 2, 7, 1);
			consGridBagConstraints130.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints130.weightx = 1.0D;
			consGridBagConstraints130.gridy = 3;
			consGridBagConstraints130.gridx = 1;
			consGridBagConstraints130.anchor = GridBagConstraints.WEST;
			consGridBagConstraints123.anchor = GridBagConstraints.WEST;
			consGridBagConstraints123.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints134.insets = new Insets(2, 0, 7, 1);
			consGridBagConstraints134.gridy = 3;
			consGridBagConstraints134.gridx = 3;
			consGridBagConstraints134.anchor = GridBagConstraints.WEST;
			consGridBagConstraints134.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints113.anchor = GridBagConstraints.WEST;
			consGridBagConstraints124.anchor = GridBagConstraints.WEST;
			consGridBagConstraints121.anchor = GridBagConstraints.WEST;
			consGridBagConstraints135.anchor = GridBagConstraints.WEST;
			consGridBagConstraints135.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints129.anchor = GridBagConstraints.WEST;
			consGridBagConstraints129.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints128.anchor = GridBagConstraints.WEST;
			consGridBagConstraints128.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints125.anchor = GridBagConstraints.WEST;
			consGridBagConstraints115.anchor = GridBagConstraints.WEST;
			consGridBagConstraints112.anchor = GridBagConstraints.WEST;
			consGridBagConstraints112.fill = GridBagConstraints.HORIZONTAL;
			// Every constraint object is fully set before the adds below, because add copies the
			// constraints at the moment of the call.
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelNumeroInventario(), consGridBagConstraints112);
			jPanelCriterios.add(getJTFNumeroInventario(), consGridBagConstraints113);
			jPanelCriterios.add(getJLabelTipoInventario(), consGridBagConstraints114);
			jPanelCriterios.add(getJTFTipoInventario(), consGridBagConstraints115);
			jPanelCriterios.add(getJLabelBodega(), consGridBagConstraints116);
			jPanelCriterios.add(getJTFBodega(), consGridBagConstraints117);
			jPanelCriterios.add(getJBTBodegaPopup(), consGridBagConstraints118);
			jPanelCriterios.add(getJTFBodegaDSC(), consGridBagConstraints119);
			jPanelCriterios.add(getJLabelEstado(), consGridBagConstraints120);
			jPanelCriterios.add(getJCBEstado(), consGridBagConstraints121);
			jPanelCriterios.add(getJLabelFechaCreacion(), consGridBagConstraints122);
			jPanelCriterios.add(getJLabelUsuarioCreacion(), consGridBagConstraints123);
			jPanelCriterios.add(getJTFUsuarioCreacion(), consGridBagConstraints124);
			jPanelCriterios.add(getJDCFecCreacion(), consGridBagConstraints125);
			jPanelCriterios.add(getJLabelHoraCreacion(), consGridBagConstraints126);
			jPanelCriterios.add(getJLabelFechaTerminacion(), consGridBagConstraints127);
			jPanelCriterios.add(getJLabelHoraTerminacion(), consGridBagConstraints128);
			jPanelCriterios.add(getJLabelUsuarioTerminacion(), consGridBagConstraints129);
			jPanelCriterios.add(getJTFHoraCreacion(), consGridBagConstraints130);
			jPanelCriterios.add(getJTFHoraTerminacion(), consGridBagConstraints131);
			jPanelCriterios.add(getJDCFecTerminacion(), consGridBagConstraints132);
			jPanelCriterios.add(getJTFUsuarioTerminaDSC(), consGridBagConstraints133);
			jPanelCriterios.add(getJBUsuarioCreacion(), consGridBagConstraints134);
			jPanelCriterios.add(getJBUsuarioTerminacion(), consGridBagConstraints135);
			jPanelCriterios.setPreferredSize(new java.awt.Dimension(717, 99));
			jPanelCriterios.setMinimumSize(new java.awt.Dimension(717, 99));
			jPanelCriterios.setMaximumSize(new java.awt.Dimension(717, 99));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jPanelDetalle
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelDetalle() {
		// Detail box titled "Artículos en inventario": the edit panel is added after the table but
		// its gridy of 0 puts it above; the table in row 1 has weighty 1 and takes the extra
		// height.
		if (jPanelDetalle == null) {
			jPanelDetalle = new JPanel();
			GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
			consGridBagConstraints55.insets = new Insets(0, 1, 4, 0);
			consGridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints55.weighty = 0.0D;
			consGridBagConstraints55.weightx = 1.0D;
			consGridBagConstraints55.gridy = 0;
			consGridBagConstraints55.gridx = 0;
			consGridBagConstraints55.anchor = GridBagConstraints.WEST;
			consGridBagConstraints54.insets = new Insets(5, 1, 2, 0);
			consGridBagConstraints54.fill = GridBagConstraints.BOTH;
			consGridBagConstraints54.weighty = 1.0D;
			consGridBagConstraints54.weightx = 1.0D;
			consGridBagConstraints54.gridy = 1;
			consGridBagConstraints54.gridx = 0;
			jPanelDetalle.setLayout(new GridBagLayout());
			jPanelDetalle.add(getJScrollPane(), consGridBagConstraints54);
			jPanelDetalle.add(getJPanelDetalleArticulos(), consGridBagConstraints55);
			jPanelDetalle.setPreferredSize(new java.awt.Dimension(730, 231));
			jPanelDetalle.setMinimumSize(new java.awt.Dimension(730, 231));
			jPanelDetalle.setMaximumSize(new java.awt.Dimension(730, 231));
			jPanelDetalle.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Artículos en inventario",
                TitledBorder.LEADING, TitledBorder.TOP,
                null, java.awt.Color.black));
		}
		return jPanelDetalle;
	}

	/**
	 * This method initializes jPanelDetalleArticulos
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelDetalleArticulos() {
		// Edit grid for one detail line, columns 1 to 11 and rows 1 to 6: group, subgroup, class,
		// location and responsible captions on row 1 with their description, button and marbete
		// combo on row 2, then number, code, description, quantities and difference on rows 3 and
		// 4, and cause, observations and Guardar on rows 5 and 6.
		if (jPanelDetalleArticulos == null) {
			jPanelDetalleArticulos = new JPanel();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints201 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints221 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints231 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints241 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints251 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints261 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints271 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints281 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints291 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints301 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints311 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints341 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints321 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints361 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints351 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints371 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints381 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints401 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints421 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints431 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints441 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints451 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints461 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints471 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints391 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints481 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints491 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			consGridBagConstraints13.insets = new Insets(3, 2, 1, 3);
			consGridBagConstraints13.gridy = 1;
			consGridBagConstraints13.gridx = 11;
			consGridBagConstraints14.insets = new Insets(2, 2, 1, 1);
			consGridBagConstraints14.gridwidth = 2;
			consGridBagConstraints14.gridy = 3;
			consGridBagConstraints14.gridx = 7;
			consGridBagConstraints241.insets = new Insets(3, 2, 1, 1);
			consGridBagConstraints241.gridwidth = 2;
			consGridBagConstraints241.gridy = 1;
			consGridBagConstraints241.gridx = 3;
			consGridBagConstraints441.insets = new Insets(2, 2, 1, 3);
			consGridBagConstraints441.gridy = 3;
			consGridBagConstraints441.gridx = 11;
			consGridBagConstraints33.insets = new Insets(2, 1, 1, 1);
			consGridBagConstraints33.gridy = 2;
			consGridBagConstraints33.gridx = 6;
			consGridBagConstraints491.insets = new Insets(2, 0, 1, 1);
			consGridBagConstraints491.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints491.weightx = 1.0D;
			consGridBagConstraints491.gridy = 5;
			consGridBagConstraints491.gridx = 2;
			consGridBagConstraints431.insets = new Insets(2, 2, 1, 1);
			consGridBagConstraints431.gridwidth = 2;
			consGridBagConstraints431.gridy = 3;
			consGridBagConstraints431.gridx = 9;
			consGridBagConstraints311.insets = new Insets(2, 2, 1, 0);
			consGridBagConstraints311.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints311.weightx = 1.0D;
			consGridBagConstraints311.gridy = 2;
			consGridBagConstraints311.gridx = 7;
			// The hidden code fields for group, subgroup, class, location and responsible all
			// share cell (1,1) with relative spans and -20 padding; GridBagLayout ignores
			// invisible components, so they take no space.
			consGridBagConstraints281.ipady = -20;
			consGridBagConstraints281.ipadx = -20;
			consGridBagConstraints281.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints281.weightx = 1.0D;
			consGridBagConstraints281.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints281.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints281.gridy = 1;
			consGridBagConstraints281.gridx = 1;
			consGridBagConstraints201.insets = new Insets(3, 2, 1, 1);
			consGridBagConstraints201.gridwidth = 2;
			consGridBagConstraints201.gridy = 1;
			consGridBagConstraints201.gridx = 9;
			consGridBagConstraints17.insets = new Insets(2, 2, 1, 1);
			consGridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints17.weightx = 1.0D;
			consGridBagConstraints17.gridwidth = 2;
			consGridBagConstraints17.gridy = 4;
			consGridBagConstraints17.gridx = 3;
			consGridBagConstraints421.insets = new Insets(2, 2, 1, 3);
			consGridBagConstraints421.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints421.weightx = 1.0D;
			consGridBagConstraints421.gridy = 2;
			consGridBagConstraints421.gridx = 11;
			consGridBagConstraints41.insets = new Insets(2, 3, 1, 1);
			consGridBagConstraints41.gridwidth = 2;
			consGridBagConstraints41.gridy = 4;
			consGridBagConstraints41.gridx = 1;
			consGridBagConstraints451.insets = new Insets(2, 2, 1, 1);
			consGridBagConstraints451.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints451.weightx = 1.0D;
			consGridBagConstraints451.gridwidth = 2;
			consGridBagConstraints451.gridy = 4;
			consGridBagConstraints451.gridx = 9;
			consGridBagConstraints461.insets = new Insets(2, 2, 1, 3);
			consGridBagConstraints461.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints461.weightx = 1.0D;
			consGridBagConstraints461.gridy = 4;
			consGridBagConstraints461.gridx = 11;
			consGridBagConstraints271.ipady = -20;
			consGridBagConstraints271.ipadx = -20;
			consGridBagConstraints271.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints271.weightx = 1.0D;
			consGridBagConstraints271.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints271.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints271.gridy = 1;
			consGridBagConstraints271.gridx = 1;
			consGridBagConstraints361.insets = new Insets(2, 0, 1, 1);
			consGridBagConstraints361.gridy = 2;
			consGridBagConstraints361.gridx = 2;
			consGridBagConstraints251.ipady = -20;
			consGridBagConstraints251.ipadx = -20;
			consGridBagConstraints251.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints251.weightx = 1.0D;
			consGridBagConstraints251.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints251.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints251.gridy = 1;
			consGridBagConstraints251.gridx = 1;
			consGridBagConstraints341.insets = new Insets(2, 3, 1, 1);
			consGridBagConstraints341.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints341.weightx = 1.0D;
			consGridBagConstraints341.gridy = 2;
			consGridBagConstraints341.gridx = 1;
			consGridBagConstraints261.insets = new Insets(3, 2, 1, 1);
			consGridBagConstraints261.gridwidth = 2;
			consGridBagConstraints261.gridy = 1;
			consGridBagConstraints261.gridx = 5;
			consGridBagConstraints401.insets = new Insets(2, 3, 1, 1);
			consGridBagConstraints401.gridwidth = 2;
			consGridBagConstraints401.gridy = 3;
			consGridBagConstraints401.gridx = 1;
			consGridBagConstraints231.ipady = -20;
			consGridBagConstraints231.ipadx = -20;
			consGridBagConstraints231.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints231.weightx = 1.0D;
			consGridBagConstraints231.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints231.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints231.gridy = 1;
			consGridBagConstraints231.gridx = 1;
			consGridBagConstraints15.insets = new Insets(2, 2, 1, 3);
			consGridBagConstraints15.ipadx = -2;
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weightx = 1.0D;
			consGridBagConstraints15.gridwidth = 2;
			consGridBagConstraints15.gridy = 4;
			consGridBagConstraints15.gridx = 7;
			consGridBagConstraints16.insets = new Insets(2, 2, 1, 1);
			consGridBagConstraints16.ipadx = -44;
			consGridBagConstraints16.gridwidth = 2;
			consGridBagConstraints16.gridy = 3;
			consGridBagConstraints16.gridx = 3;
			consGridBagConstraints51.insets = new Insets(2, 2, 1, 1);
			consGridBagConstraints51.gridwidth = 2;
			consGridBagConstraints51.gridy = 5;
			consGridBagConstraints51.gridx = 3;
			consGridBagConstraints51.anchor = GridBagConstraints.WEST;
			consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.insets = new Insets(2, 2, 1, 1);
			consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.weightx = 1.0D;
			consGridBagConstraints19.gridwidth = 2;
			consGridBagConstraints19.gridy = 4;
			consGridBagConstraints19.gridx = 5;
			consGridBagConstraints19.anchor = GridBagConstraints.WEST;
			consGridBagConstraints361.anchor = GridBagConstraints.WEST;
			consGridBagConstraints361.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.anchor = GridBagConstraints.WEST;
			consGridBagConstraints481.insets = new Insets(2, 3, 3, 0);
			consGridBagConstraints481.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints481.weightx = 1.0D;
			consGridBagConstraints481.gridy = 6;
			consGridBagConstraints481.gridx = 1;
			consGridBagConstraints52.insets = new Insets(2, 0, 3, 1);
			consGridBagConstraints52.gridy = 6;
			consGridBagConstraints52.gridx = 2;
			consGridBagConstraints52.anchor = GridBagConstraints.WEST;
			consGridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints471.insets = new Insets(2, 3, 1, 0);
			consGridBagConstraints471.gridy = 5;
			consGridBagConstraints471.gridx = 1;
			consGridBagConstraints321.insets = new Insets(2, 2, 1, 0);
			consGridBagConstraints321.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints321.weightx = 1.0D;
			consGridBagConstraints321.gridy = 2;
			consGridBagConstraints321.gridx = 5;
			consGridBagConstraints381.insets = new Insets(2, 2, 1, 0);
			consGridBagConstraints381.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints381.weightx = 1.0D;
			consGridBagConstraints381.gridy = 2;
			consGridBagConstraints381.gridx = 9;
			consGridBagConstraints351.insets = new Insets(2, 2, 1, 0);
			consGridBagConstraints351.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints351.weightx = 1.0D;
			consGridBagConstraints351.gridy = 2;
			consGridBagConstraints351.gridx = 3;
			consGridBagConstraints18.insets = new Insets(2, 2, 1, 1);
			consGridBagConstraints18.gridwidth = 2;
			consGridBagConstraints18.gridy = 3;
			consGridBagConstraints18.gridx = 5;
			consGridBagConstraints291.insets = new Insets(3, 2, 1, 1);
			consGridBagConstraints291.gridwidth = 2;
			consGridBagConstraints291.gridy = 1;
			consGridBagConstraints291.gridx = 7;
			consGridBagConstraints50.insets = new Insets(2, 2, 3, 1);
			// Observations spans eight columns from column 3, and 238 pixels of extra width let it
			// run across most of row 6 before Guardar in column 11.
			consGridBagConstraints50.ipadx = 238;
			consGridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints50.weightx = 1.0D;
			consGridBagConstraints50.gridwidth = 8;
			consGridBagConstraints50.gridy = 6;
			consGridBagConstraints50.gridx = 3;
			consGridBagConstraints371.insets = new Insets(2, 1, 1, 1);
			consGridBagConstraints371.gridy = 2;
			consGridBagConstraints371.gridx = 4;
			consGridBagConstraints221.insets = new Insets(3, 3, 1, 1);
			consGridBagConstraints221.gridwidth = 2;
			consGridBagConstraints221.gridy = 1;
			consGridBagConstraints221.gridx = 1;
			consGridBagConstraints21.ipady = -20;
			consGridBagConstraints21.ipadx = -20;
			consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints21.weightx = 1.0D;
			consGridBagConstraints21.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints21.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 1;
			consGridBagConstraints301.insets = new Insets(2, 1, 1, 1);
			consGridBagConstraints301.gridy = 2;
			consGridBagConstraints301.gridx = 8;
			consGridBagConstraints53.insets = new Insets(2, 2, 3, 3);
			consGridBagConstraints53.gridy = 6;
			consGridBagConstraints53.gridx = 11;
			consGridBagConstraints53.anchor = GridBagConstraints.WEST;
			consGridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints33.anchor = GridBagConstraints.WEST;
			consGridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints461.anchor = GridBagConstraints.WEST;
			consGridBagConstraints13.anchor = GridBagConstraints.WEST;
			consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints371.anchor = GridBagConstraints.WEST;
			consGridBagConstraints371.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints431.anchor = GridBagConstraints.WEST;
			consGridBagConstraints431.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints221.anchor = GridBagConstraints.WEST;
			consGridBagConstraints221.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints481.anchor = GridBagConstraints.WEST;
			consGridBagConstraints16.anchor = GridBagConstraints.WEST;
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints321.anchor = GridBagConstraints.WEST;
			consGridBagConstraints261.anchor = GridBagConstraints.WEST;
			consGridBagConstraints261.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints401.anchor = GridBagConstraints.WEST;
			consGridBagConstraints401.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints381.anchor = GridBagConstraints.WEST;
			consGridBagConstraints291.anchor = GridBagConstraints.WEST;
			consGridBagConstraints291.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints351.anchor = GridBagConstraints.WEST;
			consGridBagConstraints441.anchor = GridBagConstraints.WEST;
			consGridBagConstraints441.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints301.anchor = GridBagConstraints.WEST;
			consGridBagConstraints301.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints50.anchor = GridBagConstraints.WEST;
			consGridBagConstraints471.anchor = GridBagConstraints.WEST;
			consGridBagConstraints471.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints311.anchor = GridBagConstraints.WEST;
			consGridBagConstraints201.anchor = GridBagConstraints.WEST;
			consGridBagConstraints201.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints241.anchor = GridBagConstraints.WEST;
			consGridBagConstraints241.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints421.anchor = GridBagConstraints.WEST;
			consGridBagConstraints14.anchor = GridBagConstraints.WEST;
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints41.anchor = GridBagConstraints.WEST;
			consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints391.insets = new Insets(2, 1, 1, 1);
			consGridBagConstraints391.gridy = 2;
			consGridBagConstraints391.gridx = 10;
			consGridBagConstraints391.anchor = GridBagConstraints.WEST;
			consGridBagConstraints391.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.anchor = GridBagConstraints.WEST;
			consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints341.anchor = GridBagConstraints.WEST;
			consGridBagConstraints451.anchor = GridBagConstraints.WEST;
			consGridBagConstraints17.anchor = GridBagConstraints.WEST;
			// All constraints are ready before any add, since each add copies its constraint
			// object at that moment.
			jPanelDetalleArticulos.setLayout(new GridBagLayout());
			jPanelDetalleArticulos.add(getJLabelListarMarbete(), consGridBagConstraints13);
			jPanelDetalleArticulos.add(getJLabelNumeroMarbete(), consGridBagConstraints14);
			jPanelDetalleArticulos.add(getJTFCantidadTeorica(), consGridBagConstraints15);
			jPanelDetalleArticulos.add(getJLabelCodigoArticulo(), consGridBagConstraints16);
			jPanelDetalleArticulos.add(getJTFCodigoArticulo(), consGridBagConstraints17);
			jPanelDetalleArticulos.add(getJLabelDescripcion(), consGridBagConstraints18);
			jPanelDetalleArticulos.add(getJTFDescripcion(), consGridBagConstraints19);
			jPanelDetalleArticulos.add(getJLabelResponsable(), consGridBagConstraints201);
			jPanelDetalleArticulos.add(getJTFResponsable(), consGridBagConstraints21);
			jPanelDetalleArticulos.add(getJLabelGrupoArticulo(), consGridBagConstraints221);
			jPanelDetalleArticulos.add(getJTFGrupoArticulo(), consGridBagConstraints231);
			jPanelDetalleArticulos.add(getJLabelSubGrupoArticulo(), consGridBagConstraints241);
			jPanelDetalleArticulos.add(getJTFSubGrupoArticulo(), consGridBagConstraints251);
			jPanelDetalleArticulos.add(getJLabelClaseArticulo(), consGridBagConstraints261);
			jPanelDetalleArticulos.add(getJTFUbicacion(), consGridBagConstraints271);
			jPanelDetalleArticulos.add(getJTFClaseArticulo(), consGridBagConstraints281);
			jPanelDetalleArticulos.add(getJLabelUbicacion(), consGridBagConstraints291);
			jPanelDetalleArticulos.add(getJButtonUbicacion(), consGridBagConstraints301);
			jPanelDetalleArticulos.add(getJTFDSUbicacion(), consGridBagConstraints311);
			jPanelDetalleArticulos.add(getJTFDSClaseArticulo(), consGridBagConstraints321);
			jPanelDetalleArticulos.add(getJButtonClaseArticulo(), consGridBagConstraints33);
			jPanelDetalleArticulos.add(getJTFDSGrupoArticulo(), consGridBagConstraints341);
			jPanelDetalleArticulos.add(getJTFDSSubGrupoArticulo(), consGridBagConstraints351);
			jPanelDetalleArticulos.add(getJButtonGrupoArticulo(), consGridBagConstraints361);
			jPanelDetalleArticulos.add(getJButtonSubGrupoArticulo(), consGridBagConstraints371);
			jPanelDetalleArticulos.add(getJTFDSResponsable(), consGridBagConstraints381);
			jPanelDetalleArticulos.add(getJButtonResponsable(), consGridBagConstraints391);
			jPanelDetalleArticulos.add(getJLabelDNumeroInventario(), consGridBagConstraints401);
			jPanelDetalleArticulos.add(getJLabelDIdNumeroInventario(), consGridBagConstraints41);
			jPanelDetalleArticulos.add(getJCBListarMarbete(), consGridBagConstraints421);
			jPanelDetalleArticulos.add(getJLabel(), consGridBagConstraints431);
			jPanelDetalleArticulos.add(getJLabel1(), consGridBagConstraints441);
			jPanelDetalleArticulos.add(getJTFCantidadReal(), consGridBagConstraints451);
			jPanelDetalleArticulos.add(getJTFDiferencia(), consGridBagConstraints461);
			jPanelDetalleArticulos.add(getJLabelCausal(), consGridBagConstraints471);
			jPanelDetalleArticulos.add(getJTFCausalDSC(), consGridBagConstraints481);
			jPanelDetalleArticulos.add(getJTFCausal(), consGridBagConstraints491);
			jPanelDetalleArticulos.add(getJTFObservaciones(), consGridBagConstraints50);
			jPanelDetalleArticulos.add(getJLabel2(), consGridBagConstraints51);
			jPanelDetalleArticulos.add(getJButtonCausal(), consGridBagConstraints52);
			jPanelDetalleArticulos.add(getJButton1(), consGridBagConstraints53);
			jPanelDetalleArticulos.setPreferredSize(new java.awt.Dimension(717,
					141));
			jPanelDetalleArticulos.setMinimumSize(new java.awt.Dimension(717,
					141));
			jPanelDetalleArticulos.setMaximumSize(new java.awt.Dimension(717,
					141));

		}
		return jPanelDetalleArticulos;
	}

	/**
	 * This method initializes jLabelListarMarbete
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelListarMarbete() {
		if (jLabelListarMarbete == null) {
			jLabelListarMarbete = new JLabel();
			jLabelListarMarbete.setText("Listar Marbete");
			jLabelListarMarbete.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelListarMarbete.setMaximumSize(new java.awt.Dimension(116, 20));
			jLabelListarMarbete.setPreferredSize(new java.awt.Dimension(116, 20));
			jLabelListarMarbete.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelListarMarbete.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelListarMarbete
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelListarMarbete;
	}

	/**
	 * This method initializes jLabelNumeroMarbete
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNumeroMarbete() {
		if (jLabelNumeroMarbete == null) {
			jLabelNumeroMarbete = new JLabel();
			// Despite the field name, this caption reads "Cantidad teorica" and sits above
			// jTFCantidadTeorica in column 7.
			jLabelNumeroMarbete.setText("Cantidad teorica");
			jLabelNumeroMarbete.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelNumeroMarbete.setMaximumSize(new java.awt.Dimension(116, 20));
			jLabelNumeroMarbete.setPreferredSize(new java.awt.Dimension(116, 20));
			jLabelNumeroMarbete.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroMarbete.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumeroMarbete
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroMarbete;
	}

	/**
	 * This method initializes jTFCantidadTeorica
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCantidadTeorica() {
		// Theoretical quantity, disabled when built; it is filled when a detail line is loaded,
		// and gaining focus sets panelIndex to 1.
		if (jTFCantidadTeorica == null) {
			jTFCantidadTeorica = new IntapTextfield();
			jTFCantidadTeorica.setMaximumSize(new java.awt.Dimension(116, 20));
			jTFCantidadTeorica.setMinimumSize(new java.awt.Dimension(116, 20));
			jTFCantidadTeorica.setPreferredSize(new java.awt.Dimension(116, 20));
			jTFCantidadTeorica.setRequerido(true);
			jTFCantidadTeorica.setLongitud(12);
			jTFCantidadTeorica.setName("Cantidad teorica ");
			jTFCantidadTeorica.setEnabled(false);
			jTFCantidadTeorica.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
				}
			});
		}
		return jTFCantidadTeorica;
	}

	/**
	 * This method initializes jLabelCodigoArticulo
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCodigoArticulo() {
		if (jLabelCodigoArticulo == null) {
			jLabelCodigoArticulo = new JLabel();
			jLabelCodigoArticulo.setText("Código Artículo");
			jLabelCodigoArticulo.setMinimumSize(new java.awt.Dimension(160, 20));
			jLabelCodigoArticulo.setMaximumSize(new java.awt.Dimension(160, 20));
			jLabelCodigoArticulo.setPreferredSize(new java.awt.Dimension(160, 20));
			jLabelCodigoArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoArticulo
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoArticulo;
	}

	/**
	 * This method initializes jTFCodigoArticulo
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCodigoArticulo() {
		// Article code, disabled when built; a header click requests focus on it, and Guardar
		// requires it to be non-empty.
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new IntapTextfield();
			jTFCodigoArticulo.setMaximumSize(new java.awt.Dimension(116, 20));
			jTFCodigoArticulo.setMinimumSize(new java.awt.Dimension(116, 20));
			jTFCodigoArticulo.setPreferredSize(new java.awt.Dimension(116, 20));
			jTFCodigoArticulo.setRequerido(true);
			jTFCodigoArticulo.setTipo(1);
			jTFCodigoArticulo.setLongitud(9);
			jTFCodigoArticulo.setMayuscula(true);
			jTFCodigoArticulo.setName("Código Artículo");
			jTFCodigoArticulo.setEnabled(false);
			jTFCodigoArticulo.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
				}
			});
		}
		return jTFCodigoArticulo;
	}

	/**
	 * This method initializes jLabelDescripcion
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción artículo");
			jLabelDescripcion.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelDescripcion.setMaximumSize(new java.awt.Dimension(116, 20));
			jLabelDescripcion.setPreferredSize(new java.awt.Dimension(116, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDescripcion
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}

	/**
	 * This method initializes jTFDescripcion
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new java.awt.Dimension(116, 20));
			jTFDescripcion.setMinimumSize(new java.awt.Dimension(116, 20));
			jTFDescripcion.setPreferredSize(new java.awt.Dimension(116, 20));
			jTFDescripcion.setTipo(3);
			jTFDescripcion.setRequerido(false);
			jTFDescripcion.setLongitud(100);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setName("Descripción");
			jTFDescripcion.setEnabled(false);
			jTFDescripcion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
				}
			});
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jLabelGrupoArticulo
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelGrupoArticulo() {
		if (jLabelGrupoArticulo == null) {
			jLabelGrupoArticulo = new JLabel();
			jLabelGrupoArticulo.setText("Grupo Artículo");
			jLabelGrupoArticulo.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelGrupoArticulo.setMaximumSize(new java.awt.Dimension(116, 20));
			jLabelGrupoArticulo.setPreferredSize(new java.awt.Dimension(116, 20));
			jLabelGrupoArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelGrupoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelGrupoArticulo
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelGrupoArticulo;
	}

	/**
	 * This method initializes jTFGrupoArticulo
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFGrupoArticulo() {
		// Invisible holder for the chosen group ID; its trimmed text is the argument that builds
		// the subgroup lookup SQL, and the exceptions map names it.
		if (jTFGrupoArticulo == null) {
			jTFGrupoArticulo = new IntapTextfield();
			jTFGrupoArticulo.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFGrupoArticulo.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFGrupoArticulo.setPreferredSize(new java.awt.Dimension(20, 20));
			jTFGrupoArticulo.setRequerido(true);
			jTFGrupoArticulo.setTipo(1);
			jTFGrupoArticulo.setLongitud(9);
			jTFGrupoArticulo.setMayuscula(true);
			jTFGrupoArticulo.setName("Grupo Artículo");
			jTFGrupoArticulo.setEditable(false);
			jTFGrupoArticulo.setVisible(false);
		}
		return jTFGrupoArticulo;
	}

	/**
	 * This method initializes jLabelSubGrupoArticulo
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelSubGrupoArticulo() {
		if (jLabelSubGrupoArticulo == null) {
			jLabelSubGrupoArticulo = new JLabel();
			jLabelSubGrupoArticulo.setText("SubGrupo Artículo");
			jLabelSubGrupoArticulo.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelSubGrupoArticulo.setMaximumSize(new java.awt.Dimension(116, 20));
			jLabelSubGrupoArticulo.setPreferredSize(new java.awt.Dimension(116,
					20));
			jLabelSubGrupoArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelSubGrupoArticulo
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelSubGrupoArticulo
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelSubGrupoArticulo;
	}

	/**
	 * This method initializes jTFSubGrupoArticulo
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFSubGrupoArticulo() {
		// Invisible holder for the chosen subgroup ID, paired with "Sub Grupo Artículo
		// Descripción" in the exceptions map.
		if (jTFSubGrupoArticulo == null) {
			jTFSubGrupoArticulo = new IntapTextfield();
			jTFSubGrupoArticulo.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFSubGrupoArticulo.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFSubGrupoArticulo.setPreferredSize(new java.awt.Dimension(20, 20));
			jTFSubGrupoArticulo.setRequerido(true);
			jTFSubGrupoArticulo.setTipo(1);
			jTFSubGrupoArticulo.setLongitud(9);
			jTFSubGrupoArticulo.setMayuscula(true);
			jTFSubGrupoArticulo.setName("Sub Grupo Artículo");
			jTFSubGrupoArticulo.setEditable(false);
			jTFSubGrupoArticulo.setVisible(false);
		}
		return jTFSubGrupoArticulo;
	}

	/**
	 * This method initializes jLabelUbicacion
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUbicacion() {
		if (jLabelUbicacion == null) {
			jLabelUbicacion = new JLabel();
			jLabelUbicacion.setText("Ubicación");
			jLabelUbicacion.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelUbicacion.setMaximumSize(new java.awt.Dimension(116, 20));
			jLabelUbicacion.setPreferredSize(new java.awt.Dimension(116, 20));
			jLabelUbicacion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUbicacion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUbicacion
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUbicacion;
	}

	/**
	 * This method initializes jTFUbicacion
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFUbicacion() {
		// Invisible holder for the chosen location ID, filled by the location popup.
		if (jTFUbicacion == null) {
			jTFUbicacion = new IntapTextfield();
			jTFUbicacion.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFUbicacion.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFUbicacion.setPreferredSize(new java.awt.Dimension(20, 20));
			jTFUbicacion.setRequerido(true);
			jTFUbicacion.setTipo(1);
			jTFUbicacion.setLongitud(9);
			jTFUbicacion.setMayuscula(true);
			jTFUbicacion.setName("Ubicación");
			jTFUbicacion.setEditable(false);
			jTFUbicacion.setVisible(false);
		}
		return jTFUbicacion;
	}

	/**
	 * This method initializes jLabelResponsable
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelResponsable() {
		if (jLabelResponsable == null) {
			jLabelResponsable = new JLabel();
			jLabelResponsable.setText("Responsable");
			jLabelResponsable.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelResponsable.setMaximumSize(new java.awt.Dimension(116, 20));
			jLabelResponsable.setPreferredSize(new java.awt.Dimension(116, 20));
			jLabelResponsable.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelResponsable.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelResponsable
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelResponsable;
	}

	/**
	 * This method initializes jTFResponsable
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFResponsable() {
		// Invisible holder for the chosen responsible user's ID, filled by the responsible popup.
		if (jTFResponsable == null) {
			jTFResponsable = new IntapTextfield();
			jTFResponsable.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFResponsable.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFResponsable.setPreferredSize(new java.awt.Dimension(20, 20));
			jTFResponsable.setRequerido(true);
			jTFResponsable.setTipo(1);
			jTFResponsable.setLongitud(20);
			jTFResponsable.setMayuscula(true);
			jTFResponsable.setName("Responsable");
			jTFResponsable.setEditable(false);
			jTFResponsable.setVisible(false);
		}
		return jTFResponsable;
	}

	/**
	 * This method initializes jLabelClaseArticulo
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelClaseArticulo() {
		if (jLabelClaseArticulo == null) {
			jLabelClaseArticulo = new JLabel();
			jLabelClaseArticulo.setText("Clase artículo");
			jLabelClaseArticulo.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelClaseArticulo.setMaximumSize(new java.awt.Dimension(116, 20));
			jLabelClaseArticulo.setPreferredSize(new java.awt.Dimension(116, 20));
			jLabelClaseArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelClaseArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelClaseArticulo
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelClaseArticulo;
	}

	/**
	 * This method initializes jTFClaseArticulo
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFClaseArticulo() {
		// Invisible holder for the chosen article class ID, filled by the class popup.
		if (jTFClaseArticulo == null) {
			jTFClaseArticulo = new IntapTextfield();
			jTFClaseArticulo.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFClaseArticulo.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFClaseArticulo.setPreferredSize(new java.awt.Dimension(20, 20));
			jTFClaseArticulo.setRequerido(true);
			jTFClaseArticulo.setTipo(1);
			jTFClaseArticulo.setLongitud(9);
			jTFClaseArticulo.setMayuscula(true);
			jTFClaseArticulo.setName("Clase Artículo");
			jTFClaseArticulo.setEditable(false);
			jTFClaseArticulo.setVisible(false);
		}
		return jTFClaseArticulo;
	}

	/**
	 * This method initializes jButtonUbicacion
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonUbicacion() {
		// Location lookup button, disabled when built; it opens locations of the warehouse held in
		// idBodega and sets panelIndex to 1 when focused.
		if (jButtonUbicacion == null) {
			jButtonUbicacion = new JButton();
			jButtonUbicacion.setPreferredSize(new java.awt.Dimension(20, 20));
			jButtonUbicacion.setMinimumSize(new java.awt.Dimension(20, 20));
			jButtonUbicacion.setMaximumSize(new java.awt.Dimension(20, 20));
			jButtonUbicacion.setText("....");
			jButtonUbicacion.setName("JButtonUbicacion");
			jButtonUbicacion.setEnabled(false);
			jButtonUbicacion.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The SQL is built from idBodega, which is set only by a header-row click;
					// before any click it is null.
					String sqlUbicacionesBodega = controlador.sqlUbicacionesBodega(idBodega);
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlUbicacionesBodega,
							"CODIGOUBICACION", "DESCRIPCION", "char",
							"Código Ubicación", "Descripción", ocultos,
							VentanaPrincipal.dc);
		    		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Ubicaciones por Bodega");
					if (pstand.isLimpiar()) {
						jTFUbicacion.setText("");
						jTFDSUbicacion.setText("");
					}
					else if (pstand.registro.get("ID") != null) {
						// The location's ID goes into the hidden field, while the visible field
						// shows its CODIGOUBICACION value rather than the description.
						jTFUbicacion.setText(pstand.registro.get("ID").toString().
											 trim());
						jTFDSUbicacion.setText(pstand.registro.get("CODIGOUBICACION").
											   toString().trim());
					}
				}
			});
			jButtonUbicacion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
				}
			});
		}
		return jButtonUbicacion;
	}

	private JTextField getJTFDSUbicacion() {
		if (jTFDSUbicacion == null) {
			jTFDSUbicacion = new JTextField();
			jTFDSUbicacion.setEditable(false);
			jTFDSUbicacion.setName("Ubicación Descripción");
			jTFDSUbicacion.setPreferredSize(new java.awt.Dimension(95, 20));
			jTFDSUbicacion.setMinimumSize(new java.awt.Dimension(95, 20));
			jTFDSUbicacion.setMaximumSize(new java.awt.Dimension(95, 20));
		}
		return jTFDSUbicacion;
	}

	private JTextField getJTFDSClaseArticulo() {
		if (jTFDSClaseArticulo == null) {
			jTFDSClaseArticulo = new JTextField();
			jTFDSClaseArticulo.setEditable(false);
			jTFDSClaseArticulo.setName("Clase Artículo Descripción");
			jTFDSClaseArticulo.setPreferredSize(new java.awt.Dimension(95, 20));
			jTFDSClaseArticulo.setMinimumSize(new java.awt.Dimension(95, 20));
			jTFDSClaseArticulo.setMaximumSize(new java.awt.Dimension(95, 20));
		}
		return jTFDSClaseArticulo;
	}

	/**
	 * Article class lookup button, disabled when built; it fills the hidden class ID and shows the
	 * class code beside it.
	 */
	private JButton getJButtonClaseArticulo() {
		if (jButtonClaseArticulo == null) {
			jButtonClaseArticulo = new JButton();
			jButtonClaseArticulo.setPreferredSize(new java.awt.Dimension(20, 20));
			jButtonClaseArticulo.setMinimumSize(new java.awt.Dimension(20, 20));
			jButtonClaseArticulo.setMaximumSize(new java.awt.Dimension(20, 20));
			jButtonClaseArticulo.setText("....");
			jButtonClaseArticulo.setName("JButtonClaseArticulo");
			jButtonClaseArticulo.setEnabled(false);
			jButtonClaseArticulo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					String sqlClaserArticulo = controlador.sqlClaseArticulo();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlClaserArticulo,
							"CODCLASE", "DESCRIPCION", "char", "Clase Artículo",
							"Descripción", ocultos, VentanaPrincipal.dc);
		    		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Clase Artículo");
					// Clear empties both class fields; a selection is copied only when both ID and
					// CODCLASE are present in the chosen record.
					if (pstand.isLimpiar()) {
						jTFClaseArticulo.setText("");
						jTFDSClaseArticulo.setText("");
					}
					else if (pstand.registro.get("ID") != null &&
							 pstand.registro.get("CODCLASE") != null) {
						jTFClaseArticulo.setText(pstand.registro.get("ID").
												 toString().trim());
						jTFDSClaseArticulo.setText(pstand.registro.get("CODCLASE").
												   toString().trim());
					}
				}
			});
			jButtonClaseArticulo.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
				}
			});
		}
		return jButtonClaseArticulo;
	}

	private JTextField getJTFDSGrupoArticulo() {
		if (jTFDSGrupoArticulo == null) {
			jTFDSGrupoArticulo = new JTextField();
			jTFDSGrupoArticulo.setEditable(false);
			jTFDSGrupoArticulo.setName("Grupo Artículo Descripción");
			jTFDSGrupoArticulo.setPreferredSize(new java.awt.Dimension(95, 20));
			jTFDSGrupoArticulo.setMinimumSize(new java.awt.Dimension(95, 20));
			jTFDSGrupoArticulo.setMaximumSize(new java.awt.Dimension(95, 20));
		}
		return jTFDSGrupoArticulo;
	}

	private JTextField getJTFDSSubGrupoArticulo() {
		if (jTFDSSubGrupoArticulo == null) {
			jTFDSSubGrupoArticulo = new JTextField();
			jTFDSSubGrupoArticulo.setEditable(false);
			jTFDSSubGrupoArticulo.setName("Sub Grupo Artículo Descripción");
			jTFDSSubGrupoArticulo.setPreferredSize(new java.awt.Dimension(95, 20));
			jTFDSSubGrupoArticulo.setMinimumSize(new java.awt.Dimension(95, 20));
			jTFDSSubGrupoArticulo.setMaximumSize(new java.awt.Dimension(95, 20));
		}
		return jTFDSSubGrupoArticulo;
	}

	/**
	 * Group lookup button; a chosen group enables the subgroup button and a cleared group disables
	 * it, because the subgroup list is built from the group ID.
	 */
	private JButton getJButtonGrupoArticulo() {
		if (jButtonGrupoArticulo == null) {
			jButtonGrupoArticulo = new JButton();
			jButtonGrupoArticulo.setPreferredSize(new java.awt.Dimension(20, 20));
			jButtonGrupoArticulo.setMinimumSize(new java.awt.Dimension(20, 20));
			jButtonGrupoArticulo.setMaximumSize(new java.awt.Dimension(20, 20));
			jButtonGrupoArticulo.setText("....");
			jButtonGrupoArticulo.setName("JButtonGrupoArticulo");
			jButtonGrupoArticulo.setEnabled(false);
			jButtonGrupoArticulo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlGrupoArticulo = controlador.getSQLGrupoArticulo();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlGrupoArticulo,
							"CODIGOGRUPO", "DESCRIPCION", "char", "Código Grupo",
							"Descripción", ocultos, VentanaPrincipal.dc);
		    		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Grupo Artículo");
					// Clearing the group also disables the subgroup button, so a subgroup cannot
					// be picked without a group.
					if (pstand.isLimpiar()) {
						jTFGrupoArticulo.setText("");
						jTFDSGrupoArticulo.setText("");
						jButtonSubGrupoArticulo.setEnabled(false);
					}
					else if (pstand.registro.get("ID") != null &&
							 pstand.registro.get("CODIGOGRUPO") != null) {
						// Both ID and CODIGOGRUPO must be present; the hidden field keeps the ID
						// that the subgroup SQL later reads.
						jTFGrupoArticulo.setText(pstand.registro.get("ID").
												 toString().trim());
						jTFDSGrupoArticulo.setText(pstand.registro.get("CODIGOGRUPO").
												   toString().trim());
						jButtonSubGrupoArticulo.setEnabled(true);
					}
				}
			});
			jButtonGrupoArticulo.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
				}
			});
		}
		return jButtonGrupoArticulo;
	}

	/**
	 * Subgroup lookup button, disabled until a group has been chosen.
	 */
	private JButton getJButtonSubGrupoArticulo() {
		if (jButtonSubGrupoArticulo == null) {
			jButtonSubGrupoArticulo = new JButton();
			jButtonSubGrupoArticulo.setText("....");
			jButtonSubGrupoArticulo.setPreferredSize(new java.awt.Dimension(20, 20));
			jButtonSubGrupoArticulo.setMinimumSize(new java.awt.Dimension(20, 20));
			jButtonSubGrupoArticulo.setMaximumSize(new java.awt.Dimension(20, 20));
			jButtonSubGrupoArticulo.setEnabled(false);
			jButtonSubGrupoArticulo.setName("jButtonSubGrupoArticulo");
			jButtonSubGrupoArticulo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The lookup is limited through the trimmed hidden group ID, so the group must
					// be chosen first.
					String sqlSubGrupoArticulo = controlador.sqlSubGrupoArticulo(jTFGrupoArticulo.getText().trim());
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlSubGrupoArticulo,
							"CODIGOSUBGRUPO", "DESCRIPCION", "char", "SubGrupo Artículo",
							"Descripción", ocultos, VentanaPrincipal.dc);
		    		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Clase Artículo");
					// Clearing the subgroup disables this same button, so the group popup must be
					// used again before another subgroup can be chosen.
					if (pstand.isLimpiar()) {
						jTFSubGrupoArticulo.setText("");
						jTFDSSubGrupoArticulo.setText("");
						jButtonSubGrupoArticulo.setEnabled(false);
					}
					else if (pstand.registro.get("ID") != null &&
							 pstand.registro.get("CODIGOSUBGRUPO") != null) {
						jTFSubGrupoArticulo.setText(pstand.registro.get("ID").
												 toString().trim());
						jTFDSSubGrupoArticulo.setText(pstand.registro.get("CODIGOSUBGRUPO").
												   toString().trim());
						jButtonSubGrupoArticulo.setEnabled(true);
					}
				}
			});
			jButtonSubGrupoArticulo.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
				}
			});
		}
		return jButtonSubGrupoArticulo;
	}

	private JTextField getJTFDSResponsable() {
		if (jTFDSResponsable == null) {
			jTFDSResponsable = new JTextField();
			jTFDSResponsable.setEditable(false);
			jTFDSResponsable.setName("Responsable Descripción");
			jTFDSResponsable.setPreferredSize(new java.awt.Dimension(95, 20));
			jTFDSResponsable.setMinimumSize(new java.awt.Dimension(95, 20));
			jTFDSResponsable.setMaximumSize(new java.awt.Dimension(95, 20));
		}
		return jTFDSResponsable;
	}

	/**
	 * Responsible-user lookup button, disabled when built; it fills the hidden user ID and shows
	 * the chosen LOGIN.
	 */
	private JButton getJButtonResponsable() {
		if (jButtonResponsable == null) {
			jButtonResponsable = new JButton();
			jButtonResponsable.setText("....");
			jButtonResponsable.setName("JButtonResponsable");
			jButtonResponsable.setPreferredSize(new java.awt.Dimension(20, 20));
			jButtonResponsable.setMinimumSize(new java.awt.Dimension(20, 20));
			jButtonResponsable.setMaximumSize(new java.awt.Dimension(20, 20));
			jButtonResponsable.setEnabled(false);
			jButtonResponsable.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlUsuarios = controlador.sqlUsuarios();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlUsuarios,
							"LOGIN", "DESCRIPCION", "char", "Login Usuario",
							"Descripción", ocultos, VentanaPrincipal.dc);
		    		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Usuarios");
					// Clear empties both responsible fields; a record with an ID copies the ID and
					// the LOGIN, trimmed.
					if (pstand.isLimpiar()) {
						jTFResponsable.setText("");
						jTFDSResponsable.setText("");
					}
					else if (pstand.registro.get("ID") != null) {
						jTFResponsable.setText(pstand.registro.get("ID").
											   toString().trim());
						jTFDSResponsable.setText(pstand.registro.get("LOGIN").
												 toString().trim());
					}
				}
			});
			jButtonResponsable.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
				}
			});
		}
		return jButtonResponsable;
	}

	private JLabel getJLabelDNumeroInventario() {
		if (jLabelDNumeroInventario == null) {
			jLabelDNumeroInventario = new JLabel();
			jLabelDNumeroInventario.setText("Número de Inventario");
			jLabelDNumeroInventario.setPreferredSize(new java.awt.Dimension(116,
					20));
			jLabelDNumeroInventario.setMinimumSize(new java.awt.Dimension(116,
					20));
			jLabelDNumeroInventario.setMaximumSize(new java.awt.Dimension(116,
					20));
		}
		return jLabelDNumeroInventario;
	}

	private JLabel getJLabelDIdNumeroInventario() {
		if (jLabelDIdNumeroInventario == null) {
			jLabelDIdNumeroInventario = new JLabel();
			jLabelDIdNumeroInventario.setText("");
			jLabelDIdNumeroInventario.setPreferredSize(new java.awt.Dimension(
					116, 20));
			jLabelDIdNumeroInventario.setMinimumSize(new java.awt.Dimension(116,
					20));
			jLabelDIdNumeroInventario.setMaximumSize(new java.awt.Dimension(116,
					20));
		}
		return jLabelDIdNumeroInventario;
	}

	/**
	 * Combo with a blank entry and the choices N and S, each row holding the same value in both
	 * columns.
	 */
	private IntapComboBox getJCBListarMarbete() {
		if (jCBListarMarbete == null) {
			jCBListarMarbete = new IntapComboBox(
					new ComboModelForComboBoxNColumns(new String[][] {
					{"", ""}, {"N", "N"}, {"S", "S"}}));
			if(jCBListarMarbete.getItemCount() <= 0){
				JOptionPane.showMessageDialog(jIFConsultarAjustarCantidades, "No existen Opciones \"\",S,N ...");
			}
			jCBListarMarbete.setName("Listar Marbete");
			// Index 0 selects the blank row, and the combo stays disabled until the detail panel
			// is switched on.
			jCBListarMarbete.setSelectedIndex(0);
			jCBListarMarbete.setRequerido(false);
			jCBListarMarbete.setEditable(true);
			jCBListarMarbete.setEnabled(false);
			jCBListarMarbete.setPreferredSize(new java.awt.Dimension(116, 20));
			jCBListarMarbete.setMinimumSize(new java.awt.Dimension(116, 20));
			jCBListarMarbete.setMaximumSize(new java.awt.Dimension(116, 20));
			jCBListarMarbete.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
				}
			});
		}
		return jCBListarMarbete;
	}

	/**
	 * This method initializes jPanelAcciones
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelAcciones() {
		// Action row: the "Total valor diferencia" caption starts after a 306-pixel left inset,
		// followed by the red total and then the Ajustar button in column 2.
		if (jPanelAcciones == null) {
			jPanelAcciones = new JPanel();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			consGridBagConstraints2.insets = new Insets(4, 306, 6, 2);
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.insets = new Insets(4, 2, 6, 2);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints1.insets = new Insets(4, 2, 6, 11);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 2;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			jPanelAcciones.setLayout(new GridBagLayout());
			jPanelAcciones.add(getJButtonAjustarCantidades(), consGridBagConstraints1);
			jPanelAcciones.add(getJLabelValorTotalDiferencia(),
							   consGridBagConstraints2);
			jPanelAcciones.add(getJLabelTotalValor(), consGridBagConstraints3);

			jPanelAcciones.setPreferredSize(new java.awt.Dimension(730, 30));
			jPanelAcciones.setMinimumSize(new java.awt.Dimension(730, 30));
			jPanelAcciones.setMaximumSize(new java.awt.Dimension(730, 30));
		}
		return jPanelAcciones;
	}

	/**
	 * This method initializes jButtonAjustarCantidades
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonAjustarCantidades() {
		// "Ajustar" button that sends every line of the detail table with the inventory header to
		// the controller and reports the outcome in a dialog.
		if (jButtonAjustarCantidades == null) {
			jButtonAjustarCantidades = new JButton();
			jButtonAjustarCantidades.setText("Ajustar");
			jButtonAjustarCantidades.setPreferredSize(new java.awt.Dimension(135,
					20));
			jButtonAjustarCantidades.setMaximumSize(new java.awt.Dimension(135,
					20));
			jButtonAjustarCantidades.setMinimumSize(new java.awt.Dimension(135,
					20));
			// The work runs on mouse release, so only a mouse click triggers it; activating the
			// button from the keyboard fires no mouse event.
			jButtonAjustarCantidades.addMouseListener(new java.awt.event.MouseAdapter() {

				public void mouseReleased(java.awt.event.MouseEvent e) {
					boolean procesado = false;
					boolean encontro = false;
					boolean validacion = true;

					// Commits any cell still being edited, so the value typed last reaches the
					// table model before the controller reads it.
					co.com.belnobex.mineros.gui.util.JTableUtil.commitValueChanges(jTDetalleEncabezadoInventario);

					// Without an inventory id nothing is sent and a warning asks the user to
					// select a generated inventory first.
					if (id != null && id.length() > 0) {
						EncabezadoInventarioTO encabezadoTO = new EncabezadoInventarioTO();
						// The transfer object gets the selected type's text, the number as typed,
						// and the warehouse stored by the last header click.
						encabezadoTO.setTipoInventario(jTFTipoInventario.getSelectedItem().toString());
						encabezadoTO.setNumeroInventario(jTFNumeroInventario.getText());
						encabezadoTO.setBodega(idBodega);

						// Overwrites the shared static counter with the number of detail rows
						// about to be sent.
						cont = jTDetalleEncabezadoInventario.getRowCount();

						encontro = true;

						validacion = true;

						if (encontro && validacion) {
							// controlador.update receives the whole detail table plus the header
							// object and returns true when the adjustment succeeded.
							procesado = controlador.update(jTDetalleEncabezadoInventario,
									encabezadoTO
							);
							// true shows an information dialog and false an error dialog; neither
							// reloads the tables.
							if (procesado) {
								JOptionPane.showMessageDialog(jIFConsultarAjustarCantidades, "El inventario fue ajustado exitosamente", "Consultar y Ajustar Inventario", JOptionPane.INFORMATION_MESSAGE);
							}
							else {
								JOptionPane.showMessageDialog(jIFConsultarAjustarCantidades, "El inventario no se logro ajustar exitosamente", "Consultar y Ajustar Inventario", JOptionPane.ERROR_MESSAGE);
							}
						}
						else if (!encontro) {
							JOptionPane.showMessageDialog(jIFConsultarAjustarCantidades, "Debe seleccionar al menos un artículo para ajustar el inventario", "Consultar y Ajustar Inventario", JOptionPane.WARNING_MESSAGE);
						}
						else if (!validacion) {
							JOptionPane.showMessageDialog(jIFConsultarAjustarCantidades, "Debe ingresar los valores de la columna CAUSAL y OBSERVACIONES en la tabla para los artículos que se ajustaran", "Consultar y Ajustar Inventario", JOptionPane.WARNING_MESSAGE);
						}
					}
					else {
						JOptionPane.showMessageDialog(jIFConsultarAjustarCantidades, "No se ha seleccionado un inventario generado para ajustar su detalle", "Consultar y Ajustar Inventario", JOptionPane.WARNING_MESSAGE);
					}

				}

			});
		}
		return jButtonAjustarCantidades;
	}

	/**
	 * This method initializes jDCFecCreacion
	 *
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCFecCreacion() {
		// Creation-date criterion; it starts empty, is optional, and its focus listener sets
		// panelIndex to 0.
		if (jDCFecCreacion == null) {
			jDCFecCreacion = new JDateChooser();
			jDCFecCreacion.setName("Fecha Creación");
			jDCFecCreacion.setMinimumSize(new java.awt.Dimension(116, 20));
			jDCFecCreacion.setMaximumSize(new java.awt.Dimension(116, 20));
			jDCFecCreacion.setPreferredSize(new java.awt.Dimension(116, 20));
			jDCFecCreacion.setRequerido(false);
			jDCFecCreacion.setEnabled(true);
			jDCFecCreacion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
			jDCFecCreacion.setDateString("");
		}
		return jDCFecCreacion;
	}

	private JLabel getJLabelHoraCreacion() {
		if (jLabelHoraCreacion == null) {
			jLabelHoraCreacion = new JLabel();
			jLabelHoraCreacion.setText("Hora creación");
			jLabelHoraCreacion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelHoraCreacion.setHorizontalTextPosition(SwingConstants.
					LEFT);
			jLabelHoraCreacion.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHoraCreacion.setPreferredSize(new java.awt.Dimension(116, 20));
			jLabelHoraCreacion.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelHoraCreacion.setMaximumSize(new java.awt.Dimension(116, 20));
		}
		return jLabelHoraCreacion;
	}

	private JLabel getJLabelFechaTerminacion() {
		if (jLabelFechaTerminacion == null) {
			jLabelFechaTerminacion = new JLabel();
			jLabelFechaTerminacion.setText("Fecha terminación");
			jLabelFechaTerminacion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelFechaTerminacion.setHorizontalTextPosition(SwingConstants.
					LEFT);
			jLabelFechaTerminacion.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFechaTerminacion.setPreferredSize(new java.awt.Dimension(116,
					20));
			jLabelFechaTerminacion.setMinimumSize(new java.awt.Dimension(116,
					20));
			jLabelFechaTerminacion.setMaximumSize(new java.awt.Dimension(116,
					20));
		}
		return jLabelFechaTerminacion;
	}

	private JLabel getJLabelHoraTerminacion() {
		if (jLabelHoraTerminacion == null) {
			jLabelHoraTerminacion = new JLabel();
			jLabelHoraTerminacion.setText("Hora terminación");
			jLabelHoraTerminacion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelHoraTerminacion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelHoraTerminacion.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHoraTerminacion.setPreferredSize(new java.awt.Dimension(116,
					20));
			jLabelHoraTerminacion.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabelHoraTerminacion.setMaximumSize(new java.awt.Dimension(116, 20));
		}
		return jLabelHoraTerminacion;
	}

	private JLabel getJLabelUsuarioTerminacion() {
		if (jLabelUsuarioTerminacion == null) {
			jLabelUsuarioTerminacion = new JLabel();
			jLabelUsuarioTerminacion.setText("Usuario terminación");
			jLabelUsuarioTerminacion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUsuarioTerminacion.setHorizontalTextPosition(SwingConstants.
					LEADING);
			jLabelUsuarioTerminacion.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelUsuarioTerminacion.setPreferredSize(new java.awt.Dimension(
					116, 20));
			jLabelUsuarioTerminacion.setMinimumSize(new java.awt.Dimension(116,
					20));
			jLabelUsuarioTerminacion.setMaximumSize(new java.awt.Dimension(116,
					20));
		}
		return jLabelUsuarioTerminacion;
	}

	private IntapJTFHora getJTFHoraCreacion() {
		if (jTFHoraCreacion == null) {
			// Creation-hour criterion field, built with only a fixed 116 by 20 size.
			jTFHoraCreacion = new IntapJTFHora();
			jTFHoraCreacion.setPreferredSize(new java.awt.Dimension(116, 20));
			jTFHoraCreacion.setMinimumSize(new java.awt.Dimension(116, 20));
			jTFHoraCreacion.setMaximumSize(new java.awt.Dimension(116, 20));
		}
		return jTFHoraCreacion;
	}

	private IntapJTFHora getJTFHoraTerminacion() {
		if (jTFHoraTerminacion == null) {
			jTFHoraTerminacion = new IntapJTFHora();
			jTFHoraTerminacion.setPreferredSize(new java.awt.Dimension(116, 20));
			jTFHoraTerminacion.setMaximumSize(new java.awt.Dimension(116, 20));
			jTFHoraTerminacion.setMinimumSize(new java.awt.Dimension(116, 20));
		}
		return jTFHoraTerminacion;
	}

	private JDateChooser getJDCFecTerminacion() {
		if (jDCFecTerminacion == null) {
			jDCFecTerminacion = new JDateChooser();
			jDCFecTerminacion.setPreferredSize(new java.awt.Dimension(116, 20));
			jDCFecTerminacion.setMinimumSize(new java.awt.Dimension(116, 20));
			jDCFecTerminacion.setMaximumSize(new java.awt.Dimension(116, 20));
		}
		return jDCFecTerminacion;
	}

	private IntapTextfield getJTFUsuarioTerminaDSC() {
		if (jTFUsuarioTerminaDSC == null) {
			jTFUsuarioTerminaDSC = new IntapTextfield();
			jTFUsuarioTerminaDSC.setPreferredSize(new java.awt.Dimension(96, 20));
			jTFUsuarioTerminaDSC.setMaximumSize(new java.awt.Dimension(96, 20));
			jTFUsuarioTerminaDSC.setMinimumSize(new java.awt.Dimension(96, 20));
		}
		return jTFUsuarioTerminaDSC;
	}

	/**
	 * Creation-user lookup button; only the chosen LOGIN is copied, into jTFUsuarioCreacion.
	 */
	private JButton getJBUsuarioCreacion() {
		if (jBUsuarioCreacion == null) {
			jBUsuarioCreacion = new JButton();
			jBUsuarioCreacion.setText("....");
			jBUsuarioCreacion.setPreferredSize(new java.awt.Dimension(20, 20));
			jBUsuarioCreacion.setMinimumSize(new java.awt.Dimension(20, 20));
			jBUsuarioCreacion.setMaximumSize(new java.awt.Dimension(20, 20));
			jBUsuarioCreacion.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLUsuariosEncargadosPopup();

					int[] ocultos = new int[1];
					// This PanelStandard call passes the aliased query columns A.LOGIN and
					// A.DESCRIPCION alongside their plain names, matching the SQL from
					// getSQLUsuariosEncargadosPopup.
					PanelStandard pstand = new PanelStandard(sqlPopup, "A.LOGIN",
                            "A.DESCRIPCION", "LOGIN", "DESCRIPCION", "char", "Login Usuario",
							"Descripción", ocultos, VentanaPrincipal.dc);
		    		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Usuarios");
					// Clear empties the creation-user field; otherwise a non-null LOGIN is trimmed
					// and copied, and a missing one leaves the field unchanged.
					if (pstand.isLimpiar()) {
						jTFUsuarioCreacion.setText("");
					}
					else if (pstand.registro.get("LOGIN") != null) {
						jTFUsuarioCreacion.setText(pstand.registro.get("LOGIN").
												   toString().trim());
					}
				}
			});
		}
		return jBUsuarioCreacion;
	}

	/**
	 * Termination-user lookup built like the creation one, from the same SQL, but writing the
	 * LOGIN into jTFUsuarioTerminaDSC.
	 */
	private JButton getJBUsuarioTerminacion() {
		if (jBUsuarioTerminacion == null) {
			jBUsuarioTerminacion = new JButton();
			jBUsuarioTerminacion.setPreferredSize(new java.awt.Dimension(20, 20));
			jBUsuarioTerminacion.setMinimumSize(new java.awt.Dimension(20, 20));
			jBUsuarioTerminacion.setMaximumSize(new java.awt.Dimension(20, 20));
			jBUsuarioTerminacion.setText("....");
			jBUsuarioTerminacion.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLUsuariosEncargadosPopup();

					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "A.LOGIN",
                            "A.DESCRIPCION", "LOGIN", "DESCRIPCION", "char", "Login Usuario",
							"Descripción", ocultos, VentanaPrincipal.dc);
		    		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Usuarios");
					if (pstand.isLimpiar()) {
						jTFUsuarioTerminaDSC.setText("");
					}
					else if (pstand.registro.get("LOGIN") != null) {
						jTFUsuarioTerminaDSC.setText(pstand.registro.get("LOGIN").
												   toString().trim());
					}
				}
			});
		}
		return jBUsuarioTerminacion;
	}

	/**
	 * This method initializes jLabelValorTotalDiferencia
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelValorTotalDiferencia() {
		if (jLabelValorTotalDiferencia == null) {
			jLabelValorTotalDiferencia = new JLabel();
			jLabelValorTotalDiferencia.setText("Total valor diferencia");
			jLabelValorTotalDiferencia.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
			jLabelValorTotalDiferencia.setPreferredSize(new java.awt.Dimension(
					135, 20));
			jLabelValorTotalDiferencia.setMinimumSize(new java.awt.Dimension(135,
					20));
			jLabelValorTotalDiferencia.setMaximumSize(new java.awt.Dimension(135,
					20));
		}
		return jLabelValorTotalDiferencia;
	}

	/**
	 * This method initializes jLabelTotalValor
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTotalValor() {
		// Total of the difference column, drawn in bold red and left empty until a header or
		// detail row is clicked.
		if (jLabelTotalValor == null) {
			jLabelTotalValor = new JLabel();
			jLabelTotalValor.setText("");
			jLabelTotalValor.setName("jLabelTotalValor");
			jLabelTotalValor.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
			jLabelTotalValor.setForeground(java.awt.Color.red);
			jLabelTotalValor.setPreferredSize(new java.awt.Dimension(135, 20));
			jLabelTotalValor.setMinimumSize(new java.awt.Dimension(135, 20));
			jLabelTotalValor.setMaximumSize(new java.awt.Dimension(135, 20));
		}
		return jLabelTotalValor;
	}

	/**
	 * This method initializes jLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Cantidad real");
			jLabel.setPreferredSize(new java.awt.Dimension(116, 20));
			jLabel.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabel.setMaximumSize(new java.awt.Dimension(116, 20));
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel1
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Diferencia");
			jLabel1.setPreferredSize(new java.awt.Dimension(116, 20));
			jLabel1.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabel1.setMaximumSize(new java.awt.Dimension(116, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFCantidadReal
	 *
	 * @return javax.swing.JTextField
	 */
	public IntapTextfield getJTFCantidadReal() {
		// Public getter, so other classes can reach the counted-quantity field; the Guardar check
		// goes through it.
		if (jTFCantidadReal == null) {
			jTFCantidadReal = new IntapTextfield();
			jTFCantidadReal.setPreferredSize(new java.awt.Dimension(116, 20));
			jTFCantidadReal.setMinimumSize(new java.awt.Dimension(116, 20));
			jTFCantidadReal.setMaximumSize(new java.awt.Dimension(116, 20));
		}
		return jTFCantidadReal;
	}

	/**
	 * This method initializes jTFDiferencia
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFDiferencia() {
		// Difference field drawn in red; nothing in this class writes to it.
		if (jTFDiferencia == null) {
			jTFDiferencia = new IntapTextfield();
			jTFDiferencia.setPreferredSize(new java.awt.Dimension(116, 20));
			jTFDiferencia.setMinimumSize(new java.awt.Dimension(116, 20));
			jTFDiferencia.setMaximumSize(new java.awt.Dimension(116, 20));
			jTFDiferencia.setForeground(java.awt.Color.red);
		}
		return jTFDiferencia;
	}

	/**
	 * This method initializes jLabelCausal
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCausal() {
		if (jLabelCausal == null) {
			jLabelCausal = new JLabel();
			jLabelCausal.setText("Código causal");
			jLabelCausal.setPreferredSize(new java.awt.Dimension(96, 20));
			jLabelCausal.setMinimumSize(new java.awt.Dimension(96, 20));
			jLabelCausal.setMaximumSize(new java.awt.Dimension(96, 20));
			jLabelCausal.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCausal.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCausal
					.setIcon(new javax.swing.ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCausal;
	}

	/**
	 * This method initializes jTFCausalDSC
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCausalDSC() {
		// Disabled cause description, filled only by the cause popup with the chosen cause's code.
		if (jTFCausalDSC == null) {
			jTFCausalDSC = new IntapTextfield();
			jTFCausalDSC.setPreferredSize(new java.awt.Dimension(96, 20));
			jTFCausalDSC.setMinimumSize(new java.awt.Dimension(96, 20));
			jTFCausalDSC.setMaximumSize(new java.awt.Dimension(96, 20));
			jTFCausalDSC.setEnabled(false);
		}
		return jTFCausalDSC;
	}

	/**
	 * This method initializes jButtonCausal
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonCausal() {
		// Cause lookup button; the chosen ID goes into the hidden jTFCausal and the cause code
		// into jTFCausalDSC.
		if (jButtonCausal == null) {
			jButtonCausal = new JButton();
			jButtonCausal.setText("....");
			jButtonCausal.setPreferredSize(new java.awt.Dimension(20, 20));
			jButtonCausal.setMinimumSize(new java.awt.Dimension(20, 20));
			jButtonCausal.setMaximumSize(new java.awt.Dimension(20, 20));
			jButtonCausal.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					String sqlpoPup = controlador.getCausales();
					int[] ocultos = new int[1];
					// The NUMERIC search type and the display name "CODIGO CAUSAL" must match the
					// columns of the SQL from controlador.getCausales(), because the selection is
					// read back under that name.
					PanelStandard pstandar = new PanelStandard(sqlpoPup,
							"CODCAUSAL",
							"DESCRIPCION", "CODIGO CAUSAL", "DESCRIPCION",
							"NUMERIC", "CODIGO CAUSAL", "DESCRIPCION",
							ocultos, VentanaPrincipal.dc);
		    		IntapPopupDialog.getInstance(pstandar, VentanaPrincipal.vtp, "Causal");
					if (pstandar.isLimpiar()) {
						jTFCausal.setText("");
						jTFCausalDSC.setText("");
					}
					else if (pstandar.registro.get("ID") != null) {
						// Unlike the other popups, these values are copied without trimming.
						jTFCausal.setText(pstandar.registro.get("ID").
												   toString());
						jTFCausalDSC.setText(pstandar.registro.get("CODIGO CAUSAL").
												   toString());
					}
				}
			});
		}
		return jButtonCausal;
	}

	/**
	 * This method initializes jTFCausal
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCausal() {
		// Invisible and disabled holder for the cause ID chosen in the cause popup.
		if (jTFCausal == null) {
			jTFCausal = new IntapTextfield();
			jTFCausal.setPreferredSize(new java.awt.Dimension(20, 20));
			jTFCausal.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFCausal.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFCausal.setEnabled(false);
			jTFCausal.setVisible(false);
		}
		return jTFCausal;
	}

	/**
	 * This method initializes jTFObservaciones
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFObservaciones() {
		// Free-text observations for the detail line, widened to 235 pixels and stretched further
		// by its grid constraints.
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new java.awt.Dimension(235, 20));
			jTFObservaciones.setMinimumSize(new java.awt.Dimension(235, 20));
			jTFObservaciones.setMaximumSize(new java.awt.Dimension(235, 20));
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jButton1
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1() {
		// "Guardar" button that saves the edited detail line, then returns focus to the article
		// code field for the next line.
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("Guardar");
			jButton1.setPreferredSize(new java.awt.Dimension(116, 20));
			jButton1.setMinimumSize(new java.awt.Dimension(116, 20));
			jButton1.setMaximumSize(new java.awt.Dimension(116, 20));
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// Saving requires the inventory label, idBodega, idArticulo, the article code
					// and the real quantity to be non-empty and JPanelUtil.isOKAllFields to pass
					// for the edit panel; when any test fails the click does nothing and shows no
					// message.
					if (getJLabelDIdNumeroInventario().getText().length() > 0 &&
						idBodega.length() > 0
						&& idArticulo.length() > 0
						&&
						getJTFCodigoArticulo().getText().length() > 0
						&&
						getJTFCantidadTeorica().getText().length() >= 0
						&&
						getJTFCantidadReal().getText().length() > 0
						&&
						JPanelUtil.isOKAllFields(getJPanelDetalleArticulos())
						) {
						// The controller receives the detail table, the same instance the getter
						// returns everywhere else in this class.
						controlador.updateDetalleInvetario(getJTDetalleEncabezadoInventario());

						getJTFCodigoArticulo().requestFocus();
					}
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jLabel2
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		// Caption "Observaciones" placed on row 5 above the observations field.
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Observaciones");
			jLabel2.setPreferredSize(new java.awt.Dimension(116, 20));
			jLabel2.setMinimumSize(new java.awt.Dimension(116, 20));
			jLabel2.setMaximumSize(new java.awt.Dimension(116, 20));
		}
		return jLabel2;
	}

}
