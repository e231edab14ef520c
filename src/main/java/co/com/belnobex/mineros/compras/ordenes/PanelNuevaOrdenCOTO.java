/*
 * Holds, as String fields plus one untyped Object, the values of a quotation panel: request and
 * article data, supplier, buyer, payment terms, quantities, cost, tax, dates and order numbers.
 * Callers fill it through setters and read it back through getters. No method validates, parses or
 * computes anything, so numbers and dates stay as whatever text was stored, and null or empty
 * input is kept as given. Several values have two accessor spellings, and the pairs differ: some
 * share one field while others keep separate fields, so the spelling a caller picks decides what
 * it reads back. toString writes a fixed subset of fields, one per line, for logging.
 */
package co.com.belnobex.mineros.compras.ordenes;

import java.io.Serializable;

/**
 * <p>Title: Bean de datos para el panel de cotizacion </p>
 * <p>Description: Bean de datos para el panel de cotizacion </p>
 */

public class PanelNuevaOrdenCOTO implements Serializable {

  /**
   * id --> de la solicitud de compra
   * tipoArticulo -> tipoarticulo solicitud
   * action
   * estadoSolicitud
   * clasificacioncompra
   * descripcionarticulo
   * unidadmedida
   * codigodeplano
   * codigoespecificaciontecnica
   * centrocostos
   * tipoplancuentas
   * cuentacontable
   * cantidadsolicitada
   * tiponegociacion  ( tipo compra)
   * periodicidad
   * vigencia
   * cantidadpedida
   * proveedor
   * proveedordsc
   * proveedorFinanciero
   * proveedorFinancierodsc
   * tipoNegociacion
   * costoUnitario
   * iva
   * cantidadTotalPedida
   * tipoCompra
   * tipoMoneda
   * observacionesEstado
   * fechaEntrega
   * numeroOrdenCompra
   */
  private String id;
  /**
   * Kept apart from tipoMoneda: setTipoMoneda and setTipoMonedaDsc each write only their own
   * field. toString prints tipoMoneda but never this one.
   */
  private String tipoMonedaDsc;
  private String tipoArticulo;
  private String action;
  private String estadoSolicitud;
  private String clasificacioncompra;
  private String descripcionarticulo;
  private String unidadmedida;
  private String codigodeplano;
  private String codigoespecificaciontecnica;
  private String centrocostos;
  private String tipoplancuentas;
  private String cuentacontable;
  /**
   * Separate from cuentacontable; each has its own setter and getter, and toString prints both one
   * after the other.
   */
  private String idcuentacontable;
  private String cantidadsolicitada;
  /**
   * setTiponegociacion y setTipoNegociacion escriben este campo.
   */
  private String tiponegociacion; //  tipo compra
  private String periodicidad;
  private String vigencia;
  /**
   * Not the same field as cantidadTotalPedida. setCantidadtotalpedida and getCantidadtotalpedida
   * use this one, while setCantidadTotalPedida and getCantidadTotalPedida use the other. A value
   * stored through one spelling is not seen through the other, and toString prints both.
   */
  private String cantidadtotalpedida;
  private String cantidadpedida;
  private String estado;
  /**
   * Distinct from numeroordencompra: getNumeroOrdenCompra and setNumeroOrdenCompra use this field,
   * getNumeroordencompra and setNumeroordencompra use the other, and toString prints only this
   * one.
   */
  private String numeroOrdenCompra;
  private String proveedor;
  private String proveedordsc;
  private String proveedorFinanciero;
  private String proveedorFinancierodsc;
  private String idIncoterms;
  private String comprador;
  private String compradorDescripcion;
  /**
   * Only toString reads it. Both setTipoNegociacion and setTiponegociacion store into
   * tiponegociacion, and getTiponegociacion returns that field.
   */
  private String tipoNegociacion;
  /**
   * Only toString reads it. getCostoUnitario, setCostoUnitario, getCostounitario and
   * setCostounitario all work on costounitario instead.
   */
  private String costoUnitario;
  /**
   * Solo lo lee toString: getValorTotal y setValorTotal usan valortotal.
   */
  private String valorTotal;
  private String cantidadTotalPedida;
  private String tipoCompra;
  private String tipoMoneda;
  /**
   * Only toString reads it. getObservacionesEstado, setObservacionesEstado and their lower-case
   * twins all use observacionesestado.
   */
  private String observacionesEstado;
  /**
   * Solo lo lee toString: getFechaEntrega y setFechaEntrega usan fechaentrega.
   */
  private String fechaEntrega;
  private String observaciones;
  private String detalle;
  private String fechaElaboracion;
  private String horaElaboracion;
  private String idIncotermsdsc;
  private String condicionespago;
  private String diasvencimiento;
  private String forma1porc;
  private String forma1dias;
  private String forma2porc;
  private String forma2dias;
  private String numeroordencompra;
  private String item;
  private String codigoarticulo;
  private String nrosolicitudcompra;
  private String itemsolicitudcompra;
  private String nroordencomprarel;
  private String itemordencomprarel;
  /**
   * Shared store behind both cost getters. A value set with setCostoUnitario comes back from
   * getCostounitario, and the reverse. toString does not print it.
   */
  private String costounitario;
  /**
   * One field with one setter and getter; toString prints it under the label iva.
   */
  private String iva;
  private String numerocotizacion;
  private String fechaentrega;
  private String fechavencimiento;
  /**
   * Both getValorTotal and getValortotal return this field; toString never prints it.
   */
  private String valortotal;
  private String cantidadrecibida;
  /**
   * Shared by getObservacionesEstado and getObservacionesestado and by both matching setters;
   * toString does not print it.
   */
  private String observacionesestado;

