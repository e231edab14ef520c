package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.control.ControlJIFReintegros;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Internal frame for a reintegro, showing its own number, date, time and state beside the number,
 * date and time of the related despacho. Components are created lazily by the getters, and each
 * getter always returns the same instance after its first call.
 */
public class JIFReintegros extends IntapJIFrame {
	//Reintegro
	public IntapTextfield jTFNroReint;
	private JLabel jLBFecReint;
	public JDateChooser jDCFecReint;
	private JLabel jLBHoraElabReint;
	public IntapJTFHora jHRHoraElabReint;
	
	/**
	 * Package-private with no initializer. It stays null until someone assigns it, and
	 * getJCBEstadoReintegr depends on it.
	 */
	ControlJIFReintegros controlador;
	
	//Despacho
	private JLabel jLBNroDesp;
	public IntapTextfield jTFNroDesp;
	private JLabel jLBFecDesp;
	public JDateChooser jDCFecDesp;
	private JLabel jLBHoraElabDesp;
	public IntapJTFHora jHRHoraElabDesp;
	private JPanel jPNDespach = null;
	private JLabel jLabel10 = null;
	public IntapComboBox jCBEstadoReintegr = null;
	private JPanel jPNCambios = null;

	/**
	 * This method initializes jTFNroReint	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFNroReint() {
		if (jTFNroReint == null) {
			jTFNroReint = new IntapTextfield();
			// Preferred, minimum and maximum sizes are equal to pin the field at 96 by 20 under
			// any layout that respects them. The other components follow the same pattern with
			// their own sizes.
			jTFNroReint.setPreferredSize(new java.awt.Dimension(96,20));
			jTFNroReint.setMinimumSize(new java.awt.Dimension(96,20));
			jTFNroReint.setMaximumSize(new java.awt.Dimension(96,20));
			jTFNroReint.setName("Nro de requisici\u00f3n");
			jTFNroReint.setTipo(1);
			jTFNroReint.setLongitud(20420);
		}
		return jTFNroReint;
	}

	/**
	 * This method initializes jLBFecReint	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLBFecReint() {
		if (jLBFecReint == null) {
			jLBFecReint = new JLabel();
			jLBFecReint.setText("Fecha Reintegro");
			jLBFecReint.setPreferredSize(new java.awt.Dimension(182,16));
			jLBFecReint.setMinimumSize(new java.awt.Dimension(182,16));
			jLBFecReint.setMaximumSize(new java.awt.Dimension(182,16));
			jLBFecReint.setHorizontalAlignment(SwingConstants.LEADING);
			jLBFecReint.setHorizontalTextPosition(SwingConstants.LEADING);
			// getResource returns null when the image is not on the classpath, and ImageIcon then
			// fails on the null URL. Every label here loads this same path, so a missing image
			// breaks building any of them.
			jLBFecReint.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBFecReint;
	}

	/**
	 * This method initializes jDCFecReint	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCFecReint() {
		if (jDCFecReint == null) {
			jDCFecReint = new JDateChooser();
			jDCFecReint.setName("Fecha Final");
			jDCFecReint.setMinimumSize(new java.awt.Dimension(184,20));
			jDCFecReint.setMaximumSize(new java.awt.Dimension(184,20));
			jDCFecReint.setPreferredSize(new java.awt.Dimension(184,20));
		}
		return jDCFecReint;
	}

	/**
	 * This method initializes jLBHoraElabReint	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLBHoraElabReint() {
		if (jLBHoraElabReint == null) {
			jLBHoraElabReint = new JLabel();
			jLBHoraElabReint.setText("Hora Reintegro");
			jLBHoraElabReint.setMinimumSize(new java.awt.Dimension(144,16));
			jLBHoraElabReint.setMaximumSize(new java.awt.Dimension(144,16));
			jLBHoraElabReint.setPreferredSize(new java.awt.Dimension(144,16));
			jLBHoraElabReint.setHorizontalAlignment(SwingConstants.LEADING);
			jLBHoraElabReint.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBHoraElabReint.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBHoraElabReint;
	}

	/**
	 * This method initializes jHRHoraElabReint	
	 * 	
	 * @return IntapJTFHora	
	 */
	private IntapJTFHora getJHRHoraElabReint() {
		if (jHRHoraElabReint == null) {
			jHRHoraElabReint = new IntapJTFHora();
			jHRHoraElabReint.setPreferredSize(new java.awt.Dimension(144,20));
			jHRHoraElabReint.setMinimumSize(new java.awt.Dimension(144,20));
			jHRHoraElabReint.setMaximumSize(new java.awt.Dimension(144,20));
			// Same length as the despacho time field, so both time inputs accept the same amount
			// of text.
			jHRHoraElabReint.setLongitud(5);
		}
		return jHRHoraElabReint;
	}

