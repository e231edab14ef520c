/*
 * Each construction reassigns the shared static logs field to this class's logger and writes one
 * debug message through it.
 */
package co.com.belnobex.mineros.informes.control;

import org.apache.log4j.Logger;

public class ControJIFOtroInforme {

    /**
     * @uml.property  name="logs"
     */
    static Logger logs;

    public ControJIFOtroInforme() {
        logs = Logger.getLogger(ControJIFOtroInforme.class);
        logs.debug("\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1Si se ejecut\u00f3!!!!!!!!!!!!!!!!!!1");
    }
}
