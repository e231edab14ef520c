/*
 * Carries one schedule row per shift and day as plain JavaBean properties. Every setter stores its
 * argument as given and every getter returns it, with no parsing, defaults or checks, so unset
 * fields read as null. Since the class is Serializable and every field is a String, an instance
 * can be written out whole.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import java.io.Serializable;

/**
 * Datos de un horario por turno y por día (tabla GEPFHOTUDI).
 * Todos los valores se guardan como texto, tal como los entrega quien los llena.
 */
public class HorariosPorTurnoYPorDiaTO implements Serializable
{

	private String id;
	/**
	 * The shift id is kept as text and no shift object is held, so matching it to a shift is left
	 * to the code that reads it.
	 */
	private String idturno;
	private String jornada;
	private String diadelasemana;
	private String tipomarcacion;
	/**
	 * The flag and the hour count are separate fields, and nothing here ties a value in
	 * horasrecargonocturno to a particular flag value.
	 */
	private String liquidarecargonocturno;
	private String horasrecargonocturno;
	private String descripcion;
	/**
	 * Only the exit times have a festivo variant; there is no matching festivo entry-time field.
	 */
	private String horasalida1festivo;
	private String horasalida2festivo;
	/**
	 * Times are stored as text in whatever format the filler uses. No field is compared with
	 * another here, so an exit earlier than its entry is accepted.
	 */
	private String horaentrada1M;
	private String horasalida1M;
	private String horaentrada2M;
	private String horasalida2M;
	private String observaciones;
	private String estado;

	/**
	 * Each field has one setter and one getter with matching names, so JavaBean tools see every
	 * field under its own name, including horaentrada1M.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setIdturno(String idturno) {
		this.idturno = idturno;
	}

	public String getIdturno() {
		return idturno;
	}

	public void setJornada(String jornada) {
		this.jornada = jornada;
	}

	public String getJornada() {
		return jornada;
	}

	public void setDiadelasemana(String diadelasemana) {
		this.diadelasemana = diadelasemana;
	}

	public String getDiadelasemana() {
		return diadelasemana;
	}

	public void setTipomarcacion(String tipomarcacion) {
		this.tipomarcacion = tipomarcacion;
	}

	public String getTipomarcacion() {
		return tipomarcacion;
	}

	public void setLiquidarecargonocturno(String liquidarecargonocturno) {
		this.liquidarecargonocturno = liquidarecargonocturno;
	}

	public String getLiquidarecargonocturno() {
		return liquidarecargonocturno;
	}

	public void setHorasrecargonocturno(String horasrecargonocturno) {
		this.horasrecargonocturno = horasrecargonocturno;
	}

	public String getHorasrecargonocturno() {
		return horasrecargonocturno;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setHorasalida1festivo(String horasalida1festivo) {
		this.horasalida1festivo = horasalida1festivo;
	}

	public String getHorasalida1festivo() {
		return horasalida1festivo;
	}

	public void setHorasalida2festivo(String horasalida2festivo) {
		this.horasalida2festivo = horasalida2festivo;
	}

	public String getHorasalida2festivo() {
		return horasalida2festivo;
	}

	public void setHoraentrada1M(String horaentrada1M) {
		this.horaentrada1M = horaentrada1M;
	}

	public String getHoraentrada1M() {
		return horaentrada1M;
	}

	public void setHorasalida1M(String horasalida1M) {
		this.horasalida1M = horasalida1M;
	}

	public String getHorasalida1M() {
		return horasalida1M;
	}

	public void setHoraentrada2M(String horaentrada2M) {
		this.horaentrada2M = horaentrada2M;
	}

	public String getHoraentrada2M() {
		return horaentrada2M;
	}

	public void setHorasalida2M(String horasalida2M) {
		this.horasalida2M = horasalida2M;
	}

	public String getHorasalida2M() {
		return horasalida2M;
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
}
