package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.control.ControlJIFReintegros;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Internal frame for reintegros. Each child component is built lazily by its getter on the first
 * call and then reused. Calling a panel getter therefore also builds every component that panel
 * holds.
 */
@SuppressWarnings("serial")
public class JIFReintegros extends IntapJIFrame {
	
	/**
	 * Must be assigned before getJCBTipVta runs, because that getter loads its items from the
	 * controller. The buyer button's listener also calls it on every click.
	 */
	ControlJIFReintegros controlador;
	
	private JPanel jPNVenta = null;
	private JPanel jPNVehiculo = null;
	private JPanel jPNProyecto = null;
	private JLabel jLabel9 = null;
	private JLabel jLBTipRequ = null;
	public JLabel jLBIdcompr = null;
	public IntapTextfield jTFIDComprador = null;
	public JButton jBTIDCompr = null;
	public IntapTextfield jTFNomCompr = null;
	public JLabel jLBRazSoc = null;
	
	/**
	 * Tipos de venta
	 */	
	public JLabel jLBTventa=null;
	/**
	 * Filled from controlador.cargarTipVta() when first built. After that it is only read, never
	 * edited.
	 */
	public IntapComboBox jCBTipVta=null;
	
	/**
	 * This method initializes jPNVenta	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPNVenta() {
		// Row 0 holds the captions and row 1 the inputs. The columns are: 0 sale type, 1 buyer id,
		// 2 lookup button, 3 buyer name.
		if (jPNVenta == null) {
			jPNVenta = new JPanel();
			GridBagConstraints gbcTipoVenta = new GridBagConstraints();
			GridBagConstraints gbcCodTipoVenta = new GridBagConstraints();
			GridBagConstraints gbcLBIdcompr = new GridBagConstraints();
			GridBagConstraints gbcTFIDComprador = new GridBagConstraints();
			GridBagConstraints gbcBTIDCompr = new GridBagConstraints();
			GridBagConstraints gbcLBRazSoc = new GridBagConstraints();
			GridBagConstraints gbcTFNomCompr = new GridBagConstraints();
			gbcTFNomCompr.insets = new Insets(1, 3, 2, 4);
			gbcTFNomCompr.ipadx = 105;
			gbcTFNomCompr.fill = GridBagConstraints.HORIZONTAL;
			gbcTFNomCompr.weightx = 1.0;
			gbcTFNomCompr.gridy = 1;
			gbcTFNomCompr.gridx = 3;
			gbcTipoVenta.insets = new Insets(1, 0, 0, 2);
			gbcTipoVenta.gridy = 0;
			gbcTipoVenta.gridx = 0;
			gbcTFIDComprador.insets = new Insets(1, 1, 2, 1);
			gbcTFIDComprador.fill = GridBagConstraints.HORIZONTAL;
			gbcTFIDComprador.weightx = 1.0;
			gbcTFIDComprador.gridy = 1;
			gbcTFIDComprador.gridx = 1;
			gbcLBRazSoc.insets = new Insets(1, 3, 0, 4);
			gbcLBRazSoc.gridy = 0;
			gbcLBRazSoc.gridx = 3;
			gbcCodTipoVenta.insets = new Insets(1, 1, 2, 1);
			gbcCodTipoVenta.ipadx = 15;
			gbcCodTipoVenta.fill = GridBagConstraints.HORIZONTAL;
			gbcCodTipoVenta.weightx = 1.0;
			gbcCodTipoVenta.gridy = 1;
			gbcCodTipoVenta.gridx = 0;
			gbcLBIdcompr.insets = new Insets(1, 1, 0, 2);
			// Spans columns 1 and 2 so the caption sits over both the id field and its "..."
			// button.
			gbcLBIdcompr.gridwidth = 2;
			gbcLBIdcompr.gridy = 0;
			gbcLBIdcompr.gridx = 1;
			gbcLBIdcompr.anchor = GridBagConstraints.WEST;
			gbcBTIDCompr.insets = new Insets(1, 1, 2, 2);
			gbcBTIDCompr.gridy = 1;
			gbcBTIDCompr.gridx = 2;
			gbcLBRazSoc.anchor = GridBagConstraints.WEST;
			gbcTipoVenta.anchor = GridBagConstraints.WEST;
			// Extra width is shared only among columns 0, 1 and 3, the ones with weightx 1.0. The
			// button column keeps its natural width.
			jPNVenta.setLayout(new GridBagLayout());
			jPNVenta.add(getJLBTventa(), gbcTipoVenta);
			jPNVenta.add(getJCBTipVta(), gbcCodTipoVenta);
			jPNVenta.add(getJLBIdcompr(), gbcLBIdcompr);
			jPNVenta.add(getJTFIDComprador(), gbcTFIDComprador);
			jPNVenta.add(getJBTIDCompr(), gbcBTIDCompr);
			jPNVenta.add(getJLBRazSoc(), gbcLBRazSoc);
			jPNVenta.add(getJTFNomCompr(), gbcTFNomCompr);
			// Preferred, minimum and maximum are all 644x40, so this two-row strip never grows or
			// shrinks inside its parent.
			jPNVenta.setPreferredSize(new Dimension(644, 40));
			jPNVenta.setMinimumSize(new Dimension(644, 40));
			jPNVenta.setMaximumSize(new Dimension(644, 40));
		}
		return jPNVenta;
	}
	
	private JPanel getJPNVehiculo() {
		// Same two-row pattern as the sale panel. The columns are: 0 vehicle type, 1 the label at
		// gbcLBTipVehic, 2 vehicle code, 3 lookup button, 4 description.
		if (jPNVehiculo == null) {
			jPNVehiculo = new JPanel();
			GridBagConstraints gbcBTvehiculos = new GridBagConstraints();
			GridBagConstraints gbcLBDesevhic = new GridBagConstraints();
			GridBagConstraints gbcTFcodVehic = new GridBagConstraints();
			GridBagConstraints gbcLabel8 = new GridBagConstraints();
			GridBagConstraints gbcLBTipVehic = new GridBagConstraints();
			GridBagConstraints gbcCBTipoVehiculo = new GridBagConstraints();
			GridBagConstraints gbcLabel = new GridBagConstraints();
			gbcTFcodVehic.insets = new Insets(1, 2, 2, 2);
			gbcTFcodVehic.fill = GridBagConstraints.NONE;
			gbcTFcodVehic.weightx = 0.0;
			gbcTFcodVehic.gridy = 1;
			gbcTFcodVehic.gridx = 2;
			gbcTFcodVehic.anchor = GridBagConstraints.WEST;
			gbcLabel8.insets = new Insets(1, 2, 0, 1);
			// Spans columns 2 and 3, over the code field and its button.
			gbcLabel8.gridwidth = 2;
			gbcLabel8.gridy = 0;
			gbcLabel8.gridx = 2;
			gbcLabel8.anchor = GridBagConstraints.WEST;
			gbcLabel8.fill = GridBagConstraints.NONE;
			gbcBTvehiculos.insets = new Insets(1, 2, 2, 1);
			gbcBTvehiculos.gridy = 1;
			gbcBTvehiculos.gridx = 3;
			gbcCBTipoVehiculo.insets = new Insets(1, 0, 2, 2);
			gbcCBTipoVehiculo.fill = GridBagConstraints.NONE;
			gbcCBTipoVehiculo.weightx = 0.0;
			gbcCBTipoVehiculo.gridy = 1;
			gbcCBTipoVehiculo.gridx = 0;
			gbcCBTipoVehiculo.anchor = GridBagConstraints.WEST;
			gbcBTvehiculos.anchor = GridBagConstraints.WEST;
			gbcLBTipVehic.insets = new Insets(1, 2, 2, 1);
			gbcLBTipVehic.gridy = 1;
			gbcLBTipVehic.gridx = 1;
			gbcLBTipVehic.ipadx = 1;
			// With weight 0.5 here and 1.0 on column 4, column 4 receives two thirds of any spare
			// width and column 1 one third.
			gbcLBTipVehic.weightx = 0.5;
			gbcLabel.insets = new Insets(1, 0, 0, 2);
			gbcLabel.gridy = 0;
			gbcLabel.gridx = 0;
			gbcLabel.anchor = GridBagConstraints.WEST;
			gbcLabel.fill = GridBagConstraints.NONE;
			gbcLBDesevhic.insets = new Insets(1, 1, 2, 5);
			gbcLBDesevhic.gridy = 1;
			gbcLBDesevhic.gridx = 4;
			gbcLBDesevhic.anchor = GridBagConstraints.WEST;
			gbcLBDesevhic.fill = GridBagConstraints.HORIZONTAL;
			gbcLBDesevhic.weightx = 1.0;
			gbcLBTipVehic.fill = GridBagConstraints.HORIZONTAL;
			jPNVehiculo.setLayout(new GridBagLayout());
			jPNVehiculo.add(getJLBDesevhic(), gbcLBDesevhic);
			jPNVehiculo.add(getJBTvehiculos(), gbcBTvehiculos);
			jPNVehiculo.add(getJTFcodVehic(), gbcTFcodVehic);
			jPNVehiculo.add(getJLabel8(), gbcLabel8);
			jPNVehiculo.add(getJLBTipVehic(), gbcLBTipVehic);
			jPNVehiculo.add(getJCBTipoVehiculo(), gbcCBTipoVehiculo);
			jPNVehiculo.add(getJLabel(), gbcLabel);
			jPNVehiculo.setPreferredSize(new Dimension(644, 40));
			jPNVehiculo.setMinimumSize(new Dimension(644, 40));
			jPNVehiculo.setMaximumSize(new Dimension(644, 40));
		}
		return jPNVehiculo;
	}
	
	private JPanel getJPNProyecto() {
		// Row 0 holds the captions and row 1 the inputs. The columns are: 0-1 project code and
		// button, 2 project name, 3 work-order type, 5-6 work-order number and button. Column 4
		// holds no component.
		if (jPNProyecto == null) {
			jPNProyecto = new JPanel();
			GridBagConstraints gbcLBProyecto = new GridBagConstraints();
			GridBagConstraints gbcBTPry = new GridBagConstraints();
			GridBagConstraints gbcTFProyecto = new GridBagConstraints();
			GridBagConstraints gbcLBTiOT = new GridBagConstraints();
			GridBagConstraints gbcLBNumOt = new GridBagConstraints();
			GridBagConstraints gbcCBTipoOT = new GridBagConstraints();
			GridBagConstraints gbcTFNumOt = new GridBagConstraints();
			GridBagConstraints gbcBTnumOT = new GridBagConstraints();
			GridBagConstraints gbcLBPryNom = new GridBagConstraints();
			gbcLBPryNom.insets = new Insets(1, 2, 2, 1);
			gbcLBPryNom.gridy = 1;
			gbcLBPryNom.gridx = 2;
			gbcLBPryNom.fill = GridBagConstraints.HORIZONTAL;
			gbcLBPryNom.anchor = GridBagConstraints.WEST;
			// Only the project name column has weightx, so it absorbs all spare width and the
			// other columns stay at their natural size.
			gbcLBPryNom.weightx = 1.0;
			gbcLBProyecto.insets = new Insets(1, 1, 0, 1);
			gbcLBProyecto.gridwidth = 2;
			gbcLBProyecto.gridy = 0;
			gbcLBProyecto.gridx = 0;
			gbcBTPry.insets = new Insets(1, 2, 2, 1);
			gbcBTPry.gridy = 1;
			gbcBTPry.gridx = 1;
			gbcTFProyecto.insets = new Insets(1, 1, 2, 2);
			gbcTFProyecto.fill = GridBagConstraints.NONE;
			gbcTFProyecto.weightx = 0.0;
			gbcTFProyecto.gridy = 1;
			gbcTFProyecto.gridx = 0;
			gbcLBTiOT.insets = new Insets(1, 1, 0, 0);
			gbcLBTiOT.gridy = 0;
			gbcLBTiOT.gridx = 3;
			gbcLBTiOT.anchor = GridBagConstraints.WEST;
			gbcLBTiOT.fill = GridBagConstraints.NONE;
			gbcBTnumOT.insets = new Insets(1, 2, 2, 8);
			gbcBTnumOT.gridy = 1;
			gbcBTnumOT.gridx = 6;
			gbcBTnumOT.anchor = GridBagConstraints.WEST;
			gbcBTnumOT.fill = GridBagConstraints.NONE;
			gbcCBTipoOT.insets = new Insets(1, 1, 2, 0);
			gbcCBTipoOT.fill = GridBagConstraints.NONE;
			gbcCBTipoOT.weightx = 0.0;
			gbcCBTipoOT.gridy = 1;
			gbcCBTipoOT.gridx = 3;
			gbcLBNumOt.insets = new Insets(1, 2, 0, 8);
			// Spans columns 5 and 6, over the number field and its button.
			gbcLBNumOt.gridwidth = 2;
			gbcLBNumOt.gridy = 0;
			gbcLBNumOt.gridx = 5;
			gbcLBNumOt.anchor = GridBagConstraints.WEST;
			gbcLBNumOt.fill = GridBagConstraints.NONE;
			gbcLBProyecto.anchor = GridBagConstraints.WEST;
			gbcLBProyecto.fill = GridBagConstraints.NONE;
			gbcTFProyecto.anchor = GridBagConstraints.WEST;
			gbcTFNumOt.insets = new Insets(1, 2, 2, 1);
			gbcTFNumOt.fill = GridBagConstraints.NONE;
			gbcTFNumOt.weightx = 0.0;
			gbcTFNumOt.gridy = 1;
			gbcTFNumOt.gridx = 5;
			gbcTFNumOt.anchor = GridBagConstraints.WEST;
			gbcBTPry.anchor = GridBagConstraints.WEST;
			gbcCBTipoOT.anchor = GridBagConstraints.WEST;
			jPNProyecto.setLayout(new GridBagLayout());
			jPNProyecto.add(getJLBProyecto(), gbcLBProyecto);
			jPNProyecto.add(getJTFProyecto(), gbcTFProyecto);
			jPNProyecto.add(getJBTPry(), gbcBTPry);
			jPNProyecto.add(getJLBTiOT(), gbcLBTiOT);
			jPNProyecto.add(getJLBNumOt(), gbcLBNumOt);
			jPNProyecto.add(getJCBTipoOT(), gbcCBTipoOT);
			jPNProyecto.add(getJTFNumOt(), gbcTFNumOt);
			jPNProyecto.add(getJBTnumOT(), gbcBTnumOT);
			jPNProyecto.add(getJLBPryNom(), gbcLBPryNom);
			jPNProyecto.setPreferredSize(new Dimension(644, 40));
			jPNProyecto.setMinimumSize(new Dimension(644, 40));
			jPNProyecto.setMaximumSize(new Dimension(644, 40));
		}
		return jPNProyecto;
	}
	
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Tipo de requisición");
			jLabel9.setPreferredSize(new Dimension(222, 16));
			jLabel9.setMinimumSize(new Dimension(222, 16));
			jLabel9.setMaximumSize(new Dimension(222, 16));
			jLabel9.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel9.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon is loaded from the classpath. If the resource path is absent, getResource
			// returns null and building the label fails.
			jLabel9.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel9;
	}
	
	private JLabel getJLBTipRequ() {
		if (jLBTipRequ == null) {
			jLBTipRequ = new JLabel();
			// A single space gives the label text from the start. Its 92x20 size is fixed by the
			// calls below in any case.
			jLBTipRequ.setText(" ");
			jLBTipRequ.setPreferredSize(new Dimension(92, 20));
			jLBTipRequ.setMinimumSize(new Dimension(92, 20));
			jLBTipRequ.setMaximumSize(new Dimension(92, 20));
		}
		return jLBTipRequ;
	}
	
	private JLabel getJLBIdcompr() {
		if (jLBIdcompr == null) {
			jLBIdcompr = new JLabel();
			jLBIdcompr.setText("Id Comprador");
			jLBIdcompr.setPreferredSize(new Dimension(136, 16));
			jLBIdcompr.setMinimumSize(new Dimension(136, 16));
			jLBIdcompr.setMaximumSize(new Dimension(136, 16));
			jLBIdcompr.setHorizontalAlignment(SwingConstants.LEADING);
			jLBIdcompr.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBIdcompr.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBIdcompr;
	}
	
	private IntapTextfield getJTFIDComprador() {
		if (jTFIDComprador == null) {
			jTFIDComprador = new IntapTextfield();
			jTFIDComprador.setPreferredSize(new Dimension(93, 20));
			jTFIDComprador.setMinimumSize(new Dimension(93, 20));
			jTFIDComprador.setMaximumSize(new Dimension(93, 20));
		}
		return jTFIDComprador;
	}
	
	private JButton getJBTIDCompr() {
		if (jBTIDCompr == null) {
			jBTIDCompr = new JButton();
			jBTIDCompr.setPreferredSize(new Dimension(41, 20));
			jBTIDCompr.setMaximumSize(new Dimension(41, 20));
			jBTIDCompr.setMinimumSize(new Dimension(41, 20));
			jBTIDCompr.setText("...");
			
			// Opens the third-party lookup and fills the buyer id and name
			jBTIDCompr.addActionListener(new ActionListener() {

				// Reads the SQL from the controller on each click, so the list reflects the
				// controller's current state.
				public void actionPerformed(ActionEvent e) {
					String sqlTerceros=controlador.getSqlTerceros();
					int[] ocultos=null;
					// The columns are referred to by the header titles passed here, not by the SQL
					// column names. The lookups below must use "IDENTIFICACIÓN" and "RAZ.
					// SOCIAL/NOMBRE" exactly, accent included.
					PanelStandard ps = new PanelStandard(sqlTerceros, 
														"IDENTIFICACION", 
														"RAZONSOCIAL", 
														"IDENTIFICACIÓN",
														"RAZ. SOCIAL/NOMBRE", 
														"","Identificación", "Nombre/Razón Social", ocultos,
														VentanaPrincipal.dc);
					
					IntapPopupDialog.getInstance(ps, VentanaPrincipal.vtp, "Identificaciones");
					// The fields are copied only when a row was chosen. If the dialog closes with
					// no selection, the previous values stay.
					if (ps.registro.get("IDENTIFICACIÓN")!=null){
						jTFIDComprador.setText(ps.registro.get("IDENTIFICACIÓN")+"");
						// Concatenating with "" turns the value into text. A null name would show
						// as the word "null".
						jTFNomCompr.setText(ps.registro.get("RAZ. SOCIAL/NOMBRE")+"");
					}
					
					// This check runs after the copy, so a clear request always wins and leaves
					// both fields empty, even if a row was also returned.
					if (ps.isLimpiar()) {
						jTFIDComprador.setText("");
						jTFNomCompr.setText("");
					}
				}

			});
		}
		return jBTIDCompr;
	}
	
	private IntapTextfield getJTFNomCompr() {
		if (jTFNomCompr == null) {
			jTFNomCompr = new IntapTextfield();
			// The preferred width is smaller than the minimum and maximum of 342.
			jTFNomCompr.setPreferredSize(new Dimension(237, 20));
			jTFNomCompr.setMinimumSize(new Dimension(342, 20));
			jTFNomCompr.setMaximumSize(new Dimension(342, 20));
			jTFNomCompr.setMayuscula(true);
		}
		return jTFNomCompr;
	}
	
	private JLabel getJLBRazSoc() {
		if (jLBRazSoc == null) {
			jLBRazSoc = new JLabel();
			jLBRazSoc.setText("Razón Social/Nombre");
			jLBRazSoc.setPreferredSize(new Dimension(342, 16));
			jLBRazSoc.setMinimumSize(new Dimension(342, 16));
			jLBRazSoc.setMaximumSize(new Dimension(342, 16));
			jLBRazSoc.setHorizontalAlignment(SwingConstants.LEADING);
			jLBRazSoc.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBRazSoc.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBRazSoc;
	}
	
	private JLabel getJLBTventa() {
		if (jLBTventa == null) {
			jLBTventa = new JLabel();
			jLBTventa.setText("Tipo Venta");
			jLBTventa.setPreferredSize(new Dimension(154, 16));
			jLBTventa.setMinimumSize(new Dimension(154, 16));
			jLBTventa.setMaximumSize(new Dimension(154, 16));
			jLBTventa.setHorizontalAlignment(SwingConstants.LEADING);
			jLBTventa.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBTventa.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBTventa;
	}
	
	private IntapComboBox getJCBTipVta() {
		if (jCBTipVta == null) {
			jCBTipVta = new IntapComboBox();
			// The list of sale types comes from the controller, so controlador must not be null
			// here.
			jCBTipVta = new IntapComboBox(controlador.cargarTipVta());
			jCBTipVta.setName("Tipo de venta");
			jCBTipVta.setPreferredSize(new Dimension(139, 20));
			jCBTipVta.setMinimumSize(new Dimension(139, 20));
			jCBTipVta.setMaximumSize(new Dimension(139, 20));
			jCBTipVta.setEditable(false);
		}
		return jCBTipVta;
	}
	
} //  @jve:decl-index=0:visual-constraint="10,10"
