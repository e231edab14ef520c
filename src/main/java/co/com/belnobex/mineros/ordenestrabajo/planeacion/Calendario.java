/*
 * Lists the start date of every full week in a month, where weeks begin on a weekday the caller
 * chooses. Because at least 7 days must fall in week 1, any partial leading week is numbered 0 and
 * is skipped. Each result entry is a three-element list of day, zero-based month and year, which
 * is the same index order that SemanaTO's list constructor reads.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import java.util.ArrayList;
import java.util.Calendar;

public class Calendario {
    int mes;
    int primerDiaSemana;
    int año;
    int nDiasPrimeraSemana;
    
    public Calendario(){
        
    }
    
    /**
     * mes is zero-based, as Calendar.set expects, and primerDiaSemana is a Calendar weekday
     * constant such as Calendar.SUNDAY.
     */
    public ArrayList primerDiaDeCadaSemana(int primerDiaSemana , int mes , int año){
    	ArrayList primerosDias = new ArrayList();
    	ArrayList facArra;
        Calendar primerDayWeek = Calendar.getInstance();
        primerDayWeek.set(año,mes,1);
        primerDayWeek.setFirstDayOfWeek(primerDiaSemana);
        primerDayWeek.setMinimalDaysInFirstWeek(7);
        // Counts the weeks numbered 1 and up in the month. For month 6 of 2008 (July) with Sunday
        // first, July 1 is a Tuesday and falls in week 0, so the loop yields the 6th, 13th, 20th
        // and 27th.
        int nSemanas = primerDayWeek.getActualMaximum(Calendar.WEEK_OF_MONTH);
        for(int i = 1;i <= nSemanas; i++) {
            // Steps forward one day at a time until the week number equals i. For i = 1 this walks
            // past the days of week 0.
            while(primerDayWeek.get(Calendar.WEEK_OF_MONTH)!=i) {
            	primerDayWeek.add(Calendar.DAY_OF_MONTH,1);
            }    	
            facArra=new ArrayList();
			facArra.add(new Integer(""+primerDayWeek.get(Calendar.DAY_OF_MONTH)));
			facArra.add(new Integer(""+primerDayWeek.get(Calendar.MONTH)));
			facArra.add(new Integer(""+primerDayWeek.get(Calendar.YEAR)));
            primerosDias.add(facArra);
    		// Jumping a full week lands inside week i+1, so on the next pass the while loop
    		// usually has nothing to skip.
    		primerDayWeek.add(Calendar.DAY_OF_MONTH, 7);            	
        }
       return primerosDias;
    }
    
    public static void main(String args[]){
    int mes = 6;
    int primerDiaSemana = 1;
    int año = 2008;
    Calendar primerDayWeek = Calendar.getInstance();
    primerDayWeek.set(año,mes,1);
    primerDayWeek.setFirstDayOfWeek(primerDiaSemana);
    primerDayWeek.setMinimalDaysInFirstWeek(7);
    int nSemanas = primerDayWeek.getActualMaximum(Calendar.WEEK_OF_MONTH);
    for(int i = 1;i <= nSemanas; i++) {
        while(primerDayWeek.get(Calendar.WEEK_OF_MONTH)!=i) {
        	primerDayWeek.add(Calendar.DAY_OF_MONTH,1);
        }
		primerDayWeek.add(Calendar.DAY_OF_MONTH, 7);
    	
    }
    }
      
}
