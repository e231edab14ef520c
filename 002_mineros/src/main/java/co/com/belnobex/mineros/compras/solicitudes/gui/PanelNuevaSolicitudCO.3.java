package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.compras.solicitudes.DlloConsPanelNuevaSolicitudCO;
import co.com.belnobex.mineros.compras.solicitudes.PanelNuevaSolicitudCOTO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudCOTO;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.textField.IntapTextfield;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * Popup panel for editing purchase-request lines; the inner controller copies the selected table
 * row into the fields and reads them back into transfer objects.
 */
public class PanelNuevaSolicitudCO extends IntapPopupPanel {

    protected boolean artDesdePopUp = false;
	public  String owner;
	private String numeroSolicitudCompra;
	private String fuenteSolicitudCompra;
	private String fuente = null;
	public  IntapTextfield jTFNumerosolicitudcompra = null;
	public  IntapTextfield jTFItem = null;
	public  IntapTextfield jTFCodigoarticulo = null;
	public  IntapTextfield jTFCodigoarticuloDSC = null;
	public  JButton jBTCodigoarticuloPopup = null;
	public  IntapTextfield jTFUnidadmedida = null;
	public  IntapTextfield jTFUnidadmedidaDSC = null;
	public  JButton jBTUnidadmedidaPopup = null;
	public  IntapTextfield jTFClasificacioncompra = null;
	public  IntapTextfield jTFClasificacioncompraDSC = null;
	public  IntapTextfield jTFCodigodeplano = null;
	public  IntapTextfield jTFCodigodeplanoDSC = null;
	public  JButton jBTCodigodeplanoPopup = null;
	public  IntapTextfield jTFCodigoespecificaciontecnica = null;
	public  IntapTextfield jTFCodigoespecificaciontecnicaDSC = null;
	public  JButton jBTCodigoespecificaciontecnicaPopup = null;
	public  IntapTextfield jTFCentrodecostos = null;
	public  IntapTextfield jTFCentrodecostosDSC = null;
	public  JButton jBTCentrodecostosPopup = null;
	public  IntapTextfield jTFTipoplancuentas = null;
	public  IntapTextfield jTFCuentacontable = null;
	public  IntapTextfield jTFCuentacontableDSC = null;
	public  JButton jBTCuentacontablePopup = null;
	public  IntapTextfield jTFCantidadsolicitada = null;
	public  IntapComboBox jCBTiponegociacion = null;
	public  IntapTextfield jTFPeriodicidad = null;
	public JDateChooser jDCVigencia = null;	
	public  IntapTextfield jTFCantidadtotalpedida = null;
	public  IntapComboBox jCBTipoarticulo = null;
	public IntapComboBox jCBEstadoSCO=null;
	public IntapTextfield jTFObservaciones=null;
	private String itemSolicitudCompra;
	private JButton jButtonEliminarArticulo = null;
	public JTextField jTFCompradorDSC = null;
	public JTextField jTFComprador = null;
	
	private JButton jButton1 = null;
	private JButton jBTVerPlano = null;
	private JButton jBTVerEspecifi = null;
	private JTextField jTFClase = null;

		
	
	/**
	 * Controller bound to the panel; its state (buyer id, order number, item, table model) is set
	 * per selected row.
	 */
	public class ControlJIFPanelNuevaSolicitudCO implements DefaultControlForJIF {	
		
		public  String idComprador = "";
		private String numeroSolicitudPedido,item;	
		

		private ScrollableTableModelWithArrayList tm;
		DlloConsPanelNuevaSolicitudCO dlloConsPanelNuevaSolicitudCO = null; 
		
