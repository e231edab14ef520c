package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.inventarios.materiales.KardexTO;

/**
 * <p>Title: CorreccionMovimientoTO</p>
 */
public class CorreccionMovimientoTO extends KardexTO{

}
