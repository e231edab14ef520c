package co.com.belnobex.mineros.ordenestrabajo;

import static co.com.belnobex.mineros.PruebaUI.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

import com.intap.intap.gui.Frames.JIFVisorInformes;

import co.com.belnobex.mineros.VentanaPrincipal;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;

/** Lo que las pruebas leen del informe que una pantalla muestra en el visor. */
public final class InformeOT {

	private InformeOT() {
	}

	/** Espera el visor del informe y devuelve sus textos; falla si el informe no se pudo llenar. */
	public static String textos() throws Exception {
		// The viewer may open after the screen returns, so its presence is polled before it is
		// read.
		esperar(() -> !buscar(VentanaPrincipal.vtp, JIFVisorInformes.class).isEmpty());
		JIFVisorInformes[] visor = new JIFVisorInformes[1];
		// Swing components are read on the event dispatch thread; the one-slot array carries the
		// result out of the lambda.
		SwingUtilities.invokeAndWait(() -> visor[0] = buscar(VentanaPrincipal.vtp, JIFVisorInformes.class).get(0));
		// The filled report is only reachable through the private field "informe"; renaming that
		// field makes this throw NoSuchFieldException.
		Field campo = JIFVisorInformes.class.getDeclaredField("informe");
		campo.setAccessible(true);
		JasperPrint informe = (JasperPrint) campo.get(visor[0]);
		if (informe == null) {
			throw new AssertionError("No se llenó el informe " + visor[0].getTitle());
		}
		List<JRPrintElement> elementos = informe.getPages().stream().flatMap(p -> p.getElements().stream())
				.collect(Collectors.toList());
		// Disposing the viewer keeps the next call from finding this one first with get(0).
		SwingUtilities.invokeAndWait(() -> visor[0].dispose());
		// Non-text elements are dropped; texts are joined with "|" in page and element order.
		return elementos.stream().filter(e -> e instanceof JRPrintText).map(e -> ((JRPrintText) e).getFullText())
				.collect(Collectors.joining("|"));
	}
}