	/**
	 * Fills every field from the selected row. Each column is read with toString(), so a null cell
	 * in any named column throws before later fields are set.
	 */
	public void upRow(IntapTable table) {
		artDesdePopUp = false;
		String idArticulo="",codArticulo="",descArt="";
			SimpleDateFormat sdf = null;
			String strVigencia = "";
			Date dt = null;
		int fila = table.getSelectedRow();
		
		// A negative index means no selection; the method then leaves all fields unchanged.
		if (fila >= 0 && fila < table.getRowCount()) {
			numeroSolicitudCompra = table.getValueByColName(fila,
					"NUMERO SOLICITUD COMPRA").toString().trim();
						
			
			fuenteSolicitudCompra=table.getValueByColName(fila,
			"FUENTE").toString().trim();
			
			// Only rows whose source is "N" unlock the delete toolbar and the description field;
			// the remove-article button is enabled only while such a row still has no request
			// number.
			if(fuenteSolicitudCompra.equals("N")){
				desabilitarToolbarEliminar(false);
				if(numeroSolicitudCompra==null||numeroSolicitudCompra.trim().length()==0)
					jButtonEliminarArticulo.setEnabled(true);
				jTFCodigoarticuloDSC.setEnabled(true);
			}else{
				desabilitarToolbarEliminar(true);
				jButtonEliminarArticulo.setEnabled(false);
				jTFCodigoarticuloDSC.setEnabled(false);
			}
			
			itemSolicitudCompra=table.getValueByColName(fila,
			"ITEM SOLICITUD COMPRA").toString().trim();
			
			jTFItem.setText(itemSolicitudCompra);
			String tipoArticulo = table.getValueByColName(fila,
					"TIPO ARTICULO").toString().trim();
			jCBTipoarticulo.setSelectedItem(tipoArticulo.trim());
			jCBTipoarticulo.setEnabled(false);

			
			jTFComprador.setText(table.getValueByColName(fila,
			"IDCOMPRADOR").toString().trim());
			idComprador = table.getValueByColName(fila,
			"IDCOMPRADOR").toString().trim();
			jTFCompradorDSC.setText(table.getValueByColName(fila,
			"COMPRADOR").toString().trim());
			
			jTFObservaciones.setText(table.getValueByColName(fila,
			"OBSERVACIONES").toString().trim());
			
			codArticulo = table.getValueByColName(fila,
					"ARTICULO").toString().trim();
			idArticulo = table.getValueByColName(fila,
					"CODIGO ARTICULO").toString().trim();
			descArt = table.getValueByColName(fila,
					"DESCRIPCION ARTICULO").toString().trim();
			
			// The description field receives the "CODIGO ARTICULO" value, while the code field is
			// filled later through cambiarCodToDesc.
			jTFCodigoarticuloDSC.setText(idArticulo);
			
			jTFUnidadmedida.setText(table.getValueByColName(fila,
					"IDUNIDADMEDIDA").toString().trim());
			jTFUnidadmedidaDSC.setText(table.getValueByColName(fila,
					"UNIDAD MEDIDA").toString().trim());
			
			jTFCodigodeplano.setText(table.getValueByColName(fila,
					"CODIGODEPLANO").toString().trim());
			jTFCodigodeplanoDSC.setText(table.getValueByColName(fila,
					"CODIGO PLANO").toString().trim());
			
			jTFCodigoespecificaciontecnica.setText(table.getValueByColName(fila,
					"CODIGOESPECIFICACIONTECNICA").toString().trim());
			jTFCodigoespecificaciontecnicaDSC.setText(table.getValueByColName(fila,
					"CODIGO ESPECIFICACION").toString().trim());
			
			// The plan viewer is shown only when a plan code is present; any non-blank value
			// counts.
			if(jTFCodigodeplano.getText().trim().length()>0) {
				jBTVerPlano.setVisible(true);
				jBTVerPlano.setEnabled(true);
			} else {
				jBTVerPlano.setVisible(false);
				jBTVerPlano.setEnabled(false);
			}
			
			// The specification viewer also treats "0" as no specification, so it is hidden for
			// blank or "0".
			if(jTFCodigoespecificaciontecnica.getText().trim().length()>0 && 
					!jTFCodigoespecificaciontecnica.getText().trim().equals("0")) {
				jBTVerEspecifi.setVisible(true);
				jBTVerEspecifi.setEnabled(true);
			} else {
				jBTVerEspecifi.setVisible(false);
				jBTVerEspecifi.setEnabled(false);
			}
			
			
			
			jTFCentrodecostos.setText(table.getValueByColName(fila,
					"IDCENTRODECOSTOS").toString().trim());
			jTFCentrodecostosDSC.setText(table.getValueByColName(fila,
					"CENTRO DE COSTOS").toString().trim());
			
			
			jTFClasificacioncompra.setText(table.getValueByColName(fila,
			"IDCLASIFICACIONCOMPRA").toString().trim());
			jTFClasificacioncompraDSC.setText(table.getValueByColName(fila,
			"CLASIFICACION COMPRA").toString().trim());
			
			jTFTipoplancuentas.setText(table.getValueByColName(fila,
					"TIPO PLAN CUENTAS").toString().trim());
			
			jTFCuentacontable.setText(table.getValueByColName(fila,
					"IDCUENTACONTABLE").toString().trim());
			jTFCuentacontableDSC.setText(table.getValueByColName(fila,
					"CUENTA CONTABLE").toString().trim());
			
			jTFCantidadsolicitada.setText(table.getValueByColName(fila,
					"CANTIDAD SOLICITADA").toString().trim());
			
			// The combo is made editable just long enough to select the row's value, so a value
			// not in its list can still be shown; it is locked again afterwards.
			jCBTiponegociacion.setEnabled(true);
			jCBTiponegociacion.setEditable(true);
			jCBTiponegociacion.setSelectedItem(table.getValueByColName(fila,
					"TIPO NEGOCIACION").toString().trim());
			jCBTiponegociacion.repaint();
			jCBTiponegociacion.setEditable(false);
			

			jTFPeriodicidad.setText(table.getValueByColName(fila,
					"PERIODICIDAD").toString().trim());
			
			// The date string is passed without trimming, unlike the other columns.
			jDCVigencia.setDateString(table.getValueByColName(fila,
					"VIGENCIA").toString());
			
			
			jTFCantidadtotalpedida.setText(table.getValueByColName(fila,
					"CANTIDAD TOTAL PEDIDA").toString().trim());
			
			String estado =table.getValueByColName(fila,
					"ESTADO").toString().trim();
			
			// rows without a request number are shown in the initial state
			if(numeroSolicitudCompra.trim().equals("") || numeroSolicitudCompra.trim().equalsIgnoreCase("0")) {
				estado="DIL";			
				}
	
			jCBEstadoSCO.setSelectedItem(estado);

			
					
			fuente=table.getValueByColName(fila,
			"FUENTE").toString().trim();
			
			owner=table.getValueByColName(fila,
			"USUARIO INGRESA").toString().trim();
			
			// Article type drives the buttons: "NUE" shows the new-article button, "INV" enables
			// the detail button, and every type other than "INV" is passed to cambiarCodToDesc as
			// true.
			boolean visibilidad = tipoArticulo.trim().equals("NUE");
			visibilidadBtnNew(visibilidad);
			visibilidadBtnDetalle(tipoArticulo.trim().equals("INV"));
			
			cambiarCodToDesc(
					!tipoArticulo.trim().equals("INV"),
					codArticulo, 
					descArt, idArticulo, jTFCodigoarticulo);
			
			
			this.numeroSolicitudPedido=table.getValueByColName(fila,
			"NUMERO SOLICITUD PEDIDO").toString().trim();
			
			this.item=table.getValueByColName(fila,
			"ITEM").toString().trim();
			
			// Runs last, after idArticulo and tipoArticulo are known; needs
			// dlloConsPanelNuevaSolicitudCO to be set or this throws.
			jTFClase.setText(dlloConsPanelNuevaSolicitudCO.getCodigoClase(idArticulo, tipoArticulo));
		}
	}
	
