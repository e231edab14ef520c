/*
 * Carries the values of one purchase-request line as a mutable Serializable bean. Header values
 * (buyer, purchase classification, elaboration date and time, header observations) sit beside item
 * values (article, unit, cost center, account, quantities, purchase-order references). Every
 * setter only assigns its own field and every getter only returns it, with no validation, parsing
 * or update of a related field, so callers keep related fields consistent. All fields are Strings
 * except the boolean editing flag and the Object-typed JIF. toString builds a labelled text dump
 * of most fields.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import java.io.Serializable;

public class PanelNuevaSolicitudCOTO
    implements Serializable {
  private String observacionDetalle;
  /**
   * Distinct from codigoarticulo and descripcionarticulo; no setter fills one of these from
   * another.
   */
  private String articulo;
  private String observacionProveedor;
  /**
   * Starts true, while every other field starts null. Only setEditarCantidadSolicitada changes it,
   * and nothing in this class consults it when cantidadsolicitada is set.
   */
  private boolean editarCantidadSolicitada = true;
  private String id;
  /**
   * Kept apart from tipoArticuloAnt: setting one never changes the other, so any copying of the
   * earlier type into tipoArticuloAnt is up to the caller.
   */
  private String tipoArticulo;
  /**
   * Typed Object, so it accepts any value. Because the class is Serializable, whatever is stored
   * here must itself be serializable for the bean to be written.
   */
  private Object JIF;
  private String action;
  private String estadoSolicitud;

  /**
   * Description side of a code pair whose identifier lives in idClasificacioncompra. The same
   * split holds for comprador/idComprador, unidadmedida/idUnidadmedida,
   * centrodecostos/idCentrodecostos and cuentacontable/idcuentacontable, and no setter updates its
   * partner.
   */
  private String clasificacioncompra;
  /**
   * Backs two accessor pairs: set/getNumerosolicitudcompra and set/getNumeroSolicitudcompra read
   * and write this same field. A value set through either name is therefore seen through both.
   */
  private String numerosolicitudcompra;
  private String item;
  private String codigoarticulo;
  private String descripcionarticulo;
  private String unidadmedida;
  /**
   * Separate from codigoplano, just as codigoespecificaciontecnica is separate from
   * codigoespecificacion; the class stores and prints all four independently.
   */
  private String codigodeplano;
  private String codigoespecificaciontecnica;
  private String centrodecostos;
  private String tipoplancuentas;
  private String cuentacontable;
  private String idcuentacontable;
  /**
   * Quantities are kept as text here, as are cantidadtotalpedida and canprocesada. Nothing in this
   * class parses them, so a value such as "12,5" or an empty string is stored unchanged and any
   * numeric check belongs to the caller.
   */
  private String cantidadsolicitada;
  private String tiponegociacion;
  private String periodicidad;
  private String vigencia;
  private String cantidadtotalpedida;
  private String fuente;
  private String estado;
  private String tipoArticuloAnt;
  private String detalle;
  private String s;
  /**
   * Date and time of elaboration are separate strings with no format enforced.
   */
  private String fechaelaboracion;
  private String horaelaboracion;
  private String comprador;
  private String compradorDescripcion;
