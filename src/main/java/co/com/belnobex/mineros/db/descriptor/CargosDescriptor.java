/*
 * Maps the two-letter role codes to their descriptions and, when the class loads, copies the pairs
 * into a table in HashMap key order. getTexto and getCargos read the map, and to2DArray returns
 * the table. The table is built only once, so entries added later through the map from getCargos
 * show up in getTexto but never in to2DArray.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Iterator;

public class CargosDescriptor {
	
	public static final String COMPRADOR = "CO";
	public static final String SUPERVISOR = "SU";
	public static final String DIBUJANTE = "DI";
	public static final String REVISOR_PLANOS = "RP";
	public static final String APROBAR_PLANOS = "AP";
	public static final String REVISOR_TECNICO = "RT";
	public static final String APROBAR_TECNICAS = "AT";
	public static final String DESPACHADOR = "DE";
	public static final String RECIBIDOR = "RE";
	public static final String ADMINISTRADOR = "AD";
	public static final String DIRECTOR_SUMINISTROS = "DS";
	public static final String GERENTE_OPERACIONES = "GO";
	public static final String ANALISTA_INVENTARIO = "AI";
	public static final String PLAN_DILIGENCIAR = "PD";
	public static final String PLAN_APROBAR = "PA";

	/**
	 * Ends up with 15 entries, and 12 is only the starting capacity.
	 */
	private static final HashMap cargos = new HashMap(12);
	private static final String[][] cargos2DArray;

	static {
		cargos.put(COMPRADOR, "Comprador");
		cargos.put(SUPERVISOR, "Supervisor para inventario semestral");
		cargos.put(DIBUJANTE, "Dibujante");
		cargos.put(REVISOR_PLANOS, "Responsable de revisar Planos");
		cargos.put(APROBAR_PLANOS, "Responsable de aprobar Planos");
		cargos.put(REVISOR_TECNICO, "Responsable de revisar Especificaciones Técnicas");
		cargos.put(APROBAR_TECNICAS, "Responsable de aprobar Especificaciones Técnicas");
		cargos.put(DESPACHADOR, "Despachador");
		cargos.put(RECIBIDOR, "Recibidor");
		cargos.put(ADMINISTRADOR, "Administrador");
		cargos.put(DIRECTOR_SUMINISTROS, "Director de Suministros");
		cargos.put(GERENTE_OPERACIONES, "Gerente de Operaciones");
		cargos.put(ANALISTA_INVENTARIO, "Analista de Inventario");
		cargos.put(PLAN_DILIGENCIAR, "Responsable de diligenciar Plan de Producción por tipo de OT");
		cargos.put(PLAN_APROBAR, "Responsable de aprobar Plan de Producción por tipo de OT");
		// One row per distinct code, in unspecified HashMap order.
		cargos2DArray = new String[cargos.size()][];
		Iterator iter = cargos.keySet().iterator();
		int i = 0;
		while (iter.hasNext()) {
			String key = (String)iter.next();
			cargos2DArray[i] = new String[] { key, (String) cargos.get(key) };
			i++;
		}
	}

	public static final String getTexto(String cargo) {
		return (String) cargos.get(cargo);
	}

	public static final String[][] to2DArray() {
		return cargos2DArray;
	}

	/**
	 * Hands out the live map itself rather than a copy, so a caller that puts or removes entries
	 * changes what getTexto returns for everyone.
	 */
	public static HashMap getCargos() {
		return cargos;
	}
}
