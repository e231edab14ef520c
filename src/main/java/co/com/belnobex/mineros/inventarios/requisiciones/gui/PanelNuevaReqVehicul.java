/*
 * Swing popup panel for entering the article lines of a vehicle requisition. It has a header block
 * (vehicle type, vehicle, cost center, delivery place), an article row (article, plan type,
 * accounting account, quantity), an observations field and a paged table of the lines already
 * saved. Lookup buttons open PanelStandard lists and copy the chosen row into visible fields and
 * hidden id fields. The private controller owns a database connection, a table model with 50-row
 * pages and the sorter the table is built on. Saving runs guardar, then isOKAllFields, then the
 * controller's insert, which creates the requisition on the first save, keeps its number in
 * numRequi, adds or edits the line and reloads the table; selecting a table row loads that line
 * back through upRow for editing or deletion. Several fields are static and so are shared by every
 * instance.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVehicul;

import com.intap.intap.gui.Frames.PanelStandard;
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
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

/**
 * Panel para crear una nueva requisición para vehículos
 * 
 * Este panel muestra una tabla con los items que se han agregado a una requisición de vehículos y
 * permite crear una nueva requisicion (de vehículos) o editar alguna existente.
 */
public class PanelNuevaReqVehicul extends IntapPopupPanel
{

	/* Referencia al cdpadre (IntapPopupDialog) que contiene este panel */
	protected IntapPopupDialog cdpadre;

	/* Referencia al JIFReqVehicul que llama este panel */
	private JIFReqVehicul padre;

	/* Última instancia creada por getInstance */
	private static PanelNuevaReqVehicul panelRequisiciones = null;

	/* Almacena información de la acción actual */
	private static HashMap registro = null;

	/* Implementación del controlador para el panel*/
	private ControlJIFNvaRequCC controlador = null;

	/* Ordenador de la tabla de registros */
	private TableSorter sorter = null;

	/* Identificador con el que se validan los permisos del panel */
	private static String id;

	/* Identificadores, códigos, descripciones de objetos que se seleccionan o ingresan */
	public String idArticulo = "";
	/**
	 * codProducto and desProducto are filled by upRow from the selected table row and emptied by
	 * nuevo; insert takes the article code from jTFCodprd, not from these strings.
	 */
	public String codProducto = "";
	public String desProducto = "";
	/**
	 * Database id of the accounting account that insert sends with the line; it is set by the
	 * account lookup, by validaCtaCon from the looked-up account, and by upRow from the IDCTACON
	 * column.
	 */
	public String idCtacontable = "";
	public String idVehiculo = "";
	/**
	 * Vehicle type set by the first constructor. It filters the vehicle lookup, is handed to the
	 * vehicle field's verifier and to the default cost center query, and is saved with the
	 * requisition header; the second constructor leaves it empty.
	 */
	public String idTipVehiculo = "";

	/**
	 * Account code without its plan type prefix, kept equal to the text of jTFCtacont by the
	 * lookups, upRow and nuevo.
	 */
	public String ctaContable = "";
	/**
	 * Plan type that goes with ctaContable; jTFPlanctas, which shows it, is given setLongitud(1).
	 */
	public String tipoPlanCta = "";

	/**
	 * Empty until insert creates a requisition; once a number is stored here, every later save
	 * edits that requisition and adds lines to it instead of creating another one.
	 */
	public String numRequi = "";
	public String idCentCostos = "";
	public String codCentroCostos = "";
	public String centroCostos = "";

	/**
	 * Item number of the line loaded from the table by upRow. A non-empty value makes insert edit
	 * that line and lets eliminar and delete run; nuevo and delete empty it again.
	 */
	public String item = "";
	/**
	 * Unit of measure saved with the line; insert replaces it with the fourth value returned by
	 * datosValidaArticulo, and upRow reads it from the selected row.
	 */
	public String unidadMedida = "";
	/**
	 * Unit value as text, loaded only by upRow and passed back unchanged when the line is saved; a
	 * line saved after nuevo carries the empty string.
	 */
	public String valunit = "";

	/** Almacena si la solicitud fue exitosa */
	private static int exitoso = 0;

	/* Log */
	private Logger logs = Logger.getLogger(PanelNuevaReqVehicul.class);

	/**
	 * The widget fields are created lazily by their getters. The hidden JTextFields jTFIdVehicul,
	 * jTFidCentCost and jTFIdProducto hold database ids of the chosen vehicle, cost center and
	 * article, while the public IntapTextfields are read directly by the controller.
	 */
	private JLabel jLBDescCentroCostos = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	public IntapTextfield jTFLugarEntrega = null;
	public IntapTextfield jTFCentCostos = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	/**
	 * Tipo del panel
	 */
	public int tipo = 0;
	private JButton jButton2 = null;
	private JLabel jLabel = null;
	public IntapTextfield jTFCodprd = null;
	public IntapTextfield jTFPlanctas = null;
	private JLabel jLabel4 = null;
	private JButton jButton3 = null;
	private JLabel jLabel5 = null;
	public IntapTextfield jTFCtacont = null;
	private JButton jButton4 = null;
	private MinerosValorTextfield jTFCantidad = null;
	private JLabel jLabel6 = null;
	private JLabel jLBDescProducto = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel7 = null;
	public IntapTextfield jTFObservaciones = null;
	private JPanel jPanel3 = null;
	private JButton jButton = null;
	public IntapTextfield jTFTipVehiculo = null;
	private JLabel jLBDesTipVeh = null;
	public IntapTextfield jTFVehiculo = null;
	private JLabel jLBDesVehicul = null;
	private JButton jButton1 = null;
	private JLabel jLabel9 = null;
	private JLabel jLabel10 = null;
	private JTextField jTFIdVehicul = null;
	private JTextField jTFidCentCost = null;
	private JTextField jTFIdProducto = null;


	/**
	 * Crear un panel para creacion de requisiciones
	 * @param id identificador con el que se validan los permisos del panel
	 * @param idtipVehic identificador del tipo de vehículo
	 * @param codTipVehic codigo del tipo de vehículo
	 * @param descTipVehicul descripcion del tipo de vehículo
	 * @param padre JIFReqVehicul que invoca al panel
	 */
	public PanelNuevaReqVehicul(String id, String idtipVehic, String codTipVehic, String descTipVehicul, JIFReqVehicul padre)
	{
		// setId writes the static id, so getId on any instance returns the id of the panel
		// constructed last.
		setId(id);
		// idTipVehiculo must be set before initialize, because getJTFVehiculo hands it to the
		// vehicle verifier when that field is built.
		idTipVehiculo = idtipVehic;
		this.padre = padre;
		// The controller is built before initialize: getJTFCentCostos, getJTFPlanctas,
		// getJTFCtacont and getJTFVehiculo read controlador.dcRequ, and getJTRegistros wraps the
		// sorter fetched on the next line.
		controlador = new ControlJIFNvaRequCC(id);
		sorter = controlador.getSorter();
		// registro is static, so each construction replaces the map that the static getValue
		// reads.
		registro = new HashMap();
		initialize();
		// The widgets exist only after initialize, so the vehicle type code and description are
		// written afterwards.
		jTFTipVehiculo.setText(codTipVehic);
		jLBDesTipVeh.setText(descTipVehicul);
		// Fills the cost center fields with the default for this vehicle type; this needs both the
		// widgets and idTipVehiculo already in place.
		controlador.centroCostos();

	}

