/*
 * Holds one division record as six String properties, each set and read through its own accessor
 * without checks. Fields can be filled in any order and start null.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

public class DivisionArticuloTO implements Serializable {
   private String id;
   private String codigodivision;
   private String descripcion;
   /**
    * usrresponsable stores the user as text, whereas AsignacionLocalizacionesBean keeps its
    * usuario as a long, so comparing the two needs an explicit conversion.
    */
   private String usrresponsable;
   private String observaciones;
   private String estado;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCodigodivision(String codigodivision) {
        this.codigodivision = codigodivision;
    }

    public String getCodigodivision() {
        return codigodivision;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setUsrresponsable(String usrresponsable) {
        this.usrresponsable = usrresponsable;
    }

    public String getUsrresponsable() {
        return usrresponsable;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return estado;
    }
}
