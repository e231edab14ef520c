/*
 * Shows a read-only internal frame with extra data about one inventory article: its code and
 * description, replenishment figures, the last delivery times, further attributes, and the current
 * user and date. The constructor calls initialize, which builds the whole component tree through
 * lazy getters. Each getter creates its component on first call and returns the same one
 * afterwards. An activation listener takes over the shared static toolbar of VentanaPrincipal
 * while the frame has focus. activaEventosCerrado must be called after construction to install the
 * close handling, which asks for confirmation when id is set and then releases the frame's shared
 * state before disposing it.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloMenu;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class JIFArticuloInfoAdicional extends IntapJIFrame implements ActionListener{

	
	public String DescArticulo;
	public String CodigoArticulo;
	public String idArticulo;//Este id es del codigo del item
	/**
	 * Static, so every instance shares one counter: initialize sets it to 1, and both close paths
	 * in activaEventosCerrado reset it to 0.
	 */
	public static int cont=0;
	public TableSorter sorter;
	public ControlJIFArticuloMenu controlador;
	/**
	 * Self-reference that activaEventosCerrado fills so the anonymous closing listener can call
	 * frame methods on it; it stays null until that method runs.
	 */
	public JIFArticuloInfoAdicional jIFArticulo;
	public javax.swing.JPanel jPanel = null;
	public String owner = null;
	/**
	 * Decides how closing behaves: if it holds text that is not blank after trim, the user is
	 * asked to confirm; if it is null or blank, the frame closes at once.
	 */
	public String id = null;
	public javax.swing.JPanel jPanelUsuario = null;
	public javax.swing.JLabel jLabelUsuarioSt = null;
	public javax.swing.JLabel jLabelFechaSt = null;
	public javax.swing.JLabel jLBUsuarioSt = null;
	public javax.swing.JLabel jLBFechaSt = null;
	public javax.swing.JPanel jPanel1 = null;
	public javax.swing.JLabel jLabel = null;
	public javax.swing.JLabel jLabel1 = null;
	public javax.swing.JLabel jLabel2 = null;
	/**
	 * The replenishment, delivery-time and attribute fields are public and read only, and no code
	 * in this class writes their text, so they show only what code holding a reference to the
	 * frame puts in them.
	 */
	public javax.swing.JTextField jTFTiempoRep = null;
	public javax.swing.JTextField jTFPuntpPedido = null;
	public javax.swing.JTextField jTFStock = null;
	public javax.swing.JLabel jLabel3 = null;
	public javax.swing.JLabel jLabel4 = null;
	public javax.swing.JLabel jLabel5 = null;
	public javax.swing.JTextField jTFPedidoMax = null;
	public javax.swing.JTextField jTFPedidoMin = null;
	public javax.swing.JTextField jTFPedirMulti = null;
	public javax.swing.JLabel jLabel6 = null;
	public javax.swing.JTextField jTFCantReserva = null;
	public javax.swing.JLabel jLabel7 = null;
	public javax.swing.JTextField jTFReorden = null;
	public javax.swing.JPanel jPanel2 = null;
	public javax.swing.JLabel jLabel8 = null;
	public javax.swing.JTextField jTFUltimoLocal = null;
	public javax.swing.JLabel jLabel9 = null;
	public javax.swing.JTextField jTFultimoNacional = null;
	public javax.swing.JLabel jLabel10 = null;
	public javax.swing.JTextField jTFUltimoInter = null;
	public javax.swing.JPanel jPanel3 = null;
	public javax.swing.JLabel jLabel11 = null;
	public javax.swing.JTextField jTFPerteneceAM = null;
	public javax.swing.JLabel jLabel12 = null;
	public javax.swing.JTextField jTFNorma = null;
	public javax.swing.JLabel jLabel13 = null;
	public javax.swing.JTextField jTFModelo = null;
	public javax.swing.JLabel jLabel14 = null;
	public javax.swing.JTextField jTFCatalogo = null;
	public javax.swing.JLabel jLabel15 = null;
	public javax.swing.JTextField jTFNPartes = null;
	public javax.swing.JLabel jLabel16 = null;
	public javax.swing.JTextField jTFRastreabilidad = null;
	public javax.swing.JLabel jLabel17 = null;
	public javax.swing.JTextField jTFCalidadBagre = null;
	public javax.swing.JLabel jLabel18 = null;
	public javax.swing.JTextField jTFCalidadMedellin = null;
	private JPanel jPanel4 = null;
	private JLabel jLabel19 = null;
	/**
	 * Public, unlike its caption and panel, so the article code and description can be set from
	 * outside the class; both fields are read only.
	 */
	public JTextField jTFCodigoArticulo = null;
	private JLabel jLabel20 = null;
	public JTextField jTFDescArticulo = null;
	/**
	 * This is the default constructor
	 */
	public JIFArticuloInfoAdicional() {
		super();
		initialize();
		// DO_NOTHING_ON_CLOSE keeps the close button from disposing the frame by itself. Within
		// this class the only listener that disposes it is the one added by activaEventosCerrado,
		// so without that call the close button has no effect here.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		
		
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		
		// This first call to getJPanel builds every nested panel and field through the lazy
		// getters, so the whole tree exists before the frame is sized.
		this.setContentPane(getJPanel());
		// The frame's actual size is 834 by 410; the preferred size set below applies only when a
		// layout or pack call asks for it.
		this.setSize(834, 410);
		this.setTitle("INFORMACIÓN ADICIONAL");
		// Maximize, iconify, close and resize are all allowed, but closing still goes through the
		// DO_NOTHING_ON_CLOSE policy the constructor sets after initialize returns.
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		// Preferred 486 by 500 differs from the 834 by 410 set above; a pack call would switch the
		// frame to this size, while plain display keeps setSize.
		this.setPreferredSize(new Dimension(486, 500));
		
		// The toolbar lives in static members of VentanaPrincipal and is shared by all frames, so
		// this listener rebuilds its state each time this frame gains focus and turns it off when
		// focus leaves.
		addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				// habilitarToolBar must run before the seven setEnabled(false) calls, because it
				// would otherwise switch those buttons back on; any other toolbar controls stay as
				// habilitarToolBar leaves them.
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBNuevo.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
				VentanaPrincipal.jBAnterior.setEnabled(false);
				VentanaPrincipal.jBSiguiente.setEnabled(false);
				
			}
		
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				// Disables the whole toolbar whenever this frame loses focus, whichever frame gets
				// focus next.
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// Runs during construction, before any activation event, so the toolbar is already enabled
		// while the frame is being built; the seven buttons are only turned off when the first
		// activation arrives.
		VentanaPrincipal.habilitarToolBar();//(para que al abrir haga el tollBar
		cont=1;//solo se hace una vez.
	}
	
	/**
	 * Observer callback with an empty body: a notification that reaches this frame changes nothing
	 * in it.
	 */
	@Override
	public void update(Observable arg0, Object arg1) {
		
	}	
	
	/**
	 * Installs the close handling. Call it once after construction: each call adds another closing
	 * listener, and each listener would run its own dialog and cleanup.
	 */
	public void activaEventosCerrado(){
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
								  "Elija Si para cerrar la ventana sin verificar\n" +
								  "Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		// Kept in a field so the anonymous listener can reach the frame; the confirmation dialog
		// also uses it as its parent component.
		jIFArticulo=this;
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e){
				try{
					// Selecting the frame first makes the dialog belong to the active frame. A
					// PropertyVetoException is swallowed, and then isSelected below stays false,
					// so the close is silently abandoned and the frame stays open.
					jIFArticulo.setSelected(true);
				}catch (java.beans.PropertyVetoException exception){}
				
				if (jIFArticulo.isSelected()){
					// Example: id "  " trims to length 0 and takes the else branch, closing with
					// no question; id "15" has length 2 and shows the dialog.
					if(id!=null && id.trim().length()>0){
						// showConfirmDialog blocks until answered. Closing the dialog itself
						// returns CLOSED_OPTION, which matches neither case, so the switch ends
						// and the frame stays open, just as with No.
						switch (JOptionPane.showConfirmDialog(jIFArticulo, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION)){
						case JOptionPane.YES_OPTION:
							// The cleanup runs in this order: reset cont, restaurar, remove the
							// observer, disable the toolbar, drop the cache entry, then dispose.
							// The frame is discarded only after its shared state has been
							// released.
							cont=0;
							restaurar();
							// iif is removed from the static notifier VentanaPrincipal.ntf so no
							// later notifications reach it once the frame is gone.
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							// The cache entry removed is the one stored under
							// ControlJIFArticuloMenu's class name, not under this frame's class
							// name.
							VentanaPrincipal.cacheVentanas.remove(co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloMenu.class.getName());
							jIFArticulo.dispose();
							return;
						case JOptionPane.NO_OPTION:
							// No leaves every piece of state untouched, and because of
							// DO_NOTHING_ON_CLOSE the frame simply remains open.
							return;
						}// end switch
					}else{
						// Same cleanup sequence as the Yes case, run without a question because id
						// is null or blank.
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloMenu.class.getName());
						jIFArticulo.dispose();
						
					}// end else
				}	
			}
		});
	}
	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel() {
		// Lazy creation: later calls return the panel built the first time, so this layout code
		// runs only once per frame. Every getter in this class follows the same pattern.
		if (jPanel == null) {
		
			jPanel = new javax.swing.JPanel();
			GridBagConstraints consGridBagConstraints217 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints216 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints219 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints218 = new GridBagConstraints();
			// Constraint 217 puts the replenishment panel in column 1 across rows 0 and 1
			// (gridheight 2), so it sits beside both the article panel and the additional-info
			// panel.
			consGridBagConstraints217.insets = new java.awt.Insets(8,3,1,9);
			consGridBagConstraints217.ipadx = -1;
			consGridBagConstraints217.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints217.weighty = 1.0;
			consGridBagConstraints217.weightx = 1.0;
			consGridBagConstraints217.gridheight = 2;
			consGridBagConstraints217.gridy = 0;
			consGridBagConstraints217.gridx = 1;
			// Constraint 219 puts the article code and description panel in the top-left cell.
			consGridBagConstraints219.insets = new java.awt.Insets(11,11,3,2);
			consGridBagConstraints219.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints219.weighty = 1.0;
			consGridBagConstraints219.weightx = 1.0;
			consGridBagConstraints219.gridy = 0;
			consGridBagConstraints219.gridx = 0;
			// Constraint 216 puts the user-and-date strip in row 2 across both columns (gridwidth
			// 2), below everything else; BOTH fill lets it stretch past its fixed preferred size.
			consGridBagConstraints216.insets = new java.awt.Insets(1,5,7,3);
			consGridBagConstraints216.ipady = 8;
			consGridBagConstraints216.ipadx = 139;
			consGridBagConstraints216.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints216.weighty = 1.0;
			consGridBagConstraints216.weightx = 1.0;
			consGridBagConstraints216.gridwidth = 2;
			consGridBagConstraints216.gridy = 2;
			consGridBagConstraints216.gridx = 0;
			// Constraint 218 puts the additional-info panel at column 0, row 1. That panel has no
			// layout manager and does not size itself from its children, so the internal padding
			// of 418 by 170 supplies the room its fields need.
			consGridBagConstraints218.insets = new java.awt.Insets(4,11,2,2);
			consGridBagConstraints218.ipady = 170;
			consGridBagConstraints218.ipadx = 418;
			consGridBagConstraints218.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints218.weighty = 1.0;
			consGridBagConstraints218.weightx = 1.0;
			consGridBagConstraints218.gridy = 1;
			consGridBagConstraints218.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			// Components are placed by their constraints, not by the order they are added, so
			// reordering these calls does not move them.
			jPanel.add(getJPanelUsuario(), consGridBagConstraints216);
			jPanel.add(getJPanel1(), consGridBagConstraints217);
			jPanel.add(getJPanel3(), consGridBagConstraints218);
			jPanel.add(getJPanel4(), consGridBagConstraints219);
			// The root pane resizes the content pane to fit the frame, so this 992 by 400 size
			// does not last once the frame is laid out.
			jPanel.setSize(992, 400);
		}
		return jPanel;
	}
	
	/**
	 * Sizes every column to its content through autoSizeColumnWidth, then collapses each column
	 * listed in ocultos to zero width by pinning its minimum, maximum and preferred widths to 0.
	 */
	private void tamanoColumnas(IntapTable table) 
	{
		table.autoSizeColumnWidth();

		// definir las columnas ocultas aqui
		int ocultos[] = new int[]{};
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			// Indices at or above the column count are skipped, so an entry left over from a
			// different table shape never reaches getColumn. With the empty array the loop body
			// never runs.
			if (ocultos[i] < totCols) {
				// The minimum must go to 0 first: TableColumn.setMaxWidth raises the maximum to at
				// least the current minimum, and setPreferredWidth clamps between the two, so the
				// reverse order would leave the column visible.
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
	private javax.swing.JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {		
			// Two rows of caption and value: column 0 holds the Usuario and Fecha captions, and
			// column 1 holds the user name and the date, each row using its own pair of
			// constraints.
			jPanelUsuario = new javax.swing.JPanel();
			GridBagConstraints consGridBagConstraints206 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints205 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints207 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints208 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints209 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2081 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints210 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();		
			// The large right insets on the value cells (606 here and on 211) leave the space to
			// the right of each value empty, keeping the value next to its caption.
			consGridBagConstraints210.insets = new java.awt.Insets(5,1,2,606);
			consGridBagConstraints210.gridy = 0;
			consGridBagConstraints210.gridx = 1;
			consGridBagConstraints206.insets = new java.awt.Insets(1,0,3,2);
			consGridBagConstraints206.gridy = 1;
			consGridBagConstraints206.gridx = 0;
			consGridBagConstraints205.insets = new java.awt.Insets(1,0,1,2);
			consGridBagConstraints205.gridy = 0;
			consGridBagConstraints205.gridx = 0;
			consGridBagConstraints207.insets = new java.awt.Insets(1,2,1,749);
			consGridBagConstraints207.gridy = 0;
			consGridBagConstraints207.gridx = 1;
			consGridBagConstraints208.insets = new java.awt.Insets(2,2,3,749);
			consGridBagConstraints208.gridy = 1;
			consGridBagConstraints208.gridx = 1;
			consGridBagConstraints211.insets = new java.awt.Insets(4,1,4,606);
			consGridBagConstraints211.gridy = 1;
			consGridBagConstraints211.gridx = 1;
			consGridBagConstraints2081.insets = new java.awt.Insets(5,14,2,0);
			// A negative ipadx shrinks the caption cell below the label's fixed 54-pixel width: 54
			// - 11 = 43 for Usuario, and 54 - 12 = 42 for Fecha on constraint 209.
			consGridBagConstraints2081.ipadx = -11;
			consGridBagConstraints2081.gridy = 0;
			consGridBagConstraints2081.gridx = 0;
			consGridBagConstraints209.insets = new java.awt.Insets(3,14,4,1);
			consGridBagConstraints209.ipadx = -12;
			consGridBagConstraints209.gridy = 1;
			consGridBagConstraints209.gridx = 0;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints2081);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints209);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints210);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints211);		
			// Preferred, minimum and maximum are all 677 by 38. The BOTH fill of this strip's cell
			// in getJPanel can still stretch it past that.
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(677, 38));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(677, 38));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(677, 38));
			}
		return jPanelUsuario;
	}
	
	/**
	 * This method initializes jLabelUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new javax.swing.JLabel();	
			jLabelUsuarioSt.setText("Usuario:");	
			// Pinning all three sizes to 54 by 16 gives both captions the same width, so the
			// values in column 1 line up.
			jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54, 16));
			
		}
		return jLabelUsuarioSt;
	}

	/**
	 * This method initializes jLabelFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new javax.swing.JLabel();	
			jLabelFechaSt.setText("Fecha:");	
			jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54, 16));
		}
		return jLabelFechaSt;
	}

	/**
	 * This method initializes jLBUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new javax.swing.JLabel();	
			// Reads VentanaLogueo.usuario once, at creation; a later change to that static field
			// does not reach this label.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);	
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));		
			jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152, 16));	
			jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}
	
	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new javax.swing.JLabel();
			try
			{
			// The date is read from VentanaPrincipal.dc.getTimestampActual once, at creation, and
			// formatted with "/" as the separator; it is not refreshed while the frame stays open.
			jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));	
			}catch(SQLException e)
			{
				// If that call throws SQLException, the local clock from System.currentTimeMillis
				// is formatted the same way, so the label always gets a date; the stack trace is
				// still printed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));	
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));		
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152, 15));	
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152, 15));
		}
		return jLBFechaSt;
	}


	@Override
	public void actionPerformed(ActionEvent e) {
		e.getActionCommand().toString();
		
		
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private javax.swing.JPanel getJPanel1() {
		if (jPanel1 == null) {
		
			// Seven rows on three columns: rows 0, 2 and 4 hold captions, rows 1, 3 and 5 hold the
			// matching read-only fields directly below them, and row 6 holds the delivery-times
			// panel across all three columns.
			jPanel1 = new javax.swing.JPanel();
			GridBagConstraints consGridBagConstraints192 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints191 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints194 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints195 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints196 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints193 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints197 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints198 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints199 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints200 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints201 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints202 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints204 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints203 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2061 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2071 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2051 = new GridBagConstraints();
			// Every field cell uses HORIZONTAL fill with weightx 1.0, so extra width is shared
			// equally by the three columns. Caption cells keep the default fill NONE and only
			// their padded natural size.
			consGridBagConstraints201.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints201.ipady = 1;
			consGridBagConstraints201.ipadx = 106;
			consGridBagConstraints201.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints201.weightx = 1.0;
			consGridBagConstraints201.gridy = 3;
			consGridBagConstraints201.gridx = 1;
			consGridBagConstraints195.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints195.ipady = 1;
			consGridBagConstraints195.ipadx = 106;
			consGridBagConstraints195.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints195.weightx = 1.0;
			consGridBagConstraints195.gridy = 1;
			consGridBagConstraints195.gridx = 1;
			// Column 0 uses a left inset of 6 against 3 for the other columns, giving the first
			// column a slightly wider gap from the titled border.
			consGridBagConstraints194.insets = new java.awt.Insets(3,6,2,2);
			consGridBagConstraints194.ipady = 1;
			consGridBagConstraints194.ipadx = 106;
			consGridBagConstraints194.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints194.weightx = 1.0;
			consGridBagConstraints194.gridy = 1;
			consGridBagConstraints194.gridx = 0;
			consGridBagConstraints198.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints198.ipady = 6;
			consGridBagConstraints198.ipadx = 50;
			consGridBagConstraints198.gridy = 2;
			consGridBagConstraints198.gridx = 1;
			consGridBagConstraints192.insets = new java.awt.Insets(0,3,2,2);
			consGridBagConstraints192.ipady = 6;
			consGridBagConstraints192.ipadx = 39;
			consGridBagConstraints192.gridy = 0;
			consGridBagConstraints192.gridx = 1;
			consGridBagConstraints199.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints199.ipady = 6;
			consGridBagConstraints199.ipadx = 24;
			consGridBagConstraints199.gridy = 2;
			consGridBagConstraints199.gridx = 2;
			consGridBagConstraints202.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints202.ipady = 1;
			consGridBagConstraints202.ipadx = 106;
			consGridBagConstraints202.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints202.weightx = 1.0;
			consGridBagConstraints202.gridy = 3;
			consGridBagConstraints202.gridx = 2;
			// Row 4 has only two captions, Cantidad en Reserva in column 0 and Reorden in column
			// 1, and row 5 has their two fields; column 2 stays empty in both rows.
			consGridBagConstraints203.insets = new java.awt.Insets(3,6,2,2);
			consGridBagConstraints203.ipady = 6;
			consGridBagConstraints203.ipadx = 16;
			consGridBagConstraints203.gridy = 4;
			consGridBagConstraints203.gridx = 0;
			consGridBagConstraints204.insets = new java.awt.Insets(3,6,4,2);
			consGridBagConstraints204.ipady = 1;
			consGridBagConstraints204.ipadx = 106;
			consGridBagConstraints204.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints204.weightx = 1.0;
			consGridBagConstraints204.gridy = 5;
			consGridBagConstraints204.gridx = 0;
			consGridBagConstraints2061.insets = new java.awt.Insets(3,3,4,2);
			consGridBagConstraints2061.ipady = 1;
			consGridBagConstraints2061.ipadx = 106;
			consGridBagConstraints2061.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2061.weightx = 1.0;
			consGridBagConstraints2061.gridy = 5;
			consGridBagConstraints2061.gridx = 1;
			consGridBagConstraints200.insets = new java.awt.Insets(3,6,2,2);
			consGridBagConstraints200.ipady = 1;
			consGridBagConstraints200.ipadx = 106;
			consGridBagConstraints200.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints200.weightx = 1.0;
			consGridBagConstraints200.gridy = 3;
			consGridBagConstraints200.gridx = 0;
			consGridBagConstraints191.insets = new java.awt.Insets(0,6,2,2);
			consGridBagConstraints191.ipady = 6;
			consGridBagConstraints191.ipadx = 14;
			consGridBagConstraints191.gridy = 0;
			consGridBagConstraints191.gridx = 0;
			consGridBagConstraints193.insets = new java.awt.Insets(0,3,2,2);
			consGridBagConstraints193.ipady = 6;
			consGridBagConstraints193.ipadx = 25;
			consGridBagConstraints193.gridy = 0;
			consGridBagConstraints193.gridx = 2;
			consGridBagConstraints196.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints196.ipady = 1;
			consGridBagConstraints196.ipadx = 106;
			consGridBagConstraints196.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints196.weightx = 1.0;
			consGridBagConstraints196.gridy = 1;
			consGridBagConstraints196.gridx = 2;
			consGridBagConstraints197.insets = new java.awt.Insets(3,6,2,2);
			consGridBagConstraints197.ipady = 6;
			consGridBagConstraints197.ipadx = 46;
			consGridBagConstraints197.gridy = 2;
			consGridBagConstraints197.gridx = 0;
			// The delivery-times panel has no layout manager and no size of its own, so ipadx 368
			// and ipady 123 give it its room. It is the only cell with weighty, so all spare
			// height in this panel goes to row 6.
			consGridBagConstraints2071.insets = new java.awt.Insets(4,0,9,0);
			consGridBagConstraints2071.ipady = 123;
			consGridBagConstraints2071.ipadx = 368;
			consGridBagConstraints2071.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints2071.weighty = 1.0;
			consGridBagConstraints2071.weightx = 1.0;
			consGridBagConstraints2071.gridwidth = 3;
			consGridBagConstraints2071.gridy = 6;
			consGridBagConstraints2071.gridx = 0;
			consGridBagConstraints2051.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints2051.ipady = 6;
			consGridBagConstraints2051.ipadx = 76;
			consGridBagConstraints2051.gridy = 4;
			consGridBagConstraints2051.gridx = 1;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel(), consGridBagConstraints191);
			jPanel1.add(getJLabel1(), consGridBagConstraints192);
			jPanel1.add(getJLabel2(), consGridBagConstraints193);
			jPanel1.add(getJTFTiempoRep(), consGridBagConstraints194);
			jPanel1.add(getJTFPuntpPedido(), consGridBagConstraints195);
			jPanel1.add(getJTFStock(), consGridBagConstraints196);
			jPanel1.add(getJLabel3(), consGridBagConstraints197);
			jPanel1.add(getJLabel4(), consGridBagConstraints198);
			jPanel1.add(getJLabel5(), consGridBagConstraints199);
			jPanel1.add(getJTFPedidoMax(), consGridBagConstraints200);
			jPanel1.add(getJTFPedidoMin(), consGridBagConstraints201);
			jPanel1.add(getJTFPedirMulti(), consGridBagConstraints202);
			jPanel1.add(getJLabel6(), consGridBagConstraints203);
			jPanel1.add(getJTFCantReserva(), consGridBagConstraints204);
			jPanel1.add(getJLabel7(), consGridBagConstraints2051);
			jPanel1.add(getJTFReorden(), consGridBagConstraints2061);
			jPanel1.add(getJPanel2(), consGridBagConstraints2071);
			// LEADING and TOP put the title at the start of the top border; with a null font
			// argument the border paints with its default font.
			jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "INFORMACIÓN DE REPOSICIÓN", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, null, java.awt.Color.black));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new javax.swing.JLabel();
			jLabel.setText("Tiempo de Reposición");
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new javax.swing.JLabel();
			jLabel1.setText("Punto de Pedido");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new javax.swing.JLabel();
			jLabel2.setText("Stock de Seguridad");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFTiempoRep	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFTiempoRep() {
		if (jTFTiempoRep == null) {
			jTFTiempoRep = new javax.swing.JTextField();
			// Read only, like every text field in the frame: the user can select and copy the text
			// but cannot type into it.
			jTFTiempoRep.setEditable(false);
		}
		return jTFTiempoRep;
	}

	/**
	 * This method initializes jTFPuntpPedido	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFPuntpPedido() {
		if (jTFPuntpPedido == null) {
			jTFPuntpPedido = new javax.swing.JTextField();
			jTFPuntpPedido.setEditable(false);
		}
		return jTFPuntpPedido;
	}

	/**
	 * This method initializes jTFStock	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFStock() {
		if (jTFStock == null) {
			jTFStock = new javax.swing.JTextField();
			jTFStock.setEditable(false);
		}
		return jTFStock;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new javax.swing.JLabel();
			jLabel3.setText("Pedido Máximo");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new javax.swing.JLabel();
			jLabel4.setText("Pedido Mínimo");
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new javax.swing.JLabel();
			jLabel5.setText("Pedir en Multiplo de");
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFPedidoMax	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFPedidoMax() {
		if (jTFPedidoMax == null) {
			jTFPedidoMax = new javax.swing.JTextField();
			jTFPedidoMax.setEditable(false);
		}
		return jTFPedidoMax;
	}

	/**
	 * This method initializes jTFPedidoMin	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFPedidoMin() {
		if (jTFPedidoMin == null) {
			jTFPedidoMin = new javax.swing.JTextField();
			jTFPedidoMin.setEditable(false);
		}
		return jTFPedidoMin;
	}

	/**
	 * This method initializes jTFPedirMulti	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFPedirMulti() {
		if (jTFPedirMulti == null) {
			jTFPedirMulti = new javax.swing.JTextField();
			jTFPedirMulti.setEditable(false);
		}
		return jTFPedirMulti;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new javax.swing.JLabel();
			jLabel6.setText("Cantidad en Reserva");
		}
		return jLabel6;
	}

	/**
	 * This method initializes jTFCantReserva	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFCantReserva() {
		if (jTFCantReserva == null) {
			jTFCantReserva = new javax.swing.JTextField();
			jTFCantReserva.setEditable(false);
		}
		return jTFCantReserva;
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new javax.swing.JLabel();
			jLabel7.setText("Reorden");
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTFReorden	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFReorden() {
		if (jTFReorden == null) {
			jTFReorden = new javax.swing.JTextField();
			jTFReorden.setEditable(false);
		}
		return jTFReorden;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private javax.swing.JPanel getJPanel2() {
		if (jPanel2 == null) {
			jPanel2 = new javax.swing.JPanel();
			// With no layout manager, each child keeps the bounds its own getter sets with
			// setBounds; a child without bounds would have zero size and would not show.
			jPanel2.setLayout(null);
			jPanel2.add(getJLabel8(), null);
			jPanel2.add(getJTFUltimoLocal(), null);
			jPanel2.add(getJLabel9(), null);
			jPanel2.add(getJTFultimoNacional(), null);
			jPanel2.add(getJLabel10(), null);
			jPanel2.add(getJTFUltimoInter(), null);
			// DEFAULT_JUSTIFICATION and DEFAULT_POSITION, unlike the LEADING and TOP used by the
			// other titled panels, are resolved by the border itself when it paints.
			jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "ÚLTIMOS TIEMPOS DE ENTREGA", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, java.awt.Color.black));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new javax.swing.JLabel();
			// Cells are 117 pixels wide and start 122 apart, leaving a 5-pixel gap. Local is at x
			// 10 and Nacional at x 132, and each field sits 25 pixels below its caption (caption y
			// 19, field y 44).
			jLabel8.setBounds(10, 19, 117, 20);
			jLabel8.setText("Local");
		}
		return jLabel8;
	}

	/**
	 * This method initializes jTFUltimoLocal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFUltimoLocal() {
		if (jTFUltimoLocal == null) {
			jTFUltimoLocal = new javax.swing.JTextField();
			jTFUltimoLocal.setBounds(10, 44, 117, 20);
			jTFUltimoLocal.setEditable(false);
		}
		return jTFUltimoLocal;
	}

	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new javax.swing.JLabel();
			jLabel9.setBounds(132, 19, 117, 20);
			jLabel9.setText("Nacional");
		}
		return jLabel9;
	}

	/**
	 * This method initializes jTFultimoNacional	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFultimoNacional() {
		if (jTFultimoNacional == null) {
			jTFultimoNacional = new javax.swing.JTextField();
			jTFultimoNacional.setBounds(132, 44, 117, 20);
			jTFultimoNacional.setEditable(false);
		}
		return jTFultimoNacional;
	}

	/**
	 * This method initializes jLabel10	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new javax.swing.JLabel();
			// Internacional starts a second row at x 10 and y 69 instead of a third column, and
			// its field follows at y 94, again 25 pixels lower.
			jLabel10.setBounds(10, 69, 117, 20);
			jLabel10.setText("Internacional");
		}
		return jLabel10;
	}

	/**
	 * This method initializes jTFUltimoInter	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFUltimoInter() {
		if (jTFUltimoInter == null) {
			jTFUltimoInter = new javax.swing.JTextField();
			jTFUltimoInter.setBounds(10, 94, 117, 20);
			jTFUltimoInter.setEditable(false);
		}
		return jTFUltimoInter;
	}

	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private javax.swing.JPanel getJPanel3() {
		if (jPanel3 == null) {
			jPanel3 = new javax.swing.JPanel();
			// Same absolute layout as the delivery-times panel: columns at x 10, 132 and 254,
			// captions at y 20, 70 and 120, and each field 25 pixels below its caption; the third
			// row has only two entries.
			jPanel3.setLayout(null);
			jPanel3.add(getJLabel11(), null);
			jPanel3.add(getJTFPerteneceAM(), null);
			jPanel3.add(getJLabel12(), null);
			jPanel3.add(getJTFNorma(), null);
			jPanel3.add(getJLabel13(), null);
			jPanel3.add(getJTFModelo(), null);
			jPanel3.add(getJLabel14(), null);
			jPanel3.add(getJTFCatalogo(), null);
			jPanel3.add(getJLabel15(), null);
			jPanel3.add(getJTFNPartes(), null);
			jPanel3.add(getJLabel16(), null);
			jPanel3.add(getJTFRastreabilidad(), null);
			jPanel3.add(getJLabel17(), null);
			jPanel3.add(getJTFCalidadBagre(), null);
			jPanel3.add(getJLabel18(), null);
			jPanel3.add(getJTFCalidadMedellin(), null);
			jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "INFORMAIÓN ADICONAL", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, null, java.awt.Color.black));
		}
		return jPanel3;
	}

	/**
	 * This method initializes jLabel11	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new javax.swing.JLabel();
			jLabel11.setBounds(10, 20, 117, 20);
			jLabel11.setText("Pertenece AM");
		}
		return jLabel11;
	}

	/**
	 * This method initializes jTFPerteneceAM	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFPerteneceAM() {
		if (jTFPerteneceAM == null) {
			jTFPerteneceAM = new javax.swing.JTextField();
			jTFPerteneceAM.setBounds(10, 45, 117, 20);
			jTFPerteneceAM.setEditable(false);
		}
		return jTFPerteneceAM;
	}

	/**
	 * This method initializes jLabel12	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new javax.swing.JLabel();
			jLabel12.setBounds(132, 20, 117, 20);
			jLabel12.setText("Norma");
		}
		return jLabel12;
	}

	/**
	 * This method initializes jTFNorma	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFNorma() {
		if (jTFNorma == null) {
			jTFNorma = new javax.swing.JTextField();
			jTFNorma.setBounds(132, 45, 117, 20);
			jTFNorma.setEditable(false);
		}
		return jTFNorma;
	}

	/**
	 * This method initializes jLabel13	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new javax.swing.JLabel();
			jLabel13.setBounds(254, 20, 117, 20);
			jLabel13.setText("Modelo");
		}
		return jLabel13;
	}

	/**
	 * This method initializes jTFModelo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFModelo() {
		if (jTFModelo == null) {
			jTFModelo = new javax.swing.JTextField();
			jTFModelo.setBounds(254, 45, 117, 20);
			jTFModelo.setEditable(false);
		}
		return jTFModelo;
	}

	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new javax.swing.JLabel();
			jLabel14.setBounds(10, 70, 117, 20);
			jLabel14.setText("Cátalogo");
		}
		return jLabel14;
	}

	/**
	 * This method initializes jTFCatalogo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFCatalogo() {
		if (jTFCatalogo == null) {
			jTFCatalogo = new javax.swing.JTextField();
			jTFCatalogo.setBounds(10, 95, 117, 20);
			jTFCatalogo.setEditable(false);
		}
		return jTFCatalogo;
	}

	/**
	 * This method initializes jLabel15	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel15() {
		if (jLabel15 == null) {
			jLabel15 = new javax.swing.JLabel();
			// This caption is 116 by 23 instead of 117 by 20, so it ends at y 93, still 2 pixels
			// above its field at y 95.
			jLabel15.setBounds(132, 70, 116, 23);
			jLabel15.setText("Numero de Partes");
		}
		return jLabel15;
	}

	/**
	 * This method initializes jTFNPartes	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFNPartes() {
		if (jTFNPartes == null) {
			jTFNPartes = new javax.swing.JTextField();
			jTFNPartes.setBounds(132, 95, 117, 20);
			jTFNPartes.setEditable(false);
		}
		return jTFNPartes;
	}

	/**
	 * This method initializes jLabel16	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel16() {
		if (jLabel16 == null) {
			jLabel16 = new javax.swing.JLabel();
			// Same 116 by 23 caption size as Numero de Partes, keeping the second row of captions
			// even across columns 2 and 3.
			jLabel16.setBounds(254, 70, 116, 23);
			jLabel16.setText("Rastreabilidad");
		}
		return jLabel16;
	}

	/**
	 * This method initializes jTFRastreabilidad	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFRastreabilidad() {
		if (jTFRastreabilidad == null) {
			jTFRastreabilidad = new javax.swing.JTextField();
			jTFRastreabilidad.setBounds(254, 95, 117, 20);
			jTFRastreabilidad.setEditable(false);
		}
		return jTFRastreabilidad;
	}

	/**
	 * This method initializes jLabel17	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel17() {
		if (jLabel17 == null) {
			jLabel17 = new javax.swing.JLabel();
			// The third row holds only the two quality-control entries, at x 10 and x 132, leaving
			// the column at x 254 empty.
			jLabel17.setBounds(10, 120, 117, 20);
			jLabel17.setText("Control Calidad Bagre");
		}
		return jLabel17;
	}

	/**
	 * This method initializes jTFCalidadBagre	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFCalidadBagre() {
		if (jTFCalidadBagre == null) {
			jTFCalidadBagre = new javax.swing.JTextField();
			jTFCalidadBagre.setBounds(10, 145, 117, 20);
			jTFCalidadBagre.setEditable(false);
		}
		return jTFCalidadBagre;
	}

	/**
	 * This method initializes jLabel18	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private javax.swing.JLabel getJLabel18() {
		if (jLabel18 == null) {
			jLabel18 = new javax.swing.JLabel();
			jLabel18.setBounds(132, 120, 117, 20);
			jLabel18.setText("Control Calidad Medellín");
		}
		return jLabel18;
	}

	/**
	 * This method initializes jTFCalidadMedellin	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private javax.swing.JTextField getJTFCalidadMedellin() {
		if (jTFCalidadMedellin == null) {
			jTFCalidadMedellin = new javax.swing.JTextField();
			jTFCalidadMedellin.setBounds(132, 145, 117, 20);
			jTFCalidadMedellin.setEditable(false);
		}
		return jTFCalidadMedellin;
	}

	/**
	 * This method initializes jPanel4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel4() {
		if (jPanel4 == null) {
			// Two columns: the Código and Descripción captions in row 0 and their fields in row 1.
			// The description field gets ipadx 207 against 106 for the code, so it starts wider.
			jPanel4 = new JPanel();
			GridBagConstraints consGridBagConstraints187 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints188 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints189 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints190 = new GridBagConstraints();
			// Top insets of 20 on the captions and bottom insets of 35 on the fields leave room
			// inside the titled border above and below the content.
			consGridBagConstraints187.insets = new java.awt.Insets(20,22,4,8);
			consGridBagConstraints187.ipady = 6;
			consGridBagConstraints187.ipadx = 84;
			consGridBagConstraints187.gridy = 0;
			consGridBagConstraints187.gridx = 0;
			consGridBagConstraints190.insets = new java.awt.Insets(5,9,35,33);
			consGridBagConstraints190.ipady = 1;
			consGridBagConstraints190.ipadx = 207;
			// Both field cells use HORIZONTAL fill with weightx 1.0, so extra width is split
			// evenly between the code and description fields on top of their different padding.
			consGridBagConstraints190.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints190.weightx = 1.0;
			consGridBagConstraints190.gridy = 1;
			consGridBagConstraints190.gridx = 1;
			consGridBagConstraints188.insets = new java.awt.Insets(5,22,35,8);
			consGridBagConstraints188.ipady = 1;
			consGridBagConstraints188.ipadx = 106;
			consGridBagConstraints188.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints188.weightx = 1.0;
			consGridBagConstraints188.gridy = 1;
			consGridBagConstraints188.gridx = 0;
			consGridBagConstraints189.insets = new java.awt.Insets(20,9,4,33);
			consGridBagConstraints189.ipady = 6;
			consGridBagConstraints189.ipadx = 164;
			consGridBagConstraints189.gridy = 0;
			consGridBagConstraints189.gridx = 1;
			jPanel4.setLayout(new GridBagLayout());
			jPanel4.add(getJLabel19(), consGridBagConstraints187);
			jPanel4.add(getJTFCodigoArticulo(), consGridBagConstraints188);
			jPanel4.add(getJLabel20(), consGridBagConstraints189);
			jPanel4.add(getJTFDescArticulo(), consGridBagConstraints190);
			jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Artículo", TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));
		}
		return jPanel4;
	}

	/**
	 * This method initializes jLabel19	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel19() {
		if (jLabel19 == null) {
			jLabel19 = new JLabel();
			jLabel19.setText("Código");
		}
		return jLabel19;
	}

	/**
	 * This method initializes jTFCodigoArticulo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCodigoArticulo() {
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new JTextField();
			// Read only on screen; as a public field it can still have its text set from outside
			// the class.
			jTFCodigoArticulo.setEditable(false);
		}
		return jTFCodigoArticulo;
	}

	/**
	 * This method initializes jLabel20	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel20() {
		if (jLabel20 == null) {
			jLabel20 = new JLabel();
			jLabel20.setText("Descripción");
		}
		return jLabel20;
	}

	/**
	 * This method initializes jTFDescArticulo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFDescArticulo() {
		if (jTFDescArticulo == null) {
			jTFDescArticulo = new JTextField();
			jTFDescArticulo.setEditable(false);
		}
		return jTFDescArticulo;
	}

	}  //  @jve:decl-index=0:visual-constraint="10,10"
