/*
 * Swing internal frame for maintaining storage locations inside warehouses: a tree of warehouses
 * and locations, edit fields for the selected node, a sortable table underneath and a footer with
 * the logged user and a date. Toolbar actions arrive through update(Observable, Object) as a
 * one-letter code from a Notificador, and each branch acts only while this frame is selected. Each
 * branch checks the tree selection and node level, then calls the controller to insert, update,
 * delete, prepare a new record, search or rebuild the tree. Selecting a tree node makes the
 * controller load that node into the fields, depending on its level. The constructor must set the
 * controller before initialize runs, because building the content pane builds the tree and table,
 * and those call the controller and sorter. activaEventosCerrado must be called after
 * construction, because the default close operation does nothing and only that listener lets the
 * frame close.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.UbicacionesPorBodegaTO;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFUbicacionesPorBodega;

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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Window for locations per warehouse. Components are created lazily by getJ... getters and cached
 * in the fields below, so each getter builds its component once and later calls return the same
 * instance.
 */
public class JIFUbicacionesPorBodega extends IntapJIFrame {
	//contador apagador para insercion de jinternal
	public static int cont = 0;
	/**
	 * Shared sorting model passed in by the creator; the table uses it as its model and it listens
	 * on the table header, so it must be set before the table is built.
	 */
	private TableSorter sorter;
	/**
	 * Receives every data operation (tree generation, insert, update, delete, select, field
	 * loading); it is dereferenced while the content pane is being built.
	 */
	private ControlJIFUbicacionesPorBodega controlador;
	
	/**
	 * Self reference set in activaEventosCerrado so the anonymous close listener can reach the
	 * frame, where plain this would mean the adapter. It is also the parent of update's dialogs
	 * and is null until that method runs.
	 */
	private JIFUbicacionesPorBodega jIFUbicacionesPorBodega; 
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelCodigoubicacion = null;
	private JLabel jLabelBodega = null;
	private JLabel jLabelPadre = null;
	private JLabel jLabelNivel = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelObservaciones = null;
	public IntapTextfield jTFCodigoubicacion = null;
	public IntapTextfield jTFBodega = null;
	public IntapTextfield jTFPadre = null;
	public IntapTextfield jTFNivel = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFObservaciones = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTUbicacionesPorBodega = null;
	public String owner = null;
	//parametro para ver si la llave primaria ya esta registrada
	public String id = null;
	/**
	 * Set to 0 by the N action and to 1 when a location node (level above 0) is selected in the
	 * tree.
	 */
	public int modo = 0;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	public JTree tree = null;
	/**
	 * Tree built by the controller. Each node's user object is an UbicacionesPorBodegaTO whose
	 * nivel string drives the rules here: "-1" is a node that is neither warehouse nor location,
	 * "0" is a warehouse, and 1 to 3 are location levels.
	 */
	public JTree jTreeBodegas = null;
	private JScrollPane jScrollPane1 = null;
	/**
	 * Status line: update writes the result of insert, update and delete here, and any new tree
	 * selection clears it.
	 */
	public JLabel jLabelStatus = null;
	
