package co.com.belnobex.mineros.ordenestrabajo.finalizacion;

import java.io.Serializable;

/**
 * Carries the quality control panel data for one work order. All values, including dates and
 * counts, are held as Strings with no conversion or validation.
 */
public class PanelControlCalidadOTTO implements Serializable
{
    /**
     * Three separate identifiers are kept, the control record id, id and idOT. None is derived
     * from another, so each must be set on its own.
     */
    private String idControlCalidad;
    private String fechaControl;
    private String id;
    private String idOT;
    private String idTipoOT;
    private String idSeccion;
    private String seccion;
    private String descripcion;
    private String revisionContra;
    /**
     * The drawing appears in three fields, idPlano, plano and nombrePlano, each set separately.
     */
    private String idPlano;
    private String plano;
    private String estado;
	/**
	 * Inspection results are free strings. Nothing here checks the hardness or other values
	 * against each other.
	 */
	private String durezaTeorica;
	private String durezaReal;
	private String soldaduraUtilizada;
	private String integridadSuministro;
	private String controlDimensional;
	private String acabados;
	/**
	 * The outcome counts (approved, rejected, with waiver, with and without repair, reclassified)
	 * are separate Strings. Nothing enforces that they add up to cantidadSolicitada.
	 */
	private String aprobadas;
	private String rechazadas;
	private String conDerrogacion;
	private String aprobadasSinRep;
	private String aprobadasConRep;
    private String reclasificadas;
    /**
     * These three hold whatever values the caller sets for the sign-off roles. No check is done
     * here.
     */
    private String oficinaTecnica;
    private String supervisor;
    private String jefeDepto;
    private String cantidadSolicitada;
    private String articulo;
    private String articuloDesc;
    private String unidadMedida;
    private String nombrePlano;
    private String owner;

    /**
	 * @param idOT the idOT to set
	 */
	public void setIdOT(String idOT) {
		this.idOT = idOT;
	}

	/**
	 * @return the idOT
	 */
	public String getIdOT() {
		return idOT;
	}

	/**
	 * @param idControlCalidad the idControlCalidad to set
	 */
	public void setIdControlCalidad(String idControlCalidad) {
		this.idControlCalidad = idControlCalidad;
	}

	/**
	 * @return the idControlCalidad
	 */
	public String getIdControlCalidad() {
		return idControlCalidad;
	}

	/**
	 * @param fechaControl the fechaControl to set
	 */
	public void setFechaControl(String fechaControl) {
		this.fechaControl = fechaControl;
	}

	/**
	 * @return the fechaControl
	 */
	public String getFechaControl() {
		return fechaControl;
	}

	/**
	 * @param idSeccion the idSeccion to set
	 */
	public void setIdSeccion(String idSeccion) {
		this.idSeccion = idSeccion;
	}

	/**
	 * @return the idSeccion
	 */
	public String getIdSeccion() {
		return idSeccion;
	}

	/**
	 * @param idTipoOT the idTipoOT to set
	 */
	public void setIdTipoOT(String idTipoOT) {
		this.idTipoOT = idTipoOT;
	}

	/**
	 * @return the idTipoOT
	 */
	public String getIdTipoOT() {
		return idTipoOT;
	}

	/**
	 * @param descripcion the descripcion to set
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * @param revisionContra the revisionContra to set
	 */
	public void setRevisionContra(String revisionContra) {
		this.revisionContra = revisionContra;
	}

	/**
	 * @return the revisionContra
	 */
	public String getRevisionContra() {
		return revisionContra;
	}

	/**
	 * @param idPlano the idPlano to set
	 */
	public void setIdPlano(String idPlano) {
		// Calling toString on the argument means a null idPlano throws NullPointerException. Every
		// other setter in this class stores null without error.
		this.idPlano = idPlano.toString();
	}

	/**
	 * @return the idPlano
	 */
	public String getIdPlano() {
		return idPlano;
	}

	/**
	 * @param estado the estado to set
	 */
	public void setEstado(String estado) {
		this.estado = estado;
	}

	/**
	 * @return the estado
	 */
	public String getEstado() {
		return estado;
	}

	/**
	 * @return the durezaTeorica
	 */
	public String getDurezaTeorica() {
		return durezaTeorica;
	}

	/**
	 * @return the durezaReal
	 */
	public String getDurezaReal() {
		return durezaReal;
	}

	/**
	 * @return the soldaduraUtilizada
	 */
	public String getSoldaduraUtilizada() {
		return soldaduraUtilizada;
	}

	/**
	 * @return the integridadSuministro
	 */
	public String getIntegridadSuministro() {
		return integridadSuministro;
	}

	/**
	 * @return the controlDimensional
	 */
	public String getControlDimensional() {
		return controlDimensional;
	}

	/**
	 * @return the acabados
	 */
	public String getAcabados() {
		return acabados;
	}

	/**
	 * @return the aprobadas
	 */
	public String getAprobadas() {
		return aprobadas;
	}

	/**
	 * @param durezaTeorica the durezaTeorica to set
	 */
	public void setDurezaTeorica(String durezaTeorica) {
		this.durezaTeorica = durezaTeorica;
	}

	/**
	 * @param durezaReal the durezaReal to set
	 */
	public void setDurezaReal(String durezaReal) {
		this.durezaReal = durezaReal;
	}

