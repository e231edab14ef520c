/*
 * Holds one row of query results as eighteen String properties, each exposed through a plain
 * setter and getter with no checks or conversion. Because every field is a String, an instance can
 * be serialized whole.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe;

import java.io.Serializable;

/**
 *
 * Objeto de valor usado para encapsular los datos despues de una consulta
 */
public class RemisionDetalleTO implements Serializable {

	/**
	 * Every field defaults to null until its setter is called, and getters return exactly what was
	 * stored.
	 */
	private String	numrem;
	private String	item;
	/**
	 * numdespacho shares its name with the field in RemisionDespachoInformeTO. No code here ties
	 * one object to the other.
	 */
	private String	numdespacho;
	private String	itemdespacho;
	private String	pertinvent;
	private String	codart;
	private String	descart;
	private String	unimed;
	private String	clasart;
	/**
	 * peso, volumen, valunit, cantdesp and valunitventa are stored as text. A caller doing
	 * arithmetic must parse them, for example Double.parseDouble("12.5") gives 12.5, while a null
	 * or empty value makes that call throw.
	 */
	private String	peso;
	private String	volumen;
	private String	valunit;
	private String	tipopcuent;
	private String	cuentcont;
	private String	lentrega;
	private String	cantdesp;
	private String	solicito;
	private String 	valunitventa;
	
	/**
	 * Setters accept null, empty or duplicate values alike and simply overwrite the field.
	 */
	public void setNumrem( String numrem ) {
		this.numrem = numrem;
	}

	public String getNumrem (  ) {
		return numrem;
	}

	public void setItem( String item ) {
		this.item = item;
	}

	public String getItem (  ) {
		return item;
	}

	public void setNumdespacho( String numdespacho ) {
		this.numdespacho = numdespacho;
	}

	public String getNumdespacho (  ) {
		return numdespacho;
	}

	public void setItemdespacho( String itemdespacho ) {
		this.itemdespacho = itemdespacho;
	}

	public String getItemdespacho (  ) {
		return itemdespacho;
	}

	public void setPertinvent( String pertinvent ) {
		this.pertinvent = pertinvent;
	}

	public String getPertinvent (  ) {
		return pertinvent;
	}

	public void setCodart( String codart ) {
		this.codart = codart;
	}

	public String getCodart (  ) {
		return codart;
	}

	public void setDescart( String descart ) {
		this.descart = descart;
	}

	public String getDescart (  ) {
		return descart;
	}

	public void setUnimed( String unimed ) {
		this.unimed = unimed;
	}

	public String getUnimed (  ) {
		return unimed;
	}

	public void setClasart( String clasart ) {
		this.clasart = clasart;
	}

	public String getClasart (  ) {
		return clasart;
	}

	public void setPeso( String peso ) {
		this.peso = peso;
	}

	public String getPeso (  ) {
		return peso;
	}

	public void setVolumen( String volumen ) {
		this.volumen = volumen;
	}

	public String getVolumen (  ) {
		return volumen;
	}

	public void setValunit( String valunit ) {
		this.valunit = valunit;
	}

	public String getValunit (  ) {
		return valunit;
	}

	public void setTipopcuent( String tipopcuent ) {
		this.tipopcuent = tipopcuent;
	}

	public String getTipopcuent (  ) {
		return tipopcuent;
	}

	public void setCuentcont( String cuentcont ) {
		this.cuentcont = cuentcont;
	}

	public String getCuentcont (  ) {
		return cuentcont;
	}

	public void setLentrega( String lentrega ) {
		this.lentrega = lentrega;
	}

	public String getLentrega (  ) {
		return lentrega;
	}

	public void setCantdesp( String cantdesp ) {
		this.cantdesp = cantdesp;
	}

	public String getCantdesp (  ) {
		return cantdesp;
	}

	public void setSolicito( String solicito ) {
		this.solicito = solicito;
	}

	public String getSolicito (  ) {
		return solicito;
	}

	/**
	 * valunitventa is independent of valunit, so setting one never changes the other.
	 */
	public void setValunitventa( String valunitventa ) {
		this.valunitventa = valunitventa;
	}

	public String getValunitventa (  ) {
		return valunitventa;
	}

}
