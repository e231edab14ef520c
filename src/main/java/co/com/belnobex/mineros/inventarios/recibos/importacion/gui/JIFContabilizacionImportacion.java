/*
 * Swing internal frame for assigning an import's value to accounting detail rows. The user picks a
 * year and period, the header controller fills the upper table, and clicking a header row loads
 * that header's detail rows into the lower table through the controller's child controller. The
 * frame keeps a running balance: the import value minus the sum of the detail's peso column,
 * rounded to cents. The toolbar's save goes through only when that balance is exactly zero.
 * Toolbar buttons reach the frame as Observer updates keyed by a one-letter action, and each
 * update is ignored unless this frame is selected.
 */
package co.com.belnobex.mineros.inventarios.recibos.importacion.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.recibos.importacion.DlloConsContabilizacionImportacion;
import co.com.belnobex.mineros.inventarios.recibos.importacion.control.ControlJIFEncContabilizacionImportacion;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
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
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Widgets are built lazily by the getJ... methods: each creates its component on the first call
 * and returns the same instance afterwards, so getJPanel assembles the whole tree only once.
 * Business work is delegated to controlador and to the child controller it returns from
 * getControlHijo().
 */
public class JIFContabilizacionImportacion extends IntapJIFrame
{
	/**
	 * Despite its name, true means detail rows were added or deleted since the last save or header
	 * load. The two detail buttons set it; a save and a confirmed switch of header clear it. While
	 * it is true, a click on the header table asks before discarding that work.
	 */
	protected boolean encabezadoSeleccionado = false;
	
    /**
     * Copy of the detail column names. Entry 6 names the column summed to get the balance when a
     * header is loaded, so the list needs at least seven entries in that order.
     */
    public ArrayList nombreColTablaDetalle = 
    	new ArrayList(DlloConsContabilizacionImportacion.nombreColumnas);
    
    /*Este parametro recibe el saldo entre el valor de la importación 
    y la suma del valor pesos del detalle*/
    private double saldoImportacion = 0;
    
    private String idContabiliDet;
	/**
	 * Filled from the purchase-order popup together with idNumeroIr and idTipomoneda, and blanked
	 * together with them when the popup is cleared.
	 */
	protected String idNumeroOrdenCompra;	    
    protected String idTipomoneda;
	protected String idNumeroIr;
	
	/**
	 * Static, so shared by every instance of the frame: initialize sets it to 1 and both close
	 * paths in activaEventosCerrado set it back to 0.
	 */
	public static int cont = 0;

	/**
	 * Sorter for the header table. initialize stores it before building the header table that
	 * wraps it.
	 */
	private TableSorter sorter;

	protected ControlJIFEncContabilizacionImportacion controlador;
	

	/**
	 * Self reference that activaEventosCerrado fills before adding its closing listener, which
	 * uses it; it stays null until that method runs.
	 */
	private JIFContabilizacionImportacion jIFContabilizacionImportacion;
	
	private JPanel jPanel = null;

	private JPanel jPanelCriterios = null;

	private JLabel jLabelItem = null;

	private JLabel jLabelNumeroordencompra = null;

	private JLabel jLabelNumeroir = null;

	private JLabel jLabelValorotramoneda = null;

	private JLabel jLabelTipomoneda = null;

	private JLabel jLabelValorenpesos = null;

	private JLabel jLabelDescripcion = null;

	public IntapTextfield jTFItem = null;

	public IntapTextfield jTFNumeroordencompra = null;

	public JButton jBTNumeroordencompraPopup = null;

	public IntapTextfield jTFNumeroir = null;

	public MinerosValorTextfield jTFValorotramoneda = null;
	
	public IntapTextfield jTFTipomoneda = null;

	public MinerosValorTextfield jTFValorenpesos = null;
	
	public IntapTextfield jTFDescripcion = null;

	private JScrollPane jScrollPane = null;

	public IntapTable jTContabilizacionImportacion = null;

	public String owner = null;
	
	/**
	 * Checked only when the frame is closing: a non-blank value makes the close ask for
	 * confirmation, while null or blank closes without asking.
	 */
	public String id = null;
	
	private JPanel jPanelUsuario = null;

	private JLabel jLabelUsuarioSt = null;

	private JLabel jLabelFechaSt = null;

	private JLabel jLBUsuarioSt = null;
	
	private JLabel jLBFechaSt = null;
	
	private JPanel jPanelEncabezado = null;

	private JLabel jLabel = null;

	public IntapTextfield jTFAnno = null;

	private JLabel jLabel1 = null;

	public JComboBox jCBPeriodo = null;

	private JScrollPane jScrollPane1 = null;

	public IntapTable jTEncContabilizacionImportacion = null;
	
	/**
	 * Starts as an empty string rather than null and is only read and written through its
	 * accessors in this class.
	 */
	private String idImportacion = "";
	
