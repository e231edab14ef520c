/*
 * Builds a fixed 260 by 20 strip holding a state combo box filled from a supplied model and an
 * update button. Pressing the button hands the stored reintegro number to ControlPnCambiaEstado,
 * which reads the combo's current selection itself through getJCBEstados. The controller is
 * created after initialize, so the combo and button already exist by then.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui;

import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.control.ControlPnCambiaEstado;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class PanelCambiaEstado extends JPanel {

	static final int TIPO_REQU_CC=1;
	static final int TIPO_REQU_PR=2;
	static final int TIPO_REQU_VT=3;
	static final int TIPO_REQU_VE=4;
	static final int TIPO_REQU_OT=5;
	
	
	private String numReintegro;
	
	private int tipoRequ;
	
	private ComboModelForComboBoxNColumns combModel;
	
	private ControlPnCambiaEstado controlador;
	
	/**
	 * Runs no initialize and creates no controller, leaving numReintegro, combModel and
	 * controlador null and adding no child components.
	 */
	public PanelCambiaEstado(){}
	private IntapComboBox jCBEstados = null;
	private JButton jButton = null;
	
	public PanelCambiaEstado(String numReintegro, int tipReq, ComboModelForComboBoxNColumns combModel) {
		this.numReintegro = numReintegro;
		this.tipoRequ = tipReq;
		// Must be assigned before initialize runs, because getJCBEstados builds the combo from
		// combModel on its first call.
		this.combModel = combModel;
		initialize();
		// Created last; the button's listener reads controlador only when clicked, so it is set
		// before any click can arrive.
		controlador = new ControlPnCambiaEstado(this);
	}
	
	private void initialize(){
		// The combo sits at gridx 0 with weightx 1 and horizontal fill so it takes any spare
		// width, while the button sits at gridx 1 with one pixel of inset on each side.
		GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
		consGridBagConstraints2.insets = new Insets(0, 1, 0, 1);
		consGridBagConstraints2.gridy = 0;
		consGridBagConstraints2.gridx = 1;
		consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints1.weightx = 1.0D;
		consGridBagConstraints1.gridy = 0;
		consGridBagConstraints1.gridx = 0;
		this.setLayout(new GridBagLayout());
		this.add(getJCBEstados(), consGridBagConstraints1);
		this.add(getJButton(), consGridBagConstraints2);
		// Size, minimum, maximum and preferred are all 260 by 20; the combo's 120 plus the
		// button's 138 plus its 2 pixels of side inset add up to exactly 260.
		this.setSize(260, 20);
		this.setMaximumSize(new Dimension(260, 20));
		this.setMinimumSize(new Dimension(260, 20));
		this.setPreferredSize(new Dimension(260, 20));
	}

	/**
	 * This method initializes jCBEstados	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	public IntapComboBox getJCBEstados() {
		// Built once from combModel on the first call; later calls return the same instance, which
		// ControlPnCambiaEstado reads for the chosen state.
		if (jCBEstados == null) {
			jCBEstados = new IntapComboBox();
			jCBEstados = new IntapComboBox(combModel);
			jCBEstados.setPreferredSize(new Dimension(120, 20));
			jCBEstados.setMinimumSize(new Dimension(120, 20));
			jCBEstados.setMaximumSize(new Dimension(120, 20));
		}
		return jCBEstados;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	public JButton getJButton() {
		// Created once, and the listener is added only on that first creation, so repeated
		// getJButton calls never stack listeners.
		if (jButton == null) {
			jButton = new JButton();
			jButton.setPreferredSize(new Dimension(138, 20));
			jButton.setMinimumSize(new Dimension(138, 20));
			jButton.setMaximumSize(new Dimension(138, 20));
			jButton.setText("Actualizar estado");
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Each click passes the numReintegro fixed at construction; the chosen state
					// is not passed here but read by the controller from the combo.
					controlador.cambiaEstado(numReintegro);
				}
			});
		}
		return jButton;
	}

}
