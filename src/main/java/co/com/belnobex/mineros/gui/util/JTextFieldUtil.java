package co.com.belnobex.mineros.gui.util;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Utilidades para validar campos de texto.
 *
 */
public class JTextFieldUtil
{
	/**
	 * No constructor
	 */
	private JTextFieldUtil()
	{
		super();
	}

	/** Llamado para validar que un textfield este con vacio. 
	 * @param textFieldControl objeto a validar
	 * @return un booleano de confirmacion -> true si JTextField no esta vacio, false de lo contrario
	 */
	public static boolean checkNull(Object textFieldControl)
	{
		// Returns true only for a non-null JTextField or JLabel whose text is non-empty.
		// Whitespace counts as content, and any other type returns false.
		if (textFieldControl != null && textFieldControl instanceof JTextField || textFieldControl != null && textFieldControl instanceof JLabel)
		{
			String text = textFieldControl instanceof JTextField ? ( (JTextField) textFieldControl ).getText() : ( (JLabel) textFieldControl ).getText();
			if (text != null && text.length() > 0)
			{
				return true;
			}
			return false;
		}
		return false;
	}
	/**
	 * Valida que el componente este activo.
	 * @param textFieldControl el componente para verificaci'on.
	 * @return true, si el textfield esta activo, false si esta apagado.
	 */
	public static boolean checkEnabled(Object textFieldControl)
	{
		// Only JTextField is checked. null and other components report false even if they are
		// enabled.
		if (textFieldControl != null && textFieldControl instanceof JTextField)
		{
			if (( (JTextField) textFieldControl ).isEnabled())
			{
				return true;
			}
			return false;
		}
		return false;
	}


}
