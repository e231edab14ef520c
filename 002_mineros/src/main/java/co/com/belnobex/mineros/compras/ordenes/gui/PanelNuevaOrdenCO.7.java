package co.com.belnobex.mineros.compras.ordenes.gui;
import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Panel for a new purchase order; builds and configures its form components lazily.
 */
public class PanelNuevaOrdenCO extends IntapPopupPanel {

	private boolean esConsulta;
	private ControlJIFPanelNuevaOrdenCO controlador = null;
	private JIFOrdenCompra padre;
	private String estadoEncabezado;
	private JLabel jLabelTiponegociacion   = null;
	private JLabel jLabelPeriodicidad      = null;
	private JLabel jLabelVigencia          = null;
	private JLabel jLabelCantidadtotalpedida = null;
	public JLabel jLabelProveedor 	= null;
	public IntapTextfield jTFProveedor = null;
	public IntapTextfield jTFProveedorDSC = null;
	public JButton jBTProveedorPopup = null;
	public IntapComboBox jCBTiponegociacion = null;
	public IntapTextfield jTFPeriodicidad = null;
	public JDateChooser jDCVigencia = null;
	public IntapTextfield jTFCantidadtotalpedida = null;
	private JLabel jLabel3 = null;
	private JLabel jLabelFechaElaboracion = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelTipoarticulo = null;
	private JLabel jLabelEstadoSCO = null;
	public IntapComboBox jCBTipoarticulo = null;
	public IntapComboBox jCBEstadoSCO = null;
	public IntapJTFHora jTFHoraAperturaSem = null;
	public JDateChooser jDCFecingresa = null;
	public IntapTextfield jTFObservaciones = null;
	private JLabel jLabelTipoCompra = null;

	/**
	 * The layout uses absolute bounds. Columns start at x = 6, 152, 298, 444, 590 and 736, which
	 * is a step of 146: a 140 px field plus a 6 px gap. Each label sits 24 px above its field, for
	 * rows at y 20/44, 68/92 and 116/140.
	 */
	private JLabel getJLabelTiponegociacion() {
		if(jLabelTiponegociacion == null) {
			jLabelTiponegociacion = new JLabel();
			jLabelTiponegociacion.setBounds(152, 116, 140, 20);
			jLabelTiponegociacion.setText("Tipo negociaci\u00f3n");
			jLabelTiponegociacion.setMinimumSize(new Dimension(140, 20));
			jLabelTiponegociacion.setMaximumSize(new Dimension(140, 20));
			jLabelTiponegociacion.setPreferredSize(new Dimension(140, 20));
			jLabelTiponegociacion.setHorizontalAlignment(JLabel.LEADING);
			jLabelTiponegociacion.setHorizontalTextPosition(JLabel.LEADING);
			// Hidden together with its combo, so the row stays empty unless both are made visible.
			jLabelTiponegociacion.setVisible(false);
		}
		return jLabelTiponegociacion;
	}

	/**
	 * Lazy getter: the combo is built and configured once, and later calls return the same
	 * instance.
	 */
	private IntapComboBox getJCBTiponegociacion() {
		if(jCBTiponegociacion == null) {
			jCBTiponegociacion = new IntapComboBox();
			// Needs controlador to be set before the first call. The field starts as null, so an
			// earlier call throws a NullPointerException.
			jCBTiponegociacion = new IntapComboBox(controlador.cargarTiponegociacion());
			jCBTiponegociacion.setBounds(152, 140, 140, 20);
			// An empty list only shows a warning. The combo is still built and returned with no
			// items.
			if(jCBTiponegociacion.getItemCount() <= 0)
				JOptionPane.showMessageDialog(padre,"No existen Tiponegociacion(s)...");
			jCBTiponegociacion.setPreferredSize(new Dimension(200, 20));
			jCBTiponegociacion.setMinimumSize(new Dimension(200, 20));
			jCBTiponegociacion.setMaximumSize(new Dimension(200, 20));
			jCBTiponegociacion.setName("Tipo Negociaci\u00f3n");
			// Preselects the item equal to "N". The combo stays hidden and disabled, so the user
			// never changes it.
			jCBTiponegociacion.setSelectedItem("N");
			jCBTiponegociacion.setRequerido(false);
			jCBTiponegociacion.setEditable(false);
			jCBTiponegociacion.setEnabled(false);
			jCBTiponegociacion.setVisible(false);
		}
		return jCBTiponegociacion;
	}

