/*
 * Stand-in for the missing framework class com.intap.intap.utilidades.generales.OperacionesConTexto:
 * small text helpers (left padding, removing or replacing a piece of text everywhere).
 */
package com.intap.intap.utilidades.generales;

public class OperacionesConTexto {

	/** Pads texto on the left with relleno until it is at least longitud long: ("7","0",2) -> "07". */
	public static String llenarLaIzquierda(String texto, String relleno, int longitud) {
		StringBuffer s = new StringBuffer(texto == null ? "" : texto);
		if (relleno == null || relleno.length() == 0) {
			return s.toString();
		}
		while (s.length() < longitud) {
			s.insert(0, relleno);
		}
		return s.toString();
	}

	/** Removes every occurrence of caracter (literal text, not a pattern): ("2015-03","-") -> "201503". */
	public static String quitarCaracterDePalabra(String palabra, String caracter) {
		return cambiarCaracterDePalabra(palabra, caracter, "");
	}

	/** Replaces every occurrence of caracter (literal text) with nuevo: ("a b"," ","-") -> "a-b". */
	public static String cambiarCaracterDePalabra(String palabra, String caracter, String nuevo) {
		if (palabra == null || caracter == null || caracter.length() == 0) {
			return palabra;
		}
		return palabra.replace(caracter, nuevo == null ? "" : nuevo);
	}
}
