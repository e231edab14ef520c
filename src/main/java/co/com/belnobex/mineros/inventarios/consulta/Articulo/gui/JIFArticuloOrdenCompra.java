/*
 * Internal frame that lists the purchase orders related to one inventory article. It shows
 * read-only code and description fields above a sortable table, with a footer giving the logged-in
 * user and a date. The constructor takes the controller and reuses its TableSorter, and the getter
 * methods build the Swing tree lazily, so the table and the controller share one sorter. While the
 * frame is active, the main window's toolbar is on but its new, save, search, delete and print
 * buttons are off. Notifier actions page the controller's data, and a closing listener installed
 * by activaEventosCerrado unregisters and disposes the frame.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloOrdenCompra;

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
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFArticuloOrdenCompra extends IntapJIFrame
{
	public String DescArticulo;
	public String CodigoArticulo;
	public String idArticulo;

	/**
	 * Static, so every instance shares it: initialize sets it to 1 and each close path in the
	 * closing listener resets it to 0.
	 */
	public static int cont = 0;
	/**
	 * The same TableSorter the controller owns; getJTable builds the table on it, so sorting in
	 * the header and the controller's data stay tied together.
	 */
	public TableSorter sorter;
	public ControlJIFArticuloOrdenCompra controlador;
	/**
	 * Holds this frame so the anonymous closing listener can select, query and dispose it; it is
	 * set only inside activaEventosCerrado.
	 */
	public JIFArticuloOrdenCompra jIFArticulo;
	public JPanel jPanel = null;
	public String owner = null;
	/**
	 * Decides how closing behaves: a non-blank value makes the close ask for confirmation first,
	 * while null or blank closes straight away.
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
	 * The controller's sorter must already exist here, because initialize stores it and then
	 * builds the table with it. DO_NOTHING_ON_CLOSE leaves closing to the listener added by
	 * activaEventosCerrado; without that call, this class installs nothing that disposes the
	 * frame.
	 */
	public JIFArticuloOrdenCompra(ControlJIFArticuloOrdenCompra control)
	{
		super();
		this.controlador = control;
		initialize(controlador.sorter);
		this
				.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}
	private void initialize(TableSorter sorter)
	{
		// This must run before setContentPane, because building the panel reaches getJTable, which
		// reads this.sorter.
		this.sorter = sorter;
		setContentPane(getJPanel());
		setSize(675, 433);
		setTitle("ORDENES DE COMPRA RELACIONADAS CON ARTICULO " + "");
		setMaximizable(true);
		setIconifiable(true);
		setClosable(true);
		setResizable(true);
		setPreferredSize(new Dimension(486, 500));
		// habilitarToolBar turns the shared toolbar on, and the following lines switch off the
		// five buttons this read-only view has no use for. Deactivation turns the whole toolbar
		// off, so another frame starts from a known state.
		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameActivated(InternalFrameEvent e)
			{
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBNuevo.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
			}
			public void internalFrameDeactivated(InternalFrameEvent e)
			{
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		cont = 1;
	}
	/**
	 * Turns notifier actions into paging: "A" calls previousPage and "S" calls nextPage, compared
	 * without regard to case. Only the selected frame reacts, so when several frames observe the
	 * same notifier, only the one in front moves its data. Any other action is ignored.
	 */
	public void update(Observable observable, Object data)
	{
		String acc = ((Notificador) observable).getLastAction();
		if (acc.equalsIgnoreCase("A") && this.isSelected())
		{
			controlador.previousPage();
		}
		else if (acc.equalsIgnoreCase("S") && this.isSelected())
		{
			controlador.nextPage();
		}
	}
	/**
	 * Installs the only closing behaviour shown here and keeps a reference to this frame for it.
	 * Call it once after construction, because each call adds one more listener.
	 */
	public void activaEventosCerrado()
	{
		jIFArticulo = this;
		final String DIALOG_MESSAGE = "\u00bfEsta seguro de continuar?, el \u00faltimo registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			// The frame is first made selected, and a veto of that is swallowed. If it still is
			// not selected afterwards, nothing runs and the frame stays open.
			public void internalFrameClosing(InternalFrameEvent e)
			{
				try
				{
					jIFArticulo.setSelected(true);
				}
				catch (PropertyVetoException ex)
				{
				}
				if (jIFArticulo.isSelected())
				{
					// With a non-blank id the user must confirm with Yes; choosing No leaves the
					// frame untouched. A null or blank id skips the dialog and runs the same
					// teardown directly.
					if (id != null && id.trim().length() > 0)
					{
						if (JOptionPane.showConfirmDialog(jIFArticulo, DIALOG_MESSAGE,
								CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
						{

							// Teardown order: reset the shared counter, restore state, stop
							// observing the notifier, switch the toolbar off, drop this window's
							// cache entry keyed by the controller class name, and then dispose.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas
									.remove(ControlJIFArticuloOrdenCompra.class.getName());
							jIFArticulo.dispose();
						}
					}
					else
					{
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas
								.remove(ControlJIFArticuloOrdenCompra.class.getName());
						jIFArticulo.dispose();
					}
				}
			}
		});
	}
	/**
	 * Stacks three panels in one column. The article panel goes in row 0 and the orders table in
	 * row 1, and both take extra space (weighty 1). The user/date footer sits in row 2 with
	 * weighty 0 and no fill, anchored west, so it keeps its fixed size.
	 */
	private JPanel getJPanel()
	{
		if (jPanel == null)
		{
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			consGridBagConstraints21.insets = new Insets(9, 195, 5, 200);
			consGridBagConstraints21.ipady = -3;
			consGridBagConstraints21.fill = GridBagConstraints.BOTH;
			consGridBagConstraints21.weighty = 1.0;
			consGridBagConstraints21.weightx = 1.0;
			consGridBagConstraints21.gridy = 0;
			consGridBagConstraints21.gridx = 0;
			consGridBagConstraints19.insets = new Insets(1, 7, 8, 7);
			consGridBagConstraints19.ipady = 8;
			consGridBagConstraints19.ipadx = -26;
			consGridBagConstraints19.fill = GridBagConstraints.NONE;
			consGridBagConstraints19.weighty = 0.0D;
			consGridBagConstraints19.weightx = 1.0;
			consGridBagConstraints19.gridy = 2;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints19.anchor = GridBagConstraints.WEST;
			consGridBagConstraints20.insets = new Insets(5, 3, 1, 7);
			consGridBagConstraints20.ipady = 115;
			consGridBagConstraints20.ipadx = -8;
			consGridBagConstraints20.fill = GridBagConstraints.BOTH;
			consGridBagConstraints20.weighty = 1.0;
			consGridBagConstraints20.weightx = 1.0;
			consGridBagConstraints20.gridy = 1;
			consGridBagConstraints20.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelUsuario(), consGridBagConstraints19);
			jPanel.add(getJPanel3(), consGridBagConstraints20);
			jPanel.add(getJPanel4(), consGridBagConstraints21);
			jPanel.setSize(992, 400);
		}
		return jPanel;
	}
	/**
	 * Auto-sizes all columns, then hides every column index listed in ocultos by setting its min,
	 * max and preferred widths to 0. The list is empty, so only the auto-size takes effect.
	 * Indexes at or above the column count are skipped; for example, index 5 on a 4-column table
	 * is ignored instead of throwing.
	 */
	private void tamanoColumnas(IntapTable table)
	{
		table.autoSizeColumnWidth();
		int[] ocultos =
		{};
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++)
		{
			if (ocultos[i] < totCols)
			{
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}
	/**
	 * A 2x2 grid with captions in column 0 (Usuario, Fecha) and values in column 1. Large right
	 * insets (441) push the values against their captions, and equal preferred, minimum and
	 * maximum sizes pin the panel at 677x38.
	 */
	private JPanel getJPanelUsuario()
	{
		if (jPanelUsuario == null)
		{
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints206 =
					new GridBagConstraints();
			GridBagConstraints consGridBagConstraints205 =
					new GridBagConstraints();
			GridBagConstraints consGridBagConstraints207 =
					new GridBagConstraints();
			GridBagConstraints consGridBagConstraints208 =
					new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 =
					new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 =
					new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 =
					new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 =
					new GridBagConstraints();
			consGridBagConstraints206.insets = new Insets(1, 0, 3, 2);
			consGridBagConstraints206.gridy = 1;
			consGridBagConstraints206.gridx = 0;
			consGridBagConstraints205.insets = new Insets(1, 0, 1, 2);
			consGridBagConstraints205.gridy = 0;
			consGridBagConstraints205.gridx = 0;
			consGridBagConstraints207.insets = new Insets(1, 2, 1, 749);
			consGridBagConstraints207.gridy = 0;
			consGridBagConstraints207.gridx = 1;
			consGridBagConstraints208.insets = new Insets(2, 2, 3, 749);
			consGridBagConstraints208.gridy = 1;
			consGridBagConstraints208.gridx = 1;
			consGridBagConstraints2.insets = new Insets(5, 14, 2, 0);
			consGridBagConstraints2.ipadx = -11;
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints3.insets = new Insets(3, 14, 4, 1);
			consGridBagConstraints3.ipadx = -12;
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 0;
			consGridBagConstraints4.insets = new Insets(5, 1, 2, 441);
			consGridBagConstraints4.gridy = 0;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints5.insets = new Insets(4, 1, 4, 441);
			consGridBagConstraints5.gridy = 1;
			consGridBagConstraints5.gridx = 1;
			consGridBagConstraints5.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints2);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints3);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints4);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints5);
			jPanelUsuario.setPreferredSize(new Dimension(677, 38));
			jPanelUsuario.setMinimumSize(new Dimension(677, 38));
			jPanelUsuario.setMaximumSize(new Dimension(677, 38));
		}
		return jPanelUsuario;
	}
	private JLabel getJLabelUsuarioSt()
	{
		if (jLabelUsuarioSt == null)
		{
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelUsuarioSt;
	}
	private JLabel getJLabelFechaSt()
	{
		if (jLabelFechaSt == null)
		{
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelFechaSt;
	}
	/**
	 * The user name is read from VentanaLogueo.usuario once, when the label is first built;
	 * nothing here refreshes it later.
	 */
	private JLabel getJLBUsuarioSt()
	{
		if (jLBUsuarioSt == null)
		{
			jLBUsuarioSt = new JLabel();
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}
	/**
	 * The date comes from the database connection's current timestamp and is formatted with "/" as
	 * the separator. If that query throws SQLException, the local system clock is used instead and
	 * the trace is printed, so the label is never left empty. Like the user label, it is set only
	 * once.
	 */
	private JLabel getJLBFechaSt()
	{
		if (jLBFechaSt == null)
		{
			jLBFechaSt = new JLabel();
			try
			{
				jLBFechaSt.setText(OperacionesConFechas
						.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc
								.getTimestampActual(), "/", false));
			}
			catch (SQLException e)
			{
				jLBFechaSt.setText(OperacionesConFechas
						.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System
								.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}
	public void actionPerformed(ActionEvent e)
	{
		e.getActionCommand().toString();
	}
	/**
	 * Wraps the scroll pane holding the orders table in a titled, etched border. BOTH fill with
	 * weight 1 lets the table take all the room the panel gets.
	 */
	private JPanel getJPanel3()
	{
		if (jPanel3 == null)
		{
			jPanel3 = new JPanel();
			GridBagConstraints consGridBagConstraints1 =
					new GridBagConstraints();
			consGridBagConstraints1.insets = new Insets(0, 0, 1, 0);
			consGridBagConstraints1.ipady = -309;
			consGridBagConstraints1.ipadx = 199;
			consGridBagConstraints1.fill = GridBagConstraints.BOTH;
			consGridBagConstraints1.weighty = 1.0;
			consGridBagConstraints1.weightx = 1.0;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJScrollPane(), consGridBagConstraints1);
			jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.LOWERED),
					"Ordenes de Compra Relacionadas",
					TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Dialog",
							java.awt.Font.BOLD, 12), Color.black));
		}
		return jPanel3;
	}
	/**
	 * Row 0 holds the Código and Descripción captions and row 1 holds their fields, in columns 0
	 * and 1. Only the fields stretch horizontally, so widening the frame widens the text boxes.
	 */
	private JPanel getJPanel4()
	{
		if (jPanel4 == null)
		{
			jPanel4 = new JPanel();
			GridBagConstraints consGridBagConstraints16 =
					new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 =
					new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 =
					new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 =
					new GridBagConstraints();
			consGridBagConstraints17.insets = new Insets(0, 3, 2, 17);
			consGridBagConstraints17.ipady = 6;
			consGridBagConstraints17.ipadx = 102;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 1;
			consGridBagConstraints18.insets = new Insets(2, 3, 0, 17);
			consGridBagConstraints18.ipady = 1;
			consGridBagConstraints18.ipadx = 145;
			consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.weightx = 1.0;
			consGridBagConstraints18.gridy = 1;
			consGridBagConstraints18.gridx = 1;
			consGridBagConstraints16.insets = new Insets(2, 24, 0, 3);
			consGridBagConstraints16.ipady = 1;
			consGridBagConstraints16.ipadx = 44;
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0;
			consGridBagConstraints16.gridy = 1;
			consGridBagConstraints16.gridx = 0;
			consGridBagConstraints15.insets = new Insets(0, 24, 2, 3);
			consGridBagConstraints15.ipady = 6;
			consGridBagConstraints15.ipadx = 22;
			consGridBagConstraints15.gridy = 0;
			consGridBagConstraints15.gridx = 0;
			jPanel4.setLayout(new GridBagLayout());
			jPanel4.add(getJLabel19(), consGridBagConstraints15);
			jPanel4.add(getJTFCodigoArticulo(), consGridBagConstraints16);
			jPanel4.add(getJLabel20(), consGridBagConstraints17);
			jPanel4.add(getJTFDescArticulo(), consGridBagConstraints18);
			jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.LOWERED), "Art\u00edculo",
					TitledBorder.LEADING,
					TitledBorder.TOP, null, Color.black));
		}
		return jPanel4;
	}
	private JLabel getJLabel19()
	{
		if (jLabel19 == null)
		{
			jLabel19 = new JLabel();
			jLabel19.setText("C\u00f3digo");
		}
		return jLabel19;
	}
	/**
	 * Read-only: the article code is filled through the public field, not typed by the user.
	 */
	private JTextField getJTFCodigoArticulo()
	{
		if (jTFCodigoArticulo == null)
		{
			jTFCodigoArticulo = new JTextField();
			jTFCodigoArticulo.setEditable(false);
		}
		return jTFCodigoArticulo;
	}
	private JLabel getJLabel20()
	{
		if (jLabel20 == null)
		{
			jLabel20 = new JLabel();
			jLabel20.setText("Descripci\u00f3n");
		}
		return jLabel20;
	}
	/**
	 * Read-only as well; it shows the description of the article whose orders are listed.
	 */
	private JTextField getJTFDescArticulo()
	{
		if (jTFDescArticulo == null)
		{
			jTFDescArticulo = new JTextField();
			jTFDescArticulo.setEditable(false);
		}
		return jTFDescArticulo;
	}
	/**
	 * The table is built on the shared sorter, and its header is registered with that sorter so
	 * header clicks can drive the ordering. The tooltip explains plain click versus Control-click
	 * for compound ordering.
	 */
	private IntapTable getJTable()
	{
		if (jTable == null)
		{
			jTable = new IntapTable();
			jTable = new IntapTable(this.sorter);
			sorter.setTableHeader(jTable.getTableHeader());
			jTable
					.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");
		}
		return jTable;
	}
	/**
	 * Creates the table lazily through getJTable on first use, so the sorter must already be set
	 * by then.
	 */
	private JScrollPane getJScrollPane()
	{
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}
}
