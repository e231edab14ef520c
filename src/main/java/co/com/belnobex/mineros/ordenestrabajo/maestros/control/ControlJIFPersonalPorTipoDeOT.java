/*
 * Drives a window for browsing and editing personnel-per-OT-type records through a 50-row paged,
 * sortable table whose query depends on the user's select permissions. When the window is first
 * opened the constructor builds the connection, query and model and caches itself in
 * VentanaPrincipal.cacheVentanas; when it is reopened a new controller copies that cached state
 * instead. Form contents become a PersonalPorTipoDeOTTO that is passed to
 * DlloConsPersonalPorTipoDeOT for insert, update or delete, and each successful change clears the
 * form and reruns the filtered query. Every method that touches gui needs pintaVentana to have run
 * first.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsPersonalPorTipoDeOT;
import co.com.belnobex.mineros.ordenestrabajo.maestros.PersonalPorTipoDeOTTO;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFPersonalPorTipoDeOT;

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

import org.apache.log4j.Logger;

public class ControlJIFPersonalPorTipoDeOT implements DefaultControlForJIF {


	private String parametros[][]	= null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");


	private ScrollableTableModelWithArrayList tm;
	private String sql;
	private String sql2;
	DlloConsPersonalPorTipoDeOT dlloConsPersonalPorTipoDeOT	= null;
	JIFPersonalPorTipoDeOT gui;
	public Connection conGui;
	/**
	 * Key of the executed menu option, taken from VentanaPrincipal.opcionEjecutada[7] and passed
	 * to every permission check.
	 */
	private String id;

	static Logger log = Logger.getLogger( ControlJIFPersonalPorTipoDeOT.class );

    public ControlJIFPersonalPorTipoDeOT() {
		dlloConsPersonalPorTipoDeOT = null;
		VentanaPrincipal.mostrarUsrFecha();

		// A zero counter means no frame is open, so fresh state is built; otherwise the state is
		// copied from the cached controller.
		if(JIFPersonalPorTipoDeOT.cont==0) {
			dlloConsPersonalPorTipoDeOT = DlloConsPersonalPorTipoDeOT.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// If opening fails, the trace is printed and conGui stays null, yet it is still
				// passed to the table model below.
				conGui = dlloConsPersonalPorTipoDeOT.getDsppal().dbAS.openConGui();
			}catch (SQLException ex) {
				ex.printStackTrace();
			}
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				sql = dlloConsPersonalPorTipoDeOT.getSQL_CONSULTA_PersonalPorTipoDeOT();
			}
			else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				// An owner-only user gets the base query limited to their own rows, with quotes in
				// the user name doubled.
				sql = new StringBuffer().append(dlloConsPersonalPorTipoDeOT.getSQL_CONSULTA_PersonalPorTipoDeOT())
					.append(" AND POT.USRINGRESA = '")
					.append(String.valueOf(VentanaLogueo.usuario).replace("'", "''"))
					.append("'").toString();

			}
			else {
				// Users with no select permission get the base query narrowed to ID -10.
				sql = new StringBuffer().append(dlloConsPersonalPorTipoDeOT.getSQL_CONSULTA_PersonalPorTipoDeOT())
					.append(" AND POT.ID = -10")
					.toString();
			}
			tm      = new ScrollableTableModelWithArrayList(conGui, sql);
			tm.setTamanoPage(50);
			sorter  = new TableSorter(tm);
			// Registering under the class name lets a later constructor find and reuse this model,
			// connection and GUI.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		}
		else {
			// Copies references, so this controller and the cached one share the same table model,
			// sorter and connection.
			ControlJIFPersonalPorTipoDeOT ctrl = (ControlJIFPersonalPorTipoDeOT)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if( ctrl!=null ) {
					dlloConsPersonalPorTipoDeOT = ctrl.dlloConsPersonalPorTipoDeOT;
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
		pintaVentana();
    }

    public void nuevo() {
		clearFields();
  	}

    public void select() {
    }

    public int insert() {
		int i=0;
		return i;
	}

    public void delete() {
    }

    public void update() {
	}

    public void pintaVentana() {
		if(JIFPersonalPorTipoDeOT.cont==0) {
			// Creates the frame only on first opening; a reopened window is repainted with its
			// existing GUI.
			gui = new JIFPersonalPorTipoDeOT(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		}
		else {
			gui.rePintar();
		}
	}

	public void clearFields() {
		gui.id = null;
		gui.jTFCodigo.setText("");
		gui.jTFCodigoDSC.setText("");
		gui.jTFPersona.setText("");
		gui.jCBIdtipoot.setSelectedIndex(0);
		gui.jTFValorhora.setText("");
		gui.jTFIdseccion.setText("");
		gui.jTFIdseccionDSC.setText("");
		gui.jTFObservaciones.setText("");
		gui.jCBEstado.setSelectedIndex(0);
		gui.owner = "";
		// gui.id ends as an empty string, so the next insert call takes the insert branch rather
		// than the edit branch.
		gui.id = "";
   	    // Re-enables the editable fields; Estado is then switched back on explicitly because
   	    // restoreFields(true) leaves it disabled.
   	    restoreFields(true);
   	    gui.jCBEstado.setEnabled(true);
   	    gui.jTFCodigo.requestFocus();
		gui.jTFCodigo.setEnabled(true);
	}

	public String getId(){
		return null;
	}

    public void repaintTable(String ConsultaSql, javax.swing.JTable table) {
		// Reloads the model with the new query, then fires an insert event and repaints so the
		// table shows the new rows.
		tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0,0);
      	table.repaint();
	}

    public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		// getSelectedRow returns -1 when nothing is selected, and such a value leaves the form
		// unchanged.
		if(!( fila < 0  || fila >= table.getRowCount())) {
			gui.id = table.getValueByColName(fila, "ID").toString().trim();
			gui.jTFCodigo.setText( table.getValueByColName(fila, "CODIGO").toString().trim() );
			// The description field receives the same CODIGO value as the code field.
			gui.jTFCodigoDSC.setText( table.getValueByColName(fila, "CODIGO").toString().trim() );
			gui.jTFPersona.setText( table.getValueByColName(fila, "PERSONA").toString().trim() );
			gui.jCBIdtipoot.setSelectedItem(table.getValueByColName(fila, "TIPO OT").toString().trim() );
			gui.jTFValorhora.setDoubleValue( table.getValueByColName(fila, "VALOR HORA").toString().trim() );
			gui.jTFIdseccion.setText( table.getValueByColName(fila, "IDSECCION").toString().trim() );
			gui.jTFIdseccionDSC.setText( table.getValueByColName(fila, "CODIGO SECCION").toString().trim() );
			gui.jTFObservaciones.setText( table.getValueByColName(fila, "OBSERVACIONES").toString().trim() );
			String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
			gui.jCBEstado.setSelectedItem( estado );
			// A row in state RET is shown with its data fields locked; any other state leaves them
			// editable.
			restoreFields( !(estado.equals("RET")) );
			// The owner taken from USRINGRESA is later checked by validateUpdate and
			// validateDelete.
			gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
		}
	}

	public void upRow(JTable table){
	}

	public void restoreFields(boolean option) {
		gui.jTFCodigo.setEnabled( option );
		gui.jBTCodigoPopup.setEnabled( option );
		gui.jTFPersona.setEnabled( option );
		gui.jCBIdtipoot.setEnabled( option );
		gui.jTFValorhora.setEnabled( option );
		gui.jTFIdseccion.setEnabled( option );
		gui.jBTIdseccionPopup.setEnabled( option );
		gui.jTFObservaciones.setEnabled( option );
		gui.jCBEstado.setEnabled( option );
		// This second call overrides the first, so Estado ends up enabled only when option is
		// false.
		gui.jCBEstado.setEnabled( !option );
	}

	public void previousPage(){
		tm.previousPage();
	}

	public void nextPage(){
		tm.nextPage();
	}



	public PersonalPorTipoDeOTTO getPersonalPorTipoDeOTTO() {
		PersonalPorTipoDeOTTO datosTO = new PersonalPorTipoDeOTTO();
		datosTO.setId(gui.id);
		datosTO.setCodigo( gui.jTFCodigo.getText() );
		datosTO.setPersona( gui.jTFPersona.getText() );
		// The OT type id comes from hidden column 0 of the selected combo item, not from its
		// visible text.
		datosTO.setIdtipoot(gui.jCBIdtipoot.getSelectedItemHiddenData(0).toString());
		// The hour value is read as a double and turned into text, for example 12.5 becomes
		// "12.5".
		datosTO.setValorhora( String.valueOf(gui.jTFValorhora.getDoubleValue()) );
		datosTO.setIdseccion( gui.jTFIdseccion.getText() );
		datosTO.setObservaciones( gui.jTFObservaciones.getText() );
		datosTO.setEstado( gui.jCBEstado.getSelectedItem().toString() );
		return datosTO;
	}

	public int insert( IntapTable jTPersonalPorTipoDeOT ) {
		int i=0;
		try {
			// A non-empty gui.id, filled in by upRow, marks an existing record to edit; an empty
			// one means a new record.
			if (gui.id!=null && gui.id.length() > 0) {
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner)){
					dlloConsPersonalPorTipoDeOT.editar( getPersonalPorTipoDeOTTO() );
				}
				else {JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);}
			}
			else {
				if(VentanaPrincipal.permisos.validateInsert(id)){
					dlloConsPersonalPorTipoDeOT.insertar( getPersonalPorTipoDeOTTO() );
				}
				else {JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);}
			}
		}
		catch ( SQLException e ){
		    // Error -803 gets a message that the code already exists; every SQLException sets i to
		    // 1, so the form keeps its values.
		    if (e.getErrorCode() == -803) {
		       JOptionPane.showMessageDialog(gui,
		            "Ya existe un(a) "+
		            "PersonalPorTipoDeOT para el c\u00f3digo ingresado, por favor elija otro(a)");
		       i=1;
		    }
		    else{JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",	"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
		      e.printStackTrace();
		      i=1;
		    }
		}
		// i is still 0 after a refused permission, so the form is cleared and the table reloaded
		// in that case too.
		if( i==0 ) {
			nuevo();
			select( jTPersonalPorTipoDeOT );
		}
		return i;
	}

	public void select( IntapTable jTPersonalPorTipoDeOT ) {


		StringBuffer searchCriteria = new StringBuffer("");

		// Conditions are appended with AND, so the base query must accept trailing conditions; for
		// example " 42 " gives " AND POT.CODIGO = 42".
		searchCriteria.append(gui.jTFCodigo.getText().length() > 0 ? new StringBuffer(" AND POT.CODIGO = ").append(literalNumerico(gui.jTFCodigo.getText())).toString() : " ");


		// single quotes are doubled so the text stays inside the SQL literal
		searchCriteria.append(gui.jTFPersona.getText().length() > 0 ? new StringBuffer(" AND UPPER(POT.PERSONA) LIKE '").append(gui.jTFPersona.getText().toUpperCase().replace("'", "''")).append("'").toString() : " AND COALESCE(POT.PERSONA, '') LIKE '%'");

		// The "*" entry means any OT type and adds no condition.
		searchCriteria.append(! gui.jCBIdtipoot.getSelectedItem().toString().equalsIgnoreCase("*") ? new StringBuffer(" AND POT.IDTIPOOT = ").append(gui.jCBIdtipoot.getSelectedItemHiddenData(0).toString().toUpperCase()).append("").toString() : "");

		// The hour value is matched exactly, in the form getDoubleValue gives it.
		searchCriteria.append(gui.jTFValorhora.getText().length() > 0 ? new StringBuffer(" AND POT.VALORHORA = ").append(gui.jTFValorhora.getDoubleValue()).toString() : " ");

		searchCriteria.append(gui.jTFIdseccion.getText().length() > 0 ? new StringBuffer(" AND POT.IDSECCION = ").append(literalNumerico(gui.jTFIdseccion.getText())).toString() : " ");


		searchCriteria.append(gui.jTFObservaciones.getText().length() > 0 ? new StringBuffer(" AND UPPER(POT.OBSERVACIONES) LIKE '").append(gui.jTFObservaciones.getText().toUpperCase().replace("'", "''")).append("'").toString() : " AND COALESCE(POT.OBSERVACIONES, '') LIKE '%'");

		// The empty Estado entry from cargarEstado adds a LIKE '%' condition on
		// COALESCE(POT.ESTADO, '') instead of a filter on one state.
		searchCriteria.append(gui.jCBEstado.getSelectedItem().toString().length() > 0 ? new StringBuffer(" AND POT.ESTADO LIKE '").append(gui.jCBEstado.getSelectedItem().toString().toUpperCase()).append("'").toString() : " AND COALESCE(POT.ESTADO, '') LIKE '%'");

		// The same three permission levels as in the constructor pick the base query, and the sql
		// field is overwritten with the choice.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
			sql = dlloConsPersonalPorTipoDeOT.getSQL_CONSULTA_PersonalPorTipoDeOT();
			repaintTable(new StringBuffer(String.valueOf(sql))
					.append(searchCriteria.length() > 0 ? searchCriteria.toString() : "" )
					.toString(), jTPersonalPorTipoDeOT);
		}
		else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
			sql = new StringBuffer().append(dlloConsPersonalPorTipoDeOT.getSQL_CONSULTA_PersonalPorTipoDeOT())
				.append(" AND POT.USRINGRESA = '")
				.append(String.valueOf(VentanaLogueo.usuario).replace("'", "''"))
				.append("'").toString();
			repaintTable(new StringBuffer(String.valueOf(sql))
							.append(searchCriteria.length() > 0 ? searchCriteria.toString() : "" )
							.toString(), jTPersonalPorTipoDeOT);
		}
		else {
			sql = new StringBuffer().append(dlloConsPersonalPorTipoDeOT.getSQL_CONSULTA_PersonalPorTipoDeOT())
				.append(" AND POT.ID = -10")
			.toString();
			// User filters are dropped here, and a warning follows the reload.
			repaintTable(sql, jTPersonalPorTipoDeOT);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);
		}
	}


    public void delete(IntapTable jTPersonalPorTipoDeOT) {
		// Delete rights are checked against the row owner set by upRow; after a successful delete
		// the form is cleared and the table reloaded.
		if (VentanaPrincipal.permisos.validateDelete(id,gui.owner)){
			try {
			    dlloConsPersonalPorTipoDeOT.eliminar( gui.id );
			    nuevo();
			    select (jTPersonalPorTipoDeOT);
			} catch (SQLException e){
				// Error -532 gets a warning about related data; every SQL error is printed, and
				// the form is left as it was.
				if(e.getErrorCode()==-532){
					JOptionPane.showMessageDialog(gui, "No puede borrar este {} porque esta relacionado a un {}\n"+
					"Borre primero la relaci\u00f3n antes de continuar", "Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		}
		else{JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);}
	}

	public void informOperationToAdmin(String msg) {
	}

	/**
	 * Numeric input is written without quotes through BigDecimal, so "1E3" becomes 1000; anything
	 * else becomes a quoted literal, such as A'B giving 'A''B'.
	 */
	private static String literalNumerico(String texto) {
		String valor = texto.trim();
		try {
			return new BigDecimal(valor).toPlainString();
		} catch (NumberFormatException e) {
			return "'" + valor.replace("'", "''") + "'";
		}
	}

	public ComboModelForComboBoxNColumns cargarEstados(){
		return new ComboModelForComboBoxNColumns( dlloConsPersonalPorTipoDeOT.ds.getParametrosEstado() );
	}

	public ComboModelForComboBoxNColumns cargarIdtipoot(){
		String sql = dlloConsPersonalPorTipoDeOT.getParametrosIdtipoot();
		ComboModelForComboBoxNColumns combox = null;

		try{
			// On an SQL error a message is shown and null is returned, so callers get no model.
			combox = new ComboModelForComboBoxNColumns(sql, conGui, true, true);
		}
		catch ( SQLException e ) {
			Mensajes.problemasConReplica(gui, "No se cargaron las varables\ndebido a un error con la conexi\u00f3n a la base de datos");
			e.printStackTrace();
		}
		return combox;
	}

	public String [] cargarEstado() {
		// The leading empty entry lets select search across every state.
		String values [] = { "",
							 "ACT",
							 "RET"
		};
		return values;
	}

    public String getSQLCodigoPopup() {
    	 return dlloConsPersonalPorTipoDeOT.getSQLCodigo();
    }

    public String getSQLIdseccionPopup() {
    	return dlloConsPersonalPorTipoDeOT.getSQLIdseccion();
    }

}
