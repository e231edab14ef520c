/*
 * Builds and runs a Swing internal frame for querying production objectives. The top holds
 * read-mostly plan criteria and planned-article fields; the bottom holds a sortable,
 * single-selection table. The frame's controller supplies the table model through a TableSorter,
 * several prebuilt combos, fields and a button, and handles searching, new records, paging and row
 * selection. update routes toolbar actions from the main window's notifier to the controller, but
 * only while this frame is selected. activaEventosCerrado must be called for the close button to
 * work, because the frame never closes itself. Opening and closing also toggle the main window's
 * toolbar and the static cont flag.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaObjetivosProduccion;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFConsultaObjetivosProduccion extends IntapJIFrame{
	/**
	 * Set to 1 at the end of initialize and back to 0 by the closing handler, so it reads 1 from
	 * construction until this frame is closed through that handler.
	 */
	public static int cont = 0;
	/**
	 * Model behind jTPlanDeProduccion; it must be set before the table is built, because
	 * getJTPlanDeProduccion wraps it and hands it the table header.
	 */
	private TableSorter sorter;
	/**
	 * Owns the data work for this frame: search, new, paging, row pick-up and the contents of
	 * several prebuilt components. It is read by the lazy getters while the layout is built.
	 */
	private ControlJIFConsultaObjetivosProduccion controlador;
	
	/**
	 * Reference to this frame, set only by activaEventosCerrado, so that the anonymous closing
	 * listener can dispose the frame rather than the adapter. getJCBEstadoPlan also uses it as a
	 * dialog parent, and that getter runs during construction, before the reference is set.
	 */
	private JIFConsultaObjetivosProduccion jIFConsultaObjetivosProduccion;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JPanel jPanelInformacionBasica = null;
	private JLabel jLabelTipoOT = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelEstadoPlan = null;
	private JLabel jLabelFechaPlan = null;
	private JPanel jPanelArticulosPlaneados = null;
	private JLabel jLabelCantidadEnProduccion = null;
	/**
	 * The public components below can be read and filled directly from outside the class. The rest
	 * are private and reachable only through their getters.
	 */
	public JLabel jLabelCantidadPresupuestada = null;
	private JLabel jLabelPesoTotal = null;
	private JLabel jLabelPerteneceInventario = null;
	private JLabel jLabelArticulo = null;
	private JLabel jLabelSeccion = null;
	private JLabel jLabelPeso = null;
	private JLabel jLabelCumplimiento = null;
	private JLabel jLabelCantidadEntregada = null;
	public JLabel jLabelCodigoArticulo = null;
	public JLabel jLbPesoTotal = null;
	public JLabel jLabelTotalCumplimiento = null;
	public IntapComboBox jCBTipoOT = null;
	public IntapComboBox jCBEstadoPlan = null;
	public IntapComboBox jCBPerteneceInventario = null;
	public IntapComboBox jCBSeccion = null;
	public JDateChooser jDCFechaPlan = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFCantidadEnProduccion = null;
	public IntapTextfield jTFCodigoArticulo = null;
	public IntapTextfield jTFCantidadPresupuestada = null;
	public IntapTextfield jTFArticulo = null;
	public IntapTextfield jTFPeso = null;
	public IntapTextfield jTFCantidadEntregada = null;
	public JButton jBCodigoArticuloPopup = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTPlanDeProduccion = null;
	
	public String id = null;
	public String owner =null;

	
	/**
	 * The controller is stored before initialize because the getters that initialize triggers call
	 * controlador.controlOT and controlador.cargarEstadoPlan. DO_NOTHING_ON_CLOSE makes the close
	 * box do nothing by itself; closing and disposal happen only in the listener added by
	 * activaEventosCerrado.
	 */
	public JIFConsultaObjetivosProduccion(TableSorter sorter, ControlJIFConsultaObjetivosProduccion controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
	/**
	 * Stores the sorter, builds the whole component tree through getJPanel, sizes and titles the
	 * frame, and wires toolbar toggling to activation. It leaves the frame hidden, so a caller
	 * must make it visible.
	 */
	private void initialize(TableSorter sorter) {
		// Must come before getJPanel, because the table getter reached from there wraps this
		// sorter and would otherwise receive null.
		this.sorter   = sorter;
    	this.setContentPane(getJPanel());
        // The initial bounds of 760 by 475 win over the preferred size of 486 by 500 for the first
        // display. The preferred size only matters if a layout or pack asks for it.
        this.setBounds(0, 0, 760, 475);
        this.setTitle("Consulta Objetivos de Producción");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(486, 500));
        this.setVisible(false);
        // Each time this frame gains focus, the shared toolbar is enabled and save, print, reload
        // and delete are switched off. The other buttons stay as habilitarToolBar left them.
        // Losing focus disables the whole toolbar, so another frame's state never carries over.
        this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
				VentanaPrincipal.jBRecargar.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
			}
			
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}			
		});

		// Enables the toolbar once at build time as well, since no activation event has fired yet
		// for a frame that was just created.
		VentanaPrincipal.habilitarToolBar();
		
        cont = 1;
	}
	
	/**
	 * Observer callback from the main window's notifier. It reads the last toolbar action letter
	 * without regard to case. Every open frame that observes the notifier receives the same event,
	 * so the isSelected checks ensure only the focused frame acts. An unknown letter, or any
	 * letter while unselected, does nothing. For example, "s" with this frame selected calls
	 * controlador.nextPage.
	 */
	public void update (Observable observable, Object arg){ 
		String acc=((Notificador)observable).getLastAction();
		
		if (acc.equalsIgnoreCase("B") && this.isSelected()){ //BUSCAR
			// The search passes the table so the controller can fill it with the query result.
			controlador.select(jTPlanDeProduccion);
		}else if (acc.equalsIgnoreCase("N") && this.isSelected()){ //NUEVO
			controlador.nuevo();		
		}else if (acc.equalsIgnoreCase("A") && this.isSelected()){ //ANTERIOR
			controlador.previousPage();
		}else if (acc.equalsIgnoreCase("S") && this.isSelected()){ //SIGUIENTE
			controlador.nextPage();
		}
	}
	
	/**
	 * Must be called once after construction, or the close box will never close the frame. The
	 * listener resets cont, calls restaurar, stops observing the notifier, disables the toolbar,
	 * removes the cache entry keyed by the controller's class name, and then disposes the frame.
	 * Calling this more than once adds duplicate listeners that would each run that sequence.
	 */
	public void activaEventosCerrado() {
		jIFConsultaObjetivosProduccion = this;
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				cont=0;
				restaurar();
				VentanaPrincipal.ntf.deleteObserver(iif);
				VentanaPrincipal.deshabilitarToolBar();
				// Removing the cache entry keyed by ControlJIFConsultaObjetivosProduccion's class
				// name lets the next request build a fresh frame instead of reusing this disposed
				// one.
				VentanaPrincipal.cacheVentanas.remove(ControlJIFConsultaObjetivosProduccion.class.getName());
	        	jIFConsultaObjetivosProduccion.dispose();
			}			
		});
	}
	
	/**
	 * Two-row grid. The criteria panel sits on row 0 with weighty 0, so it keeps its height. The
	 * table's scroll pane sits on row 1 with fill BOTH and weighty 1, so it takes all extra space
	 * when the frame is resized. The large ipadx and ipady values add internal padding to each
	 * cell's minimum size.
	 */
	private JPanel getJPanel() {
		if(jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints77 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints78 = new GridBagConstraints();
			consGridBagConstraints77.insets = new Insets(6, 5, 3, 1);
			consGridBagConstraints77.ipady = 105;
			consGridBagConstraints77.ipadx = 278;
			consGridBagConstraints77.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints77.weighty = 0.0;
			consGridBagConstraints77.weightx = 1.0;
			consGridBagConstraints77.gridy = 0;
			consGridBagConstraints77.gridx = 0;
			consGridBagConstraints78.insets = new Insets(4, 5, 5, 2);
			consGridBagConstraints78.ipady = 69;
			consGridBagConstraints78.ipadx = 277;
			consGridBagConstraints78.fill = GridBagConstraints.BOTH;
			consGridBagConstraints78.weighty = 1.0;
			consGridBagConstraints78.weightx = 1.0;
			consGridBagConstraints78.gridy = 1;
			consGridBagConstraints78.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints77);
			jPanel.add(getJScrollPane(), consGridBagConstraints78);
		}
		return jPanel;
	}
	/**
	 * Stacks the basic-information panel over the planned-articles panel in one column. Both
	 * stretch horizontally only. The preferred, minimum and maximum sizes are all pinned to 466 by
	 * 100, and the parent's padding and fill then decide the final size.
	 */
	private JPanel getJPanelCriterios() {
		if(jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints75 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints76 = new GridBagConstraints();
			consGridBagConstraints75.insets = new Insets(5, 0, 3, 1);
			consGridBagConstraints75.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints75.weighty = 0.0;
			consGridBagConstraints75.weightx = 1.0;
			consGridBagConstraints75.gridy = 0;
			consGridBagConstraints75.gridx = 0;
			consGridBagConstraints76.insets = new Insets(3, 0, 0, 1);
			consGridBagConstraints76.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints76.weighty = 0.0;
			consGridBagConstraints76.weightx = 1.0;
			consGridBagConstraints76.gridy = 1;
			consGridBagConstraints76.gridx = 0;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJPanelInformacionBasica(), consGridBagConstraints75);
			jPanelCriterios.add(getJPanelArticulosPlaneados(), consGridBagConstraints76);
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}
	/**
	 * The labels that carry the oSearch.gif icon use LEADING text position, so the text appears
	 * before the icon. getResource returns null if the image is not on the classpath at that path,
	 * and ImageIcon then cannot be built.
	 */
	private JLabel getJLabelTipoOT() {
		if(jLabelTipoOT == null) {
			jLabelTipoOT = new JLabel();
			jLabelTipoOT.setText("Tipo OT *");
			jLabelTipoOT.setMinimumSize(new Dimension(100, 20));
			jLabelTipoOT.setMaximumSize(new Dimension(100, 20));
			jLabelTipoOT.setPreferredSize(new Dimension(100, 20));
			jLabelTipoOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoOT;
	}
	/**
	 * The combo comes already loaded from controlOT.cargarComboTipoOT(false,-1), which replaces
	 * the instance created just before it. The sizes set afterwards apply to the returned combo.
	 */
	private IntapComboBox getJCBTipoOT() {
		if(jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(false,-1);
			jCBTipoOT.setMaximumSize(new Dimension(100, 20));
			jCBTipoOT.setMinimumSize(new Dimension(100, 20));
			jCBTipoOT.setPreferredSize(new Dimension(100, 20));
		}
		return jCBTipoOT;
	}
	private JLabel getJLabelDescripcion() {
		if(jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setMinimumSize(new Dimension(230, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(230, 20));
			jLabelDescripcion.setPreferredSize(new Dimension(230, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelDescripcion;
	}
	private JLabel getJLabelPesoTotal() {
		if(jLabelPesoTotal == null) {
			jLabelPesoTotal = new JLabel();
			jLabelPesoTotal.setText("Total % peso");
			jLabelPesoTotal.setMinimumSize(new Dimension(80, 20));
			jLabelPesoTotal.setMaximumSize(new Dimension(80, 20));
			jLabelPesoTotal.setPreferredSize(new Dimension(80, 20));
			jLabelPesoTotal.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPesoTotal.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelPesoTotal;
	}
	/**
	 * Value label for the total weight percentage, with no text at build time. It is public, so
	 * its text can be set from outside the class.
	 */
	private JLabel getJLbPesoTotal() {
		if(jLbPesoTotal == null) {
			jLbPesoTotal = new JLabel();
			jLbPesoTotal.setMaximumSize(new Dimension(80, 20));
			jLbPesoTotal.setMinimumSize(new Dimension(80, 20));
			jLbPesoTotal.setPreferredSize(new Dimension(80, 20));
		}
		return jLbPesoTotal;
	}
	/**
	 * Read-only field: setEditable(false) keeps the plan description for display only. The name
	 * set on it is the text the Intap components can use to identify the field.
	 */
	private IntapTextfield getJTFDescripcion() {
		if(jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new Dimension(230, 20));
			jTFDescripcion.setMinimumSize(new Dimension(230, 20));
			jTFDescripcion.setPreferredSize(new Dimension(230, 20));
			jTFDescripcion.setName("Descripción plan de producción");
			jTFDescripcion.setEditable(false);
		}
		return jTFDescripcion;
	}
	private JLabel getJLabelEstadoPlan() {
		if(jLabelEstadoPlan == null) {
			jLabelEstadoPlan = new JLabel();
			jLabelEstadoPlan.setText("Estado plan");
			jLabelEstadoPlan.setMinimumSize(new Dimension(90, 20));
			jLabelEstadoPlan.setMaximumSize(new Dimension(90, 20));
			jLabelEstadoPlan.setPreferredSize(new Dimension(90, 20));
			jLabelEstadoPlan.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstadoPlan.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstadoPlan.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstadoPlan;
	}
	/**
	 * Items come from controlador.cargarEstadoPlan. An empty result shows a message, with the
	 * frame field as parent. The first item is then selected, autocompletion mode 2 is set, and
	 * the combo is made editable so the user can type into it.
	 */
	private IntapComboBox getJCBEstadoPlan() {
		if(jCBEstadoPlan == null) {
			jCBEstadoPlan = new IntapComboBox();
			jCBEstadoPlan = new IntapComboBox(controlador.cargarEstadoPlan());
			if (jCBEstadoPlan.getItemCount() <= 0){
				JOptionPane.showMessageDialog(jIFConsultaObjetivosProduccion, "No existen Estado(s).");
			}
			jCBEstadoPlan.setPreferredSize(new Dimension(90, 20));
			jCBEstadoPlan.setMinimumSize(new Dimension(90, 20));
			jCBEstadoPlan.setMaximumSize(new Dimension(90, 20));
			jCBEstadoPlan.setName("Estado*");
			jCBEstadoPlan.setSelectedIndex(0);
			jCBEstadoPlan.setAutocompletation(2);
			jCBEstadoPlan.setEditable(true);
		}
		return jCBEstadoPlan;
	}
	/**
	 * The table is built over the sorter, so rows shown are the sorter's view of the controller's
	 * data. Column widths are fixed right after building, and the header is handed to the sorter
	 * so header clicks (Control-click for compound order) change the sort.
	 */
	private IntapTable getJTPlanDeProduccion() {
		if(jTPlanDeProduccion == null) {
			jTPlanDeProduccion = new IntapTable();

			jTPlanDeProduccion = new IntapTable(sorter);
			
			tamanoColumnas(jTPlanDeProduccion);
			sorter.setTableHeader(jTPlanDeProduccion.getTableHeader());
            jTPlanDeProduccion.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");

			// On every mouse release, selection included, the controller reads the chosen row,
			// which is how the top fields follow the table.
			jTPlanDeProduccion.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTPlanDeProduccion);
				}
			});
			// Turning off verification when the table gets focus means a click on the table does
			// not first run the input verifier of whichever field had focus.
			jTPlanDeProduccion.setVerifyInputWhenFocusTarget(false);
			jTPlanDeProduccion.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// With auto-resize off, the widths set by tamanoColumnas, including the zero-width
			// hidden ones, are kept as set, and a wide table scrolls horizontally instead of
			// squeezing its columns.
			jTPlanDeProduccion.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTPlanDeProduccion;
	}
	
	/**
	 * First sizes every column to its content, then hides the listed columns by pinning their
	 * minimum, maximum and preferred widths to 0. Indices at or beyond the column count are
	 * skipped, so a short model does not fail. For example, with 10 columns, indices 0, 2, 3 and 9
	 * are hidden and 17 is ignored. The hidden columns remain in the model and can still be read.
	 */
	private void tamanoColumnas(IntapTable table)
	{
		table.autoSizeColumnWidth();
		//indices de columnas ocultas
		int[] ocultos = new int[]{0,2,3,9,17};
		int totCols = table.getColumnCount();
		int i;
		
		// Maximum width is set to 0 along with the minimum and preferred widths, so neither the
		// user nor the layout can widen a hidden column again.
		for(i = 0; i < ocultos.length; i++)
		{
			if(ocultos[i] < totCols)
			{
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}
	
	/**
	 * Wraps the table so its header and horizontal scrolling show. The sizes pinned here are
	 * overridden in practice by the parent's fill BOTH cell.
	 */
	private JScrollPane getJScrollPane() {
		if(jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTPlanDeProduccion());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}
	/**
	 * Six-column, two-row grid with each label above its control. Column 0 holds plan date, 1
	 * order type, 2 description, 3 total weight, 4 total fulfilment and 5 plan state. The
	 * constraints objects are created out of numeric order and filled in scattered order, so to
	 * find a component's cell, trace the constraints it is added with rather than the declaration
	 * order. The negative ipadx on the description cells shrinks them by 10 pixels.
	 */
	private JPanel getJPanelInformacionBasica() {
		if(jPanelInformacionBasica == null) {
			jPanelInformacionBasica = new JPanel();
			GridBagConstraints consGridBagConstraints63 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints64 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints65 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints66 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints67 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints69 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints68 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints70 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints72 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints73 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints74 = new GridBagConstraints();
			consGridBagConstraints73.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints73.gridy = 0;
			consGridBagConstraints73.gridx = 4;
			consGridBagConstraints73.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints73.weightx = 1.0;
			consGridBagConstraints63.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints63.gridy = 0;
			consGridBagConstraints63.gridx = 1;
			consGridBagConstraints69.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints69.gridy = 0;
			consGridBagConstraints69.gridx = 5;
			consGridBagConstraints67.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints67.gridy = 0;
			consGridBagConstraints67.gridx = 3;
			consGridBagConstraints66.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints66.ipadx = -10;
			consGridBagConstraints66.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints66.weightx = 1.0;
			consGridBagConstraints66.gridy = 1;
			consGridBagConstraints66.gridx = 2;
			consGridBagConstraints68.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints68.gridy = 1;
			consGridBagConstraints68.gridx = 3;
			consGridBagConstraints68.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints68.weightx = 1.0;
			consGridBagConstraints64.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints64.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints64.weightx = 1.0;
			consGridBagConstraints64.gridy = 1;
			consGridBagConstraints64.gridx = 1;
			consGridBagConstraints65.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints65.ipadx = -10;
			consGridBagConstraints65.gridy = 0;
			consGridBagConstraints65.gridx = 2;
			consGridBagConstraints65.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints65.weightx = 1.0;
			consGridBagConstraints67.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints67.weightx = 1.0;
			consGridBagConstraints69.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints69.weightx = 1.0;
			consGridBagConstraints72.insets = new Insets(3, 1, 2, 2);
			consGridBagConstraints72.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints72.weighty = 0.0;
			consGridBagConstraints72.weightx = 1.0;
			consGridBagConstraints72.gridy = 1;
			consGridBagConstraints72.gridx = 0;
			consGridBagConstraints74.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints74.gridy = 1;
			consGridBagConstraints74.gridx = 4;
			consGridBagConstraints74.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints74.weightx = 1.0;
			consGridBagConstraints70.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints70.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints70.weightx = 1.0;
			consGridBagConstraints70.gridy = 1;
			consGridBagConstraints70.gridx = 5;
			consGridBagConstraints63.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints63.weightx = 1.0;
			consGridBagConstraints71.insets = new Insets(0, 1, 2, 2);
			consGridBagConstraints71.gridy = 0;
			consGridBagConstraints71.gridx = 0;
			consGridBagConstraints71.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints71.weightx = 1.0;
			jPanelInformacionBasica.setLayout(new GridBagLayout());
			jPanelInformacionBasica.add(getJLabelTipoOT(), consGridBagConstraints63);
			jPanelInformacionBasica.add(getJCBTipoOT(), consGridBagConstraints64);
			jPanelInformacionBasica.add(getJLabelDescripcion(), consGridBagConstraints65);
			jPanelInformacionBasica.add(getJTFDescripcion(), consGridBagConstraints66);
			jPanelInformacionBasica.add(getJLabelPesoTotal(), consGridBagConstraints67);
			jPanelInformacionBasica.add(getJLbPesoTotal(), consGridBagConstraints68);
			jPanelInformacionBasica.add(getJLabelEstadoPlan(), consGridBagConstraints69);
			jPanelInformacionBasica.add(getJCBEstadoPlan(), consGridBagConstraints70);
			jPanelInformacionBasica.add(getJLabelFechaPlan(), consGridBagConstraints71);
			jPanelInformacionBasica.add(getJDCFechaPlan(), consGridBagConstraints72);
			jPanelInformacionBasica.add(getJLabelCumplimiento(), consGridBagConstraints73);
			jPanelInformacionBasica.add(getJLabelTotalCumplimiento(), consGridBagConstraints74);
			jPanelInformacionBasica.setBorder(BorderFactory.createTitledBorder(null, "Información básica", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelInformacionBasica;
	}
	/**
	 * Date picker for the plan's month and year. Only its size is set here, and it is public, so
	 * its value can be read and set from outside the class.
	 */
	private JDateChooser getJDCFechaPlan() {
		if(jDCFechaPlan == null) {
			jDCFechaPlan = new JDateChooser();
			jDCFechaPlan.setMaximumSize(new Dimension(110, 20));
			jDCFechaPlan.setMinimumSize(new Dimension(110, 20));
			jDCFechaPlan.setPreferredSize(new Dimension(110, 20));
		}
		return jDCFechaPlan;
	}
	private JLabel getJLabelFechaPlan() {
		if(jLabelFechaPlan == null) {
			jLabelFechaPlan = new JLabel();
			jLabelFechaPlan.setText("Mes y año plan *");
			jLabelFechaPlan.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaPlan.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFechaPlan.setMaximumSize(new Dimension(110, 20));
			jLabelFechaPlan.setMinimumSize(new Dimension(110, 20));
			jLabelFechaPlan.setPreferredSize(new Dimension(110, 20));
		}
		return jLabelFechaPlan;
	}
	/**
	 * Six-column, four-row grid. Row 0 holds labels: inventory in column 0, article code spanning
	 * 1–2, and description spanning 3–5. Row 1 holds the inventory combo, the code field, the
	 * popup button in column 2, and the description field spanning 3–5. Row 2 holds labels for
	 * section, quantity in process (1–2), budgeted quantity, weight and delivered quantity. Row 3
	 * holds their inputs in the same columns. Gridwidth values must match between each label and
	 * its input, or the columns stop lining up.
	 */
	private JPanel getJPanelArticulosPlaneados() {
		if(jPanelArticulosPlaneados == null) {
			jPanelArticulosPlaneados = new JPanel();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints56 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints57 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints58 = new GridBagConstraints();
			consGridBagConstraints49.insets = new Insets(3, 1, 2, 2);
			consGridBagConstraints49.gridy = 2;
			consGridBagConstraints49.gridx = 0;
			consGridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints49.weightx = 1.0;
			consGridBagConstraints47.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints47.gridwidth = 3;
			consGridBagConstraints47.gridy = 0;
			consGridBagConstraints47.gridx = 3;
			consGridBagConstraints42.insets = new Insets(0, 1, 2, 2);
			consGridBagConstraints42.gridy = 0;
			consGridBagConstraints42.gridx = 0;
			consGridBagConstraints45.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints45.weightx = 1.0;
			consGridBagConstraints45.gridy = 1;
			consGridBagConstraints45.gridx = 1;
			consGridBagConstraints48.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints48.weightx = 1.0;
			consGridBagConstraints48.gridwidth = 3;
			consGridBagConstraints48.gridy = 1;
			consGridBagConstraints48.gridx = 3;
			consGridBagConstraints44.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints44.gridwidth = 2;
			consGridBagConstraints44.gridy = 0;
			consGridBagConstraints44.gridx = 1;
			consGridBagConstraints43.insets = new Insets(3, 1, 2, 2);
			consGridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints43.weightx = 1.0;
			consGridBagConstraints43.gridy = 1;
			consGridBagConstraints43.gridx = 0;
			consGridBagConstraints46.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints46.gridy = 1;
			consGridBagConstraints46.gridx = 2;
			consGridBagConstraints56.insets = new Insets(3, 3, 1, 2);
			consGridBagConstraints56.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints56.weightx = 1.0;
			consGridBagConstraints56.gridy = 3;
			consGridBagConstraints56.gridx = 4;
			consGridBagConstraints55.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints55.gridy = 2;
			consGridBagConstraints55.gridx = 4;
			consGridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints55.weightx = 1.0;
			consGridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints42.weightx = 1.0;
			consGridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints44.weightx = 1.0;
			consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.weightx = 1.0;
			consGridBagConstraints50.insets = new Insets(3, 1, 1, 2);
			consGridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints50.weightx = 1.0;
			consGridBagConstraints50.gridy = 3;
			consGridBagConstraints50.gridx = 0;
			consGridBagConstraints57.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints57.gridy = 2;
			consGridBagConstraints57.gridx = 5;
			consGridBagConstraints57.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints57.weightx = 1.0;
			consGridBagConstraints52.insets = new Insets(3, 3, 1, 2);
			consGridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints52.weightx = 1.0;
			consGridBagConstraints52.gridwidth = 2;
			consGridBagConstraints52.gridy = 3;
			consGridBagConstraints52.gridx = 1;
			consGridBagConstraints53.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints53.gridy = 2;
			consGridBagConstraints53.gridx = 3;
			consGridBagConstraints51.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints51.gridwidth = 2;
			consGridBagConstraints51.gridy = 2;
			consGridBagConstraints51.gridx = 1;
			consGridBagConstraints54.insets = new Insets(3, 3, 1, 2);
			consGridBagConstraints54.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints54.weightx = 1.0;
			consGridBagConstraints54.gridy = 3;
			consGridBagConstraints54.gridx = 3;
			consGridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints53.weightx = 1.0;
			consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints51.weightx = 1.0;
			consGridBagConstraints58.insets = new Insets(3, 3, 1, 2);
			consGridBagConstraints58.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints58.weightx = 1.0;
			consGridBagConstraints58.gridy = 3;
			consGridBagConstraints58.gridx = 5;
			jPanelArticulosPlaneados.setLayout(new GridBagLayout());
			jPanelArticulosPlaneados.add(getJLabelPerteneceInventario(), consGridBagConstraints42);
			jPanelArticulosPlaneados.add(getJCBPerteneceInventario(), consGridBagConstraints43);
			jPanelArticulosPlaneados.add(getJLabelCodigoArticulo(), consGridBagConstraints44);
			jPanelArticulosPlaneados.add(getJTFCodigoArticulo(), consGridBagConstraints45);
			jPanelArticulosPlaneados.add(getJBCodigoArticuloPopup(), consGridBagConstraints46);
			jPanelArticulosPlaneados.add(getJLabelArticulo(), consGridBagConstraints47);
			jPanelArticulosPlaneados.add(getJTFArticulo(), consGridBagConstraints48);
			jPanelArticulosPlaneados.add(getJLabelSeccion(), consGridBagConstraints49);
			jPanelArticulosPlaneados.add(getJCBSeccion(), consGridBagConstraints50);
			jPanelArticulosPlaneados.add(getJLabelCantidadEnProduccion(), consGridBagConstraints51);
			jPanelArticulosPlaneados.add(getJTFCantidadEnProduccion(), consGridBagConstraints52);
			jPanelArticulosPlaneados.add(getJLabelCantidadPresupuestada(), consGridBagConstraints53);
			jPanelArticulosPlaneados.add(getJTFCantidadPresupuestada(), consGridBagConstraints54);
			jPanelArticulosPlaneados.add(getJLabelPeso(), consGridBagConstraints55);
			jPanelArticulosPlaneados.add(getJTFPeso(), consGridBagConstraints56);
			jPanelArticulosPlaneados.add(getJLabelCantidadEntregada(), consGridBagConstraints57);
			jPanelArticulosPlaneados.add(getJTFCantidadEntregada(), consGridBagConstraints58);
			jPanelArticulosPlaneados.setBorder(BorderFactory.createTitledBorder(null, "Artículos planeados", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelArticulosPlaneados;
	}
	private JLabel getJLabelCantidadEnProduccion() {
		if(jLabelCantidadEnProduccion == null) {
			jLabelCantidadEnProduccion = new JLabel();
			jLabelCantidadEnProduccion.setText("Cantidad en proceso");
			jLabelCantidadEnProduccion.setMaximumSize(new Dimension(140, 20));
			jLabelCantidadEnProduccion.setMinimumSize(new Dimension(140, 20));
			jLabelCantidadEnProduccion.setPreferredSize(new Dimension(140, 20));
			jLabelCantidadEnProduccion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidadEnProduccion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCantidadEnProduccion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCantidadEnProduccion;
	}
	/**
	 * The label instance comes from controlOT.cargarLabelCodigoArticulo, and this getter then
	 * overwrites its text, sizes and icon. Any text the controller set is therefore replaced with
	 * "Código artículo".
	 */
	private JLabel getJLabelCodigoArticulo() {
		if(jLabelCodigoArticulo == null) {
			jLabelCodigoArticulo = new JLabel();
			jLabelCodigoArticulo = controlador.controlOT.cargarLabelCodigoArticulo();
			jLabelCodigoArticulo.setText("Código artículo");
			jLabelCodigoArticulo.setMaximumSize(new Dimension(140, 20));
			jLabelCodigoArticulo.setPreferredSize(new Dimension(140, 20));
			jLabelCodigoArticulo.setMinimumSize(new Dimension(140, 20));
			jLabelCodigoArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoArticulo;
	}
	private JLabel getJLabelCantidadPresupuestada() {
		if(jLabelCantidadPresupuestada == null) {
			jLabelCantidadPresupuestada = new JLabel();
			jLabelCantidadPresupuestada.setText("Cantidad presupuestada");
			jLabelCantidadPresupuestada.setMaximumSize(new Dimension(150, 20));
			jLabelCantidadPresupuestada.setMinimumSize(new Dimension(150, 20));
			jLabelCantidadPresupuestada.setPreferredSize(new Dimension(150, 20));
			jLabelCantidadPresupuestada.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidadPresupuestada.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCantidadPresupuestada.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCantidadPresupuestada;
	}
	/**
	 * setTipo(1) and setLongitud(9) configure the Intap field's input type and maximum length. The
	 * same pair is used for the budgeted and delivered quantity fields.
	 */
	private IntapTextfield getJTFCantidadEnProduccion() {
		if(jTFCantidadEnProduccion == null) {
			jTFCantidadEnProduccion = new IntapTextfield();
			jTFCantidadEnProduccion.setName("Cantidad en proceso");
			jTFCantidadEnProduccion.setTipo(1);
			jTFCantidadEnProduccion.setLongitud(9);
			jTFCantidadEnProduccion.setMaximumSize(new Dimension(140, 20));
			jTFCantidadEnProduccion.setMinimumSize(new Dimension(140, 20));
			jTFCantidadEnProduccion.setPreferredSize(new Dimension(140, 20));
		}
		return jTFCantidadEnProduccion;
	}
	/**
	 * Code, description and popup button are all supplied by controlOT, so they can be wired
	 * together there. Here the code field is made read-only and the button is disabled, which
	 * prevents picking an article from this query screen.
	 */
	private IntapTextfield getJTFCodigoArticulo() {
		if(jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new IntapTextfield();
			jTFCodigoArticulo = controlador.controlOT.cargarCodigoArticulo();
			jTFCodigoArticulo.setMaximumSize(new Dimension(115, 20));
			jTFCodigoArticulo.setMinimumSize(new Dimension(115, 20));
			jTFCodigoArticulo.setPreferredSize(new Dimension(115, 20));
			jTFCodigoArticulo.setEditable(false);
		}
		return jTFCodigoArticulo;
	}
	private JButton getJBCodigoArticuloPopup() {
		if(jBCodigoArticuloPopup == null) {
			jBCodigoArticuloPopup = new JButton();
			jBCodigoArticuloPopup = controlador.controlOT.cargarBotonCodigoArticulo();
			jBCodigoArticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBCodigoArticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBCodigoArticuloPopup.setPreferredSize(new Dimension(20, 20));
			jBCodigoArticuloPopup.setEnabled(false);
		}
		return jBCodigoArticuloPopup;
	}
	private IntapTextfield getJTFCantidadPresupuestada() {
		if(jTFCantidadPresupuestada == null) {
			jTFCantidadPresupuestada = new IntapTextfield();
			jTFCantidadPresupuestada.setName("Cantidad presupuestada");
			jTFCantidadPresupuestada.setTipo(1);
			jTFCantidadPresupuestada.setLongitud(9);
			jTFCantidadPresupuestada.setMaximumSize(new Dimension(150, 20));
			jTFCantidadPresupuestada.setMinimumSize(new Dimension(150, 20));
			jTFCantidadPresupuestada.setPreferredSize(new Dimension(150, 20));
		}
		return jTFCantidadPresupuestada;
	}
	private JLabel getJLabelPerteneceInventario() {
		if(jLabelPerteneceInventario == null) {
			jLabelPerteneceInventario = new JLabel();
			jLabelPerteneceInventario.setText("Pertenece a inventario*");
			jLabelPerteneceInventario.setMaximumSize(new Dimension(140, 20));
			jLabelPerteneceInventario.setMinimumSize(new Dimension(140, 20));
			jLabelPerteneceInventario.setPreferredSize(new Dimension(140, 20));
			jLabelPerteneceInventario.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPerteneceInventario.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPerteneceInventario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPerteneceInventario;
	}
	/**
	 * Supplied by controlOT.cargarComboPerteneceAInventario(true,0), then marked required but
	 * disabled. The user sees the value but cannot change it here.
	 */
	private IntapComboBox getJCBPerteneceInventario() {
		if(jCBPerteneceInventario == null) {
			jCBPerteneceInventario = new IntapComboBox();
			jCBPerteneceInventario = controlador.controlOT.cargarComboPerteneceAInventario(true,0);
			jCBPerteneceInventario.setRequerido(true);
			jCBPerteneceInventario.setEnabled(false);
			jCBPerteneceInventario.setMaximumSize(new Dimension(140, 20));
			jCBPerteneceInventario.setMinimumSize(new Dimension(140, 20));
			jCBPerteneceInventario.setPreferredSize(new Dimension(140, 20));
		}
		return jCBPerteneceInventario;
	}
	private JLabel getJLabelArticulo() {
		if(jLabelArticulo == null) {
			jLabelArticulo = new JLabel();
			jLabelArticulo.setText("Descripción");
			jLabelArticulo.setMaximumSize(new Dimension(440, 20));
			jLabelArticulo.setMinimumSize(new Dimension(440, 20));
			jLabelArticulo.setPreferredSize(new Dimension(440, 20));
			jLabelArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelArticulo;
	}
	/**
	 * Read-only article description from controlOT, stretched across three grid columns by its
	 * constraints.
	 */
	private IntapTextfield getJTFArticulo() {
		if(jTFArticulo == null) {
			jTFArticulo = new IntapTextfield();
			jTFArticulo = controlador.controlOT.cargarDescripcionArticulo();
			jTFArticulo.setMaximumSize(new Dimension(440, 20));
			jTFArticulo.setMinimumSize(new Dimension(440, 20));
			jTFArticulo.setPreferredSize(new Dimension(440, 20));
			jTFArticulo.setEditable(false);
		}
		return jTFArticulo;
	}
	private JLabel getJLabelSeccion() {
		if(jLabelSeccion == null) {
			jLabelSeccion = new JLabel();
			jLabelSeccion.setText("Sección");
			jLabelSeccion.setMaximumSize(new Dimension(140, 20));
			jLabelSeccion.setMinimumSize(new Dimension(140, 20));
			jLabelSeccion.setPreferredSize(new Dimension(140, 20));
			jLabelSeccion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelSeccion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelSeccion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelSeccion;
	}
	/**
	 * Section combo from controlOT.cargarComboSeccion(true,0). Unlike the inventory combo, it is
	 * left enabled.
	 */
	private IntapComboBox getJCBSeccion() {
		if(jCBSeccion == null) {
			jCBSeccion = new IntapComboBox();
			jCBSeccion = controlador.controlOT.cargarComboSeccion(true,0);
			jCBSeccion.setMaximumSize(new Dimension(140, 20));
			jCBSeccion.setMinimumSize(new Dimension(140, 20));
			jCBSeccion.setPreferredSize(new Dimension(140, 20));
		}
		return jCBSeccion;
	}
	private JLabel getJLabelPeso() {
		if(jLabelPeso == null) {
			jLabelPeso = new JLabel();
			jLabelPeso.setText("Peso");
			jLabelPeso.setMaximumSize(new Dimension(130, 20));
			jLabelPeso.setMinimumSize(new Dimension(130, 20));
			jLabelPeso.setPreferredSize(new Dimension(130, 20));
			jLabelPeso.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPeso.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPeso.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPeso;
	}
	/**
	 * Numeric field limited to the range 1 to 100 through the Intap lower and upper limits. A
	 * length of 3 matches the three digits of 100.
	 */
	private IntapTextfield getJTFPeso() {
		if(jTFPeso == null) {
			jTFPeso = new IntapTextfield();
			jTFPeso.setName("Peso");
			jTFPeso.setTipo(1);
			jTFPeso.setLongitud(3);
			jTFPeso.setLimiteInferior(1L);
			jTFPeso.setLimiteSuperior(100L);
			jTFPeso.setMaximumSize(new Dimension(130, 20));
			jTFPeso.setMinimumSize(new Dimension(130, 20));
			jTFPeso.setPreferredSize(new Dimension(130, 20));
		}
		return jTFPeso;
	}
	private JLabel getJLabelCumplimiento() {
		if(jLabelCumplimiento == null) {
			jLabelCumplimiento = new JLabel();
			jLabelCumplimiento.setText("Total % cumplimiento");
			jLabelCumplimiento.setMinimumSize(new Dimension(105, 20));
			jLabelCumplimiento.setMaximumSize(new Dimension(105, 20));
			jLabelCumplimiento.setPreferredSize(new Dimension(105, 20));
			jLabelCumplimiento.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCumplimiento.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCumplimiento;
	}
	private JLabel getJLabelCantidadEntregada() {
		if(jLabelCantidadEntregada == null) {
			jLabelCantidadEntregada = new JLabel();
			jLabelCantidadEntregada.setText("Cantidad entregada");
			jLabelCantidadEntregada.setMaximumSize(new Dimension(150, 20));
			jLabelCantidadEntregada.setMinimumSize(new Dimension(150, 20));
			jLabelCantidadEntregada.setPreferredSize(new Dimension(150, 20));
			jLabelCantidadEntregada.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidadEntregada.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCantidadEntregada.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCantidadEntregada;
	}
	private IntapTextfield getJTFCantidadEntregada() {
		if(jTFCantidadEntregada == null) {
			jTFCantidadEntregada = new IntapTextfield();
			jTFCantidadEntregada.setName("Cantidad entregada");
			jTFCantidadEntregada.setTipo(1);
			jTFCantidadEntregada.setLongitud(9);
			jTFCantidadEntregada.setMaximumSize(new Dimension(150, 20));
			jTFCantidadEntregada.setMinimumSize(new Dimension(150, 20));
			jTFCantidadEntregada.setPreferredSize(new Dimension(150, 20));
		}
		return jTFCantidadEntregada;
	}
	/**
	 * Value slot for the total fulfilment percentage, deliberately started with an empty string.
	 * It is public, so its text can be filled from outside the class.
	 */
	private JLabel getJLabelTotalCumplimiento() {
		if(jLabelTotalCumplimiento == null) {
			jLabelTotalCumplimiento = new JLabel();
			jLabelTotalCumplimiento.setText("");
			jLabelTotalCumplimiento.setMinimumSize(new Dimension(105, 20));
			jLabelTotalCumplimiento.setMaximumSize(new Dimension(105, 20));
			jLabelTotalCumplimiento.setPreferredSize(new Dimension(105, 20));
			jLabelTotalCumplimiento.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTotalCumplimiento.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTotalCumplimiento;
	}
	
	
}
