/*
 * Vector-backed table model in which only the columns listed in colEditables can be edited, and
 * reads and writes go straight to the row vectors in data.
 */
package co.com.belnobex.mineros.presupuestos;

import com.intap.intap.gui.tables.MyTableModelForVector;

import java.util.Vector;

public class TmEditable extends MyTableModelForVector  {
	
	Vector colEditables= new Vector();
	public TmEditable(Vector columnNames) {
		super(columnNames);
	}

	/**
	 * Editability depends only on the column: the Integer wrapper of col is matched with equals
	 * against the list.
	 */
	public boolean isCellEditable(int row, int col) {
		int len = colEditables.size();
		if (colEditables.contains(new Integer(col))) {
			return true;
		}
		return false;
	}

	
	public Vector getColEditables() {
		return colEditables;
	}

	public void setColEditables(Vector vector) {
		colEditables = vector;
	}
	
	public Object getValueAt(int row, int col) {
		// Returns null while no data has been loaded.
		if (data != null) {
			return ((Vector) data.get(row)).get(col);
		} else {
			return null;
		}
	}

	public void setValueAt(Object value, int row, int col) {
		((Vector) data.elementAt(row)).setElementAt(value, col);
		// Each write fires a cell-update event so that views and sorters refresh.
		fireTableCellUpdated(row, col);
	}
}
