/*
 * Maps the two adjustment codes to display labels; a static block fills the map, then builds a
 * two-column code/label array from it, which lookups, item strings and callers all share.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class TipoAjusteDescriptor 
{
	// Constantes que identifican los diferentes tipos de ajuste.
	public static final String AUMENTA = "AUM";
	public static final String DISMINUYE = "DIS";

	public static final int ID_AUMENTA = 0;
	public static final int ID_DISMINUYE = 1;

	private static final Map tipoAjuste;
	private static final String[][] tipoAjuste2DArray;

	static
	{
		tipoAjuste = new HashMap(2);
		tipoAjuste.put(AUMENTA,"Aumenta");
		tipoAjuste.put(DISMINUYE,"Disminuye");

		tipoAjuste2DArray = 
			new String[][]{
				{AUMENTA,(String)tipoAjuste.get(AUMENTA)},
				{DISMINUYE,(String)tipoAjuste.get(DISMINUYE)}
				};

	}


	public static final String getTexto(final String estado)
	{
		return (String)tipoAjuste.get(estado);
	}


	public static final String getItem(final String estado)
	{
		// For "AUM" this builds "AUM~Aumenta"; an unknown code gives that code plus "~null",
		// because the missing label is appended as null.
		return (new StringBuffer(String.valueOf(estado))).append("~").append((String)tipoAjuste.get(estado)).toString();
	}

	public static final String[][] to2DArray()
	{
		return tipoAjuste2DArray;
	}

	
	public static final Map getTipoAjuste()
	{
		return tipoAjuste;
	}

}