	private void visibilidadBtnDetalle(boolean visible) {
		jButton1.setEnabled(visible);
	}
	
	/**
	 * Code fields always stay disabled so values come from their popups; the article popup is
	 * always enabled, while the other popups and editable inputs follow option.
	 */
	public void restoreFields(boolean option) { 
		
		jTFCodigoarticulo.setEnabled(false);
		jBTCodigoarticuloPopup.setEnabled(true);
		
		jTFUnidadmedida.setEnabled(false);
		jBTUnidadmedidaPopup.setEnabled(option);
		
		jTFCodigodeplano.setEnabled(false);
		jBTCodigodeplanoPopup.setEnabled(option);
		
		jTFCodigoespecificaciontecnica.setEnabled(false);
		jBTCodigoespecificaciontecnicaPopup.setEnabled(option);
		
		jTFCentrodecostos.setEnabled(false);
		jBTCentrodecostosPopup.setEnabled(option);
		
		jTFCuentacontable.setEnabled(false);
		jBTCuentacontablePopup.setEnabled(option);
		
		jTFCantidadsolicitada.setEnabled(option);
		jCBTiponegociacion.setEnabled(option);
		
		jCBTipoarticulo.setEnabled(option);
		
		jTFPeriodicidad.setEnabled(false);
		jDCVigencia.setEnabled(false);
		
	}
	
	
	/**
	 * Paging delegates to tm, which must be assigned before these are called.
	 */
	public void previousPage() {
		tm.previousPage();
		
	}
	
