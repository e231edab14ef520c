package co.com.belnobex.mineros.compras.solicitudes;

import java.io.Serializable;

/**
 * Serializable transfer object for an OT request header; every field, the date included, is held
 * as a String with no parsing or checks.
 */
public class SolicitudOTTO implements Serializable {
	
	private String numerosolicitud;
	private String codigotipoot;
	private String centrodecostos;
	private String idsolicitante;
	private String perteneceinventario;
	/**
	 * Holds a code from SolicitudOTEncabezadoEstadosDescriptor, but any string is accepted and no
	 * default is set.
	 */
	private String estado;
	private String observaciones;
	/**
	 * Stored as text; its format is whatever the caller supplies.
	 */
	private String fecingresa;
	
	/**
	 * @param numerosolicitud the numerosolicitud to set
	 */
	public void setNumerosolicitud(String numerosolicitud) {
		this.numerosolicitud = numerosolicitud;
	}
	/**
	 * @return the numerosolicitud
	 */
	public String getNumerosolicitud() {
		return numerosolicitud;
	}
	/**
	 * @param codigotipoot the codigotipoot to set
	 */
	public void setCodigotipoot(String codigotipoot) {
		this.codigotipoot = codigotipoot;
	}
	/**
	 * @return the codigotipoot
	 */
	public String getCodigotipoot() {
		return codigotipoot;
	}
	/**
	 * @param centrodecostos the centrodecostos to set
	 */
	public void setCentrodecostos(String centrodecostos) {
		this.centrodecostos = centrodecostos;
	}
	/**
	 * @return the centrodecostos
	 */
	public String getCentrodecostos() {
		return centrodecostos;
	}
	/**
	 * @param idsolicitante the idsolicitante to set
	 */
	public void setIdsolicitante(String idsolicitante) {
		this.idsolicitante = idsolicitante;
	}
	/**
	 * @return the idsolicitante
	 */
	public String getIdsolicitante() {
		return idsolicitante;
	}
	/**
	 * @param perteneceinventario the perteneceinventario to set
	 */
	public void setPerteneceinventario(String perteneceinventario) {
		this.perteneceinventario = perteneceinventario;
	}
	/**
	 * @return the perteneceinventario
	 */
	public String getPerteneceinventario() {
		return perteneceinventario;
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
	 * @param observaciones the observaciones to set
	 */
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}
	/**
	 * @return the observaciones
	 */
	public String getObservaciones() {
		return observaciones;
	}
	/**
	 * @param fecingresa the fecingresa to set
	 */
	public void setFecingresa(String fecingresa) {
		this.fecingresa = fecingresa;
	}
	/**
	 * @return the fecingresa
	 */
	public String getFecingresa() {
		return fecingresa;
	}
	
}
