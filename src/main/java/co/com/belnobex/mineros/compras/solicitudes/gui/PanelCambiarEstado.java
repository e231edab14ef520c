/*
 * A modal dialog that lets the user choose a new state for each group of request items that the
 * parent window holds, one group per current state code (PEN, DIL, PRE, DIV, DIR, GER, CAN). Each
 * group gets a label with its item count and a combo whose options come from
 * controlador.getEstadosCombo, built from the state code plus the parent's cost-centre and project
 * text; a group with no items gets a disabled combo. Choosing an option passes that group's bean
 * list to controlador.cambiarEstado, and the PRE and DIV combos can also reveal a checkbox that
 * feeds cambiarAprobarGerente. Aceptar asks for confirmation, groups all seven lists through
 * agruparItems, saves them with editarEstadoVariosItems and, on success, reloads the parent's
 * table and closes; Cancelar only closes. All components are built lazily by getters called once
 * from getJContentPane, and the constructor does not return until the modal dialog is closed.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFSolicitudPE;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class PanelCambiarEstado extends JDialog{
	/**
	 * Parent window whose bean lists, text fields, table and controlador every getter and listener
	 * reads or passes on; the dialog itself stores nothing beyond its components.
	 */
	protected JIFSolicitudPE guiPadre;
	private JPanel jContentPane=null;
	private IntapComboBox jCBDil = null;
	private IntapComboBox jCBPre = null;
	private IntapComboBox jCBDiv = null;
	private IntapComboBox jCBDir = null;
	private JCheckBox jChGerPreApr = null;
	private JCheckBox jChGerDiv = null;
	private JLabel jLDil = null;
	private JLabel jLPre = null;
	private JLabel jLDiv = null;
	private JLabel jLDir = null;
	private JButton jButton = null;
	private JButton jButton1 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel7 = null;
	private JLabel jLGerencia= null;
	private JLabel jLabel1 = null;
	private IntapComboBox jCBGerencia = null;
	private JLabel jLCancelar= null;
	private JLabel jLabel3 = null;
	private IntapComboBox jCBCancelar = null;
	private JLabel jLabel = null;
	private JLabel jLabel2 = null;
	private JComboBox jComboBox = null;

	/**
	 * Creates the dialog for the given parent window and shows it
	 */
	public PanelCambiarEstado(JIFSolicitudPE guiPadre) {
		// The owner is the static main window, while guiPadre serves only as the data source and
		// as the parent of the message boxes.
		super(VentanaPrincipal.vtp);
		// Must be assigned before initialize, because building the content pane reads guiPadre's
		// lists and text fields.
		this.guiPadre=guiPadre;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Under the null layout all children are placed by absolute coordinates inside this size;
		// the button row ends at y 393 and x 353.
		this.setSize(389, 436);		
		this.setContentPane(getJContentPane());
		this.setTitle("Cambio Estado Items Solicitudes Pedido");
		this.setLocationRelativeTo(null);
		// Modality must be set before setVisible(true), which on a modal dialog blocks until the
		// dialog is hidden, so the next two lines run only after cerrar or a window close.
		this.setModal(true);
		this.setVisible(true);
		this.setResizable(true);
		rePintarEtiquetas();
	}
	
	/**
	 * Appends the current sizes of four of the seven lists to the text already in their labels,
	 * reading the sizes at the moment it runs, which per initialize is after the dialog has been
	 * hidden.
	 */
	private void rePintarEtiquetas(){
		int nDir=guiPadre.beansAprobadoDirector.size();
		int nDiv=guiPadre.beansAprobadoDiv.size();
		int nDil=guiPadre.beansDiligenciado.size();
		int nPre=guiPadre.beansPreAprobado.size();
		jLDil.setText(jLDil.getText()+nDil);
		jLPre.setText(jLPre.getText()+nPre);
		jLDiv.setText(jLDiv.getText()+nDiv);
		jLDir.setText(jLDir.getText()+nDir);
	}	

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built once. With a null layout only setBounds positions and sizes a child, so the
		// preferred, minimum and maximum sizes set in the getters do not affect placement here.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			// The add order matters: getJCBDil must run before getJCBDiv and getJCBDir, which call
			// methods on jCBDil, and the checkboxes are created further down before any combo
			// listener can touch them.
			jContentPane.add(getJCBDil(), null);	
			jContentPane.add(getJCBPre(), null);	
			jContentPane.add(getJCBDiv(), null);
			jContentPane.add(getJCBDir(), null);
			jContentPane.add(getJChGerPreApr(), null);
			jContentPane.add(getJChGerDiv(), null);
			jContentPane.add(getJLDil(), null);
			jContentPane.add(getJLPre(), null);
			jContentPane.add(getJLDiv(), null);
			jContentPane.add(getJLDir(), null);
			jContentPane.add(getJButton(), null);
			jContentPane.add(getJButton1(), null);
			jContentPane.add(getJLabel4(), null);
			jContentPane.add(getJLabel5(), null);
			jContentPane.add(getJLabel6(), null);
			jContentPane.add(getJLabel7(), null);
			jContentPane.add(getJLGerencia(), null);
			jContentPane.add(getJLabel1(), null);
			jContentPane.add(getJCBGerencia(), null);
			jContentPane.add(getJLCancelar(), null);
			jContentPane.add(getJLabel3(), null);
			jContentPane.add(getJCBCancelar(), null);
			jContentPane.add(getJLabel(), null);
			jContentPane.add(getJLabel2(), null);
			jContentPane.add(getJComboBox(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jCBDil	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getJCBDil() {
		// Builds the combo for the DIL group once, with the options that getEstadosCombo returns
		// for "DIL" and the parent's cost centre and project as they read when the dialog opens;
		// later edits to those fields do not refresh it.
		if (jCBDil == null) {
			String estado="DIL";
			String centroCosto=guiPadre.jTFCentrodecostos.getText();
			String proyecto=guiPadre.jTFProyecto.getText();
			ComboModelForComboBoxNColumns  model=guiPadre.controlador.getEstadosCombo(estado,centroCosto,proyecto);
			jCBDil = new IntapComboBox();
			jCBDil = new IntapComboBox(model);
			jCBDil.setBounds(76, 87, 119, 20);
			jCBDil.setPreferredSize(new Dimension(119, 20));
			jCBDil.setMinimumSize(new Dimension(119, 20));
			jCBDil.setMaximumSize(new Dimension(119, 20));
			// A disabled combo cannot fire selection events, so cambiarEstado is never called for
			// an empty group.
			if (guiPadre.beansDiligenciado.size()==0){
				jCBDil.setEnabled(false);
			}
			jCBDil.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// Each selection event sends the whole list together with the chosen item's
					// text, so picking again simply resends the list with the newest choice.
					guiPadre.controlador.cambiarEstado(guiPadre.beansDiligenciado,jCBDil.getSelectedItem().toString());					
				}
			});	
		}
		return jCBDil;
	}
	
	/*
	 * PRE
	 */
	private IntapComboBox getJCBPre() {
		// Same pattern for the PRE group, plus control of the manager-approval checkbox beside it.
		if (jCBPre == null) {
			String estado="PRE";
			String centroCosto=guiPadre.jTFCentrodecostos.getText();
			String proyecto=guiPadre.jTFProyecto.getText();
			ComboModelForComboBoxNColumns  model=guiPadre.controlador.getEstadosCombo(estado,centroCosto,proyecto);
			jCBPre = new IntapComboBox();
			jCBPre = new IntapComboBox(model);
			jCBPre.setBounds(76, 137, 119, 20);
			jCBPre.setPreferredSize(new Dimension(119, 20));
			jCBPre.setMinimumSize(new Dimension(119, 20));
			jCBPre.setMaximumSize(new Dimension(119, 20));
			if (guiPadre.beansPreAprobado.size()==0){
				jCBPre.setEnabled(false);;
			}
			jCBPre.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					guiPadre.controlador.cambiarEstado(guiPadre.beansPreAprobado,jCBPre.getSelectedItem().toString());
					// The check uses the trimmed item text while cambiarEstado above receives it
					// untrimmed. For example, with estadosAprobarGerente holding "GER", choosing
					// "GER " still shows the checkbox.
					if (ControlJIFSolicitudPE.estadosAprobarGerente.contains(jCBPre.getSelectedItem().toString().trim())) {
						jChGerPreApr.setVisible(true);
					} else {
						// Hiding the checkbox leaves its selected flag and any earlier
						// cambiarAprobarGerente call unchanged.
						jChGerPreApr.setVisible(false);
					}
				}
			});
		}
		return jCBPre;
	}
	
	/*
	 * DIV
	 */
	private JComboBox getJCBDiv() {
		// Same pattern for the DIV group, with its own checkbox jChGerDiv at the same row.
		if (jCBDiv == null) {
			String estado="DIV";
			String centroCosto=guiPadre.jTFCentrodecostos.getText();
			String proyecto=guiPadre.jTFProyecto.getText();
			ComboModelForComboBoxNColumns  model=guiPadre.controlador.getEstadosCombo(estado,centroCosto,proyecto);
			jCBDiv = new IntapComboBox();
			jCBDiv = new IntapComboBox(model);
			jCBDiv.setBounds(76, 189, 119, 20);
			if (guiPadre.beansAprobadoDiv.size()==0){
				jCBDiv.setEnabled(false);
				jCBDiv.setPreferredSize(new Dimension(119, 20));
				jCBDiv.setMinimumSize(new Dimension(119, 20));
				jCBDiv.setMaximumSize(new Dimension(119, 20));
			}
			jCBDiv.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					guiPadre.controlador.cambiarEstado(guiPadre.beansAprobadoDiv,jCBDiv.getSelectedItem().toString());
					if (guiPadre.controlador.estadosAprobarGerente.contains(jCBDiv.getSelectedItem().toString().trim())) {
						jChGerDiv.setVisible(true);
					} else {
						jChGerDiv.setVisible(false);
					}
				}
			});
			jCBDil.setPreferredSize(new Dimension(119, 20));
			jCBDil.setMinimumSize(new Dimension(119, 20));
			jCBDil.setMaximumSize(new Dimension(119, 20));
		}
		return jCBDiv;
	}
	
	/*
	 * DIR
	 */
	private IntapComboBox getJCBDir() {
		// Same pattern for the DIR group; in place of a checkbox it reports how many records will
		// move to the manager state.
		if (jCBDir== null) {
			String estado="DIR";
			String centroCosto=guiPadre.jTFCentrodecostos.getText();
			String proyecto=guiPadre.jTFProyecto.getText();
			ComboModelForComboBoxNColumns  model=guiPadre.controlador.getEstadosCombo(estado,centroCosto,proyecto);
			jCBDir = new IntapComboBox();
			jCBDir = new IntapComboBox(model);
			jCBDir.setBounds(76, 244, 119, 20);
			if (guiPadre.beansAprobadoDirector.size()==0){
				jCBDir.setEnabled(false);
				jCBDir.setMinimumSize(new Dimension(119, 20));
				jCBDir.setMaximumSize(new Dimension(119, 20));
				jCBDir.setPreferredSize(new Dimension(119, 20));
			}
			jCBDir.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					guiPadre.controlador.cambiarEstado(guiPadre.beansAprobadoDirector,jCBDir.getSelectedItem().toString());					
					// Compared exactly, without trim. The message runs after cambiarEstado, so the
					// count from countRegEstadoAprobarGerente is taken once the new state has been
					// passed on.
					if (jCBDir.getSelectedItem().toString().equals("GER")){
						JOptionPane.showMessageDialog(guiPadre, "Se cambiarán "+guiPadre.controlador.countRegEstadoAprobarGerente(guiPadre.beansAprobadoDirector)+" registro(s) a estado gerente.", "Cambiando a estado Gerente.", JOptionPane.PLAIN_MESSAGE);
					}
				}
			});
			jCBDil.setPreferredSize(new Dimension(119, 20));
			jCBDil.setMinimumSize(new Dimension(119, 20));
			jCBDil.setMaximumSize(new Dimension(119, 20));
		}
		return jCBDir;
	}

	/*
	 * ObtenerAprobacionGerente Pre Aprob
	 */
	private JCheckBox getJChGerPreApr() {
		// Checkbox for the PRE group, placed to the right of its combo on row y 137 and hidden
		// until that combo picks a state in estadosAprobarGerente.
		if (jChGerPreApr == null) {
			jChGerPreApr = new JCheckBox();
			jChGerPreApr.setBounds(203, 137, 148, 20);
			jChGerPreApr.setText("¿Aprobar Gerencia?");
			jChGerPreApr.setPreferredSize(new Dimension(148, 18));
			jChGerPreApr.setMinimumSize(new Dimension(148, 18));
			jChGerPreApr.setMaximumSize(new Dimension(148, 18));
			jChGerPreApr.setVisible(false);
			jChGerPreApr.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Sends the checked flag for the whole PRE list, so unchecking sends false for
					// every item in it.
					guiPadre.controlador.cambiarAprobarGerente(guiPadre.beansPreAprobado, jChGerPreApr.isSelected());
				}
			});
		}
		return jChGerPreApr;
	}
	
	/*
	 * ObtenerAprobacionGerente Division
	 */
	private JCheckBox getJChGerDiv() {
		if (jChGerDiv == null) {
			jChGerDiv = new JCheckBox();
			// setSize together with setLocation below gives the same bounds as setBounds(203, 189,
			// 148, 20), aligned with the DIV combo.
			jChGerDiv.setSize(148, 20);
			jChGerDiv.setText("¿Aprobar Gerencia?");
			jChGerDiv.setPreferredSize(new Dimension(148, 18));
			jChGerDiv.setMinimumSize(new Dimension(148, 18));
			jChGerDiv.setMaximumSize(new Dimension(148, 18));
			jChGerDiv.setVisible(false);
			jChGerDiv.setLocation(203, 189);
			jChGerDiv.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Same as the PRE checkbox, but applied to the DIV list.
					guiPadre.controlador.cambiarAprobarGerente(guiPadre.beansAprobadoDiv, jChGerDiv.isSelected());
				}
			});
		}
		return jChGerDiv;
	}
	
	/**
	 * This method initializes jLDil
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLDil() {
		// Each count label sits 25 pixels above its "Cambiar a" row (62 above 87 here), and its
		// text includes the list size at build time.
		if (jLDil == null) {
			jLDil = new JLabel();
			jLDil.setBounds(12, 62, 183, 20);
			jLDil.setText("Nro de Items en estado Diligenciado "+guiPadre.beansDiligenciado.size());
			jLDil.setPreferredSize(new Dimension(183, 20));
			jLDil.setMinimumSize(new Dimension(183, 20));
			jLDil.setMaximumSize(new Dimension(183, 20));
		}
		return jLDil;
	}
	
	/**
	 * This method initializes jLPre
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLPre () {
		if (jLPre == null) {
			jLPre = new JLabel();
			jLPre.setBounds(12, 112, 183, 20);
			jLPre.setText("Items en estado Pre Aprobado "+guiPadre.beansPreAprobado.size());
			jLPre.setPreferredSize(new Dimension(183, 20));
			jLPre.setMinimumSize(new Dimension(183, 20));
			jLPre.setMaximumSize(new Dimension(183, 20));
		}
		return jLPre;
	}
	
	/**
	 * This method initializes jLDiv
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLDiv () {
		if (jLDiv == null) {
			jLDiv = new JLabel();
			jLDiv.setBounds(12, 162, 183, 20);
			jLDiv.setText("Nro de Items en estado División "+guiPadre.beansAprobadoDiv.size());
			jLDiv.setPreferredSize(new Dimension(183, 20));
			jLDiv.setMinimumSize(new Dimension(183, 20));
			jLDiv.setMaximumSize(new Dimension(183, 20));
		}
		return jLDiv;
	}
	
	/**
	 * This method initializes jLDir
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLDir () {
		if (jLDir == null) {
			jLDir = new JLabel();
			jLDir.setBounds(12, 217, 183, 20);
			jLDir.setText("Nro de Items en estado Director "+guiPadre.beansAprobadoDirector.size());
			jLDir.setPreferredSize(new Dimension(183, 20));
			jLDir.setMinimumSize(new Dimension(183, 20));
			jLDir.setMaximumSize(new Dimension(183, 20));
		}
		return jLDir;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton= new JButton();
			jButton.setBounds(57, 373, 120, 20);
			jButton.setText("Aceptar");
			jButton.setPreferredSize(new Dimension(120, 20));
			jButton.setMinimumSize(new Dimension(120, 20));
			jButton.setMaximumSize(new Dimension(120, 20));
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Choosing No or closing the confirmation does nothing and leaves the dialog
					// open with every choice kept.
					if (JOptionPane.showConfirmDialog(guiPadre,
									"¿Esta seguro que desea Guardar los cambios?, \nEsta operación puede tardar varios minutos.\nElija No para regresar y verificar los datos.",
									"Actualizar los Registros",
									JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION ){
						/*Crear un arreglo de arreglos de bean*/
						ArrayList arrItems=guiPadre.controlador.agruparItems(guiPadre.beansAprobadoDirector, 
																			guiPadre.beansAprobadoDiv,
																			guiPadre.beansDiligenciado,
																			guiPadre.beansPreAprobado,
																			guiPadre.beansGerencia,
																			guiPadre.beansCancelado,
																			guiPadre.beansPendiente);
						// agruparItems receives all seven lists; an empty result is treated as no
						// state changed, so a warning appears and the dialog stays open.
						if (arrItems.size()>0) {
							// On false the error message appears and the dialog stays open, so the
							// user can retry or cancel.
							boolean exito=guiPadre.controlador.editarEstadoVariosItems(arrItems);
							if (exito){
								JOptionPane.showMessageDialog(guiPadre,"Todos los registro se guardaron con éxito.", "Éxito de Operación.", JOptionPane.PLAIN_MESSAGE);
								// The search criteria are stored before the table is reselected
								// through controlador.select, and the dialog closes only after
								// both.
								guiPadre.guardarCriterioBusqueda();
								guiPadre.controlador.select(guiPadre.jTSolicitudPE);
								cerrar();
							}else{
								JOptionPane.showMessageDialog(guiPadre, "No se efectuó la operación.","Falla Base de Datos.", JOptionPane.ERROR_MESSAGE);
							}
						}else{
							JOptionPane.showMessageDialog(guiPadre, "No se modifico ningún estado.","Modifique algún estado.", JOptionPane.WARNING_MESSAGE);
						}
					}					
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() {
		// Closes without saving.
		if (jButton1 == null) {
			jButton1= new JButton();
			jButton1.setBounds(233, 373, 120, 20);
			jButton1.setText("Cancelar");
			jButton1.setPreferredSize(new Dimension(120, 20));
			jButton1.setMinimumSize(new Dimension(120, 20));
			jButton1.setMaximumSize(new Dimension(120, 20));
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Calls already made to cambiarEstado or cambiarAprobarGerente are not
					// reverted here.
					cerrar();
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		// "Cambiar a" caption for the PRE combo row (y 137); jLabel6, jLabel5, jLabel7, jLabel1,
		// jLabel3 and jLabel2 do the same for the DIL, DIV, DIR, GER, CAN and PEN rows.
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setBounds(12, 137, 59, 20);
			jLabel4.setText("Cambiar a");
			jLabel4.setMinimumSize(new Dimension(59, 20));
			jLabel4.setMaximumSize(new Dimension(59, 20));
			jLabel4.setPreferredSize(new Dimension(59, 20));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setBounds(12, 189, 59, 20);
			jLabel5.setText("Cambiar a");
			jLabel5.setMinimumSize(new Dimension(59, 20));
			jLabel5.setMaximumSize(new Dimension(59, 20));
			jLabel5.setPreferredSize(new Dimension(59, 20));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setBounds(12, 87, 59, 20);
			jLabel6.setText("Cambiar a");
			jLabel6.setMinimumSize(new Dimension(59, 20));
			jLabel6.setMaximumSize(new Dimension(59, 20));
			jLabel6.setPreferredSize(new Dimension(59, 20));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setBounds(12, 244, 59, 20);
			jLabel7.setText("Cambiar a");
			jLabel7.setMinimumSize(new Dimension(59, 20));
			jLabel7.setMaximumSize(new Dimension(59, 20));
			jLabel7.setPreferredSize(new Dimension(59, 20));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jLGerencia	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLGerencia() {
		// Count label for the GER group, above its combo row at y 294.
		if (jLGerencia == null) {
			jLGerencia = new JLabel();
			jLGerencia.setBounds(12, 269, 183, 20);
			jLGerencia.setText("Nro de Items en estado Gerencia "+guiPadre.beansGerencia.size());
			jLGerencia.setPreferredSize(new Dimension(183, 20));
			jLGerencia.setMinimumSize(new Dimension(183, 20));
			jLGerencia.setMaximumSize(new Dimension(183, 20));
		}
		return jLGerencia;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setBounds(12, 294, 59, 20);
			jLabel1.setText("Cambiar a");
			jLabel1.setMinimumSize(new Dimension(59, 20));
			jLabel1.setMaximumSize(new Dimension(59, 20));
			jLabel1.setPreferredSize(new Dimension(59, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jCBGerencia	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBGerencia() {
		// GER group combo, following the DIL pattern without a checkbox or message.
		if (jCBGerencia == null) {
			String estado="GER";
			String centroCosto=guiPadre.jTFCentrodecostos.getText();
			String proyecto=guiPadre.jTFProyecto.getText();
			ComboModelForComboBoxNColumns  model=guiPadre.controlador.getEstadosCombo(estado,centroCosto,proyecto);
			jCBGerencia = new IntapComboBox();
			jCBGerencia = new IntapComboBox(model);
			jCBGerencia.setBounds(76, 294, 119, 20);
			jCBGerencia.setPreferredSize(new Dimension(119, 20));
			jCBGerencia.setMinimumSize(new Dimension(119, 20));
			jCBGerencia.setMaximumSize(new Dimension(119, 20));
			if (guiPadre.beansGerencia.size()==0){
				jCBGerencia.setEnabled(false);
			}
			jCBGerencia.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					guiPadre.controlador.cambiarEstado(guiPadre.beansGerencia,jCBGerencia.getSelectedItem().toString());					
				}
			});	
		}
		return jCBGerencia;
	}

	/**
	 * This method initializes jLCancelar	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLCancelar() {
		// Count label for the CAN group, above its combo row at y 344.
		if (jLCancelar == null) {
			jLCancelar = new JLabel();
			jLCancelar.setBounds(12, 319, 183, 20);
			jLCancelar.setText("Nro de Items en estado Cancelado "+guiPadre.beansCancelado.size());
			jLCancelar.setPreferredSize(new Dimension(183, 20));
			jLCancelar.setMinimumSize(new Dimension(183, 20));
			jLCancelar.setMaximumSize(new Dimension(183, 20));
		}
		return jLCancelar;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setBounds(12, 344, 59, 20);
			jLabel3.setText("Cambiar a");
			jLabel3.setMinimumSize(new Dimension(59, 20));
			jLabel3.setMaximumSize(new Dimension(59, 20));
			jLabel3.setPreferredSize(new Dimension(59, 20));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jCBCancelar	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBCancelar() {
		// CAN group combo; selections send beansCancelado to cambiarEstado.
		if (jCBCancelar == null) {
			String estado="CAN";
			String centroCosto=guiPadre.jTFCentrodecostos.getText();
			String proyecto=guiPadre.jTFProyecto.getText();
			ComboModelForComboBoxNColumns  model=guiPadre.controlador.getEstadosCombo(estado,centroCosto,proyecto);
			jCBCancelar = new IntapComboBox();
			jCBCancelar = new IntapComboBox(model);
			jCBCancelar.setBounds(76, 344, 119, 20);
			jCBCancelar.setPreferredSize(new Dimension(119, 20));
			jCBCancelar.setMinimumSize(new Dimension(119, 20));
			jCBCancelar.setMaximumSize(new Dimension(119, 20));
			if (guiPadre.beansCancelado.size()==0){
				jCBCancelar.setEnabled(false);
			}
			jCBCancelar.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					guiPadre.controlador.cambiarEstado(guiPadre.beansCancelado,jCBCancelar.getSelectedItem().toString());
				}
			});
		}
		return jCBCancelar;
	}
	/**
	 * Hiding releases the modal block in initialize, so the code after setVisible(true) runs next;
	 * dispose then frees the window's native resources. Both the successful Aceptar path and
	 * Cancelar end here.
	 */
	protected void cerrar() {
		setVisible(false);
		dispose();		
	}
	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		// Count label for the PEN group at the top of the dialog.
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setBounds(11, 11, 183, 20);
			jLabel.setText("Nro de Items en estado Pendiente "+guiPadre.beansPendiente.size());
		}
		return jLabel;
	}
	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setBounds(11, 36, 59, 20);
			jLabel2.setText("Cambiar a");
		}
		return jLabel2;
	}
	/**
	 * This method initializes jComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getJComboBox() {
		// PEN group combo. The field's declared type is JComboBox, but it holds an IntapComboBox
		// built from the "PEN" model.
		if (jComboBox == null) {
			String estado="PEN";
			String centroCosto=guiPadre.jTFCentrodecostos.getText();
			String proyecto=guiPadre.jTFProyecto.getText();
			ComboModelForComboBoxNColumns  model=guiPadre.controlador.getEstadosCombo(estado,centroCosto,proyecto);
			jComboBox = new IntapComboBox();
			jComboBox = new IntapComboBox(model);
			jComboBox.setBounds(75, 36, 119, 20);
			if (guiPadre.beansPendiente.size()==0){
				jComboBox.setEnabled(false);
			}
			jComboBox.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					guiPadre.controlador.cambiarEstado(guiPadre.beansPendiente,jComboBox.getSelectedItem().toString());					
				}
			});
		}
		return jComboBox;
	}

}  //  @jve:decl-index=0:visual-constraint="10,10"
