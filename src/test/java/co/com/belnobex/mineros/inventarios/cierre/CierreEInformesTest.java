/*
 * Prepares a warehouse, group, subgroup, article, stock and one kardex entry. It then opens two
 * inventory summaries and runs the month close. Tests run in name order because a_ leaves its
 * viewer open and b_ waits for two. The close test records every host program call logged by
 * ProgramCall. It checks the confirmation text, the five programs in order, the first call's
 * parameters, and the closed period stored in GEPFPARAME.
 */
package co.com.belnobex.mineros.inventarios.cierre;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.inventarios.materiales.AyudaMovimientos.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;

import com.ibm.as400.access.ProgramCall;
import com.intap.intap.gui.Frames.JIFVisorInformes;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Men\u00fas Inventarios > Informes (resumen de movimientos, resumen por grupo y subgrupo) y
 * Inventarios > Cierre > Cierre de mes, que encadena los programas del host.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CierreEInformesTest {

	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		bodega(911, 11, "ALMACEN");
		// Subgroup 922 points at group ID 921, and the article update links article 811 by these
		// IDs, not by the codes 31 and 32.
		ejecutar("INSERT INTO MSIMGENERA.INPFGRARTI (ID, CODIGOGRUPO, DESCRIPCION, ESTADO) VALUES (921, 31, 'TUBERIA', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFSGARTI (ID, CODIGOGRUPO, CODIGOSUBGRUPO, DESCRIPCION, ESTADO) VALUES (922, 921, 32, 'PVC', 'ACT')");
		articulo(811, 6001, "TUBO 2 PULGADAS", 7);
		ejecutar("UPDATE MSIMDATOS.INPFARTICU SET GRUPOARTICULO = 921, SUBGRUPOARTICULO = 922 WHERE ID = 811");
		existencias(911, 811, 3, 7);
		// la entrada con sus cifras finales, las de las existencias (las existencias siguen al k\u00e1rdex)
		ejecutar("INSERT INTO MSIMGENERA.INPFKARDEX (BODEGA, ARTICULO, AGRUPMVTO, TIPOMVTO, ENTRADASALIDA, CANTIDADMVTO, VALMVTO,"
				+ " CANTIDFINAL, COSTUNITARFNAL, VALFINAL, FECINGRESA)"
				+ " SELECT 911, 811, 'CR', ID, 'E', 3, 21, 3, 7, 21, CURRENT_TIMESTAMP FROM MSIMGENERA.INPFTMOVIM WHERE AGRUPACION = 'CR'");
	}

	/** Textos del \u00faltimo informe que se mostr\u00f3, esperando a que aparezca el n\u00famero n de visores. */
	private static List<String> textosInforme(int n) throws Exception {
		// a_ leaves its viewer open, so b_ passes n = 2 to wait for its own report.
		esperar(() -> buscar(VentanaPrincipal.vtp.getContentPane(), JIFVisorInformes.class).size() >= n);
		List<String> textos = new ArrayList<>();
		for (JIFVisorInformes visor : buscar(VentanaPrincipal.vtp.getContentPane(), JIFVisorInformes.class)) {
			// The print is read by reflection from the declared field informe, and a null print
			// fails the test.
			Field f = JIFVisorInformes.class.getDeclaredField("informe");
			f.setAccessible(true);
			JasperPrint informe = (JasperPrint) f.get(visor);
			assertNotNull("El informe no se llen\u00f3", informe);
			// Each viewer read overwrites the list. The loop stops at the viewer that a fresh
			// search lists first, so the texts come from that viewer.
			textos.clear();
			// The report name goes first, so textos.get(0) is the design name each test checks.
			textos.add(informe.getName());
			for (JRPrintPage p : informe.getPages()) {
				for (JRPrintElement e : p.getElements()) {
					if (e instanceof JRPrintText) {
						textos.add(((JRPrintText) e).getFullText());
					}
				}
			}
			if (buscar(VentanaPrincipal.vtp.getContentPane(), JIFVisorInformes.class).get(0) == visor) {
				break;
			}
		}
		return textos;
	}

	@Test
	public void a_resumenDeMovimientos() throws Exception {
		accion("INVINFRES");
		List<String> textos = textosInforme(1);
		assertEquals("RESUMENMOVIMIENTO", textos.get(0));
		// "21.00" is the entry's value, 3 units at 7, printed with two decimals.
		assertTrue(textos.toString(), textos.contains("CR") && textos.contains("21.00"));
	}

	@Test
	public void b_resumenPorGrupoYSubgrupo() throws Exception {
		accion("INVINFRGS");
		List<String> textos = textosInforme(2);
		assertEquals("RESUMENINVENTARIO", textos.get(0));
		assertTrue(textos.toString(), textos.contains("TUBERIA") && textos.contains("PVC") && textos.contains("21.00"));
	}

	@Test
	public void c_cierreDeMesLlamaLosProgramasYGuardaElPeriodo() throws Exception {
		List<String> llamadas = new ArrayList<>();
		Logger.getLogger(ProgramCall.class).addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent e) {
				llamadas.add(e.getRenderedMessage());
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		});
		// invokeLater because the action shows modal dialogs, which confirmar and cerrarDialogo
		// then answer from the test thread.
		SwingUtilities.invokeLater(() -> VentanaPrincipal.vtp.actionPerformed(
				new ActionEvent(VentanaPrincipal.vtp, ActionEvent.ACTION_PERFORMED, "INVCIEMES")));
		// GEPFPARAME tiene cerrado 2024-12: se cierra enero de 2025
		assertTrue(confirmar().contains("2025 1"));
		assertTrue(cerrarDialogo().contains("El cierre de mes se ha ejecutado"));
		// The concatenation leaves the month unpadded, so January reads "2025-1".
		assertEquals("2025-1", uno("SELECT ANOCERRADO || '-' || MESCERRADO FROM MSIMGENERA.GEPFPARAME"));
		// Each program must be called once, in this order, and no other call may be logged.
		String[] programas = { "PRCOMPR01C", "PRARCCONCC", "PRARCCONS", "PRARCINVDE", "PRARCINVGL" };
		assertEquals(llamadas.toString(), programas.length, llamadas.size());
		for (int i = 0; i < programas.length; i++) {
			assertTrue(llamadas.get(i), llamadas.get(i).contains("CALL /QSYS.LIB/MSIMGENERA.LIB/" + programas[i] + ".PGM PARM("));
		}
		// The first call's parameters are an eight-digit value followed by the library name twice.
		assertTrue(llamadas.get(0), llamadas.get(0).matches(".*PARM\\('\\d{8}' 'MSIMGENERA' 'MSIMGENERA'\\)"));
	}
}
