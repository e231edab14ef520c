package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFOrdenTrabajo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Internal frame for work-order data whose Swing components are built lazily by getters: each
 * getter creates its component on the first call and returns the same instance afterwards, so a
 * panel can be assembled in any order without duplicating fields. Many fields are public so the
 * controller and other classes can read and write them directly.
 */
public class JIFOrdenTrabajo extends IntapJIFrame implements Observer {

	private TableSorter sorterIncentivos;
	private ControlJIFOrdenTrabajo controlador;
	public IntapTextfield jTFIBUnidadMedidaID = null;
	public IntapTextfield jTFIBPlanoID = null;
	public IntapTextfield jTFIBEspecificaciónID = null;
	public IntapTextfield jTFIBCentrocostosID = null;
	public IntapTextfield jTFIBTercerosID = null;
	public IntapTextfield jTFCCodigoArticuloID = null;
	public MinerosValorTextfield jTFHOHoras = null;
	private JLabel jLabel20 = null;

	public IntapTextfield jTFHOConcepto = null;

	private JLabel jLabel21 = null;

	public MinerosValorTextfield jTFHOValorHoraNomina = null;

	private JLabel jLabel22 = null;

	public IntapTextfield jTFHOConceptoID = null;

	private JLabel jLabel23 = null;

	public IntapTextfield jTFHONombres = null;

	public JPanel jPIncentivos = null;

	private JPanel jPanelIncentivos = null;

	private JScrollPane jScrollPane = null;

	public IntapTable jTIncentivos = null;

	private JLabel jLabel24 = null;

	public IntapTextfield jTFICodigoPersona = null;

	public JButton jBICodigoPersonaPopup = null;

	public IntapTextfield jTFICodigoPersonaID = null;

	public IntapTextfield jTFIPersona = null;

	/**
	 * Small fixed-size ID field; the same 20 by 20 minimum, maximum and preferred size is repeated
	 * in the other ID getters so layouts cannot stretch it.
	 */
	private IntapTextfield getJTFIBUnidadMedidaID() {
		if (jTFIBUnidadMedidaID == null) {
			jTFIBUnidadMedidaID = new IntapTextfield();
			jTFIBUnidadMedidaID.setName("Unidad medida ID");
			jTFIBUnidadMedidaID.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFIBUnidadMedidaID.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFIBUnidadMedidaID.setPreferredSize(new java.awt.Dimension(20, 20));
		}
		return jTFIBUnidadMedidaID;
	}

	private IntapTextfield getJTFIBPlanoID() {
		if (jTFIBPlanoID == null) {
			jTFIBPlanoID = new IntapTextfield();
			jTFIBPlanoID.setName("Plano ID");
			jTFIBPlanoID.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFIBPlanoID.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFIBPlanoID.setPreferredSize(new java.awt.Dimension(20, 20));
		}
		return jTFIBPlanoID;
	}

	private IntapTextfield getJTFIBEspecificaciónID() {
		if (jTFIBEspecificaciónID == null) {
			jTFIBEspecificaciónID = new IntapTextfield();
			jTFIBEspecificaciónID.setName("Especificaci\u00f3n ID");
			jTFIBEspecificaciónID
					.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFIBEspecificaciónID
					.setPreferredSize(new java.awt.Dimension(20, 20));
			jTFIBEspecificaciónID
					.setMinimumSize(new java.awt.Dimension(20, 20));
		}
		return jTFIBEspecificaciónID;
	}

	private IntapTextfield getJTFIBCentrocostosID() {
		if (jTFIBCentrocostosID == null) {
			jTFIBCentrocostosID = new IntapTextfield();
			jTFIBCentrocostosID.setName("Centro costos ID");
			jTFIBCentrocostosID.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFIBCentrocostosID.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFIBCentrocostosID
					.setPreferredSize(new java.awt.Dimension(20, 20));
		}
		return jTFIBCentrocostosID;
	}

