/*
 * Serializable holder of one parameter's column key, the name of the Swing component that edits
 * it, and an optional pop-up parameter map. It can be built empty and filled through the setters,
 * or built whole.
 */
package co.com.belnobex.mineros.parametrizacion;

import java.io.Serializable;
import java.util.HashMap;

public class ParametroMETAINFTO implements Serializable {

    private String nombreColumna;
    private String swingComponent;
    private HashMap parametrosPopUp;
    

    /**
     * Constructor por defecto.
     */
    public ParametroMETAINFTO(){
    }

    /**
     * Keeps the given map reference as is, and ModulosParametroOTsDescriptor passes null here, so
     * callers of getParametrosPopUp must allow for null.
     */
    public ParametroMETAINFTO(String nombreColumna,String swingComponent,HashMap parametrosPopUp){
        this.nombreColumna = nombreColumna;
        this.swingComponent = swingComponent;
        this.parametrosPopUp = parametrosPopUp;
    }
    
    public String getNombreColumna() {
		return nombreColumna;
	}
	/**
     * @return Returns the swingComponent.
     */
    public String getSwingComponent() {
        return swingComponent;
    }

    public void setNombreColumna(String string) {
        nombreColumna = string;
    }

    public void setSwingComponent(String string) {
        swingComponent = string;
    }
	/**
     * @return Returns the parametrosPopUp.
     */
    public HashMap getParametrosPopUp() {
        return parametrosPopUp;
    }
    
    /**
     * @param hm The parametrosPopUp to set.
     */
    public void setParametrosPopUp(HashMap hm) {
        // Stores the caller's map itself, so later changes to that map show through
        // getParametrosPopUp.
        this.parametrosPopUp = hm;
    }
}
