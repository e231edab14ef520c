/*
 * Builds an internal window for maintaining element records. It has a criteria form
 * (identification, a group picked from a popup, a state, a description and observations), a
 * sortable result table, and a footer showing the logged-in user and a date. Toolbar actions
 * arrive through update from an observable notifier. Each one-letter code becomes a save, search,
 * new, delete or paging call on ControlJIFElemento, and only while this frame is selected. Every
 * component is built lazily by its getter, and initialize starts the whole chain through
 * getJPanel. Because the constructor turns off default closing, the window closes only after
 * activaEventosCerrado has installed its closing listener.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.rastreabilidad.control.ControlJIFElemento;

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
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFElemento extends IntapJIFrame {

	

	/**
	 * Static, so all instances share it. initialize sets it to 1 and a confirmed close sets it
	 * back to 0.
	 */
	public static int cont = 0;

	/**
	 * Supplied by the caller and stored by initialize before any component is built, because
	 * getJTElemento wraps the table around it and hands it the table header.
	 */
	private TableSorter sorter;

	/**
	 * Must be assigned before initialize runs. Building the state combo calls cargarEstados and
	 * the popup button asks it for SQL, so a null controller would fail during construction.
	 */
	private ControlJIFElemento controlador;

	/**
	 * Self-reference used by the closing listener. It stays null until activaEventosCerrado runs,
	 * which is after construction.
	 */
	private JIFElemento jIFElemento;

	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelIdentificacionelemento = null;
	private JLabel jLabelCodigogrupo = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelEstado = null;
	/**
	 * These fields are public, so code outside this class can read and fill the form fields
	 * directly.
	 */
	public IntapTextfield jTFIdentificacionelemento = null;
	public IntapTextfield jTFCodigogrupo = null;
	public IntapTextfield jTFCodigogrupoDSC = null;
	public JButton jBTCodigogrupoPopup = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox jCBEstado = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTElemento = null;

	public String owner = null;
	/**
	 * This class never assigns id; its value comes from outside through the public field. A
	 * non-empty id gates the delete action and makes closing ask for confirmation.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JPanel jPC_G1 = null;
	private JPanel jPC_G2 = null;

	/**
	 * The controller is stored first because initialize reaches code that calls it.
	 * DO_NOTHING_ON_CLOSE is set last, so the close button only fires internalFrameClosing and the
	 * frame is disposed solely by the listener from activaEventosCerrado.
	 */
	public JIFElemento(TableSorter sorter, ControlJIFElemento controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {

		// The sorter must be stored before getJPanel, since that call builds the table from it.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		// The starting size is 486 by 424, while the preferred height is 500. A layout that
		// honours the preferred size can therefore show the frame taller than it opens.
		this.setSize(486, 424);
		this.setTitle("Rastreabilidad: Elementos");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));

		// Enables the main toolbar whenever this frame gains focus and disables it when focus
		// leaves. The toolbar therefore follows whichever internal frame is active.
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
			}

			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// Enables the toolbar at once instead of waiting for an activation event, so the buttons
		// work as soon as the frame appears.
		VentanaPrincipal.habilitarToolBar();// Se activan los botones para la
											// ventana
		cont = 1;

	}

	/**
	 * Called by the notifier after each toolbar action. Every branch also requires isSelected(),
	 * so when several frames observe the same notifier only the focused one acts. The code is
	 * compared with equalsIgnoreCase, so "g" and "G" both save. Example: with action "E" and id ""
	 * nothing happens; with id "12" the user is asked to confirm and delete runs only on Yes.
	 */
	@Override
	public void update(Observable observable, Object arg) {
		// The cast assumes the observable is a Notificador; any other Observable would raise
		// ClassCastException here.
		String acc = ((Notificador) observable).getLastAction();
		if (acc.equalsIgnoreCase("G") && isSelected()) {
			// Saving reaches insert only when isOKAllFields accepts the root panel, which contains
			// every form field. Otherwise the action is silently dropped.
			if (isOKAllFields(jPanel))
				controlador.insert(jTElemento);
		} else if (acc.equalsIgnoreCase("B") && isSelected()) {
			// Search, new and both paging actions go straight to the controller, with no field
			// check and no confirmation.
			controlador.select(jTElemento);
		} else if (acc.equalsIgnoreCase("N") && isSelected()) {
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && isSelected()) {
			// The id is tested by length without trimming. An id made of spaces passes here,
			// unlike the trimmed test used when closing.
			if (id != null && id.length() > 0)
				if (JOptionPane
						.showConfirmDialog(
								jTElemento,
								"¿Esta seguro que desea eliminar?, \n"
										+ "Elija No para regresar y verificar los datos",
								"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
					controlador.delete(jTElemento);
		} else if (acc.equalsIgnoreCase("A") && isSelected()) {
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && isSelected()) {
			controlador.nextPage();
		}
	}

	/**
	 * Must be called once after construction, or closing the frame does nothing. Each call adds
	 * another closing listener.
	 */
	public void activaEventosCerrado() {

		jIFElemento = this;

		// The message warns the user that the last record may not have been saved before the
		// window closes.
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, "
				+ "el último registro pudo quedar sin guardar\n"
				+ "Elija Si para cerrar la ventana sin verificar\n"
				+ "Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

		addInternalFrameListener(new InternalFrameAdapter() {

			public void internalFrameClosing(InternalFrameEvent e) {

				try {
					// Tries to bring the frame to the front before asking. If the selection is
					// vetoed the exception is ignored, isSelected stays false, and the close
					// request is dropped so the window stays open.
					jIFElemento.setSelected(true);
				} catch (PropertyVetoException pve) {
				}

				if (jIFElemento.isSelected())
				{
					// With a non-empty trimmed id the user must answer Yes, and No leaves the
					// window open. Without an id the frame closes at once. Both paths perform the
					// same teardown in the same order: reset cont, call restaurar, stop observing
					// the notifier, disable the toolbar, drop the "ControlJIFElemento" cache
					// entry, then dispose. Removing the observer before dispose stops update from
					// reaching a disposed frame.
					if (id != null && id.trim().length() > 0) {
						if (JOptionPane.showConfirmDialog(jIFElemento,DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove("ControlJIFElemento");
							jIFElemento.dispose();
						}
					}else	{
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFElemento");
						jIFElemento.dispose();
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
		// Stacks three rows in one column. Row 0 holds the criteria and fills horizontally. Row 1
		// holds the table; its weighty of 1 gives it all extra height when the frame grows. Row 2
		// holds the user and date footer, anchored west with no fill.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
			consGridBagConstraints55.insets = new Insets(1, 5, 6, 5);
			consGridBagConstraints55.ipady = 5;
			consGridBagConstraints55.fill = GridBagConstraints.NONE;
			consGridBagConstraints55.weighty = 0.0D;
			consGridBagConstraints55.weightx = 1.0D;
			consGridBagConstraints55.gridy = 2;
			consGridBagConstraints55.gridx = 0;
			consGridBagConstraints55.anchor = GridBagConstraints.WEST;

			consGridBagConstraints54.insets = new Insets(0, 5, 1, 5);
			consGridBagConstraints54.ipady = 17;
			consGridBagConstraints54.fill = GridBagConstraints.BOTH;
			consGridBagConstraints54.weighty = 1.0D;
			consGridBagConstraints54.weightx = 1.0D;
			consGridBagConstraints54.gridy = 1;
			consGridBagConstraints54.gridx = 0;

			consGridBagConstraints53.insets = new Insets(5, 5, 0, 5);
			// The ipady of 59 adds vertical padding to the criteria row on top of that panel's own
			// 100-pixel height.
			consGridBagConstraints53.ipady = 59;
			consGridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints53.weighty = 0.0D;
			consGridBagConstraints53.weightx = 1.0D;
			consGridBagConstraints53.gridy = 0;
			consGridBagConstraints53.gridx = 0;
			consGridBagConstraints53.anchor = GridBagConstraints.WEST;

			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints53);
			jPanel.add(getJScrollPane(), consGridBagConstraints54);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints55);
			jPanel.setMaximumSize(new Dimension(476, 389));
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios() {
		// Places the two field groups one above the other. Equal minimum, preferred and maximum
		// sizes of 466 by 100 keep the block from resizing.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			consGridBagConstraints52.insets = new Insets(1, 2, 6, 1);
			consGridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints52.weighty = 0.0D;
			consGridBagConstraints52.weightx = 1.0D;
			consGridBagConstraints52.gridy = 1;
			consGridBagConstraints52.gridx = 0;
			consGridBagConstraints52.anchor = GridBagConstraints.WEST;
			consGridBagConstraints51.insets = new Insets(6, 2, 1, 0);
			consGridBagConstraints51.ipadx = -2;
			consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints51.weighty = 0.0D;
			consGridBagConstraints51.weightx = 1.0D;
			consGridBagConstraints51.gridy = 0;
			consGridBagConstraints51.gridx = 0;
			consGridBagConstraints51.anchor = GridBagConstraints.WEST;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJPC_G1(), consGridBagConstraints51);
			jPanelCriterios.add(getJPC_G2(), consGridBagConstraints52);
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelIdentificacionelemento
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelIdentificacionelemento() {
		if (jLabelIdentificacionelemento == null) {
			jLabelIdentificacionelemento = new JLabel();
			jLabelIdentificacionelemento.setText("Identificación elemento");
			jLabelIdentificacionelemento.setMinimumSize(new Dimension(160, 20));
			jLabelIdentificacionelemento.setMaximumSize(new Dimension(160, 20));
			jLabelIdentificacionelemento.setPreferredSize(new Dimension(160, 20));
			// The label text sits before the icon because of LEADING. The resource is loaded with
			// getResource; if the image is missing, ImageIcon receives a null URL and throws
			// NullPointerException while the window is being built.
			jLabelIdentificacionelemento.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelIdentificacionelemento.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelIdentificacionelemento.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelIdentificacionelemento;
	}

	/**
	 * This method initializes jTFIdentificacionelemento
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFIdentificacionelemento() {
		if (jTFIdentificacionelemento == null) {
			jTFIdentificacionelemento = new IntapTextfield();
			jTFIdentificacionelemento.setMaximumSize(new Dimension(200, 20));
			jTFIdentificacionelemento.setMinimumSize(new Dimension(200, 20));
			jTFIdentificacionelemento.setPreferredSize(new Dimension(200, 20));
			// This is one of the fields flagged as required.
			jTFIdentificacionelemento.setRequerido(true);
			jTFIdentificacionelemento.setLongitud(25);
			jTFIdentificacionelemento.setMayuscula(true);
			jTFIdentificacionelemento.setName("Identificación elemento");
		}
		return jTFIdentificacionelemento;
	}

	/**
	 * This method initializes jLabelCodigogrupo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCodigogrupo() {
		if (jLabelCodigogrupo == null) {
			jLabelCodigogrupo = new JLabel();
			jLabelCodigogrupo.setText("Código grupo");
			jLabelCodigogrupo.setMinimumSize(new Dimension(160, 20));
			jLabelCodigogrupo.setMaximumSize(new Dimension(160, 20));
			jLabelCodigogrupo.setPreferredSize(new Dimension(160, 20));
			jLabelCodigogrupo.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelCodigogrupo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigogrupo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigogrupo;
	}

	/**
	 * This method initializes jTFCodigogrupo
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFCodigogrupo() {
		// Stores the group ID chosen in the popup. It is invisible, disabled and not editable, so
		// the user can change it only through the popup button. It still carries the required
		// flag.
		if (jTFCodigogrupo == null) {
			jTFCodigogrupo = new IntapTextfield();
			jTFCodigogrupo.setMaximumSize(new Dimension(20, 20));
			jTFCodigogrupo.setMinimumSize(new Dimension(20, 20));
			jTFCodigogrupo.setPreferredSize(new Dimension(20, 20));
			jTFCodigogrupo.setRequerido(true);
			jTFCodigogrupo.setEnabled(false);
			jTFCodigogrupo.setEditable(false);
			jTFCodigogrupo.setVisible(false);
			jTFCodigogrupo.setTipo(1);
			jTFCodigogrupo.setLongitud(9);
			jTFCodigogrupo.setName("Código grupo");
		}
		return jTFCodigogrupo;
	}

	/**
	 * This method initializes jTFCodigogrupoDSC
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFCodigogrupoDSC() {
		// Shows the chosen group as code-description. It is disabled so the text can only come
		// from the popup.
		if (jTFCodigogrupoDSC == null) {
			jTFCodigogrupoDSC = new IntapTextfield();
			jTFCodigogrupoDSC.setMaximumSize(new Dimension(100, 20));
			jTFCodigogrupoDSC.setMinimumSize(new Dimension(100, 20));
			jTFCodigogrupoDSC.setPreferredSize(new Dimension(100, 20));
			jTFCodigogrupoDSC.setEnabled(false);
			jTFCodigogrupoDSC.setEditable(false);
			jTFCodigogrupoDSC.setVisible(true);
			jTFCodigogrupoDSC.setTipo(3);
			jTFCodigogrupoDSC.setLongitud(115);
			jTFCodigogrupoDSC.setName("CodigogrupoDSC");
			jTFCodigogrupoDSC.setText("");
		}
		return jTFCodigogrupoDSC;
	}

	/**
	 * This method initializes jBTCodigogrupoPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTCodigogrupoPopup() {
		if (jBTCodigogrupoPopup == null) {
			jBTCodigogrupoPopup = new JButton();
			jBTCodigogrupoPopup.setPreferredSize(new Dimension(20, 20));
			jBTCodigogrupoPopup.setMinimumSize(new Dimension(20, 20));
			jBTCodigogrupoPopup.setMaximumSize(new Dimension(20, 20));
			jBTCodigogrupoPopup.setText("...");
			// Opens a lookup over the SQL supplied by the controller, with CODIGOGRUPO and
			// DESCRIPCION as the displayed columns. The selection is read from pstand right after
			// getInstance returns. Example: a row with ID 7, CODIGOGRUPO " 3 " and DESCRIPCION
			// "Pumps " sets the hidden field to "7" and the visible one to "3-Pumps".
			jBTCodigogrupoPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLCodigogrupoPopup();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOGRUPO", "DESCRIPCION", "NUMERIC","Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Grupos");
					// A clear request empties both group fields. If no row was picked (ID is
					// null), both fields keep their previous values.
					if (pstand.isLimpiar()) {
						jTFCodigogrupo.setText("");
						jTFCodigogrupoDSC.setText("");
					} else {
						if (pstand.registro.get("ID") != null) {
							jTFCodigogrupo.setText(pstand.registro.get("ID").toString().trim());
							jTFCodigogrupoDSC.setText(pstand.registro.get("CODIGOGRUPO").toString().trim() + "-" + pstand.registro.get("DESCRIPCION").toString().trim());
						}
					}
				}
			});
		}
		return jBTCodigogrupoPopup;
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
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}

	/**
	 * This method initializes jTFDescripcion
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new Dimension(200, 20));
			jTFDescripcion.setMinimumSize(new Dimension(200, 20));
			jTFDescripcion.setPreferredSize(new Dimension(200, 20));
			jTFDescripcion.setRequerido(false);
			jTFDescripcion.setLongitud(100);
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
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(200, 20));
			jTFObservaciones.setMinimumSize(new Dimension(200, 20));
			jTFObservaciones.setPreferredSize(new Dimension(200, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jLabelEstado
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelEstado() {
		// Unlike the search-field labels, the state and observations labels carry no icon.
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
	 * This method initializes jCBEstado
	 * 
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// Replaces the empty combo with one filled from the controller's state list.
			// jIFElemento is still null during construction, so the empty-list message has no
			// parent component.
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			if(jCBEstado.getItemCount() <= 0)
				JOptionPane.showMessageDialog(jIFElemento, "No existen Estado(s)...");
			jCBEstado.setPreferredSize(new Dimension(100, 20));
			jCBEstado.setMinimumSize(new Dimension(100, 20));
			jCBEstado.setMaximumSize(new Dimension(100, 20));
			jCBEstado.setName("Estado");
			// Preselects the second state. The combo is then disabled, so the user cannot change
			// the state from this form.
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jTElemento
	 * 
	 * @return com.intap.intap.gui.tables.IntapTable
	 */
	private IntapTable getJTElemento() {
		if (jTElemento == null) {
			jTElemento = new IntapTable();
			// Builds the table on the shared sorter and gives the sorter the header. This makes
			// header clicks sort the rows, and the header tooltip describes Control-click compound
			// sorting.
			jTElemento = new IntapTable(sorter);
			tamanoColumnas(jTElemento);
			sorter.setTableHeader(jTElemento.getTableHeader());
			jTElemento.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Every mouse release on the table calls upRow, including a release that does not
			// change the selected row.
			jTElemento.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTElemento);
				}
			});
			// With this off, clicking the table does not run the input verifier of the field that
			// currently has focus. A half-filled field therefore cannot block choosing a row.
			jTElemento.setVerifyInputWhenFocusTarget(false);
			// Only one row can be loaded into the form at a time.
			jTElemento.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTElemento;
	}

	/**
	 * Sizes all columns first, then hides the listed columns by forcing their widths to 0. Minimum
	 * width is zeroed before maximum width because a TableColumn cannot take a maximum below its
	 * minimum. Indices at or beyond the column count are skipped; for example, with 9 columns,
	 * entries 9, 10 and 11 are ignored while 0, 2, 4, 6 and 8 are hidden.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		int[] ocultos = { 0, 2, 4, 6, 8, 9, 10, 11 };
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
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		// The scroll pane's sizes are fixed at 466 by 150, but its BOTH fill with weighty 1 in the
		// parent lets the layout stretch it.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTElemento());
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
		// Lays out a two-by-two grid with captions in column 0 and values in column 1. The right
		// insets of 254 on the value cells keep them close to the captions instead of spreading
		// across the row.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagJLFechaSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBFechaSt = new GridBagConstraints();
			consGridBagJLBUsuarioSt.insets = new Insets(5, 3, 1, 254);
			consGridBagJLBUsuarioSt.gridy = 0;
			consGridBagJLBUsuarioSt.gridx = 1;
			consGridBagJLFechaSt.insets = new Insets(2, 0, 5, 3);
			consGridBagJLFechaSt.gridy = 1;
			consGridBagJLFechaSt.gridx = 0;
			consGridBagJLUsuarioSt.insets = new Insets(5, 0, 1, 3);
			consGridBagJLUsuarioSt.gridy = 0;
			consGridBagJLUsuarioSt.gridx = 0;
			consGridBagJLBFechaSt.insets = new Insets(2, 3, 6, 254);
			consGridBagJLBFechaSt.gridy = 1;
			consGridBagJLBFechaSt.gridx = 1;
			consGridBagJLBFechaSt.anchor = GridBagConstraints.WEST;
			consGridBagJLBFechaSt.weightx = 1.0D;
			consGridBagJLBUsuarioSt.anchor = GridBagConstraints.WEST;
			consGridBagJLBUsuarioSt.weightx = 1.0D;
			consGridBagJLUsuarioSt.anchor = GridBagConstraints.WEST;
			consGridBagJLUsuarioSt.weightx = 1.0D;
			consGridBagJLFechaSt.anchor = GridBagConstraints.WEST;
			consGridBagJLFechaSt.weightx = 1.0D;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagJLUsuarioSt);
			jPanelUsuario.add(getJLabelFechaSt(),consGridBagJLFechaSt);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagJLBUsuarioSt);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagJLBFechaSt);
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
			// The user name is read once when the label is built and is not refreshed afterwards.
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
			// The minimum size ends up 152 by 16, because setSize replaces the initial height of
			// 15.
			java.awt.Dimension ivjDimension;
			ivjDimension = new Dimension(152, 15);
			ivjDimension.setSize(new Dimension(152, 16));
			this.jLBFechaSt.setMinimumSize(ivjDimension);
			try {
				// Shows the current timestamp from the shared connection's getTimestampActual. If
				// that query throws SQLException, the local clock is used instead so the label
				// still gets a date. The value is taken once, when the label is first built.
				this.jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				this.jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 16));
			jLBFechaSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jPC_G1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPC_G1() {
		// Lays out two rows. Row 1 holds the captions: identification spanning columns 0 and 1,
		// group in column 2, state in column 4. Row 2 holds the matching inputs: identification
		// field in columns 0 and 1, group description in column 2, popup button in column 3, state
		// combo in column 4. The negative and positive ipadx values adjust each cell's width from
		// its component's preferred size.
		if (jPC_G1 == null) {
			jPC_G1 = new JPanel();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			consGridBagConstraints43.insets = new Insets(0, 0, 1, 3);
			consGridBagConstraints43.ipadx = -18;
			consGridBagConstraints43.gridwidth = 2;
			consGridBagConstraints43.gridy = 1;
			consGridBagConstraints43.gridx = 0;
			consGridBagConstraints46.insets = new Insets(1, 3, 5, 1);
			consGridBagConstraints46.ipadx = 81;
			consGridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints46.weightx = 1.0D;
			consGridBagConstraints46.gridy = 2;
			consGridBagConstraints46.gridx = 2;
			consGridBagConstraints48.insets = new Insets(1, 1, 5, 7);
			consGridBagConstraints48.gridy = 2;
			consGridBagConstraints48.gridx = 3;
			consGridBagConstraints49.insets = new Insets(0, 7, 1, 1);
			consGridBagConstraints49.ipadx = -60;
			consGridBagConstraints49.gridy = 1;
			consGridBagConstraints49.gridx = 4;
			consGridBagConstraints44.insets = new Insets(1, 0, 5, 3);
			consGridBagConstraints44.ipadx = -58;
			consGridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints44.weightx = 1.0D;
			consGridBagConstraints44.gridwidth = 2;
			consGridBagConstraints44.gridy = 2;
			consGridBagConstraints44.gridx = 0;
			consGridBagConstraints44.anchor = GridBagConstraints.WEST;
			consGridBagConstraints50.insets = new Insets(1, 7, 5, 1);
			consGridBagConstraints50.fill = GridBagConstraints.NONE;
			consGridBagConstraints50.weightx = 1.0D;
			consGridBagConstraints50.gridy = 2;
			consGridBagConstraints50.gridx = 4;
			consGridBagConstraints50.anchor = GridBagConstraints.WEST;
			consGridBagConstraints43.anchor = GridBagConstraints.WEST;
			consGridBagConstraints47.ipady = -20;
			consGridBagConstraints47.ipadx = -20;
			consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.weightx = 1.0D;
			// The hidden id
			// field sits behind the group cells and takes no visible room.
			consGridBagConstraints47.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints47.gridwidth = GridBagConstraints.REMAINDER;
			consGridBagConstraints47.gridy = 1;
			consGridBagConstraints47.gridx = 1;
			consGridBagConstraints48.anchor = GridBagConstraints.WEST;
			consGridBagConstraints46.anchor = GridBagConstraints.WEST;
			consGridBagConstraints45.insets = new Insets(0, 3, 1, 2);
			consGridBagConstraints45.ipadx = 20;
			consGridBagConstraints45.gridy = 1;
			consGridBagConstraints45.gridx = 2;
			consGridBagConstraints45.anchor = GridBagConstraints.WEST;
			consGridBagConstraints49.anchor = GridBagConstraints.WEST;
			jPC_G1.setLayout(new GridBagLayout());
			jPC_G1.add(getJLabelIdentificacionelemento(), consGridBagConstraints43);
			jPC_G1.add(getJTFIdentificacionelemento(), consGridBagConstraints44);
			jPC_G1.add(getJLabelCodigogrupo(), consGridBagConstraints45);
			jPC_G1.add(getJTFCodigogrupoDSC(), consGridBagConstraints46);
			jPC_G1.add(getJTFCodigogrupo(), consGridBagConstraints47);
			jPC_G1.add(getJBTCodigogrupoPopup(), consGridBagConstraints48);
			jPC_G1.add(getJLabelEstado(), consGridBagConstraints49);
			jPC_G1.add(getJCBEstado(), consGridBagConstraints50);
			jPC_G1.setName("jPC_G1");
			jPC_G1.setMaximumSize(new Dimension(466, 47));
		}
		return jPC_G1;
	}

	/**
	 * This method initializes jPC_G2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPC_G2() {
		// Stacks four rows in a single column: description caption, description field,
		// observations caption, observations field. The large right insets on the two caption rows
		// keep them narrow and pinned to the left edge, while the fields fill the width.
		if (jPC_G2 == null) {
			jPC_G2 = new JPanel();
			GridBagConstraints consGridBagConstraints157 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints158 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints159 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints160 = new GridBagConstraints();
			consGridBagConstraints160.insets = new Insets(2, 0, 2, 2);
			consGridBagConstraints160.ipadx = 261;
			consGridBagConstraints160.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints160.weightx = 1.0D;
			consGridBagConstraints160.gridy = 3;
			consGridBagConstraints160.gridx = 0;
			consGridBagConstraints160.anchor = GridBagConstraints.WEST;
			consGridBagConstraints157.insets = new Insets(2, 0, 3, 0);
			consGridBagConstraints157.ipadx = 263;
			consGridBagConstraints157.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints157.weightx = 1.0D;
			consGridBagConstraints157.gridy = 1;
			consGridBagConstraints157.gridx = 0;
			consGridBagConstraints159.insets = new Insets(4, 0, 2, 383);
			consGridBagConstraints159.ipadx = -80;
			consGridBagConstraints159.gridy = 2;
			consGridBagConstraints159.gridx = 0;
			consGridBagConstraints159.anchor = GridBagConstraints.WEST;
			consGridBagConstraints157.anchor = GridBagConstraints.WEST;
			consGridBagConstraints158.insets = new Insets(2, 0, 1, 368);
			consGridBagConstraints158.ipadx = -65;
			consGridBagConstraints158.gridy = 0;
			consGridBagConstraints158.gridx = 0;
			consGridBagConstraints158.anchor = GridBagConstraints.WEST;
			jPC_G2.setLayout(new GridBagLayout());
			jPC_G2.add(getJTFDescripcion(), consGridBagConstraints157);
			jPC_G2.add(getJLabelDescripcion(), consGridBagConstraints158);
			jPC_G2.add(getJLabelObservaciones(), consGridBagConstraints159);
			jPC_G2.add(getJTFObservaciones(), consGridBagConstraints160);
			jPC_G2.setName("jPC_G2");
			jPC_G2.setMaximumSize(new Dimension(463, 98));
		}
		return jPC_G2;
	}

}
