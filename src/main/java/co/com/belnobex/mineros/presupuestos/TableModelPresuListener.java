/*
 * Keeps the first row index of the latest table-model change event in a static field shared by
 * every instance; the table passed to the constructor is only stored.
 */
package co.com.belnobex.mineros.presupuestos;

import com.intap.intap.gui.tables.IntapTable;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class TableModelPresuListener implements TableModelListener {

	private IntapTable tabla;
	
	public static int row;
	
	
	public TableModelPresuListener(IntapTable t) {
		tabla = t;
	}
	
	
	public void tableChanged(TableModelEvent e) {
		row = e.getFirstRow();
	}

	
}
