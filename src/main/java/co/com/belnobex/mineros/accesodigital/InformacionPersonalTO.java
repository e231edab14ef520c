/*
 * Mutable holder for one worker's identification data, filled by the identification lookup and
 * read by the authentication screen to fill its fields. Every field has a plain getter and setter
 * with no checks. Most fields start as null. The identity number, trade and cost-centre fields
 * start as empty strings, so reading them before any set gives "" rather than null.
 */
package co.com.belnobex.mineros.accesodigital;

import java.awt.image.ImageProducer;

public class InformacionPersonalTO {

	private String codigoTrabajador;
	private String foto;
	private String firma;
	private String huella;
	/**
	 * Raw image source for the fingerprint, handed as-is to the screen's showImage when the record
	 * comes back from identify.
	 */
	private ImageProducer fingerprintImage = null;
	private String nombre;
	private String usuarioIngresa;
	/**
	 * These three start as "" rather than null, which the screen's null checks then pass through
	 * unchanged.
	 */
	private String cedula = "";
	private String oficio = "";
	private String centroCostos = "";
	private String fotoHuella;
	
	public String getCodigoTrabajador() {
		return codigoTrabajador;
	}

	public void setCodigoTrabajador(String codigoTrabajador) {
		this.codigoTrabajador = codigoTrabajador;
	}

	public String getFoto() {
		return foto;
	}
	
	public void setFoto(String foto) {
		this.foto = foto;
	}

	public String getFirma() {
		return firma;
	}

	public void setFirma(String firma) {
		this.firma = firma;
	}		
	
	public String getHuella() {
		return huella;
	}

	public void setHuella(String huella) {
		this.huella = huella;
	}		
	
	public ImageProducer getFingerprintImage() {
		return fingerprintImage;
	}
	
	public void setFingerprintImage(ImageProducer fingerprintImage) {
		this.fingerprintImage = fingerprintImage;
	}
	
	public String getNombre() {
		return nombre;
	}
	
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}	
	
	public String getUsuarioIngresa() {
		return usuarioIngresa;
	}
	
	public void setUsuarioIngresa(String usuarioIngresa) {
		this.usuarioIngresa = usuarioIngresa;
	}

	public String getCedula() {
		return cedula;
	}

	public void setCedula(String value) {
		this.cedula = value;
	}

	public String getCentroCostos() {
		return centroCostos;
	}

	public String getOficio() {
		return oficio;
	}

	public void setCentroCostos(String value) {
		this.centroCostos = value;
	}

	public void setOficio(String value) {
		this.oficio = value;
	}

	public String getFotoHuella() {
		return fotoHuella;
	}

	public void setFotoHuella(String value) {
		this.fotoHuella = value;
	}

}
