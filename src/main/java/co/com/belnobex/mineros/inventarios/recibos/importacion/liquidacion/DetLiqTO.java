package co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion;

import java.io.Serializable;

/**
 * Detalle de una liquidación de importación (tabla IMPFDETLIQ): un artículo de la orden
 * de compra con su parte del cargo de importación. Todos los valores viajan como texto.
 */
public class DetLiqTO implements Serializable {

	/**
	 * Number of the liquidation header this line belongs to. It is the first column of the detail
	 * insert and has no leading comma, so it must be set.
	 */
	private String nLiquidacion;
	/** Ítem de la orden de compra (columna ITEMEN) */
	private String intem;
	/**
	 * Written into the SQL without quotes, like the cost, IVA, total and charge fields, so it must
	 * hold numeric text.
	 */
	private String codigoArticulo;
	/**
	 * Description and unit are the only quoted fields; their single quotes are doubled before
	 * writing.
	 */
	private String descripcionArticulo;
	private String unidadMedida;
	private String costoUnitario;
	private String iva;
	private String valorTotal;
	/** Parte del total de la liquidación que toca al artículo */
	private String cargoImortacion;

	public String getNLiquidacion() {
		return nLiquidacion;
	}

	public void setNLiquidacion(String nLiquidacion) {
		this.nLiquidacion = nLiquidacion;
	}

	public String getIntem() {
		return intem;
	}

	public void setIntem(String intem) {
		this.intem = intem;
	}

	public String getCodigoArticulo() {
		return codigoArticulo;
	}

	public void setCodigoArticulo(String codigoArticulo) {
		this.codigoArticulo = codigoArticulo;
	}

	public String getDescripcionArticulo() {
		return descripcionArticulo;
	}

	public void setDescripcionArticulo(String descripcionArticulo) {
		this.descripcionArticulo = descripcionArticulo;
	}

	public String getUnidadMedida() {
		return unidadMedida;
	}

	public void setUnidadMedida(String unidadMedida) {
		this.unidadMedida = unidadMedida;
	}

	public String getCostoUnitario() {
		return costoUnitario;
	}

	public void setCostoUnitario(String costoUnitario) {
		this.costoUnitario = costoUnitario;
	}

	public String getIva() {
		return iva;
	}

	public void setIva(String iva) {
		this.iva = iva;
	}

	public String getValorTotal() {
		return valorTotal;
	}

	public void setValorTotal(String valorTotal) {
		this.valorTotal = valorTotal;
	}

	public String getCargoImortacion() {
		return cargoImortacion;
	}

	public void setCargoImortacion(String cargoImortacion) {
		this.cargoImortacion = cargoImortacion;
	}
}
