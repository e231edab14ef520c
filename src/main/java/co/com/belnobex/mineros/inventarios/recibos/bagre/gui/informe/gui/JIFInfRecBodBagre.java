/*
 * An internal window of the main application in which the user enters search criteria, fills a
 * sortable table through the controller passed in, picks a row and asks the controller for a
 * report on it. The constructor stores that controller and builds the layout from components that
 * are each created once on first request. Whenever the window is active it sets the main toolbar
 * to a fixed set of enabled buttons. Toolbar actions reach update through the shared notifier and
 * are routed to the controller's search, new and paging calls only while this window is selected.
 * Closing, through the close box once activaEventosCerrado has run or through Cancelar, resets the
 * static counter, calls restaurar, removes iif from the notifier's observers, clears the toolbar
 * and drops the cache entry before disposing.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui.informe.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.informe.control.ControlJIFInfRecBodBagre;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * The text fields and the id, idProveedor and owner strings are public, so code outside the class
 * can read and write them directly; every other component is private and reached only through its
 * lazy getter.
 */
public class JIFInfRecBodBagre extends IntapJIFrame {
	/**
	 * Static, so one value is shared by every instance: initialize sets it to 1, and both close
	 * paths (the closing listener and Cancelar) set it back to 0.
	 */
	public static int cont = 0;
	/**
	 * Sorter handed to the constructor; the table is built around it and it receives the table
	 * header, so header clicks sort the rows.
	 */
	private TableSorter sorter;
	/**
	 * Receives every request this window makes: search, new, paging, row pick, provider query text
	 * and report generation.
	 */
	private ControlJIFInfRecBodBagre controlador;
	/**
	 * Creates the frame with the given table sorter and controller
	 * @param sorter 
	 */
	public JIFInfRecBodBagre(TableSorter sorter,ControlJIFInfRecBodBagre control) {
		super();
		this.controlador = control;
		// The sorter goes in as an argument because initialize must store it before setContentPane
		// builds the table, which reads the field.
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close box neither hides nor disposes the frame by itself;
		// it is disposed only by the closing listener that activaEventosCerrado adds or by the
		// Cancelar button.
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		
		// Must come before getJPanel, because getJTInfRecBodBagre, reached through it, calls
		// sorter.setTableHeader and would throw on a null field.
		this.sorter = sorter;
        this.setContentPane(getJPanel());
        // setSize fixes the starting bounds of the frame; the preferred size below matters only
        // where a layout or pack consults it.
        this.setSize(561, 444);
        this.setTitle("Informe de Recepción en Bodega El Bagre");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(486, 500));
        // Keeps the shared toolbar in step with focus: on each activation it is cleared and
        // exactly four buttons (new, search, previous, next) are re-enabled, and on deactivation
        // it is cleared so the next active window starts from a blank toolbar.
        addInternalFrameListener(new InternalFrameAdapter() {
        	public void internalFrameActivated(InternalFrameEvent e) { 
				VentanaPrincipal.deshabilitarToolBar();
				VentanaPrincipal.jBNuevo.setEnabled(true);
				VentanaPrincipal.jBBuscar.setEnabled(true);
				VentanaPrincipal.jBAnterior.setEnabled(true);
				VentanaPrincipal.jBSiguiente.setEnabled(true);
			}
			
			public void internalFrameDeactivated(InternalFrameEvent e) { 
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
        
        // Applies the same toolbar state straight away during construction, without waiting for an
        // activation event.
        VentanaPrincipal.deshabilitarToolBar();
		
        VentanaPrincipal.jBNuevo.setEnabled(true);
		VentanaPrincipal.jBBuscar.setEnabled(true);
		VentanaPrincipal.jBAnterior.setEnabled(true);
		VentanaPrincipal.jBSiguiente.setEnabled(true);
		// Marks that a window of this class has been built; the close paths reset it to 0.
		cont = 1;
	}

	/**
	 * Called by the notifier for every toolbar action. The last action letter, compared ignoring
	 * case, chooses the call: B runs controlador.select into the table, N calls nuevo, A and S
	 * move one page back or forward. E and any other letter do nothing. Every branch also requires
	 * isSelected(), so when several windows observe the same notifier only the selected one
	 * reacts; for example, pressing search while another window has focus leaves this table
	 * unchanged.
	 */
	public void update(Observable observable, Object arg) {
		// The cast requires the observable to be a Notificador; any other Observable would throw
		// ClassCastException here.
		String acc = ((Notificador) observable).getLastAction();

		if (acc.equalsIgnoreCase("B") && this.isSelected()) {
			controlador.select(jTInfRecBodBagre);
		} else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
		} else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
			controlador.nextPage();
		}
		
	}