	private JLabel getJLabelPeriodicidad() {
		if(jLabelPeriodicidad == null) {
			jLabelPeriodicidad = new JLabel();
			jLabelPeriodicidad.setBounds(590, 68, 140, 20);
			jLabelPeriodicidad.setText("Periodicidad");
			jLabelPeriodicidad.setMinimumSize(new Dimension(140, 20));
			jLabelPeriodicidad.setMaximumSize(new Dimension(140, 20));
			jLabelPeriodicidad.setPreferredSize(new Dimension(140, 20));
			jLabelPeriodicidad.setHorizontalAlignment(JLabel.LEADING);
			jLabelPeriodicidad.setHorizontalTextPosition(JLabel.LEADING);
			jLabelPeriodicidad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelPeriodicidad.setVisible(false);
		}
		return jLabelPeriodicidad;
	}

	private IntapTextfield getJTFPeriodicidad() {
		if(jTFPeriodicidad == null) {
			jTFPeriodicidad = new IntapTextfield();
			jTFPeriodicidad.setBounds(590, 92, 140, 20);
			jTFPeriodicidad.setMaximumSize(new Dimension(140, 20));
			jTFPeriodicidad.setMinimumSize(new Dimension(140, 20));
			jTFPeriodicidad.setPreferredSize(new Dimension(140, 20));
			jTFPeriodicidad.setRequerido(false);
			// Numeric type limited to 4 characters.
			jTFPeriodicidad.setTipo(1);
			jTFPeriodicidad.setLongitud(4);
			jTFPeriodicidad.setMayuscula(true);
			jTFPeriodicidad.setEditable(false);
			jTFPeriodicidad.setEnabled(false);
			jTFPeriodicidad.setName("Periodicidad");
			jTFPeriodicidad.setVisible(false);
		}
		return jTFPeriodicidad;
	}

	private JLabel getJLabelVigencia() {
		if(jLabelVigencia == null) {
			jLabelVigencia = new JLabel();
			jLabelVigencia.setBounds(6, 116, 140, 20);
			jLabelVigencia.setText("Vigencia");
			jLabelVigencia.setMinimumSize(new Dimension(140, 20));
			jLabelVigencia.setMaximumSize(new Dimension(140, 20));
			jLabelVigencia.setPreferredSize(new Dimension(140, 20));
			jLabelVigencia.setHorizontalAlignment(JLabel.LEADING);
			jLabelVigencia.setHorizontalTextPosition(JLabel.LEADING);
			jLabelVigencia.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelVigencia.setVisible(false);
		}
		return jLabelVigencia;
	}

	private JDateChooser getJDCVigencia() {
		if(jDCVigencia == null) {
			jDCVigencia = new JDateChooser();
			jDCVigencia.setBounds(6, 140, 140, 20);
			jDCVigencia.setMaximumSize(new Dimension(140, 20));
			jDCVigencia.setMinimumSize(new Dimension(140, 20));
			jDCVigencia.setPreferredSize(new Dimension(140, 20));
			jDCVigencia.setRequerido(false);
			// Enabled yet hidden, so the date can only be chosen after setVisible(true).
			jDCVigencia.setEnabled(true);
			jDCVigencia.setName("VIGENCIA");
			jDCVigencia.setVisible(false);
		}
		return jDCVigencia;
	}

