/*
 * Carries one import accounting record as a serializable bean whose fourteen properties are all
 * plain strings. Each property has a getter and a setter that store and return the value
 * unchanged. Every field starts as an empty string, so a getter returns "" rather than null until
 * a setter replaces it. Amounts, the tipomoneda value and the fechaliquidacion and horaliquidacion
 * values are held as text, so callers do any parsing or formatting.
 */
package co.com.belnobex.mineros.inventarios.recibos.importacion;

import java.io.Serializable;

public class ContabilizacionImportacionTO implements Serializable {

    /**
     * Because every field has an empty default, a new instance serializes and reads back with ""
     * in each property rather than null.
     */
    private String id = "";
    private String item = "";
    private String numeroordencompra = "";
    private String numeroir = "";
    /**
     * Amounts are stored as strings with no numeric check, so any text is accepted, including an
     * empty string or one with separators.
     */
    private String valorotramoneda = "";
    private String tipomoneda = "";
    private String valorenpesos = "";
    private String descripcion = "";
    private String operacion = "";
    private String estado = "";
    /**
     * Date and time are kept as two separate strings, and no format is enforced on either.
     */
    private String fechaliquidacion = "";
    private String horaliquidacion = "";
    private String usuarioliquidacion = "";
    private String usringresa = "";

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getItem() {
        return this.item;
    }

    public void setNumeroordencompra(String numeroordencompra) {
        this.numeroordencompra = numeroordencompra;
    }

    public String getNumeroordencompra() {
        return this.numeroordencompra;
    }

    public void setNumeroir(String numeroir) {
        this.numeroir = numeroir;
    }

    public String getNumeroir() {
        return this.numeroir;
    }

    public void setValorotramoneda(String valorotramoneda) {
        this.valorotramoneda = valorotramoneda;
    }

    public String getValorotramoneda() {
        return this.valorotramoneda;
    }

    public void setTipomoneda(String tipomoneda) {
        this.tipomoneda = tipomoneda;
    }

    public String getTipomoneda() {
        return this.tipomoneda;
    }

    public void setValorenpesos(String valorenpesos) {
        this.valorenpesos = valorenpesos;
    }

    public String getValorenpesos() {
        return this.valorenpesos;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    public void setOperacion(String operacion) {
        this.operacion = operacion;
    }

    public String getOperacion() {
        return this.operacion;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return this.estado;
    }

    public void setFechaliquidacion(String fechaliquidacion) {
        this.fechaliquidacion = fechaliquidacion;
    }

    public String getFechaliquidacion() {
        return this.fechaliquidacion;
    }

    public void setHoraliquidacion(String horaliquidacion) {
        this.horaliquidacion = horaliquidacion;
    }

    public String getHoraliquidacion() {
        return this.horaliquidacion;
    }

    public void setUsuarioliquidacion(String usuarioliquidacion) {
        this.usuarioliquidacion = usuarioliquidacion;
    }

    public String getUsuarioliquidacion() {
        return this.usuarioliquidacion;
    }

    public String getUsringresa() {
        return this.usringresa;
    }

    /**
     * Like the other setters, this one accepts null, after which the getter returns null instead
     * of the empty default.
     */
    public void setUsringresa(String usringresa) {
        this.usringresa = usringresa;
    }
}
