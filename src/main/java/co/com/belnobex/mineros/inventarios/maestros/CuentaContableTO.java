/*
 * Holds one accounting-account record as seven String properties with plain getters and setters.
 * No value is checked or derived, and every field is null until set.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

public class CuentaContableTO implements Serializable {
   private String id;
   private String tipoplancuentas;
   /**
    * Spelled cuentacontable here but cuentaContable in ArticuloTemporalTO. The two classes share
    * no code, so any mapping between them must copy the values by hand.
    */
   private String cuentacontable;
   private String descripcion;
   private String observaciones;
   private String estado;
   /**
    * inventario is free text like estado; no fixed set of values is enforced.
    */
   private String inventario;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTipoplancuentas(String tipoplancuentas) {
        this.tipoplancuentas = tipoplancuentas;
    }

    public String getTipoplancuentas() {
        return tipoplancuentas;
    }

    public void setCuentacontable(String cuentacontable) {
        this.cuentacontable = cuentacontable;
    }

    public String getCuentacontable() {
        return cuentacontable;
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

    public void setInventario(String inventario) {
        this.inventario = inventario;
    }

    public String getInventario() {
        return inventario;
    }
}
