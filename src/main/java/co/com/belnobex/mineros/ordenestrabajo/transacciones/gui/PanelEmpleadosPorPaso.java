/*
 * Shows one machine's step in a popup panel: a header grid with the step's data and planning week,
 * a scrolling table of employees built from the controller's sorter, and a footer label. The
 * constructor stores its arguments first and then calls initialize. initialize builds the three
 * rows through lazy getters, each of which creates its component once and returns the same
 * instance on later calls. The page-back and page-forward toolbar actions go to the controller's
 * tmEmpleadosPorPaso. The parent dialog lives in a static field shared by every instance, so
 * setCdpadre must run before refrescarToolbar.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaCarga;

import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.tables.IntapTable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PanelEmpleadosPorPaso extends IntapPopupPanel {

	private String codMaquina;
	private String idMaquina;
	private String tipoOt;
	private String maquina;
	private String semanaPlaneacion;
	
	/**
	 * Used together with idMaquina to ask the controller for the table's sorter, so both must be
	 * set before getJTable first runs.
	 */
	private String idPaso;
	private String paso;
	private String descripcionPaso;
	private String tiempoRequerido;
	private String tiempoPresupuestado;
	private String tiempoPlaneado;
	
	
	/**
	 * Supplies the employee table's sorter and the paged model that atras and siguiente move
	 * through.
	 */
	private ControlJIFConsultaCarga controlador;

	// Componentes de la interfaz.

	private JPanel jPanel = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLPaso = null;
	/**
	 * A plain JLabel that shows semanaPlaneacion as text.
	 */
	private JLabel jCBMSemanaPlaneación = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTable = null;
	private JPanel jPanel1 = null;
	/**
	 * Right-aligned footer label placed by getJPanel1; this class sets no text on it.
	 */
	private JLabel jLabelJLabeltotalhorasAcumuladasMaquinas = null;

	private JLabel jLabel2 = null;

	private JLabel jLabel3 = null;

	private JLabel jLabel4 = null;

	private JLabel jLabel5 = null;

	private JLabel jLabelDescripcionPaso = null;

	private JLabel jLabelTiempoRequerido = null;

	private JLabel jLabelTiempoPresupuestado = null;

	private JLabel jLabelTiempoPlaneado = null;

	/**
	 * Static, so every panel of this class shares one parent dialog, and setting it through any
	 * instance replaces it for all of them.
	 */
	protected static IntapPopupDialog cdpadre;
	
	/**
	 * Fields are assigned before initialize because the getters it triggers read paso,
	 * descripcionPaso, the three times, semanaPlaneacion, idMaquina and idPaso. semanaPlaneacion
	 * must not be null, since getJCBMSemanaPlaneación calls toString on it.
	 */
	public PanelEmpleadosPorPaso(ControlJIFConsultaCarga control, String maquina, String idMaquina, String paso, String idPaso, String descripcionPaso, String tiempoRequerido, String tiempoPresupuestado, String tiempoPlaneado, String semanaPlaneacion) {
		super();
		this.maquina = maquina;
		this.idMaquina = idMaquina;
		this.paso = paso;
		this.idPaso = idPaso;
		this.descripcionPaso = descripcionPaso;
		this.tiempoRequerido = tiempoRequerido;
		this.tiempoPresupuestado = tiempoPresupuestado;
		this.tiempoPlaneado = tiempoPlaneado;
		controlador = control;
		this.semanaPlaneacion = semanaPlaneacion;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Stacks three rows in column 0: the header panel at gridy 0, the table at gridy 1 and the
		// footer at gridy 2. Only the table row has weighty 1.0, so it takes all extra vertical
		// space while the header and footer keep their preferred heights.
		GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();

		consGridBagConstraints16.insets = new java.awt.Insets(2,7,2,8);
		// A negative ipady shrinks the scroll pane's requested height by 105 pixels, and ipadx
		// adds 302 pixels of width. This lets the fixed 770x440 bounds hold all three rows.
		consGridBagConstraints16.ipady = -105;
		consGridBagConstraints16.ipadx = 302;
		consGridBagConstraints16.fill = java.awt.GridBagConstraints.BOTH;
		consGridBagConstraints16.weighty = 1.0;
		consGridBagConstraints16.weightx = 1.0;
		consGridBagConstraints16.gridy = 1;
		consGridBagConstraints16.gridx = 0;
		consGridBagConstraints15.insets = new java.awt.Insets(5,5,2,5);
		consGridBagConstraints15.ipady = -1;
		consGridBagConstraints15.fill = java.awt.GridBagConstraints.BOTH;
		consGridBagConstraints15.weighty = 0.0;
		consGridBagConstraints15.weightx = 1.0;
		consGridBagConstraints15.gridy = 0;
		consGridBagConstraints15.gridx = 0;
		consGridBagConstraints17.insets = new java.awt.Insets(3,11,10,7);
		consGridBagConstraints17.fill = java.awt.GridBagConstraints.BOTH;
		consGridBagConstraints17.weighty = 0.0;
		consGridBagConstraints17.weightx = 1.0;
		consGridBagConstraints17.gridy = 2;
		consGridBagConstraints17.gridx = 0;
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), consGridBagConstraints15);
		this.add(getJScrollPane(), consGridBagConstraints16);
		this.add(getJPanel1(), consGridBagConstraints17);
		// A fixed starting size. The GridBag weights above decide how space is shared if the popup
		// is resized.
		this.setBounds(0, 0, 770, 440);
	}
	
	// Acciones sobre la barra de herramientas.

	protected void guardar() {

	}

	protected void buscar() {

	}

	/**
	 * Only the step and week labels are blanked. The description and time labels keep their
	 * values.
	 */
	protected void nuevo() {

		jLPaso.setText("");
		jCBMSemanaPlaneación.setText("");

	}

	protected void eliminar() {

	}

	protected void atras() {
		// Paging goes through the controller's model rather than the table, so this panel keeps no
		// page state of its own.
		controlador.tmEmpleadosPorPaso.previousPage();
	}

	protected void siguiente() {
		controlador.tmEmpleadosPorPaso.nextPage();
	}
	
	protected void upRow() {
		
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Builds a 2x6 grid with captions in row 0 and values in row 1. Columns 0 to 5 hold the
		// planning week, step, description, required, budgeted and planned time. Each caption and
		// its value share a gridx, and their fixed widths match so they line up. Only the week
		// value (consGridBagConstraints4) has weightx 1.0 and horizontal fill, so it absorbs any
		// extra width. Column 5 gets a right inset of 7 to close the edge.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();

			consGridBagConstraints8.insets = new java.awt.Insets(0,3,2,7);
			consGridBagConstraints8.gridy = 0;
			consGridBagConstraints8.gridx = 5;
			consGridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints9.insets = new java.awt.Insets(3,3,3,2);
			consGridBagConstraints9.gridy = 1;
			consGridBagConstraints9.gridx = 2;
			consGridBagConstraints1.insets = new java.awt.Insets(0,3,2,2);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 1;

			consGridBagConstraints7.insets = new java.awt.Insets(0,3,2,2);
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 4;

			consGridBagConstraints2.insets = new java.awt.Insets(0,4,2,2);
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints3.insets = new java.awt.Insets(3,3,3,2);
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 1;

			consGridBagConstraints12.insets = new java.awt.Insets(3,3,3,7);
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 5;
			consGridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints4.insets = new java.awt.Insets(3,4,3,2);
			consGridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 0;
			consGridBagConstraints5.insets = new java.awt.Insets(0,3,2,2);
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 2;
			consGridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;

			consGridBagConstraints11.insets = new java.awt.Insets(3,3,3,2);
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 4;

			// Several anchors are set apart from the rest of their constraint. All captions in row
			// 0 end up WEST-anchored, and the row 1 values use the default CENTER anchor.
			consGridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;

			consGridBagConstraints10.insets = new java.awt.Insets(3,3,3,2);
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 3;

			consGridBagConstraints6.insets = new java.awt.Insets(0,3,2,2);
			consGridBagConstraints6.gridy = 0;
			consGridBagConstraints6.gridx = 3;
			consGridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;

			consGridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel(), consGridBagConstraints1);
			jPanel.add(getJLabel1(), consGridBagConstraints2);
			jPanel.add(getJLPaso(), consGridBagConstraints3);
			jPanel.add(getJCBMSemanaPlaneación(), consGridBagConstraints4);
			jPanel.add(getJLabel2(), consGridBagConstraints5);
			jPanel.add(getJLabel3(), consGridBagConstraints6);
			jPanel.add(getJLabel4(), consGridBagConstraints7);
			jPanel.add(getJLabel5(), consGridBagConstraints8);
			jPanel.add(getJLabelDescripcionPaso(), consGridBagConstraints9);
			jPanel.add(getJLabelTiempoRequerido(), consGridBagConstraints10);
			jPanel.add(getJLabelTiempoPresupuestado(), consGridBagConstraints11);
			jPanel.add(getJLabelTiempoPlaneado(), consGridBagConstraints12);
			// Etched lowered border with a leading, top-placed title in 12-point plain Dialog.
			jPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(
							javax.swing.border.EtchedBorder.LOWERED),
							"Información básica Empleados por paso",
							javax.swing.border.TitledBorder.LEADING,
							javax.swing.border.TitledBorder.TOP,
							new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12),
							java.awt.SystemColor.windowText));
		}
		return jPanel;
	}

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		// Preferred, minimum and maximum are set to the same 60x20 so GridBagLayout never
		// stretches or squeezes the caption. The width matches jLPaso below so both stay aligned
		// in column 1.
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Paso");
			jLabel
			.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel.setPreferredSize(new java.awt.Dimension(60, 20));
			jLabel.setMinimumSize(new java.awt.Dimension(60, 20));
			jLabel.setMaximumSize(new java.awt.Dimension(60, 20));
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Semana de planeación");
			jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel1.setPreferredSize(new java.awt.Dimension(200, 20));
			jLabel1.setMinimumSize(new java.awt.Dimension(200, 20));
			jLabel1.setMaximumSize(new java.awt.Dimension(200, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLPaso
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLPaso() {
		// Shows the step passed to the constructor. nuevo can later clear it.
		if (jLPaso == null) {
			jLPaso = new JLabel();
			jLPaso.setText(paso);
			jLPaso.setPreferredSize(new java.awt.Dimension(60, 20));
			jLPaso.setMinimumSize(new java.awt.Dimension(60, 20));
			jLPaso.setMaximumSize(new java.awt.Dimension(60, 20));
		}
		return jLPaso;
	}

	/**
	 * This method initializes jCBMSemanaPlaneación
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJCBMSemanaPlaneación() {
		// 200 pixels wide to match the "Semana de planeación" caption above it in column 0.
		if (jCBMSemanaPlaneación == null) {
			jCBMSemanaPlaneación = new JLabel();
			jCBMSemanaPlaneación.setText(semanaPlaneacion.toString());
			jCBMSemanaPlaneación.setPreferredSize(new java.awt.Dimension(200, 20));
			jCBMSemanaPlaneación.setMinimumSize(new java.awt.Dimension(200, 20));
			jCBMSemanaPlaneación.setMaximumSize(new java.awt.Dimension(200, 20));
		}
		return jCBMSemanaPlaneación;
	}


	/**
	 * This method initializes jTable
	 * 
	 * @return IntapTable
	 */
	private IntapTable getJTable() {
		// The table is created on the first call to getJScrollPane, from initialize.
		if (jTable == null) {
			jTable = new IntapTable();
			// The model comes from the controller's sorter for this machine and step, so idMaquina
			// and idPaso must already hold their values.
			jTable = new IntapTable(controlador.getSorterEmpleadosPorPaso(idMaquina, idPaso));
			// With auto-resize off, the widths set in tamanoColumnas are kept as they are. When
			// the columns add up to more than the viewport, the scroll pane shows a horizontal
			// scrollbar instead of squeezing them.
			jTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			tamanoColumnas(jTable);
			// Every mouse release on the table calls upRow.
			jTable.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					upRow();
				}
			});
		}
		return jTable;
	}

	/**
	 * Sizes columns in three passes: auto-size from content, hide any indexes listed in ocultos,
	 * then override the preferred width of five named columns.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		// Indexes put in this array are hidden by giving them zero width. The bounds check below
		// skips any index at or past the column count. With the array empty, the loop body never
		// runs.
		int[] ocultos = {};
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				// Oculto mediante el ancho.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(
						0);
			}
		}
		// These lines use the jTable field, not the table parameter. They work only because
		// getJTable assigns the field before calling this method. The explicit widths (60, 160,
		// 90, 130, 180) replace the auto-sized widths for those five columns.
		jTable.getColumnModel().getColumn(jTable.getColIndexByName("OT")).setPreferredWidth(60);
		jTable.getColumnModel().getColumn(jTable.getColIndexByName("EMPLEADO")).setPreferredWidth(160);
		jTable.getColumnModel().getColumn(jTable.getColIndexByName("TURNO")).setPreferredWidth(90);
		jTable.getColumnModel().getColumn(jTable.getColIndexByName("CÓDIGO ARTÍCULO")).setPreferredWidth(130);
		jTable.getColumnModel().getColumn(jTable.getColIndexByName("DESCRIPCIÓN ARTÍCULO")).setPreferredWidth(180);
	}





	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		// Calling getJTable here is what triggers the sorter request to the controller. The table
		// is built the first time initialize adds the scroll pane.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		// One label in one cell, anchored EAST with ipadx 726 and ipady 20. The cell spans almost
		// the full 770-pixel width, so the right-aligned text sits near the panel's right edge.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();

			consGridBagConstraints14.insets = new java.awt.Insets(3,21,4,5);
			consGridBagConstraints14.ipady = 20;
			consGridBagConstraints14.ipadx = 726;
			consGridBagConstraints14.gridy = 0;
			consGridBagConstraints14.gridx = 0;
			consGridBagConstraints14.anchor = java.awt.GridBagConstraints.EAST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabelJLabeltotalhorasAcumuladasMaquinas(),
					consGridBagConstraints14);
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabelJLabeltotalhorasAcumuladasMaquinas
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelJLabeltotalhorasAcumuladasMaquinas() {
		if (jLabelJLabeltotalhorasAcumuladasMaquinas == null) {
			jLabelJLabeltotalhorasAcumuladasMaquinas = new JLabel();
			jLabelJLabeltotalhorasAcumuladasMaquinas
			.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
		}
		return jLabelJLabeltotalhorasAcumuladasMaquinas;
	}

	/**
	 * This method initializes jLabel2
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		// Caption for column 2. Its 105-pixel width matches jLabelDescripcionPaso in the row
		// below.
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Descripción paso");
			jLabel2.setMaximumSize(new java.awt.Dimension(105, 20));
			jLabel2.setMinimumSize(new java.awt.Dimension(105, 20));
			jLabel2.setPreferredSize(new java.awt.Dimension(105, 20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLabel3
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Tiempo requerido");
			jLabel3.setMaximumSize(new java.awt.Dimension(105, 20));
			jLabel3.setMinimumSize(new java.awt.Dimension(105, 20));
			jLabel3.setPreferredSize(new java.awt.Dimension(105, 20));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabel4
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		// The longest caption, so it and jLabelTiempoPresupuestado both use 137 pixels instead of
		// 105, keeping column 4 aligned.
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Tiempo presupuestado");
			jLabel4.setMaximumSize(new java.awt.Dimension(137, 20));
			jLabel4.setMinimumSize(new java.awt.Dimension(137, 20));
			jLabel4.setPreferredSize(new java.awt.Dimension(137, 20));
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
			jLabel5.setText("Tiempo planeado");
			jLabel5.setMaximumSize(new java.awt.Dimension(105, 20));
			jLabel5.setMinimumSize(new java.awt.Dimension(105, 20));
			jLabel5.setPreferredSize(new java.awt.Dimension(105, 20));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabelDescripcionPaso
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelDescripcionPaso() {
		// Fixed at 105 pixels, so a long description is cut off by the label rather than widening
		// the column.
		if (jLabelDescripcionPaso == null) {
			jLabelDescripcionPaso = new JLabel();
			jLabelDescripcionPaso.setText(descripcionPaso);
			jLabelDescripcionPaso.setMaximumSize(new java.awt.Dimension(105, 20));
			jLabelDescripcionPaso.setMinimumSize(new java.awt.Dimension(105, 20));
			jLabelDescripcionPaso.setPreferredSize(new java.awt.Dimension(105, 20));
		}
		return jLabelDescripcionPaso;
	}

	/**
	 * This method initializes jLabelTiempoRequerido
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTiempoRequerido() {
		if (jLabelTiempoRequerido == null) {
			jLabelTiempoRequerido = new JLabel();
			jLabelTiempoRequerido.setText(tiempoRequerido);
			jLabelTiempoRequerido.setMaximumSize(new java.awt.Dimension(105, 20));
			jLabelTiempoRequerido.setMinimumSize(new java.awt.Dimension(105, 20));
			jLabelTiempoRequerido.setPreferredSize(new java.awt.Dimension(105, 20));
		}
		return jLabelTiempoRequerido;
	}

	/**
	 * This method initializes jLabelTiempoPresupuestado
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTiempoPresupuestado() {
		// 137 pixels to match the "Tiempo presupuestado" caption in column 4.
		if (jLabelTiempoPresupuestado == null) {
			jLabelTiempoPresupuestado = new JLabel();
			jLabelTiempoPresupuestado.setText(tiempoPresupuestado);
			jLabelTiempoPresupuestado.setMaximumSize(new java.awt.Dimension(137, 20));
			jLabelTiempoPresupuestado.setMinimumSize(new java.awt.Dimension(137, 20));
			jLabelTiempoPresupuestado.setPreferredSize(new java.awt.Dimension(137, 20));
		}
		return jLabelTiempoPresupuestado;
	}

	/**
	 * This method initializes jLabelTiempoPlaneado
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTiempoPlaneado() {
		if (jLabelTiempoPlaneado == null) {
			jLabelTiempoPlaneado = new JLabel();
			jLabelTiempoPlaneado.setText(tiempoPlaneado);
			jLabelTiempoPlaneado.setMaximumSize(new java.awt.Dimension(105, 20));
			jLabelTiempoPlaneado.setMinimumSize(new java.awt.Dimension(105, 20));
			jLabelTiempoPlaneado.setPreferredSize(new java.awt.Dimension(105, 20));
		}
		return jLabelTiempoPlaneado;
	}

	/**
	 * Static and works only on the shared cdpadre, so it throws a NullPointerException if
	 * setCdpadre has not been called on some instance. It resets the toolbar first and then passes
	 * false for indexes 2, 4, 1 and 0. Any other index keeps the state the reset gives it.
	 */
	public static void refrescarToolbar() {
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(2,false);
		cdpadre.cambiarEstado(4,false);
		cdpadre.cambiarEstado(1,false);
		cdpadre.cambiarEstado(0,false);
	}

	/**
	 * @return the cdpadre
	 */
	public IntapPopupDialog getCdpadre() {
		// Returns the static field, so every instance gives back the same dialog.
		return cdpadre;
	}

	/**
	 * @param cdpadre the cdpadre to set
	 */
	public void setCdpadre(IntapPopupDialog cdpadre) {
		// Assigned through the class name because the field is static, and the change is seen by
		// every panel and by refrescarToolbar.
		PanelEmpleadosPorPaso.cdpadre = cdpadre;
	}
}
