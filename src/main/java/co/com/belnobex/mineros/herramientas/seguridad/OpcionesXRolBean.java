package co.com.belnobex.mineros.herramientas.seguridad;

/**
 * La clase bean, contiene las propiedades para generar los
 * modelos de los JTree en las ventanas donde se le asignan a los roles
 * sus respectivas opciones
 */

public class OpcionesXRolBean {
    private Integer codigoOpcion = null;
    private String descOpcion = null;
    private String tipo = null;
    private Integer codigoPadre = null;
    private String descripcion = null;
    private Integer codigoRol = null;

    private String cbQO = null; //consultar opción
    private String cbQG = null; //consultar general
    private String cbUO = null; //actualizar opción
    private String cbUG = null;//actualizar general
    private String cbDO = null; //eliminar opción
    private String cbDG = null; //eliminar general
    private String cbIG = null; //insertar general
    private String cbDisponible = null;

   
    
    /**
     * @return Returns the cbDG.
     */
    public String getChBDG() {
        return cbDG;
    }
    /**
     * @return Returns the cbDisponible.
     */
    public String getChBDisponible() {
        return cbDisponible;
    }
    /**
     * @return Returns the cbDO.
     */
    public String getChBDO() {
        return cbDO;
    }
    /**
     * @return Returns the cbIG.
     */
    public String getChBIG() {
        return cbIG;
    }
    /**
     * @return Returns the cbQG.
     */
    public String getChBQG() {
        return cbQG;
    }
    /**
     * @return Returns the cbQO.
     */
    public String getChBQO() {
        return cbQO;
    }
    /**
     * @return Returns the cbUG.
     */
    public String getChBUG() {
        return cbUG;
    }
    /**
     * @return Returns the cbUO.
     */
    public String getChBUO() {
        return cbUO;
    }
    /**
     * @return Returns the codigoOpcion.
     */
    public Integer getCodigoOpcion() {
        return codigoOpcion;
    }
    /**
     * @return Returns the codigoPadre.
     */
    public Integer getCodigoPadre() {
        return codigoPadre;
    }
    /**
     * @return Returns the descripcion.
     */
    public String getDescripcion() {
        return descripcion;
    }
    /**
     * @return Returns the descOpcion.
     */
    public String getDescOpcion() {
        return descOpcion;
    }
    /**
     * @return Returns the tipo.
     */
    public String getTipo() {
        return tipo;
    }
    /**
     * @param cbDG The cbDG to set.
     */
    public void setChBDG(String cbDG) {
        this.cbDG = cbDG;
    }
    /**
     * @param cbDisponible The cbDisponible to set.
     */
    public void setChBDisponible(String cbDisponible) {
        this.cbDisponible = cbDisponible;
    }
    /**
     * @param cbDO The cbDO to set.
     */
    public void setChBDO(String cbDO) {
        this.cbDO = cbDO;
    }
    /**
     * @param cbIG The cbIG to set.
     */
    public void setChBIG(String cbIG) {
        this.cbIG = cbIG;
    }
    /**
     * @param cbQG The cbQG to set.
     */
    public void setChBQG(String cbQG) {
        this.cbQG = cbQG;
    }
    /**
     * @param cbQO The cbQO to set.
     */
    public void setChBQO(String cbQO) {
        this.cbQO = cbQO;
    }
    /**
     * @param cbUG The cbUG to set.
     */
    public void setChBUG(String cbUG) {
        this.cbUG = cbUG;
    }
    /**
     * @param cbUO The cbUO to set.
     */
    public void setChBUO(String cbUO) {
        this.cbUO = cbUO;
    }
    /**
     * @param codigoOpcion The codigoOpcion to set.
     */
    public void setCodigoOpcion(Integer codigoOpcion) {
        this.codigoOpcion = codigoOpcion;
    }
    /**
     * @param codigoPadre The codigoPadre to set.
     */
    public void setCodigoPadre(Integer codigoPadre) {
        this.codigoPadre = codigoPadre;
    }
    /**
     * @param descripcion The descripcion to set.
     */
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
    /**
     * @param descOpcion The descOpcion to set.
     */
    public void setDescOpcion(String descOpcion) {
        this.descOpcion = descOpcion;
    }
    /**
     * @param tipo The tipo to set.
     */
    public void setTipo(String tipo) {
        this.tipo = tipo;
    }


	/**
	 * @return Returns the descRol.
	 */
	public String getDescRol() {
		return descRol;
	}


	/**
	 * @param descRol The descRol to set.
	 */
	public void setDescRol(String descRol) {
		this.descRol = descRol;
	}
	private String descRol = null;


	/**
	 * @return Returns the codigoRol.
	 */
	public Integer getCodigoRol() {
		return codigoRol;
	}


	/**
	 * @param codigoRol The codigoRol to set.
	 */
	public void setCodigoRol(Integer codigoRol) {
		this.codigoRol = codigoRol;
	}
}
