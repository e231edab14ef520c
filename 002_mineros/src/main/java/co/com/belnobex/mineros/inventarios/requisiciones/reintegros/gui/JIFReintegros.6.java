package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.control.ControlJIFReintegros;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Component;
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
 * Internal frame for reintegros: builds the cost center, project, work order
 * and reintegro input widgets and their panel layout.
 */
public class JIFReintegros extends IntapJIFrame {

	public String desProyecto;
	public String codProyecto;
	private JLabel jLBNroReint;
	public String idProyecto;
	ControlJIFReintegros controlador;
	public String idCentroCostos="";
	public String desCentroCostos="";
	public String codCentroCostos="";
	private JLabel jLBCentroCostos = null;
	
	
	private JPanel jPNReinteg;

	public JLabel jLBCenCos = null;
	public IntapTextfield jTFCentroCostos=null;
	public JButton jBTCenCsts=null;
	public JLabel jLBProyecto=null;
	public IntapTextfield jTFProyecto=null;
	public JButton jBTPry=null;
	public JLabel jLBNumOt=null;
	public IntapTextfield jTFNumOt=null;
	public JButton jBTnumOT=null;
	public JLabel jLBTiOT=null;
	public IntapComboBox jCBTipoOT=null;
	public JLabel jLBPryNom=null;
	private JLabel jLabel5 = null;
	public IntapJTFHora jHRHoraElab=null;
	
	

