package co.com.belnobex.mineros.inventarios.generacion.gui;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

/**
 * Implementación de un input verifier para la entrada de la cantidad.
 */
public class IVCantidadReal extends InputVerifierForTextField {
	
    private JIFIngresarCantidades gui;
    
	/**
	 * Crea el objeto con el jifprincipal de la pantalla.
	 * @param gui
	 */
	public IVCantidadReal(JIFIngresarCantidades gui){
		this.gui = gui;
	}
	
	/** Sobrecarga del método  para lograr la validación de los datos*/
	public boolean validar(IntapTextfield texfield){
		// result is never read, because the method always returns true.
		boolean result = false;
		
		
		return true;
	}
}
