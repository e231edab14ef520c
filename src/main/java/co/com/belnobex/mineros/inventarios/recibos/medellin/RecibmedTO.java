/*
 * A serializable bean whose properties are all Strings. Each setter stores its argument unchanged,
 * null included, and each getter returns the stored value, with no parsing, trimming or
 * validation. Several properties have only one accessor in this class.
 */
package co.com.belnobex.mineros.inventarios.recibos.medellin;

import java.io.Serializable;

/**
 * Recibo de mercancía en la bodega de Medellín (tabla INPFRECMED) con los datos de la
 * orden de compra que se muestran en pantalla. Todos los valores viajan como texto.
 */
public class RecibmedTO implements Serializable {

	/**
	 * Every field is a String with no initializer, so a new object returns null from each getter
	 * until the matching setter runs. All values are held as text, whatever they contain.
	 */
	private String numrecibo;
	private String numfact;
	private String numremision;
	/** Número de la orden de compra que se escribe al editar (NUMEROORDENCOMPRA) */
	private String numOrdCompra;
	/** Número de la orden de compra que se escribe al insertar (NUMORDCOMPRA) */
	private String numordcompra;
	/**
	 * item and itemordcompra are independent fields; setting one leaves the other unchanged.
	 */
	private String item;
	private String itemordcompra;
	/**
	 * tipocompra and tipoCpr are also independent, each with its own getter and setter.
	 */
	private String tipocompra;
	/** Tipo de compra del encabezado de la orden */
	private String tipoCpr;
	private String tipoartic;
	private String codarticulo;
	private String descrarticulo;
	private String unidadmedida;
	/**
	 * costunitar and the fields below it are Strings like the rest, so callers that compute with
	 * them must parse the text themselves.
	 */
	private String costunitar;
	private String cantidsolicit;
	private String cantrecmed;
	private String cantdesptot;
	private String fechavenc;
	private String fechadesp;
	private String horadesp;
	private String usrdesp;
	private String idproveedor;
	private String proveedor;
	/** Proveedor financiero de la orden */
	private String proveedorfinan;
	/**
	 * fechaOrdCompra and horaOrdCompra are stored as two separate texts; nothing here joins or
	 * checks them.
	 */
	private String fechaOrdCompra;
	private String horaOrdCompra;
	/** Id de los INCOTERMS de la orden */
	private String tipoCondic;
	private String fecEntrega;
	private String tipomon;
	private String tiponegoc;
	private String estado;
	private String observaciones;

	public String getNumrecibo() {
		return numrecibo;
	}

	public void setNumrecibo(String numrecibo) {
		this.numrecibo = numrecibo;
	}

	public String getNumfact() {
		return numfact;
	}

	public void setNumfact(String numfact) {
		this.numfact = numfact;
	}

	public String getNumremision() {
		return numremision;
	}

	public void setNumremision(String numremision) {
		this.numremision = numremision;
	}

	public String getNumOrdCompra() {
		return numOrdCompra;
	}

	/**
	 * Writes numOrdCompra only. numordcompra, whose name differs only in letter case, keeps its
	 * own value and is set through setNumordcompra.
	 */
	public void setNumOrdCompra(String numOrdCompra) {
		this.numOrdCompra = numOrdCompra;
	}

	public String getNumordcompra() {
		return numordcompra;
	}

	/**
	 * Writes numordcompra only and leaves numOrdCompra untouched, so callers must use the setter
	 * that matches the column being written.
	 */
	public void setNumordcompra(String numordcompra) {
		this.numordcompra = numordcompra;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getItemordcompra() {
		return itemordcompra;
	}

	public void setItemordcompra(String itemordcompra) {
		this.itemordcompra = itemordcompra;
	}

	public String getTipocompra() {
		return tipocompra;
	}

	public void setTipocompra(String tipocompra) {
		this.tipocompra = tipocompra;
	}

	public String getTipoCpr() {
		return tipoCpr;
	}

	public void setTipoCpr(String tipoCpr) {
		this.tipoCpr = tipoCpr;
	}

	public String getTipoartic() {
		return tipoartic;
	}

	public void setTipoartic(String tipoartic) {
		this.tipoartic = tipoartic;
	}

	public String getCodarticulo() {
		return codarticulo;
	}

	public void setCodarticulo(String codarticulo) {
		this.codarticulo = codarticulo;
	}

	public String getDescrarticulo() {
		return descrarticulo;
	}

	public void setDescrarticulo(String descrarticulo) {
		this.descrarticulo = descrarticulo;
	}

	public String getUnidadmedida() {
		return unidadmedida;
	}

	public void setUnidadmedida(String unidadmedida) {
		this.unidadmedida = unidadmedida;
	}

	public String getCostunitar() {
		return costunitar;
	}

	public void setCostunitar(String costunitar) {
		this.costunitar = costunitar;
	}

	public String getCantidsolicit() {
		return cantidsolicit;
	}

	public void setCantidsolicit(String cantidsolicit) {
		this.cantidsolicit = cantidsolicit;
	}

	public String getCantrecmed() {
		return cantrecmed;
	}

	public void setCantrecmed(String cantrecmed) {
		this.cantrecmed = cantrecmed;
	}

	public String getCantdesptot() {
		return cantdesptot;
	}

	public String getFechavenc() {
		return fechavenc;
	}

	public void setFechavenc(String fechavenc) {
		this.fechavenc = fechavenc;
	}

	public String getFechadesp() {
		return fechadesp;
	}

	public String getHoradesp() {
		return horadesp;
	}

	public String getUsrdesp() {
		return usrdesp;
	}

	public String getIdproveedor() {
		return idproveedor;
	}

	public void setIdproveedor(String idproveedor) {
		this.idproveedor = idproveedor;
	}

	public String getProveedor() {
		return proveedor;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	public String getProveedorfinan() {
		return proveedorfinan;
	}

	public void setProveedorfinan(String proveedorfinan) {
		this.proveedorfinan = proveedorfinan;
	}

	public String getFechaOrdCompra() {
		return fechaOrdCompra;
	}

	public void setFechaOrdCompra(String fechaOrdCompra) {
		this.fechaOrdCompra = fechaOrdCompra;
	}

	public String getHoraOrdCompra() {
		return horaOrdCompra;
	}

	public void setHoraOrdCompra(String horaOrdCompra) {
		this.horaOrdCompra = horaOrdCompra;
	}

	public String getTipoCondic() {
		return tipoCondic;
	}

	public String getFecEntrega() {
		return fecEntrega;
	}

	public void setFecEntrega(String fecEntrega) {
		this.fecEntrega = fecEntrega;
	}

	public String getTipomon() {
		return tipomon;
	}

	public void setTipomon(String tipomon) {
		this.tipomon = tipomon;
	}

	public String getTiponegoc() {
		return tiponegoc;
	}

	public void setTiponegoc(String tiponegoc) {
		this.tiponegoc = tiponegoc;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getObservaciones() {
		return observaciones;
	}
}
