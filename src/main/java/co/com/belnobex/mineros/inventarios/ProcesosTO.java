/*
 * Carries one row of the process table for DlloConsProcesos, with a getter and a setter for each
 * column.
 */
package co.com.belnobex.mineros.inventarios;

import java.io.Serializable;
import java.util.Date;

public class ProcesosTO implements Serializable {
  /**
   * Kept as text; DlloConsProcesos converts it with numerico before using it in a WHERE clause.
   */
  private String id;
  private String tipoproceso;
  private String usrinicio;
  private String fecinicio;
  private String horainicio;
  /**
   * editar checks this only for null; the user it writes comes from the logged-in session.
   */
  private String usrfin;
  /**
   * The only field held as a Date; the other dates and times are strings.
   */
  private Date fecfin;
  private String horafin;
  /**
   * DlloConsProcesos counts ACT rows as active and sets TER in eliminar.
   */
  private String estado;

  public void setId(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public void setTipoproceso(String tipoproceso) {
    this.tipoproceso = tipoproceso;
  }

  public String getTipoproceso() {
    return tipoproceso;
  }

  public void setUsrinicio(String usrinicio) {
    this.usrinicio = usrinicio;
  }

  public String getUsrinicio() {
    return usrinicio;
  }

  public void setFecinicio(String fecinicio) {
    this.fecinicio = fecinicio;
  }

  public String getFecinicio() {
    return fecinicio;
  }

  public void setHorainicio(String horainicio) {
    this.horainicio = horainicio;
  }

  public String getHorainicio() {
    return horainicio;
  }

  public void setUsrfin(String usrfin) {
    this.usrfin = usrfin;
  }

  public String getUsrfin() {
    return usrfin;
  }

  public void setFecfin(Date fecfin) {
    this.fecfin = fecfin;
  }

  public Date getFecfin() {
    return fecfin;
  }

  public void setHorafin(String horafin) {
    this.horafin = horafin;
  }

  public String getHorafin() {
    return horafin;
  }

  public void setEstado(String estado) {
    this.estado = estado;
  }

  public String getEstado() {
    return estado;
  }
}