  /**
   * Stored and returned as the same reference. The class is Serializable and this field is not
   * transient, so serializing the bean needs it to be null or a Serializable object; otherwise
   * ObjectOutputStream throws NotSerializableException. toString does not print it.
   */
  private Object JIF;

  public void setCantidadtotalpedida(String cantidadtotalpedida)   {
    this.cantidadtotalpedida = cantidadtotalpedida;
  }
  /**
   * Returns the lower-case field only; a value set with setCantidadTotalPedida is not returned
   * here.
   */
  public String getCantidadtotalpedida()   {
    return cantidadtotalpedida;
  }

  public String getId() {
    return id;
  }

  public String getTipoArticulo() {
    return tipoArticulo;
  }

  public void setId(String value) {
    id = value;
  }

  public void setTipoArticulo(String value) {
    tipoArticulo = value;
  }

  public String getAction() {
    return action;
  }

  /**
   * Hands back the exact object passed to setJIF, with no copy or cast; callers cast it
   * themselves.
   */
  public Object getJIF(){
      return JIF;
  }

  public void setAction(String value) {
    action = value;
  }

  public void setJIF(Object jif){
    JIF = jif;
  }

  public String getEstadoSolicitud() {
    return estadoSolicitud;
  }

  public void setEstadoSolicitud(String value) {
    estadoSolicitud = value;
  }

  public String getClasificacioncompra() {
    return clasificacioncompra;
  }

  public void setClasificacioncompra(String value) {
    clasificacioncompra = value;
  }

  /**
   * Reads cantidadTotalPedida, which setCantidadtotalpedida does not write. For example, after
   * setCantidadtotalpedida("10") this still returns null unless setCantidadTotalPedida was called.
   */
  public String getCantidadTotalPedida() {
    return cantidadTotalPedida;
  }

  /**
   * Returns costounitario, so it always matches getCostounitario.
   */
  public String getCostoUnitario() {
    return costounitario;
  }

  /**
   * Returns fechaentrega, so it always matches getFechaentrega.
   */
  public String getFechaEntrega() {
    return fechaentrega;
  }

  /**
   * Returns observacionesestado, the same value as getObservacionesestado.
   */
  public String getObservacionesEstado() {
    return observacionesestado;
  }

  public String getProveedor() {
    return proveedor;
  }

  public String getProveedordsc() {
    return proveedordsc;
  }

  public String getTipoCompra() {
    return tipoCompra;
  }

  public String getTipoMoneda() {
    return tipoMoneda;
  }

  public String getValorTotal() {
    return valortotal;
  }

  public void setCantidadTotalPedida(String value) {
    cantidadTotalPedida = value;
  }

  /**
   * Writes the same field as setCostounitario, so whichever of the two is called last decides the
   * cost both getters report.
   */
  public void setCostoUnitario(String value) {
    costounitario = value;
  }

  /**
   * Escribe fechaentrega, como setFechaentrega: JTableUtil llena la fila con cualquiera de los dos
   * (la columna "FECHA ENTREGA" casa con ambos nombres) y el detalle de la orden lee fechaentrega.
   */
  public void setFechaEntrega(String value) {
    fechaentrega = value;
  }

  /**
   * Writes the same field as setObservacionesestado; the later call of the two wins.
   */
  public void setObservacionesEstado(String value) {
    observacionesestado = value;
  }

  public void setProveedor(String value) {
    proveedor = value;
  }

  public void setProveedordsc(String value) {
    proveedordsc = value;
  }

  public void setTipoCompra(String value) {
    tipoCompra = value;
  }

