/*
 * Adds to the inherited turn and day schedule fields of HorariosPorTurnoYPorDiaTO the
 * hour-settlement data of one row, as plain String properties with no logic of their own. Each
 * property is a private field with a setter that stores the given reference and a getter that
 * returns it unchanged. No property is parsed, checked or derived from another, so any number or
 * flag conversion happens wherever the values are read. Being Serializable and holding only
 * Strings besides the inherited state, an instance can be serialized as long as the superclass
 * state can be too.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import java.io.Serializable;

import co.com.belnobex.mineros.ordenestrabajo.maestros.HorariosPorTurnoYPorDiaTO;

/**
 * Horario del turno de un trabajador para un día, con los conceptos y valores con que se liquidan sus horas (una fila de DlloConsLiquidacionDeHoras.getSQLHorarioXTurnoXDia).
 * Todos los valores se guardan como texto, tal como los entrega quien los llena.
 */
public class LiquidacionDeHorasTO extends HorariosPorTurnoYPorDiaTO implements Serializable
{

	/**
	 * Every field starts as null and stays null until its setter is called, so readers must allow
	 * for missing values as well as blank or non-numeric text.
	 */
	private String horassemanales;
	private String liquidatransporte;
	private String fueradelcampamento;
	/**
	 * From here to horasextnocfesttrans the fields come in ten pairs sharing a stem: the one
	 * ending in ID and the one without it, such as domingotrabajadoID and domingotrabajado. The
	 * two halves of a pair are set separately, so nothing keeps them consistent.
	 */
	private String domingotrabajadoID;
	private String domingotrabajado;
	private String horasextdiuID;
	private String horasextdiu;
	private String horasextnocID;
	private String horasextnoc;
	private String horasextdiufestID;
	private String horasextdiufest;
	private String horasextnocfestID;
	private String horasextnocfest;
	private String recargonocturnoID;
	private String recargonocturno;
	/**
	 * These four pairs repeat the stems of the four horasext pairs above with a trans suffix
	 * added, and are stored the same way.
	 */
	private String horasextdiutransID;
	private String horasextdiutrans;
	private String horasextnoctransID;
	private String horasextnoctrans;
	private String horasextdiufesttransID;
	private String horasextdiufesttrans;
	private String horasextnocfesttransID;
	private String horasextnocfesttrans;
	/**
	 * numerodiadelasemana and tipoDeDia are kept as raw text like the rest, so any comparison
	 * against them depends on the exact strings the caller supplied, including case and
	 * surrounding spaces.
	 */
	private String numerodiadelasemana;
	private String tipoDeDia;
	/**
	 * The two cpto fields are independent strings; the class does not decide which one applies to
	 * a given worker.
	 */
	private String cptobasicoOrdinario;
	private String cptoEmpleadoSalarioIntegral;
	/**
	 * Minute counts are stored as text, so summing or comparing them needs an explicit numeric
	 * conversion by the reader, and a null or empty value must be handled there.
	 */
	private String minutosTransporte;
	private String minutosCampamento;

	/**
	 * Setters perform no trimming or validation; passing null clears the property, and passing the
	 * same value twice just overwrites it.
	 */
	public void setHorassemanales(String horassemanales) {
		this.horassemanales = horassemanales;
	}

	public String getHorassemanales() {
		return horassemanales;
	}

	public void setLiquidatransporte(String liquidatransporte) {
		this.liquidatransporte = liquidatransporte;
	}

	public String getLiquidatransporte() {
		return liquidatransporte;
	}

	public void setFueradelcampamento(String fueradelcampamento) {
		this.fueradelcampamento = fueradelcampamento;
	}

	public String getFueradelcampamento() {
		return fueradelcampamento;
	}

	/**
	 * Setting an ID does not update its paired value, and setting a value does not update its ID.
	 */
	public void setDomingotrabajadoID(String domingotrabajadoID) {
		this.domingotrabajadoID = domingotrabajadoID;
	}

	public String getDomingotrabajadoID() {
		return domingotrabajadoID;
	}

	public void setDomingotrabajado(String domingotrabajado) {
		this.domingotrabajado = domingotrabajado;
	}

	public String getDomingotrabajado() {
		return domingotrabajado;
	}

	public void setHorasextdiuID(String horasextdiuID) {
		this.horasextdiuID = horasextdiuID;
	}

	public String getHorasextdiuID() {
		return horasextdiuID;
	}

	public void setHorasextdiu(String horasextdiu) {
		this.horasextdiu = horasextdiu;
	}

	public String getHorasextdiu() {
		return horasextdiu;
	}

	public void setHorasextnocID(String horasextnocID) {
		this.horasextnocID = horasextnocID;
	}

	public String getHorasextnocID() {
		return horasextnocID;
	}

