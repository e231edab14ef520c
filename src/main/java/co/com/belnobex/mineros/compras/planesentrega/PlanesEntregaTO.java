/*
 * Carries one delivery-plan row as a plain bean: the implicit no-argument constructor, one String
 * field per column and a matching getter and setter for each, with no logic of its own. The query
 * layer creates an instance and calls the setters, and callers then read the values through the
 * getters. Any number or date must be parsed by the caller, since nothing here converts or checks
 * a value. Adding a constructor with arguments would remove the no-argument one that bean filling
 * needs, unless one is also declared.
 */
package co.com.belnobex.mineros.compras.planesentrega;

import java.io.Serializable;

/**
 * One item of a delivery plan (a plan-type purchase order detail) with its header data, as
 * listed by DlloConsPlanesEntrega. The property names are the column labels of its query
 * (BeanProcessor fills them by name); every value is kept as text.
 */
public class PlanesEntregaTO implements Serializable {
	/**
	 * Each field is null until its setter runs, so a column the query does not return leaves that
	 * property null rather than failing. Values are stored exactly as given, with no trimming, so
	 * padded CHAR columns keep their trailing spaces.
	 */
	private String fecingresa;
	private String fechaelaboracion;
	private String horaelaboracion;
	/**
	 * The order number is text here, so callers comparing or looking up orders by number must
	 * convert it, because "0012" and "12" are different strings.
	 */
	private String numeroordencompra;
	private String item;
	private String proveedor;
	private String razonsocial;
	private String proveedorfinanciero;
	private String razonsocialpf;
	private String tipocompra;
	private String idincoterms;
	private String incoterms;
	private String tipomoneda;
	private String codigomoneda;
	private String observaciones;
	private String tipoarticulo;
	private String idarticulo;
	private String codigoarticulo;
	private String descripcionarticulo;
	private String unidadmedida;
	private String codigounidad;
	private String codigodeplano;
	private String codigoplano;
	private String codigoespecificaciontecnica;
	private String nroespec;
	private String periodicidad;
	private String vigencia;
	/**
	 * Cost, quantity and total are strings, so sorting them as text puts "10" before "9", and
	 * summing them needs parsing first. No relation between the three values is enforced by this
	 * class.
	 */
	private String costounitario;
	private String cantidad;
	private String valortotal;
	/**
	 * For a String property, DbUtils BeanProcessor reads the column with getString, so a date or
	 * time column arrives as the JDBC driver's own text form and not as a Date.
	 */
	private String fechaentrega;
	private String observacionesestado;
	private String estado;
	private String fechaultimaordencompra;
	private String ultimaordencompra;
	private String ultimoitemordencompra;
	private String lapso;
	private String generarordencompra;
	private String generar;

	/**
	 * The setters must keep matching the query's column labels, because BeanProcessor pairs them
	 * by name ignoring case. A label with no matching setter is skipped silently, and that
	 * property stays null.
	 */
	public void setFecingresa(String fecingresa) {
		this.fecingresa = fecingresa;
	}

	public String getFecingresa() {
		return fecingresa;
	}

	public void setFechaelaboracion(String fechaelaboracion) {
		this.fechaelaboracion = fechaelaboracion;
	}

	public String getFechaelaboracion() {
		return fechaelaboracion;
	}

	public void setHoraelaboracion(String horaelaboracion) {
		this.horaelaboracion = horaelaboracion;
	}

	public String getHoraelaboracion() {
		return horaelaboracion;
	}

	/**
	 * For example, a column labelled NUMEROORDENCOMPRA reaches this setter. Renaming it to
	 * setNumeroOrden would leave the order number null with no error.
	 */
	public void setNumeroordencompra(String numeroordencompra) {
		this.numeroordencompra = numeroordencompra;
	}

