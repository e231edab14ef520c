package co.com.belnobex.mineros.inventarios.consulta.Articulo;

/**
 * Clase del dato tipo ArticuloDatosControl donde se definen los atributos de este y los metodos GET y SET
 */
public class ArticuloDatosControlTO {

	/**
	 * Every field starts as an empty string, so a getter returns "" rather than null when no
	 * movement was loaded. A setter given null still stores null.
	 */
	String docEnt = "";   //Campo de Documento de Ultima entrada
	String fecEnt = "";   //Campo de Fecha de Ultima entrada
	String usrEnt = "";   //Campo de Usuario de Ultima entrada
	String docSal = "";   //Campo de Documento de Ultima salida
	String fecSal = "";   //Campo de Fecha de Ultima salida
	String usrSal = "";   //Campo de Usuario de Ultima salida
	
	/**
	 * El metodo GET y SET
	 * 
	 * @return. String. retorna el valor del atributo
	 */
	public String getDocEnt() {
		return docEnt;
	}
	public String getDocSal() {
		return docSal;
	}
	public String getFecEnt() {
		return fecEnt;
	}
	public String getFecSal() {
		return fecSal;
	}
	public String getUsrEnt() {
		return usrEnt;
	}
	public String getUsrSal() {
		return usrSal;
	}
	
	/**
	 * El metodo GET y SET 
	 * 
	 * @param valor. String. El valor a a colocar en el atributo
	 */
	public void setDocEnt(String valor) {
		docEnt = valor;
	}
	public void setDocSal(String valor) {
		docSal = valor;
	}
	public void setFecEnt(String valor) {
		fecEnt = valor;
	}
	public void setFecSal(String valor) {
		fecSal = valor;
	}
	public void setUsrEnt(String valor) {
		usrEnt = valor;
	}
	public void setUsrSal(String valor) {
		usrSal = valor;
	}
	
	
	
}
