package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Query window for consumptions by work order. It implements Observer and delegates data loading
 * and enabling of shared controls to controlador, which must be assigned before any combo getter
 * runs.
 */
public class JIFConsultaConcumosPorOT extends IntapJIFrame implements Observer {

private ControlJIFConsultaConcumosPorOT controlador;
public MinerosValorTextfield jTFHOPorcGastosIndirectos = null;
public JButton jBHOPersonaPopup = null;
public JDateChooser jDCHOFechaInicio = null;
public MinerosValorTextfield jTFHOHoras = null;
public IntapTextfield jTFICodigoPersona = null;
public JButton jBICodigoPersonaPopup = null;
public IntapTextfield jTFICodigoPersonaID = null;
private JLabel jLabel25 = null;
public JDateChooser jDCIFecha = null;
public MinerosValorTextfield jTFIValor = null;
public IntapTextfield jTFIPersona = null;
private JLabel jLabel26 = null;
private JLabel jLabel27 = null;
private JLabel jLabel32 = null;
public IntapTextfield jTFINroDocumento = null;
private JLabel jLabelTipoOT = null;
public IntapComboBox jCBTipoOT = null;
private JLabel jLabelCObservaciones = null;
public IntapTextfield jTFCObservaciones = null;
private JLabel jLabelCFechaIngreso = null;
public JDateChooser jDCCFechaIngreso = null;
public IntapComboBox jCBIBPertenInventario = null;
private JLabel jLabel28 = null;
public IntapComboBox jCBSeccion = null;
private JLabel jLabel30 = null;
public IntapComboBox jCBHOTipoHora = null;
public JTextField jTFHOTurno = null;
public IntapJTFHora jTFHOHoraInicial = null;
private JButton jBHOConceptoPopup = null;


/**
	 * This method initializes jTFICodigoPersona	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFICodigoPersona() {
		// Read-only and required, so the only way to fill it is the popup button, which sets it
		// together with the hidden ID field.
		if (jTFICodigoPersona == null) {
			jTFICodigoPersona = new IntapTextfield();
			jTFICodigoPersona.setEditable(false);
			jTFICodigoPersona.setRequerido(true);
			jTFICodigoPersona.setName("Código persona");
            jTFICodigoPersona.setMaximumSize(new Dimension(120, 20));
            jTFICodigoPersona.setMinimumSize(new Dimension(120, 20));
            jTFICodigoPersona.setPreferredSize(new Dimension(120, 20));
		}
		return jTFICodigoPersona;
	}

	/**
	 * This method initializes jBICodigoPersonaPopup	
	 * 	
	 * @return JButton	
	 */
	private JButton getJBICodigoPersonaPopup() {
		if (jBICodigoPersonaPopup == null) {
			jBICodigoPersonaPopup = new JButton();
			jBICodigoPersonaPopup.setMaximumSize(new Dimension(20, 20));
			jBICodigoPersonaPopup.setMinimumSize(new Dimension(20, 20));
			jBICodigoPersonaPopup.setPreferredSize(new Dimension(20, 20));
			jBICodigoPersonaPopup.setText("...");
			jBICodigoPersonaPopup.setName("Código persona Popup");
			jBICodigoPersonaPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
				    // The SQL comes from the controller, and PanelStandard runs it with the
				    // connection in VentanaPrincipal.dc.
				    String sqlPopup=controlador.getSQLCodigoPopup();
				    // Columns 2 to 5 of the popup query stay hidden, so only code and description
				    // show in the list.
				    int ocultos[]={2,3,4,5};
				    // CODIGO is the trimmed COEMPL and DESCRIPCION is the full name built from the
				    // surname and given-name columns with single spaces between them.
				    PanelStandard pstand=new PanelStandard(sqlPopup,"TRIM(COEMPL)",
				    		"(rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)  || ' ' || rtrim(NCEMP1) || ' ' || rtrim(NCEMP2))" ,"CODIGO","DESCRIPCION"
				    		,"char","Código","Descripción",ocultos,VentanaPrincipal.dc);
				    // Blocks until the user closes the dialog; the checks below read the choice it
				    // left in pstand.
				    IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Personal");
				    // A clear request empties the hidden ID, the code and the name together so
				    // they never disagree.
				    if (pstand.isLimpiar()){
				    	jTFICodigoPersonaID.setText("");
				    	jTFICodigoPersona.setText("");
				    	jTFIPersona.setText("");
				    }
				    else if (pstand.registro.get("CODIGO")!=null) {
				    	// The hidden ID and the visible code get the same trimmed CODIGO value, so
				    	// both stay equal after a pick.
				    	jTFICodigoPersonaID.setText(pstand.registro.get("CODIGO").toString().trim());
				    	jTFICodigoPersona.setText(pstand.registro.get("CODIGO").toString().trim());
				    	jTFIPersona.setText(pstand.registro.get("DESCRIPCION").toString().trim());
				    }		    
				}
			});
		}
		return jBICodigoPersonaPopup;
	}

	/**
	 * This method initializes jTFICodigoPersonaID	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFICodigoPersonaID() {
		if (jTFICodigoPersonaID == null) {
			jTFICodigoPersonaID = new IntapTextfield();
			// Absolute bounds go along with the fixed 20x20 sizes; this field carries the same
			// CODIGO as the visible code field.
			jTFICodigoPersonaID.setBounds(285, 20, 20, 20);
			jTFICodigoPersonaID.setName("Código persona ID");
            jTFICodigoPersonaID.setMaximumSize(new Dimension(20, 20));
            jTFICodigoPersonaID.setMinimumSize(new Dimension(20, 20));
            jTFICodigoPersonaID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFICodigoPersonaID;
	}

	/**
	 * This method initializes jLabel25	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabel25() {
		if (jLabel25 == null) {
			jLabel25 = new JLabel();
			jLabel25.setText("Persona *");
            jLabel25.setMaximumSize(new Dimension(155, 20));
            jLabel25.setMinimumSize(new Dimension(155, 20));
            jLabel25.setPreferredSize(new Dimension(155, 20));
		}
		return jLabel25;
	}

	/**
	 * This method initializes jDCIFecha	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCIFecha() {
		if (jDCIFecha == null) {
			jDCIFecha = new JDateChooser();
			jDCIFecha.setRequerido(true);
			jDCIFecha.setName("Fecha");
            jDCIFecha.setMinimumSize(new java.awt.Dimension(145, 20));
            jDCIFecha.setMaximumSize(new java.awt.Dimension(145, 20));
            jDCIFecha.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jDCIFecha;
	}

	/**
	 * This method initializes jTFIValor	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFIValor() {
		if (jTFIValor == null) {
			// The constructor arguments (9, 2) plus a length of 10 fix the value format. The field
			// is read-only, so the value is only ever set from code.
			jTFIValor = new MinerosValorTextfield(9,2);
			jTFIValor.setRequerido(true);
			jTFIValor.setName("Valor");
			jTFIValor.setLongitud(10);
            jTFIValor.setMaximumSize(new java.awt.Dimension(145, 20));
            jTFIValor.setMinimumSize(new java.awt.Dimension(145, 20));
            jTFIValor.setPreferredSize(new java.awt.Dimension(145, 20));
            jTFIValor.setEditable(false);
		}
		return jTFIValor;
	}

	/**
	 * This method initializes jTFIPersona	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFIPersona() {
		if (jTFIPersona == null) {
			jTFIPersona = new IntapTextfield();
			jTFIPersona.setEditable(false);
			jTFIPersona.setText("");
			jTFIPersona.setName("Persona");
            jTFIPersona.setMaximumSize(new Dimension(155, 20));
            jTFIPersona.setMinimumSize(new Dimension(155, 20));
            jTFIPersona.setPreferredSize(new Dimension(155, 20));
		}
		return jTFIPersona;
	}

	/**
	 * This method initializes jLabel26	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabel26() {
		if (jLabel26 == null) {
			jLabel26 = new JLabel();
			jLabel26.setText("Fecha *");
			// The search icon sits after the text because the text position is set to leading;
			// this marks a field that has a lookup.
			jLabel26.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel26.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel26.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabel26.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabel26.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel26;
	}

	/**
	 * This method initializes jLabel27	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabel27() {
		if (jLabel27 == null) {
			jLabel27 = new JLabel();
			jLabel27.setText("Valor *");
            jLabel27.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabel27.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabel27.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel27;
	}

	/**
	 * This method initializes jLabel32	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabel32() {
		if (jLabel32 == null) {
			jLabel32 = new JLabel();
			jLabel32.setText("Nro Documento");
            jLabel32.setMaximumSize(new Dimension(145, 18));
            jLabel32.setMinimumSize(new Dimension(145, 18));
            jLabel32.setPreferredSize(new Dimension(145, 18));
            jLabel32.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel32.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabel32;
	}

	/**
	 * This method initializes jTFINroDocumento	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFINroDocumento() {
		if (jTFINroDocumento == null) {
			jTFINroDocumento = new IntapTextfield();
			jTFINroDocumento.setName("Nro Documento");
            jTFINroDocumento.setMaximumSize(new Dimension(145, 18));
            jTFINroDocumento.setMinimumSize(new Dimension(145, 18));
            jTFINroDocumento.setPreferredSize(new Dimension(145, 18));
			// Type 1 with a length of 9 limits what can be typed as the document number.
			jTFINroDocumento.setTipo(1);
			jTFINroDocumento.setLongitud(9);
		}
		return jTFINroDocumento;
	}

	/**
	 * This method initializes jLabelTipoOT	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabelTipoOT() {
		if (jLabelTipoOT == null) {
			jLabelTipoOT = new JLabel();
			jLabelTipoOT.setText("Tipo OT *");
            jLabelTipoOT.setMaximumSize(new Dimension(190, 20));
            jLabelTipoOT.setMinimumSize(new Dimension(190, 20));
            jLabelTipoOT.setPreferredSize(new Dimension(190, 20));
            jLabelTipoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipoOT;
	}

	/**
	 * This method initializes jCBTipoOT	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			// Replaces the placeholder combo built above with the one the controller loads; size,
			// required flag and name are set afterwards, so they apply to the loaded instance.
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(true,0);
            jCBTipoOT.setPreferredSize(new Dimension(190, 20));
            jCBTipoOT.setMinimumSize(new Dimension(190, 20));
            jCBTipoOT.setMaximumSize(new Dimension(190, 20));
            jCBTipoOT.setRequerido(true);
            jCBTipoOT.setName("Tipo OT");
		}
		return jCBTipoOT;
	}

	/**
	 * This method initializes jLabelCObservaciones	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabelCObservaciones() {
		if (jLabelCObservaciones == null) {
			jLabelCObservaciones = new JLabel();
			jLabelCObservaciones.setText("Observaciones");
            jLabelCObservaciones.setMaximumSize(new Dimension(385, 20));
            jLabelCObservaciones.setMinimumSize(new Dimension(385, 20));
            jLabelCObservaciones.setPreferredSize(new Dimension(385, 20));
		}
		return jLabelCObservaciones;
	}

	/**
	 * This method initializes jTFCObservaciones	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCObservaciones() {
		if (jTFCObservaciones == null) {
			jTFCObservaciones = new IntapTextfield();
            jTFCObservaciones.setMaximumSize(new Dimension(385, 20));
            jTFCObservaciones.setMinimumSize(new Dimension(385, 20));
            jTFCObservaciones.setPreferredSize(new Dimension(385, 20));
			// Capped at 255 characters and read-only here, so it only shows stored text.
			jTFCObservaciones.setLongitud(255);
			jTFCObservaciones.setName("Observaciones");
			jTFCObservaciones.setEditable(false);
		}
		return jTFCObservaciones;
	}

	/**
	 * This method initializes jLabelCFechaIngreso	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabelCFechaIngreso() {
		if (jLabelCFechaIngreso == null) {
			jLabelCFechaIngreso = new JLabel();
			jLabelCFechaIngreso.setText("Fecha ingreso");
            jLabelCFechaIngreso.setMaximumSize(new Dimension(190, 20));
            jLabelCFechaIngreso.setMinimumSize(new Dimension(190, 20));
            jLabelCFechaIngreso.setPreferredSize(new Dimension(190, 20));
			jLabelCFechaIngreso.setName("Fecha ingreso");
		}
		return jLabelCFechaIngreso;
	}

	/**
	 * This method initializes jDCCFechaIngreso	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCCFechaIngreso() {
		if (jDCCFechaIngreso == null) {
			jDCCFechaIngreso = new JDateChooser();
            jDCCFechaIngreso.setMaximumSize(new Dimension(190, 20));
            jDCCFechaIngreso.setMinimumSize(new Dimension(190, 20));
            jDCCFechaIngreso.setPreferredSize(new Dimension(190, 20));
            // Disabled so the entry date can be shown but never edited in this query window.
            jDCCFechaIngreso.setEnabled(false);
			jDCCFechaIngreso.setName("Fecha ingreso");
		}
		return jDCCFechaIngreso;
	}

	/**
	 * This method initializes jCBIBPertenInventario	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBIBPertenInventario() {
		if (jCBIBPertenInventario == null) {
			jCBIBPertenInventario = new IntapComboBox();
			// Same pattern as the OT type combo: the loaded combo replaces the empty one before it
			// is configured.
			jCBIBPertenInventario = controlador.controlOT.cargarComboPerteneceAInventario(true,0);
            jCBIBPertenInventario.setMaximumSize(new Dimension(190, 20));
            jCBIBPertenInventario.setMinimumSize(new Dimension(190, 20));
            jCBIBPertenInventario.setPreferredSize(new Dimension(190, 20));
			jCBIBPertenInventario.setName("Perten. inventario");
		}
		return jCBIBPertenInventario;
	}

	/**
	 * This method initializes jLabel28	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabel28() {
		if (jLabel28 == null) {
			jLabel28 = new JLabel();
			jLabel28.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel28.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel28.setText("Sección *");
            jLabel28.setMaximumSize(new Dimension(190, 20));
            jLabel28.setMinimumSize(new Dimension(190, 20));
            jLabel28.setPreferredSize(new Dimension(190, 20));
		}
		return jLabel28;
	}

	/**
	 * This method initializes jCBSeccion	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBSeccion() {
		if (jCBSeccion == null) {
			jCBSeccion = new IntapComboBox();
			// Must run after controlador is set, because the combo comes from
			// controlador.controlOT.
			jCBSeccion = controlador.controlOT.cargarComboSeccion(true,0);
			jCBSeccion.setRequerido(true);
            jCBSeccion.setMaximumSize(new Dimension(190, 20));
            jCBSeccion.setMinimumSize(new Dimension(190, 20));
            jCBSeccion.setPreferredSize(new Dimension(190, 20));
			jCBSeccion.setName("Sección");
		}
		return jCBSeccion;
	}


	/**
	 * This method initializes jLabel30	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabel30() {
		if (jLabel30 == null) {
			jLabel30 = new JLabel();
			jLabel30.setText("Tipo hora");
			jLabel30.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel30.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel30.setMaximumSize(new java.awt.Dimension(145, 20));
            jLabel30.setMinimumSize(new java.awt.Dimension(145, 20));
            jLabel30.setPreferredSize(new java.awt.Dimension(145, 20));
		}
		return jLabel30;
	}

	/**
	 * This method initializes jCBHOTipoHora	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBHOTipoHora() {
		if (jCBHOTipoHora == null) {
			jCBHOTipoHora = new IntapComboBox();
			// The empty combo built on the line above is thrown away; only the one filled from the
			// controller is kept. The listener below compares its items by trimmed toString text,
			// so item labels must match those strings exactly.
			jCBHOTipoHora = new IntapComboBox(controlador.cargarTipoHora());
            jCBHOTipoHora.setMaximumSize(new java.awt.Dimension(145, 20));
            jCBHOTipoHora.setMinimumSize(new java.awt.Dimension(145, 20));
            jCBHOTipoHora.setPreferredSize(new java.awt.Dimension(145, 20));
			
            jCBHOTipoHora.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The three blocks below run in order on every selection, and a later block
					// can override what an earlier one set. For "OT" and "Administrativa" only
					// this first block applies.
					if (jCBHOTipoHora.getSelectedItem().toString().trim().equals("OT") || jCBHOTipoHora.getSelectedItem().toString().trim().equals("Administrativa")){
						jTFHOPorcGastosIndirectos.setEditable(true);  
						jTFHOPorcGastosIndirectos.setEnabled(true);
						// Turns on the controls shared between hour types; concept popup and shift
						// stay locked for these two values.
						controlador.activarDesactivarComponentesEnComun(true);
						jBHOConceptoPopup.setEnabled(false);
						jTFHOTurno.setEditable(false);
						
					}else {
						// Hour types other than the three named ones turn the shared controls off
						// and open concept and shift instead.
						controlador.activarDesactivarComponentesEnComun(false);
				        jBHOConceptoPopup.setEnabled(true);
				        jTFHOTurno.setEditable(true);
				        jTFHOTurno.setEnabled(true);
					}
	
					// For any other value this block overrides the else branch above: "Tiempo
					// Muerto" turns the common components back on and locks concept and shift.
					if (!jCBHOTipoHora.getSelectedItem().toString().trim().equals("OT") && !jCBHOTipoHora.getSelectedItem().toString().trim().equals("Administrativa")){
						if (jCBHOTipoHora.getSelectedItem().toString().trim().equals("Tiempo Muerto")){
							controlador.activarDesactivarComponentesEnComun(true);
							jBHOConceptoPopup.setEnabled(false);
							jTFHOTurno.setEditable(false);
						}else {
							controlador.activarDesactivarComponentesEnComun(false);
					        jBHOConceptoPopup.setEnabled(true);
					        // Only this path enables the indirect-cost field without also making
					        // it editable.
					        jTFHOPorcGastosIndirectos.setEnabled(true);
					        jTFHOTurno.setEditable(true);
					        jTFHOTurno.setEnabled(true);
						}
					}
					// "*" runs last and turns every hour-entry control back on, undoing whatever
					// the earlier blocks disabled.
					if (jCBHOTipoHora.getSelectedItem().toString().trim().equals("*")){
						jBHOPersonaPopup.setEnabled(true);
						jTFHOTurno.setEditable(true);
						jTFHOTurno.setEnabled(true);
						jDCHOFechaInicio.setEnabled(true);
						jTFHOHoraInicial.setEditable(true);
						jTFHOHoraInicial.setEnabled(true);
						jTFHOHoras.setEnabled(true);
						jBHOConceptoPopup.setEnabled(true);
						jTFHOPorcGastosIndirectos.setEditable(true);  
						jTFHOPorcGastosIndirectos.setEnabled(true);
					}
				}
			});
			
		}
		return jCBHOTipoHora;
	}

}