	public String getNumeroordencompra() {
		return numeroordencompra;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getItem() {
		return item;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	public String getProveedor() {
		return proveedor;
	}

	public void setRazonsocial(String razonsocial) {
		this.razonsocial = razonsocial;
	}

	public String getRazonsocial() {
		return razonsocial;
	}

	public void setProveedorfinanciero(String proveedorfinanciero) {
		this.proveedorfinanciero = proveedorfinanciero;
	}

	public String getProveedorfinanciero() {
		return proveedorfinanciero;
	}

	public void setRazonsocialpf(String razonsocialpf) {
		this.razonsocialpf = razonsocialpf;
	}

	public String getRazonsocialpf() {
		return razonsocialpf;
	}

	public void setTipocompra(String tipocompra) {
		this.tipocompra = tipocompra;
	}

	public String getTipocompra() {
		return tipocompra;
	}

	public void setIdincoterms(String idincoterms) {
		this.idincoterms = idincoterms;
	}

	public String getIdincoterms() {
		return idincoterms;
	}

	public void setIncoterms(String incoterms) {
		this.incoterms = incoterms;
	}

	public String getIncoterms() {
		return incoterms;
	}

	public void setTipomoneda(String tipomoneda) {
		this.tipomoneda = tipomoneda;
	}

	public String getTipomoneda() {
		return tipomoneda;
	}

	public void setCodigomoneda(String codigomoneda) {
		this.codigomoneda = codigomoneda;
	}

	public String getCodigomoneda() {
		return codigomoneda;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setTipoarticulo(String tipoarticulo) {
		this.tipoarticulo = tipoarticulo;
	}

	public String getTipoarticulo() {
		return tipoarticulo;
	}

	public void setIdarticulo(String idarticulo) {
		this.idarticulo = idarticulo;
	}

	public String getIdarticulo() {
		return idarticulo;
	}

	public void setCodigoarticulo(String codigoarticulo) {
		this.codigoarticulo = codigoarticulo;
	}

	public String getCodigoarticulo() {
		return codigoarticulo;
	}

	public void setDescripcionarticulo(String descripcionarticulo) {
		this.descripcionarticulo = descripcionarticulo;
	}

	public String getDescripcionarticulo() {
		return descripcionarticulo;
	}

	public void setUnidadmedida(String unidadmedida) {
		this.unidadmedida = unidadmedida;
	}

	public String getUnidadmedida() {
		return unidadmedida;
	}

	public void setCodigounidad(String codigounidad) {
		this.codigounidad = codigounidad;
	}

	public String getCodigounidad() {
		return codigounidad;
	}

	public void setCodigodeplano(String codigodeplano) {
		this.codigodeplano = codigodeplano;
	}

	public String getCodigodeplano() {
		return codigodeplano;
	}

	public void setCodigoplano(String codigoplano) {
		this.codigoplano = codigoplano;
	}

	public String getCodigoplano() {
		return codigoplano;
	}

	public void setCodigoespecificaciontecnica(String codigoespecificaciontecnica) {
		this.codigoespecificaciontecnica = codigoespecificaciontecnica;
	}

	public String getCodigoespecificaciontecnica() {
		return codigoespecificaciontecnica;
	}

	public void setNroespec(String nroespec) {
		this.nroespec = nroespec;
	}

	public String getNroespec() {
		return nroespec;
	}

	public void setPeriodicidad(String periodicidad) {
		this.periodicidad = periodicidad;
	}

	public String getPeriodicidad() {
		return periodicidad;
	}

	public void setVigencia(String vigencia) {
		this.vigencia = vigencia;
	}

	public String getVigencia() {
		return vigencia;
	}

	public void setCostounitario(String costounitario) {
		this.costounitario = costounitario;
	}

	public String getCostounitario() {
		return costounitario;
	}

	public void setCantidad(String cantidad) {
		this.cantidad = cantidad;
	}

	public String getCantidad() {
		return cantidad;
	}

	public void setValortotal(String valortotal) {
		this.valortotal = valortotal;
	}

	public String getValortotal() {
		return valortotal;
	}

	public void setFechaentrega(String fechaentrega) {
		this.fechaentrega = fechaentrega;
	}

	public String getFechaentrega() {
		return fechaentrega;
	}

	public void setObservacionesestado(String observacionesestado) {
		this.observacionesestado = observacionesestado;
	}

	public String getObservacionesestado() {
		return observacionesestado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getEstado() {
		return estado;
	}

	public void setFechaultimaordencompra(String fechaultimaordencompra) {
		this.fechaultimaordencompra = fechaultimaordencompra;
	}

	public String getFechaultimaordencompra() {
		return fechaultimaordencompra;
	}

	public void setUltimaordencompra(String ultimaordencompra) {
		this.ultimaordencompra = ultimaordencompra;
	}

	public String getUltimaordencompra() {
		return ultimaordencompra;
	}

	public void setUltimoitemordencompra(String ultimoitemordencompra) {
		this.ultimoitemordencompra = ultimoitemordencompra;
	}

	public String getUltimoitemordencompra() {
		return ultimoitemordencompra;
	}

	public void setLapso(String lapso) {
		this.lapso = lapso;
	}

	public String getLapso() {
		return lapso;
	}

	/**
	 * These two properties, and their two setters, are filled from two separate labels; neither
	 * value is derived from the other here.
	 */
	public void setGenerarordencompra(String generarordencompra) {
		this.generarordencompra = generarordencompra;
	}

	public String getGenerarordencompra() {
		return generarordencompra;
	}

	public void setGenerar(String generar) {
		this.generar = generar;
	}

	public String getGenerar() {
		return generar;
	}

}