	private JLabel getJLabelCantidadtotalpedida() {
		if(jLabelCantidadtotalpedida == null) {
			jLabelCantidadtotalpedida = new JLabel();
			jLabelCantidadtotalpedida.setBounds(736, 68, 140, 20);
			jLabelCantidadtotalpedida.setText("Cantidad total pedida");
			jLabelCantidadtotalpedida.setMinimumSize(new Dimension(140, 20));
			jLabelCantidadtotalpedida.setMaximumSize(new Dimension(140, 20));
			jLabelCantidadtotalpedida.setPreferredSize(new Dimension(140, 20));
			jLabelCantidadtotalpedida.setHorizontalAlignment(JLabel.LEADING);
			jLabelCantidadtotalpedida.setHorizontalTextPosition(JLabel.LEADING);
			jLabelCantidadtotalpedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCantidadtotalpedida.setVisible(false);
		}
		return jLabelCantidadtotalpedida;
	}

	private IntapTextfield getJTFCantidadtotalpedida() {
		if(jTFCantidadtotalpedida == null) {
			jTFCantidadtotalpedida = new IntapTextfield();
			jTFCantidadtotalpedida.setBounds(736, 92, 140, 20);
			jTFCantidadtotalpedida.setMaximumSize(new Dimension(140, 20));
			jTFCantidadtotalpedida.setMinimumSize(new Dimension(140, 20));
			jTFCantidadtotalpedida.setPreferredSize(new Dimension(140, 20));
			jTFCantidadtotalpedida.setRequerido(false);
			jTFCantidadtotalpedida.setTipo(1);
			// Up to 7 characters. The field is hidden but still editable once shown.
			jTFCantidadtotalpedida.setLongitud(7);
			jTFCantidadtotalpedida.setMayuscula(true);
			jTFCantidadtotalpedida.setName("CANTIDADTOTALPEDIDA");
			jTFCantidadtotalpedida.setVisible(false);
		}
		return jTFCantidadtotalpedida;
	}

