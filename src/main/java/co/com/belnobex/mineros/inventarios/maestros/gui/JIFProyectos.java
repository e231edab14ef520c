/*
 * Swing internal window for maintaining projects and the users responsible for each one. It stacks
 * a project form and table above a responsible-user form and table, with a status strip showing
 * the logged-in user and a timestamp. It observes the main window's notifier: update reads the
 * last toolbar action letter and hands saving, searching, clearing, deleting and paging to
 * ControlJIFProyectos, for whichever side (panel 1 for projects, panel 2 for responsible users)
 * last had focus. Focus and mouse listeners keep that panel field current, and many widgets are
 * public so the controller can fill and read them. The sorter and controller must be supplied
 * before layout, because building the tables and combo boxes calls both, and activaEventosCerrado
 * must be called afterwards, since only its listener closes the frame.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFProyectos;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Registered as an Observer, so the shared notifier calls update on every toolbar action. The
 * window only reacts while it is the selected internal frame.
 */
public class JIFProyectos extends IntapJIFrame implements Observer{

	
	/**
	 * Static, so every instance shares it: initialize sets it to 1 and the close listener sets it
	 * back to 0, and this class assigns no other value.
	 */
	public static int cont = 0;// Número de Clases para mostrar Ventana
	/**
	 * Sorter for the projects table, received through the constructor. It must be stored before
	 * layout is built, because getJTProyectos wraps it in the table.
	 */
	private TableSorter sorter;
	/**
	 * Sorter for the responsible-users table. It is obtained from
	 * controlador.inicializarDetalles() when that table is first built during the constructor's
	 * layout pass, and stays null until then.
	 */
	public TableSorter sorterD;
	/**
	 * Controller that performs every data operation. It is assigned before initialize, because
	 * several widget getters ask it for SQL, states and default values while the window is being
	 * built.
	 */
	private ControlJIFProyectos controlador;
	/**
	 * Self-reference used as the parent of every dialog. Only activaEventosCerrado assigns it, so
	 * a dialog raised before that call gets a null parent and JOptionPane falls back to its
	 * default frame.
	 */
	private JIFProyectos jIFCentroCostos;
	/**
	 * Decides which half of the window the next toolbar action applies to. It is 0 until a tracked
	 * widget gains focus, and while it is 0 update does nothing; it is 1 for the project form and
	 * table and 2 for the responsible-user form and table.
	 */
	private int panel = 0;
	private JPanel jPanel = null;
	private JPanel jPanelProyectos = null;
	private JLabel jLabelCodigoProyecto = null;
	private JLabel jLabelTipoPlanCuenta = null;
	private JLabel jLabelDescripcion = null;
	
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelEstado = null;
	public IntapTextfield jTFCodigoProyecto = null;
	public IntapTextfield jTFTipoPlanCuenta = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox jCBEstado = null;
	private JScrollPane jScrollPaneProyectos = null;
	public IntapTable jTProyectos = null;
	private JPanel jPanelResponsablesProyectos = null;
	
	private JLabel jLabelDCodigoProyecto = null;
	/**
	 * Shows the project code the responsible-user side works on. This class only ever clears it,
	 * and the panel-2 search and delete in update refuse to act while its trimmed text is empty.
	 */
	public JLabel jLDCodigoProyecto = null;
	private JLabel jLabelUsuarioResponsable = null;
	private JLabel jLabelDDescripcion = null;
	
	private JLabel jLabelDObservaciones = null;
	private JLabel jLabelDEstado = null;
	/**
	 * Holds the id of the chosen user, not the login: the lookup button writes the record's ID
	 * here and the LOGIN into jTFLogin. update requires it to be non-empty before saving or
	 * deleting a responsible user.
	 */
	public IntapTextfield jTFUsuarioResponsable = null;
	public JButton jBUsuarioResponsableF4 = null;
	public IntapTextfield jTFDDescripcion = null;
	public IntapTextfield jTFDObservaciones = null;
	public IntapComboBox jCBDEstado = null;
	private JScrollPane jScrollPaneResponsablesProyectos = null;
	public IntapTable jTResponsablesProyectos = null;
	private JPanel jPanelUsuarioSt = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLUsuarioSt = null;
	private JLabel jLFechaSt = null;
	public String owner = null;
	/**
	 * Passed to controlador.cargarDetalles when a project row is released. This class never
	 * assigns it, so the value used is whatever was last stored in the public field.
	 */
	public String id = null;
	public String ids = null;
	public boolean setAutoFocusOnPanel = true;
	private JLabel jLabelCodigoBodega = null;
	/**
	 * Hidden, optional warehouse code field. It keeps its place in the grid but never shows.
	 */
	public IntapTextfield jTFCodigoBodega = null;
	private JLabel jLabelCuentaContable = null;
	public JButton jBCuentaContableF4 = null;
	/**
	 * Shows the account number picked in the lookup dialog. It is disabled and read-only, so
	 * within this class the lookup button is the only way its text changes.
	 */
	public IntapTextfield jTFCuentaContable = null;
	private JLabel jLabelFechaInicio = null;
	private JLabel jLabelFechaFinal = null;
	public JDateChooser jDCFechaInicio = null;
	public JDateChooser jDCFechaFin = null;
	/**
	 * Read-only display placed below the warehouse label in the project form.
	 */
	public IntapTextfield jTFNombreCodigoBodega = null;
	/**
	 * Visible login of the chosen responsible user, paired with the hidden id held in
	 * jTFUsuarioResponsable.
	 */
	public IntapTextfield jTFLogin = null;
	/**
	 * Hidden id of the chosen accounting account, paired with the visible account number in
	 * jTFCuentaContable.
	 */
	public IntapTextfield jTFIdCuentaContable = null;
	

	/**
	 * This is the constructor
	 */
	public JIFProyectos(TableSorter sorter, ControlJIFProyectos controlador) {
		super();
		// Must be assigned before initialize runs, because the widget getters call
		// controlador.tipoPlanCuentas, cargarEstados and inicializarDetalles while building.
		this.controlador = controlador;
		initialize(sorter);
		// The close button does nothing on its own. The frame only closes through the listener
		// that activaEventosCerrado adds, so callers must invoke that method after construction.
		setDefaultCloseOperation(JIFProyectos.DO_NOTHING_ON_CLOSE);
		
	}
	
