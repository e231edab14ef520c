/*
 * Serializable carrier for a production plan header. It holds the plan id, the order type id, the
 * plan date, a description, a state, and the approving user and approval date. Every value is a
 * String stored exactly as given, and all fields are null until set.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import java.io.Serializable;

public class EncPlanProduccionTO implements Serializable{
	private String id;
	private String idtipoot;
	/**
	 * The plan date is kept as text, and no date format is imposed here.
	 */
	private String fechaplan;
	private String descripcion;
	private String estado;
	private String usraprueba;
	/**
	 * The approval date, like the plan date, is a plain String with no parsing or checks.
	 */
	private String fecaprueba;
	
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	public void setIdtipoot(String idtipoot) {
		this.idtipoot = idtipoot;
	}
	public String getIdtipoot() {		
		return idtipoot;
	}
	public void setFechaplan(String fechaplan) {
		this.fechaplan = fechaplan;
	}
	public String getFechaplan() {
		return fechaplan;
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

	public void setUsraprueba(String usraprueba) {
		this.usraprueba = usraprueba;
	}
	public String getUsraprueba() {
		return usraprueba;
	}
	public void setFecaprueba(String fecaprueba) {
		this.fecaprueba = fecaprueba;
	}
	public String getFecaprueba() {
		return fecaprueba;
	}

}
