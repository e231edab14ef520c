/*
 * Maps the three article status codes to texts, with a hand-written pair table in fixed order:
 * retired, obsolete, active.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class EstadosArticuloDescriptor {
	
	public static final String ACTIVO = "ACT";
	public static final String RETIRADO = "RET";
	public static final String OBSOLETO = "OBS";


	private static final Map estados = new HashMap(2);
	private static final String[][] estados2DArray;

	static {
		estados.put(ACTIVO, "Activo");
		estados.put(RETIRADO, "Retirado");
		estados.put(OBSOLETO, "Obsoleto");
		// The first column repeats the codes as literals, so any change to a constant needs the
		// same change here.
		estados2DArray = new String[][] { {"RET", (String) estados.get(RETIRADO)} ,{"OBS", (String) estados.get(OBSOLETO)},{"ACT", (String) estados.get(ACTIVO)} };
	}

	public static final String getTexto(String estado) {
		return (String) estados.get(estado);
	}

	public static final String[][] to2DArray() {
		return estados2DArray;
	}
}
