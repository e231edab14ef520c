/*
 * A plain serializable holder for eleven String fields. Each field has one getter that returns it
 * and one setter that replaces it. Nothing here checks a value, supplies a default or links one
 * field to another, so callers can fill and read the fields in any order.
 */
package co.com.belnobex.mineros.inventarios.materiales;

import java.io.Serializable;

/**
 * A repair request for an article (INPFSOLREP): the warehouse and article sent, the supplier that
 * repairs it, quantity, value, delivery date and state. Amounts and dates are kept as text.
 */
public class SolicitudReparacionTO implements Serializable {
	/**
	 * Every field starts as null, and each setter stores its argument exactly as given, without
	 * trimming or parsing. A blank or non-numeric cantidad or valor therefore reaches the code
	 * that reads it unchanged.
	 */
	private String idreparacion;
	private String idbodega;
	private String idarticulo;
	private String idproveedor;
	private String cantidad;
	private String descripcion;
	private String valor;
	/**
	 * The setter does not check the date format, so the string must already be in whatever format
	 * the reader of this field expects.
	 */
	private String fecentrega;
	private String estado;
	private String observaciones;
	private String usringresa;

	public void setIdreparacion(String idreparacion) {
		this.idreparacion = idreparacion;
	}

	public String getIdreparacion() {
		return idreparacion;
	}

	public void setIdbodega(String idbodega) {
		this.idbodega = idbodega;
	}

	public String getIdbodega() {
		return idbodega;
	}

	public void setIdarticulo(String idarticulo) {
		this.idarticulo = idarticulo;
	}

	public String getIdarticulo() {
		return idarticulo;
	}

	public void setIdproveedor(String idproveedor) {
		this.idproveedor = idproveedor;
	}

	public String getIdproveedor() {
		return idproveedor;
	}

	public void setCantidad(String cantidad) {
		this.cantidad = cantidad;
	}

	public String getCantidad() {
		return cantidad;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public String getValor() {
		return valor;
	}

	public void setFecentrega(String fecentrega) {
		this.fecentrega = fecentrega;
	}

	public String getFecentrega() {
		return fecentrega;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getEstado() {
		return estado;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setUsringresa(String usringresa) {
		this.usringresa = usringresa;
	}

	public String getUsringresa() {
		return usringresa;
	}

}
