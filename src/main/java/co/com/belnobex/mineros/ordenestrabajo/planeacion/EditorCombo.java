/*
 * Acts as a combo box editor, with the text field serving as its own editor component. setItem
 * shows only the trimmed text after the first colon of an item, while getItem returns whatever
 * text the field holds.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Component;

import javax.swing.ComboBoxEditor;

public class EditorCombo extends  IntapTextfield implements ComboBoxEditor {
	
	public EditorCombo(){
		super();
		setTipo(2);
		setLongitud(21);
		
	}
	
	public Component getEditorComponent(){
		return this;
	}

	public Object getFormat(){
		return null;
	}	
	
	public Object getItem(){
		return getText();
	}

	public void setItem(Object anObject){
		String valor="";
			if(anObject==null){
				valor="";
			}			
			else{
				valor=anObject.toString().trim();
				if(valor.equals(""))
					valor="";
				else{					
					if(valor.indexOf(":")!=-1){						
						// With a limit of 2, later colons stay in the shown text. For example, "12
						// : Pump: A" shows "Pump: A", and a null or blank item shows "".
						String[] subVal=valor.split(":",2);						
						valor=subVal[1].toString().trim();
						}
				}
				
			}
		setText(valor);
	}	
}
