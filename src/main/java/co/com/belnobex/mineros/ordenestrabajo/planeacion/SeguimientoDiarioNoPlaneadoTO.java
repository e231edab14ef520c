/*
 * One row of daily tracking for work outside the plan. It holds the machine, step, employee and
 * shift with their ids and codes, the weekday and date, the machine type, and the required,
 * programmed and real hours. Every String field starts empty rather than null, while calendarFecha
 * is null until setCalendarFecha is called.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import java.util.Calendar;

public class SeguimientoDiarioNoPlaneadoTO {
	
	String codMaquina="";
	String idMaquina="";
	/**
	 * idPaso is private while the other fields are package-visible, so code in this package must
	 * use its getter and setter.
	 */
	private String idPaso = "";
	String codPaso="";
	String descPaso="";
	String empleado="";
	String codEmpleado="";
	String idEmpleado="";
	String codTurno="";
	/**
	 * Shift id paired with codTurno; the accessors keep the same idrTurno spelling.
	 */
	String idrTurno="";
	String diaSemana="";
	/**
	 * The setter stores the caller's Calendar reference itself, so later changes made through that
	 * reference also change this row's date.
	 */
	Calendar calendarFecha;
	/**
	 * Hours stay as strings with no parsing. A blank value remains "", and any totals need
	 * conversion by the caller.
	 */
	String hRequirida="";
	String hProgramadas="";
	String hReales="";
	String idTipoMaquina="";
	String descTipoMaquina="";
	String codTipoMaquina="";
	
	public SeguimientoDiarioNoPlaneadoTO(){
		
	}
	
	
	public Calendar getCalendarFecha() {
		return calendarFecha;
	}
	public String getCodEmpleado() {
		return codEmpleado;
	}
	public String getCodMaquina() {
		return codMaquina;
	}
	public String getCodPaso() {
		return codPaso;
	}
	public String getCodTurno() {
		return codTurno;
	}
	public String getDescPaso() {
		return descPaso;
	}
	public String getDiaSemana() {
		return diaSemana;
	}
	public String getEmpleado() {
		return empleado;
	}
	public String getIdEmpleado() {
		return idEmpleado;
	}
	public String getIdMaquina() {
		return idMaquina;
	}
	public String getIdrTurno() {
		return idrTurno;
	}
	public void setCalendarFecha(Calendar calendarFecha) {
		this.calendarFecha = calendarFecha;
	}
	public void setCodEmpleado(String codEmpleado) {
		this.codEmpleado = codEmpleado;
	}
	public void setCodMaquina(String codMaquina) {
		this.codMaquina = codMaquina;
	}
	public void setCodPaso(String codPaso) {
		this.codPaso = codPaso;
	}
	public void setCodTurno(String codTurno) {
		this.codTurno = codTurno;
	}
	public void setDescPaso(String descPaso) {
		this.descPaso = descPaso;
	}
	public void setDiaSemana(String diaSemana) {
		this.diaSemana = diaSemana;
	}
	public void setEmpleado(String empleado) {
		this.empleado = empleado;
	}
	public void setIdEmpleado(String idEmpleado) {
		this.idEmpleado = idEmpleado;
	}
	public void setIdMaquina(String idMaquina) {
		this.idMaquina = idMaquina;
	}
	public void setIdrTurno(String idrTurno) {
		this.idrTurno = idrTurno;
	}
	public void setIdPaso(String idPaso){
		this.idPaso=idPaso;
	}
	public String getIdPaso(){
		return idPaso;
	}




	public String getHProgramadas() {
		return hProgramadas;
	}




	public String getHReales() {
		return hReales;
	}




	/**
	 * The accessor names keep the field spelling, so bean-style property lookups must use
	 * HRequirida, HProgramadas and HReales.
	 */
	public String getHRequirida() {
		return hRequirida;
	}




	public void setHProgramadas(String programadas) {
		hProgramadas = programadas;
	}




	public void setHReales(String reales) {
		hReales = reales;
	}




	public void setHRequirida(String requirida) {
		hRequirida = requirida;
	}

	public String getCodTipoMaquina(){
		return codTipoMaquina;
	}
	
	
	public String getDescTipoMaquina(){
		return descTipoMaquina;
	}
	
	
	public String getIdTipoMaquina(){
		return idTipoMaquina;
	}	
	
	public void setCodTipoMaquina(String codTipoMaquina){
		this.codTipoMaquina = codTipoMaquina;
	}

	public void setDescTipoMaquina(String descTipoMaquina){
		this.descTipoMaquina = descTipoMaquina;
	}

	public void setIdTipoMaquina(String idTipoMaquina){
		this.idTipoMaquina = idTipoMaquina;
	}	
}
