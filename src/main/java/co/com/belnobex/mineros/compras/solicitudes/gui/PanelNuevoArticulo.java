/*
 * Shows a modal dialog that collects the classification data needed to create a new article from a
 * purchase request line, then saves it through the parent window's controller. The constructor
 * builds the panel and copies the description, unit of measure, accounting account and purchase
 * classification from the parent request panel. It then blocks until the dialog closes. Each "..."
 * button opens a lookup popup whose SQL comes from that same controller; the chosen row's id is
 * kept in a field, and its code and description are shown in a read-only text field. Accept checks
 * the panel, fills an article, a request detail and a plan object from those ids, and hands all
 * three to the controller in one save call. The group must be chosen before the subgroup, and
 * picking a group resets the subgroup.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.PlanoTO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPEDETTO;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.inventarios.maestros.ArticuloTO;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * Dialog owned by the main window. The prefill, every lookup and the final save all go through
 * guiPadre.panelNuevaSolicitudCO and its controlador, so the parent must have that panel built
 * before this dialog is created.
 */
public class PanelNuevoArticulo extends JDialog {

	/**
	 * Id of the chosen plan. It starts as an empty string, so an article saved without opening the
	 * plan popup sends an empty id in the PlanoTO.
	 */
	protected String idPlano = "";
	/**
	 * Value stored as the accounting account on both the article and the request detail. It starts
	 * as the parent's account description text and is replaced by the account code when one is
	 * picked in the popup.
	 */
	protected String cuentaContable;
	/**
	 * Chart-of-accounts type. It is copied from the parent, overwritten by the "TIPO PLAN CUENTAS"
	 * column of the account popup, and emptied when that popup is cleared.
	 */
	protected String tipoPlanCuent;
	/**
	 * Unit of measure id taken from the parent; no control in this dialog changes it.
	 */
	private String idUMed;
	static Logger log = Logger.getLogger(PanelNuevoArticulo.class);

	/**
	 * Ids of the accounting account and the purchase classification. Both start from the parent's
	 * values and are replaced only by their own popups.
	 */
	protected String idCuentCont, idClasfiCompra; 
	/**
	 * Id of the article class. It is null until a row is picked and becomes an empty string after
	 * the popup is cleared.
	 */
	protected String idClaseArt;
	/**
	 * Id of the group. It is also the filter the subgroup popup needs, so it must be non-empty
	 * before a subgroup can be picked.
	 */
	protected String idGrupo;
	/**
	 * Id of the subgroup. It is reset to an empty string every time the group popup runs, so it
	 * cannot belong to a different group.
	 */
	protected String idSubGrupo;
	/**
	 * Id of the responsible division chosen in its popup.
	 */
	protected String idDivResp;
	/**
	 * Article built by the last Accept click. It is assigned before the save, so it holds data
	 * even if the save throws, and it can still be read after the modal dialog has closed.
	 */
	protected ArticuloTO articulo;
	/**
	 * Parent request window. Its panel supplies the prefilled values and the controller used for
	 * lookup SQL, saving and the refresh after saving.
	 */
	public JIFSolicitudCO guiPadre;

	/**
	 * Because initialize shows the dialog modally, this constructor does not return until the
	 * dialog is closed by Accept, Cancel or the window's close box.
	 */
	public PanelNuevoArticulo(JIFSolicitudCO guiPadre) {
		super(VentanaPrincipal.vtp);
		this.guiPadre = guiPadre;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// The panel must be built first. llenarCamposGuiPadre writes into jLDescripcion,
		// jTFCuentCont, jLUniMed and jTFClassComp, which exist only after getJPanel has created
		// them.
		setContentPane(getJPanel());
		// 414 by 350 fits two 196-pixel columns at x=5 and x=206 (ending at 206 + 196 = 402) and
		// the Accept/Cancel row at y=288.
		this.setSize(414, 350);
		this.setTitle("Información adicional creación Artículo");
		this.setLocationRelativeTo(null);
		// The prefill must happen before setVisible, because the modal call below blocks until the
		// dialog closes.
		llenarCamposGuiPadre();
		this.setModal(true);
		// Because setModal(true) was called first, this blocks the calling thread until cerrar or
		// the close box hides the dialog.
		this.setVisible(true);
		this.setResizable(false);

	}

	/**
	 * Copies the article data already entered in the parent request panel.
	 */
	private void llenarCamposGuiPadre() {
		// The description, unit of measure and purchase classification are taken from the parent
		// panel. The ids go into fields and the descriptions into the visible controls.
		// El código de la cuenta contable también se copia, para que al aceptar la cuenta del
		// panel padre sin abrir el popup no se guarde vacío.
		jLDescripcion.setText(guiPadre.panelNuevaSolicitudCO.jTFCodigoarticuloDSC.getText());
		// The account id and its description come from two different parent fields. The id goes to
		// idCuentCont; the description goes both to the visible field and to cuentaContable.
		idCuentCont = guiPadre.panelNuevaSolicitudCO.jTFCuentacontable.getText();
		jTFCuentCont.setText(guiPadre.panelNuevaSolicitudCO.jTFCuentacontableDSC.getText());
		cuentaContable = guiPadre.panelNuevaSolicitudCO.jTFCuentacontableDSC.getText();
		tipoPlanCuent = guiPadre.panelNuevaSolicitudCO.jTFTipoplancuentas.getText();
		jLUniMed.setText(guiPadre.panelNuevaSolicitudCO.jTFUnidadmedidaDSC.getText());
		idUMed = guiPadre.panelNuevaSolicitudCO.jTFUnidadmedida.getText();
		idClasfiCompra = guiPadre.panelNuevaSolicitudCO.jTFClasificacioncompra.getText();
		jTFClassComp.setText(guiPadre.panelNuevaSolicitudCO.jTFClasificacioncompraDSC.getText());
	}

