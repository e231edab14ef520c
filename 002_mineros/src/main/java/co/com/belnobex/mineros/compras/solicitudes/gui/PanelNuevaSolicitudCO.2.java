package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.compras.solicitudes.DlloConsPanelNuevaSolicitudCO;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.textField.IntapTextfield;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;

public class PanelNuevaSolicitudCO extends IntapPopupPanel {
	
	public ControlJIFPanelNuevaSolicitudCO controlador = null;

	public IntapTable jTPanelNuevaSolicitudCO = null;

	private JIFSolicitudCO padre;
	
	private static String id;

	private String fuenteSolicitudCompra;

	public IntapTextfield jTFNumerosolicitudcompra = null;

	public IntapTextfield jTFItem = null;

	public IntapTextfield jTFCodigoarticulo = null;

	public IntapTextfield jTFCodigoarticuloDSC = null;

	public IntapTextfield jTFUnidadmedida = null;

	public IntapTextfield jTFUnidadmedidaDSC = null;
	
	public IntapTextfield jTFClasificacioncompra = null;

	public IntapTextfield jTFClasificacioncompraDSC = null;

	public IntapTextfield jTFCodigodeplano = null;

	public IntapTextfield jTFCodigodeplanoDSC = null;

	public IntapTextfield jTFCodigoespecificaciontecnica = null;

	public IntapTextfield jTFCodigoespecificaciontecnicaDSC = null;
	
	public IntapTextfield jTFCentrodecostos = null;

	public IntapTextfield jTFCentrodecostosDSC = null;
	
	public IntapTextfield jTFTipoplancuentas = null;

	public IntapTextfield jTFCuentacontable = null;

	public IntapTextfield jTFCuentacontableDSC = null;
	
	public IntapTextfield jTFCantidadsolicitada = null;

	public IntapComboBox jCBTiponegociacion = null;

	public IntapTextfield jTFPeriodicidad = null;

	public JDateChooser jDCVigencia = null;

	public IntapTextfield jTFCantidadtotalpedida = null;

	public IntapComboBox jCBTipoarticulo = null;

	public IntapComboBox jCBEstadoSCO = null;

	public IntapTextfield jTFObservaciones = null;

	private String itemSolicitudCompra;

	private String descripcionArticulo = null;

	public Vector nuevosItems;

	private JButton jBTVerPlano = null;	
	
	private JButton jBTVerEspecifi = null;
	

	public class ControlJIFPanelNuevaSolicitudCO implements DefaultControlForJIF {

		private String item;
				
		private String numeroSolicitudPedido;
		
		private ScrollableTableModelWithArrayList tm;

		private MyTableModelForVector myTmSolicitudesCompra;

		DlloConsPanelNuevaSolicitudCO dlloConsPanelNuevaSolicitudCO = null;

		private String id;
		 
		
		Vector datosSolicitudesCompra = null;
		
