package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFOrdenTrabajo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.util.Observer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * This form holds the hoja de obra fields for an orden de trabajo. Each component is created
 * lazily by its getter on first use and then reused on later calls.
 */
public class JIFOrdenTrabajo extends IntapJIFrame implements Observer {

	private ControlJIFOrdenTrabajo controlador;

	// DATOS HOJA DE OBRA
	public MinerosValorTextfield jTFHOPorcGastosIndirectos = null;
	public JButton jBHOPersonaPopup = null;
	public JDateChooser jDCHOFechaInicio = null;
	public MinerosValorTextfield jTFHOHoras = null;
	public IntapTextfield jTFHOConcepto = null;
	public IntapTextfield jTFHOConceptoID = null;
	public IntapComboBox jCBHOTipoHora = null;
	private JLabel jLabel31 = null;

	public JTextField jTFHOApellidos = null;
	private JLabel jLabel33 = null;

	public JTextField jTFHOTurno = null;
	private JLabel jLabel34 = null;

	public IntapTextfield jTFHOValorHorasCalculado = null;

	public IntapJTFHora jTFHOHoraInicial = null;
	private JLabel jLabel35 = null;
	public IntapJTFHora jTFHOHoraFin = null;
	public IntapTextfield jTFHOTiempoMuerto = null;

	private JButton jBHOTiempoMuertoPopup = null;
	private JButton jBHOConceptoPopup = null;
	private JLabel jLabel36 = null;
	public IntapComboBox jCBTipoMovimiento = null;
	private JLabel jLabel37 = null;

	public JCheckBox jChBIBGastosIndirectos = null;
	public JLabel jLTituloUnidadMedida = null;
	public JLabel jLabelUnidadMedida = null;

	//FIN DATOS OT

