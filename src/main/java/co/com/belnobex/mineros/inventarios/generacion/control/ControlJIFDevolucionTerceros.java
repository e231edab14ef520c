/*
 * Controls the window for returns of goods to third parties. It builds the paged, sortable list
 * query for the user's select permission level and copies a selected row into the window's fields
 * and hidden id strings. It also turns those values back into DevolucionTercerosTO and KardexTO
 * objects for saving. Most state lives in public fields of the JIFDevolucionTerceros instance; the
 * popup methods fill them, and insert, select and the TO builders read them. A controller created
 * while cont is nonzero copies its shared objects from the instance cached in
 * VentanaPrincipal.cacheVentanas, and insert either edits an existing return or creates a new one,
 * posting a kardex movement when stock changes.
 */
package co.com.belnobex.mineros.inventarios.generacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.DlloConsProcesos;
import co.com.belnobex.mineros.inventarios.generacion.DevolucionTercerosTO;
import co.com.belnobex.mineros.inventarios.generacion.DlloConsDevolucionTerceros;
import co.com.belnobex.mineros.inventarios.generacion.gui.JIFDevolucionTerceros;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesMatematicas;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Descripcion: Control de la ventana de Devolucion Terceros
 */
public class ControlJIFDevolucionTerceros implements DefaultControlForJIF{
	private String[][] parametros= null;
	/**
	 * Wraps tableModel and is handed to the window when the window is first built, so the grid
	 * shows the model's paged query results.
	 */
	private TableSorter sorter;
				
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model set to 50 rows per page; repaintTable replaces its query, and previousPage and
	 * nextPage move through it.
	 */
	private ScrollableTableModelWithArrayList tableModel;          
	/**
	 * Base list query last built for the current user's permission level; select rebuilds it on
	 * each search.
	 */
	private String sql;
	private String sql2;
	
	DlloConsDevolucionTerceros dlloConsDevolucionTerceros=null; 
	 
	JIFDevolucionTerceros gui;
	 
	/**
	 * Opened only by the first controller and passed to later ones through the cache; the table
	 * model runs its queries on it.
	 */
	public Connection conGui;
	/**
	 * Option identifier taken from VentanaPrincipal.opcionEjecutada[7]; every permission check in
	 * this class passes it.
	 */
	private String id;
	private String[][] estados = null;
	static Logger log = Logger.getLogger(ControlJIFDevolucionTerceros.class);
	

	public ControlJIFDevolucionTerceros(){
		// Only the first controller (cont 0) opens the connection and builds the model; otherwise
		// the cached controller's objects are copied, so reopening the option reuses the same
		// window state.
		if(JIFDevolucionTerceros.cont==0){
			dlloConsDevolucionTerceros = DlloConsDevolucionTerceros.getInstance();
			//Se obtiene el identificador de la opcion ejecutada
			id = VentanaPrincipal.opcionEjecutada[7];
//			 Conexion a la BD
			try {
				// A SQLException here is only printed, conGui keeps its initial null, and the
				// table model is still created with it.
				conGui = dlloConsDevolucionTerceros.ds.dbAS.openConGui();
			} catch (SQLException e) {e.printStackTrace();}
			
			// Verifico permisos globales si tiene permisos globales trabajara con SQL_SELECT_GLOBAL de lo contrario los permisos son  CREADOR trabajara con SQL_SELECT_OWNER
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
				sql = dlloConsDevolucionTerceros.getSQL_CONSULTA_DevolucionTerceros();
			else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
				sql = dlloConsDevolucionTerceros.getSQL_CONSULTA_DevolucionTerceros()+ " AND D.USRINGRESA = '" + VentanaLogueo.usuario + "'";
			else
				sql = dlloConsDevolucionTerceros.getSQL_CONSULTA_DevolucionTerceros()+ " AND D.ID = -10";
				
			tableModel = new ScrollableTableModelWithArrayList(conGui,DlloConsDevolucionTerceros.colsName,sql);
			tableModel.setTamanoPage(50);
			sorter = new TableSorter(tableModel);
				
			// Registering under the class name is what lets the else branch of a later constructor
			// find this instance.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
		}else{
			ControlJIFDevolucionTerceros ctrl = (ControlJIFDevolucionTerceros) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if(ctrl!=null){
				this.dlloConsDevolucionTerceros=ctrl.dlloConsDevolucionTerceros;
				this.sql = ctrl.sql;
				this.sql2 = ctrl.sql2;
				this.tableModel=ctrl.tableModel;
				this.conGui=ctrl.conGui;
				this.id =ctrl.id;
				this.gui=ctrl.gui;
				this.sorter=ctrl.sorter;
				this.currentDirectory=ctrl.currentDirectory;
				this.parametros=ctrl.parametros;
			}
		}pintaVentana();
	}

