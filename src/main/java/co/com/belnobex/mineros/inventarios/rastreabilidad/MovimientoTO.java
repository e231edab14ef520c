/*
 * Carries one movement's fields as strings for DlloConsMovimiento, which reads them in insertar
 * and editar. The numeric fields must parse as numbers there, or the write fails with
 * SQLException, and fechamovimiento goes into the SQL as quoted text. Fields start null, and
 * setters store values unchanged.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad;

import java.io.Serializable;

public class MovimientoTO implements Serializable {
	/**
	 * Read by editar as the WHERE key; insertar does not read it.
	 */
	private String id=null;
	private String gruporastreabilidad=null;
	private String elemento=null;
	private String razon=null;
	private String centrocostos=null;
	private String fechamovimiento=null;
	/**
	 * Written by editar; insertar ignores it and computes DURACIONDIAS from the latest stored
	 * date.
	 */
	private String duraciondias=null;
	private String observaciones=null;

	public void setId(String id)
	{
		this.id=id;
	}
	 
	public String getId()
	{
		 return this.id;
	}

	public void setGruporastreabilidad(String gruporastreabilidad)
	{
		this.gruporastreabilidad=gruporastreabilidad;
	}
	 
	public String getGruporastreabilidad()
	{
		 return this.gruporastreabilidad;
	}

	public void setElemento(String elemento)
	{
		this.elemento=elemento;
	}
	 
	public String getElemento()
	{
		 return this.elemento;
	}

	public void setRazon(String razon)
	{
		this.razon=razon;
	}
	 
	public String getRazon()
	{
		 return this.razon;
	}

	public void setCentrocostos(String centrocostos)
	{
		this.centrocostos=centrocostos;
	}
	 
	public String getCentrocostos()
	{
		 return this.centrocostos;
	}

	public void setFechamovimiento(String fechamovimiento)
	{
		this.fechamovimiento=fechamovimiento;
	}
	 
	public String getFechamovimiento()
	{
		 return this.fechamovimiento;
	}

	public void setDuraciondias(String duraciondias)
	{
		this.duraciondias=duraciondias;
	}
	 
	public String getDuraciondias()
	{
		 return this.duraciondias;
	}

	public void setObservaciones(String observaciones)
	{
		this.observaciones=observaciones;
	}
	 
	public String getObservaciones()
	{
		 return this.observaciones;
	}
}
