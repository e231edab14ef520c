package co.com.belnobex.mineros.inventarios.generacion.gui;

import com.intap.intap.gui.tables.IntapTable;

import java.awt.Color;
import java.awt.Component;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Clase que se encarga de verificar si en cada fila de la tabla
 * algun articulo le corresponde un proveedor ppal.  Si es asi se cambia el color a todo
 * el registro.
 */
public class ITLookRender extends IntapTable {

	/**Variable que guarda el id del proveedor principal*/
	private String idProveedor = null;
	private int indiceProveedorppal = 0;

	public ITLookRender() {}	
	
	public ITLookRender(TableModel dm, String idProveedor, int indiceProvPpal) {
		super(dm);
		this.idProveedor= idProveedor;
		this.indiceProveedorppal = indiceProvPpal;		
	}
	
	
		 /**
	 	 *
		 * Prepara cada fila para ser pintada.
	 	 *
		 * @param renderer
		 * @param row
		 * @param col
		 *
		 * @return Component
	 	*/
		public Component prepareRenderer(TableCellRenderer renderer, int row, int col) {
			Component c = super.prepareRenderer(renderer, row, col);
			// A row is shaded when the value in column indiceProveedorppal matches idProveedor
			// exactly as text.
			if(getValueAt(row, this.indiceProveedorppal).toString().equals(this.idProveedor)){
				// Swing reuses renderer components, so both branches must set the background.
				// Otherwise grey would carry over to other rows.
				c.setBackground(new Color(232,232,232));				
			}else{
				c.setBackground(new	Color(255,255,255));				
			}			
			return c;
		}
	
	
	public String getIdProveedor() {
		return idProveedor;
	}

	public void setIdProveedor(String nuevoIdProveedor) {
		idProveedor = nuevoIdProveedor;
	}

	public int getIndiceProveedorppal() {
		return indiceProveedorppal;
	}

	public void setIndiceProveedorppal(int nuevoIndice) {
		indiceProveedorppal = nuevoIndice;
	}	
}
