/*
 * Drives the city maintenance window: it builds a paged, sortable query model whose SQL depends on
 * the user's select permissions, then opens or repaints the window. On the first open
 * (JIFCiudad.cont is zero) it opens a database connection, builds the model and registers itself
 * in VentanaPrincipal.cacheVentanas, and later instances copy their state from that cached
 * controller. insert(IntapTable) edits or inserts depending on whether gui.idCiudad is set. A
 * successful save or delete clears the form and reruns select, which filters by the name, code and
 * country typed in the form.
 */
package co.com.belnobex.mineros.terceros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.terceros.DesarrolloConsultasCiudades;
import co.com.belnobex.mineros.terceros.gui.JIFCiudad;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class ControlJIFCiudad implements DefaultControlForJIF{

	
	

	
	/**
	 * Country combo data, loaded lazily by cargarParaemtros; null means not loaded yet, and a 1x1
	 * array holding "" marks a failed load.
	 */
	private String[][] parametros = null;



	
	private TableSorter sorter;



	private String currentDirectory= System.getProperty("user.dir");
	
	/**
	 * Paged model bound to conGui; the constructor sets the page size to 50, and repaintTable
	 * swaps its query.
	 */
	private ScrollableTableModelWithArrayList tm;
	
	
	private String mensagesBonificacion = "" ;



	private String sql;
	
	private String sql2;
	//instancia de la clase que maneja la conexion

	
	DesarrolloConsultasCiudades dcCiudad = null;
	

	
	JIFCiudad gui;
	public Connection conGui ;
	
	/**
	 * Option key from VentanaPrincipal.opcionEjecutada[7], passed to every permission check.
	 */
	private String id;
	
	public ControlJIFCiudad (){
		

			if(JIFCiudad.cont == 0){
				
				dcCiudad = DesarrolloConsultasCiudades.getInstance();
				
				id = VentanaPrincipal.opcionEjecutada[7];

				
						
					try {
						// On failure the constructor returns before caching itself or painting the
						// window, so tm and sorter stay null.
						conGui = dcCiudad.ds.dbAS.openConGui();
						
					} catch (SQLException e) {
						
						e.printStackTrace();
						JOptionPane.showMessageDialog(null, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
						return;


					}	

					// Global select sees all rows, owner select only rows whose USRINGRESA is the
					// logged user, and anyone else gets the base query narrowed by a fixed ID
					// condition.
					if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
							
							sql = dcCiudad.getSQL_CONSULTA_CIUDAD();
												
							tm = new ScrollableTableModelWithArrayList(conGui,sql);
							

							tm.setTamanoPage(50);
							
							sorter = new TableSorter(tm);
							
						}
					else{
						if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
							
							sql =  dcCiudad.getSQL_CONSULTA_CIUDAD() +" AND C.USRINGRESA = '" +VentanaLogueo.usuario+"'";
							
							

							tm = new ScrollableTableModelWithArrayList(conGui,sql);
							
							tm.setTamanoPage(50);

							sorter = new TableSorter(tm);
							
							
						}
							
						else {
							sql = dcCiudad.getSQL_CONSULTA_CIUDAD() + " AND C.ID = -10";					

							tm = new ScrollableTableModelWithArrayList(conGui,sql);
							
							tm.setTamanoPage(50);
							
							sorter = new TableSorter(tm);
							
						}
					}
					
					
					
					// Registered so that a later open with a nonzero counter reuses this
					// connection, model and window.
					VentanaPrincipal.cacheVentanas.put("ControlJIFCiudad",this);
	
			}
			else{
				ControlJIFCiudad ctrl = (ControlJIFCiudad)VentanaPrincipal.cacheVentanas.get("ControlJIFCiudad");
				
				if (ctrl!=null) {
					
					dcCiudad = ctrl.dcCiudad;
					sql = ctrl.sql;
					sql2 = ctrl.sql2;
					tm = ctrl.tm;
					conGui = ctrl.conGui;
					id = ctrl.id;
					gui = ctrl.gui;
					sorter = ctrl.sorter;
					currentDirectory = ctrl.currentDirectory;
					parametros = ctrl.parametros;
					
					
					}
			}
			
			// Runs in both branches; it creates the window only when the counter is zero.
			pintaVentana();	
	}

	

	public void  nuevo(){
	
					
				clearFields();
	}
	
	public void select(){
		
		
					
		
	}
	
	public int insert(){		
		int r = 0;
				
		 
		return r;
	}
		
	public void delete (){
		
		
		
	}
	
	public void update(){
		
		
		
	}
	
	public void  pintaVentana(){
		

			
			if(JIFCiudad.cont == 0){
				
				// The window is built around the sorter, so it shows the model prepared in the
				// constructor.
				gui = new JIFCiudad (sorter,this);
	
				VentanaPrincipal.mostrar(false,gui);
				
			}else
				gui.rePintar();
			
			
	}
	
	





	@Override
	public void clearFields() {


		// An empty idCiudad switches the next insert(IntapTable) call from editing to inserting.
		gui.idCiudad = "";
	
		gui.jTFNombre.setText("");
		
		gui.jTFCod.setText("");
		// Index -1 leaves no country selected, so select adds no country filter.
		gui.jCBPais.setSelectedIndex(-1);

		gui.jTFOwner ="";
		
		gui.jTFCod.requestFocus();
	}



	@Override
	public String getId() {
		return null;
	}



	@Override
	public void repaintTable(String ConsultaSql, JTable table) {
		
		
		// Reloads the model with the new SQL; the row event on row 0 makes the table notice the
		// new data.
		tm.insertarRenovarDatos(ConsultaSql);
		
		tm.fireTableRowsInserted(0, 0);
		

		
		table.repaint();
		
		
	}



	@Override
	public void upRow(IntapTable table) {
		
		

		// Reads the selected row by column header, and setting idCiudad makes the next save an
		// edit of that row.
		int fila = table.getSelectedRow();
		
		
		gui.idCiudad = table.getValueByColName(fila,"ID").toString().trim();
		
		gui.jTFCod.setText(table.getValueByColName(fila,"COD. CIUDAD").toString().trim());
		
		gui.jTFNombre.setText(table.getValueByColName(fila,"CIUDAD").toString().trim());
		

		
		
		gui.jCBPais.setSelectedItem(table.getValueByColName(fila,"PAIS").toString().trim());
		
		
		
		
	}



	@Override
	public void previousPage() {

		tm.previousPage();
		
	}



	@Override
	public void nextPage() {

		tm.nextPage();
		
	}



	@Override
	public int insert(IntapTable jTCiudad) {

		 // Result is 0 on success and 1 after a SQLException; a permission warning still leaves 0,
		 // so the form is cleared and reselected.
		 int i = 0;
		 
			 
			 try {
						
		    	
		    	if (gui.idCiudad!= null && gui.idCiudad.length()>0){
		    		
		    		
		    		
		    		
		    		// Editing is checked against the record owner in jTFOwner, while inserting
		    		// below is checked only against the option id.
		    		if (VentanaPrincipal.permisos.validateUpdate(id,gui.jTFOwner))
		    	
		    			
		    			dcCiudad.editar(gui.idCiudad,gui.jTFCod.getText(), gui.jTFNombre.getText(), gui.jCBPais.getSelectedItemHiddenData(0));
			    		

		    		else{
		    			
		    			JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);
		    			
		    		}
		    		
		    	
		    		
		    	}else{
		    			    		
		    		
		        	if (VentanaPrincipal.permisos.validateInsert(id)){
		        		
		        		dcCiudad.inserta( gui.jTFCod.getText(), gui.jTFNombre.getText(), gui.jCBPais.getSelectedItemHiddenData(0));

		        		
		        	}
		        	
		        		
		        			else{
		        			
		        							        	
		        		JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);

		        			}
		        	
		    		
		    	}	
		    				    	

	        	
		        	} catch (SQLException e) {		        				        		
		        		
		        		
		        		// -803: clave duplicada
		        		if(e.getErrorCode()==-803) {
		        		
		        			
		        			JOptionPane.showMessageDialog(gui, "Ya existe un pa\u00eds con el c\u00f3digo ingresado, por favor elija otro");
		        			i=1;
		        			
		        		}
		        		else {
		        			
		        			JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
		        			e.printStackTrace();
		        			i=1;


		        		}
		        		
			        		
		        	}

		    	
		    	// Clear and refresh only when no database error occurred, so the user's input
		    	// stays for correction.
		    	if (i==0){
		    					    
					nuevo();
					
					select(jTCiudad);
					
		    		
		    	}
		    	
		    	
		    	return i;

	}



	@Override
	public void select(IntapTable jTCiudad) {
		
		Object paisSel = gui.jCBPais.getSelectedItem();
		String pais = paisSel != null ? paisSel.toString() : null;
		
		
		// The name is uppercased and single quotes are doubled, for example bo'g gives C.ciudad
		// LIKE '%BO''G%'; an empty name gives LIKE '%'. The code condition comes from
		// condicionCodigo, and a country adds a substring LIKE on P.PAIS.
		String sql3 = ((new StringBuffer (" C.ciudad LIKE '" + ((gui.jTFNombre.getText().length()>0)? "%"+ gui.jTFNombre.getText().toUpperCase().replace("'", "''") +"%'" : "%'" ) + 
				condicionCodigo("C.CODCIUDAD", gui.jTFCod.getText()) +
		    	" "  +	
		    	((pais != null && pais.trim().length()>0) ?  " AND P.PAIS LIKE '%" + pais.replace("'", "''") + "%' " : "")	
		    	))).toString();
								
				
		
        	// Uses the same three permission levels as the constructor, appending the form filter
        	// after " and ".
        	if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
        		
            	sql = dcCiudad.getSQL_CONSULTA_CIUDAD();
				repaintTable(sql+ " and " +sql3 , jTCiudad);
        		
        	}
        	
        	else 
        		if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
        			
        			sql = dcCiudad.getSQL_CONSULTA_CIUDAD() + " where C.USRINGRESA = '"+VentanaLogueo.usuario+"'";
        			
        			repaintTable(sql+ " and " +sql3 , jTCiudad);

        			
        		}else {
        			// Without permission the form filter is ignored, the table is reloaded with
        			// the fixed ID condition, and a warning is shown.
        			sql = dcCiudad.getSQL_CONSULTA_CIUDAD() + " where C.ID = -10";  			
        			repaintTable(sql, jTCiudad);
        			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);

        		}
		
	}



	@Override
	public void delete(IntapTable jTCiudad) {
		
		
		
		// Deletion is checked against the record owner. On success the form is cleared and the
		// table requeried; every SQLException is printed, but only the reference error gets a
		// message.
		if (VentanaPrincipal.permisos.validateDelete(id, gui.jTFOwner)){
		
			
			try {
				dcCiudad.eliminar(gui.idCiudad);
				nuevo();					
				select(jTCiudad);
	
			} catch (SQLException e) {
				
				// -532: el registro esta referenciado por otra tabla
				if (e.getErrorCode()==-532){
					
					JOptionPane.showMessageDialog(gui, "No puede borrar este Pa\u00eds porque esta relacionado a un Departamento"
							+ "\nBorre primero la relaci\u00f3n antes de continuar",
							"Datos Relacionados",
							JOptionPane.WARNING_MESSAGE);


				}
				e.printStackTrace();
			}
	        	

			
		
		}else			
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);

		
		
	}



	@Override
	public void upRow(JTable table) {
		
	}



	@Override
	public void informOperationToAdmin(String msg) {
		
	}
	
