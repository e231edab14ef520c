/*
 * Builds a Swing form for creating a purchase order from pending request items, or for editing an
 * existing order, with an inner controller that loads, groups, saves and deletes the rows. The
 * constructor decides the mode from the order number and creates the controller first. The
 * controller opens a GUI connection, picks SQL by the user's permissions and fills a
 * MyTableModelForVector wrapped in a TableSorter. Only then are the widgets laid out, since the
 * table reads that model and sorter. Outer fields such as numeroOrdenCompra and esConsulta are
 * shared with the controller, and cdpadre must be set before popups refresh the toolbar.
 */
package co.com.belnobex.mineros.compras.ordenes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.ordenes.DlloConsPanelNuevaOrdenCO;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Component;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import java.util.HashMap;
import java.util.Iterator;
import javax.swing.JOptionPane;
import co.com.belnobex.mineros.compras.ordenes.PanelNuevaOrdenCOTO;
import co.com.belnobex.mineros.compras.solicitudes.PanelNuevaSolicitudCOTO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudCOTO;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import co.com.belnobex.mineros.compras.ordenes.OrdenCompraTO;
import javax.swing.BorderFactory;
import com.intap.intap.gui.otros.JDateChooserCellEditor;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableColumn;
import com.intap.intap.gui.Frames.PanelStandard;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import co.com.belnobex.mineros.ClaseInicial;
import co.com.belnobex.mineros.compras.ordenes.PanelEnviosEmailTO;
import co.com.belnobex.mineros.util.Visualizador;
import java.util.ResourceBundle;

/**
 * Panel for creating and editing purchase orders. Its inner control class
 * builds the form data, runs the queries, inserts, edits or deletes orders
 * and checks the permissions for those actions.
 */
/**
 * Panel for a new purchase order; builds and configures its form components lazily.
 */
/**
 * Panel for a new purchase order: holds the lazily created form widgets
 * (labels, text fields, combo box and popup buttons) for the order header,
 * together with their popup handlers.
 */
public class PanelNuevaOrdenCO extends IntapPopupPanel {

	/**
	 * Plan and technical-specification codes of the last clicked table row. upRow sets them,
	 * clearFields blanks them in edit mode, and the view and email buttons read them.
	 */
	protected String idPlano;
	protected String idEspec;
	/**
	 * True for read-only consultation. It must be set before the controller is built, because the
	 * column-editability setup reads it. It also disables header widgets and, at the end of
	 * refrescarToolbar, every toolbar entry that method handles.
	 */
	private boolean esConsulta;
	public String owner; // user who owns the data
	/**
	 * Created in the constructor before initialize, because the table, the combo models and every
	 * popup handler call into it.
	 */
	private ControlJIFPanelNuevaOrdenCO controlador = null;
	/**
	 * Taken back from the controller after the first load; the table is built on it and its header
	 * clicks are routed to it.
	 */
	private TableSorter sorter;
	private JScrollPane jScrollPane = null;
	/**
	 * Built lazily by getJTPanelNuevaSolicitudCO. It holds grouped request lines when creating an
	 * order, or the order's lines when editing one.
	 */
	private IntapTable jTPanelNuevaSolicitudCO = null;
	/**
	 * Owner frame for the message dialogs. The constructor casts the transfer object's JIF to
	 * JIFOrdenCompra, so that object must be of that type.
	 */
	private JIFOrdenCompra padre;
	//Ventana Popup donde se va a cargar el Panel
	protected IntapPopupDialog cdpadre;
	/**
	 * Static, so every panel instance shares one value and the last constructor call wins. The
	 * controller copies it into its own id field when it is built.
	 */
	private static String id;
	// Number of the purchase order being edited
	// Coloca el número del formulario para consulta
	private String numeroOrdenCompra;
	/**
	 * Source of the current item. null, "S" or "L" block deletion in both delete paths, and nuevo
	 * resets it to null.
	 */
	private String fuenteOrdenCompra;
	// Arma la toolbar dependiendo del estado del encabezado de la orden de compra
	private String estadoEncabezado;
	/**
	 * Header panel of the order, visible only when an order number was given.
	 */
	private JPanel jPanel = null;
	/**
	 * Criteria panel, visible only when creating a new order; it has the same bounds as jPanel, so
	 * only one of them shows.
	 */
	private JPanel jPanelCriterios = null;
	private JLabel jLabelTituloUsuarioActual = null;
	private JLabel jLabelUsuarioActual = null;
	private JLabel jLabelNumerosolicitudcompra = null;
	private JLabel jLabelItem = null;
	private JLabel jLabelValorTotal = null;
	private JLabel jLabelCodigoarticulo = null;
	private JLabel jLabelNumerocotización = null;
	private JLabel jLabelTiponegociacionDetalle = null;
	private JLabel jLabelFechaEntrega = null;
	private JLabel jLabelCostoUnitario = null;
	private JLabel jLabelIva = null;
	private JLabel jLabelCantidadsolicitada = null;
	private JLabel jLabelTiponegociacion = null;
	private JLabel jLabelPeriodicidad = null;
	private JLabel jLabelVigencia = null;
	private JLabel jLabelCantidadtotalpedida = null;
	/**
	 * Shows the order number. select writes "-1" into it when no number exists, and
	 * getOrdenCompraTO and getSolicitudCOTO read it back.
	 */
	public IntapTextfield jTFNumeroordencompra = null;  //@jve:decl-index=0:
	public IntapTextfield jTFItem = null;  //@jve:decl-index=0:
	private JLabel jLabelTipomoneda = null;
	public IntapTextfield jTFTipomoneda = null;
	private JLabel jLabelProveedorfinanciero = null;
	public IntapTextfield jTFProveedorfinanciero = null;
	public IntapTextfield jTFProveedorfinancieroDSC = null;
	public JButton jBTProveedorfinancieroPopup = null;
	public IntapTextfield jTFEspecificaciontecnica = null;
	public IntapTextfield jTFEspecificaciontecnicaDSC = null;
	public JButton jBTEspecificaciontecnicaPopup = null;
	public JLabel jLabelIdincoterms = null;
	public IntapTextfield jTFIdincoterms = null;
	public IntapTextfield jTFIdincotermsDSC = null;
	public JButton jBTIdincotermsPopup = null;
	public JLabel jLabelProveedor = null;
	public IntapTextfield jTFProveedor = null;
	public IntapTextfield jTFProveedorDSC = null;
	public JButton jBTProveedorPopup = null;
	/**
	 * Hidden field holding the article ID picked in the popup. select uses its trimmed text as a
	 * filter, and the popup uses it to look up the article's plan and specification.
	 */
	public IntapTextfield jTFCodigoarticulo = null;  //@jve:decl-index=0:
	public IntapTextfield jTFCodigoarticuloDSC = null;  //@jve:decl-index=0:
	public JButton jBTCodigoarticuloPopup = null;
	public IntapTextfield jTFValorTotal = null;
	/**
	 * Hidden field; it receives the plan code from the article popup or from the plan popup.
	 * getPanelNuevaSolicitudCOTO sends its text as codigodeplano.
	 */
	public IntapTextfield jTFNumeroCotizacion = null;  //@jve:decl-index=0:
	public IntapTextfield jTFCodigodeplanoDSC = null;
	public JButton jBTCodigodeplanoPopup = null;
	public JLabel jLabelProveedorDetalle = null;
	public IntapTextfield jTFProveedorDetalle = null;
	public IntapTextfield jTFProveedorDetalleDSC = null;
	public JButton jBTProveedorDetallePopup = null;
	public IntapTextfield jTFCentrodecostos = null;
	public IntapTextfield jTFCentrodecostosDSC = null;
	public JButton jBTCentrodecostosPopup = null;
	public IntapComboBox jCBTipoNegociacionDetalle = null;
	public JDateChooser jDCFechaEntrega = null;
	public IntapTextfield jTFCostoUnitario = null;  //@jve:decl-index=0:
	public IntapTextfield jTFTipoplancuentas = null;
	public IntapTextfield jTFCuentacontable = null;
	public IntapTextfield jTFCuentacontableDSC = null;
	public JButton jBTCuentacontablePopup = null;
	public IntapTextfield jTFIva = null;
	public IntapTextfield jTFCantidadsolicitada = null;  //@jve:decl-index=0:
	public IntapComboBox jCBTiponegociacion = null;  //@jve:decl-index=0:
	public IntapTextfield jTFPeriodicidad = null;  //@jve:decl-index=0:
	public JDateChooser jDCVigencia = null;  //@jve:decl-index=0:
	public IntapTextfield jTFCantidadtotalpedida = null;  //@jve:decl-index=0:
	private JLabel jLabel3 = null;
	private JLabel jLabelFechaElaboracion = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelTipoarticulo = null;
	private JLabel jLabelTipoarticuloCriterio = null;
	private JLabel jLabelEstadoSCO = null;
	public IntapComboBox jCBTipoarticulo = null;  //@jve:decl-index=0:
	public IntapComboBox jCBTipoarticuloCriterio = null;
	public IntapComboBox jCBEstadoSCO = null;  //@jve:decl-index=0:
	public IntapJTFHora jTFHoraAperturaSem = null;
	public JDateChooser jDCFecingresa = null;
	public IntapTextfield jTFObservaciones = null;  //@jve:decl-index=0:
	/**
	 * Item number of the current order line. Both delete paths need it to be non-empty, and nuevo
	 * resets it to null.
	 */
	private String itemOrdenCompra;
	private JLabel jLabelTipoCompra = null;
	public IntapTextfield jTFTipoCompra = null;
	private JLabel jLabel = null;
	private IntapTextfield jTFObservacionesEstado = null;
	private JLabel jLabelComprador = null;
	private IntapTextfield jTFCompradorDSC = null;
	private IntapTextfield jTFComprador = null;
	private JButton jBTCompradorPopup = null;
	private JLabel jLabelCondicionesPago = null;
	private JLabel jLabelDiasVencimiento = null;
	private JLabel jLabelForma1Porciento = null;
	private JLabel jLabelForma1Dias = null;
	private JLabel jLabelForma2Porciento = null;
	private JLabel jLabelForma2Dias = null;
	private IntapTextfield jTFCondicionesPago = null;
	private MinerosValorTextfield mVTForma1PorCiento = null;
	private MinerosValorTextfield mVTForma2PorCiento = null;
	private IntapTextfield jTFDiasVencimiento = null;
	private IntapTextfield jTFForma1Dias = null;
	private IntapTextfield jTFForma2Dias = null;
	private JLabel jLabelClasificacionCompra = null;
	private IntapTextfield jTFClasificacionCompra = null;
	private JButton jButton = null;
	private IntapTextfield jTFClasificacionCompraDS = null;
	private JLabel jLabel1 = null;
	/**
	 * Enabled by upRow only in new mode, when the clicked row has a plan or specification code.
	 * clearFields disables it in edit mode.
	 */
	private JButton jBTEnviarCorreo = null;
	/**
	 * View buttons: the first pair sits in the header panel and the Nvo pair in the criteria
	 * panel. upRow enables each pair from the clicked row's codes.
	 */
	private JButton jBTVerPlano = null;
	private JButton jBTVerEspTec = null;
	private JButton jBTVerPlanoNvo = null;
	private JButton jBTVerEspTEcNvo = null;

	/*
	 * Renderer for the interactive column; it renders the cells with the default look.
	 */
	class InteractiveRenderer extends DefaultTableCellRenderer {
		/**
		 * Column the renderer was installed on; getJTPanelNuevaSolicitudCO passes 38, the CODIGO
		 * ARTICULO column in both modes.
		 */
		protected int interactiveColumn;

		public InteractiveRenderer(int interactiveColumn) {
			this.interactiveColumn = interactiveColumn;
		}

		/**
		 * Draws the cell with the default renderer and returns that component. The cast below
		 * throws ClassCastException for any other model type. It holds here because the table's
		 * model is set to the controller's MyTableModelForVector.
		 */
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
	 * Controller for the panel. One constructor loads pending request details for a new order, and
	 * the other loads the lines of an existing order. Later calls reload, save or delete through
	 * the DlloConsPanelNuevaOrdenCO singleton. As an inner class it reads and writes the outer
	 * panel's fields and widgets directly, including numeroOrdenCompra and esConsulta.
	 */
	public class ControlJIFPanelNuevaOrdenCO implements DefaultControlForJIF {

		String estadoOrdenCompra = null;
		/**
		 * Sorter over myTmOrdenesCompra, rebuilt on each full load and returned to the
		 * constructor.
		 */
		private TableSorter sorterSolicitudes;
		/**
		 * Paged model used by repaintTable, previousPage and nextPage; it is a separate object
		 * from myTmOrdenesCompra.
		 */
		private ScrollableTableModelWithArrayList tm;
		/**
		 * Last query chosen by a constructor or by select. cargarDetalleOrdenesCompra reads this
		 * field rather than its own parameter.
		 */
		private String sql;
		/**
		 * Data-access singleton behind every query, insert, edit and delete made here.
		 */
		DlloConsPanelNuevaOrdenCO dlloConsPanelNuevaOrdenCO = null;
		/**
		 * Connection opened by each constructor. If opening fails, the exception is only printed
		 * and the field stays null.
		 */
		public Connection conGui;
		/**
		 * Form identifier passed to every permission check made by the controller.
		 */
		private String id;
		private boolean openPopUp = false;
		/**
		 * Model shown in the table. Each load method replaces it, and the reloads refill it
		 * through modificarDatos.
		 */
		private MyTableModelForVector myTmOrdenesCompra;
		/**
		 * Last result of getDetalleSolicitudesCompra, or the grouped rows after
		 * repaintTableEditable(JTable, String). When a query fails, datosSolicitudesCompra returns
		 * this previous value again.
		 */
		private Vector datosSolicitudesCompra = null;
		/**
         * Detail data of the table
         */
		private Vector datosDetallados = null;

		/**
		 * New-order constructor: it opens the GUI connection and loads pending request details.
		 * All three permission branches build the same query. For a user with neither global nor
		 * owner select permission, the loaded rows are then replaced by empty vectors, so the
		 * table starts empty.
		 */
		public ControlJIFPanelNuevaOrdenCO(String id) {

			dlloConsPanelNuevaOrdenCO = DlloConsPanelNuevaOrdenCO.getInstance();

			this.id = id;

			openPopUp = true;
			try {
				// A failed open is printed and construction goes on.
				conGui = dlloConsPanelNuevaOrdenCO.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				sql = DlloConsPanelNuevaOrdenCO
						.getSQLNuevaOrdenCompra(VentanaLogueo.usuario);
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario)) {
				sql = DlloConsPanelNuevaOrdenCO
						.getSQLNuevaOrdenCompra(VentanaLogueo.usuario);
			} else {
				sql = DlloConsPanelNuevaOrdenCO
						.getSQLNuevaOrdenCompra(VentanaLogueo.usuario);
			}

			try {
				// Fills myTmOrdenesCompra and sets the outer sorter, which the panel later reads
				// through getSorter.
				sorter = cargarSolicitudesCompra(sql);
				if (!VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)
						&& !VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
					// Both the detail list and the model are emptied, so later reads of either see
					// no rows.
					setDatosDetallados(new Vector());
					myTmOrdenesCompra.modificarDatos(new Vector());
				}
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}

		/**
		 * Edit constructor: it loads the existing lines of ordenCompra, which is appended directly
		 * after the base edit query. Global permission loads all lines. Owner permission adds an
		 * A.USRINGRESA condition with the login. Any other user gets an ID = -10 condition
		 * instead.
		 */
		public ControlJIFPanelNuevaOrdenCO(String id, String ordenCompra) {
			dlloConsPanelNuevaOrdenCO = DlloConsPanelNuevaOrdenCO.getInstance();

			this.id = id;
			openPopUp = false;

			try {
				conGui = dlloConsPanelNuevaOrdenCO.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				sql = DlloConsPanelNuevaOrdenCO
						.getSQLEditarOrdenCompra()
						+ ordenCompra;
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario)) {
				// quotes in the user name are doubled so they stay inside the SQL literal
				sql = DlloConsPanelNuevaOrdenCO
						.getSQLEditarOrdenCompra()
						+ ordenCompra
						+ " AND A.USRINGRESA = '"
						+ String.valueOf(VentanaLogueo.usuario).replace("'", "''")
						+ "'";
			} else {
				sql = DlloConsPanelNuevaOrdenCO
						.getSQLEditarOrdenCompra()
						+ ordenCompra
						+ " AND ID = -10";
			}

			try {
				// Unlike the new-order constructor, the rows are loaded ungrouped.
				sorter = cargarDetalleOrdenesCompra(sql);
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}

		/**
		 * Builds the model for edit mode: headers first, then the raw, ungrouped detail rows. It
		 * reads the field sql rather than sql2. The edit constructor passes that same field, so
		 * both hold the same text.
		 */
		private TableSorter cargarDetalleOrdenesCompra(String sql2)
				throws SQLException {

			int i = 0;

			myTmOrdenesCompra = new MyTableModelForVector(
					encabezadoSolicitudesCompra());

			setDatosDetallados(datosSolicitudesCompra(sql));

			myTmOrdenesCompra.modificarDatos(getDatosDetallados());

			// When editing, the header has 39 columns (0 to 38), so columns 0 to 38 are locked and
			// the loop stops at 39. With no order number, the loop locks columns 0 to 47.
			for (i = 0; i < 48; i++) {

				if (numeroOrdenCompra != null
						&& numeroOrdenCompra.trim().length() != 0) {
					if (i < 39) {
						myTmOrdenesCompra.setColumnaEditable(i, false);
					} else {
						break;
					}
				} else {
					myTmOrdenesCompra.setColumnaEditable(i, false);
				}

			}
			// Outside consultation, only column 31 (OBSERVACIONES ESTADO *) is reopened for input.
			if (!esConsulta) {
				myTmOrdenesCompra.setColumnaEditable(31, true);
			}

			sorterSolicitudes = new TableSorter(myTmOrdenesCompra);

			return sorterSolicitudes;
		}

		/**
		 * Returns the column names in model order, and their count depends on mode. There are 39
		 * names when an order number exists and 49 when creating; the last ten hold the provider
		 * notes and the three last purchases. Indexes used elsewhere, such as 15, 18, 31, 32 and
		 * 38, follow this order.
		 */
		private Vector encabezadoSolicitudesCompra() {
			Vector headers = new Vector();
			headers.add("NUMEROSOLICITUDCOMPRA");
			headers.add("ITEMSOLICITUDCOMPRA");
			headers.add("ITEM"); // 2
			headers.add("TIPO PLAN CUENTAS");
			headers.add("CUENTA CONTABLE");
			headers.add("IDCUENTACONTABLE");
			headers.add("TIPO ARTICULO");
			headers.add("COD. ARTICULO");
			headers.add("DESCRIPCION ARTICULO");

			headers.add("UNIDAD MEDIDA");

			headers.add("CANTIDAD SOLICITADA");
			headers.add("TIPO NEGOCIACION");
			headers.add("PERIODICIDAD");
			headers.add("VIGENCIA");
			headers.add("CANTIDAD PEDIDA");

			// The quotation header gets a trailing asterisk in new mode. existenArticulosVacios
			// and the cell-editor setup look it up by the exact name, so both spellings must stay
			// in step.
			if ((numeroOrdenCompra != null)
					&& (numeroOrdenCompra.trim().length() != 0)) {
				headers.add("NUMERO COTIZACION");
			} else {
				headers.add("NUMERO COTIZACION *");
			}

			headers.add("PROVEEDOR");
			headers.add("PROVEEDORDSC");
			headers.add("OBSERVACIONES");
			headers.add("TIPO COMPRA");
			headers.add("COSTO UNITARIO");
			headers.add("TIPO MONEDA");
			headers.add("FECHA ENTREGA");
			headers.add("CONDICIONES PAGO");
			headers.add("DIAS VENCIMIENTO");
			headers.add("FORMA1PORC");
			headers.add("FORMA1DIAS");
			headers.add("FORMA2PORC");
			headers.add("FORMA2DIAS");
			headers.add("IVA"); // 29
			headers.add("VALOR TOTAL"); // 30
			headers.add("OBSERVACIONES ESTADO *");
			headers.add("GENERAR_OC");

			headers.add("CODIGO DE PLANO");
			headers.add("CODIGO ESPECIFICACION TECNICA");
			headers.add("CENTRO COSTOS"); // 35
			headers.add("PERIODICIDAD"); // 36
			headers.add("DETALLE"); // 37
			headers.add("CODIGO ARTICULO"); // 38

			// These ten columns exist only in new mode, which is why getJTPanelNuevaSolicitudCO
			// lists 39 to 48 only then.
			if ((numeroOrdenCompra == null)
					|| (numeroOrdenCompra.trim().length() == 0)) {
				headers.add("OBSERVACIONES PROVEEDOR"); // 39
				headers.add("ULTIM PROVEEDOR 1");
				headers.add("NÚMERO OC 1");
				headers.add("FECHA OC 1");
				headers.add("ULTIM PROVEEDOR 2"); // 43
				headers.add("NÚMERO OC 2");
				headers.add("FECHA OC 2");
				headers.add("ULTIM PROVEEDOR 3"); // 46
				headers.add("NÚMERO OC 3");
				headers.add("FECHA OC 3"); // 48
			}

			return headers;

		}

		/**
		 * New-order load: it runs the query, groups the rows with agruparDetalle and locks columns
		 * 0 to 47. Outside consultation it reopens four columns for the user. They are 15 (NUMERO
		 * COTIZACION *), 18 (OBSERVACIONES), 31 (OBSERVACIONES ESTADO *) and 32 (GENERAR_OC, the
		 * selection flag that guardar and getIndicesArticulos read).
		 */
		public TableSorter cargarSolicitudesCompra(String sql)
				throws SQLException {
			int i = 0;
			myTmOrdenesCompra = new MyTableModelForVector(
					encabezadoSolicitudesCompra());
			// The ungrouped rows stay in datosDetallados; only the grouped copy goes into the
			// model.
			setDatosDetallados(datosSolicitudesCompra(sql));
			myTmOrdenesCompra.modificarDatos(agruparDetalle(getDatosDetallados()));

			for (i = 0; i < 48; i++) {
				myTmOrdenesCompra.setColumnaEditable(i, false);
			}
			if (!esConsulta) {
				myTmOrdenesCompra.setColumnaEditable(15, true);
				myTmOrdenesCompra.setColumnaEditable(18, true);
				myTmOrdenesCompra.setColumnaEditable(31, true);
				myTmOrdenesCompra.setColumnaEditable(32, true);
			}
			sorterSolicitudes = new TableSorter(myTmOrdenesCompra);

			return sorterSolicitudes;
		}
		
