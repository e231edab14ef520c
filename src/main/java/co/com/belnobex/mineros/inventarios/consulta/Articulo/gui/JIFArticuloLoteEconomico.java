/*
 * Provides an internal window in which the user enters a number of demand periods and gets an
 * article's consumption projection from ControlJIFArticuloLoteEconomico, with an optional detail
 * view of the article's stock, cost and consumption figures. The Calcular button validates the
 * header panel, asks the controller for the projection, writes it to a read-only field and unlocks
 * the detail toggle. The toggle grows the window and inserts a detail panel filled from the
 * controller's detail list by asignarValoresDetalle, or removes it and shrinks the window back.
 * The flag ocultoDetalle, the lazily built panels and the shared controller tie these steps
 * together, and detail fields exist only once the detail panel has been built. The window also
 * follows next and previous page notifications while selected, and tears itself down through a
 * closing listener.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloLoteEconomico;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Swing internal frame built from lazily created panels, labels and text fields; it holds no data
 * of its own beyond what the controller hands it and what is shown in the fields.
 */
public class JIFArticuloLoteEconomico  extends IntapJIFrame{
	
	/**
	 * Static, so shared by every instance: set to 1 when a frame is initialized and back to 0 when
	 * one is closed through the closing listener.
	 */
	public static int cont = 0;
	
	private TableSorter sorter;
	
	/**
	 * Supplies the projection, the detail list, totals, average, dates and the money cost
	 * percentage; set once in the constructor and dereferenced by every button handler, so it must
	 * not be null.
	 */
	private ControlJIFArticuloLoteEconomico controlador;
	
	/**
	 * Self reference filled by activaEventosCerrado so the anonymous closing listener can reach
	 * this frame; it stays null until that method runs.
	 */
	private JIFArticuloLoteEconomico jIFArticulo;
	
	/**
	 * Root content pane, built once by getJPanel; agregarPanel and ocultarPanelDetalle later add
	 * and remove children on it.
	 */
	private JPanel jPanel = null;
	
	public String  owner = null;
	
	/**
	 * Read by the closing listener: a non-blank value makes closing ask for confirmation, while
	 * null or blank closes at once.
	 */
	public String  id    = null;
	
	private JPanel jPanelUsuario = null;

	private JLabel jLabelUsuarioSt = null;

	private JLabel jLabelFechaSt = null;

	private JLabel jLBUsuarioSt = null;

	private JLabel jLBFechaSt = null;

	private JPanel jPanelEncabezado = null;

	private JPanel jPanel2 = null;

	private JLabel jLabel = null;

	/**
	 * Public and disabled, so it can be filled from outside the class but not edited by the user;
	 * the same holds for jTFDesc and jTFUMed.
	 */
	public JTextField jTFCodigo = null;

	private JLabel jLabel1 = null;

	public JTextField jTFDesc = null;

	private JLabel jLabel2 = null;

	public JTextField jTFUMed = null;

	private JLabel jLabel3 = null;

	/**
	 * The only field the user types into; the Calcular handler hands its raw text to
	 * calcularProyeccion after the header panel passes validation.
	 */
	public IntapTextfield jTFnPeriodos = null;

	private JLabel jLabel4 = null;

	public JTextField jTFPeriodoFinal = null;

	private JLabel jLabel5 = null;

	/**
	 * Header field for the money cost percentage; asignarValoresDetalle writes element 11 of the
	 * detail list here, not into the similarly named jTFPorcentCostoDinero of the detail panel.
	 */
	public JTextField jTFPorcentCostDinero = null;

	private JLabel jLabel6 = null;

	public JTextField jTFCostoOrdenar = null;

	private JLabel jLabel7 = null;

	/**
	 * Receives the projection string returned by the controller when Calcular is pressed.
	 */
	public JTextField jTFProyeccionConsumo = null;

	private JButton jButton = null;

	/**
	 * Built only on the first call of getJPanelDetalle, from agregarPanel, so this panel and every
	 * detail field below stay null until the detail view is shown once.
	 */
	private JPanel jPanelDetalle = null;

	/**
	 * Starts disabled and is enabled by the first Calcular; after that it toggles the detail panel
	 * and its caption.
	 */
	private JButton jBMasDetalle = null;

	private JPanel jPanelInfoGeneral = null;

	private JPanel jPanelExistencias = null;

	private JLabel jLabel8 = null;

	private JTextField jTFCritico = null;

	private JLabel jLabel9 = null;

	private JTextField jTFQuimico = null;

	private JLabel jLabel10 = null;

	private JTextField jTFReposicion = null;

	private JLabel jLabel11 = null;

	private JTextField jTFPuntoPedido = null;

	private JLabel jLabel12 = null;

	private JLabel jLabel13 = null;

	private JTextField jTFStockSeguridad = null;

	private JTextField jTFMultiplosDe = null;

	private JLabel jLabel14 = null;

	private JLabel jLabel15 = null;

	private JTextField jTFPedidoMax = null;

	private JTextField jTFPedidoMin = null;

	private JLabel jLabel16 = null;

	private JLabel jLabel17 = null;

	private JLabel jLabel18 = null;

	private JTextField jTFExistencias = null;

	private JTextField jTFValUnit = null;

	private JTextField jTFValExistencias = null;

	private JLabel jLabel19 = null;

	private JLabel jLabel20 = null;

	private JLabel jLabel21 = null;

	/**
	 * Detail-panel field for the money cost percentage; filled from
	 * controlador.getPorcentCostoDinero on every asignarValoresDetalle call, even when the detail
	 * list is null.
	 */
	private JTextField jTFPorcentCostoDinero = null;

	private JTextField jTFCostoPedido = null;

	private JTextField jTFCantidadPendienteSO = null;

	private JLabel jLabel22 = null;

	private JLabel jLabel23 = null;

	private JTextField jTFCantidadPendienteOC = null;

	/**
	 * Shows pending SO minus pending OC, computed in asignarValoresDetalle rather than taken from
	 * the detail list.
	 */
	private JTextField jTFCantPendiente = null;

	private JPanel jPanelConsumo = null;

	private JLabel jLabel24 = null;

	private JTextField jTFPeriodo = null;

	private JLabel jLabel25 = null;

	private JTextField jTFTotal = null;

	private JLabel jLabel26 = null;

	private JTextField jTFPromedio = null;

	/**
	 * True while the detail panel is hidden; flipped only by the detail toggle handler, and read
	 * by Calcular to decide whether to refresh the detail fields.
	 */
	boolean ocultoDetalle = true;
	
	/**
	 * Stores the controller before building the UI so the button handlers created during
	 * initialize find it set.
	 */
	public JIFArticuloLoteEconomico(ControlJIFArticuloLoteEconomico controlador) 
	{
		this.controlador = controlador;
		initialize();
		// With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing, so the window
		// closes only through the listener that activaEventosCerrado adds.
		setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * Builds the content pane, sets the collapsed size 743x298, which ocultarPanelDetalle restores
	 * later, and registers toolbar handling for activation and deactivation.
	 */
	public void initialize() { this.setContentPane(getJPanel());
	    this.setSize(743, 298);
		this.setTitle("Lote Económico");
		this.setMaximizable(false);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new java.awt.Dimension(486, 500));
		// Runs each time the frame gains focus: the main toolbar is enabled as a whole and then
		// its new, save, search, delete and print buttons are switched off, so this window leaves
		// only the other toolbar actions usable.
		this.addInternalFrameListener(new InternalFrameAdapter() {
 			public void internalFrameActivated(InternalFrameEvent e) {
 				VentanaPrincipal.habilitarToolBar();
 				VentanaPrincipal.jBNuevo.setEnabled(false);
 				VentanaPrincipal.jBGuardar.setEnabled(false);
 				VentanaPrincipal.jBBuscar.setEnabled(false);
 				VentanaPrincipal.jBEliminar.setEnabled(false);
 				VentanaPrincipal.jBImprimir.setEnabled(false);
 			}
				// Losing focus disables the whole main toolbar, so another window's activation
				// handler decides what to enable next.
				public void internalFrameDeactivated(InternalFrameEvent e) {
					VentanaPrincipal.deshabilitarToolBar();
				}
			});
		// Marks this window as open; the closing listener sets the counter back to 0.
		cont = 1;
	}

