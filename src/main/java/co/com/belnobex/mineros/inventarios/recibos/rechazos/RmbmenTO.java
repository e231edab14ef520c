/*
 * Holds the header of a remission as a serializable bean: carrier, driver, shipment type, plate,
 * notes and state, plus date, time and user for both issue and receipt. All fields are Strings
 * with plain setters and getters and no checks.
 */
package co.com.belnobex.mineros.inventarios.recibos.rechazos;

import java.io.Serializable;

/**
 * Java derives the serialization id from the class structure, since none is declared.
 */
public class RmbmenTO implements Serializable{
	
	private String numremision;
	private String emprtrans;
	private String trnsptdor;
	private String tipoenvio;
	private String placa;
	private String observaciones;
	private String estado;
	/**
	 * Issue date, hour and user are stored as three independent strings, as are the receipt ones
	 * below, with no format check.
	 */
	private String fecremision;
	private String horaremision;
	private String usrremision;
	private String fecrecibo;
	private String horarecibo;
	private String usrrecibo;
	/**
	 * Kept apart from emprtrans; setting one never updates the other, so callers must fill both to
	 * keep code and description in step.
	 */
	private String emprtransDesc;



	public void setNumremision(String numremision){
		this.numremision=numremision;
	}

	public String getNumremision(){
		return numremision;
	}

	public void setEmprtrans(String emprtrans){
		this.emprtrans=emprtrans;
	}

	public String getEmprtrans(){
		return emprtrans;
	}

	public void setTrnsptdor(String trnsptdor){
		this.trnsptdor=trnsptdor;
	}

	public String getTrnsptdor(){
		return trnsptdor;
	}

	public void setTipoenvio(String tipoenvio){
		this.tipoenvio=tipoenvio;
	}

	public String getTipoenvio(){
		return tipoenvio;
	}

	public void setPlaca(String placa){
		this.placa=placa;
	}

	public String getPlaca(){
		return placa;
	}

	public void setObservaciones(String observaciones){
		this.observaciones=observaciones;
	}

	public String getObservaciones(){
		return observaciones;
	}

	public void setEstado(String estado){
		this.estado=estado;
	}

	public String getEstado(){
		return estado;
	}

	public void setFecremision(String fecremision){
		this.fecremision=fecremision;
	}

	public String getFecremision(){
		return fecremision;
	}

	public void setHoraremision(String horaremision){
		this.horaremision=horaremision;
	}

	public String getHoraremision(){
		return horaremision;
	}

	public void setUsrremision(String usrremision){
		this.usrremision=usrremision;
	}

	public String getUsrremision(){
		return usrremision;
	}

	public void setFecrecibo(String fecrecibo){
		this.fecrecibo=fecrecibo;
	}

	public String getFecrecibo(){
		return fecrecibo;
	}

	public void setHorarecibo(String horarecibo){
		this.horarecibo=horarecibo;
	}

	public String getHorarecibo(){
		return horarecibo;
	}

	public void setUsrrecibo(String usrrecibo){
		this.usrrecibo=usrrecibo;
	}

	public String getUsrrecibo(){
		return usrrecibo;
	}

	/**
	 * Calls Object's constructor only; every field, estado included, starts null.
	 */
	public RmbmenTO(){
		super();
	}

	
	public String getEmprtransDesc() {
		return emprtransDesc;
	}

	
	public void setEmprtransDesc(String emprtransDesc) {
		this.emprtransDesc = emprtransDesc;
	}
}
