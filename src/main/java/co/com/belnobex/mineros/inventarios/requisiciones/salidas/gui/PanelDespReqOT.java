/*
 * Builds a fixed-size popup form for dispatching the items of one work-order (OT) requisition,
 * with a private controller class doing the work. The full constructor stores the requisition
 * header and has the controller load the requisition lines into a sortable table. It then fills
 * the header widgets and, when no other user is dispatching the requisition, marks it as being
 * dispatched. Clicking a row copies its quantities into the edit fields, and Enter or the
 * Actualiza button checks the amount to dispatch, writes it into that row and moves to the next
 * row. guardar then sends every row for dispatch in one call, prints the resulting document and
 * closes the dialog.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.DlloConsSalidas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.RequisicionTO;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

public class PanelDespReqOT extends IntapPopupPanel{
    public String idArticulo;
    /**
     * Copied unchanged into the RequisicionTO that insert sends for dispatch.
     */
    private String articDesp, articRequer, usuarioElabora;
	private IntapPopupDialog cdpadre;
	/**
	 * Shared by all instances; getInstance replaces it with a freshly built panel on every call.
	 */
	private static PanelDespReqOT panelRequisiciones= null;
	/**
	 * Shared by every instance: each constructor replaces it with a new empty map, and clear()
	 * sets it to null, after which getValue returns null.
	 */
	private static HashMap registro=null;
	private ControlJIFNvaRequCC controlador=null;
	private TableSorter sorter=null;
	/**
	 * Static, so setId on any instance overwrites it for all of them; getId returns the id of the
	 * most recently constructed panel.
	 */
	private static String id;
	private String codigo;
	/**
	 * The header values come from the full constructor. codProducto, desProducto, idCtacontable,
	 * ctaContable, tipoPlanCta, item and unidadMedida hold the table row last loaded by upRow, and
	 * nuevo blanks them. A blank item makes eliminar and editarAdespachar refuse to act.
	 */
	public String codProducto="",desProducto="",idCtacontable="",ctaContable="",tipoPlanCta="",numRequi="",idCentCostos="",codCentroCostos="",tipoOT="",numOT="",
	centroCostos="",item="",unidadMedida="";
	/**
	 * Formatted text of the selected row's ARTIC. EN INVENTARIO value, for example "1,234.50", set
	 * by both upRow overloads.
	 */
	public String cantInventario;
	/**
	 * The full constructor sets both to true when it marks the requisition as being dispatched.
	 * insert sets quitarEnDespacho from the user's answer when another user already holds the
	 * requisition.
	 */
	public boolean quitarEnDespacho=false,cambioDespacho=false;
	public String controlCalidadOTdeNumeroOT="";
	/**
	 * Read once in the full constructor and not re-read later; holds the name of another user
	 * dispatching the requisition, or null or blank when it is free.
	 */
	String usuarioEndesp="";
	/**
	 * Shared result flag, reset to 0 by getInstance and otherwise changed only through setExitoso.
	 */
	private static int exitoso=0;
	private Logger logs=Logger.getLogger(PanelDespReqOT.class);
	private JLabel jLBNumOT = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	public IntapTextfield jTFLugarEntrega = null;
	public IntapTextfield jTFTipoOt = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	public int tipo=0;
	private JLabel jLabel = null;
	private IntapTextfield jTFCodprd = null;
	private MinerosValorTextfield jTFCantADesp = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private MinerosValorTextfield jTFCantDesp = null;
	private MinerosValorTextfield jTFCantidad = null;
	private JLabel jLabel6 = null;
	private JLabel jLBDescProducto = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel7 = null;
	private IntapTextfield jTFObservaciones = null;
	private JPanel jPNEncabezado = null;
	private JLabel jLBTReqlbl = null;
	private JLabel jLBTipReq = null;
	private JLabel jLBNreqlbl = null;
	private JLabel jLBNumReq = null;
	private JLabel jLBFecreqlbl = null;
	private JLabel jLBFechaReq = null;
	private JLabel jLabel14 = null;
	private JLabel jLBHorReq = null;
	private JButton jButton = null;
	private JLabel jLabel8 = null;
	public PanelDespReqOT(String id,String cenCostos,String idCentrCostos, String codCentroCostos, 
   		 				   String tipoOT, String numOT, String numRequis,String lugarEntr,String observaciones,
						   String fechaElab,String horaElab ,String usuarioElabo, String articRequer, String articDespac,
						   String tipoOTDescripcion, String controlCalidadOTdeNumeroOT) {
	super();
	setId(id);
	this.centroCostos=cenCostos;
	this.idCentCostos=idCentrCostos;
	this.codCentroCostos=codCentroCostos;
	this.numRequi=numRequis;
    this.usuarioElabora=usuarioElabo;
    this.articRequer=articRequer;
    this.articDesp=articDespac;
    this.tipoOT=tipoOT;
    this.numOT=numOT;
    this.controlCalidadOTdeNumeroOT=controlCalidadOTdeNumeroOT;
			// Created only after numRequi and tipoOT are assigned, because the controller
			// constructor reads numRequi to build and run its item query.
			controlador=new ControlJIFNvaRequCC(id);
			// initialize (through getJTRegistros) wraps this sorter in the table and attaches its
			// header, so the sorter must be fetched before initialize runs.
			sorter=controlador.getSorter();
			registro=new HashMap();
			initialize();
			
			// These widgets exist only after initialize has built them, so the setText calls must
			// follow it.
			jTFTipoOt.setText(tipoOTDescripcion);
			jLBNumOT.setText(numOT);
			jTFLugarEntrega.setText(lugarEntr);
			jTFObservaciones.setText(observaciones);
			jLBFechaReq.setText(fechaElab);
			jLBHorReq.setText(horaElab);
			jLBNumReq.setText(numRequi);
			
			// Returns the user now dispatching this requisition; on a database error the helper
			// returns an empty string, which falls into the free branch below.
			usuarioEndesp=controlador.estaDespachandoReq(numRequi);
			// Null or blank means nobody holds the requisition, so this panel claims it and sets
			// both flags. Otherwise the other user's name stays in usuarioEndesp, and insert asks
			// before going on.
			if(usuarioEndesp==null || usuarioEndesp.trim().length()<=0)
			{
				this.cambioDespacho=true;
				this.quitarEnDespacho=true;
				controlador.requisEnDespacho(numRequi,true);
			}
	}

/**
 * Stores only id and tipo; numRequi and the other header fields keep their initial empty strings
 * when the controller builds its query.
 */
