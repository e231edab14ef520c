package co.com.belnobex.mineros.ordenestrabajo.common.turnos;

/**
 * <p>Descripción: Clase que se encarga del manejo de los empleados
 * por cada turno </p>
 */

public class EmpleadoTurnoTO {
    public EmpleadoTurnoTO() {
    }
    public String getCodigo() {
        return codigo;
    }
    public String getNombre1() {
        return nombre1;
    }
    public void setCodigo(String valor) {
        this.codigo = valor;
    }
    public void setNombre1(String valor) {
        this.nombre1 = valor;
    }
    /**
     * Shows the first name without padding, and leaves the stored value unchanged.
     */
    public String toString(){
        return nombre1.trim();
    }
    String nombre1 ="";
    String codigo = "";
}
