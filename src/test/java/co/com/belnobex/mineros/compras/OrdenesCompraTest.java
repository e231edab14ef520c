/*
 * Drives the purchase-order screen. The tests seed orders numbered from 3001 up, search, select an
 * order by its number, and check both the screen's messages and the ESTADO column of CMPFENCORC:
 * DIL stays when printing is refused, IMP after printing, ENV after mailing and RET after removal.
 * The mail test starts a GreenMail SMTP server on local port 3025 and inspects the message it
 * receives, including its PDF attachments. The liquidated-order test builds an
 * OrdenCompraStateManager directly, without the UI. Tests run in method-name order, so the x_
 * tests come last.
 */
package co.com.belnobex.mineros.compras;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.compras.AyudaCompras.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.ordenes.estados.OrdenCompraEstadosDescriptor;
import co.com.belnobex.mineros.compras.ordenes.estados.OrdenCompraStateManager;
import co.com.belnobex.mineros.compras.ordenes.gui.JIFOrdenCompra;
import co.com.belnobex.mineros.compras.ordenes.gui.PanelEnviosEmail;
import co.com.belnobex.mineros.ordenestrabajo.InformeOT;

import com.intap.intap.gui.tables.IntapTable;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;
import javax.swing.JButton;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Compras > \u00d3rdenes > Orden de compra: busca las \u00f3rdenes e imprime una (informe ORDENDECOMPRA),
 * que pasa a impresa; una orden sin fecha de entrega no se imprime; env\u00eda una orden por correo.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OrdenesCompraTest {

	@Test
	public void buscaEImprimeLaOrden() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (3001, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFIGETER (ID, TIPOTERCERO, IDENTIFICACION, RAZONSOCIAL, CORREOELECTRONICO) VALUES (3001, 1, 900123, 'ACME LTDA', 'ventas@acme.com')");
		for (int orden = 3001; orden <= 3002; orden++) {
			// Only order 3001 gets a delivery date; 3002 gets null, which is the case where
			// printing is refused.
			ejecutar("INSERT INTO MSIMGENERA.CMPFENCORC (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, COMPRADOR, OBSERVACIONES, FECHAENTREGA, ESTADO, USRINGRESA, FECINGRESA) VALUES (?, 3001, 'NUE', 'N', 1, 'ORDEN DE PRUEBA', ?, 'DIL', 'MINEROS', CURRENT_TIMESTAMP)",
					orden, orden == 3001 ? java.sql.Date.valueOf("2027-01-15") : null);
			// VALORTOTAL 238 is 2 units × 100 × 1.19.
			ejecutar("INSERT INTO MSIMDATOS.CMPFDETORC (NUMEROORDENCOMPRA, ITEM, DESCRIPCIONARTICULO, UNIDADMEDIDA, CANTIDADPEDIDA, COSTOUNITARIO, IVA, VALORTOTAL, ESTADO, USRINGRESA, FECINGRESA) VALUES (?, 1, 'BOMBA CENTRIFUGA', 3001, 2, 100, 19, 238, 'DIL', 'MINEROS', CURRENT_TIMESTAMP)", orden);
		}
		JIFOrdenCompra v = abrir("COMORDORC", JIFOrdenCompra.class);
		IntapTable t = campo(v, "jTOrdenCompra");
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> t.getRowCount() == 2);

		// Sin fecha de entrega la orden no se imprime
		elegirFila(t, "NUMERO ORDEN COMPRA", "3002");
		clicLuego(VentanaPrincipal.jBImprimir);
		// Besides the message, ESTADO of 3002 must still be DIL, so a refused print changes
		// nothing.
		assertTrue(mensaje().startsWith("Recuerde que para imprimir la orden de compra"));
		assertEquals("[DIL]", columna("SELECT ESTADO FROM MSIMGENERA.CMPFENCORC WHERE NUMEROORDENCOMPRA = 3002").toString());

		// The selection is made only once both orders are in the table again.
		esperar(() -> t.getRowCount() == 2);
		elegirFila(t, "NUMERO ORDEN COMPRA", "3001");
		clicLuego(VentanaPrincipal.jBImprimir);
		String informe = InformeOT.textos();
		assertTrue(informe, informe.contains("Orden de compra 3001") && informe.contains("ACME LTDA")
				&& informe.contains("BOMBA CENTRIFUGA"));
		// Printing order 3001 moves it to IMP. This is polled because the update may land after
		// the report text is read.
		esperar(() -> {
			try {
				return "[IMP]".equals(columna("SELECT ESTADO FROM MSIMGENERA.CMPFENCORC WHERE NUMEROORDENCOMPRA = 3001").toString());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	@Test
	public void consultaMuestraElProveedorFinanciero() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.INPFTIPTER (ID, CODTIPOTERCERO, DESCRIPCION, ESPROVEEDOR, ESTADO) VALUES (3001, 'PRV', 'PROVEEDOR', 'S', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.INPFIGETER (ID, TIPOTERCERO, IDENTIFICACION, RAZONSOCIAL, ESTADO) VALUES (3002, 3001, 800456, 'BANCO DEL NORTE', 'ACT')");
		// Order 3004 names two different third parties: PROVEEDOR 3001 and PROVEEDORFINANCIERO
		// 3002 ('BANCO DEL NORTE').
		ejecutar("INSERT INTO MSIMGENERA.CMPFENCORC (NUMEROORDENCOMPRA, PROVEEDOR, PROVEEDORFINANCIERO, TIPOARTICULO, TIPOCOMPRA, COMPRADOR, ESTADO, USRINGRESA, FECINGRESA) VALUES (3004, 3001, 3002, 'NUE', 'I', 1, 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
		JIFOrdenCompra v = abrir("COMORDORC", JIFOrdenCompra.class);
		IntapTable t = campo(v, "jTOrdenCompra");
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> t.getRowCount() > 0);
		// Rows from earlier tests may also be listed, so the rows are scanned for 3004. The test
		// returns on a match, and reaching the end of the loop fails.
		for (int i = 0; i < t.getRowCount(); i++) {
			if ("3004".equals(String.valueOf(t.getValueByColName(i, "NUMERO ORDEN COMPRA")).trim())) {
				// La columna del proveedor financiero trae el nombre de ese tercero, no el del proveedor
				assertEquals("BANCO DEL NORTE", String.valueOf(t.getValueByColName(i, "PROVEEDOR FINANCIERO")).trim());
				return;
			}
		}
		fail("La orden 3004 no aparece en la consulta");
	}

	@Test
	public void enviaLaOrdenPorCorreo() throws Exception {
		// El servidor SMTP de app.properties (app.mail.host, app.mail.smptport)
		// La prueba de rechazos (en la otra JVM) puede tener el puerto: se espera a que lo suelte
		GreenMail servidor = null;
		// Tries to bind port 3025 every 200 ms for up to 60 s. A failed attempt throws
		// IllegalStateException; that instance is stopped and the exception is rethrown only after
		// the deadline. The sleep in the update clause also runs once after the successful start.
		for (long fin = System.currentTimeMillis() + 60000; servidor == null; Thread.sleep(200)) {
			GreenMail intento = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
			try {
				intento.start();
				servidor = intento;
			} catch (IllegalStateException e) {
				intento.stop();
				if (System.currentTimeMillis() > fin) {
					throw e;
				}
			}
		}
		// The server is started before the try, so the finally block always has a running server
		// to stop.
		try {
			iniciarSesion();
			// Order 3003 is already IMP and has a delivery date.
			ejecutar("INSERT INTO MSIMGENERA.CMPFENCORC (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, COMPRADOR, FECHAENTREGA, ESTADO, USRINGRESA, FECINGRESA) VALUES (3003, 3001, 'NUE', 'N', 1, DATE '2027-02-01', 'IMP', 'MINEROS', CURRENT_TIMESTAMP)");
			// El art\u00edculo tiene una especificaci\u00f3n t\u00e9cnica aprobada, que va adjunta (informe espeficacioTecnica)
			ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, ESTADO) VALUES (3001, 3001, 'TUBERIA HDPE', 3001, 'ACT')");
			// The spec is in state AP for article 3001, and the detail item below links to it
			// through CODIGOARTICULO 3001.
			ejecutar("INSERT INTO MSIMGENERA.ESPFESPTEC (ID, NROESPEC, IDARTICULO, DESCRIPCION, ESTADO) VALUES (3001, 'ET-3001', 3001, 'TUBERIA PE100 PN10', 'AP')");
			// VALORTOTAL 357 is 6 × 50 × 1.19.
			ejecutar("INSERT INTO MSIMDATOS.CMPFDETORC (NUMEROORDENCOMPRA, ITEM, CODIGOARTICULO, DESCRIPCIONARTICULO, UNIDADMEDIDA, CANTIDADPEDIDA, COSTOUNITARIO, IVA, VALORTOTAL, ESTADO, USRINGRESA, FECINGRESA) VALUES (3003, 1, 3001, 'TUBERIA HDPE', 3001, 6, 50, 19, 357, 'DIL', 'MINEROS', CURRENT_TIMESTAMP)");
			JIFOrdenCompra v = abrir("COMORDORC", JIFOrdenCompra.class);
			IntapTable t = campo(v, "jTOrdenCompra");
			clic(VentanaPrincipal.jBBuscar);
			esperar(() -> t.getRowCount() > 0);
			elegirFila(t, "NUMERO ORDEN COMPRA", "3003");
			// The "Envio OC" button opens the PanelEnviosEmail popup, which holds the send form.
			clicLuego(boton(v.getContentPane(), "Envio OC"));
			PanelEnviosEmail p = emergente(PanelEnviosEmail.class);
			JButton enviar = boton(p, "Enviar Orden");
			escribir(p, "jTFMailfrom", "compras@mineros.com", "jTFMailto", "ventas@acme.com", "jTFAsunto", "Orden de compra 3003");
			// Sin observaciones no se env\u00eda
			clicLuego(enviar);
			assertEquals("Las observaciones son requeridas", mensaje());
			escribir(p, "jTFObservaciones", "Favor despachar la orden adjunta");
			clicLuego(enviar);
			assertEquals("Orden enviada Correctamente", mensaje());
			// Waits up to 10 s for two incoming messages, then inspects only the first.
			assertTrue(servidor.waitForIncomingEmail(10000, 2));
			MimeMessage correo = servidor.getReceivedMessages()[0];
			assertEquals("Orden de compra 3003", correo.getSubject());
			Multipart partes = (Multipart) correo.getContent();
			// La orden va adjunta en PDF (el informe ORDENDECOMPRA guardado en app.dirTemporal)
			assertEquals(3, partes.getCount());
			assertTrue(partes.getBodyPart(1).getFileName().endsWith("OrdendCompra#3003.pdf"));
			assertTrue(partes.getBodyPart(2).getFileName().endsWith("ESP3001.pdf"));
			// A successful send moves the order to ENV.
			assertEquals("[ENV]", columna("SELECT ESTADO FROM MSIMGENERA.CMPFENCORC WHERE NUMEROORDENCOMPRA = 3003").toString());
		} finally {
			// Stopping the server releases port 3025 for the other test that waits on it.
			servidor.stop();
		}
	}

	/** Una orden en un estado sin objeto propio (liquidada) parte de diligenciado: ofrece enviada e impresa. */
	@Test
	public void x_ordenLiquidadaParteDeDiligenciado() throws Exception {
		OrdenCompraStateManager m = new OrdenCompraStateManager(OrdenCompraEstadosDescriptor.LIQUIDADA);
		// After both transitions, the manager must still hold the very same diligenciado state
		// object, which assertSame checks by identity.
		m.enviarOrdenCompra();
		m.imprimirOrdenCompra();
		assertSame(m.getOrdenCompraDiligenciadoState(), m.getEstado());
		assertEquals(2, m.loadOpcionesEstado().getSize());
	}

	/** Eliminar en la orden elegida la deja retirada (RET) y no toca las dem\u00e1s \u00f3rdenes. */
	@Test
	public void x_retiraLaOrdenElegida() throws Exception {
		iniciarSesion();
		for (int orden = 3005; orden <= 3006; orden++) {
			ejecutar("INSERT INTO MSIMGENERA.CMPFENCORC (NUMEROORDENCOMPRA, PROVEEDOR, TIPOARTICULO, TIPOCOMPRA, COMPRADOR, ESTADO, USRINGRESA, FECINGRESA) VALUES (?, 3001, 'NUE', 'N', 1, 'DIL', 'MINEROS', CURRENT_TIMESTAMP)", orden);
		}
		JIFOrdenCompra v = abrir("COMORDORC", JIFOrdenCompra.class);
		IntapTable t = campo(v, "jTOrdenCompra");
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> t.getRowCount() > 0);
		elegirFila(t, "NUMERO ORDEN COMPRA", "3005");
		// The controller is read from the frame's controlador field, and delete is run on the
		// event thread with the table whose selected row is 3005.
		co.com.belnobex.mineros.compras.ordenes.control.ControlJIFOrdenCompra c = campo(v, "controlador");
		enEdt(() -> c.delete(t));
		// Only 3005 becomes RET; 3006 keeps DIL.
		assertEquals("[3005|RET, 3006|DIL]", columna("SELECT NUMEROORDENCOMPRA || '|' || ESTADO FROM MSIMGENERA.CMPFENCORC WHERE NUMEROORDENCOMPRA IN (3005, 3006) ORDER BY 1").toString());
	}
}
