// Stand-in for the framework's report export without preview: the design named by the
// Windows-style path is filled over the connection and written as
// <carpeta>/<nombreArchivo>.pdf; with copias > 0 it is also printed that many times.
package com.intap.intap.utilidades.generales;

import java.io.File;
import java.sql.Connection;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;

public class CargaInformesNoPreview {

	public CargaInformesNoPreview(String ruta, String carpeta, Map parametros, String nombreArchivo, int copias,
			Connection conexion) throws JRException {
		JasperPrint informe = CargaInformes.llenar(CargaInformes.recurso(ruta), parametros, conexion);
		File dir = new File(carpeta.replace('\\', '/'));
		dir.mkdirs();
		File archivo = new File(dir, nombreArchivo + ".pdf");
		JasperExportManager.exportReportToPdfFile(informe, archivo.getPath());
		for (int i = 0; i < copias; i++) {
			JasperPrintManager.printReport(informe, false);
		}
	}
}