	private IntapTextfield getJTFIBTercerosID() {
		if (jTFIBTercerosID == null) {
			jTFIBTercerosID = new IntapTextfield();
			jTFIBTercerosID.setName("Terceros ID");
			jTFIBTercerosID.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFIBTercerosID.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFIBTercerosID.setPreferredSize(new java.awt.Dimension(20, 20));
		}
		return jTFIBTercerosID;
	}

	private IntapTextfield getJTFCCodigoArticuloID() {
		if (jTFCCodigoArticuloID == null) {
			jTFCCodigoArticuloID = new IntapTextfield();
			// These absolute bounds only apply in a container with no layout manager; under a
			// layout manager the size hints below decide the size.
			jTFCCodigoArticuloID.setBounds(150, 20, 20, 20);
			jTFCCodigoArticuloID.setName("C\u00f3digo art\u00edculo ID");
			jTFCCodigoArticuloID.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFCCodigoArticuloID.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFCCodigoArticuloID
					.setPreferredSize(new java.awt.Dimension(20, 20));
		}
		return jTFCCodigoArticuloID;
	}

	/**
	 * Hours input, required; the constructor arguments 9 and 2 and the length of 10 are passed
	 * unchanged to MinerosValorTextfield.
	 */
	private MinerosValorTextfield getJTFHOHoras() {
		if (jTFHOHoras == null) {
			jTFHOHoras = new MinerosValorTextfield(9, 2);
			jTFHOHoras.setName("Horas");
			jTFHOHoras.setLongitud(10);
			jTFHOHoras.setRequerido(true);
			jTFHOHoras.setMaximumSize(new java.awt.Dimension(145, 20));
			jTFHOHoras.setMinimumSize(new java.awt.Dimension(145, 20));
			jTFHOHoras.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jTFHOHoras;
	}

	private JLabel getJLabel20() {
		if (jLabel20 == null) {
			jLabel20 = new JLabel();
			jLabel20.setText("Concepto");
			jLabel20.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabel20.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabel20.setPreferredSize(new java.awt.Dimension(145, 20));
			jLabel20.setIcon(new ImageIcon(this.getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel20.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabel20;
	}

	/**
	 * Required but not editable, so its value can only be set by code, for example a lookup.
	 */
	private IntapTextfield getJTFHOConcepto() {
		if (jTFHOConcepto == null) {
			jTFHOConcepto = new IntapTextfield();
			jTFHOConcepto.setName("Concepto");
			jTFHOConcepto.setRequerido(true);
			jTFHOConcepto.setMaximumSize(new java.awt.Dimension(145, 20));
			jTFHOConcepto.setMinimumSize(new java.awt.Dimension(145, 20));
			jTFHOConcepto.setPreferredSize(new java.awt.Dimension(145, 20));
			jTFHOConcepto.setEditable(false);
		}
		return jTFHOConcepto;
	}

	private JLabel getJLabel21() {
		if (jLabel21 == null) {
			jLabel21 = new JLabel();
			jLabel21.setText("Valor hora nomina");
			jLabel21.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabel21.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabel21.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel21;
	}

	/**
	 * Read-only and required, so the payroll hourly value has to be filled by code before the form
	 * passes its required check.
	 */
	private MinerosValorTextfield getJTFHOValorHoraNomina() {
		if (jTFHOValorHoraNomina == null) {
			jTFHOValorHoraNomina = new MinerosValorTextfield(9, 2);
			jTFHOValorHoraNomina.setName("Valor hora nomina");
			jTFHOValorHoraNomina.setRequerido(true);
			jTFHOValorHoraNomina.setLongitud(10);
			jTFHOValorHoraNomina
					.setMaximumSize(new java.awt.Dimension(145, 20));
			jTFHOValorHoraNomina
					.setMinimumSize(new java.awt.Dimension(145, 20));
			jTFHOValorHoraNomina.setPreferredSize(new java.awt.Dimension(145,
					20));
			jTFHOValorHoraNomina.setEditable(false);
		}

		return jTFHOValorHoraNomina;
	}

	private JLabel getJLabel22() {
		if (jLabel22 == null) {
			jLabel22 = new JLabel();
			jLabel22.setText("Valor horas calculado");
			jLabel22.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabel22.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabel22.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel22;
	}

	private IntapTextfield getJTFHOConceptoID() {
		if (jTFHOConceptoID == null) {
			jTFHOConceptoID = new IntapTextfield();
			jTFHOConceptoID.setBounds(285, 70, 20, 20);
			jTFHOConceptoID.setName("Concepto ID");
			jTFHOConceptoID.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFHOConceptoID.setMinimumSize(new java.awt.Dimension(20, 20));

		}
		return jTFHOConceptoID;
	}

	private JLabel getJLabel23() {
		if (jLabel23 == null) {
			jLabel23 = new JLabel();
			jLabel23.setText("Nombres");
			jLabel23.setToolTipText("");
			jLabel23.setMaximumSize(new java.awt.Dimension(145, 20));
			jLabel23.setMinimumSize(new java.awt.Dimension(145, 20));
			jLabel23.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel23;
	}

	private IntapTextfield getJTFHONombres() {
		if (jTFHONombres == null) {
			jTFHONombres = new IntapTextfield();
			jTFHONombres.setName("Nombres");
			jTFHONombres.setEditable(false);
			jTFHONombres.setMaximumSize(new java.awt.Dimension(145, 20));
			jTFHONombres.setMinimumSize(new java.awt.Dimension(145, 20));
			jTFHONombres.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jTFHONombres;
	}

	/**
	 * Incentives tab: the entry panel goes above with fixed height, and the table scroll pane
	 * below takes the remaining space.
	 */
	private JPanel getJPIncentivos() {
		if (jPIncentivos == null) {
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.insets = new java.awt.Insets(5, 5, 1, 5);
			gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints26.weighty = 0.0D;
			gridBagConstraints26.weightx = 1.0D;
			gridBagConstraints26.gridy = 0;
			gridBagConstraints26.gridx = 0;
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.insets = new java.awt.Insets(1, 5, 3, 8);
			// The negative vertical padding lowers the scroll pane's preferred height by 98
			// pixels, and the positive horizontal padding widens it by 319, while weighty 1.0 lets
			// it take the spare height of the panel.
			gridBagConstraints22.ipady = -98;
			gridBagConstraints22.ipadx = 319;
			gridBagConstraints22.fill = GridBagConstraints.BOTH;
			gridBagConstraints22.weighty = 1.0D;
			gridBagConstraints22.weightx = 1.0D;
			gridBagConstraints22.gridy = 1;
			gridBagConstraints22.gridx = 0;
			jPIncentivos = new JPanel();
			jPIncentivos.setLayout(new GridBagLayout());
			jPIncentivos.add(getJPanelIncentivos(), gridBagConstraints26);
			jPIncentivos.add(getJScrollPane(), gridBagConstraints22);
		}
		return jPIncentivos;
	}

	/**
	 * Entry row for an incentive: person code with lookup button and name, date, value and
	 * document number, under a titled border.
	 */
	private JPanel getJPanelIncentivos() {
		if (jPanelIncentivos == null) {
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.gridx = 5;
			gridBagConstraints18.insets = new java.awt.Insets(1, 3, 4, 5);
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 4;
			gridBagConstraints16.insets = new java.awt.Insets(1, 3, 2, 2);
			gridBagConstraints16.gridy = 0;
			gridBagConstraints16.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.gridx = 4;
			gridBagConstraints14.insets = new java.awt.Insets(3, 3, 5, 2);
			gridBagConstraints14.ipady = -2;
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints14.weightx = 1.0D;
			gridBagConstraints14.gridy = 1;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 3;
			gridBagConstraints11.insets = new java.awt.Insets(1, 3, 2, 2);
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridx = 2;
			gridBagConstraints10.insets = new java.awt.Insets(1, 3, 2, 2);
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 5;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.insets = new java.awt.Insets(3, 3, 5, 5);
			gridBagConstraints5.gridy = 1;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 3;
			gridBagConstraints3.insets = new java.awt.Insets(3, 3, 5, 2);
			gridBagConstraints3.ipady = -2;
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.weighty = 1.0D; 
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.gridy = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.insets = new java.awt.Insets(3, 5, 5, 2);
			gridBagConstraints.ipady = -2;
			gridBagConstraints.gridy = 1;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.insets = new java.awt.Insets(3, 3, 5, 2);
			gridBagConstraints2.ipady = -2;
			gridBagConstraints2.gridy = 1;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridx = 2;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.weightx = 1.0D;
			gridBagConstraints12.insets = new java.awt.Insets(3, 3, 5, 2);
			gridBagConstraints12.ipady = -2;
			gridBagConstraints12.gridy = 1;
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.insets = new java.awt.Insets(1, 5, 2, 2);
			gridBagConstraints17.gridy = 0;
			gridBagConstraints17.gridx = 0;
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			jPanelIncentivos = new JPanel();
			jPanelIncentivos.setLayout(new GridBagLayout());
			// Row 0 holds the captions and row 1 the inputs; each caption shares its gridx with
			// the input under it, for example label 24 and the person code both use column 0.
			jPanelIncentivos.add(getJLabel24(), gridBagConstraints17);
			jPanelIncentivos.add(getJTFICodigoPersona(), gridBagConstraints);
			jPanelIncentivos.add(getJBICodigoPersonaPopup(), gridBagConstraints2);
			jPanelIncentivos.add(getJTFIPersona(), gridBagConstraints12);
			jPanelIncentivos.add(getJDCIFecha(), gridBagConstraints3);
			jPanelIncentivos.add(getJTFIValor(), gridBagConstraints14);
			jPanelIncentivos.add(getJTFINroDocumento(), gridBagConstraints5);
			jPanelIncentivos.add(getJLabel25(), gridBagConstraints10);
			jPanelIncentivos.add(getJLabel26(), gridBagConstraints11);
			jPanelIncentivos.add(getJLabel27(), gridBagConstraints16);
			jPanelIncentivos.add(getJLabel32(), gridBagConstraints18);
			// The hidden code ID field is created here without being added to the panel, so the
			// popup handler can write into it; the handler would otherwise hit a null field.
			getJTFICodigoPersonaID();
			jPanelIncentivos.setBorder(BorderFactory.createTitledBorder(null,
					"Incentivos asignados al personal",
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog",
							java.awt.Font.PLAIN, 12), java.awt.Color.black));
		}
		return jPanelIncentivos;
	}

	private IntapTable getJTIncentivos() {
		if (jTIncentivos == null) {
			// This first table is replaced two lines below by one built on the sorter, so only the
			// second instance is ever stored or shown.
			jTIncentivos = new IntapTable();
			// The controller must already be assigned before this getter first runs, because it
			// loads the incentives model here; a null controller fails at this line. The argument
			// "-1" is passed as the initial key, so the table starts from whatever that call
			// returns for it.
			sorterIncentivos = controlador.cargarIncentivos("-1");
			jTIncentivos = new IntapTable(sorterIncentivos);
			// Model columns 0, 1, 2 and 6 are passed as hidden; if the column order from
			// cargarIncentivos changes, these indexes must change with it.
			int[] ocultos = new int[] { 0, 1, 2, 6 };
			this.tamanoColumnas(jTIncentivos, ocultos);
			// The sorter is bound to this table's header so header clicks reorder rows; it has to
			// be the same header the table shows, hence it is taken after the table is built.
			sorterIncentivos.setTableHeader(jTIncentivos.getTableHeader());
			jTIncentivos.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");
			// Selection is reported to the controller on mouse release, when the clicked row is
			// already selected, so the controller reads the new row rather than the previous one.
			jTIncentivos.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRowIncentivos(jTIncentivos);
				}
			});
			// Clicking the table does not force input verification on the field that had focus, so
			// a row can be picked while a required field is still empty or invalid.
			jTIncentivos.setVerifyInputWhenFocusTarget(false);
			// Single selection keeps one incentive row as the current one for the controller.
			jTIncentivos
					.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTIncentivos;
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTIncentivos());
		}
		return jScrollPane;
	}

	private JLabel getJLabel24() {
		if (jLabel24 == null) {
			jLabel24 = new JLabel();
			jLabel24.setText("C\u00f3digo persona *");
			jLabel24.setIcon(new ImageIcon(this.getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel24.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel24.setMaximumSize(new java.awt.Dimension(120, 20));
			jLabel24.setMinimumSize(new java.awt.Dimension(120, 20));
			jLabel24.setPreferredSize(new java.awt.Dimension(120, 20));
		}
		return jLabel24;
	}

	/**
	 * Read-only so the person can only be set by the lookup button, which keeps the code, hidden
	 * ID and name consistent.
	 */
	private IntapTextfield getJTFICodigoPersona() {
		if (jTFICodigoPersona == null) {
			jTFICodigoPersona = new IntapTextfield();
			jTFICodigoPersona.setEditable(false);
			jTFICodigoPersona.setRequerido(true);
			jTFICodigoPersona.setName("C\u00f3digo persona");
			jTFICodigoPersona.setMaximumSize(new java.awt.Dimension(120, 20));
			jTFICodigoPersona.setMinimumSize(new java.awt.Dimension(120, 20));
			jTFICodigoPersona.setPreferredSize(new java.awt.Dimension(120, 20));
		}
		return jTFICodigoPersona;
	}

	private JButton getJBICodigoPersonaPopup() {
		if (jBICodigoPersonaPopup == null) {
			jBICodigoPersonaPopup = new JButton();
			jBICodigoPersonaPopup
					.setMaximumSize(new java.awt.Dimension(20, 20));
			jBICodigoPersonaPopup
					.setMinimumSize(new java.awt.Dimension(20, 20));
			jBICodigoPersonaPopup.setPreferredSize(new java.awt.Dimension(20,
					20));
			jBICodigoPersonaPopup.setText("...");
			// Opens a personnel lookup dialog and copies the chosen person into the three person
			// fields. The dialog call is expected to block until the user closes it, since its
			// result is read right after.
			jBICodigoPersonaPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLCodigoPopup();
					// Columns 2 to 5 of the lookup result are hidden in the dialog.
					int ocultos[] = { 2, 3, 4, 5 };
					PanelStandard pstand = new PanelStandard(sqlPopup,
							"TRIM(COEMPL)",
							"(rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)  || ' ' || rtrim(NCEMP1) || ' ' || rtrim(NCEMP2))",
							"CODIGO", "DESCRIPCION", "char", "C\u00f3digo",
							"Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,
							VentanaPrincipal.vtp, "Personal");
					// The clear option in the dialog empties the code, the hidden ID and the name
					// together, so they never disagree.
					if (pstand.isLimpiar()) {
						jTFICodigoPersonaID.setText("");
						jTFICodigoPersona.setText("");
						jTFIPersona.setText("");
					} else if (pstand.registro.get("CODIGO") != null) {
						// The hidden ID and the visible code both get the same CODIGO value.
						jTFICodigoPersonaID.setText(pstand.registro.get(
								"CODIGO").toString());
						jTFICodigoPersona.setText(pstand.registro
								.get("CODIGO").toString());
						jTFIPersona.setText(pstand.registro.get("DESCRIPCION")
								.toString().trim());
					}
				}
			});
		}
		return jBICodigoPersonaPopup;
	}

}
