/*
 * Carries one location-assignment row: a numeric id, location code and user, plus free-text
 * observations. Each getter returns its field and each setter overwrites it.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

public class AsignacionLocalizacionesBean implements Serializable {
 /**
  * The long fields default to 0 rather than null, so an unset id cannot be told apart from a real
  * id of 0.
  */
 private long id;
 private long codigoUbicacion;
 private long usuario;
 private String observaciones;
public long getCodigoUbicacion() {
	return codigoUbicacion;
}
public long getId() {
	return id;
}
public String getObservaciones() {
	return observaciones;
}



public long getUsuario() {
	return usuario;
}
public void setCodigoUbicacion(long codigoUbicacion) {
	this.codigoUbicacion = codigoUbicacion;
}
public void setId(long id) {
	this.id = id;
}
public void setObservaciones(String observaciones) {
	this.observaciones = observaciones;
}

public void setUsuario(long usuario) {
	this.usuario = usuario;
}

}
