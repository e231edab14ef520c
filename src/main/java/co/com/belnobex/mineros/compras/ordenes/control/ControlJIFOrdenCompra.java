/*
 * Controls the purchase-order window: it builds the listing query from the user's select
 * permission, loads it into a paged, sortable table model, and fills the form from the selected
 * row. It also enables or disables fields and buttons according to the order state, and passes
 * queries, state changes, deletion and cancellation to the DlloConsOrdenCompra singleton. The
 * static JIFOrdenCompra.cont decides whether a new controller and window are built or the
 * controller cached in VentanaPrincipal.cacheVentanas is reused. upRow fills tipoCompara,
 * impEstado, impFechaEntrega and impIconter, and validarParaImprimir reads them, so printing and
 * sending depend on a row having been loaded first.
 */
package co.com.belnobex.mineros.compras.ordenes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.ordenes.DlloConsOrdenCompra;
import co.com.belnobex.mineros.compras.ordenes.OrdenCompraTO;
import co.com.belnobex.mineros.compras.ordenes.gui.JIFOrdenCompra;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ControlJIFOrdenCompra implements DefaultControlForJIF {
	/**
	 * Purchase-type code of the loaded row; validarParaImprimir requires incoterms only when it
	 * equals "I", and clearFields resets it to "".
	 */
	private String tipoCompara = "";
	/**
	 * Incoterms description, delivery date and state of the loaded row; only upRow sets them, and
	 * validarParaImprimir reads them.
	 */
	private String impIconter;
	private String impFechaEntrega;
	private String impEstado;		
	public String estadoOrdenCompra;
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	private StringBuffer sql;
	private String sql2;
	/**
	 * Shared data-access singleton; a reused controller copies this reference from the cached one.
	 */
	DlloConsOrdenCompra dlloConsOrdenCompra = null;
	JIFOrdenCompra gui;
	public Connection conGui;
	private String id;
	private String[][] estados = null;
	
	static Logger log = Logger.getLogger(ControlJIFOrdenCompra.class);
	
	/**
	 * On the first window (cont == 0) it opens the connection, builds the query and model, and
	 * caches itself; otherwise it copies shared references from the cached controller, so both use
	 * the same model, connection and window.
	 */
	public ControlJIFOrdenCompra() {
		if (JIFOrdenCompra.cont == 0) {

			dlloConsOrdenCompra = DlloConsOrdenCompra.getInstance();

			// Option identifier passed to every permission check in this class.
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// If opening fails, only the stack trace is printed and conGui stays null.
				conGui = dlloConsOrdenCompra.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			sql = new StringBuffer("");

			// Global readers get the base query unchanged; owners get only rows they entered,
			// newest first; anyone else gets the base query plus a fixed NUMEROORDENCOMPRA filter.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				sql.append(dlloConsOrdenCompra.getSQL_CONSULTA_OrdenCompra());
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				sql.append(dlloConsOrdenCompra.getSQL_CONSULTA_OrdenCompra());
				sql.append(new StringBuffer(" AND A.USRINGRESA = '").append(VentanaLogueo.usuario).append("' ").toString());
				sql.append(" ORDER BY A.FECINGRESA DESC");
			} else {
				sql.append(dlloConsOrdenCompra.getSQL_CONSULTA_OrdenCompra());
				sql.append(" AND A.NUMEROORDENCOMPRA = -10");
			}

			tm = new ScrollableTableModelWithArrayList(conGui, DlloConsOrdenCompra.colsName, sql.toString());
			// Pages hold 50 rows; previousPage and nextPage move through them.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// Registered under the class name so the else branch can later find this instance.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		} else {
			// When nothing is cached, no field is copied and all keep their defaults.
			ControlJIFOrdenCompra ctrl = (ControlJIFOrdenCompra) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if (ctrl != null) {
				this.dlloConsOrdenCompra = ctrl.dlloConsOrdenCompra;
				this.sql = ctrl.sql;
				this.sql2 = ctrl.sql2;
				this.tm = ctrl.tm;
				this.conGui = ctrl.conGui;
				this.id = ctrl.id;
				this.gui = ctrl.gui;
				this.sorter = ctrl.sorter;
				this.currentDirectory = ctrl.currentDirectory;
				this.parametros = ctrl.parametros;
			}
		}

		pintaVentana();
	}

	public void nuevo() {
		this.clearFields();
	}

	public void select() {
	}

	public int insert() {
		return 0;
	}

	public void delete() {
	}

	public void update() {
	}

	/**
	 * The first window creates the JIFOrdenCompra with the sorter and this controller; later calls
	 * only repaint the existing window.
	 */
	public void pintaVentana() {
		if (JIFOrdenCompra.cont == 0) {
			gui = new JIFOrdenCompra(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
	}

	/**
	 * Blanks every form field, clears the owner and id of the loaded row, and ends with
	 * restoreFields(true), which also resets the buttons to the new-order state.
	 */
	public void clearFields() {
		gui.jTFNumeroordencompra.setText("");
		gui.jTFProveedor.setText("");
		gui.jTFProveedorDSC.setText("");
		
		gui.jCBTipoarticulo.setSelectedIndex(-1);
		
		gui.jTFProveedorfinanciero.setText("");
		gui.jTFProveedorfinancieroDSC.setText("");
		gui.jTFTipocompra.setText("");
		gui.jTFIdincoterms.setText("");
		gui.jTFIdincotermsDSC.setText("");
		
		gui.jTFTipomoneda.setText("");
		// -1.0 marks no currency; getOrdenCompraTO then sends "-1.0".
		gui.jTFTipomoneda.setIdValue(-1.0);
		
		gui.jTFComprador.setText("");
		gui.jTFCompradorDSC.setText("");	
		
		gui.jDCFechacreacion.setDateString("");
		gui.jTFHoraElaboracion.setText("");
		gui.jTFObservaciones.setText("");
		// The state combo is enabled to clear its selection, then left disabled and empty for a
		// new order.
		gui.jCBEstado.setEditable(true);
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setSelectedIndex(-1);
		
		gui.jCBEstado.setEditable(true);		
		gui.jCBEstado.setEnabled(false);		
		
		gui.jDCFechaentrega.setDateString("");
		gui.jTFCondicionespago.setText("");
		gui.jTFDiasvencimiento.setText("");
		gui.jTFForma1.setText("");
		gui.jTFForma1dias.setText("");
		gui.jTFForma2.setText("");
		gui.jTFForma2dias.setText("");
		gui.jLabelCantidadValorSolicitudPedido.setText("");
		gui.jLabelValorNroArticulosSolicitados.setText("");
		// With an empty owner, a later delete permission check runs against no owner.
		gui.owner = "";
		gui.id = null;
		tipoCompara = "";
		restoreFields(true);
	}

	public String getId() {
		return id;
	}

	/**
	 * Reloads the model with the given SQL, including headers, then fires a row-0 insert event so
	 * the JTable refreshes before repainting.
	 */
	public void repaintTable(String ConsultaSql, javax.swing.JTable table) {
		tm.insertarRenovarDatosConEncabezado(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Copies the selected row into the form by column name; when nothing is selected the row is -1
	 * and the bounds check skips the fill.
	 */
	public void upRow(com.intap.intap.gui.tables.IntapTable table) {
		int fila = table.getSelectedRow();
		
		
		tipoCompara = table.getValueByColName(fila, "TIPO COMPRA").toString().trim();
		
		// Two decimals, no grouping, with the default locale's separator; for example 12.5 shows
		// as "12.50".
		DecimalFormat dispFormat = new DecimalFormat("##############0.00");
		// Default-locale format with grouping and up to three decimals; in a US locale 1234567.891
		// shows as "1,234,567.891".
		NumberFormat nf1 = NumberFormat.getInstance();
		double comodin=0;
		
		if (!(fila < 0) && !(fila >= table.getRowCount())) {			
			gui.nOrdenCompraInforme= table.getValueByColName(fila, "NUMERO ORDEN COMPRA").toString().trim();
			gui.jTFNumeroordencompra.setText(table.getValueByColName(fila, "NUMERO ORDEN COMPRA").toString().trim());			
			gui.jTFProveedor.setText(table.getValueByColName(fila, "PROVEEDOR").toString().trim());	
			gui.jTFProveedorDSC.setText(table.getValueByColName(fila, "DESCRIPCION PROVEEDOR").toString().trim());	
			
			gui.jCBTipoarticulo.setSelectedItem(table.getValueByColName(fila, "TIPO ARTICULO").toString().trim());			
			gui.jTFProveedorfinanciero.setText(table.getValueByColName(fila, "PROVEEDORFINANCIERO").toString().trim());
			gui.jTFProveedorfinancieroDSC.setText(table.getValueByColName(fila, "PROVEEDOR FINANCIERO").toString().trim());
			gui.jTFTipocompra.setText(tipoCompara);
			gui.jTFIdincoterms.setText(table.getValueByColName(fila, "IDINCOTERMS").toString().trim());
			gui.jTFIdincotermsDSC.setText(table.getValueByColName(fila, "INCOTERMS").toString().trim());
			gui.jTFTipomoneda.setText(table.getValueByColName(fila, "MONEDA").toString().trim());
			
			// Any parse failure is ignored, so the currency id keeps its previous value.
			try
			{
				gui.jTFTipomoneda.setIdValue(Double.parseDouble(table.getValueByColName(fila, "TIPO MONEDA").toString().trim()));
			}
			catch(Exception e)
			{
				
			}
			
			gui.jTFComprador.setText(table.getValueByColName(fila, "IDUSUARIOCOMPRADOR").toString().trim());
			gui.jTFCompradorDSC.setText(table.getValueByColName(fila, "COMPRADOR").toString().trim());			
			gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
			gui.jDCFechacreacion.setDateString(table.getValueByColName(fila, "FECHA ELABORACION").toString().trim());			
			gui.jTFHoraElaboracion.setText(table.getValueByColName(fila, "HORA ELABORACION").toString().trim());			
			
			gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());			
			// Snapshot used later by validarParaImprimir.
			impEstado = table.getValueByColName(fila, "ESTADO").toString().trim();
			impFechaEntrega = table.getValueByColName(fila, "FECHA ENTREGA").toString().trim();
			impIconter = table.getValueByColName(fila, "INCOTERMS").toString().trim();
			
			gui.jDCFechaentrega.setDateString(table.getValueByColName(fila, "FECHA ENTREGA").toString().trim());
			gui.jTFCondicionespago.setText(table.getValueByColName(fila, "CONDICIONES PAGO").toString().trim());
			gui.jTFDiasvencimiento.setText(table.getValueByColName(fila, "DIAS VENCIMIENTO").toString().trim());
									
			// Reset to 0 before each parse, so a non-numeric percentage shows "0.00" instead of
			// the previous form's value.
			comodin=0;
			try
			{
				comodin = new Double (table.getValueByColName(fila, "FORMA1 %").toString().trim()).doubleValue();
			}catch(NumberFormatException nombreC_)
			{
				
			}
			gui.jTFForma1.setText(dispFormat.format(comodin));			
			gui.jTFForma1dias.setText(table.getValueByColName(fila, "FORMA1 DIAS").toString().trim());									

			comodin=0;
			try
			{
				comodin = new Double (table.getValueByColName(fila, "FORMA2 %").toString().trim()).doubleValue();
			}catch(NumberFormatException nombreC_)
			{
				
			}
			
			gui.jTFForma2.setText(dispFormat.format(comodin));
			gui.jTFForma2dias.setText(table.getValueByColName(fila, "FORMA2 DIAS").toString().trim());								

			String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
			gui.jCBEstado.setSelectedItem(estado);
			gui.jCBEstado.setEnabled(false);
			// The state "RET" locks the editable fields. restoreFields also disables every action
			// button, so the enables below must come after this call.
			restoreFields(!estado.equals("RET"));
			// Disabled in every state, since restoreFields(true) would re-enable it.
			gui.jTFNumeroordencompra.setEnabled(false);
			gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
			
			String[] totalesDetalle = {"0.00", "0.00"};
			// Index 0 is the item count, shown with two decimals; index 1 is the order value,
			// shown with locale grouping.
			totalesDetalle = calcularInfomeDetalle( gui.jTFNumeroordencompra.getText() );
			gui.jLabelValorNroArticulosSolicitados.setText( dispFormat.format( new Double(totalesDetalle[0]) ) );			
			gui.jLabelCantidadValorSolicitudPedido.setText( nf1.format( new Double(totalesDetalle[1]).doubleValue() ) );
			
			gui.jButtonNuevaOrdenCompra.setEnabled(false);
			gui.jButtonConsultarOrdenCompra.setEnabled(true);
			gui.jBTCancelaOC.setEnabled(true);
			// Updating is offered only for orders in state "DIL".
			if(estado.equals("DIL"))
				gui.jButtonActualizarOrdenCompra.setEnabled(true);
			
			// Attaching documents needs a "DIL" order with incoterms, a creation date and an order
			// number; every other case turns the button off.
			if(estado.equals("DIL") && gui.jTFIdincoterms.getText().length()>0 && gui.jDCFechacreacion.getDateyyyymmddFormatDate().length()>0 && gui.jTFNumeroordencompra!=null && gui.jTFNumeroordencompra.getText().length()>0) {
				validarPermitirEnviarOrdenPorCorreo();
				gui.jButtonAdjuntarDocumentos.setEnabled(true);
			}else if(estado.equals("IMP")){
				gui.jButtonAdjuntarDocumentos.setEnabled(false);
			
			}else {
				gui.jButtonAdjuntarDocumentos.setEnabled(false);
			}
			// Printing and sending share the same rule from validarParaImprimir.
			gui.jButtonImprimirOrdenCompra.setEnabled(this.validarParaImprimir());
			gui.jButtonEnviarOrdenCompra.setEnabled(this.validarParaImprimir());

		}
	}
	
	/**
	 * True only when the incoterms field has text.
	 */
	public boolean validarPermitirEnviarOrdenPorCorreo() {
		if(gui.jTFIdincoterms.getText()!=null && gui.jTFIdincoterms.getText().length()>0) {	
			return true;
		}else {
			return false;
		}		
	}
	
	//Calculando numero de items solicitados - Valor Del Pedido 
	public String[] calcularInfomeDetalle(String numeroOrden)
	{
		// On a SQL error, zeros are returned, so upRow shows zero totals instead of failing.
		try {
			return dlloConsOrdenCompra.calcularInformeDetalle(numeroOrden);
		} catch (SQLException e) {
			e.printStackTrace(); return new String[] {"0.00", "0.00"};
		}
	}

	/**
	 * Enables the editable fields according to option. Purchase type, incoterms popup, currency
	 * and observations stay disabled either way, and the buttons reset so only "new order" is
	 * enabled.
	 */
	public void restoreFields(boolean option) {
		gui.jTFNumeroordencompra.setEnabled(option);
		gui.jTFProveedor.setEnabled(option);
		gui.jBTProveedorPopup.setEnabled(option);
		
		gui.jCBTipoarticulo.setEnabled(option);					
		
		gui.jTFProveedorfinanciero.setEnabled(option);
		gui.jBTProveedorfinancieroPopup.setEnabled(option);
		
		gui.jTFTipocompra.setEnabled(false);
		gui.jTFIdincoterms.setEnabled(option);								
		gui.jBTIdincotermsPopup.setEnabled(false);								
		
		gui.jTFTipomoneda.setEnabled(false);

		gui.jTFComprador.setEnabled(option);
		gui.jTFObservaciones.setEnabled(false);
		gui.jDCFechacreacion.setEnabled(option);
		gui.jTFHoraElaboracion.setEnabled(option);
		
		gui.jButtonNuevaOrdenCompra.setEnabled(true);
		gui.jButtonActualizarOrdenCompra.setEnabled(false);
		gui.jBTCancelaOC.setEnabled(false);
		gui.jButtonConsultarOrdenCompra.setEnabled(false);
		gui.jButtonImprimirOrdenCompra.setEnabled(false);
		gui.jButtonEnviarOrdenCompra.setEnabled(false);
		gui.jButtonAdjuntarDocumentos.setEnabled(false);
	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}
	
	/**
	 * Collects form values into a transfer object; the currency is the combo's numeric id turned
	 * into text, not its description.
	 */
	public OrdenCompraTO getOrdenCompraTO() {
		OrdenCompraTO datosTO = new OrdenCompraTO();
		
		datosTO.setNumeroordencompra(gui.jTFNumeroordencompra.getText());
		datosTO.setProveedor(gui.jTFProveedor.getText());				
		datosTO.setTipoarticulo(gui.jCBTipoarticulo.getSelectedItem().toString());		
		datosTO.setProveedorfinanciero(gui.jTFProveedorfinanciero.getText());
		datosTO.setTipocompra(gui.jTFTipocompra.getText());		
		datosTO.setIdincoterms(gui.jTFIdincoterms.getText());		
		datosTO.setTipomoneda(gui.jTFTipomoneda.getIdValue()+"");		
		datosTO.setComprador(gui.jTFComprador.getText());		
		datosTO.setObservaciones(gui.jTFObservaciones.getText());		
		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());		
	
		return datosTO;
	}
	
	public int insert(com.intap.intap.gui.tables.IntapTable jTOrdenCompra) {
		int i=0;
		return i;
	}
	
	// Duplica las comillas simples para usar el valor dentro de un literal SQL
	private static String escaparComillas(String valor) {
		return valor.replaceAll("'", "''");
	}
	
	// Arma la condicion de igualdad numerica; si el valor no es un numero no se obtienen registros
	private static String condicionNumerica(String columna, String valor) {
		try {
			return new StringBuffer(" AND ").append(columna).append(" = ").append(new BigDecimal(valor.trim()).toPlainString()).toString();
		} catch (NumberFormatException e) {
			return " AND 1 = 0";
		}
	}
		
	/**
	 * Appends one condition per non-empty field and a single space for each empty one. Numbers go
	 * through condicionNumerica and text literals are quote-escaped. The result then goes through
	 * the same permission branches as the constructor.
	 */
	public void select(com.intap.intap.gui.tables.IntapTable jTOrdenCompra) {
		StringBuffer sqlSelect = new StringBuffer("");
		StringBuffer searchCriteria = new StringBuffer("");
		
		searchCriteria.append(gui.jTFNumeroordencompra.getText().length()>0?condicionNumerica("A.NUMEROORDENCOMPRA", gui.jTFNumeroordencompra.getText()):" ");
		searchCriteria.append(gui.jTFProveedor.getText().length()>0?condicionNumerica("A.PROVEEDOR", gui.jTFProveedor.getText()):" ");
		// LIKE with no added wildcards, so it matches the trimmed type exactly unless the value
		// itself holds % or _.
		searchCriteria.append(gui.jCBTipoarticulo.getSelectedItem().toString().length()>0?(new StringBuffer(" AND TRIM(A.TIPOARTICULO) LIKE '")).append(escaparComillas(gui.jCBTipoarticulo.getSelectedItem().toString())).append("'").toString():" ");		
		searchCriteria.append(gui.jTFProveedorfinanciero.getText().length()>0?condicionNumerica("A.PROVEEDORFINANCIERO", gui.jTFProveedorfinanciero.getText()):" ");
		searchCriteria.append((gui.jDCFechacreacion.getDate()!=null && gui.jDCFechacreacion.getDateyyyymmddFormatDate().length()>0)?(new StringBuffer(" AND CAST(A.FECINGRESA AS DATE) = CAST('")).append(escaparComillas(gui.jDCFechacreacion.getDateyyyymmddFormatDate())).append("' AS DATE)").toString():" ");
		// Colons become dots before the TIME comparison; for example "14:30:00" is sent as
		// '14.30.00'.
		searchCriteria.append(gui.jTFHoraElaboracion.getText().length()>0?(new StringBuffer(" AND CAST(A.FECINGRESA AS TIME) = '")).append(escaparComillas(gui.jTFHoraElaboracion.getText().replace(':','.'))).append("' ").toString():" ");
	
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			sqlSelect.append(new StringBuffer(String.valueOf(dlloConsOrdenCompra.getSQL_CONSULTA_OrdenCompra())).append(" ").toString());
			sqlSelect.append(searchCriteria.length()>0?searchCriteria.toString():"");					
			repaintTable(sqlSelect.toString(), jTOrdenCompra);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
			sqlSelect.append(new StringBuffer(String.valueOf(dlloConsOrdenCompra.getSQL_CONSULTA_OrdenCompra())).append(" AND A.USRINGRESA = '").append(VentanaLogueo.usuario).append("' ").toString());
			// The criteria go before ORDER BY, which only this owner branch adds.
			repaintTable(new StringBuffer(sqlSelect.toString()).append(searchCriteria.length()>0?searchCriteria.toString():"").append("ORDER BY A.FECINGRESA DESC").toString(), jTOrdenCompra);
		} else {
			sqlSelect.append(new StringBuffer(String.valueOf(dlloConsOrdenCompra.getSQL_CONSULTA_OrdenCompra())).append(" AND A.NUMEROORDENCOMPRA = -10").toString());
			repaintTable(sqlSelect.toString(), jTOrdenCompra);
			// The table is still reloaded with the fixed filter before the warning is shown.
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
	}
	
	
	
		/**
		 * Checks delete permission against the owner of the loaded row. On success it clears the
		 * form and reruns select, which now has no criteria and reloads the full permitted
		 * listing.
		 */
		public void delete(com.intap.intap.gui.tables.IntapTable jTOrdenCompra) {
			if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			try {
				dlloConsOrdenCompra.eliminar(gui.jTFNumeroordencompra.getText());
				nuevo();
				select(jTOrdenCompra);

			} catch (SQLException e) {
				// Error code -532 also shows a related-records warning; every SQL error is
				// printed.
				if (e.getErrorCode() == -532) {
					JOptionPane
							.showMessageDialog(gui,
									"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar",
									"Datos Relacionados",
									JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
			} else {
				JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
		}
	
	public void upRow(javax.swing.JTable table) {
	}
	
	public void informOperationToAdmin(String msg) {
	}
	
	/**
	 * States come from the data source parameters; cargarEstado instead returns a fixed two-entry
	 * list.
	 */
	public ComboModelForComboBoxNColumns cargarEstados() {
		return new ComboModelForComboBoxNColumns(dlloConsOrdenCompra.ds
				.getParametrosEstado());
	}
	
	public ComboModelForComboBoxNColumns cargarEstado() {
		String[][] values = { { "DT1", "Dato 1" }, { "DT2", "Dato2" } };
		return new ComboModelForComboBoxNColumns(values);
	}
		
	public String getSQLProveedorPopup() {
		return dlloConsOrdenCompra.getSQLProveedor();
	}
		
	public String getSQLProveedorfinancieroPopup() {
		return dlloConsOrdenCompra.getSQLProveedorfinanciero();
	}
	
	public String getSQLIdincotermsPopup() {
		return dlloConsOrdenCompra.getSQLIdincoterms();
	}	
	
	public ComboModelForComboBoxNColumns cargarEstadosORC() {		
		
		String[][] estadosORC = new String[1][1];
		estadosORC[0][0] = "";
		
		// The placeholder array is replaced by the data layer's result.
		estadosORC = dlloConsOrdenCompra.getEstadosOrdenCO();			
		
		ComboModelForComboBoxNColumns combox = null;
		 combox = new ComboModelForComboBoxNColumns(estadosORC ,false, false);		
		
		 return combox;
	}
	
	public String getSQLProveedorFinancieroPopup() {
		return dlloConsOrdenCompra.getSQLProveedorFinanciero();
	}
	
	
	
	public ComboModelForComboBoxNColumns cargarTipoarticuloCotizacion() {

		String[][] codigosOT = new String[1][1];
		codigosOT[0][0] = "";
		
		// The placeholder array is replaced; the combo model is built with flags false and true,
		// unlike the states combo.
		codigosOT = dlloConsOrdenCompra.getTipoarticuloCotizacion();
		
		ComboModelForComboBoxNColumns combox = null;
		combox = new ComboModelForComboBoxNColumns(codigosOT, false, true);
		
		return combox;
		
	}

	public void actualizarEncabezadoEstadoImpreso(String ordenCompra){
		try {
			dlloConsOrdenCompra.editarEstadoImpreso(ordenCompra);
		} catch (SQLException e) {
			// Only logged, and the exception itself is not passed to the logger, so the user sees
			// no message.
			log.error("Error Tratando de cambiar el estado del encabezado orden de compra a IMPRESO");
		}
	}
	
	
	/**
	 * International orders ("I") need incoterms, every order needs a delivery date, and the state
	 * must be DIL, IMP or ENV. For example, type "I" with empty incoterms in state "DIL" gives
	 * false.
	 */
	public boolean validarParaImprimir( ){
		boolean validacion = false;
		boolean validarInconters = true;
		boolean esCompraInternacional = this.tipoCompara.equals("I");
		if( esCompraInternacional ){
			validarInconters = impIconter.trim().length()>0 ;
		}else{
			validarInconters = true;
		}
		if( validarInconters && impFechaEntrega.trim().length()>0 ){
			if( "DIL".equals(impEstado) || "IMP".equals(impEstado) || "ENV".equals(impEstado)){
				validacion = true;
			}
		}
		return validacion;
	}

	public String getSQLCompradorPopup() {		
		return dlloConsOrdenCompra.getSQLComprador();
	}

	public void actualizarEncabezadoEstadoEnviado(String ordenCompra){
		try {
			dlloConsOrdenCompra.editarEstadoEnviado(ordenCompra);
		} catch (SQLException e) {
			// The log message includes the order number; the user sees no dialog.
			log.error(new StringBuffer("Error Tratando de cambiar el estado del encabezado orden de compra a ENVIADO ORDEN:").append(ordenCompra).toString());
		}
	}
	
	/**
	 * Returns true once cancelOC completes; on a SQL error it logs, shows an error dialog and
	 * returns false.
	 */
	public boolean cancelarOrdenCompra(String numeroOC) {
		boolean exitoso = false;
		try {
			this.dlloConsOrdenCompra.cancelarOC(numeroOC);
			exitoso = true;
		}catch(SQLException e1) {
			log.error(new StringBuffer("Error tratando de cancelar orden de compra No. ").append(numeroOC).toString(), e1);
			JOptionPane.showMessageDialog(this.gui, new StringBuffer("Error tratando de cancelar orden de compra No. ").append(numeroOC).toString(),"Cancelar Orden De Compra", JOptionPane.ERROR_MESSAGE);
		}
		return exitoso;
	}
}
