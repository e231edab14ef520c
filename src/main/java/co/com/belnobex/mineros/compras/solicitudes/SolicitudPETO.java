package co.com.belnobex.mineros.compras.solicitudes;

import java.io.Serializable;

/**
 * Serializable transfer object for an order request header; also carries UI-facing fields such as
 * action and JIF.
 */
public class SolicitudPETO implements Serializable {

    private String id;
    private String numerosolicitudpedido;
    private String centrodecostos;
    /**
     * The description is held apart from the cost center code and is not derived from it.
     */
    private String descripcionCentroCostos;
    private String proyecto;
    private String descripcionProyecto;
    private String tipoarticulo;
    /**
     * Same flag as on the detail line, but nothing here keeps the two in step.
     */
    private String requierecotizacion;
    /**
     * Date kept as text in whatever format the caller uses.
     */
    private String fecharequerida;
    private String lugarentrega;
    private String observaciones;
    private String aprobargerente;
    /**
     * Read through getEstado, which writes "DIL" back when it finds this empty.
     */
    private String estado;
    
    /**
     * Free text set by the caller; nothing here checks its value.
     */
    private String action;
    /**
     * Untyped Object and not Serializable-checked; if it holds a non-serializable value,
     * serializing this object fails.
     */
    private Object JIF;
    
    /**
     * Single item value on the header; it is stored with no relation to any detail line.
     */
    private String item;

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
     * @param proyecto the proyecto to set
     */
    public void setProyecto(String proyecto) {
        this.proyecto = proyecto;
    }

    /**
     * @return the proyecto
     */
    public String getProyecto() {
        return proyecto;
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
     * @param fecharequerida the fecharequerida to set
     */
    public void setFecharequerida(String fecharequerida) {
        this.fecharequerida = fecharequerida;
    }

    /**
     * @return the fecharequerida
     */
    public String getFecharequerida() {
        return fecharequerida;
    }

    /**
     * @param lugarentrega the lugarentrega to set
     */
    public void setLugarentrega(String lugarentrega) {
        this.lugarentrega = lugarentrega;
    }

    /**
     * @return the lugarentrega
     */
    public String getLugarentrega() {
        return lugarentrega;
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
     * @param estado the estado to set
     */
    public void setEstado(String estado) {
        this.estado = estado;
    }

    /**
     * @return the estado, "DIL" when it is empty
     */
    public String getEstado() {
        // Null, empty or whitespace-only all count as empty; trim() only runs after the null
        // check.
        if (estado == null || estado.trim().equals("")) {
            // A getter with a side effect: the default is stored in the field, so once read the
            // object holds "DIL" and serializes with it.
            estado = "DIL";
        }
        return estado;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @param descripcionProyecto the descripcionProyecto to set
     */
    public void setDescripcionProyecto(String descripcionProyecto) {
        this.descripcionProyecto = descripcionProyecto;
    }

    /**
     * @return the descripcionProyecto
     */
    public String getDescripcionProyecto() {
        return descripcionProyecto;
    }

    /**
     * @param descripcionCentroCostos the descripcionCentroCostos to set
     */
    public void setDescripcionCentroCostos(String descripcionCentroCostos) {
        this.descripcionCentroCostos = descripcionCentroCostos;
    }

    /**
     * @return the descripcionCentroCostos
     */
    public String getDescripcionCentroCostos() {
        return descripcionCentroCostos;
    }

    /**
     * @return the action
     */
    public String getAction() {
        return action;
    }

    /**
     * @param action the action to set
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * @return the jIF
     */
    public Object getJIF() {
        return JIF;
    }

    /**
     * @param jif the jIF to set
     */
    public void setJIF(Object jif) {
        JIF = jif;
    }

	/**
	 * @return the item
	 */
	public String getItem() {
		return item;
	}

	/**
	 * @param item the item to set
	 */
	public void setItem(String item) {
		this.item = item;
	}

}
