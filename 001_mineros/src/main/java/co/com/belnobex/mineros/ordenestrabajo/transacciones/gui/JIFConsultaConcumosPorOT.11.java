package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observer;
import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Internal frame that shows the cost breakdown of a work order (OT): each value has a read-only
 * MinerosValorTextfield paired with a descriptive label. The value fields and the OT popup button
 * are public so the controller can read and fill them directly.
 */
public class JIFConsultaConcumosPorOT extends IntapJIFrame implements Observer {

	/**
	 * Must be assigned before getJBNumeroOTPopup is first called, since that getter and its
	 * listener both use it.
	 */
	private ControlJIFConsultaConcumosPorOT controlador;
	public MinerosValorTextfield jTFRValorTotalOT = null;
	private JLabel jLabel11 = null;
	public MinerosValorTextfield jTFRValorHoras = null;
	private JLabel jLabel12 = null;
	public MinerosValorTextfield jTFRValorGastosIndirectos = null;
	private JLabel jLabel13 = null;
	public MinerosValorTextfield jTFRValorConsumos = null;
	private JLabel jLabel14 = null;
	public MinerosValorTextfield jTFRValorIncentivos = null;
	private JLabel jLabel15 = null;
	public MinerosValorTextfield jTFRValorHorasRep = null;
	private JLabel jLabel16 = null;
	public MinerosValorTextfield jTFRValorGastosIndirectosRep = null;
	private JLabel jLabel17 = null;
	public MinerosValorTextfield jTFRValorConsumosRep = null;
	private JLabel jLabel19 = null;
	public MinerosValorTextfield jTFRValorIncentivosRep = null;
	private JLabel jLabel29 = null;
	public MinerosValorTextfield jTFRValorAjusteAum = null;
	private JLabel jLabel37 = null;
	public MinerosValorTextfield jTFRValorHorasAdm = null;
	public JButton jBNumeroOTPopup = null;
	private JLabel jLabel38 = null;
	public MinerosValorTextfield jTFRValorHorasAdmRep = null;
	private JLabel jLabel39 = null;
	public MinerosValorTextfield jTFRValorAjusteDis = null;

	/**
	 * Lazy getter: the field is created and configured only on the first call, and later calls
	 * return the same instance. The field is public, so code outside this class may assign it
	 * first, and then this setup is skipped.
	 */
	private MinerosValorTextfield getJTFRValorTotalOT() {
		if (jTFRValorTotalOT == null) {
			jTFRValorTotalOT = new MinerosValorTextfield();
			// Minimum, preferred and maximum are all 185x20, so layout managers that honour these
			// sizes keep the field at exactly that size.
			jTFRValorTotalOT.setMaximumSize(new Dimension(185, 20));
			jTFRValorTotalOT.setMinimumSize(new Dimension(185, 20));
			jTFRValorTotalOT.setPreferredSize(new Dimension(185, 20));
			// Result fields are display-only; their values are filled in by code, not typed by the
			// user.
			jTFRValorTotalOT.setEditable(false);
		}
		return jTFRValorTotalOT;
	}

