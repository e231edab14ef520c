package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsPanelNuevaSolicitudCO;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;

public class PanelNuevaSolicitudCO extends IntapPopupPanel{
	
	private TableSorter sorter;
	private JIFSolicitudCO padre;
	private static String id;
	private String numeroSolicitudCompra;
	private String estadoEncabezado;

	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	// creo una variable para cada textfield
	public IntapTextfield jTFCodigoarticulo = null;
	public IntapTextfield jTFUnidadmedida = null;
	public IntapTextfield jTFClasificacioncompra = null;
	public IntapTextfield jTFCodigodeplano = null;
	public IntapTextfield jTFCodigoespecificaciontecnica = null;
	public IntapTextfield jTFCentrodecostos = null;
	public IntapTextfield jTFCuentacontable = null;
	public IntapTextfield jTFCantidadsolicitada = null;
	public IntapComboBox jCBTiponegociacion = null;
	public IntapTextfield jTFPeriodicidad = null;
	public IntapComboBox jCBTipoarticulo = null;
	public IntapComboBox jCBEstadoSCO = null;
	public IntapTextfield jTFObservaciones = null;
	
	public class ControlJIFPanelNuevaSolicitudCO implements DefaultControlForJIF{
		
		private TableSorter sorter;
		private String sql;
		DlloConsPanelNuevaSolicitudCO dlloConsPanelNuevaSolicitudCO = null;
		private String id;
		
