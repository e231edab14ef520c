/*
 * Holds the text values of one inventory quantity-entry criterion (inventory number, warehouse,
 * article, reason, article code, real quantity, notes and state) as plain strings. It can be
 * serialized as a single object, and toString renders it for logging. Callers fill it through the
 * setters in any order. No field is validated or converted, so every value, including the
 * quantity, stays exactly as the caller set it.
 */
package co.com.belnobex.mineros.inventarios.generacion;

import java.io.Serializable;

public class IngresarCantidadesCriteriaTO  implements Serializable{

	private String numeroInventario;
	private String idBodega;
	private String idArticulo;
	private String idCausal;
	private String codigoArticulo;
	/**
	 * The quantity is kept as text, so any parsing or range check must happen in the code that
	 * reads it.
	 */
	private String cantidadReal;
	private String observaciones;
	private String estado;
	
	public IngresarCantidadesCriteriaTO() {
		super();
	}

	public String getCantidadReal() {
        return cantidadReal;
    }

	public String getCodigoArticulo() {
        return codigoArticulo;
    }

	public String getObservaciones() {
        return observaciones;
    }

	public void setCantidadReal(String string) {
        cantidadReal = string;
    }

	public void setCodigoArticulo(String string) {
        codigoArticulo = string;
    }

	public void setObservaciones(String string) {
        observaciones = string;
    }

	public String getNumeroInventario() {
		return numeroInventario;
	}

	public void setNumeroInventario(String valor) {
		this.numeroInventario = valor;
	}

	public String getIdArticulo() {
		return idArticulo;
	}
	
	public String getIdBodega() {
        return idBodega;
    }
	public void setIdArticulo(String string) {
        idArticulo = string;
    }

	public void setIdBodega(String string) {
        idBodega = string;
    }

	public String getIdCausal() {
		return idCausal;
	}

	public void setIdCausal(String string) {
		idCausal = string;
	}

	/**
	 * Each value is wrapped in braces in a fixed order that differs from the field declaration
	 * order (article before warehouse). A field that was never set appears as the word null,
	 * because StringBuffer appends null that way.
	 */
	public String toString() {
		return new StringBuffer("{").append(numeroInventario).append("},")
		.append("{").append(idArticulo).append("},")
		.append("{").append(idBodega).append("},")
		.append("{").append(idCausal).append("},")
		.append("{").append(codigoArticulo).append("},")
		.append("{").append(cantidadReal).append("},")
		.append("{").append(observaciones).append("}")
		.append("{").append(estado).append("}")
		.toString();
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String string) {
		estado = string;
	}

}
