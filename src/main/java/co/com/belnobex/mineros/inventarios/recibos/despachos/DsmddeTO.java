/*
 * Holds one row of flat text data as a mutable serializable bean. Each private field has a plain
 * getter and setter, and no method reads or changes any field but its own. After the no-arg
 * constructor every field is null, and values arrive only through the setters. No method parses,
 * trims or checks a value, so callers own any conversion and validation. Its numdespacho field is
 * the only field name it shares with DsmdenTO in the same package, so that value is what a caller
 * would use to match rows of the two classes.
 */
package co.com.belnobex.mineros.inventarios.recibos.despachos;

import java.io.Serializable;

/**
 * Serialization covers every field because each one is a String. Adding a field of a type that is
 * not serializable would make writing an instance fail at runtime with NotSerializableException.
 * The class does not override equals or hashCode, so two instances holding the same values are
 * still unequal under equals and count as distinct keys in a HashSet.
 */
public class DsmddeTO implements Serializable {
   private String numdespacho;
   private String item;
   private String numrecibo;
   private String itemrecibo;
   private String numordcpra;
   private String itemordcpra;
   private String tipocompra;
   private String numfactura;
   private String numremision;
   private String tipoarticulo;
   private String codarticulo;
   private String descartic;
   private String unidmedida;
   /**
    * cantsolicit, cantrecibidmed, cantdespac and cantrecibbagre are stored as text. Compared as
    * strings, "10" sorts before "9", so convert them to numbers before doing arithmetic or
    * sorting.
    */
   private String cantsolicit;
   private String cantrecibidmed;
   private String cantdespac;
   private String cantrecibbagre;
   /**
    * The date and time fields are also plain strings. No format is enforced, so any text,
    * including an empty string, is accepted.
    */
   private String fecrecibmed;
   private String horarecibmed;
   private String usrrecibmed;
   private String fecvencmto;
   private String fecdespac;
   private String horadespac;
   private String usrdespac;
   /**
    * totalDespachado changes only through setTotalDespachado. No method here derives it from
    * cantdespac or the other quantity fields, so it can disagree with them unless the caller keeps
    * them in step.
    */
   private String totalDespachado;
   
   /**
    * peso and volumen are text like the rest, so a caller must parse them before doing any
    * arithmetic.
    */
   private String peso;
   private String volumen;
   
    /**
     * Sets nothing, so a getter called before its setter returns null.
     */
    public DsmddeTO() {
    }

    public void setNumdespacho(String numdespacho) {
        this.numdespacho = numdespacho;
    }

    public String getNumdespacho() {
        return numdespacho;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getItem() {
        return item;
    }

    public void setNumrecibo(String numrecibo) {
        this.numrecibo = numrecibo;
    }

    public String getNumrecibo() {
        return numrecibo;
    }

    public void setItemrecibo(String itemrecibo) {
        this.itemrecibo = itemrecibo;
    }

    public String getItemrecibo() {
        return itemrecibo;
    }

    public void setNumordcpra(String numordcpra) {
        this.numordcpra = numordcpra;
    }

    public String getNumordcpra() {
        return numordcpra;
    }

    public void setItemordcpra(String itemordcpra) {
        this.itemordcpra = itemordcpra;
    }

    public String getItemordcpra() {
        return itemordcpra;
    }

    public void setTipocompra(String tipocompra) {
        this.tipocompra = tipocompra;
    }

    public String getTipocompra() {
        return tipocompra;
    }

    public void setNumfactura(String numfactura) {
        this.numfactura = numfactura;
    }

    public String getNumfactura() {
        return numfactura;
    }

    public void setNumremision(String numremision) {
        this.numremision = numremision;
    }

    public String getNumremision() {
        return numremision;
    }

    public void setTipoarticulo(String tipoarticulo) {
        this.tipoarticulo = tipoarticulo;
    }

    public String getTipoarticulo() {
        return tipoarticulo;
    }

    public void setCodarticulo(String codarticulo) {
        this.codarticulo = codarticulo;
    }

    public String getCodarticulo() {
        return codarticulo;
    }

    public void setDescartic(String descartic) {
        this.descartic = descartic;
    }

    public String getDescartic() {
        return descartic;
    }

    public void setUnidmedida(String unidmedida) {
        this.unidmedida = unidmedida;
    }

    public String getUnidmedida() {
        return unidmedida;
    }

    public void setCantsolicit(String cantsolicit) {
        this.cantsolicit = cantsolicit;
    }

    public String getCantsolicit() {
        return cantsolicit;
    }

    public void setCantrecibidmed(String cantrecibidmed) {
        this.cantrecibidmed = cantrecibidmed;
    }

    public String getCantrecibidmed() {
        return cantrecibidmed;
    }

    public void setCantdespac(String cantdespac) {
        this.cantdespac = cantdespac;
    }

    public String getCantdespac() {
        return cantdespac;
    }

    public void setCantrecibbagre(String cantrecibbagre) {
        this.cantrecibbagre = cantrecibbagre;
    }

    public String getCantrecibbagre() {
        return cantrecibbagre;
    }

    public void setFecrecibmed(String fecrecibmed) {
        this.fecrecibmed = fecrecibmed;
    }

    public String getFecrecibmed() {
        return fecrecibmed;
    }

    public void setHorarecibmed(String horarecibmed) {
        this.horarecibmed = horarecibmed;
    }

    public String getHorarecibmed() {
        return horarecibmed;
    }

    public void setUsrrecibmed(String usrrecibmed) {
        this.usrrecibmed = usrrecibmed;
    }

    public String getUsrrecibmed() {
        return usrrecibmed;
    }

    public void setFecvencmto(String fecvencmto) {
        this.fecvencmto = fecvencmto;
    }

    public String getFecvencmto() {
        return fecvencmto;
    }

    public void setFecdespac(String fecdespac) {
        this.fecdespac = fecdespac;
    }

    public String getFecdespac() {
        return fecdespac;
    }

    public void setHoradespac(String horadespac) {
        this.horadespac = horadespac;
    }

    public String getHoradespac() {
        return horadespac;
    }

    public void setUsrdespac(String usrdespac) {
        this.usrdespac = usrdespac;
    }

    public String getUsrdespac() {
        return usrdespac;
    }

    public String getTotalDespachado() {
        return totalDespachado;
    }

    /**
     * Stores the argument as given, whether it is null or an empty string.
     */
    public void setTotalDespachado(String total) {
        this.totalDespachado = total;
    }
    public String getPeso() {
        return peso;
    }

    public String getVolumen() {
        return volumen;
    }

    /**
     * The pesoValue argument is stored into peso unchanged, without parsing.
     */
    public void setPeso(String pesoValue) {
        this.peso = pesoValue;
    }

    public void setVolumen(String volumenValue) {
        this.volumen = volumenValue;
    }
}
