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

public class PanelNuevaOrdenCO extends IntapPopupPanel {

	protected String idPlano;
	protected String idEspec;
	private boolean esConsulta;
	public String owner;
	private ControlJIFPanelNuevaOrdenCO controlador = null;
	private TableSorter sorter;
	private JScrollPane jScrollPane = null;
	private IntapTable jTPanelNuevaSolicitudCO = null;
	private JIFOrdenCompra padre;
	protected IntapPopupDialog cdpadre;
	private static String id;
	private String numeroOrdenCompra;
	private String fuenteOrdenCompra;
	private String estadoEncabezado;
	private JPanel jPanel = null;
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
	public IntapTextfield jTFNumeroordencompra = null;
	public IntapTextfield jTFItem = null;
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
	public IntapTextfield jTFCodigoarticulo = null;
	public IntapTextfield jTFCodigoarticuloDSC = null;
	public JButton jBTCodigoarticuloPopup = null;
	public IntapTextfield jTFValorTotal = null;
	public IntapTextfield jTFNumeroCotizacion = null;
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
	public IntapTextfield jTFCostoUnitario = null;
	public IntapTextfield jTFTipoplancuentas = null;
	public IntapTextfield jTFCuentacontable = null;
	public IntapTextfield jTFCuentacontableDSC = null;
	public JButton jBTCuentacontablePopup = null;
	public IntapTextfield jTFIva = null;
	public IntapTextfield jTFCantidadsolicitada = null;
	public IntapComboBox jCBTiponegociacion = null;
	public IntapTextfield jTFPeriodicidad = null;
	public JDateChooser jDCVigencia = null;
	public IntapTextfield jTFCantidadtotalpedida = null;
	private JLabel jLabel3 = null;
	private JLabel jLabelFechaElaboracion = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelTipoarticulo = null;
	private JLabel jLabelTipoarticuloCriterio = null;
	private JLabel jLabelEstadoSCO = null;
	public IntapComboBox jCBTipoarticulo = null;
	public IntapComboBox jCBTipoarticuloCriterio = null;
	public IntapComboBox jCBEstadoSCO = null;
	public IntapJTFHora jTFHoraAperturaSem = null;
	public JDateChooser jDCFecingresa = null;
	public IntapTextfield jTFObservaciones = null;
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
	private JButton jBTEnviarCorreo = null;
	private JButton jBTVerPlano = null;
	private JButton jBTVerEspTec = null;
	private JButton jBTVerPlanoNvo = null;
	private JButton jBTVerEspTEcNvo = null;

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

	public class ControlJIFPanelNuevaOrdenCO implements DefaultControlForJIF {

		String estadoOrdenCompra = null;
		private TableSorter sorterSolicitudes;
		private ScrollableTableModelWithArrayList tm;
		private String sql;
		DlloConsPanelNuevaOrdenCO dlloConsPanelNuevaOrdenCO = null;
		public Connection conGui;
		private String id;
		private boolean openPopUp = false;
		private MyTableModelForVector myTmOrdenesCompra;
		private Vector datosSolicitudesCompra = null;
		private Vector datosDetallados = null;

		public ControlJIFPanelNuevaOrdenCO(String id) {

			dlloConsPanelNuevaOrdenCO = DlloConsPanelNuevaOrdenCO.getInstance();

			this.id = id;

			openPopUp = true;
			try {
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
				sorter = cargarSolicitudesCompra(sql);
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}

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
				sorter = cargarDetalleOrdenesCompra(sql);
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}

		private TableSorter cargarDetalleOrdenesCompra(String sql2)
				throws SQLException {

			int i = 0;

			myTmOrdenesCompra = new MyTableModelForVector(
					encabezadoSolicitudesCompra());

			setDatosDetallados(datosSolicitudesCompra(sql));

			myTmOrdenesCompra.modificarDatos(getDatosDetallados());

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
			if (!esConsulta) {
				myTmOrdenesCompra.setColumnaEditable(31, true);
			}

			sorterSolicitudes = new TableSorter(myTmOrdenesCompra);

			return sorterSolicitudes;
		}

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

		public TableSorter cargarSolicitudesCompra(String sql)
				throws SQLException {
			int i = 0;
			myTmOrdenesCompra = new MyTableModelForVector(
					encabezadoSolicitudesCompra());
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

	}

}
