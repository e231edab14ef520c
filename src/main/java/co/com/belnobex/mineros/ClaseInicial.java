package co.com.belnobex.mineros;

import javax.swing.UIManager;

/**
 * Arranque de la aplicación: carga las propiedades, asigna el look and feel
 * y muestra la ventana de logueo.
 */
public class ClaseInicial {

	/**
	 * Propiedades de la aplicación (app.properties), leídas por las demás clases.
	 */
	public static Propiedades prop;

	public static void main(String[] args) {
		prop = new Propiedades();
		try {
			UIManager.setLookAndFeel(prop.getPropiedad("app.lookAndFeel"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// prop and the look and feel are set first because the login window reads
		// ClaseInicial.prop and takes the current look and feel when it is built.
		new VentanaLogueo().setVisible(true);
	}
}
