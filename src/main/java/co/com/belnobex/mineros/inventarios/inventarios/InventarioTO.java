package co.com.belnobex.mineros.inventarios.inventarios;

import java.io.Serializable;

/**
 * One stock row of INPFINVENT: an article in a warehouse, in consignment ('S', with its
 * supplier) or not ('N'). Quantities and values are kept as text, as read from the database.
 */
public class InventarioTO implements Serializable {
	/**
	 * Field names match the column labels of SQL_CONSULTA_Inventario, so BeanProcessor can fill
	 * them by name. A renamed field is left null.
	 */
	private String bodega;
	private String articulo;
	/**
	 * Never null when read through SQL_CONSULTA_Inventario, which turns a null ENCONSIGNA into
	 * 'N'.
	 */
	private String enconsigna;
	private String proveedor;
	private String existencias;
	private String costunitar;
	private String valexisten;

	public void setBodega(String bodega) {
		this.bodega = bodega;
	}

	public String getBodega() {
		return bodega;
	}

	public void setArticulo(String articulo) {
		this.articulo = articulo;
	}

	public String getArticulo() {
		return articulo;
	}

	public void setEnconsigna(String enconsigna) {
		this.enconsigna = enconsigna;
	}

	public String getEnconsigna() {
		return enconsigna;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	public String getProveedor() {
		return proveedor;
	}

	public void setExistencias(String existencias) {
		this.existencias = existencias;
	}

	public String getExistencias() {
		return existencias;
	}

	public void setCostunitar(String costunitar) {
		this.costunitar = costunitar;
	}

	public String getCostunitar() {
		return costunitar;
	}

	public void setValexisten(String valexisten) {
		this.valexisten = valexisten;
	}

	public String getValexisten() {
		return valexisten;
	}

}