		private Vector datosDetalleSolicitudesCompra(String sql) {			
			
	    	if(getNumeroSolicitud()!=null && getNumeroSolicitud().length()>0){
	    		jTFNumerosolicitudcompra.setText(getNumeroSolicitud());
	    	}else{
	    		jTFNumerosolicitudcompra.setText("-1");
	    	}
			StringBuffer searchCriteria = new StringBuffer("");
			searchCriteria
					.append(jTFClasificacioncompra != null && jTFClasificacioncompra.getText().length() > 0 ? new StringBuffer(
							" AND CLASIFICACIONCOMPRA = ").append(jTFClasificacioncompra.getText()).toString()
							: " ");
			searchCriteria
					.append(jTFCodigoarticulo != null && jTFCodigoarticulo.getText().length() > 0 ? new StringBuffer(
							" AND CODIGOARTICULO = ").append(jTFCodigoarticulo.getText()).toString() : " ");
			searchCriteria
					.append(jTFUnidadmedida != null && jTFUnidadmedida.getText().length() > 0 ? new StringBuffer(
							" AND UNIDADMEDIDA = ").append(jTFUnidadmedida.getText()).toString() : " ");			
			searchCriteria
			.append(jTFCodigodeplano != null && jTFCodigodeplano.getText().length() > 0 ? new StringBuffer(
					" AND CODIGODEPLANO = ").append(jTFCodigodeplano.getText()).toString() : " ");

			searchCriteria
			.append(jTFCodigoespecificaciontecnica != null && jTFCodigoespecificaciontecnica.getText().length() > 0 ? new StringBuffer(
					" AND CODIGOESPECIFICACIONTECNICA = ").append(jTFCodigoespecificaciontecnica.getText()).toString() : " ");

			searchCriteria
			.append(jTFCentrodecostos != null && jTFCentrodecostos.getText().length() > 0 ? new StringBuffer(
					" AND CENTRODECOSTOS = ").append(jTFCentrodecostos.getText()).toString() : " ");
			
			searchCriteria
			.append(jTFCuentacontable != null && jTFCuentacontable.getText().length() > 0 ? new StringBuffer(
					" AND IDCUENTACONTABLE = ").append(jTFCuentacontable.getText()).toString() : " ");
			
			searchCriteria
			.append(jTFCantidadsolicitada != null && jTFCantidadsolicitada.getText().length() > 0 ? new StringBuffer(
					" AND CANTIDADSOLICITADA = ").append(jTFCantidadsolicitada.getText()).toString() : " ");

			searchCriteria
			.append(jTFPeriodicidad != null && jTFPeriodicidad.getText().length() > 0 ? new StringBuffer(
					" AND PERIODICIDAD = ").append(jTFPeriodicidad.getText()).toString() : " ");

			searchCriteria
			.append(jDCVigencia != null && jDCVigencia.getDate()!=null && jDCVigencia.getDateyyyymmddFormatDate().length() > 0 ? new StringBuffer(
					" AND CAST(VIGENCIA AS DATE) = CAST('").append(jDCVigencia.getDateyyyymmddFormatDate()).append("' AS DATE) ").toString() : " ");

			searchCriteria
			.append(jTFCantidadtotalpedida != null && jTFCantidadtotalpedida.getText().length() > 0 ? new StringBuffer(
					" AND CANTIDADTOTALPEDIDA = ").append(jTFCantidadtotalpedida.getText()).toString() : " ");

			
			try {
				datosSolicitudesCompra = dlloConsPanelNuevaSolicitudCO
						.getDetalleSolicitudesCompra(sql);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return datosSolicitudesCompra;
		}

		public void repaintTableEditable(JTable jT, String usuario) {
			setDatosDetallados(datosSolicitudesCompra(usuario));
			datosSolicitudesCompra=agruparDetalle(getDatosDetallados());
			if (nuevosItems != null) {
				Iterator iter = nuevosItems.iterator();
				while (iter.hasNext()) {
					Vector element = (Vector) iter.next();
					datosSolicitudesCompra.add(element);
				}
			}
			myTmSolicitudesCompra.modificarDatos(datosSolicitudesCompra);
			setFilaEditabel(myTmSolicitudesCompra);
			myTmSolicitudesCompra.fireTableRowsInserted(0, 0);
			jT.repaint();
		}

		public void repaintTableEditableDetalle(JTable jT, String sql) {

			setDatosDetallados(datosSolicitudesCompra(sql));
			datosSolicitudesCompra = getDatosDetallados();
			myTmSolicitudesCompra.modificarDatos(datosSolicitudesCompra);
			myTmSolicitudesCompra.fireTableRowsInserted(0, 0);
			jT.repaint();
		}
		
		public void nuevo() {			
			this.clearFields();
			itemSolicitudCompra = null;
			fuenteSolicitudCompra = null;
			refrescarToolbar(jCBEstadoSCO.getSelectedItem().toString());
		}
		
		public void select() {
		}

		public int insert() {
			return 0;
		}

		public void delete() {
			if(id != null && id.length() >0){
				if (itemSolicitudCompra != null
						&& itemSolicitudCompra.length() > 0) {
					if (fuenteSolicitudCompra != null
							&& !fuenteSolicitudCompra.equals("S")
							&& !fuenteSolicitudCompra.equals("L")) {
						if (JOptionPane.showConfirmDialog(jTPanelNuevaSolicitudCO,
	                            "¿Esta seguro que desea eliminar el artículo?, \n" +
	                            "Elija No para regresar y verificar los datos",
	                            "Eliminar Registro",
	                            JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							controlador.delete(jTPanelNuevaSolicitudCO);							
						}					
					} else {
						JOptionPane.showMessageDialog(padre,
								"No puede eliminar este artículo porque " +
								"esta relacionado a una solicitud de pedido o " +
								"es un artículo en reorden",
								"Datos Relacionados",
								JOptionPane.WARNING_MESSAGE);
					}
				}
			}
		}

		public void update() {
		}

		public void pintaVentana() {
		}

		public void clearFields() {
			jTFItem.setText("");
			jTFObservaciones.setText("");
			jTFItem.setText("");
			jTFClasificacioncompra.setText("");
			jTFClasificacioncompraDSC.setText("");
			jTFCodigoarticulo.setText("");
			descripcionArticulo = "";
			jTFCodigoarticuloDSC.setText("");
			jTFUnidadmedida.setText("");
			jTFUnidadmedidaDSC.setText("");
			jTFCodigodeplano.setText("");
			jTFCodigodeplanoDSC.setText("");
			jTFCodigoespecificaciontecnica.setText("");
			jTFCodigoespecificaciontecnicaDSC.setText("");
			jTFCentrodecostos.setText("");
			jTFCentrodecostosDSC.setText("");
			jTFTipoplancuentas.setText("");
			jTFCuentacontable.setText("");
			jTFCuentacontableDSC.setText("");
			jTFCantidadsolicitada.setText("");
			jCBTiponegociacion.setSelectedIndex(-1);
			jCBTipoarticulo.setSelectedIndex(-1);
			jTFPeriodicidad.setText("");
			jDCVigencia.setDate(null);
			jTFCantidadtotalpedida.setText("");
			numeroSolicitudPedido = "";
			item = "";
			
			jBTVerPlano.setVisible(false);
			jBTVerPlano.setEnabled(false);
			
			jBTVerEspecifi.setVisible(false);
			jBTVerEspecifi.setEnabled(false);
			restoreFields(true);
		}

		public String getId() {
			return id;
		}
		public void repaintTable(String ConsultaSql, JTable jTabla){
    		tm.insertarRenovarDatos(ConsultaSql);
    		tm.fireTableRowsInserted(0, 0);
			jTabla.repaint();
		}
	}
}
