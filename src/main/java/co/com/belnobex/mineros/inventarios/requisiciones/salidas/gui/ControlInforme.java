/*
 * Builds and shows dispatch reports through CargaInformes. The path is: make a filter condition
 * from dispatch numbers, fill a parameter map with table names from DesarrolloConsultas.tablas,
 * load a report at a fixed path over the given connection, and pass the viewer to
 * VentanaPrincipal.mostrar. imprimir runs the single-dispatch path on its own thread behind a
 * progress dialog. The other overloads take a prepared map and path, or three paths whose viewers
 * are opened together.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui;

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

	/**
	 * The worker thread is handed to barra.mostrar, not started here, and the finally block closes
	 * the dialog even when loading the report throws.
	 */
	public void imprimir(final String numDespacho, final Connection conGui) {
		final JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					barra.setTitle("GENERANDO INFORME");
					llamarInforme(numDespacho, conGui);
				} finally {
					barra.cerrar();
				}
			}
		});
		barra.mostrar(thread);
	}

	/**
	 * Wraps the one number in a set so it goes through the same condition building as the
	 * multi-dispatch case.
	 */
	public void llamarInforme(String numDespacho, Connection conGui) {
		HashSet nDespacho = new HashSet();
		nDespacho.add(numDespacho);
		llamarInforme2(nDespacho, conGui);
	}

	/**
	 * An empty set yields an empty condition string. With {101, 205} the result is
	 * "encDesp.NUMDESPACHO = 101\n OR encDesp.NUMDESPACHO = 205 \n", in HashSet iteration order.
	 * Each element is appended through its string form, unquoted.
	 */
	public void llamarInforme2(Set nDespachos, Connection conGui) {
		StringBuffer condicion = new StringBuffer("");
		Map mapParametros = new HashMap();
		// Condicion del informe: un OR por cada numero de despacho
		Iterator itDespachos = nDespachos.iterator();
		// The first number is written without the OR prefix, so that the loop below can prefix
		// every later one.
		if (itDespachos.hasNext()) {
			condicion.append(new StringBuffer("encDesp.NUMDESPACHO = ").append(
							itDespachos.next()).append("\n").toString());
		}

		while (itDespachos.hasNext()) {
			condicion.append(new StringBuffer(" OR encDesp.NUMDESPACHO = ")
							.append(itDespachos.next()).append(" \n")
							.toString());
		}

		// The logo must be on the classpath: getResource returns null otherwise, and toString then
		// throws NullPointerException.
		mapParametros
				.put("rutaImagen",
						getClass()
								.getResource(
										"/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg")
								.toString());
		// Each lib parameter takes the entry that DesarrolloConsultas.tablas holds under the same
		// key, or null if there is none.
		mapParametros.put("libTUSUARIO", DesarrolloConsultas.tablas
				.get("TUSUARIO"));
		mapParametros.put("libCOPFCTACON", DesarrolloConsultas.tablas
				.get("COPFCTACON"));
		mapParametros.put("libGEPFUMEDID", DesarrolloConsultas.tablas
				.get("GEPFUMEDID"));
		mapParametros.put("condicion", condicion.toString());
		mapParametros.put("libINPFREQENC", DesarrolloConsultas.tablas
				.get("INPFREQENC"));
		mapParametros.put("libINPFARTICU", DesarrolloConsultas.tablas
				.get("INPFARTICU"));
		mapParametros.put("libINPFDESDET", DesarrolloConsultas.tablas
				.get("INPFDESDET"));
		mapParametros.put("libINPFDESENC", DesarrolloConsultas.tablas
				.get("INPFDESENC"));
		mapParametros.put("libGEPFPARAME", DesarrolloConsultas.tablas
				.get("GEPFPARAME"));
		mapParametros.put("libCOPFCENCOS", DesarrolloConsultas.tablas
				.get("COPFCENCOS"));
		mapParametros.put("libCOPFVEHICU", DesarrolloConsultas.tablas
				.get("COPFVEHICU"));
		mapParametros.put("libCOPFPROYEC", DesarrolloConsultas.tablas
				.get("COPFPROYEC"));

		CargaInformes carg = null;
		String ruta = null;
		ruta = "\\informes\\despachoRequisicion\\RELACIONDESPACHO2";
		carg = new CargaInformes(ruta, mapParametros, conGui,
				VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		// The false flag goes with showing a single viewer, as opposed to the array form used by
		// the three-report overload.
		VentanaPrincipal.mostrar(false, carg.getVisorInformes());
	}

	/**
	 * Builds the same kind of OR chain, but on the encDespacho alias, and fills a shorter
	 * parameter set for the remission report.
	 */
	public void llamarinformeRemision(Set nDespachos, Connection conGui) {
		StringBuffer condicion = new StringBuffer("");
		Map mapParametros = new HashMap();
		String or = "";
		Iterator itDespachos = nDespachos.iterator();
		// Here `or` is empty for the first number only, so {7, 9} gives " encDespacho.NUMDESPACHO
		// = 7 \n OR  encDespacho.NUMDESPACHO = 9 \n".
		while (itDespachos.hasNext()) {
			condicion.append(new StringBuffer(String.valueOf(or)).append(
							" encDespacho.NUMDESPACHO = ").append(
							itDespachos.next()).append(" \n").toString());
			or = " OR ";

		}

		mapParametros
				.put("rutaImagen",
						getClass()
								.getResource(
										"/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg")
								.toString());
		mapParametros.put("condicion", condicion.toString());
		mapParametros.put("libGEPFPARAME", DesarrolloConsultas.tablas
				.get("GEPFPARAME"));
		mapParametros.put("libIFPFREMDET", DesarrolloConsultas.tablas
				.get("IFPFREMDET"));
		mapParametros.put("libIFPFREMENC", DesarrolloConsultas.tablas
				.get("IFPFREMENC"));
		mapParametros.put("libTUSUARIO", DesarrolloConsultas.tablas
				.get("TUSUARIO"));
		mapParametros.put("libINPFDESENC", DesarrolloConsultas.tablas
				.get("INPFDESENC"));
		CargaInformes carg = null;
		String ruta = null;
		ruta = "\\informes\\despachoRequisicion\\REMISIONDESPACHO";
		carg = new CargaInformes(ruta, mapParametros, conGui,
				VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		VentanaPrincipal.mostrar(false, carg.getVisorInformes());
	}

	public void llamarInforme(Map mapParametros, String ruta, Connection conGui) {
		CargaInformes carg = null;
		carg = new CargaInformes(ruta, mapParametros, conGui,
				VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		VentanaPrincipal.mostrar(false, carg.getVisorInformes());
	}

	/**
	 * If loading or showing throws, the caller's dialog is closed and the method returns normally.
	 * On success the dialog is left open for the caller to close.
	 */
	public void llamarInforme(Map mapParametros, String ruta,
			Connection conGui, JDProgreso barra) {
		try {
			CargaInformes carg = null;
			carg = new CargaInformes(ruta, mapParametros, conGui,
					VentanaPrincipal.vtp, VentanaPrincipal.ntf);
			VentanaPrincipal.mostrar(false, carg.getVisorInformes());
		} catch (Exception e) {
			barra.cerrar();

		}
	}

	/**
	 * rutas needs at least three entries, or indexing throws ArrayIndexOutOfBoundsException. All
	 * three reports share one parameter map and connection.
	 */
	public void llamarInforme(Map mapParametros, String[] rutas,
			Connection conGui) {
		//+++ Rutas para informe Recibidor +++
		String rutaInforRecibidor = rutas[0];
		//+++ Rutas para informe Conductor +++
		String rutaInforConductor = rutas[1];
		//+++ Rutas para informe Departamento de Compras ++++
		String rutaInforDepCompras = rutas[2];
		CargaInformes carg1 = null;
		carg1 = new CargaInformes(rutaInforRecibidor, mapParametros, conGui,
				VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		CargaInformes carg2 = null;
		carg2 = new CargaInformes(rutaInforConductor, mapParametros, conGui,
				VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		CargaInformes carg3 = null;
		carg3 = new CargaInformes(rutaInforDepCompras, mapParametros, conGui,
				VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		// Each viewer is named before it goes into the array, so the three can be told apart when
		// shown together with the true flag.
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
