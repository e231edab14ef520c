package co.com.belnobex.mineros.accesodigital;

import co.com.belnobex.mineros.ClaseInicial;
import co.com.belnobex.mineros.accesodigital.gui.ImageShow;

import com.griaule.grfingerjava.FingerprintImage;
import com.griaule.grfingerjava.GrFingerJavaException;

import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Also pushes every capture to the ImageShow. setUi must be called before the first image or
 * finger-up event, or those callbacks throw NullPointerException.
 */
public class UIFingerPrintUtil extends FingerprintUtil {

	private ImageShow ui;

	public void onImageAcquired(String idSensor, FingerprintImage fingerprint) {
		// Put the image object in a global variable.
		this.fingerprint = fingerprint;

		// Extract if auto extraction is on.
		if (autoExtract) {
			try {
				extract();
			} catch (GrFingerJavaException ex) {
				// On extraction failure the image is still shown, but selection is skipped and the
				// template is cleared, so the previous finger is neither matched nor saved.
				ex.printStackTrace();
				template = null;
				ui.showImage(fingerprint.getSource());
				return;
			}
		}

		// Set the image in the user interface
		ui.showImage(fingerprint.getSource());

		ui.select();
	}
	/**
	 * Marks that a new fingerprint was placed, once the finger is lifted.
	 */
	public void onFingerUp(String idSensor){
		ui.setCambioHuella(true);
	}
	
	public void saveToFile(String fileName) throws IOException {
		File file = new File(fileName);
		ImageIO.write(fingerprint, "BMP", file);
	}	
	
	/**
	 * Writes to the uppercased app.dirTemporal path plus "\FotoHuella.bmp". mkdir creates only the
	 * last directory level, so parent folders must already exist.
	 */
	public void saveToFile() throws IOException {
		String filehHuella = new String(ClaseInicial.prop
					.getPropiedad("app.dirTemporal").toUpperCase());

		File file = new File(filehHuella);
		
		if (!file.exists()){
			file.mkdir();
		}
		
		file = new File(filehHuella + "\\FotoHuella.bmp");
		ImageIO.write(fingerprint, "BMP", file);
	}

	/**
	 * @return Returns the ui.
	 */
    public ImageShow getUi() {
        return ui;
    }

	/**
	 * @param ui The ui to set.
	 */
    public void setUi(ImageShow ui) {
        this.ui = ui;
    }
}
