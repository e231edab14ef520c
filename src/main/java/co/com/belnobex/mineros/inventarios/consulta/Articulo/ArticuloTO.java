/*
 * Holds one article's data as String properties, each read and written only through its paired
 * getter and setter. There is no validation, parsing or derived value. Every field is text,
 * including those whose names suggest quantities or amounts, so callers must convert them
 * themselves. The object is Serializable and is passed into ControlJIFArticulo. That class reads
 * the code, description and unit of measure to fill the window's first three text fields, and uses
 * getId to build the query condition that selects the same article.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo;

import java.io.Serializable;

/**
 * Objeto de Transferencia de Datos del Articulo
 */ 
public class ArticuloTO implements Serializable {
    
    /**
     * All fields start as null and stay null until their setter is called. This class requires
     * none of them, and a getter called before its setter returns null.
     */
    private String codigoarticulo;
    private String descripcion;
    private String unidadmedida;
    private String clasearticulo;
    private String grupoarticulo;
    private String subgrupoarticulo;
    private String divisionresponsable;
    private String articulocritico;
    private String reposicionot;
    private String tipoplancuenta;
    private String cuentacontable;
    /**
     * Stored as text. ControlJIFArticulo does not read this value: it shows the unit value taken
     * from the query result through setDoubleValue, so the format kept here does not affect the
     * window.
     */
    private String valorunitnormal;
    private String codigobarras;
    private String clasifcompras;
    private String unidadmedidacompra;
    private String descripcioncompra;
    private String partidaarancelaria;
    private String eslibredearanceles;
    private String codigoincomex;
    private String tipomaterial;
    private String tiemporeposicion;
    /**
     * Kept as a String like the order quantities that follow. No range or ordering is enforced
     * between them, so a pedidominimo of 10 with a pedidomaximo of 5 is accepted exactly as given.
     */
    private String puntopedido;
    private String stockseguridad;
    private String pedidomaximo;
    private String pedidominimo;
    private String pedirmultiplos;
    private String cantidadreserva;
    private String perteneceam;
    private String norma;
    private String modelo;
    private String catalogo;
    private String numeropartes;
    private String rastreabilidad;
    private String controlcalidadbagre;
    private String controlcalidadmedellin;
    private String descripcionadicionalingles;
    private String descripcionadicionalespanol;
    private String observaciones;
    private String reorden;
    private String espectecnicas;
    private String planos;
    private String estado;
    private String idctacontable;
    /**
     * The window's consignment value field is filled from the query result, not from this field.
     */
    private String valorunitconsignacion;
    /**
     * Plain text like the rest; this class does not load or check whatever the text refers to.
     */
    private String foto;
    /**
     * Key that the ControlJIFArticulo constructor places into its SQL condition. For example, an
     * id of 42 gives the condition art.id = 42 on the global-permission path.
     */
    private String id;

    /**
     * Creates an empty object with every field null; callers fill it through the setters before
     * passing it to the controller.
     */
    public ArticuloTO() {
    }

    /**
     * Each setter stores the reference it receives without trimming or checking it, so null and
     * empty strings are kept as given.
     */
    public void setCodigoarticulo(String codigoarticulo) {
        this.codigoarticulo = codigoarticulo;
    }

