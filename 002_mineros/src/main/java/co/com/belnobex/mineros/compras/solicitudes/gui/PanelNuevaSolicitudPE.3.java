package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsNuevaSolicitudPE;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPEDETTO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETipoArticuloDescriptor;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.textField.IntapTextfield;
import java.sql.SQLException;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;

public class PanelNuevaSolicitudPE extends IntapPopupPanel {
	
	protected String descripcionArticulo;
	public IntapComboBox					jCBTipoarticulo;
	public JCheckBox jCHBRequierecotizacion;
	public IntapComboBox jCBEstado;
	private IntapTextfield jTFNumeroSolicitudPedido;
	public IntapTextfield					jTFCodigoarticulo;
	public IntapTextfield jTFCodigoarticuloDSC;
	public IntapTextfield jTFUnidadmedida;
	public IntapTextfield jTFClasificacioncompra;
	public IntapTextfield jTFCodigodeplano;
	public IntapTextfield jTFCodigoespecificaciontecnica;
	public IntapTextfield jTFTipoplancuentas;
	public IntapTextfield jTFTipoplancuentasDSC;
	public IntapTextfield jTFCuentacontable;
	public IntapTextfield jTFCuentacontableDSC;
	public MinerosValorTextfield jTFCantidadsolicitada;
	public IntapTextfield jTFNrosolicitudcompra;
	public IntapTextfield jTFItemsolicitudcompra;
	public JCheckBox jCHBRequisiciongerenada;
	public IntapTextfield jTFNumerorequisicion;
	
	private JCheckBox jCHBAprobarGerente; 
	
	private JIFSolicitudPE padre;
	private static String id;
	
	private String itemSolicitudPedido;
	private IntapTextfield jTFObservacionesArticulo;
	private IntapTextfield jTFInfoAdic;
	private IntapTextfield jTFJustificacion;
	
	public class ControlJIFNuevaSolicitudPE implements DefaultControlForJIF{
		
		private String sql;
		DlloConsNuevaSolicitudPE dlloConsNuevaSolicitudPE = null;
		private String id;

		public SolicitudPEDETTO getSolicitudPEDETTO(){
			SolicitudPEDETTO datosTO = new SolicitudPEDETTO();
			datosTO.setNumerosolicitudpedido(jTFNumeroSolicitudPedido.getText());
			datosTO.setItem(itemSolicitudPedido);
			datosTO.setCodigoarticulo(jTFCodigoarticulo.getText());
			
			if(SolicitudPETipoArticuloDescriptor.getKey(jCBTipoarticulo.getSelectedItem().toString()).equals("INV")) {
				datosTO.setIdArticulo(jTFCodigoarticuloDSC.getText());
			}
			
			if(descripcionArticulo.trim().equals("")){
				descripcionArticulo = jTFCodigoarticuloDSC.getText();
			}
			datosTO.setDescripcionarticulo(descripcionArticulo);
			
			datosTO.setUnidadmedida(jTFUnidadmedida.getText());
			datosTO.setClasificacioncompra(jTFClasificacioncompra.getText());
			datosTO.setCodigodeplano( (jTFCodigodeplano.getText() != null && jTFCodigodeplano.getText().length()>0?jTFCodigodeplano.getText():"null"));
			datosTO.setCodigoespecificaciontecnica( (jTFCodigoespecificaciontecnica.getText() != null && jTFCodigoespecificaciontecnica.getText().length()>0?jTFCodigoespecificaciontecnica.getText():"null"));
			datosTO.setTipoplancuentas(jTFTipoplancuentasDSC.getText());
			datosTO.setCuentacontable(jTFCuentacontableDSC.getText());
			datosTO.setIdcuentacontable(jTFCuentacontable.getText());
			datosTO.setCantidadsolicitada(jTFCantidadsolicitada.getDoubleValue() + "");
			datosTO.setNrosolicitudcompra( (jTFNrosolicitudcompra.getText() != null && jTFNrosolicitudcompra.getText().length()>0?jTFNrosolicitudcompra.getText():"null"));
			datosTO.setItemsolicitudcompra( (jTFItemsolicitudcompra.getText() != null && jTFItemsolicitudcompra.getText().length()>0?jTFItemsolicitudcompra.getText():"null"));
			datosTO.setRequisiciongerenada((jCHBRequisiciongerenada.isSelected()?"S":"N"));
			datosTO.setNumerorequisicion( (jTFNumerorequisicion.getText() != null && jTFNumerorequisicion.getText().length()>0?jTFNumerorequisicion.getText():"null"));
			
			datosTO.setObservaciones((jTFObservacionesArticulo.getText() != null && jTFObservacionesArticulo.getText().length()>0?jTFObservacionesArticulo.getText():""));

			datosTO.setInfoadicional((jTFInfoAdic.getText() != null && jTFInfoAdic.getText().length()>0?jTFInfoAdic.getText():""));

			datosTO.setJustificacion((jTFJustificacion.getText() != null && jTFJustificacion.getText().length()>0?jTFJustificacion.getText():""));
			
			datosTO.setEstado((jCBEstado.getSelectedItem() != null && jCBEstado.getSelectedItem().toString().trim().length()>0?jCBEstado.getSelectedItem().toString().trim():""));
			
			datosTO.setAprobargerente(((jCHBAprobarGerente != null && jCHBAprobarGerente.isSelected())?"S":"N"));
			
			datosTO.setRequierecotizacion(((jCHBRequierecotizacion != null && jCHBRequierecotizacion.isSelected())?"S":"N"));
			return datosTO;
		}
		
