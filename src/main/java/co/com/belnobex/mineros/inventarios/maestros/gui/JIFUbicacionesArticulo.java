/*
 * Builds the internal maintenance window titled UbicacionesArticulo: a form with four text fields,
 * a sortable table and a footer that shows the logged-in user and a time. update receives the last
 * toolbar action from a Notificador and, only while this frame is selected, hands it by letter to
 * ControlJIFUbicacionesArticulo, always passing the table. The lazy getters build the component
 * tree the first time initialize calls getJPanel. The constructor turns off the default close, so
 * activaEventosCerrado must be called for the close button to do anything; that handler
 * unregisters the window, drops its cache key and disposes it.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFUbicacionesArticulo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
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
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

 /** Clase para los campos, controles, etiquetas de la forma JIFUbicacionesArticulo
 */
public class JIFUbicacionesArticulo extends IntapJIFrame {
	
	/**
	 * Static, so it is shared by every instance: initialize sets it to 1 and the close handler
	 * sets it back to 0; nothing in this class reads it.
	 */
	public static int cont = 0;
	
	/**
	 * Must be set before the table is built, because getJTUbicacionesArticulo wraps this sorter
	 * and gives it the table header.
	 */
	private TableSorter sorter;

	private ControlJIFUbicacionesArticulo controlador;
	
	/**
	 * Copy of this, set in activaEventosCerrado so the anonymous close listener can refer to the
	 * frame.
	 */
	private JIFUbicacionesArticulo jIFUbicacionesArticulo;
	
	private JPanel jPanel = null;
	
	private JPanel jPanelCriterios = null;
	private JLabel jLabelCodigoarticulo = null;
	private JLabel jLabelId = null;
	private JLabel jLabelCodigoubicacion = null;
	private JLabel jLabelPrincipal = null;
	
	/**
	 * These are public, so code outside this class can reach the text fields directly.
	 */
	public IntapTextfield jTFCodigoarticulo = null;
	public IntapTextfield jTFId = null;
	public IntapTextfield jTFCodigoubicacion = null;
	public IntapTextfield jTFPrincipal = null;

	private JScrollPane jScrollPane = null;
	private IntapTable jTUbicacionesArticulo = null;
	
	public String owner  = null;
	/**
	 * The delete action and the close prompt act only when this String is non-empty; it is
	 * separate from the text in jTFId.
	 */
	public String id    = null;
	
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;

