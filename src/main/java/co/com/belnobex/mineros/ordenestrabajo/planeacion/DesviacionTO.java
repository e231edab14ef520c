/*
 * Holds a deviation record's id, code and description as strings, each starting empty. Its text
 * form is the code, and two records are equal when their trimmed ids match.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion;

public class DesviacionTO {
	
	String id ="";
	String codigo ="";
	String descripcion ="";
	
	public DesviacionTO(){
		
	}
	
	public String getCodigo() {
		return codigo;
	}

	public String getDescripcion() {
		return descripcion;
	}
	
	public String getId() {
		return id;
	}
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String toString() {
		return codigo;
	}
	
	public boolean equals(Object obj){
			if (obj == null || !(obj instanceof  DesviacionTO))
	        return false;
			DesviacionTO desObj=(DesviacionTO)obj;
	        // Both ids are trimmed before comparing, so " 5" equals "5".
	        return this.id.trim().equals(desObj.getId().trim());
			
	  }
	
	public int hashCode(){
		// Parses the raw id as an int, so the default empty id, or any id that is non-numeric or
		// padded with spaces, throws NumberFormatException.
		return Integer.parseInt(id);
	}
	
}
