/*
 * Popup panel for entering and changing the items of an article sale requisition. It has a header
 * with the sale type, cash or credit, and buyer id and name; an article row with code, quantity,
 * percent increase and ledger account; a paged, sortable table of the requisition's items; an
 * observations field; and the logged user and server date. Toolbar actions such as guardar,
 * buscar, nuevo, eliminar, atras and siguiente hand the work to the inner controller, which owns a
 * database connection and the table model and calls DlloConsReqVentArtic. The public string fields
 * (numRequi, item, idArticulo, idCtacontable, tipoPlanCta and the others) are the state shared
 * between the lookup buttons, upRow, planCuentas and insert. The controller must exist before
 * initialize builds the widgets, and cdpadre must be set before any lookup button runs.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVentArtic;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

public class PanelNuevaReqVentArtic extends IntapPopupPanel {

	/**
	 * Default increase percentage read from the parameter chosen by sale type; nuevo writes it
	 * back after each save so every new item starts from it.
	 */
	private String porcAumentoInicial;
    /**
     * Internal article id, separate from the visible code; set by the article lookup or by upRow,
     * cleared by nuevo, and used by insert to look up the article's data.
     */
    public String idArticulo ;
    
	/**
	 * Owning dialog; it must be assigned through setCdpadre before refrescarToolbar runs, because
	 * that method dereferences it with no null check.
	 */
	protected IntapPopupDialog cdpadre;
	private JIFReqVentArtic padre;
	/**
	 * Static slot overwritten by every getInstance call; it holds the last panel built that way.
	 */
	private static PanelNuevaReqVentArtic panelRequisiciones = null;
	/**
	 * Static map shared by every instance; each constructor replaces it with a new empty map and
	 * clear sets it to null.
	 */
	private static HashMap registro = null;
	private ControlJIFNvaRequVentartic controlador = null; 
	private TableSorter sorter = null;
	/**
	 * Static, so the id passed by the most recently constructed panel is the one getId returns for
	 * every instance.
	 */
	private static String id;
	public String codProducto="" ;
	public String desProducto="" ;
	public String idCtacontable="" ;
	public String ctaContable="" ;
	public String tipoPlanCta="" ;
	/**
	 * Requisition number; an empty value makes insert create a new requisition, after which it
	 * holds the number returned so later saves add items to that same requisition.
	 */
	public String numRequi="" ;
	/**
	 * Sale type code as given to the first constructor: "T" or "E", with any other value treated
	 * as company sale; planCuentas and upRow branch on it.
	 */
	public String tipoVta="" ;
	public String tipoVtaDesc="" ;
	/**
	 * Item number of the row selected in the table; when it is non-empty, insert edits that item
	 * instead of adding one, and eliminar and delete are enabled.
	 */
	public String item="" ;
	public String unidadMedida="" ;
	/**
	 * Static status flag shared across instances; getInstance resets it to 0.
	 */
	private static int exitoso=0;
	private Logger logs  = Logger.getLogger	(PanelNuevaReqVentArtic.class);
	private IntapComboBox jCBDebCred = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	public IntapTextfield jTFIdCompr = null;
	public IntapTextfield jTFTipVta = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	/**
	 * Set only by the getInstance constructor; nothing in this class reads it.
	 */
	public int tipo = 0;
	private JButton jButton2 = null;
	private JLabel jLabel = null;
	private IntapTextfield jTFCodprd = null;
	private JButton jButton3 = null;
	private JLabel jLabel5 = null;
	private MinerosValorTextfield jTFPorcAument = null;
	private MinerosValorTextfield jTFCantidad = null;
	private JLabel jLabel6 = null;
	private JLabel jLBDescProducto = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel7 = null;
	private IntapTextfield jTFObservaciones = null;
	private JLabel jLabel8 = null;
	public IntapTextfield jTFNomComprador = null;
	private JLabel jLabel9 = null;
    /**
     * Hidden field holding the chosen article's id; it is never added to a panel, so isOKAllFields
     * never validates it.
     */
    public IntapTextfield jTFIdProducto = null;
	private JPanel jPanel3 = null;
	private IntapTextfield jTFCuentaCon = null;
	private JButton jButton = null;
	private JLabel jLabel4 = null;
    
    /**
     * Constructor del panel para ingresar o updatear nuevas requisiones
     */
    public PanelNuevaReqVentArtic(String id, String tVenta,JIFReqVentArtic padre) {
    	super();
        // setId writes the static id, so building this panel changes the id seen by every other
        // instance.
        this.setId(id);
        this.tipoVta = tVenta;
        // Parameter name for the default increase; for example "T" selects "Particular" and
        // AUMENTOTERCERO, "E" selects "Empleado" and AUMENTOEMPLEADO, and anything else stays
        // "Empresa" with AUMENTOEMPRESA; a null tVenta fails here on trim.
        String porcAumento = "AUMENTOEMPRESA";
        if(tipoVta.trim().equals("T")) {
        	tipoVtaDesc = "Particular";
        	porcAumento = "AUMENTOTERCERO"; 
        } else if(tipoVta.trim().equals("E")) { 
        	tipoVtaDesc = "Empleado";
        	porcAumento = "AUMENTOEMPLEADO"; 
        } else {
        	tipoVtaDesc = "Empresa";
        }
        this.padre = padre;
        // The controller is built before initialize because getJTFIdCompr reads controlador.dcRequ
        // and getJTRegistros needs the sorter; building it later would fail with a null pointer.
        controlador = new ControlJIFNvaRequVentartic(id);
        sorter = controlador.getSorter();
    	registro = new HashMap();
        initialize();
        // Runs after initialize because planCuentas writes the account into jTFCuentaCon, which
        // only exists once the article panel is built.
        controlador.planCuentas();
        // Creates the hidden id field now so it can be handed to the article code verifier on the
        // next lines.
        getJTFIdProducto();
        jTFTipVta.setText(tipoVtaDesc);
        // The verifier receives the description label and the hidden id field, so both must exist
        // before this line; this panel does not keep the fresh IntapTextfield passed third.
        jTFCodprd.setInputVerifier(new InputVerifierForArticulo(jLBDescProducto, jTFIdProducto, new IntapTextfield()));
        // getPorcAument returns an empty string when the parameter cannot be read, so the percent
        // field then starts blank.
        this.porcAumentoInicial = controlador.getPorcAument(porcAumento);
        jTFPorcAument.setText(porcAumentoInicial);
    }

    /**
     * Constructor del panel usado por getInstance
     */
	public PanelNuevaReqVentArtic(String id, int tipo, String param) {
		// Lighter constructor used by getInstance: tipoVta stays "", porcAumentoInicial stays
		// null, and it sets no article verifier and does not call planCuentas, so no default
		// account is loaded.
		super();
        this.setId(id);
        this.tipo = tipo;
        controlador = new ControlJIFNvaRequVentartic(id);
        sorter = controlador.getSorter(); 
    	registro = new HashMap();
        initialize();
	}
    
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Stacks five sections in one column with gridy 0 to 4: header, article row, item table,
		// observations, then user and date; only the table row has weighty 1, so it takes any
		// extra height.
		GridBagConstraints gridBagConstraints2;  
		GridBagConstraints gridBagConstraints3;  
		GridBagConstraints gridBagConstraints1;  
		
		gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.insets = new Insets(1, 7, 7, 10);
		gridBagConstraints2.gridy = 4;
		gridBagConstraints2.gridx = 0;

		gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.insets = new Insets(0, 7, 0, 10);
		gridBagConstraints3.ipadx = 1;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.gridx = 0;
				
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.insets = new Insets(1, 7, 0, 10);
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.gridx = 0;
		
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.weightx = 1.0;
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(6, 7, 0, 10);
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		
		GridBagConstraints gridBagConstraints5M = new GridBagConstraints();
		gridBagConstraints5M.insets = new Insets(0, 7, 0, 10);
		gridBagConstraints5M.fill = GridBagConstraints.BOTH;
		gridBagConstraints5M.weighty = 1.0;
		gridBagConstraints5M.weightx = 1.0;
		gridBagConstraints5M.gridy = 2;
		gridBagConstraints5M.gridx = 0;
		
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.weightx = 1.0;
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), gridBagConstraints);
		this.add(getJScrollPane(), gridBagConstraints5M);
		this.add(getJPanel2(), gridBagConstraints2);
		this.add(getJPanel1(), gridBagConstraints1);
		this.add(getJPanel3(), gridBagConstraints3);
		// setSize gives 733x453, but preferred, minimum and maximum are all fixed at 558x425, so a
		// layout manager sizes the panel to 558x425.
		this.setSize(733, 453);
		this.setName("Nueva Requisición");
		this.setPreferredSize(new java.awt.Dimension(558,425));
		this.setMinimumSize(new java.awt.Dimension(558,425));
		this.setMaximumSize(new java.awt.Dimension(558,425));
	}
	
	/** This method initializes jCBDebCred	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBDebCred() {
		// Built once on first call; the two-column model pairs the code "D" with Contado and "C"
		// with Crédito.
		if (jCBDebCred == null) {
			String[][] debcred = {{"D","Contado"},{"C","Crédito"}};
			
			jCBDebCred = new IntapComboBox();
			jCBDebCred = new IntapComboBox(new ComboModelForComboBoxNColumns(debcred));
			// Starts with no option chosen; the required flag makes the validation in guardar
			// reject the header until the user picks one.
			jCBDebCred.setSelectedItem("");
			jCBDebCred.setPreferredSize(new java.awt.Dimension(107,20));
			jCBDebCred.setMinimumSize(new java.awt.Dimension(107,20));
			jCBDebCred.setMaximumSize(new java.awt.Dimension(107,20));
			jCBDebCred.setEnabled(true);
			jCBDebCred.setRequerido(true);
			jCBDebCred.setName("Contado/Crédito");
		}
		return jCBDebCred;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Tipo Venta");
			jLabel1.setPreferredSize(new java.awt.Dimension(97,20));
			jLabel1.setMinimumSize(new java.awt.Dimension(97,20));
			jLabel1.setMaximumSize(new java.awt.Dimension(97,20));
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
			jLabel2.setText("ID Comprador");
			jLabel2.setPreferredSize(new java.awt.Dimension(157,20));
			jLabel2.setMinimumSize(new java.awt.Dimension(157,20));
			jLabel2.setMaximumSize(new java.awt.Dimension(157,20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFIdCompr	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFIdCompr() {
		// Buyer id: uppercase, at most 11 characters, required, and checked by a verifier bound to
		// the controller's data access object, so controlador must already exist.
		if (jTFIdCompr == null) {
			jTFIdCompr = new IntapTextfield();
			jTFIdCompr.setPreferredSize(new java.awt.Dimension(135,20));
			jTFIdCompr.setMinimumSize(new java.awt.Dimension(135,20));
			jTFIdCompr.setMaximumSize(new java.awt.Dimension(135,20));
			jTFIdCompr.setMayuscula(true);
			jTFIdCompr.setName("ID Comprador");
			
			jTFIdCompr.setLongitud(11);
			jTFIdCompr.setTipo(1);
			jTFIdCompr.setInputVerifier(new InputVerifierForIdTerce(controlador.dcRequ));
			jTFIdCompr.setRequerido(true);
			
		}
		return jTFIdCompr;
	}

	/**
	 * This method initializes jTFTipVta	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFTipVta() {
		// Read-only and disabled; the constructor fills it with the sale type description.
		if (jTFTipVta == null) {
			jTFTipVta = new IntapTextfield();
			jTFTipVta.setPreferredSize(new java.awt.Dimension(97,20));
			jTFTipVta.setMinimumSize(new java.awt.Dimension(97,20));
			jTFTipVta.setMaximumSize(new java.awt.Dimension(97,20));
			jTFTipVta.setName("Tipo Venta");
			
			jTFTipVta.setEditable(false);
			jTFTipVta.setEnabled(false);
		}
		return jTFTipVta;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Header grid: row 0 holds the labels and row 1 the inputs, with sale type in column 0,
		// cash or credit in 1, buyer id in 2 with its lookup button in 3 (its label spans both),
		// and buyer name in 4.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints3.insets = new java.awt.Insets(0,1,2,0);
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 4;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.insets = new java.awt.Insets(0,1,2,0);
			gridBagConstraints12.gridwidth = 2;
			gridBagConstraints12.gridy = 0;
			gridBagConstraints12.gridx = 2;
			gridBagConstraints7.insets = new java.awt.Insets(0,3,2,0);
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints6.insets = new java.awt.Insets(2,1,0,0);
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.gridx = 2;
			gridBagConstraints5.insets = new java.awt.Insets(2,1,0,1);
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.gridx = 3;
			gridBagConstraints2.insets = new java.awt.Insets(2,3,0,0);
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints4.insets = new java.awt.Insets(0,1,2,1);
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints1.insets = new java.awt.Insets(2,1,0,1);
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.insets = new java.awt.Insets(2,1,0,0);
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.weightx = 1.0;
			gridBagConstraints13.gridy = 1;
			gridBagConstraints13.gridx = 4;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel1(), gridBagConstraints7);
			jPanel.add(getJCBDebCred(), gridBagConstraints1);
			jPanel.add(getJLabel2(), gridBagConstraints12);
			jPanel.add(getJTFTipVta(), gridBagConstraints2);
			jPanel.add(getJTFIdCompr(), gridBagConstraints6);
			jPanel.add(getJButton3(), gridBagConstraints5);
			jPanel.add(getJLabel8(), gridBagConstraints4);
			jPanel.add(getJTFNomComprador(), gridBagConstraints13);
			jPanel.add(getJLabel9(), gridBagConstraints3);
			jPanel.setPreferredSize(new java.awt.Dimension(553,69));
			jPanel.setMinimumSize(new java.awt.Dimension(553,69));
			jPanel.setMaximumSize(new java.awt.Dimension(553,69));
			jPanel.setBorder(BorderFactory.createTitledBorder(null, "Requisición", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanel;
	}

	/**
	 * This method initializes jTRegistros	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private IntapTable getJTRegistros() {
		
		// The table shows the sorter rather than the model directly, so header clicks reorder the
		// rows; releasing the mouse on a row copies it into the edit fields through upRow.
		if (jTRegistros == null) {
			jTRegistros = new IntapTable();
			jTRegistros = new IntapTable(sorter);
			tamanoColumnas(jTRegistros);
			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTRegistros.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTRegistros);
				}
			});
			jTRegistros.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// With this off, clicking the table does not run the input verifier of the field
			// losing focus, so a row can be picked while a field holds an invalid value.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
		}
		return jTRegistros;
		
	}
	
	/**
	 * Hides columns by setting minimum, maximum and preferred width to 0; the data stays in the
	 * model, so upRow can still read it by column name.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		int[] ocultos = {0,1,5,11,12};
		int totCols = table.getColumnCount();
		for(int i=0;i<ocultos.length;i++) {
			// Indices beyond the column count are skipped; for example, with 10 columns only 0, 1
			// and 5 are hidden and 11 and 12 are ignored.
			if(ocultos[i]<totCols) { 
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
		// Wraps the lazily built table, which also sizes its columns and wires the sorter to its
		// header.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new java.awt.Dimension(553,212));
			jScrollPane.setMinimumSize(new java.awt.Dimension(553,212));
			jScrollPane.setMaximumSize(new java.awt.Dimension(553,212));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		// Footer grid: "Usuario:" and "Fecha:" in column 0 and their values in column 1; the
		// 356-pixel right inset pushes the values to the left edge.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.insets = new java.awt.Insets(5,6,1,1);
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints6.insets = new java.awt.Insets(2,6,6,1);
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints7.insets = new java.awt.Insets(5,1,1,356);
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 1;
			gridBagConstraints8.insets = new java.awt.Insets(2,1,6,356);
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), gridBagConstraints5);
			jPanel2.add(getJLabel3(), gridBagConstraints6);
			jPanel2.add(getJLBUsuario(), gridBagConstraints7);
			jPanel2.add(getJLBFechaSt(), gridBagConstraints8);
			jPanel2.setPreferredSize(new java.awt.Dimension(553,45));
			jPanel2.setMinimumSize(new java.awt.Dimension(553,45));
			jPanel2.setMaximumSize(new java.awt.Dimension(553,45));
		}
		return jPanel2;
	}

	/**
	 * This method initializes getJLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsr() {
		if (getJLabelUsr == null) {
			getJLabelUsr = new JLabel();
			getJLabelUsr.setText("Usuario:");
			getJLabelUsr.setPreferredSize(new java.awt.Dimension(53,16));
			getJLabelUsr.setMinimumSize(new java.awt.Dimension(53,16));
			getJLabelUsr.setMaximumSize(new java.awt.Dimension(53,16));
		}
		return getJLabelUsr;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new java.awt.Dimension(53,15));
			jLabel3.setMinimumSize(new java.awt.Dimension(53,15));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLBUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			// Shows the static login name at the moment the label is first built; it is not
			// refreshed afterwards.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new java.awt.Dimension(133,16));
			jLBUsuario.setMinimumSize(new java.awt.Dimension(133,16));
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();			
			try {
				// Takes the time from the database server; if that query throws SQLException, the
				// catch falls back to the local clock with the same format, so the label is never
				// left empty.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(133,15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(133,15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(133,15));
		}
		return jLBFechaSt;
	}

    /**
     * Validates the header panel and then the article panel; && stops after the first failure, and
     * the observations panel is not checked. The status returned by insert is ignored.
     */
    protected void guardar() {
		if(this.isOKAllFields(jPanel) && this.isOKAllFields(jPanel3)) {
			controlador.insert();
		}
    }
    
    /**
     * Reloads the table for the current numRequi.
     */
    protected void buscar() {
    	controlador.select();
    }
    
    protected void nuevo() {
    	controlador.nuevo();
    }
    
    protected void eliminar() {
        
    	// Acts only when a table row has been picked, which sets item; the controller deletes only
    	// after the user answers Yes.
    	if (item!=null && item.trim().length()>0) {
	    	int respuesta = JOptionPane.showConfirmDialog(
	    			this, 
	    			"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", 
	    			"Eliminar Registro", JOptionPane.YES_NO_OPTION );
	    	 if(respuesta == JOptionPane.YES_OPTION){
	    		 controlador.delete();
	    	 }
    	}
    }
    
    protected void atras() {
    	controlador.previousPage();
    }
    protected void siguiente() {
    	controlador.nextPage();
    }
    
    
    protected void upRow() {
    	
    	controlador.upRow(jTRegistros);
    }

	
	
    /**
     * Always builds a new panel instead of reusing panelRequisiciones, fills its table with
     * selectAll, and resets the shared exitoso flag to 0; synchronized keeps two callers from
     * interleaving these static writes.
     */
    public synchronized static PanelNuevaReqVentArtic getInstance(String id, int tipo, String param){
				panelRequisiciones = new PanelNuevaReqVentArtic(id, tipo, param);
				
	            panelRequisiciones.controlador.selectAll();
	            setExitoso(0);
	    return panelRequisiciones;
	}
    
    
    /**
	 * Retorna como texto el valor del registro asociado a la llave
	 * @param key String
	 * @return String
     */
    public static String getValue(String key){
        // Returns the entry's toString, or null when the map was cleared by clear or the key is
        // missing.
        String dato=null;
        if(registro!=null && registro.get(key)!=null)
         dato=registro.get(key).toString();
        return dato;
    }
    
	public static void clear(){
		registro = null;
	}

	public static int getExitoso(){
		return PanelNuevaReqVentArtic.exitoso;
	}
	
	public void cerrar(){
		// Climbs exactly four parent levels to reach the hosting dialog; a different nesting makes
		// the cast throw ClassCastException.
		IntapPopupDialog cd = (IntapPopupDialog)getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();
	}

	/**
	 * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
	 */
	public void removeNotify() {
		// Closing the dialog removes the panel and this closes the controller's connection;
		// re-adding the panel does not reopen it, so the table model would then hold a closed
		// connection.
		super.removeNotify();
		try {
			if (controlador.conGui != null) {
				controlador.conGui.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Método getId obtiene el id cuando se crea el panel o la instancia
	 * @return id
	 */
	public String getId() {
		return id;
	}

	/**
	 * Método setId inicializa el valor de id cuando se crea el panel o la instancia
	 * @return void
	 */
	public void setId(String newId) {
		id = newId;
	}

	public static void setExitoso(int valor){
		PanelNuevaReqVentArtic.exitoso=valor;
	}
	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		// Article lookup button; verification is off so the popup opens even if the code field
		// holds an invalid value.
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("...");
			jButton2.setPreferredSize(new java.awt.Dimension(20,20));
			jButton2.setMinimumSize(new java.awt.Dimension(20,20));
			jButton2.setMaximumSize(new java.awt.Dimension(20,20));
			jButton2.setVerifyInputWhenFocusTarget(false);
			jButton2.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					/**
		             * boton buscar id_Producto */
					String sqlArticulos = controlador.getSqlArticulos();
					// Columns 0, 3 and 4 of the lookup query are hidden in the popup; the ID
					// column is still read from its registro afterwards.
					int[] ocultos={0,3,4};
					PanelStandard pstand = new PanelStandard(
							sqlArticulos,
							"art.CODIGOARTICULO",
							"art.DESCRIPCION",
							"CÓDIGO",
							"DESCRIPCIÓN",
							"",
							"Código",
							"Descripción",
							ocultos,
							VentanaPrincipal.dc);

					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículos");
					
					// The popup's registro is read as soon as getInstance returns; a chosen row
					// fills the hidden id, idArticulo, code and description, and a clear request
					// then blanks all four, so clearing wins if both apply.
					if(pstand.registro.get("ID")!=null){
						jTFIdProducto.setText((String)pstand.registro.get("ID"));
						idArticulo  = (String)pstand.registro.get("ID");
						jTFCodprd.setText((String)pstand.registro.get("CÓDIGO"));
						jLBDescProducto.setText((String)pstand.registro.get("DESCRIPCIÓN"));
					}
					if(pstand.isLimpiar()){
						jTFIdProducto.setText("");
						idArticulo  = "";
						jTFCodprd.setText("");
						jLBDescProducto.setText("");
					}
					// Resets the dialog toolbar; this needs cdpadre, and the same call ends every
					// lookup button.
					refrescarToolbar();					
				}
			});
		}
		return jButton2;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Cód. Artículo");
			jLabel.setPreferredSize(new java.awt.Dimension(87,18));
			jLabel.setMinimumSize(new java.awt.Dimension(87,18));
			jLabel.setMaximumSize(new java.awt.Dimension(87,18));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFCodprd	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCodprd() {
		// Article code: required, at most 9 characters; the first constructor also attaches the
		// article verifier to it.
		if (jTFCodprd == null) {
			jTFCodprd = new IntapTextfield();
			jTFCodprd.setPreferredSize(new java.awt.Dimension(87,20));
			jTFCodprd.setMinimumSize(new java.awt.Dimension(87,20));
			jTFCodprd.setMaximumSize(new java.awt.Dimension(87,20));
			jTFCodprd.setRequerido(true);
			jTFCodprd.setName("Cód. Artículo");
			jTFCodprd.setTipo(1);
			jTFCodprd.setLongitud(9);
		}
		return jTFCodprd;
	}

	/**
	 * This method initializes jButton3	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton3() {
		// Buyer lookup button: the chosen identification and name fill the two buyer fields, and a
		// clear request blanks them afterwards.
		if (jButton3 == null) {
			jButton3 = new JButton();
			jButton3.setText("...");
			jButton3.setPreferredSize(new java.awt.Dimension(20,20));
			jButton3.setMinimumSize(new java.awt.Dimension(20,20));
			jButton3.setMaximumSize(new java.awt.Dimension(20,20));
			jButton3.setVerifyInputWhenFocusTarget(false);
			jButton3.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					/**
		             * boton buscar comprador */
					int[] ocultos={};
					String sqlTerceros = controlador.dcRequ.getSQL_TERCEROS();
					PanelStandard pstand = new PanelStandard(
							sqlTerceros,
							"IDENTIFICACION",
							"RAZONSOCIAL",
							"IDENTIFICACIÓN",
							"RAZ. SOCIAL/NOMBRE",
							"",
							"Identificación",
							"Nombre/Razón Social",
							ocultos,
							VentanaPrincipal.dc);

					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Compradores");
					
					if(pstand.registro.get("IDENTIFICACIÓN")!=null){
						jTFIdCompr.setText(pstand.registro.get("IDENTIFICACIÓN")+"");
						jTFNomComprador.setText(pstand.registro.get("RAZ. SOCIAL/NOMBRE")+"");
					}
					if(pstand.isLimpiar()){
						jTFIdCompr.setText("");
						jTFNomComprador.setText("");
					}
					refrescarToolbar();					
				}
			});
		}
		return jButton3;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("% Aumento");
			jLabel5.setPreferredSize(new java.awt.Dimension(86,18));
			jLabel5.setMinimumSize(new java.awt.Dimension(86,18));
			jLabel5.setMaximumSize(new java.awt.Dimension(86,18));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFPorcAument	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private MinerosValorTextfield getJTFPorcAument() {
		// Percent increase, required, limited to 0 through 999 and 6 characters.
		if (jTFPorcAument == null) {
			jTFPorcAument = new MinerosValorTextfield(3,2);
			jTFPorcAument.setPreferredSize(new java.awt.Dimension(86,20));
			jTFPorcAument.setMinimumSize(new java.awt.Dimension(86,20));
			jTFPorcAument.setMaximumSize(new java.awt.Dimension(86,20));
			jTFPorcAument.setRequerido(true);
			jTFPorcAument.setName("% Aumento");
			jTFPorcAument.setMayuscula(true);
			
			jTFPorcAument.setLongitud(6);
			jTFPorcAument.setLimiteInferior(0l);
			jTFPorcAument.setLimiteSuperior(999l);
		    jTFPorcAument.addFocusListener(
					new FocusListener() {
						public void focusLost(FocusEvent e) {
						// On leaving a blank field the value is set to null, so the stored value
						// matches the empty text rather than the last number typed.
						if(jTFPorcAument.getText().trim().length()==0){
							jTFPorcAument.setValue(null);
						}
						}
						public void focusGained(FocusEvent e) {
						}
					}
			);
		}
		return jTFPorcAument;
	}

	/**
	 * This method initializes jTFCantidad	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private MinerosValorTextfield getJTFCantidad() {
		if (jTFCantidad == null) {
			// Quantity, required, limited to 0 through 9999999 and 10 characters; insert also
			// rejects 0, so the real minimum is above zero.
			jTFCantidad = new MinerosValorTextfield(7,2);
			jTFCantidad.setPreferredSize(new java.awt.Dimension(79,20));
			jTFCantidad.setMinimumSize(new java.awt.Dimension(79,20));
			jTFCantidad.setMaximumSize(new java.awt.Dimension(79,20));
			jTFCantidad.setName("Cantidad");
			jTFCantidad.setTipo(1);
			
			jTFCantidad.setLongitud(10);
			jTFCantidad.setLimiteInferior(0l);
			jTFCantidad.setLimiteSuperior(9999999l);
			
			jTFCantidad.setRequerido(true);
			
			jTFCantidad.addFocusListener(
					new FocusListener() {
						public void focusLost(FocusEvent e) {
						// Blank text clears the value; insert then reads "null", fails to parse
						// it, treats the quantity as 0 and shows the invalid-quantity message.
						if(jTFCantidad.getText().trim().length()==0){
							jTFCantidad.setValue(null);
						}
						}
						public void focusGained(FocusEvent e) {
						}
					}
			);
			
		}
		return jTFCantidad;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Cantidad");
			jLabel6.setPreferredSize(new java.awt.Dimension(79,18));
			jLabel6.setMinimumSize(new java.awt.Dimension(79,18));
			jLabel6.setMaximumSize(new java.awt.Dimension(79,18));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLBDescProducto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBDescProducto() {
		if (jLBDescProducto == null) {
			jLBDescProducto = new JLabel();
			jLBDescProducto.setText("");
			jLBDescProducto.setPreferredSize(new java.awt.Dimension(299,20));
			jLBDescProducto.setMinimumSize(new java.awt.Dimension(299,20));
			jLBDescProducto.setMaximumSize(new java.awt.Dimension(299,20));
		}
		return jLBDescProducto;
	}
	
	/**
	 * Walks the panel tree depth first and stops at the first failing component. A JDateChooser
	 * found as a panel is validated as a whole rather than descended into, any other panel is
	 * recursed into, and leaves go to isOKIntapComboOrTextField. For example, an empty quantity in
	 * the article panel returns false and guardar skips insert.
	 */
	public final boolean isOKAllFields(JPanel jPanel){
		boolean ok = true;
		Component[] components = jPanel.getComponents();
		for(int i=0; i<components.length;i++){
			try{ if (components[i] instanceof JPanel){
					if (components[i] instanceof JDateChooser && !((JDateChooser)(components[i])).runValidation()){
						  ok = false;
						  break;
					}else {
				        if (!isOKAllFields((JPanel)components[i])) {
				        	ok = false;
				        	break;
				        }
					}
			   } else {
				   if(!isOKIntapComboOrTextField(components[i])){
						  ok=false;
						  break;
				   }	  
			   }
			}catch(ClassCastException e){
				e.printStackTrace();
			}
		}
		return ok;
	}
	
	
    
    /**
     * Labels, buttons and any type other than the three listed leave ok at true; the
     * IntapTextfield test comes first, so a component matching it is never tested as a formatted
     * field.
     */
    private boolean isOKIntapComboOrTextField(Component componente){
		   boolean ok = true;
		   String campo = componente.getName();  
		   try{
		   if (componente instanceof IntapTextfield){
			         if (!((IntapTextfield)componente).runValidate()){
			        	 ok = false;
			         } 
	           } else if (componente instanceof IntapComboBox){ 
			         if (!((IntapComboBox)componente).runValidation()){
			        	 ok = false;
			         }
	        	  } else if (componente instanceof IntapFormattedTextField){
		   	             if (!((IntapFormattedTextField)componente).runValidate()){
		   	            	 ok = false;
		   	             }
		          }
			   }catch(ClassCastException e){
					e.printStackTrace();
			   }
		   return ok;
	   }
    /**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		// Observations label above its field; the 257-pixel right inset keeps both narrow.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints9.insets = new java.awt.Insets(2,5,5,257);
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new java.awt.Insets(2,5,1,257);
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel7(), gridBagConstraints8);
			jPanel1.add(getJTFObservaciones(), gridBagConstraints9);
			jPanel1.setPreferredSize(new java.awt.Dimension(553,48));
			jPanel1.setMinimumSize(new java.awt.Dimension(553,48));
			jPanel1.setMaximumSize(new java.awt.Dimension(553,48));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Observaciones");
			jLabel7.setPreferredSize(new java.awt.Dimension(290,18));
			jLabel7.setMinimumSize(new java.awt.Dimension(290,18));
			jLabel7.setMaximumSize(new java.awt.Dimension(290,18));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new java.awt.Dimension(290,20));
			jTFObservaciones.setMinimumSize(new java.awt.Dimension(290,20));
			jTFObservaciones.setMaximumSize(new java.awt.Dimension(290,20));
			// Up to 500 characters and not required, and guardar does not validate this panel.
			jTFObservaciones.setLongitud(500);
		}
		return jTFObservaciones;
	}
	
	/**
	 * Hands off to the controller, which returns -1 when the database check throws.
	 */
	public long validaCtaCon(){
		return controlador.validaCtaCon();
	}
	
	public void mensajeEmergente(String texto, String titulo){
		JOptionPane.showMessageDialog(this,texto,titulo,JOptionPane.ERROR_MESSAGE);
	}
	/**
	 * @return Returns the cdpadre.
	 */
	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}
	/**
	 * @param cdpadre The cdpadre to set.
	 */
	public void setCdpadre(IntapPopupDialog cdpadre) {
		this.cdpadre = cdpadre;
	}
	
	/**
	 * refresca los botones de la barra de herramientas
	 */
	public void refrescarToolbar(){
		// Resets the toolbar, then enables states 0, 4, 1, 6 and 7 and disables 2 of the owning
		// dialog; a null cdpadre throws here.
		this.cdpadre.reiniciaToolbar();
		this.cdpadre.cambiarEstado(0,true);
		this.cdpadre.cambiarEstado(4,true);
		this.cdpadre.cambiarEstado(1,true);
		this.cdpadre.cambiarEstado(6,true);
		this.cdpadre.cambiarEstado(7,true);
		this.cdpadre.cambiarEstado(2,false);
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Contado/Crédito");
			jLabel8.setPreferredSize(new java.awt.Dimension(107,20));
			jLabel8.setMinimumSize(new java.awt.Dimension(107,20));
			jLabel8.setMaximumSize(new java.awt.Dimension(107,20));
		}
		return jLabel8;
	}

	/**
	 * This method initializes jTFNomComprador	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	IntapTextfield getJTFNomComprador() {
		// Package-visible and not required; it is filled by the buyer lookup or typed, and insert
		// sends its text with the header.
		if (jTFNomComprador == null) {
			jTFNomComprador = new IntapTextfield();
			jTFNomComprador.setName("Nombre Comprador");
			
			jTFNomComprador.setLongitud(100);
			jTFNomComprador.setPreferredSize(new java.awt.Dimension(211,20));
			jTFNomComprador.setMinimumSize(new java.awt.Dimension(211,20));
			jTFNomComprador.setMaximumSize(new java.awt.Dimension(211,20));
		}
		return jTFNomComprador;
	}

	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Nombre Comprador");
			jLabel9.setPreferredSize(new java.awt.Dimension(211,20));
			jLabel9.setMinimumSize(new java.awt.Dimension(211,20));
			jLabel9.setMaximumSize(new java.awt.Dimension(211,20));
		}
		return jLabel9;
	}

	/**
	 * Inicializa el campo oculto jTFIdProducto
	 * 
	 * @return javax.swing.JTextField
	 */
	public IntapTextfield getJTFIdProducto() {
		// Zero-sized and invisible; it only carries the article id between the lookup and the rest
		// of the panel.
		if (jTFIdProducto == null) {
			jTFIdProducto = new IntapTextfield();
			jTFIdProducto.setSize(0, 0);
			jTFIdProducto.setVisible(false);

			jTFIdProducto.setPreferredSize(new java.awt.Dimension(0, 0));
			jTFIdProducto.setMinimumSize(new java.awt.Dimension(0, 0));
			jTFIdProducto.setMaximumSize(new java.awt.Dimension(0, 0));
		}
		return jTFIdProducto;
	}
	
	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		// Article row grid: labels on row 0; inputs on row 1 with code (0), lookup button (1),
		// description (2, the only stretching cell), account (3), account button (4), quantity (5)
		// and percent (6); the account label spans columns 3 and 4.
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints5.insets = new java.awt.Insets(1,1,0,0);
			gridBagConstraints5.fill = GridBagConstraints.NONE;
			gridBagConstraints5.weightx = 0.0;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.gridx = 6;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new java.awt.Insets(0,1,1,0);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints15.insets = new java.awt.Insets(0,1,1,0);
			gridBagConstraints15.gridy = 0;
			gridBagConstraints15.gridx = 6;
			gridBagConstraints7.insets = new java.awt.Insets(1,1,0,0);
			gridBagConstraints7.fill = GridBagConstraints.NONE;
			gridBagConstraints7.weightx = 0.0;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints8.insets = new java.awt.Insets(1,2,0,1);
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.gridx = 2;
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.weightx = 1.0;
			gridBagConstraints9.insets = new java.awt.Insets(1,0,0,1);
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.gridx = 1;
			gridBagConstraints10.insets = new java.awt.Insets(1,1,0,1);
			gridBagConstraints10.fill = GridBagConstraints.NONE;
			gridBagConstraints10.weightx = 0.0;
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.gridx = 5;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints15.anchor = GridBagConstraints.WEST;
			gridBagConstraints15.fill = GridBagConstraints.NONE;
			gridBagConstraints4.insets = new java.awt.Insets(0,1,1,1);
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 5;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.fill = GridBagConstraints.NONE;
			gridBagConstraints1.insets = new java.awt.Insets(0,1,1,1);
			gridBagConstraints1.gridwidth = 2;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 3;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.fill = GridBagConstraints.NONE;
			gridBagConstraints14.insets = new java.awt.Insets(1,1,0,0);
			gridBagConstraints14.fill = GridBagConstraints.NONE;
			gridBagConstraints14.weightx = 0.0;
			gridBagConstraints14.gridy = 1;
			gridBagConstraints14.gridx = 3;
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.fill = GridBagConstraints.NONE;
			gridBagConstraints6.insets = new java.awt.Insets(1,1,0,2);
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.gridx = 4;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.fill = GridBagConstraints.NONE;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.fill = GridBagConstraints.NONE;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJLabel(), gridBagConstraints2);
			jPanel3.add(getJTFCodprd(), gridBagConstraints7);
			jPanel3.add(getJButton2(), gridBagConstraints9);
			jPanel3.add(getJLBDescProducto(), gridBagConstraints8);
			jPanel3.add(getJTFCantidad(), gridBagConstraints10);
			jPanel3.add(getJLabel6(), gridBagConstraints4);
			jPanel3.add(getJLabel5(), gridBagConstraints15);
			jPanel3.add(getJTFPorcAument(), gridBagConstraints5);
			jPanel3.add(getJLabel4(), gridBagConstraints1);
			jPanel3.add(getJTFCuentaCon(), gridBagConstraints14);
			jPanel3.add(getJButton(), gridBagConstraints6);
			jPanel3.setBorder(BorderFactory.createTitledBorder(null, "Artículos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			jPanel3.setPreferredSize(new java.awt.Dimension(552,64));
			jPanel3.setMinimumSize(new java.awt.Dimension(552,64));
			jPanel3.setMaximumSize(new java.awt.Dimension(552,64));
		}
		return jPanel3;
	}

	/**
	 * This method initializes jTFCuentaCon	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCuentaCon() {
		// Read-only; filled by planCuentas, by the account lookup, or by upRow for employee sales.
		if (jTFCuentaCon == null) {
			jTFCuentaCon = new IntapTextfield();
			jTFCuentaCon.setPreferredSize(new java.awt.Dimension(103,20));
			jTFCuentaCon.setMinimumSize(new java.awt.Dimension(103,20));
			jTFCuentaCon.setMaximumSize(new java.awt.Dimension(103,20));
			jTFCuentaCon.setEditable(false);
			jTFCuentaCon.setName("Cuenta Contable");
		}
		return jTFCuentaCon;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setPreferredSize(new java.awt.Dimension(20,20));
			jButton.setMinimumSize(new java.awt.Dimension(20,20));
			jButton.setMaximumSize(new java.awt.Dimension(20,20));
			// Starts disabled, so the account lookup is not reachable from the screen until
			// enabled.
			jButton.setEnabled(false);
			jButton.setText("...");
			jButton.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					/**
		             * boton buscar cuenta contable */
					
					int[] ocultos = {0};
					String sqlCtasContablesInventario = controlador.sqlCuentasContablesInventario();  
					PanelStandard pstand = new PanelStandard(sqlCtasContablesInventario,
							"TIPOPLANCUENTAS||'-'||CUENTACONTABLE",
							"DESCRIPCION",
							"CUENTA",
							"DESCRIPCION",
							"char",
							"Tipo Plan Cuenta-Cuenta Contable",
							"Descripción",
							ocultos,
							VentanaPrincipal.dc);

					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Cuentas Contables");
					
					// CUENTA comes from TIPOPLANCUENTAS||'-'||CUENTACONTABLE; for example "3-5105"
					// gives tipoPlanCta "3" from the first character and ctaContable "5105" from
					// index 2 on, which assumes a one-character plan type.
					if(pstand.registro.get("ID")!=null && pstand.registro.get("CUENTA")!=null){
						idCtacontable = (String)pstand.registro.get("ID");
						ctaContable = pstand.registro.get("CUENTA").toString().substring(2,pstand.registro.get("CUENTA").toString().length()).trim(); 
						jTFCuentaCon.setText(ctaContable);
						tipoPlanCta = pstand.registro.get("CUENTA").toString().substring(0,1).trim();  
					}
					if(pstand.isLimpiar()){
						idCtacontable = "";
						ctaContable = "";
						jTFCuentaCon.setText("");
						tipoPlanCta = "";
					}
					refrescarToolbar();					
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Cuenta Contable");
			jLabel4.setPreferredSize(new java.awt.Dimension(125,18));
			jLabel4.setMinimumSize(new java.awt.Dimension(125,18));
			jLabel4.setMaximumSize(new java.awt.Dimension(125,18));
		}
		return jLabel4;
	}

	/**
	 * Clase interna para el manejo del control
	 */
    
    private class ControlJIFNvaRequVentartic implements DefaultControlForJIF {
       	
    	/**
    	  * variable que almacena el TableSorter  
    	  */
    	private TableSorter sorter;
    	/**
         * valor que tendra el tableModel de la JTable
         */
        private ScrollableTableModelWithArrayList tm; 
        /**
         * Opened in the constructor and closed by the outer removeNotify; it stays null if opening
         * fails.
         */
        private Connection conGui;
    	private String id;
    	/**
    	 * Last query handed to the table model; select and selectAll overwrite it.
    	 */
    	private String sql;
    	
    	/**
    	 * Shared data access singleton for requisitions; the outer panel also reads it for the
    	 * buyer verifier and the buyer lookup query.
    	 */
    	public DlloConsReqVentArtic dcRequ = null;
    	/**
    	  * constructor 
    	  */
    	public ControlJIFNvaRequVentartic(String id){
    		
    		dcRequ = DlloConsReqVentArtic.getInstance();
    		this.id = id;
    		try {
				// A failure is only printed, so conGui stays null and the table model below is
				// built without a connection.
				conGui = dcRequ.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
    		
    		// Which rows the table may show depends on permissions. With global select the initial
    		// query matches requisition -1, which starts the table empty. With owner select the
    		// query also matches requisition -1, filtered to the rows entered by the logged-in
    		// user. Otherwise ITEM = -10 leaves the table empty.
    		if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) {
    			sql = dcRequ.getSQL_REQCCARTIC()+" AND RQD.NUMREQUESICION = -1";		
	    		tm = new ScrollableTableModelWithArrayList(conGui,sql);
	    		// Rows are paged 50 at a time; previousPage and nextPage step through these pages.
	    		tm.setTamanoPage(50);
	    		sorter = new TableSorter(tm);
	    	}else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) { 
	    			// se escapan las comillas del usuario para no alterar la consulta
	    			sql = dcRequ.getSQL_REQCCARTIC()+" AND RQD.NUMREQUESICION = -1 AND RQD.USRINGRESA = '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"'";
		    		tm = new ScrollableTableModelWithArrayList(conGui,sql);
		    		tm.setTamanoPage(50);
		    		sorter = new TableSorter(tm);
	    	} else {
	    			sql = dcRequ.getSQL_REQCCARTIC()+" AND RQD.ITEM = -10";
		    		tm = new ScrollableTableModelWithArrayList(conGui,sql);
		    		tm.setTamanoPage(50);
		    		sorter = new TableSorter(tm);
	    	}
    	}
    	
    	/**
    	 * Clears only item-level state: numRequi and the header fields stay, so the next save adds
    	 * another item to the same requisition, and clearing item turns the next save into an add
    	 * rather than an edit.
    	 */
    	public void nuevo() {
    		codProducto="" ;
    		desProducto="" ;
    		idCtacontable="" ;
    		ctaContable="" ;
    		tipoPlanCta="" ;
    		item="" ;
    		unidadMedida="" ;
    	    idArticulo = "";
    		jTFCodprd.setText("");
    		// Restores the default increase rather than blanking it; on a panel from getInstance
    		// that default is null.
    		jTFPorcAument.setText(porcAumentoInicial);
    		jTFCantidad.setText("");
    		jLBDescProducto.setText("");
    		jTFCuentaCon.setText("");
    		// la cuenta de la venta se carga otra vez para el siguiente ítem
    		planCuentas();
    	}
		
    	public void clearFields() {
    	}
    	
    	public void select() {
    		// The requisition number is concatenated straight into the query text, so after insert
    		// creates a requisition this shows its items.
    		sql = dcRequ.getSQL_REQCCARTIC()+" AND RQD.NUMREQUESICION = "+numRequi+" ";
    		repaintTable(sql,jTRegistros);
    	}

    	public void selectAll() {
    		// Builds the same query as select; getInstance calls it to fill a newly built panel.
    		sql = dcRequ.getSQL_REQCCARTIC()+" AND RQD.NUMREQUESICION = "+numRequi+" ";
    		repaintTable(sql,jTRegistros );
    	}
    	   
		/**
		 * Returns 0 on success and 1 on any failure. Checks run in order: the article must
		 * resolve, then the quantity must be above zero, then the header is created or edited and
		 * the item added or edited. On success the item fields are cleared and the table reloaded.
		 */
		public int insert() {
			int estado = 0;
			try {
				// Pushes the typed text into the field's value; if parsing fails the exception is
				// printed and the previous value stays.
				jTFCantidad.commitEdit();
			} catch (ParseException e2) {
				 
				e2.printStackTrace();
			}
			try {
				jTFPorcAument.commitEdit();
			} catch (ParseException e2) {
				 
				e2.printStackTrace();
			}
			double cantidad = 0;
			try{
				// Converts the value through its text, so a null value becomes "null", fails to
				// parse, and leaves cantidad at 0, which is rejected below.
				cantidad = Double.parseDouble(jTFCantidad.getValue()+"");
			}catch(Exception e2){e2.printStackTrace();}
			// Fallback article data made from the screen fields with "-1" in position 3; it is
			// replaced when the helper returns data for idArticulo.
			String[] datosArt = {jTFCodprd.getText(),jTFCodprd.getText() ,jLBDescProducto.getText(),"-1"};
			String[] arr = null;
			String pertInvent = "S";
			
			try {
				// A null result marks the article as missing (pertInvent "N"); an exception is
				// swallowed and leaves "S" with the fallback array, so the save goes ahead.
				arr = DlloConsInventHelper.datosValidaArticulo(idArticulo);
				if (arr != null){
					datosArt = arr;
				} else {
					pertInvent = "N";
				}
			} catch (Exception e) {
			}
			if(!pertInvent.equalsIgnoreCase("N")) {
				if(cantidad>0){
				String sqlEstate = "";
				/**
				 * existe la requisición
				 */
					if (numRequi!=null && numRequi.trim().length()!=0){
						try {
							dcRequ.editaReqVentArtic(numRequi, tipoVta, jTFIdCompr.getText(), jTFNomComprador.getText(), jCBDebCred.getSelectedItem().toString(), jTFObservaciones.getText(),"DIL");
						} catch (SQLException e) {
							JOptionPane.showMessageDialog(null,"Error al tratar de cambiar valores para la requisición "+numRequi);
							logs.error("Error al tratar de cambiar valores para la requisición "+numRequi,e);
							sqlEstate = e.getErrorCode()+"";
							estado = 1;
						}
						if (item!=null && item.trim().length()>0) {
							/**
							 * existe el articulo en la requisición
							 */
							  
							
							try {
								// edita el item de la requisición
								dcRequ.editaItemReqVentArtic(numRequi, tipoVta, item,pertInvent,idArticulo,datosArt[3],jTFPorcAument.getValue()+"",jTFCantidad.getValue()+"",datosArt[2],idCtacontable, tipoPlanCta);
							} catch (SQLException ex) {
								JOptionPane.showMessageDialog(null,"Error al tratar de editar un item para la requisición "+numRequi);
								logs.error("Error al tratar de editar un item para la requisición "+numRequi,ex);
								sqlEstate = ex.getErrorCode()+"";
								estado = 1;
							}
						} else {
							try {
								//agrega el articulo a la requisicion
								dcRequ.agrgArtReqVentArtic(numRequi, tipoVta,pertInvent,idArticulo,datosArt[3],jTFPorcAument.getValue()+"",jTFCantidad.getValue()+"",datosArt[2],idCtacontable, tipoPlanCta);
							} catch (SQLException ex) {
								JOptionPane.showMessageDialog(null, "Error al tratar de crear un item para la requisición "+numRequi);
								logs.error("Error al tratar de crear un item para la requisición "+numRequi,ex);
								sqlEstate = ex.getErrorCode()+"";
								estado = 1;
							}
						}
					} else {
				/**
				 * no existe ninguna requisición o articulos para la requisición
				 */
						try {
							// The new requisition number is stored before the item is added, so if
							// that add fails the next save adds to this requisition instead of
							// creating another.
							numRequi = dcRequ.nuevaReqVentArtic(tipoVta,jTFIdCompr.getText(),jTFNomComprador.getText(),jCBDebCred.getSelectedItem().toString(),jTFObservaciones.getText());	
							try {
								dcRequ.agrgArtReqVentArtic(numRequi, tipoVta,pertInvent,idArticulo,datosArt[3],jTFPorcAument.getValue()+"",jTFCantidad.getValue()+"",datosArt[2],idCtacontable, tipoPlanCta);
							} catch (SQLException ex) {
								JOptionPane.showMessageDialog(null," Error al tratar de crear un item para la requisición "+numRequi);
								logs.error("Error al tratar de crear un item para la requisición "+numRequi,ex);
								sqlEstate = ex.getErrorCode()+"";
								estado = 1;
							}
						} catch (SQLException e1) {
							JOptionPane.showMessageDialog(null,"Error al tratar de crear una nueva requisición");
							logs.error("Error al tratar de crear una nueva requisicion",e1);
							sqlEstate = e1.getErrorCode()+"";
							estado = 1;
						}
					}
					
					// Only the code of the last failure is kept; -803 gets an extra
					// duplicate-record message on top of the one already shown.
					if (sqlEstate.equalsIgnoreCase("-803")) {
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
							"El registro ya existe por favor verifique sus datos",
							"Registro Duplicado",
							JOptionPane.ERROR_MESSAGE);
					}
				} else{
					JOptionPane.showMessageDialog(null,"El campo cantidad debe contener un valor superior a 0 ","Cantidad no válida",JOptionPane.ERROR_MESSAGE);
					estado = 1;
				}
			} else {
				JOptionPane.showMessageDialog(null,"El Artículo ingresado no existe, por favor verifique sus datos ","Artículo no existe",JOptionPane.ERROR_MESSAGE);
				jTFCodprd.requestFocus();
				estado=1;
			}
			// Clears the item fields and reloads the table only when no step failed, so on error
			// the user's input stays for correction.
			if(estado==0){
				nuevo();
		  	   	// se refrescan los registros de la requisición
		  	   	select();
			}
			return estado;
		}
	    
	    
	  	/**
	  	 * Without a selected item nothing happens. After a successful delete the fields are
	  	 * cleared and the table reloaded, and the calls after the try do it again; on a failure
	  	 * those later calls still clear the fields and reload.
	  	 */
	  	public void delete(){
	  		if (item!=null && item.trim().length()>0) {
	  			try {
	  				dcRequ.eliminaItemReqVentArtic(numRequi, item);
	  				//se dejan en blanco los campos
	  				nuevo();
	  				// 	si se borra el registro se realiza un select de los restantes
	  				select();
 				} catch (SQLException e) {
 					JOptionPane.showMessageDialog(null,"Error al tratar de borrar un item de la requisición  "+numRequi);
 					logs.error("Error al tratar de borrar un item de la requisición "+numRequi,e);
 				}	
	  		//se dejan en blanco los campos
			nuevo();
	  		// 	si se borra el registro se realiza un select de los restantes
			select();
	  		}
	  	}

	  	public void update(){
	  		
	  	}

	  	public void pintaVentana(){
	  		
	  	}
	  	
	  	public String getId(){
	  		return null;
	  	}

	  	  /**
	  	  *   
	  	  * @param ConsultaSql
	  	  * @param table
	  	  * @return voiD
	  	  */
	  	  public void repaintTable( String ConsultaSql,JTable table ){
	  	  	// Reloads the model with the given query and signals a row insert so the sorter and
	  	  	// table refresh; only the table passed in is repainted, and the model is always this
	  	  	// controller's tm.
	  	  	tm.insertarRenovarDatos(ConsultaSql);              	
	  	    tm.fireTableRowsInserted(0,0);  
	  	    table.repaint(); 
	  	  }
	  	  /**
	  	   * setea el item seleccionado cuando se hace clic en el registro
	  	   * lleva el registro a las cajas de texto
	  	 * @param table JTable
	  	   */
	  	  public void upRow(JTable table) {
	  		  // Display format with grouping and two decimals; for example 1234.5 shows as
	  		  // "1,234.50" and 0 as ".00".
	  		  DecimalFormat dispFormat= new DecimalFormat("#,###.00");
	  		  int fila = table.getSelectedRow();
	  		  double porcentaje = 0;
	  		  try{
	  			// A value that does not parse leaves the percent at 0; the quantity below is
	  			// handled the same way.
	  			porcentaje = new Double(((IntapTable)table).getValueByColName(fila,"% AUMENTO").toString().trim()).doubleValue();
	  		  }catch(NumberFormatException nfe){ 
	  		  }
	  		  double cantidad = 0;
	  		  try{
		  			cantidad = new Double(((IntapTable)table).getValueByColName(fila,"CANTIDAD").toString().trim()).doubleValue();
		  		  }catch(NumberFormatException nfe){ 
		  		  }
		  		  
	  		  // Setting item from the row makes the next save edit this item and enables eliminar.
	  		  item = ((IntapTable)table).getValueByColName(fila,"ITEM").toString().trim();
	  		  codProducto = ((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim();
	  		  desProducto = ((IntapTable)table).getValueByColName(fila,"DES. ARTÍCULO").toString().trim();
	  		  idCtacontable = ((IntapTable)table).getValueByColName(fila,"IDCTACON").toString().trim();
	  		  ctaContable = ((IntapTable)table).getValueByColName(fila,"CUENTA CONTABLE").toString().trim();
	  		  tipoPlanCta = ((IntapTable)table).getValueByColName(fila,"TPO. PLAN CTAS").toString().trim();
	  		  unidadMedida = ((IntapTable)table).getValueByColName(fila,"UNIDAD MEDIDA").toString().trim();
	  		idArticulo = ((IntapTable)table).getValueByColName(fila,"IDARTICULO").toString().trim();
	  		jTFCodprd.setText(((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim());
	  		jTFPorcAument.setText(dispFormat.format(porcentaje));
	  		jTFCantidad.setText(dispFormat.format(cantidad));
	  		jLBDescProducto.setText(desProducto);
	  		// Only employee sales show the row's account; other sale types keep the default
	  		// account shown, though ctaContable, idCtacontable and tipoPlanCta were still taken
	  		// from the row.
	  		if(tipoVta.trim().equals("E")) { 
	  			jTFCuentaCon.setText(ctaContable);
	  		}
	  		
	  	  }
	  	  
	  		public void previousPage(){
	  	  	   // Moves the table model one page of 50 rows back; nextPage below moves one forward.
	  	  	   tm.previousPage();
	  		}

	  		public void nextPage(){
	  	  	   tm.nextPage();
	  		}
	  	  
	        public void informOperationToAdmin(String msg){
				
				
			}
	        
	    	/**
	    	 * Método getSorter obtiene el objeto sorter
	    	 * 
	    	 * @return sorter
	    	 */
	    	public TableSorter getSorter() {
	    		return sorter;
	    	}

	    	/**
	    	 * Método setSorter asigna el objeto sorter
	    	 * 
	    	 * @return void
	    	 */
	    	public void setSorter(TableSorter sorter) {
	    		this.sorter = sorter;
	    	}
	        
	        
	  	  
	  	  public long validaCtaCon(){
	  		// Returns -1 when the query throws, leaving idCtacontable unchanged; otherwise the
	  		// result is also stored as text, for example 42 becomes "42".
	  		long esta = -1;
	  		
	  		try{
	  			esta = dcRequ.validaCtaContable(jTFPorcAument.getText());
	  			idCtacontable = esta+"";
	  		} catch(SQLException sqe){
	  			logs.error("Error al tratar de validar la cuenta contable",sqe);
	  		}
	  		return esta;
	  	  }
	  	  
	    	/**
	    	 * Método getSqlCtacontable obtiene el sql de CtaContableTable
	    	 * @return SQL_CTACONTABLE
	    	 */
	    	public String getSqlCtacontable(){
	    		// Returns the account query held by the data access object.
	    		return dcRequ.SQL_CTACONTABLE;
	    	}
	    	
	    	/**
	    	 * Método getSqlTipPlancta obtiene el sql de tipPlanTable
	    	 * @return SQL_TIPPLAN
	    	 */
	    	public String getSqlTipPlancta(){
	    		return dcRequ.SQL_TIPPLAN;
	    	}
	    	
		    /**
		     * retorna la consulta para el Popup de artículos 
		     * @return sqlPopupArticulos 
		     */
		    protected String getSqlArticulos() {
		    	// Query for the article lookup popup, supplied by the inventory helper.
		    	return DlloConsInventHelper.getSqlArticulos(); 
		    }
		    
		    /**
		     * retorna el procentaje de aumento
		     * 
		     * @return dcRequ.ds.getParameter(porcAumento)
		     */
		    public String getPorcAument(String porcAumento) {
		    	// Any exception is swallowed and yields "", which the constructor then shows as
		    	// the starting percent.
		    	String aumento = "";
		    	try{
		    		aumento = dcRequ.ds.getParameter(porcAumento);
		    	}catch(Exception e){}
		    	return aumento;
		    } 
		    
		    /**
		     * retorna la consulta de las cuentas con mov de inventario 
		     * @return  dcRequ.getSqlCuentasContablesInventario()
		     */
		    protected String sqlCuentasContablesInventario() {
		    	// Query for the account lookup popup opened by the account button.
		    	return dcRequ.getSqlCuentasContablesInventario();
		    }
		    
		    /**
		     * carga la cuenta contable y el tipo de plan de cuentas según el tipo de venta
		     */
		    public void planCuentas(){
		    	
		    	// Maps the sale type to a requisition type: "T" gives V1, "E" gives V2, and empty,
		    	// null or any other value gives V3.
		    	String tipReq = "V3";
		    	if(tipoVta!=null && tipoVta.trim().length()>0 ){
			    	if(tipoVta.trim().equals("T")){
			    		tipReq="V1";
			    	}else if(tipoVta.trim().equals("E")){
			    		tipReq="V2";
			    	}
		    	}
		    	String[] plnCta = null;
		    	try {
					// A SQLException is ignored, leaving plnCta null and the current account
					// fields unchanged.
					plnCta = dcRequ.obtenerPlancuenta(tipReq);
				} catch (SQLException e) {}
				// Position 0 is the account id, 1 the plan type and 2 the account shown on screen;
				// each is copied only when present and non-null, so a short or partial result
				// keeps the earlier values for the rest.
				if(plnCta!=null){
					if(plnCta.length > 0 && plnCta[0]!=null) idCtacontable = plnCta[0];
					if(plnCta.length > 1 && plnCta[1]!=null) tipoPlanCta = plnCta[1];
					if(plnCta.length > 2 && plnCta[2]!=null) {
						ctaContable = plnCta[2];
						jTFCuentaCon.setText(ctaContable);
					}
				}
		    }
		    
		    
 	}

}
