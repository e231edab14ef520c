package co.com.belnobex.mineros.inventarios.materiales;

/*
 *  Kardex de la baja (salida) de un material de una bodega.
 */

public class BajaMaterialTO extends KardexTO {

}
