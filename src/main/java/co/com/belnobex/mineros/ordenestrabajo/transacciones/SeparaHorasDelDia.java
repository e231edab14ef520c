/*
 * Splits a span of work, given as start date, start time and a number of hours, into per-day
 * totals of day-shift and night hours, and derives the end date and time. The public methods share
 * state through static fields: separarHorasDelDia stores the start and end controls that fecha,
 * fechaFin and diasYnoches later read, so those helpers only give meaningful keys after it has
 * run. The result map is keyed by yyyymmdd strings and holds texts such as "Dia:2.0,Noche:3.0".
 * Other helpers shift the end time by rest hours or the start time by camp minutes, using a
 * lenient GregorianCalendar to roll hours and minutes into the next or previous day.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import co.com.belnobex.mineros.gui.MinerosValorTextfield;

import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.utilidades.generales.OperacionesMatematicas;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class SeparaHorasDelDia {
	/**
	 * Input controls from the last separarHorasDelDia call; each call overwrites them, and fecha
	 * and fechaFin read them instead of taking parameters.
	 */
	static JDateChooser jDCHOFechaInicio=null;
	static IntapJTFHora jTFHOHoraInicial=null;
	static MinerosValorTextfield jTFHOHoras=null;
	static JDateChooser jDCHOFechaFin=null;
	static IntapJTFHora jTFHOHoraFin=null;
	/**
	 * Divisor that turns a minute count (0-59) into a fraction of an hour.
	 */
	private static double minutosDeUnaHora=60;
	
	//inicializando variables
	static int horaDiurnaInicio=6;
	/**
	 * Shift bounds in whole hours, default day 6-22, early morning 0-6 and night 22-24; the
	 * early-morning and night segments are both recorded under the "Noche" label.
	 */
	static int horaDiurnaFin=22;
	static int horaMadrugadaInicio=0;
	static int horaMadrugadaFin=6;
	static int horaNocturnaInicio=22;
	static int horaNocturnaFin=24;
	
	/**
	 * Stores the given shift bounds in the static fields so the five-argument overload and its
	 * helpers use them, then delegates; because the bounds are static, they stay in force for
	 * later calls that use the shorter overload.
	 */
	public static HashMap separarHorasDelDia(JDateChooser jDCHOFechaInicio, IntapJTFHora jTFHOHoraInicial, MinerosValorTextfield jTFHOHoras,JDateChooser jDCHOFechaFin, IntapJTFHora jTFHOHoraFin, int horaDiurnaInicio, int horaDiurnaFin, int horaMadrugadaInicio,
			int horaMadrugadaFin, int horaNocturnaInicio, int horaNocturnaFin){
		//inicializando variables
		SeparaHorasDelDia.horaDiurnaInicio=horaDiurnaInicio;
		SeparaHorasDelDia.horaDiurnaFin=horaDiurnaFin;
		SeparaHorasDelDia.horaMadrugadaInicio=horaMadrugadaInicio;
		SeparaHorasDelDia.horaMadrugadaFin=horaMadrugadaFin;
		SeparaHorasDelDia.horaNocturnaInicio=horaNocturnaInicio;
		SeparaHorasDelDia.horaNocturnaFin=horaNocturnaFin;
		SeparaHorasDelDia.jDCHOFechaFin=jDCHOFechaFin;
		return separarHorasDelDia(jDCHOFechaInicio, jTFHOHoraInicial, jTFHOHoras,jDCHOFechaFin, jTFHOHoraFin);
	}

	/**
	 * Walks the hours one shift segment at a time, appending "Dia:n," or "Noche:n," to the current
	 * day's entry. It then trims the first and last segments to their real fractional length,
	 * writes the end date and time into the given controls, and collapses each day into one
	 * "Dia:x,Noche:y" total.
	 */
	public static HashMap separarHorasDelDia(JDateChooser jDCHOFechaInicio, IntapJTFHora jTFHOHoraInicial, MinerosValorTextfield jTFHOHoras,JDateChooser jDCHOFechaFin, IntapJTFHora jTFHOHoraFin){
		//inicializando variables
		SeparaHorasDelDia.jDCHOFechaInicio=jDCHOFechaInicio;
		SeparaHorasDelDia.jTFHOHoraInicial=jTFHOHoraInicial;
		SeparaHorasDelDia.jTFHOHoras=jTFHOHoras;
		
		SeparaHorasDelDia.jDCHOFechaFin=null;
		SeparaHorasDelDia.jDCHOFechaFin=jDCHOFechaFin;
		SeparaHorasDelDia.jTFHOHoraFin=jTFHOHoraFin;
		
		// Values are built as comma-terminated segment lists; String.split drops the trailing
		// empty piece, so the last element is always the last segment.
		HashMap datos=new HashMap();
		
		//PARA APROXIMAR HORAS
		int horas=aproximarHoras();
		// Start hour taken from the first two characters of the "HH:mm" text.
		int horaInicio=Integer.parseInt(jTFHOHoraInicial.getHHmmSeparador(":").substring(0, 2));
		
		// ciclo is the day offset from the start date; it advances only when a night segment
		// reaches hour 24.
		int ciclo=0;
		do{
			// An existing entry is kept, because one day can take several passes, for example
			// early-morning hours followed by day hours on the same date.
			if(datos.size()>0 && (datos.containsKey(fecha(ciclo)))){
				String ini=(datos.get(fecha(ciclo)).toString()==null?"":datos.get(fecha(ciclo)).toString());
				datos.put(fecha(ciclo), new String(ini));
			}else{
				datos.put(fecha(ciclo), new String(""));
			}
			
			int horasCalculadas=0;
			if((horas > 0) ){
				horaInicio+=horasCalculadas;
				// Example with default bounds, start 20:00 and 5 hours: horasLaboradas(20,6,22,5)
				// gives 2, leaving 3 and appending "Dia:2,".
				if(horaInicio>=horaDiurnaInicio && horaInicio < (horaDiurnaFin)){
					if(horasLaboradas(horaInicio,horaDiurnaInicio,horaDiurnaFin,horas)==0){
						horas-=(horaDiurnaInicio - horaInicio);
						horaInicio=horaDiurnaInicio;
					}
					horasCalculadas = horasLaboradas(horaInicio,horaDiurnaInicio,horaDiurnaFin,horas);
					horas-=horasCalculadas;
					String d=datos.get(fecha(ciclo)).toString();
					datos.put(fecha(ciclo), new String(d+"Dia:"+horasCalculadas+","));
				} else if(horaInicio!=0){
					horaInicio=Integer.parseInt(jTFHOHoraInicial.getHHmmSeparador(":").substring(0, 2));	
				}
			}
			if( horas > 0 ){
				// Moves to the end of the segment just recorded, for example from 20 to 22; the
				// else branch below undoes the move when this hour is not in the early-morning
				// range.
				horaInicio+=horasCalculadas;
				if(horaInicio>=horaMadrugadaInicio && horaInicio <= (horaMadrugadaFin)){
					if(horasLaboradas(horaInicio,horaMadrugadaInicio,(horaMadrugadaFin),horas)==0){
						horas-=(horaMadrugadaInicio-horaInicio);
						horaInicio=horaMadrugadaInicio;
					}
					horasCalculadas = horasLaboradas(horaInicio,horaMadrugadaInicio,(horaMadrugadaFin),horas);
					horas-=horasCalculadas;
					String d=datos.get(fecha(ciclo)).toString();
					datos.put(fecha(ciclo), new String(d+"Noche:"+horasCalculadas+","));
				} else 
					horaInicio-=horasCalculadas;
			}
			if( horas > 0 ){
				horaInicio+=horasCalculadas;
				// After an early-morning segment ending at 6, this second addition could pass 24,
				// so it is undone and the night check fails for that pass.
				if(horaInicio>=horaNocturnaFin){
					horaInicio-=horasCalculadas;
				}
				// Continuing the example at 22 with 3 hours left: 2 hours are recorded as
				// "Noche:2,", 22+2 reaches 24, and the next pass handles the last hour as early
				// morning on the following day.
				if(horaInicio>=horaNocturnaInicio && (horaInicio <= (horaNocturnaFin))){
					if(horasLaboradas(horaInicio,horaNocturnaInicio,(horaNocturnaFin),horas)==0){
						horas-=(horaNocturnaInicio-horaInicio);
						horaInicio=horaNocturnaInicio;
					}
					horasCalculadas = horasLaboradas(horaInicio,horaNocturnaInicio,(horaNocturnaFin),horas);
					horas-=horasCalculadas;
					String d=datos.get(fecha(ciclo)).toString();
						datos.put(fecha(ciclo), new String(d+"Noche:"+horasCalculadas+","));
						// al llegar a medianoche se pasa al dia siguiente
						if((horaInicio+horasCalculadas)==24){
							horaInicio=0;
							ciclo++;
						}
				}
			}
			
		}while(horas>0);
		// The fractional part of the hours becomes minutes, for example 5.5 gives 0.5 and 30
		// minutes.
		String horasString= OperacionesMatematicas.parteDecimal(String.valueOf(jTFHOHoras.getDoubleValue()), ".");
		double horasDouble=Double.parseDouble("0."+horasString);
		double deDoubleAMinutos=horasDouble*60;
		
		// Hour and minute may exceed 23 and 59; the lenient calendar rolls them over, so 20:45
		// plus 5.5 hours becomes 25:75, which is 02:15 on the next day.
		horaInicio=Integer.parseInt(jTFHOHoraInicial.getHHmmSeparador(":").substring(0, 2))+Integer.parseInt(OperacionesMatematicas.parteEntera(String.valueOf(jTFHOHoras.getDoubleValue()), "."));
		int minuto=Integer.parseInt(jTFHOHoraInicial.getHHmmSeparador(":").substring(3, 5))+Integer.parseInt(OperacionesMatematicas.parteEntera(String.valueOf(deDoubleAMinutos), "."));
		int agno	   = Integer.parseInt(jDCHOFechaInicio.getyyyy());
		int mes 	   = Integer.parseInt(jDCHOFechaInicio.getMM())-1;//los meses de GregorianCalendar empiezan en cero
		int diaCal 	   = Integer.parseInt(jDCHOFechaInicio.getdd());
		GregorianCalendar cal = new GregorianCalendar(agno,mes,diaCal,horaInicio,minuto,0);
		String horaFin=String.valueOf(cal.get(Calendar.HOUR_OF_DAY)).length()==1?"0"+String.valueOf(cal.get(Calendar.HOUR_OF_DAY)):String.valueOf(cal.get(Calendar.HOUR_OF_DAY));
		String minutoFin=String.valueOf(cal.get(Calendar.MINUTE)).length()==1?"0"+String.valueOf(cal.get(Calendar.MINUTE)):String.valueOf(cal.get(Calendar.MINUTE));
		jDCHOFechaFin.setDate(cal.getTime());
		if(jTFHOHoraFin!=null)
			jTFHOHoraFin.setHora(horaFin+minutoFin+"00");
		// The first segment was counted as whole hours from the start hour; it becomes (60 - start
		// minutes)/60 plus the remaining whole hours, so 20:15 with a 2-hour first segment gives
		// 0.75 + 1 = 1.75.
		String dat=datos.get(jDCHOFechaInicio.getDateyyyymmdd()).toString();
		String[] cortar1=dat.split(",");
		double horas1= Integer.parseInt(cortar1[0].substring(cortar1[0].indexOf(":")+1,cortar1[0].length()));
		horas1=horas1-1;
		// Integer.parseInt at 138 works because segments still hold whole numbers at this point.
		double minutoADecimal=OperacionesMatematicas.round((double)(60-Integer.parseInt(jTFHOHoraInicial.getHHmmSeparador(":").substring(3, 5)))/minutosDeUnaHora,2);
		minutoADecimal = minutoADecimal + horas1; 
		String armarPrimeraPos=dat.substring(0, dat.indexOf(":"))+":"+minutoADecimal+dat.substring(dat.indexOf(","), dat.length());
		datos.put(jDCHOFechaInicio.getDateyyyymmdd(), armarPrimeraPos);
		// A positive difference means aproximarHoras rounded a partial hour up, so the last
		// segment holds one hour too many.
		double resta=aproximarHoras()-OperacionesMatematicas.parteEnteraInt(String.valueOf(jTFHOHoras.getDoubleValue()), ".");
		if(resta>0){
			// fechaFin picks the end date's key, or the day before when work ends exactly at
			// midnight and the end date has no entry.
			String datU=datos.get(fechaFin(datos)).toString();
			String[] cortarU=datU.split(",");
			double horasU= Double.parseDouble(cortarU[cortarU.length-1].substring(cortarU[cortarU.length-1].indexOf(":")+1,cortarU[cortarU.length-1].length()));
			// Start minutes plus fractional hours, for example 15 minutes and 0.5 hours give 0.75;
			// above 1 only the excess is kept, and exactly 1 leaves the segment unchanged.
			double fraccion=minutosDeHoraInicioMasfraccionDeHoras();
			if(fraccion>1){
				horasU=horasU-1;
				fraccion = fraccion -1;
				horasU+=fraccion;
			}else if (fraccion<1){
				horasU=horasU-1;
				horasU+=fraccion;	
			}
			
			dat=datos.get(fechaFin(datos)).toString();
			dat = dat.substring(0, dat.lastIndexOf(":")+1)+OperacionesMatematicas.round(horasU,2)+dat.substring(dat.lastIndexOf(","), dat.length());
			datos.put(fechaFin(datos), dat);
		}
		// Day keys run consecutively from the start date, so offsets 0 to size-1 reach every
		// entry; all segments without "Dia", early morning or night, add to the night total.
		for(int i=0;i<datos.size();i++){
			String d=datos.get(fecha(i)).toString();
			String[] cortar=d.split(",");
			double dia=0.0;
			double noche=0.0;
			for(int j=0;j<cortar.length;j++){
				if(cortar[j].indexOf("Dia")>-1){
					dia+=Double.parseDouble(cortar[j].substring(cortar[j].indexOf(":")+1,cortar[j].length()));
				}else{
					noche+=Double.parseDouble(cortar[j].substring(cortar[j].indexOf(":")+1,cortar[j].length()));
				}
			}
			d="Dia:"+dia+",Noche:"+noche;
			datos.put(fecha (i), new String(d));
		}
		return datos;
	}
	
	/**
	 * Rounds start minutes plus hours up to whole hours, so each partial hour is walked as a full
	 * one; 07:30 with 8 hours gives 8.5 and returns 9.
	 */
	private static int aproximarHoras(){
		double minutosInicio=Integer.parseInt(jTFHOHoraInicial.getHHmmSeparador(":").substring(3, 5));
		double minutoADecimal=minutosInicio/minutosDeUnaHora;
		double horasDouble=jTFHOHoras.getDoubleValue();
		horasDouble=horasDouble+minutoADecimal;
		
		double horasDouble2d=OperacionesMatematicas.round(horasDouble, 2);
		double horasDouble0d=OperacionesMatematicas.round(horasDouble, 0);
		// Rounding to zero decimals may round down, for example 8.25 to 8; this step lifts such a
		// value to the next whole hour.
		if(horasDouble2d>horasDouble0d){
			horasDouble0d+=1;
		}
		
		return OperacionesMatematicas.parteEnteraInt(String.valueOf(horasDouble0d), ".");
	}
	/**
	 * Used by the last-segment trim: the share of the final hour actually worked, start minutes
	 * over 60 plus the fractional part of the hours.
	 */
	private static double minutosDeHoraInicioMasfraccionDeHoras(){
		double minutosInicio=Integer.parseInt(jTFHOHoraInicial.getHHmmSeparador(":").substring(3, 5));
		double minutoADecimal=minutosInicio/minutosDeUnaHora;
		String horasString= OperacionesMatematicas.parteDecimal(String.valueOf(jTFHOHoras.getDoubleValue()), ".");
		double horasDouble=Double.parseDouble("0."+horasString);
		return minutoADecimal+horasDouble;
	}

	/**
	 * Counts hours from horaInicio toward horaTurnoFin, stopping once the count equals horas; it
	 * gives the smaller of the room left in the shift and horas, and 0 when horaInicio lies
	 * outside the shift or sits on its end.
	 */
	private static int horasLaboradas(int horaInicio, int horaTurnoInicio,int horaTurnoFin, int horas){
		int horaslaboradas=0;
		if( horaInicio >= horaTurnoInicio && horaInicio <= horaTurnoFin ){
			// Example: horaInicio 22, shift 22-24, horas 3 gives 2; with horas 1 it returns 1 on
			// the first pass.
			for( int i = horaInicio ; i < horaTurnoFin ; i++){
				horaslaboradas++;
				if( ( horaInicio + horaslaboradas ) == (horaInicio + horas) ){
					return horaslaboradas;
				}
			}
		}
		return horaslaboradas;
	}
	/**
	 * Builds the day key as year, month and day, each zero-padded to two digits. The month goes
	 * to the calendar with the -1 offset and is read back with +1, so the key keeps the picker's
	 * month number also in December and when the day passes the end of the month.
	 */
	public static String fecha(int incrementoDeDia){
		// Depends on jDCHOFechaInicio set by separarHorasDelDia; a lenient calendar turns a day
		// past the month's end into the next month.
		int agnoInicio=Integer.parseInt(jDCHOFechaInicio.getyyyy());
		int mesInicio=Integer.parseInt(jDCHOFechaInicio.getMM());
		int diaInicio=Integer.parseInt(jDCHOFechaInicio.getdd())+incrementoDeDia;
		GregorianCalendar cal = new GregorianCalendar(agnoInicio,mesInicio-1 ,diaInicio);//los meses de GregorianCalendar empiezan en cero
		String agno=String.valueOf(cal.get(GregorianCalendar.YEAR)).length()==1?"0"+String.valueOf(cal.get(GregorianCalendar.YEAR)):String.valueOf(cal.get(GregorianCalendar.YEAR));
		String mes=String.valueOf(cal.get(GregorianCalendar.MONTH)+1).length()==1?"0"+String.valueOf(cal.get(GregorianCalendar.MONTH)+1):String.valueOf(cal.get(GregorianCalendar.MONTH)+1);
		String dia=String.valueOf(cal.get(GregorianCalendar.DAY_OF_MONTH)).length()==1?"0"+String.valueOf(cal.get(GregorianCalendar.DAY_OF_MONTH)):String.valueOf(cal.get(GregorianCalendar.DAY_OF_MONTH));
		return agno+mes+dia;
	}
	/**
	 * Returns the end date's key when the map has it, otherwise the key of the previous day.
	 */
	public static String fechaFin(HashMap datos){
		if(datos.containsKey(jDCHOFechaFin.getDateyyyymmdd())){
			return jDCHOFechaFin.getDateyyyymmdd();
		}
		int agnoInicio=Integer.parseInt(jDCHOFechaFin.getyyyy());
		int mesInicio=Integer.parseInt(jDCHOFechaFin.getMM());
		int diaInicio=Integer.parseInt(jDCHOFechaFin.getdd())-1;
		GregorianCalendar cal = new GregorianCalendar(agnoInicio,mesInicio-1 ,diaInicio);//los meses de GregorianCalendar empiezan en cero
		String agno=String.valueOf(cal.get(GregorianCalendar.YEAR)).length()==1?"0"+String.valueOf(cal.get(GregorianCalendar.YEAR)):String.valueOf(cal.get(GregorianCalendar.YEAR));
		String mes=String.valueOf(cal.get(GregorianCalendar.MONTH)+1).length()==1?"0"+String.valueOf(cal.get(GregorianCalendar.MONTH)+1):String.valueOf(cal.get(GregorianCalendar.MONTH)+1);
		String dia=String.valueOf(cal.get(GregorianCalendar.DAY_OF_MONTH)).length()==1?"0"+String.valueOf(cal.get(GregorianCalendar.DAY_OF_MONTH)):String.valueOf(cal.get(GregorianCalendar.DAY_OF_MONTH));
		return agno+mes+dia;
	}
	
	/**
	 * Compares "HHmm" as numbers: when the start is later than the end, the end is taken as the
	 * next day, so 22:00 to 06:00 gives 8.0; equal times give 0.
	 */
	public static double calcularDiferenciaEntreHoras(String horaInicial,String minutosIniciales,String horaFinal,String minutosFinales){
		double diferencia=0;//en horas
		
		if(Integer.parseInt(horaInicial+minutosIniciales)>Integer.parseInt(horaFinal+minutosFinales))
			diferencia=calcularDiferenciaEntreHoras(false,horaInicial,minutosIniciales,horaFinal,minutosFinales);		
		else
			diferencia=calcularDiferenciaEntreHoras(true,horaInicial,minutosIniciales,horaFinal,minutosFinales);
		
		return diferencia;
	}
	/**
	 * Only the gap between the two moments matters, so both sit on fixed calendar days, the end
	 * one day later when mismodia is false.
	 */
	private static double calcularDiferenciaEntreHoras(boolean mismodia,String horaInicial,String minutosIniciales,String horaFinal,String minutosFinales){
		final int agno=2008;
		final int mes=6;
		final int dia=1;
		double horasIni;
		double horasFin;
		double diferencia=0;//en horas
		
		int diaFin=2;
		if(mismodia)
			diaFin=dia;
		final int mesFin=6;
		final int agnoFin=2008;
		
		GregorianCalendar calIni=new GregorianCalendar(agno,mes,dia,Integer.parseInt(horaInicial),Integer.parseInt(minutosIniciales),0);
		horasIni=calIni.getTimeInMillis();
		
		GregorianCalendar calFin=new GregorianCalendar(agnoFin,mesFin,diaFin,Integer.parseInt(horaFinal),Integer.parseInt(minutosFinales),0);
		horasFin=calFin.getTimeInMillis();
		
		// Milliseconds to hours, 3,600,000 per hour.
		diferencia=(horasFin-horasIni)/3600000;
		
		return diferencia;
	}

	/**
	 * Adds up the day and night values of every entry into a two-element array, day first; it
	 * looks up keys through fecha, so separarHorasDelDia must have set the start date first.
	 */
	public static double[] diasYnoches(HashMap datos) {
		double[] diasYNoches={0,0};
		double dia=0;
		double noche=0;
		// Works on maps whose values are comma-separated "label:number" segments, such as the
		// result of separarHorasDelDia.
		for(int i=0;i<datos.size();i++){
			String d=datos.get(fecha(i)).toString();
			String[] cortar=d.split(",");
			for(int j=0;j<cortar.length;j++){
				if(cortar[j].indexOf("Dia")>-1){
					dia+=Double.parseDouble(cortar[j].substring(cortar[j].indexOf(":")+1,cortar[j].length()));
				}else{
					noche+=Double.parseDouble(cortar[j].substring(cortar[j].indexOf(":")+1,cortar[j].length()));
				}
			}
		}
		diasYNoches[0]=dia;
		diasYNoches[1]=noche;
		return diasYNoches;
	}

	/**
	 * Key of the stored end date moved back by decremento days, built like fecha.
	 */
	public static String fechaFin(int decremento) {
		int agnoInicio=Integer.parseInt(jDCHOFechaFin.getyyyy());
		int mesInicio=Integer.parseInt(jDCHOFechaFin.getMM());
		int diaInicio=Integer.parseInt(jDCHOFechaFin.getdd())-decremento;
		GregorianCalendar cal = new GregorianCalendar(agnoInicio,mesInicio-1 ,diaInicio);//los meses de GregorianCalendar empiezan en cero
		String agno=String.valueOf(cal.get(GregorianCalendar.YEAR)).length()==1?"0"+String.valueOf(cal.get(GregorianCalendar.YEAR)):String.valueOf(cal.get(GregorianCalendar.YEAR));
		String mes=String.valueOf(cal.get(GregorianCalendar.MONTH)+1).length()==1?"0"+String.valueOf(cal.get(GregorianCalendar.MONTH)+1):String.valueOf(cal.get(GregorianCalendar.MONTH)+1);
		String dia=String.valueOf(cal.get(GregorianCalendar.DAY_OF_MONTH)).length()==1?"0"+String.valueOf(cal.get(GregorianCalendar.DAY_OF_MONTH)):String.valueOf(cal.get(GregorianCalendar.DAY_OF_MONTH));
		return agno+mes+dia;
	}
	
	/**
	 * Computes the end as start plus worked hours plus rest hours and writes it to the stored
	 * end-date control and the given end-time field; it reads the start date stored by a prior
	 * separarHorasDelDia call.
	 */
	public static void fechaParaDosMarcaciones(double horasDescanso, MinerosValorTextfield jTFHOHoras,IntapJTFHora jTFHOHoraInicial,IntapJTFHora jTFHOHoraFin) {
		double horasTemporal=jTFHOHoras.getDoubleValue();
		// The rest is added to the hours field only for this calculation; the original value is
		// put back at the end.
		jTFHOHoras.setDoubleValue(String.valueOf(jTFHOHoras.getDoubleValue()+horasDescanso));
		String horasString= OperacionesMatematicas.parteDecimal(String.valueOf(jTFHOHoras.getDoubleValue()), ".");
		double horasDouble=Double.parseDouble("0."+horasString);
		double deDoubleAMinutos=horasDouble*60;
		
		// For example, 08:00 with 8 hours and 1 rest hour gives hour 17 and the end 17:00.
		int horaInicio=Integer.parseInt(jTFHOHoraInicial.getHHmmSeparador(":").substring(0, 2))+Integer.parseInt(OperacionesMatematicas.parteEntera(String.valueOf(jTFHOHoras.getDoubleValue()), "."));
		int minuto=Integer.parseInt(jTFHOHoraInicial.getHHmmSeparador(":").substring(3, 5))+Integer.parseInt(OperacionesMatematicas.parteEntera(String.valueOf(deDoubleAMinutos), "."));
		int agno	   = Integer.parseInt(jDCHOFechaInicio.getyyyy());
		int mes 	   = Integer.parseInt(jDCHOFechaInicio.getMM())-1;//los meses de GregorianCalendar empiezan en cero
		int diaCal 	   = Integer.parseInt(jDCHOFechaInicio.getdd());
		GregorianCalendar cal = new GregorianCalendar(agno,mes,diaCal,horaInicio,minuto,0);
		String horaFin=String.valueOf(cal.get(Calendar.HOUR_OF_DAY)).length()==1?"0"+String.valueOf(cal.get(Calendar.HOUR_OF_DAY)):String.valueOf(cal.get(Calendar.HOUR_OF_DAY));
		String minutoFin=String.valueOf(cal.get(Calendar.MINUTE)).length()==1?"0"+String.valueOf(cal.get(Calendar.MINUTE)):String.valueOf(cal.get(Calendar.MINUTE));
		jDCHOFechaFin.setDate(cal.getTime());
		jTFHOHoraFin.setHora(horaFin+minutoFin+"00");
		
		jTFHOHoras.setDoubleValue(String.valueOf(horasTemporal));
		
	}
	
	/**
	 * Moves the start earlier by the camp minutes and adds the same time, as hours, to the hour
	 * count; minutosCampamento must be an integer string, because it is also passed to
	 * Integer.parseInt.
	 */
	public static void ajustarParaFueraDeCampamento(JDateChooser jDCHOFechaInicio, IntapJTFHora jTFHOHoraInicial,MinerosValorTextfield jTFHOHoras,String minutosCampamento) {
		double minCamADouble=Double.parseDouble(minutosCampamento)/60;
		jTFHOHoras.setDoubleValue(String.valueOf(jTFHOHoras.getDoubleValue()+minCamADouble));
		
		int horaInicio=Integer.parseInt(jTFHOHoraInicial.getHHmmSeparador(":").substring(0, 2));
		// The minute may become negative; the lenient calendar moves it back, so 06:10 minus 30
		// minutes becomes 05:40, and 00:10 becomes 23:40 on the previous day.
		int minuto=Integer.parseInt(jTFHOHoraInicial.getHHmmSeparador(":").substring(3, 5))-Integer.parseInt(minutosCampamento);
		int agno	   = Integer.parseInt(jDCHOFechaInicio.getyyyy());
		int mes 	   = Integer.parseInt(jDCHOFechaInicio.getMM())-1;//los meses de GregorianCalendar empiezan en cero
		int diaCal 	   = Integer.parseInt(jDCHOFechaInicio.getdd());
		GregorianCalendar cal = new GregorianCalendar(agno,mes,diaCal,horaInicio,minuto,0);
		String horaFin=String.valueOf(cal.get(Calendar.HOUR_OF_DAY)).length()==1?"0"+String.valueOf(cal.get(Calendar.HOUR_OF_DAY)):String.valueOf(cal.get(Calendar.HOUR_OF_DAY));
		String minutoFin=String.valueOf(cal.get(Calendar.MINUTE)).length()==1?"0"+String.valueOf(cal.get(Calendar.MINUTE)):String.valueOf(cal.get(Calendar.MINUTE));
		jDCHOFechaInicio.setDate(cal.getTime());
		jTFHOHoraInicial.setHora(horaFin+minutoFin+"00");
	}
}
