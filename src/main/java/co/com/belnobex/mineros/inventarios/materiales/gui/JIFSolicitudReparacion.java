/*
 * An internal Swing window for recording article repairs. The top form captures a repair number, a
 * warehouse, an article and a supplier, the last three picked through lookup popups. It also
 * captures a quantity, a description, a value, a delivery date, a status and observations. Below
 * the form are a sortable result table and a footer with the logged-in user and the current date.
 * Toolbar actions reach the window through update as one-letter codes from a Notificador and are
 * handed to ControlJIFSolicitudReparacion, which also supplies lookup SQL and status items.
 * Closing works only after activaEventosCerrado installs its listener: the close either asks for
 * confirmation or, when id is empty, goes straight to the cleanup steps.
 */
package co.com.belnobex.mineros.inventarios.materiales.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.materiales.control.ControlJIFSolicitudReparacion;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * The window holds no data logic of its own. Validation entry, saving, searching, paging and row
 * loading are all delegated to the controller, and the form components are exposed as public
 * fields.
 */
public class JIFSolicitudReparacion extends IntapJIFrame    
{
	/**
	 * A static flag set to 1 at the end of initialize and back to 0 by either close branch in
	 * activaEventosCerrado. Being static, it is shared by every instance, so it reflects the most
	 * recent open or close, not a count of windows.
	 */
	public static int cont = 0;	
	
	/**
	 * Must be assigned before the table is built, because getJTSolicitudReparacion wraps this
	 * sorter and attaches the table header to it.
	 */
	private TableSorter sorter;
	/**
	 * Supplies the three lookup queries and the status list, and receives every toolbar action and
	 * table click. It must be non-null before initialize runs.
	 */
	private ControlJIFSolicitudReparacion controlador;
	/**
	 * Self-reference used by the anonymous close listener and as a dialog parent. It stays null
	 * until activaEventosCerrado assigns it.
	 */
	private JIFSolicitudReparacion jIFSolicitudReparacion;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelIdreparacion = null, jLabelIdbodega = null, jLabelIdarticulo = null,
		jLabelIdproveedor = null, jLabelCantidad = null, jLabelDescripcion = null, jLabelValor = null, jLabelFecentrega = null,
		jLabelEstado = null, jLabelObservaciones = null;	
	/**
	 * Each lookup uses a pair of fields. The hidden Id field receives the ID column of the chosen
	 * row, and the visible DSC field receives the text the user sees.
	 */
	public IntapTextfield jTFIdreparacion = null, jTFIdbodega = null, jTFIdbodegaDSC = null;
	public JButton jBTIdbodegaPopup = null;
	public IntapTextfield jTFIdarticulo = null, jTFIdarticuloDSC = null;
	public JButton jBTIdarticuloPopup = null;
	public IntapTextfield jTFIdproveedor = null, jTFIdproveedorDSC = null;
	public JButton jBTIdproveedorPopup = null;
	/**
	 * Numeric fields; their limits are set in getJTFCantidad and getJTFValor.
	 */
	public MinerosValorTextfield jTFCantidad = null;
	public IntapTextfield jTFDescripcion = null;
	public MinerosValorTextfield jTFValor = null;
	public JDateChooser jDCFecentrega = null;
	public IntapComboBox jCBEstado = null;
	public IntapTextfield jTFObservaciones = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTSolicitudReparacion = null;
	
	/**
	 * The close listener reads id: a non-blank value makes closing ask for confirmation, while
	 * null or only spaces closes directly.
	 */
	public String owner = null, id = null;

	/**
	 * Footer components showing who is working and when, plus the legend for the asterisk-marked
	 * labels.
	 */
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JLabel jLBCampoConsulta = null;	
	
/**
 * The controller is stored before initialize because building the form calls
 * controlador.cargarEstados from getJCBEstado, which would fail on a null controller.
 */
public JIFSolicitudReparacion(TableSorter sorter, ControlJIFSolicitudReparacion controlador) 
{
	super();
	this.controlador = controlador;
	initialize(sorter);
	// With DO_NOTHING_ON_CLOSE the frame ignores its close button unless activaEventosCerrado has
	// added a listener that disposes it.
	setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);	
}
/**
 * This method initializes this
 * 
 * @return void
 */
private void initialize(final TableSorter sorter) 
{
	// Stored first, since getJPanel below reaches getJTSolicitudReparacion, which reads
	// this.sorter.
	this.sorter = sorter;
	// Building the content pane runs all the lazy getters once, creating every component in one
	// pass.
	this.setContentPane(getJPanel());
	// The initial size is 543 by 424, while the preferred size below is 486 by 500; setSize fixes
	// the first visible bounds.
	this.setSize(543, 424);
	this.setTitle("Reparación de Artículos");
	this.setMaximizable(true);
	this.setIconifiable(true);
	this.setClosable(true);
	this.setResizable(true);	
	this.setPreferredSize(new Dimension(486, 500));
	// Enables the toolbar whenever this frame gains focus and disables it when focus leaves, so
	// toolbar clicks only come while this window is active.
	this.addInternalFrameListener(new InternalFrameAdapter() 
	{
		@Override
		public void internalFrameActivated(InternalFrameEvent e) 
		{
			VentanaPrincipal.habilitarToolBar();
			// Passes state index 4 with false to the main window on every activation. The same
			// call is repeated at the end of initialize.
			VentanaPrincipal.cambiarEstado(4, false);
		}
		@Override
		public void internalFrameDeactivated(InternalFrameEvent e)
		{
			VentanaPrincipal.deshabilitarToolBar();
   		}		
	});	
	// Applies the toolbar state right away instead of waiting for the first activation event.
	VentanaPrincipal.habilitarToolBar();	
	VentanaPrincipal.cambiarEstado(4, false);
	// Marks the window as open through the shared static flag.
	cont = 1;		   
}

/* (non-Javadoc)
 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
 */
public void update(Observable observable, Object arg)
{
// Called by the Notificador with the last toolbar letter. Every branch also requires isSelected,
// so only the focused window reacts even when several observers are registered. The mapping is G
// save, B search, N new, A previous page and S next page; any other letter does nothing.
Notificador ntf;
String acc;

	ntf = (Notificador)observable;
	// Compared case-insensitively, so "g" and "G" both trigger a save.
	acc = ntf.getLastAction();
	
	if (acc.equalsIgnoreCase("G") && this.isSelected())
	{
		// isOKAllFields runs first, so with invalid input checkProcesoActivo is never called. A
		// save only proceeds when the controller also reports no active process.
		if (this.isOKAllFields(this.jPanelCriterios) && 
			!this.controlador.checkProcesoActivo())
		{
int result;

			// The controller receives the table so it can work with its rows. Its int result
			// decides whether the success message appears.
			result = this.controlador.insert(this.jTSolicitudReparacion);

			// Only 0 produces the confirmation dialog. Any other result shows nothing here.
			if (result == 0)
			{
				JOptionPane.showMessageDialog(this.jPanelCriterios, 
				"El registro de movimientos para la operación de\nReparación de Artículos se completó correctamente.",
				"Registrar Reparación de Artículos",
				JOptionPane.INFORMATION_MESSAGE);				
			}
		}
	}
	else if (acc.equalsIgnoreCase("B") && this.isSelected())
		this.controlador.select(this.jTSolicitudReparacion);
	else if (acc.equalsIgnoreCase("N") && this.isSelected())
		this.controlador.nuevo();
	else if (acc.equalsIgnoreCase("A") && this.isSelected())
		this.controlador.previousPage();
	else if (acc.equalsIgnoreCase("S") && this.isSelected())
		this.controlador.nextPage();
}
/**
 * Installs the close behaviour and must be called after construction. Each call adds another
 * listener, so calling it twice would run the close logic twice.
 */
