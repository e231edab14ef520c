/*
 * Receives images to show, a change flag, and selection requests.
 */
package co.com.belnobex.mineros.accesodigital.gui;

import java.awt.image.ImageProducer;

public interface ImageShow {
	void showImage(ImageProducer imageProducer);
	void setCambioHuella(boolean cambio);
	
	void select();
}
