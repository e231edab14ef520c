package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Popup panel for a new purchase-order request; the buyer picker writes to the selected grid row
 * and the detail button opens quantities depending on fuente and the request number.
 */
public class PanelNuevaSolicitudCO extends IntapPopupPanel{
	public ControlJIFPanelNuevaSolicitudCO controlador = null;
	public IntapTable jTPanelNuevaSolicitudCO = null;
	private JIFSolicitudCO padre;
	private String estadoEncabezado;
	private String fuente = null;
	public IntapTextfield jTFNumerosolicitudcompra = null;
	
	public JTextField jTFCompradorDSC = null;
	
	public JTextField jTFComprador = null;
	
	private JButton jBTComprador = null;
	

	private JButton jButton1 = null;

	private JPanel jPanelAsignar = null;

	/**
	 * Read-only display of the chosen buyer as "LOGIN - NOMBRE"; disabled so it changes only
	 * through the picker button.
	 */
	private JTextField getJTFCompradorDSC() {
		if(jTFCompradorDSC == null){
			jTFCompradorDSC = new JTextField();
			jTFCompradorDSC.setBounds(19, 91, 158, 20);
			jTFCompradorDSC.setEnabled(false);
			jTFCompradorDSC.setPreferredSize(new Dimension(158, 20));
			jTFCompradorDSC.setMinimumSize(new Dimension(158, 20));
			jTFCompradorDSC.setMaximumSize(new Dimension(158, 20));
		}
		return jTFCompradorDSC;
	}
	
	/**
	 * Hidden holder of the selected buyer ID; cleared together with jTFCompradorDSC so both always
	 * agree.
	 */
	private JTextField getJTFComprador() {
		if(jTFComprador == null){
			jTFComprador = new JTextField();
			jTFComprador.setEditable(true);
			jTFComprador.setEnabled(false);
			jTFComprador.setVisible(false);
		}
		return jTFComprador;
	}
	
