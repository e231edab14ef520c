/*
 * Holds one purchase order as a serializable bag of text values that callers fill through setters
 * and read back through getters. Every field is a String, including the day counts and the two
 * forma percentage and day pairs, so this class does no parsing, range checking or defaulting.
 * Callers must convert those values to numbers or dates themselves. toString renders the whole
 * order as one line for logs or debugging.
 */
package co.com.belnobex.mineros.compras.ordenes;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be passed between layers or stored in sessions. The
 * class declares no serialVersionUID, so Java derives one from the class shape. Adding or removing
 * a field changes that value and breaks reading older serialized copies.
 */
public class OrdenCompraTO  implements Serializable{
	private String proveedor;
	private String tipoarticulo ;
	private String proveedorfinanciero ;
	private String tipocompra ;
	private String idincoterms ;
	private String observaciones ;
	private String condicionespago ;
	/**
	 * The numeric-looking fields from here down are kept as plain text. A value such as "30" or
	 * "abc" is stored exactly as given, and any arithmetic on it must happen in the calling code.
	 */
	private String diasvencimiento ;
	private String forma1porc ;
	private String forma1dias ;
	private String forma2porc ;
	private String forma2dias ;
	private String estado ;
	private String usrtermino ;
	private String fectermino ;
	private String fechaentrega ;
	private String comprador;
	private String numeroordencompra;
	private String tipomoneda;

	
		/**
		 * Every setter in this class assigns the argument directly, with no trimming, null check
		 * or validation. Null is accepted and later prints as "null" in toString.
		 */
		public void setProveedor(String parameter){
		
			
			this.proveedor = parameter;
		}
		
		
		public String getProveedor(){
			
			
			return this.proveedor;
		}
		
		
		public void setTipoarticulo(String parameter){
		
			
			this.tipoarticulo = parameter;
		}
		
		
		public String getTipoarticulo(){
			
			
			return this.tipoarticulo;
		}
		
		
		public void setProveedorfinanciero(String parameter){
		
			
			this.proveedorfinanciero = parameter;
		}
		
		
		public String getProveedorfinanciero(){
			
			
			return this.proveedorfinanciero;
		}
		
		
		public void setTipocompra(String parameter){
		
			
			this.tipocompra = parameter;
		}
		
		
		public String getTipocompra(){
			
			
			return this.tipocompra;
		}
		
		
		public void setIdincoterms(String parameter){
		
			
			this.idincoterms = parameter;
		}
		
		
		public String getIdincoterms(){
			
			
			return this.idincoterms;
		}
		
		
		public void setObservaciones(String parameter){
		
			
			this.observaciones = parameter;
		}
		
		
		public String getObservaciones(){
			
			
			return this.observaciones;
		}
		
		
		public void setCondicionespago(String parameter){
		
			
			this.condicionespago = parameter;
		}
		
		
		public String getCondicionespago(){
			
			
			return this.condicionespago;
		}
		
		
		public void setDiasvencimiento(String parameter){
		
			
			this.diasvencimiento = parameter;
		}
		
		
		public String getDiasvencimiento(){
			
			
			return this.diasvencimiento;
		}
		
		
		public void setForma1porc(String parameter){
		
			
			this.forma1porc = parameter;
		}
		
		
		public String getForma1porc(){
			
			
			return this.forma1porc;
		}
		
		
		public void setForma1dias(String parameter){
		
			
			this.forma1dias = parameter;
		}
		
		
		public String getForma1dias(){
			
			
			return this.forma1dias;
		}
		
		
		public void setForma2porc(String parameter){
		
			
			this.forma2porc = parameter;
		}
		
		
		public String getForma2porc(){
			
			
			return this.forma2porc;
		}
		
		
		public void setForma2dias(String parameter){
		
			
			this.forma2dias = parameter;
		}
		
		
		public String getForma2dias(){
			
			
			return this.forma2dias;
		}
		
		
		public void setEstado(String parameter){
		
			
			this.estado = parameter;
		}
		
		
		public String getEstado(){
			
			
			return this.estado;
		}
		
		
		public void setUsrtermino(String parameter){
		
			
			this.usrtermino = parameter;
		}
		
		
		public String getUsrtermino(){
			
			
			return this.usrtermino;
		}
		
		
		public void setFectermino(String parameter){
		
			
			this.fectermino = parameter;
		}
		
		
		public String getFectermino(){
			
			
			return this.fectermino;
		}
		
		
		public void setFechaentrega(String parameter){
		
			
			this.fechaentrega = parameter;
		}
		
		
		public String getFechaentrega(){
			
			
			return this.fechaentrega;
		}
		
		
		public void setComprador(String parameter){
		
			
			this.comprador = parameter;
		}
		
		
		public String getComprador(){
			
			
			return this.comprador;
		}
		
		
		public void setNumeroordencompra(String parameter){
		
			
			this.numeroordencompra = parameter;
		}
		
		
		public String getNumeroordencompra(){
			
			
			return this.numeroordencompra;
		}
		
		
		public void setTipomoneda(String parameter){
		
			
			this.tipomoneda = parameter;
		}
		
		
		public String getTipomoneda(){
			
			
			return this.tipomoneda;
		}
		

	/**
	 * Concatenates each field as name[value], in declaration order and with no separator between
	 * entries. For example, with proveedor "P1" and tipoarticulo null, the output begins
	 * "proveedor[P1]tipoarticulo[null]". A new field only appears here if a matching append line
	 * is added.
	 */
	public String toString(){
	 StringBuffer sb = new StringBuffer();
	 // Each label is built in its own StringBuffer, turned into a String and then appended to sb.
	 // The result is the same text as appending the pieces straight to sb. Appending a null field
	 // writes the four characters null rather than throwing.
	 sb.append(new StringBuffer("proveedor[").append(proveedor).append("]").toString());
	 sb.append(new StringBuffer("tipoarticulo[").append(tipoarticulo).append("]").toString());
	 sb.append(new StringBuffer("proveedorfinanciero[").append(proveedorfinanciero).append("]").toString());
	 sb.append(new StringBuffer("tipocompra[").append(tipocompra).append("]").toString());
	 sb.append(new StringBuffer("idincoterms[").append(idincoterms).append("]").toString());
	 sb.append(new StringBuffer("observaciones[").append(observaciones).append("]").toString());
	 sb.append(new StringBuffer("condicionespago[").append(condicionespago).append("]").toString());
	 sb.append(new StringBuffer("diasvencimiento[").append(diasvencimiento).append("]").toString());
	 sb.append(new StringBuffer("forma1porc[").append(forma1porc).append("]").toString());
	 sb.append(new StringBuffer("forma1dias[").append(forma1dias).append("]").toString());
	 sb.append(new StringBuffer("forma2porc[").append(forma2porc).append("]").toString());
	 sb.append(new StringBuffer("forma2dias[").append(forma2dias).append("]").toString());
	 sb.append(new StringBuffer("estado[").append(estado).append("]").toString());
	 sb.append(new StringBuffer("usrtermino[").append(usrtermino).append("]").toString());
	 sb.append(new StringBuffer("fectermino[").append(fectermino).append("]").toString());
	 sb.append(new StringBuffer("fechaentrega[").append(fechaentrega).append("]").toString());
	 sb.append(new StringBuffer("comprador[").append(comprador).append("]").toString());
	 sb.append(new StringBuffer("numeroordencompra[").append(numeroordencompra).append("]").toString());
	 sb.append(new StringBuffer("tipomoneda[").append(tipomoneda).append("]").toString());
    // Returns the full text; no field is left out, skipped or masked.
    return sb.toString();  
		
	}
	
}