public ComboModelForComboBoxNColumns cargarParaemtros() {
		
		
		if (parametros == null ){
			
			// The marker is set before the query, so if getParametrosPais throws, the marker stays
			// and later calls do not retry.
			parametros = new String[1][1]; parametros[0][0] ="";
				
			try {
				
				parametros = dcCiudad.getParametrosPais();
				
				
			} catch (SQLException e) {
				
				Mensajes.problemasConReplica(gui, "No se cargaron las varables\ndebido a un error con la conexi\u00f3n a la base de datos");
				
				e.printStackTrace();
				
			}	
			
		} 
		
		ComboModelForComboBoxNColumns combox = null;
		
		// When the marker is still there the caller gets null instead of a combo model.
		if (parametros[0][0] == ""){
			 
			 combox = null;
			
			
		}else
			 combox = new ComboModelForComboBoxNColumns(parametros,false,true);
		
		
		
		 return combox;
		
	}



	public String sqlPaises() {

		return dcCiudad.getSqlPaises();
		
		
	}


	/**
	 * Builds an equality condition on a numeric code. An empty or blank text adds nothing; "  0120
	 * " gives " AND C.CODCIUDAD = 120 " after BigDecimal normalizes it; text that is not a number,
	 * such as "12a", gives " AND 1 = 0 " so no row matches.
	 */
	private static String condicionCodigo(String columna, String texto) {
		if (texto == null || texto.trim().length() == 0) {
			return "";
		}
		try {
			return " AND " + columna + " = " + new BigDecimal(texto.trim()).toPlainString() + " ";
		} catch (NumberFormatException e) {
			return " AND 1 = 0 ";
		}
	}





	

}
