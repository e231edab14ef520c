package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Internal frame that takes the quantity, delivery date, warehouse flag and one charge target
 * (project, cost centre or third party) for consumptions by work order. The form fields are public
 * and stay null until getJPanelEntregas has built them.
 */
public class JIFConsultaConcumosPorOT extends IntapJIFrame implements Observer {

	private ControlJIFConsultaConcumosPorOT controlador;
	private JPanel jPanelEntregas = null;
	private JLabel jLabel = null;
	public MinerosValorTextfield jTFECantidad = null;
	private JLabel jLabel3 = null;
	public JDateChooser jDCEFechaEntrega = null;
	private JLabel jLabel4 = null;
	public JCheckBox jChBEBodega = null;
	private JLabel jLabel5 = null;
	public IntapTextfield jTFEProyecto = null;
	public JButton jBEProyectoPopup = null;
	private JLabel jLabel6 = null;
	public IntapTextfield jTFECentrocostos = null;
	public JButton jBECentrocostosPopup = null;
	private JLabel jLabel8 = null;
	public IntapTextfield jTFETerceros = null;
	public JButton jBETercerosPopup = null;

	/**
	 * Builds the panel once and then reuses it. Row 0 holds the captions and row 1 holds the
	 * inputs. The popup listeners touch fields created here, so this method must run before any
	 * button is clicked.
	 */
	private JPanel getJPanelEntregas() {
		if(jPanelEntregas == null) {
			GridBagConstraints gridBagConstraints33;
			GridBagConstraints gridBagConstraints31;
			GridBagConstraints gridBagConstraints32;
			GridBagConstraints gridBagConstraints301;
			GridBagConstraints gridBagConstraints291;
			GridBagConstraints gridBagConstraints281;
			GridBagConstraints gridBagConstraints271;
			GridBagConstraints gridBagConstraints261;
			GridBagConstraints gridBagConstraints251;
			GridBagConstraints gridBagConstraints241;
			GridBagConstraints gridBagConstraints23;
			GridBagConstraints gridBagConstraints3;
			GridBagConstraints gridBagConstraints211;
			GridBagConstraints gridBagConstraints2;
			GridBagConstraints gridBagConstraints1;
			gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.anchor = GridBagConstraints.WEST;
			gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints211 = new GridBagConstraints();
			gridBagConstraints211.anchor = GridBagConstraints.WEST;
			gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			jPanelEntregas = new JPanel();
			gridBagConstraints33 = new GridBagConstraints();
			gridBagConstraints33.insets = new Insets(3, 3, 3, 6);
			gridBagConstraints33.gridy = 1;
			gridBagConstraints33.gridx = 8;
			gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.anchor = GridBagConstraints.WEST;
			gridBagConstraints31.insets = new Insets(1, 3, 2, 6);
			// The caption spans two columns, 7 and 8, so it sits over both the text field and its
			// "..." button.
			gridBagConstraints31.gridwidth = 2;
			gridBagConstraints31.gridy = 0;
			gridBagConstraints31.gridx = 7;
			gridBagConstraints32 = new GridBagConstraints();
			gridBagConstraints32.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			// The three lookup fields share horizontal space with the quantity and date inputs,
			// because each has weightx 1.0.
			gridBagConstraints32.weightx = 1.0;
			gridBagConstraints32.gridy = 1;
			gridBagConstraints32.gridx = 7;
			gridBagConstraints301 = new GridBagConstraints();
			gridBagConstraints301.insets = new Insets(3, 3, 3, 3);
			gridBagConstraints301.gridy = 1;
			gridBagConstraints301.gridx = 6;
			gridBagConstraints291 = new GridBagConstraints();
			gridBagConstraints291.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints291.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints291.weightx = 1.0;
			gridBagConstraints291.gridy = 1;
			gridBagConstraints291.gridx = 5;
			gridBagConstraints281 = new GridBagConstraints();
			gridBagConstraints281.anchor = GridBagConstraints.WEST;
			gridBagConstraints281.insets = new Insets(1, 3, 2, 3);
			gridBagConstraints281.gridwidth = 2;
			gridBagConstraints281.gridy = 0;
			gridBagConstraints281.gridx = 5;
			gridBagConstraints271 = new GridBagConstraints();
			gridBagConstraints271.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints271.gridy = 1;
			gridBagConstraints271.gridx = 4;
			gridBagConstraints261 = new GridBagConstraints();
			gridBagConstraints261.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints261.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints261.weightx = 1.0;
			gridBagConstraints261.gridy = 1;
			gridBagConstraints261.gridx = 3;
			gridBagConstraints251 = new GridBagConstraints();
			gridBagConstraints251.anchor = GridBagConstraints.WEST;
			gridBagConstraints251.insets = new Insets(1, 3, 2, 2);
			// The caption spans two columns: column 3 for the text field and column 4 for the
			// picker button.
			gridBagConstraints251.gridwidth = 2;
			gridBagConstraints251.gridy = 0;
			gridBagConstraints251.gridx = 3;
			gridBagConstraints241 = new GridBagConstraints();
			// The wide side insets, 13 + 20 + 22 = 55 pixels, make the 20-pixel box take up about
			// the width of the 50-pixel "Bodega" caption above it.
			gridBagConstraints241.insets = new Insets(3, 13, 3, 22);
			gridBagConstraints241.gridy = 1;
			gridBagConstraints241.gridx = 2;
			gridBagConstraints23.gridy = 0;
			gridBagConstraints23.gridx = 2;
			gridBagConstraints23.insets = new Insets(1, 3, 2, 2);
			// This is the only constraint with a vertical weight. Any extra panel height therefore
			// goes to row 1, and the date chooser stretches to fill it.
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.weighty = 1.0D;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints211.gridy = 0;
			gridBagConstraints211.gridx = 1;
			gridBagConstraints211.insets = new Insets(1, 3, 2, 2);
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.insets = new Insets(3, 5, 3, 2);
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.insets = new Insets(1, 5, 2, 2);
			jPanelEntregas.setLayout(new GridBagLayout());
			jPanelEntregas.add(getJLabel(), gridBagConstraints1);
			jPanelEntregas.add(getJTFECantidad(), gridBagConstraints2);
			jPanelEntregas.add(getJLabel3(), gridBagConstraints211);
			jPanelEntregas.add(getJDCEFechaEntrega(), gridBagConstraints3);
			jPanelEntregas.add(getJLabel4(), gridBagConstraints23);
			jPanelEntregas.add(getJChBEBodega(), gridBagConstraints241);
			jPanelEntregas.add(getJLabel5(), gridBagConstraints251);
			jPanelEntregas.add(getJTFEProyecto(), gridBagConstraints261);
			jPanelEntregas.add(getJBEProyectoPopup(), gridBagConstraints271);
			jPanelEntregas.add(getJLabel6(), gridBagConstraints281);
			jPanelEntregas.add(getJTFECentrocostos(), gridBagConstraints291);
			jPanelEntregas.add(getJBECentrocostosPopup(), gridBagConstraints301);
			jPanelEntregas.add(getJLabel8(), gridBagConstraints31);
			jPanelEntregas.add(getJTFETerceros(), gridBagConstraints32);
			jPanelEntregas.add(getJBETercerosPopup(), gridBagConstraints33);
			jPanelEntregas.setBorder(BorderFactory.createTitledBorder(null, "Artículos entregados y responsable", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelEntregas;
	}

	private JLabel getJLabel() {
		if(jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Cantidad");
			jLabel.setMaximumSize(new Dimension(113, 20));
			jLabel.setMinimumSize(new Dimension(113, 20));
			jLabel.setPreferredSize(new Dimension(113, 20));
		}
		return jLabel;
	}

	private MinerosValorTextfield getJTFECantidad() {
		if(jTFECantidad == null) {
			jTFECantidad = new MinerosValorTextfield(9,2);
			jTFECantidad.setName("Cantidad");
			jTFECantidad.setLongitud(10);
			// Starts as required. Unlike the lookup fields, none of the popup handlers ever
			// changes this flag.
			jTFECantidad.setRequerido(true);
			// Minimum, maximum and preferred sizes are set to the same value, so GridBagLayout
			// keeps the width fixed unless fill stretches it.
			jTFECantidad.setMaximumSize(new Dimension(113, 20));
			jTFECantidad.setMinimumSize(new Dimension(113, 20));
			jTFECantidad.setPreferredSize(new Dimension(113, 20));
		}
		return jTFECantidad;
	}

	private JLabel getJLabel3() {
		if(jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha entrega");
			// getResource returns null when the image is not on the classpath, and building the
			// ImageIcon from it then fails. This image path must ship with the application.
			jLabel3.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel3.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel3.setMaximumSize(new Dimension(130, 20));
			jLabel3.setMinimumSize(new Dimension(130, 20));
			jLabel3.setPreferredSize(new Dimension(130, 20));
		}
		return jLabel3;
	}

	private JDateChooser getJDCEFechaEntrega() {
		if(jDCEFechaEntrega == null) {
			jDCEFechaEntrega = new JDateChooser();
			jDCEFechaEntrega.setMaximumSize(new Dimension(130, 20));
			jDCEFechaEntrega.setMinimumSize(new Dimension(130, 20));
			jDCEFechaEntrega.setPreferredSize(new Dimension(130, 20));
		}
		return jDCEFechaEntrega;
	}

	private JLabel getJLabel4() {
		if(jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Bodega");
			jLabel4.setMaximumSize(new Dimension(50, 20));
			jLabel4.setMinimumSize(new Dimension(50, 20));
			jLabel4.setPreferredSize(new Dimension(50, 20));
		}
		return jLabel4;
	}

	private JCheckBox getJChBEBodega() {
		if(jChBEBodega == null) {
			jChBEBodega = new JCheckBox();
			jChBEBodega.setMaximumSize(new Dimension(20, 20));
			jChBEBodega.setMinimumSize(new Dimension(20, 20));
			jChBEBodega.setPreferredSize(new Dimension(20, 20));
		}
		return jChBEBodega;
	}

	private JLabel getJLabel5() {
		if(jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Proyecto");
			jLabel5.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel5.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel5.setMaximumSize(new Dimension(145, 20));
			jLabel5.setMinimumSize(new Dimension(145, 20));
			jLabel5.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel5;
	}

	private IntapTextfield getJTFEProyecto() {
		if(jTFEProyecto == null) {
			jTFEProyecto = new IntapTextfield();
			// Not editable by hand. The visible text and the ID are only set through the popup, so
			// they stay consistent.
			jTFEProyecto.setEditable(false);
			jTFEProyecto.setMaximumSize(new Dimension(120, 20));
			jTFEProyecto.setMinimumSize(new Dimension(120, 20));
			jTFEProyecto.setPreferredSize(new Dimension(120, 20));
		}
		return jTFEProyecto;
	}

	private JButton getJBEProyectoPopup() {
		if(jBEProyectoPopup == null) {
			jBEProyectoPopup = new JButton();
			jBEProyectoPopup.setText("...");
			jBEProyectoPopup.setMaximumSize(new Dimension(20, 20));
			jBEProyectoPopup.setMinimumSize(new Dimension(20, 20));
			jBEProyectoPopup.setPreferredSize(new Dimension(20, 20));
			jBEProyectoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// controlador has to be assigned before the button can be pressed, or this
					// line throws a NullPointerException.
					String sqlPopup = controlador.getSQLProyectoPopup();
					int ocultos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOPROYECTO","DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
					
					// The result is read from pstand right after this call, so the call has to
					// return only after the user has finished with the dialog.
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Proyectos");
					
					// Clearing is checked before the selection, so a clear request wins even if
					// the panel still holds a record. Clearing puts the form back to all three
					// targets required and selectable.
					if (pstand.isLimpiar() ) {
						jTFEProyecto.setIdValue("");
						jTFEProyecto.setText("");
						jBECentrocostosPopup.setEnabled(true);
						jBETercerosPopup.setEnabled(true);
						jTFECentrocostos.setRequerido(true);
						jTFETerceros.setRequerido(true);
					} else if ( pstand.registro.get("ID") != null ) {
						jTFEProyecto.setIdValue(pstand.registro.get("ID").toString().trim());
						jTFEProyecto.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						// Choosing a project locks out the cost centre and third-party pickers and
						// drops their required flag. So a project, when set, is the only one of
						// the three charge targets the form asks for, and validation no longer
						// demands the other two.
						jBECentrocostosPopup.setEnabled(false);
						jBETercerosPopup.setEnabled(false);
						jTFECentrocostos.setRequerido(false);
						jTFETerceros.setRequerido(false);
					}
				}
			});
		}
		return jBEProyectoPopup;
	}

	private JLabel getJLabel6() {
		if(jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Centro costos");
			jLabel6.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel6.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel6.setMaximumSize(new Dimension(145, 20));
			jLabel6.setMinimumSize(new Dimension(145, 20));
			jLabel6.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel6;
	}

	private IntapTextfield getJTFECentrocostos() {
		if(jTFECentrocostos == null) {
			jTFECentrocostos = new IntapTextfield();
			// Read-only. The value comes only from the cost centre popup, which sets both the text
			// and the ID.
			jTFECentrocostos.setEditable(false);
			jTFECentrocostos.setMaximumSize(new Dimension(120, 20));
			jTFECentrocostos.setMinimumSize(new Dimension(120, 20));
			jTFECentrocostos.setPreferredSize(new Dimension(120, 20));
		}
		return jTFECentrocostos;
	}

	private JButton getJBECentrocostosPopup() {
		if(jBECentrocostosPopup == null) {
			jBECentrocostosPopup = new JButton();
			jBECentrocostosPopup.setText("..");
			jBECentrocostosPopup.setMaximumSize(new Dimension(20, 20));
			jBECentrocostosPopup.setMinimumSize(new Dimension(20, 20));
			jBECentrocostosPopup.setPreferredSize(new Dimension(20, 20));
			jBECentrocostosPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLCentrocostosPopup();
					int ocultos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,"CODCENCOSTOS","DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
					
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Centros de costos");
					
					// Clearing the cost centre brings back the project and third-party pickers and
					// makes both required again.
					if (pstand.isLimpiar() ) {
						jTFECentrocostos.setIdValue("");
						jTFECentrocostos.setText("");
						jBEProyectoPopup.setEnabled(true);
						jBETercerosPopup.setEnabled(true);
						jTFEProyecto.setRequerido(true);
						jTFETerceros.setRequerido(true);
					} else if ( pstand.registro.get("ID") != null ) {
						jTFECentrocostos.setIdValue(pstand.registro.get("ID").toString().trim());
						// Unlike the project field, this field shows the cost centre code rather
						// than its description. The ID is always kept separately through
						// setIdValue.
						jTFECentrocostos.setText(pstand.registro.get("CODCENCOSTOS").toString().trim());
						jBEProyectoPopup.setEnabled(false);
						jBETercerosPopup.setEnabled(false);
						jTFEProyecto.setRequerido(false);
						jTFETerceros.setRequerido(false);
					}
				
				}
			});
		}
		return jBECentrocostosPopup;
	}

	private JLabel getJLabel8() {
		if(jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Terceros");
			jLabel8.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel8.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel8.setMaximumSize(new Dimension(145, 20));
			jLabel8.setMinimumSize(new Dimension(145, 20));
			jLabel8.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel8;
	}

	private IntapTextfield getJTFETerceros() {
		if(jTFETerceros == null) {
			jTFETerceros = new IntapTextfield();
			// Read-only, like the other lookup fields. It is meant to be filled through its popup
			// button.
			jTFETerceros.setEditable(false);
			jTFETerceros.setMaximumSize(new Dimension(120, 20));
			jTFETerceros.setMinimumSize(new Dimension(120, 20));
			jTFETerceros.setPreferredSize(new Dimension(120, 20));
		}
		return jTFETerceros;
	}

}