private String observacionesEncabezado;
    private String nroOrdenCompra;
    private String itemOrdenCompra;
  private String idComprador;
  private String idClasificacioncompra;
  private String idUnidadmedida;
  private String idCentrodecostos;
  private String codigoespecificacion;
  private String codigoplano;
  /**
   * Separate from item; toString prints each under its own label.
   */
  private String itemSolicitudcompra;
  private String canprocesada;

  public void setNumerosolicitudcompra(String numerosolicitudcompra) {
    this.numerosolicitudcompra = numerosolicitudcompra;
  }

  public String getNumerosolicitudcompra() {
    return numerosolicitudcompra;
  }

  public void setItem(String item) {
    this.item = item;
  }

  public String getItem() {
    return item;
  }

  public void setCodigoarticulo(String codigoarticulo) {
    this.codigoarticulo = codigoarticulo;
  }

  public String getCodigoarticulo() {
    return codigoarticulo;
  }

  public void setDescripcionarticulo(String descripcionarticulo) {
    this.descripcionarticulo = descripcionarticulo;
  }

  public String getDescripcionarticulo() {
    return descripcionarticulo;
  }

  public void setUnidadmedida(String unidadmedida) {
    this.unidadmedida = unidadmedida;
  }

  public String getUnidadmedida() {
    return unidadmedida;
  }

  public void setCodigodeplano(String codigodeplano) {
    this.codigodeplano = codigodeplano;
  }

  public String getCodigodeplano() {
    return codigodeplano;
  }

  public void setCodigoespecificaciontecnica(String codigoespecificaciontecnica) {
    this.codigoespecificaciontecnica = codigoespecificaciontecnica;
  }

  public String getCodigoespecificaciontecnica() {
    return codigoespecificaciontecnica;
  }

  public void setCentrodecostos(String centrodecostos) {
    this.centrodecostos = centrodecostos;
  }

  public String getCentrodecostos() {
    return centrodecostos;
  }

  public void setTipoplancuentas(String tipoplancuentas) {
    this.tipoplancuentas = tipoplancuentas;
  }

  public String getTipoplancuentas() {
    return tipoplancuentas;
  }

  public void setCuentacontable(String cuentacontable) {
    this.cuentacontable = cuentacontable;
  }

  public String getCuentacontable() {
    return cuentacontable;
  }

  public void setIdcuentacontable(String idcuentacontable) {
    this.idcuentacontable = idcuentacontable;
  }

  public String getIdcuentacontable() {
    return idcuentacontable;
  }

  public void setCantidadsolicitada(String cantidadsolicitada) {
    this.cantidadsolicitada = cantidadsolicitada;
  }

  public String getCantidadsolicitada() {
    return cantidadsolicitada;
  }

  public void setTiponegociacion(String tiponegociacion) {
    this.tiponegociacion = tiponegociacion;
  }

  public String getTiponegociacion() {
    return tiponegociacion;
  }

  public void setPeriodicidad(String periodicidad) {
    this.periodicidad = periodicidad;
  }

  public String getPeriodicidad() {
    return periodicidad;
  }

  public void setVigencia(String vigencia) {
    this.vigencia = vigencia;
  }

  public String getVigencia() {
    return vigencia;
  }

  public void setCantidadtotalpedida(String cantidadtotalpedida) {
    this.cantidadtotalpedida = cantidadtotalpedida;
  }

  public String getCantidadtotalpedida() {
    return cantidadtotalpedida;
  }

  public void setFuente(String fuente) {
    this.fuente = fuente;
  }

  public String getFuente() {
    return fuente;
  }

  public void setEstado(String estado) {
    this.estado = estado;
  }

  public String getEstado() {
    return estado;
  }

  public String getId() {
    return id;
  }

  public String getTipoArticulo() {
    return tipoArticulo;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setTipoArticulo(String tipoArticulo) {
    this.tipoArticulo = tipoArticulo;
  }

  public String getAction() {
    return action;
  }

  public Object getJIF() {
    return JIF;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setJIF(Object JIF) {
    this.JIF = JIF;
  }

  public String getEstadoSolicitud() {
    return estadoSolicitud;
  }

  public void setEstadoSolicitud(String estadoSolicitud) {
    this.estadoSolicitud = estadoSolicitud;
  }

  public String getClasificacioncompra() {
    return clasificacioncompra;
  }

  public void setClasificacioncompra(String clasificacioncompra) {
    this.clasificacioncompra = clasificacioncompra;
  }

  public String getTipoArticuloAnt() {
    return tipoArticuloAnt;
  }

  public void setTipoArticuloAnt(String tipoArticuloAnt) {
    this.tipoArticuloAnt = tipoArticuloAnt;
  }

  public String getDetalle() {
    return detalle;
  }

  public void setDetalle(String detalle) {
    this.detalle = detalle;
  }

  public String getS() {
    return s;
  }

  public void setS(String s) {
    this.s = s;
  }

  public String getFechaelaboracion() {
    return fechaelaboracion;
  }

  public void setFechaelaboracion(String fechaelaboracion) {
    this.fechaelaboracion = fechaelaboracion;
  }

  public String getHoraelaboracion() {
    return horaelaboracion;
  }

  public void setHoraelaboracion(String horaelaboracion) {
    this.horaelaboracion = horaelaboracion;
  }

  public String getObservacionesEncabezado() {
    return observacionesEncabezado;
  }

  public void setObservacionesEncabezado(String observacionesEncabezado) {
    this.observacionesEncabezado = observacionesEncabezado;
  }

  public String getComprador() {
    return comprador;
  }

  public void setComprador(String comprador) {
    this.comprador = comprador;
  }

  public String getCompradorDescripcion() {
    return compradorDescripcion;
  }

  public void setCompradorDescripcion(String compradorDescripcion) {
    this.compradorDescripcion = compradorDescripcion;
  }

  public String getItemOrdenCompra() {
    return itemOrdenCompra;
  }

  public String getNroOrdenCompra() {
    return nroOrdenCompra;
  }

  public void setItemOrdenCompra(String itemOrdenCompra) {
    this.itemOrdenCompra = itemOrdenCompra;
  }

  public void setNroOrdenCompra(String nroOrdenCompra) {
    this.nroOrdenCompra = nroOrdenCompra;
  }

  /**
   * Builds the dump in one StringBuffer, one label per field with the value in square brackets,
   * and a null field is appended as the text null. For example, with id set to "7" and
   * tipoArticulo unset, the output contains id[7] and tipoArticulo[null]. observacionDetalle,
   * observacionProveedor, editarCantidadSolicitada, fechaelaboracion, horaelaboracion,
   * observacionesEncabezado and canprocesada are not printed. A new field shows up only if a line
   * is added here.
   */
  public String toString() {
    StringBuffer retorno = new StringBuffer("");
    retorno.append("---------------------------------------------------");
    retorno.append(new StringBuffer("id[").append(id).append("]\n"));
    retorno.append(new StringBuffer("tipoArticulo[").append(tipoArticulo).append("]\n"));
    // StringBuffer.append(Object) goes through String.valueOf, so JIF is rendered by its own
    // toString, or as null when unset.
    retorno.append(new StringBuffer("JIF[").append(JIF).append("\n]"));
    retorno.append(new StringBuffer("action[").append(action).append("]\n"));
    retorno.append(new StringBuffer("estadoSolicitud[").append(estadoSolicitud).append("]\n"));
    retorno.append(new StringBuffer("idClasificacioncompra[").append(idClasificacioncompra).
                   append("]\n"));
    retorno.append(new StringBuffer("clasificacioncompra[").append(clasificacioncompra).append(
        "]\n"));
    retorno.append(new StringBuffer("comprador[").append(comprador).append("]\n"));
    retorno.append(new StringBuffer("compradorDescripcion[").append(compradorDescripcion).append(
        "]\n"));
    retorno.append(new StringBuffer("idComprador[").append(idComprador).append("]\n"));

    retorno.append(new StringBuffer("numerosolicitudcompra[").append(numerosolicitudcompra).append(
        "]\n"));
    retorno.append(new StringBuffer("item[").append(item).append("]\n"));

    retorno.append(new StringBuffer("codigoarticulo[").append(codigoarticulo).append("]\n"));
    // Prints the articulo field, not codigoarticulo from the line above.
    retorno.append(new StringBuffer("ARTICULO[").append(articulo).append("]\n"));
    retorno.append(new StringBuffer("descripcionarticulo[").append(descripcionarticulo).append(
        "]\n"));
    retorno.append(new StringBuffer("idUnidadmedida[").append(idUnidadmedida).append("]\n"));
    retorno.append(new StringBuffer("unidadmedida[").append(unidadmedida).append("]\n"));
    retorno.append(new StringBuffer("codigodeplano[").append(codigodeplano).append("]\n"));
retorno.append(new StringBuffer("codigoplano[").append(codigoplano).append("]\n"));
    retorno.append(new StringBuffer("codigoespecificacion[").append(codigoespecificacion).append(
        "]\n"));
    retorno.append(new StringBuffer("codigoespecificaciontecnica[").append(
        codigoespecificaciontecnica).append("]\n"));
    retorno.append(new StringBuffer("idCentrodecostos[").append(idCentrodecostos).append("]\n"));
    retorno.append(new StringBuffer("centrodecostos[").append(centrodecostos).append("]\n"));
    retorno.append(new StringBuffer("tipoplancuentas[").append(tipoplancuentas).append("]\n"));
    retorno.append(new StringBuffer("cuentacontable[").append(cuentacontable).append("]\n"));
    retorno.append(new StringBuffer("idcuentacontable[").append(idcuentacontable).append("]\n"));
    retorno.append(new StringBuffer("cantidadsolicitada[").append(cantidadsolicitada).append(
        "]\n"));
    retorno.append(new StringBuffer("tiponegociacion[").append(tiponegociacion).append("]\n"));
    retorno.append(new StringBuffer("periodicidad[").append(periodicidad).append("]\n"));
    retorno.append(new StringBuffer("vigencia[").append(vigencia).append("]\n"));
    retorno.append(new StringBuffer("cantidadtotalpedida[").append(cantidadtotalpedida).append(
        "]\n"));
    retorno.append(new StringBuffer("fuente[").append(fuente).append("]\n"));
    retorno.append(new StringBuffer("nroOrdenCompra[").append(nroOrdenCompra).append("]\n"));
    retorno.append(new StringBuffer("itemOrdenCompra[").append(itemOrdenCompra).append("]\n"));
    retorno.append(new StringBuffer("estado[").append(estado).append("]\n"));
    retorno.append(new StringBuffer("tipoArticuloAnt[").append(tipoArticuloAnt).append("]\n"));
    // Reads the same numerosolicitudcompra field as the earlier line, so both labels always show
    // the same value.
    retorno.append(new StringBuffer("numeroSolicitudcompra[").append(numerosolicitudcompra).append(
        "]\n"));
    retorno.append(new StringBuffer("itemSolicitudcompra[").append(itemSolicitudcompra).append(
        "]\n"));
    retorno.append(new StringBuffer("detalle[").append(detalle).append("]\n"));
    retorno.append(new StringBuffer("s[").append(s).append("]\n"));
    retorno.append("---------------------------------------------------");
    return retorno.toString();
  }

  public String getIdComprador() {
    return idComprador;
  }

  public void setIdComprador(String idComprador) {
    this.idComprador = idComprador;
  }

  public String getIdCentrodecostos() {
    return idCentrodecostos;
  }

  public String getIdClasificacioncompra() {
    return idClasificacioncompra;
  }

  public String getIdUnidadmedida() {
    return idUnidadmedida;
  }

  public void setIdCentrodecostos(String idCentrodecostos) {
    this.idCentrodecostos = idCentrodecostos;
  }

  public void setIdClasificacioncompra(String idClasificacioncompra) {
    this.idClasificacioncompra = idClasificacioncompra;
  }

  public void setIdUnidadmedida(String idUnidadmedida) {
    this.idUnidadmedida = idUnidadmedida;
  }

  public String getCodigoplano() {
    return codigoplano;
  }

  public void setCodigoplano(String codigoplano) {
    this.codigoplano = codigoplano;
  }

  public String getItemSolicitudcompra() {
    return itemSolicitudcompra;
  }

  public String getNumeroSolicitudcompra() {
    return numerosolicitudcompra;
  }

  public void setItemSolicitudcompra(String itemSolicitudcompra) {
    this.itemSolicitudcompra = itemSolicitudcompra;
  }

  public void setNumeroSolicitudcompra(String numerosolicitudcompra) {
    this.numerosolicitudcompra = numerosolicitudcompra;
  }

  /**
   * The is prefix makes bean-property tools see a boolean property named editarCantidadSolicitada.
   * It returns true until a caller sets false.
   */
  public boolean isEditarCantidadSolicitada() {
    return editarCantidadSolicitada;
  }

  public void setEditarCantidadSolicitada(boolean editarCantidadSolicitada) {
    this.editarCantidadSolicitada = editarCantidadSolicitada;
  }

  public String getObservacionProveedor() {
    return observacionProveedor;
  }

  public void setObservacionProveedor(String observacionProveedor) {
    this.observacionProveedor = observacionProveedor;
  }

  public String getCanprocesada() {
    return canprocesada;
  }

  public String getCodigoespecificacion() {
    return codigoespecificacion;
  }

  public void setCanprocesada(String canprocesada) {
    this.canprocesada = canprocesada;
  }

  public void setCodigoespecificacion(String codigoespecificacion) {
    this.codigoespecificacion = codigoespecificacion;
  }

  public String getArticulo() {
    return articulo;
  }

  public void setArticulo(String articulo) {
    this.articulo = articulo;
  }

  /**
   * One of three separate observation fields, beside observacionesEncabezado and
   * observacionProveedor; none is copied into another.
   */
  public String getObservacionDetalle() {
    return observacionDetalle;
  }

  public void setObservacionDetalle(String observacionDetalle) {
    this.observacionDetalle = observacionDetalle;
  }

}
