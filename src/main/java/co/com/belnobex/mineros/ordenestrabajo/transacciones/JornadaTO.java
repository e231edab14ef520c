/*
 * Carries one day of a work schedule: its weekday, jornada, the shift's id, code and description,
 * a day number and a date. Values are set and read through plain getters and setters. Natural
 * ordering looks only at fecha, so sorting a list of these puts the days in date order.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import java.util.Date;

public class JornadaTO implements Comparable{

	String diaSemana;

	String jornada;
	
	String idTurno;
	
	String codTurno;
	
	String descTurno;
	
	int nDia; 
	
	Date fecha;

	public String getCodTurno() {
		return codTurno;
	}

	public String getDescTurno() {
		return descTurno;
	}

	public String getDiaSemana() {
		return diaSemana;
	}

	public String getIdTurno() {
		return idTurno;
	}

	public int getNDia() {
		return nDia;
	}

	public void setCodTurno(String codTurno) {
		this.codTurno = codTurno;
	}

	public void setDescTurno(String descTurno) {
		this.descTurno = descTurno;
	}

	public void setDiaSemana(String diaSemana) {
		this.diaSemana = diaSemana;
	}

	public void setIdTurno(String idTurno) {
		this.idTurno = idTurno;
	}

	public void setNDia(int dia) {
		nDia = dia;
	}
	
	

	/**
	 * @return Retorna fecha.
	 */
	public Date getFecha() {
		return fecha;
	}

	/**
	 * @param fecha Asigna fecha.
	 */
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object otro) {
		// Returns -1 when this date is earlier, 10 when it is later, and 0 when the dates are
		// equal or either one is null. A null date therefore compares equal to every other
		// element. An argument that is not a JornadaTO throws ClassCastException at the cast.
		int resultado=0;
		final int mayor=10;
		final int menor=-1;
		JornadaTO jornada = (JornadaTO)otro;
		
		if(jornada.getFecha()!=null && getFecha()!=null){
			if(getFecha().before(jornada.getFecha())){
				resultado=menor;
			}else if(getFecha().after(jornada.getFecha())){
				resultado=mayor;
			}
		}
		return resultado;
	}

	/**
	 * @return Retorna jornada.
	 */
	public String getJornada() {
		return jornada;
	}

	/**
	 * @param jornada Asigna jornada.
	 */
	public void setJornada(String jornada) {
		this.jornada = jornada;
	}
	
	

}