	/**
	 * The controller is stored before initialize so that it is already present when initialize
	 * builds the table and its mouse listener.
	 */
	public JIFUbicacionesArticulo(TableSorter sorter, ControlJIFUbicacionesArticulo controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the frame ignores the close button until activaEventosCerrado
		// adds a closing listener that disposes it.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	private void initialize(TableSorter sorter) {
		// Assigned before setContentPane, because building the panel creates the table as new
		// IntapTable(sorter) and calls sorter.setTableHeader; a null sorter there would throw.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(486, 500);
		this.setTitle("Mantenimiento: UbicacionesArticulo");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		
		/*
		 * Adicion del oyente para saber cuando la ventana esta activa
		 */
		this.addInternalFrameListener(new InternalFrameAdapter(){
			// Activating this frame turns the main toolbar on and deactivating it turns the
			// toolbar off, so the toolbar follows whichever window is in front.
			public void internalFrameActivated(InternalFrameEvent e){
				VentanaPrincipal.habilitarToolBar();
			}
			
			public void internalFrameDeactivated(InternalFrameEvent e){
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		
		// The toolbar is enabled right away too, without waiting for the first activation event.
		VentanaPrincipal.habilitarToolBar();
		
		// Marks that a window of this type has been built; the close handler resets it to 0.
		cont = 1;
	}
	
	/**
	 * Observer callback: reads the last action letter, compared without case, and runs one branch;
	 * each branch also requires isSelected(), so a frame that is not selected ignores the action,
	 * and unknown letters do nothing. G saves, B loads, N starts a new record, E deletes, A pages
	 * back and S pages forward.
	 */
	public void update(Observable arg0, Object arg1) {
		String acc = ((Notificador)arg0).getLastAction();
		if( acc.equalsIgnoreCase("G") && this.isSelected()){
			/*
			 * Llamada Funcion Grabar
			 */
			if ( isOKAllFields(jPanel) ){
				// Insert runs only if isOKAllFields accepts the whole content panel, which holds
				// all four text fields.
				this.controlador.insert(jTUbicacionesArticulo);
			}	
		}else if( acc.equalsIgnoreCase("B") && this.isSelected() ){
			/*
			 * Llamada Funcion Cargar
			 */
			this.controlador.select(jTUbicacionesArticulo);
			
		}else if( acc.equalsIgnoreCase("N") && this.isSelected() ){
			/*
			 * Llamada Funcion Nuevo
			 */
			this.controlador.nuevo();
		}else if( acc.equalsIgnoreCase("E") && this.isSelected() ){
			 /**
			  * Eliminar el registro que esta en memoria
			  */
			if( id!=null && id.length() > 0 )
				if( JOptionPane.showConfirmDialog(jTUbicacionesArticulo,"\u00bfEsta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",
		                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION ){
					// Reached only when id is non-null with length above zero and the user picks
					// Yes; an id of "  " passes this check, although the close handler trims it
					// and treats it as empty.
					this.controlador.delete(jTUbicacionesArticulo);
				}
		}else if(acc.equalsIgnoreCase("A") && this.isSelected() ){
			 /**
			  * Cambia de pagina hacia atras en la tabla
			  */
			 this.controlador.previousPage();
		}else if(acc.equalsIgnoreCase("S") && this.isSelected() ){
			 /**
			  * Cambia de pagina hacia delante en la tabla
			  */
			 this.controlador.nextPage();
		}	
	}
	
	/**
	 * Metodo para activar los eventos del boton cerrar de la ventana
	 */
	
	public void activaEventosCerrado() {
		// Installs the closing listener that does the actual close; it must be called after
		// construction because the constructor set DO_NOTHING_ON_CLOSE.
		final String DIALOG_MESSAGE = "\u00bfEsta seguro de continuar?, el \u00fatimo registro pudo quedar sin guardar\n"
				+ "Elija Si para cerrar la ventana sin verificar\n" + "Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		
		jIFUbicacionesArticulo = this;
		addInternalFrameListener(new InternalFrameAdapter() {
			// Both branches below run the same cleanup in the same order; they differ only in
			// whether the user is asked first.
			public void internalFrameClosing(InternalFrameEvent e) {
				try {
					// The frame is selected before the check below; if the selection is vetoed the
					// exception is ignored, isSelected() may stay false and the close request then
					// does nothing.
					jIFUbicacionesArticulo.setSelected(true);
				} catch (PropertyVetoException e1) {
					
				}
				
				if(jIFUbicacionesArticulo.isSelected()){
					
					// A non-blank id means a record may be loaded, so the user must confirm;
					// choosing No leaves the window open and unchanged.
					if (id != null && id.trim().length() > 0) {
						if (JOptionPane.showConfirmDialog(jIFUbicacionesArticulo, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							// Cleanup order: reset the counter, call restaurar, stop receiving
							// update calls from VentanaPrincipal.ntf, disable the toolbar, remove
							// the cache key, then dispose the frame.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(JIFUbicacionesArticulo.this.iif);
							VentanaPrincipal.deshabilitarToolBar();
							// The key is the controller's class name as a literal, so it must
							// match the key used wherever the window was cached.
							VentanaPrincipal.cacheVentanas.remove("ControlJIFUbicacionesArticulo");
							jIFUbicacionesArticulo.dispose();
						}
					} else {
						// With no id loaded the window closes at once, with no prompt.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(JIFUbicacionesArticulo.this.iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFUbicacionesArticulo");
						jIFUbicacionesArticulo.dispose();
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
		// Stacks three rows in one column: criteria panel at gridy 0, table scroll pane at gridy 1
		// and user footer at gridy 2.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstCriterios = new GridBagConstraints();
			GridBagConstraints gridBagConstScrollPane = new GridBagConstraints();
			GridBagConstraints gridBagConstPanelUsuario = new GridBagConstraints();
			
			gridBagConstCriterios.insets = new Insets(5, 5, 2, 5);
			gridBagConstCriterios.fill = GridBagConstraints.BOTH;
			// All three rows have weighty 1.0 and fill BOTH; GridBagLayout uses minimum and
			// preferred sizes but not maximum sizes, so extra height in the frame is shared
			// equally among the three rows.
			gridBagConstCriterios.weighty = 1.0;
			gridBagConstCriterios.weightx = 1.0;
			gridBagConstCriterios.gridy = 0;
			gridBagConstCriterios.gridx = 0;
			gridBagConstScrollPane.insets = new Insets(2, 5, 0, 5);
			gridBagConstScrollPane.fill = GridBagConstraints.BOTH;
			gridBagConstScrollPane.weighty = 1.0;
			gridBagConstScrollPane.weightx = 1.0;
			gridBagConstScrollPane.gridy = 1;
			gridBagConstScrollPane.gridx = 0;
			gridBagConstPanelUsuario.insets = new Insets(1, 5, 4, 5);
			gridBagConstPanelUsuario.fill = GridBagConstraints.BOTH;
			gridBagConstPanelUsuario.weighty = 1.0;
			gridBagConstPanelUsuario.weightx = 1.0;
			gridBagConstPanelUsuario.gridy = 2;
			gridBagConstPanelUsuario.gridx = 0;
			
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), gridBagConstCriterios);
			jPanel.add(getJScrollPane(), gridBagConstScrollPane);
			jPanel.add(getJPanelUsuario(), gridBagConstPanelUsuario);
		}
		return jPanel;
	}
		
	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Each label is added first and its field follows with gridwidth REMAINDER, which ends the
		// row, giving four rows of label then field.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			
			// Labels fill horizontally, while fields fill only vertically and are anchored west,
			// so a field keeps its 200-pixel width.
			GridBagConstraints gridBagConstJLCodigoarticulo = new GridBagConstraints();
			gridBagConstJLCodigoarticulo.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLCodigoarticulo.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLCodigoarticulo.weightx = 0.5;
			jPanelCriterios.add(this.getJLabelCodigoarticulo(), gridBagConstJLCodigoarticulo);
			
			GridBagConstraints gridBagConstCodigoarticulo = new GridBagConstraints();
			gridBagConstCodigoarticulo.insets = new Insets(1, 1, 1, 1);
			gridBagConstCodigoarticulo.fill = GridBagConstraints.VERTICAL;
			gridBagConstCodigoarticulo.anchor = GridBagConstraints.WEST;
			gridBagConstCodigoarticulo.weightx = 0.5;
			gridBagConstCodigoarticulo.gridwidth = GridBagConstraints.REMAINDER;
			jPanelCriterios.add(this.getJTFCodigoarticulo(), gridBagConstCodigoarticulo);
			
			GridBagConstraints gridBagConstJLId = new GridBagConstraints();
			gridBagConstJLId.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLId.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLId.weightx = 0.5;
			jPanelCriterios.add(this.getJLabelId(), gridBagConstJLId);
			
			GridBagConstraints gridBagConstId = new GridBagConstraints();
			gridBagConstId.insets = new Insets(1, 1, 1, 1);
			gridBagConstId.fill = GridBagConstraints.VERTICAL;
			gridBagConstId.anchor = GridBagConstraints.WEST;
			gridBagConstId.weightx = 0.5;
			gridBagConstId.gridwidth = GridBagConstraints.REMAINDER;
			jPanelCriterios.add(this.getJTFId(), gridBagConstId);
			
			GridBagConstraints gridBagConstJLCodigoubicacion = new GridBagConstraints();
			gridBagConstJLCodigoubicacion.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLCodigoubicacion.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLCodigoubicacion.weightx = 0.5;
			jPanelCriterios.add(this.getJLabelCodigoubicacion(), gridBagConstJLCodigoubicacion);
			
			GridBagConstraints gridBagConstCodigoubicacion = new GridBagConstraints();
			gridBagConstCodigoubicacion.insets = new Insets(1, 1, 1, 1);
			gridBagConstCodigoubicacion.fill = GridBagConstraints.VERTICAL;
			gridBagConstCodigoubicacion.anchor = GridBagConstraints.WEST;
			gridBagConstCodigoubicacion.weightx = 0.5;
			gridBagConstCodigoubicacion.gridwidth = GridBagConstraints.REMAINDER;
			jPanelCriterios.add(this.getJTFCodigoubicacion(), gridBagConstCodigoubicacion);
			
			GridBagConstraints gridBagConstJLPrincipal = new GridBagConstraints();
			gridBagConstJLPrincipal.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLPrincipal.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLPrincipal.weightx = 0.5;
			jPanelCriterios.add(this.getJLabelPrincipal(), gridBagConstJLPrincipal);
			
			GridBagConstraints gridBagConstPrincipal = new GridBagConstraints();
			gridBagConstPrincipal.insets = new Insets(1, 1, 1, 1);
			gridBagConstPrincipal.fill = GridBagConstraints.VERTICAL;
			gridBagConstPrincipal.anchor = GridBagConstraints.WEST;
			gridBagConstPrincipal.weightx = 0.5;
			gridBagConstPrincipal.gridwidth = GridBagConstraints.REMAINDER;
			jPanelCriterios.add(this.getJTFPrincipal(), gridBagConstPrincipal);
			
			// The 100-pixel height fits the four rows: each is 20 pixels plus 1 above and 1 below,
			// 4 × 22 = 88.
			jPanelCriterios.setSize(466, 100);
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		
		return jPanelCriterios;
	}
	
	/**
	 * This method initializes jLabelCodigoarticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoarticulo() {
		if (jLabelCodigoarticulo == null) {
			jLabelCodigoarticulo = new JLabel();
			jLabelCodigoarticulo.setText("Codigoarticulo");
			jLabelCodigoarticulo.setSize(160, 20);
			jLabelCodigoarticulo.setMinimumSize(new Dimension(160, 20));
			jLabelCodigoarticulo.setMaximumSize(new Dimension(160, 20));
			jLabelCodigoarticulo.setPreferredSize(new Dimension(160, 20));
			jLabelCodigoarticulo.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelCodigoarticulo;
	}

	/**
	 * This method initializes jTFCodigoarticulo	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCodigoarticulo() {
		// Each field is built once and kept in its public field, so later calls return the same
		// instance that the layout holds.
		if (jTFCodigoarticulo == null) {
			jTFCodigoarticulo = new IntapTextfield();
			jTFCodigoarticulo.setSize(200, 20);
			jTFCodigoarticulo.setMaximumSize(new Dimension(200, 20));
			jTFCodigoarticulo.setMinimumSize(new Dimension(200, 20));
			jTFCodigoarticulo.setPreferredSize(new Dimension(200, 20));
			// Codigoarticulo, Id and Codigoubicacion get identical settings (setTipo(1),
			// setLongitud(9)); Principal differs below.
			jTFCodigoarticulo.setRequerido(true);
			jTFCodigoarticulo.setTipo(1);
			jTFCodigoarticulo.setLongitud(9);
			jTFCodigoarticulo.setMayuscula(true);
			jTFCodigoarticulo.setName("Codigoarticulo");
		}
		
		return jTFCodigoarticulo;
	}
	
	/**
	 * This method initializes jLabelId	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelId() {
		if (jLabelId == null) {
			jLabelId = new JLabel();
			jLabelId.setText("Id");
			jLabelId.setSize(160, 20);
			jLabelId.setMinimumSize(new Dimension(160, 20));
			jLabelId.setMaximumSize(new Dimension(160, 20));
			jLabelId.setPreferredSize(new Dimension(160, 20));
			jLabelId.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelId;
	}

	/**
	 * This method initializes jTFId	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFId() {
		// The Id text field is separate from the String field id that the delete and close checks
		// read.
		if (jTFId == null) {
			jTFId = new IntapTextfield();
			jTFId.setSize(200, 20);
			jTFId.setMaximumSize(new Dimension(200, 20));
			jTFId.setMinimumSize(new Dimension(200, 20));
			jTFId.setPreferredSize(new Dimension(200, 20));
			jTFId.setRequerido(true);
			jTFId.setTipo(1);
			jTFId.setLongitud(9);
			jTFId.setMayuscula(true);
			jTFId.setName("Id");
		}
		
		return jTFId;
	}
	
	/**
	 * This method initializes jLabelCodigoubicacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoubicacion() {
		if (jLabelCodigoubicacion == null) {
			jLabelCodigoubicacion = new JLabel();
			jLabelCodigoubicacion.setText("Codigoubicacion");
			jLabelCodigoubicacion.setSize(160, 20);
			jLabelCodigoubicacion.setMinimumSize(new Dimension(160, 20));
			jLabelCodigoubicacion.setMaximumSize(new Dimension(160, 20));
			jLabelCodigoubicacion.setPreferredSize(new Dimension(160, 20));
			jLabelCodigoubicacion.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelCodigoubicacion;
	}

	/**
	 * This method initializes jTFCodigoubicacion	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCodigoubicacion() {
		if (jTFCodigoubicacion == null) {
			jTFCodigoubicacion = new IntapTextfield();
			jTFCodigoubicacion.setSize(200, 20);
			jTFCodigoubicacion.setMaximumSize(new Dimension(200, 20));
			jTFCodigoubicacion.setMinimumSize(new Dimension(200, 20));
			jTFCodigoubicacion.setPreferredSize(new Dimension(200, 20));
			jTFCodigoubicacion.setRequerido(true);
			jTFCodigoubicacion.setTipo(1);
			jTFCodigoubicacion.setLongitud(9);
			jTFCodigoubicacion.setMayuscula(true);
			jTFCodigoubicacion.setName("Codigoubicacion");
		}
		
		return jTFCodigoubicacion;
	}
	
	/**
	 * This method initializes jLabelPrincipal	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelPrincipal() {
		if (jLabelPrincipal == null) {
			jLabelPrincipal = new JLabel();
			jLabelPrincipal.setText("Principal");
			jLabelPrincipal.setSize(160, 20);
			jLabelPrincipal.setMinimumSize(new Dimension(160, 20));
			jLabelPrincipal.setMaximumSize(new Dimension(160, 20));
			jLabelPrincipal.setPreferredSize(new Dimension(160, 20));
			jLabelPrincipal.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelPrincipal;
	}

	/**
	 * This method initializes jTFPrincipal	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFPrincipal() {
		if (jTFPrincipal == null) {
			jTFPrincipal = new IntapTextfield();
			jTFPrincipal.setSize(200, 20);
			jTFPrincipal.setMaximumSize(new Dimension(200, 20));
			jTFPrincipal.setMinimumSize(new Dimension(200, 20));
			jTFPrincipal.setPreferredSize(new Dimension(200, 20));
			jTFPrincipal.setRequerido(true);
			// Principal gets setLongitud(1) and no setTipo call, unlike the other three fields.
			jTFPrincipal.setLongitud(1);
			jTFPrincipal.setMayuscula(true);
			jTFPrincipal.setName("Principal");
		}
		
		return jTFPrincipal;
	}

	/**
	 * This method initializes jTUbicacionesArticulo	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTUbicacionesArticulo() {
		// Built inside getJScrollPane, so this.sorter must already be set by initialize.
		if (jTUbicacionesArticulo == null) {
			jTUbicacionesArticulo = new IntapTable();
			jTUbicacionesArticulo = new IntapTable(sorter);
			tamanoColumnas(jTUbicacionesArticulo);
			// Gives the sorter the header of the table that shows its model; the header tooltip
			// describes click and Control-Click sorting.
			sorter.setTableHeader(jTUbicacionesArticulo.getTableHeader());
	        jTUbicacionesArticulo.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");
			// Every mouse release on the table passes the table to controlador.upRow, and
			// SINGLE_SELECTION below means only one row is ever selected at that point.
			jTUbicacionesArticulo.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTUbicacionesArticulo);
				}
			});
			// With this false, the input verifier of the currently focused component is not run
			// when focus moves into the table.
			jTUbicacionesArticulo.setVerifyInputWhenFocusTarget(false);
			jTUbicacionesArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTUbicacionesArticulo;
	}
	
	/**
	 * Sizes all columns, then collapses each column listed in ocultos to zero width, so the column
	 * stays in the model but takes no space.
	 */
	private void tamanoColumnas (IntapTable table) {
		// Runs first so that the zero widths set below are applied last.
		table.autoSizeColumnWidth();
		
		// Index list of columns to hide; only column 0 is hidden.
		int[] ocultos = {0};
		int totCols = table.getColumnCount();
		
		for (int i = 0; i < ocultos.length; i++) {
			// Skips an index past the last column, e.g. a table with 0 columns, where getColumn(0)
			// would throw.
			if (ocultos[i] < totCols) {
				// Minimum goes to 0 first: TableColumn.setMaxWidth keeps the maximum at least the
				// minimum, so with the default minimum of 15 a maximum of 0 would become 15.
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
		// The scroll pane holds the table, and calling getJTUbicacionesArticulo here is what
		// creates the table.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTUbicacionesArticulo());
			jScrollPane.setSize(466, 150);
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}
	
	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		// A 2×2 grid: column 0 holds the captions Usuario: and Fecha:, column 1 holds their
		// values.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagJLFechaSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBFechaSt = new GridBagConstraints();
			
			// The 254 right inset on both value labels pushes them to the left: caption 54 + 3,
			// value 3 + 152 + 254, total 466, the panel's width.
			consGridBagJLBUsuarioSt.insets = new Insets(5, 3, 1, 254);
			consGridBagJLBUsuarioSt.gridy = 0;
			consGridBagJLBUsuarioSt.gridx = 1;
			consGridBagJLBUsuarioSt.anchor = GridBagConstraints.WEST;
			consGridBagJLBUsuarioSt.fill = GridBagConstraints.NONE;
			consGridBagJLBUsuarioSt.weightx = 1.0;
			consGridBagJLFechaSt.insets = new Insets(2, 0, 5, 3);
			consGridBagJLFechaSt.gridy = 1;
			consGridBagJLFechaSt.gridx = 0;
			consGridBagJLFechaSt.anchor = GridBagConstraints.WEST;
			consGridBagJLFechaSt.fill = GridBagConstraints.NONE;
			consGridBagJLFechaSt.weightx = 1.0;
			consGridBagJLUsuarioSt.insets = new Insets(5, 0, 1, 3);
			consGridBagJLUsuarioSt.gridy = 0;
			consGridBagJLUsuarioSt.gridx = 0;
			consGridBagJLBFechaSt.insets = new Insets(2, 3, 6, 254);
			consGridBagJLBFechaSt.gridy = 1;
			consGridBagJLBFechaSt.gridx = 1;
			consGridBagJLBFechaSt.anchor = GridBagConstraints.WEST;
			consGridBagJLBFechaSt.fill = GridBagConstraints.NONE;
			consGridBagJLBFechaSt.weightx = 1.0;
			consGridBagJLUsuarioSt.anchor = GridBagConstraints.WEST;
			consGridBagJLUsuarioSt.fill = GridBagConstraints.NONE;
			consGridBagJLUsuarioSt.weightx = 1.0;
			
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagJLUsuarioSt);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagJLFechaSt);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagJLBUsuarioSt);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagJLBFechaSt);
			
			// Height 45 matches the rows: 5 + 16 + 1 = 22 for the user row and 2 + 15 + 6 = 23 for
			// the date row.
			jPanelUsuario.setPreferredSize(new Dimension(466,45));
			jPanelUsuario.setMinimumSize(new Dimension(466,45));
			jPanelUsuario.setMaximumSize(new Dimension(466,45));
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
			jLabelUsuarioSt.setSize(54, 16);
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
			jLabelFechaSt.setSize(54, 16);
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
			// Reads VentanaLogueo.usuario once, when the label is first built; this class never
			// refreshes it.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuarioSt.setSize(152, 16);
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
		// The time is fixed when the label is first built; nothing in this class updates it later.
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// The time comes from VentanaPrincipal.dc.getTimestampActual(), formatted with "/"
				// as separator.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm( VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				// If that call throws SQLException, the local clock is used with the same format,
				// and the stack trace is printed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm( new Timestamp( System.currentTimeMillis() ),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setSize(152, 15);
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		
		return jLBFechaSt;
	}
}  //  @jve:decl-index=0:visual-constraint="37,18"