	/**
	 * limpia los campos y prepara la ventana para un nuevo registro
	 *
	 */
	public void nuevo() {		
		// Clearing first leaves the hidden ids as empty strings, which select reads as no filter
		// and insert reads as a new record.
		clearFields();		
		gui.preparaGuiParaNueva();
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
	/**
	 * crea la ventana o la repinta si ya existe
	 */
	public void pintaVentana() {
		// With cont 0 a new window bound to the shared sorter and this controller is built and
		// shown; otherwise the existing gui is repainted.
		if (JIFDevolucionTerceros.cont == 0){				
			gui = new JIFDevolucionTerceros(sorter, this);			
	        VentanaPrincipal.mostrar(false, gui);//se muestra la ventana
		}else
			gui.rePintar();
	}
	/**
	 * limpia todos los campos de la ventana 
	 *
	 */
	public void clearFields() {
			// Hidden ids and amounts are reset to empty strings rather than null because select
			// calls length() on them.
			gui.jTFBodega.setText("");
			gui.jTFArticulo.setText("");
			gui.jTFCantidad.setText("");
			gui.jTFCausal.setText("");
			gui.jTFObservaciones.setText("");
			gui.jTFProveedor.setText("");
			gui.jTFNumeroIR.setText("");
			gui.jTFNumeronota.setText("");
			
			gui.owner="";
			gui.id = "";
			gui.idArticulo="";
			gui.idCausal= "";
			gui.idProveedor = "";		
			gui.numeroIR = "";
			gui.idBodega = "";
			gui.costoUnitario = "";
			gui.existencias = "";
			gui.vlrmvto = "";
			gui.vlrExistencias = "";
			// Index -1 leaves the estado combo with no selection.
			gui.jCBEstado.setSelectedIndex(-1);;
	}

	public String getId() {return null;	}

	/**
	 * Este método se encarga de repintar la tabla según el Sql que llegue por parámetros.
	 * @param ConsultaSql el Sql con el que se repintara la tabla.
	 * @param table la tabla que se repintara.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		// Replaces the model's rows and header with the result of ConsultaSql; the insert event on
		// row 0 and the repaint make the table redraw the new data.
		tableModel.insertarRenovarDatosConEncabezado(ConsultaSql);
		tableModel.fireTableRowsInserted(0,0); 
		table.repaint();
	}
	

	public void upRow(IntapTable table) {
		// Copies the selected row into the window by column header: codes go to the hidden gui
		// fields and descriptions to the text fields, so these header names must match the list
		// query.
		int fila = table.getSelectedRow();					
		gui.id=table.getValueByColName(fila, "CONSECUTIVO");
		
		gui.idBodega=table.getValueByColName(fila, "BODEGA");
		gui.jTFBodega.setText(table.getValueByColName(fila, "DESCRIPCIÓN BODEGA").toString().trim());
		
		gui.idArticulo= table.getValueByColName(fila, "ARTICULO");
		gui.jTFArticulo.setText(table.getValueByColName(fila, "DESCRIPCIÓN ARTÍCULO").toString().trim());
		gui.jTFCantidad.setText(table.getValueByColName(fila, "CANTIDAD").toString().trim());
		gui.vlrmvto=table.getValueByColName(fila, "VALOR MOVIMIENTO").toString().trim();
		gui.idCausal=table.getValueByColName(fila, "CAUSAL").toString().trim();
		gui.jTFCausal.setText(table.getValueByColName(fila, "DESCRIPCIÓN CAUSAL").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
		gui.idProveedor = table.getValueByColName(fila, "PROVEEDOR").toString().trim();
		gui.jTFProveedor.setText(table.getValueByColName(fila, "RAZÓN SOCIAL").toString().trim());
		gui.numeroIR = table.getValueByColName(fila, "NUMEROIR").toString().trim();
		gui.jTFNumeroIR.setText(table.getValueByColName(fila, "NUMEROIR").toString().trim());
		// Cost is not read from the row; before saving an edit, insert reloads costoUnitario,
		// existencias and vlrExistencias from the article query.
		gui.costoUnitario = "1";
		gui.jTFNumeronota.setText(table.getValueByColName(fila, "N° NOTA").toString().trim());
		
		gui.owner=table.getValueByColName(fila, "USUARIO CREADOR").toString().trim();
		// The estado combo and the field enabling both follow the row's ESTADO, such as PEN, ART
		// or NOT.
		gui.pintarCBEstado(table.getValueByColName(fila, "ESTADO").toString().trim());
		gui.prepararGui(table.getValueByColName(fila, "ESTADO").toString().trim());
	}
	/**
	 * habilita o deshabilita los campos editables de la ventana
	 */
	public void restoreFields(boolean option) {
		// The nota number field and the IR popup button are not toggled here.
		gui.jBTBodegaPopup.setEnabled(option);
		gui.jBTArticuloPopup.setEnabled(option);
		gui.jTFCantidad.setEditable(option);
		gui.jBTCausalPopup.setEnabled(option);
		gui.jBTProveedorPopup.setEnabled(option);
		gui.jTFObservaciones.setEditable(option);
		gui.jCBEstado.setEnabled(option);
	}

	public void informOperationToAdmin(String msg) {
	}
	/**
	 * retrocede de pagina 
	 */
	public void previousPage() {
		// Paging is left to the model, which the constructor set to 50 rows per page.
		tableModel.previousPage();
	}
	/**
	 * avanza de pagina 
	 */
	public void nextPage(){
		tableModel.nextPage();
	}
	
	
	public DevolucionTercerosTO getDevolucionTercerosTO(){
		// Builds the return record from the hidden ids and the text fields; cantidad and numero
		// nota are taken as typed, observaciones trimmed.
		DevolucionTercerosTO datosTO = new DevolucionTercerosTO();
		
		datosTO.setId(gui.id);
		datosTO.setBodega(gui.idBodega);
		datosTO.setArticulo(gui.idArticulo);
		datosTO.setCantidad(gui.jTFCantidad.getText());
		datosTO.setCostounitario(gui.costoUnitario);
		datosTO.setVlrmvto(gui.vlrmvto);		
		datosTO.setCausal(gui.idCausal);
		datosTO.setObservaciones(gui.jTFObservaciones.getText().trim());
		datosTO.setProveedor(gui.idProveedor);
		datosTO.setNumeroIR(gui.numeroIR);
		
		// Empty combo text falls back to PEN, the first code offered by cargarEstado.
		if (gui.jCBEstado.getSelectedItem().toString() != null && gui.jCBEstado.getSelectedItem().toString().length() > 0)
			datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
		else
			datosTO.setEstado("PEN");
		
		datosTO.setNumeronota(gui.jTFNumeronota.getText());	
		
		return datosTO;
	}

	public KardexTO getKardexTO(String docRelacionado, String es, double cantFinal, String tipoES) throws SQLException {

		// The movement type row is looked up by tipoES, quoted into the query; callers pass E or S
		// followed by the purchase type, so an exit for purchase type X looks up 'SX'.
		String[][] centroCostos = dlloConsDevolucionTerceros.matrizConsulta(dlloConsDevolucionTerceros.getSQL_CONSULTA_CentroCostos().toString() + "'" + tipoES + "'");
		// An empty first cell means no movement type exists; the warning is shown and null
		// returned, which insert checks before writing a new return.
		if(centroCostos[0][0].equals("")){
			JOptionPane.showMessageDialog(gui, "No existe el tipo de movimiento requerido para efectuar la transacción.", "Devolución Terceros", JOptionPane.WARNING_MESSAGE);
			return null;
		}
		KardexTO datosTO = new KardexTO();
		datosTO.setBodega(gui.idBodega);
		datosTO.setPertinven("S");
		datosTO.setArticulo(gui.idArticulo);
		datosTO.setDescartic(gui.jTFArticulo.getText().toString());
		// Initial quantity, unit cost and value come from the stock figures set by the article
		// popup or reloaded by insert.
		datosTO.setCantinicia(gui.existencias);
		datosTO.setCostunitarinic(gui.costoUnitario);
		datosTO.setValinicia(gui.vlrExistencias);
		datosTO.setAgrupmvto("DV");
		// Columns 0, 1 and 2 of the first row supply the movement type, the cost center and the
		// account.
		datosTO.setTipomvto(centroCostos[0][0]);
		datosTO.setDocrelacion(docRelacionado);
		datosTO.setCantidadmvto(gui.jTFCantidad.getText().toString().trim());
		datosTO.setEntradasalida(es);
		datosTO.setCostunitarmvto(gui.costoUnitario);
		datosTO.setValmvto(gui.vlrmvto);
		datosTO.setCantidfinal(String.valueOf(cantFinal));
		datosTO.setCostunitarfnal(gui.costoUnitario);
		// Final value is final quantity times unit cost: 7 units at 1250.5 give 8753.5.
		datosTO.setValfinal(String.valueOf(cantFinal * Double.valueOf(gui.costoUnitario).doubleValue()));
		datosTO.setEnconsign("N");
		datosTO.setCentcostos(centroCostos[0][1]);
		datosTO.setCuentactable1(centroCostos[0][2]);
		datosTO.setObservaciones(gui.jTFObservaciones.getText().toString().trim());
		datosTO.setCausal(gui.idCausal);
		datosTO.setNumerecepc(gui.numeroIR);
		return datosTO;
		}
	
	
	public int insert(IntapTable jTDevolucionTerceros) {
		// Returns 0 when the save succeeded or was refused for lack of permission, and 1 when a
		// validation message was shown or the database failed; only 0 clears the window and
		// reloads the list.
		String idDevolucion = "";
		int i = 0;
		KardexTO datosTO = new KardexTO();
		String tipoCompra = null;
		try {
			// The purchase type of the selected IR becomes the suffix of the movement type code; a
			// failed lookup is only printed.
			tipoCompra = dlloConsDevolucionTerceros.getTipoCompra(gui.numeroIR);
		} catch (SQLException e1) { e1.printStackTrace(); }
		
		try {
			// A non-empty gui.id means the row came from upRow, so the record is edited; otherwise
			// a new return is created.
			if (gui.id != null && gui.id.length() > 0){
				// Update permission is checked against the row's creator, which upRow stored in
				// gui.owner.
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)){
					// Reloads stock data for the article in the chosen bodega; columns 3, 4 and 5
					// become unit cost, existences and stock value.
					String[][] datos = dlloConsDevolucionTerceros.matrizConsulta (dlloConsDevolucionTerceros.getSQL_CONSULTA_Articulo().toString() + " AND tRelacionIR.BODEGA = " + gui.idBodega + " AND tRelacionIR.ID = " + gui.idArticulo);
					gui.costoUnitario = datos[0][3];
					gui.existencias = datos[0][4];
					gui.vlrExistencias = datos[0][5];				
					// Movement value is unit cost times quantity rounded to 2 decimals: 1250.5
					// times 3 gives 3751.5.
					gui.vlrmvto = String.valueOf(OperacionesMatematicas.round(Double.valueOf(gui.costoUnitario).doubleValue() * Double.valueOf(gui.jTFCantidad.getText().toString().trim()).doubleValue(), 2)).toString();		
					
					// ART requires an empty nota number and puts the goods back into stock: the
					// record is edited, then an entry (E) is posted with existences plus quantity,
					// e.g. 10 + 3 = 13.
					if (gui.jCBEstado.getSelectedItem().toString().equals("ART")){		
						if (gui.jTFNumeronota.getText().toString().trim().length() == 0){
							dlloConsDevolucionTerceros.editar(this.getDevolucionTercerosTO());
							
							double catidadFinal = Double.valueOf(gui.existencias) + Double.valueOf(gui.jTFCantidad.getText().toString().trim());
							dlloConsDevolucionTerceros.insertarKardex(this.getKardexTO(gui.id, "E", catidadFinal, "E" + tipoCompra));
						}else	{
							JOptionPane.showMessageDialog(gui, "No se permite ingresar Número de Nota para el Estado: ART ~ Recibió Mercancía.\nPor favor verifique la información ingresada.", "Devolución a Proveedores", JOptionPane.WARNING_MESSAGE);
							gui.jTFNumeronota.requestFocus();
							gui.jTFNumeronota.selectAll();
							i = 1;
							return i;
						}
					}else if (gui.jCBEstado.getSelectedItem().toString().equals("NOT")){
						if (gui.jTFNumeronota.getText().toString().trim().length() > 0)
							dlloConsDevolucionTerceros.editar(this.getDevolucionTercerosTO());
						else {
							JOptionPane.showMessageDialog(gui, "Debe ingresar Número de Nota para el Estado: NOT ~ Recibió Nota.\nPor favor verifique la información ingresada.", "Devolución a Proveedores", JOptionPane.WARNING_MESSAGE);
							gui.jTFNumeronota.requestFocus();
							gui.jTFNumeronota.selectAll();
							i = 1;
							return i;
						}
					}else {
						// Any other estado, PEN included, requires an empty nota number and only
						// edits the record.
						if (gui.jTFNumeronota.getText().toString().trim().length() == 0)
							dlloConsDevolucionTerceros.editar(this.getDevolucionTercerosTO());
						else {
							JOptionPane.showMessageDialog(gui, "No se permite ingresar Número de Nota para el Estado: PEN ~ Pendiente.\nPor favor verifique la información ingresada.", "Devolución a Proveedores", JOptionPane.WARNING_MESSAGE);
							gui.jTFNumeronota.requestFocus();
							gui.jTFNumeronota.selectAll();
							i = 1;
							return i;
						}
					}
				}else{
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro.", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
			 }else{
				// Creating needs insert permission on the option only, with no creator check.
				if (VentanaPrincipal.permisos.validateInsert(id)){
					
						// hayArticuloBodega is asked with the bodega, the typed quantity and the
						// article; a false answer shows a message and returns 1.
						if (this.verificarHayArticuloBodega() == true){
							// Quantity may equal existences, which leaves zero stock; a larger
							// quantity is rejected.
							if (Double.valueOf(gui.existencias) >= Double.valueOf(gui.jTFCantidad.getText())){
								gui.vlrmvto = String.valueOf(OperacionesMatematicas.round(Double.valueOf(gui.costoUnitario).doubleValue() * Double.valueOf(gui.jTFCantidad.getText().toString().trim()).doubleValue(), 2)).toString();		
								// An exit leaves existences minus quantity, e.g. 10 - 3 = 7,
								// posted with movement type S plus the purchase type.
								double catidadFinal = Double.valueOf(gui.existencias) - Double.valueOf(gui.jTFCantidad.getText().toString().trim());
								// The kardex TO is built before the return is inserted, so a
								// missing movement type stops the save before any return row
								// exists.
								datosTO = this.getKardexTO("", "S", catidadFinal, "S" + tipoCompra);
								if (datosTO == null){
									i = 1;
									return i;
								}
								idDevolucion = dlloConsDevolucionTerceros.insertar(this.getDevolucionTercerosTO());
								
								// The new return's id is known only after insertar, so the kardex
								// document relation is filled in afterwards.
								datosTO.setDocrelacion(idDevolucion);
								dlloConsDevolucionTerceros.insertarKardex(datosTO);
							}else{
								JOptionPane.showMessageDialog(gui, "La cantidad ingresada para la devolución es mayor que la existencia en el inventario.\nPor favor verifique la información ingresada.", "Devolución a terceros", JOptionPane.WARNING_MESSAGE);
								gui.jTFCantidad.requestFocus();
								gui.jTFCantidad.selectAll();
								i = 1;
								return i;
							}								
						}else {
							JOptionPane.showMessageDialog(gui, "En la " + gui.jTFBodega.getText().toString() + ", no existe el Artículo seleccionado.\n" +"Por favor verifique la información ingresada.", "Devolución a terceros", JOptionPane.WARNING_MESSAGE);
							gui.jBTBodegaPopup.requestFocus();
							i = 1;
							return i;
						}					
				}else{
					JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos.", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
			}
		}catch (SQLException e) {
			// Error code -803 gets the duplicate-code message; any other SQL error gets a generic
			// message and its stack trace.
			if (e.getErrorCode() == -803){
				JOptionPane.showMessageDialog(gui, "Ya existe un(a) DevolucionTerceros para el código ingresado, por favor elija otro(a).", "Devolución a terceros",JOptionPane.WARNING_MESSAGE);
				i = 1;	
			}else{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
				}
		}		
			// On success the window is cleared and the list reloaded, so select runs with the
			// emptied filter ids.
			if(i==0){
				nuevo();
				select(jTDevolucionTerceros);
			}
		return i;
	}	
	/**
	 * Consulta las devoluciones a terceros segun los criterios ingresados
	 */
	public void select(IntapTable jTDevolucionTerceros) {
		// Each filter adds an AND clause only when its hidden id is non-empty, otherwise a single
		// space; with bodega 5 and estado art the criteria contain AND BODEGA = 5 and AND D.ESTADO
		// LIKE 'ART'.
		StringBuffer searchCriteria = new StringBuffer("");
		
		searchCriteria.append(gui.idBodega.length()>0?" AND BODEGA = " + gui.idBodega:" ");		
		searchCriteria.append(gui.idArticulo.length()>0?" AND ARTICULO = " + gui.idArticulo:" ");		
		searchCriteria.append(gui.idCausal.length()>0?" AND CAUSAL = " + gui.idCausal:" ");
		searchCriteria.append(gui.idProveedor.length()>0?" AND PROVEEDOR = " + gui.idProveedor:" ");
		searchCriteria.append(gui.numeroIR.length()>0?" AND NUMEROIR = " + gui.numeroIR:" ");
		// With no estado text, the COALESCE clause with '%' matches every row, including rows
		// whose estado is null.
		searchCriteria.append(gui.jCBEstado.getSelectedItem().toString().length()>0?" AND D.ESTADO LIKE '" + gui.jCBEstado.getSelectedItem().toString().toUpperCase() +"'":" AND COALESCE(D.ESTADO, '') LIKE '%'");
		
		// Verifico permisos globales si tiene permisos globales trabajara con SQL_SELECT_GLOBAL de lo contrario los permisos son  CREADOR trabajara con SQL_SELECT_OWNER
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
			sql = dlloConsDevolucionTerceros.getSQL_CONSULTA_DevolucionTerceros();
			repaintTable(sql + (searchCriteria.length()>0?searchCriteria.toString():""),jTDevolucionTerceros);
		}else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
			sql = dlloConsDevolucionTerceros.getSQL_CONSULTA_DevolucionTerceros()+ " AND D.USRINGRESA = '" + VentanaLogueo.usuario + "'";
			repaintTable(sql + (searchCriteria.length()>0?searchCriteria.toString():""),jTDevolucionTerceros);
		}else{
			// Without any select permission the fixed D.ID condition is used, the user's criteria
			// are dropped and a warning follows.
			sql = dlloConsDevolucionTerceros.getSQL_CONSULTA_DevolucionTerceros()+ " AND D.ID = -10";
			repaintTable(sql ,jTDevolucionTerceros);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}
	