	/**
	 * This method initializes this
	 * 
	 */
	private void initialize(TableSorter sorter) {
		// Stored before getJPanel runs, because getJTProyectos wraps this sorter in the projects
		// table and links it to the table header.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(752, 585);
		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setTitle("Proyectos");
		// Switches the same six main-window states on while this frame is active and off when
		// another frame takes over. As a result, those states track whether this window is the
		// active one.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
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
		// Switches the same states on right away, without waiting for the first activation event.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, true);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, true);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		
		// Marks the window as open; the close listener resets the flag to 0.
		cont = 1;
	}
	//================Acciones Botones-----------------------------------------------------------------------
	/* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable arg0, Object arg1) {
		// The cast assumes the observable is the Notificador, so any other Observable throws
		// ClassCastException. The action letters below are compared case-insensitively.
		String acc = ((Notificador)arg0).getLastAction();
		// Every branch also requires isSelected(), so only the frame in front reacts when several
		// frames observe the same notifier. Example: after a click in the responsible table, panel
		// is 2, so a "B" runs the detail search rather than the project search.
		if (this.panel == 1) {
			if (acc.equalsIgnoreCase("G")&&isSelected()) {
				// The project panel's fields must pass isOKAllFields before the dates are compared
				// at all.
				if (isOKAllFields(jPanelProyectos)) {
					// The insert runs only when compareToDate against the end date returns -1. Any
					// other return value shows the start-before-end warning, and nothing is saved.
					if (this.getJDCFechaInicio().compareToDate(this.getJDCFechaFin().getDate()) == -1){
						controlador.insert(jTProyectos);
					}else{
						JOptionPane.showMessageDialog(this.jIFCentroCostos, "La fecha inicio debe ser menor que la fecha fin", "Validación de Fechas - Proyectos", JOptionPane.WARNING_MESSAGE);
					}
				}
			} else if (acc.equalsIgnoreCase("B")&&isSelected()) {
				// After the project search, the detail side is reset: the shown project code is
				// cleared and nuevoD resets the responsible form, so no detail stays tied to a
				// project that may no longer be selected.
				controlador.select(jTProyectos);
				jLDCodigoProyecto.setText("");
				controlador.nuevoD();
			} else if (acc.equalsIgnoreCase("N")&&isSelected()) {
				// A new project clears the project form first, then the detail label and form, so
				// no responsible row stays attached to the previous project.
				controlador.nuevo();
				jLDCodigoProyecto.setText("");
				controlador.nuevoD();
            } else if (acc.equalsIgnoreCase("E")&&isSelected()) {
            	// A delete needs a project code. With an empty code no dialog appears and nothing
            	// is removed.
            	if (this.jTFCodigoProyecto.getText()!=null && this.jTFCodigoProyecto.getText().length()>0) {
					// Only "Yes" deletes.
					if (JOptionPane.showConfirmDialog(this.jIFCentroCostos,
						"¿Esta seguro que desea eliminar?, " +
						"\nEsto inactivará los detalles ya creados" +
						"\nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
						controlador.delete(jTProyectos);
					}
            	}
            } else if (acc.equalsIgnoreCase("A") && isSelected()) {
				// "A" and "S" page the projects table backward and forward.
				controlador.previousPage();
			} else if (acc.equalsIgnoreCase("S") && isSelected()) {
				controlador.nextPage();
			}
		} else if (this.panel == 2) {
			if (acc.equalsIgnoreCase("G")&&isSelected()) {
				// The responsible panel is validated first. Then a project code and a chosen user
				// id are required explicitly, and if either is empty a warning appears instead of
				// the save.
				if (isOKAllFields(jPanelResponsablesProyectos)) {
					if (this.jTFCodigoProyecto.getText()!=null && this.jTFCodigoProyecto.getText().length()>0
							&& this.jTFUsuarioResponsable.getText()!=null && this.jTFUsuarioResponsable.getText().length()>0) {
						// enableFieldsD runs right after the save, just as it does after the
						// new-detail action.
						controlador.insertD(jTResponsablesProyectos);
						controlador.enableFieldsD();
					} else {
						JOptionPane.showMessageDialog(this.jIFCentroCostos, "Debe elegir un Proyecto primero", "Campos Obligatorios", JOptionPane.WARNING_MESSAGE);
					}
				}
			} else if (acc.equalsIgnoreCase("B")&&isSelected()) {
				// A detail search needs both the project code field and the label showing the
				// project in use. Only the label is trimmed, so a project code made of spaces
				// passes this check.
				if (this.jTFCodigoProyecto.getText()!=null && this.jTFCodigoProyecto.getText().length()>0
						&& this.jLDCodigoProyecto.getText()!=null && this.jLDCodigoProyecto.getText().trim().length() > 0) {
					controlador.selectD(jTResponsablesProyectos);	
				} else {
					JOptionPane.showMessageDialog(this.jIFCentroCostos, "Debe elegir un Proyecto primero", "Error - Proyectos", JOptionPane.WARNING_MESSAGE);
				}
			} else if (acc.equalsIgnoreCase("N")&&isSelected()) {
				// "N" on this side leaves the project untouched and only resets and enables the
				// detail form.
				controlador.nuevoD();
				controlador.enableFieldsD();	
			} else if (acc.equalsIgnoreCase("E")&&isSelected()) {
				// The conditions short-circuit: the confirmation only appears once a project is
				// shown and a user id is set, and deleteD runs only when the answer is Yes.
				if (this.jLDCodigoProyecto.getText()!=null && this.jLDCodigoProyecto.getText().trim().length()>0
						&& this.jTFUsuarioResponsable.getText()!=null && this.jTFUsuarioResponsable.getText().length()>0
						&& JOptionPane.showConfirmDialog(this.jIFCentroCostos,
						"¿Esta seguro que desea eliminar?, " +
						"\nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
					controlador.deleteD(jTResponsablesProyectos);
				}
			} else if (acc.equalsIgnoreCase("A")&&isSelected()) {
				// "A" and "S" page the responsible-users table backward and forward.
				controlador.previousPageD();
			} else if (acc.equalsIgnoreCase("S")&&isSelected()) {
				controlador.nextPageD();
			}
		}
	}
	
	//========================= Botón Cerrar
	/**
	 * Método activaEventosCerrado
	 * 
	 *  
	 */
	public void activaEventosCerrado() {
		// Sets the dialog parent used by update and by the close confirmation. Dialogs raised
		// before this call have a null parent.
		this.jIFCentroCostos = this;
		this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosing(InternalFrameEvent i) {
            	// Confirmation is asked only when both a project code and a responsible user id
            	// are filled. Otherwise the window closes at once, and choosing No keeps it open.
            	if (jTFCodigoProyecto.getText().length()>0 && jTFUsuarioResponsable.getText().length()>0) {
            		if (JOptionPane.showConfirmDialog(jIFCentroCostos,
            				"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar" +
            				"\nElija Si para cerrar la ventana sin verificar"+
                            "\nElija No para regresar y verificar los datos","Cerrar Ventana",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            			// Close sequence: reset the open flag, call the inherited restaurar, stop
            			// observing the notifier so update stops firing, disable the toolbar,
            			// dispose the frame, then drop its cache entry. The observer is removed
            			// before dispose, so no later action reaches a disposed frame.
            			cont = 0;
                		restaurar();
                		VentanaPrincipal.ntf.deleteObserver(iif);
                		VentanaPrincipal.deshabilitarToolBar();
                		jIFCentroCostos.dispose();
                		VentanaPrincipal.cacheVentanas.remove("ControlJIFCentroCostos");
                	}
            	} else {
            		// The same close sequence runs without asking when no project code or no user
            		// id is filled.
            		cont = 0;
            		restaurar();
            		VentanaPrincipal.ntf.deleteObserver(iif);
            		VentanaPrincipal.deshabilitarToolBar();
            		jIFCentroCostos.dispose();
            		VentanaPrincipal.cacheVentanas.remove("ControlJIFCentroCostos");
            	}
            }
        });
	}
	
	//================GUI
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Built once; every later call returns the same panel.
		if (jPanel == null) {
			
			jPanel = new JPanel();
			// Five rows in a single column: project form in row 0, projects table in row 1,
			// responsible form in row 2, responsible table in row 3 and status strip in row 4. The
			// components are added in a different order below, but gridy alone decides where each
			// one sits.
			GridBagConstraints consGridBagConstraints82 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints83 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints84 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints85 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints86 = new GridBagConstraints();
			consGridBagConstraints85.insets = new Insets(2, 0, 1, 6);
			consGridBagConstraints85.ipady = 5;
			consGridBagConstraints85.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints85.weighty = 1.0;
			// Row 1, the projects table, gets weighty 1 so its cell takes spare height. Fill
			// HORIZONTAL means the scroll pane itself only stretches in width.
			consGridBagConstraints85.weightx = 1.0;
			consGridBagConstraints85.gridy = 1;
			consGridBagConstraints85.gridx = 0;
			consGridBagConstraints85.anchor = GridBagConstraints.WEST;
			consGridBagConstraints84.insets = new Insets(2, 0, 1, 6);
			// ipady 16 adds 16 pixels of internal padding to the height of the responsible form.
			consGridBagConstraints84.ipady = 16;
			consGridBagConstraints84.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints84.weighty = 0.0;
			consGridBagConstraints84.weightx = 1.0;
			consGridBagConstraints84.gridy = 2;
			consGridBagConstraints84.gridx = 0;
			consGridBagConstraints84.anchor = GridBagConstraints.WEST;
			consGridBagConstraints82.insets = new Insets(3, 0, 1, 6);
			consGridBagConstraints82.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints82.weighty = 0.0;
			consGridBagConstraints82.weightx = 1.0;
			consGridBagConstraints82.gridy = 0;
			consGridBagConstraints82.gridx = 0;
			consGridBagConstraints82.anchor = GridBagConstraints.WEST;
			consGridBagConstraints83.insets = new Insets(2, 0, 1, 6);
			consGridBagConstraints83.ipady = 5;
			// Row 3, the responsible table, fills both ways. It shares spare height equally with
			// row 1, since both rows have weighty 1.
			consGridBagConstraints83.fill = GridBagConstraints.BOTH;
			consGridBagConstraints83.weighty = 1.0;
			consGridBagConstraints83.weightx = 1.0;
			consGridBagConstraints83.gridy = 3;
			consGridBagConstraints83.gridx = 0;
			// The status strip keeps its own size (fill NONE) and has 8 pixels of space below it.
			consGridBagConstraints86.insets = new Insets(2, 0, 8, 6);
			consGridBagConstraints86.fill = GridBagConstraints.NONE;
			consGridBagConstraints86.weighty = 0.0;
			consGridBagConstraints86.weightx = 1.0;
			consGridBagConstraints86.gridy = 4;
			consGridBagConstraints86.gridx = 0;
			consGridBagConstraints86.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelProyectos(), consGridBagConstraints82);
			jPanel.add(getJScrollPaneResponsablesProyectos(), consGridBagConstraints83);
			jPanel.add(getJPanelResponsablesProyectos(), consGridBagConstraints84);
			jPanel.add(getJScrollPaneProyectos(), consGridBagConstraints85);
			jPanel.add(getJPanelUsuarioSt(), consGridBagConstraints86);
		}
		return jPanel;
	}
	/**
	 * This method initializes jPanelProyectos	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelProyectos() {
		// Eight-column, four-row grid. Row 0 holds labels: code (column 0), plan type (1), account
		// (2–3), start date (4), end date (5) and state (6–7), and row 1 holds their inputs, with
		// the account lookup button in column 3. Row 2 has the description label (0–2), the hidden
		// account id (3), the observations label (4–5), the warehouse label (6) and the hidden
		// warehouse code (7); row 3 has description (0–3), observations (4–5) and warehouse name
		// (6).
		if (jPanelProyectos == null) {
			jPanelProyectos = new JPanel();
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints58 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints59 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints57 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints60 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints62 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints63 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints65 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints64 = new GridBagConstraints();
			consGridBagConstraints52.insets = new Insets(2, 5, 2, 2);
			consGridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints52.weightx = 1.0;
			consGridBagConstraints52.gridwidth = 2;
			consGridBagConstraints52.gridy = 1;
			consGridBagConstraints52.gridx = 6;
			consGridBagConstraints51.insets = new Insets(0, 5, 2, 2);
			consGridBagConstraints51.gridwidth = 2;
			consGridBagConstraints51.gridy = 0;
			consGridBagConstraints51.gridx = 6;
			consGridBagConstraints59.insets = new Insets(2, 4, 2, 0);
			consGridBagConstraints59.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints59.weightx = 1.0;
			consGridBagConstraints59.gridy = 1;
			consGridBagConstraints59.gridx = 2;
			consGridBagConstraints50.insets = new Insets(2, 3, 6, 5);
			consGridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints50.weightx = 1.0;
			consGridBagConstraints50.gridwidth = 2;
			consGridBagConstraints50.gridy = 3;
			consGridBagConstraints50.gridx = 4;
			consGridBagConstraints50.anchor = GridBagConstraints.WEST;
			consGridBagConstraints63.insets = new Insets(2, 4, 2, 5);
			consGridBagConstraints63.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints63.weighty = 1.0;
			consGridBagConstraints63.weightx = 1.0;
			consGridBagConstraints63.gridy = 1;
			consGridBagConstraints63.gridx = 5;
			consGridBagConstraints63.anchor = GridBagConstraints.WEST;
			consGridBagConstraints60.insets = new Insets(0, 3, 2, 4);
			consGridBagConstraints60.gridy = 0;
			consGridBagConstraints60.gridx = 4;
			consGridBagConstraints60.anchor = GridBagConstraints.WEST;
			consGridBagConstraints60.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints48.insets = new Insets(2, 2, 2, 3);
			consGridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints48.weightx = 1.0;
			consGridBagConstraints48.gridy = 1;
			consGridBagConstraints48.gridx = 0;
			consGridBagConstraints58.insets = new Insets(2, 0, 2, 4);
			consGridBagConstraints58.gridy = 1;
			consGridBagConstraints58.gridx = 3;
			consGridBagConstraints45.insets = new Insets(2, 2, 2, 1);
			consGridBagConstraints45.gridwidth = 3;
			consGridBagConstraints45.gridy = 2;
			consGridBagConstraints45.gridx = 0;
			consGridBagConstraints46.insets = new Insets(0, 3, 2, 3);
			consGridBagConstraints46.gridy = 0;
			consGridBagConstraints46.gridx = 1;
			consGridBagConstraints46.anchor = GridBagConstraints.WEST;
			consGridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.insets = new Insets(2, 3, 2, 3);
			consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.weightx = 1.0;
			consGridBagConstraints47.gridy = 1;
			consGridBagConstraints47.gridx = 1;
			consGridBagConstraints44.insets = new Insets(0, 2, 2, 3);
			// ipadx -12 removes 12 pixels of internal padding from the code label's cell width.
			consGridBagConstraints44.ipadx = -12;
			consGridBagConstraints44.gridy = 0;
			consGridBagConstraints44.gridx = 0;
			consGridBagConstraints49.insets = new Insets(2, 3, 2, 5);
			consGridBagConstraints49.gridwidth = 2;
			consGridBagConstraints49.gridy = 2;
			consGridBagConstraints49.gridx = 4;
			consGridBagConstraints53.insets = new Insets(2, 2, 6, 3);
			consGridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints53.weightx = 1.0;
			consGridBagConstraints53.gridwidth = 4;
			consGridBagConstraints53.gridy = 3;
			consGridBagConstraints53.gridx = 0;
			consGridBagConstraints53.anchor = GridBagConstraints.WEST;
			consGridBagConstraints54.insets = new Insets(2, 5, 2, 0);
			consGridBagConstraints54.gridy = 2;
			consGridBagConstraints54.gridx = 6;
			// Some anchors and fills are set here, after their grid positions. That works because
			// GridBagLayout copies each constraints object only when its component is added below,
			// so every field must be set before the add calls, and changing one afterwards would
			// move nothing.
			consGridBagConstraints49.anchor = GridBagConstraints.WEST;
			consGridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints61.insets = new Insets(0, 4, 2, 5);
			consGridBagConstraints61.gridy = 0;
			consGridBagConstraints61.gridx = 5;
			consGridBagConstraints61.anchor = GridBagConstraints.WEST;
			consGridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints58.anchor = GridBagConstraints.WEST;
			consGridBagConstraints58.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints59.anchor = GridBagConstraints.WEST;
			consGridBagConstraints54.anchor = GridBagConstraints.WEST;
			consGridBagConstraints54.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints48.anchor = GridBagConstraints.WEST;
			consGridBagConstraints44.anchor = GridBagConstraints.WEST;
			consGridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints45.anchor = GridBagConstraints.WEST;
			consGridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints52.anchor = GridBagConstraints.WEST;
			consGridBagConstraints51.anchor = GridBagConstraints.WEST;
			consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.anchor = GridBagConstraints.WEST;
			consGridBagConstraints55.insets = new Insets(2, 1, 2, 2);
			consGridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints55.weightx = 1.0;
			consGridBagConstraints55.gridy = 2;
			consGridBagConstraints55.gridx = 7;
			
			consGridBagConstraints62.insets = new Insets(2, 3, 2, 4);
			// The start date chooser gets 26 pixels of extra width and 1 of extra height as
			// internal padding. Unlike the end date chooser, it has no explicit size of its own.
			consGridBagConstraints62.ipady = 1;
			consGridBagConstraints62.ipadx = 26;
			consGridBagConstraints62.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints62.weighty = 1.0;
			consGridBagConstraints62.weightx = 1.0;
			consGridBagConstraints62.gridy = 1;
			consGridBagConstraints62.gridx = 4;
			consGridBagConstraints62.anchor = GridBagConstraints.WEST;
			
			consGridBagConstraints55.anchor = GridBagConstraints.WEST;
			
			consGridBagConstraints57.insets = new Insets(0, 4, 2, 4);
			consGridBagConstraints57.gridwidth = 2;
			consGridBagConstraints57.gridy = 0;
			consGridBagConstraints57.gridx = 2;
			consGridBagConstraints57.anchor = GridBagConstraints.WEST;
			consGridBagConstraints57.fill = GridBagConstraints.HORIZONTAL;
			
			consGridBagConstraints65.insets = new Insets(2, 0, 2, 4);
			consGridBagConstraints65.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints65.weightx = 1.0;
			consGridBagConstraints65.gridy = 2;
			consGridBagConstraints65.gridx = 3;
			consGridBagConstraints65.anchor = GridBagConstraints.WEST;
			consGridBagConstraints64.insets = new Insets(2, 5, 6, 0);
			consGridBagConstraints64.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints64.weightx = 1.0;
			consGridBagConstraints64.gridy = 3;
			consGridBagConstraints64.gridx = 6;
			consGridBagConstraints64.anchor = GridBagConstraints.WEST;
			// Grid positions come only from the constraints, so the order of these add calls does
			// not affect the layout.
			jPanelProyectos.setLayout(new GridBagLayout());
			jPanelProyectos.add(getJLabelCodigoProyecto(), consGridBagConstraints44);
			jPanelProyectos.add(getJLabelDescripcion(), consGridBagConstraints45);
			jPanelProyectos.add(getJLabelTipoPlanCuenta(), consGridBagConstraints46);
			jPanelProyectos.add(getJLabelObservaciones(), consGridBagConstraints49);
			jPanelProyectos.add(getJLabelEstado(), consGridBagConstraints51);
			jPanelProyectos.add(getJLabelCodigoBodega(), consGridBagConstraints54);
			jPanelProyectos.add(getJLabelCuentaContable(), consGridBagConstraints57);
			jPanelProyectos.add(getJLabelFechaInicio(), consGridBagConstraints60);
			jPanelProyectos.add(getJLabelFechaFinal(), consGridBagConstraints61);
			jPanelProyectos.add(getJTFCodigoProyecto(), consGridBagConstraints48);
			jPanelProyectos.add(getJTFTipoPlanCuenta(), consGridBagConstraints47);
			jPanelProyectos.add(getJTFCuentaContable(), consGridBagConstraints59);
			jPanelProyectos.add(getJBCuentaContableF4(), consGridBagConstraints58);
			jPanelProyectos.add(getJDCFechaInicio(), consGridBagConstraints62);
			jPanelProyectos.add(getJDCFechaFin(), consGridBagConstraints63);
			jPanelProyectos.add(getJTFCodigoBodega(), consGridBagConstraints55);
			jPanelProyectos.add(getJTFDescripcion(), consGridBagConstraints53);
			jPanelProyectos.add(getJTFObservaciones(), consGridBagConstraints50);
			jPanelProyectos.add(getJCBEstado(), consGridBagConstraints52);
			jPanelProyectos.add(getJTFNombreCodigoBodega(), consGridBagConstraints64);
			jPanelProyectos.add(getJTFIdCuentaContable(), consGridBagConstraints65);
			// Raised etched border titled "Proyectos", leading-aligned at the top, with black
			// title text.
			jPanelProyectos.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED), "Proyectos", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, null, Color.black));
		}
		return jPanelProyectos;
	}
	/**
	 * This method initializes jLabelCodigoProyecto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoProyecto() {
		// The icon is drawn after the text because the horizontal text position is LEADING. The
		// preferred width is 120, while the minimum and maximum are 108.
		if (jLabelCodigoProyecto == null) {
			jLabelCodigoProyecto = new JLabel();
			jLabelCodigoProyecto.setText("Código Proyecto");
			jLabelCodigoProyecto.setPreferredSize(new Dimension(120, 20));
			jLabelCodigoProyecto.setMinimumSize(new Dimension(108, 20));
			jLabelCodigoProyecto.setMaximumSize(new Dimension(108, 20));
			jLabelCodigoProyecto.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCodigoProyecto.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCodigoProyecto;
	}
	/**
	 * This method initializes jLabelDescripcion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDescripcion() {
		// Fixed at 319 pixels wide, across the three columns it spans in row 2.
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setPreferredSize(new Dimension(319, 20));
			jLabelDescripcion.setMinimumSize(new Dimension(319, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(319, 20));
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelDescripcion;
	}
	/**
	 * This method initializes jLabelUsuarioResponsable	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioResponsable() {
		// Fixed at 124 pixels wide; like the other labels with this icon, the text comes before
		// the image.
		if (jLabelUsuarioResponsable == null) {
			jLabelUsuarioResponsable = new JLabel();
			jLabelUsuarioResponsable.setText("Usuario Responsable");
			jLabelUsuarioResponsable.setPreferredSize(new Dimension(124, 20));
			jLabelUsuarioResponsable.setMinimumSize(new Dimension(124, 20));
			jLabelUsuarioResponsable.setMaximumSize(new Dimension(124, 20));
			jLabelUsuarioResponsable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelUsuarioResponsable.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelUsuarioResponsable;
	}
	/**
	 * This method initializes jLabelDDescripcion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDDescripcion() {
		// Fixed at 472 pixels wide, the same width as the detail description field below it.
		if (jLabelDDescripcion == null) {
			jLabelDDescripcion = new JLabel();
			jLabelDDescripcion.setText("Descripción");
			jLabelDDescripcion.setPreferredSize(new Dimension(472, 20));
			jLabelDDescripcion.setMinimumSize(new Dimension(472, 20));
			jLabelDDescripcion.setMaximumSize(new Dimension(472, 20));
			jLabelDDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelDDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelDDescripcion;
	}
	/**
	 * This method initializes jTFUsuarioResponsable	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFUsuarioResponsable() {
		// Disabled, read-only and invisible, so the user never types into it. Its text is the user
		// id set by the lookup button. It is required, with a length limit of 10.
		if (jTFUsuarioResponsable == null) {
			jTFUsuarioResponsable = new IntapTextfield();
			jTFUsuarioResponsable.setMinimumSize(new Dimension(20, 20));
			jTFUsuarioResponsable.setPreferredSize(new Dimension(20, 20));
			jTFUsuarioResponsable.setMaximumSize(new Dimension(20, 20));
			jTFUsuarioResponsable.setEnabled(false);
			jTFUsuarioResponsable.setEditable(false);
			jTFUsuarioResponsable.setRequerido(true);
			jTFUsuarioResponsable.setLongitud(10);
			jTFUsuarioResponsable.setText("");
			jTFUsuarioResponsable.setName("Usuario Responsable");
			jTFUsuarioResponsable.setVisible(false);
			jTFUsuarioResponsable.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jTFUsuarioResponsable;
	}
	/**
	 * This method initializes jTFDDescripcion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDDescripcion() {
		// Starts disabled and read-only, so it takes no input until other code enables it. It is
		// required, mixed case, and limited to 50 characters.
		if (jTFDDescripcion == null) {
			jTFDDescripcion = new IntapTextfield();
			jTFDDescripcion.setPreferredSize(new Dimension(472, 20));
			jTFDDescripcion.setMinimumSize(new Dimension(472, 20));
			jTFDDescripcion.setMaximumSize(new Dimension(472, 20));
			jTFDDescripcion.setEditable(false);
			jTFDDescripcion.setMayuscula(false);
			jTFDDescripcion.setLongitud(50);
			jTFDDescripcion.setTipo(3);
			jTFDDescripcion.setRequerido(true);
			jTFDDescripcion.setName("Descripción");
			jTFDDescripcion.setEnabled(false);
			jTFDDescripcion.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jTFDDescripcion;
	}
	/**
	 * This method initializes jBUsuarioResponsableF4	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBUsuarioResponsableF4() {
		// Starts disabled, like the rest of the detail form. Gaining focus routes later toolbar
		// actions to the responsible side.
		if (jBUsuarioResponsableF4 == null) {
			jBUsuarioResponsableF4 = new JButton();
			jBUsuarioResponsableF4.setPreferredSize(new Dimension(20, 20));
			jBUsuarioResponsableF4.setMinimumSize(new Dimension(20, 20));
			jBUsuarioResponsableF4.setMaximumSize(new Dimension(20, 20));
			jBUsuarioResponsableF4.setText("...");
			jBUsuarioResponsableF4.setEnabled(false);
			jBUsuarioResponsableF4.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 2;
				}
			});
			
			//================Acción
			jBUsuarioResponsableF4.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Builds a lookup over the controller's user query, keyed on LOGIN and
					// DESCRIPCION, and shows it in a popup over the main window. The chosen record
					// is read right after getInstance returns.
					String sqlUsuarios = controlador.sqlUsuarios();
					// A one-element array, so it holds a single 0.
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlUsuarios, "LOGIN", "DESCRIPCION", "char", "Login Usuario", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Usuarios");
					// Three outcomes: the lookup's clear option empties both the id and the login;
					// a record with an ID fills the hidden id and the visible login, both trimmed;
					// in any other case both fields keep their previous text.
					if (pstand.isLimpiar()) {
						jTFUsuarioResponsable.setText("");
						jTFLogin.setText("");
					} else if (pstand.registro.get("ID")!=null){
						jTFUsuarioResponsable.setText(pstand.registro.get("ID").toString().trim());
						jTFLogin.setText(pstand.registro.get("LOGIN").toString().trim());
					}
				}
			});
					
		}
		return jBUsuarioResponsableF4;
	}
	/**
	 * This method initializes jTResponsablesProyectos	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTResponsablesProyectos() {
		// Built once, inside the scroll pane getter during layout. This is where sorterD is
		// obtained from the controller and then linked to the header so that clicking a header
		// sorts the rows.
		if (jTResponsablesProyectos == null) {
			jTResponsablesProyectos = new IntapTable();
			sorterD = controlador.inicializarDetalles();
			jTResponsablesProyectos = new IntapTable(sorterD);
			// Column widths are set after the table is built on sorterD, because the width calls
			// index that model's columns.
			tamanoColumnasD(jTResponsablesProyectos);
			sorterD.setTableHeader(jTResponsablesProyectos.getTableHeader());
			jTResponsablesProyectos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			//=================Listeners
			
			
			jTResponsablesProyectos.addMouseListener(new MouseAdapter() {
				// Releases only count while the table is enabled: the controller then loads the
				// released row into the detail form, and later toolbar actions go to panel 2.
				public void mouseReleased(MouseEvent e) {
					if (jTResponsablesProyectos.isEnabled()) {
						controlador.upRowD(jTResponsablesProyectos);	
						panel = 2;
					}
				}
			});
			
			// With input verification off, moving focus to the table does not first run the
			// InputVerifier of the focused field, so a half-filled field cannot block row
			// selection.
			jTResponsablesProyectos.setVerifyInputWhenFocusTarget(false);
			// One row at a time, matching upRowD, which loads a single record from the table.
			jTResponsablesProyectos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTResponsablesProyectos.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					if (jTResponsablesProyectos.isEnabled()) {
						panel = 2;
					}
				}
			});
		}
		return jTResponsablesProyectos;
	}
	/**
	 * Método tamanoColumnasD	
	 * 
	 * @param jTable  
	 */
	private void tamanoColumnasD(IntapTable jTable){
		//=========Ajuste de los anchos de las columnas
		jTable.getColumnModel().getColumn(0).setMinWidth(0);
		// Hides model columns 0, 1, 2 and 7 by pinning their minimum, maximum and preferred widths
		// to 0; the columns stay in the model, so their values can still be read. The minimum is
		// zeroed first because TableColumn raises a maximum below the current minimum. The table
		// needs at least eight columns, or getColumn fails.
		jTable.getColumnModel().getColumn(0).setMaxWidth(0);
		jTable.getColumnModel().getColumn(0).setPreferredWidth(0);
		jTable.getColumnModel().getColumn(1).setMinWidth(0);
		jTable.getColumnModel().getColumn(1).setMaxWidth(0);
		jTable.getColumnModel().getColumn(1).setPreferredWidth(0);
		jTable.getColumnModel().getColumn(2).setMinWidth(0);
		jTable.getColumnModel().getColumn(2).setMaxWidth(0);
		jTable.getColumnModel().getColumn(2).setPreferredWidth(0);
		jTable.getColumnModel().getColumn(7).setMinWidth(0);
		jTable.getColumnModel().getColumn(7).setMaxWidth(0);
		jTable.getColumnModel().getColumn(7).setPreferredWidth(0);
	}
	/**
	 * This method initializes jScrollPaneResponsablesProyectos	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPaneResponsablesProyectos() {
		// Preferred, minimum and maximum sizes are all fixed at 736 by 100.
		if (jScrollPaneResponsablesProyectos == null) {
			jScrollPaneResponsablesProyectos = new JScrollPane();
			jScrollPaneResponsablesProyectos.setViewportView(getJTResponsablesProyectos());
			jScrollPaneResponsablesProyectos.setPreferredSize(new Dimension(736, 100));
			jScrollPaneResponsablesProyectos.setMinimumSize(new Dimension(736, 100));
			jScrollPaneResponsablesProyectos.setMaximumSize(new Dimension(736, 100));
		}
		return jScrollPaneResponsablesProyectos;
	}
	/**
	 * This method initializes jLabelTipoPlanCuenta	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTipoPlanCuenta() {
		// Fixed at 109 pixels wide, the same as the plan type field below it.
		if (jLabelTipoPlanCuenta == null) {
			jLabelTipoPlanCuenta = new JLabel();
			jLabelTipoPlanCuenta.setText("Tipo Plan Cuenta");
			jLabelTipoPlanCuenta.setPreferredSize(new Dimension(109, 20));
			jLabelTipoPlanCuenta.setMinimumSize(new Dimension(109, 20));
			jLabelTipoPlanCuenta.setMaximumSize(new Dimension(109, 20));
			jLabelTipoPlanCuenta.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelTipoPlanCuenta.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipoPlanCuenta;
	}
	/**
	 * This method initializes jTFTipoPlanCuenta	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFTipoPlanCuenta() {
		// Filled once at build time with controlador.tipoPlanCuentas(). It is disabled and
		// read-only, so the user cannot change it; it is required, upper case, and one character
		// long. The account lookup's clear option empties it.
		if (jTFTipoPlanCuenta == null) {
			jTFTipoPlanCuenta = new IntapTextfield();
			jTFTipoPlanCuenta.setMaximumSize(new Dimension(109, 20));
			jTFTipoPlanCuenta.setMinimumSize(new Dimension(109, 20));
			jTFTipoPlanCuenta.setPreferredSize(new Dimension(109, 20));
			jTFTipoPlanCuenta.setName("Tipo Plan Cuenta y Cuenta Contable");
			jTFTipoPlanCuenta.setTipo(3);
			jTFTipoPlanCuenta.setMayuscula(true);
			jTFTipoPlanCuenta.setLongitud(1);
			jTFTipoPlanCuenta.setRequerido(true);
			jTFTipoPlanCuenta.setHorizontalAlignment(SwingConstants.LEFT);
			jTFTipoPlanCuenta.setText(controlador.tipoPlanCuentas());
			jTFTipoPlanCuenta.setEnabled(false);
			jTFTipoPlanCuenta.setEditable(false);
			
		}
		return jTFTipoPlanCuenta;
	}
	/**
	 * This method initializes jTFCodigoProyecto	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCodigoProyecto() {
		// Enabled and editable from the start, upper case, up to 25 characters. update reads it to
		// decide whether a project delete, a detail save or a detail search may go ahead, and
		// gaining focus routes actions to panel 1.
		if (jTFCodigoProyecto == null) {
			jTFCodigoProyecto = new IntapTextfield();
			jTFCodigoProyecto.setPreferredSize(new Dimension(108, 20));
			jTFCodigoProyecto.setMinimumSize(new Dimension(108, 20));
			jTFCodigoProyecto.setMaximumSize(new Dimension(108, 20));
			jTFCodigoProyecto.setEditable(true);
			jTFCodigoProyecto.setEnabled(true);
			jTFCodigoProyecto.setName("Código Proyecto");
			jTFCodigoProyecto.setMayuscula(true);
			jTFCodigoProyecto.setTipo(3);
			jTFCodigoProyecto.setLongitud(25);
			jTFCodigoProyecto.setRequerido(true);
			jTFCodigoProyecto.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 1;
				}
			});
			
		}
		return jTFCodigoProyecto;
	}
	
	/**
	 * This method initializes jPanelResponsablesProyectos	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelResponsablesProyectos() {
		// Four-column grid. Row 0 shows the project code caption (0–1) and its value (2). Row 1
		// holds the user label, hidden user id, description label and state label; row 2 holds the
		// visible login (0), the lookup button (1), the description field (2) and the state combo
		// (3). Rows 3 and 4 carry the observations label and field across all four columns.
		if (jPanelResponsablesProyectos == null) {
			jPanelResponsablesProyectos = new JPanel();
			GridBagConstraints consGridBagConstraints67 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints66 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints68 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints69 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints72 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints70 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints74 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints73 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints75 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints76 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints77 = new GridBagConstraints();
			consGridBagConstraints69.insets = new Insets(3, 4, 1, 3);
			consGridBagConstraints69.gridy = 1;
			consGridBagConstraints69.gridx = 2;
			consGridBagConstraints69.anchor = GridBagConstraints.WEST;
			consGridBagConstraints69.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints74.insets = new Insets(2, 2, 5, 2);
			consGridBagConstraints74.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints74.weightx = 1.0;
			consGridBagConstraints74.gridwidth = 4;
			consGridBagConstraints74.gridy = 4;
			consGridBagConstraints74.gridx = 0;
			consGridBagConstraints74.anchor = GridBagConstraints.WEST;
			consGridBagConstraints77.insets = new Insets(3, 2, 2, 0);
			consGridBagConstraints77.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints77.weightx = 1.0;
			consGridBagConstraints77.gridy = 2;
			consGridBagConstraints77.gridx = 0;
			consGridBagConstraints77.anchor = GridBagConstraints.WEST;
			consGridBagConstraints76.insets = new Insets(2, 4, 3, 3);
			consGridBagConstraints76.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints76.weightx = 1.0;
			consGridBagConstraints76.gridy = 2;
			consGridBagConstraints76.gridx = 3;
			consGridBagConstraints76.anchor = GridBagConstraints.WEST;
			consGridBagConstraints71.insets = new Insets(1, 2, 1, 3);
			consGridBagConstraints71.gridwidth = 2;
			consGridBagConstraints71.gridy = 0;
			consGridBagConstraints71.gridx = 0;
			consGridBagConstraints68.insets = new Insets(3, 0, 2, 4);
			consGridBagConstraints68.gridy = 2;
			consGridBagConstraints68.gridx = 1;
			// A right inset of 355 keeps the project code value pressed toward the left of row 0.
			consGridBagConstraints72.insets = new Insets(1, 4, 1, 355);
			consGridBagConstraints72.gridy = 0;
			consGridBagConstraints72.gridx = 2;
			consGridBagConstraints67.insets = new Insets(3, 0, 1, 4);
			consGridBagConstraints67.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints67.weightx = 1.0;
			consGridBagConstraints67.gridy = 1;
			consGridBagConstraints67.gridx = 1;
			consGridBagConstraints66.insets = new Insets(3, 2, 1, 1);
			consGridBagConstraints66.gridy = 1;
			consGridBagConstraints66.gridx = 0;
			consGridBagConstraints70.insets = new Insets(3, 4, 2, 3);
			consGridBagConstraints70.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints70.weightx = 1.0;
			consGridBagConstraints70.gridy = 2;
			consGridBagConstraints70.gridx = 2;
			consGridBagConstraints70.anchor = GridBagConstraints.WEST;
			consGridBagConstraints66.anchor = GridBagConstraints.WEST;
			consGridBagConstraints66.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints68.anchor = GridBagConstraints.WEST;
			consGridBagConstraints68.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints73.insets = new Insets(2, 2, 2, 3);
			consGridBagConstraints73.gridwidth = 4;
			consGridBagConstraints73.gridy = 3;
			consGridBagConstraints73.gridx = 0;
			consGridBagConstraints73.anchor = GridBagConstraints.WEST;
			consGridBagConstraints73.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints71.anchor = GridBagConstraints.WEST;
			consGridBagConstraints71.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints67.anchor = GridBagConstraints.WEST;
			consGridBagConstraints75.insets = new Insets(2, 4, 2, 3);
			consGridBagConstraints75.gridy = 1;
			consGridBagConstraints75.gridx = 3;
			consGridBagConstraints75.anchor = GridBagConstraints.WEST;
			consGridBagConstraints75.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints72.anchor = GridBagConstraints.WEST;
			consGridBagConstraints72.fill = GridBagConstraints.HORIZONTAL;
			jPanelResponsablesProyectos.setLayout(new GridBagLayout());
			jPanelResponsablesProyectos.add(getJLabelUsuarioResponsable(), consGridBagConstraints66);
			jPanelResponsablesProyectos.add(getJTFUsuarioResponsable(), consGridBagConstraints67);
			jPanelResponsablesProyectos.add(getJBUsuarioResponsableF4(), consGridBagConstraints68);
			jPanelResponsablesProyectos.add(getJLabelDDescripcion(), consGridBagConstraints69);
			jPanelResponsablesProyectos.add(getJTFDDescripcion(), consGridBagConstraints70);
			jPanelResponsablesProyectos.add(getJLabelDCodigoProyecto(), consGridBagConstraints71);
			jPanelResponsablesProyectos.add(getJLDCodigoProyecto(), consGridBagConstraints72);
			jPanelResponsablesProyectos.add(getJLabelDObservaciones(), consGridBagConstraints73);
			jPanelResponsablesProyectos.add(getJTFDObservaciones(), consGridBagConstraints74);
			jPanelResponsablesProyectos.add(getJLabelDEstado(), consGridBagConstraints75);
			jPanelResponsablesProyectos.add(getJCBDEstado(), consGridBagConstraints76);
			jPanelResponsablesProyectos.add(getJTFLogin(), consGridBagConstraints77);
			// Preferred, minimum and maximum sizes are all fixed at 736 by 132.
			jPanelResponsablesProyectos.setPreferredSize(new Dimension(736, 132));
			jPanelResponsablesProyectos.setMinimumSize(new Dimension(736, 132));
			jPanelResponsablesProyectos.setMaximumSize(new Dimension(736, 132));
			jPanelResponsablesProyectos.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED), "Responsables Proyectos", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, null, Color.black));
		}
		return jPanelResponsablesProyectos;
	}
	
	/**
	 * This method initializes jLabelDCodigoProyecto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDCodigoProyecto() {
		// Caption for the project code value on the responsible side; it has no icon.
		if (jLabelDCodigoProyecto == null) {
			jLabelDCodigoProyecto = new JLabel();
			jLabelDCodigoProyecto.setText("Código Proyecto");
			jLabelDCodigoProyecto.setPreferredSize(new Dimension(146, 20));
			jLabelDCodigoProyecto.setMinimumSize(new Dimension(146, 20));
			jLabelDCodigoProyecto.setMaximumSize(new Dimension(146, 20));
		}
		return jLabelDCodigoProyecto;
	}
	/**
	 * This method initializes jLDCodigoProyecto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLDCodigoProyecto() {
		// Starts empty. While its trimmed text is empty, the detail search and delete in update
		// refuse to run.
		if (jLDCodigoProyecto == null) {
			jLDCodigoProyecto = new JLabel();
			jLDCodigoProyecto.setText("");
			jLDCodigoProyecto.setPreferredSize(new Dimension(120, 20));
			jLDCodigoProyecto.setMinimumSize(new Dimension(120, 20));
			jLDCodigoProyecto.setMaximumSize(new Dimension(120, 20));
		}
		return jLDCodigoProyecto;
	}

	/**
	 * This method initializes jTProyectos	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTProyectos() {
		// Wraps the constructor's sorter and links it to the header so that clicking a header
		// sorts the rows. tamanoColumnas then hides the internal columns.
		if (jTProyectos == null) {
			jTProyectos = new IntapTable();
			jTProyectos = new IntapTable(sorter);
			tamanoColumnas(jTProyectos);
			sorter.setTableHeader(jTProyectos.getTableHeader());
			jTProyectos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			//=================Listeners
			
			
			jTProyectos.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					
					// Order matters here: upRow loads the released project first, then
					// cargarDetalles fills the detail table using id, then nuevoD resets the
					// detail form so nothing from the previous project remains. Because upRow runs
					// before id is read, any change upRow makes to the public id is seen. Unlike
					// the detail table, this listener does not check isEnabled.
					controlador.upRow(jTProyectos);
					controlador.cargarDetalles(id, jTResponsablesProyectos);
					controlador.nuevoD();
					panel = 1;
				}
			});
			
			// Disabling verification lets a click on a row move focus here without first running
			// the focused field's InputVerifier.
			jTProyectos.setVerifyInputWhenFocusTarget(false);
			jTProyectos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTProyectos.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTProyectos;
	}
	/**
	 * Método tamanoColumnas	
	 * 
	 * @param jTable  
	 */
	private void tamanoColumnas(IntapTable jTable){
		//=========Ajuste de los anchos de las columnas
		jTable.getColumnModel().getColumn(0).setMinWidth(0);
		// Hides columns 0, 3, 8, 10 and 12 with zero widths, and limits column 11 to between 30
		// and 80 pixels, preferring 80. The model therefore needs at least 13 columns.
		jTable.getColumnModel().getColumn(0).setMaxWidth(0);
		jTable.getColumnModel().getColumn(0).setPreferredWidth(0);
		jTable.getColumnModel().getColumn(3).setMinWidth(0);
		jTable.getColumnModel().getColumn(3).setMaxWidth(0);
		jTable.getColumnModel().getColumn(3).setPreferredWidth(0);
		jTable.getColumnModel().getColumn(8).setMinWidth(0);
		jTable.getColumnModel().getColumn(8).setMaxWidth(0);
		jTable.getColumnModel().getColumn(8).setPreferredWidth(0);
		jTable.getColumnModel().getColumn(10).setMinWidth(0);
		jTable.getColumnModel().getColumn(10).setMaxWidth(0);
		jTable.getColumnModel().getColumn(10).setPreferredWidth(0);
		jTable.getColumnModel().getColumn(11).setMinWidth(30);
		jTable.getColumnModel().getColumn(11).setMaxWidth(80);
		jTable.getColumnModel().getColumn(11).setPreferredWidth(80);
		jTable.getColumnModel().getColumn(12).setMinWidth(0);
		jTable.getColumnModel().getColumn(12).setMaxWidth(0);
		jTable.getColumnModel().getColumn(12).setPreferredWidth(0);
	}
	/**
	 * This method initializes jScrollPaneProyectos	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPaneProyectos() {
		// Preferred, minimum and maximum sizes are fixed at 736 by 100, the same as the
		// responsible table's scroll pane.
		if (jScrollPaneProyectos == null) {
			jScrollPaneProyectos = new JScrollPane();
			jScrollPaneProyectos.setViewportView(getJTProyectos());
			jScrollPaneProyectos.setPreferredSize(new Dimension(736, 100));
			jScrollPaneProyectos.setMinimumSize(new Dimension(736, 100));
			jScrollPaneProyectos.setMaximumSize(new Dimension(736, 100));
		}
		return jScrollPaneProyectos;
	}
	/**
	 * This method initializes jLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {
		// Fixed at 244 pixels wide, the same as the observations field below it.
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setPreferredSize(new Dimension(244, 20));
			jLabelObservaciones.setMinimumSize(new Dimension(244, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(244, 20));
		}
		return jLabelObservaciones;
	}
	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		// Optional, mixed case, up to 500 characters, and enabled from the start. Gaining focus
		// routes actions to panel 1.
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(244, 20));
			jTFObservaciones.setMinimumSize(new Dimension(244, 20));
			jTFObservaciones.setMaximumSize(new Dimension(244, 20));
			jTFObservaciones.setTipo(3);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
			jTFObservaciones.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTFObservaciones;
	}
	/**
	 * This method initializes jLabelDObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDObservaciones() {
		// Fixed at 719 pixels wide, across all four columns of the responsible form.
		if (jLabelDObservaciones == null) {
			jLabelDObservaciones = new JLabel();
			jLabelDObservaciones.setText("Observaciones");
			jLabelDObservaciones.setPreferredSize(new Dimension(719, 20));
			jLabelDObservaciones.setMinimumSize(new Dimension(719, 20));
			jLabelDObservaciones.setMaximumSize(new Dimension(719, 20));
		}
		return jLabelDObservaciones;
	}
	/**
	 * This method initializes jTFDObservaciones	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDObservaciones() {
		// Starts disabled and read-only, with a limit of 500 characters. Gaining focus routes
		// actions to panel 2.
		if (jTFDObservaciones == null) {
			jTFDObservaciones = new IntapTextfield();
			jTFDObservaciones.setPreferredSize(new Dimension(720, 20));
			jTFDObservaciones.setMinimumSize(new Dimension(720, 20));
			jTFDObservaciones.setMaximumSize(new Dimension(720, 20));
			jTFDObservaciones.setName("Observaciones");
			jTFDObservaciones.setTipo(3);
			jTFDObservaciones.setLongitud(500);
			jTFDObservaciones.setEditable(false);
			jTFDObservaciones.setEnabled(false);
			jTFDObservaciones.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jTFDObservaciones;
	}
	/**
	 * This method initializes jLabelDEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDEstado() {
		// Fixed at 87 pixels wide, the same as the detail state combo below it.
		if (jLabelDEstado == null) {
			jLabelDEstado = new JLabel();
			jLabelDEstado.setText("Estado");
			jLabelDEstado.setPreferredSize(new Dimension(87, 20));
			jLabelDEstado.setMinimumSize(new Dimension(87, 20));
			jLabelDEstado.setMaximumSize(new Dimension(87, 20));
		}
		return jLabelDEstado;
	}
	/**
	 * This method initializes jLabelEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstado() {
		// Fixed at 119 pixels wide, the same as the project state combo below it.
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
			jLabelEstado.setPreferredSize(new Dimension(119, 20));
			jLabelEstado.setMinimumSize(new Dimension(119, 20));
			jLabelEstado.setMaximumSize(new Dimension(119, 20));
		}
		return jLabelEstado;
	}
	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBEstado() {
		// Its options come from controlador.cargarEstados(). The second entry is selected, so the
		// list must hold at least two. It is disabled and not editable, so the user cannot pick a
		// state until other code enables it.
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			jCBEstado.setName("Estado");
			jCBEstado.setRequerido(true);
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setEnabled(false);
			jCBEstado.setEditable(false);
			jCBEstado.setPreferredSize(new Dimension(119, 20));
			jCBEstado.setMinimumSize(new Dimension(119, 20));
			jCBEstado.setMaximumSize(new Dimension(119, 20));
			jCBEstado.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jCBEstado;
	}
	/**
	 * This method initializes jTFDescripcion	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFDescripcion() {
		// Required, mixed case, up to 50 characters, and enabled from the start. Gaining focus
		// routes actions to panel 1.
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setName("Descripción");
			jTFDescripcion.setTipo(3);
			jTFDescripcion.setEnabled(true);
			jTFDescripcion.setEditable(true);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setPreferredSize(new Dimension(341, 20));
			jTFDescripcion.setMinimumSize(new Dimension(341, 20));
			jTFDescripcion.setMaximumSize(new Dimension(341, 20));
			jTFDescripcion.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTFDescripcion;
	}
	/**
	 * This method initializes jCBDEstado	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBDEstado() {
		// Built the same way as the project state combo, with the second entry selected and the
		// control disabled. Gaining focus routes actions to panel 2.
		if (jCBDEstado == null) {
			jCBDEstado = new IntapComboBox();
			jCBDEstado = new IntapComboBox(controlador.cargarEstados());
			jCBDEstado.setRequerido(true);
			jCBDEstado.setSelectedIndex(1);
			jCBDEstado.setEnabled(false);
			jCBDEstado.setEditable(false);
			jCBDEstado.setPreferredSize(new Dimension(87, 20));
			jCBDEstado.setMinimumSize(new Dimension(87, 20));
			jCBDEstado.setMaximumSize(new Dimension(87, 20));
			jCBDEstado.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jCBDEstado;
	}
	/**
	 * This method initializes jPanelUsuarioSt	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuarioSt() {
		// Two-by-two grid: captions in column 0 and values in column 1. A 519-pixel right inset
		// keeps the values close to their captions.
		if (jPanelUsuarioSt == null) {
			jPanelUsuarioSt = new JPanel();
			GridBagConstraints consGridBagConstraints79 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints80 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints78 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
			consGridBagConstraints81.insets = new Insets(2, 2, 6, 519);
			consGridBagConstraints81.gridy = 1;
			consGridBagConstraints81.gridx = 1;
			consGridBagConstraints81.anchor = GridBagConstraints.WEST;
			consGridBagConstraints79.insets = new Insets(2, 8, 6, 1);
			consGridBagConstraints79.gridy = 1;
			consGridBagConstraints79.gridx = 0;
			consGridBagConstraints79.anchor = GridBagConstraints.WEST;
			consGridBagConstraints78.insets = new Insets(4, 8, 1, 1);
			consGridBagConstraints78.gridy = 0;
			consGridBagConstraints78.gridx = 0;
			consGridBagConstraints80.insets = new Insets(4, 2, 1, 519);
			consGridBagConstraints80.gridy = 0;
			consGridBagConstraints80.gridx = 1;
			consGridBagConstraints80.anchor = GridBagConstraints.WEST;
			consGridBagConstraints78.anchor = GridBagConstraints.WEST;
			jPanelUsuarioSt.setLayout(new GridBagLayout());
			jPanelUsuarioSt.add(getJLabelUsuarioSt(), consGridBagConstraints78);
			jPanelUsuarioSt.add(getJLabelFechaSt(), consGridBagConstraints79);
			jPanelUsuarioSt.add(getJLUsuarioSt(), consGridBagConstraints80);
			jPanelUsuarioSt.add(getJLFechaSt(), consGridBagConstraints81);
			jPanelUsuarioSt.setLocation(-1, 496);
			// Preferred, minimum and maximum sizes are fixed at 736 by 45.
			jPanelUsuarioSt.setPreferredSize(new Dimension(736, 45));
			jPanelUsuarioSt.setMinimumSize(new Dimension(736, 45));
			jPanelUsuarioSt.setMaximumSize(new Dimension(736, 45));
			jPanelUsuarioSt.setLocation(10, 498);
			jPanelUsuarioSt.setLocation(0, 497);
			jPanelUsuarioSt.setLocation(4, 496);
		}
		return jPanelUsuarioSt;
	}
	/**
	 * This method initializes jLabelUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioSt() {
		// Caption for the logged-in user's name.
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
		// Caption for the timestamp shown next to it.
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
	 * This method initializes jLUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLUsuarioSt() {
		// Shows VentanaLogueo.usuario as it was when the label was built; it is not refreshed
		// afterwards.
		if (jLUsuarioSt == null) {
			jLUsuarioSt = new JLabel();
			jLUsuarioSt.setText(VentanaLogueo.usuario);
			jLUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLUsuarioSt;
	}
	/**
	 * This method initializes jLFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLFechaSt() {
		// Its text is the database's current timestamp from VentanaPrincipal.dc, formatted with
		// "/" separators. It is set once and never updated.
		if (jLFechaSt == null) {
			jLFechaSt = new JLabel();
			try {
				jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
				jLFechaSt.setPreferredSize(new Dimension(152, 16));
				jLFechaSt.setMinimumSize(new Dimension(152, 16));
				jLFechaSt.setMaximumSize(new Dimension(152, 16));
			} catch (SQLException e) {
				// If the database call fails, the local clock is used instead and the stack trace
				// is printed, so the window still opens.
				jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
		}
		return jLFechaSt;
	}
	/**
	 * This method initializes jLabelCodigoBodega	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoBodega() {
		if (jLabelCodigoBodega == null) {
			jLabelCodigoBodega = new JLabel();
			jLabelCodigoBodega.setText("Código Bodega");
			jLabelCodigoBodega.setPreferredSize(new Dimension(98, 20));
			jLabelCodigoBodega.setMinimumSize(new Dimension(98, 20));
			jLabelCodigoBodega.setMaximumSize(new Dimension(98, 20));
		}
		return jLabelCodigoBodega;
	}
	/**
	 * This method initializes jTFCodigoBodega	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCodigoBodega() {
		// Optional, with a length limit of 5, and hidden from view.
		if (jTFCodigoBodega == null) {
			jTFCodigoBodega = new IntapTextfield();
			jTFCodigoBodega = new IntapTextfield();
			jTFCodigoBodega.setName("Código Bodega");
			jTFCodigoBodega.setEditable(true);
			jTFCodigoBodega.setEnabled(true);
			jTFCodigoBodega.setRequerido(false);
			jTFCodigoBodega.setTipo(1);
			jTFCodigoBodega.setLongitud(5);
			jTFCodigoBodega.setVisible(false);
			jTFCodigoBodega.setPreferredSize(new Dimension(20, 20));
			jTFCodigoBodega.setMinimumSize(new Dimension(20, 20));
			jTFCodigoBodega.setMaximumSize(new Dimension(20, 20));
		}
		return jTFCodigoBodega;
	}
	/**
	 * This method initializes jLabelCuentaContable	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCuentaContable() {
		// Fixed at 110 pixels wide; the icon follows the text.
		if (jLabelCuentaContable == null) {
			jLabelCuentaContable = new JLabel();
			jLabelCuentaContable.setText("Cuenta Contable");
			jLabelCuentaContable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCuentaContable.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCuentaContable.setPreferredSize(new Dimension(110, 20));
			jLabelCuentaContable.setMinimumSize(new Dimension(110, 20));
			jLabelCuentaContable.setMaximumSize(new Dimension(110, 20));
		}
		return jLabelCuentaContable;
	}
	/**
	 * This method initializes jBCuentaContableF4	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBCuentaContableF4() {
		// Always visible and enabled. Gaining focus here does not change panel, so toolbar actions
		// keep their previous target.
		if (jBCuentaContableF4 == null) {
			jBCuentaContableF4 = new JButton();
			jBCuentaContableF4.setText("....");
			jBCuentaContableF4.setVisible(true);
			jBCuentaContableF4.setPreferredSize(new Dimension(20, 20));
			jBCuentaContableF4.setMinimumSize(new Dimension(20, 20));
			jBCuentaContableF4.setMaximumSize(new Dimension(20, 20));
			
			//========Acción
			jBCuentaContableF4.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Lookup over the controller's account query, showing CUENTA and DESCRIPCION
					// columns. The chosen record is read after getInstance returns.
					String sqlCtasContablesInventario = controlador.sqlCuentasContablesInventario();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlCtasContablesInventario, "CUENTACONTABLE", "DESCRIPCION", "CUENTA", "DESCRIPCION", "char", "Cuenta Contable", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Tipo plan Cuenta y Cuenta Contable");
					// The clear option empties the account id, the account number and the plan
					// type. A selection needs both ID and CUENTA, and sets only the id and the
					// number, leaving the plan type as it is.
					if (pstand.isLimpiar()) {
						jTFIdCuentaContable.setText("");
						jTFTipoPlanCuenta.setText("");
						jTFCuentaContable.setText("");
					} else if (pstand.registro.get("ID")!=null){
						if (pstand.registro.get("CUENTA")!= null) {
							jTFIdCuentaContable.setText(pstand.registro.get("ID").toString().trim());
							jTFCuentaContable.setText(pstand.registro.get("CUENTA").toString().trim());
						} 
					}
			}
		});
					
		}
		return jBCuentaContableF4;
	}
	/**
	 * This method initializes jTFCuentaContable	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCuentaContable() {
		// Required, upper case, up to 15 characters. It starts empty, disabled and read-only, so
		// only the lookup fills it.
		if (jTFCuentaContable == null) {
			jTFCuentaContable = new IntapTextfield();
			jTFCuentaContable.setName("Tipo Plan Cuenta y Cuenta Contable");
			jTFCuentaContable.setTipo(3);
			jTFCuentaContable.setMayuscula(true);
			jTFCuentaContable.setLongitud(15);
			jTFCuentaContable.setRequerido(true);
			jTFCuentaContable.setHorizontalAlignment(SwingConstants.LEFT);
			jTFCuentaContable.setText("");
			jTFCuentaContable.setEnabled(false);
			jTFCuentaContable.setEditable(false);
			jTFCuentaContable.setPreferredSize(new Dimension(90, 20));
			jTFCuentaContable.setMinimumSize(new Dimension(90, 20));
			jTFCuentaContable.setMaximumSize(new Dimension(90, 20));
			}
		return jTFCuentaContable;
	}
	/**
	 * This method initializes jLabelFechaInicio	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaInicio() {
		// Fixed at 118 pixels wide; the icon follows the text.
		if (jLabelFechaInicio == null) {
			jLabelFechaInicio = new JLabel();
			jLabelFechaInicio.setText("Fecha Inicio");
			jLabelFechaInicio.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFechaInicio.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaInicio.setPreferredSize(new Dimension(118, 20));
			jLabelFechaInicio.setMinimumSize(new Dimension(118, 20));
			jLabelFechaInicio.setMaximumSize(new Dimension(118, 20));
		}
		return jLabelFechaInicio;
	}
	/**
	 * This method initializes jLabelFechaFinal	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaFinal() {
		// Fixed at 118 pixels wide, the same as the end date chooser below it.
		if (jLabelFechaFinal == null) {
			jLabelFechaFinal = new JLabel();
			jLabelFechaFinal.setText("Fecha Fin");
			jLabelFechaFinal.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFechaFinal.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaFinal.setPreferredSize(new Dimension(118, 20));
			jLabelFechaFinal.setMinimumSize(new Dimension(118, 20));
			jLabelFechaFinal.setMaximumSize(new Dimension(118, 20));
		}
		return jLabelFechaFinal;
	}
	/**
	 * This method initializes jDCFechaInicio	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFechaInicio() {
		// Required. Its date is compared with the end date before a project is saved, and gaining
		// focus routes actions to panel 1.
		if (jDCFechaInicio == null) {
			jDCFechaInicio = new JDateChooser();
			jDCFechaInicio.setName("Fecha Inicio");
			jDCFechaInicio.setRequerido(true);
			jDCFechaInicio.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jDCFechaInicio;
	}
	/**
	 * This method initializes jDCFechaFin	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFechaFin() {
		// Required and fixed at 118 by 20. Its date is the value the start date must come before,
		// and gaining focus routes actions to panel 1.
		if (jDCFechaFin == null) {
			jDCFechaFin = new JDateChooser();
			jDCFechaFin.setName("Fecha Fin");
			jDCFechaFin.setName("Fecha Fin");
			jDCFechaFin.setRequerido(true);
			jDCFechaFin.setPreferredSize(new Dimension(118, 20));
			jDCFechaFin.setMinimumSize(new Dimension(118, 20));
			jDCFechaFin.setMaximumSize(new Dimension(118, 20));
			jDCFechaFin.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jDCFechaFin;
	}
	/**
	 * This method initializes jTFNombreCodigoBodega	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFNombreCodigoBodega() {
		// Disabled, read-only display fixed at 98 by 20.
		if (jTFNombreCodigoBodega == null) {
			jTFNombreCodigoBodega = new IntapTextfield();
			jTFNombreCodigoBodega = new IntapTextfield();
			jTFNombreCodigoBodega.setEditable(false);
			jTFNombreCodigoBodega.setEnabled(false);
			jTFNombreCodigoBodega.setPreferredSize(new Dimension(98, 20));
			jTFNombreCodigoBodega.setMinimumSize(new Dimension(98, 20));
			jTFNombreCodigoBodega.setMaximumSize(new Dimension(98, 20));
		}
		return jTFNombreCodigoBodega;
	}
	/**
	 * This method initializes jTFLogin	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFLogin() {
		// Disabled and read-only. Only the user lookup button writes the login here.
		if (jTFLogin == null) {
			jTFLogin = new IntapTextfield();
			jTFLogin = new IntapTextfield();
			jTFLogin.setEnabled(false);
			jTFLogin.setEditable(false);
			jTFLogin.setPreferredSize(new Dimension(125, 20));
			jTFLogin.setMinimumSize(new Dimension(125, 20));
			jTFLogin.setMaximumSize(new Dimension(125, 20));
			
			
		}
		return jTFLogin;
	}
	/**
	 * This method initializes jTFIdCuentaContable	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFIdCuentaContable() {
		// Disabled, read-only and invisible. Only the account lookup writes the account id here.
		if (jTFIdCuentaContable == null) {
			jTFIdCuentaContable = new IntapTextfield();
			jTFIdCuentaContable = new IntapTextfield();
			jTFIdCuentaContable.setPreferredSize(new java.awt.Dimension(20,20));
			jTFIdCuentaContable.setMinimumSize(new java.awt.Dimension(20,20));
			jTFIdCuentaContable.setMaximumSize(new java.awt.Dimension(20,20));
			jTFIdCuentaContable.setEditable(false);
			jTFIdCuentaContable.setEnabled(false);
			jTFIdCuentaContable.setVisible(false);

		}
		return jTFIdCuentaContable;
	}

}
