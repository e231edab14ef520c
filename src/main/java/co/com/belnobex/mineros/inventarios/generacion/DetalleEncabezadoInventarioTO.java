/*
 * Carries one inventory detail row as 28 independent String properties, each written and read
 * through its own setter and getter pair, plus a toString that renders every property as labelled
 * text. No property is computed from another, and nothing is validated, trimmed or converted. A
 * new instance starts with every property null. The class is Serializable and holds only String
 * fields, so Java serialization can copy a whole row.
 */
package co.com.belnobex.mineros.inventarios.generacion;

import java.io.Serializable;

/**
 * <p>Title: DetalleEncabezadoInventarioTO</p>
 */
public class DetalleEncabezadoInventarioTO implements Serializable {
	/**
	 * Every field has no initial value, so any getter returns null until its setter has run; the
	 * rows below follow the same declaration order that toString prints.
	 */
	private String numeroInventario;
	private String listarMarbete;
	private String numeroMarbete;
	private String bodega;
	private String codigoArticulo;
	private String descripcion;
	private String unidadMedida;
	private String codigoBarras;
	private String grupoArticulo;
	private String subGrupoArticulo;
	private String ubicacion;
	private String responsable;
	private String claseArticulo;
	/**
	 * costoUnitario and the quantity, weight and difference fields that follow are Strings, so a
	 * value such as "12,5" or "12.5" is kept exactly as given; this class does no parsing,
	 * rounding or range check on them.
	 */
	private String costoUnitario;
	private String consumo;
	private String porcentajePeso;
	private String cantidadTeorica;
	private String cantidadReal;
	/**
	 * diferencia is stored, not derived: with cantidadTeorica "10" and cantidadReal "8" it stays
	 * whatever was last set, null on a new object, until setDiferencia is called.
	 */
	private String diferencia;
	private String causal;
	private String observaciones;
	private String estado;
	/**
	 * descripcionArticulo is a separate field from descripcion; setting one leaves the other
	 * untouched, and toString prints both.
	 */
	private String descripcionArticulo;
	/**
	 * costoUnitarioNormal and costoUnitarioFinal are independent of costoUnitario and of each
	 * other; no setter copies one into another.
	 */
	private String costoUnitarioNormal;
	private String costoUnitarioFinal;
	private String centroCostos;
	private String tipoPlanCuenta;
	private String cuentaContable;

	/**
	 * Constructor por defecto
	 */
	public DetalleEncabezadoInventarioTO() {
	}

	/**
	 * Each setter keeps the given reference as is, so passing null clears the property and passing
	 * "" stores an empty value that toString shows as empty brackets.
	 */
	public void setNumeroInventario(String numeroInventario) {
		this.numeroInventario = numeroInventario;
	}

	public String getNumeroInventario() {
		return numeroInventario;
	}

	public void setListarMarbete(String listarMarbete) {
		this.listarMarbete = listarMarbete;
	}

	public String getListarMarbete() {
		return listarMarbete;
	}

	public void setNumeroMarbete(String numeroMarbete) {
		this.numeroMarbete = numeroMarbete;
	}

	public String getNumeroMarbete() {
		return numeroMarbete;
	}

	/**
	 * @return el bodega
	 */
	public String getBodega() {
		return bodega;
	}

	/**
	 * @param bodega el bodega para fijar
	 */
	public void setBodega(String bodega) {
		this.bodega = bodega;
	}

	public void setCodigoArticulo(String codigoArticulo) {
		this.codigoArticulo = codigoArticulo;
	}

	public String getCodigoArticulo() {
		return codigoArticulo;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setUnidadMedida(String unidadMedida) {
		this.unidadMedida = unidadMedida;
	}

	public String getUnidadMedida() {
		return unidadMedida;
	}

	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}

	public String getCodigoBarras() {
		return codigoBarras;
	}

	public void setGrupoArticulo(String grupoArticulo) {
		this.grupoArticulo = grupoArticulo;
	}

	public String getGrupoArticulo() {
		return grupoArticulo;
	}