	/**
	 * Reference to this frame, assigned only in activaEventosCerrado, used by the inner listeners
	 * to select and dispose it.
	 */
	private JIFInfRecBodBagre jIFInfRecBodBagre;
	
	/**
	 * Adds the handler that lets the close box actually close the window; without a call to this
	 * method, DO_NOTHING_ON_CLOSE means the close box has no effect.
	 */
	public void activaEventosCerrado() {
		jIFInfRecBodBagre = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
	    final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
	    this.addInternalFrameListener(new InternalFrameAdapter() {
	        public void internalFrameClosing(InternalFrameEvent e) {
	        	// Selecting the frame first lets the isSelected test below pass when the close box
	        	// is pressed on an inactive frame; if the selection is vetoed the exception is
	        	// swallowed, the frame stays unselected and the close is skipped.
	        	try {
					jIFInfRecBodBagre.setSelected(true);
				} catch (PropertyVetoException e1) {
				}
	        	// The close goes ahead only while id holds non-blank text; with id null, empty or
	        	// only spaces the request is ignored and the frame stays open.
	        	if(jIFInfRecBodBagre.isSelected() && (id != null && id.trim().length()>0)){
				        	JIFInfRecBodBagre.cont = 0;
				        	restaurar();
				        	// Removing iif from the notifier's observers stops update from
				        	// receiving toolbar actions once the window is gone; the cache entry
				        	// is keyed by the controller class name, not by this class.
				        	VentanaPrincipal.ntf.deleteObserver(iif);
			        		VentanaPrincipal.deshabilitarToolBar();
			        		VentanaPrincipal.cacheVentanas.remove(ControlJIFInfRecBodBagre.class.getName());
			        		jIFInfRecBodBagre.dispose();
	        	}
	        }
	    });
	}
	
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel jPanel = null;
	/**
	 * Stacks four rows in one column: criteria panel at row 0, table scroll pane at row 1, action
	 * buttons at row 2, user and date labels at row 3. Only rows 0 and 1 have weighty 1.0, so
	 * extra height on resize is split between them while rows 2 and 3 keep their height; row 3
	 * uses fill NONE with anchor WEST to keep its labels at the left edge.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			// The constraint numbers do not follow grid order; match each one to its component
			// through the add calls at the end of the block.
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			consGridBagConstraints4.insets = new Insets(1, 5, 0, 2);
			consGridBagConstraints4.weightx = 1.0D;
			consGridBagConstraints4.gridy = 3;
			consGridBagConstraints4.weighty = 0.0D;
			consGridBagConstraints4.fill = GridBagConstraints.NONE;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints4.gridx = 0;
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			consGridBagConstraints3.insets = new Insets(1, 5, 0, 2);
			consGridBagConstraints3.ipady = -1;
			consGridBagConstraints3.ipadx = 78;
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints3.weighty = 0.0D;
			consGridBagConstraints3.weightx = 1.0;
			consGridBagConstraints3.gridy = 2;
			consGridBagConstraints3.gridx = 0;
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			consGridBagConstraints2.insets = new Insets(3, 5, 0, 2);
			consGridBagConstraints2.ipady = -3;
			consGridBagConstraints2.ipadx = 78;
			consGridBagConstraints2.fill = GridBagConstraints.BOTH;
			consGridBagConstraints2.weighty = 1.0D;
			consGridBagConstraints2.weightx = 1.0;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			consGridBagConstraints1.insets = new Insets(6, 5, 2, 2);
			consGridBagConstraints1.ipady = 62;
			consGridBagConstraints1.ipadx = 78;
			consGridBagConstraints1.fill = GridBagConstraints.BOTH;
			consGridBagConstraints1.weighty = 1.0;
			consGridBagConstraints1.weightx = 1.0;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints1);
			jPanel.add(getJScrollPane(), consGridBagConstraints2);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints3);
			jPanel.add(getJPanel1(), consGridBagConstraints4);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel jPanelCriterios = null;
	private JLabel jLabelNumeroir = null;
	private JLabel jLabelNumdespacho = null;

	private JLabel jLabelNumordcmpr = null;

	private JLabel jLabelProveedor = null;

	private JLabel jLabelNumfactura = null;

	private JLabel jLabelNumremision = null;

	private JLabel jLabelFecharecibo = null;

	/**
	 * Builds a four-column grid of labels over their fields: row 0 labels and row 1 fields for the
	 * report number (columns 0 and 1), despacho (column 2) and order number (column 3); row 2
	 * labels and row 3 fields for provider, invoice and remisión; row 4 label and row 5 chooser
	 * for the receipt date. In row 3 the provider field takes column 0 alone and the "..." button
	 * sits in column 1 beside it. Equal minimum, preferred and maximum sizes fix the panel at 466
	 * by 100.
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			// Constraint numbers are not in grid order; the add calls below pair each one with its
			// component, and position comes from gridx and gridy, not from the order of adding.
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			consGridBagConstraints33.anchor = GridBagConstraints.WEST;
			// A negative ipadx makes the cell narrower than the component's minimum width, here by
			// 15 pixels, so the three label columns fit within the fixed 466 pixel panel.
			consGridBagConstraints33.ipadx = -15;
			consGridBagConstraints33.gridx = 2;
			consGridBagConstraints33.gridy = 0;
			consGridBagConstraints33.insets = new Insets(5, 3, 3, 2);
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			consGridBagConstraints32.insets = new Insets(4, 7, 2, 2);
			consGridBagConstraints32.gridy = 1;
			consGridBagConstraints32.weightx = 1.0;
			consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints32.ipadx = 2;
			consGridBagConstraints32.gridwidth = 2;
			consGridBagConstraints32.gridx = 0;
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			consGridBagConstraints31.anchor = GridBagConstraints.WEST;
			consGridBagConstraints31.ipadx = 42;
			consGridBagConstraints31.gridx = 0;
			consGridBagConstraints31.gridy = 0;
			consGridBagConstraints31.insets = new Insets(5, 7, 3, 2);
			consGridBagConstraints31.gridwidth = 2;
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			consGridBagConstraints36.insets = new Insets(4, 2, 2, 7);
			consGridBagConstraints36.ipadx = -26;
			consGridBagConstraints36.gridy = 1;
			consGridBagConstraints36.weightx = 1.0;
			consGridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints36.gridx = 3;
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			consGridBagConstraints37.anchor = GridBagConstraints.WEST;
			consGridBagConstraints37.ipadx = 42;
			consGridBagConstraints37.gridx = 0;
			consGridBagConstraints37.gridy = 2;
			consGridBagConstraints37.insets = new Insets(3, 7, 2, 2);
			consGridBagConstraints37.gridwidth = 2;
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			consGridBagConstraints38.insets = new Insets(3, 7, 2, 0);
			consGridBagConstraints38.gridy = 3;
			consGridBagConstraints38.weightx = 1.0;
			consGridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints38.ipadx = -20;
			consGridBagConstraints38.gridx = 0;
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			consGridBagConstraints39.anchor = GridBagConstraints.WEST;
			consGridBagConstraints39.ipadx = -15;
			consGridBagConstraints39.gridx = 2;
			consGridBagConstraints39.gridy = 2;
			consGridBagConstraints39.insets = new Insets(3, 3, 2, 2);
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			consGridBagConstraints30.gridx = 1;
			consGridBagConstraints30.gridy = 3;
			consGridBagConstraints30.ipadx = -22;
			consGridBagConstraints30.ipady = -6;
			consGridBagConstraints30.insets = new Insets(3, 1, 2, 2);
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			consGridBagConstraints35.anchor = GridBagConstraints.WEST;
			consGridBagConstraints35.ipadx = 14;
			consGridBagConstraints35.gridx = 3;
			consGridBagConstraints35.gridy = 0;
			consGridBagConstraints35.insets = new Insets(5, 2, 3, 7);
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			consGridBagConstraints40.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints40.gridy = 3;
			consGridBagConstraints40.weightx = 1.0;
			consGridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints40.ipadx = -55;
			consGridBagConstraints40.gridx = 2;
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			consGridBagConstraints41.anchor = GridBagConstraints.WEST;
			consGridBagConstraints41.ipadx = 14;
			consGridBagConstraints41.gridx = 3;
			consGridBagConstraints41.gridy = 2;
			consGridBagConstraints41.insets = new Insets(3, 2, 2, 7);
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			consGridBagConstraints42.insets = new Insets(3, 2, 2, 7);
			consGridBagConstraints42.ipadx = -26;
			consGridBagConstraints42.gridy = 3;
			consGridBagConstraints42.weightx = 1.0;
			consGridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints42.gridx = 3;
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			consGridBagConstraints43.anchor = GridBagConstraints.WEST;
			consGridBagConstraints43.ipadx = 42;
			consGridBagConstraints43.gridwidth = 2;
			consGridBagConstraints43.gridx = 0;
			consGridBagConstraints43.gridy = 4;
			consGridBagConstraints43.insets = new Insets(3, 7, 2, 2);
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			consGridBagConstraints44.insets = new Insets(3, 7, 10, 2);
			consGridBagConstraints44.weightx = 1.0D;
			consGridBagConstraints44.ipadx = 102;
			consGridBagConstraints44.fill = GridBagConstraints.BOTH;
			consGridBagConstraints44.weighty = 0.0D;
			consGridBagConstraints44.gridwidth = 2;
			consGridBagConstraints44.gridx = 0;
			consGridBagConstraints44.gridy = 5;
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			consGridBagConstraints34.insets = new Insets(4, 3, 2, 2);
			consGridBagConstraints34.weightx = 1.0D;
			consGridBagConstraints34.ipadx = -55;
			consGridBagConstraints34.gridy = 1;
			consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.gridx = 2;
			
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelNumeroir(), consGridBagConstraints31);
			jPanelCriterios.add(getJTFNumeroir(), consGridBagConstraints32);
			jPanelCriterios.add(getJLabelNumdespacho(), consGridBagConstraints33);
			jPanelCriterios.add(getJTFNumdespacho(), consGridBagConstraints34);
			jPanelCriterios.add(getJLabelNumordcmpr(), consGridBagConstraints35);
			jPanelCriterios.add(getJTFNumordcmpr(), consGridBagConstraints36);
			jPanelCriterios.add(getJLabelProveedor(), consGridBagConstraints37);
			jPanelCriterios.add(getJTFProveedor(), consGridBagConstraints38);
			jPanelCriterios.add(getJLabelNumfactura(), consGridBagConstraints39);
			jPanelCriterios.add(getJTFNumfactura(), consGridBagConstraints40);
			jPanelCriterios.add(getJLabelNumremision(), consGridBagConstraints41);
			jPanelCriterios.add(getJTFNumremision(), consGridBagConstraints42);
			jPanelCriterios.add(getJLabelFecharecibo(), consGridBagConstraints43);
			jPanelCriterios.add(getJDCFecharecibo(), consGridBagConstraints44);
			jPanelCriterios.add(getJButton(), consGridBagConstraints30);
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelNumero Informe Recepcion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeroir() {
		if (jLabelNumeroir == null) {
			jLabelNumeroir = new JLabel();
			// Text is placed leading of the icon, so in a left-to-right locale the search icon
			// shows after the text.
			jLabelNumeroir.setText("Número Informe  Recepción");
			jLabelNumeroir.setMinimumSize(new Dimension(160, 20));
			jLabelNumeroir.setMaximumSize(new Dimension(160, 20));
			jLabelNumeroir.setPreferredSize(new Dimension(160, 20));
			jLabelNumeroir.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroir.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon comes from the classpath; if the resource is missing getResource returns
			// null and the ImageIcon constructor throws, so the window cannot be built.
			jLabelNumeroir.setIcon(new ImageIcon(getClass().getResource(
						"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroir;
	}

	/**
	 * This method initializes jTFNumeroir	
	 * 	
	 * @return IntapTextfield	
	 */
	public IntapTextfield jTFNumeroir = null;

