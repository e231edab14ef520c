package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Comportamiento com\u00fan de los controladores de maestros de inventarios que trabajan sobre una
 * consulta paginada: la primera ventana abre la conexi\u00f3n y el modelo de la tabla seg\u00fan los
 * permisos del usuario sobre la opci\u00f3n ejecutada y se guarda en VentanaPrincipal.cacheVentanas;
 * mientras la ventana est\u00e9 abierta, un nuevo llamado del men\u00fa toma el estado del controlador
 * guardado. Guardar, consultar y eliminar comprueban los permisos y traducen los c\u00f3digos SQL de
 * llave duplicada (-803), referencia inexistente (-530) y registro relacionado (-532) en mensajes.
 */
public abstract class ControlMaestroInventarios<G extends IntapJIFrame> implements DefaultControlForJIF {

	protected G gui;
	public Connection conGui;
	//id de la opci\u00f3n de men\u00fa, con el que se validan los permisos
	protected String id;
	protected String sql;
	protected ScrollableTableModelWithArrayList tm;
	protected TableSorter sorter;
	//modelo de la tabla de detalles, en los maestros que la tienen
	protected ScrollableTableModelWithArrayList tmd;
	//consulta base, termina en una condici\u00f3n a la que se agregan criterios con AND
	private String sqlBase;
	private String prefijo;

	/**
	 * @param abierta la ventana ya est\u00e1 abierta (su contador no es cero)
	 * @param claveCache llave del controlador en VentanaPrincipal.cacheVentanas
	 * @param sqlBase consulta de la tabla de resultados
	 * @param prefijo alias de la tabla principal en la consulta ("A.") o ""
	 */
	@SuppressWarnings("unchecked")
	protected ControlMaestroInventarios(boolean abierta, String claveCache, String sqlBase, String prefijo) {
		// A window that is not open yet builds its own state and becomes the cached controller. An
		// open window copies every field reference from the cached one, so both objects share one
		// connection, one table model and one sorter.
		if (!abierta) {
			this.sqlBase = sqlBase;
			this.prefijo = prefijo;
			// The option id and prefijo are set before filtroPermisos() runs below, because the
			// filter reads both.
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// A failed open only prints the stack trace. Construction goes on with conGui left
				// null, and the table model below receives that null connection.
				conGui = DesarrolloConsultas.getInstance().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// The permission filter is fixed into sql once, here. consultar() builds a fresh
			// filter on each search, so a permission change shows up there but not in sql.
			sql = sqlBase + filtroPermisos();
			tm = new ScrollableTableModelWithArrayList(conGui, sql);
			// Pages hold 50 rows. inicializarDetalles uses the same page size for the detail
			// model.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// The controller is cached only after its model and sorter exist, so a later open
			// window copies a complete state.
			VentanaPrincipal.cacheVentanas.put(claveCache, this);
		} else {
			ControlMaestroInventarios<G> ctrl = (ControlMaestroInventarios<G>) VentanaPrincipal.cacheVentanas
					.get(claveCache);
			// When nothing is cached under claveCache, every field keeps its default: null
			// references, and a null sqlBase and prefijo.
			if (ctrl != null) {
				gui = ctrl.gui;
				conGui = ctrl.conGui;
				id = ctrl.id;
				sql = ctrl.sql;
				tm = ctrl.tm;
				tmd = ctrl.tmd;
				sorter = ctrl.sorter;
				this.sqlBase = ctrl.sqlBase;
				this.prefijo = ctrl.prefijo;
			}
		}
	}

