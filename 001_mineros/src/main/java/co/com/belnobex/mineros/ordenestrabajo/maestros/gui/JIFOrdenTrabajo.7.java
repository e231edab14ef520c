package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFOrdenTrabajo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This window shows a work order's inventory data. It also listens for changes as an Observer.
 * Widgets are created lazily by their getters and built only once.
 */
public class JIFOrdenTrabajo extends IntapJIFrame implements Observer{
    private ControlJIFOrdenTrabajo controlador;
    
    public IntapComboBox jCBIBPrioridad = null;
    private javax.swing.JPanel jPInformacionInventario = null;
    private javax.swing.JLabel jLabel7 = null;
    
    private javax.swing.JLabel jLabel11 = null;
    private javax.swing.JLabel jLabel12 = null;
    public IntapTextfield jTFIBCodigoArticulo = null;
    private javax.swing.JButton jBIBCodigoArticuloPopup = null;
    public IntapTextfield jTFIBCodigoArticuloID = null;
    /**
     * The combo is required and editable, with autocompletion. It opens with the first priority in
     * the list selected.
     */
    private IntapComboBox getJCBIBPrioridad() {
		if (jCBIBPrioridad == null) {
			jCBIBPrioridad = new IntapComboBox();			
			// The list of priorities comes from the controller, so controlador must be assigned
			// before the first call to this getter; otherwise this line throws a
			// NullPointerException.
			jCBIBPrioridad = new IntapComboBox(controlador.cargarPrioridad());						
			jCBIBPrioridad.setAutocompletation(2);
			jCBIBPrioridad.setName("Prioridad");			
			jCBIBPrioridad.setSelectedIndex(0);
			jCBIBPrioridad.setRequerido(true);
			jCBIBPrioridad.setEditable(true);

			// Minimum, preferred and maximum sizes are all set to 115x20. This keeps GridBagLayout
			// from stretching or shrinking the combo.
			jCBIBPrioridad.setMaximumSize(new java.awt.Dimension(115,20));
			jCBIBPrioridad.setMinimumSize(new java.awt.Dimension(115,20));
			jCBIBPrioridad.setPreferredSize(new java.awt.Dimension(115,20));
			
			
		}
		return jCBIBPrioridad;
	}
	/**
	 * Builds the panel on a GridBagLayout grid of 4 rows by 10 columns. Rows 0 and 2 hold captions
	 * and rows 1 and 3 hold fields with their "..." buttons. For example, the description at gridx
	 * 2 with gridwidth 4 covers columns 2 to 5, under the caption at row 0 that spans the same
	 * columns. Each caption with gridwidth 2 sits over a field and its button.
	 */
	public javax.swing.JPanel getJPInformacionInventario() {
		if (jPInformacionInventario == null) {			
			jPInformacionInventario = new javax.swing.JPanel();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints411 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints421 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints431 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints441 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints451 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints56 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints57 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints59 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints60 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints62 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints631 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints58 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints64 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints65 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints66 = new GridBagConstraints();

			// Items in column 9, the last one, get a right inset of 6 instead of 2. This leaves a
			// margin against the panel border.
			consGridBagConstraints55.insets = new Insets(0,3,2,6);
			consGridBagConstraints55.ipadx = 30;
			consGridBagConstraints55.gridwidth = 2;
			consGridBagConstraints55.gridy = 0;
			consGridBagConstraints55.gridx = 8;
			consGridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints55.weightx = 1.0D;
			consGridBagConstraints451.insets = new Insets(3,3,3,2);
			consGridBagConstraints451.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints451.weightx = 1.0D;
			consGridBagConstraints451.gridy = 1;
			consGridBagConstraints451.gridx = 6;
			consGridBagConstraints46.insets = new Insets(2,3,4,2);
			consGridBagConstraints46.gridy = 1;
			consGridBagConstraints46.gridx = 7;
			consGridBagConstraints50.insets = new Insets(3,3,1,2);
			consGridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints50.weightx = 1.0D;
			consGridBagConstraints50.gridy = 3;
			consGridBagConstraints50.gridx = 4;
			consGridBagConstraints441.insets = new Insets(3,3,3,2);
			consGridBagConstraints441.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints441.weightx = 1.0D;
			consGridBagConstraints441.gridwidth = 4;
			consGridBagConstraints441.gridy = 1;
			consGridBagConstraints441.gridx = 2;
			consGridBagConstraints44.insets = new Insets(4,3,2,6);
			consGridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints44.weightx = 1.0D;
			consGridBagConstraints44.gridy = 2;
			consGridBagConstraints44.gridx = 9;
			consGridBagConstraints43.insets = new Insets(4,3,2,2);
			consGridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints43.weightx = 1.0D;
			consGridBagConstraints43.gridy = 2;
			consGridBagConstraints43.gridx = 7;
			consGridBagConstraints39.insets = new Insets(0,3,2,2);
			consGridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints39.weightx = 1.0D;
			consGridBagConstraints39.gridy = 0;
			consGridBagConstraints39.gridx = 1;
			consGridBagConstraints42.insets = new Insets(4,3,2,2);
			consGridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints42.weightx = 1.0D;
			consGridBagConstraints42.gridy = 2;
			consGridBagConstraints42.gridx = 5;
			consGridBagConstraints41.insets = new Insets(4,3,2,2);
			consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints41.weightx = 1.0D;
			consGridBagConstraints41.gridy = 2;
			consGridBagConstraints41.gridx = 3;
			consGridBagConstraints47.insets = new Insets(2,3,4,2);
			consGridBagConstraints47.ipadx = 5;
			consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.weightx = 1.0D;
			consGridBagConstraints47.gridy = 1;
			consGridBagConstraints47.gridx = 8;
			consGridBagConstraints40.insets = new Insets(4,3,2,2);
			consGridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints40.weightx = 1.0D;
			consGridBagConstraints40.gridy = 2;
			consGridBagConstraints40.gridx = 1;
			// Items in column 0 get a left inset of 5 instead of 3 for the same reason.
			consGridBagConstraints411.insets = new Insets(0,5,2,2);
			consGridBagConstraints411.ipadx = 25;
			consGridBagConstraints411.gridwidth = 2;
			consGridBagConstraints411.gridy = 0;
			consGridBagConstraints411.gridx = 0;
			consGridBagConstraints421.insets = new Insets(3,5,3,2);
			consGridBagConstraints421.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints421.weightx = 1.0D;
			consGridBagConstraints421.gridy = 1;
			consGridBagConstraints421.gridx = 0;
			consGridBagConstraints62.insets = new Insets(3,3,1,2);
			consGridBagConstraints62.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints62.weightx = 1.0D;
			consGridBagConstraints62.gridy = 3;
			consGridBagConstraints62.gridx = 6;
			consGridBagConstraints64.insets = new Insets(4,3,2,2);
			consGridBagConstraints64.ipadx = 25;
			consGridBagConstraints64.gridwidth = 2;
			consGridBagConstraints64.gridy = 2;
			consGridBagConstraints64.gridx = 2;
			consGridBagConstraints64.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints64.weightx = 1.0D;
			consGridBagConstraints59.insets = new Insets(4,3,2,6);
			consGridBagConstraints59.ipadx = 25;
			consGridBagConstraints59.gridwidth = 2;
			consGridBagConstraints59.gridy = 2;
			consGridBagConstraints59.gridx = 8;
			consGridBagConstraints59.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints59.weightx = 1.0D;
			consGridBagConstraints57.insets = new Insets(2,3,4,6);
			consGridBagConstraints57.gridy = 1;
			consGridBagConstraints57.gridx = 9;
			consGridBagConstraints56.insets = new Insets(4,5,2,2);
			consGridBagConstraints56.ipadx = 25;
			consGridBagConstraints56.gridwidth = 2;
			consGridBagConstraints56.gridy = 2;
			consGridBagConstraints56.gridx = 0;
			consGridBagConstraints56.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints56.weightx = 1.0D;
			consGridBagConstraints54.insets = new Insets(0,3,2,2);
			consGridBagConstraints54.ipadx = 25;
			consGridBagConstraints54.gridwidth = 2;
			consGridBagConstraints54.gridy = 0;
			consGridBagConstraints54.gridx = 6;
			consGridBagConstraints54.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints54.weightx = 1.0D;
			// Setting fill and weightx here, after the other fields, still takes effect. A
			// constraint is only read when it is passed to add() below.
			consGridBagConstraints411.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints411.weightx = 1.0D;
			consGridBagConstraints48.insets = new Insets(3,5,1,2);
			consGridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints48.weightx = 1.0D;
			consGridBagConstraints48.gridy = 3;
			consGridBagConstraints48.gridx = 0;
			consGridBagConstraints431.insets = new Insets(3,3,3,2);
			consGridBagConstraints431.gridy = 1;
			consGridBagConstraints431.gridx = 1;
			consGridBagConstraints53.insets = new Insets(3,3,1,6);
			consGridBagConstraints53.gridy = 3;
			consGridBagConstraints53.gridx = 9;
			consGridBagConstraints65.insets = new Insets(3,3,1,2);
			consGridBagConstraints65.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints65.weightx = 1.0D;
			consGridBagConstraints65.gridy = 3;
			consGridBagConstraints65.gridx = 2;
			consGridBagConstraints52.insets = new Insets(3,3,1,2);
			consGridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints52.weightx = 1.0D;
			consGridBagConstraints52.gridy = 3;
			consGridBagConstraints52.gridx = 8;
			consGridBagConstraints631.insets = new Insets(3,3,1,2);
			consGridBagConstraints631.gridy = 3;
			consGridBagConstraints631.gridx = 7;
			consGridBagConstraints49.insets = new Insets(3,3,1,2);
			consGridBagConstraints49.gridy = 3;
			consGridBagConstraints49.gridx = 1;
			consGridBagConstraints60.insets = new Insets(0,3,2,2);
			consGridBagConstraints60.gridwidth = 4;
			consGridBagConstraints60.gridy = 0;
			consGridBagConstraints60.gridx = 2;
			consGridBagConstraints60.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints60.weightx = 1.0D;
			consGridBagConstraints61.insets = new Insets(4,3,2,2);
			consGridBagConstraints61.ipadx = 25;
			consGridBagConstraints61.gridwidth = 2;
			consGridBagConstraints61.gridy = 2;
			consGridBagConstraints61.gridx = 6;
			consGridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints61.weightx = 1.0D;
			consGridBagConstraints58.insets = new Insets(4,3,2,2);
			consGridBagConstraints58.ipadx = 25;
			consGridBagConstraints58.gridwidth = 2;
			consGridBagConstraints58.gridy = 2;
			consGridBagConstraints58.gridx = 4;
			consGridBagConstraints58.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints58.weightx = 1.0D;
			consGridBagConstraints51.insets = new Insets(3,3,1,2);
			consGridBagConstraints51.gridy = 3;
			consGridBagConstraints51.gridx = 5;
			consGridBagConstraints66.insets = new Insets(3,3,1,2);
			consGridBagConstraints66.gridy = 3;
			consGridBagConstraints66.gridx = 3;

			// The layout must be installed before the add calls. Otherwise the constraints objects
			// would not be used to position the components.
			jPInformacionInventario.setLayout(new GridBagLayout());			
			// Each constraints object is used for exactly one component. Reusing one for two
			// components would stack them in the same cell.
			jPInformacionInventario.add(getJLabel7(), consGridBagConstraints411);
			jPInformacionInventario.add(getJTFIBCodigoArticulo(), consGridBagConstraints421);
			jPInformacionInventario.add(getJBIBCodigoArticuloPopup(), consGridBagConstraints431);
			jPInformacionInventario.add(getJTFIBDescripcion(), consGridBagConstraints441);
			jPInformacionInventario.add(getJTFIBUnidadMedida(), consGridBagConstraints451);
			jPInformacionInventario.add(getJBIBUnidadMedidaPopup(), consGridBagConstraints46);
			jPInformacionInventario.add(getJTFIBPlano(), consGridBagConstraints47);  
			jPInformacionInventario.add(getJTFIBEspecificación(), consGridBagConstraints48);  			
			jPInformacionInventario.add(getJBIBEspecificaciónPopup(), consGridBagConstraints49);
			jPInformacionInventario.add(getJTFIBCentrocostos(), consGridBagConstraints50);  
			jPInformacionInventario.add(getJBIBCentrocostosPopup(), consGridBagConstraints51);  			
			jPInformacionInventario.add(getJTFIBTerceros(), consGridBagConstraints52);
			jPInformacionInventario.add(getJBIBTercerosPopup(), consGridBagConstraints53);
			jPInformacionInventario.add(getJLabel13(), consGridBagConstraints54);
			jPInformacionInventario.add(getJLabel14(), consGridBagConstraints55);
			jPInformacionInventario.add(getJLabel15(), consGridBagConstraints56);
			jPInformacionInventario.add(getJBIBPlanoPopup(), consGridBagConstraints57);
			jPInformacionInventario.add(getJLabel16(), consGridBagConstraints58);
			jPInformacionInventario.add(getJLabel17(), consGridBagConstraints59);
			jPInformacionInventario.add(getJLabel18(), consGridBagConstraints60);
			jPInformacionInventario.add(getJLabelProyecto(), consGridBagConstraints61);
			jPInformacionInventario.add(getJTFIBProyecto(), consGridBagConstraints62);
			jPInformacionInventario.add(getJBIBProyectoPopup(), consGridBagConstraints631);
			jPInformacionInventario.add(getJLabel29(), consGridBagConstraints64);  
			jPInformacionInventario.add(getJTFIBRastreabilidad(), consGridBagConstraints65);
			jPInformacionInventario.add(getJBIBGruporastreabilidadPopup(), consGridBagConstraints66);
			// The ID fields are created but not placed on the panel
			getJTFIBProyectoID();
			// The popup listener writes the selected ID into jTFIBCodigoArticuloID. Creating the
			// field here, while the panel is built, ensures it is not null by the time the button
			// can be pressed.
			getJTFIBCodigoArticuloID();
			getJTFIBUnidadMedidaID();
			getJTFIBPlanoID();
			getJTFIBEspecificaciónID();
			getJTFIBCentrocostosID();
			getJTFIBTercerosID();
			// The title uses a plain 12-point Dialog font in black.
			jPInformacionInventario.setBorder(BorderFactory.createTitledBorder(null, "Información de inventario", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPInformacionInventario;
	}
	/**
	 * This is the caption above the article code. The search icon marks a field that is filled
	 * through a popup.
	 */
	private javax.swing.JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new javax.swing.JLabel();
			
			jLabel7.setText("Código artículo");	


			// getResource returns null if the image is missing from the classpath. ImageIcon then
			// throws, so the resource path must stay valid.
			jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			
			// LEADING places the text before the icon, so the search icon follows the caption.
			jLabel7.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		
			// The fixed width of 120 matches the article code field below it.
			jLabel7.setMaximumSize(new java.awt.Dimension(120,20));
			jLabel7.setMinimumSize(new java.awt.Dimension(120,20));
			jLabel7.setPreferredSize(new java.awt.Dimension(120,20));
		}
		return jLabel7;
	}
	private javax.swing.JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new javax.swing.JLabel();
			jLabel11.setText("Fecha requerida");	


			jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			
			jLabel11.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		
			jLabel11.setMaximumSize(new java.awt.Dimension(120,20));
			jLabel11.setMinimumSize(new java.awt.Dimension(120,20));
			jLabel11.setPreferredSize(new java.awt.Dimension(120,20));
		}
		return jLabel11;
	}
	private javax.swing.JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new javax.swing.JLabel();
			jLabel12.setText("Fecha compromiso *");	


			jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			
			jLabel12.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		
			// This label is 115 wide instead of 120, the same width as the priority combo.
			jLabel12.setMaximumSize(new java.awt.Dimension(115,20));
			jLabel12.setMinimumSize(new java.awt.Dimension(115,20));
			jLabel12.setPreferredSize(new java.awt.Dimension(115,20));
		}
		return jLabel12;
	}
	private IntapTextfield getJTFIBCodigoArticulo() {
		if (jTFIBCodigoArticulo == null) {
			jTFIBCodigoArticulo = new IntapTextfield();
			jTFIBCodigoArticulo.setName("Código artículo");
			// The field is read-only. Its value changes only through the popup button, which keeps
			// it in step with the hidden ID field.
			jTFIBCodigoArticulo.setEditable(false);

			jTFIBCodigoArticulo.setMaximumSize(new java.awt.Dimension(120,20));
			jTFIBCodigoArticulo.setMinimumSize(new java.awt.Dimension(120,20));
			jTFIBCodigoArticulo.setPreferredSize(new java.awt.Dimension(120,20));
		}
		return jTFIBCodigoArticulo;
	}
	private javax.swing.JButton getJBIBCodigoArticuloPopup() {
		if (jBIBCodigoArticuloPopup == null) {
			jBIBCodigoArticuloPopup = new javax.swing.JButton();
			jBIBCodigoArticuloPopup.setName("Código artículo popup");
			// The button is fixed at 20x20 so it fits its grid column next to the field, which is
			// also 20 high.
			jBIBCodigoArticuloPopup.setMaximumSize(new java.awt.Dimension(20,20));
			jBIBCodigoArticuloPopup.setMinimumSize(new java.awt.Dimension(20,20));
			jBIBCodigoArticuloPopup.setPreferredSize(new java.awt.Dimension(20,20));			
			jBIBCodigoArticuloPopup.setText("...");
			jBIBCodigoArticuloPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {					
				  String sqlPopup = controlador.getSQLIdarticuloPopup();
				  
				  // This is a one-element array whose only entry is 0. It is passed to
				  // PanelStandard unchanged.
				  int[] ocultos = new int[1];
				  // The popup lists the rows from the controller's SQL. It shows CODIGOARTICULO
				  // and DESCRIPCION under the headings "Código" and "Descripción".
				  PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOARTICULO","DESCRIPCION",
							"NUMERIC","Código","Descripción", ocultos, VentanaPrincipal.dc); 		   
					 // pstand is read right after this call. The fields are therefore filled from
					 // whatever the dialog left in pstand once this call returns.
					 IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
					 // Clearing empties both the visible code and the hidden ID, so the two never
					 // disagree.
					 if (pstand.isLimpiar()) {
					   jTFIBCodigoArticuloID.setText("");
					   jTFIBCodigoArticulo.setText("");
					 }else{			            				 
						 // When no row was chosen and ID is null, both fields keep their previous
						 // values. When ID is present, CODIGOARTICULO is also expected to be
						 // non-null, because toString() is called on it without a check.
						 if (pstand.registro.get("ID") != null) {
								String Id = pstand.registro.get("ID").toString().trim();
								jTFIBCodigoArticuloID.setText(Id);						
								jTFIBCodigoArticulo.setText(pstand.registro.get("CODIGOARTICULO").toString().trim());
						 }
					 }	
					 
					 //Verifica si hay rastreabilidad
					 controlador.activarDesactivarRastreabilidad();
				}
			});
		}
		return jBIBCodigoArticuloPopup;
	}
	
	
}