		public void select(IntapTable jTPanelNuevaSolicitudCO) {
			StringBuffer searchCriteria = new StringBuffer("");
			searchCriteria.append(jCBTipoarticulo.getSelectedItem().toString().length() > 0 ? 
					new StringBuffer(" AND TIPOARTICULO LIKE '").append(jCBTipoarticulo.getSelectedItemHiddenData(0).toString().toUpperCase()).append("'").toString() 
					: " AND COALESCE(TIPOARTICULO, '') LIKE '%'");
			searchCriteria.append(jTFClasificacioncompra != null && jTFClasificacioncompra.getText().length() > 0 ? 
					new StringBuffer(" AND CLASIFICACIONCOMPRA = ").append(jTFClasificacioncompra.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCodigoarticulo != null && jTFCodigoarticulo.getText().length() > 0 ? 
					new StringBuffer(" AND CODIGOARTICULO = ").append(jTFCodigoarticulo.getText()).toString() 
					: " ");
			searchCriteria.append(jTFUnidadmedida != null && jTFUnidadmedida.getText().length() > 0 ? 
					new StringBuffer(" AND UNIDADMEDIDA = ").append(jTFUnidadmedida.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCodigodeplano != null && jTFCodigodeplano.getText().length() > 0 ? 
					new StringBuffer(" AND CODIGODEPLANO = ").append(jTFCodigodeplano.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCodigoespecificaciontecnica != null && jTFCodigoespecificaciontecnica.getText().length() > 0 ? 
					new StringBuffer(" AND CODIGOESPECIFICACIONTECNICA = ").append(jTFCodigoespecificaciontecnica.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCentrodecostos != null && jTFCentrodecostos.getText().length() > 0 ? 
					new StringBuffer(" AND CENTRODECOSTOS = ").append(jTFCentrodecostos.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCuentacontable != null && jTFCuentacontable.getText().length() > 0 ? 
					new StringBuffer(" AND IDCUENTACONTABLE = ").append(jTFCuentacontable.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCantidadsolicitada != null && jTFCantidadsolicitada.getText().length() > 0 ? 
					new StringBuffer(" AND CANTIDADSOLICITADA = ").append(jTFCantidadsolicitada.getText()).toString() 
					: " ");
			searchCriteria.append(jTFPeriodicidad != null && jTFPeriodicidad.getText().length() > 0 ? 
					new StringBuffer(" AND PERIODICIDAD = ").append(jTFPeriodicidad.getText()).toString() 
					: " ");

			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				//Consulta globar
				sql = new StringBuffer(String.valueOf(dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO())).append(" WHERE 1=1 ").toString();
				repaintTableEditable(jTPanelNuevaSolicitudCO, new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
			
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				//Consulta propias
				sql = new StringBuffer(String.valueOf(dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO())).append(" WHERE 1=1 AND USRINGRESA = '").append(VentanaLogueo.usuario).append("' ").toString();
				repaintTableEditable(jTPanelNuevaSolicitudCO, new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
				
			} else {
				sql = new StringBuffer(String.valueOf(dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO())).append(" WHERE 1=1 AND USRINGRESA = '").append(VentanaLogueo.usuario).append("' ").toString();
				repaintTableEditable(jTPanelNuevaSolicitudCO, new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
				
				JOptionPane.showMessageDialog(padre, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}

		}

		public void selectDetalle(IntapTable jTPanelNuevaSolicitudCO) {
			StringBuffer searchCriteria = new StringBuffer("");
			searchCriteria.append(jTFClasificacioncompra != null && jTFClasificacioncompra.getText().length() > 0 ? 
					new StringBuffer(" AND CLASIFICACIONCOMPRA = ").append(jTFClasificacioncompra.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCodigoarticulo != null && jTFCodigoarticulo.getText().length() > 0 ? 
					new StringBuffer(" AND CODIGOARTICULO = ").append(jTFCodigoarticulo.getText()).toString() 
					: " ");
			searchCriteria.append(jTFUnidadmedida != null && jTFUnidadmedida.getText().length() > 0 ? 
					new StringBuffer(" AND UNIDADMEDIDA = ").append(jTFUnidadmedida.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCodigodeplano != null && jTFCodigodeplano.getText().length() > 0 ? 
					new StringBuffer(" AND CODIGODEPLANO = ").append(jTFCodigodeplano.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCodigoespecificaciontecnica != null && jTFCodigoespecificaciontecnica.getText().length() > 0 ? 
					new StringBuffer(" AND CODIGOESPECIFICACIONTECNICA = ").append(jTFCodigoespecificaciontecnica.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCentrodecostos != null && jTFCentrodecostos.getText().length() > 0 ? 
					new StringBuffer(" AND CENTRODECOSTOS = ").append(jTFCentrodecostos.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCuentacontable != null && jTFCuentacontable.getText().length() > 0 ? 
					new StringBuffer(" AND IDCUENTACONTABLE = ").append(jTFCuentacontable.getText()).toString() 
					: " ");
			searchCriteria.append(jTFCantidadsolicitada != null && jTFCantidadsolicitada.getText().length() > 0 ? 
					new StringBuffer(" AND CANTIDADSOLICITADA = ").append(jTFCantidadsolicitada.getText()).toString() 
					: " ");
			searchCriteria.append(jTFPeriodicidad != null && jTFPeriodicidad.getText().length() > 0 ? 
					new StringBuffer(" AND PERIODICIDAD = ").append(jTFPeriodicidad.getText()).toString() 
					: " ");
			searchCriteria.append(jCBTiponegociacion.getSelectedItem().toString().length() > 0 ? 
					new StringBuffer(" AND TIPONEGOCIACION LIKE '").append(jCBTiponegociacion.getSelectedItem().toString().toUpperCase()).append("'").toString() 
					: " ");
			
			

			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				//Consulta globar
				sql = dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PANEL(numeroSolicitudCompra);
				repaintTableEditableDetalle(jTPanelNuevaSolicitudCO, new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
			
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				//Consulta propias
				sql = new StringBuffer(String.valueOf(dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PANEL(numeroSolicitudCompra))).append(" AND USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
				repaintTableEditableDetalle(jTPanelNuevaSolicitudCO, new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
			
			} else {
				sql = new StringBuffer(String.valueOf(dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PANEL(numeroSolicitudCompra))).append(" AND ID = -10").toString();
				repaintTableEditableDetalle(jTPanelNuevaSolicitudCO, new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
				
				JOptionPane.showMessageDialog(padre, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}

		}
		
		public void delete(IntapTable jTPanelNuevaSolicitudCO) {
		}
		
		public void upRow(JTable table) {
			
		}
		
		public void informOperationToAdmin(String msg) {
			
		}
		
		public ComboModelForComboBoxNColumns cargarEstados() {
			return new ComboModelForComboBoxNColumns(dlloConsPanelNuevaSolicitudCO.ds.getParametrosEstado());
		}
		
		public ComboModelForComboBoxNColumns cargarTiponegociacion() { 
			String[] [] tiposArticuloSPE = new String[1][1];
			tiposArticuloSPE[0][0] = "";
			tiposArticuloSPE = dlloConsPanelNuevaSolicitudCO.getTiponegociacion();
			
			ComboModelForComboBoxNColumns combox = null;
			combox = new ComboModelForComboBoxNColumns(tiposArticuloSPE, false, true);
			return combox;
		}
		
		public ComboModelForComboBoxNColumns cargarEstado() {
			String[][] values = new String[][] { 
					{"DT1", "Dato 1"},
					{"DT2", "Dato2"},
			};
			
			return new ComboModelForComboBoxNColumns(values);
		}
		
		public String getSQLCodigoarticuloPopup() {
			return dlloConsPanelNuevaSolicitudCO.getSQLCodigoarticulo();
		}
		
		public String getSQLUnidadmedidaPopup() {
			return dlloConsPanelNuevaSolicitudCO.getSQLUnidadmedida();
		}
		
		public String getSQLCodigodeplanoPopup() {
			return dlloConsPanelNuevaSolicitudCO.getSQLCodigodeplano();
		}
		
		public String getSQLCodigoespecificaciontecnicaPopup() {
			return dlloConsPanelNuevaSolicitudCO.getSQLCodigoespecificaciontecnica();
		}
		
		public String getSQLCentrodecostosPopup() {
			return dlloConsPanelNuevaSolicitudCO.getSQLCentrodecostos();
		}
		
		public String getSQLCuentacontablePopup() {
			return dlloConsPanelNuevaSolicitudCO.getSQLCuentacontable();
		}
		
		public TableSorter getSorter() {
			return sorter;
		}
		
		public ComboModelForComboBoxNColumns cargarEstadosSolicitudCO() {
			String[] [] codigosOT = new String[1][1];
			codigosOT[0][0] = "";
			codigosOT = dlloConsPanelNuevaSolicitudCO.getEstadosSolicitudCompra();
			
			ComboModelForComboBoxNColumns combox = null;
			combox = new ComboModelForComboBoxNColumns(codigosOT, false, false);
			return combox;
			
		}
		
		protected String getSqlArticulos() {
			return dlloConsPanelNuevaSolicitudCO.getSqlArticulosParaSolicitudPE();
		}
		
		// notificar la existencia de un plano
		protected String getPlanoArticulo(String codigoArticulo) {
			
			String plano = "";
			try {
				plano = dlloConsPanelNuevaSolicitudCO.existPlanoArticulo(codigoArticulo);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			return plano;
		}
		
		// notificar la existencia de una especificación técnica
		protected String getEspTecnicaArticulo(String codigoArticulo) {
			
			String espTecnica = "";
			try {
				espTecnica = dlloConsPanelNuevaSolicitudCO.existeEspeTecnicaArticulo(codigoArticulo);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			return espTecnica; 
		}
		
		protected String getSQLClasificacioncompraPopup(String idComprador) {
			return dlloConsPanelNuevaSolicitudCO.getSQLClasificacioncompra(idComprador);
		}
		
		public ComboModelForComboBoxNColumns cargarTipoarticulo() { 
			String[] [] codigosOT = new String[1][1];
			codigosOT[0][0] = "";
			codigosOT = dlloConsPanelNuevaSolicitudCO.getTipoArticulo();
			ComboModelForComboBoxNColumns combox = null;
			combox = new ComboModelForComboBoxNColumns(codigosOT, false, true);
			return combox;
		}
		
		public String getSQLDetalleArticuloPOPUP(String codigoArticulo) {
			return dlloConsPanelNuevaSolicitudCO.getSQL_DETALLEARTICULO_POPUP(codigoArticulo);
		}

		public void actualizarDetalleSolicitudPedido(String item) {
			
		}

		public int insertarSolicitudCO(IntapTable jTPanelNuevaSolicitudCO, String[] rows) {
			ArrayList encabezados = getEncabezadosPorTipoClasificacionCompra(jTPanelNuevaSolicitudCO);
			
			ArrayList jTableRows = null;
			
			try {
				jTableRows = JTableUtil.getTableModelDataToArrayList(jTPanelNuevaSolicitudCO, 
						Class.forName("co.com.belnobex.mineros.compras.solicitudes.PanelNuevaSolicitudCOTO"),
						rows);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			
			String newEstado = jCBEstadoSCO.getSelectedItem().toString();
			// si el estado no cambia no se envía para no modificar el estado del encabezado
			if(newEstado.equalsIgnoreCase(estadoEncabezado)) {
				newEstado = "";
			}
			int resultado = 0;
			String numeroSolicitudCreada = "0";
			
			try {
				//Inserta o Edita nueva solicitud de compra
				if (VentanaPrincipal.permisos.validateInsert(id)) {
					if (numeroSolicitudCompra != null && numeroSolicitudCompra.length() > 0) {
						numeroSolicitudCreada = dlloConsPanelNuevaSolicitudCO.editarSolicitudCO(encabezados, jTableRows, jTFObservaciones.getText(),newEstado);
						
						if(newEstado != null && newEstado.trim().length() > 0) {
							estadoEncabezado  = newEstado;
						}
						
						resultado = 2;
					} else {
						numeroSolicitudCreada = dlloConsPanelNuevaSolicitudCO.insertarSolicitudCO(encabezados, jTableRows);
						resultado = 1;
					}
				} else {
					JOptionPane.showMessageDialog(padre, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
				
			} catch (SQLException e) {
				if (e.getErrorCode() == -803) {
					JOptionPane.showMessageDialog(padre, "Ya existe una solicitud de compra en el detalle con los datos ingresados.\nPor favor verifique la información.");
					resultado = 3;
				} else {
					JOptionPane.showMessageDialog(padre, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
					e.printStackTrace();
					resultado = 3;
				}
				
			}
	
			//Prepara la nuevas entradas
			if (resultado == 1) {
				nuevo();
				setNumeroSolicitud(numeroSolicitudCreada);
				JPanelUtil.changeStatusJPanel(jPanel, false, new HashMap<String, Object>());
				JPanelUtil.changeStatusJPanel(jPanelCriterios, false, new HashMap<String, Object>());
				select(jTPanelNuevaSolicitudCO);
			} else if (resultado == 2) {
				nuevo();
				setNumeroSolicitud(numeroSolicitudCreada);
				selectDetalle(jTPanelNuevaSolicitudCO);
			}
			
			return resultado;
		}

	}
}