	/**
	 * Observer callback from the Notificador: action "A" pages back and "S" pages forward through
	 * the controller, compared without case; any other action is ignored. The last action must not
	 * be null.
	 */
	@Override
	public void update(Observable o, Object arg) {

		String acc = ((Notificador)o).getLastAction();
		
		if(acc.equalsIgnoreCase("A"))
		{
			// Only the selected frame reacts, so a notification sent to every registered window
			// pages just the active one.
			if( this.isSelected() )
			{
				controlador.previousPage();
			}
		}
		else
		{
			if(acc.equalsIgnoreCase("S"))
			{
				if( this.isSelected() )
				{
					controlador.nextPage();
				}
			}
		}
		
	}
	/**
	 * Adds the closing listener that performs teardown; because the frame does nothing on close by
	 * default, this must be called for the close button to have any effect.
	 */
	@Override
	public void activaEventosCerrado() {
		jIFArticulo = this;
		// Confirmation text and title shown when id holds a value at closing time.
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
			"Elija Si para cerrar la ventana sin verificar\n" +
			"Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent evt) {
				try 
				{
					// Tries to select the frame so the dialog relates to it; a veto is swallowed,
					// and then isSelected below is false and the close request does nothing.
					jIFArticulo.setSelected(true); 
				}
				catch (java.beans.PropertyVetoException pve) {}
				if(jIFArticulo.isSelected())
				{
					// A null id or one made only of spaces skips the dialog and closes straight
					// away; any other value asks first.
					if (id != null && id.trim().length() > 0) 
					{
						// Only the Yes answer closes; No or dismissing the dialog keeps the window
						// open with its data.
						if (JOptionPane.showConfirmDialog(jIFArticulo,
				    		DIALOG_MESSAGE, 
				    		CLOSE_WINDOW_MESSAGE,
				    		JOptionPane.YES_NO_OPTION ) == JOptionPane.YES_OPTION) 
						{
							// Teardown order: reset the open counter, call restaurar, unregister
							// the observer held in iif so update stops being called, disable the
							// toolbar, drop the cache entry keyed by the controller class name,
							// and dispose the frame last.
							cont = 0;
				    		restaurar();
				      		VentanaPrincipal.ntf.deleteObserver(iif);
				    		VentanaPrincipal.deshabilitarToolBar();
				    		VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloLoteEconomico.class.getName());
		   					jIFArticulo.dispose();
			    		}
					}
					else 
					{
						// Same teardown as the confirmed branch, done without asking because id is
						// empty.
						cont = 0;			      
			    		restaurar();
			    		VentanaPrincipal.ntf.deleteObserver(iif);
			    		VentanaPrincipal.deshabilitarToolBar();
			    		VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloLoteEconomico.class.getName());
	   					jIFArticulo.dispose();
			    	}
		    	}		
			  }
		});//addInternalFrameListener
		
	}
	
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			
			jPanel = new JPanel();
			
			GridBagConstraints c1 = new GridBagConstraints();
			GridBagConstraints c2 = new GridBagConstraints();
			GridBagConstraints c3 = new GridBagConstraints();
			GridBagConstraints c4 = new GridBagConstraints();
			
			
			c3.insets = new java.awt.Insets(3,5,1,3);
			c3.fill = java.awt.GridBagConstraints.BOTH;
			c3.weighty = 1.0;
			c3.weightx = 1.0;
			c3.gridy = 1;
			c3.gridx = 0;
			
			c1.insets = new java.awt.Insets(3,5,63,3);
			c1.fill = java.awt.GridBagConstraints.BOTH;
			c1.weighty = 1.0;
			c1.weightx = 1.0;
			c1.gridy = 2;
			c1.gridx = 0;
			
			c4.insets = new java.awt.Insets(5,5,2,3);
			c4.fill = java.awt.GridBagConstraints.BOTH;
			c4.weighty = 1.0;
			c4.weightx = 1.0;
			c4.gridy = 0;
			c4.gridx = 0;
			
			// Collapsed placement of the user panel in row 2; crearConstraintPanelUsuarioOriginal
			// rebuilds these exact values when the detail view is hidden again.
			c2.insets = new java.awt.Insets(2,6,7,2);
			c2.fill = java.awt.GridBagConstraints.BOTH;
			c2.weighty = 1.0;
			c2.weightx = 1.0;
			c2.gridy = 2;
			c2.gridx = 0;
			
			
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelUsuario(),c2);
			jPanel.add(getJPanelEncabezado(),c3);
			jPanel.add(getJPanel2(),c4);
			
			jPanel.setSize(733,563);
			jPanel.setMaximumSize(new java.awt.Dimension(733,563));
		}
		return jPanel;
	}
	
	/**
	 * Auto-sizes every column and then hides the columns whose indices are listed in ocultos by
	 * forcing minimum, maximum and preferred width to 0.
	 */
	private void tamanoColumnas(IntapTable table) 
	{

		table.autoSizeColumnWidth();
		int[] ocultos = {};
		int totCols = table.getColumnCount();
		//Ocultamos todas las columnas que su indice este en el array ocultos
		for(int i=0; i<ocultos.length; i++)
		{
			// Indices at or beyond the column count are skipped, so an entry such as 7 on a
			// 5-column table is ignored instead of throwing.
			if(ocultos[i] < totCols)
			{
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
		// Shows the logged-in user and the current date; built once and kept, so later calls
		// return the same panel with the values read at build time.
		if (jPanelUsuario == null) {
			
			jPanelUsuario = new JPanel();
			
			GridBagConstraints c1 = new GridBagConstraints();
			GridBagConstraints c2 = new GridBagConstraints();
			GridBagConstraints c3 = new GridBagConstraints();
			GridBagConstraints c4 = new GridBagConstraints();
			
			c1.insets = new java.awt.Insets(1, 0,3, 2);
			c1.gridy = 1;
			c1.gridx = 0;
			
			c2.insets = new java.awt.Insets(1, 0,1, 2);
			c2.gridy = 0;
			c2.gridx = 0;
			
			c3.insets = new java.awt.Insets(1,2,1,749);
			c3.gridy = 0;
			c3.gridx = 1;
			
			c4.insets = new java.awt.Insets(2,2,3,749);
			c4.gridy = 1;
			c4.gridx = 1;
			
			// With a null layout the four labels sit where their setBounds calls put them, and the
			// panel size is fixed at 725x45 for the parent's grid bag.
			jPanelUsuario.setLayout(null);
			jPanelUsuario.add(getJLabelUsuarioSt(), null);
			jPanelUsuario.add(getJLabelFechaSt(), null);
			jPanelUsuario.add(getJLBUsuarioSt(), null);
			jPanelUsuario.add(getJLBFechaSt(), null);
			
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(725, 45));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(725, 45));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(725, 45));
		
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
			jLabelUsuarioSt.setBounds(11, 6, 44, 16);
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54,16));
			jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54,16));
			jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54,16));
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
			jLabelFechaSt.setBounds(11,24,43,16);
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54,16));
			jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54,16));
			jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54,16));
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
			jLBUsuarioSt.setBounds(60,6,152,16);
			// Read from VentanaLogueo.usuario once when the label is built; later changes to that
			// value are not shown.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152,16));
			jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152,16));
			jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152,16));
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
			jLBFechaSt.setBounds(60,25,152,15);
			try
			{
				// Takes the time from VentanaPrincipal.dc; if that query throws SQLException the
				// local clock is used instead, and either value is formatted once and never
				// refreshed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			}
			catch (SQLException e) 
			{
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152,15));
		}
		return jLBFechaSt;
	}


	/**
	 * This method initializes jPanelEncabezado	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelEncabezado() {
		// Grid of the header panel: row 0 holds labels, row 1 their fields (periods in column 0,
		// final period across columns 1 and 2, order cost in 3, money cost percentage in 4), row 2
		// the projection label and row 3 the projection field, Calcular and the detail toggle.
		if (jPanelEncabezado == null) {
			
			jPanelEncabezado = new JPanel();
			
			GridBagConstraints c1 = new GridBagConstraints();
			GridBagConstraints c2 = new GridBagConstraints();
			GridBagConstraints c3 = new GridBagConstraints();
			GridBagConstraints c4 = new GridBagConstraints();
			GridBagConstraints c5 = new GridBagConstraints();
			GridBagConstraints c6 = new GridBagConstraints();
			GridBagConstraints c7 = new GridBagConstraints();
			GridBagConstraints c8 = new GridBagConstraints();
			GridBagConstraints c9 = new GridBagConstraints();
			GridBagConstraints c10 = new GridBagConstraints();
			GridBagConstraints c11 = new GridBagConstraints();
			GridBagConstraints c12 = new GridBagConstraints();
			
			c7.insets = new java.awt.Insets(1,11,3,11);
			c7.ipady = 1;
			c7.ipadx = 143;
			c7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c7.weightx = 1.0;
			c7.gridy = 1;
			c7.gridx = 3;
			
			c4.insets = new java.awt.Insets(1,18,3,11);
			c4.ipady = 1;
			c4.ipadx = 143;
			c4.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c4.weightx = 1.0;
			c4.gridwidth = 2;
			c4.gridy = 1;
			c4.gridx = 1;
			
			c5.insets = new java.awt.Insets(0,11,1,15);
			c5.ipady = 6;
			c5.ipadx = 78;
			c5.gridy = 0;
			c5.gridx = 4;
			
			c8.insets = new java.awt.Insets(0,11,1,11);
			c8.ipady = 6;
			c8.ipadx = 64;
			c8.gridy = 0;
			c8.gridx = 3;
			
			c6.insets = new java.awt.Insets(1,11,3,15);
			c6.ipady = 1;
			c6.ipadx = 143;
			c6.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c6.weightx = 1.0;
			c6.gridy = 1;
			c6.gridx = 4;
			
			c10.insets = new java.awt.Insets(0,5,10,2);
			c10.ipady = 1;
			c10.ipadx = 19;
			c10.gridy = 3;
			c10.gridx = 1;
			
			c11.insets = new java.awt.Insets(0,3,10,114);
			c11.ipady = 1;
			c11.ipadx = 12;
			c11.gridwidth = 2;
			c11.gridy = 3;
			c11.gridx = 2;
			
			c3.insets = new java.awt.Insets(0,18,1,11);
			c3.ipady = 6;
			c3.ipadx = 30;
			c3.gridwidth = 2;
			c3.gridy = 0;
			c3.gridx = 1;
			
			c2.insets = new java.awt.Insets(0,16,1,4);
			c2.ipady = 6;
			c2.ipadx = 10;
			c2.gridy = 0;
			c2.gridx = 0;
			
			c9.insets = new java.awt.Insets(4,15,10,5);
			c9.ipady = 1;
			c9.ipadx = 143;
			c9.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c9.weightx = 1.0;
			c9.gridy = 3;
			c9.gridx = 0;
			
			c1.insets = new java.awt.Insets(1,16,3,4);
			c1.ipady = 1;
			c1.ipadx = 143;
			c1.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c1.weightx = 1.0;
			c1.gridy = 1;
			c1.gridx = 0;
			
			c12.insets = new java.awt.Insets(4,15,0,5);
			c12.ipady = 6;
			c12.ipadx = 55;
			c12.gridy = 2;
			c12.gridx = 0;
			
			// Components are added with their matching constraints, so the order of these calls
			// does not affect placement; the fixed 725x129 size keeps the header height steady
			// when the window grows.
			jPanelEncabezado.setLayout(new GridBagLayout());
			jPanelEncabezado.add(getJLabel3(), c2);
			jPanelEncabezado.add(getJTFnPeriodos(), c1);
			jPanelEncabezado.add(getJLabel4(), c3);
			jPanelEncabezado.add(getJTFPeriodoFinal(), c4);
			jPanelEncabezado.add(getJLabel5(), c5);
			jPanelEncabezado.add(getJTFPorcentCostDinero(), c6);
			jPanelEncabezado.add(getJLabel6(), c8);
			jPanelEncabezado.add(getJTFCostoOrdenar(), c7);
			jPanelEncabezado.add(getJLabel7(), c12);
			jPanelEncabezado.add(getJTFProyeccionConsumo(), c9);
			jPanelEncabezado.add(getJButton(), c10);
			jPanelEncabezado.add(getJBMasDetalle(), c11);
			jPanelEncabezado.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
					"LOTE ECONÓMICO", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP, new java.awt.Font(
							"Tahoma", java.awt.Font.PLAIN, 11),
					java.awt.Color.black));
			jPanelEncabezado.setPreferredSize(new java.awt.Dimension(725, 129));
			jPanelEncabezado.setMinimumSize(new java.awt.Dimension(725,129));
			jPanelEncabezado.setMaximumSize(new java.awt.Dimension(725,129));
		}
			return jPanelEncabezado;
	}


	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		// Article box with a null layout: code, description and unit of measure sit side by side
		// at x 12, 167 and 475, labels at y 19 and fields just below.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			jPanel2.setLayout(null);
			jPanel2.add(getJLabel(), null);
			jPanel2.add(getJTFCodigo(), null);
			jPanel2.add(getJLabel1(), null);
			jPanel2.add(getJTFDesc(), null);
			jPanel2.add(getJLabel2(), null);
			jPanel2.add(getJTFUMed(), null);
			jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Artículo", 
						javax.swing.border.TitledBorder.LEADING,
						javax.swing.border.TitledBorder.TOP, null, java.awt.Color.black));
			jPanel2.setMaximumSize(new java.awt.Dimension(725,69));
			jPanel2.setMinimumSize(new java.awt.Dimension(725,69));
			jPanel2.setPreferredSize(new java.awt.Dimension(725,69));
		}
		return jPanel2;
	}


	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setBounds(12, 19, 150, 20);
			jLabel.setText("Código");
		}
		return jLabel;
	}


	/**
	 * This method initializes jTFCodigo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCodigo() {
		if (jTFCodigo == null) {
			jTFCodigo = new JTextField();
			// Disabled rather than only read-only, so the value shows greyed and cannot be
			// focused; the description and unit fields below behave alike.
			jTFCodigo.setBounds(12, 44, 150, 20);
			jTFCodigo.setEnabled(false);
		}
		return jTFCodigo;
	}


	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setBounds(167, 19, 303, 20);
			jLabel1.setText("Descripción");
		}
		return jLabel1;
	}


	/**
	 * This method initializes jTFDesc	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFDesc() {
		if (jTFDesc == null) {
			jTFDesc = new JTextField();
			jTFDesc.setBounds(167, 44, 303, 20);
			jTFDesc.setEnabled(false);
		}
		return jTFDesc;
	}


	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setBounds(475, 19, 245, 20);
			jLabel2.setText("Unidad de Medida");
		}
		return jLabel2;
	}


	/**
	 * This method initializes jTFUMed	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFUMed() {
		if (jTFUMed == null) {
			jTFUMed = new JTextField();
			jTFUMed.setBounds(475, 45, 245, 20);
			jTFUMed.setEnabled(false);
		}
		return jTFUMed;
	}


	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Número de Periodos Demanda");
		}
		return jLabel3;
	}


	/**
	 * This method initializes jTFnPeriodos	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFnPeriodos() {
		// Built as an IntapTextfield with tipo 1 and flagged required; the validation Calcular
		// runs over the header panel covers this field.
		if (jTFnPeriodos == null) {
			jTFnPeriodos = new IntapTextfield();
			jTFnPeriodos.setTipo(1);
			jTFnPeriodos.setRequerido(true);
			jTFnPeriodos.setName("Número de periodos de demanda.");
			// Tooltip tells the user the value counts months backwards from the final period used
			// for the calculation.
			jTFnPeriodos.setToolTipText("Digite el número de meses hacia atrás, desde el cual desea que se haga el cálculo.");
		}
		return jTFnPeriodos;
	}


	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Periodo Final de Demanda");
		}
		return jLabel4;
	}


	/**
	 * This method initializes jTFPeriodoFinal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFPeriodoFinal() {
		if (jTFPeriodoFinal == null) {
			jTFPeriodoFinal = new JTextField();
			jTFPeriodoFinal.setToolTipText("Hasta este periodo se calculará el consumo del artículo. Este periodo corresponde al año y mes cerrado de la tabla de parametrización.");
			// Read-only; its tooltip says the value comes from the closed year and month in the
			// parameter table, and nothing in this class writes it.
			jTFPeriodoFinal.setEditable(false);
		}
		return jTFPeriodoFinal;
	}


	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("% Costo Dinero");
		}
		return jLabel5;
	}


	/**
	 * This method initializes jTFPorcentCostDinero	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFPorcentCostDinero() {
		if (jTFPorcentCostDinero == null) {
			jTFPorcentCostDinero = new JTextField();
			jTFPorcentCostDinero.setEditable(false);
		}
		return jTFPorcentCostDinero;
	}


	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Costo por Ordenar");
		}
		return jLabel6;
	}


	/**
	 * This method initializes jTFCostoOrdenar	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCostoOrdenar() {
		if (jTFCostoOrdenar == null) {
			jTFCostoOrdenar = new JTextField();
			jTFCostoOrdenar.setEditable(false);
		}
		return jTFCostoOrdenar;
	}


	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Proyección Consumo");
		}
		return jLabel7;
	}


	/**
	 * This method initializes jTFProyeccionConsumo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFProyeccionConsumo() {
		if (jTFProyeccionConsumo == null) {
			jTFProyeccionConsumo = new JTextField();
			jTFProyeccionConsumo.setToolTipText("Calcula el promedio mensual de consumo del producto.");
			jTFProyeccionConsumo.setBackground(new java.awt.Color(204,255,255));
			// Read-only with a light cyan background to mark it as the computed result of
			// Calcular.
			jTFProyeccionConsumo.setEditable(false);
		}
		return jTFProyeccionConsumo;
	}


	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("Calcular");
			jButton.addActionListener(new java.awt.event.ActionListener() {
				// Stops without changes if validation of the header panel fails. Otherwise the
				// projection is requested from the controller and shown, the detail toggle is
				// enabled, and when the detail panel is visible its fields are refetched for the
				// current article id so they match the new calculation.
				public void actionPerformed(java.awt.event.ActionEvent e) {
					//if la validacion no fue exitosa
					if(!isOKAllFields(jPanelEncabezado))
						return;
					String proyeccion = controlador.calcularProyeccion(jTFnPeriodos.getText());
					jTFProyeccionConsumo.setText(proyeccion);
					jBMasDetalle.setEnabled(true);
					// The refresh is skipped while hidden because the detail fields may not exist
					// yet; they are filled when the toggle shows them.
					if(!ocultoDetalle){
						ArrayList detalles = controlador.detalleLote(controlador.getArticuloTo().getId());
						asignarValoresDetalle(detalles);
					}
				}
			});
		}
		return jButton;
	}
	
	/**
	 * This method initializes jPanelDetalle	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelDetalle() {
		// Detail area: general information at top left, stock at top right and consumption in row
		// 1 spanning both columns.
		if (jPanelDetalle == null) {
			
			jPanelDetalle = new JPanel();
			
			GridBagConstraints c1 = new GridBagConstraints();
			GridBagConstraints c2 = new GridBagConstraints();
			GridBagConstraints c3 = new GridBagConstraints();
			
			c1.insets = new java.awt.Insets(2,10,1,3);
			c1.ipady = -3;
			c1.ipadx = 1;
			c1.fill = java.awt.GridBagConstraints.BOTH;
			c1.weighty = 1.0;
			c1.weightx = 1.0;
			c1.gridy = 0;
			c1.gridx = 0;
			
			c3.insets = new java.awt.Insets(1,10,39,5);
			c3.ipady = -1;
			c3.fill = java.awt.GridBagConstraints.BOTH;
			c3.weighty = 1.0;
			c3.weightx = 1.0;
			c3.gridwidth = 2;
			c3.gridy = 1;
			c3.gridx = 0;
			
			c2.insets = new java.awt.Insets(2,3,1,6);
			c2.ipady = -4;
			c2.ipadx = 2;
			c2.fill = java.awt.GridBagConstraints.BOTH;
			c2.weighty = 1.0;
			c2.weightx = 1.0;
			c2.gridy = 0;
			c2.gridx = 1;
			
			
			jPanelDetalle.setLayout(new GridBagLayout());
			jPanelDetalle.add(getJPanelInfoGeneral(),c1);
			jPanelDetalle.add(getJPanelExistencias(),c2);
			jPanelDetalle.add(getJPanelConsumo(),c3);
		}
		return jPanelDetalle;
	}


	/**
	 * This method initializes jBMasDetalle	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBMasDetalle() {
		if (jBMasDetalle == null) {
			jBMasDetalle = new JButton();
			jBMasDetalle.setText("Mostrar más Detalles");
			jBMasDetalle.setEnabled(false);
			jBMasDetalle.addActionListener(new java.awt.event.ActionListener() {
				// Show branch: agregarPanel must run before asignarValoresDetalle, because it
				// builds the detail panel and so creates the fields that method writes to.
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if(ocultoDetalle){
						
						agregarPanel();
						ArrayList detalles = controlador.detalleLote(controlador.getArticuloTo().getId());
						asignarValoresDetalle(detalles);
						ocultoDetalle = false;
						jBMasDetalle.setText("Ocultar Detalles");
					}else{
						// Hide branch removes the panel but keeps the built components, so showing
						// again reuses them and refills them from a fresh detail list.
						ocultarPanelDetalle();
						ocultoDetalle = true;
						jBMasDetalle.setText("Mostrar más Detalles");
					}
					
				}
			});
		}
		return jBMasDetalle;
	}

	/**
	 * This method initializes jPanelInfoGeneral	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelInfoGeneral() {
		// Three columns by six rows, labels above fields: critical, chemical and lead time; order
		// point, safety stock and order multiple; then maximum and minimum order in columns 0 and
		// 1 of the last two rows.
		if (jPanelInfoGeneral == null) {
			
			jPanelInfoGeneral = new JPanel();
			
			GridBagConstraints c1 = new GridBagConstraints();
			GridBagConstraints c2 = new GridBagConstraints();
			GridBagConstraints c3 = new GridBagConstraints();
			GridBagConstraints c4 = new GridBagConstraints();
			GridBagConstraints c5 = new GridBagConstraints();
			GridBagConstraints c6 = new GridBagConstraints();
			GridBagConstraints c7 = new GridBagConstraints();
			GridBagConstraints c8 = new GridBagConstraints();
			GridBagConstraints c9 = new GridBagConstraints();
			GridBagConstraints c10 = new GridBagConstraints();
			GridBagConstraints c11 = new GridBagConstraints();
			GridBagConstraints c12 = new GridBagConstraints();
			GridBagConstraints c13 = new GridBagConstraints();
			GridBagConstraints c14 = new GridBagConstraints();
			GridBagConstraints c15 = new GridBagConstraints();
			GridBagConstraints c16 = new GridBagConstraints();
			
			c14.insets = new java.awt.Insets(1,2,1,1);
			c14.ipady = 9;
			c14.ipadx = 40;
			c14.gridy = 4;
			c14.gridx = 1;
			
			c6.insets = new java.awt.Insets(2,1,2,1);
			c6.ipady = 9;
			c6.ipadx = 44;
			c6.gridy = 2;
			c6.gridx = 0;
			
			c3.insets = new java.awt.Insets(0,2,1,1);
			c3.ipady = 9;
			c3.ipadx = 70;
			c3.gridy = 0;
			c3.gridx = 1;
			
			c1.insets = new java.awt.Insets(1,1,1,1);
			c1.ipady = 1;
			c1.ipadx = 96;
			c1.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c1.weightx = 1.0;
			c1.gridy = 1;
			c1.gridx = 0;
			
			c5.insets = new java.awt.Insets(1,2,1,1);
			c5.ipady = 1;
			c5.ipadx = 96;
			c5.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c5.weightx = 1.0;
			c5.gridy = 1;
			c5.gridx = 1;
			
			c4.insets = new java.awt.Insets(0,2,1,1);
			c4.ipady = 9;
			c4.ipadx = 4;
			c4.gridy = 0;
			c4.gridx = 2;
			
			c2.insets = new java.awt.Insets(0,1,1,1);
			c2.ipady = 9;
			c2.ipadx = 77;
			c2.gridy = 0;
			c2.gridx = 0;
			
			c9.insets = new java.awt.Insets(2,2,2,1);
			c9.ipady = 9;
			c9.ipadx = 15;
			c9.gridy = 2;
			c9.gridx = 1;
			
			c10.insets = new java.awt.Insets(2,2,0,1);
			c10.ipady = 1;
			c10.ipadx = 96;
			c10.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c10.weightx = 1.0;
			c10.gridy = 3;
			c10.gridx = 1;
			
			c15.insets = new java.awt.Insets(2,1,2,1);
			c15.ipady = 1;
			c15.ipadx = 96;
			c15.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c15.weightx = 1.0;
			c15.gridy = 5;
			c15.gridx = 0;
			
			c13.insets = new java.awt.Insets(2,1,0,1);
			c13.ipady = 9;
			c13.ipadx = 36;
			c13.gridy = 4;
			c13.gridx = 0;
			
			c11.insets = new java.awt.Insets(2,2,0,1);
			c11.ipady = 1;
			c11.ipadx = 96;
			c11.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c11.weightx = 1.0;
			c11.gridy = 3;
			c11.gridx = 2;
			
			c12.insets = new java.awt.Insets(3,3,1,0);
			c12.ipady = 9;
			c12.ipadx = 9;
			c12.gridy = 2;
			c12.gridx = 2;
			
			c8.insets = new java.awt.Insets(1,2,1,1);
			c8.ipady = 1;
			c8.ipadx = 96;
			c8.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c8.weightx = 1.0;
			c8.gridy = 1;
			c8.gridx = 2;
			
			c7.insets = new java.awt.Insets(2,1,0,1);
			c7.ipady = 1;
			c7.ipadx = 96;
			c7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c7.weightx = 1.0;
			c7.gridy = 3;
			c7.gridx = 0;
			
			c16.insets = new java.awt.Insets(1,2,0,1);
			c16.ipady = 4;
			c16.ipadx = 96;
			c16.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c16.weightx = 1.0;
			c16.gridy = 5;
			c16.gridx = 1;		
			
			jPanelInfoGeneral.setLayout(new GridBagLayout());
			jPanelInfoGeneral.add(getJLabel8(), c2);
			jPanelInfoGeneral.add(getJTFCritico(), c1);
			jPanelInfoGeneral.add(getJLabel9(), c3);
			jPanelInfoGeneral.add(getJTFQuimico(), c5);
			jPanelInfoGeneral.add(getJLabel10(), c4);
			jPanelInfoGeneral.add(getJTFReposicion(), c8);
			jPanelInfoGeneral.add(getJLabel11(), c6);
			jPanelInfoGeneral.add(getJTFPuntoPedido(), c7);
			jPanelInfoGeneral.add(getJLabel12(), c9);
			jPanelInfoGeneral.add(getJLabel13(), c12);
			jPanelInfoGeneral.add(getJTFStockSeguridad(), c10);
			jPanelInfoGeneral.add(getJTFMultiplosDe(), c11);
			jPanelInfoGeneral.add(getJLabel14(), c13);
			jPanelInfoGeneral.add(getJLabel15(), c14);
			jPanelInfoGeneral.add(getJTFPedidoMax(), c15);
			jPanelInfoGeneral.add(getJTFPedidoMin(), c16);
			jPanelInfoGeneral.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
					"Información General", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP, null,
					java.awt.SystemColor.textText));
		}
		return jPanelInfoGeneral;
	}

	/**
	 * This method initializes jPanelExistencias	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelExistencias() {
		// Three columns by six rows, labels above fields: stock, unit value and stock value; money
		// cost percentage, ordering cost and pending SO; then pending OC and total pending in
		// columns 0 and 1.
		if (jPanelExistencias == null) {
			
			jPanelExistencias = new JPanel();
			
			GridBagConstraints c1 = new GridBagConstraints();
			GridBagConstraints c2 = new GridBagConstraints();
			GridBagConstraints c3 = new GridBagConstraints();
			GridBagConstraints c4 = new GridBagConstraints();
			GridBagConstraints c5 = new GridBagConstraints();
			GridBagConstraints c6 = new GridBagConstraints();
			GridBagConstraints c7 = new GridBagConstraints();
			GridBagConstraints c8 = new GridBagConstraints();
			GridBagConstraints c9 = new GridBagConstraints();
			GridBagConstraints c10 = new GridBagConstraints();
			GridBagConstraints c11 = new GridBagConstraints();
			GridBagConstraints c12 = new GridBagConstraints();
			GridBagConstraints c13 = new GridBagConstraints();
			GridBagConstraints c14 = new GridBagConstraints();
			GridBagConstraints c15 = new GridBagConstraints();
			GridBagConstraints c16 = new GridBagConstraints();
			
			c12.insets = new java.awt.Insets(2,2,0,9);
			c12.ipady = 1;
			c12.ipadx = 106;
			c12.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c12.weightx = 1.0;
			c12.gridy = 3;
			c12.gridx = 2;
			
			c6.insets = new java.awt.Insets(2,1,1,1);
			c6.ipady = 9;
			c6.ipadx = 31;
			c6.gridy = 2;
			c6.gridx = 0;
			
			c3.insets = new java.awt.Insets(1,1,2,1);
			c3.ipady = 1;
			c3.ipadx = 96;
			c3.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c3.weightx = 1.0;
			c3.gridy = 1;
			c3.gridx = 0;
			
			c2.insets = new java.awt.Insets(0,1,1,1);
			c2.ipady = 9;
			c2.ipadx = 54;
			c2.gridy = 0;
			c2.gridx = 0;
			
			c1.insets = new java.awt.Insets(0,2,1,1);
			c1.ipady = 9;
			c1.ipadx = 43;
			c1.gridy = 0;
			c1.gridx = 1;
			
			c4.insets = new java.awt.Insets(1,2,2,1);
			c4.ipady = 1;
			c4.ipadx = 96;
			c4.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c4.weightx = 1.0;
			c4.gridy = 1;
			c4.gridx = 1;
			
			c5.insets = new java.awt.Insets(0,2,1,9);
			c5.ipady = 9;
			c5.ipadx = 37;
			c5.gridy = 0;
			c5.gridx = 2;
			
			c7.insets = new java.awt.Insets(1,2,2,9);
			c7.ipady = 1;
			c7.ipadx = 106;
			c7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c7.weightx = 1.0;
			c7.gridy = 1;
			c7.gridx = 2;
			

			c15.insets = new java.awt.Insets(1,2,2,1);
			c15.ipady = 1;
			c15.ipadx = 96;
			c15.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c15.weightx = 1.0;
			c15.gridy = 5;
			c15.gridx = 1;

			
			c13.insets = new java.awt.Insets(1,1,1,1);
			c13.ipady = 9;
			c13.ipadx = 15;
			c13.gridy = 4;
			c13.gridx = 0;
			
			c8.insets = new java.awt.Insets(2,2,1,1);
			c8.ipady = 9;
			c8.ipadx = 37;
			c8.gridy = 2;
			c8.gridx = 1;
			
			c9.insets = new java.awt.Insets(2,2,1,9);
			c9.ipady = 9;
			c9.ipadx = 6;
			c9.gridy = 2;
			c9.gridx = 2;
			
			c10.insets = new java.awt.Insets(2,2,0,1);
			c10.ipady = 1;
			c10.ipadx = 96;
			c10.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c10.weightx = 1.0;
			c10.gridy = 3;
			c10.gridx = 1;
			
			c14.insets = new java.awt.Insets(1,2,1,1);
			c14.ipady = 9;
			c14.ipadx = 6;
			c14.gridy = 4;
			c14.gridx = 1;
			
			c16.insets = new java.awt.Insets(1,1,2,1);
			c16.ipady = 1;
			c16.ipadx = 96;
			c16.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c16.weightx = 1.0;
			c16.gridy = 5;
			c16.gridx = 0;
			
			c11.insets = new java.awt.Insets(2,1,0,1);
			c11.ipady = 1;
			c11.ipadx = 96;
			c11.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c11.weightx = 1.0;
			c11.gridy = 3;
			c11.gridx = 0;
			
			
			jPanelExistencias.setLayout(new GridBagLayout());
			jPanelExistencias.add(getJLabel16(), c2);
			jPanelExistencias.add(getJLabel17(), c1);
			jPanelExistencias.add(getJLabel18(), c5);
			jPanelExistencias.add(getJTFExistencias(), c3);
			jPanelExistencias.add(getJTFValUnit(), c4);
			jPanelExistencias.add(getJTFValExistencias(), c7);
			jPanelExistencias.add(getJLabel19(), c6);
			jPanelExistencias.add(getJLabel20(), c8);
			jPanelExistencias.add(getJLabel21(), c9);
			jPanelExistencias.add(getJTFPorcentCostoDinero(), c11);
			jPanelExistencias.add(getJTFCostoPedido(), c10);
			jPanelExistencias.add(getJTFCantidadPendienteSO(), c12);
			jPanelExistencias.add(getJLabel22(), c13);
			jPanelExistencias.add(getJLabel23(), c14);
			jPanelExistencias.add(getJTFCantidadPendienteOC(), c16);
			jPanelExistencias.add(getJTFCantPendiente(), c15);
			jPanelExistencias.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), 
					"Existencias", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP, 
						new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), 
						java.awt.SystemColor.textText));
		}
		return jPanelExistencias;
	}


	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Crítico");
		}
		return jLabel8;
	}


	/**
	 * This method initializes jTFCritico	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCritico() {
		if (jTFCritico == null) {
			jTFCritico = new JTextField();
			jTFCritico.setEditable(false);
		}
		return jTFCritico;
	}


	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Químico");
		}
		return jLabel9;
	}

	/**
	 * This method initializes jTFQuimico	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFQuimico() {
		if (jTFQuimico == null) {
			jTFQuimico = new JTextField();
			jTFQuimico.setEditable(false);
		}
		return jTFQuimico;
	}

	/**
	 * This method initializes jLabel10	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setText("Tiempo de Reposición");
		}
		return jLabel10;
	}

	/**
	 * This method initializes jTFReposicion	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFReposicion() {
		if (jTFReposicion == null) {
			jTFReposicion = new JTextField();
			jTFReposicion.setEditable(false);
		}
		return jTFReposicion;
	}
	
	/**
	 * This method initializes jLabel11	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setText("Punto Pedido");
		}
		return jLabel11;
	}

	/**
	 * This method initializes jTFPuntoPedido	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFPuntoPedido() {
		if (jTFPuntoPedido == null) {
			jTFPuntoPedido = new JTextField();
			jTFPuntoPedido.setEditable(false);
		}
		return jTFPuntoPedido;
	}
	
	/**
	 * This method initializes jLabel12	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setText("Stock de Seguridad");
		}
		return jLabel12;
	}

	/**
	 * This method initializes jLabel13	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setText("Pedir en Multiplos de");
		}
		return jLabel13;
	}

	/**
	 * This method initializes jTFStockSeguridad	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFStockSeguridad() {
		if (jTFStockSeguridad == null) {
			jTFStockSeguridad = new JTextField();
			jTFStockSeguridad.setEditable(false);
		}
		return jTFStockSeguridad;
	}

	/**
	 * This method initializes jTFMultiplosDe	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFMultiplosDe() {
		if (jTFMultiplosDe == null) {
			jTFMultiplosDe = new JTextField();
			jTFMultiplosDe.setEditable(false);
		}
		return jTFMultiplosDe;
	}
	
	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Pedido Máximo");
		}
		return jLabel14;
	}

	/**
	 * This method initializes jLabel15	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel15() {
		if (jLabel15 == null) {
			jLabel15 = new JLabel();
			jLabel15.setText("Pedido Mínimo");
		}
		return jLabel15;
	}

	/**
	 * This method initializes jTFPedidoMax	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFPedidoMax() {
		if (jTFPedidoMax == null) {
			jTFPedidoMax = new JTextField();
			jTFPedidoMax.setEditable(false);
		}
		return jTFPedidoMax;
	}

	/**
	 * This method initializes jTFPedidoMin	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFPedidoMin() {
		if (jTFPedidoMin == null) {
			jTFPedidoMin = new JTextField();
			jTFPedidoMin.setEditable(false);
		}
		return jTFPedidoMin;
	}
	
	/**
	 * This method initializes jLabel16	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel16() {
		if (jLabel16 == null) {
			jLabel16 = new JLabel();
			jLabel16.setText("Existencias");
		}
		return jLabel16;
	}

	/**
	 * This method initializes jLabel17	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel17() {
		if (jLabel17 == null) {
			jLabel17 = new JLabel();
			jLabel17.setText("Valor Unitario");
		}
		return jLabel17;
	}

	/**
	 * This method initializes jLabel18	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel18() {
		if (jLabel18 == null) {
			jLabel18 = new JLabel();
			jLabel18.setText("Valor Existencias");
		}
		return jLabel18;
	}

	/**
	 * This method initializes jTFExistencias	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFExistencias() {
		if (jTFExistencias == null) {
			jTFExistencias = new JTextField();
			jTFExistencias.setEditable(false);
		}
		return jTFExistencias;
	}
	
	/**
	 * This method initializes jTFValUnit	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFValUnit() {
		if (jTFValUnit == null) {
			jTFValUnit = new JTextField();
			jTFValUnit.setEditable(false);
		}
		return jTFValUnit;
	}

	/**
	 * This method initializes jTFValExistencias	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFValExistencias() {
		if (jTFValExistencias == null) {
			jTFValExistencias = new JTextField();
			jTFValExistencias.setEditable(false);
		}
		return jTFValExistencias;
	}

	/**
	 * This method initializes jLabel19	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel19() {
		if (jLabel19 == null) {
			jLabel19 = new JLabel();
			jLabel19.setText("% Costo Dinero");
		}
		return jLabel19;
	}

	/**
	 * This method initializes jLabel20	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel20() {
		if (jLabel20 == null) {
			jLabel20 = new JLabel();
			jLabel20.setText("Costo de Pedir");
		}
		return jLabel20;
	}

	/**
	 * This method initializes jLabel21	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel21() {
		if (jLabel21 == null) {
			jLabel21 = new JLabel();
			jLabel21.setText("Cantidad Pendiente SO");
		}
		return jLabel21;
	}

	/**
	 * This method initializes jTFPorcentCostoDinero	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFPorcentCostoDinero() {
		if (jTFPorcentCostoDinero == null) {
			jTFPorcentCostoDinero = new JTextField();
			jTFPorcentCostoDinero.setEditable(false);
		}
		return jTFPorcentCostoDinero;
	}
	
	/**
	 * This method initializes jTFCostoPedido	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCostoPedido() {
		if (jTFCostoPedido == null) {
			jTFCostoPedido = new JTextField();
			jTFCostoPedido.setEditable(false);
		}
		return jTFCostoPedido;
	}

	/**
	 * This method initializes jTFCantidadPendienteSO	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCantidadPendienteSO() {
		if (jTFCantidadPendienteSO == null) {
			jTFCantidadPendienteSO = new JTextField();
			jTFCantidadPendienteSO.setEditable(false);
		}
		return jTFCantidadPendienteSO;
	}

	/**
	 * This method initializes jLabel22	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel22() {
		if (jLabel22 == null) {
			jLabel22 = new JLabel();
			jLabel22.setText("Cant Pendiente OC");
		}
		return jLabel22;
	}

	/**
	 * This method initializes jLabel23	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel23() {
		if (jLabel23 == null) {
			jLabel23 = new JLabel();
			jLabel23.setText("Total Cant Pendiente");
		}
		return jLabel23;
	}

	/**
	 * This method initializes jTFCantidadPendienteOC	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCantidadPendienteOC() {
		if (jTFCantidadPendienteOC == null) {
			jTFCantidadPendienteOC = new JTextField();
			jTFCantidadPendienteOC.setEditable(false);
		}
		return jTFCantidadPendienteOC;
	}

	/**
	 * This method initializes jTFCantPendiente	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCantPendiente() {
		if (jTFCantPendiente == null) {
			jTFCantPendiente = new JTextField();
			jTFCantPendiente.setEditable(false);
		}
		return jTFCantPendiente;
	}

	/**
	 * This method initializes jPanelConsumo	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelConsumo() {
		// Two rows: labels Período, Total and Promedio over their fields, with the period field
		// widened so the month range text fits.
		if (jPanelConsumo == null) {
			
			jPanelConsumo = new JPanel();
			
			GridBagConstraints c1 = new GridBagConstraints();
			GridBagConstraints c2 = new GridBagConstraints();
			GridBagConstraints c3 = new GridBagConstraints();
			GridBagConstraints c4 = new GridBagConstraints();
			GridBagConstraints c5 = new GridBagConstraints();
			GridBagConstraints c6 = new GridBagConstraints();
			
			c3.insets = new java.awt.Insets(0,2,1,2);
			c3.ipady = 9;
			c3.ipadx = 83;
			c3.gridy = 0;
			c3.gridx = 1;
			
			c6.insets = new java.awt.Insets(4,2,3,8);
			c6.ipady = 1;
			c6.ipadx = 96;
			c6.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c6.weightx = 1.0;
			c6.gridy = 1;
			c6.gridx = 2;
			
			c4.insets = new java.awt.Insets(0,2,1,8);
			c4.ipady = 9;
			c4.ipadx = 63;
			c4.gridy = 0;
			c4.gridx = 2;
			
			c1.insets = new java.awt.Insets(0,1,1,2);
			c1.ipady = 9;
			c1.ipadx = 428;
			c1.gridy = 0;
			c1.gridx = 0;
			
			c2.insets = new java.awt.Insets(1,1,3,2);
			c2.ipady = 4;
			c2.ipadx = 456;
			c2.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c2.weightx = 1.0;
			c2.gridy = 1;
			c2.gridx = 0;
			
			c5.insets = new java.awt.Insets(1,2,3,2);
			c5.ipady = 4;
			c5.ipadx = 96;
			c5.fill = java.awt.GridBagConstraints.HORIZONTAL;
			c5.weightx = 1.0;
			c5.gridy = 1;
			c5.gridx = 1;
			
			jPanelConsumo.setLayout(new GridBagLayout());
			jPanelConsumo.add(getJLabel24(), c1);
			jPanelConsumo.add(getJTFPeriodo(), c2);
			jPanelConsumo.add(getJLabel25(), c3);
			jPanelConsumo.add(getJTFTotal(), c5);
			jPanelConsumo.add(getJLabel26(), c4);
			jPanelConsumo.add(getJTFPromedio(), c6);
			jPanelConsumo.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Consumo", 
						javax.swing.border.TitledBorder.LEADING,
						javax.swing.border.TitledBorder.TOP, null, java.awt.SystemColor.textText));
		}
		return jPanelConsumo;
	}

	/**
	 * This method initializes jLabel24	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel24() {
		if (jLabel24 == null) {
			jLabel24 = new JLabel();
			jLabel24.setText("Período ");
		}
		return jLabel24;
	}

	/**
	 * This method initializes jTFPeriodo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFPeriodo() {
		if (jTFPeriodo == null) {
			jTFPeriodo = new JTextField();
			jTFPeriodo.setEditable(false);
		}
		return jTFPeriodo;
	}

	/**
	 * This method initializes jLabel25	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel25() {
		if (jLabel25 == null) {
			jLabel25 = new JLabel();
			jLabel25.setText("Total");
		}
		return jLabel25;
	}

	/**
	 * This method initializes jTFTotal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFTotal() {
		if (jTFTotal == null) {
			jTFTotal = new JTextField();
			jTFTotal.setEditable(false);
		}
		return jTFTotal;
	}

	/**
	 * This method initializes jLabel26	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel26() {
		if (jLabel26 == null) {
			jLabel26 = new JLabel();
			jLabel26.setText("Promedio");
		}
		return jLabel26;
	}

	/**
	 * This method initializes jTFPromedio	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFPromedio() {
		if (jTFPromedio == null) {
			jTFPromedio = new JTextField();
			jTFPromedio.setEditable(false);
		}
		return jTFPromedio;
	}
	/**
	 * Copies the controller's detail list into the detail fields by fixed position, 0 to 14, so
	 * the list must have at least 15 entries, and every entry except 0 must be non-null. The
	 * detail panel must already be built. A null list skips everything except the money cost
	 * percentage line at the end.
	 */
	public void asignarValoresDetalle(ArrayList valores){
		
		
		if(valores != null){
			// Compares the raw element with "S", so only a String exactly equal to "S" shows Si;
			// null or any other value shows No.
			jTFCritico.setText("S".equals(valores.get(0))? "Si" : "No");
			jTFReposicion.setText(valores.get(1).toString());
			jTFPuntoPedido.setText(valores.get(2).toString());
			jTFStockSeguridad.setText(valores.get(3).toString());
			jTFMultiplosDe.setText(valores.get(4).toString());
			jTFPedidoMin.setText(valores.get(5).toString());
			jTFPedidoMax.setText(valores.get(6).toString());
			// Unlike element 0, this one is trimmed first, so "S " also shows Si.
			jTFQuimico.setText("S".equals(valores.get(7).toString().trim())? "Si" : "No");
			jTFExistencias.setText(valores.get(8).toString());
			jTFValUnit.setText(valores.get(9).toString());
			jTFValExistencias.setText(valores.get(10).toString());
			// Element 11 goes to the header field jTFPorcentCostDinero, not to the detail panel's
			// money cost field.
			jTFPorcentCostDinero.setText(valores.get(11).toString());
			jTFCostoPedido.setText(valores.get(12).toString());
			jTFCantidadPendienteSO.setText(valores.get(13).toString());
			jTFCantidadPendienteOC.setText(valores.get(14).toString());
			//Cuadro de consumo
			jTFTotal.setText(controlador.getSumaTotal());
			// Total, average and date range come from the controller's state rather than from the
			// list, so they reflect its last calculation.
			jTFPromedio.setText(controlador.getPromedio());
			jTFPeriodo.setText(periodoConsulta(controlador.getFechaInicial(), controlador.getFechaFinal()));
			// Pending total is SO minus OC parsed as doubles; for example "10" and "4" give 6.0,
			// shown as "6.0". A value that is not a number throws NumberFormatException.
			jTFCantPendiente.setText(new StringBuffer().append(Double.parseDouble(valores.get(13).toString())-Double.parseDouble(valores.get(14).toString())).append("").toString());
		}
		// Runs even when valores is null, so this field is refreshed on every call.
		jTFPorcentCostoDinero.setText(controlador.getPorcentCostoDinero());
		
	}
		/**
		 * Formats a range as month name, dash, year for each end, joined with " a ", using month
		 * names of the default locale; for example MONTH values 2 and 7 give the third and eighth
		 * month names. Both calendars must be non-null.
		 */
		String periodoConsulta(Calendar fechaInicial, Calendar fechaFinal){
		
	     	DateFormatSymbols dfs = new DateFormatSymbols();
	     	String[] months = dfs.getMonths();
	     	
	     	String periodoIncial = new StringBuffer().append(months[fechaInicial.get(Calendar.MONTH)]).append("-").append(fechaInicial.get(Calendar.YEAR)).toString();
	     	String periodoFinal =  new StringBuffer().append(months[fechaFinal.get(Calendar.MONTH)]).append("-").append(fechaFinal.get(Calendar.YEAR)).toString();
	     	
	     	String periodo = new StringBuffer().append(periodoIncial).append(" a ").append(periodoFinal).toString();
	     
		     return periodo;
		}
	
	/**
	 * Places the detail panel in row 2, the same cell the user panel uses when collapsed, leaving
	 * a 63-pixel bottom inset.
	 */
	public GridBagConstraints crearConstraintPanelDetalle(){
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new java.awt.Insets(3,5,63,3);
		constraints.fill = java.awt.GridBagConstraints.BOTH;
		constraints.weighty = 1.0;
		constraints.weightx = 1.0;
		constraints.gridy = 2;
		constraints.gridx = 0;
		return constraints;
	}
	/**
	 * Puts the user panel into the same row 2 cell as the detail panel, but with a 350-pixel top
	 * inset, no fill and west anchor, so it sits low in that cell at its own size instead of
	 * stretching across the detail panel.
	 */
	public GridBagConstraints crearConstraintPanelUsuario(){
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new java.awt.Insets(350,5,19,3);
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.weighty = 1.0;
		constraints.weightx = 1.0;
		constraints.gridy = 2;
		constraints.gridx = 0;
		constraints.anchor = java.awt.GridBagConstraints.WEST; 
		return constraints;
	}	
	/**
	 * Rebuilds the collapsed placement used by getJPanel, so hiding the detail restores the user
	 * panel to where it started.
	 */
	public GridBagConstraints crearConstraintPanelUsuarioOriginal(){
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new java.awt.Insets(2,6,7,2);
		constraints.fill = java.awt.GridBagConstraints.BOTH;
		constraints.weighty = 1.0;
		constraints.weightx = 1.0;
		constraints.gridy = 2;
		constraints.gridx = 0;
		return constraints;
	}
	
	/**
	 * Expands the window for the detail view. The user panel is removed and added back because its
	 * constraints are fixed when it is added, and it must move down under the detail panel. The
	 * window height grows from 298 to 649 to make room. It relies on jPanel already being built by
	 * initialize.
	 */
	public void agregarPanel(){
		jPanel.remove(getJPanelUsuario());
		this.setSize(743, 649);
		
		jPanel.add(getJPanelDetalle(), crearConstraintPanelDetalle());
		jPanel.add(getJPanelUsuario(), crearConstraintPanelUsuario());
	}
	
	/**
	 * Reverses agregarPanel: both panels leave row 2, the window returns to 743x298, and the user
	 * panel is added back with its original constraints.
	 */
	public void ocultarPanelDetalle(){
		jPanel.remove(getJPanelDetalle());
		jPanel.remove(getJPanelUsuario());
		this.setSize(743, 298);
		jPanel.add(getJPanelUsuario(), crearConstraintPanelUsuarioOriginal());
		
	}
	
}
