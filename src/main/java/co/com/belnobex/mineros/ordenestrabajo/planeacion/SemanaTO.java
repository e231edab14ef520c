/*
 * Models a week as a start date plus the date six days later, both kept as day, zero-based month
 * and year, and prints it as a range with one-based months. The list constructor reads the same
 * day, month, year triple that Calendario produces. An unusable start leaves all-zero end fields,
 * which toString shows as "*". The helper methods move a Calendar back to its Sunday and test
 * whether a date falls no later than the end of the current week.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import java.util.ArrayList;
import java.util.Calendar;

public class SemanaTO {
	
	private static final int PRIMER_DIA_SEMANA=Calendar.SUNDAY;
	private static final int N_DIAS_PRIMER_SEMANA=7;  

	private int añoInicial;
	private int mesInicial;
	private int diaInicial;
	private int añoFinal;
	private int mesFinal;
	private int diaFinal;
	
	public SemanaTO(){
		
	}
	
	public SemanaTO(ArrayList fechaIncioSemana){
		// A day or year of "0" marks no week. The start fields then keep their default 0, and
		// toString returns "*".
		if (fechaIncioSemana.get(0).toString().equals("0") || fechaIncioSemana.get(2).toString().equals("0")) {
			this.añoFinal = 0;
			this.mesFinal = 0;
			this.diaFinal = 0;
		}else{
			this.diaInicial = Integer.parseInt(fechaIncioSemana.get(0).toString());
			this.mesInicial = Integer.parseInt(fechaIncioSemana.get(1).toString());
			this.añoInicial = Integer.parseInt(fechaIncioSemana.get(2).toString());
			Calendar fechaFinal = Calendar.getInstance();
			// Example: the start [28, 6, 2008] is July 28. Adding 6 days rolls into the next
			// month, giving August 3, stored as month 7.
			fechaFinal.set(this.añoInicial, this.mesInicial, this.diaInicial);
			fechaFinal.add(Calendar.DAY_OF_MONTH, 6);
			this.añoFinal = fechaFinal.get(Calendar.YEAR);
			this.mesFinal = fechaFinal.get(Calendar.MONTH);
			this.diaFinal = fechaFinal.get(Calendar.DAY_OF_MONTH);
		}
	}
	  
	public String toString() {
		// Only the end fields are tested. A real week never ends on day 0, so all zeros can only
		// mean the marker case.
		if (mesFinal == 0 && diaFinal == 0 && añoFinal == 0) {
			return "*";
		}
		else {
			// Months are printed plus one, so the week above gives "28-7-2008 HASTA 3-8-2008".
			return diaInicial + "-" + (mesInicial + 1) + "-" + añoInicial + " HASTA " + diaFinal + "-" + (mesFinal + 1) + "-" + añoFinal;
		}
	}

	public int getAñoInicial() {
		return añoInicial;
	}

	public int getDiaFinal() {
		return diaFinal;
	}

	public int getDiaInicial() {
		return diaInicial;
	}

	public int getMesFinal() {
		return mesFinal;
	}

	public int getMesInicial() {
		return mesInicial;
	}
	
	public int getAñoFinal() {
		return añoFinal;
	}
	
	/**
	 * Changes the given Calendar in place and returns that same object. With Sunday as the first
	 * weekday, setting DAY_OF_WEEK to its minimum (SUNDAY) moves the date back to the Sunday of
	 * its week. A null argument is returned as null.
	 */
	public Calendar getFirstDayWeek(Calendar diaSemana){
		if(diaSemana!=null){
		ArrayList resultado=new ArrayList();
		diaSemana.setFirstDayOfWeek(PRIMER_DIA_SEMANA);
		diaSemana.setMinimalDaysInFirstWeek(N_DIAS_PRIMER_SEMANA);
		diaSemana.set(Calendar.DAY_OF_WEEK, diaSemana.getMinimum(Calendar.DAY_OF_WEEK));		
		}
		return diaSemana;		
	}
		
	public boolean isSemanaEnCursoOPasada(Calendar diaSemana,Calendar diaActual){
		boolean EsSemanaEnCursoOPasada=true;
		Calendar diaFinalSemanaActual;
		if(diaSemana!=null && diaActual !=null){
			// getFirstDayWeek moves diaActual itself, so after the add below the caller's
			// current-date Calendar ends up on Saturday of the current week.
			diaFinalSemanaActual=getFirstDayWeek(diaActual);
			diaFinalSemanaActual.add(Calendar.DAY_OF_MONTH,6);// dia inicial + 6 = dia final de la semana
			// Any date up to that Saturday, including dates in past weeks, gives true. A later
			// date, or a null argument, gives false.
			if(diaSemana.after(diaFinalSemanaActual))
				EsSemanaEnCursoOPasada=false;
		}
		else
			EsSemanaEnCursoOPasada=false;
		return EsSemanaEnCursoOPasada;
	}
	
	public static void main(String[] args){
		SemanaTO semanaTO = new SemanaTO();
		Calendar fechaInicial = Calendar.getInstance();
		fechaInicial.set(2007, 8, 17);
	}
}
