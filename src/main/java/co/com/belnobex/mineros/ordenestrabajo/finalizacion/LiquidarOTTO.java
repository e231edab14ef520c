package co.com.belnobex.mineros.ordenestrabajo.finalizacion;

import java.io.Serializable;

/**
 * Información de costos de liquidación de OT.
 */
public class LiquidarOTTO implements Serializable
{

    /**
     * Every amount and id is stored as a String exactly as given, with no parsing, validation or
     * rounding. Callers convert to numbers themselves, and null is accepted everywhere.
     */
    private String id;
    private String idot;
    /**
     * Each cost item has a paired "rep" field of the same type. The two are set independently, and
     * nothing here keeps them in step.
     */
    private String horastrabajadas;
    private String horastrabajadasrep;
    private String horasadministrativas;
    private String horasadministrativasrep;
    private String articulos;
    private String articulosrep;
    private String incentivos;
    private String incentivosrep;
    private String gastosindirectos;
    private String gastosindirectosrep;
    /**
     * These two fields are stored and returned unchanged, like every other field in the class.
     */
    private String valajustegiaum;
    private String valajustegidis;
    /**
     * valorot is not derived from the other fields. Any agreement between it and the component
     * amounts is the caller's responsibility.
     */
    private String valorot;
	
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param idot the idot to set
	 */
	public void setIdot(String idot) {
		this.idot = idot;
	}

	/**
	 * @return the idot
	 */
	public String getIdot() {
		return idot;
	}

	/**
	 * @param horastrabajadas the horastrabajadas to set
	 */
	public void setHorastrabajadas(String horastrabajadas) {
		this.horastrabajadas = horastrabajadas;
	}

	/**
	 * @return the horastrabajadas
	 */
	public String getHorastrabajadas() {
		return horastrabajadas;
	}

	/**
	 * @param horastrabajadasrep the horastrabajadasrep to set
	 */
	public void setHorastrabajadasrep(String horastrabajadasrep) {
		this.horastrabajadasrep = horastrabajadasrep;
	}

	/**
	 * @return the horastrabajadasrep
	 */
	public String getHorastrabajadasrep() {
		return horastrabajadasrep;
	}

	/**
	 * @param horasadministrativas the horasadministrativas to set
	 */
	public void setHorasadministrativas(String horasadministrativas) {
		this.horasadministrativas = horasadministrativas;
	}

	/**
	 * @return the horasadministrativas
	 */
	public String getHorasadministrativas() {
		return horasadministrativas;
	}

	/**
	 * @param horasadministrativasrep the horasadministrativasrep to set
	 */
	public void setHorasadministrativasrep(String horasadministrativasrep) {
		this.horasadministrativasrep = horasadministrativasrep;
	}

	/**
	 * @return the horasadministrativasrep
	 */
	public String getHorasadministrativasrep() {
		return horasadministrativasrep;
	}

	/**
	 * @param articulos the articulos to set
	 */
	public void setArticulos(String articulos) {
		this.articulos = articulos;
	}

	/**
	 * @return the articulos
	 */
	public String getArticulos() {
		return articulos;
	}

	/**
	 * @param articulosrep the articulosrep to set
	 */
	public void setArticulosrep(String articulosrep) {
		this.articulosrep = articulosrep;
	}

	/**
	 * @return the articulosrep
	 */
	public String getArticulosrep() {
		return articulosrep;
	}

	/**
	 * @param incentivos the incentivos to set
	 */
	public void setIncentivos(String incentivos) {
		this.incentivos = incentivos;
	}

	/**
	 * @return the incentivos
	 */
	public String getIncentivos() {
		return incentivos;
	}

	/**
	 * @param incentivosrep the incentivosrep to set
	 */
	public void setIncentivosrep(String incentivosrep) {
		this.incentivosrep = incentivosrep;
	}

	/**
	 * @return the incentivosrep
	 */
	public String getIncentivosrep() {
		return incentivosrep;
	}

	/**
	 * @param gastosindirectos the gastosindirectos to set
	 */
	public void setGastosindirectos(String gastosindirectos) {
		this.gastosindirectos = gastosindirectos;
	}

	/**
	 * @return the gastosindirectos
	 */
	public String getGastosindirectos() {
		return gastosindirectos;
	}

	/**
	 * @param gastosindirectosrep the gastosindirectosrep to set
	 */
	public void setGastosindirectosrep(String gastosindirectosrep) {
		this.gastosindirectosrep = gastosindirectosrep;
	}

	/**
	 * @return the gastosindirectosrep
	 */
	public String getGastosindirectosrep() {
		return gastosindirectosrep;
	}

	/**
	 * @param valajustegiaum the valajustegiaum to set
	 */
	public void setValajustegiaum(String valajustegiaum) {
		this.valajustegiaum = valajustegiaum;
	}

	/**
	 * @return the valajustegiaum
	 */
	public String getValajustegiaum() {
		return valajustegiaum;
	}

	/**
	 * @param valajustegidis the valajustegidis to set
	 */
	public void setValajustegidis(String valajustegidis) {
		this.valajustegidis = valajustegidis;
	}

	/**
	 * @return the valajustegidis
	 */
	public String getValajustegidis() {
		return valajustegidis;
	}

	/**
	 * @param valorot the valorot to set
	 */
	public void setValorot(String valorot) {
		this.valorot = valorot;
	}

	/**
	 * @return the valorot
	 */
	public String getValorot() {
		return valorot;
	}
}
