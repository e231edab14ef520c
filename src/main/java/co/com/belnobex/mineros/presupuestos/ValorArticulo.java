/*
 * Pairs two strings, categoria and valor, and shows them as "categoria : valor"; the constructor
 * sets both through the setters.
 */
package co.com.belnobex.mineros.presupuestos;

public class ValorArticulo {

	private String categoria;
	private String valor;

	public ValorArticulo(String cat, String val) {
		setCategoria(cat);
		setValor(val);
	}
	public String toString() {
		return getCategoria() + " : " + getValor();
	}
	public String getCategoria() {
		return categoria;
	}

	public String getValor() {
		return valor;
	}

	public void setCategoria(String string) {
		categoria = string;
	}

	public void setValor(String string) {
		valor = string;
	}

}
