/*
 * Defines seven three-letter state codes for request detail rows and maps each to a display text
 * in a static HashMap. A second static block, run after the first, turns that map into {code,
 * text} rows. getTexto looks up one code, and to2DArray returns the prebuilt rows.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import java.util.HashMap;
import java.util.Iterator;

public class SolicitudOTDetalleEstadosDescriptor {
  public static final String DILIGENCIADO = "DIL";
  public static final String CANCELADO = "CAN";
  public static final String RECIBIDO = "REC";
  public static final String APROBADO = "APR";
  public static final String RECHAZADO = "RZD";
  public static final String PROCESO = "PRO";
  public static final String TERMINADO = "TER";


  private final static HashMap solicitudOTDETEstados = new HashMap();
  static {
    solicitudOTDETEstados.put(DILIGENCIADO, "Diligenciado");
    solicitudOTDETEstados.put(CANCELADO, "Cancelado");
    solicitudOTDETEstados.put(APROBADO, "Aprobado");
    solicitudOTDETEstados.put(RECHAZADO, "Rechazado");
    solicitudOTDETEstados.put(PROCESO, "Proceso");
    solicitudOTDETEstados.put(TERMINADO, "Terminado");
    solicitudOTDETEstados.put(RECIBIDO, "Recibido");
  }

  private final static String[][] contenedor2DArray;

  static {
    // Java runs static initializers in source order, so the map is already filled here; placing
    // this block above the first would give a zero-row array. With seven codes there are seven
    // rows, ordered by HashMap iteration rather than by the puts.
    contenedor2DArray = new String[solicitudOTDETEstados.size()][];
    Iterator iter = solicitudOTDETEstados.keySet().iterator();
    String key = null;
    int i = 0;
    while (iter.hasNext()) {
      key = (String)iter.next();
      contenedor2DArray[i] = new String[] {
          key, (String)solicitudOTDETEstados.get(key)};
      i++;
    }
  }

  /**
   * Returns null for a code not in the map; getTexto("APR") returns "Aprobado".
   */
  public static final String getTexto(String keyDescriptor) {
    return (String)solicitudOTDETEstados.get(keyDescriptor);
  }

  /**
   * Public although every other member is static, so instances can be created but carry no state
   * of their own.
   */
  public SolicitudOTDetalleEstadosDescriptor() {
  }

  public static final String[][] to2DArray() {
    return contenedor2DArray;
  }
}
