/*
 * Backs an import-accounting window in which a user splits an import's peso balance across detail
 * rows, one per purchase order, and then saves them. The first controller built opens a
 * connection, creates the table model and sorter, and stores itself in
 * VentanaPrincipal.cacheVentanas. Later controllers copy those references from the cached one, so
 * all of them share one model and one form. Rows are added, replaced or removed in the model while
 * the form's balance is adjusted to match. guardar writes rows only when that balance is exactly
 * zero, and setGui must be called before any method that touches the form.
 */
package co.com.belnobex.mineros.inventarios.recibos.importacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.importacion.ContabilizacionImportacionTO;
import co.com.belnobex.mineros.inventarios.recibos.importacion.DlloConsContabilizacionImportacion;
import co.com.belnobex.mineros.inventarios.recibos.importacion.gui.JIFContabilizacionImportacion;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFContabilizacionImportacion implements DefaultControlForJIF {

	/**
	 * Column names copied at construction. Indices 0 to 13 follow the order armarFilaBean builds
	 * and armarBeanJTable reads; index 2 is the purchase order and index 6 the peso value.
	 */
	private ArrayList nombeColumnas = new ArrayList();
		
	/**
	 * Row index of the last match found by noExisteOrdenCompraDetalle, or -1 when there is none.
	 * agregarFila reads it right after that call to choose the row actualizarFila replaces.
	 */
	private int filaExistente;
	
	private String parametros[][] = null,estados[][]= null;	
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private MyTableModelForVector tm;
	private String  sql;
	private String sql2;
	DlloConsContabilizacionImportacion dlloConsContabilizacionImportacion = null;
	JIFContabilizacionImportacion gui;
	/**
	 * Opened by the first controller and shared by reference with every later one through the
	 * cache copy.
	 */
	public Connection conGui;
	private String id;	
	static Logger log = Logger.getLogger(ControlJIFContabilizacionImportacion.class);					
	
	
	
	/**
	 * JIFContabilizacionImportacion.cont being 0 marks the first window, which builds and caches
	 * everything. If a later construction finds no cached controller, its shared fields stay null.
	 */
	public ControlJIFContabilizacionImportacion() {
		super();
				
		this.nombeColumnas.addAll(DlloConsContabilizacionImportacion.nombreColumnas);
						
		if (JIFContabilizacionImportacion.cont == 0) {
			dlloConsContabilizacionImportacion = DlloConsContabilizacionImportacion
					.getInstance();
			// This option id is the key passed to every permission check below.
			this.id = VentanaPrincipal.opcionEjecutada[7];							
			try {
				this.conGui = dlloConsContabilizacionImportacion.getDsppal().dbAS.openConGui();								
			} catch (SQLException e) {				
				e.printStackTrace();
			}

			// Appending "AND 1 = 2" makes the base query match nothing, so the grid starts empty.
			// Without global select permission, sql stays null here.
			if (VentanaPrincipal.permisos.validateSelectGlobal(this.id,
					VentanaLogueo.usuario)) {
				sql = new StringBuffer(
						dlloConsContabilizacionImportacion
								.getSQL_CONSULTA_ContabilizacionImportacion())
						.append("\n AND 1 = 2").toString();				
			}
			Vector nombreColumnas = DlloConsContabilizacionImportacion.nombreColumnasVector;
			tm = new MyTableModelForVector(nombreColumnas);			
			this.tm.setCellEditable(0, 13);
			this.sorter = new TableSorter(this.tm);			
			// Stored under the class name so that the else branch of later constructions can find
			// this instance.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		} else {
			// The copied model, sorter, connection and gui are the same objects, so a change made
			// through one controller shows through all of them.
			ControlJIFContabilizacionImportacion ctrl = (ControlJIFContabilizacionImportacion) VentanaPrincipal.cacheVentanas
					.get(this.getClass().getName());
			if (ctrl != null) {
				this.dlloConsContabilizacionImportacion = ctrl.dlloConsContabilizacionImportacion;
				this.sql = ctrl.sql;
				this.sql2 = ctrl.sql2;
				this.tm = ctrl.tm;
				this.conGui = ctrl.conGui;
				this.id = ctrl.id;
				this.gui = ctrl.gui;
				this.sorter = ctrl.sorter;
				this.currentDirectory = ctrl.currentDirectory;
				this.parametros = ctrl.parametros;				
			}
		}
		this.pintaVentana();
	}

	public void nuevo() {
		this.clearFields();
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
				
	}

	/**
	 * Also resets the hidden order, IR and currency ids, so a cleared form keeps no part of an
	 * earlier selection.
	 */
	public void clearFields() {

		this.gui.jTFItem.setText("");
		this.gui.jTFNumeroordencompra.setText("");
		this.gui.setIdNumeroOrdenCompra("");
		this.gui.jTFNumeroir.setText("");
		this.gui.setIdNumeroIr("");
		this.gui.jTFValorotramoneda.setText("");
		this.gui.jTFTipomoneda.setText("");
		this.gui.setIdTipomoneda("");
		this.gui.jTFValorenpesos.setText("");		
		this.gui.jTFDescripcion.setText("");
		
	}

	public String getId() {
		
		return null;
	}
	
	 /**
	  * Replaces the shared model's rows with the result of the given query. If the query throws,
	  * the error is printed, the old rows remain, and the table is still repainted.
	  */
	 public void repaintTable(String ConsultaSql, JTable table) {
	    try {
	      tm.modificarDatos(this.dlloConsContabilizacionImportacion.getDetImportaciones(ConsultaSql));
	    } catch (SQLException e) {
	      e.printStackTrace();
	    }
	    tm.fireTableRowsInserted(0,0);
	    table.repaint();
	  }

	/**
	 * Copies the selected row into the form by walking the column names in order: hidden detail
	 * id, item, order, IR, foreign value, currency, peso value, description. An out-of-range
	 * selection returns with nothing changed.
	 */
	public void upRow(IntapTable table) {
			
		int fila = table.getSelectedRow();
		if (fila < 0 || fila >=  table.getRowCount())
			return;
		Iterator nombreCols = DlloConsContabilizacionImportacion.nombreColumnas.iterator();		
		this.gui.setIdContabiliDet(table.getValueByColName(fila, nombreCols.next().toString()).toString().trim());//1 
		this.gui.jTFItem.setText(table.getValueByColName(fila, nombreCols.next().toString()).toString().trim());//2
		this.gui.jTFNumeroordencompra.setText(table.getValueByColName(fila, nombreCols.next().toString()).toString().trim());//3
		this.gui.jTFNumeroir.setText(table.getValueByColName(fila, nombreCols.next().toString()).toString().trim());//4
		this.gui.jTFValorotramoneda.setDoubleValue(table.getValueByColName(fila, nombreCols.next().toString()).toString().trim());//5
		this.gui.jTFTipomoneda.setText(table.getValueByColName(fila, nombreCols.next().toString()).toString().trim());//6
		// A peso cell that is not numeric throws NumberFormatException here, leaving the form
		// partly filled.
		this.gui.setJTFValorPesos(Double.parseDouble((table.getValueByColName(fila, nombreCols.next().toString())).toString().trim()));//7
		this.gui.jTFDescripcion.setText(table.getValueByColName(fila, nombreCols.next().toString()).toString().trim());//8		
		// The owner read here is what validateUpdate in insert and validateDelete in delete are
		// checked against.
		this.gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();//9			

	}

	public void restoreFields(boolean option) {

		this.gui.jTFItem.setEnabled(option);
		this.gui.jTFNumeroordencompra.setEnabled(option);
		this.gui.jBTNumeroordencompraPopup.setEnabled(option);
		this.gui.jTFNumeroir.setEnabled(option);
		this.gui.jTFValorotramoneda.setEnabled(option);
		this.gui.jTFTipomoneda.setEnabled(option);
		this.gui.jTFValorenpesos.setEnabled(option);
		this.gui.jTFDescripcion.setEnabled(option);
		
	}

	public void previousPage() {

	}

	public void nextPage() {

	}
	
	/**
	 * Builds a transfer object from the form. The id is the import id from the form, not the
	 * detail id set by upRow. Numeric fields become text through getDoubleValue()+"", so 1500
	 * becomes "1500.0". Operation, state and liquidation fields are blank, and usringresa is never
	 * set.
	 */
	public ContabilizacionImportacionTO getContabilizacionImportacionTO() {		
		ContabilizacionImportacionTO datosTO = new ContabilizacionImportacionTO();
				
		datosTO.setId(this.gui.getIdImportacion());	
		datosTO.setItem(this.gui.jTFItem.getText());
		datosTO.setNumeroordencompra(this.gui.jTFNumeroordencompra.getText().trim());
		datosTO.setNumeroir(this.gui.jTFNumeroir.getText().trim());
		datosTO.setValorotramoneda(this.gui.jTFValorotramoneda.getDoubleValue()+"");
		datosTO.setTipomoneda(this.gui.jTFTipomoneda.getText());
		datosTO.setValorenpesos(this.gui.jTFValorenpesos.getDoubleValue()+"");
		datosTO.setDescripcion(this.gui.jTFDescripcion.getText());
		datosTO.setOperacion("");
		datosTO.setEstado("");
		datosTO.setFechaliquidacion("");
		datosTO.setHoraliquidacion("");
		datosTO.setUsuarioliquidacion("");
	
		return datosTO;
	}
	
	/**
	 * A non-empty item means an existing row, so it goes to editar under an owner-based update
	 * check. A null or empty item goes to insertar. A denied permission shows a warning but still
	 * returns 0 and clears the form. A database error returns 1 and keeps the form.
	 */
	public int insert(ContabilizacionImportacionTO bean) {
		boolean errorAux = false;
		try { if (bean.getItem() != null && bean.getItem().length() > 0) {
			
			if (VentanaPrincipal.permisos.validateUpdate(this.id, this.gui.owner))
				dlloConsContabilizacionImportacion.editar(bean);							
			else
				JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		} else {	
			if (VentanaPrincipal.permisos.validateInsert(this.id))
				dlloConsContabilizacionImportacion.insertar(bean);
			else 	
				JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
		}catch (SQLException e) {
		    // The dialog text tells the user this error code means a record with that code already
		    // exists.
		    if (e.getErrorCode() == -803) {
		        JOptionPane.showMessageDialog(gui,
		            "Ya existe un(a) Contabilizacion para el código ingresado, por favor elija otro(a)");
		        errorAux = true;
		    } else {
		        JOptionPane.showMessageDialog(gui,
		            "Ha ocurrido un error con la Base de datos ",
		            "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
		        e.printStackTrace();
		        errorAux = true;
		    }
		}
		// en caso de error no limpie los campos porque el usuario pierde lo
		// digitado!
		if(!errorAux){
			nuevo();}
		return(errorAux?1:0);
	}

	public void select(IntapTable jTContabilizacionImportacion) {

		StringBuffer searchCriteria = new StringBuffer("");

		
		// Only a value that parses as a Long reaches the filter. Examples: " 42 " becomes " AND ID
		// = 42"; "abc" logs a warning and becomes "AND 1 = 2"; an empty id gives "AND 1 = 2" with
		// no log.
		String idImportacion = this.gui.getIdImportacion().trim();
		Long idNumerico = null;
		if (idImportacion.length() > 0) {
			try {
				idNumerico = Long.valueOf(idImportacion);
			} catch (NumberFormatException e) {
				log.warn("Id de importacion no numerico: " + idImportacion);
			}
		}
		searchCriteria.append(idNumerico != null ? new StringBuffer(" AND ID = ").append(idNumerico.longValue()).toString(): "AND 1 = 2");
			
		// There are three permission tiers. Global select uses SQL_BEAN. Owner select limits rows
		// to the logged-in user's USRINGRESA. Anyone else gets a query on ID = -10, which empties
		// the grid, followed by a warning.
		if(VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)) {			
			this.sql = DlloConsContabilizacionImportacion.SQL_BEAN.toString();
			this.repaintTable(new StringBuffer(this.sql).append(searchCriteria.length() > 0 ? searchCriteria.toString():"").toString(),jTContabilizacionImportacion);																												
		}else if(VentanaPrincipal.permisos.validateSelectOwner(this.id,VentanaLogueo.usuario)){			
			this.sql = new StringBuffer(dlloConsContabilizacionImportacion.getSQL_CONSULTA_ContabilizacionImportacion()).append(" AND TABLA.USRINGRESA = '")
				.append(VentanaLogueo.usuario).append("'").toString();					
			this.repaintTable(new StringBuffer(this.sql).append(searchCriteria.length() > 0 ? searchCriteria.toString():"").toString(),jTContabilizacionImportacion);		
		}else{			
			// The import-id filter is not appended in this branch.
			this.sql = new StringBuffer(dlloConsContabilizacionImportacion.getSQL_CONSULTA_ContabilizacionImportacion())
				.append(" AND TABLA.ID = -10").toString();			
			this.repaintTable(this.sql, jTContabilizacionImportacion);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
		
	}

	/**
	 * The permission check uses gui.owner, the owner of the row last loaded by upRow, not the
	 * owner of the item passed in.
	 */
	public void delete(String item) {
		
		if (VentanaPrincipal.permisos.validateDelete(this.id, this.gui.owner)) {
			try {				
				
				dlloConsContabilizacionImportacion.eliminar(item);
							
				nuevo();
			} catch (SQLException e) {
				// The dialog text tells the user this code means the record is still related to
				// other data. The stack trace is printed for every database error.
				if (e.getErrorCode() == -532) {
					JOptionPane.showMessageDialog(this.gui,
							"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar",
							"Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				} else {
					JOptionPane.showMessageDialog(this.gui,
							"Ha ocurrido un error con la Base de datos ",
							"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				}
				e.printStackTrace();
			}
		} else {
			JOptionPane.showMessageDialog(this.gui,
					"No tiene permisos para eliminar este registro",
					"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}	
	}

	public void upRow(JTable table) {
		
	}		
	
	public void informOperationToAdmin(String msg) {
			
	}	
	
	/**
	 * These three popup getters return lookup SQL from the shared data object, for orders, IR
	 * numbers and currencies.
	 */
	public String getSQLNumeroordencompraPopup() {
		return dlloConsContabilizacionImportacion.getSQLNumeroordencompra();
	}
	
	public String getSQLNumeroirPopup() {
		return dlloConsContabilizacionImportacion.getSQLNumeroir();
	}

	public String getSQLTipomonedaPopup() {		
		return dlloConsContabilizacionImportacion.getSQLTipomoneda();
	}
	
	public TableSorter getSorter() {
		return sorter;
	}

	public void setSorter(TableSorter sorter) {
		this.sorter = sorter;
	}

	public JIFContabilizacionImportacion getGui() {
		return gui;
	}

	public String[][] getParametros() {
		return parametros;
	}

	public void setGui(JIFContabilizacionImportacion importacion) {		
		this.gui = importacion;
	}	
	
	/**
	 * Loops over the model's row count but reads each cell by name from the given table. Example:
	 * cells "100.5" and "200" give "300.5". Any cell that will not parse, null included, makes the
	 * whole result null.
	 */
	public String sumarColumna(String nombreColumna, IntapTable tabla){
		int filas = this.tm.getRowCount();		
		double resultado = 0;		
		for(int i=0;i< filas;i++){
			String valor = tabla.getValueByColName(i,nombreColumna);
			try{				
				resultado = resultado + Double.parseDouble(valor);
			}catch(Exception e){
				e.printStackTrace();
				return null;
			}
		}		
		return new StringBuffer(resultado+"").append("").toString();		
	}	

	/**
	 * A new order is charged against the balance. If the balance stays at zero or above, the row
	 * is appended and the form cleared. Example: balance 1000 and value 1200 give -200, so the
	 * message reports -200 and the balance returns to 1000. A duplicate order asks whether to
	 * replace its row instead.
	 */
	public void agregarFila(ContabilizacionImportacionTO importacionTO) {
				
		if (noExisteOrdenCompraDetalle(importacionTO.getNumeroordencompra().trim())) {
			this.gui.setSaldoImportacion((this.gui.getSaldoImportacion())
					- (Double.parseDouble(importacionTO.getValorenpesos())));			
			if (this.gui.getSaldoImportacion() >= 0) {
				// This is the model's own vector, so adding to it changes the model before
				// modificarDatos is called.
				Vector datos = tm.data;
				Vector fila = armarFilaBean(importacionTO);
				datos.add(fila);
				tm.modificarDatos(datos);
				tm.fireTableRowsInserted(0,0);
				this.gui.jTContabilizacionImportacion.repaint();				
				clearFields();
			} else {
				JOptionPane.showMessageDialog(this.gui, 
						new StringBuffer("Valor ingresado supero en ")
							.append(this.gui.getSaldoImportacion()).append(" al valor permitido").toString());
				this.gui.setSaldoImportacion((this.gui.getSaldoImportacion())
					+ (Double.parseDouble(importacionTO.getValorenpesos())));
			}
		} else {

			if (JOptionPane.showConfirmDialog(this.gui,
					new StringBuffer("La orden de compra , ")
					.append(importacionTO.getNumeroordencompra().toString())
					.append(" ya existe.")
					.append("\n¿Desea actualizar los datos de esta orden de compra?").toString(),
					"Actualizar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {				
				actualizarFila(importacionTO, filaExistente);
			}
		}
		// Runs on every path, so the balance label shows the net result even after a refusal.
		this.gui.setJFSaldo(this.gui.getSaldoImportacion());
	}	

	/**
	 * Adds back the old peso value of row nfila and then subtracts the new one. Example: balance
	 * 100, old 300 and new 350 give 400, then 50, and the row is replaced. A replaced row is
	 * removed and appended, so it moves to the bottom. When the result is negative, both steps are
	 * undone in reverse order.
	 */
	public void actualizarFila(ContabilizacionImportacionTO importacionTO, int nfila) {		
		Vector datos = tm.data;
		String valorPesos = this.gui.jTContabilizacionImportacion.getValueByColName(nfila,
				nombeColumnas.get(6).toString());
		this.gui.setSaldoImportacion(this.gui.getSaldoImportacion()
				+ Double.parseDouble(valorPesos));
		this.gui.setSaldoImportacion(this.gui.getSaldoImportacion()
						- Double.parseDouble(importacionTO.getValorenpesos()));
		if (this.gui.getSaldoImportacion() >= 0) {
			datos.remove(nfila);			
			Vector fila = armarFilaBean(importacionTO);
			datos.add(fila);
			tm.modificarDatos(datos);
			tm.fireTableRowsInserted(0,0);			
			this.gui.jTContabilizacionImportacion.repaint();			
		} else {
			JOptionPane.showMessageDialog(this.gui, 
					new StringBuffer("Valor ingresado superó en ")
							.append(this.gui.getSaldoImportacion()).append("")
								.append(" al valor permitido").toString());
			this.gui.setSaldoImportacion(this.gui.getSaldoImportacion()
					+ Double.parseDouble(importacionTO.getValorenpesos()));
			this.gui.setSaldoImportacion(this.gui.getSaldoImportacion()
					- Double.parseDouble(valorPesos));
		}
	}

	/**
	 * The 14 elements must follow the column-name order, because armarBeanJTable and upRow read
	 * cells back by those names.
	 */
	public Vector armarFilaBean(ContabilizacionImportacionTO importacionTO) {
		
		Vector fila = new Vector();				
		fila.add(importacionTO.getId());
		fila.add(importacionTO.getItem());
		fila.add(importacionTO.getNumeroordencompra());
		fila.add(importacionTO.getNumeroir());
		fila.add(importacionTO.getValorotramoneda());
		fila.add(importacionTO.getTipomoneda());
		fila.add(importacionTO.getValorenpesos());
		fila.add(importacionTO.getDescripcion());		
		fila.add(importacionTO.getOperacion());
		fila.add(importacionTO.getEstado());
		fila.add(importacionTO.getFechaliquidacion());
		fila.add(importacionTO.getHoraliquidacion());
		fila.add(importacionTO.getUsuarioliquidacion());
		fila.add(importacionTO.getUsringresa());
					
		return fila;		
	}

	/**
	 * Compares the trimmed order with column 2 of each grid row and stops at the first match. An
	 * empty grid returns true and leaves filaExistente at -1.
	 */
	public boolean noExisteOrdenCompraDetalle(String ordenCompra) {
		this.filaExistente = -1; 
		ArrayList nombreColumnas = new ArrayList(DlloConsContabilizacionImportacion.nombreColumnas);	

		int filas = this.gui.jTContabilizacionImportacion.getRowCount();
		for (int i = 0; i < filas; i++) {
			String ocTabla = this.gui.jTContabilizacionImportacion
					.getValueByColName(i, nombreColumnas.get(2).toString()).trim();			
			if (ordenCompra.trim().equals(ocTabla)) {
				this.filaExistente = i;
				return false;
			}
		}
		return true;
	}
	
	/**
	 * With a zero balance, each grid row is rebuilt and passed to insert, which edits or inserts
	 * it depending on its item. One row's failure shows a dialog but does not stop the loop. Items
	 * queued by eliminarFila are then deleted and the queue is cleared.
	 */
	public void guardar(IntapTable jTContabilizacionImportacion){

		if(this.gui.getSaldoImportacion()== 0){
			Vector datos = tm.data;
			int nBeans = datos.size();
			for(int i=0;i<nBeans;i++){
				ContabilizacionImportacionTO bean = new ContabilizacionImportacionTO();
				bean = armarBeanJTable(i);
				insert(bean);
			}
			
			int nBeansEliminar = this.gui.getItemsEliminar().size();
			if(nBeansEliminar > 0){
				for(int i=0;i<nBeansEliminar;i++){
					delete(this.gui.getItemsEliminar().get(i).toString());
				}
				this.gui.getItemsEliminar().clear();
			}
			
		}else {
			JOptionPane.showMessageDialog(this.gui, 
					new StringBuffer("No se puede guardar, porque el saldo de importacion no es igual a cero.\nFalta ")
						.append(this.gui.getSaldoImportacion())
							.append(" por asignar.").toString(), "FALTA DINERO POR ASIGNAR", JOptionPane.WARNING_MESSAGE);
		} 
		// The reload runs in both branches, so the grid is replaced with the database rows for the
		// current import id.
		select(this.gui.jTContabilizacionImportacion);
	}	
	
	/**
	 * Reads view row fila by each of the 14 column names, so the bean mirrors one grid row.
	 */
	public ContabilizacionImportacionTO armarBeanJTable(int fila){
		ContabilizacionImportacionTO bean = new ContabilizacionImportacionTO();
		bean.setId(this.gui.jTContabilizacionImportacion.getValueByColName(fila,nombeColumnas.get(0).toString().trim()));
		bean.setItem(this.gui.jTContabilizacionImportacion.getValueByColName(fila,nombeColumnas.get(1).toString().trim()));
		bean.setNumeroordencompra(this.gui.jTContabilizacionImportacion.getValueByColName(fila,nombeColumnas.get(2).toString().trim()));
		bean.setNumeroir(this.gui.jTContabilizacionImportacion.getValueByColName(fila,nombeColumnas.get(3).toString().trim()));
		bean.setValorotramoneda(this.gui.jTContabilizacionImportacion.getValueByColName(fila,nombeColumnas.get(4).toString().trim()));
		bean.setTipomoneda(this.gui.jTContabilizacionImportacion.getValueByColName(fila,nombeColumnas.get(5).toString().trim()));
		bean.setValorenpesos(this.gui.jTContabilizacionImportacion.getValueByColName(fila,nombeColumnas.get(6).toString().trim()));
		bean.setDescripcion(this.gui.jTContabilizacionImportacion.getValueByColName(fila,nombeColumnas.get(7).toString().trim()));
		bean.setOperacion(this.gui.jTContabilizacionImportacion.getValueByColName(fila,nombeColumnas.get(8).toString().trim()));
		bean.setEstado(this.gui.jTContabilizacionImportacion.getValueByColName(fila,nombeColumnas.get(9).toString().trim()));
		bean.setFechaliquidacion(this.gui.jTContabilizacionImportacion.getValueByColName(fila,nombeColumnas.get(10).toString().trim()));
		bean.setHoraliquidacion(this.gui.jTContabilizacionImportacion.getValueByColName(fila,nombeColumnas.get(11).toString().trim()));
		bean.setUsuarioliquidacion(this.gui.jTContabilizacionImportacion.getValueByColName(fila,nombeColumnas.get(12).toString().trim()));
		bean.setUsringresa(this.gui.jTContabilizacionImportacion.getValueByColName(fila,nombeColumnas.get(13).toString().trim()));
		return bean;
	}
	
	/**
	 * Queues the selected row's item for deletion at the next guardar and removes the row from the
	 * model. The balance grows by the peso value of the object passed in, not of the removed row.
	 * With no row selected, only a warning is shown.
	 */
	public void eliminarFila(ContabilizacionImportacionTO importacionTO) {
		
		int filaSeleccionada = this.gui.jTContabilizacionImportacion.getSelectedRow();
		if(filaSeleccionada != -1){
			this.gui.itemsEliminar.add(this.gui.jTContabilizacionImportacion.getValueByColName(
					this.gui.jTContabilizacionImportacion.getSelectedRow(),
					this.gui.nombreColTablaDetalle.get(1).toString()));						
			Vector datos = tm.data;
			importacionTO.getItem();
			String valorPesos = importacionTO.getValorenpesos();			
			datos.remove(filaSeleccionada);
			this.gui.setSaldoImportacion(this.gui.getSaldoImportacion() + Double.parseDouble(valorPesos));         
			this.gui.setJFSaldo(this.gui.getSaldoImportacion());			
			tm.fireTableRowsInserted(0,0);
			this.gui.jTContabilizacionImportacion.repaint();			
			clearFields();
		}else{			
			JOptionPane.showMessageDialog(this.gui, "Seleccione alguna fila antes de eliminar.", "SELECCIONE FILA", JOptionPane.WARNING_MESSAGE);
		}		
	}
}
