/*
 * Builds and runs the Swing internal window for maintaining work-order type records: a form of
 * three titled panels above a sortable table, with the data work handed to a
 * ControlJIFTipoOrdenesTrabajo controller. The constructor stores the controller, then initialize
 * lays out the form through lazy getters that each create a component once and reuse it after
 * that. Toolbar actions reach update as one-letter codes and become controller calls on the table:
 * insert, select, new, delete, previous page and next page. Lookup buttons fill read-only fields
 * from popup dialogs. activaEventosCerrado installs the close handling, which detaches the window
 * from the main frame's notifier and cache before disposing it.
 */
package co.com.belnobex.mineros.ordenestrabajo.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.control.ControlJIFTipoOrdenesTrabajo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Observable;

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

/**
 * Internal frame for the work-order type master. It only shows and collects values; persistence,
 * paging and row loading go through the controller, which receives the table. Most input
 * components are public fields, so code outside this class can read and fill them directly.
 */
public class JIFTipoOrdenesTrabajo extends IntapJIFrame {
	/**
	 * Static flag shared by every instance: initialize sets it to 1 when a window is built, and
	 * the close handler sets it back to 0 just before disposing. Nothing in this class reads it.
	 */
	public static int cont = 0; // Variable de control para ventana interna unica
	private TableSorter sorter;
	/**
	 * Controller that update delegates to and that several builders call (combo contents, popup
	 * buttons, SQL text). It must be set before initialize runs.
	 */
	private ControlJIFTipoOrdenesTrabajo controlador;
	/**
	 * Self-reference that is set only in activaEventosCerrado. The anonymous close listener uses
	 * it to select, query and dispose this frame.
	 */
	private JIFTipoOrdenesTrabajo jIFTipoOrdenesTrabajo;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JPanel jPanel1 = null;
	private JPanel jPanel3 = null;
	private JLabel jLabelCodigo = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelIdusuario = null;
	private JLabel jLabelIdusuariosecretario = null;
	private JLabel jLabelIdcuentacontable = null;
	private JLabel jLabelIdbodega = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelPorcgastosindirectos = null;

	private JLabel jLabelEstado = null;
	private JLabel jLabel = null;
	private JPanel jPanel4 = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel7 = null;
	private JLabel jLabel8 = null;
	private JLabel jLabel9 = null;
	private JLabel jLabel10 = null;
	private JLabel jLabel11 = null;
	public IntapTextfield jTFCodigo = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFResponsable = null;
	public IntapTextfield jTFSecretario = null;
	public IntapTextfield jTFCuentaContable = null;
	public IntapTextfield jTFBodegaLogicaID = null;
	public IntapTextfield jTFBodegaLogica = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapTextfield jTFCentroDeCostos = null;
	public IntapTextfield jTFBodega = null;
	public IntapTextfield jTFSolicitudMateriales = null;
	public IntapTextfield jTFTransladoMateriales = null;
	public IntapTextfield jTFGastoAplicCredito = null;
	public IntapTextfield jTFTercero = null;
	public IntapTextfield jTFSufijoGastos = null;
	public IntapTextfield jTFUltimoConsecutivo = null;

	/**
	 * The four percentage fields below are built the same way: constructor arguments 3 and 2,
	 * length 6, tipo 2, and limits 0 and 10.
	 */
	public MinerosValorTextfield jTFPorcgastosindirectos = null;
	public MinerosValorTextfield jTFPorcPrestSocEmpleados = null;
	public MinerosValorTextfield jTFPorcPrestSocOperarios = null;
	public MinerosValorTextfield jTFPorcPrestSocSalIntegral = null;
	public IntapComboBox jCBEstado = null;
	public IntapComboBox jCBIngresoDetalle = null;
	public JButton jBResponsablePopup = null;
	public JButton jBSecretarioPopup = null;
	public JButton jBCuentaContablePopup = null;
	public JButton jBCentroDeCostosPopup = null;
	public JButton jBBodegaPopup = null;
	public JButton jBSolicitudMaterialesPopup = null;
	public JButton jBTransladoMaterialesPopup = null;
	public JButton jBGastoAplicCreditoPopup = null;
	public JButton jBTercero = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Results table backed by the shared sorter. Each controller action in update receives this
	 * table, and so does upRow after a mouse release.
	 */
	private IntapTable jTTipoOrdenesTrabajo = null;
	public String owner = null;
	/**
	 * Key of the record currently loaded. update only asks about a delete when this is non-empty,
	 * and the close handler only asks for confirmation when it is non-blank.
	 */
	public String id = null;
	/**
	 * Holds the ID of the chosen cost center. It is built but never added to a container, so it
	 * stores the value without being displayed. Its text is set only by the cost-center popup
	 * button.
	 */
	public JTextField jTFCentroDeCostosID = null;
	private JButton jBVentaTercerosPopup = null;

