/*
 * Carries one reintegro record as eighteen private String values, each behind a setter that stores
 * the value as given and a getter that returns it unchanged. No field is derived from another, and
 * nothing is parsed, trimmed or validated. Every field stays null until its setter runs, so format
 * and null handling lie with whoever fills and reads the object. Implementing Serializable lets an
 * instance go through standard Java serialization along with its String fields.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.reintegros;

import java.io.Serializable;

public class ReidetTO implements Serializable{
	
	/**
	 * Reached through getNumreinteg and setNumreinteg, while the similar field in ReiencTO is
	 * numreintegr with its own accessor names, so code that copies the value between the two
	 * classes must name each one exactly.
	 */
	private String numreinteg;
	private String item;
	private String itemdesp;
	private String pertinven;
	/**
	 * Renaming the accessors getCodariculo and setCodariculo would break every caller that uses
	 * the current names, since nothing else exposes this field.
	 */
	private String codariculo;
	private String desarticul;
	private String valunitar;
	private String valunivta;
	private String unidmedida;
	private String tipoplanctas;
	private String cuentacont;
	private String cantreque;
	/**
	 * Stored as set and never computed from any other field here, so a caller that changes a
	 * related value must set this one itself.
	 */
	private String totaldesp;
	private String cantiddesp;
	private String cantidreint;
	private String totreinte;
	private String observaciones;
	private String causal;
	public void setNumreinteg(String numreinteg) {
		this.numreinteg = numreinteg;
	}
	public String getNumreinteg() {
		return numreinteg;
	}
	public void setItem(String item) {
		this.item = item;
	}
	public String getItem() {
		return item;
	}
	public void setItemdesp(String itemdesp) {
		this.itemdesp = itemdesp;
	}
	public String getItemdesp() {
		return itemdesp;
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
	/**
	 * Like every other setter in the class, this accepts null or empty text without complaint and
	 * stores it as is.
	 */
	public void setCausal(String causal) {
		this.causal = causal;
	}
	public String getCausal() {
		return causal;
	}

}
