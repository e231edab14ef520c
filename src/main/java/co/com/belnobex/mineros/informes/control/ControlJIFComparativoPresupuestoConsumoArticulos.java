package co.com.belnobex.mineros.informes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.informes.DlloConsComparativoPresupuestoConsumoArticulos;
import co.com.belnobex.mineros.informes.gui.JIFComparativoPresupuestoConsumoArticulos;

import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ControlJIFComparativoPresupuestoConsumoArticulos {
	/**
	 * The report runs on its own thread while the progress dialog is shown; llamarInforme
	 * therefore runs off the Swing event thread.
	 */
	public void imprimir() {
		JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
		Thread thread = new Thread(new Runnable() {
			public void run() {
				barra.setTitle("GENERANDO INFORME");
				llamarInforme();
				barra.cerrar();
			}

		});
		barra.mostrar(thread); // Mostrar esta ventana con el progreso mientras se
							// genera el informe
	}

	/**
	 * Arma los parametros del informe y lo muestra en el visor de informes
	 */
	public void llamarInforme() {
		CargaInformes carg = null;
		String ruta = "";
		String[][] parametros = null;
		Map mapParametros = new HashMap();

		ruta = "\\informes\\inventario\\InfComparativoPresupuestoConsumoArticulos";

		// Se obtienen los respectivos parametros para el informe
		try {
			parametros = dcResumenDeMovimiento.getParametrosBasicosInforme();
		} catch (SQLException e1) {
			e1.printStackTrace();
			log.error(VentanaLogueo.usuario + " - " + "Error al traer los par\u00e1metros b\u00e1sicos del informe");
			return;
		}

		// getResource returns null when the logo is not on the classpath, and calling toString on
		// it then aborts the report.
		mapParametros.put("rutaImagen",
				getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		// If fetching the basic parameters failed above, the method has already returned, so
		// parametros is set here.
		mapParametros.put("EMPRESA", parametros[0][0]);
		mapParametros.put("NIT", parametros[0][1]);
		mapParametros.put("DIRECCION", parametros[0][2]);
		mapParametros.put("TELEFONO", parametros[0][3]);
		mapParametros.put("FAX", parametros[0][4]);
		mapParametros.put("PAGINAWEB", parametros[0][5]);
		mapParametros.put("EMAIL", parametros[0][6]);
		mapParametros.put("SUBREPORT_DIR", System.getProperty("user.dir") + "\\informes\\inventario\\");

		mapParametros.put("INPFPREENC", DesarrolloConsultas.tablas.get("INPFPREENC"));
		mapParametros.put("INPFPREDET", DesarrolloConsultas.tablas.get("INPFPREDET"));
		mapParametros.put("INPFARTICU", DesarrolloConsultas.tablas.get("INPFARTICU"));
		mapParametros.put("COPFCTACON", DesarrolloConsultas.tablas.get("COPFCTACON"));
		mapParametros.put("COPFCENCOS", DesarrolloConsultas.tablas.get("COPFCENCOS"));
		mapParametros.put("GEPFUMEDID", DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		mapParametros.put("GEPFPARAME", DesarrolloConsultas.tablas.get("GEPFPARAME"));
		mapParametros.put("INPFCONCCO", DesarrolloConsultas.tablas.get("INPFCONCCO"));
		// The year is taken as the first four characters of the period text; a text shorter than
		// four characters throws StringIndexOutOfBoundsException here.
		mapParametros.put("AGNO", gui.getJCBPeriodoDeConsulta().getText().substring(0,4));

		// Se carga el reporte
		carg = new CargaInformes(ruta, mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);

		// Se muestra el reporte
		VentanaPrincipal.mostrar(false, carg.getVisorInformes());

		// The map is cleared only after the viewer has been built from it, so its contents are no
		// longer needed here.
		mapParametros.clear();

		log.error(VentanaLogueo.usuario + " - " + "Ejecuci\u00f3n del reporte satisfactorio");

	}

	DlloConsComparativoPresupuestoConsumoArticulos dcResumenDeMovimiento = null;
	JIFComparativoPresupuestoConsumoArticulos gui;

	private String sql;

	private String sql2;

	public Connection conGui;

	private String id;

	public TableSorter getSorter() {
		return sorter;
	}

	private ScrollableTableModelWithArrayList tm;

	private TableSorter sorter;

	private int agnoInicio = 0;

	private int agnoFin = 0;

	private int mesInicio = 0;

	private int mesFin = 0;

	private String fechaInicio = null;

	private String fechaFin = null;

	private String currentDirectory = System.getProperty("user.dir");

	static Logger log = Logger.getLogger(ControlJIFComparativoPresupuestoConsumoArticulos.class.getName());

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	public void nuevo() {
		clearFields();
	}

	public void clearFields() {

		gui.jLUltimoPeriodoDeCierre.setText("");
		gui.getJCBPeriodoDeConsulta().setText("");
		
	}

	/**
	 * Crear un objeto que permita desarrollar el GUI y las consultas que se hacen
	 * en este
	 */
	public ControlJIFComparativoPresupuestoConsumoArticulos() {
		// Only the first open of the window (cont == 0) builds the query helper and connection;
		// later opens copy them from the cached control.
		if (JIFComparativoPresupuestoConsumoArticulos.cont == 0) {

			// Se crea un objeto de desarrollo de consultas de consultas
			dcResumenDeMovimiento = DlloConsComparativoPresupuestoConsumoArticulos.getInstance();

			// se establece el id de esta opcion en el menu principal de la
			// aplicacion
			id = VentanaPrincipal.opcionEjecutada[7];

			// Se abre la conexion de la intefaz grafica para las consultas
			try {
				conGui = dcResumenDeMovimiento.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// Se hace una copia de la instancia del control en la cache de
			// ventanas
			VentanaPrincipal.cacheVentanas.put("ControlJIFComparativoPresupuestoConsumoArticulos", this);

		} else {
			// cogemos la instancia del control para poder pintarla por
			// coherencia y asignar al gui a uno de los atributos
			ControlJIFComparativoPresupuestoConsumoArticulos ctrlP = (ControlJIFComparativoPresupuestoConsumoArticulos) VentanaPrincipal.cacheVentanas
					.get("ControlJIFComparativoPresupuestoConsumoArticulos");

			// When nothing is cached, every field stays unset and pintaVentana's else branch calls
			// rePintar on a null gui.
			if (ctrlP != null) {

				// Se toman los atributos del control
				dcResumenDeMovimiento = ctrlP.dcResumenDeMovimiento;
				sql = ctrlP.sql;
				sql2 = ctrlP.sql2;

				conGui = ctrlP.conGui;

				id = ctrlP.id;
				gui = ctrlP.gui;
				currentDirectory = ctrlP.currentDirectory;

			}// fin if

		}// fin else

		/** Se manda a pintar esta clase **/
		pintaVentana();

	}



	/**
	 * Pinta la ventana de busqueda
	 */
	private void pintaVentana() {
		// This must run after the constructor fills the fields, because the new window receives
		// this control and the else branch needs the gui copied from the cache.
		if (JIFComparativoPresupuestoConsumoArticulos.cont == 0) {

			// Se pinta esta ventana al inicio
			gui = new JIFComparativoPresupuestoConsumoArticulos(this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
		
	}

	/**
	 * On SQLException the label keeps its previous text.
	 */
	public void ultimoPeriodoCierre() {
		try {
			gui.jLUltimoPeriodoDeCierre.setText(dcResumenDeMovimiento.ultimoPeriodoCierre());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}

}
