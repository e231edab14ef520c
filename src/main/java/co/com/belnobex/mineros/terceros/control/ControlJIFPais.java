/*
 * Drives a country maintenance window. On first opening (JIFPais.cont is 0) it gets the country
 * query singleton, opens a GUI connection and builds a 50-row paged table model. The model's query
 * is narrowed by the user's read permission, wrapped in a sorter, and the controller caches itself
 * in VentanaPrincipal.cacheVentanas. Later constructions instead copy their state from the cached
 * controller, so both share one model, connection and window. Form actions check permissions, call
 * the query helper and, on success, clear the form and rerun the filtered query into the shared
 * model, which upRow reads back into the form.
 */
package co.com.belnobex.mineros.terceros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.terceros.DesarrolloConsultasPaises;
import co.com.belnobex.mineros.terceros.gui.JIFPais;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class ControlJIFPais implements DefaultControlForJIF{


		
	
	
	
	
	
	private TableSorter sorter;



	private String currentDirectory= System.getProperty("user.dir");
	
	/**
	 * Page model shared by the sorter, the window and any controller copied from the cache;
	 * repaintTable and the paging methods all act on it.
	 */
	private ScrollableTableModelWithArrayList tm;
	
	

	
	private String mensagesBonificacion = "" ;



	/**
	 * Base query for the current user's permission; the constructor and select rebuild it each
	 * time.
	 */
	private String sql;
	
	private String sql2;
	//instancia de la clase que maneja la conexion

	
	DesarrolloConsultasPaises dcPais = null;
	

	
	JIFPais gui;
	public Connection conGui ;
	
	/**
	 * Option key read from VentanaPrincipal.opcionEjecutada[7] and passed to every permission
	 * check.
	 */
	private String id;
	
	public ControlJIFPais (){
		

			// Zero means no country window is open yet, so state is built here; otherwise the
			// controller cached under "ControlJIFPais" is reused.
			if(JIFPais.cont == 0){
				

				dcPais = DesarrolloConsultasPaises.getInstance();
				
				id = VentanaPrincipal.opcionEjecutada[7];

				
						
					try {
						conGui = dcPais.ds.dbAS.openConGui();
						
					} catch (SQLException e) {
						
						e.printStackTrace();
						JOptionPane.showMessageDialog(null, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
						// Returning here skips caching and pintaVentana, so no window opens after
						// a connection failure.
						return;

					}	

					// Global read gets every row, owner read adds a USRINGRESA filter for the
					// logged user, and with neither an ID = -10 condition is appended.
					if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
							
							sql = dcPais.getSQL_COSULTA_PAIS();
												
							tm = new ScrollableTableModelWithArrayList(conGui,sql);
							

							tm.setTamanoPage(50);
							
							sorter = new TableSorter(tm);
							
						}
					else{
						if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
							
							sql =  dcPais.getSQL_COSULTA_PAIS()+" AND USRINGRESA = '" +VentanaLogueo.usuario+"'";
							
							

							tm = new ScrollableTableModelWithArrayList(conGui,sql);
							
							tm.setTamanoPage(50);

							sorter = new TableSorter(tm);
							
							
						}
							
						else {
							sql = dcPais.getSQL_COSULTA_PAIS() + " AND ID = -10";					

							tm = new ScrollableTableModelWithArrayList(conGui,sql);
							
							tm.setTamanoPage(50);
							
							sorter = new TableSorter(tm);
							
						}
					}
					
					
					
					// Cached so that constructions made while the window is open copy these fields
					// instead of opening another connection.
					VentanaPrincipal.cacheVentanas.put("ControlJIFPais",this);
	
			}
			else{
				ControlJIFPais ctrlP = (ControlJIFPais)VentanaPrincipal.cacheVentanas.get("ControlJIFPais");
				
				if (ctrlP!=null) {
					
					// Copying the references, not rebuilding them, keeps this controller and the
					// cached one on the same model, connection and window.
					dcPais = ctrlP.dcPais;
					sql = ctrlP.sql;
					sql2 = ctrlP.sql2;
					tm = ctrlP.tm;
					conGui = ctrlP.conGui;
					id = ctrlP.id;
					gui = ctrlP.gui;
					sorter = ctrlP.sorter;
					currentDirectory = ctrlP.currentDirectory;
					
					
					}
			}
			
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
		


			
			// The same counter decides whether to build a new window around the sorter or repaint
			// the existing one.
			if(JIFPais.cont == 0){
				
				gui = new JIFPais (sorter,this);
	
				VentanaPrincipal.mostrar(false,gui);
			}else
				gui.rePintar();
			
			
	}
	
	





	@Override
	public void clearFields() {


		// Blanking the hidden id makes the next insert(IntapTable) add a new country instead of
		// editing.
		gui.jIdPais = "";
	
		gui.jTFNombre.setText("");
		
		gui.jTFCod.setText("");

		gui.jTFOwner ="";
		
		gui.jTFCod.requestFocus();
	}



	@Override
	public String getId() {
		return null;
	}



	@Override
	public void repaintTable(String ConsultaSql, JTable table) {
		
		
		tm.insertarRenovarDatos(ConsultaSql);
		
		// Reloads the model with the given query, then signals the table so it redraws the new
		// rows.
		tm.fireTableRowsInserted(0, 0);
		

		
		table.repaint();
		
		
	}



	@Override
	public void upRow(IntapTable table) {
		
		

		int fila = table.getSelectedRow();
		
		
		// The hidden id and owner copied here drive the edit and delete permission checks later.
		gui.jIdPais = table.getValueByColName(fila,"ID").toString().trim();
		
		gui.jTFCod.setText(table.getValueByColName(fila,"COD. PAIS").toString().trim());
		
		gui.jTFNombre.setText(table.getValueByColName(fila,"PAIS").toString().trim());
		
		gui.jTFOwner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
		
		
		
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
	public int insert(IntapTable jTPais) {

		 int i = 0;
		 
			 
			 try {
						
		    	
		    	// A loaded id means the form holds an existing row, so it is edited with update
		    	// permission checked against that row's owner; otherwise a new row is inserted.
		    	if (gui.jIdPais!= null && gui.jIdPais.length()>0){
		    		
		    		
		    		
		    		
		    		if (VentanaPrincipal.permisos.validateUpdate(id,gui.jTFOwner))
		    	
		    			
		    			dcPais.editar(gui.jIdPais,gui.jTFCod.getText(), gui.jTFNombre.getText());
			    		

		    		else{
		    			
		    			JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);
		    			
		    		}
		    		
		    		
		    		
		    	}else{
		    			    		
		    		
		        	if (VentanaPrincipal.permisos.validateInsert(id)){
		        		
		        		dcPais.inserta( gui.jTFCod.getText(), gui.jTFNombre.getText());
		
		        		
		        	}
		        	
		        		
		        			else{
		        			
		        							        	
		        		JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);

		        			}
		        	
		    		
		    	}	
		    				    	

	        	
		        	} catch (SQLException e) {		        				        		
		        		
		        		
		        		// -803: clave duplicada
		        		if(e.getErrorCode()==-803) {
		        		
		        			
		        			JOptionPane.showMessageDialog(gui, "Ya existe un pa\u00eds con el c\u00f3digo ingresado, por favor elija otro");
		        			// i = 1 is returned as failure and also skips the clear-and-refresh
		        			// below.
		        			i=1;
		        			
		        		}
		        		else {
		        			
		        			JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
		        			e.printStackTrace();
		        			i=1;


		        		}
		        		
			        		
		        	}

		    	
		    	// i stays 0 when a permission dialog was shown, so the form is still cleared and
		    	// the table refreshed in that case.
		    	if (i==0){
		    					    
					nuevo();
					
					select(jTPais);
					
		    		
		    	}
		    	
		    	
		    	return i;

	}



	@Override
	public void select(IntapTable jTPais) {
		
		
		// The name is uppercased, single quotes are doubled and it is wrapped in %; "col" gives
		// pais LIKE '%COL%', while an empty name gives pais LIKE '%'. condicionCodigo then appends
		// the code filter.
		String sql3 = ((new StringBuffer (" pais LIKE '" + ((gui.jTFNombre.getText().length()>0)? "%"+ gui.jTFNombre.getText().toUpperCase().replace("'", "''") +"%'" : "%'" ) + 
								
				condicionCodigo("CODPAIS", gui.jTFCod.getText())
		    	))).toString();
								
     		
        	if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
        		
            	sql = dcPais.getSQL_COSULTA_PAIS();
				repaintTable(sql + " and "+ sql3 , jTPais);
        		
        	}
        	
        	else 
        		if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
        			
        			sql = dcPais.getSQL_COSULTA_PAIS() + " AND USRINGRESA = '"+VentanaLogueo.usuario+"'";               		
        			repaintTable(sql + " and "+ sql3 , jTPais);
        			
        		}else {
        			// Without any read permission, only the ID = -10 query runs, with no form
        			// filter, and a warning is shown.
        			sql = dcPais.getSQL_COSULTA_PAIS() + " and ID = -10";  			
        			repaintTable(sql, jTPais);
        			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);

        		}
		
	}



	@Override
	public void delete(IntapTable jTPais) {
		
		
		
		// Permission is checked against the owner of the row last loaded by upRow.
		if (VentanaPrincipal.permisos.validateDelete(id, gui.jTFOwner)){
		
			
			try {
				dcPais.eliminar(gui.jIdPais);
				nuevo();					
				select(jTPais);
	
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


	/**
	 * Blank or null text returns "" so no code filter applies. Numeric text is normalised through
	 * BigDecimal, so " 057 " gives " AND CODPAIS = 57 ". Non-numeric text gives " AND 1 = 0 ",
	 * which matches no rows.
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
