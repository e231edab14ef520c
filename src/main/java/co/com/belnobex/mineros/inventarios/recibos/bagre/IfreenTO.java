package co.com.belnobex.mineros.inventarios.recibos.bagre;

import java.io.Serializable;

/**
 * Encabezado del informe de recepción de la bodega de El Bagre (tabla INPFIFREEN).
 * Cada propiedad se llama como su columna, así BeanProcessor llena el objeto desde un
 * SELECT * de la tabla. Todos los valores viajan como texto, sin validación.
 */
public class IfreenTO implements Serializable {

	/** Número del informe de recepción (consecutivo IR) */
	private String numeroir;
	/**
	 * Each property must keep its column name. BeanProcessor fills them through the setters from a
	 * SELECT * of INPFIFREEN, so a renamed property or a missing setter stays null with no error.
	 * A new column needs a matching property before it is read.
	 */
	private String numdespacho;
	/** Id (INPFIGETER) de la empresa transportadora */
	private String emptransp;
	/** Id (INPFIGETER) del transportador */
	private String transprtdor;
	private String tipoenvio;
	private String placa;
	/** Número de la orden de compra recibida */
	private String numordcmpr;
	/** Id (INPFIGETER) del proveedor */
	private String proveedor;
	private String tipocompra;
	private String numfactura;
	private String numremision;
	private String tipoarticulo;
	private String tipomoneda;
	/** Valor en pesos de la moneda de compra */
	private String vlrcopmoncmpr;
	/**
	 * Amounts and taxes are text. Totals such as vlrapagar are not recalculated or checked against
	 * the other values here, so any arithmetic must parse them and cannot assume they agree.
	 */
	private String totalcompra;
	private String valoriva;
	private String retencion;
	private String reteiva;
	private String vlrapagar;
	private String observaciones;
	/** Número de la remisión de OT cuando el recibo viene de una remisión */
	private String numremisot;
	/** PRO mientras se procesa, TER cuando termina */
	private String estado;
	/**
	 * Receipt date, time and user are copied as text, in whatever format the source row holds.
	 */
	private String fecharecibo;
	private String horarecibo;
	private String usuariorecibo;

	/**
	 * No serialVersionUID is declared. Changing the fields or public methods changes the default
	 * serial identifier, and instances serialized before the change no longer read back.
	 */
	public String getNumeroir() {
		return numeroir;
	}

	public void setNumeroir(String numeroir) {
		this.numeroir = numeroir;
	}

	public String getNumdespacho() {
		return numdespacho;
	}

	public void setNumdespacho(String numdespacho) {
		this.numdespacho = numdespacho;
	}

	public String getEmptransp() {
		return emptransp;
	}

	public void setEmptransp(String emptransp) {
		this.emptransp = emptransp;
	}

	public String getTransprtdor() {
		return transprtdor;
	}

	public void setTransprtdor(String transprtdor) {
		this.transprtdor = transprtdor;
	}

	public String getTipoenvio() {
		return tipoenvio;
	}

	public void setTipoenvio(String tipoenvio) {
		this.tipoenvio = tipoenvio;
	}

	public String getPlaca() {
		return placa;
	}

	public void setPlaca(String placa) {
		this.placa = placa;
	}

	public String getNumordcmpr() {
		return numordcmpr;
	}

	public void setNumordcmpr(String numordcmpr) {
		this.numordcmpr = numordcmpr;
	}

	public String getProveedor() {
		return proveedor;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	public String getTipocompra() {
		return tipocompra;
	}

	public void setTipocompra(String tipocompra) {
		this.tipocompra = tipocompra;
	}

	public String getNumfactura() {
		return numfactura;
	}

	public void setNumfactura(String numfactura) {
		this.numfactura = numfactura;
	}

	public String getNumremision() {
		return numremision;
	}

	public void setNumremision(String numremision) {
		this.numremision = numremision;
	}

	public String getTipoarticulo() {
		return tipoarticulo;
	}

	public void setTipoarticulo(String tipoarticulo) {
		this.tipoarticulo = tipoarticulo;
	}

	public String getTipomoneda() {
		return tipomoneda;
	}

	public void setTipomoneda(String tipomoneda) {
		this.tipomoneda = tipomoneda;
	}

	public String getVlrcopmoncmpr() {
		return vlrcopmoncmpr;
	}

	public void setVlrcopmoncmpr(String vlrcopmoncmpr) {
		this.vlrcopmoncmpr = vlrcopmoncmpr;
	}

	public String getTotalcompra() {
		return totalcompra;
	}

	public void setTotalcompra(String totalcompra) {
		this.totalcompra = totalcompra;
	}

	public String getValoriva() {
		return valoriva;
	}

	public void setValoriva(String valoriva) {
		this.valoriva = valoriva;
	}

	public String getRetencion() {
		return retencion;
	}

	public void setRetencion(String retencion) {
		this.retencion = retencion;
	}

	public String getReteiva() {
		return reteiva;
	}

	public void setReteiva(String reteiva) {
		this.reteiva = reteiva;
	}

	public String getVlrapagar() {
		return vlrapagar;
	}

	public void setVlrapagar(String vlrapagar) {
		this.vlrapagar = vlrapagar;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getNumremisot() {
		return numremisot;
	}

	public void setNumremisot(String numremisot) {
		this.numremisot = numremisot;
	}

	public String getEstado() {
		return estado;
	}

	/**
	 * Any text is accepted here; this class does not restrict the value to PRO or TER.
	 */
	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getFecharecibo() {
		return fecharecibo;
	}

	public void setFecharecibo(String fecharecibo) {
		this.fecharecibo = fecharecibo;
	}

	public String getHorarecibo() {
		return horarecibo;
	}

	public void setHorarecibo(String horarecibo) {
		this.horarecibo = horarecibo;
	}

	public String getUsuariorecibo() {
		return usuariorecibo;
	}

	public void setUsuariorecibo(String usuariorecibo) {
		this.usuariorecibo = usuariorecibo;
	}
}