	/**
	 * The text of this field is what Generar Informe passes to llamarInforme; while it is blank
	 * that button only shows a message asking for a row.
	 */
	private IntapTextfield getJTFNumeroir() {
		if (jTFNumeroir == null) {
			jTFNumeroir = new IntapTextfield();
			jTFNumeroir.setMaximumSize(new Dimension(200, 20));
			jTFNumeroir.setMinimumSize(new Dimension(200, 20));
			jTFNumeroir.setPreferredSize(new Dimension(200, 20));
			jTFNumeroir.setRequerido(true);
			jTFNumeroir.setTipo(Types.CHAR);
			jTFNumeroir.setLongitud(12);
			jTFNumeroir.setMayuscula(true);
			jTFNumeroir.setName("NÚMERO INFORME RECEPCION");
		}
		return jTFNumeroir;
	}

	/**
	 * This method initializes jLabelNumero Despacho	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumdespacho() {
		if (jLabelNumdespacho == null) {
			jLabelNumdespacho = new JLabel();
			jLabelNumdespacho.setText("Número Remisión");
			jLabelNumdespacho.setMinimumSize(new Dimension(160, 20));
			jLabelNumdespacho.setMaximumSize(new Dimension(160, 20));
			jLabelNumdespacho.setPreferredSize(new Dimension(160, 20));
			jLabelNumdespacho.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumdespacho.setIcon(new ImageIcon(getClass().getResource(
						"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumdespacho;
	}

	/**
	 * This method initializes jTFNumdespacho	
	 * 	
	 * @return IntapTextfield	
	 */
	public IntapTextfield jTFNumdespacho = null;

