/*
 * Maps quotation state codes to display texts and back, using tables filled once in a static
 * initializer.
 */
package co.com.belnobex.mineros.compras.cotizaciones;

import java.util.HashMap;
import java.util.Map;

public class EstadosCotizacionDescriptor {
	
	public static final String ACTIVO = "ACT";
	public static final String RETIRADO = "RET";
	public static final String PENDIENTE = "PEN";
	
	/**
	 * These ids match the row order of to2DArray: retired is row 0 and active is row 1. Pending,
	 * in row 2, has no id constant.
	 */
	public static final int ID_RETIRADO = 0;
	public static final int ID_ACTIVO = 1;
	
	private EstadosCotizacionDescriptor(){}
	private static final Map estados = new HashMap(3);
	private static final Map estadosInv;
	private static final String[][] estados2DArray;
	static
	{
		estados.put(ACTIVO,"Activo");
		estados.put(RETIRADO,"Retirado");
		estados.put(PENDIENTE,"Pendiente");
		
		// The rows are listed by hand rather than read from the HashMap, so their order is fixed.
		// Each row is {code, text}, e.g. {"ACT","Activo"} at index 1.
		estados2DArray = new String[][]{
				{RETIRADO,(String)estados.get(RETIRADO)},
				{ACTIVO,(String)estados.get(ACTIVO)},
				{PENDIENTE,(String)estados.get(PENDIENTE)}};
		
		estadosInv = new HashMap(3);
		estadosInv.put("Activo",ACTIVO);
		estadosInv.put("Retirado",RETIRADO);
		estadosInv.put("Pendiente",PENDIENTE);
	}
	
	/**
	 * Returns null for an unknown code.
	 */
	public static final String getTexto(final String estado)
	{
		return (String)estados.get(estado);
	}
	
	/**
	 * Returns the shared array itself, so a caller that edits it changes it for every later
	 * caller.
	 */
	public static final String[][] to2DArray()
	{
		return estados2DArray;
	}
	
	/**
	 * Takes the display text, not a code: getKey("Activo") gives "ACT", and an unknown text gives
	 * null.
	 */
	public static final String getKey(final String estado)
	{
		return (String) estadosInv.get(estado); 
	}

}
