/*
 * Maps the active and finished process status codes to their texts, with a hand-written pair table
 * that lists TER before ACT.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

/**
 * Clase que permite obtener el texto de los indicadores de estado de proceso. 
 */
public class EstadosProcesoDescriptor {
	
	public static final String ACTIVO = "ACT";
	public static final String TERMINADO = "TER";
	
	public static final int ID_ACTIVO = 0;
	public static final int ID_TERMINADO = 1;

	private static final Map estados = new HashMap(2);
	private static final String[][] estados2DArray;

	static {
		estados.put(ACTIVO, "Activo");
		estados.put(TERMINADO, "Terminado");
		// Row order is fixed here, with TER at index 0 and ACT at index 1, whatever order the map
		// has.
		estados2DArray = new String[][] { {"TER", (String) estados.get(TERMINADO)} ,{"ACT", (String) estados.get(ACTIVO)} };
	}

	public static final String getTexto(String estado) {
		return (String) estados.get(estado);
	}

	public static final String[][] to2DArray() {
		return estados2DArray;
	}

}