	/**
	 * Set up like the report number field; it differs only in its name.
	 */
	private IntapTextfield getJTFNumdespacho() {
		if (jTFNumdespacho == null) {
			jTFNumdespacho = new IntapTextfield();
			jTFNumdespacho.setMaximumSize(new Dimension(200, 20));
			jTFNumdespacho.setMinimumSize(new Dimension(200, 20));
			jTFNumdespacho.setPreferredSize(new Dimension(200, 20));
			jTFNumdespacho.setRequerido(true);
			jTFNumdespacho.setTipo(Types.CHAR);
			jTFNumdespacho.setLongitud(12);
			jTFNumdespacho.setMayuscula(true);
			jTFNumdespacho.setName("NÚMERO DESPACHO");
		}
		return jTFNumdespacho;
	}

	/**
	 * This method initializes jLabelNumordcmpr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumordcmpr() {
		if (jLabelNumordcmpr == null) {
			jLabelNumordcmpr = new JLabel();
			jLabelNumordcmpr.setText("Número Orden Compra");
			jLabelNumordcmpr.setMinimumSize(new Dimension(160, 20));
			jLabelNumordcmpr.setMaximumSize(new Dimension(160, 20));
			jLabelNumordcmpr.setPreferredSize(new Dimension(160, 20));
			jLabelNumordcmpr.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumordcmpr.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumordcmpr.setIcon(new ImageIcon(getClass().getResource(
						"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumordcmpr;
	}

	/**
	 * This method initializes jTFNumOrdCmpr	
	 * 	
	 * @return IntapTextfield	
	 */
	public IntapTextfield jTFNumordcmpr = null;

