/*
 * Builds a Swing internal frame that shows three sortable tables, titled "Sin Despacho", "Despacho
 * Parcial" and "Atrasados", under a year and month criteria panel and above a footer with the
 * logged-in user and the current date. Toolbar actions reach the frame through update as
 * one-letter codes, which it forwards to a ControlJIFDetalleTISOC for search, new and paging.
 * Releasing the mouse on a row of the first table asks the controller to refresh through upRow and
 * then upRowAtrasados. The controller must be set before any component is built, because the month
 * combo and both lower tables get their data or sorters from it during construction. The static
 * cont is set to 1 when the frame is built and back to 0 when the closing listener from
 * activaEventosCerrado disposes the frame.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.consultas.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.consultas.control.ControlJIFDetalleTISOC;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame that acts as a toolbar observer through update(Observable, Object) and delegates
 * all data work to the controller given at construction.
 */
public class JIFDetalleTISOC extends IntapJIFrame
{
	public String numItem;

	//Proporcionan el acceso alternativo a la funcion de ordenamiento
	private TableSorter sorterD;
	/**
	 * Sorters for the detail and "Atrasados" tables; the controller returns them the first time
	 * getJTDesDet and getJTAtrasados run.
	 */
	private TableSorter sorterAtrasados;
	/**
	 * Public state that other classes can set; the code shown here never reads numDespacho or
	 * numItem.
	 */
	public String numDespacho;
	//Contador de uso de la ventana
	public static int cont=0;

	/**
	 * Model for the first table, passed into the constructor and stored before the layout is
	 * built.
	 */
	private TableSorter sorter;//Proporciona el acceso alternativo a la funcion de ordenamiento
	private ControlJIFDetalleTISOC controlador;
	/**
	 * Null until activaEventosCerrado runs; that method points it at this frame for the closing
	 * listener.
	 */
	private JIFDetalleTISOC jIFDetalleTISOC;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelNumdspacho = null;
	private JLabel jLabelItem = null;
	private JLabel jLabelPertinven = null;
	private JLabel jLabelCodariculo = null;
	private JLabel jLabelValunitar = null;
	private JLabel jLabelValunivta = null;
	private JLabel jLabelUnidmedida = null;
	private JLabel jLabelTipoplanctas = null;
	private JLabel jLabelCuentacont = null;
	public IntapTextfield jTFNumdspacho = null;
	public IntapTextfield jTFItem = null;
	public JCheckBox jCHBPertinven = null;
	public IntapTextfield jTFValunitar = null;
	public IntapTextfield jTFValunivta = null;
	public IntapTextfield jTFUnidmedida = null;
	public IntapTextfield jTFTipoplanctas = null;
	public IntapTextfield jTFCuentacont = null;
	private JScrollPane jScrollPane = null;
	private JLabel jLabelNumdespacho = null;
	private JLabel jLabelTiprequesicion = null;
	private JLabel jLabelFecrequisc = null;
	private JLabel jLabelHorarequisc = null;

	/**
	 * Year criterion; it starts with the database's current year.
	 */
	public IntapTextfield jTFAgno = null;

	/**
	 * Month criterion, filled from controlador.cargarMeses().
	 */
	public IntapComboBox jCBMeses = null;

	public IntapTextfield jTFFecrequisc = null;
	public IntapTable jTDesenc = null;
	public String owner = null;
	/**
	 * A non-blank id makes closing the window ask for confirmation first.
	 */
	public String id = null;
	public String item = "";
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JScrollPane jScrollPane1 = null;
	public IntapTable jTDesDet = null;
	private JScrollPane jScrollPane2 = null;
	public IntapTable jTAtrasados = null;

