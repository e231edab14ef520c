/*
 * Carries sixteen string values in a mutable, serializable bean, with one setter and one getter
 * per field and no logic beyond assigning and returning. Because everything is text, codes,
 * contact data and status travel exactly as they were entered, and the bean rejects no value,
 * including null or empty. Callers decide what each value must look like before saving or showing
 * it.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

/**
 * Without a declared constructor the default public one is used, leaving all sixteen fields null.
 */
public class TercerosTO implements Serializable
{
    private String id;
    /**
     * tipoidentificacion and identificacion are set separately; the bean does not check that they
     * fit each other.
     */
    private String tipoidentificacion;
    private String identificacion;
    private String razonsocial;
    /**
     * correoelectronico and paginaweb are stored without any format check.
     */
    private String correoelectronico;
    /**
     * numerotelefonico and fax are text, so leading zeros, spaces or symbols survive unchanged.
     */
    private String numerotelefonico;
    private String fax;
    private String paginaweb;
    private String direccion;
    private String apartadoaereo;
    /**
     * codigopais and codigociudad are separate codes; nothing here checks that they agree with
     * each other.
     */
    private String codigopais;
    private String codigociudad;
    private String ubicacion;
    private String observaciones;
    /**
     * estado accepts any text; this class enforces no list of allowed values.
     */
    private String estado;
    private String tipotercero;
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    public String getId()
    {
        return id;
    }
    
    public void setTipoidentificacion(String tipoidentificacion)
    {
        this.tipoidentificacion = tipoidentificacion;
    }
    
    public String getTipoidentificacion()
    {
        return tipoidentificacion;
    }
    
    public void setIdentificacion(String identificacion)
    {
        this.identificacion = identificacion;
    }
    
    public String getIdentificacion()
    {
        return identificacion;
    }
    
    public void setRazonsocial(String razonsocial)
    {
        this.razonsocial = razonsocial;
    }
    
    public String getRazonsocial()
    {
        return razonsocial;
    }
    
    public void setCorreoelectronico(String correoelectronico)
    {
        this.correoelectronico = correoelectronico;
    }
    
    public String getCorreoelectronico()
    {
        return correoelectronico;
    }
    
    public void setNumerotelefonico(String numerotelefonico)
    {
        this.numerotelefonico = numerotelefonico;
    }
    
    public String getNumerotelefonico()
    {
        return numerotelefonico;
    }
    
    public void setFax(String fax)
    {
        this.fax = fax;
    }
    
    public String getFax()
    {
        return fax;
    }
    
    public void setPaginaweb(String paginaweb)
    {
        this.paginaweb = paginaweb;
    }
    
    public String getPaginaweb()
    {
        return paginaweb;
    }
    
    public void setDireccion(String direccion)
    {
        this.direccion = direccion;
    }
    
    public String getDireccion()
    {
        return direccion;
    }
    
    public void setApartadoaereo(String apartadoaereo)
    {
        this.apartadoaereo = apartadoaereo;
    }
    
    public String getApartadoaereo()
    {
        return apartadoaereo;
    }
    
    public void setCodigopais(String codigopais)
    {
        this.codigopais = codigopais;
    }
    
    public String getCodigopais()
    {
        return codigopais;
    }
    
    public void setCodigociudad(String codigociudad)
    {
        this.codigociudad = codigociudad;
    }
    
    public String getCodigociudad()
    {
        return codigociudad;
    }
    
    public void setUbicacion(String ubicacion)
    {
        this.ubicacion = ubicacion;
    }
    
    public String getUbicacion()
    {
        return ubicacion;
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
    
    public void setTipotercero(String tipotercero)
    {
        this.tipotercero = tipotercero;
    }
    
    public String getTipotercero()
    {
        return tipotercero;
    }
}
