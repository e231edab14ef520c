/*
 * Drives the Swing form and paged table for dispatch detail rows. The constructor picks a base
 * query from the user's select permission, loads a 50-row paged model and opens or repaints the
 * window. Selecting a row copies its columns into the form through upRow. insert, select and
 * delete then read the form back, check permissions against the menu option id and the row owner,
 * call DlloConsDsmdde and refresh the table. The first instance, created while JIFDsmdde.cont is
 * 0, is stored in VentanaPrincipal.cacheVentanas; later instances copy its connection, model,
 * sorter and window from there when found, so they share one table and form.
 */
package co.com.belnobex.mineros.inventarios.recibos.despachos.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DlloConsDsmdde;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DsmddeTO;
import co.com.belnobex.mineros.inventarios.recibos.despachos.gui.JIFDsmdde;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/*
 * La tabla lista las filas del detalle de despacho (INPFDSMDDE, alias TABLA) con
 * DlloConsDsmdde.getSQL_CONSULTA_Detalle(); lo recibido en Medellín pendiente de despachar
 * (getSQL_CONSULTA_Dsmdde) es la consulta de PanelDespachar.
 */
public class ControlJIFDsmdde implements DefaultControlForJIF{
	private String[][] parametros = null ;
	private TableSorter sorter ;
	
	private String currentDirectory = System.getProperty("user.dir");
	
	/**
	 * Paged model shared by the sorter and the window; repaintTable reloads it and previousPage
	 * and nextPage move through it.
	 */
	private ScrollableTableModelWithArrayList tm; 
	private String sql;
	private String sql2;
	
	
	DlloConsDsmdde dlloConsDsmdde = null;
	
	
	/**
	 * Window built in pintaVentana; every form method reads or writes its fields, so it must exist
	 * before clearFields, upRow or getDsmddeTO run.
	 */
	JIFDsmdde gui;

	/**
	 * Connection opened in the constructor and handed to the table model; controllers built later
	 * reuse it from the cached instance.
	 */
	public Connection conGui;
	
	private String id;
	
	private String[][] estados = null ;
	
	static Logger log; 
	  static Class controlClass;
	 
	  static {
	    // Resolves this class by name once, keeps it in controlClass and uses it to obtain the
	    // log4j logger; a missing class is rethrown as NoClassDefFoundError.
	    Class thisClass = controlClass; 
	    if (thisClass == null) {
	      try {
	        thisClass = Class
	            .forName("co.com.belnobex.mineros.inventarios.recibos.despachos.control.ControlJIFDsmdde");
	      } catch (ClassNotFoundException ce) {
	        throw new NoClassDefFoundError(ce.getMessage()); 

	      } 
	      controlClass = thisClass; 
	    } 
	    log = Logger.getLogger(thisClass);
	  }
	  
	public ControlJIFDsmdde(){
		// cont is 0 when no window is open yet, so this branch builds fresh state; otherwise the
		// state is copied from the controller cached under this class name.
		if(JIFDsmdde.cont == 0){
			
			 dlloConsDsmdde = DlloConsDsmdde.getInstance();
			 

			 // Entry 7 of the executed menu option is the id that every permission check in this
			 // class passes.
			 id =VentanaPrincipal.opcionEjecutada[7];

            try {
                 // If opening fails the stack trace is printed and construction goes on with
                 // conGui unset.
                 conGui = dlloConsDsmdde.ds.dbAS.openConGui();
            } catch (SQLException e) {
               
                e.printStackTrace();
            }
            
	       // Global select sees every row; owner select sees only rows whose USRINGRESA is the
	       // logged-in user; a user with neither gets the extra TABLA.ITEM = -10 condition.
	       if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
	          sql=dlloConsDsmdde.getSQL_CONSULTA_Detalle();
	       } else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
	          sql=dlloConsDsmdde.getSQL_CONSULTA_Detalle()+" AND USRINGRESA = "+literal(VentanaLogueo.usuario);
	       } else
	          sql=dlloConsDsmdde.getSQL_CONSULTA_Detalle()+" AND TABLA.ITEM = -10";
			    

