/*
 * Builds a read-only internal frame that shows an article's purchase data: the article code and
 * description, its purchase classification, general purchase fields and a wrapped text area of
 * purchase considerations. Each widget is created lazily by a getter that tests its field for
 * null, and getJContentPane pulls the whole tree together through those getters when initialize
 * runs. Most widgets are public fields, and nothing in this class writes text into the data
 * fields, so their contents are set from outside. The frame drives the toolbar and window registry
 * held statically in VentanaPrincipal. Because the default close operation does nothing,
 * activaEventosCerrado must be called for the close button to dispose the frame.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloLocalizacion;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Swing components are Serializable, so this silences the missing serialVersionUID warning for
 * this subclass.
 */
@SuppressWarnings("serial")
public class JIFArticuloCompra extends IntapJIFrame{
	/**
	 * Static, so it is one value shared by every instance: initialize sets it to 1, and the
	 * closing listener installed by activaEventosCerrado sets it back to 0.
	 */
	public static int cont=0;
	/**
	 * Self-reference that stays null until activaEventosCerrado assigns it; the closing listener
	 * reaches the frame through it.
	 */
	public JIFArticuloCompra jIFArticulo;
	public JPanel jContentPane = null;
	public JPanel jPanelUsuario = null;
	public JLabel jLBUsuarioSt = null;
	public JLabel jLBFechaSt = null;
	public JLabel jLabel = null;
	public JLabel jLabel1 = null;
	private JPanel jPanel = null;
	public JPanel jPanel1 = null;
	public JPanel jPanel2 = null;
	/**
	 * Read-only considerations text, shown inside jScrollPane rather than added to a panel
	 * directly.
	 */
	public JTextArea jTAConsideraciones = null;
	public JLabel jLabel2 = null;
	public JLabel jLabel3 = null;
	/**
	 * Classification code and description fields; like the other data fields they are created
	 * disabled.
	 */
	public JTextField jTFCompCod = null;
	public JTextField jTFCompDesc = null;
	private JLabel jLabel4 = null;
	public JTextField jTFInfoLibreAran = null;
	private JLabel jLabel5 = null;
	public JTextField jTFInfoPart = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel7 = null;
	public JPanel jPanel3 = null;
	private JLabel jLabel8 = null;
	private JLabel jLabel9 = null;
	/**
	 * Article code and description fields in the "Artículo" panel.
	 */
	public JTextField jTFArtCod = null;
	public JTextField jTFArtDesc = null;
	public JTextField jTFInfoUnidad = null;
	public JLabel jLabel10 = null;
	public JTextField jTFInfoMaterial = null;
	public JTextField jTFInfoIncomx = null;
	private JLabel jLabel11 = null;
	public JTextField jTFInfoDesCompra = null;
	/**
	 * Scroll pane whose viewport holds jTAConsideraciones.
	 */
	private JScrollPane jScrollPane = null;

