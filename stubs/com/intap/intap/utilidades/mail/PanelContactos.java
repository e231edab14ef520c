// Stand-in for the framework's mail-recipients field: a text field for one or more e-mail
// addresses separated by commas or semicolons. When the field loses focus it checks that it is
// filled if required and that every address is well formed, and tells the user (over the given
// window) which one is wrong.
package com.intap.intap.utilidades.mail;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.regex.Pattern;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class PanelContactos extends JPanel {

	private static final Pattern CORREO = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

	private final Frame ventana;
	private final JTextField campo = new JTextField();
	private boolean requerido;
	private int longitud = Integer.MAX_VALUE;
	private boolean mayuscula;

	public PanelContactos(Frame ventana) {
		super(new BorderLayout());
		this.ventana = ventana;
		add(campo, BorderLayout.CENTER);
		((AbstractDocument) campo.getDocument()).setDocumentFilter(new DocumentFilter() {
			public void insertString(FilterBypass fb, int offset, String texto, AttributeSet attr)
					throws BadLocationException {
				replace(fb, offset, 0, texto, attr);
			}

			public void replace(FilterBypass fb, int offset, int largo, String texto, AttributeSet attr)
					throws BadLocationException {
				if (texto == null) {
					texto = "";
				}
				if (mayuscula) {
					texto = texto.toUpperCase();
				}
				int cabe = longitud - (fb.getDocument().getLength() - largo);
				if (texto.length() > cabe) {
					texto = texto.substring(0, Math.max(cabe, 0));
				}
				super.replace(fb, offset, largo, texto, attr);
			}
		});
		campo.setInputVerifier(new InputVerifier() {
			public boolean verify(JComponent c) {
				String error = error();
				if (error != null) {
					JOptionPane.showMessageDialog(PanelContactos.this.ventana, error, "Correo",
							JOptionPane.WARNING_MESSAGE);
				}
				return error == null;
			}
		});
	}

	/** What is wrong with the addresses, or null when they are fine. */
	private String error() {
		String texto = campo.getText().trim();
		String nombre = getName() == null ? "" : " " + getName();
		if (texto.length() == 0) {
			return requerido ? "El campo" + nombre + " es requerido" : null;
		}
		for (String correo : texto.split("[,;]")) {
			if (!CORREO.matcher(correo.trim()).matches()) {
				return "La dirección \"" + correo.trim() + "\" del campo" + nombre + " no es válida";
			}
		}
		return null;
	}

	public void setRequerido(boolean requerido) {
		this.requerido = requerido;
	}

	/** Most characters the field takes. */
	public void setLongitud(int longitud) {
		this.longitud = longitud;
	}

	/** Whether typed text is turned to upper case. */
	public void setMayuscula(boolean mayuscula) {
		this.mayuscula = mayuscula;
	}

	public void setText(String texto) {
		campo.setText(texto);
	}

	public String getText() {
		return campo.getText();
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		campo.setEnabled(enabled);
	}
}
