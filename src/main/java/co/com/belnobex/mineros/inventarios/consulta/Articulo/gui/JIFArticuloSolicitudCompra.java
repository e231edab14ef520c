/*
 * Builds an internal frame that lists the purchase requests related to one article: a strip with
 * the article's code and description as read-only fields, a sortable table, and a strip with the
 * logged-in user and the current date. The constructor takes the controller and builds the whole
 * layout around the controller's TableSorter, so the table shows whatever rows that sorter holds.
 * While the frame is selected, update turns the notifier's "A" and "S" actions into previous-page
 * and next-page calls on the controller. Because the default close is disabled,
 * activaEventosCerrado must be called to install the handler that confirms, unregisters and
 * disposes the frame.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloSolCompra;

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
import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFArticuloSolicitudCompra extends IntapJIFrame{
	
	public String DescArticulo;
	
	public String CodigoArticulo;
	
	public String idArticulo;

	//Variable para controlar los observables
	public static int cont = 0;
			
	//Modelo de la tabla 
	public TableSorter sorter;

	/**
	 * Controlador de la ventana
	 */
	public ControlJIFArticuloSolCompra controlador;
	/**
	 * Self-reference set in activaEventosCerrado so the anonymous close listener can reach the
	 * frame for setSelected, dialogs and dispose.
	 */
	public JIFArticuloSolicitudCompra jIFArticulo;
	public JPanel jPanel = null;
	
	public String owner = null;
	/**
	 * When non-null and non-blank after trimming, closing asks for confirmation first; for example
	 * "  " closes without asking.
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
	public JTextField jTFCodigoArticulo = null;
	private JLabel jLabel20 = null;
	public JTextField jTFDescArticulo = null;
	private JScrollPane jScrollPane = null;
	//Jtables
	public IntapTable	jTable			=	null;
	
	/**
	 * Crea la ventana con el controlador indicado
	 */
	public JIFArticuloSolicitudCompra(ControlJIFArticuloSolCompra control) {

		super();
		controlador = control;
		// The controller's sorter is handed over before the content pane is built, because
		// building the table registers its header with that sorter.
		initialize(controlador.sorter);
		// With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing, so the frame
		// stays open unless activaEventosCerrado has added the listener that disposes it.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}


	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		
		// This assignment must come before getJPanel: getJTable calls sorter.setTableHeader, and a
		// null sorter there would throw a NullPointerException while the layout is built.
		this.sorter = sorter;
		
		this.setContentPane(getJPanel());
		this.setSize(675, 433);
		this.setTitle("SOLICITUDES DE COMPRA RELACINADAS CON ARTICULO ");	
		
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		this.addInternalFrameListener(new InternalFrameAdapter() {

			// Enables the shared toolbar and then turns off new, save, search, delete and print.
			// Only the remaining toolbar buttons stay usable while this read-only list is active.
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBNuevo.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
			}
			// When another frame takes focus, the toolbar is disabled again; that frame's own
			// activation handler decides what to re-enable.
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// Enables the toolbar right away, without waiting for the first activation event.
		VentanaPrincipal.habilitarToolBar();

		cont = 1;
	}

	/**
	 * Called by the shared Notificador when an action is broadcast. The action is compared
	 * case-insensitively; any action other than "A" or "S" is ignored.
	 */
	public void update(Observable observable, Object arg) {
		String acc = ((Notificador)observable).getLastAction();
		// The isSelected check means only the frame in front pages its results, even when several
		// observers receive the same notification.
		if(acc.equalsIgnoreCase("A")&&this.isSelected()){
			
			controlador.previousPage();
	
		}else if(acc.equalsIgnoreCase("S")&&this.isSelected()){
			
			controlador.nextPage();
		
		}
		
	}

	
	
	/**
	 * Installs the closing behaviour and must run once after construction. Calling it more than
	 * once adds more listeners, and each one would run the close sequence.
	 */
	public void activaEventosCerrado(){
		this.jIFArticulo = this;
		final String DIALOG_MESSAGE  = "\u00bfEsta seguro de continuar?, "+
					"el \u00faltimo registro pudo quedar sin guardar\n"+
					"Elija Si para cerrar la ventana sin verificar\n"+
					"Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		// Both branches below run the same teardown: reset cont, call restaurar, drop iif from the
		// main notifier's observers, disable the toolbar, remove the controller's entry from the
		// window cache and dispose the frame.
		this.addInternalFrameListener(new InternalFrameAdapter() {

			public void internalFrameClosing(InternalFrameEvent e) {
				
				try {
					// Brings the frame to the front so the dialog appears over it; a veto is
					// swallowed.
					jIFArticulo.setSelected(true);
				} catch (PropertyVetoException e1) {}
				
				// If the selection was vetoed, the frame is not selected and the close request is
				// dropped, so the frame stays open.
				if(jIFArticulo.isSelected()){
					
					//si existe un elemento con codigo diferente a null, se pide confirmacion antes de cerrar
					//si no, se cierra directamente
					if(id!=null&&id.trim().length()>0)
					{
						int seleccion = JOptionPane.showConfirmDialog(jIFArticulo,
								DIALOG_MESSAGE,
								CLOSE_WINDOW_MESSAGE,
								JOptionPane.YES_NO_OPTION
								);
						
						//si la persona esta segura
						if(seleccion == JOptionPane.YES_OPTION){
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							
							VentanaPrincipal.deshabilitarToolBar();
							
							// The cache is keyed by the controller's class name, so removing it
							// lets the next request create a new frame instead of reusing this
							// disposed one.
							VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloSolCompra.class.getName());
							jIFArticulo.dispose();
						}
					}
					else{
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);

						VentanaPrincipal.deshabilitarToolBar();
						
						VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloSolCompra.class.getName());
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
	private JPanel getJPanel() {
		// Lazily built root panel with a one-column GridBagLayout: the article strip in row 0, the
		// table in row 1 and the user/date strip in row 2.
		if (jPanel == null) {
			
			jPanel = new JPanel();
			
			//jPanel elements
			GridBagConstraints constraints19 = new GridBagConstraints();
			GridBagConstraints constraints20 = new GridBagConstraints();
			GridBagConstraints constraints21 = new GridBagConstraints();
			
			// Wide left and right insets (195 and 200) keep the article strip centred and narrower
			// than the frame.
			constraints21.insets = new java.awt.Insets(9, 195, 5, 200);
			constraints21.ipady = -3;
			constraints21.fill = java.awt.GridBagConstraints.BOTH;
			constraints21.weighty = 0.0;
			constraints21.weightx = 1.0;
			constraints21.gridy = 0;
			constraints21.gridx = 0;
			constraints19.insets = new Insets(1, 7, 8, 7);
			constraints19.ipady = 8;
			constraints19.ipadx = -26;
			constraints19.fill = GridBagConstraints.NONE;
			constraints19.weighty = 0.0;
			constraints19.weightx = 1.0;
			constraints19.gridy = 2;
			constraints19.gridx = 0;
			constraints19.anchor = GridBagConstraints.WEST;
			constraints20.insets = new java.awt.Insets(5, 3, 1, 7);
			constraints20.ipady = 115;
			constraints20.ipadx = -8;
			constraints20.fill = java.awt.GridBagConstraints.BOTH;
			// weighty 1.0 is the only vertical weight among the three rows, so the table panel
			// takes all extra height when the frame is resized or maximized.
			constraints20.weighty = 1.0;
			constraints20.weightx = 1.0;
			constraints20.gridy = 1;
			constraints20.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelUsuario(), constraints19);
			jPanel.add(getJPanel3(), constraints20);
			jPanel.add(getJPanel4(), constraints21);
			jPanel.setSize(992, 400);
		}
		return jPanel;
	}

	/** Ajusta el tamaño de las columnas de la tabla al aplicarles el autosize del tipo de columna.
	 **/
	private void tamanoColumnas(IntapTable table)
	{	
		// Sizes every column to its content first; any index listed in col is then collapsed to
		// zero width.
		table.autoSizeColumnWidth();
		
		//Columnas que deseo ocultar
		int[] col = {}; 
		int totCols = table.getColumnCount();
		for(int i = 0; i < col.length;i++) {
			// Skips indexes beyond the current column count, so a model with fewer columns does
			// not raise an index error. With col empty, only the autosize takes effect.
			if(col[i] < totCols) {
				table.getColumnModel().getColumn(col[i]).setMinWidth(0);
				table.getColumnModel().getColumn(col[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(col[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		// Fixed-size two-by-two grid: caption labels in column 0 and their values in column 1.
		if (jPanelUsuario == null) {
			
			jPanelUsuario = new JPanel();
			
			//Campos usuario y fecha
			GridBagConstraints constraints206 = new GridBagConstraints();
			GridBagConstraints constraints205 = new GridBagConstraints();
			GridBagConstraints constraints207 = new GridBagConstraints();
			GridBagConstraints constraints208 = new GridBagConstraints();
			
			//Etiquetas usuario y fecha
			GridBagConstraints constraints2 = new GridBagConstraints();
			GridBagConstraints constraints3 = new GridBagConstraints();
			GridBagConstraints constraints4 = new GridBagConstraints();
			GridBagConstraints constraints5 = new GridBagConstraints();
			
			constraints206.insets = new java.awt.Insets(1, 0, 3, 2);
			constraints206.gridy = 1;
			constraints206.gridx = 0;
			constraints205.insets = new Insets(1, 0, 1, 2);
			constraints205.gridy = 0;
			constraints205.gridx = 0;
			// The large right insets (749 here, 441 for the value labels) push each cell to the
			// left edge of the strip.
			constraints207.insets = new Insets(1, 2, 1, 749);
			constraints207.gridy = 0;
			constraints207.gridx = 1;
			constraints208.insets = new Insets(2, 2, 3, 749);
			constraints208.gridy = 1;
			constraints208.gridx = 1;
			constraints2.insets = new java.awt.Insets(5, 14, 2, 0);
			constraints2.ipadx = -11;
			constraints2.gridy = 0;
			constraints2.gridx = 0;
			constraints3.insets = new Insets(3, 14, 4, 1);
			constraints3.ipadx = -12;
			constraints3.gridy = 1;
			constraints3.gridx = 0;
			constraints4.insets = new Insets(5, 1, 2, 441);
			constraints4.gridy = 0;
			constraints4.gridx = 1;
			constraints4.anchor = GridBagConstraints.WEST;
			constraints5.insets = new Insets(4, 1, 4, 441);
			constraints5.gridy = 1;
			constraints5.gridx = 1;
			constraints5.anchor = GridBagConstraints.WEST;
			constraints3.anchor = GridBagConstraints.WEST;
			constraints2.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), constraints2);
			jPanelUsuario.add(getJLabelFechaSt(), constraints3);
			jPanelUsuario.add(getJLBUsuarioSt(), constraints4);
			jPanelUsuario.add(getJLBFechaSt(), constraints5);
			// Preferred, minimum and maximum are all 677x38, so the layout never stretches or
			// squeezes this strip.
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(677,38));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(677,38));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(677,38));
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
			// Shows the user name held statically by the login window at the moment the label is
			// first built; later changes are not reflected.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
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
			try {
				// Takes the current time from the database connection, so the shown date follows
				// the server clock and not the workstation.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/",false));
			} catch (SQLException e) {
				// If the database query throws SQLException, the local system time is formatted
				// the same way, so the label always gets a value.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152,15));
		}
		return jLBFechaSt;
	}

	public void actionPerformed(ActionEvent e)
	{
		String e1 = e.getActionCommand().toString();
		
	}

	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		// Wraps the table's scroll pane in a titled, etched border; the pane fills the whole
		// panel.
		if (jPanel3 == null) {
			
			jPanel3 = new JPanel();
			//jPanel3 elements
			GridBagConstraints constraints1 = new GridBagConstraints();
			constraints1.insets = new Insets(0, 0, 1, 0);
			// The negative ipady shrinks the height the scroll pane asks for, so the table can fit
			// the frame's initial 433-pixel height; weighty then hands it any extra space.
			constraints1.ipady = -309;
			constraints1.ipadx = 199;
			constraints1.fill = GridBagConstraints.BOTH;
			constraints1.weighty = 1.0;
			constraints1.weightx = 1.0;
			constraints1.gridy = 0;
			constraints1.gridx = 0;
			jPanel3.setLayout(new GridBagLayout());
			
			jPanel3.add(getJScrollPane(), constraints1);
			//Crea un borde
			jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
					"SOLUCITUDES DE COMPRA RELACIONAS",
					TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11),Color.black));
		}
		
		return jPanel3;
	}


	/**
	 * This method initializes jPanel4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel4() {
		// Two-by-two grid: the code caption and field in column 0, the description caption and
		// field in column 1, captions on row 0 and fields on row 1.
		if (jPanel4 == null) {
			
			jPanel4 = new JPanel();
			//jPanel4 elements
			GridBagConstraints constraints16 = new GridBagConstraints();
			GridBagConstraints constraints15 = new GridBagConstraints();
			GridBagConstraints constraints17 = new GridBagConstraints();
			GridBagConstraints constraints18 = new GridBagConstraints();
			constraints17.insets = new Insets(0, 3, 2, 17);
			constraints17.ipady = 6;
			constraints17.ipadx = 102;
			constraints17.gridy = 0;
			constraints17.gridx = 1;
			constraints18.insets = new Insets(2, 3, 0, 17);
			constraints18.ipady = 1;
			constraints18.ipadx = 145;
			constraints18.fill = GridBagConstraints.HORIZONTAL;
			// Both text fields have weightx 1.0, so extra width is shared between code and
			// description.
			constraints18.weightx = 1.0;
			constraints18.gridy = 1;
			constraints18.gridx = 1;
			
			
			
			constraints16.insets = new Insets(2, 24, 0, 3);
			constraints16.ipady = 1;
			constraints16.ipadx = 44;
			constraints16.fill = GridBagConstraints.HORIZONTAL;
			constraints16.weightx = 1.0;
			constraints16.gridy = 1;
			constraints16.gridx = 0;
			constraints15.insets = new Insets(0, 24, 2, 3);
			constraints15.ipady = 6;
			constraints15.ipadx = 22;
			constraints15.gridy = 0;
			constraints15.gridx = 0;
			jPanel4.setLayout(new GridBagLayout());
			jPanel4.add(getJLabel19(), constraints15);
			jPanel4.add(getJTFCodigoArticulo(), constraints16);
			jPanel4.add(getJLabel20(), constraints17);
			jPanel4.add(getJTFDescArticulo(), constraints18);
			//Crea un borde
			jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
					"Artículo",
					TitledBorder.LEADING,
					TitledBorder.TOP, null,Color.black));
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
			// Not editable, so the article code can only be set from code.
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
			// Read-only like the code field; its content can only be set from code.
			jTFDescArticulo.setEditable(false);
		}
		return jTFDescArticulo;

	}
	
	/**
	 * Lazily creates the table over the shared sorter, so sorting and paging done through the
	 * controller's sorter show up here.
	 */
	private IntapTable getJTable()
	{
		if(jTable == null)
		{
			jTable	=	new IntapTable();
			// Se crea la tabla con su organizador interno que se encarga de la posibilidad 
		    // de ordenar ascendente y descendente por cada una de sus columnas.
			jTable = new IntapTable(sorter);
			//Le paso la cabecera de la tabla al organizador
		    sorter.setTableHeader(jTable.getTableHeader());
		    //Esta instrucción es un mensaje que le indica al usuario sobre la opción de orden que tiene permitido con esos datos
		    jTable.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");

			
		}
		return jTable;
	}


	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		// Built on first call and reused, which keeps one table instance inside one scroll pane.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}
}
