package co.com.belnobex.mineros.inventarios.materiales;

/*
 *  Kardex de la correccion de una entrada o salida.
 */

public class CorreccionEntradaSalidaTO extends KardexTO {

}
