/*
 * Checks an article code typed in a text field against the inventory lookup and, when the article
 * exists, fills the linked description, identifier, weight and volume fields. validar returns
 * false only when the lookup finds no article; blank input and database errors both count as
 * valid. The four target components come from the constructor and are written as side effects of
 * validation.
 */
package co.com.belnobex.mineros.inventarios.recibos.medellin.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DlloConsDsmdde;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class InputVerifierForArticulo extends InputVerifierForTextField {

	Logger logs = Logger
			.getLogger(InputVerifierForArticulo.class);
	IntapTextfield jLBDescr = null;
	JTextField jTFID = null;
	MinerosValorTextfield jTFPeso = null;
	MinerosValorTextfield jTFVolumen = null;

	public InputVerifierForArticulo(IntapTextfield descr, JTextField id,
			MinerosValorTextfield jTFPeso, MinerosValorTextfield jTFVolumen) {
		super();
		jLBDescr = descr;
		jTFID = id;
		this.jTFPeso = jTFPeso;
		this.jTFVolumen = jTFVolumen;

	}

	/**
	 * For a non-blank code, the returned article array supplies the identifier at index 0 and the
	 * description at index 2.
	 */
	public boolean validar(IntapTextfield texfield) {

		boolean datosbien = true;
		String[] articData = null;
		if (texfield.getText().trim().length() > 0) {

			try {
				articData = DlloConsInventHelper
						.datosValidaArticulo(texfield.getText().trim());

				if (articData != null) {
					datosbien = true;
					jLBDescr.setText(articData[2]);
					jTFID.setText(articData[0]);
					try {
						// Weight and volume are fetched with the identifier just written into
						// jTFID. Each is copied only if it is present and non-blank, and any
						// exception here leaves the result as passed.
						String[] pesoVol = DlloConsDsmdde.getInstance()
								.getPesoVolumenArtic(jTFID.getText());
						if (pesoVol != null) {
							if (pesoVol.length > 0 && pesoVol[0] != null
									&& pesoVol[0].trim().length() > 0) {
								jTFPeso.setDoubleValue(pesoVol[0]);
							}
							if (pesoVol.length > 1 && pesoVol[1] != null
									&& pesoVol[1].trim().length() > 0) {
								jTFVolumen.setDoubleValue(pesoVol[1]);
							}
						}
					} catch (Exception sqe) {
					}

				} else {
					// For an unknown code, the description and identifier fields are cleared
					// before the error dialog appears.
					datosbien = false;
					jLBDescr.setText("");
					jTFID.setText("");
					JOptionPane
							.showMessageDialog(
									VentanaPrincipal.vtp,
									"El árticulo ingresado no éxiste",
									"Artículo no existente",
									JOptionPane.ERROR_MESSAGE);
				}

			} catch (SQLException e) {

				JOptionPane
						.showMessageDialog(
								VentanaPrincipal.vtp,
								"Error con la Base de Datos tratando de verificar el Artículo",
								"Error con la Base de Datos",
								JOptionPane.ERROR_MESSAGE);
				// A database failure is shown and logged, but the input is still accepted.
				datosbien = true;
				logs.error("Error validando el articulo ",e);
			}

		} else {
			datosbien = true;
		}

		return datosbien;
	}

}