	private JButton getJBTComprador() {
		if(jBTComprador == null){
			jBTComprador = new JButton();
			jBTComprador.setBounds(181, 91, 20, 20);
			jBTComprador.setText("....");
			jBTComprador.setPreferredSize(new Dimension(20, 20));
			jBTComprador.setMinimumSize(new Dimension(20, 20));
			jBTComprador.setMaximumSize(new Dimension(20, 20));
			jBTComprador.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {		
					String sqlPopup = controlador.getSQLCompradorPopup();
					
					// One-element array of zero, passed as the hidden-columns argument of
					// PanelStandard.
					int[] ocultos = new int[1];
					
					PanelStandard pstand = new PanelStandard(sqlPopup, "U.LOGIN", "U.NOMBRE", "LOGIN", "NOMBRE",
	                        "char", "Login", "Nombre",	ocultos, VentanaPrincipal.dc);
					
					// The dialog is expected to block, so pstand is read only after the user has
					// chosen or cleared.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Comprador");
					
					
					// Clearing empties both buyer fields but leaves the grid row's COMPRADOR and
					// IDCOMPRADOR as they were.
					if (pstand.isLimpiar()) {
						jTFComprador.setText("");
						jTFCompradorDSC.setText("");
                	}else if (pstand.registro.get("ID") != null) {
                	        	jTFComprador.setText(pstand.registro.get("ID").toString().trim());
                	        	jTFCompradorDSC.setText(pstand.registro.get("LOGIN").toString().trim() + " - " + pstand.registro.get("NOMBRE").toString().trim());
                	        	
                	        	// With no valid selected row the buyer stays only in the text
                	        	// fields; the toolbar is still refreshed before returning.
                	        	int fila = jTPanelNuevaSolicitudCO.getSelectedRow();
                	        	if(fila < 0 || fila >= jTPanelNuevaSolicitudCO.getRowCount()){
                	        		refrescarToolbar(estadoEncabezado);
                	        		return;
                	        	}
                	        	
                	        	// The row keeps the login in COMPRADOR and the numeric ID in
                	        	// IDCOMPRADOR, both trimmed.
                	        	jTPanelNuevaSolicitudCO.setValueByColName(pstand.registro.get("LOGIN").toString().trim(), fila, "COMPRADOR");
                	        	jTPanelNuevaSolicitudCO.setValueByColName(pstand.registro.get("ID").toString().trim(), fila, "IDCOMPRADOR");
                	}
					
					refrescarToolbar(estadoEncabezado);
				}
			});
		}
		return jBTComprador;
	}

	/**
	 * "Ver Detalle" starts disabled; it must be enabled elsewhere before it can be used.
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(211, 191, 99, 20);
			jButton1.setText("Ver Detalle");
			jButton1.setPreferredSize(new Dimension(99, 20));
			jButton1.setMinimumSize(new Dimension(99, 20));
			jButton1.setMaximumSize(new Dimension(99, 20));
			jButton1.setEnabled(false);
			jButton1.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int fila = getJTPanelNuevaSolicitudCO().getSelectedRow();
					// Guards against no selection (-1) or a stale index after rows were removed.
					if (fila < 0 || fila >= getJTPanelNuevaSolicitudCO().getRowCount()) {
						JOptionPane.showMessageDialog(padre,"No existen registros seleccionados","Ingreso de datos",JOptionPane.WARNING_MESSAGE);
						return;
					}
					
					// DETALLE holds comma-separated values read in groups of 5; only the first of
					// each group is used below.
					String[] lista = jTPanelNuevaSolicitudCO.getValueByColName(jTPanelNuevaSolicitudCO.getSelectedRow(),"DETALLE").toString().trim().split(",");
					// CODIGO ARTICULO may come back as a decimal string such as "123.0", so it is
					// parsed as Double and truncated to long.
					long idArticulo = new Double(jTPanelNuevaSolicitudCO.getValueByColName(jTPanelNuevaSolicitudCO.getSelectedRow(),"CODIGO ARTICULO").toString().trim()).longValue();
					try {
						// An empty request number means the request is not saved yet, so the
						// detail is built from the row's DETALLE list.
						if(jTFNumerosolicitudcompra.getText()==null || jTFNumerosolicitudcompra.getText().length() <= 0 ){
							//Sin número de solicitud: el detalle se arma con el primer valor de cada grupo de 5 de la columna DETALLE
							long[] datos = null;
							int counter = 0;
							// fuente must be set before this button is used; a null value throws
							// here. "S" is the only source with detail.
							if(fuente.equals("S")){
								// Length 10 gives 2 entries (indices 0 and 5). If the length is
								// not a multiple of 5, the loop still visits one more start index
								// than lista.length/5 allows, so for example a length of 7
								// overflows the array at index 5.
								datos = new long[(lista.length != 0)?lista.length/5:0];
								for (int i =0; i < lista.length; i+=5){
									// Every fifth token must be a whole number, or
									// NumberFormatException ends the action.
									datos[counter] = new Long(lista[i]).longValue();
									counter++;
								}
								// The panel opens only when the selected column passes
								// validarColumna.
								if(validarColumna(jTPanelNuevaSolicitudCO.getSelectedColumn()))
									llamarPanelDetalleCantidades(false,datos,idArticulo);
							}else{
								// "L" means economic lot; any other non-"S" value is reported as a
								// new article.
								if(fuente.equals("L"))
									JOptionPane.showMessageDialog(padre,"No existe detalle en las solicitudes de pedido, el artículo fue solicitcado por lote económico","Ingreso de datos",JOptionPane.WARNING_MESSAGE);
								else
									JOptionPane.showMessageDialog(padre,"No existe detalle en las solicitudes de pedido, el artículo fue solicitcado como artículo nuevo","Ingreso de datos",JOptionPane.WARNING_MESSAGE);
							}						
							
						}else{
							//Con número de solicitud: el detalle se consulta por esa solicitud
							if(fuente.equals("S")){
								if(validarColumna(jTPanelNuevaSolicitudCO.getSelectedColumn())){
									// The minimum quantity is queried before the panel opens; an
									// SQLException skips opening it.
									controlador.consultarCantidadMinima(jTFNumerosolicitudcompra.getText());
									// Saved case: the panel receives the request number as a
									// single entry instead of the DETALLE ids.
									llamarPanelDetalleCantidades(true,new long[]{new Double(jTFNumerosolicitudcompra.getText()).longValue()}, idArticulo );									
								}
							}else{
								if(fuente.equals("L"))
									JOptionPane.showMessageDialog(padre,"No existe detalle en las solicitudes de pedido, el artículo fue solicitcado por lote económico","Ingreso de datos",JOptionPane.WARNING_MESSAGE);
								else
									JOptionPane.showMessageDialog(padre,"No existe detalle en las solicitudes de pedido, el artículo fue solicitcado como artículo nuevo","Ingreso de datos",JOptionPane.WARNING_MESSAGE);
							}
						}				
					} catch (SQLException e1) {
						// SQL failures are only printed; the user sees no message.
						e1.printStackTrace();
					}
				}
			});
		}
		return jButton1;
	}

	/**
	 * Row of eight cells: labels at even gridx 0, 2, 4 and 6, and fields at odd gridx. Only the
	 * fields get weightx, so extra width goes to them.
	 */
	private JPanel getJPanelAsignar() {
		if (jPanelAsignar == null) {
			jPanelAsignar = new JPanel();
			GridBagConstraints consGridBagConstraints416 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints417 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints419 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints418 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints420 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints422 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints421 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints423 = new GridBagConstraints();
			consGridBagConstraints416.insets = new Insets(0, 3, 11, 2);
			consGridBagConstraints416.gridy = 0;
			consGridBagConstraints416.gridx = 0;
			consGridBagConstraints417.insets = new Insets(0, 2, 11, 4);
			consGridBagConstraints417.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints417.weightx = 1.0;
			consGridBagConstraints417.gridy = 0;
			consGridBagConstraints417.gridx = 1;
			consGridBagConstraints420.insets = new Insets(0, 4, 11, 3);
			consGridBagConstraints420.gridy = 0;
			consGridBagConstraints420.gridx = 4;
			consGridBagConstraints419.insets = new Insets(0, 4, 11, 3);
			consGridBagConstraints419.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints419.weightx = 1.0;
			consGridBagConstraints419.gridy = 0;
			consGridBagConstraints419.gridx = 3;
			consGridBagConstraints422.insets = new Insets(0, 4, 11, 3);
			consGridBagConstraints422.gridy = 0;
			consGridBagConstraints422.gridx = 6;
			consGridBagConstraints418.insets = new Insets(0, 4, 11, 3);
			consGridBagConstraints418.gridy = 0;
			consGridBagConstraints418.gridx = 2;
			consGridBagConstraints421.insets = new Insets(0, 4, 11, 3);
			consGridBagConstraints421.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints421.weightx = 1.0;
			consGridBagConstraints421.gridy = 0;
			consGridBagConstraints421.gridx = 5;
			// The right inset of 36 leaves room beside the last field, which alone also fills
			// vertically.
			consGridBagConstraints423.insets = new Insets(0, 4, 11, 36);
			consGridBagConstraints423.fill = GridBagConstraints.BOTH;
			consGridBagConstraints423.weighty = 1.0;
			consGridBagConstraints423.weightx = 1.0;
			consGridBagConstraints423.gridy = 0;
			consGridBagConstraints423.gridx = 7;
			jPanelAsignar.setLayout(new GridBagLayout());
			jPanelAsignar.add(getJLabelCantidadsolicitada(), consGridBagConstraints416);
			jPanelAsignar.add(getJTFCantidadsolicitada(), consGridBagConstraints417);
			jPanelAsignar.add(getJLabelTiponegociacion(), consGridBagConstraints418);
			jPanelAsignar.add(getJCBTiponegociacion(), consGridBagConstraints419);
			jPanelAsignar.add(getJLabelPeriodicidad(), consGridBagConstraints420);
			jPanelAsignar.add(getJTFPeriodicidad(), consGridBagConstraints421);
			jPanelAsignar.add(getJLabelVigencia(), consGridBagConstraints422);
			jPanelAsignar.add(getJDCVigencia(), consGridBagConstraints423);
			// setBounds implies the parent uses absolute positioning, so the size hints below do
			// not decide its width.
			jPanelAsignar.setBounds(19, 215, 806, 57);
			jPanelAsignar.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), 
					"Cantidades, periodicidad ,tipo de negociación y vigencia", 
					javax.swing.border.TitledBorder.LEADING, 
					javax.swing.border.TitledBorder.TOP, 
					new Font("Tahoma", Font.BOLD, 11), 
					Color.black));
			jPanelAsignar.setMaximumSize(new Dimension(773, 50));
			jPanelAsignar.setPreferredSize(new Dimension(773, 50));
			jPanelAsignar.setMinimumSize(new Dimension(773, 50));
		}
		return jPanelAsignar;
	}
}