	private JLabel getJLBCenCos() {
		if (jLBCenCos == null) {
			jLBCenCos = new JLabel();
			jLBCenCos.setText("Centro de costos");
			// Preferred, minimum and maximum sizes are set to the same value so the layout manager
			// can neither grow nor shrink the label.
			jLBCenCos.setPreferredSize(new Dimension(115, 16));
			jLBCenCos.setMinimumSize(new Dimension(115, 16));
			jLBCenCos.setMaximumSize(new Dimension(115, 16));
			jLBCenCos.setHorizontalAlignment(SwingConstants.LEADING);
			jLBCenCos.setHorizontalTextPosition(SwingConstants.LEADING);
			// The label shows the search icon after its text, because both the alignment and the
			// text position are LEADING; the other lookup labels in this frame follow the same
			// pattern.
			jLBCenCos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBCenCos;
	}

	private IntapTextfield getJTFCentroCostos() {
		if (jTFCentroCostos == null) {
			jTFCentroCostos = new IntapTextfield();
			jTFCentroCostos.setName("Centro de costos");
			jTFCentroCostos.setPreferredSize(new Dimension(72, 20));
			jTFCentroCostos.setMinimumSize(new Dimension(72, 20));
			jTFCentroCostos.setMaximumSize(new Dimension(72, 20));
			// The field is disabled and read-only; its value is only set by the lookup button next
			// to it.
			jTFCentroCostos.setEnabled(false);
			jTFCentroCostos.setEditable(false);
		}
		return jTFCentroCostos;
	}

	private JButton getJBTCenCsts() {
		if (jBTCenCsts == null) {
			jBTCenCsts = new JButton();
			jBTCenCsts.setText("...");
			jBTCenCsts.setPreferredSize(new Dimension(38, 20));
			jBTCenCsts.setMinimumSize(new Dimension(38, 20));
			jBTCenCsts.setMaximumSize(new Dimension(38, 20));
			jBTCenCsts.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					String tituloVentana="Centros de costos";
					// The hidden-columns array has one element, and it is zero by default, because
					// nothing is assigned to it before it is handed to PanelStandard.
					int ocultos[]=new int[1];
					String sqlCenCostos=controlador.getSqlCentrCostos();
					// The lookup is built from the controller's SQL, with CODCENCOSTOS as the code
					// column and DESCRIPCION as the description column; the chosen record is read
					// back under the keys "ID", "CÓDIGO" and "DESCRIPCIÓN".
					PanelStandard pstand=new PanelStandard(sqlCenCostos,"CODCENCOSTOS","DESCRIPCION","C\u00d3DIGO","DESCRIPCI\u00d3N","CHAR","C\u00f3digo","Descripci\u00f3n",ocultos,VentanaPrincipal.dc);
			        // The dialog is opened over VentanaPrincipal.vtp, and pstand.registro is read
			        // immediately afterwards, so the selection has to be stored in pstand by the
			        // time getInstance returns.
			        IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, tituloVentana);
			        // Only a non-null "ID" in the chosen record updates the cost-center fields; if
			        // the dialog returns without a choice, the previous id, code and description
			        // stay as they were.
			        if (pstand.registro.get("ID")!=null) {
			           idCentroCostos=(String)pstand.registro.get("ID");
			           desCentroCostos=(String)pstand.registro.get("DESCRIPCI\u00d3N");
			           codCentroCostos=(String)pstand.registro.get("C\u00d3DIGO");
			           jTFCentroCostos.setText(codCentroCostos);
			           jLBCentroCostos.setText(desCentroCostos);
			        }
			        // This check runs after the selection check, so when the panel reports
			        // isLimpiar() the id, code and description are reset to empty strings and both
			        // widgets are blanked, even if a record was also read.
			        if (pstand.isLimpiar()) {
				           idCentroCostos="";
				           desCentroCostos="";
				           codCentroCostos="";
				           jTFCentroCostos.setText("");
				           jLBCentroCostos.setText("");
				    }
				
				}
			});
		}
		return jBTCenCsts;
	}

	private JLabel getJLBProyecto() {
		if (jLBProyecto == null) {
			jLBProyecto = new JLabel();
			jLBProyecto.setText("Proyecto");
			jLBProyecto.setPreferredSize(new Dimension(183, 16));
			jLBProyecto.setMinimumSize(new Dimension(183, 16));
			jLBProyecto.setMaximumSize(new Dimension(183, 16));
			jLBProyecto.setHorizontalAlignment(SwingConstants.LEADING);
			jLBProyecto.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBProyecto.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBProyecto;
	}

	private IntapTextfield getJTFProyecto() {
		if (jTFProyecto == null) {
			jTFProyecto = new IntapTextfield();
			jTFProyecto.setName("Proyecto");
			jTFProyecto.setPreferredSize(new Dimension(136, 20));
			jTFProyecto.setMinimumSize(new Dimension(136, 20));
			jTFProyecto.setMaximumSize(new Dimension(136, 20));
			// The field is read-only, like the cost-center field; the project code is filled only
			// from the lookup dialog.
			jTFProyecto.setEnabled(false);
			jTFProyecto.setEditable(false);
		}
		return jTFProyecto;
	}

	private JButton getJBTPry() {
		if (jBTPry == null) {
			jBTPry = new JButton();
			jBTPry.setText("...");
			jBTPry.setPreferredSize(new Dimension(43, 20));
			jBTPry.setMinimumSize(new Dimension(43, 20));
			jBTPry.setMaximumSize(new Dimension(43, 20));
			jBTPry.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					String tituloVentana="Proyecto";
					int ocultos[]=new int[1];
					String sqlProyectos=controlador.getSqlProyectos();
					// This uses the same lookup layout as the cost-center button, but with the
					// controller's project SQL and CODIGOPROYECTO as the code column.
					PanelStandard pstand=new PanelStandard(sqlProyectos,"CODIGOPROYECTO","DESCRIPCION","C\u00d3DIGO","DESCRIPCI\u00d3N","CHAR","C\u00f3digo","Descripci\u00f3n",ocultos,VentanaPrincipal.dc);
			        IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, tituloVentana);
			        // The same rule holds for projects: only a record with a non-null "ID"
			        // replaces idProyecto and the displayed code and name.
			        if (pstand.registro.get("ID")!=null) {
			           idProyecto=(String)pstand.registro.get("ID");
			           String desProyecto=(String)pstand.registro.get("DESCRIPCI\u00d3N");
			           String codProyecto=(String)pstand.registro.get("C\u00d3DIGO");
			           jTFProyecto.setText(codProyecto);
			           jLBPryNom.setText(desProyecto);
			        }
			        // A clear request resets idProyecto to an empty string and blanks the project
			        // code field and the name label.
			        if (pstand.isLimpiar()) {
				           idProyecto="";
				           String desProyecto="";
				           String codProyecto="";
				           jTFProyecto.setText(codProyecto);
				           jLBPryNom.setText(desProyecto);
				    }
				}
			});
		}
		return jBTPry;
	}

	/**
	 * This method initializes jLBNumOt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNumOt() {
		if (jLBNumOt == null) {
			jLBNumOt = new JLabel();
			jLBNumOt.setText("N\u00famero OT");
			jLBNumOt.setPreferredSize(new Dimension(182, 16));
			jLBNumOt.setMinimumSize(new Dimension(182, 16));
			jLBNumOt.setMaximumSize(new Dimension(182, 16));
			jLBNumOt.setHorizontalAlignment(SwingConstants.LEADING);
			jLBNumOt.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBNumOt.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBNumOt;
	}

	/**
	 * This method initializes jTFNumOt	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNumOt() {
		if (jTFNumOt == null) {
			jTFNumOt = new IntapTextfield();
			// The controller's text field replaces the one created just above, so every setting
			// applied after this line lands on the controller-built instance; moving these setters
			// above this line would configure an object that is then discarded.
			jTFNumOt = controlador.controlOT.cargarNumeroOT();
			jTFNumOt.setMinimumSize(new Dimension(131, 20));
			jTFNumOt.setMaximumSize(new Dimension(131, 20));
			jTFNumOt.setPreferredSize(new Dimension(131, 20));
			// The field type is set to 1 on the controller-supplied field, after the replacement
			// above.
			jTFNumOt.setTipo(1);
			jTFNumOt.setName("N\u00famero OT");
		}
		return jTFNumOt;
	}

	/**
	 * This method initializes jBTnumOT	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTnumOT() {
		if (jBTnumOT == null) {
			jBTnumOT = new JButton();
			// The button returned by the controller replaces the new JButton above; text and sizes
			// set below apply to it, and the quoted "'PRO'" argument is passed through to the
			// controller as it stands.
			jBTnumOT=controlador.controlOT.cargarBotonNumeroOT("'PRO'");
			jBTnumOT.setText("...");
			jBTnumOT.setPreferredSize(new Dimension(48, 20));
			jBTnumOT.setMinimumSize(new Dimension(48, 20));
			jBTnumOT.setMaximumSize(new Dimension(48, 20));
		}
		return jBTnumOT;
	}

	/**
	 * This method initializes jLBTiOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTiOT() {
		if (jLBTiOT == null) {
			jLBTiOT = new JLabel();
			jLBTiOT.setText("Tipo OT");
			jLBTiOT.setPreferredSize(new Dimension(150, 16));
			jLBTiOT.setMinimumSize(new Dimension(150, 16));
			jLBTiOT.setMaximumSize(new Dimension(150, 16));
			jLBTiOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLBTiOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBTiOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBTiOT;
	}

	/**
	 * This method initializes jCBTipoOT	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			// The combo box is taken from the controller with the arguments false and -1,
			// replacing the empty combo created above; name, size, enabled and editable are set
			// afterwards so that they apply to the returned instance.
			jCBTipoOT=controlador.controlOT.cargarComboTipoOT(false,-1);
			jCBTipoOT.setName("Tipo OT");
			jCBTipoOT.setPreferredSize(new Dimension(150, 20));
			jCBTipoOT.setMinimumSize(new Dimension(150, 20));
			jCBTipoOT.setMaximumSize(new Dimension(150, 20));
			jCBTipoOT.setEnabled(true);
			jCBTipoOT.setEditable(true);
		}
		return jCBTipoOT;
	}

	/**
	 * This method initializes jLBPryNom	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBPryNom() {
		if (jLBPryNom == null) {
			jLBPryNom = new JLabel();
			// The label starts with a single space rather than an empty string, so it still has
			// text before a project is chosen; the project lookup later replaces it with the
			// description.
			jLBPryNom.setText(" ");
			jLBPryNom.setPreferredSize(new Dimension(134, 20));
			jLBPryNom.setMinimumSize(new Dimension(134, 20));
			jLBPryNom.setMaximumSize(new Dimension(134, 20));
		}
		return jLBPryNom;
	}
	/**
	 * habilita o deshabilita los componentes de un panel
	 * @param panel
	 * @param enabled
	 */
	public void setEnabledPanel(JPanel panel,boolean enabled){
				Component cmp[] = panel.getComponents();
				for(int i=0; i < cmp.length; i++) {
					cmp[i].setEnabled(enabled);
				}
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Hora Elaboraci\u00f3n");
			jLabel5.setMinimumSize(new Dimension(98, 16));
			jLabel5.setMaximumSize(new Dimension(98, 16));
			jLabel5.setPreferredSize(new Dimension(98, 16));
			jLabel5.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel5.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel5.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jHRHoraElab	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapJTFHora	
	 */
	private IntapJTFHora getJHRHoraElab() {
		if (jHRHoraElab == null) {
			jHRHoraElab = new IntapJTFHora();
			jHRHoraElab.setPreferredSize(new Dimension(98, 20));
			jHRHoraElab.setMinimumSize(new Dimension(98, 20));
			jHRHoraElab.setMaximumSize(new Dimension(98, 20));
			// The time field is limited to a length of 5 characters.
			jHRHoraElab.setLongitud(5);
		}
		return jHRHoraElab;
	}
	/**
	 * This method initializes jPNReinteg	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPNReinteg() {
		// The panel is built lazily and only once. Each getter used here also creates its widget
		// on the first call, so repeated calls return the same components.
		if (jPNReinteg == null) {
			jPNReinteg = new JPanel();
			GridBagConstraints gridBagConstraints191 = new GridBagConstraints();
			gridBagConstraints191.gridx = 3;
			gridBagConstraints191.gridy = 0;
			gridBagConstraints191.ipadx = 0;
			gridBagConstraints191.insets = new Insets(1, 2, 0, 8);
			GridBagConstraints gridBagConstraints201 = new GridBagConstraints();
			gridBagConstraints201.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints201.weightx = 1.0D;
			gridBagConstraints201.gridx = 3;
			gridBagConstraints201.gridy = 1;
			gridBagConstraints201.ipadx = 0;
			gridBagConstraints201.insets = new Insets(1, 2, 1, 8);
			GridBagConstraints gridBagConstraints211 = new GridBagConstraints();
			gridBagConstraints211.gridx = 0;
			gridBagConstraints211.gridy = 0;
			gridBagConstraints211.anchor = GridBagConstraints.WEST;
			gridBagConstraints211.insets = new Insets(1, 1, 0, 0);
			gridBagConstraints211.ipadx = 129;
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints28.weightx = 1.0D;
			gridBagConstraints28.gridx = 3;
			gridBagConstraints28.gridy = 1;
			gridBagConstraints28.ipadx = 0;
			gridBagConstraints28.insets = new Insets(1, 2, 1, 8);
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.gridx = 3;
			gridBagConstraints27.gridy = 0;
			gridBagConstraints27.anchor = GridBagConstraints.WEST;
			gridBagConstraints27.insets = new Insets(1, 2, 0, 8);
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints26.weightx = 1.0D;
			gridBagConstraints26.gridx = 2;
			gridBagConstraints26.gridy = 1;
			gridBagConstraints26.insets = new Insets(1, 1, 1, 1);
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.gridx = 2;
			gridBagConstraints25.gridy = 0;
			gridBagConstraints25.anchor = GridBagConstraints.WEST;
			gridBagConstraints25.insets = new Insets(1, 1, 0, 1);
			GridBagConstraints gridBagConstraints221 = new GridBagConstraints();
			gridBagConstraints221.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints221.weightx = 1.0D;
			gridBagConstraints221.gridx = 0;
			gridBagConstraints221.gridy = 1;
			gridBagConstraints221.ipadx = 129;
			gridBagConstraints221.insets = new Insets(1, 1, 1, 0);
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.gridx = 1;
			gridBagConstraints24.gridy = 0;
			gridBagConstraints24.anchor = GridBagConstraints.WEST;
			gridBagConstraints24.insets = new Insets(1, 2, 0, 2);
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.gridx = 1;
			gridBagConstraints23.gridy = 1;
			gridBagConstraints23.insets = new Insets(1, 1, 1, 1);
			GridBagConstraints gridBagConstraints161 = new GridBagConstraints();
			gridBagConstraints161.gridx = 1;
			gridBagConstraints161.gridy = 0;
			gridBagConstraints161.insets = new Insets(1, 2, 0, 2);
			GridBagConstraints gridBagConstraints181 = new GridBagConstraints();
			gridBagConstraints181.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints181.weightx = 1.0;
			gridBagConstraints181.gridx = 2;
			gridBagConstraints181.gridy = 1;
			gridBagConstraints181.insets = new Insets(1, 1, 1, 1);
			GridBagConstraints gridBagConstraints171 = new GridBagConstraints();
			gridBagConstraints171.gridx = 2;
			gridBagConstraints171.gridy = 0;
			gridBagConstraints171.insets = new Insets(1, 1, 0, 1);
			GridBagConstraints gridBagConstraints152 = new GridBagConstraints();
			gridBagConstraints152.gridx = 1;
			gridBagConstraints152.gridy = 1;
			gridBagConstraints152.insets = new Insets(1, 1, 1, 1);
			GridBagConstraints gridBagConstraints142 = new GridBagConstraints();
			gridBagConstraints142.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints142.weightx = 1.0D;
			gridBagConstraints142.gridx = 0;
			gridBagConstraints142.gridy = 1;
			gridBagConstraints142.ipadx = 129;
			gridBagConstraints142.insets = new Insets(1, 1, 1, 0);
			GridBagConstraints gridBagConstraints131 = new GridBagConstraints();
			gridBagConstraints131.gridx = 0;
			gridBagConstraints131.gridy = 0;
			gridBagConstraints131.ipadx = 129;
			gridBagConstraints131.insets = new Insets(1, 1, 0, 0);
			// The layout is a 4-column grid with two rows: the labels go in row 0 and the inputs
			// in row 1. Columns 0, 2 and 3 stretch horizontally with weightx 1.0, while column 1
			// keeps its preferred width.
			jPNReinteg.setLayout(new GridBagLayout());
			// The label uses ipadx 129, which adds 129 px to its 96 px preferred width, so column
			// 0 is about 225 px wide before any extra space is shared out.
			jPNReinteg.add(getJLBNroReint(), gridBagConstraints211);
			jPNReinteg.add(getJTFNroReint(), gridBagConstraints221);
			jPNReinteg.add(getJDCFecReint(), gridBagConstraints23);
			jPNReinteg.add(getJLBFecReint(), gridBagConstraints24);
			jPNReinteg.add(getJLBHoraElabReint(), gridBagConstraints25);
			jPNReinteg.add(getJHRHoraElabReint(), gridBagConstraints26);
			jPNReinteg.add(getJLabel10(), gridBagConstraints27);
			jPNReinteg.add(getJCBEstadoReintegr(), gridBagConstraints28);
		}
		return jPNReinteg;
	}



	/**
	 * This method initializes jLBNroReint	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNroReint() {
		if (jLBNroReint == null) {
			jLBNroReint = new JLabel();
			jLBNroReint.setText("Nro de reintegro");
			jLBNroReint.setPreferredSize(new Dimension(96, 16));
			jLBNroReint.setMinimumSize(new Dimension(96, 16));
			jLBNroReint.setMaximumSize(new Dimension(96, 16));
			jLBNroReint.setHorizontalAlignment(SwingConstants.LEADING);
			jLBNroReint.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBNroReint.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBNroReint;
	}


}
