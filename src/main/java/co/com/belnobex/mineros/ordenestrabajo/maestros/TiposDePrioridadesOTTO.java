package co.com.belnobex.mineros.ordenestrabajo.maestros;

import java.io.Serializable;

/**
 * Datos de un tipo de prioridad de OT (tabla GEPFTPRIOR).
 * Todos los valores se guardan como texto, tal como los entrega quien los llena.
 */
public class TiposDePrioridadesOTTO implements Serializable
{

	/**
	 * orden is held as text, so sorting by this field is alphabetical unless the caller parses it,
	 * e.g. "10" sorts before "9".
	 */
	private String id;
	private String tipoPrioridad;
	private String orden;
	private String descripcion;
	private String observaciones;
	private String estado;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setTipoPrioridad(String tipoPrioridad) {
		this.tipoPrioridad = tipoPrioridad;
	}

	public String getTipoPrioridad() {
		return tipoPrioridad;
	}

	public void setOrden(String orden) {
		this.orden = orden;
	}

	public String getOrden() {
		return orden;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getEstado() {
		return estado;
	}
}
