package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PanelNuevaSolicitudPE extends IntapPopupPanel {
	protected String descripcionArticulo;
	public String estadoItem;
	private ControlJIFNuevaSolicitudPE controlador;

	private JLabel jLabelUsuarioLogueado = null;

	private JLabel jLabelUsuarioActual = null;

	private IntapTextfield jTFNumeroSolicitudPedido = null;

	private JLabel jLabelCodigoarticulo = null;

	private JLabel jLabelUnidadmedida = null;

	public IntapTextfield jTFCodigoarticulo = null;

	public IntapTextfield jTFCodigoarticuloDSC = null;

	public JButton jBTCodigoarticuloPopup = null;

	public IntapTextfield jTFUnidadmedida = null;

	public IntapTextfield jTFUnidadmedidaDSC = null;

	public IntapTextfield jTFClasificacioncompra = null;

	public IntapTextfield jTFClasificacioncompraDSC = null;

	public IntapTextfield jTFCodigodeplano = null;

	public IntapTextfield jTFCodigodeplanoDSC = null;

	public JButton jBTCodigodeplanoPopup = null;

	public IntapTextfield jTFCodigoespecificaciontecnica = null;

	public IntapTextfield jTFCodigoespecificaciontecnicaDSC = null;

	public JButton jBTCodigoespecificaciontecnicaPopup = null;

	public IntapTextfield jTFTipoplancuentas = null;

	public IntapTextfield jTFTipoplancuentasDSC = null;

	public IntapTextfield jTFCuentacontable = null;

	public IntapTextfield jTFCuentacontableDSC = null;

	private JPanel jPanelObservaciones = null;


	protected IntapPopupDialog cdpadre;


	/**
	 * Every getter creates its component on the first call and returns that same instance after
	 * that.
	 */
	private IntapTextfield getJTFNumeroSolicitudPedido() {
		if (jTFNumeroSolicitudPedido == null) {
			jTFNumeroSolicitudPedido = new IntapTextfield();
			jTFNumeroSolicitudPedido.setMaximumSize(new Dimension(133, 20));
			jTFNumeroSolicitudPedido.setMinimumSize(new Dimension(133, 20));
			jTFNumeroSolicitudPedido.setPreferredSize(new Dimension(133, 20));
			jTFNumeroSolicitudPedido.setRequerido(false);
			jTFNumeroSolicitudPedido.setLongitud(12);
			jTFNumeroSolicitudPedido.setMayuscula(false);
			jTFNumeroSolicitudPedido.setName("Número solicitud Pedido");
			// The request number is shown but stays disabled, so the user can never type into it.
			jTFNumeroSolicitudPedido.setEnabled(false);
		}
		return jTFNumeroSolicitudPedido;
	}

	private JLabel getJLabelUsuarioActual() {
		if (jLabelUsuarioActual == null) {
			jLabelUsuarioActual = new JLabel();
			// The logged-in user name is read once, when the label is first created. It is not
			// updated if VentanaLogueo.usuario changes later.
			jLabelUsuarioActual.setText(VentanaLogueo.usuario);
			jLabelUsuarioActual.setPreferredSize(new Dimension(120, 20));
			jLabelUsuarioActual.setMinimumSize(new Dimension(120, 20));
			jLabelUsuarioActual.setMaximumSize(new Dimension(120, 20));
			jLabelUsuarioActual.setFont(new Font("Tahoma", Font.BOLD, 11));
		}
		return jLabelUsuarioActual;
	}

	private JLabel getJLabelUsuarioLogueado() {
		if (jLabelUsuarioLogueado == null) {
			jLabelUsuarioLogueado = new JLabel();
			jLabelUsuarioLogueado.setText("Usuario");
			jLabelUsuarioLogueado.setPreferredSize(new Dimension(120, 18));
			jLabelUsuarioLogueado.setMinimumSize(new Dimension(120, 18));
			jLabelUsuarioLogueado.setMaximumSize(new Dimension(120, 18));
		}
		return jLabelUsuarioLogueado;
	}

	private JPanel getJPanelObservaciones() {
		if (jPanelObservaciones == null) {
			jPanelObservaciones = new JPanel();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints3.insets = new Insets(0, 3, 0, 0);
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints2.insets = new Insets(0, 3, 1, 0);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints.insets = new Insets(0, 0, 0, 3);
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridx = 0;
			jPanelObservaciones.setLayout(new GridBagLayout());
			// The labels sit on row 0 and the text fields on row 1. Only the row-1 fields have a
			// weight, so they take up all the extra width.
			jPanelObservaciones.add(getJLabelObservaciones(),
					gridBagConstraints2);
			jPanelObservaciones.add(getJTFObservaciones(), gridBagConstraints3);
			jPanelObservaciones.add(getJLabelLugarentrega(),
					gridBagConstraints1);
			jPanelObservaciones.add(getJTFLugarentrega(), gridBagConstraints);
			// Setting minimum, preferred and maximum to the same size keeps this panel at a fixed
			// 830x65 under the parent layout.
			jPanelObservaciones.setPreferredSize(new Dimension(830, 65));
			jPanelObservaciones.setMinimumSize(new Dimension(830, 65));
			jPanelObservaciones.setMaximumSize(new Dimension(830, 65));
			jPanelObservaciones.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
					"Observaciones", TitledBorder.LEADING,
					TitledBorder.TOP, null, Color.black));
		}
		return jPanelObservaciones;
	}

	private JLabel getJLabelCodigoarticulo() {
		if (jLabelCodigoarticulo == null) {
			jLabelCodigoarticulo = new JLabel();
			jLabelCodigoarticulo.setBounds(5, 21, 154, 20);
			jLabelCodigoarticulo.setText("Decripción artículo");
			jLabelCodigoarticulo.setMinimumSize(new Dimension(154, 20));
			jLabelCodigoarticulo.setMaximumSize(new Dimension(154, 20));
			jLabelCodigoarticulo.setPreferredSize(new Dimension(154, 20));
			jLabelCodigoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoarticulo
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoarticulo
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoarticulo;
	}

	private IntapTextfield getJTFCodigoarticulo() {
		if (jTFCodigoarticulo == null) {
			jTFCodigoarticulo = new IntapTextfield();
			// This hidden field holds the article ID taken from the "ID" column. The visible DSC
			// field shows the code instead.
			jTFCodigoarticulo.setBounds(0, 0, 0, 0);
			jTFCodigoarticulo.setMaximumSize(new Dimension(20, 20));
			jTFCodigoarticulo.setMinimumSize(new Dimension(20, 20));
			jTFCodigoarticulo.setPreferredSize(new Dimension(20, 20));
			jTFCodigoarticulo.setRequerido(false);
			jTFCodigoarticulo.setEnabled(false);
			jTFCodigoarticulo.setEditable(false);
			jTFCodigoarticulo.setVisible(false);
			jTFCodigoarticulo.setTipo(1);
			jTFCodigoarticulo.setLongitud(50);
			jTFCodigoarticulo.setLongitud(50);
			jTFCodigoarticulo.setName("Código artículo");
			// "0" means no article is selected. The clear action in the lookup writes the same
			// value back.
			jTFCodigoarticulo.setText("0");
		}
		return jTFCodigoarticulo;
	}

	private IntapTextfield getJTFCodigoarticuloDSC() {
		if (jTFCodigoarticuloDSC == null) {
			jTFCodigoarticuloDSC = new IntapTextfield();
			jTFCodigoarticuloDSC.setBounds(5, 42, 134, 20);
			jTFCodigoarticuloDSC.setMaximumSize(new Dimension(134, 20));
			jTFCodigoarticuloDSC.setMinimumSize(new Dimension(134, 20));
			jTFCodigoarticuloDSC.setPreferredSize(new Dimension(134, 20));
			jTFCodigoarticuloDSC.setEnabled(false);
			jTFCodigoarticuloDSC.setEditable(false);
			jTFCodigoarticuloDSC.setVisible(true);
			// This is the visible field that carries the required mark for the article. The hidden
			// ID field beside it is not required.
			jTFCodigoarticuloDSC.setRequerido(true);
			jTFCodigoarticuloDSC.setTipo(3);
			jTFCodigoarticuloDSC.setLongitud(50);
			jTFCodigoarticuloDSC
					.setName("Código artículo/Descripción artículo");
			jTFCodigoarticuloDSC.setText("");
		}
		return jTFCodigoarticuloDSC;
	}

	private JButton getJBTCodigoarticuloPopup() {
		if (jBTCodigoarticuloPopup == null) {
			jBTCodigoarticuloPopup = new JButton();
			jBTCodigoarticuloPopup.setBounds(139, 42, 20, 20);
			jBTCodigoarticuloPopup.setPreferredSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setText("...");
			jBTCodigoarticuloPopup
					.addActionListener(new ActionListener() {
						public void actionPerformed(
								ActionEvent e) {
							String sqlArticulos = controlador.getSqlArticulos();
							// These are the result column indexes that PanelStandard keeps out of
							// view. The row still carries their values in registro.
							int ocultos[] = { 0, 3, 4, 5, 6, 7, 8, 9 };
							PanelStandard pstand = new PanelStandard(
									sqlArticulos, "art.CODIGOARTICULO",
									"art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN",
									"", "Código", "Descripción", ocultos,
									VentanaPrincipal.dc);

							// This call blocks until the user closes the dialog, so
							// pstand.registro and isLimpiar() are read only after a choice is
							// made.
							IntapPopupDialog.getInstance(pstand,
									VentanaPrincipal.vtp, "Artículos en inventario");

							// Choosing "clear" in the lookup puts the article code back to "0" and
							// empties the description, the plan and the specification fields, and
							// disables both of their buttons. The unit of measure, purchase
							// classification and account fields keep whatever the last selection
							// put in them.
							if (pstand.isLimpiar()) {
								jTFCodigoarticulo.setText("0");
								jTFCodigoarticuloDSC.setText("");
								descripcionArticulo = "";
								jTFCodigodeplano.setText("");
								jTFCodigodeplanoDSC.setText("");
								jBTCodigodeplanoPopup.setEnabled(false);
								jTFCodigoespecificaciontecnica.setText("");
								jTFCodigoespecificaciontecnicaDSC.setText("");
								jBTCodigoespecificaciontecnicaPopup
										.setEnabled(false);
								descripcionArticulo = "";
							} else if (pstand.registro.get("ID") != null) {

								// Every column read in this branch must be present and non-null in
								// registro, because each value goes straight through
								// toString().trim().
								jTFCodigoarticulo.setText(pstand.registro.get(
										"ID").toString().trim());
								jTFCodigoarticuloDSC.setText(pstand.registro
										.get("CÓDIGO").toString().trim());
								descripcionArticulo = pstand.registro.get(
										"DESCRIPCIÓN").toString().trim();
								jTFUnidadmedida.setText(pstand.registro.get(
										"UNIDADMEDIDA").toString().trim());
								jTFUnidadmedidaDSC.setText(pstand.registro.get(
										"UMEDIDADESCRIPCION").toString().trim());
								
								// The plan type code is emptied here, while its description is
								// taken from TIPOPLANCUENTA.
								jTFTipoplancuentas.setText("");
								jTFTipoplancuentasDSC.setText(pstand.registro
										.get("TIPOPLANCUENTA").toString().trim());
								jTFCuentacontable.setText(pstand.registro.get(
										"IDCTACONTABLE").toString().trim());
								jTFCuentacontableDSC.setText(pstand.registro
										.get("CUENTACONTABLE").toString().trim());

								jTFClasificacioncompra.setText(pstand.registro
										.get("CLASIFCOMPRAS").toString().trim());
								jTFClasificacioncompraDSC
										.setText(pstand.registro.get(
												"CLASFCOMPDESCRIPCION")
												.toString().trim());
								// Both lookups use the hidden article ID just written above, not
								// the visible code. They must return non-null, because equals("")
								// is called on the result.
								String plano = controlador.getPlanoArticulo(jTFCodigoarticulo
										.getText());
								String especificacion = controlador.getEspTecnicaArticulo(jTFCodigoarticulo
										.getText());

								// The value is split as "code,description". For example,
								// "P-10,Base plate" gives code "P-10" and description "Base
								// plate". A value with no comma, such as "P-10", leaves the
								// description empty. Any text after a second comma is dropped.
								if (!plano.equals("")) {
									jTFCodigodeplano
											.setText(plano.split(",")[0]);
									if (plano.split(",").length > 1)
										jTFCodigodeplanoDSC.setText(plano
												.split(",")[1]);
									else
										jTFCodigodeplanoDSC.setText("");
									jBTCodigodeplanoPopup.setEnabled(false);
								} else {
									jBTCodigodeplanoPopup.setEnabled(false);
								}

								// Uses the same "code,description" split as the plan. When the
								// result is empty, both specification fields are cleared, while
								// the plan branch above leaves its fields as they were.
								if (!especificacion.equals("")) {
									jTFCodigoespecificaciontecnica
											.setText(especificacion.split(",")[0]);
									if (especificacion.split(",").length > 1)
										jTFCodigoespecificaciontecnicaDSC
												.setText(especificacion.split(",")[1]);
									else
										jTFCodigoespecificaciontecnicaDSC
												.setText("");
									jBTCodigoespecificaciontecnicaPopup
											.setEnabled(false);
								} else {
									jTFCodigoespecificaciontecnica.setText("");
									jTFCodigoespecificaciontecnicaDSC
											.setText("");
									jBTCodigoespecificaciontecnicaPopup
											.setEnabled(false);
								}
							}
							// This runs after every close of the lookup, including clear and
							// cancel, so the toolbar always reflects estadoItem afterwards.
							refrescarToolbar(estadoItem);
						}
					});
		}
		return jBTCodigoarticuloPopup;
	}

	/**
	 * This gives the same result as refrescarToolbar(String) for states such as "PRO": button 4
	 * off and the rest on.
	 */
	public void refrescarToolbar() {
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0, true);
		cdpadre.cambiarEstado(4, false);
		cdpadre.cambiarEstado(1, true);
		cdpadre.cambiarEstado(6, true);
		cdpadre.cambiarEstado(7, true);
		cdpadre.cambiarEstado(2, true);
	}

	// Habilita o deshabilita los botones de la barra según el estado del ítem
	public void refrescarToolbar(String estado) {
		// reiniciaToolbar runs first so that no button keeps its state from the previous item. The
		// cambiarEstado calls that follow then apply on top of that reset.
		cdpadre.reiniciaToolbar();
		// Only "DIL" and "PEN" enable button 4. Only "TER" and unrecognised states disable button
		// 0. Buttons 1, 6, 7 and 2 are enabled in every branch.
		if (estado != null && estado.equals("DIL")) {
			cdpadre.cambiarEstado(4, true);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("PRO")) {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("TER")) {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, false);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("DIR")) {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("GER")) {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("DIV")) {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("PRE")) {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("PEN")) {
			cdpadre.cambiarEstado(4, true);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		} else {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, false);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, true);
		}

	}

	private JLabel getJLabelUnidadmedida() {
		if (jLabelUnidadmedida == null) {
			jLabelUnidadmedida = new JLabel();
			jLabelUnidadmedida.setBounds(161, 21, 122, 20);
			jLabelUnidadmedida.setText("Unidad medida *");
			jLabelUnidadmedida.setMinimumSize(new Dimension(122, 20));
			jLabelUnidadmedida.setMaximumSize(new Dimension(122, 20));
			jLabelUnidadmedida.setPreferredSize(new Dimension(122, 20));
			jLabelUnidadmedida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUnidadmedida
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUnidadmedida
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUnidadmedida;
	}

	private IntapTextfield getJTFUnidadmedida() {
		if (jTFUnidadmedida == null) {
			jTFUnidadmedida = new IntapTextfield();
			jTFUnidadmedida.setBounds(0, 0, 0, 0);
			jTFUnidadmedida.setMaximumSize(new Dimension(20, 20));
			jTFUnidadmedida.setMinimumSize(new Dimension(20, 20));
			jTFUnidadmedida.setPreferredSize(new Dimension(20, 20));
			jTFUnidadmedida.setRequerido(true);
			jTFUnidadmedida.setEnabled(false);
			jTFUnidadmedida.setEditable(false);
			// This field is required but hidden, so it gets its value only from the article lookup
			// through the UNIDADMEDIDA column.
			jTFUnidadmedida.setVisible(false);
			jTFUnidadmedida.setTipo(1);
			jTFUnidadmedida.setLongitud(9);
			jTFUnidadmedida.setName("Unidad medida");
		}
		return jTFUnidadmedida;
	}

}
