/*
 * Holds one article record as a flat, serializable set of String properties that other code fills
 * through setters and reads back through getters. Each accessor pair touches only its own field,
 * so fields can be set in any order and none depends on another. Nothing is computed, validated or
 * defaulted here. Because the class declares no constructor, a new instance starts with every
 * field null. Values such as prices, quantities and weights stay as the exact text given until
 * some caller parses them.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

/**
 * No equals or hashCode is declared, so two instances holding identical values are still different
 * objects; a set or map key lookup matches only the same instance. Every field is a String, so
 * default serialization needs nothing extra, but all type conversion is left to callers.
 */
public class ArticuloTemporalTO  implements Serializable {
   /**
    * Held as text, unlike the long id of AsignacionLocalizacionesBean. A caller converting it must
    * handle null, since nothing here assigns a value.
    */
   private String id;
   private String codigoArticulo;
   private String descripcion;
   private String unidadMedida;
   private String claseArticulo;
   private String grupoArticulo;
   private String subGrupoArticulo;
   private String divisionResponsable;
   /**
    * Like every field, this takes any string. Nothing restricts it to a set of allowed values, so
    * different spellings of the same answer are all stored as given.
    */
   private String articuloCritico;
   private String reposicionOT;
   /**
    * tipoPlanCuenta, cuentaContable and idCtaContable are stored separately. Setting one never
    * updates the others, so keeping the three consistent falls to the caller.
    */
   private String tipoPlanCuenta;
   private String cuentaContable;
   private String idCtaContable;
   /**
    * Prices are text: a value like "1500.75" or "1.500,75" is kept verbatim. No decimal separator
    * or currency rule is applied, so the reader decides how to parse it.
    */
   private String valorUnitNormal;
   private String valorUnitConsignacion;
   private String codigoBarras;
   private String observaciones;
   private String reorden;
   private String especTecnicas;
   private String planos;
   /**
    * estado is any string, and no transitions are enforced. A setter call can move it from any
    * value to any other.
    */
   private String estado;
   private String clasifCompras;
   /**
    * unidadMedidaCompra and descripcionCompra are independent of unidadMedida and descripcion;
    * nothing here copies one into the other.
    */
   private String unidadMedidaCompra;
   private String descripcionCompra;
   private String partidaArancelaria;
   /**
    * esLibredeAranceles is not derived from partidaArancelaria or any other field; each is set on
    * its own.
    */
   private String esLibredeAranceles;
   private String codigoIncomex;
   private String tipoMaterial;
   /**
    * The quantities from tiempoReposicion through cantidadReserva are text as well, so nothing
    * here keeps pedidoMinimo at or below pedidoMaximo. For example, a minimum of "50" and a
    * maximum of "10" are both accepted.
    */
   private String tiempoReposicion;
   private String puntoPedido;
   private String stockSeguridad;
   private String pedidoMaximo;
   private String pedidoMinimo;
   private String pedirMultiplos;
   private String cantidadReserva;
   private String perteneceaM;
   private String norma;
   private String modelo;
   private String catalogo;
   private String numeroPartes;
   private String rastreabilidad;
   /**
    * The two quality-control fields are separate; a value in controlCalidadBagre says nothing
    * about controlCalidadMedellin.
    */
   private String controlCalidadBagre;
   private String controlCalidadMedellin;
   private String descripcionAdicionalIngles;
   private String descripcionAdicionalEspanol;
   /**
    * foto holds whatever string it is given; this class does no loading or encoding.
    */
   private String foto;
   /**
    * peso and volumen carry no unit or numeric type, so a value such as "2.5" is stored exactly as
    * given.
    */
   private String peso;
   private String volumen;
   private String quimico;