	private JLabel getJLabelFechaElaboracion() {
		if(jLabelFechaElaboracion == null) {
			jLabelFechaElaboracion = new JLabel();
			jLabelFechaElaboracion.setBounds(6, 68, 140, 20);
			jLabelFechaElaboracion.setText("Fecha elaboraci\u00f3n");
			jLabelFechaElaboracion.setPreferredSize(new Dimension(140, 20));
			jLabelFechaElaboracion.setMinimumSize(new Dimension(140, 20));
			jLabelFechaElaboracion.setMaximumSize(new Dimension(140, 20));
			jLabelFechaElaboracion.setHorizontalAlignment(JLabel.LEADING);
			jLabelFechaElaboracion.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabelFechaElaboracion;
	}

	private JLabel getJLabel3() {
		if(jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setBounds(152, 68, 140, 20);
			jLabel3.setText("Hora elaboraci\u00f3n");
			jLabel3.setPreferredSize(new Dimension(140, 20));
			jLabel3.setMinimumSize(new Dimension(140, 20));
			jLabel3.setMaximumSize(new Dimension(140, 20));
			jLabel3.setHorizontalAlignment(JLabel.LEADING);
			jLabel3.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabel3;
	}

	private JLabel getJLabelObservaciones() {
		if(jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setBounds(590, 116, 219, 20);
			jLabelObservaciones.setText("Observaciones *");
			jLabelObservaciones.setMinimumSize(new Dimension(375, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(375, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(375, 20));
		}
		return jLabelObservaciones;
	}

	private JLabel getJLabelTipoarticulo() {
		if(jLabelTipoarticulo == null) {
			jLabelTipoarticulo = new JLabel();
			jLabelTipoarticulo.setBounds(298, 20, 140, 20);
			jLabelTipoarticulo.setText("Tipo art\u00edculo");
			jLabelTipoarticulo.setMinimumSize(new Dimension(140, 20));
			jLabelTipoarticulo.setMaximumSize(new Dimension(140, 20));
			jLabelTipoarticulo.setPreferredSize(new Dimension(140, 20));
			jLabelTipoarticulo.setHorizontalAlignment(JLabel.LEADING);
			jLabelTipoarticulo.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabelTipoarticulo;
	}

	private IntapComboBox getJCBTipoarticulo() {
		if(jCBTipoarticulo == null) {
			jCBTipoarticulo = new IntapComboBox();
			// Needs controlador to be set before the first call, the same as the other loaded
			// combos.
			jCBTipoarticulo = new IntapComboBox(controlador.cargarTipoarticulo());
			jCBTipoarticulo.setSize(140, 20);
			if(jCBTipoarticulo.getItemCount() <= 0)
				JOptionPane.showMessageDialog(padre,"No existen Tipoarticulo(s)...");
			jCBTipoarticulo.setPreferredSize(new Dimension(140, 20));
			jCBTipoarticulo.setMinimumSize(new Dimension(140, 20));
			jCBTipoarticulo.setMaximumSize(new Dimension(140, 20));
			jCBTipoarticulo.setName("Tipo Art\u00edculo");
			// Index -1 starts the combo with no selection, so the user must choose one.
			jCBTipoarticulo.setSelectedIndex(-1);
			jCBTipoarticulo.setRequerido(false);
			jCBTipoarticulo.setEditable(true);
			jCBTipoarticulo.setEnabled(true);
			jCBTipoarticulo.setLocation(298, 44);
			// esConsulta is read only when the combo is first built. Changing it afterwards leaves
			// an existing combo as it was.
			if (esConsulta){
				jCBTipoarticulo.setEditable(false);
				jCBTipoarticulo.setEnabled(false);
			}
		}
		return jCBTipoarticulo;
	}

	private JLabel getJLabelEstadoSCO() {
		if(jLabelEstadoSCO == null) {
			jLabelEstadoSCO = new JLabel();
			jLabelEstadoSCO.setBounds(736, 20, 140, 20);
			jLabelEstadoSCO.setText("Estado");
			jLabelEstadoSCO.setMinimumSize(new Dimension(140, 20));
			jLabelEstadoSCO.setMaximumSize(new Dimension(140, 20));
			jLabelEstadoSCO.setPreferredSize(new Dimension(140, 20));
			jLabelEstadoSCO.setHorizontalAlignment(JLabel.LEADING);
			jLabelEstadoSCO.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabelEstadoSCO;
	}

	private IntapComboBox getJCBEstadoSCO() {
		if(jCBEstadoSCO == null) {
			jCBEstadoSCO = new IntapComboBox();
			// Needs controlador to be set before the first call.
			jCBEstadoSCO = new IntapComboBox(controlador.cargarEstadosSolicitudCO());
			jCBEstadoSCO.setBounds(736, 44, 140, 20);
			if(jCBEstadoSCO.getItemCount() <= 0)
				JOptionPane.showMessageDialog(padre,"No existen Estado(s)...");
			jCBEstadoSCO.setPreferredSize(new Dimension(140, 20));
			jCBEstadoSCO.setMinimumSize(new Dimension(140, 20));
			jCBEstadoSCO.setMaximumSize(new Dimension(140, 20));
			jCBEstadoSCO.setName("Estado");
			jCBEstadoSCO.setSelectedIndex(-1);
			jCBEstadoSCO.setRequerido(false);
			jCBEstadoSCO.setEditable(true);
			// The state combo is disabled in both modes, so it only shows the value the code sets.
			jCBEstadoSCO.setEnabled(false);
			if (esConsulta){
				jCBEstadoSCO.setEditable(false);
				jCBEstadoSCO.setEnabled(false);
			}
		}
		return jCBEstadoSCO;
	}

	/**
	 * Creation time of the order, shown read-only next to the creation date.
	 */
	private IntapJTFHora getJTFHoraAperturaSem() {
		if(jTFHoraAperturaSem == null) {
			jTFHoraAperturaSem = new IntapJTFHora();
			jTFHoraAperturaSem.setBounds(152, 92, 140, 20);
			jTFHoraAperturaSem.setPreferredSize(new Dimension(140, 20));
			jTFHoraAperturaSem.setMinimumSize(new Dimension(140, 20));
			jTFHoraAperturaSem.setMaximumSize(new Dimension(140, 20));
			jTFHoraAperturaSem.setName("Hora De Creaci\u00f3n");
			jTFHoraAperturaSem.setLongitud(8);
			jTFHoraAperturaSem.setRequerido(false);
			// Placeholder text that describes the expected 24-hour HH:MM:SS format. It is 8
			// characters once filled, matching setLongitud(8).
			jTFHoraAperturaSem.setText("HH:MM:SS 24 Horas");
			jTFHoraAperturaSem.setEnabled(false);
		}
		return jTFHoraAperturaSem;
	}

	/**
	 * Creation date, disabled so the user cannot edit it.
	 */
	private JDateChooser getJDCFecingresa() {
		if(jDCFecingresa == null) {
			jDCFecingresa = new JDateChooser();
			jDCFecingresa.setBounds(6, 92, 140, 20);
			jDCFecingresa.setName("Fecha Creaci\u00f3n");
			jDCFecingresa.setMinimumSize(new Dimension(140, 20));
			jDCFecingresa.setMaximumSize(new Dimension(140, 20));
			jDCFecingresa.setPreferredSize(new Dimension(140, 20));
			jDCFecingresa.setRequerido(false);
			jDCFecingresa.setEnabled(false);
		}
		return jDCFecingresa;
	}

	private IntapTextfield getJTFObservaciones() {
		if(jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setBounds(590, 140, 219, 20);
			jTFObservaciones.setMaximumSize(new Dimension(140, 20));
			jTFObservaciones.setMinimumSize(new Dimension(140, 20));
			jTFObservaciones.setPreferredSize(new Dimension(140, 20));
			jTFObservaciones.setRequerido(false);
			// Notes accept up to 500 characters, in the case the user types them.
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
			// In query mode the notes field becomes read-only. Otherwise it keeps its default
			// editable state.
			if (esConsulta){
				jTFObservaciones.setEditable(false);
				jTFObservaciones.setEnabled(false);
			}
		}
		return jTFObservaciones;
	}

	private JLabel getJLabelProveedor() {
		if(jLabelProveedor == null) {
			jLabelProveedor = new JLabel();
			// Uses the same spot as the Periodicidad label, which is hidden, so only one of the
			// two shows there.
			jLabelProveedor.setBounds(590, 68, 120, 20);
			jLabelProveedor.setText("Proveedor");
			jLabelProveedor.setMinimumSize(new Dimension(120, 20));
			jLabelProveedor.setMaximumSize(new Dimension(120, 20));
			jLabelProveedor.setPreferredSize(new Dimension(120, 20));
			jLabelProveedor.setHorizontalAlignment(JLabel.LEADING);
			jLabelProveedor.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabelProveedor;
	}

	/**
	 * Hidden field that holds the provider ID chosen in the popup. The user only sees
	 * jTFProveedorDSC.
	 */
	private IntapTextfield getJTFProveedor() {
		if(jTFProveedor == null) {
			jTFProveedor = new IntapTextfield();
			jTFProveedor.setBounds(710, 68, 20, 20);
			jTFProveedor.setMaximumSize(new Dimension(20, 20));
			jTFProveedor.setMinimumSize(new Dimension(20, 20));
			jTFProveedor.setPreferredSize(new Dimension(20, 20));
			jTFProveedor.setRequerido(false);
			jTFProveedor.setEnabled(false);
			jTFProveedor.setEditable(false);
			jTFProveedor.setVisible(false);
			jTFProveedor.setTipo(1);
			// The provider ID is limited to 9 characters.
			jTFProveedor.setLongitud(9);
			jTFProveedor.setName("Proveedor");
		}
		return jTFProveedor;
	}

	/**
	 * Visible, read-only text for the chosen provider. The popup is the only place in this class
	 * that writes it.
	 */
	private IntapTextfield getJTFProveedorDSC() {
		if(jTFProveedorDSC == null) {
			jTFProveedorDSC = new IntapTextfield();
			jTFProveedorDSC.setBounds(590, 92, 120, 20);
			jTFProveedorDSC.setMaximumSize(new Dimension(180, 20));
			jTFProveedorDSC.setMinimumSize(new Dimension(120, 20));
			jTFProveedorDSC.setPreferredSize(new Dimension(120, 20));
			jTFProveedorDSC.setEnabled(false);
			jTFProveedorDSC.setEditable(false);
			jTFProveedorDSC.setVisible(true);
			jTFProveedorDSC.setTipo(3);
			// Text type limited to 50 characters, which holds the identification and name joined
			// with " - ".
			jTFProveedorDSC.setLongitud(50);
			jTFProveedorDSC.setName("ProveedorDSC");
			jTFProveedorDSC.setText("");
		}
		return jTFProveedorDSC;
	}

	/**
	 * Button sitting to the right of the description field. It is created disabled, so something
	 * else must enable it before the provider popup can be opened.
	 */
	private JButton getJBTProveedorPopup() {
		if(jBTProveedorPopup == null) {
			jBTProveedorPopup = new JButton();
			jBTProveedorPopup.setBounds(710, 92, 20, 20);
			jBTProveedorPopup.setPreferredSize(new Dimension(20, 20));
			jBTProveedorPopup.setMinimumSize(new Dimension(20, 20));
			jBTProveedorPopup.setMaximumSize(new Dimension(20, 20));
			jBTProveedorPopup.setText("...");
			jBTProveedorPopup.setName("jBTProveedorPopup");
			jBTProveedorPopup.setEnabled(false);
			jBTProveedorPopup.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {

					String sqlPopup = controlador.getSQLProveedorPopup();
					// A one-element array whose single entry is zero.
					int[] ocultos = new int[1];
					// The popup's outcome is read from pstand as soon as the dialog call returns,
					// so the selection (or the clear request) must be complete by then.
					PanelStandard pstand = new PanelStandard(sqlPopup, "IDENTIFICACION", "RAZONSOCIAL", "char", "Identificaci\u00f3n", "Raz\u00f3n Social", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Terceros Proveedores");
					// A clear request empties both the hidden ID field and the visible
					// description, so the two never disagree.
					if (pstand.isLimpiar())
					{
						jTFProveedor.setText("");
						jTFProveedorDSC.setText("");
					}else{
						// If the chosen record has no "ID", both fields keep their previous values
						// rather than being blanked.
						if (pstand.registro.get("ID")!= null){
							jTFProveedor.setText(pstand.registro.get("ID").toString().trim());
							// The visible text joins identification and business name, for example
							// " 123 " and " Razon " become "123 - Razon".
							jTFProveedorDSC.setText(pstand.registro.get("IDENTIFICACION").toString().trim() + " - " + pstand.registro.get("RAZONSOCIAL").toString().trim());
						}
					}
					// The toolbar is refreshed after every popup outcome, including a clear or an
					// empty selection, using the header state held in estadoEncabezado.
					refrescarToolbar(estadoEncabezado);
				}

			});
		}
		return jBTProveedorPopup;
	}

	private JLabel getJLabelTipoCompra() {
		if(jLabelTipoCompra == null) {
			jLabelTipoCompra = new JLabel();
			jLabelTipoCompra.setBounds(444, 68, 140, 20);
			jLabelTipoCompra.setText("Tipo compra");
			jLabelTipoCompra.setPreferredSize(new Dimension(140, 20));
			jLabelTipoCompra.setMinimumSize(new Dimension(140, 20));
			jLabelTipoCompra.setMaximumSize(new Dimension(140, 20));
		}
		return jLabelTipoCompra;
	}
}
