/*
 * Builds report parameter maps and opens reports through CargaInformes, passing each resulting
 * viewer window to VentanaPrincipal.mostrar. imprimir runs the single-dispatch report on a worker
 * thread while a progress dialog is shown. llamarInforme wraps the dispatch number in a set, and
 * llamarInforme2 turns that set into an OR condition. The report receives that condition as the
 * "condicion" parameter, along with table names read from DesarrolloConsultas.tablas.
 * llamarinformeRemision does the same for one remission number against a different report. The
 * remaining overloads take a map and a path built by the caller; the array form opens three
 * reports that share one map.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.transporte.control;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.JIFVisorInformes;
import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ControlInforme {
	public void imprimir(final String numDespacho, final Connection conGui){
		final JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
		// The report is generated off the calling thread so the progress dialog can be shown; the
		// dialog is closed when llamarInforme returns or fails.
		Thread t = new Thread(new Runnable() {
			public void run() {
				try {
					barra.setTitle("GENERANDO INFORME");
					llamarInforme(numDespacho, conGui);
				} finally {
					barra.cerrar();
				}
			}
		});
		// The thread is handed to the dialog unstarted; nothing here calls t.start(), so running
		// it is left to mostrar.
		barra.mostrar(t);		
	}
	
	public void llamarInforme(String numDespacho, Connection conGui) {
		
		// A one-element set lets the single-number path reuse the condition builder in
		// llamarInforme2.
		HashSet nDespacho=new HashSet(); 
		nDespacho.add(numDespacho);
		
		llamarInforme2(nDespacho, conGui);			

	}
	
	/**
	 * Builds the WHERE fragment in the set's iteration order: the first number is written bare and
	 * each later one is prefixed with OR. For {12, 15} the result is "encDesp.NUMDESPACHO = 12\n
	 * OR encDesp.NUMDESPACHO = 15 \n". An empty set leaves condicion as an empty string. Elements
	 * are appended through their toString, without quotes.
	 */
	public void llamarInforme2(Set nDespachos, Connection conGui){
		StringBuffer condicion = new StringBuffer("");
		Map mapParametros = new HashMap();
		
		Iterator itDespachos=nDespachos.iterator();
		if(itDespachos.hasNext()){	
			condicion.append(new StringBuffer("encDesp.NUMDESPACHO = ").append(itDespachos.next()).append("\n").toString());
		}
		
		while(itDespachos.hasNext()){	
			condicion.
			append(new StringBuffer(" OR encDesp.NUMDESPACHO = ").append(itDespachos.next()).append(" \n").toString());
		
		}
		
		//Asignación de parámetros
		mapParametros.put("rutaImagen", getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		// Each lib* parameter carries the value that DesarrolloConsultas.tablas holds under the
		// matching table key.
		mapParametros.put("libTUSUARIO", DesarrolloConsultas.tablas.get("TUSUARIO"));
		mapParametros.put("libCOPFCTACON", DesarrolloConsultas.tablas.get("COPFCTACON"));
		mapParametros.put("libGEPFUMEDID", DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		mapParametros.put("condicion", condicion.toString());
		mapParametros.put("libINPFREQENC", DesarrolloConsultas.tablas.get("INPFREQENC"));
		mapParametros.put("libINPFARTICU", DesarrolloConsultas.tablas.get("INPFARTICU"));
		mapParametros.put("libINPFDESDET", DesarrolloConsultas.tablas.get("INPFDESDET"));
		mapParametros.put("libINPFDESENC", DesarrolloConsultas.tablas.get("INPFDESENC"));
		mapParametros.put("libGEPFPARAME", DesarrolloConsultas.tablas.get("GEPFPARAME"));
		mapParametros.put("libCOPFCENCOS", DesarrolloConsultas.tablas.get("COPFCENCOS"));
		mapParametros.put("libCOPFVEHICU", DesarrolloConsultas.tablas.get("COPFVEHICU"));
		mapParametros.put("libCOPFPROYEC", DesarrolloConsultas.tablas.get("COPFPROYEC"));
		
		
		
		CargaInformes carg = null;
		String ruta = null;
		ruta = "\\informes\\despachoRequisicion\\RELACIONDESPACHO2";
		
		// The report gets the caller's connection, and its viewer is shown with a false flag,
		// unlike the three-report overload, which passes true.
		carg = new CargaInformes(ruta, mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);

		VentanaPrincipal.mostrar(false,carg.getVisorInformes());
	}
	
	public void llamarinformeRemision(String numRemision,Connection conGui ) {
		// The remission number is appended as given, so "7" yields the condition " DET.NUMREMISION
		// = 7".
		StringBuffer condicion = new StringBuffer(new StringBuffer(" DET.NUMREMISION = ")
		.append(numRemision).toString());
		
		Map mapParametros = new HashMap();
		mapParametros.put("rutaImagen", getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		mapParametros.put("condicion", condicion.toString());		
		mapParametros.put("libGEPFPARAME", DesarrolloConsultas.tablas.get("GEPFPARAME"));
		mapParametros.put("libTUSUARIO", DesarrolloConsultas.tablas.get("TUSUARIO"));
		mapParametros.put("libINPFDESENC", DesarrolloConsultas.tablas.get("INPFDESENC"));
		mapParametros.put("libINPFRMPTDE", DesarrolloConsultas.tablas.get("INPFRMPTDE"));
		mapParametros.put("libINPFRMPTEN", DesarrolloConsultas.tablas.get("INPFRMPTEN"));
		mapParametros.put("libGEPFUMEDID", DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		
		
		
		CargaInformes carg = null;
		String ruta = null;
		ruta = "\\informes\\despachoRequisicion\\REMISIONPUERTODRAGA";
		
		carg = new CargaInformes(ruta, mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);

		VentanaPrincipal.mostrar(false,carg.getVisorInformes());
	}
	
	public void llamarInforme(Map mapParametros, String ruta, Connection conGui){
		CargaInformes carg = new CargaInformes(ruta, mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		VentanaPrincipal.mostrar(false,carg.getVisorInformes());
	}

	/**
	 * On any exception the progress dialog is closed and the exception is not rethrown. On success
	 * the dialog is left open for the caller.
	 */
	public void llamarInforme(Map mapParametros, String ruta, Connection conGui, JDProgreso barra){
		try{
			CargaInformes carg = new CargaInformes(ruta, mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);
			VentanaPrincipal.mostrar(false,carg.getVisorInformes());
		}catch(Exception e){
			barra.cerrar();
		}
	}

	/**
	 * rutas must hold at least three paths, and only indices 0 to 2 are read. Each viewer is named
	 * before the array is shown with a true flag.
	 */
	public void llamarInforme(Map mapParametros, String[] rutas, Connection conGui){
		CargaInformes carg1 = new CargaInformes(rutas[0], mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		CargaInformes carg2 = new CargaInformes(rutas[1], mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		CargaInformes carg3 = new CargaInformes(rutas[2], mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		IntapJIFrame[] reportes = new IntapJIFrame[3]; 
		JIFVisorInformes inforRecibidor = carg1.getVisorInformes();
		inforRecibidor.setName("Recibidor");
		JIFVisorInformes inforConductor = carg2.getVisorInformes();
		inforConductor.setName("Conductor");
		JIFVisorInformes informDepCompras = carg3.getVisorInformes();
		informDepCompras.setName("Departamento Compras");
		reportes[0] = inforRecibidor;
		reportes[1] = inforConductor;
		reportes[2] = informDepCompras;
		VentanaPrincipal.mostrar(true, reportes);
	}
}
