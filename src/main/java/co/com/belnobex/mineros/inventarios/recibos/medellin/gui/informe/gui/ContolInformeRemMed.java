/*
 * Collects the parameters for the dispatch remission report and hands them to
 * ControlInforme.llamarInforme, together with three report paths and the caller's JDBC connection;
 * the same parameter map serves all three paths. Table names come from the shared
 * DesarrolloConsultas.tablas lookup, so that lookup must already be filled before llamarInforme
 * runs.
 */
package co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe.gui;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.ControlInforme;

import java.sql.Connection;
import java.util.HashMap;

public class ContolInformeRemMed {

    /**
     * Paths start with a backslash and carry no file extension; they go to ControlInforme as they
     * stand.
     */
    private static final String rutaInformeRecibidor = "\\informes\\RemisionBodegaMedellin\\REMISIONDESPACHOMEDELLINRECIBIDOR";
    private static final String rutaInformeConductor = "\\informes\\RemisionBodegaMedellin\\REMISIONDESPACHOMEDELLINCONDUCTOR";    private static final String rutaInformeDepartaComp = "\\informes\\RemisionBodegaMedellin\\REMISIONDESPACHOMEDELLINDPTOCOMPRA";
    /**
     * Evaluated once when the class loads, as the working directory plus the report folder with a
     * trailing backslash; for example C:\app gives C:\app\informes\RemisionBodegaMedellin\.
     */
    private static final String rutaSubrepInformeRecibidor = new StringBuffer(String.valueOf(System.getProperty("user.dir"))).append("\\informes\\RemisionBodegaMedellin\\").toString();

    public void llamarInforme(String pesoBacula, String nDespacho, Connection c) {
        ControlInforme controlInformGeneral = new ControlInforme();

        HashMap parametros = new HashMap();
        parametros.put("libGEPFPARAME", DesarrolloConsultas.tablas.get("GEPFPARAME"));
        parametros.put("libINPFDSMDEN", DesarrolloConsultas.tablas.get("INPFDSMDEN"));
        parametros.put("libINPFDSMDDE", DesarrolloConsultas.tablas.get("INPFDSMDDE"));
        parametros.put("libINPFARTICU", DesarrolloConsultas.tablas.get("INPFARTICU"));
        parametros.put("libINPFIGETER", DesarrolloConsultas.tablas.get("INPFIGETER"));
        parametros.put("libCMPFDETSCO", DesarrolloConsultas.tablas.get("CMPFDETSCO"));
        parametros.put("libCMPFDETORC", DesarrolloConsultas.tablas.get("CMPFDETORC"));                

        parametros.put("SUBREPORT_DIR", rutaSubrepInformeRecibidor);                 //SubReportes Cuando se tiene
        // The dispatch number is appended as given, so nDespacho 125 yields ENC.NUMDESPACHO = 125.
        parametros.put("condicion", new StringBuffer("ENC.NUMDESPACHO = ").append(nDespacho).toString());
        // If the logo is not on the classpath, getResource returns null and toString throws
        // NullPointerException before any report runs.
        parametros.put("rutaImagen", getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
        parametros.put("PESOBASCULA", pesoBacula);

        String[] rutas = new String[3];
        rutas[0] = rutaInformeRecibidor;
        rutas[1] = rutaInformeConductor;
        rutas[2] = rutaInformeDepartaComp;
        controlInformGeneral.llamarInforme(parametros, rutas, c);
    }
}