		// Rows whose column 6 is "INV" are grouped by columns 6 and 38, adding up the
		// requested quantity and listing the source requests; the other rows are kept one by one.
		private Vector agruparDetalle(Vector datosDetallados) {
			// Every input row must have at least 49 elements (indexes 0 to 48), or copying it
			// throws ArrayIndexOutOfBoundsException.
			Vector registro = null;
			Vector datosAgrupados = new Vector();
			Vector datosResultado = new Vector();
			double cantidadSuma = 0;
			String listaSolicitudes = "";

			// Maps "col6-col38" to the merged row. Only rows whose column 6 is "INV" are ever
			// stored here, because the key contains column 6 and non-INV rows go straight to
			// datosResultado.
			HashMap keys = new HashMap();

			for (Iterator iter = datosDetallados.iterator(); iter.hasNext();) {
				registro = (Vector) iter.next();
				// A later INV row whose key was already seen is merged into the stored row. For
				// example, quantities "2" and "3.5" give cantidadSuma 5.5, and both columns 10 and
				// 14 become "5.5". Even "2" and "3" give "5.0", because the sum is a double.
				if (keys.containsKey(registro.get(6) + "-" + registro.get(38))
						&& new StringBuffer("").append(registro.get(6)).toString().equals("INV")) {
					datosAgrupados = (Vector) keys.get(registro.get(6) + "-" + registro.get(38));
					// A null quantity appends as the text "null", and that or any non-numeric text
					// makes Double.parseDouble throw NumberFormatException, which this method does
					// not catch.
					cantidadSuma = Double.parseDouble(new StringBuffer("").append(datosAgrupados.get(10)).toString());
					cantidadSuma += Double.parseDouble(new StringBuffer("").append(registro.get(10)).toString());

					// Column 37 carries a running list of the merged source lines, five values
					// each, every value followed by a comma. Two lines give, for example,
					// "s1,d1,INV,X,2,s2,d2,INV,X,3.5,".
					listaSolicitudes = (String)datosAgrupados.get(37);
					datosAgrupados.set( 10,new StringBuffer("").append( cantidadSuma ).toString()); // CANTIDAD SOLICITADA
					datosAgrupados.set( 14,new StringBuffer("").append( cantidadSuma ).toString()); // CANT APROBADA CP

					listaSolicitudes = listaSolicitudes
							+ registro.get(0) + "," + 
							registro.get(1) + "," + 
							registro.get(6) + "," +
							registro.get(38) + "," +
							registro.get(10) + "," ;

					datosAgrupados.set(37,listaSolicitudes); // LISTA SOLICITUDES PEDIDO

					keys.put(registro.get(6) + "-" + registro.get(38), datosAgrupados);
				} else if (!keys.containsKey(registro.get(6) + "-" + registro.get(38))
						&& !new StringBuffer("").append(registro.get(6)).toString().equals("INV")) {
					// A non-INV row is copied as it is and kept in datosResultado in input order,
					// one row per source line, never merged. The capacity of 38 only sizes the
					// first allocation; the Vector grows to hold all 49 elements.
					datosAgrupados = new Vector(38);
					// add(index, value) in ascending index order appends each time, because every
					// index equals the current size.
					datosAgrupados.add( 0,registro.get(0)); // ID SOLICITUD
					datosAgrupados.add( 1,registro.get(1)); // ID SOLICITUD DET
					datosAgrupados.add( 2,registro.get(2)); // ESTADO SCO 
					datosAgrupados.add( 3,registro.get(3)); // DETALLEDESCRIPCIONESTADO
					datosAgrupados.add( 4,registro.get(4)); // NUMERO COTIZACION 
					datosAgrupados.add( 5,registro.get(5)); // ITEM
					datosAgrupados.add( 6,registro.get(6)); // CODIGO ARTICULO
					datosAgrupados.add( 7,registro.get(7)); // CODIGO ARTICULO DESCRIPCION
					datosAgrupados.add( 8,registro.get(8)); // CODIGO DE PLANOS
					datosAgrupados.add( 9,registro.get(9)); // TIPOTIEMPONEGOCIACION
					datosAgrupados.add(10,registro.get(10)); // CANTIDAD SOLICITADA
					datosAgrupados.add(11,registro.get(11)); // PERIODICIDAD
					datosAgrupados.add(12,registro.get(12)); // VIGENCIA
					datosAgrupados.add(13,registro.get(13)); // CANTIDAD TOTAL PEDIDA
					datosAgrupados.add(14,registro.get(14)); // CANTIDAD TOTAL APROBADA CP
					datosAgrupados.add(15,registro.get(15)); // FECHA LIMITE RESPUESTA
					datosAgrupados.add(16,registro.get(16)); // FECHA ENTREGA
					datosAgrupados.add(17,registro.get(17)); // CODIGO ARTICULO CATALOGO
					datosAgrupados.add(18,registro.get(18)); // COTIZACION
					datosAgrupados.add(19,registro.get(19)); // UNIDAD DE MINA
					datosAgrupados.add(20,registro.get(20)); // PERSONA QUE APRUEBA
					datosAgrupados.add(21,registro.get(21)); // ESTADO SOL PED DETALLADA
					datosAgrupados.add(22,registro.get(22)); // ESTADO APROBACION SPDETALLADA
					datosAgrupados.add(23,registro.get(23)); // JUSTIFICACION RECHAZO
					datosAgrupados.add(24,registro.get(24)); // CODIGO ESPECIFICACION TECNICA
					datosAgrupados.add(25,registro.get(25)); // CODIGO DE CATALOGO ACTUALIZADO
					datosAgrupados.add(26,registro.get(26)); // FECHA RECOMENDADA ENTREGA APROBADAPOR
					datosAgrupados.add(27,registro.get(27)); // TIPO NEGOCIACION
					datosAgrupados.add(28,registro.get(28)); // UNIDAD DE MINA DETALLADO
					datosAgrupados.add(29,registro.get(29)); // USUARIO QUE APROBO EL DETALLE
	
					datosAgrupados.add(30,registro.get(30)); // FECHA QUE INICIA LA COTIZACION
					datosAgrupados.add(31,registro.get(31)); // FECHA QUE LIMITE DE COTIZACION
					datosAgrupados.add(32,registro.get(32)); // ESTADO COTIZACION DIL-WFL-ENV-RES-UNF-FIN-CAN
					datosAgrupados.add(33,registro.get(33)); // INCOTERM
					datosAgrupados.add(34,registro.get(34)); // pROVEEDOR FINANCIERO
					datosAgrupados.add(35,registro.get(35)); // CP ADJUDICADO A DESCRIPCION
					datosAgrupados.add(36,registro.get(36)); // CP QUE ADJUDICO
	
					// Even a single line gets its own one-entry list in column 37, in place of
					// that column's source value.
					listaSolicitudes = registro.get(0) + "," + 
											registro.get(1) + "," + 
											registro.get(6) + "," +
								   			registro.get(38) + "," +
								   			registro.get(10) + ",";
	
					datosAgrupados.add(37,listaSolicitudes); // LISTA DE SOLICITUDES PEDIDO
					datosAgrupados.add(38,registro.get(38)); // CODIGO PLANO
					datosAgrupados.add(39,registro.get(39)); // RAZON SOLICITUD
					datosAgrupados.add(40,registro.get(40)); // JUSTIFICACION RECHAZO
					datosAgrupados.add(41,registro.get(41)); // INVENTARIO
					datosAgrupados.add(42,registro.get(42)); // MATCODUND
					datosAgrupados.add(43,registro.get(43)); // MATFECDIS
					datosAgrupados.add(44,registro.get(44)); // CODIGO EMP
					datosAgrupados.add(45,registro.get(45)); // ESTADO DESCRIPCION
					datosAgrupados.add(46,registro.get(46)); // CODIGO TEC
					datosAgrupados.add(47,registro.get(47)); // RAZON DESCRIPCION
					
					datosAgrupados.add(48,registro.get(48)); // ID RAZON SOLICITUD

					datosResultado.add(datosAgrupados);
					
				} else {
					// Reached by the first INV row of each key; it starts the merged row that
					// later rows with the same key add into.
					datosAgrupados = new Vector(38);
					datosAgrupados.add( 0,registro.get(0)); // ID SOLICITUD
					datosAgrupados.add( 1,registro.get(1)); // ID SOLICITUD DET
					datosAgrupados.add( 2,registro.get(2)); // ESTADO SCO
					datosAgrupados.add( 3,registro.get(3)); // DETALLEDESCRIPCIONESTADO
					datosAgrupados.add( 4,registro.get(4)); // NUMERO COTIZACION
					datosAgrupados.add( 5,registro.get(5)); // ITEM
					datosAgrupados.add( 6,registro.get(6)); // CODIGO ARTICULO
					datosAgrupados.add( 7,registro.get(7)); // CODIGO ARTICULO DESCRIPCION
					datosAgrupados.add( 8,registro.get(8)); // CODIGO DE PLANOS
					datosAgrupados.add( 9,registro.get(9)); // TIPOTIEMPONEGOCIACION
					datosAgrupados.add(10,registro.get(10)); // CANTIDAD SOLICITADA
					datosAgrupados.add(11,registro.get(11)); // PERIODICIDAD
					datosAgrupados.add(12,registro.get(12)); // VIGENCIA
					datosAgrupados.add(13,registro.get(13)); // CANTIDAD TOTAL PEDIDA
					datosAgrupados.add(14,registro.get(14)); // CANTIDAD TOTAL APROBADA CP
					datosAgrupados.add(15,registro.get(15)); // FECHA LIMITE RESPUESTA
					datosAgrupados.add(16,registro.get(16)); // FECHA ENTREGA
					datosAgrupados.add(17,registro.get(17)); // CODIGO ARTICULO CATALOGO
					datosAgrupados.add(18,registro.get(18)); // COTIZACION
					datosAgrupados.add(19,registro.get(19)); // UNIDAD DE MINA
					datosAgrupados.add(20,registro.get(20)); // PERSONA QUE APRUEBA
					datosAgrupados.add(21,registro.get(21)); // ESTADO SOL PED DETALLADA
					datosAgrupados.add(22,registro.get(22)); // ESTADO APROBACION SPDETALLADA
					datosAgrupados.add(23,registro.get(23)); // JUSTIFICACION RECHAZO
					datosAgrupados.add(24,registro.get(24)); // CODIGO ESPECIFICACION TECNICA
					datosAgrupados.add(25,registro.get(25)); // CODIGO DE CATALOGO ACTUALIZADO
					datosAgrupados.add(26,registro.get(26)); // FECHA RECOMENDADA ENTREGA APROBADAPOR
					datosAgrupados.add(27,registro.get(27)); // TIPO DE NEGOCIACION
					datosAgrupados.add(28,registro.get(28)); // UNIDAD DE MINA DETALLADO
					datosAgrupados.add(29,registro.get(29)); // USUARIO QUE APROBO EL DETALL
					
					datosAgrupados.add(30,registro.get(30)); // FECHA QUE INICIA LA COTIZACION
					datosAgrupados.add(31,registro.get(31)); // FECHA DE LIMITET LA COTIZACION
					datosAgrupados.add(32,registro.get(32)); // ESTADO COTIZACION DIL-WEL-ENV-RES-UNF-FIN-CAN
					datosAgrupados.add(33,registro.get(33)); // INCOTERM
					datosAgrupados.add(34,registro.get(34)); // PROVEEDOR FINANCIERO
					datosAgrupados.add(35,registro.get(35)); // CP ADJUDICADO DESCRIPCION
					datosAgrupados.add(36,registro.get(36)); // CP QUE ADJUDICO
					
					listaSolicitudes = registro.get(0) + "," + 
										registro.get(1) + "," + 
										registro.get(6) + "," +
										registro.get(38) + "," +
										registro.get(10) + ",";

					datosAgrupados.add(37,listaSolicitudes); // LISTA DE SOLICITUDES PEDIDO
					datosAgrupados.add(38,registro.get(38)); // CODIGO PLANO
					datosAgrupados.add(39,registro.get(39)); // RAZON SOLICITUD
					datosAgrupados.add(40,registro.get(40)); // JUSTIFICACION RECHAZO
					datosAgrupados.add(41,registro.get(41)); // INVENTARIO
					datosAgrupados.add(42,registro.get(42)); // MATCODUND
					
					datosAgrupados.add(43,registro.get(43)); // MATFECDIS
					datosAgrupados.add(44,registro.get(44)); // CODIGO EMP
					datosAgrupados.add(45,registro.get(45)); // ESTADO DESCRIPCION
					datosAgrupados.add(46,registro.get(46)); // CODIGO TEC
					datosAgrupados.add(47,registro.get(47)); // RAZON DESCRIPCION
					
					datosAgrupados.add(48,registro.get(48)); // ID RAZON SOLICITUD

					// Registers the row so that later INV lines with the same column 6 and 38
					// values merge into it.
					keys.put(registro.get(6) + "-" + registro.get(38), datosAgrupados);
				}
			}

			// Merged INV rows come first, in HashMap order rather than query order, followed by
			// all other rows in query order. For example, inputs INV/X qty 2, SRV/Y, INV/X qty 3
			// give two rows: the merged INV/X with 5.0, then SRV/Y.
			datosAgrupados = new Vector(keys.values());
			datosAgrupados.addAll(datosResultado);

			return datosAgrupados;
		}

		/**
		 * Runs the query through the DAO and tells it whether an order is being edited. On
		 * SQLException it prints the error and returns the previous result. That result is null on
		 * the first call, and agruparDetalle then throws NullPointerException on the null list.
		 */
		private Vector datosSolicitudesCompra(String sql) {
			boolean ordenCompra = numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0;
			
			try {
				datosSolicitudesCompra = dlloConsPanelNuevaOrdenCO.getDetalleSolicitudesCompra(sql,ordenCompra);
			} catch (SQLException e) {
				e.printStackTrace();
			}

			return datosSolicitudesCompra;
		}
		
		/**
		 * Reloads the table with the given query, grouped as in a new-order load. If the query
		 * fails, datosDetallados keeps its previous rows and the table is rebuilt from them. The
		 * insert event and repaint then notify listeners and redraw the view.
		 */
		public void repaintTableEditable(String ConsultaSql,JTable table) {
			boolean ordenCompra = numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0;
			
			try {
				datosSolicitudesCompra = dlloConsPanelNuevaOrdenCO.getDetalleSolicitudesCompra(ConsultaSql,ordenCompra);
				setDatosDetallados(datosSolicitudesCompra);
			} catch (SQLException e1) {
				e1.printStackTrace();
			}			
			
			myTmOrdenesCompra.modificarDatos(agruparDetalle(getDatosDetallados()));
			myTmOrdenesCompra.fireTableRowsInserted( 0, 0);

			table.repaint();
			
		}
		
		/**
		 * Resets the form for a new entry and forgets the current item and its source. The buyer
		 * popup is enabled only when numeroOrdenCompra is null. An empty string counts as having
		 * an order here, unlike the trimmed checks used elsewhere.
		 */
		public void nuevo() {
			clearFields();
			itemOrdenCompra = null;
			fuenteOrdenCompra = null;
			
			if (numeroOrdenCompra == null) {
				jBTCompradorPopup.setEnabled(true);
				
			} else  {
				jBTCompradorPopup.setEnabled(false);
			}
			
		}

		public void select() {

		}

		public int insert() {
			return 0;
		}

