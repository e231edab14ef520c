package co.com.belnobex.mineros.compras.solicitudes;

import java.io.Serializable;

/**
 * Serializable holder for one state change of a request. Every field starts null, and setters
 * accept any value, including null or empty, without checks.
 */
public class HistoricoSolicitudPETO implements Serializable{
	
	private String numerosolicitudpedido;
	private String estadoanterior;
	private String estadonuevo;
	private String usredita;
	/**
	 * Kept as text, not a date type, so its format and any ordering between entries depend
	 * entirely on the caller.
	 */
	private String fecedita;
	
	/**
	 * @param numerosolicitudpedido the numerosolicitudpedido to set
	 */
	public void setNumerosolicitudpedido(String numerosolicitudpedido) {
		this.numerosolicitudpedido = numerosolicitudpedido;
	}
	/**
	 * @return the numerosolicitudpedido
	 */
	public String getNumerosolicitudpedido() {
		return numerosolicitudpedido;
	}
	/**
	 * @param estadoanterior the estadoanterior to set
	 */
	public void setEstadoanterior(String estadoanterior) {
		this.estadoanterior = estadoanterior;
	}
	/**
	 * @return the estadoanterior
	 */
	public String getEstadoanterior() {
		return estadoanterior;
	}
	/**
	 * @param estadonuevo the estadonuevo to set
	 */
	public void setEstadonuevo(String estadonuevo) {
		this.estadonuevo = estadonuevo;
	}
	/**
	 * @return the estadonuevo
	 */
	public String getEstadonuevo() {
		return estadonuevo;
	}
	/**
	 * @param usredita the usredita to set
	 */
	public void setUsredita(String usredita) {
		this.usredita = usredita;
	}
	/**
	 * @return the usredita
	 */
	public String getUsredita() {
		return usredita;
	}
	/**
	 * @param fecedita the fecedita to set
	 */
	public void setFecedita(String fecedita) {
		this.fecedita = fecedita;
	}
	/**
	 * @return the fecedita
	 */
	public String getFecedita() {
		return fecedita;
	}	

}