	public void setSubGrupoArticulo(String subGrupoArticulo) {
		this.subGrupoArticulo = subGrupoArticulo;
	}

	public String getSubGrupoArticulo() {
		return subGrupoArticulo;
	}

	public void setUbicacion(String ubicacion) {
		this.ubicacion = ubicacion;
	}

	public String getUbicacion() {
		return ubicacion;
	}

	public void setResponsable(String responsable) {
		this.responsable = responsable;
	}

	public String getResponsable() {
		return responsable;
	}

	public void setClaseArticulo(String claseArticulo) {
		this.claseArticulo = claseArticulo;
	}

	public String getClaseArticulo() {
		return claseArticulo;
	}

	public void setCostoUnitario(String costoUnitario) {
		this.costoUnitario = costoUnitario;
	}

	public String getCostoUnitario() {
		return costoUnitario;
	}

	public void setConsumo(String consumo) {
		this.consumo = consumo;
	}

	public String getConsumo() {
		return consumo;
	}

	public void setPorcentajePeso(String porcentajePeso) {
		this.porcentajePeso = porcentajePeso;
	}

	public String getPorcentajePeso() {
		return porcentajePeso;
	}

	public void setCantidadTeorica(String cantidadTeorica) {
		this.cantidadTeorica = cantidadTeorica;
	}

	public String getCantidadTeorica() {
		return cantidadTeorica;
	}

	/**
	 * Changing cantidadReal does not recompute diferencia; a caller that needs them consistent
	 * must set both.
	 */
	public void setCantidadReal(String cantidadReal) {
		this.cantidadReal = cantidadReal;
	}

	public String getCantidadReal() {
		return cantidadReal;
	}

	/**
	 * Any text is accepted here, even one that does not match cantidadTeorica minus cantidadReal.
	 */
	public void setDiferencia(String diferencia) {
		this.diferencia = diferencia;
	}

	public String getDiferencia() {
		return diferencia;
	}

	public void setCausal(String causal) {
		this.causal = causal;
	}

