/*
 * Carries one process step for planning: its id, name and description, the machine type it needs
 * (id, code and description), the required hours and a selection value. It also records the
 * machine assigned to the step and the planned hours. All values are Strings stored as given, and
 * every field starts null because the constructor sets nothing.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

public class PasosTO {
	
	private String descMaquina;
	private String codMaquina;
	private String idMaquina;
	/**
	 * Planned hours are separate from the required hours in HorasReq. Both are unparsed strings,
	 * so any arithmetic must parse them first.
	 */
	private String horasPlaneadas;
	/**
	 * These fields are package-visible, unlike the four above, so code in this package can read or
	 * write them without going through the accessors.
	 */
	String idPasos;
	String Pasos;
	String Descripcion;
	String idTipoMaquina;
	String codTipoMaqu;
	String DescTipoMaquina;
	/**
	 * Required hours as text. Null or blank values reach callers unchanged.
	 */
	String HorasReq;
	/**
	 * Selection state kept as text; no set of allowed values is enforced here.
	 */
	String seleccion;
	
	public PasosTO(){
		
	}
	
	public String getCodTipoMaqu() {
		return codTipoMaqu;
	}

	public String getDescripcion() {
		return Descripcion;
	}

	public String getDescTipoMaquina() {
		return DescTipoMaquina;
	}

	public String getHorasReq() {
		return HorasReq;
	}

	public String getIdPasos() {
		return idPasos;
	}

	public String getIdTipoMaquina() {
		return idTipoMaquina;
	}

	public String getPasos() {
		return Pasos;
	}

	public String getSeleccion() {
		return seleccion;
	}

	public void setCodTipoMaqu(String codTipoMaqu) {
		this.codTipoMaqu = codTipoMaqu;
	}
	
	public void setDescripcion(String Descripcion) {
		this.Descripcion = Descripcion;
	}
	
	public void setDescTipoMaquina(String DescTipoMaquina) {
		this.DescTipoMaquina = DescTipoMaquina;
	}
	
	public void setHorasReq(String HorasReq) {
		this.HorasReq = HorasReq;
	}
	
	public void setIdPasos(String idPasos) {
		this.idPasos = idPasos;
	}
	
	public void setIdTipoMaquina(String idTipoMaquina) {
		this.idTipoMaquina = idTipoMaquina;
	}
	
	public void setPasos(String Pasos) {
		this.Pasos = Pasos;
	}
	
	public void setSeleccion(String seleccion) {
		this.seleccion = seleccion;
	}

	public void setHorasPlaneadas(String horasPlaneadas){
		this.horasPlaneadas=horasPlaneadas;
	}
	
	public String getHorasPlaneadas(){
		return horasPlaneadas;
	}
	public void setIdMaquina(String idMaquina){
		this.idMaquina=idMaquina;
	}
	public String getIdMaquina(){
		return idMaquina;
	}

	public void setCodMaquina(String codMaquina){
		this.codMaquina=codMaquina;
	}
	
	public void setDescMaquina(String descMaquina){
		this.descMaquina=descMaquina;
	}
	
	public String getCodMaquina(){
		return codMaquina;
	}
	
	public String getDescMaquina(){
		return descMaquina;
	}
	
	
}
