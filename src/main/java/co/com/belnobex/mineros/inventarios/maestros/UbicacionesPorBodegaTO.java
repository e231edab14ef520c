/*
 * Holds one location entry as a mutable, serializable bean whose display text comes from the name
 * field. setCodigoubicacion stores the code and also copies it into name, and toString wraps name
 * in single spaces, so the code is what is shown unless setName replaces it. The other fields are
 * plain stored strings.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

public class UbicacionesPorBodegaTO implements Serializable
{
    private String id;
    private String codigoubicacion;
    private String nombreBodega;
    private String bodega;
    /**
     * padre and nivel are independent strings; the bean does not check that they are consistent.
     */
    private String padre;
    private String nivel;
    private String descripcion;
    private String observaciones;
    /**
     * Drives toString; filled by setCodigoubicacion or by setName, whichever ran last.
     */
    private String name;
    
    public UbicacionesPorBodegaTO()
    {
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    public String getId()
    {
        return id;
    }
    
    public void setCodigoubicacion(String codigoubicacion)
    {
        this.codigoubicacion = codigoubicacion;
        // Copying the code here means a later setCodigoubicacion("A1") overwrites any earlier
        // setName value; to keep a custom name, call setName afterward.
        name = codigoubicacion;
    }
    
    public String getCodigoubicacion()
    {
        return codigoubicacion;
    }
    
    public void setBodega(String bodega)
    {
        this.bodega = bodega;
    }
    
    public String getBodega()
    {
        return bodega;
    }
    
    public void setPadre(String padre)
    {
        this.padre = padre;
    }
    
    public String getPadre()
    {
        return padre;
    }
    
    public void setNivel(String nivel)
    {
        this.nivel = nivel;
    }
    
    public String getNivel()
    {
        return nivel;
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
    public String getNombreBodega()
    {
        return nombreBodega;
    }
    public void setNombreBodega(String nombreBodega)
    {
        this.nombreBodega = nombreBodega;
    }
    
    /**
     * Appends name between two spaces: with name "A1" the result is " A1 ", and with name null
     * StringBuffer appends the text "null", giving " null ".
     */
    public String toString()
    {
        return new StringBuffer(" ").append(name).append(" ").toString();
    }
    
    public String getName()
    {
        return name;
    }
    
    /**
     * Changes only the display name; codigoubicacion keeps its value.
     */
    public void setName(String name)
    {
        this.name = name;
    }
}
