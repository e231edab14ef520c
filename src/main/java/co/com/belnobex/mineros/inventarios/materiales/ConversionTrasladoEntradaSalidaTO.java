package co.com.belnobex.mineros.inventarios.materiales;

/*
 *  Kardex de la entrada o salida de un material en una conversion o traslado.
 */

public class ConversionTrasladoEntradaSalidaTO extends KardexTO {

}
