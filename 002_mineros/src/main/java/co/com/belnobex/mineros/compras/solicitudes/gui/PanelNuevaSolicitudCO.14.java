package co.com.belnobex.mineros.compras.solicitudes.gui;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.util.Visualizador;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.textField.IntapTextfield;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class PanelNuevaSolicitudCO extends IntapPopupPanel {

	private JIFSolicitudCO padre;

	private JLabel jLabelCodigoarticulo = null;
	public IntapTextfield jTFCodigoarticulo = null;
	public IntapTextfield jTFCodigoarticuloDSC = null;
	public IntapTextfield jTFUnidadmedidaDSC = null;
	public IntapTextfield jTFCodigodeplano = null;
	public IntapTextfield jTFCodigoespecificaciontecnica = null;
	public IntapTextfield jTFCuentacontableDSC= null;
	private JButton jBArtNew = null;
	private JButton jBTVerPlano = null;
	private JButton jBTVerEspecifi = null;
	private JLabel jLClase = null;
	private JTextField jTFClase = null;

	/**
	 * This method initializes jBArtNew
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBArtNew() {
		// The button is built once on the first call; later calls return the same instance and its
		// single listener.
		if (jBArtNew == null) {
			jBArtNew = new JButton();
			jBArtNew.setBounds(326, 16, 61, 20);
			jBArtNew.setText("New");
			jBArtNew.setToolTipText("Crea articulo que no exite");
			jBArtNew.setVisible(true);
			jBArtNew.setPreferredSize(new java.awt.Dimension(61, 20));
			jBArtNew.setMinimumSize(new java.awt.Dimension(61, 20));
			jBArtNew.setMaximumSize(new java.awt.Dimension(61, 20));
			jBArtNew.setEnabled(false);
			jBArtNew.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Checks run in order: description, unit of measure, then account. The first
					// blank field gets a warning and focus, and the later checks are skipped.
					boolean continua = false;
					String enca = "Ingresar Descripción del Artículo";
					// Text made only of spaces counts as blank because of the trim.
					if (jTFCodigoarticuloDSC.getText().trim().length()>0) {
						continua = true;
					} else {
						continua = false;
						JOptionPane
								.showMessageDialog(
										VentanaPrincipal.vtp,
										"Por favor ingrese Descripción del Articulo",
										enca, JOptionPane.WARNING_MESSAGE);
						jTFCodigoarticuloDSC.requestFocus();
					}
					if (continua) {
						if (jTFUnidadmedidaDSC.getText().trim().length()>0) {
							continua = true;
						} else {
							// This branch is only reached while continua is still true, so the
							// warning always shows before continua is cleared.
							if (continua) {
								enca = "Ingresar Unidad de Medida";
								JOptionPane
										.showMessageDialog(
												VentanaPrincipal.vtp,
												"Por favor ingrese la Unidad de Medida",
												enca, JOptionPane.WARNING_MESSAGE);
							}
							continua = false;
							jTFUnidadmedidaDSC.requestFocus();
						}
					}
					if (continua) {
						if (jTFCuentacontableDSC.getText().trim().length()>0) {
							continua = true;
						} else {
							if (continua) {
								enca = "Ingresar Cuenta Contable";
								JOptionPane
										.showMessageDialog(
												VentanaPrincipal.vtp,
												"Por favor ingrese la Cuenta Contable",
												enca, JOptionPane.WARNING_MESSAGE);
							}
							continua = false;
							jTFCuentacontableDSC.requestFocus();
						}
					}
					// The article panel opens only when all three fields hold non-blank text.
					if (continua) {
						new PanelNuevoArticulo(padre);
					}
				}
			});
		}
		return jBArtNew;
	}
	/**
	 * Switches the article field between description mode (true: up to 50 characters, upper case,
	 * shows descArt) and code mode (false: up to 10 characters, shows codigo).
	 */
	public void cambiarCodToDesc(boolean estadoNuevo,String codigo,String descArt,final String idArt,IntapTextfield txtCodigo) {
		final String resultadoText;
		if(estadoNuevo){
			jLabelCodigoarticulo.setText("Descripción Art");
			jTFCodigoarticuloDSC.setLongitud(50);
			jTFCodigoarticuloDSC.setMayuscula(true);
			resultadoText = descArt;
		}else{
			jLabelCodigoarticulo.setText("Código artículo");
			// Only the length is set here; upper case is left as it was.
			jTFCodigoarticuloDSC.setLongitud(10);			
			resultadoText = codigo;
		}
		// Both modes write the text and then idArt, so jTFCodigoarticulo always ends up holding
		// idArt.
		jTFCodigoarticuloDSC.setText(resultadoText);
		jTFCodigoarticulo.setText(idArt);
	}

	// Rows of new articles ("NUE") keep column 21 read-only
	public void setFilaEditabel(MyTableModelForVector tm) {
		// Column 9 must be non-null in every row, or toString throws.
		int filas = tm.getRowCount();
		for (int ii = 0; ii < filas; ii++) {
			String tipoArt = tm.getValueAt(ii, 9).toString();
			// Only an exact "NUE" after trimming counts as new; any other value leaves the cell
			// editable.
			boolean esNuevo = tipoArt.trim().equals("NUE");
			tm.setCeldaEditable(ii, 21, (!esNuevo));
		}
	}

	/**
	 * This method initializes jBTVerPlano
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTVerPlano() {
		if (jBTVerPlano == null) {
			jBTVerPlano = new JButton();
			// Zero bounds and zero sizes keep this button from taking any visible space, though it
			// stays in the panel.
			jBTVerPlano.setBounds(0, 0, 0, 0);
			jBTVerPlano.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 8));
			jBTVerPlano.setText("Ver");
			jBTVerPlano.setVisible(true);
			// The button starts disabled and can't be clicked until it is enabled.
			jBTVerPlano.setEnabled(false);
			jBTVerPlano.setPreferredSize(new java.awt.Dimension(0, 0));
			jBTVerPlano.setMinimumSize(new java.awt.Dimension(0, 0));
			jBTVerPlano.setMaximumSize(new java.awt.Dimension(0, 0));

			jBTVerPlano.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The current plan-code text is passed as it stands, with no blank check.
					Visualizador.loadImageFromDB(jTFCodigodeplano.getText());
				}
			});

		}
		return jBTVerPlano;
	}

	/**
	 * This method initializes jBTVerEspecifi
	 * 
	 * @return javax.swing.JButton.
	 */
	private JButton getJBTVerEspecifi() {
		if (jBTVerEspecifi == null) {
			jBTVerEspecifi = new JButton();
			jBTVerEspecifi.setBounds(595, 66, 20, 20);
			jBTVerEspecifi.setText("Ver");
			jBTVerEspecifi.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 8));

			jBTVerEspecifi.setVisible(true);
			// The button starts disabled and can't be clicked until it is enabled.
			jBTVerEspecifi.setEnabled(false);
			jBTVerEspecifi.setPreferredSize(new java.awt.Dimension(20, 20));
			jBTVerEspecifi.setMinimumSize(new java.awt.Dimension(20, 20));
			jBTVerEspecifi.setMaximumSize(new java.awt.Dimension(20, 20));

			jBTVerEspecifi.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The specification text is passed as it stands, with no blank check.
					Visualizador.loadEspecTecnica(jTFCodigoespecificaciontecnica.getText());
				}
			});

		}
		return jBTVerEspecifi;
	}

	/**
	 * This method initializes jLClase
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLClase() {
		if (jLClase == null) {
			jLClase = new JLabel();
			jLClase.setBounds(636, 16, 182, 20);
			jLClase.setText("Clase");
		}
		return jLClase;
	}

	/**
	 * This method initializes jTFClase
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFClase() {
		if (jTFClase == null) {
			jTFClase = new JTextField();
			jTFClase.setBounds(636, 41, 182, 20);
			// The field is marked editable but disabled, so the user can't type in it until it is
			// enabled.
			jTFClase.setEditable(true);
			jTFClase.setEnabled(false);
		}
		return jTFClase;
	}

}
