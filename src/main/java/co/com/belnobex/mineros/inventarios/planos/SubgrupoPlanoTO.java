/*
 * Carries one plan subgroup as six String properties with plain getters and setters. Values are
 * stored as given, and each getter returns null until its setter is called. Besides its own
 * codigosubgrupo it holds a codigogrupo, the same property GrupoPlanoTO has. Because it is
 * Serializable, the object can be written as a byte stream together with all its fields.
 */
package co.com.belnobex.mineros.inventarios.planos;

import java.io.Serializable;

public class SubgrupoPlanoTO implements Serializable {

	private String id;
	private String codigogrupo;
	private String codigosubgrupo;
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
	public void setCodigosubgrupo( String codigosubgrupo ) {
		this.codigosubgrupo = codigosubgrupo;
	}

	public String getCodigosubgrupo() {
		return codigosubgrupo;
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