		@Override
		public int insert(IntapTable jTSolicitudPEDET){
			int i = 0;
			if(i == 0){
				nuevo();
				select(jTSolicitudPEDET);
			}
			return i;
		}
		
		@Override
		public void upRow(JTable table) {
			
		}
		@Override
		public void select(IntapTable jTSolicitudPEDET) {
			StringBuffer searchCriteria = new StringBuffer("");			
			if(getNumeroSolicitud() != null){
				if(getNumeroSolicitud().length()>0){
					jTFNumeroSolicitudPedido.setText(getNumeroSolicitud());					
				}
			}
			
			searchCriteria.append((jTFNumeroSolicitudPedido.getText().length() > 0?new StringBuffer(" AND A.NUMEROSOLICITUDPEDIDO = ").append(jTFNumeroSolicitudPedido.getText()).toString():" "));
			searchCriteria.append((jTFItemsolicitudcompra.getText().length() > 0?new StringBuffer(" AND A.ITEM = ").append(jTFItemsolicitudcompra.getText()).toString():" "));
			searchCriteria.append((jTFCodigoarticulo.getText().length() > 0 && !jTFCodigoarticulo.getText().equals("0")?new StringBuffer(" AND A.CODIGOARTICULO = ").append(jTFCodigoarticulo.getText()).toString():" "));
			searchCriteria.append((jTFUnidadmedida.getText().length() > 0?new StringBuffer(" AND A.UNIDADMEDIDA = ").append(jTFUnidadmedida.getText()).toString():" "));
			searchCriteria.append((jTFClasificacioncompra.getText().length() > 0?new StringBuffer(" AND A.CLASIFICACIONCOMPRA = ").append(jTFClasificacioncompra.getText()).toString():" "));
			searchCriteria.append((jTFCodigodeplano.getText().length() > 0?new StringBuffer(" AND A.CODIGODEPLANO = ").append(jTFCodigodeplano.getText()).toString():" "));
			searchCriteria.append((jTFCodigoespecificaciontecnica.getText().length() > 0?new StringBuffer(" AND A.CODIGOESPECIFICACIONTECNICA = ").append(jTFCodigoespecificaciontecnica.getText()).toString():" "));
			searchCriteria.append((jTFTipoplancuentas.getText().length() > 0?new StringBuffer(" AND A.TIPOPLANCUENTAS = ").append(jTFTipoplancuentas.getText()).toString():" "));
			searchCriteria.append((jTFCuentacontable.getText().length() > 0?new StringBuffer(" AND A.IDCUENTACONTABLE = ").append(jTFCuentacontable.getText()).toString():" "));
			searchCriteria.append((jTFCantidadsolicitada.getText().length() > 0 && !jTFCantidadsolicitada.getText().equals("0.00")?new StringBuffer(" AND A.CANTIDADSOLICITADA = ").append(jTFCantidadsolicitada.getText()).toString():" "));
			
			if(jCBEstado.getSelectedItem()!=null && jCBEstado.getSelectedItem().toString().trim().length() > 0){
				searchCriteria.append(new StringBuffer(" AND A.ESTADO = '").append(jCBEstado.getSelectedItem().toString().trim()).append("' ").toString());
			}
			
			searchCriteria.append(" ORDER BY A.FECINGRESA ");
					
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
				sql = dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET();
				repaintTable(new StringBuffer(String.valueOf(sql)).append( (searchCriteria.length() > 0?searchCriteria.toString():"") ).toString(), jTSolicitudPEDET);
			} else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
				sql = new StringBuffer(String.valueOf(dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET())).append(" AND A.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
				repaintTable(new StringBuffer(String.valueOf(sql)).append( (searchCriteria.length() > 0?searchCriteria.toString():"") ).toString(), jTSolicitudPEDET);
			} else {
				sql = new StringBuffer(String.valueOf(dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET())).append(" AND A.ID = -10").toString();
				repaintTable(sql, jTSolicitudPEDET);
				JOptionPane.showMessageDialog(padre, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		}
		
		/**
		 * Realiza la misma consulta que select(IntapTable), pero sin filtrar por estado
		 */
		public void select1(IntapTable jTSolicitudPEDET) {
			StringBuffer searchCriteria = new StringBuffer("");			
			if(getNumeroSolicitud() != null){
				if(getNumeroSolicitud().length()>0){
					jTFNumeroSolicitudPedido.setText(getNumeroSolicitud());					
				}
			}
			
			searchCriteria.append((jTFNumeroSolicitudPedido.getText().length() > 0?new StringBuffer(" AND A.NUMEROSOLICITUDPEDIDO = ").append(jTFNumeroSolicitudPedido.getText()).toString():" "));
			searchCriteria.append((jTFItemsolicitudcompra.getText().length() > 0?new StringBuffer(" AND A.ITEM = ").append(jTFItemsolicitudcompra.getText()).toString():" "));
			searchCriteria.append((jTFCodigoarticulo.getText().length() > 0 && !jTFCodigoarticulo.getText().equals("0")?new StringBuffer(" AND A.CODIGOARTICULO = ").append(jTFCodigoarticulo.getText()).toString():" "));
			searchCriteria.append((jTFUnidadmedida.getText().length() > 0?new StringBuffer(" AND A.UNIDADMEDIDA = ").append(jTFUnidadmedida.getText()).toString():" "));
			searchCriteria.append((jTFClasificacioncompra.getText().length() > 0?new StringBuffer(" AND A.CLASIFICACIONCOMPRA = ").append(jTFClasificacioncompra.getText()).toString():" "));
			searchCriteria.append((jTFCodigodeplano.getText().length() > 0?new StringBuffer(" AND A.CODIGODEPLANO = ").append(jTFCodigodeplano.getText()).toString():" "));
			searchCriteria.append((jTFCodigoespecificaciontecnica.getText().length() > 0?new StringBuffer(" AND A.CODIGOESPECIFICACIONTECNICA = ").append(jTFCodigoespecificaciontecnica.getText()).toString():" "));
			searchCriteria.append((jTFTipoplancuentas.getText().length() > 0?new StringBuffer(" AND A.TIPOPLANCUENTAS = ").append(jTFTipoplancuentas.getText()).toString():" "));
			searchCriteria.append((jTFCuentacontable.getText().length() > 0?new StringBuffer(" AND A.IDCUENTACONTABLE = ").append(jTFCuentacontable.getText()).toString():" "));
			searchCriteria.append((jTFCantidadsolicitada.getText().length() > 0 && !jTFCantidadsolicitada.getText().equals("0.00")?new StringBuffer(" AND A.CANTIDADSOLICITADA = ").append(jTFCantidadsolicitada.getText()).toString():" "));
			searchCriteria.append(" ORDER BY A.FECINGRESA ");
					
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
				sql = dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET();
				repaintTable(new StringBuffer(String.valueOf(sql)).append( (searchCriteria.length() > 0?searchCriteria.toString():"") ).toString(), jTSolicitudPEDET);
			} else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
				sql = new StringBuffer(String.valueOf(dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET())).append(" AND A.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
				repaintTable(new StringBuffer(String.valueOf(sql)).append( (searchCriteria.length() > 0?searchCriteria.toString():"") ).toString(), jTSolicitudPEDET);
			} else {
				sql = new StringBuffer(String.valueOf(dlloConsNuevaSolicitudPE.getSQL_CONSULTA_SolicitudPEDET())).append(" AND A.ID = -10").toString();
				repaintTable(sql, jTSolicitudPEDET);
				JOptionPane.showMessageDialog(padre, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		}
		
		/**
		 * Elimina el item de la solicitud de pedido y refresca la tabla
		 * @param jTSolicitudPEDET tabla a refrescar
		 */
		@Override
		public void delete(IntapTable jTSolicitudPEDET) {
			if(VentanaPrincipal.permisos.validateDelete(id, VentanaLogueo.usuario)){
				try {
					dlloConsNuevaSolicitudPE.eliminar(itemSolicitudPedido);
					nuevo();
					select(jTSolicitudPEDET);
				} catch (SQLException e) {
					if(e.getErrorCode() == -532){
						JOptionPane.showMessageDialog(padre,"No puede borrar este {} porque esta relacionado a un {}\n" +
								"Borre primero la relación antes de continuar","Datos Relacionados", JOptionPane.WARNING_MESSAGE);
					}
					e.printStackTrace();
				}
			}else{
				JOptionPane.showMessageDialog(padre, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		}
		@Override
		public void informOperationToAdmin(String msg) {
			
		}		
	}
}
