/*
 * Manages projects, with their account, dates and notes, and the users responsible for each, in a
 * master form with a detail table. Saving a new project first creates a system warehouse, then the
 * project pointing at it, and removes the warehouse again if the project insert fails. Editing a
 * non-retired project re-activates its warehouse, and deleting a project removes both. gui.id and
 * gui.owner, set by upRow, drive every master and detail call, and gui.ids holds the loaded
 * responsible. clearFields resets the form, disables the detail editor through enableFieldsD and
 * reloads the detail table with -1.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsBodegas;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsProyectos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFProyectos;

import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.SQLException;

/**
 * Controlador de los Proyectos y sus Usuarios Responsables. Cada proyecto tiene su propia bodega
 * del sistema (tipo S): se crea con el proyecto, se retira con \u00e9l y se reactiva si el proyecto
 * vuelve a quedar activo.
 */
public class ControlJIFProyectos extends ControlMaestroInventarios<JIFProyectos> {

	private DlloConsProyectos dlloConsProyectos = DlloConsProyectos.getInstance();
	/**
	 * The warehouse singleton serves the warehouse created, re-activated or removed along with
	 * each project.
	 */
	private DlloConsBodegas dlloConsBodegas = DlloConsBodegas.getInstance();

	public ControlJIFProyectos() {
		// super() runs before field initializers, so the query comes from getInstance() directly;
		// "A." matches the alias in the select criteria.
		super(JIFProyectos.cont != 0, "ControlJIFProyectos",
				DlloConsProyectos.getInstance().getSQL_CONSULTA_Proyectos(), "A.");
		pintaVentana();
	}

	public void pintaVentana() {
		pintar(JIFProyectos.cont != 0, () -> new JIFProyectos(sorter, this));
	}

	/** Campos del proyecto que uno retirado no deja cambiar. */
	private javax.swing.JComponent[] campos() {
		// A new array is built on each call from the current form components; jCBEstado is passed
		// to activarCampos separately.
		return new javax.swing.JComponent[] {gui.jTFCodigoProyecto, gui.jTFDescripcion, gui.jBCuentaContableF4,
				gui.jDCFechaInicio, gui.jDCFechaFin, gui.jTFObservaciones};
	}

