/*
 * Stand-in for the missing framework class
 * com.intap.intap.utilidades.generales.OperacionesMatematicas: rounding and splitting a number
 * written as text into its whole and decimal parts.
 */
package com.intap.intap.utilidades.generales;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class OperacionesMatematicas {

	/** Rounds half up to the given number of decimals: round(2.345, 2) -> 2.35. */
	public static double round(double valor, int decimales) {
		if (Double.isNaN(valor) || Double.isInfinite(valor)) {
			return valor;
		}
		return BigDecimal.valueOf(valor).setScale(decimales, RoundingMode.HALF_UP).doubleValue();
	}

	/** Text before the separator: ("8.5", ".") -> "8"; without separator the whole text. */
	public static String parteEntera(String numero, String separador) {
		String n = sinExponente(numero);
		int i = n.indexOf(separador);
		String entera = i < 0 ? n : n.substring(0, i);
		return entera.length() == 0 || entera.equals("-") ? "0" : entera;
	}

	/** Digits after the separator: ("8.25", ".") -> "25"; "0" when there are none. */
	public static String parteDecimal(String numero, String separador) {
		String n = sinExponente(numero);
		int i = n.indexOf(separador);
		String decimal = i < 0 ? "" : n.substring(i + separador.length());
		return decimal.length() == 0 ? "0" : decimal;
	}

	/** parteEntera as an int. */
	public static int parteEnteraInt(String numero, String separador) {
		return Integer.parseInt(parteEntera(numero, separador));
	}

	/** String.valueOf(double) may give "1.0E-4"; that is rewritten as plain digits. */
	private static String sinExponente(String numero) {
		String n = numero == null ? "" : numero.trim();
		if (n.indexOf('E') >= 0 || n.indexOf('e') >= 0) {
			try {
				return new BigDecimal(n).toPlainString();
			} catch (NumberFormatException e) {
				return n;
			}
		}
		return n;
	}
}
