/*
 * Serializable transfer object that carries one detail line of a remission as plain text fields,
 * each read and written through a matching getter and setter. The object applies no validation or
 * conversion, so whatever string a caller sets is returned unchanged, including null.
 */
package co.com.belnobex.mineros.ordenestrabajo.informes;

import java.io.Serializable;

public class DetalleRemisionTO implements Serializable {
	
	private String idnumeroremision;
	private String item;
	private String idot;
	private String idunidadmedida;
	private String articulosremisionados;
	/**
	 * The amount is stored as a String, so any numeric parsing or formatting is left to the code
	 * that reads it.
	 */
	private String valorot;
	private String idinformerecepcion;
	
	public void setIdnumeroremision(String idnumeroremision){
		this.idnumeroremision = idnumeroremision;
	}

  public String getIdnumeroremision(){
    return this.idnumeroremision;
  }
	
	public void setItem(String item){
		this.item = item;
	}

  public String getItem(){
    return this.item;
  }
	
	public void setIdot(String idot){
		this.idot = idot;
	}

  public String getIdot(){
    return this.idot;
  }
	
	public void setIdunidadmedida(String idunidadmedida){
		this.idunidadmedida = idunidadmedida;
	}

  public String getIdunidadmedida(){
    return this.idunidadmedida;
  }
	
	public void setArticulosremisionados(String articulosremisionados){
		this.articulosremisionados = articulosremisionados;
	}

  public String getArticulosremisionados(){
    return this.articulosremisionados;
  }
	
	public void setValorot(String valorot){
		this.valorot = valorot;
	}

  public String getValorot(){
    return this.valorot;
  }
	
	public void setIdinformerecepcion(String idinformerecepcion){
		this.idinformerecepcion = idinformerecepcion;
	}

  public String getIdinformerecepcion(){
    return this.idinformerecepcion;
  }
	
}