public PanelDespReqOT(String id,int tipo,String param) {
	super();
	setId(id);
	this.tipo=tipo;
			controlador=new ControlJIFNvaRequCC(id);
			sorter=controlador.getSorter();
			registro=new HashMap();
			initialize();
}
	/**
	 * This method initializes this
	 * 
	 
	 */
	private void initialize() {		
    // Stacks five sub-panels in one GridBagLayout column: header (row 0), OT and item fields (row
    // 1), item table (row 2), observations (row 3) and user/date footer (row 4). Only the table
    // cell has weighty 1 and BOTH fill, so it alone takes any extra height. Add order does not
    // matter because gridy fixes each position.
    GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
    GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
    GridBagConstraints gridBagConstraints = null;
    GridBagConstraints gridBagConstraints2 = null;
    GridBagConstraints gridBagConstraints1 = null;
    gridBagConstraints21.insets = new Insets(5,5,0,6);
    gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints21.weighty = 0.0D;
    gridBagConstraints21.weightx = 1.0D;
    gridBagConstraints21.gridy = 0;
    gridBagConstraints21.gridx = 0;
    gridBagConstraints11.insets = new Insets(1,5,0,5);
    gridBagConstraints11.fill = GridBagConstraints.BOTH;
    gridBagConstraints11.weighty = 1.0D;
    gridBagConstraints11.weightx = 1.0D;
    gridBagConstraints11.gridy = 2;
    gridBagConstraints11.gridx = 0;
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets(1,5,0,5);
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints2 = new GridBagConstraints();
    gridBagConstraints2.insets = new Insets(1,5,0,5);
    gridBagConstraints2.fill = GridBagConstraints.NONE;
    gridBagConstraints2.weighty = 0.0D;
    gridBagConstraints2.weightx = 1.0D;
    gridBagConstraints2.gridy = 3;
    gridBagConstraints2.gridx = 0;
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.insets = new Insets(1,5,7,5);
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.weighty = 0.0D;
    gridBagConstraints1.weightx = 1.0D;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.gridx = 0;
    this.setLayout(new GridBagLayout());
    this.add(getJPanel(), gridBagConstraints);
    this.add(getJScrollPane(), gridBagConstraints11);
    this.add(getJPanel2(), gridBagConstraints1);
    this.add(getJPanel1(), gridBagConstraints2);
    this.add(getJPNEncabezado(), gridBagConstraints21);
    // Preferred, minimum and maximum sizes are all 570x425, so the hosting dialog keeps the panel
    // at one size.
    this.setSize(563, 425);
    this.setName("Nueva Requisición");
    this.setPreferredSize(new Dimension(570,425));
    this.setMinimumSize(new Dimension(570,425));
    this.setMaximumSize(new Dimension(570,425));
	}

	/**
	 * Each widget getter below creates its component on the first call and returns the same
	 * instance afterwards; initialize and the sub-panel builders call each one once.
	 */
	private JLabel getJLBNumOT() {
	if (jLBNumOT == null) {
		jLBNumOT = new JLabel();
		jLBNumOT.setText("");
		jLBNumOT.setPreferredSize(new Dimension(150,20));
		jLBNumOT.setMinimumSize(new Dimension(150,20));
		jLBNumOT.setMaximumSize(new Dimension(150,20));
	}
	return jLBNumOT;
}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Tipo OT");
			jLabel1.setPreferredSize(new Dimension(235,20));
			jLabel1.setMinimumSize(new Dimension(235,20));
			jLabel1.setMaximumSize(new Dimension(235,20));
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
			jLabel2.setText("Lugar de entrega");
			jLabel2.setPreferredSize(new Dimension(306,20));
			jLabel2.setMinimumSize(new Dimension(306,20));
			jLabel2.setMaximumSize(new Dimension(306,20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFLugarEntrega	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFLugarEntrega() {
		if (jTFLugarEntrega == null) {
			jTFLugarEntrega = new IntapTextfield();
			jTFLugarEntrega.setPreferredSize(new Dimension(306,20));
			jTFLugarEntrega.setMinimumSize(new Dimension(306,20));
			jTFLugarEntrega.setMaximumSize(new Dimension(306,20));
			jTFLugarEntrega.setMayuscula(true);
			jTFLugarEntrega.setName("Lugar Entrega");
			jTFLugarEntrega.setLongitud(50);
			
		}
		return jTFLugarEntrega;
	}

	/**
	 * This method initializes jTFTipoOt	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFTipoOt() {
		if (jTFTipoOt == null) {
			jTFTipoOt = new IntapTextfield();
			jTFTipoOt.setPreferredSize(new Dimension(82,20));
			jTFTipoOt.setMinimumSize(new Dimension(82,20));
			jTFTipoOt.setMaximumSize(new Dimension(82,20));
			jTFTipoOt.setName("Centro de costos");
			// Display only: the full constructor fills it with the OT type description, and the
			// user cannot change it.
			jTFTipoOt.setEditable(false);
			jTFTipoOt.setEnabled(false);
		}
		return jTFTipoOt;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Lays out six grid columns. Row 0 holds the Tipo OT, Número OT and Lugar de entrega
		// captions and row 1 their values. Row 2 holds the item captions. Row 3 holds the article
		// code, its description, the required, dispatched and to-dispatch quantities and the
		// Actualiza button.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = null;
			GridBagConstraints gridBagConstraints3 = null;
			GridBagConstraints gridBagConstraints41 = null;
			GridBagConstraints gridBagConstraints5 = null;
			GridBagConstraints gridBagConstraints6 = null;
			GridBagConstraints gridBagConstraints9 = null;
			GridBagConstraints gridBagConstraints8 = null;
			GridBagConstraints gridBagConstraints61 = null;
			GridBagConstraints gridBagConstraints10 = null;
			GridBagConstraints gridBagConstraints11 = null;
			GridBagConstraints gridBagConstraints12 = null;
			GridBagConstraints gridBagConstraints13 = null;
			GridBagConstraints gridBagConstraints131 = null;
			GridBagConstraints gridBagConstraints21 = null;
			GridBagConstraints gridBagConstraints4 = null;
			gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.insets = new Insets(5,5,1,1);
			// A negative ipadx shrinks a component below its preferred width. jLabel1 is 235
			// pixels wide, so its cell gets 235 - 153 = 82, the width of the Tipo OT field under
			// it.
			gridBagConstraints3.ipadx = -153;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.insets = new Insets(1,2,1,1);
			gridBagConstraints41.gridy = 1;
			gridBagConstraints41.gridx = 1;
			gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.insets = new Insets(5,1,1,5);
			gridBagConstraints5.gridwidth = 4;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 2;
			gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(1,5,1,1);
			gridBagConstraints6.gridy = 2;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.insets = new Insets(1,1,3,1);
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.weightx = 1.0D;
			gridBagConstraints9.gridy = 3;
			gridBagConstraints9.gridx = 4;
			gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.insets = new Insets(1,2,3,1);
			gridBagConstraints8.ipadx = -13;
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.weightx = 1.0D;
			gridBagConstraints8.gridy = 3;
			gridBagConstraints8.gridx = 3;
			gridBagConstraints61 = new GridBagConstraints();
			gridBagConstraints61.insets = new Insets(1,5,1,1);
			gridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints61.weightx = 1.0D;
			gridBagConstraints61.gridy = 1;
			gridBagConstraints61.gridx = 0;
			gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.insets = new Insets(1,5,3,1);
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.weightx = 1.0D;
			gridBagConstraints10.gridy = 3;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.insets = new Insets(1,1,1,5);
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.weightx = 1.0D;
			gridBagConstraints11.gridwidth = 4;
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.gridx = 2;
			gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.insets = new Insets(1,1,1,1);
			// jLabel4 prefers 125 pixels; -47 brings it to 78, the width of jTFCantADesp in the
			// same column.
			gridBagConstraints12.ipadx = -47;
			gridBagConstraints12.gridy = 2;
			gridBagConstraints12.gridx = 4;
			gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.insets = new Insets(1,1,3,5);
			gridBagConstraints13.gridy = 3;
			gridBagConstraints13.gridx = 5;
			gridBagConstraints131 = new GridBagConstraints();
			gridBagConstraints131.insets = new Insets(1,2,1,1);
			gridBagConstraints131.ipadx = -13;
			gridBagConstraints131.gridy = 2;
			gridBagConstraints131.gridx = 3;
			gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.insets = new Insets(1,1,1,1);
			// In column 2 the caption and the field both get -19 (88 to 69), and in column 3 both
			// get -13 (86 to 73), so each caption lines up with the value under it.
			gridBagConstraints7.ipadx = -19;
			gridBagConstraints7.gridy = 2;
			gridBagConstraints7.gridx = 2;
			gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(1,1,3,1);
			gridBagConstraints2.ipadx = -19;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.gridy = 3;
			gridBagConstraints2.gridx = 2;
			gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.insets = new Insets(5,2,1,1);
			gridBagConstraints21.gridy = 0;
			gridBagConstraints21.gridx = 1;
			gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.insets = new Insets(1,2,3,1);
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.gridx = 1;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel1(), gridBagConstraints3);
			jPanel.add(getJLBNumOT(), gridBagConstraints41);
			jPanel.add(getJLabel2(), gridBagConstraints5);
			jPanel.add(getJTFTipoOt(), gridBagConstraints61);
			jPanel.add(getJTFLugarEntrega(), gridBagConstraints11);
			jPanel.add(getJLabel(), gridBagConstraints6);
			jPanel.add(getJTFCodprd(), gridBagConstraints10);
			jPanel.add(getJTFCantADesp(), gridBagConstraints9);
			jPanel.add(getJLabel4(), gridBagConstraints12);
			jPanel.add(getJLabel5(), gridBagConstraints131);
			jPanel.add(getJTFCantDesp(), gridBagConstraints8);
			jPanel.add(getJTFCantidad(), gridBagConstraints2);
			jPanel.add(getJLabel6(), gridBagConstraints7);
			jPanel.add(getJLBDescProducto(), gridBagConstraints4);
			jPanel.add(getJButton(), gridBagConstraints13);
			jPanel.add(getJLabel8(), gridBagConstraints21);
			jPanel.setPreferredSize(new Dimension(553,92));
			jPanel.setMinimumSize(new Dimension(553,92));
			jPanel.setMaximumSize(new Dimension(553,92));
		}
		return jPanel;
	}

	/**
	 * This method initializes jTRegistros	
	 * 	
	 * @return IntapTable	
	 */
	private IntapTable getJTRegistros() {
		if (jTRegistros == null) {
			jTRegistros=new IntapTable();
//        	Creacion la tabla a partir del Tablesorter
        	jTRegistros=new IntapTable(sorter);
        	// Hides helper columns as soon as the table exists, before the header is connected to
        	// the sorter.
        	tamanoColumnas(jTRegistros);
        	// With the header attached, TableSorter reacts to header clicks; the tooltip describes
        	// a plain click for sorting and Control-click for a compound order.
        	sorter.setTableHeader(jTRegistros.getTableHeader());
        	//Ordenado la tabla a partir del encabezado
        	jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Every mouse release reloads the edit fields from the selected row through the
			// controller's upRow.
			jTRegistros.addMouseListener(new MouseAdapter() { 
			public void mouseReleased(MouseEvent e) {controlador.upRow(jTRegistros);} } );
			jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Lets a click on the table go through without first running the input verifier of the
			// field that holds focus.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
		}
		return jTRegistros;
	}

	/**
	 * Auto-sizes the widths, then pins min, max and preferred width to 0 for indices 0, 1, 14 and
	 * 15. With the 15 headers from encabezado (indices 0 to 14), this hides ITEM, PERTENECE
	 * INVENT. and IDARTICULO. Index 15 fails the bound check and is skipped, which is why the
	 * guard is there.
	 */
	private void tamanoColumnas(IntapTable table)
	{
		table.autoSizeColumnWidth();
		int[] Ocultables = { 0,1,14,15};
		int totCols= table.getColumnCount();
		for(int i=0;i<Ocultables.length;i++)
		{
			if(Ocultables[i]<totCols)
			{
				table.getColumnModel().getColumn(Ocultables[i]).setMinWidth(0);
				table.getColumnModel().getColumn(Ocultables[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(Ocultables[i]).setPreferredWidth(0);
			}
		}
	}
	
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new Dimension(553,201));
			jScrollPane.setMinimumSize(new Dimension(553,201));
			jScrollPane.setMaximumSize(new Dimension(553,201));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		// Footer with the Usuario and Fecha captions in column 0 and their values in column 1. The
		// 356-pixel right inset keeps both values near the left edge.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints4.insets = new Insets(5,6,1,1);
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints3.insets = new Insets(2,6,6,1);
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints2.insets = new Insets(5,1,1,356);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints1.insets = new Insets(2,1,6,356);
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), gridBagConstraints4);
			jPanel2.add(getJLabel3(), gridBagConstraints3);
			jPanel2.add(getJLBUsuario(), gridBagConstraints2);
			jPanel2.add(getJLBFechaSt(), gridBagConstraints1);
			jPanel2.setPreferredSize(new Dimension(553,45));
			jPanel2.setMinimumSize(new Dimension(553,45));
			jPanel2.setMaximumSize(new Dimension(553,45));
		}
		return jPanel2;
	}

	/**
	 * This method initializes getJLabelUsr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsr() {
		if (getJLabelUsr == null) {
			getJLabelUsr = new JLabel();
			getJLabelUsr.setText("Usuario:");
			getJLabelUsr.setPreferredSize(new Dimension(53,16));
			getJLabelUsr.setMinimumSize(new Dimension(53,16));
			getJLabelUsr.setMaximumSize(new Dimension(53,16));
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
			jLabel3.setPreferredSize(new Dimension(53,15));
			jLabel3.setMinimumSize(new Dimension(53,15));
			jLabel3.setMaximumSize(new Dimension(53,15));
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
			// Taken once, at creation time, from the shared login name.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(133,16));
			jLBUsuario.setMinimumSize(new Dimension(133,16));
			jLBUsuario.setMaximumSize(new Dimension(133,16));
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
			// Uses the database clock through VentanaPrincipal.dc. If that query throws
			// SQLException, the label falls back to the local clock in the same format, so it
			// still gets a value.
			try {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(133,15));
			jLBFechaSt.setMinimumSize(new Dimension(133,15));
			jLBFechaSt.setMaximumSize(new Dimension(133,15));
		}
		return jLBFechaSt;
	}
	
	/**
	 * A No answer leaves all data untouched. insert may ask a second question when another user is
	 * dispatching the same requisition.
	 */
	protected void guardar() {
		if( JOptionPane.showConfirmDialog(VentanaPrincipal.vtp,"Se va a generar el despacho con las cantidades indicadas, ¿desea continuar?","Se despachara requisición",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE)==JOptionPane.YES_OPTION)
		{
			controlador.insert();
		}
	}
	
	protected void buscar() {
		controlador.select();
	}
	
	protected void nuevo() {
		controlador.nuevo();
	}
	
	/**
	 * Does nothing unless upRow has loaded a row into item; then it asks for confirmation before
	 * delegating to the controller.
	 */
	protected void eliminar() {
		if(item==null|| item.trim().length()<=0 ) return;
		
		if(JOptionPane.showConfirmDialog(this,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
			controlador.delete();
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
	 * Builds a new panel on every call with the short constructor and replaces the shared static
	 * reference. It loads the table through selectAll and resets the shared exitoso flag to 0.
	 * synchronized serialises callers on the class lock.
	 */
	public static synchronized PanelDespReqOT getInstance(String id,int tipo,String param) {
		panelRequisiciones = new PanelDespReqOT(id,tipo,param);
		panelRequisiciones.controlador.selectAll();
		setExitoso(0);
		return panelRequisiciones;
	}
	
	/**
	 * Returns null only when the shared map is null, for example after clear(). Otherwise the key
	 * must map to a non-null value, because toString is called on the result.
	 */
	public static String getValue(String key)
	{
		String dato=null;
		if(registro!=null )
		{
			dato=registro.get(key).toString();
		}
		return dato;
	}

	public static void clear()
	{
		registro=null;
	}
	
	public static int getExitoso()
	{
		return exitoso;
	}
	
	public void cerrar()
	{
		// Climbs exactly four parent containers to reach the hosting IntapPopupDialog, so the
		// panel must sit at that depth; at any other depth the cast throws ClassCastException.
		// Disposing the dialog leads to removeNotify, which closes the controller's connection, so
		// work that needs conGui must run before this.
		IntapPopupDialog cd=(IntapPopupDialog)this.getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();
	}

	/**
	 * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
	 */
	public void removeNotify()
	{
		// The superclass call runs first, then the connection opened in the controller constructor
		// is closed; a failure to close is only printed.
		super.removeNotify();
		try {
			if(controlador.conGui!=null) controlador.conGui.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param nuevoId The id to set.
	 */
	public void setId(String nuevoId) {
		id = nuevoId;
	}

	public static void setExitoso(int valor)
	{
		exitoso=valor;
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
			jLabel.setPreferredSize(new Dimension(82,18));
			jLabel.setMinimumSize(new Dimension(82,18));
			jLabel.setMaximumSize(new Dimension(82,18));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFCodprd	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCodprd() {
		if (jTFCodprd == null) {
			jTFCodprd = new IntapTextfield();
			jTFCodprd.setPreferredSize(new Dimension(82,20));
			jTFCodprd.setMinimumSize(new Dimension(82,20));
			jTFCodprd.setMaximumSize(new Dimension(82,20));
			jTFCodprd.setRequerido(true);
			jTFCodprd.setName("Cód. Producto");
			jTFCodprd.setTipo(1);
			jTFCodprd.setLongitud(9);
			jTFCodprd.setEnabled(false);
			
		}
		return jTFCodprd;
	}

	/**
	 * This method initializes jTFCantADesp	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantADesp() {
		if (jTFCantADesp == null) {
			// The only editable quantity in the item row, limited to the range 0 to 9999999.
			jTFCantADesp = new MinerosValorTextfield(2,2);
			jTFCantADesp.setPreferredSize(new Dimension(78,20));
			jTFCantADesp.setMinimumSize(new Dimension(78,20));
			jTFCantADesp.setMaximumSize(new Dimension(78,20));
			jTFCantADesp.setRequerido(true);
			jTFCantADesp.setName("Plan de Cuentas");
			jTFCantADesp.setMayuscula(true);
			jTFCantADesp.setLongitud(10);
			jTFCantADesp.setLimiteInferior(0);
			jTFCantADesp.setLimiteSuperior(9999999);
			jTFCantADesp.setRequerido(true);
			jTFCantADesp.setEnabled(true);
			jTFCantADesp.addFocusListener(new FocusListener(){
				public void focusLost(FocusEvent e)
				{
				    // Blank text on focus loss stores a null value, which editarAdespachar treats
				    // as not entered and rejects with a message.
				    if(jTFCantADesp.getText().trim().length()==0)
				    {
				    	jTFCantADesp.setValue(null);
				    }
				}
				public void focusGained(FocusEvent e)
				{
				}
			});
			
			jTFCantADesp.addKeyListener(new KeyAdapter() {
				
				 @Override
				 public void keyTyped(KeyEvent e) {
					 // Enter typed in this field applies the amount the same way as the Actualiza
					 // button.
					 if(e.getKeyChar()=='\n')
					 {
					 controlador.editarAdespachar();
					 }
			 		}
			});
		}
		return jTFCantADesp;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Cant. a desp.");
			jLabel4.setPreferredSize(new Dimension(125,18));
			jLabel4.setMinimumSize(new Dimension(125,18));
			jLabel4.setMaximumSize(new Dimension(125,18));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Can. desp.");
			jLabel5.setPreferredSize(new Dimension(86,18));
			jLabel5.setMinimumSize(new Dimension(86,18));
			jLabel5.setMaximumSize(new Dimension(86,18));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFCantDesp	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantDesp() {
		if (jTFCantDesp == null) {
			jTFCantDesp = new MinerosValorTextfield(2,2);
			jTFCantDesp.setPreferredSize(new Dimension(86,20));
			jTFCantDesp.setMinimumSize(new Dimension(86,20));
			jTFCantDesp.setMaximumSize(new Dimension(86,20));
			jTFCantDesp.setRequerido(true);
			jTFCantDesp.setName("Cuenta Contable");
			jTFCantDesp.setMayuscula(true);
			jTFCantDesp.setLongitud(10);
			// Display only: upRow fills it with the row's already-dispatched total, and
			// editarAdespachar re-reads it for the limit check.
			jTFCantDesp.setEnabled(false);
		}
		return jTFCantDesp;
	}

	/**
	 * This method initializes jTFCantidad	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantidad() {
		if (jTFCantidad == null) {
			jTFCantidad = new MinerosValorTextfield(7,2);
			jTFCantidad.setPreferredSize(new Dimension(88,20));
			jTFCantidad.setMinimumSize(new Dimension(88,20));
			jTFCantidad.setMaximumSize(new Dimension(88,20));
			jTFCantidad.setName("Cantidad");
			jTFCantidad.setTipo(1);
			jTFCantidad.setLongitud(10);
			jTFCantidad.setLimiteInferior(0);
			jTFCantidad.setLimiteSuperior(9999999);
			jTFCantidad.setRequerido(true);
			// Display only: holds the row's required quantity, which editarAdespachar uses as the
			// upper limit.
			jTFCantidad.setEnabled(false);
			jTFCantidad.addFocusListener(new FocusListener(){
				public void focusLost(FocusEvent e)
				{
				    if(jTFCantidad.getText().trim().length()==0)
				    {
				    	jTFCantidad.setValue(null);
				    }
				}
				public void focusGained(FocusEvent e)
				{
				}
			});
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
			jLabel6.setText("Cant. requ.");
			jLabel6.setPreferredSize(new Dimension(88,18));
			jLabel6.setMinimumSize(new Dimension(88,18));
			jLabel6.setMaximumSize(new Dimension(88,18));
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
			jLBDescProducto.setPreferredSize(new Dimension(150,20));
			jLBDescProducto.setMinimumSize(new Dimension(150,20));
			jLBDescProducto.setMaximumSize(new Dimension(150,20));
		}
		return jLBDescProducto;
	}
	/**
	 * Validates every field under jPanel recursively and returns false at the first failure.
	 * Nested JPanels are searched depth-first, and all other components go to
	 * isOKIntapComboOrTextField. A ClassCastException during a check is printed and the loop moves
	 * on with b unchanged, so that component counts as valid. An empty panel returns true.
	 */
	public final boolean isOKAllFields(JPanel jPanel)
	 {
		 boolean b = true;
		 Component[] panel = jPanel.getComponents();
		 for(int i=0; i<panel.length; i++)
		 {
			 try {
				 if(panel[i] instanceof JPanel)
				 {
					    // This test sits inside the JPanel branch, so a JDateChooser is checked
					    // only when it is also a JPanel, and after its own check it is also
					    // searched as a panel.
					    if ( panel[i] instanceof JDateChooser)
					    {
					    	boolean runValidation = ((JDateChooser)panel[i]).runValidation();
					    	if(!runValidation)
					    	{
					            b = false;
					        	break;
					    	}
			        	}
						if( !isOKAllFields((JPanel)panel[i] ))
						{
					    	b = false;
					        	break;
						}
				 }
				else
				   if(!isOKIntapComboOrTextField(panel[i] ))
				   {
				    	b = false;
				        	break;
				   }
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		 }
		 return b;
	 }

	/**
	 * Runs the component's own validation when it is an IntapTextfield, IntapComboBox or
	 * IntapFormattedTextField, tested in that order so the first matching type decides. Any other
	 * component, such as a JLabel or JButton, counts as valid.
	 */
	private boolean isOKIntapComboOrTextField( Component componente)
 	{
 		boolean b = true;
 		componente.getName();
 		try {
 				if(componente instanceof IntapTextfield)
 				{
 		    		if (!((IntapTextfield)componente).runValidate())
 		    		{
 		        		b = false;
 		    		}
 				}
 				else
 	 				if(componente instanceof IntapComboBox )
 	 				{
 	 		    		if (!((IntapComboBox)componente).runValidation())
 	 		    		{
 	 		        		b = false;
 	 		    		}
 	 				}
 		 			else if(componente instanceof IntapFormattedTextField )
					if (!((IntapFormattedTextField )componente).runValidate())
    				{
        				b = false;
    				}
 		} catch (ClassCastException e) {
 			e.printStackTrace();
 		}
 		return b;
 	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(2,5,5,257);
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.weightx = 1.0D;
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints5.insets = new Insets(2,5,1,257);
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel7(), gridBagConstraints5);
			jPanel1.add(getJTFObservaciones(), gridBagConstraints6);
			jPanel1.setPreferredSize(new Dimension(553,48));
			jPanel1.setMinimumSize(new Dimension(553,48));
			jPanel1.setMaximumSize(new Dimension(553,48));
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
			jLabel7.setPreferredSize(new Dimension(290,18));
			jLabel7.setMinimumSize(new Dimension(290,18));
			jLabel7.setMaximumSize(new Dimension(290,18));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(290,20));
			jTFObservaciones.setMinimumSize(new Dimension(290,20));
			jTFObservaciones.setMaximumSize(new Dimension(290,20));
			jTFObservaciones.setLongitud(500);
			// Disabled: the text comes from the full constructor, and insert sends it unchanged in
			// the RequisicionTO.
			jTFObservaciones.setEnabled(false);
		}
		return jTFObservaciones;
	}
	public void mensajeEmergente(String texto, String titulo)
	{
		JOptionPane.showMessageDialog(this,texto,titulo,JOptionPane.ERROR_MESSAGE);
	}
	/**
	 * @return Returns the cdpadre.
	 */
	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}
	/**
	 * @param padre The cdpadre to set.
	 */
	public void setCdpadre(IntapPopupDialog padre) {
		this.cdpadre = padre;
	}
	/**
	 * cdpadre must first be set through setCdpadre. After reiniciaToolbar, this enables states 0
	 * and 1 and disables 2, 4, 6 and 7 on the parent dialog's toolbar.
	 */
	public void refrescarToolbar()
	{
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0, true);
		cdpadre.cambiarEstado(4, false);
		cdpadre.cambiarEstado(1, true);
		cdpadre.cambiarEstado(6, false);
		cdpadre.cambiarEstado(7, false);
		cdpadre.cambiarEstado(2, false);
	}
	/**
	 * This method initializes jPNEncabezado	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPNEncabezado() {
		// Builds one row of eight cells: caption and value pairs for requisition type, number,
		// date and time in columns 0 to 7. Only the four value cells have weightx 0.25, so they
		// share any extra width equally.
		if (jPNEncabezado == null) {
			jPNEncabezado = new JPanel();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints12.insets = new Insets(1,6,2,3);
			gridBagConstraints12.gridy = 0;
			gridBagConstraints12.gridx = 2;
			gridBagConstraints11.insets = new Insets(1,3,2,3);
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.gridx = 4;
			gridBagConstraints10.insets = new Insets(1,3,2,3);
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.gridx = 3;
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.weightx = 0.25D;
			gridBagConstraints9.insets = new Insets(1,4,2,2);
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.gridx = 6;
			gridBagConstraints8.insets = new Insets(1,2,2,5);
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 1;
			gridBagConstraints7.insets = new Insets(1,5,2,1);
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.weightx = 0.25D;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.insets = new Insets(1,3,2,3);
			gridBagConstraints13.gridy = 0;
			gridBagConstraints13.gridx = 7;
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.weightx = 0.25D;
			gridBagConstraints14.insets = new Insets(1,3,2,4);
			gridBagConstraints14.gridy = 0;
			gridBagConstraints14.gridx = 5;
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.weightx = 0.25D;
			jPNEncabezado.setLayout(new GridBagLayout());
			jPNEncabezado.add(getJLBTReqlbl(), gridBagConstraints7);
			jPNEncabezado.add(getJLBTipReq(), gridBagConstraints8);
			jPNEncabezado.add(getJLBNreqlbl(), gridBagConstraints12);
			jPNEncabezado.add(getJLBNumReq(), gridBagConstraints10);
			jPNEncabezado.add(getJLBFecreqlbl(), gridBagConstraints11);
			jPNEncabezado.add(getJLBFechaReq(), gridBagConstraints14);
			jPNEncabezado.add(getJLabel14(), gridBagConstraints9);
			jPNEncabezado.add(getJLBHorReq(), gridBagConstraints13);
			jPNEncabezado.setPreferredSize(new Dimension(552,23));
			jPNEncabezado.setMinimumSize(new Dimension(552,23));
			jPNEncabezado.setMaximumSize(new Dimension(552,23));
		}
		return jPNEncabezado;
	}

	/**
	 * This method initializes jLBTReqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTReqlbl() {
		if (jLBTReqlbl == null) {
			jLBTReqlbl = new JLabel();
			jLBTReqlbl.setText("Tipo Requ.: ");
			jLBTReqlbl.setPreferredSize(new Dimension(61,20));
			jLBTReqlbl.setMinimumSize(new Dimension(61,20));
			jLBTReqlbl.setMaximumSize(new Dimension(61,20));
		}
		return jLBTReqlbl;
	}

	/**
	 * This method initializes jLBTipReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTipReq() {
		if (jLBTipReq == null) {
			jLBTipReq = new JLabel();
			// Fixed text; it matches the "OT" type that insert sets on every RequisicionTO it
			// sends.
			jLBTipReq.setText("OT");
			jLBTipReq.setPreferredSize(new Dimension(38,20));
			jLBTipReq.setMinimumSize(new Dimension(38,20));
			jLBTipReq.setMaximumSize(new Dimension(38,20));
		}
		return jLBTipReq;
	}

	/**
	 * This method initializes jLBNreqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNreqlbl() {
		if (jLBNreqlbl == null) {
			jLBNreqlbl = new JLabel();
			jLBNreqlbl.setText("No. Req.:");
			jLBNreqlbl.setPreferredSize(new Dimension(54,20));
			jLBNreqlbl.setMinimumSize(new Dimension(54,20));
			jLBNreqlbl.setMaximumSize(new Dimension(54,20));
		}
		return jLBNreqlbl;
	}

	/**
	 * This method initializes jLBNumReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNumReq() {
		if (jLBNumReq == null) {
			jLBNumReq = new JLabel();
			jLBNumReq.setText(" ");
			jLBNumReq.setPreferredSize(new Dimension(69,20));
			jLBNumReq.setMinimumSize(new Dimension(69,20));
			jLBNumReq.setMaximumSize(new Dimension(69,20));
		}
		return jLBNumReq;
	}

	/**
	 * This method initializes jLBFecreqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFecreqlbl() {
		if (jLBFecreqlbl == null) {
			jLBFecreqlbl = new JLabel();
			jLBFecreqlbl.setText("Fecha Req.:");
			jLBFecreqlbl.setPreferredSize(new Dimension(67,20));
			jLBFecreqlbl.setMinimumSize(new Dimension(67,20));
			jLBFecreqlbl.setMaximumSize(new Dimension(67,20));
		}
		return jLBFecreqlbl;
	}

	/**
	 * This method initializes jLBFechaReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaReq() {
		if (jLBFechaReq == null) {
			jLBFechaReq = new JLabel();
			jLBFechaReq.setText(" ");
			jLBFechaReq.setPreferredSize(new Dimension(74,20));
			jLBFechaReq.setMinimumSize(new Dimension(74,20));
			jLBFechaReq.setMaximumSize(new Dimension(74,20));
		}
		return jLBFechaReq;
	}

	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Hora Req.:");
			jLabel14.setPreferredSize(new Dimension(61,20));
			jLabel14.setMinimumSize(new Dimension(61,20));
			jLabel14.setMaximumSize(new Dimension(61,20));
		}
		return jLabel14;
	}

	/**
	 * This method initializes jLBHorReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBHorReq() {
		if (jLBHorReq == null) {
			jLBHorReq = new JLabel();
			jLBHorReq.setText(" ");
			jLBHorReq.setPreferredSize(new Dimension(75,20));
			jLBHorReq.setMinimumSize(new Dimension(75,20));
			jLBHorReq.setMaximumSize(new Dimension(75,20));
		}
		return jLBHorReq;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("Actualiza");
			jButton.setPreferredSize(new Dimension(79,20));
			jButton.setMinimumSize(new Dimension(79,20));
			jButton.setMaximumSize(new Dimension(79,20));
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Same action as pressing Enter in the amount-to-dispatch field.
					controlador.editarAdespachar();
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Número OT");
			jLabel8.setMinimumSize(new Dimension(150,20));
			jLabel8.setMaximumSize(new Dimension(150, 20));
			jLabel8.setPreferredSize(new Dimension(150, 20));
		}
		return jLabel8;
	}

/**
 * Controller that owns the database connection, the requisition rows (datosReq), the table model
 * and sorter, and the logic for editing, checking and dispatching amounts. Most methods read and
 * write the outer panel's fields and widgets directly, so they only work once initialize has built
 * those widgets. The constructor runs before initialize and touches no widget.
 */
private class ControlJIFNvaRequCC implements DefaultControlForJIF{
	private ControlInforme controlInforme=new ControlInforme();
		private TableSorter sorter=null; 
		private MyTableModelForVector tm=null;
		private Connection conGui;
		private String id,sql;
		private DlloConsSalidas dc=null;
		/**
		 * Rows are Vectors in encabezado() order; index 13 is CANT. A DESPACHAR, which editarItem
		 * writes and insert sums. insert passes this same Vector object to despacharReq.
		 */
		public Vector datosReq=null;
		/**
		 * Row last loaded by either upRow overload; editarAdespachar advances from it to the next
		 * row.
		 */
		public int posActualFila=0;
		public ControlOT controlOT=null;
		
		public ControlJIFNvaRequCC(String id)
		{
			// Shared DlloConsSalidas instance; item queries, dispatch-mark updates and the
			// dispatch itself go through it.
			dc=DlloConsSalidas.getInstance();
			this.id=id;
			try {
				// If opening fails, the error is only printed and conGui stays null; ControlOT and
				// the later printing call receive that null.
				conGui = dc.ds.dbAS.openConGui();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			controlOT=new ControlOT(conGui,dc.ds,this.id);
			
			datosReq=new Vector();
			// Builds one of three queries. With global select permission it lists every line of
			// requisition numRequi. With owner permission it keeps only lines where TOT.IDUSUARIO
			// equals the current user's id (when one is found) or RQD.USRINGRESA equals the login
			// name. With neither permission it filters on item -10 instead of the requisition
			// number.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
			{
				sql=new StringBuffer(dc.getSQL_REQCCARTIC()).append(" AND RQD.NUMREQUESICION = ").append(numRequi).append(" ").append(" group by \tRQD.ITEM, \tRQD.PERTINVEN, \tRQD.CODARICULO, \tRQD.DESARTICUL, \tUBIBOD.CODIGOUBICACION, \tUBIBOD.DESCRIPCION, \tRQD.UNIDMEDIDA, \tRQD.VALUNITAR, \tCON.CUENTACONTABLE, \tRQD.TIPOPLANCTAS, \tRQD.CUENTACONT, \tRQD.CANTREQUE, \tRQD.TOTALDESP, \tRQD.VALUNIVTA, \tART.CODIGOARTICULO, \tUME.DESCRIPCION").toString();
			}
			else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
			{
				// Example with numRequi 123 and user id 57: " AND RQD.NUMREQUESICION = 123 and (
				// TOT.IDUSUARIO = 57 or  RQD.USRINGRESA = '<login>') group by ...". When no id is
				// found, the parentheses hold only the USRINGRESA test.
				sql=new StringBuffer(dc.getSQL_REQCCARTIC()).append(" AND RQD.NUMREQUESICION = ").append(numRequi).append(" and (").append(responsableTipoOT()).append(" RQD.USRINGRESA = '").append(VentanaLogueo.usuario).append("') ").append(" ").append(" group by \tRQD.ITEM, \tRQD.PERTINVEN, \tRQD.CODARICULO, \tRQD.DESARTICUL, \tUBIBOD.CODIGOUBICACION, \tUBIBOD.DESCRIPCION, \tRQD.UNIDMEDIDA, \tRQD.VALUNITAR, \tCON.CUENTACONTABLE, \tRQD.TIPOPLANCTAS, \tRQD.CUENTACONT, \tRQD.CANTREQUE, \tRQD.TOTALDESP, \tRQD.VALUNIVTA, \tART.CODIGOARTICULO, \tUME.DESCRIPCION").toString();
			}
			else
			{
				sql=new StringBuffer(dc.getSQL_REQCCARTIC()).append(" AND RQD.ITEM = -10").toString();
			}
			
			try {
				// On failure a message is shown, the error is logged and datosReq stays the empty
				// Vector created above, so the table opens empty.
				datosReq=dc.optieneItemReq(sql);
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"No se lograron obtener los items de la requisición","Error con Base de Datos",JOptionPane.ERROR_MESSAGE);
				logs.error("No se lograron obtener los items de la requisición",e);
			}
			// The model's columns come from encabezado(), and the data Vectors are matched to them
			// by position.
			tm= new MyTableModelForVector(encabezado());
		    
			tm.modificarDatos(datosReq);
			tm.setCellEditable(0,14);
			//Asignacion del tablesorter
			sorter=new TableSorter(tm);
		}
		
		/**
		 * Clears every value taken from the selected row, empties the item widgets and moves focus
		 * to the amount field. Blanking item makes editarAdespachar and eliminar refuse until a
		 * row is selected again. datosReq is not touched, so amounts already written into rows are
		 * kept.
		 */
		public void nuevo()
		{
			codProducto="";desProducto="";idCtacontable="";ctaContable="";tipoPlanCta="";item="";unidadMedida="";idArticulo="";
			jTFCodprd.setText("");
			jTFCantDesp.setText("");
			jTFCantidad.setValue( null );
			jTFCantADesp.setText("");
			// Both text and value are cleared so the field's shown text and committed value stay
			// in step.
			jTFCantADesp.setValue( null );
			jTFCantADesp.requestFocus();
			jLBDescProducto.setText(desProducto);
		}
		
		public void select() {
			// repaintTable runs the statement stored in the sql field, so the field is assigned
			// here before the call; selectAll builds the same text.
			sql=new StringBuffer(dc.getSQL_REQCCARTIC()).append(" AND RQD.NUMREQUESICION = ").append(numRequi).append(" ").append(" group by \tRQD.ITEM, \tRQD.PERTINVEN, \tRQD.CODARICULO, \tRQD.DESARTICUL, \tUBIBOD.CODIGOUBICACION, \tUBIBOD.DESCRIPCION, \tRQD.UNIDMEDIDA, \tRQD.VALUNITAR, \tCON.CUENTACONTABLE, \tRQD.TIPOPLANCTAS, \tRQD.CUENTACONT, \tRQD.CANTREQUE, \tRQD.TOTALDESP, \tRQD.VALUNIVTA, \tART.CODIGOARTICULO, \tUME.DESCRIPCION").toString();
			repaintTable(sql,jTRegistros);
		}

		public void selectAll() {
			String sql3="";
			sql=new StringBuffer(dc.getSQL_REQCCARTIC()).append(" AND RQD.NUMREQUESICION = ").append(numRequi).append(" ").append(" group by \tRQD.ITEM, \tRQD.PERTINVEN, \tRQD.CODARICULO, \tRQD.DESARTICUL, \tUBIBOD.CODIGOUBICACION, \tUBIBOD.DESCRIPCION, \tRQD.UNIDMEDIDA, \tRQD.VALUNITAR, \tCON.CUENTACONTABLE, \tRQD.TIPOPLANCTAS, \tRQD.CUENTACONT, \tRQD.CANTREQUE, \tRQD.TOTALDESP, \tRQD.VALUNIVTA, \tART.CODIGOARTICULO, \tUME.DESCRIPCION").toString();
			repaintTable(sql,jTRegistros);
		}
	   	
		/**
		 * Dispatches all rows in one call. It returns 1 when dispatching or printing throws, and 0
		 * otherwise, including when the user declines or no row has an amount.
		 */
		public int insert()
		{
			int estado=0;
			boolean continua=false;
			// usuarioEndesp was read when the panel was built. If another user held the
			// requisition, the user decides whether to go on, and the answer also sets
			// quitarEnDespacho.
			if(usuarioEndesp!=null && usuarioEndesp.trim().length()>0)
			{
				int respuesta=JOptionPane.showConfirmDialog(VentanaPrincipal.vtp,new StringBuffer("Esta requisición está siendo despachada por ").append(usuarioEndesp).append("\ndesea continuar con el despacho? ").toString(),"Continuar con despacho?",JOptionPane.YES_NO_OPTION);
				if(respuesta==JOptionPane.YES_OPTION)
				{
					continua=true;
					quitarEnDespacho=true;
				}
				else
				{
					continua=false;
					quitarEnDespacho=false;
				}
			}
			else
			{
				continua=true;
				quitarEnDespacho=true;
			}
			if(continua)
			{
				double cantTotal=0;
				Vector fila;
				// Sums column 13 (CANT. A DESPACHAR) over all rows. A null row is skipped, and a
				// value that does not parse adds nothing; a null cell becomes the text "null" and
				// fails. Example: amounts 2.5, null and 0 give 2.5, enough to proceed, while all
				// blanks give 0 and the warning below.
				for(int indice=0;indice<datosReq.size();indice++)
				{
					fila=(Vector)datosReq.get(indice);
					if(fila!=null)
					{
						try
						{
							cantTotal+=Double.parseDouble(new StringBuffer("").append(fila.get(13)).toString());
						}
						catch(Exception e)
						{
							
						}
					}
				}
				if(cantTotal>0)
				{
					try{
						// The header comes from the constructor arguments and the read-only
						// widgets; the per-line amounts travel separately in datosReq.
						RequisicionTO requis=new RequisicionTO();
						requis.setIdCentCostos(idCentCostos);
						requis.setTipoOt(tipoOT);
						requis.setNumOt(numOT);
						requis.setControlCalidad(controlCalidadOTdeNumeroOT);
						requis.setNumRequis(numRequi);
						requis.setTipoReq("OT");
						requis.setFechaElabora(jLBFechaReq.getText());
						requis.setHoraElabora(jLBHorReq.getText());
						requis.setUsuarioElabora(usuarioElabora);
						requis.setLugarEntrega(jTFLugarEntrega.getText());
						requis.setObservaciones(jTFObservaciones.getText());
						requis.setCantRequerida(articRequer);
						requis.setCantDespachada(articDesp);
						// Returns the dispatch number, which is then used to print the report.
						String nDespacho=dc.despacharReq(requis,datosReq);
						
		    			// Printing uses conGui, so it must come before cerrar, whose dispose leads
		    			// to removeNotify closing that connection.
		    			PanelDespReqOT.this.controlador.controlInforme.imprimir(nDespacho,controlador.conGui);
						
						cerrar();
					}
					catch(Exception e)
					{
						// The exception text picks the message. "activo" gives a busy notice. "NO
						// HAY CANTIDAD DISPONIBLE" is cast to SQLException and its own text is
						// shown as an inventory warning. Anything else gets a generic message with
						// the requisition number. Every case is logged and sets estado to 1.
						if(e.getMessage().indexOf("activo")>-1)
						{
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Hay un proceso activo, por favor intente mas tarde");
						}
						else if(e.getMessage().indexOf("NO HAY CANTIDAD DISPONIBLE")>-1)
						{
							SQLException sqe=(SQLException)e;
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp,sqe.getMessage(),"Existencias no suficientes en inventario",JOptionPane.WARNING_MESSAGE);
						}
						else
						{
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp,new StringBuffer("Error al tratar de despachar la requisición ").append(numRequi).toString());
						}
						logs.error(new StringBuffer("Error al tratar de despachar la requisición ").append(numRequi).toString(),e);
	                  estado=1;
					}
				}
				else
				{
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Debe ingresarle al menos una cantidad a un item de la lista","Ningún item tiene cantidad",JOptionPane.ERROR_MESSAGE);
				}
			}
			// estado stays 0 after a successful dispatch, a declined question or a zero total, so
			// in each of those cases the fields are cleared and the rows reloaded. After an error,
			// the entered amounts stay in place for another try.
			if(estado==0)
			{
					nuevo();
					select();
			}
			return estado;
		}

		public void delete() {
		}

		public void update() {
		}

		public void pintaVentana() {
		
		}

		public void clearFields() {
			nuevo();
		}

		public String getId() {
			return null;
		}

		/**
		 * Runs the statement stored in the sql field, which callers assign first. On a database
		 * error the previous rows stay in datosReq and are shown again. Replacing the model data
		 * and firing an insert event makes the view redraw with the new rows.
		 */
		public void repaintTable(String ConsultaSql,JTable table) 
		{			
			try 
			{
				datosReq=dc.optieneItemReq(sql);
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Error tratando de refrescar los datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				logs.error("Error tratando de refrescar los datos ",e);
			}
			tm.modificarDatos(datosReq);
			tm.fireTableRowsInserted(0,0);
			jTRegistros.repaint();
		}	
		
		/**
		 * Copies the selected row into the outer fields and the edit widgets, finding each cell by
		 * its header title. Each numeric cell is parsed on its own, and a NumberFormatException
		 * leaves it at 0, so an empty CANT. A DESPACHAR shows "0.00". The '#,##0.00' pattern turns
		 * 1234.5 into "1,234.50".
		 */
		public void upRow(JTable table) {
			DecimalFormat dispFormat=new DecimalFormat("#,##0.00");
			int fila=table.getSelectedRow();
			// Remembered so that editarAdespachar can step to the following row.
			posActualFila=fila;
			double cantidad=0;
			try{
				cantidad=new Double(((IntapTable)table).getValueByColName(fila,"CANTIDAD").toString().trim()).doubleValue();
			}catch(NumberFormatException e){}
			double cantidadDesp=0;
			try{
				cantidadDesp=new Double(((IntapTable)table).getValueByColName(fila,"TOT. DESPACHADO").toString().trim()).doubleValue();
			}catch(NumberFormatException e){}
			double aDespach=0;
			try{
				aDespach=new Double(((IntapTable)table).getValueByColName(fila,"CANT. A DESPACHAR").toString().trim()).doubleValue();
			}catch(NumberFormatException e){}
			double inventario=0;
			try{
				inventario=new Double(((IntapTable)table).getValueByColName(fila,"ARTIC. EN INVENTARIO").toString().trim()).doubleValue();
			}catch(NumberFormatException e){}
			item						=((IntapTable)table).getValueByColName(fila,"ITEM").toString().trim();
			codProducto					=((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim();
			desProducto					=((IntapTable)table).getValueByColName(fila,"DES. ARTÍCULO").toString().trim();
			idCtacontable				=((IntapTable)table).getValueByColName(fila,"IDCTACON").toString().trim();
			ctaContable					=((IntapTable)table).getValueByColName(fila,"CUENTA CONTABLE").toString().trim();
			tipoPlanCta					=((IntapTable)table).getValueByColName(fila,"TPO. PLAN CTAS").toString().trim();
			unidadMedida				=((IntapTable)table).getValueByColName(fila,"UNIDAD MEDIDA").toString().trim();
			idArticulo					=((IntapTable)table).getValueByColName(fila,"IDARTICULO").toString().trim();

			jTFCodprd.setText(((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim());
			jTFCantDesp.setText(dispFormat.format(cantidadDesp));
			jTFCantidad.setText(dispFormat.format(cantidad));
			jTFCantADesp.setText(dispFormat.format(aDespach));
			cantInventario=dispFormat.format(inventario);
			jLBDescProducto.setText(desProducto);
		}
		/**
		 * Same copy for row pos, used to step through the rows. A pos at or past the row count
		 * clears the fields through clearFields instead, while posActualFila is still set to it.
		 * Its '#,###.00' pattern has no forced leading zero, so 0.5 shows as ".50" and 0 as ".00".
		 */
		public void upRow(JTable table, int pos) {
			DecimalFormat dispFormat=new DecimalFormat("#,###.00");
			int fila=pos;
			posActualFila=fila;
			if(pos<table.getRowCount())
			{
				double cantidad=0;
				try{
					cantidad=new Double(((IntapTable)table).getValueByColName(fila,"CANTIDAD").toString().trim()).doubleValue();
				}catch(NumberFormatException e){}
				double cantidadDesp=0;
				try{
					cantidadDesp=new Double(((IntapTable)table).getValueByColName(fila,"TOT. DESPACHADO").toString().trim()).doubleValue();
				}catch(NumberFormatException e){}
				double aDespach=0;
				try{
					aDespach=new Double(((IntapTable)table).getValueByColName(fila,"CANT. A DESPACHAR").toString().trim()).doubleValue();
				}catch(NumberFormatException e){}
				double inventario=0;
				try{
					inventario=new Double(((IntapTable)table).getValueByColName(fila,"ARTIC. EN INVENTARIO").toString().trim()).doubleValue();
				}catch(NumberFormatException e){}
				item						=((IntapTable)table).getValueByColName(fila,"ITEM").toString().trim();
				codProducto					=((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim();
				desProducto					=((IntapTable)table).getValueByColName(fila,"DES. ARTÍCULO").toString().trim();
				idCtacontable				=((IntapTable)table).getValueByColName(fila,"IDCTACON").toString().trim();
				ctaContable					=((IntapTable)table).getValueByColName(fila,"CUENTA CONTABLE").toString().trim();
				tipoPlanCta					=((IntapTable)table).getValueByColName(fila,"TPO. PLAN CTAS").toString().trim();
				unidadMedida				=((IntapTable)table).getValueByColName(fila,"UNIDAD MEDIDA").toString().trim();
				idArticulo					=((IntapTable)table).getValueByColName(fila,"IDARTICULO").toString().trim();
	
				jTFCodprd.setText(((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim());
				jTFCantDesp.setText(dispFormat.format(cantidadDesp));
				jTFCantidad.setText(dispFormat.format(cantidad));
				jTFCantADesp.setText(dispFormat.format(aDespach));
				cantInventario=dispFormat.format(inventario);
				jLBDescProducto.setText(desProducto);
			}
			else
			{
				clearFields();
			}
		}
		public void previousPage() {
			
		}
		public void nextPage() {
			
		}
		public void informOperationToAdmin(String msg) {
			
		}
		public TableSorter getSorter() {
			return sorter;
		}	

		public void setSorter(TableSorter sorter) {
			this.sorter = sorter;
		}

		/**
		 * Returns the 15 column titles in the order the row Vectors are read. upRow finds cells by
		 * these titles, and editarItem and insert use index 13 for CANT. A DESPACHAR, so any
		 * reordering must update those lookups and indices.
		 */
		public Vector encabezado()
		{  
	        Vector headers = new Vector();       
	        headers.add("ITEM");
	        headers.add("PERTENECE INVENT.");
	        headers.add("CÓD. ARTÍCULO");
	        headers.add("DES. ARTÍCULO");
	        headers.add("UBICACIÓN");		
	        headers.add("UNIDAD MEDIDA");		
	        headers.add("VAL. UNIT.");		
	        headers.add("CUENTA CONTABLE");
	        headers.add("TPO. PLAN CTAS");
	        headers.add("IDCTACON");
	        headers.add("CANTIDAD");
	        headers.add("TOT. DESPACHADO");
	        headers.add("ARTIC. EN INVENTARIO");
	        headers.add("CANT. A DESPACHAR");
	        headers.add("IDARTICULO");
	        	        
	       return headers;
	    }
		
		/**
		 * Finds the first row whose element 0 equals item, among rows with at least two elements
		 * and a non-null element 1, and stores the field's committed value at index 13. The break
		 * leaves fila pointing at the matched row, which the set below relies on. When no row
		 * matches, nothing changes; element 0 must be a String or the cast throws.
		 */
		public void editarItem(String item)
	    {
	    	Vector fila=new Vector();
	    	int numFila=-1;
			for(int i=0;i<datosReq.size();i++)
			{
				fila=(Vector)datosReq.get(i);
				if(fila!=null && fila.size()>1 && fila.get(1)!=null)
				{
					String pluEncont=((String)fila.get(0));
					if(pluEncont.equals(item))
					{
						numFila=i;
						break;
					}
				}
			}
			if(numFila!=-1)
			{
				try
				{
					// Turns the typed text into the field's value; a parse failure is printed and
					// the last committed value is stored instead.
					jTFCantADesp.commitEdit();
				} catch (ParseException e)
				{
					e.printStackTrace();
				}
				fila.set(13,jTFCantADesp.getValue());
				datosReq.set(numFila,fila);
				// Pushes the changed rows into the model so that the table and the later insert
				// both see the new amount.
				tm.modificarDatos(datosReq);
				tm.fireTableRowsInserted(0,0);
				jTRegistros.repaint();
			}
	    }
		
		/**
		 * Checks and applies the amount typed for the row held in item. Whether or not the amount
		 * is accepted, it then moves to the next row, or clears the fields past the last row, and
		 * returns focus to the amount field.
		 */
		protected void editarAdespachar()
		{
			if(item!=null && item.trim().length()>0 )
			{
				try 
				{
					jTFCantADesp.commitEdit();
				} 
				catch (ParseException e1) 
				{
					
					e1.printStackTrace();
				}
				// Needs both a committed value and non-blank text; the focus handler stores null
				// for blank text, which lands in the else branch.
				if(jTFCantADesp.getValue()!=null && jTFCantADesp.getText().trim().length()>0)
				{
					double cantidad=0;
					double cantDespac=0;
					double aDespach=0;
					double inventario=0;
					// Each quantity is committed and parsed on its own, and any failure leaves
					// that quantity at 0.
					try{
						PanelDespReqOT.this.jTFCantidad.commitEdit();
						cantidad=new Double(PanelDespReqOT.this.jTFCantidad.getValue().toString()).doubleValue();
					}catch(Exception e){}
					try
					{
						PanelDespReqOT.this.jTFCantDesp.commitEdit();
						cantDespac=new Double(PanelDespReqOT.this.jTFCantDesp.getValue().toString()).doubleValue();
					}catch(Exception e){}
					try
					{
						PanelDespReqOT.this.jTFCantADesp.commitEdit();
						aDespach=new Double(PanelDespReqOT.this.jTFCantADesp.getValue().toString()).doubleValue();
					}catch(Exception e){}
					try 
					{
						inventario=new Double(cantInventario).doubleValue();
					} 
					catch (NumberFormatException e2) 
					{
					
					}
					// The new amount plus what was already dispatched must not exceed the required
					// quantity. Example: required 10 and dispatched 4, so 6 passes (10 <= 10) and
					// 7 is rejected (11 > 10).
					if((aDespach+cantDespac)<=cantidad)
					{
						// Goes through the outer panel's controller reference, which is this same
						// controller, to write the amount into the matching row.
						controlador.editarItem(item);
					}
					else
					{
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"La cantidad a despachar no debe superar la cantidad requerida ","Cantidad inválida",JOptionPane.ERROR_MESSAGE);
					}
				}
				else
				{
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"La cantidad a despachar no debe estar en blanco","Item No seleccionado",JOptionPane.ERROR_MESSAGE);
				}
			}
			else
			{
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Debe seleccionar un item de la lista","Item No seleccionado",JOptionPane.ERROR_MESSAGE);
			}
			upRow(jTRegistros,posActualFila+1);
			jTFCantADesp.requestFocus();
		}

		/**
		 * Asks the database which user is dispatching numRequi. A SQLException is printed and
		 * logged and the empty default is returned, which the constructor treats as free.
		 */
		private String estaDespachandoReq(String numRequi)
		{
			String estaDesp="";
			try 
			{
				estaDesp=dc.verificaRequisEnDespacho(numRequi);
			} 
			catch (SQLException e) 
			{
				e.printStackTrace();
				logs.error("Error al tratar de saber si se está despachando la requisición",e);
			}
			return estaDesp;
		}
		/**
		 * Sets or clears the in-dispatch mark for numRequis. Failures are only printed and logged,
		 * so the caller is not told whether the mark changed.
		 */
		public void requisEnDespacho(String numRequis,boolean enDespacho)
		{
			try 
			{
				dc.setRequDesp(numRequis,enDespacho);
			} catch (SQLException e) 
			{
				e.printStackTrace();
				logs.error("Error al tratar cambiar el campo usrendesp de la requisición",e);
			}
		}
		
		/**
		 * Looks up the id of the logged-in user for the owner filter. It returns " TOT.IDUSUARIO =
		 * <id> or " when an id is found and a single space when it is empty. Example: id 57 gives
		 * " TOT.IDUSUARIO = 57 or ", which the caller follows with the USRINGRESA test inside
		 * parentheses.
		 */
		public String responsableTipoOT(){
			String sql="";
			String[][] usrResponsable={{""}};
			try {
				usrResponsable = controlOT.dlloOT.matrizConsulta(controlOT.dlloOT.getSQLIdUsuario(VentanaLogueo.usuario));
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// If the lookup throws, the default {{""}} is kept, so the result is the single space
			// and only the USRINGRESA test applies.
			sql+=!usrResponsable[0][0].toString().equalsIgnoreCase("")?" TOT.IDUSUARIO = "+usrResponsable[0][0]+" or ":" ";
			return sql;
		}
	}

}
