package co.com.belnobex.mineros.compras.ordenes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * Panel for a new purchase order: holds the lazily created form widgets
 * (labels, text fields, combo box and popup buttons) for the order header,
 * together with their popup handlers.
 */
public class PanelNuevaOrdenCO extends IntapPopupPanel {

	private ControlJIFPanelNuevaOrdenCO controlador = null;
	private JIFOrdenCompra padre;
	private String estadoEncabezado;

	private JLabel jLabelTipomoneda = null;
	public IntapTextfield jTFTipomoneda = null;
	private JLabel jLabelProveedorfinanciero = null;
	public IntapTextfield jTFProveedorfinanciero = null;
	public IntapTextfield jTFProveedorfinancieroDSC = null;
	public JButton jBTProveedorfinancieroPopup = null;

	private boolean esConsulta;	


	public JLabel jLabelIdincoterms = null;
	public IntapTextfield jTFIdincoterms = null;
	public IntapTextfield jTFIdincotermsDSC = null;
	public JButton jBTIdincotermsPopup = null;

	public IntapTextfield jTFTipoCompra = null;

	
	/**
	 * Built lazily on first call. getJBTIdincotermsPopup reads this field's text, so this getter
	 * has to run before that one.
	 */
	private IntapTextfield getJTFTipoCompra() {
		if (jTFTipoCompra == null) {
			jTFTipoCompra = new IntapTextfield();
			jTFTipoCompra.setBounds(444, 92, 140,	20);
			jTFTipoCompra.setMaximumSize(new Dimension(140, 20));
			jTFTipoCompra.setMinimumSize(new Dimension(140, 20));
			jTFTipoCompra.setPreferredSize(new Dimension(140, 20));
			jTFTipoCompra.setRequerido(false);
			// Already disabled in every mode, so the later view-only check changes nothing.
			jTFTipoCompra.setEnabled(false);
			jTFTipoCompra.setEditable(true);
			jTFTipoCompra.setVisible(true);
			// Tipo and longitud are IntapTextfield settings. Here the field is limited to one
			// character, and its first letter decides whether incoterms apply.
			jTFTipoCompra.setTipo(3);
			jTFTipoCompra.setLongitud(1);
			jTFTipoCompra.setName("Tipo Compra");
			
			// Has no effect because the field was disabled above. It is kept parallel to the other
			// getters.
			if (esConsulta){
				jTFTipoCompra.setEnabled(false);
			}
		}
		return jTFTipoCompra;
	}

