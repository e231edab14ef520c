/*
 * Holds one rejection record as a serializable bean of plain String fields, each set and read
 * through a matching setter and getter with no checks or conversion.
 */
package co.com.belnobex.mineros.inventarios.recibos.rechazos;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class structure, so adding or
 * changing members alters it for serialized copies.
 */
public class RechazTO implements Serializable {
	
	/**
	 * Leaves every field null; getters return null until the matching setter is called.
	 */
	public RechazTO(){
		
	}

	/**
	 * Counts such as numeropiezas and cantrechazo are kept as text, so any arithmetic or numeric
	 * check falls to the code that reads them.
	 */
	private String numeropiezas;
	private String estadoremision;
	private String itemir;
	private String observaciones;
	private String numerorechazo;
	private String nrocontrolcalidad;
	private String numeroir;
	private String codigoarticulo;
	private String descripcionarticulo;
	private String unidademedida;
	private String estado;
	private String cantrechazo;
	
	/**
	 * Setters store the given reference unchanged, including null or blank values.
	 */
	public void setNumerorechazo(String numerorechazo){
		this.numerorechazo=numerorechazo;
	}

	public String getNumerorechazo(){
		return numerorechazo;
	}

	public void setNrocontrolcalidad(String nrocontrolcalidad){
		this.nrocontrolcalidad=nrocontrolcalidad;
	}

	public String getNrocontrolcalidad(){
		return nrocontrolcalidad;
	}

	public void setNumeroir(String numeroir){
		this.numeroir=numeroir;
	}

	public String getNumeroir(){
		return numeroir;
	}

	public void setCodigoarticulo(String codigoarticulo){
		this.codigoarticulo=codigoarticulo;
	}

	public String getCodigoarticulo(){
		return codigoarticulo;
	}

	public void setDescripcionarticulo(String descripcionarticulo){
		this.descripcionarticulo=descripcionarticulo;
	}

	public String getDescripcionarticulo(){
		return descripcionarticulo;
	}

	public void setUnidademedida(String unidademedida){
		this.unidademedida=unidademedida;
	}

	public String getUnidademedida(){
		return unidademedida;
	}

	public void setEstado(String estado){
		this.estado=estado;
	}

	public String getEstado(){
		return estado;
	}

	public void setObservaciones(String observaciones){
		this.observaciones=observaciones;
	}

	public String getObservaciones(){
		return observaciones;
	}

	public void setItemir(String itemir){
		this.itemir=itemir;
	}

	public String getItemir(){
		return itemir;
	}

	public void setEstadoremision(String estadoremision){
		this.estadoremision=estadoremision;
	}

	public String getEstadoremision(){
		return estadoremision;
	}

	public void setNumeropiezas(String numeropiezas){
		this.numeropiezas=numeropiezas;
	}

	public String getNumeropiezas(){
		return numeropiezas;
	}

	
	public String getCantrechazo() {
		return cantrechazo;
	}

	
	public void setCantrechazo(String cantrechazo) {
		this.cantrechazo = cantrechazo;
	}
}