	/**
	 * This is the constructor
	 */
	public JIFDetalleTISOC( TableSorter sorter, ControlJIFDetalleTISOC controlador)
	{
		// The controller is stored before initialize runs because building the layout calls
		// cargarMeses, inicializarDetalles and inicializarAtrasados on it; in the other order
		// those calls would throw a NullPointerException.
		super();
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close button only fires the closing event, and disposal is
		// left to the listener that activaEventosCerrado installs.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize(TableSorter sorter)
	{
		// This must come before setContentPane, since getJPanel reaches getJTDesenc, which wraps
		// this sorter in the table and hooks it to the table header.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		// The frame opens at 809x570 and stays resizable; the smaller preferred size below is
		// consulted only by callers that use preferred sizes.
		this.setSize(809, 570);
		this.setTitle("Indicadores de Servicio");//Titulo de la ventana;
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// Each time this frame gains focus it turns the shared toolbar on and sets three of its
		// states to false, and each time it loses focus it turns the toolbar off. The toolbar
		// therefore follows whichever frame is active.
		addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameActivated(InternalFrameEvent e)
			{
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.cambiarEstado(4,false);
				VentanaPrincipal.cambiarEstado(0,false);
				VentanaPrincipal.cambiarEstado(9,false);
			}

			public void internalFrameDeactivated(InternalFrameEvent e)
			{
				VentanaPrincipal.deshabilitarToolBar();

			}
		});
		// Runs the same toolbar setup once while the frame is built, so the toolbar is already set
		// before any activation event arrives.
		VentanaPrincipal.habilitarToolBar();
		VentanaPrincipal.cambiarEstado(4,false);
		VentanaPrincipal.cambiarEstado(0,false);
		VentanaPrincipal.cambiarEstado(9,false);
		cont=1;
	}

	//********* Tratamiento de Eventos  *********/

	public void update(Observable observable, Object arg)
	{
		// The cast assumes the notifier is a Notificador, so any other Observable throws a
		// ClassCastException. Every branch also checks isSelected, so only the focused frame acts
		// on a broadcast action.
		String acc = ((Notificador)observable).getLastAction();
		//DETECTA PRESIONADO GUARDAR
		if(acc.equalsIgnoreCase("G") && isSelected())
		{
			// "G" only runs the inherited isOKAllFields check over the main panel, and this frame
			// does no saving of its own afterwards.
			isOKAllFields(jPanel);
		}
		//DETECTA PRESIONADO BUSCAR
		else if (acc.equalsIgnoreCase("B") && isSelected())
		{
			// "B" hands the first table to the controller's select.
			controlador.select(jTDesenc);
		}
		//DETECTA PRESIONADO NUEVO
		else if (acc.equalsIgnoreCase("N") && isSelected())
		{
			// "N" defers entirely to the controller's nuevo.
			controlador.nuevo();
		}
		//DETECTA PRESIONADO ELIMINAR
		else if (acc.equalsIgnoreCase("E") && isSelected())
		{
		}
		//DETECTA PRESIONADO PAGINA ANTERIOR
		else if (acc.equalsIgnoreCase("A") && isSelected())
		{
			// "A" and "S" move the controller's paginator one page back or forward.
			controlador.previousPage();//se controla el paginador si se llama el evento por botones
		}
		//DETECTA PRESIONADO PAGINA SIGUIENTE
		else if (acc.equalsIgnoreCase("S") && isSelected())
		{
			controlador.nextPage();//se controla el paginador si se llama el evento por botones
		}
	}

	/**
	 * Installs the confirm-and-dispose handling that the DO_NOTHING_ON_CLOSE policy needs. Each
	 * call adds one more closing listener to the frame.
	 */
	public void activaEventosCerrado()
	{
		// Stores this frame in the field so the anonymous listener below can select, query and
		// dispose it.
		jIFDetalleTISOC=this;
		// These strings are local and final so the anonymous listener can capture them.
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
				+ "Elija Si para cerrar la ventana sin verificar\n"
				+ "Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameClosing(InternalFrameEvent e)
			{
				// The frame is selected first so the isSelected check can pass. If the selection
				// is vetoed, the exception is swallowed, isSelected stays false, and the window
				// stays open.
				try{jIFDetalleTISOC.setSelected(true);}
				catch(PropertyVetoException evt){};

				if(jIFDetalleTISOC.isSelected())
				{
					//Si hay un registro en curso se pide confirmacion antes de cerrar
					if(id!=null && id.trim().length() > 0)
					{
						// With a record in progress the user must confirm. Choosing No skips the
						// block, and the frame stays open because of DO_NOTHING_ON_CLOSE.
						int option = JOptionPane.showConfirmDialog(
								jIFDetalleTISOC,
								DIALOG_MESSAGE,
								CLOSE_WINDOW_MESSAGE,
								JOptionPane.YES_NO_OPTION);
						// JOptionPane.OK_OPTION and YES_OPTION share the value 0, so this test
						// matches the Yes button of the YES_NO dialog.
						if (option == JOptionPane.OK_OPTION)
						{
							// The close sequence resets the counter and calls the inherited
							// restaurar. It then unregisters from the notifier so update stops
							// receiving toolbar actions, turns the toolbar off, removes the cache
							// entry keyed by the controller's class name and disposes the frame.
							cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFDetalleTISOC.class.getName());
							jIFDetalleTISOC.dispose();
							return;
						}
					}
					else
					{
						// With a blank or null id the same close sequence runs at once, without a
						// dialog.
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFDetalleTISOC.class.getName());
						jIFDetalleTISOC.dispose();
					}
				}
			}
		});
	}

	/**
	 * This method initializes jPanel
	 *
	 * @return JPanel
	 */
	private JPanel getJPanel()
	{
		// Built once and cached, as are all the get* builders. It stacks five rows in one column
		// by gridy: criteria at 0, "Sin Despacho" at 1, "Despacho Parcial" at 2, "Atrasados" at 3
		// and the user footer at 4. The order of the add calls does not affect placement.
		if (jPanel == null)
		{
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

			gridBagConstraints.insets = new Insets(5, 5, 1, 4);
			// ipady is added to the component's own height, so a negative value shrinks its row.
			// For example, the criteria panel's fixed height of 134 becomes 134 - 84 = 50 pixels,
			// and its width becomes 552 + 242 = 794.
			gridBagConstraints.ipady = -84;
			gridBagConstraints.ipadx = 242;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			// Every row has weighty 1.0, so extra height from resizing is shared among all five
			// rows.
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;

			gridBagConstraints4.insets = new Insets(1, 5, 0, 5);
			// The detail scroll pane is fixed at a height of 20, so this row is 20 + 113 = 133
			// pixels high.
			gridBagConstraints4.ipady = 113;
			gridBagConstraints4.ipadx = 240;
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.weighty = 1.0;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.gridx = 0;

			gridBagConstraints5.insets = new Insets(1, 5, 3, 5);
			// The "Atrasados" pane has no fixed size, so this -312 is taken off the height it
			// reports for its table.
			gridBagConstraints5.ipady = -312;
			gridBagConstraints5.ipadx = 331;
			gridBagConstraints5.fill = GridBagConstraints.BOTH;
			gridBagConstraints5.weighty = 1.0;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.gridy = 3;
			gridBagConstraints5.gridx = 0;

			gridBagConstraints3.insets = new Insets(2, 5, 1, 5);
			gridBagConstraints3.ipady = 9;
			gridBagConstraints3.ipadx = 240;
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.weighty = 1.0;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 0;

			// The 325-pixel right inset together with the WEST anchor keeps the user footer in the
			// left part of the row.
			gridBagConstraints2.insets = new Insets(3, 5, 8, 325);
			gridBagConstraints2.ipady = -1;
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.weighty = 1.0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.gridy = 4;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;

			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), gridBagConstraints);
			jPanel.add(getJScrollPane(), gridBagConstraints3);
			jPanel.add(getJPanelUsuario(), gridBagConstraints2);
			jPanel.add(getJScrollPane1(), gridBagConstraints4);
			jPanel.add(getJScrollPane2(), gridBagConstraints5);

		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 *
	 * @return JPanel
	 */
	private JPanel getJPanelCriterios()
	{
		// A 2x2 grid: labels in row 0 and inputs in row 1, with year in column 0 and month in
		// column 1. Equal preferred, minimum and maximum sizes pin the panel at 552x134.
		if (jPanelCriterios == null)
		{
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			jPanelCriterios = new JPanel();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();

			gridBagConstraints.insets = new Insets(0, 3, 7, 2);
			gridBagConstraints.ipady = 1;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridx = 0;

			// The 532-pixel right inset on column 1 pushes the month label and combo toward the
			// year column instead of letting them spread across the panel.
			gridBagConstraints31.insets = new Insets(3, 3, 0, 532);
			gridBagConstraints31.gridy = 0;
			gridBagConstraints31.gridx = 1;
			gridBagConstraints31.anchor = GridBagConstraints.WEST;

			gridBagConstraints21.insets = new Insets(3, 3, 1, 2);
			gridBagConstraints21.gridy = 0;
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.anchor = GridBagConstraints.WEST;

			gridBagConstraints1.insets = new Insets(0, 3, 7, 532);
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 1;

			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelNumdespacho(), gridBagConstraints21);

			jPanelCriterios.add(getJTFAgno(), gridBagConstraints);
			jPanelCriterios.add(getJLabelTiprequesicion(), gridBagConstraints31);
			jPanelCriterios.add(getJCBMeses(), gridBagConstraints1);
			jPanelCriterios.setPreferredSize(new Dimension(552, 134));
			jPanelCriterios.setMinimumSize(new Dimension(552, 134));
			jPanelCriterios.setMaximumSize(new Dimension(552, 134));
			jPanelCriterios.setAlignmentX((float) 0);
			jPanelCriterios.setAlignmentY((float) 0);
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jTDesenc
	 *
	 * @return javax.swing.JTable
	 */
	private IntapTable getJTDesenc()
	{
		// The table that is kept is the one built on the constructor's sorter. Linking the sorter
		// to the table header is what makes header clicks sort the rows.
		if (jTDesenc == null)
		{
			jTDesenc = new IntapTable();
			jTDesenc = new IntapTable(sorter);
			// The hidden columns are sized before the sorter is attached to the header.
			tamanoColumnas(jTDesenc);
			sorter.setTableHeader(jTDesenc.getTableHeader());
			jTDesenc.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTDesenc.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
					// On every mouse release the controller first handles the row through upRow
					// and then through upRowAtrasados, always with this table.
					controlador.upRow(jTDesenc);
					controlador.upRowAtrasados(jTDesenc);
				}
			});
			jTDesenc.setVerifyInputWhenFocusTarget(false);
			// Single selection keeps exactly one row for upRow to act on.
			jTDesenc.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTDesenc;
	}

	//Oculta las columnas auxiliares de la tabla
	private void tamanoColumnas( IntapTable table)
	{
		// After auto-sizing, columns 7, 8 and 9 get widths of 0, so they stay in the model but are
		// not seen. The minimum is cleared first so it is never larger than the 0 maximum set
		// next. The bound check skips indexes that do not exist: a table with 8 columns hides only
		// column 7, and one with 7 columns hides none, which avoids getColumn failing on a missing
		// index.
		table.autoSizeColumnWidth();
		int[] ocultos={7,8,9};
		int totCols=table.getColumnCount();
		for(int i=0;i<ocultos.length;i++)
		{
			if(ocultos[i]<totCols)
			{
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * Same hiding routine for the detail table, but only column 7 is hidden.
	 */
	private void tamanoColumnasD( IntapTable table)
	{
		table.autoSizeColumnWidth();
		int[] ocultos={7};
		int totCols=table.getColumnCount();
		for(int i=0;i<ocultos.length;i++)
		{
			if(ocultos[i]<totCols)
			{
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * Same hiding routine for the "Atrasados" table, again for column 7 only.
	 */
	private void tamanoColumnasAtrasados( IntapTable table)
	{
		table.autoSizeColumnWidth();
		int[] ocultos={7};
		int totCols=table.getColumnCount();
		for(int i=0;i<ocultos.length;i++)
		{
			if(ocultos[i]<totCols)
			{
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
	private JScrollPane getJScrollPane()
	{
		// Wraps the first table in a fixed 553x150 pane titled "Sin Despacho". In the main layout
		// this gives a height of 150 + 9 = 159.
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTDesenc());
			jScrollPane.setPreferredSize(new Dimension(553, 150));
			jScrollPane.setMinimumSize(new Dimension(553, 150));
			jScrollPane.setMaximumSize(new Dimension(553, 150));
			jScrollPane.setBorder(BorderFactory.createTitledBorder(
					null,
					"Sin Despacho",
					TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.PLAIN, 11),
					Color.black));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario
	 *
	 * @return JPanel
	 */
	private JPanel getJPanelUsuario()
	{
		// Captions sit in column 0 and values in column 1, whose 254-pixel right inset keeps the
		// values close to the captions. The panel is fixed at 473x45.
		if (jPanelUsuario == null)
		{
			jPanelUsuario = new JPanel();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();

			gridBagConstraints8.insets = new Insets(5, 3, 1, 254);
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.fill = GridBagConstraints.NONE;
			gridBagConstraints8.weightx = 1.0;
			gridBagConstraints7.insets = new Insets(2, 0, 5, 3);
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.fill = GridBagConstraints.NONE;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints6.insets = new Insets(5, 0, 1, 3);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints9.insets = new Insets(2, 3, 6, 254);
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.gridx = 1;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.fill = GridBagConstraints.NONE;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.fill = GridBagConstraints.NONE;
			gridBagConstraints6.weightx = 1.0;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gridBagConstraints6);
			jPanelUsuario.add(getJLabelFechaSt(), gridBagConstraints7);
			jPanelUsuario.add(getJLBUsuarioSt(), gridBagConstraints8);
			jPanelUsuario.add(getJLBFechaSt(), gridBagConstraints9);
			jPanelUsuario.setPreferredSize(new Dimension(473, 45));
			jPanelUsuario.setMinimumSize(new Dimension(473, 45));
			jPanelUsuario.setMaximumSize(new Dimension(473, 45));
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuarioSt
	 *
	 * @return JLabel
	 */
	private JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();

			jLabelUsuarioSt.setText("Usuario:");

			jLabelUsuarioSt.setSize(54, 16);

			jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));

			jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));

			jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelUsuarioSt;
	}

	/**
	 * This method initializes jLabelFechaSt
	 *
	 * @return JLabel
	 */
	private JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();

			jLabelFechaSt.setText("Fecha:");

			jLabelFechaSt.setSize(54, 16);

			jLabelFechaSt.setPreferredSize(new Dimension(54, 16));

			jLabelFechaSt.setMinimumSize(new Dimension(54, 16));

			jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelFechaSt;
	}

	/**
	 * This method initializes jLBUsuarioSt
	 *
	 * @return JLabel
	 */
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();

			// The user name is read from the static VentanaLogueo.usuario once, at build time, and
			// is not refreshed later.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);

			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));

			jLBUsuarioSt.setSize(152, 16);

			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));

			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));

			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}

	/**
	 * This method initializes jLBFechaSt
	 *
	 * @return JLabel
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();

			// The date comes from the database clock. If that query throws a SQLException, the
			// local system time is shown instead. The value is taken once, when the label is
			// built.
			try {
				jLBFechaSt.setText(
						OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(
						OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}

			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));

			jLBFechaSt.setSize(152, 15);

			jLBFechaSt.setPreferredSize(new Dimension(152, 15));

			jLBFechaSt.setMinimumSize(new Dimension(152, 15));

			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jLabelNumdespacho
	 *
	 * @return JLabel
	 */
	private JLabel getJLabelNumdespacho()
	{
		if (jLabelNumdespacho == null)
		{
			jLabelNumdespacho = new JLabel();
			// Caption for the year field ("Año"), shown with the search icon placed after its text
			// because of the LEADING text position.
			jLabelNumdespacho.setText("A\u00f1o");
			jLabelNumdespacho.setMinimumSize(new Dimension(60, 19));
			jLabelNumdespacho.setMaximumSize(new Dimension(60, 19));
			jLabelNumdespacho.setPreferredSize(new Dimension(60, 19));
			jLabelNumdespacho.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
			// getResource returns null if the image is missing from the classpath, and new
			// ImageIcon with a null URL throws a NullPointerException, so the icon must ship with
			// the application.
			jLabelNumdespacho.setIcon(
					new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumdespacho;
	}

	/**
	 * This method initializes jTFAgno
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFAgno() {
		if (jTFAgno == null) {
			jTFAgno = new IntapTextfield();

			jTFAgno.setMaximumSize(new Dimension(60, 19));

			jTFAgno.setMinimumSize(new Dimension(60, 19));

			jTFAgno.setPreferredSize(new Dimension(60, 19));

			// The year is a required field. If reading the database year fails, the field is left
			// empty and the stack trace is printed.
			jTFAgno.setRequerido(true);

			jTFAgno.setTipo(1);

			try {
				jTFAgno.setText(VentanaPrincipal.dc.getAgnoActualBd());
			} catch (SQLException e) {
				e.printStackTrace();
			}

			jTFAgno.setLongitud(4);

			jTFAgno.setName("A\u00f1o");
		}
		return jTFAgno;
	}

	/**
	 * This method initializes jLabelTiprequesicion
	 *
	 * @return JLabel
	 */
	private JLabel getJLabelTiprequesicion()
	{
		if (jLabelTiprequesicion == null)
		{
			jLabelTiprequesicion = new JLabel();
			jLabelTiprequesicion.setText("Mes");
			jLabelTiprequesicion.setMinimumSize(new Dimension(194, 20));
			jLabelTiprequesicion.setMaximumSize(new Dimension(194, 20));

			jLabelTiprequesicion.setPreferredSize(new Dimension(194, 20));

			jLabelTiprequesicion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTiprequesicion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTiprequesicion.setIcon(
					new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTiprequesicion;
	}

	/**
	 * This method initializes jCBMeses
	 *
	 * @return JComboBox
	 */
	private IntapComboBox getJCBMeses() {
		if (jCBMeses == null) {
			jCBMeses = new IntapComboBox();
			// The months come from the controller, which is why the controller must already be
			// set. The list can be typed into, and it starts on its first entry.
			jCBMeses = new IntapComboBox(controlador.cargarMeses());
			jCBMeses.setMaximumSize(new Dimension(194, 20));

			jCBMeses.setMinimumSize(new Dimension(194, 20));

			jCBMeses.setPreferredSize(new Dimension(194, 20));

			jCBMeses.setAutocompletation(2);

			jCBMeses.setName("Mes");

			jCBMeses.setEditable(true);

			jCBMeses.setSelectedIndex(0);

			jCBMeses.setRequerido(true);

			jCBMeses.repaint();
		}

		return jCBMeses;
	}

	/**
	 * This method initializes jTDesDet
	 *
	 * @return javax.swing.JTable
	 */
	public IntapTable getJTDesDet()
	{
		// Public, unlike the other table builders. Its sorter comes from
		// controlador.inicializarDetalles and is linked to the header so the detail rows can be
		// sorted.
		if (jTDesDet == null)
		{
			jTDesDet = new IntapTable();
			sorterD=controlador.inicializarDetalles();
			jTDesDet = new IntapTable(sorterD);
			tamanoColumnasD(jTDesDet);
			sorterD.setTableHeader(jTDesDet.getTableHeader());
			jTDesDet.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTDesDet.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
				}
			});
			jTDesDet.setVerifyInputWhenFocusTarget(false);
			jTDesDet.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTDesDet;
	}

	/**
	 * This method initializes jScrollPane1
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();

			// The height is pinned at 20, and the main layout's ipady then makes the row 133 high.
			jScrollPane1.setPreferredSize(new Dimension(553, 20));

			jScrollPane1.setMinimumSize(new Dimension(553, 20));

			jScrollPane1.setMaximumSize(new Dimension(553, 20));

			jScrollPane1.setViewportView(getJTDesDet());
			jScrollPane1.setBorder(BorderFactory.createTitledBorder(
					null,
					"Despacho Parcial",
					TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.PLAIN, 11),
					Color.black));
		}
		return jScrollPane1;
	}

	/**
	 * This method initializes jTAtrasados
	 *
	 * @return javax.swing.JTable
	 */
	private IntapTable getJTAtrasados()
	{
		if (jTAtrasados == null)
		{
			jTAtrasados = new IntapTable();
			// The sorter comes from the controller's inicializarAtrasados, so this table's content
			// is managed entirely by the controller.
			sorterAtrasados=controlador.inicializarAtrasados();
			jTAtrasados = new IntapTable( sorterAtrasados);
			tamanoColumnasAtrasados(jTAtrasados);
			sorterAtrasados.setTableHeader(jTAtrasados.getTableHeader());
			jTAtrasados.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTAtrasados.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
				}
			});
			jTAtrasados.setVerifyInputWhenFocusTarget(false);
			jTAtrasados.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTAtrasados;
	}

	/**
	 * This method initializes jScrollPane2
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane2() {
		// This pane has no fixed size, unlike the other two table panes, so its height comes from
		// the table's preferred size less the 312 ipady in the main layout.
		if (jScrollPane2 == null) {
			jScrollPane2 = new JScrollPane();
			jScrollPane2.setViewportView(getJTAtrasados());
			jScrollPane2.setBorder(BorderFactory.createTitledBorder(
					null,
					"Atrasados",
					TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.PLAIN, 11),
					Color.black));
		}
		return jScrollPane2;
	}
}