	public void upRow(JTable table) {}		
	
	public ComboModelForComboBoxNColumns cargarEstado(){
		
		// These codes are what insert compares against: ART and NOT have their own rules, and
		// every other value follows the PEN rules.
		String[][] values = {{"PEN", "Pendiente"}, {"ART", "Recibió Mercancía"}, {"NOT", "Recibió Nota"}};
				
		return new ComboModelForComboBoxNColumns(values);
	}
	
	public void poPupArticulo(){
		
		// Both IR and bodega must be set; if only the bodega is set the IR message is shown, and
		// if the bodega is empty the bodega message is shown.
		if (gui.numeroIR != null && gui.numeroIR.length() > 0 && gui.idBodega != null && gui.idBodega.length() > 0){
				String sqlpoPup = dlloConsDevolucionTerceros.getSQL_CONSULTA_Articulo();
				sqlpoPup += " AND  tRelacionIR.BODEGA =  " + gui.idBodega + " \n" + " AND tRelacionIR.NUMIR =  " + gui.numeroIR + " \n";
				
			   	int[] ocultos = {0,3,4,5,7,8};			   	
			   	PanelStandard pstandar = new PanelStandard(sqlpoPup,"tRelacionIR.\"COD. ARTICULO\"","tRelacionIR.\"DESCRIPCIÓN\"","COD. ARTICULO","DESCRIPCIÓN","NUMERIC","Código Articulo","Descripción",ocultos,
			   													VentanaPrincipal.dc);
			   	
			    // An empty result shows a warning instead of an empty popup.
			    if (pstandar.getRows() > 0){
					IntapPopupDialog.getInstance(pstandar,VentanaPrincipal.vtp,"Artículos con Existencias en Bodega y que pertenescan al IR");
					// Clearing the article also drops its stock figures and quantity.
					if(pstandar.isLimpiar()){
						gui.idArticulo="";
						gui.jTFArticulo.setText("");
						gui.costoUnitario = "";
						gui.existencias = "";
						gui.vlrExistencias = "";
						gui.jTFCantidad.setText("");
					}else if(pstandar.registro.get("ID")!=null){
						gui.idArticulo=pstandar.registro.get("ID").toString();
						gui.jTFArticulo.setText(pstandar.registro.get("DESCRIPCIÓN").toString());
						
						// Cost, existences and stock value from the chosen row feed getKardexTO
						// and the quantity check in insert; the quantity field defaults to the
						// received amount.
						gui.costoUnitario = pstandar.registro.get("COSTUNITAR").toString();
						gui.existencias = pstandar.registro.get("EXISTENCIAS").toString();
						gui.vlrExistencias = pstandar.registro.get("VALEXISTEN").toString();
						
						String cantidad = pstandar.registro.get("Cantidad Recibida").toString();
						gui.jTFCantidad.setText(cantidad);
						
					}
			    }else 
					JOptionPane.showMessageDialog(gui,"No existen artículos que puedan ser seleccionados con esta bodega y este informne de recpción.", "Cambie de Bodega o de Informe de Recepción", JOptionPane.WARNING_MESSAGE);
		}else
			if (gui.idBodega != null && gui.idBodega.length() != 0)
				JOptionPane.showMessageDialog(gui, "Seleccione un informe de recepción antes de seleccionar el artículo.", "Seleccione Informe de Recepción", JOptionPane.WARNING_MESSAGE);
			else
				JOptionPane.showMessageDialog(gui, "Seleccione primero una bodega antes de seleccionar el artículo.", "Seleccione Bodega", JOptionPane.WARNING_MESSAGE);
	}

