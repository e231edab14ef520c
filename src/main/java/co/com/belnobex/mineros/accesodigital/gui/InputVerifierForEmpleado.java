/*
 * Checks an employee code field by looking up the employee's name in the database and writing it
 * into a second name field. When the lookup finds no employee, both fields are cleared. When the
 * database fails, an error dialog is shown and the failure is logged. validar returns true on
 * every path, so the input is never rejected. Only its side effects on the two fields report the
 * outcome.
 */
package co.com.belnobex.mineros.accesodigital.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.accesodigital.DlloConsInformacionPersonal;
import co.com.belnobex.mineros.accesodigital.control.ControlJIFInformacionPersonal;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

import java.sql.SQLException;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class InputVerifierForEmpleado extends InputVerifierForTextField{
	
	Logger logs = Logger.getLogger(InputVerifierForEmpleado.class);
	
	IntapTextfield jTFCodempl = null;
	IntapTextfield jTFNombEmpleado = null;

	public InputVerifierForEmpleado(IntapTextfield JTFcodEmpl,
			IntapTextfield jTFnombre) {
		super();
		jTFCodempl = JTFcodEmpl;
		jTFNombEmpleado = jTFnombre;
	}

	@Override
	public boolean validar(IntapTextfield texfield) {
		boolean datosbien = true;
		String nombresEmpleado = null;
		if (texfield.getText().trim().length() > 0) {
			try {
				// The property is read again on each validation. A missing value counts as "no",
				// and only the exact trimmed value "si" turns on zero padding of the code.
				String agrgarCeros = VentanaPrincipal.prop.getPropiedad("biometria.agragarceros");
				String codEmpleadoTMP = texfield.getText().trim();
				
				if(agrgarCeros == null){
					agrgarCeros = "no";
				}
				
				if(agrgarCeros.trim().equals("si")){
					codEmpleadoTMP = ControlJIFInformacionPersonal.agregarCerosCodEmp(texfield
							.getText().trim());
				}
				// The lookup uses the code after any padding. On success, the code field itself
				// keeps the text the user typed.
				nombresEmpleado = DlloConsInformacionPersonal
						.getInstance().consultarNombreEmpleado(codEmpleadoTMP);
				if (nombresEmpleado != null) {
					datosbien = true;
					jTFNombEmpleado.setText(nombresEmpleado);
				} else {
					// An unknown code still returns true. Both fields are emptied so that no stale
					// name stays beside a code that matches no employee.
					datosbien = true;
					jTFCodempl.setText("");
					jTFNombEmpleado.setText("");
				}
			} catch (SQLException e) {
				JOptionPane
						.showMessageDialog(
								VentanaPrincipal.vtp,
								"Error con la Base de Datos tratando de verificar el empleado",
								"Error con la Base de Datos",
								JOptionPane.ERROR_MESSAGE);
				// A database error also accepts the input, after the dialog and the log entry.
				datosbien = true;
				logs.error("Error validando el articulo ", e);
			}
		} else {
			datosbien = true;
		}
		return datosbien;
	}
}
