/*
 * Subclass of KardexTO that only adds fixed string codes for warehouse, movement grouping,
 * movement type, entry/exit and consignment.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.inventarios.materiales.KardexTO;

public class SolicitudOTForKardexTO extends KardexTO {
	public static final String CODIGO_BODEGA 
		= "00001";
	public static final String AGRUPACION_MOVIMIENTO 
		= "SO";
	public static final String TIPO_MOVIMIENTO 
		= "SO";	
	public static final String ENTRADA_SALIDA 
		= "E";
	public static final String EN_CONSIGNACION 
		= "S";
	
}