	public void poPupCausal(){
		String sqlpoPup = dlloConsDevolucionTerceros.getSQL_CONSULTA_Causal();
	   	int[] ocultos = {0};	   	
	   	PanelStandard pstandar = new PanelStandard(sqlpoPup,"CODCAUSAL","DESCRIPCION","COD. CAUSAL","DESCRIPCIÓN","NUMERIC","Código Causal","Descripción",ocultos,VentanaPrincipal.dc);
		IntapPopupDialog.getInstance(pstandar,VentanaPrincipal.vtp,"Causal");
		if(pstandar.isLimpiar()){
			gui.idCausal="";
			gui.jTFCausal.setText("");
		}else if(pstandar.registro.get("ID")!=null){
			gui.idCausal=pstandar.registro.get("ID").toString();
			gui.jTFCausal.setText(pstandar.registro.get("DESCRIPCIÓN").toString());
		}
	}	

	public void poPupProveedor(){
		String sqlpoPup = dlloConsDevolucionTerceros.getSQL_CONSULTA_Proveedor();
	   	int[] ocultos = {0};	   	
	   	PanelStandard pstandar = new PanelStandard(sqlpoPup,"IDENTIFICACION","RAZONSOCIAL","NIT","RAZÓN SOCIAL","NUMERIC","Nit","Razón social",ocultos,VentanaPrincipal.dc);
		IntapPopupDialog.getInstance(pstandar,VentanaPrincipal.vtp,"Proveedores");
		if(pstandar.isLimpiar()){
			gui.idProveedor="";
			gui.jTFProveedor.setText("");
			// Clearing the supplier also disables the IR popup button.
			gui.jBTNumeroIRPopup.setEnabled(false);
		}else if(pstandar.registro.get("ID")!=null){
			gui.idProveedor=pstandar.registro.get("ID").toString();
			gui.jTFProveedor.setText(pstandar.registro.get("RAZÓN SOCIAL").toString());
		}
	}	

