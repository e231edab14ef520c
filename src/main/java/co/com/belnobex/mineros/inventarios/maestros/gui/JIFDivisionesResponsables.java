/*
 * Builds and drives a Swing internal frame for maintaining division responsibles and the users
 * authorized per division, laid out as two stacked blocks, each a form above a sortable table.
 * Data work is delegated to the ControlJIFDivisionesResponsables passed in; the frame builds its
 * widgets lazily through its getters and records in panel which block last had focus. As an
 * Observer, update reads the notifier's last action letter and calls the controller's plain
 * methods for block 1 or its D-suffixed ones for block 2. activaEventosCerrado installs the close
 * handling that disposes the frame and stops observing.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFDivisionesResponsables;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Ingreso de Divisiones Responsables.
 */
public class JIFDivisionesResponsables extends IntapJIFrame implements Observer {

	/**
	 * Static, so it is shared by every instance; initialize sets it to 1, and it goes back to 0
	 * only when the frame is closed through the listener installed by activaEventosCerrado.
	 */
	public static int cont = 0;
	/**
	 * Model of the division table; initialize must store it before getJPanel runs, because
	 * getJTDivisionesResponsables wraps it in the table and attaches the table header to it for
	 * click sorting.
	 */
	private TableSorter sorter;
	/**
	 * Model of the authorized-users table; unlike sorter it is not passed to the constructor but
	 * obtained from controlador.inicializarDetalles() when that table is first built.
	 */
	public TableSorter sorterD;
	private ControlJIFDivisionesResponsables controlador;
	/**
	 * Self reference used as the parent of every dialog in update and as the target of dispose in
	 * the closing listener; it is assigned only in activaEventosCerrado, so before that call it is
	 * null.
	 */
	private JIFDivisionesResponsables jIFDivisionesResponsables;
	/**
	 * Which block the toolbar acts on: 0 until a focus or click handler fires, 1 for the division
	 * block and 2 for the authorized-users block. update ignores every action while it is 0, and
	 * the focus and click handlers across the form overwrite it, so the block touched last wins.
	 */
	private int panel = 0;
	private JPanel jPanel = null;
	private JPanel jPanelDivisiones = null;
	private JLabel jLabelCodigoDivision = null;
	private JLabel jLabelUsuarioResponsable = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelEstado = null;
	/**
	 * Division code of the block 1 record; a non-empty value is required before deleting a
	 * division and before saving or searching authorized users, and it is one of the two values
	 * that make closing ask for confirmation.
	 */
	public IntapTextfield jTFCodigoDivision = null;
	/**
	 * Hidden holder of the responsible user's ID chosen in the lookup dialog;
	 * jTFNombreUsuarioResponsableF4 shows that user's login beside it.
	 */
	public IntapTextfield jTFUsuarioResponsable = null;
	public JButton jBUsuarioResponsableF4 = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox jCBEstado = null;
	private JScrollPane jScrollPaneDivisionesResponsables = null;
	public IntapTable jTDivisionesResponsables = null;
	private JPanel jPanelDivisionesAutorizados = null;
	private JLabel jLabelDCodigoDivision = null;
	/**
	 * Division code shown in the authorized-users block; update clears it after a block 1 search
	 * or new record and requires it to be non-blank after trimming before a block 2 search or
	 * delete.
	 */
	public JLabel jLDCodigoDivision = null;
	private JLabel jLabelUsuarioAutorizado = null;
	private JLabel jLabelDDescripcion = null;
	private JLabel jLabelDObservaciones = null;
	private JLabel jLabelDEstado = null;
	/**
	 * Hidden holder of the authorized user's ID from the lookup dialog; its text decides whether
	 * block 2 save and delete proceed and, together with the division code, whether closing asks
	 * for confirmation.
	 */
	public IntapTextfield jTFUsuarioAutorizado = null;
	public JButton jBUsuarioAutorizadoF4 = null;
	public IntapTextfield jTFDDescripcion = null;
	public IntapTextfield jTFDObservaciones = null;
	public IntapComboBox jCBDEstado = null;
	private JScrollPane jScrollPaneDivisionesrAutorizados = null;
	public IntapTable jTDivisionesResponsablesUsrAutorizado = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLUsuarioSt = null;
	private JLabel jLFechaSt = null;
	public String owner = null;
	/**
	 * Read by the division table's click handler after upRow has run and passed as-is to
	 * controlador.cargarDetalles together with the detail table.
	 */
	public String id = null;
	public String ids = null;
	public boolean setAutoFocusOnPanel = true;
	/**
	 * Read-only display of the responsible user's login, written in this class only by the block 1
	 * lookup button.
	 */
	public IntapTextfield jTFNombreUsuarioResponsableF4 = null;
	/**
	 * Read-only display of the authorized user's login, written in this class only by the block 2
	 * lookup button.
	 */
	public IntapTextfield jTFUsuarioAutorizadoF4 = null;

