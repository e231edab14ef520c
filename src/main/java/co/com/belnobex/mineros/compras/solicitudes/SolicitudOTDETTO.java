/*
 * Carries one detail row of a request as a Serializable bean of fourteen String fields. They hold
 * the request number and item, numeroot, article code and description, value, plan and
 * specification flags with their numbers, required quantity, rejection reason, observations and
 * state. Every accessor is a plain assignment or read with no parsing or checks.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import java.io.Serializable;

public class SolicitudOTDETTO
    implements Serializable {

  public void setNumerosolicitud(String numerosolicitud) {
    this.numerosolicitud = numerosolicitud;
  }

  public String getNumerosolicitud() {
    return numerosolicitud;
  }

  public void setItem(String item) {
    this.item = item;
  }

  public String getItem() {
    return item;
  }

  public void setNumeroot(String numeroot) {
    this.numeroot = numeroot;
  }

  public String getNumeroot() {
    return numeroot;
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

  /**
   * valor and cantidadrequerida are Strings, so numeric parsing, rounding and range checks happen
   * outside this class. An empty or non-numeric value is kept as given.
   */
  public void setValor(String valor) {
    this.valor = valor;
  }

  public String getValor() {
    return valor;
  }

  /**
   * The flag and numeroplano are not linked: setting the flag neither requires nor clears a
   * number. The same holds for tieneespecificacion and numeroespecificacion.
   */
  public void setTieneplano(String tieneplano) {
    this.tieneplano = tieneplano;
  }

  public String getTieneplano() {
    return tieneplano;
  }

  public void setNumeroplano(String numeroplano) {
    this.numeroplano = numeroplano;
  }

  public String getNumeroplano() {
    return numeroplano;
  }

  public void setTieneespecificacion(String tieneespecificacion) {
    this.tieneespecificacion = tieneespecificacion;
  }

  public String getTieneespecificacion() {
    return tieneespecificacion;
  }

  public void setNumeroespecificacion(String numeroespecificacion) {
    this.numeroespecificacion = numeroespecificacion;
  }

  public String getNumeroespecificacion() {
    return numeroespecificacion;
  }

  public void setCantidadrequerida(String cantidadrequerida) {
    this.cantidadrequerida = cantidadrequerida;
  }

  public String getCantidadrequerida() {
    return cantidadrequerida;
  }

  /**
   * Stored as given, with no check against the codes in RazonesRechazoSistemaOTDescriptor. Any
   * such check, and turning the code into text with its getTexto, is up to the caller.
   */
  public void setRazonrechazo(String razonrechazo) {
    this.razonrechazo = razonrechazo;
  }

  public String getRazonrechazo() {
    return razonrechazo;
  }

  public void setObservaciones(String observaciones) {
    this.observaciones = observaciones;
  }

  public String getObservaciones() {
    return observaciones;
  }

  /**
   * Likewise unchecked against the SolicitudOTDetalleEstadosDescriptor codes such as APR or RZD.
   */
  public void setEstado(String estado) {
    this.estado = estado;
  }

  public String getEstado() {
    return estado;
  }

  private String numerosolicitud;
  private String item;
  private String numeroot;
  private String codigoarticulo;
  private String descripcionarticulo;
  private String valor;
  private String tieneplano;
  private String numeroplano;
  private String tieneespecificacion;
  private String numeroespecificacion;
  private String cantidadrequerida;
  private String razonrechazo;
  private String observaciones;
  private String estado;
}