	/**
	 * Set up like the report number field; it differs only in its name.
	 */
	private IntapTextfield getJTFNumordcmpr() {
		if (jTFNumordcmpr == null) {
			jTFNumordcmpr = new IntapTextfield();
			jTFNumordcmpr.setMaximumSize(new Dimension(200, 20));
			jTFNumordcmpr.setMinimumSize(new Dimension(200, 20));
			jTFNumordcmpr.setPreferredSize(new Dimension(200, 20));
			jTFNumordcmpr.setRequerido(true);
			jTFNumordcmpr.setTipo(Types.CHAR);
			jTFNumordcmpr.setLongitud(12);
			jTFNumordcmpr.setMayuscula(true);
			jTFNumordcmpr.setName("NUMERO ORDEN COMPRA");
		}
		return jTFNumordcmpr;
	}

	/**
	 * This method initializes jLabelProveedor	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelProveedor() {
		if (jLabelProveedor == null) {
			jLabelProveedor = new JLabel();
			jLabelProveedor.setText("Proveedor");
			jLabelProveedor.setMinimumSize(new Dimension(160, 20));
			jLabelProveedor.setMaximumSize(new Dimension(160, 20));
			jLabelProveedor.setPreferredSize(new Dimension(160, 20));
			jLabelProveedor.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProveedor.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelProveedor.setIcon(new ImageIcon(getClass().getResource(
						"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelProveedor;
	}

	/**
	 * This method initializes jTFProveedor	
	 * 	
	 * @return IntapTextfield	
	 */
	public IntapTextfield jTFProveedor = null;

