/*
 * Holds one staff-per-OT-type row as plain JavaBean properties with no logic. Values are stored
 * and returned exactly as given, and every field starts as null.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import java.io.Serializable;

/**
 * Datos de una persona asignada a un tipo de OT (tabla GEPFPERTOT).
 * Todos los valores se guardan como texto, tal como los entrega quien los llena.
 */
public class PersonalPorTipoDeOTTO implements Serializable
{

	private String id;
	private String codigo;
	private String persona;
	/**
	 * The OT type id and the section id are both kept as text, with no check that the section
	 * belongs to that type.
	 */
	private String idtipoot;
	/**
	 * The hourly value stays text, so any arithmetic needs a parse by the caller, and a blank
	 * value fails at that parse.
	 */
	private String valorhora;
	private String idseccion;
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

	public void setPersona(String persona) {
		this.persona = persona;
	}

	public String getPersona() {
		return persona;
	}

	public void setIdtipoot(String idtipoot) {
		this.idtipoot = idtipoot;
	}

	public String getIdtipoot() {
		return idtipoot;
	}

	public void setValorhora(String valorhora) {
		this.valorhora = valorhora;
	}

	public String getValorhora() {
		return valorhora;
	}

	public void setIdseccion(String idseccion) {
		this.idseccion = idseccion;
	}

	public String getIdseccion() {
		return idseccion;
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
