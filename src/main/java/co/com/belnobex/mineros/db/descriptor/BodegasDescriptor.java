/*
 * Maps the three warehouse codes "1" to "3" to their names and builds a code/name table from that
 * map when the class loads. getTexto reads the map and to2DArray returns the table.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BodegasDescriptor {
	
	public static final String BAGRE = "1";
	public static final String MEDELLIN = "2";
	public static final String PUERTO = "3";

	private static final Map bodegas = new HashMap(3);
	private static final String[][] bodegas2DArray;

	static {
		bodegas.put(BAGRE, "Bodega de El Bagre");
		bodegas.put(MEDELLIN, "Bodega Medellín");
		bodegas.put(PUERTO, "Bodega del Puerto");
		// Rows follow HashMap key order, not the order of the puts.
		bodegas2DArray = new String[bodegas.size()][];
		Iterator iter = bodegas.keySet().iterator();
		int i = 0;
		while (iter.hasNext()) {
			String key = (String)iter.next();
			bodegas2DArray[i] = new String[] { key, (String) bodegas.get(key) };
			i++;
		}
	}

	public static final String getTexto(String bodega) {
		return (String) bodegas.get(bodega);
	}

	public static final String[][] to2DArray() {
		return bodegas2DArray;
	}
}
