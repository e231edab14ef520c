/*
 * Maps four work-order type codes, whose labels name combinations of articles, hours and
 * incentives, and exposes a lookup, a four-row array and the raw map, all built once by the static
 * block.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class TipoOTDescriptor 
{
	// Constantes que identifican los diferentes tipos de orden de trabajo.
	public static final String ARTICULOSHORASINCENTIVOS = "AHI";
	public static final String ARTICULOSINCENTIVOS = "AOI";
	public static final String HORASINCENTIVOS = "HOI";
	public static final String HORASARTICULOS = "HOA";

	/**
	 * Each ID_ value is the row index of its code in the array from to2DArray, e.g.
	 * ID_HORASINCENTIVOS 2 selects the "HOI" row.
	 */
	public static final int ID_ARTICULOSHORASINCENTIVOS = 0;
	public static final int ID_ARTICULOSINCENTIVOS = 1;
	public static final int ID_HORASINCENTIVOS = 2;
	public static final int ID_HORASARTICULOS = 3;
	

	private static final Map OTs;
	private static final String[][] OTs2DArray;

	static
	{
		OTs = new HashMap(2);
		OTs.put(ARTICULOSHORASINCENTIVOS,"Artículos, Horas, Incentivos");
		OTs.put(ARTICULOSINCENTIVOS,"Artículos, Incentivos");
		OTs.put(HORASINCENTIVOS,"Horas, Incentivos");
		OTs.put(HORASARTICULOS,"Horas, Artículos");

		OTs2DArray = 
			new String[][]{
				{ARTICULOSHORASINCENTIVOS,(String)OTs.get(ARTICULOSHORASINCENTIVOS)},
				{ARTICULOSINCENTIVOS,(String)OTs.get(ARTICULOSINCENTIVOS)},
				{HORASINCENTIVOS,(String)OTs.get(HORASINCENTIVOS)},
				{HORASARTICULOS,(String)OTs.get(HORASARTICULOS)}
			};
	}

	public static final String getTexto(final String estado)
	{
		// Returns null for any code outside the four keys.
		return (String)OTs.get(estado);
	}

	public static final String[][] to2DArray()
	{
		return OTs2DArray;
	}
	
	public static final Map getOTs()
	{
		return OTs;
	}

}
