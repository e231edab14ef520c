/*
 * Holds nineteen text fields of additional item data, each read and written through one getter and
 * one setter with no checks or conversion. No field has an initial value, so a getter returns null
 * until its setter is called. Values such as Stock or PedidoMax are kept as strings, so any
 * numeric use needs parsing by the caller.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo;

public class ArticuloInfoAdicionalTO {

	/**
	 * Field names mix lower and upper initial letters, and accessor names follow each field name
	 * with its spelling kept. For example, tiempoReposicion maps to getTiempoReposicion and
	 * PuntpPedido maps to getPuntpPedido.
	 */
	String tiempoReposicion;
	String PuntpPedido;
	String Stock;
	String PedidoMax;
	String PedidoMin;
	String PedirMulti;
	String CantReserva;
	String Reorden;
	String UltimoLocal;
	String ultimoNacional;
	String UltimoInter;
	String PerteneceAM;
	String Norma;
	String Modelo;
	String Catalogo;
	String NPartes;
	String Rastreabilidad;
	String CalidadBagre;
	String CalidadMedellin;
	

	/**
	 * Getters return the stored reference unchanged, including null for a field that was never
	 * set.
	 */
	public String getCalidadBagre() {
		return CalidadBagre;
	}

	public String getCalidadMedellin() {
		return CalidadMedellin;
	}
	
	public String getCantReserva() {
		return CantReserva;
	}
	public String getCatalogo() {
		return Catalogo;
	}
	public String getModelo() {
		return Modelo;
	}
	public String getNorma() {
		return Norma;
	}
	public String getNPartes() {
		return NPartes;
	}
	public String getPedidoMax() {
		return PedidoMax;
	}
	public String getPedidoMin() {
		return PedidoMin;
	}
	public String getPedirMulti() {
		return PedirMulti;
	}
	public String getPerteneceAM() {
		return PerteneceAM;
	}
	public String getPuntpPedido() {
		return PuntpPedido;
	}
	public String getRastreabilidad() {
		return Rastreabilidad;
	}
	public String getReorden() {
		return Reorden;
	}
	public String getStock() {
		return Stock;
	}
	public String getTiempoReposicion() {
		return tiempoReposicion;
	}
	public String getUltimoInter() {
		return UltimoInter;
	}
	public String getUltimoLocal() {
		return UltimoLocal;
	}
	public String getUltimoNacional() {
		return ultimoNacional;
	}
	
	/**
	 * Each setter replaces a single field and stores null or empty strings as given. Nothing
	 * checks one field against another, so PedidoMin and PedidoMax are stored independently.
	 */
	public void setCalidadBagre(String valor) {
		CalidadBagre = valor;
	}
	

	public void setCalidadMedellin(String valor) {
		CalidadMedellin = valor;
	}
	
	
	public void setCantReserva(String valor) {
		CantReserva = valor;
	}
	public void setCatalogo(String valor) {
		Catalogo = valor;
	}
	public void setModelo(String valor) {
		Modelo = valor;
	}
	public void setNorma(String valor) {
		Norma = valor;
	}
	public void setNPartes(String valor) {
		NPartes = valor;
	}
	public void setPedidoMax(String valor) {
		PedidoMax = valor;
	}
	public void setPedidoMin(String valor) {
		PedidoMin = valor;
	}
	public void setPedirMulti(String valor) {
		PedirMulti = valor;
	}
	public void setPerteneceAM(String valor) {
		PerteneceAM = valor;
	}
	public void setPuntpPedido(String valor) {
		PuntpPedido = valor;
	}
	public void setRastreabilidad(String valor) {
		Rastreabilidad = valor;
	}
	public void setReorden(String valor) {
		Reorden = valor;
	}
	public void setStock(String valor) {
		Stock = valor;
	}
	public void setTiempoReposicion(String valor) {
		tiempoReposicion = valor;
	}
	public void setUltimoInter(String valor) {
		UltimoInter = valor;
	}
	public void setUltimoLocal(String valor) {
		UltimoLocal = valor;
	}
	public void setUltimoNacional(String valor) {
		ultimoNacional = valor;
	}
	
	
	
}
