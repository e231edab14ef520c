package co.com.belnobex.mineros.compras.ordenes.gui;

import co.com.belnobex.mineros.ClaseInicial;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.ordenes.PanelEnviosEmailTO;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.util.Visualizador;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.textField.IntapTextfield;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Popup panel for the header data of a purchase order: buyer, payment terms and buttons for email,
 * plan and technical specification. Every control is built lazily by its getter, and esConsulta is
 * read only at that moment. It must be set before the first getter call, or a consulted order
 * stays editable.
 */
public class PanelNuevaOrdenCO extends IntapPopupPanel {
	protected String idPlano;
	protected String idEspec;
	private boolean esConsulta;
	
	private ControlJIFPanelNuevaOrdenCO controlador = null;
	
	private JIFOrdenCompra padre;
	
	// Coloca el número del formulario para consulta
	private String numeroOrdenCompra;
	
	// Arma la toolbar dependiendo del estado del encabezado de la orden de compra
	private String estadoEncabezado;
	
	private JLabel jLabelComprador = null;
	private IntapTextfield jTFCompradorDSC = null;
	private IntapTextfield jTFComprador = null;
	private JButton jBTCompradorPopup = null;
	private JLabel jLabelCondicionesPago = null;
	private JLabel jLabelDiasVencimiento = null;
	private JLabel jLabelForma1Porciento = null;
	private JLabel jLabelForma1Dias = null;
	private JLabel jLabelForma2Porciento = null;
	private JLabel jLabelForma2Dias = null;
	private IntapTextfield jTFCondicionesPago = null;
	private MinerosValorTextfield mVTForma1PorCiento = null;
	private MinerosValorTextfield mVTForma2PorCiento = null;
	private IntapTextfield jTFDiasVencimiento = null;
	private IntapTextfield jTFForma1Dias = null;
	private IntapTextfield jTFForma2Dias = null;
	private JLabel jLabelClasificacionCompra = null;
	private IntapTextfield jTFClasificacionCompra = null;
	private JButton jButton = null;
	private IntapTextfield jTFClasificacionCompraDS = null;
	private JLabel jLabel1 = null;
	private JButton jBTEnviarCorreo = null;
	private JButton jBTVerPlano = null;
	private JButton jBTVerEspTec = null;
	private JButton jBTVerPlanoNvo = null;
	private JButton jBTVerEspTEcNvo = null;

	
	private JLabel getJLabelComprador() {
		if (jLabelComprador == null) {
			jLabelComprador = new JLabel();
			jLabelComprador.setBounds(6, 116, 120, 20);
			jLabelComprador.setText("Comprador");
		}
		return jLabelComprador;
	}
	
	private IntapTextfield getJTFCompradorDSC() {
		if (jTFCompradorDSC == null) {
			jTFCompradorDSC = new IntapTextfield();
			jTFCompradorDSC.setBounds(6, 140, 120, 20);
			// This field is display-only. It is filled from the buyer popup and shows login and
			// name together.
			jTFCompradorDSC.setEnabled(false);
			jTFCompradorDSC.setPreferredSize(new java.awt.Dimension(120, 20));
			jTFCompradorDSC.setMinimumSize(new java.awt.Dimension(120, 20));
			jTFCompradorDSC.setMaximumSize(new java.awt.Dimension(120, 20));
		}
		return jTFCompradorDSC;
	}
	
	private IntapTextfield getJTFComprador() {
		if (jTFComprador == null) {
			jTFComprador = new IntapTextfield();
			jTFComprador.setBounds(126, 116, 20, 20);
			// This hidden field carries the buyer ID picked in the popup. It sits at the same spot
			// as the label's right edge but is never shown.
			jTFComprador.setEnabled(false);
			jTFComprador.setPreferredSize(new java.awt.Dimension(20, 20));
			jTFComprador.setMinimumSize(new java.awt.Dimension(20, 20));
			jTFComprador.setMaximumSize(new java.awt.Dimension(20, 20));
			jTFComprador.setVisible(false);
		}
		return jTFComprador;
	}
	
