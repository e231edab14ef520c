package co.com.belnobex.mineros.inventarios.maestros.gui;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFArticulo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.textField.IntapTextfield;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * Article form: lazily built labels, checkboxes, text fields and combo box,
 * with their sizes, alignment, names and the account-selection popup.
 */
public class JIFArticulo extends IntapJIFrame{
	private ControlJIFArticulo controlador;
	private JIFArticulo jIFArticulo;
	/**
	 *JLabel private 
	 */
	private JLabel jLabelArticuloCritico = null;
	/**
	 * Labels are built once on first request and then reused; each getter returns the same
	 * instance afterwards, so changes made to a label after the first call persist.
	 */
	private JLabel jLabelReposicionOT = null;
	private JLabel jLabelTipoPlanCuenta = null;
	private JLabel jLabelCuentaContable = null;
	private JLabel jLabelValorUnitNormal = null;
	private JLabel jLabelValorUnitConsignacion = null;
	private JLabel jLabelCodigoBarras = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelReorden = null;
	private JLabel jLabelEspecTecnicas = null;
	private JLabel jLabelPlanos = null;
	private JLabel jLabelEstado = null;
	/**
	 * IntapComboBox public
	 */
	public IntapComboBox jCBDivisionResponsable = null;
	/**
	 * JCHeckBox public
	 */
	public  JCheckBox jCHBArticuloCritico = null;
	public  JCheckBox jCHBReposicionOT = null;
	/**
	 * IntapTextField public 
	 */
	public IntapTextfield jTFTipoPlanCuentaDSC = null;
	public IntapTextfield jTFCuentaContableDSC = null;
	/**
	 * JButton
	 */
	public JButton jBTCuentaContablePopup = null;
	/**
	 * Text fields public
	 */
	public IntapTextfield jTFIdCtaContable = null;
	public MinerosValorTextfield jTFValorUnitNormal = null;
	public MinerosValorTextfield jTFValorUnitConsignacion = null;
	public IntapTextfield jTFCodigoBarras = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapTextfield jTFReorden = null;
	/**
	 * JChechBox
	 */
	public JCheckBox jCHBEspecTecnicas = null;
	public JCheckBox jCHBPlanos = null;
	
		
	/**
	 * Builds the division combo on first call from the controller's list; controlador must already
	 * be set, or the load throws before the combo is assigned.
	 */
	private IntapComboBox getJCBDivisionResponsable() {
		if (jCBDivisionResponsable == null) {
			jCBDivisionResponsable = new IntapComboBox();
			// This replaces the empty combo created on the previous line, so only the loaded one
			// is kept; the list comes from the controller each time the field is still null.
			jCBDivisionResponsable = new IntapComboBox(controlador.cargarDivisionResponsable());
			// An empty list only shows a warning; the combo is still built and returned, so the
			// form opens with nothing to pick in a required field.
			if(jCBDivisionResponsable.getItemCount()<=0)
				JOptionPane.showMessageDialog(jIFArticulo, "No existen DivisionResponsable(s)...");
			jCBDivisionResponsable.setPreferredSize(new java.awt.Dimension(100,20));
			jCBDivisionResponsable.setMinimumSize(new java.awt.Dimension(100,20));
			jCBDivisionResponsable.setMaximumSize(new java.awt.Dimension(100,20));
			// The component name doubles as a readable field label, which is presumably what
			// validation messages show, so keep it human readable.
			jCBDivisionResponsable.setName("Divisi\u00f3n Responsable");
			// Index -1 leaves nothing selected, so the user must choose a division explicitly;
			// together with setRequerido(true) an untouched combo stays empty.
			jCBDivisionResponsable.setSelectedIndex(-1);
			jCBDivisionResponsable.setRequerido(true);
			jCBDivisionResponsable.setEditable(false);
			jCBDivisionResponsable.setEnabled(true);
				
		}
		return jCBDivisionResponsable;
	}
/******************************************************************************************************************/	
	
