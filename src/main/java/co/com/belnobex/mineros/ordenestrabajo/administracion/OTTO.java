/*
 * Holds thirty-seven String properties as a serializable transfer object, each exposed through one
 * getter and one setter that read or assign the field with no conversion or checks. Ten properties
 * start as the text "0" and the other twenty-seven start null, so a fresh instance already returns
 * "0" for those ten without any setter call. Nothing links one property to another: setting
 * cantidadentregada, estado or any fecha property updates no other field.
 */
package co.com.belnobex.mineros.ordenestrabajo.administracion;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes one from the
 * class structure; adding, removing or renaming a member changes that value and stops instances
 * serialized before the change from being read back.
 */
public class OTTO implements Serializable
{
    /**
     * Properties with no initializer, such as this one, read null until set, so callers that test
     * them must check for null rather than for "0".
     */
    private String idsolicitudot;
    private String iditemsolicitud;
    private String digitochequeo;
    private String perteneceainventario;
    private String idarticulo;
    /**
     * Initialized to "0", the first of ten properties with that default; calling the getter on a
     * new instance returns "0" here, not null.
     */
    private String idarticulotrabajoportot = "0";
    /**
     * descripcion and descripciondetallada also start as "0", so a caller testing for null or an
     * empty string sees them as filled even when nothing was ever set.
     */
    private String descripcion = "0";
    private String descripciondetallada = "0";
    private String controlcalidad;
    private String idotnopasacontrolcalidad;
    private String idunidadmedida;
    private String idplano = "0";
    private String idespecificaciontecnica = "0";
    /**
     * otespecial and otcongastosindirectos default to the text "0" like the id fields around them;
     * any reading of them as flags or numbers is done by callers, not here.
     */
    private String otespecial = "0";
    private String idprioridad = "0";
    private String otcongastosindirectos = "0";
    /**
     * valor and cantidadrequerida start as "0" but are text, so arithmetic needs parsing first; a
     * stored "" is kept unchanged, and Double.parseDouble("") throws NumberFormatException.
     */
    private String valor = "0";
    private String cantidadrequerida = "0";
    /**
     * Unlike cantidadrequerida, cantidadentregada has no default, so a new instance returns "0"
     * for one and null for the other; comparing the two needs a null check first.
     */
    private String cantidadentregada;
    /**
     * Every fecha property is a String with no default and no format check, so ordering or parsing
     * dates is left to whoever sets and reads them.
     */
    private String fecharequerida;
    private String fechacompromiso;
    private String otconretraso;
    private String diasretraso;
    private String fechasolicitud ;
    private String usuariosolicita;
    private String fechaaprobacion;
    private String usuarioaprueba;
    private String fechaentrega;
    private String usuarioentrega;
    private String fechaterminacion;
    private String usuariotermina;
    private String fechaliquidacion;
    private String usuarioliquida;
    private String observaciones;
    /**
     * estado starts null and accepts any text; no set of allowed values is enforced in this class.
     */
    private String estado;
    private String idrastreabilidad;
    /**
     * idtipoot starts null; its getter and setter are the last pair in the class, placed after
     * setValor rather than with the other getters and setters.
     */
    private String idtipoot;

    /**
     * Getters return the stored reference as is, so a property never set returns its initializer:
     * "0" for the ten defaulted fields and null for the rest.
     */
    public String getCantidadentregada() {
        return cantidadentregada;
    }

    public String getCantidadrequerida() {
        return cantidadrequerida;
    }