public void activaEventosCerrado()
{
	// Captured so the anonymous listener can refer to the frame without qualifying this.
	jIFSolicitudReparacion = this;
	
// The Yes and No choices of this dialog map to closing without checks and to staying open to
// review the data.
final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"+
							"Elija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

	addInternalFrameListener(new InternalFrameAdapter()
	{
		public void internalFrameClosing(InternalFrameEvent e)
		{
			try
			{
				// Tries to select the frame before deciding. If the selection is vetoed, the
				// exception is swallowed, the isSelected check below fails and the window stays
				// open.
				jIFSolicitudReparacion.setSelected(true);
			}
			catch (PropertyVetoException pve){}

			// Every close branch requires the frame to be selected at this point.
			if (jIFSolicitudReparacion.isSelected())
			{
				//Si el valor del codigo de concurrencia está vacio, cerramos sin preguntar 
				if (id != null && id.trim().length() > 0)
				{
					// Closing happens only on YES_OPTION. No, or dismissing the dialog, returns
					// without any cleanup.
					if (JOptionPane.showConfirmDialog(jIFSolicitudReparacion, DIALOG_MESSAGE,
					CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)	
					{
						// Cleanup order: reset the flag, call restaurar, and remove iif from the
						// main notifier so update stops receiving actions. Then disable the
						// toolbar, drop the cache entry keyed by the controller class name and
						// finally dispose the frame.
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						HashMap cacheVentanas = VentanaPrincipal.cacheVentanas;
						// The cache key is the controller class name, not this frame's class name.
						cacheVentanas.remove(ControlJIFSolicitudReparacion.class.getName());
						jIFSolicitudReparacion.dispose();					
					}
				}
				else
				{
					// Same cleanup as the confirmed branch, run without asking because id is null
					// or blank.
					cont=0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					HashMap cacheVentanas = VentanaPrincipal.cacheVentanas;
					cacheVentanas.remove(ControlJIFSolicitudReparacion.class.getName());
					jIFSolicitudReparacion.dispose();					
				}
			}
		}
	});
}

/**
 * Stacks three rows in one column. Row 0 is the criteria form, filled horizontally. Row 1 is the
 * table's scroll pane, filling both ways with weighty 1 so it takes all extra height. Row 2 is the
 * user footer, left-anchored and not stretched.
 */
private JPanel getJPanel() 
{
	if (jPanel == null) 
	{	
		jPanel = new JPanel();
		
		GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
		consGridBagConstraints71.insets = new Insets(2, 5, 1, 4);
		// A negative ipady shrinks the scroll pane's minimum height by 31 pixels, and ipadx adds
		// 58 pixels of width.
		consGridBagConstraints71.ipady = -31;
		consGridBagConstraints71.ipadx = 58;
		consGridBagConstraints71.fill = GridBagConstraints.BOTH;
		consGridBagConstraints71.weighty = 1.0;
		consGridBagConstraints71.weightx = 1.0;
		consGridBagConstraints71.gridy = 1;
		consGridBagConstraints71.gridx = 0;
		consGridBagConstraints81.insets = new Insets(1, 5, 4, 4);
		consGridBagConstraints81.ipady = 3;
		consGridBagConstraints81.ipadx = 58;
		consGridBagConstraints81.fill = GridBagConstraints.NONE;
		consGridBagConstraints81.weighty = 0.0;
		consGridBagConstraints81.weightx = 1.0;
		consGridBagConstraints81.gridy = 2;
		consGridBagConstraints81.gridx = 0;
		consGridBagConstraints81.anchor = GridBagConstraints.WEST;
		// Only horizontal fill and no vertical weight, so the form keeps its fixed height while
		// the table absorbs resizing.
		consGridBagConstraints61.insets = new Insets(5, 5, 1, 4);
		consGridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints61.weighty = 0.0;
		consGridBagConstraints61.weightx = 1.0;
		consGridBagConstraints61.gridy = 0;
		consGridBagConstraints61.gridx = 0;
		consGridBagConstraints61.anchor = GridBagConstraints.WEST;

		jPanel.setLayout(new GridBagLayout());
		jPanel.add(getJPanelCriterios(), consGridBagConstraints61);
		jPanel.add(getJScrollPane(), consGridBagConstraints71);
		jPanel.add(getJPanelUsuario(), consGridBagConstraints81);
		// Caps the content panel at 533 by 389 pixels.
		jPanel.setMaximumSize(new Dimension(533, 389));
	}
	return jPanel;
}

/**
 * Builds the form as a four-column grid. Rows 0 to 5 hold labels in even rows with their fields
 * directly below in odd rows; rows 6 to 9 hold the description and observations spanning all four
 * columns.
 */
private JPanel getJPanelCriterios() 
{
	if (jPanelCriterios == null) 
	{
		jPanelCriterios = new JPanel();

		GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
		// Column 0 holds the repair number, quantity and value. Column 1 holds the warehouse,
		// article and supplier text. Column 2 holds each hidden Id field in the label rows and
		// each "..." button in the field rows. Column 3 holds the status and the delivery date.
		consGridBagConstraints8.insets = new Insets(0, 3, 1, 10);
		consGridBagConstraints8.ipady = -1;
		consGridBagConstraints8.fill = GridBagConstraints.NONE;
		consGridBagConstraints8.weightx = 1.0;
		consGridBagConstraints8.gridy = 2;
		consGridBagConstraints8.gridx = 2;
		consGridBagConstraints3.insets = new Insets(0, 9, 0, 2);
		consGridBagConstraints3.ipadx = 35;
		consGridBagConstraints3.gridy = 0;
		consGridBagConstraints3.gridx = 1;
		consGridBagConstraints4.insets = new Insets(0, 3, 0, 10);
		consGridBagConstraints4.fill = GridBagConstraints.NONE;
		consGridBagConstraints4.weightx = 1.0;
		consGridBagConstraints4.gridy = 0;
		consGridBagConstraints4.gridx = 2;
		consGridBagConstraints2.insets = new Insets(0, 0, 0, 9);
		// Negative ipadx values such as -58 and -18 reduce a component's minimum width by that
		// many pixels inside its cell.
		consGridBagConstraints2.ipadx = -58;
		consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints2.weightx = 1.0;
		consGridBagConstraints2.gridy = 1;
		consGridBagConstraints2.gridx = 0;
		consGridBagConstraints11.insets = new Insets(0, 9, 0, 2);
		consGridBagConstraints11.ipadx = 35;
		consGridBagConstraints11.gridy = 4;
		consGridBagConstraints11.gridx = 1;
		consGridBagConstraints15.insets = new Insets(0, 0, 0, 9);
		consGridBagConstraints15.ipadx = -18;
		consGridBagConstraints15.gridy = 2;
		consGridBagConstraints15.gridx = 0;
		consGridBagConstraints16.insets = new Insets(0, 0, 0, 9);
		consGridBagConstraints16.ipadx = -58;
		consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints16.weightx = 1.0;
		consGridBagConstraints16.gridy = 3;
		consGridBagConstraints16.gridx = 0;
		consGridBagConstraints7.insets = new Insets(0, 9, 0, 2);
		consGridBagConstraints7.ipadx = 35;
		consGridBagConstraints7.gridy = 2;
		consGridBagConstraints7.gridx = 1;
		consGridBagConstraints1.insets = new Insets(0, 0, 0, 9);
		consGridBagConstraints1.ipadx = -18;
		consGridBagConstraints1.gridy = 0;
		consGridBagConstraints1.gridx = 0;
		consGridBagConstraints5.insets = new Insets(0, 9, 0, 2);
		consGridBagConstraints5.ipadx = 95;
		consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints5.weightx = 1.0;
		consGridBagConstraints5.gridy = 1;
		consGridBagConstraints5.gridx = 1;
		consGridBagConstraints13.insets = new Insets(0, 9, 0, 2);
		consGridBagConstraints13.ipadx = 95;
		consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints13.weightx = 1.0;
		consGridBagConstraints13.gridy = 5;
		consGridBagConstraints13.gridx = 1;
		consGridBagConstraints10.insets = new Insets(0, 3, 0, 10);
		consGridBagConstraints10.gridy = 3;
		consGridBagConstraints10.gridx = 2;
		consGridBagConstraints6.insets = new Insets(0, 3, 0, 10);
		consGridBagConstraints6.gridy = 1;
		consGridBagConstraints6.gridx = 2;
		consGridBagConstraints12.insets = new Insets(0, 3, 0, 10);
		consGridBagConstraints12.fill = GridBagConstraints.NONE;
		consGridBagConstraints12.weightx = 1.0;
		consGridBagConstraints12.gridy = 4;
		consGridBagConstraints12.gridx = 2;
		consGridBagConstraints9.insets = new Insets(0, 9, 0, 2);
		consGridBagConstraints9.ipadx = 95;
		consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints9.weightx = 1.0;
		consGridBagConstraints9.gridy = 3;
		consGridBagConstraints9.gridx = 1;
		consGridBagConstraints14.insets = new Insets(0, 3, 0, 10);
		consGridBagConstraints14.gridy = 5;
		consGridBagConstraints14.gridx = 2;
		consGridBagConstraints14.anchor = GridBagConstraints.WEST;
		consGridBagConstraints11.anchor = GridBagConstraints.WEST;
		consGridBagConstraints9.anchor = GridBagConstraints.WEST;
		// Rows 6 to 9 use gridwidth 4 so the description and observation labels and fields run
		// across the whole form.
		consGridBagConstraints27.insets = new Insets(0, 0, 0, 4);
		consGridBagConstraints27.gridwidth = 4;
		consGridBagConstraints27.gridy = 8;
		consGridBagConstraints27.gridx = 0;
		consGridBagConstraints27.anchor = GridBagConstraints.WEST;
		consGridBagConstraints13.anchor = GridBagConstraints.WEST;
		consGridBagConstraints18.insets = new Insets(0, 0, 0, 4);
		consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints18.weightx = 1.0;
		consGridBagConstraints18.gridwidth = 4;
		consGridBagConstraints18.gridy = 7;
		consGridBagConstraints18.gridx = 0;
		consGridBagConstraints18.anchor = GridBagConstraints.WEST;
		consGridBagConstraints5.anchor = GridBagConstraints.WEST;
		consGridBagConstraints12.anchor = GridBagConstraints.WEST;
		consGridBagConstraints25.insets = new Insets(0, 10, 0, 24);
		consGridBagConstraints25.ipadx = -60;
		consGridBagConstraints25.gridy = 0;
		consGridBagConstraints25.gridx = 3;
		consGridBagConstraints25.anchor = GridBagConstraints.WEST;
		consGridBagConstraints16.anchor = GridBagConstraints.WEST;
		consGridBagConstraints4.anchor = GridBagConstraints.WEST;
		consGridBagConstraints15.anchor = GridBagConstraints.WEST;
		consGridBagConstraints6.anchor = GridBagConstraints.WEST;
		consGridBagConstraints10.anchor = GridBagConstraints.WEST;
		consGridBagConstraints23.insets = new Insets(0, 10, 0, 3);
		consGridBagConstraints23.ipadx = -39;
		consGridBagConstraints23.gridy = 4;
		consGridBagConstraints23.gridx = 3;
		consGridBagConstraints22.insets = new Insets(0, 0, 0, 9);
		consGridBagConstraints22.ipadx = -58;
		consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints22.weightx = 1.0;
		consGridBagConstraints22.gridy = 5;
		consGridBagConstraints22.gridx = 0;
		consGridBagConstraints22.anchor = GridBagConstraints.WEST;
		consGridBagConstraints7.anchor = GridBagConstraints.WEST;
		consGridBagConstraints23.anchor = GridBagConstraints.WEST;
		consGridBagConstraints3.anchor = GridBagConstraints.WEST;
		consGridBagConstraints26.insets = new Insets(0, 10, 0, 24);
		consGridBagConstraints26.fill = GridBagConstraints.NONE;
		consGridBagConstraints26.weightx = 1.0;
		consGridBagConstraints26.gridy = 1;
		consGridBagConstraints26.gridx = 3;
		consGridBagConstraints26.anchor = GridBagConstraints.WEST;
		consGridBagConstraints21.insets = new Insets(0, 0, 0, 9);
		consGridBagConstraints21.ipadx = -18;
		consGridBagConstraints21.gridy = 4;
		consGridBagConstraints21.gridx = 0;
		consGridBagConstraints21.anchor = GridBagConstraints.WEST;
		consGridBagConstraints8.anchor = GridBagConstraints.WEST;
		consGridBagConstraints17.insets = new Insets(0, 0, 0, 4);
		consGridBagConstraints17.gridwidth = 4;
		consGridBagConstraints17.gridy = 6;
		consGridBagConstraints17.gridx = 0;
		consGridBagConstraints17.anchor = GridBagConstraints.WEST;
		consGridBagConstraints24.insets = new Insets(0, 10, 0, 24);
		consGridBagConstraints24.fill = GridBagConstraints.NONE;
		// This is the only cell in the form with weighty 1.0, so extra vertical space inside the
		// form goes to row 5.
		consGridBagConstraints24.weighty = 1.0;
		consGridBagConstraints24.weightx = 1.0;
		consGridBagConstraints24.gridy = 5;
		consGridBagConstraints24.gridx = 3;
		consGridBagConstraints24.anchor = GridBagConstraints.WEST;
		consGridBagConstraints1.anchor = GridBagConstraints.WEST;
		consGridBagConstraints28.insets = new Insets(0, 0, 8, 4);
		consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints28.weightx = 1.0;
		consGridBagConstraints28.gridwidth = 4;
		consGridBagConstraints28.gridy = 9;
		consGridBagConstraints28.gridx = 0;
		consGridBagConstraints28.anchor = GridBagConstraints.WEST;
		consGridBagConstraints2.anchor = GridBagConstraints.WEST;
		// The add order below does not affect placement; each component's cell comes only from its
		// constraints object.
		jPanelCriterios.setLayout(new GridBagLayout());
		jPanelCriterios.add(getJLabelIdreparacion(), consGridBagConstraints1);
		jPanelCriterios.add(getJTFIdreparacion(), consGridBagConstraints2);
		jPanelCriterios.add(getJLabelIdbodega(), consGridBagConstraints3);
		jPanelCriterios.add(getJTFIdbodega(), consGridBagConstraints4);
		jPanelCriterios.add(getJTFIdbodegaDSC(), consGridBagConstraints5);
		jPanelCriterios.add(getJBTIdbodegaPopup(), consGridBagConstraints6);
		jPanelCriterios.add(getJLabelIdarticulo(), consGridBagConstraints7);
		jPanelCriterios.add(getJTFIdarticulo(), consGridBagConstraints8);
		jPanelCriterios.add(getJTFIdarticuloDSC(), consGridBagConstraints9);
		jPanelCriterios.add(getJBTIdarticuloPopup(), consGridBagConstraints10);
		jPanelCriterios.add(getJLabelIdproveedor(), consGridBagConstraints11);
		jPanelCriterios.add(getJTFIdproveedor(), consGridBagConstraints12);
		jPanelCriterios.add(getJTFIdproveedorDSC(), consGridBagConstraints13);
		jPanelCriterios.add(getJBTIdproveedorPopup(), consGridBagConstraints14);
		jPanelCriterios.add(getJLabelCantidad(), consGridBagConstraints15);
		jPanelCriterios.add(getJTFCantidad(), consGridBagConstraints16);
		jPanelCriterios.add(getJLabelDescripcion(), consGridBagConstraints17);
		jPanelCriterios.add(getJTFDescripcion(), consGridBagConstraints18);
		jPanelCriterios.add(getJLabelValor(), consGridBagConstraints21);
		jPanelCriterios.add(getJTFValor(), consGridBagConstraints22);
		jPanelCriterios.add(getJLabelFecentrega(), consGridBagConstraints23);
		jPanelCriterios.add(getJDCFecentrega(), consGridBagConstraints24);
		jPanelCriterios.add(getJLabelEstado(), consGridBagConstraints25);
		jPanelCriterios.add(getJCBEstado(), consGridBagConstraints26);
		jPanelCriterios.add(getJLabelObservaciones(), consGridBagConstraints27);
		jPanelCriterios.add(getJTFObservaciones(), consGridBagConstraints28);
		// Minimum, preferred and maximum are all 524 by 208, so the layout never stretches or
		// shrinks the form.
		jPanelCriterios.setPreferredSize(new Dimension(524, 208));
		jPanelCriterios.setMinimumSize(new Dimension(524, 208));
		jPanelCriterios.setMaximumSize(new Dimension(524, 208));
	}
	return jPanelCriterios;
}

/**
 * The labels for repair number, warehouse, article, description, delivery date and status all
 * carry the same search icon, shown after the text because of LEADING text position.
 */
private JLabel getJLabelIdreparacion() {
	if(jLabelIdreparacion == null) {
		jLabelIdreparacion = new JLabel();
		jLabelIdreparacion.setText("Número de Reparación*");
		jLabelIdreparacion.setMinimumSize(new Dimension(160, 20));
		jLabelIdreparacion.setMaximumSize(new Dimension(160, 20));
		jLabelIdreparacion.setPreferredSize(new Dimension(160, 20));
		jLabelIdreparacion.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelIdreparacion.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelIdreparacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelIdreparacion;
}

private IntapTextfield getJTFIdreparacion() 
{
	if(jTFIdreparacion == null) 
	{
		jTFIdreparacion = new IntapTextfield();
		jTFIdreparacion.setMaximumSize(new Dimension(200, 20));
		jTFIdreparacion.setMinimumSize(new Dimension(200, 20));
		jTFIdreparacion.setPreferredSize(new Dimension(200, 20));
		// Not required. Its label carries the asterisk that the footer legend explains as a
		// search-only field.
		jTFIdreparacion.setRequerido(false);
		jTFIdreparacion.setTipo(1);
		// Limited to 12 characters, in upper case.
		jTFIdreparacion.setLongitud(12);
		jTFIdreparacion.setMayuscula(true);
		jTFIdreparacion.setName("Número de Reparación");
	}
	return jTFIdreparacion;
}

/**
 * The warehouse label sits above both the hidden Id field and the visible description field.
 */
private JLabel getJLabelIdbodega() 
{
	if(jLabelIdbodega == null) 
	{
		jLabelIdbodega = new JLabel();
		jLabelIdbodega.setText("Bodega");
		jLabelIdbodega.setMinimumSize(new Dimension(160, 20));
		jLabelIdbodega.setMaximumSize(new Dimension(160, 20));
		jLabelIdbodega.setPreferredSize(new Dimension(160, 20));
		jLabelIdbodega.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelIdbodega.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelIdbodega.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelIdbodega;
}

private IntapTextfield getJTFIdbodega() 
{
	if(jTFIdbodega == null) 
	{
		jTFIdbodega = new IntapTextfield();
		jTFIdbodega.setMaximumSize(new Dimension(20, 20));
		jTFIdbodega.setMinimumSize(new Dimension(20, 20));
		jTFIdbodega.setPreferredSize(new Dimension(20, 20));
		// Required, yet invisible, disabled and not editable. In this class its text comes only
		// from the warehouse popup.
		jTFIdbodega.setRequerido(true);
		jTFIdbodega.setEnabled(false);
		jTFIdbodega.setEditable(false);
		jTFIdbodega.setVisible(false);
		jTFIdbodega.setTipo(1);
		jTFIdbodega.setLongitud(9);
		jTFIdbodega.setName("Bodega");
	}
	return jTFIdbodega;
}

private IntapTextfield getJTFIdbodegaDSC() 
{
	if(jTFIdbodegaDSC == null) 
	{
		// Read-only display of the selected warehouse as code and description joined by a hyphen.
		jTFIdbodegaDSC = new IntapTextfield();
		jTFIdbodegaDSC.setMaximumSize(new Dimension(100, 20));
		jTFIdbodegaDSC.setMinimumSize(new Dimension(100, 20));
		jTFIdbodegaDSC.setPreferredSize(new Dimension(100, 20));
		jTFIdbodegaDSC.setEnabled(false);
		jTFIdbodegaDSC.setEditable(false);
		jTFIdbodegaDSC.setVisible(true);
		jTFIdbodegaDSC.setTipo(3);
		// The length is 3 + 1 + 50 + 6 = 60 characters.
		jTFIdbodegaDSC.setLongitud((3+1+50+6));//[0-999]-[--->50 	&<==>&	 ...]
		jTFIdbodegaDSC.setName("IdbodegaDSC");
		jTFIdbodegaDSC.setText("");
	}
	return jTFIdbodegaDSC;
}

/**
 * A "..." button that opens the warehouse lookup and copies the chosen row into the two warehouse
 * fields.
 */
private JButton getJBTIdbodegaPopup() 
{
	if(jBTIdbodegaPopup == null) 
	{
		jBTIdbodegaPopup = new JButton();
		jBTIdbodegaPopup.setPreferredSize(new Dimension(20, 20));
		jBTIdbodegaPopup.setMinimumSize(new Dimension(20, 20));
		jBTIdbodegaPopup.setMaximumSize(new Dimension(20, 20));
		jBTIdbodegaPopup.setText("...");
		jBTIdbodegaPopup.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
			  	// The lookup query comes from the controller. The code and description columns are
			  	// named by table alias.
			  	String sqlPopup = controlador.getSQLIdbodegaPopup();
				int[] ocultos = new int[1];
				ocultos[0] = 0;
				// Column 0 of the lookup result is listed as hidden. The selected row must contain
				// ID, "COD BODEGA" and "DESCRIPCIÓN" for the fields below to be filled.
				PanelStandard pstand = new PanelStandard(sqlPopup,"TBOD.CODBODEGA","TBOD.DESCRIPCION","COD BODEGA","DESCRIPCIÓN","numeric","Código","Descripción",ocultos,VentanaPrincipal.dc);
				// The dialog's outcome is read from pstand immediately after this call returns.
				IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Bodegas");
				// A "clear" choice empties both fields. Otherwise the fields change only when the
				// chosen row has an ID value, so closing without a choice leaves them as they
				// were.
				if(pstand.isLimpiar())
				{
		            jTFIdbodega.setText("");
		            jTFIdbodegaDSC.setText("");
		        }
				else
				{
					if(pstand.registro.get("ID")!=null)
					{	
		            	jTFIdbodega.setText(pstand.registro.get("ID").toString().trim());
		            	// Builds the display text as code, hyphen, description. For example, code
		            	// "12" with description "Central" gives "12-Central".
		            	jTFIdbodegaDSC.setText(pstand.registro.get("COD BODEGA").toString().trim()+"-"+pstand.registro.get("DESCRIPCIÓN").toString().trim());
		        	}
				}
			}
		});
	 }
	 return jBTIdbodegaPopup;
}

