/*
 * Input verifier that accepts every input, so Swing never holds focus on its component.
 */
package co.com.belnobex.mineros.presupuestos;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

public class CambioFila extends InputVerifier {

	int fila;
	public CambioFila(int fila){
		this.fila=fila;
	}
	public boolean verify(JComponent input) {
		return true;
	}

}
