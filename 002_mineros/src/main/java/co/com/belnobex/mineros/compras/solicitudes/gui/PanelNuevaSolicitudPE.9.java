package co.com.belnobex.mineros.compras.solicitudes.gui;
import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

// Popup panel for a new purchase request. Among its fields are the unit of measure, purchase
// classification, plan code and technical specification, each with a label, a search button and
// a handler that fills it from the popup list.
public class PanelNuevaSolicitudPE extends IntapPopupPanel {
	 private ControlJIFNuevaSolicitudPE controlador;
	 public String estadoItem;
	 private JLabel jLabelClasificacioncompra;
	 private JLabel jLabelCodigodeplano;
	 private JLabel jLabelCodigoespecificaciontecnica;
	 public IntapTextfield jTFClasificacioncompraDSC;
	 public javax.swing.JButton jBTClasificacioncompraPopup;
	 public IntapTextfield jTFUnidadmedidaDSC;
	 public javax.swing.JButton jBTUnidadmedidaPopup;
	 public IntapTextfield jTFClasificacioncompra;
	 public IntapTextfield jTFUnidadmedida;
	 public IntapTextfield jTFCodigodeplanoDSC;
	 public javax.swing.JButton jBTCodigodeplanoPopup;
	 public IntapTextfield jTFCodigodeplano;
	 public IntapTextfield jTFCodigoespecificaciontecnicaDSC;
	 public javax.swing.JButton jBTCodigoespecificaciontecnicaPopup;
	
