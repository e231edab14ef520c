/*
 * Transfers one row for DlloConsRespuestaEspecificacion. insertar reads idesptec, idposres and
 * observaciones, and editar also uses id in its WHERE clause. The ids pass through numero, so they
 * must be numeric text or null, or the write fails with SQLException.
 */
package co.com.belnobex.mineros.especificaciones.maestros;

import java.io.Serializable;

public class RespuestaEspecificacionTO  implements Serializable {
    private String id;
    private String idesptec;
    private String idposres;
    private String observaciones;

    public RespuestaEspecificacionTO() {
	super();
    }

    /**
     * @param id El id a establecer.
     */
    public void setId(String id) {
	this.id = id;
    }

    /**
     * @return Retorna el id.
     */
    public String getId() {
	return this.id;
    }
    public void setIdesptec(String idesptec) {
	this.idesptec = idesptec;
    }

    public String getIdesptec() {
	return this.idesptec;
    }
    public void setIdposres(String idposres) {
	this.idposres = idposres;
    }

    public String getIdposres() {
	return this.idposres;
    }
    public void setObservaciones(String observaciones) {
	this.observaciones = observaciones;
    }

    public String getObservaciones() {
	return this.observaciones;
    }
}
