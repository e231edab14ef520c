package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloFoto;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

@SuppressWarnings("unused")
public class ControlJIFArticuloFoto implements DefaultControlForJIF {
	private String archPlano;
	private String idPlano;
	private String plano = "";
	private ArticuloTO bean;
	private String codigoArticulo;
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	private String sql;
	private String sql2;
	DlloConsArticulo dlloConsArticulo = null;
	JIFArticuloFoto gui;
	public Connection conGui;
	private String id;
	private String[][] estados = null;
	static Logger log = Logger.getLogger(ControlJIFArticuloFoto.class);

	public ControlJIFArticuloFoto(ArticuloTO bean, String id) {

		this.bean = bean;

		// A zero count means no window is open: only then are the business singleton and a GUI
		// connection acquired and this instance cached.
		if (JIFArticuloFoto.cont == 0) {
			dlloConsArticulo = DlloConsArticulo.getInstance();
			this.id = id;
			try {
				// If opening fails the stack trace is printed and conGui stays null; construction
				// still continues.
				conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// The result of the owner check is discarded, so permissions do not change what this
			// window loads.
			if (!VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				VentanaPrincipal.permisos.validateSelectOwner(id,
						VentanaLogueo.usuario);
			}
			// Later constructions read this entry; it is keyed by class name, so only the most
			// recent first instance is kept.
			VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
		} else {

			ControlJIFArticuloFoto ctrl = (ControlJIFArticuloFoto) VentanaPrincipal.cacheVentanas
					.get(getClass().getName());
			// If no cached controller exists, gui stays null and pintaVentana's rePintar call
			// throws a NullPointerException.
			if (ctrl != null) {
				dlloConsArticulo = ctrl.dlloConsArticulo;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;

				tm = ctrl.tm;
				conGui = ctrl.conGui;
				this.id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;

				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;

			}
		}

		// The window must be created or repainted before its description, image and fields are
		// filled, since gui is assigned there on first open.
		pintaVentana();
		gui.cargarDescripcion();
		gui.loadImageFromDB();
		asignarValoresGui();
	}

	private void asignarValoresGui() {
		gui.jTFCodigo.setText(this.getBean().getCodigoarticulo());
		gui.jTFDesc.setText(this.getBean().getDescripcion());
		gui.jTtFUMed.setText(this.getBean().getUnidadmedida());
	}

	public void nuevo() {
		clearFields();
	}

	public void select() {

	}

	public int insert() {
		return 0;
	}

	public void delete() {

	}

	public void update() {

	}

	public void pintaVentana() {
		if (JIFArticuloFoto.cont == 0) {
			gui = new JIFArticuloFoto(this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}

	}

	public void clearFields() {

	}

	public String getId() {
		return null;
	}

	public void repaintTable(String ConsultaSql, JTable table) {

	}

	public void upRow(IntapTable table) {

	}

	public void restoreFields(boolean option) {

	}

	public void previousPage() {

	}

	public void nextPage() {

	}

	/**
	 * Metodo que envia el codigo de articulo a la capa de negocio para buscar
	 * en la bd la ruta y nombre del archivo de la imagen o foto que tiene
	 * asociada
	 * 
	 * @param codigoArticulo
	 * @return pathLoadImage String
	 */
	public String cargarImagenArticulo(String codigoArticulo) {
		String pathLoadImage = dlloConsArticulo
				.getFromSqlImagePath(codigoArticulo);
		return pathLoadImage;

	}

	public String[][] cargarDescripciones(String codigoArticulo) {
		return dlloConsArticulo.descripciones(codigoArticulo);
	}

	/**
	 * Metodo que envia el id del plano y el nombre del archivo a la capa de
	 * negocio para obtener la ruta del archivo del plano
	 * 
	 * @param idPlano
	 * @param nombreArchivo
	 * @return pathLoadImage String
	 */
	public String cargarImagenPlano(String idPlano, String nombreArchivo) {
		String pathLoadImage = dlloConsArticulo.getFromSqlImagePath(idPlano,
				nombreArchivo);
		return pathLoadImage;

	}

	public String getCodigoArticulo() {
		return codigoArticulo;
	}

	public void setCodigoArticulo(String codigo) {
		this.codigoArticulo = codigo;
	}

	public void upRow(JTable table) {

	}

	public void informOperationToAdmin(String msg) {

	}

	public ArticuloTO getArticuloTO() {

		// Datos de la interface a Transferencia Objetct
		ArticuloTO datosTO = new ArticuloTO();

		return datosTO;
	}

	public ArticuloTO getBean() {
		return bean;
	}

	/**
	 * @param plano
	 *            the plano to set
	 */
	public void setPlano(String plano) {
		this.plano = plano;
	}

	/**
	 * @return the plano
	 */
	public String getPlano() {
		return plano;
	}

	/**
	 * Metodo que abre el archivo del plano asociado al articulo con la
	 * aplicacion asociada en el sistema; si el articulo no tiene plano lo
	 * informa al usuario.
	 */
	public void loadImageFromDB() {
		if (!this.getPlano().trim().equals("")) {
			String rutaImagen = cargarImagenPlano(
					this.getIdPlano(),
					OperacionesConTexto.cambiarCaracterDePalabra(
							this.getPlano().trim(), " ", "-"));
			try {
				// rundll32 with ShellExec_RunDLL opens the file with its associated Windows
				// program, so this only works on Windows.
				Runtime
						.getRuntime()
						.exec(
								new String[] { "rundll32",
										"SHELL32.DLL,ShellExec_RunDLL",
										rutaImagen });
			} catch (IOException e1) {
				e1.printStackTrace();
				JOptionPane
						.showMessageDialog(
								null,
								"El Archivo NO pudó ser Abierto.\n Instale el DWG TrueView 2008.",
								"°°Imagenes .°°", JOptionPane.INFORMATION_MESSAGE);
				log
						.error(new StringBuffer(
								"No se pudo cargar el progra que visualiza los planos ")
								.append(getClass()).toString());
			}

			// This notice is shown even when launching failed, after the error dialog.
			JOptionPane
					.showMessageDialog(
							VentanaPrincipal.vtp,
							"Un Momento Por Favor\n\n NOTA: Esta pantalla se debe cerrar manualmente\n",
							"Abriendo Aplicación",
							JOptionPane.INFORMATION_MESSAGE);
		} else {
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
					"Artículo sin plano asociado", "Abriendo Aplicación",
					JOptionPane.INFORMATION_MESSAGE);
		}

	}

	/**
	 * @return idPlano
	 */
	private String getIdPlano() {
		return idPlano;
	}

	/**
	 * @param idPlano
	 *            the idPlano to set
	 */
	public void setIdPlano(String idPlano) {
		this.idPlano = idPlano;
	}

	/**
	 * @param archPlano
	 *            the archPlano to set
	 */
	public void setArchPlano(String archPlano) {
		this.archPlano = archPlano;
	}

	/**
	 * @return the archPlano
	 */
	public String getArchPlano() {
		return archPlano;
	}

}
