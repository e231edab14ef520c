/*
 * Holds one warehouse record as six String properties with matching getters and setters. Nothing
 * is validated or derived, and a fresh instance has every field null.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

public class BodegaTO implements Serializable {
   private String id;
   private String tipobodega;
   private String descripcion;
   private String observaciones;
   private String estado;
   /**
    * codbodega is separate from id; setting one never changes the other, and nothing here checks
    * that either is unique.
    */
   private String codbodega;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTipobodega(String tipobodega) {
        this.tipobodega = tipobodega;
    }

    public String getTipobodega() {
        return tipobodega;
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

    public void setCodbodega(String codbodega) {
        this.codbodega = codbodega;
    }

    public String getCodbodega() {
        return codbodega;
    }
}
