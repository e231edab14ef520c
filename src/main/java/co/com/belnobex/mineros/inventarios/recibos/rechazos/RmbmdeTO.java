/*
 * Holds one remission line as a serializable bean. Its String fields cover the remission number
 * and item, article data, dispatched and received quantities, receipt date, time and user, weight,
 * volume, and purchase order and supplier details. Every value passes through plain setters and
 * getters without validation.
 */
package co.com.belnobex.mineros.inventarios.recibos.rechazos;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure and any change to
 * its members changes it.
 */
public class RmbmdeTO implements Serializable{
	
	private String numremision;
	private String item;
	private String tipoarticulo;
	private String codarticulo;
	private String descartic;
	private String unidmedida;
	/**
	 * Received and dispatched quantities are both text. Comparing them, for example 10 received
	 * against 12 dispatched, needs parsing by the caller, which must also handle null or
	 * non-numeric values.
	 */
	private String cantrecibidmed;
	private String cantdespac;
	/**
	 * Date and time of receipt are separate strings with no enforced format.
	 */
	private String fecrecibmed;
	private String horarecibmed;
	private String usrrecibmed;
	/**
	 * Weight and volume carry no unit here; the text is stored exactly as set.
	 */
	private String peso;
	private String volumen;
	private String numordencompra;
	private String proveedor;
	private String direccion;
	private String telefono;
	private String responsable;



	public void setNumremision(String numremision){
		this.numremision=numremision;
	}

	public String getNumremision(){
		return numremision;
	}

	public void setItem(String item){
		this.item=item;
	}

	public String getItem(){
		return item;
	}

	public void setTipoarticulo(String tipoarticulo){
		this.tipoarticulo=tipoarticulo;
	}

	public String getTipoarticulo(){
		return tipoarticulo;
	}

	public void setCodarticulo(String codarticulo){
		this.codarticulo=codarticulo;
	}

	public String getCodarticulo(){
		return codarticulo;
	}

	public void setDescartic(String descartic){
		this.descartic=descartic;
	}

	public String getDescartic(){
		return descartic;
	}

	public void setUnidmedida(String unidmedida){
		this.unidmedida=unidmedida;
	}

	public String getUnidmedida(){
		return unidmedida;
	}

	public void setCantrecibidmed(String cantrecibidmed){
		this.cantrecibidmed=cantrecibidmed;
	}

	public String getCantrecibidmed(){
		return cantrecibidmed;
	}

	public void setCantdespac(String cantdespac){
		this.cantdespac=cantdespac;
	}

	public String getCantdespac(){
		return cantdespac;
	}

	public void setFecrecibmed(String fecrecibmed){
		this.fecrecibmed=fecrecibmed;
	}

	public String getFecrecibmed(){
		return fecrecibmed;
	}

	public void setHorarecibmed(String horarecibmed){
		this.horarecibmed=horarecibmed;
	}

	public String getHorarecibmed(){
		return horarecibmed;
	}

	public void setUsrrecibmed(String usrrecibmed){
		this.usrrecibmed=usrrecibmed;
	}

	public String getUsrrecibmed(){
		return usrrecibmed;
	}

	public void setPeso(String peso){
		this.peso=peso;
	}

	public String getPeso(){
		return peso;
	}

	public void setVolumen(String volumen){
		this.volumen=volumen;
	}

	public String getVolumen(){
		return volumen;
	}

	public void setNumordencompra(String numordencompra){
		this.numordencompra=numordencompra;
	}

	public String getNumordencompra(){
		return numordencompra;
	}

	public void setProveedor(String proveedor){
		this.proveedor=proveedor;
	}

	public String getProveedor(){
		return proveedor;
	}

	public void setDireccion(String direccion){
		this.direccion=direccion;
	}

	public String getDireccion(){
		return direccion;
	}

	public void setTelefono(String telefono){
		this.telefono=telefono;
	}

	public String getTelefono(){
		return telefono;
	}

	/**
	 * super() reaches only Object's constructor, so every field starts null.
	 */
	public RmbmdeTO(){
		super();
	}

	
	/**
	 * Placed after the constructor but works like the other accessors, returning null until
	 * setResponsable is called.
	 */
	public String getResponsable() {
		return responsable;
	}

	
	public void setResponsable(String responsable) {
		this.responsable = responsable;
	}
}
