package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETipoArticuloDescriptor;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * Popup panel for entering one item of a purchase request. The article type and the quotation
 * checkbox drive which other fields are enabled and required. The state combo drives the
 * manager-approval checkbox and the toolbar.
 */
public class PanelNuevaSolicitudPE extends IntapPopupPanel {

	protected String descripcionArticulo;	
	public String estadoItem;

	private int datos;

	private ControlJIFNuevaSolicitudPE controlador;

	private javax.swing.JLabel jLabelRequierecotizacion = null;
	private javax.swing.JLabel jLabelFecharequerida = null;
	private javax.swing.JLabel jLabelLugarentrega = null;
	private javax.swing.JLabel jLabelObservaciones = null;
	private javax.swing.JLabel jLabelEstado = null;
	public IntapComboBox jCBTipoarticulo = null;
	public JCheckBox jCHBRequierecotizacion = null;

	public JDateChooser jDCFecharequerida = null;
	public IntapTextfield jTFLugarentrega = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox jCBEstado = null;
	private JLabel jLabelNumeroSolicitudPedido=null;
	private JLabel jLabelCodigoarticulo = null;
	public IntapTextfield jTFCodigoarticulo = null;
	public IntapTextfield jTFCodigoarticuloDSC = null;
	public JButton jBTCodigoarticuloPopup = null;
	public JButton jBTUnidadmedidaPopup = null;
	public JButton jBTClasificacioncompraPopup = null;
	public JButton jBTCodigodeplanoPopup = null;
	public JButton jBTCodigoespecificaciontecnicaPopup = null;
	public IntapTextfield jTFTipoplancuentas = null;
	public IntapTextfield jTFTipoplancuentasDSC = null;
	public IntapTextfield jTFCuentacontable = null;
	public IntapTextfield jTFCuentacontableDSC = null;
	public JButton jBTCuentacontablePopup = null;

	private JCheckBox jCHBAprobarGerente=null;
	private JIFSolicitudPE padre;


	/**
	 * This method initializes jCBTipoarticulo	
	 * 	
	 * @return IntapComboBox	
	 */
	
