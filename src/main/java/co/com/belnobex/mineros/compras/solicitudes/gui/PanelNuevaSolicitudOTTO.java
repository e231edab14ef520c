/*
 * Carries the data of one work-order request as plain String fields plus one Object, each with a
 * getter and setter and no checks, so every value stays null until set and any string is accepted.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

public class PanelNuevaSolicitudOTTO {

    /**
     * One declaration covers nine String fields, all starting null.
     */
    private    String                id,
							   			identificador, 
							   			descripcion,
							   			idCentroCostos,
    							   		centroCostos,
										numeroSolicitud,
										perteneceInventario,
										idSolicitante,
										descripcionSolicitante;
    
	/**
	 * idTipoOT and descripcionTipoOT are set independently; nothing keeps them matched.
	 */
	private String idTipoOT;
	private String descripcionTipoOT;
	private String estadoSolicitud;
	
	/**
	 * Free-form string; nothing here restricts which values it may take.
	 */
	private     String                action;
    
    /**
     * Separate from estadoSolicitud: setting one never changes the other.
     */
    private String estado;

    public String getCentroCostos() {
        return centroCostos;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getIdCentroCostos() {
        return idCentroCostos;
    }

    public String getIdentificador() {
        return identificador;
    }

    /**
     * Returned as Object, so callers must cast it to whatever type was stored with setJIF.
     */
    public Object getJIF() {
        return JIF;
    }

    public void setCentroCostos(String valor) {
        this.centroCostos = valor;
    }

    public void setDescripcion(String valor) {
        this.descripcion = valor;
    }

    public void setIdCentroCostos(String valor) {
        this.idCentroCostos = valor;
    }

    public void setIdentificador(String valor) {
        this.identificador = valor;
    }

    public void setJIF(Object valor) {
        this.JIF = valor;
    }
    /**
     * Declared after its accessors, which Java allows; it may hold a reference of any type.
     */
    private Object			JIF;

    
    public String getDescripcionTipoOT() {
        return descripcionTipoOT;
    }
    public String getIdTipoOT() {
        return idTipoOT;
    }
    public void setDescripcionTipoOT(String valor) {
        this.descripcionTipoOT = valor;
    }
    public void setIdTipoOT(String valor) {
        this.idTipoOT = valor;
    }
	public String getAction() {
		return action;
	}
	public void setAction(String valor) {
		this.action = valor;
	}
	
	
	public String getId() {
		return id;
	}
	
	public void setId(String valor) {
		this.id = valor;
	}
    
    public String getEstado() {
        return estado;
    }
    public void setEstado(String valor) {
        this.estado = valor;
    }
    
    public String getNumeroSolicitud() {
        return numeroSolicitud;
    }
    public void setNumeroSolicitud(String valor) {
        this.numeroSolicitud = valor;
    }
    public String getDescripcionSolicitante() {
        return descripcionSolicitante;
    }
    public String getIdSolicitante() {
        return idSolicitante;
    }
    public void setDescripcionSolicitante(String valor) {
        this.descripcionSolicitante = valor;
    }
    public void setIdSolicitante(String valor) {
        this.idSolicitante = valor;
    }
    public String getPerteneceInventario() {
        return perteneceInventario;
    }
    public void setPerteneceInventario(String valor) {
        this.perteneceInventario = valor;
    }
    
    public String getEstadoSolicitud() {
        return estadoSolicitud;
    }
    public void setEstadoSolicitud(String valor) {
        // Assigns without this., which works because the parameter name does not shadow the field.
        estadoSolicitud = valor;
    }
    
}
