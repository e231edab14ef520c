package co.com.belnobex.mineros.parametrizacion;

import java.io.Serializable;

/**
 * System-wide company parameters. Every value is held as a String, including numeric ones such as
 * percentages, days, year and month, so callers must parse them and handle null or non-numeric
 * text.
 */
public class ParametroSistemaTO implements Serializable {

    private String  codigoCompania;
    private String  nitMineros;                         //Número de identificación tributaria 
    private String 	razonSocialMineros;                 //Razón social de la empresa
    private String  sigla;                              //Sigla de la empresa
    private String  telefono;                           //Telefono de la empresa
    private String  fax;                                //FAX de la empresa
    private String  correoElectronico;                  //e-mail de la empresa 
    private String 	paginaWeb;                          //Página WEB de la empresa
    private String 	direccion;                          //Dirección de la empresa
    private String 	tipoMonedaLocal;                    //Tipo de moneda local 
    private String 	idCuentaContableVentaTercero;       //idCuentaContable del plan de cuentas (ventas) 
    private String 	idCuentaContableVentaEmpleado;      //idCuentaContable del plan de cuentas (ventas Empleados)
    private String 	idCuentaContableVentaEmpresa;       //idCuentaContable del plan de cuentas (ventas Empresa)
    private String 	idCuentaContableInventario;         //idCuentaContable del plan de cuentas (Inventarios)
    private String 	idCuentaContableNoInventario;       //idCuentaContable del plan de cuentas (no inventario)
    private String 	idCuentaContableParticular;         //idCuentaContable del plan de cuentas (particular)
    private String 	idCuentaContableReparacion;         //idCuentaContable del plan de cuentas (reparación)
    private String 	numeroComprobante;                  //Número de comprobante
    private String 	diasVencimiento;                    //Dias de vencimiento
    private String 	puntosEntregaParcial;               //Puntos de Entrega parcial
    private String 	puntosNoEntregas;                   //Puntos de no entregas
    private String 	anoCerrado;                         //Año cerrado
    private String 	mesCerrado;                         //Mes cerrado
    private String 	horasDespacho;                      //Horas de despacho
    /**
     * Held as text. The shown code performs no arithmetic on it.
     */
    private String 	aumentoEmpleado;                    //Aumento para hacer precio de empleado
    private String 	aumentoEmpresa;                     //Aumento para hacer precio Empresa
    private String 	aumentoTercero;                     //Aumento para hacer precio de tercero
    private String 	costoPedido;                        //Costo por pedido
    private String 	porcentajeCostoDinero;              //Porcentaje del costo del dinero
    private String 	relacionMKGR;
    private String 	claseOcasional;
    private String 	dispositivo;
    private String  tipoPlanCuentas;
    /**
     * Unlike the fields above, these last two have no initial comment. They are set and read only
     * through the accessors below.
     */
    private String  iva;
   
