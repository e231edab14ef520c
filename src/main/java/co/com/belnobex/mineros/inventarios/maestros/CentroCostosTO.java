/*
 * Holds one cost-center record as six String properties, each with a plain getter and setter that
 * neither validates nor transforms the value. A new instance starts with all fields null.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

public class CentroCostosTO implements Serializable {
   private String id;
   private String codcencostos;
   /**
    * divresponsable is plain text with no link to a DivisionArticuloTO object. Matching it against
    * a division's codigodivision is up to the caller, and a null here matches nothing.
    */
   private String divresponsable;
   private String descripcion;
   private String observaciones;
   private String estado;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCodcencostos(String codcencostos) {
        this.codcencostos = codcencostos;
    }

    public String getCodcencostos() {
        return codcencostos;
    }

    public void setDivresponsable(String divresponsable) {
        this.divresponsable = divresponsable;
    }

    public String getDivresponsable() {
        return divresponsable;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDescripcion() {
        return descripcion;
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