	/**
	 * This method initializes jPNDespach	
	 * 	
	 * @return JPanel	
	 */
	private JPanel getJPNDespach() {
		if (jPNDespach == null) {
			jPNDespach = new JPanel();
			GridBagConstraints constraints1 = new GridBagConstraints();
			GridBagConstraints constraints2 = new GridBagConstraints();
			GridBagConstraints constraints3 = new GridBagConstraints();
			GridBagConstraints constraints4 = new GridBagConstraints();
			GridBagConstraints constraints5 = new GridBagConstraints();
			GridBagConstraints constraints6 = new GridBagConstraints();
			constraints4.insets = new java.awt.Insets(1,2,0,2);
			constraints4.ipadx = 116;
			constraints4.gridy = 0;
			constraints4.gridx = 1;
			constraints3.insets = new java.awt.Insets(1,1,1,1);
			constraints3.ipadx = 108;
			constraints3.gridy = 1;
			constraints3.gridx = 1;
			constraints1.insets = new java.awt.Insets(1,1,0,0);
			constraints1.ipadx = 129;
			constraints1.gridy = 0;
			constraints1.gridx = 0;
			constraints2.insets = new java.awt.Insets(1,1,1,0);
			constraints2.ipadx = 129;
			// Only columns 0 and 2 have weightx in row 1, so extra panel width goes to the number
			// and time fields while the date column keeps its padded width.
			constraints2.fill = GridBagConstraints.HORIZONTAL;
			constraints2.weightx = 1.0D;
			constraints2.gridy = 1;
			constraints2.gridx = 0;
			constraints5.insets = new java.awt.Insets(1,2,1,7);
			constraints5.ipadx = 139;
			constraints5.fill = GridBagConstraints.HORIZONTAL;
			constraints5.weightx = 1.0D;
			constraints5.gridy = 1;
			constraints5.gridx = 2;
			// anchor matters only when the cell is wider than the label; it keeps the label
			// against the left edge.
			constraints1.anchor = GridBagConstraints.WEST;
			constraints6.insets = new java.awt.Insets(1,2,0,7);
			constraints6.ipadx = 139;
			constraints6.gridy = 0;
			constraints6.gridx = 2;
			constraints6.anchor = GridBagConstraints.WEST;
			// Grid of two rows and three columns. Row 0 holds the labels and row 1 the despacho
			// number, date and time, with gridx fixing the column whatever the add order. ipadx
			// widens each cell beyond the component's own size.
			jPNDespach.setLayout(new GridBagLayout());
			jPNDespach.add(getJLBNroDesp(), constraints1);
			jPNDespach.add(getJTFNroDesp(), constraints2);
			jPNDespach.add(getJDCFecDesp(), constraints3);
			jPNDespach.add(getJLBFecDesp(), constraints4);
			jPNDespach.add(getJLBHoraElabDesp(), constraints6);
			jPNDespach.add(getJHRHoraElabDesp(), constraints5);
		}
		return jPNDespach;
	}

	/**
	 * This method initializes jHRHoraElabDesp	
	 * 	
	 * @return IntapJTFHora	
	 */
	private IntapJTFHora getJHRHoraElabDesp() {
		if (jHRHoraElabDesp == null) {
			jHRHoraElabDesp = new IntapJTFHora();
			jHRHoraElabDesp.setPreferredSize(new java.awt.Dimension(98,20));
			jHRHoraElabDesp.setMinimumSize(new java.awt.Dimension(98,20));
			jHRHoraElabDesp.setMaximumSize(new java.awt.Dimension(98,20));
			jHRHoraElabDesp.setLongitud(5);
		}
		return jHRHoraElabDesp;
	}

