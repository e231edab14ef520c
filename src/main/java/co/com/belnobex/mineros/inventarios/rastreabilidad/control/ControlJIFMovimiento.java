/*
 * Controls the movement window of the traceability inventory. It builds a paged, sortable table
 * model over the movement query, filtered by the logged-in user's permissions, and copies rows
 * between that table and the form fields. Reads and writes go through the DlloConsMovimiento
 * instance, and inserts, edits and deletes are each checked first against
 * VentanaPrincipal.permisos. State is shared through JIFMovimiento.cont: when the counter is zero
 * a fresh connection, model and window are made, otherwise the cached controller's fields are
 * copied and its window repainted. After each successful write the form is cleared, the table
 * re-queried and the earliest selectable movement date moved to the latest stored one.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.rastreabilidad.DlloConsMovimiento;
import co.com.belnobex.mineros.inventarios.rastreabilidad.MovimientoTO;
import co.com.belnobex.mineros.inventarios.rastreabilidad.gui.JIFMovimiento;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFMovimiento implements DefaultControlForJIF{
	public String[][] v = null;
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model fed by sql over conGui; the sorter wraps it, and repaintTable, previousPage and
	 * nextPage all act on this same instance.
	 */
	private ScrollableTableModelWithArrayList tm;

	private String mensagesBonificacion = "";
	private String sql, sql2;
	DlloConsMovimiento dlloConsMovimiento = null;
	/**
	 * Window this controller drives; its id field holds the selected row's ID, or null when the
	 * form is for a new record, and owner holds that row's USRINGRESA.
	 */
	JIFMovimiento gui;
	public Connection conGui;
	/**
	 * Option ID from VentanaPrincipal.opcionEjecutada, passed to every permission check.
	 */
	private String id;
	private String[][] estados = null;
	static Logger log = Logger.getLogger(ControlJIFMovimiento.class);

	public ControlJIFMovimiento() {
		if (JIFMovimiento.cont == 0) {
			dlloConsMovimiento = DlloConsMovimiento.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7]; // aqui se define el ID de
			// acuerdo al numero de la opcion

			try {
				// If opening the connection fails, a dialog is shown and construction goes on with
				// conGui still null.
				conGui = dlloConsMovimiento.ds.dbAS.openConGui();
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(null,"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}

			// Global select permission sees every movement, owner permission only rows whose
			// TMOV.USRINGRESA is the current user, and otherwise the query gets the TMOV.ID = -10
			// condition; each branch uses pages of 50 rows.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsMovimiento.getSQL_CONSULTA_Movimiento();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}else if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario)) {
				// The user name passes through textoSQL, so it is quoted and any single quote
				// doubled.
				sql = dlloConsMovimiento.getSQL_CONSULTA_Movimiento() + " AND TMOV.USRINGRESA = "
						+ textoSQL(VentanaLogueo.usuario);
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			} else {
				sql = dlloConsMovimiento.getSQL_CONSULTA_Movimiento()
						+ " AND TMOV.ID = -10";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}

		} else {// reutiliza el estado del control ya abierto

			// Shares the model, connection, window and query text of the controller cached under
			// the key ControlJIFMovimiento; if none is cached these fields stay null.
			ControlJIFMovimiento ctrl = (ControlJIFMovimiento) VentanaPrincipal.cacheVentanas
					.get("ControlJIFMovimiento");
			if (ctrl != null) {
				dlloConsMovimiento = ctrl.dlloConsMovimiento;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;
			}

		}
		// Runs last because with cont at zero it builds the window from the sorter made above,
		// otherwise it repaints the shared gui.
		pintaVentana();
	}

	/**
	 * Clears the form back to a new record.
	 */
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
		if (JIFMovimiento.cont == 0) {
			gui = new JIFMovimiento(sorter, this);

			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
	}

	public void clearFields() {
		// A null id makes the next insert call take the insert path instead of the edit path.
		gui.id = null;
		gui.jTFGruporastreabilidad.setText("");
		gui.jTFGruporastreabilidadDSC.setText("");
		gui.jTFElemento.setText("");
		gui.jTFElementoDSC.setText("");
		gui.jTFRazon.setText("");
		gui.jTFRazonDSC.setText("");
		gui.jTFCentrocostos.setText("");
		gui.jTFCentrocostosDSC.setText("");
		// Re-enables the lookup buttons and date chooser that upRow disables.
		setEnabledFields(true);
		gui.jDCFechamovimiento.setDateString("");
		gui.jTFDuraciondias.setText("");
		gui.jTFObservaciones.setText("");
		gui.owner = "";
	}

	public String getId() {
		return null;
	}

	/**
	 * Reloads the model with the given query text, then fires an insert event on row 0 and
	 * repaints so the table shows the new data.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	public void upRow(JTable table) {
		
	}

	/**
	 * Copies the selected row into the form by column name: each ID field gets the raw key and its
	 * DSC field the code and name joined by a dash, so code 07 and name Bodega show as 07-Bodega.
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();

		gui.id = table.getValueByColName(fila, "ID").toString().trim();
		
		gui.jTFGruporastreabilidad.setText(table.getValueByColName(fila,
				"IDGRUPO").toString().trim());
		gui.jTFGruporastreabilidadDSC.setText(table.getValueByColName(fila,
				"CODIGOGRUPO").toString().trim()
				+ "-"
				+ table.getValueByColName(fila, "GRUPO").toString().trim());
		
		gui.jTFElemento.setText(table.getValueByColName(fila,
				"IDELEMENTO").toString().trim());
		gui.jTFElementoDSC.setText(table.getValueByColName(fila,
				"IDENTIFICACIONELEMENTO").toString().trim()
				+ "-"
				+ table.getValueByColName(fila, "ELEMENTO").toString().trim());
		
		gui.jTFRazon.setText(table.getValueByColName(fila,
				"IDRAZON").toString().trim());
		gui.jTFRazonDSC.setText(table.getValueByColName(fila,
				"CODIGORAZON").toString().trim()
				+ "-"
				+ table.getValueByColName(fila, "RAZÓN").toString().trim());
		
		gui.jTFCentrocostos.setText(table.getValueByColName(fila,
				"IDCENTROCOSTOS").toString().trim());
		gui.jTFCentrocostosDSC.setText(table.getValueByColName(fila,
				"CODCENCOSTOS").toString().trim()
				+ "-"
				+ table.getValueByColName(fila, "CENTRO DE COSTOS").toString().trim());
		
		gui.jDCFechamovimiento.setDateString(table.getValueByColName(fila, "FECHA MOV.").toString().trim());
		
		// Once a stored row is loaded, its group, element, reason and cost-center lookups and its
		// date are locked; clearFields unlocks them.
		setEnabledFields(false);
		gui.jTFDuraciondias.setText(table.getValueByColName(fila, "DURACIÓN DÍAS").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
		// The owner is kept for the permission checks in insert and delete.
		gui.owner= table.getValueByColName(fila, "USRINGRESA").toString().trim();
	}

	public void setEnabledFields(boolean enable){
		gui.jBTElementoPopup.setEnabled(enable);
		gui.jBTGruporastreabilidadPopup.setEnabled(enable);
		gui.jBTRazonPopup.setEnabled(enable);
		gui.jBTCentrocostosPopup.setEnabled(enable);
		gui.jDCFechamovimiento.setEnabled(enable);
	}
	
	public void informOperationToAdmin(String msg) {

	}

	/**
	 * Paging is delegated to the shared model, keeping the page size of 50 set at construction.
	 */
	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	/**
	 * Builds the transfer object from the form; a null or empty id sends it down the insert path
	 * in insert(IntapTable).
	 */
	public MovimientoTO getMovimientoTO() {

		MovimientoTO datosTO = new MovimientoTO();

		datosTO.setId(gui.id);
		datosTO.setGruporastreabilidad(gui.jTFGruporastreabilidad.getText());
		datosTO.setElemento(gui.jTFElemento.getText());
		datosTO.setRazon(gui.jTFRazon.getText());
		datosTO.setCentrocostos(gui.jTFCentrocostos.getText());
		datosTO.setFechamovimiento(gui.jDCFechamovimiento.getDateyyyymmddFormatDate());
		datosTO.setDuraciondias(gui.jTFDuraciondias.getText());
		datosTO.setObservaciones(gui.jTFObservaciones.getText());
		return datosTO;
	}

	/**
	 * Edits when the form holds a loaded row, else inserts, each only after its permission check;
	 * a denied check only shows a warning. Returns 1 when the database call throws and 0
	 * otherwise, and only on 0 is the form cleared and the table re-queried.
	 */
	public int insert(IntapTable jTMovimiento) {
		int i = 0;
		try {

			if (gui.id != null && gui.id.length() > 0) {
				if (VentanaPrincipal.permisos.validateUpdate(id,gui.owner)) {
					dlloConsMovimiento.editar(getMovimientoTO());

				} else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro",
							"Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);

				}
			} else {
				if (VentanaPrincipal.permisos.validateInsert(id)) {
					dlloConsMovimiento.insertar(getMovimientoTO());

				} else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos",
							"Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);
				}
			}
		} catch (SQLException e) {

			// Error code -803 gets the duplicate-code message; both branches set the failure
			// result.
			if (e.getErrorCode() == -803) {
				JOptionPane
						.showMessageDialog(gui,
								"Ya existe un Movimiento para el código ingresado, por favor elija otro");
				i = 1;
			} else {
				JOptionPane
						.showMessageDialog(gui,
								"Ha ocurrido un error con la Base de datos ",
								"Error con la Base de Datos",
								JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}
		if (i == 0) {
			this.nuevo();// equivale a clearFields
			this.select(jTMovimiento);
		}
		// Whether or not the write worked, the date chooser's minimum becomes the latest stored
		// movement date, or today if that lookup fails.
		try {
				Date maxDate = getMaxFechaMovimiento();
				gui.jDCFechamovimiento.setMinSelectableDate(maxDate);
		
		} catch (SQLException sqle) {
			gui.jDCFechamovimiento
					.setMinSelectableDate(new Date());
		}
		return i;

	}
	/**
	 * Adds an AND condition for each non-empty filter field, its value rendered by valorSQL:
	 * element 15 and reason AB give AND TMOV.ELEMENTO = 15 AND TMOV.RAZON = 'AB'. The same three
	 * permission branches as the constructor pick the base query, which is stored in sql without
	 * the filters.
	 */
	public void select(IntapTable jTMovimiento) {
		StringBuffer searchCriteria = new StringBuffer("");
		searchCriteria.append((gui.jTFGruporastreabilidad.getText().length()>0?" AND TMOV.GRUPORASTREABILIDAD = "+ valorSQL(gui.jTFGruporastreabilidad .getText()):""));
		searchCriteria.append((gui.jTFElemento.getText().length()>0?" AND TMOV.ELEMENTO = "+ valorSQL(gui.jTFElemento .getText()):""));
		searchCriteria.append((gui.jTFRazon.getText().length()>0?" AND TMOV.RAZON = "+ valorSQL(gui.jTFRazon .getText()):""));
		searchCriteria.append((gui.jTFCentrocostos.getText().length()>0?" AND TMOV.CENTROCOSTOS = "+ valorSQL(gui.jTFCentrocostos .getText()):""));
		

		if (VentanaPrincipal.permisos.validateSelectGlobal(id,
				VentanaLogueo.usuario)) {
			sql = dlloConsMovimiento.getSQL_CONSULTA_Movimiento();
			repaintTable(sql+(searchCriteria.length()>0?searchCriteria.toString():""), jTMovimiento);
		}else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
			sql = dlloConsMovimiento.getSQL_CONSULTA_Movimiento() + " AND TMOV.USRINGRESA = "+ textoSQL(VentanaLogueo.usuario);
			repaintTable(sql+(searchCriteria.length()>0?searchCriteria.toString():""), jTMovimiento);
			
		} else {
			sql = dlloConsMovimiento.getSQL_CONSULTA_Movimiento()
					+ " AND TMOV.ID = -10";
			// In this branch the filters are dropped and a warning follows the refresh.
			repaintTable(sql,   jTMovimiento);
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para consultar estos registros",
					"Requiere Autorización",
					JOptionPane.WARNING_MESSAGE);
			
		}

	}
	
	public void delete(IntapTable jTMovimiento) {
		
		// The first check uses the loaded row's owner, which after clearFields is the empty
		// string.
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {

			try {
				// The row removed is always the one with the latest movement date, looked up here.
				// Con permiso solo sobre sus registros (validateDelete sin dueño es falso), ese
				// movimiento debe ser la fila elegida, cuyo dueño se validó arriba.
				String idMax = String.valueOf(dlloConsMovimiento.getIDMaxFechaMovimiento()).trim();
				if (!VentanaPrincipal.permisos.validateDelete(id, null) && !idMax.equals(gui.id)) {
					JOptionPane.showMessageDialog(gui,
							"Solo puede eliminar el último movimiento registrado",
							"Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);
					return;
				}
				// The latest-dated ID is queried again for the delete itself; on success the
				// minimum date is recomputed, the form cleared and the table re-queried.
				dlloConsMovimiento.eliminar(dlloConsMovimiento.getIDMaxFechaMovimiento());
				gui.jDCFechamovimiento
				.setMinSelectableDate(getMaxFechaMovimiento());
				this.nuevo();
				this.select(jTMovimiento);
				

			} catch (SQLException e) {
				// Any failure, including one from the date lookup, sets today as the minimum date
				// before the message is shown.
				gui.jDCFechamovimiento
				.setMinSelectableDate(new Date());
				// Error code -532 is shown as a related-records message; any other database error
				// is shown as a database error.
				if (e.getErrorCode() == -532) {
					JOptionPane
							.showMessageDialog(
									gui,
									"No puede borrar este Movimiento porque está relacionado con otras dependencias.\nBorre primero la relación antes de continuar",
									"Datos Relacionados",
									JOptionPane.WARNING_MESSAGE);
				}
				else JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}

		} else {
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para eliminar este registro",
					"Requiere Autorización",
					JOptionPane.WARNING_MESSAGE);

		}
	}

	/**
	 * Quotes a value as an SQL string literal, doubling single quotes, so O'Neil becomes
	 * 'O''Neil'; a null value becomes the text 'null' through String.valueOf.
	 */
	private static String textoSQL(String valor) {
		return "'" + String.valueOf(valor).replace("'", "''") + "'";
	}

	/**
	 * Trims the value and emits it bare, in plain notation, when it parses as a BigDecimal, so 1e3
	 * gives 1000 and ' 42 ' gives 42; anything else, such as A1, is quoted by textoSQL.
	 */
	private static String valorSQL(String valor) {
		String v = valor.trim();
		try {
			return new BigDecimal(v).toPlainString();
		} catch (NumberFormatException e) {
			return textoSQL(v);
		}
	}

	/**
	 * Each popup getter returns the lookup query from dlloConsMovimiento for its field's popup
	 * button.
	 */
	public String getSQLGruporastreabilidadPopup(){
		return dlloConsMovimiento.getSQLGruporastreabilidad();
	}
	public String getSQLElementoPopup(){
		return dlloConsMovimiento.getSQLElemento();
	}
	public String getSQLRazonPopup(){
		return dlloConsMovimiento.getSQLRazon();
	}
	public String getSQLCentrocostosPopup(){
		return dlloConsMovimiento.getSQLCentrocostos();
	}
	/**
	 * Shows a warning and prints the trace before rethrowing, so callers only choose a fallback
	 * date such as today.
	 */
	public Date getMaxFechaMovimiento() throws SQLException{
		Date maxDate = null;
		try{
			maxDate = dlloConsMovimiento.getMaxFechaMovimiento();
		}catch (SQLException sqle) {
			JOptionPane.showMessageDialog(gui,
					"No fue posible obtener la fecha máxima para los movimientos.",
					"Rastreabilidad: Movimientos",
					JOptionPane.WARNING_MESSAGE);
			sqle.printStackTrace();
			throw sqle;
		}
		return maxDate;
	}
}