	/**
	 * This method initializes jCBHOTipoHora
	 *
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBHOTipoHora() {
		if (jCBHOTipoHora == null) {
			jCBHOTipoHora = new IntapComboBox();
			// controlador must already be assigned before this getter first runs, because the
			// items are loaded from it. The instance is built once and then reused on later calls.
			jCBHOTipoHora = new IntapComboBox(controlador.cargarTipoHora());

			jCBHOTipoHora.setMaximumSize(new Dimension(145, 20));
			jCBHOTipoHora.setMinimumSize(new Dimension(145, 20));
			jCBHOTipoHora.setPreferredSize(new Dimension(145, 20));
			
			// The listener runs on every selection change and recalculates the enabled state from
			// the selected text alone. It keeps no memory of the previous type. Items are compared
			// after trim(), so padded values from the loaded list still match.
			jCBHOTipoHora.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// The checks run in sequence and each later block can override the earlier
					// one, so the final state depends on order. "OT" and "Administrativa" are
					// settled by the first block alone. Other types are first set by the else
					// branch and then by the second block. "*" is finally forced fully open by the
					// third block. Reordering these blocks changes which components end up
					// enabled.
					if (jCBHOTipoHora.getSelectedItem().toString().trim().equals("OT") ||
							jCBHOTipoHora.getSelectedItem().toString().trim().equals("Administrativa")) {
						jTFHOPorcGastosIndirectos.setEditable(true);
						jTFHOPorcGastosIndirectos.setEnabled(true);

						controlador.activarDesactivarComponentesEnComun(true);

						jBHOConceptoPopup.setEnabled(false);
						jBHOTiempoMuertoPopup.setEnabled(false);
						jTFHOTurno.setEditable(false);
						jTFHOTurno.setEnabled(false);
					} else {

						jTFHOPorcGastosIndirectos.setEditable(false);
						jTFHOPorcGastosIndirectos.setEnabled(false);
						controlador.activarDesactivarComponentesEnComun(false);

						jBHOConceptoPopup.setEnabled(true);
						jBHOTiempoMuertoPopup.setEnabled(true);
						jTFHOTurno.setEditable(true);
						jTFHOTurno.setEnabled(true);
					}
					
					// Hour types other than OT and Administrativa
					if (!jCBHOTipoHora.getSelectedItem().toString().trim().equals("OT") && 
							!jCBHOTipoHora.getSelectedItem().toString().trim().equals("Administrativa")) {
						if (jCBHOTipoHora.getSelectedItem().toString().trim().equals("Tiempo Muerto")) {
							jBHOTiempoMuertoPopup.setEnabled(true);
							controlador.activarDesactivarComponentesEnComun(true);
							jBHOConceptoPopup.setEnabled(false);
							jTFHOPorcGastosIndirectos.setEnabled(false);
							jTFHOTurno.setEditable(false);
							jTFHOTurno.setEnabled(false);
						} else {
							jBHOTiempoMuertoPopup.setEnabled(false);
							controlador.activarDesactivarComponentesEnComun(false);
							jBHOConceptoPopup.setEnabled(true);
							jTFHOPorcGastosIndirectos.setEnabled(true);
							jTFHOTurno.setEditable(true);
							jTFHOTurno.setEnabled(true);
						}
					}
					
					

					// The "*" entry re-enables person, turno, start date, start time, hours,
					// concepto, indirect percentage and dead-time controls together. This
					// overrides whatever the earlier blocks decided for it. It also opens fields
					// that no other branch touches.
					if (jCBHOTipoHora.getSelectedItem().toString().trim().equals("*")) {
						jBHOPersonaPopup.setEnabled(true);
						jTFHOTurno.setEditable(true);
						jTFHOTurno.setEnabled(true);
						jDCHOFechaInicio.setEnabled(true);
						jTFHOHoraInicial.setEditable(true);
						jTFHOHoraInicial.setEnabled(true);
						jTFHOHoras.setEditable(true);
						jTFHOHoras.setEnabled(true);
						jBHOConceptoPopup.setEnabled(true);
						jTFHOPorcGastosIndirectos.setEditable(true);
						jTFHOPorcGastosIndirectos.setEnabled(true);
						jBHOTiempoMuertoPopup.setEnabled(true);
					}
				}
			});
		}
		return jCBHOTipoHora;
	}

	/**
	 * This method initializes jLabel31
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel31() {
		if (jLabel31 == null) {
			jLabel31 = new JLabel();
			jLabel31.setText("Apellidos");
			jLabel31.setMaximumSize(new Dimension(145, 20));
			jLabel31.setMinimumSize(new Dimension(145, 20));
			jLabel31.setPreferredSize(new Dimension(145, 20));

		}
		return jLabel31;
	}

	/**
	 * This method initializes jTFHOApellidos
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFHOApellidos() {
		if (jTFHOApellidos == null) {
			jTFHOApellidos = new JTextField();
			// The surname field is read-only and only ever shows a value.
			jTFHOApellidos.setEditable(false);
			jTFHOApellidos.setName("Apellidos");

			jTFHOApellidos.setMaximumSize(new Dimension(145, 20));
			jTFHOApellidos.setMinimumSize(new Dimension(145, 20));
			jTFHOApellidos.setPreferredSize(new Dimension(145, 20));
		}
		return jTFHOApellidos;
	}

	/**
	 * This method initializes jLabel33
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel33() {
		if (jLabel33 == null) {
			jLabel33 = new JLabel();
			jLabel33.setText("Turno");
			jLabel33.setMaximumSize(new Dimension(145, 20));
			jLabel33.setMinimumSize(new Dimension(145, 20));
			jLabel33.setPreferredSize(new Dimension(145, 20));
			// getResource returns null when the image is not on the classpath, and building the
			// icon from it then fails. The same icon path is used for the Turno, Hora Inicial and
			// Tipo movimiento labels.
			jLabel33.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			// LEADING places the text before the search icon.
			jLabel33.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jLabel33;
	}

	/**
	 * This method initializes jTFHOTurno
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFHOTurno() {
		if (jTFHOTurno == null) {
			jTFHOTurno = new JTextField();
			jTFHOTurno.setName("Turno");

			jTFHOTurno.setMaximumSize(new Dimension(145, 20));
			jTFHOTurno.setMinimumSize(new Dimension(145, 20));
			jTFHOTurno.setPreferredSize(new Dimension(145, 20));
		}
		return jTFHOTurno;
	}

	/**
	 * This method initializes jLabel34
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel34() {
		if (jLabel34 == null) {
			jLabel34 = new JLabel();
			jLabel34.setText("Hora Inicial");
			jLabel34.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel34.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel34.setMaximumSize(new Dimension(145, 20));
			jLabel34.setMinimumSize(new Dimension(145, 20));
			jLabel34.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel34;
	}

	/**
	 * This method initializes jTFHOValorHorasCalculado
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFHOValorHorasCalculado() {
		if (jTFHOValorHorasCalculado == null) {
			jTFHOValorHorasCalculado = new IntapTextfield();
			// The calculated hours value is read-only, so the user cannot type it.
			jTFHOValorHorasCalculado.setEditable(false);
			jTFHOValorHorasCalculado.setName("Valor horas calculado");
			jTFHOValorHorasCalculado.setMaximumSize(new Dimension(145, 20));
			jTFHOValorHorasCalculado.setMinimumSize(new Dimension(145, 20));
			jTFHOValorHorasCalculado.setPreferredSize(new Dimension(145, 20));
		}
		return jTFHOValorHorasCalculado;
	}

	/**
	 * This method initializes jTFHOHoraInicial
	 *
	 * @return com.intap.intap.gui.textField.IntapJTFHora
	 */
	private IntapJTFHora getJTFHOHoraInicial() {
		if (jTFHOHoraInicial == null) {
			jTFHOHoraInicial = new IntapJTFHora();
			jTFHOHoraInicial.setName("Hora Inicial");
			jTFHOHoraInicial.setMaximumSize(new Dimension(145, 20));
			jTFHOHoraInicial.setMinimumSize(new Dimension(145, 20));
			jTFHOHoraInicial.setPreferredSize(new Dimension(145, 20));
		}
		return jTFHOHoraInicial;
	}

