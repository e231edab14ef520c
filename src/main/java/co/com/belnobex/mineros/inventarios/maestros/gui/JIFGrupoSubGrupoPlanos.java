/*
 * Builds a Swing internal frame for keeping grupos and their subgrupos. It has an upper form and
 * table for the grupo, a lower form and table for subgrupo rows, and a footer with the logged-in
 * user and a date. Toolbar actions reach update as one-letter codes from a Notificador, and the
 * panel field records which half last had focus. That choice sends each code to either the grupo
 * or the subgrupo methods of ControlJIFGrupoPlanos, which receives the tables as arguments. The
 * constructor needs the controller and the grupo sorter ready before it runs, because building the
 * tables and state combos calls into both, and activaEventosCerrado must run once afterwards for
 * the close button to work.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFGrupoPlanos;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

/**
 * Implements Observer so it can be registered with the main window's notifier; update acts only
 * while this frame is selected, and the closing listener removes iif from VentanaPrincipal.ntf.
 */
public class JIFGrupoSubGrupoPlanos extends IntapJIFrame implements Observer {
	/**
	 * Static flag shared by all instances: set to 1 at the end of initialize and back to 0 in the
	 * closing listener just before the frame is disposed.
	 */
	public static int cont = 0;

	/**
	 * Sorter over the grupo table model, supplied by the caller; it must be stored before
	 * getJPanel runs because getJTGrupoPlanos wraps it in the table and hooks its header for
	 * sorting.
	 */
	private TableSorter sorter;
	/**
	 * Sorter over the subgrupo table model, obtained from controlador.inicializarDetalles when the
	 * subgrupo table is first built; it stays null until then.
	 */
	public TableSorter sorterD;
	/**
	 * Receives every data action; set in the constructor before initialize, because building the
	 * subgrupo table and both state combos calls it.
	 */
	private ControlJIFGrupoPlanos controlador;
	/**
	 * Self-reference used as the parent of every dialog; it is assigned only in
	 * activaEventosCerrado, so a dialog raised before that call gets a null parent, which
	 * JOptionPane replaces with its default frame.
	 */
	private JIFGrupoSubGrupoPlanos jIFGrupoSubGrupoPlanos;
	// Panel con el foco: 1 = grupo, 2 = subgrupo
	private int panel = 0;
	
	/**
	 * Each widget field starts null and is built on the first call to its getter, which tests for
	 * null, so later calls return the same instance.
	 */
	private JPanel jPanel = null;
	private JPanel jPanelGrupoPlanos = null;
	private JLabel jLabelCodigoGrupo = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelEstado = null;
	/**
	 * The form widgets and both tables are public, so code outside this class can read and change
	 * them directly.
	 */
	public IntapTextfield jTFCodigoGrupo = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox jCBEstado = null;
	private JScrollPane jScrollPaneGrupoPlanos = null;
	public IntapTable jTGrupoPlanos = null;
	private JPanel jPanelSubGrupoPlanos = null;
	private JLabel jLabelDCodigoGrupo = null;
	/**
	 * Shows a grupo code inside the subgrupo panel; the grupo B and N actions blank it, and the
	 * subgrupo delete action will not run while it is empty.
	 */
	public JLabel jLDCodigoGrupo = null;
	private JLabel jLabelCodigoSubGrupo = null;
	private JLabel jLabelDDescripcion = null;
	private JLabel jLabelDObservaciones = null;
	private JLabel jLabelDEstado = null;
	public IntapTextfield jTFCodigoSubGrupo = null;
	public IntapTextfield jTFDDescripcion = null;
	public IntapTextfield jTFDObservaciones = null;
	public IntapComboBox jCBDEstado = null;
	private JScrollPane jScrollPaneSubGrupoPlanos = null;
	public IntapTable jTSubGrupoPlanos = null;
	private JPanel jPanelUsuarioSt = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLUsuarioSt = null;
	private JLabel jLFechaSt = null;

	public String owner = null;
	/**
	 * Read by the grupo table's mouse handler and passed to cargarDetalles; nothing in this class
	 * assigns it, so it holds whatever other code last stored.
	 */
	public String id = null;
	public String ids = null;

	static Logger log = Logger.getLogger(JIFGrupoSubGrupoPlanos.class);

