/*
 * Backs the tire maintenance window: it builds a paged, sortable table of tire records, fills the
 * form from a selected row, and runs edit and delete through `DesarrolloConsultasTire` after
 * permission checks. When `JIFTire.cont` is zero, the constructor opens a connection, builds the
 * model filtered by the user's select permission, caches itself in
 * `VentanaPrincipal.cacheVentanas`, and shows a new window. When the counter is nonzero, it copies
 * its state from the cached controller and repaints the existing window. After a successful write,
 * the form is cleared and the table is reloaded through `select`.
 */
package co.com.belnobex.mineros.terceros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.terceros.DesarrolloConsultasTire;
import co.com.belnobex.mineros.terceros.gui.JIFTire;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class ControlJIFTire implements DefaultControlForJIF{
	 
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	private String mensagesBonificacion="";
	private String sql;
	private String sql2;
	DesarrolloConsultasTire dcTire=null;
	JIFTire gui;      
	public Connection conGui;
	
	
	private String id;
	
	public ControlJIFTire(){
		// A zero counter leads to building fresh state here; any other value reuses the state of
		// the controller cached below.
		if(JIFTire.cont==0){
			dcTire= DesarrolloConsultasTire.getInstance();
			id=VentanaPrincipal.opcionEjecutada[7];

			try {
				conGui=dcTire.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				// Returning here skips caching and `pintaVentana`, so no window is shown and `tm`
				// and `sorter` stay null.
				return;
			}
			
			
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				
				sql=dcTire.getSQL_CONSULTA_TIRE();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
		   	    tm.setTamanoPage(50);
		   	 sorter = new TableSorter(tm); 
			}else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
				// With owner-only select permission, the query is narrowed to rows whose
				// `USRINGRESA` matches the logged-in user.
				sql=dcTire.getSQL_CONSULTA_TIRE()+ " and USRINGRESA = '"+VentanaLogueo.usuario+"'";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
		   	    tm.setTamanoPage(50);
		   	 sorter = new TableSorter(tm); 
			}else{
				// Without either select permission, the query gets an `ID = -10` filter instead,
				// so a model and sorter still exist for the window.
				sql=dcTire.getSQL_CONSULTA_TIRE()+ " and ID = -10";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
		   	    tm.setTamanoPage(50);
		   	 sorter = new TableSorter(tm); 
			}

			// Caching here lets later constructions share this model, connection, sorter and
			// `gui`.
			VentanaPrincipal.cacheVentanas.put("ControlJIFTire", this);
		}else{
			ControlJIFTire ctrl=(ControlJIFTire)VentanaPrincipal.cacheVentanas.get("ControlJIFTire");
			// If nothing is cached under this key, the copied fields keep their defaults.
			if(ctrl!=null){
				dcTire=ctrl.dcTire;
				sql=ctrl.sql;
				sql2=ctrl.sql2;
				tm=ctrl.tm;
				conGui=ctrl.conGui;
				id=ctrl.id;
				gui=ctrl.gui;
				currentDirectory=ctrl.currentDirectory;
			sorter=ctrl.sorter;
			}
		}
		pintaVentana();
		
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
	// The same counter test as the constructor decides whether to create the window or repaint the
	// `gui` copied from the cached controller.
	if (JIFTire.cont==0){
		gui = new JIFTire(sorter,this);
		VentanaPrincipal.mostrar(false, gui);
		
	}else {

		gui.rePintar();

	}
	
}

public void clearFields() {
	gui.idTire = "";
	gui.jTFNombre.setText("");
	gui.jTFPorcentaje.setText("");
	gui.jTFAbrevia.setText("");
	
	
	gui.jTFOwner ="";
	gui.jTFNombre.requestFocus();
}

public String getId() {
	return null;
}

public void upRow(JTable table ) {
	
}

public void repaintTable(String ConsultaSql,JTable table ) {
	tm.insertarRenovarDatos(ConsultaSql);
	tm.fireTableRowsInserted( 0,0 );//fire*,,necesario para que actualice las filas
	table.repaint();

}

