/*
 * Builds a fixed-size about dialog. jbInit loads an image from the classpath, fills the labels
 * with fixed text, and places every component by absolute bounds on panel1, which then becomes the
 * content pane. The Aceptar button and the window's close box both end in cancel, which disposes
 * the dialog. The credits label and the text panel are built lazily by their getters the first
 * time jbInit asks for them. An exception inside jbInit stops the rest of the setup at that point,
 * and the constructor prints it instead of rethrowing.
 */
package co.com.belnobex.mineros;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The dialog registers itself as its button's ActionListener, so actionPerformed has to check the
 * event source.
 */
public class JDAboutApp extends JDialog implements ActionListener {
	JPanel panel1 = new JPanel();
	JPanel insetsPanel2 = new JPanel();
	JButton jButtonAceptar = new JButton();
	JLabel jLabelImage = new JLabel();
	JLabel jLabelProduct = new JLabel();
	JLabel jLabelVersion = new JLabel();
	JLabel jLabelCopyright = new JLabel();
	JLabel jLabelComments = new JLabel();
	ImageIcon imageIconImage1 = new ImageIcon();
	BorderLayout borderLayout1 = new BorderLayout();
	BorderLayout borderLayout2 = new BorderLayout();
	/**
	 * Applied to insetsPanel2 in jbInit, where it holds the image label.
	 */
	FlowLayout flowLayout1 = new FlowLayout();
	GridLayout gridLayout1 = new GridLayout();
	String product = "";
	String version = "1.0";
	String copyright = "Copyright (c) 2004";
	String comments = "";
	/**
	 * Both stay null until getJLabel and getJPanel create them on their first call.
	 */
	private JLabel jLabel = null;
	private JPanel jPanel = null;

	/**
	 * Construcctor de la clase mostrar en el menú la informacion de la aplicación
	 * @param parent ventana padre del dialogo
	 */
	public JDAboutApp(Frame parent) {
		// A null parent, as passed by the no-argument constructor, makes Swing use its hidden
		// shared owner frame.
		super(parent);
		// Required so processWindowEvent receives window events even though no WindowListener is
		// registered.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		// An exception from jbInit, for example one raised while loading the image, is printed and
		// the constructor returns normally with the dialog only partly set up.
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	
	}

	/**
	 * Metodo constructor
	 */
	JDAboutApp() {
		// This constructor is package-private and creates the dialog with no owner window.
		this(null);
	}