	/**
	 * This method initializes jLabel35
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel35() {
		if (jLabel35 == null) {
			jLabel35 = new JLabel();
			jLabel35.setText("Hora fin");

			jLabel35.setMaximumSize(new Dimension(145, 20));
			jLabel35.setMinimumSize(new Dimension(145, 20));
			jLabel35.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel35;
	}

	/**
	 * This method initializes jTFHOHoraFin
	 *
	 * @return com.intap.intap.gui.textField.IntapJTFHora
	 */
	private IntapJTFHora getJTFHOHoraFin() {
		if (jTFHOHoraFin == null) {
			jTFHOHoraFin = new IntapJTFHora();
			// The end time is not editable here, so the user cannot type it.
			jTFHOHoraFin.setEditable(false);
			jTFHOHoraFin.setName("Hora fin");

			jTFHOHoraFin.setMaximumSize(new Dimension(145, 20));
			jTFHOHoraFin.setMinimumSize(new Dimension(145, 20));
			jTFHOHoraFin.setPreferredSize(new Dimension(145, 20));

		}
		return jTFHOHoraFin;
	}

	/**
	 * This method initializes jTFHOTiempoMuerto
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFHOTiempoMuerto() {
		if (jTFHOTiempoMuerto == null) {
			jTFHOTiempoMuerto = new IntapTextfield();
			// The dead-time field is read-only. Its text and id change only through the lookup
			// button below.
			jTFHOTiempoMuerto.setEditable(false);
			jTFHOTiempoMuerto.setName("Tiempo muerto");
			jTFHOTiempoMuerto.setPreferredSize(new Dimension(120, 20));
			jTFHOTiempoMuerto.setMaximumSize(new Dimension(120, 20));
			jTFHOTiempoMuerto.setMinimumSize(new Dimension(120, 20));
		}
		return jTFHOTiempoMuerto;
	}

	/**
	 * This method initializes jBHOTiempoMuertoPopup
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBHOTiempoMuertoPopup() {
		if (jBHOTiempoMuertoPopup == null) {
			jBHOTiempoMuertoPopup = new JButton();
			// All fixed sizes use the same min, max and preferred value, so layouts cannot stretch
			// or shrink these components. Buttons are 20x20, the standard field width is 145, and
			// the dead-time field is 120 wide so that it fits beside its button.
			jBHOTiempoMuertoPopup.setText("...");
			jBHOTiempoMuertoPopup.setMaximumSize(new Dimension(20, 20));
			jBHOTiempoMuertoPopup.setMinimumSize(new Dimension(20, 20));
			jBHOTiempoMuertoPopup.setPreferredSize(new Dimension(20, 20));

			jBHOTiempoMuertoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLCodigotiempoMuertoPopup();
					int ocultos[] = new int[1];

					// The single-slot hidden-columns array holds the default int value 0. The
					// concepto lookup instead passes an empty array.
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGO", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);

					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Tiempo muerto");

					if (pstand.isLimpiar()) {
						// Clearing the lookup resets the dead-time id to 0.0 along with the text,
						// so code reading the id sees 0.0 when no code is chosen.
						jTFHOTiempoMuerto.setIdValue(0.0);
						jTFHOTiempoMuerto.setText("");
					} else {
						// When the dialog returns without a row, the ID key is absent and the
						// field is left as it was. A present ID must parse as a number, for
						// example " 12 " becomes 12.0, or parseDouble throws.
						if (pstand.registro.get("ID") != null) {
							jTFHOTiempoMuerto.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString().trim()));
							jTFHOTiempoMuerto.setText(pstand.registro.get("CODIGO").toString().trim());
						}
					}
				}
			});
		}
		return jBHOTiempoMuertoPopup;
	}

	/**
	 * This method initializes jBHOConceptoPopup
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBHOConceptoPopup() {
		if (jBHOConceptoPopup == null) {
			jBHOConceptoPopup = new JButton();
			jBHOConceptoPopup.setText("...");
			jBHOConceptoPopup.setMaximumSize(new Dimension(20, 20));
			jBHOConceptoPopup.setMinimumSize(new Dimension(20, 20));
			jBHOConceptoPopup.setPreferredSize(new Dimension(20, 20));
			jBHOConceptoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					String sqlPopup = controlador.getSQLHorasExtras();
					int ocultos[] = { };

					// The source columns COCONC and DCCPTO are mapped to CODIGO and DESCRIPCION,
					// which are the keys read back from pstand.registro below.
					PanelStandard pstand = new PanelStandard(sqlPopup, "COCONC", "DCCPTO", "CODIGO", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Horas extras");

					if (pstand.isLimpiar()) {
						// Clearing the lookup empties both the description field and the code
						// field, so they stay consistent.
						jTFHOConcepto.setText("");
						jTFHOConceptoID.setText("");
					} else {
						// The code and description are stored in separate fields: description in
						// jTFHOConcepto, code in jTFHOConceptoID. Nothing changes unless the
						// returned row has a CODIGO.
						if (pstand.registro.get("CODIGO") != null) {
							jTFHOConcepto.setText(pstand.registro.get("DESCRIPCION").toString().trim());
							jTFHOConceptoID.setText(pstand.registro.get("CODIGO").toString().trim());
						}
					}
				}
			});
		}
		return jBHOConceptoPopup;
	}

	/**
	 * This method initializes jLabel36
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel36() {
		if (jLabel36 == null) {
			jLabel36 = new JLabel();
			jLabel36.setText("Tipo movimiento *");

			jLabel36.setMaximumSize(new Dimension(170, 20));
			jLabel36.setMinimumSize(new Dimension(170, 20));
			jLabel36.setPreferredSize(new Dimension(170, 20));
			jLabel36.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel36.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jLabel36;
	}

	/**
	 * This method initializes jCBTipoMovimiento
	 *
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBTipoMovimiento() {
		if (jCBTipoMovimiento == null) {
			jCBTipoMovimiento = new IntapComboBox();
			// controlador must already be assigned before this getter first runs, because the
			// items are loaded from it. setSelectedIndex(0) below relies on at least one loaded
			// item.
			jCBTipoMovimiento = new IntapComboBox(controlador.cargarTipoMovimiento());

			// The combo is editable with autocompletion, so the user can type a movement type. The
			// first item starts out selected.
			jCBTipoMovimiento.setAutocompletation(2);
			jCBTipoMovimiento.setEditable(true);
			jCBTipoMovimiento.setSelectedIndex(0);

			jCBTipoMovimiento.setMaximumSize(new Dimension(170, 20));
			jCBTipoMovimiento.setMinimumSize(new Dimension(170, 20));
			jCBTipoMovimiento.setPreferredSize(new Dimension(170, 20));
			jCBTipoMovimiento.setName("Tipo movimiento");
		}
		return jCBTipoMovimiento;
	}

	/**
	 * This method initializes jLabel37
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel37() {
		if (jLabel37 == null) {
			jLabel37 = new JLabel();
			jLabel37.setText("Gastos indirectos *");

			jLabel37.setMaximumSize(new Dimension(140, 20));
			jLabel37.setMinimumSize(new Dimension(140, 20));
			jLabel37.setPreferredSize(new Dimension(140, 20));
		}
		return jLabel37;
	}

	/**
	 * This method initializes jChBIBGastosIndirectos
	 *
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJChBIBGastosIndirectos() {
		if (jChBIBGastosIndirectos == null) {
			jChBIBGastosIndirectos = new JCheckBox();
			jChBIBGastosIndirectos.setName("Gastos indirectos");

			jChBIBGastosIndirectos.setMaximumSize(new Dimension(20, 20));
			jChBIBGastosIndirectos.setMinimumSize(new Dimension(20, 20));
			jChBIBGastosIndirectos.setPreferredSize(new Dimension(20, 20));
			jChBIBGastosIndirectos.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jChBIBGastosIndirectos.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		}
		return jChBIBGastosIndirectos;
	}

	/**
	 * This method initializes jLTituloUnidadMedida
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLTituloUnidadMedida() {
		if (jLTituloUnidadMedida == null) {
			jLTituloUnidadMedida = new JLabel();
			jLTituloUnidadMedida.setText("Unidad medida");

			jLTituloUnidadMedida.setMaximumSize(new Dimension(190, 20));
			jLTituloUnidadMedida.setMinimumSize(new Dimension(190, 20));
			jLTituloUnidadMedida.setPreferredSize(new Dimension(190, 20));
		}
		return jLTituloUnidadMedida;
	}

	/**
	 * This method initializes jLabelUnidadMedida
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUnidadMedida() {
		if (jLabelUnidadMedida == null) {
			jLabelUnidadMedida = new JLabel();
			// The label starts empty. jLabelUnidadMedida is public so that code outside this class
			// can fill in the unit.
			jLabelUnidadMedida.setText("");

			jLabelUnidadMedida.setMaximumSize(new Dimension(190, 20));
			jLabelUnidadMedida.setMinimumSize(new Dimension(190, 20));
			jLabelUnidadMedida.setPreferredSize(new Dimension(190, 20));
		}
		return jLabelUnidadMedida;
	}

}