		/**
		 * Deletes the current item only when the form id and the item number are set. An item with
		 * no source, or with source "S" or "L", is refused with a warning. After a Yes it calls
		 * delete(IntapTable) on the panel's controller, which checks delete permission and
		 * reloads.
		 */
		public void delete() {
			if (id != null && id.length() > 0 && itemOrdenCompra != null && itemOrdenCompra.length() > 0) {
				if ( fuenteOrdenCompra == null || fuenteOrdenCompra.equals("S") || fuenteOrdenCompra.equals("L")) {
					JOptionPane.showMessageDialog(padre,"No puede eliminar este artículo porque esta relacionado a una solicitud de pedido o es un artículo en reorden","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				} else {
					if (JOptionPane.showConfirmDialog(jTPanelNuevaSolicitudCO,"¿Esta seguro que desea eliminar el artículo?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						controlador.delete(jTPanelNuevaSolicitudCO);
					}
				}
			}
		}

		public void update() {
			
		}

		public void pintaVentana() {
			
		}

		/**
		 * In edit mode it blanks every detail and header field, clears the plan and specification
		 * codes, disables the email button and puts the state combo back on "DIL". In new mode
		 * only the item and article fields are blanked. Either way, restoreFields(true) re-enables
		 * the detail inputs at the end.
		 */
		public void clearFields() {
			estadoOrdenCompra = null;
			if (numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0) {
				
				idPlano = "";
				idEspec = "";
				
				if (jBTEnviarCorreo != null) {
					jBTEnviarCorreo.setEnabled(false);	
				}
				
				jTFObservaciones.setText("");
				
				jTFItem.setText("");
				jTFCodigoarticulo.setText("");
				jTFCodigoarticuloDSC.setText("");
				jTFNumeroCotizacion.setText("");
				jTFCodigodeplanoDSC.setText("");
				jCBTipoNegociacionDetalle.setSelectedIndex(-1);				
				jTFCostoUnitario.setText("");
				jTFIva.setText("");
				jTFCantidadsolicitada.setText("");				
				jCBTiponegociacion.setSelectedIndex(-1);
				jTFPeriodicidad.setText("");				
				jTFCantidadtotalpedida.setText("");
				jTFComprador.setText("");
				jTFCompradorDSC.setText("");
				mVTForma1PorCiento.setText("");
				mVTForma2PorCiento.setText("");
				jTFDiasVencimiento.setText("");
				
				jTFCondicionesPago.setText("");
				jTFForma1Dias.setText("");
				jTFForma2Dias.setText("");
				
				jDCFechaEntrega.setDate(null);
				jDCFecingresa.setDate(null);				
				jDCVigencia.setDate(null);				
				jTFIdincoterms.setText("");
				jTFIdincotermsDSC.setText("");				
				jTFProveedorfinanciero.setText("");
				jTFProveedorfinancieroDSC.setText("");
				jCBEstadoSCO.setSelectedItem("DIL");
				
			} else {
				jTFItem.setText("");
				jTFCodigoarticulo.setText("");
				jTFCodigoarticuloDSC.setText("");
			}
			
			restoreFields( true);
		}

		public String getId() {
			return id;
		}

		/**
		 * The second argument is handed to datosSolicitudesCompra as the query text. Unlike the
		 * other overload, this one also keeps the grouped rows in datosSolicitudesCompra, so a
		 * later failed query returns those grouped rows.
		 */
		public void repaintTableEditable(JTable table, String usuario) {
			setDatosDetallados(datosSolicitudesCompra(usuario));
			datosSolicitudesCompra = agruparDetalle(getDatosDetallados());

			myTmOrdenesCompra.modificarDatos(datosSolicitudesCompra);
			myTmOrdenesCompra.fireTableRowsInserted( 0, 0);

			table.repaint();
		}

		/**
		 * Refreshes the paged model tm with the query, then notifies listeners and redraws.
		 */
		public void repaintTable(String ConsultaSql, JTable table) {
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0, 0);
			table.repaint();
		}

		/**
		 * Runs on every mouse release in the table. It reads the selected row's plan and
		 * specification codes by column name and enables each pair of view buttons when its code
		 * is not blank. In new mode it also enables the email button when either code is present,
		 * and it copies the row's negotiation type into the hidden detail combo. A null cell in
		 * these columns throws NullPointerException at toString.
		 */
		public void upRow(IntapTable table) {
			int fila = table.getSelectedRow();
			// With no selection the row index is -1, so nothing changes.
			if (fila >= 0 && fila < table.getRowCount()) {
				idPlano = table.getValueByColName(fila, "CODIGO DE PLANO").toString().trim();
				idEspec = table.getValueByColName(fila, "CODIGO ESPECIFICACION TECNICA").toString().trim(); 
				
				if (idPlano != null && idPlano.trim().length() > 0) {
					jBTVerPlano.setEnabled(true);	
					jBTVerPlanoNvo.setEnabled(true);	
				} else {
					jBTVerPlano.setEnabled(false);	
					jBTVerPlanoNvo.setEnabled(false);	
				}
				
				if (idEspec != null && idEspec.trim().length() > 0) {
					jBTVerEspTec.setEnabled(true);
					jBTVerEspTEcNvo.setEnabled(true);	
				} else {
					jBTVerEspTec.setEnabled(false);
					jBTVerEspTEcNvo.setEnabled(false);	
				}
				
				if (numeroOrdenCompra == null || numeroOrdenCompra.trim().length() == 0) {
					if (jBTEnviarCorreo != null) {
						// Example: plan "" and specification "E1" join to "E1", so the button is
						// enabled; two blank codes keep it disabled.
						if ((new StringBuffer( idPlano).append(idEspec)).toString().trim().length() > 0) {
							jBTEnviarCorreo.setEnabled(true);	
						} else {
							jBTEnviarCorreo.setEnabled(false);
						}
					}
				}
			
				jCBTipoNegociacionDetalle.setSelectedItem(table.getValueByColName(fila, "TIPO NEGOCIACION").toString().trim());
				
			}
		}

		/**
		 * Sets the enabled state of the article, plan, quantity, periodicity and validity inputs
		 * together; clearFields passes true.
		 */
		public void restoreFields( boolean option) {
			jTFCodigoarticulo.setEnabled( option);
			jBTCodigoarticuloPopup.setEnabled( option);
			jTFNumeroCotizacion.setEnabled( option);
			jBTCodigodeplanoPopup.setEnabled( option);
			
			jTFCantidadsolicitada.setEnabled( option);
			jTFPeriodicidad.setEnabled( option);
			
			jDCVigencia.setEnabled( option);
			jTFCantidadtotalpedida.setEnabled( option);
		}
		
		/**
		 * tm moves one page back here and one page forward in nextPage.
		 */
		public void previousPage(){
			tm.previousPage();
		}

		public void nextPage(){
			tm.nextPage();
		}

	    /**
	     * Copies the order number, article type, notes and state into a new transfer object.
	     * getSelectedItem().toString() throws NullPointerException when a combo has no selection,
	     * as jCBTipoarticulo has when created.
	     */
	    public SolicitudCOTO getSolicitudCOTO()
	    {
	    	SolicitudCOTO datosTO = new SolicitudCOTO();
	    	
	    	datosTO.setNumerosolicitudcompra( jTFNumeroordencompra.getText() );
	    	datosTO.setTipoarticulo( jCBTipoarticulo.getSelectedItem().toString() );
	    	datosTO.setObservaciones( jTFObservaciones.getText() );
	    	datosTO.setEstado( jCBEstadoSCO.getSelectedItem().toString() );
	    	
	    	return datosTO;
	    }
	    
	    /**
	     * Copies the detail fields into a transfer object through the setters as wired here.
	     * codigodeplano comes from jTFNumeroCotizacion and tipoplancuentas from jTFCostoUnitario,
	     * which matches what the article popup writes into those fields.
	     */
	    public PanelNuevaSolicitudCOTO getPanelNuevaSolicitudCOTO()
	    {
	    	PanelNuevaSolicitudCOTO datosTO = new PanelNuevaSolicitudCOTO();
	    	
	    	datosTO.setNumerosolicitudcompra( jTFNumeroordencompra.getText() );
	    	datosTO.setItem( jTFItem.getText() );
	    	datosTO.setCodigoarticulo( jTFCodigoarticulo.getText() );
	    	datosTO.setDescripcionarticulo( jTFCodigoarticuloDSC.getText() );
	    	datosTO.setCodigodeplano( jTFNumeroCotizacion.getText() );
	    	datosTO.setTipoplancuentas( jTFCostoUnitario.getText() );
	    	datosTO.setCantidadsolicitada( jTFCantidadsolicitada.getText() );
	    	datosTO.setTiponegociacion( jCBTiponegociacion.getSelectedItem().toString() );
	    	datosTO.setPeriodicidad( jTFPeriodicidad.getText() );
	    	
	    	datosTO.setVigencia( jDCVigencia.getDateyyyymmddFormatDate() );
	    	datosTO.setCantidadtotalpedida (jTFCantidadtotalpedida.getText() );
	    	datosTO.setEstadoSolicitud( jCBEstadoSCO.getSelectedItem().toString() );
	    	
	    	return datosTO;
	    }
	    
	    /**
	     * Clears the form and refreshes the table
	     * @param jTPanelNuevaSolicitudCO
	     * @return always 0
	     */
	    public int insert(IntapTable jTPanelNuevaSolicitudCO ) {
	        // i is fixed at 0, so the block clears the form and reloads the table on every call,
	        // and 0 is returned.
	        int i=0;
	        if (i==0) {
	            nuevo();
	            select(jTPanelNuevaSolicitudCO);
	        }
	        return i;
	    }

	    /**
	     * Reloads the table for the new-order view, filtered by the item and article code typed in
	     * the criteria fields. Global and owner select permission run the same query. Without
	     * either, the table and the detail list are emptied and a warning is shown.
	     */
	    public void select(IntapTable jTPanelNuevaSolicitudCO ) 
	    {	    	
	    	// if there is an order number it is displayed
	    	if( getNumeroOrden() != null && getNumeroOrden().length() >  0  )
	    			jTFNumeroordencompra.setText( getNumeroOrden() );
	    	else
	    		jTFNumeroordencompra.setText("-1");
	    	
	    	
	    	
	    	// gathers the search criteria to append to the query
	    	StringBuffer searchCriteria = new StringBuffer("");
	    	
	    	// Example: item "12" and article "A'B" add " AND B.ITEM = 12 AND B.CODIGOARTICULO =
	    	// 'A''B'". Blank fields add nothing.
	    	if( jTFItem.getText().trim().length() > 0 )
	    		searchCriteria.append( new StringBuffer( " AND B.ITEM = " ).
	    										append( literalSQL( jTFItem.getText().trim() ) ).
	    										toString() );
	    	if( jTFCodigoarticulo.getText().trim().length() > 0 )
	    		searchCriteria.append( new StringBuffer(" AND B.CODIGOARTICULO = " ).
						append( literalSQL( jTFCodigoarticulo.getText().trim() ) ).
						toString() );
	    	
	    	
        	// Controlling permissions
	        if( VentanaPrincipal.permisos.validateSelectGlobal( id, VentanaLogueo.usuario ) ) 
	        {
	            sql=DlloConsPanelNuevaOrdenCO.getSQLNuevaOrdenCompra( VentanaLogueo.usuario );
	            
	            // The criteria are appended after the base query, so that query must end where an
	            // AND condition can follow.
	            repaintTableEditable( new StringBuffer( String.valueOf( sql ) ).append( ( searchCriteria.length() > 0 )? searchCriteria.toString() : "" ).toString(), 
	            		jTPanelNuevaSolicitudCO );
	        } 
	        else if (  VentanaPrincipal.permisos.validateSelectOwner( id, VentanaLogueo.usuario ) ) 
	        {
	            sql=DlloConsPanelNuevaOrdenCO.getSQLNuevaOrdenCompra( VentanaLogueo.usuario );
	            	            
	            repaintTableEditable( new StringBuffer( String.valueOf( sql ) ).append( ( searchCriteria.length() > 0 )? searchCriteria.toString() : "" ).toString(), 
	            		jTPanelNuevaSolicitudCO );
	        } 
	        else 
	        {
	            sql=DlloConsPanelNuevaOrdenCO.getSQLNuevaOrdenCompra( VentanaLogueo.usuario );
	            // The detail list is cleared along with the model, and fireTableDataChanged tells
	            // the view that every row is gone.
	            setDatosDetallados( new Vector() );
	            myTmOrdenesCompra.modificarDatos( new Vector() );
	            myTmOrdenesCompra.fireTableDataChanged();
	            jTPanelNuevaSolicitudCO.repaint();
	            JOptionPane.showMessageDialog(
	            		padre, 
	                    "No tiene permisos para consultar estos registros", 
	                    "Requiere Autorización", 
	                    JOptionPane.WARNING_MESSAGE);
	        } // end if...elseif...else	        
	    }// end method select

	    /**
	     * Returns the value unquoted when BigDecimal can parse it; otherwise it wraps the value in
	     * single quotes with inner quotes doubled. So "12", "007" and "1e3" stay bare, and "A'B"
	     * becomes 'A''B'. A null value makes BigDecimal throw NullPointerException, which the
	     * catch does not cover.
	     */
	    private String literalSQL( String valor )
	    {
	    	try {
	    		new java.math.BigDecimal( valor );
	    		return valor;
	    	} catch ( NumberFormatException e ) {
	    		return "'" + valor.replaceAll( "'", "''" ) + "'";
	    	}
	    }
	        
	    /**
	     * Method that deletes a record in the database 
	     * @param jTPanelNuevaSolicitudCO
	     */
	    public void delete( IntapTable jTPanelNuevaSolicitudCO ) 
	    {
	        
	        // Checks delete permission for this form and owner. It then deletes the request line
	        // named by the selected row's NUMEROSOLICITUDCOMPRA and ITEMSOLICITUDCOMPRA, clears
	        // the form and reloads.
	        if (VentanaPrincipal.permisos.validateDelete( id, owner )) {
	            try {
	            	
	                // Se retira el ítem de la solicitud de compra de la fila escogida
	                int fila = jTPanelNuevaSolicitudCO.getSelectedRow();
	                PanelNuevaSolicitudCOTO datosTO = new PanelNuevaSolicitudCOTO();
	                datosTO.setNumerosolicitudcompra( jTPanelNuevaSolicitudCO.getValueByColName( fila, "NUMEROSOLICITUDCOMPRA" ) );
	                datosTO.setItem( jTPanelNuevaSolicitudCO.getValueByColName( fila, "ITEMSOLICITUDCOMPRA" ) );
	                dlloConsPanelNuevaOrdenCO.eliminar( datosTO );
	                // nuevo blanks the item and article criteria fields, so the select that
	                // follows runs without filters.
	                nuevo();
	                select( jTPanelNuevaSolicitudCO );
	            } catch (SQLException e) {
	                // Error code -532 gets the related-data warning; every SQLException is printed
	                // either way.
	                if( e.getErrorCode() == -532 ) {
	                    JOptionPane.showMessageDialog(
	                            padre,
	                            "No puede borrar este {} porque esta relacionado a un {}\n"
	                            + "Borre primero la relación antes de continuar",
	                            "Datos Relacionados", 
	                            JOptionPane.WARNING_MESSAGE);
	                    }
	                    e.printStackTrace();
	                 } // try-catch	            
	            } else {
	                JOptionPane.showMessageDialog(
	                		padre, 
	                        "No tiene permisos para eliminar este registro", 
	                        "Requiere Autorización", 
	                        JOptionPane.WARNING_MESSAGE);
	        } // if-else	        
	    }// end method

		public void upRow(JTable table) {
		}
		
	    public void informOperationToAdmin(String mensaje) {
	    }

	    /** 
	     * Loads the status parameters for the combo box
	     */
		public ComboModelForComboBoxNColumns cargarEstados() {
	        // Combo model built from the state parameters of the DAO's data source.
	        return new ComboModelForComboBoxNColumns( dlloConsPanelNuevaOrdenCO.ds.getParametrosEstado());
	    }
		
	    /**
	     * Builds the negotiation-type combo model from the rows the DAO returns; the two flags are
	     * passed through to ComboModelForComboBoxNColumns.
	     */
	    public ComboModelForComboBoxNColumns cargarTiponegociacion() {	    	
	    	String tiposArticuloSPE[][] = new String[ 1 ][ 1 ];
        	tiposArticuloSPE[ 0 ][ 0 ] = "";
        	
        	tiposArticuloSPE = dlloConsPanelNuevaOrdenCO.getTiponegociacion();
        	
        	ComboModelForComboBoxNColumns combox = null; 
        	combox = new ComboModelForComboBoxNColumns(tiposArticuloSPE, false, true);	    	
	        return combox;
	    }
	    
	    /**
	     * Fixed two-row model that does not query the database.
	     */
	    public ComboModelForComboBoxNColumns cargarEstado() {	    	
	    	String tiposArticuloSPE[][] = {{ "DT1", "Dato 1" },{ "DT2", "Dato2" } };
	        return new ComboModelForComboBoxNColumns(tiposArticuloSPE);
	    }
	    
        /**
         * This and the following popup getters return the DAO's query text unchanged.
         */
        public String getSQLCodigoarticuloPopup() {
            return dlloConsPanelNuevaOrdenCO.getSQLCodigoarticulo();
        }

        public String getSQLUnidadmedidaPopup() {
            return dlloConsPanelNuevaOrdenCO.getSQLUnidadmedida();
        }

        public String getSQLCodigodeplanoPopup() {
            return dlloConsPanelNuevaOrdenCO.getSQLCodigodeplano();
        }

        public String getSQLCodigoespecificaciontecnicaPopup() {
            return dlloConsPanelNuevaOrdenCO.getSQLCodigoespecificaciontecnica();
        }

        public String getSQLCentrodecostosPopup() {
            return dlloConsPanelNuevaOrdenCO.getSQLCentrodecostos();
        }

        public String getSQLCuentacontablePopup() {
            return dlloConsPanelNuevaOrdenCO.getSQLCuentacontable();
        }

        /**
         * @return the sorter
         */
        public TableSorter getSorter() {
            // Returns the outer panel's sorter field, which the load in the constructor set; the
            // panel constructor then reads it back into that same field.
            return sorter;
        }

        
        /**
         * Model for the state combo, built from the DAO's request states; the panel then selects
         * "DIL" in it.
         */
        public ComboModelForComboBoxNColumns cargarEstadosSolicitudCO(){
	    
	    	String codigosOT[][] = new String[ 1 ][ 1 ];
	    	codigosOT[ 0 ][ 0 ] = "";
	    	
	    	codigosOT = dlloConsPanelNuevaOrdenCO.getEstadosSolicitudCompra();
	    	
        	ComboModelForComboBoxNColumns combox = null; 
        	combox = new ComboModelForComboBoxNColumns(codigosOT, false, true);
        	
        	return combox;
	    }
	    	  
	    /**
	     * Query behind the article chooser in the criteria panel.
	     */
	    protected String getSqlArticulos() {
	        return dlloConsPanelNuevaOrdenCO.getSqlArticulosParaSolicitudPE();
	    }
	    
	    
	    /**
	     * Plan lookup for an article. On SQLException it prints the error and returns "", which
	     * the article popup treats as no plan. A non-empty result is split on commas and its first
	     * two parts are read, so it needs at least one comma or the popup throws
	     * ArrayIndexOutOfBoundsException.
	     */
	    protected String getPlanoArticulo(String articulo){
	        try {
                return dlloConsPanelNuevaOrdenCO.existPlanoArticulo(articulo);
            } catch (SQLException e) {
                e.printStackTrace();
                return "";
            }
	    }
	    
	    /**
	     * Technical-specification lookup for an article; a failed query is printed and gives "".
	     */
	    protected String getEspTecnicaArticulo(String articulo){
	        try {
                return dlloConsPanelNuevaOrdenCO.existeEspeTecnicaArticulo(articulo);
            } catch (SQLException e) {
                e.printStackTrace();
                return "";
            }
	    }
	    
	    protected  String  getSQLClasificacioncompraPopup() {
	        return dlloConsPanelNuevaOrdenCO.getSQLClasificacioncompra();
	    }

	    /**
	     * Used for both article-type combos, each of which gets its own model instance.
	     */
	    public ComboModelForComboBoxNColumns cargarTipoarticulo(){
	    	
	    	String codigosOT[][] = new String[ 1 ][ 1 ];
        	codigosOT[ 0 ][ 0 ] = "";
        	codigosOT = dlloConsPanelNuevaOrdenCO.getTipoArticulo();
        	
        	ComboModelForComboBoxNColumns combox = null;
        	combox = new ComboModelForComboBoxNColumns(codigosOT, false, true);    	
	    	
	    	return combox;
	    }
	    
        public String getSQLDetalleArticuloPOPUP(String codigo) {
            return dlloConsPanelNuevaOrdenCO.getSQL_DETALLEARTICULO_POPUP(codigo); 
        }
	    
	    public void actualizarDetalleSolicitudPedido(String account)
	    {
	    }

	    /**
	     * Writes the outer panel's order number. This switches later mode checks across the panel
	     * between new and edit behavior, while the layout already built stays as it is.
	     */
	    private void setNumeroOrden( String numC ){
	        numeroOrdenCompra = numC;
	    }
	    
	    private String getNumeroOrden( ){
	        return numeroOrdenCompra;
	    }
	    
	    /**
	     * Collects distinct "provider,article type,currency" keys from the rows whose GENERAR_OC
	     * reads "true", in first-seen order; insertarOrdenCO hands them to the DAO when creating.
	     * Example: rows (P1,INV,COP,true), (P1,INV,COP,true) and (P2,SRV,USD,false) yield only
	     * "P1,INV,COP". A null GENERAR_OC cell throws NullPointerException.
	     */
	    private ArrayList getEncabezadosOrdenCompra(IntapTable jTable){	    	
	    	int cont = jTable.getRowCount();	    	
	    	String key = "";
	    	ArrayList keysProveedTipoArtTipoMoneda = new ArrayList();
	    	for ( int i = 0; i < cont ; i++) {
	    		if (jTable.getValueByColName(i, "GENERAR_OC").equals("true")){
	    			key = jTable.getValueByColName(i, "PROVEEDOR") + "," +
		              jTable.getValueByColName(i, "TIPO ARTICULO") + "," +
		              jTable.getValueByColName(i, "TIPO MONEDA");
	    			
	    			if ( !(keysProveedTipoArtTipoMoneda.contains(key))){
	    				keysProveedTipoArtTipoMoneda.add(key);
	    			}
	    		}
	    	}
	    	
	    	return keysProveedTipoArtTipoMoneda;
	    }
	    
	    /**
	     * Returns true at the first row whose CODIGOARTICULO value is null; an empty table gives
	     * false.
	     */
	    private boolean existeArticuloNuevo( IntapTable table )
	    {
	    	int cont = table.getRowCount();	    	
	    	boolean existeNull = false;
	    	String key = null;
	    	
	    	for ( int i = 0; i < cont; i++ ) {
	    		key = table.getValueByColName(i, "CODIGOARTICULO");
	    		
	    		if( key == null )
	    		{
	    			existeNull = true;
	    			break;
	    		}
	    	} // end for
	    	
	    	return existeNull;
	    }

        protected String getSQLProveedorPopup() {
            return dlloConsPanelNuevaOrdenCO.getSQLProveedor();
        }
        

        protected String getSQLIdincotermsPopup() {
        	return dlloConsPanelNuevaOrdenCO.getSQLIdincoterms();
		}
        
                
        protected String getSQLProveedorFinancieroPopup(){
            return dlloConsPanelNuevaOrdenCO.getSQLProveedorFinanciero();
        }
        
		protected String getSQLCodigodeCotizacionPopup() {
			return null;
		}
		
		/**
		 * @see co.com.belnobex.mineros.compras.ordenes.PanelNuevaOrdenCOTO
		 * @param jTPanelNuevaOrdenCO
		 * @return 1 if it was an insert done correctly,
		 *         2 if it was an edit done correctly,
		 *         3 if there were database problems,
		 *         0 otherwise (e.g. without permission)
		 */
	    public int insertarOrdenCO(IntapTable jTPanelNuevaOrdenCO, String[] rows) 
	    {
	    	// distinct keys Proveedor,TipoArticulo,TipoMoneda of the selected rows
	    	ArrayList encabezados = getEncabezadosOrdenCompra( jTPanelNuevaOrdenCO );
        	// The index strings in rows name which table rows are turned into transfer objects.
        	// guardar passes getIndicesArticulos, which lists the checked rows in new mode and
        	// every row in edit mode.
        	ArrayList jTableRows = null;
            // table rows converted to PanelNuevaOrdenCOTO objects
            jTableRows = JTableUtil.getTableModelDataToArrayList( jTPanelNuevaOrdenCO,
                												  PanelNuevaOrdenCOTO.class,
                												  rows);
            
            new HashMap();
            Set solicitudDetalleAtualizar = new HashSet();            
            
            int result = 0;
            
            // Stays "0" unless a DAO call returns a number.
            String numeroOrdenCreada = "0";
            try 
            {
            	// The insert permission gates both creating and editing. Without it, result stays
            	// 0 and guardar reports that the order was not created.
            	if( VentanaPrincipal.permisos.validateInsert( id ) )
            	{
            		// si es edicion 
            		if( numeroOrdenCompra != null &&
            			numeroOrdenCompra.length() > 0	)
            		{
            			// Edit: the DAO receives the form's header and the rows, and the result
            			// becomes 2.
            			numeroOrdenCreada = dlloConsPanelNuevaOrdenCO.editarOrdenCO( getOrdenCompraTO() , jTableRows );
            			result = 2;
            		} 
            		else // else insertando
            		{
            			
            			// Create: the DAO receives the distinct provider/type/currency keys, the
            			// rows and the form's header, and the result becomes 1.
            			numeroOrdenCreada = dlloConsPanelNuevaOrdenCO.insertarOrdenCO( encabezados, jTableRows , getOrdenCompraTO());
            			result = 1;           			
            		} // end if-else inserting or editing
            		
            	}
            	else // if does not have authorization
            	{
            		JOptionPane.showMessageDialog(
            	    		padre, 
            	            "No tiene permisos para ingresar datos", 
            	            "Requiere Autorización", 
            	            JOptionPane.WARNING_MESSAGE);	            	
            	} // end if-else having permissions
            	
            } catch (SQLException e) 
            {
                // -803 shows the duplicate message and any other code the generic one; both
                // branches end with result 3.
                if( e.getErrorCode() == -803 ) {
                    JOptionPane.showMessageDialog(
                    		padre,
                            "Ya existe una orden de compra en el detalle con los datos ingresados.\n" + 
                            "Por favor verifique la información."
                            );
                    
		            result = 3;		            
		        } else {
		        	JOptionPane.showMessageDialog(
		            		padre,
		                    "Ha ocurrido un error con la Base de datos ", 
		                    "Error con la Base de Datos", 
		                    JOptionPane.ERROR_MESSAGE);
		            e.printStackTrace();
		            result = 3;
		        }
            } // end try-catch
            
            if( result == 1 )
            {
            	// nuevo runs before setNumeroOrden, so clearFields still takes its new-mode
            	// branch. Afterwards the panel behaves as if editing the created order. Both
            	// panels are disabled, and select reloads the table and shows the new number.
            	nuevo();            
            	setNumeroOrden( numeroOrdenCreada );
                JPanelUtil.changeStatusJPanel(jPanel, false, new HashMap());
                JPanelUtil.changeStatusJPanel(jPanelCriterios, false, new HashMap());
                // una vez insertada la orden de compra se vuelve a hacer el select
                select( jTPanelNuevaSolicitudCO );
            }
            else if( result == 2 ) // si se hizo una edicion
            {
            	setNumeroOrden( numeroOrdenCompra );
            } // end if-else
            
            return result;
	    }
	    
	    
        /**
         * Verifies whether one of the selected items is of type "I" Imported
         * @param jTPanelNuevaSolicitudCO table received
         * @return 0 if none of the selected are imported, or nothing is selected while editing
         * @return 4 if one of the selected is imported
         * @return -1 if none was selected
         */
	    public int verificarCompraImportacion(IntapTable jTPanelNuevaSolicitudCO) 
	    {
		    // Scans every row. An exception while reading a row is printed and that row is
		    // skipped. The first checked row whose TIPO COMPRA equals "I" exactly stops the scan,
		    // so "i" or "IMP" does not count here, unlike the startsWith check in guardar.
		    int i;
			boolean seleccionExiste = false;
			boolean compraImportacion = false; 
			int cont = jTPanelNuevaSolicitudCO.getRowCount();
		
			for ( i = 0; i < cont ; i++ ) 
			{
				try{
					if (jTPanelNuevaSolicitudCO.getValueByColName( i, "GENERAR_OC" ).equals( "true" ) ) 
					{
						seleccionExiste = true;
						if( jTPanelNuevaSolicitudCO.getValueByColName( i,"TIPO COMPRA").equals( "I" ) )
						{
							compraImportacion = true;
							break;
						} // end if specific type "I" enable
					} // end if
				} catch( Exception exp ) {
					exp.printStackTrace();
				} // end try-catch
			} // end for
			if( seleccionExiste == false ) 
			{
				if( numeroOrdenCompra == null || numeroOrdenCompra.trim().length() == 0 )
					return -1;
				else // if edit
					return 0;
			} // end if
			if ( compraImportacion )
				return 4;
			else // no se descubre que sea un elemento de tipo import
				return 0;
	    }

        /**
         * @return Returns the datosDetallados.
         */
        public Vector getDatosDetallados() {
            return datosDetallados;
        }
        /**
         * @param datosDetallados The datosDetallados to set.
         */
        public void setDatosDetallados(Vector datosDetallados) {
            this.datosDetallados = datosDetallados;
        }
	    /**
	     * @return Returns the tableModel.
	     */
	    public MyTableModelForVector getTableModel() {
	        // The model the table displays; eliminar removes rows from it directly.
	        return myTmOrdenesCompra;
	    }
	    
        /**
         * Only checks select permission. With global or owner permission it changes nothing;
         * otherwise it shows the warning. buscar and eliminar call it when an order number is set.
         */
        public void selectDetalle(IntapTable jTable) {
            	// Controlling permissions
    	        if( VentanaPrincipal.permisos.validateSelectGlobal( id, VentanaLogueo.usuario ) ) 
    	        {
    	        } 
    	        else if (  VentanaPrincipal.permisos.validateSelectOwner( id, VentanaLogueo.usuario ) ) 
    	        {
    	        } 
    	        else 
    	        {
    	            JOptionPane.showMessageDialog(
    	            		padre, 
    	                    "No tiene permisos para consultar estos registros", 
    	                    "Requiere Autorización", 
    	                    JOptionPane.WARNING_MESSAGE);
    	        } // end if...elseif...else	      
        } // end selectDetalle

        /**
         * Deletes one order line, identified by order number and item.
         */
        public void eliminar(String numeroOrdenCompra, String itemOrdenCompra) throws SQLException {
            dlloConsPanelNuevaOrdenCO.eliminar(numeroOrdenCompra,itemOrdenCompra);            
        }

		protected String getSQLCompradorPopup() {
			return dlloConsPanelNuevaOrdenCO.getSQLComprador();
		}

        /**
         * Builds the header transfer object that insertarOrdenCO sends. An empty percentage
         * becomes "0", and a filled one becomes the double's text, so "10" gives "10.0". Empty day
         * fields become "0", and no delivery date gives null. The currency is the field's id value
         * through String.valueOf, so a null id becomes "null".
         */
        public OrdenCompraTO getOrdenCompraTO() {
            OrdenCompraTO datosTO = new OrdenCompraTO();
            datosTO.setProveedor(jTFProveedor.getText());
            datosTO.setProveedorfinanciero(jTFProveedorfinanciero.getText());
            datosTO.setTipocompra(jTFTipoCompra.getText());
            datosTO.setIdincoterms(jTFIdincoterms.getText());
            datosTO.setObservaciones(jTFObservaciones.getText());
            datosTO.setCondicionespago(jTFCondicionesPago.getText());
            datosTO.setDiasvencimiento(jTFDiasVencimiento.getText());
            datosTO.setForma1porc(new StringBuffer("").append((mVTForma1PorCiento
                    .getText().length() > 0) ? mVTForma1PorCiento.getDoubleValue() : 0).toString());
            datosTO.setForma1dias((jTFForma1Dias.getText().length() > 0) ? jTFForma1Dias
                    .getText() : "0");
            datosTO.setForma2porc(new StringBuffer("").append((mVTForma2PorCiento
                    .getText().length() > 0) ? mVTForma2PorCiento.getDoubleValue() : 0).toString());
            datosTO.setForma2dias((jTFForma2Dias.getText().length() > 0) ? jTFForma2Dias
                    .getText() : "0");
            // Throws NullPointerException when no state is selected; the constructor selects "DIL"
            // beforehand.
            datosTO.setEstado(jCBEstadoSCO.getSelectedItem().toString());
            datosTO.setFechaentrega((jDCFechaEntrega.getDate() != null) ? jDCFechaEntrega
                    .getDateyyyymmddFormatDate() : null);
            datosTO.setComprador(jTFComprador.getText());
            datosTO.setNumeroordencompra(jTFNumeroordencompra.getText());
            datosTO.setTipomoneda(new StringBuffer(String
                    .valueOf(jTFTipomoneda.getIdValueString())).append("").toString());
            return datosTO;
        }

	} // end class ControlJIFPanelNuevaOrdenCO