	private JLabel getJLabelIdincoterms() {
		if (jLabelIdincoterms == null) {
			jLabelIdincoterms = new JLabel();
			jLabelIdincoterms.setBounds(590, 20, 120, 20);
			jLabelIdincoterms.setText("INCOTERMS *");
			jLabelIdincoterms.setMinimumSize(new Dimension(120, 20));
			jLabelIdincoterms.setMaximumSize(new Dimension(120, 20));
			jLabelIdincoterms.setPreferredSize(new Dimension(120, 20));
			jLabelIdincoterms.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdincoterms.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelIdincoterms;
	}

	/**
	 * Hidden-ID counterpart of the incoterms description. It receives the popup's "ID" column,
	 * while the DSC field receives the "INCOTERMS" column.
	 */
	private IntapTextfield getJTFIdincoterms() {
		if (jTFIdincoterms == null) {
			jTFIdincoterms = new IntapTextfield();
			jTFIdincoterms.setBounds(710, 20, 20, 20);
			jTFIdincoterms.setMaximumSize(new Dimension(20, 20));
			jTFIdincoterms.setMinimumSize(new Dimension(20, 20));
			jTFIdincoterms.setPreferredSize(new Dimension(20, 20));
			jTFIdincoterms.setRequerido(false);
			jTFIdincoterms.setEnabled(false);
			jTFIdincoterms.setEditable(false);
			jTFIdincoterms.setVisible(true);
			jTFIdincoterms.setTipo(1);
			jTFIdincoterms.setLongitud(9);
			jTFIdincoterms.setName("IDINCOTERMS");
		}
		return jTFIdincoterms;
	}


	private IntapTextfield getJTFIdincotermsDSC() {
		if (jTFIdincotermsDSC == null) {
			jTFIdincotermsDSC = new IntapTextfield();
			jTFIdincotermsDSC.setBounds(590, 44, 120, 20);
			jTFIdincotermsDSC.setMaximumSize(new Dimension(120, 20));
			jTFIdincotermsDSC.setMinimumSize(new Dimension(120, 20));
			jTFIdincotermsDSC.setPreferredSize(new Dimension(120, 20));

			jTFIdincotermsDSC.setEnabled(false);
			jTFIdincotermsDSC.setEditable(false);
			jTFIdincotermsDSC.setVisible(true);
			jTFIdincotermsDSC.setTipo(3);
			jTFIdincotermsDSC.setLongitud(9);
			jTFIdincotermsDSC.setName("IdincotermsDSC");
			jTFIdincotermsDSC.setText("");						
		}
		return jTFIdincotermsDSC;
	}

	private JButton getJBTIdincotermsPopup() {
		if (jBTIdincotermsPopup == null) {
			jBTIdincotermsPopup = new JButton();
			jBTIdincotermsPopup.setBounds(710, 44, 20, 20);
			jBTIdincotermsPopup.setPreferredSize(new Dimension(20, 20));
			jBTIdincotermsPopup.setMinimumSize(new Dimension(20, 20));
			jBTIdincotermsPopup.setMaximumSize(new Dimension(20, 20));
			jBTIdincotermsPopup.setText("...");

			jBTIdincotermsPopup.setName("jBTIdincotermsPopup");
			jBTIdincotermsPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// controlador is read when the button is clicked, not when it is built, so it
					// must be set before the user can press the button.
					String sqlPopup = controlador.getSQLIdincotermsPopup();
								
					int[] ocultos = {
						0
					};
					PanelStandard pstand = new PanelStandard(
						sqlPopup,
						"INCOTERMS",
						"SIGNIFICADO",
						"char",
						"Incoterms",
						"Significado", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "INCOTERMS");
					// Clearing in the popup empties both the hidden ID and its description
					// together, so the two never fall out of step.
					if (pstand.isLimpiar()) {
						jTFIdincoterms.setText("");
						jTFIdincotermsDSC.setText("");						
					}
					else {
						// When the popup closes with no row chosen, "ID" is null and both fields
						// keep their earlier values. Only a chosen row overwrites them.
						if (pstand.registro.get("ID") != null) {
							jTFIdincoterms.setText(pstand.registro.get("ID") .toString().trim());
							jTFIdincotermsDSC.setText(pstand.registro.get("INCOTERMS") .toString().trim());
						}
					}
					// Runs on every outcome (clear, pick or cancel) so the toolbar follows the
					// current header state.
					refrescarToolbar(estadoEncabezado);
					}
			});
			// Incoterms only apply to import purchases
			if (jTFTipoCompra.getText().toUpperCase().startsWith("I")) {
				jBTIdincotermsPopup.setEnabled(true);				
			}else{
				jBTIdincotermsPopup.setEnabled(false);				
			}
			
