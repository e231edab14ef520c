/*
 * Maps the two-letter grouping codes in the constants to display texts and, when the class loads,
 * copies the pairs into a code/text table. getTexto looks up one code in the map, and to2DArray
 * returns the prebuilt table.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;

public class AgrupacionesDescriptor {
	
	public static final String REQUISICIONES = "RE";
	public static final String TRANSPORTE_DE_REQUISICIONES = "TR";
	public static final String DESPACHOS = "DE";
	public static final String REINTEGROS = "RI";
	public static final String CORRECCIONES_DE_ENTRADA_SALIDA = "CR";
	public static final String CONVERSION_TRASLADO_MATERIALES = "CT";
	public static final String AJUSTES_DE_INVENTARIO = "AJ";
	public static final String SOLICITUD_DE_RECUPERACION = "SR";
	public static final String COMPRAS = "CO";
	public static final String BAJAS = "BA";
	public static final String REPARACIONES = "RP";
	public static final String DEVOLUCIONES = "DV";
	public static final String RECHAZOS = "RZ";
	public static final String CORRECCION_PROVEEDORES = "CP";
	public static final String INFORME_RECEPCION_PROVEEDORES = "IR";
	public static final String RECIBO_MEDELLIN = "RB";
	public static final String OT = "OT";

	/**
	 * Holds 17 entries, and 13 is only a starting capacity. A code put twice would keep only its
	 * last text.
	 */
	private static final HashMap agrupaciones = new HashMap(13);
	private static final String[][] agrupaciones2DArray;

	static {
		agrupaciones.put(REQUISICIONES, "Requisiciones");
		agrupaciones.put(TRANSPORTE_DE_REQUISICIONES, "Transporte de requisiciones");
		agrupaciones.put(DESPACHOS, "Despachos");
		agrupaciones.put(REINTEGROS, "Reintegros");
		agrupaciones.put(CORRECCIONES_DE_ENTRADA_SALIDA, "Correcciones de Entrada/Salida");
		agrupaciones.put(CONVERSION_TRASLADO_MATERIALES, "Conversión y Traslado de materiales");
		agrupaciones.put(AJUSTES_DE_INVENTARIO, "Ajustes de inventario");
		agrupaciones.put(SOLICITUD_DE_RECUPERACION, "Solicitud de reparación");
		agrupaciones.put(COMPRAS, "Compras");
		agrupaciones.put(BAJAS, "Bajas");
		agrupaciones.put(REPARACIONES, "Reparaciones");
		agrupaciones.put(DEVOLUCIONES, "Devoluciones");
		agrupaciones.put(RECHAZOS, "Rechazos");
		agrupaciones.put(CORRECCION_PROVEEDORES, "Corrección a proveedores");
		agrupaciones.put(INFORME_RECEPCION_PROVEEDORES, "Informe de recepción proveedores");
		agrupaciones.put(RECIBO_MEDELLIN, "Recibo en Medellín");
		agrupaciones.put(OT, "Orden de trabajo");
		// The table is sized after all puts, so each distinct code gets one row. Rows follow
		// HashMap key order, not the order of the puts.
		agrupaciones2DArray = new String[agrupaciones.size()][];
		Iterator iter = agrupaciones.keySet().iterator();
		int i = 0;
		while (iter.hasNext()) {
			String key = (String)iter.next();
			agrupaciones2DArray[i] = new String[] { key, (String) agrupaciones.get(key) };
			i++;
		}
	}

	/**
	 * Returns null for a code that was not put above.
	 */
	public static final String getTexto(String agrupacion) {
		return (String) agrupaciones.get(agrupacion);
	}

	/**
	 * Returns the same array on every call, so a change one caller makes to a row is seen by all
	 * later callers.
	 */
	public static final String[][] to2DArray() {
		return agrupaciones2DArray;
	}
}
