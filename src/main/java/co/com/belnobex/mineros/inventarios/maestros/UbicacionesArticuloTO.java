/*
 * Holds four string values in a mutable, serializable bean. Each setter stores its argument
 * unchanged and each getter returns it, so null or empty values pass through.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

public class UbicacionesArticuloTO implements Serializable
{
    private String codigoarticulo;
    private String id;
    private String codigoubicacion;
    /**
     * principal is kept as text; no boolean conversion happens here.
     */
    private String principal;
    
    public void setCodigoarticulo(String codigoarticulo)
    {
        this.codigoarticulo = codigoarticulo;
    }
    
    public String getCodigoarticulo()
    {
        return codigoarticulo;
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
    }
    
    public String getCodigoubicacion()
    {
        return codigoubicacion;
    }
    
    public void setPrincipal(String principal)
    {
        this.principal = principal;
    }
    
    public String getPrincipal()
    {
        return principal;
    }
}
