/*
 * Builds a modal dialog that asks for a minimum and a maximum marbete and then has InformeMarbete
 * show its report for the inventory selected in the parent JIFGenerarInventario. The constructor
 * copies the parent's inventory id, type, bodega and creation date into read-only fields, keeps
 * the bodega id, and then shows itself. Because the dialog is modal, the constructor does not
 * return until the dialog is hidden. Generar passes the parent's conGui, the inventory id, the two
 * typed texts and the bodega id to mostrarInforme and then closes; Cancelar only closes. Each
 * component is built lazily by its getter, once.
 */
package co.com.belnobex.mineros.inventarios.generacion.gui.informes;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.generacion.gui.JIFGenerarInventario;

import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PanelIntervaloMarbete extends JDialog {

	/**
	 * Copied from guiPadre.idBodega in initialize and read only when Generar is pressed, where it
	 * is the last argument to mostrarInforme.
	 */
	protected String idBodega;
	private JPanel jContentPane = null;
	private JLabel jLabel1 = null;
	/**
	 * Holds the lower bound; its text goes to the report exactly as typed.
	 */
	private IntapTextfield jTFMarMin = null;
	private JLabel jLabel2 = null;
	/**
	 * Holds the upper bound, passed the same way as jTFMarMin.
	 */
	private IntapTextfield jTFMarMax = null;
	private JButton jBGenerar = null;
	private JButton jBCancelar = null;
	/**
	 * Kept so the Generar listener can read controlador.conGui and id at click time, not when the
	 * dialog is built.
	 */
	JIFGenerarInventario guiPadre;
	private JLabel jLabel = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private JTextField jTFInventario = null;
	private JTextField jTFTipoInvnet = null;
	private JTextField jTFBodega = null;
	private JTextField jTFFecCreacion = null;

	public PanelIntervaloMarbete(JIFGenerarInventario guiPadre) {
		// The dialog is owned by the static VentanaPrincipal.vtp window, not by guiPadre.
		super(VentanaPrincipal.vtp);
		initialize(guiPadre);
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize(JIFGenerarInventario guiPadre) {
		// Stored first because the rest of initialize and the Generar listener both read it.
		this.guiPadre = guiPadre;
		this.setSize(366, 202);
		// Must run before the setText calls below, because this call is what creates jTFBodega and
		// the other read-only fields; calling setText earlier would hit null fields.
		this.setContentPane(getJContentPane());
		this.setTitle("INTERVALO DE MARBETES");
		// Called after setSize so that centering on the screen (null reference) uses the final
		// 366x202 size.
		this.setLocationRelativeTo(null);
		// Set before setVisible so that showing the dialog blocks the caller and the user cannot
		// use the other windows meanwhile.
		setModal(true);
		// The parent's values are copied once; later changes in the parent do not reach this
		// dialog.
		jTFBodega.setText(guiPadre.bodega);
		jTFTipoInvnet.setText(guiPadre.tipoInvent);
		jTFFecCreacion.setText(guiPadre.fechaCreacion);
		jTFInventario.setText(guiPadre.id);
		this.idBodega= guiPadre.idBodega;

		// Kept last: for a modal dialog this call blocks until cerrar hides it, so every field
		// must already be filled.
		this.setVisible(true);
	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// The panel and all its children are built only on the first call; later calls return the
		// same panel.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			// The grid has two columns and seven rows: row 0 holds the Nro Inventario and Tipo
			// Inventario labels, row 1 their fields, row 2 the Bodega and Fecha Creación labels,
			// row 3 their fields, row 4 the minimum and maximum labels, row 5 their fields and row
			// 6 the two buttons.
			gridBagConstraints2.insets = new Insets(2, 6, 1, 3);
			gridBagConstraints2.ipady = 1;
			gridBagConstraints2.ipadx = 159;
			// Every text field uses horizontal fill with weightx 1.0, so the two columns share any
			// extra width equally; ipadx 159 adds 159 pixels to each field's minimum width.
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.gridy = 5;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints1.insets = new Insets(2, 6, 1, 3);
			gridBagConstraints1.ipady = 6;
			gridBagConstraints1.ipadx = 91;
			gridBagConstraints1.gridy = 4;
			gridBagConstraints1.gridx = 0;
			// Column 1 cells use a 3-pixel left and 6-pixel right inset, which mirrors the 6/3
			// insets of column 0, giving a 6-pixel outer margin and a 6-pixel gap between the
			// columns (3 + 3).
			gridBagConstraints14.insets = new Insets(2, 3, 1, 6);
			gridBagConstraints14.ipady = 1;
			gridBagConstraints14.ipadx = 159;
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints14.weightx = 1.0;
			gridBagConstraints14.gridy = 3;
			gridBagConstraints14.gridx = 1;
			gridBagConstraints6.insets = new Insets(2, 30, 7, 57);
			// A negative ipady makes the button 3 pixels shorter than its preferred height.
			gridBagConstraints6.ipady = -3;
			gridBagConstraints6.ipadx = 17;
			gridBagConstraints6.gridy = 6;
			gridBagConstraints6.gridx = 1;
			gridBagConstraints7.insets = new Insets(3, 6, 1, 3);
			gridBagConstraints7.ipady = 6;
			gridBagConstraints7.ipadx = 100;
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints8.insets = new Insets(2, 6, 1, 3);
			gridBagConstraints8.ipady = 6;
			gridBagConstraints8.ipadx = 134;
			gridBagConstraints8.gridy = 2;
			gridBagConstraints8.gridx = 0;
			// The wide left and right insets (57/27 here and 30/57 for Cancelar) push both buttons
			// toward the middle of the bottom row instead of letting them reach the edges.
			gridBagConstraints5.insets = new Insets(2, 57, 7, 27);
			gridBagConstraints5.ipady = -3;
			gridBagConstraints5.ipadx = 24;
			gridBagConstraints5.gridy = 6;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints12.insets = new Insets(2, 3, 1, 6);
			gridBagConstraints12.ipady = 1;
			gridBagConstraints12.ipadx = 159;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.weightx = 1.0;
			gridBagConstraints12.gridy = 1;
			gridBagConstraints12.gridx = 1;
			gridBagConstraints11.insets = new Insets(2, 6, 1, 3);
			gridBagConstraints11.ipady = 1;
			gridBagConstraints11.ipadx = 159;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.weightx = 1.0;
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints10.insets = new Insets(2, 3, 1, 6);
			gridBagConstraints10.ipady = 6;
			gridBagConstraints10.ipadx = 96;
			gridBagConstraints10.gridy = 2;
			gridBagConstraints10.gridx = 1;
			gridBagConstraints13.insets = new Insets(2, 6, 1, 3);
			gridBagConstraints13.ipady = 1;
			gridBagConstraints13.ipadx = 159;
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.weightx = 1.0;
			gridBagConstraints13.gridy = 3;
			gridBagConstraints13.gridx = 0;
			gridBagConstraints3.insets = new Insets(2, 3, 1, 6);
			gridBagConstraints3.ipady = 6;
			gridBagConstraints3.ipadx = 87;
			gridBagConstraints3.gridy = 4;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints4.insets = new Insets(2, 3, 1, 6);
			gridBagConstraints4.ipady = 1;
			gridBagConstraints4.ipadx = 159;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.gridy = 5;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints9.insets = new Insets(3, 3, 1, 6);
			gridBagConstraints9.ipady = 6;
			gridBagConstraints9.ipadx = 97;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.gridx = 1;
			// The layout is set before the add calls, and each add pairs a component with its
			// constraints object.
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJLabel1(), gridBagConstraints1);
			jContentPane.add(getJTFMarMin(), gridBagConstraints2);
			jContentPane.add(getJLabel2(), gridBagConstraints3);
			jContentPane.add(getJTFMarMax(), gridBagConstraints4);
			jContentPane.add(getJBGenerar(), gridBagConstraints5);
			jContentPane.add(getJBCancelar(), gridBagConstraints6);
			jContentPane.add(getJLabel(), gridBagConstraints7);
			jContentPane.add(getJLabel3(), gridBagConstraints8);
			jContentPane.add(getJLabel4(), gridBagConstraints9);
			jContentPane.add(getJLabel5(), gridBagConstraints10);
			jContentPane.add(getJTFInventario(), gridBagConstraints11);
			jContentPane.add(getJTFTipoInvnet(), gridBagConstraints12);
			jContentPane.add(getJTFBodega(), gridBagConstraints13);
			jContentPane.add(getJTFFecCreacion(), gridBagConstraints14);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jLabel1
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Marbete Mínimo:");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFMarMin
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFMarMin() {
		if (jTFMarMin == null) {
			jTFMarMin = new IntapTextfield();
			// Both bound fields are configured with the same tipo value.
			jTFMarMin.setTipo(1);
		}
		return jTFMarMin;
	}

	/**
	 * This method initializes jLabel2
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Marbete Maxímo:");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFMarMax
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFMarMax() {
		if (jTFMarMax == null) {
			jTFMarMax = new IntapTextfield();
			jTFMarMax.setTipo(1);
		}
		return jTFMarMax;
	}

	/**
	 * This method initializes jBGenerar
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBGenerar() {
		if (jBGenerar == null) {
			jBGenerar = new JButton();
			jBGenerar.setText("Generar");
			jBGenerar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// A new InformeMarbete is created on each click. The texts go as strings with
					// no conversion or checking in this listener.
					InformeMarbete informe = new InformeMarbete();
					informe.mostrarInforme(guiPadre.controlador.conGui,
							guiPadre.id,jTFMarMin.getText(), jTFMarMax.getText(),
							idBodega);
					// Runs only after mostrarInforme returns, so the dialog stays open while the
					// report call is running.
					cerrar();
				}
			});
		}
		return jBGenerar;
	}

	/**
	 * Shared by both buttons. Hiding the dialog ends the modal block in initialize, so the
	 * constructor returns; dispose then releases the window's resources.
	 */
	protected void cerrar() {
		this.setVisible(false);
		this.dispose();

	}

	/**
	 * This method initializes jBCancelar
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBCancelar() {
		if (jBCancelar == null) {
			jBCancelar = new JButton();
			jBCancelar.setText("Cancelar");
			jBCancelar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Closes the dialog without calling InformeMarbete.
					cerrar();
				}
			});
		}
		return jBCancelar;
	}

	/**
	 * This method initializes jLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Nro Inventario");
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel3
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Bodega");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabel4
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Tipo Inventario");
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Fecha Creación");
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFInventario
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFInventario() {
		if (jTFInventario == null) {
			jTFInventario = new JTextField();
			// This field and the three below are read-only because their values come from guiPadre
			// in initialize and are only shown, not sent back.
			jTFInventario.setEditable(false);
		}
		return jTFInventario;
	}

	/**
	 * This method initializes jTFTipoInvnet
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFTipoInvnet() {
		if (jTFTipoInvnet == null) {
			jTFTipoInvnet = new JTextField();
			jTFTipoInvnet.setEditable(false);
		}
		return jTFTipoInvnet;
	}

	/**
	 * This method initializes jTFBodega
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFBodega() {
		if (jTFBodega == null) {
			jTFBodega = new JTextField();
			jTFBodega.setEditable(false);
		}
		return jTFBodega;
	}

	/**
	 * This method initializes jTFFecCreacion
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFFecCreacion() {
		if (jTFFecCreacion == null) {
			jTFFecCreacion = new JTextField();
			jTFFecCreacion.setEditable(false);
		}
		return jTFFecCreacion;
	}

}