	private JButton getJBTCompradorPopup() {
		if (jBTCompradorPopup == null) {
			jBTCompradorPopup = new JButton();
			jBTCompradorPopup.setBounds(126, 140, 20, 20);
			jBTCompradorPopup.setText("....");
			jBTCompradorPopup.setName("jBTCompradorPopup");
			jBTCompradorPopup.setPreferredSize(new java.awt.Dimension(20, 20));
			jBTCompradorPopup.setMinimumSize(new java.awt.Dimension(20, 20));
			jBTCompradorPopup.setMaximumSize(new java.awt.Dimension(20, 20));
			jBTCompradorPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The buyer lookup runs the controller's SQL in a standard popup keyed by
					// U.LOGIN and shown by U.NOMBRE. ocultos is a one-element array left at its
					// default of zero.
					String sqlPopup = controlador.getSQLCompradorPopup();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "U.LOGIN", "U.NOMBRE", "LOGIN", "NOMBRE", "char", "Login", "Nombre", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Comprador");
					
					// This writes to the fields directly, not through the getters, so
					// getJTFComprador and getJTFCompradorDSC must already have run when the button
					// is clicked.
					if (pstand.isLimpiar()) {
						jTFComprador.setText("");
						jTFCompradorDSC.setText("");
					} else {
						// If the user closes the popup without picking a row, ID is null and both
						// fields keep their previous values. The hidden field holds the ID and the
						// visible one shows "LOGIN - NOMBRE", for example "jperez - Juan Perez".
						if (pstand.registro.get("ID") != null) {
							jTFComprador.setText(pstand.registro.get("ID").toString().trim());
							jTFCompradorDSC.setText(pstand.registro.get("LOGIN").toString().trim() + " - " + pstand.registro.get("NOMBRE").toString().trim());
						}
					}
					
					// The toolbar is rebuilt after every lookup, including a clear or a cancelled
					// one, so its state follows the current buyer value.
					refrescarToolbar(estadoEncabezado);
				}
			});
			
			// In consultation mode the buyer cannot be changed, so the lookup button is disabled.
			if(esConsulta){
				jBTCompradorPopup.setEnabled(false);
			}

		}
		return jBTCompradorPopup;
	}
	
	private JLabel getJLabelCondicionesPago() {
		if (jLabelCondicionesPago == null) {
			jLabelCondicionesPago = new JLabel();
			jLabelCondicionesPago.setSize(88, 20);
			jLabelCondicionesPago.setText("Condiciones pago");
			jLabelCondicionesPago.setLocation(152, 116);
			jLabelCondicionesPago.setPreferredSize(new java.awt.Dimension(88, 20));
			jLabelCondicionesPago.setMinimumSize(new java.awt.Dimension(88, 20));
			jLabelCondicionesPago.setMaximumSize(new java.awt.Dimension(88, 20));
		}
		return jLabelCondicionesPago;
	}
	
	private JLabel getJLabelDiasVencimiento() {
		if (jLabelDiasVencimiento == null) {
			jLabelDiasVencimiento = new JLabel();
			jLabelDiasVencimiento.setBounds(152, 140, 88, 20);
			jLabelDiasVencimiento.setText("Dias vencimiento *");
			jLabelDiasVencimiento.setPreferredSize(new java.awt.Dimension(88, 20));
			jLabelDiasVencimiento.setMinimumSize(new java.awt.Dimension(88, 20));
			jLabelDiasVencimiento.setMaximumSize(new java.awt.Dimension(88, 20));
		}
		return jLabelDiasVencimiento;
	}
	
	private JLabel getJLabelForma1Porciento() {
		if (jLabelForma1Porciento == null) {
			jLabelForma1Porciento = new JLabel();
			jLabelForma1Porciento.setBounds(298, 116, 88, 20);
			jLabelForma1Porciento.setText("Forma1 % *");
			jLabelForma1Porciento.setPreferredSize(new java.awt.Dimension(88, 20));
			jLabelForma1Porciento.setMinimumSize(new java.awt.Dimension(88, 20));
			jLabelForma1Porciento.setMaximumSize(new java.awt.Dimension(88, 20));
		}
		return jLabelForma1Porciento;
	}
	
	private JLabel getJLabelForma1Dias() {
		if (jLabelForma1Dias == null) {
			jLabelForma1Dias = new JLabel();
			jLabelForma1Dias.setBounds(298, 140, 88, 20);
			jLabelForma1Dias.setText("Forma1 días *");
		}
		return jLabelForma1Dias;
	}
	
	private JLabel getJLabelForma2Porciento() {
		if (jLabelForma2Porciento == null) {
			jLabelForma2Porciento = new JLabel();
			jLabelForma2Porciento.setBounds(444, 116, 88, 20);
			jLabelForma2Porciento.setText("Forma2 % *");
			jLabelForma2Porciento.setPreferredSize(new java.awt.Dimension(88, 20));
			jLabelForma2Porciento.setMinimumSize(new java.awt.Dimension(88, 20));
			jLabelForma2Porciento.setMaximumSize(new java.awt.Dimension(88, 20));
		}
		return jLabelForma2Porciento;
	}
	
	private JLabel getJLabelForma2Dias() {
		if (jLabelForma2Dias == null) {
			jLabelForma2Dias = new JLabel();
			jLabelForma2Dias.setBounds(444, 140, 88, 20);
			jLabelForma2Dias.setText("Forma2 días *");
			jLabelForma2Dias.setPreferredSize(new java.awt.Dimension(88, 20));
			jLabelForma2Dias.setMinimumSize(new java.awt.Dimension(88, 20));
			jLabelForma2Dias.setMaximumSize(new java.awt.Dimension(88, 20));
		}
		return jLabelForma2Dias;
	}
	
	private IntapTextfield getJTFCondicionesPago() {
		if (jTFCondicionesPago == null) {
			jTFCondicionesPago = new IntapTextfield();
			jTFCondicionesPago.setBounds(242, 116, 50, 20);
			jTFCondicionesPago.setPreferredSize(new java.awt.Dimension(50, 20));
			jTFCondicionesPago.setMinimumSize(new java.awt.Dimension(50, 20));
			jTFCondicionesPago.setMaximumSize(new java.awt.Dimension(50, 20));
			jTFCondicionesPago.setTipo(3);
			jTFCondicionesPago.setRequerido(true);
			jTFCondicionesPago.setLongitud(10);
			jTFCondicionesPago.setMayuscula(false);
			jTFCondicionesPago.setName("Condiciones pago");
			// The default payment condition is "Crédito". It is required and limited to 10
			// characters.
			jTFCondicionesPago.setText("Crédito");
			
			if(esConsulta){
				jTFCondicionesPago.setEnabled(false);
			}
		}
		return jTFCondicionesPago;
	}
	
	private MinerosValorTextfield getMVTForma1PorCiento() {
		if (mVTForma1PorCiento == null) {
			// The Forma1 percentage is built with arguments (5,2), while Forma2 uses the
			// no-argument constructor, so the two fields may accept different formats.
			mVTForma1PorCiento = new MinerosValorTextfield(5,2);
			mVTForma1PorCiento.setBounds(388, 116, 50, 20);
			mVTForma1PorCiento.setPreferredSize(new java.awt.Dimension(50, 20));
			mVTForma1PorCiento.setMinimumSize(new java.awt.Dimension(50, 20));
			mVTForma1PorCiento.setMaximumSize(new java.awt.Dimension(50, 20));
			mVTForma1PorCiento.setRequerido(false);
			mVTForma1PorCiento.setLongitud(8);
			mVTForma1PorCiento.setMayuscula(false);
			mVTForma1PorCiento.setName("Forma1 %");
			mVTForma1PorCiento.setEditable(true);
			mVTForma1PorCiento.setEnabled(true);
			
			// In consultation mode the field is made both disabled and non-editable.
			if(esConsulta){
				mVTForma1PorCiento.setEnabled(false);
				mVTForma1PorCiento.setEditable(false);
			}
		}
		return mVTForma1PorCiento;
	}
	
	private MinerosValorTextfield getMVTForma2PorCiento() {
		if (mVTForma2PorCiento == null) {
			mVTForma2PorCiento = new MinerosValorTextfield();
			mVTForma2PorCiento.setBounds(534, 116, 50, 20);
			mVTForma2PorCiento.setPreferredSize(new java.awt.Dimension(50, 20));
			mVTForma2PorCiento.setMinimumSize(new java.awt.Dimension(50, 20));
			mVTForma2PorCiento.setMaximumSize(new java.awt.Dimension(50, 20));
			mVTForma2PorCiento.setRequerido(false);
			mVTForma2PorCiento.setLongitud(8);
			mVTForma2PorCiento.setMayuscula(false);
			mVTForma2PorCiento.setName("Forma2 %");
			mVTForma2PorCiento.setEditable(true);
			mVTForma2PorCiento.setEnabled(true);
			
			if(esConsulta){
				mVTForma2PorCiento.setEditable(false);
				mVTForma2PorCiento.setEnabled(false);
			}
			
		}
		return mVTForma2PorCiento;
	}
	
	private IntapTextfield getJTFDiasVencimiento() {
		if (jTFDiasVencimiento == null) {
			jTFDiasVencimiento = new IntapTextfield();
			jTFDiasVencimiento.setBounds(242, 140, 50, 20);
			jTFDiasVencimiento.setPreferredSize(new java.awt.Dimension(50, 20));
			jTFDiasVencimiento.setMinimumSize(new java.awt.Dimension(50, 20));
			jTFDiasVencimiento.setMaximumSize(new java.awt.Dimension(50, 20));
			jTFDiasVencimiento.setTipo(1);
			jTFDiasVencimiento.setRequerido(true);
			jTFDiasVencimiento.setLongitud(3);
			jTFDiasVencimiento.setMayuscula(false);
			jTFDiasVencimiento.setName("Dias vencimiento");
			jTFDiasVencimiento.setEditable(true);
			jTFDiasVencimiento.setEnabled(true);
			// The due days default to 30. The field is required and limited to 3 characters, so
			// values run from 0 to 999 when typed.
			jTFDiasVencimiento.setText("30");
			
			if(esConsulta){
				// Only setEnabled(false) is applied here, unlike the Forma fields, which also turn
				// off editing.
				jTFDiasVencimiento.setEnabled(false);
			}
			
		}
		return jTFDiasVencimiento;
	}
	
	private IntapTextfield getJTFForma1Dias() {
		if (jTFForma1Dias == null) {
			jTFForma1Dias = new IntapTextfield();
			jTFForma1Dias.setBounds(388, 140, 50, 20);
			jTFForma1Dias.setPreferredSize(new java.awt.Dimension(50, 20));
			jTFForma1Dias.setMinimumSize(new java.awt.Dimension(50, 20));
			jTFForma1Dias.setMaximumSize(new java.awt.Dimension(50, 20));
			jTFForma1Dias.setTipo(1);
			jTFForma1Dias.setRequerido(false);
			// Forma1 days is optional and limited to 3 characters.
			jTFForma1Dias.setLongitud(3);
			jTFForma1Dias.setMayuscula(false);
			jTFForma1Dias.setName("Forma1 dias");
			jTFForma1Dias.setEditable(true);
			jTFForma1Dias.setEnabled(true);
			
			if(esConsulta){
				jTFForma1Dias.setEditable(false);
				jTFForma1Dias.setEnabled(false);
			}
			
		}
		return jTFForma1Dias;
	}
	
	private IntapTextfield getJTFForma2Dias() {
		if (jTFForma2Dias == null) {
			jTFForma2Dias = new IntapTextfield();
			jTFForma2Dias.setBounds(534, 140, 50, 20);
			jTFForma2Dias.setPreferredSize(new java.awt.Dimension(50, 20));
			jTFForma2Dias.setMinimumSize(new java.awt.Dimension(50, 20));
			jTFForma2Dias.setMaximumSize(new java.awt.Dimension(50, 20));
			// Forma2 days uses type 3 and length 10, not the type 1 and length 3 of Forma1 days.
			jTFForma2Dias.setTipo(3);
			jTFForma2Dias.setRequerido(false);
			jTFForma2Dias.setLongitud(10);
			jTFForma2Dias.setMayuscula(false);
			jTFForma2Dias.setName("Forma2 dias");
			jTFForma2Dias.setEditable(true);
			jTFForma2Dias.setEnabled(true);
			
			if(esConsulta){
				jTFForma2Dias.setEditable(false);
				jTFForma2Dias.setEnabled(false);
			}
		}
		return jTFForma2Dias;
	}
	
	private JLabel getJLabelClasificacionCompra() {
		if (jLabelClasificacionCompra == null) {
			jLabelClasificacionCompra = new JLabel();
			// The purchase classification controls are hidden, and they share the bounds of the
			// Forma1 label and fields at x 298 to 438. Making them visible would overlap those
			// controls.
			jLabelClasificacionCompra.setBounds(298, 116, 120, 20);
			jLabelClasificacionCompra.setText("Clasificación compra");
			jLabelClasificacionCompra.setVisible(false);
		}
		return jLabelClasificacionCompra;
	}
	
	private IntapTextfield getJTFClasificacionCompra() {
		if (jTFClasificacionCompra == null) {
			jTFClasificacionCompra = new IntapTextfield();
			jTFClasificacionCompra.setBounds(418, 116, 20, 20);
			jTFClasificacionCompra.setVisible(false);
		}
		return jTFClasificacionCompra;
	}
	
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			// This is the hidden lookup button for the purchase classification, placed over the
			// Forma1 days field.
			jButton.setBounds(418, 140, 20, 20);
			jButton.setText("....");
			jButton.setVisible(false);
		}
		return jButton;
	}
	
	private IntapTextfield getJTFClasificacionCompraDS() {
		if (jTFClasificacionCompraDS == null) {
			jTFClasificacionCompraDS = new IntapTextfield();
			jTFClasificacionCompraDS.setBounds(298, 140, 120, 20);
			jTFClasificacionCompraDS.setVisible(false);
		}
		return jTFClasificacionCompraDS;
	}
	
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setBounds(6, 556, 307, 19);
			// The notice text is fixed when the label is first built. It shows only when an
			// existing order number is set and the panel is not in consultation mode. Changing
			// numeroOrdenCompra later does not update it.
			if(this.numeroOrdenCompra!= null && this.numeroOrdenCompra.trim().length() > 0 && !esConsulta){
				jLabel1.setText("Los campos con * serán tomados para modificación");
			}else{
				jLabel1.setText("");
			}
			
			jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		}
		return jLabel1;
	}
	
	private JButton getJBTEnviarCorreo() {
		if (jBTEnviarCorreo == null) {
			jBTEnviarCorreo = new JButton();
			jBTEnviarCorreo.setBounds(309, 25, 105, 20);
			jBTEnviarCorreo.setText("Enviar Correo");
			jBTEnviarCorreo.setPreferredSize(new java.awt.Dimension(129, 20));
			jBTEnviarCorreo.setMinimumSize(new java.awt.Dimension(129, 20));
			jBTEnviarCorreo.setMaximumSize(new java.awt.Dimension(129, 20));
			jBTEnviarCorreo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					PanelEnviosEmailTO panelEnviosEmailTO = new PanelEnviosEmailTO();
					// The temporary directory path is upper-cased before it is handed to the email
					// panel.
					panelEnviosEmailTO.setPathArchivo(ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase());
					panelEnviosEmailTO.setId(controlador.getId());
					panelEnviosEmailTO.setJIF(padre);
					// The plan and specification ids are passed only when they are non-blank, so
					// the email panel sees null rather than an empty or blank id.
					if (idPlano != null && idPlano.trim().length( ) > 0) {
						panelEnviosEmailTO.setIdPlano(idPlano);
					}
					
					if (idEspec	!= null && idEspec.trim().length() > 0) {
						panelEnviosEmailTO.setIdEspec(idEspec);
					}
					
					// The mail settings are read from the "app" bundle on every click. A missing
					// key throws MissingResourceException and the dialog does not open.
					ResourceBundle rb = ResourceBundle.getBundle("app");
					panelEnviosEmailTO.setSmptPort(rb.getString("app.mail.smptport"));
					panelEnviosEmailTO.setSmptServer(rb.getString("app.mail.host"));
					panelEnviosEmailTO.setDebugMail(rb.getString("app.mail.usedebugonlog"));
					PanelEnviosEmail panelEnviosEmail = new PanelEnviosEmail(panelEnviosEmailTO);
					
					// The dialog is created non-modal, its states are adjusted, and only then is
					// it made modal. Because setModal(true) comes before setVisible(true), the
					// click handler blocks until the dialog closes.
					IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panelEnviosEmail, VentanaPrincipal.vtp, "Enviar Orden de Compra - email", 490, 500);
					cd.setLocation(100, 100);
					cd.setResizable(false);
					
					cd.cambiarEstado(0, false);
					cd.cambiarEstado(4, false);
					cd.cambiarEstado(1, false);
					cd.cambiarEstado(6, false);
					cd.cambiarEstado(7, false);
					cd.cambiarEstado(2, false);
					
					// The email panel gets its dialog before it is shown, because once the dialog
					// is visible this handler blocks and cannot set it.
					panelEnviosEmail.setCdpadre(cd);
					cd.setModal(true);
					cd.setVisible(true);
				}
			});
			// Sending mail starts disabled, and so do the plan and specification buttons below.
			// Other code has to enable them once an order and its ids exist.
			jBTEnviarCorreo.setEnabled(false);
		}
		return jBTEnviarCorreo;
	}
	
	private JButton getJBTVerPlano() {
		if (jBTVerPlano == null) {
			jBTVerPlano = new JButton();
			// The plan and specification buttons at x 813 and the ones at y 25 open the same
			// viewers with the same ids.
			jBTVerPlano.setBounds(813, 116, 62, 20);
			jBTVerPlano.setText("Plan");
			jBTVerPlano.setToolTipText("Visualizar Plano");
			jBTVerPlano.setEnabled(false);
			jBTVerPlano.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// idPlano is read at click time, not when the button is built, so it always
					// uses the current plan id.
					Visualizador.loadImageFromDB(idPlano);
				}
			});
		}
		return jBTVerPlano;
	}
	
	private JButton getJBTVerEspTec() {
		if (jBTVerEspTec == null) {
			jBTVerEspTec = new JButton();
			jBTVerEspTec.setBounds(813, 140, 62, 20);
			jBTVerEspTec.setText("Esp. T.");
			jBTVerEspTec.setToolTipText("Visualizar Epecificacion Técnica");
			jBTVerEspTec.setEnabled(false);
			jBTVerEspTec.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// idEspec is read at click time, so it always uses the current specification
					// id.
					Visualizador.loadEspecTecnica(idEspec);
				}
			});
		}
		return jBTVerEspTec;
	}
	
	private JButton getJBTVerPlanoNvo() {
		if (jBTVerPlanoNvo == null) {
			jBTVerPlanoNvo = new JButton();
			jBTVerPlanoNvo.setBounds(418, 25, 95, 20);
			jBTVerPlanoNvo.setText("Plano");
			jBTVerPlanoNvo.setEnabled(false);
			jBTVerPlanoNvo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Visualizador.loadImageFromDB(idPlano);
				}
			});
		}
		return jBTVerPlanoNvo;
	}
	
	private JButton getJBTVerEspTEcNvo() {
		if (jBTVerEspTEcNvo == null) {
			jBTVerEspTEcNvo = new JButton();
			jBTVerEspTEcNvo.setBounds(518, 25, 107, 20);
			jBTVerEspTEcNvo.setText("Espec Técnica");
			jBTVerEspTEcNvo.setEnabled(false);
			jBTVerEspTEcNvo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Visualizador.loadEspecTecnica(idEspec);
				}
			});
		}
		return jBTVerEspTEcNvo;
	}
}
