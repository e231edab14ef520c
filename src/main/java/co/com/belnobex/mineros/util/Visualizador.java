/*
 * Opens drawings, technical specifications and attachments for the user by resolving a file path
 * through database queries and handing it to the Windows shell, which launches the viewer
 * registered for the file type. Drawing paths come from DlloConsArticulo by drawing id.
 * Specifications are first rendered to PDF by constructing ControlInformeEspecTec and then opened
 * from its save folder. Attachments are opened straight from their stored path. Problems are
 * reported to the user with JOptionPane dialogs rather than thrown.
 */
package co.com.belnobex.mineros.util;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.ordenes.control.ControlInformeEspecTec;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;

import java.io.IOException;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Visualizador {

	//	---------------------------------------------------	PLANOS

	public static String cargarImagenPlano(String idPlano, String nombreArchivo){
			// The lookup file name has spaces turned into hyphens and ".dwg" appended, so
			// "plano(7)" is looked up as "plano(7).dwg".
			String pathLoadImage = DlloConsArticulo.getInstance().getFromSqlImagePath(idPlano,nombreArchivo.replaceAll(" ", "-")+".dwg");
			return pathLoadImage;
	}

	private static void abrirArchivo(String ruta) throws IOException {
		// ShellExec_RunDLL opens the path with its associated application, and exec returns
		// without waiting, so the viewer keeps running after this method ends; only a failure to
		// start rundll32 raises IOException here.
		Runtime.getRuntime().exec(new String[] { "rundll32", "SHELL32.DLL,ShellExec_RunDLL", ruta });
	}

	public static void loadImageFromDB(String idPlano){
		String rutaImagen = "";
		// A null or blank id means the article has no drawing, so no lookup is attempted.
		if(idPlano!=null && idPlano.trim().length()>0 ){
			rutaImagen = cargarImagenPlano(idPlano,"plano("+idPlano+")");
			try {
				abrirArchivo(rutaImagen);
			} catch (IOException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El Archivo NO pudó ser Abierto.\n Instale el DWG TrueView 2008."
						, "°°Imagenes .°°", JOptionPane.INFORMATION_MESSAGE);
			}
			// This notice follows every open attempt, including one that already reported an
			// error.
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Un Momento Por Favor\n\n"
					+ " NOTA: Esta pantalla se debe cerrar manualmente\n", "Abriendo Aplicación", JOptionPane.INFORMATION_MESSAGE);
		}else{
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Artículo sin plano asociado", "Abriendo Aplicación", JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	public static void loadPlanoDBFromProdID(String idArticulo){
		String idPlano="";
		String rutaImagen = "";
		try {
			// A failed query is only logged; idPlano then stays empty and the user sees the
			// no-drawing message below.
			idPlano = DlloConsArticulo.getInstance().getIdPlano(idArticulo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if(idPlano!=null && idPlano.trim().length()>0 ){
			rutaImagen = cargarImagenPlano(idPlano,"plano("+idPlano+")");
			try {
				abrirArchivo(rutaImagen);
			} catch (IOException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El Archivo NO pudó ser Abierto.\n Instale el DWG TrueView 2008."
						, "°°Imagenes .°°", JOptionPane.INFORMATION_MESSAGE);
			}
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Un Momento Por Favor\n\n"
					+ " NOTA: Esta pantalla se debe cerrar manualmente\n", "Abriendo Aplicación", JOptionPane.INFORMATION_MESSAGE);
		}else{
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Artículo sin plano asociado", "Abriendo Aplicación", JOptionPane.INFORMATION_MESSAGE);
		}
	}

//	---------------------------------------------------	PLANOS

//	---------------------------------------------------	ESPECIFICACION TECNICA

	public static void loadEspecTecnica(String idEspec){
		boolean exito=true;
//	PASO 1. Generar el pdf en la ruta establecida en control
		try {
			// The file name passed here must match the one rebuilt in step 2, or the opened path
			// will not point at the generated PDF.
			new ControlInformeEspecTec(DesarrolloConsultas.getInstance().dbAS.openConGui(),"","especificacion("+idEspec+")",idEspec);
		} catch (SQLException e) {
			exito=false;
		}
//	PASO 2. Abrir el pdf generado.
		if(exito){
			// Backslashes in the save folder become forward slashes; the folder value is
			// concatenated directly, so it needs to end with a separator.
			String ruta = ControlInformeEspecTec.getRutaGuardar().replace("\\", "/")+"especificacion("+idEspec+")"+".pdf";
			try {
				abrirArchivo(ruta);
			} catch (IOException e1) {
				e1.printStackTrace();
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El Archivo NO pudó ser Abierto.\n Instale el ADOBE ACROBAT READER"
						, "°°PDF .°°", JOptionPane.INFORMATION_MESSAGE);
			}
		}else{
			// Any SQLException from opening the connection or building the report lands here; this
			// dialog has no parent window, unlike the others.
			JOptionPane.showMessageDialog(null, "La especificación Técnica no pudo ser cargada","Especificaciones Técnicas"
					,JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	public static void loadEspecTecnicaFromProdID(String idArticulo){
		boolean exito=true;
		String idEspec="";
//	PASO 1. Obtener ID en DB de la especificación técnica del artículo
		try {
			// A failed query is only logged, leaving idEspec empty so the no-specification branch
			// is taken.
			idEspec = DlloConsArticulo.getInstance().getIdEspecTec(idArticulo);
		} catch (SQLException e2) {
			e2.printStackTrace();
		}
		if(idEspec.trim().length()>0){
//		PASO 2. Generar el pdf en la ruta establecida en control
			try {
				new ControlInformeEspecTec(DesarrolloConsultas.getInstance().dbAS.openConGui(),"","especificacion("+idEspec+")",idEspec);
			} catch (SQLException e) {
				exito=false;
			}
//		PASO 3. Abrir el pdf generado.
			if(exito){
				String ruta = ControlInformeEspecTec.getRutaGuardar().replace("\\", "/")+"especificacion("+idEspec+")"+".pdf";
				try {
					abrirArchivo(ruta); 
				} catch (IOException e1) {
					e1.printStackTrace();
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El Archivo NO pudó ser Abierto.\n Instale el ADOBE ACROBAT READER"
							, "°°PDF .°°", JOptionPane.INFORMATION_MESSAGE);
				}
			}else{
				JOptionPane.showMessageDialog(null, "La especificación Técnica no pudo ser cargada","Especificaciones Técnicas"
						,JOptionPane.INFORMATION_MESSAGE);
			}
		}else{
			JOptionPane.showMessageDialog(null,"Artículo sin especificación técnica","Especificaciones Técnicas"
					,JOptionPane.INFORMATION_MESSAGE);
		}
	}

//	---------------------------------------------------	ESPECIFICACION TECNICA

//	---------------------------------------------------	ADJUNTOS

	public static void loadAdjuntoFromDB(String id){
		// The stored path is opened as returned, with no check for an empty result.
		String rutaArchivo = DlloConsArticulo.getInstance().getFromSqlAdjuntoPath(id);
		try {
			abrirArchivo(rutaArchivo);
		} catch (IOException e1) {
			e1.printStackTrace();
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El Archivo NO pudó ser Abierto." +
					" Puede ser que no tenga un visor asociado al tipo de archivo", "Visualizar"
					, JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	
//	---------------------------------------------------	ADJUNTOS


}
