/*
 * Drives the window that returns to stock part of an article consumed on a work order. The
 * constructor either builds the data-layer handle, table connection and paged model, or, when a
 * window is already open, copies them from the controller cached in
 * VentanaPrincipal.cacheVentanas. The user filters consumptions with select and picks an 'I' row
 * with upRow. That loads the form and stores hidden values such as warehouse, cost center and
 * account. The user then types a quantity, and insert checks permissions and quantities, writes
 * the return detail and its kardex entry in one transaction, and reloads the table for that work
 * order.
 */
package co.com.belnobex.mineros.ordenestrabajo.reintegro.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;
import co.com.belnobex.mineros.ordenestrabajo.reintegro.DetalleConsumoTO;
import co.com.belnobex.mineros.ordenestrabajo.reintegro.DlloConsReintegroArticulo;
import co.com.belnobex.mineros.ordenestrabajo.reintegro.gui.JIFReintegroArticulo;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.awt.HeadlessException;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFReintegroArticulo implements DefaultControlForJIF {
	private TableSorter sorter; //modelo de la tabla ordenable
	/**
	 * Working directory at construction; here it is only copied from one controller instance to
	 * the next.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged query model wrapped by the sorter; the constructor sets its page size to 50.
	 */
	private ScrollableTableModelWithArrayList tm; //modelo de la tabla usado para las consultas
	/**
	 * Holds the last table query, but validarReintegro and getKardexTO also overwrite it with
	 * lookup queries, so it does not always match what the table shows.
	 */
	private String sql;
	private String sql2;
	DlloConsReintegroArticulo dlloConsReintegroArticulo=null;
	JIFReintegroArticulo gui; //ventana para control
	public ControlOT controlOT = null;
	public Connection conGui; // conexión para la tabla
	/**
	 * This field and the four after it hold hidden values of the selected consumption row. upRow
	 * fills them and they are read when building the detail and kardex records. clearFields does
	 * not reset them, and a controller built from the cache starts with them empty.
	 */
	private String valorUnitario = "";
	private String bodega = "";
	private String centroCostos = "";
	private String tipoOT = "";
	private String cuentaContable = "";
	private String conReproceso = ""; // CONREPROCESO del consumo elegido, que lleva su reintegro
	/**
	 * Form key passed to every permission check in select and insert.
	 */
	private String id; // id del formulario

	private static Logger log = Logger
			.getLogger(ControlJIFReintegroArticulo.class); 						// logg

	/**
	 * Only an instance built while JIFReintegroArticulo.cont is 0 creates the state; later
	 * instances copy it from the cached one, so all of them share one connection, model and
	 * window.
	 */
	public ControlJIFReintegroArticulo() {
		VentanaPrincipal.mostrarUsrFecha();
		if(JIFReintegroArticulo.cont==0)
		{
			dlloConsReintegroArticulo=DlloConsReintegroArticulo.getInstance();
			id=VentanaPrincipal.opcionEjecutada[7];

			try {
				 conGui = dlloConsReintegroArticulo.getDsppal().dbAS.openConGui(); //conexión para la tabla
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// control de OT sobre la conexión de la tabla
			controlOT = new ControlOT(conGui, dlloConsReintegroArticulo.ds);
			// definir sentencia SQL para la llenar la tabla
			sql = dlloConsReintegroArticulo.getSQL_CONSULTA() + " AND OTR.ID = -10";
			tm = new ScrollableTableModelWithArrayList(conGui, sql); //modelo de tabla predeterminado
			tm.setTamanoPage(50);
			sorter  = new TableSorter(tm);			//modelo de tabla ordenable							
			// Registering here is what lets a later construction, made while the window is open,
			// reuse this state.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
		}else{
			ControlJIFReintegroArticulo ctrl = (ControlJIFReintegroArticulo)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if(ctrl!=null)
			{
				dlloConsReintegroArticulo=ctrl.dlloConsReintegroArticulo;
				controlOT = ctrl.controlOT;
				sql=ctrl.sql;
				sql2 =ctrl.sql2;
				tm=ctrl.tm;
				conGui=ctrl.conGui;
				id=ctrl.id; 
				gui = ctrl.gui; //ventana para control
				sorter  = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;
			}
		}	
		pintaVentana(); // mostrar ventana
	}
	@Override
	public void nuevo() {
		// Returns the form to search mode and reloads the table with the filter that omits all
		// records.
		clearFields();
		sql = dlloConsReintegroArticulo.getSQL_CONSULTA() + " AND OTR.ID = -10";
		repaintTable(sql, gui.jTReintegroArticulo);
	}

	@Override
	public void select() {
	}
	
	@Override
	public int insert() {
		return 0;
	}

	@Override
	public void delete() {
	}

	@Override
	public void update() {
	}

	/*
	 * muestra la ventana, o la repinta si ya está abierta
	 */
	public void pintaVentana() {
		// A new window is created only when cont is 0; otherwise the existing one is repainted
		// with the state copied in the constructor.
		if(JIFReintegroArticulo.cont==0){
			gui = new JIFReintegroArticulo(sorter,this);	// impresión del formulario recibiendo las tablas y el control
			VentanaPrincipal.mostrar(false, gui); 
		}else{
			gui.rePintar();
		}
	}

	/**
	 * Setting id to null marks that no consumption is selected, which insert checks before doing
	 * anything. restoreFields(true) then re-enables the search controls and locks the return
	 * inputs.
	 */
	public void clearFields() {

		gui.id=null;
		gui.owner="";
		gui.jCBTipoOT.setSelectedIndex(-1);
		gui.jCBSeccion.setSelectedIndex(-1);
		gui.jTFNumeroOT.setText("");
		gui.jTFCantidadRequerida.setText("");
		gui.jTFCodigoArticuloOT.setText("");
		gui.jTFArticuloOT.setText("");
		gui.jTFCodigoArticulo.setText("");
		gui.jTFCodigoArticulo.setIdValue(0.0);
		gui.jTFArticulo.setText("");
		gui.jTFCantidad.setText("");
		gui.jTFCantidadReintegrada.setText("");
		gui.jTFCantidadAReintegrar.setText("");
		gui.jTFObservaciones.setText("");
		gui.jDCFechaIngreso.setDateString("");
		gui.jDCFechaReintrego.setDateString("");
		gui.jTFObservacionesReintegro.setText("");
		restoreFields(true);
	}


	@Override
    public String getId() {
		return id;
	}
	
	@Override
	public void repaintTable(String ConsultaSql, JTable table) {
		//inserta y renueva los registros a la tabla
		tm.insertarRenovarDatos(ConsultaSql);
		// Fires a row-insert event for row 0 so listeners refresh after the reload.
		tm.fireTableRowsInserted(0, 0);			//imprimir datos en la tabla
		table.repaint();
	}
	
	/**
	 * Only rows whose TIPO MOVIMIENTO is 'I' are loaded; with no selection or any other movement
	 * type the form is left untouched.
	 */
	public void upRow(IntapTable table){//clonar datos desde la tabla hacía el formulario gui
		int fila = table.getSelectedRow();
		if (fila >= 0 && fila < table.getRowCount()){	//verificar que halla valores en la tabla
			if (table.getValueByColName(fila,"TIPO MOVIMIENTO").equalsIgnoreCase("I")){
				//cargamos datos del formulario con la tabla
				gui.id=table.getValueByColName(fila,"ID").toString().trim();
				// Record owner, later passed to validateUpdate in insert.
				gui.owner=table.getValueByColName(fila,"USRINGRESA").toString().trim();
				gui.jCBTipoOT.setSelectedItem(table.getValueByColName(fila,"TIPO OT").toString().trim());
				gui.jCBSeccion.setSelectedItem(table.getValueByColName(fila,"SECCION").toString().trim());
				gui.jTFNumeroOT.setText(table.getValueByColName(fila,"NÚMERO OT").toString().trim());
				gui.jTFCantidadRequerida.setText(table.getValueByColName(fila,"CANTIDADREQUERIDA").toString().trim());
				gui.jTFCodigoArticuloOT.setText(table.getValueByColName(fila,"CÓDIGO ARTÍCULO OT").toString().trim());
				gui.jTFArticuloOT.setText(table.getValueByColName(fila,"DESCRIPCIÓN ARTÍCULO OT").toString().trim());
				gui.jTFCodigoArticulo.setIdValue((table.getValueByColName(fila,"IDARTICULO").toString().trim()));
				gui.jTFCodigoArticulo.setText(table.getValueByColName(fila,"CÓDIGO ARTÍCULO CONSUMO").toString().trim());
				gui.jTFArticulo.setText(table.getValueByColName(fila,"DESCRIPCIÓN").toString().trim());
				gui.jTFCantidad.setText(table.getValueByColName(fila,"CANTIDAD").toString().trim());
				gui.jTFCantidadReintegrada.setText(table.getValueByColName(fila,"CANTIDAD REINTEGRADA").toString().trim());
				gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
				gui.jDCFechaIngreso.setDateString(table.getValueByColName(fila,"FECHA INGRESO").toString().trim());
				gui.jDCFechaReintrego.setDateString(table.getValueByColName(fila,"FECHA REINTEGRO").toString().trim());
				// Not shown in the form, but these feed the detail and kardex records built on
				// insert.
				setValorUnitario(table.getValueByColName(fila,"VALORUNITARIO").toString().trim());
				setBodega(table.getValueByColName(fila, "IDBODEGA").toString().trim());
				setCentroCostos(table.getValueByColName(fila, "IDCENTROCOSTOS").toString().trim());
				setTipoOT(table.getValueByColName(fila, "IDTIPOOT").toString().trim());
				setCuentaContable(table.getValueByColName(fila, "IDCUENTACONTABLE").toString().trim());
				conReproceso = table.getValueByColName(fila, "CONREPROCESO").toString().trim();
				// Each newly chosen row starts with blank return inputs, and restoreFields(false)
				// makes them the only editable fields.
				gui.jTFCantidadAReintegrar.setText("");
				gui.jTFObservacionesReintegro.setText("");
				restoreFields(false);
			}
		}
	}
	
	/**
	 * true is search mode: filters are enabled and the return quantity and notes are read-only.
	 * false does the reverse for a selected row.
	 */
	public void restoreFields(boolean option) {
		gui.jCBTipoOT.setEnabled(option);
		gui.jCBSeccion.setEnabled(option);
		gui.jBNroOTPopup.setEnabled(option);
		gui.jCBEstadoOT.setEnabled(option);
		gui.jBArticuloPopup.setEnabled(option);
		gui.jDCFechaIngreso.setEnabled(option);
		gui.jDCFechaReintrego.setEnabled(option);
		gui.jTFCantidadAReintegrar.setEditable(!option);
		gui.jTFObservacionesReintegro.setEditable(!option);
	}

	@Override
	public void upRow(JTable table) {
	}
	
	@Override
	public void previousPage(){
		// Paging moves through tm in pages of 50 rows.
		tm.previousPage();	 //modelo de la tabla		
	}

	@Override
	public void nextPage(){
		tm.nextPage();	 //modelo de la tabla		
	}

	public void select(IntapTable table) {

		// Checks run in order and stop at the first failure, so type, section and a numeric OT
		// number are all needed before any query runs.
		if(gui.jCBTipoOT.getSelectedIndex()==-1)
		{
			JOptionPane.showMessageDialog(gui,"Debe seleccionar el Tipo de OT y la Sección","" + gui.getTitle(),  JOptionPane.WARNING_MESSAGE);
		}else if(gui.jCBSeccion.getSelectedIndex()==-1)
		{
			JOptionPane.showMessageDialog(gui,"Debe seleccionar la Sección","" + gui.getTitle(),  JOptionPane.WARNING_MESSAGE);
		}else if(gui.jTFNumeroOT.getText().trim().length()<=0)
		{
			JOptionPane.showMessageDialog(gui,"Debe ingresar el número de la OT","" + gui.getTitle(),  JOptionPane.WARNING_MESSAGE);
		}else if(numeroOT()==null)
		{
			JOptionPane.showMessageDialog(gui,"El número de la OT debe ser numérico","" + gui.getTitle(),  JOptionPane.WARNING_MESSAGE);
		}else
		{
			//definir sentencia adicional para el WHERE
			StringBuffer searchCriteria = new StringBuffer("");
			// The length test always passes here because an empty number was rejected above.
			// numeroOT normalizes the digits, so ' 0012' adds OTR.ID = 12.
			searchCriteria.append(gui.jTFNumeroOT.getText().length() > 0 ? new StringBuffer(" AND OTR.ID = ").append(numeroOT()).toString() : "");
			// The article filter uses the hidden id value of the code field, not its visible text.
			searchCriteria.append(gui.jTFCodigoArticulo.getText().length() > 0 ? new StringBuffer(" AND DCN.IDARTICULO = ").append(gui.jTFCodigoArticulo.getIdValue()).toString() : "");
			//where dinámicos
			searchCriteria.append(gui.jDCFechaIngreso.getDate()!=null?new StringBuffer(" AND  CAST(DCN.FECINGRESA AS DATE) = '").append(gui.jDCFechaIngreso.getDateyyyymmddFormatDate()).append("'").toString():"");
			// A return date also limits rows to movement type 'R'; giving both dates adds two
			// comparisons on the same FECINGRESA column.
			searchCriteria.append(gui.jDCFechaReintrego.getDate()!=null?new StringBuffer(" AND DCN.TIPOMOVIMIENTO = 'R' AND  CAST(DCN.FECINGRESA AS DATE) = '").append(gui.jDCFechaReintrego.getDateyyyymmddFormatDate()).append("'").toString():"");
			// si se tiene permisos de consulta
			if(VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)){
				//consulta principal + criterios adicionales
				sql = dlloConsReintegroArticulo.getSQL_CONSULTA();
				this.repaintTable(sql+(searchCriteria.length()>0?searchCriteria.toString() : ""),table);
			}else{
				//consulta principal + omitir todos los registros
				sql = dlloConsReintegroArticulo.getSQL_CONSULTA() + " AND OTR.ID = -10";
				repaintTable(sql,table);
				JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
		}
	}	
	
	@Override
	public void informOperationToAdmin(String msg) {
	}
	
	/**
	 * Passes through the article inventory query built by the data layer.
	 */
	public String getSQLIdArticuloInventarioPopup(){
		return dlloConsReintegroArticulo.getSQLIdArticuloInventario();
	}

	
	
	
	/*
	 * aplica para kardex: inventario inicial, cantidad inicial, valor inicial, inventario final, cantidad final, costo unitario final, valor final,...
	 * ..., id salida, costo unitario salida, valor salida
	 */
	@Override
	public int insert(IntapTable table) {	
		// i stays 1 on any refusal or failure and becomes 0 only when transaccion reports success;
		// 0 means success to the caller.
		int i=1;
		if(gui.id!=null && gui.id.trim().length()>0)  //valida que haya un registro seleccionado
		{
			try {
				// Either update permission for the record's owner, or being responsible for the OT
				// type held as hidden data of the selected combo item, lets the return go ahead.
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner) || controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString()))
                {
					if (validarReintegro()) {
						if (transaccion())
							i = 0;
                    }
                }else
	            {
				JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
	            }
			} catch (HeadlessException e) {
				e.printStackTrace();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}else
		{
			JOptionPane.showMessageDialog(gui,"Por favor seleccione un registro primero","Información",JOptionPane.WARNING_MESSAGE);
		}
		if(i==0)  //si se inserto correctamente
		{
			//definir sentencia adicional para el WHERE
			StringBuffer searchCriteria = new StringBuffer("");
			// Read before clearFields empties the field; a non-numeric number falls back to the
			// -10 filter.
			String numero = numeroOT();
			searchCriteria.append(new StringBuffer(" AND OTR.ID = ").append(numero != null ? numero : "-10").toString());
			//consulta sentencia principal + criterios adicionales
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
				//consulta principal + criterios adicionales
				sql = dlloConsReintegroArticulo.getSQL_CONSULTA();
				this.repaintTable(sql+(searchCriteria.length()>0?searchCriteria.toString() : ""),table);
			}else{
				//consulta principal + criterios adicionales + restricción
				sql = dlloConsReintegroArticulo.getSQL_CONSULTA() + " AND OTR.USRINGRESA = '"+ VentanaLogueo.usuario +"'";
				this.repaintTable(sql+(searchCriteria.length()>0?searchCriteria.toString() : ""),table);
			}
			clearFields();  //limpiar campos del formulario
		}
		return i;
	}
	
	/**
	 * Realiza las operaciones necesarias para insetar el reintegro
	 * @return true si el reintegro y el kárdex se insertaron
	 */
	private boolean transaccion() {
		// Both inserts share the transaction opened here. The kardex entry is written only after
		// the detail insert succeeds, and it uses the returned id as its related document. A
		// failure in either step rolls back, and endTransaction runs in finally on every path.
		boolean ok = false;
		String idConsumo = "";

		try {
			dlloConsReintegroArticulo.ds.dbAS.beginTransaction();
			idConsumo = dlloConsReintegroArticulo
					.insertar(getReintegroArticuloTO());
			ok = true;
			log.error(VentanaLogueo.usuario
					+ " - La inserción del reintegro concluyó satisfactoriamente");
		} catch (SQLException e) {
			// Error code -803 is treated as a duplicate key and gets its own message; any other
			// code gets the generic database error.
			if (e.getErrorCode() == -803) {
				JOptionPane
						.showMessageDialog(
								gui,
								"Ya existe un(a) reintegro para el código ingresado, por favor elija otro(a)",
								gui.getTitle(), JOptionPane.WARNING_MESSAGE);
				log.error(VentanaLogueo.usuario
						+ " - La inserción del reintegro tuvo conflicto de clave duplicada");
			} else {
				JOptionPane.showMessageDialog(gui,
						"Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
			try {
				dlloConsReintegroArticulo.ds.dbAS.rollbackTransaction();
			} catch (SQLException e1) {
				e1.printStackTrace();
				log.error("Problema efectuando el roll back", e1);
			}
		}
		try {
			if (ok) {
				dlloConsReintegroArticulo
						.insertarKardex(getKardexTO(idConsumo));
				log.error(VentanaLogueo.usuario
						+ " - La transacción en el kárdex concluyó satisfactoriamente");
				JOptionPane
						.showMessageDialog(
								gui,
								"La inserción del reintegro concluyó satisfactoriamente",
								gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
				ok = true;
			}
		} catch (SQLException e) {
			// ok is reset so insert does not report success when the detail was written but the
			// kardex insert failed and was rolled back.
			ok = false;
			if (e.getErrorCode() == -803) {
				JOptionPane
						.showMessageDialog(
								gui,
								"Ya existe un(a) registro en el kárdex con el código ingresado, por favor elija otro(a)",
								gui.getTitle(), JOptionPane.WARNING_MESSAGE);
				log.error(VentanaLogueo.usuario
						+ " - La inserción en el kárdex tuvo conflicto de clave duplicada");
			} else {
				JOptionPane.showMessageDialog(gui,
						"Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
			try {
				dlloConsReintegroArticulo.ds.dbAS.rollbackTransaction();
			} catch (SQLException e1) {
				e1.printStackTrace();
				log.error("Problema efectuando el roll back", e1);
			}
		} finally {
			try {
				dlloConsReintegroArticulo.ds.dbAS.endTransaction();
			} catch (SQLException e1) {
				log
						.error("No puedo finalizar la tranascción exitosamente");
				e1.printStackTrace();
			}
		}
		return ok;
	}

	private boolean validarReintegro() {
		// Returns true only when the quantities parse, the total returned stays within the
		// consumed quantity, the article has stock in the row's warehouse, and movement type 'RE'
		// exists. Each failure shows its own message.
		boolean ok = false;
		String[][] datosValidos = null;
		double cantidad;
		double cantidadAReintegrar;
		try {
			cantidad = Double.valueOf(gui.jTFCantidad.getText());
			// The already-returned field is negated before the new amount is added. Example:
			// consumed 10 and a returned field of -4. A new amount of 5 gives 4 + 5 = 9, which is
			// allowed; 7 gives 11, which is refused.
			cantidadAReintegrar = (Double.valueOf(gui.jTFCantidadReintegrada
					.getText()) * -1)
					+ Double.valueOf(gui.jTFCantidadAReintegrar.getText());
		} catch (NumberFormatException e) {
			// Reached when any of the three fields is blank or not numeric, including an empty
			// amount to return.
			JOptionPane.showMessageDialog(gui,
					"La cantidad a reintegrar debe ser numérica",
					gui.getTitle(), JOptionPane.WARNING_MESSAGE);
			return false;
		}
		// Valida la cantidadad a reintegrar
		if (cantidadAReintegrar > cantidad) {
			JOptionPane
					.showMessageDialog(
							gui,
							"La cantidad a reintegrar excede la cantidad máxima posible a ser reintegrada. \nPor favor verifique la información ingresada.",
							gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
		} else {
			try {
				// Valida que exista en inventario el idArticulo y bodega del
				// consumo
				sql = controlOT.dlloOT.getSQL_ConsultaInventario(getBodega(),
						gui.jTFCodigoArticulo.getIdValueString());
				datosValidos = dlloConsReintegroArticulo.buscarDatos(sql);
				if (datosValidos != null) {
					// Valida que exista el Tipo Movimiento 'RE'
					sql = controlOT.dlloOT.getSQL_IdTipoMovimiento("RE");
					datosValidos = dlloConsReintegroArticulo.buscarDatos(sql);
					if (datosValidos != null) {
						ok = true;
					} else
						JOptionPane
								.showMessageDialog(
										gui,
										"No existe o está eliminado el Tipo Movimiento 'RE' para OT. \nPor favor verifique en el maestro de Tipo Movimiento.",
										gui.getTitle(),
										JOptionPane.INFORMATION_MESSAGE);
				} else
					JOptionPane
							.showMessageDialog(
									gui,
									"No se encontraron existencias del artículo en el inventario. \nPor favor verifique la información ingresada.",
									gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
			} catch (SQLException e) {
				// On a database error the stack trace is printed and ok stays false, so insert
				// stops without a message.
				e.printStackTrace();
			}
		}

		return ok;
	}

	private DetalleConsumoTO getReintegroArticuloTO() {
		// Builds the return record from the form. It takes the amount just typed, the unit value
		// and CONREPROCESO of the selected consumption, and that consumption's id as
		// idconsumoreint.
		DetalleConsumoTO datosTO = new DetalleConsumoTO();
		datosTO.setIdot(gui.jTFNumeroOT.getText());
		datosTO.setIdarticulo(gui.jTFCodigoArticulo.getIdValueString());
		datosTO.setCantidad(gui.jTFCantidadAReintegrar.getText());
		datosTO.setValorunitario(getValorUnitario());
		datosTO.setTipomovimiento("R");
		datosTO.setObservaciones(gui.jTFObservacionesReintegro.getText());
		datosTO.setIdconsumoreint(gui.id);
		datosTO.setConreproceso(conReproceso);
		return datosTO;
	}

	/**
	 * @return KardexTO La información a ser insertando en KARDEX
	 * @throws SQLException Algún problema de la base de datos
	 */
	private KardexTO getKardexTO(String idConsumo) throws SQLException {
		KardexTO datosTO = new KardexTO();
		// The inventory lookup is repeated inside the open transaction. Row [0] of it and of the
		// movement-type lookup is read; validarReintegro found both non-null just before.
		sql = controlOT.dlloOT.getSQL_ConsultaInventario(getBodega(),
				gui.jTFCodigoArticulo.getIdValueString());
		String[][] datosInventario = dlloConsReintegroArticulo
				.buscarDatos(sql);
		sql = controlOT.dlloOT.getSQL_IdTipoMovimiento("RE");
		String[][] tipoMvto = dlloConsReintegroArticulo.buscarDatos(sql);
		datosTO.setBodega(getBodega());
		datosTO.setPertinven("S");
		datosTO.setArticulo(gui.jTFCodigoArticulo.getIdValueString());
		datosTO.setDescartic(gui.jTFArticulo.getText());
		// Columns 0, 1 and 2 of the inventory row are taken as unit cost, quantity and value.
		datosTO.setCostunitarinic(datosInventario[0][0].toString());
		datosTO.setCantinicia(datosInventario[0][1].toString());
		datosTO.setValinicia(datosInventario[0][2].toString());
		datosTO.setAgrupmvto("OT");
		datosTO.setTipomvto(tipoMvto[0][0].toString());
		datosTO.setDocrelacion(idConsumo);
		datosTO.setCantidadmvto(gui.jTFCantidadAReintegrar.getText());
		// An 'E' entry keeps the unit cost: both the movement cost and the final cost copy the
		// initial one.
		datosTO.setEntradasalida("E");
		datosTO.setCostunitarmvto(datosTO.getCostunitarinic());
		// These values are SQL arithmetic text, not computed here. Example: amount 3, cost 2.5 and
		// stock 10 give valmvto (3 * 2.5), cantidfinal (10 + 3) and valfinal ((10 + 3) * 2.5).
		datosTO.setValmvto("("+datosTO.getCantidadmvto()+" * "+datosTO.getCostunitarmvto()+")");
		datosTO.setCantidfinal("("+datosTO.getCantinicia()+" + "+datosTO.getCantidadmvto()+")");
		datosTO.setCostunitarfnal(datosTO.getCostunitarinic());
		datosTO.setValfinal("("+datosTO.getCantidfinal()+" * "+datosTO.getCostunitarfnal()+")");
		datosTO.setEnconsign("N");
		datosTO.setCentcostos(getCentroCostos());
		datosTO.setTipoot(getTipoOT());
		datosTO.setOt(gui.jTFNumeroOT.getText());
		datosTO.setCuentactable1(getCuentaContable());
		datosTO.setObservaciones(gui.jTFObservacionesReintegro.getText());
		return datosTO;
	}

	/**
	 * @return el número de la OT digitado como valor numérico, o null si no es un número
	 */
	private String numeroOT() {
		try {
			// Parsing as a long normalizes the text: ' 0012 ' returns "12", while '12a', an empty
			// field or a value beyond the long range returns null.
			return String.valueOf(Long.parseLong(gui.jTFNumeroOT.getText().trim()));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public String getValorUnitario() {
		return valorUnitario;
	}

	public void setValorUnitario(String valor) {
		this.valorUnitario = valor;
	}

	public String getBodega() {
		return this.bodega;
	}

	public void setBodega(String valor) {
		this.bodega = valor;
	}

	public String getCentroCostos() {
		return this.centroCostos;
	}

	public String getTipoOT() {
		return this.tipoOT;
	}

	public void setCentroCostos(String valor) {
		this.centroCostos = valor;
	}

	public void setTipoOT(String valor) {
		this.tipoOT = valor;
	}

	public String getCuentaContable() {
		return this.cuentaContable;
	}

	public void setCuentaContable(String valor) {
		this.cuentaContable = valor;
	}
}
