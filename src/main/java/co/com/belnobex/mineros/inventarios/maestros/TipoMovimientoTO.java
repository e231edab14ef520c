/*
 * Holds twelve string values in a mutable, serializable bean, one setter and one getter per field,
 * with no validation or conversion. Two fields, idcuentacontable and cuentacontable, sit side by
 * side but are set independently, so code that fills this object must set both for them to agree.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

public class TipoMovimientoTO implements Serializable
{
    private String id;
    private String codtipomovimiento;
    private String descripcion;
    private String observaciones;
    private String agrupacion;
    /**
     * clasetipomovto and agrupacion are separate strings; neither setter touches the other field.
     */
    private String clasetipomovto;
    private String estado;
    private String centrocostos;
    /**
     * consumo is a String, not a boolean or number; any meaning of its value is decided by the
     * callers.
     */
    private String consumo;
    /**
     * Setting idcuentacontable does not update cuentacontable, and the reverse is also true.
     */
    private String idcuentacontable;
    private String tipoplancuentas;
    
    /**
     * Declared apart from the other fields but handled the same way: null until setCuentacontable
     * is called.
     */
    private String cuentacontable;
    
    /**
     * Leaves all twelve fields null.
     */
    public TipoMovimientoTO()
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
    public void setCodtipomovimiento(String codtipomovimiento)
    {
        this.codtipomovimiento = codtipomovimiento;
    }
    public String getCodtipomovimiento()
    {
        return codtipomovimiento;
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
    public void setAgrupacion(String agrupacion)
    {
        this.agrupacion = agrupacion;
    }
    public String getAgrupacion()
    {
        return agrupacion;
    }
    public void setClasetipomovto(String clasetipomovto)
    {
        this.clasetipomovto = clasetipomovto;
    }
    public String getClasetipomovto()
    {
        return clasetipomovto;
    }
    public void setEstado(String estado)
    {
        this.estado = estado;
    }
    public String getEstado()
    {
        return estado;
    }
    public void setCentrocostos(String centrocostos)
    {
        this.centrocostos = centrocostos;
    }
    public String getCentrocostos()
    {
        return centrocostos;
    }
    public void setConsumo(String consumo)
    {
        this.consumo = consumo;
    }
    public String getConsumo()
    {
        return consumo;
    }
    public void setIdcuentacontable(String idcuentacontable)
    {
        this.idcuentacontable = idcuentacontable;
    }
    public String getIdcuentacontable()
    {
        return idcuentacontable;
    }
    
    /**
     * The accessors for cuentacontable and tipoplancuentas come after the others; their order in
     * the class has no effect on behavior.
     */
    public String getCuentacontable()
    {
        return cuentacontable;
    }
    public String getTipoplancuentas()
    {
        return tipoplancuentas;
    }
    public void setCuentacontable(String cuentacontable)
    {
        this.cuentacontable = cuentacontable;
    }
    public void setTipoplancuentas(String tipoplancuentas)
    {
        this.tipoplancuentas = tipoplancuentas;
    }
}
