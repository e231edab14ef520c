/*
 * Serializable holder with plain getters and setters for one final-article line. It keeps its own
 * id, the idconversiontraslado it belongs to, the final article id and that article's quantity,
 * all as strings that are stored unparsed and unchecked.
 */
package co.com.belnobex.mineros.inventarios.materiales;

import java.io.Serializable;

public class MaterialFinalTO implements Serializable {
	private String id;
	private String idconversiontraslado;
	private String idarticulofinal;
	private String cantidadfinal;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setIdconversiontraslado(String idconversiontraslado) {
		this.idconversiontraslado = idconversiontraslado;
	}

	public String getIdconversiontraslado() {
		return idconversiontraslado;
	}

	public void setIdarticulofinal(String idarticulofinal) {
		this.idarticulofinal = idarticulofinal;
	}

	public String getIdarticulofinal() {
		return idarticulofinal;
	}

	public void setCantidadfinal(String cantidadfinal) {
		this.cantidadfinal = cantidadfinal;
	}

	public String getCantidadfinal() {
		return cantidadfinal;
	}

}
