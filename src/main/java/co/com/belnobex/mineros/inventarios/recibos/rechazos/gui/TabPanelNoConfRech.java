/*
 * Builds a Swing tab with a fixed-height row of captioned inputs above a scrollable, sortable
 * table. The inputs are item code, description, IR number, IR item, quality control number and a
 * required state combo. initialize adds two sub-components: getJPanel lays out the labels and
 * inputs on a two-row grid, and getJScrollPane wraps the table. Each getter creates its component
 * once on first call and returns the same instance afterwards. The table, its sorter and the state
 * list all depend on the controller, which also handles row clicks, so both controller and sorter
 * must be set before initialize runs.
 */
package co.com.belnobex.mineros.inventarios.recibos.rechazos.gui;

import co.com.belnobex.mineros.gui.MinerosLabel;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.control.ControlJIFRechaz;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class TabPanelNoConfRech extends JPanel {
	public String codigoArticulo, descripcion, numIR, itemIR, numContCalidad, estado, numerorechazo,numOrdenCompra, numeroPiezas;
	public JPanel jPanel = null;
	private MinerosLabel codArticulo = null;
	public IntapTextfield jtfCodArticulo = null;
	private MinerosLabel minerosLabel = null;
	public JTextField jtfDescripcion = null;
	public IntapTextfield jtfNumIR = null;
	public IntapTextfield jtfItemIR = null;
	private MinerosLabel lblNumIR = null;
	private MinerosLabel lblItemIR = null;
	public IntapTextfield jtfnumContCalidad = null;
	private MinerosLabel lblNControlCalidad = null;
	private MinerosLabel lblEstado = null;
	public IntapComboBox jcbEstado = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTable = null;
	/**
	 * Used by getJcbEstado, getJTable and the table's mouse listener; it must be non-null before
	 * initialize, or building the combo and table throws.
	 */
	ControlJIFRechaz controlador = null;
	/**
	 * Model shown by the table; getJTable also hands it the table header so header clicks drive
	 * the sort order.
	 */
	TableSorter sorter = null;
	/**
	 * This is the default constructor
	 */
	public TabPanelNoConfRech() {
		// Runs no initialize, so every component field stays null and nothing is added to the
		// panel.
		super();
	}
	
	public TabPanelNoConfRech(TableSorter sorter, ControlJIFRechaz controlador) {
		super();
			// Both assignments must precede initialize, because the lazy getters it triggers
			// dereference controlador and sorter.
			this.controlador = controlador;
			this.sorter= sorter; 
		initialize();
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Row 1 fills both ways with weighty 1, so the table takes all extra height; the header
		// row has weighty 0 and keeps its height.
		GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.insets = new Insets(5, 6, 1, 2);
		gridBagConstraints4.gridy = 0;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.weightx = 1.0D;
		gridBagConstraints25.insets = new Insets(2, 6, 0, 2);
		gridBagConstraints25.fill = GridBagConstraints.BOTH;
		gridBagConstraints25.weighty = 1.0D;
		gridBagConstraints25.weightx = 1.0D;
		gridBagConstraints25.gridy = 1;
		gridBagConstraints25.gridx = 0;
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), gridBagConstraints4);
		this.add(getJScrollPane(), gridBagConstraints25);
		// 636 = 6 + 628 + 2 (left inset, panel width, right inset), and 268 = 5 + 41 + 1 for the
		// header row plus 2 + 219 + 0 for the scroll pane.
		this.setSize(636, 268);
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Only the first call builds the grid; later calls return the stored panel.
		if (jPanel == null) {
			// Labels go on row 0 and inputs on row 1, in columns 0 to 5: code, description, IR
			// number, IR item, quality control, state.
			GridBagConstraints jcbEstadoConstraints = new GridBagConstraints();
			jcbEstadoConstraints.insets = new Insets(1, 1, 0, 1);
			jcbEstadoConstraints.fill = GridBagConstraints.HORIZONTAL;
			jcbEstadoConstraints.weightx = 1.0D;
			jcbEstadoConstraints.gridy = 1;
			jcbEstadoConstraints.gridx = 5;
			GridBagConstraints lblEstadoConstraints = new GridBagConstraints();
			lblEstadoConstraints.insets = new Insets(0, 1, 0, 1);
			lblEstadoConstraints.gridy = 0;
			lblEstadoConstraints.gridx = 5;
			lblEstadoConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints lblNControlCalidadConstraints = new GridBagConstraints();
			lblNControlCalidadConstraints.insets = new Insets(0, 1, 0, 1);
			lblNControlCalidadConstraints.gridy = 0;
			lblNControlCalidadConstraints.gridx = 4;
			lblNControlCalidadConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jtfnumContCalidadConstraints = new GridBagConstraints();
			jtfnumContCalidadConstraints.insets = new Insets(1, 1, 0, 1);
			jtfnumContCalidadConstraints.fill = GridBagConstraints.HORIZONTAL;
			jtfnumContCalidadConstraints.weightx = 1.0D;
			jtfnumContCalidadConstraints.gridy = 1;
			jtfnumContCalidadConstraints.gridx = 4;
			GridBagConstraints lblItemIRConstraints = new GridBagConstraints();
			lblItemIRConstraints.insets = new Insets(0, 1, 0, 1);
			lblItemIRConstraints.gridy = 0;
			lblItemIRConstraints.gridx = 3;
			lblItemIRConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints lblNumIRConstraints = new GridBagConstraints();
			lblNumIRConstraints.insets = new Insets(0, 1, 0, 1);
			lblNumIRConstraints.gridy = 0;
			lblNumIRConstraints.gridx = 2;
			lblNumIRConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jtfDescripcionConstraints = new GridBagConstraints();
			jtfDescripcionConstraints.insets = new Insets(1, 1, 0, 1);
			jtfDescripcionConstraints.fill = GridBagConstraints.HORIZONTAL;
			jtfDescripcionConstraints.weightx = 1.0D;
			jtfDescripcionConstraints.gridy = 1;
			jtfDescripcionConstraints.gridx = 1;
			GridBagConstraints jtfCodArticuloConstraints = new GridBagConstraints();
			// Unlike the other inputs, the code field has no side insets, so it lines up with its
			// label, which also has none.
			jtfCodArticuloConstraints.insets = new Insets(1, 0, 0, 0);
			jtfCodArticuloConstraints.fill = GridBagConstraints.HORIZONTAL;
			jtfCodArticuloConstraints.weightx = 1.0D;
			jtfCodArticuloConstraints.gridy = 1;
			jtfCodArticuloConstraints.gridx = 0;
			GridBagConstraints jtfNumIRConstraints = new GridBagConstraints();
			jtfNumIRConstraints.insets = new Insets(1, 1, 0, 1);
			jtfNumIRConstraints.fill = GridBagConstraints.HORIZONTAL;
			jtfNumIRConstraints.weightx = 1.0D;
			jtfNumIRConstraints.gridy = 1;
			jtfNumIRConstraints.gridx = 2;
			GridBagConstraints codArticuloConstraints = new GridBagConstraints();
			codArticuloConstraints.gridy = 0;
			codArticuloConstraints.gridx = 0;
			codArticuloConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints jtfItemIRConstraints = new GridBagConstraints();
			jtfItemIRConstraints.insets = new Insets(1, 1, 0, 1);
			jtfItemIRConstraints.fill = GridBagConstraints.HORIZONTAL;
			jtfItemIRConstraints.weightx = 1.0D;
			jtfItemIRConstraints.gridy = 1;
			jtfItemIRConstraints.gridx = 3;
			GridBagConstraints descripcionLabelConstraints = new GridBagConstraints();
			descripcionLabelConstraints.insets = new Insets(0, 1, 0, 1);
			descripcionLabelConstraints.gridy = 0;
			descripcionLabelConstraints.gridx = 1;
			descripcionLabelConstraints.anchor = GridBagConstraints.WEST;
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			// Calling getCodArticulo first is fine, because it creates the code field itself
			// through getJtfCodArticulo before attaching it.
			jPanel.add(getCodArticulo(), codArticuloConstraints);
			jPanel.add(getJtfCodArticulo(), jtfCodArticuloConstraints);
			jPanel.add(getMinerosLabel(), descripcionLabelConstraints);
			jPanel.add(getJtfDescripcion(), jtfDescripcionConstraints);
			// The IR fields must be created here, before their labels are added, because
			// getLblNumIR and getLblItemIR attach the fields directly, not through their getters.
			// Reversing the order would attach null.
			jPanel.add(getJtfNumIR(), jtfNumIRConstraints);
			jPanel.add(getJtfItemIR(), jtfItemIRConstraints);
			jPanel.add(getLblNumIR(), lblNumIRConstraints);
			jPanel.add(getLblItemIR(), lblItemIRConstraints);
			jPanel.add(getJtfnumContCalidad(), jtfnumContCalidadConstraints);
			jPanel.add(getLblNControlCalidad(), lblNControlCalidadConstraints);
			jPanel.add(getLblEstado(), lblEstadoConstraints);
			jPanel.add(getJcbEstado(), jcbEstadoConstraints);
			// Height 41 is one 20-pixel label, one 20-pixel input and the inputs' 1-pixel top
			// inset. Equal preferred, minimum and maximum sizes keep the row from resizing.
			jPanel.setPreferredSize(new Dimension(628, 41));
			jPanel.setMinimumSize(new Dimension(628, 41));
			jPanel.setMaximumSize(new Dimension(628, 41));
		}
		return jPanel;
	}

	/**
	 * This method initializes codArticulo	
	 * 	
	 * @return MinerosLabel	
	 */
	private MinerosLabel getCodArticulo() {
		if (codArticulo == null) {
			codArticulo = new MinerosLabel();
			codArticulo.setText("Código Articulo");
			codArticulo.setMinimumSize(new Dimension(108, 20));
			codArticulo.setMaximumSize(new Dimension(108, 20));
			codArticulo.setPreferredSize(new Dimension(108, 20));
			// Goes through the getter, not the field, so the attached field exists whichever of
			// the two is added first.
			codArticulo.setJtfAttached(getJtfCodArticulo());
		}
		return codArticulo;
	}
	/**
	 * This method initializes jtfCodArticulo	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJtfCodArticulo() {
		if (jtfCodArticulo == null) {
			jtfCodArticulo = new IntapTextfield();
			jtfCodArticulo.setPreferredSize(new Dimension(108, 20));
			jtfCodArticulo.setMinimumSize(new Dimension(108, 20));
			// Of all the inputs, only the item code field sets a longitud, here 15.
			jtfCodArticulo.setLongitud(15);
			jtfCodArticulo.setMaximumSize(new Dimension(108, 20));
			jtfCodArticulo.setTipo(1);
		}
		return jtfCodArticulo;
	}
	/**
	 * This method initializes minerosLabel	
	 * 	
	 * @return MinerosLabel	
	 */
	private MinerosLabel getMinerosLabel() {
		if (minerosLabel == null) {
			minerosLabel = new MinerosLabel();
			// Unlike the code and IR labels, this label attaches no field, and the description
			// input is a plain JTextField rather than an IntapTextfield.
			minerosLabel.setText("Descripción");
			minerosLabel.setPreferredSize(new Dimension(160, 20));
			minerosLabel.setMinimumSize(new Dimension(160, 20));
			minerosLabel.setMaximumSize(new Dimension(160, 20));
		}
		return minerosLabel;
	}
	/**
	 * This method initializes jtfDescripcion	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJtfDescripcion() {
		if (jtfDescripcion == null) {
			jtfDescripcion = new JTextField();
			jtfDescripcion.setPreferredSize(new Dimension(160, 20));
			jtfDescripcion.setMinimumSize(new Dimension(160, 20));
			jtfDescripcion.setMaximumSize(new Dimension(160, 20));
		}
		return jtfDescripcion;
	}
	/**
	 * This method initializes jtfNumIR	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJtfNumIR() {
		// Width 80 matches lblNumIR, so label and field line up in column 2.
		if (jtfNumIR == null) {
			jtfNumIR = new IntapTextfield();
			jtfNumIR.setPreferredSize(new Dimension(80, 20));
			jtfNumIR.setMinimumSize(new Dimension(80, 20));
			jtfNumIR.setMaximumSize(new Dimension(80, 20));
			jtfNumIR.setTipo(1);
		}
		return jtfNumIR;
	}
	/**
	 * This method initializes jtfItemIR	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJtfItemIR() {
		// Width 64 matches lblItemIR for column 3.
		if (jtfItemIR == null) {
			jtfItemIR = new IntapTextfield();
			jtfItemIR.setPreferredSize(new Dimension(64, 20));
			jtfItemIR.setMinimumSize(new Dimension(64, 20));
			jtfItemIR.setMaximumSize(new Dimension(64, 20));
			jtfItemIR.setTipo(1);
		}
		return jtfItemIR;
	}
	/**
	 * This method initializes lblNumIR	
	 * 	
	 * @return MinerosLabel	
	 */
	private MinerosLabel getLblNumIR() {
		if (lblNumIR == null) {
			lblNumIR = new MinerosLabel();
			lblNumIR.setPreferredSize(new Dimension(80, 20));
			lblNumIR.setMinimumSize(new Dimension(80, 20));
			lblNumIR.setMaximumSize(new Dimension(80, 20));
			lblNumIR.setText("Número IR");
			// Reads the field directly, so it only works if getJtfNumIR has already run, as it
			// does in getJPanel.
			lblNumIR.setJtfAttached(jtfNumIR);
		}
		return lblNumIR;
	}
	/**
	 * This method initializes lblItemIR	
	 * 	
	 * @return MinerosLabel	
	 */
	private MinerosLabel getLblItemIR() {
		if (lblItemIR == null) {
			lblItemIR = new MinerosLabel();
			lblItemIR.setPreferredSize(new Dimension(64, 20));
			lblItemIR.setMinimumSize(new Dimension(64, 20));
			lblItemIR.setMaximumSize(new Dimension(64, 20));
			lblItemIR.setText("Ítem IR");
			// Same ordering requirement as lblNumIR: getJtfItemIR must already have run.
			lblItemIR.setJtfAttached(jtfItemIR);
		}
		return lblItemIR;
	}
	/**
	 * This method initializes jtfnumContCalidad	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJtfnumContCalidad() {
		// Width 108 matches lblNControlCalidad in column 4.
		if (jtfnumContCalidad == null) {
			jtfnumContCalidad = new IntapTextfield();
			jtfnumContCalidad.setPreferredSize(new Dimension(108, 20));
			jtfnumContCalidad.setMinimumSize(new Dimension(108, 20));
			jtfnumContCalidad.setMaximumSize(new Dimension(108, 20));
			jtfnumContCalidad.setTipo(1);
		}
		return jtfnumContCalidad;
	}
	/**
	 * This method initializes lblNControlCalidad	
	 * 	
	 * @return MinerosLabel	
	 */
	private MinerosLabel getLblNControlCalidad() {
		if (lblNControlCalidad == null) {
			lblNControlCalidad = new MinerosLabel();
			lblNControlCalidad.setPreferredSize(new Dimension(108, 20));
			lblNControlCalidad.setMinimumSize(new Dimension(108, 20));
			lblNControlCalidad.setMaximumSize(new Dimension(108, 20));
			// No field is attached to this label, unlike the code and IR labels.
			lblNControlCalidad.setText("Control Calidad");
		}
		return lblNControlCalidad;
	}
	/**
	 * This method initializes lblEstado	
	 * 	
	 * @return MinerosLabel	
	 */
	private MinerosLabel getLblEstado() {
		if (lblEstado == null) {
			lblEstado = new MinerosLabel();
			lblEstado.setPreferredSize(new Dimension(98, 20));
			lblEstado.setMinimumSize(new Dimension(98, 20));
			lblEstado.setMaximumSize(new Dimension(98, 20));
			lblEstado.setText("Estado");
			// Of all the labels, only the state label calls setCamposBusqueda, passing false.
			lblEstado.setCamposBusqueda(false);
		}
		return lblEstado;
	}
	/**
	 * This method initializes jcbEstado	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJcbEstado() {
		if (jcbEstado == null) {
			// This first instance is replaced on the next line by one filled from the controller.
			jcbEstado = new IntapComboBox();
			// The options come from controlador.cargarEstados(), so the combo can only be built
			// through the two-argument constructor.
			jcbEstado = new IntapComboBox(controlador.cargarEstados());
			jcbEstado.setPreferredSize(new Dimension(98, 20));
			jcbEstado.setMinimumSize(new Dimension(98, 20));
			jcbEstado.setMaximumSize(new Dimension(98, 20));
			// Marked required, unlike any text input here.
			jcbEstado.setRequerido(true);
		}
		return jcbEstado;
	}
	/**
	 * This method initializes jTable	
	 * 	
	 * @return IntapTable	
	 */
	private IntapTable getJTable() {
		if (jTable == null) {
			// Replaced on the next line by a table backed by the sorter.
			jTable = new IntapTable();
			jTable = new IntapTable(sorter);
			// The controller sets column widths once the table exists and before the header is
			// wired.
			controlador.tamanoColumnas(jTable);
			// Gives the sorter the header it listens to, which is what makes header clicks sort,
			// as the tooltip describes.
			sorter.setTableHeader(jTable.getTableHeader());
			
			jTable.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTable.addMouseListener(new MouseAdapter() {
				
				// On every mouse release over the table, the controller receives the table itself.
				// Single selection mode, set below, means at most one row is selected when it
				// does.
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTable);
				}
			});
			
			// Clicking the table does not run the input verifier of the component that had focus,
			// so the user can pick a row even while a field holds invalid input.
			jTable.setVerifyInputWhenFocusTarget(false);
			// Only one row can be selected at a time.
			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable;
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// First call to getJTable happens here, so the table is built during initialize, after
			// the header panel.
			jScrollPane.setViewportView(getJTable());
			// Height 219 plus the header panel's 41 and the insets gives the 268 set in
			// initialize.
			jScrollPane.setMaximumSize(new Dimension(628, 219));
			jScrollPane.setMinimumSize(new Dimension(628, 219));
			jScrollPane.setPreferredSize(new Dimension(628, 219));
		}
		return jScrollPane;
	}
	

}
