/*
 * Carries one plan group as five String properties with plain getters and setters. Nothing is
 * checked or converted, so each field holds exactly what was last set, or null before any set.
 * Because it is Serializable, the object can be written as a byte stream together with its fields.
 */
package co.com.belnobex.mineros.inventarios.planos;

import java.io.Serializable;

public class GrupoPlanoTO implements Serializable {

	private String id;
	private String codigogrupo;
	private String descripcion;
	private String observaciones;
	private String estado;

	public void setId( String id ) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setCodigogrupo( String codigogrupo ) {
		this.codigogrupo = codigogrupo;
	}

	public String getCodigogrupo() {
		return codigogrupo;
	}

	public void setDescripcion( String descripcion ) {
		this.descripcion = descripcion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setObservaciones( String observaciones ) {
		this.observaciones = observaciones;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setEstado( String estado ) {
		this.estado = estado;
	}

	public String getEstado() {
		return estado;
	}


}
