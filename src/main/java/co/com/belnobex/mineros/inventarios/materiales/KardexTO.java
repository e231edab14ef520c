package co.com.belnobex.mineros.inventarios.materiales;

import java.io.Serializable;

/**
Clase que contiene los datos del objeto Kardex.
Solo contiene los metodos set y get.
 */

public class KardexTO implements Serializable {

    /**
     * Marks a movement as an inbound entry; getBajaMaterialTO writes the literal "S" instead of
     * using SALIDA, so changing these values splits the two spellings.
     */
    public static final String ENTRADA = "E";
    public static final String SALIDA = "S";

    /**
     * All amounts are kept as text; callers parse them with Float.parseFloat, so any value set
     * here must be a parseable number or the calculation throws NumberFormatException.
     */
    private String id;
    private String bodega;
    private String pertinven;
    private String articulo;
    private String descartic;
    /**
     * Numeric fields default to "0" so they parse to zero even when a caller never sets them.
     */
    private String cantinicia = "0";
    private String costunitarinic = "0";
    private String valinicia = "0";
    private String agrupmvto;
    private String tipomvto;
    private String docrelacion;
    private String cantidadmvto = "0";
    /**
     * Defaults to "0", not to ENTRADA or SALIDA, so an unset direction matches neither constant.
     */
    private String entradasalida = "0";
    private String costunitarmvto = "0";
    private String valmvto = "0";
    private String valventa = "0";
    /**
     * Final balances are derived by the caller: cantidfinal = cantinicia - cantidadmvto, and
     * valfinal = cantidfinal * costunitarfnal.
     */
    private String cantidfinal = "0";
    private String costunitarfnal = "0";
    private String valfinal = "0";
    /**
     * The baja flow sets this to "N".
     */
    private String enconsign;
    private String proveedor;
    private String bodegaorigdes;
    private String centcostos;
    private String tipoot;
    private String proyecto;
    private String cuentactable1;
    private String cuentactable2;
    private String numerordcpra;
    private String numerecepc;
    private String causal;
    private String observaciones;
    private String fecelabora;
    private String usrelabora;
    private String tipoPlanCuenta;
    private String ot;

    //Variable que me indica si es necesario ingresar el
    //registro de la entrada de CONSIGNACION SALIDA con la cantidad en RESTO
    private boolean registrarEnConsignacionS;

    //Variable que almacena la cantidad que se encuentra en RESTO de la CONSIGNACION SALIDA
    private double cantFaltante = 0;

    //proveedor de la consignacion
    private String proveedorEnConsignacionS;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setBodega(String bodega) {
        this.bodega = bodega;
    }

    public String getBodega() {
        return bodega;
    }

    public void setPertinven(String pertinven) {
        this.pertinven = pertinven;
    }

    public String getPertinven() {
        return pertinven;
    }

    public void setArticulo(String articulo) {
        this.articulo = articulo;
    }

    public String getArticulo() {
        return articulo;
    }

    public void setDescartic(String descartic) {
        this.descartic = descartic;
    }

    public String getDescartic() {
        return descartic;
    }

    public void setCantinicia(String cantinicia) {
        this.cantinicia = cantinicia;
    }

    public String getCantinicia() {
        return cantinicia;
    }

    public void setCostunitarinic(String costunitarinic) {
        this.costunitarinic = costunitarinic;
    }

    public String getCostunitarinic() {
        return costunitarinic;
    }

    public void setValinicia(String valinicia) {
        this.valinicia = valinicia;
    }

    public String getValinicia() {
        return valinicia;
    }

    public void setAgrupmvto(String agrupmvto) {
        this.agrupmvto = agrupmvto;
    }

    public String getAgrupmvto() {
        return agrupmvto;
    }

    public void setTipomvto(String tipomvto) {
        this.tipomvto = tipomvto;
    }

    public String getTipomvto() {
        return tipomvto;
    }

    public void setDocrelacion(String docrelacion) {
        this.docrelacion = docrelacion;
    }

    public String getDocrelacion() {
        return docrelacion;
    }

    public void setCantidadmvto(String cantidadmvto) {
        this.cantidadmvto = cantidadmvto;
    }

    public String getCantidadmvto() {
        return cantidadmvto;
    }

    public void setEntradasalida(String entradasalida) {
        this.entradasalida = entradasalida;
    }

    public String getEntradasalida() {
        return entradasalida;
    }

    public void setCostunitarmvto(String costunitarmvto) {
        this.costunitarmvto = costunitarmvto;
    }

    public String getCostunitarmvto() {
        return costunitarmvto;
    }

    public void setValmvto(String valmvto) {
        this.valmvto = valmvto;
    }

    public String getValmvto() {
        return valmvto;
    }

    public void setValventa(String valventa) {
        this.valventa = valventa;
    }

    public String getValventa() {
        return valventa;
    }

    public void setCantidfinal(String cantidfinal) {
        this.cantidfinal = cantidfinal;
    }

    public String getCantidfinal() {
        return cantidfinal;
    }

