package co.com.belnobex.mineros.herramientas.seguridad.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.herramientas.seguridad.DesarrolloConsultasSeguridad;
import co.com.belnobex.mineros.herramientas.seguridad.gui.JIFUsuarios;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Controla los eventos de la interfaz JIFUsuarios: crea, edita, consulta y elimina los usuarios
 * (TUSUARIO) con su rol (TROL).
 */
public class ControlJIFUsuarios {
    private DesarrolloConsultasSeguridad dcSeguridad = null;
    private TableSorter sorter;
    private ScrollableTableModelWithArrayList tm;
    private String sql;
    JIFUsuarios gui;
    public Connection conGui;
    private String id; // identificador de la opción para los permisos

    public ControlJIFUsuarios() {
        if (JIFUsuarios.cont == 0) {
            dcSeguridad = DesarrolloConsultasSeguridad.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            try {
                conGui = dcSeguridad.ds.dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // The first query uses the permissions in force when the window opens. Later instances
            // copy the stored sql and model.
            tm = new ScrollableTableModelWithArrayList(conGui, sqlSegunPermisos(""));
            tm.setTamanoPage(50);
            sorter = new TableSorter(tm);
            VentanaPrincipal.cacheVentanas.put("ControlJIFUsuarios", this);
        } else {
            ControlJIFUsuarios ctrl = (ControlJIFUsuarios) VentanaPrincipal.cacheVentanas.get("ControlJIFUsuarios");
            if (ctrl != null) {
                dcSeguridad = ctrl.dcSeguridad;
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

    public void pintaVentana() {
        if (JIFUsuarios.cont == 0) {
            gui = new JIFUsuarios(sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        } else {
            gui.rePintar();
        }
    }

    /**
     * Arma la consulta de usuarios según los permisos del usuario sobre la opción: todos, solo los
     * que él creó, o ninguno.
     * @param filtro condiciones adicionales que empiezan con " and ", o vacías
     */
    private String sqlSegunPermisos(String filtro) {
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            // Unlike roles, no " where 1 = 1" is added. Filters start with " and " and are
            // appended directly, so the base query must already contain a WHERE clause.
            sql = dcSeguridad.getSQL_CONSULTA_USUARIOS();
        } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            // Single quotes in the login are doubled so the value stays one SQL string literal.
            sql = dcSeguridad.getSQL_CONSULTA_USUARIOS() + " and U.USUARIOCREACION = '"
                    + VentanaLogueo.usuario.replace("'", "''") + "'";
        } else {
            sql = dcSeguridad.getSQL_CONSULTA_USUARIOS() + " and U.ID = -10";
            return sql;
        }
        // The field sql keeps the query without the filter; only the returned string includes it.
        return sql + filtro;
    }

    /**
     * Carga el combo de roles: se muestra el nombre y el dato oculto 0 es el código del rol.
     */
    public ComboModelForComboBoxNColumns cargarParaemtros() {
        String[][] roles = null;
        try {
            roles = dcSeguridad.getParametros();
        } catch (SQLException e) {
            Mensajes.problemasConReplica(gui, "No se cargaron los roles\ndebido a un error con la conexi\u00f3n a la base de datos");
            e.printStackTrace();
        }
        // An empty array replaces null on a failed load, so the combo model is still built and
        // shows no roles.
        return new ComboModelForComboBoxNColumns(roles == null ? new String[0][0] : roles, false, true);
    }

    /**
     * Limpia los campos para ingresar un usuario nuevo.
     */
    public void nuevo() {
        gui.jTFLogin.setText("");
        // The login is enabled again for a new user. Update and delete locate the user by this
        // login.
        gui.jTFLogin.setEnabled(true);
        gui.jTFNombre.setText("");
        gui.jTFDescripcion.setText("");
        gui.jTFFechaInicial.setDate(null);
        gui.jTFFechaFinal.setDate(null);
        // El rol escogido se deja: el combo no admite quedar sin selección (su oyente la lee).
        gui.jTFOwner.setText("");
        gui.jTFLogin.requestFocus();
    }

    /**
     * Inserta el usuario de la ventana y recarga la tabla.
     * @param table la tabla de usuarios
     */
    public void insert(IntapTable table) {
        guardar(table, true);
    }

    /**
     * Actualiza el usuario cargado en la ventana (se busca por su login) y recarga la tabla.
     * @param table la tabla de usuarios
     */
    public void update(IntapTable table) {
        guardar(table, false);
    }

    private void guardar(IntapTable table, boolean nuevo) {
        // Insert checks only the option. Update also checks the creator in jTFOwner, which
        // subirRegistro fills from the selected row.
        boolean permitido = nuevo ? VentanaPrincipal.permisos.validateInsert(id)
                : VentanaPrincipal.permisos.validateUpdate(id, gui.jTFOwner.getText());
        if (!permitido) {
            JOptionPane.showMessageDialog(gui, nuevo ? "No tiene permisos para ingresar datos" : "No tiene permisos para editar este registro",
                    "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
            return;
        }
        String login = gui.jTFLogin.getText();
        String rol = gui.jCBrol.getSelectedItemHiddenData(0);
        String fechaInicial = gui.jTFFechaInicial.getDateyyyymmddFormatDate();
        String fechaFinal = gui.jTFFechaFinal.getDateyyyymmddFormatDate();
        try {
            if (nuevo) {
                dcSeguridad.insertarUsuario(login, rol, gui.jTFNombre.getText(), fechaInicial, fechaFinal, gui.jTFDescripcion.getText());
            } else {
                dcSeguridad.editarUsuario(login, rol, gui.jTFNombre.getText(), fechaInicial, fechaFinal, gui.jTFDescripcion.getText());
            }
        } catch (SQLException e) {
            // On failure the form keeps its values and the table is not reloaded.
            errorAlGuardar(e);
            return;
        }
        nuevo();
        // The selection is cleared before the rows are replaced, so no selected index refers to
        // the old data.
        table.clearSelection();
        repaintTable(sqlSegunPermisos(""), table);
    }

    private void errorAlGuardar(SQLException e) {
        // -803: clave duplicada (el login es único)
        if (e.getErrorCode() == -803) {
            JOptionPane.showMessageDialog(gui, "Ya existe un usuario con el login ingresado, por favor elija otro");
        } else {
            JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
        }
        e.printStackTrace();
    }

    /**
     * Muestra en la tabla los usuarios que coinciden con el login y el nombre digitados.
     * @param table la tabla de usuarios
     */
    public void consulta(IntapTable table) {
        String filtro = "";
        if (gui.jTFLogin.getText() != null && gui.jTFLogin.getText().trim().length() > 0) {
            // Both filters add to one string joined with "and", so both must match. The login is
            // uppercased and compared directly, while the name is compared through UPPER.
            filtro += " and U.LOGIN like '%" + gui.jTFLogin.getText().trim().toUpperCase().replace("'", "''") + "%'";
        }
        if (gui.jTFNombre.getText() != null && gui.jTFNombre.getText().trim().length() > 0) {
            filtro += " and UPPER(U.NOMBRE) like '%" + gui.jTFNombre.getText().trim().toUpperCase().replace("'", "''") + "%'";
        }
        repaintTable(sqlSegunPermisos(filtro), table);
        if (!VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)
                && !VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Elimina el usuario cargado en la ventana.
     * @param table la tabla de usuarios
     */
    public void eliminar(IntapTable table) {
        // Delete is checked against the creator shown in jTFOwner, the same value update uses.
        if (VentanaPrincipal.permisos.validateDelete(id, gui.jTFOwner.getText())) {
            dcSeguridad.eliminarUsuario(gui.jTFLogin.getText());
            nuevo();
            table.clearSelection();
            repaintTable(sqlSegunPermisos(""), table);
        } else {
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Sube a los campos de la ventana el usuario de la fila seleccionada.
     * @param table la tabla de usuarios
     */
    public void subirRegistro(JTable table) {
        int fila = table.getSelectedRow();
        if (fila < 0) {
            return;
        }
        IntapTable t = (IntapTable) table;
        gui.jTFLogin.setText(ControlJIFRoles.valor(t, fila, "LOGIN"));
        gui.jTFNombre.setText(ControlJIFRoles.valor(t, fila, "NOMBRE"));
        // The role is selected by its displayed name, so the ROL column must hold the same text
        // the combo shows.
        gui.jCBrol.setSelectedItem(ControlJIFRoles.valor(t, fila, "ROL"));
        gui.jTFFechaInicial.setDateString(ControlJIFRoles.valor(t, fila, "FECHA INICIAL"));
        gui.jTFFechaFinal.setDateString(ControlJIFRoles.valor(t, fila, "FECHA FINAL"));
        gui.jTFDescripcion.setText(ControlJIFRoles.valor(t, fila, "DESCRIPCION"));
        gui.jTFOwner.setText(ControlJIFRoles.valor(t, fila, "USUARIO CREACION"));
    }

    private void repaintTable(String consultaSql, JTable table) {
        tm.insertarRenovarDatos(consultaSql);
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
    }

    public void previousPage() {
        tm.previousPage();
    }

    public void nextPage() {
        tm.nextPage();
    }
}
