/*
 * Carries one work-order type record as a serializable bean whose every field, identifiers,
 * percentages and factors alike, is a String exposed through a plain getter and setter pair.
 * Nothing is validated, converted or copied: a setter stores the reference it gets and the getter
 * returns it unchanged, so a field is null until set, and parsing numeric text is left to whoever
 * reads it.
 */
package co.com.belnobex.mineros.ordenestrabajo;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written as a whole; every field is a String, which
 * is itself serializable, so the full state travels.
 */
public class TipoOrdenesTrabajoTO  implements Serializable
{
	/**
	 * id and codigo are held separately, so a record can carry both an identifier and a code with
	 * no rule here tying them together.
	 */
	private String id;
	private String codigo;
	private String descripcion;
	/**
	 * The idusuario through idbodegalogica fields hold reference identifiers as text rather than
	 * linked objects, so resolving them is up to the caller.
	 */
	private String idusuario;
	private String idusuariosecretario;
	private String idcuentacontable;
	private String idbodegalogica;
	private String observaciones;
	/**
	 * factorprestacion and porcgastosindirectos hold numbers as text; no format, decimal separator
	 * or scale is checked here, so readers must parse them and may meet any value a setter let
	 * through.
	 */
	private String factorprestacion;
	private String porcgastosindirectos;
	/**
	 * estado is free text here; nothing ties it to a fixed set of codes.
	 */
	private String estado;
	private String idCentrocostos;
	private String idCuentaContBodega;
	private String idCuentaContSolmat;
	private String idCuentaContTrasmat;
	/**
	 * The three porcPrestSoc fields are independent strings; no code here requires them to sum to
	 * or stay within any range.
	 */
	private String porcPrestSocEmpleados;
	private String porcPrestSocOperarios;
	private String porcPrestSocSalIntegral;
	/**
	 * ingresoDetalle is stored as arbitrary text; no allowed values are enforced.
	 */
	private String ingresoDetalle;
	private String sufijoGastos;
	private String idCtaGAplicadosCredito;
	private String idCuentaContableTerceros;

	
	public void setId(String id)
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}

	public void setCodigo(String codigo)
	{
		this.codigo = codigo;
	}

	public String getCodigo()
	{
		return codigo;
	}

	public void setDescripcion(String descripcion)
	{
		this.descripcion = descripcion;
	}

	public String getDescripcion()
	{
		return descripcion;
	}

	public void setIdusuario(String idusuario)
	{
		this.idusuario = idusuario;
	}

	public String getIdusuario()
	{
		return idusuario;
	}

	
	public void setIdusuariosecretario(String idusuariosecretario) {
		this.idusuariosecretario = idusuariosecretario;
	}

	public String getIdusuariosecretario() {
		return idusuariosecretario;
	}

	public void setIdcuentacontable(String idcuentacontable) {
		this.idcuentacontable = idcuentacontable;
	}

	public String getIdcuentacontable() {
		return idcuentacontable;
	}

	public void setIdbodegalogica(String idbodegalogica)
	{
		this.idbodegalogica = idbodegalogica;
	}

	public String getIdbodegalogica()
	{
		return idbodegalogica;
	}

	public void setObservaciones(String observaciones)
	{
		this.observaciones = observaciones;
	}

	public String getObservaciones()
	{
		return observaciones;
	}

	public void setFactorprestacion(String factorprestacion)
	{
		this.factorprestacion = factorprestacion;
	}

	public String getFactorprestacion()
	{
		return factorprestacion;
	}

	public void setPorcgastosindirectos(String porcgastosindirectos)
	{
		this.porcgastosindirectos = porcgastosindirectos;
	}

	public String getPorcgastosindirectos()
	{
		return porcgastosindirectos;
	}

	public void setEstado(String estado)
	{
		this.estado = estado;
	}

	/**
	 * Returns whatever was last set, including null.
	 */
	public String getEstado()
	{
		return estado;
	}

	/**
	 * @return Returns the idCentrocostos.
	 */
	public String getIdCentrocostos() {
		return idCentrocostos;
	}
	/**
	 * @return Returns the idCuentaContBodega.
	 */
	public String getIdCuentaContBodega() {
		return idCuentaContBodega;
	}
	/**
	 * @return Returns the idCuentaContSolmat.
	 */
	public String getIdCuentaContSolmat() {
		return idCuentaContSolmat;
	}
	/**
	 * @return Returns the idCuentaContTrasmat.
	 */
	public String getIdCuentaContTrasmat() {
		return idCuentaContTrasmat;
	}
	/**
	 * @return Returns the porcPrestSocEmpleados.
	 */
	public String getPorcPrestSocEmpleados() {
		return porcPrestSocEmpleados;
	}
	/**
	 * @return Returns the porcPrestSocOperarios.
	 */
	public String getPorcPrestSocOperarios() {
		return porcPrestSocOperarios;
	}
	/**
	 * @return Returns the porcPrestSocSalIntegral.
	 */
	public String getPorcPrestSocSalIntegral() {
		return porcPrestSocSalIntegral;
	}
	/**
	 * @param idCentrocostos The idCentrocostos to set.
	 */
	public void setIdCentrocostos(String idCentrocostos) {
		this.idCentrocostos = idCentrocostos;
	}
	/**
	 * @param idCuentaContBodega The idCuentaContBodega to set.
	 */
	public void setIdCuentaContBodega(String idCuentaContBodega) {
		this.idCuentaContBodega = idCuentaContBodega;
	}
	/**
	 * @param idCuentaContSolmat The idCuentaContSolmat to set.
	 */
	public void setIdCuentaContSolmat(String idCuentaContSolmat) {
		this.idCuentaContSolmat = idCuentaContSolmat;
	}
	/**
	 * @param idCuentaContTrasmat The idCuentaContTrasmat to set.
	 */
	public void setIdCuentaContTrasmat(String idCuentaContTrasmat) {
		this.idCuentaContTrasmat = idCuentaContTrasmat;
	}
	/**
	 * @param porcPrestSocEmpleados The porcPrestSocEmpleados to set.
	 */
	public void setPorcPrestSocEmpleados(String porcPrestSocEmpleados) {
		this.porcPrestSocEmpleados = porcPrestSocEmpleados;
	}
	/**
	 * @param porcPrestSocOperarios The porcPrestSocOperarios to set.
	 */
	public void setPorcPrestSocOperarios(String porcPrestSocOperarios) {
		this.porcPrestSocOperarios = porcPrestSocOperarios;
	}
	/**
	 * @param porcPrestSocSalIntegral The porcPrestSocSalIntegral to set.
	 */
	public void setPorcPrestSocSalIntegral(String porcPrestSocSalIntegral) {
		this.porcPrestSocSalIntegral = porcPrestSocSalIntegral;
	}
	public String getIngresoDetalle() {
		return ingresoDetalle;
	}
	public void setIngresoDetalle(String ingresoDetalle) {
		this.ingresoDetalle = ingresoDetalle;
	}
	/**
	 * Getters and setters from here on lack javadoc but behave the same way, storing and returning
	 * the reference unchanged.
	 */
	public String getIdCtaGAplicadosCredito() {
		return idCtaGAplicadosCredito;
	}
	public String getIdCuentaContableTerceros() {
		return idCuentaContableTerceros;
	}
	
	public String getSufijoGastos() {
		return sufijoGastos;
	}
	public void setIdCtaGAplicadosCredito(String idCtaGAplicadosCredito) {
		this.idCtaGAplicadosCredito = idCtaGAplicadosCredito;
	}
	public void setIdCuentaContableTerceros(String idCuentaContableTerceros) {
		this.idCuentaContableTerceros = idCuentaContableTerceros;
	}
	
	/**
	 * Like the other setters it overwrites the previous value with no check, so passing null
	 * clears the field.
	 */
	public void setSufijoGastos(String sufijoGastos) {
		this.sufijoGastos = sufijoGastos;
	}
}
