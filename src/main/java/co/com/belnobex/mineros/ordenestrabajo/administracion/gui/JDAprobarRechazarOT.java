/*
 * A modal dialog for changing states: the user picks an article state from a list supplied by the
 * controller, and that choice decides which other inputs are enabled and flagged as required. With
 * "RZD" the rejection-reason popup opens, and with "APR" the OTS combo opens. The components are
 * built lazily by getters, which getJPanel calls once while the constructor runs initialize. The
 * controller must be set first, because the combo getters load their items from it. Actualizar
 * passes the panel and inputs to controlador.crearOTs and closes the dialog only when that returns
 * true; Cancelar closes it without calling the controller.
 */
package co.com.belnobex.mineros.ordenestrabajo.administracion.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.administracion.control.ControlJIFAprobarRechazarOT;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JDAprobarRechazarOT extends JDialog {

	private JPanel jContentPane = null;

	private JPanel jPanel = null;

	private JLabel jLabel = null;

	public IntapComboBox jCBOTSxUnidadSolicitada = null;

	private JLabel jLabel1 = null;

	private IntapComboBox jCBDEstadoArticulo = null;

	private JLabel jLabel2 = null;

	public IntapTextfield jTFRazonRechazo = null;

	private JButton jBRazonRechazoPopup = null;

	private JLabel jLabel3 = null;

	public IntapTextfield jTFDObservaciones = null;

	private JButton jButton = null;

	private JButton jButton1 = null;

	/**
	 * Assigned in the constructor before initialize runs, because getJCBOTSxUnidadSolicitada,
	 * getJCBDEstadoArticulo and the button listeners all call into it.
	 */
	ControlJIFAprobarRechazarOT controlador = null;

	public static void main(String[] args) {
	}

	/**
	 * Creates the dialog for the given controller and shows it
	 */
	public JDAprobarRechazarOT(ControlJIFAprobarRechazarOT controlador) {
		// The main window is passed as the owner, so this dialog belongs to it and, being modal,
		// blocks input to it.
		super(VentanaPrincipal.vtp);
		// Must come before initialize, since building the combos calls cargarEstado and
		// cargarEstadosArticulos on this reference.
		this.controlador = controlador;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setContentPane(getJContentPane());
		this.setBounds(0, 0, 295, 215);
		this.setTitle("Cambiar estados");
		this.setModal(true);
		// Called after setBounds because centring uses the dialog's size; a null argument centres
		// it on the screen.
		this.setLocationRelativeTo(null);
		// Comes last. The dialog is modal, so this call does not return until the dialog is
		// disposed, and the constructor only finishes after Actualizar succeeds or Cancelar is
		// pressed.
		this.setVisible(true);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			// With a null layout the inner panel is placed only by the explicit bounds set in
			// getJPanel: 5,5 with size 275x171 inside the 295x215 dialog.
			jContentPane.setLayout(null);
			jContentPane.add(getJPanel(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			// The grid has three columns: columns 0–1 on the left and column 2 on the right. Rows
			// 0 and 2 hold labels, row 1 the two combos, row 3 the two text fields, and row 4 the
			// buttons. The reason field sits alone in column 0 so the "..." button can take column
			// 1 beside it.
			GridBagConstraints gbcComboOTS = new GridBagConstraints();
			GridBagConstraints gbcLabelEstado = new GridBagConstraints();
			GridBagConstraints gbcLabelOTS = new GridBagConstraints();
			GridBagConstraints gbcComboEstado = new GridBagConstraints();
			GridBagConstraints gbcLabelRazon = new GridBagConstraints();
			GridBagConstraints gbcTextRazon = new GridBagConstraints();

			GridBagConstraints gbcBtnRazonPopup = new GridBagConstraints();
			GridBagConstraints gbcTextObs = new GridBagConstraints();
			GridBagConstraints gbcLabelObs = new GridBagConstraints();
			GridBagConstraints gbcBtnActualizar = new GridBagConstraints();
			GridBagConstraints gbcBtnCancelar = new GridBagConstraints();

			// The insets give 5-pixel outer margins on the panel edges and about 3 pixels between
			// columns. The larger bottom inset of 12 under row 3 and the top inset of 21 on row 0
			// space out the groups.
			gbcLabelRazon.insets = new java.awt.Insets(3, 5, 2, 2);
			gbcLabelRazon.gridwidth = 2;
			gbcLabelRazon.gridy = 2;
			gbcLabelRazon.gridx = 0;
			gbcTextRazon.insets = new java.awt.Insets(3, 5, 12, 2);
			gbcTextRazon.fill = GridBagConstraints.HORIZONTAL;
			gbcTextRazon.weightx = 1.0D;
			gbcTextRazon.gridy = 3;
			gbcTextRazon.gridx = 0;
			gbcLabelRazon.anchor = GridBagConstraints.WEST;
			gbcComboOTS.insets = new java.awt.Insets(3, 5, 2, 2);
			gbcComboOTS.fill = GridBagConstraints.HORIZONTAL;
			gbcComboOTS.weightx = 1.0D;
			gbcComboOTS.gridwidth = 2;
			gbcComboOTS.gridy = 1;
			gbcComboOTS.gridx = 0;
			gbcComboEstado.insets = new java.awt.Insets(3, 3, 2, 5);
			gbcComboEstado.fill = GridBagConstraints.HORIZONTAL;
			gbcComboEstado.weightx = 1.0D;
			gbcComboEstado.gridy = 1;
			gbcComboEstado.gridx = 2;
			gbcLabelEstado.insets = new java.awt.Insets(21, 3, 2, 5);
			gbcLabelEstado.gridy = 0;
			gbcLabelEstado.gridx = 2;
			gbcLabelOTS.insets = new java.awt.Insets(21, 5, 2, 2);
			gbcLabelOTS.gridwidth = 2;
			gbcLabelOTS.gridy = 0;
			gbcLabelOTS.gridx = 0;
			gbcLabelOTS.anchor = GridBagConstraints.WEST;
			gbcBtnRazonPopup.insets = new java.awt.Insets(3, 3, 12, 2);
			gbcBtnRazonPopup.gridy = 3;
			gbcBtnRazonPopup.gridx = 1;
			gbcBtnActualizar.insets = new java.awt.Insets(12, 5, 11, 2);
			gbcBtnActualizar.gridwidth = 2;
			gbcBtnActualizar.gridy = 4;
			gbcBtnActualizar.gridx = 0;
			gbcBtnCancelar.insets = new java.awt.Insets(12, 3, 11, 5);
			gbcBtnCancelar.gridy = 4;
			gbcBtnCancelar.gridx = 2;
			gbcLabelObs.insets = new java.awt.Insets(3, 3, 2, 5);
			gbcLabelObs.gridy = 2;
			gbcLabelObs.gridx = 2;
			gbcTextObs.insets = new java.awt.Insets(3, 3, 12, 5);
			gbcTextObs.fill = GridBagConstraints.HORIZONTAL;
			gbcTextObs.weightx = 1.0D;
			gbcTextObs.gridy = 3;
			gbcTextObs.gridx = 2;
			gbcLabelEstado.anchor = GridBagConstraints.WEST;
			gbcLabelObs.anchor = GridBagConstraints.WEST;
			// The layout is set before the adds because Container.add hands each constraints
			// object to the layout at add time; constraints added under another layout would be
			// lost.
			jPanel.setLayout(new GridBagLayout());
			// The state combo is added before the reason field and popup button exist. This works
			// because its listener only reads those fields when the user changes the selection,
			// after every component has been built.
			jPanel.add(getJLabel(), gbcLabelOTS);
			jPanel.add(getJCBOTSxUnidadSolicitada(), gbcComboOTS);
			jPanel.add(getJLabel1(), gbcLabelEstado);
			jPanel.add(getJCBDEstadoArticulo(), gbcComboEstado);
			jPanel.add(getJLabel2(), gbcLabelRazon);
			jPanel.add(getJTFRazonRechazo(), gbcTextRazon);
			jPanel.add(getJBRazonRechazoPopup(), gbcBtnRazonPopup);
			jPanel.add(getJLabel3(), gbcLabelObs);
			jPanel.add(getJTFDObservaciones(), gbcTextObs);
			jPanel.add(getJButton(), gbcBtnActualizar);
			jPanel.add(getJButton1(), gbcBtnCancelar);
			jPanel.setBounds(5, 5, 275, 171);
		}
		return jPanel;
	}

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("OTSxUnidad Solicitada");
			jLabel.setMaximumSize(new Dimension(130, 20));
			jLabel.setMinimumSize(new Dimension(130, 20));
			jLabel.setPreferredSize(new Dimension(130, 20));
		}
		return jLabel;
	}

	/**
	 * This method initializes jCBOTSxUnidadSolicitada
	 * 
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBOTSxUnidadSolicitada() {
		if (jCBOTSxUnidadSolicitada == null) {
			jCBOTSxUnidadSolicitada = new IntapComboBox();
			// The items come from controlador.cargarEstado(). The next lines select index 0, so
			// the loaded list is expected to hold at least one item.
			jCBOTSxUnidadSolicitada = new IntapComboBox(controlador.cargarEstado());
			jCBOTSxUnidadSolicitada.setAutocompletation(2);
			jCBOTSxUnidadSolicitada.setName("OTSxUnidad Solicitada");
			jCBOTSxUnidadSolicitada.setSelectedIndex(0);
			jCBOTSxUnidadSolicitada.setEditable(true);
			jCBOTSxUnidadSolicitada.setMaximumSize(new Dimension(130, 20));
			jCBOTSxUnidadSolicitada.setMinimumSize(new Dimension(130, 20));
			jCBOTSxUnidadSolicitada.setPreferredSize(new Dimension(130, 20));
		}
		return jCBOTSxUnidadSolicitada;
	}

	/**
	 * This method initializes jLabel1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Estado artículo");
			jLabel1.setMaximumSize(new Dimension(130, 20));
			jLabel1.setMinimumSize(new Dimension(130, 20));
			jLabel1.setPreferredSize(new Dimension(130, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jCBDEstadoArticulo
	 * 
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBDEstadoArticulo() {
		if (jCBDEstadoArticulo == null) {
			jCBDEstadoArticulo = new IntapComboBox();
			// The items come from controlador.cargarEstadosArticulos(). The listener below is
			// attached after the combo is constructed, so the initial selection does not run it.
			// Until the user picks a state, the popup button stays disabled and the OTS combo
			// stays enabled, as their getters leave them.
			jCBDEstadoArticulo = new IntapComboBox(controlador.cargarEstadosArticulos());
			jCBDEstadoArticulo.setAutocompletation(2);
			jCBDEstadoArticulo.setEditable(true);
			jCBDEstadoArticulo.setName("Estado artículo");
			jCBDEstadoArticulo.setMaximumSize(new Dimension(130, 20));
			jCBDEstadoArticulo.setMinimumSize(new Dimension(130, 20));
			jCBDEstadoArticulo.setPreferredSize(new Dimension(130, 20));
			jCBDEstadoArticulo.setRequerido(true);
			jCBDEstadoArticulo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Each selection change resets both dependent inputs. For example, "RZD"
					// enables the popup, flags the reason required and disables the OTS combo;
					// "APR" does the reverse; any other value disables both. The selected item is
					// compared with these strings, so a match depends on the controller's list
					// holding exactly those values.
					if (jCBDEstadoArticulo.getSelectedItem().equals("RZD")) {
						jBRazonRechazoPopup.setEnabled(true);
						jTFRazonRechazo.setRequerido(true);
					} else {
						jBRazonRechazoPopup.setEnabled(false);
						jTFRazonRechazo.setRequerido(false);
					}

					if (jCBDEstadoArticulo.getSelectedItem().equals("APR")) {
						jCBOTSxUnidadSolicitada.setRequerido(true);
						jCBOTSxUnidadSolicitada.setEnabled(true);
					} else {
						jCBOTSxUnidadSolicitada.setRequerido(false);
						jCBOTSxUnidadSolicitada.setEnabled(false);
					}
				}
			});
		}
		return jCBDEstadoArticulo;
	}

	/**
	 * This method initializes jLabel2
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Razón rechazo");
			jLabel2.setMaximumSize(new Dimension(130, 20));
			jLabel2.setPreferredSize(new Dimension(130, 20));
			jLabel2.setMinimumSize(new Dimension(130, 20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFRazonRechazo
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFRazonRechazo() {
		if (jTFRazonRechazo == null) {
			jTFRazonRechazo = new IntapTextfield();
			// Not editable: its text and id are set only by the popup listener below, so they stay
			// consistent with a row the user picked.
			jTFRazonRechazo.setEditable(false);
			jTFRazonRechazo.setName("Razón rechazo");
			jTFRazonRechazo.setMaximumSize(new Dimension(105, 20));
			jTFRazonRechazo.setMinimumSize(new Dimension(105, 20));
			jTFRazonRechazo.setPreferredSize(new Dimension(105, 20));
		}
		return jTFRazonRechazo;
	}

	/**
	 * This method initializes jBRazonRechazoPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBRazonRechazoPopup() {
		if (jBRazonRechazoPopup == null) {
			jBRazonRechazoPopup = new JButton();
			jBRazonRechazoPopup.setText("...");
			// Starts disabled and is enabled only by the state combo's listener when "RZD" is
			// selected.
			jBRazonRechazoPopup.setEnabled(false);
			jBRazonRechazoPopup.setMaximumSize(new Dimension(20, 20));
			jBRazonRechazoPopup.setMinimumSize(new Dimension(20, 20));
			jBRazonRechazoPopup.setPreferredSize(new Dimension(20, 20));
			jBRazonRechazoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLRazonRechazoPopup();
					int[] ocultos = new int[1];
					// The lookup panel runs the controller's SQL, with the given column names and
					// "Código"/"Descripción" headings. The code reads pstand right after
					// getInstance returns, so it relies on that call waiting until the user has
					// finished with the popup.
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODCAUSAL", "DESCRIPCION", "CODIGO",
							"DESCRIPCION", "NUMERIC", "Código", "Descripción", ocultos,
							VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Grupos Rastreabilidad");
					// A "clear" result resets the field to id 0.0 and empty text. Otherwise the
					// field changes only when the chosen row has an ID: an ID of "15" and CODIGO "
					// R1 " give id 15.0 and text "R1". Closing without a choice leaves the
					// previous value.
					if (pstand.isLimpiar()) {
						jTFRazonRechazo.setIdValue(0.0);
						jTFRazonRechazo.setText("");
					} else {
						if (pstand.registro.get("ID") != null) {
							jTFRazonRechazo.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString()));
							jTFRazonRechazo.setText(pstand.registro.get("CODIGO").toString().trim());
						}
					}
				}
			});
		}
		return jBRazonRechazoPopup;
	}

	/**
	 * This method initializes jLabel3
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Observaciones");
			jLabel3.setMaximumSize(new Dimension(130, 20));
			jLabel3.setMinimumSize(new Dimension(130, 20));
			jLabel3.setPreferredSize(new Dimension(130, 20));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jTFDObservaciones
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFDObservaciones() {
		if (jTFDObservaciones == null) {
			jTFDObservaciones = new IntapTextfield();
			jTFDObservaciones.setName("Observaciones");
			jTFDObservaciones.setTipo(3);
			jTFDObservaciones.setLongitud(255);
			jTFDObservaciones.setMayuscula(false);
			jTFDObservaciones.setMaximumSize(new Dimension(130, 20));
			jTFDObservaciones.setMinimumSize(new Dimension(130, 20));
			jTFDObservaciones.setPreferredSize(new Dimension(130, 20));
		}
		return jTFDObservaciones;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("Actualizar");
			jButton.setMaximumSize(new Dimension(130, 20));
			jButton.setMinimumSize(new Dimension(130, 20));
			jButton.setPreferredSize(new Dimension(130, 20));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The controller receives the panel and all four inputs. The dialog is
					// disposed only on a true result; on false it stays open with the user's input
					// intact.
					if (controlador.crearOTs(jPanel, jTFRazonRechazo, jTFDObservaciones, jCBDEstadoArticulo,
							jCBOTSxUnidadSolicitada))
						dispose();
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
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("Cancelar");
			jButton1.setMaximumSize(new Dimension(130, 20));
			jButton1.setMinimumSize(new Dimension(130, 20));
			jButton1.setPreferredSize(new Dimension(130, 20));
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Closes without calling the controller, which also lets the blocked
					// setVisible call in initialize return.
					dispose();
				}
			});
		}
		return jButton1;
	}
}
