package co.com.belnobex.mineros.compras.solicitudes.gui;
import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

public class PanelNuevaSolicitudCO extends IntapPopupPanel {
	private boolean editarCantidadSolicitada;
	
	public ControlJIFPanelNuevaSolicitudCO controlador=null;
	private JIFSolicitudCO padre;
	protected IntapPopupDialog cdpadre;
	private String estadoEncabezado;
	private JLabel jLabelTipoplancuentas = null;
	private JLabel jLabelCuentacontable = null;
	private JLabel jLabelCantidadsolicitada = null;
	private JLabel jLabelTiponegociacion = null;
	private JLabel jLabelPeriodicidad = null;
	private JLabel jLabelVigencia = null;
	private JLabel jLabelCantidadtotalpedida = null;
			
	public IntapTextfield jTFCentrodecostos = null;
	public IntapTextfield jTFCentrodecostosDSC = null;
	public JButton jBTCentrodecostosPopup = null;
	public IntapTextfield jTFTipoplancuentas = null;
	public IntapTextfield jTFCuentacontable = null;
	public IntapTextfield jTFCuentacontableDSC = null;
	public JButton jBTCuentacontablePopup = null;
	public IntapTextfield jTFCantidadsolicitada = null;
	public IntapComboBox jCBTiponegociacion = null;
	public IntapTextfield jTFPeriodicidad = null;
	public JDateChooser jDCVigencia = null;
	public IntapTextfield jTFCantidadtotalpedida = null;
	
	
	private JButton getJBTCentrodecostosPopup() {
		if (jBTCentrodecostosPopup == null) {
			jBTCentrodecostosPopup= new JButton();
			jBTCentrodecostosPopup.setBounds(393, 141, 20, 20);
			jBTCentrodecostosPopup.setPreferredSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setMinimumSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setMaximumSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setText("...");
			jBTCentrodecostosPopup.setName("jBTCentrodecostosPopup");
			jBTCentrodecostosPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// The controller supplies the lookup query, so controlador must be assigned
					// before this button is pressed.
					String sqlCentosCostos=controlador.getSQLCentrodecostosPopup();
					// A one-element hidden-column array is passed to the lookup; its single entry
					// is left at zero.
					int [] ocultos=new int[1];
					PanelStandard pstand= new PanelStandard(sqlCentosCostos,"CODCENCOSTOS","DESCRIPCION","char","Cód.Centro Costos","Centro Costos",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Centros de Costos");
					// Clearing the popup blanks both the code and the description so they stay
					// paired.
					if(pstand.isLimpiar()) {
						jTFCentrodecostos.setText("");
						jTFCentrodecostosDSC.setText("");
					} else if (pstand.registro.get("ID")!=null){
						jTFCentrodecostos.setText(pstand.registro.get("ID").toString().trim());
						jTFCentrodecostosDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
					}
					// The toolbar is refreshed after every popup close, including cancel, since
					// the centre selection may have changed which actions are allowed.
					refrescarToolbar(estadoEncabezado);						
				}
			});				
		}			
		return jBTCentrodecostosPopup;
	}
	
	
	/**
	 * Turns off toolbar states 4, 0, 1, 6, 7 and 2 on the given dialog, leaving the meaning of
	 * each index to IntapPopupDialog.
	 */
	protected void desabilitarToolbar (IntapPopupDialog intapPopupDialogPadre ) {
		intapPopupDialogPadre.cambiarEstado(4,false);
		intapPopupDialogPadre.cambiarEstado(0,false);
		intapPopupDialogPadre.cambiarEstado(1,false);
		intapPopupDialogPadre.cambiarEstado(6,false);
		intapPopupDialogPadre.cambiarEstado(7,false);
		intapPopupDialogPadre.cambiarEstado(2,false);		
	}
	
	/**
	 * Resets the parent dialog toolbar and then enables states 0, 1 and 2 and disables 6 and 7 in
	 * both cases; the flag only decides whether state 4 is disabled (true) or enabled (false).
	 * Needs cdpadre to be set before it is called.
	 */
	public void desabilitarToolbarEliminar(boolean desabilitar){
	   
		// The reset comes first so the states set below are applied on top of a known toolbar, not
		// on whatever was left from before.
		cdpadre.reiniciaToolbar();
	   
		if(desabilitar){
	   
		cdpadre.cambiarEstado(4,false);
		cdpadre.cambiarEstado(0,true);
		cdpadre.cambiarEstado(1,true);
		cdpadre.cambiarEstado(6,false);
		cdpadre.cambiarEstado(7,false);
		cdpadre.cambiarEstado(2,true);
		} else {
	   
			cdpadre.cambiarEstado(4,true);
			cdpadre.cambiarEstado(0,true);
			cdpadre.cambiarEstado(1,true);
			cdpadre.cambiarEstado(6,false);
			cdpadre.cambiarEstado(7,false);
			cdpadre.cambiarEstado(2,true);
		}
	}
	
	private JLabel getJLabelTipoplancuentas() {
		if(jLabelTipoplancuentas == null) {
			jLabelTipoplancuentas = new JLabel();
			jLabelTipoplancuentas.setBounds(636, 66, 184, 20);
			jLabelTipoplancuentas.setText("Tipo plan cuentas");
            jLabelTipoplancuentas.setMinimumSize(new Dimension(186, 20));
            jLabelTipoplancuentas.setMaximumSize(new Dimension(186, 20));
            jLabelTipoplancuentas.setPreferredSize(new Dimension(186, 20));
            jLabelTipoplancuentas.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelTipoplancuentas.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelTipoplancuentas.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif"))); 
		}
		return jLabelTipoplancuentas;
	}
	
	private IntapTextfield getJTFTipoplancuentas() {
		if (jTFTipoplancuentas == null) {
			jTFTipoplancuentas = new IntapTextfield();
			jTFTipoplancuentas.setBounds(636, 91, 184, 20);
			jTFTipoplancuentas.setMaximumSize(new Dimension(184, 20));
			jTFTipoplancuentas.setMinimumSize(new Dimension(184, 20));
			jTFTipoplancuentas.setPreferredSize(new Dimension(184, 20));
			jTFTipoplancuentas.setRequerido(true);
			// The plan type holds a single uppercase character, matching the first character taken
			// from the account popup result.
			jTFTipoplancuentas.setLongitud(1);
			jTFTipoplancuentas.setMayuscula(true);
			jTFTipoplancuentas.setName("Tipo plan cuentas");
			// Not typed by the user; it is filled only from the account popup.
			jTFTipoplancuentas.setEnabled(false);
		}
		return jTFTipoplancuentas;
	}
	
	private JLabel getJLabelCuentacontable() {
		if (jLabelCuentacontable == null) {
			jLabelCuentacontable = new JLabel();
			jLabelCuentacontable.setBounds(19, 116, 184, 20);
			jLabelCuentacontable.setText("Cuenta contable");
			jLabelCuentacontable.setMinimumSize(new Dimension(184, 20));
			jLabelCuentacontable.setMaximumSize(new Dimension(184, 20));
			jLabelCuentacontable.setPreferredSize(new Dimension(184, 20));
			jLabelCuentacontable.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelCuentacontable.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelCuentacontable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			
		}
		return jLabelCuentacontable;
	}
	
	private IntapTextfield getJTFCuentacontable() {
		if (jTFCuentacontable == null) {
			jTFCuentacontable = new IntapTextfield();
			// This field is hidden and zero-sized: it only carries the account code chosen in the
			// popup, while the visible description field shows the text.
			jTFCuentacontable.setMaximumSize(new Dimension(0, 0));
			jTFCuentacontable.setMinimumSize(new Dimension(0, 0));
			jTFCuentacontable.setPreferredSize(new Dimension(0, 0));
			jTFCuentacontable.setRequerido(true);
			jTFCuentacontable.setEnabled(false);
			jTFCuentacontable.setEditable(false);
			jTFCuentacontable.setVisible(false);
			jTFCuentacontable.setLongitud(15);
			jTFCuentacontable.setName("Cuenta contable ");
		}
		return jTFCuentacontable;
	}
	
	private IntapTextfield getJTFCuentacontableDSC() {
		if (jTFCuentacontableDSC == null) {
			jTFCuentacontableDSC = new IntapTextfield();
			jTFCuentacontableDSC.setBounds(19, 141, 158, 20);
			jTFCuentacontableDSC.setMaximumSize(new Dimension(158, 20));
			jTFCuentacontableDSC.setMinimumSize(new Dimension(158, 20));
			jTFCuentacontableDSC.setPreferredSize(new Dimension(158, 20));
			jTFCuentacontableDSC.setEnabled(false);
			jTFCuentacontableDSC.setEditable(false);
			jTFCuentacontableDSC.setVisible(true);
			jTFCuentacontableDSC.setTipo(3);
			jTFCuentacontableDSC.setLongitud(15);
			jTFCuentacontableDSC.setName("Cuenta contable ");
			jTFCuentacontableDSC.setText("");
		}
		return jTFCuentacontableDSC;
	}
	
	private JButton getJBTCuentacontablePopup() {
		if (jBTCuentacontablePopup == null) {
			jBTCuentacontablePopup= new JButton();
			jBTCuentacontablePopup.setBounds(181, 141, 20, 20);
			jBTCuentacontablePopup.setPreferredSize(new Dimension(20, 20));
			jBTCuentacontablePopup.setMinimumSize(new Dimension(20, 20));
			jBTCuentacontablePopup.setMaximumSize(new Dimension(20, 20));
			jBTCuentacontablePopup.setText("...");
			jBTCuentacontablePopup.setName("jBTCuentacontablePopup");
			jBTCuentacontablePopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					String sqlPopup=controlador.getSQLCuentacontablePopup();
					
					int[] ocultos=new int[1];
					
					// The key column concatenates plan type and account with a dash, which is the
					// layout the split below depends on; changing this expression means changing
					// the substring offsets too.
					PanelStandard pstand= new PanelStandard(sqlPopup, "TIPOPLANCUENTAS||'-'||CUENTACONTABLE", 
							"DESCRIPCION", "CUENTA", "DESCRIPCION", "char",
							"Cuenta Contable", "Descripción", ocultos, VentanaPrincipal.dc);
					
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Tipo plan Cuenta y Cuenta Contable");

					
					// Clearing the popup blanks all three account fields together so the hidden
					// account code, plan type and description never disagree.
					if(pstand.isLimpiar()) {
						jTFCuentacontable.setText("");
						jTFCuentacontableDSC.setText("");
						jTFTipoplancuentas.setText("");
					} else if (pstand.registro.get("ID")!=null && pstand.registro.get("CUENTA")!=null){
						
						jTFCuentacontable.setText(pstand.registro.get("ID").toString().trim());
						// The popup returns CUENTA as "<plan type>-<account description>": the
						// first character is the plan type and the text after the dash at index 2
						// is the description, so "A-Caja general" fills the plan type with "A" and
						// the description with "Caja general". A CUENTA shorter than two
						// characters makes substring throw.
						jTFTipoplancuentas.setText(pstand.registro.get("CUENTA").toString().substring(0, 1).trim());
						jTFCuentacontableDSC.setText(pstand.registro.get("CUENTA").toString().substring(2, pstand.registro.get("CUENTA").toString().length()).trim());
					}
					// The toolbar is refreshed after every popup close, including cancel, since
					// the selection may have changed which actions are allowed.
					refrescarToolbar(estadoEncabezado);						
				}
			});				
		}			
		return jBTCuentacontablePopup;
	}
	
	private JLabel getJLabelCantidadsolicitada() {
		if (jLabelCantidadsolicitada == null) {
			jLabelCantidadsolicitada = new JLabel();
			jLabelCantidadsolicitada.setText("Cantidad solicitada");
            jLabelCantidadsolicitada.setMinimumSize(new Dimension(118, 20));
            jLabelCantidadsolicitada.setMaximumSize(new Dimension(118, 20));
            jLabelCantidadsolicitada.setPreferredSize(new Dimension(118, 20));
            jLabelCantidadsolicitada.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelCantidadsolicitada.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelCantidadsolicitada.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			
		}
		return jLabelCantidadsolicitada;
	}
	
	private IntapTextfield getJTFCantidadsolicitada() {
		if (jTFCantidadsolicitada == null) {
			jTFCantidadsolicitada = new IntapTextfield();
			jTFCantidadsolicitada.setMaximumSize(new Dimension(50, 20));
			jTFCantidadsolicitada.setMinimumSize(new Dimension(50, 20));
			jTFCantidadsolicitada.setPreferredSize(new Dimension(50, 20));
			jTFCantidadsolicitada.setRequerido(true);
			jTFCantidadsolicitada.setTipo(2);
			jTFCantidadsolicitada.setLongitud(7);
			// Editability is read once from editarCantidadSolicitada when the field is first
			// created; changing the flag later does not affect an existing field.
			jTFCantidadsolicitada.setEditable(this.editarCantidadSolicitada);
			jTFCantidadsolicitada.setName("Cantidad solicitada ");
		}
		return jTFCantidadsolicitada;
	}
	
	private JLabel getJLabelTiponegociacion() {
		if (jLabelTiponegociacion == null) {
			jLabelTiponegociacion = new JLabel();
			jLabelTiponegociacion.setText("Tipo negociación");
            jLabelTiponegociacion.setMinimumSize(new Dimension(118, 20));
            jLabelTiponegociacion.setMaximumSize(new Dimension(118, 20));
            jLabelTiponegociacion.setPreferredSize(new Dimension(118, 20));
            jLabelTiponegociacion.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelTiponegociacion.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelTiponegociacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			
		}
		return jLabelTiponegociacion;
	}
	
	private IntapComboBox getJCBTiponegociacion() {
		
		if (jCBTiponegociacion == null) {
			
			jCBTiponegociacion = new IntapComboBox();
			// The first instance created above is replaced at once; only this one, filled from the
			// controller, is kept and wired.
			jCBTiponegociacion=new IntapComboBox (controlador.cargarTiponegociacion());
			
			// An empty list only warns the user; the combo is still built and returned so the
			// panel can be shown.
			if(jCBTiponegociacion.getItemCount()<=0){ JOptionPane.showMessageDialog(padre,"No existen Tiponegociacion(s)...");}
			jCBTiponegociacion.setPreferredSize(new Dimension(57, 20));
			jCBTiponegociacion.setMinimumSize(new Dimension(57, 20));
			jCBTiponegociacion.setMaximumSize(new Dimension(57, 20));
			jCBTiponegociacion.setName("Tipo Negociación");
			// The selection is reset before the default is applied, so "N" is the starting value
			// when it exists in the list; if it does not, the combo stays with nothing selected.
			jCBTiponegociacion.setSelectedIndex(-1);
			jCBTiponegociacion.setRequerido(true);
			jCBTiponegociacion.setEditable(false);
			jCBTiponegociacion.setEnabled(true);
			// The listener is attached after this default is set, so choosing "N" here does not
			// run it; periodicity and validity start disabled because their own getters build them
			// that way.
			jCBTiponegociacion.setSelectedItem("N");
			
			// Periodicity and validity are only enabled and required for negotiation type "P"
			jCBTiponegociacion.addActionListener(new java.awt.event.ActionListener() {
				// The listener reads jTFPeriodicidad and jDCVigencia directly, so both must be
				// created before the user can change the negotiation type.
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// getSelectedItem is assumed non-null here; the listener only runs on a user
					// or programmatic selection after construction. Any type other than "C", "N"
					// or "P" leaves the current enabled and required state unchanged.
					if(jCBTiponegociacion.getSelectedItem().toString().equals("C")){
						jTFPeriodicidad.setEnabled(false);
						jDCVigencia.setEnabled(false);
						jTFPeriodicidad.setRequerido(false);
						jDCVigencia.setRequerido(false);
					}else{
						if(jCBTiponegociacion.getSelectedItem().toString().equals("N")){
							jTFPeriodicidad.setEnabled(false);
							jDCVigencia.setEnabled(false);
							jTFPeriodicidad.setRequerido(false);
							jDCVigencia.setRequerido(false);
						}else{
							if(jCBTiponegociacion.getSelectedItem().toString().equals("P")){
								jTFPeriodicidad.setEnabled(true);
								jDCVigencia.setEnabled(true);
								jTFPeriodicidad.setRequerido(true);
								jDCVigencia.setRequerido(true);
							}
						}
					}
				}    
			});
			
			
		}
		return jCBTiponegociacion;
		
	}
	
	private JLabel getJLabelPeriodicidad() {
		if (jLabelPeriodicidad == null) {
			jLabelPeriodicidad = new JLabel();
			jLabelPeriodicidad.setText("Periodicidad");
            jLabelPeriodicidad.setMinimumSize(new Dimension(95, 20));
            jLabelPeriodicidad.setMaximumSize(new Dimension(95, 20));
            jLabelPeriodicidad.setPreferredSize(new Dimension(95, 20));
            jLabelPeriodicidad.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelPeriodicidad.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelPeriodicidad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPeriodicidad;
	}
	
	private IntapTextfield getJTFPeriodicidad() {
		if (jTFPeriodicidad == null) {
			jTFPeriodicidad = new IntapTextfield();
			jTFPeriodicidad.setMaximumSize(new Dimension(80, 20));
			jTFPeriodicidad.setMinimumSize(new Dimension(80, 20));
			jTFPeriodicidad.setPreferredSize(new Dimension(80, 20));
			jTFPeriodicidad.setRequerido(false);
			jTFPeriodicidad.setTipo(1);
			jTFPeriodicidad.setLongitud(4);
			jTFPeriodicidad.setMayuscula(true);
			jTFPeriodicidad.setEditable(true);
			// Starts disabled and optional; the negotiation type listener turns it on and makes it
			// required only for type "P".
			jTFPeriodicidad.setEnabled(false);
			jTFPeriodicidad.setName("Periodicidad");
		}
		return jTFPeriodicidad;
	}
	
	private JLabel getJLabelVigencia() {
		if (jLabelVigencia == null) {
			jLabelVigencia = new JLabel();
			jLabelVigencia.setText("Vigencia");
            jLabelVigencia.setMinimumSize(new Dimension(92, 20));
            jLabelVigencia.setMaximumSize(new Dimension(92, 20));
            jLabelVigencia.setPreferredSize(new Dimension(92, 20));
            jLabelVigencia.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelVigencia.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelVigencia.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			
		}
		return jLabelVigencia;
	}
	
	private JDateChooser getJDCVigencia() {
		if ( jDCVigencia == null) {
			
			 jDCVigencia = new JDateChooser();
			 jDCVigencia.setName("Vigencia");
			 jDCVigencia.setMinimumSize(new Dimension(98, 20));
			 jDCVigencia.setMaximumSize(new Dimension(98, 20));
			 jDCVigencia.setPreferredSize(new Dimension(98, 20));
			 jDCVigencia.setRequerido(false);
			 // Starts disabled and optional; the negotiation type listener turns it on and makes
			 // it required only for type "P".
			 jDCVigencia.setEnabled(false);
		}
		return  jDCVigencia;
	}
	
	private JLabel getJLabelCantidadtotalpedida() {
		if (jLabelCantidadtotalpedida == null) {
			jLabelCantidadtotalpedida = new JLabel();
			jLabelCantidadtotalpedida.setBounds(19, 166, 184, 20);
			jLabelCantidadtotalpedida.setText("Cantidad total pedida");
			jLabelCantidadtotalpedida.setMinimumSize(new Dimension(184, 20));
			jLabelCantidadtotalpedida.setMaximumSize(new Dimension(184, 20));
			jLabelCantidadtotalpedida.setPreferredSize(new Dimension(184, 20));
            jLabelCantidadtotalpedida.setHorizontalAlignment(SwingConstants.LEADING);			
		}
		return jLabelCantidadtotalpedida;
	}
	
	private IntapTextfield getJTFCantidadtotalpedida() {
		if ( jTFCantidadtotalpedida == null) {
			jTFCantidadtotalpedida = new IntapTextfield();
			jTFCantidadtotalpedida.setBounds(19, 191, 182, 20);
			jTFCantidadtotalpedida.setMaximumSize(new Dimension(182, 20));
			jTFCantidadtotalpedida.setMinimumSize(new Dimension(182, 20));
			jTFCantidadtotalpedida.setPreferredSize(new Dimension(182, 20));
			jTFCantidadtotalpedida.setRequerido(false);
			jTFCantidadtotalpedida.setTipo(1);
			jTFCantidadtotalpedida.setLongitud(7);
			jTFCantidadtotalpedida.setMayuscula(true);
			jTFCantidadtotalpedida.setName("Cantidad total pedida ");
			jTFCantidadtotalpedida.setEditable(true);
			// Editable but disabled, so it shows a value without letting the user change it while
			// disabled.
			jTFCantidadtotalpedida.setEnabled(false);
		}
		return jTFCantidadtotalpedida;
	}

	
	
}