	/**
		 * Constructor de la clase
		 * @param sorter ordenador de la tabla
		 * @param controlador controlador de la ventana
		 */
		public JIFUbicacionesPorBodega(TableSorter sorter, ControlJIFUbicacionesPorBodega controlador) {
		    // Assigned before initialize because initialize builds the tree and table, and their
		    // getters call the controller.
		    this.controlador = controlador;
		    // Builds the whole UI; the sorter is stored inside initialize before the table getter
		    // needs it.
		    initialize(sorter);
		    //asigna opcion close
		    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
        // Must precede setContentPane, whose getter chain reaches getJTUbicacionesPorBodega and
        // wraps this sorter.
        this.sorter=sorter;
        // getJPanel triggers creation of every child component through the lazy getters.
        setContentPane(getJPanel());
        // Initial size is 486 x 472, while the preferred size set below is 486 x 500.
        setSize(486, 472);
        setTitle("Ubicaciones Por Bodega");
        setMaximizable(true);
        setIconifiable(true);
        setClosable(true);
        setResizable(true);
        setPreferredSize(new Dimension(486, 500));
        //eventos para activacion de acciones
        addInternalFrameListener(
                new javax.swing.event.InternalFrameAdapter() {
		                // Activating the frame enables toolbar states 0, 1, 2, 4, 6 and 7, and
		                // deactivating it disables the same six, so the shared toolbar follows
		                // whichever internal frame is active.
		                public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
					       	VentanaPrincipal.cambiarEstado(1,true);
							VentanaPrincipal.cambiarEstado(0,true);
							VentanaPrincipal.cambiarEstado(2,true);
							VentanaPrincipal.cambiarEstado(4,true);
					        VentanaPrincipal.cambiarEstado(6,true);
					        VentanaPrincipal.cambiarEstado(7,true);
					  	}

						public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
							VentanaPrincipal.cambiarEstado(1,false);
							VentanaPrincipal.cambiarEstado(0,false);
							VentanaPrincipal.cambiarEstado(2,false);
							VentanaPrincipal.cambiarEstado(4,false);
					        VentanaPrincipal.cambiarEstado(6,false);
					        VentanaPrincipal.cambiarEstado(7,false);
						}
					}
		);
        // Enables the same six toolbar states right away at construction, without waiting for an
        // activation event.
        VentanaPrincipal.cambiarEstado(1,true);
		VentanaPrincipal.cambiarEstado(0,true);
		VentanaPrincipal.cambiarEstado(2,true);
		VentanaPrincipal.cambiarEstado(4,true);
        VentanaPrincipal.cambiarEstado(6,true);
        VentanaPrincipal.cambiarEstado(7,true);
        // Marks the window as open in the shared static counter; both close paths reset it to 0.
        cont=1;
	}
	/**
	 * Activa los eventos de Cerrado de la ventana, para que pregunte por Cierre
	 */
	public void activaEventosCerrado(){
		// Captures this frame for use inside the anonymous listener below.
		this.jIFUbicacionesPorBodega=this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		// With DO_NOTHING_ON_CLOSE, Swing only fires internalFrameClosing, so this listener alone
		// decides whether the frame is disposed.
		addInternalFrameListener(
		        new javax.swing.event.InternalFrameAdapter() {
				public void internalFrameClosing(InternalFrameEvent e) {
					try{
						// Selects the frame before asking anything; a PropertyVetoException is
						// ignored and the close handling still continues.
						jIFUbicacionesPorBodega.setSelected(true);
					}catch(PropertyVetoException ex){}
					// A non-blank id means a record is loaded, so the user must confirm; choosing
					// No leaves the frame open. An id of only spaces trims to length 0 and closes
					// without asking.
					if (id!=null&&id.trim().length()>0){
						if (JOptionPane.showConfirmDialog(jIFUbicacionesPorBodega,
						    DIALOG_MESSAGE,
						    CLOSE_WINDOW_MESSAGE,
						    JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
							// Teardown order: reset the counter, call restaurar, remove the
							// observer from the notifier so no further toolbar actions reach this
							// frame, disable the toolbar, drop the cache entry, and dispose.
							cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							// The string key must match the key under which this window was put in
							// cacheVentanas, or the entry stays cached.
							VentanaPrincipal.cacheVentanas.remove("ControlJIFUbicacionesPorBodega");
							jIFUbicacionesPorBodega.dispose();
						}
					}else{
						// No loaded record, so the same teardown runs without a confirmation
						// dialog.
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFUbicacionesPorBodega");
						jIFUbicacionesPorBodega.dispose();
					}
				}
	    	}
		);
	}	
	/**
	 * Atiende las acciones de la barra de herramientas
	 *
	 */
	public void update(Observable arg0, Object arg1) {
		// arg0 must be a Notificador, or the cast throws ClassCastException. Every branch below
		// also requires isSelected(), so frames observing the same notifier react only when they
		// are the selected one.
		String acc=((Notificador)arg0).getLastAction();
		// Read before any controller call, so the status messages still show the code after nuevo
		// or clearFields have run. The value is the untrimmed text.
		String codigoUbicacion=jTFCodigoubicacion.getText();
		// G branch: saves the fields, inserting or updating depending on which fields are filled.
		if (acc.equalsIgnoreCase("G")&&this.isSelected()){
			// Trims the code in the field itself before validation and before the controller reads
			// it.
			jTFCodigoubicacion.setText(jTFCodigoubicacion.getText().trim());
			// The whole insert/update decision runs only if isOKAllFields accepts the panel;
			// otherwise G does nothing. Insert is chosen when code, bodega, padre, nivel or id is
			// empty. Only when all five hold text does the update path run.
			if (isOKAllFields( jPanel ))
			if (jTFCodigoubicacion.getText()==null||jTFCodigoubicacion.getText().equals("")||
				jTFBodega.getText()==null||jTFBodega.getText().equals("")||
				jTFPadre.getText()==null||jTFPadre.getText().equals("")||
				jTFNivel.getText()==null||jTFNivel.getText().equals("")||
				id==null||id.equals("")
			){
				// Padre is a hidden, non-editable field, so it only has text when it was filled
				// programmatically, as the dialog text asks for a prior warehouse or location
				// choice. Without it the method returns with a message.
				if (jTFPadre.getText()!=null&&jTFPadre.getText().length()>0){
					// Nivel must be numeric text here, or parseInt throws NumberFormatException.
					// Only levels 1, 2 and 3 insert: "3" passes, while "0" or "4" shows the level
					// message and nothing is saved.
					if (Integer.parseInt(jTFNivel.getText())>0&&Integer.parseInt(jTFNivel.getText())<4){
						// Order is insert, reset the fields for a new entry, then reload the table
						// so the new row appears.
						controlador.insertNode();
						controlador.nuevo();
						jLabelStatus.setText("Ubicación creada con exito : "+codigoUbicacion);
						controlador.select(jTUbicacionesPorBodega);
					}else{
						JOptionPane.showMessageDialog(this.jIFUbicacionesPorBodega,"Niveles permitidos para ubicaciones\nSolo se permite 3 niveles para ubicaciones");
					}
				}else{
					JOptionPane.showMessageDialog(this.jIFUbicacionesPorBodega,"Debe elegir una bodega o ubicación primero");
					return;
				}
			}else{
				//verifica que no haya seleccionado la bodega con registros hijos
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)
			           jTreeBodegas.getLastSelectedPathComponent();
			        // The update path needs a node selected in the tree; with none it warns and
			        // saves nothing.
			        if (node == null) {
			            JOptionPane.showMessageDialog(this.jIFUbicacionesPorBodega,"No existe una ubicación seleccionada en el árbol");
			            return;
			        }
			      Object nodeInfo = node.getUserObject();
			      UbicacionesPorBodegaTO nodo =(UbicacionesPorBodegaTO)nodeInfo;
			      // A warehouse (nivel "0") that already has child nodes is refused. A warehouse
			      // with no children, or any location, goes on to the update.
			      if (nodo!=null&&nodo.getNivel().equals("0")&&node.getChildCount()>0){
			    	  JOptionPane.showMessageDialog(this.jIFUbicacionesPorBodega,"La Bodega no puede ser modificada");
			    	  return;
			      }
			      // Saves the changes, resets the fields, reloads the table and only then reports
			      // success.
			      controlador.update();
			      controlador.nuevo();
			      controlador.select(jTUbicacionesPorBodega);
			      jLabelStatus.setText("Ubicación actualizada con exito : "+codigoUbicacion);
			}
		}else if (acc.equalsIgnoreCase("B")&&this.isSelected()){
			// B only reloads the table through the controller.
			controlador.select(jTUbicacionesPorBodega);
		}else if (acc.equalsIgnoreCase("N")&&this.isSelected()){
			// N resets modo before checking the selection, so modo is 0 even if the action is then
			// refused.
			modo=0;
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)
	           jTreeBodegas.getLastSelectedPathComponent();
	        /* if nothing is selected */ 
	        if (node == null) {
	        	JOptionPane.showMessageDialog(this.jIFUbicacionesPorBodega,"Debe elegir una bodega o ubicación");
	            return;
	        }
	      Object nodeInfo = node.getUserObject();
	      UbicacionesPorBodegaTO nodo =(UbicacionesPorBodegaTO)nodeInfo;
	      // Nodes with nivel "-1" cannot receive a new child; warehouses and locations pass the
	      // selected tree to the controller to prepare the new record.
	      if (!nodo.getNivel().equals("-1")){
	    	  controlador.nuevo(jTreeBodegas);
	      }else {
	    	  JOptionPane.showMessageDialog(this.jIFUbicacionesPorBodega,"Debe elegir un nodo que sea tipo Bodega o Ubicación");
	      }
		} else if (acc.equalsIgnoreCase("E")&&this.isSelected()){
			//nodo a borrar
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)
	           jTreeBodegas.getLastSelectedPathComponent();
	        /* if nothing is selected */ 
	        if (node == null) {
	            // E with no tree selection returns without reloading the table.
	            return;
	        }
			// The node's user object must be an UbicacionesPorBodegaTO, as for every tree node
			// handled here.
			UbicacionesPorBodegaTO uBod=(UbicacionesPorBodegaTO)node.getUserObject();
	        // Nodes at levels -1 and 0 are never deleted from here, whatever their children.
	        if (uBod.getNivel().equals("-1")||uBod.getNivel().equals("0")){
	        	JOptionPane.showMessageDialog(this.jIFUbicacionesPorBodega,"Nivel del árbol asociado a bodegas \nLas bodegas no pueden ser eliminadas");
	        }else{
	        	// Only leaf locations can be deleted; a location with children shows a message and
	        	// clears the fields.
	        	if (node.getChildCount()>0){
	        		JOptionPane.showMessageDialog(this.jIFUbicacionesPorBodega,"No se puede eliminar esta ubicación, primero\nelimine las ubicaciones hijas");
	        		controlador.clearFields();
	        	}else{
	        		// Deletion needs explicit confirmation; No leaves the record and fields as
	        		// they are.
	        		if(JOptionPane.showConfirmDialog(this.jIFUbicacionesPorBodega,
					    "¿Esta seguro que desea eliminar?, \nEsto eliminará la ubicación seleccionada \nElija No para regresar y verificar los datos",
					    "Eliminar Registro",
					    JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
	        			// id null means no record is loaded, so nothing is deleted and the status
	        			// is cleared.
	        			if (id!=null){	        				  
	        				// Deletes through the table, clears the fields, then reports the code
	        				// read at the start of update.
	        				controlador.delete(jTUbicacionesPorBodega);
	        				controlador.clearFields();
	        				jLabelStatus.setText("Ubicación eliminada con exito : "+codigoUbicacion);
	        			}else{
	        				JOptionPane.showMessageDialog(this.jIFUbicacionesPorBodega,"No existe una ubicación en edición");
	        				jLabelStatus.setText("");
	        			}
	        		}
	        	}
	        }
	        // Reached after every E path past the null check, including refusals, so the table is
	        // always reloaded.
	        controlador.select(jTUbicacionesPorBodega);
		} else if (acc.equalsIgnoreCase("A")&&this.isSelected()){
			//sin accion
		} else if (acc.equalsIgnoreCase("S")&&this.isSelected()){
			//sin accion
		} else if (acc.equalsIgnoreCase("R")&&this.isSelected()){
			// R regenerates the tree through the controller and stores the result in jTreeBodegas,
			// then reloads the table.
			jTreeBodegas=controlador.generarArbolInicial(null);
			jTreeBodegas.repaint();
			controlador.select( jTUbicacionesPorBodega );
			
		}
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Content pane as a single column of three rows: the criteria panel (row 0), the table
		// scroll pane (row 1) and the user/date footer (row 2).
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			consGridBagConstraints18.insets = new Insets(2, 5, 6, 5);
			consGridBagConstraints18.fill = GridBagConstraints.NONE;
			consGridBagConstraints18.weighty = 0.0;
			consGridBagConstraints18.weightx = 1.0D;
			consGridBagConstraints18.gridy = 2;
			consGridBagConstraints18.gridx = 0;
			consGridBagConstraints18.anchor = GridBagConstraints.WEST;
			consGridBagConstraints16.insets = new Insets(4, 5, 2, 5);
			// ipady 168 adds to the criteria panel's fixed 100-pixel height, so row 0 is at least
			// 100 + 168 = 268 pixels plus insets 4 and 2.
			consGridBagConstraints16.ipady = 168;
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weighty = 0.0;
			consGridBagConstraints16.weightx = 1.0D;
			consGridBagConstraints16.gridy = 0;
			consGridBagConstraints16.gridx = 0;
			consGridBagConstraints16.anchor = GridBagConstraints.WEST;
			consGridBagConstraints17.insets = new Insets(2, 5, 2, 5);
			// Of the three rows only the table has weighty 1.0 and fill BOTH, so it takes all
			// extra vertical space; the negative ipady shrinks its height below the scroll pane's
			// 150 pixels.
			consGridBagConstraints17.ipady = -44;
			consGridBagConstraints17.fill = GridBagConstraints.BOTH;
			consGridBagConstraints17.weighty = 1.0;
			consGridBagConstraints17.weightx = 1.0D;
			consGridBagConstraints17.gridy = 1;
			consGridBagConstraints17.gridx = 0;
			// Order of add calls does not matter here; the gridy values fix the row order.
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints16);
			jPanel.add(getJScrollPane(), consGridBagConstraints17);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints18);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Grid of three columns: the tree in column 0 spans 9 rows, labels and visible fields sit
		// in columns 1 and 2, and the status label spans all three columns in row 9.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			// Rows 6 to 8 hold the hidden bodega, padre and nivel labels and fields; their large
			// right insets apply even though they are not visible.
			consGridBagConstraints4.insets = new Insets(3, 2, 3, 131);
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0D;
			consGridBagConstraints4.gridy = 6;
			consGridBagConstraints4.gridx = 2;
			consGridBagConstraints5.insets = new Insets(3, 4, 3, 2);
			consGridBagConstraints5.gridy = 7;
			consGridBagConstraints5.gridx = 1;
			consGridBagConstraints7.insets = new Insets(3, 4, 3, 2);
			consGridBagConstraints7.ipadx = -120;
			consGridBagConstraints7.gridy = 8;
			consGridBagConstraints7.gridx = 1;
			consGridBagConstraints3.insets = new Insets(3, 4, 3, 2);
			consGridBagConstraints3.gridy = 6;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints2.insets = new Insets(3, 4, 3, 155);
			consGridBagConstraints2.ipadx = -140;
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0D;
			consGridBagConstraints2.gridwidth = 2;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 1;
			consGridBagConstraints6.insets = new Insets(3, 2, 3, 131);
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0D;
			consGridBagConstraints6.gridy = 7;
			consGridBagConstraints6.gridx = 2;
			consGridBagConstraints1.insets = new Insets(6, 4, 3, 6);
			consGridBagConstraints1.ipadx = 29;
			consGridBagConstraints1.gridwidth = 2;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 1;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints5.anchor = GridBagConstraints.WEST;
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.insets = new Insets(3, 4, 3, 6);
			consGridBagConstraints10.ipadx = 9;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0D;
			consGridBagConstraints10.gridwidth = 2;
			consGridBagConstraints10.gridy = 3;
			consGridBagConstraints10.gridx = 1;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints8.insets = new Insets(3, 2, 3, 131);
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0D;
			consGridBagConstraints8.gridy = 8;
			consGridBagConstraints8.gridx = 2;
			consGridBagConstraints8.anchor = GridBagConstraints.WEST;
			consGridBagConstraints9.insets = new Insets(3, 4, 3, 6);
			consGridBagConstraints9.ipadx = 49;
			consGridBagConstraints9.gridwidth = 2;
			consGridBagConstraints9.gridy = 2;
			consGridBagConstraints9.gridx = 1;
			consGridBagConstraints9.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.insets = new Insets(3, 4, 3, 6);
			consGridBagConstraints11.ipadx = 49;
			consGridBagConstraints11.gridwidth = 2;
			consGridBagConstraints11.gridy = 4;
			consGridBagConstraints11.gridx = 1;
			consGridBagConstraints11.anchor = GridBagConstraints.WEST;
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.insets = new Insets(3, 5, 8, 5);
			consGridBagConstraints15.ipadx = 2;
			consGridBagConstraints15.gridwidth = 3;
			consGridBagConstraints15.gridy = 9;
			consGridBagConstraints15.gridx = 0;
			consGridBagConstraints15.anchor = GridBagConstraints.WEST;
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.insets = new Insets(0, 0, 10, 10);
			consGridBagConstraints13.ipady = 163;
			consGridBagConstraints13.ipadx = 164;
			consGridBagConstraints13.fill = GridBagConstraints.BOTH;
			consGridBagConstraints13.weighty = 1.0;
			consGridBagConstraints13.weightx = 1.0D;
			consGridBagConstraints13.gridheight = 9;
			consGridBagConstraints13.gridy = 0;
			consGridBagConstraints13.gridx = 0;
			consGridBagConstraints12.insets = new Insets(3, 4, 3, 6);
			consGridBagConstraints12.ipadx = 9;
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.weightx = 1.0D;
			consGridBagConstraints12.gridwidth = 2;
			consGridBagConstraints12.gridy = 5;
			consGridBagConstraints12.gridx = 1;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			consGridBagConstraints7.anchor = GridBagConstraints.WEST;
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.insets = new Insets(6, 5, 2, 3);
			consGridBagConstraints14.ipady = 227;
			consGridBagConstraints14.ipadx = 237;
			consGridBagConstraints14.fill = GridBagConstraints.BOTH;
			consGridBagConstraints14.weighty = 1.0;
			consGridBagConstraints14.weightx = 1.0D;
			consGridBagConstraints14.gridheight = 9;
			consGridBagConstraints14.gridy = 0;
			consGridBagConstraints14.gridx = 0;
			// Visible rows are code label (0), code field (1), description label (2), description
			// field (3), observations label (4) and observations field (5).
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelCodigoubicacion(), consGridBagConstraints1);
			jPanelCriterios.add(getJTFCodigoubicacion(), consGridBagConstraints2);
			jPanelCriterios.add(getJLabelBodega(), consGridBagConstraints3);
			jPanelCriterios.add(getJTFBodega(), consGridBagConstraints4);
			jPanelCriterios.add(getJLabelPadre(), consGridBagConstraints5);
			jPanelCriterios.add(getJTFPadre(), consGridBagConstraints6);
			jPanelCriterios.add(getJLabelNivel(), consGridBagConstraints7);
			jPanelCriterios.add(getJTFNivel(), consGridBagConstraints8);
			jPanelCriterios.add(getJLabelDescripcion(), consGridBagConstraints9);
			jPanelCriterios.add(getJTFDescripcion(), consGridBagConstraints10);
			jPanelCriterios.add(getJLabelObservaciones(), consGridBagConstraints11);
			jPanelCriterios.add(getJTFObservaciones(), consGridBagConstraints12);
			jPanelCriterios.add(getJTreeBodegas(), consGridBagConstraints13);
			// The scroll pane in the same cell as the tree gets the tree as its viewport view from
			// getJScrollPane1.
			jPanelCriterios.add(getJScrollPane1(), consGridBagConstraints14);
			jPanelCriterios.add(getJLabelStatus(), consGridBagConstraints15);
			// Preferred, minimum and maximum all fixed at 466 x 100, so the panel's own size does
			// not change; its height in the content pane comes from the ipady of row 0.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelCodigoubicacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoubicacion() {
		if (jLabelCodigoubicacion == null) {
			jLabelCodigoubicacion = new JLabel();
			jLabelCodigoubicacion.setText("Código Ubicación");
			jLabelCodigoubicacion.setMinimumSize(new Dimension(180, 20));
			jLabelCodigoubicacion.setMaximumSize(new Dimension(180, 20));
			jLabelCodigoubicacion.setPreferredSize(new Dimension(180, 20));
			jLabelCodigoubicacion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelCodigoubicacion.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelCodigoubicacion.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon image must exist on the classpath at this path; getResource returns null
			// otherwise.
			jLabelCodigoubicacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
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
			jTFCodigoubicacion.setMaximumSize(new Dimension(200, 20));
			jTFCodigoubicacion.setMinimumSize(new Dimension(200, 20));
			jTFCodigoubicacion.setPreferredSize(new Dimension(200, 20));
			// Required field, 5 characters, upper case, tipo 3; it must have text for the save
			// action to choose the update path.
			jTFCodigoubicacion.setRequerido(true);
			jTFCodigoubicacion.setLongitud(5);
			jTFCodigoubicacion.setMayuscula(true);
			jTFCodigoubicacion.setTipo(3);
			jTFCodigoubicacion.setName("Código ubicación");
		}
		return jTFCodigoubicacion;
	}
	
	/**
	 * This method initializes jLabelBodega	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelBodega() {
		if (jLabelBodega == null) {
			jLabelBodega = new JLabel();
			jLabelBodega.setText("Bodega");
			jLabelBodega.setMinimumSize(new Dimension(40, 20));
			jLabelBodega.setMaximumSize(new Dimension(40, 20));
			jLabelBodega.setPreferredSize(new Dimension(40, 20));
			jLabelBodega.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelBodega.setFont(new Font("Tahoma", Font.PLAIN, 11));
			// Hidden label, like the bodega field it describes.
			jLabelBodega.setVisible(false);
		}
		return jLabelBodega;
	}

	/**
	 * This method initializes jTFBodega	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFBodega() {
		if (jTFBodega == null) {
			jTFBodega = new IntapTextfield();
			jTFBodega.setMaximumSize(new Dimension(40, 20));
			jTFBodega.setMinimumSize(new Dimension(40, 20));
			jTFBodega.setPreferredSize(new Dimension(40, 20));
			// Hidden, disabled and non-editable, so only code can fill it; an empty value makes
			// the save action take the insert path.
			jTFBodega.setRequerido(false);
			jTFBodega.setEnabled(false);
			jTFBodega.setEditable(false);
			jTFBodega.setVisible(false);
			jTFBodega.setTipo(1);
			jTFBodega.setLongitud(9);
			jTFBodega.setName("Bodega");
		}
		return jTFBodega;
	}

	/**
	 * This method initializes jLabelPadre	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelPadre() {
		if (jLabelPadre == null) {
			jLabelPadre = new JLabel();
			jLabelPadre.setText("Padre");
			jLabelPadre.setMinimumSize(new Dimension(40, 20));
			jLabelPadre.setMaximumSize(new Dimension(40, 20));
			jLabelPadre.setPreferredSize(new Dimension(40, 20));
			jLabelPadre.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelPadre.setFont(new Font("Tahoma", Font.PLAIN, 11));
			// Hidden, like the padre field.
			jLabelPadre.setVisible(false);
		}
		return jLabelPadre;
	}

	/**
	 * This method initializes jTFPadre	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFPadre() {
		if (jTFPadre == null) {
			jTFPadre = new IntapTextfield();
			jTFPadre.setMaximumSize(new Dimension(40, 20));
			jTFPadre.setMinimumSize(new Dimension(40, 20));
			jTFPadre.setPreferredSize(new Dimension(40, 20));
			// Hidden and locked like bodega; the insert path refuses to save while it is empty.
			jTFPadre.setRequerido(false);
			jTFPadre.setTipo(1);
			jTFPadre.setLongitud(9);
			jTFPadre.setMayuscula(true);
			jTFPadre.setName("Padre");
			jTFPadre.setEditable(false);
			jTFPadre.setEnabled(false);
			jTFPadre.setVisible(false);
		}
		return jTFPadre;
	}

	/**
	 * This method initializes jLabelNivel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNivel() {
		if (jLabelNivel == null) {
			jLabelNivel = new JLabel();
			jLabelNivel.setText("Nivel");
			jLabelNivel.setMinimumSize(new Dimension(160, 20));
			jLabelNivel.setMaximumSize(new Dimension(160, 20));
			jLabelNivel.setPreferredSize(new Dimension(160, 20));
			jLabelNivel.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelNivel.setFont(new Font("Tahoma", Font.PLAIN, 11));
			// Hidden, like the nivel field.
			jLabelNivel.setVisible(false);
		}
		return jLabelNivel;
	}

	/**
	 * This method initializes jTFNivel	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFNivel() {
		if (jTFNivel == null) {
			jTFNivel = new IntapTextfield();
			jTFNivel.setMaximumSize(new Dimension(40, 20));
			jTFNivel.setMinimumSize(new Dimension(40, 20));
			jTFNivel.setPreferredSize(new Dimension(40, 20));
			// Hidden and locked; on insert its text must parse to a level from 1 to 3.
			jTFNivel.setRequerido(false);
			jTFNivel.setTipo(1);
			jTFNivel.setLongitud(9);
			jTFNivel.setMayuscula(true);
			jTFNivel.setName("Nivel");
			jTFNivel.setEditable(false);
			jTFNivel.setEnabled(false);
			jTFNivel.setVisible(false);
		}
		return jTFNivel;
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
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelDescripcion.setFont(new Font("Tahoma", Font.PLAIN, 11));
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
			// Same classpath icon as the code label; the resource must exist.
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}
	
	/**
	 * This method initializes jTFDescripcion	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new Dimension(200, 20));
			jTFDescripcion.setMinimumSize(new Dimension(200, 20));
			jTFDescripcion.setPreferredSize(new Dimension(200, 20));
			// Required, up to 50 characters, mixed case allowed.
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setName("Descripción");
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(160, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(160, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(160, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelObservaciones.setFont(new Font("Tahoma", Font.PLAIN, 11));
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(200, 20));
			jTFObservaciones.setMinimumSize(new Dimension(200, 20));
			jTFObservaciones.setPreferredSize(new Dimension(200, 20));
			// Optional, up to 1000 characters, mixed case allowed.
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(1000);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jTUbicacionesPorBodega	
	 * 	
	 * @return IntapTable	
	 */
	private IntapTable getJTUbicacionesPorBodega() {
		if (jTUbicacionesPorBodega == null) {
			jTUbicacionesPorBodega = new IntapTable();
			//inicio para uso de sorter en tabla
			jTUbicacionesPorBodega = new IntapTable(sorter);
			// Hides columns once the model is in place, since the widths are set on columns taken
			// from the table's column model.
			tamanoColumnas(jTUbicacionesPorBodega);
	           // Fin uso de sorter en tabla
			sorter.setTableHeader(jTUbicacionesPorBodega.getTableHeader());
			jTUbicacionesPorBodega
					.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTUbicacionesPorBodega.addMouseListener(new MouseAdapter() {
				// Releasing the mouse on a row asks the controller to load that row.
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTUbicacionesPorBodega);
				}
			}
		);

			// Clicking the table does not run the input verifier of the component that has focus,
			// so a half-filled field does not block choosing a row.
			jTUbicacionesPorBodega.setVerifyInputWhenFocusTarget(false);
			// One row at a time, matching the single record that upRow loads.
			jTUbicacionesPorBodega.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTUbicacionesPorBodega;
	}
 /**
  * Permite ajustar el tamaño de las columnas sin tener que armarla completamente
  * @param table
  */
 private void tamanoColumnas(IntapTable table){
	 //autoajustar ancho
	 table.autoSizeColumnWidth();
	 //ancho 0 para columnas a ocultar 0,2,3,4,7
	 int[] ocultos={0,2,3,4,7};
	 // Columns 0, 2, 3, 4 and 7 get minimum, maximum and preferred width 0, so they stay in the
	 // model but are not visible. Indices at or beyond the column count are skipped; with 6
	 // columns, index 7 is ignored.
	 int totCols=table.getColumnCount();
	 for (int i=0;i<ocultos.length;i++){			
		 if (ocultos[i]<totCols){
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
			// Puts the lazily built table inside the scroll pane; this is where the table is first
			// created.
			jScrollPane.setViewportView(getJTUbicacionesPorBodega());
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
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			// Footer as a 2 x 2 grid: captions in column 0, values in column 1, with a right inset
			// of 254 that keeps the values near the captions.
			consGridBagConstraints39.insets = new Insets(2, 2, 6, 254);
			consGridBagConstraints39.gridy = 1;
			consGridBagConstraints39.gridx = 1;
			consGridBagConstraints39.anchor = GridBagConstraints.WEST;
			consGridBagConstraints38.insets = new Insets(4, 2, 2, 254);
			consGridBagConstraints38.gridy = 0;
			consGridBagConstraints38.gridx = 1;
			consGridBagConstraints36.insets = new Insets(4, 3, 2, 1);
			consGridBagConstraints36.gridy = 0;
			consGridBagConstraints36.gridx = 0;
			consGridBagConstraints36.anchor = GridBagConstraints.WEST;
			consGridBagConstraints37.insets = new Insets(2, 3, 5, 1);
			consGridBagConstraints37.gridy = 1;
			consGridBagConstraints37.gridx = 0;
			consGridBagConstraints37.anchor = GridBagConstraints.WEST;
			consGridBagConstraints38.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints36);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints37);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints38);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints39);
			jPanelUsuario.setPreferredSize(new Dimension(466, 45));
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
			// The logged-in user name is read once when the label is built; later changes to
			// VentanaLogueo.usuario are not shown.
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
			try {
				// Shows the database's current timestamp at window creation, with "/" as the date
				// separator. If the query throws SQLException, the local machine time is shown
				// instead.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				// si no existe una conexion se trae la fecha de la maquina local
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
	 * This method initializes jTreeBodegas	
	 * 	
	 * @return javax.swing.JTree	
	 */
	private JTree getJTreeBodegas() {
		// The tree comes from the controller with a null argument and replaces the blank JTree
		// created just before.
		if (jTreeBodegas == null) {
			jTreeBodegas = new JTree();
			jTreeBodegas = controlador.generarArbolInicial(null);
			// Selection loads the chosen node; a null node, as when the selection is cleared,
			// returns early.
			jTreeBodegas.addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e) {
					//permite ver el registro seleccionado en el arbol
					DefaultMutableTreeNode node = (DefaultMutableTreeNode)
			           jTreeBodegas.getLastSelectedPathComponent();
			        /* if nothing is selected */ 
			        if (node == null) return;// Traer el registro seleccionado
			      Object nodeInfo = node.getUserObject();
			      UbicacionesPorBodegaTO nodo =(UbicacionesPorBodegaTO)nodeInfo;
			      // nivel must be numeric text or parseInt throws. Levels above 0 set modo to 1
			      // and load the location through subirNodo, then fetch its children from the
			      // controller.
			      if (Integer.parseInt(nodo.getNivel())>0){
			    	  modo=1;
			    	  controlador.subirNodo(nodo);
			    	  //traer los hijos bien sea bodega o ubicacion
			    	  ArrayList hijos = controlador.traerHijos(nodo);
			    	  String titulo="";
			    	  for (int i = 0; i < hijos.size(); i++) {
			    		  titulo+=hijos.get(i)+" , ";
					}
			      }else if (Integer.parseInt(nodo.getNivel())==0){
			    	  //cargar la bodega al textfield
			    	  controlador.cargarBodega(nodo);
			      }else{
			    	  controlador.clearFields();
			      }
			      // Clears the previous operation's message whenever a node is selected.
			      jLabelStatus.setText("");
				}
			});
			jTreeBodegas.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					// F5 rebuilds the tree through the controller and shows its model in this
					// same (visible) tree.
					if (e.getKeyCode() == KeyEvent.VK_F5) {
						// Replacing only the model keeps this tree's listeners, including this
						// one, attached. setModel also resets which nodes are expanded.
						jTreeBodegas.setModel(controlador.generarArbolInicial(null).getModel());
						jTreeBodegas.repaint();
					}
				}
			});
		}
		return jTreeBodegas;
	}

	/**
	 * This method initializes jScrollPane1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			// getJTreeBodegas returns the cached tree, so the scroll pane shows the same instance
			// that the listeners and update use.
			jScrollPane1.setViewportView(getJTreeBodegas());
		}
		return jScrollPane1;
	}

	/**
	 * This method initializes jLabelStatus	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelStatus() {
		// Fixed 454 x 20 status line; update writes operation results here and tree selection
		// clears it.
		if (jLabelStatus == null) {
			jLabelStatus = new JLabel();
			jLabelStatus.setText("");
			jLabelStatus.setPreferredSize(new Dimension(454, 20));
			jLabelStatus.setMinimumSize(new Dimension(454, 20));
			jLabelStatus.setMaximumSize(new Dimension(454, 20));
		}
		return jLabelStatus;
	}


}
