package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.util.Visualizador;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanelNuevaSolicitudPE extends IntapPopupPanel {

	public String nSolPed;
	
	private ControlJIFNuevaSolicitudPE controlador;
    
    public IntapComboBox jCBTipoarticulo;
    public IntapTextfield jTFCodigoarticulo;
    public IntapTextfield jTFCodigodeplano;
    public IntapTextfield jTFCodigoespecificaciontecnica;
	
	/**
	 * Numero del item de la solicitud de pedido, usado al buscar cotizaciones de articulos que no son de inventario.
	 */
	private String itemSolicitudPedido;
	
	private JLabel jLabelObservacionesArticulo = null;

	private IntapTextfield jTFObservacionesArticulo = null;

	private JLabel jLabelEstadoActual = null;

	private IntapTextfield jTFInfoAdic = null;

	private JLabel jLabel = null;

	private JPanel jPanel = null;

	private JLabel jLabel1 = null;

	private IntapTextfield jTFJustificacion = null;

	private JButton jButton = null;


	/**
	 * Suggested suppliers for this request line. The field is null until set or until the dialog
	 * first closes, and it is replaced with a fresh copy each time the dialog saves or is
	 * cancelled with an original list.
	 */
	public Vector provSugeridos;

	private JButton jButton1 = null;
	private JButton jButton2 = null;
	private JButton jBTVerEspTecnica = null;

	/**
	 * This method initializes jLabelObservacionesArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservacionesArticulo() {
		if (jLabelObservacionesArticulo == null) {
			jLabelObservacionesArticulo = new JLabel();
			jLabelObservacionesArticulo.setBounds(285, 107, 410, 20);
			jLabelObservacionesArticulo.setText("Observaciones art\u00edculo pedido (para el comprador)");
			jLabelObservacionesArticulo.setPreferredSize(new Dimension(410, 20));
			jLabelObservacionesArticulo.setMinimumSize(new Dimension(410, 20));
			jLabelObservacionesArticulo.setMaximumSize(new Dimension(410, 20));
		}
		return jLabelObservacionesArticulo;
	}

	/**
	 * This method initializes jTFObservacionesArticulo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservacionesArticulo() {
		if (jTFObservacionesArticulo == null) {
			jTFObservacionesArticulo = new IntapTextfield();
			jTFObservacionesArticulo.setBounds(285, 128, 410, 20);
			jTFObservacionesArticulo.setRequerido(false);
			// Observations accept up to 500 characters and keep the user's case. They are
			// optional.
			jTFObservacionesArticulo.setLongitud(500);
			jTFObservacionesArticulo.setMayuscula(false);
			jTFObservacionesArticulo.setName("Observaciones art\u00edculo");
			jTFObservacionesArticulo.setPreferredSize(new Dimension(410, 20));
			jTFObservacionesArticulo.setMinimumSize(new Dimension(410, 20));
			jTFObservacionesArticulo.setMaximumSize(new Dimension(410, 20));
		}
		return jTFObservacionesArticulo;
	}

	/**
	 * This method initializes jLabelEstadoActual	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstadoActual() {
		if (jLabelEstadoActual == null) {
			jLabelEstadoActual = new JLabel();
			jLabelEstadoActual.setBounds(697, 42, 53, 20);
			jLabelEstadoActual.setText("");
			jLabelEstadoActual.setPreferredSize(new Dimension(53, 20));
			jLabelEstadoActual.setMinimumSize(new Dimension(53, 20));
			jLabelEstadoActual.setMaximumSize(new Dimension(53, 20));
		}
		return jLabelEstadoActual;
	}

	/**
	 * This method initializes jTFInfoAdic	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFInfoAdic() {
		if (jTFInfoAdic == null) {
			jTFInfoAdic = new IntapTextfield();
			jTFInfoAdic.setName("Informaci\u00f3n Adicional");
			jTFInfoAdic.setTipo(3);
			jTFInfoAdic.setLongitud(500);
			jTFInfoAdic.setMayuscula(true);
			jTFInfoAdic.setPreferredSize(new Dimension(293, 19));
			jTFInfoAdic.setMinimumSize(new Dimension(293, 19));
			jTFInfoAdic.setMaximumSize(new Dimension(293, 19));
		}
		return jTFInfoAdic;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Informaci\u00f3n Adicional (para el proveedor)");
		}
		return jLabel;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// The bottom strip is a 2x3 grid. Row 0 holds the two labels in columns 0 and 1. Row 1
		// holds the additional-information field, the justification field and the suppliers
		// button. The two text fields share the extra width equally through weightx 1.0, while the
		// button in column 2 keeps its natural width.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints72 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints73 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints75 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints74 = new GridBagConstraints();
			consGridBagConstraints75.insets = new Insets(1, 1, 0, 3);
			// A negative ipady shrinks the button by 6 pixels in height, keeping it level with the
			// 20-pixel text fields.
			consGridBagConstraints75.ipady = -6;
			consGridBagConstraints75.ipadx = 4;
			consGridBagConstraints75.gridy = 1;
			consGridBagConstraints75.gridx = 2;
			consGridBagConstraints73.insets = new Insets(0, 1, 1, 0);
			consGridBagConstraints73.ipady = 3;
			consGridBagConstraints73.ipadx = 243;
			consGridBagConstraints73.gridy = 0;
			consGridBagConstraints73.gridx = 1;
			consGridBagConstraints71.insets = new Insets(0, 6, 0, 0);
			consGridBagConstraints71.ipady = 4;
			consGridBagConstraints71.ipadx = 172;
			consGridBagConstraints71.gridy = 0;
			consGridBagConstraints71.gridx = 0;
			consGridBagConstraints72.insets = new Insets(1, 6, 0, 0);
			consGridBagConstraints72.ipady = 1;
			consGridBagConstraints72.ipadx = 2;
			consGridBagConstraints72.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints72.weightx = 1.0D;
			consGridBagConstraints72.gridy = 1;
			consGridBagConstraints72.gridx = 0;
			consGridBagConstraints73.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints75.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints74.insets = new Insets(1, 1, 0, 0);
			consGridBagConstraints74.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints74.weightx = 1.0D;
			consGridBagConstraints74.gridy = 1;
			consGridBagConstraints74.gridx = 1;
			consGridBagConstraints71.anchor = java.awt.GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel(), consGridBagConstraints71);
			jPanel.add(getJTFInfoAdic(), consGridBagConstraints72);
			jPanel.add(getJLabel1(), consGridBagConstraints73);
			jPanel.add(getJTFJustificacion(), consGridBagConstraints74);
			jPanel.add(getJButton(), consGridBagConstraints75);
			jPanel.setPreferredSize(new Dimension(830, 41));
			jPanel.setMinimumSize(new Dimension(830, 41));
			jPanel.setMaximumSize(new Dimension(830, 41));
		}
		return jPanel;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Justificaci\u00f3n de la compra");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFJustificacion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFJustificacion() {
		if (jTFJustificacion == null) {
			jTFJustificacion = new IntapTextfield();
			jTFJustificacion.setTipo(3);
			// The justification allows up to 2000 characters and is forced to uppercase, like the
			// additional information, which allows 500.
			jTFJustificacion.setLongitud(2000);
			jTFJustificacion.setPreferredSize(new Dimension(393, 20));
			jTFJustificacion.setMinimumSize(new Dimension(393, 20));
			jTFJustificacion.setMaximumSize(new Dimension(393, 20));
			jTFJustificacion.setMayuscula(true);
		}
		return jTFJustificacion;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("Prov. Sugeridos");
			// Starts disabled and is enabled elsewhere once there is a request line to attach
			// suppliers to.
			jButton.setEnabled(false);
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The dialog works on the panel's vector. After it closes, the field is
					// replaced with a copy made by the controller, so later edits in a reopened
					// dialog never touch the stored list.
					PanelProveedoresSugeridos pnProv = new PanelProveedoresSugeridos(
							provSugeridos);
					IntapPopupDialog cd = IntapPopupDialog
							.getNoModalInstance(pnProv, VentanaPrincipal.vtp,
									"Proveedores sugeridos", 570, 464);
					
					// Toolbar states are set by index before the dialog is shown. Indices 0, 4 and
					// 1 are turned off, and 6, 7 and 2 are turned on.
					cd.cambiarEstado(0,false);
					cd.cambiarEstado(4,false);
					cd.cambiarEstado(1,false);
					
					cd.cambiarEstado(6,true);
					cd.cambiarEstado(7,true);
					cd.cambiarEstado(2,true);
					pnProv.setCdpadre(cd);
					cd.setResizable(false);
					// Made modal after creation, so setVisible blocks until the user closes the
					// dialog. The code after it relies on that to read pnProv.aceptar and the
					// lists.
					cd.setModal(true);
					cd.setVisible(true);
					// Runs after the modal dialog has closed, so the toolbar of this panel
					// reflects its state again.
					refrescarToolbar();
					// Guarantees a non-null vector even when the dialog is cancelled and there was
					// no original list.
					if(provSugeridos == null)
						provSugeridos = new Vector();
					if(pnProv.aceptar){ // lista actualizada
						provSugeridos = controlador.copiarVector(pnProv.proveedoresSugeridos);
					}else{ // se cerro la lista sin guardar
						// On cancel with no original list, provSugeridos keeps whatever value it
						// had, or the empty vector created above.
						if(pnProv.proveedoresSugeridosOriginal != null){  // teniamos elementos
							provSugeridos = controlador.copiarVector(pnProv.proveedoresSugeridosOriginal);
						}
					}

				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(727, 85, 94, 20);
			jButton1.setToolTipText("Muestara las cotizaciones activas");
			jButton1.setText("Cotizaciones");
			// Starts disabled, because the quotation query needs either an article code or a
			// request number and item.
			jButton1.setEnabled(false);
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					llamarPopUpCotizacion();
				}
			});
		}
		return jButton1;
	}

	/**
	 * Builds the active-quotations popup. For "INV" articles it filters by article ID; for any
	 * other type it filters by request number and item. The ID path parses the article code as a
	 * BigDecimal, so an empty or non-numeric code throws NumberFormatException before any popup
	 * opens.
	 */
	protected void llamarPopUpCotizacion() {
		String where = "";
		// Reads hidden column 0 of the selected article type, so an article type must be selected
		// when this runs, or the call has no item to read.
		if (jCBTipoarticulo.getSelectedItemHiddenData(0).toString()
				.trim().equals("INV")){
			where = new StringBuffer("AND ID  = ")
					.append(new BigDecimal(jTFCodigoarticulo.getText().trim()).toPlainString()).toString();
		}else{
			where = new StringBuffer("AND NUMEROSOLICITUD = ")
						.append(this.nSolPed)
						.append(" AND ITEM =  ")
						.append(this.itemSolicitudPedido)
						.toString();
		}

		// The base query from the controller must end where an extra "AND ..." clause can follow,
		// because the filter is appended to it directly. String.valueOf turns a null base query
		// into the text "null" rather than failing here.
		String sqlPopup = new StringBuffer(String.valueOf(controlador.getSQCotizacionesVigentes()))
				.append(where)
				.toString();
		// Columns 0 and 7 of the query result are hidden in the popup grid.
		int [] ocultos = {0,7};
		
		PanelStandard pstand = new PanelStandard(
				sqlPopup,
				"CODIGO",
				"DESCRIPCION",
				"CODIGO",
			    "DESCRIPCION", 
			    "numeric", 
			    "Código", 
			    "Descripción",
				ocultos,
				VentanaPrincipal.dc,true);
		
		IntapPopupDialog.getInstance(pstand,
				VentanaPrincipal.vtp, "Cotizaciones Activas");
	}
	
	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setBounds(527, 21, 20, 20);
			jButton2.setText("Ver");
			jButton2.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,8));
			jButton2.setEnabled(false);
			// Hidden and disabled by default. It loads the image stored under the current plan
			// code.
			jButton2.setVisible(false);
			jButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Visualizador.loadImageFromDB(jTFCodigodeplano.getText());
				}
			});
		}
		return jButton2;
	}

	/**
	 * This method initializes jBTVerEspTecnica	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTVerEspTecnica() {
		if (jBTVerEspTecnica == null) {
			jBTVerEspTecnica = new JButton();
			jBTVerEspTecnica.setBounds(676, 21, 19, 20);
			jBTVerEspTecnica.setText("Ver");
			jBTVerEspTecnica.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,8));
			// Hidden and disabled by default. It loads the document stored under the current
			// technical specification code.
			jBTVerEspTecnica.setVisible(false);
			jBTVerEspTecnica.setEnabled(false);
			jBTVerEspTecnica.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Visualizador.loadEspecTecnica(jTFCodigoespecificaciontecnica.getText());
				}
			});
		}
		return jBTVerEspTecnica;
	}
}
