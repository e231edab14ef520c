/*
 * Shows one article's consumption in an internal window: a twelve-month table and a three-year
 * table, each built on a TableSorter that the controller supplies, with read-only code and
 * description fields above and total and average fields under each table. The constructor passes
 * the controller's two sorters to initialize. Initialize stores them and then builds the whole
 * component tree at once, because the table getters wrap those sorters. The totalizar methods sum
 * table columns through JTableUtil, divide the sums by twelve and write formatted text into the
 * summary fields. Paging arrives through update from the main window's notifier, and the frame can
 * only be closed through the listener that activaEventosCerrado installs, since the frame itself
 * is set not to close.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloConsumo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame for the consumption query. Besides its own Swing tree, it touches state shared
 * through VentanaPrincipal: toolbar buttons that it switches on focus changes, a notifier from
 * which it is removed on close, and a window cache entry that it drops on close.
 */
@SuppressWarnings("serial")
public class JIFArticuloConsumo extends IntapJIFrame

{ 		
	public String DescArticulo;
	public String CodigoArticulo;
	public String idArticulo;
	/**
	 * Static, so there is one counter for every instance of the class. Initialize sets it to 1 and
	 * the close handler sets it back to 0, so its value reflects whichever instance acted last.
	 */
	public static int  cont = 0;
	/**
	 * Model wrapper for the twelve-month table. It must be assigned before getJPanel runs, because
	 * getJTConsumo12Meses builds the table on it and calls setTableHeader on it, which would fail
	 * on null.
	 */
	public TableSorter sorter;
	/**
	 * Model wrapper for the three-year table. Its columns decide the column count that
	 * tamanoColumnas checks, and they also decide which names the three-year totals can find.
	 */
	public TableSorter sorter2;
	/**
	 * Source of both sorters at construction, of the column-name list that the three-year totals
	 * read by position, and of the previousPage and nextPage calls made from update.
	 */
	public ControlJIFArticuloConsumo controlador;
	/**
	 * Self-reference that activaEventosCerrado sets so that the anonymous close listener can
	 * select, question and dispose this frame.
	 */
	public JIFArticuloConsumo jIFArticulo;
	
	/**
	 * Root of the component tree. It is built once by getJPanel and installed as the content pane
	 * during initialize.
	 */
	public JPanel jPanel = null;
	public String owner = null;
	/**
	 * Close policy switch. A value that is non-blank after trimming makes the close handler ask
	 * for confirmation first; null or only spaces closes the window at once.
	 */
	public String id = null;
	
	public JPanel jPanelUsuario = null;
	public JLabel jLabelUsuarioSt = null;
	public JLabel jLabelFechaSt = null;
	public JLabel jLBUsuarioSt = null;
	public JLabel jLBFechaSt = null;
	public JPanel jPanel3 = null;
	private JPanel jPanel4 = null;
	private JLabel jLabel19 = null;
	/**
	 * Public so that the article code can be written from outside the class; the user cannot edit
	 * it.
	 */
	public JTextField jTFCodigoArticulo = null;
	private JLabel jLabel20 = null;
	/**
	 * Public for the same reason as the code field; it holds the article description and is
	 * read-only to the user.
	 */
	public JTextField jTFDescArticulo = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Public twelve-month table. totalizar12Meses sums its columns named "CANTIDAD" and "VALOR".
	 */
	public IntapTable jTConsumo12Meses = null;
	private JPanel jPanel1 = null;
	private JScrollPane jScrollPane1 = null;
	/**
	 * Public three-year table. Its hidden column 7 and the six columns summed for the year panels
	 * all come from the model in sorter2.
	 */
	public IntapTable jTConsumo3Años = null;
	private JPanel jPanel2 = null;
	private JPanel jPanel5 = null;
	private JPanel jPanel6 = null;
	private JPanel jPanel7 = null;
	private JLabel jLabel = null;
	private JTextField jTFAccTotalCant = null;
	private JLabel jLabel1 = null;
	private JTextField jTFAccProCant = null;
	private JLabel jLabel2 = null;
	private JTextField jTFAccTotalVal = null;
	private JLabel jLabel3 = null;
	private JTextField jTFAccProVal = null;
	private JLabel jLabel4 = null;
	private JTextField jTFPasTotalCantidad = null;
	private JLabel jLabel5 = null;
	private JTextField jTFPasTotalVal = null;
	private JLabel jLabel6 = null;
	private JTextField jTFPasProCant = null;
	private JLabel jLabel7 = null;
	private JTextField jTFPasProVal = null;
	private JLabel jLabel8 = null;
	private JLabel jLabel9 = null;
	private JTextField jTFAnteTotalCant = null;
	private JLabel jLabel10 = null;
	private JTextField jTFAnteTotalVal = null;
	private JTextField jTFAnteProVal = null;
	private JLabel jLabel12 = null;
	private JTextField jTFAnteProCant = null;
	private JPanel jPanel8 = null;
	private JLabel jLabel11 = null;
	private JTextField jTF12MTotalCantidad = null;
	private JLabel jLabel13 = null;
	private JTextField jTF12MProCantidad = null;
	private JLabel jLabel14 = null;
	private JTextField jTF12MTotalValor = null;
	private JLabel jLabel15 = null;
	private JTextField jTF12MProValor = null;

