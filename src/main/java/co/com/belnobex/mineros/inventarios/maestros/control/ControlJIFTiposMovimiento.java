/*
 * Maintains inventory movement types, each stored with its grouping, class, account, cost centre,
 * consumption flag and voucher type and number. upRow copies the selected row into the form and
 * records gui.id and gui.owner; insert then edits that row or inserts a new one, and delete
 * removes it. The last methods feed the grouping combo and the F4 searches for accounts and cost
 * centres. All data calls go to the DlloConsTiposMovimiento singleton.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.inventarios.maestros.DlloConsTiposMovimiento;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFTiposMovimiento;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.tables.IntapTable;

/**
 * Controlador de los Tipos de Movimiento de inventario: cada tipo pertenece a una agrupaci\u00f3n
 * (requisiciones, despachos, compras, ...) y lleva la cuenta contable, el centro de costos y el
 * comprobante con que se contabiliza.
 */
public class ControlJIFTiposMovimiento extends ControlMaestroInventarios<JIFTiposMovimiento> {

	private DlloConsTiposMovimiento dlloConsTiposMovimiento = DlloConsTiposMovimiento.getInstance();

	public ControlJIFTiposMovimiento() {
		// Field initializers run only after super() returns, so the query is read from
		// getInstance(); "A." matches the alias in select.
		super(JIFTiposMovimiento.cont != 0, "ControlJIFTiposMovimiento",
				DlloConsTiposMovimiento.getInstance().getSQL_CONSULTA_TiposMovimiento(), "A.");
		pintaVentana();
	}

	public void pintaVentana() {
		pintar(JIFTiposMovimiento.cont != 0, () -> new JIFTiposMovimiento(sorter, this));
	}

	public void clearFields() {
		gui.id = null;
		gui.owner = "";
		gui.jTFCodigoTipoMovimiento.setText("");
		gui.jCBAgrupacion.setSelectedIndex(0);
		// La clase de todo tipo de movimiento creado aqu\u00ed es U (de usuario).
		gui.jTFClaseTipoMovimiento.setText("U");
		gui.jTFDescripcion.setText("");
		// Refilled from the system parameter rather than blanked, since a cleared form has no row
		// to take it from.
		gui.jTFTipoPlanCuenta.setText(tipoPlanCuentas());
		gui.jTFIdCuentaContable.setText("");
		gui.jTFCuentaContable.setText("");
		gui.jTFCentroCostos.setText("");
		gui.jTFNombreCentroCostos.setText("");
		gui.jCheckBoxConsumo.setSelected(false);
		gui.jTFTipoComprobante.setText("");
		gui.jTFNumeroComprobante.setText("");
		gui.jTFObservaciones.setText("");
		activarCampos(false, gui.jCBEstado, campos());
		gui.jTFCodigoTipoMovimiento.requestFocus();
	}