public void upRow(IntapTable table ) {

	int fila = table.getSelectedRow();
	// The percentage is shown with grouping and two decimals; for example, 1234.5 becomes
	// "1,234.50", and a non-numeric cell falls back to 0.0, shown as ".00".
	DecimalFormat dispFormat = new DecimalFormat("#,###.00");
	double porcentaje = 0.0;
	try {
		porcentaje =new Double(table.getValueByColName( fila, "PORCENTAJE").toString().trim());
	} catch (NumberFormatException nfe) {
		porcentaje=0.0;
	}
	gui.idTire = table.getValueByColName(fila, "ID").toString().trim();
	// The row's creator is kept so that `insert` and `delete` can check update and delete
	// permission against the record's owner.
	gui.jTFOwner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
	

	gui.jTFPorcentaje.setText(dispFormat.format(porcentaje));
	
    gui.jTFNombre.setText(table.getValueByColName(fila,"NOMBRE").toString().trim());
    gui.jTFAbrevia.setText(table.getValueByColName(fila,"ABREVIATURA").toString().trim());
    

	
    
}

/**
 * Paging is delegated to the model, whose page size of 50 is set in the constructor.
 */
public void previousPage() {
	tm.previousPage();
	
}

public void nextPage() {
	tm.nextPage();
	
}


public int insert(IntapTable jTPais) {
	int i = 0;
	try {
		if (gui.idTire != null && gui.idTire.trim().length() > 0) {

			if (gui.idTire != null && gui.idTire.length() > 0) {
				// Editing is allowed only if `validateUpdate` accepts this screen id together with
				// the owner of the loaded row.
				if ( VentanaPrincipal.permisos.validateUpdate(id, gui.jTFOwner)) {
					dcTire.editar(gui.idTire, gui.jTFNombre.getText(), gui.jTFPorcentaje.getValue().toString());
				}else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro",
							"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
			} else {
				if ( VentanaPrincipal.permisos.validateInsert(id)) {
					dcTire.inserta(gui.jTFPorcentaje.getText(), gui.jTFNombre.getText());
				}else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos",
							"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
			}
		}
	} catch (SQLException e) {
		// Both error branches set the result to 1, so the form keeps its values and the table is
		// not reloaded.
		if(e.getErrorCode()==-803){
			//error con duplicidad de key primaria
			JOptionPane.showMessageDialog(gui,"Ya existe un país con el código ingresado, por favor elija otro");
			  i=1;
		}else{
			JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
					"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			 i=1;
		}
	}
	
	// A result of 0 means success; only then is the form cleared and the table refreshed with the
	// current permission filter.
	if(i==0){
	nuevo();
	select(jTPais);
	}
	return i;
}







/**
 * This uses the same permission ladder as the constructor, but it refills the existing model
 * through `repaintTable` instead of building a new one, and it stores the chosen query in `sql`.
 */
public void select(IntapTable jTPais) {
	if ( VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) {
		sql=dcTire.getSQL_CONSULTA_TIRE();
		repaintTable(sql, jTPais);
	} else  if ( VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
		sql=dcTire.getSQL_CONSULTA_TIRE()+ " and USRINGRESA = '"+VentanaLogueo.usuario+"'";
		repaintTable(sql, jTPais);
	} else {
		sql=dcTire.getSQL_CONSULTA_TIRE()+ " and ID = -10";
		repaintTable(sql, jTPais);
		JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
				"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
	}
	
}

public void delete(IntapTable jTPais) {
	
	// Delete permission is checked against the owner of the row last loaded by `upRow`; on success
	// the form is cleared and the table reloaded.
	if ( VentanaPrincipal.permisos.validateDelete(id, gui.jTFOwner)) {
		try {
			dcTire.eliminar(gui.idTire);
			nuevo();
			select(jTPais);
		} catch (SQLException e) {
			if(e.getErrorCode()==-532){
				//error de/ foranea relacionada al eliminar sub registro;
				JOptionPane.showMessageDialog(gui,
					    "No puede borrar este País porque esta relacionado a un Departamento\n" +
					    "Borre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
			}
			// For error codes other than -532, only the stack trace is printed, and the form and
			// table are left as they were.
			e.printStackTrace();
		}
	}else {
		JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
				"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
	}
	
	
}




public void informOperationToAdmin(String msg) {
	
}

}
