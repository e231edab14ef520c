/*
 * Builds and shows the inventory differences summary report, reusing the GUI, connection and query
 * helper inherited from the parent controller. imprimir runs llamarInforme on a worker thread
 * while a progress dialog is shown. llamarInforme fills a parameter map with company header data,
 * table names and the inventory number, then hands it with the shared connection to CargaInformes.
 */
package co.com.belnobex.mineros.informes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class ControlJIFResumenDeDiferencias extends ControlJIFInventariosTeoricoVsFisico{
	
	public ControlJIFResumenDeDiferencias(){
		// gui is read here, so the superclass constructor must already have set it; only the
		// window title changes.
		gui.setTitle("Resumen de diferencias");
     }
	
	public void imprimir() {
		final JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
		Thread thread = new Thread(new Runnable () {
			public void run() {
				barra.setTitle("GENERANDO INFORME");
				// The dialog closes only after llamarInforme returns, including its early return
				// when the header parameters cannot be read.
				llamarInforme();
				barra.cerrar();			                  
			}      
		});      
		barra.mostrar(thread);      
	}

	
	public  void llamarInforme(){

		CargaInformes carg = null;
		String ruta = "";
		String[][] parametros = null;
		Map<Object,Object> mapParametros = new HashMap<Object,Object>();
		ruta += 
			"\\informes\\inventario"+
			"\\InfResumenDeDiferencias";

		// On SQLException the error is logged with the user name and no report is opened.
		try {
			parametros = dlloConsInventariosTeoricoVsFisico.getParametrosBasicosInforme();
		}catch (SQLException e1) {			
			e1.printStackTrace();
			log.error(new StringBuffer(String.valueOf(VentanaLogueo.usuario))
            	.append(" - Error al traer los parámetros básicos del informe")
            	.toString());	
			return;
		}

					
		mapParametros.put("rutaImagen", getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		// Only row 0 is read; its columns 0 to 6 map in order to the company header fields.
		mapParametros.put("EMPRESA", parametros[0][0]);
		mapParametros.put("NIT", parametros[0][1]);
		mapParametros.put("DIRECCION", parametros[0][2]);
		mapParametros.put("TELEFONO", parametros[0][3]);
		mapParametros.put("FAX", parametros[0][4]);
		mapParametros.put("PAGINAWEB", parametros[0][5]);		
		mapParametros.put("EMAIL", parametros[0][6]);			
		// Table names come from the DesarrolloConsultas.tablas lookup by key, so the report uses
		// whatever names are registered there.
		mapParametros.put("ENCABEZADO",DesarrolloConsultas.tablas.get("INPFENCABE"));
		mapParametros.put("DETALLE", DesarrolloConsultas.tablas.get("INPFDETENC"));
		mapParametros.put("UNIDADMEDIDA", DesarrolloConsultas.tablas.get("GEPFUMEDID")); 
		mapParametros.put("KARDEX", DesarrolloConsultas.tablas.get("INPFKARDEX"));
		mapParametros.put("BODEGA", DesarrolloConsultas.tablas.get("INPFBODEGA"));
		mapParametros.put("AJUSTADO", "AJU");
		mapParametros.put("RETIRADO", "RET");
		// The inventory chosen in the window is passed as the report's inventory number.
		mapParametros.put("NUMEROINVENTARIO", gui.id);
					
		carg = new CargaInformes(ruta, mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		VentanaPrincipal.mostrar(false, carg.getVisorInformes());
		// The map is cleared only after CargaInformes has been built and its viewer shown.
		mapParametros.clear();
		log.error(new StringBuffer(String.valueOf(VentanaLogueo.usuario))
        	            	.append(" - Ejecución del reporte satisfactorio")
        	            	.toString());	

	}

   
}
