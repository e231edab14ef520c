package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**.
 * 
 * La forma de crear un pop up es a traves de PanelStandard
 * Primero: se crea el objeto PanelStandard con todos los parametros requeridos.
 * Segundo: se crea el popup con IntapPopupDialog con los parametros requeridos.
 * Tercero: isLimpiar: Si el usuario cancela la busqueda se devuelve un true en metodo.
 * Cuarto: si el usuario encontro el campo lo seleccionamos y se devuelve el object pstand.registro.get("NombreColumna")
 *
 * PROCESO PARA LOS CAMPOS
 * Para el caso del campo cuando se desee tener sinonimos de objetos y esconder los codigos de la
 * vista se deben poner 2 campos 1 oculto y 1 visible.
 * 
 **/

@SuppressWarnings("serial")
public class PanelNuevaSolicitudCO extends IntapPopupPanel {
	/**
	 * True only after an article was picked in the popup. It is reset to false when the user
	 * cancels.
	 */
	protected boolean artDesdePopUp = false;
	public ControlJIFPanelNuevaSolicitudCO controlador = null;
	/**
	 * Header state passed to refrescarToolbar after each popup.
	 */
	private String estadoEncabezado;

	private JLabel jLabelTituloUsuarioActual = null;
	private JLabel jLabelUsuarioActual = null;
	private JLabel jLabelNumerosolicitudcompra = null;
	private JLabel jLabelItem = null;
	private JLabel jLabelClasificacioncompra = null;
	private JLabel jLabelCodigoarticulo = null;
	public IntapTextfield jTFNumerosolicitudcompra = null;
	public IntapTextfield jTFItem = null;
	public IntapTextfield jTFCodigoarticulo = null;
	public IntapTextfield jTFCodigoarticuloDSC = null;
	public JButton jBTCodigoarticuloPopup = null;
	public IntapTextfield jTFUnidadmedida = null;
	public IntapTextfield jTFUnidadmedidaDSC = null;
	public JButton jBTUnidadmedidaPopup = null;
	public IntapTextfield jTFClasificacioncompra = null;
	public IntapTextfield jTFClasificacioncompraDSC = null;
	public JButton jBTClasificacioncompraPopup = null;
	public IntapTextfield jTFCodigodeplano = null;
	public IntapTextfield jTFCodigodeplanoDSC = null;
	public JButton jBTCodigodeplanoPopup = null;
	public IntapTextfield jTFCodigoespecificaciontecnica = null;
	public IntapTextfield jTFCodigoespecificaciontecnicaDSC = null;
	public JButton jBTCodigoespecificaciontecnicaPopup = null;
	public IntapTextfield jTFTipoplancuentas = null;
	public IntapTextfield jTFCuentacontable = null;
	public IntapTextfield jTFCuentacontableDSC = null;
	
	/**
	 * Holds the description of the chosen article. The popup sets it and clears it to an empty
	 * string on cancel.
	 */
	private String descripcionArticulo = null;

	public JTextField jTFCompradorDSC = null;
	public JTextField jTFComprador = null;

