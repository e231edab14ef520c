/*
 * Maps the sent and received repair status codes to their texts, with a fixed two-row pair table.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

/**
 * Clase que permite obtener el texto de los indicadores de estado de reparación. 
 */
public class EstadosReparacionDescriptor {
	
	public static final String ENVIADA = "ENV";
	public static final String RECIBIDA = "REC";
	
	/**
	 * These ids are the table row indexes: 0 is ENV and 1 is REC.
	 */
	public static final int ID_ENVIADA = 0;
	public static final int ID_RECIBIDA = 1;

	private static final Map estados = new HashMap(2);
	private static final String[][] estados2DArray;

	static {
		estados.put(ENVIADA, "Enviada");
		estados.put(RECIBIDA, "Recibida");
		estados2DArray = new String[][] { {"ENV", (String) estados.get(ENVIADA)} ,{"REC", (String) estados.get(RECIBIDA)} };
	}

	/**
	 * Returns null for any code other than ENV or REC.
	 */
	public static final String getTexto(String estado) {
		return (String) estados.get(estado);
	}

	public static final String[][] to2DArray() {
		return estados2DArray;
	}
}
