/*
 * Carries one budget header row between the database and the screens, with every field held as
 * text. BeanProcessor fills it by matching the columns ID, IDCENTROCOSTOS, IDCUENTACONTABLE, AGNO
 * and ESTADO to these setters. The selected USRINGRESA column has no property here, so its value
 * is not kept.
 */
package co.com.belnobex.mineros.presupuestos;

import java.io.Serializable;

@SuppressWarnings("serial")
public class PresupuestoEncbTO implements Serializable {

    private String id;
    private String idcentrocostos;
    private String idcuentacontable;
    private String agno;
    private String estado;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIdcentrocostos(String idcentrocostos) {
        this.idcentrocostos = idcentrocostos;
    }

    public String getIdcentrocostos() {
        return idcentrocostos;
    }

    public void setIdcuentacontable(String idcuentacontable) {
        this.idcuentacontable = idcuentacontable;
    }

    public String getIdcuentacontable() {
        return idcuentacontable;
    }

    public void setAgno(String agno) {
        this.agno = agno;
    }

    public String getAgno() {
        return agno;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return estado;
    }
}
