/*
 * Carries one plan record as twenty-three String properties with paired getters and setters and no
 * other logic. Every value is stored as given, null included, so any parsing of numbers or dates
 * is left to whoever reads them. Because it is Serializable, the whole object, with all its
 * fields, can be written as one byte stream.
 */
package co.com.belnobex.mineros.inventarios.planos;

import java.io.Serializable;

public class PlanosTO  implements Serializable {

	private String id;
	/**
	 * The subgroup field is spelled codsubgruplano, and its accessors follow that spelling, so
	 * bean tools see the property as codsubgruplano.
	 */
	private String codgrupoplano;
	private String codsubgruplano;
	/**
	 * Numeric-looking fields are text. Compared as Strings, a parte of "10" sorts before "9"
	 * because '1' is lower than '9'.
	 */
	private String consecutivo;
	private String parte;
	private String totalpartes;
	private String codigoplano;
	private String idioma;
	private String codreferencia;
	private String nombreplano;
	private String descripcion;
	private String codarticulo;
	private String version;
	private String dibujante;
	/**
	 * fecdibujo, fecrevision and fecaprobo are kept as text in whatever format the caller sets.
	 */
	private String fecdibujo;
	private String reviso;
	private String fecrevision;
	private String aprobo;
	private String fecaprobo;
	/**
	 * estado is a free String; nothing here limits it to particular codes.
	 */
	private String estado;
	private String observaciones;
  /**
   * plano and nombreArchivoPlano are separate properties; setting one never changes the other.
   */
  private String plano;
  private String nombreArchivoPlano;

	/**
	 * id is independent of codigoplano and consecutivo; no method here builds one value from the
	 * others.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	public void setCodgrupoplano( String codgrupoplano ) {
		this.codgrupoplano = codgrupoplano;
	}
	public String getCodgrupoplano() {
		return codgrupoplano;
	}
	public void setCodsubgruplano( String codsubgruplano )
	{
		this.codsubgruplano = codsubgruplano;
	}
	public String getCodsubgruplano()
	{
		return codsubgruplano;
	}
	public void setConsecutivo(  String consecutivo ) {
		this.consecutivo = consecutivo;
	}
	public String getConsecutivo() {
		return consecutivo;
	}
	public void setParte(  String parte ) {
		this.parte = parte;
	}
	public String getParte() {
		return parte;
	}
	public void setTotalpartes(  String totalpartes ) {
		this.totalpartes = totalpartes;
	}
	public String getTotalpartes() {
		return totalpartes;
	}
	public void setCodigoplano(  String codigoplano ) {
		this.codigoplano = codigoplano;
	}
	public String getCodigoplano() {
		return codigoplano;
	}
	public void setIdioma( String idioma ) {
		this.idioma = idioma;
	}
	public String getIdioma() {
		return idioma;
	}
	public void setCodreferencia( String codreferencia ) {
		this.codreferencia = codreferencia;
	}
	public String getCodreferencia() {
		return codreferencia;
	}
	public void setNombreplano( String nombreplano ) {
		this.nombreplano = nombreplano;
	}
	public String getNombreplano() {
		return nombreplano;
	}
	public void setDescripcion( String descripcion ) {
		this.descripcion = descripcion;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setCodarticulo( String codarticulo ) {
		this.codarticulo = codarticulo;
	}
	public String getCodarticulo() {
		return codarticulo;
	}
	public void setVersion( String version ) {
		this.version = version;
	}
	public String getVersion() {
		return version;
	}
	public void setDibujante( String dibujante ) {
		this.dibujante = dibujante;
	}
	public String getDibujante() {
		return dibujante;
	}
	public void setFecdibujo( String fecdibujo ) {
		this.fecdibujo = fecdibujo;
	}
	public String getFecdibujo() {
		return fecdibujo;
	}
	public void setReviso(  String reviso ) {
		this.reviso = reviso;
	}
	public String getReviso() {
		return reviso;
	}
	public void setFecrevision( String fecrevision ) {
		this.fecrevision = fecrevision;
	}
	public String getFecrevision() {
		return fecrevision;
	}
	public void setAprobo( String aprobo ) {
		this.aprobo = aprobo;
	}
	public String getAprobo() {
		return aprobo;
	}
	public void setFecaprobo( String fecaprobo ) {
		this.fecaprobo = fecaprobo;
	}
	public String getFecaprobo() {
		return fecaprobo ;
	}
	public void setEstado( String estado ) {
		this.estado = estado;
	}
	public String getEstado() {
		return estado;
	}
	public void setObservaciones( String observaciones ) {
		this.observaciones = observaciones;
	}
	public String getObservaciones() {
		return observaciones;
	}
  public String getPlano() {
    return plano;
  }
  public void setPlano(String plano) {
    this.plano = plano;
  }
  /**
   * Bean tools derive the property name nombreArchivoPlano from this getter's name.
   */
  public String getNombreArchivoPlano() {
		return nombreArchivoPlano;
	}
	public void setNombreArchivoPlano(String nombreArchivoPlano) {
		this.nombreArchivoPlano = nombreArchivoPlano;
	}


}