	public void nextPage() {
		tm.nextPage();
	}
	
	
	/**
	 * Builds the header object. The buyer is taken from the purchase-classification field, not a
	 * buyer field. Both combos must have a selection, or toString() throws.
	 */
	public SolicitudCOTO getSolicitudCOTO(){
		SolicitudCOTO datosTO =  new SolicitudCOTO();
		datosTO.setNumerosolicitudcompra(jTFNumerosolicitudcompra.getText());
		datosTO.setComprador(jTFClasificacioncompra.getText());
		datosTO.setTipoarticulo(jCBTipoarticulo.getSelectedItem().toString()); 
		datosTO.setObservaciones(jTFObservaciones.getText());
		datosTO.setEstado(jCBEstadoSCO.getSelectedItem().toString());
		
		
		return datosTO;	
	}
	
	
	
	
	/**
	 * Builds the line object from the current field texts; the validity date is read in yyyymmdd
	 * form, and both combos must have a selection.
	 */
	public PanelNuevaSolicitudCOTO getPanelNuevaSolicitudCOTO(){
		PanelNuevaSolicitudCOTO datosTO =  new PanelNuevaSolicitudCOTO();
		datosTO.setNumerosolicitudcompra(jTFNumerosolicitudcompra.getText());
		datosTO.setItem(jTFItem.getText());
		datosTO.setCodigoarticulo(jTFCodigoarticulo.getText());
		datosTO.setDescripcionarticulo(jTFCodigoarticuloDSC.getText());
		datosTO.setUnidadmedida(jTFUnidadmedida.getText());
		datosTO.setCodigodeplano(jTFCodigodeplano.getText());
		datosTO.setCodigoespecificaciontecnica(jTFCodigoespecificaciontecnica.getText());
		datosTO.setCentrodecostos(jTFCentrodecostos.getText());
		datosTO.setTipoplancuentas(jTFTipoplancuentas.getText());
		datosTO.setCuentacontable(jTFCuentacontable.getText());
		datosTO.setCantidadsolicitada(jTFCantidadsolicitada.getText());
		datosTO.setTiponegociacion(jCBTiponegociacion.getSelectedItem().toString());
		datosTO.setPeriodicidad(jTFPeriodicidad.getText());
		datosTO.setVigencia(jDCVigencia.getDateyyyymmddFormatDate());
		datosTO.setCantidadtotalpedida(jTFCantidadtotalpedida.getText());
		datosTO.setEstadoSolicitud(jCBEstadoSCO.getSelectedItem().toString());
	
		
		return datosTO;	
	}
	

	/**
	 * i is fixed at 0, so a new blank entry is always started and the table re-selected, and 0 is
	 * always returned.
	 */
	public int insert(IntapTable jTPanelNuevaSolicitudCO) {
		int i = 0;
		
		if (i == 0) {					
			nuevo();
			select(jTPanelNuevaSolicitudCO);
			
		}
		
		return i;		
	}
	
	
	}
}
