/*
 * Maintains records with type, description, base value, percentage, a RETIENE IVA flag and a
 * state, shown in a paged, sortable table inside an internal window. The first instance opens a
 * GUI connection, builds the table model from a query whose scope depends on the user's select
 * permissions, and registers itself in VentanaPrincipal.cacheVentanas. When JIFReteiva.cont is
 * nonzero, a new instance copies the cached instance's state and only repaints the existing
 * window. Selecting a row fills the form through upRow. Saves and deletes that succeed call nuevo
 * and then select(table), so the form clears and the table reloads with the current filter.
 */
package co.com.belnobex.mineros.terceros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.terceros.DesarrolloConsultasReteiva;
import co.com.belnobex.mineros.terceros.gui.JIFReteiva;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class ControlJIFReteiva implements DefaultControlForJIF{
	 
	/**
	 * Sorting wrapper around tm, handed to the JIFReteiva constructor when the window is first
	 * created.
	 */
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model with 50 rows per page, reloaded by repaintTable and moved by previousPage and
	 * nextPage.
	 */
	private ScrollableTableModelWithArrayList tm;
	private String mensagesBonificacion="";
	private String sql;
	private String sql2;
	DesarrolloConsultasReteiva dcReteiva=null;
	JIFReteiva gui;      
	/**
	 * Opened once by the first instance and shared with later instances through the cached
	 * controller.
	 */
	public Connection conGui;
	
	
	/**
	 * Option key taken from VentanaPrincipal.opcionEjecutada[7] and passed to every permission
	 * check.
	 */
	private String id;
	
	public ControlJIFReteiva(){
		if(JIFReteiva.cont==0){
			dcReteiva= DesarrolloConsultasReteiva.getInstance();
			id=VentanaPrincipal.opcionEjecutada[7];

			try {
				conGui=dcReteiva.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				// Returning here skips the cache registration and pintaVentana, so no window is
				// shown and tm and sorter stay null.
				return;
			}
			
			
			// Global select sees all rows, owner select adds a USRINGRESA filter for the logged
			// user, and otherwise the fixed ID = -10 condition is appended.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				
				sql=dcReteiva.getSQL_CONSULTA_TFTE();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
		   	    tm.setTamanoPage(50);
		   	 sorter = new TableSorter(tm); 
			}else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
				sql=dcReteiva.getSQL_CONSULTA_TFTE()+ " and USRINGRESA = '"+VentanaLogueo.usuario+"'";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
		   	    tm.setTamanoPage(50);
		   	 sorter = new TableSorter(tm); 
			}else{
				sql=dcReteiva.getSQL_CONSULTA_TFTE()+ " and ID = -10";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
		   	    tm.setTamanoPage(50);
		   	 sorter = new TableSorter(tm); 
			}

			// Registering here lets later constructions reuse this connection, model and window.
			VentanaPrincipal.cacheVentanas.put("ControlJIFReteiva", this);
		}else{
			ControlJIFReteiva ctrl=(ControlJIFReteiva)VentanaPrincipal.cacheVentanas.get("ControlJIFReteiva");
			if(ctrl!=null){
				dcReteiva=ctrl.dcReteiva;
				sql=ctrl.sql;
				sql2=ctrl.sql2;
				tm=ctrl.tm;
				conGui=ctrl.conGui;
				id=ctrl.id;
				// Copying gui makes pintaVentana repaint the same window instead of creating a new
				// one.
				gui=ctrl.gui;
				currentDirectory=ctrl.currentDirectory;
				estados = ctrl.estados;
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
	if (JIFReteiva.cont==0){
		// The window receives this controller, so its actions call back into the methods below.
		gui = new JIFReteiva(sorter,this);
		VentanaPrincipal.mostrar(false, gui);
		
	}else {

		gui.rePintar();

	}
	
}

public void clearFields() {
	// Emptying the id and owner makes the next insert call take the insert branch instead of edit.
	gui.idReteiva = "";
	gui.jTFDescripcion.setText("");
	gui.jTFPorcentaje.setText("");
	gui.jTFVlrBase.setText("");
	gui.jTFPorcentaje.setValue(null);
	gui.jTFVlrBase.setValue(null);
	gui.jTFTipo.setText("");
	gui.jCHBRetenIva.setSelected(false);
	gui.jCHBRetenIva.setEnabled(true);
	gui.jTFPorcentaje.setEnabled(true);

	gui.jTFDescripcion.setEnabled(true);
	gui.jTFVlrBase.setEnabled(true);
	gui.jTFTipo.setEnabled(true);

	gui.jCBEstado.setEditable(false);
	// Selects the second entry of the state model and disables the combo; inserta receives no
	// state.
	gui.jCBEstado.setSelectedIndex(1);
	gui.jCBEstado.setEditable(false);
	gui.jCBEstado.setEnabled(false);

	gui.jTFOwner ="";
	gui.jTFTipo.requestFocus();
}

public String getId() {
	return null;
}

public void upRow(JTable table ) {
	
}

public void repaintTable(String ConsultaSql,JTable table ) {
	// Replaces the model's rows with the result of ConsultaSql.
	tm.insertarRenovarDatos(ConsultaSql);
	tm.fireTableRowsInserted( 0,0 );//fire*,,necesario para que actualice las filas
	table.repaint();

}

public void upRow(IntapTable table ) {

	// Values are read by column name, so the query must expose PORCENTAJE, VALOR BASE, RETIENE
	// IVA, ID, USRINGRESA, DESCRIPCION, TIPO and ESTADO.
	int fila = table.getSelectedRow();
	DecimalFormat dispFormat = new DecimalFormat("#,###.00");
	DecimalFormat dispFormat1 = new DecimalFormat("###,###,##0");
	String retieneIva = "0";
	double porcentaje = 0.0;
	try {
		// Unparsable numbers fall back to 0.0. With ',' grouping and '.' decimals, 12.5 displays
		// as "12.50" and a base of 1500000 as "1,500,000".
		porcentaje = new Double(table.getValueByColName(fila, "PORCENTAJE").toString().trim());
	} catch (NumberFormatException nfe) {
		porcentaje = 0.0;
	}
	double valBase = 0.0;
	try {
		valBase =new Double(table.getValueByColName( fila, "VALOR BASE").toString().trim());
	} catch (NumberFormatException nfe) {
		valBase = 0.0;
	}
	retieneIva =  table.getValueByColName(fila, "RETIENE IVA").trim(); 
	// Only "si", in any case, checks the box; any other value clears it.
	gui.jCHBRetenIva.setSelected( (retieneIva.equalsIgnoreCase("si")? true:false));
	
	gui.idReteiva = table.getValueByColName(fila, "ID").toString().trim();
	gui.jTFOwner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
	gui.jTFPorcentaje.setText(dispFormat.format(porcentaje));
	gui.jTFDescripcion.setText(table.getValueByColName(fila,"DESCRIPCION").toString().trim());
	gui.jTFTipo.setText(table.getValueByColName(fila,"TIPO").toString().trim());
	
	gui.jCBEstado.setEditable(false);
	gui.jCBEstado.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
	gui.jCBEstado.setEditable(false);
	
	// A row in state RET locks every field except the state combo, so only its state can change;
	// other rows are editable with the combo locked.
	if (gui.jCBEstado.getSelectedItem() != null && gui.jCBEstado.getSelectedItem().toString().trim().equals("RET")) {
		gui.jTFPorcentaje.setEnabled(false);
		gui.jCHBRetenIva.setEnabled(false);
		gui.jTFVlrBase.setEnabled(false);
		gui.jTFDescripcion.setEnabled(false);
		gui.jTFTipo.setEnabled(false);
		gui.jCBEstado.setEnabled(true);
		
	} else {
		gui.jTFPorcentaje.setEnabled(true);
		gui.jCHBRetenIva.setEnabled(true);
		gui.jTFVlrBase.setEnabled(true);
		gui.jTFDescripcion.setEnabled(true);
		gui.jTFTipo.setEnabled(true);
		gui.jCBEstado.setEnabled(false);
	}
	
	gui.jTFVlrBase.setText(dispFormat1.format((valBase)));
	
    
}

public void previousPage() {
	tm.previousPage();
	
}

public void nextPage() {
	tm.nextPage();
	
}


/**
 * The box maps to "1" or "0". Edits are checked with validateUpdate against the row owner, and
 * inserts with validateInsert. Returns 1 only on SQLException; a permission refusal still returns
 * 0, so the form is cleared and the table reloaded.
 */
public int insert(IntapTable jTPais) {
	int i = 0;
	try {
		String retieneIva = "0";
		if(gui.jCHBRetenIva.isSelected())retieneIva = "1";
		if (gui.idReteiva != null && gui.idReteiva.trim().length() > 0) {
			if ( VentanaPrincipal.permisos.validateUpdate(id, gui.jTFOwner)) {
				dcReteiva.editar(gui.idReteiva, gui.jTFTipo.getText(), gui.jTFDescripcion.getText(), gui.jTFVlrBase.getValue().toString(), gui.jTFPorcentaje.getValue().toString(),retieneIva,gui.jCBEstado.getSelectedItem().toString());
			}else {
				JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro",
						"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		} else {
			if ( VentanaPrincipal.permisos.validateInsert(id)) {
				// El valor base no es obligatorio: vacío se guarda nulo.
				dcReteiva.inserta(gui.jTFTipo.getText(), gui.jTFDescripcion.getText(), gui.jTFVlrBase.getValue() == null ? null : gui.jTFVlrBase.getValue().toString(), gui.jTFPorcentaje.getValue().toString(),retieneIva);
			}else {
				JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos",
						"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		}
	} catch (SQLException e) {
		if(e.getErrorCode()==-803){
			//error con duplicidad de key primaria
			JOptionPane.showMessageDialog(gui,"El tipo ingresado ya existe, por favor ingrese otro");
			  i=1;
		}else{
			JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
					"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			 i=1;
		}
	}
	
	// The form and table are refreshed only on success, so on error the user's input stays for
	// correction.
	if(i==0){
	nuevo();
	select(jTPais);
	}
	return i;
}







public void select(IntapTable jTPais) {
	// The base and percentage text are parsed with "#,###.00" and fall back to "0" on failure, so
	// "1,500,000" becomes 1500000.
	DecimalFormat df= new DecimalFormat("#,###.00");
	
	String valbase = "0";
	try {
		valbase = df.parse(gui.jTFVlrBase.getText()).toString();
	}catch(Exception e){
		valbase = "0";
	}
	String porcentaje = "0";
	try {
		porcentaje = df.parse(gui.jTFPorcentaje.getText()).toString();
	}catch(Exception e){
		porcentaje = "0";
	}
	String tipo = null;
	if (gui.jTFTipo.getText()!=null && gui.jTFTipo.getText().trim().length()>0) {
		try {
			// A non-numeric type is dropped from the filter rather than failing; "007" becomes 7.
			tipo = new BigDecimal(gui.jTFTipo.getText().trim()).toPlainString();
		} catch (NumberFormatException e) {
			tipo = null;
		}
	}
	
	// The description is uppercased, single quotes are doubled and it is wrapped in %, so "abc"
	// gives LIKE '%ABC%'. An empty description gives LIKE '%'. Base and percentage filters are
	// added only when their text is non-empty.
	String sql3 = " AND UPPER(DESCRIPCION) LIKE '"+(gui.jTFDescripcion.getText().length()>0? "%"+gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")+"%'":"%'")+
	(tipo!=null ? " AND TIPO = "+tipo+" ": "")+
	" "+
	(gui.jTFVlrBase.getText()!=null && gui.jTFVlrBase.getText().trim().length()>0 ? " AND VALORBASE = "+valbase+" ": "")+
	(gui.jTFPorcentaje.getText()!=null && gui.jTFPorcentaje.getText().trim().length()>0 ? " AND PORCENTAJE = "+porcentaje+" ": "")
	;
	
	
	
	if ( VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) {
		sql=dcReteiva.getSQL_CONSULTA_TFTE();
		repaintTable(sql+sql3, jTPais);
	} else  if ( VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
		sql=dcReteiva.getSQL_CONSULTA_TFTE()+ " and USRINGRESA = '"+VentanaLogueo.usuario+"'";
		repaintTable(sql+sql3, jTPais);
	} else {
		// Without select permission the user's filter is ignored and a warning follows the reload.
		sql=dcReteiva.getSQL_CONSULTA_TFTE()+ " and ID = -10";
		repaintTable(sql, jTPais);
		JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
				"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
	}
	
}




public void delete(IntapTable jTPais) {
	
	// Deletion is checked against the owner of the row last loaded into the form.
	if ( VentanaPrincipal.permisos.validateDelete(id, gui.jTFOwner)) {
		try {
			dcReteiva.eliminar(gui.idReteiva);
			nuevo();
			select(jTPais);
		} catch (SQLException e) {
			// Error -532 shows a related-data warning; other errors are only printed.
			if(e.getErrorCode()==-532){
				//error de/ foranea relacionada al eliminar sub registro;
				JOptionPane.showMessageDialog(gui,
					    "No puede borrar este País porque esta relacionado a un Departamento\n" +
					    "Borre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
			}
			e.printStackTrace();
		}
	}else {
		JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
				"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
	}
	
	
}



/**
 * Set by cargarEstados and copied to later instances in the constructor.
 */
private String[][] estados = null;



public ComboModelForComboBoxNColumns cargarEstados() {
	estados = new String[1][1];
	estados[0][0] = "";

	// The placeholder array is replaced by the parameter query's result, and the warning depends
	// on that result's first cell.
	estados = dcReteiva.ds.getParametrosEstado();
	ComboModelForComboBoxNColumns combox = null;

	if (estados[0][0] == "")
		JOptionPane.showMessageDialog(gui, "No existen Estados en el momento");

	combox = new ComboModelForComboBoxNColumns(estados);

	return combox;
}



public void informOperationToAdmin(String msg) {
	
}

}
