/*
 * Carries nine string values in a mutable, serializable bean whose setters store exactly what they
 * receive and whose getters return it unchanged. Identifiers, dates and the account id are all
 * kept as text, so any parsing, range or format check belongs to the code that fills or reads the
 * object.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts as
 * null.
 */
public class ProyectoTO implements Serializable
{
    private String id;
    private String codigoproyecto;
    /**
     * fechainicio and fechafin are plain strings; nothing here parses them or compares one with
     * the other.
     */
    private String fechainicio;
    private String fechafin;
    private String codbodega;
    private String descripcion;
    private String observaciones;
    private String estado;
    /**
     * Default serialization writes all nine fields, including nulls, so renaming or adding a field
     * changes the serialized form.
     */
    private String idcuentacontable;
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    public String getId()
    {
        return id;
    }
    
    public void setCodigoproyecto(String codigoproyecto)
    {
        this.codigoproyecto = codigoproyecto;
    }
    
    public String getCodigoproyecto()
    {
        return codigoproyecto;
    }
    
    public void setFechainicio(String fechainicio)
    {
        this.fechainicio = fechainicio;
    }
    
    public String getFechainicio()
    {
        return fechainicio;
    }
    
    public void setFechafin(String fechafin)
    {
        this.fechafin = fechafin;
    }
    
    public String getFechafin()
    {
        return fechafin;
    }
    
    public void setCodbodega(String codbodega)
    {
        this.codbodega = codbodega;
    }
    
    public String getCodbodega()
    {
        return codbodega;
    }
    
    public void setDescripcion(String descripcion)
    {
        this.descripcion = descripcion;
    }
    
    public String getDescripcion()
    {
        return descripcion;
    }
    
    public void setObservaciones(String observaciones)
    {
        this.observaciones = observaciones;
    }
    
    public String getObservaciones()
    {
        return observaciones;
    }
    
    public void setEstado(String estado)
    {
        this.estado = estado;
    }
    
    public String getEstado()
    {
        return estado;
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
