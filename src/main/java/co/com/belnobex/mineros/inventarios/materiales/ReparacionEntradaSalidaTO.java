package co.com.belnobex.mineros.inventarios.materiales;

/*
 *  Kardex con los estados de una reparación: enviada o recibida.
 */

public class ReparacionEntradaSalidaTO extends KardexTO {

    /**
     * Two-letter state codes for a repair, which is otherwise a plain Kardex row.
     */
    public static final String ENVIADA="EN";
    public static final String RECIBIDA="RE";
 
}