    /**
     * Read by asignarValores in ControlJIFArticulo to fill the code text field.
     */
    public String getCodigoarticulo() {
        return codigoarticulo;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * Read by asignarValores for the description text field.
     */
    public String getDescripcion() {
        return descripcion;
    }

    public void setUnidadmedida(String unidadmedida) {
        this.unidadmedida = unidadmedida;
    }

    /**
     * Read by asignarValores for the unit of measure field; the purchase unit shown in the window
     * comes from the query result instead.
     */
    public String getUnidadmedida() {
        return unidadmedida;
    }

    /**
     * The window's class, group and subgroup fields are filled from the query result, so the
     * controller carries these values but does not display them.
     */
    public void setClasearticulo(String clasearticulo) {
        this.clasearticulo = clasearticulo;
    }

    public String getClasearticulo() {
        return clasearticulo;
    }

    public void setGrupoarticulo(String grupoarticulo) {
        this.grupoarticulo = grupoarticulo;
    }

    public String getGrupoarticulo() {
        return grupoarticulo;
    }

    public void setSubgrupoarticulo(String subgrupoarticulo) {
        this.subgrupoarticulo = subgrupoarticulo;
    }

    public String getSubgrupoarticulo() {
        return subgrupoarticulo;
    }

    /**
     * The division shown in the window also comes from the query result rather than from this
     * value.
     */
    public void setDivisionresponsable(String divisionresponsable) {
        this.divisionresponsable = divisionresponsable;
    }

    public String getDivisionresponsable() {
        return divisionresponsable;
    }

    public void setArticulocritico(String articulocritico) {
        this.articulocritico = articulocritico;
    }

    public String getArticulocritico() {
        return articulocritico;
    }

    public void setReposicionot(String reposicionot) {
        this.reposicionot = reposicionot;
    }

    public String getReposicionot() {
        return reposicionot;
    }

    public void setTipoplancuenta(String tipoplancuenta) {
        this.tipoplancuenta = tipoplancuenta;
    }

    public String getTipoplancuenta() {
        return tipoplancuenta;
    }

    public void setCuentacontable(String cuentacontable) {
        this.cuentacontable = cuentacontable;
    }

    public String getCuentacontable() {
        return cuentacontable;
    }

    public void setValorunitnormal(String valorunitnormal) {
        this.valorunitnormal = valorunitnormal;
    }

    public String getValorunitnormal() {
        return valorunitnormal;
    }

    /**
     * The window's bar code field is filled from the query result, not from this value.
     */
    public void setCodigobarras(String codigobarras) {
        this.codigobarras = codigobarras;
    }

    public String getCodigobarras() {
        return codigobarras;
    }

    public void setClasifcompras(String clasifcompras) {
        this.clasifcompras = clasifcompras;
    }

    public String getClasifcompras() {
        return clasifcompras;
    }

    public void setUnidadmedidacompra(String unidadmedidacompra) {
        this.unidadmedidacompra = unidadmedidacompra;
    }

    public String getUnidadmedidacompra() {
        return unidadmedidacompra;
    }

    public void setDescripcioncompra(String descripcioncompra) {
        this.descripcioncompra = descripcioncompra;
    }

    public String getDescripcioncompra() {
        return descripcioncompra;
    }

    public void setPartidaarancelaria(String partidaarancelaria) {
        this.partidaarancelaria = partidaarancelaria;
    }

    public String getPartidaarancelaria() {
        return partidaarancelaria;
    }

    public void setEslibredearanceles(String eslibredearanceles) {
        this.eslibredearanceles = eslibredearanceles;
    }

    public String getEslibredearanceles() {
        return eslibredearanceles;
    }

    public void setCodigoincomex(String codigoincomex) {
        this.codigoincomex = codigoincomex;
    }

    public String getCodigoincomex() {
        return codigoincomex;
    }

    public void setTipomaterial(String tipomaterial) {
        this.tipomaterial = tipomaterial;
    }

    public String getTipomaterial() {
        return tipomaterial;
    }

    public void setTiemporeposicion(String tiemporeposicion) {
        this.tiemporeposicion = tiemporeposicion;
    }

    public String getTiemporeposicion() {
        return tiemporeposicion;
    }

    public void setPuntopedido(String puntopedido) {
        this.puntopedido = puntopedido;
    }

    public String getPuntopedido() {
        return puntopedido;
    }

    public void setStockseguridad(String stockseguridad) {
        this.stockseguridad = stockseguridad;
    }

    public String getStockseguridad() {
        return stockseguridad;
    }

    public void setPedidomaximo(String pedidomaximo) {
        this.pedidomaximo = pedidomaximo;
    }

    public String getPedidomaximo() {
        return pedidomaximo;
    }

    public void setPedidominimo(String pedidominimo) {
        this.pedidominimo = pedidominimo;
    }

    public String getPedidominimo() {
        return pedidominimo;
    }

    public void setPedirmultiplos(String pedirmultiplos) {
        this.pedirmultiplos = pedirmultiplos;
    }

    public String getPedirmultiplos() {
        return pedirmultiplos;
    }

    public void setCantidadreserva(String cantidadreserva) {
        this.cantidadreserva = cantidadreserva;
    }

    public String getCantidadreserva() {
        return cantidadreserva;
    }

    public void setPerteneceam(String perteneceam) {
        this.perteneceam = perteneceam;
    }

    public String getPerteneceam() {
        return perteneceam;
    }

    public void setNorma(String norma) {
        this.norma = norma;
    }

    public String getNorma() {
        return norma;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getModelo() {
        return modelo;
    }

    public void setCatalogo(String catalogo) {
        this.catalogo = catalogo;
    }

    public String getCatalogo() {
        return catalogo;
    }

    public void setNumeropartes(String numeropartes) {
        this.numeropartes = numeropartes;
    }

    public String getNumeropartes() {
        return numeropartes;
    }

    public void setRastreabilidad(String rastreabilidad) {
        this.rastreabilidad = rastreabilidad;
    }

    public String getRastreabilidad() {
        return rastreabilidad;
    }

    public void setControlcalidadbagre(String controlcalidadbagre) {
        this.controlcalidadbagre = controlcalidadbagre;
    }

    public String getControlcalidadbagre() {
        return controlcalidadbagre;
    }

    public void setControlcalidadmedellin(String controlcalidadmedellin) {
        this.controlcalidadmedellin = controlcalidadmedellin;
    }

    public String getControlcalidadmedellin() {
        return controlcalidadmedellin;
    }

    public void setDescripcionadicionalingles(String descripcionadicionalingles) {
        this.descripcionadicionalingles = descripcionadicionalingles;
    }

    public String getDescripcionadicionalingles() {
        return descripcionadicionalingles;
    }

    public void setDescripcionadicionalespanol(String descripcionadicionalespanol) {
        this.descripcionadicionalespanol = descripcionadicionalespanol;
    }

    public String getDescripcionadicionalespanol() {
        return descripcionadicionalespanol;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setReorden(String reorden) {
        this.reorden = reorden;
    }

    public String getReorden() {
        return reorden;
    }

    public void setEspectecnicas(String espectecnicas) {
        this.espectecnicas = espectecnicas;
    }

    public String getEspectecnicas() {
        return espectecnicas;
    }

    public void setPlanos(String planos) {
        this.planos = planos;
    }

    public String getPlanos() {
        return planos;
    }

    /**
     * Stores the status text as given; the window's status field is filled from the query result
     * instead.
     */
    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return estado;
    }

    public void setIdctacontable(String idctacontable) {
        this.idctacontable = idctacontable;
    }

    public String getIdctacontable() {
        return idctacontable;
    }

    public void setValorunitconsignacion(String valorunitconsignacion) {
        this.valorunitconsignacion = valorunitconsignacion;
    }

    public String getValorunitconsignacion() {
        return valorunitconsignacion;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getFoto() {
        return foto;
    }
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Called on both construction paths of ControlJIFArticulo to build the article filter, so it
     * must be set before the controller is created.
     */
    public String getId() {
        return id;
    }
}
