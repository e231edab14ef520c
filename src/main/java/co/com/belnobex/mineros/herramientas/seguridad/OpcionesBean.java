/*
 * Mutable holder for the data of one menu option. ControlJIFOpciones fills it from the form fields
 * or from the database and stores it as the user object of JTree nodes. Because toString returns
 * only the name, the tree shows each option by its name. Every field starts as null until a setter
 * runs.
 */
package co.com.belnobex.mineros.herramientas.seguridad;

/**
*
* Bean con los datos de una opción del sistema, usado en la construcción
* del árbol de opciones y del menú.
*  
*/


public class OpcionesBean {

    /**
     * Flag written by ControlJIFOpciones as "1" or "0" from a checkbox; subirNodo calls equals on
     * it, so it must be set before that bean is loaded into the form.
     */
    private String general = null;
    private String controlador = null;
    private String nativo = null;
    private String modulo = null;
    private String nombreModulo = null;
    /**
     * Same "1"/"0" convention as general, but subirNodo treats null as "0".
     */
    private String moduloppal = null;
    private Integer codigoOpcion = null;
    private String nombre = null;
    private String tipo = null;
    private Integer codigoPadre = null;
    /**
     * Depth in the tree: the synthetic root built by the controller uses -1, and a new child gets
     * its parent's value plus one, so first-level options are 0.
     */
    private Integer nivel = null;
    private String constante = null;
    private String descripcion = null;
    private String padre = null;
    
    public OpcionesBean() {
        super();
    }
    
    
    public Integer getCodigoOpcion() {
		return codigoOpcion;
	}
	public Integer getCodigoPadre() {
		return codigoPadre;
	}
	public String getConstante() {
		return constante;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public Integer getNivel() {
		return nivel;
	}
	public String getNombre() {
		return nombre;
	}
	public String getTipo() {
		return tipo;
	}
	public void setCodigoOpcion(Integer codigoOpcion) {
		this.codigoOpcion = codigoOpcion;
	}
	public void setCodigoPadre(Integer codigoPadre) {
		this.codigoPadre = codigoPadre;
	}
	public void setConstante(String constante) {
		this.constante = constante;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public void setNivel(Integer nivel) {
		this.nivel = nivel;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	/**
	 * JTree's default renderer labels a node with its user object's toString, so this value is the
	 * text shown in the options tree.
	 */
	public String toString(){
    	return nombre;
    }


	/**
	 * @return Returns the padre.
	 */
	public String getPadre() {
		return padre;
	}
	/**
	 * @param padre The padre to set.
	 */
	public void setPadre(String padre) {
		this.padre = padre;
	}

	public String getControlador() {
		return controlador;
	}


	public String getGeneral() {
		return general;
	}


	public String getModulo() {
		return modulo;
	}


	public String getNativo() {
		return nativo;
	}


	public void setControlador(String controlador) {
		this.controlador = controlador;
	}


	public void setGeneral(String general) {
		this.general = general;
	}


	public void setModulo(String modulo) {
		this.modulo = modulo;
	}


	public void setNativo(String nativo) {
		this.nativo = nativo;
	}

	public String getNombreModulo() {
		return nombreModulo;
	}


	public void setNombreModulo(String nombreModulo) {
		this.nombreModulo = nombreModulo;
	}


	/**
	 * @return Returns the moduloppal.
	 */
	public String getModuloppal() {
		return moduloppal;
	}


	/**
	 * @param moduloppal The moduloppal to set.
	 */
	public void setModuloppal(String moduloppal) {
		this.moduloppal = moduloppal;
	}

}
