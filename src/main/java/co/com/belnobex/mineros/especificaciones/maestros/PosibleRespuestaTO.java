/*
 * Carries one possible answer as six String properties with plain accessors. This is the type that
 * DlloConsRespuestaEspecificacion.getPosibleRespuesta returns. All values are held as text without
 * validation.
 */
package co.com.belnobex.mineros.especificaciones.maestros;

import java.io.Serializable;

public class PosibleRespuestaTO  implements Serializable {
	/**
	 * Every field stays null until set, so readers must allow for missing values.
	 */
	private String id;
	private String codigocriterio;
	private String codigorespuesta;
	private String descripcion;
	private String observaciones;
	private String estado;

	public PosibleRespuestaTO() {
		super();
	}

	/**
	* @param id El id a establecer.
	*/
	public void setId(String id) {
		this.id = id;
	}

	/**
	* @return Retorna el id.
	*/
	public String getId() {
		return this.id;
	}
	public void setCodigocriterio(String codigocriterio) {
		this.codigocriterio = codigocriterio;
	}

	public String getCodigocriterio() {
		return this.codigocriterio;
	}
	public void setCodigorespuesta(String codigorespuesta) {
		this.codigorespuesta = codigorespuesta;
	}

	public String getCodigorespuesta() {
		return this.codigorespuesta;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDescripcion() {
		return this.descripcion;
	}
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getObservaciones() {
		return this.observaciones;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getEstado() {
		return this.estado;
	}
}
