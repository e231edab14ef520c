/*
 * Holds one unit-conversion row as plain JavaBean properties with no logic. Each setter stores its
 * argument unchanged and each getter returns it. A field stays null until it is set, and nothing
 * checks or converts the values.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import java.io.Serializable;

/**
 * Datos de una conversión de unidad de medida de un artículo (tabla GEPFCONVUM).
 * Todos los valores se guardan como texto, tal como los entrega quien los llena.
 */
public class ConversionDeUMTO implements Serializable
{

	private String id;
	private String codigo;
	private String idarticulo;
	/**
	 * The base and final unit ids are separate fields, and nothing here checks that they differ or
	 * that both are set.
	 */
	private String idunidadmedidabase;
	private String idunidadmedidafinal;
	/**
	 * The factor is kept as text, so a caller that multiplies by it must parse it first. A blank
	 * or non-numeric value is accepted here and only fails at that parse.
	 */
	private String factorconversion;
	private String descripcion;
	private String observaciones;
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

	public void setIdarticulo(String idarticulo) {
		this.idarticulo = idarticulo;
	}

	public String getIdarticulo() {
		return idarticulo;
	}

	public void setIdunidadmedidabase(String idunidadmedidabase) {
		this.idunidadmedidabase = idunidadmedidabase;
	}

	public String getIdunidadmedidabase() {
		return idunidadmedidabase;
	}

	public void setIdunidadmedidafinal(String idunidadmedidafinal) {
		this.idunidadmedidafinal = idunidadmedidafinal;
	}

	public String getIdunidadmedidafinal() {
		return idunidadmedidafinal;
	}

	public void setFactorconversion(String factorconversion) {
		this.factorconversion = factorconversion;
	}

	public String getFactorconversion() {
		return factorconversion;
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
