/*
 * Holds one article attachment record as ten String properties, all null until set, each with a
 * plain getter and setter and no validation or conversion. It implements Serializable, so
 * instances can be written as serialized data.
 */
package co.com.belnobex.mineros.inventarios;

import java.io.Serializable;

public class ArtadjTO implements Serializable {

    private String id = null;
    private String articulo = null;
    private String descripcion = null;
    private String tamano = null;
    private String observaciones = null;
    private String adjunto = null;
	/**
	 * User fields for who entered the record and who last edited it, stored as plain strings.
	 */
	private String usringresa = null;
    private String usredita = null;
	/**
	 * Entry and edit dates are strings, so no date format is enforced here; they keep whatever
	 * text the caller sets.
	 */
	private String fecingresa = null;
	private String fecedita = null;	
    
public String getAdjunto() {
	return adjunto;
}

public String getArticulo() {
	return articulo;
}

public String getDescripcion() {
	return descripcion;
}

public String getFecedita() {
	return fecedita;
}

public String getFecingresa() {
	return fecingresa;
}

public String getId() {
	return id;
}

public String getObservaciones() {
	return observaciones;
}

public String getTamano() {
	return tamano;
}

public String getUsredita() {
	return usredita;
}

public String getUsringresa() {
	return usringresa;
}

public void setAdjunto(String adjunto) {
	this.adjunto = adjunto;
}

public void setArticulo(String articulo) {
	this.articulo = articulo;
}

public void setDescripcion(String descripcion) {
	this.descripcion = descripcion;
}

public void setFecedita(String fecedita) {
	this.fecedita = fecedita;
}

public void setFecingresa(String fecingresa) {
	this.fecingresa = fecingresa;
}

public void setId(String id) {
	this.id = id;
}

public void setObservaciones(String observaciones) {
	this.observaciones = observaciones;
}

public void setTamano(String tamano) {
	this.tamano = tamano;
}

public void setUsredita(String usredita) {
	this.usredita = usredita;
}

public void setUsringresa(String usringresa) {
	this.usringresa = usringresa;
}
}