	public void poPupIR(){
		String sqlIR = dlloConsDevolucionTerceros.getSQL_CONSULTA_NumeroIR();
	   	int[] ocultos = {0};	   	
	   	PanelStandard pstandar = new PanelStandard(sqlIR,"ENC.NUMEROIR","TER.RAZONSOCIAL","NUMEROIR","PROVEEDOR","NUMERIC","NÚMERO IR","PROVEEDOR",ocultos,VentanaPrincipal.dc, true);		
		IntapPopupDialog.getInstance(pstandar,VentanaPrincipal.vtp,"Número IR");
		if(pstandar.isLimpiar()){
			gui.numeroIR="";
			gui.jTFNumeroIR.setText("");
		}else if(pstandar.registro.get("NUMEROIR")!=null){
			gui.numeroIR=pstandar.registro.get("NUMEROIR").toString();
			gui.jTFNumeroIR.setText(pstandar.registro.get("NUMEROIR").toString());
			gui.jTFProveedor.setText(pstandar.registro.get("PROVEEDOR").toString());
			
			gui.idProveedor =  pstandar.registro.get("IDPROVEEDOR").toString();
		}
	}	

	public void poPupBodega() {		
		String sqlpoPup = dlloConsDevolucionTerceros.getSQL_CONSULTA_Bodega();
	   	int[] ocultos = {0};	   	
	   	PanelStandard pstandar = new PanelStandard(sqlpoPup,"A.CODBODEGA","A.DESCRIPCION","CÓD. BODEGA","DESCRIPCIÓN","NUMERIC","Código Bodega","Descripción",ocultos,VentanaPrincipal.dc);
	   	IntapPopupDialog.getInstance(pstandar,VentanaPrincipal.vtp,"Bodega");
		if(pstandar.isLimpiar()){
			gui.idBodega="";
			gui.jTFBodega.setText("");
		}else if(pstandar.registro.get("ID")!=null){
			gui.idBodega=pstandar.registro.get("ID").toString();
			gui.jTFBodega.setText(pstandar.registro.get("DESCRIPCIÓN").toString());
		}
	}

	
	public boolean verificarHayProcesoActivo() {
		// A SQLException is printed and reported as no active process.
		try { return DlloConsProcesos.hayProcesoActivo(); } 
		catch (SQLException e) { e.printStackTrace(); }
		return false;
	}
	
	public boolean verificarHayArticuloBodega() {		
		// Passes bodega, typed quantity and article; a SQLException is printed and counts as
		// false, which insert reports as the article not being in the bodega.
		try { return DlloConsDevolucionTerceros.hayArticuloBodega(gui.idBodega, gui.jTFCantidad.getText(), gui.idArticulo); } 
		catch (SQLException e) { e.printStackTrace(); }
		return false;
	}
}
