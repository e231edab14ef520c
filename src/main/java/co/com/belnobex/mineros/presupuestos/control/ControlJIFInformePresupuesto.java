/*
 * Controller for the budget report frame. The first instance gets DlloConsultasInformePresupuesto,
 * opens a GUI connection and caches itself under a fixed key; later instances copy that cached
 * state, and each construction shows or refreshes the frame. imprimir validates the cost centre
 * and year, then runs llamarInforme on a worker thread behind a progress dialog. llamarInforme
 * fills the report parameters from the database and the frame, then opens the viewer.
 * popupCentroCostos and buscarLimite supply lookups to the frame.
 */
package co.com.belnobex.mineros.presupuestos.control;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.presupuestos.DlloConsultasInformePresupuesto;
import co.com.belnobex.mineros.presupuestos.gui.JIFInformePresupuesto;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * @descripción Realiza todas las funciones necesarias para la aplicación del lado del cliente.
 */
public class ControlJIFInformePresupuesto{
	public ControlJIFInformePresupuesto() {
		// A cont of zero means no report frame is open, so this instance creates the shared state.
		if(JIFInformePresupuesto.cont==0){
			dcInformePresupuesto = DlloConsultasInformePresupuesto.getInstance();			
			this.id=VentanaPrincipal.opcionEjecutada[7];
			try {
				// A failure to open the connection is only printed, which leaves conGui null for
				// later report calls.
				conGui = dcInformePresupuesto.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}			
			// This literal key must match the one read in the else branch; a later instance that
			// finds no cached entry keeps null fields.
			VentanaPrincipal.cacheVentanas.put("ControlJIFInformePresupuesto",this);
		}else{
			ControlJIFInformePresupuesto ctrlP=(ControlJIFInformePresupuesto)VentanaPrincipal.cacheVentanas.get("ControlJIFInformePresupuesto");				
			if (ctrlP!=null){
				this.dcInformePresupuesto=ctrlP.dcInformePresupuesto;
				this.sql=ctrlP.sql;			
				this.sql2=ctrlP.sql2;			
				this.conGui=ctrlP.conGui;
				this.id=ctrlP.id;
				this.gui=ctrlP.gui;
				this.currentDirectory=ctrlP.currentDirectory;
			}
		}		
		// This runs for both new and cached instances; pintaVentana creates the frame only when
		// cont is zero and otherwise repaints the copied gui.
		pintaVentana();		
	}	
	private void pintaVentana() {
		if(JIFInformePresupuesto.cont==0){
			gui = new JIFInformePresupuesto(this);
			VentanaPrincipal.mostrar(false,gui);
		}else{
			gui.rePintar();
		}
	}	
	/**
	 * Manda crear el informe.
	 */
	public void imprimir(){
		if (validarParametros()){
			final JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
			// The finally block closes the progress dialog even if llamarInforme throws;
			// barra.mostrar receives the thread that does the work.
			Thread thread = new Thread(new Runnable(){public void run(){
				try {
					barra.setTitle("GENERANDO INFORME");
					llamarInforme();
				} finally {
					barra.cerrar();
				}
			}});
			barra.mostrar((thread));
		}
	}	
	private boolean validarParametros() {
		// A cost centre is valid when the first returned cell is non-empty, and its id is stored
		// on the frame before the budget check uses it with the entered year. A SQLException in
		// either query is only printed and leaves ok true, so printing still goes ahead.
		boolean ok = true;
		String valor[][]=null;
		try {
			valor = this.dcInformePresupuesto.existeCentroCostos(gui.getJTFCentroCostos().getText());
			if(valor[0][0].toString().equals("")){
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"No exite el Centro Costos.",gui.getTitle(),JOptionPane.WARNING_MESSAGE);
				ok = false;
				gui.getJTFCentroCostos().requestFocus();
			}else{
				gui.setIdCentroCostos(valor[0][0].toString());
				try {
					valor = this.dcInformePresupuesto.existePresupuesto(gui.getIdCentroCostos(),gui.getJTFAgno().getText());
					if(valor[0][0].toString().equals("")){
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"No exite Presupuesto para el Centro de Costos en el año ingresado.",gui.getTitle(),JOptionPane.INFORMATION_MESSAGE);
						ok = false;
						gui.getJTFAgno().requestFocus();
					}			
				} catch (SQLException e) {
					e.printStackTrace();
				}			
			}			
		} catch (SQLException e) {
			e.printStackTrace();
		}			
		return ok;
	}

	/**
	 * llama al informe para que cree el reporte.
	 */
	public void llamarInforme(){
		CargaInformes carg = null;
		String ruta = "\\informes\\presupuesto\\InfPresupuestos";
		String parametros[][]=null;
		Map mapParametros = new HashMap(); 		
		try {
			// If the company parameters cannot be read, no report is built.
			parametros=dcInformePresupuesto.getParametrosBasicosInforme();
		}catch(SQLException e1){
			e1.printStackTrace();
			return;
		}       
		// Only row 0, columns 0 to 6, feed the company header fields; the keys starting with b
		// pass the table names resolved in DesarrolloConsultas.tablas to the report.
		mapParametros.put("rutaImagen", getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		mapParametros.put("EMPRESA", parametros[0][0]);
		mapParametros.put("NIT", parametros[0][1]);
		mapParametros.put("DIRECCION", parametros[0][2]);
		mapParametros.put("TELEFONO", parametros[0][3]);
		mapParametros.put("FAX", parametros[0][4]);
		mapParametros.put("PAGINAWEB", parametros[0][5]);
		mapParametros.put("EMAIL", parametros[0][6]);
		mapParametros.put("bEPR",DesarrolloConsultas.tablas.get("INPFPREENC"));
		mapParametros.put("bDPR",DesarrolloConsultas.tablas.get("INPFPREDET"));
		mapParametros.put("bCCB",DesarrolloConsultas.tablas.get("COPFCTACON"));
		mapParametros.put("bART",DesarrolloConsultas.tablas.get("INPFARTICU"));
		mapParametros.put("bGEN",DesarrolloConsultas.tablas.get("GEPFPARAME"));
		mapParametros.put("AGNO",gui.getJTFAgno().getText());	
		mapParametros.put("CENTROCOSTOS",gui.getIdCentroCostos());
		mapParametros.put("NCENTROCOSTOS",gui.getNCentroCostos());		
		// The report is loaded from the ruta path using the GUI connection; after the viewer is
		// shown, the map is cleared and the input frame closed.
		carg = new CargaInformes(ruta,mapParametros,conGui,VentanaPrincipal.vtp,VentanaPrincipal.ntf);
		VentanaPrincipal.mostrar(false,carg.getVisorInformes());			
		mapParametros.clear();
		gui.salir();
	}	
	/** Crea el popup de centros de costos. */
	public void popupCentroCostos(){
		// Opens the cost-centre picker. Afterwards, isLimpiar empties the three frame fields;
		// otherwise a chosen record with an ID fills the id, description and code from its ID,
		// DESCRIPCIÓN and CÓDIGO entries, and no selection leaves the fields unchanged.
		int[] ocultos=new int[1];
		sql = dcInformePresupuesto. getSQL_COSULTA_CENTROCOSTOS();
		PanelStandard pstand = new PanelStandard(sql,"CODCENCOSTOS","DESCRIPCION","CÓDIGO","DESCRIPCIÓN","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
		IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Centros de Costos");		
		if(pstand.isLimpiar()){
			gui.setIdCentroCostos("");
			gui.getJTFCentroCostos().setText("");
			gui.setNCentroCostos("");
		}else{
			if(pstand.registro.get("ID")!=null){
				gui.setIdCentroCostos(pstand.registro.get("ID").toString().trim());				  				
				gui.setNCentroCostos(pstand.registro.get("DESCRIPCIÓN").toString().trim());
				gui.getJTFCentroCostos().setText(pstand.registro.get("CÓDIGO").toString().trim());
			}
		}
	}	
	public long buscarLimite(String limite){
		String valor[][]=null;
		// Returns 0 when the query fails or its first cell is null or empty; otherwise it returns
		// that cell parsed as a long, and a non-numeric cell throws a NumberFormatException.
		long agno=0;
		try {
			valor = this.dcInformePresupuesto.buscarAgno(limite);
		} catch (SQLException e) {		
			e.printStackTrace();
			return agno;
		}
		if(!(valor[0][0]==null) && !(valor[0][0].toString().equals(""))){
			agno = Long.parseLong(valor[0][0].toString());		 	
		}
		return agno;
	}
	/**
	 * @uml.property  name="currentDirectory"
	 */
	private String currentDirectory=System.getProperty("user.dir");	
	/**
	 * @uml.property  name="sql"
	 */
	private String sql;
	/**
	 * @uml.property  name="sql2"
	 */
	private String sql2;
	/**
	 * @uml.property  name="dcInformePresupuesto"
	 * @uml.associationEnd  
	 */
	DlloConsultasInformePresupuesto dcInformePresupuesto=null;	
	/**
	 * la ventana gráfica.
	 * @uml.property  name="gui"
	 * @uml.associationEnd  
	 */
	JIFInformePresupuesto gui;
	/**
	 * La conexión usada por la interfaz.
	 * @uml.property  name="conGui"
	 */
	public Connection conGui;
	/**
	 * @uml.property  name="id"
	 */
	private String id;
}
