/*
 * Drives a report window: it builds a paged, sortable table over a classification query, checks a
 * start and end month-year range, then opens one of two reports with a progress dialog while the
 * report builds on its own thread. When JIFInformeTISOC.cont is 0 the constructor opens the
 * connection, builds the table model and stores itself in VentanaPrincipal.cacheVentanas;
 * otherwise it copies the shared state from that cached controller and repaints the existing
 * window. validarParametros fills the year, month and date fields that llamarInforme passes to the
 * report, so imprimir runs it first.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.control;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsInformeTISOC;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFInformeTISOC;
import co.com.belnobex.mineros.util.DateUtils;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class ControlJIFInformeTISOC {

	/**
	 * Both filters drop requisition types V1, V2 and V3; they differ only in the table alias, RQE
	 * or DSE, that they filter on.
	 */
	private static String CONDICIONES = 
	  " AND (RQE.TIPREQUESICION != 'V1' AND RQE.TIPREQUESICION != 'V2' AND RQE.TIPREQUESICION != 'V3' )  \n";
	private static String CONDICIONES2 = 
		  " AND (DSE.TIPREQUESICION != 'V1' AND DSE.TIPREQUESICION != 'V2' AND DSE.TIPREQUESICION != 'V3' )  \n";
	private ScrollableTableModelWithArrayList tm;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");	
	private String sql;
	private String sql2;
	
	DlloConsInformeTISOC dcInformeTISOC = null;
	JIFInformeTISOC gui;
	public Connection conGui;
	private String id;
	private int agnoInicio = 0;
	private int agnoFin = 0;
	private int mesInicio = 0;
	private int mesFin = 0;
	private String fechaInicio = null;
	private String fechaFin = null;
	

	public ControlJIFInformeTISOC() {
					    	
		// Only the first controller sets up the connection and table model; later ones reuse the
		// cached controller's query, connection, id, window and directory.
		if (JIFInformeTISOC.cont == 0) {
			dcInformeTISOC = DlloConsInformeTISOC.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			
			try {
				// A failed open is only printed, and construction continues.
				conGui = dcInformeTISOC.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
								
			sql = DlloConsInformeTISOC.SQL_CLASI_ART.toString();		
			tm = new ScrollableTableModelWithArrayList(conGui, sql);
			// Rows are fetched fifty per page; previousPage and nextPage step through these pages.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			VentanaPrincipal.cacheVentanas.put("ControlJIFInformeTISOC", this);
		}
		else {
			ControlJIFInformeTISOC ctrlP = (ControlJIFInformeTISOC)VentanaPrincipal.cacheVentanas.get("ControlJIFInformeTISOC");
			if (ctrlP != null) {
				dcInformeTISOC = ctrlP.dcInformeTISOC;
				sql = ctrlP.sql;
				sql2 = ctrlP.sql2;
				conGui = ctrlP.conGui;
				id = ctrlP.id;
				gui = ctrlP.gui;
				currentDirectory = ctrlP.currentDirectory;
			}
		}
		pintaVentana();
	}
	private void pintaVentana(){
		if(JIFInformeTISOC.cont==0){
			gui=new JIFInformeTISOC(this);
			VentanaPrincipal.mostrar(false,gui);
		}
		else{
			gui.rePintar();
		}
	}
	public ComboModelForComboBoxNColumns cargarMeses(){
		// Each row holds the display name, the month number and the next month's number, which
		// wraps to 01 after December; validarParametros reads hidden column 0 for the start date
		// and column 1 for the end date.
		String [][] values={
				{"Enero","01","02"},{"Febrero","02","03"},{"Marzo","03","04"},{"Abril","04","05"},{"Mayo","05","06"},
				{"Junio","06","07"},{"Julio","07","08"},{"Agosto","08","09"},{"Septiembre","09","10"},{"Octubre","10","11"},
				{"Noviembre","11","12"},{"Diciembre","12","01"}};
		return new ComboModelForComboBoxNColumns(values,false,true);
	}

	/**
	 * The dialog only opens when validation passes; the worker thread's finally block closes it
	 * even if the report fails.
	 */
	public void imprimir(final ArrayList clases) {
		
		if(validarParametros()){
			
			final JDProgreso barra=new JDProgreso(VentanaPrincipal.vtp);
			Thread thread=
				new Thread(new Runnable(){
					public void run(){
						try {
							barra.setTitle("GENERANDO INFORME");
							llamarInforme(clases);
						} finally {
							barra.cerrar();
						}
					}
				});
			barra.mostrar(thread);
		}	
	}
	
	public void llamarInforme(ArrayList clases) {

		CargaInformes carg = null;
		String ruta = "";		
		String[][] parametros = null;
		Map mapParametros = new HashMap();	
		
		// The radio button picks between the units report and the delivery-times report.
		if (gui.getJRBUnidades().isSelected()) {
			ruta = "\\informes\\despacho\\InfTisocUnidades";
		} else {
			ruta = "\\informes\\despacho\\InfTisocTiemposDeEntrega";
		}
		
		// Parametros basicos para los informes
		try {
			// Row 0 of the result supplies the seven company header values read below; on a
			// database error no report is opened.
			parametros = dcInformeTISOC.getParametrosBasicosInforme();
		} catch (SQLException e1) {

			e1.printStackTrace();
			return;
		}
		mapParametros.put("rutaImagen", this.getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		mapParametros.put("EMPRESA", parametros[0][0]);		
		mapParametros.put("NIT", parametros[0][1]);		
		mapParametros.put("DIRECCION", parametros[0][2]);
		mapParametros.put("TELEFONO", parametros[0][3]); 
		mapParametros.put("FAX", parametros[0][4]);
		mapParametros.put("PAGINAWEB", parametros[0][5]);
		mapParametros.put("EMAIL", parametros[0][6]);
		// Physical table names come from DesarrolloConsultas.tablas, so the report queries resolve
		// against the configured tables.
		mapParametros.put("bDSE",DesarrolloConsultas.tablas.get("INPFDESENC"));
		mapParametros.put("bDSD",DesarrolloConsultas.tablas.get("INPFDESDET"));
		
		mapParametros.put("MESINICIO",gui.getJCBMesInicial().getSelectedItem().toString());
		mapParametros.put("MESFIN",gui.getJCBMesFinal().getSelectedItem().toString());
		mapParametros.put("AGNOINICIO",String.valueOf(agnoInicio));
		mapParametros.put("AGNOFIN",String.valueOf(agnoFin));
		mapParametros.put("FECHAINICIO", fechaInicio);
		mapParametros.put("FECHAFIN",fechaFin);
		// The type filter and the class filter are joined into one SQL fragment for each alias
		// set.
		mapParametros.put("CONDICIONES",CONDICIONES + agregarCondicionClases(clases));
		
		mapParametros.put("bART",DesarrolloConsultas.tablas.get("INPFARTICU"));
		mapParametros.put("bRQE",DesarrolloConsultas.tablas.get("INPFREQENC"));
		mapParametros.put("bRQD",DesarrolloConsultas.tablas.get("INPFREQDET"));
		mapParametros.put("CONDICIONES2",CONDICIONES2 + agregarCondicionClases(clases));
		
		carg = new CargaInformes(ruta,mapParametros,conGui,VentanaPrincipal.vtp,VentanaPrincipal.ntf);		 
		VentanaPrincipal.mostrar(false,carg.getVisorInformes());		
		// The map is emptied only after the viewer has been built from it.
		mapParametros.clear();
	}
	
	/**
	 * The class values are spliced into SQL as-is, for example [3, 7] gives "AND
	 * (ART.CLASEARTICULO = 3 OR ART.CLASEARTICULO = 7)"; an empty list returns only ")".
	 */
	private String agregarCondicionClases(ArrayList clases) {
		
		String condicionAdcional = "";				
		if (clases.size() > 0)
			condicionAdcional = "AND (ART.CLASEARTICULO = " + clases.get(0);
		for (int i = 1; i < clases.size(); i++) {
			condicionAdcional += " OR ART.CLASEARTICULO = " + clases.get(i);
		}
		condicionAdcional += ")";		
		return condicionAdcional;
	}
	
	private boolean validarParametros() {

		boolean ok = true;
		Calendar calFechaIni = Calendar.getInstance();
		Calendar calFechaFin = Calendar.getInstance();
		// Month indexes are zero-based as Calendar expects, while the day of month stays at
		// today's; non-numeric year text makes parseInt throw.
		calFechaFin.set(Calendar.YEAR, Integer.parseInt(gui.getJTFAgnoFinal().getText()));
		calFechaFin.set(Calendar.MONTH, gui.getJCBMesFinal().getSelectedIndex());
		calFechaIni.set(Calendar.YEAR,Integer.parseInt(gui.getJTFAgnoInicial().getText()));
		calFechaIni.set(Calendar.MONTH,gui.getJCBMesInicial().getSelectedIndex());
		
		mesInicio = gui.getJCBMesInicial().getSelectedIndex() + 1;
		mesFin = gui.getJCBMesFinal().getSelectedIndex() + 1;
		agnoInicio = Integer.parseInt(gui.getJTFAgnoInicial().getText());
		
		// The end date is the first day of the month after the final month, so December moves to
		// the next year: start March 2023 and end December 2023 give 2023-03-01 and 2024-01-01,
		// and AGNOFIN becomes 2024.
		if (mesFin == 12) {
			agnoFin = Integer.parseInt(gui.getJTFAgnoFinal().getText()) + 1;
		}
		else {
			agnoFin = Integer.parseInt(gui.getJTFAgnoFinal().getText());
		}
		
		fechaInicio = agnoInicio + "-" + gui.getJCBMesInicial().getSelectedItemHiddenData(0) + "-01";
		fechaFin = agnoFin + "-" + gui.getJCBMesFinal().getSelectedItemHiddenData(1) + "-01";
		
		String[][] valor = null;
		
		// An end period later than the start, or the same year and month, is accepted; anything
		// earlier shows a message and moves focus to the final year.
		if(calFechaFin.getTime().after(calFechaIni.getTime()) ||
		  (calFechaFin.get(Calendar.YEAR)==calFechaIni.get(Calendar.YEAR)&&
		   calFechaFin.get(Calendar.MONTH)==calFechaIni.get(Calendar.MONTH))) {
			// Ranges longer than twelve months, as measured by validarNPeriodos, are rejected.
			if(!validarNPeriodos(12,calFechaIni,calFechaFin)) {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"El número máximo de periodos a graficar en el informe es de doce (12) meses," +
						"\nPor favor verifique la información ingresada.", gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);	
				ok = false;
				gui.getJTFAgnoFinal().requestFocus();
			}	
		} // Fin de if calFecha	
		else{
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"El periodo final debe ser mayor ó igual al periodo inicial," +
				  "\nPor favor verifique la información ingresada.", gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
			ok = false;
			gui.getJTFAgnoFinal().requestFocus();
		}
		
		if (ok) {
			try {
				// An empty first cell means no dispatches fall in the range; a database error is
				// only printed and leaves the result true.
				valor = dcInformeTISOC.existeDespachos(fechaInicio, fechaFin);
				if (valor[0][0].equals("")) {
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"No exite datos para el periodo ingresado.", gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
					ok = false;
					gui.getJTFAgnoInicial().requestFocus();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}	
		}
		return ok;
	} // Fin validarParametros
	
	/**
	 * Returns the year found for the given limit, or 0 when the first cell comes back empty.
	 */
	public long buscarLimite(String limite) {
		
		String[][] valor = null;
		long agno = 0;
		
		try {
			valor = dcInformeTISOC.buscarAgno(limite);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		if (!valor[0][0].toString().equals("")) {
			agno = Long.parseLong(valor[0][0].toString());
		}		
		
		return agno;
	}
	
	public boolean validarNPeriodos(int nMeses, Calendar fechaIni, Calendar fechaFin) {
		
		boolean validar = true;
		int meses = 0;
		try {
			// Any exception from the month difference is swallowed, so the range then counts as
			// valid.
			meses = DateUtils.monthDiff(fechaIni.getTime(), fechaFin.getTime());
			if (meses > nMeses) {
				validar = false;
			}
		} catch (Exception e) {}
		
		return validar;
	}

	/**
	 * The sorter wraps the same paged model that previousPage and nextPage move through.
	 */
	public TableSorter getSorter() {
		return sorter;
	}	
	
	public void previousPage() {
		tm.previousPage();	
	}

	public void nextPage() {
		tm.nextPage();
	}
}