	/**
	 * Condici\u00f3n que limita la consulta a lo que el usuario puede ver: todo con consulta global,
	 * sus propios registros con consulta de propietario, nada sin permiso.
	 */
	protected String filtroPermisos() {
		// Global consultation is checked first, so a user with both permissions sees every row.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			return "";
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
			// For prefijo "A." and user ABC this gives " AND A.USRINGRESA = 'ABC'". With prefijo
			// "" the column name stays unqualified.
			return " AND " + prefijo + "USRINGRESA = '" + texto(VentanaLogueo.usuario) + "'";
		}
		// 1 = 0 matches no row, so the query still runs and returns an empty result. consultar()
		// looks for this suffix to warn the user.
		return " AND 1 = 0";
	}

	/** Consulta la tabla con los criterios dados (cada uno empieza con AND). */
	protected void consultar(JTable tabla, String criterios) {
		String filtro = filtroPermisos();
		repaintTable(sqlBase + filtro + criterios, tabla);
		// Only the no-permission filter ends in "1 = 0". The owner filter ends in a quote and the
		// global filter is empty.
		if (filtro.endsWith("1 = 0")) {
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
					"Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
	}

	/** Una escritura en la base de datos. */
	protected interface Operacion {
		void ejecutar() throws SQLException;
	}

	/**
	 * Edita el registro cargado o inserta uno nuevo si el usuario tiene el permiso; si todo sale
	 * bien limpia la forma y vuelve a consultar.
	 * @return 0 si se guard\u00f3 (o no hab\u00eda permiso), 1 si la base de datos lo rechaz\u00f3
	 */
	protected int guardar(IntapTable tabla, boolean editar, String owner, Operacion edita, Operacion inserta,
			String mensajeDuplicado) {
		// A 0 result also follows a refused permission, so in that case the form is cleared and
		// queried again as well.
		int i = guardar(editar, owner, edita, inserta, mensajeDuplicado);
		if (i == 0) {
			nuevo();
			select(tabla);
		}
		return i;
	}

	/** Como guardar(tabla, ...) sin limpiar ni consultar. */
	protected int guardar(boolean editar, String owner, Operacion edita, Operacion inserta,
			String mensajeDuplicado) {
		try {
			if (editar) {
				if (VentanaPrincipal.permisos.validateUpdate(id, owner)) {
					edita.ejecutar();
				} else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro",
							"Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
				}
			} else {
				if (VentanaPrincipal.permisos.validateInsert(id)) {
					inserta.ejecutar();
				} else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos",
							"Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
				}
			}
		} catch (SQLException e) {
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui, mensajeDuplicado);
			} else if (e.getErrorCode() == -530) {
				JOptionPane.showMessageDialog(gui,
						"Uno de los valores ingresados no existe, por favor verifique la informaci\u00f3n");
			} else {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				// Only unexpected codes print the stack trace. -803 and -530 show their message
				// alone.
				e.printStackTrace();
			}
			return 1;
		}
		return 0;
	}

	/**
	 * Muestra la ventana, cre\u00e1ndola solo si no est\u00e1 abierta.
	 * @param abierta la ventana ya est\u00e1 abierta (su contador no es cero)
	 */
	protected void pintar(boolean abierta, java.util.function.Supplier<G> crear) {
		// With abierta true, gui must already have been copied from the cached controller. It is
		// null if the cache held nothing under the key.
		if (!abierta) {
			gui = crear.get();
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
	}

	/** Elimina el registro cargado si el usuario tiene el permiso; luego limpia y consulta. */
	protected void eliminar(IntapTable tabla, String owner, Operacion elimina) {
		if (eliminar(owner, elimina)) {
			nuevo();
			select(tabla);
		}
	}

	/**
	 * Elimina el registro cargado si el usuario tiene el permiso.
	 * @return true si se elimin\u00f3
	 */
	protected boolean eliminar(String owner, Operacion elimina) {
		// Permission is checked before elimina runs, so a refused delete never reaches the
		// database and returns false.
		if (!VentanaPrincipal.permisos.validateDelete(id, owner)) {
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
					"Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
			return false;
		}
		try {
			elimina.ejecutar();
			return true;
		} catch (SQLException e) {
			if (e.getErrorCode() == -532) {
				JOptionPane.showMessageDialog(gui,
						"No puede borrar este registro porque esta relacionado a otra entidad\n"
								+ "Borre primero la relaci\u00f3n antes de continuar",
						"Datos Relacionados", JOptionPane.WARNING_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
			}
			// Here every failure prints its stack trace, the -532 case included.
			e.printStackTrace();
			return false;
		}
	}

	/** Criterio LIKE sobre una columna si el valor no est\u00e1 vac\u00edo; el usuario puede usar %. */
	protected static String criterio(String columna, String valor) {
		// Example: criterio("A.NOMBRE", " ab% ") gives " AND UPPER(A.NOMBRE) LIKE 'AB%'". Without
		// a %, the LIKE acts as an equality test. A null or blank value adds no condition.
		return valor == null || valor.trim().length() == 0 ? ""
				: " AND UPPER(" + columna + ") LIKE '" + texto(valor.trim().toUpperCase()) + "'";
	}

	/** Criterio de igualdad sobre una columna num\u00e9rica; un valor que no es n\u00famero no encuentra nada. */
	protected static String criterioNumero(String columna, String valor) {
		if (valor == null || valor.trim().length() == 0) {
			return "";
		}
		try {
			// Only text that parses as a number reaches the SQL, so it needs no quotes.
			// toPlainString drops the exponent: for column ID, " 1e3 " gives " AND ID = 1000".
			return " AND " + columna + " = " + new java.math.BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException e) {
			return " AND 1 = 0";
		}
	}

	/** El número dado, o -1 (que no es el ID de ningún registro) si no es un número. */
	protected static String numeroOMenosUno(String valor) {
		try {
			// The value is trimmed before parsing, so " 42 " gives "42". A null value, "1.5", or a
			// number outside the long range all end in "-1".
			return String.valueOf(Long.parseLong(valor.trim()));
		} catch (RuntimeException e) {
			return "-1";
		}
	}

	/** Dobla las comillas sencillas para que el valor quede dentro de su literal SQL. */
	protected static String texto(String valor) {
		// Example: L'AGUA becomes L''AGUA, which stays inside one SQL literal. A null value stays
		// null.
		return valor == null ? null : valor.replace("'", "''");
	}

	/** Crea el modelo de la tabla de detalles con la consulta dada. */
	protected TableSorter inicializarDetalles(String sqlDetalles) {
		tmd = new ScrollableTableModelWithArrayList(conGui, sqlDetalles);
		tmd.setTamanoPage(50);
		return new TableSorter(tmd);
	}

	public void repaintTableD(String consultaSql, JTable table) {
		tmd.insertarRenovarDatos(consultaSql);
		tmd.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	public void previousPageD() {
		tmd.previousPage();
	}

	public void nextPageD() {
		tmd.nextPage();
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

	/** Siempre null; el registro en uso se guarda en la gui. */
	public String getId() {
		return null;
	}

	public void repaintTable(String consultaSql, JTable table) {
		tm.insertarRenovarDatos(consultaSql);
		// Un evento de inserci\u00f3n en la fila 0 hace que la tabla tome el nuevo resultado.
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	public void upRow(JTable table) {
	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	public void informOperationToAdmin(String msg) {
	}

	public TableSorter getSorter() {
		return sorter;
	}

	/** Carga los estados de las entidades para su combo. */
	public ComboModelForComboBoxNColumns cargarEstados() {
		String[][] estados = DesarrolloConsultas.getInstance().getParametrosEstado();
		// An empty result and a first code that is an empty string both count as no states. The
		// warning only informs, and the model is still returned.
		if (estados.length == 0 || "".equals(estados[0][0])) {
			JOptionPane.showMessageDialog(gui, "No existen Estados en el momento");
		}
		return new ComboModelForComboBoxNColumns(estados);
	}

	/**
	 * Un registro retirado (RET) solo deja cambiar su estado: bloquea los campos y habilita el
	 * combo de estado; si no, habilita los campos y deja el estado por defecto (índice 1)
	 * bloqueado.
	 */
	protected static void activarCampos(boolean retirado, javax.swing.JComboBox<?> estado,
			javax.swing.JComponent... campos) {
		for (javax.swing.JComponent campo : campos) {
			// Text components become read-only but stay enabled, so the values of a retired record
			// can still be selected and copied. Other components are disabled.
			if (campo instanceof javax.swing.text.JTextComponent) {
				((javax.swing.text.JTextComponent) campo).setEditable(!retirado);
			} else {
				campo.setEnabled(!retirado);
			}
		}
		// The state combo is never editable, so only a listed state can be chosen.
		estado.setEditable(false);
		if (retirado) {
			estado.setEnabled(true);
			estado.setSelectedItem("RET");
		} else {
			// setSelectedIndex(1) needs at least two items in the combo. Otherwise Swing throws
			// IllegalArgumentException.
			estado.setSelectedIndex(1);
			estado.setEnabled(false);
		}
	}

	/** Valor de una columna de la fila, sin espacios; "" si es nulo. */
	protected static String valor(IntapTable tabla, int fila, String columna) {
		String v = tabla.getValueByColName(fila, columna);
		return v == null ? "" : v.trim();
	}

	/** Combo con las filas dadas (c\u00f3digo y descripci\u00f3n). */
	protected static ComboModelForComboBoxNColumns combo(String[][] filas) {
		return new ComboModelForComboBoxNColumns(filas);
	}

	/** Texto del elemento elegido de un combo, o "" si no hay ninguno. */
	protected static String elegido(javax.swing.JComboBox<?> combo) {
		return combo.getSelectedItem() == null ? "" : combo.getSelectedItem().toString().trim();
	}
}
