/*
 * Carries one reintegro record as twenty-four String values plus one boolean flag, each behind a
 * setter that stores the value and a getter that returns it. Nothing is computed, parsed or
 * checked, the String fields stay null until set, and the flag starts false. Implementing
 * Serializable lets an instance go through standard Java serialization.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.reintegros;

import java.io.Serializable;

public class ReiencTO implements Serializable{
	
	/**
	 * Reached through getNumreintegr and setNumreintegr, spelled differently from ReidetTO's
	 * numreinteg, so code that moves the value between the two classes must use each class's exact
	 * accessor name.
	 */
	private String numreintegr;
	private String numdespacho;
	private String numrequisicion;
	private String tiprequisicion;
	private String centrocostos;
	private String tipoot;
	private String numot;
	private String tipoventa;
	private String idcomprador;
	private String nombcomprador;	
	private String debcred;
	private String tipovehic;
	private String vehiculo;
	private String proyecto;
	private String lugarentre;
	private String observaciones;
	/**
	 * Setting estado changes only this object; ControlPnCambiaEstado changes a state through
	 * DlloConsReintegros by reintegro number and never reads or writes this field, so an instance
	 * holding an old estado is not refreshed by that path.
	 */
	private String estado;
	private String fecrequisc;
	private String usrrequisc;
	private String fecdespacho;
	private String usrdespacho;
	/**
	 * fecaplica, horaaplica and usraplica are independent strings set one at a time; the class
	 * never keeps them in step or combines them.
	 */
	private String fecaplica;
	private String horaaplica;
	private String usraplica;
	/**
	 * The only field that is not a String; it starts false, so an instance reports false until
	 * setEsUsrResponsableOT(true) is called. Its accessors are named from EsUsrResponsableOT
	 * rather than the field name, so JavaBeans-style introspection sees a property called
	 * esUsrResponsableOT, not isUsrResponsableOT.
	 */
	private boolean isUsrResponsableOT=false;
	
	public void setNumreintegr(String numreintegr) {
		this.numreintegr = numreintegr;
	}
	public String getNumreintegr() {
		return numreintegr;
	}
	public void setNumdespacho(String numdespacho) {
		this.numdespacho = numdespacho;
	}
	public String getNumdespacho() {
		return numdespacho;
	}
	public void setNumrequisicion(String numrequisicion) {
		this.numrequisicion = numrequisicion;
	}
	public String getNumrequisicion() {
		return numrequisicion;
	}
	public void setTiprequisicion(String tiprequisicion) {
		this.tiprequisicion = tiprequisicion;
	}
	public String getTiprequisicion() {
		return tiprequisicion;
	}
	public void setCentrocostos(String centrocostos) {
		this.centrocostos = centrocostos;
	}
	public String getCentrocostos() {
		return centrocostos;
	}
	public void setTipoot(String tipoot) {
		this.tipoot = tipoot;
	}
	public String getTipoot() {
		return tipoot;
	}
	public void setNumot(String numot) {
		this.numot = numot;
	}
	public String getNumot() {
		return numot;
	}
	public void setTipoventa(String tipoventa) {
		this.tipoventa = tipoventa;
	}
	public String getTipoventa() {
		return tipoventa;
	}
	public void setIdcomprador(String idcomprador) {
		this.idcomprador = idcomprador;
	}
	public String getIdcomprador() {
		return idcomprador;
	}
	public void setNombcomprador(String nombcomprador) {
		this.nombcomprador = nombcomprador;
	}
	public String getNombcomprador() {
		return nombcomprador;
	}
	public void setDebcred(String debcred) {
		this.debcred = debcred;
	}
	public String getDebcred() {
		return debcred;
	}
	public void setTipovehic(String tipovehic) {
		this.tipovehic = tipovehic;
	}
	public String getTipovehic() {
		return tipovehic;
	}
	public void setVehiculo(String vehiculo) {
		this.vehiculo = vehiculo;
	}
	public String getVehiculo() {
		return vehiculo;
	}
	public void setProyecto(String proyecto) {
		this.proyecto = proyecto;
	}
	public String getProyecto() {
		return proyecto;
	}
	public void setLugarentre(String lugarentre) {
		this.lugarentre = lugarentre;
	}
	public String getLugarentre() {
		return lugarentre;
	}
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}
	public String getObservaciones() {
		return observaciones;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public String getEstado() {
		return estado;
	}
	public void setFecrequisc(String fecrequisc) {
		this.fecrequisc = fecrequisc;
	}
	public String getFecrequisc() {
		return fecrequisc;
	}
	public void setUsrrequisc(String usrrequisc) {
		this.usrrequisc = usrrequisc;
	}
	public String getUsrrequisc() {
		return usrrequisc;
	}
	public void setFecdespacho(String fecdespacho) {
		this.fecdespacho = fecdespacho;
	}
	public String getFecdespacho() {
		return fecdespacho;
	}
	public void setUsrdespacho(String usrdespacho) {
		this.usrdespacho = usrdespacho;
	}
	public String getUsrdespacho() {
		return usrdespacho;
	}
	public void setFecaplica(String fecaplica) {
		this.fecaplica = fecaplica;
	}
	public String getFecaplica() {
		return fecaplica;
	}
	public void setHoraaplica(String horaaplica) {
		this.horaaplica = horaaplica;
	}
	public String getHoraaplica() {
		return horaaplica;
	}
	public void setUsraplica(String usraplica) {
		this.usraplica = usraplica;
	}
	public String getUsraplica() {
		return usraplica;
	}
	public boolean isEsUsrResponsableOT() {
		return isUsrResponsableOT;
	}
	/**
	 * Assigns the field directly, and this setter is the only way the flag ever changes after
	 * construction.
	 */
	public void setEsUsrResponsableOT(boolean esUsrResponsableOT) {
		isUsrResponsableOT = esUsrResponsableOT;
	}
}
