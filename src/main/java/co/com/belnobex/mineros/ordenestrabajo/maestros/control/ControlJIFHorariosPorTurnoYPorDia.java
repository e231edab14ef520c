/*
 * Drives a form-and-table window of working hours per shift and weekday. The constructor opens a
 * database connection and builds a paged, sortable table model from a base query that is narrowed
 * by the user's select permission; if the window is already open, it copies the state of the
 * cached controller instead. upRow copies a clicked table row into the form, and
 * getHorariosPorTurnoYPorDiaTO reads the form back into a transfer object that insert and delete
 * hand to the data layer, after which the form is cleared and select re-runs the filtered query.
 * gui.id and gui.owner are shared state: upRow and clearFields set them, and insert and delete
 * read them to choose between editing and creating and to check permissions.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.DiasDeLaSemanaDescriptor;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsHorariosPorTurnoYPorDia;
import co.com.belnobex.mineros.ordenestrabajo.maestros.HorariosPorTurnoYPorDiaTO;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFHorariosPorTurnoYPorDia;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFHorariosPorTurnoYPorDia implements DefaultControlForJIF {

	private TableSorter sorter;
	/**
	 * Starts as the JVM working directory and is only copied between controller instances.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model fed by sql over conGui; repaintTable swaps its query and previousPage and
	 * nextPage move through its pages.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Last base query built, with the permission filter but without the search criteria; copied
	 * into a reused controller.
	 */
	private String sql;
	private String sql2;  //no se usa
	DlloConsHorariosPorTurnoYPorDia dlloConsHorariosPorTurnoYPorDia = null;
	JIFHorariosPorTurnoYPorDia gui;
	public Connection conGui;
	/**
	 * Menu option identifier taken from VentanaPrincipal.opcionEjecutada[7] and passed as the key
	 * to every permission check in this class.
	 */
	private String id;
    static Logger log = Logger.getLogger(co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFHorariosPorTurnoYPorDia.class);

    public ControlJIFHorariosPorTurnoYPorDia() {
        VentanaPrincipal.mostrarUsrFecha();

        // JIFHorariosPorTurnoYPorDia.cont acts as the open-window counter, so zero means a fresh
        // window and fresh state must be built.
        if (JIFHorariosPorTurnoYPorDia.cont == 0) {  //si ventana no existe
        	dlloConsHorariosPorTurnoYPorDia = DlloConsHorariosPorTurnoYPorDia.getInstance();
        	id = VentanaPrincipal.opcionEjecutada[7];

            try {
                // If opening the connection throws, the stack trace is printed and construction
                // goes on with conGui still null.
                conGui = dlloConsHorariosPorTurnoYPorDia.getDsppal().dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }
	    
            // Global select sees every row, owner select appends a filter on the creating user,
            // and anyone else gets the empty-result condition.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            	sql = dlloConsHorariosPorTurnoYPorDia.getSQL_CONSULTA_HorariosPorTurnoYPorDia();
            } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            	sql = dlloConsHorariosPorTurnoYPorDia.getSQL_CONSULTA_HorariosPorTurnoYPorDia() + " AND HOR.USRINGRESA = '" +  VentanaLogueo.usuario + "'";
            } else {//invent una condicion non-sense para que salga vacio el jtable
            	sql = dlloConsHorariosPorTurnoYPorDia.getSQL_CONSULTA_HorariosPorTurnoYPorDia() + " AND HOR.ID = -10";
    		}
	    
            // The model and sorter must exist before pintaVentana, because the new window is built
            // around the sorter.
            tm = new ScrollableTableModelWithArrayList(conGui, sql);
            tm.setTamanoPage(50);
            sorter = new TableSorter(tm);  //order modeler
            // Registering under the class name lets a later constructor call find this instance
            // and reuse its state.
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this); //para guardar un virtual window
        } else { //si ya existe la ventana
            // Reuses the controller registered by the first construction so a second open shares
            // the same model, connection and window.
            ControlJIFHorariosPorTurnoYPorDia ctrl = (ControlJIFHorariosPorTurnoYPorDia) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
            if (ctrl != null) // si esta creado, copia sus atributos
            {
            	dlloConsHorariosPorTurnoYPorDia = ctrl.dlloConsHorariosPorTurnoYPorDia;
                sql = ctrl.sql;
                sql2 = ctrl.sql2;
                tm = ctrl.tm;
                conGui = ctrl.conGui;
                id = ctrl.id;
                gui = ctrl.gui;
                sorter = ctrl.sorter;
                currentDirectory = ctrl.currentDirectory;
            }
        }
        // Runs on both paths, so it either creates the window or repaints the existing one.
        pintaVentana();
	
		
	}
	
	public void nuevo(){
		clearFields();
		
	}
	
	public void select(){
		
		
	}
	
	public int insert() {
		
		
		return 0;
	}
	
	public void delete(){
		
	}
	
	public void update(){
		
	}

	/**
	 * Must run after sorter is set, since the new window receives the sorter and this controller.
	 */
	public void pintaVentana() {
        if (JIFHorariosPorTurnoYPorDia.cont==0){
            //si no esta creada la ventana creela
        	gui = new JIFHorariosPorTurnoYPorDia(sorter, this);  //el gui debe recibir todos los componenetes de esta forma
        	// The false flag is passed through to VentanaPrincipal.mostrar unchanged.
        	VentanaPrincipal.mostrar(false, gui);
        }else{
            //if already exist, just repaint the screen
        	gui.rePintar();
        }
		
	}

	/**
	 * Resets the form to new-record mode: after this, gui.id is empty, which insert reads as a
	 * creation rather than an edit.
	 */
	public void clearFields() {
		gui.id = null;
		gui.jTFIdturno.setText("");
		gui.jTFIdturnoDSC.setText("");
		// Index 0 is the first entry of each combo, the one select compares against "*" to mean
		// any value.
		gui.jCBJornada.setSelectedIndex(0);
		gui.jCBDiadelasemana.setSelectedIndex(0);
		gui.jCBTipomarcacion.setSelectedIndex(0);
		gui.jCHBLiquidarecargonocturno.setSelected(false);
		gui.jTFHorasrecargonocturno.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFHorasalida1festivo.setText("");
		gui.jTFHorasalida2festivo.setText("");
		gui.jTFHoraentrada1M.setText("");
		gui.jTFHorasalida1M.setText("");
		gui.jTFHoraentrada2M.setText("");
		gui.jTFHorasalida2M.setText("");
		gui.jTFObservaciones.setText("");
		gui.jCBEstado.setSelectedIndex(0);

		// An empty owner is what validateUpdate and validateDelete receive until a row is picked
		// again.
		gui.owner = "";
		gui.id = "";
		// restoreFields(true) leaves the state combo disabled, so it is enabled again right after.
		restoreFields(true);
		gui.jTFIdturnoDSC.requestFocus(); //para que el cursor no vaya a jTFIdturno
		gui.jCBEstado.setEnabled(true);
		
	}

	public String getId() {
		return null;
	}
	
	/**
	 * Replaces the model's query with the given SQL, notifies listeners with a row-insert event
	 * for row 0, and repaints the table so the new rows appear.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		//refreshes model se llama desde select.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}

	/** This method has to be called with clicking on the table in order to begin an UPDATE task
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		// Guards against no selection, where getSelectedRow returns -1, and against an index past
		// the end of the table.
		if (fila >= 0 && fila < table.getRowCount()) {
			gui.id = table.getValueByColName(fila,"ID").toString().trim();
			gui.jTFIdturno.setText(table.getValueByColName(fila,"IDTURNO").toString().trim());
			gui.jTFIdturnoDSC.setText(table.getValueByColName(fila,"TURNO").toString().trim());
			// The table holds the stored code, so the combo item is looked up by its hidden data
			// rather than by its display text.
			gui.jCBJornada.setSelectedItem(gui.jCBJornada.getItemForHiddenData(0, table.getValueByColName(fila,"JORNADA").toString().trim()));
			gui.jCBDiadelasemana.setSelectedItem(gui.jCBDiadelasemana.getItemForHiddenData(0, table.getValueByColName(fila,"DIA DE SEMANA").toString().trim()));
			// The flag is stored as "S" or "N"; only "S", in any case, checks the box.
			gui.jCHBLiquidarecargonocturno.setSelected(table.getValueByColName(fila,"LIQUIDA RN").toString().trim().equalsIgnoreCase("S"));
			gui.jTFHorasrecargonocturno.setText(table.getValueByColName(fila,"HORASRECARGONOCTURNO").toString().trim()); 
			gui.jTFDescripcion.setText(table.getValueByColName(fila,"DESCRIPCION").toString().trim()); 
			gui.jTFHorasalida1festivo.setText(table.getValueByColName(fila,"HORASALIDA1FESTIVO").toString().trim()); 
			gui.jTFHorasalida2festivo.setText(table.getValueByColName(fila,"HORASALIDA2FESTIVO").toString().trim()); 
			gui.jTFHoraentrada1M.setText(table.getValueByColName(fila,"HORA PRIMERA ENTRADA").toString().trim()); 
			gui.jTFHorasalida1M.setText(table.getValueByColName(fila,"HORA PRIMERA SALIDA").toString().trim()); 
			gui.jTFHoraentrada2M.setText(table.getValueByColName(fila,"HORA SEGUNDA ENTRADA").toString().trim()); 
			gui.jTFHorasalida2M.setText(table.getValueByColName(fila,"HORA SEGUNDA SALIDA").toString().trim()); 
			gui.jCBTipomarcacion.setSelectedItem(gui.jCBTipomarcacion.getItemForHiddenData(0, table.getValueByColName(fila,"MARCACION").toString().trim()));
			gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim()); 
			String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
			// Combo items are built as code, tilde and description, using the EstadosDescriptor
			// map to find the description for the stored code.
			gui.jCBEstado.setSelectedItem(estado + "~" + EstadosDescriptor.getEstados().get(estado));

			// A record in state "RET" has its fields locked, while restoreFields leaves only the
			// state combo enabled.
			restoreFields(!estado.equals("RET"));
			// The creating user is kept so insert and delete can check update and delete rights
			// against the record's owner.
			gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
		}//fin if 1

	}

	/**
	 * Switches every editable field and the shift popup button to option; the state combo ends up
	 * enabled only when option is false, because the second setEnabled overrides the first.
	 */
	public void restoreFields(boolean option) {
		gui.jTFIdturno.setEditable(option);
		gui.jBTIdturnoPopup.setEnabled(option);
		gui.jCBJornada.setEnabled(option);
		gui.jCBDiadelasemana.setEnabled(option);
		gui.jCBTipomarcacion.setEnabled(option);
		gui.jCHBLiquidarecargonocturno.setEnabled(option);
		gui.jTFHorasrecargonocturno.setEditable(option);
		gui.jTFDescripcion.setEditable(option);
		gui.jTFHorasalida1festivo.setEditable(option);
		gui.jTFHorasalida2festivo.setEditable(option);
		gui.jTFHoraentrada1M.setEditable(option);
		gui.jTFHorasalida1M.setEditable(option);
		gui.jTFHoraentrada2M.setEditable(option);
		gui.jTFHorasalida2M.setEditable(option);
		gui.jTFObservaciones.setEditable(option);
		gui.jCBEstado.setEnabled(option);
		gui.jCBEstado.setEnabled(!option); //has to be set to the contrary.
	}
	
	public void informOperationToAdmin(String msg) {
		
	}

	public void previousPage() {
		tm.previousPage();
		
	}

	public void nextPage() {
		tm.nextPage();
		
	}
	
	/** get the HorariosPorTurnoYPorDia TO object to perform an operation
	 * This TO values are passed to the descriptor
	 * @return HorariosPorTurnoYPorDiaTO 
	 */
	public HorariosPorTurnoYPorDiaTO getHorariosPorTurnoYPorDiaTO(){
		HorariosPorTurnoYPorDiaTO datosTO = new HorariosPorTurnoYPorDiaTO();
		datosTO.setId(gui.id);
		datosTO.setIdturno(gui.jTFIdturno.getText());
		datosTO.setJornada(gui.jCBJornada.getSelectedItemHiddenData(0).toString());
		datosTO.setDiadelasemana(gui.jCBDiadelasemana.getSelectedItemHiddenData(0).toString());
		datosTO.setTipomarcacion(gui.jCBTipomarcacion.getSelectedItemHiddenData(0).toString());
		datosTO.setLiquidarecargonocturno(gui.jCHBLiquidarecargonocturno.isSelected() ? "S":"N");
		datosTO.setHorasrecargonocturno(gui.jTFHorasrecargonocturno.getText());
		datosTO.setDescripcion(gui.jTFDescripcion.getText());
		// Time fields are read in HH and mm form joined by ":".
		datosTO.setHorasalida1festivo(gui.jTFHorasalida1festivo.getHHmmSeparador(":"));
		datosTO.setHorasalida2festivo(gui.jTFHorasalida2festivo.getHHmmSeparador(":"));
		datosTO.setHoraentrada1M(gui.jTFHoraentrada1M.getHHmmSeparador(":"));
		datosTO.setHorasalida1M(gui.jTFHorasalida1M.getHHmmSeparador(":"));
		// The second entry and exit are optional; an empty value is sent as null instead of an
		// empty string.
		datosTO.setHoraentrada2M(gui.jTFHoraentrada2M.getHHmmSeparador(":").equals("") ? null : gui.jTFHoraentrada2M.getHHmmSeparador(":"));
		datosTO.setHorasalida2M(gui.jTFHorasalida2M.getHHmmSeparador(":").equals("") ? null : gui.jTFHorasalida2M.getHHmmSeparador(":"));

		datosTO.setObservaciones(gui.jTFObservaciones.getText());
		// Unlike the other combos, the state is taken from the full selected item text.
		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());			
		return datosTO;
	}
	
	/** passes information from gui to descriptor for adding a new HorariosPorTurnoYPorDia or editing an existing one
	 * 
	 * @param jTHorariosPorTurnoYPorDia
	 * @return 0 if correct, 1 if there was an error
	 */
	public int insert(IntapTable jTHorariosPorTurnoYPorDia){
		int resultado = 0; // correcto (=1 error)
		try {
			if (gui.id != null && gui.id.length() > 0) { //si estamos editando
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					dlloConsHorariosPorTurnoYPorDia.editar(getHorariosPorTurnoYPorDiaTO());
				} else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
			} else {
				if (VentanaPrincipal.permisos.validateInsert(id)) {
					dlloConsHorariosPorTurnoYPorDia.insertar(getHorariosPorTurnoYPorDiaTO());
				} else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
			} //end if modifica/inserta a nuevo o edita uno existente			
		} catch (SQLException e) {
				 // Error code -803 is reported as a duplicate code; any other SQLException shows a
				 // generic database error and prints the stack trace.
				 if (e.getErrorCode() == -803) {
					 JOptionPane.showMessageDialog(gui, "Ya existe un(a) HorariosPorTurnoYPorDia para el código ingresado, por favor elija otro(a)");
					 resultado = 1;
				 } else {
					 JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
					 e.printStackTrace();
					 resultado = 1;
				 }
		}
		// Only on success is the form cleared and the table reloaded, keeping the user's input on
		// screen after a failure.
		if (resultado == 0) { // se hace solo si no hubo error
			nuevo();
			select(jTHorariosPorTurnoYPorDia);
		}
		return resultado;
	}
	
	/**
	 * Forms the SQL instruction for retrieval information
	 * @param jTHorariosPorTurnoYPorDia
	 */
	public void select(IntapTable jTHorariosPorTurnoYPorDia){
		//Forms the SQL instruction
		StringBuffer searchCriteria = new StringBuffer("");
		
		// The shift id is passed through literalNumerico, so it goes into the query as a number
		// when it parses and as a quoted string otherwise.
		searchCriteria.append(gui.jTFIdturno.getText().length() > 0 ? new StringBuffer(" AND HOR.IDTURNO = ").append(literalNumerico(gui.jTFIdturno.getText())).toString() : " "); 
		// "*" in a combo means any value; otherwise its hidden code is matched in upper case, as
		// in selecting Morena, which appends " AND HOR.JORNADA LIKE 'M'".
		searchCriteria.append(!gui.jCBJornada.getSelectedItem().toString().trim().equals("*") ? new StringBuffer(" AND HOR.JORNADA LIKE '").append(gui.jCBJornada.getSelectedItemHiddenData(0).toString().toUpperCase()).append("'").toString() : " AND COALESCE(HOR.JORNADA, '') LIKE '%'"); 
		searchCriteria.append(!gui.jCBDiadelasemana.getSelectedItem().toString().trim().equals("*") ? new StringBuffer(" AND HOR.DIADELASEMANA LIKE '").append(gui.jCBDiadelasemana.getSelectedItemHiddenData(0).toString().toUpperCase()).append("'").toString() : " AND COALESCE(HOR.DIADELASEMANA, '') LIKE '%'");
		// The marking type code goes in unquoted, for example " AND HOR.TIPOMARCACION = 2" for
		// "Rotando B/M/N".
		searchCriteria.append(!gui.jCBTipomarcacion.getSelectedItem().toString().trim().equals("*") ? new StringBuffer(" AND HOR.TIPOMARCACION = ").append(gui.jCBTipomarcacion.getSelectedItemHiddenData(0).toString().toUpperCase()).append("").toString() : " ");
		// Single quotes are doubled so the description stays inside the SQL literal; the user may
		// type % wildcards since the match uses LIKE.
		searchCriteria.append(gui.jTFDescripcion.getText().length() > 0 ? new StringBuffer(" AND UPPER(HOR.DESCRIPCION) LIKE '").append(gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")).append("'").toString() : " AND COALESCE(HOR.DESCRIPCION, '') LIKE '%'");
		searchCriteria.append(gui.jTFHorasalida1festivo.getText().length() > 0 ? new StringBuffer(" AND HOR.HORASALIDA1FESTIVO = '").append(gui.jTFHorasalida1festivo.getHHmmSeparador(":")).append("'").toString() : " ");
		searchCriteria.append(gui.jTFHorasalida2festivo.getText().length() > 0 ? new StringBuffer(" AND HOR.HORASALIDA2FESTIVO = '").append(gui.jTFHorasalida2festivo.getHHmmSeparador(":")).append("'").toString() : " ");
		searchCriteria.append(!gui.jCBEstado.getSelectedItem().toString().trim().equals("*") ? new StringBuffer(" AND HOR.ESTADO LIKE '").append(gui.jCBEstado.getSelectedItem().toString().toUpperCase()).append("'").toString() : " AND COALESCE(HOR.ESTADO, '') LIKE '%'");
		// The permission branches repeat the constructor's, so a user without select rights sees
		// an empty table and a warning.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			sql = dlloConsHorariosPorTurnoYPorDia.getSQL_CONSULTA_HorariosPorTurnoYPorDia();
			repaintTable(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), jTHorariosPorTurnoYPorDia);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {// select owner
			sql = dlloConsHorariosPorTurnoYPorDia.getSQL_CONSULTA_HorariosPorTurnoYPorDia() + " AND HOR.USRINGRESA = '" + VentanaLogueo.usuario + "'";
			repaintTable(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), jTHorariosPorTurnoYPorDia);
		} else {//invent a cond that is non-sense to show an empty jtable
			sql = dlloConsHorariosPorTurnoYPorDia.getSQL_CONSULTA_HorariosPorTurnoYPorDia() + " AND HOR.ID = -10";
			repaintTable(sql, jTHorariosPorTurnoYPorDia);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}
	
	/**
	 * Returns a plain numeric literal when the trimmed text parses as a BigDecimal, for example "
	 * 007 " becomes 7 and "1E3" becomes 1000; otherwise it returns the text quoted with inner
	 * quotes doubled, so ab'c becomes 'ab''c'.
	 */
	private static String literalNumerico(String texto) {
		try {
			return new BigDecimal(texto.trim()).toPlainString();
		} catch (NumberFormatException e) {
			return "'" + texto.replace("'", "''") + "'";
		}
	}

	/** passes information from gui to descriptor for deleting a HorariosPorTurnoYPorDia
	 * 
	 * @param jTHorariosPorTurnoYPorDia
	 */
	public void delete(IntapTable jTHorariosPorTurnoYPorDia){
		// Deletion rights are checked against the owner of the row last loaded by upRow.
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			try {
				dlloConsHorariosPorTurnoYPorDia.eliminar(gui.id);
				nuevo();
				select(jTHorariosPorTurnoYPorDia);
			} catch (SQLException e) {
				// Error code -532 shows the related-data warning; every SQLException, of this or
				// any other code, has its stack trace printed, and the form is not cleared.
				if (e.getErrorCode() == -532 ) JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				e.printStackTrace();
			}
		} else {
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}	
	}

	public void upRow(JTable table) {
		
		
	}

	/**
	 * Retrieves the possible state values to the control of the GUI
	 * @return  ComboModelForComboBoxNColumns
	 */
	public ComboModelForComboBoxNColumns cargarEstados(){
		return new ComboModelForComboBoxNColumns(dlloConsHorariosPorTurnoYPorDia.ds.getParametrosEstado());
	}
	
	public ComboModelForComboBoxNColumns cargarJornada(){
		// Rows pair a label with a short code; the codes are what upRow looks up and what the
		// transfer object and search criteria use.
		String[][] horizarios_data = {{"Blanca","B"},{"Morena", "M"},{"Negra", "N"}};
		return new ComboModelForComboBoxNColumns(horizarios_data, true, true);
	}
	
	public ComboModelForComboBoxNColumns cargarDiadelasemana() {
		// Weekday rows come from DiasDeLaSemanaDescriptor in the same label and code layout as the
		// other fixed lists.
		return new ComboModelForComboBoxNColumns(DiasDeLaSemanaDescriptor.to2DArray(),true, true );
	}
	
	public ComboModelForComboBoxNColumns cargarTipomarcacion() {
		// The numeric codes here are the values select puts unquoted into the marking type
		// condition.
		String[][] tipomarcacion = {{"2 entradas 2 salidas","1"}, {"Rotando B/M/N", "2"}, {"Una entrada", "3"}, {"Ninguna marcación", "4"} };
		return new ComboModelForComboBoxNColumns(tipomarcacion, true, true);
	}
	
	public ComboModelForComboBoxNColumns cargarEstado(){
		// Same source as cargarEstados, built with an extra flag passed to the combo model.
		return new ComboModelForComboBoxNColumns(dlloConsHorariosPorTurnoYPorDia.ds.getParametrosEstado(), true);
	}
	
	/**
	 * Supplies the query used by the shift lookup popup behind jBTIdturnoPopup.
	 */
	public String getSQLIdturnoPopup(){
		return dlloConsHorariosPorTurnoYPorDia.getSQLIdturno();
	}

}
