package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

/**
 * Internal frame that shows the entregas table and a "Resumen de costos" panel. It is an Observer,
 * and its components are built lazily by getters on first call, so the getters decide when each
 * piece and its control call are first made.
 */
public class JIFConsultaConcumosPorOT extends IntapJIFrame implements Observer {
	public IntapTextfield jTFEProyecto = null;
	public JButton jBEProyectoPopup = null;
	public IntapTextfield jTFECentrocostos = null;
	public JButton jBECentrocostosPopup = null;
	public IntapTextfield jTFETerceros = null;
	public JButton jBETercerosPopup = null;
	private TableSorter sorterEntregas;
	private ControlJIFConsultaConcumosPorOT controlador;
	
	/**
	 * Builds the "..." button that picks a third party from a popup. Picking a third party or
	 * clearing it toggles whether the cost center and project pickers can be used and are
	 * required.
	 */
	private JButton getJBETercerosPopup() {
		if (jBETercerosPopup == null) {
			jBETercerosPopup = new JButton();
			jBETercerosPopup.setText("...");
			// Setting max, min and preferred sizes to the same 20x20 keeps the button square,
			// whatever the layout would otherwise give it.
			jBETercerosPopup.setMaximumSize(new Dimension(20, 20));
			jBETercerosPopup.setMinimumSize(new Dimension(20, 20));
			jBETercerosPopup.setPreferredSize(new Dimension(20, 20));
			jBETercerosPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// The popup query comes from the controller, so controlador must be set before
					// this button is clicked.
					String sqlPopup = controlador.getSQLTercerosPopup();
					// A one-element array that holds 0, passed to PanelStandard as its ocultos
					// argument.
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "IDENTIFICACION", "RAZONSOCIAL", "",
							"Identificación", "Razón Social", ocultos, VentanaPrincipal.dc);
					// pstand is read right after this call, so the result is taken from pstand
					// once getInstance returns.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Terceros Proveedores");
					// Clearing the third party puts the cost center and project pickers back in
					// play and makes both fields required again. This mirrors the branch below.
					if(pstand.isLimpiar()){
						jTFETerceros.setIdValue("");
						jTFETerceros.setText("");
						jBECentrocostosPopup.setEnabled(true);
						jBEProyectoPopup.setEnabled(true);
						jTFECentrocostos.setRequerido(true);
						jTFEProyecto.setRequerido(true);
					} else if (pstand.registro.get("ID") != null) {
						// The field keeps the trimmed ID as its value and shows "IDENTIFICACION -
						// RAZONSOCIAL" as its text, for example "123 - Name". IDENTIFICACION and
						// RAZONSOCIAL are read with toString, so a row that has an ID must also
						// carry both of them.
						jTFETerceros.setIdValue(pstand.registro.get("ID").toString().trim());
						jTFETerceros.setText(pstand.registro.get("IDENTIFICACION").toString().trim() + " - "
								+ pstand.registro.get("RAZONSOCIAL").toString().trim());
						// Once a third party is chosen, cost center and project are locked and no
						// longer required. The third party and those two filters are used as
						// alternatives.
						jBECentrocostosPopup.setEnabled(false);
						jBEProyectoPopup.setEnabled(false);
						jTFECentrocostos.setRequerido(false);
						jTFEProyecto.setRequerido(false);
					}
				}
			});
		}
		return jBETercerosPopup;
	}
	private IntapTable jTEntregas = null;

	/**
	 * Builds the entregas table on first call. It needs controlador to be set, because the model
	 * comes from cargarEntregas.
	 */
	private IntapTable getJTEntregas() {
		if (jTEntregas == null) {
			jTEntregas = new IntapTable();
			// "-1" is passed as the key for the first load, and the table is built on the sorter
			// that comes back.
			sorterEntregas = controlador.cargarEntregas("-1");			
			jTEntregas = new IntapTable(sorterEntregas);
			// Column indexes handed to tamanoColumnas as ocultos, together with the table.
			int[] ocultos = { 0, 4, 6 , 8, 10};
			tamanoColumnas(jTEntregas, ocultos);
			// The sorter is bound to this table's header so that header clicks sort the rows. The
			// tooltip below describes this.
			sorterEntregas.setTableHeader(jTEntregas.getTableHeader());
			jTEntregas.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");

			jTEntregas.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					// On mouse release the controller is handed the table and works from its
					// current selection. With single selection there is at most one row.
					controlador.upRowEntregas(jTEntregas);
				}
			});

			// With this set to false, clicking the table does not first run the input verifier of
			// the component that holds focus. A rejected entry in another field therefore cannot
			// stop the row click.
			jTEntregas.setVerifyInputWhenFocusTarget(false);
			// Single selection keeps upRowEntregas working on one row only.
			jTEntregas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTEntregas;
	}
	private JScrollPane jScrollPane1 = null;

	/**
	 * The scroll pane builds the table through getJTEntregas, so the first call to this getter
	 * also loads the entregas.
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(getJTEntregas());
		}
		return jScrollPane1;
	}
	private JPanel jPResumenCostos = null;

	/**
	 * Outer wrapper that keeps the summary panel at the top of its area.
	 */
	private JPanel getJPResumenCostos() {
		if (jPResumenCostos == null) {
			jPResumenCostos = new JPanel();
			GridBagConstraints consGridBagConstraints64 = new GridBagConstraints();

			// weighty 1 with anchor NORTH gives the extra height to this cell and keeps the panel
			// at the top. The 70 bottom inset leaves space below it.
			consGridBagConstraints64.insets = new Insets(5, 5, 70, 5);
			consGridBagConstraints64.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints64.weighty = 1.0;
			consGridBagConstraints64.weightx = 1.0;
			consGridBagConstraints64.gridy = 0;
			consGridBagConstraints64.gridx = 0;
			consGridBagConstraints64.anchor = GridBagConstraints.NORTH;

			jPResumenCostos.setLayout(new GridBagLayout());
			jPResumenCostos.add(getJPanelResumenCostos(), consGridBagConstraints64);
		}
		return jPResumenCostos;
	}
	private JPanel jPanelResumenCostos = null;

	/**
	 * Summary grid of 4 columns (gridx 0-3) and 8 rows (gridy 0-7). Label rows (0, 2, 4, 6) sit
	 * above value rows (1, 3, 5, 7), so each label shares its gridx with the field one row below
	 * it.
	 */
	private JPanel getJPanelResumenCostos() {
		if (jPanelResumenCostos == null) {
			jPanelResumenCostos = new JPanel();
			
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints56 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints57 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints58 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints59 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints60 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints62 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints63 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();

			// Value fields use fill HORIZONTAL and weightx 1 so the four columns share the width.
			// Labels keep their size and are anchored WEST.
			consGridBagConstraints54.insets = new Insets(2, 3, 2, 3);
			consGridBagConstraints54.gridy = 4;
			consGridBagConstraints54.gridx = 1;
			
			// Column 0 uses a left inset of 5 and column 3 a right inset of 5, so the outer edges
			// get more margin than the inner gaps.
			consGridBagConstraints61.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints61.weightx = 1.0;
			consGridBagConstraints61.gridy = 3;
			consGridBagConstraints61.gridx = 3;
			
			consGridBagConstraints46.insets = new Insets(3, 3, 2, 3);
			consGridBagConstraints46.gridy = 2;
			consGridBagConstraints46.gridx = 1;
			
			consGridBagConstraints47.insets = new Insets(3, 3, 2, 3);
			consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.weightx = 1.0;
			consGridBagConstraints47.gridy = 3;
			consGridBagConstraints47.gridx = 1;
			
			consGridBagConstraints39.insets = new Insets(3, 3, 2, 3);
			consGridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints39.weightx = 1.0;
			consGridBagConstraints39.gridy = 1;
			consGridBagConstraints39.gridx = 1;
			
			// Row 0 labels use a top inset of 0 because they sit just under the titled border.
			consGridBagConstraints38.insets = new Insets(0, 3, 2, 3);
			consGridBagConstraints38.gridy = 0;
			consGridBagConstraints38.gridx = 1;
			
			consGridBagConstraints41.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints41.weightx = 1.0;
			consGridBagConstraints41.gridy = 1;
			consGridBagConstraints41.gridx = 2;
			
			consGridBagConstraints45.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints45.weightx = 1.0;
			consGridBagConstraints45.gridy = 3;
			consGridBagConstraints45.gridx = 0;
			
			consGridBagConstraints48.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints48.gridy = 2;
			consGridBagConstraints48.gridx = 2;
			
			consGridBagConstraints49.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints49.weightx = 1.0;
			consGridBagConstraints49.gridy = 3;
			consGridBagConstraints49.gridx = 2;
			
			// Row 7 is the last row, so its fields get a bottom inset of 5.
			consGridBagConstraints51.insets = new Insets(3, 3, 5, 3);
			consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints51.weightx = 1.0;
			consGridBagConstraints51.gridy = 7;
			consGridBagConstraints51.gridx = 1;
			
			consGridBagConstraints44.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints44.gridy = 2;
			consGridBagConstraints44.gridx = 0;
			
			consGridBagConstraints60.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints60.gridy = 2;
			consGridBagConstraints60.gridx = 3;
			
			consGridBagConstraints59.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints59.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints59.weightx = 1.0;
			consGridBagConstraints59.gridy = 1;
			consGridBagConstraints59.gridx = 3;
			
			consGridBagConstraints57.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints57.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints57.weightx = 1.0;
			consGridBagConstraints57.gridy = 5;
			consGridBagConstraints57.gridx = 2;
			
			consGridBagConstraints55.insets = new Insets(3, 3, 2, 3);
			consGridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints55.weightx = 1.0;
			consGridBagConstraints55.gridy = 5;
			consGridBagConstraints55.gridx = 1;
			
			consGridBagConstraints40.insets = new Insets(0, 2, 2, 2);
			consGridBagConstraints40.gridy = 0;
			consGridBagConstraints40.gridx = 2;
			
			consGridBagConstraints58.insets = new Insets(0, 3, 2, 5);
			consGridBagConstraints58.gridy = 0;
			consGridBagConstraints58.gridx = 3;
			
			consGridBagConstraints53.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints53.weightx = 1.0;
			consGridBagConstraints53.gridy = 5;
			consGridBagConstraints53.gridx = 0;
			
			consGridBagConstraints36.insets = new Insets(0, 5, 2, 2);
			consGridBagConstraints36.gridy = 0;
			consGridBagConstraints36.gridx = 0;
			
			consGridBagConstraints37.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints37.weightx = 1.0;
			consGridBagConstraints37.gridy = 1;
			consGridBagConstraints37.gridx = 0;
			
			consGridBagConstraints42.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints42.gridy = 6;
			consGridBagConstraints42.gridx = 0;
			consGridBagConstraints42.anchor = GridBagConstraints.WEST;

			consGridBagConstraints60.anchor = GridBagConstraints.WEST;
			consGridBagConstraints56.insets = new Insets(2, 2, 2, 2);
			consGridBagConstraints56.gridy = 4;
			consGridBagConstraints56.gridx = 2;
			consGridBagConstraints50.insets = new Insets(3, 4, 2, 2);
			consGridBagConstraints50.gridy = 6;
			consGridBagConstraints50.gridx = 1;
			consGridBagConstraints62.insets = new Insets(2, 3, 2, 5);
			consGridBagConstraints62.gridy = 4;
			consGridBagConstraints62.gridx = 3;
			consGridBagConstraints52.insets = new Insets(2, 5, 2, 2);
			consGridBagConstraints52.gridy = 4;
			consGridBagConstraints52.gridx = 0;
			consGridBagConstraints63.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints63.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints63.weightx = 1.0;
			consGridBagConstraints63.gridy = 5;
			consGridBagConstraints63.gridx = 3;
			consGridBagConstraints58.anchor = GridBagConstraints.WEST;
			consGridBagConstraints38.anchor = GridBagConstraints.WEST;
			consGridBagConstraints56.anchor = GridBagConstraints.WEST;
			consGridBagConstraints36.anchor = GridBagConstraints.WEST;
			consGridBagConstraints43.insets = new Insets(3, 5, 5, 2);
			consGridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints43.weightx = 1.0;
			consGridBagConstraints43.gridy = 7;
			consGridBagConstraints43.gridx = 0;
			consGridBagConstraints50.anchor = GridBagConstraints.WEST;
			consGridBagConstraints40.anchor = GridBagConstraints.WEST;
			consGridBagConstraints46.anchor = GridBagConstraints.WEST;
			consGridBagConstraints52.anchor = GridBagConstraints.WEST;
			consGridBagConstraints54.anchor = GridBagConstraints.WEST;
			consGridBagConstraints62.anchor = GridBagConstraints.WEST;
			consGridBagConstraints44.anchor = GridBagConstraints.WEST;
			
			
			consGridBagConstraints48.anchor = GridBagConstraints.WEST;
			// Each add pairs a component with the constraints built above. A getter moved to
			// another constraint object changes its grid cell.
			jPanelResumenCostos.setLayout(new GridBagLayout());
			jPanelResumenCostos.add(getJLabel9(), consGridBagConstraints36);
			jPanelResumenCostos.add(getJTFRNumeroOT(), consGridBagConstraints37);
			jPanelResumenCostos.add(getJLabel10(), consGridBagConstraints38);
			jPanelResumenCostos.add(getJTFRValorTotalOT(), consGridBagConstraints39);
			jPanelResumenCostos.add(getJLabel11(), consGridBagConstraints40);
			jPanelResumenCostos.add(getJTFRValorHoras(), consGridBagConstraints41);
			jPanelResumenCostos.add(getJLabel12(), consGridBagConstraints42);
			jPanelResumenCostos.add(getJTFRValorGastosIndirectos(), consGridBagConstraints43);
			jPanelResumenCostos.add(getJLabel13(), consGridBagConstraints44);
			jPanelResumenCostos.add(getJTFRValorConsumos(), consGridBagConstraints45);
			jPanelResumenCostos.add(getJLabel14(), consGridBagConstraints46);
			jPanelResumenCostos.add(getJTFRValorIncentivos(), consGridBagConstraints47);
			jPanelResumenCostos.add(getJLabel15(), consGridBagConstraints48);
			jPanelResumenCostos.add(getJTFRValorHorasRep(), consGridBagConstraints49);
			jPanelResumenCostos.add(getJLabel16(), consGridBagConstraints50);
			jPanelResumenCostos.add(getJTFRValorGastosIndirectosRep(), consGridBagConstraints51);
			jPanelResumenCostos.add(getJLabel17(), consGridBagConstraints52);
			jPanelResumenCostos.add(getJTFRValorConsumosRep(), consGridBagConstraints53);
			jPanelResumenCostos.add(getJLabel19(), consGridBagConstraints54);
			jPanelResumenCostos.add(getJTFRValorIncentivosRep(), consGridBagConstraints55);
			jPanelResumenCostos.add(getJLabel29(), consGridBagConstraints56);
			jPanelResumenCostos.add(getJTFRValorAjusteAum(), consGridBagConstraints57);
			jPanelResumenCostos.add(getJLabel37(), consGridBagConstraints58);
			jPanelResumenCostos.add(getJTFRValorHorasAdm(), consGridBagConstraints59);
			jPanelResumenCostos.add(getJLabel38(), consGridBagConstraints60);
			jPanelResumenCostos.add(getJTFRValorHorasAdmRep(), consGridBagConstraints61);
			jPanelResumenCostos.add(getJLabel39(), consGridBagConstraints62);
			jPanelResumenCostos.add(getJTFRValorAjusteDis(), consGridBagConstraints63);
			// The titled border sits on this inner panel, so the title frames only the grid and
			// not the outer wrapper.
			jPanelResumenCostos.setBorder(BorderFactory.createTitledBorder(null,
					"Resumen de costos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
					new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelResumenCostos;
	}
	private JLabel jLabel9 = null;
	public JTextField jTFRNumeroOT = null;
	private JLabel jLabel10 = null;

	/**
	 * Labels and fields in this grid share the fixed size 185x20, which keeps the columns aligned.
	 */
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Número OT");
			jLabel9.setMaximumSize(new Dimension(185, 20));
			jLabel9.setMinimumSize(new Dimension(185, 20));
			jLabel9.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel9;
	}

	private JTextField getJTFRNumeroOT() {
		if (jTFRNumeroOT == null) {
			jTFRNumeroOT = new JTextField();
			jTFRNumeroOT.setMaximumSize(new Dimension(185, 20));
			jTFRNumeroOT.setMinimumSize(new Dimension(185, 20));
			jTFRNumeroOT.setPreferredSize(new Dimension(185, 20));
			// Read only. The OT number is only shown here, never typed.
			jTFRNumeroOT.setEditable(false);
		}
		return jTFRNumeroOT;
	}

	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setText("Valor total OT");
			jLabel10.setMaximumSize(new Dimension(185, 20));
			jLabel10.setMinimumSize(new Dimension(185, 20));
			jLabel10.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel10;
	}
}
