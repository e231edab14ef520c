/*
 * Maps the active and retired status codes to their texts and keeps a fixed two-row table of them.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

/**
 * Clase que permite obtener el texto de los indicadores de estado. 
 */
public class EstadosDescriptor {
	
	public static final String ACTIVO = "ACT";
	public static final String RETIRADO = "RET";
	
	/**
	 * These ids match the table rows: index 0 is RET and index 1 is ACT.
	 */
	public static final int ID_RETIRADO = 0;
	public static final int ID_ACTIVO = 1;

	private static final Map estados = new HashMap(2);
	private static final String[][] estados2DArray;

	static {
		estados.put(ACTIVO, "Activo");
		estados.put(RETIRADO, "Retirado");
		estados2DArray = new String[][] { {"RET", (String) estados.get(RETIRADO)} ,{"ACT", (String) estados.get(ACTIVO)} };
	}

	public static final String getTexto(String estado) {
		return (String) estados.get(estado);
	}

	public static final String[][] to2DArray() {
		return estados2DArray;
	}

	/**
	 * Returns the live map, so changes a caller makes to it affect getTexto.
	 */
	public static final Map getEstados() {
		return estados;
	}
	
}