	/**
	 * Crea la ventana de consumo con el controlador dado.
	 */
	public JIFArticuloConsumo(ControlJIFArticuloConsumo control) 
	{
		super();
		// debe ir lo siguiente antes del initialize ya que este define las columnas de la
	    // tabla y las columnas las define el control

		this.controlador = control;		
		// controlador must be assigned before this line because the call reads its two sorters.
		// Initialize also builds the whole tree through getJPanel, so every lazy getter runs here
		// and later calls return the same instances. When this returns, the frame is set not to
		// close by itself, so the close button only acts once activaEventosCerrado has added its
		// listener.
		initialize(controlador.sorter,controlador.sorter2);
		
		//asignación de propiedades
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		
		
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter, TableSorter sorter2) 
	{
         
		
	 // These assignments come before setContentPane(getJPanel()) on purpose. That call creates
	 // both tables from these fields, so reversing the order would pass null to IntapTable and
	 // setTableHeader.
	 this.sorter = sorter;
	 this.sorter2 = sorter2;
     this.setContentPane(getJPanel());
     // The same 695x732 is also given below as preferred, minimum and maximum size, so all four
     // size settings agree.
     this.setSize(695, 732);
	 this.setTitle("CONSUMO DE ARTICULO");
	 this.setMaximizable(true);
	 this.setIconifiable(true);
	 this.setClosable(true);
     this.setResizable(true);
     
     //asignación del tamaño
	 this.setPreferredSize(new java.awt.Dimension(695, 732));
	 this.setMinimumSize(new java.awt.Dimension(695, 732));
	 this.setMaximumSize(new java.awt.Dimension(695, 732));
	 // Ties the shared main toolbar to focus. Activation runs habilitarToolBar and then disables
	 // new, save, search, delete and print. Because those setEnabled(false) calls come last, they
	 // decide the final state of these five buttons while this query window has focus.
	 this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() 
		{		
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) 
			{
	        		// Runs first so that the five setEnabled(false) calls below override whatever
	        		// it turned on for those buttons.
	        		VentanaPrincipal.habilitarToolBar();
	        		VentanaPrincipal.jBNuevo.setEnabled(false);
	        		VentanaPrincipal.jBGuardar.setEnabled(false);
	        		VentanaPrincipal.jBBuscar.setEnabled(false);
	        		VentanaPrincipal.jBEliminar.setEnabled(false);
	        		VentanaPrincipal.jBImprimir.setEnabled(false);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) 
			{
				// Losing focus turns the whole toolbar off. The next frame to be activated is left
				// to enable what it needs.
				VentanaPrincipal.deshabilitarToolBar();
        	}
       });
	 
	 // Written through the instance, but cont is static, so this sets the class-wide counter and
	 // not a per-frame value.
	 this.cont=1;
	 
	}
	
	
	/**
	 * Método observer.
	 */
	public void update (Observable o, Object ob)
	{
		// The observable is cast to Notificador, so registering this observer on any other
		// Observable type raises ClassCastException. The last action recorded there decides which
		// page move, if any, is made.
		String acc = ((Notificador)o).getLastAction();
		
		// isSelected guards both branches, so this frame only pages while it is the selected
		// internal frame. "A" in either case goes back one page, "S" in either case goes forward,
		// and any other action is ignored.
		if (acc.equalsIgnoreCase("A") && isSelected())
		{
			// Delegates to the controller, which owns the paging state of the tables' data.
			controlador.previousPage();
		}
		else
		if (acc.equalsIgnoreCase("S") && isSelected())
		{
			// Same guard as above; forward paging is also delegated to the controller.
			controlador.nextPage();
		}
	}
	
	
	/**
	 * Método que asigna los escuchadores de eventos a los componentes de la
	 * ventana.
	 */
	public void activaEventosCerrado()
	{
		// Call this once after construction. Until it runs the close button does nothing, and each
		// extra call adds another listener, so a single close would run the handler more than once
		// and could ask the question twice.
		jIFArticulo = this;

		// Shown only when id holds non-blank text. Choosing No leaves the frame open, because its
		// default close operation does nothing.
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
				+ "Elija Si para cerrar la ventana sin verificar\n"
				+ "Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

		//Agregando un oyente de cierre a la ventana

		addInternalFrameListener(new javax.swing.event.InternalFrameAdapter()
		{
			// Runs on every close request. It selects the frame first, then either asks for
			// confirmation or tears the frame down directly, depending on id.
			public void internalFrameClosing( InternalFrameEvent e )
			{
				try
				{
					// If selection is vetoed, the exception is swallowed and isSelected stays
					// false just below, so the close request is silently dropped and the frame
					// stays open.
					jIFArticulo.setSelected(true);
				}
				catch (PropertyVetoException pve )
				{
					// Si se produce una excepción, ignóreme.
				}

				// Si la ventana interna está seleccionada, continúe con
				// el cierre.

				if( jIFArticulo.isSelected() )
				{
					// Muestra un cuadro de diálogo de dos opciones
					// llamada "Sí" o "No".

					if(id!=null && id.trim().length()>0)
					{
							// showConfirmDialog returns YES_OPTION only for the yes button.
							// Pressing No or closing the dialog returns another value, and in both
							// cases the frame is kept.
							if( JOptionPane.showConfirmDialog(
									jIFArticulo, DIALOG_MESSAGE,
									CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION ) == JOptionPane.YES_OPTION )
							{
								// Teardown order: reset the shared counter, call restaurar, remove
								// iif from VentanaPrincipal.ntf, switch the toolbar off, drop the
								// cache entry found under ControlJIFArticuloConsumo's class name,
								// then dispose. The branch without confirmation repeats exactly
								// this sequence.
								cont=0;
								
								// La ventana se cierra cerrando el JInternalFrame.
								restaurar();
								
								VentanaPrincipal.ntf.deleteObserver(iif);
								VentanaPrincipal.deshabilitarToolBar();
								// The key is the controller's class name, not this frame's class
								// name. The entry is only removed if it was stored under that same
								// key.
								VentanaPrincipal. cacheVentanas.remove(ControlJIFArticuloConsumo.class.getName());
								// Disposing comes last so that the steps above still run against a
								// live frame.
								jIFArticulo.dispose();
							}
					}
					else
					{
						// No id is set, so there is no unsaved-record question: the frame is torn
						// down and disposed immediately.
						cont=0;
						
						// La ventana se cierra cerrando el JInternalFrame.
						restaurar();
						
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal. cacheVentanas.remove(ControlJIFArticuloConsumo.class.getName());
						jIFArticulo.dispose();
					}

				}
			}
		});
	}
	
	

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() 
	{
		// One column of four rows, placed by gridy and not by the order of the add calls. Row 0 is
		// the article panel, row 1 the three-year panel, row 2 the twelve-month panel and row 3
		// the user and date strip.
		if (jPanel == null) 
		{
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints123 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints124 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints126 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints125 = new GridBagConstraints();
			// Rows 0 to 2 fill horizontally and share extra width through weightx 1. The strip in
			// row 3 uses fill NONE, so it keeps its own size.
			consGridBagConstraints126.insets = new java.awt.Insets(5,6,5,1);
			consGridBagConstraints126.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints126.weighty = 0.0D;
			consGridBagConstraints126.weightx = 1.0D;
			consGridBagConstraints126.gridy = 1;
			consGridBagConstraints126.gridx = 0;
			consGridBagConstraints123.insets = new java.awt.Insets(2,6,3,28);
			consGridBagConstraints123.fill = GridBagConstraints.NONE;
			consGridBagConstraints123.weighty = 0.0D;
			consGridBagConstraints123.weightx = 1.0D;
			consGridBagConstraints123.gridy = 3;
			consGridBagConstraints123.gridx = 0;
			consGridBagConstraints124.insets = new java.awt.Insets(6,6,1,1);
			consGridBagConstraints124.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints124.weighty = 0.0D;
			consGridBagConstraints124.weightx = 1.0D;
			consGridBagConstraints124.gridy = 2;
			consGridBagConstraints124.gridx = 0;
			// The left inset of 55 and right inset of 114 narrow the article panel inside the
			// full-width row 0.
			consGridBagConstraints125.insets = new java.awt.Insets(5,55,4,114);
			consGridBagConstraints125.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints125.weighty = 0.0D;
			consGridBagConstraints125.weightx = 1.0D;
			consGridBagConstraints125.gridy = 0;
			consGridBagConstraints125.gridx = 0;
			// The WEST anchor only matters because this cell does not fill; it pins the user strip
			// to the left edge of its row.
			consGridBagConstraints123.anchor = java.awt.GridBagConstraints.WEST;
			jPanel.setLayout(new java.awt.GridBagLayout());
			// Each getter builds its subtree the first time it is called, so these four calls
			// create every component of the frame.
			jPanel.add(getJPanelUsuario(), consGridBagConstraints123);
			jPanel.add(getJPanel3(), consGridBagConstraints124);
			jPanel.add(getJPanel4(), consGridBagConstraints125);
			jPanel.add(getJPanel1(), consGridBagConstraints126);
			jPanel.setSize(992,400);
			jPanel.setMinimumSize(new java.awt.Dimension(200,100));
			
		}
		return jPanel;
	}
	
	/**
	 * Redimensiona (achica) todas las columnas de la tabla
	 */
	private void tamanoColumnas(IntapTable table)
	{
		// autoSizeColumnWidth runs first. Each listed index is then given minimum, maximum and
		// preferred width 0, so the column takes no space on screen while it stays in the model.
		table.autoSizeColumnWidth();
		
		//INICIO DE LA CONFIGURACIÓN DE LAS COLUMNAS OCULTAS
		//poner en esta linea el numero de las columnas ocultas
		int []ocultos = {7};

		//ancho y resto de cosas de las columnas ocultas
		
		int totCols = table.getColumnCount();
		// With an 8-column table index 7 is hidden. With 7 or fewer columns the guard skips it, so
		// getColumn is never asked for a missing index.
		for(int i=0; i<ocultos.length;i++)
		{
			if(ocultos[i]<totCols)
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
private JPanel getJPanelUsuario() 
{
	// Two-by-two grid: the captions "Usuario:" and "Fecha:" sit in column 0 and their values in
	// column 1. The right inset of 421 on the value cells pushes the values against the captions.
	// The panel is fixed at 651x46.
	if (jPanelUsuario == null) 
	{
		jPanelUsuario = new JPanel();
		GridBagConstraints consGridBagConstraints206 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints205 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints207 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints208 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints119 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints120 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints121 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints122 = new GridBagConstraints();
		consGridBagConstraints206.insets = new java.awt.Insets(1,0,3,2);
		consGridBagConstraints206.gridy = 1;
		consGridBagConstraints206.gridx = 0;
		consGridBagConstraints205.insets = new java.awt.Insets(1,0,1,2);
		consGridBagConstraints205.gridy = 0;
		consGridBagConstraints205.gridx = 0;
		consGridBagConstraints120.insets = new java.awt.Insets(3,14,4,3);
		consGridBagConstraints120.ipadx = 5;
		consGridBagConstraints120.gridy = 1;
		consGridBagConstraints120.gridx = 0;
		consGridBagConstraints121.insets = new java.awt.Insets(5,2,2,421);
		consGridBagConstraints121.gridy = 0;
		consGridBagConstraints121.gridx = 1;
		consGridBagConstraints207.insets = new java.awt.Insets(1,2,1,749);
		consGridBagConstraints207.gridy = 0;
		consGridBagConstraints207.gridx = 1;
		consGridBagConstraints208.insets = new java.awt.Insets(2,2,3,749);
		consGridBagConstraints208.gridy = 1;
		consGridBagConstraints208.gridx = 1;
		consGridBagConstraints122.insets = new java.awt.Insets(4,2,4,421);
		consGridBagConstraints122.gridy = 1;
		consGridBagConstraints122.gridx = 1;
		consGridBagConstraints119.insets = new java.awt.Insets(5,14,2,2);
		consGridBagConstraints119.ipadx = 6;
		consGridBagConstraints119.gridy = 0;
		consGridBagConstraints119.gridx = 0;
		jPanelUsuario.setLayout(new java.awt.GridBagLayout());
		// Only the constraints for cells (0,0), (0,1), (1,0) and (1,1) are passed to add; these
		// four calls place every label of the strip.
		jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints119);
		jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints120);
		jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints121);
		jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints122);
		jPanelUsuario.setPreferredSize(new java.awt.Dimension(651,46));
		jPanelUsuario.setMinimumSize(new java.awt.Dimension(651,46));
		jPanelUsuario.setMaximumSize(new java.awt.Dimension(651,46));
	}
	return jPanelUsuario;
}