    /**
     * Setters assign directly with no null or blank check, so passing null clears the value and
     * the last call wins.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored reference. String is immutable, so callers cannot change the record's
     * state through it.
     */
    public String getId() {
        return id;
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

    public void setClaseArticulo(String claseArticulo) {
        this.claseArticulo = claseArticulo;
    }

    public String getClaseArticulo() {
        return claseArticulo;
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

    public void setDivisionResponsable(String divisionResponsable) {
        this.divisionResponsable = divisionResponsable;
    }

    public String getDivisionResponsable() {
        return divisionResponsable;
    }

    public void setArticuloCritico(String articuloCritico) {
        this.articuloCritico = articuloCritico;
    }

    public String getArticuloCritico() {
        return articuloCritico;
    }

    public void setReposicionOT(String reposicionOT) {
        this.reposicionOT = reposicionOT;
    }

    public String getReposicionOT() {
        return reposicionOT;
    }

    public void setTipoPlanCuenta(String tipoPlanCuenta) {
        this.tipoPlanCuenta = tipoPlanCuenta;
    }

    public String getTipoPlanCuenta() {
        return tipoPlanCuenta;
    }

    public void setCuentaContable(String cuentaContable) {
        this.cuentaContable = cuentaContable;
    }

    public String getCuentaContable() {
        return cuentaContable;
    }

    public void setIdCtaContable(String idCtaContable) {
        this.idCtaContable = idCtaContable;
    }

    public String getIdCtaContable() {
        return idCtaContable;
    }

    public void setValorUnitNormal(String valorUnitNormal) {
        this.valorUnitNormal = valorUnitNormal;
    }

    public String getValorUnitNormal() {
        return valorUnitNormal;
    }

    public void setValorUnitConsignacion(String valorUnitConsignacion) {
        this.valorUnitConsignacion = valorUnitConsignacion;
    }

    public String getValorUnitConsignacion() {
        return valorUnitConsignacion;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setReorden(String reorden) {
        this.reorden = reorden;
    }

    public String getReorden() {
        return reorden;
    }

    public void setEspecTecnicas(String especTecnicas) {
        this.especTecnicas = especTecnicas;
    }

    public String getEspecTecnicas() {
        return especTecnicas;
    }

    public void setPlanos(String planos) {
        this.planos = planos;
    }

    public String getPlanos() {
        return planos;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return estado;
    }

    public void setClasifCompras(String clasifCompras) {
        this.clasifCompras = clasifCompras;
    }

    public String getClasifCompras() {
        return clasifCompras;
    }

    public void setUnidadMedidaCompra(String unidadMedidaCompra) {
        this.unidadMedidaCompra = unidadMedidaCompra;
    }

    public String getUnidadMedidaCompra() {
        return unidadMedidaCompra;
    }

    public void setDescripcionCompra(String descripcionCompra) {
        this.descripcionCompra = descripcionCompra;
    }

    public String getDescripcionCompra() {
        return descripcionCompra;
    }

    public void setPartidaArancelaria(String partidaArancelaria) {
        this.partidaArancelaria = partidaArancelaria;
    }

    public String getPartidaArancelaria() {
        return partidaArancelaria;
    }

    public void setEsLibredeAranceles(String esLibredeAranceles) {
        this.esLibredeAranceles = esLibredeAranceles;
    }

    public String getEsLibredeAranceles() {
        return esLibredeAranceles;
    }

    public void setCodigoIncomex(String codigoIncomex) {
        this.codigoIncomex = codigoIncomex;
    }

    public String getCodigoIncomex() {
        return codigoIncomex;
    }

    public void setTipoMaterial(String tipoMaterial) {
        this.tipoMaterial = tipoMaterial;
    }

    public String getTipoMaterial() {
        return tipoMaterial;
    }

    public void setTiempoReposicion(String tiempoReposicion) {
        this.tiempoReposicion = tiempoReposicion;
    }

    public String getTiempoReposicion() {
        return tiempoReposicion;
    }

    public void setPuntoPedido(String puntoPedido) {
        this.puntoPedido = puntoPedido;
    }

    public String getPuntoPedido() {
        return puntoPedido;
    }

    public void setStockSeguridad(String stockSeguridad) {
        this.stockSeguridad = stockSeguridad;
    }

    public String getStockSeguridad() {
        return stockSeguridad;
    }

    public void setPedidoMaximo(String pedidoMaximo) {
        this.pedidoMaximo = pedidoMaximo;
    }

    public String getPedidoMaximo() {
        return pedidoMaximo;
    }

    public void setPedidoMinimo(String pedidoMinimo) {
        this.pedidoMinimo = pedidoMinimo;
    }

    public String getPedidoMinimo() {
        return pedidoMinimo;
    }

    public void setPedirMultiplos(String pedirMultiplos) {
        this.pedirMultiplos = pedirMultiplos;
    }

    public String getPedirMultiplos() {
        return pedirMultiplos;
    }

    public void setCantidadReserva(String cantidadReserva) {
        this.cantidadReserva = cantidadReserva;
    }

    public String getCantidadReserva() {
        return cantidadReserva;
    }

    public void setPerteneceaM(String perteneceaM) {
        this.perteneceaM = perteneceaM;
    }

    public String getPerteneceaM() {
        return perteneceaM;
    }

    public void setNorma(String norma) {
        this.norma = norma;
    }

    public String getNorma() {
        return norma;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getModelo() {
        return modelo;
    }

    public void setCatalogo(String catalogo) {
        this.catalogo = catalogo;
    }

    public String getCatalogo() {
        return catalogo;
    }

    public void setNumeroPartes(String numeroPartes) {
        this.numeroPartes = numeroPartes;
    }

    public String getNumeroPartes() {
        return numeroPartes;
    }

    public void setRastreabilidad(String rastreabilidad) {
        this.rastreabilidad = rastreabilidad;
    }

    public String getRastreabilidad() {
        return rastreabilidad;
    }

    public void setControlCalidadBagre(String controlCalidadBagre) {
        this.controlCalidadBagre = controlCalidadBagre;
    }

    public String getControlCalidadBagre() {
        return controlCalidadBagre;
    }

    public void setControlCalidadMedellin(String controlCalidadMedellin) {
        this.controlCalidadMedellin = controlCalidadMedellin;
    }

    public String getControlCalidadMedellin() {
        return controlCalidadMedellin;
    }

    /**
     * The English and Spanish additional descriptions are independent fields; filling one never
     * fills the other.
     */
    public void setDescripcionAdicionalIngles(String descripcionAdicionalIngles) {
        this.descripcionAdicionalIngles = descripcionAdicionalIngles;
    }

    public String getDescripcionAdicionalIngles() {
        return descripcionAdicionalIngles;
    }

    public void setDescripcionAdicionalEspanol(String descripcionAdicionalEspanol) {
        this.descripcionAdicionalEspanol = descripcionAdicionalEspanol;
    }

    public String getDescripcionAdicionalEspanol() {
        return descripcionAdicionalEspanol;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getFoto() {
        return foto;
    }

    public String getPeso() {
        return peso;
    }

    public String getVolumen() {
        return volumen;
    }

	public void setPeso(String peso) {
		this.peso = peso;
	}

	public void setVolumen(String volumen) {
		this.volumen = volumen;
	}

	public String getQuimico() {
		return quimico;
	}

	/**
	 * setQuimico, like every setter here, returns void, so calls cannot be chained.
	 */
	public void setQuimico(String quimico) {
		this.quimico = quimico;
	}

}