	/**
	 * Set to non-editable, so its text changes only through the "..." button, which writes the
	 * chosen RAZÓN SOCIAL here and the matching ID into idProveedor together.
	 */
	private IntapTextfield getJTFProveedor() {
		if (jTFProveedor == null) {
			jTFProveedor = new IntapTextfield();
			jTFProveedor.setMaximumSize(new Dimension(200, 20));
			jTFProveedor.setMinimumSize(new Dimension(200, 20));
			jTFProveedor.setPreferredSize(new Dimension(200, 20));
			jTFProveedor.setRequerido(true);
			jTFProveedor.setTipo(3);
			jTFProveedor.setLongitud(100);
			jTFProveedor.setMayuscula(true);
			jTFProveedor.setName("PROVEEDOR");
			jTFProveedor.setEditable(false);
		}
		return jTFProveedor;
	}

	/**
	 * This method initializes jLabelNumFactura	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumfactura() {
		if (jLabelNumfactura == null) {
			jLabelNumfactura = new JLabel();
			jLabelNumfactura.setText("Número Factura");
			jLabelNumfactura.setMinimumSize(new Dimension(160, 20));
			jLabelNumfactura.setMaximumSize(new Dimension(160, 20));
			jLabelNumfactura.setPreferredSize(new Dimension(160, 20));
			jLabelNumfactura.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumfactura.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumfactura.setIcon(new ImageIcon(getClass().getResource(
						"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumfactura;
	}

	/**
	 * This method initializes jTFNumFactura	
	 * 	
	 * @return IntapTextfield	
	 */
	public IntapTextfield jTFNumfactura = null;

	/**
	 * Unlike the first four fields it calls setRequerido(false) and sets no setTipo value.
	 */
	private IntapTextfield getJTFNumfactura() {
		if (jTFNumfactura == null) {
			jTFNumfactura = new IntapTextfield();
			jTFNumfactura.setMaximumSize(new Dimension(200, 20));
			jTFNumfactura.setMinimumSize(new Dimension(200, 20));
			jTFNumfactura.setPreferredSize(new Dimension(200, 20));
			jTFNumfactura.setRequerido(false);
			jTFNumfactura.setLongitud(12);
			jTFNumfactura.setMayuscula(true);
			jTFNumfactura.setName("NÚMERO FACTURA");
		}
		return jTFNumfactura;
	}

	/**
	 * This method initializes jLabelNUmRemision	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumremision() {
		if (jLabelNumremision == null) {
			jLabelNumremision = new JLabel();
			jLabelNumremision.setText("Número Remisión");
			jLabelNumremision.setMinimumSize(new Dimension(160, 20));
			jLabelNumremision.setMaximumSize(new Dimension(160, 20));
			jLabelNumremision.setPreferredSize(new Dimension(160, 20));
			jLabelNumremision.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumremision.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumremision.setIcon(new ImageIcon(getClass().getResource(
						"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumremision;
	}

	/**
	 * This method initializes jTFNumRemision	
	 * 	
	 * @return IntapTextfield	
	 */
	public IntapTextfield jTFNumremision = null;

	/**
	 * Set up like the invoice field: setRequerido(false) and no setTipo value.
	 */
	private IntapTextfield getJTFNumremision() {
		if (jTFNumremision == null) {
			jTFNumremision = new IntapTextfield();
			jTFNumremision.setMaximumSize(new Dimension(200, 20));
			jTFNumremision.setMinimumSize(new Dimension(200, 20));
			jTFNumremision.setPreferredSize(new Dimension(200, 20));
			jTFNumremision.setRequerido(false);
			jTFNumremision.setLongitud(12);
			jTFNumremision.setMayuscula(true);
			jTFNumremision.setName("NÚMERO REMISIÓN");
		}
		return jTFNumremision;
	}

	/**
	 * This method initializes jLabelFechaRecibo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFecharecibo() {
		if (jLabelFecharecibo == null) {
			jLabelFecharecibo = new JLabel();
			jLabelFecharecibo.setText("Fecha de Recibo");
			jLabelFecharecibo.setMinimumSize(new Dimension(160, 20));
			jLabelFecharecibo.setMaximumSize(new Dimension(160, 20));
			jLabelFecharecibo.setPreferredSize(new Dimension(160, 20));
			jLabelFecharecibo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecharecibo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecharecibo.setIcon(new ImageIcon(getClass().getResource(
						"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecharecibo;
	}

	/**
	 * This method initializes jDCFechaRecibo	
	 * 	
	 * @return JDateChooser	
	 */
	public JDateChooser jDCFecharecibo = null;
	
