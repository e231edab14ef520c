package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

/**
 * Class que se encarga de Definir los objetos que representenan las celdas
 * seleccionadas en la tabla
 */

public class Celda {
	/**
	 * Fila de la celda
	 */
	public int fila;
	/**
	 * Columna de la celda 
	 */
	public int columna;
		
	/**
	 * hashCode is not overridden, so equal cells may still miss in hash based collections.
	 */
	public boolean equals(Object otro){
		if(otro instanceof Celda){
			Celda otroCelda = (Celda)otro;
			// Two cells are equal when both row and column match.
			if((otroCelda.fila == fila) && (otroCelda.columna == columna)){
				return true;	
			}else{
				return false;
			}			
		}else{
			return false;
		}
	}
}
