package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.gui.util.JTableUtil;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * Popup panel for a new solicitud line. Each getter builds its component lazily on first call and
 * returns the same instance afterwards, so settings inside the null check apply only once.
 */
public class PanelNuevaSolicitudPE extends IntapPopupPanel {

    public String estadoItem;
    private ControlJIFNuevaSolicitudPE controlador;
	private TableSorter sorter;
	
    public IntapComboBox jCBEstado;
    
    private JLabel jLabelTipoplancuentas; 
    private JLabel jLabelCuentacontable;
    private JLabel jLabelCantidadsolicitada;
    private JLabel jLabelNrosolicitudcompra;
    private JLabel jLabelItemsolicitudcompra;
    private JLabel jLabelRequisiciongerenada;
    private JLabel jLabelNumerorequisicion;

    /**
     * Holds the code sent with the record. It is hidden with zero bounds, and only the DSC field
     * beside it is shown.
     */
    public IntapTextfield jTFTipoplancuentas;   //Oculto
    public IntapTextfield jTFTipoplancuentasDSC;
    /**
     * Hidden field that keeps the popup's ID value, while jTFCuentacontableDSC shows the readable
     * part.
     */
    public IntapTextfield jTFCuentacontable;    //Oculto
    public IntapTextfield jTFCuentacontableDSC;
    public JButton jBTCuentacontablePopup;   
    public MinerosValorTextfield jTFCantidadsolicitada;
    public IntapTextfield jTFNrosolicitudcompra;
    public IntapTextfield jTFItemsolicitudcompra;
    public JCheckBox jCHBRequisiciongerenada;
    public IntapTextfield jTFNumerorequisicion;
    
    private IntapTable jTSolicitudPEDET;
    
