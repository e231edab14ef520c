/*
 * Stand-in for the missing framework class
 * com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField: a formatted field that
 * limits what the user types (type, length, upper case) and validates required and numeric limits.
 */
package com.intap.intap.gui.textField.formattedTextField;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.ParseException;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;

public class IntapFormattedTextField extends JFormattedTextField {

	private int tipo = 3;
	private int longitud = 0;
	private boolean mayuscula = false;
	private boolean requerido = false;
	private boolean execVerify = true;
	private Long limiteInferior = null;
	private Long limiteSuperior = null;

	public IntapFormattedTextField(Format format) {
		super(format);
	}

	/** Installs the typing filter and the focus-loss check; subclasses call it once. */
	public void setupThisClass() {
		addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				filtrarTecla(e);
			}
		});
		setInputVerifier(new InputVerifier() {
			public boolean verify(JComponent input) {
				return !execVerify || getText().trim().length() == 0 || runValidate();
			}
		});
	}

	private void filtrarTecla(KeyEvent e) {
		char c = e.getKeyChar();
		if (Character.isISOControl(c) || !isEditable()) {
			return;
		}
		char sep = DecimalFormatSymbols.getInstance().getDecimalSeparator();
		boolean ok;
		if (tipo == 1) {
			ok = Character.isDigit(c) || c == '-';
		} else if (tipo == 2) {
			ok = Character.isDigit(c) || c == '-' || c == sep;
		} else {
			ok = true;
		}
		int seleccion = getSelectionEnd() - getSelectionStart();
		if (!ok || (longitud > 0 && getDocument().getLength() - seleccion >= longitud)) {
			e.consume();
			getToolkit().beep();
		} else if (mayuscula) {
			e.setKeyChar(Character.toUpperCase(c));
		}
	}

	/** Checks required and the numeric limits, showing a message on failure. */
	public boolean runValidate() {
		String texto = getText() == null ? "" : getText().trim();
		String nombre = getName() == null ? "" : "'" + getName() + "'";
		String error = null;
		if (texto.length() == 0) {
			if (requerido) {
				error = "El campo " + nombre + " es obligatorio.";
			}
		} else if (tipo == 1 || tipo == 2) {
			Number valor = null;
			try {
				commitEdit();
				valor = getValue() instanceof Number ? (Number) getValue() : null;
			} catch (ParseException e) {
				valor = null;
			}
			if (valor == null) {
				error = "El campo " + nombre + " debe ser numérico.";
			} else if (limiteInferior != null && valor.doubleValue() < limiteInferior.longValue()) {
				error = "El valor de " + nombre + " debe ser mayor o igual a " + limiteInferior + ".";
			} else if (limiteSuperior != null && valor.doubleValue() > limiteSuperior.longValue()) {
				error = "El valor de " + nombre + " debe ser menor o igual a " + limiteSuperior + ".";
			}
		}
		if (error != null) {
			JOptionPane.showMessageDialog(this, error, "Validación de datos", JOptionPane.WARNING_MESSAGE);
			requestFocusInWindow();
		}
		return error == null;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
		if (tipo == 1 || tipo == 2) {
			setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
	}

	public void setLongitud(int longitud) {
		this.longitud = longitud;
	}

	public void setMayuscula(boolean mayuscula) {
		this.mayuscula = mayuscula;
	}

	public void setRequerido(boolean requerido) {
		this.requerido = requerido;
	}

	public void setLimiteInferior(long limite) {
		limiteInferior = Long.valueOf(limite);
	}

	public void setLimiteSuperior(long limite) {
		limiteSuperior = Long.valueOf(limite);
	}

	/** When false the field is not checked on focus loss, only when the screen validates. */
	public void setExecVerify(boolean execVerify) {
		this.execVerify = execVerify;
	}
}
