package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Editor de celda numérico: acepta solo valores entre el mínimo y el máximo dados (p. ej. el
 * porcentaje de cumplimiento de 0 a 100); un valor fuera del rango o no numérico deja la celda en
 * edición con el borde en rojo.
 */
public class PorcentEditor extends DefaultCellEditor {

	private double minimo;
	private double maximo;

	public PorcentEditor(double minimo, double maximo) {
		super(new JTextField());
		this.minimo = minimo;
		this.maximo = maximo;
		((JTextField) getComponent()).setHorizontalAlignment(JTextField.RIGHT);
	}

	public Object getCellEditorValue() {
		// JTable reads this value only after stopCellEditing has returned true, so the trimmed
		// text has already parsed as a number in range.
		return new Double(super.getCellEditorValue().toString().trim());
	}

	public boolean stopCellEditing() {
		JTextField campo = (JTextField) getComponent();
		try {
			double valor = Double.parseDouble(campo.getText().trim());
			// Both bounds are inclusive: with 0 and 100, the values 0 and 100 are accepted and
			// 100.5 is rejected. Returning false keeps the cell in edit mode.
			if (valor < minimo || valor > maximo) {
				campo.setBorder(BorderFactory.createLineBorder(Color.RED));
				return false;
			}
		} catch (NumberFormatException e) {
			campo.setBorder(BorderFactory.createLineBorder(Color.RED));
			return false;
		}
		// This puts the border back to black after an earlier rejected value turned it red.
		campo.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		return super.stopCellEditing();
	}
}