	private String item;
	private JButton jBAgregarFilaDetalle = null;
	private JButton jBEliminarFilaDetalle = null;
	/**
	 * Read-only display of the balance; the code here writes it only through setJFSaldo.
	 */
	public MinerosValorTextfield jTFSaldo = null;
	private JLabel jLabel2 = null;
	/**
	 * Created empty in initialize and cleared each time a header row is loaded. The accessors hand
	 * out and replace the list itself, so a list passed to setItemsEliminar is the one later
	 * cleared.
	 */
	public ArrayList itemsEliminar = null;
    /**
	 * Crea la ventana con el sorter del encabezado y su controlador
	 * 
	 */
	public JIFContabilizacionImportacion(TableSorter sorter, ControlJIFEncContabilizacionImportacion controlador)
	{
		super();
		// controlador has to be assigned before initialize. Building the detail table inside
		// initialize calls controlador.getControlHijo(), so swapping these two lines would throw a
		// NullPointerException.
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close button alone does not remove the frame. The only
		// dispose in this class happens in the closing listener that activaEventosCerrado
		// registers.
		setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) 
	{
	    // Stored before getJPanel runs, because the header table built inside it wraps this
	    // sorter.
	    this.sorter = sorter;
		this.setContentPane(getJPanel());
        this.setSize(630, 638);
		
		this.setTitle("Contabilización Importación");
		
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
        
        this.setPreferredSize(new Dimension(486, 500));
        // Created after the widgets; none of the builders above read it.
        itemsEliminar = new ArrayList();
		
		// Runs on every activation and deactivation. VentanaPrincipal's toolbar and jBGuardar are
		// static and shared by all frames, so the save state has to be recomputed each time this
		// frame regains focus.
		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameActivated(InternalFrameEvent e)
			{
				// The toolbar is enabled whenever this frame gets focus, but save stays off unless
				// unsaved details leave a zero balance.
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBGuardar.setEnabled(encabezadoSeleccionado && getSaldoImportacion() == 0);
			}
			public void internalFrameDeactivated(InternalFrameEvent e)
			{
				// Leaving the frame switches off the shared toolbar, so its buttons no longer stay
				// enabled for a frame that is not in front.
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		VentanaPrincipal.habilitarToolBar();
		/*Los controles detalle se habilitan cuando selecciono a un registro del encabezado*/
		VentanaPrincipal.jBGuardar.setEnabled(false);
		// Marks the window as open; both close paths reset it to 0.
		cont = 1;

	}
			
	/**
	 * Método update() de la Clase Observer
	 * Recibe los mensajes al oprimir los botones de la barra
	 * @param observable, Observable que sabe porque lanzó el método
	 * @param arg, objeto generico a ser pasado
	 */
	public void update(Observable observable, Object arg)
	{
		// The Notifier keeps the last toolbar action as a one-letter code. Every branch below also
		// requires isSelected(), so an action is handled only by the frame that has focus.
		String acc = ((Notificador)observable).getLastAction();
		
		// G saves only when the rounded balance is exactly zero. For example, 1500.00 split as
		// 1000.00 + 500.00 leaves 0.0 and saves, while 1000.00 + 499.99 leaves 0.01 and shows the
		// warning. This branch does not look at encabezadoSeleccionado.
		if(acc.equalsIgnoreCase("G") && this.isSelected())
		{
			/*El saldo debe estar en cero para grabar la informacion*/
			if(getSaldoImportacion() == 0)
			{
				// The child controller receives the detail table to save. Afterwards save is
				// disabled and the flag is cleared, so the next header click loads without asking.
				controlador.getControlHijo().guardar(jTContabilizacionImportacion);						
				VentanaPrincipal.jBGuardar.setEnabled(false);
				encabezadoSeleccionado = false;
			}
			else
			{
				// On a non-zero balance nothing is saved, and the flag and the save button keep
				// their state.
				JOptionPane.showMessageDialog(
	        			this,
	                    "El saldo de la imortanción no se ha asignado por completo.\n "
	                    + "El saldo de la importación debe quedar en cero.", 
	                    "Asigne Saldo",
	                    JOptionPane.WARNING_MESSAGE);
			}
		}
		else if(acc.equalsIgnoreCase("B") && this.isSelected())
		{
			// B searches: the header panel, whose year field is marked required, must pass
			// isOKAllFields before the header controller queries into the header table.
			if(isOKAllFields(jPanelEncabezado))
			{
				controlador.select(jTEncContabilizacionImportacion);		
				jTEncContabilizacionImportacion.repaint();
			}
		}
		else if(acc.equalsIgnoreCase("N") && this.isSelected())
		{
			// N, A and S are passed straight to the header controller as new, previous page and
			// next page, with no check for unsaved detail rows.
			controlador.nuevo();
		}
		else if(acc.equalsIgnoreCase("A") && this.isSelected())
		{
			controlador.previousPage();
		}
		else if(acc.equalsIgnoreCase("S") && this.isSelected())
		{
			controlador.nextPage();
		}
	}
	
	
	/**
	 * Adds the closing behaviour that DO_NOTHING_ON_CLOSE leaves out. Until this method is called,
	 * clicking the close button does not dispose the frame.
	 */
	public void activaEventosCerrado()
	{	
		jIFContabilizacionImportacion = this;
		
        final String DIALOG_MESSAGE =
            "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
            + "Elija Si para cerrar la ventana sin verificar\n"
            + "Elija No para regresar y verificar los datos";
        final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
        
        this.addInternalFrameListener(new InternalFrameAdapter()
        {
	        public void internalFrameClosing(InternalFrameEvent e)
	        {
	            // setSelected can be vetoed. The exception is swallowed, and the isSelected test
	            // that follows stops the close when selection was refused.
	            try
	            {
	                jIFContabilizacionImportacion.setSelected(true);
	            }
	            catch (PropertyVetoException ex)
	            {
	            }
	
	            if (jIFContabilizacionImportacion.isSelected() )
	            {
	                // A non-blank id is the only case that asks. Yes runs the same cleanup as the
	                // else branch; No leaves the frame open and untouched.
	                if(id != null && id.trim().length() > 0)
	                {
	    	            int chose = JOptionPane.showConfirmDialog(jIFContabilizacionImportacion,
	    	                    DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION);
	    	            
	    	            if (chose == JOptionPane.YES_OPTION)
	    	            {
	    	            	// Cleanup order: reset the open marker, call restaurar, unregister iif
	    	            	// from the toolbar notifier so later actions stop arriving, disable
	    	            	// the toolbar, drop the cached window, then dispose.
	    	            	cont = 0;
	    	            	restaurar();
	    	            	VentanaPrincipal.ntf.deleteObserver(iif);
	    	            	VentanaPrincipal.deshabilitarToolBar();
	    	    	        // The cache entry removed is the one keyed by the fully qualified
	    	    	        // class name of the header controller.
	    	    	        VentanaPrincipal.cacheVentanas.remove(
								   co.com.belnobex.mineros.inventarios.recibos.importacion.control.ControlJIFEncContabilizacionImportacion.class.getName());                
	                        jIFContabilizacionImportacion.dispose();
	    	            }
	                }
	                else
	                {
                    	// Same cleanup without a prompt, taken when id is null or blank.
                    	cont = 0;
                    	restaurar();
                    	VentanaPrincipal.ntf.deleteObserver(iif);
                    	VentanaPrincipal.deshabilitarToolBar();
        		        VentanaPrincipal.cacheVentanas.remove(
							   co.com.belnobex.mineros.inventarios.recibos.importacion.control.ControlJIFEncContabilizacionImportacion.class.getName());                 
                        jIFContabilizacionImportacion.dispose();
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
	private JPanel getJPanel() {
		// One column of five rows: header fields (row 0), header table (row 1), detail fields (row
		// 2), detail table (row 3), user and date (row 4). Only the two tables get weighty, so
		// vertical resizing goes to them.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraintsCriterios = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsTabla = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsEncabezado = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsEncTabla = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsUsuarioSt = new GridBagConstraints();
			gridBagConstraintsCriterios.insets = new Insets(2, 6, 1, 7);
			gridBagConstraintsCriterios.gridy = 2;
			gridBagConstraintsCriterios.gridx = 0;
			gridBagConstraintsCriterios.weightx = 1.0;
			gridBagConstraintsTabla.insets = new Insets(1, 6, 0, 7);
			gridBagConstraintsTabla.fill = GridBagConstraints.BOTH;
			gridBagConstraintsTabla.weighty = 1.0;
			gridBagConstraintsTabla.weightx = 1.0;
			gridBagConstraintsTabla.gridy = 3;
			gridBagConstraintsTabla.gridx = 0;
			gridBagConstraintsEncabezado.insets = new Insets(8, 6, 2, 7);
			gridBagConstraintsEncabezado.gridy = 0;
			gridBagConstraintsEncabezado.gridx = 0;
			gridBagConstraintsEncabezado.weightx = 1.0;
			gridBagConstraintsUsuarioSt.insets = new Insets(0, 6, 5, 7);
			gridBagConstraintsUsuarioSt.gridy = 4;
			gridBagConstraintsUsuarioSt.gridx = 0;
			gridBagConstraintsEncTabla.insets = new Insets(2, 6, 2, 7);
			gridBagConstraintsEncTabla.fill = GridBagConstraints.BOTH;
			gridBagConstraintsEncTabla.weighty = 1.0;
			gridBagConstraintsEncTabla.weightx = 1.0;
			gridBagConstraintsEncTabla.gridy = 1;
			gridBagConstraintsEncTabla.gridx = 0;
			gridBagConstraintsCriterios.fill = GridBagConstraints.BOTH;
			gridBagConstraintsCriterios.anchor = GridBagConstraints.CENTER;
			gridBagConstraintsUsuarioSt.anchor = GridBagConstraints.WEST;
			gridBagConstraintsUsuarioSt.weightx = 1.0;
			jPanel.setLayout(new GridBagLayout());
			// The add order differs from the row order. The criteria panel and the detail table,
			// which both need the controller, are built before the header panel and header table.
			jPanel.add(getJPanelCriterios(), gridBagConstraintsCriterios);
			jPanel.add(getJScrollPane(), gridBagConstraintsTabla);
			jPanel.add(getJPanelUsuario(), gridBagConstraintsUsuarioSt);
			jPanel.add(getJPanelEncabezado(), gridBagConstraintsEncabezado);
			jPanel.add(getJScrollPane1(), gridBagConstraintsEncTabla);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() 
	{
		// Row 0 holds the labels and row 1 the fields for item, purchase order plus its popup
		// button, IR number, currency, foreign value and peso value. Rows 2–3 hold the description
		// label and field spanning nine columns. Rows 4–5 hold the balance label and field and the
		// two detail buttons, each two rows high.
		if (jPanelCriterios == null) 
		{
			jPanelCriterios = new JPanel();
			
            jPanelCriterios.setLayout(new GridBagLayout());

			GridBagConstraints gridBagConstId = new GridBagConstraints();
            gridBagConstId.insets = new Insets(1, 1, 1, 1);
            gridBagConstId.fill = GridBagConstraints.VERTICAL;
            gridBagConstId.anchor = GridBagConstraints.WEST;
            gridBagConstId.weightx = 0.5;
            gridBagConstId.gridwidth = GridBagConstraints.REMAINDER;

            GridBagConstraints gridBagConstOperacion = new GridBagConstraints();
            gridBagConstOperacion.insets = new Insets(1, 1, 1, 1);
            gridBagConstOperacion.fill = GridBagConstraints.VERTICAL;
            gridBagConstOperacion.anchor = GridBagConstraints.WEST;
            gridBagConstOperacion.weightx = 0.5;
            gridBagConstOperacion.gridwidth = GridBagConstraints.REMAINDER;

            GridBagConstraints gridBagConstEstado = new GridBagConstraints();
            gridBagConstEstado.insets = new Insets(1, 1, 1, 1);
            gridBagConstEstado.fill = GridBagConstraints.VERTICAL;
            gridBagConstEstado.anchor = GridBagConstraints.WEST;
            gridBagConstEstado.weightx = 0.5;
            gridBagConstEstado.gridwidth = GridBagConstraints.REMAINDER;

            GridBagConstraints gridBagConstFechaliquidacion = new GridBagConstraints();
            gridBagConstFechaliquidacion.insets = new Insets(1, 1, 1, 1);
            gridBagConstFechaliquidacion.fill = GridBagConstraints.VERTICAL;
            gridBagConstFechaliquidacion.anchor = GridBagConstraints.WEST;
            gridBagConstFechaliquidacion.weightx = 0.5;
            gridBagConstFechaliquidacion.gridwidth = GridBagConstraints.REMAINDER;

            GridBagConstraints gridBagConstHoraliquidacion = new GridBagConstraints();
            gridBagConstHoraliquidacion.insets = new Insets(1, 1, 1, 1);
            gridBagConstHoraliquidacion.fill = GridBagConstraints.VERTICAL;
            gridBagConstHoraliquidacion.anchor = GridBagConstraints.WEST;
            gridBagConstHoraliquidacion.weightx = 0.5;
            gridBagConstHoraliquidacion.gridwidth = GridBagConstraints.REMAINDER;

            GridBagConstraints gridBagConstUsuarioliquidacion = new GridBagConstraints();
            gridBagConstUsuarioliquidacion.insets = new Insets(1, 1, 1, 1);
            gridBagConstUsuarioliquidacion.fill = GridBagConstraints.VERTICAL;
            gridBagConstUsuarioliquidacion.anchor = GridBagConstraints.WEST;
            gridBagConstUsuarioliquidacion.weightx = 0.5;
            gridBagConstUsuarioliquidacion.gridwidth = GridBagConstraints.REMAINDER;

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
            gridBagConstraints5.insets = new Insets(5, 4, 1, 4);
            gridBagConstraints5.ipadx = -74;
            gridBagConstraints5.gridwidth = 2;
            gridBagConstraints5.gridy = 0;
            gridBagConstraints5.gridx = 5;
            gridBagConstraints13.insets = new Insets(20, 42, 9, 71);
            gridBagConstraints13.ipady = 5;
            gridBagConstraints13.ipadx = 4;
            gridBagConstraints13.gridheight = 2;
            gridBagConstraints13.gridwidth = 3;
            gridBagConstraints13.gridy = 4;
            gridBagConstraints13.gridx = 5;
            gridBagConstraints1.insets = new Insets(1, 6, 1, 4);
            gridBagConstraints1.ipadx = -173;
            gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1.weightx = 1.0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints.insets = new Insets(1, 8, 1, 0);
            gridBagConstraints.ipadx = 80;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.gridx = 3;
            gridBagConstraints4.insets = new Insets(1, 1, 1, 0);
            gridBagConstraints4.gridy = 1;
            gridBagConstraints4.gridx = 2;
            gridBagConstraints8.insets = new Insets(1, 4, 1, 4);
            gridBagConstraints8.ipadx = -80;
            gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints8.weightx = 1.0;
            gridBagConstraints8.gridy = 1;
            gridBagConstraints8.gridx = 7;
            gridBagConstraints16.insets = new Insets(7, 6, 1, 43);
            gridBagConstraints16.ipady = 6;
            gridBagConstraints16.ipadx = 60;
            gridBagConstraints16.gridwidth = 2;
            gridBagConstraints16.gridy = 4;
            gridBagConstraints16.gridx = 0;
            gridBagConstraints15.insets = new Insets(1, 6, 9, 43);
            gridBagConstraints15.ipadx = 75;
            gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints15.weightx = 1.0;
            gridBagConstraints15.gridwidth = 2;
            gridBagConstraints15.gridy = 5;
            gridBagConstraints15.gridx = 0;
            gridBagConstraints14.insets = new Insets(20, 0, 9, 13);
            gridBagConstraints14.ipady = 5;
            gridBagConstraints14.ipadx = 13;
            gridBagConstraints14.gridheight = 2;
            gridBagConstraints14.gridwidth = 2;
            gridBagConstraints14.gridy = 4;
            gridBagConstraints14.gridx = 3;
            gridBagConstraints11.insets = new Insets(5, 23, 1, 19);
            gridBagConstraints11.ipadx = -69;
            gridBagConstraints11.gridwidth = 2;
            gridBagConstraints11.gridy = 0;
            gridBagConstraints11.gridx = 3;
            gridBagConstraints7.insets = new Insets(5, 4, 1, 4);
            gridBagConstraints7.ipadx = -40;
            gridBagConstraints7.gridy = 0;
            gridBagConstraints7.gridx = 7;
            gridBagConstraints2.insets = new Insets(5, 4, 1, 0);
            gridBagConstraints2.ipadx = -45;
            gridBagConstraints2.gridwidth = 2;
            gridBagConstraints2.gridy = 0;
            gridBagConstraints2.gridx = 1;
            gridBagConstraints9.insets = new Insets(1, 4, 1, 6);
            gridBagConstraints9.ipadx = -114;
            gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints9.weightx = 1.0;
            gridBagConstraints9.gridy = 1;
            gridBagConstraints9.gridx = 8;
            // GridBagLayout sizes a cell from the component's size plus ipadx, so -133 on the
            // 160-pixel item label requests 27 pixels before weights spread the extra width.
            gridBagConstraints10.insets = new Insets(5, 6, 1, 4);
            gridBagConstraints10.ipadx = -133;
            gridBagConstraints10.gridy = 0;
            gridBagConstraints10.gridx = 0;
            gridBagConstraints3.insets = new Insets(2, 4, 1, 1);
            gridBagConstraints3.ipady = -1;
            gridBagConstraints3.ipadx = 73;
            gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints3.weightx = 1.0;
            gridBagConstraints3.gridy = 1;
            gridBagConstraints3.gridx = 1;
            gridBagConstraints12.insets = new Insets(2, 6, 6, 6);
            gridBagConstraints12.ipadx = 395;
            gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints12.weightx = 1.0;
            // Spans all nine grid columns, so the description field runs under the whole row of
            // fields above it.
            gridBagConstraints12.gridwidth = 9;
            gridBagConstraints12.gridy = 3;
            gridBagConstraints12.gridx = 0;
            gridBagConstraints17.insets = new Insets(1, 4, 1, 3);
            gridBagConstraints17.ipadx = 40;
            gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints17.weightx = 1.0;
            gridBagConstraints17.gridy = 1;
            gridBagConstraints17.gridx = 5;
            gridBagConstraints6.insets = new Insets(1, 8, 2, 9);
            gridBagConstraints6.ipadx = 430;
            gridBagConstraints6.gridwidth = 9;
            gridBagConstraints6.gridy = 2;
            gridBagConstraints6.gridx = 0;
            gridBagConstraints18.insets = new Insets(5, 4, 1, 6);
            gridBagConstraints18.ipadx = -74;
            gridBagConstraints18.gridy = 0;
            gridBagConstraints18.gridx = 8;
            jPanelCriterios.add(getJLabelItem(), gridBagConstraints10);
            jPanelCriterios.add(getJTFItem(), gridBagConstraints1);
            jPanelCriterios.add(getJLabelNumeroordencompra(), gridBagConstraints2);
            jPanelCriterios.add(getJTFNumeroordencompra(), gridBagConstraints3);
            jPanelCriterios.add(getJBTNumeroordencompraPopup(), gridBagConstraints4);
            jPanelCriterios.add(getJLabelNumeroir(), gridBagConstraints11);
            jPanelCriterios.add(getJTFNumeroir(), gridBagConstraints);
            jPanelCriterios.add(getJLabelValorotramoneda(), gridBagConstraints7);
            jPanelCriterios.add(getJTFValorotramoneda(), gridBagConstraints8);
            jPanelCriterios.add(getJLabelTipomoneda(), gridBagConstraints5);
            jPanelCriterios.add(getJTFTipomoneda(), gridBagConstraints17);
            jPanelCriterios.add(getJLabelValorenpesos(), gridBagConstraints18);
            jPanelCriterios.add(getJTFValorenpesos(), gridBagConstraints9);
            jPanelCriterios.add(getJLabelDescripcion(), gridBagConstraints6);
            jPanelCriterios.add(getJTFDescripcion(), gridBagConstraints12);
			jPanelCriterios.add(getJBAgregarFilaDetalle(), gridBagConstraints14);
			jPanelCriterios.add(getJBEliminarFilaDetalle(), gridBagConstraints13);
			jPanelCriterios.add(getJTFSaldo(), gridBagConstraints15);
			jPanelCriterios.add(getJLabel2(), gridBagConstraints16);
			// Preferred, minimum and maximum are all 607 by 156, so the outer layout keeps this
			// panel at that height while the tables take the extra space.
			jPanelCriterios.setPreferredSize(new Dimension(607, 156));
			jPanelCriterios.setMinimumSize(new Dimension(607, 156));
			jPanelCriterios.setMaximumSize(new Dimension(607, 156));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelItem	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelItem() {
		if (jLabelItem == null) {
			jLabelItem = new JLabel();
			jLabelItem.setText("Item");
			jLabelItem.setMinimumSize(new Dimension(160, 20));
			jLabelItem.setMaximumSize(new Dimension(160, 20));
			jLabelItem.setPreferredSize(new Dimension(160, 20));
			jLabelItem.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelItem.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelItem;
	}

	/**
	 * This method initializes jTFItem	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFItem() {
		if (jTFItem == null) {
			jTFItem = new IntapTextfield();
			jTFItem.setMaximumSize(new Dimension(200, 20));
			jTFItem.setMinimumSize(new Dimension(200, 20));
			jTFItem.setPreferredSize(new Dimension(200, 20));
			jTFItem.setRequerido(false);
			jTFItem.setTipo(1);
			jTFItem.setLongitud(4);
			jTFItem.setMayuscula(true);
			jTFItem.setName("ITEM");
			// Never editable: habilitarCamposDeatalle does not touch this field, so its text is
			// set only by code.
			jTFItem.setEditable(false);
		}
		return jTFItem;
	}

	/**
	 * This method initializes jLabelNumeroordencompra	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeroordencompra() {
		if (jLabelNumeroordencompra == null) {
			jLabelNumeroordencompra = new JLabel();
			jLabelNumeroordencompra.setText("Orden de Compra");
			jLabelNumeroordencompra.setMinimumSize(new Dimension(160, 20));
			jLabelNumeroordencompra.setMaximumSize(new Dimension(160, 20));
			jLabelNumeroordencompra.setPreferredSize(new Dimension(160, 20));
			jLabelNumeroordencompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroordencompra.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumeroordencompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroordencompra;
	}

	/**
	 * This method initializes jTFNumeroordencompra	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroordencompra() {
		if (jTFNumeroordencompra == null) {
			jTFNumeroordencompra = new IntapTextfield();
			jTFNumeroordencompra.setMaximumSize(new Dimension(20, 20));
			jTFNumeroordencompra.setMinimumSize(new Dimension(20, 20));
			jTFNumeroordencompra.setPreferredSize(new Dimension(20, 20));
			// Required but disabled and not editable. Its text comes only from the popup handler,
			// and habilitarCamposDeatalle never enables it.
			jTFNumeroordencompra.setRequerido(true);
			jTFNumeroordencompra.setEnabled(false);
			jTFNumeroordencompra.setEditable(false);
			jTFNumeroordencompra.setVisible(true);
			jTFNumeroordencompra.setTipo(1);
			jTFNumeroordencompra.setLongitud(12);
			jTFNumeroordencompra.setName("ORDEN DE COMPRA");
		}
		return jTFNumeroordencompra;
	}

	/**
	 * This method initializes jBTNumeroordencompraPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTNumeroordencompraPopup() {
		if (jBTNumeroordencompraPopup == null) {
			jBTNumeroordencompraPopup = new JButton();
			jBTNumeroordencompraPopup.setPreferredSize(new Dimension(20, 20));
			jBTNumeroordencompraPopup.setMinimumSize(new Dimension(20, 20));
			jBTNumeroordencompraPopup.setMaximumSize(new Dimension(20, 20));
			jBTNumeroordencompraPopup.setText("...");
			// Starts disabled; habilitarCamposDeatalle(true), called when a header row is loaded,
			// turns it on.
			jBTNumeroordencompraPopup.setEnabled(false);
			jBTNumeroordencompraPopup.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// The popup's SQL comes from the child controller. The other arguments name
					// the columns used for searching and display, and ocultos is passed empty.
					String sqlPopup = controlador.getControlHijo().getSQLNumeroordencompraPopup();
					int ocultos[] = {};
					
					PanelStandard p = new PanelStandard(
							sqlPopup, 
							"nOC.NUMEROORDENCOMPRA", 
							"ter.RAZONSOCIAL", 
							"ORDEN DE COMPRA", 
							"PROVEEDOR", 
							"numeric", 
							"Nro Orden Compra", 
							"Proveedor", 
							ocultos, 
							VentanaPrincipal.dc,
							true);
					
					// The selection is read as soon as getInstance returns, so the handler expects
					// the dialog to have finished by then.
					IntapPopupDialog.getInstance(p,VentanaPrincipal.vtp,"Ordenes de Compra");
							
					// Clearing empties order, IR and currency together, ids and texts alike, so
					// the three never describe different orders.
					if(p.isLimpiar())
					{
						jTFNumeroordencompra.setText("");
						setIdNumeroOrdenCompra("");
						
						jTFNumeroir.setText("");
						setIdNumeroIr("");
						jTFNumeroir.setText("");
						
						setIdTipomoneda("");
						jTFTipomoneda.setText("");
					}
					else
						if(p.registro.get("ORDEN DE COMPRA")!=null)
						{
							// The registro keys are the popup's column names. A chosen row fills
							// the id and the text for order, IR number and currency together,
							// trimmed. Its keys 'N INFORME RECEPCION' and 'MONEDA' must be
							// present, since their values are used without a null check. When no
							// order key is present, nothing changes.
							setIdNumeroOrdenCompra(p.registro.get("ORDEN DE COMPRA").toString().trim());
							jTFNumeroordencompra.setText(p.registro.get("ORDEN DE COMPRA").toString().trim());

							setIdNumeroIr(p.registro.get("N INFORME RECEPCION").toString().trim());
							jTFNumeroir.setText(p.registro.get("N INFORME RECEPCION").toString().trim());

							setIdTipomoneda(p.registro.get("MONEDA").toString().trim());
							jTFTipomoneda.setText(p.registro.get("MONEDA").toString().trim());
						}
				}
			});
		}
		return jBTNumeroordencompraPopup;
	}

	/**
	 * This method initializes jLabelNumeroir	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeroir() {
		if (jLabelNumeroir == null) {
			jLabelNumeroir = new JLabel();
			jLabelNumeroir.setText("Número IR");
			jLabelNumeroir.setMinimumSize(new Dimension(160, 20));
			jLabelNumeroir.setMaximumSize(new Dimension(160, 20));
			jLabelNumeroir.setPreferredSize(new Dimension(160, 20));
			jLabelNumeroir.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroir.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumeroir.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroir;
	}

	/**
	 * This method initializes jTFNumeroir	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroir() {
		if (jTFNumeroir == null) {
			jTFNumeroir = new IntapTextfield();
			jTFNumeroir.setMaximumSize(new Dimension(20, 20));
			jTFNumeroir.setMinimumSize(new Dimension(20, 20));
			jTFNumeroir.setPreferredSize(new Dimension(20, 20));
			jTFNumeroir.setRequerido(false);
			jTFNumeroir.setEnabled(false);
			jTFNumeroir.setEditable(false);
			jTFNumeroir.setVisible(true);
			jTFNumeroir.setTipo(1);
			jTFNumeroir.setLongitud(12);
			jTFNumeroir.setName("NUMERO IR");
		}
		return jTFNumeroir;
	}

	/**
	 * This method initializes jLabelValorotramoneda	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelValorotramoneda() {
		if (jLabelValorotramoneda == null) {
			jLabelValorotramoneda = new JLabel();
			jLabelValorotramoneda.setText("Valor Moneda Extranjera");
			jLabelValorotramoneda.setMinimumSize(new Dimension(160, 20));
			jLabelValorotramoneda.setMaximumSize(new Dimension(160, 20));
			jLabelValorotramoneda.setPreferredSize(new Dimension(160, 20));
			jLabelValorotramoneda.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelValorotramoneda.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelValorotramoneda;
	}

	/**
	 * This method initializes jTFValorotramoneda	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFValorotramoneda() {
		if (jTFValorotramoneda == null) {
			jTFValorotramoneda = new MinerosValorTextfield();
			jTFValorotramoneda.setMaximumSize(new Dimension(200, 20));
			jTFValorotramoneda.setMinimumSize(new Dimension(200, 20));
			jTFValorotramoneda.setPreferredSize(new Dimension(200, 20));
			jTFValorotramoneda.setRequerido(true);
			jTFValorotramoneda.setTipo(1);
			jTFValorotramoneda.setLongitud(15);
			jTFValorotramoneda.setMayuscula(true);
			jTFValorotramoneda.setName("VALOR OTRA MONEDA");
			// The monetary and description fields start read-only and become editable only through
			// habilitarCamposDeatalle(true).
			jTFValorotramoneda.setEditable(false);
		}
		return jTFValorotramoneda;
	}

	/**
	 * This method initializes jLabelTipomoneda	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTipomoneda() {
		if (jLabelTipomoneda == null) {
			jLabelTipomoneda = new JLabel();
			jLabelTipomoneda.setText("Tipo Moneda");
			jLabelTipomoneda.setMinimumSize(new Dimension(160, 20));
			jLabelTipomoneda.setMaximumSize(new Dimension(160, 20));
			jLabelTipomoneda.setPreferredSize(new Dimension(160, 20));
			jLabelTipomoneda.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipomoneda.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipomoneda.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipomoneda;
	}

	/**
	 * This method initializes jTFTipomoneda	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFTipomoneda() {
		if (jTFTipomoneda == null) {
			jTFTipomoneda = new IntapTextfield();
			jTFTipomoneda.setMaximumSize(new Dimension(20, 20));
			jTFTipomoneda.setMinimumSize(new Dimension(20, 20));
			jTFTipomoneda.setPreferredSize(new Dimension(20, 20));
			jTFTipomoneda.setRequerido(true);
			jTFTipomoneda.setEnabled(false);
			jTFTipomoneda.setEditable(false);
			jTFTipomoneda.setVisible(true);
			// Two characters long, the same width as the currency code taken from the popup's
			// MONEDA column.
			jTFTipomoneda.setLongitud(2);
			jTFTipomoneda.setName("TIPO MONEDA");
		}
		return jTFTipomoneda;
	}

	/**
	 * This method initializes jLabelValorenpesos	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelValorenpesos() {
		if (jLabelValorenpesos == null) {
			jLabelValorenpesos = new JLabel();
			jLabelValorenpesos.setText("Valor Pesos");
			jLabelValorenpesos.setMinimumSize(new Dimension(160, 20));
			jLabelValorenpesos.setMaximumSize(new Dimension(160, 20));
			jLabelValorenpesos.setPreferredSize(new Dimension(160, 20));
			jLabelValorenpesos.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelValorenpesos.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelValorenpesos;
	}

	/**
	 * This method initializes jTFValorenpesos	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFValorenpesos() {
		if (jTFValorenpesos == null) {
			jTFValorenpesos = new MinerosValorTextfield();
			jTFValorenpesos.setMaximumSize(new Dimension(200, 20));
			jTFValorenpesos.setMinimumSize(new Dimension(200, 20));
			jTFValorenpesos.setPreferredSize(new Dimension(200, 20));
			jTFValorenpesos.setRequerido(true);
			jTFValorenpesos.setTipo(1);
			jTFValorenpesos.setLongitud(15);
			jTFValorenpesos.setMayuscula(true);
			jTFValorenpesos.setName("VALOR PESOS");
			jTFValorenpesos.setEditable(false);
		}
		return jTFValorenpesos;
	}

	/**
	 * This method initializes jLabelDescripcion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setMinimumSize(new Dimension(160, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(160, 20));
			jLabelDescripcion.setPreferredSize(new Dimension(160, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelDescripcion;
	}

	/**
	 * This method initializes jTFDescripcion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new Dimension(200, 20));
			jTFDescripcion.setMinimumSize(new Dimension(200, 20));
			jTFDescripcion.setPreferredSize(new Dimension(200, 20));
			jTFDescripcion.setRequerido(false);
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.setMayuscula(true);
			jTFDescripcion.setName("DESCRIPCION");
			jTFDescripcion.setEditable(false);
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jTContabilizacionImportacion	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTContabilizacionImportacion() {
		if (jTContabilizacionImportacion == null) {
			jTContabilizacionImportacion = new IntapTable();
			// The detail table is bound to the child controller's sorter, so its rows come from
			// that sorter's model rather than from this frame.
			jTContabilizacionImportacion = new IntapTable(controlador.getControlHijo().getSorter());
			/*Oculta las columnas indicadas en el metodo*/
			tamanoColumnasHijo(jTContabilizacionImportacion);

			/*El controlhijo tiene un TableSorter que genera este sorter*/
			controlador.getControlHijo().getSorter().setTableHeader(jTContabilizacionImportacion.getTableHeader());
			// The same tooltip is used on the header table, whose header is wired to its own
			// sorter.
			jTContabilizacionImportacion.getTableHeader().setToolTipText(
				"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTContabilizacionImportacion.addMouseListener(
					new MouseAdapter()
					{
						// Fires on every mouse release over the table, including a click on the
						// row that is already selected.
						public void mouseReleased(MouseEvent e)
						{
	
							/*Método que recorre nuevamente los registros que 
							 *se toman de la BD*/
							controlador.getControlHijo().upRow(jTContabilizacionImportacion);
						}
					});
			
			// Clicking the table skips the input verifier of whichever field has focus, so a value
			// that is half typed does not block picking a row.
			jTContabilizacionImportacion.setVerifyInputWhenFocusTarget(false);
			// The detail table allows one selected row at a time.
			jTContabilizacionImportacion.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTContabilizacionImportacion.setPreferredScrollableViewportSize(new Dimension(375, 80));
		}
		return jTContabilizacionImportacion;
	}
	
	/**
	 * Método que ajusta el tamaño de las columnas
	 * @param table, valor de la tabla a ajustar
	 */
	private void tamanoColumnas(IntapTable table)
	{
		// Autosizes first, then collapses header columns 0, 1, 2 and 11 to zero width. Their
		// values stay in the model but are not shown.
		table.autoSizeColumnWidth();
		/*Las columnas pasadas en el array serán ocultadas*/
		int ocultos[] = {0,1,2,11};
		int totCols = table.getColumnCount();
		for(int i = 0 ; i < ocultos.length ; i++)
		{
			// Indices past the last column are skipped. A table of 10 columns hides 0, 1 and 2 and
			// ignores 11 instead of failing on getColumn.
			if(ocultos[i] < totCols)
			{
				// The minimum must be lowered first: TableColumn keeps maxWidth at least minWidth,
				// so with the default minimum of 15, setting max to 0 first would leave a 15-pixel
				// column.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * Método que ajusta el tamaño de las columnas
	 * @param table, valor de la tabla a ajustar
	 */
	private void tamanoColumnasHijo(IntapTable table)
	{
		// Same hiding as tamanoColumnas, applied to the detail table with columns 0 and 8 through
		// 13.
		table.autoSizeColumnWidth();
		/*Las columnas pasadas en el array serán ocultadas*/
		int ocultos[] = {0,8,9,10,11,12,13};
		int totCols = table.getColumnCount();
		for(int i = 0 ; i < ocultos.length ; i++)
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
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// Calling getJTContabilizacionImportacion here is what first creates the detail table,
			// and with it the call to the child controller's sorter.
			jScrollPane.setViewportView(getJTContabilizacionImportacion());
			jScrollPane.setPreferredSize(new Dimension(607, 126));
			jScrollPane.setMinimumSize(new Dimension(607, 126));
			jScrollPane.setMaximumSize(new Dimension(607, 126));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
	
            GridBagConstraints gridBagConstraintsEtiquetaUsuario = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsEtiquetaFecha = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsValorUsuario = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsValorFecha = new GridBagConstraints();
            gridBagConstraintsValorUsuario.insets = new Insets(9, 3, 1, 388);
			gridBagConstraintsValorUsuario.gridy = 0;
			gridBagConstraintsValorUsuario.gridx = 1;
			gridBagConstraintsValorUsuario.anchor = GridBagConstraints.WEST;
			gridBagConstraintsValorFecha.insets = new Insets(2, 3, 10, 388);
			gridBagConstraintsValorFecha.gridy = 1;
			gridBagConstraintsValorFecha.gridx = 1;
			gridBagConstraintsValorFecha.anchor = GridBagConstraints.WEST;
			gridBagConstraintsEtiquetaUsuario.insets = new Insets(9, 7, 1, 3);
			gridBagConstraintsEtiquetaUsuario.gridy = 0;
			gridBagConstraintsEtiquetaUsuario.gridx = 0;
			gridBagConstraintsEtiquetaUsuario.anchor = GridBagConstraints.WEST;
			gridBagConstraintsEtiquetaFecha.insets = new Insets(2, 7, 9, 3);
			gridBagConstraintsEtiquetaFecha.gridy = 1;
			gridBagConstraintsEtiquetaFecha.gridx = 0;
			gridBagConstraintsEtiquetaFecha.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gridBagConstraintsEtiquetaUsuario);
			jPanelUsuario.add(getJLabelFechaSt(), gridBagConstraintsEtiquetaFecha);
			jPanelUsuario.add(getJLBUsuarioSt(), gridBagConstraintsValorUsuario);
			jPanelUsuario.add(getJLBFechaSt(), gridBagConstraintsValorFecha);
			jPanelUsuario.setPreferredSize(new Dimension(607, 53));
			jPanelUsuario.setMinimumSize(new Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new Dimension(466, 45));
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
			// Text is read once from VentanaLogueo.usuario when the label is built; later changes
			// to that value are not shown.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// Uses the timestamp from the connection VentanaPrincipal.dc, formatted with '/'
				// separators. It is computed once, so the label shows when the frame was built,
				// not the current time.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				// When the database call throws SQLException, the local clock is used instead, so
				// the label still shows a time.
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

	/**
	 * This method initializes jPanelEncabezado	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelEncabezado() {
		// A 2x2 grid: the year and period labels on row 0, the year field and period combo on row
		// 1. The wide outer insets of 168 and 169 pixels centre the pair in the 607-pixel panel.
		if (jPanelEncabezado == null) {
			jPanelEncabezado = new JPanel();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			Dimension dimension = new Dimension();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints9.insets = new Insets(8, 168, 3, 84);
			gridBagConstraints9.ipady = 6;
			gridBagConstraints9.ipadx = 43;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.gridx = 0;
			gridBagConstraints3.insets = new Insets(3, 84, 3, 169);
			gridBagConstraints3.ipady = -2;
			gridBagConstraints3.ipadx = 13;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints4.insets = new Insets(9, 84, 2, 169);
			gridBagConstraints4.ipady = 6;
			gridBagConstraints4.ipadx = 4;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 1;
			dimension.setSize(new Dimension(607, 57));
			gridBagConstraints6.insets = new Insets(2, 168, 4, 84);
			gridBagConstraints6.ipady = 1;
			gridBagConstraints6.ipadx = 51;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.gridx = 0;
			jPanelEncabezado.setLayout(new GridBagLayout());
			jPanelEncabezado.add(getJLabel(), gridBagConstraints9);
			jPanelEncabezado.add(getJTFAnno(), gridBagConstraints6);
			jPanelEncabezado.add(getJLabel1(), gridBagConstraints4);
			jPanelEncabezado.add(getJCBPeriodo(), gridBagConstraints3);
			// The panel is pinned at 607 by 57 through the preferred, minimum and maximum sizes,
			// like the other fixed bands.
			jPanelEncabezado.setPreferredSize(dimension);
			jPanelEncabezado.setMinimumSize(new Dimension(607, 57));
			jPanelEncabezado.setMaximumSize(new Dimension(607, 57));
		}
		return jPanelEncabezado;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Año");
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFAnno	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFAnno() {
		if (jTFAnno == null) {
			jTFAnno = new IntapTextfield();
			jTFAnno.setTipo(1);
			jTFAnno.setLongitud(4);
			// Required, which is what lets the B toolbar action's isOKAllFields check stop a
			// search without a year.
			jTFAnno.setRequerido(true);
			jTFAnno.setName("Año");
		}
		return jTFAnno;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Periodo");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jCBPeriodo	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getJCBPeriodo() {
		if (jCBPeriodo == null) {
			// Periods 1 to 12, stored as Integer objects.
			Vector periodos = new Vector();
			for (int i = 1; i < 13; i++) 
				periodos.add(new Integer(i));
			jCBPeriodo = new JComboBox();
			// The Vector constructor preselects period 1. The listener is added afterwards, so
			// that initial choice does not trigger a query.
			jCBPeriodo = new JComboBox(periodos);
			jCBPeriodo.addActionListener(new ActionListener()
			{
                public void actionPerformed(ActionEvent e)
                {
					// Every period change reruns the header query, without the field check the B
					// action does and without asking about unsaved detail rows. The table field is
					// read when the event fires, so it exists by then even though the combo is
					// built first.
					controlador.select(jTEncContabilizacionImportacion);	
				}
			});		
		}
		return jCBPeriodo;
	}

	/**
	 * This method initializes jTEncContabilizacionImportacion	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTEncContabilizacionImportacion()
	{
		if (jTEncContabilizacionImportacion == null)
		{
			jTEncContabilizacionImportacion = new IntapTable();
			// Wraps the sorter received by the constructor; the header is wired to it below, so
			// clicking a column sorts through it.
			jTEncContabilizacionImportacion = new IntapTable(sorter);
			/*Oculta las columnas indicadas en el metodo*/
			tamanoColumnas(jTEncContabilizacionImportacion);

			sorter.setTableHeader(jTEncContabilizacionImportacion.getTableHeader());
			jTEncContabilizacionImportacion.getTableHeader().setToolTipText(
				"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTEncContabilizacionImportacion.addMouseListener(
					new MouseAdapter()
					{
						public void mouseReleased(MouseEvent e)
						{
							// Pending adds or deletes make the click ask first. Answering No
							// leaves the current detail, balance, flag and pending deletions as
							// they were.
							if(encabezadoSeleccionado)
							{
								if(JOptionPane.showConfirmDialog(JIFContabilizacionImportacion.this, 
										"Si selecciona otro registro sin guardar perdera la información ingresada. Para guardar, el saldo de la importación debe quedar en cero." +
										"\n¿Desea continuar sin guardar?   ",
										"Cuidado no ha guardado el ultimo registro.",
										JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
								{
									/*Método que recorre nuevamente los registros que 
									 *se toman de la BD*/
									controlador.upRow(jTEncContabilizacionImportacion);
									// Detail controls are enabled and the child controller loads
									// the clicked header's rows. Only then is the balance
									// computed, from the rows just loaded.
									habilitarCamposDeatalle(true);
									/*Aqui será buscado y cargado el detalle en la tabla hijo*/
									controlador.getControlHijo().select(jTContabilizacionImportacion);
									
									/*Calculando el saldo inicial al momento de seleccionar un encabezado*/
									String sumaColumnaValorPesos = controlador.getControlHijo().
										sumarColumna(nombreColTablaDetalle.get(6).toString(),
										jTContabilizacionImportacion);
									// The balance is the import value, read after upRow and the
									// detail select, minus the sum of the peso column, rounded to
									// cents by the setter. For example, import 1500.00 with rows
									// of 1000.00 and 200.50 gives 299.50. sumarColumna returns
									// text, which must parse as a double.
									setSaldoImportacion(controlador.getValorImportacion()-
											Double.parseDouble(sumaColumnaValorPesos));
									setJFSaldo(getSaldoImportacion());
									
									// Pending deletions belonged to the header being left, so they
									// are dropped, and the flag is reset because that work was
									// discarded.
									itemsEliminar.clear();
									encabezadoSeleccionado = false;
								}
								
							}
							else
							{
								/*Método que recorre nuevamente los registros que 
								 *se toman de la BD*/
								controlador.upRow(jTEncContabilizacionImportacion);
								// Same load sequence without asking, taken when nothing is
								// pending; the flag is already false on this path.
								habilitarCamposDeatalle(true);
								/*Aqui será buscado y cargado el detalle en la tabla hijo*/
								controlador.getControlHijo().select(jTContabilizacionImportacion);
								
								/*Calculando el saldo inicial al momento de seleccionar un encabezado*/
								String sumaColumnaValorPesos = controlador.getControlHijo().
									sumarColumna(nombreColTablaDetalle.get(6).toString(),
									jTContabilizacionImportacion);
								setSaldoImportacion(controlador.getValorImportacion()-
										Double.parseDouble(sumaColumnaValorPesos));
								setJFSaldo(getSaldoImportacion());
								
								itemsEliminar.clear();
							}
						}
					});
					// Single selection, so each click identifies exactly one header row to load.
					jTEncContabilizacionImportacion.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTEncContabilizacionImportacion;
	}

	/**
	 * This method initializes jScrollPane1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(getJTEncContabilizacionImportacion());
			// Fixed at 607 by 188 for all three sizes.
			jScrollPane1.setPreferredSize(new Dimension(607, 188));
			jScrollPane1.setMinimumSize(new Dimension(607, 188));
			jScrollPane1.setMaximumSize(new Dimension(607, 188));
		}
		return jScrollPane1;
	}

	/**
	 * Retorna el IdNumeroIr de detalle
	 * @return Retorna el IdNumeroIr
	 */
	public String getIdNumeroIr()
	{
		return idNumeroIr;
	}
	
	/**
	 * Retorna el IdNumeroOrdenCompra de detalle
	 * @return Retorna el IdNumeroOrdenCompra
	 */
	public String getIdNumeroOrdenCompra()
	{
		return idNumeroOrdenCompra;
	}
	
	/**
	 * Retorna el Idtipomoneda
	 * @return Retorna el Idtipomoneda
	 */
	public String getIdTipomoneda()
	{
		return idTipomoneda;
	}

	/**
	 * establece el IdNumeroIr
	 * @param valor a guardar
	 */
	public void setIdNumeroIr(String valor)
	{
		// Within this class, only the popup handler calls this, always together with the matching
		// text field.
		idNumeroIr = valor;
	}

	/**
	 * establece el IdNumeroOrdenCompra
	 * @param valor a guardar
	 */
	public void setIdNumeroOrdenCompra(String valor)
	{
		idNumeroOrdenCompra = valor;
	}

	/**
	 * establece el Idtipomoneda
	 * @param valor a guardar
	 */
	public void setIdTipomoneda(String valor)
	{
		idTipomoneda = valor;
	}

    /**
	 * Retorna el idImportacion por defecto ""
	 * @return Retorna el idImportacion
	 */
	public String getIdImportacion()
	{
		// Returns an empty string until a value is set.
		return idImportacion;
	}
    
	/**
	 * establece el IDImportacion
	 * @param valor a guardar
	 */
	public void setIdImportacion(String valor)
	{
		idImportacion = valor;
	}
	
	/**
	 * Metodo que permite habilitar o deshabilitar los controles del Detalle
	 * @param estado del control
	 */
	public void habilitarCamposDeatalle(boolean estado)
	{
		// The popup button, the value fields and the description follow estado. The order, IR and
		// currency text fields stay disabled either way and change only through the popup.
		jBTNumeroordencompraPopup.setEnabled(estado);
		jTFValorenpesos.setEditable(estado);
		jTFValorotramoneda.setEditable(estado);
		jTFDescripcion.setEditable(estado);
		
		// The add and delete buttons start disabled in their builders, so they become usable only
		// after a header row is loaded.
		jBAgregarFilaDetalle.setEnabled(estado);
		jBEliminarFilaDetalle.setEnabled(estado);
		/*Muestra u oculta la tabla del detalle*/
		habilitarTablaDetalle(estado);

		/*Al deshabilitar se limpian los campos del detalle*/
		if(!estado)
			controlador.getControlHijo().clearFields();
	}
	
	/**
	 * Metodo que permite mostrar u ocultar la tabla del Encabezado
	 * @param estado del control
	 */
	public void habilitarTablaEncabezado(boolean estado)
	{
		/*Los registros del encabezado quedaran invisibles para evitar seleccion*/
		jTEncContabilizacionImportacion.setVisible(estado);
		
		/*Si el estado es false (deshabilitar) se deshabilitan los campos hijos*/
		if(!estado)
			habilitarCamposDeatalle(false);
	}

	/**
	 * Metodo que permite habilitar o deshabilitar la tabla hijo
	 * @param estado del control
	 */
	public void habilitarTablaDetalle(boolean estado)
	{
		// Only visibility changes; the table keeps its rows.
		jTContabilizacionImportacion.setVisible(estado);
	}
	/**
	 * Establece el idContabiliDet
	 * @param id valor a guardar
	 */
	public void setIdContabiliDet(String id)
	{
		this.idContabiliDet = id;
	}

    /**
	 * Retorna el idContabiliDet
	 * @return Retorna el idContabiliDet
	 */
	public String getIdContabiliDet()
	{
		return idContabiliDet;
	}
	
    /**
	 * Retorna el Item
	 * @return Retorna el Item
	 */
	public String getItem()
	{
		return item;
	}
    
	/**
	 * establece el Item
	 * @param valor a guardar
	 */
	public void setItem(String valor)
	{
		item = valor;
	}
	/**
	 * This method initializes jBAgregarFilaDetalle	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBAgregarFilaDetalle() {
		if (jBAgregarFilaDetalle == null) {
			jBAgregarFilaDetalle = new JButton();
			jBAgregarFilaDetalle.setText("Agregar Detalle");
			jBAgregarFilaDetalle.setEnabled(false);
			jBAgregarFilaDetalle.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					// Fields in the criteria panel must pass isOKAllFields; the order, currency
					// and both value fields are marked required. When the check fails, nothing is
					// added and the flag stays as it was.
					if(isOKAllFields(jPanelCriterios))
					{
						// Set before the child controller adds the row, so the row counts as
						// unsaved work even if the balance does not reach zero.
						encabezadoSeleccionado = true;
						/*Agregando la fila al detalle*/
						controlador.getControlHijo().agregarFila(controlador.getControlHijo().getContabilizacionImportacionTO());
						
						// Read after agregarFila returns, so any balance change made during that
						// call counts. Only an exact zero after cent rounding enables save; a
						// positive or negative remainder leaves it off.
						if(getSaldoImportacion() == 0)
						{
							JOptionPane.showMessageDialog(
									JIFContabilizacionImportacion.this,
				                    "En este momento ya puede guardar el detalle ya que todo el saldo de la importación fue asignado.", 
				                    "PUEDE GUARDAR",
				                    JOptionPane.INFORMATION_MESSAGE);
							
							// Save is turned on here directly; the activation listener and the G
							// action check the balance again later.
							VentanaPrincipal.jBGuardar.setEnabled(true);
						}
					}
				}
			});
		}
		return jBAgregarFilaDetalle;
	}

	/**
	 * This method initializes jBEliminarFilaDetalle	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBEliminarFilaDetalle() {
		if (jBEliminarFilaDetalle == null) {
			jBEliminarFilaDetalle = new JButton();
			jBEliminarFilaDetalle.setText("Eliminar Detalle");
			jBEliminarFilaDetalle.setEnabled(false);
			jBEliminarFilaDetalle.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					// There is no field check here, and the flag is set before the child
					// controller is called. Save is not re-enabled; the activation listener and
					// the G action recheck the balance.
					encabezadoSeleccionado = true;					
					controlador.getControlHijo().eliminarFila
					(controlador.getControlHijo().getContabilizacionImportacionTO());
				}
			});
		}
		return jBEliminarFilaDetalle;
	}
	
	/**
	 * Retorna el valor del Saldo de la importación
	 * @return Retorna el valor del saldo 
	 */
	public double getSaldoImportacion()
	{
		// Already rounded to cents by setSaldoImportacion, which is why the callers compare it
		// with 0 using ==.
		return saldoImportacion;
	}
	
	/**
	 * Estalece el valor del Saldo de la importación, en centavos como los valores de la
	 * importación, para que el residuo de las restas en double no lo aparte de cero
	 * @param saldo valor del saldo 
	 */
	public void setSaldoImportacion(double saldo)
	{
		 // valueOf works from the double's shortest decimal text, so 0.3 − (0.1 + 0.2) =
		 // −5.551115123125783E-17 scales to 0.00 and yields 0.0. A half cent rounds away from
		 // zero, so 0.005 becomes 0.01. NaN or an infinite value makes BigDecimal.valueOf throw
		 // NumberFormatException.
		 saldoImportacion = BigDecimal.valueOf(saldo).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * This method initializes jTFSaldo	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFSaldo() {
		if (jTFSaldo == null) {
			jTFSaldo = new MinerosValorTextfield();
			// Not editable, so the balance only changes through setJFSaldo, never by typing.
			jTFSaldo.setEditable(false);
			jTFSaldo.setToolTipText("Indica cuanto dinero hace falta para asignar al detalle.");
		}
		return jTFSaldo;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Saldo");
		}
		return jLabel2;
	}

	/**
	 * Retorna la lista de los ITEMS que se van a eliminar del detalle
	 * @return arraylist con los registros a eliminar de la tabla 
	 */
	public ArrayList getItemsEliminar() 
	{
		// Returns the list itself, not a copy, so changes made by callers affect what this frame
		// later clears.
		return itemsEliminar;
	}
	
	/**
	 * Este metodo establece la lista de items que se eliminaran del detalle
	 * @param list lista de items a eliminar
	 */
	public void setItemsEliminar(ArrayList list)
	{
		// Replaces the reference; the next header load clears this new list.
		itemsEliminar = list;
	}

	/**
	 * Este metodo establece el valor del saldo de importación.
	 * 
	 */
	public void setJFSaldo(double saldo)
	{
		// Converts with Java's double-to-string, so 299.5 is passed as "299.5". It only displays
		// the value; callers set saldoImportacion first, as the header click does.
		jTFSaldo.setDoubleValue(saldo+"");
	}
	
	/**
	 * Este metodo establece el valor del valor pesos.
	 * 
	 */
	public void setJTFValorPesos(double valor)
	{
		// The same conversion for the peso field. Whether the field is editable stays as
		// habilitarCamposDeatalle left it.
		jTFValorenpesos.setDoubleValue(valor+"");
	}
}