  public void setTipoMoneda(String value) {
    tipoMoneda = value;
  }

  /**
   * Escribe tiponegociacion, como setTiponegociacion (la columna "TIPO NEGOCIACION" casa con ambos).
   */
  public void setTipoNegociacion(String value) {
    tiponegociacion = value;
  }

  /**
   * Escribe valortotal, como setValortotal (la columna "VALOR TOTAL" casa con ambos).
   */
  public void setValorTotal(String value) {
    valortotal = value;
  }

  /**
   * Reads numeroOrdenCompra only. A number stored with setNumeroordencompra comes back from
   * getNumeroordencompra, not from here.
   */
  public String getNumeroOrdenCompra() {
    return numeroOrdenCompra;
  }

  /**
   * Independent of setNumeroordencompra; setting one leaves the other unchanged.
   */
  public void setNumeroOrdenCompra(String value) {
    numeroOrdenCompra = value;
  }

  public String getProveedorFinanciero() {
    return proveedorFinanciero;
  }

  public String getProveedorFinancierodsc() {
    return proveedorFinancierodsc;
  }

  public void setProveedorFinanciero(String value) {
    proveedorFinanciero = value;
  }

  public void setProveedorFinancierodsc(String value) {
    proveedorFinancierodsc = value;
  }

  public String getIdIncoterms() {
    return idIncoterms;
  }

  public void setIdIncoterms(String value) {
    idIncoterms = value;
  }

  public String getComprador() {
    return comprador;
  }

  public void setComprador(String value) {
    comprador = value;
  }

  public String getObservaciones() {
    return observaciones;
  }

  public void setObservaciones(String value) {
    observaciones = value;
  }

  /**
   * Builds one line per field in the form label-->[value] followed by a newline, in a fixed order.
   * For example, id "15" and a null action give id-->[15] then action-->[null], because appending
   * a null String writes the text null. Each label is the field name, so camel-case and lower-case
   * twins show up under their own labels. Fields such as costounitario, fechaentrega, valortotal
   * and observacionesestado are not printed, so this output can show null for costoUnitario while
   * getCostoUnitario returns a value.
   */
  public String toString(){
    // Starts empty, so a freshly built bean still yields every label, each with [null].
    StringBuffer beanContent = new StringBuffer("");
    beanContent.append(new StringBuffer("id-->[").append(id).append("]\n").toString());
    beanContent.append(new StringBuffer("tipoArticulo-->[").append(tipoArticulo).append("]\n").toString());
    beanContent.append(new StringBuffer("action-->[").append(action).append("]\n").toString());
    beanContent.append(new StringBuffer("estadoSolicitud-->[").append(estadoSolicitud).append("]\n").toString());
    beanContent.append(new StringBuffer("clasificacioncompra-->[").append(clasificacioncompra).append("]\n").toString());
    beanContent.append(new StringBuffer("item-->[").append(item).append("]\n").toString());
    beanContent.append(new StringBuffer("codigoarticulo-->[").append(codigoarticulo).append("]\n").toString());
    beanContent.append(new StringBuffer("descripcionarticulo-->[").append(descripcionarticulo).append("]\n").toString());
    beanContent.append(new StringBuffer("unidadmedida-->[").append(unidadmedida).append("]\n").toString());
    beanContent.append(new StringBuffer("codigodeplano-->[").append(codigodeplano).append("]\n").toString());
    beanContent.append(new StringBuffer("codigoespecificaciontecnica-->[").append(codigoespecificaciontecnica).append("]\n").toString());
    beanContent.append(new StringBuffer("centrocostos-->[").append(centrocostos).append("]\n").toString());
    beanContent.append(new StringBuffer("tipoplancuentas-->[").append(tipoplancuentas).append("]\n").toString());
    beanContent.append(new StringBuffer("cuentacontable-->[").append(cuentacontable).append("]\n").toString());
    beanContent.append(new StringBuffer("idcuentacontable-->[").append(idcuentacontable).append("]\n").toString());
    beanContent.append(new StringBuffer("cantidadsolicitada-->[").append(cantidadsolicitada).append("]\n").toString());
    // Prints the lower-case field, the one both tipo-negociacion setters write.
    beanContent.append(new StringBuffer("tiponegociacion-->[").append(tiponegociacion).append("]\n").toString());
    beanContent.append(new StringBuffer("periodicidad-->[").append(periodicidad).append("]\n").toString());
    beanContent.append(new StringBuffer("vigencia-->[").append(vigencia).append("]\n").toString());
    // Both quantity twins are printed: this lower-case one here, and cantidadTotalPedida further
    // down.
    beanContent.append(new StringBuffer("cantidadtotalpedida-->[").append(cantidadtotalpedida).append("]\n").toString());
    beanContent.append(new StringBuffer("cantidadpedida-->[").append(cantidadpedida).append("]\n").toString());
    beanContent.append(new StringBuffer("estado-->[").append(estado).append("]\n").toString());
    // datos de la forma
    beanContent.append(new StringBuffer("proveedor-->[").append(proveedor).append("]\n").toString());
    beanContent.append(new StringBuffer("proveedordsc-->[").append(proveedordsc).append("]\n").toString());
    beanContent.append(new StringBuffer("proveedorFinanciero-->[").append(proveedorFinanciero).append("]\n").toString());
    beanContent.append(new StringBuffer("proveedorFinancierodsc-->[").append(proveedorFinancierodsc).append("]\n").toString());
    beanContent.append(new StringBuffer("idIncoterms-->[").append(idIncoterms).append("]\n").toString());
    beanContent.append(new StringBuffer("comprador-->[").append(comprador).append("]\n").toString());
    beanContent.append(new StringBuffer("tipoNegociacion-->[").append(tipoNegociacion).append("]\n").toString());
    // Value comes from costoUnitario, not from the costounitario field that the cost getters
    // return.
    beanContent.append(new StringBuffer("costoUnitario-->[").append(costoUnitario).append("]\n").toString());
    beanContent.append(new StringBuffer("iva-->[").append(iva).append("]\n").toString());
    beanContent.append(new StringBuffer("valorTotal-->[").append(valorTotal).append("]\n").toString());
    beanContent.append(new StringBuffer("cantidadTotalPedida-->[").append(cantidadTotalPedida).append("]\n").toString());
    beanContent.append(new StringBuffer("tipoCompra-->[").append(tipoCompra).append("]\n").toString());
    beanContent.append(new StringBuffer("tipoMoneda-->[").append(tipoMoneda).append("]\n").toString());
    // Printed from observacionesEstado, not from observacionesestado, which the getters return.
    beanContent.append(new StringBuffer("observacionesEstado-->[").append(observacionesEstado).append("]\n").toString());
    beanContent.append(new StringBuffer("fechaEntrega-->[").append(fechaEntrega).append("]\n").toString());
    // Only the camel-case order number is printed; numeroordencompra does not appear.
    beanContent.append(new StringBuffer("numeroOrdenCompra-->[").append(numeroOrdenCompra).append("]\n").toString());
    beanContent.append(new StringBuffer("observaciones-->[").append(observaciones).append("]\n").toString());
    beanContent.append(new StringBuffer("detalle-->[").append(detalle).append("]\n").toString());
    // Result always ends with a newline after the last line, detalle.
    return beanContent.toString();
  }