	/**
	 * This method initializes jLBNroDesp	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLBNroDesp() {
		if (jLBNroDesp == null) {
			jLBNroDesp = new JLabel();
			jLBNroDesp.setText("Nro de Despacho");
			jLBNroDesp.setPreferredSize(new java.awt.Dimension(96,16));
			jLBNroDesp.setMinimumSize(new java.awt.Dimension(96,16));
			jLBNroDesp.setMaximumSize(new java.awt.Dimension(96,16));
			jLBNroDesp.setHorizontalAlignment(SwingConstants.LEADING);
			jLBNroDesp.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBNroDesp.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBNroDesp;
	}

	/**
	 * This method initializes jTFNroDesp	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFNroDesp() {
		if (jTFNroDesp == null) {
			jTFNroDesp = new IntapTextfield();
			jTFNroDesp.setPreferredSize(new java.awt.Dimension(96,20));
			jTFNroDesp.setMinimumSize(new java.awt.Dimension(96,20));
			jTFNroDesp.setMaximumSize(new java.awt.Dimension(96,20));
			jTFNroDesp.setName("Nro de requisici\u00f3n");
			jTFNroDesp.setTipo(1);
			jTFNroDesp.setLongitud(20420);
		}
		return jTFNroDesp;
	}

	/**
	 * This method initializes jLBFecDesp	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLBFecDesp() {
		if (jLBFecDesp == null) {
			jLBFecDesp = new JLabel();
			jLBFecDesp.setText("Fecha Despacho");
			jLBFecDesp.setPreferredSize(new java.awt.Dimension(108,16));
			jLBFecDesp.setMinimumSize(new java.awt.Dimension(108,16));
			jLBFecDesp.setMaximumSize(new java.awt.Dimension(108,16));
			jLBFecDesp.setHorizontalAlignment(SwingConstants.LEADING);
			jLBFecDesp.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBFecDesp.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBFecDesp;
	}

	/**
	 * This method initializes jDCFecDesp	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCFecDesp() {
		if (jDCFecDesp == null) {
			jDCFecDesp = new JDateChooser();
			// Sized at 118 pixels, narrower than the 184 of the reintegro date, to fit the
			// narrower despacho panel column.
			jDCFecDesp.setName("Fecha Final");
			jDCFecDesp.setMinimumSize(new java.awt.Dimension(118,20));
			jDCFecDesp.setMaximumSize(new java.awt.Dimension(118,20));
			jDCFecDesp.setPreferredSize(new java.awt.Dimension(118,20));
		}
		return jDCFecDesp;
	}

	/**
	 * This method initializes jLBHoraElabDesp	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLBHoraElabDesp() {
		if (jLBHoraElabDesp == null) {
			jLBHoraElabDesp = new JLabel();
			jLBHoraElabDesp.setText("Hora Despacho");
			jLBHoraElabDesp.setMinimumSize(new java.awt.Dimension(98,16));
			jLBHoraElabDesp.setMaximumSize(new java.awt.Dimension(98,16));
			jLBHoraElabDesp.setPreferredSize(new java.awt.Dimension(98,16));
			jLBHoraElabDesp.setHorizontalAlignment(SwingConstants.LEADING);
			jLBHoraElabDesp.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBHoraElabDesp.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBHoraElabDesp;
	}

	/**
	 * This method initializes jLabel10	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setText("Estado Reintegro");
			jLabel10.setPreferredSize(new java.awt.Dimension(132,16));
			jLabel10.setMinimumSize(new java.awt.Dimension(132,16));
			jLabel10.setMaximumSize(new java.awt.Dimension(132,16));
			jLabel10.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel10.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel10.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel10;
	}

	/**
	 * This method initializes jCBEstadoReintegr	
	 * 	
	 * @return IntapComboBox	
	 */
	public IntapComboBox getJCBEstadoReintegr() {
		// Unlike the other getters this one is public, so code outside the frame can get the state
		// combo, building it on first use.
		if (jCBEstadoReintegr == null) {
			jCBEstadoReintegr = new IntapComboBox();
			// The states come from controlador.cargarEstados(), so controlador must be assigned
			// before this getter first runs, or the call throws NullPointerException. The list is
			// read only once. Later calls return the cached combo and do not reload the states.
			jCBEstadoReintegr = new IntapComboBox(controlador.cargarEstados());
			jCBEstadoReintegr.setPreferredSize(new java.awt.Dimension(132,20));
			jCBEstadoReintegr.setMinimumSize(new java.awt.Dimension(132,20));
			jCBEstadoReintegr.setMaximumSize(new java.awt.Dimension(132,20));
		}
		return jCBEstadoReintegr;
	}

	/**
	 * This method initializes jPNCambios	
	 * 	
	 * @return JPanel	
	 */
	private JPanel getJPNCambios() {
		if (jPNCambios == null) {
			jPNCambios = new JPanel();
			GridBagConstraints constraints7 = new GridBagConstraints();
			GridBagConstraints constraints8 = new GridBagConstraints();
			GridBagConstraints constraints9 = new GridBagConstraints();
			constraints7.insets = new java.awt.Insets(5,2,5,1);
			constraints7.gridy = 0;
			constraints7.gridx = 1;
			constraints8.insets = new java.awt.Insets(5,2,5,6);
			constraints8.gridy = 0;
			constraints8.gridx = 2;
			constraints9.insets = new java.awt.Insets(5,3,5,1);
			constraints9.gridy = 0;
			constraints9.gridx = 0;
			// The three controls sit in one row, placed left to right by gridx 0, 1 and 2 rather
			// than by the order of the add calls.
			jPNCambios.setLayout(new GridBagLayout());
			jPNCambios.add(getJBTNvReq(), constraints9);
			jPNCambios.add(getJBTEdReq(), constraints7);
			jPNCambios.add(getJBTEstado(), constraints8);
			// Preferred, minimum and maximum are equal, so a layout that honors them keeps this
			// bar at 404 by 30 pixels.
			jPNCambios.setPreferredSize(new java.awt.Dimension(404,30));
			jPNCambios.setMinimumSize(new java.awt.Dimension(404,30));
			jPNCambios.setMaximumSize(new java.awt.Dimension(404,30));
		}
		return jPNCambios;
	}

}
