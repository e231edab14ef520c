package co.com.belnobex.mineros.compras.ordenes.gui;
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

public class PanelNuevaOrdenCO extends IntapPopupPanel {

    private boolean esConsulta;
    private ControlJIFPanelNuevaOrdenCO controlador = null;

    private JIFOrdenCompra padre;
    //Ventana Popup donde se va a cargar el Panel
    protected IntapPopupDialog cdpadre;

    public IntapTextfield jTFCodigoarticulo = null;
    public IntapTextfield jTFCodigoarticuloDSC = null;
    public JButton jBTCodigoarticuloPopup = null;


    private String numeroOrdenCompra;
    private String estadoEncabezado;
    
    private JLabel jLabelNumerocotización = null;
    private JLabel jLabelTiponegociacionDetalle = null;
    private JLabel jLabelFechaEntrega = null;
    private JLabel jLabelCostoUnitario = null;
    private JLabel jLabelIva = null;
    private JLabel jLabelCantidadsolicitada = null;
    public IntapTextfield jTFValorTotal = null;
	
    public IntapTextfield jTFNumeroCotizacion = null;
    public IntapTextfield jTFCodigodeplanoDSC = null;
    public JButton jBTCodigodeplanoPopup = null;
    public IntapComboBox jCBTipoNegociacionDetalle = null;
    public JDateChooser jDCFechaEntrega = null;
    public IntapTextfield jTFCostoUnitario = null;
    public IntapTextfield jTFIva = null;
    public IntapTextfield jTFCantidadsolicitada = null;
    
        
    /**
     * This method initializes jBTCodigoarticuloPopup	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJBTCodigoarticuloPopup() {
        if (jBTCodigoarticuloPopup == null) {
            jBTCodigoarticuloPopup = new JButton();
            jBTCodigoarticuloPopup.setBounds(281, 25, 20, 20);
            jBTCodigoarticuloPopup.setPreferredSize(new Dimension(20, 20));
            jBTCodigoarticuloPopup.setMinimumSize(new Dimension(20, 20));
            jBTCodigoarticuloPopup.setMaximumSize(new Dimension(20, 20));
            jBTCodigoarticuloPopup.setText("...");
            jBTCodigoarticuloPopup.setName("jBTCodigoarticuloPopup");
            jBTCodigoarticuloPopup.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    String plano="";
                    String especificacion="";
                    String sql = "";
                    sql = controlador.getSqlArticulos();
                    // columnas ocultas del popup
                    int[] ocultos = {0,3,4};
                    PanelStandard pstand = new PanelStandard(sql, "art.CODIGOARTICULO", "art.DESCRIPCION", "C\u00d3DIGO", "DESCRIPCI\u00d3N", "", "C\u00f3digo", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
                    // Opens the selection popup. The code reads pstand right afterwards, so it
                    // depends on this call returning only once the user has chosen, cleared or
                    // closed.
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Datos Popup");
                    // Clearing empties only the code and description fields; cost, IVA, total and
                    // plan fields keep their values.
                    if (pstand.isLimpiar()) {
                        jTFCodigoarticulo.setText("");
                        jTFCodigoarticuloDSC.setText("");
                    } else {
                        // A null "ID" means nothing was picked, and then no field is touched. When
                        // an ID is present, the other keys read below must also be non-null or
                        // toString throws.
                        if (pstand.registro.get("ID") != null) {
                            jTFCodigoarticulo.setText(pstand.registro.get("ID").toString().trim());
                            jTFCodigoarticuloDSC.setText(pstand.registro.get("DESCRIPCIÓN").toString().trim());
                            jTFCostoUnitario.setText("");
                            // Each value is copied by key name from the selected row, so these
                            // keys must match the column names the article query returns.
                            jTFCostoUnitario.setText(pstand.registro.get("TIPOPLANCUENTA").toString().trim());
                            jTFIva.setText(pstand.registro.get("CUENTACONTABLE").toString().trim());
                            jTFValorTotal.setText(pstand.registro.get("CLASFCOMPDESCRIPCION").toString().trim());
                           
                            // Both lookups use the article code just written to the field, so they
                            // must run after the assignment above.
                            plano=controlador.getPlanoArticulo(jTFCodigoarticulo.getText());
                            especificacion=controlador.getEspTecnicaArticulo(jTFCodigoarticulo.getText());
                            // A non-empty plan string is expected as "code,description". With no
                            // comma, index 1 throws ArrayIndexOutOfBoundsException, and only the
                            // first two parts are used.
                            if(!plano.equals("")){
                                jTFNumeroCotizacion.setText(plano.split(",")[0]);
                                jTFCodigodeplanoDSC.setText(plano.split(",")[1]);
                                // The plan lookup button ends up disabled on both paths.
                                jBTCodigodeplanoPopup.setEnabled(false);
                            }else{
                                jBTCodigodeplanoPopup.setEnabled(false);
                            }
                            especificacion.equals("");
                        }

                    }

                        // Runs on every path, including cancel and clear, so the toolbar always
                        // reflects the current estadoEncabezado after the popup closes.
                        refrescarToolbar(estadoEncabezado);

                    }
            });
        }
        return jBTCodigoarticuloPopup;
    }
    
    /**
     * Rebuilds the enabled state of the parent popup's toolbar buttons from the header state and
     * whether an order number exists. It starts from reiniciaToolbar, so every button not set here
     * keeps its reset state. The consultation check runs last on purpose: when esConsulta is true
     * it overrides both branches and leaves buttons 4, 0, 7, 1, 6 and 2 disabled whatever the
     * header state is.
     */
    public void refrescarToolbar(String estado){
		cdpadre.reiniciaToolbar();
			
                 // In state "DIL", button 4 is enabled. Button 2 is switched by the order number
                 // below, but the final line of this branch turns it back on, so in "DIL" it
                 // always ends up enabled.
                 if (estado != null && estado.equals("DIL")) {                     
                    cdpadre.cambiarEstado(4, true);
                        // An order number counts as present only when it is not null and not blank
                        // after trimming; " " is treated the same as null.
                        if (numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0) {                          
                                cdpadre.cambiarEstado(0, true); 
                                cdpadre.cambiarEstado(2, false);
                        } else {                            
                                cdpadre.cambiarEstado(2, true);
                        }
                          // These run after the order number check, so in "DIL" buttons 1, 6 and 7
                          // are always enabled and the earlier disabling of button 2 does not
                          // last.
                          cdpadre.cambiarEstado(1, true);
                          cdpadre.cambiarEstado(6, true);
                          cdpadre.cambiarEstado(7, true);
                          cdpadre.cambiarEstado(2, true);
                          
                } else if(estado != null && estado.equals("PRO")){ 
                     cdpadre.cambiarEstado(4, false);
                     if (numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0) {
                          cdpadre.cambiarEstado(0, true);
                          cdpadre.cambiarEstado(2, false);
                     } else {
                          cdpadre.cambiarEstado(2, true);
                     }

                     cdpadre.cambiarEstado(1, true);
                     cdpadre.cambiarEstado(6, true);
                     cdpadre.cambiarEstado(7, true);
                     
                     
                    
                }else{ 
                     cdpadre.cambiarEstado(4, false);
                     cdpadre.cambiarEstado(0, true);
                     cdpadre.cambiarEstado(7, false);
                     cdpadre.cambiarEstado(1, false);
                     cdpadre.cambiarEstado(6, false);
                     cdpadre.cambiarEstado(2, false);                    
                }
		// Runs after the state branches so consultation mode always has the final say over these
		// six buttons.
		if (esConsulta) {
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, false);
			cdpadre.cambiarEstado(7, false);
			cdpadre.cambiarEstado(1, false);
			cdpadre.cambiarEstado(6, false);
			cdpadre.cambiarEstado(2, false);                    
		}
		
	}

    private JLabel getJLabelNumerocotización() {
        if (jLabelNumerocotización == null) {
           
            
            jLabelNumerocotización = new JLabel();
            jLabelNumerocotización.setSize(120, 20);
            jLabelNumerocotización.setText("Número cotización");
            jLabelNumerocotización.setMinimumSize(new Dimension(120, 20));
            jLabelNumerocotización.setMaximumSize(new Dimension(120, 20));
            jLabelNumerocotización.setPreferredSize(new Dimension(120, 20));
            jLabelNumerocotización.setHorizontalAlignment(JLabel.LEADING);
            jLabelNumerocotización.setHorizontalTextPosition(JLabel.LEADING);
            jLabelNumerocotización.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelNumerocotización.setVisible(false);
            jLabelNumerocotización.setLocation(0, 0);
        }
        return jLabelNumerocotización;
    }
    
    /**
     * This method initializes jTFNumeroCotizacion	
     * 	
     * @return com.intap.intap.gui.textField.IntapTextfield	
     */
    private IntapTextfield getJTFNumeroCotizacion() {
        if (jTFNumeroCotizacion == null) {
        	            
            jTFNumeroCotizacion = new IntapTextfield();
            
            jTFNumeroCotizacion.setSize(20, 20);
            jTFNumeroCotizacion.setMaximumSize(new Dimension(20, 20));
            jTFNumeroCotizacion.setMinimumSize(new Dimension(20, 20));
            jTFNumeroCotizacion.setPreferredSize(new Dimension(20, 20));
            jTFNumeroCotizacion.setRequerido(false);
            jTFNumeroCotizacion.setEnabled(false);
            jTFNumeroCotizacion.setEditable(false);
            jTFNumeroCotizacion.setVisible(false);
            // Type 1 with a length of 9. The field is named "CODIGODEPLANO" and receives the first
            // part of the plan string or the ID from the cotización popup.
            jTFNumeroCotizacion.setTipo(1);
            jTFNumeroCotizacion.setLongitud(9);
            jTFNumeroCotizacion.setName("CODIGODEPLANO");
           
            
            jTFNumeroCotizacion.setLocation(0, 0);
        }
        return jTFNumeroCotizacion;
    }


   
    private IntapTextfield getJTFCodigodeplanoDSC() {
        if (jTFCodigodeplanoDSC == null) {
            jTFCodigodeplanoDSC = new IntapTextfield();
            jTFCodigodeplanoDSC.setBounds(298, 44, 120, 20);
            jTFCodigodeplanoDSC.setMaximumSize(new Dimension(120, 20));
            jTFCodigodeplanoDSC.setMinimumSize(new Dimension(120, 20));
            jTFCodigodeplanoDSC.setPreferredSize(new Dimension(120, 20));
            jTFCodigodeplanoDSC.setEnabled(false);
            jTFCodigodeplanoDSC.setEditable(false);
            jTFCodigodeplanoDSC.setVisible(false);
            jTFCodigodeplanoDSC.setTipo(3);
            jTFCodigodeplanoDSC.setLongitud(50);
            jTFCodigodeplanoDSC.setName("CodigodeplanoDSC");
            jTFCodigodeplanoDSC.setText("");
        }
        return jTFCodigodeplanoDSC;
    }

    /**
     * This method initializes jBTCodigodeplanoPopup	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJBTCodigodeplanoPopup() {
        if (jBTCodigodeplanoPopup == null) {
            jBTCodigodeplanoPopup = new JButton();
            jBTCodigodeplanoPopup.setBounds(418, 44, 20, 20);
            jBTCodigodeplanoPopup.setPreferredSize(new Dimension(20, 20));
            jBTCodigodeplanoPopup.setMinimumSize(new Dimension(20, 20));
            jBTCodigodeplanoPopup.setMaximumSize(new Dimension(20, 20));
            jBTCodigodeplanoPopup.setText("...");
            jBTCodigodeplanoPopup.setName("jBTCodigodeplanoPopup");
            jBTCodigodeplanoPopup.setVisible(false);
            jBTCodigodeplanoPopup.addActionListener(new ActionListener() {

                // Cotización lookup. The result is written into jTFNumeroCotizacion and
                // jTFCodigodeplanoDSC, and the toolbar is refreshed afterwards.
                public void actionPerformed(ActionEvent e) {
                    String sql = "";
                    sql = controlador.getSQLCodigodeCotizacionPopup();//Metodo de controlador
                    
                    // A one-element array, so only column 0 is hidden.
                    int[] ocultos = new int[1];
                    PanelStandard pstand = new PanelStandard(sql, "CODIGO", "DESCRIPCION", "char", "C\u00f3digo", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Datos Popup");
                    if (pstand.isLimpiar()) {
                        jTFNumeroCotizacion.setText("");
                        jTFCodigodeplanoDSC.setText("");
                    } else {
                        // Reads "DESCRIPCION" without an accent here, while the article popup
                        // reads "DESCRIPCIÓN"; each key has to match the column name its own query
                        // returns.
                        if (pstand.registro.get("ID") != null) {
                            jTFNumeroCotizacion.setText(pstand.registro.get("ID").toString().trim());
                            jTFCodigodeplanoDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());                                                   
                        }

                    }
                    refrescarToolbar(estadoEncabezado);
                }
              
            });
        }
        return jBTCodigodeplanoPopup;
    }
    /**
     * This method initializes jLabelTiponegociacionDetalle	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabelTiponegociacionDetalle() {
        if (jLabelTiponegociacionDetalle == null) {
         
            jLabelTiponegociacionDetalle = new JLabel();
            jLabelTiponegociacionDetalle.setSize(140, 20);
            jLabelTiponegociacionDetalle.setText("Tipo negociación");
            jLabelTiponegociacionDetalle.setMinimumSize(new Dimension(140, 20));
            jLabelTiponegociacionDetalle.setMaximumSize(new Dimension(140, 20));
            jLabelTiponegociacionDetalle.setPreferredSize(new Dimension(140, 20));
            jLabelTiponegociacionDetalle.setHorizontalAlignment(JLabel.LEADING);
            jLabelTiponegociacionDetalle.setHorizontalTextPosition(JLabel.LEADING);
            jLabelTiponegociacionDetalle.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelTiponegociacionDetalle.setVisible(false);
            jLabelTiponegociacionDetalle.setLocation(0, 0);
        }
        return jLabelTiponegociacionDetalle;
    }
    /**
     * This method initializes jCBTipoNegociacionDetalle	
     * 	
     * @return com.intap.intap.gui.comboBox.IntapComboBox	
     */
    private IntapComboBox getJCBTipoNegociacionDetalle() {
        if (jCBTipoNegociacionDetalle == null) {
            jCBTipoNegociacionDetalle = new IntapComboBox();
            // The combo is built from controlador.cargarTiponegociacion(), so controlador must be
            // set before this getter first runs. The instance created on the line above is
            // replaced straight away.
            jCBTipoNegociacionDetalle = new IntapComboBox(controlador.cargarTiponegociacion());
            jCBTipoNegociacionDetalle.setBounds(736, 44, 140, 20);
            // When the list is empty the user is warned with a dialog on padre, but the combo is
            // still built and returned.
            if(jCBTipoNegociacionDetalle.getItemCount()<=0){
                JOptionPane.showMessageDialog(padre, "No existen Tiponegociacion(s)...");
            }
            jCBTipoNegociacionDetalle.setPreferredSize(new Dimension(200, 20));
            jCBTipoNegociacionDetalle.setMinimumSize(new Dimension(200, 20));
            jCBTipoNegociacionDetalle.setMaximumSize(new Dimension(200, 20));
            jCBTipoNegociacionDetalle.setName("Tipo Negociación");
            // Preselects "N", which works only if the loaded items contain that value.
            jCBTipoNegociacionDetalle.setSelectedItem("N");
            jCBTipoNegociacionDetalle.setRequerido(false);
            jCBTipoNegociacionDetalle.setEditable(false);
            jCBTipoNegociacionDetalle.setEnabled(false);
            jCBTipoNegociacionDetalle.setVisible(false);
        }
        return jCBTipoNegociacionDetalle;
    }
    /**
     * This method initializes jLabelFechaEntrega	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabelFechaEntrega() {
        if (jLabelFechaEntrega == null) {
            jLabelFechaEntrega = new JLabel();
            jLabelFechaEntrega.setBounds(298, 68, 140, 20);
            jLabelFechaEntrega.setText("Fecha entrega");
            jLabelFechaEntrega.setMinimumSize(new Dimension(140, 20));
            jLabelFechaEntrega.setMaximumSize(new Dimension(140, 20));
            jLabelFechaEntrega.setPreferredSize(new Dimension(140, 20));
            jLabelFechaEntrega.setHorizontalAlignment(JLabel.LEADING);
            jLabelFechaEntrega.setHorizontalTextPosition(JLabel.LEADING);
            
        }
        return jLabelFechaEntrega;
    }
    /**
     * This method initializes jDCFechaEntrega	
     * 	
     * @return com.intap.intap.gui.otros.JDateChooser	
     */
    private JDateChooser getJDCFechaEntrega() {
        if (jDCFechaEntrega == null) {
            jDCFechaEntrega = new JDateChooser();
            jDCFechaEntrega.setBounds(298, 92, 140, 20);
            jDCFechaEntrega.setName("Fecha entrega");
            jDCFechaEntrega.setMinimumSize(new Dimension(140, 20));
            jDCFechaEntrega.setMaximumSize(new Dimension(140, 20));
            jDCFechaEntrega.setPreferredSize(new Dimension(140, 20));
            jDCFechaEntrega.setRequerido(false);             
            jDCFechaEntrega.setEnabled(true);            
            // Whether or not esConsulta is set, the delivery date chooser stays enabled.
            if (esConsulta) {
                jDCFechaEntrega.setEnabled(true);
            }            
        }
        return jDCFechaEntrega;
    }
    
    /**
     * Disables the same six toolbar buttons that consultation mode turns off in refrescarToolbar,
     * on whichever dialog is passed in rather than on cdpadre.
     */
    protected void desabilitarToolbar(IntapPopupDialog intapPopupDialogPadre) {
        intapPopupDialogPadre.cambiarEstado(4, false);
        intapPopupDialogPadre.cambiarEstado(0, false);       
        intapPopupDialogPadre.cambiarEstado(1, false);              
        intapPopupDialogPadre.cambiarEstado(6, false);
        intapPopupDialogPadre.cambiarEstado(7, false);                
        intapPopupDialogPadre.cambiarEstado(2, false);
    }
		
    /**
     * This method initializes jLabelCostoUnitario	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabelCostoUnitario() {
        if (jLabelCostoUnitario == null) {
            jLabelCostoUnitario = new JLabel();
            jLabelCostoUnitario.setBounds(7, 68, 140, 20);
            jLabelCostoUnitario.setText("Costo unitario");
            jLabelCostoUnitario.setMinimumSize(new Dimension(140, 20));
            jLabelCostoUnitario.setMaximumSize(new Dimension(140, 20));
            jLabelCostoUnitario.setPreferredSize(new Dimension(140, 20));
            jLabelCostoUnitario.setHorizontalAlignment(JLabel.LEADING);
            jLabelCostoUnitario.setHorizontalTextPosition(JLabel.LEADING);
            jLabelCostoUnitario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelCostoUnitario.setVisible(false);
        }
        return jLabelCostoUnitario;
    }

    /**
     * This method initializes jTFCostoUnitario	
     * 	
     * @return com.intap.intap.gui.textField.IntapTextfield	
     */
    private IntapTextfield getJTFCostoUnitario() {
        if (jTFCostoUnitario == null) {
            jTFCostoUnitario = new IntapTextfield();
            jTFCostoUnitario.setBounds(6, 92, 140, 20);
            jTFCostoUnitario.setMaximumSize(new Dimension(140, 20));
            jTFCostoUnitario.setMinimumSize(new Dimension(140, 20));
            jTFCostoUnitario.setPreferredSize(new Dimension(140, 20));
            jTFCostoUnitario.setRequerido(false);
            // Accepts a single character and converts it to upper case. The article popup fills
            // this field from the "TIPOPLANCUENTA" column.
            jTFCostoUnitario.setLongitud(1);
            jTFCostoUnitario.setMayuscula(true);
            jTFCostoUnitario.setName("TIPOPLANCUENTAS");
            jTFCostoUnitario.setEnabled(false);
            jTFCostoUnitario.setVisible(false);
        }
        return jTFCostoUnitario;
    }

    /**
     * This method initializes jLabelIva	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabelIva() {
        if (jLabelIva == null) {
            jLabelIva = new JLabel();
            jLabelIva.setBounds(152, 68, 140, 20);
            jLabelIva.setText("Iva");
            jLabelIva.setMinimumSize(new Dimension(140, 20));
            jLabelIva.setMaximumSize(new Dimension(140, 20));
            jLabelIva.setPreferredSize(new Dimension(140, 20));
            jLabelIva.setHorizontalAlignment(JLabel.LEADING);
            jLabelIva.setHorizontalTextPosition(JLabel.LEADING);
            jLabelIva.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelIva.setVisible(false);
        }
        return jLabelIva;
    }

    /**
     * This method initializes jTFIva	
     * 	
     * @return com.intap.intap.gui.textField.IntapTextfield	
     */
    private IntapTextfield getJTFIva() {
        if (jTFIva == null) {
            jTFIva = new IntapTextfield();
            jTFIva.setBounds(152, 92, 140, 20);
            jTFIva.setMaximumSize(new Dimension(140, 20));
            jTFIva.setMinimumSize(new Dimension(140, 20));
            jTFIva.setPreferredSize(new Dimension(140, 20));
            jTFIva.setEnabled(false);
            jTFIva.setEditable(false);
            jTFIva.setVisible(false);
            jTFIva.setTipo(3);
            jTFIva.setLongitud(15);
            // The article popup fills this field from the "CUENTACONTABLE" column. It is display
            // only: disabled, non-editable and hidden.
            jTFIva.setName("CuentacontableDSC");
            jTFIva.setText("");
        }
        return jTFIva;
    }

    /**
     * This method initializes jLabelCantidadsolicitada	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabelCantidadsolicitada() {
        if (jLabelCantidadsolicitada == null) {
            jLabelCantidadsolicitada = new JLabel();
            jLabelCantidadsolicitada.setBounds(444, 68, 140, 20);
            jLabelCantidadsolicitada.setText("Cantidad solicitada");
            jLabelCantidadsolicitada.setMinimumSize(new Dimension(140, 20));
            jLabelCantidadsolicitada.setMaximumSize(new Dimension(140, 20));
            jLabelCantidadsolicitada.setPreferredSize(new Dimension(140, 20));
            jLabelCantidadsolicitada.setHorizontalAlignment(JLabel.LEADING);
            jLabelCantidadsolicitada.setHorizontalTextPosition(JLabel.LEADING);
            jLabelCantidadsolicitada.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelCantidadsolicitada.setVisible(false);
        }
        return jLabelCantidadsolicitada;
    }

    /**
     * This method initializes jTFCantidadsolicitada	
     * 	
     * @return com.intap.intap.gui.textField.IntapTextfield	
     */
    private IntapTextfield getJTFCantidadsolicitada(){
        if (jTFCantidadsolicitada == null) {
            jTFCantidadsolicitada = new IntapTextfield();
            jTFCantidadsolicitada.setBounds(444, 92, 140, 20);
            jTFCantidadsolicitada.setMaximumSize(new Dimension(140, 20));
            jTFCantidadsolicitada.setMinimumSize(new Dimension(140, 20));
            jTFCantidadsolicitada.setPreferredSize(new Dimension(140, 20));
            jTFCantidadsolicitada.setRequerido(false);
            // setTipo(1) and a length of 7 restrict the requested quantity, the same type used by
            // jTFNumeroCotizacion, which allows 9.
            jTFCantidadsolicitada.setTipo(1);
            jTFCantidadsolicitada.setLongitud(7);
            jTFCantidadsolicitada.setMayuscula(true);
            jTFCantidadsolicitada.setName("CANTIDADSOLICITADA");
            jTFCantidadsolicitada.setVisible(false);
        }
        return jTFCantidadsolicitada;
    }
    
    

    }
