/*
 * Builds an internal window whose title and labels describe correcting material entries and exits:
 * three titled form sections above a results table, then a footer with the user, the date and a
 * legend. Each widget is created once by its own lazy getter, and initialize pulls the whole tree
 * in through getJPanel, so every widget a listener touches exists before any event can fire.
 * Lookup buttons open a PanelStandard popup built from SQL supplied by the controller. The hidden
 * id field gets the ID of the chosen row and a read-only description field shows its code and
 * text, while focus, item and popup listeners switch related fields between enabled and required.
 * Toolbar commands arrive in update as one-letter actions and are passed to
 * ControlJIFCorreccionEntradaSalida; because the constructor disables the default close, only the
 * listener installed by activaEventosCerrado can dispose the frame.
 */
package co.com.belnobex.mineros.inventarios.materiales.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.materiales.control.ControlJIFCorreccionEntradaSalida;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFCorreccionEntradaSalida extends IntapJIFrame {

    /**
     * Static, so one value is shared by every instance of this window: initialize sets it to 1
     * once the panels are built, and each of the two closing paths in activaEventosCerrado sets it
     * back to 0 before disposing.
     */
    public static int cont = 0; 

    /**
     * Sort wrapper received by the constructor. initialize stores it before building the panels,
     * because getJTCorreccionEntradaSalida builds the table on it and attaches the table header to
     * it; if the order were swapped the table would be built on a null sorter.
     */
    private TableSorter sorter;
    /**
     * Assigned in the constructor before initialize runs. This matters because getJCBEntradasalida
     * already calls controlador.cargarEntradasalida while the panels are being built, and the
     * popup buttons, the table mouse listener and update all delegate to it later.
     */
    private ControlJIFCorreccionEntradaSalida controlador;
    /**
     * Reference to this frame used inside the anonymous closing listener. It is assigned only in
     * activaEventosCerrado, so it stays null until that method has been called.
     */
    private JIFCorreccionEntradaSalida jIFCorreccionEntradaSalida;
	private JPanel jPanel = null;
	private JLabel jLabelConsecutivo = null;
	private JLabel jLabelBodega = null;
	private JLabel jLabelArticulo = null;
	private JLabel jLabelTipomvto = null;
	private JLabel jLabelDocrelacion = null;
	private JLabel jLabelCantidadmvto = null;
	private JLabel jLabelEntradasalida = null;
	private JLabel jLabelCostunitarmvto = null;
	private JLabel jLabelValmvto = null;
	private JLabel jLabelEnconsign = null;
	private JLabel jLabelProveedor = null;
	private JLabel jLabelBodegaorigdes = null;
	private JLabel jLabelCentcostos = null;
	private JLabel jLabelTipoot = null;
	private JLabel jLabelProyecto = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelFecelabora = null;
	private JLabel jLabelUsrelabora = null;
	/**
	 * Input widgets are public, unlike the labels and panels, so code outside this class can read
	 * and set them directly. Each one is created only once by its getter and then reused.
	 */
	public IntapTextfield jTFConsecutivo = null;
	public IntapTextfield jTFBodegaDSC = null;
	public JButton jBTBodegaPopup = null;
	public IntapTextfield jTFArticuloDSC = null;
	public JButton jBTArticuloPopup = null;
	public IntapTextfield jTFTipomvtoDSC = null;
	public JButton jBTTipomvtoPopup = null;
	public IntapTextfield jTFDocrelacion = null;
	public MinerosValorTextfield jTFCantidadmvto = null;
	public IntapComboBox jCBEntradasalida = null;
	public MinerosValorTextfield jTFCostunitarmvto = null;
	public MinerosValorTextfield jTFValmvto = null;
	public JCheckBox jCHBEnconsign = null;
	public IntapTextfield jTFProveedorDSC = null;
	public JButton jBTProveedorPopup = null;
	public IntapTextfield jTFBodegaorigdesDSC = null;
	public JButton jBTBodegaorigdesPopup = null;
	public IntapTextfield jTFCentcostosDSC = null;
	public JButton jBTCentcostosPopup = null;
	public IntapTextfield jTFTipoot = null;
	public IntapTextfield jTFProyectoDSC = null;
	public JButton jBTProyectoPopup = null;
	public IntapTextfield jTFCuentactable1DSC = null;
	public JButton jBTCuentactable1Popup = null;
	public IntapTextfield jTFCuentactable2DSC = null;
	public JButton jBTCuentactable2Popup = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapTextfield jTFUsrelabora = null;
	public JDateChooser jDCFecelabora = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTCorreccionEntradaSalida = null;
    public String owner = null;
    /**
     * When it holds non-blank text, closing the window first asks for confirmation. When it is
     * null or only spaces, the window closes without asking.
     */
    public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JLabel jLBCampoConsulta = null;
	private JLabel jLabelTipoPlanCuenta1 = null;
	public IntapTextfield jTFTipoPlanCuenta1 = null;
	public IntapTextfield jTFTipoPlanCuenta2 = null;
	private JLabel jLabelCuentaContable1 = null;
	public IntapTextfield jTFCuentaContable1 = null;
	public IntapTextfield jTFCuentaContable2 = null;
	private JLabel jLabelTipoPlanCuenta2 = null;
	private JLabel jLabelCuentaContable2 = null;
	/**
	 * These hidden fields hold the ID column of the row picked in each lookup popup, while the
	 * matching DSC field shows the readable code and description. They are created in
	 * getJPTransaccion but this class never adds them to a panel.
	 */
	public IntapTextfield jTFBodega = null;
	public IntapTextfield jTFArticulo = null;
	public IntapTextfield jTFTipomvto = null;
	public IntapTextfield jTFProveedor = null;
	public IntapTextfield jTFBodegaorigdes = null;
	public IntapTextfield jTFCentcostos = null;
	public IntapTextfield jTFProyecto = null;
	public IntapTextfield jTFIdCuentaContable1 = null;
	public IntapTextfield jTFIdCuentaContable2 = null;
	private JPanel jPTransaccion = null;
	private JPanel jPInformacionOpcional = null;
	private JPanel jPCamposOpcionalesBusqueda = null;
    /**
     * Trimmed CODBODEGA of the last warehouse picked in the Bodega popup. It stays null until a
     * first pick, and the consignment checkbox listener compares it as "1".equals(codBodega), so a
     * null value simply counts as no match.
     */
    public String codBodega; 

    public JIFCorreccionEntradaSalida(TableSorter sorter, ControlJIFCorreccionEntradaSalida controlador) {
        super();
        this.controlador = controlador;
        // initialize needs controlador already set, because building the combo box calls it.
        initialize(sorter);
        // With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing. The frame
        // goes away only when the listener from activaEventosCerrado calls dispose, so that method
        // must be called for the close button to have any effect.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    public void update(Observable observable, Object data) {
        // The action letter is read from the notifier that called this method; every branch below
        // also requires this.isSelected(), so when several frames observe the notifier only the
        // selected one reacts.
        String acc = ((Notificador)observable).getLastAction();

        // Letters are compared ignoring case. G validates and inserts, B calls select with the
        // table, N calls nuevo, A calls previousPage and S calls nextPage; any other letter, or a
        // frame that is not selected, does nothing.
        if (acc.equalsIgnoreCase("G") && this.isSelected()) {
            // isOKAllFields is given jPanel, the root that contains every section. It is evaluated
            // before checkProcesoActivo, and && stops at the first failing test, so when
            // validation fails the controller is not consulted at all.
            if (this.isOKAllFields(jPanel)
                    && !controlador.checkProcesoActivo()) {
                // Both movement checks must pass before insert is even called, and insert must
                // return 0 for the confirmation dialog to appear. A failed check or any other
                // return value ends here without a message from this method.
                if (controlador.checkMvtoSalida() && controlador.checkMvtoEntrada()
                        && controlador.insert(this.jTCorreccionEntradaSalida) == 0) {
	                JOptionPane.showMessageDialog(jPTransaccion,
	                        "El registro de movimientos para la Correcci\u00f3n ingresada\n"
	                                + "se complet\u00f3 correctamente.",
	                        "Registrar operaci\u00f3n de Correcci\u00f3n",
	                        JOptionPane.INFORMATION_MESSAGE);
                }
            }
        } else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
            controlador.select(this.jTCorreccionEntradaSalida);
        } else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
            controlador.nuevo();
        } else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
            controlador.previousPage();
        } else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
            controlador.nextPage();
        }
    }

    public void activaEventosCerrado() {
        jIFCorreccionEntradaSalida = this;
        // Confirmation text shown only when id is non-blank; Yes closes without further checks, No
        // returns to the form.
        final String DIALOG_MESSAGE = "\u00bfEsta seguro de continuar?, el \u00faltimo registro pudo quedar "
                + "sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar "
                + "y verificar los datos";
        final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
        //evento para chequear el cerrado de la internal frame>
        addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosing(InternalFrameEvent e) {
                try 
                    {jIFCorreccionEntradaSalida.setSelected(true);}
                catch (PropertyVetoException ex) {} //lo movemos es solo para ubicarlo
                if (jIFCorreccionEntradaSalida.isSelected()) {
                    // A non-blank id triggers the Yes/No dialog; choosing No or dismissing it
                    // leaves the frame open and untouched.
                    if(id != null && id.trim().length()>0) {
                        if ( JOptionPane.showConfirmDialog(jIFCorreccionEntradaSalida, 
                                DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) 
                                == JOptionPane.YES_OPTION ) {
                            // Teardown order: reset the shared counter, run restaurar, stop
                            // observing VentanaPrincipal.ntf so update no longer fires, disable
                            // the toolbar, remove the cached window stored under the controller
                            // class name, and finally dispose the frame.
                            cont = 0;
                            restaurar();
                            VentanaPrincipal.ntf.deleteObserver(iif);
                            VentanaPrincipal.deshabilitarToolBar();
                            VentanaPrincipal.cacheVentanas.remove("ControlJIFCorreccionEntradaSalida");
                            jIFCorreccionEntradaSalida.dispose();
                        }
                    } else {
                        // Same teardown as the confirmed branch, run without asking because id is
                        // null or blank.
                        cont = 0;
                        restaurar();
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        VentanaPrincipal.deshabilitarToolBar();
                        VentanaPrincipal.cacheVentanas.remove("ControlJIFCorreccionEntradaSalida");
                        jIFCorreccionEntradaSalida.dispose();
                    }
                }   
        }});
    }

    private void initialize(TableSorter sorter) {
    	// Stored first, since getJPanel builds the table on it.
    	this.sorter = sorter;
        this.setContentPane(this.getJPanel());
        // Bounds put the frame at the top left of the desktop at 725 by 550 pixels, while the
        // preferred size requests 705 by 523.
        this.setBounds(0, 0, 725, 550);
        this.setTitle("Correcci\u00f3n Entrada/Salida de Materiales");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(705, 523));
        // creo evento para las herramientas habilitadas
        this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameActivated(InternalFrameEvent e) {
                VentanaPrincipal.habilitarToolBar();
                VentanaPrincipal.cambiarEstado(4, false); //deshabilitar boton salvar
            }

            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
            }
        });
        // The same toolbar state is applied immediately, without waiting for the first activation
        // event.
        VentanaPrincipal.habilitarToolBar();
        VentanaPrincipal.cambiarEstado(4, false); //deshabilitar boton salvar
        // Reached only after every panel and widget has been built.
        cont = 1;
    }

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// The five sections stack in one column, and gridy rather than the order of the add calls
		// fixes their order: Transaccion at 0, Informacion Opcional at 1, search fields at 2, the
		// results table at 3 and the user footer at 4. Only the table's constraints have weighty
		// 1, so any extra height goes to the table while the other sections keep theirs.
		if(jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints constraints149 = new GridBagConstraints();
			GridBagConstraints constraints150 = new GridBagConstraints();
			GridBagConstraints constraints151 = new GridBagConstraints();
			GridBagConstraints constraints152 = new GridBagConstraints();
			GridBagConstraints constraints153 = new GridBagConstraints();
			constraints151.insets = new Insets(5, 10, 2, 10);
			constraints151.fill = GridBagConstraints.BOTH;
			constraints151.weighty = 0d;
			constraints151.weightx = 1d;
			constraints151.gridy = 0;
			constraints151.gridx = 0;
			constraints152.insets = new Insets(2, 10, 2, 10);
			constraints152.fill = GridBagConstraints.BOTH;
			constraints152.weighty = 0d;
			constraints152.weightx = 1d;
			constraints152.gridy = 1;
			constraints152.gridx = 0;
			constraints149.insets = new Insets(3, 10, 2, 12);
			constraints149.fill = GridBagConstraints.BOTH;
			constraints149.weighty = 1d;
			constraints149.weightx = 1d;
			constraints149.gridy = 3;
			constraints149.gridx = 0;
			constraints150.insets = new Insets(2, 10, 5, 10);
			constraints150.fill = GridBagConstraints.BOTH;
			constraints150.weighty = 0d;
			constraints150.weightx = 1d;
			constraints150.gridy = 4;
			constraints150.gridx = 0;
			constraints153.insets = new Insets(2, 10, 2, 10);
			constraints153.fill = GridBagConstraints.BOTH;
			constraints153.weighty = 0d;
			constraints153.weightx = 1d;
			constraints153.gridy = 2;
			constraints153.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			// Adding the scroll pane first builds the table, which needs sorter to be set already.
			// The later getters create every field the listeners refer to, so the whole tree
			// exists before the frame is shown.
			jPanel.add(getJScrollPane(), constraints149);
			jPanel.add(getJPanelUsuario(), constraints150);
			jPanel.add(getJPTransaccion(), constraints151);
			jPanel.add(getJPInformacionOpcional(), constraints152);
			jPanel.add(getJPCamposOpcionalesBusqueda(), constraints153);
			// Minimum and maximum are both 616 by 504, the same fixed size requested for this root
			// panel.
			jPanel.setMinimumSize(new Dimension(616, 504));
			jPanel.setMaximumSize(new Dimension(616, 504));
		}
		return jPanel;
	}

	/**
	 * This method initializes jLabelConsecutivo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelConsecutivo() {
		if(jLabelConsecutivo == null) {
			jLabelConsecutivo = new JLabel();
			// The trailing asterisk ties this label to the legend in jLBCampoConsulta, which marks
			// search-only fields; the same search icon also appears on many labels without an
			// asterisk.
			jLabelConsecutivo.setText("Consecutivo*");
			jLabelConsecutivo.setMinimumSize(new Dimension(167, 20));
			jLabelConsecutivo.setMaximumSize(new Dimension(167, 20));
			jLabelConsecutivo.setPreferredSize(new Dimension(167, 20));
			jLabelConsecutivo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelConsecutivo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelConsecutivo.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelConsecutivo;
	}

	/**
	 * This method initializes jTFConsecutivo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFConsecutivo() {
		if(jTFConsecutivo == null) {
			// Optional text limited by setLongitud to 12 and set to upper case. It uses
			// setTipo(1), the same value as the document field and the hidden id fields for
			// warehouse, article and provider.
			jTFConsecutivo = new IntapTextfield();
			jTFConsecutivo.setMaximumSize(new Dimension(167, 20));
			jTFConsecutivo.setMinimumSize(new Dimension(167, 20));
			jTFConsecutivo.setPreferredSize(new Dimension(167, 20));
			jTFConsecutivo.setRequerido(false);
			jTFConsecutivo.setTipo(1);
			jTFConsecutivo.setLongitud(12);
			jTFConsecutivo.setMayuscula(true);
			jTFConsecutivo.setName("Consecutivo");
		}
		return jTFConsecutivo;
	}

	/**
	 * This method initializes jLabelBodega	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelBodega() {
		if(jLabelBodega == null) {
			jLabelBodega = new JLabel();
			jLabelBodega.setText("Bodega");
			jLabelBodega.setMinimumSize(new Dimension(167, 20));
			jLabelBodega.setMaximumSize(new Dimension(167, 20));
			jLabelBodega.setPreferredSize(new Dimension(167, 20));
			jLabelBodega.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelBodega.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelBodega.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelBodega;
	}

	/**
	 * This method initializes jTFBodegaDSC	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFBodegaDSC() {
		if(jTFBodegaDSC == null) {
			// Display only: disabled and not editable, so its text changes only through the Bodega
			// popup, which writes CODBODEGA-DESCRIPCION there while the ID goes to the hidden
			// jTFBodega.
			jTFBodegaDSC = new IntapTextfield();
			jTFBodegaDSC.setMaximumSize(new Dimension(147, 20));
			jTFBodegaDSC.setMinimumSize(new Dimension(147, 20));
			jTFBodegaDSC.setPreferredSize(new Dimension(147, 20));
			jTFBodegaDSC.setEnabled(false);
			jTFBodegaDSC.setEditable(false);
			jTFBodegaDSC.setVisible(true);
			jTFBodegaDSC.setTipo(3);
			jTFBodegaDSC.setLongitud(60);
			jTFBodegaDSC.setName("BodegaDSC");
			jTFBodegaDSC.setText("");
		}
		return jTFBodegaDSC;
	}

	/**
	 * This method initializes jBTBodegaPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTBodegaPopup() {
		if(jBTBodegaPopup == null) {
			jBTBodegaPopup = new JButton();
			jBTBodegaPopup.setPreferredSize(new Dimension(20, 20));
			jBTBodegaPopup.setMinimumSize(new Dimension(20, 20));
			jBTBodegaPopup.setMaximumSize(new Dimension(20, 20));
			jBTBodegaPopup.setText("...");
			jBTBodegaPopup.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								//utilizamos el panel generico para los popup
								String sqlPopup = controlador.getSQLBodegaPopup();
								int[] ocultos = new int[1];
								PanelStandard pstand = new PanelStandard(sqlPopup, "CODBODEGA", "DESCRIPCION", "NUMERIC", 
										"C\u00f3digo", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
								IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Bodegas");
								// Three outcomes: clearing empties both fields; a chosen row with
								// a non-null ID fills them; anything else, such as a null ID,
								// leaves the previous values as they were.
								if(pstand.isLimpiar()) {
									jTFBodega.setText("");
									jTFBodegaDSC.setText("");
								}
								else {
									if(pstand.registro.get("ID") != null) {
										jTFBodega.setText(pstand.registro.get("ID")
												.toString().trim());
										// Both parts are trimmed before joining with "-": a row
										// with CODBODEGA " 7 " and DESCRIPCION "North " gives the
										// text "7-North".
										jTFBodegaDSC
												.setText(pstand.registro.get(
														"CODBODEGA").toString().trim()
														+ "-"
														+ pstand.registro.get(
																"DESCRIPCION").toString()
																.trim());
										// The consignment checkbox is enabled only when the chosen
										// CODBODEGA is "1". setEnabled does not change its ticked
										// state, so a tick set earlier stays in place.
										jCHBEnconsign.setEnabled(pstand.registro.get("CODBODEGA").toString().trim().equals("1"));
                                        codBodega = pstand.registro.get("CODBODEGA").toString().trim();
                                        // The provider popup is usable only when the new code is
                                        // "1" and the box is ticked, the same rule as the checkbox
                                        // listener. For example, picking warehouse code 3 while
                                        // the box is ticked turns the popup off.
                                        if (codBodega.equals("1") && jCHBEnconsign.isSelected()) {
                                            jBTProveedorPopup.setEnabled(true);
                                        } else {
                                        	jBTProveedorPopup.setEnabled(false);
                                        }
			
									}
								}
                            }
						});
		}
		return jBTBodegaPopup;
	}

	/**
	 * This method initializes jLabelArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelArticulo() {
		if(jLabelArticulo == null) {
			jLabelArticulo = new JLabel();
			jLabelArticulo.setText("Art\u00edculo");
			jLabelArticulo.setMinimumSize(new Dimension(167, 20));
			jLabelArticulo.setMaximumSize(new Dimension(167, 20));
			jLabelArticulo.setPreferredSize(new Dimension(167, 20));
			jLabelArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelArticulo.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelArticulo;
	}

	/**
	 * This method initializes jTFArticuloDSC	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFArticuloDSC() {
		if(jTFArticuloDSC == null) {
			// Read-only display of CODIGOARTICULO-DESCRIPCION for the chosen article. Its length
			// is 65, while the other lookup descriptions use 50, 60, 70 or 200.
			jTFArticuloDSC = new IntapTextfield();
			jTFArticuloDSC.setMaximumSize(new Dimension(147, 20));
			jTFArticuloDSC.setMinimumSize(new Dimension(147, 20));
			jTFArticuloDSC.setPreferredSize(new Dimension(147, 20));
			jTFArticuloDSC.setEnabled(false);
			jTFArticuloDSC.setEditable(false);
			jTFArticuloDSC.setVisible(true);
			jTFArticuloDSC.setTipo(3);
			jTFArticuloDSC.setLongitud(65);
			jTFArticuloDSC.setName("ArticuloDSC");
			jTFArticuloDSC.setText("");
		}
		return jTFArticuloDSC;
	}

	/**
	 * This method initializes jBTArticuloPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTArticuloPopup() {
		if(jBTArticuloPopup == null) {
			jBTArticuloPopup = new JButton();
			jBTArticuloPopup.setPreferredSize(new Dimension(20, 20));
			jBTArticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBTArticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBTArticuloPopup.setText("...");
			jBTArticuloPopup.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								//utilizamos el panel generico para los popup
								String sqlPopup = controlador.getSQLArticuloPopup();
								int[] ocultos = new int[1];
								PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOARTICULO", "DESCRIPCION", "NUMERIC", 
										"C\u00f3digo", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
								IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Art\u00edculos");
								if(pstand.isLimpiar()) {
									jTFArticulo.setText("");
									jTFArticuloDSC.setText("");
								}
								else {
									if(pstand.registro.get("ID") != null) {
										jTFArticulo.setText(pstand.registro.get("ID")
												.toString().trim());
										jTFArticuloDSC
												.setText(pstand.registro.get(
														"CODIGOARTICULO").toString().trim()
														+ "-"
														+ pstand.registro.get(
																"DESCRIPCION").toString()
																.trim());
									
									}
								}
                            }
						});
		}
		return jBTArticuloPopup;
	}

	/**
	 * This method initializes jLabelTipomvto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTipomvto() {
		if(jLabelTipomvto == null) {
			jLabelTipomvto = new JLabel();
			jLabelTipomvto.setText("Tipo de movimiento");
			jLabelTipomvto.setMinimumSize(new Dimension(167, 20));
			jLabelTipomvto.setMaximumSize(new Dimension(167, 20));
			jLabelTipomvto.setPreferredSize(new Dimension(167, 20));
			jLabelTipomvto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipomvto.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipomvto.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipomvto;
	}

	/**
	 * This method initializes jTFTipomvtoDSC	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFTipomvtoDSC() {
		if(jTFTipomvtoDSC == null) {
			jTFTipomvtoDSC = new IntapTextfield();
			jTFTipomvtoDSC.setMaximumSize(new Dimension(147, 20));
			jTFTipomvtoDSC.setMinimumSize(new Dimension(147, 20));
			jTFTipomvtoDSC.setPreferredSize(new Dimension(147, 20));
			jTFTipomvtoDSC.setEnabled(false);
			jTFTipomvtoDSC.setEditable(false);
			jTFTipomvtoDSC.setVisible(true);
			jTFTipomvtoDSC.setTipo(3);
			jTFTipomvtoDSC.setLongitud(60);
			jTFTipomvtoDSC.setName("TipomvtoDSC");
			jTFTipomvtoDSC.setText("");
		}
		return jTFTipomvtoDSC;
	}

	/**
	 * This method initializes jBTTipomvtoPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTTipomvtoPopup() {
		if(jBTTipomvtoPopup == null) {
			jBTTipomvtoPopup = new JButton();
			jBTTipomvtoPopup.setPreferredSize(new Dimension(20, 20));
			jBTTipomvtoPopup.setMinimumSize(new Dimension(20, 20));
			jBTTipomvtoPopup.setMaximumSize(new Dimension(20, 20));
			jBTTipomvtoPopup.setText("...");
			// Orientation and alignment settings affect only how this button lays out its "..."
			// text.
			jBTTipomvtoPopup.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
			jBTTipomvtoPopup.setHorizontalAlignment(SwingConstants.CENTER);
			jBTTipomvtoPopup.setHorizontalTextPosition(SwingConstants.TRAILING);
			jBTTipomvtoPopup.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								//utilizamos el panel generico para los popup
								String sqlPopup = controlador.getSQLTipomvtoPopup();
								int[] ocultos = new int[1];
	                            PanelStandard pstand = new PanelStandard(sqlPopup, "(AGRUPACION || '-' || CODTIPOMOVIMIENTO)", 
	                                    "DESCRIPCION", "TIPO_MOVIMIENTO", "DESCRIPCION", "char", "C\u00f3digo", 
	                                    "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
	                            IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Tipos de movimiento");
	                            if(pstand.isLimpiar()) {
		                            jTFTipomvto.setText("");
		                            jTFTipomvtoDSC.setText("");
	                            } else if (pstand.registro.get("ID") != null) {
		                            jTFTipomvto.setText(pstand.registro.get("ID").toString().trim());
		                            // Code and description are joined with a space rather than
		                            // "-": TIPO_MOVIMIENTO "E-01" with DESCRIPCION "Compra" gives
		                            // "E-01 Compra".
		                            jTFTipomvtoDSC.setText(pstand.registro.get("TIPO_MOVIMIENTO").toString().trim() +" "+
		                                    pstand.registro.get("DESCRIPCION").toString().trim());
	                            }
                            }
						});
		}
		return jBTTipomvtoPopup;
	}

	/**
	 * This method initializes jLabelDocrelacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDocrelacion() {
		if(jLabelDocrelacion == null) {
			jLabelDocrelacion = new JLabel();
			jLabelDocrelacion.setText("Doc. relacionado");
			jLabelDocrelacion.setMinimumSize(new Dimension(167, 20));
			jLabelDocrelacion.setMaximumSize(new Dimension(167, 20));
			jLabelDocrelacion.setPreferredSize(new Dimension(167, 20));
			jLabelDocrelacion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDocrelacion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDocrelacion.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDocrelacion;
	}

	/**
	 * This method initializes jTFDocrelacion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDocrelacion() {
		if(jTFDocrelacion == null) {
			// Optional, limited to 12 characters and upper case like the consecutive number. Its
			// label has no asterisk, so the legend does not mark it as search-only.
			jTFDocrelacion = new IntapTextfield();
			jTFDocrelacion.setMaximumSize(new Dimension(167, 20));
			jTFDocrelacion.setMinimumSize(new Dimension(167, 20));
			jTFDocrelacion.setPreferredSize(new Dimension(167, 20));
			jTFDocrelacion.setRequerido(false);
			jTFDocrelacion.setTipo(1);
			jTFDocrelacion.setLongitud(12);
			jTFDocrelacion.setMayuscula(true);
			jTFDocrelacion.setName("Documento relacionado");
		}
		return jTFDocrelacion;
	}

	/**
	 * This method initializes jLabelCantidadmvto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCantidadmvto() {
		if(jLabelCantidadmvto == null) {
			jLabelCantidadmvto = new JLabel();
			jLabelCantidadmvto.setText("Cantidad movimiento");
			jLabelCantidadmvto.setMinimumSize(new Dimension(167, 20));
			jLabelCantidadmvto.setMaximumSize(new Dimension(167, 20));
			jLabelCantidadmvto.setPreferredSize(new Dimension(167, 20));
			jLabelCantidadmvto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidadmvto.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCantidadmvto;
	}

	/**
	 * This method initializes jTFCantidadmvto	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantidadmvto() {
		if(jTFCantidadmvto == null) {
			// Required, with bounds 1 and 99999 passed as limits and a length of 8.
			jTFCantidadmvto = new MinerosValorTextfield(7, 2);
			jTFCantidadmvto.setMaximumSize(new Dimension(167, 20));
			jTFCantidadmvto.setMinimumSize(new Dimension(167, 20));
			jTFCantidadmvto.setPreferredSize(new Dimension(167, 20));
			jTFCantidadmvto.setRequerido(true);
			jTFCantidadmvto.setLongitud(8);
            jTFCantidadmvto.setLimiteInferior(1L);
            jTFCantidadmvto.setLimiteSuperior(99999L);
			jTFCantidadmvto.setName("Cantidad movimiento");
            // Leaving this field decides how the amount is given. If quantity and unit cost are
            // both empty, the total Valor movimiento field opens and becomes required and unit
            // cost stops being required; otherwise Valor closes and unit cost becomes required.
            // Example: typing 5 here and tabbing out disables Valor and requires the cost.
            jTFCantidadmvto.addFocusListener(new java.awt.event.FocusListener() {
                public void focusLost(java.awt.event.FocusEvent e) {
                    if (jTFCantidadmvto.getValue() == null && jTFCostunitarmvto.getValue() == null){ 
                        jTFValmvto.setEditable(true);
                        jTFValmvto.setEnabled(true);
                        jTFValmvto.setRequerido(true);
                        jTFCostunitarmvto.setRequerido(false);
                    } else {
                        jTFValmvto.setEditable(false);
                        jTFValmvto.setEnabled(false);
                        jTFValmvto.setRequerido(false);
                        jTFCostunitarmvto.setRequerido(true);
                    }
                }
                public void focusGained(java.awt.event.FocusEvent e) { }
            }); 
		}
		return jTFCantidadmvto;
	}

	/**
	 * This method initializes jLabelEntradasalida	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEntradasalida() {
		if(jLabelEntradasalida == null) {
			jLabelEntradasalida = new JLabel();
			jLabelEntradasalida.setText("Entrada/Salida");
			jLabelEntradasalida.setMinimumSize(new Dimension(167, 20));
			jLabelEntradasalida.setMaximumSize(new Dimension(167, 20));
			jLabelEntradasalida.setPreferredSize(new Dimension(167, 20));
			jLabelEntradasalida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEntradasalida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEntradasalida.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEntradasalida;
	}

	/**
	 * This method initializes jCBEntradasalida	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBEntradasalida() {
		if(jCBEntradasalida == null) {
			jCBEntradasalida = new IntapComboBox();
            jCBEntradasalida = new IntapComboBox( controlador.cargarEntradasalida() );
            if ( jCBEntradasalida.getItemCount() <= 0) {
                JOptionPane.showMessageDialog(jIFCorreccionEntradaSalida, "No existen Entradasalida(s)...");
            }
			jCBEntradasalida.setPreferredSize(new Dimension(167, 20));
			jCBEntradasalida.setMinimumSize(new Dimension(167, 20));
			jCBEntradasalida.setMaximumSize(new Dimension(167, 20));
			jCBEntradasalida.setName("Entrada/Salida");
			jCBEntradasalida.setSelectedIndex(-1);
			jCBEntradasalida.setRequerido(true);
			jCBEntradasalida.setEditable(true);
			jCBEntradasalida.setEnabled(true);
		}
		return jCBEntradasalida;
	}

	/**
	 * This method initializes jLabelCostunitarmvto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCostunitarmvto() {
		if(jLabelCostunitarmvto == null) {
			jLabelCostunitarmvto = new JLabel();
			jLabelCostunitarmvto.setText("Costo unitario movimiento");
			jLabelCostunitarmvto.setMinimumSize(new Dimension(167, 20));
			jLabelCostunitarmvto.setMaximumSize(new Dimension(167, 20));
			jLabelCostunitarmvto.setPreferredSize(new Dimension(167, 20));
			jLabelCostunitarmvto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCostunitarmvto.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCostunitarmvto;
	}

	/**
	 * This method initializes jTFCostunitarmvto	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield
	 */
	private MinerosValorTextfield getJTFCostunitarmvto() {
		if(jTFCostunitarmvto == null) {
			// Required, with bounds 0 and 9999999999999 and a length of 16.
			jTFCostunitarmvto = new MinerosValorTextfield(15,2);
			jTFCostunitarmvto.setMaximumSize(new Dimension(167, 20));
			jTFCostunitarmvto.setMinimumSize(new Dimension(167, 20));
			jTFCostunitarmvto.setPreferredSize(new Dimension(167, 20));
			jTFCostunitarmvto.setRequerido(true);
			jTFCostunitarmvto.setLongitud(16);
            jTFCostunitarmvto.setLimiteInferior(0L);
            jTFCostunitarmvto.setLimiteSuperior(9999999999999L);
			jTFCostunitarmvto.setName("Costo unitario movimiento");
            // Mirror of the quantity listener: with both fields empty, Valor opens and quantity
            // stops being required; with either one filled, Valor closes and quantity becomes
            // required. Each listener relaxes only the other field, so once both have lost focus
            // while empty, neither is required.
            jTFCostunitarmvto.addFocusListener(new java.awt.event.FocusListener() {
                public void focusLost(java.awt.event.FocusEvent e) {
                    if (jTFCantidadmvto.getValue() == null 
                            && jTFCostunitarmvto.getValue() == null){
                        jTFValmvto.setEnabled(true);
                        jTFValmvto.setEditable(true);
                        jTFValmvto.setRequerido(true);
                        jTFCantidadmvto.setRequerido(false);
                    } else {
                        jTFValmvto.setEnabled(false);
                        jTFValmvto.setEditable(false);
                        jTFValmvto.setRequerido(false);
                        jTFCantidadmvto.setRequerido(true);
                    }
                }
                public void focusGained(java.awt.event.FocusEvent e) { }
            });
		}
		return jTFCostunitarmvto;
	}

	/**
	 * This method initializes jLabelValmvto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelValmvto() {
		if(jLabelValmvto == null) {
			jLabelValmvto = new JLabel();
			jLabelValmvto.setText("Valor movimiento");
			jLabelValmvto.setMinimumSize(new Dimension(167, 20));
			jLabelValmvto.setMaximumSize(new Dimension(167, 20));
			jLabelValmvto.setPreferredSize(new Dimension(167, 20));
			jLabelValmvto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelValmvto.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelValmvto;
	}

	/**
	 * This method initializes jTFValmvto	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFValmvto() {
		if(jTFValmvto == null) {
			// Starts optional and enabled; the quantity and cost listeners turn it on and off, and
			// its limits are 0 and 9999999999999999.
			jTFValmvto = new MinerosValorTextfield(18,2);
			jTFValmvto.setMaximumSize(new Dimension(167, 20));
			jTFValmvto.setMinimumSize(new Dimension(167, 20));
			jTFValmvto.setPreferredSize(new Dimension(167, 20));
			jTFValmvto.setRequerido(false);
			jTFValmvto.setLongitud(19);
			jTFValmvto.setName("Valor movimiento");
            jTFValmvto.setLimiteInferior(0L);
            jTFValmvto.setLimiteSuperior(9999999999999999L);
            // The reverse switch: an empty Valor reopens quantity and unit cost and makes both
            // required, while any value closes both and drops their requirement, so the movement
            // is then given only by its total. Example: entering 1500 and leaving disables
            // quantity and cost.
            jTFValmvto.addFocusListener(new java.awt.event.FocusListener() {
                public void focusLost(java.awt.event.FocusEvent e) {
                    boolean isEE = (jTFValmvto.getValue() == null);
                    jTFCantidadmvto.setEnabled( isEE );
                    jTFCostunitarmvto.setEnabled( isEE );
                    jTFCantidadmvto.setEditable( isEE );
                    jTFCostunitarmvto.setEditable( isEE );
                    jTFCantidadmvto.setRequerido( isEE );
                    jTFCostunitarmvto.setRequerido( isEE );
                }
                public void focusGained(java.awt.event.FocusEvent e) { }
            });
		}
		return jTFValmvto;
	}

	/**
	 * This method initializes jLabelEnconsign	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEnconsign() {
		if(jLabelEnconsign == null) {
			jLabelEnconsign = new JLabel();
			jLabelEnconsign.setText("En Consignaci\u00f3n");
			jLabelEnconsign.setMinimumSize(new Dimension(160, 20));
			jLabelEnconsign.setMaximumSize(new Dimension(160, 20));
			jLabelEnconsign.setPreferredSize(new Dimension(160, 20));
			jLabelEnconsign.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEnconsign.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEnconsign.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEnconsign;
	}

	/**
	 * This method initializes jCHBEnconsign	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCHBEnconsign() {
		if(jCHBEnconsign == null) {
			jCHBEnconsign = new JCheckBox();
			jCHBEnconsign.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBEnconsign.setPreferredSize(new Dimension(167, 20));
			jCHBEnconsign.setMinimumSize(new Dimension(167, 20));
			jCHBEnconsign.setMaximumSize(new Dimension(167, 20));
            // Enabled at start. The warehouse popup then enables it only for CODBODEGA "1".
            jCHBEnconsign.setEnabled(true);
			jCHBEnconsign.setName("En consignaci\u00f3n");
            // Proveedor is required, and its popup usable, only while the box is ticked and the
            // stored warehouse code is "1". Unticking, or any other code, turns both off; a
            // provider already chosen keeps its hidden id and description.
            jCHBEnconsign.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    JCheckBox cb = (JCheckBox)e.getSource();
                    jTFProveedor.setRequerido(cb.isSelected() && "1".equals(codBodega));
                    jBTProveedorPopup.setEnabled(cb.isSelected() && "1".equals(codBodega));
                }
            });
		}
		return jCHBEnconsign;
	}

	/**
	 * This method initializes jLabelProveedor	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelProveedor() {
		if(jLabelProveedor == null) {
			jLabelProveedor = new JLabel();
			jLabelProveedor.setText("Proveedor");
			jLabelProveedor.setMinimumSize(new Dimension(167, 20));
			jLabelProveedor.setMaximumSize(new Dimension(167, 20));
			jLabelProveedor.setPreferredSize(new Dimension(167, 20));
			jLabelProveedor.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProveedor.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelProveedor.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelProveedor;
	}

	/**
	 * This method initializes jTFProveedorDSC	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFProveedorDSC() {
		if(jTFProveedorDSC == null) {
			jTFProveedorDSC = new IntapTextfield();
			jTFProveedorDSC.setMaximumSize(new Dimension(147, 20));
			jTFProveedorDSC.setMinimumSize(new Dimension(147, 20));
			jTFProveedorDSC.setPreferredSize(new Dimension(147, 20));
			jTFProveedorDSC.setEnabled(false);
			jTFProveedorDSC.setEditable(false);
			jTFProveedorDSC.setVisible(true);
			jTFProveedorDSC.setTipo(3);
			jTFProveedorDSC.setLongitud(50);
			jTFProveedorDSC.setName("ProveedorDSC");
			jTFProveedorDSC.setText("");
		}
		return jTFProveedorDSC;
	}

	/**
	 * This method initializes jBTProveedorPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTProveedorPopup() {
		if(jBTProveedorPopup == null) {
			jBTProveedorPopup = new JButton();
			jBTProveedorPopup.setPreferredSize(new Dimension(20, 20));
			jBTProveedorPopup.setMinimumSize(new Dimension(20, 20));
			jBTProveedorPopup.setMaximumSize(new Dimension(20, 20));
            // Disabled at start; only the warehouse popup and the consignment checkbox turn it on.
            jBTProveedorPopup.setEnabled(false);
			jBTProveedorPopup.setText("...");
			jBTProveedorPopup.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								//utilizamos el panel generico para los popup
								String sqlPopup = controlador.getSQLProveedorPopup();
								int[] ocultos = new int[1];
								PanelStandard pstand = new PanelStandard(sqlPopup, "IDENTIFICACION", "RAZONSOCIAL", "NUMERIC", 
										"Identificaci\u00f3n", "Raz\u00f3n social", ocultos, VentanaPrincipal.dc);
								IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Proveedores");
								if(pstand.isLimpiar()) {
									jTFProveedor.setText("");
									jTFProveedorDSC.setText("");
								}
								else {
									if(pstand.registro.get("ID") != null) {
										jTFProveedor.setText(pstand.registro.get("ID")
												.toString().trim());
										jTFProveedorDSC
												.setText(pstand.registro.get(
														"RAZONSOCIAL").toString().trim());
									
									}
								}
							}
						});
		}
		return jBTProveedorPopup;
	}

	/**
	 * This method initializes jLabelBodegaorigdes	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelBodegaorigdes() {
		if(jLabelBodegaorigdes == null) {
			jLabelBodegaorigdes = new JLabel();
			jLabelBodegaorigdes.setText("Bodega Origen/Destino");
			jLabelBodegaorigdes.setMinimumSize(new Dimension(167, 20));
			jLabelBodegaorigdes.setMaximumSize(new Dimension(167, 20));
			jLabelBodegaorigdes.setPreferredSize(new Dimension(167, 20));
			jLabelBodegaorigdes.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelBodegaorigdes.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelBodegaorigdes.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelBodegaorigdes;
	}

	/**
	 * This method initializes jTFBodegaorigdesDSC	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFBodegaorigdesDSC() {
		if(jTFBodegaorigdesDSC == null) {
			jTFBodegaorigdesDSC = new IntapTextfield();
			jTFBodegaorigdesDSC.setMaximumSize(new Dimension(147, 20));
			jTFBodegaorigdesDSC.setMinimumSize(new Dimension(147, 20));
			jTFBodegaorigdesDSC.setPreferredSize(new Dimension(147, 20));
			jTFBodegaorigdesDSC.setEnabled(false);
			jTFBodegaorigdesDSC.setEditable(false);
			jTFBodegaorigdesDSC.setVisible(true);
			jTFBodegaorigdesDSC.setTipo(3);
			jTFBodegaorigdesDSC.setLongitud(60);
			jTFBodegaorigdesDSC.setName("BodegaorigdesDSC");
			jTFBodegaorigdesDSC.setText("");
		}
		return jTFBodegaorigdesDSC;
	}

	/**
	 * This method initializes jBTBodegaorigdesPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTBodegaorigdesPopup() {
		if(jBTBodegaorigdesPopup == null) {
			jBTBodegaorigdesPopup = new JButton();
			jBTBodegaorigdesPopup.setPreferredSize(new Dimension(20, 20));
			jBTBodegaorigdesPopup.setMinimumSize(new Dimension(20, 20));
			jBTBodegaorigdesPopup.setMaximumSize(new Dimension(20, 20));
			jBTBodegaorigdesPopup.setText("...");
			jBTBodegaorigdesPopup.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								//utilizamos el panel generico para los popup
								String sqlPopup = controlador.getSQLBodegaorigdesPopup();
								int[] ocultos = new int[1];
								PanelStandard pstand = new PanelStandard(sqlPopup, "CODBODEGA", "DESCRIPCION", "NUMERIC", 
										"C\u00f3digo", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
								IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Bodegas");
								if(pstand.isLimpiar()) {
									jTFBodegaorigdes.setText("");
									jTFBodegaorigdesDSC.setText("");
								}
								else {
									if(pstand.registro.get("ID") != null) {
										jTFBodegaorigdes.setText(pstand.registro.get("ID")
												.toString().trim());
										jTFBodegaorigdesDSC
												.setText(pstand.registro.get(
														"CODBODEGA").toString().trim()
														+ "-"
														+ pstand.registro.get(
																"DESCRIPCION").toString()
																.trim());
									
									}
								}
                            }
						});
		}
		return jBTBodegaorigdesPopup;
	}

	/**
	 * This method initializes jLabelCentcostos	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCentcostos() {
		if(jLabelCentcostos == null) {
			jLabelCentcostos = new JLabel();
			jLabelCentcostos.setText("Centro de costos");
			jLabelCentcostos.setMinimumSize(new Dimension(167, 20));
			jLabelCentcostos.setMaximumSize(new Dimension(167, 20));
			jLabelCentcostos.setPreferredSize(new Dimension(167, 20));
			jLabelCentcostos.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCentcostos.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCentcostos.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCentcostos;
	}

	/**
	 * This method initializes jTFCentcostosDSC	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCentcostosDSC() {
		if(jTFCentcostosDSC == null) {
			jTFCentcostosDSC = new IntapTextfield();
			jTFCentcostosDSC.setMaximumSize(new Dimension(147, 20));
			jTFCentcostosDSC.setMinimumSize(new Dimension(147, 20));
			jTFCentcostosDSC.setPreferredSize(new Dimension(147, 20));
			jTFCentcostosDSC.setEnabled(false);
			jTFCentcostosDSC.setEditable(false);
			jTFCentcostosDSC.setVisible(true);
			jTFCentcostosDSC.setTipo(3);
			jTFCentcostosDSC.setLongitud(50);
			jTFCentcostosDSC.setName("CentcostosDSC");
			jTFCentcostosDSC.setText("");
		}
		return jTFCentcostosDSC;
	}

	/**
	 * This method initializes jBTCentcostosPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTCentcostosPopup() {
		if(jBTCentcostosPopup == null) {
			jBTCentcostosPopup = new JButton();
			jBTCentcostosPopup.setPreferredSize(new Dimension(20, 20));
			jBTCentcostosPopup.setMinimumSize(new Dimension(20, 20));
			jBTCentcostosPopup.setMaximumSize(new Dimension(20, 20));
			jBTCentcostosPopup.setText("...");
			jBTCentcostosPopup.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								//utilizamos el panel generico para los popup
								String sqlPopup = controlador.getSQLCentcostosPopup();
								int[] ocultos = new int[1];
								PanelStandard pstand = new PanelStandard(sqlPopup, "CODCENCOSTOS", "DESCRIPCION", "char", 
										"C\u00f3digo", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
								IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Centros de Costos");
								if(pstand.isLimpiar()) {
									jTFCentcostos.setText("");
									jTFCentcostos.setRequerido(true);
									jTFCentcostosDSC.setText("");
                                    jTFProyecto.setEnabled(true);
                                    jBTProyectoPopup.setEnabled(true);
									jTFTipoot.setEditable(true);
									jTFTipoot.setEnabled(true);
								}
								else {
									if(pstand.registro.get("ID") != null) {
										jTFCentcostos.setText(pstand.registro.get("ID")
												.toString().trim());
										jTFCentcostosDSC
												.setText(pstand.registro.get("DESCRIPCION")
                                                .toString().trim());
                                        jTFProyecto.setEnabled(false);
                                        jBTProyectoPopup.setEnabled(false);
										jTFTipoot.setEditable(false);
										jTFTipoot.setEnabled(false);
									
									}
								}
                            }
						});
		}
		return jBTCentcostosPopup;
	}

	/**
	 * This method initializes jLabelTipoot	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTipoot() {
		if(jLabelTipoot == null) {
			jLabelTipoot = new JLabel();
			jLabelTipoot.setText("Tipo de OT");
			jLabelTipoot.setMinimumSize(new Dimension(167, 20));
			jLabelTipoot.setMaximumSize(new Dimension(167, 20));
			jLabelTipoot.setPreferredSize(new Dimension(167, 20));
			jLabelTipoot.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelTipoot;
	}

	/**
	 * This method initializes jTFTipoot	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFTipoot() {
		if(jTFTipoot == null) {
			// Optional free text of two characters, upper case, with no popup.
			jTFTipoot = new IntapTextfield();
			jTFTipoot.setMaximumSize(new Dimension(167, 20));
			jTFTipoot.setMinimumSize(new Dimension(167, 20));
			jTFTipoot.setPreferredSize(new Dimension(167, 20));
			jTFTipoot.setRequerido(false);
			jTFTipoot.setEnabled(true);
			jTFTipoot.setEditable(true);
			jTFTipoot.setVisible(true);
			jTFTipoot.setLongitud(2);
			jTFTipoot.setName("Tipo de OT");
            jTFTipoot.setMayuscula(true);
            // Non-blank text on leaving the field disables the cost-centre and project lookups;
            // blank text re-enables them and makes the cost centre required. Text is trimmed
            // first, so " " counts as blank.
            jTFTipoot.addFocusListener(new java.awt.event.FocusListener() {
                public void focusLost(java.awt.event.FocusEvent e) {
                    if (jTFTipoot.getText().trim().length() > 0) {
                        jBTCentcostosPopup.setEnabled(false);
                        jTFCentcostos.setEnabled(false);
                        jBTProyectoPopup.setEnabled(false);
                        jTFProyecto.setEnabled(false);
                    } else {
                    	jBTCentcostosPopup.setEnabled(true);
                        jTFCentcostos.setEnabled(true);
                        jTFCentcostos.setRequerido(true);
                        jBTProyectoPopup.setEnabled(true);
                        jTFProyecto.setEnabled(true);
                    }
                }
                public void focusGained(java.awt.event.FocusEvent e) { }
            });
		}
		return jTFTipoot;
	}

	/**
	 * This method initializes jLabelProyecto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelProyecto() {
		if(jLabelProyecto == null) {
			jLabelProyecto = new JLabel();
			jLabelProyecto.setText("Proyecto");
			jLabelProyecto.setMinimumSize(new Dimension(167, 20));
			jLabelProyecto.setMaximumSize(new Dimension(167, 20));
			jLabelProyecto.setPreferredSize(new Dimension(167, 20));
			jLabelProyecto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProyecto.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelProyecto.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelProyecto;
	}

	/**
	 * This method initializes jTFProyectoDSC	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFProyectoDSC() {
		if(jTFProyectoDSC == null) {
			// Display only, with a length of 200, the largest of the lookup descriptions.
			jTFProyectoDSC = new IntapTextfield();
			jTFProyectoDSC.setMaximumSize(new Dimension(147, 20));
			jTFProyectoDSC.setMinimumSize(new Dimension(147, 20));
			jTFProyectoDSC.setPreferredSize(new Dimension(147, 20));
			jTFProyectoDSC.setEnabled(false);
			jTFProyectoDSC.setEditable(false);
			jTFProyectoDSC.setVisible(true);
			jTFProyectoDSC.setTipo(3);
			jTFProyectoDSC.setLongitud(200);
			jTFProyectoDSC.setName("ProyectoDSC");
			jTFProyectoDSC.setText("");
		}
		return jTFProyectoDSC;
	}

	/**
	 * This method initializes jBTProyectoPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTProyectoPopup() {
		if(jBTProyectoPopup == null) {
			jBTProyectoPopup = new JButton();
			jBTProyectoPopup.setPreferredSize(new Dimension(20, 20));
			jBTProyectoPopup.setMinimumSize(new Dimension(20, 20));
			jBTProyectoPopup.setMaximumSize(new Dimension(20, 20));
			jBTProyectoPopup.setText("...");
			jBTProyectoPopup.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								//utilizamos el panel generico para los popup
								String sqlPopup = controlador.getSQLProyectoPopup();
								int[] ocultos = new int[1];
								PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOPROYECTO", "DESCRIPCION", "char", 
										"C\u00f3digo", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
								IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Proyectos");
								if(pstand.isLimpiar()) {
									jTFProyecto.setText("");
									jTFProyectoDSC.setText("");
                                    jTFCentcostos.setEnabled(true);
                                    jTFCentcostos.setRequerido(true);
                                    jBTCentcostosPopup.setEnabled(true);
                                    jTFTipoot.setEnabled(true);
                                    jTFTipoot.setEditable(true);
								}
								else {
									if(pstand.registro.get("ID") != null) {
										jTFProyecto.setText(pstand.registro.get("ID")
												.toString().trim());
										jTFProyectoDSC
												.setText(pstand.registro.get("DESCRIPCION")
                                                .toString().trim());
                                        jTFCentcostos.setEnabled(false);
                                        jBTCentcostosPopup.setEnabled(false);
                                        jTFTipoot.setEnabled(false);
                                        jTFTipoot.setEditable(false);
									
									}
								}
                            }
						});
		}
		return jBTProyectoPopup;
	}

	/**
	 * This method initializes jTFCuentactable1DSC	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCuentactable1DSC() {
		if(jTFCuentactable1DSC == null) {
			// Display only; the account 1 popup writes CODIGOCUENTA, a space and DESCRIPCION here.
			jTFCuentactable1DSC = new IntapTextfield();
			jTFCuentactable1DSC.setMaximumSize(new Dimension(147, 20));
			jTFCuentactable1DSC.setMinimumSize(new Dimension(147, 20));
			jTFCuentactable1DSC.setPreferredSize(new Dimension(147, 20));
			jTFCuentactable1DSC.setEnabled(false);
			jTFCuentactable1DSC.setEditable(false);
			jTFCuentactable1DSC.setVisible(true);
			jTFCuentactable1DSC.setTipo(3);
			jTFCuentactable1DSC.setLongitud(70);
			jTFCuentactable1DSC.setName("Cuentactable1DSC");
			jTFCuentactable1DSC.setText("");
		}
		return jTFCuentactable1DSC;
	}

	/**
	 * This method initializes jBTCuentactable1Popup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTCuentactable1Popup() {
		if(jBTCuentactable1Popup == null) {
			jBTCuentactable1Popup = new JButton();
			jBTCuentactable1Popup.setPreferredSize(new Dimension(20, 20));
			jBTCuentactable1Popup.setMinimumSize(new Dimension(20, 20));
			jBTCuentactable1Popup.setMaximumSize(new Dimension(20, 20));
			jBTCuentactable1Popup.setText("...");
			jBTCuentactable1Popup.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								//utilizamos el panel generico para los popup
	                            String sqlPopup = controlador.getSQLCuentactable1Popup();
	                            int[] ocultos = new int[1];
	                            PanelStandard pstand = new PanelStandard(sqlPopup, "(TIPOPLANCUENTAS || '-' || CUENTACONTABLE)", 
	                                    "DESCRIPCION", "CODIGOCUENTA", "DESCRIPCION", "char", "C\u00f3digo", 
	                                    "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
	                            IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Cuentas contables, cuenta contable 1");
	                            if(pstand.isLimpiar()) {
		                            // Clearing empties all three account 1 fields together, so the
		                            // id, description and plan type never disagree after a clear.
		                            jTFIdCuentaContable1.setText("");
		                            jTFCuentactable1DSC.setText("");
		                            jTFTipoPlanCuenta1.setText("");
	                            } else if (pstand.registro.get("ID") != null) {
		                            jTFIdCuentaContable1.setText(pstand.registro.get("ID").toString().trim());
		                            jTFCuentactable1DSC.setText(pstand.registro.get("CODIGOCUENTA").toString().trim() +" "+ 
		                                    pstand.registro.get("DESCRIPCION").toString().trim());
		                            // The plan type is the part of CODIGOCUENTA before its first
		                            // "-": "2-1105" splits into ["2", "1105"] and element 0, "2",
		                            // is stored. A code with no "-" is kept whole.
		                            jTFTipoPlanCuenta1.setText( (pstand.registro.get("CODIGOCUENTA")+"").split("-")[0] );
	                            }
              			}
                        });
		}
		return jBTCuentactable1Popup;
	}

	/**
	 * This method initializes jTFCuentactable2DSC	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCuentactable2DSC() {
		if(jTFCuentactable2DSC == null) {
			jTFCuentactable2DSC = new IntapTextfield();
			jTFCuentactable2DSC.setMaximumSize(new Dimension(147, 20));
			jTFCuentactable2DSC.setMinimumSize(new Dimension(147, 20));
			jTFCuentactable2DSC.setPreferredSize(new Dimension(147, 20));
			jTFCuentactable2DSC.setEnabled(false);
			jTFCuentactable2DSC.setEditable(false);
			jTFCuentactable2DSC.setVisible(true);
			jTFCuentactable2DSC.setTipo(3);
			jTFCuentactable2DSC.setLongitud(70);
			jTFCuentactable2DSC.setName("Cuentactable2DSC");
			jTFCuentactable2DSC.setText("");
		}
		return jTFCuentactable2DSC;
	}

	/**
	 * This method initializes jBTCuentactable2Popup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTCuentactable2Popup() {
		if(jBTCuentactable2Popup == null) {
			jBTCuentactable2Popup = new JButton();
			jBTCuentactable2Popup.setPreferredSize(new Dimension(20, 20));
			jBTCuentactable2Popup.setMinimumSize(new Dimension(20, 20));
			jBTCuentactable2Popup.setMaximumSize(new Dimension(20, 20));
			jBTCuentactable2Popup.setText("...");
			jBTCuentactable2Popup.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								//utilizamos el panel generico para los popup
	                            String sqlPopup = controlador.getSQLCuentactable2Popup();
	                            int[] ocultos = new int[1];
	                            PanelStandard pstand = new PanelStandard(sqlPopup, "(TIPOPLANCUENTAS || '-' || CUENTACONTABLE)", 
	                                    "DESCRIPCION", "CODIGOCUENTA", "DESCRIPCION", "char", "C\u00f3digo", 
	                                    "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
	                            IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Cuentas contables, cuenta contable 2");
	                            if(pstand.isLimpiar()) {
		                            jTFIdCuentaContable2.setText("");
		                            jTFCuentactable2DSC.setText("");
		                            jTFTipoPlanCuenta2.setText("");
	                            } else if (pstand.registro.get("ID") != null) {
		                            jTFIdCuentaContable2.setText(pstand.registro.get("ID").toString().trim());
		                            jTFCuentactable2DSC.setText(pstand.registro.get("CODIGOCUENTA").toString().trim() +" "+ 
		                                    pstand.registro.get("DESCRIPCION").toString().trim());
		                            // Same split as account 1: the text before the first "-" of
		                            // CODIGOCUENTA becomes the plan type.
		                            jTFTipoPlanCuenta2.setText( (pstand.registro.get("CODIGOCUENTA")+"").split("-")[0] );
	                            }
								}
                        });
		}
		return jBTCuentactable2Popup;
	}

	/**
	 * This method initializes jLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {
		if(jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(339, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(339, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(339, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if(jTFObservaciones == null) {
			// Longest free-text field: up to 500 characters by setLongitud, upper case and
			// optional.
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(339, 20));
			jTFObservaciones.setMinimumSize(new Dimension(339, 20));
			jTFObservaciones.setPreferredSize(new Dimension(339, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(true);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jLabelFecelabora	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFecelabora() {
		if(jLabelFecelabora == null) {
			jLabelFecelabora = new JLabel();
			// The asterisk marks this as a search-only field, matching the legend.
			jLabelFecelabora.setText("Fecha elabora*");
			jLabelFecelabora.setMinimumSize(new Dimension(167, 20));
			jLabelFecelabora.setMaximumSize(new Dimension(167, 20));
			jLabelFecelabora.setPreferredSize(new Dimension(167, 20));
			jLabelFecelabora.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecelabora.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecelabora.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecelabora;
	}

	/**
	 * This method initializes jDCFecelabora	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFecelabora() {
		if(jDCFecelabora == null) {
			// Its starting date comes from the footer's date text, so the default matches the time
			// read in getJLBFechaSt; calling that getter also creates the label if it does not
			// exist yet.
			jDCFecelabora = new JDateChooser();
			jDCFecelabora.setName("Fecha elabora");
			jDCFecelabora.setMinimumSize(new Dimension(167, 20));
			jDCFecelabora.setMaximumSize(new Dimension(167, 20));
			jDCFecelabora.setPreferredSize(new Dimension(167, 20));
			jDCFecelabora.setRequerido(false);
			jDCFecelabora.setEnabled(true);
			jDCFecelabora.setDateString(getJLBFechaSt().getText());
		}
		return jDCFecelabora;
	}

	/**
	 * This method initializes jLabelUsrelabora	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsrelabora() {
		if(jLabelUsrelabora == null) {
			jLabelUsrelabora = new JLabel();
			jLabelUsrelabora.setText("Usr. elabora*");
			jLabelUsrelabora.setMinimumSize(new Dimension(167, 20));
			jLabelUsrelabora.setMaximumSize(new Dimension(167, 20));
			jLabelUsrelabora.setPreferredSize(new Dimension(167, 20));
			jLabelUsrelabora.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUsrelabora.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUsrelabora.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsrelabora;
	}

	/**
	 * This method initializes jTFUsrelabora	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFUsrelabora() {
		if(jTFUsrelabora == null) {
			// Pre-filled with VentanaLogueo.usuario, the same value shown in the footer, but still
			// editable, optional and limited to 10 upper-case characters.
			jTFUsrelabora = new IntapTextfield();
			jTFUsrelabora.setMaximumSize(new Dimension(167, 20));
			jTFUsrelabora.setMinimumSize(new Dimension(167, 20));
			jTFUsrelabora.setPreferredSize(new Dimension(167, 20));
			jTFUsrelabora.setRequerido(false);
			jTFUsrelabora.setLongitud(10);
			jTFUsrelabora.setMayuscula(true);
			jTFUsrelabora.setEnabled(true);
			jTFUsrelabora.setName("Usuario elabora");
			jTFUsrelabora.setText(VentanaLogueo.usuario);
		}
		return jTFUsrelabora;
	}
    
	private IntapTable getJTCorreccionEntradaSalida() {
		if (jTCorreccionEntradaSalida == null) {
			jTCorreccionEntradaSalida = new IntapTable();
			// The table is built on sorter, which is why initialize stores sorter before getJPanel
			// runs.
			jTCorreccionEntradaSalida = new IntapTable(sorter);
			// Columns are sized and hidden before the header is attached to the sorter.
			this.tamanoColumnas(jTCorreccionEntradaSalida);
	        // Attaching the header lets clicks on it sort the rows, as the tooltip below explains.
	        sorter.setTableHeader(jTCorreccionEntradaSalida.getTableHeader());
			jTCorreccionEntradaSalida.getTableHeader().setToolTipText("Click para ordenar; Control-Click para "+
					"especificar ordenaci\u00f3n compuesta.");
			// Each mouse release passes the table to controlador.upRow, so the controller works
			// from the row the click selected.
			jTCorreccionEntradaSalida.addMouseListener(new java.awt.event.MouseAdapter() { 
				public void mouseReleased(java.awt.event.MouseEvent e) { 
					controlador.upRow(jTCorreccionEntradaSalida);
				} 
			});
			// Clicking the table does not run the input verifier of the field that is losing
			// focus, so a half-filled form does not stop the user from picking a row.
			jTCorreccionEntradaSalida.setVerifyInputWhenFocusTarget(false);
            // Single selection: at most one row is selected when upRow runs.
            jTCorreccionEntradaSalida.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTCorreccionEntradaSalida;
	}

	private void tamanoColumnas(IntapTable table) {
		// Every column is first sized to its content; the listed ones are then collapsed.
		table.autoSizeColumnWidth();
		// Of columns 0 to 34, only 0, 4, 12, 19, 23, 29 and 32 stay visible, plus any beyond 34.
		// The 28 hidden columns keep their data in the table model; only their width is zero.
		int[] ocultos = {1,2,3,5,6,7,8,9,10,11,13,14,15,16,17,18,20,21,22,24,25,26,27,28,30,31,33,34};
		int totCols = table.getColumnCount();
		for (int i=0; i<ocultos.length; i++) {
			// Indexes at or beyond the column count are skipped, so a table with 20 columns hides
			// only the listed ones below 20 instead of throwing.
			if (ocultos[i]<totCols) {
			    table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
			    table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
			    table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}
    
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if(jScrollPane == null) {
			// Preferred, minimum and maximum are fixed at 697 by 77. GridBagLayout ignores the
			// maximum, so the BOTH fill and weighty 1 in getJPanel still let the table grow with
			// the frame.
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTCorreccionEntradaSalida());
			jScrollPane.setPreferredSize(new Dimension(697, 77));
			jScrollPane.setMinimumSize(new Dimension(697, 77));
			jScrollPane.setMaximumSize(new Dimension(697, 77));
		}
		return jScrollPane;
	}
	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		if(jPanelUsuario == null) {
			// Footer holding the Fecha and Usuario captions, the user name, the date text and the
			// asterisk legend. The negative ipadx and ipady shrink the two captions below their
			// preferred size, and the 117-pixel insets push the values and the legend apart.
			jPanelUsuario = new JPanel();
			GridBagConstraints constraints2 = new GridBagConstraints();
			GridBagConstraints constraints1 = new GridBagConstraints();
			GridBagConstraints constraints3 = new GridBagConstraints();
			GridBagConstraints constraints5 = new GridBagConstraints();
			GridBagConstraints constraints4 = new GridBagConstraints();
			constraints5.insets = new Insets(1, 117, 4, 10);
			constraints5.gridy = 2;
			constraints5.gridx = 2;
			constraints3.insets = new Insets(1, 0, 2, 117);
			constraints3.gridy = 2;
			constraints3.gridx = 1;
			constraints2.insets = new Insets(0, 0, 1, 117);
			constraints2.gridy = 1;
			constraints2.gridx = 1;
			constraints4.ipady = -16;
			constraints4.ipadx = -54;
			constraints4.gridheight = GridBagConstraints.RELATIVE;
			constraints4.gridwidth = GridBagConstraints.RELATIVE;
			constraints4.gridy = 1;
			constraints4.gridx = 1;
			constraints1.ipady = -16;
			constraints1.ipadx = -54;
			constraints1.gridheight = GridBagConstraints.RELATIVE;
			constraints1.gridwidth = GridBagConstraints.RELATIVE;
			constraints1.gridy = 1;
			constraints1.gridx = 1;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelFechaSt(), constraints1);
			jPanelUsuario.add(getJLBUsuarioSt(), constraints2);
			jPanelUsuario.add(getJLBFechaSt(), constraints3);
			jPanelUsuario.add(getJLabelUsuarioSt(), constraints4);
			jPanelUsuario.add(getJLBCampoConsulta(), constraints5);
			jPanelUsuario.setPreferredSize(new Dimension(699, 44));
			jPanelUsuario.setMinimumSize(new Dimension(699, 44));
			jPanelUsuario.setMaximumSize(new Dimension(699, 44));
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioSt() {
		if(jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelUsuarioSt;
	}

	/**
	 * This method initializes jLabelFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaSt() {
		if(jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelFechaSt;
	}

	/**
	 * This method initializes jLBUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuarioSt() {
		if(jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// Shows VentanaLogueo.usuario as it was when the footer was first built; this class
			// does not refresh it later.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(270, 20));
			jLBUsuarioSt.setMinimumSize(new Dimension(270, 20));
			jLBUsuarioSt.setMaximumSize(new Dimension(270, 20));
		}
		return jLBUsuarioSt;
	}

	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() {
		if(jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			// The timestamp comes from VentanaPrincipal.dc. If that call throws SQLException, the
			// local clock is used instead with the same format and "/" separator, and the stack
			// trace is printed, so the label is never left empty.
			try {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm
						(VentanaPrincipal.dc.getTimestampActual(),"/", false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm
						(new java.sql.Timestamp(System.currentTimeMillis()),"/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(270, 20));
			jLBFechaSt.setMinimumSize(new Dimension(270, 20));
			jLBFechaSt.setMaximumSize(new Dimension(270, 20));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jLBCampoConsulta	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBCampoConsulta() {
		if(jLBCampoConsulta == null) {
			jLBCampoConsulta = new JLabel();
			// Legend for the asterisk on the Consecutivo, Fecha elabora and Usr. elabora labels.
			jLBCampoConsulta.setText("[*] : Campos s\u00f3lo para b\u00fasqueda.");
			jLBCampoConsulta.setName("jLBCampoConsulta");
			jLBCampoConsulta.setToolTipText("Campos usados s\u00f3lo en la b\u00fasqueda...");
			jLBCampoConsulta.setVerticalAlignment(SwingConstants.CENTER);
			jLBCampoConsulta.setPreferredSize(new Dimension(185, 18));
			jLBCampoConsulta.setMinimumSize(new Dimension(185, 18));
			jLBCampoConsulta.setMaximumSize(new Dimension(185, 18));
		}
		return jLBCampoConsulta;
	}

	/**
	 * This method initializes jLabelTipoPlanCuenta1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTipoPlanCuenta1() {
		if(jLabelTipoPlanCuenta1 == null) {
			jLabelTipoPlanCuenta1 = new JLabel();
			jLabelTipoPlanCuenta1.setText("Tipo Plan - Cuenta 1");
			jLabelTipoPlanCuenta1.setPreferredSize(new Dimension(167, 20));
			jLabelTipoPlanCuenta1.setMinimumSize(new Dimension(167, 20));
			jLabelTipoPlanCuenta1.setMaximumSize(new Dimension(167, 20));
			jLabelTipoPlanCuenta1.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipoPlanCuenta1;
	}

	/**
	 * This method initializes jTFTipoPlanCuenta1	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFTipoPlanCuenta1() {
		if(jTFTipoPlanCuenta1 == null) {
			// Display only, filled by the account 1 popup with the plan part of the account code.
			// It is marked required, while its account 2 counterpart is not.
			jTFTipoPlanCuenta1 = new IntapTextfield();
			jTFTipoPlanCuenta1.setMaximumSize(new Dimension(167, 20));
			jTFTipoPlanCuenta1.setMinimumSize(new Dimension(167, 20));
			jTFTipoPlanCuenta1.setPreferredSize(new Dimension(160, 20));
			jTFTipoPlanCuenta1.setName("Tipo Plan Cuenta y Cuenta Contable");
			jTFTipoPlanCuenta1.setTipo(3);
			jTFTipoPlanCuenta1.setMayuscula(false);
			jTFTipoPlanCuenta1.setLongitud(10);
			jTFTipoPlanCuenta1.setRequerido(true);
			jTFTipoPlanCuenta1.setHorizontalAlignment(SwingConstants.LEFT);
			jTFTipoPlanCuenta1.setText("");
			jTFTipoPlanCuenta1.setEnabled(false);
			jTFTipoPlanCuenta1.setEditable(false);
		}
		return jTFTipoPlanCuenta1;
	}

	/**
	 * This method initializes jTFTipoPlanCuenta2	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFTipoPlanCuenta2() {
		if(jTFTipoPlanCuenta2 == null) {
			jTFTipoPlanCuenta2 = new IntapTextfield();
			jTFTipoPlanCuenta2.setMaximumSize(new Dimension(167, 20));
			jTFTipoPlanCuenta2.setMinimumSize(new Dimension(167, 20));
			jTFTipoPlanCuenta2.setPreferredSize(new Dimension(167, 20));
			jTFTipoPlanCuenta2.setName("Tipo Plan Cuenta y Cuenta Contable 2");
			jTFTipoPlanCuenta2.setTipo(3);
			jTFTipoPlanCuenta2.setMayuscula(false);
			jTFTipoPlanCuenta2.setLongitud(10);
			jTFTipoPlanCuenta2.setHorizontalAlignment(SwingConstants.LEFT);
			jTFTipoPlanCuenta2.setText("");
			jTFTipoPlanCuenta2.setEnabled(false);
			jTFTipoPlanCuenta2.setEditable(false);
		}
		return jTFTipoPlanCuenta2;
	}

	/**
	 * This method initializes jLabelCuentaContable1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCuentaContable1() {
		if(jLabelCuentaContable1 == null) {
			jLabelCuentaContable1 = new JLabel();
			jLabelCuentaContable1.setText("Cuenta Contable 1");
			jLabelCuentaContable1.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCuentaContable1.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCuentaContable1.setPreferredSize(new Dimension(167, 20));
			jLabelCuentaContable1.setMinimumSize(new Dimension(167, 20));
			jLabelCuentaContable1.setMaximumSize(new Dimension(167, 20));
		}
		return jLabelCuentaContable1;
	}

	/**
	 * This method initializes jLabelTipoPlanCuenta2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTipoPlanCuenta2() {
		if(jLabelTipoPlanCuenta2 == null) {
			jLabelTipoPlanCuenta2 = new JLabel();
			jLabelTipoPlanCuenta2.setText("Tipo Plan - Cuenta 2");
			jLabelTipoPlanCuenta2.setPreferredSize(new Dimension(167, 20));
			jLabelTipoPlanCuenta2.setMinimumSize(new Dimension(167, 20));
			jLabelTipoPlanCuenta2.setMaximumSize(new Dimension(167, 20));
			jLabelTipoPlanCuenta2.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipoPlanCuenta2;
	}

	/**
	 * This method initializes jLabelCuentaContable2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCuentaContable2() {
		if(jLabelCuentaContable2 == null) {
			jLabelCuentaContable2 = new JLabel();
			jLabelCuentaContable2.setText("Cuenta Contable 2");
			jLabelCuentaContable2.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCuentaContable2.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCuentaContable2.setMaximumSize(new Dimension(167, 20));
			jLabelCuentaContable2.setMinimumSize(new Dimension(167, 20));
			jLabelCuentaContable2.setPreferredSize(new Dimension(167, 20));
		}
		return jLabelCuentaContable2;
	}

	/**
	 * This method initializes jTFBodega	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFBodega() {
		if(jTFBodega == null) {
			// setBounds(0, 0, 0, 0) and setVisible(false) keep this ID holder out of sight. It is
			// required, so an unchosen warehouse leaves a required field empty; the warehouse
			// popup fills or clears it.
			jTFBodega = new IntapTextfield();
			jTFBodega.setBounds(0, 0, 0, 0);
			jTFBodega.setMaximumSize(new Dimension(20, 20));
			jTFBodega.setMinimumSize(new Dimension(20, 20));
			jTFBodega.setPreferredSize(new Dimension(20, 20));
			jTFBodega.setRequerido(true);
			jTFBodega.setEnabled(false);
			jTFBodega.setEditable(false);
			jTFBodega.setVisible(false);
			jTFBodega.setTipo(1);
			jTFBodega.setLongitud(9);
			jTFBodega.setName("Bodega");
		}
		return jTFBodega;
	}

	/**
	 * This method initializes jTFArticulo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFArticulo() {
		if(jTFArticulo == null) {
			jTFArticulo = new IntapTextfield();
			jTFArticulo.setBounds(0, 0, 0, 0);
			jTFArticulo.setMaximumSize(new Dimension(20, 20));
			jTFArticulo.setMinimumSize(new Dimension(20, 20));
			jTFArticulo.setPreferredSize(new Dimension(20, 20));
			jTFArticulo.setRequerido(true);
			jTFArticulo.setEnabled(false);
			jTFArticulo.setEditable(false);
			jTFArticulo.setVisible(false);
			jTFArticulo.setTipo(1);
			jTFArticulo.setLongitud(9);
			jTFArticulo.setName("Art\u00edculo");
		}
		return jTFArticulo;
	}

	/**
	 * This method initializes jTFTipomvto	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFTipomvto() {
		if(jTFTipomvto == null) {
			// Hidden holder for the movement-type ID, required, with a length of 2 and no setTipo
			// call, unlike the warehouse and article holders.
			jTFTipomvto = new IntapTextfield();
			jTFTipomvto.setBounds(0, 0, 0, 0);
			jTFTipomvto.setMaximumSize(new Dimension(20, 20));
			jTFTipomvto.setMinimumSize(new Dimension(20, 20));
			jTFTipomvto.setPreferredSize(new Dimension(20, 20));
			jTFTipomvto.setRequerido(true);
			jTFTipomvto.setEnabled(false);
			jTFTipomvto.setEditable(false);
			jTFTipomvto.setVisible(false);
			jTFTipomvto.setLongitud(2);
			jTFTipomvto.setName("Tipo de movimiento");
		}
		return jTFTipomvto;
	}

	/**
	 * This method initializes jTFIdCuentaContable1	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIdCuentaContable1() {
		if(jTFIdCuentaContable1 == null) {
			// Hidden, required holder for the account 1 ID, 15 characters long; it is filled and
			// cleared together with the plan type and description.
			jTFIdCuentaContable1 = new IntapTextfield();
			jTFIdCuentaContable1.setBounds(0, 0, 0, 0);
			jTFIdCuentaContable1.setName("Tipo Plan Cuenta y Cuenta Contable 1");
			jTFIdCuentaContable1.setTipo(3);
			jTFIdCuentaContable1.setMayuscula(true);
			jTFIdCuentaContable1.setLongitud(15);
			jTFIdCuentaContable1.setRequerido(true);
			jTFIdCuentaContable1.setHorizontalAlignment(SwingConstants.LEFT);
			jTFIdCuentaContable1.setText("");
			jTFIdCuentaContable1.setEnabled(false);
			jTFIdCuentaContable1.setEditable(false);
			jTFIdCuentaContable1.setPreferredSize(new Dimension(20, 20));
			jTFIdCuentaContable1.setMinimumSize(new Dimension(20, 20));
			jTFIdCuentaContable1.setMaximumSize(new Dimension(20, 20));
			jTFIdCuentaContable1.setVisible(false);
		}
		return jTFIdCuentaContable1;
	}

	/**
	 * This method initializes jTFIdCuentaContable2	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIdCuentaContable2() {
		if(jTFIdCuentaContable2 == null) {
			// Hidden holder for the account 2 ID; unlike account 1's it is not marked required.
			jTFIdCuentaContable2 = new IntapTextfield();
			jTFIdCuentaContable2.setBounds(0, 0, 0, 0);
			jTFIdCuentaContable2.setName("Tipo Plan Cuenta y Cuenta Contable 2");
			jTFIdCuentaContable2.setTipo(3);
			jTFIdCuentaContable2.setMayuscula(true);
			jTFIdCuentaContable2.setLongitud(15);
			jTFIdCuentaContable2.setHorizontalAlignment(SwingConstants.LEFT);
			jTFIdCuentaContable2.setText("");
			jTFIdCuentaContable2.setEnabled(false);
			jTFIdCuentaContable2.setEditable(false);
			jTFIdCuentaContable2.setPreferredSize(new Dimension(20, 20));
			jTFIdCuentaContable2.setMinimumSize(new Dimension(20, 20));
			jTFIdCuentaContable2.setMaximumSize(new Dimension(20, 20));
			jTFIdCuentaContable2.setVisible(false);
		}
		return jTFIdCuentaContable2;
	}

	/**
	 * This method initializes jTFProveedor	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFProveedor() {
		if(jTFProveedor == null) {
			// Not required at start; the consignment checkbox switches its requirement on and off
			// with the ticked state and the warehouse code.
			jTFProveedor = new IntapTextfield();
			jTFProveedor.setBounds(0, 0, 0, 0);
			jTFProveedor.setMaximumSize(new Dimension(20, 20));
			jTFProveedor.setMinimumSize(new Dimension(20, 20));
			jTFProveedor.setPreferredSize(new Dimension(20, 20));
			jTFProveedor.setRequerido(false);
			jTFProveedor.setEnabled(false);
			jTFProveedor.setEditable(false);
			jTFProveedor.setVisible(false);
			jTFProveedor.setTipo(1);
			jTFProveedor.setLongitud(9);
			jTFProveedor.setName("Proveedor");
		}
		return jTFProveedor;
	}

	/**
	 * This method initializes jTFBodegaorigdes	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFBodegaorigdes() {
		if(jTFBodegaorigdes == null) {
			jTFBodegaorigdes = new IntapTextfield();
			jTFBodegaorigdes.setBounds(0, 0, 0, 0);
			jTFBodegaorigdes.setMaximumSize(new Dimension(20, 20));
			jTFBodegaorigdes.setMinimumSize(new Dimension(20, 20));
			jTFBodegaorigdes.setPreferredSize(new Dimension(20, 20));
			jTFBodegaorigdes.setRequerido(false);
			jTFBodegaorigdes.setEnabled(false);
			jTFBodegaorigdes.setEditable(false);
			jTFBodegaorigdes.setVisible(false);
			jTFBodegaorigdes.setTipo(1);
			jTFBodegaorigdes.setLongitud(9);
			jTFBodegaorigdes.setName("Bodegaorigdes");
		}
		return jTFBodegaorigdes;
	}

	/**
	 * This method initializes jTFCentcostos	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCentcostos() {
		if(jTFCentcostos == null) {
			// Required at start. The cost-centre, project and work-order handlers mark it required
			// again each time they re-enable the cost-centre controls.
			jTFCentcostos = new IntapTextfield();
			jTFCentcostos.setBounds(0, 0, 0, 0);
			jTFCentcostos.setMaximumSize(new Dimension(20, 20));
			jTFCentcostos.setMinimumSize(new Dimension(20, 20));
			jTFCentcostos.setPreferredSize(new Dimension(20, 20));
			jTFCentcostos.setRequerido(true);
			jTFCentcostos.setEnabled(false);
			jTFCentcostos.setEditable(false);
			jTFCentcostos.setVisible(false);
			jTFCentcostos.setLongitud(8);
			jTFCentcostos.setName("Centcostos");
		}
		return jTFCentcostos;
	}

	/**
	 * This method initializes jTFProyecto	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFProyecto() {
		if(jTFProyecto == null) {
			// Optional, length 25; the cost-centre and work-order handlers change only whether it
			// is enabled.
			jTFProyecto = new IntapTextfield();
			jTFProyecto.setBounds(0, 0, 0, 0);
			jTFProyecto.setMaximumSize(new Dimension(20, 20));
			jTFProyecto.setMinimumSize(new Dimension(20, 20));
			jTFProyecto.setPreferredSize(new Dimension(20, 20));
			jTFProyecto.setRequerido(false);
			jTFProyecto.setEnabled(false);
			jTFProyecto.setEditable(false);
			jTFProyecto.setVisible(false);
			jTFProyecto.setLongitud(25);
			jTFProyecto.setName("Proyecto");
		}
		return jTFProyecto;
	}

	/**
	 * This method initializes jPTransaccion	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPTransaccion() {
		if(jPTransaccion == null) {
			// Each label row sits directly above its input row: row 0 has the warehouse, article,
			// movement-type and document labels; row 1 has their fields with a "..." button in the
			// next column; rows 2 and 3 hold quantity, unit cost, total value and entry/exit; rows
			// 4 and 5 hold consignment, provider and account 1.
			jPTransaccion = new JPanel();
			GridBagConstraints constraints84 = new GridBagConstraints();
			GridBagConstraints constraints86 = new GridBagConstraints();
			GridBagConstraints constraints87 = new GridBagConstraints();
			GridBagConstraints constraints85 = new GridBagConstraints();
			GridBagConstraints constraints88 = new GridBagConstraints();
			GridBagConstraints constraints89 = new GridBagConstraints();
			GridBagConstraints constraints90 = new GridBagConstraints();
			GridBagConstraints constraints92 = new GridBagConstraints();
			GridBagConstraints constraints91 = new GridBagConstraints();
			GridBagConstraints constraints93 = new GridBagConstraints();
			GridBagConstraints constraints95 = new GridBagConstraints();
			GridBagConstraints constraints96 = new GridBagConstraints();
			GridBagConstraints constraints94 = new GridBagConstraints();
			GridBagConstraints constraints97 = new GridBagConstraints();
			GridBagConstraints constraints98 = new GridBagConstraints();
			GridBagConstraints constraints100 = new GridBagConstraints();
			GridBagConstraints constraints101 = new GridBagConstraints();
			GridBagConstraints constraints102 = new GridBagConstraints();
			GridBagConstraints constraints103 = new GridBagConstraints();
			GridBagConstraints constraints104 = new GridBagConstraints();
			GridBagConstraints constraints105 = new GridBagConstraints();
			GridBagConstraints constraints99 = new GridBagConstraints();
			GridBagConstraints constraints106 = new GridBagConstraints();
			GridBagConstraints constraints108 = new GridBagConstraints();
			GridBagConstraints constraints107 = new GridBagConstraints();
			GridBagConstraints constraints109 = new GridBagConstraints();
			GridBagConstraints constraints110 = new GridBagConstraints();
			GridBagConstraints constraints111 = new GridBagConstraints();
			GridBagConstraints constraints112 = new GridBagConstraints();
			constraints106.insets = new Insets(2, 3, 3, 2);
			constraints106.gridwidth = 2;
			constraints106.gridy = 4;
			constraints106.gridx = 4;
			constraints112.insets = new Insets(3, 3, 2, 2);
			constraints112.fill = GridBagConstraints.HORIZONTAL;
			constraints112.weightx = 1d;
			constraints112.gridwidth = 2;
			constraints112.gridy = 3;
			constraints112.gridx = 4;
			constraints84.insets = new Insets(5, 2, 1, 2);
			constraints84.gridwidth = 2;
			constraints84.gridy = 0;
			constraints84.gridx = 0;
			constraints93.insets = new Insets(4, 3, 2, 3);
			constraints93.gridwidth = 2;
			constraints93.gridy = 0;
			constraints93.gridx = 6;
			constraints93.anchor = GridBagConstraints.WEST;
			constraints87.insets = new Insets(2, 2, 2, 0);
			constraints87.fill = GridBagConstraints.HORIZONTAL;
			constraints87.weightx = 1d;
			constraints87.gridy = 1;
			constraints87.gridx = 2;
			constraints86.insets = new Insets(2, 0, 2, 2);
			constraints86.gridy = 1;
			constraints86.gridx = 1;
			constraints89.insets = new Insets(2, 0, 2, 2);
			constraints89.gridy = 1;
			constraints89.gridx = 3;
			constraints90.insets = new Insets(4, 3, 2, 2);
			constraints90.gridwidth = 2;
			constraints90.gridy = 0;
			constraints90.gridx = 4;
			constraints98.insets = new Insets(3, 2, 2, 2);
			constraints98.fill = GridBagConstraints.HORIZONTAL;
			constraints98.weightx = 1d;
			constraints98.gridwidth = 2;
			constraints98.gridy = 3;
			constraints98.gridx = 2;
			constraints85.insets = new Insets(2, 2, 2, 0);
			constraints85.fill = GridBagConstraints.HORIZONTAL;
			constraints85.weightx = 1d;
			constraints85.gridy = 1;
			constraints85.gridx = 0;
			constraints92.insets = new Insets(2, 0, 2, 2);
			constraints92.gridy = 1;
			constraints92.gridx = 5;
			constraints91.insets = new Insets(2, 3, 2, 0);
			constraints91.fill = GridBagConstraints.HORIZONTAL;
			constraints91.weightx = 1d;
			constraints91.gridy = 1;
			constraints91.gridx = 4;
			constraints95.insets = new Insets(3, 2, 2, 2);
			constraints95.gridwidth = 2;
			constraints95.gridy = 2;
			constraints95.gridx = 0;
			constraints99.insets = new Insets(3, 3, 2, 3);
			constraints99.gridwidth = 2;
			constraints99.gridy = 2;
			constraints99.gridx = 6;
			constraints96.insets = new Insets(3, 2, 2, 2);
			constraints96.fill = GridBagConstraints.HORIZONTAL;
			constraints96.weightx = 1d;
			constraints96.gridwidth = 2;
			constraints96.gridy = 3;
			constraints96.gridx = 0;
			constraints88.insets = new Insets(5, 2, 1, 2);
			constraints88.gridwidth = 2;
			constraints88.gridy = 0;
			constraints88.gridx = 2;
			constraints104.insets = new Insets(3, 2, 2, 0);
			constraints104.fill = GridBagConstraints.HORIZONTAL;
			constraints104.weightx = 1d;
			constraints104.gridy = 5;
			constraints104.gridx = 2;
			constraints109.insets = new Insets(3, 3, 2, 0);
			constraints109.fill = GridBagConstraints.HORIZONTAL;
			constraints109.weightx = 1d;
			constraints109.gridy = 5;
			constraints109.gridx = 6;
			constraints108.insets = new Insets(2, 3, 3, 3);
			constraints108.gridwidth = 2;
			constraints108.gridy = 4;
			constraints108.gridx = 6;
			constraints107.insets = new Insets(3, 3, 2, 2);
			constraints107.ipadx = 7;
			constraints107.fill = GridBagConstraints.HORIZONTAL;
			constraints107.weightx = 1d;
			constraints107.gridwidth = 2;
			constraints107.gridy = 5;
			constraints107.gridx = 4;
			constraints110.insets = new Insets(3, 0, 2, 3);
			constraints110.gridy = 5;
			constraints110.gridx = 7;
			constraints100.insets = new Insets(3, 3, 2, 3);
			constraints100.fill = GridBagConstraints.HORIZONTAL;
			constraints100.weightx = 1d;
			constraints100.gridwidth = 2;
			constraints100.gridy = 3;
			constraints100.gridx = 6;
			constraints94.insets = new Insets(2, 3, 2, 3);
			constraints94.fill = GridBagConstraints.HORIZONTAL;
			constraints94.weightx = 1d;
			constraints94.gridwidth = 2;
			constraints94.gridy = 1;
			constraints94.gridx = 6;
			constraints97.insets = new Insets(3, 2, 2, 2);
			constraints97.gridwidth = 2;
			constraints97.gridy = 2;
			constraints97.gridx = 2;
			constraints97.anchor = GridBagConstraints.WEST;
			constraints95.anchor = GridBagConstraints.WEST;
			constraints101.insets = new Insets(3, 2, 2, 2);
			constraints101.gridwidth = 2;
			constraints101.gridy = 5;
			constraints101.gridx = 0;
			constraints105.insets = new Insets(3, 0, 2, 2);
			constraints105.gridy = 5;
			constraints105.gridx = 3;
			constraints108.anchor = GridBagConstraints.WEST;
			constraints99.anchor = GridBagConstraints.WEST;
			constraints102.insets = new Insets(3, 2, 2, 2);
			constraints102.ipadx = 7;
			constraints102.gridwidth = 2;
			constraints102.gridy = 4;
			constraints102.gridx = 0;
			constraints103.insets = new Insets(3, 2, 2, 2);
			constraints103.gridwidth = 2;
			constraints103.gridy = 4;
			constraints103.gridx = 2;
			constraints103.anchor = GridBagConstraints.WEST;
			constraints88.anchor = GridBagConstraints.WEST;
			constraints102.anchor = GridBagConstraints.WEST;
			constraints101.anchor = GridBagConstraints.WEST;
			constraints84.anchor = GridBagConstraints.WEST;
			constraints111.insets = new Insets(3, 3, 2, 2);
			constraints111.gridwidth = 2;
			constraints111.gridy = 2;
			constraints111.gridx = 4;
			constraints111.anchor = GridBagConstraints.WEST;
			constraints90.anchor = GridBagConstraints.WEST;
			constraints106.anchor = GridBagConstraints.WEST;
			// The constraint objects are filled in scattered order above, but each is bound to
			// exactly one component in the add calls below, so renaming or reordering them changes
			// nothing as long as each pairing stays.
			jPTransaccion.setLayout(new GridBagLayout());
			jPTransaccion.add(getJLabelBodega(), constraints84);
			jPTransaccion.add(getJTFBodegaDSC(), constraints85);
			jPTransaccion.add(getJBTBodegaPopup(), constraints86);
			jPTransaccion.add(getJTFArticuloDSC(), constraints87);
			jPTransaccion.add(getJLabelArticulo(), constraints88);
			jPTransaccion.add(getJBTArticuloPopup(), constraints89);
			jPTransaccion.add(getJLabelTipomvto(), constraints90);
			jPTransaccion.add(getJTFTipomvtoDSC(), constraints91);
			jPTransaccion.add(getJBTTipomvtoPopup(), constraints92);
			jPTransaccion.add(getJLabelDocrelacion(), constraints93);
			jPTransaccion.add(getJTFDocrelacion(), constraints94);
			jPTransaccion.add(getJLabelCantidadmvto(), constraints95);
			jPTransaccion.add(getJTFCantidadmvto(), constraints96);
			jPTransaccion.add(getJLabelCostunitarmvto(), constraints97);
			jPTransaccion.add(getJTFCostunitarmvto(), constraints98);
			jPTransaccion.add(getJLabelEntradasalida(), constraints99);
			jPTransaccion.add(getJCBEntradasalida(), constraints100);
			jPTransaccion.add(getJCHBEnconsign(), constraints101);
			jPTransaccion.add(getJLabelEnconsign(), constraints102);
			jPTransaccion.add(getJLabelProveedor(), constraints103);
			jPTransaccion.add(getJTFProveedorDSC(), constraints104);
			jPTransaccion.add(getJBTProveedorPopup(), constraints105);
			jPTransaccion.add(getJLabelTipoPlanCuenta1(), constraints106);
			jPTransaccion.add(getJTFTipoPlanCuenta1(), constraints107);
			jPTransaccion.add(getJLabelCuentaContable1(), constraints108);
			jPTransaccion.add(getJTFCuentactable1DSC(), constraints109);
			jPTransaccion.add(getJBTCuentactable1Popup(), constraints110);
			jPTransaccion.add(getJLabelValmvto(), constraints111);
			jPTransaccion.add(getJTFValmvto(), constraints112);
			// Titled border "Transacción" groups the fields that describe the movement itself.
			jPTransaccion.setBorder(BorderFactory.createTitledBorder(null, "Transacci\u00f3n", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));
			jPTransaccion.setMaximumSize(new Dimension(699, 176));
			jPTransaccion.setMinimumSize(new Dimension(699, 176));
			jPTransaccion.setPreferredSize(new Dimension(699, 176));
			// The hidden ID holders are created here without being placed in any panel, so the
			// popup and focus listeners that write to them, such as the warehouse, cost-centre and
			// account popups, have a non-null target before any click.
			this.getJTFBodega();  
			this.getJTFArticulo();  
			this.getJTFIdCuentaContable2();  
			this.getJTFIdCuentaContable1();  
			this.getJTFProveedor();  
			this.getJTFTipomvto();  
			this.getJTFBodegaorigdes();  
			this.getJTFCentcostos();  
			this.getJTFProyecto();
		}
		return jPTransaccion;
	}

	/**
	 * This method initializes jPInformacionOpcional	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPInformacionOpcional() {
		if(jPInformacionOpcional == null) {
			// Row 0 has the origin/destination warehouse, work-order type, cost-centre and project
			// labels, and row 1 their inputs; row 2 has the account 2 and observations labels, and
			// row 3 their inputs. Each lookup description is followed by its "..." button.
			jPInformacionOpcional = new JPanel();
			GridBagConstraints constraints67 = new GridBagConstraints();
			GridBagConstraints constraints66 = new GridBagConstraints();
			GridBagConstraints constraints68 = new GridBagConstraints();
			GridBagConstraints constraints70 = new GridBagConstraints();
			GridBagConstraints constraints69 = new GridBagConstraints();
			GridBagConstraints constraints71 = new GridBagConstraints();
			GridBagConstraints constraints73 = new GridBagConstraints();
			GridBagConstraints constraints72 = new GridBagConstraints();
			GridBagConstraints constraints74 = new GridBagConstraints();
			GridBagConstraints constraints76 = new GridBagConstraints();
			GridBagConstraints constraints75 = new GridBagConstraints();
			GridBagConstraints constraints77 = new GridBagConstraints();
			GridBagConstraints constraints79 = new GridBagConstraints();
			GridBagConstraints constraints80 = new GridBagConstraints();
			GridBagConstraints constraints81 = new GridBagConstraints();
			GridBagConstraints constraints78 = new GridBagConstraints();
			GridBagConstraints constraints83 = new GridBagConstraints();
			GridBagConstraints constraints82 = new GridBagConstraints();
			constraints66.insets = new Insets(3, 2, 1, 2);
			constraints66.gridwidth = 2;
			constraints66.gridy = 0;
			constraints66.gridx = 0;
			constraints67.insets = new Insets(2, 2, 2, 0);
			constraints67.fill = GridBagConstraints.HORIZONTAL;
			constraints67.weightx = 1d;
			constraints67.gridy = 1;
			constraints67.gridx = 0;
			constraints72.insets = new Insets(2, 3, 2, 0);
			constraints72.fill = GridBagConstraints.HORIZONTAL;
			constraints72.weightx = 1d;
			constraints72.gridy = 1;
			constraints72.gridx = 4;
			constraints68.insets = new Insets(2, 0, 2, 2);
			constraints68.gridy = 1;
			constraints68.gridx = 1;
			constraints71.insets = new Insets(2, 3, 2, 2);
			constraints71.gridwidth = 2;
			constraints71.gridy = 0;
			constraints71.gridx = 4;
			constraints69.insets = new Insets(3, 2, 1, 2);
			constraints69.gridwidth = 2;
			constraints69.gridy = 0;
			constraints69.gridx = 2;
			constraints70.insets = new Insets(2, 2, 2, 2);
			constraints70.fill = GridBagConstraints.HORIZONTAL;
			constraints70.weightx = 1d;
			constraints70.gridwidth = 2;
			constraints70.gridy = 1;
			constraints70.gridx = 2;
			constraints77.insets = new Insets(3, 2, 2, 2);
			constraints77.gridwidth = 2;
			constraints77.gridy = 2;
			constraints77.gridx = 0;
			constraints81.insets = new Insets(3, 0, 3, 2);
			constraints81.gridy = 3;
			constraints81.gridx = 3;
			constraints74.insets = new Insets(2, 3, 2, 3);
			constraints74.gridy = 0;
			constraints74.gridx = 6;
			constraints79.insets = new Insets(3, 2, 2, 2);
			constraints79.gridwidth = 2;
			constraints79.gridy = 2;
			constraints79.gridx = 2;
			// The project button shares column 6 with its description field. The left inset of 149
			// pushes the button to the right, and the field's right inset of 23 leaves room for
			// it.
			constraints76.insets = new Insets(2, 149, 2, 4);
			constraints76.gridy = 1;
			constraints76.gridx = 6;
			constraints75.insets = new Insets(2, 3, 2, 23);
			constraints75.fill = GridBagConstraints.HORIZONTAL;
			constraints75.weightx = 1d;
			constraints75.gridy = 1;
			constraints75.gridx = 6;
			constraints73.insets = new Insets(2, 0, 2, 2);
			constraints73.gridy = 1;
			constraints73.gridx = 5;
			constraints80.insets = new Insets(3, 2, 3, 0);
			constraints80.fill = GridBagConstraints.HORIZONTAL;
			constraints80.weightx = 1d;
			constraints80.gridy = 3;
			constraints80.gridx = 2;
			constraints78.insets = new Insets(3, 2, 3, 2);
			constraints78.fill = GridBagConstraints.HORIZONTAL;
			constraints78.weightx = 1d;
			constraints78.gridwidth = 2;
			constraints78.gridy = 3;
			constraints78.gridx = 0;
			constraints79.anchor = GridBagConstraints.WEST;
			constraints83.insets = new Insets(3, 3, 3, 3);
			constraints83.fill = GridBagConstraints.HORIZONTAL;
			constraints83.weightx = 1d;
			// Observations span three columns, from 4 to 6, so the long text field runs under the
			// cost-centre and project columns above.
			constraints83.gridwidth = 3;
			constraints83.gridy = 3;
			constraints83.gridx = 4;
			constraints82.insets = new Insets(3, 3, 2, 3);
			constraints82.gridwidth = 3;
			constraints82.gridy = 2;
			constraints82.gridx = 4;
			constraints82.anchor = GridBagConstraints.WEST;
			constraints66.anchor = GridBagConstraints.WEST;
			constraints71.anchor = GridBagConstraints.WEST;
			constraints69.anchor = GridBagConstraints.WEST;
			constraints77.anchor = GridBagConstraints.WEST;
			constraints74.anchor = GridBagConstraints.WEST;
			jPInformacionOpcional.setLayout(new GridBagLayout());
			jPInformacionOpcional.add(getJLabelBodegaorigdes(), constraints66);
			jPInformacionOpcional.add(getJTFBodegaorigdesDSC(), constraints67);
			jPInformacionOpcional.add(getJBTBodegaorigdesPopup(), constraints68);
			jPInformacionOpcional.add(getJLabelTipoot(), constraints69);
			jPInformacionOpcional.add(getJTFTipoot(), constraints70);
			jPInformacionOpcional.add(getJLabelCentcostos(), constraints71);
			jPInformacionOpcional.add(getJTFCentcostosDSC(), constraints72);
			jPInformacionOpcional.add(getJBTCentcostosPopup(), constraints73);
			jPInformacionOpcional.add(getJLabelProyecto(), constraints74);
			jPInformacionOpcional.add(getJTFProyectoDSC(), constraints75);
			jPInformacionOpcional.add(getJBTProyectoPopup(), constraints76);
			jPInformacionOpcional.add(getJLabelTipoPlanCuenta2(), constraints77);
			jPInformacionOpcional.add(getJTFTipoPlanCuenta2(), constraints78);
			jPInformacionOpcional.add(getJLabelCuentaContable2(), constraints79);
			jPInformacionOpcional.add(getJTFCuentactable2DSC(), constraints80);
			jPInformacionOpcional.add(getJBTCuentactable2Popup(), constraints81);
			jPInformacionOpcional.add(getJLabelObservaciones(), constraints82);
			jPInformacionOpcional.add(getJTFObservaciones(), constraints83);
			jPInformacionOpcional.setBorder(BorderFactory.createTitledBorder(null, "Informaci\u00f3n Opcional", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));
			jPInformacionOpcional.setMaximumSize(new Dimension(699, 125));
			jPInformacionOpcional.setMinimumSize(new Dimension(699, 125));
			jPInformacionOpcional.setPreferredSize(new Dimension(699, 125));
		}
		return jPInformacionOpcional;
	}
	/**
	 * This method initializes jPCamposOpcionalesBusqueda	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPCamposOpcionalesBusqueda() {
		if(jPCamposOpcionalesBusqueda == null) {
			// Row 0 holds the consecutive, date and user labels, and row 1 their inputs. The date
			// chooser alone uses BOTH fill with weighty 1, so it takes any extra height in this
			// section.
			jPCamposOpcionalesBusqueda = new JPanel();
			GridBagConstraints constraints137 = new GridBagConstraints();
			GridBagConstraints constraints138 = new GridBagConstraints();
			GridBagConstraints constraints139 = new GridBagConstraints();
			GridBagConstraints constraints141 = new GridBagConstraints();
			GridBagConstraints constraints142 = new GridBagConstraints();
			GridBagConstraints constraints140 = new GridBagConstraints();
			constraints137.insets = new Insets(4, 2, 1, 4);
			constraints137.gridy = 0;
			constraints137.gridx = 0;
			constraints139.insets = new Insets(4, 5, 1, 2);
			constraints139.gridy = 0;
			constraints139.gridx = 1;
			// The 170-pixel right inset on the user column keeps the three search fields to the
			// left of the section.
			constraints141.insets = new Insets(4, 3, 1, 170);
			constraints141.gridy = 0;
			constraints141.gridx = 2;
			constraints142.insets = new Insets(2, 3, 2, 170);
			constraints142.fill = GridBagConstraints.HORIZONTAL;
			constraints142.weightx = 1d;
			constraints142.gridy = 1;
			constraints142.gridx = 2;
			constraints138.insets = new Insets(2, 2, 2, 4);
			constraints138.fill = GridBagConstraints.HORIZONTAL;
			constraints138.weightx = 1d;
			constraints138.gridy = 1;
			constraints138.gridx = 0;
			constraints140.insets = new Insets(2, 5, 2, 2);
			constraints140.fill = GridBagConstraints.BOTH;
			constraints140.weighty = 1d;
			constraints140.weightx = 1d;
			constraints140.gridy = 1;
			constraints140.gridx = 1;
			constraints137.anchor = GridBagConstraints.WEST;
			constraints141.anchor = GridBagConstraints.WEST;
			constraints139.anchor = GridBagConstraints.WEST;
			jPCamposOpcionalesBusqueda.setLayout(new GridBagLayout());
			jPCamposOpcionalesBusqueda.add(getJLabelConsecutivo(), constraints137);
			jPCamposOpcionalesBusqueda.add(getJTFConsecutivo(), constraints138);
			jPCamposOpcionalesBusqueda.add(getJLabelFecelabora(), constraints139);
			jPCamposOpcionalesBusqueda.add(getJDCFecelabora(), constraints140);
			jPCamposOpcionalesBusqueda.add(getJLabelUsrelabora(), constraints141);
			jPCamposOpcionalesBusqueda.add(getJTFUsrelabora(), constraints142);
			jPCamposOpcionalesBusqueda.setBorder(BorderFactory.createTitledBorder(null, "Campos opcionales para Busqueda", 
					TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			// Only a maximum size is set here. GridBagLayout ignores the maximum, so the section's
			// height in getJPanel comes from its preferred size.
			jPCamposOpcionalesBusqueda.setMaximumSize(new Dimension(699, 75));
		}
		return jPCamposOpcionalesBusqueda;
	}

}
