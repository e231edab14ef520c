package co.com.belnobex.mineros;

/**
 * Bean para controlar los permisos asigandos al rol asociado al usuario
 * conectado y asi mismo controlar el ingreso a la opciones de menu.
 * 
 *
 */
public class PermisosBean {

	private String constante = "";
	private String codigoOpcion = "";
	private String QO = "";
	private String QG = "";
	private String UO = "";
	private String UG = "";
	private String DO = "";
	private String DG = "";
	private String IG = "";
	
	public String getCodigoOpcion() {
		return codigoOpcion;
	}
	public String getConstante() {
		return constante;
	}
	public String getDG() {
		return DG;
	}
	public String getDO() {
		return DO;
	}
	public String getIG() {
		return IG;
	}
	public String getQG() {
		return QG;
	}
	public String getQO() {
		return QO;
	}
	public String getUG() {
		return UG;
	}
	public String getUO() {
		return UO;
	}
	public void setCodigoOpcion(String codigoOpcion) {
		this.codigoOpcion = codigoOpcion;
	}
	public void setConstante(String constante) {
		this.constante = constante;
	}
	public void setDG(String dg) {
		DG = dg;
	}
	public void setDO(String do1) {
		DO = do1;
	}
	public void setIG(String ig) {
		IG = ig;
	}
	public void setQG(String qg) {
		QG = qg;
	}
	public void setQO(String qo) {
		QO = qo;
	}
	public void setUG(String ug) {
		UG = ug;
	}
	public void setUO(String uo) {
		UO = uo;
	}
	
	
}//fin de la clase