	/**
	 * @param soldaduraUtilizada the soldaduraUtilizada to set
	 */
	public void setSoldaduraUtilizada(String soldaduraUtilizada) {
		this.soldaduraUtilizada = soldaduraUtilizada;
	}

	/**
	 * @param integridadSuministro the integridadSuministro to set
	 */
	public void setIntegridadSuministro(String integridadSuministro) {
		this.integridadSuministro = integridadSuministro;
	}

	/**
	 * @param controlDimensional the controlDimensional to set
	 */
	public void setControlDimensional(String controlDimensional) {
		this.controlDimensional = controlDimensional;
	}

	/**
	 * @param acabados the acabados to set
	 */
	public void setAcabados(String acabados) {
		this.acabados = acabados;
	}

	/**
	 * @param aprobadas the aprobadas to set
	 */
	public void setAprobadas(String aprobadas) {
		this.aprobadas = aprobadas;
	}

	/**
	 * @return the rechazadas
	 */
	public String getRechazadas() {
		return rechazadas;
	}

	/**
	 * @param rechazadas the rechazadas to set
	 */
	public void setRechazadas(String rechazadas) {
		this.rechazadas = rechazadas;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the aprobadasConRep
	 */
	public String getAprobadasConRep() {
		return aprobadasConRep;
	}

	/**
	 * @return the aprobadasSinRep
	 */
	public String getAprobadasSinRep() {
		return aprobadasSinRep;
	}

	/**
	 * @return the conDerrogacion
	 */
	public String getConDerrogacion() {
		return conDerrogacion;
	}

	/**
	 * @param aprobadasConRep the aprobadasConRep to set
	 */
	public void setAprobadasConRep(String aprobadasConRep) {
		this.aprobadasConRep = aprobadasConRep;
	}

	/**
	 * @param aprobadasSinRep the aprobadasSinRep to set
	 */
	public void setAprobadasSinRep(String aprobadasSinRep) {
		this.aprobadasSinRep = aprobadasSinRep;
	}

	/**
	 * @param conDerrogacion the conDerrogacion to set
	 */
	public void setConDerrogacion(String conDerrogacion) {
		this.conDerrogacion = conDerrogacion;
	}

	/**
	 * @return the jefeDepto
	 */
	public String getJefeDepto() {
		return jefeDepto;
	}

	/**
	 * @return the oficinaTecnica
	 */
	public String getOficinaTecnica() {
		return oficinaTecnica;
	}

	/**
	 * @return the reclasificadas
	 */
	public String getReclasificadas() {
		return reclasificadas;
	}

	/**
	 * @return the supervisor
	 */
	public String getSupervisor() {
		return supervisor;
	}

	/**
	 * @param jefeDepto the jefeDepto to set
	 */
	public void setJefeDepto(String jefeDepto) {
		this.jefeDepto = jefeDepto;
	}

	/**
	 * @param oficinaTecnica the oficinaTecnica to set
	 */
	public void setOficinaTecnica(String oficinaTecnica) {
		this.oficinaTecnica = oficinaTecnica;
	}

	/**
	 * @param reclasificadas the reclasificadas to set
	 */
	public void setReclasificadas(String reclasificadas) {
		this.reclasificadas = reclasificadas;
	}

	/**
	 * @param supervisor the supervisor to set
	 */
	public void setSupervisor(String supervisor) {
		this.supervisor = supervisor;
	}

	/**
	 * @return the cantidadSolicitada
	 */
	public String getCantidadSolicitada() {
		return cantidadSolicitada;
	}

	/**
	 * @param cantidadSolicitada the cantidadSolicitada to set
	 */
	public void setCantidadSolicitada(String cantidadSolicitada) {
		this.cantidadSolicitada = cantidadSolicitada;
	}

	/**
	 * @return the plano
	 */
	public String getPlano() {
		return plano;
	}

	/**
	 * @return the seccion
	 */
	public String getSeccion() {
		return seccion;
	}

	/**
	 * @param plano the plano to set
	 */
	public void setPlano(String plano) {
		this.plano = plano;
	}

	/**
	 * @param seccion the seccion to set
	 */
	public void setSeccion(String seccion) {
		this.seccion = seccion;
	}

	/**
	 * @return the articulo
	 */
	public String getArticulo() {
		return articulo;
	}

	/**
	 * @param articulo the articulo to set
	 */
	public void setArticulo(String articulo) {
		this.articulo = articulo;
	}

	/**
	 * @return the articuloDesc
	 */
	public String getArticuloDesc() {
		return articuloDesc;
	}

	/**
	 * @param articuloDesc the articuloDesc to set
	 */
	public void setArticuloDesc(String articuloDesc) {
		this.articuloDesc = articuloDesc;
	}

	/**
	 * @return the unidadMedida
	 */
	public String getUnidadMedida() {
		return unidadMedida;
	}

	/**
	 * @param unidadMedida the unidadMedida to set
	 */
	public void setUnidadMedida(String unidadMedida) {
		this.unidadMedida = unidadMedida;
	}

	/**
	 * @return the nombrePlano
	 */
	public String getNombrePlano() {
		return nombrePlano;
	}

	/**
	 * @param nombrePlano the nombrePlano to set
	 */
	public void setNombrePlano(String nombrePlano) {
		this.nombrePlano = nombrePlano;
	}

	/**
	 * Plain accessor with no default. It returns null until setOwner is called.
	 */
	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}
	
}
