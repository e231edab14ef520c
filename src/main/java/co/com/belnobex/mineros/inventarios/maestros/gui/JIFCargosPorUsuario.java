/*
 * Swing internal frame for keeping records that pair a user with a cargo. It holds a form, a
 * sortable table and a footer with the logged-in user and a timestamp. The frame observes a
 * notifier: update maps toolbar action letters to the controller's insert, select, nuevo, delete
 * and paging calls on the table, and acts only while this frame is selected. Activation turns a
 * fixed set of toolbar states on and deactivation turns them off. The user is picked through a
 * popup that fills a hidden ID field and a visible login field. The frame can only be closed after
 * activaEventosCerrado has installed its closing handler.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFCargosPorUsuario;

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

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Several widgets and the id and owner fields are public, so outside code can read and set them
 * directly.
 */
public class JIFCargosPorUsuario extends IntapJIFrame {
	/**
	 * Static, so it is shared by every instance. initialize sets it to 1 and the closing handler
	 * puts it back to 0 when the frame is torn down.
	 */
	public static int cont = 0;
	/**
	 * Model wrapper that the table is built on and that takes the table header for click sorting.
	 * It must be set before any panel is built.
	 */
	private TableSorter sorter;
	/**
	 * Supplies the cargo and estado combo items and the user popup SQL, and performs insert,
	 * select, nuevo, delete, paging and row pick-up on the table.
	 */
	private ControlJIFCargosPorUsuario controlador;
	/**
	 * Reference to this frame, assigned only in activaEventosCerrado. It is null before that call
	 * and is used by the closing listener as the dialog parent and the dispose target.
	 */
	private JIFCargosPorUsuario jIFCargosPorUsuario;
	private JPanel jPanel = null;

	private JPanel jPanel1 = null;

	private JLabel jLabelUsuario = null;

	private JLabel jLabelCargo = null;

	private JLabel jLabelDescripcion = null;

	private JLabel jLabelEstado = null;

	private JLabel jLabelObservaciones = null;

	/**
	 * Hidden field that receives the trimmed ID of the user picked in the popup. The user never
	 * sees it or types into it.
	 */
	public IntapTextfield jTFUsuario = null;

	public IntapComboBox jCBCargo = null;

	public IntapTextfield jTFDescripcion = null;

	public IntapComboBox jCBEstado = null;

	public IntapTextfield jTFObservaciones = null;

	private JScrollPane jScrollPane = null;

	private IntapTable jTCargosPorUsuario = null;

	/**
	 * Public and assigned from outside this class. A non-empty id is required before a delete is
	 * offered, and it decides whether closing asks for confirmation.
	 */
	public String owner = null, id = null;

	private JPanel jPanel2 = null;

	private JLabel jLabelUsuarioSt = null;

	private JLabel jLabelFechaSt = null;

	private JLabel jLBUsuarioSt = null;

	private JLabel jLBFechaSt = null;

	public JButton jButtonUsuarioF4 = null;

	/**
	 * Shows the login of the user picked in the popup. It is disabled and not editable, so only
	 * the F4 button handler fills it.
	 */
	public IntapTextfield jTFLogin = null;

