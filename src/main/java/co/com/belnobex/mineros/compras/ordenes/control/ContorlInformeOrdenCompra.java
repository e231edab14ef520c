/*
 * Builds the parameter map for the purchase-order report and sends it either to ControlInforme for
 * display or to CargaInformesNoPreview, which writes a file under a temporary folder. Both paths
 * turn the order number into a numeric SQL condition on ENC.NUMEROORDENCOMPRA. Both also add the
 * same library names, looked up from DesarrolloConsultas.tablas. Every call reuses the connection
 * given to the constructor, and the save folder is a static value shared by all instances.
 */
package co.com.belnobex.mineros.compras.ordenes.control;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.ControlInforme;

import com.intap.intap.utilidades.generales.CargaInformesNoPreview;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.HashMap;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class ContorlInformeOrdenCompra {

	private static String nameArchivoPropiedades = "app";
	/**
	 * Absolute report path built from the working directory with Windows separators; only
	 * guardarInforme uses it, while llamarInforme passes a relative path instead.
	 */
	private static String informe = System.getProperty("user.dir") + "\\informes\\compras\\ORDENDECOMPRA";
	/**
	 * Loaded when the class initializes, so a missing "app" bundle or "app.dirTemporal" key makes
	 * the class fail to load.
	 */
	static ResourceBundle archPropertie = ResourceBundle.getBundle(nameArchivoPropiedades);
	/**
	 * Folder name plus a trailing backslash, upper-cased as a whole; being static, a change
	 * through setRutaGuardar applies to every instance.
	 */
	private static String rutaGuardar = (archPropertie.getString("app.dirTemporal") + "\\").toUpperCase();
	private Logger log;
	private Connection connection;

	/**
	 * Constructor recibe los parametros para el informe
	 * 
	 * @param connection Connection para el informe
	 */
	public ContorlInformeOrdenCompra(Connection connection) {
		log = Logger.getLogger(ControlJIFOrdenCompra.class);
		this.connection = connection;
	}

	/**
	 * Parses the text as a BigDecimal and writes it back without an exponent, so the condition
	 * only ever receives a number: " 0042 " gives "42" and "1E3" gives "1000". Null or non-numeric
	 * text throws before any report runs.
	 */
	private static String valorNumerico(String valor) {
		return new BigDecimal(valor.trim()).toPlainString();
	}

	public void llamarInforme(String ordenCompra) {
		ControlInforme controlInformeGeneral = new ControlInforme();
		// The trailing newline is part of the condition text handed to the report.
		String condicion = "ENC.NUMEROORDENCOMPRA = " + valorNumerico(ordenCompra) + "\n";
		HashMap mapParametros = new HashMap();
		// getResource returns null when the logo is not on the classpath, and toString would then
		// throw.
		mapParametros.put("rutaImagen",
				getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		mapParametros.put("condicion", condicion);
		// Only the displayed report also gets the order number exactly as typed, without
		// normalization.
		mapParametros.put("condicion2", ordenCompra);
		mapParametros.put("libCMPFENCORC", DesarrolloConsultas.tablas.get("CMPFENCORC"));
		mapParametros.put("libCMPFDETORC", DesarrolloConsultas.tablas.get("CMPFDETORC"));
		mapParametros.put("libINPFARTICU", DesarrolloConsultas.tablas.get("INPFARTICU"));
		mapParametros.put("libPLPFPLANOS", DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		mapParametros.put("libESPFESPTEC", DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		mapParametros.put("libINPFIGETER", DesarrolloConsultas.tablas.get("INPFIGETER"));
		mapParametros.put("libNIPFCIUD", DesarrolloConsultas.tablas.get("NIPFCIUD"));
		mapParametros.put("libINPFICOTER", DesarrolloConsultas.tablas.get("INPFICOTER"));
		mapParametros.put("libCOPFMONEDA", DesarrolloConsultas.tablas.get("COPFMONEDA"));
		mapParametros.put("libGEPFPARAME", DesarrolloConsultas.tablas.get("GEPFPARAME"));
		mapParametros.put("libCMPFDETSCO", DesarrolloConsultas.tablas.get("CMPFDETSCO"));
		mapParametros.put("libTUSUARIO", DesarrolloConsultas.tablas.get("TUSUARIO"));
		mapParametros.put("libGEPFUMEDID", DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		
		// Relative path, resolved by ControlInforme rather than by the working directory used in
		// informe.
		String ruta = "\\informes\\compras\\ORDENDECOMPRA";
		controlInformeGeneral.llamarInforme(mapParametros, ruta, connection);
	}

	/**
	 * Invoca el informe para guardarlo en disco duro
	 * 
	 * @param ordenCompra numero de la orden de compra
	 * @param nombreArchivo Nombre archivo temporal consultado de la base de datos
	 */
	public void guardarInforme(String ordenCompra, String nombreArchivo) {
		CargaInformesNoPreview carg = null;
		String condicion = "ENC.NUMEROORDENCOMPRA = " + valorNumerico(ordenCompra) + "\n";
		HashMap mapParametros = new HashMap();
		mapParametros.put("rutaImagen",
				getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		mapParametros.put("condicion", condicion);
		mapParametros.put("libCMPFENCORC", DesarrolloConsultas.tablas.get("CMPFENCORC"));
		mapParametros.put("libCMPFDETORC", DesarrolloConsultas.tablas.get("CMPFDETORC"));
		mapParametros.put("libINPFARTICU", DesarrolloConsultas.tablas.get("INPFARTICU"));
		mapParametros.put("libPLPFPLANOS", DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		mapParametros.put("libESPFESPTEC", DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		mapParametros.put("libINPFIGETER", DesarrolloConsultas.tablas.get("INPFIGETER"));
		mapParametros.put("libNIPFCIUD", DesarrolloConsultas.tablas.get("NIPFCIUD"));
		mapParametros.put("libINPFICOTER", DesarrolloConsultas.tablas.get("INPFICOTER"));
		mapParametros.put("libCOPFMONEDA", DesarrolloConsultas.tablas.get("COPFMONEDA"));
		mapParametros.put("libGEPFPARAME", DesarrolloConsultas.tablas.get("GEPFPARAME"));
		mapParametros.put("libCMPFDETSCO", DesarrolloConsultas.tablas.get("CMPFDETSCO"));
		mapParametros.put("libTUSUARIO", DesarrolloConsultas.tablas.get("TUSUARIO"));
		mapParametros.put("libGEPFUMEDID", DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		// Any failure while filling or saving is logged and printed, not rethrown, so the caller
		// cannot tell whether the file was written.
		try {
			carg = new CargaInformesNoPreview(informe, rutaGuardar, mapParametros, nombreArchivo, -1, connection);
		} catch (Exception e) {
			log.error("problemas al guardar informe de ordend de compra");
			e.printStackTrace();
		}
	}

	/**
	 * @return String de la ruta para guardar el informe.
	 */
	public static String getRutaGuardar() {
		return rutaGuardar;
	}

	/**
	 * @param nuevaRuta El nuevo valor de ruta.
	 */
	public static void setRutaGuardar(String nuevaRuta) {
		// Affects only later guardarInforme calls; the value is stored as given, without the
		// upper-casing or trailing backslash applied at initialization.
		rutaGuardar = nuevaRuta;
	}
}
