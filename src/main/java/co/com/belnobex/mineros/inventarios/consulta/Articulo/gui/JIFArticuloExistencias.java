/*
 * Builds a Swing internal window that shows one inventory item's code, description and unit, a
 * read-only summary of its stock quantities, and two sortable tables: stock in warehouses and
 * stock in warehouses that belong to projects. The constructor takes the two TableSorter models
 * from the controller, and initialize stores them before building the content pane through a chain
 * of lazy getters, because the table getters wrap those sorters. While this frame is selected,
 * update turns the notifier's "A" and "S" actions into previous-page and next-page calls on the
 * controller. Frame listeners switch the main window's toolbar on activation and off on
 * deactivation. The static cont flag is 1 once a window is built and returns to 0 when the closing
 * listener disposes it.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloExistencias;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFArticuloExistencias extends IntapJIFrame {
    /**
     * Static flag shared by every instance: initialize sets it to 1 as its last step, and both
     * close paths in activaEventosCerrado set it back to 0 before disposing.
     */
    public static int cont = 0;
    /**
     * Model behind jTBodega; it must be assigned before getJTBodega runs, because that getter
     * calls setTableHeader on it and a null sorter would throw NullPointerException.
     */
    private TableSorter sorterBodega;
    /**
     * Model behind jTProyecto; the same ordering rule applies as for sorterBodega, enforced by
     * initialize storing both sorters before it builds the panel.
     */
    private TableSorter sorterProyecto;
	private ControlJIFArticuloExistencias controlador;
	/**
	 * Set to this frame by activaEventosCerrado so the anonymous closing listener can select,
	 * query and dispose the window.
	 */
	private JIFArticuloExistencias jIFArticulo;
	
	private JPanel jPanel = null;
	
	public String owner = null;
	/**
	 * Decides how closing behaves: a value that is non-blank after trimming triggers a
	 * confirmation dialog, while null or blank (for example "  ") closes at once.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JPanel jPanel1 = null;
	private JPanel jPanel2 = null;
	private JPanel jPanel3 = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Public, like the summary fields and the item text fields, so other classes can read or fill
	 * them directly; it is created lazily when the root panel is first built.
	 */
	public IntapTable jTBodega = null;
	private JScrollPane jScrollPane1 = null;
	public IntapTable jTProyecto = null;
	private JLabel jLabel = null;
	public MinerosValorTextfield jTExReparacion = null;
	private JLabel jLabel1 = null;
	public MinerosValorTextfield jTExBodega = null;
	public MinerosValorTextfield jTFExConsig = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel4 = null;
	public MinerosValorTextfield jTExProyecto = null;
	private JLabel jLabel5 = null;
	public MinerosValorTextfield jTExTotal = null;
	private JLabel jLabel7 = null;
	private JLabel jLabel8 = null;
	private JLabel jLabel9 = null;
	private JPanel jPanel4 = null;
	public JTextField jTFCodigo = null;
	public JTextField jTFDescrip = null;
	public JTextField jTFUMed = null;
	
	/**
	 * Construye la ventana usando los ordenadores del controlador
	 */
	public JIFArticuloExistencias(TableSorter sorterBodega, TableSorter sorterProyecto, ControlJIFArticuloExistencias controlador) {
		// The sorter parameters are not read; initialize receives the controller's own
		// sorterBodega and sorterProyecto fields, so the controller must have those set before
		// this constructor runs.
		this.controlador = controlador;
        initialize(this.controlador.sorterBodega, controlador.sorterProyecto);
        // The frame does not close on its own; only the listener added by activaEventosCerrado
        // disposes it. Until that method is called, the close button has no effect.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
	/**
	 * Inicializa los componentes de la ventana
	 */
	public void initialize(TableSorter sorterBodega, TableSorter sorterProyecto){
		// Both sorters are stored first because setContentPane(getJPanel()) walks the getter chain
		// down to getJTBodega and getJTProyecto, which wrap these sorters.
		this.sorterBodega = sorterBodega;
        this.sorterProyecto = sorterProyecto;
        this.setContentPane(getJPanel());
        setSize(904, 597);
        setTitle("Existencia del Articulo");
        setMaximizable(true);
		setIconifiable(true);
		setClosable(true);
		setResizable(true);
		// The preferred size is smaller than the initial size set above, so a layout that packs
		// the frame would shrink it to 486 by 500.
		setPreferredSize(new Dimension(486, 500));
		// On activation the toolbar is first enabled as a whole, and then the new, save, search,
		// delete and print buttons are turned off again, because this window is read-only.
		this.addInternalFrameListener(new InternalFrameAdapter(){
			
			public void internalFrameActivated(InternalFrameEvent e){
				
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBNuevo.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
			}
			/*
			 * Desactiva todas las opciones del toolBar del objeto VentanaPrincipal
			 */
			public void internalFrameDeactivated(InternalFrameEvent e){
				VentanaPrincipal.deshabilitarToolBar();
				
			}			
		});
		
		// This runs after getJPanel, so jTBodega already exists. Only the warehouse table gets
		// auto-sized columns and a hidden third column; the project table keeps its defaults.
		tamanoColumnas(jTBodega);
		
		// Set only after the whole layout is built, so a non-zero value means a fully initialized
		// window exists.
		cont = 1;
		
	}
	/**
	 * Observer callback from the main window's Notificador. It acts only when this frame is
	 * selected, so only the window the user is working in changes page. The comparison is
	 * case-insensitive ("a" also means previous page), any other action is ignored, and a null
	 * last action would throw NullPointerException.
	 */
	public void update(Observable observable,Object data){
		String acc = ((Notificador)observable).getLastAction();
		if(acc.equalsIgnoreCase("A") && this.isSelected()){
			controlador.previousPage();
		}else if(acc.equalsIgnoreCase("S")&& this.isSelected()){
			controlador.nextPage();
		}
	}/*
	 * Método que libera los recursos Utilizado por el ventana cuando esta
	 * es cerrada por el usuario
	 */
	public void activaEventosCerrado() {
		// The constructor does not call this method, so the closing listener exists only after
		// outside code calls it. Calling it twice registers two listeners, and each would run the
		// close steps.
		jIFArticulo = this;
	
		final String 
			DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro " +
					"pudo quedar sin guardar\nElija Si para cerrar la ventana" +
					" sin verificar\nElija No para regresar y verificar los " +
					"datos", 
			CLOSE_WINDOW_MESSAGE = "Cerrar Ventana"	;
		
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// The frame is selected before anything else so the isSelected check below
				// normally passes. A veto is swallowed; if the frame still is not selected, the
				// close request is ignored and the window stays open.
				try {
					jIFArticulo.setSelected(true);
				} catch(PropertyVetoException pve) {
				}
				if (jIFArticulo.isSelected()) {
					if (id!=null && id.trim().length()>0) {
						// Answering No, or dismissing the dialog, returns something other than
						// YES_OPTION, so the window stays open with its data.
						if (JOptionPane.showConfirmDialog(
								jIFArticulo, 
								DIALOG_MESSAGE,
								CLOSE_WINDOW_MESSAGE, 
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {		
							// The cleanup order is: reset the flag, restore, stop receiving
							// notifier page actions so update is no longer called, disable the
							// toolbar, drop the cache entry keyed by the controller's class name,
							// and only then dispose the frame.
							cont = 0;
							restaurar();				
							VentanaPrincipal.ntf.deleteObserver(iif);
							
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloExistencias.class.getName());
							jIFArticulo.dispose();
						}
					} else {	
						// With no id there is nothing to confirm, so the same cleanup runs without
						// a dialog.
						cont = 0;
						restaurar();			
						VentanaPrincipal.ntf.deleteObserver(iif);
						
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloExistencias.class.getName());
						jIFArticulo.dispose();
					}
				}
			}
		});
		
	}
	
	/**
	 * Built once and reused. It stacks five panels in a single column: row 0 item fields
	 * (jPanel4), row 1 summary (jPanel3), row 2 warehouse table (jPanel1), row 3 project table
	 * (jPanel2) and row 4 user/date strip (jPanelUsuario).
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			consGridBagConstraints26.insets = new Insets(5, 5, 8, 6);
			consGridBagConstraints26.fill = GridBagConstraints.BOTH;
			consGridBagConstraints26.weighty = 1.0;
			consGridBagConstraints26.weightx = 1.0;
			consGridBagConstraints26.gridy = 0;
			consGridBagConstraints26.gridx = 0;
			consGridBagConstraints25.insets = new Insets(2, 5, 0, 6);
			// A negative ipady takes 26 pixels off the height the warehouse-table panel asks for;
			// ipady 22 on the project panel and 43 on the summary panel add height instead.
			consGridBagConstraints25.ipady = -26;
			consGridBagConstraints25.fill = GridBagConstraints.BOTH;
			consGridBagConstraints25.weighty = 1.0;
			consGridBagConstraints25.weightx = 1.0;
			consGridBagConstraints25.gridy = 2;
			consGridBagConstraints25.gridx = 0;
			consGridBagConstraints23.insets = new Insets(3, 5, 6, 6);
			consGridBagConstraints23.ipady = 3;
			consGridBagConstraints23.ipadx = -4;
			// The user/date strip gets no fill and no vertical weight, and it is anchored west, so
			// it keeps its fixed 887x55 size at the left and never takes extra height when the
			// frame grows.
			consGridBagConstraints23.fill = GridBagConstraints.NONE;
			consGridBagConstraints23.weighty = 0.0D;
			consGridBagConstraints23.weightx = 1.0;
			consGridBagConstraints23.gridy = 4;
			consGridBagConstraints23.gridx = 0;
			consGridBagConstraints23.anchor = GridBagConstraints.WEST;
			consGridBagConstraints24.insets = new Insets(0, 5, 2, 6);
			consGridBagConstraints24.ipady = 22;
			consGridBagConstraints24.fill = GridBagConstraints.BOTH;
			consGridBagConstraints24.weighty = 1.0;
			consGridBagConstraints24.weightx = 1.0;
			consGridBagConstraints24.gridy = 3;
			consGridBagConstraints24.gridx = 0;
			consGridBagConstraints27.insets = new Insets(9, 6, 1, 5);
			consGridBagConstraints27.ipady = 43;
			consGridBagConstraints27.fill = GridBagConstraints.BOTH;
			consGridBagConstraints27.weighty = 1.0;
			consGridBagConstraints27.weightx = 1.0;
			consGridBagConstraints27.gridy = 1;
			consGridBagConstraints27.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			// Components are added in a different order than their grid rows; placement comes from
			// gridy in each constraint, not from insertion order.
			jPanel.add(getJPanelUsuario(), consGridBagConstraints23);
			jPanel.add(getJPanel2(), consGridBagConstraints24);
			jPanel.add(getJPanel1(), consGridBagConstraints25);
			jPanel.add(getJPanel4(), consGridBagConstraints26);
			jPanel.add(getJPanel3(), consGridBagConstraints27);
			jPanel.setSize(992, 400);
		}
		return jPanel;
	}
    /**
	 * Setea el tamaño de las columnas y 
	 * oculta la menos representativa si la hay
	 * @param table
	 */
	private void tamanoColumnas(IntapTable table){
		// Columns are first sized to their content, and then each index listed in ocultos is
		// collapsed.
		table.autoSizeColumnWidth();
		// Column indexes to hide, zero-based; {2} hides the third column.
		int ocultos[]={2};
		int totCols = table.getColumnCount();
		for(int i = 0;i<ocultos.length;i++){
			// The bounds check avoids an exception from getColumn. A table with two columns, or
			// with none yet, hides nothing, and because this runs only once during initialize, a
			// hide skipped here is not retried later.
			if(ocultos[i]<totCols){
				// Minimum, maximum and preferred width are all set to 0. Setting only the
				// preferred width would leave the default minimum width visible, and the zero
				// maximum keeps the resize mode from widening the column again.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
		
			}
		}
	}
	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		// Two rows: static "Usuario:" and "Fecha:" captions at gridx 0, and their values at gridx
		// 1. The large right insets (674) keep the value labels packed near the captions instead
		// of spreading across the strip.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints206 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints205 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints207 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints208 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			consGridBagConstraints20.insets = new Insets(5, 5, 8, 5);
			consGridBagConstraints20.ipadx = -11;
			consGridBagConstraints20.gridy = 1;
			consGridBagConstraints20.gridx = 0;
			consGridBagConstraints206.insets = new Insets(1, 0, 3, 2);
			consGridBagConstraints206.gridy = 1;
			consGridBagConstraints206.gridx = 0;
			consGridBagConstraints205.insets = new Insets(1, 0, 1, 2);
			consGridBagConstraints205.gridy = 0;
			consGridBagConstraints205.gridx = 0;
			consGridBagConstraints207.insets = new Insets(1, 2, 1, 749);
			consGridBagConstraints207.gridy = 0;
			consGridBagConstraints207.gridx = 1;
			consGridBagConstraints19.insets = new Insets(9, 5, 4, 4);
			consGridBagConstraints19.ipadx = -10;
			consGridBagConstraints19.gridy = 0;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints22.insets = new Insets(5, 4, 8, 674);
			consGridBagConstraints22.ipady = 1;
			consGridBagConstraints22.gridy = 1;
			consGridBagConstraints22.gridx = 1;
			consGridBagConstraints21.insets = new Insets(9, 4, 4, 674);
			consGridBagConstraints21.gridy = 0;
			consGridBagConstraints21.gridx = 1;
			consGridBagConstraints208.insets = new Insets(2, 2, 3, 749);
			consGridBagConstraints208.gridy = 1;
			consGridBagConstraints208.gridx = 1;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints19);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints20);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints21);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints22);
			// Preferred, minimum and maximum are all set to 887x55, so GridBagLayout treats the
			// strip as a fixed size.
			jPanelUsuario.setPreferredSize(new Dimension(887, 55));
			jPanelUsuario.setMinimumSize(new Dimension(887, 55));
			jPanelUsuario.setMaximumSize(new Dimension(887, 55));
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelUsuarioSt;
	}

	/**
	 * This method initializes jLabelFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelFechaSt;
	}

	/**
	 * This method initializes jLBUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// The user name is read once, when the label is created, so a later change to
			// VentanaLogueo.usuario does not show here.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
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
				// The date shown is the database's current timestamp read through
				// VentanaPrincipal.dc, formatted with "/" as the separator. It is read once, so
				// the label does not tick forward while the window stays open.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/", false));
			} catch (SQLException e) {
				// If the database query fails, the local clock is used, so the label always gets a
				// date; the stack trace is only printed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			consGridBagConstraints17.insets = new Insets(0, 1, 0, 2);
			// Internal padding shapes the warehouse table's scroll pane: 415 pixels wider and 278
			// pixels shorter than its own requested size, inside a panel fixed at 883x149.
			consGridBagConstraints17.ipady = -278;
			consGridBagConstraints17.ipadx = 415;
			consGridBagConstraints17.fill = GridBagConstraints.BOTH;
			consGridBagConstraints17.weighty = 1.0;
			consGridBagConstraints17.weightx = 1.0;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJScrollPane(), consGridBagConstraints17);
			// A titled etched border labels this block as stock in warehouses; the fixed size
			// below keeps it at 883x149.
			jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "EXISTENCIAS EN BODEGAS", TitledBorder.LEADING, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), Color.black));
			jPanel1.setPreferredSize(new Dimension(883, 149));
			jPanel1.setMinimumSize(new Dimension(883, 149));
			jPanel1.setMaximumSize(new Dimension(883, 149));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			consGridBagConstraints18.insets = new Insets(0, 1, 0, 0);
			// Same sizing idea as the warehouse table panel, with slightly different padding (417
			// wide, -276 high) for the project table's scroll pane.
			consGridBagConstraints18.ipady = -276;
			consGridBagConstraints18.ipadx = 417;
			consGridBagConstraints18.fill = GridBagConstraints.BOTH;
			consGridBagConstraints18.weighty = 1.0;
			consGridBagConstraints18.weightx = 1.0;
			consGridBagConstraints18.gridy = 0;
			consGridBagConstraints18.gridx = 0;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJScrollPane1(), consGridBagConstraints18);
			jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "EXISTENCIAS EN BODEGAS QUE PERTENECEN A PROYECTOS", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
			jPanel2.setPreferredSize(new Dimension(883, 149));
			jPanel2.setMinimumSize(new Dimension(883, 149));
			jPanel2.setMaximumSize(new Dimension(883, 149));
		}
		return jPanel2;
	}
	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		// A two-row summary grid. Row 0 has the captions and row 1 the read-only value fields, in
		// columns 0 to 4: repair, warehouse, consignment, projects and total. Only the fields
		// carry fill and weightx, so they share any extra width while the captions keep their
		// size.
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			consGridBagConstraints8.insets = new Insets(1, 2, 21, 2);
			consGridBagConstraints8.ipady = 1;
			consGridBagConstraints8.ipadx = 159;
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 0;
			consGridBagConstraints11.insets = new Insets(1, 3, 21, 2);
			consGridBagConstraints11.ipady = 1;
			consGridBagConstraints11.ipadx = 205;
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weightx = 1.0;
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 2;
			consGridBagConstraints13.insets = new Insets(21, 3, 1, 1);
			consGridBagConstraints13.ipady = 6;
			consGridBagConstraints13.ipadx = 45;
			consGridBagConstraints13.gridy = 0;
			consGridBagConstraints13.gridx = 3;
			consGridBagConstraints10.insets = new Insets(1, 3, 21, 2);
			consGridBagConstraints10.ipady = 1;
			consGridBagConstraints10.ipadx = 147;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0;
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 1;
			consGridBagConstraints9.insets = new Insets(21, 3, 1, 2);
			consGridBagConstraints9.ipady = 6;
			consGridBagConstraints9.ipadx = 29;
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 1;
			consGridBagConstraints7.insets = new Insets(21, 2, 1, 2);
			consGridBagConstraints7.ipady = 6;
			consGridBagConstraints7.ipadx = 12;
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 0;
			consGridBagConstraints12.insets = new Insets(21, 3, 1, 2);
			consGridBagConstraints12.ipady = 6;
			consGridBagConstraints12.ipadx = -17;
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 2;
			consGridBagConstraints15.insets = new Insets(21, 2, 1, 1);
			consGridBagConstraints15.ipady = 6;
			consGridBagConstraints15.ipadx = 117;
			consGridBagConstraints15.gridy = 0;
			consGridBagConstraints15.gridx = 4;
			consGridBagConstraints16.insets = new Insets(1, 2, 21, 1);
			consGridBagConstraints16.ipady = 1;
			consGridBagConstraints16.ipadx = 141;
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0;
			consGridBagConstraints16.gridy = 1;
			consGridBagConstraints16.gridx = 4;
			consGridBagConstraints14.insets = new Insets(1, 3, 21, 1);
			consGridBagConstraints14.ipady = 1;
			consGridBagConstraints14.ipadx = 178;
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.weightx = 1.0;
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 3;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJLabel(), consGridBagConstraints7);
			jPanel3.add(getJTExReparacion(), consGridBagConstraints8);
			jPanel3.add(getJLabel1(), consGridBagConstraints9);
			jPanel3.add(getJTExBodega(), consGridBagConstraints10);
			jPanel3.add(getJTFExConsig(), consGridBagConstraints11);
			jPanel3.add(getJLabel2(), consGridBagConstraints12);
			jPanel3.add(getJLabel4(), consGridBagConstraints13);
			jPanel3.add(getJTExProyecto(), consGridBagConstraints14);
			jPanel3.add(getJLabel5(), consGridBagConstraints15);
			jPanel3.add(getJTExTotal(), consGridBagConstraints16);
			jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "RESUMEN", TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));
			jPanel3.setPreferredSize(new Dimension(883, 72));
			jPanel3.setMinimumSize(new Dimension(883, 72));
			jPanel3.setMaximumSize(new Dimension(883, 72));
		}
		return jPanel3;
	}
	/**
	 * This method initializes jTBodega	
	 * 		
	 * @return javax.swing.JTable	
	 */
	private JTable getJTBodega() {
		if (jTBodega == null) {
			jTBodega = new IntapTable();
			// The table is built over sorterBodega, and the sorter is then given the header so
			// that clicking a column header sorts the rows. The tooltip explains that
			// control-click adds a compound sort.
			jTBodega = new IntapTable( sorterBodega );
            sorterBodega.setTableHeader(jTBodega.getTableHeader());

            jTBodega.getTableHeader().setToolTipText(							
			"Click para ordenar; " +
			"Control-Click para especificar ordenación compuesta.");

            // Dragging a column border resizes only the columns to its right, so the total table
            // width stays the same.
            jTBodega.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		}
		return jTBodega;
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		// Creating the scroll pane is what first builds the warehouse table, through getJTBodega,
		// when getJPanel1 lays out its content.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTBodega());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jTProyecto	
	 * 		
	 * @return javax.swing.JTable	
	 */
	private JTable getJTProyecto() {
		if (jTProyecto == null) {
			jTProyecto = new IntapTable();
			// Same wiring as the warehouse table, but over sorterProyecto, which must already be
			// set by initialize.
			jTProyecto = new IntapTable( sorterProyecto );
            sorterProyecto.setTableHeader(jTProyecto.getTableHeader());

            jTProyecto.getTableHeader().setToolTipText(							
			"Click para ordenar; " +
			"Control-Click para especificar ordenación compuesta.");

            jTProyecto.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		}
		return jTProyecto;
	}

	/**
	 * This method initializes jScrollPane1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			// Creating this scroll pane first builds the project table, through getJTProyecto.
			jScrollPane1.setViewportView(getJTProyecto());
		}
		return jScrollPane1;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Existencias en Reparación");
		}
		return jLabel;
	}

	/**
	 * This method initializes jTExReparacion	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTExReparacion() {
		// The summary fields are not editable, so the user cannot type quantities; their values
		// can only be set in code through the public fields.
		if (jTExReparacion == null) {	
			jTExReparacion = new MinerosValorTextfield();
			jTExReparacion.setEditable(false);
		}
		return jTExReparacion;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Existencia en Bodega");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTExBodega	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTExBodega() {
		if (jTExBodega == null) {
			jTExBodega = new MinerosValorTextfield();
			jTExBodega.setEditable(false);
		}
		return jTExBodega;
	}

	/**
	 * This method initializes jTFExConsig	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFExConsig() {
		if (jTFExConsig == null) {
			// The consignment field follows the same read-only rule and sits in column 2 of the
			// summary grid.
			jTFExConsig = new MinerosValorTextfield();
			jTFExConsig.setEditable(false);
		}
		return jTFExConsig;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Existencia en Bodegas en Consignación");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Existencia en Proyectos");
		}
		return jLabel4;
	}

	/**
	 * This method initializes jTExProyecto	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTExProyecto() {
		if (jTExProyecto == null) {
			jTExProyecto = new MinerosValorTextfield();
			jTExProyecto.setEditable(false);
		}
		return jTExProyecto;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Total");
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTExTotal	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTExTotal() {
		if (jTExTotal == null) {
			// The total field sits in column 4 of the summary grid and, like the other summary
			// fields, is read-only.
			jTExTotal = new MinerosValorTextfield();
			jTExTotal.setEditable(false);
		}
		return jTExTotal;
	}
	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		// Caption for the item code field, in row 0, column 0 of jPanel4.
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Código");
		}
		return jLabel7;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		// Caption for the description field, in row 0, column 1 of jPanel4.
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Descripción");
		}
		return jLabel8;
	}

	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() {
		// Caption for the unit-of-measure field, in row 0, column 2 of jPanel4.
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Unidad de Medida");
		}
		return jLabel9;
	}
	/**
	 * This method initializes jPanel4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel4() {
		// Row 0 holds the code, description and unit captions, and row 1 holds their text fields
		// in the same columns. Each field fills its cell horizontally with weightx 1.0 so it grows
		// with the frame; ipadx sets the base widths (148, 267, 213 pixels of extra width).
		if (jPanel4 == null) {
			jPanel4 = new JPanel();
			GridBagConstraints consGridBagConstraints = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			consGridBagConstraints2.insets = new Insets(6, 55, 2, 33);
			consGridBagConstraints2.ipady = 4;
			consGridBagConstraints2.ipadx = 203;
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 1;
			consGridBagConstraints5.insets = new Insets(3, 55, 10, 33);
			consGridBagConstraints5.ipadx = 267;
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints5.weightx = 1.0;
			consGridBagConstraints5.gridy = 1;
			consGridBagConstraints5.gridx = 1;
			consGridBagConstraints4.insets = new Insets(3, 47, 10, 54);
			consGridBagConstraints4.ipadx = 148;
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 0;
			consGridBagConstraints6.insets = new Insets(3, 33, 10, 21);
			consGridBagConstraints6.ipadx = 213;
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 2;
			consGridBagConstraints3.insets = new Insets(6, 33, 2, 21);
			consGridBagConstraints3.ipady = 4;
			consGridBagConstraints3.ipadx = 117;
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 2;
			consGridBagConstraints1.insets = new Insets(6, 47, 2, 54);
			consGridBagConstraints1.ipady = 4;
			consGridBagConstraints1.ipadx = 113;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			jPanel4.setLayout(new GridBagLayout());
			jPanel4.add(getJLabel7(), consGridBagConstraints1);
			jPanel4.add(getJLabel8(), consGridBagConstraints2);
			jPanel4.add(getJLabel9(), consGridBagConstraints3);
			jPanel4.add(getJTFCodigo(), consGridBagConstraints4);
			jPanel4.add(getJTFDescrip(), consGridBagConstraints5);
			jPanel4.add(getJTFUMed(), consGridBagConstraints6);
		}
		return jPanel4;
	}

	/**
	 * This method initializes jTFCodigo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCodigo() {
		// A plain JTextField, which is editable by default, unlike the summary fields; nothing in
		// this window reads back what is typed here.
		if (jTFCodigo == null) {
			jTFCodigo = new JTextField();
		}
		return jTFCodigo;
	}

	/**
	 * This method initializes jTFDescrip	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFDescrip() {
		if (jTFDescrip == null) {
			jTFDescrip = new JTextField();
		}
		return jTFDescrip;
	}

	/**
	 * This method initializes jTFUMed	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFUMed() {
		if (jTFUMed == null) {
			jTFUMed = new JTextField();
		}
		return jTFUMed;
	}

}
