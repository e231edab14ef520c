/*
 * Swing internal frame that shows purchase request items ("Solicitudes de pedido"): a row of text
 * fields on top, a sortable results table filling the middle, and the logged-in user and the date
 * at the bottom. The main window's shared toolbar drives it through update. When this frame is the
 * selected one, search, new, delete and page back/forward actions are passed to its
 * ControlJIFConsultasPedidos, which works on jTable and the public fields. Components are built
 * lazily by getters, starting from initialize, so the sorter must be stored before the content
 * pane is built. Double-clicking a row opens the related purchase orders in a modal dialog, and
 * closing is handled by the listener that activaEventosCerrado registers.
 */
package co.com.belnobex.mineros.compras.solicitudes.consulta.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudCOTO;
import co.com.belnobex.mineros.compras.solicitudes.consulta.DlloConsConsultasPedidos;
import co.com.belnobex.mineros.compras.solicitudes.consulta.control.ControlJIFConsultasPedidos;
import co.com.belnobex.mineros.gui.MinerosLabel;
import co.com.belnobex.mineros.gui.util.JTableUtil;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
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
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFConsultasPedidos extends IntapJIFrame {

	/**
	 * Static, so one value is shared by every instance: initialize sets it to 1 and the closing
	 * listener sets it back to 0.
	 */
	public static int cont=0;
	private TableSorter sorter;
	/**
	 * Also receives nuevo, delete, paging, upRow and getId calls from this frame.
	 */
	private ControlJIFConsultasPedidos controlador;//se usa en el metodo select
	/**
	 * Holds this frame for the anonymous closing listener, where a bare this would mean the
	 * adapter rather than the frame.
	 */
	private JIFConsultasPedidos jIFConsultas; 
	
	private JPanel jPanel = null;
	public String owner = null;
	/**
	 * Nothing in this class assigns it; a non-blank value makes a delete request and a close ask
	 * for confirmation first.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	public JTextField jTFCodigo = null;
	public JTextField jTFDescripcion = null;
	private JPanel jPanel9 = null;
	private MinerosLabel minerosLabel = null;
	public IntapTextfield jTFNumeroSPE = null;
	private MinerosLabel minerosLabel1 = null;
	public IntapTextfield jTFitemSPE = null;
	private MinerosLabel lblUsuarioElabora = null;
	public IntapTextfield jTFUsuarioElabora = null;
	private MinerosLabel lblCodArticulo = null;
	private MinerosLabel lblDescArtic = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTable = null;
	
	/**
	 * The controller is stored before initialize runs, so the table's mouse listener finds it as
	 * soon as the table exists. DO_NOTHING_ON_CLOSE keeps the close button from disposing the
	 * frame on its own; disposal is left to the listener added by activaEventosCerrado.
	 */
	public JIFConsultasPedidos(TableSorter sorter, ControlJIFConsultasPedidos controlador){
		this.controlador = controlador;
		initialize(sorter);
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}
	
	private void initialize(TableSorter sorter){
		// Must come first: getJPanel reaches getJTable, which builds the table on this sorter and
		// links its header, so a null sorter here fails there.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(724, 418);
		this.setTitle("Solicitudes de pedido");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// Toolbar state matches the actions update handles here: New, Search, Previous and Next
		// are enabled, while Save, Delete and Print are disabled. It is reapplied on every
		// activation because deactivation switches the whole toolbar off.
		this.addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBNuevo.setEnabled(true);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBBuscar.setEnabled(true);
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
				VentanaPrincipal.jBAnterior.setEnabled(true);
				VentanaPrincipal.jBSiguiente.setEnabled(true);
			}
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// The same state is set once now, so the toolbar is right before the first activation
		// event arrives.
		VentanaPrincipal.habilitarToolBar();
		VentanaPrincipal.jBNuevo.setEnabled(true);
		VentanaPrincipal.jBGuardar.setEnabled(false);
		VentanaPrincipal.jBBuscar.setEnabled(true);
		VentanaPrincipal.jBEliminar.setEnabled(false);
		VentanaPrincipal.jBImprimir.setEnabled(false);
		VentanaPrincipal.jBAnterior.setEnabled(true);
		VentanaPrincipal.jBSiguiente.setEnabled(true);
		this.cont=1;
	}
	
	/**
	 * Reacts to the action letter last recorded by the Notificador, compared case-insensitively.
	 * Every branch also requires isSelected(), so when several frames observe the same notifier,
	 * only the focused one acts. Letters with no branch are ignored. For example, "B" on the
	 * selected frame runs controlador.select(jTable), while the same "B" on a frame in the
	 * background does nothing.
	 */
	public void update(java.util.Observable observable, Object arg) {
		 String acc=((Notificador)observable).getLastAction();
		 if(acc.equalsIgnoreCase("G")&&isSelected()){
		 	isOKAllFields(jPanel);
		 }else if(acc.equalsIgnoreCase("B")&&isSelected()){
		 	controlador.select(jTable);
		 }else if(acc.equalsIgnoreCase("N")&&isSelected()){
		 	controlador.nuevo();
		 }else if(acc.equalsIgnoreCase("E")&&isSelected()){
		 	// Delete runs only when a record id is loaded and the user confirms with Yes; No or
		 	// closing the dialog leaves the data untouched.
		 	if(id!=null&&id.length()>0){
		 		if(JOptionPane.showConfirmDialog(jTable, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
		 			controlador.delete(jTable);
		 		}
		 	}
		 }else if(acc.equalsIgnoreCase("A")&&isSelected()){
		 	controlador.previousPage();
		 }else if(acc.equalsIgnoreCase("S")&&isSelected()){
		 	controlador.nextPage();
		 }		 
	}
	
	/**
	 * Must be called after construction for the close button to do anything. Each call registers
	 * another listener, so calling it twice would show the close prompt twice.
	 */
	public void activaEventosCerrado(){
		
		jIFConsultas = this;
		
		final String DIALOG_MESSAGE = 	"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
										"Elija Si para cerrar la ventana sin verificar\n" +
										"Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// Closing first tries to make this frame the selected one; a veto is swallowed,
				// and if the frame still isn't selected the close is dropped and the frame stays
				// open.
				try {
					jIFConsultas.setSelected(true);
				} catch (PropertyVetoException ex){}
				
				if ( jIFConsultas.isSelected() ) {
					// A loaded id means the shown record may be unsaved, so the user must confirm;
					// answering No keeps the frame open. With no id, the frame closes without
					// asking.
					if (id != null && id.trim().length()>0) {
						int opc = JOptionPane.showConfirmDialog(jIFConsultas,DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION);
		
						if (opc == JOptionPane.YES_OPTION) {
							// Teardown order: reset the shared counter, restore state, stop
							// receiving toolbar notifications, switch the toolbar off, drop the
							// cache entry keyed by the controller's class name so the next opening
							// builds a new frame, and dispose last.
							cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFConsultasPedidos.class.getName());
							jIFConsultas.dispose();
						}
					} else {
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFConsultasPedidos.class.getName());
						jIFConsultas.dispose();
					}
				}
			}
		});
	}
	
	/**
	 * Three rows on one GridBagLayout column. Row 0 holds the field panel and stretches
	 * horizontally. Row 1 holds the table's scroll pane, and its weights of 1.0 give it all extra
	 * height and width. Row 2 holds the user/date panel, anchored west, with a 497-pixel right
	 * inset that keeps it at the left edge. The order of the add calls does not matter, because
	 * gridy sets the row.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			
			consGridBagConstraints17.insets = new Insets(3, 5, 0, 6);
			consGridBagConstraints17.fill = GridBagConstraints.BOTH;
			consGridBagConstraints17.weighty = 1.0D;
			consGridBagConstraints17.weightx = 1.0D;
			consGridBagConstraints17.gridy = 1;
			consGridBagConstraints17.gridx = 0;
			
			consGridBagConstraints16.insets = new Insets(5, 5, 2, 6);
			consGridBagConstraints16.gridy = 0;
			consGridBagConstraints16.gridx = 0;
			consGridBagConstraints16.anchor = GridBagConstraints.WEST;
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0D;
			
			consGridBagConstraints15.insets = new Insets(1, 5, 5, 497);
			consGridBagConstraints15.gridy = 2;
			consGridBagConstraints15.gridx = 0;
			consGridBagConstraints15.anchor = GridBagConstraints.WEST;
			
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelUsuario(), consGridBagConstraints15);
			jPanel.add(getJPanel9(), consGridBagConstraints16);
			jPanel.add(getJScrollPane(), consGridBagConstraints17);
			jPanel.setSize(992, 400);
		}
		return jPanel;
	}
	
	/**
	 * Auto-sizes every column and then collapses each column listed in ocultos. Minimum, maximum
	 * and preferred width are all set to 0, because a width limit left in place would keep the
	 * column visible. Indices at or past the column count are skipped rather than throwing.
	 */
	private void tamanoColumnas(IntapTable table){
        table.autoSizeColumnWidth();
        
        int ocultos[] = new int[0];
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
	 * A 2×2 grid: the captions "Usuario:" and "Fecha:" sit in column 0 and their values in column
	 * 1, and the panel is fixed at 212×38.
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints206 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints205 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints207 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints208 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			
			consGridBagConstraints206.insets = new Insets(1, 0, 3, 2);
			consGridBagConstraints206.gridy = 1;
			consGridBagConstraints206.gridx = 0;
			consGridBagConstraints205.insets = new Insets(1, 0, 1, 2);
			consGridBagConstraints205.gridy = 0;
			consGridBagConstraints205.gridx = 0;
			consGridBagConstraints207.insets = new Insets(1, 2, 1, 749);
			consGridBagConstraints207.gridy = 0;
			consGridBagConstraints207.gridx = 1;
			
			consGridBagConstraints1.insets = new Insets(1, 0, 1, 2);
			consGridBagConstraints1.ipadx = -1;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			
			consGridBagConstraints208.insets = new Insets(2, 2, 3, 749);
			consGridBagConstraints208.gridy = 1;
			consGridBagConstraints208.gridx = 1;
			
			consGridBagConstraints2.insets = new Insets(1, 0, 3, 3);
			consGridBagConstraints2.ipadx = -2;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			
			consGridBagConstraints3.insets = new Insets(1, 3, 1, 2);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			
			consGridBagConstraints4.insets = new Insets(2, 3, 3, 2);
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints1);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints2);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints3);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints4);
			jPanelUsuario.setPreferredSize(new Dimension(212, 38));
			jPanelUsuario.setMinimumSize(new Dimension(212, 38));
			jPanelUsuario.setMaximumSize(new Dimension(212, 38));
		}
		return jPanelUsuario;
	}
	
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
	
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// The user name is read once, when the label is created, and is not refreshed
			// afterwards.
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
			try{
				// The date is formatted once, at creation. If the lookup throws SQLException, the
				// local clock from System.currentTimeMillis is formatted instead, so the label
				// still gets a value.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			}
			catch(SQLException e){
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
	
	private JTextField getJTFCodigo() {
		if (jTFCodigo == null) {
			jTFCodigo = new JTextField();
			jTFCodigo.setEditable(true);
			jTFCodigo.setPreferredSize(new Dimension(128, 20));
			jTFCodigo.setMinimumSize(new Dimension(128, 20));
			jTFCodigo.setMaximumSize(new Dimension(128, 20));
		}
		return jTFCodigo;
	}
	
	private JTextField getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new JTextField();
			jTFDescripcion.setEditable(true);
			jTFDescripcion.setPreferredSize(new Dimension(207, 20));
			jTFDescripcion.setMinimumSize(new Dimension(207, 20));
			jTFDescripcion.setMaximumSize(new Dimension(207, 20));
		}
		return jTFDescripcion;
	}
	
	/**
	 * Two rows of five columns: captions in row 0 and their fields directly below in row 1. The
	 * columns are request number, item, requesting user, item code and item description. Each
	 * field's width matches its caption's (121/122, 86, 138, 128, 207), so captions line up over
	 * their fields, and every field has weightx 1.0 so they share any extra width.
	 */
	private JPanel getJPanel9() {
		if (jPanel9 == null) {
			jPanel9 = new JPanel();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			
			consGridBagConstraints7.insets = new Insets(0, 0, 0, 1);
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 0;
			
			consGridBagConstraints6.insets = new Insets(1, 1, 4, 13);
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0D;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 4;
			
			consGridBagConstraints9.insets = new Insets(0, 2, 0, 0);
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 1;
			
			consGridBagConstraints11.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints11.gridy = 0;
			consGridBagConstraints11.gridx = 2;
			consGridBagConstraints11.anchor = GridBagConstraints.WEST;
			consGridBagConstraints9.anchor = GridBagConstraints.WEST;
			consGridBagConstraints7.anchor = GridBagConstraints.WEST;
			
			consGridBagConstraints8.insets = new Insets(1, 1, 4, 1);
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0D;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 0;
			
			consGridBagConstraints10.insets = new Insets(1, 2, 4, 0);
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0D;
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 1;
			
			consGridBagConstraints14.insets = new Insets(0, 1, 0, 13);
			consGridBagConstraints14.gridy = 0;
			consGridBagConstraints14.gridx = 4;
			consGridBagConstraints14.anchor = GridBagConstraints.WEST;
			
			consGridBagConstraints12.insets = new Insets(1, 1, 4, 1);
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.weightx = 1.0D;
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 2;
			
			consGridBagConstraints5.insets = new Insets(1, 2, 4, 1);
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints5.weightx = 1.0D;
			consGridBagConstraints5.gridy = 1;
			consGridBagConstraints5.gridx = 3;
			
			consGridBagConstraints13.insets = new Insets(0, 2, 0, 1);
			consGridBagConstraints13.gridy = 0;
			consGridBagConstraints13.gridx = 3;
			consGridBagConstraints13.anchor = GridBagConstraints.WEST;
			
			jPanel9.setLayout(new GridBagLayout());
			// The item code field goes in column 3 and the description field in column 4, under
			// their captions, even though they are added before the others; GridBagLayout places
			// components by gridx/gridy, not by the order they are added.
			jPanel9.add(getJTFCodigo(), consGridBagConstraints5);
			jPanel9.add(getJTFDescripcion(), consGridBagConstraints6);
			jPanel9.add(getMinerosLabel(), consGridBagConstraints7);
			jPanel9.add(getJTFNumeroSPE(), consGridBagConstraints8);
			jPanel9.add(getMinerosLabel1(), consGridBagConstraints9);
			jPanel9.add(getJTFitemSPE(), consGridBagConstraints10);
			jPanel9.add(getLblUsuarioElabora(), consGridBagConstraints11);
			jPanel9.add(getJTFUsuarioElabora(), consGridBagConstraints12);
			jPanel9.add(getLblCodArticulo(), consGridBagConstraints13);
			jPanel9.add(getLblDescArtic(), consGridBagConstraints14);
			jPanel9.setPreferredSize(new Dimension(703, 44));
			jPanel9.setMinimumSize(new Dimension(703, 44));
			jPanel9.setMaximumSize(new Dimension(703, 44));
		}
		return jPanel9;
	}
	
	private MinerosLabel getMinerosLabel() {
		if (minerosLabel == null) {
			minerosLabel = new MinerosLabel();
			minerosLabel.setText("Numero Solicitud");
			minerosLabel.setPreferredSize(new Dimension(122, 19));
			minerosLabel.setMinimumSize(new Dimension(122, 19));
			minerosLabel.setMaximumSize(new Dimension(122,19));
		}
		return minerosLabel;
	}
	
	private IntapTextfield getJTFNumeroSPE() {
		if (jTFNumeroSPE == null) {
			jTFNumeroSPE = new IntapTextfield();
			jTFNumeroSPE.setPreferredSize(new Dimension(121, 20));
			jTFNumeroSPE.setMinimumSize(new Dimension(121, 20));
			jTFNumeroSPE.setMaximumSize(new Dimension(121, 20));
		}
		return jTFNumeroSPE;
	}
	
	private MinerosLabel getMinerosLabel1() {
		if (minerosLabel1 == null) {
			minerosLabel1 = new MinerosLabel();
			minerosLabel1.setText("Item");
			minerosLabel1.setPreferredSize(new Dimension(86, 19));
			minerosLabel1.setMinimumSize(new Dimension(86, 19));
			minerosLabel1.setMaximumSize(new Dimension(86, 19));
		}
		return minerosLabel1;
	}
	
	private IntapTextfield getJTFitemSPE() {
		if (jTFitemSPE == null) {
			jTFitemSPE = new IntapTextfield();
			jTFitemSPE.setPreferredSize(new Dimension(86, 20));
			jTFitemSPE.setMinimumSize(new Dimension(86, 20));
			jTFitemSPE.setMaximumSize(new Dimension(86, 20));
		}
		return jTFitemSPE;
	}
	
	private MinerosLabel getLblUsuarioElabora() {
		if (lblUsuarioElabora == null) {
			lblUsuarioElabora = new MinerosLabel();
			lblUsuarioElabora.setText("Usuario de Solicitud");
			lblUsuarioElabora.setPreferredSize(new Dimension(138, 19));
			lblUsuarioElabora.setMinimumSize(new Dimension(138, 19));
			lblUsuarioElabora.setMaximumSize(new Dimension(138, 19));
		}
		return lblUsuarioElabora;
	}
	
	private IntapTextfield getJTFUsuarioElabora() {
		if (jTFUsuarioElabora == null) {
			jTFUsuarioElabora = new IntapTextfield();
			jTFUsuarioElabora.setPreferredSize(new Dimension(138, 20));
			jTFUsuarioElabora.setMinimumSize(new Dimension(138, 20));
			jTFUsuarioElabora.setMaximumSize(new Dimension(138, 20));
		}
		return jTFUsuarioElabora;
	}
	
	private MinerosLabel getLblCodArticulo() {
		if (lblCodArticulo == null) {
			lblCodArticulo = new MinerosLabel();
			lblCodArticulo.setText("Código Artículo");
			lblCodArticulo.setPreferredSize(new Dimension(128, 19));
			lblCodArticulo.setMinimumSize(new Dimension(128, 19));
			lblCodArticulo.setMaximumSize(new Dimension(128, 19));
		}
		return lblCodArticulo;
	}
	
	private MinerosLabel getLblDescArtic() {
		if (lblDescArtic == null) {
			lblDescArtic = new MinerosLabel();
			lblDescArtic.setText("Descripción Artículo");
			lblDescArtic.setPreferredSize(new Dimension(207, 19));
			lblDescArtic.setMinimumSize(new Dimension(207, 19));
			lblDescArtic.setMaximumSize(new Dimension(207, 19));
		}
		return lblDescArtic;
	}
	
	private IntapTable getJTable() {
		if (jTable == null) {
			jTable = new IntapTable();
			// The table is built on the shared sorter, so sorting by header clicks reorders the
			// view, and the controller reads rows through the same table.
			jTable = new IntapTable(sorter);
			// Passes column indices 10, 11, 13, 16, 20 and 22 to JTableUtil.tamanoColumnas along
			// with the table.
			int ocultar[] = {10, 11, 13, 16,20,22};
			JTableUtil.tamanoColumnas(jTable,ocultar,false);
			
			sorter.setTableHeader(jTable.getTableHeader());
			jTable.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTable.addMouseListener(new java.awt.event.MouseAdapter(){
				// Every mouse release first lets the controller update from the current row. On a
				// double-click, the lookup then reads the request number and item from
				// jTFNumeroSPE and jTFitemSPE, not from the table, so it depends on those fields
				// holding the clicked row's values by that point.
				public void mouseReleased(java.awt.event.MouseEvent event){
					controlador.upRow(jTable);
					if(event.getClickCount()==2){
						try {
							SolicitudCOTO encSCO = DlloConsConsultasPedidos.getInstance().getSOC(jTFNumeroSPE.getText(), jTFitemSPE.getText());
							// A result counts as found only when it is non-null and both its
							// request number and its id are non-blank; anything else shows the
							// "not found" message instead of an empty dialog.
							if (encSCO!=null && encSCO.getNumerosolicitudcompra()!=null && encSCO.getNumerosolicitudcompra().trim().length()>0 && encSCO.getId()!=null && encSCO.getId().trim().length()>0) {
								PanelOrdenCompraConsulta pnOCCon = new PanelOrdenCompraConsulta(controlador.getId(), encSCO);
								// The dialog is created as a non-modal instance and then set modal
								// before setVisible, so setVisible blocks until the user closes
								// it, and the following cerrar call runs only after that.
								IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(pnOCCon, VentanaPrincipal.vtp,"Ordenes de Compra de Relacionadas",800,625);
								cd.cambiarEstado(0, false);
								cd.cambiarEstado(4, false);
								cd.cambiarEstado(1, false);
								cd.cambiarEstado(6, false);
								cd.cambiarEstado(7, false);
								cd.cambiarEstado(2, false);
								// Gives the panel a reference to the dialog that holds it.
								pnOCCon.setCdpadre(cd);
								cd.setModal(true);
								cd.setVisible(true);
								// Cerrado el diálogo, se libera la conexión del panel
								pnOCCon.cerrar();
							} else {
								JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"No se encontró Solicitud de compra para el item seleccioado","Solicitud de orden de compra",JOptionPane.ERROR_MESSAGE);
							}
						} catch (SQLException ex) {
							ex.printStackTrace();
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"No se pudo optener la Solicitud de compra ","Solicitud de orden de compra",JOptionPane.ERROR_MESSAGE);
						}
					}
				}
			});
			// Clicking the table doesn't trigger the input verifier of the field that has focus,
			// so moving from a field into the results is never blocked.
			jTable.setVerifyInputWhenFocusTarget(false);
			// Columns keep their own widths, and the scroll pane shows a horizontal bar instead of
			// squeezing wide result sets into the visible width.
			jTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		}
		return jTable;
	}
	
	/**
	 * The fixed 703×287 sizes set only the starting size; in the content pane this cell uses fill
	 * BOTH with weights of 1.0, so the table area grows with the frame.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
			jScrollPane.setPreferredSize(new Dimension(703, 287));
			jScrollPane.setMinimumSize(new Dimension(703, 287));
			jScrollPane.setMaximumSize(new Dimension(703, 287));
		}
		return jScrollPane;
	}
}
