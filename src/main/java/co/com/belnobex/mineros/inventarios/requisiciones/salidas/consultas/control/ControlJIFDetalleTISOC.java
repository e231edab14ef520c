/*
 * Drives an internal-frame window that lists dispatch header rows (alias enc) and, for a chosen
 * header, its detail rows and overdue detail rows in two more tables. The constructor either
 * builds the header model when JIFDetalleTISOC.cont is 0 or copies shared state from the instance
 * kept in VentanaPrincipal.cacheVentanas, then calls pintaVentana to create or repaint the frame.
 * Every query is chosen by permission: validateSelectGlobal adds no user filter,
 * validateSelectOwner restricts USRINGRESA to the logged user, and otherwise a fixed filter
 * (NUMDESPACHO = -10 or det.ITEM = -1) is used instead of the search criteria. The detail and
 * overdue models exist only after inicializarDetalles and inicializarAtrasados have run, so those
 * must come before cargarDetalles, cargarDetallesAtrasados or clearFields.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.consultas.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.consultas.DlloConsTISOC;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.consultas.gui.JIFDetalleTISOC;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFDetalleTISOC implements DefaultControlForJIF
{
	public String[][] v = null;
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	private ScrollableTableModelWithArrayList tmDetalle;
	private ScrollableTableModelWithArrayList tmAtrasados;
	private String sql;
	private String sql2;
	private String sql3;
	DlloConsTISOC dlloConsTISOC = null;
	JIFDetalleTISOC gui;
	public Connection conGui;
	private String id;
	static Logger log;
	static Class logClass;

	/**
	 * Resolves this class by name once and binds the log4j logger to it; a failed lookup surfaces
	 * as NoClassDefFoundError during class initialization.
	 */
	static
	{
		Class c = logClass;
		if (c == null)
		{
			try
			{
				c = logClass = Class.forName("co.com.belnobex.mineros.inventarios.requisiciones.salidas.consultas." + "control.ControlJIFDetalleTISOC");
			}
			catch (ClassNotFoundException x)
			{
				throw new NoClassDefFoundError(x.getMessage());
			}
		}
		log = Logger.getLogger(c);
	}

	public ControlJIFDetalleTISOC()
	{
		// A count of 0 is taken to mean no frame is open yet, so the model, sorter and connection
		// are built here; otherwise they are taken from the cached controller.
		if (JIFDetalleTISOC.cont == 0)
		{
			dlloConsTISOC = DlloConsTISOC.getInstance();
			this.id = VentanaPrincipal.opcionEjecutada[7];
			try
			{
				// If opening fails the exception is only printed and conGui stays null, and the
				// table model below is built with that null connection.
				this.conGui = dlloConsTISOC.ds.dbAS.openConGui();
			}
			catch (SQLException e1)
			{
				e1.printStackTrace();
			}
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
			{
				// Even global users start with the NUMDESPACHO = -10 filter; unfiltered rows only
				// appear after select runs.
				sql = dlloConsTISOC.getSQL_CONSULTA_TISOCENC() + "" + " AND enc.NUMDESPACHO = -10";
			}
			else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
			{
				sql = dlloConsTISOC.getSQL_CONSULTA_TISOCENC() + " AND enc.USRINGRESA = " + "'" + VentanaLogueo.usuario + "'" + " AND enc.NUMDESPACHO = -10";
			}
			else
			{
				sql = dlloConsTISOC.getSQL_CONSULTA_TISOCENC() + " AND enc.NUMDESPACHO = -10";
			}

			// Header columns come from dlloConsTISOC.colsName and rows are paged 50 at a time
			// through previousPage and nextPage.
			tm = new ScrollableTableModelWithArrayList(this.conGui, dlloConsTISOC.colsName, sql);
			tm.setTamanoPage(50);// le asigno el numero de registros a
			// controlar el sorter
			sorter = new TableSorter(tm);
			// Registering under the class name lets later constructors, built while the frame is
			// open, reuse this model and connection.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		}
		else
		{
			// Only header state is copied; tmDetalle and tmAtrasados are not, so in this branch
			// they stay null until the inicializar methods are called on this instance.
			ControlJIFDetalleTISOC ctrl = (ControlJIFDetalleTISOC) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if (ctrl != null)
			{
				this.dlloConsTISOC = ctrl.dlloConsTISOC;
				this.sql = ctrl.sql;
				this.sql2 = ctrl.sql2;
				this.sql3 = ctrl.sql3;
				this.tm = ctrl.tm;
				this.conGui = ctrl.conGui;
				this.id = ctrl.id;
				this.gui = ctrl.gui;
				this.sorter = ctrl.sorter;
				this.currentDirectory = ctrl.currentDirectory;
				this.parametros = ctrl.parametros;
			}
		}
		pintaVentana();
	}

	public void nuevo()
	{
		clearFields();
		gui.jTFAgno.requestFocus();
	}

	public void select()
	{
	}

	public int insert()
	{
		return 0;
	}

	public void delete()
	{
	}

	public void update()
	{
	}

	public void pintaVentana()
	{
		if (JIFDetalleTISOC.cont == 0)
		{
			// The frame receives the header sorter and this controller, so its events call back
			// into the methods below.
			gui = new JIFDetalleTISOC(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		}
		else
		{
			gui.rePintar();
		}
	}

	public void clearFields()
	{
		// Resets the selection kept on the frame and reloads both detail tables with the criterion
		// -1.
		gui.item = "";
		gui.numDespacho = "";
		gui.numDespacho = "";
		gui.jTFAgno.setText("");
		gui.jCBMeses.setSelectedItem("");
		gui.jCBMeses.repaint();
		gui.owner = "";
		gui.id = "";
		cargarDetalles("-1",gui.jTDesDet);
		cargarDetallesAtrasados("-1",gui.jTAtrasados);
	}

	public String getId()
	{
		return null;
	}

	/**
	 * Replaces the header model's rows with the given query's result and fires an insert event at
	 * row 0 so the table redraws.
	 */
	public void repaintTable(String ConsultaSql, JTable table)
	{
		this.tm.insertarRenovarDatosConEncabezado(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	public void upRow(IntapTable table)
	{
		int fila = table.getSelectedRow();
		// The row's USRINGRESA is kept on the frame as owner before its NUM. DESPACH value drives
		// the detail reload.
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
		cargarDetalles(table.getValueByColName(fila, "NUM. DESPACH").toString().trim(),gui.jTDesDet);
	}

	public void upRowAtrasados(IntapTable table)
	{
		int fila = table.getSelectedRow();
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
		cargarDetallesAtrasados(table.getValueByColName(fila, "NUM. DESPACH").toString().trim(),gui.jTAtrasados);
	}

	public void previousPage()
	{
		tm.previousPage();
	}

	public void nextPage()
	{
		tm.nextPage();
	}

	public void select(IntapTable jTDesdet)
	{
		// Both the year field and the month combo must validate before any query is built.
		if (gui.jTFAgno.runValidate() && gui.jCBMeses.runValidation())
		{
			StringBuffer SQLSearch = new StringBuffer("");
			String criterioAgno = "";
			String criterioMes = "";
			// A year of "2015" yields " AND year(det.FECINGRESA) = 2015"; an empty field yields a
			// single space. Text that is not an integer makes parseInt throw
			// NumberFormatException.
			criterioAgno = gui.jTFAgno.getText().length() > 0 ? new StringBuffer(" AND year(det.FECINGRESA) = ").append(Integer.parseInt(gui.jTFAgno.getText().trim())).toString() : " ";
			SQLSearch.append(criterioAgno);
			// The month number is the combo index plus one, so "Marzo" at index 2 gives month(...)
			// = 3; an empty selection adds nothing.
			criterioMes = gui.jCBMeses.getSelectedItem().toString().trim().length() > 0 ? new StringBuffer(" AND month(det.FECINGRESA) = ").append((gui.jCBMeses.getSelectedIndex() + 1)).toString() : "";
			SQLSearch.append(criterioMes);
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
			{
				// Global users get the base query without the -10 filter, so the year and month
				// criteria apply across all users' rows.
				sql = dlloConsTISOC.getSQL_CONSULTA_TISOCENC();
				repaintTable(new StringBuffer(String.valueOf(sql)).append(SQLSearch.length() > 0 ? SQLSearch.toString() : "").toString(), jTDesdet);
			}
			else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
			{
				sql = new StringBuffer(String.valueOf(dlloConsTISOC.getSQL_CONSULTA_TISOCENC())).append(" AND enc.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
				repaintTable(new StringBuffer(String.valueOf(sql)).append(SQLSearch.length() > 0 ? SQLSearch.toString() : "").toString(), jTDesdet);
			}
			else
			{
				// Without permission the search criteria are dropped, the table is reloaded with
				// the -10 filter and a warning is shown.
				sql = new StringBuffer(String.valueOf(dlloConsTISOC.getSQL_CONSULTA_TISOCENC())).append(" AND enc.NUMDESPACHO = -10").toString();
				repaintTable(sql, jTDesdet);
				JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
			// Se fuzila los registros de detalles
			cargarDetalles("-1",gui.jTDesDet);
			// After every header reload both detail tables are reloaded with -1, so they no longer
			// show rows of an earlier selection.
			cargarDetallesAtrasados("-1",gui.jTAtrasados);
		}
	}

	public void upRow(JTable table)
	{
	}

	public void informOperationToAdmin(String msg)
	{
	}

	public ComboModelForComboBoxNColumns cargarMeses()
	{
		// Order matters: select turns the selected index into a month number by adding one.
		String[][] mesesDelAgno = {
		{"Enero"},
		{"Febrero"},
		{"Marzo"},
		{"Abril"},
		{"Mayo"},
		{"Junio"},
		{"Julio"},
		{"Agosto"},
		{"Septiembre"},
		{"Octubre"},
		{"Noviembre"},
		{"Diciembre"}
		};
		return new ComboModelForComboBoxNColumns(mesesDelAgno);
	}

	public TableSorter inicializarDetalles()
	{
		TableSorter sorterD = null;
		// The model starts with det.ITEM = -1 and reuses the header column names from colsName.
		sql2 = dlloConsTISOC.getSQL_CONSULTA_TISOCDET() + " and det.ITEM = -1";
		tmDetalle = new ScrollableTableModelWithArrayList(this.conGui, dlloConsTISOC.colsName, sql2);
		tmDetalle.setTamanoPage(50);// le asigno el numero de registros a
		// controlar el sorter
		sorterD = new TableSorter(tmDetalle);
		return sorterD;
	}

	public TableSorter inicializarAtrasados()
	{
		TableSorter sorterAtrasados = null;
		sql3 = dlloConsTISOC.getSQL_CONSULTA_TISOCDET_ATRASADOS() + " and det.ITEM = -1";
		tmAtrasados = new ScrollableTableModelWithArrayList(this.conGui, dlloConsTISOC.colsName, sql3);
		tmAtrasados.setTamanoPage(50);// le asigno el numero de registros a
		// controlar el sorter
		sorterAtrasados = new TableSorter(tmAtrasados);
		return sorterAtrasados;
	}

	public void cargarDetalles(String idCriteria,IntapTable table)
	{
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
		{
			// idCriteria is appended unquoted as a number; "123" gives " and det.NUMDSPACHO =
			// 123".
			sql2 = new StringBuffer(String.valueOf(dlloConsTISOC.getSQL_CONSULTA_TISOCDET())).append(" and det.NUMDSPACHO = ").append(idCriteria).toString();
		}
		else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
		{
			sql2 = new StringBuffer(String.valueOf(dlloConsTISOC.getSQL_CONSULTA_TISOCDET())).append(" and det.NUMDSPACHO = ").append(idCriteria).append(" and det.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
		}
		else
		{
			// Without permission idCriteria is ignored and the det.ITEM = -1 filter is used.
			sql2 = dlloConsTISOC.getSQL_CONSULTA_TISOCDET() + " and det.ITEM = -1";
		}
		repaintTableD(sql2, table);
	}

	public void cargarDetallesAtrasados(String idCriteria,IntapTable table)
	{
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
		{
			// Same permission rules as cargarDetalles, applied to the overdue query and stored in
			// sql3.
			sql3 = new StringBuffer(String.valueOf(dlloConsTISOC.getSQL_CONSULTA_TISOCDET_ATRASADOS())).append(" and det.NUMDSPACHO = ").append(idCriteria).toString();
		}
		else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
		{
			sql3 = new StringBuffer(String.valueOf(dlloConsTISOC.getSQL_CONSULTA_TISOCDET_ATRASADOS())).append(" and det.NUMDSPACHO = ").append(idCriteria).append(" and det.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
		}
		else
		{
			sql3 = dlloConsTISOC.getSQL_CONSULTA_TISOCDET_ATRASADOS() + " and det.ITEM = -1";
		}
		repaintTableAtrasados(sql3, table);
	}

	/**
	 * Requires inicializarDetalles to have created tmDetalle; the row 0 insert event makes the
	 * table redraw after its data is replaced.
	 */
	public void repaintTableD(String ConsultaSql, JTable table)
	{
		this.tmDetalle.insertarRenovarDatosConEncabezado(ConsultaSql);
		tmDetalle.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	public void repaintTableAtrasados(String ConsultaSql, JTable table)
	{
		// Requires inicializarAtrasados to have created tmAtrasados before any reload.
		this.tmAtrasados.insertarRenovarDatosConEncabezado(ConsultaSql);
		tmAtrasados.fireTableRowsInserted(0, 0);
		table.repaint();
	}
}
