package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFDivisionArticulo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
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
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFDivisionArticulo extends IntapJIFrame {
	
	/**
	 * Open flag for this window, shared by every instance: initialize sets it to 1 and closing
	 * sets it back to 0.
	 */
	public static int cont=0;

	private TableSorter sorter;
	/*
	 * Controlador asociado a esta vista
	 */
	private ControlJIFDivisionArticulo controlador;
	/**
	 * Variable que referencia a la propia clase
	 */
	private JIFDivisionArticulo jIFDivisionArticulo;
	
	/**
	 * Panel dentro de la jInternalFrame
	 */
	private JPanel jPanel = null;
	/**
	 * Panel que va contener todos los controles que visualizan y digitan datos
	 */
	private JPanel jPanelCriterios = null;
	/**
	 * Etiqueta de identificacion del campo codigodivision
	 */
	private JLabel jLabelCodigodivision = null;
	/**
	 * Etiqueta de identificacion del campo descripcion
	 */
	private JLabel jLabelDescripcion = null;
	/**
	 * Etiqueta de identificacion del campo usrresponsable
	 */
	private JLabel jLabelUsrresponsable = null;
	/**
	* Etiqueta de identificacion del campo Observaciones
	*/
	private JLabel jLabelObservaciones = null;
	/**
	* Etiqueta de identificacion del campo Estado
	*/
	private JLabel jLabelEstado = null;
	/**
	 * Entrada digitada del campo codigodivision
	 */
	public IntapTextfield jTFCodigodivision = null;
	/**
	 * Entrada digitada del campo descripcion
	 */
	public IntapTextfield jTFDescripcion = null;
	/**
	 * Id del usuario responsable, referenciado desde otra tabla
	 */
	public IntapTextfield jTFUsrresponsable = null;
	/**
	 * Login del usuario responsable, referenciado desde otra tabla
	 */
	public IntapTextfield jTFUsrresponsableDSC = null;
	/**
	 * Boton para cargar el popup de la otra tabla  
	 */
	public JButton jBTUsrresponsablePopup = null;
	/**
	 * Campo para la captura de las Observaciones
	 */
	public IntapTextfield jTFObservaciones = null;
	/**
	 * Entrada digitada del campo Estado
	 */
	public IntapComboBox jCBEstado = null;
	/**
	 * Panel donde se incrustara la tabla y los datos de esta
	 */
	private JScrollPane jScrollPane = null;
	/**
	 * Objeto de la clase TAbla donde se desplegara los datos
	 */
	private IntapTable jTDivisionArticulo = null;
	/**
	 * Propietario de esta ventana
	 */
	public String owner=null;
	/**
	 * Id de la fila seleccionada
	 */
	public String id = null;
	/**
	 * Panel del usuario que esta trabajando
	 */
	private JPanel jPanelUsuario = null;
	/**
	 * Etiqueta que dice 'Usuario'
	 */
	private JLabel jLabelUsuarioSt = null;
	/**
	 * Etiqueta que dice 'Fecha'
	 */
	private JLabel jLabelFechaSt = null;
	/**
	 * Etiqueta que hace referencia al usuario de la session
	 */
	private JLabel jLBUsuarioSt = null;
	/**
	 * Etiqueta que hace referencia a la fecha actual
	 */
	private JLabel jLBFechaSt = null;
	/**
	 * This is the default constructor
	 */
	public JIFDivisionArticulo(TableSorter sorter,ControlJIFDivisionArticulo controlador) {
		// The controller is stored before initialize runs, because the state combo built during
		// initialize asks the controller for its items.
		super();
		this.controlador = controlador;
		initialize(sorter);
		// The default close is turned off so that only the listener added in activaEventosCerrado
		// decides whether the window closes.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	/**
	 * Inicializa la estructura de la ventana
	 * 
	 */
	private void initialize(TableSorter sorter) {
		// The sorter must be set before getJPanel runs, because building the table inside it uses
		// the sorter.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(486, 430);
		this.setTitle("Divisiones responsables por Artículo");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 430));
		// The shared toolbar follows the frame in focus: it is turned on when this frame is
		// activated and off when it is deactivated.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
                VentanaPrincipal.habilitarToolBar();
            }
            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();
            }
        });
		// The toolbar is turned on at once, because the frame may already be the active one and no
		// activation event would come.
		VentanaPrincipal.habilitarToolBar();
		// cont is static and shared by all instances. A value of 1 marks the window as open, and
		// the close handler puts it back to 0.
		cont=1;
	}
	/**
	 * Herramienta para escuchar los eventos generados por los botones del ToolBar
	 * 
	 * @param observable
	 *            Quien genera el evento
	 *            @param object
	 *            Para recibir mas configuraciones en el evento
	 */
	public void update(Observable observable, Object object) {
		// Every open window receives the same toolbar notification. The isSelected() check in each
		// branch makes sure only the frame the user is working in acts on it. Action codes: G
		// save, B search, N new, E delete, A previous page, S next page.
		String acc=((Notificador)observable).getLastAction();
		if(acc.equalsIgnoreCase("G")&&this.isSelected()) {
			// Saving goes ahead only when every field in the main panel passes its checks, such as
			// required, type and length.
			if (isOKAllFields(jPanel))
				controlador.insert(jTDivisionArticulo);
		}
		else if(acc.equalsIgnoreCase("B")&&this.isSelected())
			controlador.select(jTDivisionArticulo);
		else if(acc.equalsIgnoreCase("N")&&this.isSelected())
			controlador.nuevo();
		else if (acc.equalsIgnoreCase("E")&&this.isSelected()){
			// Delete asks for confirmation, and only when a row is loaded (id is not empty).
			// Otherwise the action is ignored without a message.
			if(id != null && id.length()>0 && JOptionPane.showConfirmDialog(jTDivisionArticulo,
					"¿Esta seguro que desea eliminar?, \n" +
					"Elija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
				controlador.delete(jTDivisionArticulo);
			}
		}
		else if (acc.equalsIgnoreCase("A")&&this.isSelected())
			controlador.previousPage();
		else if (acc.equalsIgnoreCase("S")&&this.isSelected())
			controlador.nextPage();
	}

	/**
	 * Metodo para activar el evento de cerrado de la ventana
	 */
	public void activaEventosCerrado() {
		// The listeners below keep this frame in a field because inside an anonymous class "this"
		// means the listener, not the frame.
		jIFDivisionArticulo=this;
		final String  DIALOG_MESSAGE="¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"+
		"Elija Si para cerrar la ventana sin verificar\n"+
		"Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE="Cerrar Ventana";
		// Closing is handled only by this listener, because the constructor sets
		// DO_NOTHING_ON_CLOSE. Until this method is called, the close button does nothing.
		this.addInternalFrameListener(  new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {		
				try {
					// The frame is selected first so that the isSelected() check below holds and
					// the confirm dialog shows over this frame. A vetoed selection is ignored; if
					// the frame then stays unselected, the close request does nothing.
					jIFDivisionArticulo.setSelected(true);
				} catch (PropertyVetoException e1) {}
				if(jIFDivisionArticulo.isSelected()){
					// A non-empty id means a row was loaded from the table, so the user is asked
					// before closing. With no id the window closes at once, without a prompt.
					if(id!=null && id.trim().length()>0){
						if(JOptionPane.showConfirmDialog(jIFDivisionArticulo,
								DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION)
								== JOptionPane.YES_OPTION) {
							// Resetting cont to 0 marks the window as closed again; initialize()
							// sets it to 1 when the window is built.
							cont=0;
							restaurar();
							// The frame is taken off the toolbar notifier here so that later
							// toolbar actions no longer reach update() after the window is gone.
							// The same steps repeat in the branch below, so a change to one close
							// path must be copied to the other.
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							// The cache key is the controller's class name, not this frame's name.
							// It must match the key used when the window was cached, or a stale
							// entry stays behind.
							VentanaPrincipal.cacheVentanas.remove("ControlJIFDivisionArticulo");
							jIFDivisionArticulo.dispose();
						}
					}
					else{
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFDivisionArticulo");
						jIFDivisionArticulo.dispose();
					}						
				}
			}
		});			
	}
	/**
	 * Carga el panel principal de la ventana
	 * 
	 * @return JPanel
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			consGridBagConstraints43.insets = new Insets(5, 5, 0, 5);
			consGridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints43.weighty = 0.0D;
			consGridBagConstraints43.weightx = 1.0D;
			consGridBagConstraints43.gridy = 0;
			consGridBagConstraints43.gridx = 0;
			consGridBagConstraints43.anchor = GridBagConstraints.WEST;
			consGridBagConstraints45.insets = new Insets(0, 5, 4, 5);
			consGridBagConstraints45.ipady = 7;
			consGridBagConstraints45.fill = GridBagConstraints.NONE;
			consGridBagConstraints45.weighty = 0.0D;
			consGridBagConstraints45.weightx = 1.0D;
			consGridBagConstraints45.gridy = 2;
			consGridBagConstraints45.gridx = 0;
			consGridBagConstraints45.anchor = GridBagConstraints.WEST;
			consGridBagConstraints44.insets = new Insets(1, 5, 0, 5);
			consGridBagConstraints44.fill = GridBagConstraints.BOTH;
			consGridBagConstraints44.weighty = 1.0D;
			consGridBagConstraints44.weightx = 1.0D;
			consGridBagConstraints44.gridy = 1;
			consGridBagConstraints44.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints43);
			// Only the table row gets vertical weight, so extra height goes to the grid while the
			// form and user panels keep their size.
			jPanel.add(getJScrollPane(), consGridBagConstraints44);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints45);
		}
		return jPanel;
	}
	/**
	 * Carga el panel donde se incrustaran todos los campos de entrada
	 * 
	 * @return JPanel
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			consGridBagConstraints38.insets = new Insets(0, 5, 0, 60);
			consGridBagConstraints38.gridy = 3;
			consGridBagConstraints38.gridx = 2;
			consGridBagConstraints38.anchor = GridBagConstraints.WEST;
			consGridBagConstraints32.insets = new Insets(0, 0, 0, 46);
			// A negative ipadx makes the cell narrower than the field's preferred 200 pixels, so
			// the 3-character code box stays small.
			consGridBagConstraints32.ipadx = -156;
			consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints32.weightx = 1.0D;
			consGridBagConstraints32.gridy = 1;
			consGridBagConstraints32.gridx = 0;
			consGridBagConstraints36.insets = new Insets(0, 5, 0, 60);
			consGridBagConstraints36.fill = GridBagConstraints.NONE;
			consGridBagConstraints36.weightx = 1.0D;
			consGridBagConstraints36.gridy = 2;
			consGridBagConstraints36.gridx = 2;
			consGridBagConstraints31.insets = new Insets(0, 0, 0, 9);
			consGridBagConstraints31.ipadx = -79;
			consGridBagConstraints31.gridy = 0;
			consGridBagConstraints31.gridx = 0;
			consGridBagConstraints33.insets = new Insets(0, 10, 0, 41);
			consGridBagConstraints33.ipadx = -86;
			consGridBagConstraints33.gridy = 0;
			consGridBagConstraints33.gridx = 1;
			consGridBagConstraints35.insets = new Insets(0, 0, 0, 4);
			consGridBagConstraints35.ipadx = 51;
			consGridBagConstraints35.gridwidth = 2;
			consGridBagConstraints35.gridy = 2;
			consGridBagConstraints35.gridx = 0;
			consGridBagConstraints34.insets = new Insets(0, 10, 0, 6);
			consGridBagConstraints34.ipadx = 160;
			consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.weightx = 1.0D;
			consGridBagConstraints34.gridwidth = 3;
			consGridBagConstraints34.gridy = 1;
			consGridBagConstraints34.gridx = 1;
			consGridBagConstraints34.anchor = GridBagConstraints.WEST;
			consGridBagConstraints40.insets = new Insets(0, 0, 11, 7);
			consGridBagConstraints40.ipadx = 259;
			consGridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints40.weightx = 1.0D;
			consGridBagConstraints40.gridwidth = 4;
			consGridBagConstraints40.gridy = 5;
			consGridBagConstraints40.gridx = 0;
			consGridBagConstraints40.anchor = GridBagConstraints.WEST;
			consGridBagConstraints33.anchor = GridBagConstraints.WEST;
			consGridBagConstraints37.insets = new Insets(0, 0, 0, 4);
			consGridBagConstraints37.ipadx = 111;
			consGridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints37.weightx = 1.0D;
			consGridBagConstraints37.gridwidth = 2;
			consGridBagConstraints37.gridy = 3;
			consGridBagConstraints37.gridx = 0;
			consGridBagConstraints37.anchor = GridBagConstraints.WEST;
			consGridBagConstraints39.insets = new Insets(0, 0, 0, 4);
			consGridBagConstraints39.ipadx = 51;
			consGridBagConstraints39.gridwidth = 2;
			consGridBagConstraints39.gridy = 4;
			consGridBagConstraints39.gridx = 0;
			consGridBagConstraints39.anchor = GridBagConstraints.WEST;
			consGridBagConstraints36.anchor = GridBagConstraints.WEST;
			consGridBagConstraints41.insets = new Insets(0, 60, 0, 6);
			consGridBagConstraints41.ipadx = -60;
			consGridBagConstraints41.gridy = 2;
			consGridBagConstraints41.gridx = 3;
			consGridBagConstraints41.anchor = GridBagConstraints.WEST;
			consGridBagConstraints32.anchor = GridBagConstraints.WEST;
			consGridBagConstraints42.insets = new Insets(0, 60, 0, 6);
			consGridBagConstraints42.fill = GridBagConstraints.NONE;
			consGridBagConstraints42.weightx = 1.0D;
			consGridBagConstraints42.gridy = 3;
			consGridBagConstraints42.gridx = 3;
			consGridBagConstraints42.anchor = GridBagConstraints.WEST;
			consGridBagConstraints31.anchor = GridBagConstraints.WEST;
			consGridBagConstraints35.anchor = GridBagConstraints.WEST;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelCodigodivision(), consGridBagConstraints31);
			jPanelCriterios.add(getJTFCodigodivision(), consGridBagConstraints32);
			jPanelCriterios.add(getJLabelDescripcion(), consGridBagConstraints33);
			jPanelCriterios.add(getJTFDescripcion(), consGridBagConstraints34);
			jPanelCriterios.add(getJLabelUsrresponsable(), consGridBagConstraints35);
			jPanelCriterios.add(getJTFUsrresponsable(), consGridBagConstraints36);
			jPanelCriterios.add(getJTFUsrresponsableDSC(), consGridBagConstraints37);
			jPanelCriterios.add(getJBTUsrresponsablePopup(), consGridBagConstraints38);
			jPanelCriterios.add(getJLabelObservaciones(),consGridBagConstraints39);
			jPanelCriterios.add(getJTFObservaciones(),consGridBagConstraints40);
			jPanelCriterios.add(getJLabelEstado(),consGridBagConstraints41);
			jPanelCriterios.add(getJCBEstado(),consGridBagConstraints42);
			// The preferred height of 131 is above the maximum of 100. GridBagLayout uses the
			// preferred size, so the form gets 131 pixels when there is room.
			jPanelCriterios.setPreferredSize(new Dimension(466, 131));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	/**
	 * Carga la etiqueta de identificación del campo codigodivision
	 * 
	 * @return JLabel
	 */
	private JLabel getJLabelCodigodivision() {
		if (jLabelCodigodivision == null) {
			jLabelCodigodivision = new JLabel();
			jLabelCodigodivision.setText("Cód. división");
			jLabelCodigodivision.setMinimumSize(new Dimension(160, 20));
			jLabelCodigodivision.setMaximumSize(new Dimension(160, 20));
			jLabelCodigodivision.setPreferredSize(new Dimension(160, 20));
			jLabelCodigodivision.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelCodigodivision.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigodivision.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigodivision;
	}

	/**
	 * Carga el campo donde se haran las insercciones de datos del campo codigodivision
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFCodigodivision() {
		if (jTFCodigodivision == null) {
			jTFCodigodivision = new IntapTextfield();
			jTFCodigodivision.setMaximumSize(new Dimension(200, 20));
			jTFCodigodivision.setMinimumSize(new Dimension(200, 20));
			jTFCodigodivision.setPreferredSize(new Dimension(200, 20));
			// The code is required, with at most 3 characters, and is turned to upper case. Type 1
			// is the text field's own type code.
			jTFCodigodivision.setRequerido(true);
			jTFCodigodivision.setTipo(1);
			jTFCodigodivision.setLongitud(3);
			jTFCodigodivision.setMayuscula(true);
			jTFCodigodivision.setName("Código división");
		}
		return jTFCodigodivision;
	}
	/**
	 * Carga la etiqueta de identificación del campo descripcion
	 * 
	 * @return JLabel
	 */
	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setMinimumSize(new Dimension(160, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(160, 20));
			jLabelDescripcion.setPreferredSize(new Dimension(160, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}
	/**
	 * Carga el campo donde se haran las insercciones de datos del campo descripcion
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new Dimension(200, 20));
			jTFDescripcion.setMinimumSize(new Dimension(200, 20));
			jTFDescripcion.setPreferredSize(new Dimension(200, 20));
			// The description is required and holds at most 50 characters.
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setName("Descripción");

		}
		return jTFDescripcion;
	}
	/**
	 * Carga la etiqueta de identificación del campo usrresponsable
	 * 
	 * @return JLabel
	 */
	private JLabel getJLabelUsrresponsable() {
		if (jLabelUsrresponsable == null) {
			jLabelUsrresponsable = new JLabel();
			jLabelUsrresponsable.setText("Responsable");
			jLabelUsrresponsable.setMinimumSize(new Dimension(160, 20));
			jLabelUsrresponsable.setMaximumSize(new Dimension(160, 20));
			jLabelUsrresponsable.setPreferredSize(new Dimension(160, 20));
			jLabelUsrresponsable.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelUsrresponsable.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUsrresponsable.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsrresponsable;
	}
	/**
	 * Carga el campo donde se haran las insercciones de datos del campo usrresponsable
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFUsrresponsable() {
		if (jTFUsrresponsable == null) {
			jTFUsrresponsable = new IntapTextfield();
			jTFUsrresponsable.setMaximumSize(new Dimension(20, 20));
			jTFUsrresponsable.setMinimumSize(new Dimension(20, 20));
			jTFUsrresponsable.setPreferredSize(new Dimension(20, 20));
			jTFUsrresponsable.setRequerido(true);			
			// This field holds the responsable's id. It is hidden and read-only and is filled only
			// through the popup, but it is still required, so saving fails until a user is picked.
			jTFUsrresponsable.setEnabled(false);
			jTFUsrresponsable.setEditable(false);
			jTFUsrresponsable.setVisible(false);
			jTFUsrresponsable.setTipo(1);
			jTFUsrresponsable.setLongitud(20);
			jTFUsrresponsable.setName("Responsable");
		}
		return jTFUsrresponsable;
	}
	/**
	 * Carga la descripcion del campo donde se haran las insercciones de datos del campo usrresponsable
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFUsrresponsableDSC() {
		if (jTFUsrresponsableDSC == null) {
			jTFUsrresponsableDSC = new IntapTextfield();
			jTFUsrresponsableDSC.setMaximumSize(new Dimension(100, 20));
			jTFUsrresponsableDSC.setMinimumSize(new Dimension(100, 20));
			jTFUsrresponsableDSC.setPreferredSize(new Dimension(100, 20));
			// This field shows the login for the hidden id. It cannot be edited, so the two values
			// can only change together through the popup.
			jTFUsrresponsableDSC.setEnabled(false);
			jTFUsrresponsableDSC.setEditable(false);
			jTFUsrresponsableDSC.setVisible(true);
			jTFUsrresponsableDSC.setTipo(3);
			jTFUsrresponsableDSC.setLongitud(20);
			jTFUsrresponsableDSC.setName("UsrresponsableDSC");
			jTFUsrresponsableDSC.setText("");
		}
		return jTFUsrresponsableDSC;
	}
	/**
	 * Carga el boton para el popup del campo usrresponsable
	 * 
	 * @return JButton
	 */
	private JButton getJBTUsrresponsablePopup() {
		if (jBTUsrresponsablePopup == null) {
			jBTUsrresponsablePopup = new JButton();
			jBTUsrresponsablePopup.setPreferredSize(new Dimension(20, 20));
			jBTUsrresponsablePopup.setMinimumSize(new Dimension(20, 20));
			jBTUsrresponsablePopup.setMaximumSize(new Dimension(20, 20));
			jBTUsrresponsablePopup.setText("...");
			jBTUsrresponsablePopup.addActionListener(  new ActionListener() {
				public void actionPerformed(ActionEvent e) {  
					String sqlPopup = controlador.getSQLUsrresponsablePopup();
					// An array of one element lists column 0 as the hidden column in the popup
					// grid.
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "LOGIN", "DESCRIPCION", "char", "Usuario", "Descripción", ocultos, VentanaPrincipal.dc);
					// This call is expected to block until the popup closes, since pstand is read
					// right after it.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Usuarios");
					// The popup's clear option empties both the hidden id and the shown login
					// together, so they never fall out of step.
					if(pstand.isLimpiar()) {
						jTFUsrresponsable.setText("");
						jTFUsrresponsableDSC.setText("");
					} else {
						// A null ID means the user closed the popup without picking a row, so the
						// current values stay as they are. When a row is chosen, its ID goes into
						// the hidden field that is saved, and its LOGIN goes into the visible
						// field.
						if(pstand.registro.get("ID") != null) {
							jTFUsrresponsable.setText(pstand.registro.get("ID").toString().trim());
							jTFUsrresponsableDSC.setText(pstand.registro.get("LOGIN").toString().trim());							
						}
					}
				}
			});
		}
		return jBTUsrresponsablePopup;
	}
	/**
	* Carga la etiqueta de identificación del campo Observaciones
	* 
	* @return JLabel
	*/ 
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(160, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(160, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(160, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelObservaciones;
	}
	/**
	* Carga el campo donde se haran las insercciones de datos del campo Observaciones
	* 
	* @return IntapTextfield
	*/
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(200, 20));
			jTFObservaciones.setMinimumSize(new Dimension(200, 20));
			jTFObservaciones.setPreferredSize(new Dimension(200, 20));
			// Observaciones is the only free text field that may be left empty, up to 500
			// characters.
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}
	/**
	* Carga la etiqueta de identificación del campo Estado
	* 
	* @return JLabel
	*/
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
			jLabelEstado.setMinimumSize(new Dimension(160, 20));
			jLabelEstado.setMaximumSize(new Dimension(160, 20));
			jLabelEstado.setPreferredSize(new Dimension(160, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelEstado;
	}
	/**
	* Carga el campo donde se haran las insercciones de datos del campo Estado
	* 
	* @return IntapComboBox
	*/
	private IntapComboBox getJCBEstado(){
		if(jCBEstado == null){
			jCBEstado = new IntapComboBox(); 
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			// An empty state list only shows a warning; the window keeps loading.
			if(jCBEstado.getItemCount()<=0){
				JOptionPane.showMessageDialog(jIFDivisionArticulo, "No existen Estado(s)...");
			}                  
			jCBEstado.setPreferredSize(new java.awt.Dimension(100,20));
			jCBEstado.setMinimumSize(new java.awt.Dimension(100,20));
			jCBEstado.setMaximumSize(new java.awt.Dimension(100,20));
			jCBEstado.setName("Estado");
			// The state starts at the second entry and the combo is disabled, so the user cannot
			// change it. This needs at least two items, or setSelectedIndex throws.
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}
	/**
	 * Carga la tabla donde se plasman datos de la ventana
	 * 
	 * @return IntapTable
	 */
	private IntapTable getJTDivisionArticulo() {

			if (jTDivisionArticulo == null) {
				jTDivisionArticulo = new IntapTable();			
				// The table is built on the shared sorter, and the sorter is then given this
				// table's header. That is what makes header clicks sort the rows.
				jTDivisionArticulo = new IntapTable(sorter);
				tamanoColumnas(jTDivisionArticulo);
				sorter.setTableHeader(jTDivisionArticulo.getTableHeader());
				jTDivisionArticulo.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
				jTDivisionArticulo.addMouseListener( new MouseAdapter() {  
					public void mouseReleased(MouseEvent e) {
						// The row is passed to the controller on mouse release, after the
						// selection has changed, so the form shows the clicked row.
						controlador.upRow(jTDivisionArticulo);//METODO PARA LA  PARTE DONDE SE VISUALIZAN LOS DATOS

					}
				});
				// Clicking the table does not run the input checks of the field that has focus.
				// This lets the user pick a row while a field holds invalid text.
				jTDivisionArticulo.setVerifyInputWhenFocusTarget(false);
				// Single selection keeps the form bound to one row at a time.
				jTDivisionArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);//ESTA ES LA INVOCACION PARA PERMITIR SELECCIONAR UNA FILA A LA VEZ
			}

		return jTDivisionArticulo;
	}
	/**
	 * Ajusta el tamaño de las columnas de una tabla
	 * @param table Tabla a la cual se le aplicara la configuración de las columnas
	 */
	private void tamanoColumnas(IntapTable table){
		table.autoSizeColumnWidth();//PARA DARLE  UN TAMANO BASE A LAS COLUMNAS
		// These are model column indexes for data the query returns but the grid does not show.
		// Setting min, max and preferred width to 0 hides a column while keeping its value in the
		// model. Any index at or past the column count is skipped.
		int[] ocultos = {0,3,5,7};//SI USTED NO QUIERE QUE SE MUESTRE ALGUN DATO DE LA CONSULTA AL CREAR PONGALO ENTRE LOS CORCHETES. OJO, DTOS QUE NO APAREZCAN NO QUIERE DECIR QUE NO SE ESTEN MANDANDO EN LA CONSULTA
		// The count is read after autoSizeColumnWidth so the bounds check uses the columns the
		// table really has.
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if(ocultos[i]<totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);			
			}
		}
		//AUI SI USTED QUIERE DARLE UN TAMANO A LA COLUMNA ENTRE 30 Y 80 PIXELES, DARLE 80 DE PRIORIDAD
		table.getColumnModel().getColumn(1).setMinWidth(30);
		table.getColumnModel().getColumn(1).setMaxWidth(80);
		table.getColumnModel().getColumn(1).setPreferredWidth(80);
		//AUI SI USTED QUIERE DARLE UN TAMANO A LA COLUMNA ENTRE 40 Y 110 PIXELES, DARLE 110 DE PRIORIDAD
		table.getColumnModel().getColumn(4).setMinWidth(40);
		table.getColumnModel().getColumn(4).setMaxWidth(110);
		table.getColumnModel().getColumn(4).setPreferredWidth(110);
		//AUI SI USTED QUIERE DARLE UN TAMANO A LA COLUMNA ENTRE 30 Y 80 PIXELES, DARLE 80 DE PRIORIDAD
		table.getColumnModel().getColumn(6).setMinWidth(30);
		table.getColumnModel().getColumn(6).setMaxWidth(80);
		table.getColumnModel().getColumn(6).setPreferredWidth(80);
	}
	/**
	 * El panel en el cual se alojara la tabla que contendra la consulta
	 * 
	 * @return JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTDivisionArticulo());
			jScrollPane.setPreferredSize(new Dimension(466, 202));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}
	/**
	 * Este es el panel que contendra los datos del usuario trabajando y la fecha
	 * 
	 * @return JPanel
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagJLFechaSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBFechaSt = new GridBagConstraints();
			// The wide right inset of 254 pushes the user and date values against their labels in
			// column 0.
			consGridBagJLBUsuarioSt.insets = new Insets(5, 3 , 1, 254);//NORTE, OESTE, SUR, ESTE
			consGridBagJLBUsuarioSt.gridy = 0;//POSICION EN Y
			consGridBagJLBUsuarioSt.gridx = 1;//POSICION EN X
			consGridBagJLBUsuarioSt.anchor = GridBagConstraints.WEST;
			consGridBagJLBUsuarioSt.fill = GridBagConstraints.NONE;
			consGridBagJLBUsuarioSt.weightx = 1.0D;
			consGridBagJLFechaSt.insets = new Insets(2, 0, 5, 3);//NORTE, OESTE, SUR, ESTE
			consGridBagJLFechaSt.gridy = 1;//POSICION EN Y
			consGridBagJLFechaSt.gridx = 0;//POSICION EN X
			consGridBagJLFechaSt.anchor = GridBagConstraints.WEST;
			consGridBagJLFechaSt.fill = GridBagConstraints.NONE;
			consGridBagJLFechaSt.weightx = 1.0D;
			consGridBagJLUsuarioSt.insets = new Insets(5, 0, 1, 3);//NORTE, OESTE, SUR, ESTE
			consGridBagJLUsuarioSt.gridy = 0;//POSICION EN Y
			consGridBagJLUsuarioSt.gridx = 0;//POSICION EN X
			consGridBagJLBFechaSt.insets = new Insets(2, 3 , 6, 254);//NORTE, OESTE, SUR, ESTE
			consGridBagJLBFechaSt.gridy = 1;//POSICION EN Y
			consGridBagJLBFechaSt.gridx = 1;//POSICION EN X
			consGridBagJLBFechaSt.anchor = GridBagConstraints.WEST;
			consGridBagJLBFechaSt.fill = GridBagConstraints.NONE;
			consGridBagJLBFechaSt.weightx = 1.0D;
			consGridBagJLUsuarioSt.anchor = GridBagConstraints.WEST;
			consGridBagJLUsuarioSt.fill = GridBagConstraints.NONE;
			consGridBagJLUsuarioSt.weightx = 1.0D;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagJLUsuarioSt);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagJLFechaSt);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagJLBUsuarioSt);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagJLBFechaSt);
			jPanelUsuario.setPreferredSize(new Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new Dimension(466, 45));
		}
		return jPanelUsuario;
	}
	/**
	 * Contiene información acerca del usuario
	 * 
	 * @return JLabel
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
	 * Contiene información acerca de la fecha
	 * 
	 * @return JLabel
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
	 * Contiene el usuario del sistema
	 * 
	 * @return JLabel
	 */
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// The label shows the logged-in user name as it was when the window was built; it does
			// not update later.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setSize(152, 16);
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}
	/**
	 * Contiene la fecha actual
	 * 
	 * @return JLabel
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// The date shown is the database server's time. If that query fails, the local
				// clock is used instead, so the label is never empty.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setSize(152, 15);
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}
}
