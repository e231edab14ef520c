package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.control.ControlJIFReintegros;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Internal frame for reintegros. Each widget is built lazily by its getter and kept in a field, so
 * every getter creates its widget only once. Public fields are read and written from outside the
 * frame.
 */
public class JIFReintegros extends IntapJIFrame {

	/**
	 * Must be assigned before getJCBTipReq or getJCBTipoVehiculo run, because both fill their
	 * combos from it.
	 */
	ControlJIFReintegros controlador;
	public IntapTextfield jTFcodVehic = null;
	public IntapComboBox jCBTipReq = null;
	private JLabel jLabel4 = null;
	public IntapTextfield jTFCodArt = null;
	private JLabel jLabel6 = null;
	public IntapTextfield jTFDescripcion = null;
	private JLabel jLabel7 = null;
	private JButton jButton = null;
	private JButton jBTvehiculos = null;
	public String idTipVehiculo1 = "";
	public String idVehiculo1 = "";
	private JLabel jLBCentroCostos = null;
	private JLabel jLabel8 = null;
	public JLabel jLBDesevhic = null;
	public IntapComboBox jCBTipoVehiculo = null;
	public JLabel jLBTipVehic = null;
	private JPanel jPanel4 = null;
	private JPanel jPNVenta = null;
	private JPanel jPNVehiculo = null;
	private JPanel jPNProyecto = null;
	private JLabel jLBTipRequ = null;
	public JButton jBTCenCsts = null;
	public JLabel jLBNumOt = null;
	public IntapTextfield jTFNumOt = null;
	public JButton jBTnumOT = null;
	public JLabel jLBTiOT = null;
	public IntapComboBox jCBTipoOT = null;
	public String requType = "";

