package co.com.belnobex.mineros.ordenestrabajo.maestros;

import java.io.Serializable;

/**
 * Datos de un tipo de máquina (tabla GEPFTIPOMA), llenado con BeanProcessor desde las columnas ID, CODIGO, DESCRIPCION, ESTADO, OBSERVACIONES y USRINGRESA.
 * Todos los valores se guardan como texto, tal como los entrega quien los llena.
 */
public class TiposMaquinasYMaquinasTO implements Serializable
{

	/**
	 * BeanProcessor matches columns to properties by name, ignoring case. Renaming a field's
	 * setter stops the matching column from being filled, and the value is left null.
	 */
	private String id;
	private String codigo;
	private String descripcion;
	private String estado;
	private String observaciones;
	private String usringresa;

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

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getEstado() {
		return estado;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setUsringresa(String usringresa) {
		this.usringresa = usringresa;
	}

	public String getUsringresa() {
		return usringresa;
	}
}
