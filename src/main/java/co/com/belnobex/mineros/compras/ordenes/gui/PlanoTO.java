/*
 * Plain holder for three strings (id, plano, nombrePlano) with getters and setters and no checks,
 * so each stays null until set; the fields are package-private, so same-package code can also
 * write them directly.
 */
package co.com.belnobex.mineros.compras.ordenes.gui;

public class PlanoTO {
    String id;
    String plano;
    String nombrePlano;

    public String getId() {
        return this.id;
    }

    public String getNombrePlano() {
        return this.nombrePlano;
    }

    public String getPlano() {
        return this.plano;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNombrePlano(String nombrePlano) {
        this.nombrePlano = nombrePlano;
    }

    public void setPlano(String plano) {
        this.plano = plano;
    }
}
