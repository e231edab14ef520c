/*
 * Carries supplier data for an item in three parallel groups, local, nacional and internacional,
 * each with a name, a value, an IR value and a date. All twelve fields are strings with no initial
 * value, so getters return null until the matching setter is called.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo;

/**
 * Clase del dato tipo ArticuloProveedor donde se definen los atributos de este y los metodos GET y SET
 */
public class ArticuloProveedorTO {
	
	String nombreLocal;
	String nombreNacional;
	String nombreInternacional;
	/**
	 * Values and dates are held as text, so no formatting, parsing or date check happens here.
	 */
	String valorLocal;
	String valorNacional;
	String valorInternacional;
	String IRLocal; //Invesion Relativa
	String IRNacional;
	String IRInternacional;
	String fechaLocal;
	String fechaNacional;
	String fechaInternacional;
	

	/**
	 * El metodo GET y SET
	 */
	public String getFechaInternacional() {
		return fechaInternacional;
	}
	public String getFechaLocal() {
		return fechaLocal;
	}
	public String getFechaNacional() {
		return fechaNacional;
	}
	/**
	 * The IR accessors keep the upper-case field spelling, as in getIRLocal and setIRLocal.
	 */
	public String getIRInternacional() {
		return IRInternacional;
	}
	public String getIRLocal() {
		return IRLocal;
	}
	public String getIRNacional() {
		return IRNacional;
	}
	public String getNombreInternacional() {
		return nombreInternacional;
	}
	public String getNombreLocal() {
		return nombreLocal;
	}
	public String getNombreNacional() {
		return nombreNacional;
	}
	public String getValorInternacional() {
		return valorInternacional;
	}
	public String getValorLocal() {
		return valorLocal;
	}
	public String getValorNacional() {
		return valorNacional;
	}
	
	/**
	 * Each setter changes one field of one group only. An object can therefore hold, for example,
	 * a local name and value but no internacional data at all.
	 */
	public void setFechaInternacional(String valor) {
		fechaInternacional = valor;
	}
	public void setFechaLocal(String valor) {
		fechaLocal = valor;
	}
	public void setFechaNacional(String valor) {
		fechaNacional = valor;
	}
	public void setIRInternacional(String valor) {
		IRInternacional = valor;
	}
	public void setIRLocal(String valor) {
		IRLocal = valor;
	}
	public void setIRNacional(String valor) {
		IRNacional = valor;
	}
	public void setNombreInternacional(String valor) {
		nombreInternacional = valor;
	}
	public void setNombreLocal(String valor) {
		nombreLocal = valor;
	}
	public void setNombreNacional(String valor) {
		nombreNacional = valor;
	}
	public void setValorInternacional(String valor) {
		valorInternacional = valor;
	}
	public void setValorLocal(String valor) {
		valorLocal = valor;
	}
	public void setValorNacional(String valor) {
		valorNacional = valor;
	}
	
}