    /**
     * @param codigoCompania The codigoCompania to set.
     */
    public void setCodigoCompania(String codigoCompania) {
        this.codigoCompania = codigoCompania;
    }
    /**
     * @return Returns the codigoCompania.
     */
    public String getCodigoCompania() {
        return codigoCompania;
    }
    /**
     * @param nitMineros The nitMineros to set.
     */
    public void setNitMineros(String nitMineros) {
        this.nitMineros = nitMineros;
    }
    /**
     * @return Returns the nitMineros.
     */
    public String getNitMineros() {
        return nitMineros;
    }
    /**
     * @param razonSocialMineros The razonSocialMineros to set.
     */
    public void setRazonSocialMineros(String razonSocialMineros) {
        this.razonSocialMineros = razonSocialMineros;
    }
    /**
     * @return Returns the razonSocialMineros.
     */
    public String getRazonSocialMineros() {
        return razonSocialMineros;
    }
    /**
     * @param sigla The sigla to set.
     */
    public void setSigla(String sigla) {
        this.sigla = sigla;
    }
    /**
     * @return Returns the sigla.
     */
    public String getSigla() {
        return sigla;
    }
    /**
     * @param telefono The telefono to set.
     */
    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
    /**
     * @return Returns the telefono.
     */
    public String getTelefono() {
        return telefono;
    }
    /**
     * @param fax The fax to set.
     */
    public void setFax(String fax) {
        this.fax = fax;
    }
    /**
     * @return Returns the fax.
     */
    public String getFax() {
        return fax;
    }
    /**
     * @param correoElectronico The correoElectronico to set.
     */
    public void setCorreoElectronico(String correoElectronico) {
        this.correoElectronico = correoElectronico;
    }
    /**
     * @return Returns the correoElectronico.
     */
    public String getCorreoElectronico() {
        return correoElectronico;
    }
    /**
     * @param paginaWeb The paginaWeb to set.
     */
    public void setPaginaWeb(String paginaWeb) {
        this.paginaWeb = paginaWeb;
    }
    /**
     * @return Returns the paginaWeb.
     */
    public String getPaginaWeb() {
        return paginaWeb;
    }
    /**
     * @param direccion The direccion to set.
     */
    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }
    /**
     * @return Returns the direccion.
     */
    public String getDireccion() {
        return direccion;
    }
    /**
     * @param tipoMonedaLocal The tipoMonedaLocal to set.
     */
    public void setTipoMonedaLocal(String tipoMonedaLocal) {
        this.tipoMonedaLocal = tipoMonedaLocal;
    }
    /**
     * @return Returns the tipoMonedaLocal.
     */
    public String getTipoMonedaLocal() {
        return tipoMonedaLocal;
    }
    /**
     * @param idCuentaContableVentaTercero The idCuentaContableVentaTercero to set.
     */
    public void setIdCuentaContableVentaTercero(
            String idCuentaContableVentaTercero) {
        this.idCuentaContableVentaTercero = idCuentaContableVentaTercero;
    }
    /**
     * @return Returns the idCuentaContableVentaTercero.
     */
    public String getIdCuentaContableVentaTercero() {
        return idCuentaContableVentaTercero;
    }
    /**
     * @param idCuentaContableVentaEmpleado The idCuentaContableVentaEmpleado to set.
     */
    public void setIdCuentaContableVentaEmpleado(
            String idCuentaContableVentaEmpleado) {
        this.idCuentaContableVentaEmpleado = idCuentaContableVentaEmpleado;
    }
    /**
     * @return Returns the idCuentaContableVentaEmpleado.
     */
    public String getIdCuentaContableVentaEmpleado() {
        return idCuentaContableVentaEmpleado;
    }
    /**
     * @param idCuentaContableVentaEmpresa The idCuentaContableVentaEmpresa to set.
     */
    public void setIdCuentaContableVentaEmpresa(
            String idCuentaContableVentaEmpresa) {
        this.idCuentaContableVentaEmpresa = idCuentaContableVentaEmpresa;
    }
    /**
     * @return Returns the idCuentaContableVentaEmpresa.
     */
    public String getIdCuentaContableVentaEmpresa() {
        return idCuentaContableVentaEmpresa;
    }
    /**
     * @param idCuentaContableInventario The idCuentaContableInventario to set.
     */
    public void setIdCuentaContableInventario(String idCuentaContableInventario) {
        this.idCuentaContableInventario = idCuentaContableInventario;
    }
    /**
     * @return Returns the idCuentaContableInventario.
     */
    public String getIdCuentaContableInventario() {
        return idCuentaContableInventario;
    }
    /**
     * @param idCuentaContableNoInventario The idCuentaContableNoInventario to set.
     */
    public void setIdCuentaContableNoInventario(
            String idCuentaContableNoInventario) {
        this.idCuentaContableNoInventario = idCuentaContableNoInventario;
    }
    /**
     * @return Returns the idCuentaContableNoInventario.
     */
    public String getIdCuentaContableNoInventario() {
        return idCuentaContableNoInventario;
    }
    /**
     * @param idCuentaContableParticular The idCuentaContableParticular to set.
     */
    public void setIdCuentaContableParticular(String idCuentaContableParticular) {
        this.idCuentaContableParticular = idCuentaContableParticular;
    }
    /**
     * @return Returns the idCuentaContableParticular.
     */
    public String getIdCuentaContableParticular() {
        return idCuentaContableParticular;
    }
    /**
     * @param idCuentaContableReparacion The idCuentaContableReparacion to set.
     */
    public void setIdCuentaContableReparacion(String idCuentaContableReparacion) {
        this.idCuentaContableReparacion = idCuentaContableReparacion;
    }
    /**
     * @return Returns the idCuentaContableReparacion.
     */
    public String getIdCuentaContableReparacion() {
        return idCuentaContableReparacion;
    }
    /**
     * @param numeroComprobante The numeroComprobante to set.
     */
    public void setNumeroComprobante(String numeroComprobante) {
        this.numeroComprobante = numeroComprobante;
    }
    /**
     * @return Returns the numeroComprobante.
     */
    public String getNumeroComprobante() {
        return numeroComprobante;
    }
    /**
     * @param diasVencimiento The diasVencimiento to set.
     */
    public void setDiasVencimiento(String diasVencimiento) {
        this.diasVencimiento = diasVencimiento;
    }
    /**
     * @return Returns the diasVencimiento.
     */
    public String getDiasVencimiento() {
        return diasVencimiento;
    }
    /**
     * @param puntosEntregaParcial The puntosEntregaParcial to set.
     */
    public void setPuntosEntregaParcial(String puntosEntregaParcial) {
        this.puntosEntregaParcial = puntosEntregaParcial;
    }
    /**
     * @return Returns the puntosEntregaParcial.
     */
    public String getPuntosEntregaParcial() {
        return puntosEntregaParcial;
    }
    /**
     * @param puntosNoEntregas The puntosNoEntregas to set.
     */
    public void setPuntosNoEntregas(String puntosNoEntregas) {
        this.puntosNoEntregas = puntosNoEntregas;
    }
    /**
     * @return Returns the puntosNoEntregas.
     */
    public String getPuntosNoEntregas() {
        return puntosNoEntregas;
    }
    /**
     * @param anoCerrado The anoCerrado to set.
     */
    public void setAnoCerrado(String anoCerrado) {
        this.anoCerrado = anoCerrado;
    }
    /**
     * @return Returns the anoCerrado.
     */
    public String getAnoCerrado() {
        return anoCerrado;
    }
    /**
     * @param mesCerrado The mesCerrado to set.
     */
    public void setMesCerrado(String mesCerrado) {
        this.mesCerrado = mesCerrado;
    }
    /**
     * @return Returns the mesCerrado.
     */
    public String getMesCerrado() {
        return mesCerrado;
    }
    /**
     * @param horasDespacho The horasDespacho to set.
     */
    public void setHorasDespacho(String horasDespacho) {
        this.horasDespacho = horasDespacho;
    }
    /**
     * @return Returns the horasDespacho.
     */
    public String getHorasDespacho() {
        return horasDespacho;
    }
    /**
     * @param aumentoEmpleado The aumentoEmpleado to set.
     */
    public void setAumentoEmpleado(String aumentoEmpleado) {
        this.aumentoEmpleado = aumentoEmpleado;
    }
    /**
     * @return Returns the aumentoEmpleado.
     */
    public String getAumentoEmpleado() {
        return aumentoEmpleado;
    }
    /**
     * @param aumentoEmpresa The aumentoEmpresa to set.
     */
    public void setAumentoEmpresa(String aumentoEmpresa) {
        this.aumentoEmpresa = aumentoEmpresa;
    }
    /**
     * @return Returns the aumentoEmpresa.
     */
    public String getAumentoEmpresa() {
        return aumentoEmpresa;
    }
    /**
     * @param aumentoTercero The aumentoTercero to set.
     */
    public void setAumentoTercero(String aumentoTercero) {
        this.aumentoTercero = aumentoTercero;
    }
    /**
     * @return Returns the aumentoTercero.
     */
    public String getAumentoTercero() {
        return aumentoTercero;
    }
    /**
     * @param costoPedido The costoPedido to set.
     */
    public void setCostoPedido(String costoPedido) {
        this.costoPedido = costoPedido;
    }
    /**
     * @return Returns the costoPedido.
     */
    public String getCostoPedido() {
        return costoPedido;
    }
    /**
     * @param porcentajeCostoDinero The porcentajeCostoDinero to set.
     */
    public void setPorcentajeCostoDinero(String porcentajeCostoDinero) {
        this.porcentajeCostoDinero = porcentajeCostoDinero;
    }
    /**
     * @return Returns the porcentajeCostoDinero.
     */
    public String getPorcentajeCostoDinero() {
        return porcentajeCostoDinero;
    }
    /**
     * @param relacionMKGR The relacionMKGR to set.
     */
    public void setRelacionMKGR(String relacionMKGR) {
        this.relacionMKGR = relacionMKGR;
    }
    /**
     * @return Returns the relacionMKGR.
     */
    public String getRelacionMKGR() {
        return relacionMKGR;
    }
    /**
     * @param claseOcasional The claseOcasional to set.
     */
    public void setClaseOcasional(String claseOcasional) {
        this.claseOcasional = claseOcasional;
    }
    /**
     * @return Returns the claseOcasional.
     */
    public String getClaseOcasional() {
        return claseOcasional;
    }
    /**
     * @param dispositivo The dispositivo to set.
     */
    public void setDispositivo(String dispositivo) {
        this.dispositivo = dispositivo;
    }
    /**
     * @return Returns the dispositivo.
     */
    public String getDispositivo() {
        return dispositivo;
    }

    public String getTipoPlanCuentas() {
        return tipoPlanCuentas;
    }

    public void setTipoPlanCuentas(String string) {
        tipoPlanCuentas = string;
    }

	public String getIva()
	{
		return iva;
	}

	public void setIva( String s )
	{
		iva = s;
	}
}
