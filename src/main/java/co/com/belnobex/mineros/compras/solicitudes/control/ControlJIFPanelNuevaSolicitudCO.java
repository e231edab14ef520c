/*
 * Drives a form window that lists rows from a paged database query, filters that list with the
 * values typed into the form, and copies the selected row back into the form. The constructor
 * builds the query from the user's select permissions, wraps it in a 50-row paged table model and
 * a sorter, and then shows the window. While the window's static counter is non-zero, later
 * constructions reuse the state of the controller stored in VentanaPrincipal.cacheVentanas. select
 * rebuilds the query with search criteria and sends it through repaintTable, while upRow and
 * clearFields fill or empty the form and call restoreFields to set which inputs are editable.
 * Every user value placed in SQL passes through texto or numero first.
 */
package co.com.belnobex.mineros.compras.solicitudes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsPanelNuevaSolicitudCO;
import co.com.belnobex.mineros.compras.solicitudes.PanelNuevaSolicitudCOTO;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFPanelNuevaSolicitudCO;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFPanelNuevaSolicitudCO implements DefaultControlForJIF {
	private String[][] parametros;
	private TableSorter sorter;
	private String currentDirectory;
	/**
	 * Paged model holding the query results. It is shared with the sorter and, through the cache,
	 * with later controllers of the same window.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Base query plus the permission filter. select overwrites it on each search, without the
	 * search criteria.
	 */
	private String sql;
	private String sql2;
	DlloConsPanelNuevaSolicitudCO dlloConsPanelNuevaSolicitudCO;
	JIFPanelNuevaSolicitudCO gui;
	
	/**
	 * Connection opened by the data source for the GUI. If opening fails, the stack trace is
	 * printed and it stays null.
	 */
	public Connection conGui;
	/**
	 * Option identifier, taken from the eighth entry of VentanaPrincipal.opcionEjecutada, used as
	 * the key for every permission check.
	 */
	private String id;


	private String[][] estados = null;
	
	static Logger log = Logger.getLogger(ControlJIFPanelNuevaSolicitudCO.class);
	
	/**
	 * The static JIFPanelNuevaSolicitudCO.cont chooses the path. At zero, a fresh query, model and
	 * sorter are built and this controller is cached under its class name. Otherwise every field
	 * is copied from the cached controller, so the open window keeps its model and GUI.
	 * pintaVentana then relies on the same counter.
	 */
	public ControlJIFPanelNuevaSolicitudCO() {
		dlloConsPanelNuevaSolicitudCO = null;
		parametros = null;
		currentDirectory = System.getProperty("user.dir");
		if (JIFPanelNuevaSolicitudCO.cont == 0) {
			dlloConsPanelNuevaSolicitudCO = DlloConsPanelNuevaSolicitudCO.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui = dlloConsPanelNuevaSolicitudCO.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Global select permission gets the unfiltered query. Owner permission keeps only rows
			// whose USRINGRESA is the logged-in user, with quotes doubled by texto. Any other user
			// gets the condition ID = -10 appended.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				sql = dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO();
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				sql = dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO() + " AND USRINGRESA = '" + texto(VentanaLogueo.usuario) + "'";
			} else {
				sql = dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO() + " AND ID = -10";
			}
			tm = new ScrollableTableModelWithArrayList(conGui,sql);
			// Rows are fetched 50 per page; previousPage and nextPage step through them on the
			// model.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// Registering here is what lets a later construction with a non-zero counter find and
			// reuse this state.
			VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
		} else {
			ControlJIFPanelNuevaSolicitudCO ctrl =
			(ControlJIFPanelNuevaSolicitudCO)VentanaPrincipal.cacheVentanas.get(getClass().getName());
			// If nothing is cached, the fields keep the defaults set above.
			if(ctrl !=null) {
				this.dlloConsPanelNuevaSolicitudCO = ctrl.dlloConsPanelNuevaSolicitudCO;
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
		}//end-else
		pintaVentana();
	}//end-Constructor
	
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

	/**
	 * Builds a new frame bound to the sorter and shows it only when the counter is zero. Otherwise
	 * it repaints the frame taken from the cached controller.
	 */
	public void pintaVentana() {
		//muestra la GUI en el desktop
		if (JIFPanelNuevaSolicitudCO.cont == 0) {
			gui = new JIFPanelNuevaSolicitudCO(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		} //end-else
	}//end_pintaVentana

	/**
	 * Both combo boxes are set to index 1, so each needs at least two entries or JComboBox throws
	 * IllegalArgumentException. The owner and id held by the frame are blanked, and
	 * restoreFields(true) makes the inputs editable again.
	 */
	public void clearFields(){
		gui.jTFNumerosolicitudcompra.setText("");
		gui.jTFItem.setText("");
		gui.jTFCodigoarticulo.setText("");
		gui.jTFCodigoarticuloDSC.setText("");
		gui.jTFDescripcionarticulo.setText("");
		gui.jTFUnidadmedida.setText("");
		gui.jTFUnidadmedidaDSC.setText("");
		gui.jTFCodigodeplano.setText("");
		gui.jTFCodigodeplanoDSC.setText("");
		gui.jTFCodigoespecificaciontecnica.setText("");
		gui.jTFCodigoespecificaciontecnicaDSC.setText("");
		gui.jTFCentrodecostos.setText("");
		gui.jTFCentrodecostosDSC.setText("");
		gui.jTFTipoplancuentas.setText("");
		gui.jTFCuentacontable.setText("");
		gui.jTFCuentacontableDSC.setText("");
		gui.jTFIdcuentacontable.setText("");
		gui.jTFCantidadsolicitada.setText("");
		gui.jCBTiponegociacion.setSelectedIndex(1);
		gui.jTFPeriodicidad.setText("");
		gui.jTFVigencia.setText("");
		gui.jTFCantidadtotalpedida.setText("");
		gui.jCBEstado.setSelectedIndex(1);

		gui.owner = "";
		gui.id = "";
		restoreFields(true);
		
		
	}
	public String getId() {
		return null;
	}

	/**
	 * Hands the full query to the model's insertarRenovarDatos, then fires a rows-inserted event
	 * for row 0 and repaints, so the table shows the reloaded data.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {

		tm.insertarRenovarDatos(ConsultaSql);

		tm.fireTableRowsInserted(0, 0);

		table.repaint();
	}


	
	/**
	 * Does nothing unless a row is selected, since getSelectedRow returns -1 when none is. Each
	 * column is read by name, converted with toString and trimmed, so a null cell value would
	 * throw NullPointerException.
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		if (fila >= 0 && fila < table.getRowCount()) {
			gui.jTFNumerosolicitudcompra.setText(table.getValueByColName(fila, "NUMEROSOLICITUDCOMPRA").toString().trim());
			gui.jTFItem.setText(table.getValueByColName(fila, "ITEM").toString().trim());
			gui.jTFCodigoarticulo.setText(table.getValueByColName(fila, "CODIGOARTICULO").toString().trim());
			// Each DSC field receives the same code as its code field, not a separate description.
			gui.jTFCodigoarticuloDSC.setText(table.getValueByColName(fila, "CODIGOARTICULO").toString().trim());
			gui.jTFDescripcionarticulo.setText(table.getValueByColName(fila, "DESCRIPCIONARTICULO").toString().trim());
			gui.jTFUnidadmedida.setText(table.getValueByColName(fila, "UNIDADMEDIDA").toString().trim());
			gui.jTFUnidadmedidaDSC.setText(table.getValueByColName(fila, "UNIDADMEDIDA").toString().trim());
			gui.jTFCodigodeplano.setText(table.getValueByColName(fila, "CODIGODEPLANO").toString().trim());
			gui.jTFCodigodeplanoDSC.setText(table.getValueByColName(fila, "CODIGODEPLANO").toString().trim());
			gui.jTFCodigoespecificaciontecnica.setText(table.getValueByColName(fila, "CODIGOESPECIFICACIONTECNICA").toString().trim());
			gui.jTFCodigoespecificaciontecnicaDSC.setText(table.getValueByColName(fila, "CODIGOESPECIFICACIONTECNICA").toString().trim());
			gui.jTFCentrodecostos.setText(table.getValueByColName(fila, "CENTRODECOSTOS").toString().trim());
			gui.jTFCentrodecostosDSC.setText(table.getValueByColName(fila, "CENTRODECOSTOS").toString().trim());
			gui.jTFTipoplancuentas.setText(table.getValueByColName(fila, "TIPOPLANCUENTAS").toString().trim());
			gui.jTFCuentacontable.setText(table.getValueByColName(fila, "CUENTACONTABLE").toString().trim());
			gui.jTFCuentacontableDSC.setText(table.getValueByColName(fila, "CUENTACONTABLE").toString().trim());
			gui.jTFIdcuentacontable.setText(table.getValueByColName(fila, "IDCUENTACONTABLE").toString().trim());
			gui.jTFCantidadsolicitada.setText(table.getValueByColName(fila, "CANTIDADSOLICITADA").toString().trim());
			gui.jCBTiponegociacion.setSelectedItem(table.getValueByColName(fila, "TIPONEGOCIACION").toString().trim());
			gui.jTFPeriodicidad.setText(table.getValueByColName(fila, "PERIODICIDAD").toString().trim());
			gui.jTFVigencia.setText(table.getValueByColName(fila, "VIGENCIA").toString().trim());
			gui.jTFCantidadtotalpedida.setText(table.getValueByColName(fila, "CANTIDADTOTALPEDIDA").toString().trim());
			gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());

			// A status of RET locks the editable inputs and any other status unlocks them. The
			// row's USRINGRESA is kept in gui.owner.
			String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
			gui.jCBEstado.setSelectedItem(estado);
			
			restoreFields(!estado.equals("RET"));
			gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();

		}//end-if
	}//-end upRow
	
	/**
	 * Enables or disables every input and popup button together, with the single exception of the
	 * status combo.
	 */
	public void restoreFields(boolean option){
		gui.jTFNumerosolicitudcompra.setEnabled( option );
		gui.jTFItem.setEnabled( option );
		gui.jTFCodigoarticulo.setEnabled( option );
		gui.jBTCodigoarticuloPopup.setEnabled( option );
		gui.jTFDescripcionarticulo.setEnabled( option );
		gui.jTFUnidadmedida.setEnabled( option );
		gui.jBTUnidadmedidaPopup.setEnabled( option );
		gui.jTFCodigodeplano.setEnabled( option );
		gui.jBTCodigodeplanoPopup.setEnabled( option );
		gui.jTFCodigoespecificaciontecnica.setEnabled( option );
		gui.jBTCodigoespecificaciontecnicaPopup.setEnabled( option );
		gui.jTFCentrodecostos.setEnabled( option );
		gui.jBTCentrodecostosPopup.setEnabled( option );
		gui.jTFTipoplancuentas.setEnabled( option );
		gui.jTFCuentacontable.setEnabled( option );
		gui.jBTCuentacontablePopup.setEnabled( option );
		gui.jTFIdcuentacontable.setEnabled( option );
		gui.jTFCantidadsolicitada.setEnabled( option );
		gui.jCBTiponegociacion.setEnabled( option );
		gui.jTFPeriodicidad.setEnabled( option );
		gui.jTFVigencia.setEnabled( option );
		gui.jTFCantidadtotalpedida.setEnabled( option );
			// The second call overrides the first, so the status combo ends up enabled exactly
			// when option is false. Locked rows therefore allow changing only the status, and
			// editable rows keep the status fixed.
			gui.jCBEstado.setEnabled( option );
			gui.jCBEstado.setEnabled( !option );

	}//end-restoreFields
	
	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}//end-nextPage
	


	/**
	 * Copies the form's raw, untrimmed text into a new transfer object, and the DSC fields are not
	 * copied. Both combos must have a selection, or getSelectedItem().toString() throws
	 * NullPointerException.
	 */
	public PanelNuevaSolicitudCOTO getPanelNuevaSolicitudCOTO(){
		PanelNuevaSolicitudCOTO datosTO = new PanelNuevaSolicitudCOTO();

		datosTO.setNumerosolicitudcompra(gui.jTFNumerosolicitudcompra.getText());
		datosTO.setItem(gui.jTFItem.getText());
		datosTO.setCodigoarticulo(gui.jTFCodigoarticulo.getText());
		datosTO.setDescripcionarticulo(gui.jTFDescripcionarticulo.getText());
		datosTO.setUnidadmedida(gui.jTFUnidadmedida.getText());
		datosTO.setCodigodeplano(gui.jTFCodigodeplano.getText());
		datosTO.setCodigoespecificaciontecnica(gui.jTFCodigoespecificaciontecnica.getText());
		datosTO.setCentrodecostos(gui.jTFCentrodecostos.getText());
		datosTO.setTipoplancuentas(gui.jTFTipoplancuentas.getText());
		datosTO.setCuentacontable(gui.jTFCuentacontable.getText());
		datosTO.setIdcuentacontable(gui.jTFIdcuentacontable.getText());
		datosTO.setCantidadsolicitada(gui.jTFCantidadsolicitada.getText());
		datosTO.setTiponegociacion(gui.jCBTiponegociacion.getSelectedItem().toString());
		datosTO.setPeriodicidad(gui.jTFPeriodicidad.getText());
		datosTO.setVigencia(gui.jTFVigencia.getText());
		datosTO.setCantidadtotalpedida(gui.jTFCantidadtotalpedida.getText());
		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
		return datosTO;

	}

	/**
	 * result starts at 0 and nothing changes it. The method therefore always clears the form and
	 * reruns select with the emptied fields, which still filter on the combo values at index 1,
	 * and returns 0.
	 */
	public int insert(IntapTable jTPanelNuevaSolicitudCO) {
		int result = 0;

		if (result == 0) {
			nuevo();
			select(jTPanelNuevaSolicitudCO);
		}//end-if
		return result;
		}//end-insert
	
	/**
	 * Each non-empty field adds an AND condition. Numeric fields go through numero and compare
	 * with =, and empty ones add only a space. Text fields compare with LIKE, so a wildcard typed
	 * by the user is honoured. An empty text field adds COALESCE(column, '') LIKE '%', so rows
	 * with null in that column still match.
	 */
	public void select(IntapTable jTPanelNuevaSolicitudCO) {
		StringBuffer searchCriteria;
		
		searchCriteria = new StringBuffer( "" );
		searchCriteria.append( gui.jTFNumerosolicitudcompra.getText().length() > 0 ? " AND NUMEROSOLICITUDCOMPRA = " + numero(gui.jTFNumerosolicitudcompra.getText()) : " " );
		searchCriteria.append( gui.jTFCodigoarticulo.getText().length() > 0 ? " AND CODIGOARTICULO = " + numero(gui.jTFCodigoarticulo.getText()) : " " );
		searchCriteria.append( gui.jTFDescripcionarticulo.getText().length() > 0 ? " AND UPPER(DESCRIPCIONARTICULO) LIKE '" +  texto(gui.jTFDescripcionarticulo.getText().toUpperCase()) + "'" : " AND COALESCE(DESCRIPCIONARTICULO, '') LIKE '%'" );
		searchCriteria.append( gui.jTFUnidadmedida.getText().length() > 0 ? " AND UNIDADMEDIDA = " + numero(gui.jTFUnidadmedida.getText()) : " " );
		searchCriteria.append( gui.jTFCodigodeplano.getText().length() > 0 ? " AND CODIGODEPLANO = " + numero(gui.jTFCodigodeplano.getText()) : " " );
		searchCriteria.append( gui.jTFCodigoespecificaciontecnica.getText().length() > 0 ? " AND CODIGOESPECIFICACIONTECNICA = " + numero(gui.jTFCodigoespecificaciontecnica.getText()) : " " );
		searchCriteria.append( gui.jTFCentrodecostos.getText().length() > 0 ? " AND CENTRODECOSTOS = " + numero(gui.jTFCentrodecostos.getText()) : " " );
		searchCriteria.append( gui.jTFTipoplancuentas.getText().length() > 0 ? " AND TRIM(TIPOPLANCUENTAS) LIKE '" +  texto(gui.jTFTipoplancuentas.getText()) + "'" : " AND COALESCE(TIPOPLANCUENTAS, '') LIKE '%'" );
		searchCriteria.append( gui.jTFCuentacontable.getText().length() > 0 ? " AND CUENTACONTABLE = " + numero(gui.jTFCuentacontable.getText()) : " " );
		searchCriteria.append( gui.jTFIdcuentacontable.getText().length() > 0 ? " AND IDCUENTACONTABLE = " + numero(gui.jTFIdcuentacontable.getText()) : " " );
		searchCriteria.append( gui.jTFCantidadsolicitada.getText().length() > 0 ? " AND CANTIDADSOLICITADA = " + numero(gui.jTFCantidadsolicitada.getText()) : " " );
		searchCriteria.append( gui.jCBTiponegociacion.getSelectedItem().toString().length() > 0 ? " AND TIPONEGOCIACION LIKE '" +  texto(gui.jCBTiponegociacion.getSelectedItem().toString().toUpperCase()) + "'" : " AND COALESCE(TIPONEGOCIACION, '') LIKE '%'" );
		searchCriteria.append( gui.jTFPeriodicidad.getText().length() > 0 ? " AND PERIODICIDAD = " + numero(gui.jTFPeriodicidad.getText()) : " " );
		// Vigencia is matched with LIKE but, unlike the other LIKE fields, adds nothing when
		// empty.
		searchCriteria.append( gui.jTFVigencia.getText().length() > 0 ? " AND VIGENCIA LIKE '" + texto(gui.jTFVigencia.getText()) + "'" : " " );
		searchCriteria.append( gui.jTFCantidadtotalpedida.getText().length() > 0 ? " AND CANTIDADTOTALPEDIDA = " + numero(gui.jTFCantidadtotalpedida.getText()) : " " );
		searchCriteria.append( gui.jCBEstado.getSelectedItem().toString().length() > 0 ? " AND ESTADO LIKE '" +  texto(gui.jCBEstado.getSelectedItem().toString().toUpperCase()) + "'" : " AND COALESCE(ESTADO, '') LIKE '%'" );
		// Mirrors the constructor's permission branches but qualifies the columns with TABLA.
		// Without either permission the criteria are discarded, the table is refreshed with the ID
		// = -10 query, and a warning dialog is shown.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			sql = dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO();
			repaintTable( sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTPanelNuevaSolicitudCO  );
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
			sql = dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO() + " AND TABLA.USRINGRESA = '" + texto(VentanaLogueo.usuario) + "'";
			repaintTable( sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTPanelNuevaSolicitudCO  );
		} else {
			sql = dlloConsPanelNuevaSolicitudCO.getSQL_CONSULTA_PanelNuevaSolicitudCO() + " AND TABLA.ID = -10";
			repaintTable( sql, jTPanelNuevaSolicitudCO  );
			JOptionPane.showMessageDialog( gui, "No tiene permisos para consultar estos registros",
			"Requiere Autorizaci\u00f3n" , JOptionPane.WARNING_MESSAGE);
		}//end-else

		
	}//end-select

	/**
	 * Escapes a value for a single-quoted SQL literal by doubling each quote, e.g. d'agua becomes
	 * d''agua.
	 */
	private static String texto(String valor) {
		return valor.replace("'", "''");
	}

	/**
	 * Trims the value, parses it as BigDecimal and writes it back in plain notation, e.g. " 1e3 "
	 * becomes 1000 and "12.50" stays 12.50. Text that does not parse, such as A1, is returned
	 * escaped and quoted as 'A1', so it is compared as a string.
	 */
	private static String numero(String valor) {
		try {
			return new BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException e) {
			return "'" + texto(valor) + "'";
		}
	}

	public void delete(IntapTable jTPanelNuevaSolicitudCO) {
	}

	public void upRow(JTable table) {
		
	}

	public void informOperationToAdmin(String msg) {
		
	}

	/**
	 * Builds the status combo model from the parameter rows supplied by the data source.
	 */
	public ComboModelForComboBoxNColumns cargarEstados() {
		return new ComboModelForComboBoxNColumns(dlloConsPanelNuevaSolicitudCO.ds.getParametrosEstado());
	}

	/**
	 * Returns a two-row code/description model built from fixed values; cargarEstado builds the
	 * same one.
	 */
	public ComboModelForComboBoxNColumns cargarTiponegociacion() {
		String[][] values;
			values = new String[][] {{"DT1", "Dato 1"},{"DT2", "Dato2"}};

		return new ComboModelForComboBoxNColumns(values);
	}

	public ComboModelForComboBoxNColumns cargarEstado() {
		String[][] values;
			values = new String[][] {{"DT1", "Dato 1"},{"DT2", "Dato2"}};

		return new ComboModelForComboBoxNColumns(values);
	}

	/**
	 * Each popup getter returns the lookup SQL from the shared DlloConsPanelNuevaSolicitudCO
	 * instance.
	 */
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

}//end-ControlJIFPanelNuevaSolicitudCO