	/**
	 * The chooser is fixed at 100 by 20 through equal minimum, maximum and preferred sizes; its
	 * cell uses fill BOTH and ipadx 102, so the grid, not the component size, decides how wide it
	 * is drawn.
	 */
	private JDateChooser getJDCFecharecibo() {
		if (jDCFecharecibo == null) {
			jDCFecharecibo = new JDateChooser();
			jDCFecharecibo.setName("FECHARECIBO");
			jDCFecharecibo.setMinimumSize(new Dimension(100, 20));
			jDCFecharecibo.setMaximumSize(new Dimension(100, 20));
			jDCFecharecibo.setPreferredSize(new Dimension(100, 20));
			jDCFecharecibo.setRequerido(true);
		}
		return jDCFecharecibo;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane jScrollPane = null;
	/**
	 * id and idProveedor are written outside this class or by the provider picker; id gates the
	 * close box and idProveedor holds the key of the chosen provider.
	 */
	private IntapTable jTInfRecBodBagre = null;	
	public String owner = null;
	public String id = null;
	public String idProveedor = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;

	/**
	 * Equal minimum, preferred and maximum sizes keep the scroll pane at 466 by 150, and with
	 * autoresize off the table scrolls sideways when its columns are wider.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTInfRecBodBagre());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}

	/**
	 * The table is built on the shared sorter, so ordering happens in the sorter and a header
	 * click re-sorts the rows without a new query. Any mouse release over the table, even on empty
	 * space, passes the table to controlador.upRow and enables Generar Informe, which starts
	 * disabled, so the report button becomes usable only after the first click in the table.
	 */
	private IntapTable getJTInfRecBodBagre() {
		if (jTInfRecBodBagre == null) {
			jTInfRecBodBagre = new IntapTable();
			jTInfRecBodBagre = new IntapTable(sorter);
			tamanoColumnas(jTInfRecBodBagre);
			// Giving the sorter the header lets header clicks sort, plain click for one column and
			// Control-click for a compound order, as the tooltip tells the user.
			sorter.setTableHeader(jTInfRecBodBagre.getTableHeader());
			jTInfRecBodBagre.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTInfRecBodBagre.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTInfRecBodBagre);
					jButton1.setEnabled(true);
				}
			});
			// With this off, clicking the table does not run the input verifier of the component
			// that is losing focus, so a row can be picked while a criteria field holds text that
			// would fail that check.
			jTInfRecBodBagre.setVerifyInputWhenFocusTarget(false);
			// Single selection means upRow always sees at most one selected row.
			jTInfRecBodBagre.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// With autoresize off, the widths set by tamanoColumnas are kept as they are instead
			// of being stretched to the viewport.
			jTInfRecBodBagre.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTInfRecBodBagre;
	}
	/**
	 * Sizes columns to their content and then hides the indexes listed in ocultos, here only index
	 * 8, the ninth column. The column stays in the model, so its values remain available to code
	 * that reads the model. The bound check skips indexes the table lacks: with 8 columns,
	 * numbered 0 to 7, nothing is hidden.
	 */
	private void tamanoColumnas(IntapTable table){
		table.autoSizeColumnWidth();
		int ocultos [] = {8};
		int totCols = table.getColumnCount();
		for(int i=0;i<ocultos.length;i++){
			if(ocultos[i]<totCols){
		        // Minimum goes to 0 before maximum because TableColumn never lets the maximum fall
		        // below the minimum; done the other way round the maximum would stay at the old
		        // minimum and the column would still show.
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
		// Places Generar Informe and Cancelar side by side on one row; the left inset of 167 on
		// the first and the right inset of 160 on the second keep the pair near the middle of the
		// 466 pixel width.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			consGridBagConstraints10.insets = new Insets(13, 8, 6, 160);
			consGridBagConstraints10.ipady = 2;
			consGridBagConstraints10.gridy = 0;
			consGridBagConstraints10.ipadx = 5;
			consGridBagConstraints10.gridx = 1;
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			consGridBagConstraints9.insets = new Insets(13, 167, 6, 7);
			consGridBagConstraints9.ipady = 2;
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.ipadx = 9;
			consGridBagConstraints9.gridx = 0;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJButton1(), consGridBagConstraints9);
			jPanelUsuario.add(getJButton2(), consGridBagConstraints10);
			jPanelUsuario.setBounds(-5, 333, 542, 97);
			jPanelUsuario.setPreferredSize(new Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new Dimension(466, 45));
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuario	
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
	 * This method initializes jLabelFecha	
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
	 * This method initializes jLBUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// Shows the logged user's name, read once from VentanaLogueo.usuario when the label is
			// first built.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}

	/**
	 * This method initializes jLBFecha	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// Shows the current time as read from the database connection, formatted with "/"
				// separators, once at build time; the label does not refresh afterwards.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				// On a SQLException the local clock is used instead, so the label always shows a
				// time even if the database query fails.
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
	private JButton jButton = null;
	/**
	 * The "..." button opens a provider picker built from the query text returned by
	 * controlador.sqlProveedores, searching on TER.IDENTIFICACION and TER.RAZONSOCIAL. After
	 * getInstance returns, the picked record is read from pstand.registro: when it holds an ID,
	 * the RAZÓN SOCIAL value fills the provider field and the ID goes to idProveedor; when ID is
	 * null both keep their previous values.
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("...");

			jButton.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					String sqlArticulos = controlador.sqlProveedores();
					// A new int array of length 1 holds the single value 0, passed to the picker
					// as its ocultos argument.
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlArticulos, "TER.IDENTIFICACION", "TER.RAZONSOCIAL", "IDENTIFICACIÓN", "RAZÓN SOCIAL",
				              "", "Identificación", "Razón Social", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Proveedores");
					if(pstand.registro.get("ID")!=null){
						jTFProveedor.setText((String) pstand.registro.get("RAZÓN SOCIAL"));
						idProveedor = (String) pstand.registro.get("ID");
					}
				}
			});
		}
		return jButton;
	}
	private JButton jButton1 = null;
	private JButton jButton2 = null;
	private JPanel jPanel1 = null;

	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("Generar Informe");
			// Starts disabled; only a mouse release on the table enables it.
			jButton1.setEnabled(false);
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// A null or all-space report number means no row has been picked, so the user
					// gets a message instead of a report call.
					if(jTFNumeroir.getText() != null && jTFNumeroir.getText().trim().length() > 0){
						controlador.llamarInforme(jTFNumeroir.getText());
					}else {
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Debe Seleccionar un registro de la tabla", "Seleccione un Registro", JOptionPane.INFORMATION_MESSAGE);		
					}
				}
			});
		}
		return jButton1;
	}

	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("Cancelar");
			jButton2.addActionListener(new java.awt.event.ActionListener() {
				// Cancelar runs the same teardown as the closing listener, in the same order, but
				// without the id check, so it closes the window even while id is blank.
				public void actionPerformed(java.awt.event.ActionEvent e) {
					cont = 0;
		        	restaurar();
		        	VentanaPrincipal.ntf.deleteObserver(iif);
	        		VentanaPrincipal.deshabilitarToolBar();
	        		VentanaPrincipal.cacheVentanas.remove(ControlJIFInfRecBodBagre.class.getName());
	        		jIFInfRecBodBagre.dispose();
				}
			});
		}
		return jButton2;
	}

	/**
	 * A two-by-two grid with captions in column 0 and values in column 1: user on row 0, date on
	 * row 1. The right inset of 329 on both value cells pushes the pair against the left edge;
	 * cells are placed by gridx and gridy, not by the order they are added.
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			consGridBagConstraints5.gridx = 0;
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.insets = new Insets(6, 7, 1, 1);
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.insets = new Insets(1, 7, 3, 1);
			consGridBagConstraints7.gridx = 1;
			consGridBagConstraints7.gridy = 1;
			consGridBagConstraints7.insets = new Insets(1, 1, 4, 329);
			consGridBagConstraints8.gridx = 1;
			consGridBagConstraints8.gridy = 0;
			consGridBagConstraints8.insets = new Insets(6, 1, 1, 329);
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabelUsuarioSt(), consGridBagConstraints5);
			jPanel1.add(getJLabelFechaSt(), consGridBagConstraints6);
			jPanel1.add(getJLBFechaSt(), consGridBagConstraints7);
			jPanel1.add(getJLBUsuarioSt(), consGridBagConstraints8);
		}
		return jPanel1;
	}
}
