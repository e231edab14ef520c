/*
 * Small cell editor panel with an employee combo box and an hours text field side by side on one
 * GridBag row. setValores loads the combo. inicializaValoresYaSeleccionados then restores the
 * previous hours and employee. The two getters read back the choice. Because restoring selects an
 * item among those already in the combo, setValores must run first.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

import co.com.belnobex.mineros.ordenestrabajo.common.turnos.EmpleadoTurnoTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.ProgramacionSemanalTO;

import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class PanelEmpleadoHora extends JPanel {

	private Logger	log = Logger.getLogger(PanelEmpleadoHora.class);
	
	private JComboBox jComboBox = null;

	private IntapTextfield jTFHorasTrabajar = null;

	public PanelEmpleadoHora() {
		super();		
		initialize();
	}

	private void initialize() {
    	// The combo sits in grid column 0 and the hours field in column 1. Both stretch
    	// horizontally with equal weight.
    	GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
    	GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
		consGridBagConstraints5.insets = new Insets(2, 5, 2, 2);
		consGridBagConstraints5.fill=GridBagConstraints.HORIZONTAL;
		consGridBagConstraints5.weightx=1.0D;
		consGridBagConstraints5.gridy=0;
		consGridBagConstraints5.gridx=0;

		consGridBagConstraints6.insets = new Insets(2, 3, 2, 6);
		consGridBagConstraints6.fill=GridBagConstraints.HORIZONTAL;
		consGridBagConstraints6.weightx=1.0D;
		consGridBagConstraints6.gridy=0;
		consGridBagConstraints6.gridx=1;
		
		this.setLayout(new GridBagLayout());		
		this.add(getJComboBox(), consGridBagConstraints5);
		this.add(getJTFHorasTrabajar(), consGridBagConstraints6);
		this.setBounds(0, 0, 252, 20);
	}
	
	/**
	 * Created lazily, but initialize calls it from the constructor, so other methods use the field
	 * directly.
	 */
	private JComboBox getJComboBox() {
		if (jComboBox == null) {			
			jComboBox = new JComboBox();			
		    jComboBox.setPreferredSize(new Dimension(200, 16));
		    jComboBox.setName("Persona Asignada");
		    jComboBox.setFont(new Font("Dialog", java.awt.Font.BOLD, 8));
		    jComboBox.setMinimumSize(new Dimension(200, 16));
		    jComboBox.setMaximumSize(new Dimension(200, 16));
		}
		return jComboBox;
	}

	private IntapTextfield getJTFHorasTrabajar() {
		if (jTFHorasTrabajar == null) {			
			jTFHorasTrabajar = new IntapTextfield();
		    jTFHorasTrabajar.setPreferredSize(new Dimension(36, 16));  
		    jTFHorasTrabajar.setTipo(2);  
		    jTFHorasTrabajar.setName("Horas Asignadas");  
		    jTFHorasTrabajar.setFont(new Font("Dialog", Font.PLAIN, 10));  
		    jTFHorasTrabajar.setMinimumSize(new Dimension(36, 16));  
		    jTFHorasTrabajar.setMaximumSize(new Dimension(36, 16));  
		}
		return jTFHorasTrabajar;
	}
	/**
	 * Este metodo recibe un array de personas (EmpleadoTurnoTO) y lo carga
	 * en el combo; si es null se carga un unico empleado vacio
	 * 
	 * @param empleadosArray
	 *           personas que se pueden asignar
	 */
	public void setValores(EmpleadoTurnoTO[] empleadosArray) {
		// A null array is replaced by one holding a single empty EmpleadoTurnoTO, so the combo
		// always has a model with one or more entries.
		if(empleadosArray==null){
			empleadosArray=new EmpleadoTurnoTO[1];
			EmpleadoTurnoTO empleadoVacio= new EmpleadoTurnoTO();
			empleadosArray[0]=empleadoVacio;
			
		}
		setJCEmpleados(empleadosArray);	
	}
	
	/**
	 * Este el metodo que se ocupa de llenar el combo
	 * con las personas recibidas
	 * 
	 * @param persona
	 */
	private void setJCEmpleados(EmpleadoTurnoTO[] persona) {
		// Each call installs a new model, dropping any previous selection.
		jComboBox.setModel(new DefaultComboBoxModel(persona));
	}
	
	
	public EmpleadoTurnoTO getEmpleadoSelecccionado(){
		EmpleadoTurnoTO emp = new EmpleadoTurnoTO();
		// Returns null when nothing is selected, for example after setSelectedIndex(-1).
		emp	=	(EmpleadoTurnoTO)jComboBox.getSelectedItem();
		return emp;
	}
	
	public String getValorHorasAsignadas(){
		String valor = "0";
		valor = jTFHorasTrabajar.getText();
		// Only an empty string is replaced by "0"; text made of spaces is returned unchanged.
		if(valor.length() < 1)
		valor = "0";
		return valor;
	}
	
	public void inicializaValoresYaSeleccionados(ProgramacionSemanalTO proVieja){		
		// Blank hours after trimming mean nothing was programmed, so the field and combo are
		// cleared. Otherwise the stored hours and person are shown, and the person is selected
		// only if it matches an item in the current model.
		if(!proVieja.getHorasasignadas().trim().equals("")){
				jTFHorasTrabajar.setText(proVieja.getHorasasignadas());
				jComboBox.setSelectedItem(proVieja.getPersona());
		}else{			
				jTFHorasTrabajar.setText(" "); 
				jComboBox.setSelectedIndex(-1);
		}
	}
}
