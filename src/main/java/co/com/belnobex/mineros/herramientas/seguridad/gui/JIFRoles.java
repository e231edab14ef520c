package co.com.belnobex.mineros.herramientas.seguridad.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.herramientas.seguridad.control.ControlJIFRoles;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Esta clase muestra la ventana Frame de roles 
 * Genera la ventana interna (JInternalFrame) para el componente de Roles, 
 * mostrando los datos en una tabla. 
 */
public class JIFRoles extends IntapJIFrame implements Observer {
	
	/**
	 * Indica si la ventana está abierta (1) o cerrada (0).
	 */
	public static int cont = 0;
	/**
	 * Varible asociada a la tabla para ordenar por columnas.
	 */
	TableSorter sorter;
	/**
	 * Donde se almacena la instancia de su controlador.
	 */
	ControlJIFRoles controlador;
	private JIFRoles jIFRoles;
	private JPanel jContentPane = null; 
	/**
	 * Varibale de etiqueta.
	 */
	private JLabel jLDescripcion = null;
	/**
	 * Etiqueta para el nombre.
	 */
	private JLabel jLNombre = null;
	/**
	 * Variable que sirve para determinar si el usuario va actualizar o insertar.
	 */
	public IntapTextfield jTFCodigo = null;
	/**
	 * Variable de campo de texto para asignar un nombre al rol.
	 */
	public IntapTextfield jTFNombre = null;
	/**
	 * Variabel de campo de texto para incluir la descripcion del rol.
	 */
	public IntapTextfield jTFDescripcion = null;
	/**
	 * Donde se almacena la tabla con sus respectivas barras de desplazamiento.
	 */
	private JScrollPane jScrollPane = null;
	/**
	 * Varible que representa el origen de la tabla.
	 */
	private IntapTable jTRoles = null;
	
	private JPanel jPanel = null;
	/**
	 * Campo de texto oculto con el dueño que se envía al controlador.
	 */
	public IntapTextfield jTFOwner = null;
	
