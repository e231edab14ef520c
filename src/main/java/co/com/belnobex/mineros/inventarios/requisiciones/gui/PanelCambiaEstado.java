/*
 * Shows a state combo box next to an "Actualizar estado" button for one requisition. On click it
 * forwards the requisition number to the ControlPnCambiaEstado method that matches the requisition
 * type. The combo model, the number and the type come from the caller, and the panel creates its
 * own controller after building its components. The no-argument constructor builds no components
 * and leaves the controller null.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.inventarios.requisiciones.control.ControlPnCambiaEstado;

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

public class PanelCambiaEstado extends JPanel
{
	/**
	 * Stays true unless the work-order constructor passes false; it is used only to set the
	 * button's enabled state when the button is created.
	 */
	private boolean esResponsable = true;
	/**
	 * Type codes compared with tipoRequ in the button listener; any other value makes a click do
	 * nothing.
	 */
	static final int TIPO_REQU_CC = 1;
	static final int TIPO_REQU_PR = 2;
	static final int TIPO_REQU_VT = 3;
	static final int TIPO_REQU_VE = 4;
	static final int TIPO_REQU_OT = 5;
	
	
	private String numRequis;
	private int tipoRequ;
	/**
	 * Set only by the work-order constructor and passed on only for TIPO_REQU_OT; it stays null
	 * with the other constructors.
	 */
	private String numOT;
	
	private ComboModelForComboBoxNColumns combModel;
	
	private ControlPnCambiaEstado controlador;
/**
 * Forma facil 
 */
	public PanelCambiaEstado() 
	{
		super();
	}
/**
 * Caso general
 * @param numReq
 * @param tipReq
 * @param combModel Modelo
 */
	public PanelCambiaEstado(String numReq, int tipReq, ComboModelForComboBoxNColumns combModel)
	{
		super();
		this.numRequis = numReq;
		this.tipoRequ = tipReq;
		this.combModel = combModel;
		this.initialize();
		// Created after initialize; the click handler reads controlador only when the button is
		// pressed, by which time it has been assigned.
		controlador = new ControlPnCambiaEstado(this);
	}
/**
 * Caso particular si es de ordenes de trabajo
 * @param numReq
 * @param tipReq
 * @param combModel modelo
 * @param numOT
 * @param esResponsable habilita el boton de actualizar estado
 */
	public PanelCambiaEstado(String numReq, int tipReq, ComboModelForComboBoxNColumns combModel, String numOT, boolean esResponsable)
	{
		super();
		this.numRequis = numReq;
		this.tipoRequ = tipReq;
		this.combModel = combModel;
		this.numOT = numOT;
		this.esResponsable = esResponsable;
		this.initialize();
		controlador = new ControlPnCambiaEstado(this);
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
		consGridBagConstraints2.insets = new Insets(0, 1, 0, 1);
		consGridBagConstraints2.gridy = 0;
		consGridBagConstraints2.gridx = 1;
		consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		// The combo takes all extra width, while the button keeps its 138 px plus 1 px insets on
		// each side; 120 + 138 + 2 = 260 matches the fixed panel size.
		consGridBagConstraints1.weightx = 1.0;
		consGridBagConstraints1.gridy = 0;
		consGridBagConstraints1.gridx = 0;
		this.setLayout(new GridBagLayout());
		this.add(getJCBEstados(), consGridBagConstraints1);
		this.add(getJButton(), consGridBagConstraints2);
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
	public IntapComboBox getJCBEstados()
	{
		if (jCBEstados == null)
		{
			jCBEstados = new IntapComboBox();
			jCBEstados = new IntapComboBox(combModel);
			jCBEstados.setPreferredSize(new Dimension(120, 20));
			jCBEstados.setMinimumSize(new Dimension(120, 20));
			jCBEstados.setMaximumSize(new Dimension(120, 20));
		}
		return jCBEstados;
	}

	private IntapComboBox jCBEstados = null;
	private JButton jButton = null;
	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	public JButton getJButton()
	{
		if (jButton == null)
		{
			jButton = new JButton();
			jButton.setPreferredSize(new Dimension(138, 20));
			jButton.setMinimumSize(new Dimension(138, 20));
			jButton.setMaximumSize(new Dimension(138, 20));
			jButton.setText("Actualizar estado");
			jButton.setEnabled(esResponsable);
			jButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Example: tipReq 5 calls cambiaEstadoOT(numReq, numOT), and tipReq 1 calls
					// cambiaEstadoCC(numReq).
					if(tipoRequ == TIPO_REQU_CC)
						controlador.cambiaEstadoCC(numRequis);
					else if(tipoRequ == TIPO_REQU_OT)
						controlador.cambiaEstadoOT(numRequis, numOT);
					else if(tipoRequ == TIPO_REQU_VE)
						controlador.cambiaEstadoVE(numRequis);
					else if(tipoRequ == TIPO_REQU_VT)
						controlador.cambiaEstadoVT(numRequis);
					else if(tipoRequ == TIPO_REQU_PR)
						controlador.cambiaEstadoPR(numRequis);
				}
			});
		}
		return jButton;
	}

}  //  @jve:decl-index=0:visual-constraint="10,10"
