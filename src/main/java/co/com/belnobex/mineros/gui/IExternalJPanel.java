package co.com.belnobex.mineros.gui;

import java.awt.Component;
import java.util.Observable;

import javax.swing.JPanel;

/** Esta interface contiene una serie de metodos utiles para los componentes EditorT,
 * ComboBoxT.  Su principal uso es el metodo update() el cual proporciona la
 * actualizacion de manera dinamica sobre los campos.
 */
public interface IExternalJPanel {

	/**
	 * Signature matches java.util.Observer.update, so an Observable can notify implementors
	 * directly.
	 */
	public void update(Observable oo, Object arg);

	/** Revisa los campos de editor que tienen la propiedad RegExp a null, los que no estan
	 * seran revisados con su ExpReg, verificando si están en el formato correcto.
	*/
	public boolean isOKAllFields(JPanel jpPanel);

	/** Revisa un combo o un text field si estan vacios */
	public boolean isOKIntapComboOrTextField(Component comp);

}
