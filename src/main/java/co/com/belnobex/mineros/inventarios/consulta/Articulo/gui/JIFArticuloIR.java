/*
 * An internal frame that shows an article's code and description, read-only, above a sortable
 * table of related reception reports, with the logged-in user and a date along the bottom. The
 * table is built on the controller's sorter, so the controller must have its sorter ready before
 * construction. While the frame is active, the main window's toolbar is enabled but its new, save,
 * search, delete and print buttons are turned off; on deactivation the toolbar is disabled again.
 * Notifier actions "A" and "S" page the controller backward or forward only while this frame is
 * selected. The frame closes only through the listener added by activaEventosCerrado, which
 * detaches it from the notifier and the window cache and then disposes it.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloIR;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * Components are created lazily by getters that build each one on first call and return the same
 * instance afterwards, so the layout tree is assembled once from getJPanel.
 */
public class JIFArticuloIR extends IntapJIFrame {

	public String DescArticulo;
	public String CodigoArticulo;
	public String idArticulo;
	/**
	 * Static, so it is shared by every instance: initialize sets it to 1 and a completed close
	 * sets it back to 0.
	 */
	public static int cont = 0;
	/**
	 * Supplied by the controller; getJTable builds the table on it and attaches the table header
	 * so header clicks reorder rows.
	 */
	public TableSorter sorter;

	public ControlJIFArticuloIR controlador;

	/**
	 * Set to this by activaEventosCerrado so the anonymous closing listener can refer to the
	 * frame.
	 */
	public JIFArticuloIR jIFArticulo;

	public JPanel jPanel = null;

	public String owner = null;

	/**
	 * Decides how closing behaves: a non-blank value (after trim) asks the user to confirm, while
	 * null or blank closes at once.
	 */
	public String id = null;

	public JPanel jPanelUsuario = null;

	public JLabel jLabelUsuarioSt = null;

	public JLabel jLabelFechaSt = null;

	public JLabel jLBUsuarioSt = null;

	public JLabel jLBFechaSt = null;

	public JPanel jPanel3 = null;

	private JPanel jPanel4 = null;

	private JLabel jLabel19 = null;

	public JTextField jTFCodigoArticulo = null;

	private JLabel jLabel20 = null;

	public JTextField jTFDescArticulo = null;

	private JScrollPane jScrollPane = null;

	public IntapTable jTable = null;

	/**
	 * pControlador.sorter must be non-null, because initialize builds the table and getJTable
	 * calls sorter.setTableHeader, which would throw a NullPointerException otherwise.
	 */
	public JIFArticuloIR(ControlJIFArticuloIR pControlador) {
		super();
		controlador = pControlador;
		initialize(controlador.sorter);

		// With DO_NOTHING_ON_CLOSE the close button does not dispose the frame itself; only the
		// listener from activaEventosCerrado does, so the frame cannot be closed by its button
		// until that method has been called.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

	}