	/**
	 * Constructor. Crea un panel para creacion de requisiciones
	 * @param id identificador con el que se validan los permisos del panel
	 * @param tipo el tipo del panel
	 * @param param no se usa.*/
	public PanelNuevaReqVehicul(String id, int tipo, String param)
	{
		setId(id);
		// This path stores tipo instead of a vehicle type, so idTipVehiculo stays empty and no
		// default cost center is loaded.
		this.tipo = tipo;
		controlador = new ControlJIFNvaRequCC(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();
	}

	/**
	 * Este método inicializa this
	 */
	private void initialize()
	{
		//Declaración de objetos grid bag constraints
		GridBagConstraints gbcA = new GridBagConstraints();
		GridBagConstraints gbcB = new GridBagConstraints();
		GridBagConstraints gbcC = new GridBagConstraints();
		GridBagConstraints gbcD = new GridBagConstraints();
		GridBagConstraints gbcE = new GridBagConstraints();

		// One column of five rows: jPanel in row 0, jPanel3 in row 1, the table's scroll pane in
		// row 2, jPanel1 in row 3 and jPanel2 in row 4; the add order below differs from the row
		// order. Only the scroll pane has weighty 1 and fill BOTH, so it takes any extra height.
		gbcC.insets = new Insets(1, 7, 7, 10);
		gbcC.fill = GridBagConstraints.HORIZONTAL;
		gbcC.weighty = 0.0D;
		gbcC.weightx = 1.0D;
		gbcC.gridy = 4;
		gbcC.gridx = 0;
		gbcA.insets = new Insets(6, 7, 0, 10);
		// ipady is added to the component's minimum height, so jPanel's minimum of 104 pixels is
		// laid out as 84.
		gbcA.ipady = -20;
		gbcA.fill = GridBagConstraints.HORIZONTAL;
		gbcA.weighty = 0.0D;
		gbcA.weightx = 1.0D;
		gbcA.gridy = 0;
		gbcA.gridx = 0;
		gbcD.insets = new Insets(1, 7, 0, 10);
		gbcD.fill = GridBagConstraints.HORIZONTAL;
		gbcD.weighty = 0.0D;
		gbcD.weightx = 1.0D;
		gbcD.gridy = 1;
		gbcD.gridx = 0;
		gbcB.insets = new Insets(1, 7, 1, 10);
		gbcB.fill = GridBagConstraints.BOTH;
		gbcB.weighty = 1.0D;
		gbcB.weightx = 1.0D;
		gbcB.gridy = 2;
		gbcB.gridx = 0;
		gbcE.insets = new Insets(1, 7, 0, 10);
		gbcE.fill = GridBagConstraints.HORIZONTAL;
		gbcE.weighty = 0.0D;
		gbcE.weightx = 1.0D;
		gbcE.gridy = 3;
		gbcE.gridx = 0;

		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), gbcA);
		this.add(getJScrollPane(), gbcB);
		this.add(getJPanel2(), gbcC);
		this.add(getJPanel1(), gbcE);
		this.add(getJPanel3(), gbcD);
		setSize(570, 425);
		setName("Nueva Requisición");
		setPreferredSize(new Dimension(558, 425));
		setMinimumSize(new Dimension(558, 425));
		setMaximumSize(new Dimension(558, 425));
	}

	/**
	 * Shows the cost center description; the cost center lookup and centroCostos write it, and the
	 * cost center field's verifier is given a reference to it.
	 */
	private JLabel getJLBDescCentroCostos()
	{
		if (jLBDescCentroCostos == null)
		{
			jLBDescCentroCostos = new JLabel();
			jLBDescCentroCostos.setText("");
			jLBDescCentroCostos.setPreferredSize(new Dimension(126, 20));
			jLBDescCentroCostos.setMinimumSize(new Dimension(126, 20));
			jLBDescCentroCostos.setMaximumSize(new Dimension(126, 20));
		}
		return jLBDescCentroCostos;
	}

	private JLabel getJLabel1()
	{
		if (jLabel1 == null)
		{
			jLabel1 = new JLabel();
			jLabel1.setText("Centro de costos");
			jLabel1.setPreferredSize(new Dimension(223, 20));
			jLabel1.setMinimumSize(new Dimension(223, 20));
			jLabel1.setMaximumSize(new Dimension(223, 20));
		}
		return jLabel1;
	}

	private JLabel getJLabel2()
	{
		if (jLabel2 == null)
		{
			jLabel2 = new JLabel();
			jLabel2.setText("Lugar de entrega");
			jLabel2.setPreferredSize(new Dimension(317, 20));
			jLabel2.setMinimumSize(new Dimension(317, 20));
			jLabel2.setMaximumSize(new Dimension(317, 20));
		}
		return jLabel2;
	}

	/**
	 * Este método inicializa jTFLugarEntrega
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFLugarEntrega()
	{
		// Delivery place, upper-cased; insert reads it for the requisition header on every save.
		if (jTFLugarEntrega == null)
		{
			jTFLugarEntrega = new IntapTextfield();
			jTFLugarEntrega.setPreferredSize(new Dimension(317, 20));
			jTFLugarEntrega.setMinimumSize(new Dimension(317, 20));
			jTFLugarEntrega.setMaximumSize(new Dimension(317, 20));
			jTFLugarEntrega.setMayuscula(true);
			jTFLugarEntrega.setName("Lugar Entrega");
			jTFLugarEntrega.setLongitud(50);
		}
		return jTFLugarEntrega;
	}

	/**
	 * Este método inicializa jTFCentCostos
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFCentCostos()
	{
		if (jTFCentCostos == null)
		{
			jTFCentCostos = new IntapTextfield();
			jTFCentCostos.setPreferredSize(new Dimension(59, 20));
			jTFCentCostos.setMinimumSize(new Dimension(59, 20));
			jTFCentCostos.setMaximumSize(new Dimension(59, 20));
			jTFCentCostos.setName("Centro de costos");
			jTFCentCostos.setEditable(true);
			jTFCentCostos.setEnabled(true);
			// The verifier receives the description label and the hidden id field, so both must
			// exist when this getter runs; getJPanel creates them before calling it.
			jTFCentCostos.setInputVerifier(new InputVerifierForCCostVeh(jLBDescCentroCostos, jTFidCentCost, controlador.dcRequ));
			jTFCentCostos.setMayuscula(true);
			jTFCentCostos.setRequerido(true);

		}
		return jTFCentCostos;
	}

	/**
	 * This method initializes jPanel
	 * @return JPanel
	 */
	private JPanel getJPanel()
	{
		if (jPanel == null)
		{
			jPanel = new JPanel();
			GridBagConstraints gbcA = new GridBagConstraints();
			GridBagConstraints gbcB = new GridBagConstraints();
			GridBagConstraints gbcC = new GridBagConstraints();
			GridBagConstraints gbcD = new GridBagConstraints();
			GridBagConstraints gbcE = new GridBagConstraints();
			GridBagConstraints gbcF = new GridBagConstraints();
			GridBagConstraints gbcG = new GridBagConstraints();
			GridBagConstraints gbcH = new GridBagConstraints();
			GridBagConstraints gbcI = new GridBagConstraints();
			GridBagConstraints gbcJ = new GridBagConstraints();
			GridBagConstraints gbcK = new GridBagConstraints();
			GridBagConstraints gbcL = new GridBagConstraints();
			GridBagConstraints gbcM = new GridBagConstraints();
			GridBagConstraints gbcN = new GridBagConstraints();
			GridBagConstraints gbcO = new GridBagConstraints();
			GridBagConstraints gbcP = new GridBagConstraints();
			// Row 0 holds the vehicle type and vehicle labels. Row 1 holds the type code and
			// description, then the vehicle code, its lookup button and its description. Rows 2
			// and 3 hold the cost center label, field, button and description plus the delivery
			// place. gbcN, gbcO and gbcP place the hidden id fields at RELATIVE positions.
			gbcO.fill = GridBagConstraints.HORIZONTAL;
			gbcO.weightx = 1.0;
			gbcN.fill = GridBagConstraints.HORIZONTAL;
			gbcN.weightx = 1.0;
			gbcN.gridy = GridBagConstraints.RELATIVE;
			gbcN.gridx = GridBagConstraints.RELATIVE;
			gbcP.fill = GridBagConstraints.HORIZONTAL;
			gbcP.weightx = 1.0;
			gbcP.gridy = GridBagConstraints.RELATIVE;
			gbcP.gridx = GridBagConstraints.RELATIVE;
			gbcF.insets = new Insets(1, 0, 1, 1);
			gbcF.fill = GridBagConstraints.HORIZONTAL;
			gbcF.weightx = 1.0;
			gbcF.gridy = 1;
			gbcF.gridx = 0;
			gbcC.insets = new Insets(1, 3, 0, 8);
			gbcC.gridwidth = 3;
			gbcC.gridy = 2;
			gbcC.gridx = 3;
			gbcD.insets = new Insets(1, 3, 2, 8);
			gbcD.fill = GridBagConstraints.HORIZONTAL;
			gbcD.weightx = 1.0;
			gbcD.gridwidth = 3;
			gbcD.gridy = 3;
			gbcD.gridx = 3;
			gbcA.insets = new Insets(1, 1, 0, 1);
			gbcA.gridwidth = 3;
			gbcA.gridy = 2;
			gbcA.gridx = 0;
			gbcB.insets = new Insets(1, 1, 2, 1);
			gbcB.gridy = 3;
			gbcB.gridx = 2;
			gbcH.insets = new Insets(1, 2, 1, 1);
			gbcH.fill = GridBagConstraints.HORIZONTAL;
			gbcH.weightx = 1.0;
			gbcH.gridy = 1;
			gbcH.gridx = 3;
			gbcL.insets = new Insets(0, 0, 0, 1);
			gbcL.gridwidth = 3;
			gbcL.gridy = 0;
			gbcL.gridx = 0;
			gbcE.insets = new Insets(1, 0, 2, 1);
			gbcE.fill = GridBagConstraints.HORIZONTAL;
			gbcE.weightx = 1.0;
			gbcE.gridy = 3;
			gbcE.gridx = 0;
			gbcG.insets = new Insets(1, 1, 2, 1);
			gbcG.gridy = 3;
			gbcG.gridx = 1;
			gbcA.anchor = GridBagConstraints.WEST;
			gbcA.fill = GridBagConstraints.HORIZONTAL;
			gbcM.insets = new Insets(0, 2, 0, 8);
			gbcM.gridwidth = 3;
			gbcM.gridy = 0;
			gbcM.gridx = 3;
			gbcK.insets = new Insets(1, 1, 1, 1);
			gbcK.gridy = 1;
			gbcK.gridx = 4;
			gbcI.insets = new Insets(1, 1, 1, 1);
			gbcI.gridwidth = 2;
			gbcI.gridy = 1;
			gbcI.gridx = 1;
			gbcI.anchor = GridBagConstraints.WEST;
			gbcI.fill = GridBagConstraints.HORIZONTAL;
			gbcM.anchor = GridBagConstraints.WEST;
			gbcM.fill = GridBagConstraints.HORIZONTAL;
			gbcL.anchor = GridBagConstraints.WEST;
			gbcL.fill = GridBagConstraints.HORIZONTAL;
			gbcB.anchor = GridBagConstraints.WEST;
			gbcB.fill = GridBagConstraints.HORIZONTAL;
			gbcC.anchor = GridBagConstraints.WEST;
			gbcC.fill = GridBagConstraints.HORIZONTAL;
			gbcJ.insets = new Insets(1, 1, 1, 8);
			gbcJ.gridy = 1;
			gbcJ.gridx = 5;
			gbcK.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			// The hidden id fields and the description labels are added, and therefore created,
			// before getJTFCentCostos and getJTFVehiculo run; those getters build verifiers with
			// these references, which would be null if this order changed.
			jPanel.add(getJTFIdVehicul(), gbcN);
			jPanel.add(getJTFidCentCost(), gbcP);
			jPanel.add(getJLBDesVehicul(), gbcJ);
			jPanel.add(getJLabel1(), gbcA);
			jPanel.add(getJLBDescCentroCostos(), gbcB);
			jPanel.add(getJLabel2(), gbcC);
			jPanel.add(getJTFCentCostos(), gbcE);
			jPanel.add(getJTFLugarEntrega(), gbcD);
			jPanel.add(getJButton(), gbcG);
			jPanel.add(getJTFTipVehiculo(), gbcF);
			jPanel.add(getJLBDesTipVeh(), gbcI);
			jPanel.add(getJTFVehiculo(), gbcH);
			jPanel.add(getJButton1(), gbcK);
			jPanel.add(getJLabel9(), gbcL);
			jPanel.add(getJLabel10(), gbcM);
			jPanel.add(getJTFIdProducto(), gbcO);
			jPanel.setPreferredSize(new Dimension(553, 104));
			jPanel.setMinimumSize(new Dimension(553, 104));
			jPanel.setMaximumSize(new Dimension(553, 104));
		}
		return jPanel;
	}

	/**
	 * Esta método inicializa jTRegistros
	 * @return IntapTable
	 */
	private IntapTable getJTRegistros()
	{
		if (jTRegistros == null)
		{
			jTRegistros = new IntapTable();
			// The table views the controller's sorter, so the model and paging belong to the
			// controller; the header is registered with the sorter below so header clicks sort.
			jTRegistros = new IntapTable(sorter);
			tamanoColumnas(jTRegistros);
			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Releasing the mouse on a row loads that line into the edit fields through upRow;
			// item then becomes non-empty, so the next save edits that line instead of adding one.
			jTRegistros.addMouseListener(
				new java.awt.event.MouseAdapter()
				{
					public void mouseReleased(java.awt.event.MouseEvent e)
					{
						controlador.upRow(jTRegistros);
					}
				});
			jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// With this false, clicking the table does not run the focused field's InputVerifier,
			// so a row can be picked while an edit field holds text that would fail validation.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
		}

		return jTRegistros;
	}

	/**
	 *Este método ajusta las columnas de la JTable table, para compactarlas
	 *y hacerlas del tamaño adecuado para la información que muestran
	 */
	private void tamanoColumnas(IntapTable table)
	{
		// Sizes every column to its content, then collapses columns 0, 1 and 9 to zero width so
		// they stay in the model without being seen.
		table.autoSizeColumnWidth();
		int[] ocultos = { 0, 1, 9 };
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++)
		{
			// Indexes past the last column are skipped: with eight columns only 0 and 1 are
			// collapsed and no exception is thrown for 9.
			if (ocultos[i] < totCols)
			{
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * This method initializes jScrollPane
	 * @return JScrollPane
	 */
	private JScrollPane getJScrollPane()
	{
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new Dimension(553, 190));
			jScrollPane.setMinimumSize(new Dimension(553, 190));
			jScrollPane.setMaximumSize(new Dimension(553, 190));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2
	 * @return JPanel
	 */
	private JPanel getJPanel2()
	{
		if (jPanel2 == null)
		{
			jPanel2 = new JPanel();
			GridBagConstraints gbcA = new GridBagConstraints();
			GridBagConstraints gbcB = new GridBagConstraints();
			GridBagConstraints gbcC = new GridBagConstraints();
			GridBagConstraints gbcD = new GridBagConstraints();

			// Two rows: the user label and value in row 0, the date label and value in row 1, all
			// anchored to the west.
			gbcA.insets = new Insets(5, 6, 1, 1);
			gbcA.gridy = 0;
			gbcA.gridx = 0;
			gbcB.insets = new Insets(2, 6, 6, 1);
			gbcB.gridy = 1;
			gbcB.gridx = 0;
			gbcC.insets = new Insets(5, 1, 1, 356);
			gbcC.gridy = 0;
			gbcC.gridx = 1;
			gbcD.insets = new Insets(2, 1, 6, 356);
			gbcD.gridy = 1;
			gbcD.gridx = 1;
			gbcD.anchor = GridBagConstraints.WEST;
			gbcC.anchor = GridBagConstraints.WEST;
			gbcA.anchor = GridBagConstraints.WEST;
			gbcB.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), gbcA);
			jPanel2.add(getJLabel3(), gbcB);
			jPanel2.add(getJLBUsuario(), gbcC);
			jPanel2.add(getJLBFechaSt(), gbcD);
			jPanel2.setPreferredSize(new Dimension(553, 45));
			jPanel2.setMinimumSize(new Dimension(553, 45));
			jPanel2.setMaximumSize(new Dimension(553, 45));
		}
		return jPanel2;
	}

	/**
	 * This method initializes getJLabelUsr
	 * @return JLabel
	 */
	private JLabel getJLabelUsr()
	{
		if (getJLabelUsr == null)
		{
			getJLabelUsr = new JLabel();
			getJLabelUsr.setText("Usuario:");
			getJLabelUsr.setPreferredSize(new Dimension(53, 16));
			getJLabelUsr.setMinimumSize(new Dimension(53, 16));
			getJLabelUsr.setMaximumSize(new Dimension(53, 16));
		}
		return getJLabelUsr;
	}

	/**
	 * This method initializes jLabel3
	 * @return JLabel
	 */
	private JLabel getJLabel3()
	{
		if (jLabel3 == null)
		{
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new Dimension(53, 15));
			jLabel3.setMinimumSize(new Dimension(53, 15));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLBUsuario
	 * @return JLabel
	 */
	private JLabel getJLBUsuario()
	{
		if (jLBUsuario == null)
		{
			jLBUsuario = new JLabel();
			// The user name is read from VentanaLogueo.usuario once, when the label is created.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(133, 16));
			jLBUsuario.setMinimumSize(new Dimension(133, 16));
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt
	 * @return JLabel
	 */
	private JLabel getJLBFechaSt()
	{
		if (jLBFechaSt == null)
		{
			jLBFechaSt = new JLabel();
			try
			{
				// Shows the database's current timestamp; on SQLException the local clock is used
				// instead, so the label still shows a date. The value is fixed when the label is
				// created.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			}
			catch (SQLException e)
			{
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(133, 15));
			jLBFechaSt.setMinimumSize(new Dimension(133, 15));
			jLBFechaSt.setMaximumSize(new Dimension(133, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * Este método invoca al método insert de ControlJIFNvaRequCC para
	 * guardar el item actual
	 */
	protected void guardar()
	{
		// Checks the header block first and then the article row; && skips the second check once
		// the first fails. jPanel1 (observations) is not validated, and the status returned by
		// insert is not used here.
		if (isOKAllFields(jPanel) && isOKAllFields(jPanel3))
		{
			controlador.insert();
		}
	}

	/**
	 * Este método llama al metodo select del controlador
	 * para refrescar la tabla
	 */
	protected void buscar()
	{
		// Reloads only the lines of the requisition in numRequi.
		controlador.select();
	}

	/**
	 * Este método invoca al método nuevo de ControlJIFNvaRequCC
	 * para limpiar los campos del panel
	 */
	protected void nuevo()
	{
		// Clears the article line only; numRequi and the header fields stay, so the next save adds
		// another line to the same requisition.
		controlador.nuevo();
	}

	/**
	 * Este metodo invoca al controlador para eliminar un item
	 */
	protected void eliminar()
	{
		// item is filled only after a table row was loaded by upRow, so without a loaded line
		// nothing happens and no dialog is shown.
		if (item != null && item.trim().length() > 0)
		{
			if (JOptionPane.showConfirmDialog(
				this,
				"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
				"Eliminar Registro",
				JOptionPane.YES_NO_OPTION)
				== JOptionPane.YES_OPTION)
			{
				controlador.delete();
			}
		}
	}

	/**
	 * Este metodo invoca al controlador para mostrar la página anterior
	 * de la tabla de requisiciones
	 */
	protected void atras()
	{
		controlador.previousPage();
	}

	/**
	 * Este metodo invoca al controlador para mostrar la página siguiente
	 * de la tabla de requisiciones
	 */
	protected void siguiente()
	{
		controlador.nextPage();
	}

	/**
	 * Este método llama al método upRow de ControlJIFNvaRequCC
	 * para cargar en los campos el registro seleccionado
	 */
	protected void upRow()
	{
		controlador.upRow(jTRegistros);
	}

	/**
	 * Crea una nueva instancia del panel y carga sus registros
	 * @return PanelNuevaReqVehicul
	 */
	public static synchronized PanelNuevaReqVehicul getInstance(String id, int tipo, String param)
	{
		// Builds a new panel through the second constructor, which has no vehicle type, and
		// replaces the static reference; then it loads the table and resets exitoso to 0.
		panelRequisiciones = new PanelNuevaReqVehicul(id, tipo, param);
		panelRequisiciones.controlador.selectAll();
		setExitoso(0);
		return panelRequisiciones;
	}

	/**
	 * Este método muestra la cadena asignada a una variable en registro
	 * @param key la llave que se desea conocer
	 * @return la cadena asignada a la llave key
	 */
	public static String getValue(String key)
	{
		// Returns null when registro has been cleared or the key is missing, otherwise the stored
		// value's toString.
		String dato = null;
		if (registro != null && registro.get(key) != null)
			dato = registro.get(key).toString();
		return dato;
	}

	/**
	 * Este método limpia los valores en registro
	 */
	public static void clear()
	{
		// After this, getValue returns null for every key until another panel is constructed.
		registro = null;
	}

	/**
	 * @return Returns the exitoso.
	 */
	public static int getExitoso()
	{
		return exitoso;
	}

	/**
	 * Este metodo se encarga de cerrar el dialogo en el caso de ser llamado desde un IntapPopupDialog
	 */
	public void cerrar()
	{

		// The panel must sit exactly four containers below its IntapPopupDialog; with different
		// nesting this cast throws ClassCastException. Disposing the dialog makes Swing call
		// removeNotify on its contents, which closes the connection.
		IntapPopupDialog cd = (IntapPopupDialog) this.getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();

	}

	/**
	 * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
	 */
	public void removeNotify()
	{
		// The superclass runs first so Swing detaches the panel, then the controller's connection
		// is closed; the null check covers an openConGui that failed in the controller
		// constructor.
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
	 * @return Returns the id.
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * @param string The id to set.
	 */
	public void setId(String string)
	{
		// id is static, so this changes the value seen by every instance.
		id = string;
	}

	/**
	 * @param valor The exitoso to set.
	 */
	public static void setExitoso(int valor)
	{
		exitoso = valor;
	}

	/**
	 * This method initializes jButton2
	 * @return JButton
	 */
	private JButton getJButton2()
	{
		if (jButton2 == null)
		{
			jButton2 = new JButton();
			jButton2.setText("...");
			jButton2.setPreferredSize(new Dimension(35, 20));
			jButton2.setMinimumSize(new Dimension(35, 20));
			jButton2.setMaximumSize(new Dimension(35, 20));
			// With this false, pressing the button does not run the focused field's verifier, so
			// the lookup opens even when that field's current text would be rejected.
			jButton2.setVerifyInputWhenFocusTarget(false);
			jButton2.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{

					String sqlArticulos = controlador.getSqlArticulos();

					// Columns 0, 3 and 4 of the article list are hidden; the chosen row is still
					// read by name below, including ID, CTA CONTAB. and TPO. PLAN CTAS.
					int[] ocultos = { 0, 3, 4 };
					PanelStandard pstand =
						new PanelStandard(sqlArticulos, "art.CODIGOARTICULO", "art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción", ocultos, VentanaPrincipal.dc);

					// The choice is read from pstand.registro as soon as this call returns; a null
					// ID means no row was chosen and the fields keep their values.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
					if (pstand.registro.get("ID") != null)
					{
						jTFIdProducto.setText((String) pstand.registro.get("ID"));
						idArticulo = (String) pstand.registro.get("ID");
						jTFCodprd.setText((String) pstand.registro.get("CÓDIGO"));
						jLBDescProducto.setText((String) pstand.registro.get("DESCRIPCIÓN"));
						ctaContable = pstand.registro.get("CTA CONTAB.").toString();
						jTFCtacont.setText(ctaContable);
						jTFPlanctas.setText(pstand.registro.get("TPO. PLAN CTAS.").toString());
						tipoPlanCta = jTFPlanctas.getText();

						// Looks the account up again so idCtacontable and the plan type come from
						// the account query rather than from the article list.
						validaCtaCon();

					}

					// Limpiar is checked after the copy, so when it is set every article field
					// ends up empty, including any just filled.
					if (pstand.isLimpiar())
					{
						jTFIdProducto.setText("");
						idArticulo = "";
						jTFCodprd.setText("");
						jLBDescProducto.setText("");
						ctaContable = "";
						jTFCtacont.setText("");
						jTFPlanctas.setText("");
						tipoPlanCta = "";
					}
					refrescarToolbar();
				}
			});
		}
		return jButton2;
	}

	/**
	 * This method initializes jLabel
	 * @return JLabel
	 */
	private JLabel getJLabel()
	{
		if (jLabel == null)
		{
			jLabel = new JLabel();
			jLabel.setText("Cód. Artículo");
			jLabel.setPreferredSize(new Dimension(233, 18));
			jLabel.setMinimumSize(new Dimension(233, 18));
			jLabel.setMaximumSize(new Dimension(233, 18));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFCodprd
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFCodprd()
	{
		if (jTFCodprd == null)
		{
			jTFCodprd = new IntapTextfield();
			jTFCodprd.setPreferredSize(new Dimension(82, 20));
			jTFCodprd.setMinimumSize(new Dimension(82, 20));
			jTFCodprd.setMaximumSize(new Dimension(82, 20));
			// Required yet disabled, so the article code is filled only by the lookup, upRow and
			// nuevo.
			jTFCodprd.setRequerido(true);
			jTFCodprd.setName("Cód. Artículo");
			jTFCodprd.setTipo(1);
			jTFCodprd.setLongitud(9);
			jTFCodprd.setEnabled(false);
			jTFCodprd.addFocusListener(new java.awt.event.FocusListener()
			{
				public void focusGained(java.awt.event.FocusEvent e)
				{
				}
				public void focusLost(java.awt.event.FocusEvent e)
				{
					validaCtaCon();
				}
			});
		}
		return jTFCodprd;
	}

	/**
	 * This method initializes jTFPlanctas
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFPlanctas()
	{
		if (jTFPlanctas == null)
		{
			jTFPlanctas = new IntapTextfield();
			jTFPlanctas.setPreferredSize(new Dimension(86, 20));
			jTFPlanctas.setMinimumSize(new Dimension(86, 20));
			jTFPlanctas.setMaximumSize(new Dimension(86, 20));
			jTFPlanctas.setRequerido(true);
			jTFPlanctas.setName("Plan de Cuentas");
			jTFPlanctas.setMayuscula(true);
			// Not editable: the plan type comes from the article lookup, the account lookup,
			// validaCtaCon or upRow; its verifier is built on dcRequ.
			jTFPlanctas.setInputVerifier(new InputVerifierFortipCuentasVeh(controlador.dcRequ));
			jTFPlanctas.setLongitud(1);
			jTFPlanctas.setEditable(false);

		}
		return jTFPlanctas;
	}

	/**
	 * This method initializes jLabel4
	 * @return JLabel
	 */
	private JLabel getJLabel4()
	{
		if (jLabel4 == null)
		{
			jLabel4 = new JLabel();
			jLabel4.setText("Plan de cuentas");
			jLabel4.setPreferredSize(new Dimension(86, 18));
			jLabel4.setMinimumSize(new Dimension(86, 18));
			jLabel4.setMaximumSize(new Dimension(86, 18));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5
	 * @return JLabel
	 */
	private JLabel getJLabel5()
	{
		if (jLabel5 == null)
		{
			jLabel5 = new JLabel();
			jLabel5.setText("Cuenta Contable");
			jLabel5.setPreferredSize(new Dimension(138, 18));
			jLabel5.setMinimumSize(new Dimension(138, 18));
			jLabel5.setMaximumSize(new Dimension(138, 18));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFCtacont
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFCtacont()
	{
		if (jTFCtacont == null)
		{
			jTFCtacont = new IntapTextfield();
			jTFCtacont.setPreferredSize(new Dimension(101, 20));
			jTFCtacont.setMinimumSize(new Dimension(101, 20));
			jTFCtacont.setMaximumSize(new Dimension(101, 20));
			jTFCtacont.setRequerido(true);
			jTFCtacont.setName("Cuenta Contable");
			jTFCtacont.setMayuscula(true);
			// Unlike the plan type, the account code can be typed; its verifier is built on
			// dcRequ.
			jTFCtacont.setInputVerifier(new InputVerifierForCtaContVeh(controlador.dcRequ));
			jTFCtacont.setLongitud(15);

		}
		return jTFCtacont;
	}

	/**
	 * This method initializes jButton4
	 * @return JButton
	 */
	private JButton getJButton4()
	{
		if (jButton4 == null)
		{
			jButton4 = new JButton();
			jButton4.setText("...");
			jButton4.setPreferredSize(new Dimension(33, 20));
			jButton4.setMinimumSize(new Dimension(33, 20));
			jButton4.setMaximumSize(new Dimension(33, 20));
			jButton4.setVerifyInputWhenFocusTarget(false);
			jButton4.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{

					// Only column 0 of the account list is hidden. The display column joins plan
					// type, a dash and account code, and the chosen value comes back under the
					// name CUENTA.
					int[] ocultos = { 0 };
					String sqlCtasContablesInventario = controlador.sqlCuentasContablesInventario();
					PanelStandard pstand =
						new PanelStandard(
							sqlCtasContablesInventario,
							"TIPOPLANCUENTAS||'-'||CUENTACONTABLE",
							"DESCRIPCION",
							"CUENTA",
							"DESCRIPCION",
							"char",
							"Tipo Plan Cuenta-Cuenta Contable",
							"Descripción",
							ocultos,
							VentanaPrincipal.dc);

					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Cuentas Contables");
					if (pstand.registro.get("ID") != null && pstand.registro.get("CUENTA") != null)
					{
						idCtacontable = (String) pstand.registro.get("ID");
						// Splits CUENTA back into its parts: for "X-1234", substring(2) gives
						// "1234" as the account and substring(0, 1) gives "X" as the plan type.
						// This needs a one-character plan type followed by the dash.
						ctaContable =
							pstand.registro.get("CUENTA").toString().substring(2, pstand.registro.get("CUENTA").toString().length()).trim();
						jTFCtacont.setText(ctaContable);
						jTFPlanctas.setText(pstand.registro.get("CUENTA").toString().substring(0, 1).trim());
						tipoPlanCta = jTFPlanctas.getText();

					}

					if (pstand.isLimpiar())
					{
						idCtacontable = "";
						ctaContable = "";
						jTFCtacont.setText("");
						jTFPlanctas.setText("");
						tipoPlanCta = "";
					}
					refrescarToolbar();
				}
			});
		}
		return jButton4;
	}

	/**
	 * This method initializes jTFCantidad
	 * @return MinerosValorTextfield
	 */
	private MinerosValorTextfield getJTFCantidad()
	{
		if (jTFCantidad == null)
		{
			jTFCantidad = new MinerosValorTextfield(7, 2);
			jTFCantidad.setPreferredSize(new Dimension(74, 20));
			jTFCantidad.setMinimumSize(new Dimension(74, 20));
			jTFCantidad.setMaximumSize(new Dimension(74, 20));
			jTFCantidad.setName("Cantidad");
			jTFCantidad.setTipo(1);
			jTFCantidad.setLongitud(10);
			// The field accepts 0 to 9999999, but insert rejects 0, so a line is saved only with a
			// quantity above zero.
			jTFCantidad.setLimiteInferior(0);
			jTFCantidad.setLimiteSuperior(9999999);
			jTFCantidad.setRequerido(true);
			jTFCantidad.addFocusListener(new java.awt.event.FocusListener()
			{
				public void focusGained(java.awt.event.FocusEvent e)
				{
				}
				public void focusLost(java.awt.event.FocusEvent e)
				{
					// A blank field is given a null value so insert does not reuse an earlier
					// quantity; insert then parses the text "null", fails, keeps 0.0 and shows the
					// quantity error.
					if (jTFCantidad.getText().trim().length() == 0)
						jTFCantidad.setValue(null);

				}
			});

		}
		return jTFCantidad;
	}

	/**
	 * This method initializes jLabel6
	 * @return JLabel
	 */
	private JLabel getJLabel6()
	{
		if (jLabel6 == null)
		{
			jLabel6 = new JLabel();
			jLabel6.setText("Cantidad");
			jLabel6.setPreferredSize(new Dimension(74, 18));
			jLabel6.setMinimumSize(new Dimension(74, 18));
			jLabel6.setMaximumSize(new Dimension(74, 18));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLBDescProducto
	 * @return JLabel
	 */
	private JLabel getJLBDescProducto()
	{
		if (jLBDescProducto == null)
		{
			jLBDescProducto = new JLabel();
			jLBDescProducto.setText("");
			jLBDescProducto.setPreferredSize(new Dimension(111, 20));
			jLBDescProducto.setMinimumSize(new Dimension(111, 20));
			jLBDescProducto.setMaximumSize(new Dimension(111, 20));
		}
		return jLBDescProducto;
	}

	/**
	 * Este método checa todos los campos de un JPanel cuyos componentes sean
	 * IntapTextField, IntapComboBox, IntapFormattedTextField
	 * @param jPanel el panel a chequear
	 */
	public final boolean isOKAllFields(JPanel jPanel)
	{
		boolean valido = true;

		// Walks the panel's direct children and recurses into nested JPanels, returning false at
		// the first component that fails; labels, buttons and plain JTextFields are not checked
		// and count as valid.
		Component[] panel = jPanel.getComponents();

		for (int i = 0; i < panel.length; i++)
		{
			try
			{
				if (panel[i] instanceof JPanel)
				{
					// A JDateChooser that reaches this branch is also a JPanel, so its own
					// runValidation runs first and then its children are checked too.
					if (panel[i] instanceof JDateChooser)
					{
						if (!((JDateChooser) panel[i]).runValidation())
						{
							valido = false;
							return valido;
						}
					}
					if (!isOKAllFields((JPanel) panel[i]))
					{
						valido = false;
						return valido;
					}
				}
				else if (!isOKIntapComboOrTextField(panel[i]))
				{
					valido = false;
					return valido;

				}
			}
			catch (ClassCastException e)
			{

				// The exception is printed and the loop goes on with the next component, so the
				// component that threw counts as valid.
				e.printStackTrace();
			}
		}
		return valido;
	}
	/**
	 * Este método valida un objeto Component e invoca al método de validación del
	 * objeto componente
	 * @param componente un objeto Component
	 */

	private boolean isOKIntapComboOrTextField(Component componente)
	{
		boolean valido = true;
		String nombre = componente.getName();

		try
		{

			// One check runs per component, from the first matching type in the order
			// IntapTextfield, IntapComboBox, IntapFormattedTextField; any other type counts as
			// valid.
			if (componente instanceof IntapTextfield)
			{
				if (!((IntapTextfield) componente).runValidate())
				{
					valido = false;
				}

			}
			else if (componente instanceof IntapComboBox)
			{
				if (!((IntapComboBox) componente).runValidation())
				{
					valido = false;
				}

			}
			else if (componente instanceof IntapFormattedTextField)
			{
				if (!((IntapFormattedTextField) componente).runValidate())
				{
					valido = false;

				}

			}
		}
		catch (ClassCastException e)
		{

			e.printStackTrace();
		}
		return valido;

	}
	/**
	 * This method initializes jPanel1
	 * @return JPanel
	 */
	private JPanel getJPanel1()
	{
		if (jPanel1 == null)
		{
			jPanel1 = new JPanel();
			GridBagConstraints gbcA = new GridBagConstraints();
			GridBagConstraints gbcB = new GridBagConstraints();

			gbcA.insets = new Insets(2, 5, 5, 257);
			gbcA.fill = GridBagConstraints.HORIZONTAL;
			gbcA.weightx = 1.0;
			gbcA.gridy = 1;
			gbcA.gridx = 0;
			gbcB.insets = new Insets(2, 5, 1, 257);
			gbcB.gridy = 0;
			gbcB.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel7(), gbcB);
			jPanel1.add(getJTFObservaciones(), gbcA);
			jPanel1.setPreferredSize(new Dimension(553, 48));
			jPanel1.setMinimumSize(new Dimension(553, 48));
			jPanel1.setMaximumSize(new Dimension(553, 48));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel7
	 * @return JLabel
	 */
	private JLabel getJLabel7()
	{
		if (jLabel7 == null)
		{
			jLabel7 = new JLabel();
			jLabel7.setText("Observaciones");
			jLabel7.setPreferredSize(new Dimension(290, 18));
			jLabel7.setMinimumSize(new Dimension(290, 18));
			jLabel7.setMaximumSize(new Dimension(290, 18));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTFObservaciones
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFObservaciones()
	{
		if (jTFObservaciones == null)
		{
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(290, 20));
			jTFObservaciones.setMinimumSize(new Dimension(290, 20));
			jTFObservaciones.setMaximumSize(new Dimension(290, 20));
			// Nothing marks this field as required and guardar does not validate jPanel1, so
			// observations may be left empty; insert sends the text with the header on every save.
			jTFObservaciones.setLongitud(500);
		}
		return jTFObservaciones;
	}
	/**
	 * Este metodo se encarga de llamar a ControlJIFNvaRequCC para llamar a validaTipoCtaCon()
	 * y devolver el resultado
	 * @return si la cuenta tipo es valida
	 */
	public boolean validaTipoCtaCon()
	{

		// Returns false when the plan type is rejected or when the lookup throws SQLException.
		return controlador.validaTipoCtaCon();
	}
	/**
	 * Este metodo se encarga de llamar a ControlJIFNvaRequCC para llamar a validaCtaCon()
	 * y devolver el resultado
	 * @return el identificador de la cuenta contable, o -1 si no se pudo validar
	 */
	public long validaCtaCon()
	{
		// Also updates idCtacontable, tipoPlanCta and jTFPlanctas when the account is found.
		return controlador.validaCtaCon();
	}

	/**
	 * muestra un mensaje emergente
	 * @param texto el texto que muestra el dialogo
	 * @param titulo el titulo del dialogo
	 */
	public void mensajeEmergente(String texto, String titulo)
	{
		// The dialog always uses the error icon, whatever the text.
		JOptionPane.showMessageDialog(this, texto, titulo, JOptionPane.ERROR_MESSAGE);
	}
	/**
	 * @return Returns the cdpadre.
	 */
	public IntapPopupDialog getCdpadre()
	{
		return cdpadre;
	}
	/**
	 * @param cdpadre The cdpadre to set.
	 */
	public void setCdpadre(IntapPopupDialog cdpadre)
	{
		this.cdpadre = cdpadre;
	}

	/**
	 * Este método permite refrescar la barra de herramientas del diálogo padre
	 *
	 */
	public void refrescarToolbar()
	{
		// cdpadre stays null until setCdpadre is called, so any lookup button used before that
		// throws NullPointerException here. The toolbar is reset, actions 0, 1, 4, 6 and 7 are
		// enabled and action 2 is disabled.
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0, true);
		cdpadre.cambiarEstado(4, true);
		cdpadre.cambiarEstado(1, true);
		cdpadre.cambiarEstado(6, true);
		cdpadre.cambiarEstado(7, true);
		cdpadre.cambiarEstado(2, false);
	}

	/**
	 * This method initializes jPanel3
	 * @return JPanel
	 */
	private JPanel getJPanel3()
	{
		if (jPanel3 == null)
		{
            jPanel3 = new JPanel();
			GridBagConstraints gbcA = new GridBagConstraints();
			GridBagConstraints gbcB = new GridBagConstraints();
			GridBagConstraints gbcC = new GridBagConstraints();
			GridBagConstraints gbcD = new GridBagConstraints();
			GridBagConstraints gbcE = new GridBagConstraints();
			GridBagConstraints gbcF = new GridBagConstraints();
			GridBagConstraints gbcG = new GridBagConstraints();
			GridBagConstraints gbcH = new GridBagConstraints();
			GridBagConstraints gbcI = new GridBagConstraints();
			GridBagConstraints gbcJ = new GridBagConstraints();
			GridBagConstraints gbcK = new GridBagConstraints();
			// Labels sit in row 0. Row 1 has the article code at x 0, its lookup button at x 1,
			// the description at x 2, the plan type at x 4, the account at x 5 and the quantity at
			// x 7; the account button at x 6 spans both rows with a 17-pixel top inset, which
			// lowers it to the level of the row-1 fields.
			gbcF.insets = new Insets(0, 2, 0, 1);
			gbcF.gridwidth = 2;
			gbcF.gridy = 0;
			gbcF.gridx = 3;
			gbcC.insets = new Insets(0, 1, 2, 2);
			gbcC.gridy = 1;
			gbcC.gridx = 2;
			gbcD.insets = new Insets(0, 2, 2, 2);
			gbcD.fill = GridBagConstraints.HORIZONTAL;
			gbcD.weightx = 1.0;
			gbcD.gridy = 1;
			gbcD.gridx = 4;
			gbcA.insets = new Insets(0, 0, 0, 2);
			gbcA.gridwidth = 3;
			gbcA.gridy = 0;
			gbcA.gridx = 0;
			gbcB.insets = new Insets(0, 0, 2, 1);
			gbcB.fill = GridBagConstraints.HORIZONTAL;
			gbcB.weightx = 1.0;
			gbcB.gridy = 1;
			gbcB.gridx = 0;
			gbcJ.insets = new Insets(0, 2, 0, 11);
			gbcJ.gridy = 0;
			gbcJ.gridx = 7;
			gbcK.insets = new Insets(0, 2, 2, 11);
			gbcK.fill = GridBagConstraints.HORIZONTAL;
			gbcK.weightx = 1.0;
			gbcK.gridy = 1;
			gbcK.gridx = 7;
			gbcE.insets = new Insets(0, 2, 2, 1);
			gbcE.gridy = 1;
			gbcE.gridx = 1;
			gbcH.insets = new Insets(0, 2, 2, 2);
			gbcH.fill = GridBagConstraints.HORIZONTAL;
			gbcH.weightx = 1.0;
			gbcH.gridy = 1;
			gbcH.gridx = 5;
			gbcI.insets = new Insets(17, 2, 3, 2);
			gbcI.gridheight = 2;
			gbcI.gridy = 0;
			gbcI.gridx = 6;
			gbcC.anchor = GridBagConstraints.WEST;
			gbcC.fill = GridBagConstraints.HORIZONTAL;
			gbcJ.anchor = GridBagConstraints.WEST;
			gbcJ.fill = GridBagConstraints.HORIZONTAL;
			gbcG.insets = new Insets(0, 2, 0, 2);
			gbcG.gridwidth = 2;
			gbcG.gridy = 0;
			gbcG.gridx = 5;
			gbcG.anchor = GridBagConstraints.WEST;
			gbcG.fill = GridBagConstraints.HORIZONTAL;
			gbcF.anchor = GridBagConstraints.WEST;
			gbcF.fill = GridBagConstraints.HORIZONTAL;
			gbcA.anchor = GridBagConstraints.WEST;
			gbcA.fill = GridBagConstraints.HORIZONTAL;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJLabel(), gbcA);
			jPanel3.add(getJTFCodprd(), gbcB);
			jPanel3.add(getJLBDescProducto(), gbcC);
			jPanel3.add(getJButton2(), gbcE);
			jPanel3.add(getJTFPlanctas(), gbcD);
			jPanel3.add(getJLabel4(), gbcF);
			jPanel3.add(getJLabel5(), gbcG);
			jPanel3.add(getJTFCtacont(), gbcH);
			jPanel3.add(getJButton4(), gbcI);
			jPanel3.add(getJLabel6(), gbcJ);
			jPanel3.add(getJTFCantidad(), gbcK);
			jPanel3.setPreferredSize(new Dimension(553, 40));
			jPanel3.setMinimumSize(new Dimension(553, 40));
			jPanel3.setMaximumSize(new Dimension(553, 40));

		}
		return jPanel3;
	}

	/**
	 * This method initializes jButton
	 * @return JButton
	 */
	private JButton getJButton()
	{
		if (jButton == null)
		{
			jButton = new JButton();
			jButton.setText("...");
			jButton.setPreferredSize(new Dimension(35, 20));
			jButton.setMinimumSize(new Dimension(35, 20));
			jButton.setMaximumSize(new Dimension(35, 20));
			jButton.setVerifyInputWhenFocusTarget(false);
			jButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// new int[1] is {0}, so only the id column of the cost center list is hidden.
					int[] ocultos = new int[1];
					String sqlCenCos =
						new StringBuffer(controlador.dcRequ.getSQL_CENTROCOSTOS()).append(" ").toString();

					PanelStandard pstand =
						new PanelStandard(sqlCenCos, "cco.CODCENCOSTOS", "cco.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Centros de costos");
					if (pstand.registro.get("ID") != null)
					{

						// The hidden field gets the database id that insert sends; the visible
						// field shows only the code and the label the description.
						jTFidCentCost.setText((String) pstand.registro.get("ID"));
						jLBDescCentroCostos.setText((String) pstand.registro.get("DESCRIPCIÓN"));
						jTFCentCostos.setText((String) pstand.registro.get("CÓDIGO"));
					}
					if (pstand.isLimpiar())
					{
						jTFidCentCost.setText("");
						jLBDescCentroCostos.setText("");
						jTFCentCostos.setText("");
					}
					refrescarToolbar();

				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jTFTipVehiculo
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFTipVehiculo()
	{
		if (jTFTipVehiculo == null)
		{
			jTFTipVehiculo = new IntapTextfield();
			jTFTipVehiculo.setEditable(false);
			jTFTipVehiculo.setEnabled(false);
			jTFTipVehiculo.setPreferredSize(new Dimension(59, 20));
			jTFTipVehiculo.setMinimumSize(new Dimension(59, 20));
			jTFTipVehiculo.setMaximumSize(new Dimension(59, 20));
			jTFTipVehiculo.setName("Tipo Vehículo");

		}
		return jTFTipVehiculo;
	}

	/**
	 * This method initializes jLBDesTipVeh
	 * @return JLabel
	 */
	private JLabel getJLBDesTipVeh()
	{
		if (jLBDesTipVeh == null)
		{
			jLBDesTipVeh = new JLabel();
			jLBDesTipVeh.setText("");
			jLBDesTipVeh.setMinimumSize(new Dimension(163, 20));
			jLBDesTipVeh.setMaximumSize(new Dimension(163, 20));
			jLBDesTipVeh.setPreferredSize(new Dimension(163, 20));
		}
		return jLBDesTipVeh;
	}

	/**
	 * This method initializes jTFVehiculo
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFVehiculo()
	{
		if (jTFVehiculo == null)
		{
			jTFVehiculo = new IntapTextfield();
			jTFVehiculo.setPreferredSize(new Dimension(74, 20));
			jTFVehiculo.setMinimumSize(new Dimension(74, 20));
			jTFVehiculo.setMaximumSize(new Dimension(74, 20));
			jTFVehiculo.setName("Vehículo");
			jTFVehiculo.setInputVerifier(new InputVerifierForCodVehicul(idTipVehiculo, jLBDesVehicul, jTFIdVehicul, controlador.dcRequ));
			jTFVehiculo.setRequerido(true);
			jTFVehiculo.setMayuscula(true);

		}
		return jTFVehiculo;
	}

	/**
	 * This method initializes jLBDesVehicul
	 * @return JLabel
	 */
	private JLabel getJLBDesVehicul()
	{
		if (jLBDesVehicul == null)
		{
			jLBDesVehicul = new JLabel();
			jLBDesVehicul.setText("");
			jLBDesVehicul.setPreferredSize(new Dimension(205, 20));
			jLBDesVehicul.setMinimumSize(new Dimension(205, 20));
			jLBDesVehicul.setMaximumSize(new Dimension(205, 20));
		}
		return jLBDesVehicul;
	}

	/**
	 * This method initializes jButton1
	 * @return JButton
	 */
	private JButton getJButton1()
	{
		if (jButton1 == null)
		{
			jButton1 = new JButton();
			jButton1.setText("...");
			jButton1.setPreferredSize(new Dimension(35, 20));
			jButton1.setMinimumSize(new Dimension(35, 20));
			jButton1.setMaximumSize(new Dimension(35, 20));
			jButton1.setVerifyInputWhenFocusTarget(false);
			jButton1.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					int[] ocultos = new int[1];
					// Appends the panel's vehicle type to the vehicle query unquoted, so only
					// vehicles of that type are listed.
					String sqlVehiculos =
						new StringBuffer(controlador.dcRequ.getSQL_VEHICULO()).append(" and TIPOVEHICULO = ").append(idTipVehiculo).append(" ").toString();
					PanelStandard pstand =
						new PanelStandard(sqlVehiculos, "CODVEHICULO", "DESCRIPCION", "COD. VEHÍCULO", "DESCRIPCIÓN", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Vehículos");

					if (pstand.registro.get("ID") != null)
					{
						// The hidden jTFIdVehicul gets the id that insert saves in the header; the
						// visible field shows only the vehicle code.
						jTFIdVehicul.setText((String) pstand.registro.get("ID"));
						jLBDesVehicul.setText((String) pstand.registro.get("DESCRIPCIÓN"));
						jTFVehiculo.setText((String) pstand.registro.get("COD. VEHÍCULO"));
					}
					if (pstand.isLimpiar())
					{
						jTFIdVehicul.setText("");
						jLBDesVehicul.setText("");
						jTFVehiculo.setText("");
					}
					refrescarToolbar();

				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jLabel9
	 * @return JLabel
	 */
	private JLabel getJLabel9()
	{
		if (jLabel9 == null)
		{
			jLabel9 = new JLabel();
			jLabel9.setText("Tipo de Vehículo");
			jLabel9.setPreferredSize(new Dimension(224, 18));
			jLabel9.setMaximumSize(new Dimension(224, 18));
			jLabel9.setMinimumSize(new Dimension(224, 18));
		}
		return jLabel9;
	}

	/**
	 * This method initializes jLabel10
	 * @return JLabel
	 */
	private JLabel getJLabel10()
	{
		if (jLabel10 == null)
		{
			jLabel10 = new JLabel();
			jLabel10.setText("Vehículo");
			jLabel10.setPreferredSize(new Dimension(318, 18));
			jLabel10.setMinimumSize(new Dimension(318, 18));
			jLabel10.setMaximumSize(new Dimension(318, 18));
		}
		return jLabel10;
	}

	/**
	 * This method initializes jTFIdVehicul
	 * @return JTextField
	 */
	private JTextField getJTFIdVehicul()
	{
		if (jTFIdVehicul == null)
		{
			jTFIdVehicul = new JTextField();
			// Invisible holder for the chosen vehicle's id; the lookup writes it, the vehicle
			// verifier is given it, and insert reads its text.
			jTFIdVehicul.setSize(1, 1);

			jTFIdVehicul.setVisible(false);
		}
		return jTFIdVehicul;
	}

	/**
	 * This method initializes jTFidCentCost
	 * @return JTextField
	 */
	private JTextField getJTFidCentCost()
	{
		if (jTFidCentCost == null)
		{
			// Invisible holder for the cost center id, written by the lookup and by centroCostos,
			// given to the cost center verifier and read by insert.
			jTFidCentCost = new JTextField();
			jTFidCentCost.setSize(1, 1);

			jTFidCentCost.setVisible(false);
			jTFidCentCost.setPreferredSize(new Dimension(1, 1));
			jTFidCentCost.setMinimumSize(new Dimension(1, 1));
			jTFidCentCost.setMaximumSize(new Dimension(1, 1));
		}
		return jTFidCentCost;
	}

	/**
	 * This method initializes jTFIdProducto
	 * @return JTextField
	 */
	private JTextField getJTFIdProducto()
	{
		if (jTFIdProducto == null)
		{
			// Invisible, zero-sized holder for the article id chosen in the lookup; idArticulo
			// holds the same value and is what insert uses.
			jTFIdProducto = new JTextField();
			jTFIdProducto.setSize(0, 0);
			jTFIdProducto.setPreferredSize(new Dimension(0, 0));
			jTFIdProducto.setMinimumSize(new Dimension(0, 0));
			jTFIdProducto.setMaximumSize(new Dimension(0, 0));
			jTFIdProducto.setVisible(false);
		}
		return jTFIdProducto;
	}

	/**
	 * Controlador del panel de requisiciones de vehículos
	 */
	private class ControlJIFNvaRequCC implements DefaultControlForJIF
	{

		/**
		 * sorter wraps tm, which reads its rows through conGui; sql keeps the last query the
		 * controller built.
		 */
		private TableSorter sorter;
		private String currentDirectory = System.getProperty("user.dir");
		private ScrollableTableModelWithArrayList tm;
		private Connection conGui;
		private String[][] parametros = null;
		private String id;
		private String sql;

		private String sql2;
		/**
		 * dcRequ supplies the queries and writes for vehicle requisitions used throughout the
		 * panel.
		 */
		private DlloConsReqVehicul dcRequ = null;

		public ControlJIFNvaRequCC(String id)
		{
			dcRequ = DlloConsReqVehicul.getInstance();

			this.id = id;
			try
			{
				// Opens the connection the table model reads from; on SQLException the trace is
				// printed and conGui stays null, which removeNotify allows for.
				conGui = dcRequ.ds.dbAS.openConGui();
			}
			catch (SQLException e1)
			{
				e1.printStackTrace();
			}
			// The first query depends on permissions: global select shows lines of requisition -1,
			// owner select adds a filter on lines entered by the current user, and anyone else
			// gets a filter on item -10. Each branch builds a model with 50-row pages and a
			// sorter, so the panel's constructor gets a sorter from getSorter.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
			{
				sql =
					new StringBuffer(dcRequ.getSQL_REQCCARTIC()).append(" AND RQD.NUMREQUESICION = -1 ").toString();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
			else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
			{
				sql =
					new StringBuffer(dcRequ.getSQL_REQCCARTIC()).append(" AND RQD.NUMREQUESICION = -1 AND RQD.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
			else
			{
				sql =
					new StringBuffer(dcRequ.getSQL_REQCCARTIC()).append(" AND RQD.ITEM = -10").toString();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
		}
		/**
		 * Este método limpia los datos y campos del item actual
		 * @see com.intap.intap.gui.controller.DefaultControlForJIF#nuevo()
		 */
		public void nuevo()
		{
			// Only item-level state is reset; numRequi, vehicle, cost center, delivery place and
			// observations are kept. jTFIdProducto keeps its text, while idArticulo, which insert
			// uses, is emptied.
			codProducto = "";
			desProducto = "";
			idCtacontable = "";
			ctaContable = "";
			tipoPlanCta = "";
			item = "";
			unidadMedida = "";
			valunit = "";
			idArticulo = "";
			jTFCodprd.setText("");
			jTFCtacont.setText("");
			jTFCantidad.setValue(null);
			jTFPlanctas.setText("");
			jLBDescProducto.setText("");

		}
		/**
		 * Este método carga en la tabla los items de la requisición actual
		 * @see com.intap.intap.gui.controller.DefaultControlForJIF#select()
		 */
		public void select()
		{
			// The query is rebuilt from numRequi on each call, so after insert stores a new number
			// the table shows that requisition's lines.
			sql =
				new StringBuffer(dcRequ.getSQL_REQCCARTIC()).append(" AND RQD.NUMREQUESICION = ").append(numRequi).append(" ").toString();

			repaintTable(sql, jTRegistros);
		}
		/* (non-Javadoc)
		 * @see com.intap.intap.gui.controller.DefaultControlForJIF#selectAll()
		 */
		public void selectAll()
		{
			String sql3 = "";
			// Builds the same query as select and reloads the table with it.
			sql =
				new StringBuffer(dcRequ.getSQL_REQCCARTIC()).append(" AND RQD.NUMREQUESICION = ").append(numRequi).append(" ").toString();

			repaintTable(sql, jTRegistros);
		}
		/**
		 * @see com.intap.intap.gui.controller.DefaultControlForJIF#insert()
		 */
		public int insert()
		{
			int estado = 0;
			try
			{
				// commitEdit moves the typed text into the field's value; if the text cannot be
				// parsed, the exception is printed and the earlier value is used.
				jTFCantidad.commitEdit();
			}
			catch (ParseException e2)
			{
				e2.printStackTrace();

			}
			double cantidad = 0.0;
			try
			{
				// The value is turned into text and parsed; a null value becomes "null", parsing
				// fails and cantidad stays 0.0, which stops the save further down.
				cantidad = Double.parseDouble(new StringBuffer().append(jTFCantidad.getValue()).append("").toString());
			}
			catch (Exception e2)
			{
				e2.printStackTrace();

			}
			// Screen defaults for the article, with "-1" as the fourth value; index 2, the
			// description, is what gets saved with the line.
			String[] datosArt = { jTFCodprd.getText(), jTFCodprd.getText(), jLBDescProducto.getText(), "-1" };
			String[] arr = null;
			String pertInvent = "S";

			try
			{
				// A non-null array replaces the defaults and its fourth value becomes the unit of
				// measure; null marks the article as missing. Any exception is swallowed, leaving
				// pertInvent as "S" and the screen defaults in place.
				arr = DlloConsInventHelper.datosValidaArticulo(idArticulo);
				if (arr != null)
				{
					datosArt = arr;
					unidadMedida = arr[3];
				}
				else
				{
					pertInvent = "N";
				}
			}
			catch (Exception e1)
			{

			}

			if (!pertInvent.equalsIgnoreCase("N"))
			{

				// The quantity must be above zero; 0 or an unparsable value ends the save with
				// estado 1 and nothing written.
				if (cantidad > 0.0)
				{
					String sqlEstate = "";

					// Once a number exists, the header is rewritten from the screen on every save,
					// and then the line is edited or added.
					if (numRequi != null && numRequi.trim().length() != 0)
					{
						try
						{
							// The header values come straight from the visible fields and the
							// hidden id fields, with "DIL" as the last argument.
							dcRequ.editaReqVehicul(
								numRequi,
								jTFidCentCost.getText(),
								idTipVehiculo,
								jTFIdVehicul.getText(),
								jTFLugarEntrega.getText(),
								jTFObservaciones.getText(),
								"DIL");
						}
						catch (SQLException e)
						{
							JOptionPane.showMessageDialog(
								null,
								new StringBuffer("Error al tratar de cambiar valores para la requisición ").append(numRequi).toString());

							logs.error(
								new StringBuffer("Error al tratar de cambiar valores para la requisición ").append(numRequi).toString(),
								e);
							sqlEstate = new StringBuffer(String.valueOf(e.getErrorCode())).append("").toString();
							// A header failure does not skip the line step below; both run and
							// estado ends as 1.
							estado = 1;
						}
						// item is non-empty only after upRow loaded a row, so a loaded line is
						// updated in place and otherwise a new line is added.
						if (item != null && item.trim().length() > 0)
						{
							try
							{
								dcRequ.editaItemReqVehicul(
									numRequi,
									item,
									"",
									idArticulo,
									unidadMedida,
									valunit,
									jTFPlanctas.getText(),
									idCtacontable,
									new StringBuffer().append(jTFCantidad.getValue()).append("").toString(),
									datosArt[2]);

							}
							catch (SQLException e1)
							{
								JOptionPane.showMessageDialog(
									null,
									new StringBuffer("Error al tratar de editar un item para la requisición ").append(numRequi).toString());

								logs.error(
									new StringBuffer("Error al tratar de editar un item para la requisición ").append(numRequi).toString(),
									e1);
								sqlEstate = new StringBuffer(String.valueOf(e1.getErrorCode())).append("").toString();
								estado = 1;
							}

						}
						else
						{
							try
							{

								dcRequ.agrgArtReqVehicul(
									numRequi,
									"",
									idArticulo,
									unidadMedida,
									valunit,
									jTFPlanctas.getText(),
									idCtacontable,
									new StringBuffer().append(jTFCantidad.getValue()).append("").toString(),
									datosArt[2]);

							}
							catch (SQLException e2)
							{
								JOptionPane.showMessageDialog(null, new StringBuffer("Error al tratar de crear un item para la requisición ").append(numRequi).toString());
								logs.error(
									new StringBuffer("Error al tratar de crear un item para la requisición ").append(numRequi).toString(),
									e2);
								sqlEstate = new StringBuffer(String.valueOf(e2.getErrorCode())).append("").toString();
								estado = 1;
							}

						}

					}
					else
					{

						try
						{
							// First save: the new requisition number is stored in numRequi, so
							// later saves take the edit branch even if adding this first line
							// fails.
							numRequi =
								dcRequ.nuevaReqVehicul(jTFidCentCost.getText(), idTipVehiculo, jTFIdVehicul.getText(), jTFLugarEntrega.getText(), jTFObservaciones.getText());

							try
							{

								dcRequ.agrgArtReqVehicul(
									numRequi,
									"",
									idArticulo,
									unidadMedida,
									valunit,
									jTFPlanctas.getText(),
									idCtacontable,
									new StringBuffer().append(jTFCantidad.getValue()).append("").toString(),
									datosArt[2]);

							}
							catch (SQLException e1)
							{
								JOptionPane.showMessageDialog(
									null,
									new StringBuffer("Error al tratar de crear un item para la requisición ").append(numRequi).toString());

								logs.error(
									new StringBuffer("Error al tratar de crear un item para la requisición ").append(numRequi).toString(),
									e1);
								sqlEstate = new StringBuffer(String.valueOf(e1.getErrorCode())).append("").toString();
								estado = 1;
							}

						}
						catch (SQLException e)
						{
							// When creating the requisition fails, the inner add is never reached,
							// so no line is written.
							JOptionPane.showMessageDialog(null, "Error al tratar de crear una nueva requisición");
							logs.error("Error al tratar de crear una nueva requisición", e);
							sqlEstate = new StringBuffer(String.valueOf(e.getErrorCode())).append("").toString();
							estado = 1;
						}

					}

					// sqlEstate holds only the error code of the last failed call; code -803 adds
					// a duplicate-record message after the earlier error message.
					if (sqlEstate.equalsIgnoreCase("-803"))
					{
						JOptionPane.showMessageDialog(
							VentanaPrincipal.vtp,
							"El registro ya existe por favor verifique sus datos",
							"Registro Duplicado",
							JOptionPane.ERROR_MESSAGE);
					}

				}
				else
				{
					JOptionPane.showMessageDialog(null, "El campo cantidad debe contener un valor superior a 0 ", "Cantidad no válida", JOptionPane.ERROR_MESSAGE);
					estado = 1;
				}

			}
			else
			{

				JOptionPane.showMessageDialog(
					null,
					"El Artículo ingresado no existe, por favor verifique sus datos ",
					"Artículo no existe",
					JOptionPane.ERROR_MESSAGE);

				// Focus goes back to the article code so another article can be chosen.
				jTFCodprd.requestFocus();
				estado = 1;

			}
			// On success the article fields are cleared and the table reloaded; on failure the
			// entered values stay for correction. The method returns 0 on success and 1 otherwise.
			if (estado == 0)
			{
				nuevo();
				select();
			}

			return estado;

		}
		/**
		 * Este método borra el item seleccionado de la requisición.
		 * @see com.intap.intap.gui.controller.DefaultControlForJIF#delete()
		 */
		public void delete()
		{
			// Removes the loaded line of numRequi. Whatever the outcome, the fields are cleared
			// and the table reloaded afterwards, so item ends up empty.
			if (item != null && item.trim().length() > 0)
			{
				try
				{

					dcRequ.eliminaItemReqVehicul(numRequi, item);
					nuevo();
					select();
				}
				catch (SQLException e)
				{
					JOptionPane.showMessageDialog(
						null,
						new StringBuffer("Error al tratar de borrar un item de la requisición  ").append(numRequi).toString());
					logs.error(new StringBuffer("Error al tratar de borrar un item de la requisición ").append(numRequi).toString(), e);
				}

				nuevo();
				select();

			}

		}

		/**
		 * Este método no hace nada
		 * @see com.intap.intap.gui.controller.DefaultControlForJIF#update()
		 */
		public void update()
		{
		}
		/**
		 * Este método no realiza ninguna operación
		 * @see com.intap.intap.gui.controller.DefaultControlForJIF#pintaVentana()
		 */
		public void pintaVentana()
		{
		}
		/**
		 * Este método no realiza ninguna operación
		 * @see com.intap.intap.gui.controller.DefaultControlForJIF#clearFields()
		 */
		public void clearFields()
		{
		}
		/**
		 * Este método siempre retorna null
		 * @see com.intap.intap.gui.controller.DefaultControlForJIF#getId()
		 */
		public String getId()
		{
			return null;
		}

		/**
		 * Replaces the model's data with the result of ConsultaSql, fires a rows-inserted event
		 * for row 0 so listening views update, and repaints the table.
		 */
		public void repaintTable(String ConsultaSql, JTable table)
		{
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0, 0);
			table.repaint();
		}

		public void upRow(JTable table)
		{
			// Grouping plus two decimals: 1234.5 is shown as "1,234.50" and 0 as ".00".
			DecimalFormat dispFormat = new DecimalFormat("#,###.00");

			int fila = table.getSelectedRow();
			double cantidad = 0.0;
			try
			{

				// A CANTIDAD value that is not a number is ignored and the field shows zero.
				cantidad = new Double(((IntapTable) table).getValueByColName(fila, "CANTIDAD").toString().trim()).doubleValue();
			}
			catch (NumberFormatException e)
			{

			}
			// Every value is read by column header name, so this depends on these exact names in
			// the query; storing item here is what makes the next save edit this line.
			item = ((IntapTable) table).getValueByColName(fila, "ITEM").toString().trim();
			codProducto = ((IntapTable) table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim();
			desProducto = ((IntapTable) table).getValueByColName(fila, "DES. ARTÍCULO").toString().trim();
			idCtacontable = ((IntapTable) table).getValueByColName(fila, "IDCTACON").toString().trim();
			ctaContable = ((IntapTable) table).getValueByColName(fila, "CUENTA CONTABLE").toString().trim();
			tipoPlanCta = ((IntapTable) table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim();
			unidadMedida = ((IntapTable) table).getValueByColName(fila, "UNIDAD MEDIDA").toString().trim();
			valunit = ((IntapTable) table).getValueByColName(fila, "VLR. UNITARIO").toString().trim();
			idArticulo = ((IntapTable) table).getValueByColName(fila, "IDARTICULO").toString().trim();
			jTFCodprd.setText(((IntapTable) table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim());
			jTFCtacont.setText(((IntapTable) table).getValueByColName(fila, "CUENTA CONTABLE").toString().trim());
			jTFCantidad.setText(dispFormat.format(cantidad));
			jTFPlanctas.setText(((IntapTable) table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim());

		}

		/**
		 * Moves the model back one page; the page size is 50 rows, set in the constructor.
		 */
		public void previousPage()
		{
			tm.previousPage();
		}

		/**
		 * Moves the model forward one page of 50 rows.
		 */
		public void nextPage()
		{
			tm.nextPage();
		}

		public void informOperationToAdmin(String msg)
		{
		}

		/**
		 * @return Returns the sorter.
		 */
		public TableSorter getSorter()
		{
			return sorter;
		}
		/**
		 * @param sorter The sorter to set.
		 */
		public void setSorter(TableSorter sorter)
		{
			this.sorter = sorter;
		}

		/**
		 * Este metodo permite validar el tipo de cuenta contable
		 * @return si la cuenta es valida
		 *
		 */
		public boolean validaTipoCtaCon()
		{
			// Checks the plan type text against dcRequ; on SQLException the error is logged and
			// false is returned.
			boolean esta = false;

			try
			{
				esta = dcRequ.validaPlanCuentas(jTFPlanctas.getText());

			}
			catch (SQLException sqe)
			{
				logs.error("Error al tratar de validar el tipo de cuenta", sqe);

			}
			return esta;
		}

		/**
		 * Este metodo permite validar la cuenta contable
		 * @return el identificador de la cuenta contable, o -1 si no se pudo validar
		 *
		 */
		public long validaCtaCon()
		{
			// Looks up the text of jTFCtacont: the first returned value is the account id and the
			// second the plan type, and both are written back into the panel. On SQLException the
			// error is logged, -1 is returned and the fields stay as they were.
			long esta = -1;

			try
			{
				String[] datos = dcRequ.validaCtaContable(jTFCtacont.getText().trim());
				esta = Long.parseLong(datos[0]);
				idCtacontable = new StringBuffer(String.valueOf(esta)).append("").toString();
				tipoPlanCta = datos[1];
				jTFPlanctas.setText(tipoPlanCta);

			}
			catch (SQLException sqe)
			{
				logs.error("Error al tratar de validar la cuenta contable", sqe);
			}
			return esta;
		}

		/**
		 * Retorna el SQL de cuentas contables
		 * @return String con SQL Parte del sql
		 *
		 *
		 * */

		public String getSqlCtacontable()
		{
			return dcRequ.SQL_CTACONTABLE;
		}
		/**
		 * Retorna el SQL de tipos de plan de cuentas
		 * @return String con SQL Parte del sql
		 *
		 *
		 * */

		public String getSqlTipPlancta()
		{
			return dcRequ.SQL_TIPPLAN;
		}
		
		/**
		 * Asks dcRequ for the cost center tied to idTipVehiculo; the array holds id, code and
		 * description in that order. A null result leaves the fields unchanged, and any exception
		 * is only logged.
		 */
		public void centroCostos()
		{
			String[] centrco = null;
			try
			{
				centrco = dcRequ.getCentroCostos(idTipVehiculo);
				if (centrco != null)
				{
					jTFidCentCost.setText(centrco[0]);
					jTFCentCostos.setText(centrco[1]);
					jLBDescCentroCostos.setText(centrco[2]);
				}
			}
			catch (Exception e)
			{
				logs.error("Error tratando de hallar el centro de costos", e);
			}
		}
		
		/**
		 * Query behind the article lookup button.
		 */
		protected String getSqlArticulos()
		{
			return DlloConsInventHelper.getSqlArticulos();
		}
		
		/**
		 * Query behind the account lookup button, whose display column joins plan type and account
		 * code with a dash.
		 */
		public String sqlCuentasContablesInventario()
		{
			return dcRequ.getSqlCuentasContablesInventario();
		}
	}
}
