package co.com.belnobex.mineros.ordenestrabajo.planeacion.control;

import co.com.belnobex.mineros.ordenestrabajo.planeacion.JornadaTO;

import com.pruebas.gruposencabezados.ColumnGroup;
import com.pruebas.gruposencabezados.UltraTableHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

import org.apache.log4j.Logger;

/**
 * Class que se encarga de administrar la informacion necesaria para
 * crear la tabla agrupada y ordenada por turnos | Dias Semana | jornadas
 */

public class AdminstradorTabla {
		
	// INICIALIZAR LOG=============================
	Logger log = Logger.getLogger(AdminstradorTabla.class);
	
	// FIN=========================================
		
	
	
	/**
	 * Metodo encarga de ordenar por fechas la lista resultante de la consulta
	 * de jornades en el rango de fechas seleccionado y asignarle a cada evento
	 * planificado el bloque agrupador al que pertenece  
	 * 
	 * @param jornadas  lista resultante de la consulta de jornadas
	 * @return
	 * 		ArrayList
	 */
	public ArrayList getEncabezados(ArrayList jornadas){							
		// su asigno al indice y por ende a las columnas su numer de turno
		Collections.sort(jornadas);
		// Turn counters and the current turn object live across iterations, because a turn's
		// journey count keeps growing until the turn id changes.
		TurnosJornada turnosNjornadas 	 =	new TurnosJornada();
		int cantidaJornadasTurno 		 = 0;
		ArrayList encabezados 			 = new ArrayList();
		ArrayList resultado 			 = new ArrayList();
		// 	 Array que almacenara la lista de turnos y jornadas de un turno especifico -
		ArrayList arrTurnos 			 = new ArrayList();	
		// Starting from the current time means the first journey's date normally differs, so it
		// always opens a new date group.
		Date ultimaFecha 				 = new Date();
		String ultimoIdTurno 			 = "";
		JornadaTO jornada;

		// The list must already be sorted by date and then turn, or one date or turn will show up
		// in several groups.
		int contJornadas = jornadas.size();
		for	(int i= 0;i < contJornadas;i++){
			jornada = (JornadaTO) jornadas.get(i);
		
			Date fecha =  jornada.getFecha();
			String idTurno = jornada.getIdTurno();
			// A new date starts a new header block, [fecha, listaTurnos], and clears the last turn
			// so the same turn id on the next day is counted again.
			if(!fecha.equals(ultimaFecha)){
				ultimaFecha = fecha;
				encabezados = new ArrayList();
				encabezados.add(fecha);
				arrTurnos = new ArrayList();	
				resultado.add(encabezados);
				ultimoIdTurno = "";
			}
			// The comparison uses equals, so a null turn id throws here.
			if(!idTurno.equals(ultimoIdTurno)){
				ultimoIdTurno = idTurno;
				cantidaJornadasTurno = 1;
				turnosNjornadas = new TurnosJornada();
				turnosNjornadas.setDescTurno(jornada.getDescTurno());
				turnosNjornadas.setIdTurno(jornada.getIdTurno());
				arrTurnos.add(turnosNjornadas);
				turnosNjornadas.setNJorndas(cantidaJornadasTurno);
				// The same arrTurnos list is appended once per new turn, so after two turns a
				// block reads [fecha, arrTurnos, arrTurnos]; later code reads only element 1.
				encabezados.add(arrTurnos);
			}else{
				// The count is written back each time, so the object already in arrTurnos always
				// holds the final total, for example 3 for three journeys in a row.
				cantidaJornadasTurno ++ ;
				turnosNjornadas.setNJorndas(cantidaJornadasTurno);
			}			
		}
		return resultado;		
	}	
	
	
	/**
	 * Metodo para asignar fechas y turnos a las columnas de agrupacion
	 * a las cuales pertenecen
	 * 
	 * @param infoAgrupacion	  array que almacena las agrupaciones
	 * @param JTProgramacionSemanal
	 * @param ColumnasFijas
	 */
	public void asingarEncabezadosColumnasAgrupadas(ArrayList infoAgrupacion,JTable JTProgramacionSemanal,int ColumnasFijas){		
		// Running count of the grouped columns; it is never reset between dates, so the column
		// index moves on through the whole week.
		int colAgregadas 			= 0;		
		ArrayList turnoNJornadas 	= new ArrayList();
		TableColumnModel cm;

		
		cm = JTProgramacionSemanal.getColumnModel();
		// The header is swapped for an UltraTableHeader before groups are added, so the cast on
		// the next line holds.
		JTProgramacionSemanal.setTableHeader(new UltraTableHeader(JTProgramacionSemanal.getColumnModel()));
		UltraTableHeader header = (UltraTableHeader)JTProgramacionSemanal.getTableHeader();
		
				
		int contCFechas = infoAgrupacion.size();
		for(int i = 0; i < contCFechas; i ++){
			Date fecha 	= new Date();
			// Each block is [fecha, turnos] as built by getEncabezados.
			fecha	= (Date)((ArrayList)infoAgrupacion.get(i)).get(0);
			SimpleDateFormat df	= new SimpleDateFormat("EEEEEEE,MMMMMMMM-dd-yyyy");
			log.debug(new StringBuffer("AGRUPADOR FECHA[").append(df.format(fecha)).append("]").toString());			
			ColumnGroup grupoFecha = new ColumnGroup(df.format(fecha));

			turnoNJornadas = (ArrayList)((ArrayList)infoAgrupacion.get(i)).get(1);
			
			int contCturnos = turnoNJornadas.size();
			for(int jj = 0; jj < contCturnos; jj++){
				TurnosJornada tJor = new TurnosJornada();				
				tJor = (TurnosJornada)turnoNJornadas.get(jj);
				ColumnGroup grupoTurnmos = new ColumnGroup(tJor.getDescTurno());
				log.debug(new StringBuffer("AGRUPADOR TURNOS[").append(tJor.getDescTurno()).append("]").toString());				

				int contJornadas = tJor.getNJorndas();
				for(int kk = 0; kk < contJornadas; kk++ ){					
					// Journey columns follow the fixed columns in order, so the column at
					// ColumnasFijas + colAgregadas is the next journey; if the table has fewer
					// columns than the total journey count, this throws.
					grupoTurnmos.add(cm.getColumn(ColumnasFijas + colAgregadas));
					log.debug(new StringBuffer("AGRUPADOR JORNADA[").append(ColumnasFijas + colAgregadas).append("]").toString());					
					colAgregadas++ ;
				}
				grupoFecha.add(grupoTurnmos);					
			}			
			header.addColumnGroup(grupoFecha);			
		}//for
		JTProgramacionSemanal.setTableHeader(header);
		log.debug("FIN------------------------------------");		
	}
			
	/**
	 * Holds one turn inside a date block and the number of journey columns that turn spans.
	 */
	class TurnosJornada{
		String 	descTurno;
		String	idTurno;
		int		nJorndas;
			
		public String getDescTurno() {return descTurno;}
		public String getIdTurno() {return idTurno;}
		public int getNJorndas() {return nJorndas;}
			
		public void setDescTurno(String string) {descTurno = string;}
		public void setIdTurno(String string) {idTurno = string;}
		public void setNJorndas(int i) {nJorndas = i;}
			
	}	
}
