package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFOrdenTrabajo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.util.Observer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Builds the labels, text fields and popup buttons for the unit of measure,
 * plan, specification, cost center, third-party, description and article
 * fields, and wires each popup to the controller's search queries.
 */
public class JIFOrdenTrabajo extends IntapJIFrame implements Observer{

	private ControlJIFOrdenTrabajo controlador;
	private JLabel jLabel13 = null;
	public IntapTextfield jTFIBUnidadMedida = null;
	private JButton jBIBUnidadMedidaPopup = null;
	private JLabel jLabel14 = null;
	public IntapTextfield jTFIBPlano = null;
	private JLabel jLabel15 = null;
	private JButton jBIBPlanoPopup = null;
	public IntapTextfield jTFIBEspecificación = null;
	private JButton jBIBEspecificaciónPopup = null;
	private JLabel jLabel16 = null;
	public IntapTextfield jTFIBCentrocostos = null;
	private JButton jBIBCentrocostosPopup = null;
	private JLabel jLabel17 = null;
	public IntapTextfield jTFIBTerceros = null;
	private JButton jBIBTercerosPopup = null;
	private JLabel jLabel18 = null;
	public IntapTextfield jTFIBDescripcion = null;
	private JLabel jLabel19 = null;
	public IntapTextfield jTFIBDescripcionDetallada = null;
	
