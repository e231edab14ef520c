/*
 * Drives a material-type maintenance window. The constructor either builds a paginated, sortable
 * table model or reuses the state of the cached controller when the window is already open, then
 * shows or repaints the window. The model's query depends on the user's select permission.
 * Selecting a row copies its values into the form fields. insert(IntapTable) edits or inserts
 * depending on whether a row id is loaded, and delete removes the loaded row. Both then clear the
 * form and reload the table through select, which rebuilds the query from the search text in the
 * form.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsTipoMaterial;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFTipoMaterial;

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

public class ControlJIFTipoMaterial implements DefaultControlForJIF
{

	public String[][] v = null;
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	private String mensagesBonificacion = "";
	private String sql;
	private String sql2;
	DlloConsTipoMaterial dlloConsTipoMaterial = null;
	JIFTipoMaterial gui;
	/**
	 * The database connection is opened once and handed on to any controller built while the
	 * window is open.
	 */
	public Connection conGui;
	private String id;
	private String[][] estados = null;

	static Logger log = Logger.getLogger(ControlJIFTipoMaterial.class);

	public ControlJIFTipoMaterial()
	{
		// A zero counter on the window class means a new model is built. Any other value copies
		// the state of the controller cached under "ControlJIFTipoMaterial".
		if (JIFTipoMaterial.cont == 0)
		{
			dlloConsTipoMaterial = DlloConsTipoMaterial.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try
			{
				// If opening fails, the stack trace is printed and conGui stays null, and the
				// table model below is still built with that null connection.
				conGui = dlloConsTipoMaterial.ds.dbAS.openConGui();
			}
			catch (SQLException e1)
			{
				e1.printStackTrace();
			}
			// There are three permission levels: global select uses the base query, owner select
			// restricts it to the logged-in user's rows, and anything else adds a fixed ID
			// condition.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
			{
				sql = dlloConsTipoMaterial.getSQL_CONSULTA_TipoMaterial();

				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				// Pages hold 50 rows; previousPage and nextPage step through them.
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
			else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
			{
				// Single quotes in the user name are doubled so the literal stays intact, for
				// example O'Neil becomes 'O''Neil'.
				sql = new StringBuffer().append(dlloConsTipoMaterial.getSQL_CONSULTA_TipoMaterial()).append(" AND USRINGRESA = '").append(String.valueOf(VentanaLogueo.usuario).replace("'", "''")).append("'").toString();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
			else
			{
				sql = new StringBuffer().append(dlloConsTipoMaterial.getSQL_CONSULTA_TipoMaterial()).append(" AND ID = -10").toString();
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}

		}
		else
		{
			// The copied fields make both controllers share one model, connection, sorter and
			// window.
			ControlJIFTipoMaterial ctrl = (ControlJIFTipoMaterial) VentanaPrincipal.cacheVentanas.get("ControlJIFTipoMaterial");
			if (ctrl != null)
			{
				this.dlloConsTipoMaterial = ctrl.dlloConsTipoMaterial;
				this.sql = ctrl.sql;
				this.sql2 = ctrl.sql2;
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
		// The same counter used in the constructor decides between creating and showing a new
		// window and repainting the existing one.
		if (JIFTipoMaterial.cont == 0)
		{
			gui = new JIFTipoMaterial(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		}
		else
		{
			gui.rePintar();
		}

	}

	/**
	 * Settea a string vacio o a null todos los campos del a ventana
	 */
	public void clearFields()
	{
		// A null id makes the next save go down the insert branch instead of edit.
		gui.id = null;
		gui.jTFCodigoTipoMaterial.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setText("");
		// This clearing is overridden by restoreState, which leaves index 1 selected.
		gui.jCBEstado.setSelectedIndex(-1);
		restoreState();
		gui.owner = "";
		gui.jTFCodigoTipoMaterial.requestFocus();
	}

	public String getId()
	{
		return null;
	}

	/**
	 * Refresca la tabla
	 * 
	 * @param ConsultaSql
	 * @param table
	 */
	public void repaintTable(String ConsultaSql, JTable table)
	{
		// The model reloads its rows from the new query, and the row event makes the table re-read
		// them before repainting.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Recibe y transfiere la informacion de la fila de la table a la ventana
	 */
	public void upRow(IntapTable table)
	{
		int fila = table.getSelectedRow();
		// Each value is read by column name from the selected row and trimmed before it fills the
		// form.
		gui.id = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFCodigoTipoMaterial.setText(table.getValueByColName(fila, "CODTIPOMATERIAL").toString().trim());
		gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
		gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
		// The check uses the untrimmed ESTADO value. Because restoreState resets the combo, a
		// non-RET row ends up showing index 1 rather than its own state.
		if ("RET".equals(table.getValueByColName(fila, "ESTADO").toString()))
		{
			activateChangeOfState(table.getValueByColName(fila, "ESTADO").toString());
		}
		else
		{
			restoreState();
		}
		// The stored owner is what the update and delete permission checks are made against.
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
	}

	private void activateChangeOfState(String state)
	{
		// For RET rows the text fields are locked while the state combo stays enabled, so only the
		// state can change.
		gui.jTFCodigoTipoMaterial.setEditable(false);
		gui.jTFDescripcion.setEditable(false);
		gui.jTFObservaciones.setEditable(false);
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setSelectedItem(state);
	}

	private void restoreState()
	{
		gui.jTFCodigoTipoMaterial.setEditable(true);
		gui.jTFDescripcion.setEditable(true);
		gui.jTFObservaciones.setEditable(true);
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		// The combo is set to index 1 and then disabled, so new records are saved with that
		// default state.
		gui.jCBEstado.setSelectedIndex(1);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setEnabled(false);
	}

	/**
	 * Pagina previa de la tabla
	 */
	public void previousPage()
	{
		tm.previousPage();

	}

	/**
	 * siguiente pagina de la tabla
	 */
	public void nextPage()
	{
		tm.nextPage();

	}

	/**
	 * Inserta la información leida de la ventana en la base de datos
	 * 
	 * @param jTTipoMaterial
	 * @return 0 si la operación terminó bien, 1 si hubo un error de base de datos
	 */
	public int insert(IntapTable jTTipoMaterial)
	{
		int i = 0;
		try
		{
			// A loaded row with an empty code falls through to the insert branch.
			if (gui.id != null && gui.jTFCodigoTipoMaterial.getText().length() > 0) //editar
			{
				// A refused permission leaves i at 0, so the form is still cleared and the table
				// reloaded.
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
				{
					dlloConsTipoMaterial.editar(gui.id, gui.jTFCodigoTipoMaterial.getText(), gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(), gui.jCBEstado.getSelectedItem().toString());
				}
				else
				{
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
			}
			else // insertar
			{
				if (VentanaPrincipal.permisos.validateInsert(id))
				{
					dlloConsTipoMaterial.inserta(gui.jTFCodigoTipoMaterial.getText(), gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(), gui.jCBEstado.getSelectedItem().toString());
				}
				else
				{
					JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
			}
		}
		catch (SQLException e)
		{
			// Both error paths return 1 and skip the form reset, so the user's input stays on
			// screen for correction.
			if (e.getErrorCode() == -803) // existe ya ese id //llave primaria violada
			{
				JOptionPane.showMessageDialog(gui, "Ya existe un tipo de material con el código ingresado, por favor elija otro");
				i = 1;
			}
			else
			{ // otro error
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}
		if (i == 0)
		{
			nuevo();
			select(jTTipoMaterial);
		}
		return i;
	}

	/**
	 * Busca los tipos de material
	 * 
	 * @param jTTipoMaterial
	 */
	public void select(IntapTable jTTipoMaterial)
	{
		StringBuffer searchCriteria = new StringBuffer("");
		// An empty field becomes LIKE '%', which matches every row. Typed text is uppercased and
		// may contain % wildcards, so typing ab% gives CODTIPOMATERIAL LIKE 'AB%'.
		searchCriteria.append(gui.jTFCodigoTipoMaterial.getText().length() > 0 ? new StringBuffer(" AND CODTIPOMATERIAL LIKE '").append(gui.jTFCodigoTipoMaterial.getText().toUpperCase().replace("'", "''")).append("'").toString() : " AND CODTIPOMATERIAL LIKE '%'");
		// The description is compared as UPPER(DESCRIPCION) against the uppercased input, so this
		// search ignores case.
		searchCriteria.append(gui.jTFDescripcion.getText().length() > 0 ? new StringBuffer(" AND UPPER(DESCRIPCION) LIKE '").append(gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")).append("'").toString() : " AND DESCRIPCION LIKE '%'");
		//falta el estado
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
		{
			sql = dlloConsTipoMaterial.getSQL_CONSULTA_TipoMaterial();
			// searchCriteria always holds both conditions, so they are always appended.
			repaintTable(new StringBuffer().append(sql).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), jTTipoMaterial);
		}
		else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
		{
			sql = new StringBuffer().append(dlloConsTipoMaterial.getSQL_CONSULTA_TipoMaterial()).append(" AND USRINGRESA = '").append(String.valueOf(VentanaLogueo.usuario).replace("'", "''")).append("'").toString();

			repaintTable(new StringBuffer().append(sql).append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), jTTipoMaterial);
		}
		else
		{
			// This branch drops the search criteria, reloads with the fixed ID condition, and then
			// shows the warning.
			sql = new StringBuffer().append(dlloConsTipoMaterial.getSQL_CONSULTA_TipoMaterial()).append(" AND ID = -10").toString();
			repaintTable(sql, jTTipoMaterial);

			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}

	public void delete(IntapTable jTTipoMaterial)
	{
		// The delete permission is checked against the owner of the row last loaded by upRow.
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner))
		{
			try
			{
				dlloConsTipoMaterial.eliminar(gui.id);
				nuevo();
				select(jTTipoMaterial);
			}
			catch (SQLException e)
			{
				// Only error -532 gets a message for the user; other database errors are only
				// printed, and the form is left as it was.
				if (e.getErrorCode() == -532)
				{
					JOptionPane.showMessageDialog(gui, "No puede borrar este tipo de material porque esta relacionado a otro registro\nBorre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		}
		else
		{
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}

	public void upRow(JTable table)
	{
	}

	public void informOperationToAdmin(String msg)
	{
	}

	public ComboModelForComboBoxNColumns cargarEstados()
	{
		this.estados = new String[1][1];
		this.estados[0][0] = "";
		// The placeholder array is replaced by whatever getParametrosEstado returns.
		this.estados = this.dlloConsTipoMaterial.ds.getParametrosEstado();
		ComboModelForComboBoxNColumns combox = null;
		if (this.estados[0][0] == "")
			JOptionPane.showMessageDialog(this.gui, "No existen Estados en el momento");
		// The notice is only informational; the combo model is built from the returned states
		// either way.
		combox = new ComboModelForComboBoxNColumns(this.estados);
		return combox;
	}

}
