/*
 * Holds six text values for one liquidation row: its number, order number, item count and debit,
 * credit and liquidation totals. Each value is set and read through plain accessors with no checks
 * or conversion.
 */
package co.com.belnobex.mineros.inventarios.recibos.importacion;

import java.io.Serializable;

public class InformeLiquidacionImpTO  implements Serializable{
    private String nliquidacion;
    private String nordencompra;
    private String items;
    /**
     * The totals are Strings, so nothing here adds them up or checks that the liquidation total
     * agrees with debit and credit; callers must parse them first.
     */
    private String totaldebe;
    private String totalhaber;
    private String totalliquidacion;

    public void setNliquidacion(String nliquidacion) {
        this.nliquidacion = nliquidacion;
    }

    public String getNliquidacion() {
        return nliquidacion;
    }

    public void setNordencompra(String nordencompra) {
        this.nordencompra = nordencompra;
    }

    public String getNordencompra() {
        return nordencompra;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getItems() {
        return items;
    }

    public void setTotaldebe(String totaldebe) {
        this.totaldebe = totaldebe;
    }

    public String getTotaldebe() {
        return totaldebe;
    }

    public void setTotalhaber(String totalhaber) {
        this.totalhaber = totalhaber;
    }

    public String getTotalhaber() {
        return totalhaber;
    }

    public void setTotalliquidacion(String totalliquidacion) {
        this.totalliquidacion = totalliquidacion;
    }

    public String getTotalliquidacion() {
        return totalliquidacion;
    }
}
