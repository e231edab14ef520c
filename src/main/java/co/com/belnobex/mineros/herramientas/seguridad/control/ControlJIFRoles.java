package co.com.belnobex.mineros.herramientas.seguridad.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.herramientas.seguridad.DesarrolloConsultasSeguridad;
import co.com.belnobex.mineros.herramientas.seguridad.gui.JIFRoles;

import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Controla los eventos de la interfaz JIFRoles: crea, edita, consulta y elimina los roles (TROL).
 */
public class ControlJIFRoles {
    private DesarrolloConsultasSeguridad dcSeguridad = null;
    private TableSorter sorter;
    private ScrollableTableModelWithArrayList tm;
    private String sql;
    JIFRoles gui;
    public Connection conGui;
    private String id; // identificador de la opción para los permisos

    public ControlJIFRoles() {
        if (JIFRoles.cont == 0) {
            dcSeguridad = DesarrolloConsultasSeguridad.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            try {
                conGui = dcSeguridad.ds.dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // The first query uses the permissions in force when the window opens.
            // sqlSegunPermisos also stores the base query in sql, which later instances copy.
            tm = new ScrollableTableModelWithArrayList(conGui, sqlSegunPermisos(""));
            tm.setTamanoPage(50);
            sorter = new TableSorter(tm);
            VentanaPrincipal.cacheVentanas.put("ControlJIFRoles", this);
        } else {
            // If no controller is cached, every field stays null and pintaVentana's rePintar call
            // throws.
            ControlJIFRoles ctrl = (ControlJIFRoles) VentanaPrincipal.cacheVentanas.get("ControlJIFRoles");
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
        if (JIFRoles.cont == 0) {
            gui = new JIFRoles(sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        } else {
            gui.rePintar();
        }
    }

    /**
     * Arma la consulta de roles según los permisos del usuario sobre la opción: todos los roles,
     * solo los que él creó, o ninguno.
     * @param filtro condición adicional que empieza con " and ", o vacía
     */
    private String sqlSegunPermisos(String filtro) {
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            // " where 1 = 1" gives the filter, which always starts with " and ", a WHERE clause to
            // attach to.
            sql = dcSeguridad.getSQL_CONSULTA_ROLES() + " where 1 = 1";
        } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            // Single quotes in the login are doubled so the value stays one SQL string literal;
            // ab'c becomes 'ab''c'.
            sql = dcSeguridad.getSQL_CONSULTA_ROLES() + " where USUARIOCREACION = '"
                    + VentanaLogueo.usuario.replace("'", "''") + "'";
        } else {
            // Without select permission the filter is not appended, and the condition on code -10
            // is returned as it is.
            sql = dcSeguridad.getSQL_CONSULTA_ROLES() + " where CODIGOROL = -10";
            return sql;
        }
        // The field sql keeps the query without the filter; only the returned string includes it.
        return sql + filtro;
    }

    /**
     * Limpia los campos para ingresar un rol nuevo.
     */
    public void nuevo() {
        gui.jTFCodigo.setText("");
        gui.jTFNombre.setText("");
        gui.jTFDescripcion.setText("");
        gui.jTFOwner.setText("");
        gui.jTFNombre.requestFocus();
    }

    /**
     * Guarda el rol de la ventana: lo edita si tiene código o lo inserta si es nuevo, y recarga la
     * tabla.
     * @param table la tabla de roles
     * @param owner usuario que creó el rol cargado
     */
    public void insert(IntapTable table, String owner) {
        try {
            // A non-blank code means the loaded role already exists and is edited; a blank one
            // means insert. Editing is checked against the role's creator, inserting only against
            // the option.
            if (gui.jTFCodigo.getText() != null && gui.jTFCodigo.getText().trim().length() > 0) {
                if (VentanaPrincipal.permisos.validateUpdate(id, owner)) {
                    dcSeguridad.editarRol(gui.jTFCodigo.getText(), gui.jTFNombre.getText(), gui.jTFDescripcion.getText());
                } else {
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
                    return;
                }
            } else if (VentanaPrincipal.permisos.validateInsert(id)) {
                dcSeguridad.insertarRol(gui.jTFNombre.getText(), gui.jTFDescripcion.getText());
            } else {
                JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
                return;
            }
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
            // On a failed save the form keeps its values so they can be corrected.
            return;
        }
        // Clearing the form after success empties the code, so the next save inserts instead of
        // editing.
        nuevo();
        repaintTable(sqlSegunPermisos(""), table);
    }

    /**
     * Muestra en la tabla los roles cuyo nombre contiene el texto del campo Nombre.
     * @param table la tabla de roles
     */
    public void consulta(IntapTable table) {
        String filtro = "";
        if (gui.jTFNombre.getText() != null && gui.jTFNombre.getText().trim().length() > 0) {
            // The typed name is uppercased and wrapped in % for a contains match.
            filtro = " and NOMBRE like '%" + gui.jTFNombre.getText().trim().toUpperCase().replace("'", "''") + "%'";
        }
        repaintTable(sqlSegunPermisos(filtro), table);
        // The table is reloaded first. Without either select permission, the warning follows the
        // reload.
        if (!VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)
                && !VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Elimina el rol cargado en la ventana.
     * @param table la tabla de roles
     * @param owner usuario que creó el rol cargado
     */
    public void eliminar(IntapTable table, String owner) {
        if (VentanaPrincipal.permisos.validateDelete(id, owner)) {
            try {
                dcSeguridad.eliminarRol(gui.jTFCodigo.getText());
                nuevo();
                repaintTable(sqlSegunPermisos(""), table);
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
            }
        } else {
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Sube a los campos de la ventana el rol de la fila seleccionada.
     * @param table la tabla de roles
     */
    public void subirRegistro(JTable table) {
        int fila = table.getSelectedRow();
        if (fila < 0) {
            return;
        }
        IntapTable t = (IntapTable) table;
        gui.jTFCodigo.setText(valor(t, fila, "CODIGOROL"));
        gui.jTFNombre.setText(valor(t, fila, "NOMBRE"));
        gui.jTFDescripcion.setText(valor(t, fila, "DESCRIPCION"));
        gui.jTFOwner.setText(valor(t, fila, "USUARIO CREACION"));
    }

    /** Texto de la celda sin espacios a los lados; vacío cuando la columna es nula. */
    static String valor(IntapTable t, int fila, String columna) {
        String v = t.getValueByColName(fila, columna);
        return v == null ? "" : v.trim();
    }

    private void repaintTable(String consultaSql, JTable table) {
        tm.insertarRenovarDatos(consultaSql);
        // After the data are replaced, this notifies the model's listeners so the table picks up
        // the new rows.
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
