/*
 * Edits a table cell by showing a popup chooser whose text field holds the cell's value. Each time
 * editing starts, the editor passes the table, the row, the query and that text field to one
 * shared HandlerCausales. The handler fills the field when the user double-clicks the popup
 * button. getCellEditorValue then returns whatever text the field holds. The query is built once
 * when the class loads and lists active causes whose type is 'A'.
 */
package co.com.belnobex.mineros.inventarios.generacion.gui;

import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.gui.popups.JPopupChooser;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.log4j.Logger;

/**
 * Editor de celdas para la tabla de ajuste de cantidades. Cuando se realiza doble click
 * sobre el botón del popup permite seleccionar de una tabla la causal de ajuste.
 */
public class CellEditorCausales extends AbstractCellEditor implements TableCellEditor{ 
	
	private JPopupChooser jPopupChoser;
	private HandlerCausales handler=null;
	
	/**
	 * Static, so every editor instance shares one query, and setSql changes it for all of them.
	 */
	private static StringBuffer sql = null;
	static Logger logs;

	static {
		logs = Logger.getLogger(CellEditorCausales.class);
		sql = new StringBuffer("");
			sql.append("SELECT ");
			sql.append("\tID, CODCAUSAL, DESCRIPCION   ");
			sql.append("FROM ");
			// The library prefix is read from the DesarrolloConsultas map once, at class load, so
			// later changes to that map do not reach this query.
			sql.append( DesarrolloConsultas.tablas.get("INPFCAUSAL") );
			sql.append(".INPFCAUSAL ");
			sql.append("WHERE ");
			sql.append("TIPOCAUSAL = 'A' AND ");
			sql.append(" ESTADO = 'ACT'");
	}

	public CellEditorCausales(JIFConsultarAjustarCantidades padre) {	
		jPopupChoser = new JPopupChooser();		
		handler = new HandlerCausales();
		handler.setPadre(padre);				
		// The handler listens on the popup's button, so mouse presses there start the selection.
		jPopupChoser.getJBPopUp().addMouseListener(handler);
	}

	public Component getTableCellEditorComponent (final JTable table, Object value, boolean isSelected, int row, int column) 
	{
			// Table and row are stored before the row check, so the handler always points at the
			// row now being edited, including row -1.
			handler.setTable(table, row);
			logs.debug(new StringBuffer("row[").append(row).append("]").append("column[").append(column).append("]").toString());
			if (row>-1){
				handler.setSql(getSql());
				logs.debug(new StringBuffer("SQL[").append(handler.getSql()).append("]").toString());
				if (!(table.getValueAt(row,column).toString().trim().equals(""))){													
					jPopupChoser.jTFDescripcion.setText(table.getValueAt(row,column).toString().trim());
					// The handler gets the same field this editor returns in getCellEditorValue,
					// which keeps the chosen value and the edited value in step.
					handler.setTextoDescriptivo(jPopupChoser.jTFDescripcion);
					logs.debug(new StringBuffer("<> BLANCO - Valor en tabla*").append(table.getValueAt(row,column).toString().trim()).append("*").toString());
				}else{
					jPopupChoser.jTFDescripcion.setText("");
					handler.setTextoDescriptivo(jPopupChoser.jTFDescripcion);
					logs.debug(new StringBuffer("== BLANCO - Valor en tabla*").append(table.getValueAt(row,column).toString().trim()).append("*").toString());				
				}				
			}else{
				jPopupChoser.jTFDescripcion.setText("");
				handler.setTextoDescriptivo(jPopupChoser.jTFDescripcion);
			}
		return jPopupChoser;

	}

	public Object getCellEditorValue ()
	{
		// After a selection the handler writes the cause ID here, not its description, so the ID
		// becomes the cell value.
		return (handler.getTextoDescriptivo().getText());
	}

	public String getSql() {
		return sql.toString();
	}

	/**
	 * Copies into a new static buffer, and every editor uses the new text the next time editing
	 * starts.
	 */
	public void setSql(StringBuffer nuevoSql) {
		sql = new StringBuffer(nuevoSql);
	}

	
	public void setDescripcion(String texto) {
		jPopupChoser.jTFDescripcion.setText(texto);
	}
}