private JLabel getJLabelIdarticulo() 
{
	if(jLabelIdarticulo == null) 
	{
		jLabelIdarticulo = new JLabel();
		jLabelIdarticulo.setText("Artículo");
		jLabelIdarticulo.setMinimumSize(new Dimension(160, 20));
		jLabelIdarticulo.setMaximumSize(new Dimension(160, 20));
		jLabelIdarticulo.setPreferredSize(new Dimension(160, 20));
		jLabelIdarticulo.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelIdarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelIdarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelIdarticulo;
}

/**
 * Same pattern as the warehouse id: required, invisible and filled only by the article popup.
 */
private IntapTextfield getJTFIdarticulo() 
{
	if(jTFIdarticulo == null) 
	{
		jTFIdarticulo = new IntapTextfield();
		jTFIdarticulo.setMaximumSize(new Dimension(20, 20));
		jTFIdarticulo.setMinimumSize(new Dimension(20, 20));
		jTFIdarticulo.setPreferredSize(new Dimension(20, 20));
		jTFIdarticulo.setRequerido(true);
		jTFIdarticulo.setEnabled(false);
		jTFIdarticulo.setEditable(false);
		jTFIdarticulo.setVisible(false);
		jTFIdarticulo.setTipo(1);
		jTFIdarticulo.setLongitud(9);
		jTFIdarticulo.setName("Artículo");
	}
	return jTFIdarticulo;
}

private IntapTextfield getJTFIdarticuloDSC() 
{
	if(jTFIdarticuloDSC == null) 
	{
		// Read-only display of the chosen article as "code-description", up to 65 characters.
		jTFIdarticuloDSC = new IntapTextfield();
		jTFIdarticuloDSC.setMaximumSize(new Dimension(100, 20));
		jTFIdarticuloDSC.setMinimumSize(new Dimension(100, 20));
		jTFIdarticuloDSC.setPreferredSize(new Dimension(100, 20));
		jTFIdarticuloDSC.setEnabled(false);
		jTFIdarticuloDSC.setEditable(false);
		jTFIdarticuloDSC.setVisible(true);
		jTFIdarticuloDSC.setTipo(3);
		jTFIdarticuloDSC.setLongitud(65);
		jTFIdarticuloDSC.setName("IdarticuloDSC");
		jTFIdarticuloDSC.setText("");
	}
	return jTFIdarticuloDSC;
}

private JButton getJBTIdarticuloPopup() 
{
	if(jBTIdarticuloPopup == null) 
	{
		jBTIdarticuloPopup = new JButton();
		jBTIdarticuloPopup.setPreferredSize(new Dimension(20, 20));
		jBTIdarticuloPopup.setMinimumSize(new Dimension(20, 20));
		jBTIdarticuloPopup.setMaximumSize(new Dimension(20, 20));
		jBTIdarticuloPopup.setText("...");
		jBTIdarticuloPopup.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
			  	String sqlPopup = controlador.getSQLIdarticuloPopup();
				int[] ocultos = new int[1];
				ocultos[0] = 0;
				// This lookup uses the shorter PanelStandard constructor, with no separate header
				// names for code and description. The row keys read below are therefore the column
				// names themselves.
				PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOARTICULO","DESCRIPCION","NUMERIC","Código","Descripción",ocultos,VentanaPrincipal.dc);
				IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículos");
				if(pstand.isLimpiar())
				{
		            jTFIdarticulo.setText("");
		            jTFIdarticuloDSC.setText("");
		        }
				else
				{
					if(pstand.registro.get("ID")!=null)
					{	
		            	jTFIdarticulo.setText(pstand.registro.get("ID").toString().trim());
		            	// For example, article code "A7" with description "Bomba" displays as
		            	// "A7-Bomba".
		            	jTFIdarticuloDSC.setText(pstand.registro.get("CODIGOARTICULO").toString().trim()+"-"+pstand.registro.get("DESCRIPCION").toString().trim());
		        	}
				}
			}
		});
	 }
	 return jBTIdarticuloPopup;
}