	/** Campos que un tipo de movimiento retirado no deja cambiar. */
	private javax.swing.JComponent[] campos() {
		// The class field jTFClaseTipoMovimiento is not in this list, so it is not passed to
		// activarCampos.
		return new javax.swing.JComponent[] {gui.jTFCodigoTipoMovimiento, gui.jCBAgrupacion, gui.jTFDescripcion,
				gui.jButtonCuentaContableF4, gui.jButtonCentroCostosF4, gui.jCheckBoxConsumo,
				gui.jTFTipoComprobante, gui.jTFNumeroComprobante, gui.jTFObservaciones};
	}

	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		gui.id = valor(table, fila, "ID");
		gui.jTFCodigoTipoMovimiento.setText(valor(table, fila, "TIPO MOVTO"));
		gui.jCBAgrupacion.setSelectedItem(valor(table, fila, "AGRUPACION"));
		// The class is taken from the row, so a loaded type keeps its stored class instead of the
		// U that clearFields sets.
		gui.jTFClaseTipoMovimiento.setText(valor(table, fila, "CLASETIPOMOVTO"));
		gui.jTFDescripcion.setText(valor(table, fila, "DESCRIPCION"));
		gui.jTFIdCuentaContable.setText(valor(table, fila, "IDCUENTACONTABLE"));
		gui.jTFTipoPlanCuenta.setText(valor(table, fila, "TIPO PLAN"));
		gui.jTFCuentaContable.setText(valor(table, fila, "CTA. CONTABLE"));
		gui.jTFCentroCostos.setText(valor(table, fila, "C.COSTOS"));
		gui.jTFNombreCentroCostos.setText(valor(table, fila, "CENTROCOSTOS"));
		// Only S checks the box, which matches the S or N that insert writes.
		gui.jCheckBoxConsumo.setSelected("S".equals(valor(table, fila, "CONS")));
		gui.jTFTipoComprobante.setText(valor(table, fila, "TIPO COMPROBANTE"));
		gui.jTFNumeroComprobante.setText(valor(table, fila, "NUMERO COMPROBANTE"));
		gui.jTFObservaciones.setText(valor(table, fila, "OBSERV."));
		activarCampos("RET".equals(valor(table, fila, "ESTADO")), gui.jCBEstado, campos());
		gui.owner = valor(table, fila, "USRINGRESA");
	}

	public int insert(IntapTable jTTiposMovimiento) {
		// Computed once before guardar, so whichever path runs sends the same S or N.
		String consumo = gui.jCheckBoxConsumo.isSelected() ? "S" : "N";
		// Edit is chosen when a row is loaded and the code is non-empty. The edit path sends the
		// voucher fields as typed, while the insert path passes them through numeroONulo.
		return guardar(jTTiposMovimiento, gui.id != null && gui.jTFCodigoTipoMovimiento.getText().length() > 0,
				gui.owner,
				() -> dlloConsTiposMovimiento.editar(gui.id, gui.jTFCodigoTipoMovimiento.getText(),
						elegido(gui.jCBAgrupacion), gui.jTFClaseTipoMovimiento.getText(),
						gui.jTFIdCuentaContable.getText(), gui.jTFCentroCostos.getText(),
						gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(), consumo,
						elegido(gui.jCBEstado), gui.jTFTipoComprobante.getText(),
						gui.jTFNumeroComprobante.getText()),
				() -> dlloConsTiposMovimiento.inserta(gui.jTFCodigoTipoMovimiento.getText(),
						elegido(gui.jCBAgrupacion), gui.jTFClaseTipoMovimiento.getText(),
						gui.jTFIdCuentaContable.getText(), gui.jTFCentroCostos.getText(),
						gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(), consumo,
						elegido(gui.jCBEstado), numeroONulo(gui.jTFTipoComprobante.getText()),
						numeroONulo(gui.jTFNumeroComprobante.getText())),
				"Ya existe un tipo de movimiento con el c\u00f3digo ingresado en la agrupaci\u00f3n, por favor elija otro");
	}

	/** El comprobante es opcional: sin valor se guarda NULL. */
	private static String numeroONulo(String valor) {
		// A null or blank value gives the text NULL and anything else is trimmed: " 12 " becomes
		// "12", and "   " becomes "NULL".
		return valor == null || valor.trim().length() == 0 ? "NULL" : valor.trim();
	}

	public void select(IntapTable jTTiposMovimiento) {
		// Code and description are matched as text; account ID and cost centre as numbers.
		consultar(jTTiposMovimiento, criterio("A.CODTIPOMOVIMIENTO", gui.jTFCodigoTipoMovimiento.getText())
				+ criterio("A.DESCRIPCION", gui.jTFDescripcion.getText())
				+ criterioNumero("A.IDCUENTACONTABLE", gui.jTFIdCuentaContable.getText())
				+ criterioNumero("A.CENTROCOSTOS", gui.jTFCentroCostos.getText()));
	}

	public void delete(IntapTable jTTiposMovimiento) {
		eliminar(jTTiposMovimiento, gui.owner, () -> dlloConsTiposMovimiento.eliminar(gui.id));
	}

	/** Agrupaciones de los tipos de movimiento. */
	public ComboModelForComboBoxNColumns cargarAgrupaciones() {
		// The grouping list from the data layer is wrapped by the base combo helper for
		// jCBAgrupacion.
		return combo(dlloConsTiposMovimiento.getAgrupaciones());
	}

	/** Tipo de plan de cuentas de la contabilidad (par\u00e1metro del sistema). */
	public String tipoPlanCuentas() {
		return dlloConsTiposMovimiento.getTipoPlanCuenta();
	}

	/** Consulta de cuentas contables para la b\u00fasqueda (F4). */
	public String sqlCuentasContablesInventario() {
		return dlloConsTiposMovimiento.getSqlCuentasContablesInventario();
	}

	/** Consulta de centros de costos para la b\u00fasqueda (F4). */
	public String sqlCentroCostos() {
		return dlloConsTiposMovimiento.getSqlCentrosCostos();
	}
}