	private JLabel getJLabelArticuloCritico() {
		if (jLabelArticuloCritico == null) {
			jLabelArticuloCritico = new JLabel();
			jLabelArticuloCritico.setText("Art\u00edculo Cr\u00edtico ?");
			jLabelArticuloCritico.setMinimumSize(new java.awt.Dimension(142,20));
			jLabelArticuloCritico.setMaximumSize(new java.awt.Dimension(142,20));
			jLabelArticuloCritico.setPreferredSize(new java.awt.Dimension(142,20));
			jLabelArticuloCritico.setHorizontalAlignment(SwingConstants.CENTER);


		}
		return jLabelArticuloCritico;
	}
/******************************************************************************************************************/	
	private JCheckBox getJCHBArticuloCritico() {
		if (jCHBArticuloCritico == null) {
			jCHBArticuloCritico = new JCheckBox();
			jCHBArticuloCritico.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBArticuloCritico.setPreferredSize(new java.awt.Dimension(142,20));
			jCHBArticuloCritico.setMinimumSize(new java.awt.Dimension(142,20));
			jCHBArticuloCritico.setMaximumSize(new java.awt.Dimension(142,20));
			jCHBArticuloCritico.setName("Art\u00edculo Cr\u00edtico");
		}
		return jCHBArticuloCritico;
	}
/******************************************************************************************************************/	
private JLabel getJLabelReposicionOT() {
	if (jLabelReposicionOT == null) {
		jLabelReposicionOT = new JLabel();
		jLabelReposicionOT.setText("Reposici\u00f3n OT ?");
		jLabelReposicionOT.setMinimumSize(new java.awt.Dimension(142,20));
		jLabelReposicionOT.setMaximumSize(new java.awt.Dimension(142,20));
		jLabelReposicionOT.setPreferredSize(new java.awt.Dimension(142,20));
		jLabelReposicionOT.setHorizontalAlignment(SwingConstants.CENTER);

		
	}
	return jLabelReposicionOT;
}
/******************************************************************************************************************/	
private JCheckBox getJCHBReposicionOT() {
	if (jCHBReposicionOT == null) {
		jCHBReposicionOT = new JCheckBox();
		jCHBReposicionOT.setHorizontalAlignment(SwingConstants.CENTER);
		jCHBReposicionOT.setPreferredSize(new java.awt.Dimension(142,20));
		jCHBReposicionOT.setMinimumSize(new java.awt.Dimension(142,20));
		jCHBReposicionOT.setMaximumSize(new java.awt.Dimension(142,20));
		jCHBReposicionOT.setName("Reposici\u00f3n OT");
	}
	return jCHBReposicionOT;
}
//*****************************************************************************************************************/
/*****************************************************************************************************************/
private JLabel getJLabelTipoPlanCuenta() {
	if (jLabelTipoPlanCuenta == null) {
		jLabelTipoPlanCuenta = new JLabel();
		jLabelTipoPlanCuenta.setText("Tipo Plan Cuenta");
		jLabelTipoPlanCuenta.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelTipoPlanCuenta.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelTipoPlanCuenta.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelTipoPlanCuenta.setHorizontalAlignment(SwingConstants.LEFT);
		jLabelTipoPlanCuenta.setHorizontalTextPosition(SwingConstants.TRAILING);
		// The search icon is loaded from the classpath; if the image is missing, getResource
		// returns null and building the ImageIcon fails when the label is first requested.
		jLabelTipoPlanCuenta.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelTipoPlanCuenta;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private IntapTextfield getJTFTipoPlanCuentaDSC() {
	if (jTFTipoPlanCuentaDSC == null) {
		jTFTipoPlanCuentaDSC = new IntapTextfield();
		jTFTipoPlanCuentaDSC.setMaximumSize(new java.awt.Dimension(100,20));
		jTFTipoPlanCuentaDSC.setMinimumSize(new java.awt.Dimension(100,20));
		jTFTipoPlanCuentaDSC.setPreferredSize(new java.awt.Dimension(100,20));
		jTFTipoPlanCuentaDSC.setEnabled(false);
		jTFTipoPlanCuentaDSC.setEditable(false);
		jTFTipoPlanCuentaDSC.setVisible(true);
		jTFTipoPlanCuentaDSC.setTipo(3);
		jTFTipoPlanCuentaDSC.setLongitud(9);
		jTFTipoPlanCuentaDSC.setName("TipoPlanCuentaDSC");
		// The plan type text comes from the controller once, when the field is first built;
		// clearing it from the popup does not reload it.
		jTFTipoPlanCuentaDSC.setText(controlador.tipoPlanCuentas());
		
	}
	return jTFTipoPlanCuentaDSC;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelCuentaContable() {
	if (jLabelCuentaContable == null) {
		jLabelCuentaContable = new JLabel();
		jLabelCuentaContable.setText("Cuenta Contable");
		jLabelCuentaContable.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelCuentaContable.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelCuentaContable.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelCuentaContable.setHorizontalAlignment(SwingConstants.LEFT);
		jLabelCuentaContable.setHorizontalTextPosition(SwingConstants.TRAILING);
		// Same classpath icon as the plan type label; both depend on that resource being packaged.
		jLabelCuentaContable.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelCuentaContable;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private IntapTextfield getJTFCuentaContableDSC() {
	if (jTFCuentaContableDSC == null) {
		jTFCuentaContableDSC = new IntapTextfield();
		jTFCuentaContableDSC.setMaximumSize(new java.awt.Dimension(100,20));
		jTFCuentaContableDSC.setMinimumSize(new java.awt.Dimension(100,20));
		jTFCuentaContableDSC.setPreferredSize(new java.awt.Dimension(100,20));
		jTFCuentaContableDSC.setEnabled(false);
		jTFCuentaContableDSC.setEditable(false);
		jTFCuentaContableDSC.setVisible(true);
		jTFCuentaContableDSC.setTipo(3);
		jTFCuentaContableDSC.setLongitud(9);
		jTFCuentaContableDSC.setName("CuentaContableDSC");
		jTFCuentaContableDSC.setText("");
	}
	return jTFCuentaContableDSC;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JButton getJBTCuentaContablePopup() {
	if (jBTCuentaContablePopup == null) {
		jBTCuentaContablePopup = new JButton();
		jBTCuentaContablePopup.setPreferredSize(new java.awt.Dimension(20,20));
		jBTCuentaContablePopup.setMinimumSize(new java.awt.Dimension(20,20));
		jBTCuentaContablePopup.setMaximumSize(new java.awt.Dimension(20,20));
		jBTCuentaContablePopup.setText("...");
		jBTCuentaContablePopup.setVisible(true);
		jBTCuentaContablePopup.addActionListener(new java.awt.event.ActionListener() {   
			public void actionPerformed(java.awt.event.ActionEvent e) {  
				// The query is fetched from the controller on every click, so each popup reflects
				// the accounts available at that moment.
				String sqlCtasContablesInventario=controlador.sqlCuentasContablesInventario();
				PanelStandard pstand = null;
				// A one-element array of zeros is passed as the hidden-column list for the search
				// panel.
				int ocultos []=new int [1];
				/***********************Creacion de Dialogo de busqueda*******************************************/
				pstand = new PanelStandard(sqlCtasContablesInventario, "CUENTACONTABLE", "DESCRIPCION", "CUENTA", "DESCRIPCION", "char", "Cuenta Contable", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
				// The dialog call is expected to block until the user closes it, since the panel's
				// result is read right after.
				IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Tipo plan Cuenta y Cuenta Contable");
				   		// Clearing resets the hidden id and both descriptions together, so no
				   		// stale id is left behind a blank account.
				   		if(pstand.isLimpiar()){
				   			jTFIdCtaContable.setText("");
				   			jTFTipoPlanCuentaDSC.setText("");
				   			jTFCuentaContableDSC.setText("");
				   		}else if(pstand.registro.get("ID") !=null && pstand.registro.get("CUENTA")!= null){
							/*primero guardo los campos ocultos (id)*/
							jTFIdCtaContable.setText(pstand.registro.get("ID").toString().trim());
							// Only the account description is updated here; the plan type text set
							// at construction is left as it is.
							jTFCuentaContableDSC.setText(pstand.registro.get("CUENTA").toString().trim());
				       	}  
			}   
		});   
	}
	
	return jBTCuentaContablePopup;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private IntapTextfield getJTFIdCtaContable() {
	// Hidden, disabled field holding the selected account id; it is required, so the form cannot
	// pass validation until the popup fills it.
	if (jTFIdCtaContable == null) {
		jTFIdCtaContable = new IntapTextfield();
		jTFIdCtaContable.setMaximumSize(new java.awt.Dimension(20,20));
		jTFIdCtaContable.setMinimumSize(new java.awt.Dimension(20,20));
		jTFIdCtaContable.setPreferredSize(new java.awt.Dimension(20,20));
		jTFIdCtaContable.setRequerido(true);
		jTFIdCtaContable.setEnabled(false);
		jTFIdCtaContable.setEditable(false);
		// Kept invisible because the user sees the account description instead; only the popup
		// writes to it.
		jTFIdCtaContable.setVisible(false);
		jTFIdCtaContable.setTipo(1);
		jTFIdCtaContable.setLongitud(9);
		jTFIdCtaContable.setName("Cuenta Contable");
	}
	return jTFIdCtaContable;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelValorUnitNormal() {
	if (jLabelValorUnitNormal == null) {
		jLabelValorUnitNormal = new JLabel();
		jLabelValorUnitNormal.setText("Valor Unitario Normal");
		jLabelValorUnitNormal.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelValorUnitNormal.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelValorUnitNormal.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelValorUnitNormal.setHorizontalAlignment(SwingConstants.LEFT);

	}
	return jLabelValorUnitNormal;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private MinerosValorTextfield getJTFValorUnitNormal() {
	if (jTFValorUnitNormal == null) {
		// Constructed with 15 and 2, matching the two decimals of the "0.00" default text set
		// below.
		jTFValorUnitNormal = new MinerosValorTextfield(15,2);
		jTFValorUnitNormal.setMaximumSize(new java.awt.Dimension(200,20));
		jTFValorUnitNormal.setMinimumSize(new java.awt.Dimension(200,20));
		jTFValorUnitNormal.setPreferredSize(new java.awt.Dimension(200,20));
		jTFValorUnitNormal.setRequerido(true);
		jTFValorUnitNormal.setTipo(2);
		jTFValorUnitNormal.setLongitud(18);
		// Accepted range is 0 to 9999999; the limits are longs and are applied by the field's own
		// validation.
		jTFValorUnitNormal.setLimiteInferior(0L);
		jTFValorUnitNormal.setLimiteSuperior(9999999L);
		jTFValorUnitNormal.setMayuscula(false);
		jTFValorUnitNormal.setName("Valor Unitario Normal");
		jTFValorUnitNormal.setText("0.00");
		jTFValorUnitNormal.setEditable(true);
		// Starts disabled even though editable, so the value can only change once other code
		// enables the field; the default "0.00" stays until then.
		jTFValorUnitNormal.setEnabled(false);
		
		}
	return jTFValorUnitNormal;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelValorUnitConsignacion() {
	if (jLabelValorUnitConsignacion == null) {
		jLabelValorUnitConsignacion = new JLabel();
		jLabelValorUnitConsignacion.setText("Valor Unit Consignaci\u00f3n");
		jLabelValorUnitConsignacion.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelValorUnitConsignacion.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelValorUnitConsignacion.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelValorUnitConsignacion.setHorizontalAlignment(SwingConstants.LEFT);

	}
	return jLabelValorUnitConsignacion;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private MinerosValorTextfield getJTFValorUnitConsignacion() {
	if (jTFValorUnitConsignacion == null) {
		// Same settings as the normal unit value field: two decimals, range 0 to 9999999, disabled
		// at start with "0.00".
		jTFValorUnitConsignacion = new MinerosValorTextfield(15,2);
		jTFValorUnitConsignacion.setMaximumSize(new java.awt.Dimension(200,20));
		jTFValorUnitConsignacion.setMinimumSize(new java.awt.Dimension(200,20));
		jTFValorUnitConsignacion.setPreferredSize(new java.awt.Dimension(200,20));
		jTFValorUnitConsignacion.setRequerido(true);
		jTFValorUnitConsignacion.setTipo(2);
		jTFValorUnitConsignacion.setLongitud(18);
		jTFValorUnitConsignacion.setLimiteInferior(0L);
		jTFValorUnitConsignacion.setLimiteSuperior(9999999L);
		jTFValorUnitConsignacion.setMayuscula(false);
		jTFValorUnitConsignacion.setName("Valor Unit Consignaci\u00f3n");
		jTFValorUnitConsignacion.setEnabled(false);
		jTFValorUnitConsignacion.setText("0.00");
	}
	return jTFValorUnitConsignacion;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelCodigoBarras() {
	if (jLabelCodigoBarras == null) {
		jLabelCodigoBarras = new JLabel();
		jLabelCodigoBarras.setText("C\u00f3digo Barras");
		jLabelCodigoBarras.setMinimumSize(new java.awt.Dimension(483,20));
		jLabelCodigoBarras.setMaximumSize(new java.awt.Dimension(483,20));
		jLabelCodigoBarras.setPreferredSize(new java.awt.Dimension(483,20));
		jLabelCodigoBarras.setHorizontalAlignment(SwingConstants.LEFT);
		jLabelCodigoBarras.setHorizontalTextPosition(SwingConstants.TRAILING);
		// The bar code label shows the same search icon, so it has the same dependency on the
		// packaged image.
		jLabelCodigoBarras.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		
		
	}
	return jLabelCodigoBarras;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private IntapTextfield getJTFCodigoBarras() {
	if (jTFCodigoBarras == null) {
		jTFCodigoBarras = new IntapTextfield();
		jTFCodigoBarras.setMaximumSize(new java.awt.Dimension(483,20));
		jTFCodigoBarras.setMinimumSize(new java.awt.Dimension(483,20));
		jTFCodigoBarras.setPreferredSize(new java.awt.Dimension(483,20));
		// Bar code accepts up to 12 characters within 0 to 999999999999 and is optional; the
		// custom verifier is attached too, so leaving the field runs its check.
		jTFCodigoBarras.setTipo(1);
		jTFCodigoBarras.setRequerido(false);
		jTFCodigoBarras.setLimiteSuperior(999999999999L);
		jTFCodigoBarras.setLongitud(12);
		jTFCodigoBarras.setLimiteInferior(0L);
		jTFCodigoBarras.setMayuscula(true);
		// The verifier is given the field itself so it can read its text on focus loss.
		jTFCodigoBarras.setInputVerifier(new ARTInputVerifierForCodigoBarras(jTFCodigoBarras));
		jTFCodigoBarras.setName("C\u00f3digo Barras");
	}
	return jTFCodigoBarras;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelObservaciones() {
	if (jLabelObservaciones == null) {
		jLabelObservaciones = new JLabel();
		jLabelObservaciones.setText("Observaciones");
		jLabelObservaciones.setMinimumSize(new java.awt.Dimension(483,20));
		jLabelObservaciones.setMaximumSize(new java.awt.Dimension(483,20));
		jLabelObservaciones.setPreferredSize(new java.awt.Dimension(483,20));
		jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEFT);

	}
	return jLabelObservaciones;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private IntapTextfield getJTFObservaciones() {
	if (jTFObservaciones == null) {
		jTFObservaciones = new IntapTextfield();
		jTFObservaciones.setMaximumSize(new java.awt.Dimension(483,20));
		jTFObservaciones.setMinimumSize(new java.awt.Dimension(483,20));
		jTFObservaciones.setPreferredSize(new java.awt.Dimension(483,20));
		jTFObservaciones.setRequerido(false);
		// Observations allow up to 500 characters and keep the case the user types.
		jTFObservaciones.setLongitud(500);
		jTFObservaciones.setMayuscula(false);
		jTFObservaciones.setName("Observaciones");
		
	}
	return jTFObservaciones;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelReorden() {
	if (jLabelReorden == null) {
		jLabelReorden = new JLabel();
		jLabelReorden.setText("Reorden");
		jLabelReorden.setMinimumSize(new java.awt.Dimension(160,20));
		jLabelReorden.setMaximumSize(new java.awt.Dimension(160,20));
		jLabelReorden.setPreferredSize(new java.awt.Dimension(160,20));
		jLabelReorden.setHorizontalAlignment(SwingConstants.LEFT);

		
	}
	return jLabelReorden;
}
//*****************************************************************************************************************/	
//*****************************************************************************************************************/
private IntapTextfield getJTFReorden() {
	if (jTFReorden == null) {
		jTFReorden = new IntapTextfield();
		jTFReorden.setMaximumSize(new java.awt.Dimension(200,20));
		jTFReorden.setMinimumSize(new java.awt.Dimension(200,20));
		jTFReorden.setPreferredSize(new java.awt.Dimension(200,20));
		jTFReorden.setRequerido(false);
		// Reorden holds a single uppercase character, starting as "N" and disabled, so the user
		// cannot change it until other code enables it.
		jTFReorden.setLongitud(1);
		jTFReorden.setMayuscula(true);
		jTFReorden.setName("Reorden");
		jTFReorden.setEnabled(false);
		jTFReorden.setText("N");}
	return jTFReorden;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelEspecTecnicas() {
	if (jLabelEspecTecnicas == null) {
		jLabelEspecTecnicas = new JLabel();
		jLabelEspecTecnicas.setText("Especificaciones T\u00e9cnicas ?");
		jLabelEspecTecnicas.setMinimumSize(new java.awt.Dimension(142,20));
		jLabelEspecTecnicas.setMaximumSize(new java.awt.Dimension(142,20));
		jLabelEspecTecnicas.setPreferredSize(new java.awt.Dimension(142,20));
		jLabelEspecTecnicas.setHorizontalAlignment(SwingConstants.CENTER);


	}
	return jLabelEspecTecnicas;
}
//*****************************************************************************************************************/	
//*****************************************************************************************************************/
private JCheckBox getJCHBEspecTecnicas() {
	if (jCHBEspecTecnicas == null) {
		jCHBEspecTecnicas = new JCheckBox();
		jCHBEspecTecnicas.setHorizontalAlignment(SwingConstants.CENTER);
		jCHBEspecTecnicas.setPreferredSize(new java.awt.Dimension(142,20));
		jCHBEspecTecnicas.setMinimumSize(new java.awt.Dimension(142,20));
		jCHBEspecTecnicas.setMaximumSize(new java.awt.Dimension(142,20));
		jCHBEspecTecnicas.setName("Espec. T\u00e9cnicas");
	}
	return jCHBEspecTecnicas;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JLabel getJLabelPlanos() {
	if (jLabelPlanos == null) {
		jLabelPlanos = new JLabel();
		jLabelPlanos.setText("Planos ?");
		jLabelPlanos.setMinimumSize(new java.awt.Dimension(142,20));
		jLabelPlanos.setMaximumSize(new java.awt.Dimension(142,20));
		jLabelPlanos.setPreferredSize(new java.awt.Dimension(142,20));
		jLabelPlanos.setHorizontalAlignment(SwingConstants.CENTER);

		
	}
	return jLabelPlanos;
}
//*****************************************************************************************************************/
//*****************************************************************************************************************/
private JCheckBox getJCHBPlanos() {
	if (jCHBPlanos == null) {
		jCHBPlanos = new JCheckBox();
		jCHBPlanos.setHorizontalAlignment(SwingConstants.CENTER);
		jCHBPlanos.setPreferredSize(new java.awt.Dimension(142,20));
		jCHBPlanos.setMinimumSize(new java.awt.Dimension(142,20));
		jCHBPlanos.setMaximumSize(new java.awt.Dimension(142,20));
		jCHBPlanos.setName("Planos");
	}
	return jCHBPlanos;
}
//*****************************************************************************************************************/	
//*****************************************************************************************************************/
private JLabel getJLabelEstado() {
	if (jLabelEstado == null) {
		jLabelEstado = new JLabel();
		jLabelEstado.setText("Estado");
		jLabelEstado.setMinimumSize(new java.awt.Dimension(225,20));
		jLabelEstado.setMaximumSize(new java.awt.Dimension(225,20));
		jLabelEstado.setPreferredSize(new java.awt.Dimension(225,20));
		jLabelEstado.setHorizontalAlignment(SwingConstants.LEFT);

	}
	return jLabelEstado;
}
}