	/**
	 * Constructor.
	 * 
	 * @param sorter modelo ordenable de la tabla de divisiones
	 * @param controlador controlador de la ventana
	 */
	public JIFDivisionesResponsables(TableSorter sorter,
			ControlJIFDivisionesResponsables controlador) {
		// The controller must be stored before initialize, because building the layout calls it:
		// the two state combos ask it for their list and the detail table asks it for its sorter.
		this.controlador = controlador;
		initialize(sorter);
		// The frame does not close by itself; the listener installed by activaEventosCerrado
		// decides whether to close, possibly after confirmation, and then calls dispose.
		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// Stored before getJPanel runs, since getJTDivisionesResponsables wraps this sorter in the
		// division table while the content pane is being built.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(498, 566);

		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setTitle("Divisiones responsables por Centro de Costos");

		/* Activa los botones de la barra de herramientas mientras la ventana está activa */
		this.addInternalFrameListener(new InternalFrameAdapter() {
			// While this frame is active, toolbar entries 1, 0, 2, 4, 6 and 7 are enabled; the
			// deactivation handler below turns the same six off.
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, true);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
			}

			// Must list the same indexes as internalFrameActivated; an index enabled there but
			// missing here would stay enabled after another frame becomes active.
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
			}
		});
		// Enabled once directly as well, because the frame is still being built here and the
		// activation handler only runs on a later activation event.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, true);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, true);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		// Marks the window as open; only the closing listener resets it to 0.
		cont = 1;
	}

	/**
	 * Atiende las acciones de la barra de herramientas según el panel activo.
	 */
	public void update (Observable observable, Object arg) {
		// The action comes from the observed object's last action, not from arg, and the cast
		// requires the observable to be a Notificador; the letter comparisons below ignore case,
		// so "g" and "G" are the same action.
		String acc = ((Notificador) observable).getLastAction();
		// Block 1 dispatch. Every branch here and in block 2 also requires isSelected(), so an
		// action is ignored unless this frame is the selected one, and nothing happens at all
		// while panel is still 0.
		if (panel == 1) {
			// Botón de Guardar bloque de Divisiones
			if (acc.equalsIgnoreCase("G") && this.isSelected() == true) {				
				// Insert runs only when isOKAllFields accepts the fields of jPanelDivisiones; when
				// it returns false nothing is saved by this branch.
				if (isOKAllFields(jPanelDivisiones) == true) {
					controlador.insert(jTDivisionesResponsables);
				}
			}
			// Botón de Buscar F3
			else if (acc.equalsIgnoreCase("B") && this.isSelected() == true) {
				// After the search fills the division table, the detail block is reset: its
				// division label is cleared and nuevoD is called.
				controlador.select(jTDivisionesResponsables);
				jLDCodigoDivision.setText("");
				controlador.nuevoD();
			}
			// Botón de Nuevo
			else if (acc.equalsIgnoreCase("N") && this.isSelected() == true) {
				// A new division record also clears the detail division label and calls nuevoD,
				// the same block 2 reset a search performs.
				controlador.nuevo();
				jLDCodigoDivision.setText("");
				controlador.nuevoD();
			}
			// Botón de Eliminar
			else if (acc.equalsIgnoreCase("E") && this.isSelected() == true) {
				// Deletion needs a division code in the form; with an empty code the action is
				// ignored and no dialog is shown.
				if (jTFCodigoDivision.getText() != null && jTFCodigoDivision.getText().length() > 0) {
					// Any answer but Yes,
					// including closing the dialog, cancels.
					if (JOptionPane.showConfirmDialog(jIFDivisionesResponsables, 
							"¿Esta seguro que desea eliminar?, \nEsto inactivaran los detalles ya creados\nElija No para regresar y verificar los datos","Eliminar Registro", 
							JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						controlador.delete(jTDivisionesResponsables);
					}
				}
			}
			// Botón de Anterior
			else if (acc.equalsIgnoreCase("A") && this.isSelected() == true) {
				// Paging moves through the division table via the controller; block 2 uses
				// previousPageD and nextPageD instead.
				controlador.previousPage();
			}
			// Botón de Siguiente
			else if (acc.equalsIgnoreCase("S") && this.isSelected() == true) {
				controlador.nextPage();
			}
		}
		// Panel de usuarios autorizados por división
		else if (panel == 2) {
			// Botón de Guardar bloque de usuarios autorizados
			if (acc.equalsIgnoreCase("G") && this.isSelected() == true) {			
				// Block 2 save needs the panel check plus both a division code and an authorized
				// user ID; when the check passes but either text is empty, a warning is shown
				// instead of inserting.
				if (isOKAllFields(jPanelDivisionesAutorizados) == true) {
					// Requiere división y usuario autorizado
					if (jTFCodigoDivision.getText() != null && jTFCodigoDivision.getText().length() > 0 &&
							jTFUsuarioAutorizado.getText() != null && jTFUsuarioAutorizado.getText().length() > 0) {
						controlador.insertD(jTDivisionesResponsablesUsrAutorizado);
					} else {
						JOptionPane.showMessageDialog(jIFDivisionesResponsables,
								"Debe elegir un responsable primero", "Campos Obligatorios", JOptionPane.WARNING_MESSAGE);
					}
				}
			}
			// Botón de Buscar F3 bloque de usuarios autorizados
			else if (acc.equalsIgnoreCase("B") && this.isSelected() == true) {
				// Searching authorized users needs a division code and a non-blank detail label;
				// the label is trimmed, so one holding only spaces counts as empty, while the code
				// field is not trimmed.
				if (jTFCodigoDivision.getText() != null && jTFCodigoDivision.getText().length() > 0 &&
						jLDCodigoDivision.getText() != null && jLDCodigoDivision.getText().trim().length() > 0) {
					controlador.selectD(jTDivisionesResponsablesUsrAutorizado);
				} else {
					JOptionPane.showMessageDialog(jIFDivisionesResponsables,
							"Debe elegir un responsable","Error - Divisiones Centro de Costo", JOptionPane.WARNING_MESSAGE);
				}
			}
			// Botón de Nuevo bloque de usuarios autorizados
			else if (acc.equalsIgnoreCase("N") && this.isSelected() == true) {
				// Only block 2 is reset here; the division form keeps its data.
				controlador.nuevoD();
			}
			// Botón de Eliminar bloque de usuarios autorizados
			else if (acc.equalsIgnoreCase("E") && this.isSelected() == true) {
				// Deleting an authorized user checks the detail label and the authorized user ID,
				// not jTFCodigoDivision; when either is empty the action is ignored without a
				// message, and only a Yes answer calls deleteD.
				if (jLDCodigoDivision.getText() != null && jLDCodigoDivision.getText().trim().length() > 0 && 
						jTFUsuarioAutorizado.getText() != null && jTFUsuarioAutorizado.getText().length() > 0) {
					if (JOptionPane.showConfirmDialog(jIFDivisionesResponsables, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
							"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						controlador.deleteD(jTDivisionesResponsablesUsrAutorizado);
					}
				}
			}
			// Botón de Anterior bloque de usuarios autorizados
			else if (acc.equalsIgnoreCase("A") && this.isSelected() == true) {
				controlador.previousPageD();
			}
			// Botón de Siguiente bloque de usuarios autorizados
			else if (acc.equalsIgnoreCase("S") && this.isSelected() == true) {
				controlador.nextPageD();
			}
		}
	}

	/**
	 * Activa los eventos Listener para cuando cierra una ventana de la clase
	 */
	public void activaEventosCerrado() {
		// Assigned here, so the dialogs in update and this listener have a parent component only
		// after this method has been called.
		jIFDivisionesResponsables = this;
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// Confirmation is asked only when both the division code and the authorized user
				// ID hold text; for example a division code with no authorized user selected
				// closes at once. Answering No, or dismissing the dialog, leaves the frame open.
				if (jTFCodigoDivision.getText().length() > 0 &&
						jTFUsuarioAutorizado.getText().length() > 0) {
					if (JOptionPane.showConfirmDialog(jIFDivisionesResponsables,
							"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos",
							"Cerrar Ventana", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						// Teardown order: clear the open flag, call restaurar, stop observing the
						// notifier so later toolbar actions no longer reach update, disable the
						// toolbar, dispose, and drop the cache entry under the key
						// "ControlJIFDivisionesResponsables".
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();						
						jIFDivisionesResponsables.dispose();	
						VentanaPrincipal.cacheVentanas.remove("ControlJIFDivisionesResponsables");
					}
				} else {
					// Same teardown as the confirmed branch above; the two sequences need to be
					// kept identical.
					cont = 0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();					
					jIFDivisionesResponsables.dispose();
					VentanaPrincipal.cacheVentanas.remove("ControlJIFDivisionesResponsables");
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
		// Built once; the content pane is a single column with the division form in row 0, the
		// division table in row 1, the authorized-users form in row 2, its table in row 3 and the
		// session user and date in row 4.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gbcScrollDivisionesAutorizados = new GridBagConstraints();
			GridBagConstraints gbcPanelDivisionesAutorizados = new GridBagConstraints();
			GridBagConstraints gbcScrollDivisionesResponsables = new GridBagConstraints();
			GridBagConstraints gbcPanelUsuario = new GridBagConstraints();
			GridBagConstraints gbcPanelDivisiones = new GridBagConstraints();
			gbcScrollDivisionesAutorizados.insets = new Insets(4, 6, 1, 5);
			gbcScrollDivisionesAutorizados.fill = GridBagConstraints.BOTH;
			// Only the two scroll panes have weighty 1.0, so extra height gained when the frame is
			// resized is split between the tables while the form panels keep their height.
			gbcScrollDivisionesAutorizados.weighty = 1.0D;
			gbcScrollDivisionesAutorizados.weightx = 1.0D;
			gbcScrollDivisionesAutorizados.gridy = 3;
			gbcScrollDivisionesAutorizados.gridx = 0;
			gbcPanelDivisionesAutorizados.insets = new Insets(3, 4, 3, 2);
			// The negative ipady takes 5 pixels off the height the layout gives the
			// authorized-users panel.
			gbcPanelDivisionesAutorizados.ipady = -5;
			gbcPanelDivisionesAutorizados.fill = GridBagConstraints.HORIZONTAL;
			gbcPanelDivisionesAutorizados.weighty = 0.0D;
			gbcPanelDivisionesAutorizados.weightx = 1.0D;
			gbcPanelDivisionesAutorizados.gridy = 2;
			gbcPanelDivisionesAutorizados.gridx = 0;
			gbcPanelDivisionesAutorizados.anchor = GridBagConstraints.WEST;
			gbcScrollDivisionesResponsables.insets = new Insets(2, 6, 2, 4);
			gbcScrollDivisionesResponsables.fill = GridBagConstraints.BOTH;
			gbcScrollDivisionesResponsables.weighty = 1.0D;
			gbcScrollDivisionesResponsables.weightx = 1.0D;
			gbcScrollDivisionesResponsables.gridy = 1;
			gbcScrollDivisionesResponsables.gridx = 0;
			gbcPanelDivisiones.insets = new Insets(0, 5, 2, 1);
			gbcPanelDivisiones.fill = GridBagConstraints.HORIZONTAL;
			gbcPanelDivisiones.weighty = 0.0D;
			gbcPanelDivisiones.weightx = 1.0D;
			gbcPanelDivisiones.gridy = 0;
			gbcPanelDivisiones.gridx = 0;
			gbcPanelDivisiones.anchor = GridBagConstraints.WEST;
			gbcPanelUsuario.insets = new Insets(2, 6, 2, 5);
			// NONE with anchor WEST keeps the user panel at its own size and left aligned, even
			// though weightx is 1.0.
			gbcPanelUsuario.fill = GridBagConstraints.NONE;
			gbcPanelUsuario.weighty = 0.0D;
			gbcPanelUsuario.weightx = 1.0D;
			gbcPanelUsuario.gridy = 4;
			gbcPanelUsuario.gridx = 0;
			gbcPanelUsuario.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			// Components are added in a different order from their rows; with GridBagLayout the
			// gridy values alone decide the vertical order.
			jPanel.add(getJScrollPaneDivisionesrAutorizados(),gbcScrollDivisionesAutorizados);
			jPanel.add(getJPanelDivisionesAutorizados(), gbcPanelDivisionesAutorizados);
			jPanel.add(getJPanelUsuario(), gbcPanelUsuario);
			jPanel.add(getJScrollPaneDivisionesResponsables(),gbcScrollDivisionesResponsables);
			jPanel.add(getJPanelDivisiones(), gbcPanelDivisiones);
			jPanel.setMaximumSize(new Dimension(488, 531));
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelDivisiones
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelDivisiones() {
		// Grid of the division form: row 0 holds the labels for code, responsible user and
		// description, the hidden ID field and the state label; row 1 the code field, login
		// display, lookup button, description field and state combo; rows 2 and 3 the observations
		// label and field spanning all five columns.
		if (jPanelDivisiones == null) {
			jPanelDivisiones = new JPanel();
			GridBagConstraints gbcLabelDescripcion = new GridBagConstraints();
			GridBagConstraints gbcLabelCodigoDivision = new GridBagConstraints();
			GridBagConstraints gbcTFCodigoDivision = new GridBagConstraints();
			GridBagConstraints gbcTFObservaciones = new GridBagConstraints();
			GridBagConstraints gbcLabelObservaciones = new GridBagConstraints();
			GridBagConstraints gbcLabelEstado = new GridBagConstraints();
			GridBagConstraints gbcCBEstado = new GridBagConstraints();
			GridBagConstraints gbcTFUsuarioResponsable = new GridBagConstraints();
			GridBagConstraints gbcLabelUsuarioResponsable = new GridBagConstraints();
			GridBagConstraints gbcTFNombreUsuarioResponsableF4 = new GridBagConstraints();
			GridBagConstraints gbcBUsuarioResponsableF4 = new GridBagConstraints();
			GridBagConstraints gbcTFDescripcion = new GridBagConstraints();
			gbcLabelCodigoDivision.insets = new Insets(0, 2, 2, 4);
			gbcLabelCodigoDivision.ipadx = -36;
			gbcLabelCodigoDivision.gridy = 0;
			gbcLabelCodigoDivision.gridx = 0;
			gbcLabelDescripcion.insets = new Insets(0, 5, 2, 41);
			gbcLabelDescripcion.ipadx = -27;
			gbcLabelDescripcion.gridy = 0;
			gbcLabelDescripcion.gridx = 3;
			gbcLabelDescripcion.anchor = GridBagConstraints.WEST;
			gbcTFObservaciones.insets = new Insets(1, 2, 5, 7);
			gbcTFObservaciones.ipadx = 91;
			gbcTFObservaciones.fill = GridBagConstraints.HORIZONTAL;
			gbcTFObservaciones.weightx = 1.0D;
			gbcTFObservaciones.gridwidth = 5;
			gbcTFObservaciones.gridy = 3;
			gbcTFObservaciones.gridx = 0;
			gbcLabelObservaciones.insets = new Insets(3, 2, 1, 7);
			gbcLabelObservaciones.ipadx = 91;
			gbcLabelObservaciones.gridwidth = 5;
			gbcLabelObservaciones.gridy = 2;
			gbcLabelObservaciones.gridx = 0;
			gbcLabelObservaciones.anchor = GridBagConstraints.WEST;
			gbcTFCodigoDivision.insets = new Insets(2, 2, 3, 4);
			gbcTFCodigoDivision.ipadx = -16;
			gbcTFCodigoDivision.fill = GridBagConstraints.HORIZONTAL;
			gbcTFCodigoDivision.weightx = 1.0D;
			gbcTFCodigoDivision.gridy = 1;
			gbcTFCodigoDivision.gridx = 0;
			gbcLabelEstado.insets = new Insets(0, 4, 2, 8);
			gbcLabelEstado.ipady = 6;
			gbcLabelEstado.ipadx = 44;
			gbcLabelEstado.gridy = 0;
			gbcLabelEstado.gridx = 4;
			gbcCBEstado.insets = new Insets(2, 4, 3, 8);
			gbcCBEstado.ipadx = 15;
			gbcCBEstado.fill = GridBagConstraints.NONE;
			gbcCBEstado.weightx = 1.0D;
			gbcCBEstado.gridy = 1;
			gbcCBEstado.gridx = 4;
			gbcCBEstado.anchor = GridBagConstraints.WEST;
			gbcLabelUsuarioResponsable.insets = new Insets(0, 5, 2, 0);
			gbcLabelUsuarioResponsable.ipadx = 1;
			gbcLabelUsuarioResponsable.gridy = 0;
			gbcLabelUsuarioResponsable.gridx = 1;
			gbcTFDescripcion.insets = new Insets(2, 5, 3, 3);
			gbcTFDescripcion.ipady = 1;
			gbcTFDescripcion.ipadx = 120;
			gbcTFDescripcion.fill = GridBagConstraints.HORIZONTAL;
			gbcTFDescripcion.weightx = 1.0D;
			gbcTFDescripcion.gridy = 1;
			gbcTFDescripcion.gridx = 3;
			gbcTFDescripcion.anchor = GridBagConstraints.WEST;
			// Anchors set after the other constraints still apply, because add copies each
			// constraints object only when the component is added below.
			gbcLabelCodigoDivision.anchor = GridBagConstraints.WEST;
			gbcTFObservaciones.anchor = GridBagConstraints.WEST;
			gbcLabelUsuarioResponsable.anchor = GridBagConstraints.WEST;
			gbcLabelEstado.anchor = GridBagConstraints.WEST;
			gbcTFUsuarioResponsable.insets = new Insets(0, 1, 2, 5);
			// The ID field is invisible and GridBagLayout lays out only visible components, so
			// column 2's width comes from the lookup button in row 1 rather than from this field.
			gbcTFUsuarioResponsable.ipadx = -100;
			gbcTFUsuarioResponsable.fill = GridBagConstraints.HORIZONTAL;
			gbcTFUsuarioResponsable.weightx = 1.0D;
			gbcTFUsuarioResponsable.gridy = 0;
			gbcTFUsuarioResponsable.gridx = 2;
			gbcTFNombreUsuarioResponsableF4.insets = new Insets(2, 5, 3, 0);
			gbcTFNombreUsuarioResponsableF4.ipady = 1;
			gbcTFNombreUsuarioResponsableF4.ipadx = 110;
			gbcTFNombreUsuarioResponsableF4.fill = GridBagConstraints.HORIZONTAL;
			gbcTFNombreUsuarioResponsableF4.weightx = 1.0D;
			gbcTFNombreUsuarioResponsableF4.gridy = 1;
			gbcTFNombreUsuarioResponsableF4.gridx = 1;
			gbcTFNombreUsuarioResponsableF4.anchor = GridBagConstraints.WEST;
			gbcBUsuarioResponsableF4.insets = new Insets(2, 1, 3, 5);
			gbcBUsuarioResponsableF4.gridy = 1;
			gbcBUsuarioResponsableF4.gridx = 2;
			gbcBUsuarioResponsableF4.anchor = GridBagConstraints.WEST;
			gbcTFCodigoDivision.anchor = GridBagConstraints.WEST;
			jPanelDivisiones.setLayout(new GridBagLayout());
			jPanelDivisiones.add(getJLabelCodigoDivision(),gbcLabelCodigoDivision);
			jPanelDivisiones.add(getJLabelDescripcion(), gbcLabelDescripcion);
			jPanelDivisiones.add(getJTFCodigoDivision(), gbcTFCodigoDivision);
			jPanelDivisiones.add(getJLabelObservaciones(),gbcLabelObservaciones);
			jPanelDivisiones.add(getJTFObservaciones(), gbcTFObservaciones);
			jPanelDivisiones.add(getJLabelEstado(), gbcLabelEstado);
			jPanelDivisiones.add(getJCBEstado(), gbcCBEstado);
			jPanelDivisiones.add(getJTFDescripcion(), gbcTFDescripcion);
			jPanelDivisiones.add(getJTFNombreUsuarioResponsableF4(),gbcTFNombreUsuarioResponsableF4);
			jPanelDivisiones.add(getJTFUsuarioResponsable(), gbcTFUsuarioResponsable);
			jPanelDivisiones.add(getJLabelUsuarioResponsable(),gbcLabelUsuarioResponsable);
			jPanelDivisiones.add(getJBUsuarioResponsableF4(), gbcBUsuarioResponsableF4);
			// The null font leaves the title in the look-and-feel default, unlike the
			// authorized-users panel, which sets Tahoma plain 11.
			jPanelDivisiones.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Responsables división",TitledBorder.LEADING,TitledBorder.TOP,null,Color.black));
			// GridBagLayout reads preferred and minimum size, so 482 by 120 fixes the height of
			// row 0, while fill HORIZONTAL in getJPanel still lets the width follow the frame.
			jPanelDivisiones.setPreferredSize(new Dimension(482, 120));
			jPanelDivisiones.setMinimumSize(new Dimension(482, 120));
			jPanelDivisiones.setMaximumSize(new Dimension(482, 120));
		}
		return jPanelDivisiones;
	}

	/**
	 * This method initializes jLabelCodigoDivision
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCodigoDivision() {
		if (jLabelCodigoDivision == null) {
			jLabelCodigoDivision = new JLabel();
			jLabelCodigoDivision.setText("Cód. División");
			jLabelCodigoDivision.setPreferredSize(new Dimension(120, 20));
			jLabelCodigoDivision.setMinimumSize(new Dimension(120, 20));
			jLabelCodigoDivision.setMaximumSize(new Dimension(120, 20));
			// LEADING puts the text before the search icon; the description, responsible user and
			// authorized user labels are configured the same way.
			jLabelCodigoDivision.setHorizontalTextPosition(SwingUtilities.LEADING);
			// getResource resolves this absolute path from the classpath root.
			jLabelCodigoDivision.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoDivision;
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
			jLabelDescripcion.setPreferredSize(new Dimension(120, 20));
			jLabelDescripcion.setMinimumSize(new Dimension(120, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(120, 20));
			jLabelDescripcion.setHorizontalTextPosition(SwingUtilities.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}

	/**
	 * This method initializes jLabelUsuarioAutorizado
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUsuarioAutorizado() {
		if (jLabelUsuarioAutorizado == null) {
			jLabelUsuarioAutorizado = new JLabel();
			jLabelUsuarioAutorizado.setText("Usr. Autorizado");
			jLabelUsuarioAutorizado.setPreferredSize(new Dimension(120, 20));
			jLabelUsuarioAutorizado.setMinimumSize(new Dimension(120, 20));
			jLabelUsuarioAutorizado.setMaximumSize(new Dimension(120, 20));
			jLabelUsuarioAutorizado.setHorizontalTextPosition(SwingUtilities.LEADING);
			jLabelUsuarioAutorizado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsuarioAutorizado;
	}

	/**
	 * This method initializes jLabelDDescripcion
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelDDescripcion() {
		if (jLabelDDescripcion == null) {
			jLabelDDescripcion = new JLabel();
			jLabelDDescripcion.setText("Descripción");
			jLabelDDescripcion.setPreferredSize(new Dimension(120, 20));
			jLabelDDescripcion.setMinimumSize(new Dimension(120, 20));
			jLabelDDescripcion.setMaximumSize(new Dimension(120, 20));
			jLabelDDescripcion.setHorizontalTextPosition(SwingUtilities.LEADING);
			jLabelDDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDDescripcion;
	}

	/**
	 * This method initializes jTFUsuarioAutorizado
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFUsuarioAutorizado() {
		// Invisible, not editable and disabled, so its text changes only from code such as the
		// lookup handler; it is still marked required with a length of 20.
		if(jTFUsuarioAutorizado == null) {
			jTFUsuarioAutorizado = new IntapTextfield();
			jTFUsuarioAutorizado.setMinimumSize(new Dimension(100, 20));
			jTFUsuarioAutorizado.setPreferredSize(new Dimension(100, 20));
			jTFUsuarioAutorizado.setMaximumSize(new Dimension(100, 20));
			jTFUsuarioAutorizado.setEditable(false);
			jTFUsuarioAutorizado.setEnabled(false);
			jTFUsuarioAutorizado.setRequerido(true);
			jTFUsuarioAutorizado.setLongitud(20);
			jTFUsuarioAutorizado.setName("Usuario Autorizado");
			jTFUsuarioAutorizado.setVisible(false);
			jTFUsuarioAutorizado.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					// Focus on a block 2 component makes that block the toolbar target; the same
					// assignment appears on each of them.
					panel = 2;
				}
			});
		}
		return jTFUsuarioAutorizado;
	}

	/**
	 * This method initializes jTFDDescripcion
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFDDescripcion() {
		// Starts not editable and disabled like the rest of block 2; tipo 3, no forced uppercase,
		// up to 50 characters and required, the same settings as the block 1 description.
		if(jTFDDescripcion == null) {
			jTFDDescripcion = new IntapTextfield();
			jTFDDescripcion.setPreferredSize(new Dimension(120, 20));
			jTFDDescripcion.setMinimumSize(new Dimension(120, 20));
			jTFDDescripcion.setMaximumSize(new Dimension(120, 20));
			jTFDDescripcion.setEditable(false);
			jTFDDescripcion.setTipo(3);
			jTFDDescripcion.setMayuscula(false);
			jTFDDescripcion.setLongitud(50);
			jTFDDescripcion.setRequerido(true);
			jTFDDescripcion.setName("Descripción");
			jTFDDescripcion.setEnabled(false);			
			jTFDDescripcion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jTFDDescripcion;
	}

	/**
	 * This method initializes jBUsuarioAutorizadoF4
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBUsuarioAutorizadoF4() {
		// Starts disabled, unlike the block 1 lookup button, so an authorized user can be picked
		// only after other code enables it.
		if (jBUsuarioAutorizadoF4 == null) {
			jBUsuarioAutorizadoF4 = new JButton();
			jBUsuarioAutorizadoF4.setPreferredSize(new Dimension(20, 20));
			jBUsuarioAutorizadoF4.setMinimumSize(new Dimension(20, 20));
			jBUsuarioAutorizadoF4.setMaximumSize(new Dimension(20, 20));
			jBUsuarioAutorizadoF4.setText("...");
			jBUsuarioAutorizadoF4.setEnabled(false);
			jBUsuarioAutorizadoF4.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 2;
				}
			});
			jBUsuarioAutorizadoF4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Builds a lookup over the controller's user query showing LOGIN and
					// DESCRIPCION with their captions; the one-element ocultos array is left at
					// its default content.
					String sqlUsuarios = controlador.sqlUsuarios();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlUsuarios, "LOGIN","DESCRIPCION", "char", "Login Usuario", "Descripción", ocultos,	VentanaPrincipal.dc);
					// The result is read right after getInstance returns, so the user's choice is
					// expected to be complete by then.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Usuarios");
					// Clearing empties both the hidden ID and the login display; otherwise both
					// are overwritten only when the chosen record has an ID, trimmed, so an ID "
					// 15 " is stored as "15". A result without an ID leaves both fields with their
					// previous text.
					if (pstand.isLimpiar()) {
						jTFUsuarioAutorizado.setText("");
						jTFUsuarioAutorizadoF4.setText("");
					} else {
						if (pstand.registro.get("ID") != null) {
							jTFUsuarioAutorizado.setText(pstand.registro.get("ID").toString().trim());
							jTFUsuarioAutorizadoF4.setText(pstand.registro.get("LOGIN").toString().trim());
						}
					}
					// Forces block 2 as the toolbar target after the lookup, independent of which
					// component receives focus afterwards.
					panel = 2;
				}
			});
		}
		return jBUsuarioAutorizadoF4;
	}

	/**
	 * This method initializes jTDivisionesResponsablesUsrAutorizado
	 * 
	 * @return com.intap.intap.gui.tables.IntapTable
	 */
	private IntapTable getJTDivisionesResponsablesUsrAutorizado() {
		// The table is built on sorterD from controlador.inicializarDetalles, which the null check
		// makes run once per frame.
		if (jTDivisionesResponsablesUsrAutorizado == null) {
			jTDivisionesResponsablesUsrAutorizado = new IntapTable();
			sorterD = controlador.inicializarDetalles();
			jTDivisionesResponsablesUsrAutorizado = new IntapTable(sorterD);
			tamanoColumnasD(jTDivisionesResponsablesUsrAutorizado);
			// Linking the sorter to the header is what makes header clicks sort, as the tooltip
			// describes.
			sorterD.setTableHeader(jTDivisionesResponsablesUsrAutorizado.getTableHeader());
			jTDivisionesResponsablesUsrAutorizado.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTDivisionesResponsablesUsrAutorizado.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					// Clicks count only while the table is enabled; it starts disabled, so until
					// something enables it a click neither loads a row through upRowD nor selects
					// block 2.
					if (jTDivisionesResponsablesUsrAutorizado.isEnabled() == true) {
						controlador.upRowD(jTDivisionesResponsablesUsrAutorizado);
						panel = 2;
					}
				}
			});
			// Focus moving into the table does not run the input verifier of the component losing
			// focus, so an invalid field does not stop the user from picking a row.
			jTDivisionesResponsablesUsrAutorizado.setVerifyInputWhenFocusTarget(false);
			// At most one row is selected when upRowD reads the table.
			jTDivisionesResponsablesUsrAutorizado.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTDivisionesResponsablesUsrAutorizado.setEnabled(false);
			jTDivisionesResponsablesUsrAutorizado.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					if (jTDivisionesResponsablesUsrAutorizado.isEnabled() == true) {
						panel = 2;
					}
				}
			});
		}
		return jTDivisionesResponsablesUsrAutorizado;
	}

	/**
	 * Ajusta el ancho de las columnas de la tabla de usuarios autorizados y oculta las columnas internas.
	 * 
	 * @param jTable tabla de usuarios autorizados
	 */
	private void tamanoColumnasD(IntapTable jTable) {
		// Auto-sizes all columns, then hides columns 0, 1, 2, 5 and 7 by zeroing their widths; the
		// model needs at least 8 columns or getColumn throws. Each minimum is zeroed before the
		// maximum because TableColumn keeps the maximum at or above the current minimum, and the
		// preferred width is clamped between the two. Hidden columns stay in the column model,
		// only drawn with zero width.
		jTable.autoSizeColumnWidth();
		jTable.getColumnModel().getColumn(0).setMinWidth(0);
		jTable.getColumnModel().getColumn(0).setMaxWidth(0);
		jTable.getColumnModel().getColumn(0).setPreferredWidth(0);

		jTable.getColumnModel().getColumn(1).setMinWidth(0);
		jTable.getColumnModel().getColumn(1).setMaxWidth(0);
		jTable.getColumnModel().getColumn(1).setPreferredWidth(0);

		jTable.getColumnModel().getColumn(2).setMinWidth(0);
		jTable.getColumnModel().getColumn(2).setMaxWidth(0);
		jTable.getColumnModel().getColumn(2).setPreferredWidth(0);

		jTable.getColumnModel().getColumn(5).setMinWidth(0);
		jTable.getColumnModel().getColumn(5).setMaxWidth(0);
		jTable.getColumnModel().getColumn(5).setPreferredWidth(0);

		jTable.getColumnModel().getColumn(7).setMinWidth(0);
		jTable.getColumnModel().getColumn(7).setMaxWidth(0);
		jTable.getColumnModel().getColumn(7).setPreferredWidth(0);
	}

	/**
	 * This method initializes jScrollPaneDivisionesrAutorizados
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneDivisionesrAutorizados() {
		// Preferred and minimum size are 477 by 103, yet weighty 1.0 and fill BOTH in getJPanel
		// still let the scroll pane take extra height.
		if(jScrollPaneDivisionesrAutorizados == null) {
			jScrollPaneDivisionesrAutorizados = new JScrollPane();
			jScrollPaneDivisionesrAutorizados.setViewportView(getJTDivisionesResponsablesUsrAutorizado());
			jScrollPaneDivisionesrAutorizados.setPreferredSize(new Dimension(477, 103));
			jScrollPaneDivisionesrAutorizados.setMinimumSize(new Dimension(477, 103));
			jScrollPaneDivisionesrAutorizados.setMaximumSize(new Dimension(477, 103));
		}
		return jScrollPaneDivisionesrAutorizados;
	}

	/**
	 * This method initializes jLabelUsuarioResponsable
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUsuarioResponsable() {
		if (jLabelUsuarioResponsable == null) {
			jLabelUsuarioResponsable = new JLabel();
			jLabelUsuarioResponsable.setText("Usr. Responsable");
			jLabelUsuarioResponsable.setPreferredSize(new Dimension(120, 20));
			jLabelUsuarioResponsable.setMinimumSize(new Dimension(120, 20));
			jLabelUsuarioResponsable.setMaximumSize(new Dimension(120, 20));
			jLabelUsuarioResponsable.setHorizontalTextPosition(SwingUtilities.LEADING);
			jLabelUsuarioResponsable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsuarioResponsable;
	}

	/**
	 * This method initializes jTFUsuarioResponsable
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFUsuarioResponsable() {
		// Invisible, not editable and disabled; tipo 1, at most 9 characters and required. In this
		// class only the block 1 lookup handler writes it.
		if (jTFUsuarioResponsable == null) {
			jTFUsuarioResponsable = new IntapTextfield();
			jTFUsuarioResponsable.setMaximumSize(new Dimension(120, 20));
			jTFUsuarioResponsable.setMinimumSize(new Dimension(120, 20));
			jTFUsuarioResponsable.setPreferredSize(new Dimension(120, 20));
			jTFUsuarioResponsable.setEditable(false);
			jTFUsuarioResponsable.setEnabled(false);			
			jTFUsuarioResponsable.setTipo(1);
			jTFUsuarioResponsable.setLongitud(9);
			jTFUsuarioResponsable.setRequerido(true);
			jTFUsuarioResponsable.setName("Usuario Responsable");
			jTFUsuarioResponsable.setVisible(false);
			jTFUsuarioResponsable.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTFUsuarioResponsable;
	}

	/**
	 * This method initializes jTFCodigoDivision
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFCodigoDivision() {
		// Editable and enabled from the start, like the description and observations fields; tipo
		// 1, at most 3 characters and required.
		if (jTFCodigoDivision == null) {
			jTFCodigoDivision = new IntapTextfield();
			jTFCodigoDivision.setPreferredSize(new Dimension(100, 20));
			jTFCodigoDivision.setMinimumSize(new Dimension(100, 20));
			jTFCodigoDivision.setMaximumSize(new Dimension(100, 20));
			jTFCodigoDivision.setEditable(true);
			jTFCodigoDivision.setEnabled(true);
			jTFCodigoDivision.setName("Código División");
			jTFCodigoDivision.setTipo(1);
			jTFCodigoDivision.setLongitud(3);
			jTFCodigoDivision.setRequerido(true);
			jTFCodigoDivision.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTFCodigoDivision;
	}

	/**
	 * This method initializes jBUsuarioResponsableF4
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBUsuarioResponsableF4() {
		// Enabled from the start, unlike its block 2 counterpart; it runs the same lookup as
		// getJBUsuarioAutorizadoF4 but writes the responsible user fields and selects block 1.
		if (jBUsuarioResponsableF4 == null) {
			jBUsuarioResponsableF4 = new JButton();
			jBUsuarioResponsableF4.setPreferredSize(new Dimension(20, 20));
			jBUsuarioResponsableF4.setMinimumSize(new Dimension(20, 20));
			jBUsuarioResponsableF4.setMaximumSize(new Dimension(20, 20));
			jBUsuarioResponsableF4.setText("...");
			jBUsuarioResponsableF4.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
			jBUsuarioResponsableF4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Same query, columns and captions as the authorized-user lookup; only the
					// target fields and the panel number differ.
					String sqlUsuarios = controlador.sqlUsuarios();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlUsuarios, "LOGIN","DESCRIPCION", "char", "Login Usuario", "Descripción", ocultos,
							VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Usuarios");
					// Clearing empties both responsible fields; a pick with an ID puts the trimmed
					// ID in the hidden field and the trimmed LOGIN in the display, and a result
					// without an ID changes nothing.
					if (pstand.isLimpiar()) {
						jTFUsuarioResponsable.setText("");
						jTFNombreUsuarioResponsableF4.setText("");
					} else {
						if (pstand.registro.get("ID") != null) {
							jTFUsuarioResponsable.setText(pstand.registro.get("ID").toString().trim());
							jTFNombreUsuarioResponsableF4.setText(pstand.registro.get("LOGIN").toString().trim());
						}
					}
					panel = 1;
				}
			});
		}
		return jBUsuarioResponsableF4;
	}

	/**
	 * This method initializes jPanelDivisionesAutorizados
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelDivisionesAutorizados() {
		// Grid of the authorized-users form: row 0 holds the division caption spanning two columns
		// and jLDCodigoDivision; row 1 the authorized user label, hidden ID field, description
		// label and state label; row 2 the login display, lookup button, description field and
		// state combo; rows 3 and 4 the observations label and field spanning four columns.
		if (jPanelDivisionesAutorizados == null) {
			jPanelDivisionesAutorizados = new JPanel();
			GridBagConstraints gbcTFDDescripcion = new GridBagConstraints();
			GridBagConstraints gbcBUsuarioAutorizadoF4 = new GridBagConstraints();
			GridBagConstraints gbcLabelDDescripcion = new GridBagConstraints();
			GridBagConstraints gbcTFDObservaciones = new GridBagConstraints();
			GridBagConstraints gbcLabelUsuarioAutorizado = new GridBagConstraints();
			GridBagConstraints gbcLabelDCodigoDivision = new GridBagConstraints();
			GridBagConstraints gbcLDCodigoDivision = new GridBagConstraints();
			GridBagConstraints gbcLabelDObservaciones = new GridBagConstraints();
			GridBagConstraints gbcLabelDEstado = new GridBagConstraints();
			GridBagConstraints gbcCBDEstado = new GridBagConstraints();
			GridBagConstraints gbcTFUsuarioAutorizadoF4 = new GridBagConstraints();
			GridBagConstraints gbcTFUsuarioAutorizado = new GridBagConstraints();
			gbcLabelDDescripcion.insets = new Insets(3, 3, 2, 2);
			gbcLabelDDescripcion.ipadx = 127;
			gbcLabelDDescripcion.gridy = 1;
			gbcLabelDDescripcion.gridx = 2;
			// The 164-pixel right inset keeps the division code value in the left part of row 0.
			gbcLDCodigoDivision.insets = new Insets(0, 3, 2, 164);
			gbcLDCodigoDivision.ipadx = -35;
			gbcLDCodigoDivision.gridy = 0;
			gbcLDCodigoDivision.gridx = 2;
			gbcTFUsuarioAutorizado.insets = new Insets(3, 1, 2, 2);
			gbcTFUsuarioAutorizado.ipadx = -80;
			gbcTFUsuarioAutorizado.fill = GridBagConstraints.HORIZONTAL;
			gbcTFUsuarioAutorizado.weightx = 1.0D;
			gbcTFUsuarioAutorizado.gridy = 1;
			gbcTFUsuarioAutorizado.gridx = 1;
			gbcLabelDCodigoDivision.insets = new Insets(0, 0, 2, 2);
			gbcLabelDCodigoDivision.ipadx = 9;
			gbcLabelDCodigoDivision.gridwidth = 2;
			gbcLabelDCodigoDivision.gridy = 0;
			gbcLabelDCodigoDivision.gridx = 0;
			gbcBUsuarioAutorizadoF4.insets = new Insets(3, 1, 3, 2);
			gbcBUsuarioAutorizadoF4.gridy = 2;
			gbcBUsuarioAutorizadoF4.gridx = 1;
			gbcBUsuarioAutorizadoF4.anchor = GridBagConstraints.WEST;
			gbcLabelDCodigoDivision.anchor = GridBagConstraints.WEST;
			gbcTFDDescripcion.insets = new Insets(3, 3, 3, 2);
			gbcTFDDescripcion.ipadx = 127;
			gbcTFDDescripcion.fill = GridBagConstraints.HORIZONTAL;
			gbcTFDDescripcion.weightx = 1.0D;
			gbcTFDDescripcion.gridy = 2;
			gbcTFDDescripcion.gridx = 2;
			gbcTFDDescripcion.anchor = GridBagConstraints.WEST;
			gbcLabelDObservaciones.insets = new Insets(3, 0, 2, 1);
			gbcLabelDObservaciones.ipadx = 224;
			gbcLabelDObservaciones.gridwidth = 4;
			gbcLabelDObservaciones.gridy = 3;
			gbcLabelDObservaciones.gridx = 0;
			gbcLabelDObservaciones.anchor = GridBagConstraints.WEST;
			gbcLabelDDescripcion.anchor = GridBagConstraints.WEST;
			gbcTFUsuarioAutorizadoF4.insets = new Insets(3, 0, 3, 0);
			gbcTFUsuarioAutorizadoF4.ipady = 1;
			gbcTFUsuarioAutorizadoF4.ipadx = 97;
			gbcTFUsuarioAutorizadoF4.fill = GridBagConstraints.HORIZONTAL;
			gbcTFUsuarioAutorizadoF4.weightx = 1.0D;
			gbcTFUsuarioAutorizadoF4.gridy = 2;
			gbcTFUsuarioAutorizadoF4.gridx = 0;
			gbcTFUsuarioAutorizadoF4.anchor = GridBagConstraints.WEST;
			gbcCBDEstado.insets = new Insets(3, 3, 3, 0);
			gbcCBDEstado.ipadx = 22;
			gbcCBDEstado.fill = GridBagConstraints.NONE;
			gbcCBDEstado.weightx = 1.0D;
			gbcCBDEstado.gridy = 2;
			gbcCBDEstado.gridx = 3;
			gbcCBDEstado.anchor = GridBagConstraints.WEST;
			gbcLabelUsuarioAutorizado.insets = new Insets(3, 0, 2, 0);
			gbcLabelUsuarioAutorizado.ipadx = -12;
			gbcLabelUsuarioAutorizado.gridy = 1;
			gbcLabelUsuarioAutorizado.gridx = 0;
			gbcLabelUsuarioAutorizado.anchor = GridBagConstraints.WEST;
			gbcTFDObservaciones.insets = new Insets(2, 0, 0, 0);
			gbcTFDObservaciones.ipadx = 225;
			gbcTFDObservaciones.fill = GridBagConstraints.HORIZONTAL;
			gbcTFDObservaciones.weightx = 1.0D;
			gbcTFDObservaciones.gridwidth = 4;
			gbcTFDObservaciones.gridy = 4;
			gbcTFDObservaciones.gridx = 0;
			gbcTFDObservaciones.anchor = GridBagConstraints.WEST;
			gbcLabelDEstado.insets = new Insets(3, 3, 2, 0);
			gbcLabelDEstado.ipadx = -36;
			gbcLabelDEstado.gridy = 1;
			gbcLabelDEstado.gridx = 3;
			gbcLabelDEstado.anchor = GridBagConstraints.WEST;
			gbcLDCodigoDivision.anchor = GridBagConstraints.WEST;
			jPanelDivisionesAutorizados.setLayout(new GridBagLayout());
			jPanelDivisionesAutorizados.add(getJLabelUsuarioAutorizado(),gbcLabelUsuarioAutorizado);
			jPanelDivisionesAutorizados.add(getJTFUsuarioAutorizado(),gbcTFUsuarioAutorizado);
			jPanelDivisionesAutorizados.add(getJBUsuarioAutorizadoF4(),gbcBUsuarioAutorizadoF4);
			jPanelDivisionesAutorizados.add(getJLabelDDescripcion(),gbcLabelDDescripcion);
			jPanelDivisionesAutorizados.add(getJTFDDescripcion(),gbcTFDDescripcion);
			jPanelDivisionesAutorizados.add(getJLabelDCodigoDivision(),gbcLabelDCodigoDivision);
			jPanelDivisionesAutorizados.add(getJLDCodigoDivision(), gbcLDCodigoDivision);
			jPanelDivisionesAutorizados.add(getJLabelDObservaciones(),gbcLabelDObservaciones);
			jPanelDivisionesAutorizados.add(getJTFDObservaciones(), gbcTFDObservaciones);
			jPanelDivisionesAutorizados.add(getJLabelDEstado(), gbcLabelDEstado);
			jPanelDivisionesAutorizados.add(getJCBDEstado(), gbcCBDEstado);
			jPanelDivisionesAutorizados.add(getJTFUsuarioAutorizadoF4(),gbcTFUsuarioAutorizadoF4);
			// Unlike the division panel, the title font is set explicitly to Tahoma plain 11.
			jPanelDivisionesAutorizados.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Usuarios autorizados por División",TitledBorder.LEADING,TitledBorder.TOP,new java.awt.Font("Tahoma",Font.PLAIN,11),Color.black));
			jPanelDivisionesAutorizados.setPreferredSize(new Dimension(482, 151));
			jPanelDivisionesAutorizados.setMinimumSize(new Dimension(482, 151));
			jPanelDivisionesAutorizados.setMaximumSize(new Dimension(482, 151));
		}
		return jPanelDivisionesAutorizados;
	}


	/**
	 * This method initializes jLabelDCodigoDivision
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelDCodigoDivision() {
		if (jLabelDCodigoDivision == null) {
			jLabelDCodigoDivision = new JLabel();
			jLabelDCodigoDivision.setText("Código División");
			jLabelDCodigoDivision.setPreferredSize(new Dimension(120, 20));
			jLabelDCodigoDivision.setMinimumSize(new Dimension(120, 20));
			jLabelDCodigoDivision.setMaximumSize(new Dimension(120, 20));
		}
		return jLabelDCodigoDivision;
	}

	/**
	 * This method initializes jLDCodigoDivision
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLDCodigoDivision() {
		// Starts empty, so block 2 search and delete refuse to act until its text is set to
		// something non-blank; update also clears it on a block 1 search or new record.
		if (jLDCodigoDivision == null) {
			jLDCodigoDivision = new JLabel();
			jLDCodigoDivision.setText("");
			jLDCodigoDivision.setPreferredSize(new Dimension(120, 20));
			jLDCodigoDivision.setMinimumSize(new Dimension(120, 20));
			jLDCodigoDivision.setMaximumSize(new Dimension(120, 20));
			jLDCodigoDivision.setHorizontalTextPosition(SwingUtilities.LEADING);
		}
		return jLDCodigoDivision;
	}

	/**
	 * This method initializes jTDivisionesResponsables
	 * 
	 * @return com.intap.intap.gui.tables.IntapTable
	 */
	private IntapTable getJTDivisionesResponsables() {
		// Built on the sorter received by the constructor, so initialize must already have stored
		// it; unlike the detail table it starts enabled and reacts to every click.
		if (jTDivisionesResponsables == null) {
			jTDivisionesResponsables = new IntapTable();
			jTDivisionesResponsables = new IntapTable(sorter);
			tamanoColumnas(jTDivisionesResponsables);
			jTDivisionesResponsables.getColumnModel().getColumn(0).setPreferredWidth(0);//Oculta la primera columna
			sorter.setTableHeader(jTDivisionesResponsables.getTableHeader());
			jTDivisionesResponsables.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTDivisionesResponsables.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					// Order matters: upRow handles the clicked row, cargarDetalles then receives
					// id and the detail table, nuevoD resets block 2, and finally block 1 becomes
					// the toolbar target.
					controlador.upRow(jTDivisionesResponsables);
					controlador.cargarDetalles(id,jTDivisionesResponsablesUsrAutorizado);
					controlador.nuevoD();
					panel = 1;
				}
			});
			// As with the detail table, moving focus into this table skips the verifier of the
			// component losing focus.
			jTDivisionesResponsables.setVerifyInputWhenFocusTarget(false);
			jTDivisionesResponsables.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTDivisionesResponsables.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTDivisionesResponsables;
	}

	/**
	 * Ajusta el ancho de las columnas de la tabla de divisiones y oculta las columnas internas.
	 * 
	 * @param jTable tabla de divisiones
	 */
	private void tamanoColumnas(IntapTable jTable) {
		// Hides columns 0, 2, 5 and 7 after auto-sizing, leaving 1, 3, 4 and 6 visible; the model
		// needs at least 8 columns. As in tamanoColumnasD, each minimum is zeroed before its
		// maximum so the maximum can drop to 0.
		jTable.autoSizeColumnWidth();
		jTable.getColumnModel().getColumn(0).setMinWidth(0);
		jTable.getColumnModel().getColumn(0).setMaxWidth(0);
		jTable.getColumnModel().getColumn(0).setPreferredWidth(0);

		jTable.getColumnModel().getColumn(5).setMinWidth(0);
		jTable.getColumnModel().getColumn(5).setMaxWidth(0);
		jTable.getColumnModel().getColumn(5).setPreferredWidth(0);

		jTable.getColumnModel().getColumn(2).setMinWidth(0);
		jTable.getColumnModel().getColumn(2).setMaxWidth(0);
		jTable.getColumnModel().getColumn(2).setPreferredWidth(0);

		jTable.getColumnModel().getColumn(7).setMinWidth(0);
		jTable.getColumnModel().getColumn(7).setMaxWidth(0);
		jTable.getColumnModel().getColumn(7).setPreferredWidth(0);
	}

	/**
	 * This method initializes jScrollPaneDivisionesResponsables
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneDivisionesResponsables() {
		if (jScrollPaneDivisionesResponsables == null) {
			jScrollPaneDivisionesResponsables = new JScrollPane();
			// The division table sits in row 1 of the content pane and, like the detail scroll
			// pane, shares extra height through weighty 1.0.
			jScrollPaneDivisionesResponsables.setViewportView(getJTDivisionesResponsables());
			jScrollPaneDivisionesResponsables.setPreferredSize(new Dimension(478, 100));
			jScrollPaneDivisionesResponsables.setMinimumSize(new Dimension(478, 100));
			jScrollPaneDivisionesResponsables.setMaximumSize(new Dimension(478, 100));
		}
		return jScrollPaneDivisionesResponsables;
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
			jLabelObservaciones.setPreferredSize(new Dimension(370, 20));
			jLabelObservaciones.setMinimumSize(new Dimension(370, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(370, 20));
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFObservaciones() {
		// Free text up to 500 characters, tipo 3 and no forced uppercase; unlike the code and
		// description it is not marked required.
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(370, 20));
			jTFObservaciones.setMinimumSize(new Dimension(370, 20));
			jTFObservaciones.setMaximumSize(new Dimension(370, 20));
			jTFObservaciones.setTipo(3);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setName("Observaciones");
			jTFObservaciones.setMayuscula(false);			
			jTFObservaciones.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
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
		if (jLabelDObservaciones == null) {
			jLabelDObservaciones = new JLabel();
			jLabelDObservaciones.setText("Observaciones");
			jLabelDObservaciones.setPreferredSize(new Dimension(245, 20));
			jLabelDObservaciones.setMinimumSize(new Dimension(245, 20));
			jLabelDObservaciones.setMaximumSize(new Dimension(245, 20));
		}
		return jLabelDObservaciones;
	}

	/**
	 * This method initializes jTFDObservaciones
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFDObservaciones() {
		// Same settings as the block 1 observations, but it starts not editable and disabled like
		// the rest of block 2.
		if (jTFDObservaciones == null) {
			jTFDObservaciones = new IntapTextfield();
			jTFDObservaciones.setPreferredSize(new Dimension(245, 20));
			jTFDObservaciones.setMinimumSize(new Dimension(245, 20));
			jTFDObservaciones.setMaximumSize(new Dimension(245, 20));
			jTFDObservaciones.setName("Observaciones");
			jTFDObservaciones.setTipo(3);
			jTFDObservaciones.setLongitud(500);
			jTFDObservaciones.setMayuscula(false);
			jTFDObservaciones.setEditable(false);
			jTFDObservaciones.setEnabled(false);			
			jTFDObservaciones.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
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
		if (jLabelDEstado == null) {
			jLabelDEstado = new JLabel();
			jLabelDEstado.setText("Estado");
			jLabelDEstado.setPreferredSize(new Dimension(120, 20));
			jLabelDEstado.setMinimumSize(new Dimension(120, 20));
			jLabelDEstado.setMaximumSize(new Dimension(120, 20));
		}
		return jLabelDEstado;
	}

	/**
	 * This method initializes jLabelEstado
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelEstado() {
		// Unlike the other labels it has no fixed size; the padding in gbcLabelEstado sizes it
		// inside getJPanelDivisiones.
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado
	 * 
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// The state list comes from controlador.cargarEstados and index 1, the second entry,
			// is selected at start; the combo is disabled and not editable, so the user cannot
			// change it until it is enabled.
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			jCBEstado.setName("Estado");
			jCBEstado.setRequerido(true);
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setEnabled(false);
			jCBEstado.setEditable(false);			
			jCBEstado.setPreferredSize(new Dimension(62, 20));
			jCBEstado.setMinimumSize(new Dimension(62, 20));
			jCBEstado.setMaximumSize(new Dimension(62, 20));
			jCBEstado.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jTFDescripcion
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setName("Descripción");
			jTFDescripcion.setTipo(3);
			jTFDescripcion.setEnabled(true);
			jTFDescripcion.setEditable(true);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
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
		if (jCBDEstado == null) {
			jCBDEstado = new IntapComboBox();
			// Same state list and initial second entry as jCBEstado, but for block 2 and selecting
			// that block on focus.
			jCBDEstado = new IntapComboBox(controlador.cargarEstados());
			jCBDEstado.setName("Estado");
			jCBDEstado.setRequerido(true);
			jCBDEstado.setSelectedIndex(1);
			jCBDEstado.setEnabled(false);
			jCBDEstado.setEditable(false);			
			jCBDEstado.setPreferredSize(new Dimension(62, 20));
			jCBDEstado.setMinimumSize(new Dimension(62, 20));
			jCBDEstado.setMaximumSize(new Dimension(62, 20));
			jCBDEstado.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jCBDEstado;
	}

	/**
	 * This method initializes jPanelUsuario
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuario() {
		// Two caption and value rows, the session user in row 0 and the date in row 1; the
		// 266-pixel right insets on the values keep them toward the left.
		if(jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints gbcLabelUsuarioSt = new GridBagConstraints();
			GridBagConstraints gbcLabelFechaSt = new GridBagConstraints();
			GridBagConstraints gbcLUsuarioSt = new GridBagConstraints();
			GridBagConstraints gbcLFechaSt = new GridBagConstraints();
			gbcLFechaSt.insets = new Insets(2, 3, 3, 266);
			gbcLFechaSt.gridy = 1;
			gbcLFechaSt.gridx = 1;
			gbcLabelUsuarioSt.insets = new Insets(4, 7, 1, 3);
			gbcLabelUsuarioSt.ipadx = -8;
			gbcLabelUsuarioSt.gridy = 0;
			gbcLabelUsuarioSt.gridx = 0;
			gbcLabelFechaSt.insets = new Insets(2, 7, 3, 3);
			gbcLabelFechaSt.ipadx = -8;
			gbcLabelFechaSt.gridy = 1;
			gbcLabelFechaSt.gridx = 0;
			gbcLUsuarioSt.insets = new Insets(4, 3, 1, 266);
			gbcLUsuarioSt.gridy = 0;
			gbcLUsuarioSt.gridx = 1;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gbcLabelUsuarioSt);
			jPanelUsuario.add(getJLabelFechaSt(), gbcLabelFechaSt);
			jPanelUsuario.add(getJLUsuarioSt(), gbcLUsuarioSt);
			jPanelUsuario.add(getJLFechaSt(), gbcLFechaSt);
			jPanelUsuario.setPreferredSize(new Dimension(477, 42));
			jPanelUsuario.setMinimumSize(new Dimension(477, 42));
			jPanelUsuario.setMaximumSize(new Dimension(477, 42));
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
	 * This method initializes jLUsuarioSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLUsuarioSt() {
		if (jLUsuarioSt == null) {
			jLUsuarioSt = new JLabel();
			// Read once when the label is built, so it shows whichever user was logged in at that
			// moment.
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
		if (jLFechaSt == null) {
			jLFechaSt = new JLabel();
			try {
				// Timestamp taken from VentanaPrincipal.dc and formatted with "/" separators; it
				// is read once and not refreshed while the frame stays open.
				jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
				jLFechaSt.setPreferredSize(new Dimension(152,16));
				jLFechaSt.setMaximumSize(new Dimension(152, 16));
				jLFechaSt.setMinimumSize(new Dimension(152, 16));
			} catch (SQLException e) {
				// If getting that timestamp throws SQLException, the local clock is shown instead
				// in the same format; the fixed sizes set in the try block are then not applied.
				jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
		}
		return jLFechaSt;
	}

	/**
	 * This method initializes jTFNombreUsuarioResponsableF4	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNombreUsuarioResponsableF4() {
		// Read-only display of the responsible user's login, filled or cleared only by the block 1
		// lookup button, while the ID goes to the hidden jTFUsuarioResponsable.
		if (jTFNombreUsuarioResponsableF4 == null) {
			jTFNombreUsuarioResponsableF4 = new IntapTextfield();
			jTFNombreUsuarioResponsableF4.setEditable(false);
			jTFNombreUsuarioResponsableF4.setEnabled(false);
		}
		return jTFNombreUsuarioResponsableF4;
	}

	/**
	 * This method initializes jTFUsuarioAutorizadoF4	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFUsuarioAutorizadoF4() {
		// Read-only display of the authorized user's login, paired with the hidden
		// jTFUsuarioAutorizado in the same way.
		if (jTFUsuarioAutorizadoF4 == null) {
			jTFUsuarioAutorizadoF4 = new IntapTextfield();
			jTFUsuarioAutorizadoF4.setEditable(false);
			jTFUsuarioAutorizadoF4.setEnabled(false);
		}
		return jTFUsuarioAutorizadoF4;
	}
}
