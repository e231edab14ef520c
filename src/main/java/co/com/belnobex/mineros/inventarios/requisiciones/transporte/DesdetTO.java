/*
 * Serializable bean holding a flat set of values, each a String with its own setter and getter.
 * There is no constructor, validation or conversion: every field starts null, and numbers, dates
 * and times are kept as text in whatever form the caller supplied. Parsing, rounding or checking
 * them is left to the code that uses the bean. Because every field is a String, the whole object
 * can go through Java serialization without further work.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.transporte;

import java.io.Serializable;

public class DesdetTO implements Serializable{
	
	/**
	 * Fields are independent of each other; setting one never updates another, so derived values
	 * must be kept in step by the caller.
	 */
	private String numdspacho;
	private String item;
	private String pertinven;
	private String codariculo;
	private String desarticul;
	/**
	 * Stored as text, so arithmetic on these values needs parsing first, and nothing here checks
	 * that they hold numbers.
	 */
	private String valunitar;
	private String valunivta;
	private String unidmedida;
	private String tipoplanctas;
	private String cuentacont;
	/**
	 * Like the fields above, these carry whatever text was set; comparing them as strings orders
	 * "10" before "9", so numeric comparisons must parse them.
	 */
	private String cantreque;
	private String totaldesp;
	private String cantiddesp;
	private String nivsrvcntdesp;
	private String nivsrvtmp;
	private String cantidrecb;
	private String totrecib;
	private String cantidtrans;
	private String tottrans;
	private String cantidreint;
	private String totreinte;
	/**
	 * Free text with no length limit enforced here.
	 */
	private String observaciones;
	private String estadodesp;
	private String causal;
	private String fecrecibo;
	private String horarecibo;
	private String usrrecibo;
	private String fectransp;
	private String horatransp;
	private String usrtransp;

	/**
	 * Like every setter in this class, stores the argument as given, with no trim, format check or
	 * null guard, so null and empty strings pass through.
	 */
	public void setNumdspacho(String numdspacho) {
		this.numdspacho = numdspacho;
	}

	/**
	 * Like every getter here, returns the stored reference unchanged; an unset field reads as
	 * null.
	 */
	public String getNumdspacho() {
		return numdspacho;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getItem() {
		return item;
	}

	public void setPertinven(String pertinven) {
		this.pertinven = pertinven;
	}

	public String getPertinven() {
		return pertinven;
	}

	public void setCodariculo(String codariculo) {
		this.codariculo = codariculo;
	}

	public String getCodariculo() {
		return codariculo;
	}

	public void setDesarticul(String desarticul) {
		this.desarticul = desarticul;
	}

	public String getDesarticul() {
		return desarticul;
	}

	public void setValunitar(String valunitar) {
		this.valunitar = valunitar;
	}

	public String getValunitar() {
		return valunitar;
	}

	public void setValunivta(String valunivta) {
		this.valunivta = valunivta;
	}

	public String getValunivta() {
		return valunivta;
	}

	public void setUnidmedida(String unidmedida) {
		this.unidmedida = unidmedida;
	}

	public String getUnidmedida() {
		return unidmedida;
	}

	public void setTipoplanctas(String tipoplanctas) {
		this.tipoplanctas = tipoplanctas;
	}

	public String getTipoplanctas() {
		return tipoplanctas;
	}

	public void setCuentacont(String cuentacont) {
		this.cuentacont = cuentacont;
	}

	public String getCuentacont() {
		return cuentacont;
	}

	public void setCantreque(String cantreque) {
		this.cantreque = cantreque;
	}

	public String getCantreque() {
		return cantreque;
	}

	public void setTotaldesp(String totaldesp) {
		this.totaldesp = totaldesp;
	}

	public String getTotaldesp() {
		return totaldesp;
	}

	public void setCantiddesp(String cantiddesp) {
		this.cantiddesp = cantiddesp;
	}

	public String getCantiddesp() {
		return cantiddesp;
	}

	public void setNivsrvcntdesp(String nivsrvcntdesp) {
		this.nivsrvcntdesp = nivsrvcntdesp;
	}

	public String getNivsrvcntdesp() {
		return nivsrvcntdesp;
	}

	public void setNivsrvtmp(String nivsrvtmp) {
		this.nivsrvtmp = nivsrvtmp;
	}

	public String getNivsrvtmp() {
		return nivsrvtmp;
	}

	public void setCantidrecb(String cantidrecb) {
		this.cantidrecb = cantidrecb;
	}

	public String getCantidrecb() {
		return cantidrecb;
	}

	public void setTotrecib(String totrecib) {
		this.totrecib = totrecib;
	}

	public String getTotrecib() {
		return totrecib;
	}

	public void setCantidtrans(String cantidtrans) {
		this.cantidtrans = cantidtrans;
	}

	public String getCantidtrans() {
		return cantidtrans;
	}

	public void setTottrans(String tottrans) {
		this.tottrans = tottrans;
	}

	public String getTottrans() {
		return tottrans;
	}

	public void setCantidreint(String cantidreint) {
		this.cantidreint = cantidreint;
	}

	public String getCantidreint() {
		return cantidreint;
	}

	public void setTotreinte(String totreinte) {
		this.totreinte = totreinte;
	}

	public String getTotreinte() {
		return totreinte;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setEstadodesp(String estadodesp) {
		this.estadodesp = estadodesp;
	}

	public String getEstadodesp() {
		return estadodesp;
	}

	public void setCausal(String causal) {
		this.causal = causal;
	}

	public String getCausal() {
		return causal;
	}

	public void setFecrecibo(String fecrecibo) {
		// fecrecibo, horarecibo and usrrecibo are set through separate calls; nothing keeps them
		// consistent with one another.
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

	/**
	 * The same holds for fectransp, horatransp and usrtransp: each must be set on its own.
	 */
	public void setFectransp(String fectransp) {
		this.fectransp = fectransp;
	}

	public String getFectransp() {
		return fectransp;
	}

	public void setHoratransp(String horatransp) {
		this.horatransp = horatransp;
	}

	public String getHoratransp() {
		return horatransp;
	}

	public void setUsrtransp(String usrtransp) {
		this.usrtransp = usrtransp;
	}

	public String getUsrtransp() {
		return usrtransp;
	}

}
