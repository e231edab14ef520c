/*
 * Holds one consumption-detail record for serialization. Every field is kept as a String, quantity
 * and money values included. Each field has a plain getter and setter that store and return the
 * reference with no validation, trimming or conversion.
 */
package co.com.belnobex.mineros.ordenestrabajo.reintegro;

import java.io.Serializable;

public class DetalleConsumoTO implements Serializable {
	   	/**
	   	 * Every field stays null until its setter is called.
	   	 */
	   	private String idot;
	    private String idotfuentetra;
	    private String id;	    
	    private String idarticulo;	    
	    /**
	     * Quantity, unit value and total value are text, so callers must parse them before doing
	     * arithmetic.
	     */
	    private String cantidad;	    
	    private String valorunitario;	   	    
	    /**
	     * The total is stored independently; setting cantidad or valorunitario does not recompute
	     * it.
	     */
	    private String valortotal;	   	    
	    private String conreproceso;
	    private String tipomovimiento;
	    private String observaciones;
	    private String idconsumoreint;

	    /**
	     * Setters accept null and empty strings unchanged, so any required-field checks must
	     * happen in the calling code.
	     */
	    public void setIdot(String idot) {
	       this.idot = idot;
	    }
	    public String getIdot() {
	        return idot;
	    }
	    public void setIdotfuentetra(String idotfuentetra) {
	        this.idotfuentetra = idotfuentetra;
	    }
	    public String getIdotfuentetra() {
	        return idotfuentetra;
	    }	    	    	    
	    public void setId(String id) {
	        this.id = id;
	    }
	    public String getId() {
	        return id;
	    }
	    public void setIdarticulo(String idarticulo) {
	        this.idarticulo = idarticulo;
	    }
	    public String getIdarticulo() {
	        return idarticulo;
	    }
	    public void setCantidad(String cantidad) {
	        this.cantidad = cantidad;
	    }
	    public String getCantidad() {
	        return cantidad;
	    }	   
	    public void setValorunitario(String valorunitario) {
	        this.valorunitario = valorunitario;
	    }
	    public String getValorunitario() {
	        return valorunitario;
	    }	    
	    public void setValortotal(String valortotal) {
	        this.valortotal = valortotal;
	    }
	    public String getValortotal() {
	        return valortotal;
	    }	    
	    public void setConreproceso(String conreproceso) {
	        this.conreproceso = conreproceso;
	    }
	    public String getConreproceso() {
	        return conreproceso;
	    }	    
	    public void setTipomovimiento(String tipomovimiento) {
	        this.tipomovimiento = tipomovimiento;
	    }
	    public String getTipomovimiento() {
	        return tipomovimiento;
	    }	    
	    public void setObservaciones(String observaciones) {
	        this.observaciones = observaciones;
	    }
	    public String getObservaciones() {
	        return observaciones;
	    }
		public void setIdconsumoreint(String idconsumoreint) {
			this.idconsumoreint = idconsumoreint;
		}
		public String getIdconsumoreint() {
			return idconsumoreint;
		}	    
}