private JLabel getJLabelIdproveedor() 
{
	if(jLabelIdproveedor == null) 
	{
		jLabelIdproveedor = new JLabel();
		jLabelIdproveedor.setText("Proveedor");
		jLabelIdproveedor.setMinimumSize(new Dimension(160, 20));
		jLabelIdproveedor.setMaximumSize(new Dimension(160, 20));
		jLabelIdproveedor.setPreferredSize(new Dimension(160, 20));
		jLabelIdproveedor.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelIdproveedor.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelIdproveedor.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelIdproveedor;
}

private IntapTextfield getJTFIdproveedor() 
{
	if(jTFIdproveedor == null) 
	{
		// Required, invisible and filled only by the supplier popup.
		jTFIdproveedor = new IntapTextfield();
		jTFIdproveedor.setMaximumSize(new Dimension(20, 20));
		jTFIdproveedor.setMinimumSize(new Dimension(20, 20));
		jTFIdproveedor.setPreferredSize(new Dimension(20, 20));
		jTFIdproveedor.setRequerido(true);
		jTFIdproveedor.setEnabled(false);
		jTFIdproveedor.setEditable(false);
		jTFIdproveedor.setVisible(false);
		jTFIdproveedor.setTipo(1);
		jTFIdproveedor.setLongitud(9);
		jTFIdproveedor.setName("Proveedor");
	}
	return jTFIdproveedor;
}

private IntapTextfield getJTFIdproveedorDSC() 
{
	if(jTFIdproveedorDSC == null) 
	{
		// Read-only supplier display, up to 50 characters, holding the business name alone.
		jTFIdproveedorDSC = new IntapTextfield();
		jTFIdproveedorDSC.setMaximumSize(new Dimension(100, 20));
		jTFIdproveedorDSC.setMinimumSize(new Dimension(100, 20));
		jTFIdproveedorDSC.setPreferredSize(new Dimension(100, 20));
		jTFIdproveedorDSC.setEnabled(false);
		jTFIdproveedorDSC.setEditable(false);
		jTFIdproveedorDSC.setVisible(true);
		jTFIdproveedorDSC.setTipo(3);
		jTFIdproveedorDSC.setLongitud(50);
		jTFIdproveedorDSC.setName("IdproveedorDSC");
		jTFIdproveedorDSC.setText("");
	}
	return jTFIdproveedorDSC;
}

private JButton getJBTIdproveedorPopup() 
{
	if(jBTIdproveedorPopup == null) 
	{
		jBTIdproveedorPopup = new JButton();
		jBTIdproveedorPopup.setPreferredSize(new Dimension(20, 20));
		jBTIdproveedorPopup.setMinimumSize(new Dimension(20, 20));
		jBTIdproveedorPopup.setMaximumSize(new Dimension(20, 20));
		jBTIdproveedorPopup.setText("...");
		jBTIdproveedorPopup.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
			  	String sqlPopup = controlador.getSQLIdproveedorPopup();
				int[] ocultos = new int[1];
				ocultos[0] = 0;
				// Searches suppliers by identification and business name, with column 0 hidden as
				// in the other lookups.
				PanelStandard pstand = new PanelStandard(sqlPopup,"IDENTIFICACION","RAZONSOCIAL","NUMERIC","Identificación","Razón social",ocultos,VentanaPrincipal.dc);
				IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Proveedores");
				if(pstand.isLimpiar())
				{
		            jTFIdproveedor.setText("");
		            jTFIdproveedorDSC.setText("");
		        }
				else
				{
					if(pstand.registro.get("ID")!=null)
					{	
		            	jTFIdproveedor.setText(pstand.registro.get("ID").toString().trim());
		            	// Unlike the other lookups, the display gets only RAZONSOCIAL, with no
		            	// code prefix.
		            	jTFIdproveedorDSC.setText(pstand.registro.get("RAZONSOCIAL").toString().trim());
		        	}
				}
			}
		});
	 }
	 return jBTIdproveedorPopup;
}

