package co.com.belnobex.mineros.inventarios.maestros.gui;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFArticulo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * Article maintenance window. Holds the lazily built form components for the
 * purchasing, customs and replenishment fields, with their sizes, validation
 * settings and popup search buttons.
 */
@SuppressWarnings("serial")
public class JIFArticulo extends IntapJIFrame{

	private ControlJIFArticulo controlador;
	private JIFArticulo jIFArticulo;

	private JLabel jLabelClasifCompras = null;
	private JLabel jLabelUnidadMedidaCompra = null;
	private JLabel jLabelDescripcionCompra = null;
	private JLabel jLabelPartidaArancelaria = null;
	private JLabel jLabelEsLibredeAranceles = null;
	private JLabel jLabelCodigoIncomex = null;
	private JLabel jLabelTipoMaterial = null;	
	private JLabel jLabelTiempoReposicion = null;
	
	public IntapComboBox jCBEstado = null;
	
	public IntapTextfield jTFClasifCompras = null;
	public IntapTextfield jTFClasifComprasDSC = null;
	public JButton jBTClasifComprasPopup = null;
	public IntapTextfield jTFUnidadMedidaCompra = null;
	public IntapTextfield jTFUnidadMedidaCompraDSC = null;
	public JButton jBTUnidadMedidaCompraPopup = null;
	public IntapTextfield jTFDescripcionCompra = null;
	public MinerosValorTextfield jTFPartidaArancelaria = null;
	public JCheckBox jCHBEsLibredeAranceles = null;
	public IntapTextfield jTFCodigoIncomex = null;
	public IntapTextfield jTFTipoMaterial = null;
	public IntapTextfield jTFTipoMaterialDSC = null;
	public JButton jBTTipoMaterialPopup = null;
	public IntapTextfield jTFTiempoReposicion = null;

	/**
	 * Lazily builds the read-only status combo from the controller's list. The controller must be
	 * set before the first call, since the list is read here. A second combo is built right after
	 * the first one and replaces it.
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox() ;
			jCBEstado = new IntapComboBox(controlador.cargarEstado());
			// An empty status list only shows a warning. Building goes on, so setSelectedIndex(2)
			// below still runs against a list with fewer than three items.
			if(jCBEstado.getItemCount()<=0){
				JOptionPane.showMessageDialog(jIFArticulo, "No existen Estado(s)...");
			}
			jCBEstado.setPreferredSize(new Dimension(225,20));
			jCBEstado.setMinimumSize(new Dimension(225,20));
			jCBEstado.setMaximumSize(new Dimension(225,20));
			jCBEstado.setName("Estado");
			// Index 2 is the third entry in the order the controller returns. The preselection
			// depends on that order, and because the combo is disabled the user cannot change it.
			jCBEstado.setSelectedIndex(2);
			jCBEstado.setRequerido(false);
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}

	private JLabel getJLabelClasifCompras() {
		if (jLabelClasifCompras == null) {
			jLabelClasifCompras = new JLabel();
			jLabelClasifCompras.setText("Clasificación Compras");
			jLabelClasifCompras.setMinimumSize(new Dimension(160, 20));
			jLabelClasifCompras.setMaximumSize(new Dimension(160, 20));
			jLabelClasifCompras.setPreferredSize(new Dimension(160, 20));
			jLabelClasifCompras.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelClasifCompras;
	}

	/**
	 * Hidden, non-editable carrier for the selected classification id. It is filled only by the
	 * popup button, yet it is marked required, so validation depends on the popup having run.
	 */
	private IntapTextfield getJTFClasifCompras() {
		if (jTFClasifCompras == null) {
			jTFClasifCompras = new IntapTextfield();
			jTFClasifCompras.setMaximumSize(new Dimension(20, 20));
			jTFClasifCompras.setMinimumSize(new Dimension(20, 20));
			jTFClasifCompras.setPreferredSize(new Dimension(20, 20));
			jTFClasifCompras.setRequerido(true);
			jTFClasifCompras.setEnabled(false);
			jTFClasifCompras.setEditable(false);
			jTFClasifCompras.setVisible(false);
			jTFClasifCompras.setTipo(1);
			jTFClasifCompras.setLongitud(9);
			jTFClasifCompras.setName("Clasificación Compras");
		}
		return jTFClasifCompras;
	}

