/*
 * Text-field verifier whose validar accepts every value by returning true without reading the
 * field, so any IntapTextfield it guards always passes.
 */
package co.com.belnobex.mineros.presupuestos.gui;

import co.com.belnobex.mineros.presupuestos.control.ControlJIFIngresarEncbPresupuesto;

import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

import org.apache.log4j.Logger;

public class InputVerifierPresupuesto extends InputVerifierForTextField {
	private IntapTextfield tf;
	private ControlJIFIngresarEncbPresupuesto controlador;
	private IntapTable tabla;
	/** Logueo */
	Logger logs = Logger.getLogger(InputVerifierPresupuesto.class);

	@Override
	public boolean validar(IntapTextfield texfield) {
		
		// This holds for empty or null text too.
		return true;
	}

}
