package co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion;

import java.io.Serializable;

/**
 * Encabezado de una liquidación de importación (tabla IMPFENCLIQ). El número de
 * liquidación lo asigna el consecutivo LQ al insertar. Todos los valores viajan como texto.
 */
public class EncLiqTO implements Serializable {

	/**
	 * Not read anywhere in this class; it is written only through setNLiqudiacion.
	 */
	private String nLiquidacion;
	private String nOrdenCompra;
	/** Número de registros de importación liquidados */
	private String items;
	/**
	 * Debit, credit and settlement totals are kept as text, so sums or comparisons need conversion
	 * first; comparing the strings directly puts "100" before "99".
	 */
	private String totalDebe;
	private String totalHaber;
	private String totalLiquidacion;

	public void setNLiqudiacion(String nLiquidacion) {
		this.nLiquidacion = nLiquidacion;
	}

	public String getNOrdenCompra() {
		return nOrdenCompra;
	}

	public void setNOrdenCompra(String nOrdenCompra) {
		this.nOrdenCompra = nOrdenCompra;
	}

	public String getItems() {
		return items;
	}

	public void setItems(String items) {
		this.items = items;
	}

	public String getTotalDebe() {
		return totalDebe;
	}

	public void setTotalDebe(String totalDebe) {
		this.totalDebe = totalDebe;
	}

	public String getTotalHaber() {
		return totalHaber;
	}

	public void setTotalHaber(String totalHaber) {
		this.totalHaber = totalHaber;
	}

	public String getTotalLiquidacion() {
		return totalLiquidacion;
	}
}
