/*
 * Header for an order plan, holding its id, the work order type id, the work order id and a state,
 * all as strings. The constructor sets nothing, so every field is null until assigned, and the
 * package-visible fields can also be written directly from this package.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

/**
 * Este TO es para los 'Encabezados' de los planes de ots
 */
public class PlanEncTO {

	String id;
	String idTipoOT;
	String idOT;
	String estado;

	public PlanEncTO(){

	}
	public String getEstado() {
		return estado;
	}
	public String getId() {
		return id;
	}

	public String getIdOT() {
		return idOT;
	}

	public String getIdTipoOT() {
		return idTipoOT;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdOT(String idOT) {
		this.idOT = idOT;
	}

	public void setIdTipoOT(String idTipoOT) {
		this.idTipoOT = idTipoOT;
	}


}
