/*
 * Holds the five text fields of one conversion or transfer header through plain getters and
 * setters. Nothing is checked or converted, so null, blank or any text is kept exactly as set, and
 * the class can be serialized as a whole.
 */
package co.com.belnobex.mineros.inventarios.materiales;

import java.io.Serializable;

/**
 * Header of a conversion or transfer of materials (INPFCONTRA): origin and destination warehouse,
 * operation code and notes. The destination may be empty.
 */
public class ConversionTrasladoTO implements Serializable {
	private String idconversiontraslado;
	private String idbodegaorigen;
	private String idbodegadestino;
	/**
	 * Stored as free text; no list of allowed operation codes is enforced here.
	 */
	private String operacion;
	private String observaciones;

	public void setIdconversiontraslado(String idconversiontraslado) {
		this.idconversiontraslado = idconversiontraslado;
	}

	public String getIdconversiontraslado() {
		return idconversiontraslado;
	}

	public void setIdbodegaorigen(String idbodegaorigen) {
		this.idbodegaorigen = idbodegaorigen;
	}

	public String getIdbodegaorigen() {
		return idbodegaorigen;
	}

	public void setIdbodegadestino(String idbodegadestino) {
		this.idbodegadestino = idbodegadestino;
	}

	public String getIdbodegadestino() {
		return idbodegadestino;
	}

	public void setOperacion(String operacion) {
		this.operacion = operacion;
	}

	public String getOperacion() {
		return operacion;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getObservaciones() {
		return observaciones;
	}

}