private JLabel getJLabelCantidad() 
{
	if(jLabelCantidad == null) 
	{
		// The labels for quantity, value and observations have no search icon.
		jLabelCantidad = new JLabel();
		jLabelCantidad.setText("Cantidad");
		jLabelCantidad.setMinimumSize(new Dimension(160, 20));
		jLabelCantidad.setMaximumSize(new Dimension(160, 20));
		jLabelCantidad.setPreferredSize(new Dimension(160, 20));
		jLabelCantidad.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelCantidad.setHorizontalTextPosition(SwingConstants.LEADING);
	}
	return jLabelCantidad;
}

private MinerosValorTextfield getJTFCantidad() 
{
	if(jTFCantidad == null) 
	{
		// Quantity is required and accepts values from 1 to 99999, so 0 falls outside the allowed
		// range.
		jTFCantidad = new MinerosValorTextfield(7,2);
		jTFCantidad.setMaximumSize(new Dimension(200, 20));
		jTFCantidad.setMinimumSize(new Dimension(200, 20));
		jTFCantidad.setPreferredSize(new Dimension(200, 20));
		jTFCantidad.setRequerido(true);
		jTFCantidad.setLongitud(8);
		jTFCantidad.setLimiteInferior(1L);
		jTFCantidad.setLimiteSuperior(99999L);
		jTFCantidad.setName("Cantidad");
	}
	return jTFCantidad;
}

