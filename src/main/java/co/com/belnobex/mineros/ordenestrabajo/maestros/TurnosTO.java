/*
 * Carries one shift row with its hour settings and flags as plain JavaBean properties. Each setter
 * stores its argument unchanged and each getter returns it, so fields start null and no value is
 * parsed, defaulted or checked. Since the class is Serializable and every field is a String, an
 * instance can be serialized whole.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import java.io.Serializable;

/**
 * Datos de un turno y de los conceptos de nómina con que se liquidan sus horas (tabla GEPFTURNOS).
 * Todos los valores se guardan como texto, tal como los entrega quien los llena.
 */
public class TurnosTO implements Serializable
{

	private String id;
	private String codigo;
	private String descripcion;
	/**
	 * Weekly hours stay text, so code that sums or compares them must parse the value and handle
	 * blank or non-numeric input itself.
	 */
	private String horassemanales;
	/**
	 * liquidatransporte and fueradelcampamento are held as text, not booleans; the accepted values
	 * are whatever the code that fills and reads them agrees on.
	 */
	private String liquidatransporte;
	private String fueradelcampamento;
	/**
	 * The four extra-hour fields and the four trans fields come in pairs matched by name. Nothing
	 * here keeps a pair consistent, so each field must be set on its own.
	 */
	private String horasextdiu;
	private String horasextnoc;
	private String horasextdiufest;
	private String horasextnocfest;
	/**
	 * recargonocturno and domingotrabajado sit beside the extra-hour fields but have no trans
	 * counterpart.
	 */
	private String recargonocturno;
	private String horasextdiutrans;
	private String horasextnoctrans;
	private String horasextdiufesttrans;
	private String horasextnocfesttrans;
	private String domingotrabajado;
	private String observaciones;
	private String estado;

	/**
	 * Each field has exactly one setter and one getter whose names match the field, which is what
	 * JavaBean property mapping by name needs to read and fill the object.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDescripcion() {
		return descripcion;
	}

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

	public void setHorasextdiu(String horasextdiu) {
		this.horasextdiu = horasextdiu;
	}

	public String getHorasextdiu() {
		return horasextdiu;
	}

	public void setHorasextnoc(String horasextnoc) {
		this.horasextnoc = horasextnoc;
	}

	public String getHorasextnoc() {
		return horasextnoc;
	}

	public void setHorasextdiufest(String horasextdiufest) {
		this.horasextdiufest = horasextdiufest;
	}

	public String getHorasextdiufest() {
		return horasextdiufest;
	}

	public void setHorasextnocfest(String horasextnocfest) {
		this.horasextnocfest = horasextnocfest;
	}

	public String getHorasextnocfest() {
		return horasextnocfest;
	}

	public void setRecargonocturno(String recargonocturno) {
		this.recargonocturno = recargonocturno;
	}

	public String getRecargonocturno() {
		return recargonocturno;
	}

	public void setHorasextdiutrans(String horasextdiutrans) {
		this.horasextdiutrans = horasextdiutrans;
	}

	public String getHorasextdiutrans() {
		return horasextdiutrans;
	}

	public void setHorasextnoctrans(String horasextnoctrans) {
		this.horasextnoctrans = horasextnoctrans;
	}

	public String getHorasextnoctrans() {
		return horasextnoctrans;
	}

	public void setHorasextdiufesttrans(String horasextdiufesttrans) {
		this.horasextdiufesttrans = horasextdiufesttrans;
	}

	public String getHorasextdiufesttrans() {
		return horasextdiufesttrans;
	}

	public void setHorasextnocfesttrans(String horasextnocfesttrans) {
		this.horasextnocfesttrans = horasextnocfesttrans;
	}

	public String getHorasextnocfesttrans() {
		return horasextnocfesttrans;
	}

	public void setDomingotrabajado(String domingotrabajado) {
		this.domingotrabajado = domingotrabajado;
	}

	public String getDomingotrabajado() {
		return domingotrabajado;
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
