/*
 * Builds the titled "Pasos" Swing panel for editing one step, placing five captions and their
 * inputs on a four-row GridBagLayout where rows 0 and 2 hold captions and rows 1 and 3 hold the
 * inputs beneath them. The constructor calls initialize, which builds every constraint, then
 * creates each component through its lazy getter while adding it. After construction every field
 * is non-null, so the setters write to the fields directly. Callers read values through the public
 * getters. The code-lookup button calls llamarPopUpCodPaso, an empty public method that subclasses
 * override to supply the lookup.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel con los datos de un paso: paso estandar, codigo, descripcion,
 * tipo de maquina, maquina, horas, observaciones y estado del paso.
 * */
public class PanelPaso extends JPanel
{

	/**
	 * Each caption field stays null until its getter first runs, and initialize runs all of them
	 * during construction.
	 */
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	/**
	 * Check box in column 0 of row 1, below the "Pasos Estandar*" caption.
	 */
	private JCheckBox jchPasoEst = null;
	/**
	 * Step code field; setCodPaso fills both its visible text and a numeric id through setIdValue.
	 */
	private IntapTextfield jTFCodPas = null;
	/**
	 * The "..." button beside the step code field; its listener runs llamarPopUpCodPaso.
	 */
	private JButton jBPopUpCodPas = null;
	private JTextField jTFDesc = null;
	private IntapComboBox jCBTipoMaq = null;
	private IntapTextfield jTFMaq = null;
	/**
	 * The "..." button in column 7 of row 1, beside the machine field.
	 */
	private JButton jButton1 = null;
	private JLabel jLabel5 = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel7 = null;
	private JLabel jLabel8 = null;
	private JLabel jLabel9 = null;
	/**
	 * Machine hours input in row 3, column 0; no setter in this class writes to it.
	 */
	private JTextField jTFHoraMaq = null;
	private JTextField jTFhorarequerida = null;
	/**
	 * Planned hours input; both setHorasProgramadas and setHorasReales write their text into this
	 * field.
	 */
	private JTextField jTFHoraPlan = null;
	private JTextField jTFObserv = null;
	private IntapComboBox jCBEstadoPaso = null;
	/**
	 * This is the default constructor
	 */
	public PanelPaso() 
	{
	    // initialize must run here, because the setters below dereference the fields without going
	    // through the getters.
	    super();
	    initialize();
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		// Step code field, column 1 of row 1. With weightx 1.0 and horizontal fill it takes a
		// share of any extra panel width, while columns with weight 0 keep their natural width.
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints21.gridx = 1;
		gridBagConstraints21.gridy = 1;
		gridBagConstraints21.weightx = 1.0;
		gridBagConstraints21.ipadx = 105;
		gridBagConstraints21.insets = new Insets(2, 4, 2, 3);
	
	
		// Caption "Pasos Estandar*" at row 0, column 0, padded by 5 px in width and 4 px in height
		// beyond its natural size.
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.gridx = 0;
		gridBagConstraints11.gridy = 0;
		gridBagConstraints11.insets = new Insets(0, 1, 3, 3);
		gridBagConstraints11.ipadx = 5;
		gridBagConstraints11.ipady = 4;
	
		
		// Button in column 7 of row 1. The negative internal padding shrinks it below its natural
		// size, 23 px narrower and 6 px shorter, so the "..." button stays about as tall as the
		// text fields beside it.
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.insets = new Insets(2, 3, 2, 1);
		gridBagConstraints2.gridx = 7;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.ipady = -6;
		gridBagConstraints2.ipadx = -23;
	
	
		// Check box below the first caption. With fill NONE and insets of 47 px left and 57 px
		// right, the check box sits roughly in the middle of the column instead of at its left
		// edge.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.insets = new Insets(2, 47, 2, 57);
		gridBagConstraints.ipadx = -1;
		gridBagConstraints.ipady = -1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		
		// Caption "Máquina*" at row 0 spans columns 6 and 7, so it sits over both the machine
		// field and its "..." button.
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.fill = GridBagConstraints.NONE;
		gridBagConstraints4.gridy = 0;
		gridBagConstraints4.ipadx = 26;
		gridBagConstraints4.ipady = 4;
	    gridBagConstraints4.gridwidth = 2;
		gridBagConstraints4.gridx = 6;
		gridBagConstraints4.insets = new Insets(1, 4, 2, 1);

	    
		
		
		// Caption "Horas Planeadas *" at row 2, column 3, above the planned hours field.
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 3;
		gridBagConstraints3.gridy = 2;
		gridBagConstraints3.ipady = 4;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.insets = new Insets(3, 4, 2, 3);
	
		// Caption "Código Paso*" spans columns 1 and 2 of row 0, covering the code field and its
		// lookup button below.
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 40;
		gridBagConstraints1.ipady = 4;
	    gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.insets = new Insets(0, 4, 3, 3);
		
		// Lookup button for the step code at column 2 of row 1, shrunk by the same negative
		// padding as the machine button.
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.fill = GridBagConstraints.NONE;
		gridBagConstraints5.gridx = 2;
		gridBagConstraints5.gridy = 1;
		gridBagConstraints5.ipady = -6;
		gridBagConstraints5.ipadx = -23;
		gridBagConstraints5.insets = new Insets(2, 4, 2, 3);

		// Caption "Descripción" spans columns 3 and 4. Its ipadx of 181 keeps it wide enough to
		// match the padded description field in row 1.
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridy = 0;
		gridBagConstraints6.ipadx = 181;
		gridBagConstraints6.ipady = 4;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridx = 3;
		gridBagConstraints6.gridwidth = 2;
		gridBagConstraints6.insets = new Insets(0, 4, 3, 3);
		
		// Machine type combo at row 1, column 5. ipady -5 makes it 5 px shorter than its natural
		// height, and weightx lets it grow horizontally.
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.gridy = 1;
		gridBagConstraints7.weightx = 1.0;
		gridBagConstraints7.ipadx = 80;
		gridBagConstraints7.ipady = -5;
		gridBagConstraints7.insets = new Insets(2, 4, 2, 3);
		gridBagConstraints7.gridx = 5;
		
		// Machine field at row 1, column 6, left of the button in column 7.
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints8.gridy = 1;
		gridBagConstraints8.weightx = 1.0;
		gridBagConstraints8.ipadx = 70;
		gridBagConstraints8.insets = new Insets(2, 4, 2, 2);
		gridBagConstraints8.gridx = 6;
		
		// Caption "Tipo Máquina*" at row 0, column 5, above the machine type combo.
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.gridx = 5;
		gridBagConstraints9.gridy = 0;
		gridBagConstraints9.ipadx = 11;
		gridBagConstraints9.ipady = 4;
		gridBagConstraints9.insets = new Insets(1, 4, 2, 3);
		gridBagConstraints9.gridwidth = 1;
		
		// Step status combo at row 3, column 5, using the same reduced height as the machine type
		// combo in row 1.
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints12.gridy = 3;
		gridBagConstraints12.weightx = 1.0;
		gridBagConstraints12.ipadx = 80;
		gridBagConstraints12.ipady = -5;
		gridBagConstraints12.insets = new Insets(3, 4, 2, 3);
		gridBagConstraints12.gridx = 5;
		
		// Planned hours field at row 3, column 3, below its caption in row 2.
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints13.gridy = 3;
		gridBagConstraints13.ipadx = 121;
		gridBagConstraints13.insets = new Insets(3, 4, 2, 3);
		gridBagConstraints13.weightx = 1.0;
		gridBagConstraints13.gridx = 3;
		
		// Caption "Horas Máquina*" at row 2, column 0. Its right inset of 11 px is the same as the
		// machine hours field's right inset, so the two line up.
		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		gridBagConstraints14.gridy = 2;
		gridBagConstraints14.weightx = 0.0;
		gridBagConstraints14.ipadx = 2;
		gridBagConstraints14.insets = new Insets(3, 1, 2, 11);
		gridBagConstraints14.ipady = 4;
		gridBagConstraints14.gridx = 0;
		
		// Caption "Horas Requeridas*" spans columns 1 and 2, the same span as the required hours
		// field below it.
		GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		gridBagConstraints15.gridy = 2;
		gridBagConstraints15.insets = new Insets(3, 4, 2, 3);
		gridBagConstraints15.gridwidth = 2;
		gridBagConstraints15.ipady = 4;
		gridBagConstraints15.ipadx = 9;
		gridBagConstraints15.gridx = 1;
		
		// Caption "Observaciones" at row 2, column 4, above the observations field.
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.gridx = 4;
		gridBagConstraints10.gridy = 2;
		gridBagConstraints10.ipadx = 51;
		gridBagConstraints10.ipady = 4;
		gridBagConstraints10.insets = new Insets(3, 4, 2, 3);
		
		/*Hora requerida por el paso para realizarse*/
		GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		// The field spans two columns so it lines up under its caption in row 2.
		gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints16.gridx = 1;
		gridBagConstraints16.gridy = 3;
		gridBagConstraints16.insets = new Insets(3, 4, 2, 3);
		gridBagConstraints16.ipadx = 132;
		gridBagConstraints16.weightx = 1.0;
		gridBagConstraints16.gridwidth = 2;
		
		// Observations field at row 3, column 4.
		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints17.gridy = 3;
		gridBagConstraints17.weightx = 1.0;
		gridBagConstraints17.ipadx = 133;
		gridBagConstraints17.insets = new Insets(3, 4, 2, 3);
		gridBagConstraints17.gridx = 4;

		
		// Description field spans columns 3 and 4 of row 1. Its ipadx of 265 makes it the widest
		// input on the panel.
		GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
		gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints18.gridwidth = 2;
		gridBagConstraints18.weightx = 1.0;
		gridBagConstraints18.ipadx = 265;
		gridBagConstraints18.insets = new Insets(2, 4, 2, 3);
		gridBagConstraints18.gridy = 1;
		gridBagConstraints18.gridx = 3;
	
		
		/*Hora del paso directamente por la maquina */
			
		GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
		// Uses the same insets as its caption in row 2.
		gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints19.gridx = 0;
		gridBagConstraints19.gridy = 3;
		gridBagConstraints19.weightx = 1.0;
		gridBagConstraints19.ipadx = 108;
		gridBagConstraints19.insets = new Insets(3, 1, 2, 11);
	
		
		// Caption "Estado Paso*" at row 2, column 5.
		GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
		gridBagConstraints20.gridy = 2;
		gridBagConstraints20.insets = new Insets(3, 4, 2, 3);
		gridBagConstraints20.ipady = 4;
		gridBagConstraints20.ipadx = 15;
		gridBagConstraints20.gridx = 5;
		// The layout has to be set before the add calls, because each add passes a
		// GridBagConstraints that only GridBagLayout reads. Every constraint sets gridx and gridy
		// explicitly, so the order of the add calls does not decide where components go.
		this.setLayout(new GridBagLayout());
		this.add(getJLabel(), gridBagConstraints11);
		this.add(getJLabel1(), gridBagConstraints1);
		this.add(getJLabel2(), gridBagConstraints6);
		this.add(getJLabel3(), gridBagConstraints9);
		this.add(getJLabel4(), gridBagConstraints4);
		this.add(getJChPasoEst(), gridBagConstraints);
		this.add(getJTFCodPas(), gridBagConstraints21);
		this.add(getJBPopUpCodPas(), gridBagConstraints5);
		this.add(getJTFDesc(), gridBagConstraints18);
		this.add(getJCBTipoMaq(), gridBagConstraints7);
		this.add(getJTFMaq(), gridBagConstraints8);
		this.add(getJButton1(), gridBagConstraints2);
		this.add(getJLabel5(), gridBagConstraints14);
		this.add(getJLabel6(), gridBagConstraints15);
		this.add(getJLabel7(), gridBagConstraints3);
		this.add(getJLabel8(), gridBagConstraints10);
		this.add(getJLabel9(), gridBagConstraints20);
		this.add(getJTFHoraMaq(), gridBagConstraints19);
		this.add(getJTFhorarequerida(), gridBagConstraints16);
		this.add(getJTFHoraPlan(), gridBagConstraints13);
		this.add(getJTFObserv(), gridBagConstraints17);
		this.add(getJCBEstadoPaso(), gridBagConstraints12);
		// Fixed bounds of 777 by 120 px; the parent's own layout manager may resize the panel
		// afterwards.
		this.setBounds(0, 0, 777,120);
		// Lowered etched border titled "Pasos", with the title at the top leading edge; the nulls
		// leave the font and colour to the look and feel.
		this.setBorder(BorderFactory.createTitledBorder(BorderFactory
				.createEtchedBorder(EtchedBorder.LOWERED),
				  "Pasos", TitledBorder.LEADING,
				TitledBorder.TOP, null, null));
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() 
	{
		// Lazy creation: the first call builds and configures the label, and later calls return
		// the same instance.
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Pasos Estandar*");
			jLabel.setHorizontalAlignment(SwingConstants.LEADING);
			// LEADING text position places the caption text before the icon.
			jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon is loaded from the classpath path shown; getResource returns null when
			// nothing exists at that path.
			jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() 
	{
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Código Paso*");
			jLabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() 
	{
		if (jLabel2 == null) 
		{
			jLabel2 = new JLabel();
			jLabel2.setText("Descripción");
			jLabel2.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel2.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel2;
	}


	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() 
	{
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Tipo Máquina*");
			jLabel3.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel3.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel3.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() 
	{
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Máquina*");
			jLabel4.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel4.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel4.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jchPasoEst	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJChPasoEst() 
	{
		// Public getters hand out the live component, so callers read and change the panel's
		// values through them.
		if (jchPasoEst == null) {
			jchPasoEst = new JCheckBox();
		}
		return jchPasoEst;
	}

	/**
	 * This method initializes jTFCodPas	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	public IntapTextfield getJTFCodPas() {
		if (jTFCodPas == null) {
			jTFCodPas = new IntapTextfield();
		}
		return jTFCodPas;
	}

	/**
	 * This method initializes jBPopUpCodPas	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBPopUpCodPas() 
	{
		if (jBPopUpCodPas == null) {
			jBPopUpCodPas = new JButton();
			jBPopUpCodPas.setText("...");
			jBPopUpCodPas
					.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {

							// This class's own implementation of llamarPopUpCodPaso is empty, so a
							// click only does something when a subclass overrides it.
							llamarPopUpCodPaso();
						}
					});
		}
		return jBPopUpCodPas;
	}

	/**
	 * This method initializes jTFDesc	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTFDesc() 
	{
		if (jTFDesc == null) {
			jTFDesc = new JTextField();
		}
		return jTFDesc;
	}

	/**
	 * This method initializes jCBTipoMaq	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	public IntapComboBox getJCBTipoMaq() 
	{
		if (jCBTipoMaq == null) 
		{
			jCBTipoMaq = new IntapComboBox();
		}
		return jCBTipoMaq;
	}

	/**
	 * This method initializes jTFMaq	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	public IntapTextfield getJTFMaq() 
	{
		if (jTFMaq == null) 
		{
			jTFMaq = new IntapTextfield();
		}
		return jTFMaq;
	}

	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() 
	{
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("...");
		}
		return jButton1;
	}
	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() 
	{
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Horas Máquina*");
			jLabel5.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel5.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel5.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel5;
	}
	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() 
	{
		if (jLabel6 == null) 
		{
			jLabel6 = new JLabel();
			jLabel6.setText("Horas Requeridas*");
			jLabel6.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel6.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel6.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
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
			jLabel7.setText("Horas Planeadas *");
			jLabel7.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel7.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel7.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel7;
	}
	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() 
	{
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			// Unlike the other captions, this one gets no icon and no alignment settings.
			jLabel8.setText("Observaciones");
		}
		return jLabel8;
	}
	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() 
	{
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Estado Paso*");
			jLabel9.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel9.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel9.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel9;
	}
	/**
	 * This method initializes jTFHoraMaq	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTFHoraMaq() 
	{
		if (jTFHoraMaq == null) {
			jTFHoraMaq = new JTextField();
		}
		return jTFHoraMaq;
	}
	/**
	 * This method initializes jTFhorarequerida	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTFhorarequerida() 
	{
		if (jTFhorarequerida == null) {
			jTFhorarequerida = new JTextField();
		}
		return jTFhorarequerida;
	}
	/**
	 * This method initializes jTFHoraPlan	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTFHoraPlan() 
	{
		if (jTFHoraPlan == null) {
			jTFHoraPlan = new JTextField();
		}
		return jTFHoraPlan;
	}
	/**
	 * This method initializes jTFObserv	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTFObserv() 
	{
		if (jTFObserv == null) 
		{
			jTFObserv = new JTextField();
		}
		return jTFObserv;
	}
	/**
	 * This method initializes jCBEstadoPaso	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	public IntapComboBox getJCBEstadoPaso() {
		if (jCBEstadoPaso == null) 
		{
			jCBEstadoPaso = new IntapComboBox();
		}
		return jCBEstadoPaso;
	}
	
	public void clearFields()
	{
		
	}
	/**
	 * Asigna el codigo del paso*/
	public void setCodPaso(String strDescPaso, String strIdPaso)
	{
		// The description text is written first, so the blank-id branch below can clear it again.
		jTFCodPas.setText(strDescPaso);
		/* si no hay id, se asigna -1 y se limpia el texto */
		if( strIdPaso == null || strIdPaso.trim().equals("") )
		{
			// -1 is the id recorded when there is no code. For example, ("X", " ") leaves id -1
			// and empty text, while ("X", "12") shows "X" with id 12.0.
			jTFCodPas.setIdValue( -1 );
			jTFCodPas.setText("");
		}
		else
		{
			// The id is parsed as a double; Double.parseDouble throws NumberFormatException for
			// non-numeric text, and in that case the description text has already been set.
			double lCodPas = Double.parseDouble(strIdPaso);
			jTFCodPas.setIdValue( lCodPas );
		}
	}
	public void setDescripcion(String strDescrip)
	{
		// Writes straight to the field created during construction, with no null check.
		jTFDesc.setText(strDescrip);
	}
	public void setMaquina(String strEquipo, String strCodMaquina)
	{
		
	}
	public void setEstado(String strEstado)
	{
		// The given string is passed to the combo's setSelectedItem as the item to select.
		jCBEstadoPaso.setSelectedItem(strEstado);
	}
	public void setHorasRequerida(String strHorasReq)
	{
		// Fills the required hours field in row 3, column 1.
		jTFhorarequerida.setText(strHorasReq);
	}
	public void setHorasProgramadas(String strHorasProgramadas)
	{
		// Writes the text into the planned hours field in row 3, column 3.
		jTFHoraPlan.setText(strHorasProgramadas);
	}
	public void setHorasReales(String strHorasReales)
	{
		// Writes the text into the same planned hours field that setHorasProgramadas uses, so
		// whichever of the two runs last decides what is shown.
		jTFHoraPlan.setText(strHorasReales);
	}
	public void setObservacion(String strObserv)
	{
		// Fills the observations field in row 3, column 4.
		jTFObserv.setText(strObserv);
	}
	public void setTipoMaquina(String strTipoMaquina)
	{
		// Passes the type string to the machine type combo as the item to select, as setEstado
		// does for the status combo.
		jCBTipoMaq.setSelectedItem(strTipoMaquina);
	}
	
	/**
	 * Metodo a reescribir, segun aplicacion
	 * */
	protected void llamarjDialoCodPaso()
	{
	}
	/**
	 * Se invoca al pulsar el boton del codigo de paso; metodo a reescribir
	 * */
	public void llamarPopUpCodPaso() 
	{
		
	}
}
