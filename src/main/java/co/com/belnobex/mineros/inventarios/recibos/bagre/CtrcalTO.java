/*
 * A serializable carrier of 28 String fields, each with a getter that returns it unchanged. All
 * but three also have a setter that stores the argument as given. The class never checks a value
 * or relates one field to another, so rules such as when cantidadrecibir is filled, or what
 * resultado holds, are kept by the code that sets them. Every field starts as null.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre;

import java.io.Serializable;

/**
 * Control de calidad de un ítem recibido en El Bagre (tabla INPFCTRCAL), más los datos
 * de pantalla que lo acompañan. Todos los valores viajan como texto, sin validación.
 */
public class CtrcalTO implements Serializable {

	private String nrocontrolcalidad;
	private String numeroir;
	private String numeroordencompra;
	private String itemordencompra;
	/**
	 * This field is independent of identProveedor; setting one leaves the other unchanged.
	 */
	private String proveedor;
	private String codigoarticulo;
	private String descripcionarticulo;
	private String unidademedida;
	private String codigodeplano;
	private String codigoespecificaciontecnica;
	private String numeropiezas;
	private String tamanomuestra;
	/**
	 * The first sample is described by tamanomuestra, numeroconformes1 and numeronoconforme1. The
	 * second sample is described by tamanosegmuestr, numeroconformes2 and numeronoconformes2.
	 * Nothing here keeps a sample's counts consistent with its size.
	 */
	private String numeroconformes1;
	/**
	 * The property is spelled numeronoconforme1, without the final s used by numeronoconformes2.
	 * Code that maps columns or properties by name must use each spelling exactly as written.
	 */
	private String numeronoconforme1;
	/** Tamaño de la segunda muestra */
	private String tamanosegmuestr;
	private String numeroconformes2;
	private String numeronoconformes2;
	/** 1 cuando el ítem es conforme; otro valor genera el rechazo */
	private String resultado;
	/** Id (INPFCAUSAL) de la causal de devolución */
	private String codigodevolucion;
	private String observaciones;
	private String estado;
	/**
	 * fechaterminacion, horaterminacion and usuarioterminacion have getters but no setters in this
	 * class, so nothing in it assigns them and they stay null here.
	 */
	private String fechaterminacion;
	private String horaterminacion;
	private String usuarioterminacion;
	private String numeroremisionot;
	private String itmremisot;
	/** Cantidad a recibir cuando el resultado es 2; null con los demás resultados */
	private String cantidadrecibir;
	/** Identificación (NIT) del proveedor, solo para mostrar */
	private String identProveedor;

	public String getNrocontrolcalidad() {
		return nrocontrolcalidad;
	}

	public void setNrocontrolcalidad(String nrocontrolcalidad) {
		this.nrocontrolcalidad = nrocontrolcalidad;
	}

	public String getNumeroir() {
		return numeroir;
	}

	public void setNumeroir(String numeroir) {
		this.numeroir = numeroir;
	}

	public String getNumeroordencompra() {
		return numeroordencompra;
	}

	public void setNumeroordencompra(String numeroordencompra) {
		this.numeroordencompra = numeroordencompra;
	}

	public String getItemordencompra() {
		return itemordencompra;
	}

	public void setItemordencompra(String itemordencompra) {
		this.itemordencompra = itemordencompra;
	}

	public String getProveedor() {
		return proveedor;
	}

	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}

	public String getCodigoarticulo() {
		return codigoarticulo;
	}

	public void setCodigoarticulo(String codigoarticulo) {
		this.codigoarticulo = codigoarticulo;
	}

	public String getDescripcionarticulo() {
		return descripcionarticulo;
	}

	public void setDescripcionarticulo(String descripcionarticulo) {
		this.descripcionarticulo = descripcionarticulo;
	}

	public String getUnidademedida() {
		return unidademedida;
	}

	public void setUnidademedida(String unidademedida) {
		this.unidademedida = unidademedida;
	}

	public String getCodigodeplano() {
		return codigodeplano;
	}

	public void setCodigodeplano(String codigodeplano) {
		this.codigodeplano = codigodeplano;
	}

	public String getCodigoespecificaciontecnica() {
		return codigoespecificaciontecnica;
	}

	public void setCodigoespecificaciontecnica(String codigoespecificaciontecnica) {
		this.codigoespecificaciontecnica = codigoespecificaciontecnica;
	}

	public String getNumeropiezas() {
		return numeropiezas;
	}

	public void setNumeropiezas(String numeropiezas) {
		this.numeropiezas = numeropiezas;
	}

	public String getTamanomuestra() {
		return tamanomuestra;
	}

	public void setTamanomuestra(String tamanomuestra) {
		this.tamanomuestra = tamanomuestra;
	}

	public String getNumeroconformes1() {
		return numeroconformes1;
	}

	public void setNumeroconformes1(String numeroconformes1) {
		this.numeroconformes1 = numeroconformes1;
	}

	public String getNumeronoconforme1() {
		return numeronoconforme1;
	}

	public void setNumeronoconforme1(String numeronoconforme1) {
		this.numeronoconforme1 = numeronoconforme1;
	}

	public String getTamanosegmuestr() {
		return tamanosegmuestr;
	}

	public void setTamanosegmuestr(String tamanosegmuestr) {
		this.tamanosegmuestr = tamanosegmuestr;
	}

	public String getNumeroconformes2() {
		return numeroconformes2;
	}

	public void setNumeroconformes2(String numeroconformes2) {
		this.numeroconformes2 = numeroconformes2;
	}

	public String getNumeronoconformes2() {
		return numeronoconformes2;
	}

	public void setNumeronoconformes2(String numeronoconformes2) {
		this.numeronoconformes2 = numeronoconformes2;
	}

	public String getResultado() {
		return resultado;
	}

	public void setResultado(String resultado) {
		this.resultado = resultado;
	}

	public String getCodigodevolucion() {
		return codigodevolucion;
	}

	public void setCodigodevolucion(String codigodevolucion) {
		this.codigodevolucion = codigodevolucion;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getFechaterminacion() {
		return fechaterminacion;
	}

	/**
	 * Returns the field as stored, null when it has never been assigned.
	 */
	public String getHoraterminacion() {
		return horaterminacion;
	}

	public String getUsuarioterminacion() {
		return usuarioterminacion;
	}

	public String getNumeroremisionot() {
		return numeroremisionot;
	}

	public void setNumeroremisionot(String numeroremisionot) {
		this.numeroremisionot = numeroremisionot;
	}

	public String getItmremisot() {
		return itmremisot;
	}

	public void setItmremisot(String itmremisot) {
		this.itmremisot = itmremisot;
	}

	public String getCantidadrecibir() {
		return cantidadrecibir;
	}

	/**
	 * The setter stores whatever is passed, including null or text for a result other than 2; the
	 * pairing with resultado is not enforced here.
	 */
	public void setCantidadrecibir(String cantidadrecibir) {
		this.cantidadrecibir = cantidadrecibir;
	}

	public String getIdentProveedor() {
		return identProveedor;
	}

	/**
	 * Stored as given. Only the field comment ties this value to display; no method uses it.
	 */
	public void setIdentProveedor(String identProveedor) {
		this.identProveedor = identProveedor;
	}
}
