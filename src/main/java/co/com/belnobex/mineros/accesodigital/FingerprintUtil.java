package co.com.belnobex.mineros.accesodigital;

import co.com.belnobex.mineros.accesodigital.gui.ImageShow;

import com.griaule.grfingerjava.FingerprintImage;
import com.griaule.grfingerjava.GrFingerJava;
import com.griaule.grfingerjava.GrFingerJavaException;
import com.griaule.grfingerjava.IFingerEventListener;
import com.griaule.grfingerjava.IImageEventListener;
import com.griaule.grfingerjava.IStatusEventListener;
import com.griaule.grfingerjava.MatchingContext;
import com.griaule.grfingerjava.Template;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.spi.ImageWriterSpi;
import javax.imageio.stream.ImageOutputStream;

import org.apache.log4j.Logger;

/**
 * Listens to the SDK's sensor status, image and finger events. The SDK context, last image, last
 * template, sensor id and auto-extract flag are static, so every instance and subclass shares
 * them.
 */
public class FingerprintUtil implements IStatusEventListener,
		IImageEventListener, IFingerEventListener {
	/**
	 * Fields
	 */
	// Fingerprint SDK Object
	public static MatchingContext fingerprintSDK = null;

	// Auto extraction control
	public static boolean autoExtract = true;

	// Fingerprint Image Object
	public static FingerprintImage fingerprint = null;

	// Template Object
	public static Template template = null;

	// Sensor ID
	public static String idSensor = null;

	// User Interface
	private ImageShow ui = null;

	// Instance
	private static FingerprintUtil frputil = null;
	
	// Manejo de trazas en log
	Logger logs;
	/**
	 * Set to this class on first use and shared by the constructor and destroyFingerprintSDK, so
	 * both log under the same logger.
	 */
	static Class loggerClass;

	/**
	 * Constructor 
	 */
	public FingerprintUtil() {
		logs = Logger.getLogger((loggerClass == null) ?
					(loggerClass = co.com.belnobex.mineros.accesodigital.FingerprintUtil.class) : loggerClass);
		// Only the first instance creates the SDK context and starts the capture service; later
		// instances reuse the static context. frputil always ends up as the newest instance, which
		// start() hands to initializeCapture.
		if (frputil == null) {
			initFingerprintSDK();
		}
		frputil = this;
	}

	/**
	 * Event callback from FingerprintProcessing. Called when a sensor is
	 * plugged.
	 * 
	 * @param idSensor -
	 *            Sensor ID
	 */
	public void onSensorPlug(String idSensor) {
		try {
			// Start the capture
			GrFingerJava.startCapture(idSensor, this, this);
			// Assigns the static sensor id only after startCapture succeeds, so a failed start
			// keeps the previous id.
			this.idSensor = idSensor;
		} catch (GrFingerJavaException ex) {
			// Log the error
				logs.error(ex);
		}
	}

	/**
	 * Event callback from FingerprintProcessing. Called when a sensor is
	 * unplugged.
	 * 
	 * @param idSensor -
	 *            Sensor ID
	 */
	public void onSensorUnplug(String idSensor) {
		try {
			// Stop the capture
			GrFingerJava.stopCapture(idSensor);
		} catch (GrFingerJavaException ex) {
			// Log the error
			logs.error(ex);
		}
	}

	/**
	 * Event callback from GrFingerJava. Called when an image has been
	 * aquired.
	 * 
	 * @param idSensor -
	 *            Sensor ID
	 * @param fingerprint -
	 *            Image aquired
	 */
	public void onImageAcquired(String idSensor, FingerprintImage fingerprint) {
		// Put the image object in a global variable.
		this.fingerprint = fingerprint;

		// Extract if auto extraction is on.
		if (autoExtract) {
			// Extraction errors are only logged: the new image stays stored while the static
			// template keeps its previous value.
			try {
				extract();
			} catch (GrFingerJavaException ex) {
				// Log the error
					logs.error(ex);
			}
		}
	}

	/**
	 * Extracts the template of the current aquired fingerprint.
	 * 
	 * @throws GrFingerJavaException -
	 *             An error ocurred during the extraction.
	 */
	public void extract() throws GrFingerJavaException {
		// Extract the template using the SDK
		template = fingerprintSDK.extract(fingerprint);

		// Build the extraction quality message
		String msg = "Template extracted successfully. ";
		// Quality 0, 1 and 2 add a label; any other value leaves the message without one.
		switch (template.getQuality()) {
		case 0:
			msg += "Low quality.";
			break;
		case 1:
			msg += "Medium quality.";
			break;
		case 2:
			msg += "High quality.";
			break;
		default:
			break;
		}
	}

	/**
	 * Event callback of GrFingerJava. Called when a finger is pressed over the
	 * sensor.
	 * 
	 * @param idSensor -
	 *            Sensor ID
	 */
	public void onFingerDown(String idSensor) {
	}

	/**
	 * Event callback of GrFingerJava. Called when a finger is lifted from the
	 * sensor.
	 * 
	 * @param idSensor -
	 *            Sensor ID
	 */
	public void onFingerUp(String idSensor) {
	}

	/**
	 * Initializes the Fingerprint SDK and the FingerprintProcessing object.
	 */
	private void initFingerprintSDK() {
		try {
			// If the context cannot be created, fingerprintSDK stays null and capture is not
			// initialized. Later extract and threshold calls then throw NullPointerException.
			fingerprintSDK = new MatchingContext();
			// Initialize the capture service
			GrFingerJava.initializeCapture(this);
		} catch (Exception ex) {
			logs.error(ex);
		}
	}

	/**
	 * Destroys the FingerprintProcessing instantiated in the initialization
	 * 
	 * @throws GrFingerJavaException -
	 *             An error ocurred when destroying the fingerprint
	 */
	private void destroyFingerprintSDK() throws GrFingerJavaException {
		try {
			// Finalize the capture service
			GrFingerJava.finalizeCapture();
		} catch (GrFingerJavaException ex) {
			// Errors from finalizeCapture are logged here and never reach the caller, despite the
			// throws clause.
			Logger.getLogger((loggerClass == null) ?
					(loggerClass = co.com.belnobex.mineros.accesodigital.FingerprintUtil.class) : loggerClass).error(ex);
		}
	}
	
	public void stop() throws GrFingerJavaException {
		destroyFingerprintSDK();
	}

	public boolean isAutoExtract() {
		return autoExtract;
	}

	public void setAutoExtract(boolean autoExtract) {
		this.autoExtract = autoExtract;
	}

	public FingerprintImage getFingerprint() {
		return fingerprint;
	}

	public void setFingerprint(FingerprintImage fingerprint) {
		this.fingerprint = fingerprint;
	}

	public MatchingContext getFingerprintSDK() {
		return fingerprintSDK;
	}

	public void setFingerprintSDK(MatchingContext fingerprintSDK) {
		this.fingerprintSDK = fingerprintSDK;
	}

	public Template getTemplate() {
		return template;
	}

	public void setTemplate(Template template) {
		this.template = template;
	}

/**
 * Saves the current aquired fingerprint image to a file
 * 
 * @param file
 *            The target file
 * @param spi
 *            The file format
 * @throws IOException
 *             An IO error ocurred
 */
	public void saveToFile(File file, ImageWriterSpi spi) throws IOException {
		// Create the image writer
		ImageWriter writer = spi.createWriterInstance();

		// Create a file image output stream
		ImageOutputStream output = ImageIO.createImageOutputStream(file);

		writer.setOutput(output);

		// Write the fingerprint image
		writer.write(fingerprint);

		output.close();

		writer.dispose();

	}

	/**
	 * Loads an image from file.
	 * 
	 * @param filePath
	 *            Path of the file
	 * @param resolution
	 *            Resolution of the aquired image
	 */
	public void loadFile(String filePath, int resolution) throws Exception {
		File file;
		BufferedImage img;

		file = new File(filePath);
		img = ImageIO.read(file);
		// File images go through the same path as sensor captures under sensor id "File", so
		// autoExtract and subclass overrides apply to them too.
		onImageAcquired("File", new FingerprintImage(img, resolution));
	}  
	
	public void setParameters(int identifyThreshold, int identifyRotationTolerance, int verifyThreshold, int verifyRotationTolorance)
	throws GrFingerJavaException {
		// Changes apply to the shared static context, so they affect every instance.
		fingerprintSDK.setIdentificationThreshold(identifyThreshold);
		fingerprintSDK.setIdentificationRotationTolerance(identifyRotationTolerance);
		fingerprintSDK.setVerificationRotationTolerance(verifyRotationTolorance);
		fingerprintSDK.setVerificationThreshold(verifyThreshold);
	}  	

	public int getVerifyThreshold() throws GrFingerJavaException {
		return fingerprintSDK.getVerificationThreshold();
	}

	public int getVerifyRotationTolerance() throws GrFingerJavaException {
		return fingerprintSDK.getVerificationRotationTolerance();
	}

	public int getIdentifyThreshold() throws GrFingerJavaException {
		return fingerprintSDK.getIdentificationThreshold();
	}

	public int getIdentifyRotationTolerance() throws GrFingerJavaException {
		return fingerprintSDK.getIdentificationRotationTolerance();
	}

	/**
	 * Registers the newest instance for capture events. After a new window is built, events then
	 * reach that instance rather than an older one.
	 */
	public void start() throws NullPointerException,GrFingerJavaException {
	 GrFingerJava.initializeCapture(frputil);
	}

}