    public String getControlcalidad() {
        return controlcalidad;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getDescripciondetallada() {
        return descripciondetallada;
    }

    public String getDiasretraso() {
        return diasretraso;
    }

    public String getDigitochequeo() {
        return digitochequeo;
    }

    public String getEstado() {
        return estado;
    }

    public String getFechaaprobacion() {
        return fechaaprobacion;
    }

    public String getFechacompromiso() {
        return fechacompromiso;
    }

    public String getFechaentrega() {
        return fechaentrega;
    }

    public String getFechaliquidacion() {
        return fechaliquidacion;
    }

    public String getFecharequerida() {
        return fecharequerida;
    }

    public String getFechasolicitud() {
        return fechasolicitud;
    }

    public String getFechaterminacion() {
        return fechaterminacion;
    }

    public String getIdarticulo() {
        return idarticulo;
    }

    public String getIdarticulotrabajoportot() {
        return idarticulotrabajoportot;
    }

    public String getIdespecificaciontecnica() {
        return idespecificaciontecnica;
    }

    public String getIditemsolicitud() {
        return iditemsolicitud;
    }

    public String getIdotnopasacontrolcalidad() {
        return idotnopasacontrolcalidad;
    }

    public String getIdplano() {
        return idplano;
    }

    public String getIdprioridad() {
        return idprioridad;
    }

    public String getIdrastreabilidad() {
        return idrastreabilidad;
    }

    public String getIdsolicitudot() {
        return idsolicitudot;
    }

    public String getIdunidadmedida() {
        return idunidadmedida;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public String getOtcongastosindirectos() {
        return otcongastosindirectos;
    }

    public String getOtconretraso() {
        return otconretraso;
    }

    public String getOtespecial() {
        return otespecial;
    }

    public String getPerteneceainventario() {
        return perteneceainventario;
    }

    public String getUsuarioaprueba() {
        return usuarioaprueba;
    }

    public String getUsuarioentrega() {
        return usuarioentrega;
    }

    public String getUsuarioliquida() {
        return usuarioliquida;
    }

    public String getUsuariosolicita() {
        return usuariosolicita;
    }

    public String getUsuariotermina() {
        return usuariotermina;
    }

    public String getValor() {
        return valor;
    }

    /**
     * Setters overwrite without checks; passing null replaces a "0" default with null, after which
     * the getter no longer returns "0".
     */
    public void setCantidadentregada(String cantidadentregada) {
        this.cantidadentregada = cantidadentregada;
    }

    /**
     * Setting cantidadrequerida leaves cantidadentregada untouched, so callers must keep the two
     * consistent themselves.
     */
    public void setCantidadrequerida(String cantidadrequerida) {
        this.cantidadrequerida = cantidadrequerida;
    }

    public void setControlcalidad(String controlcalidad) {
        this.controlcalidad = controlcalidad;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setDescripciondetallada(String descripciondetallada) {
        this.descripciondetallada = descripciondetallada;
    }

    public void setDiasretraso(String diasretraso) {
        this.diasretraso = diasretraso;
    }

    public void setDigitochequeo(String digitochequeo) {
        this.digitochequeo = digitochequeo;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public void setFechaaprobacion(String fechaaprobacion) {
        this.fechaaprobacion = fechaaprobacion;
    }

    public void setFechacompromiso(String fechacompromiso) {
        this.fechacompromiso = fechacompromiso;
    }

    public void setFechaentrega(String fechaentrega) {
        this.fechaentrega = fechaentrega;
    }

    public void setFechaliquidacion(String fechaliquidacion) {
        this.fechaliquidacion = fechaliquidacion;
    }

    public void setFecharequerida(String fecharequerida) {
        this.fecharequerida = fecharequerida;
    }

    public void setFechasolicitud(String fechasolicitud) {
        this.fechasolicitud = fechasolicitud;
    }

    public void setFechaterminacion(String fechaterminacion) {
        this.fechaterminacion = fechaterminacion;
    }

    public void setIdarticulo(String idarticulo) {
        this.idarticulo = idarticulo;
    }

    public void setIdarticulotrabajoportot(String idarticulotrabajoportot) {
        this.idarticulotrabajoportot = idarticulotrabajoportot;
    }

    public void setIdespecificaciontecnica(String idespecificaciontecnica) {
        this.idespecificaciontecnica = idespecificaciontecnica;
    }

    public void setIditemsolicitud(String iditemsolicitud) {
        this.iditemsolicitud = iditemsolicitud;
    }

    public void setIdotnopasacontrolcalidad(String idotnopasacontrolcalidad) {
        this.idotnopasacontrolcalidad = idotnopasacontrolcalidad;
    }

    public void setIdplano(String idplano) {
        this.idplano = idplano;
    }

    public void setIdprioridad(String idprioridad) {
        this.idprioridad = idprioridad;
    }

    public void setIdrastreabilidad(String idrastreabilidad) {
        this.idrastreabilidad = idrastreabilidad;
    }

    public void setIdsolicitudot(String idsolicitudot) {
        this.idsolicitudot = idsolicitudot;
    }

    public void setIdunidadmedida(String idunidadmedida) {
        this.idunidadmedida = idunidadmedida;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public void setOtcongastosindirectos(String otcongastosindirectos) {
        this.otcongastosindirectos = otcongastosindirectos;
    }

    public void setOtconretraso(String otconretraso) {
        this.otconretraso = otconretraso;
    }

    public void setOtespecial(String otespecial) {
        this.otespecial = otespecial;
    }

    public void setPerteneceainventario(String perteneceainventario) {
        this.perteneceainventario = perteneceainventario;
    }

    public void setUsuarioaprueba(String usuarioaprueba) {
        this.usuarioaprueba = usuarioaprueba;
    }

    public void setUsuarioentrega(String usuarioentrega) {
        this.usuarioentrega = usuarioentrega;
    }

    public void setUsuarioliquida(String usuarioliquida) {
        this.usuarioliquida = usuarioliquida;
    }

    public void setUsuariosolicita(String usuariosolicita) {
        this.usuariosolicita = usuariosolicita;
    }

    public void setUsuariotermina(String usuariotermina) {
        this.usuariotermina = usuariotermina;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }     

    public String getIdtipoot() {
        return idtipoot;
    }

    public void setIdtipoot(String idtipoot) {
        this.idtipoot = idtipoot;
    }
}
