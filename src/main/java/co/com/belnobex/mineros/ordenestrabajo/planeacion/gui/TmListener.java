package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

import com.intap.intap.gui.tables.IntapTable;

import java.util.HashSet;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Oyente del modelo de la tabla para poder obtener las celdas editadas de la tabla.
 */
public class TmListener implements TableModelListener {

	private int column;
	private IntapTable tabla;
	
	public int row;
	public HashSet celdasEditadas = new HashSet();  
	
	public TmListener(IntapTable tabla) {
		this.tabla=tabla;
	}

    /**
     * Records one cell per change event; row-wide or structural events give column -1
     * (TableModelEvent.ALL_COLUMNS) and are kept too.
     */
    public void tableChanged(TableModelEvent e) {
    	Celda cel= new Celda();
        cel.fila = e.getFirstRow();
        cel.columna = e.getColumn();
		// Without equals and hashCode in Celda, the set keeps a separate entry for each repeated
		// edit of the same cell.
		celdasEditadas.add(cel);
     }
}
