/*
 * Builds an internal frame that shows one article's code, description and unit of measure above a
 * sortable table of related "Solicitud de Pedido" rows, with the logged-in user and the current
 * date at the bottom. The controller passed to the constructor supplies the table sorter and
 * handles paging: update() turns the main window notifier's "A" and "S" actions into previousPage
 * and nextPage while this frame is selected. Closing happens only through the listener that
 * activaEventosCerrado installs, which resets the static counter, unregisters from the notifier
 * and the window cache, and disposes the frame. Each widget is built lazily by its getter the
 * first time getJPanel runs.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloSolPedido;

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
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFArticuloSolPedido extends IntapJIFrame {

	/** Numero de instancias activas */
	public static int  cont = 0;
	
	/**
	 * Sorter behind jTSolPedido. It must be assigned before getJTSolPedido runs, because that
	 * getter builds the table over it and hands it the table header.
	 */
	private TableSorter sorter;
	
	/**
	 * Controller that owns the sorter and the paging; update() forwards previous-page and
	 * next-page requests to it.
	 */
	private ControlJIFArticuloSolPedido controlador;	
	
	/**
	 * Reference to this frame, set in activaEventosCerrado so the anonymous closing listener can
	 * select, query and dispose it.
	 */
	private JIFArticuloSolPedido jIFArticulo;
	private JPanel jPanel = null;
	public String owner = null;
	
	/**
	 * Read at close time: a non-blank value makes closing ask for confirmation, while null or
	 * blank lets the frame close without a dialog.
	 */
	public String id = null;
	
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;	
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JPanel jPanel1 = null;
	private JScrollPane jScrollPane = null;
	
	/** JTable que muestra las solicitudes de pedido relacionados con el Articulo */
	public IntapTable jTSolPedido = null;
	private JPanel jPanel2 = null;
	private JLabel jLabel = null;	
	/** TextField que muestra el codigo del articulo*/
	public JTextField jTFCodigo = null;
	private JLabel jLabel1 = null;
	/** TextField que muestra la descripcion del articulo*/
	public JTextField jTFDesc = null;
	private JLabel jLabel2 = null;
	/** TextField que muestra la unidad de medida del articulo*/
	public JTextField jTFUMed = null;
	
	/**
	 * initialize is given the controller's sorter field rather than the sorter parameter, so the
	 * table displays whatever that controller sorts. DO_NOTHING_ON_CLOSE means the close button
	 * does nothing until activaEventosCerrado adds its closing listener.
	 */
	public JIFArticuloSolPedido(TableSorter sorter, ControlJIFArticuloSolPedido controlador) {
		this.controlador = controlador;
		this.initialize(this.controlador.sorter);		
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}
	
	/**
	 * This method initializes this
	 */
	public void initialize(TableSorter sorter) {
		// Assigned before getJPanel because building the panel reaches getJTSolPedido, which calls
		// setTableHeader on this field; reversing the two lines would leave the sorter null at
		// that point.
		this.sorter = sorter;
		this.setContentPane(getJPanel());		
        this.setSize(743, 424);        
        this.setTitle("Solicitud de Pedido");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
        // On activation the shared toolbar is enabled and then its new, save, search, delete and
        // print buttons are switched off. On deactivation the whole toolbar is disabled.
        this.addInternalFrameListener(
				 new InternalFrameAdapter() {
				 		public void internalFrameActivated(InternalFrameEvent e){
				 		    VentanaPrincipal.habilitarToolBar();
				 		    VentanaPrincipal.jBNuevo.setEnabled(false);
				 		    VentanaPrincipal.jBGuardar.setEnabled(false);
				 		    VentanaPrincipal.jBBuscar.setEnabled(false);
				 		    VentanaPrincipal.jBEliminar.setEnabled(false);
				 		    VentanaPrincipal.jBImprimir.setEnabled(false);						 	  
		                }
						public void internalFrameDeactivated(InternalFrameEvent e){
						    VentanaPrincipal.deshabilitarToolBar();
					    }
				 	}
				);
        // Marks one active instance; the closing listener sets it back to 0. Because it is set
        // rather than incremented, repeated initialize calls still leave it at 1.
        cont =1;        
	}
	
	/**
	 * Called by the notifier this frame observes. Only the selected frame reacts, so when several
	 * frames observe the same notifier a page action moves only the focused window; any action
	 * other than "A" or "S" is ignored. Example: a last action of "s" on the selected frame calls
	 * nextPage, because the comparison ignores case.
	 */
	public void update(Observable observable,Object data) {
		String acc=((Notificador)(Object)observable).getLastAction();
		if (acc.equalsIgnoreCase("A") && this.isSelected() ){
			this.controlador.previousPage();
		}
		else{
			if (acc.equalsIgnoreCase("S") && this.isSelected() ){
				this.controlador.nextPage();
			}
		}
	}
	/**
	 * Este metodo activa los eventos relacionados por cerrar la ventana. 
	 */
	public void activaEventosCerrado(){
		// Keeps a reference usable inside the listener. Each call adds another closing listener,
		// so calling this method twice would show two confirmation dialogs on close.
		jIFArticulo = this;		
		String DIALOG_MESSAGE = "\u00bfEsta seguro de continuar?, el \u00faltimo registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos"; 
 	    String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(
				 new InternalFrameAdapter() {
						 public void internalFrameClosing(InternalFrameEvent e){
					   			// Selecting the frame first brings it to the front before any
					   			// dialog appears. A vetoed selection is swallowed, and then
					   			// isSelected() returns false, which skips the whole close and
					   			// leaves the frame open.
					   			try{
					   				jIFArticulo.setSelected(true);
					   			}catch(java.beans.PropertyVetoException ev){
					   				
					   			}
					   			if(jIFArticulo.isSelected()){					   								   						   				
					   				// With a non-blank id the user must answer Yes to close;
					   				// answering No returns to the frame unchanged.
					   				if(id!=null && id.trim().length()>0){
				   	 				    if (JOptionPane.showConfirmDialog(jIFArticulo,
				   	 				    		DIALOG_MESSAGE,
				   	 				    		CLOSE_WINDOW_MESSAGE,
				   	 							JOptionPane.YES_NO_OPTION)== JOptionPane.YES_OPTION){					   						
												// Cleanup runs in this order: the counter goes back
												// to 0, restaurar runs, the frame stops observing
												// the notifier so update no longer pages this
												// controller, the toolbar is disabled, the cache
												// entry keyed by the controller class name is
												// removed, and the frame is disposed.
												cont =0;
												restaurar();	
												VentanaPrincipal.ntf.deleteObserver(iif);
									     		VentanaPrincipal.deshabilitarToolBar();
									     		VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloSolPedido.class.getName());			     		
									     		jIFArticulo.dispose();
					   	 				    }
					   				}
					   				else{
					   					 // Same cleanup as the confirmed branch, run without a
					   					 // dialog when id is null or blank.
					   					 cont =0;
										 restaurar();	
										 VentanaPrincipal.ntf.deleteObserver(iif);
							     		 VentanaPrincipal.deshabilitarToolBar();
							     		 VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloSolPedido.class.getName());			     		
							     		 jIFArticulo.dispose();
					   				}
						    	}		     		
					    }
				  }
			   );	 
	}
	
	/**
	 *  Este método inicia el panel principal con los datos del articulo,
	 *  la tabla de solicitudes de pedido y la informacion del usuario.
	 */
	private JPanel getJPanel() {
		// Built once; later calls return the same panel. Row 0 holds the article data, row 1 the
		// requisitions table and row 2 the user and date strip. Only the table row has weighty
		// 1.0, so it takes all the extra height on resize while the other two rows keep their own
		// height.
		if (this.jPanel == null) {
			this.jPanel = new JPanel();
			GridBagConstraints restriccionesUsuario = new GridBagConstraints();
			GridBagConstraints restriccionesArticulo = new GridBagConstraints();
			GridBagConstraints restriccionesTabla = new GridBagConstraints();
			
			restriccionesUsuario.insets = new Insets(3, 11, 3, 7);
			// A negative ipadx subtracts from the user panel's width inside its cell. With fill
			// NONE and the WEST anchor, the strip stays left-aligned at that size instead of
			// stretching.
			restriccionesUsuario.ipadx = -170;
			restriccionesUsuario.fill = GridBagConstraints.NONE;
			restriccionesUsuario.weighty = 0.0;
			restriccionesUsuario.weightx = 1.0;
			restriccionesUsuario.gridy = 2;
			restriccionesUsuario.gridx = 0;
			restriccionesUsuario.anchor = GridBagConstraints.WEST;
			restriccionesTabla.insets = new Insets(3, 5, 2, 2);
			restriccionesTabla.ipady = 106;
			restriccionesTabla.ipadx = -158;
			restriccionesTabla.fill = GridBagConstraints.BOTH;
			restriccionesTabla.weighty = 1.0;
			restriccionesTabla.weightx = 1.0;
			restriccionesTabla.gridy = 1;
			restriccionesTabla.gridx = 0;			
			restriccionesArticulo.insets = new Insets(5, 5, 2, 3);
			restriccionesArticulo.ipady = -4;
			restriccionesArticulo.ipadx = -2;
			restriccionesArticulo.fill = GridBagConstraints.BOTH;
			restriccionesArticulo.weighty = 0.0;
			restriccionesArticulo.weightx =1.0;
			restriccionesArticulo.gridy = 0;
			restriccionesArticulo.gridx = 0;			
			
			this.jPanel.setLayout(new GridBagLayout());
			this.jPanel.add(getJPanelUsuario(), restriccionesUsuario);
			this.jPanel.add(getJPanel1(), restriccionesTabla);
			this.jPanel.add(getJPanel2(), restriccionesArticulo);
			this.jPanel.setSize(992, 400);			
		}
		return this.jPanel;
	}	
	/**
	 * Da el tamano de las columnas a la tabla segun el contenido anterior de ellas.
	 * @param table JTable
	 */
	private void tamanoColumnas(IntapTable table) {
		// Sizes the columns to their content, then zero-widths each listed column index; an index
		// at or beyond the table's column count is skipped instead of throwing. Minimum, maximum
		// and preferred width are all set to 0 because a TableColumn clamps its preferred width to
		// its minimum.
		table.autoSizeColumnWidth();
		int  [] ocultos= new int []{          
        };
		int totCols = table.getColumnCount();
	    for(int i=0;i<ocultos.length;i++){
	  		if(ocultos[i]<totCols){
	  			table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
	  			table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
	  			table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
	  		}
	    }
	}
	/**
	 *  This method initializes jPanelUsuario
	 *	
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuario() {
		// Two-by-two grid with labels in column 0 and values in column 1: row 0 is the user, row 1
		// the date. The large right insets keep the values pushed to the left, and the fixed
		// 885x38 sizes stop the strip from growing.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints restriccionesA = new GridBagConstraints();
			GridBagConstraints restriccionesB = new GridBagConstraints();
			GridBagConstraints restriccionesC = new GridBagConstraints();
			GridBagConstraints restriccionesD = new GridBagConstraints();	
			
			GridBagConstraints restriccionesEtiquetaUsuario = new GridBagConstraints();
			GridBagConstraints restriccionesValorUsuario = new GridBagConstraints();
			GridBagConstraints restriccionesEtiquetaFecha = new GridBagConstraints();
			GridBagConstraints restriccionesValorFecha = new GridBagConstraints();			
			restriccionesA.insets = new Insets(1, 0, 3, 2);
			restriccionesA.gridy = 1;
			restriccionesA.gridx = 0;
			
			restriccionesEtiquetaUsuario.insets = new Insets(1, 0, 1, 2);
			restriccionesEtiquetaUsuario.ipadx = -10;
			restriccionesEtiquetaUsuario.gridy = 0;
			restriccionesEtiquetaUsuario.gridx = 0;			
			restriccionesB.insets = new Insets(1, 0, 1, 2);
			restriccionesB.gridy = 0;
			restriccionesB.gridx = 0;
			restriccionesC.insets = new Insets(1, 2, 1, 749);
			restriccionesC.gridy = 0;
			restriccionesC.gridx = 1;
			restriccionesD.insets = new Insets(2, 2, 3, 749);
			restriccionesD.gridy = 1;
			restriccionesD.gridx = 1;			
			
			restriccionesEtiquetaUsuario.anchor = GridBagConstraints.WEST;
			restriccionesEtiquetaFecha.insets = new Insets(1, 0, 3, 3);
			restriccionesEtiquetaFecha.ipadx = -11;
			restriccionesEtiquetaFecha.gridy = 1;
			restriccionesEtiquetaFecha.gridx = 0;			
			restriccionesValorFecha.insets = new Insets(2, 3, 3, 520);
			restriccionesValorFecha.gridy = 1;
			restriccionesValorFecha.gridx = 1;
			restriccionesValorFecha.anchor = GridBagConstraints.WEST;
			restriccionesValorUsuario.insets = new Insets(1, 3, 1, 520);
			restriccionesValorUsuario.gridy = 0;
			restriccionesValorUsuario.gridx = 1;
			restriccionesValorUsuario.anchor = GridBagConstraints.WEST;
			restriccionesEtiquetaFecha.anchor = GridBagConstraints.WEST;

			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), restriccionesEtiquetaUsuario);
			jPanelUsuario.add(getJLabelFechaSt(), restriccionesEtiquetaFecha);
			jPanelUsuario.add(getJLBUsuarioSt(), restriccionesValorUsuario);
			jPanelUsuario.add(getJLBFechaSt(), restriccionesValorFecha);			
			jPanelUsuario.setPreferredSize(new Dimension(885, 38));
			jPanelUsuario.setMinimumSize(new Dimension(885, 38));
			jPanelUsuario.setMaximumSize(new Dimension(885, 38));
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
			// Shows the user name held statically by the login window at the moment the label is
			// first built; nothing here refreshes it later.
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
			try{
				// The date comes from the database clock through VentanaPrincipal.dc. If that call
				// throws SQLException the local system clock is used instead, so the label is
				// still filled, in both cases formatted with "/" separators.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			}catch(java.sql.SQLException ex){
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new java.sql.Timestamp(System.currentTimeMillis()), "/", false));
				ex.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}
	/**
	 *  Este método inicia un panel con una tabla en donde se colocan las Solicitudes de Pedido relacionadas
	 *  
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		// A single cell holds the scroll pane, filling both directions inside a titled border;
		// fixed 884x158 sizes bound the panel.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints restriccionesTabla = new GridBagConstraints();
			
			restriccionesTabla.insets = new Insets(0, 1, 3, 9);
			restriccionesTabla.ipady = -188;
			restriccionesTabla.ipadx = 252;
			restriccionesTabla.fill = GridBagConstraints.BOTH;
			restriccionesTabla.weighty = 1.0;
			restriccionesTabla.weightx = 1.0;
			restriccionesTabla.gridy = 0;
			restriccionesTabla.gridx = 0;			
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJScrollPane(), restriccionesTabla);
			jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Solicitud de Pedidos Relacionadas", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, 
					new Font("Dialog", Font.BOLD, 12), Color.black));
			jPanel1.setPreferredSize(new Dimension(884, 158));
			jPanel1.setMinimumSize(new Dimension(884, 158));
			jPanel1.setMaximumSize(new Dimension(884, 158));
		}
		return jPanel1;
	}


	/**
	 * This method initializes jTSolPedido	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTSolPedido() {
		if (jTSolPedido == null) {
			jTSolPedido = new IntapTable();
			// The table is built over the sorter so its rows display through it, and the sorter
			// receives the header so that clicking a column sorts. The tooltip describes
			// Control-click for compound ordering. The field is public so the controller can reach
			// the table.
			jTSolPedido = new IntapTable(this.sorter);
			this.sorter.setTableHeader(this.jTSolPedido.getTableHeader());
			this.jTSolPedido.getTableHeader().setToolTipText(
			"Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");
		}
		return jTSolPedido;
	}


	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		// Wraps the table so its header shows and its rows scroll; created only once.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTSolPedido());
		}
		return jScrollPane;
	}


	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		// Three columns, with labels in row 0 and read-only fields in row 1: code, description and
		// unit of measure. Each field has weightx 1.0, so extra width is shared among the three,
		// and ipadx gives the description (292) the largest base width, ahead of unit (234) and
		// code (139).
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints restriccionesTFCodigo = new GridBagConstraints();
			GridBagConstraints restriccionesLabel = new GridBagConstraints();
			GridBagConstraints restriccionesLabel1 = new GridBagConstraints();
			GridBagConstraints restriccionesTFDesc = new GridBagConstraints();
			GridBagConstraints restriccionesTFUMed = new GridBagConstraints();
			GridBagConstraints restriccionesLabel2 = new GridBagConstraints();

			restriccionesTFCodigo.insets = new Insets(3, 7, 2, 2);
			restriccionesTFCodigo.ipady = 1;
			restriccionesTFCodigo.ipadx = 139;
			restriccionesTFCodigo.fill = GridBagConstraints.HORIZONTAL;
			restriccionesTFCodigo.weightx = 1.0;
			restriccionesTFCodigo.gridy = 1;
			restriccionesTFCodigo.gridx = 0;
			restriccionesLabel1.insets = new Insets(0, 3, 2, 2);
			restriccionesLabel1.ipady = 6;
			restriccionesLabel1.ipadx = 249;
			restriccionesLabel1.gridy = 0;
			restriccionesLabel1.gridx = 1;
			restriccionesTFDesc.insets = new Insets(3, 3, 2, 2);
			restriccionesTFDesc.ipady = 1;
			restriccionesTFDesc.ipadx = 292;
			restriccionesTFDesc.fill = GridBagConstraints.HORIZONTAL;
			restriccionesTFDesc.weightx = 1.0;
			restriccionesTFDesc.gridy = 1;
			restriccionesTFDesc.gridx = 1;
			restriccionesLabel2.insets = new Insets(0, 3, 2, 0);
			restriccionesLabel2.ipady = 6;
			restriccionesLabel2.ipadx = 160;
			restriccionesLabel2.gridy = 0;
			restriccionesLabel2.gridx = 2;
			restriccionesTFUMed.insets = new Insets(4, 3, 1, 0);
			restriccionesTFUMed.ipady = 1;
			restriccionesTFUMed.ipadx = 234;
			restriccionesTFUMed.fill = GridBagConstraints.HORIZONTAL;
			restriccionesTFUMed.weightx = 1.0;
			restriccionesTFUMed.gridy = 1;
			restriccionesTFUMed.gridx = 2;
			restriccionesLabel.insets = new Insets(0, 7, 2, 2);
			restriccionesLabel.ipady = 6;
			restriccionesLabel.ipadx = 117;
			restriccionesLabel.gridy = 0;
			restriccionesLabel.gridx = 0;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabel(), restriccionesLabel);
			jPanel2.add(getJTFCodigo(), restriccionesTFCodigo);
			jPanel2.add(getJLabel1(), restriccionesLabel1);
			jPanel2.add(getJTFDesc(), restriccionesTFDesc);			
			jPanel2.add(getJLabel2(), restriccionesLabel2);
			jPanel2.add(getJTFUMed(), restriccionesTFUMed);
			jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Art\u00edculo", 
					javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, null, Color.black));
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
			// Disabled because the field only displays values that the controller writes through
			// the public jTFCodigo; the description and unit fields below are disabled the same
			// way.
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
			jTFUMed.setEnabled(false);
			
		}
		return jTFUMed;
	}
	
}