private JLabel getJLabelDescripcion() 
{
	if(jLabelDescripcion == null) 
	{
		jLabelDescripcion = new JLabel();
		jLabelDescripcion.setText("Descripción");
		jLabelDescripcion.setMinimumSize(new Dimension(520, 20));
		jLabelDescripcion.setMaximumSize(new Dimension(520, 20));
		jLabelDescripcion.setPreferredSize(new Dimension(520, 20));
		jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelDescripcion;
}

private IntapTextfield getJTFDescripcion() 
{
	if(jTFDescripcion == null) 
	{
		// Required free text of up to 200 characters, keeping the case the user types.
		jTFDescripcion = new IntapTextfield();
		jTFDescripcion.setMaximumSize(new Dimension(520, 20));
		jTFDescripcion.setMinimumSize(new Dimension(520, 20));
		jTFDescripcion.setPreferredSize(new Dimension(520, 20));
		jTFDescripcion.setRequerido(true);
		jTFDescripcion.setLongitud(200);
		jTFDescripcion.setMayuscula(false);
		jTFDescripcion.setName("Descripción");
	}
	return jTFDescripcion;
}

private JLabel getJLabelValor() 
{
	if(jLabelValor == null) 
	{
		jLabelValor = new JLabel();
		jLabelValor.setText("Valor");
		jLabelValor.setMinimumSize(new Dimension(160, 20));
		jLabelValor.setMaximumSize(new Dimension(160, 20));
		jLabelValor.setPreferredSize(new Dimension(160, 20));
		jLabelValor.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelValor.setHorizontalTextPosition(SwingConstants.LEADING);
	}
	return jLabelValor;
}

private MinerosValorTextfield getJTFValor() 
{
	if(jTFValor == null) 
	{
		// Value is optional and bounded from 0 to 9999999999999, which is 13 integer digits.
		jTFValor = new MinerosValorTextfield(15,2);
		jTFValor.setMaximumSize(new Dimension(200, 20));
		jTFValor.setMinimumSize(new Dimension(200, 20));
		jTFValor.setPreferredSize(new Dimension(200, 20));
		jTFValor.setRequerido(false);
		jTFValor.setLongitud(16);
		jTFValor.setLimiteInferior(0L);
		jTFValor.setLimiteSuperior(9999999999999L);
		jTFValor.setName("Valor");
	}
	return jTFValor;
}

private JLabel getJLabelFecentrega() 
{
	if(jLabelFecentrega == null) 
	{
		jLabelFecentrega = new JLabel();
		jLabelFecentrega.setText("Fecha de entrega");
		jLabelFecentrega.setMinimumSize(new Dimension(160, 20));
		jLabelFecentrega.setMaximumSize(new Dimension(160, 20));
		jLabelFecentrega.setPreferredSize(new Dimension(160, 20));
		jLabelFecentrega.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelFecentrega.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelFecentrega.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelFecentrega;
}

private JDateChooser getJDCFecentrega() 
{
	if(jDCFecentrega == null) 
	{
		jDCFecentrega = new JDateChooser();
		jDCFecentrega.setName("Fecha de entrega");
		jDCFecentrega.setMinimumSize(new Dimension(100, 20));
		jDCFecentrega.setMaximumSize(new Dimension(100, 20));
		jDCFecentrega.setPreferredSize(new Dimension(100, 20));
		try
		{
			// Dates before the database server's current timestamp cannot be chosen. If that query
			// throws SQLException, the trace is printed and the chooser is left without this
			// minimum.
			jDCFecentrega.setMinSelectableDate(DesarrolloConsultas.getInstance().getTimestampActual());
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}		
		// The delivery date is optional.
		jDCFecentrega.setRequerido(false);
	}
	return jDCFecentrega;
}

private JLabel getJLabelEstado() 
{
	if(jLabelEstado == null) 
	{
		jLabelEstado = new JLabel();
		// The asterisk ties this label to the footer legend as a search-only field.
		jLabelEstado.setText("Estado*");
		jLabelEstado.setMinimumSize(new Dimension(160, 20));
		jLabelEstado.setMaximumSize(new Dimension(160, 20));
		jLabelEstado.setPreferredSize(new Dimension(160, 20));
		jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
		jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}
	return jLabelEstado;
}

private IntapComboBox getJCBEstado() 
{
	if(jCBEstado == null) 
	{
		jCBEstado = new IntapComboBox();		
		// Items come from controlador.cargarEstados. An empty list produces a "no states" message
		// before index 0 is selected below.
		jCBEstado = new IntapComboBox(this.controlador.cargarEstados());
		if(jCBEstado.getItemCount()<=0)
			JOptionPane.showMessageDialog(jIFSolicitudReparacion,"No existen Estado(s)...");
		jCBEstado.setPreferredSize(new Dimension(100, 20));
		jCBEstado.setMinimumSize(new Dimension(100, 20));
		jCBEstado.setMaximumSize(new Dimension(100, 20));
		jCBEstado.setName("Estado");
		// The first status is preselected.
		jCBEstado.setSelectedIndex(0);				
		jCBEstado.setRequerido(true);
		// The combo is editable, so text can be typed in addition to choosing a listed status.
		jCBEstado.setEditable(true);
		jCBEstado.setEnabled(true);
	}
	return jCBEstado;
}

private JLabel getJLabelObservaciones() 
{
	if(jLabelObservaciones == null) 
	{
		jLabelObservaciones = new JLabel();
		jLabelObservaciones.setText("Observaciones");
		jLabelObservaciones.setMinimumSize(new Dimension(520, 20));
		jLabelObservaciones.setMaximumSize(new Dimension(520, 20));
		jLabelObservaciones.setPreferredSize(new Dimension(520, 20));
		jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
		jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
	}
	return jLabelObservaciones;
}

private IntapTextfield getJTFObservaciones() 
{
	if(jTFObservaciones == null) 
	{
		// Optional free text of up to 500 characters, keeping its case.
		jTFObservaciones = new IntapTextfield();
		jTFObservaciones.setMaximumSize(new Dimension(520, 20));
		jTFObservaciones.setMinimumSize(new Dimension(520, 20));
		jTFObservaciones.setPreferredSize(new Dimension(520, 20));
		jTFObservaciones.setRequerido(false);
		jTFObservaciones.setLongitud(500);
		jTFObservaciones.setMayuscula(false);
		jTFObservaciones.setName("Observaciones");
	}
	return jTFObservaciones;
}

private IntapTable getJTSolicitudReparacion() 
{
	if(jTSolicitudReparacion == null) 
	{
		jTSolicitudReparacion = new IntapTable();
		// The table is built on the shared sorter, so its model is the sorter's.
		jTSolicitudReparacion = new IntapTable(this.sorter);
		tamanoColumnas(jTSolicitudReparacion);
		// Attaching the header lets header clicks sort the rows, as the tooltip below explains.
		this.sorter.setTableHeader(jTSolicitudReparacion.getTableHeader());
		this.jTSolicitudReparacion.getTableHeader().setToolTipText(
			"Click para ordenar; Control-Click para especificar ordenación compuesta.");
		jTSolicitudReparacion.addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{
				// Every mouse release on the table hands it to controlador.upRow, including
				// releases that do not change the selected row.
				controlador.upRow(jTSolicitudReparacion);
			}
		});
		// Clicking the table does not run the input verifier of the form field that currently has
		// focus, so a half-filled field cannot block selecting a row.
		jTSolicitudReparacion.setVerifyInputWhenFocusTarget(false);
		// One row at a time, so upRow always deals with a single selection.
		jTSolicitudReparacion.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}
	return jTSolicitudReparacion;
}
/**
 * Auto-sizes every column, then hides some by forcing their widths to 0. Columns 0, 7 and 8 then
 * get fixed width ranges, and column 5 keeps its auto-sized width. Column 0 is capped at 115
 * pixels, column 7 at 100 and column 8 at 75.
 */
