package co.com.belnobex.mineros.compras.solicitudes;

import java.io.Serializable;

/**
 * Serializable bean for one attached document. Fields start null, and no setter validates or
 * normalizes its input.
 */
public class PanelDocumentosAdjuntosCOTO implements Serializable{
	
	private String id;
	/**
	 * Typed as Object, so any value fits. When an instance is serialized, this value must itself
	 * be Serializable or writing fails with NotSerializableException.
	 */
	private Object JIF;
	private String pathArchivo;
	private String numeroordenco;
	private String item;
	private String mimetype;
	private String nombrearchivo;
	/**
	 * Stored independently of nombrearchivo and mimetype, and nothing here keeps the three
	 * consistent.
	 */
	private String extension;
	private String observaciones;
	
	/**
	 * @param numeroordenco the numeroordenco to set
	 */
	public void setNumeroordenco(String numeroordenco) {
		this.numeroordenco = numeroordenco;
	}
	/**
	 * @return the numeroordenco
	 */
	public String getNumeroordenco() {
		return numeroordenco;
	}
	/**
	 * @param item the item to set
	 */
	public void setItem(String item) {
		this.item = item;
	}
	/**
	 * @return the item
	 */
	public String getItem() {
		return item;
	}
	/**
	 * @param mimetype the mimetype to set
	 */
	public void setMimetype(String mimetype) {
		this.mimetype = mimetype;
	}
	/**
	 * @return the mimetype
	 */
	public String getMimetype() {
		return mimetype;
	}
	/**
	 * @param nombrearchivo the nombrearchivo to set
	 */
	public void setNombrearchivo(String nombrearchivo) {
		this.nombrearchivo = nombrearchivo;
	}
	/**
	 * @return the nombrearchivo
	 */
	public String getNombrearchivo() {
		return nombrearchivo;
	}
	/**
	 * @param extension the extension to set
	 */
	public void setExtension(String extension) {
		this.extension = extension;
	}
	/**
	 * @return the extension
	 */
	public String getExtension() {
		return extension;
	}
	/**
	 * @param observaciones the observaciones to set
	 */
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}
	/**
	 * @return the observaciones
	 */
	public String getObservaciones() {
		return observaciones;
	}
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the jIF
	 */
	public Object getJIF() {
		return JIF;
	}
	/**
	 * @param jif the jIF to set
	 */
	public void setJIF(Object jif) {
		// The field name is capitalized, so it is assigned directly rather than through this.
		JIF = jif;
	}
	/**
	 * @return the pathArchivo
	 */
	public String getPathArchivo() {
		return pathArchivo;
	}
	/**
	 * @param pathArchivo the pathArchivo to set
	 */
	public void setPathArchivo(String pathArchivo) {
		this.pathArchivo = pathArchivo;
	}
	
}
