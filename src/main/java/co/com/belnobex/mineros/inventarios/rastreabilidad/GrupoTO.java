/*
 * Carries one traceability group's fields as plain strings, including whether it belongs to
 * inventory and an article code. Every field starts null and every setter stores its argument
 * unchanged, so any parsing or checking happens in the code that reads them. Serializable lets an
 * instance be written out whole.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad;

import java.io.Serializable;

public class GrupoTO implements Serializable {
	private String id=null;
	private String codigogrupo=null;
	/**
	 * Held as text like the other fields; no format is checked here.
	 */
	private String perteneceinventario=null;
	private String codigoarticulo=null;
	private String descripcion=null;
	private String observaciones=null;
	private String estado=null;

	public void setId(String id)
	{
		this.id=id;
	}
	 
	public String getId()
	{
		 return this.id;
	}

	public void setCodigogrupo(String codigogrupo)
	{
		this.codigogrupo=codigogrupo;
	}
	 
	public String getCodigogrupo()
	{
		 return this.codigogrupo;
	}

	public void setPerteneceinventario(String perteneceinventario)
	{
		this.perteneceinventario=perteneceinventario;
	}
	 
	public String getPerteneceinventario()
	{
		 return this.perteneceinventario;
	}

	public void setCodigoarticulo(String codigoarticulo)
	{
		this.codigoarticulo=codigoarticulo;
	}
	 
	public String getCodigoarticulo()
	{
		 return this.codigoarticulo;
	}

	public void setDescripcion(String descripcion)
	{
		this.descripcion=descripcion;
	}
	 
	public String getDescripcion()
	{
		 return this.descripcion;
	}

	public void setObservaciones(String observaciones)
	{
		this.observaciones=observaciones;
	}
	 
	public String getObservaciones()
	{
		 return this.observaciones;
	}

	public void setEstado(String estado)
	{
		this.estado=estado;
	}
	 
	public String getEstado()
	{
		 return this.estado;
	}
}
