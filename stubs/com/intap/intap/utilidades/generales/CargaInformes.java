// Stand-in for the framework's report loader: the Windows-style path ("\\informes\\inventario\\X",
// possibly after a folder) names the classpath design /informes/inventario/X.jrxml, which is
// compiled, filled with the parameters over the given connection and put in a JIFVisorInformes
// (the caller shows it with getVisorInformes()).
package com.intap.intap.utilidades.generales;

import java.awt.Frame;
import java.io.InputStream;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import com.intap.intap.gui.Frames.JIFVisorInformes;
import com.intap.intap.gui.Frames.Notificador;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

public class CargaInformes {

	private final JIFVisorInformes visor;

	/**
	 * @param ventana the main window (owner of the viewer)
	 * @param notificador the toolbar notifier the viewer leaves when it closes
	 */
	public CargaInformes(String ruta, Map parametros, Connection conexion, Frame ventana, Notificador notificador) {
		String recurso = recurso(ruta);
		String titulo = recurso.substring(recurso.lastIndexOf('/') + 1, recurso.length() - ".jrxml".length());
		JasperPrint informe = null;
		String mensaje = null;
		try {
			informe = llenar(recurso, parametros, conexion);
		} catch (JRException | RuntimeException e) {
			e.printStackTrace();
			mensaje = "No se logró generar el informe " + recurso + ": " + e.getMessage();
		}
		visor = new JIFVisorInformes(titulo, informe, mensaje, notificador);
	}

	public JIFVisorInformes getVisorInformes() {
		return visor;
	}

	/** "\\informes\\inventario\\X" (or "C:\\app\\informes\\inventario\\X") -> "/informes/inventario/X.jrxml". */
	static String recurso(String ruta) {
		String r = ruta.replace('\\', '/');
		int i = r.indexOf("/informes/");
		if (i >= 0) {
			r = r.substring(i);
		} else if (!r.startsWith("/")) {
			r = "/" + r;
		}
		return r.endsWith(".jrxml") ? r : r + ".jrxml";
	}

	/** Compiles the classpath design and fills it. */
	static JasperPrint llenar(String recurso, Map parametros, Connection conexion) throws JRException {
		JasperReport diseno;
		try (InputStream in = CargaInformes.class.getResourceAsStream(recurso)) {
			if (in == null) {
				throw new JRException("No existe el diseño " + recurso + " en el classpath");
			}
			diseno = JasperCompileManager.compileReport(in);
		} catch (java.io.IOException e) {
			throw new JRException(e);
		}
		Map<String, Object> valores = new HashMap<>();
		if (parametros != null) {
			for (Object k : parametros.keySet()) {
				valores.put(String.valueOf(k), parametros.get(k));
			}
		}
		return JasperFillManager.fillReport(diseno, valores, conexion);
	}
}
