/*
 * Builds the internal frame for the import liquidation report: a fixed-size criteria panel, a
 * sortable result table and a footer with the logged-in user and a date. The frame holds no query
 * logic. Actions arrive through update as one-letter codes from a Notificador and go to the
 * controller given at construction. That controller also receives table row clicks and supplies
 * the SQL for the purchase-order lookup popup. Widgets are built lazily by get methods, starting
 * from initialize, which installs getJPanel as the content pane. Because the constructor sets
 * DO_NOTHING_ON_CLOSE, the frame only closes once activaEventosCerrado has added its listener,
 * which then unregisters from the notifier and drops the cached window.
 */
package co.com.belnobex.mineros.inventarios.recibos.importacion.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.importacion.control.ControlJIFInformeLiquidacionImp;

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
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * JInternalFrame para el Informe de Liquidación de Importaciones
 *
 * @see com.intap.intap.gui.Frames.IntapJIFrame
 */

public class JIFInformeLiquidacionImp extends IntapJIFrame {

	/**
	 * Static, so every instance of this frame shares it. initialize sets it to 1 and both close
	 * paths in activaEventosCerrado reset it to 0, so it reads 1 from construction until this
	 * report window is closed.
	 */
	public static int cont = 0;

	/**
	 * Sorting model handed in by the constructor. getJTInformeLiquidacionImp builds the table on
	 * it and links it to the table header.
	 */
	private TableSorter sorter;
	
	/**
	 * Receives every action of the frame: the one-letter commands in update, releases and
	 * double-clicks on the table rows, and the request for the order popup SQL.
	 */
	private ControlJIFInformeLiquidacionImp controlador;

	/**
	 * Filled by activaEventosCerrado so the anonymous closing listener can select, test and
	 * dispose this frame.
	 */
	private JIFInformeLiquidacionImp jIFInformeLiquidacionImp;

	// Panel principal
	private JPanel jPanel = null;

	// Campos de criterios de busqueda
	private JPanel jPanelCriterios = null;
	/**
	 * Captions of the criteria panel; each is created once by its getter and placed by
	 * getJPanelCriterios.
	 */
	private JLabel jLabelNLiquidacion = null;
	private JLabel jLabelNOrdenCompra = null;
	private JLabel jLabelItems = null;
	private JLabel jLabelTotalDebe = null;
	private JLabel jLabelTotalHaber = null;
	private JLabel jLabelTotalLiquidacion = null;
	private JLabel jLabelFecha = null;
	private JLabel jLabelHora = null;
	private JLabel jLabelUsuario = null;

	/**
	 * Public so code outside this class can read or fill the fields. Nro Liquidación is the only
	 * one left enabled and editable; the order number is filled through jBTNOrdenCompraPopup and
	 * the rest are display-only.
	 */
	public IntapTextfield jTFNLiquidacion = null;
	public IntapTextfield jTFNOrdenCompra = null;
	public JButton jBTNOrdenCompraPopup = null;
	/**
	 * Item count and the three totals are disabled and not editable, so they only show values
	 * written by other code.
	 */
	public IntapTextfield jTFItems = null;
	public IntapTextfield jTFTotalDebe = null;
	public IntapTextfield jTFTotalHaber = null;
	public IntapTextfield jTFTotalLiquidacion = null;
	/**
	 * Fecha, Hora and Usuario here are display fields in the lower rows of the criteria panel,
	 * apart from the footer labels jLBUsuarioSt and jLBFechaSt.
	 */
	public IntapTextfield jTFFecha = null;
	public IntapTextfield jTFHora = null;
	public IntapTextfield jTFUsuario = null;

	// Tabla de Informes
	private JScrollPane jScrollPane = null;

	/**
	 * Result table built on sorter; tamanoColumnas shrinks its three creation columns to zero
	 * width.
	 */
	private IntapTable jTInformeLiquidacionImp = null;

	// Variables del registro
	public String owner = null;
	/**
	 * Read only by the closing listener: a null or blank id closes at once, any other text asks
	 * for confirmation first.
	 */
	public String id = null;

	// -----------------------------------------------------------
	// Usuario
	// -----------------------------------------------------------

	private JPanel jPanelUsuario = null;

	/**
	 * Footer labels: the two St captions are fixed text, while the LB labels hold the logged-in
	 * user name and the date read when they are built.
	 */
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;

	// ===========================================================

	public JIFInformeLiquidacionImp(TableSorter sorter,
			ControlJIFInformeLiquidacionImp controlador) {
		
		// Kept for the whole life of the frame, since every command, click and popup in it goes
		// through the controller.
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing, so the window
		// stays open until activaEventosCerrado has added its listener.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		
	}

	// ===========================================================

