package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloCompraTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloCompra;

import com.intap.intap.gui.controller.DefaultControlForJIF;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JTable;

/**
 * Controlador de la Gestion de la GUI de compras de Articulo
 * Gestiona el comportamiento de la gui de compras de Articulo
 */
public class ControlJIFArticuloCompra implements DefaultControlForJIF {

	
	private String sql ;
	/** Conexion a la BD */
	DlloConsArticulo dlloConsArticulo = null;
	/** id de usuario */
	private String id;
	/** Definimos la conexion */
	public Connection conGui;
	/** represntacion de las compra */
	private ArticuloCompraTO infoCompra;
	/** Articulo padre de las compras */
	private ArticuloTO articulo;
	/** Matriz de parametros */
	private String[][] parametros = null;
	/** Direccion actual de trabajo */
	private String currentDirectory = java.lang.System.getProperty("user.dir");
	/** Gui de compras */
	JIFArticuloCompra gui;
	
	/**
         * Contructor del Controlador de la gui de compras.
         * @param articulo
         * @param id
         */
	public ControlJIFArticuloCompra(ArticuloTO articulo,String id){
		// Both branches below and the later GUI setup read this field, so it is set before the
		// cache check.
		this.articulo = articulo;
		// A count of zero means no purchase window is open: this controller opens the connection
		// and registers itself in the cache. Otherwise it reuses the cached controller's state.
		if(JIFArticuloCompra.cont == 0){
			try {
				dlloConsArticulo = DlloConsArticulo.getInstance();
				this.id = id;
				conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// si tiene permisos puede ver otros recortes
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				// The article id is concatenated into the filter as is. The query is rebuilt on
				// every construction, so reuse still shows the newly passed article.
				sql = dlloConsArticulo.getSQL_COMPRA("art.ID = "+articulo.getId());
			}else{
				// "(1 = 2)" is always false, so a user without global select permission gets an
				// empty result and no purchase data.
				sql = dlloConsArticulo.getSQL_COMPRA("(1 = 2)");
			}
			// Registered under the class name, so the cache holds only one controller of this
			// type; a later registration replaces the earlier one.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
		}else{
			
			// tomamos los valores de la intancia anterior
			ControlJIFArticuloCompra ctrl = (ControlJIFArticuloCompra) VentanaPrincipal.cacheVentanas
					.get(this.getClass().getName());
			// If the cache has no entry, dlloConsArticulo stays null and the setArticulo call
			// below fails when it runs the query.
			if(ctrl!= null){
				
				dlloConsArticulo = ctrl.dlloConsArticulo;
				conGui = ctrl.conGui;
				this.id = ctrl.id;
				gui = ctrl.gui;
				if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
					sql = dlloConsArticulo.getSQL_COMPRA("art.ID = "+articulo.getId());
				}else{
					sql = dlloConsArticulo.getSQL_COMPRA("(1 = 2)");
				}
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;
			}
		}
		// despues de que toma los valores de la antigua instancia se pinta la ventana
		// y se cargan los datos de compra del articulo
		pintaVentana();
		
		// Must run before asignarValoresGui, which reads infoCompra without a null check.
		setArticulo(sql);
		asignarValoresGui();
	}
	
	/**
	 * Asigna los valores sobre la gui
	 *
	 */
	private void asignarValoresGui(){
		gui.jTFArtCod.setText(articulo.getCodigoarticulo());
		gui.jTFArtDesc.setText(articulo.getDescripcion());
		// infoCompra is null when the query failed or returned null, and this line then throws.
		gui.jTFCompCod.setText(infoCompra.getClasifcompras());
		gui.jTFCompDesc.setText(infoCompra.getClasiDesc());
		gui.jTFInfoIncomx.setText(infoCompra.getCodigoincomex());
		gui.jTFInfoLibreAran.setText(infoCompra.getEslibredearanceles());
		gui.jTFInfoMaterial.setText(infoCompra.getMaterial());
		gui.jTFInfoPart.setText(infoCompra.getPartidaarancelaria());
		gui.jTFInfoUnidad.setText(infoCompra.getUnidadmedidacompra());
		gui.jTFInfoDesCompra.setText(infoCompra.getDescripcioncompra());
		gui.jTAConsideraciones.setText(infoCompra.getConsideraciones());
	}
	/**
	 * Busca todos las comrpas del articulo
	 * @param sql consulta de compras del articulo
	 */
	public void setArticulo(String sql) {
		// Row index used to join the text of every row.
		int cont = 0;
		String consideraciones = "";
		String[][] respuesta = null;
		try {
			// On SQLException the error is only printed and respuesta stays null, so infoCompra
			// keeps its previous value.
			respuesta = dlloConsArticulo.matrizConsulta(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (respuesta != null) {
			infoCompra = new ArticuloCompraTO();
		}
		// Sin filas (sin permiso de consulta) matrizConsulta deja una sola celda vacía
		if (respuesta != null && respuesta[0].length >= 9) {
			// Fixed column order of the purchase query: 0 incomex code, 1 duty-free flag, 2
			// purchase description, 3 classification code, 4 classification description, 5 tariff
			// heading, 6 purchase unit, 7 material, 8 considerations. Only the first row supplies
			// 0 to 7.
			infoCompra.setCodigoincomex(respuesta[0][0]);
			infoCompra.setEslibredearanceles(respuesta[0][1]);
			infoCompra.setDescripcioncompra(respuesta[0][2]);
			infoCompra.setClasifcompras(respuesta[0][3]);
			infoCompra.setClasiDesc(respuesta[0][4]);
			infoCompra.setPartidaarancelaria(respuesta[0][5]);
			infoCompra.setUnidadmedidacompra(respuesta[0][6]);
			infoCompra.setMaterial(respuesta[0][7]);
			
			// las consideraciones de todas las filas se unen en un solo texto
			while(cont < respuesta.length){
                            // Each row adds its considerations followed by " \n". A null cell adds
                            // the text "null". With two rows "A" and "B" the result is "A \nB \n".
                            consideraciones += respuesta[cont][8] + " \n";
                            cont++;
			}
			infoCompra.setConsideraciones(consideraciones);
			
		}
	}
	public void nuevo(){
	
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
		// A new window is only built when none is open; otherwise the gui taken from the cache is
		// repainted.
		if(JIFArticuloCompra.cont == 0){
			gui = new JIFArticuloCompra();
			VentanaPrincipal.mostrar(false, gui);
		}else{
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
	public ArticuloCompraTO getInfoCompra() {
		return infoCompra;
	}
	public void setInfoCompra(ArticuloCompraTO articuloTO) {
		this.infoCompra = articuloTO;
	}
	

}
