package co.com.belnobex.mineros.ordenestrabajo.maestros;

import java.io.Serializable;

/**
 * Datos de una desviación (tabla GEPFDESVIA).
 * Todos los valores se guardan como texto, tal como los entrega quien los llena.
 */
public class DesviacionesTO implements Serializable
{

	/**
	 * Plain holder with no checks. Any field may be null or blank.
	 */
	private String id;
	private String codigo;
	private String descripcion;
	private String observaciones;
	/**
	 * Free text. Nothing here restricts it to particular state codes.
	 */
	private String estado;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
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
