package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe;

import java.io.Serializable;

/**
 * Encabezado de una remisión de despacho (tabla IFPFREMENC): conductor y placa del
 * vehículo. Se llena también con BeanProcessor desde la consulta de DlloConsRemisionEncabezado.
 */
public class RemisionEncabezadoTO implements Serializable {

	/** Número de la remisión (consecutivo RS) */
	private String numrem;
	private String conductor;
	private String placa;
	/**
	 * Filled by the query from USRINGRESA. insertarEncabezadoRemision does not read it and writes
	 * the logged-in user instead.
	 */
	private String usringresa;

	public String getNumrem() {
		return numrem;
	}

	public void setNumrem(String numrem) {
		this.numrem = numrem;
	}

	public String getConductor() {
		return conductor;
	}

	public void setConductor(String conductor) {
		this.conductor = conductor;
	}

	public String getPlaca() {
		return placa;
	}

	public void setPlaca(String placa) {
		this.placa = placa;
	}

	public String getUsringresa() {
		return usringresa;
	}

	public void setUsringresa(String usringresa) {
		this.usringresa = usringresa;
	}
}
