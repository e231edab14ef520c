/*
 * Holds one technical specification record as sixteen String properties, each with a plain getter
 * and setter. Instances are created empty and filled field by field. No setter checks or converts
 * anything, so ids, edition numbers and date values stay exactly the text they were given, and any
 * parsing is up to the code that reads them. It implements Serializable so instances can be
 * written out as they are.
 */
package co.com.belnobex.mineros.especificaciones.maestros;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing
 * fields changes it, and previously serialized instances can then no longer be read back.
 */
public class EspecificacionTecnicaTO  implements Serializable {
	/**
	 * Every field starts as null until its setter runs; there are no defaults and no required
	 * fields.
	 */
	private String id;
	private String nroespec;
	private String idarticulo;
	private String descripcion;
	private String critacep;
	private String idplano;
	private String ubicacion;
	private String equipo;
	private String edicion;
	private String fecedicion;
	private String idusrreviso;
	private String fecreviso;
	private String idusraprobo;
	private String fecaprobo;
	private String observaciones;
	private String estado;

	/**
	 * The public no-argument constructor lets callers build an empty instance and then fill it
	 * through the setters.
	 */
	public EspecificacionTecnicaTO() {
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
	public void setNroespec(String nroespec) {
		this.nroespec = nroespec;
	}

	public String getNroespec() {
		return this.nroespec;
	}
	public void setIdarticulo(String idarticulo) {
		this.idarticulo = idarticulo;
	}

	public String getIdarticulo() {
		return this.idarticulo;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDescripcion() {
		return this.descripcion;
	}
	public void setCritacep(String critacep) {
		this.critacep = critacep;
	}

	public String getCritacep() {
		return this.critacep;
	}
	public void setIdplano(String idplano) {
		this.idplano = idplano;
	}

	public String getIdplano() {
		return this.idplano;
	}
	public void setUbicacion(String ubicacion) {
		this.ubicacion = ubicacion;
	}

	public String getUbicacion() {
		return this.ubicacion;
	}
	public void setEquipo(String equipo) {
		this.equipo = equipo;
	}

	public String getEquipo() {
		return this.equipo;
	}
	public void setEdicion(String edicion) {
		this.edicion = edicion;
	}

	public String getEdicion() {
		return this.edicion;
	}
	public void setFecedicion(String fecedicion) {
		this.fecedicion = fecedicion;
	}

	public String getFecedicion() {
		return this.fecedicion;
	}
	public void setIdusrreviso(String idusrreviso) {
		this.idusrreviso = idusrreviso;
	}

	public String getIdusrreviso() {
		return this.idusrreviso;
	}
	public void setFecreviso(String fecreviso) {
		this.fecreviso = fecreviso;
	}

	public String getFecreviso() {
		return this.fecreviso;
	}
	public void setIdusraprobo(String idusraprobo) {
		this.idusraprobo = idusraprobo;
	}

	public String getIdusraprobo() {
		return this.idusraprobo;
	}
	public void setFecaprobo(String fecaprobo) {
		this.fecaprobo = fecaprobo;
	}

	public String getFecaprobo() {
		return this.fecaprobo;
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
