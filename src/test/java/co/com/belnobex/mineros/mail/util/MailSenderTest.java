package co.com.belnobex.mineros.mail.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.mail.Address;
import javax.mail.Message.RecipientType;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import co.com.belnobex.mineros.compras.ordenes.PanelEnviosEmailTO;
import co.com.belnobex.mineros.util.DWG2PDF;

/**
 * Sending an order mail as the e-mail panels do: the panel's data in a PanelEnviosEmailTO,
 * handed to MailSender, received by a local SMTP server.
 */
public class MailSenderTest {

	private GreenMail servidor;

	@Before
	public void iniciarServidor() {
		// Port 0 asks for any free port, so the real port has to be read back from getSmtp() when
		// the mail data is built.
		servidor = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		servidor.start();
	}

	@After
	public void detenerServidor() {
		// Each test gets a new server, so messages received in one test are never counted in the
		// next.
		servidor.stop();
	}

	@Test
	public void enviaCorreoConAsuntoCuerpoYAdjunto() throws Exception {
		File adjunto = File.createTempFile("OrdendCompra", ".txt");
		// Removed when the JVM exits, not when the test ends.
		adjunto.deleteOnExit();
		Files.writeString(adjunto.toPath(), "Orden de compra 123");

		// As PanelEnviosEmail.getDatosMail builds it: the sender always gets a copy
		PanelEnviosEmailTO datosMail = new PanelEnviosEmailTO();
		datosMail.setSmptPort(String.valueOf(servidor.getSmtp().getPort()));
		datosMail.setSmptServer("127.0.0.1");
		datosMail.setDebugMail("false");
		datosMail.setMailfrom("compras@mineros.com");
		datosMail.setMailto("proveedor@acme.com");
		datosMail.setMailcc("compras@mineros.com");
		datosMail.setListadoArchivos(new String[] { adjunto.getAbsolutePath() });
		datosMail.setObservaciones("Favor despachar la orden adjunta");
		datosMail.setAsunto("Orden de compra 123");

		new MailSender(datosMail).send();

		// One delivery to the supplier and the sender's copy
		assertTrue(servidor.waitForIncomingEmail(5000, 2));
		MimeMessage[] recibidos = servidor.getReceivedMessages();
		assertEquals(2, recibidos.length);
		// Both deliveries carry the same headers and parts, so checking the first is enough.
		MimeMessage correo = recibidos[0];
		Address[] para = correo.getRecipients(RecipientType.TO);
		assertEquals(1, para.length);
		assertEquals("proveedor@acme.com", ((InternetAddress) para[0]).getAddress());
		assertEquals("compras@mineros.com", ((InternetAddress) correo.getRecipients(RecipientType.CC)[0]).getAddress());
		assertEquals("compras@mineros.com", ((InternetAddress) correo.getFrom()[0]).getAddress());
		assertEquals("Orden de compra 123", correo.getSubject());

		Multipart partes = (Multipart) correo.getContent();
		assertEquals(2, partes.getCount());
		// The body part comes first and holds the observations as plain text; the attachment is
		// always the second part.
		assertEquals("Favor despachar la orden adjunta", partes.getBodyPart(0).getContent());
		Part parteAdjunto = partes.getBodyPart(1);
		assertEquals(Part.ATTACHMENT, parteAdjunto.getDisposition());
		// MailSender cuts the name at the last backslash only, so here the name keeps the path
		assertEquals(adjunto.getName(), new File(parteAdjunto.getFileName()).getName());
		// Files.writeString wrote UTF-8, so decoding with UTF-8 gives back the same text.
		assertEquals("Orden de compra 123", new String(parteAdjunto.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
	}

	/** Los datos de un correo de orden de compra a proveedor@acme.com, con la copia y los adjuntos dados. */
	private PanelEnviosEmailTO correoDeOrden(String copia, String[] adjuntos) {
		PanelEnviosEmailTO datosMail = new PanelEnviosEmailTO();
		// Reads the port of the current server, so it only works once @Before has started it.
		datosMail.setSmptPort(String.valueOf(servidor.getSmtp().getPort()));
		datosMail.setSmptServer("127.0.0.1");
		datosMail.setDebugMail("false");
		datosMail.setMailfrom("compras@mineros.com");
		datosMail.setMailto("proveedor@acme.com");
		datosMail.setMailcc(copia);
		datosMail.setListadoArchivos(adjuntos);
		datosMail.setObservaciones("Favor despachar la orden adjunta");
		datosMail.setAsunto("Orden de compra 124");
		return datosMail;
	}

	/** Una copia escrita con una coma y un espacio al final: el correo sale al proveedor y a la copia. */
	@Test
	public void x_copiaConComaAlFinal() throws Exception {
		// The trailing ", " must not yield an empty or second CC address; exactly one is expected.
		new MailSender(correoDeOrden("compras@mineros.com, ", new String[0])).send();

		// Still two deliveries: the supplier and the single copy.
		assertTrue(servidor.waitForIncomingEmail(5000, 2));
		Address[] copia = servidor.getReceivedMessages()[0].getRecipients(RecipientType.CC);
		assertEquals(1, copia.length);
		assertEquals("compras@mineros.com", ((InternetAddress) copia[0]).getAddress());
	}

	/** El plano DWG de la orden, convertido a PDF como lo hace PanelEnviosEmail.cargarPlano, llega adjunto. */
	@Test
	public void x_planoConvertidoLlegaAdjunto() throws Exception {
		// A fixed drawing name lets the attachment name be asserted exactly as "P-101.pdf".
		File carpeta = Files.createTempDirectory("planos").toFile();
		carpeta.deleteOnExit();
		File plano = new File(carpeta, "P-101.dwg");
		plano.deleteOnExit();
		// The drawing holds only the text "plano"; the test checks the output is a PDF by its
		// header, not by what it draws.
		Files.writeString(plano.toPath(), "plano");
		String pdf = DWG2PDF.converToPDF(plano.getAbsolutePath());
		// The generated PDF is removed at JVM exit along with the drawing and its folder.
		new File(pdf).deleteOnExit();

		new MailSender(correoDeOrden("compras@mineros.com", new String[] { pdf })).send();

		assertTrue(servidor.waitForIncomingEmail(5000, 2));
		Part adjunto = ((Multipart) servidor.getReceivedMessages()[0].getContent()).getBodyPart(1);
		assertEquals("P-101.pdf", adjunto.getFileName());
		// ISO-8859-1 maps each byte to one char, so binary PDF bytes decode without loss and the
		// "%PDF" header can be matched.
		assertTrue(new String(adjunto.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
	}
}