	/**
	 * Writes the lower-case twin, independent of setNumeroOrdenCompra and not printed by toString.
	 */
	public void setNumeroordencompra(String numeroordencompra) {
		this.numeroordencompra = numeroordencompra;
	}

	public String getNumeroordencompra() {
		return numeroordencompra;
	}

	/**
	 * item is printed by toString right after clasificacioncompra, even though it is set through
	 * these later accessors.
	 */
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

	/**
	 * Same effect as setTipoNegociacion. This getter pair is the only way to read the value back.
	 */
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

	/**
	 * The request and related-order numbers and items are four independent strings; no method ties
	 * them together, and toString prints none of them.
	 */
	public void setNrosolicitudcompra(String nrosolicitudcompra) {
		this.nrosolicitudcompra = nrosolicitudcompra;
	}

	public String getNrosolicitudcompra() {
		return nrosolicitudcompra;
	}

	public void setItemsolicitudcompra(String itemsolicitudcompra) {
		this.itemsolicitudcompra = itemsolicitudcompra;
	}

	public String getItemsolicitudcompra() {
		return itemsolicitudcompra;
	}

	public void setNroordencomprarel(String nroordencomprarel) {
		this.nroordencomprarel = nroordencomprarel;
	}

	public String getNroordencomprarel() {
		return nroordencomprarel;
	}

	public void setItemordencomprarel(String itemordencomprarel) {
		this.itemordencomprarel = itemordencomprarel;
	}

	public String getItemordencomprarel() {
		return itemordencomprarel;
	}

	public void setCantidadpedida(String cantidadpedida) {
		this.cantidadpedida = cantidadpedida;
	}

	public String getCantidadpedida() {
		return cantidadpedida;
	}

	/**
	 * Writes the same field as setCostoUnitario; the later call of the two replaces the other's
	 * value.
	 */
	public void setCostounitario(String costounitario) {
		this.costounitario = costounitario;
	}

