/*
 * Accounting-account master window: the plan type is pre-filled from the controller, the account
 * code takes up to twenty uppercase characters, and an inventory checkbox sits beside status.
 * Type, account, inventory and status fill the first row; description and notes are four columns
 * wide each, so each takes a row of its own.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFCuentasContables;

import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import javax.swing.JCheckBox;

/**
 * Interface gr\u00e1fica del m\u00f3dulo Cuentas Contables.
 */
public class JIFCuentasContables extends JIFMaestroBasico {

	//variable para controlar metodo cerrar
	public static int cont = 0;
	public IntapTextfield jTFTipoPlanCuenta;
	public IntapTextfield jTFCuentaContable;
	//cuenta de inventario (S/N)
	public JCheckBox jCHBInventario;

	public JIFCuentasContables(TableSorter sorter, ControlJIFCuentasContables controlador) {
		super(controlador, "ControlJIFCuentasContables");
		jTFTipoPlanCuenta = campoTexto("Tipo Plan Cuentas", 0, 3, true, true);
		jTFTipoPlanCuenta.setText(controlador.tipoPlanCuentas());
		jTFCuentaContable = campoTexto("Cuenta Contable", 0, 20, true, true);
		// Unlike the text fields, the checkbox gets no required or length rules; only its name is
		// set.
		jCHBInventario = new JCheckBox();
		jCHBInventario.setName("Inventario");
		construir("Cuentas Contables", sorter, new Object[][] {
				{"Tipo Plan Cuentas", jTFTipoPlanCuenta, 1},
				{"Cuenta Contable", jTFCuentaContable, 1},
				{"Inventario", jCHBInventario, 1},
				{"Estado", jCBEstado, 1},
				{"Descripci\u00f3n", jTFDescripcion, 4},
				{"Observaciones", jTFObservaciones, 4}}, "ID", "USRINGRESA");
		cont = 1;
	}

	protected void cerrada() {
		cont = 0;
	}
}
