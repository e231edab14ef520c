package co.com.belnobex.mineros.compras.solicitudes;

import java.io.Serializable;

/**
 * Serializable transfer object that traces one requested item across its order request, purchase
 * request and purchase order, with number, item and quantity for each stage.
 */
public class TrasabilidadSolicitudesTO implements Serializable {
	/**
	 * Any process id given by the caller; nothing here checks it.
	 */
	private String idproceso;
	private String numerosolicitudpedido;
	private String itemsolicitudpedido;
	private String tipoarticulo;
	private String clasificacioncompra;
	private String centrodecostos;
	private String codigoarticulo;
	/**
	 * Requested quantity as text; the purchase request and order quantities are separate fields
	 * and are not checked against it.
	 */
	private String cantidadsolicitada;
	/**
	 * Purchase request stage; null until set.
	 */
	private String numerosolicitudcompra;
	private String itemsolicitudcompra;
	private String cantidadsolicitudcompra;
	/**
	 * Purchase order stage; null until set, for example before an order exists.
	 */
	private String numeroordencompra;
	private String itemordencompra;
	private String cantidadordencompra;
	/**
	 * Free text set by the caller; nothing here limits its values.
	 */
	private String tipo;
    
    /**
     * @param idproceso the idproceso to set
     */
    public void setIdproceso(String idproceso) {
        this.idproceso = idproceso;
    }
    /**
     * @return the idproceso
     */
    public String getIdproceso() {
        return idproceso;
    }
    /**
     * @param numerosolicitudpedido the numerosolicitudpedido to set
     */
    public void setNumerosolicitudpedido(String numerosolicitudpedido) {
        this.numerosolicitudpedido = numerosolicitudpedido;
    }
    /**
     * @return the numerosolicitudpedido
     */
    public String getNumerosolicitudpedido() {
        return numerosolicitudpedido;
    }
    /**
     * @param itemsolicitudpedido the itemsolicitudpedido to set
     */
    public void setItemsolicitudpedido(String itemsolicitudpedido) {
        this.itemsolicitudpedido = itemsolicitudpedido;
    }
    /**
     * @return the itemsolicitudpedido
     */
    public String getItemsolicitudpedido() {
        return itemsolicitudpedido;
    }
    /**
     * @param tipoarticulo the tipoarticulo to set
     */
    public void setTipoarticulo(String tipoarticulo) {
        this.tipoarticulo = tipoarticulo;
    }
    /**
     * @return the tipoarticulo
     */
    public String getTipoarticulo() {
        return tipoarticulo;
    }
    /**
     * @param clasificacioncompra the clasificacioncompra to set
     */
    public void setClasificacioncompra(String clasificacioncompra) {
        this.clasificacioncompra = clasificacioncompra;
    }
    /**
     * @return the clasificacioncompra
     */
    public String getClasificacioncompra() {
        return clasificacioncompra;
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
     * @param codigoarticulo the codigoarticulo to set
     */
    public void setCodigoarticulo(String codigoarticulo) {
        this.codigoarticulo = codigoarticulo;
    }
    /**
     * @return the codigoarticulo
     */
    public String getCodigoarticulo() {
        return codigoarticulo;
    }
    /**
     * @param cantidadsolicitada the cantidadsolicitada to set
     */
    public void setCantidadsolicitada(String cantidadsolicitada) {
        this.cantidadsolicitada = cantidadsolicitada;
    }
    /**
     * @return the cantidadsolicitada
     */
    public String getCantidadsolicitada() {
        return cantidadsolicitada;
    }
    /**
     * @param numerosolicitudcompra the numerosolicitudcompra to set
     */
    public void setNumerosolicitudcompra(String numerosolicitudcompra) {
        this.numerosolicitudcompra = numerosolicitudcompra;
    }
    /**
     * @return the numerosolicitudcompra
     */
    public String getNumerosolicitudcompra() {
        return numerosolicitudcompra;
    }
    /**
     * @param itemsolicitudcompra the itemsolicitudcompra to set
     */
    public void setItemsolicitudcompra(String itemsolicitudcompra) {
        this.itemsolicitudcompra = itemsolicitudcompra;
    }
    /**
     * @return the itemsolicitudcompra
     */
    public String getItemsolicitudcompra() {
        return itemsolicitudcompra;
    }
    /**
     * @param cantidadsolicitudcompra the cantidadsolicitudcompra to set
     */
    public void setCantidadsolicitudcompra(String cantidadsolicitudcompra) {
        this.cantidadsolicitudcompra = cantidadsolicitudcompra;
    }
    /**
     * @return the cantidadsolicitudcompra
     */
    public String getCantidadsolicitudcompra() {
        return cantidadsolicitudcompra;
    }
    /**
     * @param numeroordencompra the numeroordencompra to set
     */
    public void setNumeroordencompra(String numeroordencompra) {
        this.numeroordencompra = numeroordencompra;
    }
    /**
     * @return the numeroordencompra
     */
    public String getNumeroordencompra() {
        return numeroordencompra;
    }
    /**
     * @param itemordencompra the itemordencompra to set
     */
    public void setItemordencompra(String itemordencompra) {
        this.itemordencompra = itemordencompra;
    }
    /**
     * @return the itemordencompra
     */
    public String getItemordencompra() {
        return itemordencompra;
    }
    /**
     * @param cantidadordencompra the cantidadordencompra to set
     */
    public void setCantidadordencompra(String cantidadordencompra) {
        this.cantidadordencompra = cantidadordencompra;
    }
    /**
     * @return the cantidadordencompra
     */
    public String getCantidadordencompra() {
        return cantidadordencompra;
    }
    /**
     * @param tipo the tipo to set
     */
    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
    /**
     * @return the tipo
     */
    public String getTipo() {
        return tipo;
    }
}
