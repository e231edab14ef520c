/*
 * Maps the two material movement kinds, conversion and transfer, between stored keys and display
 * texts in both directions. It also offers a two-row array of key and text pairs, built once at
 * class load, whose row indexes match ID_CONVERSION and ID_TRASLADO.
 */
package co.com.belnobex.mineros.inventarios.materiales;

import java.util.HashMap;
import java.util.Map;

public class EstadosConversionTrasladoMateriales {

	private EstadosConversionTrasladoMateriales() {}
	
	public static final String CONVERSION = "CONVERSIÓN";
	public static final String TRASLADO = "TRASLADO";
	
	public static final int ID_CONVERSION = 0;
	public static final int ID_TRASLADO = 1;
	
	
	private static final Map estados = new HashMap(2);
	private static final Map estadosInv;
	
	private static final String[][] estados2DArray;
	
	static {
		
		estados.put(CONVERSION, "Conversión");
		estados.put(TRASLADO, "Traslado");
		
	
		estados2DArray = new String[][] {{CONVERSION, (String)estados.get(CONVERSION)}, {TRASLADO, (String)estados.get(TRASLADO)}};

		estadosInv = new HashMap(2);
		estadosInv.put("Conversión", CONVERSION);
		estadosInv.put("Traslado", TRASLADO);
		

	}

	public static final String getTexto(String estado) {
		return (String)estados.get(estado);
	}
	
	public static final String[][] to2DArray() {
		return estados2DArray;
	}

	/**
	 * Works as the reverse of getTexto: it takes a display text and returns its key, or null for
	 * any other text.
	 */
	public static final String getKey(String estado) {
		return (String)estadosInv.get(estado);
	}
	
}