			// Comes after the purchase-type check so that view-only mode always wins and the
			// button stays disabled even for a type starting with "I".
			if (esConsulta){
				jBTIdincotermsPopup.setEnabled(false);
			}
			
			
		}
		return jBTIdincotermsPopup;
	}



	private JLabel getJLabelTipomoneda() {
		if (jLabelTipomoneda == null) {
			jLabelTipomoneda = new JLabel();
			jLabelTipomoneda.setSize(140, 20);
			jLabelTipomoneda.setText("Tipo Moneda");
			jLabelTipomoneda.setMinimumSize(new Dimension(140, 20));
			jLabelTipomoneda.setMaximumSize(new Dimension(140, 20));
			jLabelTipomoneda.setPreferredSize(new Dimension(140, 20));
			jLabelTipomoneda.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipomoneda.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipomoneda.setLocation(444, 20);
		}
		return jLabelTipomoneda;
	}

	/**
	 * Unlike its neighbours, it sets no tipo but forces upper case, and it allows up to 30
	 * characters.
	 */
	private IntapTextfield getJTFTipomoneda() {
		if (jTFTipomoneda == null) {
			jTFTipomoneda = new IntapTextfield();
			// The bounds width is 140, while the size hints say 200.
			jTFTipomoneda.setBounds(444, 44, 140,	20);
			jTFTipomoneda.setMaximumSize(new Dimension(200, 20));
			jTFTipomoneda.setMinimumSize(new Dimension(200, 20));
			jTFTipomoneda.setPreferredSize(new Dimension(200, 20));
			jTFTipomoneda.setRequerido(false);
			jTFTipomoneda.setLongitud(30);
			jTFTipomoneda.setMayuscula(true);
			jTFTipomoneda.setName("TIPOMONEDA");
			jTFTipomoneda.setEnabled(false);
		}
		return jTFTipomoneda;
	}


	private JLabel getJLabelProveedorfinanciero() {
		if (jLabelProveedorfinanciero == null) {
			jLabelProveedorfinanciero = new JLabel();
			jLabelProveedorfinanciero.setBounds(736, 68, 120,	20);
			jLabelProveedorfinanciero.setText("Proveed. Financiero *");
			jLabelProveedorfinanciero.setMinimumSize(new Dimension(120, 20));
			jLabelProveedorfinanciero.setMaximumSize(new Dimension(120, 20));
			jLabelProveedorfinanciero.setPreferredSize(new Dimension(120, 20));
			jLabelProveedorfinanciero.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProveedorfinanciero.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelProveedorfinanciero;
	}

	/**
	 * Holds only the provider ID. It is kept invisible, and the user sees the DSC field beside the
	 * button instead.
	 */
	private IntapTextfield getJTFProveedorfinanciero() {
		if (jTFProveedorfinanciero == null) {
			jTFProveedorfinanciero = new IntapTextfield();
			jTFProveedorfinanciero.setBounds(856, 68, 20, 20);
			jTFProveedorfinanciero.setMaximumSize(new Dimension(20, 20));
			jTFProveedorfinanciero.setMinimumSize(new Dimension(20, 20));
			jTFProveedorfinanciero.setPreferredSize(new Dimension(20, 20));
			jTFProveedorfinanciero.setRequerido(false);
			jTFProveedorfinanciero.setEnabled(false);
			jTFProveedorfinanciero.setEditable(false);
			jTFProveedorfinanciero.setVisible(false);
			jTFProveedorfinanciero.setTipo(1);
			jTFProveedorfinanciero.setLongitud(9);
			jTFProveedorfinanciero.setName("PROVEEDORFINANCIERO");
		}
		return jTFProveedorfinanciero;
	}

	private IntapTextfield getJTFProveedorfinancieroDSC() {
		if (jTFProveedorfinancieroDSC == null) {
			jTFProveedorfinancieroDSC = new IntapTextfield();
			jTFProveedorfinancieroDSC.setBounds(736, 92, 120, 20);
			jTFProveedorfinancieroDSC.setMaximumSize(new Dimension(120, 20));
			jTFProveedorfinancieroDSC.setMinimumSize(new Dimension(120, 20));
			jTFProveedorfinancieroDSC.setPreferredSize(new Dimension(120, 20));

			jTFProveedorfinancieroDSC.setEnabled(false);
			jTFProveedorfinancieroDSC.setEditable(false);
			jTFProveedorfinancieroDSC.setVisible(true);
			jTFProveedorfinancieroDSC.setTipo(3);
			jTFProveedorfinancieroDSC.setLongitud(50);
			jTFProveedorfinancieroDSC.setName("ProveedorfinancieroDSC");
			jTFProveedorfinancieroDSC.setText("");						
		}
		return jTFProveedorfinancieroDSC;
	}

	private JButton getJBTProveedorfinancieroPopup() {
		if (jBTProveedorfinancieroPopup == null) {
			jBTProveedorfinancieroPopup = new JButton();
			jBTProveedorfinancieroPopup.setBounds(856, 92, 20, 20);
			jBTProveedorfinancieroPopup.setPreferredSize(new Dimension(20, 20));
			jBTProveedorfinancieroPopup.setMinimumSize(new Dimension(20, 20));
			jBTProveedorfinancieroPopup.setMaximumSize(new Dimension(20, 20));
			jBTProveedorfinancieroPopup.setText("...");

			jBTProveedorfinancieroPopup.setEnabled(true);
			jBTProveedorfinancieroPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLProveedorFinancieroPopup();
								
					int[] ocultos = {
						0
					};
					PanelStandard pstand = new PanelStandard(
						sqlPopup,
						"IDENTIFICACION",
						"RAZONSOCIAL",
						"char",
						"Identificación",
						"Razón Social", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Terceros Proveedores");
					if (pstand.isLimpiar()) {
						jTFProveedorfinanciero.setText("");
						jTFProveedorfinancieroDSC.setText("");						
					}
					else {
												
						// Like the incoterms popup, only a row with an "ID" replaces the current
						// values. Closing without a choice leaves them unchanged.
						if (pstand.registro.get("ID") != null) {
							jTFProveedorfinanciero.setText(pstand.registro.get("ID") .toString().trim());
							// The description joins two trimmed columns with " - ", so
							// identification "123" and name "Sample" are shown as "123 - Sample".
							jTFProveedorfinancieroDSC.setText(
									(pstand.registro.get("IDENTIFICACION") .toString().trim())
									+" - "+
									(pstand.registro.get("RAZONSOCIAL") .toString().trim())
									);
						}
					}
					
					// Refreshes the toolbar whether the provider was cleared, picked or left as it
					// was.
					refrescarToolbar(estadoEncabezado);
					}
			});
			// Set after the listener is attached: the button starts enabled and is disabled only
			// in view-only mode.
			if (esConsulta){
				jBTProveedorfinancieroPopup.setEnabled(false);
			}
			
			
		}
		return jBTProveedorfinancieroPopup;
	}
		private JLabel jLabel = null;
	private IntapTextfield jTFObservacionesEstado = null;

	/**
	 * Label for the state-observations field. Both start hidden, so they appear only when shown
	 * from elsewhere.
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setBounds(444, 116, 140, 20);
			jLabel.setText("Observaciones estado");
			jLabel.setVisible(false);
		}
		return jLabel;
	}

	private IntapTextfield getJTFObservacionesEstado() {
		if (jTFObservacionesEstado == null) {
			jTFObservacionesEstado = new IntapTextfield();
			// The bounds width is 432, while the min/max/preferred sizes say 578. Which one
			// applies depends on the container's layout.
			jTFObservacionesEstado.setBounds(444, 140, 432, 20);
			jTFObservacionesEstado.setMinimumSize(new Dimension(578, 20));
			jTFObservacionesEstado.setMaximumSize(new Dimension(578, 20));
			jTFObservacionesEstado.setPreferredSize(new Dimension(578, 20));
			jTFObservacionesEstado.setVisible(false);
		}
		return jTFObservacionesEstado;
	}
	
	
	
	private JLabel jLabelProveedorDetalle= null;

	public IntapTextfield jTFProveedorDetalle			 			= null;
	public IntapTextfield jTFProveedorDetalleDSC		 			= null;
	public JButton jBTProveedorDetallePopup  	= null;


	private JLabel getJLabelProveedorDetalle(){
		if (jLabelProveedorDetalle == null){
			jLabelProveedorDetalle = new JLabel();
			jLabelProveedorDetalle.setSize(120, 20);
			jLabelProveedorDetalle.setText("Proveedor *");
			jLabelProveedorDetalle.setMinimumSize(new Dimension(120, 20));
			jLabelProveedorDetalle.setMaximumSize(new Dimension(120, 20));
			jLabelProveedorDetalle.setPreferredSize(new Dimension(120, 20));
			jLabelProveedorDetalle.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProveedorDetalle.setHorizontalTextPosition(SwingConstants.LEADING);
			// The resource path is looked up on the classpath at first call. If the image is
			// missing, getResource returns null and building the ImageIcon fails.
			jLabelProveedorDetalle.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelProveedorDetalle.setVisible(false);
			jLabelProveedorDetalle.setLocation(0, 0);
		}
		return jLabelProveedorDetalle;
	}

	private IntapTextfield getJTFProveedorDetalle(){
		if (jTFProveedorDetalle == null){
			jTFProveedorDetalle = new IntapTextfield();
			// Shares bounds with the incoterms ID field, and its DSC field and button share
			// position 590/710, 44 with the incoterms ones. All three are created invisible, so
			// only the incoterms set shows in that spot.
			jTFProveedorDetalle.setBounds(710, 20, 20,	20);
			jTFProveedorDetalle.setMaximumSize(new Dimension(20, 20));
			jTFProveedorDetalle.setMinimumSize(new Dimension(20, 20));
			jTFProveedorDetalle.setPreferredSize(new Dimension(20, 20));
			jTFProveedorDetalle.setRequerido(false);
			jTFProveedorDetalle.setEnabled(false);
			jTFProveedorDetalle.setEditable(false);
			jTFProveedorDetalle.setVisible(false);
			jTFProveedorDetalle.setTipo(1);
			jTFProveedorDetalle.setLongitud(9);
			jTFProveedorDetalle.setName("PROVEEDOR");
		}
		return jTFProveedorDetalle;
	}

	private IntapTextfield getJTFProveedorDetalleDSC(){
		if (jTFProveedorDetalleDSC == null){
			jTFProveedorDetalleDSC = new IntapTextfield();
			jTFProveedorDetalleDSC.setBounds(590, 44, 120, 20);
			jTFProveedorDetalleDSC.setMaximumSize(new Dimension(180, 20));
			jTFProveedorDetalleDSC.setMinimumSize(new Dimension(120, 20));
			jTFProveedorDetalleDSC.setPreferredSize(new Dimension(120, 20));

			jTFProveedorDetalleDSC.setEnabled(false);
			jTFProveedorDetalleDSC.setEditable(false);
			jTFProveedorDetalleDSC.setVisible(false);
			jTFProveedorDetalleDSC.setTipo(3);
			jTFProveedorDetalleDSC.setLongitud(50);
			jTFProveedorDetalleDSC.setName("ProveedorDSC");
			jTFProveedorDetalleDSC.setText("");						
		}
		return jTFProveedorDetalleDSC;
	}

	private JButton getJBTProveedorDetallePopup(){
		if (jBTProveedorDetallePopup == null){
			jBTProveedorDetallePopup = new JButton();
			jBTProveedorDetallePopup.setBounds(710, 44, 20, 20);
			jBTProveedorDetallePopup.setPreferredSize(new Dimension(20, 20));
			jBTProveedorDetallePopup.setMinimumSize(new Dimension(20, 20));
			jBTProveedorDetallePopup.setMaximumSize(new Dimension(20, 20));
			jBTProveedorDetallePopup.setText("...");
			jBTProveedorDetallePopup.setVisible(false);

			// Mirrors the financial-provider popup but takes its SQL from getSQLProveedorPopup and
			// writes to the detail-provider fields.
			jBTProveedorDetallePopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLProveedorPopup();
								
					int[] ocultos = {
						0
					};
					PanelStandard pstand = new PanelStandard(
						sqlPopup,
						"IDENTIFICACION",
						"RAZONSOCIAL",
						"char",
						"Identificación",
						"Razón Social", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Terceros Proveedores");
					if (pstand.isLimpiar()) {
						jTFProveedorDetalle.setText("");
						jTFProveedorDetalleDSC.setText("");						
					}
					else {
												
						if (pstand.registro.get("ID") != null) {
							jTFProveedorDetalle.setText(pstand.registro.get("ID") .toString().trim());
							jTFProveedorDetalleDSC.setText(
									(pstand.registro.get("IDENTIFICACION") .toString().trim())
									+" - "+
									(pstand.registro.get("RAZONSOCIAL") .toString().trim())
									);
						}
					}
					// The detail provider also refreshes the toolbar after every popup outcome.
					refrescarToolbar(estadoEncabezado);
					}
			});
		}
		return jBTProveedorDetallePopup;
	}




		
	private JLabel jLabelTipoarticuloCriterio = null;
	public IntapComboBox jCBTipoarticuloCriterio = null;		
	
	private JLabel getJLabelTipoarticuloCriterio() {
		if (jLabelTipoarticuloCriterio == null) {
			jLabelTipoarticuloCriterio = new JLabel();
			jLabelTipoarticuloCriterio.setSize(149, 20);
			jLabelTipoarticuloCriterio.setText("Tipo artículo *");
			jLabelTipoarticuloCriterio.setMinimumSize(new Dimension(140, 20));
			jLabelTipoarticuloCriterio.setMaximumSize(new Dimension(140, 20));
			jLabelTipoarticuloCriterio.setPreferredSize(new Dimension(140, 20));
			jLabelTipoarticuloCriterio.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoarticuloCriterio.setHorizontalTextPosition(SwingConstants.LEADING);
			// Same classpath icon as the detail-provider label. It has to be present when this
			// getter first runs.
			jLabelTipoarticuloCriterio.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelTipoarticuloCriterio.setVisible(false);
			jLabelTipoarticuloCriterio.setLocation(0, 0);
		}
		return jLabelTipoarticuloCriterio;
	}

	/**
	 * Needs controlador to be set, because the item list comes from
	 * controlador.cargarTipoarticulo() at first call.
	 */
	private IntapComboBox getJCBTipoarticuloCriterio() {
		
		if (jCBTipoarticuloCriterio == null) {
			
			jCBTipoarticuloCriterio = new IntapComboBox();
			
			// Replaces the empty combo made just above, so only this loaded instance is kept and
			// returned.
			jCBTipoarticuloCriterio = new IntapComboBox(controlador.cargarTipoarticulo());			
				
			jCBTipoarticuloCriterio.setBounds(444, 44, 140, 20);			
			
			// An empty list only triggers a warning shown over padre. The combo is still returned,
			// with no items.
			if (jCBTipoarticuloCriterio.getItemCount() <= 0){
				JOptionPane.showMessageDialog(padre,"No existen Tipoarticulo(s)...");
			}								
			jCBTipoarticuloCriterio.setPreferredSize(new Dimension(140, 20));		
			jCBTipoarticuloCriterio.setMinimumSize(new Dimension(140, 20));		
			jCBTipoarticuloCriterio.setMaximumSize(new Dimension(140, 20));		
			jCBTipoarticuloCriterio.setName("Tipo Artículo");
			
			// Starts with nothing selected, so no article type is picked until the user chooses
			// one.
			jCBTipoarticuloCriterio.setSelectedIndex(-1);				
			jCBTipoarticuloCriterio.setRequerido(false);
			jCBTipoarticuloCriterio.setEditable(true);
			// Created disabled and invisible. Something outside this getter has to enable and show
			// it before it can be used.
			jCBTipoarticuloCriterio.setEnabled(false);
			jCBTipoarticuloCriterio.setVisible(false);
		}
		return jCBTipoarticuloCriterio;
	}
}
