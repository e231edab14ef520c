/*
 * Decides which cells of the daily scheduling table the user may edit. The
 * percentage-of-compliance column is editable in every row. Any other column is editable only when
 * two things hold: colEditables lists its index, and the row's state equals the pending state. The
 * deviation-code column also needs the row's real hours to differ from its assigned hours. Each
 * column position is found in two steps: a key is looked up in JIFProgramacionDiaria's name map,
 * and the resulting label's index is then taken in its column list.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

import co.com.belnobex.mineros.db.descriptor.EstadoPlaneacionDescriptor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TmEditableProgramacionDiaria  extends TmEditable{
	
	final static ArrayList arrColsName = new ArrayList(JIFProgramacionDiaria.ARR_NOMBRE_COLS);
	final static LinkedHashMap mapColsName = new LinkedHashMap(JIFProgramacionDiaria.getNombresColumnasTabla());
	
	/**
	 * This is computed once, at class load, from the column list as it stood then, and it is -1 if
	 * the state label is not in that list.
	 */
	public static int columnaEstado = arrColsName.indexOf( 
										mapColsName.get("estado") );
	
	public TmEditableProgramacionDiaria(){
		super();
	}
	
	public TmEditableProgramacionDiaria(List columnNames){
		this.columnNames = columnNames;
	}
	
	public TmEditableProgramacionDiaria(List columnNames, List colEditables ){
		this.columnNames = columnNames;
		this.colEditables = colEditables;
	}
	
	public boolean isCellEditable(int row, int col){
		ArrayList arrColsName = new ArrayList(JIFProgramacionDiaria.ARR_NOMBRE_COLS);
		LinkedHashMap mapColsName = new LinkedHashMap(JIFProgramacionDiaria.getNombresColumnasTabla());
		
			// This is checked before colEditables and the row state, so the percentage column
			// stays editable even in rows that are not pending.
			if(isColPorcentaje(col))
				 return true;
		// colEditables holds column indexes as Integer objects, and contains matches them by
		// value.
		if( colEditables.contains(new Integer(col)) &&  isEstadoPendiente(row) ){
				
				// Example: with HReales 8 and HAsignadas 6 the deviation code can be edited; with
				// both at 8 it cannot.
				if( col == arrColsName.indexOf( mapColsName.get("codDesvicion") ))//Codigo Desviacion
					return validarRealesMayorAsignadas(row);
			 return true;
		}else{
			 return false;
		}
		
	}
	
	/**
	 * Valida si la columna es el Porcentaje.
	 * @param col
	 * @return
	 */
	private boolean isColPorcentaje(int col ){
			if (  JIFProgramacionDiaria.ARR_NOMBRE_COLS.indexOf(JIFProgramacionDiaria.getNombresColumnasTabla().get("PCumplimiento").toString()) == col) {
				return true;
			}else {
				return false;
			}
	}
	
	/**
	 *  Valida Si HReales son diferentes a las HAsignadas
	 * @return boolean
	 */
	private boolean validarRealesMayorAsignadas(int row){
		ArrayList arrColsName = JIFProgramacionDiaria.ARR_NOMBRE_COLS;
		LinkedHashMap mapColsName = new LinkedHashMap(JIFProgramacionDiaria.getNombresColumnasTabla());
		// Both cells are read through toString and parsed as doubles, so a cell whose text is not
		// numeric makes the Double constructor throw NumberFormatException.
		double hReales = new Double( getValueAt(row,arrColsName.indexOf(mapColsName.get("HReales")) ) .toString() ).doubleValue();
		double hAsignadas = new Double( getValueAt(row,arrColsName.indexOf(mapColsName.get("HAsignadas"))).toString() ).doubleValue();
		// This is an exact double comparison, so 8.0 against 8.0000001 still counts as different.
		if( hReales != hAsignadas )
			return true;
		return false;
	}
	
	/**
	 * Valida si el estado de la Fila es Pendiente
	 * @param row
	 * @return 
	 */
	public boolean isEstadoPendiente (int row)
	{
		// Saca el valor del estado de la fila
		String estado = getValueAt(row, columnaEstado ).toString();
		
		if (estado.trim().equals(EstadoPlaneacionDescriptor.PENDIENTE.trim())) // trim = Quita espacios a ambos lados
		{
			return true;
		}
		return false;			
	}
	
}
