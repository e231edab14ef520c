package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFArticulo;
import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class JIFArticulo extends IntapJIFrame {


	private ControlJIFArticulo controlador;

	private JPanel jPanelFoto = null;

	public IntapTextfield jTFImagen = null;

	public JLabel jLImagen = null;

	private JScrollPane jScrollPane1 = null;

	/**
	 * This method initializes jPanelFoto
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelFoto() {
		// Built lazily on the first call; later calls return the same panel without adding the
		// children again.
		if (jPanelFoto == null) {
			jPanelFoto = new JPanel();
			GridBagConstraints constraints = new GridBagConstraints();
			GridBagConstraints constraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints75 = new GridBagConstraints();
			GridBagConstraints constraints2 = new GridBagConstraints();
			constraints1.insets = new Insets(0, 0, 7, 10);
			constraints1.ipady = -25;
			// The negative internal padding shrinks the scroll pane below its preferred size, by
			// 170 px in width and 25 px in height.
			constraints1.ipadx = -170;
			constraints1.fill = GridBagConstraints.BOTH;
			constraints1.weighty = 1.0D;
			constraints1.weightx = 1.0D;
			constraints1.gridheight = 3;
			constraints1.gridy = 0;
			constraints1.gridx = 0;
			gridBagConstraints75.insets = new Insets(4, 10, 8, 13);
			gridBagConstraints75.ipadx = 17;
			gridBagConstraints75.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints75.weighty = 1.0;
			gridBagConstraints75.weightx = 1.0;
			gridBagConstraints75.gridwidth = 2;
			gridBagConstraints75.gridy = 2;
			gridBagConstraints75.gridx = 1;
			gridBagConstraints75.anchor = GridBagConstraints.WEST;
			constraints2.insets = new Insets(0, 0, 9, 12);
			constraints2.ipady = 128;
			constraints2.ipadx = 318;
			constraints2.gridheight = 3;
			constraints2.gridy = 0;
			constraints2.gridx = 0;
			constraints.insets = new Insets(61, 10, 3, 13);
			constraints.ipadx = 107;
			constraints.gridwidth = 2;
			constraints.gridy = 1;
			constraints.gridx = 1;
			constraints.anchor = GridBagConstraints.WEST;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			jPanelFoto.setLayout(new GridBagLayout());
			jPanelFoto.add(getJLabelFoto(), constraints);
			// The label and the scroll pane both take cell (0,0) with height 3, so they overlap in
			// the same cell.
			jPanelFoto.add(getJLImagen(), constraints2);
			jPanelFoto.add(getJScrollPane1(), constraints1);
			jPanelFoto.add(getJPanel(), gridBagConstraints75);
			jPanelFoto.setSize(346, 63);
		}
		return jPanelFoto;
	}

	public String id = null;
	private String imagePath = "";


	/**
	 * Reloads the picture for the current id. The icon is cleared and repainted first so the
	 * previous image does not stay visible while the new path is fetched.
	 */
	public void loadImageFromDB() {
		jLImagen.setIcon(null);
		jLImagen.repaint();
		imagePath = controlador.cargarImagenArticulo(id);
		jTFImagen.setText(imagePath);
		ImageIcon img = new ImageIcon(imagePath);
		jLImagen.setIcon(img);
		// The label's bounds and its preferred, maximum and minimum sizes are all set to the
		// image's own size, so the scroll pane scrolls over the full picture instead of scaling
		// it. If the path is empty or unreadable, ImageIcon reports a width and height of -1.
		jLImagen.setBounds(5, 5, img.getIconWidth(), img.getIconHeight());
		jLImagen.setPreferredSize(new java.awt.Dimension(img.getIconWidth(),
				img.getIconHeight()));
		jLImagen.setMaximumSize(new java.awt.Dimension(img.getIconWidth(), img
				.getIconHeight()));
		jLImagen.setMinimumSize(new java.awt.Dimension(img.getIconWidth(), img
				.getIconHeight()));
		jLImagen.repaint();
		this.jScrollPane1.repaint();

	}

	/**
	 * Returns the column indices for the given tab position; 0 to 5 each give a fixed array, and
	 * any other value returns null, so callers must handle null. Column 1 appears in every case.
	 */
	public int[] selectColsOnTable(int pos) {

		int[] ejemplo = (int []) null;
		//Columnas ocultas segun el tab seleccionado
		switch (pos) {
		case 0:
			ejemplo = new int[] { 1, 2, 15, 17, 19, 22 };
			break;
		case 1:
			ejemplo = new int[] { 1, 23, 25, 27, 28};
			break;
		case 2:
			ejemplo = new int[] { 1, 30, 31, 33, 34, 35, 36, 37 };
			break;
		case 3:
			ejemplo = new int[] { 1, 38, 39, 40, 41, 43, 44, 45 };
			break;
		case 4:
			ejemplo = new int[] { 1, 48, 49 };
			break;
		case 5:
			ejemplo = new int[] { 1 };
		
		}

		return ejemplo;
	}

	
}
