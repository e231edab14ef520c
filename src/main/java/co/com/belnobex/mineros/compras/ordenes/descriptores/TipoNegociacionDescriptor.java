/*
 * Looks up negotiation-type codes N, C and P to their display labels, which a static block puts
 * into a map and then into a matching array of [code, label] rows.
 */
package co.com.belnobex.mineros.compras.ordenes.descriptores;

import java.util.HashMap;
import java.util.Iterator;

public class TipoNegociacionDescriptor {

	public static final String NORMAL = "N";

	public static final String CONSIGNACION = "C";

	public static final String PLAN_DE_ENTREGA = "P";

	private static final HashMap contenedorTNEG;

	private static final String[][] contenedor2DArray;

	static {
		contenedorTNEG = new HashMap();
		contenedorTNEG.put("N", "Normal");
		contenedorTNEG.put("C", "Consingnación");
		contenedorTNEG.put("P", "Plan de Entrega");

		// Row order follows the HashMap's key iteration, which is not insertion order, so callers
		// should not rely on an N, C, P ordering.
		contenedor2DArray = new String[contenedorTNEG.size()][];

		Iterator iter = contenedorTNEG.keySet().iterator();
		int i = 0;
		String key;
		while (iter.hasNext()) {
			key = (String) iter.next();
			contenedor2DArray[i] = new String[] { key,
					(String) contenedorTNEG.get(key) };
			i++;
		}

	}

	public static final String getTexto(String keyDescriptor) {
		return (String) contenedorTNEG.get(keyDescriptor);
	}

	public static final String[][] to2DArray() {
		return contenedor2DArray;
	}

}
