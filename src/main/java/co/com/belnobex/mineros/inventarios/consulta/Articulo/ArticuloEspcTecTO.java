package co.com.belnobex.mineros.inventarios.consulta.Articulo;

/**
 * Technical specification of an article. All fields default to "", so an unloaded specification
 * reads as blank text rather than null.
 */
public class ArticuloEspcTecTO {

	String plano = ""; //Campo de Número del Plano
	String ubicacion = ""; //Campo de Ubicacion Planos
	String equipo = ""; //Campo de Procedencia
	/**
	 * edicion has no comment of its own, while fechaEd holds the date of the last edition.
	 */
	String edicion = "";
	String fechaEd = ""; //Campo de Fecha de Última Edición
	String descDetallada = ""; //Campo de Descripción Detallada
	String criteriosAcept  = ""; //Campo de Criterios de Aceptación
	
	public String getCriteriosAcept() {
		return criteriosAcept;
	}
	public String getDescDetallada() {
		return descDetallada;
	}
	public String getEquipo() {
		return equipo;
	}
	public String getFechaEd() {
		return fechaEd;
	}
	public String getPlano() {
		return plano;
	}
	public String getUbicacion() {
		return ubicacion;
	}
	public void setCriteriosAcept(String valor) {
		criteriosAcept = valor;
	}
	public void setDescDetallada(String valor) {
		descDetallada = valor;
	}
	public void setEquipo(String valor) {
		equipo = valor;
	}
	public void setFechaEd(String valor) {
		fechaEd = valor;
	}
	public void setPlano(String valor) {
		plano = valor;
	}
	public void setUbicacion(String valor) {
		ubicacion = valor;
	}
	public String getEdicion() {
		return edicion;
	}
	public void setEdicion(String valor) {
		edicion = valor;
	}
	
	
	
	
}
