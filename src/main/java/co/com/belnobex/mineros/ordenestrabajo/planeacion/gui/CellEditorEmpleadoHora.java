/*
 * Edits one planning cell: it shows a PanelEmpleadoHora listing the employees of the cell's shift
 * and weekday for the row's OT, then builds a new ProgramacionSemanalTO from the chosen employee
 * and hours. Each column after the fixed ones maps to one JornadaTO by subtracting the
 * fixed-column count from the column index. getTableCellEditorComponent records the row, column
 * and old record id in fields that getCellEditorValue reads later, so the two must be called in
 * that order. An "edit" action command ends the edit.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

import co.com.belnobex.mineros.ordenestrabajo.common.turnos.EmpleadoTurno;
import co.com.belnobex.mineros.ordenestrabajo.common.turnos.EmpleadoTurnoTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.JornadaTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.ProgramacionSemanalTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlJIFProgramacionSemanal;

import com.intap.intap.gui.tables.IntapTable;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class CellEditorEmpleadoHora extends AbstractCellEditor
                        implements TableCellEditor, ActionListener {
	
    /**
     * Id of the record being edited, copied from the cell's old value so the returned object
     * carries the same id.
     */
    private String idProgramacion = "";
    
    /**
     * Sorted copy of the controller's listJornada; getCellEditorValue reads the shift and date of
     * the edited column from it.
     */
    ArrayList jornada;
    
    /**
     * Cell coordinates saved for use in getCellEditorValue.
     */
    private int fila, columna;
	
	private ControlJIFProgramacionSemanal controlador;	
	
	private PanelEmpleadoHora panel;
    
    protected static final String EDIT = "edit";
	
  	
    public CellEditorEmpleadoHora(ControlJIFProgramacionSemanal control){
    	controlador = control;
    	// Copying the list first means the sort on the next line does not reorder the controller's
    	// own list.
    	jornada = new ArrayList(controlador.listJornada);
    	Collections.sort(jornada);
    	panel = new PanelEmpleadoHora();
    }
    
  
    public Component getTableCellEditorComponent(JTable table, Object value,
    							boolean isSelected, int row, int column) {    	
		
		ProgramacionSemanalTO proVieja = (ProgramacionSemanalTO)table.getValueAt(row,column);
		idProgramacion = proVieja.getId();
        
    	this.fila = row;
        this.columna = column;
        
        // Dynamic columns start after the fixed ones; with 5 fixed columns, column 7 maps to
        // jornada index 2.
        int nCoumnasFijas = JIFProgramacionSemanal.getNombresColumnasTabla().size(); 

		List listJornada = controlador.getInfoTurnos();		
        JornadaTO jornadaTo = (JornadaTO)listJornada.get(this.columna-nCoumnasFijas);
        
        jornadaTo.getIdTurno();
		
		String diaturno = jornadaTo.getDiaSemana().trim();
		
		String ot = ((IntapTable)table).getValueByColName(this.fila,JIFProgramacionSemanal.nombreColumnasTablas.get("idOT").toString());    	    
		EmpleadoTurnoTO[] empleadosArray;
		EmpleadoTurno listEmpleados = new EmpleadoTurno(); 
		// The filter is appended to the employee query; every value goes through literalSql so
		// embedded quotes cannot end the literal.
		ArrayList empleados = listEmpleados.getEmpleadosTurno(new StringBuffer("AND idturno =  ")
				 										.append(literalSql(jornadaTo.getIdTurno()))
														.append(" AND TRIM(\"DIA SEMANA\") = ")														
														.append(literalSql(diaturno))
														.append(" AND OT = ")
														.append(literalSql(ot))
														.toString()); 
		// A null or empty result leaves the array null, which setValores turns into a single blank
		// entry.
		if(empleados != null && empleados.size() > 0)
			empleadosArray = controlador.getEmpleados(empleados);
		else{
			empleadosArray = null;			
		}
		panel.setValores(empleadosArray);    	
		// Restores the hours and person already stored in the cell.
		if(proVieja != null){	
			panel.inicializaValoresYaSeleccionados(proVieja);
		}else{
			panel.inicializaValoresYaSeleccionados(null);
		}
       return  panel;
    }
    

    public Object getCellEditorValue() {
    	
    	// payload de la calse que se va ha devovler-----------------------------
    	ProgramacionSemanalTO prog = new ProgramacionSemanalTO();
    	prog.setId(idProgramacion);
    	
		EmpleadoTurnoTO empSeleccionado = panel.getEmpleadoSelecccionado();
		
		// Uses the same column offset as getTableCellEditorComponent, but indexes the sorted copy
		// built in the constructor.
		JornadaTO jornada =	(JornadaTO)this.jornada.get(this.columna-JIFProgramacionSemanal.getNombresColumnasTabla().size())	;
		
		
		// The panel returns "0" when the hours field is empty.
		String valor = panel.getValorHorasAsignadas();
		prog.setPersona(empSeleccionado);
		prog.setHorasasignadas(valor);
		Date diaPlaneado = jornada.getFecha();
		prog.setDiaplaneado(diaPlaneado);
		prog.setIddesviacion("");
		prog.setIddetplaneacionot(controlador.gui.getJTProgramacionSemanal()
												.getValueByColName(this.fila,JIFProgramacionSemanal.getNombresColumnasTabla().get("idDetPlanOt").toString()));																  	
	    prog.setIdturno(jornada.getIdTurno());
    	// debe ser la estructura cuando se halla seleccionado por lo menos
    	// uno de los datos saldra S
    	prog.setProgramada("S");
    	
        return prog;
    }
    
    public void actionPerformed(ActionEvent e) {
        if (EDIT.equals(e.getActionCommand())) {
            // Stopping the edit makes the table call getCellEditorValue and store its result.
            fireEditingStopped();
        }
    }

    /**
     * Convierte un valor en un literal SQL entre comillas simples,
     * duplicando las comillas internas
     */
    private static String literalSql(String valor) {
        // Null becomes the bare NULL keyword; otherwise O'Brien becomes 'O''Brien'.
        if (valor == null) {
            return "NULL";
        }
        return new StringBuffer("'").append(valor.replace("'", "''")).append("'").toString();
    }
}