	public String getCausal() {
		return causal;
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

	/**
	 * @return el descripcionArticulo
	 */
	public String getDescripcionArticulo() {
		return descripcionArticulo;
	}

	/**
	 * @param descripcionArticulo el descripcionArticulo para fijar
	 */
	public void setDescripcionArticulo(String descripcionArticulo) {
		this.descripcionArticulo = descripcionArticulo;
	}

	/**
	 * @return el costoUnitarioFinal
	 */
	public String getCostoUnitarioFinal() {
		// The getters and setters for the last six properties appear in a different order than the
		// fields, but each reads or writes only its own field.
		return costoUnitarioFinal;
	}

	/**
	 * @return el costoUnitarioNormal
	 */
	public String getCostoUnitarioNormal() {
		return costoUnitarioNormal;
	}

	/**
	 * @param costoUnitarioFinal el costoUnitarioFinal para fijar
	 */
	public void setCostoUnitarioFinal(String costoUnitarioFinal) {
		this.costoUnitarioFinal = costoUnitarioFinal;
	}

	/**
	 * @param costoUnitarioNormal el costoUnitarioNormal para fijar
	 */
	public void setCostoUnitarioNormal(String costoUnitarioNormal) {
		this.costoUnitarioNormal = costoUnitarioNormal;
	}

	/**
	 * @return el cuentaContable
	 */
	public String getCuentaContable() {
		return cuentaContable;
	}

	/**
	 * @return el tipoPlanCuenta
	 */
	public String getTipoPlanCuenta() {
		return tipoPlanCuenta;
	}

	/**
	 * @param cuentaContable el cuentaContable para fijar
	 */
	public void setCuentaContable(String cuentaContable) {
		this.cuentaContable = cuentaContable;
	}

	/**
	 * @param tipoPlanCuenta el tipoPlanCuenta para fijar
	 */
	public void setTipoPlanCuenta(String tipoPlanCuenta) {
		this.tipoPlanCuenta = tipoPlanCuenta;
	}

	/**
	 * @return el centroCostos
	 */
	public String getCentroCostos() {
		return centroCostos;
	}

	/**
	 * @param centroCostos el centroCostos para fijar
	 */
	public void setCentroCostos(String centroCostos) {
		this.centroCostos = centroCostos;
	}

	/**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Builds the result in one StringBuffer; each step appends the field name, its value in
        // square brackets and one trailing space, in field declaration order.
        final StringBuffer stbuf = new StringBuffer("");
        // A null value is printed as the text null, so a fresh object begins with
        // "numeroInventario[null] "; after setNumeroInventario("INV1") it begins with
        // "numeroInventario[INV1] ".
        stbuf.append(new StringBuffer("numeroInventario[").append(this.numeroInventario).append("] ").toString());
        stbuf.append(new StringBuffer("listarMarbete[").append(this.listarMarbete).append("] ").toString());
        stbuf.append(new StringBuffer("numeroMarbete[").append(this.numeroMarbete).append("] ").toString());
        stbuf.append(new StringBuffer("bodega[").append(this.bodega).append("] ").toString());
        stbuf.append(new StringBuffer("codigoArticulo[").append(this.codigoArticulo).append("] ").toString());
        stbuf.append(new StringBuffer("descripcion[").append(this.descripcion).append("] ").toString());
        stbuf.append(new StringBuffer("unidadMedida[").append(this.unidadMedida).append("] ").toString());
        stbuf.append(new StringBuffer("codigoBarras[").append(this.codigoBarras).append("] ").toString());
        stbuf.append(new StringBuffer("grupoArticulo[").append(this.grupoArticulo).append("] ").toString());
        stbuf.append(new StringBuffer("subGrupoArticulo[").append(this.subGrupoArticulo).append("] ").toString());
        stbuf.append(new StringBuffer("ubicacion[").append(this.ubicacion).append("] ").toString());
        stbuf.append(new StringBuffer("responsable[").append(this.responsable).append("] ").toString());
        stbuf.append(new StringBuffer("claseArticulo[").append(this.claseArticulo).append("] ").toString());
        stbuf.append(new StringBuffer("costoUnitario[").append(this.costoUnitario).append("] ").toString());
        stbuf.append(new StringBuffer("consumo[").append(this.consumo).append("] ").toString());
        stbuf.append(new StringBuffer("porcentajePeso[").append(this.porcentajePeso).append("] ").toString());
        stbuf.append(new StringBuffer("cantidadTeorica[").append(this.cantidadTeorica).append("] ").toString());
        stbuf.append(new StringBuffer("cantidadReal[").append(this.cantidadReal).append("] ").toString());
        stbuf.append(new StringBuffer("diferencia[").append(this.diferencia).append("] ").toString());
        stbuf.append(new StringBuffer("causal[").append(this.causal).append("] ").toString());
        stbuf.append(new StringBuffer("observaciones[").append(this.observaciones).append("] ").toString());
        stbuf.append(new StringBuffer("estado[").append(this.estado).append("] ").toString());
        // These three entries come after estado because they follow field order; the getters for
        // costoUnitarioFinal and costoUnitarioNormal are declared in the opposite order.
        stbuf.append(new StringBuffer("descripcionArticulo[").append(this.descripcionArticulo).append("] ").toString());
        stbuf.append(new StringBuffer("costoUnitarioNormal[").append(this.costoUnitarioNormal).append("] ").toString());
        stbuf.append(new StringBuffer("costoUnitarioFinal[").append(this.costoUnitarioFinal).append("] ").toString());
        stbuf.append(new StringBuffer("centroCostos[").append(this.centroCostos).append("] ").toString());
        stbuf.append(new StringBuffer("tipoPlanCuenta[").append(this.tipoPlanCuenta).append("] ").toString());
        // The last entry also gets a trailing space, so the whole string always ends in a space.
        stbuf.append(new StringBuffer("cuentaContable[").append(this.cuentaContable).append("] ").toString());
        // The returned text always holds 28 labelled entries, one per field, whether or not any of
        // them are null.
        return stbuf.toString();
    }
}
