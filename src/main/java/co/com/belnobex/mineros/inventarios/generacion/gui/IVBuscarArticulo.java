package co.com.belnobex.mineros.inventarios.generacion.gui;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

/**
 * Input verifier para el campo de TE de búsqueda.
 */
public class IVBuscarArticulo extends InputVerifierForTextField {
	
    private JIFIngresarCantidades gui;
    
	/**
	 * Crea el objeto con el jifprincipal de la pantalla.
	 * @param gui
	 * 
	 */
	public IVBuscarArticulo(JIFIngresarCantidades gui){
		this.gui = gui;
	}
	
	/** Sobrecarga del método  para lograr la validación de los datos*/
	public boolean validar(IntapTextfield texfield ){
		boolean result = false;
		int fila = 0;
		
		// -1 means the article was not found. The field then fails validation and keeps focus.
		fila = gui.controlador.buscarDentroTabla();
		
		if( fila != -1){
			// When a match is found, it is moved to the top of the detail table.
			gui.controlador.subirRegistroEncontrado(gui.getJTDetalleEncabezadoInventario(), fila);
			result = true;
		}
        return result;
	}
}
