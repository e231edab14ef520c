/*
 * Stand-in for the missing framework class com.intap.intap.gui.textField.IntapTextfield:
 * a text field that limits what the user types (type, length, upper case), keeps a hidden id
 * next to the visible text, and validates itself (required, number format, lower/upper limit).
 */
package com.intap.intap.gui.textField;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class IntapTextfield extends JTextField {

	/** Tipo 0: codes (letters, digits, space and _ - . / #). */
	static final int ALFANUMERICO = 0;
	/** Tipo 1: whole numbers. */
	static final int ENTERO = 1;
	/** Tipo 2: decimal numbers with '.' as separator. */
	static final int DECIMAL = 2;
	/** Tipo 3: free text. */
	static final int TEXTO = 3;

	private int tipo = TEXTO;
	private int longitud = 0;
	private boolean mayuscula = false;
	private boolean requerido = false;
	private Long limiteInferior = null;
	private Long limiteSuperior = null;
	private String idValueString = "";

	public IntapTextfield() {
		super();
		// Only what the user types is filtered; setText from code keeps the value as given.
		addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				filtrarTecla(e);
			}
		});
		// Leaving a non-empty field checks its format and limits (not the required flag, which
		// is checked when the screen validates all of its fields).
		setInputVerifier(new InputVerifier() {
			public boolean verify(JComponent input) {
				return getText().trim().length() == 0 || runValidate(true);
			}
		});
	}

	private void filtrarTecla(KeyEvent e) {
		char c = e.getKeyChar();
		if (Character.isISOControl(c) || !isEditable()) {
			return;
		}
		if (!aceptaCaracter(c)) {
			e.consume();
			getToolkit().beep();
			return;
		}
		int seleccion = getSelectionEnd() - getSelectionStart();
		if (longitud > 0 && getDocument().getLength() - seleccion >= longitud) {
			e.consume();
			getToolkit().beep();
			return;
		}
		if (mayuscula) {
			e.setKeyChar(Character.toUpperCase(c));
		}
	}

	/** Characters the field's type lets the user type. */
	protected boolean aceptaCaracter(char c) {
		switch (tipo) {
		case ENTERO:
			return Character.isDigit(c) || (c == '-' && getCaretPosition() == 0);
		case DECIMAL:
			return Character.isDigit(c) || (c == '-' && getCaretPosition() == 0)
					|| (c == '.' && getText().indexOf('.') < 0);
		case ALFANUMERICO:
			return Character.isLetterOrDigit(c) || " _-./#".indexOf(c) >= 0;
		default:
			return true;
		}
	}

	/** Validates and shows a message for the first problem found. */
	public boolean runValidate() {
		return runValidate(true);
	}

	/**
	 * Checks required, number format and limits.
	 *
	 * @param mostrarMensaje when false the caller reports the failure itself
	 */
	public boolean runValidate(boolean mostrarMensaje) {
		String texto = getText() == null ? "" : getText().trim();
		String error = null;
		if (texto.length() == 0) {
			if (requerido) {
				error = "El campo " + nombre() + " es obligatorio.";
			}
		} else if (longitud > 0 && tipo != ENTERO && tipo != DECIMAL && texto.length() > longitud) {
			error = "El campo " + nombre() + " admite máximo " + longitud + " caracteres.";
		} else if (tipo == ENTERO || tipo == DECIMAL) {
			BigDecimal valor = null;
			try {
				valor = new BigDecimal(texto);
			} catch (NumberFormatException ex) {
				error = "El campo " + nombre() + " debe ser numérico.";
			}
			if (valor != null) {
				String cifras = valor.stripTrailingZeros().toPlainString();
				if (tipo == ENTERO && valor.stripTrailingZeros().scale() > 0) {
					error = "El campo " + nombre() + " debe ser un número entero.";
				} else if (longitud > 0 && cifras.length() > longitud) {
					error = "El campo " + nombre() + " admite máximo " + longitud + " caracteres.";
				} else if (limiteInferior != null && valor.compareTo(BigDecimal.valueOf(limiteInferior)) < 0) {
					error = "El valor de " + nombre() + " debe ser mayor o igual a " + limiteInferior + ".";
				} else if (limiteSuperior != null && valor.compareTo(BigDecimal.valueOf(limiteSuperior)) > 0) {
					error = "El valor de " + nombre() + " debe ser menor o igual a " + limiteSuperior + ".";
				}
			}
		}
		if (error != null && mostrarMensaje) {
			JOptionPane.showMessageDialog(this, error, "Validación de datos", JOptionPane.WARNING_MESSAGE);
			requestFocusInWindow();
		}
		return error == null;
	}

	private String nombre() {
		return getName() == null ? "" : "'" + getName() + "'";
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
		if (tipo == ENTERO || tipo == DECIMAL) {
			setHorizontalAlignment(JTextField.RIGHT);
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

	public boolean isRequerido() {
		return requerido;
	}

	public void setLimiteInferior(long limite) {
		limiteInferior = Long.valueOf(limite);
	}

	public void setLimiteSuperior(long limite) {
		limiteSuperior = Long.valueOf(limite);
	}

	/** Hidden numeric id of the value shown; 0 when there is none. */
	public long getIdValue() {
		try {
			return new BigDecimal(idValueString.trim()).longValue();
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Hidden id as text; "" when there is none. */
	public String getIdValueString() {
		return idValueString;
	}

	public void setIdValue(String id) {
		idValueString = id == null ? "" : id;
	}

	/** 0 clears the id. */
	public void setIdValue(double id) {
		if (id == 0) {
			idValueString = "";
		} else if (id == Math.rint(id)) {
			idValueString = String.valueOf((long) id);
		} else {
			idValueString = String.valueOf(id);
		}
	}

	public void setIdValue(int id) {
		setIdValue((double) id);
	}
}