    public void setCostunitarfnal(String costunitarfnal) {
        this.costunitarfnal = costunitarfnal;
    }

    public String getCostunitarfnal() {
        return costunitarfnal;
    }

    public void setValfinal(String valfinal) {
        this.valfinal = valfinal;
    }

    public String getValfinal() {
        return valfinal;
    }

    public void setEnconsign(String enconsign) {
        this.enconsign = enconsign;
    }

    public String getEnconsign() {
        return enconsign;
    }

    public void setProveedor(String proveedor) {
        this.proveedor = proveedor;
    }

    public String getProveedor() {
        return proveedor;
    }

    public void setBodegaorigdes(String bodegaorigdes) {
        this.bodegaorigdes = bodegaorigdes;
    }

    public String getBodegaorigdes() {
        return bodegaorigdes;
    }

    public void setCentcostos(String centcostos) {
        this.centcostos = centcostos;
    }

    public String getCentcostos() {
        return centcostos;
    }

    public void setTipoot(String tipoot) {
        this.tipoot = tipoot;
    }

    public String getTipoot() {
        return tipoot;
    }

    public void setProyecto(String proyecto) {
        this.proyecto = proyecto;
    }

    public String getProyecto() {
        return proyecto;
    }

    public void setCuentactable1(String cuentactable1) {
        this.cuentactable1 = cuentactable1;
    }

    public String getCuentactable1() {
        return cuentactable1;
    }

    public void setCuentactable2(String cuentactable2) {
        this.cuentactable2 = cuentactable2;
    }

    public String getCuentactable2() {
        return cuentactable2;
    }

    public void setNumerordcpra(String numerordcpra) {
        this.numerordcpra = numerordcpra;
    }

    public String getNumerordcpra() {
        return numerordcpra;
    }

    public void setNumerecepc(String numerecepc) {
        this.numerecepc = numerecepc;
    }

    public String getNumerecepc() {
        return numerecepc;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setFecelabora(String fecelabora) {
        this.fecelabora = fecelabora;
    }

    public String getFecelabora() {
        return fecelabora;
    }

    public void setUsrelabora(String usrelabora) {
        this.usrelabora = usrelabora;
    }

    public String getUsrelabora() {
        return usrelabora;
    }

    public String getCausal() {
        return causal;
    }

    public void setCausal(String causal) {
        this.causal = causal;
    }

    /*
     * @return
     * Retorna cuánta cantidad de artículo  {@code}FALTA por ingresar por salida de Consignación.
     */
    public double getCantFaltante() {
        // Only meaningful when registrarEnConsignacionS is true; it stays 0 until a caller sets
        // it.
        return cantFaltante;
    }


    /**
     * Retorna la variable que me indica si es necesario conocer si se debe ingresar un nuevo registro de consignación
     * Esto porque la cantidad solicitada en realidad fue mayor que LO EXISTENTE en realidad y para facilitar el cuadre
     * de las diferentes cantidades se debe ingresar un registro con la cantidad que falta.
     *
     * @return
     */
    public boolean isRegistrarEnConsignacionS() {
        // When true, an extra consignment exit record must be written for the quantity in
        // cantFaltante, because the requested quantity exceeded what existed.
        return registrarEnConsignacionS;
    }

    /**
     * Le coloca al atributo {@code}cantFaltante la cantidad restante por despachar de un pedido de salida de Tipo consigación.
     *
     * @param cantFaltante
     */
    public void setCantFaltante(double cantFaltante) {
        // Holds the requested quantity minus the available quantity, e.g. 10 requested with 7 on
        // hand leaves 3.
        this.cantFaltante = cantFaltante;
    }


    /**
     * Le setea el atributo {@code}registrarEnConsignacionS el cual esta el cual me indica si es necesario almacenar el remanente
     * que queda por salida de consignación en el resto de saldo
     *
     * @param registrarEnConsignacionS
     */
    public void setRegistrarEnConsignacionS(boolean registrarEnConsignacionS) {
        // Must be set together with cantFaltante and proveedorEnConsignacionS, or the extra record
        // lacks its quantity or supplier.
        this.registrarEnConsignacionS = registrarEnConsignacionS;
    }


    /**
     * Le coloca al atributo {@code}proveedorEnConsignacionS de que proveedor proviene en consignacion
     *
     * @param proveedorEnConsignacion
     */
    public void setProveedorEnConsignacionS(String proveedorEnConsignacion) {
        // The supplier used for the extra consignment exit record; it is separate from proveedor.
        this.proveedorEnConsignacionS = proveedorEnConsignacion;
    }


    /**
     * Retorna el codigo del proveedor en consignaSalida
     *
     * @return
     */
    public String getProveedorEnConsignacionS() {
        return proveedorEnConsignacionS;
    }

    public String getTipoPlanCuenta() {
        return tipoPlanCuenta;
    }

    public void setTipoPlanCuenta(String tipoPlanCuenta) {
        this.tipoPlanCuenta = tipoPlanCuenta;
    }

    public String getOt() {
        return ot;
    }

    public void setOt(String ot) {
        this.ot = ot;
    }
}
