package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import java.io.Serializable;

/**
 * Datos de un ajuste de costos indirectos: el encabezado (tipo de ajuste, valor base, tipo de OT y número de ajuste) y la fila de la OT que se está ajustando.
 * Todos los valores se guardan como texto, tal como los entrega quien los llena.
 */
public class AjusteCostosIndirectosOTTO implements Serializable
{

	/**
	 * Nothing here parses, trims or checks values, so null, empty or non-numeric text is stored
	 * and returned unchanged; any numeric conversion happens wherever the values are read.
	 */
	private String numeroAjuste;
	private String tipoAjuste;
	private String valorBaseAjuste;
	private String idtipoot;
	private String ot;
	/**
	 * No field is derived from another here: porcAjuste, valorAjuste and valorNuevaOT hold only
	 * what the caller sets, so keeping them consistent with costoBaseOT is up to the caller.
	 */
	private String porcAjuste;
	private String valorAjuste;
	private String valorNuevaOT;
	private String reproceso;
	private String cantidad;
	/**
	 * The class is Serializable, so any field added later must itself be serializable.
	 */
	private String costoBaseOT;

	public void setNumeroAjuste(String numeroAjuste) {
		this.numeroAjuste = numeroAjuste;
	}

	public String getNumeroAjuste() {
		return numeroAjuste;
	}

	public void setTipoAjuste(String tipoAjuste) {
		this.tipoAjuste = tipoAjuste;
	}

	public String getTipoAjuste() {
		return tipoAjuste;
	}

	public void setValorBaseAjuste(String valorBaseAjuste) {
		this.valorBaseAjuste = valorBaseAjuste;
	}

	public String getValorBaseAjuste() {
		return valorBaseAjuste;
	}

	public void setIdtipoot(String idtipoot) {
		this.idtipoot = idtipoot;
	}

	public String getIdtipoot() {
		return idtipoot;
	}

	public void setOt(String ot) {
		this.ot = ot;
	}

	public String getOt() {
		return ot;
	}

	public void setPorcAjuste(String porcAjuste) {
		this.porcAjuste = porcAjuste;
	}

	public String getPorcAjuste() {
		return porcAjuste;
	}

	public void setValorAjuste(String valorAjuste) {
		this.valorAjuste = valorAjuste;
	}

	public String getValorAjuste() {
		return valorAjuste;
	}

	public void setValorNuevaOT(String valorNuevaOT) {
		this.valorNuevaOT = valorNuevaOT;
	}

	public String getValorNuevaOT() {
		return valorNuevaOT;
	}

	public void setReproceso(String reproceso) {
		this.reproceso = reproceso;
	}

	public String getReproceso() {
		return reproceso;
	}

	public void setCantidad(String cantidad) {
		this.cantidad = cantidad;
	}

	public String getCantidad() {
		return cantidad;
	}

	public void setCostoBaseOT(String costoBaseOT) {
		this.costoBaseOT = costoBaseOT;
	}

	public String getCostoBaseOT() {
		return costoBaseOT;
	}
}