	/**
	 * Root panel, created once by getJPanel. Accept passes it to JPanelUtil.isOKAllFields, so
	 * every field that should be checked has to be added here.
	 */
	private JPanel jPanel = null;

	private JLabel jLabel1 = null;

	private JLabel jLabel2 = null;

	private IntapTextfield jTFClaseArt = null;

	private JLabel jLabel3 = null;

	private IntapTextfield jTFGrupo = null;

	private JLabel jLabel4 = null;

	private IntapTextfield jTFSupGrupo = null;

	private JLabel jLabel5 = null;

	private IntapTextfield jTFDivResp = null;

	private JLabel jLabel6 = null;

	private JLabel jLabel7 = null;

	private JLabel jLDescripcion = null;

	private JButton jButton = null;

	private JButton jButton1 = null;

	private JButton jButton2 = null;

	private JButton jButton3 = null;

	private IntapTextfield jTFCuentCont = null;

	private JLabel jLUniMed = null;

	private JButton jBAceptar = null;

	private JButton jBCancelar = null;

	private JButton jBCuentCont = null;

	private JLabel jLabel = null;

	public IntapTextfield jTFPlano = null;

	private JButton jButton4 = null;

	private JLabel jLabel8 = null;

	private IntapTextfield jTFClassComp = null;