	public String getCostounitario() {
		return costounitario;
	}

	public void setIva(String iva) {
		this.iva = iva;
	}

	public String getIva() {
		return iva;
	}

	/**
	 * numerocotizacion is stored as given and not printed by toString.
	 */
	public void setNumerocotizacion(String numerocotizacion) {
		this.numerocotizacion = numerocotizacion;
	}

	public String getNumerocotizacion() {
		return numerocotizacion;
	}

	public void setFechaentrega(String fechaentrega) {
		this.fechaentrega = fechaentrega;
	}

	public String getFechaentrega() {
		return fechaentrega;
	}

	/**
	 * fechavencimiento is kept as text with no date parsing, and toString leaves it out.
	 */
	public void setFechavencimiento(String fechavencimiento) {
		this.fechavencimiento = fechavencimiento;
	}

	public String getFechavencimiento() {
		return fechavencimiento;
	}

	/**
	 * Shares valortotal with setValorTotal; a later call to either replaces the value both getters
	 * return.
	 */
	public void setValortotal(String valortotal) {
		this.valortotal = valortotal;
	}

	public String getValortotal() {
		return valortotal;
	}

	/**
	 * cantidadrecibida is separate from every pedida quantity and is not printed by toString.
	 */
	public void setCantidadrecibida(String cantidadrecibida) {
		this.cantidadrecibida = cantidadrecibida;
	}

	public String getCantidadrecibida() {
		return cantidadrecibida;
	}

	/**
	 * Writes the field that both observaciones-estado getters read; the later of this and
	 * setObservacionesEstado wins.
	 */
	public void setObservacionesestado(String observacionesestado) {
		this.observacionesestado = observacionesestado;
	}

	public String getObservacionesestado() {
		return observacionesestado;
	}

	/**
	 * estado is separate from estadoSolicitud; each has its own accessors and both appear in
	 * toString.
	 */
	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getEstado() {
		return estado;
	}

	public void setCentrocostos(String centrocostos) {
		this.centrocostos = centrocostos;
	}

	public String getCentrocostos() {
		return centrocostos;
	}

	/**
	 * detalle is printed last by toString.
	 */
	public String getDetalle() {
		return detalle;
	}

	public void setDetalle(String value) {
		detalle = value;
	}

	/**
	 * Date and time of elaboration are two separate strings; nothing combines or parses them, and
	 * toString prints neither.
	 */
	public String getFechaElaboracion() {
		return fechaElaboracion;
	}

	public void setFechaElaboracion(String value) {
		fechaElaboracion = value;
	}

	public String getHoraElaboracion() {
		return horaElaboracion;
	}

	public void setHoraElaboracion(String value) {
		horaElaboracion = value;
	}

	/**
	 * The incoterms code and its description are stored separately; setting idIncoterms does not
	 * fill this one, and only idIncoterms is printed.
	 */
	public String getIdIncotermsdsc() {
		return idIncotermsdsc;
	}

	public void setIdIncotermsdsc(String value) {
		idIncotermsdsc = value;
	}

	/**
	 * Buyer description is kept apart from comprador, and only comprador is printed.
	 */
	public String getCompradorDescripcion() {
		return compradorDescripcion;
	}

	public void setCompradorDescripcion(String value) {
		compradorDescripcion = value;
	}

	/**
	 * The payment-term fields (condicionespago, diasvencimiento and the four forma values) are
	 * plain independent strings with no checks between them, and toString prints none of them.
	 */
	public void setCondicionespago(String condicionespago) {
		this.condicionespago = condicionespago;
	}

	public String getCondicionespago() {
		return condicionespago;
	}

	public void setDiasvencimiento(String diasvencimiento) {
		this.diasvencimiento = diasvencimiento;
	}

	public String getDiasvencimiento() {
		return diasvencimiento;
	}

	public void setForma1porc(String forma1porc) {
		this.forma1porc = forma1porc;
	}

	public String getForma1porc() {
		return forma1porc;
	}

	public void setForma1dias(String forma1dias) {
		this.forma1dias = forma1dias;
	}

	public String getForma1dias() {
		return forma1dias;
	}

	public void setForma2porc(String forma2porc) {
		this.forma2porc = forma2porc;
	}

	public String getForma2porc() {
		return forma2porc;
	}

	public void setForma2dias(String forma2dias) {
		this.forma2dias = forma2dias;
	}

	public String getForma2dias() {
		return forma2dias;
	}

	public void setTipoMonedaDsc(String value) {
		tipoMonedaDsc = value;
	}

	public String getTipoMonedaDsc() {
		return tipoMonedaDsc;
	}

	
	
}
