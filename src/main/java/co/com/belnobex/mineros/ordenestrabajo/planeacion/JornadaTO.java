/*
 * Describes one working day slot: the weekday name, the shift id, code and description, a day
 * number and a date. Ordering looks only at the date, so sorting a list of these puts dated
 * entries in chronological order.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import java.util.Date;

public class JornadaTO implements Comparable{
	
	String diaSemana;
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
	
	public Date getFecha(){	
		return fecha;
	}
	public void setFecha(Date fecha){
		this.fecha=fecha;		
	}
	
	/**
	 * Returns -1 when this date is earlier, 10 when it is later and 0 when the dates are equal. If
	 * either date is null the result is 0, so only the sign is meaningful.
	 */
	public int compareTo(Object object){
		int resultado=0;
		int mayor=10;
		int menor=-1;
		// The cast means that comparing against any object other than a JornadaTO throws
		// ClassCastException.
		JornadaTO jornada=(JornadaTO)object;
		if(jornada.getFecha()!=null && getFecha()!=null){
			if(getFecha().before(jornada.getFecha()))
				resultado=menor;
			else
				if(getFecha().after(jornada.getFecha()))
					resultado=mayor;			  
		}	
		return resultado;
	}
	
	
}
