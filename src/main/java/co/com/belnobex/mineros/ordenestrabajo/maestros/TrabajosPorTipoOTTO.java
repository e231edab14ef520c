/*
 * Holds one work-per-OT-type row as plain JavaBean properties that store and return values
 * unchanged. Nothing is validated, and unset fields are null.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import java.io.Serializable;

/**
 * Datos de un trabajo por tipo de OT (tabla GEPFTRATOT).
 * Todos los valores se guardan como texto, tal como los entrega quien los llena.
 */
public class TrabajosPorTipoOTTO implements Serializable
{

	private String id;
	/**
	 * The article code and the unit are free text here, and nothing checks whether the unit fits
	 * the article.
	 */
	private String codigoArticulo;
	private String unidadMedida;
	private String descripcion;
	private String observaciones;
	private String estado;
	/**
	 * Because the getter and setter are named getTipoOT and setTipoOT, JavaBean tools see this
	 * property as tipoOT, not as a lowercase name like the other fields.
	 */
	private String tipoOT;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setCodigoArticulo(String codigoArticulo) {
		this.codigoArticulo = codigoArticulo;
	}

	public String getCodigoArticulo() {
		return codigoArticulo;
	}

	public void setUnidadMedida(String unidadMedida) {
		this.unidadMedida = unidadMedida;
	}

	public String getUnidadMedida() {
		return unidadMedida;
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

	public void setTipoOT(String tipoOT) {
		this.tipoOT = tipoOT;
	}

	public String getTipoOT() {
		return tipoOT;
	}
}
