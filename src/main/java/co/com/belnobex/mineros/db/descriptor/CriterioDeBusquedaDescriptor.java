/*
 * Lists the search criteria labels for reorder points, with each label stored as both key and
 * value, and builds a label/label table from them when the class loads. Because keys and values
 * are the same, getTexto returns its argument for a known label and null otherwise, so it works as
 * a membership check.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CriterioDeBusquedaDescriptor {
	
	 public static final String PUNTODEPEDIDODIARIO = "Punto de pedido diario";
	 public static final String PUNTODEPEDIDOPORCLASIFICACIÓNDECOMPRA = "Punto de pedido por clasificación de compra";
	 public static final String PUNTODEPEDIDOPORGRUPOSUBGRUPO = "Punto de pedido por grupo / subgrupo";
	 public static final String PUNTODEPEDIDOPORARTICULOS = "Punto de pedido por artículos";
	 public static final String PUNTODEPEDIDODEARTICULOSOT = "Punto de pedido de artículos OT";
	 public static final String PUNTODEPEDIDOSINESTADOCRITICO = "Punto de pedido sin estado crítico";
	 public static final String PUNTODEPEDIDOCONESTADOCRITICO = "Punto de pedido con estado crítico";
	 
	/**
	 * Holds seven entries, and the 2 is only an initial capacity.
	 */
	private static final Map tiposIdentificacion = new HashMap(2);
	private static final String[][] tiposIdentificacion2DArray;

	static {
		
		tiposIdentificacion.put(PUNTODEPEDIDODIARIO,PUNTODEPEDIDODIARIO);
		tiposIdentificacion.put(PUNTODEPEDIDOPORCLASIFICACIÓNDECOMPRA,PUNTODEPEDIDOPORCLASIFICACIÓNDECOMPRA); 
		tiposIdentificacion.put(PUNTODEPEDIDOPORGRUPOSUBGRUPO, PUNTODEPEDIDOPORGRUPOSUBGRUPO);
		tiposIdentificacion.put(PUNTODEPEDIDOPORARTICULOS, PUNTODEPEDIDOPORARTICULOS);
		tiposIdentificacion.put(PUNTODEPEDIDODEARTICULOSOT, PUNTODEPEDIDODEARTICULOSOT);
		tiposIdentificacion.put(PUNTODEPEDIDOSINESTADOCRITICO, PUNTODEPEDIDOSINESTADOCRITICO);
		tiposIdentificacion.put(PUNTODEPEDIDOCONESTADOCRITICO, PUNTODEPEDIDOCONESTADOCRITICO);
		// Rows follow HashMap key order, so the labels do not come out in the order of the
		// constants. Both columns of a row hold the same text.
		tiposIdentificacion2DArray = new String[tiposIdentificacion.size()][];
		Iterator iter = tiposIdentificacion.keySet().iterator();
		int i = 0;
		while (iter.hasNext()) {
			String key = (String)iter.next();
			tiposIdentificacion2DArray[i] = new String[] { key, (String) tiposIdentificacion.get(key) };
			i++;
		}
	}

	public static final String getTexto(String tiposIdentificacionStr) {
		return (String) tiposIdentificacion.get(tiposIdentificacionStr);
	}

	public static final String[][] to2DArray() {
		return tiposIdentificacion2DArray;
	}
}
