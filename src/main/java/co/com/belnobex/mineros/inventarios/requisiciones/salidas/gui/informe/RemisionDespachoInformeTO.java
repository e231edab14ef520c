/*
 * Holds one row of query results as twenty String properties, each with a plain setter and getter
 * and no other logic. Nothing is parsed, checked or converted, so callers get back exactly the
 * text the query produced. Because every field is a String, an instance can be serialized whole
 * with no extra handling.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe;

import java.io.Serializable;

/**
 *
 * Objeto de valor usado para encapsular los datos despues de una consulta
 */
public class RemisionDespachoInformeTO implements Serializable {

	/**
	 * Every field starts as null and stays null until its setter runs. numdespacho also exists
	 * under the same name in RemisionDetalleTO, but nothing in this class links the two objects.
	 */
	private String	numdespacho;
	private String	numrequesicion;
	private String	tiprequesicion;
	private String	centrocostos;
	private String	tipoot;
	private String	numot;
	private String	tipoventa;
	private String	idcomprador;
	private String	nombcomprador;
	private String	tipovehic;
	private String	proyecto;
	private String	lugarentre;
	private String	conductor;
	private String	vehiculodesp;
	/**
	 * fecrequisc, horarequisc and usrrequisc share a suffix, as do fecdespacho, horadespacho and
	 * usrdespacho below. Each is set on its own, so nothing keeps the values in a group consistent
	 * with one another.
	 */
	private String	fecrequisc;
	private String	horarequisc;
	private String	usrrequisc;
	private String	fecdespacho;
	private String	horadespacho;		 			
	private String	usrdespacho;
	
	/**
	 * Setters take any value, including null or empty, and replace the previous one without
	 * checks. The same pattern holds for every setter below.
	 */
	public void setNumdespacho( String numdespacho ) {
		this.numdespacho = numdespacho;
	}

	/**
	 * Returns the stored reference as it is, or null if setNumdespacho was never called. No
	 * default or trimming is applied.
	 */
	public String getNumdespacho (  ) {
		return numdespacho;
	}

	public void setNumrequesicion( String numrequesicion ) {
		this.numrequesicion = numrequesicion;
	}

	public String getNumrequesicion (  ) {
		return numrequesicion;
	}

	public void setTiprequesicion( String tiprequesicion ) {
		this.tiprequesicion = tiprequesicion;
	}

	public String getTiprequesicion (  ) {
		return tiprequesicion;
	}

	public void setCentrocostos( String centrocostos ) {
		this.centrocostos = centrocostos;
	}

	public String getCentrocostos (  ) {
		return centrocostos;
	}

	public void setTipoot( String tipoot ) {
		this.tipoot = tipoot;
	}

	public String getTipoot (  ) {
		return tipoot;
	}

	public void setNumot( String numot ) {
		this.numot = numot;
	}

	public String getNumot (  ) {
		return numot;
	}

	public void setTipoventa( String tipoventa ) {
		this.tipoventa = tipoventa;
	}

	public String getTipoventa (  ) {
		return tipoventa;
	}

	public void setIdcomprador( String idcomprador ) {
		this.idcomprador = idcomprador;
	}

	public String getIdcomprador (  ) {
		return idcomprador;
	}

	public void setNombcomprador( String nombcomprador ) {
		this.nombcomprador = nombcomprador;
	}

	public String getNombcomprador (  ) {
		return nombcomprador;
	}

	public void setTipovehic( String tipovehic ) {
		this.tipovehic = tipovehic;
	}

	public String getTipovehic (  ) {
		return tipovehic;
	}

	public void setProyecto( String proyecto ) {
		this.proyecto = proyecto;
	}

	public String getProyecto (  ) {
		return proyecto;
	}

	public void setLugarentre( String lugarentre ) {
		this.lugarentre = lugarentre;
	}

	public String getLugarentre (  ) {
		return lugarentre;
	}

	public void setConductor( String conductor ) {
		this.conductor = conductor;
	}

	public String getConductor (  ) {
		return conductor;
	}

	public void setVehiculodesp( String vehiculodesp ) {
		this.vehiculodesp = vehiculodesp;
	}

	public String getVehiculodesp (  ) {
		return vehiculodesp;
	}

	/**
	 * Kept as text like every other field, in whatever format the caller passed in. Any ordering
	 * or arithmetic must parse it first, and a null here will make such parsing fail.
	 */
	public void setFecrequisc( String fecrequisc ) {
		this.fecrequisc = fecrequisc;
	}

	public String getFecrequisc (  ) {
		return fecrequisc;
	}

	public void setHorarequisc( String horarequisc ) {
		this.horarequisc = horarequisc;
	}

	public String getHorarequisc (  ) {
		return horarequisc;
	}

	public void setUsrrequisc( String usrrequisc ) {
		this.usrrequisc = usrrequisc;
	}

	public String getUsrrequisc (  ) {
		return usrrequisc;
	}

	public void setFecdespacho( String fecdespacho ) {
		this.fecdespacho = fecdespacho;
	}

	public String getFecdespacho (  ) {
		return fecdespacho;
	}

	public void setHoradespacho( String horadespacho ) {
		this.horadespacho = horadespacho;
	}

	public String getHoradespacho (  ) {
		return horadespacho;
	}

	public void setUsrdespacho( String usrdespacho ) {
		this.usrdespacho = usrdespacho;
	}

	/**
	 * Adding a field only takes another private String and a matching setter and getter pair like
	 * this one. Nothing else in the class depends on the field list.
	 */
	public String getUsrdespacho (  ) {
		return usrdespacho;
	}

}
