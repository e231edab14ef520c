/*
 * Holds the header of one accounting entry as plain text fields that callers fill through setters
 * and read back through getters. Nothing is parsed or checked, so amounts, dates and periods keep
 * whatever format the caller gives, and any field never set reads as null. Being Serializable, an
 * instance can be written out with standard Java serialization of its String fields.
 */
package co.com.belnobex.mineros.inventarios.recibos.importacion;

import java.io.Serializable;

public class EncContabilizacionImportacionTO  implements Serializable{
    private String id;
    private String anno;//ANO CONTABLE
    private String periodo;//PERIODO CONTABLE
    private String tipoComprobante;//CLASE DE COMPROBANTE
    private String nComprobante;
    private String fecha;
    private String documento;
    private String descripcion;
    /**
     * Debit and credit are kept as Strings, so any sum or comparison needs parsing by the caller,
     * and no balance between the two is enforced here.
     */
    private String debito;
    private String credito;
    private String operacion;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setAnno(String anno) {
        this.anno = anno;
    }

    public String getAnno() {
        return anno;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public String getPeriodo() {
        return periodo;
    }

    public String getCredito() {
        return credito;
    }

    public String getDebito() {
        return debito;
    }

    public String getDocumento() {
        return documento;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getFecha() {
        return fecha;
    }

    public String getNComprobante() {
        return nComprobante;
    }

    public String getOperacion() {
        return operacion;
    }

    public String getTipoComprobante() {
        return tipoComprobante;
    }

    public void setCredito(String credito) {
        this.credito = credito;
    }

    public void setDebito(String debito) {
        this.debito = debito;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    /**
     * Under JavaBeans naming, getNComprobante and setNComprobante expose a property called
     * NComprobante rather than nComprobante, because its first two letters are both capitals.
     */
    public void setNComprobante(String nComprobante) {
        this.nComprobante = nComprobante;
    }

    public void setOperacion(String operacion) {
        this.operacion = operacion;
    }

    public void setTipoComprobante(String tipoComprobante) {
        this.tipoComprobante = tipoComprobante;
    }
}
