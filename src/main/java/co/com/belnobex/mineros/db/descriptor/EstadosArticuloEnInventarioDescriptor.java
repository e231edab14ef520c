/*
 * Maps inventory-count status codes to texts and builds a code/text table from the map when the
 * class loads. getTexto reads the map and to2DArray returns the table.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;

public class EstadosArticuloEnInventarioDescriptor {
		
	public static final String ESTADO_NULL = "NULL";
	public static final String ESTADO_DIFERENTE = "DIF";
	public static final String ESTADO_IGUAL = "IGU";
	public static final String ESTADO_AJUSTADO = "AJU";
	
	private static final HashMap estadosArticuloEnInventario = new HashMap();
	private static final String[][] estadosArticuloEnInventario2DArray;

	static {
		
		// The "NULL" code is ordinary text mapped to itself, and getTexto(null) does not reach it
		// but returns null.
		estadosArticuloEnInventario.put(ESTADO_NULL, ESTADO_NULL);
		estadosArticuloEnInventario.put(ESTADO_DIFERENTE, "Diferente");
		estadosArticuloEnInventario.put(ESTADO_IGUAL, "Igual");
		estadosArticuloEnInventario.put(ESTADO_AJUSTADO, "Ajustado");
		// Rows come out in HashMap key order, not the order of the puts.
		estadosArticuloEnInventario2DArray = new String[estadosArticuloEnInventario.size()][];
		Iterator iter = estadosArticuloEnInventario.keySet().iterator();
		int i = 0;
		while (iter.hasNext()) {
			String key = (String)iter.next();
			estadosArticuloEnInventario2DArray[i] = new String[] { key, (String) estadosArticuloEnInventario.get(key) };
			i++;
		}
	}

	public static final String getTexto(String keyDescriptor) {
		return (String) estadosArticuloEnInventario.get(keyDescriptor);
	}

	public static final String[][] to2DArray() {
		return estadosArticuloEnInventario2DArray;
	}
}