	/**
	 * Labels follow the same lazy pattern and the same fixed 185x20 size as the value fields, so
	 * each label lines up with the field it describes.
	 */
	private JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setText("Valor horas");
			jLabel11.setMaximumSize(new Dimension(185, 20));
			jLabel11.setMinimumSize(new Dimension(185, 20));
			jLabel11.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel11;
	}

	/**
	 * Same lazy, fixed-size, read-only pattern as getJTFRValorTotalOT; only the field differs.
	 */
	private MinerosValorTextfield getJTFRValorHoras() {
		if (jTFRValorHoras == null) {
			jTFRValorHoras = new MinerosValorTextfield();
			jTFRValorHoras.setMaximumSize(new Dimension(185, 20));
			jTFRValorHoras.setMinimumSize(new Dimension(185, 20));
			jTFRValorHoras.setPreferredSize(new Dimension(185, 20));
			jTFRValorHoras.setEditable(false);
		}
		return jTFRValorHoras;
	}

	private JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setText("Valor gastos indirectos");
			jLabel12.setMaximumSize(new Dimension(185, 20));
			jLabel12.setMinimumSize(new Dimension(185, 20));
			jLabel12.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel12;
	}

	private MinerosValorTextfield getJTFRValorGastosIndirectos() {
		if (jTFRValorGastosIndirectos == null) {
			jTFRValorGastosIndirectos = new MinerosValorTextfield();
			jTFRValorGastosIndirectos.setMaximumSize(new Dimension(185, 20));
			jTFRValorGastosIndirectos.setMinimumSize(new Dimension(185, 20));
			jTFRValorGastosIndirectos.setPreferredSize(new Dimension(185, 20));
			jTFRValorGastosIndirectos.setEditable(false);
		}
		return jTFRValorGastosIndirectos;
	}

	private JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setText("Valor consumos");
			jLabel13.setMaximumSize(new Dimension(185, 20));
			jLabel13.setMinimumSize(new Dimension(185, 20));
			jLabel13.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel13;
	}

	private MinerosValorTextfield getJTFRValorConsumos() {
		if (jTFRValorConsumos == null) {
			jTFRValorConsumos = new MinerosValorTextfield();
			jTFRValorConsumos.setMaximumSize(new Dimension(185, 20));
			jTFRValorConsumos.setMinimumSize(new Dimension(185, 20));
			jTFRValorConsumos.setPreferredSize(new Dimension(185, 20));
			jTFRValorConsumos.setEditable(false);
		}
		return jTFRValorConsumos;
	}

	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Valor incentivos");
			jLabel14.setMaximumSize(new Dimension(185, 20));
			jLabel14.setMinimumSize(new Dimension(185, 20));
			jLabel14.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel14;
	}

	private MinerosValorTextfield getJTFRValorIncentivos() {
		if (jTFRValorIncentivos == null) {
			jTFRValorIncentivos = new MinerosValorTextfield();
			jTFRValorIncentivos.setMaximumSize(new Dimension(185, 20));
			jTFRValorIncentivos.setMinimumSize(new Dimension(185, 20));
			jTFRValorIncentivos.setPreferredSize(new Dimension(185, 20));
			jTFRValorIncentivos.setEditable(false);
		}
		return jTFRValorIncentivos;
	}

	private JLabel getJLabel15() {
		if (jLabel15 == null) {
			jLabel15 = new JLabel();
			jLabel15.setText("Valor horas rep");
			jLabel15.setMaximumSize(new Dimension(185, 20));
			jLabel15.setMinimumSize(new Dimension(185, 20));
			jLabel15.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel15;
	}

	/**
	 * The "Rep" fields repeat the base categories (horas, gastos indirectos, consumos, incentivos,
	 * horas adm), each paired with a label that adds "rep", and are built the same way.
	 */
	private MinerosValorTextfield getJTFRValorHorasRep() {
		if (jTFRValorHorasRep == null) {
			jTFRValorHorasRep = new MinerosValorTextfield();
			jTFRValorHorasRep.setMaximumSize(new Dimension(185, 20));
			jTFRValorHorasRep.setMinimumSize(new Dimension(185, 20));
			jTFRValorHorasRep.setPreferredSize(new Dimension(185, 20));
			jTFRValorHorasRep.setEditable(false);
		}
		return jTFRValorHorasRep;
	}

	private JLabel getJLabel16() {
		if (jLabel16 == null) {
			jLabel16 = new JLabel();
			jLabel16.setText("Valor gastos indirectos rep");
			jLabel16.setMaximumSize(new Dimension(185, 20));
			jLabel16.setMinimumSize(new Dimension(185, 20));
			jLabel16.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel16;
	}

	private MinerosValorTextfield getJTFRValorGastosIndirectosRep() {
		if (jTFRValorGastosIndirectosRep == null) {
			jTFRValorGastosIndirectosRep = new MinerosValorTextfield();
			jTFRValorGastosIndirectosRep.setMaximumSize(new Dimension(185, 20));
			jTFRValorGastosIndirectosRep.setMinimumSize(new Dimension(185, 20));
			jTFRValorGastosIndirectosRep.setPreferredSize(new Dimension(185, 20));
			jTFRValorGastosIndirectosRep.setEditable(false);
		}
		return jTFRValorGastosIndirectosRep;
	}

	private JLabel getJLabel17() {
		if (jLabel17 == null) {
			jLabel17 = new JLabel();
			jLabel17.setText("Valor consumos rep");
			jLabel17.setMaximumSize(new Dimension(185, 20));
			jLabel17.setMinimumSize(new Dimension(185, 20));
			jLabel17.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel17;
	}

	private MinerosValorTextfield getJTFRValorConsumosRep() {
		if (jTFRValorConsumosRep == null) {
			jTFRValorConsumosRep = new MinerosValorTextfield();
			jTFRValorConsumosRep.setMaximumSize(new Dimension(185, 20));
			jTFRValorConsumosRep.setMinimumSize(new Dimension(185, 20));
			jTFRValorConsumosRep.setPreferredSize(new Dimension(185, 20));
			jTFRValorConsumosRep.setEditable(false);
		}
		return jTFRValorConsumosRep;
	}

	private JLabel getJLabel19() {
		if (jLabel19 == null) {
			jLabel19 = new JLabel();
			jLabel19.setText("Valor incentivos rep");
			jLabel19.setMaximumSize(new Dimension(185, 20));
			jLabel19.setMinimumSize(new Dimension(185, 20));
			jLabel19.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel19;
	}

	private MinerosValorTextfield getJTFRValorIncentivosRep() {
		if (jTFRValorIncentivosRep == null) {
			jTFRValorIncentivosRep = new MinerosValorTextfield();
			jTFRValorIncentivosRep.setMaximumSize(new Dimension(185, 20));
			jTFRValorIncentivosRep.setMinimumSize(new Dimension(185, 20));
			jTFRValorIncentivosRep.setPreferredSize(new Dimension(185, 20));
			jTFRValorIncentivosRep.setEditable(false);
		}
		return jTFRValorIncentivosRep;
	}

	private JLabel getJLabel29() {
		if (jLabel29 == null) {
			jLabel29 = new JLabel();
			jLabel29.setText("Valor ajuste AUM");
			jLabel29.setMaximumSize(new Dimension(185, 20));
			jLabel29.setMinimumSize(new Dimension(185, 20));
			jLabel29.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel29;
	}

	/**
	 * Adjustment value shown beside the label "Valor ajuste AUM"; display-only like the other
	 * results.
	 */
	private MinerosValorTextfield getJTFRValorAjusteAum() {
		if (jTFRValorAjusteAum == null) {
			jTFRValorAjusteAum = new MinerosValorTextfield();
			jTFRValorAjusteAum.setMaximumSize(new Dimension(185, 20));
			jTFRValorAjusteAum.setMinimumSize(new Dimension(185, 20));
			jTFRValorAjusteAum.setPreferredSize(new Dimension(185, 20));
			jTFRValorAjusteAum.setEditable(false);
		}
		return jTFRValorAjusteAum;
	}

	private JLabel getJLabel37() {
		if (jLabel37 == null) {
			jLabel37 = new JLabel();
			jLabel37.setText("Valor horas adm");
			jLabel37.setMaximumSize(new Dimension(185, 20));
			jLabel37.setMinimumSize(new Dimension(185, 20));
			jLabel37.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel37;
	}

	private MinerosValorTextfield getJTFRValorHorasAdm() {
		if (jTFRValorHorasAdm == null) {
			jTFRValorHorasAdm = new MinerosValorTextfield();
			jTFRValorHorasAdm.setMaximumSize(new Dimension(185, 20));
			jTFRValorHorasAdm.setMinimumSize(new Dimension(185, 20));
			jTFRValorHorasAdm.setPreferredSize(new Dimension(185, 20));
			jTFRValorHorasAdm.setEditable(false);
		}
		return jTFRValorHorasAdm;
	}

	/**
	 * Unlike the value fields, this button is fixed at 20x20, enough for its "..." text next to
	 * the OT number.
	 */
	private JButton getJBNumeroOTPopup() {
		if (jBNumeroOTPopup == null) {
			jBNumeroOTPopup = new JButton();
			// The freshly constructed button from the line above is discarded; the controller's
			// controlOT supplies the actual button, so controlador must be set before this getter
			// first runs or this line throws NullPointerException. The quoted, comma-separated
			// list is passed as one string and limits which OT states the popup offers.
			jBNumeroOTPopup = controlador.controlOT.cargarBotonNumeroOT("'PRO','TER','LIQ','ENT'");
			// Text, sizes, name and listener are applied after the controller hands back its
			// button, so they override whatever the controller set on those properties.
			jBNumeroOTPopup.setText("...");
			jBNumeroOTPopup.setMaximumSize(new Dimension(20, 20));
			jBNumeroOTPopup.setMinimumSize(new Dimension(20, 20));
			jBNumeroOTPopup.setPreferredSize(new Dimension(20, 20));
			// The component name gives the button an identifier that code can look up, separate
			// from its visible "..." text.
			jBNumeroOTPopup.setName("Número OT Popup");
			// Each time the button fires, the cost summary is rebuilt through the controller; the
			// listener is added only once because the whole block runs only while the field is
			// still null.
			jBNumeroOTPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					controlador.nuevoResumenCostos();
				}
			});
		}
		return jBNumeroOTPopup;
	}

	private JLabel getJLabel38() {
		if (jLabel38 == null) {
			jLabel38 = new JLabel();
			jLabel38.setText("Valor horas adm rep");
			jLabel38.setMaximumSize(new Dimension(185, 20));
			jLabel38.setMinimumSize(new Dimension(185, 20));
			jLabel38.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel38;
	}

	private MinerosValorTextfield getJTFRValorHorasAdmRep() {
		if (jTFRValorHorasAdmRep == null) {
			jTFRValorHorasAdmRep = new MinerosValorTextfield();
			jTFRValorHorasAdmRep.setMaximumSize(new Dimension(185, 20));
			jTFRValorHorasAdmRep.setMinimumSize(new Dimension(185, 20));
			jTFRValorHorasAdmRep.setPreferredSize(new Dimension(185, 20));
			jTFRValorHorasAdmRep.setEditable(false);
		}
		return jTFRValorHorasAdmRep;
	}

	private JLabel getJLabel39() {
		if (jLabel39 == null) {
			jLabel39 = new JLabel();
			jLabel39.setText("Valor ajuste DIS");
			jLabel39.setMaximumSize(new Dimension(185, 20));
			jLabel39.setMinimumSize(new Dimension(185, 20));
			jLabel39.setPreferredSize(new Dimension(185, 20));
		}
		return jLabel39;
	}

	/**
	 * Adjustment value shown beside the label "Valor ajuste DIS"; built the same way as the AUM
	 * field.
	 */
	private MinerosValorTextfield getJTFRValorAjusteDis() {
		if (jTFRValorAjusteDis == null) {
			jTFRValorAjusteDis = new MinerosValorTextfield();
			jTFRValorAjusteDis.setMaximumSize(new Dimension(185, 20));
			jTFRValorAjusteDis.setMinimumSize(new Dimension(185, 20));
			jTFRValorAjusteDis.setPreferredSize(new Dimension(185, 20));
			jTFRValorAjusteDis.setEditable(false);
		}
		return jTFRValorAjusteDis;
	}
}