	private void initialize(TableSorter pSorter) {
		// Must be assigned before getJPanel runs, since building the table reads this field.
		sorter = pSorter;

		this.setContentPane(getJPanel());
		this.setSize(675, 433);
		this.setTitle("INFORMES DE RECEPCIÓN");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));

		addInternalFrameListener(new InternalFrameAdapter() {
			@Override
			public void internalFrameActivated(InternalFrameEvent e) {
				// Enable the whole toolbar first and then turn off the five buttons, leaving the
				// other toolbar controls usable for this query-only window.
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBNuevo.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
			}

			@Override
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		cont = 1;
	}

	/**
	 * Casts o to Notificador, so any other kind of Observable raises ClassCastException; a null
	 * last action raises NullPointerException at equalsIgnoreCase.
	 */
	public void update(Observable o, Object arg) {

		String acc = ((Notificador) o).getLastAction();
		// The isSelected check keeps the shared notifier from paging every open frame: only the
		// focused one reacts. Matching ignores case, so "a" and "s" work too.
		if (acc.equalsIgnoreCase("A") && this.isSelected())
			controlador.previousPage();
		else if (acc.equalsIgnoreCase("S") && this.isSelected())
			controlador.nextPage();

	}

	/**
	 * Each call adds another closing listener, so the confirmation and disposal steps run once per
	 * registered listener.
	 */
	public void activaEventosCerrado() {

		jIFArticulo = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

		InternalFrameListener internalFrameListener = new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// Selecting the frame brings it forward before any dialog; if the selection is
				// vetoed the exception is ignored and the isSelected check below leaves the frame
				// open.
				try {
					jIFArticulo.setSelected(true);
				} catch (PropertyVetoException e1) {
				}

				if (jIFArticulo.isSelected()) {

					if (id != null && id.trim().length() > 0) {

						// Choosing No or dismissing the dialog returns a value other than
						// YES_OPTION, so the frame stays open.
						int res = JOptionPane.showConfirmDialog(jIFArticulo, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION);

						if (res == JOptionPane.YES_OPTION) {

							// Order of teardown: reset the shared counter, call restaurar, stop
							// receiving paging notifications, disable the toolbar, drop the cache
							// entry keyed by the controller's class name so the next request
							// builds a new window, and finally dispose.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloIR.class.getName());
							jIFArticulo.dispose();
						}

					} else {
						// Same teardown as the confirmed branch, done without asking because no id
						// is set.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloIR.class.getName());
						jIFArticulo.dispose();
					}
				}
			}

		};
		addInternalFrameListener(internalFrameListener);
	}

	/**
	 * Stacks three panels in one column: row 0 holds the article fields, row 1 the table panel,
	 * which takes all extra height because it alone has weighty 1.0, and row 2 the user/date strip
	 * anchored to the west. The large left and right insets (195 and 200) of row 0 narrow the
	 * article panel toward the center.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {

			jPanel = new JPanel();

			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();

			gridBagConstraints21.insets = new Insets(9, 195, 5, 200);
			gridBagConstraints21.ipady = -3;
			gridBagConstraints21.fill = GridBagConstraints.BOTH;
			gridBagConstraints21.weighty = 0.0;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.gridy = 0;
			gridBagConstraints21.gridx = 0;

			gridBagConstraints19.insets = new Insets(1, 7, 8, 7);
			gridBagConstraints19.ipady = 8;
			gridBagConstraints19.ipadx = -26;
			gridBagConstraints19.fill = GridBagConstraints.NONE;
			gridBagConstraints19.weighty = 0.0;
			gridBagConstraints19.weightx = 1.0;
			gridBagConstraints19.gridy = 2;
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.anchor = GridBagConstraints.WEST;

			gridBagConstraints20.insets = new Insets(5, 3, 1, 7);
			gridBagConstraints20.ipady = 115;
			gridBagConstraints20.ipadx = -8;
			gridBagConstraints20.fill = GridBagConstraints.BOTH;
			gridBagConstraints20.weighty = 1.0;
			gridBagConstraints20.weightx = 1.0;
			gridBagConstraints20.gridy = 1;
			gridBagConstraints20.gridx = 0;

			jPanel.setLayout(new GridBagLayout());

			jPanel.add(getJPanelUsuario(), gridBagConstraints19);
			jPanel.add(getJPanel3(), gridBagConstraints20);
			jPanel.add(getJPanel4(), gridBagConstraints21);

			jPanel.setSize(992, 400);
		}
		return jPanel;
	}

	/**
	 * Auto-sizes every column, then collapses each column listed in ocultos to zero width by
	 * setting min, max and preferred width; indices at or beyond the column count are skipped.
	 * With the array empty, only auto-sizing takes place.
	 */
	private void tamanoColumnas(IntapTable pTabla) {
		pTabla.autoSizeColumnWidth();
		int[] ocultos = new int[] {};
		
		int totCols = pTabla.getColumnCount();

		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				pTabla.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				pTabla.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				pTabla.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * Lays out a 2 by 2 grid: the captions "Usuario:" and "Fecha:" in column 0 and their values in
	 * column 1, all anchored west; the panel's preferred, minimum and maximum size are all fixed
	 * at 677 by 38.
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {

			jPanelUsuario = new JPanel();

			GridBagConstraints gridBagConstraints206 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints205 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints207 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints208 = new GridBagConstraints();

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();

			gridBagConstraints206.insets = new Insets(1, 0, 3, 2);
			gridBagConstraints206.gridy = 1;
			gridBagConstraints206.gridx = 0;

			gridBagConstraints205.insets = new Insets(1, 0, 1, 2);
			gridBagConstraints205.gridy = 0;
			gridBagConstraints205.gridx = 0;

			gridBagConstraints207.insets = new Insets(1, 2, 1, 749);
			gridBagConstraints207.gridy = 0;
			gridBagConstraints207.gridx = 1;

			gridBagConstraints208.insets = new Insets(2, 2, 3, 749);
			gridBagConstraints208.gridy = 1;
			gridBagConstraints208.gridx = 1;

			gridBagConstraints2.insets = new Insets(5, 14, 2, 0);
			gridBagConstraints2.ipadx = -11;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 0;

			gridBagConstraints3.insets = new Insets(3, 14, 4, 1);
			gridBagConstraints3.ipadx = -12;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 0;

			gridBagConstraints4.insets = new Insets(5, 1, 2, 441);
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;

			gridBagConstraints5.insets = new Insets(4, 1, 4, 441);
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;

			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;

			jPanelUsuario.setLayout(new GridBagLayout());

			jPanelUsuario.add(getJLabelUsuarioSt(), gridBagConstraints2);
			jPanelUsuario.add(getJLabelFechaSt(), gridBagConstraints3);
			jPanelUsuario.add(getJLBUsuarioSt(), gridBagConstraints4);
			jPanelUsuario.add(getJLBFechaSt(), gridBagConstraints5);

			jPanelUsuario.setPreferredSize(new Dimension(677, 38));
			jPanelUsuario.setMinimumSize(new Dimension(677, 38));
			jPanelUsuario.setMaximumSize(new Dimension(677, 38));

		}
		return jPanelUsuario;
	}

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
			// Reads the login window's static user name once, when the label is first built; later
			// changes to that field are not reflected.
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
			try {
				// The date is taken from the server through VentanaPrincipal.dc and formatted with
				// "/" separators; like the user label, it is fixed at creation and not refreshed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				// Sin fecha del servidor se usa la hora local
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

	public void actionPerformed(ActionEvent gestorEventos) {

		gestorEventos.getActionCommand().toString();
	}

	/**
	 * Wraps the table's scroll pane in a titled, lowered etched border; the scroll pane fills the
	 * panel in both directions with weights of 1.0.
	 */
	private JPanel getJPanel3() {
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

			gridBagConstraints1.insets = new Insets(0, 0, 1, 0);
			gridBagConstraints1.ipady = -309;
			gridBagConstraints1.ipadx = 199;
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.weighty = 1.0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			jPanel3.setLayout(new GridBagLayout());

			jPanel3.add(getJScrollPane(), gridBagConstraints1);

			jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Informes de Recepción Relacionados",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), Color.black));
		}
		return jPanel3;
	}

	/**
	 * Two rows by two columns: captions in row 0 and the read-only code and description fields in
	 * row 1, where the fields stretch horizontally with weightx 1.0 and extra ipadx (44 and 145)
	 * widens them.
	 */
	private JPanel getJPanel4() {
		if (jPanel4 == null) {
			jPanel4 = new JPanel();

			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();

			gridBagConstraints17.insets = new Insets(0, 3, 2, 17);
			gridBagConstraints17.ipady = 6;
			gridBagConstraints17.ipadx = 102;
			gridBagConstraints17.gridy = 0;
			gridBagConstraints17.gridx = 1;

			gridBagConstraints18.insets = new Insets(2, 3, 0, 17);
			gridBagConstraints18.ipady = 1;
			gridBagConstraints18.ipadx = 145;
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.weightx = 1.0;
			gridBagConstraints18.gridy = 1;
			gridBagConstraints18.gridx = 1;

			gridBagConstraints16.insets = new Insets(2, 24, 0, 3);
			gridBagConstraints16.ipady = 1;
			gridBagConstraints16.ipadx = 44;
			gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints16.weightx = 1.0;
			gridBagConstraints16.gridy = 1;
			gridBagConstraints16.gridx = 0;

			gridBagConstraints15.insets = new Insets(0, 24, 2, 3);
			gridBagConstraints15.ipady = 6;
			gridBagConstraints15.ipadx = 22;
			gridBagConstraints15.gridy = 0;
			gridBagConstraints15.gridx = 0;
			jPanel4.setLayout(new GridBagLayout());

			jPanel4.add(getJLabel19(), gridBagConstraints15);
			jPanel4.add(getJTFCodigoArticulo(), gridBagConstraints16);
			jPanel4.add(getJLabel20(), gridBagConstraints17);
			jPanel4.add(getJTFDescArticulo(), gridBagConstraints18);
			jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Artículo",
					TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));
		}
		return jPanel4;
	}

	private JLabel getJLabel19() {
		if (jLabel19 == null) {
			jLabel19 = new JLabel();

			jLabel19.setText("Código");
		}
		return jLabel19;
	}

	private JTextField getJTFCodigoArticulo() {
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new JTextField();

			// Read-only, so its text is set only through the public field, not typed by the user.
			jTFCodigoArticulo.setEditable(false);

		}
		return jTFCodigoArticulo;
	}

	private JLabel getJLabel20() {
		if (jLabel20 == null) {
			jLabel20 = new JLabel();
			jLabel20.setText("Descripción");
		}
		return jLabel20;
	}

	private JTextField getJTFDescArticulo() {
		if (jTFDescArticulo == null) {
			jTFDescArticulo = new JTextField();

			// Read-only like the code field; its text is set only through the public field.
			jTFDescArticulo.setEditable(false);

		}
		return jTFDescArticulo;
	}

	private IntapTable getJTable() {
		if (jTable == null) {
			jTable = new IntapTable();

			// Building the table on the sorter makes the sorter the layer between the data and the
			// view, and handing it the header lets header clicks change the order, as the tooltip
			// tells the user.
			jTable = new IntapTable(sorter);
			sorter.setTableHeader(jTable.getTableHeader());
			jTable.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");


		}
		return jTable;
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();

			// The table goes in a scroll pane so its header stays visible and long result lists
			// scroll.
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}
}
