/*
 * Serializable detail line of a work order plan. It points to its header through idPlan and
 * carries the step, the machine type and machine, and four hour figures: machine, required,
 * programmed and real. It also holds notes and a state. Every value is a String stored exactly as
 * given, with no validation, and all fields are null until set.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import java.io.Serializable;

public class PlanOtTO implements Serializable{
	private String id;
	/**
	 * Id of the plan header this line belongs to; nothing here checks that such a header exists.
	 */
	private String idPlan;
	private String idpaso;
	private String paso;
	private String descripcion;
	/**
	 * Machine type as text. idTipoMaquina keeps the type's id separately, and the two are not kept
	 * in step by this class.
	 */
	private String tipoMaquina;
	private String idmaquina;
	/**
	 * The hour fields are strings, so callers that sum or compare hours must parse them and handle
	 * null or blank values.
	 */
	private String horasMaquina;
	private String horasprogramadas;
	private String horasreales;
	private String observaciones;
	/**
	 * State is free text; allowed values are not enforced here.
	 */
	private String estado;
	private String horasRequeridas;
	private String idTipoMaquina;
	
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	public void setIdpaso(String idpaso) {
		this.idpaso = idpaso;
	}
	public String getIdpaso() {
		return idpaso;
	}
	public void setPaso(String paso) {
		this.paso = paso;
	}
	public String getPaso() {
		return paso;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setTipoMaquina(String tipoMaquina) {
		this.tipoMaquina = tipoMaquina;
	}
	public String getTipoMaquina() {		
		return tipoMaquina;
	}
	public void setIdmaquina(String idmaquina) {
		this.idmaquina = idmaquina;
	}
	public String getIdmaquina() {
		return idmaquina;
	}
	
	public void setHorasMaquina(String horasMaquina) {
		this.horasMaquina = horasMaquina;
	}
	public String getHorasMaquina() {
		return horasMaquina;
	}

	public void setHorasprogramadas(String horasprogramadas) {
		this.horasprogramadas = horasprogramadas;
	}
	public String getHorasprogramadas() {
		return horasprogramadas;
	}
	public void setHorasreales(String horasreales) {
		this.horasreales = horasreales;
	}
	public String getHorasreales() {
		return horasreales;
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
	public String getIdTipoMaquina() {
		return idTipoMaquina;
	}
	public void setIdTipoMaquina(String idTipoMaquina) {
		this.idTipoMaquina = idTipoMaquina;
	}
	public String getIdPlan() {
		return idPlan;
	}
	public void setIdPlan(String idPlan) {
		this.idPlan = idPlan;
	}
	public String getHorasRequeridas() {
		return horasRequeridas;
	}
	public void setHorasRequeridas(String horasRequeridas) {
		this.horasRequeridas = horasRequeridas;
	}
	
	

}
