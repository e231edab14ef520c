/*
 * Builds an internal window for assigning tree locations to a user. The window has a location tree
 * supplied by the controller, hidden fields that carry the chosen location code and user ID, a
 * popup lookup for the user, and a sortable table of existing assignments. Selecting a tree node
 * makes the controller either load that location into the fields (level 1 nodes) or clear it
 * (other levels). Toolbar actions reach update as one-letter codes and are forwarded to
 * ControlJIFAsignacionLocalizaciones only while this frame is selected. The static cont flag, the
 * observer registration and the VentanaPrincipal window cache are set up on creation and released
 * together in the close listener, which activaEventosCerrado must install.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.UbicacionesPorBodegaTO;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFAsignacionLocalizaciones;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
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
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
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
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Each UI widget is created lazily by its getter and built once. All reads, writes and paging go
 * through the controller, while update turns toolbar notifications into controller calls.
 */
public class JIFAsignacionLocalizaciones extends IntapJIFrame {
	/**
	 * Este campo sirve para controlar el comportamiento de la ventana 
	 * si esta en 0 significa que no esta abierta y se puede crear uno nuevo,
	 * pero si esta en uno significa que ya esta abierto y va a dejar 
	 * que la ventana toma el foco.
	 */
	public static int cont = 0;
	/**
	 * Sorter shared with the assignment table; it must be assigned before getJPanel runs, because
	 * building the table wraps this sorter and attaches the table header to it.
	 */
	private TableSorter sorter;
	/**
	 * Controller that receives every data operation and also builds the location tree and the user
	 * lookup SQL.
	 */
	private ControlJIFAsignacionLocalizaciones controlador;
	/**
	 * Self-reference assigned in activaEventosCerrado so the anonymous close listener can select,
	 * query and dispose this frame.
	 */
	private JIFAsignacionLocalizaciones jIFAsignacionLocalizaciones = null;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelCodigoUbicacion = null;
	private JLabel jLabelUsuario = null;
	private JLabel jLabelObservaciones = null;
	/**
	 * Public and hidden field holding the selected location code; it is marked required but is
	 * neither editable nor enabled, so its value can only be set from code.
	 */
	public IntapTextfield jTFCodigoUbicacion = null;
	/**
	 * Hidden field that receives the ID column of the row picked in the user lookup popup.
	 */
	public IntapTextfield jTFUsuario = null;
	public IntapTextfield jTFObservaciones = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTAsignacionLocalizaciones = null;
	public String owner = null;
	/**
	 * Non-empty id enables the delete action in update and makes the close listener ask for
	 * confirmation before discarding.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	/**
	 * Visible, read-only field placed next to the tree for the location code.
	 */
	public IntapTextfield jTFNombreCodigoUbicacion = null;
	public JButton jBUsuarioAsignadoF4 = null;
	/**
	 * Visible, read-only field that shows the LOGIN of the user picked in the popup, paired with
	 * the hidden ID in jTFUsuario.
	 */
	public IntapTextfield jTFUsuarioAsignado = null;
	/**
	 * Tree component returned by the controller; getJTreeLocalizaciones attaches the selection and
	 * F5 listeners to this instance.
	 */
	public JTree jTreeLocalizaciones = null;
	private JScrollPane jScrollPane1 = null;
	private JTextPane jTPNota = null;
	/**
	 * Public status line, written after save and delete and cleared on new or on tree selection.
	 */
	public JLabel jLabelStatus = null;
	/**
	 * With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing, so the window
	 * stays open until activaEventosCerrado has registered the listener that disposes it.
	 */
	public JIFAsignacionLocalizaciones(TableSorter s, ControlJIFAsignacionLocalizaciones control) {
		super();
		controlador = control;
		initialize(s);
		setDefaultCloseOperation(javax.swing.JInternalFrame.DO_NOTHING_ON_CLOSE);

	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter s) {
		// Stored first because getJPanel below reaches getJTAsignacionLocalizaciones, which wraps
		// this sorter in the table.
		sorter = s;
		this.setContentPane(getJPanel());
		this.setSize(486, 475);
		this.setTitle("Asignación Localizaciones");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		// Preferred size is smaller than the initial 486x475 size set above, so layouts that
		// honour the preferred size may pack the frame smaller.
		this.setPreferredSize(new Dimension(413, 300));
		// The same six toolbar indices (0, 1, 2, 4, 6, 7) are enabled when this frame becomes
		// active and disabled when it loses focus; indices 3 and 5 are never touched here.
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
		// Enables the same indices at construction, so the toolbar is usable without waiting for
		// the first activation event.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, true);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, true);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		// Marks the window as open; the close listener resets it to 0 when the frame is disposed.
		cont = 1;
	}

