/*
 * A Swing popup panel that edits the items of one project requisition. The upper section shows the
 * project code and description and the delivery place, and holds an article code (picked through a
 * lookup dialog) and a quantity. A paged, sortable table lists the requisition's items, and an
 * observations field and a user and date footer sit below it. The inner controller opens its own
 * connection and builds the item query from the requisition number, filtered by the user's select
 * permissions. Its insert creates the requisition when it has no number, edits the selected item,
 * or adds a new item; insert and delete are both allowed only in the DIL, CAN or APR states.
 * Selecting a row copies its values into the public fields that insert and delete read, so a
 * selection, or nuevo to clear it, decides which item an operation acts on. The connection is
 * closed in removeNotify, and the static fields are shared by every instance of the panel.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqCentCostos;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqPry;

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
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class PanelEditaReqPry extends IntapPopupPanel
{
	
	/**
	 * Requisition state received by the first constructor. Delete checks this value against DIL,
	 * CAN and APR, while insert fetches a fresh state from the database into a local variable of
	 * the same name.
	 */
	public String          estadoReq;
	/**
	 * Dialog hosting this panel, set through setCdpadre. refrescarToolbar dereferences it, so it
	 * must be set before the article lookup button is used.
	 */
	protected  IntapPopupDialog cdpadre; 
    private JIFReqPry                   padre                       = null;
	/**
	 * Holds the panel most recently built by getInstance; each call replaces it with a new
	 * instance.
	 */
	private static PanelEditaReqPry   panelRequisiciones = null;
  
	/**
	 * Static map shared by all instances. Each constructor replaces it with an empty HashMap,
	 * clear sets it to null, and getValue reads from it.
	 */
	private static HashMap                     registro                    = null;
	private        ControlJIFNvaRequPry        controlador                 = null;
	private        TableSorter                 sorter                      = null;
	/**
	 * Static, so setId on any instance changes the id that getId returns for every instance.
	 */
	private static String id;
	
	/**
	 * Article and accounting data of the selected row. upRow fills these fields and nuevo resets
	 * them to empty; idArticulo is also set by the lookup button and is the key that insert
	 * validates.
	 */
	public String idArticulo           = "";
	public String codProducto          = "";
	public String desProducto          = "";
	public String idCtacontable        = "";
	public String ctaContable          = "";
	public String tipoPlanCta          = "";
	
	/**
	 * Requisition number. When it is empty, insert creates a new requisition and stores the
	 * returned number here, so later reloads and inserts target that requisition.
	 */
	public String numRequi             = "";
	public String idPry                = "";
	public String codPry               = "";
	public String pry                  = "";
	/**
	 * ITEM value of the selected row. When it is non-empty, insert edits that item instead of
	 * adding one, and eliminar and delete are allowed to act.
	 */
	public String item                 = "";
	public String unidadMedida         = "";
	
	/**
	 * Static result flag; getInstance resets it to 0, and other code exchanges it through
	 * setExitoso and getExitoso.
	 */
	private static int      exitoso         = 0;
	
	private Logger logs = Logger.getLogger(PanelEditaReqPry.class);
	private JLabel jLBDescPry = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	public IntapTextfield jTFLugarEntrega = null;
	public IntapTextfield jTFPry = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	/**
	 * Stored only by the three-argument constructor.
	 */
	public int tipo = 0;
	private JButton jButton2 = null;
	private JLabel jLabel = null;
	private IntapTextfield jTFCodprd = null;
	private MinerosValorTextfield jTFCantidad = null;
	private JLabel jLabel6 = null;
	private JLabel jLBDescProducto = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel7 = null;
	private IntapTextfield jTFObservaciones = null;
	private JTextField jTFIdProducto = null;
	/**
	 * State-change panel; the first constructor shows it only when esEncargado is true.
	 */
	private PanelCambiaEstado jPanel3 = null;
	
	/**
	 * Order matters here. numRequi must be assigned before the controller is built, because the
	 * controller's query and getJPanel3 (called from initialize) both read it. initialize must run
	 * before the setText calls because it creates the widgets lazily. The verifier attached to the
	 * article code fills the description label and the hidden id field.
	 */
	public PanelEditaReqPry(String id, String desProyect, String idPry,String codPry,String numRequis, String lugarEntr, String observaciones, String estado ,JIFReqPry padre, boolean esEncargado)
	{
		super();
		setId(id);
		numRequi                   = numRequis;
		pry                        = desProyect;
		this.idPry                 = idPry;
		this.codPry                = codPry;
		this.padre                 = padre;
		controlador                = new ControlJIFNvaRequPry(id);
		// The sorter wraps the controller's paged model; getJTRegistros builds the table on it, so
		// it must exist before initialize runs.
		sorter                     = controlador.getSorter();
		registro                   = new HashMap();
		initialize();
		jTFPry.setText(codPry);
		jLBDescPry.setText(pry);
		jTFLugarEntrega.setText(lugarEntr);
		jTFObservaciones.setText(observaciones);
		estadoReq = estado;
		jPanel3.setVisible(esEncargado);
		jTFCodprd.setInputVerifier(new InputVerifierForArticulo(jLBDescProducto,jTFIdProducto,new IntapTextfield()));
	}
	
	
	/**
	 * Builds the panel with no project or requisition data, so numRequi stays empty and the item
	 * query filters on an empty requisition number.
	 */
	public PanelEditaReqPry(String id,int tipo, String param)
	{
		super();
		setId(id);
		this.tipo                  = tipo;
		controlador                = new ControlJIFNvaRequPry(id);
		sorter                     = controlador.getSorter();
		registro                   = new HashMap();
		initialize();
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
		consGridBagConstraints11.insets = new Insets(6, 7, 0, 10);
		consGridBagConstraints11.gridy = 0;
		consGridBagConstraints11.gridx = 0;
		consGridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
		consGridBagConstraints11.weightx = 1.0D;
		consGridBagConstraints12.insets = new Insets(1, 7, 0, 10);
		consGridBagConstraints12.fill = java.awt.GridBagConstraints.BOTH;
		consGridBagConstraints12.weighty = 1.0;
		consGridBagConstraints12.weightx = 1.0D;
		consGridBagConstraints12.gridy = 2;
		consGridBagConstraints12.gridx = 0;
		consGridBagConstraints13.insets = new Insets(1, 7, 7, 10);
		consGridBagConstraints13.gridy = 4;
		consGridBagConstraints13.gridx = 0;
		consGridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
		consGridBagConstraints14.insets = new Insets(1, 7, 0, 10);
		consGridBagConstraints14.gridy = 3;
		consGridBagConstraints14.gridx = 0;
		consGridBagConstraints14.weightx = 1.0D;
		consGridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// The large left inset of 274 pushes the state panel into the right half of its row, and
		// the EAST anchor keeps it against the right edge.
		consGridBagConstraints15.insets = new Insets(1, 274, 1, 10);
		consGridBagConstraints15.gridy = 1;
		consGridBagConstraints15.gridx = 0;
		consGridBagConstraints15.anchor = java.awt.GridBagConstraints.EAST;
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), consGridBagConstraints11);
		this.add(getJScrollPane(), consGridBagConstraints12);
		this.add(getJPanel2(), consGridBagConstraints13);
		this.add(getJPanel1(), consGridBagConstraints14);
		this.add(getJPanel3(), consGridBagConstraints15);
		this.setSize(570, 447);
		this.setName("Nueva Requisición");
		this.setPreferredSize(new java.awt.Dimension(570, 447));
		this.setMinimumSize(new java.awt.Dimension(570, 447));
		this.setMaximumSize(new java.awt.Dimension(570, 447));
	}
  
	/**
	 * This method initializes jLBDescPry	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBDescPry()
	{
		if (jLBDescPry == null)
		{
			jLBDescPry = new JLabel();
			jLBDescPry.setText("");
			jLBDescPry.setPreferredSize(new java.awt.Dimension(150, 20));
			jLBDescPry.setMinimumSize(new java.awt.Dimension(150, 20));
			jLBDescPry.setMaximumSize(new java.awt.Dimension(150, 20));
		}
		return jLBDescPry;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1()
	{
		if (jLabel1 == null)
		{
			jLabel1 = new JLabel();
			jLabel1.setText("Proyecto");
			jLabel1.setPreferredSize(new java.awt.Dimension(235, 20));
			jLabel1.setMinimumSize(new java.awt.Dimension(235, 20));
			jLabel1.setMaximumSize(new java.awt.Dimension(235, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2()
	{
		if (jLabel2 == null)
		{
			jLabel2 = new JLabel();
			jLabel2.setText("Lugar de entrega");
			jLabel2.setPreferredSize(new java.awt.Dimension(306, 20));
			jLabel2.setMinimumSize(new java.awt.Dimension(306, 20));
			jLabel2.setMaximumSize(new java.awt.Dimension(306, 20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFLugarEntrega	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFLugarEntrega()
	{
		if (jTFLugarEntrega == null)
		{
			jTFLugarEntrega = new IntapTextfield();
			jTFLugarEntrega.setPreferredSize(new java.awt.Dimension(306, 20));
			jTFLugarEntrega.setMinimumSize(new java.awt.Dimension(306, 20));
			jTFLugarEntrega.setMaximumSize(new java.awt.Dimension(306, 20));
			jTFLugarEntrega.setMayuscula(true);
			jTFLugarEntrega.setName("Lugar Entrega");
			jTFLugarEntrega.setLongitud(50);
		}
		return jTFLugarEntrega;
	}

	/**
	 * This method initializes jTFPry	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFPry()
	{
		if (jTFPry == null)
		{
			jTFPry = new IntapTextfield();
			jTFPry.setPreferredSize(new java.awt.Dimension(82, 20));
			jTFPry.setMinimumSize(new java.awt.Dimension(82, 20));
			jTFPry.setMaximumSize(new java.awt.Dimension(82, 20));
			jTFPry.setName("Proyecto");
			jTFPry.setEditable(false);
			jTFPry.setEnabled(false);
		}
		return jTFPry;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel()
	{
		// Header grid. Row 1 holds the labels for project and delivery place. Row 2 holds the
		// project code, its description and the delivery place, which spans three columns. Row 3
		// holds the article and quantity labels. Row 4 holds the article code (two columns wide),
		// the lookup button, the article description and the quantity. The zero-size hidden id
		// field is placed at column 1, row 1, with RELATIVE spans.
		if (jPanel == null)
		{
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints131 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints141 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints151 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints181 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints191 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints201 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints231 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints221 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			consGridBagConstraints201.insets = new Insets(2, 5, 4, 5);
			consGridBagConstraints201.fill = java.awt.GridBagConstraints.NONE;
			consGridBagConstraints201.weightx = 0.0D;
			consGridBagConstraints201.gridwidth = 2;
			consGridBagConstraints201.gridy = 4;
			consGridBagConstraints201.gridx = 1;
			consGridBagConstraints201.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints191.insets = new Insets(5, 5, 0, 5);
			consGridBagConstraints191.gridwidth = 2;
			consGridBagConstraints191.gridy = 3;
			consGridBagConstraints191.gridx = 1;
			consGridBagConstraints191.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints211.insets = new Insets(2, 2, 4, 6);
			consGridBagConstraints211.fill = java.awt.GridBagConstraints.NONE;
			consGridBagConstraints211.weightx = 1.0D;
			consGridBagConstraints211.gridy = 4;
			consGridBagConstraints211.gridx = 5;
			consGridBagConstraints131.insets = new Insets(5, 5, 2, 1);
			consGridBagConstraints131.gridwidth = 2;
			consGridBagConstraints131.gridy = 1;
			consGridBagConstraints131.gridx = 1;
			consGridBagConstraints151.insets = new Insets(5, 1, 2, 5);
			consGridBagConstraints151.gridwidth = 3;
			consGridBagConstraints151.gridy = 1;
			consGridBagConstraints151.gridx = 3;
			consGridBagConstraints181.insets = new Insets(1, 1, 5, 2);
			consGridBagConstraints181.gridy = 4;
			consGridBagConstraints181.gridx = 3;
			consGridBagConstraints141.insets = new Insets(3, 2, 5, 1);
			consGridBagConstraints141.gridy = 2;
			consGridBagConstraints141.gridx = 2;
			consGridBagConstraints17.insets = new Insets(3, 1, 5, 5);
			consGridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints17.weightx = 1.0D;
			consGridBagConstraints17.gridwidth = 3;
			consGridBagConstraints17.gridy = 2;
			consGridBagConstraints17.gridx = 3;
			consGridBagConstraints16.insets = new Insets(3, 5, 5, 1);
			consGridBagConstraints16.fill = java.awt.GridBagConstraints.NONE;
			consGridBagConstraints16.weightx = 0.0D;
			consGridBagConstraints16.gridy = 2;
			consGridBagConstraints16.gridx = 1;
			consGridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints151.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints181.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints24.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints24.weightx = 1.0D;
			consGridBagConstraints24.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints24.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 1;
			consGridBagConstraints231.insets = new Insets(1, 2, 5, 2);
			consGridBagConstraints231.gridy = 4;
			consGridBagConstraints231.gridx = 4;
			consGridBagConstraints231.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints141.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints131.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints221.insets = new Insets(5, 2, 0, 6);
			consGridBagConstraints221.gridy = 3;
			consGridBagConstraints221.gridx = 5;
			consGridBagConstraints221.anchor = java.awt.GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel1(), consGridBagConstraints131);
			jPanel.add(getJLBDescPry(), consGridBagConstraints141);
			jPanel.add(getJLabel2(), consGridBagConstraints151);
			jPanel.add(getJTFPry(), consGridBagConstraints16);
			jPanel.add(getJTFLugarEntrega(), consGridBagConstraints17);
			jPanel.add(getJButton2(), consGridBagConstraints181);
			jPanel.add(getJLabel(), consGridBagConstraints191);
			jPanel.add(getJTFCodprd(), consGridBagConstraints201);
			jPanel.add(getJTFCantidad(), consGridBagConstraints211);
			jPanel.add(getJLabel6(), consGridBagConstraints221);
			jPanel.add(getJLBDescProducto(), consGridBagConstraints231);
			jPanel.add(getJTFIdProducto(), consGridBagConstraints24);
			jPanel.setPreferredSize(new java.awt.Dimension(553, 104));
			jPanel.setMinimumSize(new java.awt.Dimension(553, 104));
			jPanel.setMaximumSize(new java.awt.Dimension(553, 104));
		}
		return jPanel;
	}

	/**
	 * This method initializes jTRegistros	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTRegistros()
	{
		if (jTRegistros == null)
		{
			jTRegistros       = new IntapTable();
			// Built on the controller's sorter so that sorting and paging go through the same
			// model that repaintTable reloads.
			jTRegistros       = new IntapTable(sorter);
			tamanoColumnas(jTRegistros);
			// Linking the sorter to the header makes header clicks sort the rows, as the tooltip
			// below describes.
			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTRegistros.addMouseListener(new java.awt.event.MouseAdapter()
			{   // carga la fila seleccionada en los campos de edición

				// Each mouse release copies the selected row into the edit fields through the
				// controller, so the row that was clicked last is the one that insert and delete
				// work on.
				public void mouseReleased(java.awt.event.MouseEvent e)
				{
					controlador.upRow(jTRegistros);
				}
			});
			jTRegistros.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// With this off, clicking the table does not run the input verifier of the field that
			// has focus, such as the article code verifier, so a row can be picked even while that
			// field would fail verification.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
		}
		return jTRegistros;
	}
  
	/**
	 * Auto-sizes the columns, then collapses columns 0, 1 and 8 to zero width. They stay in the
	 * model, where upRow still reads them by name. Each index is checked against the column count
	 * at the time of the call; for example, a six-column result hides only columns 0 and 1.
	 */
	private void tamanoColumnas(IntapTable table)
	{
		table.autoSizeColumnWidth();
		int ocultos[]  =   {0,1,8};
		int totCols    =  table.getColumnCount();
		
		for (int i = 0; i < ocultos.length; i++)
		{
			if(ocultos[i]<totCols)
			{
				table  .getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table  .getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table  .getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane()
	{
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new java.awt.Dimension(553, 212));
			jScrollPane.setMinimumSize(new java.awt.Dimension(553, 212));
			jScrollPane.setMaximumSize(new java.awt.Dimension(553, 212));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2()
	{
		if (jPanel2 == null)
		{
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			consGridBagConstraints20.insets = new Insets(5, 6, 1, 1);
			consGridBagConstraints20.gridy = 0;
			consGridBagConstraints20.gridx = 0;
			consGridBagConstraints21.insets = new Insets(2, 6, 6, 1);
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 0;
			consGridBagConstraints22.insets = new Insets(5, 1, 1, 356);
			consGridBagConstraints22.gridy = 0;
			consGridBagConstraints22.gridx = 1;
			consGridBagConstraints23.insets = new Insets(2, 1, 6, 356);
			consGridBagConstraints23.gridy = 1;
			consGridBagConstraints23.gridx = 1;
			consGridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints20.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), consGridBagConstraints20);
			jPanel2.add(getJLabel3(), consGridBagConstraints21);
			jPanel2.add(getJLBUsuario(), consGridBagConstraints22);
			jPanel2.add(getJLBFechaSt(), consGridBagConstraints23);
			jPanel2.setPreferredSize(new java.awt.Dimension(553, 45));
			jPanel2.setMinimumSize(new java.awt.Dimension(553, 45));
			jPanel2.setMaximumSize(new java.awt.Dimension(553, 45));
		}
		return jPanel2;
	}

	/**
	 * This method initializes getJLabelUsr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsr()
	{
		if (getJLabelUsr == null)
		{
			getJLabelUsr = new JLabel();
			getJLabelUsr.setText("Usuario:");
			getJLabelUsr.setPreferredSize(new java.awt.Dimension(53, 16));
			getJLabelUsr.setMinimumSize(new java.awt.Dimension(53, 16));
			getJLabelUsr.setMaximumSize(new java.awt.Dimension(53, 16));
		}
		return getJLabelUsr;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3()
	{
		if (jLabel3 == null)
		{
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new java.awt.Dimension(53, 15));
			jLabel3.setMinimumSize(new java.awt.Dimension(53, 15));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLBUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuario()
	{
		if (jLBUsuario == null)
		{
			jLBUsuario = new JLabel();
			// The logged-in user's name is read once, when the label is created.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new java.awt.Dimension(133, 16));
			jLBUsuario.setMinimumSize(new java.awt.Dimension(133, 16));
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt()
	{
		if (jLBFechaSt == null)
		{
			jLBFechaSt = new JLabel();
			try
			{
				// Shows the database's current timestamp. If that query throws SQLException, the
				// local clock is used instead so the label is never left empty.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			}
			catch (SQLException e)
			{
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(133, 15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(133, 15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(133, 15));
		}
		return jLBFechaSt;
	}
	
	/**
	 * Validates only the widgets inside the header panel, including the required article code and
	 * quantity, before asking the controller to insert.
	 */
	protected void guardar()
	{
		if(isOKAllFields(jPanel))
		{
			controlador.insert();
		}
	}

	protected void buscar()
	{
		controlador.select();
	}

	protected void nuevo()
	{
		controlador.nuevo();
	}
	
	protected void eliminar()
	{
		// Runs only when a row has been selected (item set by upRow) and the user confirms with
		// Yes; the requisition state is checked afterwards inside the controller's delete.
		if(item!= null && item.trim().length() >0)
		{
			int    confirma = JOptionPane.showConfirmDialog(this,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",javax.swing.JOptionPane.YES_NO_OPTION);
			if (confirma == JOptionPane.YES_OPTION)
			{
				controlador.delete();
			}
		}
	}

	protected void atras()
	{
		controlador.previousPage();
	}

	protected void siguiente()
	{
		controlador.nextPage();
	}

	protected void upRow()
	{
		controlador.upRow(jTRegistros);
	}

	/**
	 * Creates a fresh panel on every call and loads its rows right away through selectAll. It also
	 * resets the shared exitoso flag to 0.
	 */
	public static synchronized PanelEditaReqPry getInstance(String id, int tipo, String param)
	{
	  
		panelRequisiciones   = new PanelEditaReqPry(id,tipo,param);
		panelRequisiciones.controlador.selectAll();
		setExitoso(0);
		return panelRequisiciones;
	}

	/**
	 * Returns the string form of the value stored under key in the shared map, or null after clear
	 * has set the map to null.
	 */
	public static String getValue(String key)
	{
		String dato  = null;

		if (registro != null)
		{
			dato = registro.get(key).toString();
		}

		return dato;
	}

	public static void clear()
	{
		registro  = null;
	}

	public static int getExitoso()
	{
		return exitoso;
	}
	
	/**
	 * Controller for this panel. It owns the paged table model, its sorter and a dedicated
	 * connection. Its methods read and write the outer panel's fields directly, so the panel's
	 * state and the database operations stay in step.
	 */
	private class ControlJIFNvaRequPry implements DefaultControlForJIF
	{

		private TableSorter     sorter   = null;
		/**
		 * Paged model with 50 rows per page; repaintTable reloads it with a new query.
		 */
		private ScrollableTableModelWithArrayList tm;

		/**
		 * Opened by the constructor and closed by the panel's removeNotify; it stays null if
		 * opening throws.
		 */
		private Connection conGui        = null;
		private String id                = null;

		private String sql               = null;


		/** Este controlador solo consulta inserta o elimina*/
		private DlloConsReqPry      dcRequ                     = null;

		/**
		 * Builds the first query according to the user's permissions. Global select shows every
		 * item of the requisition; owner select adds a filter on the user who entered the row
		 * (USRINGRESA); without either, the query filters on ITEM = -10. All three branches build
		 * the same model and sorter and differ only in the SQL.
		 */
		public ControlJIFNvaRequPry(String id)
		{
			dcRequ       = DlloConsReqPry.getInstance();
			this.id      = id;
			try
			{
				conGui = dcRequ.ds.dbAS.openConGui();
			}
			catch (SQLException e)
			{
				e.printStackTrace();
			}
			
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
			{
				sql               = dcRequ.SQL_REQCCARTIC + " AND RQD.NUMREQUESICION = "+numRequi;
				tm                = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter            = new TableSorter(tm);
			}
			else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
			{
				sql               = dcRequ.SQL_REQCCARTIC + " AND RQD.NUMREQUESICION = "+numRequi+" AND RQD.USRINGRESA = '" + VentanaLogueo.usuario+"'";
				tm                = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter            = new TableSorter(tm);
			}
			else
			{
				sql               = dcRequ.SQL_REQCCARTIC + " AND RQD.ITEM = -10";
				tm                = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter            = new TableSorter(tm);
			}
		}

		/**
		 * Resets the edit state to empty. Because item becomes empty, the next insert adds a new
		 * item instead of editing one. The description label and the hidden id field are left as
		 * they are.
		 */
		public void nuevo()
		{
			codProducto          = "";
			desProducto          = "";
			idCtacontable        = "";
			ctaContable          = "";
			tipoPlanCta          = "";
			item                 = "";
			unidadMedida         = "";
			idArticulo           = "";
			jTFCodprd.setText("");
			jTFCantidad.setValue(null);
		}

		/**
		 * Rebuilds the query from the current numRequi, so after insert creates a requisition, the
		 * reload shows that requisition's items.
		 */
		public void select()
		{
			sql = sqlItems();
			repaintTable(sql,jTRegistros);
		}

		public void selectAll()
		{
			String   sql3 = "";
			sql        = sqlItems();
			repaintTable(sql,jTRegistros);
		}

		/**
		 * Arma la consulta de los items de la requisición según los permisos del usuario.
		 * @return String
		 */
		private String sqlItems()
		{
			String filtro = " AND RQD.NUMREQUESICION = " + numRequi;
			if (!VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
			{
				filtro += VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario) ? " AND RQD.USRINGRESA = '" + VentanaLogueo.usuario + "'" : " AND RQD.ITEM = -10";
			}
			return dcRequ.SQL_REQCCARTIC + filtro;
		}

		public void update()
		{ 
		}

		/**
		 * Returns 0 on success and 1 when any check or database step fails. The flow is: fetch the
		 * current state, read the quantity, validate the article, then either update the header
		 * and edit or add the item, or create the requisition and add its first item. Only a
		 * result of 0 clears the fields and reloads the table.
		 */
		public int insert()
		{
			int estado = 0;
			// This local variable shadows the panel's field. It starts as "CAN", so if the state
			// lookup throws, the operation goes on as if the state allowed it.
			String estadoReq = "CAN";
			try
			{
				estadoReq = DlloConsReqCentCostos.getInstance().getEstadoRequisicion(numRequi);
			}
			catch (SQLException e3)
			{
				e3.printStackTrace();
			}
			
			boolean continua = estadoReq.equals("CAN")||estadoReq.equals("DIL")||estadoReq.equals("APR");
			
			if(continua)
			{
				try
				{
					// Pushes the typed text into the formatted field's value before it is read; if
					// parsing fails, the field keeps its previous value.
					jTFCantidad.commitEdit();
				}
				catch (ParseException e2)
				{
					e2.printStackTrace();
				}

				double cantidad = 0;
				try
				{
					// An empty field gives a null value, which becomes the text "null". Parsing
					// that fails, cantidad stays 0, and the check below rejects it with the
					// quantity message.
					cantidad = Double.parseDouble(jTFCantidad.getValue()+"");
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
				}

				// Default article data built from the screen: index 2 is the description and index
				// 3 is "-1". It is replaced by the result of datosValidaArticulo when the article
				// is found; a null result sets pertInvent to "N". If the lookup throws, pertInvent
				// stays "S" and these defaults are used.
				String[] datosArt = {jTFCodprd.getText(),jTFCodprd.getText(),jLBDescProducto.getText(),"-1"};
				String[] arr = null;
				String pertInvent = "S";
				try
				{
					arr = DlloConsInventHelper.datosValidaArticulo(idArticulo);
					if(arr!=null)
					{
						datosArt = arr;
					}
					else
					{
						pertInvent = "N";
					}
				}
				catch(Exception e){}
				
				if(pertInvent.equalsIgnoreCase("N"))
				{
					estado = 1;
					JOptionPane.showMessageDialog(null, "El Artículo ingresado no existe, por favor verifique sus datos ","Artículo no existe",JOptionPane.ERROR_MESSAGE);
					jTFCodprd.requestFocus();
				}
				else
				{
					if(cantidad>0D)
					{
						String sqlEstate = "";
						// A non-empty number means the requisition already exists, so its header
						// is updated and an item is edited or added. An empty number means a new
						// requisition is created first.
						if(numRequi!=null && numRequi.trim().length()!=0)
						{
							if(estadoReq.equals("DIL")||estadoReq.equals("CAN")||estadoReq.equals("APR"))
							{
								try
								{
									// Rewrites the header with the current delivery place and
									// observations and sets the state to DIL. An SQLException
									// whose message contains "habilitado" is shown as a missing
									// authorization on the project. The item step below runs
									// whatever the result here, and either failure leaves estado
									// at 1.
									dcRequ.editaReqPry(numRequi, idPry, jTFLugarEntrega.getText(),jTFObservaciones.getText(), "DIL");
								}
								catch (SQLException e)
								{
									if(e.getMessage().indexOf("habilitado")>-1)
									{
										JOptionPane.showMessageDialog(null, "El usuario no posee autorización sobre el proyecto para la operación ");	
									}
									else
									{
										JOptionPane.showMessageDialog(null, "Error al tratar de cambiar valores para la requisición "+numRequi);	
									}
									sqlEstate = e.getErrorCode()+"";
									logs.error("Error al tratar de cambiar valores para la requisición "+numRequi,e);
									estado = 1;
								}

								if(item!=null && item.trim().length()>0)
								{
									try
									{
										// Fetches the project's plan accounts; entries 0 and 1 are
										// passed to the item operation.
										String[] plnCtas = dcRequ.getPlanCuentas(idPry);
										dcRequ.editaItemReqPry(numRequi,item,"S", idArticulo, datosArt[3], plnCtas[0], plnCtas[1],jTFCantidad.getValue()+"",datosArt[2], idPry);
									}
									catch (SQLException e1)
									{
										JOptionPane.showMessageDialog(null, "Error al tratar de editar un item para la requisición "+numRequi);
										logs.error("Error al tratar de editar un item para la requisición "+numRequi,e1);
										sqlEstate = e1.getErrorCode()+"";
										estado = 1;
									}
								}
								else
								{
									try
									{
										String[] plnCtas = dcRequ.getPlanCuentas(idPry);
										dcRequ.agrgArtReqPry(numRequi, "S", idArticulo, datosArt[3], plnCtas[0], plnCtas[1],jTFCantidad.getValue()+"",datosArt[2], idPry);
									}
									catch (SQLException e2)
									{
										JOptionPane.showMessageDialog(null, "Error al tratar de crear un item para la requisición "+numRequi);
										logs.error("Error al tratar de crear un item para la requisición "+numRequi,e2);
										estado = 1;
										sqlEstate = e2.getErrorCode()+"";
									}
								}
							}
							else
							{
								JOptionPane.showMessageDialog(null, "El estado de la Requisición no permite esta operación","Estado no válido",JOptionPane.WARNING_MESSAGE);
								estado = 1;
							}
						}
						else
						{
							try
							{
								// Stores the new requisition number in numRequi, so the item below
								// and any later inserts go to that requisition; later inserts then
								// take the branch for an existing requisition.
								numRequi = dcRequ.nuevaReqPry(idPry,jTFLugarEntrega.getText(),jTFObservaciones.getText());
								try
								{
									String[] plnCtas = dcRequ.getPlanCuentas(idPry);
									dcRequ.agrgArtReqPry(numRequi, "S", idArticulo, datosArt[3], plnCtas[0], plnCtas[1],jTFCantidad.getValue()+"",datosArt[2], idPry);
								}
								catch (SQLException e2)
								{
									if(e2.getMessage().indexOf("habilitado")>-1)
									{
										JOptionPane.showMessageDialog(null, "El usuario no posee autorización sobre el proyecto para la operación ");
									}
									else
									{	
										JOptionPane.showMessageDialog(null, "Error al tratar de crear un item para la requisición "+numRequi);
									}
									logs.error("Error al tratar de crear un item para la requisición "+numRequi,e2);
									sqlEstate = e2.getErrorCode()+"";
									estado = 1;
								}
							}
							catch (SQLException e)
							{
								JOptionPane.showMessageDialog(null, "Error al tratar de crear una nueva requisición");
								logs.error("Error al tratar de crear una nueva requisicion",e);
								sqlEstate = e.getErrorCode()+"";
								estado = 1;
							}
						}

						// The SQL error code -803 recorded by any of the failing steps above is
						// shown as a duplicate record message.
						if(sqlEstate.equalsIgnoreCase("-803"))
						{
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"El registro ya existe por favor verifique sus datos","Registro Duplicado",JOptionPane.ERROR_MESSAGE);		
						}
					}
					else
					{
						JOptionPane.showMessageDialog(null, "El campo cantidad debe contener un valor superior a 0 ","Cantidad no válida",JOptionPane.ERROR_MESSAGE);
						estado = 1;
					}
				}
				// The fields are cleared and the table reloaded only when every step succeeded, so
				// the user can correct the input after a failure.
				if(estado==0)
				{
					nuevo();
					select();
				}
			}		
			else
			{
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El estado de la requisicion no permite esta operación ("+estadoReq+"),\nlos estados permitidos son: DIL, APR o CAN","Operación no válida",JOptionPane.WARNING_MESSAGE);		
				
			}
			
			return estado;
		}

		/**
		 * Checks the state received by the panel's constructor, not a fresh value from the
		 * database as insert does. On success it clears the edit fields and reloads the table.
		 */
		public void delete()
		{
			if(item!=null && item.trim().length()>0)
			{
				try
				{
					if(estadoReq.equals("DIL")||estadoReq.equals("CAN")||estadoReq.equals("APR"))
					{
						dcRequ.eliminaItemReqPry(numRequi, item, idPry);
						nuevo();
						select();
					}		
					else
					{
						JOptionPane.showMessageDialog (null,"El estado de la Requisición no permite esta operación","Estado no válido",JOptionPane.WARNING_MESSAGE);		
					}
				}
				catch (SQLException e)
				{
					JOptionPane.showMessageDialog(null, "Error al tratar de borrar un item de la requisición  "+numRequi);
					logs.error("Error al tratar de borrar un item de la requisición "+numRequi,e);
				}			
			}
		}

		public String getId()
		{
			return null;
		}

		public void clearFields()
		{
		}

		public void informOperationToAdmin(String msg)
		{
		}

		public void pintaVentana()
		{}

		/**
		 * Replaces the model's data with the result of the query, notifies listeners, and repaints
		 * the table.
		 */
		public void repaintTable(String ConsultaSql,JTable table)
		{
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0,0);
			table.repaint();
		}

		/**
		 * Reads the selected row by column name, so the zero-width hidden columns are still read.
		 * A quantity that cannot be parsed leaves 0. The pattern "#,###.00" shows 1234.5 as
		 * "1,234.50".
		 */
		public void upRow(JTable tabla)
		{
			java.text.DecimalFormat dispFormat  = new java.text.DecimalFormat("#,###.00");
			int fila  = tabla.getSelectedRow();
			double     cantidad = 0.0D;
			try
			{
				cantidad = new Double(((IntapTable)tabla).getValueByColName(fila,"CANTIDAD").toString().trim()).doubleValue();	
			}
			catch(NumberFormatException e){}
			
			
			item    = ((IntapTable)tabla).getValueByColName(fila,"ITEM").toString().trim();
			codProducto   = ((IntapTable)tabla).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim();
			desProducto   = ((IntapTable)tabla).getValueByColName(fila,"DES. ARTÍCULO").toString().trim();
			idCtacontable = ((IntapTable)tabla).getValueByColName(fila,"IDCTACON").toString().trim();
			ctaContable   = ((IntapTable)tabla).getValueByColName(fila,"CUENTA CONTABLE").toString().trim();
			tipoPlanCta   = ((IntapTable)tabla).getValueByColName(fila,"TPO. PLAN CTAS").toString().trim();
			unidadMedida  = ((IntapTable)tabla).getValueByColName(fila,"UNIDAD MEDIDA").toString().trim();
			idArticulo    = ((IntapTable)tabla).getValueByColName(fila,"IDARTICULO").toString().trim();
			jTFCodprd.setText(((IntapTable)tabla).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim());
			jTFCantidad.setText(dispFormat.format(cantidad));
		}

		public void previousPage()
		{
			tm.previousPage();
		}

		public void nextPage()
		{
			tm.nextPage();
		}

		public TableSorter getSorter()
		{
			return sorter;
		}

		public void setSorter(TableSorter sorter)
		{
			this.sorter = sorter;
		}

		/**
		 * @return Returns the sqlCtacontable.
		 */
		public String getSqlCtacontable()
		{
			return dcRequ.SQL_CTACONTABLE;
		}

		/**
		 * @return Returns the sqlTipPlancta.
		 */
		public String getSqlTipPlancta()
		{
			return dcRequ.SQL_TIPPLAN;
		}

		protected String getSqlArticulos()
		{
			return DlloConsInventHelper.getSqlArticulos();
		}
		
		/**
		 * Builds the combo model for the state-change panel from the state parameters that dcRequ
		 * returns.
		 */
		public ComboModelForComboBoxNColumns cargarEstados()
		{
			String[][] estados = new String[1][1];
			estados[0][0]      = "";
			estados            =	dcRequ.getParametrosEstado();
			ComboModelForComboBoxNColumns  combox         = null;
			combox         = new ComboModelForComboBoxNColumns (estados,true);
			return combox;
		}


	}
	
	
	/**
	 * Walks four levels up the parent chain to reach the hosting IntapPopupDialog, then hides and
	 * disposes it. This depends on that dialog's container nesting.
	 */
	public void cerrar()
	{
		IntapPopupDialog cd = (IntapPopupDialog)this.getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();
	}

	/**
	 * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
	 */
	public void removeNotify()
	{
		super.removeNotify();
		try {
			// Runs after super.removeNotify every time the panel leaves a displayable hierarchy; a
			// null connection (if opening failed) is skipped.
			if (controlador.conGui != null) {
				controlador.conGui.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}


	public String getId()
	{
		return id;
	}


	public void setId(String string)
	{
		id = string;
	}


	public static void setExitoso(int i)
	{
		exitoso = i;
	}

	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2()
	{
		// Lookup button: it opens an article search dialog and copies the chosen id, code and
		// description into the edit fields.
		if (jButton2 == null)
		{
			jButton2 = new JButton();
			jButton2.setText("...");
			jButton2.setPreferredSize(new java.awt.Dimension(20, 20));
			jButton2.setMinimumSize(new java.awt.Dimension(20, 20));
			jButton2.setMaximumSize(new java.awt.Dimension(20, 20));
			jButton2.setVerifyInputWhenFocusTarget(false);
			jButton2.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					PanelStandard pstand;
					String sqlArticulos = controlador.getSqlArticulos();
					// Columns 0, 3 and 4 of the article query are hidden in the lookup dialog.
					int[] ocultos       = {0,3,4};
					pstand = new PanelStandard(sqlArticulos,"art.CODIGOARTICULO","art.DESCRIPCION","CÓDIGO","DESCRIPCIÓN","","Código","Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículos");
					// After the dialog returns, a selected row fills the hidden id field, the code
					// field, idArticulo and the description label.
					if(pstand.registro.get("ID")!=null)
					{
						jTFIdProducto.setText((String)pstand.registro.get("ID"));
						jTFCodprd.setText((String)pstand.registro.get("CÓDIGO"));
						idArticulo = (String)pstand.registro.get("ID");
						jLBDescProducto.setText((String)pstand.registro.get("DESCRIPCIÓN"));
					}

					// When the dialog reports a clear request, all four article values are
					// emptied, so insert then rejects the article.
					if(pstand.isLimpiar())
					{
						jTFIdProducto.setText("");
						jTFCodprd.setText("");
						idArticulo = "";
						jLBDescProducto.setText("");
					}
					// Resets the hosting dialog's toolbar, which requires cdpadre to be set.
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
	private JLabel getJLabel()
	{
		if (jLabel == null)
		{
			jLabel = new JLabel();
			jLabel.setText("Cód. Artículo");
			jLabel.setPreferredSize(new java.awt.Dimension(231, 18));
			jLabel.setMinimumSize(new java.awt.Dimension(231, 18));
			jLabel.setMaximumSize(new java.awt.Dimension(231, 18));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFCodprd	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCodprd()
	{
		if (jTFCodprd == null)
		{
			jTFCodprd = new IntapTextfield();
			jTFCodprd.setPreferredSize(new java.awt.Dimension(231, 20));
			jTFCodprd.setMinimumSize(new java.awt.Dimension(231, 20));
			jTFCodprd.setMaximumSize(new java.awt.Dimension(231, 20));
			// Required, type 1, at most 9 characters, and not editable, so its value comes only
			// from the lookup dialog, the verifier or a selected row.
			jTFCodprd.setRequerido(true);
			jTFCodprd.setName("Cód. Artículo");
			jTFCodprd.setTipo(1);
			jTFCodprd.setLongitud(9);
			jTFCodprd.setEditable(false);
		}
		return jTFCodprd;
	}

	/**
	 * This method initializes jTFCantidad	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantidad()
	{
		if (jTFCantidad == null)
		{
			jTFCantidad = new MinerosValorTextfield(7,2);
			jTFCantidad.setPreferredSize(new java.awt.Dimension(74, 20));
			jTFCantidad.setMinimumSize(new java.awt.Dimension(74, 20));
			jTFCantidad.setMaximumSize(new java.awt.Dimension(74, 20));
			jTFCantidad.setName("Cantidad");
			jTFCantidad.setTipo(1);
			jTFCantidad.setLongitud(10);
			// Valid range is 0 to 9999999; insert additionally requires the value to be greater
			// than 0.
			jTFCantidad.setLimiteInferior(0L);
			jTFCantidad.setLimiteSuperior(9999999L);
			jTFCantidad.setRequerido(true);
			jTFCantidad.addFocusListener(new java.awt.event.FocusListener()
			{


				// Clearing the text also clears the value, so getValue returns null instead of the
				// previous number.
				public void focusLost(java.awt.event.FocusEvent e)
				{
					if(jTFCantidad.getText().trim().length()==0)
					{
						jTFCantidad.setValue(null);
					}
				}

				public void focusGained(java.awt.event.FocusEvent e)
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
	private JLabel getJLabel6()
	{
		if (jLabel6 == null)
		{
			jLabel6 = new JLabel();
			jLabel6.setText("Cantidad");
			jLabel6.setPreferredSize(new java.awt.Dimension(74, 18));
			jLabel6.setMinimumSize(new java.awt.Dimension(74, 18));
			jLabel6.setMaximumSize(new java.awt.Dimension(74, 18));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLBDescProducto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBDescProducto()
	{
		if (jLBDescProducto == null)
		{
			jLBDescProducto = new JLabel();
			jLBDescProducto.setText("");
			jLBDescProducto.setPreferredSize(new java.awt.Dimension(203, 20));
			jLBDescProducto.setMinimumSize(new java.awt.Dimension(203, 20));
			jLBDescProducto.setMaximumSize(new java.awt.Dimension(203, 20));
		}
		return jLBDescProducto;
	}

	/**
	 * Valida recursivamente los campos contenidos en el panel.
	 *
	 * @param jPanel a <code>JPanel</code> value
	 * @return a <code>boolean</code> value
	 */
	public final boolean isOKAllFields(JPanel jPanel)
	{
		boolean  b   = true; // todo esta bien hasta que se comprubebe lo contrario
		Component[] panel = jPanel.getComponents();

		for (int i = 0; i < panel.length; i++)
		{
			try
			{
				if (panel[i] instanceof JPanel)
				{
					if (panel[i] instanceof JDateChooser)
					{ 
						if (! ((JDateChooser) panel[i]).runValidation())
						{
							b  =  false;
							break;
						}
					}
					if (! isOKAllFields((JPanel)panel[i]))
					{
						b  =  false;
						break;
					}
				}
				//miraremos si el componente es un intaptextfield o un componente intapcombobox
				else // no es un panel
				{
					if (!isOKIntapComboOrTextField(panel[i]))
					{
						b = false;
						break;
					}
				}
			}
			catch (ClassCastException e)
			{
				e.printStackTrace();
			}
		}

		return b;
	}

	/**
	 * Valida un campo de texto o combo de la librería Intap.
	 *
	 * @param componente a <code>Component</code> value
	 * @return a <code>boolean</code> value
	 */
	private boolean isOKIntapComboOrTextField(Component componente)
	{
		boolean  b   = true; // es ok hasta que se compruebe lo contrario
		componente.getName();
		try
		{
			// Checks IntapTextfield, IntapComboBox and IntapFormattedTextField in that order; a
			// component of any other type passes.
			if (componente instanceof IntapTextfield)
			{
				if (!((IntapTextfield) componente).runValidate())
				{
					b = false;
				}
			}
			else if (componente instanceof IntapComboBox)
			{
				if (!((IntapComboBox) componente).runValidation())
				{
					b = false;
				}
			}
			else if (componente instanceof IntapFormattedTextField)
			{
				if (!((IntapFormattedTextField) componente).runValidate())
				{
					b = false;
				}
			}
		}
		catch (ClassCastException e)
		{
			e.printStackTrace();
		}

		return b;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1()
	{
		if (jPanel1 == null)
		{
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			consGridBagConstraints19.insets = new Insets(2, 5, 5, 257);
			consGridBagConstraints19.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.weightx = 1.0D;
			consGridBagConstraints19.gridy = 1;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints18.insets = new Insets(2, 5, 1, 257);
			consGridBagConstraints18.gridy = 0;
			consGridBagConstraints18.gridx = 0;
			consGridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel7(), consGridBagConstraints18);
			jPanel1.add(getJTFObservaciones(), consGridBagConstraints19);
			jPanel1.setPreferredSize(new java.awt.Dimension(553, 48));
			jPanel1.setMinimumSize(new java.awt.Dimension(553, 48));
			jPanel1.setMaximumSize(new java.awt.Dimension(553, 48));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7()
	{
		if (jLabel7 == null)
		{
			jLabel7 = new JLabel();
			jLabel7.setText("Observaciones");
			jLabel7.setPreferredSize(new java.awt.Dimension(290, 18));
			jLabel7.setMinimumSize(new java.awt.Dimension(290, 18));
			jLabel7.setMaximumSize(new java.awt.Dimension(290, 18));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones()
	{
		if (jTFObservaciones == null)
		{
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new java.awt.Dimension(290, 20));
			jTFObservaciones.setMinimumSize(new java.awt.Dimension(290, 20));
			jTFObservaciones.setMaximumSize(new java.awt.Dimension(290, 20));
			// Observations are limited to 500 characters. This field is in jPanel1, which guardar
			// does not validate.
			jTFObservaciones.setLongitud(500);
		}
		return jTFObservaciones;
	}

	/**
	 * Muestra un mensaje de error en un diálogo.
	 *
	 * @param mensaje a <code>String</code> value
	 * @param titulo a <code>String</code>value
	 */
	public void mensajeEmergente(String mensaje, String titulo)
	{
		JOptionPane.showMessageDialog(this,mensaje, titulo, JOptionPane.ERROR_MESSAGE);
	}

	public IntapPopupDialog getCdpadre()
	{
		return cdpadre;
	}

	public void setCdpadre(IntapPopupDialog cdpadre)
	{
		this.cdpadre = cdpadre;
	}

	/**
	 * Resets the dialog's toolbar, enables entries 0, 4, 1, 6 and 7, and disables entry 2.
	 */
	public void refrescarToolbar()
	{
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0, true);
		cdpadre.cambiarEstado(4, true);
		cdpadre.cambiarEstado(1, true);
		cdpadre.cambiarEstado(6, true);
		cdpadre.cambiarEstado(7, true);
		cdpadre.cambiarEstado(2, false);
	}
	
	/**
	 * This method initializes jTFIdProducto	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFIdProducto()
	{
		// Zero-size, invisible field that holds the chosen article's id for the lookup button and
		// the code verifier.
		if (jTFIdProducto == null)
		{
			jTFIdProducto = new JTextField();
			jTFIdProducto.setPreferredSize(new java.awt.Dimension(0, 0));
			jTFIdProducto.setMinimumSize(new java.awt.Dimension(0, 0));
			jTFIdProducto.setMaximumSize(new java.awt.Dimension(0, 0));
			jTFIdProducto.setVisible(false);
		}
		return jTFIdProducto;
	}
	

	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return PanelCambiaEstado	
	 */
	private PanelCambiaEstado getJPanel3()
	{
		if (jPanel3 == null)
		{
			jPanel3 = new PanelCambiaEstado();
			// Built with numRequi as it stands when initialize runs, and with the state combo from
			// the controller; this is why both must be set before initialize.
			jPanel3 = new PanelCambiaEstado(numRequi,2,controlador.cargarEstados());
			jPanel3.setPreferredSize(new java.awt.Dimension(286, 20));
			jPanel3.setMinimumSize(new java.awt.Dimension(286, 20));
			jPanel3.setMaximumSize(new java.awt.Dimension(286, 20));
		}
		return jPanel3;
	}
	
}