			    tm = new ScrollableTableModelWithArrayList(conGui,sql);
			    // Rows are fetched in pages of 50, which previousPage and nextPage step through.
			    tm.setTamanoPage(50);
			 
			sorter = new TableSorter(tm);
			
			// Registered under the class name so that controllers built while the window is open
			// can find this one and share its state.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
		} else{
			// If no cached controller is found, the fields keep their default values.
			ControlJIFDsmdde ctrl=(ControlJIFDsmdde)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			
			if(ctrl!=null){
			dlloConsDsmdde=ctrl.dlloConsDsmdde;
			
			sql=ctrl.sql;
			sql2=ctrl.sql2;
			tm=ctrl.tm;
			conGui=ctrl.conGui;
			id=ctrl.id;
			gui=ctrl.gui;
			sorter=ctrl.sorter;
			currentDirectory=ctrl.currentDirectory;
			parametros=ctrl.parametros;
			}
	
		}
		// Runs in both branches: a new window is built only when cont is 0, otherwise the existing
		// one is repainted.
		pintaVentana();
	}
	/**
	 * nuevo().
	 * Permite entregar una pagina limpia par ruevo formulario
	 */
	public void nuevo(){
	     clearFields();

	}

	public void select(){


	   
	}

	public int insert(){
		
		return 0;

	} 

	public void delete(){
		

	}

	public void update(){
		

	}
	/**
	 * pintaVentana().
	 * Crea y muestra la ventana, o la repinta si ya existe  
	*/
	public void pintaVentana(){
	    
	    if(JIFDsmdde.cont==0){
			// The window receives the sorter wrapped around tm and this controller, through which
			// its actions call back into the methods below.
			gui = new JIFDsmdde(sorter,this);
			VentanaPrincipal.mostrar(false, gui); //mostrar en el desktopPan
	    } else
	    	gui.rePintar();
		
		
	}

	public void clearFields() {
gui.jTFNumdespacho.setText("");
gui.item = "";
gui.jTFNumrecibo.setText("");
gui.jTFItemrecibo.setText("");
gui.jTFNumordcpra.setText("");
gui.jTFItemordcpra.setText("");
gui.jTFTipocompra.setText("");
gui.jTFNumfactura.setText("");
gui.jTFNumremision.setText("");
gui.jTFTipoarticulo.setText("");
gui.jTFCodarticulo.setText("");
gui.jTFDescartic.setText("");
gui.jCBUnidmedida.setSelectedIndex(1);
gui.jTFCantsolicit.setText("");
gui.jTFCantrecibidmed.setText("");
gui.jTFCantdespac.setText("");
gui.jTFCantrecibbagre.setText("");
gui.jDCFecrecibmed.setDateString("");
gui.jTFHorarecibmed.setText("");
gui.jTFUsrrecibmed.setText("");
gui.jTFFecvencmto.setText("");
gui.jTFFecdespac.setText("");
gui.jTFHoradespac.setText("");
gui.jTFUsrdespac.setText("");
gui.owner = "";
// owner and id are blanked so they no longer refer to the row last loaded by upRow. The lines
// after re-enable every field, undoing a RET lock, and put the focus on the dispatch number.
gui.id = "";


	
		
		//por defecto
		restoreFields(true);
		//enfoca foco en este campo
		gui.jTFNumdespacho.requestFocus();
		
	}

	public String getId() {
		
		return null;
	}

	public void repaintTable(String ConsultaSql, JTable table) {
		
		// Replaces the model's rows with the result of the given SQL, then fires an insert event
		// so the view notices the change before the table is repainted.
		tm.insertarRenovarDatos(ConsultaSql);	
		tm.fireTableRowsInserted(0,0);
		table.repaint();

	}

	public void upRow(IntapTable table) {
		// Selected row index; each column below is read by name, converted with toString and
		// trimmed before being shown.
		int fila = table.getSelectedRow();
		

gui.jTFNumdespacho.setText((table.getValueByColName(fila,"NUMDESPACHO")).toString().trim());
// Only the ITEM read swallows errors, leaving gui.item as it was if that column cannot be read.
try{gui.item = (table.getValueByColName(fila,"ITEM")).toString().trim();}catch(Exception e){}
gui.jTFNumrecibo.setText((table.getValueByColName(fila,"NUMRECIBO")).toString().trim());
gui.jTFItemrecibo.setText((table.getValueByColName(fila,"ITEMRECIBO")).toString().trim());
gui.jTFNumordcpra.setText((table.getValueByColName(fila,"NUMORDCPRA")).toString().trim());
gui.jTFItemordcpra.setText((table.getValueByColName(fila,"ITEMORDCPRA")).toString().trim());
gui.jTFTipocompra.setText((table.getValueByColName(fila,"TIPOCOMPRA")).toString().trim());
gui.jTFNumfactura.setText((table.getValueByColName(fila,"NUMFACTURA")).toString().trim());
gui.jTFNumremision.setText((table.getValueByColName(fila,"NUMREMISION")).toString().trim());
gui.jTFTipoarticulo.setText((table.getValueByColName(fila,"TIPOARTICULO")).toString().trim());
gui.jTFCodarticulo.setText((table.getValueByColName(fila,"CODARTICULO")).toString().trim());
gui.jTFDescartic.setText((table.getValueByColName(fila,"DESCARTIC")).toString().trim());
gui.jCBUnidmedida.setSelectedItem((table.getValueByColName(fila,"UNIDMEDIDA")).toString().trim());
gui.jTFCantsolicit.setText((table.getValueByColName(fila,"CANTSOLICIT")).toString().trim());
gui.jTFCantrecibidmed.setText((table.getValueByColName(fila,"CANTRECIBIDMED")).toString().trim());
gui.jTFCantdespac.setText((table.getValueByColName(fila,"CANTDESPAC")).toString().trim());
gui.jTFCantrecibbagre.setText((table.getValueByColName(fila,"CANTRECIBBAGRE")).toString().trim());
gui.jDCFecrecibmed.setDateString((table.getValueByColName(fila,"FECRECIBMED")).toString().trim());
gui.jTFHorarecibmed.setText((table.getValueByColName(fila,"HORARECIBMED")).toString().trim());
gui.jTFUsrrecibmed.setText((table.getValueByColName(fila,"USRRECIBMED")).toString().trim());
gui.jTFFecvencmto.setText((table.getValueByColName(fila,"FECVENCMTO")).toString().trim());
gui.jTFFecdespac.setText((table.getValueByColName(fila,"FECDESPAC")).toString().trim());
gui.jTFHoradespac.setText((table.getValueByColName(fila,"HORADESPAC")).toString().trim());
gui.jTFUsrdespac.setText((table.getValueByColName(fila,"USRDESPAC")).toString().trim());

                 // The state is compared exactly after trimming, so for example 'ret' in lower
                 // case does not lock the form.
                 String estado = (table.getValueByColName(fila,"ESTADO")).toString().trim();
                 
                 //Se habilitan o deshabilitan los campos dependiendo si está en estado RET
                 restoreFields(!estado.equals("RET"));
                 // owner feeds the update and delete permission checks in insert and delete, and
                 // id keeps the dispatch number that delete uses as the key.
                 gui.owner=(table.getValueByColName(fila,"USRINGRESA")).toString().trim();
                 gui.id = gui.jTFNumdespacho.getText();
			
	}

	
	/**
	 * Enables or disables all the form fields together; clearFields always passes true, and upRow
	 * passes false only for RET rows.
	 */
	public void restoreFields(boolean option) { 

gui.jTFNumdespacho.setEnabled(option);
gui.jTFNumrecibo.setEnabled(option);
gui.jTFItemrecibo.setEnabled(option);
gui.jTFNumordcpra.setEnabled(option);
gui.jTFItemordcpra.setEnabled(option);
gui.jTFTipocompra.setEnabled(option);
gui.jTFNumfactura.setEnabled(option);
gui.jTFNumremision.setEnabled(option);
gui.jTFTipoarticulo.setEnabled(option);
gui.jTFCodarticulo.setEnabled(option);
gui.jTFDescartic.setEnabled(option);
gui.jCBUnidmedida.setEnabled(option);
gui.jTFCantsolicit.setEnabled(option);
gui.jTFCantrecibidmed.setEnabled(option);
gui.jTFCantdespac.setEnabled(option);
gui.jTFCantrecibbagre.setEnabled(option);
gui.jDCFecrecibmed.setEnabled(option);
gui.jTFHorarecibmed.setEnabled(option);
gui.jTFUsrrecibmed.setEnabled(option);
gui.jTFFecvencmto.setEnabled(option);
gui.jTFFecdespac.setEnabled(option);
gui.jTFHoradespac.setEnabled(option);
gui.jTFUsrdespac.setEnabled(option);

		
	}

	/**
	 * Paging delegates to tm, moving by the 50-row page size set in the constructor.
	 */
	public void previousPage() {
		tm.previousPage();
		
	}
	public void nextPage() {
		tm.nextPage();
		
	}
	
	public void upRow(JTable table){
		
	}
	/**
	 * Copies the form as typed into a transfer object, with the date taken from the chooser's
	 * getDateyyyymmddhhmmss000000 string. item is concatenated with an empty string, so a null
	 * item becomes the text "null".
	 */
	public DsmddeTO getDsmddeTO(){
		DsmddeTO datosTO = new DsmddeTO();

		datosTO.setItem(gui.item + "");
		datosTO.setNumdespacho(gui.jTFNumdespacho.getText());
		datosTO.setNumrecibo(gui.jTFNumrecibo.getText());
		datosTO.setItemrecibo(gui.jTFItemrecibo.getText());
		datosTO.setNumordcpra(gui.jTFNumordcpra.getText());
		datosTO.setItemordcpra(gui.jTFItemordcpra.getText());
		datosTO.setTipocompra(gui.jTFTipocompra.getText());
		datosTO.setNumfactura(gui.jTFNumfactura.getText());
		datosTO.setNumremision(gui.jTFNumremision.getText());
		datosTO.setTipoarticulo(gui.jTFTipoarticulo.getText());
		datosTO.setCodarticulo(gui.jTFCodarticulo.getText());
		datosTO.setDescartic(gui.jTFDescartic.getText());
		datosTO.setUnidmedida(gui.jCBUnidmedida.getSelectedItem().toString());
		datosTO.setCantsolicit(gui.jTFCantsolicit.getText());
		datosTO.setCantrecibidmed(gui.jTFCantrecibidmed.getText());
		datosTO.setCantdespac(gui.jTFCantdespac.getText());
		datosTO.setCantrecibbagre(gui.jTFCantrecibbagre.getText());
		datosTO.setFecrecibmed(gui.jDCFecrecibmed.getDateyyyymmddhhmmss000000());
		datosTO.setHorarecibmed(gui.jTFHorarecibmed.getText());
		datosTO.setUsrrecibmed(gui.jTFUsrrecibmed.getText());
		datosTO.setFecvencmto(gui.jTFFecvencmto.getText());
		datosTO.setFecdespac(gui.jTFFecdespac.getText());
		datosTO.setHoradespac(gui.jTFHoradespac.getText());
		datosTO.setUsrdespac(gui.jTFUsrdespac.getText());
		
		
		return datosTO;
	}
	/**
	 * Saves the form. A non-empty gui.item (the key upRow loads) means an edit, which requires
	 * update permission on gui.owner. An empty one means an insert, which requires insert
	 * permission. Returns 0 on success and 1 after a database error.
	 */
	public int insert(IntapTable jTDsmdde){
		// Stays 0 when a permission is denied, so the form is still cleared and the table
		// requeried in that case.
		int i = 0;
		
		try{
			
			// Example: after upRow loads item 3 this edits that row; after nuevo has set item to
			// an empty string it inserts.
			if( gui.item != null  && gui.item.length() >0){
				//como la llave tiene un dato lo que significa que no es nuevo, se debe editar
				if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner)){
				   dlloConsDsmdde.editar(getDsmddeTO());
				}else{
				  JOptionPane.showMessageDialog(gui,
					               "No tiene permisos para editar este registro",
					               "Requiere Autorización",
					               JOptionPane.WARNING_MESSAGE);	
				}
			} else{
				//como la llave no tiene nada lo planticado es un nuevo dato que se debe insertar
				//solo con permiso de insert
				if(VentanaPrincipal.permisos.validateInsert(id)){
						dlloConsDsmdde.insertar(getDsmddeTO());
				}else{
				  JOptionPane.showMessageDialog(gui,
					               "No tiene permisos para ingresar datos",
					               "Requiere Autorización",
					               JOptionPane.WARNING_MESSAGE);	
				}
			}

		
		 } catch(SQLException ex){
			 // Code -803 gets the duplicate-key message shown; every other SQL error gets a
			 // generic dialog and a stack trace. Both return 1 and skip the refresh.
			 if (ex.getErrorCode() == -803) { 
				  JOptionPane.showMessageDialog(gui,
						  			    "Ya existe un(a) Dsmdde para el código ingresado, por favor elija otro(a)");
				  i = 1;
			} else{
				    JOptionPane.showMessageDialog(gui,
	                              "Ha ocurrido un error con la Base de datos ", 
	  			    			  "Error con la Base de Datos",
	  			    			  JOptionPane.ERROR_MESSAGE);
					ex.printStackTrace();
					i = 1;
			}
			 
		}
		
		// nuevo empties the text fields but selects combo index 1, so the refresh that follows is
		// still filtered by that unit when its text is not empty.
		if(i==0){
			nuevo();
			select(jTDsmdde);
		}
		return i;
		
	}
	public void select(IntapTable jTDsmdde) {
			   // Collects one AND condition per filled field; each one starts with AND, so the
			   // base query it is appended to must already carry a WHERE clause.
			   StringBuffer searchCriteria=new StringBuffer("");
			   
if(gui.jTFNumdespacho.getText().length()>0){
// numero leaves numeric text bare and quotes anything else, so 12 gives NUMDESPACHO = 12 while 12a
// gives NUMDESPACHO = '12a'.
searchCriteria.append(new StringBuffer(" AND NUMDESPACHO = ").append(numero(gui.jTFNumdespacho.getText())).toString());
}if(gui.jTFNumrecibo.getText().length()>0){
searchCriteria.append(new StringBuffer(" AND NUMRECIBO = ").append(numero(gui.jTFNumrecibo.getText())).toString());
}if(gui.jTFItemrecibo.getText().length()>0){
searchCriteria.append(new StringBuffer(" AND ITEMRECIBO = ").append(numero(gui.jTFItemrecibo.getText())).toString());
}if(gui.jTFNumordcpra.getText().length()>0){
searchCriteria.append(new StringBuffer(" AND NUMORDCPRA = ").append(numero(gui.jTFNumordcpra.getText())).toString());
}if(gui.jTFItemordcpra.getText().length()>0){
searchCriteria.append(new StringBuffer(" AND ITEMORDCPRA = ").append(numero(gui.jTFItemordcpra.getText())).toString());
}if(gui.jTFTipocompra.getText().length() > 0){
// LIKE takes the text as typed and literal adds no wildcards, so unless the user types a % it
// matches only the exact trimmed value.
searchCriteria.append(new StringBuffer(" AND TRIM(TIPOCOMPRA) LIKE ").append(literal(gui.jTFTipocompra.getText())).toString());
}if(gui.jTFNumfactura.getText().length() > 0){
searchCriteria.append(new StringBuffer(" AND NUMFACTURA = ").append(literal(gui.jTFNumfactura.getText())).append(" ").toString());
}if(gui.jTFNumremision.getText().length() > 0){
searchCriteria.append(new StringBuffer(" AND NUMREMISION = ").append(literal(gui.jTFNumremision.getText())).append(" ").toString());
}if(gui.jTFTipoarticulo.getText().length() > 0){
searchCriteria.append(new StringBuffer(" AND TRIM(TIPOARTICULO) LIKE ").append(literal(gui.jTFTipoarticulo.getText())).toString());
}if(gui.jTFCodarticulo.getText().length()>0){
searchCriteria.append(new StringBuffer(" AND CODARTICULO = ").append(numero(gui.jTFCodarticulo.getText())).toString());
}if(gui.jTFDescartic.getText().length() > 0){
// Both sides are upper-cased, so the description search ignores case; USRRECIBMED and USRDESPAC
// below work the same way. The unit condition that follows is always added: the selected text when
// it is not empty, otherwise a COALESCE LIKE '%' test that also matches null units.
searchCriteria.append(new StringBuffer(" AND UPPER(DESCARTIC) LIKE ").append(literal(gui.jTFDescartic.getText().toUpperCase())).toString());
}searchCriteria.append(gui.jCBUnidmedida.getSelectedItem().toString().length() > 0 ?
					   new StringBuffer(" AND UNIDMEDIDA LIKE ").append(literal(gui.jCBUnidmedida.getSelectedItem().toString().toUpperCase())).toString() :
					   " AND COALESCE(UNIDMEDIDA, '') LIKE '%'");
if(gui.jTFCantsolicit.getText().length()>0){
searchCriteria.append(new StringBuffer(" AND CANTSOLICIT = ").append(numero(gui.jTFCantsolicit.getText())).toString());
}if(gui.jTFCantrecibidmed.getText().length()>0){
searchCriteria.append(new StringBuffer(" AND CANTRECIBIDMED = ").append(numero(gui.jTFCantrecibidmed.getText())).toString());
}if(gui.jTFCantdespac.getText().length()>0){
searchCriteria.append(new StringBuffer(" AND CANTDESPAC = ").append(numero(gui.jTFCantdespac.getText())).toString());
}if(gui.jTFCantrecibbagre.getText().length()>0){
// After this, the receipt date is compared by day only when the chooser returns a non-empty
// string; otherwise a match-all COALESCE test is added.
searchCriteria.append(new StringBuffer(" AND CANTRECIBBAGRE = ").append(numero(gui.jTFCantrecibbagre.getText())).toString());
}searchCriteria.append(gui.jDCFecrecibmed.getDateyyyymmddhhmmss000000().length() > 0 ?
					   new StringBuffer(" AND CAST(FECRECIBMED AS DATE) = CAST(").append(literal(gui.jDCFecrecibmed.getDateyyyymmddhhmmss000000())).append(" AS DATE) ").toString() :
					   " AND COALESCE(CAST(FECRECIBMED AS VARCHAR(10)), '') LIKE '%'");
gui.jTFHorarecibmed.getText().length();
if(gui.jTFUsrrecibmed.getText().length() > 0){
searchCriteria.append(new StringBuffer(" AND UPPER(USRRECIBMED) LIKE ").append(literal(gui.jTFUsrrecibmed.getText().toUpperCase())).toString());
}if(gui.jTFFecvencmto.getText().length() > 0){
searchCriteria.append(new StringBuffer(" AND FECVENCMTO LIKE ").append(literal(gui.jTFFecvencmto.getText())).toString());
}if(gui.jTFFecdespac.getText().length() > 0){
searchCriteria.append(new StringBuffer(" AND FECDESPAC LIKE ").append(literal(gui.jTFFecdespac.getText())).toString());
}gui.jTFHoradespac.getText().length();
if(gui.jTFUsrdespac.getText().length() > 0){
searchCriteria.append(new StringBuffer(" AND UPPER(USRDESPAC) LIKE ").append(literal(gui.jTFUsrdespac.getText().toUpperCase())).toString());
}
   	   
				// The same three permission levels as in the constructor choose the base query.
				// The criteria are appended only for the first two, and the sql field is
				// overwritten on each call.
				if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
					sql=dlloConsDsmdde.getSQL_CONSULTA_Detalle();
					this.repaintTable(new StringBuffer(sql).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(),jTDsmdde);
				} else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
					sql=dlloConsDsmdde.getSQL_CONSULTA_Detalle()+" AND TABLA.USRINGRESA = "+literal(VentanaLogueo.usuario);
					this.repaintTable(new StringBuffer(sql).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(),jTDsmdde);
				} else {
					// A user without select permission gets the restricted query without the
					// criteria, followed by a warning.
					sql=dlloConsDsmdde.getSQL_CONSULTA_Detalle()+" AND TABLA.ITEM = -10";
					this.repaintTable(sql,jTDsmdde);
				  JOptionPane.showMessageDialog(gui,
					               "No tiene permisos para consultar estos registros",
					               "Requiere Autorización",
					               JOptionPane.WARNING_MESSAGE);	
				}
		
		
	}
	public void delete(IntapTable jTDsmdde) {
		// Deleting requires delete permission on the record owner. The row is identified by
		// the dispatch number upRow keeps in gui.id plus item.
		if(VentanaPrincipal.permisos.validateDelete(id,gui.owner)){
		try {
			// On success the form is cleared and the table requeried; on any SQL error the form
			// keeps its values.
			dlloConsDsmdde.eliminar(gui.id,gui.item);
			nuevo();
			this.select(jTDsmdde);
		} catch (SQLException ex) {
			// Code -532 gets the related-data dialog; other codes only print the stack trace, with
			// no dialog.
			if (ex.getErrorCode() == -532) { //chequea que el error sea de tipo -532
				JOptionPane.showMessageDialog(gui,
			      "No puede borrar este {} porque esta relacionado a un {}\n" +
			       "Borre primero la relación antes de continuar",
			       "Datos Relacionados",
			       JOptionPane.WARNING_MESSAGE);
			 }
			ex.printStackTrace();
		}

		}else{
			  JOptionPane.showMessageDialog(gui,
				               "No tiene permisos para eliminar este registro",
				               "Requiere Autorización",
				               JOptionPane.WARNING_MESSAGE);			
		}
	}
	
	
	
	public void informOperationToAdmin(String msg) {
		
		
		
	}
	private static String literal(String valor) {
		// Wraps text in single quotes and doubles any embedded quote, so it's becomes 'it''s'.
		return "'" + valor.replace("'", "''") + "'";
	}

	private static String numero(String valor) {
		String v = valor.trim();
		// Accepts signed decimals and exponent forms such as -3.5, .5 or 2E3 after trimming and
		// returns them unquoted; anything else goes through literal untrimmed.
		return v.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?") ? v : literal(valor);
	}

	public ComboModelForComboBoxNColumns cargarEstados(){
		// Each call builds a new combo model over the rows that getParametrosEstado returns.
		return new ComboModelForComboBoxNColumns(dlloConsDsmdde.ds.getParametrosEstado());
	}
	
	public ComboModelForComboBoxNColumns cargarUnidmedida(){
		String[][] values = new String[][] {{"DT1", "Dato 1"},
                    {"DT2", "Dato2"}}; 
		return new ComboModelForComboBoxNColumns(values);
	}
	
	
	}
