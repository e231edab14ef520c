package co.com.belnobex.mineros.accesodigital;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.herramientas.HerramientasTest.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.accesodigital.gui.JIFAutentificacionPersonal;
import co.com.belnobex.mineros.accesodigital.gui.JIFInformacionPersonal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.griaule.grfingerjava.GrFingerJava;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Acceso digital: se registra la huella de un trabajador (el lector entrega la imagen del archivo
 * de grfinger.imagen) y luego se le identifica con ella.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AccesoDigitalTest {

	@BeforeClass
	public static void datos() throws Exception {
		File huella = File.createTempFile("huella", ".png");
		huella.deleteOnExit();
		BufferedImage img = new BufferedImage(256, 320, BufferedImage.TYPE_BYTE_GRAY);
		for (int y = 0; y < img.getHeight(); y++) {
			for (int x = 0; x < img.getWidth(); x++) {
				img.getRaster().setSample(x, y, 0, (int) Math.round(128 + 100 * Math.sin(2 * Math.PI * Math.hypot(x - 120, y - 170) / 18)));
			}
		}
		ImageIO.write(img, "png", huella);
		System.setProperty(GrFingerJava.IMAGE_PROPERTY, huella.getAbsolutePath());
		iniciarSesion();
		ejecutar("INSERT INTO " + DesarrolloConsultas.tablas.get("MPERSO00") + ".MPERSO00 (COEMPL, NUDOID, PRIAPE, SEGAPE, NCEMP1, NCEMP2) "
				+ "VALUES ('0000000001234', '71234567', 'GOMEZ', 'RUIZ', 'CARLOS', 'ANDRES')");
	}

	/**
	 * Guardar deja la foto de la huella en app.dirTemporal + "\\FotoHuella.bmp" (ruta de Windows):
	 * aquí queda en la carpeta de trabajo, y se borra.
	 */
	@AfterClass
	public static void borrarFotoHuella() {
		String carpeta = co.com.belnobex.mineros.ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase();
		new File(carpeta + "\\FotoHuella.bmp").delete();
		new File(carpeta).delete();
	}

	@Test
	public void a_huellaDeUnTrabajadorSeRegistra() throws Exception {
		JIFInformacionPersonal gui = abrir("ACDACDINF", JIFInformacionPersonal.class);
		esperar(() -> gui.image != null);
		SwingUtilities.invokeAndWait(() -> gui.jTFCodigoTrabajador.setText("0000000001234"));
		clic(VentanaPrincipal.jBGuardar);
		assertEquals(1, columna("SELECT HUELLA FROM " + DesarrolloConsultas.tablas.get("BIPFPERSON") + ".BIPFPERSON WHERE CODTRA = ?",
				"0000000001234").size());
	}

	@Test
	public void ab_cerrarConUnTrabajadorCargadoPreguntaAntes() throws Exception {
		// Con el trabajador cargado, como lo deja elegirlo en la tabla, cerrar pregunta; con No la ventana sigue abierta.
		JIFInformacionPersonal registro = buscar(VentanaPrincipal.vtp, JIFInformacionPersonal.class).get(0);
		SwingUtilities.invokeAndWait(() -> registro.id = "0000000001234");
		SwingUtilities.invokeLater(registro::doDefaultCloseAction);
		assertTrue(responderDialogo(javax.swing.UIManager.getString("OptionPane.noButtonText")).contains("pudo quedar sin guardar"));
		assertEquals(1, JIFInformacionPersonal.cont);
		assertFalse(registro.isClosed());
	}

	/** Cierra la ventana de registro (diciendo sí si pregunta), que usa el lector mientras está abierta. */
	static void cerrarRegistro() throws Exception {
		JIFInformacionPersonal registro = buscar(VentanaPrincipal.vtp, JIFInformacionPersonal.class).get(0);
		SwingUtilities.invokeLater(registro::doDefaultCloseAction);
		esperar(() -> JIFInformacionPersonal.cont == 0 || ventanaVisible(javax.swing.JDialog.class) != null);
		if (JIFInformacionPersonal.cont != 0) {
			responderDialogo(SI);
		}
		esperar(() -> JIFInformacionPersonal.cont == 0);
	}

	@Test
	public void b_trabajadorSeIdentificaConSuHuella() throws Exception {
		// La autentificación no abre mientras la ventana de registro usa el lector: se cierra primero.
		cerrarRegistro();
		JIFAutentificacionPersonal gui = abrir("ACDACDAUT", JIFAutentificacionPersonal.class);
		esperar(() -> "0000000001234".equals(gui.jTFCodigoTrabajador.getText().trim())
				&& !gui.jLabelCedula.getText().trim().isEmpty());
		assertEquals("71234567", gui.jLabelCedula.getText().trim());
	}

	@Test
	public void c_cambiarElCodigoDelTrabajadorCargadoLoGuarda() throws Exception {
		// Se cierra la autentificación para que el registro tome de nuevo la huella del lector.
		JIFAutentificacionPersonal autentificacion = buscar(VentanaPrincipal.vtp, JIFAutentificacionPersonal.class).get(0);
		SwingUtilities.invokeLater(autentificacion::doDefaultCloseAction);
		esperar(() -> JIFAutentificacionPersonal.cont == 0);
		JIFInformacionPersonal gui = abrir("ACDACDINF", JIFInformacionPersonal.class);
		esperar(() -> gui.image != null);
		SwingUtilities.invokeAndWait(() -> {
			gui.id = "0000000001234";
			gui.jTFCodigoTrabajador.setText("0000000005678");
		});
		clic(VentanaPrincipal.jBGuardar);
		assertEquals(java.util.List.of("0000000005678"), columna("SELECT CODTRA FROM " + DesarrolloConsultas.tablas.get("BIPFPERSON") + ".BIPFPERSON"));
	}

	@Test
	public void d_codigoSinTrabajadorLimpiaLaPantalla() throws Exception {
		cerrarRegistro();
		JIFAutentificacionPersonal gui = abrir("ACDACDAUT", JIFAutentificacionPersonal.class);
		SwingUtilities.invokeAndWait(() -> { });
		// Sin huella en el lector, el usuario escribe un código que no es de ningún trabajador y busca.
		SwingUtilities.invokeAndWait(() -> {
			gui.image = null;
			gui.jTFCodigoTrabajador.setText("999");
			gui.select();
		});
		assertEquals("", gui.jTFNombre.getText() + gui.jLabelCedula.getText().trim());
	}
}
