/*
 * Carries one element's fields as plain strings. Each field starts null, and each setter stores
 * its argument as given, with no parsing or checks. The class is Serializable, so an instance can
 * be written out whole.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad;

import java.io.Serializable;

public class ElementoTO implements Serializable {
	private String id=null;
	private String identificacionelemento=null;
	private String codigogrupo=null;
	private String descripcion=null;
	private String observaciones=null;
	/**
	 * Kept as text; no set of allowed values is enforced here.
	 */
	private String estado=null;

	public void setId(String id)
	{
		this.id=id;
	}
	 
	public String getId()
	{
		 return this.id;
	}

	public void setIdentificacionelemento(String identificacionelemento)
	{
		this.identificacionelemento=identificacionelemento;
	}
	 
	public String getIdentificacionelemento()
	{
		 return this.identificacionelemento;
	}

	public void setCodigogrupo(String codigogrupo)
	{
		this.codigogrupo=codigogrupo;
	}
	 
	public String getCodigogrupo()
	{
		 return this.codigogrupo;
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
