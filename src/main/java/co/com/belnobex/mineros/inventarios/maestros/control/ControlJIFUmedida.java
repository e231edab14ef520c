/*
 * Implements the DefaultControlForJIF callbacks as no-ops: every method body is empty, so the
 * window's calls to this controller change no fields, tables or data.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import com.intap.intap.gui.controller.DefaultControlForJIF;

import javax.swing.JTable;

public class ControlJIFUmedida implements DefaultControlForJIF{
	public ControlJIFUmedida(){
	}

    public void nuevo(){
    }
    
    public void select(){    	
    }
    
    public int insert(){    
    	// Always returns 0 without touching any database or field.
    	return 0;
    }
    
    public void delete(){
    }
    
    public void update(){}
    
    public void pintaVentana(){}
    
    public void clearFields(){
    }
    
    public String getId() {
    	// Always returns null, so a caller asking for the current record id gets none.
    	return null;
    }
    
    public void repaintTable(String s, JTable jtable) {

	}
    
    public void upRow(JTable jtable){
	}
	
	public void previousPage(){}
	
	public void nextPage(){}
	
	public void informOperationToAdmin(String msg){
	}
}