	/**
	 * initialize builds the full component tree before the close policy is set. With
	 * DO_NOTHING_ON_CLOSE the close button does nothing unless a closing listener, such as the one
	 * from activaEventosCerrado, calls dispose.
	 */
	public JIFArticuloCompra() {
		super();
		initialize();
		
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// Outer frame size; the content pane itself asks for 833x257, and the difference is left
		// for the frame's title bar and borders.
		this.setSize(850, 305);
		this.setContentPane(getJContentPane());
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setTitle("Información de Compra");
		// Marks that a frame of this kind has been initialized; see the static field cont.
		cont=1;
		// The toolbar is shared across windows, so this frame sets its state each time it gains
		// focus: it enables the toolbar as a whole, then turns off each record-action button
		// listed. Losing focus disables the whole toolbar again.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			   public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				   VentanaPrincipal.habilitarToolBar();
				   VentanaPrincipal.habilitarToolBar();
					 // New, save, search, delete, print and previous/next are all switched off
					 // because nothing in this frame edits or navigates records.
					 VentanaPrincipal.jBNuevo.setEnabled(false);
					 VentanaPrincipal.jBGuardar.setEnabled(false);
					 VentanaPrincipal.jBBuscar.setEnabled(false);
					 VentanaPrincipal.jBEliminar.setEnabled(false);
					 
					 VentanaPrincipal.jBImprimir.setEnabled(false);
					 
					 VentanaPrincipal.jBAnterior.setEnabled(false);
					 VentanaPrincipal.jBSiguiente.setEnabled(false);
			   }
			   // Runs when another frame takes focus; that frame's own activation handler can then
			   // set the toolbar state it needs.
			   public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				   VentanaPrincipal.deshabilitarToolBar();
				   	
			   }
			});
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Lazy build: the first call creates and lays out the pane, and later calls return the
		// same instance.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			// Grid plan: row 0 holds the article panel (column 0) and the classification panel
			// (column 1). Row 1 holds the considerations panel (column 0) and the general purchase
			// panel (column 1). Row 2 is the user/date panel spanning both columns.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			// The user panel is not stretched (fill NONE) and is anchored west, so it keeps its
			// fixed 828x47 size at the left.
			gridBagConstraints.insets = new Insets(2, 12, 5, 12);
			gridBagConstraints.ipady = 1;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.gridx = 0;
			// The 149-pixel left inset here and the 150-pixel right inset on the classification
			// panel push the two small top panels toward the centre of the row.
			gridBagConstraints5.insets = new Insets(11, 149, 2, 2);
			gridBagConstraints5.ipady = 8;
			gridBagConstraints5.fill = GridBagConstraints.BOTH;
			gridBagConstraints5.weighty = 1.0;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints3.insets = new Insets(11, 3, 2, 150);
			gridBagConstraints3.ipady = 8;
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.weighty = 1.0;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints2.insets = new Insets(3, 12, 2, 2);
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.weighty = 1.0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints1.insets = new Insets(3, 3, 2, 13);
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.weighty = 1.0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			// GridBagLayout copies each constraints object when a component is added, so these
			// objects must be fully set before the add calls below.
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJPanelUsuario(), gridBagConstraints);
			jContentPane.add(getJPanel(), gridBagConstraints3);
			jContentPane.add(getJPanel1(), gridBagConstraints1);
			jContentPane.add(getJPanel2(), gridBagConstraints2);
			jContentPane.add(getJPanel3(), gridBagConstraints5);
			// The preferred, minimum and maximum sizes are all pinned to 833x257, so the layout of
			// any parent container sees a fixed-size pane.
			jContentPane.setSize(852, 275);
			jContentPane.setPreferredSize(new java.awt.Dimension(833,257));
			jContentPane.setMinimumSize(new java.awt.Dimension(833,257));
			jContentPane.setMaximumSize(new java.awt.Dimension(833,257));
		}
		return jContentPane;
	}

	/**
	 * Observer-style callback with an empty body, so any notification delivered here has no effect
	 * on the frame.
	 */
	public void update(Observable arg0, Object arg1) {
		
	}
	/**
	 * Must be called after construction for closing to work. Each call adds another closing
	 * listener, so calling it twice installs two handlers.
	 */
	public void activaEventosCerrado(){
		this.jIFArticulo= this;
		 final String DIALOG_MESSAGE =
		    "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"+
		    "Elija Si para cerrar la ventana sin verificar\n"+
		    "Elija No para regresar y verificar los datos";

		 final String CLOSE_WINDOW_MESSAGE  = "Cerrar Ventana";
		// Closing handler. It first selects the frame, then proceeds only if the frame is
		// selected. It asks for confirmation when id holds non-blank text and closes directly
		// otherwise.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter(){
			private String id;
			
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				
				// A PropertyVetoException is swallowed. If selection is vetoed, isSelected stays
				// false and the close request is ignored, leaving the frame open.
				try {
					jIFArticulo.setSelected(true);} 
				catch (java.beans.PropertyVetoException ex) {}
				if(jIFArticulo.isSelected()){
							// For a YES_NO dialog the Yes answer returns YES_OPTION, which has the
							// same value as OK_OPTION. No, or dismissing the dialog, leaves the
							// frame open.
							if(id!=null && id.trim().length()>0){
								int opcion =JOptionPane.showConfirmDialog(jIFArticulo, DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE ,JOptionPane.YES_NO_OPTION);
								if(opcion == JOptionPane.OK_OPTION) {
									// Teardown order: reset cont, call restaurar, unregister iif
									// from VentanaPrincipal.ntf, disable the shared toolbar, and
									// drop the registry entry. The registry key is the class name
									// of ControlJIFArticuloLocalizacion, not of this frame.
									// dispose runs last.
									cont=0;
									restaurar();
				VentanaPrincipal.ntf.deleteObserver(iif);
				VentanaPrincipal.deshabilitarToolBar();
				VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloLocalizacion.class.getName());
									
								jIFArticulo.dispose();
								}
							}
							else {
								// Same teardown as the confirmed branch, run without prompting
								// when id is null or blank.
								cont=0;
								restaurar();
				VentanaPrincipal.ntf.deleteObserver(iif);
				VentanaPrincipal.deshabilitarToolBar();
				VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloLocalizacion.class.getName());
								
								jIFArticulo.dispose();
							}
							 
						}
					  }
		});
	}
					
	
	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		// Two rows of label/value pairs, "Usuario:" with the logged-in user and "Fecha:" with the
		// current date-time. The 646/647-pixel right insets keep the values packed to the left
		// inside the 828-pixel panel.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints4.insets = new Insets(5, 5, 1, 2);
			gridBagConstraints4.ipady = 2;
			gridBagConstraints4.ipadx = 43;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints5.insets = new Insets(1, 5, 9, 2);
			gridBagConstraints5.ipady = 2;
			gridBagConstraints5.ipadx = 50;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints7.insets = new Insets(1, 3, 9, 646);
			gridBagConstraints7.ipady = 16;
			gridBagConstraints7.ipadx = 77;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 1;
			gridBagConstraints6.insets = new Insets(5, 2, 1, 647);
			gridBagConstraints6.ipady = 16;
			gridBagConstraints6.ipadx = 77;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 1;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLBUsuarioSt(), gridBagConstraints6);
			jPanelUsuario.add(getJLBFechaSt(), gridBagConstraints7);
			jPanelUsuario.add(getJLabel(), gridBagConstraints4);
			jPanelUsuario.add(getJLabel1(), gridBagConstraints5);
			// JPanel.setEnabled does not propagate to child components, so the four labels inside
			// keep their own enabled state.
			jPanelUsuario.setEnabled(false);
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(828,47));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(828,47));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(828,47));
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLBUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// The user name is read once when the label is first created; later changes to
			// VentanaLogueo.usuario are not shown.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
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
			Timestamp t;
			try {
				// Prefers the time reported through VentanaPrincipal.dc, formatted with "/" as the
				// separator and false passed as the formatter's flag.
				t = VentanaPrincipal.dc.getTimestampActual();
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(t, "/", false));
			} catch (SQLException e) {
				// without the server time, fall back to the local clock
				t= new Timestamp(System.currentTimeMillis());
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(t, "/", false));
				// The error is only printed; the label has already been filled from the local
				// clock, so the frame still opens.
				e.printStackTrace();
			}
			
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			// Caption for the user-name value label.
			jLabel.setText("Usuario:");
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
			// Caption for the date value label.
			jLabel1.setText("Fecha:");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Classification panel: row 0 holds the "Código" and "Descripicón" captions, row 1 the two
		// disabled fields. ipadx 56 and 176 give the code field a smaller width than the
		// description field.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.insets = new Insets(2, 3, 5, 0);
			gridBagConstraints7.ipady = 1;
			gridBagConstraints7.ipadx = 176;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.anchor = GridBagConstraints.NORTH;
			gridBagConstraints8.insets = new Insets(2, 4, 5, 2);
			gridBagConstraints8.ipady = 1;
			gridBagConstraints8.ipadx = 56;
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.weightx = 1.0;
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.anchor = GridBagConstraints.NORTH;
			gridBagConstraints9.insets = new Insets(0, 3, 1, 0);
			gridBagConstraints9.ipady = 6;
			gridBagConstraints9.ipadx = 133;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.gridx = 1;
			gridBagConstraints9.anchor = GridBagConstraints.NORTH;
			gridBagConstraints10.insets = new Insets(0, 4, 1, 2);
			gridBagConstraints10.ipady = 6;
			gridBagConstraints10.ipadx = 34;
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.anchor = GridBagConstraints.NORTH;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel2(), gridBagConstraints10);
			jPanel.add(getJLabel3(), gridBagConstraints9);
			jPanel.add(getJTFCompCod(), gridBagConstraints8);
			jPanel.add(getJTFCompDesc(), gridBagConstraints7);
			// A lowered etched border titled "Clasificación Compra" in plain Tahoma 11, the same
			// style used by the other titled panels except "Artículo".
			jPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Clasificación Compra", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11), Color.black));
			jPanel.setPreferredSize(new java.awt.Dimension(274,64));
			jPanel.setMinimumSize(new java.awt.Dimension(274,64));
			jPanel.setMaximumSize(new java.awt.Dimension(274,64));
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		// Three columns by four rows: the caption rows are 0 and 2 and the field rows are 1 and 3.
		// For example, (0,0) "Libre Aranceles" sits over jTFInfoLibreAran, and (2,2) "Descripción
		// Compra" sits over jTFInfoDesCompra. Placement comes from gridx/gridy, not from the order
		// of the add calls.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.insets = new Insets(3, 4, 2, 2);
			gridBagConstraints3.ipady = 1;
			gridBagConstraints3.ipadx = 84;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints12.insets = new Insets(3, 4, 2, 2);
			gridBagConstraints12.ipady = 6;
			gridBagConstraints12.ipadx = 4;
			gridBagConstraints12.gridy = 2;
			gridBagConstraints12.gridx = 0;
			// The bottom-row fields get a 9-pixel bottom inset, versus 2 or 3 elsewhere, which
			// leaves a gap above the panel border.
			gridBagConstraints14.insets = new Insets(3, 4, 9, 2);
			gridBagConstraints14.ipady = 1;
			gridBagConstraints14.ipadx = 84;
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints14.weightx = 1.0;
			gridBagConstraints14.gridy = 3;
			gridBagConstraints14.gridx = 0;
			gridBagConstraints10.insets = new Insets(0, 4, 2, 2);
			gridBagConstraints10.ipady = 6;
			gridBagConstraints10.ipadx = 22;
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints11.insets = new Insets(0, 3, 2, 1);
			gridBagConstraints11.ipady = 6;
			gridBagConstraints11.ipadx = 84;
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.gridx = 2;
			gridBagConstraints13.insets = new Insets(2, 3, 3, 2);
			gridBagConstraints13.ipady = 1;
			gridBagConstraints13.ipadx = 117;
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.weightx = 1.0;
			gridBagConstraints13.gridy = 1;
			gridBagConstraints13.gridx = 1;
			gridBagConstraints18.insets = new Insets(3, 3, 9, 2);
			gridBagConstraints18.ipady = 1;
			gridBagConstraints18.ipadx = 117;
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.weightx = 1.0;
			gridBagConstraints18.gridy = 3;
			gridBagConstraints18.gridx = 1;
			gridBagConstraints17.insets = new Insets(3, 3, 2, 1);
			gridBagConstraints17.ipady = 6;
			gridBagConstraints17.ipadx = 67;
			gridBagConstraints17.gridy = 2;
			gridBagConstraints17.gridx = 2;
			gridBagConstraints15.insets = new Insets(3, 3, 9, 1);
			gridBagConstraints15.ipady = 1;
			gridBagConstraints15.ipadx = 150;
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints15.weightx = 1.0;
			gridBagConstraints15.gridy = 3;
			gridBagConstraints15.gridx = 2;
			gridBagConstraints16.insets = new Insets(0, 3, 2, 2);
			gridBagConstraints16.ipady = 6;
			gridBagConstraints16.ipadx = 18;
			gridBagConstraints16.gridy = 0;
			gridBagConstraints16.gridx = 1;
			gridBagConstraints20.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints20.ipady = 6;
			gridBagConstraints20.ipadx = 67;
			gridBagConstraints20.gridy = 2;
			gridBagConstraints20.gridx = 1;
			gridBagConstraints21.insets = new Insets(2, 3, 3, 1);
			gridBagConstraints21.ipady = 1;
			gridBagConstraints21.ipadx = 150;
			gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.gridy = 1;
			gridBagConstraints21.gridx = 2;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel4(), gridBagConstraints16);
			jPanel1.add(getJTFInfoLibreAran(), gridBagConstraints3);
			jPanel1.add(getJLabel5(), gridBagConstraints12);
			jPanel1.add(getJTFInfoPart(), gridBagConstraints14);
			jPanel1.add(getJLabel6(), gridBagConstraints10);
			jPanel1.add(getJLabel7(), gridBagConstraints11);
			jPanel1.add(getJTFInfoUnidad(), gridBagConstraints13);
			jPanel1.add(getJLabel10(), gridBagConstraints20);
			jPanel1.add(getJTFInfoMaterial(), gridBagConstraints18);
			jPanel1.add(getJTFInfoIncomx(), gridBagConstraints21);
			jPanel1.add(getJLabel11(), gridBagConstraints17);
			jPanel1.add(getJTFInfoDesCompra(), gridBagConstraints15);
			jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Inforamación General Compra", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11), Color.black));
			jPanel1.setPreferredSize(new java.awt.Dimension(411,130));
			jPanel1.setMinimumSize(new java.awt.Dimension(411,130));
			jPanel1.setMaximumSize(new java.awt.Dimension(411,130));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		// A single cell holds the scroll pane, filling both directions; ipady 84 adds height to
		// the text area's small natural height.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			
			gridBagConstraints6.ipady = 84;
			gridBagConstraints6.fill = GridBagConstraints.BOTH;
			gridBagConstraints6.weighty = 1.0;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 0;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJScrollPane(), gridBagConstraints6);
			// Titled "Consideraciones para la Compra"; its fixed 411x130 size matches the general
			// purchase panel beside it.
			jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Consideraciones para la Compra", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11), Color.black));
			jPanel2.setPreferredSize(new java.awt.Dimension(411,130));
			jPanel2.setMinimumSize(new java.awt.Dimension(411,130));
			jPanel2.setMaximumSize(new java.awt.Dimension(411,130));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jTAConsideraciones	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getJTAConsideraciones() {
		if (jTAConsideraciones == null) {
			jTAConsideraciones = new JTextArea();
			// Enabled but not editable, so the text keeps normal colouring and can still be
			// selected and copied, unlike the disabled fields, which grey out their text.
			jTAConsideraciones.setEnabled(true);
			jTAConsideraciones.setEditable(false);
			// Wrapping at word boundaries means long text grows downward within the scroll pane
			// instead of needing horizontal scrolling.
			jTAConsideraciones.setLineWrap(true);
			jTAConsideraciones.setWrapStyleWord(true);
		}
		return jTAConsideraciones;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Código");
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
			jLabel3.setText("Descripicón");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jTFCompCod	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCompCod() {
		if (jTFCompCod == null) {
			jTFCompCod = new JTextField();
			// Disabled fields cannot be focused or edited by the user, but setText still changes
			// them from code; the same holds for every data field below.
			jTFCompCod.setEnabled(false);
		}
		return jTFCompCod;
	}

	/**
	 * This method initializes jTFCompDesc	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCompDesc() {
		if (jTFCompDesc == null) {
			jTFCompDesc = new JTextField();
			jTFCompDesc.setEnabled(false);
		}
		return jTFCompDesc;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Unidad Medida Compra");
		}
		return jLabel4;
	}

	/**
	 * This method initializes jTFInfoLibreAran	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFInfoLibreAran() {
		if (jTFInfoLibreAran == null) {
			jTFInfoLibreAran = new JTextField();
			jTFInfoLibreAran.setEnabled(false);
		}
		return jTFInfoLibreAran;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Partida Arancelaria");
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFInfoPart	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFInfoPart() {
		if (jTFInfoPart == null) {
			jTFInfoPart = new JTextField();
			jTFInfoPart.setEnabled(false);
		}
		return jTFInfoPart;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Libre Aranceles");
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Código Incomex");
		}
		return jLabel7;
	}

	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		// Same two-row grid as the classification panel, but every cell is anchored NORTHWEST so
		// the captions and fields hug the top-left corner.
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints18.insets = new Insets(0, 4, 1, 2);
			gridBagConstraints18.ipady = 6;
			gridBagConstraints18.ipadx = 34;
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.gridx = 0;
			gridBagConstraints17.insets = new Insets(2, 4, 5, 2);
			gridBagConstraints17.ipady = 1;
			gridBagConstraints17.ipadx = 56;
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.weightx = 1.0;
			gridBagConstraints17.gridy = 1;
			gridBagConstraints17.gridx = 0;
			gridBagConstraints16.insets = new Insets(2, 3, 5, 0);
			gridBagConstraints16.ipady = 1;
			gridBagConstraints16.ipadx = 176;
			gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints16.weightx = 1.0;
			gridBagConstraints16.gridy = 1;
			gridBagConstraints16.gridx = 1;
			gridBagConstraints15.insets = new Insets(0, 3, 1, 0);
			gridBagConstraints15.ipady = 6;
			gridBagConstraints15.ipadx = 133;
			gridBagConstraints15.gridy = 0;
			gridBagConstraints15.gridx = 1;
			// The anchors are assigned after the other properties; only the state at the time of
			// each add call matters, since the layout copies the constraints then.
			gridBagConstraints15.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints18.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints16.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints17.anchor = GridBagConstraints.NORTHWEST;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJLabel8(), gridBagConstraints18);
			jPanel3.add(getJLabel9(), gridBagConstraints15);
			jPanel3.add(getJTFArtCod(), gridBagConstraints17);
			jPanel3.add(getJTFArtDesc(), gridBagConstraints16);
			// Passing a null font keeps the border's default title font, so this title can look
			// different from the Tahoma-titled panels.
			jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Artículo", TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));
			jPanel3.setPreferredSize(new java.awt.Dimension(274,64));
			jPanel3.setMinimumSize(new java.awt.Dimension(274,64));
			jPanel3.setMaximumSize(new java.awt.Dimension(274,64));
		}
		return jPanel3;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Código");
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
			// Caption over jTFArtDesc in the article panel.
			jLabel9.setText("Descripción");
		}
		return jLabel9;
	}

	/**
	 * This method initializes jTFArtCod	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFArtCod() {
		if (jTFArtCod == null) {
			jTFArtCod = new JTextField();
			jTFArtCod.setEnabled(false);
		}
		return jTFArtCod;
	}

	/**
	 * This method initializes jTFArtDesc	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFArtDesc() {
		if (jTFArtDesc == null) {
			jTFArtDesc = new JTextField();
			jTFArtDesc.setEnabled(false);
		}
		return jTFArtDesc;
	}

	/**
	 * This method initializes jTFInfoUnidad	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFInfoUnidad() {
		if (jTFInfoUnidad == null) {
			jTFInfoUnidad = new JTextField();
			jTFInfoUnidad.setEnabled(false);
		}
		return jTFInfoUnidad;
	}

	/**
	 * This method initializes jLabel10	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			// Caption placed at column 1, row 2, above jTFInfoMaterial.
			jLabel10.setText("Tipo Material");
		}
		return jLabel10;
	}

	/**
	 * This method initializes jTFInfoMaterial	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFInfoMaterial() {
		if (jTFInfoMaterial == null) {
			jTFInfoMaterial = new JTextField();
			jTFInfoMaterial.setEnabled(false);
		}
		return jTFInfoMaterial;
	}

	/**
	 * This method initializes jTFInfoIncomx	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFInfoIncomx() {
		if (jTFInfoIncomx == null) {
			jTFInfoIncomx = new JTextField();
			jTFInfoIncomx.setEnabled(false);
		}
		return jTFInfoIncomx;
	}

	/**
	 * This method initializes jLabel11	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			// Caption placed at column 2, row 2, above jTFInfoDesCompra.
			jLabel11.setText("Descripción Compra");
		}
		return jLabel11;
	}

	/**
	 * This method initializes jTFInfoDesCompra	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFInfoDesCompra() {
		if (jTFInfoDesCompra == null) {
			jTFInfoDesCompra = new JTextField();
			jTFInfoDesCompra.setEnabled(false);
		}
		return jTFInfoDesCompra;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		// Calling getJTAConsideraciones here is what first creates the text area, so it exists
		// once the scroll pane does.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTAConsideraciones());
		}
		return jScrollPane;
	}

}
