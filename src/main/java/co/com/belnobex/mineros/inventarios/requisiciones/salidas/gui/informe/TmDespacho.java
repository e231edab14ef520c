/*
 * Table model that tracks row selections and limits which cells may be edited. It listens to its
 * own change events. Each event reads one row, parses the cell in the column named by
 * nombreColumnas entry 9 as an Integer, and adds that number to setDespachos or removes it,
 * depending on whether the cell under entry 0 reads "true". Columns are found by name through
 * getColIndexByName, using names held by position in nombreColumnas.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe;

import co.com.belnobex.mineros.presupuestos.TmEditable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class TmDespacho extends TmEditable implements TableModelListener {
	AbstractList remisionDetalle;
	AbstractList nombreColumnas;
	private Set setDespachos = new HashSet();
	boolean tmRemisionDespacho;
	
	public TmDespacho(Vector columnNames) {
		super(columnNames);
		setNombreColumnas(columnNames);
		// Registering itself routes every change event this model fires into tableChanged.
		addTableModelListener(this);
	}
	
	private void setNombreColumnas (AbstractList columnName) {
		nombreColumnas = new ArrayList();
		nombreColumnas = columnName;
	}
	
	public void tableChanged(TableModelEvent e) {	   
		 try 
	 	  {
			 // Only e.getFirstRow() is read. For example, "42" under entry 9 and "true" under
			 // entry 0 adds 42 to the set. Any failure, such as a header event with row -1 or a
			 // non-numeric cell, is swallowed and leaves the set unchanged.
			 Integer nDespacho = new Integer (getValueAt(e.getFirstRow(), this.getColIndexByName(nombreColumnas.get(9).toString())).toString());
		 	 String estado = getValueAt(e.getFirstRow(), this.getColIndexByName(nombreColumnas.get(0).toString())).toString().trim();
			 if (estado.equals("true"))
			 {
				setDespachos.add(nDespacho);
			 }
			 else
			 {
				setDespachos.remove(nDespacho);				 
			 }
		 	  }
	 	  catch( Exception e1 )
	 	  {
	 	  }
	}
	
	 public Set getSetDespachos()
	 {
	 	// Returns the live set rather than a snapshot, so callers see later updates.
	 	return setDespachos;
	 }
	 
	 public void setSetDespachos(Set set)
	 {
	 	setDespachos = set;
	 }
	
 	public boolean isTmRemisionDespacho()
 	{
 		return tmRemisionDespacho;
 	}
 	
 	public void setTmRemisionDespacho(boolean b)
 	{
 		tmRemisionDespacho = b;
 	}
	 

	public boolean isCellEditable(int row, int col)
	{
		boolean editable = super.isCellEditable(row,col);
		
		// Needs at least 19 column names. With the flag on, a blank cell under entry 15 or a
		// non-blank cell under entry 18 locks the row. With the flag off, the superclass answer
		// stands.
		String lugarEntrega = getValueAt(row, this.getColIndexByName(nombreColumnas.get(15).toString()) ).toString().trim();
		String conductor = getValueAt(row, this.getColIndexByName(nombreColumnas.get(18).toString()) ).toString().trim();
	
		if ((isTmRemisionDespacho() && lugarEntrega.equals("")) || (isTmRemisionDespacho() && !conductor.trim().equals("")))
			editable = false;
			
		return editable;
	}
 
 	public void limpiarSeleccion ()
 	{
	int filas = super.getRowCount();
	for (int i = 0; i < filas; i++)
		{
			// Writes Boolean false straight into column index 0 of each row. setDespachos changes
			// only if this write fires a change event.
			this.setValueAt(new Boolean(false), i, 0);						
		}	
 	}	
		 
	// Devuelve getColumnCount() si no existe una columna con ese nombre
	public int getColIndexByName(String colName) 
		{
			int colIdx = 0;
			for ( colIdx = 0; colIdx < super.getColumnCount(); colIdx++) 
				{
					if (colName.equals(super.getColumnName(colIdx)))
					break;
				}
			return colIdx;
		}
		
	public AbstractList getRemisionDetalle ()
	{
	return remisionDetalle;
	}	
	
}
