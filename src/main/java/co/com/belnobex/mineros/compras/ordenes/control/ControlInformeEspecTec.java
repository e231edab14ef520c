/*
 * Produces the technical-specification report, either saved to a file in a temporary folder
 * through CargaInformesNoPreview or shown through ControlInforme. Each constructor stores the
 * connection and then immediately runs one action, so creating an instance is itself the call that
 * produces the report. Every path builds the same map of logo, SQL condition and library names
 * from DesarrolloConsultas.tablas. The paths differ only in the condition and the output route.
 * Identifiers pass through valorNumerico before they enter the condition text.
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

public class ControlInformeEspecTec {
	
	private static Logger log = Logger.getLogger(ControlInformeEspecTec.class);
	private static String nameArchivoPropiedades = "app";
	private Connection connection;
	/**
	 * Absolute report path from the working directory, used by both save methods;
	 * visualizarInforme passes a relative path instead.
	 */
	private static String informe = System.getProperty("user.dir") + "\\informes\\compras\\espeficacioTecnica";
	static ResourceBundle archPropertie = ResourceBundle.getBundle(nameArchivoPropiedades);
	/**
	 * Computed once at class initialization as the temporary folder plus a backslash, upper-cased;
	 * a missing "app" bundle or key stops the class from loading.
	 */
	private static String rutaGuardar = (archPropertie.getString("app.dirTemporal") + "\\").toUpperCase();

	/**
	 * Constructor recibe los parametros para el informe
	 * 
	 * @param connection Connection para el informe
	 */
	public ControlInformeEspecTec(Connection connection, String articulo,
			String nombreArchivo) {
		// The connection must be stored before the call, since the save method passes this field
		// on.
		this.connection = connection;
		guardarInforme(articulo, nombreArchivo);
	}
	
	/**
	 * Saves the report filtered by specification id rather than by article.
	 */
	public ControlInformeEspecTec(Connection connection, String articulo,
			String nombreArchivo, String idEspec) {
		this.connection = connection;
		guardarInformeEspcTec(idEspec, nombreArchivo);
	}
	
	/**
	 * Shows the report for one specification instead of saving it to a file.
	 */
	public ControlInformeEspecTec(Connection connection, String nombreArchivo,
			String idEspec, boolean visualizar) {
		this.connection = connection;
		visualizarInforme(idEspec);
	}

	/**
	 * Invoca el informe para guardarlo en disco duro
	 * 
	 * @param articulo articulo de la especificacion tecnica
	 * @param nombreArchivo Nombre archivo temporal consultado de la base de datos
	 */
	private void guardarInforme(String articulo, String nombreArchivo) {
		
		CargaInformesNoPreview carg = null;
		String ruta = null;
		// Restricts to rows in state 'AP' for the article: articulo " 0007 " gives "encTec.ESTADO
		// = 'AP' AND encTec.idArticulo = 7".
		String condicion = "encTec.ESTADO = 'AP' AND encTec.idArticulo = "+valorNumerico(articulo);

		HashMap mapParametros = new HashMap();
		mapParametros.put("rutaImagen",
				getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		mapParametros.put("condicion", condicion);
		mapParametros.put("libINPFARTICU", DesarrolloConsultas.tablas.get("INPFARTICU"));
		mapParametros.put("libESPFESPTEC", DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		mapParametros.put("libESPFRESESP", DesarrolloConsultas.tablas.get("ESPFRESESP"));
		mapParametros.put("libESPFPOSRES", DesarrolloConsultas.tablas.get("ESPFPOSRES"));
		mapParametros.put("libESPFCRITEV", DesarrolloConsultas.tablas.get("ESPFCRITEV"));
		mapParametros.put("libTUSUARIO", DesarrolloConsultas.tablas.get("TUSUARIO"));
		mapParametros.put("libPLPFPLANOS", DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		
		// Failures are logged and printed but not rethrown, so the constructor returns normally
		// even when no file was written.
		try {
			carg = new CargaInformesNoPreview(informe, rutaGuardar, mapParametros, 
					nombreArchivo, -1, connection);
		} catch (Exception e) {
			log.error("problemas al guardar informe de especificacion tecnica");
			e.printStackTrace();
		}
	}
	
	/**
	 * Invoca el informe para guardarlo en disco duro
	 * 
	 * @param idEspec id de la especificacion tecnica
	 * @param nombreArchivo Nombre archivo temporal consultado de la base de datos
	 */
	private void guardarInformeEspcTec(String idEspec, String nombreArchivo) {
		
		CargaInformesNoPreview carg = null;
		String ruta = null;
		// Same map as guardarInforme except that the filter is on the specification id: idEspec
		// "15" gives "encTec.ESTADO = 'AP' AND encTec.id = 15".
		String condicion = "encTec.ESTADO = 'AP' AND encTec.id = "+valorNumerico(idEspec);

		HashMap mapParametros = new HashMap();
		mapParametros.put("rutaImagen",
				getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		mapParametros.put("condicion", condicion);
		mapParametros.put("libINPFARTICU", DesarrolloConsultas.tablas.get("INPFARTICU"));
		mapParametros.put("libESPFESPTEC", DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		mapParametros.put("libESPFRESESP", DesarrolloConsultas.tablas.get("ESPFRESESP"));
		mapParametros.put("libESPFPOSRES", DesarrolloConsultas.tablas.get("ESPFPOSRES"));
		mapParametros.put("libESPFCRITEV", DesarrolloConsultas.tablas.get("ESPFCRITEV"));
		mapParametros.put("libTUSUARIO", DesarrolloConsultas.tablas.get("TUSUARIO"));
		mapParametros.put("libPLPFPLANOS", DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		
		try {
			carg = new CargaInformesNoPreview(informe, rutaGuardar, mapParametros, 
					nombreArchivo, -1, connection);
		} catch (Exception e) {
			log.error("problemas al guardar informe de especificacion tecnica");
			e.printStackTrace();
		}
	}
	
	/**
	 * Passes an empty id, so visualizarInforme takes its branch without any id filter.
	 */
	public ControlInformeEspecTec(Connection connection) {
		this.connection = connection;
		visualizarInforme("");
	}
	
	public void visualizarInforme(String idEspcTec){
		HashMap mapParametros = new HashMap();
		mapParametros.put("rutaImagen",
				getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		// A null or blank id skips valorNumerico, which would otherwise throw on it; any other id
		// is normalized and combined with the 'AP' state filter.
		if(idEspcTec != null && idEspcTec.trim().length()>0){
			String condicion = "encTec.ESTADO = 'AP' AND encTec.id = "+valorNumerico(idEspcTec);
			mapParametros.put("condicion", condicion);
		}
		else{
			// An always-true condition, so no row is filtered out, not even by state.
			mapParametros.put("condicion", "1 = 1");
		}
		mapParametros.put("libINPFARTICU", DesarrolloConsultas.tablas.get("INPFARTICU"));
		mapParametros.put("libESPFESPTEC", DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		mapParametros.put("libESPFRESESP", DesarrolloConsultas.tablas.get("ESPFRESESP"));
		mapParametros.put("libESPFPOSRES", DesarrolloConsultas.tablas.get("ESPFPOSRES"));
		mapParametros.put("libESPFCRITEV", DesarrolloConsultas.tablas.get("ESPFCRITEV"));
		mapParametros.put("libTUSUARIO", DesarrolloConsultas.tablas.get("TUSUARIO"));
		mapParametros.put("libPLPFPLANOS", DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		
		// Displays rather than saves, so this path does not use informe or rutaGuardar.
		ControlInforme controlInformeGeneral = new ControlInforme();
		controlInformeGeneral.llamarInforme(mapParametros,"\\informes\\compras\\espeficacioTecnica",
				connection);
	}
	
	/**
	 * Same normalization as the purchase-order report: " 12 " gives "12". Null or non-numeric text
	 * throws, and since constructors call the save methods, the exception leaves the constructor.
	 */
	private static String valorNumerico(String valor) {
		return new BigDecimal(valor.trim()).toPlainString();
	}

	/**
	 * @return String de la ruta para guardar el informe.
	 */
	public static String getRutaGuardar() {
		// Read-only access to the shared save folder; this class offers no way to change it.
		return rutaGuardar;
	}
}
