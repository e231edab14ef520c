/*
 * Carries the header of a purchase request as a Serializable bean of twelve String fields. They
 * hold the request number, buyer name and id, article type, observations, state, record id and
 * classification id, plus who created and who finished it with the matching dates. Each setter
 * only assigns and each getter only returns. Nothing validates codes, formats dates or keeps the
 * buyer name and id in step.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import java.io.Serializable;

public class SolicitudCOTO
    implements Serializable {

  public void setNumerosolicitudcompra(String numerosolicitudcompra) {
    this.numerosolicitudcompra = numerosolicitudcompra;
  }

  public String getNumerosolicitudcompra() {
    return numerosolicitudcompra;
  }

  /**
   * The only setter whose parameter name differs from its field, so it assigns without this.; the
   * effect is the same plain assignment.
   */
  public void setComprador(String newComprador) {
    comprador = newComprador;
  }

  public String getComprador() {
    return comprador;
  }

  public void setTipoarticulo(String tipoarticulo) {
    this.tipoarticulo = tipoarticulo;
  }

  public String getTipoarticulo() {
    return tipoarticulo;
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

  private String numerosolicitudcompra;
  private String comprador;
  private String tipoarticulo;
  private String observaciones;
  private String estado;
private String id;
private String idComprador;
private String idClasificacioncompra;
private String usuarioElabora;
/**
 * Creation and completion dates are held as text with no format enforced. Both start null and
 * change only through their setters.
 */
private String fechaElaboro;
private String fechaTermino;
private String usuarioTermino;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Independent of comprador: updating one never updates the other.
   */
  public String getIdComprador() {
    return idComprador;
  }

  public void setIdComprador(String idComprador) {
    this.idComprador = idComprador;
  }

  public String getIdClasificacioncompra() {
    return idClasificacioncompra;
  }

  public void setIdClasificacioncompra(String idClasificacioncompra) {
    this.idClasificacioncompra = idClasificacioncompra;
  }
public void setUsuarioElabora(String usuarioElabora) {
  this.usuarioElabora = usuarioElabora;
}

public void setFechaElaboro(String fechaElaboro) {
  this.fechaElaboro = fechaElaboro;
}

public void setFechaTermino(String fechaTermino) {
  this.fechaTermino = fechaTermino;
}

public String getUsuarioElabora() {
  return usuarioElabora;
}

public void setUsuarioTermino(String usuarioTermino) {
  this.usuarioTermino = usuarioTermino;
}

public String getFechaElaboro() {
  return fechaElaboro;
}

public String getFechaTermino() {
  return fechaTermino;
}

public String getUsuarioTermino() {
  return usuarioTermino;
}
}
