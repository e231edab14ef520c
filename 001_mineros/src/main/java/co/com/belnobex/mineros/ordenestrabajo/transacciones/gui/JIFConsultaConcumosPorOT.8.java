package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Internal frame for consulting consumptions by work order. Each component is created lazily by
 * its getter on first call and reused afterwards, so repeated calls return the same instance.
 */
@SuppressWarnings("serial")
public class JIFConsultaConcumosPorOT extends IntapJIFrame implements Observer {
	// CONTROLADOR
	private ControlJIFConsultaConcumosPorOT controlador;

	//TAB HORAS EXTRAS

	public IntapTextfield jTFHOConcepto = null;
	public IntapTextfield jTFHOConceptoID = null;  //  @jve:decl-index=0:visual-constraint="202,112"
	private JLabel jLabel31 = null;
	public JTextField jTFHOApellidos = null;
	private JLabel jLabel33 = null;
	public JTextField jTFHOTurno = null;
	private JLabel jLabel34 = null;
	public MinerosValorTextfield jTFHOValorHorasCalculado = null;
	public IntapJTFHora jTFHOHoraInicial = null;
	private JLabel jLabel35 = null;
	public IntapJTFHora jTFHOHoraFin = null;
	private JButton jBHOConceptoPopup = null;
	private JLabel jLabel36 = null;
	public IntapComboBox jCBTipoMovimiento = null;
	/**
	 * This method initializes jLabel31
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel31() {
		if (jLabel31 == null) {
			jLabel31 = new JLabel();
			jLabel31.setText("Apellidos");
			// Equal minimum, maximum and preferred sizes pin the component at 145x20, so the
			// layout never stretches or shrinks it.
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
			// Display only. The value is filled by code, not typed by the user.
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
			// The icon is loaded from the classpath. If the resource is absent, getResource yields
			// null and building the label fails.
			jLabel33.setIcon(new ImageIcon(getClass().getResource(
			"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			// LEADING places the text before the icon, so the search marker follows the caption.
			jLabel33.setHorizontalTextPosition(JLabel.LEADING);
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
			jLabel34.setIcon(new ImageIcon(getClass().getResource(
			"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel34.setHorizontalTextPosition(JLabel.LEADING);
			jLabel34.setMaximumSize(new Dimension(145, 20));
			jLabel34.setMinimumSize(new Dimension(145, 20));
			jLabel34.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel34;
	}
	/**
	 * This method initializes jTFHOValorHorasCalculado
	 *
	 * @return MinerosValorTextfield
	 */
	private MinerosValorTextfield getJTFHOValorHorasCalculado() {
		if (jTFHOValorHorasCalculado == null) {
			jTFHOValorHorasCalculado = new MinerosValorTextfield();
			// Calculated value, shown read-only.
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
	 * @return IntapJTFHora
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
	 * @return IntapJTFHora
	 */
	private IntapJTFHora getJTFHOHoraFin() {
		if (jTFHOHoraFin == null) {
			jTFHOHoraFin = new IntapJTFHora();
			// The end hour cannot be edited, while the initial hour field stays editable.
			jTFHOHoraFin.setEditable(false);
			jTFHOHoraFin.setName("Hora fin");
			jTFHOHoraFin.setMaximumSize(new Dimension(145, 20));
			jTFHOHoraFin.setMinimumSize(new Dimension(145, 20));
			jTFHOHoraFin.setPreferredSize(new Dimension(145, 20));
		}
		return jTFHOHoraFin;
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
			// The button is held at a fixed 20x20 square next to its field.
			jBHOConceptoPopup.setMaximumSize(new Dimension(20, 20));
			jBHOConceptoPopup.setMinimumSize(new Dimension(20, 20));
			jBHOConceptoPopup.setPreferredSize(new Dimension(20, 20));
			jBHOConceptoPopup.setName("Concepto Popup");
			jBHOConceptoPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The popup is rebuilt on every click from the SQL the controller returns at
					// that moment, so the controller must already be assigned when the button is
					// pressed.
					String sqlPopup = controlador.getSQLHorasExtras();
					// An empty array means no column of the popup is hidden.
					int[] ocultos = {};
					PanelStandard pstand =
						new PanelStandard(sqlPopup, "COCONC", "DCCPTO",
								"CODIGO", "DESCRIPCION", "char", "C\u00F3digo",
								"Descripci\u00F3n", ocultos, VentanaPrincipal.dc);
					// The choice is read from pstand right after this call returns. Any later
					// selection or clearing made in the dialog is not picked up here.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
							"Horas extras");
					// Clearing takes precedence over a selection. The description and its id are
					// always emptied together so the two fields never disagree.
					if (pstand.isLimpiar()) {
						jTFHOConcepto.setText("");
						jTFHOConceptoID.setText("");
					} else if (pstand.registro.get("CODIGO") != null) {
						// Both values are trimmed, so padded database values show without trailing
						// blanks.
						jTFHOConcepto.setText(pstand.registro.get(
						"DESCRIPCION").toString().trim());
						jTFHOConceptoID.setText(pstand.registro
								.get("CODIGO").toString().trim());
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
			// This label and its combo box are wider than the other fields: 170x20 against 145x20.
			jLabel36.setMaximumSize(new Dimension(170, 20));
			jLabel36.setMinimumSize(new Dimension(170, 20));
			jLabel36.setPreferredSize(new Dimension(170, 20));
			jLabel36.setIcon(new ImageIcon(getClass().getResource(
			"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel36.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabel36;
	}
	/**
	 * This method initializes jCBTipoMovimiento
	 *
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBTipoMovimiento() {
		if (jCBTipoMovimiento == null) {
			jCBTipoMovimiento = new IntapComboBox();
			// The item list comes from the controller. The controller must therefore be set before
			// this getter first runs, or the call fails on a null reference.
			jCBTipoMovimiento    = new IntapComboBox(controlador.cargarTipoMovimiento());
			jCBTipoMovimiento.setAutocompletation(2);
			jCBTipoMovimiento.setEditable(true);
			// Selecting index 0 expects the loaded list to hold at least one entry.
			jCBTipoMovimiento.setSelectedIndex(0);
			jCBTipoMovimiento.setMaximumSize(new Dimension(170, 20));
			jCBTipoMovimiento.setMinimumSize(new Dimension(170, 20));
			jCBTipoMovimiento.setPreferredSize(new Dimension(170, 20));
			jCBTipoMovimiento.setName("Tipo movimiento");
		}
		return jCBTipoMovimiento;
	}
	public JPanel jPanelInformacionBasica = null;
	/**
	 * This method initializes jPanelInformacionBasica
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelInformacionBasica() {
		if (jPanelInformacionBasica == null) {
			jPanelInformacionBasica = new JPanel();
			GridBagConstraints constraintsTipoOT = new GridBagConstraints();
			GridBagConstraints constraintsTipoOTLabel = new GridBagConstraints();
			GridBagConstraints constraintsLabel28 = new GridBagConstraints();
			GridBagConstraints constraintsLabel2 = new GridBagConstraints();
			GridBagConstraints constraintsSeccion = new GridBagConstraints();
			GridBagConstraints constraintsPertenInventario = new GridBagConstraints();
			GridBagConstraints constraintsLabel7 = new GridBagConstraints();
			GridBagConstraints constraintsCodigoArticulo = new GridBagConstraints();
			GridBagConstraints constraintsLabel18 = new GridBagConstraints();
			GridBagConstraints constraintsDescripcion = new GridBagConstraints();
			GridBagConstraints constraintsNumeroOTLabel = new GridBagConstraints();
			GridBagConstraints constraintsNumeroOT = new GridBagConstraints();
			GridBagConstraints constraintsEstadoLabel = new GridBagConstraints();
			GridBagConstraints constraintsEstado = new GridBagConstraints();
			GridBagConstraints constraintsNumeroOTPopup = new GridBagConstraints();
			// Grid plan of this panel: row 0 holds labels and row 1 their fields; row 2 holds
			// labels and row 3 their fields. Columns run from 0 to 4, with the work order popup
			// button in column 3 beside the number field in column 2.
			constraintsNumeroOTPopup.insets = new Insets(3, 3, 2, 2);
			constraintsNumeroOTPopup.gridy = 1;
			constraintsNumeroOTPopup.gridx = 3;
			constraintsLabel28.insets = new Insets(0, 2, 2, 2);
			constraintsLabel28.gridy = 0;
			constraintsLabel28.gridx = 1;
			constraintsPertenInventario.insets = new Insets(3, 6, 6, 2);
			constraintsPertenInventario.fill = GridBagConstraints.HORIZONTAL;
			// Only the fields with weightx 1.0 share extra horizontal space. Labels and the button
			// keep their preferred width.
			constraintsPertenInventario.weightx = 1.0D;
			constraintsPertenInventario.gridy = 3;
			constraintsPertenInventario.gridx = 0;
			constraintsTipoOT.insets = new Insets(3, 5, 2, 3);
			constraintsTipoOT.fill = GridBagConstraints.HORIZONTAL;
			constraintsTipoOT.weightx = 1.0D;
			constraintsTipoOT.gridy = 1;
			constraintsTipoOT.gridx = 0;
			constraintsLabel2.insets = new Insets(3, 6, 2, 2);
			constraintsLabel2.gridy = 2;
			constraintsLabel2.gridx = 0;
			constraintsLabel7.insets = new Insets(3, 2, 2, 2);
			constraintsLabel7.gridy = 2;
			constraintsLabel7.gridx = 1;
			constraintsTipoOTLabel.insets = new Insets(0, 5, 2, 3);
			constraintsTipoOTLabel.gridy = 0;
			constraintsTipoOTLabel.gridx = 0;
			constraintsSeccion.insets = new Insets(3, 2, 2, 2);
			constraintsSeccion.fill = GridBagConstraints.HORIZONTAL;
			constraintsSeccion.weightx = 1.0D;
			constraintsSeccion.gridy = 1;
			constraintsSeccion.gridx = 1;
			constraintsEstadoLabel.insets = new Insets(0, 3, 2, 5);
			constraintsEstadoLabel.gridy = 0;
			constraintsEstadoLabel.gridx = 4;
			constraintsEstadoLabel.anchor = GridBagConstraints.WEST;
			constraintsNumeroOTLabel.insets = new Insets(0, 3, 2, 2);
			// Spanning 2 columns puts this label over both the number field (x=2) and its popup
			// button (x=3).
			constraintsNumeroOTLabel.gridwidth = 2;
			constraintsNumeroOTLabel.gridy = 0;
			constraintsNumeroOTLabel.gridx = 2;
			constraintsNumeroOTLabel.anchor = GridBagConstraints.WEST;
			constraintsLabel2.anchor = GridBagConstraints.WEST;
			constraintsCodigoArticulo.insets = new Insets(3, 2, 6, 2);
			constraintsCodigoArticulo.gridy = 3;
			constraintsCodigoArticulo.gridx = 1;
			constraintsEstado.insets = new Insets(3, 3, 2, 5);
			constraintsEstado.fill = GridBagConstraints.HORIZONTAL;
			constraintsEstado.weightx = 1.0D;
			constraintsEstado.gridy = 1;
			constraintsEstado.gridx = 4;
			constraintsLabel28.anchor = GridBagConstraints.WEST;
			constraintsLabel18.insets = new Insets(3, 3, 2, 5);
			// Starting at x=2 with a width of 3, this label covers columns 2 through 4, the same
			// span as the description field below it.
			constraintsLabel18.gridwidth = 3;
			constraintsLabel18.gridy = 2;
			constraintsLabel18.gridx = 2;
			constraintsDescripcion.insets = new Insets(3, 3, 6, 5);
			constraintsDescripcion.gridwidth = 3;
			constraintsDescripcion.gridy = 3;
			constraintsDescripcion.gridx = 2;
			constraintsLabel18.anchor = GridBagConstraints.WEST;
			constraintsTipoOTLabel.anchor = GridBagConstraints.WEST;
			constraintsNumeroOT.insets = new Insets(3, 3, 2, 2);
			constraintsNumeroOT.fill = GridBagConstraints.HORIZONTAL;
			constraintsNumeroOT.weightx = 1.0D;
			constraintsNumeroOT.gridy = 1;
			constraintsNumeroOT.gridx = 2;
			constraintsCodigoArticulo.anchor = GridBagConstraints.WEST;
			constraintsLabel7.anchor = GridBagConstraints.WEST;
			constraintsDescripcion.anchor = GridBagConstraints.WEST;
			// The layout must be set before the add calls below, since the constraints are only
			// honoured by a GridBagLayout.
			jPanelInformacionBasica.setLayout(new GridBagLayout());
			jPanelInformacionBasica.add(getJLabelTipoOT(), constraintsTipoOTLabel);
			jPanelInformacionBasica.add(getJCBTipoOT(), constraintsTipoOT);
			jPanelInformacionBasica.add(getJCBSeccion(), constraintsSeccion);
			jPanelInformacionBasica.add(getJLabel28(), constraintsLabel28);
			jPanelInformacionBasica.add(getJLabel2(), constraintsLabel2);
			jPanelInformacionBasica.add(getJCBIBPertenInventario(), constraintsPertenInventario);
			jPanelInformacionBasica.add(getJLabel7(), constraintsLabel7);
			jPanelInformacionBasica.add(getJTFIBCodigoArticulo(), constraintsCodigoArticulo);
			jPanelInformacionBasica.add(getJLabel18(), constraintsLabel18);
			jPanelInformacionBasica.add(getJTFIBDescripcion(), constraintsDescripcion);
			jPanelInformacionBasica.add(getJLabelIBNumeroOT(), constraintsNumeroOTLabel);
			jPanelInformacionBasica.add(getJTFIBNumeroOT(), constraintsNumeroOT);
			jPanelInformacionBasica.add(getJLabelIBEstado(), constraintsEstadoLabel);
			jPanelInformacionBasica.add(getJCBIBEstado(), constraintsEstado);
			jPanelInformacionBasica.add(getJBNumeroOTPopup(), constraintsNumeroOTPopup);
			// the article id field is created but not placed on the panel
			getJTFIBCodigoArticuloID();
			// Titled border with a fixed plain 12-point font in black. The title uses Unicode
			// escapes for its accented letters.
			jPanelInformacionBasica.setBorder(BorderFactory.createTitledBorder(null,
			"Informaci\u00F3n b\u00E1sica", TitledBorder.DEFAULT_JUSTIFICATION,
			TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12),
			Color.black));
		}
		return jPanelInformacionBasica;
	}
	private JPanel jPEntregas = null;
	/**
	 * This method initializes jPEntregas
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPEntregas() {
		if (jPEntregas == null) {
			jPEntregas = new JPanel();
			GridBagConstraints constraintsScroll = new GridBagConstraints();
			GridBagConstraints constraintsPanel = new GridBagConstraints();
			constraintsScroll.insets = new Insets(1, 5, 7, 8);
			// The negative ipady takes 208 pixels off the scroll pane's minimum height, so the
			// panel can shrink. The ipadx of 319 widens it by 319 pixels. Because weighty is 1.0
			// here and 0.0 for the upper panel, the scroll pane absorbs all extra vertical space.
			constraintsScroll.ipady = -208;
			constraintsScroll.ipadx = 319;
			constraintsScroll.fill = GridBagConstraints.BOTH;
			constraintsScroll.weighty = 1.0D;
			constraintsScroll.weightx = 1.0D;
			constraintsScroll.gridy = 1;
			constraintsScroll.gridx = 0;
			constraintsPanel.insets = new Insets(5, 5, 1, 5);
			constraintsPanel.fill = GridBagConstraints.BOTH;
			// With weighty 0 the upper panel keeps its preferred height when the frame grows.
			constraintsPanel.weighty = 0.0D;
			constraintsPanel.weightx = 1.0D;
			constraintsPanel.gridy = 0;
			constraintsPanel.gridx = 0;
			jPEntregas.setLayout(new GridBagLayout());
			jPEntregas.add(getJPanelEntregas(), constraintsPanel);
			jPEntregas.add(getJScrollPane1(), constraintsScroll);
		}
		return jPEntregas;
	}
}  //  @jve:decl-index=0:visual-constraint="10,10"
