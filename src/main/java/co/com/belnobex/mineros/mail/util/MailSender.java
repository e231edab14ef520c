/*
 * Sends one SMTP mail built from a PanelEnviosEmailTO. send() hands the stored TO to an inner
 * SendAuthentication, which turns the server, port, sender and debug settings into session
 * properties, pairs them with an SMTPAuthentication holding the TO's user and password, and passes
 * the message from getMessage to Transport.send. The inner classes read and write the outer
 * datosMail field, so getMessage works from whatever TO Send last stored there. Recipients come
 * from comma-separated strings, the body is the observations text, and each path in the TO's file
 * list becomes an attachment.
 */
package co.com.belnobex.mineros.mail.util;

import co.com.belnobex.mineros.compras.ordenes.PanelEnviosEmailTO;

import java.io.IOException;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Message.RecipientType;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Class to send mail through javamail api.
 * Usage:
 * PanelEnviosEmailTO datosMail = new PanelEnviosEmailTO();
 * MailSender mailSender =  new MailSender(datosMail);
 * mailSender.send();
 */
public class MailSender {
    
    /**
     * Shared with the inner classes: Send overwrites it, and getMessage reads the subject, body
     * and attachment paths from it.
     */
    private PanelEnviosEmailTO datosMail;
    
    
	/**
	 * Sends with a newly constructed transfer object, and any exception from the send is only
	 * printed.
	 */
	public static void main(String[] args) {
		
		MailSender mailSender =  new MailSender(new PanelEnviosEmailTO());
		try {
			mailSender.send();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (MessagingException e) {
			e.printStackTrace();
		}
	}

    
    /**
     * Default constructor.
     * @param newDatosMail
     */
    public MailSender(PanelEnviosEmailTO newDatosMail) {
        this.datosMail = newDatosMail;
    }
    
    /**
     * Uses a new SendAuthentication per call, and exceptions from building or sending the message
     * pass straight to the caller.
     */
    public void send() throws IOException, MessagingException {
    		SendAuthentication enviador = new SendAuthentication();
    		enviador.Send(this.datosMail);
    }
    
    /**
     * Builds and sends the message; it is an inner class so it can read and replace the enclosing
     * MailSender's datosMail.
     */
    class SendAuthentication 
	{
    	
    	public void Send(PanelEnviosEmailTO newDatosMail) throws IOException, MessagingException {
    		// This assignment must come first because getMessage reads datosMail, not its
    		// parameters, for subject, text and files; it keeps both in step with the TO given
    		// here.
    		MailSender.this.datosMail = newDatosMail;
    		String smptport = newDatosMail.getSmptPort();
    		String host = newDatosMail.getSmptServer();
    		String from = newDatosMail.getMailfrom();
    		String to = newDatosMail.getMailto();
    		// Only the exact lowercase string "true" turns on JavaMail debug output, while values
    		// like "TRUE" or "yes" leave it off.
    		boolean useDebugOnLog = newDatosMail.getDebugMail().equals("true") ? true : false;
    		
    		Properties prop = new Properties();
    		prop.setProperty("mail.smtp.host", host);
    		prop.setProperty("mail.smtp.starttls.enable", "true");
    		prop.setProperty("mail.smtp.port", smptport);
    		prop.setProperty("mail.smtp.user", from);
    		// SMTP authentication is requested only when both the user and the password are
    		// non-null, though the authenticator below is registered either way.
    		prop.setProperty("mail.smtp.auth", (newDatosMail.getEmailUsuario() != null && newDatosMail.getPasswordEmail() != null) ? "true" : "false");
    		prop.put("mail.debug",""+useDebugOnLog);
    		SMTPAuthentication auth = new SMTPAuthentication(newDatosMail.getEmailUsuario(), newDatosMail.getPasswordEmail());
    		// Builds a new session on each call from these properties, and the authenticator
    		// supplies credentials when the server asks for them.
    		Session session = Session.getInstance(prop,auth);
    		Message msg = getMessage(session, from, to, newDatosMail.getMailcc());
    		Transport.send(msg);
    		
    	}
    	
    	private MimeMessage getMessage(Session session, String from, String to, String cc) throws IOException, MessagingException {
    		String[] adrresListTo = to.split(",");
    		String[] adressListCC = cc.split(",");
    		boolean tieneCC = false;
    		InternetAddress[] adressTo = new InternetAddress[adrresListTo.length];
    		InternetAddress[] adressCC = new InternetAddress[adressListCC.length];
    		String[] files = datosMail.getListadoArchivos();
    		String nombreArchivo = "";
    		MimeMessage msg = new MimeMessage(session);
    		msg.setText(datosMail.getAsunto());
    		for (int i = 0; i < adrresListTo.length; i++) {
				try {
					// An address that fails to parse stops the send with its AddressException.
					adressTo[i] = new InternetAddress(adrresListTo[i]);
				} catch (AddressException e) {
					throw e;
				}
			}
    		// Unlike TO, a CC piece that fails to parse is dropped silently: its slot stays null,
    		// and tieneCC records whether at least one piece parsed.
    		for (int i = 0; i < adressListCC.length; i++) {
				try {
					adressCC[i] = new InternetAddress(adressListCC[i]);
					tieneCC = true;
				} catch (AddressException e) {
					
				}
			}
    		msg.setRecipients(RecipientType.TO, adressTo);
    		if (tieneCC) {
    			// Null slots left by rejected CC pieces are skipped, so only parsed addresses are
    			// added.
    			for (InternetAddress direccionCC : adressCC) {
    				if (direccionCC != null) {
    					msg.addRecipient(RecipientType.CC, direccionCC);
    				}
    			}
    		}
    		// The From header carries the sender address with the subject text as its display
    		// name.
    		msg.setFrom(new InternetAddress(from,datosMail.getAsunto()));
    		msg.setSubject(datosMail.getAsunto());
    		DataSource source = null;
    		Multipart multipart = new MimeMultipart();
    		BodyPart messageBodyPart = new MimeBodyPart();
    		// The first body part is the observations text, and attachments follow in the order of
    		// the file list.
    		messageBodyPart.setText(datosMail.getObservaciones());
    		multipart.addBodyPart(messageBodyPart);
    		for (int i = 0; i < files.length; i++) {
    		    messageBodyPart = new MimeBodyPart();
    		    source = new FileDataSource(files[i]); 
    		    messageBodyPart.setDataHandler(new DataHandler(source));
    		    // The attachment name is the text after the last backslash, e.g.
    		    // "C:\docs\orden.pdf" becomes "orden.pdf"; with no backslash, lastIndexOf gives
    		    // -1, the substring starts at 0 and the whole path is kept.
    		    nombreArchivo = files[i].substring(files[i].lastIndexOf("\\")+1, files[i].length());
    		    messageBodyPart.setFileName(nombreArchivo);
    		    multipart.addBodyPart(messageBodyPart);
			}
    		msg.setContent(multipart);
    		// Set the sent date
    		msg.setSentDate(new Date());

    		// save any changes made to the message 
    		msg.saveChanges();

    		return msg;
    	}
    	
	}

    /**
     * This class simply holds a username and password 
     * used for authenticating the email sender.  An instance 
     * of this class is then passed to the <code>Session</code> 
     * centralized authentication object. 
     */

	class SMTPAuthentication extends Authenticator 
	{

		private String username = null;
		private String password = null;

		/**
		 * Overrides the <code>getPasswordAuthentication</code>
		 * method in the <code>Authenticator</code> class.
		 * 
		 * @return Password Authentication with username and password
		 */
		public PasswordAuthentication getPasswordAuthentication() 
		{
			// The session calls this when the server asks for credentials; it returns the pair
			// given at construction, which may hold nulls when the TO lacked them.
			return new PasswordAuthentication(username, password);
		}

		/**
		 * Constructor inializes the private username and password variables
		 * @param newUsername	Username for the SMTP server authentication
		 * @param newPassword	Password for the SMTP server authentication
		 */
		public SMTPAuthentication(String newUsername, String newPassword) 
		{
			this.username = newUsername;
			this.password = newPassword;
		}
	}
}