	/**
	 * Reads the last action letter from the Notificador and compares it without regard to case.
	 * Each branch also requires this frame to be selected, so other open frames observing the same
	 * notifier ignore the action. Letters other than G, B, N, E, A and S do nothing.
	 */
	public void update(Observable obs, Object obj) {
		String acc = ((Notificador) obs).getLastAction();
		if (acc.equalsIgnoreCase("G") && this.isSelected()) {
			// Save runs only if isOKAllFields accepts the main panel; the success text is set once
			// insert returns.
			if (this.isOKAllFields(this.jPanel)) {
				this.controlador.insert(this.jTAsignacionLocalizaciones);
				jLabelStatus.setText("Asignación creada/actualizada con exito");
			}
		} else if (acc.equalsIgnoreCase("B")
				&& this.isSelected()) {
			// Search asks the controller to fill the assignment table.
			this.controlador.select(this.jTAsignacionLocalizaciones);
		} else if (acc.equalsIgnoreCase("N")
				&& this.isSelected()) {
			// New resets the form through the controller and clears any previous status text.
			this.controlador.nuevo();
			jLabelStatus.setText("");
		} else if (acc.equalsIgnoreCase("E")
				&& this.isSelected()) {
			// Delete is offered only when an id is loaded, and the controller's delete runs only
			// after the user answers Yes. No or closing the dialog leaves the record and the
			// status line unchanged.
			if (id != null && id.length() > 0) {
				if (JOptionPane
						.showConfirmDialog(
								jTAsignacionLocalizaciones,
								"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
								"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							this.controlador.delete(this.jTAsignacionLocalizaciones);
							jLabelStatus.setText("Asignación eliminada con exito");
				}
			}
		} else if (acc.equalsIgnoreCase("A")
				&& this.isSelected()) {
			// Previous page; S moves to the next page. Both delegate paging entirely to the
			// controller.
			this.controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S")
				&& this.isSelected()) {
			this.controlador.nextPage();
		}
	}

	/**
	 * Must be called once after construction, because the constructor disables the default close.
	 * Each call adds another closing listener.
	 */
	public void activaEventosCerrado() {
		jIFAsignacionLocalizaciones = this;
		final String DIALOG_MESSAGE="" +
				"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
				"Elija Si para cerrar la ventana sin verificar\n" +
				"Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE="Cerrar Ventana";
		addInternalFrameListener (
			new InternalFrameAdapter () {
				public void internalFrameClosing (InternalFrameEvent e) {
					try {
						// Tries to select the frame so the isSelected check below passes. A vetoed
						// selection is swallowed, and if the frame still is not selected, nothing
						// happens and it stays open.
						jIFAsignacionLocalizaciones.setSelected(true);
					} catch (PropertyVetoException e1) {
					}
					if (jIFAsignacionLocalizaciones.isSelected()) {
						// With a loaded id the user must confirm closing, since the last record
						// may be unsaved. Without an id, or an id of only spaces, the frame closes
						// at once.
						if(id != null && id.trim().length() > 0){
							if (JOptionPane.showConfirmDialog(
									jIFAsignacionLocalizaciones, DIALOG_MESSAGE ,
									CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
								// Teardown order: cont back to 0 so a new window may be created,
								// restaurar, stop receiving notifier updates, disable the toolbar,
								// drop the cache entry under the controller's key, then dispose.
								cont = 0;
								restaurar();
								VentanaPrincipal.ntf.deleteObserver(iif);
								VentanaPrincipal.deshabilitarToolBar();
								VentanaPrincipal.cacheVentanas.remove("ControlJIFAsignacionLocalizaciones");
								jIFAsignacionLocalizaciones.dispose();
							}
						}
						else {
							// Same teardown sequence as the confirmed branch above, run without
							// asking.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove("ControlJIFAsignacionLocalizaciones");
							jIFAsignacionLocalizaciones.dispose();
						}
					}
				}
			}
		);
	}
	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Main panel with three stacked rows: criteria at gridy 0, the assignment table at gridy 1
		// (the only row with vertical weight, so it absorbs resizing) and the user/date strip at
		// gridy 2.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.insets = new Insets(3, 6, 7, 4);
			gridBagConstraints18.fill = GridBagConstraints.NONE;
			gridBagConstraints18.weighty = 0.0;
			gridBagConstraints18.weightx = 1.0D;
			gridBagConstraints18.gridy = 2;
			gridBagConstraints18.gridx = 0;
			gridBagConstraints8.insets = new Insets(7, 5, 2, 5);
			// Adds 160 pixels of internal height to the fixed 100-pixel criteria panel so the tree
			// has room.
			gridBagConstraints8.ipady = 160;
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.weighty = 0.0D;
			gridBagConstraints8.weightx = 1.0D;
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(2, 5, 2, 5);
			// Negative internal padding shrinks the table's scroll pane below its 150-pixel
			// preferred height.
			gridBagConstraints3.ipady = -38;
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.weighty = 1.0D;
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), gridBagConstraints8);
			jPanel.add(getJScrollPane(), gridBagConstraints3);
			jPanel.add(getJPanelUsuario(), gridBagConstraints18);
			jPanel.setSize(476, 406);
		}
		return jPanel;
	}
	/**
	 * This method initializes jPanelCriterios	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Two-column grid: the tree scroll pane fills column 1 from rows 1 to 7, while labels,
		// fields, the lookup button and the note sit in columns 2–3, and the status label spans
		// row 8.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints101 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints31.insets = new Insets(4, 3, 3, 8);
			gridBagConstraints31.gridwidth = 2;
			gridBagConstraints31.gridy = 5;
			gridBagConstraints31.gridx = 2;
			gridBagConstraints6.insets = new Insets(4, 3, 3, 8);
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.weightx = 1.0D;
			gridBagConstraints6.gridwidth = 2;
			gridBagConstraints6.gridy = 6;
			gridBagConstraints6.gridx = 2;
			gridBagConstraints81.insets = new Insets(7, 3, 3, 0);
			gridBagConstraints81.gridy = 1;
			gridBagConstraints81.gridx = 2;
			gridBagConstraints20.ipady = -20;
			gridBagConstraints20.ipadx = -20;
			gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints20.weightx = 1.0D;
			// The hidden
			// fields placed with these constraints share the tree's cell and take no visible
			// space.
			gridBagConstraints20.gridheight = GridBagConstraints.RELATIVE;
			gridBagConstraints20.gridwidth = GridBagConstraints.RELATIVE;
			gridBagConstraints20.gridy = 1;
			gridBagConstraints20.gridx = 1;
			gridBagConstraints22.ipady = -20;
			gridBagConstraints22.ipadx = -20;
			gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints22.weightx = 1.0D;
			gridBagConstraints22.gridheight = GridBagConstraints.RELATIVE;
			gridBagConstraints22.gridwidth = GridBagConstraints.RELATIVE;
			gridBagConstraints22.gridy = 1;
			gridBagConstraints22.gridx = 1;
			gridBagConstraints101.insets = new Insets(3, 9, 8, 8);
			gridBagConstraints101.gridwidth = 3;
			gridBagConstraints101.gridy = 8;
			gridBagConstraints101.gridx = 1;
			gridBagConstraints111.insets = new Insets(7, 8, 2, 2);
			// Large horizontal padding widens the tree; the negative vertical padding lets it
			// shrink to fit the 100-pixel panel.
			gridBagConstraints111.ipady = -102;
			gridBagConstraints111.ipadx = 92;
			gridBagConstraints111.fill = GridBagConstraints.BOTH;
			gridBagConstraints111.weighty = 1.0D;
			gridBagConstraints111.weightx = 1.0D;
			// Spanning seven rows keeps the tree beside every control in rows 1 to 7.
			gridBagConstraints111.gridheight = 7;
			gridBagConstraints111.gridy = 1;
			gridBagConstraints111.gridx = 1;
			gridBagConstraints31.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.insets = new Insets(4, 3, 3, 0);
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.gridy = 4;
			gridBagConstraints3.gridx = 2;
			gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints81.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints81.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints101.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints101.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints27.insets = new Insets(4, 3, 3, 0);
			gridBagConstraints27.gridy = 3;
			gridBagConstraints27.gridx = 2;
			gridBagConstraints30.insets = new Insets(4, 3, 3, 0);
			gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints30.weightx = 1.0D;
			gridBagConstraints30.gridy = 2;
			gridBagConstraints30.gridx = 2;
			gridBagConstraints7.insets = new Insets(4, 3, 3, 8);
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.weighty = 1.0D;
			gridBagConstraints7.weightx = 1.0D;
			gridBagConstraints7.gridwidth = 2;
			gridBagConstraints7.gridy = 7;
			gridBagConstraints7.gridx = 2;
			gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints27.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			// The 150-pixel right inset keeps the small lookup button next to the user field
			// instead of stretching it.
			gridBagConstraints26.insets = new Insets(4, 1, 3, 150);
			gridBagConstraints26.gridy = 4;
			gridBagConstraints26.gridx = 3;
			gridBagConstraints26.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints30.anchor = java.awt.GridBagConstraints.WEST;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelCodigoUbicacion(), gridBagConstraints81);
			jPanelCriterios.add(getJTFCodigoUbicacion(), gridBagConstraints22);
			jPanelCriterios.add(getJLabelUsuario(), gridBagConstraints27);
			jPanelCriterios.add(getJTFUsuario(), gridBagConstraints20);
			jPanelCriterios.add(getJLabelObservaciones(), gridBagConstraints31);
			jPanelCriterios.add(getJTFObservaciones(), gridBagConstraints6);
			jPanelCriterios.add(getJTFNombreCodigoUbicacion(), gridBagConstraints30);
			jPanelCriterios.add(getJBUsuarioAsignadoF4(), gridBagConstraints26);
			jPanelCriterios.add(getJTFUsuarioAsignado(), gridBagConstraints3);
			jPanelCriterios.add(getJScrollPane1(), gridBagConstraints111);
			jPanelCriterios.add(getJTPNota(), gridBagConstraints7);
			jPanelCriterios.add(getJLabelStatus(), gridBagConstraints101);
			// Preferred, minimum and maximum are all 466x100, so the panel keeps this size when
			// the frame is resized.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}
	/**
	 * This method initializes jLabelCodigoUbicacion	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoUbicacion() {
		if (jLabelCodigoUbicacion == null) {
			jLabelCodigoUbicacion = new JLabel();
			jLabelCodigoUbicacion.setText("Código Ubicación");
			jLabelCodigoUbicacion.setMinimumSize(new Dimension(115, 20));
			jLabelCodigoUbicacion.setMaximumSize(new Dimension(115, 20));
			jLabelCodigoUbicacion.setPreferredSize(new Dimension(115, 20));
			jLabelCodigoUbicacion.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jLabelCodigoUbicacion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			// The icon is loaded from the classpath; if the resource is absent, getResource
			// returns null and ImageIcon fails while building the panel.
			jLabelCodigoUbicacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoUbicacion;
	}
	/**
	 * This method initializes jTFCodigoUbicacion	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCodigoUbicacion() {
		if (jTFCodigoUbicacion == null) {
			jTFCodigoUbicacion = new IntapTextfield();
			jTFCodigoUbicacion.setMaximumSize(new Dimension(20, 20));
			jTFCodigoUbicacion.setMinimumSize(new Dimension(20, 20));
			jTFCodigoUbicacion.setPreferredSize(new Dimension(20, 20));
			// Marked required even though it is hidden and disabled, so only code can supply the
			// value that validation expects.
			jTFCodigoUbicacion.setRequerido(true);
			jTFCodigoUbicacion.setTipo(1);
			jTFCodigoUbicacion.setLongitud(20);
			jTFCodigoUbicacion.setMayuscula(true);
			jTFCodigoUbicacion.setName("Codigo Ubicación");
			jTFCodigoUbicacion.setEditable(false);
			jTFCodigoUbicacion.setEnabled(false);
			// Hidden, so the placement constraints only matter for layout and the user never types
			// the code.
			jTFCodigoUbicacion.setVisible(false);
		}
		return jTFCodigoUbicacion;
	}
	/**
	 * This method initializes jLabelUsuario	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuario() {
		if (jLabelUsuario == null) {
			jLabelUsuario = new JLabel();
			jLabelUsuario.setText("Usuario Asignado");
			jLabelUsuario.setMinimumSize(new Dimension(115, 20));
			jLabelUsuario.setMaximumSize(new Dimension(115, 20));
			jLabelUsuario.setPreferredSize(new Dimension(115, 20));
			jLabelUsuario.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jLabelUsuario.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			// Same classpath icon as the location label; its loading rule applies here too.
			jLabelUsuario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsuario;
	}
	/**
	 * This method initializes jTFUsuario	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFUsuario() {
		if (jTFUsuario == null) {
			jTFUsuario = new IntapTextfield();
			jTFUsuario.setMaximumSize(new Dimension(20, 20));
			jTFUsuario.setMinimumSize(new Dimension(20, 20));
			jTFUsuario.setPreferredSize(new Dimension(20, 20));
			jTFUsuario.setRequerido(true);
			jTFUsuario.setTipo(1);
			jTFUsuario.setLongitud(20);
			jTFUsuario.setMayuscula(true);
			jTFUsuario.setName("Usuario");
			// Non-editable and hidden; only the user popup writes the selected ID into this field.
			jTFUsuario.setEditable(false);
			jTFUsuario.setEnabled(false);
			jTFUsuario.setVisible(false);
		}
		return jTFUsuario;
	}
	/**
	 * This method initializes jLabelObservaciones	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(278, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(278, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(278, 20));
			jLabelObservaciones.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelObservaciones;
	}
	/**
	 * This method initializes jTFObservaciones	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(278, 20));
			jTFObservaciones.setMinimumSize(new Dimension(278, 20));
			jTFObservaciones.setPreferredSize(new Dimension(278, 20));
			// The only free-text input: editable, optional, up to 500 characters, case preserved.
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}
	/**
	 * This method initializes jTAsignacionLocalizaciones	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTAsignacionLocalizaciones() {
		if (jTAsignacionLocalizaciones == null) {
			jTAsignacionLocalizaciones = new IntapTable();
			// The table actually shown is the one built on the shared sorter, so clicking a header
			// sorts through it.
			jTAsignacionLocalizaciones = new IntapTable(sorter);
			// Columns are sized and hidden before the header is given to the sorter.
			this.tamanoColumnas(jTAsignacionLocalizaciones);
			this.sorter.setTableHeader(jTAsignacionLocalizaciones.getTableHeader());
			jTAsignacionLocalizaciones.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta."
				);
			// Every mouse release on the table body passes the table to controller.upRow.
			jTAsignacionLocalizaciones.addMouseListener(new MouseAdapter () {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTAsignacionLocalizaciones);
				}
			});
			// Clicking the table does not run the input verifier of the field that currently has
			// focus.
			jTAsignacionLocalizaciones.setVerifyInputWhenFocusTarget(false);
			jTAsignacionLocalizaciones.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTAsignacionLocalizaciones;
	}
	/**
	 * Este evento nos sirve para poner el tamano de las columnas que <br>
	 * queremos ocultar en cero, pero sin que se vayan a perder porque <br>
	 * necesitan estar invisibles.
	 */
	private void tamanoColumnas(IntapTable table){
		// Auto-sizes all columns, then pins columns 0, 1, 2 and 6 to zero width, so they stay in
		// the model but are not visible. Indices beyond the column count are skipped; for example,
		// with 5 columns only 0, 1 and 2 are hidden and 6 is ignored.
		table.autoSizeColumnWidth();
		/**Se listan aqui los indices de columnas que se van a ocultar */
		int[] ocultos={0,1,2,6};
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}
	/**
	 * This method initializes jScrollPane	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTAsignacionLocalizaciones());
			// Preferred, minimum and maximum are all fixed at 466x150.
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}
	/**
	 * This method initializes jPanelUsuario	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints gridBagConstraints121 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints91 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			// Large right insets (254) push the user and date values to the left of the strip.
			gridBagConstraints71.insets = new Insets(5, 3, 1, 254);
			gridBagConstraints71.gridy = 0;
			gridBagConstraints71.gridx = 1;
			gridBagConstraints121.insets = new Insets(2, 0, 5, 3);
			gridBagConstraints121.gridy = 1;
			gridBagConstraints121.gridx = 0;
			gridBagConstraints91.insets = new Insets(5, 0, 1, 3);
			gridBagConstraints91.gridy = 0;
			gridBagConstraints91.gridx = 0;
			gridBagConstraints41.insets = new Insets(2, 3, 6, 254);
			gridBagConstraints41.gridy = 1;
			gridBagConstraints41.gridx = 1;
			gridBagConstraints41.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints121.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints71.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints91.anchor = java.awt.GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gridBagConstraints91);
			jPanelUsuario.add(getJLabelFechaSt(), gridBagConstraints121);
			jPanelUsuario.add(getJLBUsuarioSt(), gridBagConstraints71);
			jPanelUsuario.add(getJLBFechaSt(), gridBagConstraints41);
			jPanelUsuario.setPreferredSize(new Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new Dimension(466, 45));
		}
		return jPanelUsuario;
	}
	/**
	 * This method initializes jLabelUsuarioSt	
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
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// Reads the logged-in user once, when the label is built; later changes to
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
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// Shows the timestamp from the application's data connection, formatted with "/"
				// separators. On SQLException it falls back to the local clock, so the label
				// always gets a time. The value is fixed at creation and never refreshed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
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
	 * This method initializes jTFNombreCodigoUbicacion	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNombreCodigoUbicacion() {
		if (jTFNombreCodigoUbicacion == null) {
			jTFNombreCodigoUbicacion = new IntapTextfield();
			jTFNombreCodigoUbicacion = new IntapTextfield();
			jTFNombreCodigoUbicacion.setName("Código Ubicación");
			jTFNombreCodigoUbicacion.setEditable(false);
			jTFNombreCodigoUbicacion.setEnabled(false);
			jTFNombreCodigoUbicacion.setRequerido(false);
			// Read-only display field limited to 5 characters with type 3.
			jTFNombreCodigoUbicacion.setLongitud(5);
			jTFNombreCodigoUbicacion.setTipo(3);
			jTFNombreCodigoUbicacion.setPreferredSize(new Dimension(115, 20));
			jTFNombreCodigoUbicacion.setMinimumSize(new Dimension(115, 20));
			jTFNombreCodigoUbicacion.setMaximumSize(new Dimension(115, 20));
		}
		return jTFNombreCodigoUbicacion;
	}
	/**
	 * This method initializes jBUsuarioAsignadoF4	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBUsuarioAsignadoF4() {
		if (jBUsuarioAsignadoF4 == null) {
			jBUsuarioAsignadoF4 = new JButton();
			jBUsuarioAsignadoF4.setText("....");
			jBUsuarioAsignadoF4.setPreferredSize(new Dimension(20, 20));
			jBUsuarioAsignadoF4.setMinimumSize(new Dimension(20, 20));
			jBUsuarioAsignadoF4.setMaximumSize(new Dimension(20, 20));
			// Runs the user lookup: it gets the SQL from the controller, shows a PanelStandard
			// over LOGIN/DESCRIPCION in a popup, and reads the outcome after getInstance returns.
			// Clear empties both fields; a row with an ID fills the hidden ID and the visible
			// LOGIN. Otherwise both fields are left unchanged.
			jBUsuarioAsignadoF4.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {    
					String sqlUsuarios = controlador.sqlUsuarios();
					// Column 0 of the lookup grid is hidden.
					int[] ocultos = { 0 };
					PanelStandard pstand = new PanelStandard(
							sqlUsuarios,
							"A.LOGIN",
							"A.DESCRIPCION",
							"LOGIN", 
							"DESCRIPCION", 
							"char", 
							"Login Usuario", 
							"Descripción",
							ocultos, 
							VentanaPrincipal.dc
						);
					IntapPopupDialog.getInstance(
							pstand, 
							VentanaPrincipal.vtp, 
							"Usuarios con cargo - Supervisor"
						);
					if (pstand.isLimpiar()) {
						jTFUsuario.setText("");
						jTFUsuarioAsignado.setText("");
					} else if (pstand.registro.get("ID") != null) {
						// Both values are trimmed; this assumes the selected row also carries a
						// non-null LOGIN.
						jTFUsuario.setText(pstand.registro.get("ID").toString().trim());
						jTFUsuarioAsignado.setText(pstand.registro.get("LOGIN").toString().trim());
					} 
				}
			});
		}
		return jBUsuarioAsignadoF4;
	}
	/**
	 * This method initializes jTFUsuarioAsignado	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFUsuarioAsignado() {
		if (jTFUsuarioAsignado == null) {
			jTFUsuarioAsignado = new IntapTextfield();
			jTFUsuarioAsignado = new IntapTextfield();
			jTFUsuarioAsignado.setEditable(false);
			jTFUsuarioAsignado.setEnabled(false);
			jTFUsuarioAsignado.setRequerido(false);
			jTFUsuarioAsignado.setTipo(3);
			jTFUsuarioAsignado.setLongitud(100);
			jTFUsuarioAsignado.setPreferredSize(new Dimension(115, 20));
			jTFUsuarioAsignado.setMinimumSize(new Dimension(115, 20));
			jTFUsuarioAsignado.setMaximumSize(new Dimension(115, 20));
		}
		return jTFUsuarioAsignado;
	}
	/**
	 * This method initializes jTreeLocalizaciones	
	 * @return javax.swing.JTree	
	 */
	private JTree getJTreeLocalizaciones() {
		if (jTreeLocalizaciones == null) {
			jTreeLocalizaciones = new JTree();
			// The placeholder JTree is replaced by the controller's tree, so the listeners below
			// attach to the controller-built instance.
			jTreeLocalizaciones = this.controlador.generarArbolInicial();
			jTreeLocalizaciones.addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e) {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode)jTreeLocalizaciones.getLastSelectedPathComponent();
					// Null when the selection is cleared; nothing is changed in that case.
					if (node == null) {
						return;
					} else {
						Object nodeInfo = node.getUserObject();
						// Every node's user object is cast to UbicacionesPorBodegaTO, and its
						// level is parsed as an int, so a non-numeric level throws
						// NumberFormatException. Level 1 loads the location through the
						// controller; any other level makes it clear the location.
						UbicacionesPorBodegaTO nodo = (UbicacionesPorBodegaTO) nodeInfo;
						if (Integer.parseInt(nodo.getNivel()) == 1){
							controlador.cargarUbicacion(nodo);
						} else {
							controlador.limpiarUbicacion(nodo);
						}
						// Any earlier save or delete message is cleared whenever a node is chosen.
						jLabelStatus.setText("");
					}
				}
			});
			jTreeLocalizaciones.addKeyListener(new KeyAdapter(){
				public void keyPressed(KeyEvent e) {
					// F5 asks the controller to build the tree again and shows its model in the
					// visible tree.
					if(e.getKeyCode() == KeyEvent.VK_F5){
						// Only the new model is copied into the existing tree, so the selection
						// and key listeners attached above stay in effect.
						jTreeLocalizaciones.setModel(controlador.generarArbolInicial().getModel());
						jTreeLocalizaciones.repaint();
					}
				}
			});
		}
		return jTreeLocalizaciones;
	}
	/**
	 * This method initializes jScrollPane1	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			// The tree is wrapped in its own scroll pane, which fills the seven-row block of the
			// criteria panel.
			jScrollPane1.setViewportView(getJTreeLocalizaciones());
		}
		return jScrollPane1;
	}
	/**
	 * This method initializes jTPNota	
	 * @return javax.swing.JTextPane	
	 */
	private JTextPane getJTPNota() {
		if (jTPNota == null) {
			jTPNota = new JTextPane();
			// Fixed hint text shown beside the controls; the code does not change it.
			jTPNota.setText("Recuerde que solo se permite seleccionar ubicaciones subsecuentes a las bodegas");
			// The control background colour makes the note blend with the panel.
			jTPNota.setBackground(SystemColor.control);
			jTPNota.setPreferredSize(new Dimension(278, 57));
			jTPNota.setMinimumSize(new Dimension(278, 57));
			jTPNota.setMaximumSize(new Dimension(278, 57));
		}
		return jTPNota;
	}
	/**
	 * This method initializes jLabelStatus	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelStatus() {
		if (jLabelStatus == null) {
			jLabelStatus = new JLabel();
			// Starts empty; update and the tree listener write or clear it later.
			jLabelStatus.setText("");
			jLabelStatus.setMinimumSize(new Dimension(449, 20));
			jLabelStatus.setMaximumSize(new Dimension(449, 20));
			jLabelStatus.setPreferredSize(new Dimension(449, 20));
		}
		return jLabelStatus;
	}
}
