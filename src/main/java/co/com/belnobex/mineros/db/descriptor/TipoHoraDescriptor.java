/*
 * Maps three hour-type codes to labels, each label equal to its own code, and exposes a lookup, a
 * three-row array and the raw map, all filled once by the static block.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class TipoHoraDescriptor 
{
	public static final String OT = "OT";
	public static final String ADMINISTRATIVA = "Administrativa";
	public static final String TIEMPOMUERTO = "Tiempo Muerto";

	public static final int ID_OT = 0;
	public static final int ID_ADMINISTRATIVA = 1;
	public static final int ID_TIEMPOMUERTO = 2;

	private static final Map tipoHora;
	private static final String[][] tipoHora2DArray;

	static
	{
		tipoHora = new HashMap(2);
		tipoHora.put(OT,"OT");
		tipoHora.put(ADMINISTRATIVA,"Administrativa");
		tipoHora.put(TIEMPOMUERTO,"Tiempo Muerto");

		tipoHora2DArray = 
			new String[][]{
				{OT,(String)tipoHora.get(OT)},
				{ADMINISTRATIVA,(String)tipoHora.get(ADMINISTRATIVA)},
				{TIEMPOMUERTO,(String)tipoHora.get(TIEMPOMUERTO)}
			};
	}

	/**
	 * Returns null for any code other than the three keys, which match only by exact,
	 * case-sensitive string equality.
	 */
	public static final String getTexto(final String estado)
	{
		return (String)tipoHora.get(estado);
	}

	public static final String[][] to2DArray()
	{
		return tipoHora2DArray;
	}

	
	public static final Map getTipoHora()
	{
		return tipoHora;
	}

}