	private IntapComboBox getJCBTipoarticulo() {
		if (jCBTipoarticulo == null) {
			jCBTipoarticulo = new IntapComboBox();
			// This second construction replaces the empty combo from the line above, so the items
			// are those returned by controlador.cargarTipoarticulo(). controlador must therefore
			// be assigned before this getter first runs.
			jCBTipoarticulo = new IntapComboBox(controlador.cargarTipoarticulo());  
			// An empty list only produces a warning. The combo is still built and returned, so the
			// panel opens with nothing to pick.
			if(jCBTipoarticulo.getItemCount()<=0){
				JOptionPane.showMessageDialog(padre,"No existen Tipoarticulo(s)...");
			}
			jCBTipoarticulo.setPreferredSize(new java.awt.Dimension(111,20));
			jCBTipoarticulo.setMinimumSize(new java.awt.Dimension(111,20));
			jCBTipoarticulo.setMaximumSize(new java.awt.Dimension(111,20));
			jCBTipoarticulo.setName("Tipo Artículo");
			// Starts with no type selected, so the user must choose one. This is done before the
			// listener is attached, so it does not run the field reset below.
			jCBTipoarticulo.setSelectedIndex(-1);
			jCBTipoarticulo.setRequerido(true);
			jCBTipoarticulo.setEditable(false);
			jCBTipoarticulo.setEnabled(true);
			jCBTipoarticulo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Types are compared by the key SolicitudPETipoArticuloDescriptor maps the
					// shown text to. NUE and CAC free-text the article and take no account. CGA
					// and SER free-text the article and require an account. INV picks the article
					// by code. A key outside these five changes no enabling and only runs the
					// reset after the branches.
					if((jCBTipoarticulo.getSelectedItem().toString().length()>0 && 
					   SolicitudPETipoArticuloDescriptor.getKey((jCBTipoarticulo.getSelectedItem().toString())).equals("NUE"))
					   || 
					   (jCBTipoarticulo.getSelectedItem().toString().length()>0 && 
					   SolicitudPETipoArticuloDescriptor.getKey((jCBTipoarticulo.getSelectedItem().toString())).equals("CAC"))){
						// Any account left over from an earlier type is cleared and no longer
						// required, so it cannot be saved with an article that takes no account.
						jBTCuentacontablePopup.setEnabled(false);
						jTFCuentacontable.setText("");
						jTFCuentacontableDSC.setText("");
						jTFTipoplancuentas.setText("");
						jTFTipoplancuentasDSC.setText("");
						jTFCuentacontable.setRequerido(false);
						jTFTipoplancuentasDSC.setRequerido(false);
						jBTCodigoarticuloPopup.setEnabled(false);
						jTFCodigoarticuloDSC.setEnabled(true);
						jBTUnidadmedidaPopup.setEnabled(true);
						jBTClasificacioncompraPopup.setEnabled(true);
						jBTCodigodeplanoPopup.setEnabled(true);
						jBTCodigoespecificaciontecnicaPopup.setEnabled(true);
						jLabelCodigoarticulo.setText("Descripción artículo *");
					}else if((jCBTipoarticulo.getSelectedItem().toString().length()>0 && 
					   SolicitudPETipoArticuloDescriptor.getKey((jCBTipoarticulo.getSelectedItem().toString())).equals("CGA"))
					   || 
					   (jCBTipoarticulo.getSelectedItem().toString().length()>0 && 
					   SolicitudPETipoArticuloDescriptor.getKey((jCBTipoarticulo.getSelectedItem().toString())).equals("SER"))){
						// The account popup is enabled and its fields become required, but the
						// previous values are still cleared so the user must pick them again for
						// this type.
						jBTCuentacontablePopup.setEnabled(true);
						jTFCuentacontable.setText("");
						jTFCuentacontableDSC.setText("");
						jTFTipoplancuentas.setText("");
						jTFTipoplancuentasDSC.setText("");
						jTFCuentacontable.setRequerido(true);
						jTFTipoplancuentasDSC.setRequerido(true);
						jBTCodigoarticuloPopup.setEnabled(false);
						jTFCodigoarticuloDSC.setEnabled(true);
						jBTUnidadmedidaPopup.setEnabled(true);
						jBTClasificacioncompraPopup.setEnabled(true);
						jBTCodigodeplanoPopup.setEnabled(true);
						jBTCodigoespecificaciontecnicaPopup.setEnabled(true);
						jLabelCodigoarticulo.setText("Descripción artículo *");
					}else if((jCBTipoarticulo.getSelectedItem().toString().length()>0 && 
					   SolicitudPETipoArticuloDescriptor.getKey((jCBTipoarticulo.getSelectedItem().toString())).equals("INV"))){
						// For this type the article is chosen from the catalogue. The free
						// description, unit and purchase classification are locked, and the label
						// switches to the code.
						jBTCuentacontablePopup.setEnabled(false);
						jTFCuentacontable.setText("");
						jTFCuentacontableDSC.setText("");
						jTFTipoplancuentas.setText("");
						jTFTipoplancuentasDSC.setText("");
						jTFCuentacontable.setRequerido(true);
						jBTUnidadmedidaPopup.setEnabled(false);
						jBTClasificacioncompraPopup.setEnabled(false);
						jBTCodigoarticuloPopup.setEnabled(true);
						jTFCodigoarticuloDSC.setEnabled(false);
						jBTCodigodeplanoPopup.setEnabled(true);
						jBTCodigoespecificaciontecnicaPopup.setEnabled(true);
						jLabelCodigoarticulo.setText("Código artículo *");
					}
					// Runs for every type change, so an article chosen under the previous type
					// never carries over. "0" is the value the code field is reset to, not a
					// blank.
					jTFCodigoarticulo.setText("0");
					jTFCodigoarticuloDSC.setText("");
				    	descripcionArticulo="";
				}
			});
		}
		return jCBTipoarticulo;
	}
	
	
	/**
	 * This method initializes jLabelRequierecotizacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelRequierecotizacion() {
		if (jLabelRequierecotizacion == null) {
			jLabelRequierecotizacion = new JLabel();
			// Explicit bounds go with the fixed sizes so the label also places correctly in a
			// container with no layout manager.
			jLabelRequierecotizacion.setBounds(697, 63, 128, 20);
			jLabelRequierecotizacion.setText("¿ Con cotización ?");
			jLabelRequierecotizacion.setMinimumSize(new Dimension(128, 20));
			jLabelRequierecotizacion.setMaximumSize(new Dimension(128, 20));
			jLabelRequierecotizacion.setPreferredSize(new Dimension(128, 20));
			jLabelRequierecotizacion.setHorizontalAlignment(SwingConstants.CENTER);
			jLabelRequierecotizacion.setHorizontalTextPosition(SwingConstants.CENTER);
		}
		return jLabelRequierecotizacion;
	}

	/**
	 * This method initializes jCHBRequierecotizacion	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCHBRequierecotizacion() {
		if (jCHBRequierecotizacion == null) {
			jCHBRequierecotizacion = new JCheckBox();
			jCHBRequierecotizacion.setBounds(697, 84, 23, 20);
			jCHBRequierecotizacion.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBRequierecotizacion.setPreferredSize(new Dimension(23, 20));
			jCHBRequierecotizacion.setMinimumSize(new Dimension(23, 20));
			jCHBRequierecotizacion.setMaximumSize(new Dimension(23, 20));
			jCHBRequierecotizacion.setName("¿ Requiere cotización ?");
			jCHBRequierecotizacion.setEnabled(true);
			jCHBRequierecotizacion.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Checked sets the state to PEN and locks the state combo. Unchecked sets DIL
					// and lets the user change the state.
					boolean activado = jCHBRequierecotizacion.isSelected();
					if(activado){
						asignarEstado("PEN");
					}
					else{
						asignarEstado("DIL");
					}
					activarEstado(!activado);
				}
			});
		}
		return jCHBRequierecotizacion;
	}

	/**
	 * This method initializes jLabelFecharequerida	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFecharequerida() {
		if (jLabelFecharequerida == null) {
			jLabelFecharequerida = new JLabel();
			jLabelFecharequerida.setText("Fecha requerida ");
			jLabelFecharequerida.setMinimumSize(new Dimension(138, 18));
			jLabelFecharequerida.setMaximumSize(new Dimension(138, 18));
			jLabelFecharequerida.setPreferredSize(new Dimension(138, 18));
			jLabelFecharequerida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecharequerida.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelFecharequerida;
	}

	/**
	 * This method initializes jDCFecharequerida	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCFecharequerida() {
		if (jDCFecharequerida == null) {
			jDCFecharequerida = new JDateChooser();
			jDCFecharequerida.setName("Fecha requerida");
			jDCFecharequerida.setMinimumSize(new Dimension(138, 20));
			jDCFecharequerida.setMaximumSize(new Dimension(138, 20));
			jDCFecharequerida.setPreferredSize(new Dimension(138, 20));
			jDCFecharequerida.setRequerido(false);
		}
		return jDCFecharequerida;
	}

	/**
	 * This method initializes jLabelLugarentrega	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelLugarentrega() {
		if (jLabelLugarentrega == null) {
			jLabelLugarentrega = new JLabel();
			jLabelLugarentrega.setText("Lugar entrega ");
			jLabelLugarentrega.setMinimumSize(new Dimension(304, 20));
			jLabelLugarentrega.setMaximumSize(new Dimension(304, 20));
			jLabelLugarentrega.setPreferredSize(new Dimension(304, 20));
			jLabelLugarentrega.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLugarentrega.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon is loaded from the classpath, so the gif must be packaged at this path for
			// the label to be built.
			jLabelLugarentrega.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelLugarentrega;
	}

	/**
	 * This method initializes jTFLugarentrega	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFLugarentrega() {
		if (jTFLugarentrega == null) {
			jTFLugarentrega = new IntapTextfield();
			jTFLugarentrega.setMaximumSize(new Dimension(304, 20));
			jTFLugarentrega.setMinimumSize(new Dimension(304, 20));
			jTFLugarentrega.setPreferredSize(new Dimension(304, 20));
			jTFLugarentrega.setRequerido(false);
			jTFLugarentrega.setLongitud(50);
			jTFLugarentrega.setMayuscula(false);
			jTFLugarentrega.setName("Lugar entrega");
		}
		return jTFLugarentrega;
	}

	/**
	 * This method initializes jLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones ");
			jLabelObservaciones.setMinimumSize(new Dimension(509, 19));
			jLabelObservaciones.setMaximumSize(new Dimension(509, 19));
			jLabelObservaciones.setPreferredSize(new Dimension(509, 19));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelObservaciones.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(509, 20));
			jTFObservaciones.setMinimumSize(new Dimension(509, 20));
			jTFObservaciones.setPreferredSize(new Dimension(509, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setBounds(697, 21, 128, 20);
			jLabelEstado.setText("Estado");
			jLabelEstado.setMinimumSize(new Dimension(128, 20));
			jLabelEstado.setMaximumSize(new Dimension(128, 20));
			jLabelEstado.setPreferredSize(new Dimension(128, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		
		return jLabelEstado;
	}
	
	// Clears the first entry whose code matches item and counts it in datos.
	private void findItem(String[][] combo, String item){
		String[] data=(String[])null;
		for (int i = 0; i < combo.length; i++) {
			data=combo[i];
			if (data != null)
				if(data[0].equals(item)){
					combo[i]=null;
					datos++;
					return;
				}
		}
	}
	
	// Copies the non-null entries into a new array; an empty result becomes a single blank entry.
	private String[][] compactar(String[][] combo, int comborFinal){
		// comborFinal must equal the number of null entries. For example, 5 entries with 2 removed
		// gives datos 2 and an array of 3. A smaller count leaves trailing nulls; a larger one
		// overflows the index.
		String[][] comboFinal=new String[combo.length-comborFinal][];
		String[] data=(String[])null;
		int indice=0;
		for (int i = 0; i < combo.length; i++) {
			if(combo[i]!=null){
				data=combo[i];
				if (data != null){
					comboFinal[indice]=data;
					indice++;
				}
			}
		}
		// When everything was removed, a single blank entry is returned instead of an empty array,
		// so the combo still holds one item.
		if(indice==0)
			comboFinal=new String[][]{{""}};
		return comboFinal;
	}
	
	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// Starts disabled. It is only enabled through activarEstado, which the quotation
			// checkbox calls.
			jCBEstado.setBounds(751, 42, 74, 20);
			jCBEstado.setPreferredSize(new Dimension(74, 20));
			jCBEstado.setMinimumSize(new Dimension(74, 20));
			jCBEstado.setMaximumSize(new Dimension(74, 20));
			jCBEstado.setName("Estado");
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(false);
			jCBEstado.setVisible(true);
			jCBEstado.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// The reaction depends on estadoItem, the state the item held before this
					// edit. It must be set before the combo fires, or this comparison fails.
					if(estadoItem.equals("DIV")){
						// From DIV, choosing DIR allows manager approval. CAN and DIL clear and
						// lock that approval. Any other choice clears it and refreshes the toolbar
						// with null.
						if(jCBEstado.getSelectedItem().equals("DIR")){
							jCHBAprobarGerente.setEnabled(true);
							refrescarToolbar("DIV");
						}
						else if(jCBEstado.getSelectedItem().equals("CAN") || 
								   jCBEstado.getSelectedItem().equals("DIL")){
							refrescarToolbar("DIV");
							jCHBAprobarGerente.setSelected(false);
							jCHBAprobarGerente.setEnabled(false);
						}
						else{
							refrescarToolbar(null);
							jCHBAprobarGerente.setSelected(false);
						}
					}
					
					else if(estadoItem.equals("PRE")){
						
						// From PRE, both DIR and DIV allow manager approval. The other choices
						// behave as they do from DIV, with PRE passed to the toolbar.
						if(jCBEstado.getSelectedItem().equals("DIR")){
							jCHBAprobarGerente.setEnabled(true);
							refrescarToolbar("PRE");
						}
						else if(jCBEstado.getSelectedItem().equals("DIV")){
							jCHBAprobarGerente.setEnabled(true);
							refrescarToolbar("PRE");
						}
						else if(jCBEstado.getSelectedItem().equals("CAN") || 
								   jCBEstado.getSelectedItem().equals("DIL")){
							refrescarToolbar("PRE");
							jCHBAprobarGerente.setSelected(false);
							jCHBAprobarGerente.setEnabled(false);
						}
						else{
							refrescarToolbar(null);
							jCHBAprobarGerente.setSelected(false);
						}
							
					}
					else{
						// Any other original state locks manager approval and refreshes the
						// toolbar with that original state, whatever is now selected.
						jCHBAprobarGerente.setEnabled(false);
						refrescarToolbar(estadoItem);
					}
					
				}
			});
		}
		return jCBEstado;
	}

	


	
	private javax.swing.JLabel getJLabelNumeroSolicitudPedido() {
		if(jLabelNumeroSolicitudPedido == null){
			jLabelNumeroSolicitudPedido = new javax.swing.JLabel();
			jLabelNumeroSolicitudPedido.setText("Núm. solicit. pedido ");
			jLabelNumeroSolicitudPedido.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroSolicitudPedido.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumeroSolicitudPedido.setMinimumSize(new Dimension(133, 18));
			jLabelNumeroSolicitudPedido.setMaximumSize(new Dimension(133, 18));
			jLabelNumeroSolicitudPedido.setPreferredSize(new Dimension(133, 18));
		}
		return jLabelNumeroSolicitudPedido;
	}
	
	}



// PanelNuevaSolicitudPE
