/*
 * Runs a window for correcting supplier reception reports (IR): it pages through IR headers, loads
 * an IR's detail items, and writes corrections to unit cost and received quantity. The user
 * selects a header row, and upRowEncabezado copies it into the form and sets gui.id. The detail
 * rows are loaded into an editable model where only the unit-cost and received-quantity columns
 * accept input. verificarHayRegistosEditados then collects the edited rows into datosActualizar,
 * and insert(IntapTable) reads that map. For each entry it updates the detail row, posts an exit
 * and an entry kardex movement, and then recomputes the header totals. Every query is narrowed by
 * the user's global or owner read permission.
 */
package co.com.belnobex.mineros.inventarios.recibos.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsProcesos;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;
import co.com.belnobex.mineros.inventarios.recibos.CorreccionProveedorTO;
import co.com.belnobex.mineros.inventarios.recibos.DlloConsCorreccionProveedor;
import co.com.belnobex.mineros.inventarios.recibos.bagre.DlloConsCtrcal;
import co.com.belnobex.mineros.inventarios.recibos.bagre.DlloconsReciboBagre;
import co.com.belnobex.mineros.inventarios.recibos.bagre.IfreenTO;
import co.com.belnobex.mineros.inventarios.recibos.gui.JIFCorreccionProveedor;
import co.com.belnobex.mineros.presupuestos.TmEditable;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.DecimalRenderer;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesMatematicas;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFCorreccionProveedor implements DefaultControlForJIF {
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	private TmEditable tmDetalle;
	private String sql, sql2;
	/**
	 * Maps an ITEM value to a nine-slot String array built by verificarHayRegistosEditados: 0
	 * typed cost delta, 1 current cost, 2 typed quantity delta, 3 current quantity, 4 article id,
	 * 5 description, 6 negotiation type, 7 plan type, 8 account. It is cleared on each rebuild and
	 * after a successful save.
	 */
	private HashMap datosActualizar = new HashMap();
	/**
	 * Model column indexes that inicializarDetalle marks as editable and that crearCeldaEditable
	 * is expected to target.
	 */
	public static final int COL_COSTO_UNITARIO = 7;
	public static final int COL_CANTIDAD_RECIBIDA_BAGRE = 10;

	/**
	 * Static, so every controller instance reads the same warehouse id. setIdBodega fills it from
	 * the first cell of the warehouse query.
	 */
	private static String idBodega = null;
	DlloConsCorreccionProveedor dlloConsCorreccionProveedor = null;
	DlloConsCtrcal dlloConsCtrcal = null;

	JIFCorreccionProveedor gui;
	public Connection conGui;
	private String id;
	private String[][] estados = null;
	/**
	 * Collects error texts from the lookups in insert(IntapTable); nothing shown here ever clears
	 * it.
	 */
	public StringBuffer mensajes = new StringBuffer("");
	static Logger log = Logger
	.getLogger(ControlJIFCorreccionProveedor.class);

	public ControlJIFCorreccionProveedor() {
		// On the first opening this builds the connection, the header model and the sorter, then
		// registers itself in VentanaPrincipal.cacheVentanas under the class name. Later
		// constructions copy only the fields assigned in the else branch from that cached
		// controller; all other fields keep their initial values in the new instance.
		if (JIFCorreccionProveedor.cont == 0) {
			dlloConsCorreccionProveedor = DlloConsCorreccionProveedor.getInstance();
			dlloConsCtrcal = DlloConsCtrcal.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui = dlloConsCorreccionProveedor.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// A global-read user sees every record and an owner-read user only rows they entered.
			// Los demás reciben el filtro A.NUMEROIR = -10, que no trae filas (el encabezado no tiene ID).
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsCorreccionProveedor.getSQL_CONSULTA_CorreccionProveedor();
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsCorreccionProveedor.getSQL_CONSULTA_CorreccionProveedor()
						+ " AND A.USRINGRESA = '" + VentanaLogueo.usuario + "'";
			} else {
				sql = dlloConsCorreccionProveedor.getSQL_CONSULTA_CorreccionProveedor()
						+ " AND A.NUMEROIR = -10";
			}
			tm = new ScrollableTableModelWithArrayList(conGui,
					DlloConsCorreccionProveedor.colsName,
					sql);
			// The header model fetches 50 rows per page, and previousPage and nextPage step
			// through those pages.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			try {
				// A failure here is only printed, which leaves idBodega with its earlier value
				// (null on the very first opening).
				setIdBodega();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		} else {
			ControlJIFCorreccionProveedor ctrl = (ControlJIFCorreccionProveedor) VentanaPrincipal.cacheVentanas
					.get(this.getClass().getName());
			if (ctrl != null) {
				this.dlloConsCorreccionProveedor = ctrl.dlloConsCorreccionProveedor;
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
		// Runs on both branches, so each construction either creates the window or repaints the
		// existing one.
		pintaVentana();
	}

	public void nuevo() {
		clearFields();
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

	public void pintaVentana() {
		// Creates the window only when JIFCorreccionProveedor.cont is 0, then locks the detail
		// filter fields before showing it; otherwise the existing window is repainted.
		if (JIFCorreccionProveedor.cont == 0) {
			gui = new JIFCorreccionProveedor(sorter, this);
			restoreFieldsDetalle(false);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
	}

	public void clearFields() {
		gui.jTFNumeroIR.setText("");
		gui.jTFOrdendeCompra.setText("");
		gui.jTFProveedor.setText("");
		gui.jCBTipoCompra.setSelectedIndex(-1);
		gui.jTFFactura.setText("");
		gui.jTFRemision.setText("");
		gui.jDCFechaRecibo.setDateString("");
		gui.id = "";
		gui.owner = "";
		gui.idProveedor = "";
		clearFieldsDetalle();
		restoreFieldsDetalle(false);
	}

	/**
	 * A single flag drives the article popup button and the editability of the item,
	 * purchase-order item and description fields. Passing false locks all of them together.
	 */
	public void restoreFieldsDetalle(boolean option) {
		gui.jBTArticuloPopup.setEnabled(option);
		gui.jTFItem.setEditable(option);
		gui.jTFItemOrdendeCompra.setEditable(option);
		gui.jTFDescripcion.setEditable(option);
	}

	public void clearFieldsDetalle() {
		gui.jTFItem.setText("");
		gui.jTFItemOrdendeCompra.setText("");
		gui.jTFArticulo.setText("");
		gui.jTFDescripcion.setText("");
	}

	public String getId() {
		return null;
	}

	public void repaintTable(String ConsultaSql, JTable table) {
		// The header model reruns the given query and the whole table is redrawn; the insert event
		// for row 0 makes the view refresh.
		tm.insertarRenovarDatosConEncabezado(ConsultaSql);
	    tm.fireTableRowsInserted(0, 0);
	    table.repaint();
	}

	/**
	 * Copies the selected header row into the form by column title. gui.id receives the IR number,
	 * and selectDetalle and insert(IntapTable) rely on it afterwards.
	 */
	public void upRowEncabezado(IntapTable table) {
		int fila = table.getSelectedRow();
		gui.id = table.getValueByColName(fila, "N° IR").toString().trim();
		gui.tipoArticulo = table.getValueByColName(fila, "TIPO ARTÍCULO").toString().trim();
		gui.jTFNumeroIR.setText(table.getValueByColName(fila, "N° IR").toString().trim());
		gui.jTFOrdendeCompra.setText(table.getValueByColName(fila, "ORDEN DE COMPRA").toString().trim());
		gui.idProveedor = table.getValueByColName(fila, "IDPROVEEDOR").toString().trim();
		gui.jTFProveedor.setText(table.getValueByColName(fila, "PROVEEDOR").toString().trim());
		gui.jCBTipoCompra.setSelectedItem(table.getValueByColName(fila, "TIPO COMPRA").toString().trim());
		gui.jTFFactura.setText(table.getValueByColName(fila, "FACTURA").toString().trim());
		gui.jTFRemision.setText(table.getValueByColName(fila, "REMISIÓN").toString().trim());
		gui.jDCFechaRecibo.setDateString(table.getValueByColName(fila, "FECHA RECIBO").toString().trim());

	}

	public void upRow(JTable table) {
	}

	public void previousPage() {
		// Paging acts only while gui.panelActual is 0; in any other panel the call does nothing.
		if(gui.panelActual == 0)
			tm.previousPage();
	}

	public void nextPage() {
		if (gui.panelActual == 0)
			tm.nextPage();
	}

	public void informOperationToAdmin(String msg) {
	}


	/**
	 * Builds the detail update for one item by adding each typed delta to the current value and
	 * rounding to 2 decimals. For example, cost "100.5" with delta "-10.25" gives 90.25, and
	 * quantity "20" with an empty delta becomes 20 + 0.0 = 20.0.
	 */
	private CorreccionProveedorTO getDetalleTO(String item) {
		String nuevaCantidad = "";		
		CorreccionProveedorTO datosTO = new CorreccionProveedorTO();
		String nuevoCosto = (((String[]) datosActualizar.get(item))[0]);
		String costo = ((String[]) datosActualizar.get(item))[1];
		// An empty cell means no change, so a zero delta is used instead and Double.valueOf never
		// receives an empty string.
		if ("".equals(nuevoCosto))
			nuevoCosto = String.valueOf(Double.valueOf(0).doubleValue());
		costo = String.valueOf(OperacionesMatematicas.round(
				Double.valueOf(costo).doubleValue()
						+ Double.valueOf(nuevoCosto).doubleValue(), 2));

		nuevaCantidad = (((String[]) datosActualizar.get(item))[2]);
		String cantidad = ((String[]) datosActualizar.get(item))[3];
		if ("".equals(nuevaCantidad))
			nuevaCantidad = String.valueOf(Double.valueOf(0).doubleValue());
		cantidad = String.valueOf(OperacionesMatematicas.round(Double.valueOf(
				cantidad).doubleValue()
				+ Double.valueOf(nuevaCantidad).doubleValue(), 2));

		datosTO.setNumir(gui.jTFNumeroIR.getText().toString());
		datosTO.setItem(item);
		datosTO.setCstunitar(costo);
		datosTO.setCanrecbag(cantidad);
		return datosTO;
	}

	/**
	 * Builds one kardex movement for an item. With "S" it posts an exit of the current quantity at
	 * the current cost. With any other value it posts an entry of the corrected quantity at the
	 * corrected cost. The starting quantity, cost and value come from the inventory row for
	 * idBodega, or are zeros when that query returns null. The method reads the header row
	 * currently selected in the given table.
	 */
	public KardexTO getKardexTO(String item, String entradaSalida,
			IntapTable table) throws SQLException {
		int fila = table.getSelectedRow();
		String pertInv = "N";
		String nuevaCantidad = "";
		String tipoCompra;
		if (table.getValueByColName(fila, "TIPO COMPRA").toString().trim()
				.equalsIgnoreCase("L")) {
			tipoCompra = "LO";
		} else if (table.getValueByColName(fila, "TIPO COMPRA").toString()
				.trim().equalsIgnoreCase("N")) {
			tipoCompra = "NA";
		} else {
			tipoCompra = "EX";
		}
		// The article filter is concatenated unquoted, so datosActualizar slot 4 must hold a
		// numeric article id. Slots 7 and 8 go inside quotes as plan type and account id (CTACONT).
		String[][] datosInven = dlloConsCorreccionProveedor
				.matrizConsulta(dlloConsCorreccionProveedor
						.getSQL_CONSULTA_Inventario().toString()
						+ idBodega
						+ " AND ARTICULO = "
						+ ((String[]) datosActualizar.get(item))[4]);
		String[][] ctaCon = dlloConsCorreccionProveedor
				.matrizConsulta(dlloConsCorreccionProveedor
						.getSQL_CONSULTA_CtaCon().toString()
						+ ((String[]) datosActualizar.get(item))[7]
						+ "' AND ID = '"
						+ ((String[]) datosActualizar.get(item))[8] + "'");
		// Only the first row of the movement-type and account results is used, via tipoMvto[0][0]
		// and ctaCon[0][0].
		String[][] tipoMvto = dlloConsCorreccionProveedor
				.matrizConsulta(dlloConsCorreccionProveedor
						.getSQL_CONSULTA_TipoMvto().toString()
						+ tipoCompra + "'");
		// The movement is flagged as belonging to inventory only when the row's article type is
		// INV.
		if (table.getValueByColName(fila, "TIPO ARTÍCULO").toString().trim()
				.equalsIgnoreCase("INV")) {
			pertInv = "S";
		}

		String nuevoCosto = (((String[]) datosActualizar.get(item))[0]);
		String costo = ((String[]) datosActualizar.get(item))[1];
		if ("".equals(nuevoCosto))
			nuevoCosto = String.valueOf(Double.valueOf(0).doubleValue());
		nuevaCantidad = (((String[]) datosActualizar.get(item))[2]);
		String cantidad = ((String[]) datosActualizar.get(item))[3];
		if ("".equals(nuevaCantidad))
			nuevaCantidad = String.valueOf(Double.valueOf(0).doubleValue());

		KardexTO datosTO = new KardexTO();
		datosTO.setBodega(this.getIdBodega());
		datosTO.setPertinven(pertInv);
		datosTO.setArticulo(((String[]) datosActualizar.get(item))[4]);
		datosTO.setDescartic(((String[]) datosActualizar.get(item))[5]);
		if (datosInven != null) {
			datosTO.setCostunitarinic(datosInven[0][0].toString());
			datosTO.setCantinicia(datosInven[0][1].toString());
			datosTO.setValinicia(datosInven[0][2].toString());
		} else {
			datosTO.setCostunitarinic("0");
			datosTO.setCantinicia("0");
			datosTO.setValinicia("0");
		}
		datosTO.setAgrupmvto("CP");
		datosTO.setTipomvto(tipoMvto[0][0]);
		// La factura es opcional en el recibo: sin ella DOCRELACION queda null
		String factura = table.getValueByColName(fila, "FACTURA").toString().trim();
		datosTO.setDocrelacion(factura.length() > 0 ? factura : null);
		datosTO.setEntradasalida(entradaSalida);
		// Worked exit with 50 units at 10 (value 500) in stock and an item of 20 at 10: the
		// movement is 20 × 10 = 200, the final quantity is 50 − 20 = 30, and the final cost stays
		// at 10, so the final value is 300.
		if (entradaSalida.equalsIgnoreCase("S")) {
			datosTO.setCantidadmvto(cantidad);
			datosTO.setCostunitarmvto(costo);
			datosTO.setValmvto(String.valueOf(OperacionesMatematicas.round(
					Double.valueOf(cantidad).doubleValue()
							* Double.valueOf(costo).doubleValue(), 2)));
			datosTO.setCantidfinal(String.valueOf(OperacionesMatematicas
					.round(Double.valueOf(datosTO.getCantinicia())
							.doubleValue()
							- Double.valueOf(cantidad).doubleValue(), 2)));
			datosTO.setCostunitarfnal(datosTO.getCostunitarinic());
		} else {
			datosTO.setCantidadmvto(String.valueOf(OperacionesMatematicas
					.round(Double.valueOf(cantidad).doubleValue()
							+ Double.valueOf(nuevaCantidad).doubleValue(), 2)));
			datosTO.setCostunitarmvto(String.valueOf(OperacionesMatematicas
					.round(Double.valueOf(costo).doubleValue()
							+ Double.valueOf(nuevoCosto).doubleValue(), 2)));
			datosTO.setValmvto(String.valueOf(OperacionesMatematicas.round(
					Double.valueOf(datosTO.getCantidadmvto()).doubleValue()
							* Double
									.valueOf(datosTO.getCostunitarmvto())
									.doubleValue(), 2)));
			datosTO.setCantidfinal(String.valueOf(OperacionesMatematicas
					.round(Double.valueOf(datosTO.getCantinicia())
							.doubleValue()
							+ Double.valueOf(datosTO.getCantidadmvto()).doubleValue(), 2)));
			// The comparison is on the texts, so "10" and "10.0" count as different and go through
			// the averaging branch.
			if (!datosTO.getCostunitarinic()
					.equals(datosTO.getCostunitarmvto())) {
				// Weighted average cost: total value / total quantity
				double proCantidad = OperacionesMatematicas.round(Double
						.valueOf(datosTO.getValinicia())
						+ Double.valueOf(datosTO.getValmvto()), 2);
				double proValor = OperacionesMatematicas.round(Double
						.valueOf(datosTO.getCantinicia())
						+ Double.valueOf(datosTO.getCantidadmvto()), 2);
				datosTO.setCostunitarfnal(String.valueOf(OperacionesMatematicas
						.round((proCantidad / proValor), 2)));
			} else {
				datosTO.setCostunitarfnal(datosTO.getCostunitarinic());
			}
		}
		datosTO.setValfinal(String.valueOf(OperacionesMatematicas.round(Double
				.valueOf(datosTO.getCantidfinal()).doubleValue()
				* Double.valueOf(datosTO.getCostunitarfnal()).doubleValue(), 2)));
		// Only a negotiation type of C marks the movement as consigned and records the provider
		// from the selected header row; any other type clears the provider.
		if (((String[]) datosActualizar.get(item))[6].equalsIgnoreCase("C")) {
			datosTO.setEnconsign("S");
			datosTO.setProveedor(table.getValueByColName(fila, "IDPROVEEDOR")
					.toString().trim());
		} else {
			datosTO.setEnconsign("N");
			datosTO.setProveedor("");
		}
		datosTO.setCuentactable1(ctaCon[0][0]);
		datosTO.setNumerordcpra(gui.jTFOrdendeCompra.getText().toString()
				.trim());
		datosTO.setNumerecepc(gui.jTFNumeroIR.getText().toString().trim());
		return datosTO;
	}

	/**
	 * An SQLException is printed and reported as false, so a failed check reads the same as having
	 * no active process.
	 */
	public boolean verificarHayProcesoActivo() {
		try {
			return DlloConsProcesos.hayProcesoActivo();
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Returns 0 after a full save and 1 after a refusal or a database error. It needs a prior call
	 * to verificarHayRegistosEditados to fill datosActualizar, and the selected header row in the
	 * given table supplies ESTADO, the purchase type, the invoice and the provider.
	 */
	public int insert(IntapTable table) {
		int i = 0;
		int fila = table.getSelectedRow();
		Iterator it = datosActualizar.entrySet().iterator();
		try {
			// gui.id is set only by upRowEncabezado and cleared by clearFields, so an IR header
			// must be loaded before anything is written.
			if (gui.id != null && gui.id.length() > 0) {
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					while (it.hasNext()) {
						Map.Entry e = (Map.Entry) it.next();
						String item = e.getKey().toString().trim();
						// The detail row is updated before the kardex rows, and for each item the
						// exit is posted before the entry.
						dlloConsCorreccionProveedor.editar(getDetalleTO(item));
						// Items whose selected header has ESTADO PAG get the detail update but no
						// kardex movements.
						if (!table.getValueByColName(fila, "ESTADO")
								.toString().equalsIgnoreCase("PAG")) {
							dlloConsCorreccionProveedor.insertarKardex(this
									.getKardexTO(item, "S", table));
							dlloConsCorreccionProveedor.insertarKardex(this
									.getKardexTO(item, "E", table));
						}
					}

					// The retention type is a parameter looked up through the property key
					// "app.tipoarticulo." followed by the IR's article type. If the lookup fails,
					// an empty type is used and the error is added to mensajes.
					String tipoReten = "";
					try {
						tipoReten = dlloConsCorreccionProveedor.ds.getParameter(
								VentanaPrincipal.prop.getPropiedad("app.tipoarticulo."+
										dlloConsCtrcal.getTipoArticulo(gui.jTFNumeroIR
												.getText())));
					} catch (Exception ex) {
						mensajes.append("No se logró obtener el tipo de retencion "+ex.getMessage());
						log.error("No se logró obtener el tipo de retencion  ", ex);
					}

					// When the regime lookup fails, these zeros stay as its values.
					double valores[] = { 0, 0, 0 };
					try {
						valores = DlloconsReciboBagre.getInstance().valTipoRegimen(tipoReten);
					} catch (SQLException e1) {
						mensajes.append("No se logró obtener el tipo de régimen "+e1.getMessage());
						log.error("No se logró obtener el tipo de régimen ",e1);
					}
					double valoresTot[] = dlloConsCtrcal.valTotales(gui.jTFNumeroIR.getText());
					
					String[] retene = { "0", "0", "0" };
					try {
						retene = DlloconsReciboBagre.getInstance().esProveedAutoretenedor(gui.idProveedor);
					} catch (SQLException e2) {
						mensajes.append("No se logró obtener la información del provgvedor "+e2.getMessage());
						log.error("No se logró obtener la información del provgvedor ",e2);
					}
					
					double valoresRete[] = { 0, 0 };

					// The provider counts as a self-withholder only when the first returned field
					// is "1"; in that case the retentions stay at zero.
					boolean esretene = retene != null ? (retene.length > 0 ? retene[0]
							.trim().equals("1") : false) : false;

					if (!esretene) {
						valoresRete = dlloConsCtrcal.valRetenciones(gui.jTFNumeroIR.getText(), valores, retene[2]);
					} 
					
					// Amount payable is purchase total plus VAT minus retention minus VAT
					// retention, for example 1000 + 190 − 25 − 28.5 = 1136.5.
					double valAPagar = valoresTot[0] + valoresTot[1] - valoresRete[0] - valoresRete[1];
					IfreenTO infReEnc = new IfreenTO();
					infReEnc.setTotalcompra(new StringBuffer(valoresTot[0]+"").toString());
					infReEnc.setValoriva(new StringBuffer(valoresTot[1]+"").toString());
					infReEnc.setRetencion(new StringBuffer(valoresRete[0]+"").toString());
					infReEnc.setReteiva(new StringBuffer(valoresRete[1]+"").toString());
					infReEnc.setVlrapagar(new StringBuffer(""+valAPagar).toString());
					try {
						dlloConsCorreccionProveedor.actualizaEncabIR(infReEnc, gui.jTFNumeroIR.getText());
					} catch (SQLException e1) {
						mensajes.append("Error al tratar de ingresar los valores del encabezado del informe de recepcion "+e1.getMessage());
						log.error("Error al tratar de ingresar los valores del encabezado del informe de recepcion ",e1);
						// Rethrowing sends a header-update failure to the outer catch, which shows
						// the database error dialog and returns 1 without clearing the edits.
						throw e1;
					}
					
				} else {
					JOptionPane.showMessageDialog(gui,
							"No tiene permisos para editar este registro",
							"Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);
					i = 1;
				}
			} else {
				JOptionPane.showMessageDialog(gui,
						"No ha modificado ningun registro",
						"Correción a recibo recepción Bagre",
						JOptionPane.WARNING_MESSAGE);
				i = 1;
			}
		} catch (SQLException e) {
			// Error code -803 shows the duplicate-item message; every other SQL error shows a
			// generic database error.
			if (e.getErrorCode() == -803) {
				JOptionPane
						.showMessageDialog(gui,
								"Ya existe un(a) Item para el código ingresado, por favor elija otro(a)");
				i = 1;
			} else {
				JOptionPane.showMessageDialog(gui,
						"Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}
		// After success the detail and header tables are reloaded for the saved IR only, and the
		// detail filter fields are cleared.
		if (i == 0) {
			datosActualizar.clear();
			repaintTableDetalle(dlloConsCorreccionProveedor
					.getSQL_CONSULTA_CorreccionProveedorDetalle()
					+ numero(gui.jTFNumeroIR.getText().toString()),
					gui.jTCorreccionProveedorDetalle);
			repaintTable(dlloConsCorreccionProveedor
					.getSQL_CONSULTA_CorreccionProveedor()
					+ " AND  A.NUMEROIR = "
					+ numero(gui.jTFNumeroIR.getText().toString()),
					gui.jTCorreccionProveedorEncabezado);
			clearFieldsDetalle();
		}
		return i;
	}

	public void select(IntapTable jTCorreccionProveedorEncabezado) {

		// Each filled form field adds an AND condition. Numeric fields go through numero, and text
		// fields are quoted with embedded quotes doubled. Blank fields append a space, so the
		// buffer is never empty.
		StringBuffer searchCriteria = new StringBuffer("");
		searchCriteria.append(gui.jTFNumeroIR.getText().length() > 0 ? " AND A.NUMEROIR = "+ numero(gui.jTFNumeroIR.getText().toString()) : " ");
		searchCriteria.append(gui.jTFOrdendeCompra.getText().length() > 0 ? " AND A.NUMORDCMPR = "+ numero(gui.jTFOrdendeCompra.getText().toString()) : " ");
		// The provider id comes from poPupProveedor or the selected header row and is appended
		// without quotes.
		searchCriteria.append(gui.idProveedor.length() > 0 ? " AND A.PROVEEDOR = "+ gui.idProveedor : " ");
		searchCriteria.append(gui.jCBTipoCompra.getSelectedItem().toString().length() > 0 ? " AND A.TIPOCOMPRA = '"+ gui.jCBTipoCompra.getSelectedItem().toString().replace("'", "''") + "'" : " ");
		searchCriteria.append(gui.jTFFactura.getText().length() > 0 ? " AND A.NUMFACTURA = '"+ gui.jTFFactura.getText().toString().replace("'", "''") + "' " : " ");
		searchCriteria.append(gui.jTFRemision.getText().length() > 0 ? " AND A.NUMREMISION = '"+ gui.jTFRemision.getText().toString().replace("'", "''") + "' " : " ");
		// The date filter compares only the date part of FECHARECIBO against the picker value in
		// yyyy-mm-dd form.
		searchCriteria.append(gui.jDCFechaRecibo.isEmpty() == false ? " AND CAST(A.FECHARECIBO AS DATE) = CAST('"+ gui.jDCFechaRecibo.getDateyyyymmddFormatDate() + "' AS DATE) " : "");
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			sql = dlloConsCorreccionProveedor
					.getSQL_CONSULTA_CorreccionProveedor();
			// On the global path the filters follow the base query directly, while the owner path
			// adds A.USRINGRESA first.
			repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString(): ""),jTCorreccionProveedorEncabezado);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
			sql = dlloConsCorreccionProveedor.getSQL_CONSULTA_CorreccionProveedor()
					+ " AND A.USRINGRESA = '" + VentanaLogueo.usuario+ "'";
			repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""),jTCorreccionProveedorEncabezado);
		} else {
			// Without read permission the form filters are ignored and only the empty-result query
			// is run.
			sql = dlloConsCorreccionProveedor.getSQL_CONSULTA_CorreccionProveedor()+ " AND A.NUMEROIR = -10";
			repaintTable(sql,jTCorreccionProveedorEncabezado);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros",
							"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
	}
	
	public void poPupProveedor() {

		String sqlpoPup = dlloConsCorreccionProveedor.getSQL_CONSULTA_Proveedor();

		int ocultos[] = new int[1];

		PanelStandard pstandar = new PanelStandard(sqlpoPup,
				"IDENTIFICACION", "RAZONSOCIAL", "NIT", "RAZÓN SOCIAL",
				"NUMERIC", "Nit", "Razón social", ocultos, VentanaPrincipal.dc);

		IntapPopupDialog.getInstance(pstandar, VentanaPrincipal.vtp,
				"Proveedores");

		// Runs after the dialog call and reads pstandar: the clear flag empties the provider,
		// otherwise a chosen record fills its ID and RAZÓN SOCIAL.
		if (pstandar.isLimpiar()) {
			gui.idProveedor = "";
			gui.jTFProveedor.setText("");
		} else {
			if (pstandar.registro.get("ID") != null) {
				gui.idProveedor = pstandar.registro.get("ID")
						.toString();
				gui.jTFProveedor.setText(pstandar.registro
						.get("RAZÓN SOCIAL").toString());
			}
		}
	}
	public void poPupArticulo() {

		// The article list is limited to the IR number in the form; blank or non-numeric text
		// makes numero throw NumberFormatException.
		String sqlpoPup = dlloConsCorreccionProveedor.getSQL_CONSULTA_Articulo() + numero(gui.jTFNumeroIR.getText());

		int ocultos[] = new int[1];

		PanelStandard pstandar = new PanelStandard(sqlpoPup,
				"CODIGOARTICULO", "DESCRIPCION", "COD. ARTÍCULO",
				"DESCRIPCIÓN", "NUMERIC", "Código Articulo", "Descripción",
				ocultos, VentanaPrincipal.dc);

		IntapPopupDialog.getInstance(pstandar, VentanaPrincipal.vtp, "Articulo");

		if (pstandar.isLimpiar()) {
			gui.jTFArticulo.setText("");
			gui.jTFDescripcion.setText("");
		} else {
			// Nothing changes when the dialog closes without a selected record and without the
			// clear flag.
			if (pstandar.registro.get("ID") != null) {
				gui.jTFArticulo
						.setText(pstandar.registro.get("COD. ARTÍCULO")
								.toString());
				gui.jTFDescripcion.setText(pstandar.registro
						.get("DESCRIPCIÓN").toString());
			}
		}
	}

	public ComboModelForComboBoxNColumns cargarTipoCompra() {
		String[][] values = { { "L", "Local" }, { "N", "Nacional" },
				{ "I", "Importación" } };
		ComboModelForComboBoxNColumns combo = new ComboModelForComboBoxNColumns(
				values);
		return combo;
	}

	/**
	 * Creates the detail model with the criterion -1 and only the two correction columns editable,
	 * then wraps it in a sorter for the detail table.
	 */
	public TableSorter inicializarDetalle() {
		TableSorter sorterDetalle = null;
		sql2 = dlloConsCorreccionProveedor.getSQL_CONSULTA_CorreccionProveedorDetalle()
				+ "-1";
		Vector colEditables = new Vector();
		colEditables.add(new Integer(COL_COSTO_UNITARIO));
		colEditables.add(new Integer(COL_CANTIDAD_RECIBIDA_BAGRE));
		tmDetalle = new TmEditable(dlloConsCorreccionProveedor.getTitulos());
		tmDetalle.setColEditables(colEditables);
		tmDetalle.modificarDatos(dlloConsCorreccionProveedor.datosDetalle(sql2));
		sorterDetalle = new TableSorter(tmDetalle);
		return sorterDetalle;
	}

	/**
	 * idCriterio is appended directly after the detail query, so it must be a valid numeric
	 * condition value. Users without read permission get the -1 criterion.
	 */
	public void cargarDetalle(String idCriterio, IntapTable table) {
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			sql2 = dlloConsCorreccionProveedor.getSQL_CONSULTA_CorreccionProveedorDetalle()
					+ idCriterio;
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
				VentanaLogueo.usuario)) {
			sql2 = dlloConsCorreccionProveedor.getSQL_CONSULTA_CorreccionProveedorDetalle()
					+ idCriterio
					+ " and A.USRINGRESA = '"
					+ VentanaLogueo.usuario
					+ "'";
		} else {
			sql2 = dlloConsCorreccionProveedor.getSQL_CONSULTA_CorreccionProveedorDetalle()
					+ "-1";
		}
			repaintTableDetalle(sql2, table);
	}

	/**
	 * The detail model's data is replaced in full by the query result; the table is then redrawn.
	 */
	private void repaintTableDetalle(String ConsultaSql, IntapTable table) {
		tmDetalle.modificarDatos(dlloConsCorreccionProveedor.vectorConsulta(ConsultaSql));
		tmDetalle.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * The global and owner paths filter by the loaded IR number, gui.id. The remaining path builds
	 * on the header query instead of the detail query.
	 */
	public void selectDetalle(IntapTable jTCorreccionProveedorDetalle) {
		StringBuffer searchCriteria = new StringBuffer("");
		// Item, purchase-order item and article code are normalised by numero. Text made only of
		// spaces throws NumberFormatException.
		searchCriteria.append(gui.jTFItem.getText().length() > 0 ? " AND A.ITEM = "+ numero(gui.jTFItem.getText().toString()): " ");
		searchCriteria.append(gui.jTFItemOrdendeCompra.getText().length() > 0 ? " AND A.ITMORCMPR = "+ numero(gui.jTFItemOrdendeCompra.getText().toString()) : " ");
		searchCriteria.append(gui.jTFArticulo.getText().length() > 0 ? " AND A.CODARTIC = "+ numero(gui.jTFArticulo.getText().toString()): " ");
		// The typed description, upper-cased, is used as the LIKE pattern exactly as typed, so %
		// must be typed to get partial matches. An empty field adds a condition that matches every
		// row, including null descriptions.
		searchCriteria.append(gui.jTFDescripcion.getText().length() > 0 ? " AND UPPER(A.DSCARTIC) LIKE '" + gui.jTFDescripcion.getText().toUpperCase().replace("'", "''") + "'": " AND COALESCE(A.DSCARTIC, '') LIKE '%'");
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			sql = dlloConsCorreccionProveedor
					.getSQL_CONSULTA_CorreccionProveedorDetalle()
					+ gui.id;
			repaintTableDetalle(sql + (searchCriteria.length() > 0 ? searchCriteria.toString(): ""),jTCorreccionProveedorDetalle);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
			sql = dlloConsCorreccionProveedor.getSQL_CONSULTA_CorreccionProveedorDetalle()
					+ gui.id + " AND A.USRINGRESA = '" + VentanaLogueo.usuario+ "'";
			repaintTableDetalle(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""),jTCorreccionProveedorDetalle);

		} else {
			sql = dlloConsCorreccionProveedor.getSQL_CONSULTA_CorreccionProveedor()
					+ " AND A.NUMEROIR = -10";
			repaintTableDetalle(sql, jTCorreccionProveedorDetalle);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros",
							"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}

	}

	/**
	 * Installs a numeric editor and a DecimalRenderer on the given column of the table.
	 */
	public void crearCeldaEditable(final IntapTable table, final int columna) {

		final MinerosValorTextfield tf = new MinerosValorTextfield();
		tf.setTipo(2);
		tf.setLongitud(18);
		// Typed values are limited to the range −9,999,999 to 9,999,999.
		tf.setLimiteInferior(-9999999L);
		tf.setLimiteSuperior(9999999L);
		tf.setName("Valor Unitario Normal");

		FocusListener tfFocusListener = new FocusListener() {
			public void focusGained(FocusEvent e) {
			}

			public void focusLost(FocusEvent e) {
				// A field left blank gets a null value, so it does not keep the previous number.
				if (tf.getText().trim().length() == 0) {
					tf.setValue(null);
				}
			}
		};
		tf.addFocusListener(tfFocusListener);
		ActionListener tfActionListener = new ActionListener() {
			// Enter always moves editing to row 1, column 0 and selects row 1, whatever cell was
			// being edited.
			public void actionPerformed(ActionEvent e) {
				table.editCellAt(1, 0);
				Component editor = table.getEditorComponent();
				IntapTextfield newMonto = (IntapTextfield) editor;
				newMonto.requestFocus();
				newMonto.selectAll();
				table.setRowSelectionInterval(1, 1);
			}
		};
		tf.addActionListener(tfActionListener);

		DefaultCellEditor valorEditor = new DefaultCellEditor(tf) {
			// When commitEdit raises a ParseException, the value is cleared and false is returned,
			// which keeps the editor open instead of storing the bad text.
			public boolean stopCellEditing() {
				boolean ok = true;
				try {
					tf.commitEdit();
				} catch (ParseException ex) {
					tf.setValue(null);
					ok = false;
				}
				if (ok)
					super.stopCellEditing();
				return ok;
			}
		};

		table.getColumnModel().getColumn(columna).setCellEditor(valorEditor);
		table.getColumnModel().getColumn(columna).setCellRenderer(new DecimalRenderer());

	}

	/**
	 * Rebuilds datosActualizar from every visible row of the detail table and returns true when at
	 * least one row has a typed cost or quantity.
	 */
	public boolean verificarHayRegistosEditados(IntapTable table) {

		boolean hay = false;
		int nFilas = table.getRowCount();

		datosActualizar.clear();

		for (int fila = 0; fila < nFilas; fila++) {
			// A row counts as edited when either correction cell has non-blank text.
			if (table.getValueByColName(fila, "COSTO UNITARIO").toString()
					.trim().length() > 0
					|| table.getValueByColName(fila,
							"CANTIDAD RECIBIDA BAGRE").toString().trim()
							.length() > 0) {

				// The order of these values fixes the slot indexes that getDetalleTO and
				// getKardexTO read.
				String[] datos = {
						table.getValueByColName(fila, "COSTO UNITARIO")
								.toString().trim(),
						table.getValueByColName(fila, "COSTO").toString()
								.trim(),
						table.getValueByColName(fila,
								"CANTIDAD RECIBIDA BAGRE").toString().trim(),
						table.getValueByColName(fila, "CANTIDAD").toString()
								.trim(),
						table.getValueByColName(fila, "IDARTICULO").toString()
								.trim(),
						table.getValueByColName(fila, "DESCRIPCIÓN ARTÍCULO")
								.toString().trim(),
						table.getValueByColName(fila, "TIPO NEGOCIACIÓN")
								.toString().trim(),
						table.getValueByColName(fila, "TIPO PLAN CUENTA")
								.toString().trim(),
						table.getValueByColName(fila, "CUENTA CONTABLE")
								.toString().trim(), };
				// The key is the untrimmed ITEM text; a second row with the same ITEM replaces the
				// first.
				datosActualizar.put(
						table.getValueByColName(fila, "ITEM").toString(), datos);
			}
		}
		if (!datosActualizar.isEmpty()) {
			hay = true;
		}
		return hay;
	}

	public String getIdBodega() {
		return idBodega;
	}

	/**
	 * Turns numeric text into a plain decimal string for SQL: " 0012 " becomes "12" and "1E+3"
	 * becomes "1000". Non-numeric or empty text throws NumberFormatException.
	 */
	private static String numero(String texto) {
		return new BigDecimal(texto.trim()).toPlainString();
	}

	/**
	 * Only the first cell of the first row of the warehouse query is kept, and it is stored in the
	 * static idBodega.
	 */
	public void setIdBodega() throws SQLException {

		String bodega[][] = dlloConsCorreccionProveedor.matrizConsulta(
				dlloConsCorreccionProveedor.getSQL_CONSULTA_Bodega());
		idBodega = bodega[0][0];

	}
}