	/**
	 * Visible, read-only companion that shows the chosen code next to the hidden id.
	 */
	private IntapTextfield getJTFClasifComprasDSC() {
		if (jTFClasifComprasDSC == null) {
			jTFClasifComprasDSC = new IntapTextfield();
			jTFClasifComprasDSC.setMaximumSize(new Dimension(100, 20));
			jTFClasifComprasDSC.setMinimumSize(new Dimension(100, 20));
			jTFClasifComprasDSC.setPreferredSize(new Dimension(100, 20));
			jTFClasifComprasDSC.setEnabled(false);
			jTFClasifComprasDSC.setEditable(false);
			jTFClasifComprasDSC.setVisible(true);
			jTFClasifComprasDSC.setTipo(3);
			jTFClasifComprasDSC.setLongitud(9);
			jTFClasifComprasDSC.setName("ClasifComprasDSC");
			jTFClasifComprasDSC.setText("");
		}
		return jTFClasifComprasDSC;
	}

	private JButton getJBTClasifComprasPopup() {
		if (jBTClasifComprasPopup == null) {
			jBTClasifComprasPopup = new JButton();
			jBTClasifComprasPopup.setPreferredSize(new Dimension(20, 20));
			jBTClasifComprasPopup.setMinimumSize(new Dimension(20, 20));
			jBTClasifComprasPopup.setMaximumSize(new Dimension(20, 20));
			jBTClasifComprasPopup.setText("...");
			jBTClasifComprasPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The popup's query comes from the controller on every click, so it reflects
					// whatever the controller holds at that moment rather than the value at build
					// time.
					String sqlPopup = controlador.getSQLClasifComprasPopup();
					// Single-element array handed to PanelStandard; nothing in this listener reads
					// it after the dialog closes.
					int pos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,"CODCLASIFICACION", "DESCRIPCION", "char",
							"Código Clasificación", "Descripción", pos, VentanaPrincipal.dc);
					// The rest of the listener reads pstand right after this call, so it relies on
					// the dialog having finished with the user's choice by the time getInstance
					// returns.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Clasificación de Compra");
					// Three outcomes: "clear" empties both the hidden id and the visible text, a
					// row with an ID fills both, and any other close leaves both fields as they
					// were.
					if (pstand.isLimpiar()) {
						jTFClasifCompras.setText("");
						jTFClasifComprasDSC.setText("");
					} else if (pstand.registro.get("ID")!=null) {
						// The hidden field gets the row's ID, while the visible one gets the
						// CODCLASIFICACION column, not DESCRIPCION. Both values are trimmed.
						jTFClasifCompras.setText(pstand.registro.get("ID").toString().trim());
						// This fires only when ID is present, so a row without a CODCLASIFICACION
						// value would throw on toString here.
						jTFClasifComprasDSC.setText(pstand.registro.get("CODCLASIFICACION").toString().trim());
					}
				}
			});
		}
		return jBTClasifComprasPopup;
	}

	private JLabel getJLabelUnidadMedidaCompra() {
		if (jLabelUnidadMedidaCompra == null) {
			jLabelUnidadMedidaCompra = new JLabel();
			jLabelUnidadMedidaCompra.setText("Unidad Medida Compra");
			jLabelUnidadMedidaCompra.setMinimumSize(new Dimension(160, 20));
			jLabelUnidadMedidaCompra.setMaximumSize(new Dimension(160, 20));
			jLabelUnidadMedidaCompra.setPreferredSize(new Dimension(160, 20));
			jLabelUnidadMedidaCompra.setHorizontalAlignment(SwingConstants.LEFT);
		}	
		return jLabelUnidadMedidaCompra;
	}

	/**
	 * Hidden, required carrier for the purchase unit id. Like the classification field, only its
	 * popup writes to it.
	 */
	private IntapTextfield getJTFUnidadMedidaCompra() {
		if (jTFUnidadMedidaCompra == null) {
			jTFUnidadMedidaCompra = new IntapTextfield();
			jTFUnidadMedidaCompra.setMaximumSize(new Dimension(20, 20));
			jTFUnidadMedidaCompra.setMinimumSize(new Dimension(20, 20));
			jTFUnidadMedidaCompra.setPreferredSize(new Dimension(20, 20));
			jTFUnidadMedidaCompra.setRequerido(true);
			jTFUnidadMedidaCompra.setEnabled(false);
			jTFUnidadMedidaCompra.setEditable(false);
			jTFUnidadMedidaCompra.setVisible(false);
			jTFUnidadMedidaCompra.setTipo(1);
			jTFUnidadMedidaCompra.setLongitud(9);
			jTFUnidadMedidaCompra.setName("Unidad Medida Compra");
		}
		return jTFUnidadMedidaCompra;
	}

	private IntapTextfield getJTFUnidadMedidaCompraDSC() {
		if (jTFUnidadMedidaCompraDSC == null) {
			jTFUnidadMedidaCompraDSC = new IntapTextfield();
			jTFUnidadMedidaCompraDSC.setMaximumSize(new Dimension(100, 20));
			jTFUnidadMedidaCompraDSC.setMinimumSize(new Dimension(100, 20));
			jTFUnidadMedidaCompraDSC.setPreferredSize(new Dimension(100, 20));
			jTFUnidadMedidaCompraDSC.setEnabled(false);
			jTFUnidadMedidaCompraDSC.setEditable(false);
			jTFUnidadMedidaCompraDSC.setVisible(true);
			jTFUnidadMedidaCompraDSC.setTipo(3);
			jTFUnidadMedidaCompraDSC.setLongitud(9);
			jTFUnidadMedidaCompraDSC.setName("UnidadMedidaCompraDSC");
			jTFUnidadMedidaCompraDSC.setText("");
		}
		return jTFUnidadMedidaCompraDSC;
	}

	private JButton getJBTUnidadMedidaCompraPopup() {
		if (jBTUnidadMedidaCompraPopup == null) {
			jBTUnidadMedidaCompraPopup = new JButton();
			jBTUnidadMedidaCompraPopup.setPreferredSize(new Dimension(20, 20));
			jBTUnidadMedidaCompraPopup.setMinimumSize(new Dimension(20, 20));
			jBTUnidadMedidaCompraPopup.setMaximumSize(new Dimension(20, 20));
			jBTUnidadMedidaCompraPopup.setText("...");
			jBTUnidadMedidaCompraPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup=controlador.getSQLUnidadMedidaCompraPopup();
					int pos[]=new int[1];
					PanelStandard pstand=new PanelStandard(sqlPopup,"CODIGOUNIDAD", "DESCRIPCION", "char",
							"Código unidad","Descripción", pos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Unidades de Medida");
					// Same clear / fill / leave-unchanged rule as the classification popup. The
					// visible text shows the CODIGOUNIDAD column of the chosen row.
					if (pstand.isLimpiar()){
						jTFUnidadMedidaCompra.setText("");
						jTFUnidadMedidaCompraDSC.setText("");
					} else if (pstand.registro.get("ID")!=null) {
						// Both values are trimmed. CODIGOUNIDAD is read only when ID is present,
						// so it must not be null on such a row.
						jTFUnidadMedidaCompra.setText(pstand.registro.get("ID").toString().trim());
						jTFUnidadMedidaCompraDSC.setText(pstand.registro.get("CODIGOUNIDAD").toString().trim());
					}
				}
			});
		}
		return jBTUnidadMedidaCompraPopup;
	}

	private JLabel getJLabelDescripcionCompra() {
		if (jLabelDescripcionCompra == null) {
			jLabelDescripcionCompra = new JLabel();
			jLabelDescripcionCompra.setText("Descripción Compra");
			jLabelDescripcionCompra.setMinimumSize(new Dimension(160, 20));
			jLabelDescripcionCompra.setMaximumSize(new Dimension(160, 20));
			jLabelDescripcionCompra.setPreferredSize(new Dimension(160, 20));
			jLabelDescripcionCompra.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelDescripcionCompra;
	}

	/**
	 * Free-text field, optional, up to 50 characters. Case is kept as typed because upper-casing
	 * is turned off.
	 */
	private IntapTextfield getJTFDescripcionCompra() {
		if (jTFDescripcionCompra == null) {
			jTFDescripcionCompra = new IntapTextfield();
			jTFDescripcionCompra.setMaximumSize(new Dimension(200, 20));
			jTFDescripcionCompra.setMinimumSize(new Dimension(200, 20));
			jTFDescripcionCompra.setPreferredSize(new Dimension(200, 20));
			jTFDescripcionCompra.setRequerido(false);
			jTFDescripcionCompra.setLongitud(50);
			jTFDescripcionCompra.setMayuscula(false);
			jTFDescripcionCompra.setName("Descripción Compra");
		}
		return jTFDescripcionCompra;
	}

	private JLabel getJLabelPartidaArancelaria() {
		if (jLabelPartidaArancelaria == null) {
			jLabelPartidaArancelaria = new JLabel();
			jLabelPartidaArancelaria.setText("Partida Arancelaria");
			jLabelPartidaArancelaria.setMinimumSize(new Dimension(160, 20));
			jLabelPartidaArancelaria.setMaximumSize(new Dimension(160, 20));
			jLabelPartidaArancelaria.setPreferredSize(new Dimension(160, 20));
			jLabelPartidaArancelaria.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelPartidaArancelaria;
	}

	/**
	 * Numeric value field built with (4,2). The bounds below allow 0 through 9,999,999, while the
	 * length is set to 4.
	 */
	private MinerosValorTextfield getJTFPartidaArancelaria() {
		if (jTFPartidaArancelaria == null) {
			jTFPartidaArancelaria = new MinerosValorTextfield(4,2);
			jTFPartidaArancelaria.setMaximumSize(new Dimension(200, 20));
			jTFPartidaArancelaria.setMinimumSize(new Dimension(200, 20));
			jTFPartidaArancelaria.setPreferredSize(new Dimension(200, 20));
			jTFPartidaArancelaria.setRequerido(true);
			jTFPartidaArancelaria.setTipo(2);
			jTFPartidaArancelaria.setLongitud(4);
			jTFPartidaArancelaria.setMayuscula(true);
			jTFPartidaArancelaria.setLimiteInferior(0L);
			jTFPartidaArancelaria.setLimiteSuperior(9999999L);
			jTFPartidaArancelaria.setName("Partida Arancelaria");
			// Keeps an emptied field from holding a stale numeric value.
			jTFPartidaArancelaria.addFocusListener(new FocusListener(){
				// Pierde el foco
				public void focusLost(FocusEvent e) {
					// Whitespace-only text counts as empty. For example, "  " trims to length 0,
					// so the value is reset to null.
					if (jTFPartidaArancelaria.getText().trim().length()==0){
						jTFPartidaArancelaria.setValue(null);
					}
				}
				public void focusGained(FocusEvent e) {
				}
			});
		}
		return jTFPartidaArancelaria;
	}

	private JLabel getJLabelEsLibredeAranceles() {
		if (jLabelEsLibredeAranceles == null) {
			jLabelEsLibredeAranceles = new JLabel();
			jLabelEsLibredeAranceles.setText("Es Libre de Aranceles");
			jLabelEsLibredeAranceles.setMinimumSize(new Dimension(160, 20));
			jLabelEsLibredeAranceles.setMaximumSize(new Dimension(160, 20));
			jLabelEsLibredeAranceles.setPreferredSize(new Dimension(160, 20));
			jLabelEsLibredeAranceles.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jLabelEsLibredeAranceles;
	}

	/**
	 * The checkbox starts unchecked; nothing here sets its state.
	 */
	private JCheckBox getJCHBEsLibredeAranceles() {
		if (jCHBEsLibredeAranceles == null) {
			jCHBEsLibredeAranceles = new JCheckBox();
			jCHBEsLibredeAranceles.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBEsLibredeAranceles.setPreferredSize(new Dimension(30, 20));
			jCHBEsLibredeAranceles.setMinimumSize(new Dimension(30, 20));
			jCHBEsLibredeAranceles.setMaximumSize(new Dimension(30, 20));
			jCHBEsLibredeAranceles.setName("Es Libre de Aranceles");
		}
		return jCHBEsLibredeAranceles;
	}

	private JLabel getJLabelCodigoIncomex() {
		if (jLabelCodigoIncomex == null) {
			jLabelCodigoIncomex = new JLabel();
			jLabelCodigoIncomex.setText("Código Incomex");
			jLabelCodigoIncomex.setMinimumSize(new Dimension(165, 20));
			jLabelCodigoIncomex.setMaximumSize(new Dimension(165, 20));
			jLabelCodigoIncomex.setPreferredSize(new Dimension(165, 20));
			jLabelCodigoIncomex.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelCodigoIncomex;
	}
	
	/**
	 * Optional code field, up to 5 characters, forced to upper case.
	 */
	private IntapTextfield getJTFCodigoIncomex() {
		if (jTFCodigoIncomex == null) {
			jTFCodigoIncomex = new IntapTextfield();
			jTFCodigoIncomex.setMaximumSize(new Dimension(165, 20));
			jTFCodigoIncomex.setMinimumSize(new Dimension(165, 20));
			jTFCodigoIncomex.setPreferredSize(new Dimension(165, 20));
			jTFCodigoIncomex.setRequerido(false);
			jTFCodigoIncomex.setTipo(1);
			jTFCodigoIncomex.setLongitud(5);
			jTFCodigoIncomex.setMayuscula(true);
			jTFCodigoIncomex.setName("Código Incomex");
		}
		return jTFCodigoIncomex;
	}

	private JLabel getJLabelTipoMaterial() {
		if (jLabelTipoMaterial == null) {
			jLabelTipoMaterial = new JLabel();
			jLabelTipoMaterial.setText("Tipo Material");
			jLabelTipoMaterial.setMinimumSize(new Dimension(165, 20));
			jLabelTipoMaterial.setMaximumSize(new Dimension(165, 20));
			jLabelTipoMaterial.setPreferredSize(new Dimension(165, 20));
			jLabelTipoMaterial.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelTipoMaterial;
	}

	/**
	 * Hidden, required carrier for the material type id. Unlike the other id fields, no setTipo
	 * call is made here, so the field keeps its default type.
	 */
	private IntapTextfield getJTFTipoMaterial() {
		if (jTFTipoMaterial == null) {
			jTFTipoMaterial = new IntapTextfield();
			jTFTipoMaterial.setMaximumSize(new Dimension(20, 20));
			jTFTipoMaterial.setMinimumSize(new Dimension(20, 20));
			jTFTipoMaterial.setPreferredSize(new Dimension(20, 20));
			jTFTipoMaterial.setRequerido(true);
			jTFTipoMaterial.setEnabled(false);
			jTFTipoMaterial.setEditable(false);
			jTFTipoMaterial.setVisible(false);
			jTFTipoMaterial.setLongitud(10);
			jTFTipoMaterial.setName("Tipo Material");
		}
		return jTFTipoMaterial;
	}

	/**
	 * Visible, read-only text for the chosen material type, filled by the popup.
	 */
	private IntapTextfield getJTFTipoMaterialDSC() {
		if (jTFTipoMaterialDSC == null) {
			jTFTipoMaterialDSC = new IntapTextfield();
			jTFTipoMaterialDSC.setMaximumSize(new Dimension(165, 20));
			jTFTipoMaterialDSC.setMinimumSize(new Dimension(165, 20));
			jTFTipoMaterialDSC.setPreferredSize(new Dimension(165, 20));
			jTFTipoMaterialDSC.setEnabled(false);
			jTFTipoMaterialDSC.setEditable(false);
			jTFTipoMaterialDSC.setVisible(true);
			jTFTipoMaterialDSC.setTipo(3);
			jTFTipoMaterialDSC.setLongitud(10);
			jTFTipoMaterialDSC.setName("TipoMaterialDSC");
			jTFTipoMaterialDSC.setText("");
		}
		return jTFTipoMaterialDSC;
	}
	
	private JButton getJBTTipoMaterialPopup() {
		if (jBTTipoMaterialPopup == null) {
			jBTTipoMaterialPopup = new JButton();
			jBTTipoMaterialPopup.setPreferredSize(new Dimension(20, 20));
			jBTTipoMaterialPopup.setMinimumSize(new Dimension(20, 20));
			jBTTipoMaterialPopup.setMaximumSize(new Dimension(20, 20));
			jBTTipoMaterialPopup.setText("...");
			jBTTipoMaterialPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLTipoMaterialPopup();
					int pos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODTIPOMATERIAL", "DESCRIPCION", "char", 
							"Código", "Descripción", pos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Tipos de Material");
					// Same clear / fill / leave-unchanged rule as the other popups. The visible
					// field takes CODTIPOMATERIAL, and both values are trimmed.
					if (pstand.isLimpiar()) {
						jTFTipoMaterial.setText("");
						jTFTipoMaterialDSC.setText("");
					} else if (pstand.registro.get("ID")!=null) {
						jTFTipoMaterial.setText(pstand.registro.get("ID").toString().trim());
						jTFTipoMaterialDSC.setText(pstand.registro.get("CODTIPOMATERIAL").toString().trim());
					}
				}
			});
		}
		return jBTTipoMaterialPopup;
	}
	
	/**
	 * The minimum and maximum width are 130 but the preferred width is 160, so the layout may size
	 * this label differently from the 160-wide labels above it.
	 */
	private JLabel getJLabelTiempoReposicion() {
		if (jLabelTiempoReposicion == null) {
			jLabelTiempoReposicion = new JLabel();
			jLabelTiempoReposicion.setText("Tiempo Reposición");
			jLabelTiempoReposicion.setMinimumSize(new Dimension(130, 20));
			jLabelTiempoReposicion.setMaximumSize(new Dimension(130, 20));
			jLabelTiempoReposicion.setPreferredSize(new Dimension(160, 20));
			jLabelTiempoReposicion.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelTiempoReposicion;
	}
	
	/**
	 * Optional field of type 1, up to 3 characters, for example a value such as "120". It is
	 * marked upper case like the other short code fields.
	 */
	private IntapTextfield getJTFTiempoReposicion() {
		if (jTFTiempoReposicion == null) {
			jTFTiempoReposicion = new IntapTextfield();
			jTFTiempoReposicion.setMaximumSize(new Dimension(130, 20));
			jTFTiempoReposicion.setMinimumSize(new Dimension(130, 20));
			jTFTiempoReposicion.setPreferredSize(new Dimension(130, 20));
			jTFTiempoReposicion.setRequerido(false);
			jTFTiempoReposicion.setTipo(1);
			jTFTiempoReposicion.setLongitud(3);
			jTFTiempoReposicion.setMayuscula(true);
			jTFTiempoReposicion.setName("Tiempo Reposición");
		}
		return jTFTiempoReposicion;
	}
}