	public void setHorasextnoc(String horasextnoc) {
		this.horasextnoc = horasextnoc;
	}

	public String getHorasextnoc() {
		return horasextnoc;
	}

	public void setHorasextdiufestID(String horasextdiufestID) {
		this.horasextdiufestID = horasextdiufestID;
	}

	public String getHorasextdiufestID() {
		return horasextdiufestID;
	}

	public void setHorasextdiufest(String horasextdiufest) {
		this.horasextdiufest = horasextdiufest;
	}

	public String getHorasextdiufest() {
		return horasextdiufest;
	}

	public void setHorasextnocfestID(String horasextnocfestID) {
		this.horasextnocfestID = horasextnocfestID;
	}

	public String getHorasextnocfestID() {
		return horasextnocfestID;
	}

	public void setHorasextnocfest(String horasextnocfest) {
		this.horasextnocfest = horasextnocfest;
	}

	public String getHorasextnocfest() {
		return horasextnocfest;
	}

	public void setRecargonocturnoID(String recargonocturnoID) {
		this.recargonocturnoID = recargonocturnoID;
	}

	public String getRecargonocturnoID() {
		return recargonocturnoID;
	}

	public void setRecargonocturno(String recargonocturno) {
		this.recargonocturno = recargonocturno;
	}

	public String getRecargonocturno() {
		return recargonocturno;
	}

	public void setHorasextdiutransID(String horasextdiutransID) {
		this.horasextdiutransID = horasextdiutransID;
	}

	public String getHorasextdiutransID() {
		return horasextdiutransID;
	}

	public void setHorasextdiutrans(String horasextdiutrans) {
		this.horasextdiutrans = horasextdiutrans;
	}

	public String getHorasextdiutrans() {
		return horasextdiutrans;
	}

	public void setHorasextnoctransID(String horasextnoctransID) {
		this.horasextnoctransID = horasextnoctransID;
	}

	public String getHorasextnoctransID() {
		return horasextnoctransID;
	}

	public void setHorasextnoctrans(String horasextnoctrans) {
		this.horasextnoctrans = horasextnoctrans;
	}

	public String getHorasextnoctrans() {
		return horasextnoctrans;
	}

	public void setHorasextdiufesttransID(String horasextdiufesttransID) {
		this.horasextdiufesttransID = horasextdiufesttransID;
	}

	public String getHorasextdiufesttransID() {
		return horasextdiufesttransID;
	}

	public void setHorasextdiufesttrans(String horasextdiufesttrans) {
		this.horasextdiufesttrans = horasextdiufesttrans;
	}

	public String getHorasextdiufesttrans() {
		return horasextdiufesttrans;
	}

	public void setHorasextnocfesttransID(String horasextnocfesttransID) {
		this.horasextnocfesttransID = horasextnocfesttransID;
	}

	public String getHorasextnocfesttransID() {
		return horasextnocfesttransID;
	}

	public void setHorasextnocfesttrans(String horasextnocfesttrans) {
		this.horasextnocfesttrans = horasextnocfesttrans;
	}

	public String getHorasextnocfesttrans() {
		return horasextnocfesttrans;
	}

	/**
	 * The value is stored exactly as given, with no range check, so the reader must validate it if
	 * it needs one.
	 */
	public void setNumerodiadelasemana(String numerodiadelasemana) {
		this.numerodiadelasemana = numerodiadelasemana;
	}

	public String getNumerodiadelasemana() {
		return numerodiadelasemana;
	}

	public void setTipoDeDia(String tipoDeDia) {
		this.tipoDeDia = tipoDeDia;
	}

	public String getTipoDeDia() {
		return tipoDeDia;
	}

	public void setCptobasicoOrdinario(String cptobasicoOrdinario) {
		this.cptobasicoOrdinario = cptobasicoOrdinario;
	}

	public String getCptobasicoOrdinario() {
		return cptobasicoOrdinario;
	}

	public void setCptoEmpleadoSalarioIntegral(String cptoEmpleadoSalarioIntegral) {
		this.cptoEmpleadoSalarioIntegral = cptoEmpleadoSalarioIntegral;
	}

	public String getCptoEmpleadoSalarioIntegral() {
		return cptoEmpleadoSalarioIntegral;
	}

	public void setMinutosTransporte(String minutosTransporte) {
		this.minutosTransporte = minutosTransporte;
	}

	public String getMinutosTransporte() {
		return minutosTransporte;
	}

	public void setMinutosCampamento(String minutosCampamento) {
		this.minutosCampamento = minutosCampamento;
	}

	/**
	 * Like every getter in the class, this returns whatever reference was last set, or null if the
	 * setter was never called.
	 */
	public String getMinutosCampamento() {
		return minutosCampamento;
	}
}