    /**
     * Sets the id, order number, header state, owner frame and mode before creating the
     * controller, because the controller's loads read numeroOrdenCompra and esConsulta. A
     * non-empty number builds the edit controller, and null or empty builds the new-order one.
     * initialize then lays out the widgets. The header panel goes through changeStatusJPanel with
     * a map of component names (the setName values) passed as its exceptions.
     */
    public PanelNuevaOrdenCO(PanelNuevaOrdenCOTO ordenCOTO, boolean consulta) {
        super();
        setId(ordenCOTO.getId());
        numeroOrdenCompra = ordenCOTO.getNumeroordencompra();
        estadoEncabezado = ordenCOTO.getEstado();
        padre = (JIFOrdenCompra) ordenCOTO.getJIF();
        esConsulta = consulta;
        if (numeroOrdenCompra != null && numeroOrdenCompra.length() > 0) {
            controlador = new ControlJIFPanelNuevaOrdenCO(id, numeroOrdenCompra);
        } else {
            controlador = new ControlJIFPanelNuevaOrdenCO(id);
        }
        sorter = controlador.getSorter();
        initialize();

        HashMap exepciones = null;
        // This test is for null only, whereas the controller choice above treats an empty string
        // as a new order too.
        if (numeroOrdenCompra == null) {
            // The new-order map also lists the buyer popup and "Fecha entrega", which the edit map
            // leaves out; the other keys match the setName values of the header fields.
            exepciones = new HashMap();
            exepciones.put("jBTIdincotermsPopup", "");
            exepciones.put("jBTProveedorfinancieroPopup", "");
            exepciones.put("jBTCompradorPopup", "");
            exepciones.put("Observaciones", "");
            exepciones.put("Fecha entrega", "");
            exepciones.put("Condiciones pago", "");
            exepciones.put("Dias vencimiento", "");
            exepciones.put("Forma1 %", "");
            exepciones.put("Forma1 dias", "");
            exepciones.put("Forma2 %", "");
            exepciones.put("Forma2 dias", "");

            jTFObservaciones.setText(ordenCOTO.getObservaciones());
            jCBEstadoSCO.setSelectedItem("DIL");
            JPanelUtil.changeStatusJPanel(jPanel, false, exepciones);
        } else {
            exepciones = new HashMap();
            exepciones.put("jBTIdincotermsPopup", "");
            exepciones.put("jBTProveedorfinancieroPopup", "");
            exepciones.put("Observaciones", "");
            exepciones.put("Condiciones pago", "");
            exepciones.put("Dias vencimiento", "");
            exepciones.put("Forma1 %", "");
            exepciones.put("Forma1 dias", "");
            exepciones.put("Forma2 %", "");
            exepciones.put("Forma2 dias", "");
            jTFObservaciones.setText(ordenCOTO.getObservaciones());
            jTFNumeroordencompra.setText(ordenCOTO.getNumeroordencompra());
            jTFProveedor.setText(ordenCOTO.getProveedor());
            jTFProveedorDSC.setText(ordenCOTO.getProveedordsc());
            jCBTipoarticulo.setSelectedItem(ordenCOTO.getTipoArticulo());
            jTFTipoCompra.setText(ordenCOTO.getTipoCompra());
            // A purchase type starting with "I" in any case, such as "i" or "IMP", enables the
            // incoterms button. The check is repeated here because the type text is only loaded
            // now.
            if (jTFTipoCompra.getText().toUpperCase().startsWith("I")) {
                jBTIdincotermsPopup.setEnabled(true);
            } else {
                jBTIdincotermsPopup.setEnabled(false);
            }
            jDCFecingresa.setDateString(ordenCOTO.getFechaElaboracion());
            jTFHoraAperturaSem.setText(ordenCOTO.getHoraElaboracion());
            jCBTiponegociacion.setSelectedIndex(-1);
            jTFIdincoterms.setText(ordenCOTO.getIdIncoterms());
            jTFIdincotermsDSC.setText(ordenCOTO.getIdIncotermsdsc());
            jTFProveedorfinanciero.setText(ordenCOTO.getProveedorFinanciero());
            jTFProveedorfinancieroDSC.setText(ordenCOTO.getProveedorFinancierodsc());
            jTFTipomoneda.setText(ordenCOTO.getTipoMonedaDsc());
            jTFTipomoneda.setIdValue(ordenCOTO.getTipoMoneda());
            jDCFechaEntrega.setDateString(ordenCOTO.getFechaentrega());
            jTFComprador.setText(ordenCOTO.getComprador());
            jTFCompradorDSC.setText(ordenCOTO.getCompradorDescripcion());
            mVTForma1PorCiento.setText(ordenCOTO.getForma1porc());
            jTFForma1Dias.setText(ordenCOTO.getForma1dias());
            mVTForma2PorCiento.setText(ordenCOTO.getForma2porc());
            jTFForma2Dias.setText(ordenCOTO.getForma2dias());
            jTFCondicionesPago.setText(ordenCOTO.getCondicionespago());
            jTFDiasVencimiento.setText(ordenCOTO.getDiasvencimiento());

            // The state combo is set to "DIL" in edit mode as well.
            jCBEstadoSCO.setSelectedItem("DIL");

            JPanelUtil.changeStatusJPanel(jPanel, false, exepciones);
        }
    }

    /**
     * Writes the static id shared by every panel instance.
     */
    private void setId(String nuevoId) {
        id = nuevoId;
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        // With a null layout, every child is placed only by its setBounds. getJScrollPane builds
        // the table, which needs controlador and sorter, so initialize must run after the
        // controller exists. jPanel and jPanelCriterios share bounds at (5, 3), and only one of
        // them is visible.
        setLayout(null);
        this.add(getJPanel(), null);
        this.add(getJScrollPane(), null);
        this.add(getJPanelCriterios(), null);
        this.add(getJLabel1(), null);
        this.setSize(897, 577);
        this.setPreferredSize(new java.awt.Dimension(897, 597));
        this.setMinimumSize(new java.awt.Dimension(897, 577));
        this.setMaximumSize(new java.awt.Dimension(897, 577));
    }

    /**
     * Este metodo servira para obtener las filas(indices) seleccionadas en la
     * tabla.
     *
     * @return String[ ]
     */
    public String[] getIndicesArticulos() {
        int x = 0;
        boolean articulosVacios = false;
        String indiceRegistro = "";
        // Column 32 is GENERAR_OC. Checked rows are listed, and in edit mode every row is.
        // Example: rows 0 and 2 checked give "0,2,", and split returns {"0", "2"}, dropping the
        // trailing empty part. No rows give "", and split returns one empty string.
        for (int i = 0; i < getJTPanelNuevaSolicitudCO().getRowCount(); i++) {
            if (getJTPanelNuevaSolicitudCO().getValueAt(i, 32).toString().equals("true")) {
                indiceRegistro = new StringBuffer(String.valueOf(indiceRegistro)).append(i)
                        .append(",").toString();
            } else {
                if (numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0) {
                    indiceRegistro = new StringBuffer(String.valueOf(indiceRegistro)).append(i)
                            .append(",").toString();
                }
            }
        }
        indiceRegistro = indiceRegistro.substring(0, indiceRegistro.length());
        return indiceRegistro.split(",");
    }

