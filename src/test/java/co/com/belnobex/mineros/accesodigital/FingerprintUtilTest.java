package co.com.belnobex.mineros.accesodigital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.function.DoubleBinaryOperator;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.griaule.grfingerjava.GrFingerJava;
import com.griaule.grfingerjava.Template;

/**
 * Taking a fingerprint with the reader as the personal-information screens do (FingerprintUtil
 * built and started on the event thread) and matching it the way the identify queries compare a
 * stored template with the one just taken.
 */
public class FingerprintUtilTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	private FingerprintUtil lector;

	@After
	public void detenerLector() throws Exception {
		// Stop the reader and clear the image property after each test, so the next test starts
		// without them.
		if (lector != null) {
			lector.stop();
		}
		System.clearProperty(GrFingerJava.IMAGE_PROPERTY);
	}

	@Test
	public void capturaHuellaYLaVerificaContraLaGuardada() throws Exception {
		// A whorl of ridges, and a clearly different finger with straight slanted ridges
		File espiral = imagen("espiral.png", (x, y) -> Math.hypot(x - 120, y - 170) / 18);
		// Straight ridges about 60° from the x axis with a 26 px period. The whorl uses rings with
		// an 18 px period.
		File rectas = imagen("rectas.png", (x, y) -> (x * 0.5 + y * 0.87) / 26);

		Template capturada = tomar(espiral);
		assertEquals(espiral.getAbsolutePath(), FingerprintUtil.idSensor);
		assertEquals(2, capturada.getQuality());

		// Stored as insertar writes it and read back as identify does, into a 10000-byte buffer
		Template guardada = new Template(Arrays.copyOf(capturada.getData(), 10000));

		// The same image taken again must match the padded stored template, and a different finger
		// must not. The 10000-byte zero padding must not change the result.
		assertTrue(FingerprintUtil.fingerprintSDK.verify(guardada, tomar(espiral)));
		assertFalse(FingerprintUtil.fingerprintSDK.verify(guardada, tomar(rectas)));
	}

	/**
	 * Places the finger of the given image on the reader and returns the template taken from it.
	 * The screen builds FingerprintUtil and its controller starts it, both on the event thread; the
	 * reader delivers the image on that thread afterwards.
	 */
	private Template tomar(File huella) throws Exception {
		System.setProperty(GrFingerJava.IMAGE_PROPERTY, huella.getAbsolutePath());
		SwingUtilities.invokeAndWait(() -> {
			// Clear both static fields so a template from the previous capture cannot satisfy the
			// checks below.
			FingerprintUtil.fingerprint = null;
			FingerprintUtil.template = null;
			// One FingerprintUtil is reused across captures; only start is called again.
			if (lector == null) {
				lector = new FingerprintUtil();
			}
			try {
				lector.start();
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		// An empty task queued after start: once it runs, the image delivery the reader posted
		// earlier to the event thread has run too.
		SwingUtilities.invokeAndWait(() -> {
		});
		assertNotNull("El lector no entregó la imagen", lector.getFingerprint());
		assertNotNull("No se extrajo la plantilla", lector.getTemplate());
		return lector.getTemplate();
	}

	private File imagen(String nombre, DoubleBinaryOperator fase) throws Exception {
		BufferedImage img = new BufferedImage(256, 320, BufferedImage.TYPE_BYTE_GRAY);
		for (int y = 0; y < img.getHeight(); y++) {
			for (int x = 0; x < img.getWidth(); x++) {
				// Sine of the phase maps to grey 28..228, which fits in one byte.
				int gris = (int) Math.round(128 + 100 * Math.sin(2 * Math.PI * fase.applyAsDouble(x, y)));
				img.getRaster().setSample(x, y, 0, gris);
			}
		}
		File archivo = carpeta.newFile(nombre);
		ImageIO.write(img, "png", archivo);
		return archivo;
	}
}
