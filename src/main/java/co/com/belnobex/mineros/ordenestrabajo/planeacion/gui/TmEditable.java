package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.event.CellEditorListener;
import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

/**
 * Clase base para los modelos de las tablas, en general para los modelos de las tablas con algunas
 * columnas editables*/
public class TmEditable extends AbstractTableModel
{
	Logger log;
	/**
	 * Datos de la tabla*/
	public List data;
	/**
	 * Nombres de las columnas*/
	public List columnNames;
	/**
	 * Indice de las columnas editables*/
	public List colEditables;
	
	/**
	 * Constructor vacio.
	 *
	 */
	public TmEditable()
	{
		// All three lists start empty, so the model reports zero rows and zero columns until data
		// and names are assigned.
		log = Logger.getLogger(TmEditable.class);
		data = new ArrayList();
		columnNames = new ArrayList();
		colEditables = new ArrayList();
	}
	
	/**
	 * Recibe los nombres de las columnas.
	 *
	 */
	public TmEditable(List columnNames)
	{
		log = Logger.getLogger(TmEditable.class);
		data = new ArrayList();
		this.columnNames = new ArrayList();
		this.colEditables = new ArrayList();		
		// From here on the model keeps the caller's list itself, not a copy. The empty list
		// created just above is discarded, and later changes to either list are seen by both.
		this.columnNames = columnNames;
	}
	
	/**
	 * Recibe los nombres de las columnas y las columnas editables.
	 *
	 */
	public TmEditable(List columnNames, List colEditables)
	{
		log = Logger.getLogger(TmEditable.class);
		data = new ArrayList();
		this.columnNames = new ArrayList();
		this.colEditables = new ArrayList();		
		this.columnNames = columnNames;
		this.colEditables = colEditables;
	}
	
	/**
	 * Asigna los nombres de las columnas.*/
	public void asignarNombresColumna(List columnNames)
	{
		// If the list passed in is the same object the model already holds, clear() empties it
		// before addAll() runs, and no columns remain. The structure event after the data event
		// makes the table rebuild its columns.
		this.columnNames.clear();
		this.columnNames.addAll(columnNames);
		fireTableDataChanged();
		fireTableStructureChanged();
	}
	
	/**
	 * Devuelve los nombres de las columnas*/
	public List getColumNames() 
	{
		return columnNames;
	}

	public int getRowCount()
	{
		return data.size();
	}
	public int getColumnCount() 
	{
	    return columnNames.size();
	}
	public Object getValueAt(int row, int col) 
	{
		if(data!=null) 
			return ((List)data.get(row)).get(col);
		else
			return null;
	}
		
	
	public List getColsEditables()
	{	
		return colEditables;
	}
	public void setColEditables(List colsEditables)
	{
		this.colEditables = colsEditables;
	}	
		
		
	public boolean isCellEditable(int row, int col)
	{
		// Only Integer entries match here, because contains() compares with an Integer column
		// index. An index stored in any other type never makes that column editable.
		if(colEditables.contains(new Integer(col))) 	
			return true;
		else 
			return false;		
	} 
	
	public void setValueAt(Object value, int row, int col) 
	{
		
	/**
	 * Guarda en la fila el nuevo valor de la celda
	 * */
	((List)data.get(row)).set(col,value);
	fireTableCellUpdated(row, col);
	
    }
		
	
	/**
	 *Aqui pasa los datos que debe manipular el modelo
	 *
	 */
	public void asignarDatos(List data)
	{
		// No table event is fired here. The caller must fire fireTableDataChanged, or the table
		// keeps showing the old rows.
		this.data = data;
	}
	
	  public String getColumnName(int col) 
	  {
	     return columnNames.get(col).toString();
	  }			
	  public Class getColumnClass(int c) 
	  {
      // This uses the value in row 0 of column c. An empty model or a null value there
      // returns Object.class.
      if(getRowCount() == 0 || getValueAt(0, c) == null)
          return Object.class;
      return getValueAt(0, c).getClass();
	  }
	  
	  /** Metodos con la firma de la interface
	   *TableCellEditor*/   	
	  
	  public Object getCellEditorValue() {
	  
	  	return null;
	  }
	  public boolean isCellEditable(EventObject anEvent) {
	  	return false;
	  }
	  public boolean shouldSelectCell(EventObject anEvent) {
	  	return false;
	  }
	  public boolean stopCellEditing() {
	  	return false;
	  }
	  public void cancelCellEditing() {
	  }
	  public void addCellEditorListener(CellEditorListener l) {
	  }
	  public void removeCellEditorListener(CellEditorListener l) {
	  }	  
	  
	  public List getValues()
	  {
	  	return data;
	  }
	  
	  public void deleteRow(int row)
	  {
	  	// Indexes outside the range 0 to size-1 are ignored silently, and no event is fired for
	  	// them.
	  	if(row < data.size() && row >= 0)
	  	{	
	  		data.remove(row);	
	  		this.fireTableRowsDeleted(row, row);
	  	}
	  }
}