	/**
	 * componentes a la ventana
	 * @throws Exception
	 */
	private void jbInit() throws Exception  {
		// The absolute path is resolved against the classpath, so the image has to be packaged
		// with the classes or the constructor's catch block takes over.
		imageIconImage1 = new ImageIcon(getClass().getResource(
				"/co/com/belnobex/mineros/imagenes/acerca-de.jpg"));
		jLabelImage.setIcon(imageIconImage1);
		this.setTitle("Acerca de");
		this.setResizable(false);
		// With a null layout, each child of panel1 is placed only by its own setBounds call, and a
		// child without bounds would stay at zero size.
		panel1.setLayout(null);
		insetsPanel2.setLayout(flowLayout1);
		insetsPanel2.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints151 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints161 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints171 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints181 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
		consGridBagConstraints181.insets = new Insets(6, 45, 13, 42);
		consGridBagConstraints181.gridwidth = 2;
		consGridBagConstraints181.gridy = 4;
		consGridBagConstraints181.gridx = 0;
		consGridBagConstraints161.insets = new Insets(1, 15, 27, 66);
		consGridBagConstraints161.gridy = 3;
		consGridBagConstraints161.gridx = 1;
		consGridBagConstraints14.insets = new Insets(0, 9, 1, 79);
		consGridBagConstraints14.gridy = 1;
		consGridBagConstraints14.gridx = 1;
		consGridBagConstraints171.insets = new Insets(20, 20, 5, 9);
		consGridBagConstraints171.ipady = 59;
		consGridBagConstraints171.ipadx = 113;
		consGridBagConstraints171.fill = GridBagConstraints.BOTH;
		consGridBagConstraints171.weighty = 1.0D;
		consGridBagConstraints171.weightx = 1.0D;
		consGridBagConstraints171.gridheight = 4;
		consGridBagConstraints171.gridy = 0;
		consGridBagConstraints171.gridx = 0;
		consGridBagConstraints21.insets = new Insets(4, 10, 5, 11);
		consGridBagConstraints21.ipady = 11;
		consGridBagConstraints21.ipadx = 74;
		consGridBagConstraints21.gridwidth = 2;
		consGridBagConstraints21.gridy = 4;
		consGridBagConstraints21.gridx = 0;
		consGridBagConstraints20.insets = new Insets(4, 4, 3, 13);
		consGridBagConstraints20.ipady = 91;
		consGridBagConstraints20.ipadx = 162;
		consGridBagConstraints20.fill = GridBagConstraints.BOTH;
		consGridBagConstraints20.weighty = 1.0D;
		consGridBagConstraints20.weightx = 1.0D;
		consGridBagConstraints20.gridheight = 4;
		consGridBagConstraints20.gridy = 0;
		consGridBagConstraints20.gridx = 0;
		gridLayout1.setRows(4);
		gridLayout1.setColumns(1);
		consGridBagConstraints17.insets = new Insets(2, 14, 1, 56);
		consGridBagConstraints17.ipadx = 36;
		consGridBagConstraints17.gridy = 1;
		consGridBagConstraints17.gridx = 1;
		consGridBagConstraints16.insets = new Insets(17, 14, 1, 67);
		consGridBagConstraints16.ipadx = 50;
		consGridBagConstraints16.gridy = 0;
		consGridBagConstraints16.gridx = 1;
		consGridBagConstraints19.insets = new Insets(2, 14, 37, 26);
		consGridBagConstraints19.ipadx = 19;
		consGridBagConstraints19.gridy = 3;
		consGridBagConstraints19.gridx = 1;
		consGridBagConstraints18.insets = new Insets(2, 14, 2, 56);
		consGridBagConstraints18.ipadx = 18;
		consGridBagConstraints18.gridy = 2;
		consGridBagConstraints18.gridx = 1;
		consGridBagConstraints15.insets = new Insets(5, 150, 4, 153);
		consGridBagConstraints15.gridwidth = 2;
		consGridBagConstraints15.gridy = 5;
		consGridBagConstraints15.gridx = 0;
		consGridBagConstraints13.insets = new Insets(20, 9, 0, 61);
		consGridBagConstraints13.gridy = 0;
		consGridBagConstraints13.gridx = 1;
		consGridBagConstraints151.insets = new Insets(2, 25, 1, 95);
		consGridBagConstraints151.gridy = 2;
		consGridBagConstraints151.gridx = 1;
		consGridBagConstraints12.insets = new Insets(14, 154, 15, 158);
		consGridBagConstraints12.gridwidth = 2;
		consGridBagConstraints12.gridy = 5;
		consGridBagConstraints12.gridx = 0;
		// Sets the whole window, including the title bar and border, to 391 by 220 pixels;
		// setResizable(false) above keeps it at that size.
		setSize(391, 220);
		jLabelProduct.setText("CLIENTE EJEMPLO ERP");
		jLabelProduct.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
		jLabelVersion.setText("Versión: beta 1.0.0");
		jLabelCopyright.setText("S.O.: Windows ");
		// Minimum, preferred and maximum sizes on these labels do not affect placement, because
		// their parent jPanel has a null layout and only setBounds counts.
		jLabelVersion.setMinimumSize(new Dimension(125, 14));
		jLabelVersion.setPreferredSize(new Dimension(125, 14));
		jLabelComments.setText("Fecha:  Noviembre 2006");
		jButtonAceptar.setText("Aceptar");
		jLabelCopyright.setMaximumSize(new Dimension(93, 16));
		jLabelCopyright.setMinimumSize(new Dimension(93, 16));
		jLabelCopyright.setPreferredSize(new Dimension(93, 16));
		jLabelProduct.setMaximumSize(new Dimension(143, 16));
		jLabelProduct.setMinimumSize(new Dimension(143, 16));
		jLabelProduct.setPreferredSize(new Dimension(143, 16));
		jButtonAceptar.addActionListener(this);
		// The 10-pixel empty border on every side leaves 123 by 69 pixels inside these 143 by 89
		// bounds, minus the FlowLayout gaps, for the image.
		insetsPanel2.add(jLabelImage, null);
		insetsPanel2.setBounds(20, 20, 143, 89);
		jLabelCopyright.setBounds(31, 47, 93, 16);
		jLabelProduct.setBounds(15, 14, 143, 16);
		jLabelComments.setBounds(21, 65, 132, 20);
		jLabelComments.setMinimumSize(new Dimension(132, 20));
		jLabelComments.setPreferredSize(new Dimension(132, 16));
		this.getContentPane().add(panel1, null);
		panel1.setPreferredSize(new Dimension(382, 199));
		panel1.setMinimumSize(new Dimension(382, 199));
		// panel1 itself becomes the content pane, so its null layout governs top-level placement
		// in the dialog.
		this.setContentPane(panel1);
		jLabelComments.setMaximumSize(new Dimension(132, 20));
		jLabelVersion.setBounds(15, 31, 125, 14);
		jLabelVersion.setMaximumSize(new Dimension(125, 14));
		// The 73-pixel button spans x 154 to 227, which centres it at about 190 in the
		// 382-pixel-wide panel.
		jButtonAceptar.setBounds(154, 163, 73, 23);
		panel1.add(jButtonAceptar, null);
		panel1.add(insetsPanel2, null);
		// These calls are the first to the lazy getters, so the credits label and the text panel
		// are created here.
		panel1.add(getJLabel(), null);
		panel1.add(getJPanel(), null);
	}

	
	/**
	 * On WINDOW_CLOSING it disposes first and then still calls super, so other listeners and the
	 * default close operation see the event.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			cancel();
		}
		super.processWindowEvent(e);
	}

	
	/**
	 * Disposing releases the native window instead of only hiding it.
	 */
	void cancel() {
		dispose();
	}

