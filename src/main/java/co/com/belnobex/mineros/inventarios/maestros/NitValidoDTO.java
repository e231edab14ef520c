/*
 * Holds four string values (id, nit, tipoDocumento, razonSocial) in a mutable, serializable bean;
 * each setter stores its argument as given and each getter returns it, with no checks, trimming or
 * conversion.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

public class NitValidoDTO implements Serializable
{
    private String id;
    private String nit;
    private String tipoDocumento;
    private String razonSocial;
    /**
     * The empty constructor leaves every field null until its setter is called, so callers must
     * handle null from any getter.
     */
    public NitValidoDTO()
    {
    }
    public String getId()
    {
        return id;
    }
    public String getNit()
    {
        return nit;
    }
    public String getRazonSocial()
    {
        return razonSocial;
    }
    public String getTipoDocumento()
    {
        return tipoDocumento;
    }
    public void setId(String id)
    {
        this.id = id;
    }
    public void setNit(String nit)
    {
        this.nit = nit;
    }
    public void setRazonSocial(String razonSocial)
    {
        this.razonSocial = razonSocial;
    }
    public void setTipoDocumento(String tipoDocumento)
    {
        this.tipoDocumento = tipoDocumento;
    }
}