private void tamanoColumnas(IntapTable table)
{
	// Auto-sizing runs first so the zero widths and fixed ranges below override it.
	table.autoSizeColumnWidth();
int totCols;
// Indices of the columns hidden from view; with an 11-column model, only columns 0, 5, 7 and 8
// stay visible.
int[] ocultos =	{1, 2, 3, 4, 6, 9, 10};

	totCols = table.getColumnCount();

	// ocultamos una por una las columnas 
	for(int i=0; i<ocultos.length; i++)
	{
		// Indices beyond the model are skipped. For example, with 9 columns the entries 9 and 10
		// are ignored while 1, 2, 3, 4 and 6 are hidden.
		if( ocultos[i]<totCols)
		{
			table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
			table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
			table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
		}
	}
	// Columns 0, 7 and 8 are accessed without the bounds check, so the model must have at least
	// nine columns.
	table.getColumnModel().getColumn(0).setMinWidth(30);
	table.getColumnModel().getColumn(0).setMaxWidth(115);
	table.getColumnModel().getColumn(0).setPreferredWidth(115);
	
	table.getColumnModel().getColumn(7).setMinWidth(30);
	table.getColumnModel().getColumn(7).setMaxWidth(100);
	table.getColumnModel().getColumn(7).setPreferredWidth(100);
	
	table.getColumnModel().getColumn(8).setMinWidth(30);
	table.getColumnModel().getColumn(8).setMaxWidth(75);
	table.getColumnModel().getColumn(8).setPreferredWidth(75);
}
/**
 * This method initializes jScrollPane
 * 
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane() 
{
	if(jScrollPane == null) 
	{
		jScrollPane = new JScrollPane();
		jScrollPane.setViewportView(getJTSolicitudReparacion());
		// The scroll pane's minimum, preferred and maximum are all 466 by 150, although its cell
		// in the content panel fills both ways.
		jScrollPane.setPreferredSize(new Dimension(466, 150));
		jScrollPane.setMinimumSize(new Dimension(466, 150));
		jScrollPane.setMaximumSize(new Dimension(466, 150));
	}
	return jScrollPane;
}

/**
 * A three-column footer. "Usuario:" and "Fecha:" sit in column 0 with their values in column 1,
 * and the asterisk legend sits in column 2 of the second row, anchored east.
 */
