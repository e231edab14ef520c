/*
 * One weekly scheduling entry: a planned day and shift, the assigned employee, assigned and real
 * hours, a deviation id, a programmed flag and a completion percentage. It also links to the plan
 * header, the plan detail line, the machine and the machine type. Its text form is the employee
 * followed by the assigned hours, and entries compare by planned day.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import co.com.belnobex.mineros.ordenestrabajo.common.turnos.EmpleadoTurnoTO;

import java.io.Serializable;
import java.util.Date;

public class ProgramacionSemanalTO implements Serializable,Comparable{
	private String idTipoMaquina;
	private String idEncPlaneacion;
	private String id;
	private String iddetplaneacionot;
	private Date diaplaneado;
	private String idturno;
	private EmpleadoTurnoTO persona;	
	private String horasasignadas;
	private String horasreales;
	private String iddesviacion;
	private String programada;
	/**
	 * Completion percentage as text; no range or format is enforced.
	 */
	private String porcentCumplimiento;
	private String idMaquina;
	
	/**
	 * Most strings start empty and the employee starts as a new empty object, so their getters do
	 * not return null at first. diaplaneado, idEncPlaneacion and idTipoMaquina remain null until
	 * set.
	 */
	public ProgramacionSemanalTO(){
		id="";
		iddetplaneacionot="";
		idturno = "";
		// A fresh employee object lets toString call persona.toString() before any employee is
		// chosen. setPersona can still store null, which toString handles separately.
		persona =new EmpleadoTurnoTO();		
		horasasignadas = "";
		horasreales = "";
		iddesviacion = "";
		programada = "";
		porcentCumplimiento="";
        idMaquina = "";
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	public void setIddetplaneacionot(String iddetplaneacionot) {
		this.iddetplaneacionot = iddetplaneacionot;
	}
	public String getIddetplaneacionot() {
		return iddetplaneacionot;
	}
	public void setDiaplaneado(Date diaplaneado) {
		this.diaplaneado = diaplaneado;
	}
	public Date getDiaplaneado() {
		return diaplaneado;
	}
	public void setIdturno(String idturno) {
		this.idturno = idturno;
	}
	public String getIdturno() {
		return idturno;
	}
	public void setPersona(EmpleadoTurnoTO persona) {
		this.persona = persona;
	}
	public EmpleadoTurnoTO getPersona() {
		return persona;
	}
	public void setHorasasignadas(String horasasignadas) {
		this.horasasignadas = horasasignadas;
	}
	public String getHorasasignadas() {
		return horasasignadas;
	}
	public void setHorasreales(String horasreales) {
		this.horasreales = horasreales;
	}
	public String getHorasreales() {
		return horasreales;
	}
	public void setIddesviacion(String iddesviacion) {
		this.iddesviacion = iddesviacion;
	}
	public String getIddesviacion() {
		return iddesviacion;
	}

	public void setProgramada(String programada) {		
		this.programada = programada;
	}
	public String getProgramada() {
		return programada;
	}
	public String toString() {
		
		// Without an employee the text begins with two spaces, so assigned hours "8" give "  8".
		if(persona != null)
			return persona.toString() + " " + horasasignadas; 
		else
			return "  " + horasasignadas; 
		
	}
	
	/**
	 * Returns -1 only when this day is before the other's. A later day, an equal day or a null day
	 * on either side all give 0, unlike JornadaTO, which returns a positive value for later dates.
	 */
	public int compareTo(Object object){
		int resultado=0;
		int mayor=10;
		int menor=-1;
		ProgramacionSemanalTO planS=(ProgramacionSemanalTO)object;
		if(planS.getDiaplaneado()!=null && getDiaplaneado()!=null)
			if(getDiaplaneado().before(planS.getDiaplaneado()))
				resultado=menor;
		return resultado;
	}
	
	public String getPorcentCumplimiento(){		
		return porcentCumplimiento;
	}
	public void setPorcentCumplimiento(String porcentCumplimiento){
		this.porcentCumplimiento=porcentCumplimiento;
	}
	
	public void setIdEncPlaneacion(String idEncPlaneacion){
		this.idEncPlaneacion=idEncPlaneacion;
	}

	public String getIdEncPlaneacion(){
		return idEncPlaneacion;
	}
	
	public String getIdMaquina(){
		return idMaquina;
	}

	public void setIdMaquina(String idMaquina){
		this.idMaquina=idMaquina;
	}
	
	public void setIdTipoMaquina(String idTipoMaquina){
		this.idTipoMaquina=idTipoMaquina;
	}

	public String getIdTipoMaquina(){
		return idTipoMaquina;
	}
	
}
