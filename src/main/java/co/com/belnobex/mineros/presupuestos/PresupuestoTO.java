/*
 * Serializable transfer object that carries one budget line between the approval table and
 * DlloConsAprobarDetPresupuesto.editar. Every field is a String, including the quantities, values
 * and percentages, so callers must parse them before doing arithmetic.
 * ControlJIFAprobarDetPresupuesto.getPresupuestoTO(table, fila) fills each field from one table
 * row, and the no-argument getPresupuestoTO sets only the two id fields, leaving the rest null.
 */
package co.com.belnobex.mineros.presupuestos;

import java.io.Serializable;

public class PresupuestoTO implements Serializable {
	private String idencabezado;
	private String idaticulo;
	private String cantconsumoagnoactual;
	private String cantconsumoagnopasado;
	private String cantconsumoagnoantpas;
	/**
	 * The controller fills this from the COL_CANPRESU cell and stores "0" instead of a blank cell,
	 * so a cleared cell is never sent as an empty string.
	 */
	private String cantconsumopresupuesto;
	private String valorconsumoagnoactual;
	private String valorconsumoagnopasado;
	private String valorconsumoagnoantpas;
	/**
	 * Filled from the COL_VALPRESU cell, with the same rule that a blank cell becomes "0".
	 */
	private String valorconsumopresupueto;
	/**
	 * The controller sets this to "S" when the selection cell's text is exactly "true", and to "N"
	 * for anything else.
	 */
	private String seleccionado;
	/**
	 * Holds the text that modificarAumento wrote into COL_AUMENTCONTABI, or "0" if that cell was
	 * blank.
	 */
	private String valaumentcontabili;
	private String porcentAumento;
	public PresupuestoTO() {
		super();
	}
	public void setIdencabezado(String string) {
		idencabezado = string;
	}

	public String getIdencabezado() {
		return idencabezado;
	}

	public void setIdaticulo(String string) {
		idaticulo = string;
	}

	public String getIdaticulo() {
		return idaticulo;
	}

	public void setCantconsumoagnoactual(String i) {
		cantconsumoagnoactual = i;
	}

	public String getCantconsumoagnoactual() {
		return cantconsumoagnoactual;
	}

	public void setCantconsumoagnopasado(String i) {
		cantconsumoagnopasado = i;
	}

	public String getCantconsumoagnopasado() {
		return cantconsumoagnopasado;
	}

	public void setCantconsumoagnoantpas(String i) {
		cantconsumoagnoantpas = i;
	}

	public String getCantconsumoagnoantpas() {
		return cantconsumoagnoantpas;
	}

	public void setCantconsumopresupuesto(String i) {
		cantconsumopresupuesto= i;
	}

	public String getCantconsumopresupuesto() {
		return cantconsumopresupuesto;
	}

	public void setValorconsumoagnoactual(String bigDecimal) {
		valorconsumoagnoactual = bigDecimal;
	}

	public String getValorconsumoagnoactual() {
		return valorconsumoagnoactual;
	}

	public void setValorconsumoagnopasado(String bigDecimal) {
		valorconsumoagnopasado = bigDecimal;
	}

	public String getValorconsumoagnopasado() {
		return valorconsumoagnopasado;
	}

	public void setValorconsumoagnoantpas(String bigDecimal) {
		valorconsumoagnoantpas = bigDecimal;
	}

	public String getValorconsumoagnoantpas() {
		return valorconsumoagnoantpas;
	}

	public void setValorconsumopresupueto(String bigDecimal) {
		valorconsumopresupueto= bigDecimal;
	}

	public String getValorconsumopresupueto() {
		return valorconsumopresupueto;
	}

	public void setSeleccionado(String string) {
		seleccionado = string;
	}

	public String getSeleccionado() {
		return seleccionado;
	}

	public void setValaumentcontabili(String valaumentcontabili) {
		this.valaumentcontabili = valaumentcontabili;
	}

	public String getValaumentcontabili() {
		return valaumentcontabili;
	}
	public String getPorcentAumento() {
		return porcentAumento;
	}
	public void setPorcentAumento(String porcentAumento) {
		this.porcentAumento = porcentAumento;
	}
}