private JPanel getJPanelUsuario()
{
	if(jPanelUsuario == null)
	{
		jPanelUsuario = new JPanel();

		GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints110 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
		consGridBagConstraints31.insets = new Insets(7, 3, 1, 72);
		consGridBagConstraints31.gridy = 0;
		consGridBagConstraints31.gridx = 1;
		consGridBagConstraints41.insets = new Insets(2, 3, 7, 72);
		consGridBagConstraints41.gridy = 1;
		consGridBagConstraints41.gridx = 1;
		consGridBagConstraints41.anchor = GridBagConstraints.WEST;
		consGridBagConstraints31.anchor = GridBagConstraints.WEST;
		consGridBagConstraints29.insets = new Insets(2, 0, 6, 3);
		consGridBagConstraints29.gridy = 1;
		consGridBagConstraints29.gridx = 0;
		consGridBagConstraints29.anchor = GridBagConstraints.WEST;
		consGridBagConstraints110.insets = new Insets(7, 0, 1, 3);
		consGridBagConstraints110.gridy = 0;
		consGridBagConstraints110.gridx = 0;
		consGridBagConstraints110.anchor = GridBagConstraints.WEST;
		// The 73-pixel left inset pushes the legend away from the date value.
		consGridBagConstraints51.insets = new Insets(4, 73, 6, 4);
		consGridBagConstraints51.gridy = 1;
		consGridBagConstraints51.gridx = 2;
		consGridBagConstraints51.anchor = GridBagConstraints.EAST;
		
		jPanelUsuario.setLayout(new GridBagLayout());
		jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints110);
		jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints29);
		jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints31);
		jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints41);
		jPanelUsuario.add(getJLBCampoConsulta(), consGridBagConstraints51);
		jPanelUsuario.setPreferredSize(new Dimension(466, 45));
		jPanelUsuario.setMinimumSize(new Dimension(466, 45));
		jPanelUsuario.setMaximumSize(new Dimension(466, 45));
	}
	return jPanelUsuario;
}

private JLabel getJLabelUsuarioSt() 
{
	if(jLabelUsuarioSt == null) 
	{
		jLabelUsuarioSt = new JLabel();
		jLabelUsuarioSt.setText("Usuario:");
		jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
		jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
		jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
	}
	return jLabelUsuarioSt;
}

private JLabel getJLabelFechaSt() 
{
	if(jLabelFechaSt == null) 
	{
		jLabelFechaSt = new JLabel();
		jLabelFechaSt.setText("Fecha:");
		jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
		jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
		jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
	}
	return jLabelFechaSt;
}

private JLabel getJLBUsuarioSt() 
{
	if(jLBUsuarioSt == null) 
	{
		jLBUsuarioSt = new JLabel();
		// Shows the logged-in user name, read once when the footer is built; it is not refreshed
		// afterwards.
		jLBUsuarioSt.setText(VentanaLogueo.usuario);
		jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
		jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
		jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
		jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
	}
	return jLBUsuarioSt;
}

private JLabel getJLBFechaSt() 
{
	if(jLBFechaSt == null) 
	{
		jLBFechaSt = new JLabel();
		try
		{
			// The date comes from the database's current timestamp. If that query throws
			// SQLException, the local clock is used instead, so the label is always filled.
			jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));				
		}
		catch (SQLException e)
		{
			jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
			e.printStackTrace();
		}
		jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
		jLBFechaSt.setPreferredSize(new Dimension(152, 15));
		jLBFechaSt.setMinimumSize(new Dimension(152, 15));
		jLBFechaSt.setMaximumSize(new Dimension(152, 15));
	}
	return jLBFechaSt;
}

private JLabel getJLBCampoConsulta() 
{
	if(jLBCampoConsulta == null) 
	{
		jLBCampoConsulta = new JLabel();
		// Explains the asterisk on the "Número de Reparación" and "Estado" labels.
		jLBCampoConsulta.setText("[*] : Campos sólo para búsqueda.");
		jLBCampoConsulta.setName("jLBCampoConsulta");
		jLBCampoConsulta.setToolTipText("Campos usados sólo en la búsqueda...");
		jLBCampoConsulta.setVerticalAlignment(SwingConstants.CENTER);
	}
	return jLBCampoConsulta;
}

}
