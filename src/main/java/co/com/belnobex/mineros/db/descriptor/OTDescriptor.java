/*
 * Maps the eight work order status codes to display texts and offers fixed code–text row sets,
 * each a chosen subset and order of those codes. The static block fills the map first, and every
 * row array below is then built from it at class load. As a result, each row's text matches what
 * getTexto returns for that code. Callers pick a set by method name, and every getter returns the
 * same stored array or map rather than a copy.
 */
package co.com.belnobex.mineros.db.descriptor;

import java.util.HashMap;
import java.util.Map;

public class OTDescriptor{

    public static final String DILIGENCIADO = "DIL";
    public static final String APROBADO = "APR";
    public static final String RECHAZADO = "RZD";
    public static final String PROCESADO = "PRO";
    public static final String LIQUIDADO = "LIQ";
    public static final String TERMINADO = "TER";
    public static final String ENTREGADO = "ENT";
    public static final String REMISION = "REM";
    public static final int ID_DILIGENCIADO = 0;
    public static final int ID_APROBADO = 1;
    public static final int ID_RECHAZADO = 2;
    public static final int ID_PROCESADO = 3;
    public static final int ID_LIQUIDADO = 4;
    public static final int ID_TERMINADO = 5;
    public static final int ID_ENTREGADO = 6;
    public static final int ID_REMISION = 7;
    
    /**
     * This map is the only source of texts for getTexto, getItem and every row array in this
     * class.
     */
    private static final Map OTs = new HashMap(2);
    static {
          OTs.put(DILIGENCIADO, "Diligenciado");
          OTs.put(APROBADO, "Aprobado");
          OTs.put(RECHAZADO, "Rechazado");
          OTs.put(PROCESADO, "Procesado");
          OTs.put(LIQUIDADO, "Liquidado");
          OTs.put(TERMINADO, "Terminado");
          OTs.put(ENTREGADO, "Entregado");
          OTs.put(REMISION, "Remisi\u00f3n");
        }

    /**
     * Holds seven rows, from APR to REM; DIL has no row here.
     */
    private static final String[][] OTs2DArray =
        new String[][] {
                    {APROBADO, (String) OTs.get(APROBADO)},
                    {RECHAZADO, (String) OTs.get(RECHAZADO)},
                    {PROCESADO, (String) OTs.get(PROCESADO)},
                    {LIQUIDADO, (String) OTs.get(LIQUIDADO)},
                    {TERMINADO, (String) OTs.get(TERMINADO)},
                    {ENTREGADO, (String) OTs.get(ENTREGADO)},
                    {REMISION, (String) OTs.get(REMISION)}};
    /**
     * Each subset copies its texts from the map at class load and keeps its own row order, which
     * is the order callers receive. This one holds PRO and then TER.
     */
    private static final String[][] OTs2DArrayTerminacion =
        new String[][] {
                    {PROCESADO, (String) OTs.get(PROCESADO)},
                    {TERMINADO, (String) OTs.get(TERMINADO)}};
    /**
     * Lists TER before LIQ.
     */
    private static final String[][] OTs2DArrayLiquidar =
        new String[][] {
                    {TERMINADO, (String) OTs.get(TERMINADO)},
                    {LIQUIDADO, (String) OTs.get(LIQUIDADO)}};
    /**
     * Lists LIQ, then REM, then ENT.
     */
    private static final String[][] OTs2DArrayRemision =
        new String[][] {
                    {LIQUIDADO, (String) OTs.get(LIQUIDADO)},
                    {REMISION, (String) OTs.get(REMISION)},
                    {ENTREGADO, (String) OTs.get(ENTREGADO)}};
    /**
     * Holds a single row, {PRO, Procesado}.
     */
    private static final String[][] OTs2DArrayProcesado =
        new String[][] {
                    {PROCESADO, (String) OTs.get(PROCESADO)}};
    /**
     * Lists its codes in an order unlike the ID_ values: APR, PRO, DIL, then RZD.
     */
    private static final String[][] OTs2DArrayInformacionBasica =
        new String[][] {
                    {APROBADO, (String) OTs.get(APROBADO)},
                    {PROCESADO, (String) OTs.get(PROCESADO)},
                    {DILIGENCIADO, (String) OTs.get(DILIGENCIADO)},
                    {RECHAZADO, (String) OTs.get(RECHAZADO)}};
    private static final String[][] OTs2DArrayCotizar =
        new String[][] {
                    {TERMINADO, (String) OTs.get(TERMINADO)},
                    {LIQUIDADO, (String) OTs.get(LIQUIDADO)},
                    {ENTREGADO, (String) OTs.get(ENTREGADO)}};
    /**
     * Has one row for each of the eight codes, DIL included.
     */
    private static final String[][] OTs2DArrayTodos =
            new String[][] {{(String) OTs.get(DILIGENCIADO), DILIGENCIADO},
                        {APROBADO, (String) OTs.get(APROBADO)},
                        {RECHAZADO, (String) OTs.get(RECHAZADO)},
                        {PROCESADO, (String) OTs.get(PROCESADO)},
                        {LIQUIDADO, (String) OTs.get(LIQUIDADO)},
                        {TERMINADO, (String) OTs.get(TERMINADO)},
                        {ENTREGADO, (String) OTs.get(ENTREGADO)},
                        {REMISION, (String) OTs.get(REMISION)}};
        /**
         * Lists PRO, LIQ and TER, in that order.
         */
        private static final String[][] OTs2DArrayConsultaConsumos =
            new String[][] {
                        {PROCESADO, (String) OTs.get(PROCESADO)},
                        {LIQUIDADO, (String) OTs.get(LIQUIDADO)},
                        {TERMINADO, (String) OTs.get(TERMINADO)}};

    /**
     * Returns null for an unknown code or for null, because the HashMap has no entry for either.
     */
    public static final String getTexto(String estado) {
        return (String) OTs.get(estado);
    }

    /**
     * Produces "code~text", for example "ENT~Entregado". A code not in the map yields "XYZ~null"
     * through string concatenation.
     */
    public static final String getItem(String estado) {
        return  estado+"~"+OTs.get(estado);
    }

    /**
     * Each getter returns the same array object on every call. Writing into a row changes it for
     * all later callers.
     */
    public static final String[][] to2DArray() {
        return OTs2DArray;
    }
    public static final String[][] to2DArrayTerminacion() {
        return OTs2DArrayTerminacion;
    }
    public static final String[][] to2DArrayLiquidar() {
        return OTs2DArrayLiquidar;
    }
    public static final String[][] to2DArrayRemision() {
        return OTs2DArrayRemision;
    }
    public static final String[][] to2DArrayProcesado() {
        return OTs2DArrayProcesado;
    }
    public static final String[][] to2DArrayInformacionBasica() {
        return OTs2DArrayInformacionBasica;
    }
    public static final String[][] to2DArrayCotizar() {
        return OTs2DArrayCotizar;
    }
    /**
     * Returns the live map. Additions made through it reach getTexto and getItem but none of the
     * prebuilt arrays.
     */
    public static final Map getOTs() {
        return OTs;
    }
    public static final String[][] to2DArrayTodos() {
        return OTs2DArrayTodos;
    }
    public static final String[][] to2DArrayConsultaConsumos() {
        return OTs2DArrayConsultaConsumos;
    }
}
