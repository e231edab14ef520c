/*
 * Checks an amount typed into a field against a sample total. The amount may not exceed the
 * sample, the remainder is written to a calculated field, and in some modes a result combo is set
 * to Conforme automatically. Swing calls verify before focus leaves the field, and a false result
 * keeps focus there. The mode string, compared case-insensitively with conformes or noconformes,
 * decides which value triggers the automatic result.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;

import com.intap.intap.gui.comboBox.IntapComboBox;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class InputVerifierMuestra extends InputVerifier {
    private MinerosValorTextfield jtFCalcula, jtFIngresa, jtFMuestra;
    private com.intap.intap.gui.comboBox.IntapComboBox JCBResultado;
    private String conformes; /* variable para saber si esta analizando conformes o no conformes*/
    
    /**
     * The first argument is cast to MinerosValorTextfield, so it must be one. JCBResultado or
     * conforme may be null, and then no result is selected.
     */
    public InputVerifierMuestra(JComponent jTFIngresa, MinerosValorTextfield jTFCalcula, MinerosValorTextfield muestra, IntapComboBox JCBResultado, String conforme) {
	this.jtFIngresa = (MinerosValorTextfield)jTFIngresa;
	this.jtFCalcula = jTFCalcula;
	this.jtFMuestra = muestra;
	this.conformes = conforme;
	this.JCBResultado = JCBResultado;
    }

    public boolean verify(JComponent jTFIngresa) {
	double dValIngresado = ((MinerosValorTextfield) jTFIngresa).getDoubleValue();
	boolean resultado            =false;
	
	double restante=0;
	double muestra=this.jtFMuestra.getDoubleValue();
	
	
	// An empty field is accepted without touching the sample, calculated or result fields.
	if ( ( (MinerosValorTextfield) jTFIngresa).getText().trim().length() == 0 ) 	{
	    resultado             =true;
	}else	{
	   if (muestra!=0){
	       if(dValIngresado<=muestra) {
		 		// Example: a sample of 10 with 4 entered leaves 6, written as the text 6.0.
		 		// Entering exactly 10 leaves 0, which in the conformes mode selects Conforme.
		 		restante=muestra-dValIngresado;
		 		jtFCalcula.setDoubleValue(restante+"");
//		 		Pone el resultado como conforme automaticamente: en los no conformes cuando
//		 		el valor ingresado es 0, en los conformes cuando el valor calculado es 0.
                if(conformes!=null && conformes.trim().equalsIgnoreCase("noconformes"))
                {
                    if(JCBResultado!= null && dValIngresado==0){
                        // The combo is made editable only long enough to select the item, then
                        // locked again.
                        JCBResultado.setEditable(true);
                        JCBResultado.setSelectedItem("Conforme");
                        JCBResultado.setEditable(false);
                        JCBResultado.repaint();
                    }
                }else if(conformes!=null && conformes.trim().equalsIgnoreCase("conformes"))
                {
                	if(JCBResultado!= null && restante==0)
                    {
                        JCBResultado.setEditable(true);
                        JCBResultado.setSelectedItem("Conforme");
                        JCBResultado.setEditable(false);
                        JCBResultado.repaint();
                    }
                }
                
                
		 		
		 		resultado= true;
	       }else{
	    	 	 // An amount above the sample is rejected, and focus stays in the field.
	    	 	 JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "La cantidad ingresada es mayor que a  muestra.\n Debe ser menor o igual.", "Cantidad mayor que Muestra", JOptionPane.WARNING_MESSAGE);      
	       }
	   }else {
		        
	            // With no sample yet, the entry is reset to 0 and focus is sent to the sample
	            // field, and verify still returns false.
	            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Antes de ingresar este valor, digite un valor para la muestra.", "Sin Valor de Muestra", JOptionPane.WARNING_MESSAGE);
	            ((MinerosValorTextfield)jTFIngresa).setDoubleValue("0");
	            this.jtFMuestra.requestFocus();
	   }
		}  
	return resultado;
	    }
}
