/*
 * Carries one shift's id, code and description as strings that start out empty, with equality and
 * hashing based on the trimmed id.
 */
package co.com.belnobex.mineros.ordenestrabajo.common.turnos;

/**
 * <p>Descripción: Datos de un turno (id, código y descripción)</p>
 */

public class TurnosTo {
    public TurnosTo() {
    }
    private String id ="";
    private String codigo ="";
    private String desc ="";
    
    
    public String getCodigo() {
        return codigo;
    }
    public String getDesc() {
        return desc;
    }
    public String getId() {
        return id;
    }
    public void setCodigo(String valor) {
        this.codigo = valor;
    }
    public void setDesc(String valor) {
        this.desc = valor;
    }
    public void setId(String valor) {
        this.id = valor;
    }
    /**
     * Shows the code only, not the id or the description.
     */
    public String toString(){
        return getCodigo();
    }
    public boolean equals(Object turno) {
        if(turno instanceof TurnosTo){
            // Only the trimmed ids are compared, so ids "7 " and "7" match even when code or
            // description differ.
            return ((TurnosTo)turno).getId().trim().equals(this.getId().trim());
        }
        return false;
        
    }
    public int hashCode() {
        
        // consistente con equals, que compara el id sin espacios
        return getId().trim().hashCode();
    }
    
   
}
