package co.com.belnobex.mineros.inventarios.generacion;

import java.io.Serializable;

/**
 * Transfer Object del encabezado de inventario
 */


public class EncabezadoInventarioTO implements Serializable {


	/**
	 * All four fields are stored as given, without validation or trimming; a new instance holds
	 * null in each until it is set.
	 */
	private String numeroInventario;
	private String tipoInventario;
	private String bodega;	
	private String estado;
	
	/**
	 * @param numeroInventario The numeroInventario to set.
	 */
	public void setNumeroInventario(String numeroInventario) {
		this.numeroInventario = numeroInventario;
	}
	/**
	 * @return Returns the numeroInventario.
	 */
	public String getNumeroInventario() {
		return numeroInventario;
	}
	/**
	 * @param tipoInventario The tipoInventario to set.
	 */
	public void setTipoInventario(String tipoInventario) {
		this.tipoInventario = tipoInventario;
	}
	/**
	 * @return Returns the tipoInventario.
	 */
	public String getTipoInventario() {
		return tipoInventario;
	}
	/**
	 * @param bodega The bodega to set.
	 */
	public void setBodega(String bodega) {
		this.bodega = bodega;
	}
	/**
	 * @return Returns the bodega.
	 */
	public String getBodega() {
		return bodega;
	}
	/**
	 * @param estado The estado to set.
	 */
	public void setEstado(String estado) {
		this.estado = estado;
	}
	/**
	 * @return Returns the estado.
	 */
	public String getEstado() {
		return estado;
	}
	
}
