/*
 * Controller for the movement-summary report window, shared with JIFResumenDeMovimiento through
 * the static JIFResumenDeMovimiento.cont flag and the VentanaPrincipal.cacheVentanas map. The
 * first instance, created while cont is 0, opens a connection, caches itself and builds the
 * window. Later instances copy the cached controller's state and repaint the existing window.
 * imprimir runs llamarInforme on a worker thread behind a progress dialog. llamarInforme gathers
 * company data, the chosen period and the inventory totals into a parameter map and opens the
 * report viewer.
 */
package co.com.belnobex.mineros.informes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.informes.DlloConsResumenDeMovimiento;
import co.com.belnobex.mineros.informes.gui.JIFResumenDeMovimiento;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ControlJIFResumenDeMovimiento {
	private ScrollableTableModelWithArrayList tm;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private String sql, sql2; //para busquedas
	DlloConsResumenDeMovimiento dcResumenDeMovimiento = null;
	JIFResumenDeMovimiento gui;

	public Connection conGui;
	private String id;
	private int agnoInicio = 0;
	private int agnoFin = 0;
	private int mesInicio = 0;
	private int mesFin = 0;
	private String fechaInicio = null;
	private String fechaFin = null;
	static Logger log = Logger.getLogger(ControlJIFResumenDeMovimiento.class); //Logger instance


	public ControlJIFResumenDeMovimiento(){
		// cont is 0 only when no window of this kind is open, so only then is a new query object,
		// connection and cache entry created.
		if(JIFResumenDeMovimiento.cont==0){
			dcResumenDeMovimiento=DlloConsResumenDeMovimiento.getInstance();
			id=VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui = dcResumenDeMovimiento.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			VentanaPrincipal.cacheVentanas.put("ControlJIFResumenDeMovimiento", this);	
		}else{
			// If no controller is cached under this key, the copied fields keep their defaults.
			ControlJIFResumenDeMovimiento ctrlP=(ControlJIFResumenDeMovimiento)VentanaPrincipal.cacheVentanas.get("ControlJIFResumenDeMovimiento");
			if(ctrlP!=null){
				dcResumenDeMovimiento=ctrlP.dcResumenDeMovimiento;
				sql=ctrlP.sql;
				sql2=ctrlP.sql2;
				conGui=ctrlP.conGui;
				id=ctrlP.id;
				gui=ctrlP.gui;
				currentDirectory=ctrlP.currentDirectory;
			}
		}
		pintaVentana();
	}
	/**
	 * Metodo para lanzar la ventana desde aqui
	 */
	private void pintaVentana() {
		// The same cont test as the constructor chooses between building the frame and repainting
		// the one already shown.
		if(JIFResumenDeMovimiento.cont==0){
			gui=new JIFResumenDeMovimiento(this);
			VentanaPrincipal.mostrar(false,gui);
		}else{
			gui.rePintar();
		}
	}


	/**
	 * metodo que genera el informe
	 */
	public void imprimir() {
		final JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
		Thread thread = new Thread(
				new Runnable(){
					// Progress title, report generation and closing of the dialog all run in order
					// on this thread, so the dialog closes only after llamarInforme returns.
					public void run(){
						barra.setTitle("GENERANDO INFORME");
						llamarInforme();
						barra.cerrar();
					}
				}
		);
		barra.mostrar(thread);
	}

	public void llamarInforme() {
		CargaInformes carg = null;
		String ruta = "";
		String[][] parametros=null;
		Map mapParametros=new HashMap();

		ruta = "\\informes\\inventario\\InfResumenDeMovimiento";


		/**
		 * consulta para traer parametros basicos del informe
		 */
		try {
			// If this query fails the error is logged and the report is not generated.
			parametros=dcResumenDeMovimiento.getParametrosBasicosInforme();
		} catch (SQLException e1) {
			e1.printStackTrace();
			log.error(VentanaLogueo.usuario + " - " +"Error al traer los parámetros básicos del informe");
			return;
		}

		/**ParametrosBasicos para el informe*/
		mapParametros.put("rutaImagen",this.getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		// The first row of the basic parameters must hold at least seven columns, read in fixed
		// order as name, tax id, address, phone, fax, web page and email.
		mapParametros.put("EMPRESA", parametros[0][0]); 
		mapParametros.put("NIT", parametros[0][1]);
		mapParametros.put("DIRECCION", parametros[0][2]);
		mapParametros.put("TELEFONO", parametros[0][3]);
		mapParametros.put("FAX", parametros[0][4]);
		mapParametros.put("PAGINAWEB", parametros[0][5]);
		mapParametros.put("EMAIL", parametros[0][6]);
		mapParametros.put("INPFKARDEX", DesarrolloConsultas.tablas.get("INPFKARDEX"));
		
		// The selected period is split on "-". The month is parsed to an int and appended to the
		// year string, so "2020-03" gives PERIODO "20203".
		String[] periodo = gui.getJCBPeriodoDeConsulta().getSelectedItem().toString().split("-");
		mapParametros.put("PERIODO", periodo[0] + Integer.parseInt(periodo[1]));

		// If either inventory query fails, the error is only printed and the report is still
		// generated without these two parameters.
		try {
			mapParametros.put("INVENTARIOINICIAL", dcResumenDeMovimiento.inventarioInicial(gui.getJCBPeriodoDeConsulta().getSelectedItem().toString()));
			mapParametros.put("INVENTARIOREAL", dcResumenDeMovimiento.inventarioReal(gui.getJCBPeriodoDeConsulta().getSelectedItem().toString()));
		} catch (SQLException e) {
			e.printStackTrace();
		}

		carg = new CargaInformes(ruta, mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		VentanaPrincipal.mostrar(false,carg.getVisorInformes());
		
		// The map is emptied only after the viewer has been built and shown.
		mapParametros.clear();
		
		log.error(VentanaLogueo.usuario + " - " +"Ejecución del reporte satisfactorio");
	}

	/**
	 * @return Returns the sorter.
	 */
	public TableSorter getSorter() {
		return sorter;
	}
	/**
	 * Asigna la pagina anterior cuando verticalScrollPane en 0
	 */
	public void previousPage() {
		tm.previousPage();
	}
	/**
	 * Asigna la pagina inicial al verticalScroollPane y pagina siguiente
	 */
	public void nextPage() {
		tm.nextPage();
	}

	public void nuevo() {
		clearFields();
	}

	/**
	 * limpia el formulario
	 */
	public void clearFields() {
		gui.jLUltimoPeriodoDeCierre.setText("");
		gui.getJCBPeriodoDeConsulta().setSelectedIndex(-1);
	}

	/**
	 * Returns null when the period query fails, because the model is only built after a successful
	 * query.
	 */
	public ComboModelForComboBoxNColumns periodoDeConsulta() {
		ComboModelForComboBoxNColumns model = null;
		String[][] periodos = {{""}};
		try {
			periodos = dcResumenDeMovimiento.periodoDeConsulta();
			model = new ComboModelForComboBoxNColumns(periodos, false, true);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return model;
	}
	
	/**
	 * Trae el último periodo de cierre
	 */
	 public void ultimoPeriodoCierre(){
	 	 try {
			gui.jLUltimoPeriodoDeCierre.setText(dcResumenDeMovimiento.ultimoPeriodoCierre());
		} catch (SQLException e) {
			e.printStackTrace();
		}	
	 }
	
}
