/*
 * Controller for the dead-time master window. On the first open (JIFTiemposMuertos.cont is 0) the
 * constructor builds the shared state: the singleton query object, a GUI connection, the query
 * filtered by permissions, a table model paged 50 rows at a time and its sorter. It then registers
 * itself in VentanaPrincipal.cacheVentanas; later instances copy that state instead of rebuilding
 * it. Saving, searching and deleting all end by clearing the form and re-running select, which
 * rebuilds the SQL from the permission query plus the form fields.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsTiemposMuertos;
import co.com.belnobex.mineros.ordenestrabajo.maestros.TiemposMuertosTO;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFTiemposMuertos;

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

/**
 * Controlador del maestro de tiempos muertos (tabla GEPFTMUERT): construye la ventana
 * JIFTiemposMuertos y atiende nuevo, guardar, buscar, eliminar y el paso de páginas.
 */
public class ControlJIFTiemposMuertos implements DefaultControlForJIF {
	private TableSorter sorter;
	private ScrollableTableModelWithArrayList tm;
	private String sql;
	DlloConsTiemposMuertos dlloConsTiemposMuertos = null;
	JIFTiemposMuertos gui;

	public Connection conGui;
	// Opción del menú con la que se validan los permisos
	private String id;

	static Logger log = Logger.getLogger(ControlJIFTiemposMuertos.class);

	public ControlJIFTiemposMuertos() {
		VentanaPrincipal.mostrarUsrFecha();
		if (JIFTiemposMuertos.cont == 0) {
			dlloConsTiemposMuertos = DlloConsTiemposMuertos.getInstance();
			// The menu option used for every permission check is element 7 of
			// VentanaPrincipal.opcionEjecutada.
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui = dlloConsTiemposMuertos.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// The query has to exist before the model is built, because the model is created from
			// the connection and this SQL.
			sql = consultaSegunPermisos();
			tm = new ScrollableTableModelWithArrayList(conGui, sql);
			// nextPage and previousPage move through the model in pages of this size.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// The cache key is the class name, which the else branch uses to find this instance
			// when the window is opened again.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		} else {
			// La ventana ya está abierta: se toma el estado del controlador que la abrió
			ControlJIFTiemposMuertos ctrl = (ControlJIFTiemposMuertos) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if (ctrl != null) {
				dlloConsTiemposMuertos = ctrl.dlloConsTiemposMuertos;
				sql = ctrl.sql;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
			}
		}
		pintaVentana();
	}

	/**
	 * Consulta base según el permiso de consulta: global ve todo, propietario solo lo que ingresó
	 * el usuario, y sin permiso no recupera ninguna fila.
	 */
	private String consultaSegunPermisos() {
		String base = dlloConsTiemposMuertos.getSQL_CONSULTA_TiemposMuertos();
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
			return base;
		if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
			return base + " AND USRINGRESA = '" + VentanaLogueo.usuario.replace("'", "''") + "'";
		// select recognises the no-permission case by this exact suffix, so the two strings must
		// change together.
		return base + " AND ID = -10";
	}

	public void nuevo() {
		clearFields();
	}

	public void select() {
	}

	public int insert() {
		return 0;
	}

	public void delete() {
	}

	public void update() {
	}

	public void pintaVentana() {
		if (JIFTiemposMuertos.cont == 0) {
			gui = new JIFTiemposMuertos(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		} else {
			// When the window is already open it is repainted rather than created a second time.
			gui.rePintar();
		}
	}

	public void clearFields() {
		// An empty id makes the next insert(IntapTable) insert a new row instead of editing one.
		gui.id = "";
		gui.owner = "";
		gui.jTFCodigo.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFObservaciones.setText("");
		gui.jCBEstado.setSelectedIndex(0);
		habilitarCampos(true);
		gui.jTFCodigo.requestFocus();
	}

	/**
	 * Los registros retirados (RET) se muestran solo para consulta.
	 */
	private void habilitarCampos(boolean editable) {
		gui.jTFCodigo.setEditable(editable);
		gui.jTFDescripcion.setEditable(editable);
		gui.jTFObservaciones.setEditable(editable);
		gui.jCBEstado.setEnabled(editable);
	}

	public String getId() {
		return null;
	}

	public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);
		// The model's data is replaced first, then listeners are notified so the table refreshes.
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	public void upRow(JTable table) {
	}