	/**
	 * Devuelve objeto jLabelTituloUsuarioActual.
	 * 
	 * @return objeto jLabelTituloUsuarioActual.
	 */
	private JLabel getJLabelTituloUsuarioActual() {
		// Lazy creation: each getter builds its component once and returns the same instance after
		// that, so the settings below apply only on the first call.
		if (jLabelTituloUsuarioActual == null) {
			jLabelTituloUsuarioActual = new JLabel();
			jLabelTituloUsuarioActual.setText("Usuario logueado : ");
			jLabelTituloUsuarioActual.setMinimumSize(new Dimension(112, 20));
			jLabelTituloUsuarioActual.setMaximumSize(new Dimension(112, 20));
			jLabelTituloUsuarioActual.setPreferredSize(new Dimension(112, 20));
			jLabelTituloUsuarioActual.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTituloUsuarioActual;
	}
	
	/**
	 * Devuelve objeto jLabelUsuarioActual.
	 * 
	 * @return objeto jLabelUsuarioActual.
	 */
	private JLabel getJLabelUsuarioActual() {
		if (jLabelUsuarioActual == null) {
			jLabelUsuarioActual = new JLabel();
			// Takes the logged-in user at the moment the label is first built. A later change to
			// VentanaLogueo.usuario is not reflected here.
			jLabelUsuarioActual.setText(VentanaLogueo.usuario);
			jLabelUsuarioActual.setFont(new Font("Tahoma", Font.BOLD, 11));
			jLabelUsuarioActual.setPreferredSize(new Dimension(112, 20));
			jLabelUsuarioActual.setMinimumSize(new Dimension(112, 20));
			jLabelUsuarioActual.setMaximumSize(new Dimension(112, 20));
			jLabelUsuarioActual.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelUsuarioActual;
	}

	/**
	 * Devuelve objeto jLabelNumerosolicitudcompra.
	 * 
	 * @return objeto jLabelNumerosolicitudcompra.
	 */
	private JLabel getJLabelNumerosolicitudcompra() {
		if (jLabelNumerosolicitudcompra == null) {
			jLabelNumerosolicitudcompra = new JLabel();
			jLabelNumerosolicitudcompra.setText("Núm. solicitud compra");
			jLabelNumerosolicitudcompra.setMinimumSize(new Dimension(128, 20));
			jLabelNumerosolicitudcompra.setMaximumSize(new Dimension(128, 20));
			jLabelNumerosolicitudcompra.setPreferredSize(new Dimension(128, 20));
			jLabelNumerosolicitudcompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumerosolicitudcompra.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelNumerosolicitudcompra;
	}

	/**
	 * Devuelve objeto jTFNumerosolicitudcompra.
	 * 
	 * @return objeto jTFNumerosolicitudcompra.
	 */
	private IntapTextfield getJTFNumerosolicitudcompra() {
		// Shown for reference only. It is disabled and not required, so the user cannot type a
		// request number here.
		if (jTFNumerosolicitudcompra == null) {
			jTFNumerosolicitudcompra = new IntapTextfield();
			jTFNumerosolicitudcompra.setMaximumSize(new Dimension(128, 20));
			jTFNumerosolicitudcompra.setMinimumSize(new Dimension(128, 20));
			jTFNumerosolicitudcompra.setPreferredSize(new Dimension(128, 20));
			jTFNumerosolicitudcompra.setRequerido(false);
			jTFNumerosolicitudcompra.setTipo(1);
			jTFNumerosolicitudcompra.setLongitud(12);
			jTFNumerosolicitudcompra.setMayuscula(true);
			jTFNumerosolicitudcompra.setName("Número Solicitud Compra");
			jTFNumerosolicitudcompra.setEnabled(false);
		}
		return jTFNumerosolicitudcompra;
	}

	/**
	 * Devuelve objeto jLabelItem.
	 * 
	 * @return objeto jLabelItem.
	 */
	private JLabel getJLabelItem() {
		if (jLabelItem == null) {
			jLabelItem = new JLabel();
			jLabelItem.setBounds(19, 16, 184, 20);
			jLabelItem.setText("Item");
			jLabelItem.setMinimumSize(new Dimension(184, 20));
			jLabelItem.setMaximumSize(new Dimension(184, 20));
			jLabelItem.setPreferredSize(new Dimension(184, 20));
			jLabelItem.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelItem.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelItem;
	}

	/**
	 * Devuelve objeto jTFItem.
	 * 
	 * @return objeto jTFItem.
	 */
	private IntapTextfield getJTFItem() {
		// Disabled and not required. The item number is filled from outside, not typed by the
		// user.
		if (jTFItem == null) {
			jTFItem = new IntapTextfield();
			jTFItem.setBounds(19, 41, 184, 20);
			jTFItem.setMaximumSize(new Dimension(184, 20));
			jTFItem.setMinimumSize(new Dimension(184, 20));
			jTFItem.setPreferredSize(new Dimension(184, 20));
			jTFItem.setRequerido(false);
			jTFItem.setLongitud(10);
			jTFItem.setMayuscula(true);
			jTFItem.setName("ITEM");
			jTFItem.setEnabled(false);
		}
		return jTFItem;
	}

	/**
	 * Devuelve objeto jLabelClasificacioncompra.
	 * 
	 * @return objeto jLabelClasificacioncompra.
	 */
	private JLabel getJLabelClasificacioncompra() {
		if (jLabelClasificacioncompra == null) {
			jLabelClasificacioncompra = new JLabel();
			jLabelClasificacioncompra.setText("Clasificación compra");
			jLabelClasificacioncompra.setMinimumSize(new Dimension(141, 20));
			jLabelClasificacioncompra.setMaximumSize(new Dimension(141, 20));
			jLabelClasificacioncompra.setPreferredSize(new Dimension(141, 20));
			jLabelClasificacioncompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelClasificacioncompra.setHorizontalTextPosition(SwingConstants.LEADING);
			// The search icon marks fields whose value is chosen through a popup rather than
			// typed.
			jLabelClasificacioncompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelClasificacioncompra;
	}

	/**
	 * Devuelve objeto jTFClasificacioncompra.
	 * 
	 * @return objeto jTFClasificacioncompra.
	 */
	private IntapTextfield getJTFClasificacioncompra() {
		if (jTFClasificacioncompra == null) {
			jTFClasificacioncompra = new IntapTextfield();
			// This is the hidden half of the classification pair. It keeps the code at zero size
			// and is never shown, while the DSC field displays the readable text. It is still
			// marked required, so validation checks the code and not the text.
			jTFClasificacioncompra.setBounds(-25, -30, 0, 0);
			jTFClasificacioncompra.setMaximumSize(new Dimension(0, 0));
			jTFClasificacioncompra.setMinimumSize(new Dimension(0, 0));
			jTFClasificacioncompra.setPreferredSize(new Dimension(0, 0));
			jTFClasificacioncompra.setRequerido(true);
			jTFClasificacioncompra.setEnabled(false);
			jTFClasificacioncompra.setEditable(false);
			jTFClasificacioncompra.setVisible(false);
			jTFClasificacioncompra.setTipo(1);
			jTFClasificacioncompra.setLongitud(9);
			jTFClasificacioncompra.setName("Clasificación Compra");
		}
		return jTFClasificacioncompra;
	}

	/**
	 * Devuelve objeto jTFClasificacioncompraDSC.
	 * 
	 * @return objeto jTFClasificacioncompraDSC.
	 */
	private IntapTextfield getJTFClasificacioncompraDSC() {
		// The visible half of the classification pair. It is read-only because the popup button is
		// the only way to change it.
		if (jTFClasificacioncompraDSC == null) {
			jTFClasificacioncompraDSC = new IntapTextfield();
			jTFClasificacioncompraDSC.setMaximumSize(new Dimension(121, 20));
			jTFClasificacioncompraDSC.setMinimumSize(new Dimension(121, 20));
			jTFClasificacioncompraDSC.setPreferredSize(new Dimension(121, 20));
			jTFClasificacioncompraDSC.setEnabled(false);
			jTFClasificacioncompraDSC.setEditable(false);
			jTFClasificacioncompraDSC.setVisible(true);
			jTFClasificacioncompraDSC.setTipo(3);
			jTFClasificacioncompraDSC.setLongitud(50);
			jTFClasificacioncompraDSC.setName("Clasificación compra ");
			jTFClasificacioncompraDSC.setText("");
		}
		return jTFClasificacioncompraDSC;
	}

	/**
	 * Devuelve objeto jBTClasificacioncompraPopup.
	 * 
	 * @return objeto jBTClasificacioncompraPopup.
	 */
	private JButton getJBTClasificacioncompraPopup() {
		// Opens the classification search. The result fills the hidden code field and its visible
		// description.
		if (jBTClasificacioncompraPopup == null) {
			jBTClasificacioncompraPopup = new JButton();
			jBTClasificacioncompraPopup.setPreferredSize(new Dimension(20, 20));
			jBTClasificacioncompraPopup.setMinimumSize(new Dimension(20, 20));
			jBTClasificacioncompraPopup.setMaximumSize(new Dimension(20, 20));
			jBTClasificacioncompraPopup.setText("...");
			jBTClasificacioncompraPopup.setName("jBTCompradorPopup");
			jBTClasificacioncompraPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The classification list is filtered by the buyer currently in the hidden
					// buyer field, so it depends on a buyer being set first.
					String sqlPopup = controlador.getSQLClasificacioncompraPopup(getJTFComprador().getText());
					// Hides popup column 0. Java zero-initialises the array, so its single element
					// is 0.
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODCLASIFICACION", "DESCRIPCION", "char", "Código Clasificación", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Clasificación de Compra");
					// A cancelled search clears both fields of the pair, so the hidden code and
					// the visible text never disagree.
					if (pstand.isLimpiar()) {
						jTFClasificacioncompra.setText("");
						jTFClasificacioncompraDSC.setText("");
					} else if (pstand.registro.get("ID") != null) {
						jTFClasificacioncompra.setText(pstand.registro.get("ID").toString().trim());
						jTFClasificacioncompraDSC.setText(pstand.registro.get("CODCLASIFICACION").toString().trim());
					}
					// Re-evaluates the toolbar after any change to the classification, since the
					// field is required.
					refrescarToolbar(estadoEncabezado);
				}
			});
		}
		return jBTClasificacioncompraPopup;
	}

	/**
	 * Devuelve objeto jLabelCodigoarticulo.
	 * 
	 * @return objeto jLabelCodigoarticulo.
	 */
	private JLabel getJLabelCodigoarticulo() {
		if (jLabelCodigoarticulo == null) {
			jLabelCodigoarticulo = new JLabel();
			jLabelCodigoarticulo.setBounds(211, 16, 112, 20);
			jLabelCodigoarticulo.setText("Código artículo");
			jLabelCodigoarticulo.setMinimumSize(new Dimension(112, 20));
			jLabelCodigoarticulo.setMaximumSize(new Dimension(112, 20));
			jLabelCodigoarticulo.setPreferredSize(new Dimension(112, 20));
			jLabelCodigoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoarticulo;
	}

	/**
	 * Devuelve objeto jTFCodigoarticulo.
	 * 
	 * @return objeto jTFCodigoarticulo.
	 */
	private IntapTextfield getJTFCodigoarticulo() {
		if (jTFCodigoarticulo == null) {
			jTFCodigoarticulo = new IntapTextfield();
			// The hidden half of the article pair. It holds the article ID used by
			// getPlanoArticulo and getEspTecnicaArticulo, while jTFCodigoarticuloDSC shows the
			// code.
			jTFCodigoarticulo.setMaximumSize(new Dimension(0, 0));
			jTFCodigoarticulo.setMinimumSize(new Dimension(0, 0));
			jTFCodigoarticulo.setPreferredSize(new Dimension(0, 0));
			jTFCodigoarticulo.setRequerido(true);
			jTFCodigoarticulo.setEnabled(true);
			jTFCodigoarticulo.setEditable(false);
			jTFCodigoarticulo.setVisible(false);
			jTFCodigoarticulo.setTipo(1);
			jTFCodigoarticulo.setLongitud(9);
			jTFCodigoarticulo.setText(null);
			jTFCodigoarticulo.setName("Código artículo");
		}
		return jTFCodigoarticulo;
	}

	/**
	 * Devuelve objeto jTFCodigoarticuloDSC.
	 * 
	 * @return objeto jTFCodigoarticuloDSC.
	 */
	private IntapTextfield getJTFCodigoarticuloDSC() {
		// The visible article field. It stays disabled, so the value is set only through the popup
		// and cambiarCodToDesc.
		if (jTFCodigoarticuloDSC == null) {
			jTFCodigoarticuloDSC = new IntapTextfield();
			jTFCodigoarticuloDSC.setBounds(211, 41, 176, 20);
			jTFCodigoarticuloDSC.setMaximumSize(new Dimension(176, 20));
			jTFCodigoarticuloDSC.setMinimumSize(new Dimension(176, 20));
			jTFCodigoarticuloDSC.setPreferredSize(new Dimension(176, 20));
			jTFCodigoarticuloDSC.setEnabled(false);
			jTFCodigoarticuloDSC.setEditable(true);
			jTFCodigoarticuloDSC.setVisible(true);
			jTFCodigoarticuloDSC.setTipo(3);
			jTFCodigoarticuloDSC.setLongitud(10);
			jTFCodigoarticuloDSC.setName("Código artículo ");
			jTFCodigoarticuloDSC.setText("");
		}
		return jTFCodigoarticuloDSC;
	}

	/**
	 * Devuelve objeto jBTCodigoarticuloPopup.
	 * 
	 * @return objeto jBTCodigoarticuloPopup.
	 */
	private JButton getJBTCodigoarticuloPopup() {
		if (jBTCodigoarticuloPopup == null) {
			jBTCodigoarticuloPopup = new JButton();
			jBTCodigoarticuloPopup.setBounds(393, 41, 20, 20);
			jBTCodigoarticuloPopup.setPreferredSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setText("...");
			jBTCodigoarticuloPopup.setName("jBTCodigoarticuloPopup");
			jBTCodigoarticuloPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Hides the "new" option while an existing article is being chosen.
					visibilidadBtnNew(false);
					// Clears the code-to-description link before the popup opens, so a cancelled
					// or empty pick does not leave the previous article's synonym in place.
					cambiarCodToDesc(false, "", "", "", jTFCodigoarticuloDSC);
					String plano = "";
					String especificacion = "";
					String sqlArticulos = controlador.getSqlArticulos();
					// Columnas ocultas del popup de articulos
					int[] ocultos = { 0, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
					// The keys read back from pstand.registro ("ID", "CÓDIGO", "DESCRIPCIÓN",
					// "UNIDADMEDIDA", "CLASIFCOMPRAS", "IDCOMPRADOR" and so on) must match the
					// column names that getSqlArticulos returns. Renaming a column in that query
					// breaks the copy below.
					PanelStandard pstand = new PanelStandard(sqlArticulos, "art.CODIGOARTICULO", "art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
					// Cancel (isLimpiar) clears the article, its description and the popup flag
					// together. That way nothing downstream still treats a removed article as
					// picked from the popup.
					if (pstand.isLimpiar()) {
						jTFCodigoarticulo.setText("");
						jTFCodigoarticuloDSC.setText("");
						descripcionArticulo = "";
						artDesdePopUp = false;
						cambiarCodToDesc(false, "", "", "", jTFCodigoarticuloDSC);
					} else if (pstand.registro.get("ID") != null) {
						artDesdePopUp = true;
						jTFCodigoarticulo.setText(pstand.registro.get("ID").toString().trim());
						jTFCodigoarticuloDSC.setText(pstand.registro.get("CÓDIGO").toString().trim());
						descripcionArticulo = pstand.registro.get("DESCRIPCIÓN").toString().trim();
						jTFUnidadmedida.setText(pstand.registro.get("UNIDADMEDIDA").toString().trim());
						jTFUnidadmedidaDSC.setText(pstand.registro.get("UMEDIDADESCRIPCION").toString().trim());
						// The unit of measure comes from the article, so its popup is locked while
						// this article stays selected.
						jBTUnidadmedidaPopup.setEnabled(false);
						jTFTipoplancuentas.setText("");
						jTFTipoplancuentas.setText(pstand.registro.get("TIPOPLANCUENTA").toString().trim());
						jTFCuentacontable.setText(pstand.registro.get("IDCTACONTABLE").toString().trim());
						jTFCuentacontableDSC.setText(pstand.registro.get("CUENTACONTABLE").toString().trim());
						jTFClasificacioncompra.setText(pstand.registro.get("CLASIFCOMPRAS").toString().trim());
						jTFClasificacioncompraDSC.setText(pstand.registro.get("CLASFCOMPDESCRIPCION").toString().trim());
						// The purchase classification also comes from the article, so its own
						// popup is locked to stop the user from overriding it.
						jBTClasificacioncompraPopup.setEnabled(false);
						jTFComprador.setText(pstand.registro.get("IDCOMPRADOR").toString().trim());
						jTFCompradorDSC.setText(pstand.registro.get("COMPRADOR").toString().trim());
						// Plano and especificacion come back as "code,description", or as an empty
						// string when the article has none. For example, "P12,Plano base" puts P12
						// in the hidden field and "Plano base" in the visible one.
						plano = controlador.getPlanoArticulo(jTFCodigoarticulo.getText());
						especificacion = controlador.getEspTecnicaArticulo(jTFCodigoarticulo.getText());
						if (!plano.equals("")) {
							jTFCodigodeplano.setText(plano.split(",")[0]);
							jTFCodigodeplanoDSC.setText(plano.split(",")[1]);
							jBTCodigodeplanoPopup.setEnabled(false);
						} else {
							jBTCodigodeplanoPopup.setEnabled(false);
						}
						if (!especificacion.equals("")) {
							jTFCodigoespecificaciontecnica.setText(especificacion.split(",")[0]);
							jTFCodigoespecificaciontecnicaDSC.setText(especificacion.split(",")[1]);
							jBTCodigoespecificaciontecnicaPopup.setEnabled(false);
						} else {
							jBTCodigoespecificaciontecnicaPopup.setEnabled(false);
						}
						// Links the article's code, description and ID in the visible field. This
						// link is what lets the field show a description while the hidden field
						// keeps the ID.
						cambiarCodToDesc(false, pstand.registro.get("CÓDIGO").toString().trim(), pstand.registro.get("DESCRIPCIÓN").toString().trim(), pstand.registro.get("ID").toString().trim(), jTFCodigoarticuloDSC);
					}
					// This runs on every path (cancel, select or no selection), so the toolbar
					// always reflects the current header state.
					refrescarToolbar(estadoEncabezado);
				}
			});
		}
		return jBTCodigoarticuloPopup;
	}
}
