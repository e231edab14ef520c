package co.com.belnobex.mineros.inventarios.recibos.bagre;

import java.io.Serializable;

/**
 * Encabezado de una remisión de OT que se recibe en la bodega de El Bagre, tal como lo
 * elige el usuario en la lista de remisiones. Todos los valores viajan como texto.
 */
public class RemEncOTTO implements Serializable {

	/**
	 * The setters store each value as given, with no parsing, trimming or null check, so an empty
	 * or null cell from the selected row stays that way.
	 */
	private String numeroremision;
	private String fecharemision;
	/** Código de la OT */
	private String codigotot;
	/** Id de la OT */
	private String idtipoot;
	private String estado;
	/** Id del centro de costos */
	private String idcencos;
	/**
	 * These code and description fields sit beside the ids in idcencos and idctacon. Nothing here
	 * checks that they match those ids.
	 */
	private String codcencostos;
	private String descripcioncc;
	private String tipocuenta;
	/** Id de la cuenta contable */
	private String idctacon;
	private String cuentacontable;
	private String descripcioncta;
	/** Valor de la remisión */
	private String valorentregas;

	/**
	 * No serialVersionUID is declared, so changing the fields or public methods changes the
	 * default serial identifier of this class.
	 */
	public String getNumeroremision() {
		return numeroremision;
	}

	public void setNumeroremision(String numeroremision) {
		this.numeroremision = numeroremision;
	}

	public String getFecharemision() {
		return fecharemision;
	}

	public void setFecharemision(String fecharemision) {
		this.fecharemision = fecharemision;
	}

	public String getCodigotot() {
		return codigotot;
	}

	public void setCodigotot(String codigotot) {
		this.codigotot = codigotot;
	}

	public void setIdtipoot(String idtipoot) {
		this.idtipoot = idtipoot;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getIdcencos() {
		return idcencos;
	}

	public void setIdcencos(String idcencos) {
		this.idcencos = idcencos;
	}

	public String getCodcencostos() {
		return codcencostos;
	}

	public void setCodcencostos(String codcencostos) {
		this.codcencostos = codcencostos;
	}

	public String getDescripcioncc() {
		return descripcioncc;
	}

	public void setDescripcioncc(String descripcioncc) {
		this.descripcioncc = descripcioncc;
	}

	public String getTipocuenta() {
		return tipocuenta;
	}

	public void setTipocuenta(String tipocuenta) {
		this.tipocuenta = tipocuenta;
	}

	public String getIdctacon() {
		return idctacon;
	}

	public void setIdctacon(String idctacon) {
		this.idctacon = idctacon;
	}

	public String getCuentacontable() {
		return cuentacontable;
	}

	public void setCuentacontable(String cuentacontable) {
		this.cuentacontable = cuentacontable;
	}

	public String getDescripcioncta() {
		return descripcioncta;
	}

	public void setDescripcioncta(String descripcioncta) {
		this.descripcioncta = descripcioncta;
	}

	public void setValorentregas(String valorentregas) {
		this.valorentregas = valorentregas;
	}
}
