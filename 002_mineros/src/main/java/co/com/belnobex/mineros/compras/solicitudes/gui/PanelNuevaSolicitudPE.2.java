package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.compras.solicitudes.DlloConsNuevaSolicitudPE;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETO;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.textField.IntapTextfield;
import java.sql.SQLException;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

import org.apache.log4j.Logger;

/**
 * Popup panel for editing one item of a purchase request; the fields are filled from the selected
 * row of a table and read back into a SolicitudPETO.
 */
public class PanelNuevaSolicitudPE extends IntapPopupPanel {
	
	/**
	 * Controller for the panel. upRow needs guiPadre, and getProveedoresSugeridos needs
	 * dlloConsNuevaSolicitudPE, to be set first.
	 */
	public class ControlJIFNuevaSolicitudPE implements DefaultControlForJIF {
		private ScrollableTableModelWithArrayList tm;
		DlloConsNuevaSolicitudPE dlloConsNuevaSolicitudPE=null;
		
		/**
		 * Copies the selected row into the form. With no selection (-1) or a stale index it
		 * returns and leaves the form as it is.
		 */
		public void upRow(IntapTable table) {
			int fila = table.getSelectedRow ();
			if (fila < 0 || fila >= table.getRowCount()) {
				return;
			} else {
				// Every column is read with toString(), so a null cell in any listed column throws
				// a NullPointerException.
				jTFNumeroSolicitudPedido.setText(table.getValueByColName(fila, "NUMERO SOLICITUD PEDIDO").toString().trim());
				nSolPed=table.getValueByColName(fila, "NUMERO SOLICITUD PEDIDO").toString().trim();
				itemSolicitudPedido = table.getValueByColName(fila, "ITEM").toString().trim();
				jTFItemsolicitudcompra.setText(table.getValueByColName(fila, "ITEM").toString().trim());
				jTFCodigoarticulo.setText(table.getValueByColName(fila, "IDCODIGOARTICULO").toString().trim());
				// With an article id, the description field shows the article code and
				// codigoArticulo is kept. Without one it shows the free-text description.
				if(jTFCodigoarticulo.getText().length()>0){
					jTFCodigoarticuloDSC.setText(table.getValueByColName(fila, "CODIGO ARTICULO").toString().trim());
					setCodigoArticulo(table.getValueByColName(fila, "CODIGO ARTICULO").toString().trim());
				}else{
					jTFCodigoarticuloDSC.setText(table.getValueByColName(fila, "DESCRIPCION ARTICULO").toString().trim());
				}				
				descripcionArticulo=table.getValueByColName(fila, "DESCRIPCION ARTICULO").toString().trim();
				
				// An empty article id is stored as "0". This runs after the check above, so the
				// code/description choice is based on the raw value.
				if(jTFCodigoarticulo.getText().equals("")){
					jTFCodigoarticulo.setText("0");
				}
				jTFUnidadmedida.setText(table.getValueByColName(fila, "UNIDADMEDIDA").toString().trim());
				jTFUnidadmedidaDSC.setText(table.getValueByColName(fila, "UNIDAD MEDIDA").toString().trim());
				jTFClasificacioncompra.setText(table.getValueByColName(fila, "CLASIFICACIONCOMPRA").toString().trim());
				jTFClasificacioncompraDSC.setText(table.getValueByColName(fila, "CLASIFICACION COMPRA").toString().trim());
				jTFCodigodeplano.setText(table.getValueByColName(fila, "CODIGODEPLANO").toString().trim());
				jTFCodigodeplanoDSC.setText(table.getValueByColName(fila, "CODIGO DE PLANO").toString().trim());
				jTFCodigoespecificaciontecnica.setText(table.getValueByColName(fila, "CODIGOESPECIFICACIONTECNICA").toString().trim());
				if (jTFCodigodeplano.getText().trim().length()>0){
					jButton2.setVisible(true);
					jButton2.setEnabled(true);
				}else{
					jButton2.setVisible(false);
					jButton2.setEnabled(false);
				}
				
				if (jTFCodigoespecificaciontecnica.getText().trim().length()>0){
					jBTVerEspTecnica.setVisible(true);
					jBTVerEspTecnica.setEnabled(true);
				}else{
					jBTVerEspTecnica.setVisible(false);
					jBTVerEspTecnica.setEnabled(false);
				}
				
				jTFCodigoespecificaciontecnicaDSC.setText(table.getValueByColName(fila, "NUMERO ESPECIFICACION TECNICA").toString().trim());
				jTFTipoplancuentas.setText(table.getValueByColName(fila, "TIPO PLAN CUENTAS").toString().trim());
				jTFTipoplancuentasDSC.setText(table.getValueByColName(fila, "TIPO PLAN CUENTAS").toString().trim());
				jTFCuentacontable.setText(table.getValueByColName(fila, "CUENTA CONTABLE").toString().trim());
				jTFCuentacontableDSC.setText(table.getValueByColName(fila, "CUENTA CONTABLE").toString().trim());
				jTFCantidadsolicitada.setText(table.getValueByColName(fila, "CANTIDAD SOLICITADA").toString().trim());
				jTFNrosolicitudcompra.setText(table.getValueByColName(fila, "NROSOLICITUDCOMPRA").toString().trim());
				// This overwrites the ITEM value written to this field above; only
				// ITEMSOLICITUDCOMPRA stays visible.
				jTFItemsolicitudcompra.setText(table.getValueByColName(fila, "ITEMSOLICITUDCOMPRA").toString().trim());
				jCHBRequisiciongerenada.setSelected(table.getValueByColName(fila, "REQUISICIONGERENADA").toString().trim().equalsIgnoreCase("S"));
				jTFNumerorequisicion.setText(table.getValueByColName(fila, "NUMEROREQUISICION").toString().trim());
				jTFObservacionesArticulo.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
				jTFJustificacion.setText(table.getValueByColName(fila, "JUSTIFICACIÓN").toString().trim());
				jTFInfoAdic.setText(table.getValueByColName(fila, "INFORMACIÓN ADICIONAL").toString().trim());

				 // estadoItem must be set before the states combo is loaded and before
				 // refrescarToolbar, since both depend on it.
				 estadoItem=table.getValueByColName(fila, "ESTADO").toString().trim();
				jLabelEstadoActual.setText(estadoItem);
				// the combo is made editable around the selection so the current state can be shown
				jCBEstado.setEditable(true);
				// The allowed states depend on the current state plus centroCostos and proyecto,
				// so those two must already hold the right values.
				ComboModelForComboBoxNColumns model = guiPadre.controlador.getEstadosCombo(estadoItem,centroCostos,proyecto);
				jCBEstado.setEnabled(true);
				jCBEstado.setEditable(false);
				jCBEstado.setModel(model);
				// Setting the item while the combo is editable lets the current state show even if
				// the new model does not list it. The combo is then locked again.
				jCBEstado.setEditable(true);
				jCBEstado.setSelectedItem(estadoItem);
				jCBEstado.setEditable(false);
				jCBEstado.repaint();
				
				String aprbGerente=table.getValueByColName(fila, "APRUEBA GERENCIA").toString().trim();
				String reqCotiz=table.getValueByColName(fila, "REQUIERE COTIZACIÓN").toString().trim();
				
				// Only an exact "S" checks the box; here, unlike REQUISICIONGERENADA, case
				// matters.
				if(aprbGerente.equals("S")){
					jCHBAprobarGerente.setSelected(true);
				}
				else{
					jCHBAprobarGerente.setSelected(false);
				}
				if(reqCotiz.equals("S")){
					jCHBRequierecotizacion.setSelected(true);
				}
				else {
					jCHBRequierecotizacion.setSelected(false);
				}
				
				// itemSolicitudPedido was just set from a toString() result, so it is never null
				// here. This call always runs and the branch below refreshes again.
				if (itemSolicitudPedido != null) {
					refrescarToolbar(estadoItem);
				}
				jTFCantidadsolicitada.setEnabled(true);
				jTFCodigoarticuloDSC.setEnabled(false);
				// Manager approval can be edited only in the DIV and PRE states.
				if (estadoItem.equals("DIV")) {
					jCHBAprobarGerente.setEnabled(true);
					refrescarToolbar("DIV");
				} else if (estadoItem.equals("PRE")) {
					jCHBAprobarGerente.setEnabled(true);
					refrescarToolbar("PRE");
				} else {
					jCHBAprobarGerente.setEnabled(false);
					refrescarToolbar(estadoItem);
				}
				// This hits the database on every row selection; on a SQL error the list is empty.
				provSugeridos = getProveedoresSugeridos();
				activarProveeCotiza(true);
			}
		}	
		
