/*
 * Drives the technical specification window: it builds a paged, sortable table from a query
 * limited by the user's select permissions, copies the chosen row into the form, and saves,
 * deletes, searches and prints. One instance is built in full when JIFEspecificacionTecnica.cont
 * is zero and is stored in VentanaPrincipal.cacheVentanas under the class name. Later
 * constructions copy that instance's model, connection, frame and detail controller. Each
 * selection, clear or save reloads the detail controller's table, filtered by gui.id. Saving uses
 * gui.id to choose between edit and insert, and fills the reviewer and approver fields according
 * to the move from the row's stored state to the state chosen in the combo.
 */
package co.com.belnobex.mineros.especificaciones.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.especificaciones.maestros.DlloConsEspecificacionTecnica;
import co.com.belnobex.mineros.especificaciones.maestros.EspecificacionTecnicaTO;
import co.com.belnobex.mineros.especificaciones.maestros.gui.JIFEspecificacionTecnica;
import co.com.belnobex.mineros.inventarios.planos.EstadoPlanoDescriptor;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFEspecificacionTecnica implements DefaultControlForJIF {

	/**
	 * Copied from the cached instance when a later instance is built; llamarInforme uses its own
	 * local of the same name.
	 */
	private String[][] parametros = null;

	/**
	 * Wraps tm and is handed to the frame when the frame is created, so sorting works on the paged
	 * model's rows.
	 */
	private TableSorter sorter;

	/**
	 * Working directory read at construction and carried over to instances built from the cache.
	 */
	private String currentDirectory = System.getProperty("user.dir");

	/**
	 * Paged model over conGui showing 50 rows per page; repaintTable reloads it with a new query.
	 */
	private ScrollableTableModelWithArrayList tm;

	/**
	 * Base query plus the permission filter; select rebuilds it on every search.
	 */
	private String sql;

	private String sql2;

	/**
	 * Singleton helper that supplies the queries, the lookups and the insert, edit and delete
	 * operations.
	 */
	private DlloConsEspecificacionTecnica dlloConsEspecificacionTecnica = null;

	/**
	 * The single frame instance, created by pintaVentana and shared through the cache.
	 */
	private JIFEspecificacionTecnica gui;

	/**
	 * Controller of the detail table; it shares this window's frame through setGUI.
	 */
	private ControlJIFRespuestaEspecificacion ctrlDetalle = null;

	/**
	 * conexion que usa la tabla
	 */
	public Connection conGui;

	/**
	 * Option identifier that acts as the key for every permission check in this class.
	 */
	private String id;

	private String[][] estados = null;

	/**
	 * Used only by llamarInforme, to record a report run.
	 */
	static Logger log = Logger.getLogger(ControlJIFEspecificacionTecnica.class);

	public ControlJIFEspecificacionTecnica() {
		// A counter of zero means everything is built fresh; any other value reuses the cached
		// instance's state.
		if (JIFEspecificacionTecnica.cont == 0) {
			dlloConsEspecificacionTecnica = DlloConsEspecificacionTecnica
					.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// On SQLException the trace is printed and construction continues with conGui left
				// null.
				conGui = dlloConsEspecificacionTecnica.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// validaciones de permisos del usuario
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsEspecificacionTecnica
						.getSQL_CONSULTA_EspecificacionTecnica();
			} else {
				if (VentanaPrincipal.permisos.validateSelectOwner(id,
						VentanaLogueo.usuario)) {
					sql = dlloConsEspecificacionTecnica
							.getSQL_CONSULTA_EspecificacionTecnica()
							+ " AND USRINGRESA = '" + VentanaLogueo.usuario
							+ "'";
				} else {
					sql = dlloConsEspecificacionTecnica
							.getSQL_CONSULTA_EspecificacionTecnica()
							+ " AND ID = -10";
				}
			}
			// The model runs the query on the shared connection and fetches rows 50 at a time.
			tm = new ScrollableTableModelWithArrayList(conGui, sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm); // ordenador
			// Registering here lets later constructions, when the counter is nonzero, copy this
			// fully built state.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
			// Must exist before pintaVentana runs, because pintaVentana calls ctrlDetalle.setGUI.
			ctrlDetalle = new ControlJIFRespuestaEspecificacion();
		} else {
			ControlJIFEspecificacionTecnica ctrl = (ControlJIFEspecificacionTecnica) VentanaPrincipal.cacheVentanas
					.get(this.getClass().getName());
			if (ctrl != null) {

				// Both instances end up sharing the same model, connection, frame and detail
				// controller, so a change made through either one shows in both.
				dlloConsEspecificacionTecnica = ctrl.dlloConsEspecificacionTecnica;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;
				ctrlDetalle = ctrl.ctrlDetalle;
			}
		}
		// Runs in both branches: it creates and shows the frame the first time, and otherwise
		// repaints the existing frame.
		pintaVentana();
	}

	public ControlJIFRespuestaEspecificacion getCtrlDetalle() {
		return ctrlDetalle;
	}

	/**
	 * Clearing the form also empties gui.id, so the next insert call creates a record instead of
	 * editing one.
	 */
	public void nuevo() {
		clearFields();
	}

	public void select() {

	}// fin del select

	public int insert() {
		return 0;

	}// fin del insert

	public void delete() {

	}

	public void update() {

	}

	/**
	 * The frame is built with the sorter and this controller, and the detail controller is pointed
	 * at the same frame before the frame is shown.
	 */
	public void pintaVentana() {
		if (JIFEspecificacionTecnica.cont == 0) {
			gui = new JIFEspecificacionTecnica(sorter, this);
			ctrlDetalle.setGUI(gui);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
	}

	/**
	 * Resets the header form and the detail section to a blank new record.
	 */
	public void clearFields() {
		gui.jTFNroespec.setText("");
		gui.jTFIdarticulo.setText("");
		gui.jTFIdarticuloDSC.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFCritacep.setText("");
		gui.jTFIdplano.setText("");
		gui.jTFIdplanoDSC.setText("");
		gui.jTFUbicacion.setText("");
		gui.jTFEquipo.setText("");
		gui.jTFEdicion.setText("");
		gui.jDCFecedicion.setDateString("");
		gui.jTFIdusrreviso.setText("");
		gui.jTFIdusrrevisoDSC.setText("");
		gui.jDCFecreviso.setDateString("");
		gui.jTFIdusraprobo.setText("");
		gui.jTFIdusraproboDSC.setText("");
		gui.jDCFecaprobo.setDateString("");
		gui.jTFObservaciones.setText("");
		// Loads the state combo with only the entered-state list, because a new record can only
		// start in that state.
		gui.jCBEstado.setData(EstadoPlanoDescriptor.getIngresado2DArray());
		gui.jCBEstado.setSelectedIndex(0);
		// "IN" is the state code that getEspecificacionTecnicaTO compares against when a record is
		// saved.
		gui.jCBEstado.setSelectedItem("IN");
		// Emptying owner and id makes loadDetalles show an empty detail table and makes insert
		// take its insert path.
		gui.owner = "";
		gui.id = "";
		// restoreFields(true) also enables the detail fields, so they are cleared and reloaded
		// here and then disabled again at the end. Details stay read-only until a saved
		// specification is selected.
		restoreFields(true);
		ctrlDetalle.clearFields();
		loadDetalles();
		ctrlDetalle.restoreFields(false);
	}

	/**
	 * Returns null; the selected record's id is kept in gui.id.
	 */
	public String getId() {
		return null;
	}

	/**
	 * After the model reloads, the insert event and the repaint make the view show the new rows.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Copies every column of the selected row into its form field, trimmed. For each id column it
	 * also looks up the text to display: the article description, the plan name or the user login.
	 * When that lookup raises SQLException, the raw id is shown in its place.
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		String retornoDatos = "";
		// gui.id is set first because loadDatosEstados and loadDetalles read it later in this
		// method.
		gui.id = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFNroespec.setText(table.getValueByColName(fila, "NROESPEC")
				.toString().trim());
		int idX = -1;
		gui.jTFIdarticulo.setText(table.getValueByColName(fila, "IDARTICULO")
				.toString().trim());
		try {
			if (gui.jTFIdarticulo.getText().length() > 0) {
				idX = Integer.parseInt(gui.jTFIdarticulo.getText());
				// The first lookup, inside a catch-all, only decides whether a description can be
				// obtained; any exception leaves the field empty. The second call repeats the
				// query to fill the text.
				try {
					retornoDatos = dlloConsEspecificacionTecnica
							.getArticulo(idX).getDescripcion();
				} catch (Exception e) {
					retornoDatos = null;
				}
				if (retornoDatos != null) {
					gui.jTFIdarticuloDSC
							.setText(dlloConsEspecificacionTecnica
									.getArticulo(idX).getDescripcion());
				} else {
					gui.jTFIdarticuloDSC.setText("");
				}
			} else {
				gui.jTFIdarticuloDSC.setText("");
			}
		} catch (SQLException sqle) {
			// On a database error the description field shows the article id itself.
			gui.jTFIdarticuloDSC.setText(gui.jTFIdarticulo.getText());
			sqle.printStackTrace();
		}
		gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION")
				.toString().trim());
		gui.jTFCritacep.setText(table.getValueByColName(fila, "CRITACEP")
				.toString().trim());
		gui.jTFIdplano.setText(table.getValueByColName(fila, "IDPLANO")
				.toString().trim());
		try {
			if (gui.jTFIdplano.getText().length() > 0) {
				idX = Integer.parseInt(gui.jTFIdplano.getText());
				gui.jTFIdplanoDSC.setText(dlloConsEspecificacionTecnica
						.getPlano(idX).getNombreplano());
			} else {
				gui.jTFIdplanoDSC.setText("");
			}
		} catch (SQLException sqle) {
			gui.jTFIdplanoDSC.setText(gui.jTFIdplano.getText());
			sqle.printStackTrace();
		}
		gui.jTFUbicacion.setText(table.getValueByColName(fila, "UBICACION")
				.toString().trim());
		gui.jTFEquipo.setText(table.getValueByColName(fila, "EQUIPO").toString()
				.trim());
		gui.jTFEdicion.setText(table.getValueByColName(fila, "EDICION")
				.toString().trim());
		gui.jDCFecedicion.setDateString(table.getValueByColName(fila,
				"FECEDICION").toString().trim());
		gui.jTFIdusrreviso.setText(table.getValueByColName(fila, "IDUSRREVISO")
				.toString().trim());
		try {
			if (gui.jTFIdusrreviso.getText().length() > 0) {
				idX = Integer.parseInt(gui.jTFIdusrreviso.getText());
				gui.jTFIdusrrevisoDSC
						.setText(dlloConsEspecificacionTecnica.getUsuario(idX)
								.getLogin());
			} else {
				gui.jTFIdusrrevisoDSC.setText("");
			}
		} catch (SQLException sqle) {
			gui.jTFIdusrrevisoDSC.setText(gui.jTFIdusrreviso.getText());
			sqle.printStackTrace();
		}
		gui.jDCFecreviso.setDateString(table.getValueByColName(fila,
				"FECREVISO").toString().trim());
		gui.jTFIdusraprobo.setText(table.getValueByColName(fila, "IDUSRAPROBO")
				.toString().trim());
		try {
			if (gui.jTFIdusraprobo.getText().length() > 0) {
				idX = Integer.parseInt(gui.jTFIdusraprobo.getText());
				gui.jTFIdusraproboDSC
						.setText(dlloConsEspecificacionTecnica.getUsuario(idX)
								.getLogin());
			} else {
				gui.jTFIdusraproboDSC.setText("");
			}
		} catch (SQLException sqle) {
			gui.jTFIdusraproboDSC.setText(gui.jTFIdusraprobo.getText());
			sqle.printStackTrace();
		}
		gui.jDCFecaprobo.setDateString(table.getValueByColName(fila,
				"FECAPROBO").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila,
				"OBSERVACIONES").toString().trim());
		String estado = table.getValueByColName(fila, "ESTADO").toString()
				.trim();
		// For state "RE" the combo offers only the retired list and the fields are disabled;
		// otherwise the combo offers the states loadDatosEstados returns for the user.
		if (estado.equals("RE")) {
			gui.jCBEstado
					.setData(EstadoPlanoDescriptor.getRetirado2DArray());
		} else {
			gui.jCBEstado.setData(loadDatosEstados());
		}
		gui.jCBEstado.setSelectedItem(estado);
		restoreFields(!estado.equals("RE"));

		// The owner is what validateUpdate and validateDelete check against when this record is
		// saved or deleted.
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString()
				.trim();
		loadDetalles();
	}

	/**
	 * Replaces the {?} placeholder in the detail query with gui.id. For example, id "57" puts 57
	 * in its place. When no id is set, -1 is used and ID = -10 is appended, so the detail table
	 * comes back empty. The detail form is then reset.
	 */
	public void loadDetalles() {
		String idX = "-1";
		if (gui.id != null && gui.id.length() > 0) {
			idX = gui.id;
		}
		String query = ctrlDetalle.getSQL_CONSULTA_RespuestaEspecificacion()
				.replace("{?}", idX);
		if (idX.equals("-1")) {
			query = query + " AND ID = -10";
		}
		ctrlDetalle.repaintTable(query, gui.getJTRespuestaEspecificacion());
		ctrlDetalle.nuevo();
	}

	/**
	 * Toggles the editable header fields and passes the same flag on to the detail controller. The
	 * reviewer and approver fields, their dates and the state combo are not changed here.
	 */
	public void restoreFields(boolean option) {
		gui.jTFNroespec.setEnabled(option);
		gui.jTFIdarticulo.setEnabled(option);
		gui.jBTIdarticuloPopup.setEnabled(option);
		gui.jTFDescripcion.setEnabled(option);
		gui.jTFCritacep.setEnabled(option);
		gui.jTFIdplano.setEnabled(option);
		gui.jBTIdplanoPopup.setEnabled(option);
		gui.jTFUbicacion.setEnabled(option);
		gui.jTFEquipo.setEnabled(option);
		gui.jTFEdicion.setEnabled(option);
		gui.jDCFecedicion.setEnabled(option);
		gui.jTFObservaciones.setEnabled(option);
		ctrlDetalle.restoreFields(option);
	}

	/**
	 * funcion que nos permite ir a la pagina previa del scrolleador
	 */
	public void previousPage() {
		// The page window moves over the model's rows, 50 rows per page as set in the constructor.
		tm.previousPage();
	}

	/**
	 * funcion que nos permite ir a la pagina siguiente del scrolleador
	 */
	public void nextPage() {
		tm.nextPage();
	}

	/**
	 * Builds the transfer object from the form. The reviewer and approver ids and dates start out
	 * empty and are filled only by the state-transition branches below. A date is either the text
	 * CURRENT_TIMESTAMP or the formatted date wrapped in single quotes.
	 */
	public EspecificacionTecnicaTO getEspecificacionTecnicaTO() {
		EspecificacionTecnicaTO datosTO = new EspecificacionTecnicaTO();
		datosTO.setId(gui.id);
		datosTO.setNroespec(gui.jTFNroespec.getText());
		datosTO.setIdarticulo(gui.jTFIdarticulo.getText());
		datosTO.setDescripcion(gui.jTFDescripcion.getText());
		datosTO.setCritacep(gui.jTFCritacep.getText());
		datosTO.setIdplano(gui.jTFIdplano.getText());
		datosTO.setUbicacion(gui.jTFUbicacion.getText());
		datosTO.setEquipo(gui.jTFEquipo.getText());
		datosTO.setEdicion(gui.jTFEdicion.getText());
		datosTO.setFecedicion(gui.jDCFecedicion.getDateyyyymmddhhmmss000000());
		datosTO.setIdusrreviso("");
		datosTO.setFecreviso("");
		datosTO.setIdusraprobo("");
		datosTO.setFecaprobo("");
		// The current state comes from the table's selected row, not from the combo. With no row
		// selected it is empty, and the four reviewer and approver values stay empty.
		String estadoActual = gui.getJTEspecificacionTecnica()
				.getSelectedRow() < 0 ? "" :
						gui.getJTEspecificacionTecnica().getValueByColName(
								gui.getJTEspecificacionTecnica().getSelectedRow(),
								"ESTADO").toString().trim();
		String nuevoEstado = gui.jCBEstado.getSelectedItem().toString();
		// Converts the logged-in login into the user id stored as reviewer or approver.
		String usuarioActual = dlloConsEspecificacionTecnica.getIdUsuario(
				VentanaLogueo.usuario);
		// From IN, moving to RV stamps the current user as reviewer with the current timestamp;
		// moving to AP stamps the current user as approver.
		if (estadoActual.equals("IN")) {
			if (nuevoEstado.equals("RV")) {
				datosTO.setIdusrreviso(usuarioActual);
			datosTO.setFecreviso("CURRENT_TIMESTAMP");
			} else if (nuevoEstado.equals("AP")) {
				datosTO.setIdusraprobo(usuarioActual);
				datosTO.setFecaprobo("CURRENT_TIMESTAMP");
			}
		} else if (estadoActual.equals("AP")) {
			datosTO.setIdusraprobo(gui.jTFIdusraprobo.getText());
			datosTO.setFecaprobo(new StringBuffer("'").
					append(gui.jDCFecaprobo.getDateyyyymmddhhmmss000000())
					.append("'").toString());
			if (nuevoEstado.equals("RV")) {
				datosTO.setIdusrreviso(usuarioActual);
				datosTO.setFecreviso("CURRENT_TIMESTAMP");
			} else if (nuevoEstado.equals("IN")) {
				//Limpiamos todos los datos de revisado y aprobado
				datosTO.setIdusraprobo("");
				datosTO.setFecaprobo("");
				datosTO.setIdusrreviso("");
				datosTO.setFecreviso("");
			}
		} else if (estadoActual.equals("RV")) {
			datosTO.setIdusrreviso(gui.jTFIdusrreviso.getText());
			datosTO.setFecreviso(new StringBuffer("'").
					append(gui.jDCFecreviso.getDateyyyymmddhhmmss000000())
					.append("'").toString());
			if (nuevoEstado.equals("IN")) {
				datosTO.setIdusrreviso("");
				datosTO.setFecreviso("");
				datosTO.setIdusrreviso("");
				datosTO.setFecreviso("");
			} else if (nuevoEstado.equals("AP")) {
				datosTO.setIdusraprobo(usuarioActual);
				datosTO.setFecaprobo("CURRENT_TIMESTAMP");
			}
		}
		datosTO.setObservaciones(gui.jTFObservaciones.getText());
		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
		return datosTO;
	}

	/**
	 * Edits when gui.id is set, after checking validateUpdate against the owner; otherwise it
	 * inserts after checking validateInsert. A refused permission only shows a warning and i stays
	 * 0. Returns 1 only when a SQLException is caught.
	 */
	public int insert(IntapTable jTEspecificacionTecnica) {
		int i = 0;
		try {
			if (gui.id != null && gui.id.length() > 0) {
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					dlloConsEspecificacionTecnica
							.editar(getEspecificacionTecnicaTO());
				} else {
					JOptionPane
							.showMessageDialog(
									gui,
									"No tiene permisos para editar este registro",
									"Requiere Autorización",
									JOptionPane.WARNING_MESSAGE);
				}
			} else {
				if (VentanaPrincipal.permisos.validateInsert(id)) {
					dlloConsEspecificacionTecnica
							.insertar(getEspecificacionTecnicaTO());
				} else {
					JOptionPane
							.showMessageDialog(
									gui,
									"No tiene permisos para ingresar datos",
									"Requiere Autorización",
									JOptionPane.WARNING_MESSAGE);
				}
			}
		} catch (SQLException e) {
			// The message shown for this error code tells the user that a specification already
			// exists for the code entered.
			if (e.getErrorCode() == -803) {
				JOptionPane
						.showMessageDialog(
								gui,
								"Ya existe un(a) Especificación Técnica para el código ingresado, por favor elija otro(a)");
				i = 1;
			} else {
				JOptionPane.showMessageDialog(gui,
						"Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}
		// nuevo clears the form first, so the following select runs with empty criteria and lists
		// every row the user is allowed to see.
		if (i == 0) {
			nuevo();
			select(jTEspecificacionTecnica);
		}
		return i;
	}

	/**
	 * Builds the filter from the form fields. No wildcard is added to text fields: "et-1" becomes
	 * UPPER(NROESPEC) LIKE 'ET-1', while a user-typed "ET%" matches by prefix. Single quotes are
	 * doubled, so O'X becomes 'O''X'. An empty text field adds COALESCE(col, '') LIKE '%', which
	 * also matches NULL values.
	 */
	public void select(IntapTable jTEspecificacionTecnica) {
		StringBuffer searchCriteria = new StringBuffer("");
		searchCriteria.append(gui.jTFNroespec.getText().length() > 0 ?
				new StringBuffer(" AND UPPER(NROESPEC) LIKE '").append(gui.jTFNroespec.getText()
						.toUpperCase().replace("'", "''")).append("'").toString() :
							" AND COALESCE(NROESPEC, '') LIKE '%'");
		// Numeric fields go through valorNumerico, and an empty numeric field adds no condition.
		searchCriteria.append(gui.jTFIdarticulo.getText().length() > 0 ?
				new StringBuffer(" AND IDARTICULO = ").append(valorNumerico(gui.jTFIdarticulo.getText()))
				.toString() : " ");
		searchCriteria.append(gui.jTFDescripcion.getText().length() > 0 ?
				new StringBuffer(" AND UPPER(DESCRIPCION) LIKE '").append(gui.jTFDescripcion
						.getText().toUpperCase().replace("'", "''")).append("'").toString() :
							" AND COALESCE(DESCRIPCION, '') LIKE '%'");
		searchCriteria.append(gui.jTFUbicacion.getText().length() > 0 ?
				new StringBuffer(" AND UPPER(UBICACION) LIKE '").append(gui.jTFUbicacion.getText()
						.toUpperCase().replace("'", "''")).append("'").toString() :
							" AND COALESCE(UBICACION, '') LIKE '%'");
		searchCriteria.append(gui.jTFEquipo.getText().length() > 0 ?
				new StringBuffer(" AND UPPER(EQUIPO) LIKE '").append(gui.jTFEquipo
						.getText().toUpperCase().replace("'", "''")).append("'").toString() :
							" AND COALESCE(EQUIPO, '') LIKE '%'");
		searchCriteria.append(gui.jTFIdusrreviso.getText().length() > 0 ?
				new StringBuffer(" AND IDUSRREVISO = ").append(valorNumerico(gui.jTFIdusrreviso.getText()))
				.toString() : " ");
		searchCriteria.append(gui.jTFIdusraprobo.getText().length() > 0 ?
				new StringBuffer(" AND IDUSRAPROBO = ").append(valorNumerico(gui.jTFIdusraprobo.getText()))
				.toString() : " ");

		// Uses the same three permission levels as the constructor and stores the result in sql.
		// The no-permission branch ignores the criteria and shows a warning.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,
				VentanaLogueo.usuario)) {
			sql = dlloConsEspecificacionTecnica
					.getSQL_CONSULTA_EspecificacionTecnica();
			repaintTable(new StringBuffer(String.valueOf(sql))
					.append(searchCriteria.length() > 0 ? searchCriteria
							.toString() : "").toString(), jTEspecificacionTecnica);
		} else {
			if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsEspecificacionTecnica
						.getSQL_CONSULTA_EspecificacionTecnica()
						+ " AND USRINGRESA = '"
						+ String.valueOf(VentanaLogueo.usuario).replace("'", "''") + "'";
				repaintTable(new StringBuffer(String.valueOf(sql))
						.append(searchCriteria.length() > 0 ? searchCriteria
								.toString() : "").toString(), jTEspecificacionTecnica);
			} else {
				sql = dlloConsEspecificacionTecnica
						.getSQL_CONSULTA_EspecificacionTecnica()
						+ " AND ID = -10";
				repaintTable(sql, jTEspecificacionTecnica);
				JOptionPane
						.showMessageDialog(
								gui,
								"No tiene permisos para consultar estos registros",
								"Requiere Autorización",
								JOptionPane.WARNING_MESSAGE);
			}
		}
	}

	/**
	 * Convierte el texto de un campo numerico en su valor entero para la
	 * consulta; si no es un entero valido se usa un id inexistente
	 */
	private String valorNumerico(String texto) {
		try {
			return String.valueOf(Long.parseLong(texto.trim()));
		} catch (NumberFormatException e) {
			return "-10";
		}
	}

	/**
	 * validateDelete is checked against the row's owner. The delete receives the id and the
	 * article code, and on success the form is cleared and the search is run again.
	 */
	public void delete(IntapTable jTEspecificacionTecnica) {

		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			try {
				dlloConsEspecificacionTecnica.eliminar(gui.id,
						gui.jTFIdarticulo.getText());
				nuevo();
				select(jTEspecificacionTecnica);
			} catch (SQLException e) {
				// -532: el registro esta referenciado por otras tablas
				if (e.getErrorCode() == -532) {
					JOptionPane
							.showMessageDialog(
									gui,
									"No puede borrar esta Esp. técnica porque está "
											+ "relacionada con otro elemento.\n"
											+ "Borre primero la relación antes de continuar",
									"Datos Relacionados",
									JOptionPane.WARNING_MESSAGE);
				}
				// SQL errors with any other code only print a trace, without showing a dialog.
				e.printStackTrace();
			}
		} else {
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para eliminar este registro",
					"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}// fin del delete

	public void upRow(JTable table) {

	}// fin del uprow

	public void informOperationToAdmin(String msg) {

	}

	public ComboModelForComboBoxNColumns cargarEstados() {

		// Offers only the entered-state list, which is the list used for new records.
		return new ComboModelForComboBoxNColumns(EstadoPlanoDescriptor
				.getIngresado2DArray());
	}

	/**
	 * Metodo que carga los datos con los que se llena el arreglo para poder
	 * ingresar los estados en los registros de las especificaciones tecnicas
	 * Si la especificacion tecnica ya existe, se cargan los estados a cargo
	 * del usuario; en otro caso, solo el estado ingresado
	 * 
	 * @return arreglo con los estados disponibles
	 */
	public String[][] loadDatosEstados() {
		// Starts with the entered-state list. If the state lookup for a saved record raises
		// SQLException, that fallback list is what is returned.
		String[][] estados = EstadoPlanoDescriptor.getIngresado2DArray();
		try {
			if (gui.id != null && gui.id.length() > 0) {
				estados = EstadoPlanoDescriptor
						.getEstadosCargoUsrEspTecnicas(VentanaLogueo.usuario);
			}

		} catch (SQLException sqle) {
			sqle.printStackTrace();
		}
		return estados;
	}

	/**
	 * Retorna el query para el popup de idarticulo
	 * 
	 * @return query del popup
	 */
	public String getSQLIdarticuloPopup() {
		return dlloConsEspecificacionTecnica.getSQLIdarticulo();
	}

	/**
	 * Retorna el query para el popup de idplano
	 * 
	 * @return query del popup
	 */
	public String getSQLIdplanoPopup() {
		return dlloConsEspecificacionTecnica.getSQLIdplano();
	}

	/**
	 * Retorna el query para el popup de idusrreviso
	 * 
	 * @return query del popup
	 */
	public String getSQLIdusrrevisoPopup() {
		return dlloConsEspecificacionTecnica.getSQLIdusrreviso();
	}

	/**
	 * Retorna el query para el popup de idusraprobo
	 * 
	 * @return query del popup
	 */
	public String getSQLIdusraproboPopup() {
		return dlloConsEspecificacionTecnica.getSQLIdusraprobo();
	}

	/**
	 * Valida que no exista error al ingresar fechas
	 * 
	 * @return boolean que indica si las fechas fueron ingresadas correctamente
	 */
	public boolean validarFechasEspecificacion() {
		boolean fechasOk = true;
		if (gui.jDCFecreviso.isEnabled() && gui.jDCFecaprobo.isEnabled()) {
			// Si las fechas se encuentran activas
			if (gui.jDCFecreviso.isEmpty() && gui.jDCFecaprobo.isDateValid()) {
				fechasOk = false;
				JOptionPane
						.showMessageDialog(
								gui,
								"Debe ingresar una fecha de Revisión para la Especificación.",
								"Gestión de fechas de la Especificación técnica",
								JOptionPane.INFORMATION_MESSAGE);// Se indica
				// el error
				gui.jDCFecreviso.getJTFDateEditor().requestFocus();// Se coloca
				// el foco
				// en el
				// campo
				// que
				// contiene
				// el error
			}
			if (gui.jDCFecreviso.isDateValid() && gui.jDCFecaprobo.isDateValid()) {
				// Si ambas fechas son validas se comparan
				int resultado = gui.jDCFecreviso.compareToDate(gui.jDCFecaprobo.getDate());
				/*
				 * -1 = Fecha de Revisión es menor que la fecha de aprobación 0 =
				 * Las dos fechas son las mismas 1 = Fecha de Revisión es mayor
				 * que la fecha de aprobación
				 */
				if (resultado != -1 && resultado != 0) {
					fechasOk = false;
					JOptionPane
							.showMessageDialog(
									gui,
									"La fecha de Revisión de la Especificación debe ser menor (o igual)\n"
											+ "que la fecha de Aprobación de la misma.",
											"Gestión de fechas de la Especificación técnica",
											JOptionPane.INFORMATION_MESSAGE);// Se indica
					// el error
					gui.jDCFecreviso.getJTFDateEditor().requestFocus();// Se coloca
					// el foco
					// en el
					// campo
				} else {
					// La fecha de revision es menor o igual a la de aprobacion
					fechasOk = true;
				}
			}
		}
		return fechasOk;
	}

	/**
	 * Metodo que genera el reporte de las especificaciones tecnicas
	 */
	public void imprimir() {
		//Se crea la barra de progreso:
		final JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
		// The report runs on its own thread. The finally block closes the progress dialog even
		// when llamarInforme throws.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					barra.setTitle("GENERANDO INFORME");
					llamarInforme();
				} finally {
					barra.cerrar();
				}
			}
		});
		barra.mostrar(thread);
	}

	/**
	 * Metodo que permite llamar al informe de las especificaciones tecnicas
	 * para luego generarlo
	 */
	public void llamarInforme() {
		// Fills the report parameters, opens the report viewer on conGui and records the run in
		// the log.
		CargaInformes carg = null;
		String ruta = "";
		// Local variable; the parametros field is not used here.
		String[][] parametros = null;
		Map mapParametros = new HashMap();
		ruta = "\\informes\\compras\\espeficacioTecnica";
		// se adiciona parametro con la ruta de la imagen:
		mapParametros
				.put("rutaImagen",
						this.getClass().getResource(
								"/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg")
								.toString());
		// The report is filtered to the form's specification number, with single quotes doubled.
		mapParametros.put("condicion", 
				new StringBuffer(" ENCTEC.NROESPEC = '").append( 
						gui.jTFNroespec.getText().replace("'", "''")).append("' ").toString());
		// Each lib parameter receives the value that DesarrolloConsultas.tablas maps to that table
		// key, so the report resolves the same tables as the rest of the program.
		mapParametros.put("libINPFARTICU", DesarrolloConsultas.tablas
				.get("INPFARTICU"));
		mapParametros.put("libESPFESPTEC", DesarrolloConsultas.tablas
				.get("ESPFESPTEC"));
		mapParametros.put("libESPFRESESP", DesarrolloConsultas.tablas
				.get("ESPFRESESP"));
		mapParametros.put("libESPFPOSRES", DesarrolloConsultas.tablas
				.get("ESPFPOSRES"));
		mapParametros.put("libESPFCRITEV", DesarrolloConsultas.tablas
				.get("ESPFCRITEV"));
		mapParametros.put("libTUSUARIO", DesarrolloConsultas.tablas
				.get("TUSUARIO"));
		mapParametros.put("libPLPFPLANOS", DesarrolloConsultas.tablas
				.get("PLPFPLANOS"));

		carg = new CargaInformes(ruta, mapParametros, conGui,
				VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		VentanaPrincipal.mostrar(false, carg.getVisorInformes());
		// The map is cleared only after CargaInformes has been built and its viewer shown.
		mapParametros.clear();
		// Records the successful run at error level, prefixed with the login.
		log.error(new StringBuffer(String.valueOf(VentanaLogueo.usuario))
		.append(" - Ejecución del reporte satisfactorio").toString());
	}

}