	public void clearFields() {
		gui.id = null;
		gui.ids = null;
		gui.owner = "";
		gui.jTFCodigoProyecto.setText("");
		gui.jTFDescripcion.setText("");
		// The plan type is not blanked but refilled from the system parameter, since a new project
		// has no row to take it from.
		gui.jTFTipoPlanCuenta.setText(tipoPlanCuentas());
		gui.jTFIdCuentaContable.setText("");
		gui.jTFCuentaContable.setText("");
		gui.jDCFechaInicio.setDate(null);
		gui.jDCFechaFin.setDate(null);
		gui.jTFCodigoBodega.setText("");
		gui.jTFNombreCodigoBodega.setText("");
		gui.jTFObservaciones.setText("");
		activarCampos(false, gui.jCBEstado, campos());
		gui.jLDCodigoProyecto.setText("");
		clearFieldsD();
		// Runs after gui.id has been nulled, so here it always disables the responsible editor.
		enableFieldsD();
		// Passing -1 rebuilds the detail table with the same query inicializarDetalles uses at
		// start-up.
		cargarDetalles("-1", gui.jTResponsablesProyectos);
		gui.jTFCodigoProyecto.requestFocus();
	}

	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		gui.id = valor(table, fila, "ID");
		gui.jTFCodigoProyecto.setText(valor(table, fila, "CODIGOPROYECTO"));
		gui.jLDCodigoProyecto.setText(valor(table, fila, "CODIGOPROYECTO"));
		gui.jTFDescripcion.setText(valor(table, fila, "DESCRIPCION"));
		gui.jTFIdCuentaContable.setText(valor(table, fila, "IDCUENTACONTABLE"));
		gui.jTFTipoPlanCuenta.setText(valor(table, fila, "TIPO.PLAN"));
		gui.jTFCuentaContable.setText(valor(table, fila, "CUENTA.CONTABLE"));
		// Dates arrive from the table as strings; insert turns the selectors back into strings
		// with fecha.
		gui.jDCFechaInicio.setDateString(valor(table, fila, "FECHAINICIO"));
		gui.jDCFechaFin.setDateString(valor(table, fila, "FECHAFIN"));
		gui.jTFCodigoBodega.setText(valor(table, fila, "CODBODEGA"));
		gui.jTFNombreCodigoBodega.setText(valor(table, fila, "BODEGA"));
		gui.jTFObservaciones.setText(valor(table, fila, "OBSERVACIONES"));
		activarCampos("RET".equals(valor(table, fila, "ESTADO")), gui.jCBEstado, campos());
		gui.owner = valor(table, fila, "USRINGRESA");
	}

	/** Fecha de un selector en la forma que guarda la base de datos (aaaa-mm-dd). */
	private static String fecha(JDateChooser selector) {
		// java.sql.Date.toString gives yyyy-mm-dd; an unset selector yields an empty string, which
		// is passed on as is.
		return selector.getDate() == null ? "" : new java.sql.Date(selector.getDate().getTime()).toString();
	}

	public int insert(IntapTable jTProyectos) {
		// Edit is chosen when a project is loaded and its code is non-empty; a new project goes
		// through the warehouse-creating path.
		return guardar(jTProyectos, gui.id != null && gui.jTFCodigoProyecto.getText().length() > 0, gui.owner,
				() -> {
					dlloConsProyectos.editar(gui.id, gui.jTFCodigoProyecto.getText(), gui.jTFIdCuentaContable.getText(),
							fecha(gui.jDCFechaInicio), fecha(gui.jDCFechaFin), gui.jTFCodigoBodega.getText(),
							gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(), elegido(gui.jCBEstado));
					// Un proyecto que deja de estar retirado vuelve a activar su bodega.
					if (!"RET".equals(elegido(gui.jCBEstado)) && gui.jTFCodigoBodega.getText().length() > 0) {
						// This runs on every save of a non-retired project that has a warehouse
						// code, not only when the state leaves RET.
						dlloConsBodegas.actualizarEstado(gui.jTFCodigoBodega.getText());
					}
				},
				() -> {
					// The warehouse is created first because the project row is inserted with the
					// warehouse's ID.
					String idBodega = crearBodega();
					try {
						dlloConsProyectos.inserta(gui.jTFCodigoProyecto.getText(), gui.jTFIdCuentaContable.getText(),
								fecha(gui.jDCFechaInicio), fecha(gui.jDCFechaFin), idBodega,
								gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(), elegido(gui.jCBEstado));
					} catch (SQLException e) {
						// El proyecto no qued\u00f3: su bodega tampoco.
						dlloConsBodegas.eliminarBodegaCreada(idBodega);
						// Rethrown after the cleanup so the failure still reaches guardar.
						throw e;
					}
				},
				"Ya existe un proyecto con el c\u00f3digo ingresado, por favor elija otro");
	}

	/**
	 * Crea la bodega del sistema del proyecto nuevo con el pr\u00f3ximo c\u00f3digo libre y la
	 * descripci\u00f3n del proyecto.
	 * @return el ID de la bodega creada
	 */
	private String crearBodega() throws SQLException {
		// The next free code comes from the shared ID generator for the INPFBODEGA table; the
		// warehouse is created as type S, state ACT, with the project's description and notes.
		String codigoBodega = DesarrolloConsultas.getInstance().proximoID("INPFBODEGA");
		dlloConsBodegas.inserta(codigoBodega, "S", gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(),
				"ACT");
		// The new warehouse's ID is looked up by the code just used.
		return dlloConsBodegas.getIDBodega(codigoBodega);
	}

	public void select(IntapTable jTProyectos) {
		// Code and description are matched as text, and the account by its numeric ID.
		consultar(jTProyectos, criterio("A.CODIGOPROYECTO", gui.jTFCodigoProyecto.getText())
				+ criterio("A.DESCRIPCION", gui.jTFDescripcion.getText())
				+ criterioNumero("A.IDCUENTACONTABLE", gui.jTFIdCuentaContable.getText()));
	}

	public void delete(IntapTable jTProyectos) {
		// The project is deleted before its warehouse, which is addressed by the code shown in the
		// form. On success the whole form is reset with nuevo and the project table is re-queried.
		if (eliminar(gui.owner, () -> {
			dlloConsProyectos.eliminar(gui.id);
			if (gui.jTFCodigoBodega.getText().length() > 0) {
				dlloConsBodegas.eliminar(gui.jTFCodigoBodega.getText());
			}
		})) {
			nuevo();
			select(jTProyectos);
		}
	}

	public void nuevoD() {
		clearFieldsD();
	}

	public void clearFieldsD() {
		gui.ids = null;
		gui.jTFUsuarioResponsable.setText("");
		gui.jTFLogin.setText("");
		gui.jTFDDescripcion.setText("");
		gui.jTFDObservaciones.setText("");
		gui.jCBDEstado.setEditable(false);
		gui.jCBDEstado.setSelectedIndex(1);
		gui.jCBDEstado.setEnabled(false);
	}

	/** Los responsables solo se editan con un proyecto activo cargado. */
	public void enableFieldsD() {
		// Requires a loaded project ID and a state combo that does not read RET; after clearFields
		// gui.id is null, so everything here is disabled. The responsible user text field is not
		// touched, only its F4 button.
		boolean habilitar = gui.id != null && gui.id.length() > 0 && !"RET".equals(elegido(gui.jCBEstado));
		gui.jBUsuarioResponsableF4.setEnabled(habilitar);
		gui.jTFDDescripcion.setEnabled(habilitar);
		gui.jTFDDescripcion.setEditable(habilitar);
		gui.jTFDObservaciones.setEnabled(habilitar);
		gui.jTFDObservaciones.setEditable(habilitar);
	}

	public void upRowD(IntapTable table) {
		int fila = table.getSelectedRow();
		// gui.id stays the loaded project, and the responsible's own ID goes to gui.ids.
		gui.ids = valor(table, fila, "ID");
		gui.jTFUsuarioResponsable.setText(valor(table, fila, "LOGIN"));
		gui.jTFLogin.setText(valor(table, fila, "USUARIORESPONSABLE"));
		gui.jTFDDescripcion.setText(valor(table, fila, "DESCRIPCION"));
		gui.jTFDObservaciones.setText(valor(table, fila, "OBSERVACIONES"));
		activarCampos("RET".equals(valor(table, fila, "ESTADO")), gui.jCBDEstado, gui.jBUsuarioResponsableF4,
				gui.jTFDDescripcion, gui.jTFDObservaciones);
	}

	public int insertD(IntapTable jTResponsablesProyectos) {
		// Edit is chosen whenever a responsible is loaded (gui.ids non-empty). gui.id is the
		// parent project on both paths, and gui.owner is the project's, since upRowD does not set
		// it.
		int i = guardar(gui.ids != null && gui.ids.length() > 0, gui.owner,
				() -> dlloConsProyectos.editarD(gui.ids, gui.id, gui.jTFUsuarioResponsable.getText(),
						gui.jTFDDescripcion.getText(), gui.jTFDObservaciones.getText(), elegido(gui.jCBDEstado)),
				() -> dlloConsProyectos.insertaD(gui.id, gui.jTFUsuarioResponsable.getText(),
						gui.jTFDDescripcion.getText(), gui.jTFDObservaciones.getText(), elegido(gui.jCBDEstado)),
				"El usuario ya es responsable de este proyecto");
		// Only a 0 result clears the detail form and re-queries the responsibles; otherwise the
		// typed values stay.
		if (i == 0) {
			nuevoD();
			selectD(jTResponsablesProyectos);
		}
		return i;
	}

	/** Consulta los responsables del proyecto cargado. */
	public void selectD(IntapTable jTResponsablesProyectos) {
		// The project ID completes the base query; the responsible user is matched as a number and
		// the description as text.
		repaintTableD(dlloConsProyectos.getSQL_CONSULTA_ResponsablesProyectos() + numeroOMenosUno(gui.id)
				+ criterioNumero("A.USUARIORESPONSABLE", gui.jTFUsuarioResponsable.getText())
				+ criterio("A.DESCRIPCION", gui.jTFDDescripcion.getText()), jTResponsablesProyectos);
	}

	public void deleteD(IntapTable jTResponsablesProyectos) {
		// Only a delete reported as done clears the detail form and reloads the table.
		if (eliminar(gui.owner, () -> dlloConsProyectos.eliminarD(gui.ids))) {
			nuevoD();
			selectD(jTResponsablesProyectos);
		}
	}

	/** Modelo de la tabla de responsables, vac\u00edo hasta cargar un proyecto. */
	public TableSorter inicializarDetalles() {
		// -1 is appended as is for the initial model; cargarDetalles builds the same query from an
		// ID through numeroOMenosUno.
		return inicializarDetalles(dlloConsProyectos.getSQL_CONSULTA_ResponsablesProyectos() + "-1");
	}

	/** Muestra los responsables del proyecto con el ID dado. */
	public void cargarDetalles(String idProyecto, IntapTable table) {
		repaintTableD(dlloConsProyectos.getSQL_CONSULTA_ResponsablesProyectos() + numeroOMenosUno(idProyecto),
				table);
	}

	/** Tipo de plan de cuentas de la contabilidad (par\u00e1metro del sistema). */
	public String tipoPlanCuentas() {
		return dlloConsProyectos.getTipoPlanCuenta();
	}

	/** Consulta de usuarios para la b\u00fasqueda del responsable (F4). */
	public String sqlUsuarios() {
		return dlloConsProyectos.getSqlUsuarios();
	}

	/** Consulta de cuentas contables para la b\u00fasqueda (F4). */
	public String sqlCuentasContablesInventario() {
		return dlloConsProyectos.getSqlCuentasContablesInventario();
	}
}