	/**
	 * Pasa a los campos la fila elegida en la tabla.
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		if (fila < 0)
			return;
		// A filled id sends the next save down the edit path, with the owner read below used for
		// the update check.
		gui.id = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFCodigo.setText(table.getValueByColName(fila, "CODIGO").toString().trim());
		gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
		gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
		String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
		// Combo items are text in the form code~description; for example a state "RET" selects
		// "RET~" followed by its EstadosDescriptor description.
		gui.jCBEstado.setSelectedItem(estado + "~" + EstadosDescriptor.getEstados().get(estado));
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
		// Retired rows lock every field, so they can be viewed but not changed.
		habilitarCampos(!estado.equals("RET"));
	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	private TiemposMuertosTO getTiemposMuertosTO() {
		TiemposMuertosTO datosTO = new TiemposMuertosTO();
		datosTO.setId(gui.id);
		datosTO.setCodigo(gui.jTFCodigo.getText());
		datosTO.setDescripcion(gui.jTFDescripcion.getText());
		datosTO.setObservaciones(gui.jTFObservaciones.getText());
		// The state saved is the combo item's full text.
		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
		return datosTO;
	}

	/**
	 * Guarda el registro de la ventana: lo edita si viene de la tabla (id lleno) y si no lo
	 * inserta. Devuelve 1 cuando no se pudo guardar (la ventana conserva los datos).
	 */
	public int insert(IntapTable jTTiemposMuertos) {
		int i = 0;
		try {
			// Both permission denials only show a warning and leave i at 0, so the form is still
			// cleared and the table refreshed.
			if (gui.id != null && gui.id.length() > 0) {
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
					dlloConsTiemposMuertos.editar(getTiemposMuertosTO());
				else
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			} else if (VentanaPrincipal.permisos.validateInsert(id)) {
				dlloConsTiemposMuertos.insertar(getTiemposMuertosTO());
			} else {
				JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		} catch (SQLException e) {
			i = 1;
			// Error code -803 is reported to the user as a duplicate code. Every other SQL error
			// is logged together with the user name.
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui, "Ya existe un tiempo muerto con el código ingresado, por favor elija otro");
			} else {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				log.error(VentanaLogueo.usuario + " - Error guardando el tiempo muerto", e);
			}
		}
		// Only a successful save clears the form and searches again. On failure the typed data
		// stays for correction.
		if (i == 0) {
			nuevo();
			select(jTTiemposMuertos);
		}
		return i;
	}

	/**
	 * Busca con lo escrito en los campos (código y descripción admiten comodines % y _).
	 */
	public void select(IntapTable jTTiemposMuertos) {
		StringBuffer criterios = new StringBuffer("");
		if (gui.jTFCodigo.getText().length() > 0)
			criterios.append(" AND UPPER(CODIGO) LIKE '").append(gui.jTFCodigo.getText().toUpperCase().replace("'", "''")).append("'");
		if (gui.jTFDescripcion.getText().length() > 0)
			criterios.append(" AND UPPER(DESCRIPCION) LIKE '").append(gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")).append("'");
		String estado = gui.jCBEstado.getSelectedItem().toString();
		// "*" stands for any state, so no state filter is added.
		if (!estado.equals("*"))
			criterios.append(" AND ESTADO LIKE '").append(estado.toUpperCase().replace("'", "''")).append("'");
		// The base query is rebuilt on every search, so it follows the current permissions.
		sql = consultaSegunPermisos();
		// Without read permission the form criteria are dropped and the table is filled from the
		// query that matches no rows.
		if (sql.endsWith(" AND ID = -10")) {
			repaintTable(sql, jTTiemposMuertos);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		} else {
			repaintTable(sql + criterios, jTTiemposMuertos);
		}
	}

	/**
	 * Retira el tiempo muerto elegido (queda en estado RET).
	 */
	public void delete(IntapTable jTTiemposMuertos) {
		// The delete check is made against the owner of the row last loaded by upRow.
		if (!VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			return;
		}
		try {
			// On success the form is cleared and the search re-run, so the row shows its new
			// state.
			dlloConsTiemposMuertos.eliminar(gui.id);
			nuevo();
			select(jTTiemposMuertos);
		} catch (SQLException e) {
			// Error code -532 means another entity still refers to this dead time. Every SQL error
			// is also printed.
			if (e.getErrorCode() == -532)
				JOptionPane.showMessageDialog(gui, "No puede borrar este tiempo muerto porque esta relacionado a otra entidad\nBorre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
			e.printStackTrace();
		}
	}

	public void informOperationToAdmin(String msg) {
	}

	public ComboModelForComboBoxNColumns cargarEstado() {
		// The state combo is filled from the state parameters of the shared query object.
		return new ComboModelForComboBoxNColumns(dlloConsTiemposMuertos.ds.getParametrosEstado(), true);
	}
}
