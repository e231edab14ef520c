/*
 * Manages an internal frame that shows one article's code and description together with the extra
 * purchasing and stock data returned by the INFOADICIONAL query. On the first opening it opens a
 * GUI connection and builds the query from two filter fragments, one on articulo.ID and one on
 * detalle.CODIGOARTICULO, or from always-false fragments if the user lacks global select
 * permission; it then caches itself under its class name. On later openings it takes the
 * connection, frame and business object from the cached controller and rebuilds the query for the
 * new article. The constructor then paints the frame, runs the query through setArticulo into
 * infoCompra, and copies the article and infoCompra into the text fields. This order matters
 * because the last step reads both gui and infoCompra.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloInfoAdicionalTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloInfoAdicional;

import com.intap.intap.gui.controller.DefaultControlForJIF;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JTable;

@SuppressWarnings("unused")
public class ControlJIFArticuloInfoAdicional implements DefaultControlForJIF {
	private String sql;
	DlloConsArticulo dlloConsArticulo = null;
	private String id;
	public Connection conGui;
	private ArticuloInfoAdicionalTO infoCompra;
	private ArticuloTO articulo;
	private String[][] parametros = null;
	private String currentDirectory = System.getProperty("user.dir");
	JIFArticuloInfoAdicional gui;

	/**
	 * Constructor que reutiliza los datos del controlador guardado en cache
	 * si la ventana ya esta abierta. Sino, se actua como constructor comun.
	 */
	public ControlJIFArticuloInfoAdicional(ArticuloTO articulo, String id) {

		this.articulo = articulo;

		// A zero counter means the frame is not open, so the business singleton, connection and
		// query are set up fresh.
		if (JIFArticuloInfoAdicional.cont == 0) {

			dlloConsArticulo = DlloConsArticulo.getInstance();
			this.id = id;
			try {
				// conexión a la base . openConGui() => open connection for the
				// gui
				conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// permisos del usuario para consultar la información
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				// The id is joined into both fragments as a bare number; for id 42 they become "
				// articulo.ID = 42" and " AND  detalle.CODIGOARTICULO = 42".
				sql = dlloConsArticulo.getSQL_INFOADICIONAL("  articulo.ID = "
						+ articulo.getId(),
						" AND  detalle.CODIGOARTICULO = "
								+ articulo.getId());

			} else {

				// Both fragments are false, so without global permission the query keeps its shape
				// but returns no rows.
				sql = dlloConsArticulo.getSQL_INFOADICIONAL("(1 = 2)",
						"AND (1=2)");

			}
			
			VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
		} else {

			ControlJIFArticuloInfoAdicional ctrl = (ControlJIFArticuloInfoAdicional) VentanaPrincipal.cacheVentanas
					.get(getClass().getName());

			// The connection and frame of the controller already on screen are shared, so this
			// instance updates the same window.
			if (ctrl != null) {
				conGui = ctrl.conGui;
				this.id = ctrl.id;
				gui = ctrl.gui;
				dlloConsArticulo = ctrl.dlloConsArticulo;

				// permisos del usuario para consultar la información
				if (VentanaPrincipal.permisos.validateSelectGlobal(id,
						VentanaLogueo.usuario)) {
					// The query is rebuilt because the cached controller's query points at the
					// previous article, and articulo now holds the new one.
					sql = dlloConsArticulo
							.getSQL_INFOADICIONAL(
									"  articulo.ID = "
											+ articulo.getId(),
									" AND  detalle.CODIGOARTICULO = "
											+ articulo.getId());

				} else {

					sql = dlloConsArticulo
							.getSQL_INFOADICIONAL("(1 = 2)",
									"AND (1=2)");

				}
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;

			}
		}

		// setArticulo must run after sql is set and before asignarValoresGui, which reads
		// infoCompra.
		pintaVentana();
		setArticulo(sql);
		asignarValoresGui();
	}

	private void asignarValoresGui() {
		gui.jTFCodigoArticulo.setText(articulo.getCodigoarticulo());
		gui.jTFDescArticulo.setText(articulo.getDescripcion());
		// The values in infoCompra are whatever setArticulo stored from the first row of the
		// query.
		gui.jTFTiempoRep.setText(infoCompra.getTiempoReposicion());
		gui.jTFPuntpPedido.setText(infoCompra.getPuntpPedido());
		gui.jTFStock.setText(infoCompra.getStock());
		gui.jTFPedidoMax.setText(infoCompra.getPedidoMax());
		gui.jTFPedidoMin.setText(infoCompra.getPedidoMin());
		gui.jTFPedirMulti.setText(infoCompra.getPedirMulti());
		gui.jTFCantReserva.setText(infoCompra.getCantReserva());
		gui.jTFReorden.setText(infoCompra.getReorden());
		gui.jTFUltimoLocal.setText(infoCompra.getUltimoLocal());
		gui.jTFultimoNacional.setText(infoCompra.getUltimoNacional());
		gui.jTFUltimoInter.setText(infoCompra.getUltimoInter());
		gui.jTFPerteneceAM.setText(infoCompra.getPerteneceAM());
		gui.jTFNorma.setText(infoCompra.getNorma());
		gui.jTFModelo.setText(infoCompra.getModelo());
		gui.jTFCatalogo.setText(infoCompra.getCatalogo());
		gui.jTFNPartes.setText(infoCompra.getNPartes());
		gui.jTFRastreabilidad.setText(infoCompra.getRastreabilidad());
		gui.jTFCalidadBagre.setText(infoCompra.getCalidadBagre());
		gui.jTFCalidadMedellin.setText(infoCompra.getCalidadMedellin());

	}

	/**
	 * Metodo que carga los datos del articulo para presentar los datos del
	 * maestro del artículo
	 * 
	 * @param sql
	 */
	public void setArticulo(String sql) {
		int cont = 0;
		String consideraciones = "";
		String[][] respuesta = null;
		// If the query throws, respuesta stays null and infoCompra keeps its previous value.
		try {
			// consulta de los datos adicionales del articulo
			respuesta = dlloConsArticulo.matrizConsulta(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		// A new object is made whenever a matrix comes back, so a matrix too short to read leaves
		// every field at the object's initial values rather than the previous article's.
		if (respuesta != null) {
			infoCompra = new ArticuloInfoAdicionalTO();
		}
		// sin filas (sin permiso de consulta) la matriz trae una sola celda vacía
		if (respuesta != null && respuesta[0].length >= 19) {
			// datos de la primera fila de la consulta
			infoCompra.setTiempoReposicion(respuesta[0][0]);
			// Each index from 0 to 18 maps to one setter in the query's column order, so
			// reordering the query's selected columns changes which field shows which value.
			infoCompra.setPuntpPedido(respuesta[0][1]);
			infoCompra.setStock(respuesta[0][2]);
			infoCompra.setPedidoMax(respuesta[0][3]);
			infoCompra.setPedidoMin(respuesta[0][4]);
			infoCompra.setPedirMulti(respuesta[0][5]);
			infoCompra.setCantReserva(respuesta[0][6]);
			infoCompra.setReorden(respuesta[0][7]);
			infoCompra.setUltimoLocal(respuesta[0][8]);
			infoCompra.setUltimoNacional(respuesta[0][9]);
			infoCompra.setUltimoInter(respuesta[0][10]);
			infoCompra.setPerteneceAM(respuesta[0][11]);
			infoCompra.setNorma(respuesta[0][12]);
			infoCompra.setModelo(respuesta[0][13]);
			infoCompra.setCatalogo(respuesta[0][14]);
			infoCompra.setNPartes(respuesta[0][15]);
			infoCompra.setRastreabilidad(respuesta[0][16]);
			infoCompra.setCalidadBagre(respuesta[0][17]);
			infoCompra.setCalidadMedellin(respuesta[0][18]);

		}
	}

	public void nuevo() {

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

		if (JIFArticuloInfoAdicional.cont == 0) {
			// Unlike the other article frames, this one is built without a reference to its
			// controller.
			gui = new JIFArticuloInfoAdicional();
			VentanaPrincipal.mostrar(false, gui);

		
		} else {
			// An already open frame is only repainted; the text fields are refreshed afterwards by
			// asignarValoresGui.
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

	public void upRow(JTable table) {

	}

	public void previousPage() {

	}

	public void nextPage() {

	}

	public void informOperationToAdmin(String msg) {

	}

	/**
	 * This returns the data stored by the last setArticulo call that got a matrix, or whatever
	 * setInfoCompra last assigned.
	 */
	public ArticuloInfoAdicionalTO getInfoCompra() {
		return infoCompra;
	}

	public void setInfoCompra(ArticuloInfoAdicionalTO articuloTO) {
		this.infoCompra = articuloTO;
	}

}
