/*
 * Carries seven string values that the constructor sets in one call: almacen and idAlmacen,
 * areaPrincipal and idAreaPrincipal, ipInicial and ipFinal, and centroCostos. Each has a getter,
 * and only centroCostos has a setter, so it is the one value that can change afterwards.
 */
package co.com.belnobex.mineros;

public class AlmacenBean {
	
	private String almacen;
	private String idAlmacen;
	private String areaPrincipal;
	private String idAreaPrincipal;
	private String ipInicial;
	private String ipFinal;
	private String centroCostos;
	
	/**
	 * Stores each argument exactly as given with no checks, so any value may be null or empty.
	 */
	public AlmacenBean(String almacen, String idAlmacen, String areaPrincipal,
			String idAreaPrincipal, String ipInicial, String ipFinal, String centroCostos) {
		super();
		this.almacen = almacen;
		this.idAlmacen = idAlmacen;
		this.areaPrincipal = areaPrincipal;
		this.idAreaPrincipal = idAreaPrincipal;
		this.ipInicial = ipInicial;
		this.ipFinal = ipFinal;
		this.centroCostos = centroCostos;
	}
	public String getAlmacen() {
		return almacen;
	}
	public String getAreaPrincipal() {
		return areaPrincipal;
	}
	public String getIdAlmacen() {
		return idAlmacen;
	}
	public String getIdAreaPrincipal() {
		return idAreaPrincipal;
	}
	public String getIpFinal() {
		return ipFinal;
	}
	
	public String getIpInicial() {
		return ipInicial;
	}
	public String getCentroCostos() {
		return centroCostos;
	}
	public void setCentroCostos(String centroCostos) {
		this.centroCostos = centroCostos;
	}
	
	
	
}
