/*
 * Checks the requested quantity for the row selected in a table against a minimum. With no row
 * selected validar returns true. Otherwise the minimum is the row's CANTIDAD SOLICITADA when the
 * field has text, or the sum of every fifth DETALLE value when it is empty. A lower or unparsable
 * entry is replaced by the minimum, with a warning.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

import javax.swing.JOptionPane;

public class SCOInputVerifierForCantidadSolicitada extends InputVerifierForTextField {
    
    IntapTextfield jTFCantidadSolicitada = null;
    IntapTextfield detalleCantidades = null;
    IntapTable tablaPanel = null;

    

    public SCOInputVerifierForCantidadSolicitada(IntapTextfield newJTFCantidadSolicitada,
            IntapTable newTablaPanel) {
    	
        jTFCantidadSolicitada = newJTFCantidadSolicitada;
        tablaPanel = newTablaPanel;        
        
    }

    /**
     * Checks the field given to the constructor, not texfield.
     */
    public boolean validar(IntapTextfield texfield) {
        boolean datosbien = true;

        tablaPanel.getSelectedRow();
		String[] lista   = null;
        String cantidadActual = null;
        

		if (tablaPanel.getSelectedRow()>-1){
            // Both columns must be non-null in the selected row, since toString is called on them.
            lista = (tablaPanel.getValueByColName(tablaPanel.getSelectedRow(), "DETALLE").toString().trim()).split(",");
            cantidadActual = (tablaPanel.getValueByColName(tablaPanel.getSelectedRow(), "CANTIDAD SOLICITADA").toString().trim());
		
        long cantidadMinimaValida = 0;
        
        boolean ok = true;        
        
        if(jTFCantidadSolicitada!=null&&jTFCantidadSolicitada.getText().length()>0){
            // Decimals are truncated: a table quantity of 12.7 gives a minimum of 12, so typing
            // 11.9 fails.
            cantidadMinimaValida = new Double(cantidadActual).longValue();    
        }
        else{
	        // DETALLE holds groups of five values; the fifth one of each group is a quantity
	        int counter = 0;       
	        // For DETALLE "a,b,c,d,3,e,f,g,h,2.5" this adds 3 and 2 for a minimum of 5; the entry
	        // count must be a multiple of five or lista[i+4] throws.
	        for (int i = 0; i < lista.length; i+=5) {                                
	            cantidadMinimaValida += new Double(lista[i+4]).longValue();
	            counter++;
	        }
        }
        
        try{                        
            if(new Double(jTFCantidadSolicitada.getText()).longValue()<cantidadMinimaValida){
                ok = false;
                jTFCantidadSolicitada.setText(""+cantidadMinimaValida+".00");
            }      
        }
        catch(Exception e){
            jTFCantidadSolicitada.setText(""+cantidadMinimaValida+".00");
            e.printStackTrace();
            ok = false;
        }
        
        if(!ok){
            JOptionPane.showMessageDialog(
                    VentanaPrincipal.vtp,
                    "La cantidad solicita mínima para el artículo es de : " + cantidadMinimaValida + "\n",
                    "Solicitud de Compra",
                    JOptionPane.WARNING_MESSAGE);
            
            jTFCantidadSolicitada.requestFocus();
            jTFCantidadSolicitada.selectAll();
        }        
                
        return ok;
        }
        
        return datosbien;
    }    
}