	/**
	 * The controller is stored before initialize because building the widgets calls it.
	 * DO_NOTHING_ON_CLOSE means the close button does nothing by itself, so closing depends on the
	 * listener added by activaEventosCerrado.
	 */
	public JIFGrupoSubGrupoPlanos(TableSorter sorter, ControlJIFGrupoPlanos controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	private void initialize(TableSorter sorter) {
		// Must come before getJPanel, which builds the grupo table on top of this sorter.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(498, 571);
		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setTitle("Grupo y Subgrupo Planos");
		// While this frame is active, toolbar states 0, 1, 2, 4, 6 and 7 are turned on;
		// deactivation turns the same six off.
		addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, true);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
			}

			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
			}
		});
		// Turned on once here as well, because a frame that is still being built has not yet fired
		// internalFrameActivated.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, true);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, true);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		cont = 1;
	}

	/**
	 * Maps the last action letter to a controller call: G to insert, B to select, N to nuevo, E to
	 * delete after a confirmation, A to previousPage and S to nextPage, or to their D-suffixed
	 * forms for the subgrupo half. While panel is still 0, before any field or table has had
	 * focus, every action is ignored. Each branch also checks isSelected, so the frame reacts only
	 * while it is the selected internal frame.
	 */
	public void update(Observable observable, Object data) {
		// The observable must be a Notificador, otherwise the cast throws ClassCastException;
		// letters are compared ignoring case, so g and G are the same action.
		String acc = ((Notificador) observable).getLastAction();
		if (panel == 1) {
			if (acc.equalsIgnoreCase("G")) {
				if (isSelected()) {
					// Nothing is sent unless isOKAllFields accepts the grupo panel; the subgrupo
					// panel is not checked for a grupo save.
					if (isOKAllFields(jPanelGrupoPlanos)) {
						controlador.insert(jTGrupoPlanos);
					}
				}
			} else if (acc.equalsIgnoreCase("B")) {
				if (isSelected()) {
					// After the grupo select, the grupo code label in the subgrupo panel is
					// blanked and nuevoD runs, the same reset the N branch does after nuevo.
					controlador.select(jTGrupoPlanos);
					jLDCodigoGrupo.setText("");
					controlador.nuevoD();
				}
			} else if (acc.equalsIgnoreCase("N")) {
				if (isSelected()) {
					controlador.nuevo();
					jLDCodigoGrupo.setText("");
					controlador.nuevoD();
				}
			} else if (acc.equalsIgnoreCase("E")) {
				if (isSelected()) {
					// Delete needs a non-empty grupo code; with an empty code, or if the user
					// answers No, nothing happens and no message is shown.
					if (jTFCodigoGrupo.getText() != null) {
						if (jTFCodigoGrupo.getText().length() > 0) {
							if (JOptionPane.showConfirmDialog(jIFGrupoSubGrupoPlanos, "¿Esta seguro que desea eliminar?, \nEsto inactivará los detalles ya creados\n"  + "Elija No para regresar y verificar los datos","Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
								controlador.delete(jTGrupoPlanos);
							}
						}
					}
				}
			} else if (acc.equalsIgnoreCase("A")) {
				if (isSelected()) {
					controlador.previousPage();
				}
			} else if (acc.equalsIgnoreCase("S")) {
				if (isSelected()) {
					controlador.nextPage();
				}
			}
		} else if (panel == 2) {
			if (acc.equalsIgnoreCase("G")) {
				if (isSelected()) {
					if (isOKAllFields(jPanelSubGrupoPlanos)) {
						// Both the grupo and the subgrupo codes must hold text before insertD
						// runs; otherwise a warning is shown and nothing is sent.
						if (jTFCodigoGrupo.getText() != null && jTFCodigoGrupo.getText().length() > 0
								&& jTFCodigoSubGrupo.getText() != null && jTFCodigoSubGrupo.getText().length() > 0) {
							controlador.insertD(jTSubGrupoPlanos);
						} else {
							JOptionPane.showMessageDialog(jIFGrupoSubGrupoPlanos, "Debe elegir una Evaluación primero", "Campos Obligatorios", JOptionPane.WARNING_MESSAGE);
						}
					}
				}
			} else if (acc.equalsIgnoreCase("B")) {
				if (isSelected()) {
					// Only the grupo code is needed here, and it is trimmed first, so a code of
					// two spaces passes the G and E checks, which do not trim, but fails this one.
					if (jTFCodigoGrupo.getText() != null && jTFCodigoGrupo.getText().trim().length() > 0) {
						controlador.selectD(jTSubGrupoPlanos);
					} else {
						JOptionPane.showMessageDialog(jIFGrupoSubGrupoPlanos, "Debe elegir una Evaluación primero", "Error - Evaluación de la Competencia", JOptionPane.WARNING_MESSAGE);
					}
				}
			} else if (acc.equalsIgnoreCase("N")) {
				if (isSelected()) {
					controlador.nuevoD();
				}
			} else if (acc.equalsIgnoreCase("E")) {
				if (isSelected()) {
					// All three must hold: grupo code, subgrupo code, and the grupo code label in
					// the subgrupo panel, which the grupo B and N branches blank. If any one is
					// empty the action ends silently, with no message.
					if (jTFCodigoGrupo.getText() != null && jTFCodigoGrupo.getText().length() > 0) {
						if (jTFCodigoSubGrupo.getText() != null && jTFCodigoSubGrupo.getText().length() > 0) {
							if (jLDCodigoGrupo.getText().length() > 0) {
								if (JOptionPane.showConfirmDialog(jIFGrupoSubGrupoPlanos, "¿Esta seguro que desea eliminar?, \n" + "Elija No para regresar y verificar los datos","Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
									controlador.deleteD(jTSubGrupoPlanos);
								}
							}
						}
					}
				}
			} else if (acc.equalsIgnoreCase("A")) {
				if (isSelected()) {
					controlador.previousPageD();
				}
			} else if (acc.equalsIgnoreCase("S")) {
				if (isSelected()) {
					controlador.nextPageD();
				}
			}
		}
	}

	/**
	 * Stores the self-reference used as dialog parent and adds the listener that actually closes
	 * the frame. Each call adds another listener, so a second call would make closing run the
	 * prompt and the close steps twice; call it once after construction.
	 */
	public void activaEventosCerrado() {
		jIFGrupoSubGrupoPlanos = this;
		addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				// The prompt appears only when both the grupo and subgrupo codes hold text.
				// Answering No keeps the frame open because the default close operation does
				// nothing. With either code empty the frame closes at once.
				if (jTFCodigoGrupo.getText().length() > 0 && jTFCodigoSubGrupo.getText().length() > 0) {
					if (JOptionPane.showConfirmDialog(jIFGrupoSubGrupoPlanos, "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" + "Elija Si para cerrar la ventana sin verificar\n"+ "Elija No para regresar y verificar los datos","Cerrar Ventana", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						// Close steps: reset the static flag, call restaurar, remove iif from the
						// notifier's observers so update stops being called for it, disable the
						// toolbar, dispose the frame, and drop the cache entry under the key
						// ControlJIFGrupoPlanos.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						jIFGrupoSubGrupoPlanos.dispose();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFGrupoPlanos");
					}
				} else {
					// Same close steps as the confirmed branch above, without asking.
					cont = 0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					jIFGrupoSubGrupoPlanos.dispose();
					VentanaPrincipal.cacheVentanas.remove("ControlJIFGrupoPlanos");
				}
			}
		});
	}

	/**
	 * Stacks the five parts in one column: grupo form in row 0, grupo table in row 1, subgrupo
	 * form in row 2, subgrupo table in row 3 and user/date footer in row 4. Only the two table
	 * scroll panes have weighty 1.0, so extra height on resize goes to the tables while the forms
	 * and footer keep their height.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints constraints5 = new GridBagConstraints();
			GridBagConstraints constraints6 = new GridBagConstraints();
			GridBagConstraints constraints8 = new GridBagConstraints();
			GridBagConstraints constraints7 = new GridBagConstraints();
			GridBagConstraints constraints9 = new GridBagConstraints();
			constraints5.insets = new java.awt.Insets(1, 5, 0, 3);
			constraints5.ipadx = 3;
			constraints5.fill = java.awt.GridBagConstraints.BOTH;
			constraints5.weighty = 1.0D;
			constraints5.weightx = 1.0D;
			constraints5.gridy = 3;
			constraints5.gridx = 0;
			constraints6.insets = new java.awt.Insets(4, 4, 1, 2);
			constraints6.ipady = 5;
			constraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraints6.weighty = 0.0D;
			constraints6.weightx = 1.0D;
			constraints6.gridy = 0;
			constraints6.gridx = 0;
			constraints6.anchor = java.awt.GridBagConstraints.WEST;
			constraints8.insets = new java.awt.Insets(3, 4, 1, 2);
			constraints8.ipady = 6;
			constraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraints8.weighty = 0.0D;
			constraints8.weightx = 1.0D;
			constraints8.gridy = 2;
			constraints8.gridx = 0;
			constraints8.anchor = java.awt.GridBagConstraints.WEST;
			constraints7.insets = new java.awt.Insets(1, 5, 2, 6);
			constraints7.fill = java.awt.GridBagConstraints.NONE;
			constraints7.weighty = 0.0D;
			constraints7.weightx = 1.0D;
			constraints7.gridy = 4;
			constraints7.gridx = 0;
			constraints7.anchor = java.awt.GridBagConstraints.WEST;
			constraints9.insets = new java.awt.Insets(1, 5, 2, 3);
			constraints9.ipadx = 2;
			constraints9.fill = java.awt.GridBagConstraints.BOTH;
			constraints9.weighty = 1.0D;
			constraints9.weightx = 1.0D;
			constraints9.gridy = 1;
			constraints9.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			// Components are added out of row order; each row comes from its constraints, not from
			// the order of the add calls.
			jPanel.add(getJPanelGrupoPlanos(), constraints6);
			jPanel.add(getJScrollPaneSubGrupoPlanos(), constraints5);
			jPanel.add(getJPanelSubGrupoPlanos(), constraints8);
			jPanel.add(getJScrollPaneGrupoPlanos(), constraints9);
			jPanel.add(getJPanelUsuarioSt(), constraints7);
			jPanel.setMaximumSize(new java.awt.Dimension(488, 529));
		}
		return jPanel;
	}

	/**
	 * Three-column grid: row 0 holds the code, description and state labels, row 1 the code field,
	 * description field and state combo, and rows 2 and 3 the observaciones label and field
	 * spanning all three columns.
	 */
	private JPanel getJPanelGrupoPlanos() {
		if (jPanelGrupoPlanos == null) {
			jPanelGrupoPlanos = new JPanel();
			GridBagConstraints constraints2 = new GridBagConstraints();
			GridBagConstraints constraints3 = new GridBagConstraints();
			GridBagConstraints constraints = new GridBagConstraints();
			GridBagConstraints constraints1 = new GridBagConstraints();
			GridBagConstraints constraints42 = new GridBagConstraints();
			GridBagConstraints constraints41 = new GridBagConstraints();
			GridBagConstraints constraints4 = new GridBagConstraints();
			GridBagConstraints constraints43 = new GridBagConstraints();
			constraints42.insets = new java.awt.Insets(1, 2, 2, 1);
			constraints42.ipady = 6;
			constraints42.ipadx = 39;
			constraints42.gridy = 0;
			constraints42.gridx = 2;
			constraints41.insets = new java.awt.Insets(3, 0, 2, 0);
			constraints41.ipadx = 100;
			constraints41.gridwidth = 3;
			constraints41.gridy = 2;
			constraints41.gridx = 0;
			constraints.insets = new java.awt.Insets(3, 0, 2, 2);
			// A negative ipadx shrinks the requested width: the code field's preferred 100 pixels
			// become 100 - 23 = 77 before fill and weightx widen it.
			constraints.ipadx = -23;
			constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraints.weightx = 1.0D;
			constraints.gridy = 1;
			constraints.gridx = 0;
			constraints3.insets = new java.awt.Insets(3, 0, 3, 0);
			constraints3.ipadx = 100;
			constraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraints3.weightx = 1.0D;
			constraints3.gridwidth = 3;
			constraints3.gridy = 3;
			constraints3.gridx = 0;
			constraints2.insets = new java.awt.Insets(1, 0, 2, 2);
			// The code label asks for 120 - 43 = 77 pixels, the same width the code field below it
			// asks for, so both set the width of column 0 alike.
			constraints2.ipadx = -43;
			constraints2.gridy = 0;
			constraints2.gridx = 0;
			constraints1.insets = new java.awt.Insets(1, 3, 2, 2);
			constraints1.ipadx = 191;
			constraints1.gridy = 0;
			constraints1.gridx = 1;
			constraints1.anchor = java.awt.GridBagConstraints.WEST;
			constraints3.anchor = java.awt.GridBagConstraints.WEST;
			constraints41.anchor = java.awt.GridBagConstraints.WEST;
			constraints42.anchor = java.awt.GridBagConstraints.WEST;
			constraints43.insets = new java.awt.Insets(3, 3, 2, 2);
			constraints43.ipady = 1;
			constraints43.ipadx = 300;
			constraints43.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraints43.weightx = 1.0D;
			constraints43.gridy = 1;
			constraints43.gridx = 1;
			constraints43.anchor = java.awt.GridBagConstraints.WEST;
			constraints.anchor = java.awt.GridBagConstraints.WEST;
			constraints4.insets = new java.awt.Insets(3, 2, 2, 1);
			constraints4.ipadx = 10;
			constraints4.fill = java.awt.GridBagConstraints.NONE;
			constraints4.weightx = 1.0D;
			constraints4.gridy = 1;
			constraints4.gridx = 2;
			constraints4.anchor = java.awt.GridBagConstraints.WEST;
			constraints2.anchor = java.awt.GridBagConstraints.WEST;
			jPanelGrupoPlanos.setLayout(new GridBagLayout());
			jPanelGrupoPlanos.add(getJLabelCodigoGrupo(), constraints2);
			jPanelGrupoPlanos.add(getJLabelDescripcion(), constraints1);
			jPanelGrupoPlanos.add(getJTFCodigoGrupo(), constraints);
			jPanelGrupoPlanos.add(getJLabelObservaciones(), constraints41);
			jPanelGrupoPlanos.add(getJTFObservaciones(), constraints3);
			jPanelGrupoPlanos.add(getJLabelEstado(), constraints42);
			jPanelGrupoPlanos.add(getJCBEstado(), constraints4);
			jPanelGrupoPlanos.add(getJTFDescripcion(), constraints43);
			jPanelGrupoPlanos.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Grupo", TitledBorder.LEADING, TitledBorder.TOP, null, java.awt.Color.black));
			jPanelGrupoPlanos.setPreferredSize(new java.awt.Dimension(482, 120));
			jPanelGrupoPlanos.setMinimumSize(new java.awt.Dimension(482, 120));
			jPanelGrupoPlanos.setMaximumSize(new java.awt.Dimension(482, 120));
		}
		return jPanelGrupoPlanos;
	}

	/**
	 * Text is placed before the search icon (LEADING); the icon is loaded from the classpath, so
	 * the image must be packaged at that path.
	 */
	private JLabel getJLabelCodigoGrupo() {
		if (jLabelCodigoGrupo == null) {
			jLabelCodigoGrupo = new JLabel();
			jLabelCodigoGrupo.setText("Cód. Grupo");
			jLabelCodigoGrupo.setPreferredSize(new java.awt.Dimension(120, 20));
			jLabelCodigoGrupo.setMinimumSize(new java.awt.Dimension(120, 20));
			jLabelCodigoGrupo.setMaximumSize(new java.awt.Dimension(120, 20));
			jLabelCodigoGrupo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelCodigoGrupo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoGrupo;
	}

	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setPreferredSize(new java.awt.Dimension(120, 20));
			jLabelDescripcion.setMinimumSize(new java.awt.Dimension(120, 20));
			jLabelDescripcion.setMaximumSize(new java.awt.Dimension(120, 20));
			jLabelDescripcion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}

	private JLabel getJLabelCodigoSubGrupo() {
		if (jLabelCodigoSubGrupo == null) {
			jLabelCodigoSubGrupo = new JLabel();
			jLabelCodigoSubGrupo.setText("Cód. Subgrupo");
			jLabelCodigoSubGrupo.setPreferredSize(new java.awt.Dimension(120, 20));
			jLabelCodigoSubGrupo.setMinimumSize(new java.awt.Dimension(120, 20));
			jLabelCodigoSubGrupo.setMaximumSize(new java.awt.Dimension(120, 20));
			jLabelCodigoSubGrupo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelCodigoSubGrupo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoSubGrupo;
	}

	private JLabel getJLabelDDescripcion() {
		if (jLabelDDescripcion == null) {
			jLabelDDescripcion = new JLabel();
			jLabelDDescripcion.setText("Descripción");
			jLabelDDescripcion.setPreferredSize(new java.awt.Dimension(120, 20));
			jLabelDDescripcion.setMinimumSize(new java.awt.Dimension(120, 20));
			jLabelDDescripcion.setMaximumSize(new java.awt.Dimension(120, 20));
			jLabelDDescripcion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelDDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDDescripcion;
	}

	/**
	 * Required subgrupo code, upper-cased, with setLongitud(2) and setTipo(1) like the grupo code,
	 * created disabled and read-only; nothing in this class enables it. Focus marks the subgrupo
	 * half active.
	 */
	private IntapTextfield getJTFCodigoSubGrupo() {
		if (jTFCodigoSubGrupo == null) {
			jTFCodigoSubGrupo = new IntapTextfield();
			jTFCodigoSubGrupo.setMinimumSize(new java.awt.Dimension(100, 20));
			jTFCodigoSubGrupo.setPreferredSize(new java.awt.Dimension(100, 20));
			jTFCodigoSubGrupo.setMaximumSize(new java.awt.Dimension(100, 20));
			jTFCodigoSubGrupo.setMayuscula(true);
			jTFCodigoSubGrupo.setEditable(false);
			jTFCodigoSubGrupo.setRequerido(true);
			jTFCodigoSubGrupo.setLongitud(2);
			jTFCodigoSubGrupo.setTipo(1);
			jTFCodigoSubGrupo.setName("Código Sub Grupo");
			jTFCodigoSubGrupo.setEnabled(false);
			jTFCodigoSubGrupo.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jTFCodigoSubGrupo;
	}

	/**
	 * Required subgrupo description with setLongitud(50) and setTipo(3), created disabled. Unlike
	 * the other subgrupo inputs it has no focus listener, so focusing it leaves panel at whatever
	 * it was before.
	 */
	private IntapTextfield getJTFDDescripcion() {
		if (jTFDDescripcion == null) {
			jTFDDescripcion = new IntapTextfield();
			jTFDDescripcion.setPreferredSize(new java.awt.Dimension(120, 20));
			jTFDDescripcion.setMinimumSize(new java.awt.Dimension(120, 20));
			jTFDDescripcion.setMaximumSize(new java.awt.Dimension(120, 20));
			jTFDDescripcion.setEditable(false);
			jTFDDescripcion.setMayuscula(false);
			jTFDDescripcion.setLongitud(50);
			jTFDDescripcion.setTipo(3);
			jTFDDescripcion.setRequerido(true);
			jTFDDescripcion.setName("Descripción");
			jTFDDescripcion.setEnabled(false);
		}
		return jTFDDescripcion;
	}

	/**
	 * Builds the subgrupo table over sorterD, which is fetched from the controller here, so the
	 * controller must be able to supply it during construction. Header clicks sort through
	 * sorterD; releasing the mouse on an enabled table calls upRowD and marks the subgrupo half
	 * active.
	 */
	private IntapTable getJTSubGrupoPlanos() {
		if (jTSubGrupoPlanos == null) {
			jTSubGrupoPlanos = new IntapTable();
			sorterD = controlador.inicializarDetalles();
			jTSubGrupoPlanos = new IntapTable(sorterD);
			tamanoColumnasD(jTSubGrupoPlanos);
			jTSubGrupoPlanos.getColumnModel().getColumn(0).setPreferredWidth(0);
			sorterD.setTableHeader(jTSubGrupoPlanos.getTableHeader());
			jTSubGrupoPlanos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTSubGrupoPlanos.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					// A disabled table ignores clicks and focus, so panel keeps its previous
					// value.
					if (jTSubGrupoPlanos.isEnabled()) {
						controlador.upRowD(jTSubGrupoPlanos);
						panel = 2;
					}
				}
			});
			// Moving focus into the table does not call the input verifier of the component losing
			// focus, so an invalid field does not block a row click.
			jTSubGrupoPlanos.setVerifyInputWhenFocusTarget(false);
			// Single selection, so upRowD always works on just one row.
			jTSubGrupoPlanos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jTSubGrupoPlanos.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					if (jTSubGrupoPlanos.isEnabled()) {
						panel = 2;
					}
				}
			});
		}
		return jTSubGrupoPlanos;
	}

	/**
	 * Hides columns 0, 1, 4 and 6 by forcing their widths to zero; they stay in the model and can
	 * still be read. Min is set before max because TableColumn keeps the maximum at least the
	 * minimum, 15 by default, so the reverse order would leave each column 15 pixels wide. The
	 * model needs at least seven columns.
	 */
	private void tamanoColumnasD(IntapTable jTable) {
		jTable.getColumnModel().getColumn(0).setMinWidth(0);
		jTable.getColumnModel().getColumn(0).setMaxWidth(0);
		jTable.getColumnModel().getColumn(0).setPreferredWidth(0);
		jTable.getColumnModel().getColumn(4).setMinWidth(0);
		jTable.getColumnModel().getColumn(4).setMaxWidth(0);
		jTable.getColumnModel().getColumn(4).setPreferredWidth(0);
		jTable.getColumnModel().getColumn(1).setMinWidth(0);
		jTable.getColumnModel().getColumn(1).setMaxWidth(0);
		jTable.getColumnModel().getColumn(1).setPreferredWidth(0);
		jTable.getColumnModel().getColumn(6).setMinWidth(0);
		jTable.getColumnModel().getColumn(6).setMaxWidth(0);
		jTable.getColumnModel().getColumn(6).setPreferredWidth(0);
	}

	/**
	 * Only this getter builds the subgrupo table, so creating this pane is what triggers
	 * controlador.inicializarDetalles.
	 */
	private JScrollPane getJScrollPaneSubGrupoPlanos() {
		if (jScrollPaneSubGrupoPlanos == null) {
			jScrollPaneSubGrupoPlanos = new JScrollPane();
			jScrollPaneSubGrupoPlanos.setViewportView(getJTSubGrupoPlanos());
			jScrollPaneSubGrupoPlanos.setPreferredSize(new java.awt.Dimension(477, 103));
			jScrollPaneSubGrupoPlanos.setMinimumSize(new java.awt.Dimension(477, 103));
			jScrollPaneSubGrupoPlanos.setMaximumSize(new java.awt.Dimension(477, 103));
		}
		return jScrollPaneSubGrupoPlanos;
	}

	/**
	 * Required grupo code with setLongitud(2) and setTipo(1), editable from the start and not
	 * upper-cased. The update branches and the closing listener test its text to decide what may
	 * run. Focus marks the grupo half active.
	 */
	private IntapTextfield getJTFCodigoGrupo() {
		if (jTFCodigoGrupo == null) {
			jTFCodigoGrupo = new IntapTextfield();
			jTFCodigoGrupo = new IntapTextfield();
			jTFCodigoGrupo.setPreferredSize(new java.awt.Dimension(100, 20));
			jTFCodigoGrupo.setMinimumSize(new java.awt.Dimension(100, 20));
			jTFCodigoGrupo.setMaximumSize(new java.awt.Dimension(100, 20));
			jTFCodigoGrupo.setEditable(true);
			jTFCodigoGrupo.setEnabled(true);
			jTFCodigoGrupo.setName("Código Grupo");
			jTFCodigoGrupo.setMayuscula(false);
			jTFCodigoGrupo.setTipo(1);
			jTFCodigoGrupo.setLongitud(2);
			jTFCodigoGrupo.setRequerido(true);
			jTFCodigoGrupo.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTFCodigoGrupo;
	}

	/**
	 * Five rows: the grupo code caption and value on top, then the code, description and state
	 * labels, then the subgrupo code field, description and state combo, then the observaciones
	 * label and field spanning three columns.
	 */
	private JPanel getJPanelSubGrupoPlanos() {
		if (jPanelSubGrupoPlanos == null) {
			jPanelSubGrupoPlanos = new JPanel();
			GridBagConstraints constraints14 = new GridBagConstraints();
			GridBagConstraints constraints17 = new GridBagConstraints();
			GridBagConstraints constraints13 = new GridBagConstraints();
			GridBagConstraints constraints16 = new GridBagConstraints();
			GridBagConstraints constraints12 = new GridBagConstraints();
			GridBagConstraints constraints15 = new GridBagConstraints();
			GridBagConstraints constraints18 = new GridBagConstraints();
			GridBagConstraints constraints19 = new GridBagConstraints();
			GridBagConstraints constraints111 = new GridBagConstraints();
			GridBagConstraints constraints110 = new GridBagConstraints();
			constraints111.insets = new java.awt.Insets(2, 3, 2, 1);
			constraints111.ipadx = 11;
			constraints111.fill = java.awt.GridBagConstraints.NONE;
			constraints111.weightx = 1.0D;
			constraints111.gridy = 2;
			constraints111.gridx = 2;
			constraints111.anchor = java.awt.GridBagConstraints.WEST;
			constraints18.insets = new java.awt.Insets(3, 4, 2, 2);
			constraints18.ipadx = 162;
			constraints18.gridy = 1;
			constraints18.gridx = 1;
			constraints17.insets = new java.awt.Insets(3, 0, 2, 3);
			constraints17.ipadx = -17;
			constraints17.gridy = 1;
			constraints17.gridx = 0;
			constraints13.insets = new java.awt.Insets(2, 0, 2, 3);
			constraints13.ipadx = -17;
			constraints13.gridy = 0;
			constraints13.gridx = 0;
			constraints16.insets = new java.awt.Insets(2, 4, 2, 2);
			constraints16.ipadx = 162;
			constraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraints16.weightx = 1.0D;
			constraints16.gridy = 2;
			constraints16.gridx = 1;
			// The 240-pixel right inset leaves empty space to the right of the grupo code value in
			// row 0.
			constraints12.insets = new java.awt.Insets(2, 4, 2, 240);
			constraints12.ipadx = -76;
			constraints12.gridy = 0;
			constraints12.gridx = 1;
			constraints15.insets = new java.awt.Insets(3, 0, 1, 1);
			constraints15.ipadx = 224;
			constraints15.gridwidth = 3;
			constraints15.gridy = 3;
			constraints15.gridx = 0;
			constraints14.insets = new java.awt.Insets(2, 0, 2, 3);
			constraints14.ipadx = 3;
			constraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraints14.weightx = 1.0D;
			constraints14.gridy = 2;
			constraints14.gridx = 0;
			constraints14.anchor = java.awt.GridBagConstraints.WEST;
			constraints13.anchor = java.awt.GridBagConstraints.WEST;
			constraints17.anchor = java.awt.GridBagConstraints.WEST;
			constraints12.anchor = java.awt.GridBagConstraints.WEST;
			constraints15.anchor = java.awt.GridBagConstraints.WEST;
			constraints19.insets = new java.awt.Insets(2, 0, 2, 0);
			constraints19.ipadx = 225;
			constraints19.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraints19.weightx = 1.0D;
			constraints19.gridwidth = 3;
			constraints19.gridy = 4;
			constraints19.gridx = 0;
			constraints19.anchor = java.awt.GridBagConstraints.WEST;
			constraints110.insets = new java.awt.Insets(3, 3, 2, 1);
			constraints110.ipadx = -48;
			constraints110.gridy = 1;
			constraints110.gridx = 2;
			constraints110.anchor = java.awt.GridBagConstraints.WEST;
			constraints18.anchor = java.awt.GridBagConstraints.WEST;
			constraints16.anchor = java.awt.GridBagConstraints.WEST;
			jPanelSubGrupoPlanos.setLayout(new GridBagLayout());
			jPanelSubGrupoPlanos.add(getJLabelCodigoSubGrupo(), constraints17);
			jPanelSubGrupoPlanos.add(getJTFCodigoSubGrupo(), constraints14);
			jPanelSubGrupoPlanos.add(getJLabelDDescripcion(), constraints18);
			jPanelSubGrupoPlanos.add(getJTFDDescripcion(), constraints16);
			jPanelSubGrupoPlanos.add(getJLabelDCodigoGrupo(), constraints13);
			jPanelSubGrupoPlanos.add(getJLDCodigoGrupo(), constraints12);
			jPanelSubGrupoPlanos.add(getJLabelDObservaciones(), constraints15);
			jPanelSubGrupoPlanos.add(getJTFDObservaciones(), constraints19);
			jPanelSubGrupoPlanos.add(getJLabelDEstado(), constraints110);
			jPanelSubGrupoPlanos.add(getJCBDEstado(), constraints111);
			jPanelSubGrupoPlanos.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Subgrupos del Grupo", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11), java.awt.Color.black));
			jPanelSubGrupoPlanos.setPreferredSize(new java.awt.Dimension(482, 141));
			jPanelSubGrupoPlanos.setMinimumSize(new java.awt.Dimension(482, 141));
			jPanelSubGrupoPlanos.setMaximumSize(new java.awt.Dimension(482, 141));
		}
		return jPanelSubGrupoPlanos;
	}

	private JLabel getJLabelDCodigoGrupo() {
		if (jLabelDCodigoGrupo == null) {
			jLabelDCodigoGrupo = new JLabel();
			jLabelDCodigoGrupo.setText("Código Grupo");
			jLabelDCodigoGrupo.setPreferredSize(new java.awt.Dimension(120, 20));
			jLabelDCodigoGrupo.setMinimumSize(new java.awt.Dimension(120, 20));
			jLabelDCodigoGrupo.setMaximumSize(new java.awt.Dimension(120, 20));
		}
		return jLabelDCodigoGrupo;
	}

	private JLabel getJLDCodigoGrupo() {
		if (jLDCodigoGrupo == null) {
			jLDCodigoGrupo = new JLabel();
			jLDCodigoGrupo.setText("");
			jLDCodigoGrupo.setPreferredSize(new java.awt.Dimension(120, 20));
			jLDCodigoGrupo.setMinimumSize(new java.awt.Dimension(120, 20));
			jLDCodigoGrupo.setMaximumSize(new java.awt.Dimension(120, 20));
		}
		return jLDCodigoGrupo;
	}

	/**
	 * Grupo table over the caller's sorter. A mouse release runs upRow, then cargarDetalles with
	 * id and the subgrupo table, then nuevoD, and marks the grupo half active; no isEnabled check
	 * is made here.
	 */
	private IntapTable getJTGrupoPlanos() {
		if (jTGrupoPlanos == null) {
			jTGrupoPlanos = new IntapTable();
			jTGrupoPlanos = new IntapTable(sorter);
			tamanoColumnas(jTGrupoPlanos);
			sorter.setTableHeader(jTGrupoPlanos.getTableHeader());
			jTGrupoPlanos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTGrupoPlanos.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTGrupoPlanos);
					// cargarDetalles receives id as it stands after upRow returns.
					controlador.cargarDetalles(id, jTSubGrupoPlanos);
					controlador.nuevoD();
					panel = 1;
				}
			});
			// As with the subgrupo table, the input verifier of the component losing focus is not
			// called when focus moves here.
			jTGrupoPlanos.setVerifyInputWhenFocusTarget(false);
			jTGrupoPlanos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jTGrupoPlanos.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTGrupoPlanos;
	}

	/**
	 * Same zero-width hiding for columns 0, 3 and 5 of the grupo table, in the same min-then-max
	 * order, so its model needs at least six columns.
	 */
	private void tamanoColumnas(IntapTable jTable) {
		jTable.getColumnModel().getColumn(0).setMinWidth(0);
		jTable.getColumnModel().getColumn(0).setMaxWidth(0);
		jTable.getColumnModel().getColumn(0).setPreferredWidth(0);
		jTable.getColumnModel().getColumn(3).setMinWidth(0);
		jTable.getColumnModel().getColumn(3).setMaxWidth(0);
		jTable.getColumnModel().getColumn(3).setPreferredWidth(0);
		jTable.getColumnModel().getColumn(5).setMinWidth(0);
		jTable.getColumnModel().getColumn(5).setMaxWidth(0);
		jTable.getColumnModel().getColumn(5).setPreferredWidth(0);
	}

	private JScrollPane getJScrollPaneGrupoPlanos() {
		if (jScrollPaneGrupoPlanos == null) {
			jScrollPaneGrupoPlanos = new JScrollPane();
			jScrollPaneGrupoPlanos.setViewportView(getJTGrupoPlanos());
			jScrollPaneGrupoPlanos.setPreferredSize(new java.awt.Dimension(478, 100));
			jScrollPaneGrupoPlanos.setMinimumSize(new java.awt.Dimension(478, 100));
			jScrollPaneGrupoPlanos.setMaximumSize(new java.awt.Dimension(478, 100));
		}
		return jScrollPaneGrupoPlanos;
	}

	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setPreferredSize(new java.awt.Dimension(370, 20));
			jLabelObservaciones.setMinimumSize(new java.awt.Dimension(370, 20));
			jLabelObservaciones.setMaximumSize(new java.awt.Dimension(370, 20));
		}
		return jLabelObservaciones;
	}

	/**
	 * Grupo observaciones, not marked required, with setLongitud(500) and setTipo(3); focus marks
	 * the grupo half active.
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new java.awt.Dimension(370, 20));
			jTFObservaciones.setMinimumSize(new java.awt.Dimension(370, 20));
			jTFObservaciones.setMaximumSize(new java.awt.Dimension(370, 20));
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setTipo(3);
			jTFObservaciones.setName("Observaciones");
			jTFObservaciones.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTFObservaciones;
	}

	private JLabel getJLabelDObservaciones() {
		if (jLabelDObservaciones == null) {
			jLabelDObservaciones = new JLabel();
			jLabelDObservaciones.setBounds(5, 80, 472, 20);
			jLabelDObservaciones.setText("Observaciones");
			jLabelDObservaciones.setPreferredSize(new java.awt.Dimension(245, 20));
			jLabelDObservaciones.setMinimumSize(new java.awt.Dimension(245, 20));
			jLabelDObservaciones.setMaximumSize(new java.awt.Dimension(245, 20));
		}
		return jLabelDObservaciones;
	}

	/**
	 * Subgrupo observaciones, not marked required, with setLongitud(255), created disabled and
	 * read-only; focus marks the subgrupo half active.
	 */
	private IntapTextfield getJTFDObservaciones() {
		if (jTFDObservaciones == null) {
			jTFDObservaciones = new IntapTextfield();
			jTFDObservaciones.setPreferredSize(new java.awt.Dimension(245, 20));
			jTFDObservaciones.setMinimumSize(new java.awt.Dimension(245, 20));
			jTFDObservaciones.setMaximumSize(new java.awt.Dimension(245, 20));
			jTFDObservaciones.setName("Observaciones");
			jTFDObservaciones.setLongitud(255);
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

	private JLabel getJLabelDEstado() {
		if (jLabelDEstado == null) {
			jLabelDEstado = new JLabel();
			jLabelDEstado.setText("Estado");
			jLabelDEstado.setPreferredSize(new java.awt.Dimension(120, 20));
			jLabelDEstado.setMinimumSize(new java.awt.Dimension(120, 20));
			jLabelDEstado.setMaximumSize(new java.awt.Dimension(120, 20));
		}
		return jLabelDEstado;
	}

	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
		}
		return jLabelEstado;
	}

	/**
	 * Built from controlador.cargarEstados and preset to the second entry, index 1, so the list
	 * needs at least two entries. It starts disabled, and nothing in this class enables it.
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			jCBEstado.setName("Estado");
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(false);
			jCBEstado.setPreferredSize(new java.awt.Dimension(62, 20));
			jCBEstado.setMinimumSize(new java.awt.Dimension(62, 20));
			jCBEstado.setMaximumSize(new java.awt.Dimension(62, 20));
			jCBEstado.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jCBEstado;
	}

	/**
	 * Required grupo description with setLongitud(50) and setTipo(3); no size is set, so its width
	 * comes from the 300-pixel ipadx and horizontal fill in its constraints.
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setTipo(3);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setName("Descripción");
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTFDescripcion;
	}

	/**
	 * Set up the same way as the grupo state combo, from a separate cargarEstados call, but focus
	 * marks the subgrupo half active.
	 */
	private IntapComboBox getJCBDEstado() {
		if (jCBDEstado == null) {
			jCBDEstado = new IntapComboBox();
			jCBDEstado = new IntapComboBox(controlador.cargarEstados());
			jCBDEstado.setName("Estado");
			jCBDEstado.setSelectedIndex(1);
			jCBDEstado.setRequerido(true);
			jCBDEstado.setEditable(false);
			jCBDEstado.setEnabled(false);
			jCBDEstado.setPreferredSize(new java.awt.Dimension(61, 20));
			jCBDEstado.setMinimumSize(new java.awt.Dimension(61, 20));
			jCBDEstado.setMaximumSize(new java.awt.Dimension(61, 20));
			jCBDEstado.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jCBDEstado;
	}

	/**
	 * Two-by-two footer: captions in column 0 and the user and date values in column 1, with
	 * 269-pixel right insets on the values. The parent places it with fill NONE and anchor WEST,
	 * so it keeps its preferred size at the bottom left.
	 */
	private JPanel getJPanelUsuarioSt() {
		if (jPanelUsuarioSt == null) {
			jPanelUsuarioSt = new JPanel();
			GridBagConstraints constraints20 = new GridBagConstraints();
			GridBagConstraints constraints21 = new GridBagConstraints();
			GridBagConstraints constraints112 = new GridBagConstraints();
			GridBagConstraints constraints113 = new GridBagConstraints();
			constraints113.insets = new java.awt.Insets(2, 3, 4, 269);
			constraints113.gridy = 1;
			constraints113.gridx = 1;
			constraints113.anchor = java.awt.GridBagConstraints.WEST;
			constraints20.insets = new java.awt.Insets(6, 4, 1, 3);
			constraints20.gridy = 0;
			constraints20.gridx = 0;
			constraints20.anchor = java.awt.GridBagConstraints.WEST;
			constraints21.insets = new java.awt.Insets(2, 4, 4, 3);
			constraints21.gridy = 1;
			constraints21.gridx = 0;
			constraints112.insets = new java.awt.Insets(6, 3, 1, 269);
			constraints112.gridy = 0;
			constraints112.gridx = 1;
			constraints112.anchor = java.awt.GridBagConstraints.WEST;
			constraints21.anchor = java.awt.GridBagConstraints.WEST;
			jPanelUsuarioSt.setLayout(new GridBagLayout());
			jPanelUsuarioSt.add(getJLabelUsuarioSt(), constraints20);
			jPanelUsuarioSt.add(getJLabelFechaSt(), constraints21);
			jPanelUsuarioSt.add(getJLUsuarioSt(), constraints112);
			jPanelUsuarioSt.add(getJLFechaSt(), constraints113);
			jPanelUsuarioSt.setMaximumSize(new java.awt.Dimension(477, 45));
		}
		return jPanelUsuarioSt;
	}

	private JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(46, 16));
			jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(46, 16));
			jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(46, 16));
		}
		return jLabelUsuarioSt;
	}

	private JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new java.awt.Dimension(46, 16));
			jLabelFechaSt.setMinimumSize(new java.awt.Dimension(46, 16));
			jLabelFechaSt.setMaximumSize(new java.awt.Dimension(46, 16));
		}
		return jLabelFechaSt;
	}

	/**
	 * Shows VentanaLogueo.usuario as read when the label is built; later changes to that value do
	 * not show here.
	 */
	private JLabel getJLUsuarioSt() {
		if (jLUsuarioSt == null) {
			jLUsuarioSt = new JLabel();
			jLUsuarioSt.setText(VentanaLogueo.usuario);
			jLUsuarioSt.setPreferredSize(new java.awt.Dimension(152, 16));
			jLUsuarioSt.setMinimumSize(new java.awt.Dimension(152, 16));
			jLUsuarioSt.setMaximumSize(new java.awt.Dimension(152, 16));
		}
		return jLUsuarioSt;
	}

	/**
	 * Shows the time returned by VentanaPrincipal.dc, formatted once when the label is built; the
	 * label never updates afterwards.
	 */
	private JLabel getJLFechaSt() {
		if (jLFechaSt == null) {
			jLFechaSt = new JLabel();
			try {
				jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
				jLFechaSt.setPreferredSize(new java.awt.Dimension(152, 16));
				jLFechaSt.setMinimumSize(new java.awt.Dimension(152, 16));
				jLFechaSt.setMaximumSize(new java.awt.Dimension(152, 16));
			} catch (SQLException e) {
				// If that lookup throws SQLException, the local clock is used instead; the size
				// settings inside the try are then skipped, so the label takes its natural size.
				jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm((new Timestamp(System.currentTimeMillis())), "/", false));
				e.printStackTrace();
			}
		}
		return jLFechaSt;
	}
}