	/**
	 * Creates the window with the given sorter and controller
	 */
	public JIFCargosPorUsuario(TableSorter sorter, ControlJIFCargosPorUsuario controlador) {
		super();
		// Must be assigned before initialize, because building the panels calls
		// controlador.cargarCargos and controlador.cargarEstados for the combo items.
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close box does nothing by itself. Only the listener added
		// by activaEventosCerrado disposes the frame, so that method has to be called after
		// construction for the frame to be closable.
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// Stored before getJPanel runs, because getJTCargosPorUsuario builds the table from this
		// sorter and gives it the header. A null sorter would fail there.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(507, 388);
		this.setTitle("Cargos por usuario");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(413, 300));
		// Enables toolbar states 0, 1, 2, 4, 6 and 7 whenever this frame gains focus and disables
		// the same six when it loses focus. The toolbar therefore follows whichever internal frame
		// is active.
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
		// The same six states are also enabled right away at construction, before any activation
		// event has arrived.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, true);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, true);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		cont = 1;
	}

	/**
	 * Called by the notifier with the last action letter, matched without regard to case. Every
	 * branch also requires isSelected, so when several frames observe the same notifier only the
	 * selected one reacts. A letter that matches no branch is ignored. For example, "g" while
	 * selected saves only if the field check passes.
	 */
	public void update(Observable arg0, Object arg1) {
		// arg0 is cast without a check, so any Observable other than a Notificador throws
		// ClassCastException here.
		String acc = ((Notificador)arg0).getLastAction();

		if (acc.equalsIgnoreCase("G") && this.isSelected()) {
			// Validates every field inside the content pane first. If the check fails, nothing is
			// inserted.
			if (isOKAllFields(jPanel)) {
				controlador.insert(jTCargosPorUsuario);
			}
		} else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
			controlador.select(jTCargosPorUsuario);
		} else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
			// Deletes only when id is non-empty and the user answers Yes. No, or closing the
			// dialog, returns without deleting.
			if (id!=null && id.length()>0 && JOptionPane.showConfirmDialog(jTCargosPorUsuario, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
				controlador.delete(jTCargosPorUsuario);
			}
		} else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
			// Pages back through the table; "S" below pages forward.
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
			controlador.nextPage();
		}
	}

	/**
	 * Installs the closing handler that the DO_NOTHING_ON_CLOSE policy requires. Each call
	 * registers one more listener.
	 */
	public void activaEventosCerrado(){
		jIFCargosPorUsuario = this;
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				try{
					// Tries to select the frame before closing. A veto is swallowed, and the
					// isSelected check below then leaves the frame open.
					jIFCargosPorUsuario.setSelected(true);
				} catch (PropertyVetoException ex) {

				}
				if (jIFCargosPorUsuario.isSelected()){
					// Confirmation is asked only while an id is loaded. Yes tears the frame down.
					// No keeps it open with its data untouched.
					if (jTFObservaciones.getText()!=null && id!=null && id.trim().length()>0){
						if (JOptionPane.showConfirmDialog(jIFCargosPorUsuario, "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos", "Cerrar Ventana", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
							// Teardown order: cont is reset and restaurar is called. Then the
							// observer is removed so no further toolbar actions reach this frame,
							// the toolbar is disabled, the frame is disposed, and its entry under
							// "ControlJIFCargosPorUsuario" is removed from the window cache.
							cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							jIFCargosPorUsuario.dispose();
							VentanaPrincipal.cacheVentanas.remove("ControlJIFCargosPorUsuario");
						}
					}else{
						// Same teardown as the confirmed branch, run without asking when no id is
						// loaded.
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						jIFCargosPorUsuario.dispose();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFCargosPorUsuario");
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
		// Built once, then reused. The three rows are the form at row 0, the table at row 1 and
		// the footer at row 2, all in column 0.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints scrollPaneConstraints = new GridBagConstraints();
			GridBagConstraints panel2Constraints = new GridBagConstraints();
			GridBagConstraints panel1Constraints = new GridBagConstraints();
			scrollPaneConstraints.insets = new Insets(2, 6, 1, 3);
			scrollPaneConstraints.ipadx = 22;
			scrollPaneConstraints.fill = GridBagConstraints.BOTH;
			// weighty 1.0 appears only on the table row, so all extra height from resizing goes to
			// the table. The form and footer keep their sizes.
			scrollPaneConstraints.weighty = 1.0;
			scrollPaneConstraints.weightx = 1.0;
			scrollPaneConstraints.gridy = 1;
			scrollPaneConstraints.gridx = 0;
			panel2Constraints.insets = new Insets(2, 6, 6, 3);
			panel2Constraints.ipadx = 22;
			// The footer is not stretched; it stays at its own size, pinned to the left edge.
			panel2Constraints.fill = GridBagConstraints.NONE;
			panel2Constraints.weighty = 0.0;
			panel2Constraints.weightx = 1.0;
			panel2Constraints.gridy = 2;
			panel2Constraints.gridx = 0;
			panel2Constraints.anchor = GridBagConstraints.WEST;
			panel1Constraints.insets = new Insets(3, 5, 1, 4);
			// The form row stretches only horizontally, so it widens with the frame but keeps its
			// fixed 143-pixel height.
			panel1Constraints.fill = GridBagConstraints.HORIZONTAL;
			panel1Constraints.weighty = 0.0;
			panel1Constraints.weightx = 1.0;
			panel1Constraints.gridy = 0;
			panel1Constraints.gridx = 0;
			panel1Constraints.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanel1(), panel1Constraints);
			jPanel.add(getJScrollPane(), scrollPaneConstraints);
			jPanel.add(getJPanel2(), panel2Constraints);
			jPanel.setMaximumSize(new Dimension(497, 353));
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		// Built once. Row 1 holds the Usuario, Cargo and Estado labels at columns 1, 3 and 4. Row
		// 2 holds the login field, the F4 button, the cargo combo and the estado combo at columns
		// 1 to 4. Rows 3 to 6 alternate a label and a text field, each spanning four columns.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints spacer1Constraints = new GridBagConstraints();
			GridBagConstraints spacer2Constraints = new GridBagConstraints();
			GridBagConstraints descripcionLabelConstraints = new GridBagConstraints();
			GridBagConstraints observacionesLabelConstraints = new GridBagConstraints();
			GridBagConstraints loginConstraints = new GridBagConstraints();
			GridBagConstraints usuarioConstraints = new GridBagConstraints();
			GridBagConstraints cargoConstraints = new GridBagConstraints();
			GridBagConstraints descripcionConstraints = new GridBagConstraints();
			GridBagConstraints observacionesConstraints = new GridBagConstraints();
			GridBagConstraints usuarioLabelConstraints = new GridBagConstraints();
			GridBagConstraints cargoLabelConstraints = new GridBagConstraints();
			GridBagConstraints estadoConstraints = new GridBagConstraints();
			GridBagConstraints f4Constraints = new GridBagConstraints();
			GridBagConstraints estadoLabelConstraints = new GridBagConstraints();
			f4Constraints.insets = new Insets(4, 1, 2, 5);
			f4Constraints.gridy = 2;
			f4Constraints.gridx = 2;
			f4Constraints.anchor = GridBagConstraints.WEST;
			loginConstraints.insets = new Insets(4, 1, 2, 0);
			loginConstraints.ipady = 1;
			loginConstraints.ipadx = 75;
			loginConstraints.fill = GridBagConstraints.HORIZONTAL;
			loginConstraints.weightx = 1.0;
			loginConstraints.gridy = 2;
			loginConstraints.gridx = 1;
			spacer2Constraints.fill = GridBagConstraints.HORIZONTAL;
			spacer2Constraints.weightx = 1.0;
			spacer2Constraints.gridy = 2;
			spacer2Constraints.gridx = 0;
			usuarioConstraints.ipady = -20;
			usuarioConstraints.ipadx = -75;
			usuarioConstraints.fill = GridBagConstraints.HORIZONTAL;
			usuarioConstraints.weightx = 1.0;
			// The negative ipad values shrink the hidden user-id field so it takes almost no space in
			// the cell it shares with the Usuario label.
			usuarioConstraints.gridheight = GridBagConstraints.RELATIVE;
			usuarioConstraints.gridwidth = GridBagConstraints.RELATIVE;
			usuarioConstraints.gridy = 1;
			usuarioConstraints.gridx = 1;
			cargoConstraints.insets = new Insets(4, 5, 2, 5);
			cargoConstraints.fill = GridBagConstraints.HORIZONTAL;
			cargoConstraints.weightx = 1.0;
			cargoConstraints.gridy = 2;
			cargoConstraints.gridx = 3;
			descripcionLabelConstraints.insets = new Insets(1, 1, 1, 4);
			descripcionLabelConstraints.gridwidth = 4;
			descripcionLabelConstraints.gridy = 5;
			descripcionLabelConstraints.gridx = 1;
			descripcionLabelConstraints.anchor = GridBagConstraints.WEST;
			observacionesLabelConstraints.insets = new Insets(2, 1, 0, 4);
			// A horizontal pad of 401 widens the row 3 label cell, so the description label spans
			// the form width.
			observacionesLabelConstraints.ipadx = 401;
			observacionesLabelConstraints.gridwidth = 4;
			observacionesLabelConstraints.gridy = 3;
			observacionesLabelConstraints.gridx = 1;
			spacer1Constraints.fill = GridBagConstraints.HORIZONTAL;
			spacer1Constraints.weightx = 1.0;
			spacer1Constraints.gridy = 1;
			spacer1Constraints.gridx = 0;
			estadoConstraints.insets = new Insets(4, 5, 2, 4);
			estadoConstraints.fill = GridBagConstraints.NONE;
			estadoConstraints.weightx = 1.0;
			estadoConstraints.gridy = 2;
			estadoConstraints.gridx = 4;
			estadoConstraints.anchor = GridBagConstraints.WEST;
			cargoConstraints.anchor = GridBagConstraints.WEST;
			cargoLabelConstraints.insets = new Insets(3, 5, 3, 5);
			// Extra horizontal pad of 163 on the Cargo label widens column 3 to suit the 270-wide
			// cargo combo below it.
			cargoLabelConstraints.ipadx = 163;
			cargoLabelConstraints.gridy = 1;
			cargoLabelConstraints.gridx = 3;
			cargoLabelConstraints.anchor = GridBagConstraints.WEST;
			descripcionConstraints.insets = new Insets(1, 1, 1, 4);
			descripcionConstraints.fill = GridBagConstraints.HORIZONTAL;
			descripcionConstraints.weightx = 1.0;
			descripcionConstraints.gridwidth = 4;
			descripcionConstraints.gridy = 4;
			descripcionConstraints.gridx = 1;
			estadoLabelConstraints.insets = new Insets(3, 5, 3, 4);
			estadoLabelConstraints.gridy = 1;
			estadoLabelConstraints.gridx = 4;
			estadoLabelConstraints.anchor = GridBagConstraints.WEST;
			descripcionConstraints.anchor = GridBagConstraints.WEST;
			observacionesConstraints.insets = new Insets(1, 1, 4, 4);
			observacionesConstraints.fill = GridBagConstraints.HORIZONTAL;
			observacionesConstraints.weightx = 1.0;
			observacionesConstraints.gridwidth = 4;
			observacionesConstraints.gridy = 6;
			observacionesConstraints.gridx = 1;
			observacionesLabelConstraints.anchor = GridBagConstraints.WEST;
			observacionesConstraints.anchor = GridBagConstraints.WEST;
			usuarioLabelConstraints.insets = new Insets(3, 1, 3, 0);
			usuarioLabelConstraints.ipadx = 11;
			usuarioLabelConstraints.gridy = 1;
			usuarioLabelConstraints.gridx = 1;
			usuarioLabelConstraints.anchor = GridBagConstraints.WEST;
			loginConstraints.anchor = GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			// The label built by getJLabelObservaciones goes to row 5, just above the
			// observaciones field at row 6. The Descripción label goes to row 3, above the
			// descripción field at row 4. The constraint names are crossed relative to the labels
			// they place.
			jPanel1.add(getJLabelObservaciones(), descripcionLabelConstraints);
			jPanel1.add(getJLabelDescripcion(), observacionesLabelConstraints);
			jPanel1.add(getJTFLogin(), loginConstraints);
			jPanel1.add(getJTFUsuario(), usuarioConstraints);
			jPanel1.add(getJCBCargo(), cargoConstraints);
			jPanel1.add(getJTFDescripcion(), descripcionConstraints);
			jPanel1.add(getJTFObservaciones(), observacionesConstraints);
			jPanel1.add(getJLabelUsuario(), usuarioLabelConstraints);
			jPanel1.add(getJLabelCargo(), cargoLabelConstraints);
			jPanel1.add(getJLabelEstado(), estadoLabelConstraints);
			jPanel1.add(getJCBEstado(), estadoConstraints);
			jPanel1.add(getJButtonUsuarioF4(), f4Constraints);
			// Preferred, minimum and maximum are all 488 by 143, so the parent layout keeps the
			// form at that size.
			jPanel1.setPreferredSize(new Dimension(488, 143));
			jPanel1.setMinimumSize(new Dimension(488, 143));
			jPanel1.setMaximumSize(new Dimension(488, 143));
		}
		return jPanel1;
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
			// Fixed at 483 by 20, the same width as the text fields it labels.
			jLabelObservaciones.setMinimumSize(new Dimension(483, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(483, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(483, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelObservaciones;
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
			jLabelDescripcion.setPreferredSize(new Dimension(82, 20));
			jLabelDescripcion.setMinimumSize(new Dimension(82, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(82, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
			// The search icon is loaded from the classpath, so the gif must exist at this resource
			// path when the label is built.
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			// Places the text before the icon, so the search icon shows to the right of the word.
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelDescripcion;
	}

	/**
	 * This method initializes jTFObservaciones
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(483, 20));
			jTFObservaciones.setMinimumSize(new Dimension(483, 20));
			jTFObservaciones.setPreferredSize(new Dimension(483, 20));
			// Observaciones is optional, keeps the case as typed and accepts up to 500 characters.
			// Descripción below is required and capped at 50.
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setTipo(3);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jTFDescripcion
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setPreferredSize(new Dimension(483, 20));
			jTFDescripcion.setMinimumSize(new Dimension(483, 20));
			jTFDescripcion.setMaximumSize(new Dimension(483, 20));
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.setTipo(3);
			jTFDescripcion.setName("Descripción");
			// Marked as required, unlike the observaciones field.
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jTCargosPorUsuario
	 * 
	 * @return IntapTable
	 */
	private IntapTable getJTCargosPorUsuario() {
		// The table is created only once. Its click listener stays bound to this instance.
		if (jTCargosPorUsuario == null) {
			jTCargosPorUsuario = new IntapTable();
			// Built on the shared sorter. Giving the sorter this table's header below makes header
			// clicks sort the rows.
			jTCargosPorUsuario = new IntapTable(sorter);
			// Column widths are set as soon as the table exists. The sorter's model must already
			// have at least eight columns, or getColumn fails.
			tamanoColumnas(jTCargosPorUsuario);
			sorter.setTableHeader(jTCargosPorUsuario.getTableHeader());
			jTCargosPorUsuario.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// When the mouse is released on the table, toolbar state 0 is enabled again and the
			// table is handed to controlador.upRow.
			jTCargosPorUsuario.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					VentanaPrincipal.cambiarEstado(0, true);
					controlador.upRow(jTCargosPorUsuario);
				}
			});
			// Clicking the table does not run the input verifier of the field that has focus, so a
			// half-filled form field does not block selecting a row.
			jTCargosPorUsuario.setVerifyInputWhenFocusTarget(false);
			// Single selection ensures upRow always sees at most one selected row.
			jTCargosPorUsuario.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		}
		return jTCargosPorUsuario;
	}
	/**
	 * Sizes the columns to their contents first, then overrides specific columns. Setting min, max
	 * and preferred width to 0 hides columns 0, 1, 5 and 7 on screen while their values stay in
	 * the model.
	 */
	private void tamanoColumnas(IntapTable table){
		table.autoSizeColumnWidth();
		table.getColumnModel().getColumn(0).setMinWidth(0);
		table.getColumnModel().getColumn(0).setMaxWidth(0);
		table.getColumnModel().getColumn(0).setPreferredWidth(0);
        table.getColumnModel().getColumn(1).setMinWidth(0);
		table.getColumnModel().getColumn(1).setMaxWidth(0);
		table.getColumnModel().getColumn(1).setPreferredWidth(0);
		// Columns 2 and 3 get a preferred width of 10 and column 4 gets 25. These are preferred
		// widths only, so resizing still changes them.
		table.getColumnModel().getColumn(2).setPreferredWidth(10);
		table.getColumnModel().getColumn(3).setPreferredWidth(10);
		table.getColumnModel().getColumn(4).setPreferredWidth(25);
        table.getColumnModel().getColumn(5).setMinWidth(0);
		table.getColumnModel().getColumn(5).setMaxWidth(0);
		table.getColumnModel().getColumn(5).setPreferredWidth(0);
		// Column 6 is the only visible column with bounds: at least 30 and at most 75 pixels,
		// starting at 75.
		table.getColumnModel().getColumn(6).setMinWidth(30);
		table.getColumnModel().getColumn(6).setMaxWidth(75);
		table.getColumnModel().getColumn(6).setPreferredWidth(75);
		table.getColumnModel().getColumn(7).setMinWidth(0);
		table.getColumnModel().getColumn(7).setMaxWidth(0);
		table.getColumnModel().getColumn(7).setPreferredWidth(0);
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		// Wraps the table in a 466 by 150 viewport. The parent row's BOTH fill and weighty let it
		// grow beyond that.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTCargosPorUsuario());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2() {
		// Footer grid with captions in column 0 and values in column 1. Row 0 shows the user and
		// row 1 shows the date.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints fechaLabelConstraints = new GridBagConstraints();
			GridBagConstraints usuarioStLabelConstraints = new GridBagConstraints();
			GridBagConstraints usuarioValueConstraints = new GridBagConstraints();
			GridBagConstraints fechaValueConstraints = new GridBagConstraints();
			// The 276-pixel right inset on each value keeps it at the left, next to its caption.
			usuarioValueConstraints.insets = new Insets(5, 3, 1, 276);
			usuarioValueConstraints.gridy = 0;
			usuarioValueConstraints.gridx = 1;
			usuarioValueConstraints.anchor = GridBagConstraints.WEST;
			fechaLabelConstraints.insets = new Insets(2, 0, 5, 3);
			fechaLabelConstraints.gridy = 1;
			fechaLabelConstraints.gridx = 0;
			fechaValueConstraints.insets = new Insets(2, 3, 6, 276);
			fechaValueConstraints.gridy = 1;
			fechaValueConstraints.gridx = 1;
			usuarioStLabelConstraints.insets = new Insets(5, 0, 1, 3);
			usuarioStLabelConstraints.gridy = 0;
			usuarioStLabelConstraints.gridx = 0;
			usuarioStLabelConstraints.anchor = GridBagConstraints.WEST;
			fechaLabelConstraints.anchor = GridBagConstraints.WEST;
			fechaValueConstraints.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsuarioSt(), usuarioStLabelConstraints);
			jPanel2.add(getJLabelFechaSt(), fechaLabelConstraints);
			jPanel2.add(getJLBUsuarioSt(), usuarioValueConstraints);
			jPanel2.add(getJLBFechaSt(), fechaValueConstraints);
			jPanel2.setPreferredSize(new Dimension(466, 45));
			jPanel2.setMinimumSize(new Dimension(466, 45));
			jPanel2.setMaximumSize(new Dimension(466, 45));
		}
		return jPanel2;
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
			// Shows the logged-in user name as it is when the label is built. It is not refreshed
			// afterwards.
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
				// The date comes from VentanaPrincipal.dc, formatted with "/" as the separator. It
				// is read once, when the label is built.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				// If the database time cannot be read, the local machine clock is used instead and
				// the stack trace is printed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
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
	 * This method initializes jTFUsuario
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFUsuario() {
		if (jTFUsuario == null) {
			jTFUsuario = new IntapTextfield();
			// Hidden, disabled and not editable, yet required. It can be filled only by the F4
			// popup, which stores the picked user's ID here.
			jTFUsuario.setPreferredSize(new Dimension(75, 20));
			jTFUsuario.setMinimumSize(new Dimension(75, 20));
			jTFUsuario.setMaximumSize(new Dimension(75, 20));
			jTFUsuario.setTipo(1);
			jTFUsuario.setLongitud(3);
			jTFUsuario.setRequerido(true);
			jTFUsuario.setName("Usuario");
			jTFUsuario.setEnabled(false);
			jTFUsuario.setEditable(false);
			jTFUsuario.setVisible(false);
		}
		return jTFUsuario;
	}

	/**
	 * This method initializes jLabelUsuario
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUsuario() {
		if (jLabelUsuario == null) {
			jLabelUsuario = new JLabel();
			jLabelUsuario.setText("Usuario");
			jLabelUsuario.setPreferredSize(new Dimension(75, 20));
			jLabelUsuario.setMinimumSize(new Dimension(75, 20));
			jLabelUsuario.setMaximumSize(new Dimension(75, 20));
			// The search icon marks Usuario as a field that is filled through a lookup.
			jLabelUsuario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelUsuario.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelUsuario;
	}

	/**
	 * This method initializes jLabelCargo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCargo() {
		if (jLabelCargo == null) {
			jLabelCargo = new JLabel();
			jLabelCargo.setText("Cargo");
			jLabelCargo.setPreferredSize(new Dimension(107, 20));
			jLabelCargo.setMinimumSize(new Dimension(107, 20));
			jLabelCargo.setMaximumSize(new Dimension(107, 20));
			jLabelCargo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCargo.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCargo;
	}

	/**
	 * This method initializes jCBCargo
	 * 
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBCargo() {
		if (jCBCargo == null) {
			jCBCargo = new IntapComboBox();
			// Cargo items are loaded from the controller once, when the combo is built. The combo
			// is editable, so the user may also type a value, and it is required.
			jCBCargo = new IntapComboBox(controlador.cargarCargos());
			jCBCargo.setPreferredSize(new Dimension(270, 20));
			jCBCargo.setMinimumSize(new Dimension(270, 20));
			jCBCargo.setMaximumSize(new Dimension(270, 20));
			jCBCargo.setEditable(true);
			jCBCargo.setRequerido(true);
			jCBCargo.setName("Cargo");
		}
		return jCBCargo;
	}

	/**
	 * This method initializes jLabelEstado
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado ");
			jLabelEstado.setMinimumSize(new Dimension(86, 20));
			jLabelEstado.setMaximumSize(new Dimension(86, 20));
			jLabelEstado.setPreferredSize(new Dimension(86, 20));
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado
	 * 
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// Estado items come from the controller. If the list is empty, only a warning is shown
			// and construction continues.
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			if (jCBEstado.getItemCount()<=0){
				JOptionPane.showMessageDialog(jIFCargosPorUsuario, "No existen Estados de Entidad en el momento");
			}
			jCBEstado.setPreferredSize(new Dimension(86, 20));
			jCBEstado.setMinimumSize(new Dimension(86, 20));
			jCBEstado.setMaximumSize(new Dimension(86, 20));
			jCBEstado.setName("Estado");
			// Preselects the second entry, which needs at least two items. The combo is then
			// disabled, so the user cannot change that default.
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jButtonUsuarioF4
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonUsuarioF4() {
		if (jButtonUsuarioF4 == null) {
			jButtonUsuarioF4 = new JButton();
			jButtonUsuarioF4.setText("....");
			jButtonUsuarioF4.setPreferredSize(new Dimension(20, 20));
			jButtonUsuarioF4.setMinimumSize(new Dimension(20, 20));
			jButtonUsuarioF4.setMaximumSize(new Dimension(20, 20));
			jButtonUsuarioF4.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The lookup is built from the controller's SQL with LOGIN as the code column
					// and DESCRIPCION as the description column. The result is read from pstand as
					// soon as getInstance returns.
					String sqlUsuarios = controlador.sqlUsuarios();
					// A one-element array whose only entry is 0, passed as is to PanelStandard.
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlUsuarios, "LOGIN", "DESCRIPCION", "char", "Login Usuario", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Usuarios");
					// When the popup reports a clear, both the hidden ID and the visible login are
					// emptied.
					if (pstand.isLimpiar()){
						jTFUsuario.setText("");
						jTFLogin.setText("");
					} else if (pstand.registro.get("ID") != null && pstand.registro.get("LOGIN") != null){
						jTFUsuario.setText(pstand.registro.get("ID").toString().trim());
						jTFLogin.setText(pstand.registro.get("LOGIN").toString().trim());
					}
				}
			});
		}
		return jButtonUsuarioF4;
	}

	/**
	 * This method initializes jTFLogin
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFLogin() {
		if (jTFLogin == null) {
			// Disabled and not editable, so only the F4 popup sets its text. It is required, which
			// makes a user pick mandatory before saving.
			jTFLogin = new IntapTextfield();
			jTFLogin = new IntapTextfield();
			jTFLogin.setName("Usuario");
			jTFLogin.setEnabled(false);
			jTFLogin.setEditable(false);
			jTFLogin.setRequerido(true);
			jTFLogin.setTipo(0);
			jTFLogin.setRequerido(true);
		}
		return jTFLogin;
	}
}
