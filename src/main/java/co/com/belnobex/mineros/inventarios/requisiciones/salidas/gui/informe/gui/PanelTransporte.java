/*
 * Modal dialog that collects a driver name and a vehicle for the dispatches held by the parent
 * report window, then saves them and produces the remission. The constructor builds the form and
 * shows it modally, so it does not return until the dialog is closed. The vehicle is chosen
 * through llamarPoupVehiculo, which stores the selected row's ID in idVehiculo and its code in the
 * vehicle field. On Guardar, isOKAllFields validates the form, the parent's controller updates the
 * dispatches, and on success the remission is saved, the report generated, the dispatch list
 * cleared and the table reloaded.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.ControlInforme;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.RemisionDespachoInformeTO;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.RemisionEncabezadoTO;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class PanelTransporte  extends JDialog { 

	/**
	 * Set to 0 in initialize; in the code shown it is only read and written through getRespuesta
	 * and setRespuesta.
	 */
	private int  respuesta;
	private PanelTransporte panel;
	/**
	 * ID of the vehicle picked in the lookup popup, written to the despacho on save; typing in the
	 * vehicle field does not change it.
	 */
	private String idVehiculo;
	/**
	 * One instance per dialog; Guardar writes the driver and vehicle ID into it before handing it
	 * to the controller.
	 */
	private RemisionDespachoInformeTO despacho =new RemisionDespachoInformeTO();
	/**
	 * Parent window whose controller, table and dispatch list the save action works on.
	 */
	private  JIFRemisionDespachoInforme guiPadre;


	protected JPanel jContentPane = null;

	private IntapTextfield jTFConductor = null;

	private JLabel jLabel = null;

	private JLabel jLabel1 = null;

	public IntapTextfield jTFVehiculo = null;

	private JButton jButton1 = null;

	private JButton jButton2 = null;

	/**
	 * The owner is the main application window; because initialize ends by showing the modal
	 * dialog, the constructor blocks until the user closes it.
	 */
	public PanelTransporte(JIFRemisionDespachoInforme guiPadre) {
		super(VentanaPrincipal.vtp);
		initialize(guiPadre);
	}



	private void initialize(JIFRemisionDespachoInforme guiPadre) {
		setRespuesta(0);
		this.guiPadre = guiPadre;
		panel = this;
		this.setSize(295, 138);
		this.setContentPane(getJContentPane());
		this.setTitle("TRANSPORTE DE DESPACHO");
		// Passing null centres the dialog on the screen.
		this.setLocationRelativeTo(null);
		// Modality must be set before setVisible(true), since showing a modal dialog blocks;
		// setResizable below therefore runs only after the dialog has closed.
		this.setModal(true);
		this.setVisible(true);
		this.setResizable(true);
	}


	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Three-column grid: row 0 holds the Conductor label in column 0 and its field across
		// columns 1 and 2, row 1 the Vehículo label and field, row 2 Guardar across columns 0 and
		// 1 and Cancelar in column 2. Only the text fields take spare width, through weightx 1.0
		// and horizontal fill.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			consGridBagConstraints3.insets = new Insets(3, 5, 7, 2);
			consGridBagConstraints3.ipady = 6;
			consGridBagConstraints3.ipadx = 17;
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 0;
			consGridBagConstraints4.insets = new Insets(3, 3, 8, 8);
			consGridBagConstraints4.ipady = 1;
			consGridBagConstraints4.ipadx = 201;
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0D;
			consGridBagConstraints4.gridwidth = 2;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints5.insets = new Insets(8, 36, 17, 17);
			// A negative ipady makes the button 3 pixels shorter than its minimum height.
			consGridBagConstraints5.ipady = -3;
			consGridBagConstraints5.ipadx = 18;
			consGridBagConstraints5.gridwidth = 2;
			consGridBagConstraints5.gridy = 2;
			consGridBagConstraints5.gridx = 0;
			consGridBagConstraints1.insets = new Insets(2, 3, 3, 8);
			consGridBagConstraints1.ipady = 1;
			consGridBagConstraints1.ipadx = 201;
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.weightx = 1.0D;
			consGridBagConstraints1.gridwidth = 2;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 1;
			consGridBagConstraints2.insets = new Insets(2, 5, 2, 3);
			consGridBagConstraints2.ipady = 6;
			consGridBagConstraints2.ipadx = 6;
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints6.insets = new Insets(8, 18, 17, 22);
			consGridBagConstraints6.ipady = -3;
			consGridBagConstraints6.ipadx = 13;
			consGridBagConstraints6.gridy = 2;
			consGridBagConstraints6.gridx = 2;
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJTFConductor(), consGridBagConstraints1);
			jContentPane.add(getJLabel(), consGridBagConstraints2);
			jContentPane.add(getJLabel1(), consGridBagConstraints3);
			jContentPane.add(getJTFVehiculo(), consGridBagConstraints4);
			jContentPane.add(getJButton1(), consGridBagConstraints5);
			jContentPane.add(getJButton2(), consGridBagConstraints6);
		}
		return jContentPane;
	}



	/**
	 * This method initializes jTFConductor
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFConductor() {
		if (jTFConductor == null) {
			jTFConductor = new IntapTextfield();
			// Marked as required; saving proceeds only when this field's runValidate, called from
			// isOKAllFields, succeeds.
			jTFConductor.setRequerido(true);
			jTFConductor.setName("Conductor");
			jTFConductor.setToolTipText("Nombre del Conductor");
		}
		return jTFConductor;
	}

	/**
	 * This method initializes jLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Conductor");
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel1
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Vehículo");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFVehiculo
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFVehiculo() {
		if (jTFVehiculo == null) {
			jTFVehiculo = new IntapTextfield();
			// Required like the driver field, and checked the same way on save.
			jTFVehiculo.setRequerido(true);
			jTFVehiculo.setName("Vehículo");
			jTFVehiculo.setToolTipText("Placas de Vehículo");
		}
		return jTFVehiculo;
	}

	/**
	 * This method initializes jButton1
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("Guardar");
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Validation walks the whole content pane; if it fails nothing is saved and
					// the dialog stays open for correction.
					if(isOKAllFields(jContentPane)){
						despacho.setConductor(jTFConductor.getText());
						// Uses the ID from the lookup, not the code shown in the text field.
						despacho.setVehiculodesp(idVehiculo);
						// actualizar receives the table, the despacho and the parent's dispatch
						// list and returns whether it succeeded; the rest of the flow branches on
						// that result.
						boolean exito = guiPadre.controlador.actualizar(guiPadre.jTRemisionDespachoInforme,
								despacho,guiPadre.controlador.getNDespachos());
						// crear el encabezado de remision
						RemisionEncabezadoTO encabRemision = new RemisionEncabezadoTO();
						encabRemision.setConductor(jTFConductor.getText().trim());
						encabRemision.setPlaca(jTFVehiculo.getText().trim());
						// crear el detalle de Remision
						guiPadre.controlador.dlloConsRemisionDespachoInforme.armarDetalleRemision(guiPadre.controlador.getNDespachos());
						if (exito){										
							RemisionEncabezadoTO encRemision = new RemisionEncabezadoTO();		
							encRemision.setConductor(jTFConductor.getText());
							encRemision.setPlaca(jTFVehiculo.getText());

							// se guarda la remision
							guiPadre.controlador.guardarRemsion(guiPadre.controlador.getNDespachos(), encRemision);
							// genera el informe
							ControlInforme controlInforme = new ControlInforme();
							// The report is generated from the dispatch list before the list is
							// cleared below; clearing first would leave the report with no
							// dispatches.
							controlInforme.llamarinformeRemision(guiPadre.controlador.getNDespachos(),guiPadre.controlador.conGui);
							// se limpia la lista de despachos luego de generar la remisión
							guiPadre.controlador.getNDespachos().clear();
							// Reloads the parent table once the list has been emptied.
							guiPadre.controlador.select(guiPadre.jTRemisionDespachoInforme);
						}else{
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"LOS DATOS DEL TRANPORTE NO SE GUARDARON CORRECTAMETNE","ERROR",JOptionPane.ERROR_MESSAGE);
						}
						// Runs after either branch, so a failed update also closes the dialog once
						// the modal error message is dismissed.
						cerrar();
					}	
				}
			});
		}
		return jButton1;
	}


	/**
	 * Hiding and disposing the dialog returns control to the code that opened it modally.
	 */
	protected void cerrar() {
		setVisible(false);
		dispose();
	}


	/**
	 * This method initializes jButton2
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("Cancelar");
			// Clicking Cancelar does not trigger the focused component's input verifier, so the
			// dialog can close while a required field is invalid.
			jButton2.setVerifyInputWhenFocusTarget(false);
			jButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					cerrar();
				}
			});
		}
		return jButton2;
	}

	public void llamarPoupVehiculo(){
		
		// Selects ID, CODVEHICULO and DESCRIPCION from COPFVEHICU, qualified by the value
		// DesarrolloConsultas.tablas maps to that same key.
		StringBuffer consultaSQL1 =new StringBuffer("select \n")
		.append("ID\n").append(",CODVEHICULO\n").append(",DESCRIPCION\n")
		.append("from\n").append(DesarrolloConsultas.tablas.get("COPFVEHICU"))
		.append(".COPFVEHICU ");

		int VALORESOCULTOS[]= new int[1]; 

		PanelStandard panelSta = new PanelStandard(consultaSQL1.toString(),"CODVEHICULO","DESCRIPCION","char","CODIGO","DESCRIPCIO",VALORESOCULTOS, VentanaPrincipal.dc);
		// The popup works on panelSta, whose state is read right after this call to decide what to
		// keep.
		IntapPopupDialog.getInstance(panelSta, VentanaPrincipal.vtp, "VEHÍCULOS");
		// Clearing empties the text field but leaves idVehiculo at its previous value; a result
		// without an ID changes nothing.
		if (panelSta.isLimpiar()) {
			jTFVehiculo.setText("");
		} else if (panelSta.registro.get("ID")!=null) {
			// Both values are trimmed; the ID is kept for saving and the code is what the user
			// sees.
			idVehiculo= panelSta.registro.get("ID").toString().trim();
			jTFVehiculo.setText(panelSta.registro.get("CODVEHICULO").toString().trim());
		}
	}
	public int getRespuesta() {
		return respuesta;
	}


	public void setRespuesta(int valor) {
		this.respuesta = valor;
	}



	public String getIdVehiculo() {
		return idVehiculo;
	}



	public void setIdVehiculo(String idVehiculo) {
		this.idVehiculo = idVehiculo;
	}



	/**
	 * Recorre todos los componentes del jpanel y valida que los
	 * componentes al interior (como IntapCombobox, IntapTextfield, etc)
	 * contengan todos los datos requeridos
	 * @param jPanel componente a ser evaludo los campos
	 * @return boolean
	 */
	public final boolean isOKAllFields(JPanel jPanel) {
		// Starts true and turns false at the first component that fails, ending the loop there.
		boolean valido = true;
		Component componentes[] = jPanel.getComponents();

		for(int i = 0; i < componentes.length; i++) {
			try {
				// Nested panels are checked recursively, so fields at any depth are validated; a
				// JDateChooser is validated itself and then its children.
				if(componentes[i] instanceof JPanel) {
					if(componentes[i] instanceof JDateChooser){
						if(!((JDateChooser)componentes[i]).runValidation()){
							valido = false;
							break;
						}
					}
					
					if(!isOKAllFields((JPanel) componentes[i])) {
						valido = false;
						break;
					}
				}
				else if(!isOKIntapComboOrTextField(componentes[i])) {
					valido = false;
					break;
				}
			}
			catch(ClassCastException e) {
				// The exception is only printed; the loop continues with the next component and
				// the result is not changed.
				e.printStackTrace();
			}
		}
		return valido;
	}

	/**
	 * Valida un IntapCombobox, un IntapTextfield o un IntapFormattedTextField;
	 * cualquier otro componente se considera valido
	 * @param componente componente a validar
	 * @return si la validación es correcta o no
	 */
	private boolean isOKIntapComboOrTextField(Component componente) {
		boolean valido = true;
		componente.getName();
		try {
			// The types are tried in this order and only the first match is validated.
			if(componente instanceof IntapTextfield){
				if(! ((IntapTextfield)componente).runValidate()){
					valido = false;	
				}
			}
			else if(componente instanceof IntapComboBox){
				if(! ((IntapComboBox)componente).runValidation()){
					valido = false;	
				}
			}
			else if(componente instanceof IntapFormattedTextField){
				if(! ((IntapFormattedTextField)componente).runValidate()){
					valido = false;	
				}
			}
		}
		catch(ClassCastException e) {
			e.printStackTrace();
		}
		return valido;
	}




	
}
