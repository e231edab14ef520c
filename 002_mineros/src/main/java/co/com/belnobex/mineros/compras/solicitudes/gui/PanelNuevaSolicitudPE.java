package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsNuevaSolicitudPE;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class PanelNuevaSolicitudPE extends IntapPopupPanel {

	private String numeroSolicitudPedido;
	private String tipoArticulo;
	private String itemSolicitudPedido;
	private String proyecto;
	public String codigoArticulo;
	protected String descripcionArticulo;
	public String estadoItem;
	private String descripcionProyecto;
	private String centroCostos;
	private String descripcionCentroCostos;
	private String estadoEncabezado_;
	private String fechaRequerida;
	private String observaciones;
	private String lugarEntrega;

	private String requierecotizacion;
	private String aprobarGerente;

	protected IntapPopupDialog cdpadre;
	private static String id = null;

	private JIFSolicitudPE guiPadre;
	private int datos;
	private ControlJIFNuevaSolicitudPE controlador;
	private TableSorter sorter;
	public Logger log;
	public String nSolPed;

	private JPanel jPanelCriterios;
	private JLabel jLabelCentrodecostos;
	private JLabel jLabelProyecto;
	private JLabel jLabelTipoarticulo;
	private JLabel jLabelRequierecotizacion;
	private JLabel jLabelFecharequerida;
	private JLabel jLabelLugarentrega;
	private JLabel jLabelObservaciones;
	private JLabel jLabelEstado;
	public IntapTextfield jTFCentrodecostos;
	public IntapTextfield jTFCentrodecostosDSC;
	public JButton jBTCentrodecostosPopup;
	public IntapTextfield jTFProyecto;
	public IntapTextfield jTFProyectoDSC;
	public JButton jBTProyectoPopup;
	public IntapComboBox jCBTipoarticulo;
	public JCheckBox jCHBRequierecotizacion;
	public JDateChooser jDCFecharequerida;
	public IntapTextfield jTFLugarentrega;
	public IntapTextfield jTFObservaciones;
	public IntapComboBox jCBEstado;
	private JLabel jLabelUsuarioLogueado;
	private JLabel jLabelUsuarioActual;
	private JLabel jLabelNumeroSolicitudPedido;
	private IntapTextfield jTFNumeroSolicitudPedido;
	private JLabel jLabelCodigoarticulo;
	private JLabel jLabelUnidadmedida;
	private JLabel jLabelClasificacioncompra;
	private JLabel jLabelCodigodeplano;
	private JLabel jLabelCodigoespecificaciontecnica;
	private JLabel jLabelTipoplancuentas;
	private JLabel jLabelCuentacontable;
	private JLabel jLabelCantidadsolicitada;
	private JLabel jLabelNrosolicitudcompra;
	private JLabel jLabelItemsolicitudcompra;
	private JLabel jLabelRequisiciongerenada;
	private JLabel jLabelNumerorequisicion;
	private JLabel jLabelAprobarGerente;
	public IntapTextfield jTFCodigoarticulo;
	public IntapTextfield jTFCodigoarticuloDSC;
	public JButton jBTCodigoarticuloPopup;
	public IntapTextfield jTFUnidadmedida;
	public IntapTextfield jTFUnidadmedidaDSC;
	public JButton jBTUnidadmedidaPopup;
	public IntapTextfield jTFClasificacioncompra;
	public IntapTextfield jTFClasificacioncompraDSC;
	public JButton jBTClasificacioncompraPopup;
	public IntapTextfield jTFCodigodeplano;
	public IntapTextfield jTFCodigodeplanoDSC;
	public JButton jBTCodigodeplanoPopup;
	public IntapTextfield jTFCodigoespecificaciontecnica;
	public IntapTextfield jTFCodigoespecificaciontecnicaDSC;
	public JButton jBTCodigoespecificaciontecnicaPopup;
	public IntapTextfield jTFTipoplancuentas;
	public IntapTextfield jTFTipoplancuentasDSC;
	public IntapTextfield jTFCuentacontable;
	public IntapTextfield jTFCuentacontableDSC;
	public JButton jBTCuentacontablePopup;
	public MinerosValorTextfield jTFCantidadsolicitada;
	public IntapTextfield jTFNrosolicitudcompra;
	public IntapTextfield jTFItemsolicitudcompra;
	public JCheckBox jCHBRequisiciongerenada;
	public IntapTextfield jTFNumerorequisicion;
	private JCheckBox jCHBAprobarGerente;
	private JScrollPane jScrollPane;
	private IntapTable jTSolicitudPEDET;
	private JPanel jPanelObservaciones;
	private JPanel jPanelCriteriosDetalle;

	private JLabel jLabelObservacionesArticulo;
	private IntapTextfield jTFObservacionesArticulo;
	private JLabel jLabelEstadoActual;
	private IntapTextfield jTFInfoAdic;
	
	private JLabel jLabel;
	private JPanel jPanel;
	private JLabel jLabel1;
	private IntapTextfield jTFJustificacion;
	private JButton jButton;
	public Vector provSugeridos;
	private Logger logs;
	private JButton jButton1;
	private JButton jButton2;
	private JButton jBTVerEspTecnica;

	public class ControlJIFNuevaSolicitudPE implements DefaultControlForJIF {
		private TableSorter sorter;
		private ScrollableTableModelWithArrayList tm;
		private String sql;
		DlloConsNuevaSolicitudPE dlloConsNuevaSolicitudPE = null;

		public Connection conGui;
		
		private String id;

		DecimalFormat dispFormat = new DecimalFormat("##############0.00");

		public ControlJIFNuevaSolicitudPE(String id) {

			dlloConsNuevaSolicitudPE = DlloConsNuevaSolicitudPE.getInstance();
			this.id = id;

			try {
				conGui = dlloConsNuevaSolicitudPE.ds.dbAS.openConGui();
				
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) { 
				this.sql = dlloConsNuevaSolicitudPE
						.getSQL_CONSULTA_SolicitudPEDET() + "AND A.NUMEROSOLICITUDPEDIDO = -1 ";
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				this.sql = dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET()
						+ " AND A.USRINGRESA = '" + VentanaLogueo.usuario + "'";
			} else {
				this.sql = dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET()
						+ " AND ID = -10";
			}
			
			tm = new ScrollableTableModelWithArrayList(conGui, sql);
			tm.setTamanoPage(50);

			sorter = new TableSorter(tm);

		}
		
		public ControlJIFNuevaSolicitudPE(String id, String idSolicitud) {

			dlloConsNuevaSolicitudPE = DlloConsNuevaSolicitudPE.getInstance();
			this.id = id;
			
			try {
				conGui = dlloConsNuevaSolicitudPE.ds.dbAS.openConGui();
				
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) { 
				this.sql = dlloConsNuevaSolicitudPE
						.getSQL_CONSULTA_SolicitudPEDET() + "AND A.NUMEROSOLICITUDPEDIDO = " + idSolicitud;
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				this.sql = dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET() + "AND A.NUMEROSOLICITUDPEDIDO = " + idSolicitud
						+ " AND USRINGRESA = '" + VentanaLogueo.usuario + "'";
			} else {
				this.sql = dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET()
						+ " AND ID = -10";
			}
			
			tm = new ScrollableTableModelWithArrayList(conGui, sql + " order by A.FECINGRESA ");
			tm.setTamanoPage(50);

			sorter = new TableSorter(tm);
		}
		
		public void nuevo() {
			clearFields();
			itemSolicitudPedido = null;

			if (numeroSolicitudPedido != null) {

				jCBTipoarticulo.setSelectedItem(tipoArticulo);
				jCBTipoarticulo.setEnabled(false);
				jTFLugarentrega.setEnabled(true);
			}
			
			ComboModelForComboBoxNColumns model = guiPadre.controlador.getEstadosCombo("DIL", centroCostos, proyecto);
			
			jCBEstado.setModel(model);
			
			jCBEstado.setEditable(true);
			jCBEstado.setSelectedItem("");
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(true);
			
			jLabelEstadoActual.setText("");
			
			jCHBAprobarGerente.setSelected(false);
			jCHBAprobarGerente.setEnabled(false);
			
			jCHBRequierecotizacion.setSelected(false);
		}

		public void select() {

		}

		public int insert() {return 0;}

		public void delete() {}

		public void update() {}

		public void pintaVentana() {}

		public void clearFields() {
			activarProveeCotiza(false);
			
			setCodigoArticulo("");
			
			jTFItemsolicitudcompra.setText("");

			jTFCodigoarticulo.setText("0");
			jTFCodigoarticuloDSC.setText("");
			descripcionArticulo = "";
			jTFUnidadmedida.setText("");
			jTFUnidadmedidaDSC.setText("");
			jTFClasificacioncompra.setText("");
			jTFClasificacioncompraDSC.setText("");
			jTFCodigodeplano.setText("");
			jTFCodigodeplanoDSC.setText("");
			jTFCodigoespecificaciontecnica.setText("");
			jTFCodigoespecificaciontecnicaDSC.setText("");
			jTFTipoplancuentas.setText("");
			jTFTipoplancuentasDSC.setText("");
			jTFCuentacontable.setText("");
			jTFCuentacontableDSC.setText("");
			jTFCantidadsolicitada.setText("0.00");
			jTFNrosolicitudcompra.setText("");
			jTFItemsolicitudcompra.setText("");
			jCHBRequisiciongerenada.setSelected(false);
			jTFNumerorequisicion.setText("");
			
			jTFObservacionesArticulo.setText("");
			
			jTFInfoAdic.setText("");
			jTFJustificacion.setText("");
			if (provSugeridos != null){
				provSugeridos.clear();
			}
			
			jBTVerEspTecnica.setVisible(false);
			jBTVerEspTecnica.setEnabled(false);
			jButton2.setVisible(false);
			jButton2.setEnabled(false);

			restoreFields(true);

		}

		public String getId() {
			return null;
		}

		public void repaintTable(String ConsultaSql, JTable table) {
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0, 0);
			table.repaint();
		}
	}

	private JIFSolicitudPE padre;
}
