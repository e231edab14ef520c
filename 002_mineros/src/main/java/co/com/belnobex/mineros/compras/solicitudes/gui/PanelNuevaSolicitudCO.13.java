package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.gui.util.JPanelUtil;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class PanelNuevaSolicitudCO extends IntapPopupPanel {

	public ControlJIFPanelNuevaSolicitudCO controlador = null;
	private JIFSolicitudCO padre;
	private String numeroSolicitudCompra;
	private String fuente = null;
	
	private JPanel jPanelCriterios=null;

	public IntapTextfield jTFNumerosolicitudcompra=null;
	public IntapTextfield jTFCodigoarticulo=null;
    public IntapTextfield jTFCodigoarticuloDSC=null;
    
    public IntapTextfield jTFUnidadmedida=null;	
    public IntapTextfield jTFUnidadmedidaDSC=null;
    public IntapTextfield jTFClasificacioncompra=null;	
    public IntapTextfield jTFClasificacioncompraDSC=null;	
    public IntapTextfield jTFCodigodeplano=null;	
    public IntapTextfield jTFCodigodeplanoDSC=null;	
    public IntapTextfield jTFCodigoespecificaciontecnica=null;	
    public IntapTextfield jTFCodigoespecificaciontecnicaDSC=null;

    public IntapTextfield jTFCentrodecostos=null;
    public IntapTextfield jTFCentrodecostosDSC=null;
    public javax.swing.JButton jBTCentrodecostosPopup=null;
    public IntapTextfield jTFTipoplancuentas=null;
    public IntapTextfield jTFCuentacontable=null;
    public IntapTextfield jTFCuentacontableDSC=null;
    public IntapTextfield jTFCantidadsolicitada=null;
    
    public IntapComboBox jCBTiponegociacion=null;
    public IntapTextfield jTFPeriodicidad=null;
    public JDateChooser jDCVigencia=null;	
	public IntapComboBox jCBTipoarticulo=null;
	public JTextField jTFCompradorDSC = null;
	public JTextField jTFComprador = null;
	
	private JPanel jPanelAsignar=null;
	private JButton jButtonAsignar=null;
	
	/**
	 * Lazily builds the "Actualizar" button, once per panel, so every later call returns the same
	 * button with a single listener attached.
	 */
	private JButton getJButtonAsignar() {
		if (jButtonAsignar == null) {
			jButtonAsignar = new JButton();
			jButtonAsignar.setBounds(322, 191, 91, 20);
			jButtonAsignar.setText("Actualizar");
			jButtonAsignar.setPreferredSize(new Dimension(91, 20));
			jButtonAsignar.setMinimumSize(new Dimension(91, 20));
			jButtonAsignar.setMaximumSize(new Dimension(91, 20));
			jButtonAsignar.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {
					
					// A selection index outside the table's row range is treated as no selection,
					// and the user is warned.
					int fila = getJTPanelNuevaSolicitudCO().getSelectedRow(); 
					if (fila < 0 || 	fila >= getJTPanelNuevaSolicitudCO().getRowCount()){// Condici\u00f3n si no se ha seleccionado ning\u00fan registro
						JOptionPane.showMessageDialog(padre, "No existen registros seleccionados","Ingreso de datos", JOptionPane.WARNING_MESSAGE);
						return;
					}
					
					if(JPanelUtil.isOKAllFields(jPanelAsignar) && validarCamposObligatoriosItemsNuevos())
					{
						// The GENERAR_SC cell of the chosen row becomes editable before any values
						// are written. A row that fails the checks further down still keeps that
						// flag editable.
						controlador.getTableModel().setCeldaEditable(fila, getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_SC"), true); 
						// The non-inventory branch applies only when the row came from fuente "S"
						// and no article code was typed. fuente must be set before the button is
						// pressed, or equals throws a NullPointerException here and the click is
						// lost.
						if(!(jCBTipoarticulo.getSelectedItem().toString()).equals("INV")
								&& jTFCodigoarticulo.getText().equals("")
								&& fuente.equals("S"))
						{	
							// The article code and description are cleared before jPanelCriterios
							// is validated. Whether validation passes is then decided without any
							// article data.
							jTFCodigoarticulo.setText("");
							jTFCodigoarticuloDSC.setText("");						
							if(JPanelUtil.isOKAllFields(jPanelCriterios))
							{
								// Periodicity, validity, negotiation type and the GENERAR_SC flag
								// are written only while no purchase request number has been
								// assigned. Once a number exists, the row keeps the values it
								// already has.
								if (numeroSolicitudCompra == null || numeroSolicitudCompra.trim().length() == 0) 
								{
									getJTPanelNuevaSolicitudCO().setValueByColName((jTFPeriodicidad.getText() != null && jTFPeriodicidad.getText().length() > 0 ) ? jTFPeriodicidad.getText() : "" 
																					,getJTPanelNuevaSolicitudCO().getSelectedRow()
																					,"PERIODICIDAD"
																		);
									// The validity date is written in yyyymmdd form. With no date
									// chosen it becomes an empty string, never null.
									getJTPanelNuevaSolicitudCO().setValueByColName((jDCVigencia.getDate() != null ) ?  jDCVigencia.getDateyyyymmddFormatDate():  "" 
																					,getJTPanelNuevaSolicitudCO().getSelectedRow()
																					,"VIGENCIA"
																		);
									// This throws a NullPointerException if no negotiation type is
									// selected, because toString is called on a null item.
									// jPanelAsignar validation must therefore guarantee a
									// selection.
									getJTPanelNuevaSolicitudCO().setValueByColName(jCBTiponegociacion.getSelectedItem().toString()																
																					,getJTPanelNuevaSolicitudCO().getSelectedRow()
																					,"TIPO NEGOCIACION"
																		);
									
									getJTPanelNuevaSolicitudCO().setValueByColName(new Boolean(true)																
											,getJTPanelNuevaSolicitudCO().getSelectedRow()
											,"GENERAR_SC"
										);
								}
								
								// Quantity and buyer are copied even when the request already has
								// a number. They are the only fields that stay editable on a
								// numbered request.
								getJTPanelNuevaSolicitudCO().setValueByColName(jTFCantidadsolicitada.getText()																
										,getJTPanelNuevaSolicitudCO().getSelectedRow()
										,"CANTIDAD SOLICITADA"
																);
																	
								getJTPanelNuevaSolicitudCO().setValueByColName(jTFComprador.getText()																																	
										,getJTPanelNuevaSolicitudCO().getSelectedRow()
										,"IDCOMPRADOR"
															);
								
								getJTPanelNuevaSolicitudCO().setValueByColName(jTFCompradorDSC.getText()																																	
																											,getJTPanelNuevaSolicitudCO().getSelectedRow()
																											,"COMPRADOR"
																								);
								getJTPanelNuevaSolicitudCO().setValueByColName(new Boolean(true)																
										,getJTPanelNuevaSolicitudCO().getSelectedRow()
										,"GENERAR_SC"
								);
								// The negotiation type is deselected before nuevo(), so the next
								// row starts with no type carried over.
								jCBTiponegociacion.setSelectedIndex(-1);
								nuevo();
													
							} else JOptionPane.showMessageDialog(padre, "Las solicitudes de compra solo pueden ser generadas\n para art\u00edculos de inventario, selecione un art\u00edculo\n para asignar al registro editado los datos modificados", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);							
						
						}else if( (jCBTipoarticulo.getSelectedItem().toString()).equals("INV")
								&& (jTFCodigoarticulo.getText().equals(""))
								&& (fuente.equals("N")))
						{
							jTFCodigoarticulo.setText("");
							jTFCodigoarticuloDSC.setText("");
							if(!JPanelUtil.isOKAllFields(jPanelCriterios))
							JOptionPane.showMessageDialog(padre, "Las solicitudes de compra solo pueden ser generadas\n para art\u00edculos de inventario, selecione un art\u00edculo\n para asignar al registro editado los datos modificados", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);							
						}
						else if((jCBTipoarticulo.getSelectedItem().toString()).equals("INV")
									&& (jTFCodigoarticulo.getText().equals(""))
									&& (fuente.equals("S")))
						{
							jTFCodigoarticulo.setText("");
							jTFCodigoarticuloDSC.setText("");
							if(!JPanelUtil.isOKAllFields(jPanelCriterios))
							JOptionPane.showMessageDialog(padre, "Las solicitudes de compra solo pueden ser generadas\n para art\u00edculos de inventario, selecione un art\u00edculo\n para asignar al registro editado los datos modificados", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);							
						}
						else{	
							try
							{				
								// Si el registro no era de inventario, se copian los datos del art\u00edculo al registro seleccionado
								if(!getJTPanelNuevaSolicitudCO().getValueByColName(getJTPanelNuevaSolicitudCO().getSelectedRow(), "TIPOARTICULOANT").equals("INV")){
									// This check keeps rows that already belong to a numbered
									// request from being rewritten with article data.
									if ((numeroSolicitudCompra == null || numeroSolicitudCompra.trim().length() == 0))
									{
										getJTPanelNuevaSolicitudCO().setValueByColName("INV" 																
												,getJTPanelNuevaSolicitudCO().getSelectedRow()
												,"TIPO ARTICULO"
									);
															
									// Each id column and its matching description column are set
									// from the paired fields. For example, IDUNIDADMEDIDA comes
									// from jTFUnidadmedida and UNIDAD MEDIDA from
									// jTFUnidadmedidaDSC. Both values of a pair must come from the
									// same lookup so the row stays consistent.
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCodigoarticulo.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"CODIGO ARTICULO"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFUnidadmedida.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"IDUNIDADMEDIDA"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFUnidadmedidaDSC.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"UNIDAD MEDIDA"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFTipoplancuentas.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"TIPO PLAN CUENTAS"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCuentacontableDSC.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"CUENTA CONTABLE"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCuentacontable.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"IDCUENTACONTABLE"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFClasificacioncompra.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"IDCLASIFICACIONCOMPRA"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFClasificacioncompraDSC.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"CLASIFICACION COMPRA"
																								);
																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCentrodecostos.getText()																																	
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"IDCENTRODECOSTOS"
																								);
																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCentrodecostosDSC.getText()																																	
																								,getJTPanelNuevaSolicitudCO().getSelectedRow()
																								,"CENTRO DE COSTOS"
																						);
									
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCodigodeplano.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"CODIGODEPLANO"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCodigodeplanoDSC.getText()																
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"CODIGO PLANO"
																								);																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCodigoespecificaciontecnica.getText()																																	
																							,getJTPanelNuevaSolicitudCO().getSelectedRow()
																							,"CODIGOESPECIFICACIONTECNICA"
																						);
									
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFCodigoespecificaciontecnicaDSC.getText()																																	
																							,getJTPanelNuevaSolicitudCO().getSelectedRow()
																							,"CODIGO ESPECIFICACION"
																						);
																				
									getJTPanelNuevaSolicitudCO().setValueByColName(jTFNumerosolicitudcompra.getText()																																	
																															,getJTPanelNuevaSolicitudCO().getSelectedRow()
																															,"NUMERO SOLICITUD COMPRA"
																								);
									
									getJTPanelNuevaSolicitudCO().setValueByColName(new Boolean(true)																
											,getJTPanelNuevaSolicitudCO().getSelectedRow()
											,"GENERAR_SC"
									);
									}  
								}								
															
							// This mirrors the unnumbered-request block of the non-inventory
							// branch, so both paths leave the row with the same columns filled in.
							if ((numeroSolicitudCompra == null || numeroSolicitudCompra.trim().length() == 0))
							{
								getJTPanelNuevaSolicitudCO().setValueByColName((jTFPeriodicidad.getText() != null && jTFPeriodicidad.getText().length() > 0 ) ? jTFPeriodicidad.getText() : "" 
																				,getJTPanelNuevaSolicitudCO().getSelectedRow()
																				,"PERIODICIDAD"
																	);
								getJTPanelNuevaSolicitudCO().setValueByColName((jDCVigencia.getDate() != null ) ?  jDCVigencia.getDateyyyymmddFormatDate():  "" 
																				,getJTPanelNuevaSolicitudCO().getSelectedRow()
																				,"VIGENCIA"
																	);
								getJTPanelNuevaSolicitudCO().setValueByColName(jCBTiponegociacion.getSelectedItem().toString()																
																				,getJTPanelNuevaSolicitudCO().getSelectedRow()
																				,"TIPO NEGOCIACION"
																	);
								
								getJTPanelNuevaSolicitudCO().setValueByColName(new Boolean(true)																
										,getJTPanelNuevaSolicitudCO().getSelectedRow()
										,"GENERAR_SC"
								);
							}
															
							getJTPanelNuevaSolicitudCO().setValueByColName(jTFCantidadsolicitada.getText()																
									,getJTPanelNuevaSolicitudCO().getSelectedRow()
									,"CANTIDAD SOLICITADA"
															);
																
							getJTPanelNuevaSolicitudCO().setValueByColName(jTFComprador.getText()																																	
									,getJTPanelNuevaSolicitudCO().getSelectedRow()
									,"IDCOMPRADOR"
														);
							
							getJTPanelNuevaSolicitudCO().setValueByColName(jTFCompradorDSC.getText()																																	
																										,getJTPanelNuevaSolicitudCO().getSelectedRow()
																										,"COMPRADOR"
																							);
							// GENERAR_SC is set to true on every successful path. This marks the
							// row for request generation even when the earlier blocks were
							// skipped.
							getJTPanelNuevaSolicitudCO().setValueByColName(new Boolean(true)																
									,getJTPanelNuevaSolicitudCO().getSelectedRow()
									,"GENERAR_SC"
							);
							jCBTiponegociacion.setSelectedIndex(-1);
							nuevo();
						}
						catch(Exception es){
							es.printStackTrace();
							}									
						}										
					}								
				}
			});
		}
		return jButtonAsignar;
	}

	/**
	 * Requires a non-blank cost center. On failure it warns the user and moves focus to the cost
	 * center lookup button, and it returns false.
	 */
	protected boolean validarCamposObligatoriosItemsNuevos() {
		boolean resultado = false;		
		// Whitespace alone counts as empty because the text is trimmed before it is compared.
		if( jTFCentrodecostos.getText()!= null && !jTFCentrodecostos.getText().trim().equals(""))
			resultado = true;
		else
		{
			JOptionPane.showMessageDialog(this, "Centro de costo es obligatorio", "Campo requerido", JOptionPane.WARNING_MESSAGE); 
			jBTCentrodecostosPopup.requestFocus();
		}
		return resultado;
	}

}