/**
* This method initializes jLabelUsuarioSt	
* 	
* @return javax.swing.JLabel	
*/
private JLabel getJLabelUsuarioSt() 
{
	if (jLabelUsuarioSt == null) 
	{
		jLabelUsuarioSt = new JLabel();
		jLabelUsuarioSt.setText("Usuario:");
		// Using the same value for preferred, minimum and maximum size pins the caption at 54x16
		// within its cell.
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
private JLabel getJLabelFechaSt() 
{
	if (jLabelFechaSt == null) 
	{
		jLabelFechaSt = new JLabel();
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
private JLabel getJLBUsuarioSt() 
{
	if (jLBUsuarioSt == null) 
	{
		jLBUsuarioSt = new JLabel();
		// Copies VentanaLogueo.usuario once, when the label is first built. Later changes to that
		// static field do not reach the label.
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
private JLabel getJLBFechaSt() 
{
	if (jLBFechaSt == null) 
	{
		jLBFechaSt = new JLabel();
		
		try 
		{
			// The date comes from the timestamp returned by VentanaPrincipal.dc and is formatted
			// with "/" as separator. It is computed once at creation and not refreshed while the
			// frame stays open.
			jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
		} 
		catch (SQLException e) 
		{
			// On SQLException the local machine clock is used instead, so the label is always
			// filled. The exception is only printed.
			jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp( System.currentTimeMillis()),"/",false));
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
* Método Action-Performed
*/
public void actionPerformed(ActionEvent e) 
{
	e.getActionCommand().toString();
}	

/**
 * This method initializes jPanel3	
 * 	
 * @return javax.swing.JPanel	
 */
private JPanel getJPanel3() 
{
	// The twelve-month table's scroll pane is on top and the totals strip is below. Both cells
	// have weighty 1, so extra height is split between them.
	if (jPanel3 == null) 
	{
		jPanel3 = new JPanel();
		GridBagConstraints consGridBagConstraints115 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints114 = new GridBagConstraints();
		consGridBagConstraints115.insets = new java.awt.Insets(2,0,4,4);
		consGridBagConstraints115.fill = GridBagConstraints.BOTH;
		consGridBagConstraints115.weighty = 1.0D;
		consGridBagConstraints115.weightx = 1.0D;
		consGridBagConstraints115.gridy = 1;
		consGridBagConstraints115.gridx = 0;
		consGridBagConstraints114.insets = new java.awt.Insets(0,1,1,0);
		consGridBagConstraints114.fill = GridBagConstraints.BOTH;
		consGridBagConstraints114.weighty = 1.0D;
		consGridBagConstraints114.weightx = 1.0D;
		consGridBagConstraints114.gridy = 0;
		consGridBagConstraints114.gridx = 0;
		jPanel3.setLayout(new java.awt.GridBagLayout());
		jPanel3.add(getJScrollPane(), consGridBagConstraints114);
		jPanel3.add(getJPanel8(), consGridBagConstraints115);
		// Titled border around the table and its totals. The panel's fixed 678x209 size is set
		// right after.
		jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Consumo Últimos 12 Meses", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), java.awt.Color.black));
		jPanel3.setPreferredSize(new java.awt.Dimension(678,209));
		jPanel3.setMinimumSize(new java.awt.Dimension(678,209));
		jPanel3.setMaximumSize(new java.awt.Dimension(678,209));
	}
	
	
	return jPanel3;
}

/**
 * This method initializes jPanel4	
 * 	
 * @return javax.swing.JPanel	
 */
private JPanel getJPanel4() 
{
	// Captions are on row 0 and read-only fields on row 1, with the code in column 0 and the
	// description in column 1. Only the fields fill horizontally; the captions keep their
	// preferred size.
	if (jPanel4 == null) 
	{
		jPanel4 = new JPanel();
		GridBagConstraints consGridBagConstraints77 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints78 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints76 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints79 = new GridBagConstraints();
		// A top inset of 9 and bottom inset of 36 space the field row inside the 156-pixel-high
		// article panel.
		consGridBagConstraints77.insets = new java.awt.Insets(9,28,36,59);
		consGridBagConstraints77.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints77.weightx = 1.0D;
		consGridBagConstraints77.gridy = 1;
		consGridBagConstraints77.gridx = 0;
		consGridBagConstraints79.insets = new java.awt.Insets(9,60,36,146);
		consGridBagConstraints79.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints79.weightx = 1.0D;
		consGridBagConstraints79.gridy = 1;
		consGridBagConstraints79.gridx = 1;
		consGridBagConstraints78.insets = new java.awt.Insets(32,60,8,146);
		consGridBagConstraints78.gridy = 0;
		consGridBagConstraints78.gridx = 1;
		consGridBagConstraints76.insets = new java.awt.Insets(32,28,8,59);
		consGridBagConstraints76.gridy = 0;
		consGridBagConstraints76.gridx = 0;
		jPanel4.setLayout(new java.awt.GridBagLayout());
		jPanel4.add(getJLabel19(), consGridBagConstraints76);
		jPanel4.add(getJTFCodigoArticulo(), consGridBagConstraints77);
		jPanel4.add(getJLabel20(), consGridBagConstraints78);
		jPanel4.add(getJTFDescArticulo(), consGridBagConstraints79);
		jPanel4.setPreferredSize(new java.awt.Dimension(516,156));
		jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Artículo", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, null, java.awt.Color.black));
		jPanel4.setMinimumSize(new java.awt.Dimension(516,156));
		jPanel4.setMaximumSize(new java.awt.Dimension(516,156));
	}
	return jPanel4;
}

/**
 * This method initializes jLabel19	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel19() 
{
	if (jLabel19 == null) 
	{
		jLabel19 = new JLabel();
		jLabel19.setText("Código");
		jLabel19.setPreferredSize(new java.awt.Dimension(51,22));
		jLabel19.setMinimumSize(new java.awt.Dimension(51,22));
		jLabel19.setMaximumSize(new java.awt.Dimension(51,22));
	}
	return jLabel19;
}

/**
 * This method initializes jTFCodigoArticulo	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFCodigoArticulo() 
{
	if (jTFCodigoArticulo == null) 
	{
		jTFCodigoArticulo = new JTextField();
		// The user cannot type here; only code can change the text.
		jTFCodigoArticulo.setEditable(false);
		jTFCodigoArticulo.setMinimumSize(new java.awt.Dimension(51,21));
		jTFCodigoArticulo.setPreferredSize(new java.awt.Dimension(51,21));
		jTFCodigoArticulo.setMaximumSize(new java.awt.Dimension(51,21));
	}
	return jTFCodigoArticulo;
}


private JLabel getJLabel20() 
{
	if (jLabel20 == null) 
	{
		jLabel20 = new JLabel();
		jLabel20.setText("Descripción");
		jLabel20.setPreferredSize(new java.awt.Dimension(160,22));
		jLabel20.setMinimumSize(new java.awt.Dimension(160,22));
		jLabel20.setMaximumSize(new java.awt.Dimension(160,22));
	}
	return jLabel20;
}


private JTextField getJTFDescArticulo() 
{
	if (jTFDescArticulo == null) 
	{
		jTFDescArticulo = new JTextField();
		jTFDescArticulo.setEditable(false);
		// The field's cell uses fill HORIZONTAL, and GridBagLayout does not consult maximum size,
		// so the layout can still widen the field past 160.
		jTFDescArticulo.setMinimumSize(new java.awt.Dimension(160,21));
		jTFDescArticulo.setMaximumSize(new java.awt.Dimension(160,21));
		jTFDescArticulo.setPreferredSize(new java.awt.Dimension(160,21));
	}
	return jTFDescArticulo;
}

private IntapTable getJTConsumo12Meses() 
{
	if (jTConsumo12Meses == null) 
	{
		jTConsumo12Meses = new IntapTable();
		// The table uses the controller's sorter as its model, so its rows and columns come from
		// there. Handing the header to the sorter then ties header interaction to that same
		// sorter.
		jTConsumo12Meses = new IntapTable(sorter);
		sorter.setTableHeader(jTConsumo12Meses.getTableHeader());
		// In this mode, dragging a column edge resizes the columns to its right instead of
		// widening the whole table.
		jTConsumo12Meses.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
	}
	return jTConsumo12Meses;
}


private JScrollPane getJScrollPane() 
{
	if (jScrollPane == null) 
	{
		jScrollPane = new JScrollPane();
		// The viewport shows the table built by the getter above, so the table and its sorter
		// exist once this pane exists.
		jScrollPane.setViewportView(getJTConsumo12Meses());
		jScrollPane.setMinimumSize(new java.awt.Dimension(665,105));
		jScrollPane.setMaximumSize(new java.awt.Dimension(665,105));
		jScrollPane.setPreferredSize(new java.awt.Dimension(665,105));
	}
	return jScrollPane;
}


private JPanel getJPanel1() 
{
	if (jPanel1 == null) 
	{
		jPanel1 = new JPanel();
		GridBagConstraints consGridBagConstraints104 = new GridBagConstraints();
		// The Dimension starts at 678x350 but is resized to 678x257 before setPreferredSize uses
		// it. Preferred, minimum and maximum size therefore all end up 678x257.
		Dimension panelSize = new java.awt.Dimension(678,350);
		GridBagConstraints consGridBagConstraints105 = new GridBagConstraints();
		consGridBagConstraints104.insets = new java.awt.Insets(0,0,1,1);
		// The table row gets weighty 1 and absorbs extra height. The year-summaries row below has
		// weighty 0 and keeps its height.
		consGridBagConstraints104.fill = GridBagConstraints.BOTH;
		consGridBagConstraints104.weighty = 1.0D;
		consGridBagConstraints104.weightx = 1.0D;
		consGridBagConstraints104.gridy = 0;
		consGridBagConstraints104.gridx = 0;
		consGridBagConstraints105.insets = new java.awt.Insets(2,0,1,1);
		consGridBagConstraints105.fill = GridBagConstraints.BOTH;
		consGridBagConstraints105.weighty = 0.0D;
		consGridBagConstraints105.weightx = 1.0D;
		consGridBagConstraints105.gridy = 1;
		consGridBagConstraints105.gridx = 0;
		panelSize.setSize(new java.awt.Dimension(678,257));
		jPanel1.setLayout(new java.awt.GridBagLayout());
		jPanel1.add(getJScrollPane1(), consGridBagConstraints104);
		jPanel1.add(getJPanel2(), consGridBagConstraints105);
		jPanel1.setPreferredSize(panelSize);
		jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Consumo Últimos 3 Años", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, java.awt.Color.black));
		jPanel1.setMinimumSize(new java.awt.Dimension(678,257));
		// setName only stores a string on the component; it does not change the size set above.
		jPanel1.setName("678,350");
		jPanel1.setMaximumSize(new java.awt.Dimension(678,257));
	}
	return jPanel1;
}

private JTable getJTConsumo3Años() 
{
	if (jTConsumo3Años == null) 
	{
		jTConsumo3Años = new IntapTable();
		jTConsumo3Años = new IntapTable(sorter2);
		// Widths are fitted and column 7 is hidden now, at creation, using the columns the model
		// has at this moment. Columns added later are not reprocessed by this getter.
		this.tamanoColumnas(jTConsumo3Años );
		// The header is handed to the sorter after the widths are set, matching the order used by
		// the twelve-month table apart from the width step.
		sorter2.setTableHeader(jTConsumo3Años.getTableHeader());
		jTConsumo3Años.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
	}
	return jTConsumo3Años;
}


private JScrollPane getJScrollPane1() 
{
	if (jScrollPane1 == null) 
	{
		jScrollPane1 = new JScrollPane();
		// Same pattern as the three-year panel: the 665x192 value becomes 665x100 before use, so
		// all three sizes are 665x100.
		Dimension scrollSize = new java.awt.Dimension(665,192);
		scrollSize.setSize(new java.awt.Dimension(665,100));
		jScrollPane1.setViewportView(getJTConsumo3Años());
		jScrollPane1.setPreferredSize(scrollSize);
		jScrollPane1.setMinimumSize(new java.awt.Dimension(665,100));
		jScrollPane1.setMaximumSize(new java.awt.Dimension(665,100));
	}
	return jScrollPane1;
}


private JPanel getJPanel2() 
{
	if (jPanel2 == null) 
	{
		jPanel2 = new JPanel();
		GridBagConstraints consGridBagConstraints117 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints116 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints118 = new GridBagConstraints();
		consGridBagConstraints118.insets = new java.awt.Insets(2,3,5,2);
		consGridBagConstraints118.fill = GridBagConstraints.BOTH;
		consGridBagConstraints118.weighty = 1.0D;
		consGridBagConstraints118.weightx = 1.0D;
		consGridBagConstraints118.gridy = 0;
		consGridBagConstraints118.gridx = 1;
		consGridBagConstraints116.insets = new java.awt.Insets(5,5,5,2);
		consGridBagConstraints116.fill = GridBagConstraints.BOTH;
		consGridBagConstraints116.weighty = 1.0D;
		consGridBagConstraints116.weightx = 1.0D;
		consGridBagConstraints116.gridy = 0;
		consGridBagConstraints116.gridx = 0;
		consGridBagConstraints117.insets = new java.awt.Insets(5,3,5,5);
		consGridBagConstraints117.fill = GridBagConstraints.BOTH;
		consGridBagConstraints117.weighty = 1.0D;
		consGridBagConstraints117.weightx = 1.0D;
		consGridBagConstraints117.gridy = 0;
		consGridBagConstraints117.gridx = 2;
		jPanel2.setLayout(new java.awt.GridBagLayout());
		// Columns follow gridx and not the order of the add calls. Column 0 holds "Año Actual",
		// column 1 "Año Pasado" and column 2 "Año Ante Pasado", so the years run from current to
		// oldest, left to right.
		jPanel2.add(getJPanel5(), consGridBagConstraints116);
		jPanel2.add(getJPanel6(), consGridBagConstraints117);
		jPanel2.add(getJPanel7(), consGridBagConstraints118);
		jPanel2.setPreferredSize(new java.awt.Dimension(665,125));
		jPanel2.setMinimumSize(new java.awt.Dimension(665,125));
		jPanel2.setMaximumSize(new java.awt.Dimension(665,125));
	}
	return jPanel2;
}

/**
 * This method initializes jPanel5	
 * 	
 * @return javax.swing.JPanel	
 */
private JPanel getJPanel5() 
{
	if (jPanel5 == null) 
	{
		jPanel5 = new JPanel();
		GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints80 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints82 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints83 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints85 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints84 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints86 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints87 = new GridBagConstraints();
		// Two columns and four rows. Row 0 holds the captions Total Cantidad and Promedio
		// Cantidad, row 1 their fields, row 2 the captions Total Valor and Promedio Valor, and row
		// 3 their fields. ipadx widens the empty fields beyond their tiny preferred width.
		consGridBagConstraints87.insets = new java.awt.Insets(3,3,0,2);
		consGridBagConstraints87.ipadx = 108;
		consGridBagConstraints87.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints87.weightx = 1.0D;
		consGridBagConstraints87.gridy = 3;
		consGridBagConstraints87.gridx = 1;
		consGridBagConstraints83.insets = new java.awt.Insets(4,3,2,2);
		consGridBagConstraints83.ipady = -1;
		consGridBagConstraints83.ipadx = 108;
		consGridBagConstraints83.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints83.weightx = 1.0D;
		consGridBagConstraints83.gridy = 1;
		consGridBagConstraints83.gridx = 1;
		consGridBagConstraints86.insets = new java.awt.Insets(3,3,2,2);
		consGridBagConstraints86.ipady = 4;
		consGridBagConstraints86.ipadx = 24;
		consGridBagConstraints86.gridy = 2;
		consGridBagConstraints86.gridx = 1;
		consGridBagConstraints81.insets = new java.awt.Insets(3,0,2,2);
		consGridBagConstraints81.ipadx = 82;
		consGridBagConstraints81.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints81.weightx = 1.0D;
		consGridBagConstraints81.gridy = 1;
		consGridBagConstraints81.gridx = 0;
		consGridBagConstraints82.insets = new java.awt.Insets(0,3,2,2);
		consGridBagConstraints82.ipady = 5;
		consGridBagConstraints82.ipadx = 4;
		consGridBagConstraints82.gridy = 0;
		consGridBagConstraints82.gridx = 1;
		consGridBagConstraints84.insets = new java.awt.Insets(3,0,2,2);
		consGridBagConstraints84.ipady = 4;
		consGridBagConstraints84.ipadx = 25;
		consGridBagConstraints84.gridy = 2;
		consGridBagConstraints84.gridx = 0;
		consGridBagConstraints85.insets = new java.awt.Insets(3,0,0,2);
		consGridBagConstraints85.ipadx = 82;
		consGridBagConstraints85.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints85.weightx = 1.0D;
		consGridBagConstraints85.gridy = 3;
		consGridBagConstraints85.gridx = 0;
		consGridBagConstraints80.insets = new java.awt.Insets(1,0,2,2);
		consGridBagConstraints80.ipady = 4;
		consGridBagConstraints80.ipadx = 5;
		consGridBagConstraints80.gridy = 0;
		consGridBagConstraints80.gridx = 0;
		jPanel5.setLayout(new java.awt.GridBagLayout());
		// totalizarAñoActualTresUltimosAños fills the four fields of this panel.
		jPanel5.add(getJLabel(), consGridBagConstraints80);
		jPanel5.add(getJTFAccTotalCant(), consGridBagConstraints81);
		jPanel5.add(getJLabel1(), consGridBagConstraints82);
		jPanel5.add(getJTFAccProCant(), consGridBagConstraints83);
		jPanel5.add(getJLabel2(), consGridBagConstraints84);
		jPanel5.add(getJTFAccTotalVal(), consGridBagConstraints85);
		jPanel5.add(getJLabel3(), consGridBagConstraints86);
		jPanel5.add(getJTFAccProVal(), consGridBagConstraints87);
		jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Año Actual", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.ITALIC, 10), new java.awt.Color(51,51,51)));
		jPanel5.setPreferredSize(new java.awt.Dimension(215,115));
		jPanel5.setMinimumSize(new java.awt.Dimension(215,115));
		jPanel5.setMaximumSize(new java.awt.Dimension(215,115));
	}
	return jPanel5;
}


/**
 * This method initializes jPanel6	
 * 	
 * @return javax.swing.JPanel	
 */
private JPanel getJPanel6() 
{
	if (jPanel6 == null) 
	{
		jPanel6 = new JPanel();
		GridBagConstraints consGridBagConstraints96 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints97 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints98 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints99 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints100 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints101 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints102 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints103 = new GridBagConstraints();
		consGridBagConstraints98.insets = new java.awt.Insets(3,0,2,2);
		consGridBagConstraints98.ipadx = 82;
		consGridBagConstraints98.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints98.weightx = 1.0D;
		consGridBagConstraints98.gridy = 1;
		consGridBagConstraints98.gridx = 0;
		consGridBagConstraints103.insets = new java.awt.Insets(3,3,2,2);
		consGridBagConstraints103.ipadx = 108;
		consGridBagConstraints103.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints103.weightx = 1.0D;
		consGridBagConstraints103.gridy = 1;
		consGridBagConstraints103.gridx = 1;
		consGridBagConstraints96.insets = new java.awt.Insets(0,0,2,2);
		consGridBagConstraints96.ipady = 4;
		consGridBagConstraints96.ipadx = 5;
		consGridBagConstraints96.gridy = 0;
		consGridBagConstraints96.gridx = 0;
		consGridBagConstraints101.insets = new java.awt.Insets(3,3,0,2);
		consGridBagConstraints101.ipadx = 108;
		consGridBagConstraints101.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints101.weightx = 1.0D;
		consGridBagConstraints101.gridy = 3;
		consGridBagConstraints101.gridx = 1;
		consGridBagConstraints97.insets = new java.awt.Insets(0,3,2,2);
		consGridBagConstraints97.ipady = 4;
		consGridBagConstraints97.ipadx = 4;
		consGridBagConstraints97.gridy = 0;
		consGridBagConstraints97.gridx = 1;
		consGridBagConstraints99.insets = new java.awt.Insets(3,0,2,2);
		consGridBagConstraints99.ipady = 4;
		consGridBagConstraints99.ipadx = 25;
		consGridBagConstraints99.gridy = 2;
		consGridBagConstraints99.gridx = 0;
		consGridBagConstraints100.insets = new java.awt.Insets(3,0,0,2);
		consGridBagConstraints100.ipadx = 82;
		consGridBagConstraints100.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints100.weightx = 1.0D;
		consGridBagConstraints100.gridy = 3;
		consGridBagConstraints100.gridx = 0;
		consGridBagConstraints102.insets = new java.awt.Insets(3,3,2,2);
		consGridBagConstraints102.ipady = 4;
		consGridBagConstraints102.ipadx = 24;
		consGridBagConstraints102.gridy = 2;
		consGridBagConstraints102.gridx = 1;
		// Same four-row grid as the current-year panel. totalizarAntePasTresUltimosAños writes its
		// fields, with the average quantity field at column 1, row 1.
		jPanel6.setLayout(new java.awt.GridBagLayout());
		jPanel6.add(getJLabel8(), consGridBagConstraints96);
		jPanel6.add(getJLabel9(), consGridBagConstraints97);
		jPanel6.add(getJTFAnteTotalCant(), consGridBagConstraints98);
		jPanel6.add(getJLabel10(), consGridBagConstraints99);
		jPanel6.add(getJTFAnteTotalVal(), consGridBagConstraints100);
		jPanel6.add(getJTFAnteProVal(), consGridBagConstraints101);
		jPanel6.add(getJLabel12(), consGridBagConstraints102);
		jPanel6.add(getJTFAnteProCant(), consGridBagConstraints103);
		jPanel6.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Año Ante Pasado", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.ITALIC, 10), new java.awt.Color(51,51,51)));
		jPanel6.setPreferredSize(new java.awt.Dimension(215,115));
		jPanel6.setMinimumSize(new java.awt.Dimension(215,115));
		jPanel6.setMaximumSize(new java.awt.Dimension(215,115));
	}
	return jPanel6;
}

/**
 * This method initializes jPanel7	
 * 	
 * @return javax.swing.JPanel	
 */
private JPanel getJPanel7() 
{
	if (jPanel7 == null) 
	{
		jPanel7 = new JPanel();
		GridBagConstraints consGridBagConstraints89 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints90 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints91 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints88 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints92 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints94 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints95 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints93 = new GridBagConstraints();
		consGridBagConstraints94.insets = new java.awt.Insets(2,3,2,2);
		consGridBagConstraints94.ipady = 5;
		consGridBagConstraints94.ipadx = 24;
		consGridBagConstraints94.gridy = 2;
		consGridBagConstraints94.gridx = 1;
		consGridBagConstraints89.insets = new java.awt.Insets(2,0,2,2);
		consGridBagConstraints89.ipady = 1;
		consGridBagConstraints89.ipadx = 82;
		consGridBagConstraints89.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints89.weightx = 1.0D;
		consGridBagConstraints89.gridy = 1;
		consGridBagConstraints89.gridx = 0;
		consGridBagConstraints92.insets = new java.awt.Insets(0,3,2,2);
		consGridBagConstraints92.ipady = 5;
		consGridBagConstraints92.ipadx = 4;
		consGridBagConstraints92.gridy = 0;
		consGridBagConstraints92.gridx = 1;
		consGridBagConstraints90.insets = new java.awt.Insets(2,0,2,2);
		consGridBagConstraints90.ipady = 5;
		consGridBagConstraints90.ipadx = 25;
		consGridBagConstraints90.gridy = 2;
		consGridBagConstraints90.gridx = 0;
		consGridBagConstraints88.insets = new java.awt.Insets(1,0,2,2);
		consGridBagConstraints88.ipady = 4;
		consGridBagConstraints88.ipadx = 5;
		consGridBagConstraints88.gridy = 0;
		consGridBagConstraints88.gridx = 0;
		consGridBagConstraints95.insets = new java.awt.Insets(2,3,0,2);
		consGridBagConstraints95.ipady = 1;
		consGridBagConstraints95.ipadx = 108;
		consGridBagConstraints95.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints95.weightx = 1.0D;
		consGridBagConstraints95.gridy = 3;
		consGridBagConstraints95.gridx = 1;
		consGridBagConstraints91.insets = new java.awt.Insets(2,0,0,2);
		consGridBagConstraints91.ipady = 1;
		consGridBagConstraints91.ipadx = 82;
		consGridBagConstraints91.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints91.weightx = 1.0D;
		consGridBagConstraints91.gridy = 3;
		consGridBagConstraints91.gridx = 0;
		consGridBagConstraints93.insets = new java.awt.Insets(2,3,2,2);
		consGridBagConstraints93.ipady = 1;
		consGridBagConstraints93.ipadx = 108;
		consGridBagConstraints93.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints93.weightx = 1.0D;
		consGridBagConstraints93.gridy = 1;
		consGridBagConstraints93.gridx = 1;
		// Same grid again, 118 pixels high instead of 115. totalizarAñoPasTresUltimosAños writes
		// its four fields.
		jPanel7.setLayout(new java.awt.GridBagLayout());
		jPanel7.add(getJLabel4(), consGridBagConstraints88);
		jPanel7.add(getJTFPasTotalCantidad(), consGridBagConstraints89);
		jPanel7.add(getJLabel5(), consGridBagConstraints90);
		jPanel7.add(getJTFPasTotalVal(), consGridBagConstraints91);
		jPanel7.add(getJLabel6(), consGridBagConstraints92);
		jPanel7.add(getJTFPasProCant(), consGridBagConstraints93);
		jPanel7.add(getJLabel7(), consGridBagConstraints94);
		jPanel7.add(getJTFPasProVal(), consGridBagConstraints95);
		jPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Año Pasado", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.ITALIC, 10), new java.awt.Color(51,51,51)));
		jPanel7.setPreferredSize(new java.awt.Dimension(215,118));
		jPanel7.setMinimumSize(new java.awt.Dimension(215,118));
		jPanel7.setMaximumSize(new java.awt.Dimension(215,118));
	}
	return jPanel7;
}

/**
 * This method initializes jLabel	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel() {
	if (jLabel == null) {
		jLabel = new JLabel();
		jLabel.setText("Total Cantidad");
	}
	return jLabel;
}

/**
 * This method initializes jTFAccTotalCant	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFAccTotalCant() {
	if (jTFAccTotalCant == null) {
		// The field is editable, so a user can overwrite a displayed total. The next
		// totalizarAñoActualTresUltimosAños call replaces the text.
		jTFAccTotalCant = new JTextField();
	}
	return jTFAccTotalCant;
}

/**
 * This method initializes jLabel1	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel1() {
	if (jLabel1 == null) {
		jLabel1 = new JLabel();
		jLabel1.setText("Promedio Cantidad");
	}
	return jLabel1;
}

/**
 * This method initializes jTFAccProCant	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFAccProCant() {
	if (jTFAccProCant == null) {
		// Receives the total quantity divided by twelve, formatted with two decimals.
		jTFAccProCant = new JTextField();
	}
	return jTFAccProCant;
}

/**
 * This method initializes jLabel2	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel2() {
	if (jLabel2 == null) {
		jLabel2 = new JLabel();
		jLabel2.setText("Total Valor");
	}
	return jLabel2;
}

/**
 * This method initializes jTFAccTotalVal	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFAccTotalVal() {
	if (jTFAccTotalVal == null) {
		jTFAccTotalVal = new JTextField();
	}
	return jTFAccTotalVal;
}

/**
 * This method initializes jLabel3	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel3() {
	if (jLabel3 == null) {
		jLabel3 = new JLabel();
		jLabel3.setText("Promedio Valor");
	}
	return jLabel3;
}

/**
 * This method initializes jTFAccProVal	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFAccProVal() {
	if (jTFAccProVal == null) {
		jTFAccProVal = new JTextField();
	}
	return jTFAccProVal;
}

/**
 * This method initializes jLabel4	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel4() {
	if (jLabel4 == null) {
		jLabel4 = new JLabel();
		jLabel4.setText("Total Cantidad");
	}
	return jLabel4;
}

/**
 * This method initializes jTFPasTotalCantidad	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFPasTotalCantidad() {
	if (jTFPasTotalCantidad == null) {
		// Written by totalizarAñoPasTresUltimosAños with the formatted sum of its quantity column.
		jTFPasTotalCantidad = new JTextField();
	}
	return jTFPasTotalCantidad;
}

/**
 * This method initializes jLabel5	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel5() {
	if (jLabel5 == null) {
		jLabel5 = new JLabel();
		jLabel5.setText("Total Valor");
	}
	return jLabel5;
}

/**
 * This method initializes jTFPasTotalVal	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFPasTotalVal() {
	if (jTFPasTotalVal == null) {
		jTFPasTotalVal = new JTextField();
	}
	return jTFPasTotalVal;
}

/**
 * This method initializes jLabel6	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel6() {
	if (jLabel6 == null) {
		jLabel6 = new JLabel();
		jLabel6.setText("Promedio Cantidad");
	}
	return jLabel6;
}

/**
 * This method initializes jTFPasProCant	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFPasProCant() {
	if (jTFPasProCant == null) {
		jTFPasProCant = new JTextField();
	}
	return jTFPasProCant;
}

/**
 * This method initializes jLabel7	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel7() {
	if (jLabel7 == null) {
		jLabel7 = new JLabel();
		jLabel7.setText("Promedio Valor");
	}
	return jLabel7;
}

/**
 * This method initializes jTFPasProVal	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFPasProVal() {
	if (jTFPasProVal == null) {
		jTFPasProVal = new JTextField();
	}
	return jTFPasProVal;
}

/**
 * This method initializes jLabel8	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel8() {
	if (jLabel8 == null) {
		jLabel8 = new JLabel();
		jLabel8.setText("Total Cantidad");
	}
	return jLabel8;
}

/**
 * This method initializes jLabel9	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel9() {
	if (jLabel9 == null) {
		jLabel9 = new JLabel();
		jLabel9.setText("Promedio Cantidad");
	}
	return jLabel9;
}

/**
 * This method initializes jTFAnteTotalCant	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFAnteTotalCant() {
	if (jTFAnteTotalCant == null) {
		// Written by totalizarAntePasTresUltimosAños with the formatted sum of the column at index
		// 0 of the controller's list.
		jTFAnteTotalCant = new JTextField();
	}
	return jTFAnteTotalCant;
}

/**
 * This method initializes jLabel10	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel10() {
	if (jLabel10 == null) {
		jLabel10 = new JLabel();
		jLabel10.setText("Total Valor");
	}
	return jLabel10;
}

/**
 * This method initializes jTFAnteTotalVal	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFAnteTotalVal() {
	if (jTFAnteTotalVal == null) {
		jTFAnteTotalVal = new JTextField();
	}
	return jTFAnteTotalVal;
}

/**
 * This method initializes jTFAnteProVal	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFAnteProVal() {
	if (jTFAnteProVal == null) {
		jTFAnteProVal = new JTextField();
	}
	return jTFAnteProVal;
}

/**
 * This method initializes jLabel12	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel12() {
	if (jLabel12 == null) {
		jLabel12 = new JLabel();
		jLabel12.setText("Promedio Valor");
	}
	return jLabel12;
}

/**
 * This method initializes jTFAnteProCant	
 * 	
 * @return javax.swing.JTextField	
 */
private JTextField getJTFAnteProCant() {
	if (jTFAnteProCant == null) {
		jTFAnteProCant = new JTextField();
	}
	return jTFAnteProCant;
}

/**
 * Suma todos los valores de cada columna de numeros, dando un resultado y luego lo mete en los JTextField de le parte inferior.
 * Su totalizar la lleva acabo sobre los datos de los ultimos 3 años
 */
public void totalizarAñoActualTresUltimosAños()
{
	// The pattern prints exactly two decimals and groups thousands, using the default locale's
	// symbols. With no mandatory integer digit, 0 prints as ".00" and 0.5 as ".50".
	DecimalFormat df = new DecimalFormat("###,###.00");

	// Column names are looked up in the controller's list at index 4 for quantity and index 5 for
	// value. The list needs at least six entries, and they must match the three-year table's
	// column names.
	String [] stTotalCant = JTableUtil.getColumnSumatory(jTConsumo3Años,controlador.nombreColumnasCosumo3Años.get(4).toString(), null, false);

	// Only the first element of the returned array is used, and it must parse as a number.
	// Otherwise parseDouble throws NumberFormatException before any field is written.
	double totalCantidad = Double.parseDouble(stTotalCant[0]);
	// The average always divides by 12, whatever the row count. A column summing 1200 gives an
	// average of 100.00 even if only three months have rows.
	double promedioCantidad = totalCantidad/12;

	String [] stTotalVal = JTableUtil.getColumnSumatory(jTConsumo3Años,controlador.nombreColumnasCosumo3Años.get(5).toString(), null, false);
	double totalValor = Double.parseDouble(stTotalVal[0]);
	double promedioValor = totalValor/12;

	// With sums of 1200 and 3600000 in a comma-grouping locale, the four fields show "1,200.00",
	// "100.00", "3,600,000.00" and "300,000.00".
	jTFAccTotalCant.setText(df.format(totalCantidad));
	jTFAccProCant.setText(df.format(promedioCantidad));
	jTFAccTotalVal.setText(df.format(totalValor));
	jTFAccProVal.setText(df.format(promedioValor));
}

/**
 * Suma todos los valores de cada columna de numeros, dando un resultado y luego lo mete en los JTextField de le parte inferior.
 * Su totalizar la lleva acabo sobre los datos de los ultimos 3 años
 */
public void totalizarAñoPasTresUltimosAños()
{
	DecimalFormat df = new DecimalFormat("###,###.00");

	// Uses indexes 2 and 3 of the controller's list for quantity and value. The four results go to
	// the panel titled "Año Pasado".
	String [] stTotalCant = JTableUtil.getColumnSumatory(jTConsumo3Años,controlador.nombreColumnasCosumo3Años.get(2).toString(), null, false);
	double totalCantidad = Double.parseDouble(stTotalCant[0]);
	// Also a fixed division by twelve. For example, a sum of 30 gives an average shown as "2.50".
	double promedioCantidad = totalCantidad/12;

	String [] stTotalVal = JTableUtil.getColumnSumatory(jTConsumo3Años,controlador.nombreColumnasCosumo3Años.get(3).toString(), null, false);
	double totalValor = Double.parseDouble(stTotalVal[0]);
	double promedioValor = totalValor/12;

	jTFPasTotalCantidad.setText(df.format(totalCantidad));
	jTFPasProCant.setText(df.format(promedioCantidad));
	jTFPasTotalVal.setText(df.format(totalValor));
	jTFPasProVal.setText(df.format(promedioValor));
}

/**
 * Suma todos los valores de cada columna de numeros, dando un resultado y luego lo mete en los JTextField de le parte inferior.
 * Su totalizar la lleva acabo sobre los datos de los ultimos 3 años
 */
public void totalizarAntePasTresUltimosAños()
{
	DecimalFormat df = new DecimalFormat("###,###.00");

	// Uses indexes 0 and 1 of the controller's list. The four results go to the panel titled "Año
	// Ante Pasado".
	String [] stTotalCant = JTableUtil.getColumnSumatory(jTConsumo3Años,controlador.nombreColumnasCosumo3Años.get(0).toString(), null, false);
	double totalCantidad = Double.parseDouble(stTotalCant[0]);
	// A sum of 6 gives 0.5, which this pattern prints as ".50" because no integer digit is
	// required.
	double promedioCantidad = totalCantidad/12;

	String [] stTotalVal = JTableUtil.getColumnSumatory(jTConsumo3Años,controlador.nombreColumnasCosumo3Años.get(1).toString(), null, false);
	double totalValor = Double.parseDouble(stTotalVal[0]);
	double promedioValor = totalValor/12;

	// Order of writes matches the other year methods: total quantity, average quantity, total
	// value, average value.
	jTFAnteTotalCant.setText(df.format(totalCantidad));
	jTFAnteProCant.setText(df.format(promedioCantidad));
	jTFAnteTotalVal.setText(df.format(totalValor));
	jTFAnteProVal.setText(df.format(promedioValor));
}


private JPanel getJPanel8() 
{
	if (jPanel8 == null) 
	{
		jPanel8 = new JPanel();
		GridBagConstraints consGridBagConstraints106 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints108 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints109 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints110 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints107 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints112 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints113 = new GridBagConstraints();
		consGridBagConstraints106.insets = new java.awt.Insets(0,2,2,5);
		consGridBagConstraints106.ipady = 4;
		consGridBagConstraints106.ipadx = 35;
		consGridBagConstraints106.gridy = 0;
		consGridBagConstraints106.gridx = 0;
		consGridBagConstraints108.insets = new java.awt.Insets(0,5,2,81);
		consGridBagConstraints108.ipady = 4;
		consGridBagConstraints108.ipadx = 8;
		consGridBagConstraints108.gridy = 0;
		consGridBagConstraints108.gridx = 1;
		consGridBagConstraints110.insets = new java.awt.Insets(0,81,2,5);
		consGridBagConstraints110.ipady = 4;
		consGridBagConstraints110.ipadx = 55;
		consGridBagConstraints110.gridy = 0;
		consGridBagConstraints110.gridx = 2;
		consGridBagConstraints111.insets = new java.awt.Insets(3,79,0,2);
		consGridBagConstraints111.ipadx = 117;
		consGridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints111.weightx = 1.0D;
		consGridBagConstraints111.gridy = 1;
		consGridBagConstraints111.gridx = 2;
		consGridBagConstraints107.insets = new java.awt.Insets(3,0,0,2);
		consGridBagConstraints107.ipadx = 117;
		consGridBagConstraints107.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints107.weightx = 1.0D;
		consGridBagConstraints107.gridy = 1;
		consGridBagConstraints107.gridx = 0;
		consGridBagConstraints109.insets = new java.awt.Insets(3,3,0,78);
		consGridBagConstraints109.ipadx = 117;
		consGridBagConstraints109.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints109.weightx = 1.0D;
		consGridBagConstraints109.gridy = 1;
		consGridBagConstraints109.gridx = 1;
		consGridBagConstraints112.insets = new java.awt.Insets(0,5,2,4);
		consGridBagConstraints112.ipady = 4;
		consGridBagConstraints112.ipadx = 28;
		consGridBagConstraints112.gridy = 0;
		consGridBagConstraints112.gridx = 3;
		consGridBagConstraints113.insets = new java.awt.Insets(3,3,0,1);
		consGridBagConstraints113.ipadx = 117;
		consGridBagConstraints113.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints113.weightx = 1.0D;
		consGridBagConstraints113.gridy = 1;
		consGridBagConstraints113.gridx = 3;
		// Four columns, with captions over fields in this order: total quantity, average quantity,
		// total value, average value. The insets of 81, 78 and 79 between columns 1 and 2 open a
		// gap between the quantity pair and the value pair.
		jPanel8.setLayout(new java.awt.GridBagLayout());
		jPanel8.add(getJLabel11(), consGridBagConstraints106);
		jPanel8.add(getJTF12MTotalCantidad(), consGridBagConstraints107);
		jPanel8.add(getJLabel13(), consGridBagConstraints108);
		jPanel8.add(getJTF12MProCantidad(), consGridBagConstraints109);
		jPanel8.add(getJLabel14(), consGridBagConstraints110);
		jPanel8.add(getJTF12MTotalValor(), consGridBagConstraints111);
		jPanel8.add(getJLabel15(), consGridBagConstraints112);
		jPanel8.add(getJTF12MProValor(), consGridBagConstraints113);
		// Italic 10-point title, matching the year summary panels.
		jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Totales", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.ITALIC, 10), java.awt.Color.black));
		jPanel8.setPreferredSize(new java.awt.Dimension(662,69));
		jPanel8.setMinimumSize(new java.awt.Dimension(662,69));
		jPanel8.setMaximumSize(new java.awt.Dimension(662,69));
	}
	return jPanel8;
}


private JLabel getJLabel11() 
{
	if (jLabel11 == null) 
	{
		jLabel11 = new JLabel();
		jLabel11.setText("Total Cantidad");
	}
	return jLabel11;
}


private JTextField getJTF12MTotalCantidad() 
{
	if (jTF12MTotalCantidad == null) 
	{
		// Written by totalizar12Meses with the formatted sum of the "CANTIDAD" column.
		jTF12MTotalCantidad = new JTextField();
	}
	return jTF12MTotalCantidad;
}

private JLabel getJLabel13() 
{
	if (jLabel13 == null) 
	{
		jLabel13 = new JLabel();
		jLabel13.setText("Promedio Cantidad");
	}
	return jLabel13;
}


private JTextField getJTF12MProCantidad() 
{
	if (jTF12MProCantidad == null) 
	{
		jTF12MProCantidad = new JTextField();
	}
	return jTF12MProCantidad;
}


private JLabel getJLabel14() 
{
	if (jLabel14 == null) 
	{
		jLabel14 = new JLabel();
		jLabel14.setText("Total Valor");
	}
	return jLabel14;
}


private JTextField getJTF12MTotalValor() 
{
	if (jTF12MTotalValor == null) 
	{
		// Written by totalizar12Meses with the formatted sum of the "VALOR" column.
		jTF12MTotalValor = new JTextField();
	}
	return jTF12MTotalValor;
}

private JLabel getJLabel15() 
{
	if (jLabel15 == null) 
	{
		jLabel15 = new JLabel();
		jLabel15.setText("Promedio Valor");
	}
	return jLabel15;
}


private JTextField getJTF12MProValor() 
{
	if (jTF12MProValor == null) 
	{
		jTF12MProValor = new JTextField();
	}
	return jTF12MProValor;
}

/**
 * Suma todos los valores de cada columna de numeros, dando un resultado y luego lo mete en los JTextField de le parte inferior.
 * Su totalizar la lleva acabo sobre los datos de los ultimos 12 meses
 */
public void totalizar12Meses()
{
	
	DecimalFormat df = new DecimalFormat("###,###.00");

	// Unlike the three-year methods, the column names here are fixed literals. The twelve-month
	// model must expose columns named exactly "CANTIDAD" and "VALOR".
	String [] stTotalCantidad = JTableUtil.getColumnSumatory(jTConsumo12Meses,"CANTIDAD", null, false);
	double totalCantidad = Double.parseDouble(stTotalCantidad[0]);
	// With twelve monthly rows this is a true monthly mean. With fewer rows it still divides by
	// 12: for example, 6 rows summing 600 give "50.00".
	double promedioCantidad = totalCantidad/12;

	String [] stTotalValor = JTableUtil.getColumnSumatory(jTConsumo12Meses,"VALOR", null, false);
	double totalValor = Double.parseDouble(stTotalValor[0]);
	double promedioValor = totalValor/12;

	// The target fields exist because the constructor built the whole tree. The totals cover
	// whatever rows the table holds when this method is called.
	jTF12MTotalCantidad.setText(df.format(totalCantidad));
	jTF12MProCantidad.setText(df.format(promedioCantidad));
	jTF12MTotalValor.setText(df.format(totalValor));
	jTF12MProValor.setText(df.format(promedioValor));
}

}