	/**
	 * Constructor que crea la interfaz gráfica de la ventana.
	 *@param sorter Pasa la variable que representa la tabla a ordenar por columnas. La descripcion detallada de la variable se encuentra la descripcion de la variable sorter.
	 *@param controlador Pasa la instacia de su controlador. La descripcion detallada de la instrucción se encuentra la descripcion de la variable controlador.
	 */
	public JIFRoles(TableSorter sorter, ControlJIFRoles controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		// Closing is handled only by the listener that activaEventosCerrado registers. If that
		// method is never called, the frame's close button does nothing.
		setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * Método que contiene la descripción de la distribución de los componentes en la interfaz gráfica.
	 *@param sorter Varible que representa la tabla a ordenar por columnas.
	 */
	private void initialize(TableSorter sorter) {
		this.sorter = sorter;
        this.setSize(405, 222);
        this.setContentPane(getJContentPane());
        this.setTitle("Roles");
        this.setClosable(true);
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setResizable(true);
        addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				// Activation enables this set of toolbar states and deactivation disables the same
				// set. Both lists must change together, or states carry over to other frames.
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, true);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);

			}
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
			}
		});
        // The same states are enabled at construction, without waiting for an activation event.
        VentanaPrincipal.cambiarEstado(1, true);
        VentanaPrincipal.cambiarEstado(0, true);
        VentanaPrincipal.cambiarEstado(2, true);
        VentanaPrincipal.cambiarEstado(4, true);
        VentanaPrincipal.cambiarEstado(6, true);
        VentanaPrincipal.cambiarEstado(7, true);
        // Set to 1 while the frame exists. It goes back to 0 only in the closing listener.
        cont = 1;
	}
	/**
	 * Registra el evento de cierre, que pide confirmación al usuario antes de cerrar la ventana.
	 */
	public void activaEventosCerrado(){
		// This reference is also the parent of the delete dialog in update. It stays null until
		// this method runs.
		jIFRoles = this;
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// The confirmation appears only when a code is present, meaning a loaded record is
				// being shown. A blank code closes the frame straight away.
				if(jTFNombre.getText() != null && jTFCodigo.getText().trim().length() > 0){
					if(JOptionPane.showConfirmDialog(jIFRoles,"¿Está seguro de continuar?, el último registro puede quedar sin guardar\n" +
							"Elija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos","Cerrar Ventana",
		                     JOptionPane.YES_NO_OPTION)==JOptionPane.OK_OPTION){
						// This closing sequence matches the else branch below. The frame is marked
						// closed, stops observing the notifier and leaves the window cache, so the
						// next opening builds a new instance.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						jIFRoles.dispose();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFRoles");
					}
				}else{
					cont = 0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					jIFRoles.dispose();
					VentanaPrincipal.cacheVentanas.remove("ControlJIFRoles");
				}
			}
		});
		
	}
	/**
	 * El método devuelve el panel construido con todos los componestes en su disposicion respectiva.
	 *@return Devuelve el panel resultante de la agregación de los diferentes componentes dentro del JPanel.
	 */
	private JPanel getJContentPane() {
		if(jContentPane == null) {
			GridBagConstraints gridBagConstraints12;
			GridBagConstraints gridBagConstraints11;
			jContentPane = new JPanel();
			gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints12.insets = new Insets(2, 11, 4, 9);
			// Negative internal padding lets the table's scroll pane shrink below its preferred
			// size, so it fits the 405x222 frame. weighty 1.0 gives it all the extra vertical
			// space.
			gridBagConstraints12.ipady = -304;
			gridBagConstraints12.ipadx = -78;
			gridBagConstraints12.fill = GridBagConstraints.BOTH;
			gridBagConstraints12.weighty = 1.0;
			gridBagConstraints12.weightx = 1.0;
			gridBagConstraints12.gridy = 1;
			gridBagConstraints12.gridx = 0;
			// The edit panel has weighty 0.0, so it keeps its height when the frame is resized.
			gridBagConstraints11.insets = new Insets(7, 7, 2, 7);
			gridBagConstraints11.fill = GridBagConstraints.BOTH;
			gridBagConstraints11.weighty = 0.0;
			gridBagConstraints11.weightx = 1.0;
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.gridx = 0;
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJScrollPane(), gridBagConstraints12);
			jContentPane.add(getJPanel(), gridBagConstraints11);
		}
		return jContentPane;
	}

	/**
	 * Crea una etiqueta con el nombre de descripcion.
	 *@return Devuelve la etiqueta contruida.
	 */
	private JLabel getJLDescripcion() {
		if(jLDescripcion == null) {
			jLDescripcion = new JLabel();
			jLDescripcion.setText("Descripción");
			jLDescripcion.setPreferredSize(new Dimension(90, 20));
			jLDescripcion.setMinimumSize(new Dimension(90, 20));
			jLDescripcion.setMaximumSize(new Dimension(90, 20));
		}
		return jLDescripcion;
	}

	/**
	 * Crea una etiqueta con el nombre de nombre.
	 *@return Devuelve la etiqueta contruida.
	 */
	private JLabel getJLNombre() {
		if(jLNombre == null) {
			jLNombre = new JLabel();
			jLNombre.setText("Nombre");
			jLNombre.setPreferredSize(new Dimension(90, 20));
			jLNombre.setMinimumSize(new Dimension(90, 20));
			jLNombre.setMaximumSize(new Dimension(90, 20));
		}
		return jLNombre;
	}

	/**
	 * Crea un campo de texto donde se obtiene el codigo del rol aunque este no sea visible.
	 *@return Devuelve el campo de texto contruido.
	 */
	private IntapTextfield getJTFCodigo() {
		if(jTFCodigo == null) {
			jTFCodigo = new IntapTextfield();
			jTFCodigo.setPreferredSize(new Dimension(90, 20));
			jTFCodigo.setMinimumSize(new Dimension(90, 20));
			jTFCodigo.setMaximumSize(new Dimension(90, 20));
			// The code is neither editable nor visible. Its text is set from outside the frame and
			// decides between insert and update, delete and the close confirmation.
			jTFCodigo.setEditable(false);
			jTFCodigo.setVisible(false);
		}
		return jTFCodigo;
	}

	/**
	 * Crea un campo de texto para ingresar el nombre del rol.
	 *@return Devuelve el campo de texto contruido.
	 */
	private IntapTextfield getJTFNombre() {
		if(jTFNombre == null) {
			jTFNombre = new IntapTextfield();
			jTFNombre.setPreferredSize(new Dimension(90, 20));
			jTFNombre.setMinimumSize(new Dimension(90, 20));
			jTFNombre.setMaximumSize(new Dimension(90, 20));
			// The name is required, limited to 30 characters and converted to uppercase.
			// isOKAllFields relies on these settings.
			jTFNombre.setRequerido(true);
			jTFNombre.setLongitud(30);
			jTFNombre.setMayuscula(true);
			// The component name is presumably the label shown in validation messages, so it
			// matches the visible label text.
			jTFNombre.setName("Nombre");
		}
		return jTFNombre;
	}

	/**
	 * Crea un campo de texto para ingresar la descripcion del rol.
	 *@return Devuelve el campo de texto contruido.
	 */
	private IntapTextfield getJTFDescripcion() {
		if(jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			// Descriptions are limited to 255 characters.
			jTFDescripcion.setLongitud(255);
			jTFDescripcion.setPreferredSize(new Dimension(185, 20));
			jTFDescripcion.setMinimumSize(new Dimension(185, 20));
			jTFDescripcion.setMaximumSize(new Dimension(185, 20));
			jTFDescripcion.setName("Descripción");
			jTFDescripcion.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Pressing Enter in the description field calls insert with the hidden
					// owner value when the fields of jPanel pass their checks.
					if(JIFRoles.this.isOKAllFields(jPanel)){
						controlador.insert(jTRoles, jTFOwner.getText());
					}
				}
			});
		}
		return jTFDescripcion;
	}

	/**
	 * Muestra la tabla de los roles.
	 *@return Devuelve la tabla de los roles.
	 */
	private IntapTable getJTRoles() {
		if(jTRoles == null) {
			jTRoles = new IntapTable();
			jTRoles = new IntapTable(sorter);
			tamanoColumnas(jTRoles);
			// The sorter listens on the header, so a click sorts and Control-click adds a compound
			// sort key.
			sorter.setTableHeader(jTRoles.getTableHeader());
			jTRoles.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTRoles.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					// Releasing the mouse over the table passes it to the controller, which takes
					// the selected row as the current record.
					controlador.subirRegistro(jTRoles);
				}
			});
			// Clicking the table does not wait for the input verifiers of the edit fields to pass.
			jTRoles.setVerifyInputWhenFocusTarget(false);
		}
		return jTRoles;
	}
	/**
	 * Ajusta el tamaño de las columnas de la tabla.
	 * @param table la tabla a la que se le ajustarán o organizarán las columnas de los campos.
	 */
	private void tamanoColumnas(JTable table) {
		 // Column 0 is collapsed to zero width, so it stays in the model but is not visible. The
		 // table model must have at least three columns, or these calls fail.
		 table.getColumnModel().getColumn(0).setMinWidth(0);
		 table.getColumnModel().getColumn(0).setMaxWidth(0);
		 table.getColumnModel().getColumn(0).setPreferredWidth(0);
		 table.getColumnModel().getColumn(1).setPreferredWidth(100);
		 table.getColumnModel().getColumn(2).setPreferredWidth(225);
		
	}

	/**
	 * Construye el JScrollPane.
	 *@return Devuelve el JSCrollPane de la tabla construida.
	 */
	private JScrollPane getJScrollPane() {
		if(jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRoles());
		}
		return jScrollPane;
	}

	public void update(Observable observable, Object arg) {
		String acc = ((Notificador)observable).getLastAction();
		// Every branch also needs isSelected(). Other frames may observe the same notifier, and
		// only the active one may act on the shared toolbar command.
		if(acc.equalsIgnoreCase("G") && isSelected()){ // guardar
			 // Saving happens only when the fields of jPanel pass their checks. These include the
			 // required name of at most 30 characters.
			 if(this.isOKAllFields(jPanel)){
				controlador.insert(jTRoles, jTFOwner.getText());		
			 }
		}else if(acc.equalsIgnoreCase("B") && isSelected()){ // buscar
			controlador.consulta(jTRoles);
		}else if(acc.equalsIgnoreCase("N") && isSelected()){ // nuevo
			controlador.nuevo();
		}else if(acc.equalsIgnoreCase("E") && isSelected()){ // eliminar
			// Deleting needs a code, so nothing is deleted while no record is loaded.
			if(jTFCodigo.getText() != null && jTFCodigo.getText().length() > 0 ){
				if(JOptionPane.showConfirmDialog(jIFRoles,"¿Esta seguro que desea eliminar?, \nEsto eliminará las opciones ya asignadas a roles\nElija No para regresar y verificar los datos","Eliminar Registro",
	                    JOptionPane.YES_NO_OPTION)==JOptionPane.OK_OPTION){
					controlador.eliminar(jTRoles, jTFOwner.getText());
				}
			}
		}else if(acc.equalsIgnoreCase("A") && isSelected()){ // retroceder
			controlador.previousPage();
		}else if(acc.equalsIgnoreCase("S") && isSelected()){ // avanzar
			controlador.nextPage();
		}			
	}

	
	/**
	 * Construye el panel con los campos de edición del rol.
	 *@return Devuelve el panel construido.
	 */
	private JPanel getJPanel() {
		if(jPanel == null) {
			GridBagConstraints gridBagConstraints18;
			GridBagConstraints gridBagConstraints17;
			GridBagConstraints gridBagConstraints15;
			GridBagConstraints gridBagConstraints14;
			GridBagConstraints gridBagConstraints13;
			GridBagConstraints gridBagConstraints10;
			jPanel = new JPanel();
			gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.weightx = 1.0;
			gridBagConstraints18.gridy = 1;
			gridBagConstraints18.gridx = 0;
			gridBagConstraints17.insets = new Insets(2, 3, 13, 2);
			gridBagConstraints17.ipadx = 47;
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.weightx = 1.0;
			gridBagConstraints17.gridy = 2;
			gridBagConstraints17.gridx = 1;
			gridBagConstraints15.ipady = -20;
			gridBagConstraints15.ipadx = -90;
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints15.weightx = 1.0;
			// RELATIVE grid sizes place the hidden
			// code field next to the last component in its row and column.
			gridBagConstraints15.gridheight = GridBagConstraints.RELATIVE;
			gridBagConstraints15.gridwidth = GridBagConstraints.RELATIVE;
			gridBagConstraints15.gridy = 1;
			gridBagConstraints15.gridx = 1;
			gridBagConstraints14.insets = new Insets(2, 3, 2, 2);
			gridBagConstraints14.ipadx = 47;
			gridBagConstraints14.gridy = 1;
			gridBagConstraints14.gridx = 1;
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.insets = new Insets(2, 3, 2, 5);
			gridBagConstraints13.ipadx = 141;
			gridBagConstraints13.gridy = 1;
			gridBagConstraints13.gridx = 3;
			gridBagConstraints10.insets = new Insets(2, 3, 13, 4);
			gridBagConstraints10.ipadx = 47;
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.weightx = 1.0;
			gridBagConstraints10.gridy = 2;
			gridBagConstraints10.gridx = 3;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJTFCodigo(), gridBagConstraints15);
			jPanel.add(getJLNombre(), gridBagConstraints14);
			jPanel.add(getJTFNombre(), gridBagConstraints17);
			jPanel.add(getJLDescripcion(), gridBagConstraints13);
			jPanel.add(getJTFDescripcion(), gridBagConstraints10);
			jPanel.add(getJTFOwner(), gridBagConstraints18);
		}
		return jPanel;
	}

	/**
	 * Crea el campo de texto oculto del dueño.
	 *@return Devuelve el campo de texto construido.
	 */
	private IntapTextfield getJTFOwner() {
		if(jTFOwner == null) {
			jTFOwner = new IntapTextfield();
			// The owner field is never shown. Its text goes to the controller on insert and
			// delete.
			jTFOwner.setVisible(false);
		}
		return jTFOwner;
	}
	
 }
