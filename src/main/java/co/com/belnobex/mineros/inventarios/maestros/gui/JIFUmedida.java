/*
 * Builds an internal frame for unidades de medida. It has a header of three labelled inputs
 * (Nombre, Descripción, Estado), a table inside a scroll pane, and a bottom panel with a Campos
 * label. The getters create every component lazily, and the frame places them by absolute bounds.
 * While the frame exists, it switches six VentanaPrincipal states (0, 1, 2, 4, 6 and 7) on when
 * activated and off when deactivated. Closing does not dispose the frame by itself:
 * activaEventosCerrado resets cont, unregisters iif from VentanaPrincipal.ntf, disables the
 * toolbar and disposes the frame.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFUmedida;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observable;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFUmedida extends IntapJIFrame {
	/**
	 * Stored by the constructor; no method in this class calls it.
	 */
	ControlJIFUmedida controlador;
	TableSorter sorter=null;
	/**
	 * Set to 1 once initialize has run and back to 0 by activaEventosCerrado; it is public, so
	 * code outside the frame can read it.
	 */
	public int cont=0;
	private JPanel jPanel = null;
	private JPanel jPanel1 = null;
	private JPanel jPanel2 = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private IntapTextfield jTFNombre = null;
	private IntapTextfield jTFDescripcion = null;
	private JComboBox jCBEstado = null;
	private JLabel jLabel3 = null;
	private JScrollPane jScrollPane = null;
	private JTable jTBUnimedida = null;

	/**
	 * initialize builds the whole component tree before the close operation is set. With
	 * DO_NOTHING_ON_CLOSE the default close handling neither hides nor disposes the frame, so
	 * teardown depends on activaEventosCerrado being called.
	 */
	public JIFUmedida(TableSorter sorter, ControlJIFUmedida controlador) {
		this.controlador = controlador;
		initialize(sorter);
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 */
	private void initialize(TableSorter sorter) {
		// The first call to getJPanel creates the header, table and bottom panels. The 454 x 325
		// size fits the absolute bounds used there, where the lowest panel ends at 222 + 57 = 279.
		this.setContentPane(getJPanel());
		this.setSize(454, 325);
		this.setTitle("Unidades de medida");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		// Ties the six VentanaPrincipal states to focus: activation turns states 1, 0, 2, 4, 6 and
		// 7 on, and deactivation turns the same six off. Changing this list means editing both
		// methods and the block that follows.
		this.addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1,true);
				VentanaPrincipal.cambiarEstado(0,true);
				VentanaPrincipal.cambiarEstado(2,true);
				VentanaPrincipal.cambiarEstado(4,true);
				VentanaPrincipal.cambiarEstado(6,true);
				VentanaPrincipal.cambiarEstado(7,true);
			}
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1,false);
				VentanaPrincipal.cambiarEstado(0,false);
				VentanaPrincipal.cambiarEstado(2,false);
				VentanaPrincipal.cambiarEstado(4,false);
				VentanaPrincipal.cambiarEstado(6,false);
				VentanaPrincipal.cambiarEstado(7,false);
			}
		}
		);
		// Switches the same six states on directly at construction, without waiting for an
		// activation event.
		VentanaPrincipal.cambiarEstado(1,true);
		VentanaPrincipal.cambiarEstado(0,true);
		VentanaPrincipal.cambiarEstado(2,true);
		VentanaPrincipal.cambiarEstado(4,true);
		VentanaPrincipal.cambiarEstado(6,true);
		VentanaPrincipal.cambiarEstado(7,true);
		// Marks the frame as open; activaEventosCerrado sets this back to 0.
		cont=1;
	}

	/**
	 * obs must be a Notificador, or the cast throws ClassCastException. getLastAction must return
	 * a non-null value, because equals is called on it.
	 */
	public void update(Observable obs, Object obj ) {
		String acc = ((Notificador)obs).getLastAction();
		if(acc.equals("G")) {
		}
		else if(acc.equals("N")) {
		}
	}

	/**
	 * Order matters: cont is reset and restaurar runs while the frame is still live, and iif is
	 * removed from VentanaPrincipal.ntf so the notifier stops calling it. The main toolbar is then
	 * disabled, and only after that is the frame disposed.
	 */
	public void activaEventosCerrado() {
		cont=0;
		this.restaurar();
		VentanaPrincipal.ntf.deleteObserver(this.iif);
		VentanaPrincipal.deshabilitarToolBar();
		this.dispose();
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Every getter here uses the same lazy pattern: the first call creates and configures the
		// component, and later calls return that same instance.
		if (jPanel == null) {
			jPanel = new JPanel();
			// With a null layout, children keep the bounds they set. The header starts at y 2 and
			// is 68 high, so it ends at 70; the scroll pane runs from 70 to 216; the bottom panel
			// starts at 222. Resizing the frame neither moves nor stretches them.
			jPanel.setLayout(null);
			jPanel.add(getJPanel1(), null);
			jPanel.add(getJPanel2(), null);
			jPanel.add(getJScrollPane(), null);
			jPanel.setName("panelGral");
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			// Three columns by two rows: labels sit in row 0 at gridx 0, 1 and 2, with the
			// matching input below each in row 1. Only the inputs fill horizontally with weightx
			// 1, so spare width is split equally among them.
			gridBagConstraints1.insets = new Insets(6, 10, 2, 4);
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints6.insets = new Insets(2, 4, 16, 30);
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.weightx = 1.0D;
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.gridx = 2;
			gridBagConstraints4.insets = new Insets(2, 11, 16, 5);
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints3.insets = new Insets(6, 3, 2, 29);
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 2;
			gridBagConstraints5.insets = new Insets(2, 5, 16, 3);
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints2.insets = new Insets(6, 5, 2, 2);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 1;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel(), gridBagConstraints1);
			jPanel1.add(getJLabel1(), gridBagConstraints2);
			jPanel1.add(getJLabel2(), gridBagConstraints3);
			jPanel1.add(getJTFNombre(), gridBagConstraints4);
			jPanel1.add(getJTFDescripcion(), gridBagConstraints5);
			jPanel1.add(getJCBEstado(), gridBagConstraints6);
			// The null-layout parent uses these bounds; the equal preferred, minimum and maximum
			// sizes keep the panel at 436 x 68 for any layout that reads them.
			jPanel1.setBounds(5, 2, 436, 68);
			jPanel1.setName("panelEnc");
			jPanel1.setPreferredSize(new Dimension(436, 68));
			jPanel1.setMinimumSize(new Dimension(436, 68));
			jPanel1.setMaximumSize(new Dimension(436, 68));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			// The right inset of 343 pins the 85-pixel label to the left: 6 + 85 + 343 = 434, the
			// panel's full width.
			gridBagConstraints7.insets = new Insets(5, 6, 23, 343);
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 0;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabel3(), gridBagConstraints7);
			jPanel2.setBounds(6, 222, 434, 57);
			jPanel2.setPreferredSize(new Dimension(434, 57));
			jPanel2.setMinimumSize(new Dimension(434, 57));
			jPanel2.setMaximumSize(new Dimension(434, 57));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Nombre");
			jLabel.setMinimumSize(new Dimension(94, 21));
			jLabel.setMaximumSize(new Dimension(94, 21));
			jLabel.setPreferredSize(new Dimension(94, 21));
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Descripción");
			jLabel1.setPreferredSize(new Dimension(166, 21));
			jLabel1.setMinimumSize(new Dimension(166, 21));
			jLabel1.setMaximumSize(new Dimension(166, 21));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Estado");
			jLabel2.setPreferredSize(new Dimension(123, 21));
			jLabel2.setMinimumSize(new Dimension(123, 21));
			jLabel2.setMaximumSize(new Dimension(123, 21));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFNombre	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNombre() {
		if (jTFNombre == null) {
			jTFNombre = new IntapTextfield();
			jTFNombre.setPreferredSize(new Dimension(92, 21));
			jTFNombre.setMinimumSize(new Dimension(92, 21));
			jTFNombre.setMaximumSize(new Dimension(92, 21));
			jTFNombre.setName("Nombre");
			// Of the three inputs, only Nombre is marked requerido; Descripción has no such flag
			// and a longitud of 500.
			jTFNombre.setRequerido(true);
			jTFNombre.setLongitud(50);
			jTFNombre.setMayuscula(true);
		}
		return jTFNombre;
	}

	/**
	 * This method initializes jTFDescripcion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setPreferredSize(new Dimension(165, 21));
			jTFDescripcion.setMinimumSize(new Dimension(165, 21));
			jTFDescripcion.setMaximumSize(new Dimension(165, 21));
			jTFDescripcion.setName("Nombre");
			jTFDescripcion.setLongitud(500);
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getJCBEstado() {
		if (jCBEstado == null) {
			// No items are added here, so the combo box stays empty unless other code fills it.
			jCBEstado = new JComboBox();
			jCBEstado.setPreferredSize(new Dimension(121, 21));
			jCBEstado.setMinimumSize(new Dimension(121, 21));
			jCBEstado.setMaximumSize(new Dimension(121, 21));
			jCBEstado.setName("Estado");
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Campos");
			jLabel3.setPreferredSize(new Dimension(85, 29));
			jLabel3.setMinimumSize(new Dimension(85, 29));
			jLabel3.setMaximumSize(new Dimension(85, 29));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jTBUnimedida	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getJTBUnimedida() {
		if (jTBUnimedida == null) {
			// Created with no model or columns; it is shown only through the viewport set in
			// getJScrollPane.
			jTBUnimedida = new JTable();
		}
		return jTBUnimedida;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// This call is what creates the table, so the table exists only once the scroll pane
			// has been built.
			jScrollPane.setBounds(6, 70, 432, 146);
			jScrollPane.setViewportView(getJTBUnimedida());
		}
		return jScrollPane;
	}

}  //  @jve:decl-index=0:visual-constraint="76,26"
