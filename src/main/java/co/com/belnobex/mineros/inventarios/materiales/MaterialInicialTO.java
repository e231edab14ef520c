/*
 * Serializable holder with plain getters and setters for one initial-article line. It keeps its
 * own id, the idconversiontraslado that groups it, the initial article id and that article's
 * quantity, all as strings, so any numeric parsing is left to callers.
 */
package co.com.belnobex.mineros.inventarios.materiales;

import java.io.Serializable;

public class MaterialInicialTO implements Serializable {
	private String id;
	private String idconversiontraslado;
	private String idarticuloinicial;
	private String cantidadinicial;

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

	public void setIdarticuloinicial(String idarticuloinicial) {
		this.idarticuloinicial = idarticuloinicial;
	}

	public String getIdarticuloinicial() {
		return idarticuloinicial;
	}

	public void setCantidadinicial(String cantidadinicial) {
		this.cantidadinicial = cantidadinicial;
	}

	public String getCantidadinicial() {
		return cantidadinicial;
	}

}