	/**
	 * Se captura el evento en el instante q se actione el boton aceptar
	 * @param e ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		// The identity comparison means only this dialog's own button closes it, and events from
		// other sources are ignored.
		if (e.getSource() == jButtonAceptar) {
			cancel();
		}
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		// The label is created on the first call and the same instance is returned on every later
		// call.
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setBounds(45, 120, 298, 27);
			jLabel.setText("Desarollado por Proveedor Ejemplo S.A, para uso de Cliente Ejemplo S.A.");
			jLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			// Centred text inside bounds from x 45 to 343 puts the line's midpoint at 194, close
			// to the panel's midpoint.
			jLabel.setHorizontalTextPosition(SwingConstants.CENTER);
			jLabel.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel.setMaximumSize(new java.awt.Dimension(298,27));
			jLabel.setMinimumSize(new java.awt.Dimension(298,27));
			jLabel.setPreferredSize(new java.awt.Dimension(298,27));
		}
		return jLabel;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// The four text labels sit in their own null-layout panel, so their bounds from jbInit are
		// relative to this panel's corner at 183, 18; for example, jLabelProduct at 15, 14 appears
		// at 198, 32 in panel1.
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(null);
			jPanel.add(jLabelProduct, null);
			jPanel.add(jLabelVersion, null);
			jPanel.add(jLabelCopyright, null);
			jPanel.add(jLabelComments, null);
			jPanel.setBounds(183, 18, 171, 99);
		}
		return jPanel;
	}

}