	//para guardar los campos id de los popups
	public IntapTextfield jTFIBCodigoArticuloID = null;
	/**
	 * Hidden key fields, one for each popup. Each is written together with its visible text field
	 * and cleared together with it.
	 */
	public IntapTextfield jTFIBUnidadMedidaID = null;
	public IntapTextfield jTFIBPlanoID = null;
	public IntapTextfield jTFIBEspecificaciónID = null;
	public IntapTextfield jTFIBCentrocostosID = null;
	public IntapTextfield jTFIBTercerosID = null;
	public IntapTextfield jTFIBProyecto = null;
	private JButton jBIBProyectoPopup = null;
	/**
	 * Lazy getter: the label is built once and reused. It has the same fixed width as the field
	 * below it so the columns line up.
	 */
	private JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setText("Unidad medida");
			// Search icon after the text marks a field that is filled from a popup.
			jLabel13.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel13.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel13.setMaximumSize(new Dimension(120, 20));
			jLabel13.setMinimumSize(new Dimension(120, 20));
			jLabel13.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel13;
	}

	/**
	 * This method initializes jTFIBUnidadMedida	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBUnidadMedida() {
		if (jTFIBUnidadMedida == null) {
			jTFIBUnidadMedida = new IntapTextfield();
			jTFIBUnidadMedida.setName("Unidad medida");
			// Read-only: the value only comes from the popup, which keeps the text and its hidden
			// ID in step.
			jTFIBUnidadMedida.setEditable(false);
			jTFIBUnidadMedida.setMinimumSize(new Dimension(120, 20));
			jTFIBUnidadMedida.setPreferredSize(new Dimension(120, 20));
			jTFIBUnidadMedida.setMaximumSize(new Dimension(120, 20));
		}
		return jTFIBUnidadMedida;
	}

	/**
	 * This method initializes jBIBUnidadMedidaPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBIBUnidadMedidaPopup() {
		// The listener is attached only on first creation, so repeated calls to this getter never
		// stack extra handlers.
		if (jBIBUnidadMedidaPopup == null) {
			jBIBUnidadMedidaPopup = new JButton();
			jBIBUnidadMedidaPopup.setName("Unidad medida popup");
			// Fixed 20x20 so the "..." button sits beside its field without resizing the layout.
			jBIBUnidadMedidaPopup.setMaximumSize(new Dimension(20, 20));
			jBIBUnidadMedidaPopup.setMinimumSize(new Dimension(20, 20));
			jBIBUnidadMedidaPopup.setPreferredSize(new Dimension(20, 20));
			jBIBUnidadMedidaPopup.setText("...");
			jBIBUnidadMedidaPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
						// The query comes from the controller, and the dialog lists the
						// CODIGOUNIDAD and DESCRIPCION columns of its result.
						String sqlPopup = controlador.getSQLIdunidadmedidabasePopup();
						// One-element array, so it holds a single 0.
						int[] ocultos = new int[1];
						PanelStandard pstand = new PanelStandard(sqlPopup,
								"CODIGOUNIDAD",
								"DESCRIPCION",
								"char",
								"C\u00f3digo",
								"Descripci\u00f3n",
								ocultos,
								VentanaPrincipal.dc);
						// The selection is read from pstand right after this call, so the dialog
						// is expected to have finished when it returns.
						IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Unidad de Medida");
						// Clearing empties both the hidden ID and the visible code, so the two
						// never disagree. If the user closes without choosing and registro has no
						// ID, both fields keep their old values.
						if(pstand.isLimpiar()){
							jTFIBUnidadMedidaID.setText("");
							jTFIBUnidadMedida.setText("");
						} else if(pstand.registro.get("ID")!=null){
							// The ID field keeps the row key used when saving, while the visible
							// field shows only the unit code. Values are trimmed, so a char column
							// such as "KG   " is stored as "KG".
							jTFIBUnidadMedidaID.setText(pstand.registro.get("ID").toString().trim());
							jTFIBUnidadMedida.setText(pstand.registro.get("CODIGOUNIDAD").toString().trim());
						} 						
				}				
			});			
		}
		return jBIBUnidadMedidaPopup;
	}

	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Plano");
			jLabel14.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel14.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel14.setMaximumSize(new Dimension(120, 20));
			jLabel14.setMinimumSize(new Dimension(120, 20));
			jLabel14.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel14;
	}

	/**
	 * This method initializes jTFIBPlano	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBPlano() {
		if (jTFIBPlano == null) {
			jTFIBPlano = new IntapTextfield();
			jTFIBPlano.setName("Plano");
			// Read-only, so the plan code can only change through its popup together with
			// jTFIBPlanoID.
			jTFIBPlano.setEditable(false);
			jTFIBPlano.setMinimumSize(new Dimension(120, 20));
			jTFIBPlano.setMaximumSize(new Dimension(120, 20));
			jTFIBPlano.setPreferredSize(new Dimension(120, 20));
		}
		return jTFIBPlano;
	}

	/**
	 * This method initializes jLabel15	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel15() {
		if (jLabel15 == null) {
			jLabel15 = new JLabel();
			jLabel15.setText("Especificación");
			jLabel15.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel15.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel15.setMaximumSize(new Dimension(120, 20));
			jLabel15.setMinimumSize(new Dimension(120, 20));
			jLabel15.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel15;
	}

	/**
	 * This method initializes jBIBPlanoPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBIBPlanoPopup() {
		// Built once, like the other popup buttons, so it keeps a single listener.
		if (jBIBPlanoPopup == null) {
			jBIBPlanoPopup = new JButton();
			jBIBPlanoPopup.setName("Plano popup");
			jBIBPlanoPopup.setMaximumSize(new Dimension(20, 20));
			jBIBPlanoPopup.setMinimumSize(new Dimension(20, 20));
			jBIBPlanoPopup.setPreferredSize(new Dimension(20, 20));
			jBIBPlanoPopup.setText("...");
			jBIBPlanoPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
						// The plan popup lists CODIGOPLANO and NOMBREPLANO. Only the code is
						// copied to the visible field.
						String sqlPopup = controlador.getSQLCodigodeplanoPopup();
						int[] ocultos = new int[1];
						PanelStandard pstand = new PanelStandard(sqlPopup,
								"CODIGOPLANO",
								"NOMBREPLANO",
								"char",
								"C\u00f3digo",
								"Descripci\u00f3n",
								ocultos,
								VentanaPrincipal.dc);
						IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Planos");
						if(pstand.isLimpiar()){
							jTFIBPlanoID.setText("");
							jTFIBPlano.setText("");
						} else if(pstand.registro.get("ID")!=null){
							jTFIBPlanoID.setText(pstand.registro.get("ID").toString().trim());
							jTFIBPlano.setText(pstand.registro.get("CODIGOPLANO").toString().trim());
						} 						
				}				
			});			
		}
		return jBIBPlanoPopup;
	}

	/**
	 * This method initializes jTFIBEspecificación	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBEspecificación() {
		if (jTFIBEspecificación == null) {
			jTFIBEspecificación = new IntapTextfield();
			jTFIBEspecificación.setName("Especificación");
			// Read-only, filled only by the specification popup.
			jTFIBEspecificación.setEditable(false);
			jTFIBEspecificación.setMaximumSize(new Dimension(120, 20));
			jTFIBEspecificación.setMinimumSize(new Dimension(120, 20));
			jTFIBEspecificación.setPreferredSize(new Dimension(120, 20));
		}
		return jTFIBEspecificación;
	}

	/**
	 * This method initializes jBIBEspecificaciónPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBIBEspecificaciónPopup() {
		if (jBIBEspecificaciónPopup == null) {
			jBIBEspecificaciónPopup = new JButton();
			jBIBEspecificaciónPopup.setName("Especificación popup");
			jBIBEspecificaciónPopup.setMaximumSize(new Dimension(20, 20));
			jBIBEspecificaciónPopup.setMinimumSize(new Dimension(20, 20));
			jBIBEspecificaciónPopup.setPreferredSize(new Dimension(20, 20));
			jBIBEspecificaciónPopup.setText("...");
			jBIBEspecificaciónPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
						// The specification popup lists NROESPEC and DESCRIPCION, and both are
						// shown in the text field.
						String sqlPopup = controlador.getSQLCodigoespecificaciontecnicaPopup();
						int[] ocultos = new int[1];
						PanelStandard pstand = new PanelStandard(sqlPopup,
								"NROESPEC",
								"DESCRIPCION",
								"char",
								"Número especificación",
								"Descripción",
								ocultos,
								VentanaPrincipal.dc);
						IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Especificaciones Técnicas");
						if(pstand.isLimpiar()){
							jTFIBEspecificaciónID.setText("");
							jTFIBEspecificación.setText("");
						} else if(pstand.registro.get("ID")!=null){
							jTFIBEspecificaciónID.setText(pstand.registro.get("ID").toString().trim());
							// The visible text joins number and description, for example "12" and
							// "Bomba" give "12 - Bomba". The ID field alone holds the key.
							jTFIBEspecificación.setText(pstand.registro.get("NROESPEC").toString().trim()+" - "+
									pstand.registro.get("DESCRIPCION").toString().trim());
						} 						
				}				
			});			
		}
		return jBIBEspecificaciónPopup;
	}

	/**
	 * This method initializes jLabel16	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel16() {
		if (jLabel16 == null) {
			jLabel16 = new JLabel();
			jLabel16.setText("Centro costos");
			jLabel16.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel16.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel16.setMaximumSize(new Dimension(120, 20));
			jLabel16.setMinimumSize(new Dimension(120, 20));
			jLabel16.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel16;
	}

	/**
	 * This method initializes jTFIBCentrocostos	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBCentrocostos() {
		if (jTFIBCentrocostos == null) {
			jTFIBCentrocostos = new IntapTextfield();
			jTFIBCentrocostos.setName("Centro costos");
			// Read-only, filled only by the cost center popup, which also toggles the third-party
			// and project rules.
			jTFIBCentrocostos.setEditable(false);
			jTFIBCentrocostos.setMaximumSize(new Dimension(120, 20));
			jTFIBCentrocostos.setMinimumSize(new Dimension(120, 20));
			jTFIBCentrocostos.setPreferredSize(new Dimension(120, 20));
		}
		return jTFIBCentrocostos;
	}

	/**
	 * This method initializes jBIBCentrocostosPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBIBCentrocostosPopup() {
		if (jBIBCentrocostosPopup == null) {
			jBIBCentrocostosPopup = new JButton();
			jBIBCentrocostosPopup.setName("Centro costos popup");
			jBIBCentrocostosPopup.setMaximumSize(new Dimension(20, 20));
			jBIBCentrocostosPopup.setMinimumSize(new Dimension(20, 20));
			jBIBCentrocostosPopup.setPreferredSize(new Dimension(20, 20));
			jBIBCentrocostosPopup.setText("...");
			jBIBCentrocostosPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
						// The cost center popup lists CODCENCOSTOS and DESCRIPCION. Only the code
						// is shown.
						String sqlPopup = controlador.getSQLCentrocostosPopup();
						int[] ocultos = new int[1];
						PanelStandard pstand = new PanelStandard(sqlPopup,
								"CODCENCOSTOS",
								"DESCRIPCION",
								"char",
								"Código",
								"Descripción",
								ocultos,
								VentanaPrincipal.dc);
						IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Centros de costos");
						// The same clear/select pattern as the unit popup, with the extra
						// exclusivity switches below.
						if(pstand.isLimpiar()){
							jTFIBCentrocostosID.setText("");
							jTFIBCentrocostos.setText("");
							// Cost center, third party and project are exclusive choices: picking
							// a cost center locks the other two popups and makes them optional,
							// and clearing it unlocks them and makes both required again.
							JIFOrdenTrabajo.this.jBIBProyectoPopup.setEnabled(true);
							JIFOrdenTrabajo.this.jBIBTercerosPopup.setEnabled(true);
							JIFOrdenTrabajo.this.jTFIBProyecto.setRequerido(true);
							JIFOrdenTrabajo.this.jTFIBTerceros.setRequerido(true);
						} else if(pstand.registro.get("ID")!=null){
							jTFIBCentrocostosID.setText(pstand.registro.get("ID").toString().trim());
							jTFIBCentrocostos.setText(pstand.registro.get("CODCENCOSTOS").toString().trim());
							// These are the fields, not the lazy getters, so the project and
							// third-party button and text field must already be built before this
							// button can be clicked.
							JIFOrdenTrabajo.this.jBIBProyectoPopup.setEnabled(false);
							JIFOrdenTrabajo.this.jBIBTercerosPopup.setEnabled(false);
							JIFOrdenTrabajo.this.jTFIBProyecto.setRequerido(false);
							JIFOrdenTrabajo.this.jTFIBTerceros.setRequerido(false);
						} 						
				}				
			});			
		}
		return jBIBCentrocostosPopup;
	}

	/**
	 * This method initializes jLabel17	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel17() {
		if (jLabel17 == null) {
			jLabel17 = new JLabel();
			jLabel17.setText("Terceros");
			jLabel17.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel17.setHorizontalTextPosition(SwingConstants.LEADING);
			// 125 wide, matching the third-party field rather than the 120 used elsewhere.
			jLabel17.setMaximumSize(new Dimension(125, 20));
			jLabel17.setMinimumSize(new Dimension(125, 20));
			jLabel17.setPreferredSize(new Dimension(125, 20));
		}
		return jLabel17;
	}

	/**
	 * This method initializes jTFIBTerceros	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBTerceros() {
		if (jTFIBTerceros == null) {
			jTFIBTerceros = new IntapTextfield();
			jTFIBTerceros.setName("Terceros");
			// Read-only, filled only by the third-party popup, which also toggles the cost center
			// and project rules.
			jTFIBTerceros.setEditable(false);
			jTFIBTerceros.setMaximumSize(new Dimension(125, 20));
			jTFIBTerceros.setMinimumSize(new Dimension(125, 20));
			jTFIBTerceros.setPreferredSize(new Dimension(125, 20));
		}
		return jTFIBTerceros;
	}

	/**
	 * This method initializes jBIBTercerosPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBIBTercerosPopup() {
		if (jBIBTercerosPopup == null) {
			jBIBTercerosPopup = new JButton();
			jBIBTercerosPopup.setName("Terceros popup");
			jBIBTercerosPopup.setMaximumSize(new Dimension(20, 20));
			jBIBTercerosPopup.setMinimumSize(new Dimension(20, 20));
			jBIBTercerosPopup.setPreferredSize(new Dimension(20, 20));
			jBIBTercerosPopup.setText("...");
			jBIBTercerosPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
						String sqlPopup = controlador.getSQLTercerosPopup();
						int[] ocultos = new int[1];
						// Unlike the other popups, this one passes an empty type argument instead
						// of "char".
						PanelStandard pstand = new PanelStandard(sqlPopup,
								"IDENTIFICACION",
								"RAZONSOCIAL",
								"",
								"Identificación",
								"Razón Social",
								ocultos,
								VentanaPrincipal.dc);
						IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Terceros Proveedores");
						// Clearing empties the key and the visible text together.
						if(pstand.isLimpiar()){
							jTFIBTercerosID.setText("");
							jTFIBTerceros.setText("");
							// Mirror of the cost center rule: clearing the third party re-enables
							// the cost center and project popups and marks both as required again.
							JIFOrdenTrabajo.this.jBIBCentrocostosPopup.setEnabled(true);
							JIFOrdenTrabajo.this.jBIBProyectoPopup.setEnabled(true);
							JIFOrdenTrabajo.this.jTFIBCentrocostos.setRequerido(true);
							JIFOrdenTrabajo.this.jTFIBProyecto.setRequerido(true);
						} else if(pstand.registro.get("ID")!=null){
							jTFIBTercerosID.setText(pstand.registro.get("ID").toString().trim());
							// Shown as identification, then company name, for example "900123" and
							// "Aceros" give "900123 - Aceros".
							jTFIBTerceros.setText(pstand.registro.get("IDENTIFICACION").toString().trim()+
									" - "+
									pstand.registro.get("RAZONSOCIAL").toString().trim());
							// Choosing a third party locks the cost center and project popups and
							// makes them optional, so only one of the three holds a value.
							JIFOrdenTrabajo.this.jBIBCentrocostosPopup.setEnabled(false);
							JIFOrdenTrabajo.this.jBIBProyectoPopup.setEnabled(false);
							JIFOrdenTrabajo.this.jTFIBCentrocostos.setRequerido(false);
							JIFOrdenTrabajo.this.jTFIBProyecto.setRequerido(false);							
						} 						
				}				
			});			
		}
		return jBIBTercerosPopup;
	}

	/**
	 * This method initializes jLabel18	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel18() {
		if (jLabel18 == null) {
			jLabel18 = new JLabel();
			jLabel18.setText("Descipción");
			jLabel18.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel18.setHorizontalTextPosition(SwingConstants.LEADING);
			// 295 wide to match the description field below it.
			jLabel18.setMaximumSize(new Dimension(295, 20));
			jLabel18.setMinimumSize(new Dimension(295, 20));
			jLabel18.setPreferredSize(new Dimension(295, 20));
		}
		return jLabel18;
	}

	/**
	 * This method initializes jTFIBDescripcion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBDescripcion() {
		if (jTFIBDescripcion == null) {
			jTFIBDescripcion = new IntapTextfield();
			jTFIBDescripcion.setName("Descipción");
			// Limits input to 255 characters. This field is editable, unlike the popup-backed
			// ones.
			jTFIBDescripcion.setLongitud(255);
			jTFIBDescripcion.setMaximumSize(new Dimension(295, 20));
			jTFIBDescripcion.setMinimumSize(new Dimension(295, 20));
			jTFIBDescripcion.setPreferredSize(new Dimension(295, 20));
		}
		return jTFIBDescripcion;
	}

	/**
	 * This method initializes jLabel19	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel19() {
		if (jLabel19 == null) {
			jLabel19 = new JLabel();
			jLabel19.setText("Descripción detallada");
			// 145 wide to match the detailed description field.
			jLabel19.setMaximumSize(new Dimension(145, 20));
			jLabel19.setMinimumSize(new Dimension(145, 20));
			jLabel19.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel19;
	}

	/**
	 * This method initializes jTFIBDescripcionDetallada	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBDescripcionDetallada() {
		if (jTFIBDescripcionDetallada == null) {
			jTFIBDescripcionDetallada = new IntapTextfield();
			jTFIBDescripcionDetallada.setName("Descripción detallada");
			// Same 255-character limit as the short description.
			jTFIBDescripcionDetallada.setLongitud(255);
			jTFIBDescripcionDetallada.setMaximumSize(new Dimension(145, 20));
			jTFIBDescripcionDetallada.setMinimumSize(new Dimension(145, 20));
			jTFIBDescripcionDetallada.setPreferredSize(new Dimension(145, 20));
		}
		return jTFIBDescripcionDetallada;
	}

	/**
	 * This method initializes jTFIBCodigoArticuloID	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIBCodigoArticuloID() {
		if (jTFIBCodigoArticuloID == null) {
			jTFIBCodigoArticuloID = new IntapTextfield();
			jTFIBCodigoArticuloID.setName("Código artículo ID");
			jTFIBCodigoArticuloID.setMaximumSize(new Dimension(20, 20));
			jTFIBCodigoArticuloID.setMinimumSize(new Dimension(20, 20));
			jTFIBCodigoArticuloID.setPreferredSize(new Dimension(20, 20));
			// Hidden: it only carries the article key and is never shown to the user.
			jTFIBCodigoArticuloID.setVisible(false);
		}
		return jTFIBCodigoArticuloID;
	}

}
