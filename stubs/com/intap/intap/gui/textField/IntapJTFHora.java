/*
 * Stand-in for the missing framework class com.intap.intap.gui.textField.IntapJTFHora: a time
 * field (HH:mm, 24 hours). Typed digits are normalized to HH:mm when the field loses focus.
 */
package com.intap.intap.gui.textField;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JOptionPane;

public class IntapJTFHora extends IntapTextfield {

	public IntapJTFHora() {
		super();
		setTipo(TEXTO);
		setLongitud(5);
		setToolTipText("Hora en formato HH:mm (24 horas)");
		addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String hhmm = getHHmmSeparador(":");
				if (hhmm.length() > 0) {
					setText(hhmm);
				}
			}
		});
	}

	protected boolean aceptaCaracter(char c) {
		return Character.isDigit(c) || c == ':';
	}

	/**
	 * Like typing, the field only takes digits and ':'; a text with other characters (such as
	 * the hint "HH:MM:SS 24 Horas" its callers set) does not go in and the field stays empty.
	 */
	public void setText(String texto) {
		boolean esHora = texto == null || texto.chars().allMatch(c -> aceptaCaracter((char) c));
		super.setText(esHora ? texto : "");
	}

	/**
	 * Sets the time from digits: "0730", "730" or "073000" (seconds are dropped).
	 */
	public void setHora(String hora) {
		if (hora == null || hora.trim().length() == 0) {
			setText("");
			return;
		}
		String digitos = hora.replaceAll("[^0-9]", "");
		if (digitos.length() % 2 == 1) {
			digitos = "0" + digitos;
		}
		if (digitos.length() == 2) {
			digitos = digitos + "00";
		}
		setText(digitos.substring(0, 2) + ":" + digitos.substring(2, 4));
	}

	/**
	 * @return the time as HH + separador + mm, or "" when the field is empty or not a time
	 */
	public String getHHmmSeparador(String separador) {
		int[] hm = horaMinuto();
		if (hm == null) {
			return "";
		}
		return dos(hm[0]) + separador + dos(hm[1]);
	}

	/** Reads hour and minute from "H:mm", "HH:mm:ss", "Hmm" or "HHmm". */
	private int[] horaMinuto() {
		String t = getText() == null ? "" : getText().trim();
		if (t.length() == 0) {
			return null;
		}
		try {
			int h;
			int m;
			if (t.indexOf(':') >= 0) {
				String[] partes = t.split(":");
				h = Integer.parseInt(partes[0].trim());
				m = partes.length > 1 && partes[1].trim().length() > 0 ? Integer.parseInt(partes[1].trim()) : 0;
			} else if (t.length() <= 2) {
				h = Integer.parseInt(t);
				m = 0;
			} else {
				h = Integer.parseInt(t.substring(0, t.length() - 2));
				m = Integer.parseInt(t.substring(t.length() - 2));
			}
			if (h < 0 || h > 23 || m < 0 || m > 59) {
				return null;
			}
			return new int[] { h, m };
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static String dos(int n) {
		return n < 10 ? "0" + n : String.valueOf(n);
	}

	public boolean runValidate(boolean mostrarMensaje) {
		if (getText().trim().length() == 0) {
			return super.runValidate(mostrarMensaje);
		}
		if (horaMinuto() == null) {
			if (mostrarMensaje) {
				JOptionPane.showMessageDialog(this, "La hora " + (getName() == null ? "" : "'" + getName() + "' ")
						+ "debe tener el formato HH:mm (00:00 a 23:59).", "Validación de datos",
						JOptionPane.WARNING_MESSAGE);
				requestFocusInWindow();
			}
			return false;
		}
		return true;
	}
}
