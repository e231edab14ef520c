/*
 * Handles a double press on a popup button by opening a chooser dialog built from the query the
 * editor supplied, with code and description columns. It then writes the chosen ID into the shared
 * text field and into column 19 of the stored row. If the user clears the choice or picks no
 * record, it empties both instead. In every case it then refreshes the parent window's toolbar.
 * The sql, field, table, row and parent fields must be set before a double press, because
 * mousePressed reads all of them.
 */
package co.com.belnobex.mineros.inventarios.generacion.gui;

import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Implementa las acciones a realizar cuando se le da doble clic a las celdas de
 * la tabla que tienen campos de pop-up
 */
public class HandlerCausales extends MouseAdapter {
	private String sql = "";
	private JTextField textoDescriptivo;
	private JTable table;
	private JIFConsultarAjustarCantidades padre;
	private int row;

	private String id = "";
	private String codigo = "";
	private String descripcion = "";
	
	
public void mousePressed(MouseEvent me) 
	{
		// Only a press with a click count of exactly 2 acts, so single presses are ignored.
		if ( me.getClickCount() == 2 ){										
			// Clears the earlier choice before the dialog opens, so stale ID, code or description
			// values cannot survive it.
			textoDescriptivo.setText("");
			
			setId("");
			setCodigo("");			
			setDescripcion("");
			
			int[] ocultos = new int[1];
			PanelStandard pstand = new PanelStandard(
					getSql(),  						//sql 
					"CODCAUSAL",  						//codigo 
					"DESCRIPCION", 				//descripcion 
					"numeric,char",				//tipos de datos 
					"C\u00f3digo causal",	 			//nombre del campo 1 
					"Descripci\u00f3n", 		//nombre del campo 2 					
					ocultos,				//atributos de columnas ocultas
					VentanaPrincipal.dc);							//conexión 
			IntapPopupDialog.getInstance(
					pstand, 
					VentanaPrincipal.vtp,
					"Causales para ajustar inventarios (A)");			
			// The dialog's outcome is read from pstand after getInstance returns; isLimpiar means
			// the user asked to clear the cell.
			if (pstand.isLimpiar()){
				textoDescriptivo.setText("");

				setId("");
				setCodigo("");
				setDescripcion("");
				
				clearTable(table, row);
			}else{
				// A null ID means no record was chosen, and that case is handled the same way as a
				// clear.
				if(pstand.registro.get("ID")!=null){					
					textoDescriptivo.setText(pstand.registro.get("ID").toString().trim());

					setId(pstand.registro.get("ID").toString().trim());
					setCodigo(pstand.registro.get("CODCAUSAL").toString().trim());
					setDescripcion(pstand.registro.get("DESCRIPCION").toString().trim());
									
					updateTable (table, row);
					
				}else{
					textoDescriptivo.setText("");		
					

					setId("");
					setCodigo("");
					setDescripcion("");
					
					clearTable(table, row);
				}
			}
			// Runs after all three outcomes (clear, choice or no record).
			padre.refrescarToolbar("DIL");
		}
	}
	
	/**
	 * Writes the stored ID to column 19, but only when the field is non-empty, so the field and
	 * the cell agree.
	 */
	public void updateTable (JTable table, int row){
		if (!textoDescriptivo.getText().equals("")){
			table.setValueAt(getId(),row,19);
		}
	}
	
	/**
	 * Blanks column 19 only while the field is empty, which mirrors the guard in updateTable.
	 */
	public void clearTable ( JTable table, int row){
		if (textoDescriptivo.getText().equals("")){			
			table.setValueAt("", row, 19);
		}
	}
	
	public void setTable (JTable newTable, int newRow){
		table = newTable;
		row = newRow;
	}

	public JTextField getTextoDescriptivo() {
		return textoDescriptivo;
	}

	public void setTextoDescriptivo(JTextField field) {
		textoDescriptivo = field;
	}

	public JIFConsultarAjustarCantidades getPadre() {
		return padre;
	}

	public void setPadre(JIFConsultarAjustarCantidades jif) {
		padre = jif;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String nuevoSql) {
		sql = nuevoSql;
	}

	public int getRow() {
		return row;
	}

	public void setRow(int newRow) {
		row = newRow;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getId() {
		return id;
	}

	public JTable getTable() {
		return table;
	}

	public void setCodigo(String nuevoCodigo) {
		codigo = nuevoCodigo;
	}

	public void setId(String nuevoId) {
		id = nuevoId;
	}

	/**
	 * Unlike setTable(JTable, int), this overload leaves the stored row unchanged.
	 */
	public void setTable(JTable table) {
		this.table = table;
	}

	/**
	 * @return Returns the descripcion.
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * @param nuevaDescripcion The descripcion to set.
	 */
	public void setDescripcion(String nuevaDescripcion) {
		this.descripcion = nuevaDescripcion;
	}	
	
	
}
