/*
 * Carries everything needed to send one email about a purchase order as a serializable set of
 * fields. That covers the order and item references, sender and recipients, subject, attachments,
 * status, the mail server settings and account credentials, plus a file path and list. The class
 * only stores these values; it sends nothing and checks nothing.
 */
package co.com.belnobex.mineros.compras.ordenes;

import java.io.Serializable;

public class PanelEnviosEmailTO implements Serializable {

	private String PathArchivo;
	private String id;
	/**
	 * Typed as Object, so any value can be stored here, and readers must cast it back to the type
	 * they expect.
	 */
	private Object JIF;
	private String smptServer;
	/**
	 * The port is kept as text and is never parsed here, so converting it to a number is left to
	 * whoever opens the connection.
	 */
	private String smptPort;
	private String debugMail;
	private String emailUsuario;
	/**
	 * These credentials are ordinary non-transient fields, so default Java serialization writes
	 * them out along with the rest of the object.
	 */
	private String passwordEmail;
	/**
	 * The setter keeps the caller's array reference and the getter returns that same array.
	 * Changes to its elements made through either side are therefore visible to both.
	 */
	private String[] listadoArchivos;


	private String numeroordenco;
	private String item ;
	private String mailfrom ;
	private String mailto ;
	private String mailcc ;
	private String asunto ;
	/**
	 * Separate from listadoArchivos; nothing in this class keeps the single attachment text and
	 * the file array in step.
	 */
	private String adjuntos ;
	private String observaciones ;
	private String estado ;
	private String idPlano ;
	private String idEspec ;
    



	public void setNumeroordenco(String parameter){


		this.numeroordenco = parameter;
	}


	public String getNumeroordenco(){


		return this.numeroordenco;
	}


	public void setItem(String parameter){


		this.item = parameter;
	}


	public String getItem(){


		return this.item;
	}


	public void setMailfrom(String parameter){


		this.mailfrom = parameter;
	}


	public String getMailfrom(){


		return this.mailfrom;
	}


	public void setMailto(String parameter){


		this.mailto = parameter;
	}


	public String getMailto(){


		return this.mailto;
	}


	public void setMailcc(String parameter){


		this.mailcc = parameter;
	}


	public String getMailcc(){


		return this.mailcc;
	}


	public void setAsunto(String parameter){


		this.asunto = parameter;
	}


	public String getAsunto(){


		return this.asunto;
	}


	public void setAdjuntos(String parameter){


		this.adjuntos = parameter;
	}


	public String getAdjuntos(){


		return this.adjuntos;
	}


	public void setObservaciones(String parameter){


		this.observaciones = parameter;
	}


	public String getObservaciones(){


		return this.observaciones;
	}


	public void setEstado(String parameter){


		this.estado = parameter;
	}


	public String getEstado(){


		return this.estado;
	}


	/**
	 * Leaves every field null until the matching setter is called.
	 */
	public PanelEnviosEmailTO() {
	}


	public String getId(){
		return id;
	}

	public Object getJIF(){
		return JIF;
	}

	public String getPathArchivo(){
		return PathArchivo;
	}

	public void setId(String id){
		this.id=id;
	}

	public void setJIF(Object JIF){
          this.JIF = JIF;
        }

	public void setPathArchivo(String PathArchivo){
		this.PathArchivo=PathArchivo;
	}


	//	***************************************************************************************
	//	Configuracion Mail
	//	***************************************************************************************
	public String getDebugMail(){
		return debugMail;
	}

	public String getSmptPort(){
		return smptPort;
	}

	public String getSmptServer(){
		return smptServer;
	}

	public void setDebugMail(String debugMail){
		this.debugMail = debugMail;
	}

	public void setSmptPort(String smptPort){
		this.smptPort = smptPort;
	}

	public void setSmptServer(String smptServer){
		this.smptServer=smptServer;
	}

	public String getEmailUsuario() {
		return emailUsuario;
	}

	public String getPasswordEmail() {
		return passwordEmail;
	}

	public void setEmailUsuario(String emailUsuario) {
		this.emailUsuario = emailUsuario;
	}

	public void setPasswordEmail(String passwordEmail) {
		this.passwordEmail = passwordEmail;
	}

	public String[] getListadoArchivos() {
		return listadoArchivos;
	}

	public void setListadoArchivos(String[] listadoArchivos) {
		this.listadoArchivos = listadoArchivos;
	}

	public String getIdEspec() {
		return idEspec;
	}

	public String getIdPlano() {
		return idPlano;
	}

	public void setIdEspec(String idEspec) {
		this.idEspec = idEspec;
	}

	public void setIdPlano(String idPlano) {
		this.idPlano = idPlano;
	}
}
