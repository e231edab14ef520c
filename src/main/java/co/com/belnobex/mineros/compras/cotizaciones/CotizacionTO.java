/*
 * Serializable holder for one quotation line. Every attribute, including costs, VAT, dates and day
 * counts, is stored as a plain String with a matching getter and setter. Nothing is validated,
 * converted or defaulted here. Callers must therefore parse numbers and dates themselves and be
 * ready for null in any field that was never set.
 */
package co.com.belnobex.mineros.compras.cotizaciones;

import java.io.Serializable;

public class CotizacionTO implements Serializable{

	/**
	 * All fields share this one declaration and none has an initializer, so each getter returns
	 * null until its setter runs. FechaElaboro starts with a capital letter, which lets its setter
	 * assign it without "this".
	 */
	private String
	FechaElaboro,
	numerocotizacion,
	tipoarticulo,
	numerosolicitud,
	item,
	codigoarticulo,
	descripcionarticulo,
	unidadmedida,
	clasificacioncompra,
	comprador,
	codigodeplano,
	codigoespecificaciontecnica,
	proveedor,
	documentorelacionado,
	costounitario,
	iva,
	tipomoneda,
	diasdeentrega,
	especificaciones,
	observaciones,
	diasvigenciacotizacion,
	fechavigenciacotizacion,
	estado;
	
	public void setNumerocotizacion(String numerocotizacion) {
		this.numerocotizacion = numerocotizacion;
	}
	public String getNumerocotizacion() {
		return numerocotizacion;
	}
	public void setTipoarticulo(String tipoarticulo) {
		this.tipoarticulo = tipoarticulo;
	}
	public String getTipoarticulo() {
		return tipoarticulo;
	}
	public void setNumerosolicitud(String numerosolicitud) {
		this.numerosolicitud = numerosolicitud;
	}
	public String getNumerosolicitud() {
		return numerosolicitud;
	}
	public void setItem(String item) {
		this.item = item;
	}
	public String getItem() {
		return item;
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
	public void setClasificacioncompra(String clasificacioncompra) {
		this.clasificacioncompra = clasificacioncompra;
	}
	public String getClasificacioncompra() {
		return clasificacioncompra;
	}
	public void setComprador(String comprador) {
		this.comprador = comprador;
	}
	public String getComprador() {
		return comprador;
	}
	public void setCodigodeplano(String codigodeplano) {
		this.codigodeplano = codigodeplano;
	}
	public String getCodigodeplano() {
		return codigodeplano;
	}
	public void setCodigoespecificaciontecnica(String codigoespecificaciontecnica) {
		this.codigoespecificaciontecnica = codigoespecificaciontecnica;
	}
	public String getCodigoespecificaciontecnica() {
		return codigoespecificaciontecnica;
	}
	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}
	public String getProveedor() {
		return proveedor;
	}
	public void setDocumentorelacionado(String documentorelacionado) {
		this.documentorelacionado = documentorelacionado;
	}
	public String getDocumentorelacionado() {
		return documentorelacionado;
	}
	/**
	 * The cost is kept as text, so no number format, currency or rounding applies here. Whoever
	 * writes the string decides its format, and readers must parse it the same way.
	 */
	public void setCostounitario(String costounitario) {
		this.costounitario = costounitario;
	}
	public String getCostounitario() {
		return costounitario;
	}
	/**
	 * VAT is also text. Nothing in this class ties it to costounitario or computes a total from
	 * the two.
	 */
	public void setIva(String iva) {
		this.iva = iva;
	}
	public String getIva() {
		return iva;
	}
	public void setTipomoneda(String tipomoneda) {
		this.tipomoneda = tipomoneda;
	}
	public String getTipomoneda() {
		return tipomoneda;
	}
	/**
	 * The delivery day count is a String, so values such as "" or non-digits are stored unchanged.
	 */
	public void setDiasdeentrega(String diasdeentrega) {
		this.diasdeentrega = diasdeentrega;
	}
	public String getDiasdeentrega() {
		return diasdeentrega;
	}
	public void setEspecificaciones(String especificaciones) {
		this.especificaciones = especificaciones;
	}
	public String getEspecificaciones() {
		return especificaciones;
	}
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}
	public String getObservaciones() {
		return observaciones;
	}
	/**
	 * The validity day count and fechavigenciacotizacion are stored separately. Nothing in this
	 * class keeps the two consistent, so a caller that changes one must update the other.
	 */
	public void setDiasvigenciacotizacion(String diasvigenciacotizacion) {
		this.diasvigenciacotizacion = diasvigenciacotizacion;
	}
	public String getDiasvigenciacotizacion() {
		return diasvigenciacotizacion;
	}
	public void setFechavigenciacotizacion(String fechavigenciacotizacion) {
		this.fechavigenciacotizacion = fechavigenciacotizacion;
	}
	public String getFechavigenciacotizacion() {
		return fechavigenciacotizacion;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public String getEstado() {
		return estado;
	}
	/**
	 * The accessors for the capitalised field follow the usual bean pattern, so the bean property
	 * name is fechaElaboro.
	 */
	public String getFechaElaboro() {
		return FechaElaboro;
	}
	public void setFechaElaboro(String fechaElaboro) {
		FechaElaboro = fechaElaboro;
	}
}
