package co.com.belnobex.mineros.inventarios.recibos.bagre;

import java.io.Serializable;

/**
 * Detalle (un ítem) del informe de recepción de El Bagre (tabla INPFIFREDE).
 * Las propiedades se llaman como las columnas y como los alias de sqlFormarIRD, para que
 * BeanProcessor las llene. Todos los valores viajan como texto, sin validación.
 */
public class IfredeTO implements Serializable {

	/** Número del informe de recepción al que pertenece el ítem */
	private String numir;
	/** Ítem de la orden de compra */
	private String itmorcmpr;
	/** Id (INPFARTICU) del artículo */
	private String codartic;
	/**
	 * The uncommented fields keep their column names as they are. BeanProcessor sets each one
	 * through its setter, so renaming a field together with its getter and setter, or dropping a
	 * setter, leaves that value null after the query, with no error.
	 */
	private String dscartic;
	private String unmedida;
	private String cstunitar;
	private String iva;
	private String tiponeg;
	/**
	 * The quantities, like canrecbag, are text. Any sum or comparison must parse them first, and
	 * nothing in this class checks that they hold a number.
	 */
	private String cansolici;
	private String canrecmd;
	private String candespda;
	/** Cantidad recibida en El Bagre */
	private String canrecbag;
	/** S si el ítem pasa por control de calidad, N si no */
	private String ctrlcal;
	/** Número del control de calidad (INPFCTRCAL) */
	private String nroctrlcal;
	/** Id del centro de costos */
	private String centcsts;
	private String tipplncta;
	private String ctacont;
	/**
	 * Dates and the time are kept as the text the query or the caller supplies, so their format
	 * depends on that source and not on this class.
	 */
	private String fecentrega;
	private String fecvenc;
	private String fecrecibido;
	private String horrecibido;
	private String usrrecibido;
	private String numordcompra;
	/** Ítem de la remisión de OT */
	private String itmremisot;
	/** Código del plano del artículo, pasa al control de calidad */
	private String codplano;
	/** Código de la especificación técnica del artículo, pasa al control de calidad */
	private String espcTec;

	/**
	 * No serialVersionUID is declared. Changing the fields or public methods changes the default
	 * serial identifier, and instances serialized before the change no longer read back.
	 */
	public String getNumir() {
		return numir;
	}

	public void setNumir(String numir) {
		this.numir = numir;
	}

	public String getItmorcmpr() {
		return itmorcmpr;
	}

	public void setItmorcmpr(String itmorcmpr) {
		this.itmorcmpr = itmorcmpr;
	}

	public String getCodartic() {
		return codartic;
	}

	public void setCodartic(String codartic) {
		this.codartic = codartic;
	}

	public String getDscartic() {
		return dscartic;
	}

	public void setDscartic(String dscartic) {
		this.dscartic = dscartic;
	}

	public String getUnmedida() {
		return unmedida;
	}

	public void setUnmedida(String unmedida) {
		this.unmedida = unmedida;
	}

	public String getCstunitar() {
		return cstunitar;
	}

	public void setCstunitar(String cstunitar) {
		this.cstunitar = cstunitar;
	}

	public String getIva() {
		return iva;
	}

	public void setIva(String iva) {
		this.iva = iva;
	}

	public String getTiponeg() {
		return tiponeg;
	}

	public void setTiponeg(String tiponeg) {
		this.tiponeg = tiponeg;
	}

	public String getCansolici() {
		return cansolici;
	}

	public void setCansolici(String cansolici) {
		this.cansolici = cansolici;
	}

	public String getCanrecmd() {
		return canrecmd;
	}

	public void setCanrecmd(String canrecmd) {
		this.canrecmd = canrecmd;
	}

	public String getCandespda() {
		return candespda;
	}

	public void setCandespda(String candespda) {
		this.candespda = candespda;
	}

	public String getCanrecbag() {
		return canrecbag;
	}

	public void setCanrecbag(String canrecbag) {
		this.canrecbag = canrecbag;
	}

	public String getCtrlcal() {
		return ctrlcal;
	}

	public void setCtrlcal(String ctrlcal) {
		this.ctrlcal = ctrlcal;
	}

	public String getNroctrlcal() {
		return nroctrlcal;
	}

	public void setNroctrlcal(String nroctrlcal) {
		this.nroctrlcal = nroctrlcal;
	}

	public String getCentcsts() {
		return centcsts;
	}

	public void setCentcsts(String centcsts) {
		this.centcsts = centcsts;
	}

	public String getTipplncta() {
		return tipplncta;
	}

	public void setTipplncta(String tipplncta) {
		this.tipplncta = tipplncta;
	}

	public String getCtacont() {
		return ctacont;
	}

	public void setCtacont(String ctacont) {
		this.ctacont = ctacont;
	}

	public String getFecentrega() {
		return fecentrega;
	}

	public void setFecentrega(String fecentrega) {
		this.fecentrega = fecentrega;
	}

	public String getFecvenc() {
		return fecvenc;
	}

	public void setFecvenc(String fecvenc) {
		this.fecvenc = fecvenc;
	}

	public String getFecrecibido() {
		return fecrecibido;
	}

	public void setFecrecibido(String fecrecibido) {
		this.fecrecibido = fecrecibido;
	}

	public String getHorrecibido() {
		return horrecibido;
	}

	public void setHorrecibido(String horrecibido) {
		this.horrecibido = horrecibido;
	}

	public String getUsrrecibido() {
		return usrrecibido;
	}

	public void setUsrrecibido(String usrrecibido) {
		this.usrrecibido = usrrecibido;
	}

	public String getNumordcompra() {
		return numordcompra;
	}

	public void setNumordcompra(String numordcompra) {
		this.numordcompra = numordcompra;
	}

	public String getItmremisot() {
		return itmremisot;
	}

	public void setItmremisot(String itmremisot) {
		this.itmremisot = itmremisot;
	}

	public String getCodplano() {
		return codplano;
	}

	public void setCodplano(String codplano) {
		this.codplano = codplano;
	}

	public String getEspcTec() {
		return espcTec;
	}

	public void setEspcTec(String espcTec) {
		this.espcTec = espcTec;
	}
}