	private JButton jButton5 = null;

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Built on the first call only; later calls return the same panel.
		if (jPanel == null) {
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			consGridBagConstraints26.insets = new Insets(3, 5, 2, 3);
			consGridBagConstraints26.ipadx = 192;
			consGridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints26.weightx = 1.0;
			consGridBagConstraints26.gridwidth = 2;
			consGridBagConstraints26.gridy = 1;
			consGridBagConstraints26.gridx = 0;
			consGridBagConstraints29.insets = new Insets(3, 2, 2, 4);
			consGridBagConstraints29.ipady = 4;
			consGridBagConstraints29.ipadx = 162;
			consGridBagConstraints29.gridwidth = 2;
			consGridBagConstraints29.gridy = 2;
			consGridBagConstraints29.gridx = 2;
			consGridBagConstraints27.insets = new Insets(3, 5, 2, 3);
			consGridBagConstraints27.ipady = 4;
			consGridBagConstraints27.ipadx = 164;
			consGridBagConstraints27.gridwidth = 2;
			consGridBagConstraints27.gridy = 2;
			consGridBagConstraints27.gridx = 0;
			consGridBagConstraints24.insets = new Insets(20, 5, 2, 3);
			consGridBagConstraints24.ipady = 4;
			consGridBagConstraints24.ipadx = 110;
			consGridBagConstraints24.gridwidth = 2;
			consGridBagConstraints24.gridy = 0;
			consGridBagConstraints24.gridx = 0;
			consGridBagConstraints36.insets = new Insets(3, 2, 2, 4);
			consGridBagConstraints36.gridwidth = 2;
			consGridBagConstraints36.gridy = 6;
			consGridBagConstraints36.gridx = 2;
			consGridBagConstraints37.insets = new Insets(3, 2, 2, 4);
			consGridBagConstraints37.ipady = 20;
			consGridBagConstraints37.ipadx = 196;
			consGridBagConstraints37.gridwidth = 2;
			consGridBagConstraints37.gridy = 1;
			consGridBagConstraints37.gridx = 2;
			consGridBagConstraints34.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.weightx = 1.0;
			consGridBagConstraints34.gridy = 5;
			consGridBagConstraints34.gridx = 2;
			consGridBagConstraints32.insets = new Insets(3, 5, 2, 1);
			consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints32.weightx = 1.0;
			consGridBagConstraints32.gridy = 5;
			consGridBagConstraints32.gridx = 0;
			consGridBagConstraints39.insets = new Insets(3, 1, 2, 4);
			consGridBagConstraints39.gridy = 3;
			consGridBagConstraints39.gridx = 3;
			consGridBagConstraints33.insets = new Insets(3, 2, 2, 4);
			consGridBagConstraints33.gridwidth = 2;
			consGridBagConstraints33.gridy = 4;
			consGridBagConstraints33.gridx = 2;
			consGridBagConstraints28.insets = new Insets(3, 5, 2, 1);
			consGridBagConstraints28.ipadx = 165;
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0;
			consGridBagConstraints28.gridy = 3;
			consGridBagConstraints28.gridx = 0;
			consGridBagConstraints30.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints30.ipadx = 165;
			consGridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints30.weightx = 1.0;
			consGridBagConstraints30.gridy = 3;
			consGridBagConstraints30.gridx = 2;
			consGridBagConstraints43.insets = new Insets(3, 2, 11, 4);
			consGridBagConstraints43.ipady = 20;
			consGridBagConstraints43.ipadx = 196;
			consGridBagConstraints43.gridwidth = 2;
			consGridBagConstraints43.gridy = 7;
			consGridBagConstraints43.gridx = 2;
			consGridBagConstraints45.insets = new Insets(11, 9, 39, 22);
			consGridBagConstraints45.gridwidth = 2;
			consGridBagConstraints45.gridy = 8;
			consGridBagConstraints45.gridx = 2;
			consGridBagConstraints46.insets = new Insets(3, 3, 11, 1);
			consGridBagConstraints46.gridy = 7;
			consGridBagConstraints46.gridx = 1;
			consGridBagConstraints35.insets = new Insets(3, 5, 2, 3);
			consGridBagConstraints35.gridwidth = 2;
			consGridBagConstraints35.gridy = 6;
			consGridBagConstraints35.gridx = 0;
			consGridBagConstraints31.insets = new Insets(3, 5, 2, 3);
			consGridBagConstraints31.gridwidth = 2;
			consGridBagConstraints31.gridy = 4;
			consGridBagConstraints31.gridx = 0;
			consGridBagConstraints38.insets = new Insets(3, 1, 2, 3);
			consGridBagConstraints38.gridy = 3;
			consGridBagConstraints38.gridx = 1;
			consGridBagConstraints40.insets = new Insets(3, 1, 2, 3);
			consGridBagConstraints40.gridy = 5;
			consGridBagConstraints40.gridx = 1;
			consGridBagConstraints42.insets = new Insets(3, 5, 11, 1);
			consGridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints42.weightx = 1.0;
			consGridBagConstraints42.gridy = 7;
			consGridBagConstraints42.gridx = 0;
			consGridBagConstraints41.insets = new Insets(3, 1, 2, 4);
			consGridBagConstraints41.gridy = 5;
			consGridBagConstraints41.gridx = 3;
			consGridBagConstraints44.insets = new Insets(11, 21, 39, 12);
			consGridBagConstraints44.gridwidth = 2;
			consGridBagConstraints44.gridy = 8;
			consGridBagConstraints44.gridx = 0;
			jPanel = new JPanel();
			// With a null layout, each child keeps the position and size set by its own setBounds
			// call.
			jPanel.setLayout(null);
			// Calling each getter here is what creates its control. After these adds, every
			// control field is non-null, which the prefill and the popup handlers rely on.
			jPanel.add(getJLabel1(), null);
			jPanel.add(getJLabel2(), null);
			jPanel.add(getJTFClaseArt(), null);
			jPanel.add(getJLabel3(), null);
			jPanel.add(getJTFGrupo(), null);
			jPanel.add(getJLabel4(), null);
			jPanel.add(getJTFSupGrupo(), null);
			jPanel.add(getJLabel5(), null);
			jPanel.add(getJTFDivResp(), null);
			jPanel.add(getJLabel6(), null);
			jPanel.add(getJLabel7(), null);
			jPanel.add(getJLDescripcion(), null);
			jPanel.add(getJButton(), null);
			jPanel.add(getJButton1(), null);
			jPanel.add(getJButton2(), null);
			jPanel.add(getJButton3(), null);
			jPanel.add(getJTFCuentCont(), null);
			jPanel.add(getJLUniMed(), null);
			jPanel.add(getJBAceptar(), null);
			jPanel.add(getJBCancelar(), null);
			jPanel.add(getJBCuentCont(), null);
			jPanel.add(getJLabel(), null);
			jPanel.add(getJTFPlano(), null);
			jPanel.add(getJButton4(), null);
			jPanel.add(getJLabel8(), null);
			jPanel.add(getJTFClassComp(), null);
			jPanel.add(getJButton5(), null);
		}
		return jPanel;
	}

	/**
	 * This method initializes jLabel1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			// Left column: labels sit at x=5 and are 196 pixels wide, and their values sit 25
			// pixels lower (y=45).
			jLabel1.setBounds(5, 20, 196, 20);
			jLabel1.setText("Descricpión");
			jLabel1.setMinimumSize(new Dimension(196, 20));
			jLabel1.setMaximumSize(new Dimension(196, 20));
			jLabel1.setPreferredSize(new Dimension(196, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			// The right column starts at x=206, which is 5 + 196 + 5.
			jLabel2.setBounds(206, 20, 196, 20);
			jLabel2.setText("Clase");
			jLabel2.setMinimumSize(new Dimension(196, 20));
			jLabel2.setMaximumSize(new Dimension(196, 20));
			jLabel2.setPreferredSize(new Dimension(196, 20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFClaseArt
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFClaseArt() {
		if (jTFClaseArt == null) {
			jTFClaseArt = new IntapTextfield();
			// Fields are 169 pixels wide, so the 25-pixel "..." button fits at x=377 (206 + 169 +
			// 2) and ends at 402.
			jTFClaseArt.setBounds(206, 45, 169, 20);
			// Read-only, so the text changes only through the class popup. That popup sets
			// idClaseArt at the same time, keeping the shown text and the stored id together.
			jTFClaseArt.setEditable(false);
			// Marked required and named like its label. Accept saves only when
			// JPanelUtil.isOKAllFields approves the panel.
			jTFClaseArt.setRequerido(true);
			jTFClaseArt.setName("Clase");
			jTFClaseArt.setPreferredSize(new Dimension(169, 20));
			jTFClaseArt.setMaximumSize(new Dimension(169, 20));
			jTFClaseArt.setMinimumSize(new Dimension(169, 20));
		}
		return jTFClaseArt;
	}

	/**
	 * This method initializes jLabel3
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setBounds(5, 68, 196, 20);
			jLabel3.setText("Grupo Artículo");
			jLabel3.setMinimumSize(new Dimension(196, 20));
			jLabel3.setMaximumSize(new Dimension(196, 20));
			jLabel3.setPreferredSize(new Dimension(196, 20));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jTFGrupo
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFGrupo() {
		if (jTFGrupo == null) {
			jTFGrupo = new IntapTextfield();
			// Left-column fields end at x=174 (5 + 169), leaving room for the button at x=176,
			// which ends at 201, the right edge of the 196-pixel labels.
			jTFGrupo.setBounds(5, 93, 169, 20);
			// Only llamarPopupGrupo changes this text, together with idGrupo.
			jTFGrupo.setEditable(false);
			jTFGrupo.setRequerido(true);
			jTFGrupo.setName("Grupo");
			jTFGrupo.setMinimumSize(new Dimension(169, 20));
			jTFGrupo.setMaximumSize(new Dimension(169, 20));
			jTFGrupo.setPreferredSize(new Dimension(169, 20));
		}
		return jTFGrupo;
	}

	/**
	 * This method initializes jLabel4
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setBounds(206, 68, 196, 20);
			jLabel4.setText("Subgrupo Artículo");
			jLabel4.setMinimumSize(new Dimension(196, 20));
			jLabel4.setMaximumSize(new Dimension(196, 20));
			jLabel4.setPreferredSize(new Dimension(196, 20));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jTFSupGrupo
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFSupGrupo() {
		if (jTFSupGrupo == null) {
			jTFSupGrupo = new IntapTextfield();
			jTFSupGrupo.setBounds(206, 93, 169, 20);
			// Filled only by the subgroup popup and emptied by every run of the group popup.
			jTFSupGrupo.setEditable(false);
			jTFSupGrupo.setRequerido(true);
			jTFSupGrupo.setName("Subgrupo");
			jTFSupGrupo.setPreferredSize(new Dimension(169, 20));
			jTFSupGrupo.setMaximumSize(new Dimension(169, 20));
			jTFSupGrupo.setMinimumSize(new Dimension(169, 20));
		}
		return jTFSupGrupo;
	}

	/**
	 * This method initializes jLabel5
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setBounds(206, 122, 196, 20);
			jLabel5.setText("División Responsable");
			jLabel5.setMinimumSize(new Dimension(196, 20));
			jLabel5.setMaximumSize(new Dimension(196, 20));
			jLabel5.setPreferredSize(new Dimension(196, 20));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFDivResp
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFDivResp() {
		if (jTFDivResp == null) {
			jTFDivResp = new IntapTextfield();
			jTFDivResp.setBounds(206, 147, 169, 20);
			// Read-only and required, like the class and group fields; only
			// llamarPopupDivResposable fills it.
			jTFDivResp.setEditable(false);
			jTFDivResp.setRequerido(true);
			jTFDivResp.setName("División Responsable");
			jTFDivResp.setPreferredSize(new Dimension(169, 20));
			jTFDivResp.setMaximumSize(new Dimension(169, 20));
			jTFDivResp.setMinimumSize(new Dimension(169, 20));
		}
		return jTFDivResp;
	}

	/**
	 * This method initializes jLabel6
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setBounds(5, 122, 196, 20);
			jLabel6.setText("Cuenta Contable");
			jLabel6.setMinimumSize(new Dimension(196, 20));
			jLabel6.setMaximumSize(new Dimension(196, 20));
			jLabel6.setPreferredSize(new Dimension(196, 20));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLabel7
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			// Unit of measure sits at y=220, below the purchase classification row at 171/195.
			jLabel7.setBounds(5, 220, 196, 20);
			jLabel7.setText("Unidad de Medida");
			jLabel7.setMinimumSize(new Dimension(196, 20));
			jLabel7.setMaximumSize(new Dimension(196, 20));
			jLabel7.setPreferredSize(new Dimension(196, 20));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jLDescripcion
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLDescripcion() {
		if (jLDescripcion == null) {
			jLDescripcion = new JLabel();
			// The description text comes from the parent in llenarCamposGuiPadre. Accept reads
			// this label as the article description, so this label is its only source.
			jLDescripcion.setBounds(5, 45, 196, 20);
			jLDescripcion.setText("");
			jLDescripcion.setMinimumSize(new Dimension(196, 20));
			jLDescripcion.setMaximumSize(new Dimension(196, 20));
			jLDescripcion.setPreferredSize(new Dimension(196, 20));
		}
		return jLDescripcion;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(377, 45, 25, 20);
			jButton.setText("...");
			jButton.setPreferredSize(new Dimension(25, 20));
			jButton.setMinimumSize(new Dimension(25, 20));
			jButton.setMaximumSize(new Dimension(25, 20));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Opens the article-class lookup for the field to the left of this button.
					llamarPopupClaseArt();

				}

			});
		}
		return jButton;
	}

	/**
	 * Article-class lookup; the other lookups follow the same pattern. If isLimpiar reports that
	 * the choice was cleared, both the text and the id become empty strings. Otherwise the row's
	 * ID is kept, and the field shows the code and description joined by one space: CODIGO "A01"
	 * and DESCRIPCION " TORNILLOS " give "A01 TORNILLOS". When ID is null, nothing changes and the
	 * earlier choice stays.
	 */
	protected void llamarPopupClaseArt() {
		String codigo = "";
		String descripcion = "";
		// The query comes from the parent's controller; this dialog holds no SQL of its own.
		String sql = guiPadre.panelNuevaSolicitudCO.controlador.getSqlClaseArticulo();
		int[] ocultos = new int[1];
		PanelStandard pop = null;
		pop = new PanelStandard(sql, "CODCLASE", "DESCRIPCION", "CODIGO", "DESCRIPCION", "char",
				"Código", "Descripción",ocultos,VentanaPrincipal.dc);
		// The result is read as soon as this call returns, from pop.isLimpiar() and pop.registro.
		IntapPopupDialog.getInstance(pop, VentanaPrincipal.vtp,"Clasificación Artículo");
				
		if (pop.isLimpiar()) {
			jTFClaseArt.setText("");
			idClaseArt = "";
		} else {
			if (pop.registro.get("ID") != null && pop.registro.get("ID") != null) {
				// Values are trimmed before use, so trailing blanks in the returned columns do not
				// reach the stored id or the text.
				idClaseArt = pop.registro.get("ID").toString().trim();
				// CODIGO and DESCRIPCION are read with toString, so once ID is present the row
				// must also carry both of them.
				codigo = pop.registro.get("CODIGO").toString().trim();
				descripcion = pop.registro.get("DESCRIPCION").toString().trim();
				jTFClaseArt.setText(codigo.trim() + " " + descripcion.trim());
			}
		}

	}

	/**
	 * This method initializes jButton1
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(176, 93, 25, 20);
			jButton1.setText("...");
			jButton1.setPreferredSize(new Dimension(25, 20));
			jButton1.setMinimumSize(new Dimension(25, 20));
			jButton1.setMaximumSize(new Dimension(25, 20));
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					llamarPopupGrupo();

				}

			});

		}
		return jButton1;
	}

	/**
	 * Selects the article group; the subgroup is always cleared afterwards.
	 */
	protected void llamarPopupGrupo() {
		String codigo = "";
		String descripcion = "";
		// The group query takes no filter. The subgroup query is later built from the group id
		// chosen here.
		String sql = guiPadre.panelNuevaSolicitudCO.controlador.getSqlGrupo();
		int[] ocultos = new int[1];
		PanelStandard pop = null;
		pop = new PanelStandard(sql, "CODIGOGRUPO", "DESCRIPCION", "CODIGO", "DESCRIPCION", "char",
				"Código", "Descripción",ocultos,VentanaPrincipal.dc);
		IntapPopupDialog.getInstance(pop, (VentanaPrincipal.vtp),"Grupo Artículo");
		
		if (pop.isLimpiar()) {
			jTFGrupo.setText("");
			idGrupo = "";
		} else {
			if (pop.registro.get("ID") != null && pop.registro.get("ID") != null) {
				idGrupo = pop.registro.get("ID").toString().trim();
				codigo = pop.registro.get("CODIGO").toString().trim();
				descripcion = pop.registro.get("DESCRIPCION").toString().trim();
				jTFGrupo.setText(codigo.trim() + " " + descripcion.trim());
			}
		}
		// The subgroup list depends on idGrupo, so a subgroup picked earlier could belong to
		// another group. The user has to pick a subgroup again after any group popup, including
		// one closed without a choice.
		jTFSupGrupo.setText("");
		idSubGrupo = "";

	}

	/**
	 * This method initializes jButton2
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setBounds(377, 93, 25, 20);
			jButton2.setText("...");
			jButton2.setPreferredSize(new Dimension(25, 20));
			jButton2.setMinimumSize(new Dimension(25, 20));
			jButton2.setMaximumSize(new Dimension(25, 20));
			jButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Passes the current idGrupo field; the method's parameter of the same name
					// shadows it.
					llamarPopupSubgrupo(idGrupo);

				}

			});
		}
		return jButton2;
	}

	/**
	 * Subgroup lookup restricted to the given group. When idGrupo is null (never chosen) or ""
	 * (cleared or reset), no popup opens; an information message appears instead.
	 */
	protected void llamarPopupSubgrupo(String idGrupo) {
		if (idGrupo!=null && idGrupo.length()>0) {
		String codigo = "";
			String descripcion = "";
			// The controller builds the query from the group id, so only that group's subgroups
			// are offered.
			String sql = guiPadre.panelNuevaSolicitudCO.controlador.getSqlSubGrupo(idGrupo);
			int[] ocultos = new int[1];
			PanelStandard pop = null;
			pop = new PanelStandard(sql, "CODIGOSUBGRUPO", "DESCRIPCION", "CODIGO", "DESCRIPCION", "char",
					"Código", "Descripción",ocultos,VentanaPrincipal.dc);
			IntapPopupDialog.getInstance(pop, VentanaPrincipal.vtp,"Subgrupo Artículo");
			if (pop.isLimpiar()) {
				jTFSupGrupo.setText("");
				idSubGrupo="";
			} else {
				if (pop.registro.get("ID") != null && pop.registro.get("ID") != null) {
					idSubGrupo = pop.registro.get("ID").toString().trim();
					codigo = pop.registro.get("CODIGO").toString().trim();
					descripcion = pop.registro.get("DESCRIPCION").toString().trim();
					jTFSupGrupo.setText(codigo.trim() + " " + descripcion.trim());
				}
			}
		}else{
			// The message is owned by guiPadre rather than by this dialog.
			JOptionPane.showMessageDialog(guiPadre,"Seleccione un grupo primero.","Seleccione grupo",JOptionPane.INFORMATION_MESSAGE);
		}

	}

	/**
	 * This method initializes jButton3
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton3() {
		if (jButton3 == null) {
			jButton3 = new JButton();
			jButton3.setBounds(377, 147, 25, 20);
			jButton3.setText("...");
			jButton3.setPreferredSize(new Dimension(25, 20));
			jButton3.setMinimumSize(new Dimension(25, 20));
			jButton3.setMaximumSize(new Dimension(25, 20));
			jButton3.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					llamarPopupDivResposable();

				}

			});
		}
		return jButton3;
	}

	/**
	 * Responsible-division lookup, using the same clear/pick handling as the class lookup.
	 */
	protected void llamarPopupDivResposable() {
		String codigo = "";
		String descripcion = "";
		String sql = guiPadre.panelNuevaSolicitudCO.controlador.getSqlDivisionresp();
		int[] ocultos = new int[1];
		PanelStandard pop = null;
		pop = new PanelStandard(sql, "CODIGODIVISION", "DESCRIPCION", "CODIGO", "DESCRIPCION", "char",
				"Código", "Descripción",ocultos,VentanaPrincipal.dc);
		IntapPopupDialog.getInstance(pop, VentanaPrincipal.vtp,"Clasificación Artículo");
				
		if (pop.isLimpiar()) {
			jTFDivResp.setText("");
			idDivResp = "";
		} else {
			if (pop.registro.get("ID") != null && pop.registro.get("ID") != null) {
				idDivResp = pop.registro.get("ID").toString().trim();
				codigo = pop.registro.get("CODIGO").toString().trim();
				descripcion = pop.registro.get("DESCRIPCION").toString().trim();
				jTFDivResp.setText(codigo.trim() + " " + descripcion.trim());
			}
		}
	}

	/**
	 * This method initializes jTFCuentCont
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFCuentCont() {
		if (jTFCuentCont == null) {
			jTFCuentCont = new IntapTextfield();
			jTFCuentCont.setBounds(5, 147, 169, 20);
			// The parent's account description is written into this field by llenarCamposGuiPadre;
			// after that, only jBCuentCont can replace it.
			jTFCuentCont.setText("");
			jTFCuentCont.setName("Cuenta Contable");
			jTFCuentCont.setMinimumSize(new Dimension(169, 20));
			jTFCuentCont.setMaximumSize(new Dimension(169, 20));
			jTFCuentCont.setEditable(false);
			jTFCuentCont.setPreferredSize(new Dimension(169, 20));
			jTFCuentCont.setRequerido(true);

		}
		return jTFCuentCont;
	}

	/**
	 * This method initializes jLUniMed
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLUniMed() {
		if (jLUniMed == null) {
			jLUniMed = new JLabel();
			// Filled once from the parent; nothing in this dialog changes it.
			jLUniMed.setBounds(5, 245, 196, 20);
			jLUniMed.setText("");
			jLUniMed.setMinimumSize(new Dimension(196, 20));
			jLUniMed.setMaximumSize(new Dimension(196, 20));

		}
		return jLUniMed;
	}

	/**
	 * This method initializes jBAceptar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBAceptar() {
		if (jBAceptar == null) {
			jBAceptar = new JButton();
			jBAceptar.setBounds(5, 288, 196, 20);
			jBAceptar.setText("Aceptar");
			jBAceptar.setMinimumSize(new Dimension(196, 20));
			jBAceptar.setMaximumSize(new Dimension(196, 20));
			jBAceptar.setPreferredSize(new Dimension(196, 20));
			jBAceptar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Nothing is built or saved unless JPanelUtil.isOKAllFields accepts the panel;
					// otherwise the dialog simply stays open.
					if (JPanelUtil.isOKAllFields(jPanel)){
				
				SolicitudPEDETTO detSolPed = new SolicitudPEDETTO();
				// New objects are created on each click, so a retry after a failed save uses the
				// current field values.
				articulo = new ArticuloTO();
				PlanoTO plano = new PlanoTO();

				articulo.setDescripcion(jLDescripcion.getText());
				articulo.setClaseArticulo(idClaseArt);
				articulo.setGrupoArticulo(idGrupo);
				articulo.setSubGrupoArticulo(idSubGrupo);
				articulo.setDivisionResponsable(idDivResp);
				// The article receives both cuentaContable (the picked code, or the prefilled
				// parent text) and the separate account id.
				articulo.setCuentaContable(cuentaContable);
				articulo.setIdCtaContable(idCuentCont);
				articulo.setTipoPlanCuenta(tipoPlanCuent);
				articulo.setClasifCompras(idClasfiCompra);
				articulo.setUnidadMedida(idUMed);
				// The article's plan text is read from the parent's plan code field, while the
				// PlanoTO below carries the idPlano chosen in this dialog.
				articulo.setPlanos(guiPadre.panelNuevaSolicitudCO.jTFCodigodeplano.getText());
				articulo.setTipoPlanCuenta(tipoPlanCuent);
				
				detSolPed.setDescripcionarticulo(articulo.getDescripcion());
				// Request number and item come from the controller, which ties the new detail line
				// to the request being edited.
				detSolPed.setNumerosolicitudpedido(guiPadre.panelNuevaSolicitudCO.controlador.getNumeroSolicitudPedido());
				detSolPed.setItem(guiPadre.panelNuevaSolicitudCO.controlador.getItem());
				detSolPed.setTipoplancuentas(tipoPlanCuent);
				detSolPed.setCuentacontable(cuentaContable);
				detSolPed.setIdcuentacontable(idCuentCont);
				// idPlano is an empty string when no plan was picked.
				plano.setIdPlano(idPlano);

				try {
					// One call hands the article, the request detail and the plan to the
					// controller to be saved together.
					guiPadre.panelNuevaSolicitudCO.controlador.guardarArticulo(articulo,detSolPed, plano);
					JOptionPane.showMessageDialog(guiPadre, "Registro guardado con exito.","Exito de Operación",JOptionPane.INFORMATION_MESSAGE);
					// After the success message, the parent's fields are cleared and
					// controller.select runs on the parent's jTPanelNuevaSolicitudCO. This dialog
					// is closed last.
					guiPadre.panelNuevaSolicitudCO.controlador.clearFields();
					guiPadre.panelNuevaSolicitudCO.controlador.select(guiPadre.panelNuevaSolicitudCO.jTPanelNuevaSolicitudCO);
					cerrar();
					} catch (SQLException e1) {
						// Only SQLException is caught here. The dialog stays open, so Accept can
						// be pressed again with the same choices.
						JOptionPane.showMessageDialog(guiPadre,"Ocurrió error guardando el registro.","Error Base de Datos",JOptionPane.ERROR_MESSAGE);
				}
				}
				}
			});
		}
		return jBAceptar;
	}

	/**
	 * This method initializes jBCancelar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBCancelar() {
		if (jBCancelar == null) {
			jBCancelar = new JButton();
			jBCancelar.setBounds(206, 288, 196, 20);
			jBCancelar.setText("Cancelar");
			jBCancelar.setPreferredSize(new Dimension(196, 20));
			jBCancelar.setMinimumSize(new Dimension(196, 20));
			jBCancelar.setMaximumSize(new Dimension(196, 20));
			jBCancelar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Closes without building or saving anything.
					cerrar();

				}

			});
		}
		return jBCancelar;
	}

	/**
	 * Used by Cancel and by a successful Accept. Hiding ends the modal wait in the constructor,
	 * and dispose releases the window's native resources.
	 */
	protected void cerrar() {
		this.setVisible(false);
		this.dispose();

	}

	/**
	 * This method initializes jBCuentCont
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBCuentCont() {
		if (jBCuentCont == null) {
			jBCuentCont = new JButton();
			jBCuentCont.setBounds(176, 147, 25, 20);
			jBCuentCont.setText("...");
			jBCuentCont.setPreferredSize(new Dimension(25, 20));
			jBCuentCont.setMinimumSize(new Dimension(25, 20));
			jBCuentCont.setMaximumSize(new Dimension(25, 20));
			jBCuentCont.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					// Opens the accounting-account lookup for the field to the left of this
					// button.
					llamarPopupCuentaContable();

				}

			});
		}
		return jBCuentCont;
	}

	
	/**
	 * Accounting-account lookup. Besides ID, CODIGO and DESCRIPCION, it reads the "TIPO PLAN
	 * CUENTAS" column. A pick replaces cuentaContable with the code and tipoPlanCuent with that
	 * type. Clearing empties the field, idCuentCont and tipoPlanCuent.
	 */
	protected void llamarPopupCuentaContable() {
		String tipo = "";
		String codigo = "";
		String descripcion = "";
		String sql = guiPadre.panelNuevaSolicitudCO.controlador.getSqlCuentCont();
		int[] ocultos = new int[1];
		PanelStandard pop = null;
		pop = new PanelStandard(sql, "CUENTACONTABLE", "DESCRIPCION", "CODIGO", "DESCRIPCION", "char",
				"Código", "Descripción",ocultos,VentanaPrincipal.dc);
		IntapPopupDialog.getInstance(pop, VentanaPrincipal.vtp,"Cuenta Contable");
				
		if (pop.isLimpiar()) {
			jTFCuentCont.setText("");
			idCuentCont = "";
			tipoPlanCuent = "";
		} else {
			if (pop.registro.get("ID") != null && pop.registro.get("ID") != null) {
				idCuentCont = pop.registro.get("ID").toString().trim();
				codigo = pop.registro.get("CODIGO").toString().trim();
				descripcion = pop.registro.get("DESCRIPCION").toString().trim();
				// This column is also read with toString, so the account query must return it
				// whenever ID is present.
				tipo = pop.registro.get("TIPO PLAN CUENTAS").toString().trim();
				jTFCuentCont.setText(codigo.trim() + " " + descripcion.trim());
				cuentaContable = codigo;
				tipoPlanCuent = tipo;
			}
		}

	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			// The plan label is 19 pixels high; the other labels are 20.
			jLabel.setBounds(206, 172, 196, 19);
			jLabel.setText("Plano");
			jLabel.setPreferredSize(new Dimension(196, 19));
			jLabel.setMinimumSize(new Dimension(196, 19));
			jLabel.setMaximumSize(new Dimension(196, 19));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFPlano	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFPlano() {
		if (jTFPlano == null) {
			jTFPlano = new IntapTextfield();
			jTFPlano.setBounds(206, 195, 169, 20);
			// Read-only and not marked required, so an article can be saved without a plan, in
			// which case idPlano stays an empty string.
			jTFPlano.setEditable(false);
			jTFPlano.setPreferredSize(new Dimension(169, 20));
			jTFPlano.setMinimumSize(new Dimension(169, 20));
			jTFPlano.setMaximumSize(new Dimension(169, 20));
		}
		return jTFPlano;
	}

	/**
	 * This method initializes jButton4	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton4() {
		if (jButton4 == null) {
			jButton4 = new JButton();
			jButton4.setBounds(377, 195, 25, 20);
			jButton4.setText("...");
			jButton4.setMinimumSize(new Dimension(25, 20));
			jButton4.setMaximumSize(new Dimension(25, 20));
			jButton4.setPreferredSize(new Dimension(25, 20));
			jButton4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Opens the plan lookup for the field to the left of this button.
					llamarPopUpPlano();

				}

			});
		}
		return jButton4;
	}

	/**
	 * Plan lookup using the PanelStandard constructor that takes an extra false argument. It reads
	 * IDPLANO instead of ID and shows only the trimmed code; CODIGO "PL-7 " is shown as "PL-7".
	 */
	protected void llamarPopUpPlano() {
		String sql = guiPadre.panelNuevaSolicitudCO.controlador.getSqlPlanos();
		int[] ocultos = new int[1];
		PanelStandard pop = null;
		pop = new PanelStandard(sql,"PLANO.CODIGOPLANO","PLANO.NOMARCHIVOPLANO","CODIGO","ARCHIVO", "char",
								"Código","Archivo",ocultos,VentanaPrincipal.dc,false);
		IntapPopupDialog.getInstance(pop, VentanaPrincipal.vtp,"Plano");
		if (pop.isLimpiar()) {
			jTFPlano.setText("");
			idPlano = "";
		} else {
			// If IDPLANO is null, the earlier plan and its text stay as they were.
			if (pop.registro.get("IDPLANO") != null && pop.registro.get("IDPLANO") != null) {
				idPlano = pop.registro.get("IDPLANO").toString().trim();
				jTFPlano.setText(pop.registro.get("CODIGO").toString().trim());
			}
		}
	}

	/**
	 * Purchase-classification lookup. Its query is built from the controller's idComprador, so the
	 * rows offered depend on the buyer set there. Clear/pick handling matches the class lookup and
	 * updates idClasfiCompra.
	 */
	protected void llamarPopupClasiComp() {
		String codigo = "";
		String descripcion = "";
		String sql = guiPadre.panelNuevaSolicitudCO.controlador
				.getSqlClasiComp(guiPadre.panelNuevaSolicitudCO.controlador.idComprador);
		int[] ocultos = new int[1];
		PanelStandard pop = null;
		pop = new PanelStandard(sql, "CODCLASIFICACION", "DESCRIPCION", "CODIGO", "DESCRIPCION", "char",
				"Código", "Descripción",ocultos,VentanaPrincipal.dc);
		IntapPopupDialog.getInstance(pop, VentanaPrincipal.vtp,"Clasificación Artículo");
				
		if (pop.isLimpiar()) {
			jTFClassComp.setText("");
			idClasfiCompra = "";
		} else {
			if (pop.registro.get("ID") != null && pop.registro.get("ID") != null) {
				idClasfiCompra = pop.registro.get("ID").toString().trim();
				codigo = pop.registro.get("CODIGO").toString().trim();
				descripcion = pop.registro.get("DESCRIPCION").toString().trim();
				jTFClassComp.setText(codigo.trim() + " " + descripcion.trim());
			}
		}

	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			// This label gets bounds only, without the size hints the other labels set.
			jLabel8.setBounds(5, 171, 196, 20);
			jLabel8.setText("Clasificación Compra");
		}
		return jLabel8;
	}

	/**
	 * This method initializes jTFClassComp	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFClassComp() {
		if (jTFClassComp == null) {
			// Prefilled with the parent's purchase classification description. It is required and
			// read-only, and only the popup behind jButton5 changes it.
			jTFClassComp = new IntapTextfield();
			jTFClassComp.setName("Clasificación de Compra");
			jTFClassComp.setRequerido(true);
			jTFClassComp.setBounds(5,195,167,20);
			jTFClassComp.setEditable(false);
		}
		return jTFClassComp;
	}

	/**
	 * This method initializes jButton5	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton5() {
		if (jButton5 == null) {
			jButton5 = new JButton();
			jButton5.setBounds(176, 195, 25, 20);
			jButton5.setText("...");
			jButton5.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Opens the purchase-classification lookup for the field to the left of this
					// button.
					llamarPopupClasiComp();

				}

			});
		}
		return jButton5;
	}

}
