package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Location scope codes: local, national and international.
 */
public class UbicacionesDescriptor {

	// Ubicaciones
	public static final String LOCAL = "L";
	public static final String NACIONAL = "N";
	public static final String INTERNACIONAL = "I";

	// Hashmap estático con la correspondencia entre cada key y las respectivas
	// etiquetas en español
	private static final Map<String, String> ubicaciones = new HashMap<String, String>(3);
	static {

		ubicaciones.put(LOCAL, "Local");
		ubicaciones.put(NACIONAL, "Nacional");
		ubicaciones.put(INTERNACIONAL, "Internacional");

	}

	// Array bidimensional con todos los códigos y descripciones
	private static final String[][] ubicaciones2DArray;
	static {

		// Depends on the map being filled first. Row order follows HashMap iteration, so it is not
		// guaranteed to be L, N, I.
		ubicaciones2DArray = new String[ubicaciones.size()][];
		Iterator<String> iter = ubicaciones.keySet().iterator();

		for (int i = 0; iter.hasNext(); i++) {

			String key = iter.next();
			ubicaciones2DArray[i] = new String[] { key, ubicaciones.get(key) };

		}

	}

	/**
	 * Recupera la descripción en español según el código (definido por
	 * constante estática en esta clase)
	 * 
	 * @param ubicacionStr
	 * @return
	 */
	public static final String getTexto(final String ubicacionStr) {

		// Exact, case-sensitive match; null or an unknown code returns null.
		return ubicaciones.get(ubicacionStr);

	}

	/**
	 * Recupera en un array todos los codigos con las respectivas descripcones
	 * en español
	 * 
	 * @return
	 */
	public static final String[][] to2DArray() {

		// Returns the shared array; callers must treat it as read-only.
		return ubicaciones2DArray;

	}

}
