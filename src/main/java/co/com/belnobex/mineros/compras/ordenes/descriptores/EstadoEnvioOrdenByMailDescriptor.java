/*
 * Maps mail-sending status codes to display text and builds, once at class load, a two-column
 * array of the pairs; for these two codes the text is the code itself, so getTexto("NEN") returns
 * "NEN" and any other key returns null.
 */
package co.com.belnobex.mineros.compras.ordenes.descriptores;

import java.util.HashMap;
import java.util.Iterator;

public class EstadoEnvioOrdenByMailDescriptor {

	public static final String ENVIADO = "ENV";

	public static final String NO_ENVIADO = "NEN";

	private static final HashMap contenedor;

	private static final String[][] contenedor2DArray;

	static {
		contenedor = new HashMap();
		contenedor.put("ENV", "ENV");
		contenedor.put("NEN", "NEN");

		contenedor2DArray = new String[contenedor.size()][];

		Iterator iter = contenedor.keySet().iterator();
		int i = 0;
		String key;
		while (iter.hasNext()) {
			key = (String) iter.next();
			contenedor2DArray[i] = new String[] { key,
					(String) contenedor.get(key) };
			i++;
		}

	}

	public static final String getTexto(String keyDescriptor) {
		return (String) contenedor.get(keyDescriptor);
	}

	public static final String[][] to2DArray() {
		return contenedor2DArray;
	}

}
