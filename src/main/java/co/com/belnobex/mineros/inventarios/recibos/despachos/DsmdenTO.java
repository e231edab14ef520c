/*
 * Holds one record of text values as a mutable serializable bean, with one getter and one setter
 * per field and no logic linking them. Each setter replaces its field's value without checks, and
 * each getter returns whatever was last stored, or null if nothing was. Its numdespacho field
 * matches the field of the same name in DsmddeTO, and it is the only name the two classes share.
 */
package co.com.belnobex.mineros.inventarios.recibos.despachos;

import java.io.Serializable;

/**
 * All fields are Strings, which keeps the class serializable. equals and hashCode are inherited
 * from Object, so instances compare by identity, not by their values.
 */
public class DsmdenTO implements Serializable {
   private String numdespacho;
   private String emprtrans;
   private String trnsptdor;
   private String tipoenvio;
   private String placa;
   private String observaciones;
   /**
    * estado accepts any string. No set of allowed values is checked here.
    */
   private String estado;
   /**
    * The date, time and user fields are unformatted text, and nothing here checks that they agree
    * with each other.
    */
   private String fecdespacho;
   private String horadespacho;
   private String usrdespacho;
   private String fecrecibo;
   private String horarecibo;
   private String usrrecibo;
   
   /**
    * idTransportador and idEmprsTransp are separate from trnsptdor and emprtrans. Setting one pair
    * leaves the other untouched.
    */
   private String idTransportador;
   private String idEmprsTransp;
   
    /**
     * Every field starts as null.
     */
    public DsmdenTO() {
    }

    public void setNumdespacho(String numdespacho) {
        this.numdespacho = numdespacho;
    }

    public String getNumdespacho() {
        return numdespacho;
    }

    public void setEmprtrans(String emprtrans) {
        this.emprtrans = emprtrans;
    }

    public String getEmprtrans() {
        return emprtrans;
    }

    public void setTrnsptdor(String trnsptdor) {
        this.trnsptdor = trnsptdor;
    }

    public String getTrnsptdor() {
        return trnsptdor;
    }

    public void setTipoenvio(String tipoenvio) {
        this.tipoenvio = tipoenvio;
    }

    public String getTipoenvio() {
        return tipoenvio;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getPlaca() {
        return placa;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return estado;
    }

    public void setFecdespacho(String fecdespacho) {
        this.fecdespacho = fecdespacho;
    }

    public String getFecdespacho() {
        return fecdespacho;
    }

    public void setHoradespacho(String horadespacho) {
        this.horadespacho = horadespacho;
    }

    public String getHoradespacho() {
        return horadespacho;
    }

    public void setUsrdespacho(String usrdespacho) {
        this.usrdespacho = usrdespacho;
    }

    public String getUsrdespacho() {
        return usrdespacho;
    }

    public void setFecrecibo(String fecrecibo) {
        this.fecrecibo = fecrecibo;
    }

    public String getFecrecibo() {
        return fecrecibo;
    }

    public void setHorarecibo(String horarecibo) {
        this.horarecibo = horarecibo;
    }

    public String getHorarecibo() {
        return horarecibo;
    }

    public void setUsrrecibo(String usrrecibo) {
        this.usrrecibo = usrrecibo;
    }

    public String getUsrrecibo() {
        return usrrecibo;
    }
    public String getIdEmprsTransp() {
        return idEmprsTransp;
    }

    public String getIdTransportador() {
        return idTransportador;
    }

    /**
     * The idEmpresa argument is stored into idEmprsTransp unchanged.
     */
    public void setIdEmprsTransp(String idEmpresa) {
        this.idEmprsTransp = idEmpresa;
    }

    public void setIdTransportador(String idTransp) {
        this.idTransportador = idTransp;
    }
}
