/*
 * Builds and shows the report for a single remission number. imprimir hands a worker thread to a
 * progress dialog, and the worker calls llamarInforme and closes the dialog in a finally block, so
 * the dialog closes even when loading the report throws. llamarInforme gathers table names from
 * DesarrolloConsultas.tablas, a numeric filter condition, a logo path and a fixed weight value
 * into a parameter map. It then loads the report through CargaInformes over the caller's
 * connection and shows its viewer in the main window.
 */
package co.com.belnobex.mineros.inventarios.recibos.rechazos.control;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.HashMap;

public class ControlInfRemision {

    public void imprimir(final String numRemision,final Connection conGui)
    {
       final JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
       // The thread is not started here; it is passed to barra.mostrar, and its run method reuses
       // the same dialog and connection captured from the arguments.
       Thread thread = new Thread(new Runnable() {
                                        public void run()
                                        {
                                            try {
	                                            barra.setTitle("GENERANDO INFORME");
	                                            llamarInforme(numRemision,conGui);
                                            } finally {
	                                            barra.cerrar();
                                            }
                                        }
                                    });
        barra.mostrar(thread);
    }

   
    public void llamarInforme(String numRemision,Connection conGui){
        HashMap mapParametros = new HashMap();


        mapParametros.put("libGEPFPARAME",     DesarrolloConsultas.tablas.get("GEPFPARAME"));
        mapParametros.put("libINPFRMBMEN",     DesarrolloConsultas.tablas.get("INPFRMBMEN"));
        mapParametros.put("libINPFRMBMDE",     DesarrolloConsultas.tablas.get("INPFRMBMDE"));
        mapParametros.put("libINPFARTICU",     DesarrolloConsultas.tablas.get("INPFARTICU"));
        mapParametros.put("libINPFIGETER",     DesarrolloConsultas.tablas.get("INPFIGETER"));
        mapParametros.put("libCMPFDETSCO",     DesarrolloConsultas.tablas.get("CMPFDETSCO"));
        mapParametros.put("libCMPFDETORC",     DesarrolloConsultas.tablas.get("CMPFDETORC"));
        // The number is trimmed and parsed as a BigDecimal, so only a numeric value reaches the
        // condition: " 00123 " becomes "ENC.NUMREMISION = 123". Non-numeric text throws
        // NumberFormatException before the report loads.
        mapParametros.put("condicion",         new StringBuffer("ENC.NUMREMISION = ").append(new BigDecimal(numRemision.trim()).toPlainString()).toString());
        // The logo must exist on the classpath at this path, because the resource URL is converted
        // to text directly.
        mapParametros.put("rutaImagen",        getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
        mapParametros.put("PESOBASCULA", "0");

        CargaInformes carg = null;
        String ruta = null;

        ruta = "\\informes\\RecibosBagre\\REMISIONBAGREMED";

        carg = new CargaInformes(ruta, mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);

        VentanaPrincipal.mostrar(false, carg.getVisorInformes());
    }

}