		private void activarProveeCotiza(boolean activar){
			jButton1.setEnabled(activar);
			jButton.setEnabled(activar);
		}
		
		/**
		 * A null or blank code clears codigoArticulo to "". Otherwise the value is stored
		 * untrimmed.
		 */
		private void setCodigoArticulo(String codigo){
			if(codigo!=null && !codigo.trim().equals("")){
				codigoArticulo=codigo;
			}
			else codigoArticulo="";
		}

		/**
		 * Suggested suppliers for the shown request number and item. A SQLException is logged and
		 * an empty Vector is returned, so callers never get null from this path.
		 */
		private Vector getProveedoresSugeridos() {
			Vector provSuger = new Vector();
			try {
				provSuger = dlloConsNuevaSolicitudPE.getProvSugeridos(jTFNumeroSolicitudPedido.getText(), itemSolicitudPedido);
			} catch (SQLException e) {
				logs.error("error obteniendo los proveedores sugeridos ", e);
			}
			return provSuger;
		}

		/**
		 * option turns the article detail fields on or off. State and delivery place are always
		 * enabled. The article popup is enabled only for the "Inventario" type, and then the
		 * free-text description is disabled.
		 */
		public void restoreFields(boolean option) {
			// A null combo selection throws a NullPointerException here.
			if (!jCBTipoarticulo.getSelectedItem().toString().trim().equals("Inventario")) {
				jBTCodigoarticuloPopup.setEnabled(false);
				jTFCodigoarticuloDSC.setEnabled(true);
			} else {
				jBTCodigoarticuloPopup.setEnabled(true);
				jTFCodigoarticuloDSC.setEnabled(false);
			}
			jTFCodigoarticulo.setEnabled(option);
			jTFUnidadmedida.setEnabled(option);
			jBTUnidadmedidaPopup.setEnabled(option);
			jTFClasificacioncompra.setEnabled(option);
			jBTClasificacioncompraPopup.setEnabled(option);
			jTFCodigodeplano.setEnabled(option);
			jBTCodigodeplanoPopup.setEnabled(option);
			jTFCodigoespecificaciontecnica.setEnabled(option);
			jBTCodigoespecificaciontecnicaPopup.setEnabled(option);
			jTFTipoplancuentas.setEnabled(option);
			jTFCuentacontable.setEnabled(option);
			jBTCuentacontablePopup.setEnabled(option);
			jTFCantidadsolicitada.setEnabled(option);
			jCBEstado.setEnabled(true);
			jTFLugarentrega.setEnabled(true);

			// Clears the state selection so no old state is carried into a new entry; it is
			// skipped on an empty combo.
			if (jCBEstado.getItemCount() > 0)
				jCBEstado.setSelectedIndex(-1);

		}
		/**
		 * tm is never assigned in this class, so paging needs it set from outside.
		 */
		public void previousPage(){
			tm.previousPage();
		}
		public void nextPage(){
			tm.nextPage();
		}
		/**
		 * Builds the transfer object from the current form. Checkboxes map to "S"/"N"; the date is
		 * null when unset; the state is left unset when nothing is selected.
		 */
		public SolicitudPETO getSolicitudPETO() {
			SolicitudPETO datosTO = new SolicitudPETO();
			datosTO.setNumerosolicitudpedido(numeroSolicitudPedido);
		    datosTO.setCentrodecostos(jTFCentrodecostos.getText());
	        datosTO.setProyecto(jTFProyecto.getText());
			// The type comes from the combo's hidden column 0, not the shown text, and a null
			// selection throws here.
			datosTO.setTipoarticulo(jCBTipoarticulo.getSelectedItemHiddenData(0).toString());
			datosTO.setRequierecotizacion(jCHBRequierecotizacion.isSelected()?"S":"N");
			datosTO.setFecharequerida(jDCFecharequerida.getDate()!=null?jDCFecharequerida.getDateyyyymmddFormatDate():null);
			datosTO.setLugarentrega(jTFLugarentrega.getText());
			datosTO.setObservaciones(jTFObservaciones.getText());
			datosTO.setAprobargerente(jCHBAprobarGerente.isSelected()?"S":"N");
			if (jCBEstado.getSelectedItem() != null)
				datosTO.setEstado(jCBEstado.getSelectedItem().toString());
			return datosTO;
		}
		
	}
	
	public String nSolPed;
	public String codigoArticulo;
	protected String descripcionArticulo;
	public String estadoItem;
	private JIFSolicitudPE guiPadre;
	private ControlJIFNuevaSolicitudPE controlador;
	public IntapTextfield jTFCentrodecostos;
	public IntapTextfield jTFProyecto;
	public IntapComboBox jCBTipoarticulo;
	public JCheckBox jCHBRequierecotizacion;
	public JDateChooser jDCFecharequerida;
	public IntapTextfield jTFLugarentrega;
	public IntapTextfield jTFObservaciones;
	public IntapComboBox jCBEstado;
	private IntapTextfield jTFNumeroSolicitudPedido;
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
	private String numeroSolicitudPedido;
	private String itemSolicitudPedido;
	private String proyecto;
	private String centroCostos;
	private IntapTextfield jTFObservacionesArticulo;
	private JLabel jLabelEstadoActual;
	private IntapTextfield jTFInfoAdic;
	private IntapTextfield jTFJustificacion;
	private JButton jButton;
	public Vector provSugeridos;
	private Logger logs;
	private JButton jButton1;
	private JButton jButton2;
	private JButton jBTVerEspTecnica;
}