    /**
     * Se usa para guardar los datos digitados en la forma.
     */
    protected void guardar() {
        // For a purchase type starting with "I", the incoterms description becomes required before
        // the field check runs; nothing here sets it back to optional.
        if (jTFTipoCompra.getText().equalsIgnoreCase("I")
                || jTFTipoCompra.getText().toUpperCase().startsWith("I")) {
            jTFIdincotermsDSC.setRequerido(true);
        }

        // Saving goes on only when the header panel passes JPanelUtil's field check; otherwise no
        // message is shown here.
        if (JPanelUtil.isOKAllFields(jPanel)) {
            int result = 0;
            // Result codes used below: 1 created, 2 updated, 0 or 3 failed, 5 quotation missing,
            // -1 nothing selected. 4 is cleared to 0 when incoterms are filled. If it stays 4, the
            // order is not saved and a message asks for the incoterms.
            result = controlador.verificarCompraImportacion(jTPanelNuevaSolicitudCO);
            if (jTFIdincoterms.getText().length() != 0) {
                if (result == 4) {
                    result = 0;
                }
            }
            // With a usable selection, any checked row without a quotation gives 5. Otherwise the
            // checked rows are saved. In edit mode they are saved even when none is checked, and a
            // new order with nothing checked gives -1.
            if (result != -1 && result != 4) {
                if (!existenArticulosVacios()) {
                    if (existenArticulosSeleccionados()) {

                        result = controlador.insertarOrdenCO(jTPanelNuevaSolicitudCO,
                                getIndicesArticulos());
                    } else {
                        if (numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0) {
                            result = controlador.insertarOrdenCO(jTPanelNuevaSolicitudCO,
                                    getIndicesArticulos());
                        } else {
                            result = -1;
                        }
                    }
                } else {
                    //No se ha diligenciado el campo de la columna cotizacion para uno o mas items
                    result = 5;
                }
            }

            if (result == 2) {
                JOptionPane.showMessageDialog(padre, "La orden ha sido actualizada exitosamente",
                        "Ordenes de Compra", JOptionPane.WARNING_MESSAGE);

            } else if (result == 1) {
                JOptionPane.showMessageDialog(padre, "La orden ha sido creada exitosamente",
                        "Ordenes de Compra", JOptionPane.WARNING_MESSAGE);

            } else if (result == 0 || result == 3) {
                JOptionPane.showMessageDialog(padre, "La orden no fue creada", "Ordenes de Compra",
                        JOptionPane.ERROR_MESSAGE);

            } else if (result == 5) {
                JOptionPane
                        .showMessageDialog(
                                padre,
                                "La orden a generar tiene items para los cuales no se ha seleccionado una cotización",
                                "Ordenes de Compra", JOptionPane.WARNING_MESSAGE);
            } else if (result == -1) {
                JOptionPane
                        .showMessageDialog(padre,
                                "Debe seleccionar almenos un artículo para generar la orden de compra",
                                "Ordenes de Compra", JOptionPane.WARNING_MESSAGE);
            } else if (result == 4) {
                JOptionPane
                        .showMessageDialog(padre,
                                "Debe seleccionar el INCOTERMS para una compra de importación",
                                "Ordenes de Compra", JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    /**
     * True when any row's GENERAR_OC reads "true"; the loop does not stop early.
     */
    private boolean existenArticulosSeleccionados() {
        boolean articulosSeleccionados = false;
        for (int i = 0; i < getJTPanelNuevaSolicitudCO().getRowCount(); i++) {
            if (getJTPanelNuevaSolicitudCO().getValueAt(i,
                    getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_OC")).toString().equals(
                    "true")) {
                articulosSeleccionados = true;
            }
        }
        return articulosSeleccionados;
    }

    /**
     * True when a checked row has an empty quotation, looked up under the header name of the
     * current mode. A null cell appends as "null", which is not empty, so it counts as filled. In
     * edit mode the result is forced to false.
     */
    private boolean existenArticulosVacios() {
        boolean articulosVacios = false;
        for (int i = 0; i < getJTPanelNuevaSolicitudCO().getRowCount(); i++) {
            if (getJTPanelNuevaSolicitudCO().getValueAt(i,
                    getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_OC")).toString().equals(
                    "true")) {
                String nuCotiz = "";
                if (numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0) {
                    nuCotiz = new StringBuffer().append(
                            getJTPanelNuevaSolicitudCO().getValueAt(i,
                                    getJTPanelNuevaSolicitudCO().getColIndexByName(
                                            "NUMERO COTIZACION"))).append("").toString();
                } else {
                    nuCotiz = new StringBuffer().append(
                            getJTPanelNuevaSolicitudCO().getValueAt(i,
                                    getJTPanelNuevaSolicitudCO().getColIndexByName(
                                            "NUMERO COTIZACION *"))).append("").toString();
                }

                if (nuCotiz.equals("")) {
                    articulosVacios = true;
                    break;
                }
            }
        }
        if (numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0) {
            articulosVacios = false;
        }
        return articulosVacios;
    }

    /**
     * Consulta los datos de la Orden de compra y los carga en la tabla.
     */
    protected void buscar() {
        // Only a null number uses the new-order select; an empty string calls selectDetalle.
        if (numeroOrdenCompra != null) {
            controlador.selectDetalle(getJTPanelNuevaSolicitudCO());
        } else {
            controlador.select(getJTPanelNuevaSolicitudCO());
        }
    }

    protected void nuevo() {
        controlador.nuevo();
    }

    /**
     * Elimina el artículo que se encuentra seleccionado, si y solo si no esta relacionado
     * a una solicitud de pedido ni es un artículo en reorden.
     */
    protected void eliminar() {
        // With an item set, lines whose source is null, "S" or "L" are refused. Otherwise, after a
        // Yes, the line is deleted by order and item, any SQLException is dropped, the form is
        // cleared and selectDetalle runs. Without an item but with a source other than "S" or "L",
        // a Yes removes the model's last row after selecting it.
        if (this.id != null && id.length() > 0 && itemOrdenCompra != null
                && itemOrdenCompra.length() > 0) {

            if (fuenteOrdenCompra == null
                    || (fuenteOrdenCompra != null && (fuenteOrdenCompra.equals("S") || fuenteOrdenCompra
                            .equals("L")))) {
                JOptionPane
                        .showMessageDialog(
                                padre,
                                "No puede eliminar este artículo porque esta relacionado a una solicitud de pedido o es un artículo en reorden",
                                "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
            } else {

                int eliminar = JOptionPane
                        .showConfirmDialog(
                                this.jTPanelNuevaSolicitudCO,
                                "¿Esta seguro que desea eliminar el artículo?, \nElija No para regresar y verificar los datos",
                                "Eliminar Registro", JOptionPane.YES_NO_OPTION);

                // 0 is JOptionPane.YES_OPTION.
                if (eliminar == 0) {
                    try {
                        controlador.eliminar(this.numeroOrdenCompra, this.itemOrdenCompra);
                    } catch (SQLException e) {
                    }
                    // Indicamos que se actualice el panel 
                    nuevo();
                    controlador.selectDetalle(this.jTPanelNuevaSolicitudCO);
                }
            }
        } else {
            if (fuenteOrdenCompra != null && !(fuenteOrdenCompra.equals("S") || fuenteOrdenCompra
                            .equals("L"))) {
                int eliminar = JOptionPane
                        .showConfirmDialog(
                                this.jTPanelNuevaSolicitudCO,
                                "¿Esta seguro que desea eliminar el artículo?, \nElija No para regresar y verificar los datos",
                                "Eliminar Registro", JOptionPane.YES_NO_OPTION);

                if (eliminar == 0) {
                    // The row removed is the model's last one, not the row the user had selected.
                    this.jTPanelNuevaSolicitudCO.setRowSelectionInterval(controlador
                            .getTableModel().getRowCount() - 1, controlador.getTableModel()
                            .getRowCount() - 1);
                    controlador.getTableModel().deleteRow(
                            controlador.getTableModel().getRowCount() - 1);
                }

            }
        }
    }

    protected void atras() {

    }

    protected void siguiente() {

    }

    protected void upRow() {

    }

    /**
     * Must be called before any popup button or refrescarToolbar runs, since they call methods on
     * cdpadre.
     */
    protected void setCdpadre(IntapPopupDialog dialog) {
        cdpadre = dialog;
    }

    /**
     * This method initializes jPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        // Header panel of the order, built once. Adding getJTFTipoCompra before
        // getJBTIdincotermsPopup matters, because the button's setup reads the purchase type text.
        if (jPanel == null) {
            jPanel = new JPanel();
            jPanel.setLayout(null);
            jPanel.add(getJLabelTituloUsuarioActual(), null);
            jPanel.add(getJLabelUsuarioActual(), null);
            jPanel.add(getJLabelFechaElaboracion(), null);
            jPanel.add(getJLabel3(), null);
            jPanel.add(getJLabelObservaciones(), null);
            jPanel.add(getJLabelTipoarticulo(), null);
            jPanel.add(getJLabelEstadoSCO(), null);
            jPanel.add(getJCBTipoarticulo(), null);

            jPanel.add(getJCBEstadoSCO(), null);
            jPanel.add(getJTFHoraAperturaSem(), null);
            jPanel.add(getJDCFecingresa(), null);
            jPanel.add(getJTFObservaciones(), null);
            jPanel.add(getJLabelNumerosolicitudcompra(), null);
            jPanel.add(getJTFNumeroordencompra(), null);
            jPanel.add(getJBTProveedorPopup(), null);

            jPanel.add(getJTFProveedor(), null);
            jPanel.add(getJLabelProveedor(), null);
            jPanel.add(getJTFProveedorDSC(), null);
            jPanel.add(getJLabelTipoCompra(), null);
            jPanel.add(getJTFTipoCompra(), null);
            jPanel.add(getJTFIdincoterms(), null);
            jPanel.add(getJBTIdincotermsPopup(), null);
            jPanel.add(getJLabelIdincoterms(), null);
            jPanel.add(getJTFIdincotermsDSC(), null);
            jPanel.add(getJLabelTipomoneda(), null);
            jPanel.add(getJTFTipomoneda(), null);
            jPanel.add(getJBTProveedorfinancieroPopup(), null);
            jPanel.add(getJTFProveedorfinanciero(), null);
            jPanel.add(getJTFProveedorfinancieroDSC(), null);
            jPanel.add(getJLabelProveedorfinanciero(), null);
            jPanel.add(getJLabelFechaEntrega(), null);
            jPanel.add(getJDCFechaEntrega(), null);
            jPanel.add(getJLabelComprador(), null);
            jPanel.add(getJTFCompradorDSC(), null);
            jPanel.add(getJTFComprador(), null);
            jPanel.add(getJBTCompradorPopup(), null);
            jPanel.add(getJLabelCondicionesPago(), null);
            jPanel.add(getJLabelDiasVencimiento(), null);
            jPanel.add(getJLabelForma1Porciento(), null);
            jPanel.add(getJLabelForma1Dias(), null);
            jPanel.add(getJLabelForma2Porciento(), null);
            jPanel.add(getJLabelForma2Dias(), null);
            jPanel.add(getJTFCondicionesPago(), null);
            jPanel.add(getMVTForma1PorCiento(), null);
            jPanel.add(getMVTForma2PorCiento(), null);
            jPanel.add(getJTFDiasVencimiento(), null);
            jPanel.add(getJTFForma1Dias(), null);
            jPanel.add(getJTFForma2Dias(), null);
            jPanel.add(getJBTVerPlano(), null);
            jPanel.add(getJBTVerEspTec(), null);
            jPanel.setBounds(5, 3, 885, 168);
            jPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
                    .createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Orden de Compra",
                    javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP,
                    new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11), java.awt.Color.black));
            if ((numeroOrdenCompra != null)
                    && (numeroOrdenCompra.trim().length() > 0)) {
                jPanel.setVisible(true);
            } else {
                jPanel.setVisible(false);
            }
        }
        return jPanel;
    }
	
	/**
	 * Builds the table once. Its model becomes the controller's MyTableModelForVector, and then
	 * the column widths, the renderer on column 38, the cell editors, header sorting and the mouse
	 * listener are set. The field is assigned before creaEditorTipoNegociacion runs. That method
	 * calls this getter again, so a still-null field at that point would recurse without end.
	 */
	private IntapTable getJTPanelNuevaSolicitudCO() {
		if (jTPanelNuevaSolicitudCO == null) {
			jTPanelNuevaSolicitudCO = new IntapTable();
			// The table is built on the sorter, and then its model is set directly to the
			// controller's model.
			jTPanelNuevaSolicitudCO = new IntapTable(sorter);
			
			jTPanelNuevaSolicitudCO.setModel(controlador.getTableModel());
			jTPanelNuevaSolicitudCO.setSurrendersFocusOnKeystroke(true);
			
			TableColumn hidden = jTPanelNuevaSolicitudCO.getColumnModel().getColumn(38);

	        hidden.setCellRenderer(new InteractiveRenderer(38));
	        // Column lists handed to tamanoColumnas. The new-order list adds 39 to 48, which exist
	        // only then, and the edit list stops at 31. Neither list includes 18 (OBSERVACIONES)
	        // or 32 (GENERAR_OC).
	        int [] visibles = {6,7,8,9,10,11,12,13,14,15,16,17,19,20,21,22,23,24,25,26,27,28,29,30,31,
	        		39,40,41,42,43,44,45,46,47,48};
	        
	        if (numeroOrdenCompra == null || numeroOrdenCompra.trim().length()==0) {
	        } else {
	        	visibles = new int [] {6,7,8,9,10,11,12,13,14,15,16,17,19,20,21,22,23,24,25,26,27,28,29,30,31};
	        }

	        JTableUtil.tamanoColumnas(jTPanelNuevaSolicitudCO,visibles,true);
	        if (numeroOrdenCompra == null || numeroOrdenCompra.trim().length()==0) {
	             // Fixed widths in new mode for columns 6, 8, 9 and 10 (article type, description,
	             // unit and requested quantity).
	             jTPanelNuevaSolicitudCO.getColumnModel().getColumn(6).setPreferredWidth(42);
	             jTPanelNuevaSolicitudCO.getColumnModel().getColumn(8).setPreferredWidth(88);
	             jTPanelNuevaSolicitudCO.getColumnModel().getColumn(9).setPreferredWidth(52);
	             jTPanelNuevaSolicitudCO.getColumnModel().getColumn(10).setPreferredWidth(52);
	        }
			// Header clicks are handed to the sorter, as the tooltip below describes.
			sorter.setTableHeader(jTPanelNuevaSolicitudCO.getTableHeader());
			
			jTPanelNuevaSolicitudCO.getColumnModel().getColumn(
			jTPanelNuevaSolicitudCO.getColIndexByName("CODIGO ARTICULO")).setCellEditor(new CellEditorArticulos(this));
			// The quotation editor is attached under the header name of the current mode.
			if (numeroOrdenCompra == null || numeroOrdenCompra.trim().length()==0) {
				jTPanelNuevaSolicitudCO.getColumnModel().getColumn(
				jTPanelNuevaSolicitudCO.getColIndexByName("NUMERO COTIZACION *")).setCellEditor(new CellEditorCotizacionesArticulo(this));
			} else {
				jTPanelNuevaSolicitudCO.getColumnModel().getColumn(
				jTPanelNuevaSolicitudCO.getColIndexByName("NUMERO COTIZACION")).setCellEditor(new CellEditorCotizacionesArticulo(this));
			}
			jTPanelNuevaSolicitudCO.getColumnModel().getColumn(
			jTPanelNuevaSolicitudCO.getColIndexByName("VIGENCIA")).setCellEditor(new JDateChooserCellEditor(true));
			
			// TIPO DE NEGOCIACION (COMBOBOX)
			creaEditorTipoNegociacion();
			
			jTPanelNuevaSolicitudCO.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Each mouse release refreshes the plan and specification codes and their buttons from
			// the selected row.
			jTPanelNuevaSolicitudCO.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
			        controlador.upRow(jTPanelNuevaSolicitudCO);
		    	}
			});
			
			jTPanelNuevaSolicitudCO.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			// Lets the table take focus without first running the focus owner's InputVerifier.
			jTPanelNuevaSolicitudCO.setVerifyInputWhenFocusTarget(false);
			
			jTPanelNuevaSolicitudCO.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    }
		return jTPanelNuevaSolicitudCO;
	}
	
	/**
	 * Installs an editable combo offering N, C and P as the editor of the TIPO NEGOCIACION column.
	 * Losing focus commits just as Enter does, so a value that is typed and then left is still
	 * written to the cell.
	 */
	public void creaEditorTipoNegociacion() {
		final String[] tipos = {"N","C","P"};
		final IntapComboBox iCBTipoNegociacion = new IntapComboBox(new ComboModelForComboBoxNColumns(tipos));
		iCBTipoNegociacion.setAutocompletation(2);
		iCBTipoNegociacion.setEditable(true);
		iCBTipoNegociacion.setSelectedItem(tipos[0]);
		JTextField jtf = (JTextField) iCBTipoNegociacion.getEditor().getEditorComponent();
		jtf.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {				
				// Enter commits the edit and sends focus back to the table, so
				// the next keystroke does not stay in the combo.
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
		         	getJTPanelNuevaSolicitudCO().editingStopped(new ChangeEvent(getJTPanelNuevaSolicitudCO())); 
		         	getJTPanelNuevaSolicitudCO().requestFocus();
				}
			}
		});
		jtf.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
		         	// JTable.editingStopped saves the editor's value into the cell and removes the
		         	// editor; the table then takes focus back.
		         	getJTPanelNuevaSolicitudCO().editingStopped(new ChangeEvent(getJTPanelNuevaSolicitudCO())); 
		         	getJTPanelNuevaSolicitudCO().requestFocus();									
			}
		});

		DefaultCellEditor dCEiCBTipoNegociacion = new DefaultCellEditor(iCBTipoNegociacion);
		getJTPanelNuevaSolicitudCO().getColumnModel().getColumn(
				getJTPanelNuevaSolicitudCO().getColIndexByName("TIPO NEGOCIACION")).setCellEditor(dCEiCBTipoNegociacion);
		getJTPanelNuevaSolicitudCO().repaint();
	}
	
	/**
	 * Places the table below whichever panel is visible. New mode starts at y 57, under the
	 * 52-high criteria panel at y 3, and edit mode starts at y 177, under the 168-high header.
	 * Both end at y 556 (57 + 499, 177 + 379), where jLabel1 begins.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTPanelNuevaSolicitudCO());
			jScrollPane.setPreferredSize(new Dimension(885,172));
			jScrollPane.setMinimumSize(new Dimension(885,172));
			jScrollPane.setMaximumSize(new Dimension(885,172));
			if (numeroOrdenCompra == null || numeroOrdenCompra.trim().length()==0) {
				jScrollPane.setBounds(5, 57, 885, 499);
			} else {
				jScrollPane.setBounds(5, 177, 885, 379);
			}			
		}			
		return jScrollPane;
	}	

	/**
	 * Criteria panel for new orders. Many of its widgets are hidden and only carry values, such as
	 * the article ID, plan code and cost data, that the popups, select and the transfer objects
	 * read. Sizes other than its bounds have no effect in the null-layout parent.
	 */
	private JPanel getJPanelCriterios(){
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(null);
			
			jPanelCriterios.add(getJLabelItem(), null);
			jPanelCriterios.add(getJTFItem(), null);
			
			jPanelCriterios.add(getJLabelCodigoarticulo(), null);
			jPanelCriterios.add(getJTFCodigoarticulo(), null);
			jPanelCriterios.add(getJTFCodigoarticuloDSC(), null);
	        jPanelCriterios.add(getJBTCodigoarticuloPopup(), null);
			
	        jPanelCriterios.add(getJLabelNumerocotización(), null);
	        jPanelCriterios.add(getJTFNumeroCotizacion(), null);
	        
	        jPanelCriterios.add(getJTFCodigodeplanoDSC(), null);
			jPanelCriterios.add(getJBTCodigodeplanoPopup(), null);
	        
			jPanelCriterios.add(getJLabelTiponegociacionDetalle(), null);
			jPanelCriterios.add(getJCBTipoNegociacionDetalle(), null);
            
            jPanelCriterios.add(getJLabelCostoUnitario(), null);
            jPanelCriterios.add(getJTFCostoUnitario(), null);
            
            jPanelCriterios.add(getJLabelIva(), null);
            jPanelCriterios.add(getJTFIva(), null);
            
            jPanelCriterios.add(getJLabelVigencia(), null);
            jPanelCriterios.add(getJDCVigencia(), null);
            
            jPanelCriterios.add(getJLabelValorTotal(), null);
            jPanelCriterios.add(getJTFValorTotal(), null);
            
            jPanelCriterios.add(getJLabelCantidadsolicitada(), null);
            jPanelCriterios.add(getJTFCantidadsolicitada(), null);
            
            jPanelCriterios.add(getJLabelPeriodicidad(), null);
            jPanelCriterios.add(getJTFPeriodicidad(), null);

            jPanelCriterios.add(getJLabelCantidadtotalpedida(), null);
            jPanelCriterios.add(getJTFCantidadtotalpedida(), null);
            
            jPanelCriterios.add(getJLabel(), null);
            jPanelCriterios.add(getJTFObservacionesEstado(), null);

            jPanelCriterios.add(getJLabelProveedorDetalle(), null);
            jPanelCriterios.add(getJTFProveedorDetalleDSC(), null);
            jPanelCriterios.add(getJTFProveedorDetalle(), null);
    		jPanelCriterios.add(getJBTProveedorDetallePopup(), null);

    		jPanelCriterios.add(getJLabelTipoarticuloCriterio(),null);
            jPanelCriterios.add(getJCBTipoarticuloCriterio(), null);
    		
            jPanelCriterios.add(getJLabelTiponegociacion(),null);
            jPanelCriterios.add(getJCBTiponegociacion(), null);
			
            jPanelCriterios.add(getJLabelClasificacionCompra(), null);
    		jPanelCriterios.add(getJTFClasificacionCompra(), null);
            jPanelCriterios.add(getJButton(), null);
    		jPanelCriterios.add(getJTFClasificacionCompraDS(), null);
            jPanelCriterios.add(getJBTEnviarCorreo(),null); 
            
    		jPanelCriterios.add(getJBTVerPlanoNvo(),null); 
    		
    		jPanelCriterios.add(getJBTVerEspTEcNvo(),null); 
            
            jPanelCriterios.setBounds(5, 3, 885, 52);
			jPanelCriterios.setPreferredSize(new Dimension(672,249));
			jPanelCriterios.setMinimumSize(new Dimension(672,249));
			jPanelCriterios.setMaximumSize(new Dimension(672,249));
			if (numeroOrdenCompra == null || numeroOrdenCompra.trim().length()==0) {
				jPanelCriterios.setVisible(true);
			} else {
				jPanelCriterios.setVisible(false);
			}
			jPanelCriterios.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), 
					"Items Solicitud de Compra", TitledBorder.DEFAULT_JUSTIFICATION, 
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.PLAIN, 11), Color.black));

		}
		return jPanelCriterios;
	}

		
	private JLabel getJLabelTituloUsuarioActual() {
		if (jLabelTituloUsuarioActual == null) {
			jLabelTituloUsuarioActual = new JLabel();
			jLabelTituloUsuarioActual.setBounds(6, 20, 140, 20);
			jLabelTituloUsuarioActual.setText("Usuario logueado : ");
			jLabelTituloUsuarioActual.setMinimumSize(new Dimension(140,20));
			jLabelTituloUsuarioActual.setMaximumSize(new Dimension(140,20));
			jLabelTituloUsuarioActual.setPreferredSize(new Dimension(140,20));
			jLabelTituloUsuarioActual.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTituloUsuarioActual;
	}

	private JLabel getJLabelUsuarioActual() {
		if (jLabelUsuarioActual == null) {
			jLabelUsuarioActual = new JLabel();
			jLabelUsuarioActual.setBounds(6, 44, 140, 20);
			jLabelUsuarioActual.setText(VentanaLogueo.usuario);
			jLabelUsuarioActual.setFont(new Font("Tahoma", Font.BOLD, 11));
			jLabelUsuarioActual.setPreferredSize(new Dimension(140,20));
			jLabelUsuarioActual.setMinimumSize(new Dimension(140,20));
			jLabelUsuarioActual.setMaximumSize(new Dimension(140,20));
			jLabelUsuarioActual.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelUsuarioActual;
	}

	private JLabel getJLabelNumerosolicitudcompra() {
		if (jLabelNumerosolicitudcompra == null) {
			jLabelNumerosolicitudcompra = new JLabel();
			jLabelNumerosolicitudcompra.setBounds(152, 20, 140, 20);
			jLabelNumerosolicitudcompra.setText("Número orden compra");
			jLabelNumerosolicitudcompra.setMinimumSize(new Dimension(140,20));
			jLabelNumerosolicitudcompra.setMaximumSize(new Dimension(140,20));
			jLabelNumerosolicitudcompra.setPreferredSize(new Dimension(140,20));
			jLabelNumerosolicitudcompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumerosolicitudcompra.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelNumerosolicitudcompra;
	}

	/**
	 * Disabled: the number is set by code only, never typed.
	 */
	private IntapTextfield getJTFNumeroordencompra() {
		if (jTFNumeroordencompra == null) {
			jTFNumeroordencompra = new IntapTextfield();
			jTFNumeroordencompra.setBounds(152, 44, 140, 20);
			jTFNumeroordencompra.setMaximumSize(new Dimension(140,20));	
			jTFNumeroordencompra.setMinimumSize(new Dimension(140,20));
			jTFNumeroordencompra.setPreferredSize(new Dimension(140,20));
			jTFNumeroordencompra.setRequerido(false);
			jTFNumeroordencompra.setTipo(1);
			jTFNumeroordencompra.setLongitud(12);
			jTFNumeroordencompra.setMayuscula(true);
			jTFNumeroordencompra.setName("Número Solicitud Compra");
			jTFNumeroordencompra.setEnabled(false);
		}
		return jTFNumeroordencompra;
	}
	
	private JLabel getJLabelItem() {
		if (jLabelItem == null) {
			jLabelItem = new JLabel();
			jLabelItem.setSize(140, 15);
			jLabelItem.setText("Item");
			jLabelItem.setMinimumSize(new Dimension(140,20));
			jLabelItem.setMaximumSize(new Dimension(140,20));
			jLabelItem.setPreferredSize(new Dimension(140,20));
			jLabelItem.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelItem.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelItem.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelItem.setLocation(5, 11);
		}
		return jLabelItem;
	}
	
	/**
	 * Criteria field whose trimmed text select adds as a B.ITEM condition.
	 */
	private IntapTextfield getJTFItem() {
		if (jTFItem == null) {
			jTFItem = new IntapTextfield();
			jTFItem.setBounds(5, 25, 149, 20);
			jTFItem.setMaximumSize(new Dimension(140,20));	
			jTFItem.setMinimumSize(new Dimension(140,20));
			jTFItem.setPreferredSize(new Dimension(140,20));
			jTFItem.setRequerido(false);
			jTFItem.setLongitud(10);
			jTFItem.setName("ITEM");
			jTFItem.setEnabled(true);
		}
		return jTFItem;
	}

	private JLabel getJLabelValorTotal() {
		if (jLabelValorTotal == null) {
			jLabelValorTotal = new JLabel();
			jLabelValorTotal.setBounds(298, 68, 140, 20);
			jLabelValorTotal.setText("Valor Total");
			jLabelValorTotal.setMinimumSize(new Dimension(140,20));
			jLabelValorTotal.setMaximumSize(new Dimension(140,20));
			jLabelValorTotal.setPreferredSize(new Dimension(140,20));
			jLabelValorTotal.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelValorTotal.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelValorTotal.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelValorTotal.setVisible(false);
		}
		return jLabelValorTotal;
	}
	
	/**
	 * Hidden; the article popup writes the record's CLASFCOMPDESCRIPCION here.
	 */
	private IntapTextfield getJTFValorTotal() {
		if (jTFValorTotal == null) {
			jTFValorTotal = new IntapTextfield();
			jTFValorTotal.setBounds(298, 92, 140, 20);
			jTFValorTotal.setMaximumSize(new Dimension(140,20));	
			jTFValorTotal.setMinimumSize(new Dimension(140,20));
			jTFValorTotal.setPreferredSize(new Dimension(140,20));
			jTFValorTotal.setEnabled(false);
			jTFValorTotal.setEditable(false);
			jTFValorTotal.setVisible(false);
			jTFValorTotal.setTipo(3);
	  	    jTFValorTotal.setLongitud(50);
	  	  	jTFValorTotal.setName("ClasificacioncompraDSC");
	  	  	jTFValorTotal.setText("");
		}
		return jTFValorTotal;
	}

	private JLabel getJLabelCodigoarticulo() {
		if (jLabelCodigoarticulo == null) {
			jLabelCodigoarticulo = new JLabel();
			jLabelCodigoarticulo.setSize(120, 15);
			jLabelCodigoarticulo.setText("Código artículo");
			jLabelCodigoarticulo.setMinimumSize(new Dimension(120,20));
			jLabelCodigoarticulo.setMaximumSize(new Dimension(120,20));
			jLabelCodigoarticulo.setPreferredSize(new Dimension(120,20));
			jLabelCodigoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCodigoarticulo.setLocation(161, 11);
		}
		return jLabelCodigoarticulo;
	}
	
	/**
	 * Hidden and not editable. Its text is set to null at creation, and the article popup fills
	 * it.
	 */
	private IntapTextfield getJTFCodigoarticulo() {
		if (jTFCodigoarticulo == null) {
			jTFCodigoarticulo = new IntapTextfield();
			jTFCodigoarticulo.setBounds(272, 20, 20, 20);
			jTFCodigoarticulo.setMaximumSize(new Dimension(20,20));	
			jTFCodigoarticulo.setMinimumSize(new Dimension(20,20));
			jTFCodigoarticulo.setPreferredSize(new Dimension(20,20));
			jTFCodigoarticulo.setRequerido(false);
			jTFCodigoarticulo.setEnabled(false);
			jTFCodigoarticulo.setEditable(false);
			jTFCodigoarticulo.setVisible(false);
			jTFCodigoarticulo.setTipo(1);
	  	    jTFCodigoarticulo.setLongitud(9);
	  	    jTFCodigoarticulo.setText(null);
	  	    jTFCodigoarticulo.setName("Código artículo");			
		}
		return jTFCodigoarticulo;
	}

	private IntapTextfield getJTFCodigoarticuloDSC() {
		if (jTFCodigoarticuloDSC == null) {
			jTFCodigoarticuloDSC = new IntapTextfield();
			jTFCodigoarticuloDSC.setBounds(161, 25, 120, 20);
			jTFCodigoarticuloDSC.setMaximumSize(new Dimension(180,20));	
			jTFCodigoarticuloDSC.setMinimumSize(new Dimension(120,20));
			jTFCodigoarticuloDSC.setPreferredSize(new Dimension(120,20));
			jTFCodigoarticuloDSC.setEnabled(false);
			jTFCodigoarticuloDSC.setEditable(false);
			jTFCodigoarticuloDSC.setVisible(true);
			jTFCodigoarticuloDSC.setTipo(3);
	  	    jTFCodigoarticuloDSC.setLongitud(50);
	  	  	jTFCodigoarticuloDSC.setName("CodigoarticuloDSC");
	  	  	jTFCodigoarticuloDSC.setText("");
		}
		return jTFCodigoarticuloDSC;
	}
    
        
    /**
     * This method initializes jBTCodigoarticuloPopup	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJBTCodigoarticuloPopup() {
        // Opens the article chooser. A cleared choice blanks the code and description. A picked
        // record fills the code and description plus three hidden fields from TIPOPLANCUENTA,
        // CUENTACONTABLE and CLASFCOMPDESCRIPCION, then looks up the article's plan and stores its
        // code and description when one is found. Either way the plan popup ends disabled, and the
        // toolbar is refreshed for the header state.
        if (jBTCodigoarticuloPopup == null) {
            jBTCodigoarticuloPopup = new JButton();
            jBTCodigoarticuloPopup.setBounds(281, 25, 20, 20);
            jBTCodigoarticuloPopup.setPreferredSize(new Dimension(20, 20));
            jBTCodigoarticuloPopup.setMinimumSize(new Dimension(20, 20));
            jBTCodigoarticuloPopup.setMaximumSize(new Dimension(20, 20));
            jBTCodigoarticuloPopup.setText("...");
            jBTCodigoarticuloPopup.setName("jBTCodigoarticuloPopup");
            jBTCodigoarticuloPopup.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    String plano="";
                    String especificacion="";
                    String sql = "";
                    sql = controlador.getSqlArticulos();
                    // columnas ocultas del popup
                    int[] ocultos = {0,3,4};
                    PanelStandard pstand = new PanelStandard(sql, "art.CODIGOARTICULO", "art.DESCRIPCION", "C\u00d3DIGO", "DESCRIPCI\u00d3N", "", "C\u00f3digo", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Datos Popup");
                    if (pstand.isLimpiar()) {
                        jTFCodigoarticulo.setText("");
                        jTFCodigoarticuloDSC.setText("");
                    } else {
                        // A record without an "ID" entry leaves every field as it was.
                        if (pstand.registro.get("ID") != null) {
                            jTFCodigoarticulo.setText(pstand.registro.get("ID").toString().trim());
                            jTFCodigoarticuloDSC.setText(pstand.registro.get("DESCRIPCIÓN").toString().trim());
                            jTFCostoUnitario.setText("");
                            jTFCostoUnitario.setText(pstand.registro.get("TIPOPLANCUENTA").toString().trim());
                            jTFIva.setText(pstand.registro.get("CUENTACONTABLE").toString().trim());
                            jTFValorTotal.setText(pstand.registro.get("CLASFCOMPDESCRIPCION").toString().trim());
                           
                            plano=controlador.getPlanoArticulo(jTFCodigoarticulo.getText());
                            especificacion=controlador.getEspTecnicaArticulo(jTFCodigoarticulo.getText());
                            if(!plano.equals("")){
                                // The plan string is split on commas: part 0 is the code and part
                                // 1 the description. For example, "P12,Base" gives "P12" and
                                // "Base".
                                jTFNumeroCotizacion.setText(plano.split(",")[0]);
                                jTFCodigodeplanoDSC.setText(plano.split(",")[1]);
                                jBTCodigodeplanoPopup.setEnabled(false);
                            }else{
                                jBTCodigodeplanoPopup.setEnabled(false);
                            }
                            especificacion.equals("");
                        }

                    }

                        // Every popup refreshes the toolbar after a choice, which needs cdpadre to
                        // be set.
                        refrescarToolbar(estadoEncabezado);

                    }
            });
        }
        return jBTCodigoarticuloPopup;
    }
    
    /**
     * Resets the dialog toolbar, then sets entries 0, 1, 2, 4, 6 and 7 from the header state.
     * "DIL" enables 1, 4, 6 and 7, ends with 2 enabled, and enables 0 too when an order number
     * exists. "PRO" disables 4 and enables 1, 6 and 7; when editing it turns 0 on and 2 off, and
     * for a new order it turns 2 on. Any other or null state enables only 0 of the six.
     * Consultation mode then disables all six.
     */
    public void refrescarToolbar(String estado){
		cdpadre.reiniciaToolbar();
			
                 if (estado != null && estado.equals("DIL")) {                     
                    cdpadre.cambiarEstado(4, true);
                        if (numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0) {                          
                                cdpadre.cambiarEstado(0, true); 
                                cdpadre.cambiarEstado(2, false);
                        } else {                            
                                cdpadre.cambiarEstado(2, true);
                        }
                          cdpadre.cambiarEstado(1, true);
                          cdpadre.cambiarEstado(6, true);
                          cdpadre.cambiarEstado(7, true);
                          cdpadre.cambiarEstado(2, true);
                          
                } else if(estado != null && estado.equals("PRO")){ 
                     cdpadre.cambiarEstado(4, false);
                     if (numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0) {
                          cdpadre.cambiarEstado(0, true);
                          cdpadre.cambiarEstado(2, false);
                     } else {
                          cdpadre.cambiarEstado(2, true);
                     }

                     cdpadre.cambiarEstado(1, true);
                     cdpadre.cambiarEstado(6, true);
                     cdpadre.cambiarEstado(7, true);
                     
                     
                    
                }else{ 
                     cdpadre.cambiarEstado(4, false);
                     cdpadre.cambiarEstado(0, true);
                     cdpadre.cambiarEstado(7, false);
                     cdpadre.cambiarEstado(1, false);
                     cdpadre.cambiarEstado(6, false);
                     cdpadre.cambiarEstado(2, false);                    
                }
		if (esConsulta) {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, false);
			cdpadre.cambiarEstado(7, false);
			cdpadre.cambiarEstado(1, false);
			cdpadre.cambiarEstado(6, false);
			cdpadre.cambiarEstado(2, false);                    
		}
		
	}

    private JLabel getJLabelNumerocotización() {
        if (jLabelNumerocotización == null) {
           
            
            jLabelNumerocotización = new JLabel();
            jLabelNumerocotización.setSize(120, 20);
            jLabelNumerocotización.setText("Número cotización");
            jLabelNumerocotización.setMinimumSize(new Dimension(120, 20));
            jLabelNumerocotización.setMaximumSize(new Dimension(120, 20));
            jLabelNumerocotización.setPreferredSize(new Dimension(120, 20));
            jLabelNumerocotización.setHorizontalAlignment(JLabel.LEADING);
            jLabelNumerocotización.setHorizontalTextPosition(JLabel.LEADING);
            jLabelNumerocotización.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelNumerocotización.setVisible(false);
            jLabelNumerocotización.setLocation(0, 0);
        }
        return jLabelNumerocotización;
    }
    
    /**
     * This method initializes jTFNumeroCotizacion	
     * 	
     * @return com.intap.intap.gui.textField.IntapTextfield	
     */
    private IntapTextfield getJTFNumeroCotizacion() {
        if (jTFNumeroCotizacion == null) {
        	            
            jTFNumeroCotizacion = new IntapTextfield();
            
            jTFNumeroCotizacion.setSize(20, 20);
            jTFNumeroCotizacion.setMaximumSize(new Dimension(20, 20));
            jTFNumeroCotizacion.setMinimumSize(new Dimension(20, 20));
            jTFNumeroCotizacion.setPreferredSize(new Dimension(20, 20));
            jTFNumeroCotizacion.setRequerido(false);
            jTFNumeroCotizacion.setEnabled(false);
            jTFNumeroCotizacion.setEditable(false);
            jTFNumeroCotizacion.setVisible(false);
            jTFNumeroCotizacion.setTipo(1);
            jTFNumeroCotizacion.setLongitud(9);
            jTFNumeroCotizacion.setName("CODIGODEPLANO");
           
            
            jTFNumeroCotizacion.setLocation(0, 0);
        }
        return jTFNumeroCotizacion;
    }


   
    private IntapTextfield getJTFCodigodeplanoDSC() {
        if (jTFCodigodeplanoDSC == null) {
            jTFCodigodeplanoDSC = new IntapTextfield();
            jTFCodigodeplanoDSC.setBounds(298, 44, 120, 20);
            jTFCodigodeplanoDSC.setMaximumSize(new Dimension(120, 20));
            jTFCodigodeplanoDSC.setMinimumSize(new Dimension(120, 20));
            jTFCodigodeplanoDSC.setPreferredSize(new Dimension(120, 20));
            jTFCodigodeplanoDSC.setEnabled(false);
            jTFCodigodeplanoDSC.setEditable(false);
            jTFCodigodeplanoDSC.setVisible(false);
            jTFCodigodeplanoDSC.setTipo(3);
            jTFCodigodeplanoDSC.setLongitud(50);
            jTFCodigodeplanoDSC.setName("CodigodeplanoDSC");
            jTFCodigodeplanoDSC.setText("");
        }
        return jTFCodigodeplanoDSC;
    }

    /**
     * This method initializes jBTCodigodeplanoPopup	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJBTCodigodeplanoPopup() {
        // Hidden plan chooser whose query comes from getSQLCodigodeCotizacionPopup. A pick writes
        // the record's ID into jTFNumeroCotizacion and its DESCRIPCION into jTFCodigodeplanoDSC.
        if (jBTCodigodeplanoPopup == null) {
            jBTCodigodeplanoPopup = new JButton();
            jBTCodigodeplanoPopup.setBounds(418, 44, 20, 20);
            jBTCodigodeplanoPopup.setPreferredSize(new Dimension(20, 20));
            jBTCodigodeplanoPopup.setMinimumSize(new Dimension(20, 20));
            jBTCodigodeplanoPopup.setMaximumSize(new Dimension(20, 20));
            jBTCodigodeplanoPopup.setText("...");
            jBTCodigodeplanoPopup.setName("jBTCodigodeplanoPopup");
            jBTCodigodeplanoPopup.setVisible(false);
            jBTCodigodeplanoPopup.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    String sql = "";
                    sql = controlador.getSQLCodigodeCotizacionPopup();//Metodo de controlador
                    
                    int[] ocultos = new int[1];
                    PanelStandard pstand = new PanelStandard(sql, "CODIGO", "DESCRIPCION", "char", "C\u00f3digo", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Datos Popup");
                    if (pstand.isLimpiar()) {
                        jTFNumeroCotizacion.setText("");
                        jTFCodigodeplanoDSC.setText("");
                    } else {
                        if (pstand.registro.get("ID") != null) {
                            jTFNumeroCotizacion.setText(pstand.registro.get("ID").toString().trim());
                            jTFCodigodeplanoDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());                                                   
                        }

                    }
                    refrescarToolbar(estadoEncabezado);
                }
              
            });
        }
        return jBTCodigodeplanoPopup;
    }
    /**
     * This method initializes jLabelTiponegociacionDetalle	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabelTiponegociacionDetalle() {
        if (jLabelTiponegociacionDetalle == null) {
         
            jLabelTiponegociacionDetalle = new JLabel();
            jLabelTiponegociacionDetalle.setSize(140, 20);
            jLabelTiponegociacionDetalle.setText("Tipo negociación");
            jLabelTiponegociacionDetalle.setMinimumSize(new Dimension(140, 20));
            jLabelTiponegociacionDetalle.setMaximumSize(new Dimension(140, 20));
            jLabelTiponegociacionDetalle.setPreferredSize(new Dimension(140, 20));
            jLabelTiponegociacionDetalle.setHorizontalAlignment(JLabel.LEADING);
            jLabelTiponegociacionDetalle.setHorizontalTextPosition(JLabel.LEADING);
            jLabelTiponegociacionDetalle.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelTiponegociacionDetalle.setVisible(false);
            jLabelTiponegociacionDetalle.setLocation(0, 0);
        }
        return jLabelTiponegociacionDetalle;
    }
    /**
     * This method initializes jCBTipoNegociacionDetalle	
     * 	
     * @return com.intap.intap.gui.comboBox.IntapComboBox	
     */
    private IntapComboBox getJCBTipoNegociacionDetalle() {
        // Hidden, disabled combo of negotiation types; upRow selects the clicked row's type in it.
        // An empty model shows a warning once, at creation.
        if (jCBTipoNegociacionDetalle == null) {
            jCBTipoNegociacionDetalle = new IntapComboBox();
            jCBTipoNegociacionDetalle = new IntapComboBox(controlador.cargarTiponegociacion());
            jCBTipoNegociacionDetalle.setBounds(736, 44, 140, 20);
            if(jCBTipoNegociacionDetalle.getItemCount()<=0){
                JOptionPane.showMessageDialog(padre, "No existen Tiponegociacion(s)...");
            }
            jCBTipoNegociacionDetalle.setPreferredSize(new Dimension(200, 20));
            jCBTipoNegociacionDetalle.setMinimumSize(new Dimension(200, 20));
            jCBTipoNegociacionDetalle.setMaximumSize(new Dimension(200, 20));
            jCBTipoNegociacionDetalle.setName("Tipo Negociación");
            jCBTipoNegociacionDetalle.setSelectedItem("N");
            jCBTipoNegociacionDetalle.setRequerido(false);
            jCBTipoNegociacionDetalle.setEditable(false);
            jCBTipoNegociacionDetalle.setEnabled(false);
            jCBTipoNegociacionDetalle.setVisible(false);
        }
        return jCBTipoNegociacionDetalle;
    }
    /**
     * This method initializes jLabelFechaEntrega	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabelFechaEntrega() {
        if (jLabelFechaEntrega == null) {
            jLabelFechaEntrega = new JLabel();
            jLabelFechaEntrega.setBounds(298, 68, 140, 20);
            jLabelFechaEntrega.setText("Fecha entrega");
            jLabelFechaEntrega.setMinimumSize(new Dimension(140, 20));
            jLabelFechaEntrega.setMaximumSize(new Dimension(140, 20));
            jLabelFechaEntrega.setPreferredSize(new Dimension(140, 20));
            jLabelFechaEntrega.setHorizontalAlignment(JLabel.LEADING);
            jLabelFechaEntrega.setHorizontalTextPosition(JLabel.LEADING);
            
        }
        return jLabelFechaEntrega;
    }
    /**
     * This method initializes jDCFechaEntrega	
     * 	
     * @return com.intap.intap.gui.otros.JDateChooser	
     */
    private JDateChooser getJDCFechaEntrega() {
        // Delivery date of the order; getOrdenCompraTO sends null when no date is set.
        if (jDCFechaEntrega == null) {
            jDCFechaEntrega = new JDateChooser();
            jDCFechaEntrega.setBounds(298, 92, 140, 20);
            jDCFechaEntrega.setName("Fecha entrega");
            jDCFechaEntrega.setMinimumSize(new Dimension(140, 20));
            jDCFechaEntrega.setMaximumSize(new Dimension(140, 20));
            jDCFechaEntrega.setPreferredSize(new Dimension(140, 20));
            jDCFechaEntrega.setRequerido(false);             
            jDCFechaEntrega.setEnabled(true);            
            if (esConsulta) {
                jDCFechaEntrega.setEnabled(true);
            }            
        }
        return jDCFechaEntrega;
    }
    
    /**
     * Disables the same six toolbar entries that refrescarToolbar turns off in consultation mode.
     */
    protected void desabilitarToolbar(IntapPopupDialog intapPopupDialogPadre) {
        intapPopupDialogPadre.cambiarEstado(4, false);
        intapPopupDialogPadre.cambiarEstado(0, false);       
        intapPopupDialogPadre.cambiarEstado(1, false);              
        intapPopupDialogPadre.cambiarEstado(6, false);
        intapPopupDialogPadre.cambiarEstado(7, false);                
        intapPopupDialogPadre.cambiarEstado(2, false);
    }
		
    /**
     * This method initializes jLabelCostoUnitario	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabelCostoUnitario() {
        if (jLabelCostoUnitario == null) {
            jLabelCostoUnitario = new JLabel();
            jLabelCostoUnitario.setBounds(7, 68, 140, 20);
            jLabelCostoUnitario.setText("Costo unitario");
            jLabelCostoUnitario.setMinimumSize(new Dimension(140, 20));
            jLabelCostoUnitario.setMaximumSize(new Dimension(140, 20));
            jLabelCostoUnitario.setPreferredSize(new Dimension(140, 20));
            jLabelCostoUnitario.setHorizontalAlignment(JLabel.LEADING);
            jLabelCostoUnitario.setHorizontalTextPosition(JLabel.LEADING);
            jLabelCostoUnitario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelCostoUnitario.setVisible(false);
        }
        return jLabelCostoUnitario;
    }

    /**
     * This method initializes jTFCostoUnitario	
     * 	
     * @return com.intap.intap.gui.textField.IntapTextfield	
     */
    private IntapTextfield getJTFCostoUnitario() {
        // Hidden; the article popup stores TIPOPLANCUENTA here, and getPanelNuevaSolicitudCOTO
        // sends it as tipoplancuentas.
        if (jTFCostoUnitario == null) {
            jTFCostoUnitario = new IntapTextfield();
            jTFCostoUnitario.setBounds(6, 92, 140, 20);
            jTFCostoUnitario.setMaximumSize(new Dimension(140, 20));
            jTFCostoUnitario.setMinimumSize(new Dimension(140, 20));
            jTFCostoUnitario.setPreferredSize(new Dimension(140, 20));
            jTFCostoUnitario.setRequerido(false);
            jTFCostoUnitario.setLongitud(1);
            jTFCostoUnitario.setMayuscula(true);
            jTFCostoUnitario.setName("TIPOPLANCUENTAS");
            jTFCostoUnitario.setEnabled(false);
            jTFCostoUnitario.setVisible(false);
        }
        return jTFCostoUnitario;
    }

    /**
     * This method initializes jLabelIva	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabelIva() {
        if (jLabelIva == null) {
            jLabelIva = new JLabel();
            jLabelIva.setBounds(152, 68, 140, 20);
            jLabelIva.setText("Iva");
            jLabelIva.setMinimumSize(new Dimension(140, 20));
            jLabelIva.setMaximumSize(new Dimension(140, 20));
            jLabelIva.setPreferredSize(new Dimension(140, 20));
            jLabelIva.setHorizontalAlignment(JLabel.LEADING);
            jLabelIva.setHorizontalTextPosition(JLabel.LEADING);
            jLabelIva.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelIva.setVisible(false);
        }
        return jLabelIva;
    }

    /**
     * This method initializes jTFIva	
     * 	
     * @return com.intap.intap.gui.textField.IntapTextfield	
     */
    private IntapTextfield getJTFIva() {
        // Hidden and read-only; the article popup stores CUENTACONTABLE here.
        if (jTFIva == null) {
            jTFIva = new IntapTextfield();
            jTFIva.setBounds(152, 92, 140, 20);
            jTFIva.setMaximumSize(new Dimension(140, 20));
            jTFIva.setMinimumSize(new Dimension(140, 20));
            jTFIva.setPreferredSize(new Dimension(140, 20));
            jTFIva.setEnabled(false);
            jTFIva.setEditable(false);
            jTFIva.setVisible(false);
            jTFIva.setTipo(3);
            jTFIva.setLongitud(15);
            jTFIva.setName("CuentacontableDSC");
            jTFIva.setText("");
        }
        return jTFIva;
    }

    /**
     * This method initializes jLabelCantidadsolicitada	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabelCantidadsolicitada() {
        if (jLabelCantidadsolicitada == null) {
            jLabelCantidadsolicitada = new JLabel();
            jLabelCantidadsolicitada.setBounds(444, 68, 140, 20);
            jLabelCantidadsolicitada.setText("Cantidad solicitada");
            jLabelCantidadsolicitada.setMinimumSize(new Dimension(140, 20));
            jLabelCantidadsolicitada.setMaximumSize(new Dimension(140, 20));
            jLabelCantidadsolicitada.setPreferredSize(new Dimension(140, 20));
            jLabelCantidadsolicitada.setHorizontalAlignment(JLabel.LEADING);
            jLabelCantidadsolicitada.setHorizontalTextPosition(JLabel.LEADING);
            jLabelCantidadsolicitada.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelCantidadsolicitada.setVisible(false);
        }
        return jLabelCantidadsolicitada;
    }

    /**
     * This method initializes jTFCantidadsolicitada	
     * 	
     * @return com.intap.intap.gui.textField.IntapTextfield	
     */
    private IntapTextfield getJTFCantidadsolicitada(){
        if (jTFCantidadsolicitada == null) {
            jTFCantidadsolicitada = new IntapTextfield();
            jTFCantidadsolicitada.setBounds(444, 92, 140, 20);
            jTFCantidadsolicitada.setMaximumSize(new Dimension(140, 20));
            jTFCantidadsolicitada.setMinimumSize(new Dimension(140, 20));
            jTFCantidadsolicitada.setPreferredSize(new Dimension(140, 20));
            jTFCantidadsolicitada.setRequerido(false);
            jTFCantidadsolicitada.setTipo(1);
            jTFCantidadsolicitada.setLongitud(7);
            jTFCantidadsolicitada.setMayuscula(true);
            jTFCantidadsolicitada.setName("CANTIDADSOLICITADA");
            jTFCantidadsolicitada.setVisible(false);
        }
        return jTFCantidadsolicitada;
    }

	private JLabel getJLabelTiponegociacion() {
		if(jLabelTiponegociacion == null) {
			jLabelTiponegociacion = new JLabel();
			jLabelTiponegociacion.setBounds(152, 116, 140, 20);
			jLabelTiponegociacion.setText("Tipo negociaci\u00f3n");
			jLabelTiponegociacion.setMinimumSize(new Dimension(140, 20));
			jLabelTiponegociacion.setMaximumSize(new Dimension(140, 20));
			jLabelTiponegociacion.setPreferredSize(new Dimension(140, 20));
			jLabelTiponegociacion.setHorizontalAlignment(JLabel.LEADING);
			jLabelTiponegociacion.setHorizontalTextPosition(JLabel.LEADING);
			jLabelTiponegociacion.setVisible(false);
		}
		return jLabelTiponegociacion;
	}

	/**
	 * Hidden combo of negotiation types, preset to "N"; clearFields and the edit constructor clear
	 * its selection.
	 */
	private IntapComboBox getJCBTiponegociacion() {
		if(jCBTiponegociacion == null) {
			jCBTiponegociacion = new IntapComboBox();
			jCBTiponegociacion = new IntapComboBox(controlador.cargarTiponegociacion());
			jCBTiponegociacion.setBounds(152, 140, 140, 20);
			if(jCBTiponegociacion.getItemCount() <= 0)
				JOptionPane.showMessageDialog(padre,"No existen Tiponegociacion(s)...");
			jCBTiponegociacion.setPreferredSize(new Dimension(200, 20));
			jCBTiponegociacion.setMinimumSize(new Dimension(200, 20));
			jCBTiponegociacion.setMaximumSize(new Dimension(200, 20));
			jCBTiponegociacion.setName("Tipo Negociaci\u00f3n");
			jCBTiponegociacion.setSelectedItem("N");
			jCBTiponegociacion.setRequerido(false);
			jCBTiponegociacion.setEditable(false);
			jCBTiponegociacion.setEnabled(false);
			jCBTiponegociacion.setVisible(false);
		}
		return jCBTiponegociacion;
	}

	private JLabel getJLabelPeriodicidad() {
		if(jLabelPeriodicidad == null) {
			jLabelPeriodicidad = new JLabel();
			jLabelPeriodicidad.setBounds(590, 68, 140, 20);
			jLabelPeriodicidad.setText("Periodicidad");
			jLabelPeriodicidad.setMinimumSize(new Dimension(140, 20));
			jLabelPeriodicidad.setMaximumSize(new Dimension(140, 20));
			jLabelPeriodicidad.setPreferredSize(new Dimension(140, 20));
			jLabelPeriodicidad.setHorizontalAlignment(JLabel.LEADING);
			jLabelPeriodicidad.setHorizontalTextPosition(JLabel.LEADING);
			jLabelPeriodicidad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelPeriodicidad.setVisible(false);
		}
		return jLabelPeriodicidad;
	}

	private IntapTextfield getJTFPeriodicidad() {
		if(jTFPeriodicidad == null) {
			jTFPeriodicidad = new IntapTextfield();
			jTFPeriodicidad.setBounds(590, 92, 140, 20);
			jTFPeriodicidad.setMaximumSize(new Dimension(140, 20));
			jTFPeriodicidad.setMinimumSize(new Dimension(140, 20));
			jTFPeriodicidad.setPreferredSize(new Dimension(140, 20));
			jTFPeriodicidad.setRequerido(false);
			jTFPeriodicidad.setTipo(1);
			jTFPeriodicidad.setLongitud(4);
			jTFPeriodicidad.setMayuscula(true);
			jTFPeriodicidad.setEditable(false);
			jTFPeriodicidad.setEnabled(false);
			jTFPeriodicidad.setName("Periodicidad");
			jTFPeriodicidad.setVisible(false);
		}
		return jTFPeriodicidad;
	}

	private JLabel getJLabelVigencia() {
		if(jLabelVigencia == null) {
			jLabelVigencia = new JLabel();
			jLabelVigencia.setBounds(6, 116, 140, 20);
			jLabelVigencia.setText("Vigencia");
			jLabelVigencia.setMinimumSize(new Dimension(140, 20));
			jLabelVigencia.setMaximumSize(new Dimension(140, 20));
			jLabelVigencia.setPreferredSize(new Dimension(140, 20));
			jLabelVigencia.setHorizontalAlignment(JLabel.LEADING);
			jLabelVigencia.setHorizontalTextPosition(JLabel.LEADING);
			jLabelVigencia.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelVigencia.setVisible(false);
		}
		return jLabelVigencia;
	}

	/**
	 * Hidden validity date. restoreFields toggles it, and getPanelNuevaSolicitudCOTO reads it in
	 * yyyymmdd form.
	 */
	private JDateChooser getJDCVigencia() {
		if(jDCVigencia == null) {
			jDCVigencia = new JDateChooser();
			jDCVigencia.setBounds(6, 140, 140, 20);
			jDCVigencia.setMaximumSize(new Dimension(140, 20));
			jDCVigencia.setMinimumSize(new Dimension(140, 20));
			jDCVigencia.setPreferredSize(new Dimension(140, 20));
			jDCVigencia.setRequerido(false);
			jDCVigencia.setEnabled(true);
			jDCVigencia.setName("VIGENCIA");
			jDCVigencia.setVisible(false);
		}
		return jDCVigencia;
	}

	private JLabel getJLabelCantidadtotalpedida() {
		if(jLabelCantidadtotalpedida == null) {
			jLabelCantidadtotalpedida = new JLabel();
			jLabelCantidadtotalpedida.setBounds(736, 68, 140, 20);
			jLabelCantidadtotalpedida.setText("Cantidad total pedida");
			jLabelCantidadtotalpedida.setMinimumSize(new Dimension(140, 20));
			jLabelCantidadtotalpedida.setMaximumSize(new Dimension(140, 20));
			jLabelCantidadtotalpedida.setPreferredSize(new Dimension(140, 20));
			jLabelCantidadtotalpedida.setHorizontalAlignment(JLabel.LEADING);
			jLabelCantidadtotalpedida.setHorizontalTextPosition(JLabel.LEADING);
			jLabelCantidadtotalpedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCantidadtotalpedida.setVisible(false);
		}
		return jLabelCantidadtotalpedida;
	}

	private IntapTextfield getJTFCantidadtotalpedida() {
		if(jTFCantidadtotalpedida == null) {
			jTFCantidadtotalpedida = new IntapTextfield();
			jTFCantidadtotalpedida.setBounds(736, 92, 140, 20);
			jTFCantidadtotalpedida.setMaximumSize(new Dimension(140, 20));
			jTFCantidadtotalpedida.setMinimumSize(new Dimension(140, 20));
			jTFCantidadtotalpedida.setPreferredSize(new Dimension(140, 20));
			jTFCantidadtotalpedida.setRequerido(false);
			jTFCantidadtotalpedida.setTipo(1);
			jTFCantidadtotalpedida.setLongitud(7);
			jTFCantidadtotalpedida.setMayuscula(true);
			jTFCantidadtotalpedida.setName("CANTIDADTOTALPEDIDA");
			jTFCantidadtotalpedida.setVisible(false);
		}
		return jTFCantidadtotalpedida;
	}

	private JLabel getJLabelFechaElaboracion() {
		if(jLabelFechaElaboracion == null) {
			jLabelFechaElaboracion = new JLabel();
			jLabelFechaElaboracion.setBounds(6, 68, 140, 20);
			jLabelFechaElaboracion.setText("Fecha elaboraci\u00f3n");
			jLabelFechaElaboracion.setPreferredSize(new Dimension(140, 20));
			jLabelFechaElaboracion.setMinimumSize(new Dimension(140, 20));
			jLabelFechaElaboracion.setMaximumSize(new Dimension(140, 20));
			jLabelFechaElaboracion.setHorizontalAlignment(JLabel.LEADING);
			jLabelFechaElaboracion.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabelFechaElaboracion;
	}

	private JLabel getJLabel3() {
		if(jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setBounds(152, 68, 140, 20);
			jLabel3.setText("Hora elaboraci\u00f3n");
			jLabel3.setPreferredSize(new Dimension(140, 20));
			jLabel3.setMinimumSize(new Dimension(140, 20));
			jLabel3.setMaximumSize(new Dimension(140, 20));
			jLabel3.setHorizontalAlignment(JLabel.LEADING);
			jLabel3.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabel3;
	}

	private JLabel getJLabelObservaciones() {
		if(jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setBounds(590, 116, 219, 20);
			jLabelObservaciones.setText("Observaciones *");
			jLabelObservaciones.setMinimumSize(new Dimension(375, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(375, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(375, 20));
		}
		return jLabelObservaciones;
	}

	private JLabel getJLabelTipoarticulo() {
		if(jLabelTipoarticulo == null) {
			jLabelTipoarticulo = new JLabel();
			jLabelTipoarticulo.setBounds(298, 20, 140, 20);
			jLabelTipoarticulo.setText("Tipo art\u00edculo");
			jLabelTipoarticulo.setMinimumSize(new Dimension(140, 20));
			jLabelTipoarticulo.setMaximumSize(new Dimension(140, 20));
			jLabelTipoarticulo.setPreferredSize(new Dimension(140, 20));
			jLabelTipoarticulo.setHorizontalAlignment(JLabel.LEADING);
			jLabelTipoarticulo.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabelTipoarticulo;
	}

	/**
	 * Header article-type combo. It starts with no selection and is locked in consultation mode;
	 * the edit constructor selects the order's type.
	 */
	private IntapComboBox getJCBTipoarticulo() {
		if(jCBTipoarticulo == null) {
			jCBTipoarticulo = new IntapComboBox();
			jCBTipoarticulo = new IntapComboBox(controlador.cargarTipoarticulo());
			jCBTipoarticulo.setSize(140, 20);
			if(jCBTipoarticulo.getItemCount() <= 0)
				JOptionPane.showMessageDialog(padre,"No existen Tipoarticulo(s)...");
			jCBTipoarticulo.setPreferredSize(new Dimension(140, 20));
			jCBTipoarticulo.setMinimumSize(new Dimension(140, 20));
			jCBTipoarticulo.setMaximumSize(new Dimension(140, 20));
			jCBTipoarticulo.setName("Tipo Art\u00edculo");
			jCBTipoarticulo.setSelectedIndex(-1);
			jCBTipoarticulo.setRequerido(false);
			jCBTipoarticulo.setEditable(true);
			jCBTipoarticulo.setEnabled(true);
			jCBTipoarticulo.setLocation(298, 44);
			if (esConsulta){
				jCBTipoarticulo.setEditable(false);
				jCBTipoarticulo.setEnabled(false);
			}
		}
		return jCBTipoarticulo;
	}

	private JLabel getJLabelEstadoSCO() {
		if(jLabelEstadoSCO == null) {
			jLabelEstadoSCO = new JLabel();
			jLabelEstadoSCO.setBounds(736, 20, 140, 20);
			jLabelEstadoSCO.setText("Estado");
			jLabelEstadoSCO.setMinimumSize(new Dimension(140, 20));
			jLabelEstadoSCO.setMaximumSize(new Dimension(140, 20));
			jLabelEstadoSCO.setPreferredSize(new Dimension(140, 20));
			jLabelEstadoSCO.setHorizontalAlignment(JLabel.LEADING);
			jLabelEstadoSCO.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabelEstadoSCO;
	}

	/**
	 * State combo, created disabled. Code sets it to "DIL", and getOrdenCompraTO sends its value.
	 */
	private IntapComboBox getJCBEstadoSCO() {
		if(jCBEstadoSCO == null) {
			jCBEstadoSCO = new IntapComboBox();
			jCBEstadoSCO = new IntapComboBox(controlador.cargarEstadosSolicitudCO());
			jCBEstadoSCO.setBounds(736, 44, 140, 20);
			if(jCBEstadoSCO.getItemCount() <= 0)
				JOptionPane.showMessageDialog(padre,"No existen Estado(s)...");
			jCBEstadoSCO.setPreferredSize(new Dimension(140, 20));
			jCBEstadoSCO.setMinimumSize(new Dimension(140, 20));
			jCBEstadoSCO.setMaximumSize(new Dimension(140, 20));
			jCBEstadoSCO.setName("Estado");
			jCBEstadoSCO.setSelectedIndex(-1);
			jCBEstadoSCO.setRequerido(false);
			jCBEstadoSCO.setEditable(true);
			jCBEstadoSCO.setEnabled(false);
			if (esConsulta){
				jCBEstadoSCO.setEditable(false);
				jCBEstadoSCO.setEnabled(false);
			}
		}
		return jCBEstadoSCO;
	}

	/**
	 * Display-only creation time; its placeholder text is replaced by the transfer object's time
	 * in edit mode.
	 */
	private IntapJTFHora getJTFHoraAperturaSem() {
		if(jTFHoraAperturaSem == null) {
			jTFHoraAperturaSem = new IntapJTFHora();
			jTFHoraAperturaSem.setBounds(152, 92, 140, 20);
			jTFHoraAperturaSem.setPreferredSize(new Dimension(140, 20));
			jTFHoraAperturaSem.setMinimumSize(new Dimension(140, 20));
			jTFHoraAperturaSem.setMaximumSize(new Dimension(140, 20));
			jTFHoraAperturaSem.setName("Hora De Creaci\u00f3n");
			jTFHoraAperturaSem.setLongitud(8);
			jTFHoraAperturaSem.setRequerido(false);
			jTFHoraAperturaSem.setText("HH:MM:SS 24 Horas");
			jTFHoraAperturaSem.setEnabled(false);
		}
		return jTFHoraAperturaSem;
	}

	/**
	 * Display-only creation date, set from the transfer object in edit mode.
	 */
	private JDateChooser getJDCFecingresa() {
		if(jDCFecingresa == null) {
			jDCFecingresa = new JDateChooser();
			jDCFecingresa.setBounds(6, 92, 140, 20);
			jDCFecingresa.setName("Fecha Creaci\u00f3n");
			jDCFecingresa.setMinimumSize(new Dimension(140, 20));
			jDCFecingresa.setMaximumSize(new Dimension(140, 20));
			jDCFecingresa.setPreferredSize(new Dimension(140, 20));
			jDCFecingresa.setRequerido(false);
			jDCFecingresa.setEnabled(false);
		}
		return jDCFecingresa;
	}

	/**
	 * Order notes, mixed case and up to 500 characters, sent by getOrdenCompraTO and locked in
	 * consultation mode.
	 */
	private IntapTextfield getJTFObservaciones() {
		if(jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setBounds(590, 140, 219, 20);
			jTFObservaciones.setMaximumSize(new Dimension(140, 20));
			jTFObservaciones.setMinimumSize(new Dimension(140, 20));
			jTFObservaciones.setPreferredSize(new Dimension(140, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
			if (esConsulta){
				jTFObservaciones.setEditable(false);
				jTFObservaciones.setEnabled(false);
			}
		}
		return jTFObservaciones;
	}

	private JLabel getJLabelProveedor() {
		if(jLabelProveedor == null) {
			jLabelProveedor = new JLabel();
			jLabelProveedor.setBounds(590, 68, 120, 20);
			jLabelProveedor.setText("Proveedor");
			jLabelProveedor.setMinimumSize(new Dimension(120, 20));
			jLabelProveedor.setMaximumSize(new Dimension(120, 20));
			jLabelProveedor.setPreferredSize(new Dimension(120, 20));
			jLabelProveedor.setHorizontalAlignment(JLabel.LEADING);
			jLabelProveedor.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabelProveedor;
	}

	/**
	 * Hidden provider ID; the description field next to it shows the identification and name.
	 */
	private IntapTextfield getJTFProveedor() {
		if(jTFProveedor == null) {
			jTFProveedor = new IntapTextfield();
			jTFProveedor.setBounds(710, 68, 20, 20);
			jTFProveedor.setMaximumSize(new Dimension(20, 20));
			jTFProveedor.setMinimumSize(new Dimension(20, 20));
			jTFProveedor.setPreferredSize(new Dimension(20, 20));
			jTFProveedor.setRequerido(false);
			jTFProveedor.setEnabled(false);
			jTFProveedor.setEditable(false);
			jTFProveedor.setVisible(false);
			jTFProveedor.setTipo(1);
			jTFProveedor.setLongitud(9);
			jTFProveedor.setName("Proveedor");
		}
		return jTFProveedor;
	}

	private IntapTextfield getJTFProveedorDSC() {
		if(jTFProveedorDSC == null) {
			jTFProveedorDSC = new IntapTextfield();
			jTFProveedorDSC.setBounds(590, 92, 120, 20);
			jTFProveedorDSC.setMaximumSize(new Dimension(180, 20));
			jTFProveedorDSC.setMinimumSize(new Dimension(120, 20));
			jTFProveedorDSC.setPreferredSize(new Dimension(120, 20));
			jTFProveedorDSC.setEnabled(false);
			jTFProveedorDSC.setEditable(false);
			jTFProveedorDSC.setVisible(true);
			jTFProveedorDSC.setTipo(3);
			jTFProveedorDSC.setLongitud(50);
			jTFProveedorDSC.setName("ProveedorDSC");
			jTFProveedorDSC.setText("");
		}
		return jTFProveedorDSC;
	}

	/**
	 * Provider chooser, created disabled. A pick stores the record's ID and shows "IDENTIFICACION
	 * - RAZONSOCIAL"; for identification 123 and name Alfa, the text is "123 - Alfa".
	 */
	private JButton getJBTProveedorPopup() {
		if(jBTProveedorPopup == null) {
			jBTProveedorPopup = new JButton();
			jBTProveedorPopup.setBounds(710, 92, 20, 20);
			jBTProveedorPopup.setPreferredSize(new Dimension(20, 20));
			jBTProveedorPopup.setMinimumSize(new Dimension(20, 20));
			jBTProveedorPopup.setMaximumSize(new Dimension(20, 20));
			jBTProveedorPopup.setText("...");
			jBTProveedorPopup.setName("jBTProveedorPopup");
			jBTProveedorPopup.setEnabled(false);
			jBTProveedorPopup.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {

					String sqlPopup = controlador.getSQLProveedorPopup();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "IDENTIFICACION", "RAZONSOCIAL", "char", "Identificaci\u00f3n", "Raz\u00f3n Social", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Terceros Proveedores");
					if (pstand.isLimpiar())
					{
						jTFProveedor.setText("");
						jTFProveedorDSC.setText("");
					}else{
						if (pstand.registro.get("ID")!= null){
							jTFProveedor.setText(pstand.registro.get("ID").toString().trim());
							jTFProveedorDSC.setText(pstand.registro.get("IDENTIFICACION").toString().trim() + " - " + pstand.registro.get("RAZONSOCIAL").toString().trim());
						}
					}
					refrescarToolbar(estadoEncabezado);
				}

			});
		}
		return jBTProveedorPopup;
	}

	private JLabel getJLabelTipoCompra() {
		if(jLabelTipoCompra == null) {
			jLabelTipoCompra = new JLabel();
			jLabelTipoCompra.setBounds(444, 68, 140, 20);
			jLabelTipoCompra.setText("Tipo compra");
			jLabelTipoCompra.setPreferredSize(new Dimension(140, 20));
			jLabelTipoCompra.setMinimumSize(new Dimension(140, 20));
			jLabelTipoCompra.setMaximumSize(new Dimension(140, 20));
		}
		return jLabelTipoCompra;
	}

	
	/**
	 * Purchase type, one character, disabled. guardar and the incoterms button both test whether
	 * it starts with "I".
	 */
	private IntapTextfield getJTFTipoCompra() {
		if (jTFTipoCompra == null) {
			jTFTipoCompra = new IntapTextfield();
			jTFTipoCompra.setBounds(444, 92, 140,	20);
			jTFTipoCompra.setMaximumSize(new Dimension(140, 20));
			jTFTipoCompra.setMinimumSize(new Dimension(140, 20));
			jTFTipoCompra.setPreferredSize(new Dimension(140, 20));
			jTFTipoCompra.setRequerido(false);
			jTFTipoCompra.setEnabled(false);
			jTFTipoCompra.setEditable(true);
			jTFTipoCompra.setVisible(true);
			jTFTipoCompra.setTipo(3);
			jTFTipoCompra.setLongitud(1);
			jTFTipoCompra.setName("Tipo Compra");
			
			if (esConsulta){
				jTFTipoCompra.setEnabled(false);
			}
		}
		return jTFTipoCompra;
	}

	private JLabel getJLabelIdincoterms() {
		if (jLabelIdincoterms == null) {
			jLabelIdincoterms = new JLabel();
			jLabelIdincoterms.setBounds(590, 20, 120, 20);
			jLabelIdincoterms.setText("INCOTERMS *");
			jLabelIdincoterms.setMinimumSize(new Dimension(120, 20));
			jLabelIdincoterms.setMaximumSize(new Dimension(120, 20));
			jLabelIdincoterms.setPreferredSize(new Dimension(120, 20));
			jLabelIdincoterms.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdincoterms.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelIdincoterms;
	}

	/**
	 * Incoterms ID. When it is non-empty, guardar turns result 4 back into 0 and lets an import
	 * purchase be saved.
	 */
	private IntapTextfield getJTFIdincoterms() {
		if (jTFIdincoterms == null) {
			jTFIdincoterms = new IntapTextfield();
			jTFIdincoterms.setBounds(710, 20, 20, 20);
			jTFIdincoterms.setMaximumSize(new Dimension(20, 20));
			jTFIdincoterms.setMinimumSize(new Dimension(20, 20));
			jTFIdincoterms.setPreferredSize(new Dimension(20, 20));
			jTFIdincoterms.setRequerido(false);
			jTFIdincoterms.setEnabled(false);
			jTFIdincoterms.setEditable(false);
			jTFIdincoterms.setVisible(true);
			jTFIdincoterms.setTipo(1);
			jTFIdincoterms.setLongitud(9);
			jTFIdincoterms.setName("IDINCOTERMS");
		}
		return jTFIdincoterms;
	}


	/**
	 * Incoterms description; guardar makes it required for purchase types starting with "I".
	 */
	private IntapTextfield getJTFIdincotermsDSC() {
		if (jTFIdincotermsDSC == null) {
			jTFIdincotermsDSC = new IntapTextfield();
			jTFIdincotermsDSC.setBounds(590, 44, 120, 20);
			jTFIdincotermsDSC.setMaximumSize(new Dimension(120, 20));
			jTFIdincotermsDSC.setMinimumSize(new Dimension(120, 20));
			jTFIdincotermsDSC.setPreferredSize(new Dimension(120, 20));

			jTFIdincotermsDSC.setEnabled(false);
			jTFIdincotermsDSC.setEditable(false);
			jTFIdincotermsDSC.setVisible(true);
			jTFIdincotermsDSC.setTipo(3);
			jTFIdincotermsDSC.setLongitud(9);
			jTFIdincotermsDSC.setName("IdincotermsDSC");
			jTFIdincotermsDSC.setText("");						
		}
		return jTFIdincotermsDSC;
	}

	/**
	 * Incoterms chooser; a pick stores the record's ID and its INCOTERMS text. Its enabled state
	 * reads jTFTipoCompra, so that field must exist first. At creation the type text is empty, so
	 * the button starts disabled until the edit constructor checks it again.
	 */
	private JButton getJBTIdincotermsPopup() {
		if (jBTIdincotermsPopup == null) {
			jBTIdincotermsPopup = new JButton();
			jBTIdincotermsPopup.setBounds(710, 44, 20, 20);
			jBTIdincotermsPopup.setPreferredSize(new Dimension(20, 20));
			jBTIdincotermsPopup.setMinimumSize(new Dimension(20, 20));
			jBTIdincotermsPopup.setMaximumSize(new Dimension(20, 20));
			jBTIdincotermsPopup.setText("...");

			jBTIdincotermsPopup.setName("jBTIdincotermsPopup");
			jBTIdincotermsPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLIdincotermsPopup();
								
					int[] ocultos = {
						0
					};
					PanelStandard pstand = new PanelStandard(
						sqlPopup,
						"INCOTERMS",
						"SIGNIFICADO",
						"char",
						"Incoterms",
						"Significado", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "INCOTERMS");
					if (pstand.isLimpiar()) {
						jTFIdincoterms.setText("");
						jTFIdincotermsDSC.setText("");						
					}
					else {
						if (pstand.registro.get("ID") != null) {
							jTFIdincoterms.setText(pstand.registro.get("ID") .toString().trim());
							jTFIdincotermsDSC.setText(pstand.registro.get("INCOTERMS") .toString().trim());
						}
					}
					refrescarToolbar(estadoEncabezado);
					}
			});
			// Incoterms only apply to import purchases
			if (jTFTipoCompra.getText().toUpperCase().startsWith("I")) {
				jBTIdincotermsPopup.setEnabled(true);				
			}else{
				jBTIdincotermsPopup.setEnabled(false);				
			}
			
			if (esConsulta){
				jBTIdincotermsPopup.setEnabled(false);
			}
			
			
		}
		return jBTIdincotermsPopup;
	}



	private JLabel getJLabelTipomoneda() {
		if (jLabelTipomoneda == null) {
			jLabelTipomoneda = new JLabel();
			jLabelTipomoneda.setSize(140, 20);
			jLabelTipomoneda.setText("Tipo Moneda");
			jLabelTipomoneda.setMinimumSize(new Dimension(140, 20));
			jLabelTipomoneda.setMaximumSize(new Dimension(140, 20));
			jLabelTipomoneda.setPreferredSize(new Dimension(140, 20));
			jLabelTipomoneda.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipomoneda.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipomoneda.setLocation(444, 20);
		}
		return jLabelTipomoneda;
	}

	/**
	 * Currency field whose text shows the description while its id value holds the code read by
	 * getOrdenCompraTO; the edit constructor sets both.
	 */
	private IntapTextfield getJTFTipomoneda() {
		if (jTFTipomoneda == null) {
			jTFTipomoneda = new IntapTextfield();
			jTFTipomoneda.setBounds(444, 44, 140,	20);
			jTFTipomoneda.setMaximumSize(new Dimension(200, 20));
			jTFTipomoneda.setMinimumSize(new Dimension(200, 20));
			jTFTipomoneda.setPreferredSize(new Dimension(200, 20));
			jTFTipomoneda.setRequerido(false);
			jTFTipomoneda.setLongitud(30);
			jTFTipomoneda.setMayuscula(true);
			jTFTipomoneda.setName("TIPOMONEDA");
			jTFTipomoneda.setEnabled(false);
		}
		return jTFTipomoneda;
	}


	private JLabel getJLabelProveedorfinanciero() {
		if (jLabelProveedorfinanciero == null) {
			jLabelProveedorfinanciero = new JLabel();
			jLabelProveedorfinanciero.setBounds(736, 68, 120,	20);
			jLabelProveedorfinanciero.setText("Proveed. Financiero *");
			jLabelProveedorfinanciero.setMinimumSize(new Dimension(120, 20));
			jLabelProveedorfinanciero.setMaximumSize(new Dimension(120, 20));
			jLabelProveedorfinanciero.setPreferredSize(new Dimension(120, 20));
			jLabelProveedorfinanciero.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProveedorfinanciero.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelProveedorfinanciero;
	}

	private IntapTextfield getJTFProveedorfinanciero() {
		if (jTFProveedorfinanciero == null) {
			jTFProveedorfinanciero = new IntapTextfield();
			jTFProveedorfinanciero.setBounds(856, 68, 20, 20);
			jTFProveedorfinanciero.setMaximumSize(new Dimension(20, 20));
			jTFProveedorfinanciero.setMinimumSize(new Dimension(20, 20));
			jTFProveedorfinanciero.setPreferredSize(new Dimension(20, 20));
			jTFProveedorfinanciero.setRequerido(false);
			jTFProveedorfinanciero.setEnabled(false);
			jTFProveedorfinanciero.setEditable(false);
			jTFProveedorfinanciero.setVisible(false);
			jTFProveedorfinanciero.setTipo(1);
			jTFProveedorfinanciero.setLongitud(9);
			jTFProveedorfinanciero.setName("PROVEEDORFINANCIERO");
		}
		return jTFProveedorfinanciero;
	}

	private IntapTextfield getJTFProveedorfinancieroDSC() {
		if (jTFProveedorfinancieroDSC == null) {
			jTFProveedorfinancieroDSC = new IntapTextfield();
			jTFProveedorfinancieroDSC.setBounds(736, 92, 120, 20);
			jTFProveedorfinancieroDSC.setMaximumSize(new Dimension(120, 20));
			jTFProveedorfinancieroDSC.setMinimumSize(new Dimension(120, 20));
			jTFProveedorfinancieroDSC.setPreferredSize(new Dimension(120, 20));

			jTFProveedorfinancieroDSC.setEnabled(false);
			jTFProveedorfinancieroDSC.setEditable(false);
			jTFProveedorfinancieroDSC.setVisible(true);
			jTFProveedorfinancieroDSC.setTipo(3);
			jTFProveedorfinancieroDSC.setLongitud(50);
			jTFProveedorfinancieroDSC.setName("ProveedorfinancieroDSC");
			jTFProveedorfinancieroDSC.setText("");						
		}
		return jTFProveedorfinancieroDSC;
	}

	/**
	 * Financial-provider chooser, enabled except in consultation. A pick fills the hidden ID and
	 * the "identification - name" text.
	 */
	private JButton getJBTProveedorfinancieroPopup() {
		if (jBTProveedorfinancieroPopup == null) {
			jBTProveedorfinancieroPopup = new JButton();
			jBTProveedorfinancieroPopup.setBounds(856, 92, 20, 20);
			jBTProveedorfinancieroPopup.setPreferredSize(new Dimension(20, 20));
			jBTProveedorfinancieroPopup.setMinimumSize(new Dimension(20, 20));
			jBTProveedorfinancieroPopup.setMaximumSize(new Dimension(20, 20));
			jBTProveedorfinancieroPopup.setText("...");

			jBTProveedorfinancieroPopup.setEnabled(true);
			jBTProveedorfinancieroPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLProveedorFinancieroPopup();
								
					int[] ocultos = {
						0
					};
					PanelStandard pstand = new PanelStandard(
						sqlPopup,
						"IDENTIFICACION",
						"RAZONSOCIAL",
						"char",
						"Identificación",
						"Razón Social", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Terceros Proveedores");
					if (pstand.isLimpiar()) {
						jTFProveedorfinanciero.setText("");
						jTFProveedorfinancieroDSC.setText("");						
					}
					else {
												
						if (pstand.registro.get("ID") != null) {
							jTFProveedorfinanciero.setText(pstand.registro.get("ID") .toString().trim());
							jTFProveedorfinancieroDSC.setText(
									(pstand.registro.get("IDENTIFICACION") .toString().trim())
									+" - "+
									(pstand.registro.get("RAZONSOCIAL") .toString().trim())
									);
						}
					}
					
					refrescarToolbar(estadoEncabezado);
					}
			});
			if (esConsulta){
				jBTProveedorfinancieroPopup.setEnabled(false);
			}
			
			
		}
		return jBTProveedorfinancieroPopup;
	}

	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setBounds(444, 116, 140, 20);
			jLabel.setText("Observaciones estado");
			jLabel.setVisible(false);
		}
		return jLabel;
	}

	private IntapTextfield getJTFObservacionesEstado() {
		if (jTFObservacionesEstado == null) {
			jTFObservacionesEstado = new IntapTextfield();
			jTFObservacionesEstado.setBounds(444, 140, 432, 20);
			jTFObservacionesEstado.setMinimumSize(new Dimension(578, 20));
			jTFObservacionesEstado.setMaximumSize(new Dimension(578, 20));
			jTFObservacionesEstado.setPreferredSize(new Dimension(578, 20));
			jTFObservacionesEstado.setVisible(false);
		}
		return jTFObservacionesEstado;
	}


	private JLabel getJLabelProveedorDetalle(){
		if (jLabelProveedorDetalle == null){
			jLabelProveedorDetalle = new JLabel();
			jLabelProveedorDetalle.setSize(120, 20);
			jLabelProveedorDetalle.setText("Proveedor *");
			jLabelProveedorDetalle.setMinimumSize(new Dimension(120, 20));
			jLabelProveedorDetalle.setMaximumSize(new Dimension(120, 20));
			jLabelProveedorDetalle.setPreferredSize(new Dimension(120, 20));
			jLabelProveedorDetalle.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProveedorDetalle.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelProveedorDetalle.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelProveedorDetalle.setVisible(false);
			jLabelProveedorDetalle.setLocation(0, 0);
		}
		return jLabelProveedorDetalle;
	}

	private IntapTextfield getJTFProveedorDetalle(){
		if (jTFProveedorDetalle == null){
			jTFProveedorDetalle = new IntapTextfield();
			jTFProveedorDetalle.setBounds(710, 20, 20,	20);
			jTFProveedorDetalle.setMaximumSize(new Dimension(20, 20));
			jTFProveedorDetalle.setMinimumSize(new Dimension(20, 20));
			jTFProveedorDetalle.setPreferredSize(new Dimension(20, 20));
			jTFProveedorDetalle.setRequerido(false);
			jTFProveedorDetalle.setEnabled(false);
			jTFProveedorDetalle.setEditable(false);
			jTFProveedorDetalle.setVisible(false);
			jTFProveedorDetalle.setTipo(1);
			jTFProveedorDetalle.setLongitud(9);
			jTFProveedorDetalle.setName("PROVEEDOR");
		}
		return jTFProveedorDetalle;
	}

	private IntapTextfield getJTFProveedorDetalleDSC(){
		if (jTFProveedorDetalleDSC == null){
			jTFProveedorDetalleDSC = new IntapTextfield();
			jTFProveedorDetalleDSC.setBounds(590, 44, 120, 20);
			jTFProveedorDetalleDSC.setMaximumSize(new Dimension(180, 20));
			jTFProveedorDetalleDSC.setMinimumSize(new Dimension(120, 20));
			jTFProveedorDetalleDSC.setPreferredSize(new Dimension(120, 20));

			jTFProveedorDetalleDSC.setEnabled(false);
			jTFProveedorDetalleDSC.setEditable(false);
			jTFProveedorDetalleDSC.setVisible(false);
			jTFProveedorDetalleDSC.setTipo(3);
			jTFProveedorDetalleDSC.setLongitud(50);
			jTFProveedorDetalleDSC.setName("ProveedorDSC");
			jTFProveedorDetalleDSC.setText("");						
		}
		return jTFProveedorDetalleDSC;
	}

	/**
	 * Hidden detail-provider chooser with the same record handling as the header provider popup.
	 */
	private JButton getJBTProveedorDetallePopup(){
		if (jBTProveedorDetallePopup == null){
			jBTProveedorDetallePopup = new JButton();
			jBTProveedorDetallePopup.setBounds(710, 44, 20, 20);
			jBTProveedorDetallePopup.setPreferredSize(new Dimension(20, 20));
			jBTProveedorDetallePopup.setMinimumSize(new Dimension(20, 20));
			jBTProveedorDetallePopup.setMaximumSize(new Dimension(20, 20));
			jBTProveedorDetallePopup.setText("...");
			jBTProveedorDetallePopup.setVisible(false);

			jBTProveedorDetallePopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLProveedorPopup();
								
					int[] ocultos = {
						0
					};
					PanelStandard pstand = new PanelStandard(
						sqlPopup,
						"IDENTIFICACION",
						"RAZONSOCIAL",
						"char",
						"Identificación",
						"Razón Social", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Terceros Proveedores");
					if (pstand.isLimpiar()) {
						jTFProveedorDetalle.setText("");
						jTFProveedorDetalleDSC.setText("");						
					}
					else {
												
						if (pstand.registro.get("ID") != null) {
							jTFProveedorDetalle.setText(pstand.registro.get("ID") .toString().trim());
							jTFProveedorDetalleDSC.setText(
									(pstand.registro.get("IDENTIFICACION") .toString().trim())
									+" - "+
									(pstand.registro.get("RAZONSOCIAL") .toString().trim())
									);
						}
					}
					refrescarToolbar(estadoEncabezado);
					}
			});
		}
		return jBTProveedorDetallePopup;
	}		
	
	private JLabel getJLabelTipoarticuloCriterio() {
		if (jLabelTipoarticuloCriterio == null) {
			jLabelTipoarticuloCriterio = new JLabel();
			jLabelTipoarticuloCriterio.setSize(149, 20);
			jLabelTipoarticuloCriterio.setText("Tipo artículo *");
			jLabelTipoarticuloCriterio.setMinimumSize(new Dimension(140, 20));
			jLabelTipoarticuloCriterio.setMaximumSize(new Dimension(140, 20));
			jLabelTipoarticuloCriterio.setPreferredSize(new Dimension(140, 20));
			jLabelTipoarticuloCriterio.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoarticuloCriterio.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoarticuloCriterio.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelTipoarticuloCriterio.setVisible(false);
			jLabelTipoarticuloCriterio.setLocation(0, 0);
		}
		return jLabelTipoarticuloCriterio;
	}

	/**
	 * Hidden, disabled article-type combo with its own model instance.
	 */
	private IntapComboBox getJCBTipoarticuloCriterio() {
		
		if (jCBTipoarticuloCriterio == null) {
			
			jCBTipoarticuloCriterio = new IntapComboBox();
			
			jCBTipoarticuloCriterio = new IntapComboBox(controlador.cargarTipoarticulo());			
				
			jCBTipoarticuloCriterio.setBounds(444, 44, 140, 20);			
			
			if (jCBTipoarticuloCriterio.getItemCount() <= 0){
				JOptionPane.showMessageDialog(padre,"No existen Tipoarticulo(s)...");
			}								
			jCBTipoarticuloCriterio.setPreferredSize(new Dimension(140, 20));		
			jCBTipoarticuloCriterio.setMinimumSize(new Dimension(140, 20));		
			jCBTipoarticuloCriterio.setMaximumSize(new Dimension(140, 20));		
			jCBTipoarticuloCriterio.setName("Tipo Artículo");
			
			jCBTipoarticuloCriterio.setSelectedIndex(-1);				
			jCBTipoarticuloCriterio.setRequerido(false);
			jCBTipoarticuloCriterio.setEditable(true);
			jCBTipoarticuloCriterio.setEnabled(false);
			jCBTipoarticuloCriterio.setVisible(false);
		}
		return jCBTipoarticuloCriterio;
	}

	
	private JLabel getJLabelComprador() {
		if (jLabelComprador == null) {
			jLabelComprador = new JLabel();
			jLabelComprador.setBounds(6, 116, 120, 20);
			jLabelComprador.setText("Comprador");
		}
		return jLabelComprador;
	}
	
	private IntapTextfield getJTFCompradorDSC() {
		if (jTFCompradorDSC == null) {
			jTFCompradorDSC = new IntapTextfield();
			jTFCompradorDSC.setBounds(6, 140, 120, 20);
			jTFCompradorDSC.setEnabled(false);
			jTFCompradorDSC.setPreferredSize(new java.awt.Dimension(120, 20));
			jTFCompradorDSC.setMinimumSize(new java.awt.Dimension(120, 20));
			jTFCompradorDSC.setMaximumSize(new java.awt.Dimension(120, 20));
		}
		return jTFCompradorDSC;
	}
	
	private IntapTextfield getJTFComprador() {
		if (jTFComprador == null) {
			jTFComprador = new IntapTextfield();
			jTFComprador.setBounds(126, 116, 20, 20);
			jTFComprador.setEnabled(false);
			jTFComprador.setPreferredSize(new java.awt.Dimension(20, 20));
			jTFComprador.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFComprador.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFComprador.setVisible(false);
		}
		return jTFComprador;
	}
	
	/**
	 * Buyer chooser listing login and name. A pick stores the record's ID in the hidden field and
	 * "LOGIN - NOMBRE" in the visible one. nuevo enables it only when no order number is set.
	 */
	private JButton getJBTCompradorPopup() {
		if (jBTCompradorPopup == null) {
			jBTCompradorPopup = new JButton();
			jBTCompradorPopup.setBounds(126, 140, 20, 20);
			jBTCompradorPopup.setText("....");
			jBTCompradorPopup.setName("jBTCompradorPopup");
			jBTCompradorPopup.setPreferredSize(new java.awt.Dimension(20, 20));
			jBTCompradorPopup.setMinimumSize(new java.awt.Dimension(20, 20));
			jBTCompradorPopup.setMaximumSize(new java.awt.Dimension(20, 20));
			jBTCompradorPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLCompradorPopup();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "U.LOGIN", "U.NOMBRE", "LOGIN", "NOMBRE", "char", "Login", "Nombre", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Comprador");
					
					if (pstand.isLimpiar()) {
						jTFComprador.setText("");
						jTFCompradorDSC.setText("");
					} else {
						if (pstand.registro.get("ID") != null) {
							jTFComprador.setText(pstand.registro.get("ID").toString().trim());
							jTFCompradorDSC.setText(pstand.registro.get("LOGIN").toString().trim() + " - " + pstand.registro.get("NOMBRE").toString().trim());
						}
					}
					
					refrescarToolbar(estadoEncabezado);
				}
			});
			
			if(esConsulta){
				jBTCompradorPopup.setEnabled(false);
			}

		}
		return jBTCompradorPopup;
	}
	
	private JLabel getJLabelCondicionesPago() {
		if (jLabelCondicionesPago == null) {
			jLabelCondicionesPago = new JLabel();
			jLabelCondicionesPago.setSize(88, 20);
			jLabelCondicionesPago.setText("Condiciones pago");
			jLabelCondicionesPago.setLocation(152, 116);
			jLabelCondicionesPago.setPreferredSize(new java.awt.Dimension(88, 20));
			jLabelCondicionesPago.setMinimumSize(new java.awt.Dimension(88, 20));
			jLabelCondicionesPago.setMaximumSize(new java.awt.Dimension(88, 20));
		}
		return jLabelCondicionesPago;
	}
	
	private JLabel getJLabelDiasVencimiento() {
		if (jLabelDiasVencimiento == null) {
			jLabelDiasVencimiento = new JLabel();
			jLabelDiasVencimiento.setBounds(152, 140, 88, 20);
			jLabelDiasVencimiento.setText("Dias vencimiento *");
			jLabelDiasVencimiento.setPreferredSize(new java.awt.Dimension(88, 20));
			jLabelDiasVencimiento.setMinimumSize(new java.awt.Dimension(88, 20));
			jLabelDiasVencimiento.setMaximumSize(new java.awt.Dimension(88, 20));
		}
		return jLabelDiasVencimiento;
	}
	
	private JLabel getJLabelForma1Porciento() {
		if (jLabelForma1Porciento == null) {
			jLabelForma1Porciento = new JLabel();
			jLabelForma1Porciento.setBounds(298, 116, 88, 20);
			jLabelForma1Porciento.setText("Forma1 % *");
			jLabelForma1Porciento.setPreferredSize(new java.awt.Dimension(88, 20));
			jLabelForma1Porciento.setMinimumSize(new java.awt.Dimension(88, 20));
			jLabelForma1Porciento.setMaximumSize(new java.awt.Dimension(88, 20));
		}
		return jLabelForma1Porciento;
	}
	
	private JLabel getJLabelForma1Dias() {
		if (jLabelForma1Dias == null) {
			jLabelForma1Dias = new JLabel();
			jLabelForma1Dias.setBounds(298, 140, 88, 20);
			jLabelForma1Dias.setText("Forma1 días *");
		}
		return jLabelForma1Dias;
	}
	
	private JLabel getJLabelForma2Porciento() {
		if (jLabelForma2Porciento == null) {
			jLabelForma2Porciento = new JLabel();
			jLabelForma2Porciento.setBounds(444, 116, 88, 20);
			jLabelForma2Porciento.setText("Forma2 % *");
			jLabelForma2Porciento.setPreferredSize(new java.awt.Dimension(88, 20));
			jLabelForma2Porciento.setMinimumSize(new java.awt.Dimension(88, 20));
			jLabelForma2Porciento.setMaximumSize(new java.awt.Dimension(88, 20));
		}
		return jLabelForma2Porciento;
	}
	
	private JLabel getJLabelForma2Dias() {
		if (jLabelForma2Dias == null) {
			jLabelForma2Dias = new JLabel();
			jLabelForma2Dias.setBounds(444, 140, 88, 20);
			jLabelForma2Dias.setText("Forma2 días *");
			jLabelForma2Dias.setPreferredSize(new java.awt.Dimension(88, 20));
			jLabelForma2Dias.setMinimumSize(new java.awt.Dimension(88, 20));
			jLabelForma2Dias.setMaximumSize(new java.awt.Dimension(88, 20));
		}
		return jLabelForma2Dias;
	}
	
	/**
	 * Required payment terms, up to 10 characters, with default "Crédito".
	 */
	private IntapTextfield getJTFCondicionesPago() {
		if (jTFCondicionesPago == null) {
			jTFCondicionesPago = new IntapTextfield();
			jTFCondicionesPago.setBounds(242, 116, 50, 20);
			jTFCondicionesPago.setPreferredSize(new java.awt.Dimension(50, 20));
			jTFCondicionesPago.setMinimumSize(new java.awt.Dimension(50, 20));
			jTFCondicionesPago.setMaximumSize(new java.awt.Dimension(50, 20));
			jTFCondicionesPago.setTipo(3);
			jTFCondicionesPago.setRequerido(true);
			jTFCondicionesPago.setLongitud(10);
			jTFCondicionesPago.setMayuscula(false);
			jTFCondicionesPago.setName("Condiciones pago");
			jTFCondicionesPago.setText("Crédito");
			
			if(esConsulta){
				jTFCondicionesPago.setEnabled(false);
			}
		}
		return jTFCondicionesPago;
	}
	
	/**
	 * First payment share; getOrdenCompraTO sends an empty field as "0" and a filled one as the
	 * double's text.
	 */
	private MinerosValorTextfield getMVTForma1PorCiento() {
		if (mVTForma1PorCiento == null) {
			mVTForma1PorCiento = new MinerosValorTextfield(5,2);
			mVTForma1PorCiento.setBounds(388, 116, 50, 20);
			mVTForma1PorCiento.setPreferredSize(new java.awt.Dimension(50, 20));
			mVTForma1PorCiento.setMinimumSize(new java.awt.Dimension(50, 20));
			mVTForma1PorCiento.setMaximumSize(new java.awt.Dimension(50, 20));
			mVTForma1PorCiento.setRequerido(false);
			mVTForma1PorCiento.setLongitud(8);
			mVTForma1PorCiento.setMayuscula(false);
			mVTForma1PorCiento.setName("Forma1 %");
			mVTForma1PorCiento.setEditable(true);
			mVTForma1PorCiento.setEnabled(true);
			
			if(esConsulta){
				mVTForma1PorCiento.setEnabled(false);
				mVTForma1PorCiento.setEditable(false);
			}
		}
		return mVTForma1PorCiento;
	}
	
	/**
	 * Second payment share, built with the default constructor unlike the first; an empty field is
	 * sent as "0".
	 */
	private MinerosValorTextfield getMVTForma2PorCiento() {
		if (mVTForma2PorCiento == null) {
			mVTForma2PorCiento = new MinerosValorTextfield();
			mVTForma2PorCiento.setBounds(534, 116, 50, 20);
			mVTForma2PorCiento.setPreferredSize(new java.awt.Dimension(50, 20));
			mVTForma2PorCiento.setMinimumSize(new java.awt.Dimension(50, 20));
			mVTForma2PorCiento.setMaximumSize(new java.awt.Dimension(50, 20));
			mVTForma2PorCiento.setRequerido(false);
			mVTForma2PorCiento.setLongitud(8);
			mVTForma2PorCiento.setMayuscula(false);
			mVTForma2PorCiento.setName("Forma2 %");
			mVTForma2PorCiento.setEditable(true);
			mVTForma2PorCiento.setEnabled(true);
			
			if(esConsulta){
				mVTForma2PorCiento.setEditable(false);
				mVTForma2PorCiento.setEnabled(false);
			}
			
		}
		return mVTForma2PorCiento;
	}
	
	/**
	 * Required due days, numeric type, up to 3 digits, with default "30".
	 */
	private IntapTextfield getJTFDiasVencimiento() {
		if (jTFDiasVencimiento == null) {
			jTFDiasVencimiento = new IntapTextfield();
			jTFDiasVencimiento.setBounds(242, 140, 50, 20);
			jTFDiasVencimiento.setPreferredSize(new java.awt.Dimension(50, 20));
			jTFDiasVencimiento.setMinimumSize(new java.awt.Dimension(50, 20));
			jTFDiasVencimiento.setMaximumSize(new java.awt.Dimension(50, 20));
			jTFDiasVencimiento.setTipo(1);
			jTFDiasVencimiento.setRequerido(true);
			jTFDiasVencimiento.setLongitud(3);
			jTFDiasVencimiento.setMayuscula(false);
			jTFDiasVencimiento.setName("Dias vencimiento");
			jTFDiasVencimiento.setEditable(true);
			jTFDiasVencimiento.setEnabled(true);
			jTFDiasVencimiento.setText("30");
			
			if(esConsulta){
				jTFDiasVencimiento.setEnabled(false);
			}
			
		}
		return jTFDiasVencimiento;
	}
	
	/**
	 * First payment days; an empty field is sent as "0".
	 */
	private IntapTextfield getJTFForma1Dias() {
		if (jTFForma1Dias == null) {
			jTFForma1Dias = new IntapTextfield();
			jTFForma1Dias.setBounds(388, 140, 50, 20);
			jTFForma1Dias.setPreferredSize(new java.awt.Dimension(50, 20));
			jTFForma1Dias.setMinimumSize(new java.awt.Dimension(50, 20));
			jTFForma1Dias.setMaximumSize(new java.awt.Dimension(50, 20));
			jTFForma1Dias.setTipo(1);
			jTFForma1Dias.setRequerido(false);
			jTFForma1Dias.setLongitud(3);
			jTFForma1Dias.setMayuscula(false);
			jTFForma1Dias.setName("Forma1 dias");
			jTFForma1Dias.setEditable(true);
			jTFForma1Dias.setEnabled(true);
			
			if(esConsulta){
				jTFForma1Dias.setEditable(false);
				jTFForma1Dias.setEnabled(false);
			}
			
		}
		return jTFForma1Dias;
	}
	
	/**
	 * Second payment days; an empty field is sent as "0". Its type and length (3 and 10) differ
	 * from the first days field (1 and 3).
	 */
	private IntapTextfield getJTFForma2Dias() {
		if (jTFForma2Dias == null) {
			jTFForma2Dias = new IntapTextfield();
			jTFForma2Dias.setBounds(534, 140, 50, 20);
			jTFForma2Dias.setPreferredSize(new java.awt.Dimension(50, 20));
			jTFForma2Dias.setMinimumSize(new java.awt.Dimension(50, 20));
			jTFForma2Dias.setMaximumSize(new java.awt.Dimension(50, 20));
			jTFForma2Dias.setTipo(3);
			jTFForma2Dias.setRequerido(false);
			jTFForma2Dias.setLongitud(10);
			jTFForma2Dias.setMayuscula(false);
			jTFForma2Dias.setName("Forma2 dias");
			jTFForma2Dias.setEditable(true);
			jTFForma2Dias.setEnabled(true);
			
			if(esConsulta){
				jTFForma2Dias.setEditable(false);
				jTFForma2Dias.setEnabled(false);
			}
		}
		return jTFForma2Dias;
	}
	
	private JLabel getJLabelClasificacionCompra() {
		if (jLabelClasificacionCompra == null) {
			jLabelClasificacionCompra = new JLabel();
			jLabelClasificacionCompra.setBounds(298, 116, 120, 20);
			jLabelClasificacionCompra.setText("Clasificación compra");
			jLabelClasificacionCompra.setVisible(false);
		}
		return jLabelClasificacionCompra;
	}
	
	private IntapTextfield getJTFClasificacionCompra() {
		if (jTFClasificacionCompra == null) {
			jTFClasificacionCompra = new IntapTextfield();
			jTFClasificacionCompra.setBounds(418, 116, 20, 20);
			jTFClasificacionCompra.setVisible(false);
		}
		return jTFClasificacionCompra;
	}
	
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(418, 140, 20, 20);
			jButton.setText("....");
			jButton.setVisible(false);
		}
		return jButton;
	}
	
	private IntapTextfield getJTFClasificacionCompraDS() {
		if (jTFClasificacionCompraDS == null) {
			jTFClasificacionCompraDS = new IntapTextfield();
			jTFClasificacionCompraDS.setBounds(298, 140, 120, 20);
			jTFClasificacionCompraDS.setVisible(false);
		}
		return jTFClasificacionCompraDS;
	}
	
	/**
	 * Footer note at y 556. It is shown only when editing outside consultation and tells which
	 * fields are taken for the update.
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setBounds(6, 556, 307, 19);
			if(this.numeroOrdenCompra!= null && this.numeroOrdenCompra.trim().length() > 0 && !esConsulta){
				jLabel1.setText("Los campos con * serán tomados para modificación");
			}else{
				jLabel1.setText("");
			}
			
			jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		}
		return jLabel1;
	}
	
	/**
	 * Opens the mail panel for the current order. It passes the temp directory path in upper case,
	 * the form id, the owner frame, and the plan and specification codes when present. The SMTP
	 * port, host and debug flag come from the "app" resource bundle; a missing bundle or key
	 * throws MissingResourceException. The dialog is fetched as non-modal, its six toolbar entries
	 * are disabled, and it is made modal before setVisible.
	 */
	private JButton getJBTEnviarCorreo() {
		if (jBTEnviarCorreo == null) {
			jBTEnviarCorreo = new JButton();
			jBTEnviarCorreo.setBounds(309, 25, 105, 20);
			jBTEnviarCorreo.setText("Enviar Correo");
			jBTEnviarCorreo.setPreferredSize(new java.awt.Dimension(129, 20));
			jBTEnviarCorreo.setMinimumSize(new java.awt.Dimension(129, 20));
			jBTEnviarCorreo.setMaximumSize(new java.awt.Dimension(129, 20));
			jBTEnviarCorreo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					PanelEnviosEmailTO panelEnviosEmailTO = new PanelEnviosEmailTO();
					panelEnviosEmailTO.setPathArchivo(ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase());
					panelEnviosEmailTO.setId(controlador.getId());
					panelEnviosEmailTO.setJIF(padre);
					if (idPlano != null && idPlano.trim().length( ) > 0) {
						panelEnviosEmailTO.setIdPlano(idPlano);
					}
					
					if (idEspec	!= null && idEspec.trim().length() > 0) {
						panelEnviosEmailTO.setIdEspec(idEspec);
					}
					
					ResourceBundle rb = ResourceBundle.getBundle("app");
					panelEnviosEmailTO.setSmptPort(rb.getString("app.mail.smptport"));
					panelEnviosEmailTO.setSmptServer(rb.getString("app.mail.host"));
					panelEnviosEmailTO.setDebugMail(rb.getString("app.mail.usedebugonlog"));
					PanelEnviosEmail panelEnviosEmail = new PanelEnviosEmail(panelEnviosEmailTO);
					
					IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelEnviosEmail, VentanaPrincipal.vtp, "Enviar Orden de Compra - email", 490, 500);
					cd.setLocation(100, 100);
					cd.setResizable(false);
					
					cd.cambiarEstado(0, false);
					cd.cambiarEstado(4, false);
					cd.cambiarEstado(1, false);
					cd.cambiarEstado(6, false);
					cd.cambiarEstado(7, false);
					cd.cambiarEstado(2, false);
					
					panelEnviosEmail.setCdpadre(cd);
					cd.setModal(true);
					cd.setVisible(true);
				}
			});
			jBTEnviarCorreo.setEnabled(false);
		}
		return jBTEnviarCorreo;
	}
	
	/**
	 * Shows the plan image of the last clicked row; upRow keeps the button disabled when that row
	 * has no plan.
	 */
	private JButton getJBTVerPlano() {
		if (jBTVerPlano == null) {
			jBTVerPlano = new JButton();
			jBTVerPlano.setBounds(813, 116, 62, 20);
			jBTVerPlano.setText("Plan");
			jBTVerPlano.setToolTipText("Visualizar Plano");
			jBTVerPlano.setEnabled(false);
			jBTVerPlano.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Visualizador.loadImageFromDB(idPlano);
				}
			});
		}
		return jBTVerPlano;
	}
	
	/**
	 * Shows the technical specification of the last clicked row; upRow keeps the button disabled
	 * when that row has none.
	 */
	private JButton getJBTVerEspTec() {
		if (jBTVerEspTec == null) {
			jBTVerEspTec = new JButton();
			jBTVerEspTec.setBounds(813, 140, 62, 20);
			jBTVerEspTec.setText("Esp. T.");
			jBTVerEspTec.setToolTipText("Visualizar Epecificacion Técnica");
			jBTVerEspTec.setEnabled(false);
			jBTVerEspTec.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Visualizador.loadEspecTecnica(idEspec);
				}
			});
		}
		return jBTVerEspTec;
	}
	
	/**
	 * Criteria-panel counterpart of jBTVerPlano, with the same action on idPlano.
	 */
	private JButton getJBTVerPlanoNvo() {
		if (jBTVerPlanoNvo == null) {
			jBTVerPlanoNvo = new JButton();
			jBTVerPlanoNvo.setBounds(418, 25, 95, 20);
			jBTVerPlanoNvo.setText("Plano");
			jBTVerPlanoNvo.setEnabled(false);
			jBTVerPlanoNvo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Visualizador.loadImageFromDB(idPlano);
				}
			});
		}
		return jBTVerPlanoNvo;
	}
	
	/**
	 * Criteria-panel counterpart of jBTVerEspTec, with the same action on idEspec.
	 */
	private JButton getJBTVerEspTEcNvo() {
		if (jBTVerEspTEcNvo == null) {
			jBTVerEspTEcNvo = new JButton();
			jBTVerEspTEcNvo.setBounds(518, 25, 107, 20);
			jBTVerEspTEcNvo.setText("Espec Técnica");
			jBTVerEspTEcNvo.setEnabled(false);
			jBTVerEspTEcNvo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Visualizador.loadEspecTecnica(idEspec);
				}
			});
		}
		return jBTVerEspTEcNvo;
	}

} // end class PanelNuevaOrdenCO