	/**
	 * This method initializes jLabel4
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Fecha Elaboración");
			jLabel4.setPreferredSize(new Dimension(119, 16));
			jLabel4.setMinimumSize(new Dimension(119, 16));
			jLabel4.setMaximumSize(new Dimension(119, 16));
			jLabel4
					.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel4
					.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel4.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jCBTipReq
	 *
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBTipReq() {
		if (jCBTipReq == null) {
			jCBTipReq = new IntapComboBox();
			// Items come from the controller. The listener below reads extra columns of the
			// selected item, so each item has to carry them.
			jCBTipReq = new IntapComboBox(controlador.cargarTiposRequ());
			jCBTipReq.setPreferredSize(new Dimension(129, 20));
			jCBTipReq.setMinimumSize(new Dimension(129, 20));
			jCBTipReq.setMaximumSize(new Dimension(129, 20));
			// On every selection change, this listener decides which of the sale, vehicle, project
			// and OT inputs are active. jLBTipRequ, jBTCenCsts, jPNVenta, jPNVehiculo, jPNProyecto
			// and the OT widgets must already exist by the time it fires.
			jCBTipReq.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// Shows column 0 of the item's other data as the description of the chosen
					// requisition type.
					jLBTipRequ.setText(jCBTipReq
							.getSelectedItemOtherColumns()[0]);

					// The cost centre button is enabled only for a non-blank code that is not one
					// of OT, PR, VE, *, V1, V2 or V3. Those codes have their own panels or fields
					// instead.
					jBTCenCsts.setEnabled((jCBTipReq.getSelectedItem()
							.toString().length() != 0
							&& !jCBTipReq.getSelectedItem().toString().equals(
									"OT")
							&& !jCBTipReq.getSelectedItem().toString().equals(
									"PR")
							&& !jCBTipReq.getSelectedItem().toString().equals(
									"VE")
							&& !jCBTipReq.getSelectedItem().toString().equals(
									"*")
							&& !jCBTipReq.getSelectedItem().toString().equals(
									"V1")
							&& !jCBTipReq.getSelectedItem().toString().equals(
									"V2")
							&& !jCBTipReq.getSelectedItem().toString().equals(
							"V3")));

					// A blank selection makes venta, ot, pry and vehic all true, so every panel is
					// enabled until a type is picked.
					boolean venta = (jCBTipReq.getSelectedItem().toString()
							.length() == 0
							|| jCBTipReq.getSelectedItem().toString().equals(
									"V1")
							|| jCBTipReq.getSelectedItem().toString().equals(
									"V2") || jCBTipReq.getSelectedItem()
							.toString().equals("V3"));//Verifica selección de venta
					boolean ot = (jCBTipReq.getSelectedItem().toString()
							.length() == 0 || jCBTipReq.getSelectedItem().toString().equals("OT"));//Verifica selección de OT
					boolean pry = (jCBTipReq.getSelectedItem().toString()
							.length() == 0 || jCBTipReq.getSelectedItem().toString().equals("PR"));//Verifica selección de Proyecto
					boolean vehic = (jCBTipReq.getSelectedItem().toString()
							.length() == 0 || jCBTipReq
							.getSelectedItem().toString().equals("VE"));//Verifica selección de Vehiculo

					setEnabledPanel(jPNVenta, venta);
					setEnabledPanel(jPNVehiculo, vehic);
					setEnabledPanel(jPNProyecto, pry);
					
					jCBTipoOT.setEnabled(ot);
					jTFNumOt.setEnabled(ot);
					jLBTiOT.setEnabled(ot);
					jLBNumOt.setEnabled(ot);
					jBTnumOT.setEnabled(ot);
					// requType keeps the raw code, except that every sale code (V1, V2, V3)
					// becomes "VT". Because a blank selection also sets venta, blank gives "VT" as
					// well.
					requType = jCBTipReq.getSelectedItem().toString();
					if (venta) {
						requType = "VT";
					}
				}// END ITEMSTATECHANGED
			});// END ITEMLISTENER
		}
		return jCBTipReq;
	}

	/**
	 * This method initializes jTFCodArt
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFCodArt() {
		if (jTFCodArt == null) {
			jTFCodArt = new IntapTextfield();
			jTFCodArt.setPreferredSize(new Dimension(194, 20));
			jTFCodArt.setMinimumSize(new Dimension(194, 20));
			jTFCodArt.setMaximumSize(new Dimension(194, 20));
		}
		return jTFCodArt;
	}

	/**
	 * This method initializes jLabel6
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Código de artículo");
			jLabel6.setPreferredSize(new Dimension(250, 16));
			jLabel6.setMinimumSize(new Dimension(250, 16));
			jLabel6.setMaximumSize(new Dimension(250, 16));
			jLabel6
					.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			// Keeps the search icon before the text, as on the other labels.
			jLabel6
					.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel6.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jTFDescripcion
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setPreferredSize(new Dimension(440, 20));
			jTFDescripcion.setMinimumSize(new Dimension(440, 20));
			jTFDescripcion.setMaximumSize(new Dimension(440, 20));
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jLabel7
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Descripción de Artículo");
			jLabel7.setPreferredSize(new Dimension(440, 16));
			jLabel7.setMinimumSize(new Dimension(440, 16));
			jLabel7.setMaximumSize(new Dimension(440, 16));
			jLabel7
					.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel7
					.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel7.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("...");
			jButton.setPreferredSize(new Dimension(51, 20));
			jButton.setMinimumSize(new Dimension(51, 20));
			jButton.setMaximumSize(new Dimension(51, 20));
			// Opens the article search popup and copies the chosen row into the code and
			// description fields.
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlArticulos = controlador.getSqlArticulos();
					// Columns 0, 3 and 4 of the article query are hidden in the popup grid.
					int ocultos[] = {0, 3, 4}; // las columnas que se ocultan
					PanelStandard pstand = new PanelStandard(
							sqlArticulos,
							"art.CODIGOARTICULO",
							"art.DESCRIPCION",
							"CÓDIGO",
							"DESCRIPCIÓN",
							"", "Código",
							"Descripción",
							ocultos,
							VentanaPrincipal.dc); // creación de Clase
					// STANDAR PUBLICO

					IntapPopupDialog.getInstance(pstand,
							VentanaPrincipal.vtp, "Artículos"); // creación de
					// PopupDialog

					if (pstand.registro.get("ID") != null) { // debe verificar
						// si el
						// registro
						// está
						// vacio o
						// no
						jTFCodArt.setText((String) pstand.registro
								.get("CÓDIGO"));
						jTFDescripcion.setText((String) pstand.registro
								.get("DESCRIPCIÓN"));

					}
					// This runs after the copy above, so a clear request wins and leaves both
					// fields empty even if a row was also returned.
					if (pstand.isLimpiar()) {
						jTFCodArt.setText("");
						jTFDescripcion.setText("");
					}

				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jBTvehiculos
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBTvehiculos() {
		if (jBTvehiculos == null) {
			jBTvehiculos = new JButton();
			jBTvehiculos.setText("...");
			jBTvehiculos.setPreferredSize(new Dimension(20, 20));
			jBTvehiculos.setMinimumSize(new Dimension(20, 20));
			jBTvehiculos.setMaximumSize(new Dimension(20, 20));
			// Opens the vehicle search popup. On a pick, it stores the row's ID in idVehiculo1 and
			// shows its code and description.
			jBTvehiculos.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// A new int[1] holds a single 0, so only column 0 of the vehicle query is
					// hidden.
					int ocultos[] = new int[1]; // las columnas que se ocultan
					String sqlVehiculos = controlador.dcReintegro.getSQL_VEHICULO();
					// The "char" argument goes with the code column, unlike the article popup,
					// which passes "".
					PanelStandard pstand = new PanelStandard(sqlVehiculos, "CODVEHICULO", "DESCRIPCION",
							"COD. VEHÍCULO", "DESCRIPCIÓN", "char", "Código",
							"Descripción", ocultos, VentanaPrincipal.dc); // creación de Clase
							// STANDAR PUBLICO
					IntapPopupDialog.getInstance(pstand,
							VentanaPrincipal.vtp, "Vehículos"); // creación de
							// PopupDialog
					if (pstand.registro.get("ID") != null) { // debe verificar
						// si el
						// registro
						// está
						// vacio o
						// no
						idVehiculo1=((String)pstand.registro.get("ID"));
						jLBDesevhic
								.setText((String) pstand.registro
										.get("DESCRIPCIÓN"));
						jTFcodVehic.setText((String) pstand.registro
								.get("COD. VEHÍCULO"));
					}
					// Clearing resets the stored ID together with the visible fields, so they
					// cannot disagree.
					if (pstand.isLimpiar()) {
						idVehiculo1="";
						jLBDesevhic
								.setText("");
						jTFcodVehic.setText("");
					}
				}
			});
		}
		return jBTvehiculos;
	}

	/**
	 * This method initializes jLBCentroCostos
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBCentroCostos() {
		if (jLBCentroCostos == null) {
			jLBCentroCostos = new JLabel();
			jLBCentroCostos.setText("");
		}
		return jLBCentroCostos;
	}

	/**
	 * This method initializes jLabel8
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Vehículo");
			jLabel8.setPreferredSize(new Dimension(156, 16));
			jLabel8.setMaximumSize(new Dimension(156, 16));
			jLabel8.setMinimumSize(new Dimension(156, 16));
			jLabel8
					.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel8
					.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel8.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel8;
	}

	/**
	 * This method initializes jLBDesevhic
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBDesevhic() {
		if (jLBDesevhic == null) {
			jLBDesevhic = new JLabel();
			jLBDesevhic.setText("");
			jLBDesevhic.setPreferredSize(new Dimension(152, 20));
			jLBDesevhic.setMaximumSize(new Dimension(152, 20));
			jLBDesevhic.setMinimumSize(new Dimension(152, 20));
		}
		return jLBDesevhic;
	}

	/**
	 * This method initializes jCBTipoVehiculo
	 *
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBTipoVehiculo() {
		if (jCBTipoVehiculo == null) {
			jCBTipoVehiculo = new IntapComboBox();
			// Items come from the controller. Hidden data index 0 is shown as the description, and
			// index 1 is kept as the type id.
			jCBTipoVehiculo = new IntapComboBox(controlador.cargarTipoVehcs());
			jCBTipoVehiculo.setPreferredSize(new Dimension(222, 20));
			jCBTipoVehiculo.setMaximumSize(new Dimension(222, 20));
			jCBTipoVehiculo.setMinimumSize(new Dimension(222, 20));
			jCBTipoVehiculo.setEnabled(true);
			jCBTipoVehiculo.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// A blank or "*" selection counts as no vehicle type: the description label
					// and idTipVehiculo1 are both emptied.
					if (jCBTipoVehiculo.getSelectedItem().toString().trim()
							.length() > 0
							&& !jCBTipoVehiculo.getSelectedItem().toString()
									.trim().equals("*")) {
						jLBTipVehic.setText(jCBTipoVehiculo
								.getSelectedItemHiddenData(0));
						// idTipVehiculo1 is only ever a hidden-data value or "", never the visible
						// code.
						idTipVehiculo1=jCBTipoVehiculo.getSelectedItemHiddenData(1);
					} else{
						jLBTipVehic.setText("");
						idTipVehiculo1="";
					}
				}
			});
		}
		return jCBTipoVehiculo;
	}

	/**
	 * This method initializes jLBTipVehic
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBTipVehic() {
		if (jLBTipVehic == null) {
			jLBTipVehic = new JLabel();
			jLBTipVehic.setText("");
			jLBTipVehic.setPreferredSize(new Dimension(156, 20));
			jLBTipVehic.setMaximumSize(new Dimension(156, 20));
			jLBTipVehic.setMinimumSize(new Dimension(156, 20));
		}
		return jLBTipVehic;
	}

	/**
	 * This method initializes jPanel4
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel4() {
		// Header panel laid out as a two-row grid: labels in row 0, inputs in row 1, columns 0 to
		// 6.
		if (jPanel4 == null) {
			jPanel4 = new JPanel();
			GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
			GridBagConstraints constraintsJLabel9 = new GridBagConstraints();
			GridBagConstraints constraintsJDCFecha = new GridBagConstraints();
			GridBagConstraints constraintsJTFNroRequis = new GridBagConstraints();
			GridBagConstraints constraintsJLabel4 = new GridBagConstraints();
			GridBagConstraints constraintsJCBTipReq = new GridBagConstraints();
			GridBagConstraints constraintsJLBTipRequ = new GridBagConstraints();
			GridBagConstraints constraintsJBTCenCsts = new GridBagConstraints();
			GridBagConstraints constraintsJTFCentroCostos = new GridBagConstraints();
			GridBagConstraints constraintsJLabel5 = new GridBagConstraints();
			GridBagConstraints constraintsJLBCenCos = new GridBagConstraints();
			GridBagConstraints constraintsJHRHoraElab = new GridBagConstraints();
			// The cost centre field sits at column 5 of row 1, with its button next to it at
			// column 6.
			constraintsJTFCentroCostos.insets = new Insets(1, 1, 2, 2);
			constraintsJTFCentroCostos.ipadx = 11;
			constraintsJTFCentroCostos.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTFCentroCostos.weightx = 1.0D;
			constraintsJTFCentroCostos.gridy = 1;
			constraintsJTFCentroCostos.gridx = 5;
			constraintsJLabel9.insets = new Insets(1, 1, 0, 1);
			// This label spans columns 0 and 1, over the type combo and its description label.
			constraintsJLabel9.gridwidth = 2;
			constraintsJLabel9.gridy = 0;
			constraintsJLabel9.gridx = 0;
			constraintsJLabel1.insets = new Insets(1, 1, 0, 1);
			constraintsJLabel1.gridy = 0;
			constraintsJLabel1.gridx = 2;
			constraintsJLabel1.anchor = GridBagConstraints.WEST;
			constraintsJBTCenCsts.insets = new Insets(1, 2, 2, 8);
			constraintsJBTCenCsts.gridy = 1;
			constraintsJBTCenCsts.gridx = 6;
			constraintsJLabel9.anchor = GridBagConstraints.WEST;
			constraintsJCBTipReq.insets = new Insets(1, 0, 2, 1);
			constraintsJCBTipReq.fill = GridBagConstraints.HORIZONTAL;
			constraintsJCBTipReq.weightx = 1.0D;
			constraintsJCBTipReq.gridy = 1;
			constraintsJCBTipReq.gridx = 0;
			constraintsJDCFecha.insets = new Insets(1, 1, 2, 1);
			constraintsJDCFecha.gridy = 1;
			constraintsJDCFecha.gridx = 3;
			constraintsJLBTipRequ.insets = new Insets(1, 1, 2, 1);
			constraintsJLBTipRequ.gridy = 1;
			constraintsJLBTipRequ.gridx = 1;
			constraintsJTFNroRequis.insets = new Insets(1, 1, 2, 1);
			constraintsJTFNroRequis.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTFNroRequis.weightx = 1.0D;
			constraintsJTFNroRequis.gridy = 1;
			constraintsJTFNroRequis.gridx = 2;
			constraintsJLabel4.insets = new Insets(1, 1, 0, 1);
			constraintsJLabel4.gridy = 0;
			constraintsJLabel4.gridx = 3;
			constraintsJHRHoraElab.insets = new Insets(1, 2, 2, 1);
			constraintsJHRHoraElab.ipadx = 11;
			constraintsJHRHoraElab.fill = GridBagConstraints.HORIZONTAL;
			constraintsJHRHoraElab.weightx = 1.0D;
			constraintsJHRHoraElab.gridy = 1;
			constraintsJHRHoraElab.gridx = 4;
			constraintsJLabel5.insets = new Insets(1, 2, 0, 1);
			constraintsJLabel5.ipadx = 11;
			constraintsJLabel5.gridy = 0;
			constraintsJLabel5.gridx = 4;
			constraintsJLabel5.anchor = GridBagConstraints.WEST;
			constraintsJLBCenCos.insets = new Insets(1, 1, 0, 8);
			constraintsJLBCenCos.ipadx = 10;
			// The cost centre caption spans columns 5 and 6, over both the field and its button.
			constraintsJLBCenCos.gridwidth = 2;
			constraintsJLBCenCos.gridy = 0;
			constraintsJLBCenCos.gridx = 5;
			constraintsJLBCenCos.anchor = GridBagConstraints.WEST;
			jPanel4.setLayout(new GridBagLayout());
			jPanel4.add(getJLabel9(), constraintsJLabel9);
			jPanel4.add(getJLabel1(), constraintsJLabel1);
			jPanel4.add(getJTFNroRequis(), constraintsJTFNroRequis);
			jPanel4.add(getJDCFecha(), constraintsJDCFecha);
			jPanel4.add(getJLabel4(), constraintsJLabel4);
			// Building the combo here calls the controller, so controlador has to be set before
			// this panel is built.
			jPanel4.add(getJCBTipReq(), constraintsJCBTipReq);
			jPanel4.add(getJLBTipRequ(), constraintsJLBTipRequ);
			jPanel4.add(getJLBCenCos(), constraintsJLBCenCos);
			jPanel4.add(getJBTCenCsts(), constraintsJBTCenCsts);
			jPanel4.add(getJTFCentroCostos(), constraintsJTFCentroCostos);
			jPanel4.add(getJLabel5(), constraintsJLabel5);
			jPanel4.add(getJHRHoraElab(), constraintsJHRHoraElab);
			// Preferred, minimum and maximum are all 644x40, so the layout keeps this panel at a
			// fixed size.
			jPanel4.setPreferredSize(new Dimension(644, 40));
			jPanel4.setMinimumSize(new Dimension(644, 40));
			jPanel4.setMaximumSize(new Dimension(644, 40));
		}
		return jPanel4;
	}
	}
