package co.com.belnobex.mineros.compras.solicitudes;

import java.io.Serializable;

/**
 * Serializable transfer object for one detail line of an order request; quantities, accounts and
 * flags are all strings with no conversion or checks.
 */
public class SolicitudPEDETTO implements Serializable {

    /**
     * The only field with a default: "0" until set, while every other field starts as null.
     */
    private String idArticulo
    = "0";
    
    /**
     * Flag fields are free strings; no value set is enforced here.
     */
    private String requierecotizacion;
    private String aprobargerente;
    /**
     * No default is applied here, unlike getEstado in SolicitudPETO, so this stays null until set.
     */
    private String estado;
    
    private String justificacion;
    private String infoadicional;
    
    /**
     * Together with item, identifies the line within its request.
     */
    private String numerosolicitudpedido;
    private String item;
    private String codigoarticulo;
    private String descripcionarticulo;
    private String unidadmedida;
    /**
     * Holds a code given by the caller; nothing here checks it against a descriptor.
     */
    private String clasificacioncompra;
    private String codigodeplano;
    private String codigoespecificaciontecnica;
    private String tipoplancuentas;
    /**
     * Both the account and its id are kept; neither is derived from the other, so the caller keeps
     * them consistent.
     */
    private String cuentacontable;
    private String idcuentacontable;
    /**
     * Kept as text, so any number parsing and range checks happen elsewhere.
     */
    private String cantidadsolicitada;
    /**
     * Links this line to a purchase request and its item; null until set.
     */
    private String nrosolicitudcompra;
    private String itemsolicitudcompra;
    /**
     * Stored exactly as given.
     */
    private String requisiciongerenada;
    private String numerorequisicion;
    private String observaciones;
    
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
     * @param item the item to set
     */
    public void setItem(String item) {
        this.item = item;
    }
    /**
     * @return the item
     */
    public String getItem() {
        return item;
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
     * @param descripcionarticulo the descripcionarticulo to set
     */
    public void setDescripcionarticulo(String descripcionarticulo) {
        this.descripcionarticulo = descripcionarticulo;
    }
    /**
     * @return the descripcionarticulo
     */
    public String getDescripcionarticulo() {
        return descripcionarticulo;
    }
    /**
     * @param unidadmedida the unidadmedida to set
     */
    public void setUnidadmedida(String unidadmedida) {
        this.unidadmedida = unidadmedida;
    }
    /**
     * @return the unidadmedida
     */
    public String getUnidadmedida() {
        return unidadmedida;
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
     * @param codigodeplano the codigodeplano to set
     */
    public void setCodigodeplano(String codigodeplano) {
        this.codigodeplano = codigodeplano;
    }
    /**
     * @return the codigodeplano
     */
    public String getCodigodeplano() {
        return codigodeplano;
    }
    /**
     * @param codigoespecificaciontecnica the codigoespecificaciontecnica to set
     */
    public void setCodigoespecificaciontecnica(String codigoespecificaciontecnica) {
        this.codigoespecificaciontecnica = codigoespecificaciontecnica;
    }
    /**
     * @return the codigoespecificaciontecnica
     */
    public String getCodigoespecificaciontecnica() {
        return codigoespecificaciontecnica;
    }
    /**
     * @param tipoplancuentas the tipoplancuentas to set
     */
    public void setTipoplancuentas(String tipoplancuentas) {
        this.tipoplancuentas = tipoplancuentas;
    }
    /**
     * @return the tipoplancuentas
     */
    public String getTipoplancuentas() {
        return tipoplancuentas;
    }
    /**
     * @param cuentacontable the cuentacontable to set
     */
    public void setCuentacontable(String cuentacontable) {
        this.cuentacontable = cuentacontable;
    }
    /**
     * @return the cuentacontable
     */
    public String getCuentacontable() {
        return cuentacontable;
    }
    /**
     * @param idcuentacontable the idcuentacontable to set
     */
    public void setIdcuentacontable(String idcuentacontable) {
        this.idcuentacontable = idcuentacontable;
    }
    /**
     * @return the idcuentacontable
     */
    public String getIdcuentacontable() {
        return idcuentacontable;
    }
    /**
     * @param cantidadsolicitada the cantidadsolicitada to set
     */
    public void setCantidadsolicitada(String cantidadsolicitada) {
        // Any string is accepted, including empty or non-numeric ones.
        this.cantidadsolicitada = cantidadsolicitada;
    }
    /**
     * @return the cantidadsolicitada
     */
    public String getCantidadsolicitada() {
        return cantidadsolicitada;
    }
    /**
     * @param nrosolicitudcompra the nrosolicitudcompra to set
     */
    public void setNrosolicitudcompra(String nrosolicitudcompra) {
        this.nrosolicitudcompra = nrosolicitudcompra;
    }
    /**
     * @return the nrosolicitudcompra
     */
    public String getNrosolicitudcompra() {
        return nrosolicitudcompra;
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
     * @param requisiciongerenada the requisiciongerenada to set
     */
    public void setRequisiciongerenada(String requisiciongerenada) {
        this.requisiciongerenada = requisiciongerenada;
    }
    /**
     * @return the requisiciongerenada
     */
    public String getRequisiciongerenada() {
        return requisiciongerenada;
    }
    /**
     * @param numerorequisicion the numerorequisicion to set
     */
    public void setNumerorequisicion(String numerorequisicion) {
        this.numerorequisicion = numerorequisicion;
    }
    /**
     * @return the numerorequisicion
     */
    public String getNumerorequisicion() {
        return numerorequisicion;
    }
    /**
     * @return the observaciones
     */
    public String getObservaciones() {
        return observaciones;
    }
    /**
     * @param observaciones the observaciones to set
     */
    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }
    /**
     * @param infoadicional the infoadicional to set
     */
    public void setInfoadicional(String infoadicional) {
        this.infoadicional = infoadicional;
    }
    /**
     * @param justificacion the justificacion to set
     */
    public void setJustificacion(String justificacion) {
        this.justificacion = justificacion;
    }
    /**
     * @return the infoadicional
     */
    public String getInfoadicional() {
        return infoadicional;
    }
    /**
     * @return the justificacion
     */
    public String getJustificacion() {
        return justificacion;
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
     * @param aprobargerente the aprobargerente to set
     */
    public void setAprobargerente(String aprobargerente) {
        this.aprobargerente = aprobargerente;
    }
    /**
     * @return the aprobargerente
     */
    public String getAprobargerente() {
        return aprobargerente;
    }
    /**
     * @param requierecotizacion the requierecotizacion to set
     */
    public void setRequierecotizacion(String requierecotizacion) {
        this.requierecotizacion = requierecotizacion;
    }
    /**
     * @return the requierecotizacion
     */
    public String getRequierecotizacion() {
        return requierecotizacion;
    }
	/**
	 * @return the idArticulo
	 */
	public String getIdArticulo() {
		return idArticulo;
	}
	/**
	 * @param idArticulo the idArticulo to set
	 */
	public void setIdArticulo(String idArticulo) {
		this.idArticulo = idArticulo;
	}
	
    
}
