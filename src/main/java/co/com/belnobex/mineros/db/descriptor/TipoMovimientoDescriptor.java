/*
 * Maps six movement codes to labels and, in the static block, builds a full six-row array plus
 * entry-only, exit-only and empty arrays. The map is filled before any array, since each array row
 * copies its label from the map. Lookups and code~label items read the same map.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class TipoMovimientoDescriptor 
{
	// Constantes que identifican los diferentes tipos de movimiento.
	public static final String INGRESO = "I";
	public static final String REINTEGRO = "R";
	public static final String ENTRADACANTIDADYCOSTO = "CE";
	public static final String ENTRADAVALORMVTO = "EV";
	public static final String SALIDACANTIDADYCOSTO = "SC";
	public static final String SALIDAVALORMVTO = "SV";

	/**
	 * Each ID_ value equals the row index of its code in the full array from to2DArrayTipoMov; the
	 * entry and exit arrays start again at row 0, so ID_ENTRADAVALORMVTO (3) is row 1 there.
	 */
	public static final int ID_INGRESO = 0;
	public static final int ID_REINTEGRO = 1;
	public static final int ID_ENTRADACANTIDADYCOSTO = 2;
	public static final int ID_ENTRADAVALORMVTO = 3;
	public static final int ID_SALIDACANTIDADYCOSTO = 4;
	public static final int ID_SALIDAVALORMVTO = 5;

	private static final Map TipoMovimiento;
	private static final String[][] TipoMovimiento2DArray;
	private static final String[][] Entrada2DArray;
	private static final String[][] Salida2DArray;
	private static final String[][] Vacio2DArray;

	static
	{
		TipoMovimiento = new HashMap(2);
		TipoMovimiento.put(INGRESO,"Ingreso");
		TipoMovimiento.put(REINTEGRO,"Reintegro");
		TipoMovimiento.put(ENTRADACANTIDADYCOSTO,"Corrección por cantidad");
		TipoMovimiento.put(ENTRADAVALORMVTO,"Corrección por valor");
		// The two correction codes on each side share one label with their counterparts, so only
		// the code, not the text, tells an entry correction from an exit one.
		TipoMovimiento.put(SALIDACANTIDADYCOSTO,"Corrección por cantidad");
		TipoMovimiento.put(SALIDAVALORMVTO,"Corrección por valor");

		TipoMovimiento2DArray = 
			new String[][]{
				{INGRESO,(String)TipoMovimiento.get(INGRESO)},
				{REINTEGRO,(String)TipoMovimiento.get(REINTEGRO)},
				{ENTRADACANTIDADYCOSTO,(String)TipoMovimiento.get(ENTRADACANTIDADYCOSTO)},
				{ENTRADAVALORMVTO,(String)TipoMovimiento.get(ENTRADAVALORMVTO)},
				{SALIDACANTIDADYCOSTO,(String)TipoMovimiento.get(SALIDACANTIDADYCOSTO)},
				{SALIDAVALORMVTO,(String)TipoMovimiento.get(SALIDAVALORMVTO)}
			};
		
		Entrada2DArray = 
			new String[][]{
				{ENTRADACANTIDADYCOSTO,(String)TipoMovimiento.get(ENTRADACANTIDADYCOSTO)},
				{ENTRADAVALORMVTO,(String)TipoMovimiento.get(ENTRADAVALORMVTO)},
			};
		
		Salida2DArray = 
			new String[][]{
				{SALIDACANTIDADYCOSTO,(String)TipoMovimiento.get(SALIDACANTIDADYCOSTO)},
				{SALIDAVALORMVTO,(String)TipoMovimiento.get(SALIDAVALORMVTO)},
			};
		
		// Holds one row of one column, unlike the two-column rows of the other arrays, so code
		// reading index 1 of a row would throw on it.
		Vacio2DArray = 
				new String[][]{
					{""}
				};

	}


	public static final String getTexto(final String tipoMovimiento)
	{
		return (String)TipoMovimiento.get(tipoMovimiento);
	}


	public static final String[][] to2DArrayTipoMov()
	{
		return TipoMovimiento2DArray;
	}
	
	public static final String[][] to2DArrayEntrada()
	{
		return Entrada2DArray;
	}
	public static final String[][] to2DArraySalida()
	{
		return Salida2DArray;
	}
	public static final String[][] to2DArrayVacio()
	{
		return Vacio2DArray;
	}


	public static final String getItem(final String tipoMovimiento)
	{
		// For "EV" this builds "EV~Corrección por valor"; an unknown code gives the code followed
		// by "~null".
		return (new StringBuffer(String.valueOf(tipoMovimiento))).append("~").append((String)TipoMovimiento.get(tipoMovimiento)).toString();
	}

}
