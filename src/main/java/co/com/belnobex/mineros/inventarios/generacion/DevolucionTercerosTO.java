/*
 * Holds one record as twelve String properties, each written and read through a setter and getter
 * pair with no validation, conversion or cross-field logic. A new instance starts with every
 * property null. The class is Serializable and has only String fields.
 */
package co.com.belnobex.mineros.inventarios.generacion;

import java.io.Serializable;

/**
 * <p>Title: DevolucionTercerosTO</p>
 */
public class DevolucionTercerosTO implements Serializable {
	/**
	 * equals is not overridden, so two records with the same id are still distinct objects when
	 * compared.
	 */
	private String id;
	private String bodega;
	private String articulo;
	/**
	 * cantidad, costounitario and vlrmvto are independent: setting cantidad "2" and costounitario
	 * "5" leaves vlrmvto unchanged rather than producing "10".
	 */
	private String cantidad;
	private String costounitario;
	private String vlrmvto;
	private String causal;
	private String observaciones;
	private String proveedor;
	private String estado;
	private String numeronota;
	private String numeroIR;

	/**
	 * Constructor por defecto
	 */
	public DevolucionTercerosTO() {
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setBodega(String bodega) {
		this.bodega = bodega;
	}

	public String getBodega() {
		return bodega;
	}

	public void setArticulo(String articulo) {
		this.articulo = articulo;
	}

	public String getArticulo() {
		return articulo;
	}

	public void setCantidad(String cantidad) {
		this.cantidad = cantidad;
	}

	public String getCantidad() {
		return cantidad;
	}

	public void setCostounitario(String costounitario) {
		this.costounitario = costounitario;
	}

	public String getCostounitario() {
		return costounitario;
	}

	public void setVlrmvto(String vlrmvto) {
		this.vlrmvto = vlrmvto;
	}

	public String getVlrmvto() {
		return vlrmvto;
	}

	public void setCausal(String causal) {
		this.causal = causal;
	}

	public String getCausal() {
		return causal;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	public String getProveedor() {
		return proveedor;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getEstado() {
		return estado;
	}

	public void setNumeronota(String numeronota) {
		this.numeronota = numeronota;
	}

	public String getNumeronota() {
		return numeronota;
	}

	/**
	 * @return el numeroIR
	 */
	public String getNumeroIR() {
		return numeroIR;
	}

	/**
	 * @param numeroIR el numeroIR para fijar
	 */
	public void setNumeroIR(String numeroIR) {
		// No toString is defined in this class, so printing an instance gives the default class
		// name and hash form.
		this.numeroIR = numeroIR;
	}
}
