/*
 * Carries the data of one stock requisition between layers as a mutable bean. Every field is a
 * String that defaults to empty text, with paired accessors that do no validation or conversion.
 * Dates, times, quantities and counts are all kept as text, so callers must parse them themselves,
 * and no field is derived from another.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas;

public class RequisicionTO {

	/**
	 * Fields are package-private, so classes in this package can read or set them directly and
	 * skip the accessors. Each starts as "", so a fresh object returns empty text rather than null
	 * from every getter until a setter stores something else, including null.
	 */
	String numRequis = "";
	String centCosto = "";
	String vehiculo = "";
	String tipoVehiculo = "";
	String proyecto = "";
	String fechaElabora = "";
	String horaElabora = "";
	String usuarioElabora = "";
	String tipoReq = "";
	String idCentCostos = "";
	String codCentroCostos = "";
	String codProyecto = "";
	String idProyecto = "";
	String tipoOt = "";
	String numOt = "";
	String tipoVenta = "";
	String idComprador = "";
	String nomComprador = "";
	String idTipoVehiculo = "";
	String codTipoVehiculo = "";
	String idVehiculo = "";
	/**
	 * ligarEntrega and lugarEntrega (further down) are separate fields with their own accessor
	 * pairs; setting one leaves the other untouched.
	 */
	String ligarEntrega = "";
	/**
	 * Article counts are held as text, like the quantities below, so any arithmetic needs parsing
	 * first, and the empty default will not parse as a number.
	 */
	String artRequeridos = "";
	String artDespachados = "";
	String diasAprob = "";
	String observaciones = "";
	String debcred = "";
	String lugarEntrega = "";
	String estado = "";
	/**
	 * Because these quantities are strings, comparing them directly gives text order rather than
	 * numeric order; for example "10" sorts before "9".
	 */
	String cantRequerida = "";
	String cantDespachada = "";
	String controlCalidad = "";

	public String getControlCalidad() {
		return controlCalidad;
	}

	public void setControlCalidad(String controlCalidad) {
		this.controlCalidad = controlCalidad;
	}

	/**
	 * Leaves every field at its empty default, so an instance can be built first and then filled
	 * through the setters.
	 */
	public RequisicionTO() {
	}

	public String getArtDespachados() {
		return artDespachados;
	}

	public String getArtRequeridos() {
		return artRequeridos;
	}

	public String getCentCosto() {
		return centCosto;
	}

	public String getCodCentroCostos() {
		return codCentroCostos;
	}

	public String getCodProyecto() {
		return codProyecto;
	}

	public String getCodTipoVehiculo() {
		return codTipoVehiculo;
	}

	public String getDiasAprob() {
		return diasAprob;
	}

	public String getEstado() {
		return estado;
	}

	public String getFechaElabora() {
		return fechaElabora;
	}

	public String getHoraElabora() {
		return horaElabora;
	}

	public String getIdCentCostos() {
		return idCentCostos;
	}

	public String getIdComprador() {
		return idComprador;
	}

	public String getIdProyecto() {
		return idProyecto;
	}

	public String getIdTipoVehiculo() {
		return idTipoVehiculo;
	}

	public String getIdVehiculo() {
		return idVehiculo;
	}

	public String getLigarEntrega() {
		return ligarEntrega;
	}

	public String getNomComprador() {
		return nomComprador;
	}

	public String getNumOt() {
		return numOt;
	}

	public String getNumRequis() {
		return numRequis;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public String getProyecto() {
		return proyecto;
	}

	public String getTipoOt() {
		return tipoOt;
	}

	public String getTipoReq() {
		return tipoReq;
	}

	public String getTipoVehiculo() {
		return tipoVehiculo;
	}

	public String getTipoVenta() {
		return tipoVenta;
	}

	public String getVehiculo() {
		return vehiculo;
	}

	/**
	 * Setters store the given reference as is, with no trimming, null check or format check, so
	 * whatever is passed here is exactly what the matching getter returns later.
	 */
	public void setArtDespachados(String string) {
		artDespachados = string;
	}

	public void setArtRequeridos(String string) {
		artRequeridos = string;
	}

	public void setCentCosto(String string) {
		centCosto = string;
	}

	public void setCodCentroCostos(String string) {
		codCentroCostos = string;
	}

	public void setCodProyecto(String string) {
		codProyecto = string;
	}

	public void setCodTipoVehiculo(String string) {
		codTipoVehiculo = string;
	}

	public void setDiasAprob(String string) {
		diasAprob = string;
	}

	public void setEstado(String string) {
		estado = string;
	}

	public void setFechaElabora(String string) {
		fechaElabora = string;
	}

	public void setHoraElabora(String string) {
		horaElabora = string;
	}

	public void setIdCentCostos(String string) {
		idCentCostos = string;
	}

	public void setIdComprador(String string) {
		idComprador = string;
	}

	public void setIdProyecto(String string) {
		idProyecto = string;
	}

	public void setIdTipoVehiculo(String string) {
		idTipoVehiculo = string;
	}

	public void setIdVehiculo(String string) {
		idVehiculo = string;
	}

	public void setLigarEntrega(String string) {
		ligarEntrega = string;
	}

	public void setNomComprador(String string) {
		nomComprador = string;
	}

	public void setNumOt(String string) {
		numOt = string;
	}

	public void setNumRequis(String string) {
		numRequis = string;
	}

	public void setObservaciones(String string) {
		observaciones = string;
	}

	public void setProyecto(String string) {
		proyecto = string;
	}

	public void setTipoOt(String string) {
		tipoOt = string;
	}

	public void setTipoReq(String string) {
		tipoReq = string;
	}

	public void setTipoVehiculo(String string) {
		tipoVehiculo = string;
	}

	public void setTipoVenta(String string) {
		tipoVenta = string;
	}

	public void setVehiculo(String string) {
		vehiculo = string;
	}
	public String getDebcred() {
		return debcred;
	}
	public void setDebcred(String debcred) {
		this.debcred = debcred;
	}
	public String getLugarEntrega() {
		return lugarEntrega;
	}
	public void setLugarEntrega(String lugarEntrega) {
		this.lugarEntrega = lugarEntrega;
	}
	public String getUsuarioElabora() {
		return usuarioElabora;
	}
	public void setUsuarioElabora(String usuarioElabora) {
		this.usuarioElabora = usuarioElabora;
	}
	public String getCantDespachada() {
		return cantDespachada;
	}
	public String getCantRequerida() {
		return cantRequerida;
	}
	public void setCantDespachada(String cantDespachada) {
		this.cantDespachada = cantDespachada;
	}
	public void setCantRequerida(String cantRequerida) {
		this.cantRequerida = cantRequerida;
	}

	
}
