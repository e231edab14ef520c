/*
 * Carries thirteen String properties as a serializable transfer object, each reached through a
 * plain getter and setter pair. No field has an initializer, so every property reads null until
 * its setter runs, and nothing here converts, validates or links one property to another.
 */
package co.com.belnobex.mineros.ordenestrabajo.administracion;

import java.io.Serializable;

public class EntregarUnidadesTO implements Serializable
{
    /**
     * Every property, including the id-prefixed ones, is a String, so a value such as 42 is held
     * as "42" and any numeric parsing happens outside this class.
     */
    private String idot;
    private String id;
    private String idarticulo;
    private String idarticulotrabajoportot;
    private String descripcion;
    /**
     * cantidad is stored as whatever text the setter receives, so "" or "abc" is kept as is; code
     * reading it must cope with non-numeric or null values.
     */
    private String cantidad;
    /**
     * fechaentrega holds a date as text with no format enforced here, so its shape is decided only
     * by the caller of setFechaentrega.
     */
    private String fechaentrega;
    private String idproyecto;
    private String idcentrodecostos;
    private String idsolicitante;
    private String bodega;
    private String observaciones;
    private String idcuentacontable;

    /**
     * Setters assign directly with no checks, so passing null returns a property to its initial
     * null state.
     */
    public void setIdot(String idot)
    {
        this.idot = idot;
    }

    public String getIdot()
    {
        return idot;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return id;
    }

    public void setIdarticulo(String idarticulo)
    {
        this.idarticulo = idarticulo;
    }

    public String getIdarticulo()
    {
        return idarticulo;
    }

    public void setIdarticulotrabajoportot(String idarticulotrabajoportot)
    {
        this.idarticulotrabajoportot = idarticulotrabajoportot;
    }

    public String getIdarticulotrabajoportot()
    {
        return idarticulotrabajoportot;
    }

    public void setDescripcion(String descripcion)
    {
        this.descripcion = descripcion;
    }

    public String getDescripcion()
    {
        return descripcion;
    }

    public void setCantidad(String cantidad)
    {
        this.cantidad = cantidad;
    }

    public String getCantidad()
    {
        return cantidad;
    }

    public void setFechaentrega(String fechaentrega)
    {
        this.fechaentrega = fechaentrega;
    }

    public String getFechaentrega()
    {
        return fechaentrega;
    }

    public void setIdproyecto(String idproyecto)
    {
        this.idproyecto = idproyecto;
    }

    public String getIdproyecto()
    {
        return idproyecto;
    }

    public void setIdcentrodecostos(String idcentrodecostos)
    {
        this.idcentrodecostos = idcentrodecostos;
    }

    public String getIdcentrodecostos()
    {
        return idcentrodecostos;
    }

    public void setIdsolicitante(String idsolicitante)
    {
        this.idsolicitante = idsolicitante;
    }

    public String getIdsolicitante()
    {
        return idsolicitante;
    }

    public void setBodega(String bodega)
    {
        this.bodega = bodega;
    }

    public String getBodega()
    {
        return bodega;
    }

    public void setObservaciones(String observaciones)
    {
        this.observaciones = observaciones;
    }

    public String getObservaciones()
    {
        return observaciones;
    }

    public void setIdcuentacontable(String idcuentacontable)
    {
        this.idcuentacontable = idcuentacontable;
    }

    public String getIdcuentacontable()
    {
        return idcuentacontable;
    }
}