	private void initialize(TableSorter sorter) {
		// Must be assigned before getJPanel below, because building the table wraps this sorter
		// and calls setTableHeader on it; a null here would throw a NullPointerException.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		// Opens at 580 by 410 in the desktop's top-left corner while the preferred size is 486 by
		// 500. The frame can be resized, maximised and iconified.
		this.setBounds(0, 0, 580, 410);
		this.setTitle("Informe Liquidación de Importaciones");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// Toolbar state follows focus. Activation enables the main toolbar and then switches
		// Guardar and Eliminar off, so this report offers neither save nor delete; deactivation
		// disables the toolbar again.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);

			}

			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});

		// Enables the toolbar at build time too, before any activation event has arrived.
		VentanaPrincipal.habilitarToolBar();
		cont = 1;
	}

	// ===========================================================

	public void update(Observable observable, Object arg) {
		String acc = ((Notificador) observable).getLastAction();
		// Every branch also needs isSelected, so when several observing frames are open only the
		// focused one acts. Codes not listed are ignored.
		if (acc.equalsIgnoreCase("B") && isSelected()) {
			
			controlador.select(jTInformeLiquidacionImp);
			
		} else if (acc.equalsIgnoreCase("N") && isSelected()) {

			controlador.nuevo();

		} else if (acc.equalsIgnoreCase("A") && isSelected()) {

			controlador.previousPage();

		} else if (acc.equalsIgnoreCase("S") && isSelected()) {

			controlador.nextPage();

		} else if (acc.equalsIgnoreCase("I") && isSelected()) {

			controlador.imprimir();

		}
	}



	/**
	 * Activa los eventos para el cerrado de la Ventana
	 */
	public void activaEventosCerrado() {
		// Each call registers one more closing listener, so more than one call runs the close
		// check or the dialog once per listener.
		jIFInformeLiquidacionImp = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {

				// Brings the frame to the front first. A veto is swallowed, and the isSelected
				// test below then skips the whole close.
				try {
					jIFInformeLiquidacionImp.setSelected(true);
				} catch (PropertyVetoException e1) {
				}

				if (jIFInformeLiquidacionImp.isSelected()) {

					// Close sequence, the same in both branches: reset cont, call restaurar,
					// remove iif from the VentanaPrincipal.ntf observers, disable the toolbar,
					// remove the cache entry keyed by the controller's class name, and dispose
					// last.
					if (id == null || id.trim().length() <= 0) {
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFInformeLiquidacionImp.class
								.getName());
						jIFInformeLiquidacionImp.dispose();
					} else {

						// A filled id means the current record may be unsaved, so the user must
						// confirm before the frame closes.
						int p = JOptionPane.showConfirmDialog(
								jIFInformeLiquidacionImp, DIALOG_MESSAGE,
								CLOSE_WINDOW_MESSAGE,
								JOptionPane.YES_NO_OPTION);
						// Only YES_OPTION closes. NO, or shutting the dialog (CLOSED_OPTION),
						// leaves the frame open and unchanged.
						if (p == JOptionPane.YES_OPTION) {
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas
									.remove(ControlJIFInformeLiquidacionImp.class.getName());
							jIFInformeLiquidacionImp.dispose();

						}
					}
				}
			}
		});
	}

	// ============================================================

	/**
	 * Retorna el JPanel principal jPanel
	 *
	 * @return JPanel principal jPanel
	 */
	private JPanel getJPanel() {

		// Built once; later calls return the same panel.
		if (jPanel == null) {
			jPanel = new JPanel();

			// Three stacked rows in a single column: criteria at row 0, table at row 1, user
			// footer at row 2.
			GridBagConstraints gbcCriterios = new GridBagConstraints(); // Criterios
			GridBagConstraints gbcTabla = new GridBagConstraints(); // Tabla
			GridBagConstraints gbcUsuario = new GridBagConstraints(); // Usuario

			// weighty 0 keeps the criteria row from taking extra height when the frame grows;
			// ipady adds internal height padding on top of the panel's own 100 pixels.
			gbcCriterios.insets = new Insets(5, 5, 2, 5);
			gbcCriterios.ipady = 55;
			gbcCriterios.ipadx = 94;
			gbcCriterios.fill = GridBagConstraints.HORIZONTAL;
			gbcCriterios.weighty = 0D;
			gbcCriterios.weightx = 1;
			gbcCriterios.gridy = 0;
			gbcCriterios.gridx = 0;

			// Fill BOTH with weightx and weighty 1 makes the table row take all extra width and
			// height when the frame is resized.
			gbcTabla.insets = new Insets(3, 5, 2, 5);
			gbcTabla.ipady = 5;
			gbcTabla.ipadx = 94;
			gbcTabla.fill = GridBagConstraints.BOTH;
			gbcTabla.weighty = 1;
			gbcTabla.weightx = 1;
			gbcTabla.gridy = 1;
			gbcTabla.gridx = 0;

			// Fill NONE with anchor WEST keeps the footer at its own size, pinned to the left
			// edge.
			gbcUsuario.insets = new Insets(3, 5, 7, 5);
			gbcUsuario.ipadx = 94;
			gbcUsuario.fill = GridBagConstraints.NONE;
			gbcUsuario.weighty = 0D;
			gbcUsuario.weightx = 1;
			gbcUsuario.gridy = 2;
			gbcUsuario.gridx = 0;
			gbcUsuario.anchor = GridBagConstraints.WEST;

			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), gbcCriterios);
			jPanel.add(getJScrollPane(), gbcTabla);
			jPanel.add(getJPanelUsuario(), gbcUsuario);

		}
		return jPanel;
	}

	// -------------------------------------------------------------
	// Panel de criterios
	// -------------------------------------------------------------

	private JPanel getJPanelCriterios() {
		// Five columns by six rows. Each caption sits one row above its field with the same gridx
		// and usually the same gridwidth, e.g. Total Debe at (0,2) spanning two columns over its
		// field at (0,3). Row 1 differs: Nro Liquidación spans columns 0 and 1 but its field takes
		// only column 0. The order-number field at column 2 is followed by the ... button at
		// column 3, and Items sits at column 4.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();

			GridBagConstraints gbcTFNLiquidacion = new GridBagConstraints();
			GridBagConstraints gbcLabelNLiquidacion = new GridBagConstraints();
			GridBagConstraints gbcLabelNOrdenCompra = new GridBagConstraints();
			GridBagConstraints gbcPopupNOrdenCompra = new GridBagConstraints();
			GridBagConstraints gbcLabelItems = new GridBagConstraints();
			GridBagConstraints gbcTFNOrdenCompra = new GridBagConstraints();
			GridBagConstraints gbcTFItems = new GridBagConstraints();

			GridBagConstraints gbcLabelTotalDebe = new GridBagConstraints();
			GridBagConstraints gbcTFTotalDebe = new GridBagConstraints();
			GridBagConstraints gbcLabelTotalHaber = new GridBagConstraints();
			GridBagConstraints gbcTFTotalHaber = new GridBagConstraints();
			GridBagConstraints gbcLabelTotalLiquidacion = new GridBagConstraints();
			GridBagConstraints gbcTFTotalLiquidacion = new GridBagConstraints();

			GridBagConstraints gbcLabelFecha = new GridBagConstraints();
			GridBagConstraints gbcTFFecha = new GridBagConstraints();
			GridBagConstraints gbcLabelHora = new GridBagConstraints();
			GridBagConstraints gbcTFHora = new GridBagConstraints();
			GridBagConstraints gbcLabelUsuario = new GridBagConstraints();
			GridBagConstraints gbcTFUsuario = new GridBagConstraints();

			// Constraints are set out of grid order. The fill and weightx of several captions are
			// set further down, after their insets and positions.
			gbcTFNLiquidacion.insets = new Insets(3, 5, 2, 0);
			gbcTFNLiquidacion.ipadx = 140;
			gbcTFNLiquidacion.fill = GridBagConstraints.HORIZONTAL;
			gbcTFNLiquidacion.weightx = 1;
			gbcTFNLiquidacion.gridy = 1;
			gbcTFNLiquidacion.gridx = 0;

			gbcLabelNLiquidacion.insets = new Insets(5, 5, 2, 2);
			gbcLabelNLiquidacion.ipadx = 20;
			gbcLabelNLiquidacion.gridwidth = 2;
			gbcLabelNLiquidacion.gridy = 0;
			gbcLabelNLiquidacion.gridx = 0;

			// The lookup button has no fill or weight, so it keeps its 20-pixel size next to the
			// order-number field.
			gbcPopupNOrdenCompra.insets = new Insets(3, 0, 2, 2);
			gbcPopupNOrdenCompra.gridy = 1;
			gbcPopupNOrdenCompra.gridx = 3;

			gbcLabelTotalLiquidacion.insets = new Insets(3, 3, 2, 5);
			gbcLabelTotalLiquidacion.ipadx = 20;
			gbcLabelTotalLiquidacion.gridy = 2;
			gbcLabelTotalLiquidacion.gridx = 4;

			gbcLabelNOrdenCompra.insets = new Insets(5, 3, 2, 2);
			gbcLabelNOrdenCompra.ipadx = 20;
			gbcLabelNOrdenCompra.gridwidth = 2;
			gbcLabelNOrdenCompra.gridy = 0;
			gbcLabelNOrdenCompra.gridx = 2;

			gbcTFNOrdenCompra.insets = new Insets(3, 3, 2, 0);
			gbcTFNOrdenCompra.ipadx = 140;
			gbcTFNOrdenCompra.fill = GridBagConstraints.HORIZONTAL;
			gbcTFNOrdenCompra.weightx = 1;
			gbcTFNOrdenCompra.gridy = 1;
			gbcTFNOrdenCompra.gridx = 2;

			gbcLabelFecha.insets = new Insets(3, 5, 2, 2);
			gbcLabelFecha.ipady = 4;
			gbcLabelFecha.ipadx = 146;
			gbcLabelFecha.gridwidth = 2;
			gbcLabelFecha.gridy = 4;
			gbcLabelFecha.gridx = 0;

			gbcTFItems.insets = new Insets(3, 3, 2, 5);
			// Negative ipadx narrows Items and the three total fields below their minimum width,
			// while horizontal fill and weightx 1 still let them widen with the panel.
			gbcTFItems.ipadx = -20;
			gbcTFItems.fill = GridBagConstraints.HORIZONTAL;
			gbcTFItems.weightx = 1;
			gbcTFItems.gridy = 1;
			gbcTFItems.gridx = 4;

			gbcLabelNLiquidacion.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelNLiquidacion.weightx = 1;

			gbcLabelTotalLiquidacion.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelTotalLiquidacion.weightx = 1;

			gbcTFTotalHaber.insets = new Insets(3, 3, 2, 2);
			gbcTFTotalHaber.ipadx = -20;
			gbcTFTotalHaber.fill = GridBagConstraints.HORIZONTAL;
			gbcTFTotalHaber.weightx = 1;
			gbcTFTotalHaber.gridwidth = 2;
			gbcTFTotalHaber.gridy = 3;
			gbcTFTotalHaber.gridx = 2;

			gbcTFFecha.insets = new Insets(3, 5, 5, 2);
			// The date, time and user fields get no size in their getters, so their width comes
			// from this ipadx of 176 plus the horizontal fill.
			gbcTFFecha.ipadx = 176;
			gbcTFFecha.fill = GridBagConstraints.HORIZONTAL;
			gbcTFFecha.weightx = 1;
			gbcTFFecha.gridwidth = 2;
			gbcTFFecha.gridy = 5;
			gbcTFFecha.gridx = 0;

			gbcTFHora.insets = new Insets(3, 3, 5, 2);
			gbcTFHora.ipadx = 176;
			gbcTFHora.fill = GridBagConstraints.HORIZONTAL;
			gbcTFHora.weightx = 1;
			gbcTFHora.gridwidth = 2;
			gbcTFHora.gridy = 5;
			gbcTFHora.gridx = 2;

			gbcLabelNOrdenCompra.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelNOrdenCompra.weightx = 1;

			gbcLabelHora.insets = new Insets(3, 3, 2, 2);
			gbcLabelHora.ipady = 4;
			gbcLabelHora.ipadx = 153;
			gbcLabelHora.gridwidth = 2;
			gbcLabelHora.gridy = 4;
			gbcLabelHora.gridx = 2;
			gbcLabelHora.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelHora.weightx = 1;

			gbcLabelFecha.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelFecha.weightx = 1;

			gbcLabelUsuario.insets = new Insets(3, 3, 2, 5);
			gbcLabelUsuario.ipady = 4;
			gbcLabelUsuario.ipadx = 136;
			gbcLabelUsuario.gridy = 4;
			gbcLabelUsuario.gridx = 4;
			gbcLabelUsuario.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelUsuario.weightx = 1;

			gbcLabelItems.insets = new Insets(5, 3, 2, 5);
			gbcLabelItems.ipadx = 20;
			gbcLabelItems.gridy = 0;
			gbcLabelItems.gridx = 4;

			gbcLabelTotalHaber.insets = new Insets(3, 3, 2, 2);
			gbcLabelTotalHaber.ipadx = 20;
			gbcLabelTotalHaber.gridwidth = 2;
			gbcLabelTotalHaber.gridy = 2;
			gbcLabelTotalHaber.gridx = 2;

			gbcTFTotalDebe.insets = new Insets(3, 5, 2, 2);
			gbcTFTotalDebe.ipadx = -20;
			gbcTFTotalDebe.fill = GridBagConstraints.HORIZONTAL;
			gbcTFTotalDebe.weightx = 1;
			gbcTFTotalDebe.gridwidth = 2;
			gbcTFTotalDebe.gridy = 3;
			gbcTFTotalDebe.gridx = 0;

			gbcLabelTotalDebe.insets = new Insets(3, 5, 2, 2);
			gbcLabelTotalDebe.ipadx = 20;
			gbcLabelTotalDebe.gridwidth = 2;
			gbcLabelTotalDebe.gridy = 2;
			gbcLabelTotalDebe.gridx = 0;

			gbcTFTotalLiquidacion.insets = new Insets(3, 3, 2, 5);
			gbcTFTotalLiquidacion.ipadx = -20;
			gbcTFTotalLiquidacion.fill = GridBagConstraints.HORIZONTAL;
			gbcTFTotalLiquidacion.weightx = 1;
			gbcTFTotalLiquidacion.gridy = 3;
			gbcTFTotalLiquidacion.gridx = 4;

			gbcLabelTotalHaber.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelTotalHaber.weightx = 1;

			gbcLabelTotalDebe.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelTotalDebe.weightx = 1;

			gbcTFUsuario.insets = new Insets(3, 3, 5, 5);
			gbcTFUsuario.ipadx = 176;
			gbcTFUsuario.fill = GridBagConstraints.HORIZONTAL;
			gbcTFUsuario.weightx = 1;
			gbcTFUsuario.gridy = 5;
			gbcTFUsuario.gridx = 4;

			gbcLabelItems.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelItems.weightx = 1;

			// Components are added only after all constraints are ready. GridBagLayout copies the
			// constraints on add, so the order of the add calls does not change placement.
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelNLiquidacion(), gbcLabelNLiquidacion);
			jPanelCriterios.add(getJTFNLiquidacion(), gbcTFNLiquidacion);
			jPanelCriterios.add(getJLabelNOrdenCompra(), gbcLabelNOrdenCompra);
			jPanelCriterios.add(getJTFNOrdenCompra(), gbcTFNOrdenCompra);
			jPanelCriterios.add(getJBTNOrdenCompraPopup(),
					gbcPopupNOrdenCompra);
			jPanelCriterios.add(getJLabelItems(), gbcLabelItems);
			jPanelCriterios.add(getJTFItems(), gbcTFItems);
			jPanelCriterios.add(getJLabelTotalDebe(), gbcLabelTotalDebe);
			jPanelCriterios.add(getJTFTotalDebe(), gbcTFTotalDebe);
			jPanelCriterios.add(getJLabelTotalHaber(), gbcLabelTotalHaber);
			jPanelCriterios.add(getJTFTotalHaber(), gbcTFTotalHaber);
			jPanelCriterios
					.add(getJLabelTotalLiquidacion(), gbcLabelTotalLiquidacion);
			jPanelCriterios.add(getJTFTotalLiquidacion(), gbcTFTotalLiquidacion);
			jPanelCriterios.add(getJLabelFecha(), gbcLabelFecha);
			jPanelCriterios.add(getJTFFecha(), gbcTFFecha);
			jPanelCriterios.add(getJLabelHora(), gbcLabelHora);
			jPanelCriterios.add(getJTFHora(), gbcTFHora);
			jPanelCriterios.add(getJLabelUsuario(), gbcLabelUsuario);
			jPanelCriterios.add(getJTFUsuario(), gbcTFUsuario);
			

			// Preferred, minimum and maximum are all 466 by 100, the same width as the table
			// scroll pane and the footer.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	// ============================================================
	// Métodos de campos de criterios de consulta
	// ============================================================

	/**
	 * Retorna el JLabel jLabelNLiquidacion
	 *
	 * @return JLabel Nro Liquidación
	 */
	private JLabel getJLabelNLiquidacion() {
		if (jLabelNLiquidacion == null) {
			jLabelNLiquidacion = new JLabel();
			jLabelNLiquidacion.setText("Nro Liquidación");
			jLabelNLiquidacion.setMinimumSize(new Dimension(160, 20));
			jLabelNLiquidacion.setMaximumSize(new Dimension(160, 20));
			jLabelNLiquidacion.setPreferredSize(new Dimension(160, 20));
			jLabelNLiquidacion
					.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNLiquidacion
					.setHorizontalTextPosition(SwingConstants.LEADING);
			// With text position LEADING the caption text comes before the search icon, which
			// marks this as a search criterion.
			jLabelNLiquidacion.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNLiquidacion;
	}

	/**
	 * Retorna el IntapTextfield jTFNLiquidacion
	 *
	 * @return IntapTextfield Nro Liquidación
	 * @see com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFNLiquidacion() {
		if (jTFNLiquidacion == null) {
			jTFNLiquidacion = new IntapTextfield();
			jTFNLiquidacion.setMaximumSize(new Dimension(20, 20));
			jTFNLiquidacion.setMinimumSize(new Dimension(20, 20));
			jTFNLiquidacion.setPreferredSize(new Dimension(20, 20));
			
			// Unlike every other field of the criteria panel, it is left enabled and editable. Its
			// tipo 1 and longitud 12 match the order-number field.
			jTFNLiquidacion.setRequerido(false);
			jTFNLiquidacion.setEnabled(true);
			jTFNLiquidacion.setEditable(true);
			jTFNLiquidacion.setVisible(true);
			jTFNLiquidacion.setTipo(1);
			jTFNLiquidacion.setLongitud(12);
			jTFNLiquidacion.setName("Nro Liquidación");

		}

		return jTFNLiquidacion;
	}

	/**
	 * Retorna el JLabel jLabelNOrdenCompra
	 *
	 * @return JLabel Nro Orden Compra
	 */
	private JLabel getJLabelNOrdenCompra() {
		if (jLabelNOrdenCompra == null) {
			jLabelNOrdenCompra = new JLabel();
			jLabelNOrdenCompra.setText("Nro Orden Compra");
			jLabelNOrdenCompra.setMinimumSize(new Dimension(160, 20));
			jLabelNOrdenCompra.setMaximumSize(new Dimension(160, 20));
			jLabelNOrdenCompra.setPreferredSize(new Dimension(160, 20));
			jLabelNOrdenCompra
					.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNOrdenCompra
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNOrdenCompra.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNOrdenCompra;
	}

	/**
	 * Retorna el IntapTextfield jTFNOrdenCompra
	 *
	 * @return IntapTextfield Nro Orden Compra
	 * @see com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFNOrdenCompra() {
		if (jTFNOrdenCompra == null) {
			jTFNOrdenCompra = new IntapTextfield();
			jTFNOrdenCompra.setMaximumSize(new Dimension(20, 20));
			jTFNOrdenCompra.setMinimumSize(new Dimension(20, 20));
			jTFNOrdenCompra.setPreferredSize(new Dimension(20, 20));
			jTFNOrdenCompra.setRequerido(false);
			// Disabled and not editable, so the number can only be set from the lookup popup.
			jTFNOrdenCompra.setEnabled(false);
			jTFNOrdenCompra.setEditable(false);
			jTFNOrdenCompra.setVisible(true);
			jTFNOrdenCompra.setTipo(1);
			jTFNOrdenCompra.setLongitud(12);
			jTFNOrdenCompra.setName("Nro Orden Compra");

		}

		return jTFNOrdenCompra;
	}

	/**
	 * Retorna el JButton jBTNOrdenCompraPopup
	 *
	 * @return JButton Orden de Compra Popup
	 */
	private JButton getJBTNOrdenCompraPopup() {
		if (jBTNOrdenCompraPopup == null) {
			jBTNOrdenCompraPopup = new JButton();
			jBTNOrdenCompraPopup.setPreferredSize(new Dimension(20, 20));
			jBTNOrdenCompraPopup.setMinimumSize(new Dimension(20, 20));
			jBTNOrdenCompraPopup.setMaximumSize(new Dimension(20, 20));
			jBTNOrdenCompraPopup.setText("...");
			jBTNOrdenCompraPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// The lookup query comes from the controller. The panel shows
					// TOC.NUMEROORDENCOMPRA and TER.RAZONSOCIAL under the aliases ORDEN DE COMPRA
					// and PROVEEDOR.
					String sqlPopup = controlador.getSQLNOrdenCompraPopup();

					// Empty array, so the popup hides none of its columns.
					int[] ocultos = new int[0];
					PanelStandard pstand = new PanelStandard(sqlPopup,
							"TOC.NUMEROORDENCOMPRA", "TER.RAZONSOCIAL",
							"ORDEN DE COMPRA", "PROVEEDOR", "numeric",
							"Nro Orden Compra", "Proveedor", ocultos,
							VentanaPrincipal.dc, true);

					// Opens the lookup over the main window; the panel's result is read as soon as
					// this call returns.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
							"Orden de Compra");

					// Three outcomes: the clear flag empties the field, a chosen record puts its
					// trimmed ORDEN DE COMPRA value there, and anything else leaves the previous
					// value in place.
					if (pstand.isLimpiar()) {
						jTFNOrdenCompra.setText("");
					} else if (pstand.registro.get("ORDEN DE COMPRA") != null) {
						jTFNOrdenCompra.setText(pstand.registro.get(
								"ORDEN DE COMPRA").toString().trim());
					}
				}
			});
		}
		return jBTNOrdenCompraPopup;
	}

	/**
	 * Retorna el JLabel jLabelItems
	 *
	 * @return JLabel Items
	 */
	private JLabel getJLabelItems() {
		if (jLabelItems == null) {
			jLabelItems = new JLabel();
			jLabelItems.setText("Items");
			jLabelItems.setMinimumSize(new Dimension(160, 20));
			jLabelItems.setMaximumSize(new Dimension(160, 20));
			jLabelItems.setPreferredSize(new Dimension(160, 20));
			jLabelItems.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelItems.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelItems;
	}

	/**
	 * Retorna el IntapTextfield jTFItems
	 *
	 * @return IntapTextfield Items
	 * @see com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFItems() {
		if (jTFItems == null) {
			jTFItems = new IntapTextfield();
			jTFItems.setMaximumSize(new Dimension(200, 20));
			jTFItems.setMinimumSize(new Dimension(200, 20));
			jTFItems.setPreferredSize(new Dimension(200, 20));
			jTFItems.setRequerido(false);
			jTFItems.setTipo(1);
			// Longitud 5 against 18 for the totals. All four display fields are upper-case,
			// disabled and not editable.
			jTFItems.setLongitud(5);
			jTFItems.setMayuscula(true);
			jTFItems.setName("Items");
			jTFItems.setEnabled(false);
			jTFItems.setEditable(false);
		}

		return jTFItems;
	}

	/**
	 * Retorna el JLabel jLabelTotalDebe
	 *
	 * @return JLabel Total Debe
	 */
	private JLabel getJLabelTotalDebe() {
		if (jLabelTotalDebe == null) {
			jLabelTotalDebe = new JLabel();
			jLabelTotalDebe.setText("Total Debe");
			jLabelTotalDebe.setMinimumSize(new Dimension(160, 20));
			jLabelTotalDebe.setMaximumSize(new Dimension(160, 20));
			jLabelTotalDebe.setPreferredSize(new Dimension(160, 20));
			jLabelTotalDebe.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTotalDebe.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTotalDebe;
	}

	/**
	 * Retorna el IntapTextfield jTFTotalDebe
	 *
	 * @return IntapTextfield Total Debe
	 * @see com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFTotalDebe() {
		if (jTFTotalDebe == null) {
			jTFTotalDebe = new IntapTextfield();
			jTFTotalDebe.setMaximumSize(new Dimension(200, 20));
			jTFTotalDebe.setMinimumSize(new Dimension(200, 20));
			jTFTotalDebe.setPreferredSize(new Dimension(200, 20));
			jTFTotalDebe.setRequerido(false);
			jTFTotalDebe.setTipo(1);
			jTFTotalDebe.setLongitud(18);
			jTFTotalDebe.setMayuscula(true);
			jTFTotalDebe.setName("TOTAL DEBE");
			jTFTotalDebe.setEnabled(false);
			jTFTotalDebe.setEditable(false);
		}

		return jTFTotalDebe;
	}

	/**
	 * Retorna el JLabel jLabelTotalHaber
	 *
	 * @return JLabel Total Haber
	 */
	private JLabel getJLabelTotalHaber() {
		if (jLabelTotalHaber == null) {
			jLabelTotalHaber = new JLabel();
			jLabelTotalHaber.setText("Total Haber");
			jLabelTotalHaber.setMinimumSize(new Dimension(160, 20));
			jLabelTotalHaber.setMaximumSize(new Dimension(160, 20));
			jLabelTotalHaber.setPreferredSize(new Dimension(160, 20));
			jLabelTotalHaber.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTotalHaber.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTotalHaber;
	}

	/**
	 * Retorna el IntapTextfield jTFTotalHaber
	 *
	 * @return IntapTextfield Total Haber
	 * @see com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFTotalHaber() {
		if (jTFTotalHaber == null) {
			jTFTotalHaber = new IntapTextfield();
			jTFTotalHaber.setMaximumSize(new Dimension(200, 20));
			jTFTotalHaber.setMinimumSize(new Dimension(200, 20));
			jTFTotalHaber.setPreferredSize(new Dimension(200, 20));
			jTFTotalHaber.setRequerido(false);
			jTFTotalHaber.setTipo(1);
			jTFTotalHaber.setLongitud(18);
			jTFTotalHaber.setMayuscula(true);
			jTFTotalHaber.setName("Total Haber");
			jTFTotalHaber.setEnabled(false);
			jTFTotalHaber.setEditable(false);
		}

		return jTFTotalHaber;
	}

	/**
	 * Retorna el JLabel jLabelTotalLiquidacion
	 *
	 * @return JLabel Total Liquidación
	 */
	private JLabel getJLabelTotalLiquidacion() {
		if (jLabelTotalLiquidacion == null) {
			jLabelTotalLiquidacion = new JLabel();
			jLabelTotalLiquidacion.setText("Total Liquidación");
			jLabelTotalLiquidacion.setMinimumSize(new Dimension(160, 20));
			jLabelTotalLiquidacion.setMaximumSize(new Dimension(160, 20));
			jLabelTotalLiquidacion.setPreferredSize(new Dimension(160, 20));
			jLabelTotalLiquidacion
					.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTotalLiquidacion
					.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTotalLiquidacion;
	}

	/**
	 * Retorna el IntapTextfield jTFTotalLiquidacion
	 *
	 * @return IntapTextfield Total Liquidación
	 * @see com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFTotalLiquidacion() {
		if (jTFTotalLiquidacion == null) {
			jTFTotalLiquidacion = new IntapTextfield();
			jTFTotalLiquidacion.setMaximumSize(new Dimension(200, 20));
			jTFTotalLiquidacion.setMinimumSize(new Dimension(200, 20));
			jTFTotalLiquidacion.setPreferredSize(new Dimension(200, 20));
			jTFTotalLiquidacion.setRequerido(false);
			jTFTotalLiquidacion.setTipo(1);
			jTFTotalLiquidacion.setLongitud(18);
			jTFTotalLiquidacion.setMayuscula(true);
			jTFTotalLiquidacion.setName("Total Liquidación");
			jTFTotalLiquidacion.setEnabled(false);
			jTFTotalLiquidacion.setEditable(false);
		}

		return jTFTotalLiquidacion;
	}

	// ---------------------------------------------------------------
	// Tabla
	// ---------------------------------------------------------------

	private IntapTable getJTInformeLiquidacionImp() {
		if (jTInformeLiquidacionImp == null) {

			jTInformeLiquidacionImp = new IntapTable();
			jTInformeLiquidacionImp = new IntapTable(sorter);
			// Widths are fixed right after the model is attached, since tamanoColumnas looks
			// columns up by name in that model.
			tamanoColumnas(jTInformeLiquidacionImp);

			// Linking the header to the sorter makes header clicks sort the rows, as the tooltip
			// below tells the user.
			sorter.setTableHeader(jTInformeLiquidacionImp.getTableHeader());
			jTInformeLiquidacionImp
					.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// On every release the table is passed to upRow first. A double-click then also asks
			// the controller to print, so printing follows the row just clicked.
			jTInformeLiquidacionImp.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTInformeLiquidacionImp);
					if (e.getClickCount() == 2) {
						controlador.imprimir();
					}
				}
			});

			// Clicking the table does not run the input verifier of the field that had focus.
			jTInformeLiquidacionImp.setVerifyInputWhenFocusTarget(false);
			// Single selection, so upRow sees at most one selected row.
			jTInformeLiquidacionImp.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// With auto-resize off, the widths from tamanoColumnas stay as set, and the scroll
			// pane shows a horizontal bar when the columns are wider than the view.
			jTInformeLiquidacionImp.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			
		}
		return jTInformeLiquidacionImp;
	}

	/**
	 * Ajusta el tamaño de columnas de la tabla y oculta las columnas de
	 * creación
	 *
	 * @param table tabla a ajustar
	 */
	private void tamanoColumnas(IntapTable table) {
		// Every column is first sized to its content; the three creation columns are then forced
		// down to zero.
		table.autoSizeColumnWidth();

		String[] ocultos = { "FECHA CREACIÓN", "HORA CREACIÓN",
				"USUARIO CREACIÓN" };
		// Each creation column gets minimum, maximum and preferred width 0. It stays in the model
		// but is neither visible nor widenable by dragging.
		for (int i = 0; i < ocultos.length; i++) {
			table.getColumnModel()
					.getColumn(table.getColIndexByName(ocultos[i]))
					.setMinWidth(0);
			table.getColumnModel()
					.getColumn(table.getColIndexByName(ocultos[i]))
					.setMaxWidth(0);
			table.getColumnModel()
					.getColumn(table.getColIndexByName(ocultos[i]))
					.setPreferredWidth(0);
		}
	}

	// -----------------------------------------------------------

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTInformeLiquidacionImp());

			// GridBagLayout does not use the maximum size, so the fill BOTH set in getJPanel still
			// stretches this pane beyond 466 by 150.
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}

	

	// -----------------------------------------------------------
	// Métodos de usuario
	// -----------------------------------------------------------

	private JPanel getJPanelUsuario() {
		// Two-by-two grid: captions Usuario and Fecha in column 0 and their values in column 1.
		// The 366-pixel right inset on each value keeps the pair pressed to the left of the
		// 466-pixel footer.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();

			GridBagConstraints gbcLabelUsuarioSt = new GridBagConstraints();
			GridBagConstraints gbcLabelFechaSt = new GridBagConstraints();
			GridBagConstraints gbcLBUsuarioSt = new GridBagConstraints();
			GridBagConstraints gbcLBFechaSt = new GridBagConstraints();

			gbcLabelFechaSt.insets = new Insets(2, 6, 6, 1);
			gbcLabelFechaSt.ipady = -1;
			gbcLabelFechaSt.ipadx = -1;
			gbcLabelFechaSt.gridy = 1;
			gbcLabelFechaSt.gridx = 0;
			gbcLabelFechaSt.anchor = GridBagConstraints.WEST;

			gbcLBFechaSt.insets = new Insets(2, 1, 6, 366);
			gbcLBFechaSt.ipadx = -19;
			gbcLBFechaSt.gridy = 1;
			gbcLBFechaSt.gridx = 1;
			gbcLBFechaSt.anchor = GridBagConstraints.WEST;

			gbcLabelUsuarioSt.insets = new Insets(5, 6, 1, 1);
			gbcLabelUsuarioSt.ipadx = -1;
			gbcLabelUsuarioSt.gridy = 0;
			gbcLabelUsuarioSt.gridx = 0;
			gbcLabelUsuarioSt.anchor = GridBagConstraints.WEST;

			gbcLBUsuarioSt.insets = new Insets(5, 1, 1, 366);
			gbcLBUsuarioSt.ipadx = -19;
			gbcLBUsuarioSt.gridy = 0;
			gbcLBUsuarioSt.gridx = 1;
			gbcLBUsuarioSt.anchor = GridBagConstraints.WEST;

			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gbcLabelUsuarioSt);
			jPanelUsuario.add(getJLabelFechaSt(), gbcLabelFechaSt);

			jPanelUsuario.add(getJLBUsuarioSt(), gbcLBUsuarioSt);
			jPanelUsuario.add(getJLBFechaSt(), gbcLBFechaSt);
			jPanelUsuario.setPreferredSize(new Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new Dimension(466, 45));
		}
		return jPanelUsuario;
	}

	/**
	 * Fixed 54 by 16 caption, the same size as the Fecha caption below, so both values start at
	 * one column edge.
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

	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// The user name is read from VentanaLogueo.usuario once, when the label is built, and
			// is not refreshed later.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}

	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			// The timestamp comes from VentanaPrincipal.dc. If that call throws SQLException the
			// local clock is used with the same "/" and false format arguments and the trace is
			// printed, so an SQL failure still leaves a date in the label. The value is fixed at
			// build time.
			try {
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(
										VentanaPrincipal.dc
												.getTimestampActual(), "/",
										false));
			} catch (SQLException e) {
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(
										new Timestamp(System
												.currentTimeMillis()), "/",
										false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	// ============================================================
	// Métodos de campos personales
	// ============================================================

	/**
	 * Retorna el JLabel jLabelFecha
	 *
	 * @return JLabel Fecha
	 */
	private JLabel getJLabelFecha() {
		// Plain caption with no size or icon; its width comes from the ipadx set in
		// getJPanelCriterios.
		if (jLabelFecha == null) {
			jLabelFecha = new JLabel();
			jLabelFecha.setText("Fecha");
		}
		return jLabelFecha;
	}

	/**
	 * Retorna el IntapTextfield jTFFecha
	 *
	 * @return IntapTextfield Fecha
	 * @see com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFFecha() {
		// Disabled and not editable like Hora and Usuario. Unlike the upper fields, it gets no
		// size, tipo or longitud here.
		if (jTFFecha == null) {
			jTFFecha = new IntapTextfield();
			jTFFecha.setEnabled(false);
			jTFFecha.setEditable(false);
		}

		return jTFFecha;
	}

	/**
	 * Retorna el JLabel jLabelHora
	 *
	 * @return JLabel Hora
	 */
	private JLabel getJLabelHora() {
		if (jLabelHora == null) {
			jLabelHora = new JLabel();
			jLabelHora.setText("Hora");
		}
		return jLabelHora;
	}

	/**
	 * Retorna el IntapTextfield jTFHora
	 *
	 * @return IntapTextfield Hora
	 * @see com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFHora() {
		if (jTFHora == null) {
			jTFHora = new IntapTextfield();
			jTFHora.setEnabled(false);
			jTFHora.setEditable(false);
		}

		return jTFHora;
	}

	/**
	 * Retorna el JLabel jLabelUsuario
	 *
	 * @return JLabel Usuario
	 */
	private JLabel getJLabelUsuario() {
		if (jLabelUsuario == null) {
			jLabelUsuario = new JLabel();
			jLabelUsuario.setText("Usuario");
		}
		return jLabelUsuario;
	}

	/**
	 * Retorna el IntapTextfield jTFUsuario
	 *
	 * @return IntapTextfield Usuario
	 * @see com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFUsuario() {
		// Shows a user value that other code writes, apart from the footer label jLBUsuarioSt,
		// which always shows the logged-in user.
		if (jTFUsuario == null) {
			jTFUsuario = new IntapTextfield();
			jTFUsuario.setEnabled(false);
			jTFUsuario.setEditable(false);
		}

		return jTFUsuario;
	}

}
