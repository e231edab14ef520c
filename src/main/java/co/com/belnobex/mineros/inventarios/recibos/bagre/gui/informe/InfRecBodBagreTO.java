/*
 * Holds one row of values as a plain serializable bean of sixteen String fields, each with a
 * setter that stores its argument and a getter that returns it. No method touches any other field,
 * so calls may come in any order, and a field never set stays null. Nothing is checked or
 * converted, so empty strings, nulls and any text format pass straight through to whoever reads
 * the getters.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui.informe;

import java.io.Serializable;

/**
 * Uses default Java serialization, so every field below is part of the serialized form; renaming,
 * removing or retyping one changes what stored or transmitted copies can be read back into.
 */
public class InfRecBodBagreTO implements Serializable
{
    /**
     * There is no explicit constructor, so only the implicit no-argument one exists, every field
     * starts as null and values arrive through the setters.
     */
    private String numeroir; 
    private String numdespacho; 
    private String emptransp; 
    private String transprtdor; 
    private String tipoenvio; 
    private String placa; 
    private String numordcmpr; 
    private String proveedor; 
    private String tipocompra; 
    private String numfactura;    
    private String numremision;    
    private String tipoarticulo;    
    private String estado; 
    /**
     * fecharecibo and horarecibo are separate Strings that are never parsed or combined here, so
     * their format is whatever the caller sets.
     */
    private String fecharecibo; 
    private String horarecibo; 
    private String usuariorecibo; 
    
    /**
     * Each setter assigns the reference as given, with no trimming or null check.
     */
    public void setNumeroir(String numeroir)
    {
        this.numeroir = numeroir;
    }

    public String getNumeroir()
    {
        return numeroir;
    }

    public void setNumdespacho(String numdespacho)
    {
        this.numdespacho = numdespacho;
    }

    public String getNumdespacho()
    {
        return numdespacho;
    }

    public void setEmptransp(String emptransp)
    {
        this.emptransp = emptransp;
    }

    public String getEmptransp()
    {
        return emptransp;
    }

    public void setTransprtdor(String transprtdor)
    {
        this.transprtdor = transprtdor;
    }

    public String getTransprtdor()
    {
        return transprtdor;
    }

    public void setTipoenvio(String tipoenvio)
    {
        this.tipoenvio = tipoenvio;
    }

    public String getTipoenvio()
    {
        return tipoenvio;
    }

    public void setPlaca(String placa)
    {
        this.placa = placa;
    }

    public String getPlaca()
    {
        return placa;
    }

    public void setNumordcmpr(String numordcmpr)
    {
        this.numordcmpr = numordcmpr;
    }

    public String getNumordcmpr()
    {
        return numordcmpr;
    }

    public void setProveedor(String proveedor)
    {
        this.proveedor = proveedor;
    }

    public String getProveedor()
    {
        return proveedor;
    }

    public void setTipocompra(String tipocompra)
    {
        this.tipocompra = tipocompra;
    }

    public String getTipocompra()
    {
        return tipocompra;
    }

    public void setNumfactura(String numfactura)
    {
        this.numfactura = numfactura;
    }

    public String getNumfactura()
    {
        return numfactura;
    }

    public void setNumremision(String numremision)
    {
        this.numremision = numremision;
    }

    public String getNumremision()
    {
        return numremision;
    }

    public void setTipoarticulo(String tipoarticulo)
    {
        this.tipoarticulo = tipoarticulo;
    }

    public String getTipoarticulo()
    {
        return tipoarticulo;
    }

    public void setEstado(String estado)
    {
        this.estado = estado;
    }

    public String getEstado()
    {
        return estado;
    }

    public void setFecharecibo(String fecharecibo)
    {
        this.fecharecibo = fecharecibo;
    }

    public String getFecharecibo()
    {
        return fecharecibo;
    }

    public void setHorarecibo(String horarecibo)
    {
        this.horarecibo = horarecibo;
    }

    public String getHorarecibo()
    {
        return horarecibo;
    }

    /**
     * usuariorecibo is filled only by this setter; nothing in the class sets it automatically.
     */
    public void setUsuariorecibo(String usuariorecibo)
    {
        this.usuariorecibo = usuariorecibo;
    }

    public String getUsuariorecibo()
    {
        return usuariorecibo;
    }
}