	 public IntapTextfield jTFCodigoespecificaciontecnica;
	 private javax.swing.JButton jButton2;
	 private javax.swing.JButton jBTVerEspTecnica;
	 
	 
	 /**
	  * Lazily builds the read-only, required field that shows the selected unit's code; it is
	  * filled only by the popup button next to it.
	  */
	 private IntapTextfield getJTFUnidadmedidaDSC() {
	  if(jTFUnidadmedidaDSC == null) {
	   jTFUnidadmedidaDSC = new IntapTextfield();
	   jTFUnidadmedidaDSC.setBounds(161, 42, 101, 20);
	   jTFUnidadmedidaDSC.setMaximumSize(new Dimension(101, 20));
	   jTFUnidadmedidaDSC.setMinimumSize(new Dimension(101, 20));
	   jTFUnidadmedidaDSC.setPreferredSize(new Dimension(101, 20));
	   jTFUnidadmedidaDSC.setEnabled(false);
	   jTFUnidadmedidaDSC.setEditable(false);
	   jTFUnidadmedidaDSC.setRequerido(true);
	   jTFUnidadmedidaDSC.setVisible(true);
	   jTFUnidadmedidaDSC.setTipo(3);
	   jTFUnidadmedidaDSC.setLongitud(50);
	   jTFUnidadmedidaDSC.setName("Unidad Medida");
	   jTFUnidadmedidaDSC.setText("");
	   
	  }
	  return jTFUnidadmedidaDSC;
	 }
	 
	 
	 /**
	  * Lazily builds the button that opens the unit-of-measure list and copies the chosen row into
	  * the hidden ID field and the visible code field.
	  */
	 private javax.swing.JButton getJBTUnidadmedidaPopup() {
	  if(jBTUnidadmedidaPopup == null) {
	   jBTUnidadmedidaPopup = new javax.swing.JButton();
	   jBTUnidadmedidaPopup.setBounds(263, 42, 20, 20);
	   jBTUnidadmedidaPopup.setPreferredSize(new Dimension(20, 20));
	   jBTUnidadmedidaPopup.setMinimumSize(new Dimension(20, 20));
	   jBTUnidadmedidaPopup.setMaximumSize(new Dimension(20, 20));
	   jBTUnidadmedidaPopup.setText("...");
	   jBTUnidadmedidaPopup.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent e) {
	     // The query comes from the controller on each click, so it can depend on the current
	     // state of the request rather than being fixed when the button is built.
	     String sqlPopup=controlador.getSQLUnidadmedidaPopup();
	     // A one-element array of zeros is passed as the hidden-column list for the popup.
	     int[] ocultos=new int[1];
	     PanelStandard pstand=new PanelStandard(sqlPopup,"CODIGOUNIDAD","DESCRIPCION","char","Código unidad","Descripción",ocultos,VentanaPrincipal.dc);
	     // The remaining lines run after getInstance returns, so they rely on the popup dialog
	     // blocking until the user closes it.
	     IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Unidades de Medida");
	     
	     // A clear request from the popup empties both the hidden ID field and the visible code
	     // field, so the two never disagree.
	     if(pstand.isLimpiar()){
	    
	      jTFUnidadmedida.setText("");
	      jTFUnidadmedidaDSC.setText("");
	     }else{
	     // A null ID leaves both fields unchanged, so dismissing the popup without a selection
	     // keeps the previous choice.
	     if(pstand.registro.get("ID")!=null){
	      
	      // The hidden field receives the row's ID while the visible one shows its code column,
	      // not the description; the ID is what the request stores and the code is only for
	      // display.
	      jTFUnidadmedida.setText((pstand.registro.get("ID")).toString().trim());
	      jTFUnidadmedidaDSC.setText((pstand.registro.get("CODIGOUNIDAD")).toString().trim());
	     }}
	     // The toolbar is refreshed after every outcome, whether cleared, chosen or left
	     // unchanged, because the required fields may have changed state.
	     refrescarToolbar(estadoItem);
				
	    }
	    
	   });
	  }
	  return jBTUnidadmedidaPopup;
	 }
	 
	 
	 private JLabel getJLabelClasificacioncompra() {
	  if(jLabelClasificacioncompra == null) {
	   jLabelClasificacioncompra = new JLabel();
	   jLabelClasificacioncompra.setBounds(285, 21, 129, 20);
	   jLabelClasificacioncompra.setText("Clasific. compras *");
	   jLabelClasificacioncompra.setMinimumSize(new Dimension(129, 20));
	   jLabelClasificacioncompra.setMaximumSize(new Dimension(129, 20));
	   jLabelClasificacioncompra.setPreferredSize(new Dimension(129, 20));
	   jLabelClasificacioncompra.setHorizontalAlignment(SwingConstants.LEADING);
	   jLabelClasificacioncompra.setHorizontalTextPosition(SwingConstants.LEADING);
	   jLabelClasificacioncompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	  }
	  return jLabelClasificacioncompra;
	 }
	 
	 
	 /**
	  * Hidden field with zero bounds that holds the ID of the chosen purchase classification; it
	  * is required but never shown, and its text is set only by the popup handler.
	  */
	 private IntapTextfield getJTFClasificacioncompra() {
	  if(jTFClasificacioncompra == null) {
	   jTFClasificacioncompra = new IntapTextfield();
	   jTFClasificacioncompra.setBounds(0, 0, 0, 0);
	   jTFClasificacioncompra.setMaximumSize(new Dimension(20, 20));
	   jTFClasificacioncompra.setMinimumSize(new Dimension(20, 20));
	   jTFClasificacioncompra.setPreferredSize(new Dimension(20, 20));
	   jTFClasificacioncompra.setRequerido(true);
	   jTFClasificacioncompra.setEnabled(false);
	   jTFClasificacioncompra.setEditable(false);
	   jTFClasificacioncompra.setVisible(false);
	   jTFClasificacioncompra.setTipo(1);
	   jTFClasificacioncompra.setLongitud(9);
	   jTFClasificacioncompra.setName("Clasif. compras");
	  }
	  return jTFClasificacioncompra;
	 }
	 
	 
	 /**
	  * Visible, read-only field with the chosen classification's code; its x and width (285, 108)
	  * line up with the label above it and leave room for the 20-pixel button at 394.
	  */
	 private IntapTextfield getJTFClasificacioncompraDSC() {
	  if(jTFClasificacioncompraDSC == null) {
	   jTFClasificacioncompraDSC = new IntapTextfield();
	   jTFClasificacioncompraDSC.setBounds(285, 42, 108, 20);
	   jTFClasificacioncompraDSC.setMaximumSize(new Dimension(108, 20));
	   jTFClasificacioncompraDSC.setMinimumSize(new Dimension(108, 20));
	   jTFClasificacioncompraDSC.setPreferredSize(new Dimension(108, 20));
	   jTFClasificacioncompraDSC.setEnabled(false);
	   jTFClasificacioncompraDSC.setEditable(false);
	   jTFClasificacioncompraDSC.setVisible(true);
	   jTFClasificacioncompraDSC.setTipo(3);
	   jTFClasificacioncompraDSC.setLongitud(50);
	   jTFClasificacioncompraDSC.setName("Clasif. compras");
	   jTFClasificacioncompraDSC.setText("");
	   jTFClasificacioncompraDSC.setRequerido(true);
	  }
	  return jTFClasificacioncompraDSC;
	 }
	 
	 
	 /**
	  * Lazily builds the button that opens the purchase-classification list; its handler follows
	  * the same clear, select or keep pattern as the unit-of-measure button.
	  */
	 private javax.swing.JButton getJBTClasificacioncompraPopup() {
	  if(jBTClasificacioncompraPopup == null) {
	   jBTClasificacioncompraPopup = new javax.swing.JButton();
	   jBTClasificacioncompraPopup.setBounds(394, 42, 20, 20);
	   jBTClasificacioncompraPopup.setPreferredSize(new Dimension(20, 20));
	   jBTClasificacioncompraPopup.setMinimumSize(new Dimension(20, 20));
	   jBTClasificacioncompraPopup.setMaximumSize(new Dimension(20, 20));
	   jBTClasificacioncompraPopup.setText("...");
	   jBTClasificacioncompraPopup.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent e) {
	     
	     String sqlPopup=controlador.getSQLClasificacioncompraPopup();
	     int[] ocultos=new int[1];
	     PanelStandard pstand=new PanelStandard
	     	(sqlPopup,
	     		"CODCLASIFICACION",
	     		"DESCRIPCION",
				"char",
				"Código Clasificación",
				"Descripción",
				ocultos,
				VentanaPrincipal.dc);
	     
	     IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Clasificación de Compra");
	     if(pstand.isLimpiar()){
	      
	      jTFClasificacioncompra.setText("");
	      jTFClasificacioncompraDSC.setText("");
	     }else{
	     // With no ID in the returned row, the earlier classification stays in place.
	     if(pstand.registro.get("ID")!=null){
	      jTFClasificacioncompra.setText((pstand.registro.get("ID")).toString().trim());
	      // The visible field gets the classification code column, while the hidden field keeps
	      // the ID.
	      jTFClasificacioncompraDSC.setText((pstand.registro.get("CODCLASIFICACION")).toString().trim());
	     }
	     }
	     refrescarToolbar(estadoItem);
	    }
	    
	   });
	  }
	  return jBTClasificacioncompraPopup;
	 }
	 
	 
	 private JLabel getJLabelCodigodeplano() {
	  if(jLabelCodigodeplano == null) {
	   jLabelCodigodeplano = new JLabel();
	   jLabelCodigodeplano.setBounds(417, 21, 108, 20);
	   jLabelCodigodeplano.setText("Código plano *");
	   jLabelCodigodeplano.setMinimumSize(new Dimension(130, 20));
	   jLabelCodigodeplano.setMaximumSize(new Dimension(130, 20));
	   jLabelCodigodeplano.setPreferredSize(new Dimension(130, 20));
	   jLabelCodigodeplano.setHorizontalAlignment(SwingConstants.LEADING);
	   jLabelCodigodeplano.setHorizontalTextPosition(SwingConstants.LEADING);
	   jLabelCodigodeplano.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	  }
	  return jLabelCodigodeplano;
	 }
	 
	 
	 /**
	  * Hidden field holding the chosen plan's ID; unlike the classification it is not required, so
	  * a request can be saved without a plan.
	  */
	 private IntapTextfield getJTFCodigodeplano() {
	  if(jTFCodigodeplano == null) {
	   jTFCodigodeplano = new IntapTextfield();
	   jTFCodigodeplano.setBounds(0, 0, 0, 0);
	   jTFCodigodeplano.setMaximumSize(new Dimension(20, 20));
	   jTFCodigodeplano.setMinimumSize(new Dimension(20, 20));
	   jTFCodigodeplano.setPreferredSize(new Dimension(20, 20));
	   jTFCodigodeplano.setRequerido(false);
	   jTFCodigodeplano.setEnabled(false);
	   jTFCodigodeplano.setEditable(false);
	   jTFCodigodeplano.setVisible(false);
	   jTFCodigodeplano.setLongitud(20);
	   jTFCodigodeplano.setName("Código plano");
	   
	  }
	  return jTFCodigodeplano;
	 }
	 
	 
	 private IntapTextfield getJTFCodigodeplanoDSC() {
	  if(jTFCodigodeplanoDSC == null) {
	   jTFCodigodeplanoDSC = new IntapTextfield();
	   jTFCodigodeplanoDSC.setBounds(417, 42, 108, 20);
	   jTFCodigodeplanoDSC.setMaximumSize(new Dimension(108, 20));
	   jTFCodigodeplanoDSC.setMinimumSize(new Dimension(108, 20));
	   jTFCodigodeplanoDSC.setPreferredSize(new Dimension(108, 20));
	   jTFCodigodeplanoDSC.setEnabled(false);
	   jTFCodigodeplanoDSC.setEditable(false);
	   jTFCodigodeplanoDSC.setVisible(true);
	   jTFCodigodeplanoDSC.setTipo(3);
	   jTFCodigodeplanoDSC.setLongitud(50);
	   jTFCodigodeplanoDSC.setName("Código plano descripción");
	   jTFCodigodeplanoDSC.setText("");
	  }
	  return jTFCodigodeplanoDSC;
	 }
	 
	 
	 /**
	  * Lazily builds the button that opens the plan list and toggles jButton2 to match whether a
	  * plan ID is now set.
	  */
	 private javax.swing.JButton getJBTCodigodeplanoPopup() {
	  if(jBTCodigodeplanoPopup == null) {
	   jBTCodigodeplanoPopup = new javax.swing.JButton();
	   jBTCodigodeplanoPopup.setBounds(527, 42, 20, 20);
	   jBTCodigodeplanoPopup.setPreferredSize(new Dimension(20, 20));
	   jBTCodigodeplanoPopup.setMinimumSize(new Dimension(20, 20));
	   jBTCodigodeplanoPopup.setMaximumSize(new Dimension(20, 20));
	   jBTCodigodeplanoPopup.setText("...");
	   jBTCodigodeplanoPopup.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent e) {
	     
	     String sqlPopup=controlador.getSQLCodigodeplanoPopup();
	     int[] ocultos=new int[1];
	     // This PanelStandard call takes two extra column titles before the type, unlike the unit
	     // and classification popups.
	     PanelStandard pstand=new PanelStandard
	     	(sqlPopup,
	     		"CODIGOPLANO",
	     		"NOMBREPLANO",
				"CODIGO PLANO",
				"NOMBRE PLANO",
				"char",
				"Código",
				"Nombre",
				ocultos,
				VentanaPrincipal.dc);
	     
	     IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Planos");
	     if(pstand.isLimpiar()){
	      jTFCodigodeplano.setText("");
	      jTFCodigodeplanoDSC.setText("");
	     }else{
	     if(pstand.registro.get("ID")!=null){
	      jTFCodigodeplano.setText((pstand.registro.get("ID")).toString().trim());
	      // The code shown is read from the "CODIGO PLANO" key, not from "CODIGOPLANO", so the key
	      // must match the column title passed to PanelStandard above.
	      jTFCodigodeplanoDSC.setText((pstand.registro.get("CODIGO PLANO")).toString().trim());
	     }
	   
	     }
	     
	     // the plan button is only offered once a plan is chosen
	     if(jTFCodigodeplano.getText().trim().length()>0){
			  jButton2.setVisible(true);
			  jButton2.setEnabled(true);
		  }else{
			  jButton2.setVisible(false);
			  jButton2.setEnabled(false);
		  }
	     refrescarToolbar(estadoItem);
	    }
	    
	   });
	  }
	  return jBTCodigodeplanoPopup;
	 }
	 
	 
	 private JLabel getJLabelCodigoespecificaciontecnica() {
	  if(jLabelCodigoespecificaciontecnica == null) {
	   jLabelCodigoespecificaciontecnica = new JLabel();
	   jLabelCodigoespecificaciontecnica.setBounds(550, 21, 123, 20);
	   jLabelCodigoespecificaciontecnica.setText("Especif. técnica *");
	   jLabelCodigoespecificaciontecnica.setMinimumSize(new Dimension(145, 20));
	   jLabelCodigoespecificaciontecnica.setMaximumSize(new Dimension(145, 20));
	   jLabelCodigoespecificaciontecnica.setPreferredSize(new Dimension(145, 20));
	   jLabelCodigoespecificaciontecnica.setHorizontalAlignment(SwingConstants.LEADING);
	   jLabelCodigoespecificaciontecnica.setHorizontalTextPosition(SwingConstants.LEADING);
	   jLabelCodigoespecificaciontecnica.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	  }
	  return jLabelCodigoespecificaciontecnica;
	 }
	 
	 
	 /**
	  * Hidden field holding the chosen technical specification's ID; not required, so the view
	  * button may stay hidden.
	  */
	 private IntapTextfield getJTFCodigoespecificaciontecnica() {
	  if(jTFCodigoespecificaciontecnica == null) {
	   jTFCodigoespecificaciontecnica = new IntapTextfield();
	   jTFCodigoespecificaciontecnica.setBounds(0, 0,0, 0);
	   jTFCodigoespecificaciontecnica.setMaximumSize(new Dimension(20, 20));
	   jTFCodigoespecificaciontecnica.setMinimumSize(new Dimension(20, 20));
	   jTFCodigoespecificaciontecnica.setPreferredSize(new Dimension(20, 20));
	   jTFCodigoespecificaciontecnica.setRequerido(false);
	   jTFCodigoespecificaciontecnica.setEnabled(false);
	   jTFCodigoespecificaciontecnica.setEditable(false);
	   jTFCodigoespecificaciontecnica.setVisible(false);
	   jTFCodigoespecificaciontecnica.setLongitud(14);
	   jTFCodigoespecificaciontecnica.setName("Cód. especific. técnica descripción");
	  }
	  return jTFCodigoespecificaciontecnica;
	 }
	 
	 
	 /**
	  * The display field accepts up to 2000 characters, much more than the other code fields,
	  * which take 50.
	  */
	 private IntapTextfield getJTFCodigoespecificaciontecnicaDSC() {
	  if(jTFCodigoespecificaciontecnicaDSC == null) {
	   jTFCodigoespecificaciontecnicaDSC = new IntapTextfield();
	   jTFCodigoespecificaciontecnicaDSC.setBounds(550, 42, 123, 20);
	   jTFCodigoespecificaciontecnicaDSC.setMaximumSize(new Dimension(123, 20));
	   jTFCodigoespecificaciontecnicaDSC.setMinimumSize(new Dimension(123, 20));
	   jTFCodigoespecificaciontecnicaDSC.setPreferredSize(new Dimension(123, 20));
	   jTFCodigoespecificaciontecnicaDSC.setEnabled(false);
	   jTFCodigoespecificaciontecnicaDSC.setEditable(false);
	   jTFCodigoespecificaciontecnicaDSC.setVisible(true);
	   jTFCodigoespecificaciontecnicaDSC.setTipo(3);
	   jTFCodigoespecificaciontecnicaDSC.setLongitud(2000);
	   jTFCodigoespecificaciontecnicaDSC.setName("Cód. especific. técnica descripción");
	   jTFCodigoespecificaciontecnicaDSC.setText("");
	  }
	  return jTFCodigoespecificaciontecnicaDSC;
	 }
	 
	 
	 /**
	  * Lazily builds the button that opens the specification list; the result drives the
	  * visibility of jBTVerEspTecnica.
	  */
	 private javax.swing.JButton getJBTCodigoespecificaciontecnicaPopup() {
	  if(jBTCodigoespecificaciontecnicaPopup == null) {
	   jBTCodigoespecificaciontecnicaPopup = new javax.swing.JButton();
	   jBTCodigoespecificaciontecnicaPopup.setBounds(676, 42, 19, 20);
	   jBTCodigoespecificaciontecnicaPopup.setPreferredSize(new Dimension(19, 20));
	   jBTCodigoespecificaciontecnicaPopup.setMinimumSize(new Dimension(19, 20));
	   jBTCodigoespecificaciontecnicaPopup.setMaximumSize(new Dimension(19, 20));
	   jBTCodigoespecificaciontecnicaPopup.setText("...");
	   jBTCodigoespecificaciontecnicaPopup.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent e) {
	     
	     String sqlPopup=controlador.getSQLCodigoespecificaciontecnicaPopup();
	     int[] ocultos=new int[1];
	     PanelStandard pstand=new PanelStandard
	     	(sqlPopup,
	     		"NROESPEC",
	     		"DESCRIPCION",
				"NUMERO ESPECIFICACION",
				"DESCRIPCION",
				"char",
				"Número Especificación",
				"Descripción",
				ocultos,
				VentanaPrincipal.dc);
	     
	     IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Especificación Técnica");
	     if(pstand.isLimpiar()){
	    	jTFCodigoespecificaciontecnica.setText("");
	    	jTFCodigoespecificaciontecnicaDSC.setText("");
	     }else{
	     if(pstand.registro.get("ID")!=null){
	    	 jTFCodigoespecificaciontecnica.setText((pstand.registro.get("ID")).toString().trim());
	    	 // The number shown is read from the "NUMERO ESPECIFICACION" column title, which must
	    	 // match the title passed to PanelStandard above.
	    	 jTFCodigoespecificaciontecnicaDSC.setText((pstand.registro.get("NUMERO ESPECIFICACION")).toString().trim());
	     }
	   
	     }
	     // the view button is only offered once a specification is chosen
	     if(jTFCodigoespecificaciontecnica.getText().trim().length()>0){
			  jBTVerEspTecnica.setVisible(true);
			  jBTVerEspTecnica.setEnabled(true);
		  }else{
			  jBTVerEspTecnica.setVisible(false);
			  jBTVerEspTecnica.setEnabled(false);
		  }
	     
	     refrescarToolbar(estadoItem);
	    }
	    
	   });
	  }
	  return jBTCodigoespecificaciontecnicaPopup;
	 }
}