	private JLabel getJLabelTipoplancuentas() {
		if (jLabelTipoplancuentas == null) {
			jLabelTipoplancuentas = new JLabel();
			jLabelTipoplancuentas.setBounds(5, 63, 154, 20);
			jLabelTipoplancuentas.setText("Tipo plan cuentas");
			jLabelTipoplancuentas.setMinimumSize(new Dimension(154, 20));
			jLabelTipoplancuentas.setMaximumSize(new Dimension(154, 20));
			jLabelTipoplancuentas.setPreferredSize(new Dimension(154, 20));
			jLabelTipoplancuentas.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoplancuentas.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoplancuentas.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoplancuentas;
	}

	private IntapTextfield getJTFTipoplancuentas() {
		if (jTFTipoplancuentas == null) {
			jTFTipoplancuentas = new IntapTextfield();
			jTFTipoplancuentas.setBounds(0, 0, 0, 0);
			jTFTipoplancuentas.setMaximumSize(new Dimension(20, 20));
			jTFTipoplancuentas.setMinimumSize(new Dimension(20, 20));
			jTFTipoplancuentas.setPreferredSize(new Dimension(20, 20));
			jTFTipoplancuentas.setRequerido(false);
			jTFTipoplancuentas.setEnabled(false);
			jTFTipoplancuentas.setEditable(false);
			jTFTipoplancuentas.setVisible(false);
			// Length 1 matches the single character cut from CUENTA in the popup handler.
			jTFTipoplancuentas.setLongitud(1);
			jTFTipoplancuentas.setName("Tipo plan cuentas");
		}
		return jTFTipoplancuentas;
	}

	private IntapTextfield getJTFTipoplancuentasDSC() {
		if (jTFTipoplancuentasDSC == null) {
			jTFTipoplancuentasDSC = new IntapTextfield();
			jTFTipoplancuentasDSC.setBounds(5, 84, 154, 20);
			jTFTipoplancuentasDSC.setMaximumSize(new Dimension(154, 20));
			jTFTipoplancuentasDSC.setMinimumSize(new Dimension(154, 20));
			jTFTipoplancuentasDSC.setPreferredSize(new Dimension(154, 20));
			jTFTipoplancuentasDSC.setEnabled(false);
			jTFTipoplancuentasDSC.setEditable(false);
			jTFTipoplancuentasDSC.setVisible(true);
			jTFTipoplancuentasDSC.setTipo(3);
			jTFTipoplancuentasDSC.setLongitud(2);
			jTFTipoplancuentasDSC.setName("Tipo plan cuentas ");
			jTFTipoplancuentasDSC.setText("");
		}
		return jTFTipoplancuentasDSC;
	}

	private JLabel getJLabelCuentacontable() {
		if (jLabelCuentacontable == null) {
			jLabelCuentacontable = new JLabel();
			jLabelCuentacontable.setBounds(161, 63, 122, 20);
			jLabelCuentacontable.setText("Cuenta contable *");
			jLabelCuentacontable.setMinimumSize(new Dimension(122, 20));
			jLabelCuentacontable.setMaximumSize(new Dimension(122, 20));
			jLabelCuentacontable.setPreferredSize(new Dimension(122, 20));
			jLabelCuentacontable.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCuentacontable.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCuentacontable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCuentacontable;
	}

	private IntapTextfield getJTFCuentacontable() {
		if (jTFCuentacontable == null) {
			jTFCuentacontable = new IntapTextfield();
			jTFCuentacontable.setBounds(0, 0, 0, 0);
			jTFCuentacontable.setMaximumSize(new Dimension(20, 20));
			jTFCuentacontable.setMinimumSize(new Dimension(20, 20));
			jTFCuentacontable.setPreferredSize(new Dimension(20, 20));
			jTFCuentacontable.setRequerido(false);
			jTFCuentacontable.setEnabled(false);
			jTFCuentacontable.setEditable(false);
			jTFCuentacontable.setVisible(false);
			jTFCuentacontable.setLongitud(15);
			jTFCuentacontable.setName("Cuenta contable");
		}
		return jTFCuentacontable;
	}

	private IntapTextfield getJTFCuentacontableDSC() {
		if (jTFCuentacontableDSC == null) {
			jTFCuentacontableDSC = new IntapTextfield();
			jTFCuentacontableDSC.setBounds(161, 84, 101, 20);
			jTFCuentacontableDSC.setMaximumSize(new Dimension(101, 20));
			jTFCuentacontableDSC.setMinimumSize(new Dimension(101, 20));
			jTFCuentacontableDSC.setPreferredSize(new Dimension(101, 20));
			jTFCuentacontableDSC.setEnabled(false);
			jTFCuentacontableDSC.setEditable(false);
			jTFCuentacontableDSC.setVisible(true);
			jTFCuentacontableDSC.setTipo(3);
			jTFCuentacontableDSC.setLongitud(15);
			jTFCuentacontableDSC.setName("Cuenta contable descripción");
			jTFCuentacontableDSC.setText("");
		}
		return jTFCuentacontableDSC;
	}

	private JButton getJBTCuentacontablePopup() {
		if (jBTCuentacontablePopup == null) {
			jBTCuentacontablePopup = new JButton();
			jBTCuentacontablePopup.setBounds(263, 84, 20, 20);
			jBTCuentacontablePopup.setPreferredSize(new Dimension(20, 20));
			jBTCuentacontablePopup.setMinimumSize(new Dimension(20, 20));
			jBTCuentacontablePopup.setMaximumSize(new Dimension(20, 20));
			jBTCuentacontablePopup.setText("...");
			jBTCuentacontablePopup
					.addActionListener(new ActionListener() {
						public void actionPerformed(
								ActionEvent e) {
							PanelStandard pstand; 
						    String sqlPopup = "";
						    // One-element array with its single entry left at the default 0.
						    int[] ocultos = new int[1];
						    
							sqlPopup = controlador.getSQLCuentacontablePopup();
							pstand = new PanelStandard(sqlPopup, "TIPOPLANCUENTAS||'-'||CUENTACONTABLE","DESCRIPCION", "CUENTA", "DESCRIPCION","char", "Cuenta Contable", "Descripción", ocultos, VentanaPrincipal.dc);
							IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp, "Tipo plan Cuenta y Cuenta Contable");
							// Clearing the selection empties the hidden account and both visible
							// descriptions together, so none of them is left from an earlier pick.
							if (pstand.isLimpiar()) {
								jTFCuentacontable.setText("");
								jTFCuentacontableDSC.setText("");
								jTFTipoplancuentasDSC.setText("");
							} else {	
								// CUENTA viene como "<tipo plan>-<cuenta>"
								if (pstand.registro.get("ID") != null && pstand.registro.get("CUENTA") != null) {
									jTFCuentacontable.setText(pstand.registro.get("ID").toString().trim());
							    	// Takes only the first character as the plan type. For
							    	// "1-51050501" this gives "1".
							    	jTFTipoplancuentasDSC.setText(pstand.registro.get("CUENTA").toString().substring(0,1).trim());
							    	// Skips the character at index 1 (the dash) and keeps the rest
							    	// as the account. For "1-51050501" this gives "51050501". A
							    	// CUENTA shorter than 2 characters would throw here.
							    	jTFCuentacontableDSC.setText(pstand.registro.get("CUENTA").toString().substring(2,pstand.registro.get("CUENTA").toString().length()).trim());
								}
							}
							// Runs whether the user cleared, picked, or got an incomplete record,
							// so the toolbar always matches the fields after the popup closes.
							refrescarToolbar(estadoItem);			
						}
					});
		}
		return jBTCuentacontablePopup;
	}

	private JLabel getJLabelCantidadsolicitada() {
		if (jLabelCantidadsolicitada == null) {
			jLabelCantidadsolicitada = new JLabel();
			jLabelCantidadsolicitada.setBounds(285, 63, 129, 20);
			jLabelCantidadsolicitada.setText("Cantidad solicita *");
			jLabelCantidadsolicitada.setMinimumSize(new Dimension(129, 20));
			jLabelCantidadsolicitada.setMaximumSize(new Dimension(129, 20));
			jLabelCantidadsolicitada.setPreferredSize(new Dimension(129, 20));
			jLabelCantidadsolicitada.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidadsolicitada.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCantidadsolicitada.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCantidadsolicitada;
	}

	private MinerosValorTextfield getJTFCantidadsolicitada() {
		if (jTFCantidadsolicitada == null) {
			// Value field for the requested quantity. The range checked is 0 to 9999999 (set
			// below), and the field is required.
			jTFCantidadsolicitada = new MinerosValorTextfield(7, 2);
			jTFCantidadsolicitada.setBounds(285, 84, 129, 20);
			jTFCantidadsolicitada.setMaximumSize(new Dimension(129, 20));
			jTFCantidadsolicitada.setMinimumSize(new Dimension(129, 20));
			jTFCantidadsolicitada.setPreferredSize(new Dimension(129, 20));
			jTFCantidadsolicitada.setRequerido(true);
			jTFCantidadsolicitada.setTipo(2);
			jTFCantidadsolicitada.setLongitud(10);
			// Inclusive lower bound of zero, so negative quantities are rejected by the field's
			// own limits.
			jTFCantidadsolicitada.setLimiteInferior((long)0);
			jTFCantidadsolicitada.setLimiteSuperior((long)9999999);
			jTFCantidadsolicitada.setName("Cantidad solicitada");
		}
		return jTFCantidadsolicitada;
	}

	private JLabel getJLabelNrosolicitudcompra() {
		if (jLabelNrosolicitudcompra == null) {
			jLabelNrosolicitudcompra = new JLabel();
			jLabelNrosolicitudcompra.setBounds(417, 63, 130, 20);
			jLabelNrosolicitudcompra.setText("Nro Solicit. compra");
			jLabelNrosolicitudcompra.setMinimumSize(new Dimension(130, 20));
			jLabelNrosolicitudcompra.setMaximumSize(new Dimension(130, 20));
			jLabelNrosolicitudcompra.setPreferredSize(new Dimension(130, 20));
			jLabelNrosolicitudcompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNrosolicitudcompra.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNrosolicitudcompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNrosolicitudcompra;
	}

	private IntapTextfield getJTFNrosolicitudcompra() {
		if (jTFNrosolicitudcompra == null) {
			jTFNrosolicitudcompra = new IntapTextfield();
			jTFNrosolicitudcompra.setBounds(417, 84, 130, 20);
			jTFNrosolicitudcompra.setMaximumSize(new Dimension(130, 20));
			jTFNrosolicitudcompra.setMinimumSize(new Dimension(130, 20));
			jTFNrosolicitudcompra.setPreferredSize(new Dimension(130, 20));
			jTFNrosolicitudcompra.setRequerido(false);
			jTFNrosolicitudcompra.setTipo(1);
			jTFNrosolicitudcompra.setLongitud(12);
			jTFNrosolicitudcompra.setMayuscula(true);
			jTFNrosolicitudcompra.setName("Nro Solicitud compra");
			// Filled from the related purchase request, not typed, so the field starts disabled.
			jTFNrosolicitudcompra.setEnabled(false);
		}
		return jTFNrosolicitudcompra;
	}

	private JLabel getJLabelItemsolicitudcompra() {
		if (jLabelItemsolicitudcompra == null) {
			jLabelItemsolicitudcompra = new JLabel();
			jLabelItemsolicitudcompra.setBounds(550, 63, 145, 20);
			jLabelItemsolicitudcompra.setText("Item solicitud compra");
			jLabelItemsolicitudcompra.setMinimumSize(new Dimension(145, 20));
			jLabelItemsolicitudcompra.setMaximumSize(new Dimension(145, 20));
			jLabelItemsolicitudcompra.setPreferredSize(new Dimension(145, 20));
			jLabelItemsolicitudcompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelItemsolicitudcompra.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelItemsolicitudcompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelItemsolicitudcompra;
	}

	private IntapTextfield getJTFItemsolicitudcompra() {
		if (jTFItemsolicitudcompra == null) {
			jTFItemsolicitudcompra = new IntapTextfield();
			jTFItemsolicitudcompra.setBounds(550, 84, 145, 20);
			jTFItemsolicitudcompra.setMaximumSize(new Dimension(145, 20));
			jTFItemsolicitudcompra.setMinimumSize(new Dimension(145, 20));
			jTFItemsolicitudcompra.setPreferredSize(new Dimension(145, 20));
			jTFItemsolicitudcompra.setRequerido(false);
			jTFItemsolicitudcompra.setTipo(1);
			jTFItemsolicitudcompra.setLongitud(3);
			jTFItemsolicitudcompra.setMayuscula(true);
			jTFItemsolicitudcompra.setName("Item solicitud compra");
			jTFItemsolicitudcompra.setEnabled(false);
		}
		return jTFItemsolicitudcompra;
	}

	private JLabel getJLabelRequisiciongerenada() {
		if (jLabelRequisiciongerenada == null) {
			jLabelRequisiciongerenada = new JLabel();
			jLabelRequisiciongerenada.setBounds(5, 107, 154, 20);
			jLabelRequisiciongerenada.setText("Requisición generada");
			jLabelRequisiciongerenada.setMinimumSize(new Dimension(154, 20));
			jLabelRequisiciongerenada.setMaximumSize(new Dimension(154, 20));
			jLabelRequisiciongerenada.setPreferredSize(new Dimension(154, 20));
			jLabelRequisiciongerenada.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelRequisiciongerenada.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelRequisiciongerenada.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelRequisiciongerenada;
	}

	private JCheckBox getJCHBRequisiciongerenada() {
		if (jCHBRequisiciongerenada == null) {
			jCHBRequisiciongerenada = new JCheckBox();
			jCHBRequisiciongerenada.setBounds(5, 128, 154, 20);
			jCHBRequisiciongerenada.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBRequisiciongerenada.setPreferredSize(new Dimension(154, 20));
			jCHBRequisiciongerenada.setMinimumSize(new Dimension(154, 20));
			jCHBRequisiciongerenada.setMaximumSize(new Dimension(154, 20));
			jCHBRequisiciongerenada.setName("Requisición generada");
			// Disabled so the user cannot toggle it. Its state is only set from code.
			jCHBRequisiciongerenada.setEnabled(false);
			jCHBRequisiciongerenada.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					//VERIFICAR SI SE NECESITA INCLUIR LA LOGICA PARA MARCAR SI YA SE GENERO LA REQUISICION
				}
			}); 
		}
		return jCHBRequisiciongerenada;
	}

	private JLabel getJLabelNumerorequisicion() {
		if (jLabelNumerorequisicion == null) {
			jLabelNumerorequisicion = new JLabel();
			jLabelNumerorequisicion.setBounds(161, 107, 122, 20);
			jLabelNumerorequisicion.setText("Núm. requisición");
			jLabelNumerorequisicion.setMinimumSize(new Dimension(122, 20));
			jLabelNumerorequisicion.setMaximumSize(new Dimension(122, 20));
			jLabelNumerorequisicion.setPreferredSize(new Dimension(122, 20));
			jLabelNumerorequisicion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumerorequisicion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumerorequisicion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumerorequisicion;
	}

	/**
	 * Number of the generated requisition. It is disabled like the check box above it and is only
	 * shown.
	 */
	private IntapTextfield getJTFNumerorequisicion() {
		if (jTFNumerorequisicion == null) {
			jTFNumerorequisicion = new IntapTextfield();
			jTFNumerorequisicion.setBounds(161, 128, 122, 20);
			jTFNumerorequisicion.setMaximumSize(new Dimension(122, 20));
			jTFNumerorequisicion.setMinimumSize(new Dimension(122, 20));
			jTFNumerorequisicion.setPreferredSize(new Dimension(122, 20));
			jTFNumerorequisicion.setRequerido(false);
			jTFNumerorequisicion.setTipo(1);
			jTFNumerorequisicion.setLongitud(12);
			jTFNumerorequisicion.setMayuscula(true);
			jTFNumerorequisicion.setName("Número requisición");
			jTFNumerorequisicion.setEnabled(false);
		}
		return jTFNumerorequisicion;
	}

    private IntapTable getJTSolicitudPEDET() {
        if (jTSolicitudPEDET == null) {
            jTSolicitudPEDET = new IntapTable();
            jTSolicitudPEDET = new IntapTable(sorter);
            // Zero-based model column indexes passed to tamanoColumnas. They must be kept in step
            // with the column order of the detail model.
            int[] ocultos = { 0,2,5,7,8,9,11,15,17,18,19,20,27 };
            JTableUtil.tamanoColumnas(jTSolicitudPEDET, ocultos,false);
            // Connects header clicks to the sorter so clicking a column reorders the rows.
            sorter.setTableHeader(jTSolicitudPEDET.getTableHeader());
            jTSolicitudPEDET.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTSolicitudPEDET.addMouseListener(new MouseAdapter() {
            	// Every mouse release on the table passes it to the controller, including clicks
            	// that leave the selection unchanged.
            	public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTSolicitudPEDET);				
				}
    		});							
            jTSolicitudPEDET.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Clicking the table does not run the input verifier of the field losing focus, so a
            // row can be chosen while that field is still invalid.
            jTSolicitudPEDET.setVerifyInputWhenFocusTarget(false);            
            // One row at a time, so upRow works on a single selected row.
            jTSolicitudPEDET.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTSolicitudPEDET;
    }

	/**
	 * Only the estado combo is switched. jCBEstado must already be assigned when this runs, since
	 * it is not built lazily here.
	 */
	protected void activarEstado(boolean activar) {
        jCBEstado.setEnabled(activar);
	}
}