	/**
	 * Order matters here: the controller is stored before initialize, because building the panels
	 * calls controlador (cargarEstados, controlOT, and the SQL for the cost-center popup).
	 * Swapping the two lines would make those calls fail on a null controller.
	 */
	public JIFTipoOrdenesTrabajo(TableSorter sorter, ControlJIFTipoOrdenesTrabajo controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE, Swing neither hides nor disposes the frame when the user
		// closes it. Closing is handled only by the listener that activaEventosCerrado adds, so
		// that method must be called for the close button to have any effect.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// The sorter is stored before getJPanel runs, because building the table inside
		// getJScrollPane reads this.sorter. If this were assigned later, the table would be built
		// with a null model.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		// The bounds open the frame at 800x550. The preferred size of 486x500 only matters when
		// something packs or lays out the frame by its preferred size.
		this.setBounds(new Rectangle(0, 0, 800, 550));
		this.setTitle("Maestro Tipo de OT");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// The main window's toolbar is enabled while this frame is active and disabled when it
		// loses activation. The toolbar state therefore follows whichever internal frame has
		// focus.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
			}

			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// The toolbar is enabled once right away, because an activation event may not arrive for
		// the initial display.
		VentanaPrincipal.habilitarToolBar();
		cont = 1;
	}

	/**
	 * Observer callback for the main notifier. The last action code decides the controller call,
	 * and every branch also requires isSelected(), so only the focused window reacts when several
	 * observers are registered. The comparison ignores case, so "g" and "G" both mean insert.
	 */
	public void update(Observable observable, Object arg) {
		String acc = ((Notificador) observable).getLastAction();
		if (acc.equalsIgnoreCase("G") && isSelected()) {
			// Insert runs only after isOKAllFields passes for the whole content panel. If
			// validation fails, nothing is sent to the controller.
			if (isOKAllFields(jPanel)) {
				controlador.insert(jTTipoOrdenesTrabajo);
			}
		} else if (acc.equalsIgnoreCase("B") && isSelected()) {
			controlador.select(jTTipoOrdenesTrabajo);
		} else if (acc.equalsIgnoreCase("N") && isSelected()) {
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && isSelected()) {
			// Delete needs a loaded key and a Yes answer. This test does not trim, so an id of " "
			// (length 1) still reaches the dialog, while the close handler, which trims, treats
			// the same id as empty.
			if (id != null && id.length() > 0) {
				if (JOptionPane.showConfirmDialog(jTTipoOrdenesTrabajo, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
						"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					controlador.delete(jTTipoOrdenesTrabajo);
				}
			}
		} else if (acc.equalsIgnoreCase("A") && isSelected()) {
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && isSelected()) {
			controlador.nextPage();
		}
	}

	/**
	 * Installs the closing behaviour and stores this as jIFTipoOrdenesTrabajo for the listener.
	 * Each call adds one more listener, so it should be called once per window.
	 */
	public void activaEventosCerrado() {
		jIFTipoOrdenesTrabajo = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" + "Elija Si para cerrar la ventana sin verificar\n" + "Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				// The frame tries to become selected before closing, so the confirmation dialog
				// belongs to the visible window. A PropertyVetoException is swallowed, and the
				// isSelected test below then skips the close entirely.
				try {
					jIFTipoOrdenesTrabajo.setSelected(true);
				} catch (java.beans.PropertyVetoException e1) {
				}
				if (jIFTipoOrdenesTrabajo.isSelected()) {
					// With a non-blank id, the user must confirm, because the record on screen
					// might not be saved; answering No leaves the window open. With an empty or
					// whitespace-only id, the same teardown runs without asking.
					if (id != null && id.trim().length() > 0) {
						if (JOptionPane.showConfirmDialog(jIFTipoOrdenesTrabajo, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							// The teardown order is: reset the flag, restore state, stop receiving
							// notifications, disable the toolbar, drop the cache entry, and
							// dispose. The observer is removed before disposing, so no later
							// toolbar action reaches update on a disposed frame.
							JIFTipoOrdenesTrabajo.cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							// The cache key is the controller's class name, not this frame's, so
							// the entry removed is the one registered under
							// ControlJIFTipoOrdenesTrabajo.
							VentanaPrincipal.cacheVentanas.remove(ControlJIFTipoOrdenesTrabajo.class.getName());
							jIFTipoOrdenesTrabajo.dispose();
						}
					} else {
						JIFTipoOrdenesTrabajo.cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFTipoOrdenesTrabajo.class.getName());
						jIFTipoOrdenesTrabajo.dispose();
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
		// Root layout with two rows in one column. The form panel has weighty 0, so it keeps its
		// height (plus ipady 233). The table's scroll pane has weighty 1 and fill BOTH, so it
		// takes all extra space when the frame is resized.
		if (jPanel == null) {
			jPanel = new JPanel();
			java.awt.GridBagConstraints consGridBagConstraints511 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints521 = new GridBagConstraints();
			consGridBagConstraints511.insets = new Insets(6, 5, 1, 5);
			consGridBagConstraints511.ipady = 233;
			consGridBagConstraints511.ipadx = 314;
			consGridBagConstraints511.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints511.weighty = 0.0D;
			consGridBagConstraints511.weightx = 1.0D;
			consGridBagConstraints511.gridy = 0;
			consGridBagConstraints511.gridx = 0;
			consGridBagConstraints511.anchor = GridBagConstraints.NORTH;
			consGridBagConstraints521.insets = new Insets(1, 5, 6, 8);
			consGridBagConstraints521.ipady = 20;
			consGridBagConstraints521.ipadx = 311;
			consGridBagConstraints521.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints521.weighty = 1.0D;
			consGridBagConstraints521.weightx = 1.0D;
			consGridBagConstraints521.gridy = 1;
			consGridBagConstraints521.gridx = 0;
			consGridBagConstraints521.anchor = GridBagConstraints.NORTH;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints511);
			jPanel.add(getJScrollPane(), consGridBagConstraints521);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios() {
		// Stacks three sub-panels in one column: row 0 is the general data (jPanel1), row 1 is the
		// accounting fields (jPanel4), and row 2 is the percentages (jPanel3). Each stretches
		// horizontally, and the container's preferred, minimum and maximum sizes are all set to
		// 466x100.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			java.awt.GridBagConstraints consGridBagConstraints491 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints481 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints501 = new GridBagConstraints();
			consGridBagConstraints481.insets = new Insets(0, 0, 2, 0);
			consGridBagConstraints481.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints481.weighty = 1.0D;
			consGridBagConstraints481.weightx = 1.0D;
			consGridBagConstraints481.gridy = 0;
			consGridBagConstraints481.gridx = 0;
			consGridBagConstraints481.anchor = GridBagConstraints.NORTH;
			consGridBagConstraints491.insets = new Insets(2, 0, 2, 0);
			consGridBagConstraints491.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints491.weighty = 1.0D;
			consGridBagConstraints491.weightx = 1.0D;
			consGridBagConstraints491.gridy = 1;
			consGridBagConstraints491.gridx = 0;
			consGridBagConstraints491.anchor = GridBagConstraints.NORTH;
			consGridBagConstraints501.insets = new Insets(2, 0, 2, 0);
			consGridBagConstraints501.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints501.weighty = 1.0D;
			consGridBagConstraints501.weightx = 1.0D;
			consGridBagConstraints501.gridy = 2;
			consGridBagConstraints501.gridx = 0;
			consGridBagConstraints501.anchor = GridBagConstraints.NORTH;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJPanel1(), consGridBagConstraints481);
			jPanelCriterios.add(getJPanel4(), consGridBagConstraints491);
			jPanelCriterios.add(getJPanel3(), consGridBagConstraints501);
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelCodigo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCodigo() {
		// Labels that carry the search icon are built with the same pattern. The icon must exist
		// at that classpath path, because getResource returns null when it is missing and the
		// ImageIcon URL constructor cannot take null. The LEADING text position puts the text
		// before the icon.
		if (jLabelCodigo == null) {
			jLabelCodigo = new JLabel();
			jLabelCodigo.setText("Código *");
			jLabelCodigo.setMinimumSize(new Dimension(145, 20));
			jLabelCodigo.setMaximumSize(new Dimension(145, 20));
			jLabelCodigo.setPreferredSize(new Dimension(145, 20));
			jLabelCodigo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigo.setHorizontalTextPosition(JLabel.LEADING);

			jLabelCodigo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigo;
	}

	/**
	 * This method initializes jTFCodigo
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCodigo() {
		// Code field: required, length 15, upper-case. The name "Código" is the field's component
		// name.
		if (jTFCodigo == null) {
			jTFCodigo = new IntapTextfield();
			jTFCodigo.setMaximumSize(new Dimension(145, 20));
			jTFCodigo.setMinimumSize(new Dimension(145, 20));
			jTFCodigo.setPreferredSize(new Dimension(145, 20));
			jTFCodigo.setRequerido(true);
			jTFCodigo.setLongitud(15);
			jTFCodigo.setMayuscula(true);
			jTFCodigo.setName("Código");
			jTFCodigo.setVisible(true);
			jTFCodigo.setText("");
		}
		return jTFCodigo;
	}

	/**
	 * This method initializes jLabelDescripcion
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción *");
			jLabelDescripcion.setMinimumSize(new Dimension(215, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(215, 20));
			jLabelDescripcion.setPreferredSize(new Dimension(215, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDescripcion.setHorizontalTextPosition(JLabel.LEADING);

			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}

	/**
	 * This method initializes jTFDescripcion
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFDescripcion() {
		// Description field: required, length 255, upper-case. Its width of 215 matches its label
		// so that the column lines up.
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new Dimension(215, 20));
			jTFDescripcion.setMinimumSize(new Dimension(215, 20));
			jTFDescripcion.setPreferredSize(new Dimension(215, 20));
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setLongitud(255);
			jTFDescripcion.setMayuscula(true);
			jTFDescripcion.setName("Descripción");
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jLabelIdusuario
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelIdusuario() {
		if (jLabelIdusuario == null) {
			jLabelIdusuario = new JLabel();
			jLabelIdusuario.setText("Responsable *");
			jLabelIdusuario.setMinimumSize(new Dimension(145, 20));
			jLabelIdusuario.setMaximumSize(new Dimension(145, 20));
			jLabelIdusuario.setPreferredSize(new Dimension(145, 20));
			jLabelIdusuario.setHorizontalAlignment(SwingConstants.LEADING);
		}
		return jLabelIdusuario;
	}

	/**
	 * This method initializes jTFResponsable
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFResponsable() {
		// The responsible field cannot be typed in. Its value comes only from the user popup
		// button built next to it, and the field is marked required.
		if (jTFResponsable == null) {
			jTFResponsable = new IntapTextfield();
			jTFResponsable.setMaximumSize(new Dimension(120, 20));
			jTFResponsable.setMinimumSize(new Dimension(120, 20));
			jTFResponsable.setPreferredSize(new Dimension(120, 20));
			jTFResponsable.setEditable(false);
			jTFResponsable.setTipo(3);
			jTFResponsable.setLongitud(20);
			jTFResponsable.setName("Responsable");
			jTFResponsable.setRequerido(true);
		}
		return jTFResponsable;
	}

	/**
	 * This method initializes jBResponsablePopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBResponsablePopup() {
		// The button comes from controlOT.cargarBotonUsuarioPopup, which receives the field it
		// serves. The freshly created JButton is replaced at once, so only the returned button's
		// behaviour counts. jTFResponsable must already exist; getJPanel1 makes sure of this by
		// adding the field before the button.
		if (jBResponsablePopup == null) {
			jBResponsablePopup = new JButton();
			jBResponsablePopup = controlador.controlOT.cargarBotonUsuarioPopup(jTFResponsable);
			jBResponsablePopup.setPreferredSize(new Dimension(20, 20));
			jBResponsablePopup.setMinimumSize(new Dimension(20, 20));
			jBResponsablePopup.setMaximumSize(new Dimension(20, 20));
		}
		return jBResponsablePopup;
	}

	/**
	 * This method initializes jLabelIdusuariosecretario
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelIdusuariosecretario() {
		if (jLabelIdusuariosecretario == null) {
			jLabelIdusuariosecretario = new JLabel();
			jLabelIdusuariosecretario.setText("Secretario *");
			jLabelIdusuariosecretario.setMinimumSize(new Dimension(145, 20));
			jLabelIdusuariosecretario.setMaximumSize(new Dimension(145, 20));
			jLabelIdusuariosecretario.setPreferredSize(new Dimension(145, 20));
			jLabelIdusuariosecretario.setHorizontalAlignment(SwingConstants.LEADING);
		}
		return jLabelIdusuariosecretario;
	}

	/**
	 * This method initializes jTFSecretario
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFSecretario() {
		// Secretary field: built like the responsible field, read-only, required and length 20. It
		// is filled by its own user popup button.
		if (jTFSecretario == null) {
			jTFSecretario = new IntapTextfield();
			jTFSecretario.setMaximumSize(new Dimension(120, 20));
			jTFSecretario.setMinimumSize(new Dimension(120, 20));
			jTFSecretario.setPreferredSize(new Dimension(120, 20));
			jTFSecretario.setEditable(false);
			jTFSecretario.setTipo(3);
			jTFSecretario.setLongitud(20);
			jTFSecretario.setName("Secretario");
			jTFSecretario.setRequerido(true);
		}
		return jTFSecretario;
	}

	/**
	 * This method initializes jBSecretarioPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBSecretarioPopup() {
		// Same pattern as the responsible button. The secretary field is added before this button
		// in getJPanel1, so the field passed in is never null.
		if (jBSecretarioPopup == null) {
			jBSecretarioPopup = new JButton();
			jBSecretarioPopup = controlador.controlOT.cargarBotonUsuarioPopup(jTFSecretario);
			jBSecretarioPopup.setPreferredSize(new Dimension(20, 20));
			jBSecretarioPopup.setMinimumSize(new Dimension(20, 20));
			jBSecretarioPopup.setMaximumSize(new Dimension(20, 20));
		}
		return jBSecretarioPopup;
	}

	/**
	 * This method initializes jLabelIdcuentacontable
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelIdcuentacontable() {
		if (jLabelIdcuentacontable == null) {
			jLabelIdcuentacontable = new JLabel();
			jLabelIdcuentacontable.setText("Inventario OT *");
			jLabelIdcuentacontable.setMinimumSize(new Dimension(110, 20));
			jLabelIdcuentacontable.setMaximumSize(new Dimension(110, 20));
			jLabelIdcuentacontable.setPreferredSize(new Dimension(110, 20));
			jLabelIdcuentacontable.setHorizontalAlignment(SwingConstants.LEADING);
		}
		return jLabelIdcuentacontable;
	}

	/**
	 * This method initializes jTFCuentaContable
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCuentaContable() {
		// Read-only accounting field labelled "Inventario OT", filled through the
		// accounting-account popup. Like the other account fields, its tooltip holds a
		// column-style name.
		if (jTFCuentaContable == null) {
			jTFCuentaContable = new IntapTextfield();
			jTFCuentaContable.setMaximumSize(new Dimension(85, 20));
			jTFCuentaContable.setMinimumSize(new Dimension(85, 20));
			jTFCuentaContable.setPreferredSize(new Dimension(85, 20));
			jTFCuentaContable.setEditable(false);
			jTFCuentaContable.setVisible(true);
			jTFCuentaContable.setTipo(3);
			jTFCuentaContable.setName("Inventario OT");
			jTFCuentaContable.setRequerido(true);
			jTFCuentaContable.setToolTipText("IDCUENTACONTABLE");

		}
		return jTFCuentaContable;
	}

	/**
	 * This method initializes jBCuentaContablePopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBCuentaContablePopup() {
		// The accounting-account popup button is bound to jTFCuentaContable. In getJPanel4 that
		// field is added before this button, which guarantees it has been created.
		if (jBCuentaContablePopup == null) {
			jBCuentaContablePopup = new JButton();
			jBCuentaContablePopup = controlador.controlOT.cargarBotonCuentaContablePopup(jTFCuentaContable);
			jBCuentaContablePopup.setPreferredSize(new Dimension(20, 20));
			jBCuentaContablePopup.setMinimumSize(new Dimension(20, 20));
			jBCuentaContablePopup.setMaximumSize(new Dimension(20, 20));
		}
		return jBCuentaContablePopup;
	}

	/**
	 * This method initializes jLabelIdbodega
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelIdbodega() {
		if (jLabelIdbodega == null) {
			jLabelIdbodega = new JLabel();
			jLabelIdbodega.setText("Bodega lógica *");
			jLabelIdbodega.setMinimumSize(new Dimension(120, 20));
			jLabelIdbodega.setMaximumSize(new Dimension(120, 20));
			jLabelIdbodega.setPreferredSize(new Dimension(120, 20));
			jLabelIdbodega.setHorizontalAlignment(SwingConstants.LEADING);
		}
		return jLabelIdbodega;
	}

	/**
	 * This method initializes jTFBodegaLogicaID
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFBodegaLogicaID() {
		// IDBODEGA holder, both disabled and read-only. getJPanel3 builds it but never adds it to
		// a container, so it exists only to carry a value.
		if (jTFBodegaLogicaID == null) {
			jTFBodegaLogicaID = new IntapTextfield();
			jTFBodegaLogicaID.setMaximumSize(new Dimension(20, 20));
			jTFBodegaLogicaID.setMinimumSize(new Dimension(20, 20));
			jTFBodegaLogicaID.setPreferredSize(new Dimension(20, 20));
			jTFBodegaLogicaID.setEnabled(false);
			jTFBodegaLogicaID.setEditable(false);
			jTFBodegaLogicaID.setVisible(true);
			jTFBodegaLogicaID.setTipo(1);
			jTFBodegaLogicaID.setLongitud(9);
			jTFBodegaLogicaID.setName("IDBODEGA");
		}
		return jTFBodegaLogicaID;
	}

	/**
	 * This method initializes jTFBodegaLogica
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFBodegaLogica() {
		// Visible logical-warehouse field in the general panel. It is read-only and, unlike most
		// starred fields, is not marked required.
		if (jTFBodegaLogica == null) {
			jTFBodegaLogica = new IntapTextfield();
			jTFBodegaLogica.setMaximumSize(new Dimension(120, 20));
			jTFBodegaLogica.setMinimumSize(new Dimension(120, 20));
			jTFBodegaLogica.setPreferredSize(new Dimension(120, 20));
			jTFBodegaLogica.setEditable(false);
			jTFBodegaLogica.setVisible(true);
			jTFBodegaLogica.setTipo(3);
			jTFBodegaLogica.setName("Bodega lógica");
			jTFBodegaLogica.setText("");
			jTFBodegaLogica.setRequerido(false);
		}
		return jTFBodegaLogica;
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
			jLabelObservaciones.setMinimumSize(new Dimension(215, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(215, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(215, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFObservaciones() {
		// Observations is optional free text of up to 255 characters, converted to upper case.
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(215, 20));
			jTFObservaciones.setMinimumSize(new Dimension(215, 20));
			jTFObservaciones.setPreferredSize(new Dimension(215, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(255);
			jTFObservaciones.setMayuscula(true);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jLabelPorcgastosindirectos
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPorcgastosindirectos() {
		if (jLabelPorcgastosindirectos == null) {
			jLabelPorcgastosindirectos = new JLabel();
			jLabelPorcgastosindirectos.setText("% gastos indirectos ");
			jLabelPorcgastosindirectos.setMinimumSize(new Dimension(145, 20));
			jLabelPorcgastosindirectos.setMaximumSize(new Dimension(145, 20));
			jLabelPorcgastosindirectos.setPreferredSize(new Dimension(145, 20));
			jLabelPorcgastosindirectos.setHorizontalAlignment(SwingConstants.LEADING);
		}
		return jLabelPorcgastosindirectos;
	}

	/**
	 * This method initializes jTFPorcgastosindirectos
	 * 
	 * @return javax.swing.JTextField
	 */
	private MinerosValorTextfield getJTFPorcgastosindirectos() {

		// The first of the four percentage fields. Like the others, it is given a lower limit of 0
		// and an upper limit of 10.
		if (jTFPorcgastosindirectos == null) {
			jTFPorcgastosindirectos = new MinerosValorTextfield(3, 2);
			jTFPorcgastosindirectos.setMaximumSize(new Dimension(145, 20));
			jTFPorcgastosindirectos.setMinimumSize(new Dimension(145, 20));
			jTFPorcgastosindirectos.setPreferredSize(new Dimension(145, 20));
			jTFPorcgastosindirectos.setLongitud(6);
			jTFPorcgastosindirectos.setName("Porc. Gastos Indirectos");
			jTFPorcgastosindirectos.setTipo(2);
			jTFPorcgastosindirectos.setLimiteInferior(0L);
			jTFPorcgastosindirectos.setLimiteSuperior(10L);
		}
		return jTFPorcgastosindirectos;
	}

	/**
	 * This method initializes jLabelEstado
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado *");
			jLabelEstado.setMinimumSize(new Dimension(120, 20));
			jLabelEstado.setMaximumSize(new Dimension(120, 20));
			jLabelEstado.setPreferredSize(new Dimension(120, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(JLabel.LEADING);

			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado
	 * 
	 * @return javax.swing.JComboBox
	 */
	private IntapComboBox getJCBEstado() {
		// The status options come from controlador.cargarEstados. If no items come back, the user
		// sees a "No existen Estado(s)" message, and the first item is then selected as the
		// default.
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			jCBEstado.setAutocompletation(2);
			if (jCBEstado.getItemCount() <= 0) {
				JOptionPane.showMessageDialog(jIFTipoOrdenesTrabajo, "No existen Estado(s)...");
			}
			jCBEstado.setPreferredSize(new Dimension(120, 20));
			jCBEstado.setMinimumSize(new Dimension(120, 20));
			jCBEstado.setMaximumSize(new Dimension(120, 20));
			jCBEstado.setSelectedIndex(0);
			jCBEstado.setName("Estado");
			jCBEstado.setEditable(true);
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jTTipoOrdenesTrabajo
	 * 
	 * @return javax.swing.JTable
	 */
	private IntapTable getJTTipoOrdenesTrabajo() {
		// The table uses the sorter as its model, and the sorter is attached to the table header,
		// so header clicks sort: a plain click uses one column, Control-click adds columns to a
		// compound sort. Columns are sized and hidden before the header is attached.
		if (jTTipoOrdenesTrabajo == null) {
			jTTipoOrdenesTrabajo = new IntapTable();
			jTTipoOrdenesTrabajo = new IntapTable(this.sorter);
			tamanoColumnas(jTTipoOrdenesTrabajo);
			sorter.setTableHeader(jTTipoOrdenesTrabajo.getTableHeader());
			jTTipoOrdenesTrabajo.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// On mouse release, controlador.upRow receives the whole table, because the selected
			// row is read from it there. With SINGLE_SELECTION set below, at most one row is ever
			// selected.
			jTTipoOrdenesTrabajo.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow(jTTipoOrdenesTrabajo);
				}
			});
			// With this set to false, clicking the table does not run the focused field's input
			// verifier first. The user can pick a row even when the form holds an invalid value.
			jTTipoOrdenesTrabajo.setVerifyInputWhenFocusTarget(false);
			jTTipoOrdenesTrabajo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTTipoOrdenesTrabajo;
	}

	/**
	 * Tamano de las columnas: oculta las columnas listadas dejandolas en ancho cero
	 * 
	 * @param table
	 */
	private void tamanoColumnas(IntapTable table) {
		// Columns are auto-sized first and then hidden, so the auto-size cannot widen the hidden
		// columns again.
		table.autoSizeColumnWidth();
		// Column indexes hidden at zero width. With 33 or more columns, the visible ones are 1, 2,
		// 4, 6, 8, 14 and 24, plus any index above 32.
		int[] ocultos = { 0, 3, 5, 7, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21, 22, 23, 25, 26, 27, 28, 29, 30, 31, 32 };
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			// Indexes beyond the model's column count are skipped. For example, with 10 columns
			// only 0, 3, 5, 7 and 9 are hidden, and getColumn is never asked for a column that
			// does not exist.
			if (ocultos[i] < totCols) {
				// The minimum is lowered before the maximum because TableColumn.setMaxWidth never
				// sets the maximum below the current minimum. With the default minimum still in
				// place, a maximum of 0 would not hide the column.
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
			jScrollPane.setViewportView(getJTTipoOrdenesTrabajo());
			// The scroll pane's preferred, minimum and maximum sizes are fixed at 466x150. Inside
			// getJPanel, though, its fill BOTH and weighty of 1 let it grow with the frame.
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		// Four-row grid with eight columns. Row 0 has the labels for code, detail entry, cost
		// center, description and status. Row 1 has their inputs, with the cost-center button at x
		// 5. Row 2 has the labels for responsible, secretary, logical warehouse, observations and
		// last sequence number. Row 3 has their inputs, with popup buttons at x 1 and x 3.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			java.awt.GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints371 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints541 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints56 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints571 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints58 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints59 = new GridBagConstraints();
			consGridBagConstraints40.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints40.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints40.weightx = 1.0D;
			consGridBagConstraints40.gridy = 1;
			consGridBagConstraints40.gridx = 4;
			consGridBagConstraints47.insets = new Insets(0, 3, 2, 3);
			consGridBagConstraints47.gridwidth = 2;
			consGridBagConstraints47.gridy = 0;
			consGridBagConstraints47.gridx = 2;
			consGridBagConstraints51.insets = new Insets(3, 4, 2, 2);
			consGridBagConstraints51.gridwidth = 2;
			consGridBagConstraints51.gridy = 2;
			consGridBagConstraints51.gridx = 2;
			consGridBagConstraints42.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints42.gridy = 0;
			consGridBagConstraints42.gridx = 6;
			consGridBagConstraints48.insets = new Insets(3, 1, 2, 2);
			consGridBagConstraints48.gridwidth = 2;
			consGridBagConstraints48.gridy = 2;
			consGridBagConstraints48.gridx = 0;
			consGridBagConstraints52.insets = new Insets(3, 4, 1, 2);
			consGridBagConstraints52.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints52.weightx = 1.0D;
			consGridBagConstraints52.gridy = 3;
			consGridBagConstraints52.gridx = 2;
			consGridBagConstraints46.insets = new Insets(0, 2, 2, 2);
			consGridBagConstraints46.gridwidth = 2;
			consGridBagConstraints46.gridy = 0;
			consGridBagConstraints46.gridx = 4;
			consGridBagConstraints50.insets = new Insets(3, 3, 1, 2);
			consGridBagConstraints50.gridy = 3;
			consGridBagConstraints50.gridx = 1;
			consGridBagConstraints45.insets = new Insets(0, 3, 2, 4);
			consGridBagConstraints45.gridy = 0;
			consGridBagConstraints45.gridx = 7;
			consGridBagConstraints44.insets = new Insets(3, 3, 2, 4);
			consGridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints44.weightx = 1.0D;
			consGridBagConstraints44.gridy = 1;
			consGridBagConstraints44.gridx = 7;
			// Some constraints get fill and weight long after their position is set. That is
			// allowed because GridBagLayout copies a constraints object only when add is called,
			// and every setting here comes before the add calls.
			consGridBagConstraints48.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints48.weightx = 1.0D;
			consGridBagConstraints58.insets = new Insets(3, 3, 2, 4);
			consGridBagConstraints58.gridy = 2;
			consGridBagConstraints58.gridx = 7;
			consGridBagConstraints58.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints58.weightx = 1.0D;
			consGridBagConstraints51.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints51.weightx = 1.0D;
			consGridBagConstraints541.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints541.gridwidth = 2;
			consGridBagConstraints541.gridy = 2;
			consGridBagConstraints541.gridx = 4;
			consGridBagConstraints541.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints541.weightx = 1.0D;
			consGridBagConstraints55.insets = new Insets(3, 2, 1, 2);
			consGridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints55.weightx = 1.0D;
			consGridBagConstraints55.gridwidth = 2;
			consGridBagConstraints55.gridy = 3;
			consGridBagConstraints55.gridx = 4;
			consGridBagConstraints43.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints43.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints43.weightx = 1.0D;
			consGridBagConstraints43.gridy = 1;
			consGridBagConstraints43.gridx = 6;
			consGridBagConstraints38.insets = new Insets(3, 1, 2, 2);
			consGridBagConstraints38.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints38.weightx = 1.0D;
			consGridBagConstraints38.gridwidth = 2;
			consGridBagConstraints38.gridy = 1;
			consGridBagConstraints38.gridx = 0;
			consGridBagConstraints41.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints41.gridy = 1;
			consGridBagConstraints41.gridx = 5;
			consGridBagConstraints371.insets = new Insets(0, 1, 2, 2);
			consGridBagConstraints371.gridwidth = 2;
			consGridBagConstraints371.gridy = 0;
			consGridBagConstraints371.gridx = 0;
			consGridBagConstraints49.insets = new Insets(3, 1, 1, 2);
			consGridBagConstraints49.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints49.weightx = 1.0D;
			consGridBagConstraints49.gridy = 3;
			consGridBagConstraints49.gridx = 0;
			consGridBagConstraints39.insets = new Insets(3, 3, 2, 3);
			consGridBagConstraints39.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints39.weightx = 1.0D;
			consGridBagConstraints39.gridwidth = 2;
			consGridBagConstraints39.gridy = 1;
			consGridBagConstraints39.gridx = 2;
			consGridBagConstraints59.insets = new Insets(3, 3, 1, 4);
			consGridBagConstraints59.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints59.weightx = 1.0D;
			consGridBagConstraints59.gridy = 3;
			consGridBagConstraints59.gridx = 7;
			consGridBagConstraints45.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints45.weightx = 1.0D;
			consGridBagConstraints46.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints46.weightx = 1.0D;
			consGridBagConstraints42.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints42.weightx = 1.0D;
			consGridBagConstraints47.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.weightx = 1.0D;
			consGridBagConstraints56.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints56.gridy = 2;
			consGridBagConstraints56.gridx = 6;
			consGridBagConstraints56.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints56.weightx = 1.0D;
			consGridBagConstraints371.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints371.weightx = 1.0D;
			consGridBagConstraints571.insets = new Insets(3, 3, 1, 2);
			consGridBagConstraints571.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints571.weightx = 1.0D;
			consGridBagConstraints571.gridy = 3;
			consGridBagConstraints571.gridx = 6;
			consGridBagConstraints53.insets = new Insets(3, 3, 1, 2);
			consGridBagConstraints53.gridy = 3;
			consGridBagConstraints53.gridx = 3;
			jPanel1.setLayout(new GridBagLayout());
			// The add order matters: each read-only field is added before its popup button. A
			// button built by controlOT receives the field's current reference, and the field must
			// not be null at that point.
			jPanel1.add(getJLabelCodigo(), consGridBagConstraints371);
			jPanel1.add(getJTFCodigo(), consGridBagConstraints38);
			jPanel1.add(getJCBIngresoDetalle(), consGridBagConstraints39);
			jPanel1.add(getJTFCentroDeCostos(), consGridBagConstraints40);
			jPanel1.add(getJBCentroDeCostosPopup(), consGridBagConstraints41);
			jPanel1.add(getJLabelDescripcion(), consGridBagConstraints42);
			jPanel1.add(getJTFDescripcion(), consGridBagConstraints43);
			jPanel1.add(getJCBEstado(), consGridBagConstraints44);
			jPanel1.add(getJLabelEstado(), consGridBagConstraints45);
			jPanel1.add(getJLabel(), consGridBagConstraints46);
			jPanel1.add(getJLabel7(), consGridBagConstraints47);
			jPanel1.add(getJLabelIdusuario(), consGridBagConstraints48);
			jPanel1.add(getJTFResponsable(), consGridBagConstraints49);
			jPanel1.add(getJBResponsablePopup(), consGridBagConstraints50);
			jPanel1.add(getJLabelIdusuariosecretario(), consGridBagConstraints51);
			jPanel1.add(getJTFSecretario(), consGridBagConstraints52);
			jPanel1.add(getJBSecretarioPopup(), consGridBagConstraints53);
			jPanel1.add(getJLabelIdbodega(), consGridBagConstraints541);
			jPanel1.add(getJTFBodegaLogica(), consGridBagConstraints55);
			jPanel1.add(getJLabelObservaciones(), consGridBagConstraints56);
			jPanel1.add(getJTFObservaciones(), consGridBagConstraints571);
			jPanel1.add(getJLabel11(), consGridBagConstraints58);
			jPanel1.add(getJTFUltimoConsecutivo(), consGridBagConstraints59);

			// The hidden cost-center ID holder is created here without being added to the panel,
			// so the cost-center button's listener has a field to write to.
			jTFCentroDeCostosID = getJTFCentroDeCostosID();
			jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Tipo OT", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION,
					new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11), java.awt.Color.black));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jPanel3
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel3() {
		// Grid of two rows and four columns: the four percentage labels on row 0 and their fields
		// below them on row 1. The last column has a right inset of 178, which leaves empty space
		// on the right of the panel.
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			java.awt.GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints57 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			consGridBagConstraints54.insets = new Insets(0, 3, 2, 3);
			consGridBagConstraints54.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints54.weightx = 1.0D;
			consGridBagConstraints54.gridy = 0;
			consGridBagConstraints54.gridx = 3;
			consGridBagConstraints57.insets = new Insets(0, 3, 2, 1);
			consGridBagConstraints57.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints57.weightx = 1.0D;
			consGridBagConstraints57.gridy = 0;
			consGridBagConstraints57.gridx = 5;
			consGridBagConstraints1.insets = new Insets(0, 1, 2, 2);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints5.insets = new Insets(0, 3, 2, 178);
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 3;
			consGridBagConstraints2.insets = new java.awt.Insets(3, 1, 1, 2);
			consGridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0D;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints3.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints7.insets = new Insets(3, 3, 1, 2);
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0D;
			consGridBagConstraints7.gridy = 1;
			consGridBagConstraints7.gridx = 2;
			consGridBagConstraints4.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints4.gridy = 0;
			consGridBagConstraints4.gridx = 2;
			consGridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints8.insets = new Insets(3, 3, 1, 178);
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0D;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 3;
			consGridBagConstraints6.insets = new Insets(3, 3, 1, 2);
			consGridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0D;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 1;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJLabelPorcgastosindirectos(), consGridBagConstraints1);
			jPanel3.add(getJTFPorcgastosindirectos(), consGridBagConstraints2);
			jPanel3.add(getJLabel1(), consGridBagConstraints3);
			jPanel3.add(getJLabel2(), consGridBagConstraints4);
			jPanel3.add(getJLabel3(), consGridBagConstraints5);
			jPanel3.add(getJTFPorcPrestSocEmpleados(), consGridBagConstraints6);
			jPanel3.add(getJTFPorcPrestSocOperarios(), consGridBagConstraints7);
			jPanel3.add(getJTFPorcPrestSocSalIntegral(), consGridBagConstraints8);
			// The hidden warehouse ID holder is created here rather than added. Like the
			// cost-center ID, it holds a value but is never displayed.
			jTFBodegaLogicaID = getJTFBodegaLogicaID();
			jPanel3.setBorder(BorderFactory.createTitledBorder(null, "Factor prestacional y porcentajes prestaciones sociales", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
		}
		return jPanel3;
	}

	/**
	 * This method initializes jTFCentroDeCostos
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCentroDeCostos() {
		// The cost-center code is shown read-only and marked required. Its ID goes to the separate
		// hidden jTFCentroDeCostosID.
		if (jTFCentroDeCostos == null) {
			jTFCentroDeCostos = new IntapTextfield();
			jTFCentroDeCostos.setName("Centro de costos");
			jTFCentroDeCostos.setRequerido(true);
			jTFCentroDeCostos.setEditable(false);
			jTFCentroDeCostos.setMaximumSize(new Dimension(95, 20));
			jTFCentroDeCostos.setMinimumSize(new Dimension(95, 20));
			jTFCentroDeCostos.setPreferredSize(new Dimension(95, 20));
		}
		return jTFCentroDeCostos;
	}

	/**
	 * This method initializes jBCentroDeCostosPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBCentroDeCostosPopup() {
		// This button is built in place rather than by controlOT, because it runs a cost-center
		// lookup instead of an account lookup.
		if (jBCentroDeCostosPopup == null) {
			jBCentroDeCostosPopup = new JButton();
			jBCentroDeCostosPopup.setText("...");
			jBCentroDeCostosPopup.setMaximumSize(new Dimension(20, 20));
			jBCentroDeCostosPopup.setMinimumSize(new Dimension(20, 20));
			jBCentroDeCostosPopup.setPreferredSize(new Dimension(20, 20));
			jBCentroDeCostosPopup.setName("Centro de costos");
			jBCentroDeCostosPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Each click builds a new lookup panel from the controller's cost-center SQL,
					// with CODCENCOSTOS as the code column and DESCRIPCION as the description
					// column. The results are read right after getInstance returns, so the dialog
					// has to be finished by then.
					String sqlPopup = controlador.getSQLCentrocostosPopup();
					int[] ocultos = { 0 };
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODCENCOSTOS", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Centros de costos");
					// The user has three outcomes. Clear empties both the ID and the code. A
					// selected row copies the trimmed ID and code. Anything else leaves both
					// fields as they were, which happens when registro has no ID.
					if (pstand.isLimpiar()) {
						jTFCentroDeCostosID.setText("");
						jTFCentroDeCostos.setText("");
					} else {
						if (pstand.registro.get("ID") != null) {
							jTFCentroDeCostosID.setText(pstand.registro.get("ID").toString().trim());
							jTFCentroDeCostos.setText(pstand.registro.get("CODCENCOSTOS").toString().trim());
						}
					}
				}
			});
		}
		return jBCentroDeCostosPopup;
	}

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Centro de costos *");
			jLabel.setHorizontalTextPosition(JLabel.LEADING);
			jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel.setMaximumSize(new Dimension(120, 20));
			jLabel.setMinimumSize(new Dimension(120, 20));
			jLabel.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel;
	}

	/**
	 * This method initializes jPanel4
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel4() {
		// Four-row accounting grid. Row 1 has four account fields, each followed by its popup
		// button, at x 0 to 7. Row 3 has the credit-expense field, the third-party field and the
		// cost-center-for-third-party-sales field, each followed by its button. Rows 0 and 2 hold
		// the matching labels, each spanning two cells.
		if (jPanel4 == null) {
			jPanel4 = new JPanel();
			java.awt.GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints391 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints381 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints401 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints411 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints421 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints431 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints441 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints461 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints451 = new GridBagConstraints();
			java.awt.GridBagConstraints consGridBagConstraints471 = new GridBagConstraints();
			consGridBagConstraints421.insets = new Insets(5, 3, 5, 2);
			consGridBagConstraints421.ipadx = 80;
			consGridBagConstraints421.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints421.weightx = 1.0D;
			consGridBagConstraints421.gridy = 3;
			consGridBagConstraints421.gridx = 2;
			consGridBagConstraints411.insets = new Insets(3, 3, 5, 2);
			consGridBagConstraints411.ipadx = 80;
			consGridBagConstraints411.gridwidth = 2;
			consGridBagConstraints411.gridy = 2;
			consGridBagConstraints411.gridx = 2;
			consGridBagConstraints28.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints28.ipadx = 80;
			consGridBagConstraints28.gridwidth = 2;
			consGridBagConstraints28.gridy = 0;
			consGridBagConstraints28.gridx = 4;
			consGridBagConstraints29.insets = new Insets(0, 3, 2, 4);
			consGridBagConstraints29.ipadx = 70;
			consGridBagConstraints29.gridwidth = 2;
			consGridBagConstraints29.gridy = 0;
			consGridBagConstraints29.gridx = 6;
			consGridBagConstraints32.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints32.ipadx = 80;
			consGridBagConstraints32.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints32.weightx = 1.0D;
			consGridBagConstraints32.gridy = 1;
			consGridBagConstraints32.gridx = 4;
			consGridBagConstraints29.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints30.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints30.ipadx = 80;
			consGridBagConstraints30.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints30.weightx = 1.0D;
			consGridBagConstraints30.gridy = 1;
			consGridBagConstraints30.gridx = 2;
			consGridBagConstraints27.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints27.ipadx = 80;
			consGridBagConstraints27.gridwidth = 2;
			consGridBagConstraints27.gridy = 0;
			consGridBagConstraints27.gridx = 2;
			consGridBagConstraints37.insets = new Insets(3, 1, 2, 2);
			consGridBagConstraints37.ipadx = 80;
			consGridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints37.weightx = 1.0D;
			consGridBagConstraints37.gridy = 1;
			consGridBagConstraints37.gridx = 0;
			consGridBagConstraints36.insets = new Insets(0, 1, 2, 2);
			consGridBagConstraints36.ipadx = 80;
			consGridBagConstraints36.gridwidth = 2;
			consGridBagConstraints36.gridy = 0;
			consGridBagConstraints36.gridx = 0;
			consGridBagConstraints31.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 3;
			consGridBagConstraints471.insets = new Insets(5, 3, 5, 2);
			consGridBagConstraints471.gridy = 3;
			consGridBagConstraints471.gridx = 5;
			consGridBagConstraints33.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints33.gridy = 1;
			consGridBagConstraints33.gridx = 5;
			consGridBagConstraints35.insets = new Insets(3, 3, 2, 4);
			consGridBagConstraints35.gridy = 1;
			consGridBagConstraints35.gridx = 7;
			consGridBagConstraints401.insets = new Insets(5, 1, 5, 2);
			consGridBagConstraints401.ipadx = 80;
			consGridBagConstraints401.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints401.weightx = 1.0D;
			consGridBagConstraints401.gridy = 3;
			consGridBagConstraints401.gridx = 0;
			consGridBagConstraints391.insets = new Insets(3, 1, 5, 2);
			consGridBagConstraints391.ipadx = 80;
			consGridBagConstraints391.gridwidth = 2;
			consGridBagConstraints391.gridy = 2;
			consGridBagConstraints391.gridx = 0;
			consGridBagConstraints381.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints381.gridy = 1;
			consGridBagConstraints381.gridx = 1;
			consGridBagConstraints34.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints34.ipadx = 70;
			consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.weightx = 1.0D;
			consGridBagConstraints34.gridy = 1;
			consGridBagConstraints34.gridx = 6;
			consGridBagConstraints28.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints441.insets = new Insets(5, 3, 5, 2);
			consGridBagConstraints441.ipadx = 87;
			consGridBagConstraints441.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints441.weightx = 1.0D;
			consGridBagConstraints441.gridy = 3;
			consGridBagConstraints441.gridx = 4;
			consGridBagConstraints431.insets = new Insets(3, 3, 5, 2);
			consGridBagConstraints431.ipadx = 112;
			consGridBagConstraints431.gridwidth = 2;
			consGridBagConstraints431.gridy = 2;
			consGridBagConstraints431.gridx = 4;
			consGridBagConstraints431.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints411.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints461.insets = new Insets(5, 3, 5, 2);
			consGridBagConstraints461.gridy = 3;
			consGridBagConstraints461.gridx = 3;
			consGridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints451.insets = new Insets(5, 3, 5, 2);
			consGridBagConstraints451.gridy = 3;
			consGridBagConstraints451.gridx = 1;
			consGridBagConstraints391.fill = java.awt.GridBagConstraints.HORIZONTAL;
			jPanel4.setLayout(new GridBagLayout());
			jPanel4.add(getJLabel4(), consGridBagConstraints27);
			jPanel4.add(getJLabel5(), consGridBagConstraints28);
			jPanel4.add(getJLabel6(), consGridBagConstraints29);
			jPanel4.add(getJTFBodega(), consGridBagConstraints30);
			jPanel4.add(getJBBodegaPopup(), consGridBagConstraints31);
			jPanel4.add(getJTFSolicitudMateriales(), consGridBagConstraints32);
			jPanel4.add(getJBSolicitudMaterialesPopup(), consGridBagConstraints33);
			jPanel4.add(getJTFTransladoMateriales(), consGridBagConstraints34);
			jPanel4.add(getJBTransladoMaterialesPopup(), consGridBagConstraints35);
			jPanel4.add(getJLabelIdcuentacontable(), consGridBagConstraints36);
			jPanel4.add(getJTFCuentaContable(), consGridBagConstraints37);
			jPanel4.add(getJBCuentaContablePopup(), consGridBagConstraints381);
			jPanel4.add(getJLabel8(), consGridBagConstraints391);
			jPanel4.add(getJTFGastoAplicCredito(), consGridBagConstraints401);
			jPanel4.add(getJLabel9(), consGridBagConstraints411);
			jPanel4.add(getJTFTercero(), consGridBagConstraints421);
			jPanel4.add(getJLabel10(), consGridBagConstraints431);
			jPanel4.add(getJTFSufijoGastos(), consGridBagConstraints441);
			jPanel4.add(getJBGastoAplicCreditoPopup(), consGridBagConstraints451);
			jPanel4.add(getJBTercero(), consGridBagConstraints461);
			jPanel4.add(getJBVentaTercerosPopup(), consGridBagConstraints471);
			jPanel4.setBorder(BorderFactory.createTitledBorder(null, "Cuentas contables", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION,
					new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
		}
		return jPanel4;
	}

	/**
	 * This method initializes jLabel1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("% prest.soc.empleados");
			jLabel1.setMaximumSize(new Dimension(145, 20));
			jLabel1.setMinimumSize(new Dimension(145, 20));
			jLabel1.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("% prest.soc.operarios");
			jLabel2.setToolTipText("");
			jLabel2.setMaximumSize(new Dimension(145, 20));
			jLabel2.setMinimumSize(new Dimension(145, 20));
			jLabel2.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLabel3
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("% prest.soc.sal.integral");
			jLabel3.setMaximumSize(new Dimension(141, 20));
			jLabel3.setMinimumSize(new Dimension(141, 20));
			jLabel3.setPreferredSize(new Dimension(141, 20));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jTFPorcPrestSocEmpleados
	 * 
	 * @return javax.swing.JTextField
	 */
	private MinerosValorTextfield getJTFPorcPrestSocEmpleados() {
		if (jTFPorcPrestSocEmpleados == null) {
			jTFPorcPrestSocEmpleados = new MinerosValorTextfield(3, 2);
			jTFPorcPrestSocEmpleados.setName("porc prest.soc.empleados");
			jTFPorcPrestSocEmpleados.setLongitud(6);
			jTFPorcPrestSocEmpleados.setTipo(2);
			jTFPorcPrestSocEmpleados.setLimiteInferior(0L);
			jTFPorcPrestSocEmpleados.setLimiteSuperior(10L);
			jTFPorcPrestSocEmpleados.setMaximumSize(new Dimension(145, 20));
			jTFPorcPrestSocEmpleados.setMinimumSize(new Dimension(145, 20));
			jTFPorcPrestSocEmpleados.setPreferredSize(new Dimension(145, 20));
		}
		return jTFPorcPrestSocEmpleados;
	}

	/**
	 * This method initializes jTFPorcPrestSocOperarios
	 * 
	 * @return javax.swing.JTextField
	 */
	private MinerosValorTextfield getJTFPorcPrestSocOperarios() {
		if (jTFPorcPrestSocOperarios == null) {
			jTFPorcPrestSocOperarios = new MinerosValorTextfield(3, 2);
			jTFPorcPrestSocOperarios.setName("porc prest.soc.operarios");
			jTFPorcPrestSocOperarios.setLongitud(6);
			jTFPorcPrestSocOperarios.setTipo(2);
			jTFPorcPrestSocOperarios.setLimiteInferior(0L);
			jTFPorcPrestSocOperarios.setLimiteSuperior(10L);
			jTFPorcPrestSocOperarios.setMaximumSize(new Dimension(145, 20));
			jTFPorcPrestSocOperarios.setMinimumSize(new Dimension(145, 20));
			jTFPorcPrestSocOperarios.setPreferredSize(new Dimension(145, 20));
		}
		return jTFPorcPrestSocOperarios;
	}

	/**
	 * This method initializes jTFPorcPrestSocSalIntegral
	 * 
	 * @return javax.swing.JTextField
	 */
	private MinerosValorTextfield getJTFPorcPrestSocSalIntegral() {
		if (jTFPorcPrestSocSalIntegral == null) {
			jTFPorcPrestSocSalIntegral = new MinerosValorTextfield(3, 2);
			jTFPorcPrestSocSalIntegral.setName("porc prest.soc.sal.integral");
			jTFPorcPrestSocSalIntegral.setLongitud(6);
			jTFPorcPrestSocSalIntegral.setTipo(2);
			jTFPorcPrestSocSalIntegral.setLimiteInferior(0L);
			jTFPorcPrestSocSalIntegral.setLimiteSuperior(10L);
			jTFPorcPrestSocSalIntegral.setMaximumSize(new Dimension(141, 20));
			jTFPorcPrestSocSalIntegral.setMinimumSize(new Dimension(141, 20));
			jTFPorcPrestSocSalIntegral.setPreferredSize(new Dimension(141, 20));
		}
		return jTFPorcPrestSocSalIntegral;
	}

	/**
	 * This method initializes jLabel4
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Inventario Empresa *");
			jLabel4.setMaximumSize(new Dimension(110, 20));
			jLabel4.setMinimumSize(new Dimension(110, 20));
			jLabel4.setPreferredSize(new Dimension(110, 20));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Venta centro de costos *");
			jLabel5.setMaximumSize(new Dimension(110, 20));
			jLabel5.setPreferredSize(new Dimension(110, 20));
			jLabel5.setMinimumSize(new Dimension(110, 20));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabel6
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Traslado de materiales *");
			jLabel6.setMaximumSize(new Dimension(110, 20));
			jLabel6.setMinimumSize(new Dimension(110, 20));
			jLabel6.setPreferredSize(new Dimension(110, 20));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jTFBodega
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFBodega() {
		// Read-only account field labelled "Inventario Empresa", with IDBODEGA as its tooltip. It
		// is filled through the account popup, not the warehouse popup.
		if (jTFBodega == null) {
			jTFBodega = new IntapTextfield();
			jTFBodega.setName("Inventario Empresa");
			jTFBodega.setRequerido(true);
			jTFBodega.setMaximumSize(new Dimension(85, 20));
			jTFBodega.setMinimumSize(new Dimension(85, 20));
			jTFBodega.setPreferredSize(new Dimension(85, 20));
			jTFBodega.setEditable(false);
			jTFBodega.setToolTipText("IDBODEGA");
		}
		return jTFBodega;
	}

	/**
	 * This method initializes jBBodegaPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBBodegaPopup() {
		if (jBBodegaPopup == null) {
			jBBodegaPopup = new JButton();
			// Although the field is labelled for company inventory, the button comes from
			// cargarBotonCuentaContablePopup, the same builder used for the other account fields.
			jBBodegaPopup = controlador.controlOT.cargarBotonCuentaContablePopup(jTFBodega);
			jBBodegaPopup.setMaximumSize(new Dimension(20, 20));
			jBBodegaPopup.setMinimumSize(new Dimension(20, 20));
			jBBodegaPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBBodegaPopup;
	}

	/**
	 * This method initializes jTFSolicitudMateriales
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFSolicitudMateriales() {
		// The field named for material requests is labelled "Venta centro de costos" on screen.
		// Its tooltip, IDCUENTACONTABLESOLMAT, matches the field name rather than the label.
		if (jTFSolicitudMateriales == null) {
			jTFSolicitudMateriales = new IntapTextfield();
			jTFSolicitudMateriales.setRequerido(true);
			jTFSolicitudMateriales.setName("Venta centro de costos");
			jTFSolicitudMateriales.setMaximumSize(new Dimension(85, 20));
			jTFSolicitudMateriales.setMinimumSize(new Dimension(85, 20));
			jTFSolicitudMateriales.setPreferredSize(new Dimension(85, 20));
			jTFSolicitudMateriales.setEditable(false);
			jTFSolicitudMateriales.setToolTipText("IDCUENTACONTABLESOLMAT");
		}
		return jTFSolicitudMateriales;
	}

	/**
	 * This method initializes jBSolicitudMaterialesPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBSolicitudMaterialesPopup() {
		// Account popup bound to jTFSolicitudMateriales. The field is added before this button in
		// getJPanel4, so the reference passed in is not null.
		if (jBSolicitudMaterialesPopup == null) {
			jBSolicitudMaterialesPopup = new JButton();
			jBSolicitudMaterialesPopup = controlador.controlOT.cargarBotonCuentaContablePopup(jTFSolicitudMateriales);
			jBSolicitudMaterialesPopup.setMaximumSize(new Dimension(20, 20));
			jBSolicitudMaterialesPopup.setMinimumSize(new Dimension(20, 20));
			jBSolicitudMaterialesPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBSolicitudMaterialesPopup;
	}

	/**
	 * This method initializes jTFTransladoMateriales
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFTransladoMateriales() {
		// Material-transfer account field: read-only and required. Its tooltip is
		// IDCUENTACONTABLETRAMAT.
		if (jTFTransladoMateriales == null) {
			jTFTransladoMateriales = new IntapTextfield();
			jTFTransladoMateriales.setRequerido(true);
			jTFTransladoMateriales.setName("Traslado de materiales");
			jTFTransladoMateriales.setMaximumSize(new Dimension(85, 20));
			jTFTransladoMateriales.setMinimumSize(new Dimension(85, 20));
			jTFTransladoMateriales.setPreferredSize(new Dimension(85, 20));
			jTFTransladoMateriales.setEditable(false);
			jTFTransladoMateriales.setToolTipText("IDCUENTACONTABLETRAMAT");
		}
		return jTFTransladoMateriales;
	}

	/**
	 * This method initializes jBTransladoMaterialesPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTransladoMaterialesPopup() {
		// Account popup bound to jTFTransladoMateriales. The field is added first, in the same
		// way.
		if (jBTransladoMaterialesPopup == null) {
			jBTransladoMaterialesPopup = new JButton();
			jBTransladoMaterialesPopup = controlador.controlOT.cargarBotonCuentaContablePopup(jTFTransladoMateriales);
			jBTransladoMaterialesPopup.setMaximumSize(new Dimension(20, 20));
			jBTransladoMaterialesPopup.setMinimumSize(new Dimension(20, 20));
			jBTransladoMaterialesPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBTransladoMaterialesPopup;
	}

	/**
	 * This method initializes jTFCentroDeCostosID
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFCentroDeCostosID() {
		// Plain JTextField with fixed bounds and a size of 20x20. Because it is never placed in a
		// layout, these sizes have no visible effect, and its text is the ID that the cost-center
		// lookup writes.
		if (jTFCentroDeCostosID == null) {
			jTFCentroDeCostosID = new JTextField();
			jTFCentroDeCostosID.setBounds(new Rectangle(281, 20, 20, 20));
			jTFCentroDeCostosID.setName("Centro de costos");
			jTFCentroDeCostosID.setMaximumSize(new Dimension(20, 20));
			jTFCentroDeCostosID.setMinimumSize(new Dimension(20, 20));
			jTFCentroDeCostosID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFCentroDeCostosID;
	}

	/**
	 * This method initializes jCBIngresoDetalle
	 * 
	 * @return javax.swing.JComboBox
	 */
	private IntapComboBox getJCBIngresoDetalle() {
		if (jCBIngresoDetalle == null) {
			jCBIngresoDetalle = new IntapComboBox();
			// The detail-entry options come from controlador.cargarEstado, not cargarEstados, so
			// this list can differ from the status combo. When the list is empty, the same
			// "Estado(s)" warning appears.
			jCBIngresoDetalle = new IntapComboBox(controlador.cargarEstado());
			jCBIngresoDetalle.setAutocompletation(2);
			if (jCBIngresoDetalle.getItemCount() <= 0) {
				JOptionPane.showMessageDialog(jIFTipoOrdenesTrabajo, "No existen Estado(s)...");
			}
			jCBIngresoDetalle.setMaximumSize(new Dimension(145, 20));
			jCBIngresoDetalle.setMinimumSize(new Dimension(145, 20));
			jCBIngresoDetalle.setPreferredSize(new Dimension(145, 20));
			jCBIngresoDetalle.setName("Ingreso detalle");
			jCBIngresoDetalle.setSelectedIndex(0);
			jCBIngresoDetalle.setEditable(true);
		}
		return jCBIngresoDetalle;
	}

	/**
	 * This method initializes jLabel7
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Ingreso detalle *");
			jLabel7.setMaximumSize(new Dimension(145, 20));
			jLabel7.setMinimumSize(new Dimension(145, 20));
			jLabel7.setPreferredSize(new Dimension(145, 20));
			jLabel7.setHorizontalTextPosition(JLabel.LEADING);
			jLabel7.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jLabel8
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Gastos aplicados crédito *");
			jLabel8.setMaximumSize(new Dimension(110, 20));
			jLabel8.setMinimumSize(new Dimension(110, 20));
			jLabel8.setPreferredSize(new Dimension(110, 20));
		}
		return jLabel8;
	}

	/**
	 * This method initializes jTFGastoAplicCredito
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFGastoAplicCredito() {
		// Credit applied-expense account field: read-only and required, with
		// IDCTAGAPLICADOSCREDITO as its tooltip.
		if (jTFGastoAplicCredito == null) {
			jTFGastoAplicCredito = new IntapTextfield();
			jTFGastoAplicCredito.setRequerido(true);
			jTFGastoAplicCredito.setName("Gastos aplicados crédito");
			jTFGastoAplicCredito.setMaximumSize(new Dimension(85, 20));
			jTFGastoAplicCredito.setMinimumSize(new Dimension(85, 20));
			jTFGastoAplicCredito.setPreferredSize(new Dimension(85, 20));
			jTFGastoAplicCredito.setEditable(false);
			jTFGastoAplicCredito.setToolTipText("IDCTAGAPLICADOSCREDITO");
		}
		return jTFGastoAplicCredito;
	}

	/**
	 * This method initializes jLabel9
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Terceros *");
			jLabel9.setMaximumSize(new Dimension(110, 20));
			jLabel9.setMinimumSize(new Dimension(110, 20));
			jLabel9.setPreferredSize(new Dimension(110, 20));
		}
		return jLabel9;
	}

	/**
	 * This method initializes jTFTercero
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFTercero() {
		// Third-party account field: read-only and required, with IDCUENTACONTABLETERCEROS as its
		// tooltip.
		if (jTFTercero == null) {
			jTFTercero = new IntapTextfield();
			jTFTercero.setRequerido(true);
			jTFTercero.setName("Terceros");
			jTFTercero.setMaximumSize(new Dimension(85, 20));
			jTFTercero.setMinimumSize(new Dimension(85, 20));
			jTFTercero.setPreferredSize(new Dimension(85, 20));
			jTFTercero.setEditable(false);
			jTFTercero.setToolTipText("IDCUENTACONTABLETERCEROS");
		}
		return jTFTercero;
	}

	/**
	 * This method initializes jLabel10
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setText("Centro de costos venta tercero *");
			jLabel10.setMaximumSize(new Dimension(78, 20));
			jLabel10.setMinimumSize(new Dimension(78, 20));
			jLabel10.setPreferredSize(new Dimension(78, 20));
		}
		return jLabel10;
	}

	/**
	 * This method initializes jTFSufijoGastos
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFSufijoGastos() {
		// Shows the code of the cost center for third-party sales. It uses tipo 1 and length 9 and
		// is read-only. The ID is kept in the field itself through setIdValue, not in a separate
		// hidden field.
		if (jTFSufijoGastos == null) {
			jTFSufijoGastos = new IntapTextfield();
			jTFSufijoGastos.setName("Centro de costos venta tercero");
			jTFSufijoGastos.setTipo(1);
			jTFSufijoGastos.setLongitud(9);
			jTFSufijoGastos.setRequerido(true);
			jTFSufijoGastos.setMaximumSize(new Dimension(78, 20));
			jTFSufijoGastos.setMinimumSize(new Dimension(78, 20));
			jTFSufijoGastos.setPreferredSize(new Dimension(78, 20));
			jTFSufijoGastos.setToolTipText("SUFIJOGASTOS");
			jTFSufijoGastos.setEditable(false);
		}
		return jTFSufijoGastos;
	}

	/**
	 * This method initializes jBGastoAplicCreditoPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBGastoAplicCreditoPopup() {
		if (jBGastoAplicCreditoPopup == null) {
			jBGastoAplicCreditoPopup = new JButton();
			// Account popup bound to jTFGastoAplicCredito. In getJPanel4 the field is added before
			// this button.
			jBGastoAplicCreditoPopup = controlador.controlOT.cargarBotonCuentaContablePopup(jTFGastoAplicCredito);
			jBGastoAplicCreditoPopup.setPreferredSize(new Dimension(20, 20));
			jBGastoAplicCreditoPopup.setMinimumSize(new Dimension(20, 20));
			jBGastoAplicCreditoPopup.setMaximumSize(new Dimension(20, 20));
		}
		return jBGastoAplicCreditoPopup;
	}

	/**
	 * This method initializes jBTercero
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTercero() {
		if (jBTercero == null) {
			jBTercero = new JButton();
			// Account popup bound to jTFTercero. In getJPanel4 the field is added before this
			// button.
			jBTercero = controlador.controlOT.cargarBotonCuentaContablePopup(jTFTercero);
			jBTercero.setPreferredSize(new Dimension(20, 20));
			jBTercero.setMinimumSize(new Dimension(20, 20));
			jBTercero.setMaximumSize(new Dimension(20, 20));
		}
		return jBTercero;
	}

	/**
	 * This method initializes jLabel11
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setText("Último consecutivo");
			jLabel11.setPreferredSize(new Dimension(120, 20));
			jLabel11.setMinimumSize(new Dimension(120, 20));
			jLabel11.setMaximumSize(new Dimension(120, 20));
		}
		return jLabel11;
	}

	/**
	 * This method initializes jTFUltimoConsecutivo
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFUltimoConsecutivo() {
		// The last sequence number is display-only. Nothing in this class writes it, so any value
		// must be set through the public field.
		if (jTFUltimoConsecutivo == null) {
			jTFUltimoConsecutivo = new IntapTextfield();
			jTFUltimoConsecutivo.setEditable(false);
			jTFUltimoConsecutivo.setPreferredSize(new Dimension(120, 20));
			jTFUltimoConsecutivo.setMinimumSize(new Dimension(120, 20));
			jTFUltimoConsecutivo.setMaximumSize(new Dimension(120, 20));
		}
		return jTFUltimoConsecutivo;
	}

	/**
	 * This method initializes jBVentaTercerosPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBVentaTercerosPopup() {
		// Second cost-center lookup, which runs the same SQL and panel setup as
		// jBCentroDeCostosPopup. Here a selection writes both the ID and the code into
		// jTFSufijoGastos, and a clear empties both.
		if (jBVentaTercerosPopup == null) {
			jBVentaTercerosPopup = new JButton();
			jBVentaTercerosPopup.setText("...");
			jBVentaTercerosPopup.setMaximumSize(new Dimension(20, 20));
			jBVentaTercerosPopup.setMinimumSize(new Dimension(20, 20));
			jBVentaTercerosPopup.setPreferredSize(new Dimension(20, 20));
			jBVentaTercerosPopup.setName("Centro de costos");
			jBVentaTercerosPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLCentrocostosPopup();
					int[] ocultos = { 0 };
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODCENCOSTOS", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Centros de costos");
					// Clear resets both the stored ID and the shown text. If the dialog closes
					// with no ID in registro, the previous value stays.
					if (pstand.isLimpiar()) {
						jTFSufijoGastos.setIdValue("");
						jTFSufijoGastos.setText("");
					} else {
						if (pstand.registro.get("ID") != null) {
							jTFSufijoGastos.setIdValue(pstand.registro.get("ID").toString().trim());
							jTFSufijoGastos.setText(pstand.registro.get("CODCENCOSTOS").toString().trim());
						}
					}
				}
			});
		}
		return jBVentaTercerosPopup;
	}

}
