package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.EstadosDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsTiposDePrioridadesOT;
import co.com.belnobex.mineros.ordenestrabajo.maestros.TiposDePrioridadesOTTO;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFTiposDePrioridadesOT;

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
 * ControlJIFTiposDePrioridadesOT Clase para el control de la pantalla de
 * Tipos de Prioridades de Ordenes de Trabajo
 */
public class ControlJIFTiposDePrioridadesOT implements DefaultControlForJIF {

    private String[][] parametros = null;
    private TableSorter sorter;
    private String currentDirectory = System.getProperty("user.dir");
    private ScrollableTableModelWithArrayList tm;
    private String sql;//para la consulta
    private String sql2;//para la consulta
    DlloConsTiposDePrioridadesOT dlloConsTiposDePrioridadesOT = null;
    JIFTiposDePrioridadesOT gui;
    public Connection conGui; //Conexion con la BD
    private String id;
    private String[][] estados = null;
    /**
     * Log declarado para mostrar informacion
     */
    static Logger log = Logger.getLogger(ControlJIFTiposDePrioridadesOT.class);


    /**
     * Constructor de la Clase ControlJIFTiposDePrioridadesOT
     * Este constructor se encarga de instanciar todos los elementos necesarios para el funcionamiento del Objeto
     * Validar permisos sobre la tabla para el usuario ingresante. Si no tiene permiso se bloquea la opcion
     */
    public ControlJIFTiposDePrioridadesOT() {
        VentanaPrincipal.mostrarUsrFecha();
        // The first opening (cont == 0) builds the connection, query and table model and stores
        // this controller in the window cache; later openings copy those objects from the cached
        // controller so that one model is reused.
        if (JIFTiposDePrioridadesOT.cont == 0) {
            dlloConsTiposDePrioridadesOT = DlloConsTiposDePrioridadesOT.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            // Obtener los datos para la TABLA de la BD
            try {
                conGui = dlloConsTiposDePrioridadesOT.getDsppal().dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // The base query is narrowed by permission: global select sees every row, owner select
            // sees only rows whose USRINGRESA is the logged-in user, and otherwise "ID = -10" is
            // appended as a filter meant to match nothing.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                sql = dlloConsTiposDePrioridadesOT.getSQL_CONSULTA_SeccionesPorTipoDeOT();
            } else {
                if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
                    sql = dlloConsTiposDePrioridadesOT.getSQL_CONSULTA_SeccionesPorTipoDeOT() +
                            " AND USRINGRESA = '" + escaparComillas(VentanaLogueo.usuario) + "'";
                } else {
                    sql = dlloConsTiposDePrioridadesOT.getSQL_CONSULTA_SeccionesPorTipoDeOT() +
                            " AND ID = -10";
                }
            }
            // The model runs the query over conGui; if openConGui threw above, conGui is still
            // null here, because the exception is only printed.
            tm = new ScrollableTableModelWithArrayList(conGui, sql);
            // Rows are paged 50 at a time; previousPage and nextPage move over these pages.
            tm.setTamanoPage(50);
            sorter = new TableSorter(tm); //ordenador
            //Inserta el objeto al cache por clase
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
        } else {    //Recupera la opcion del cache y actualiza los nuevos objetos
            // A cache miss leaves every field as initialised, so gui stays null and pintaVentana
            // would fail on rePintar.
            ControlJIFTiposDePrioridadesOT ctrl = (ControlJIFTiposDePrioridadesOT) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
            if (ctrl != null) {
                this.dlloConsTiposDePrioridadesOT = ctrl.dlloConsTiposDePrioridadesOT;
                this.sql = ctrl.sql;
                this.sql2 = ctrl.sql2;
                this.tm = ctrl.tm;
                this.conGui = ctrl.conGui;
                this.id = ctrl.id;
                this.gui = ctrl.gui;
                this.sorter = ctrl.sorter; //ordenador
                this.currentDirectory = ctrl.currentDirectory;
                this.parametros = ctrl.parametros;
            }
        }
        pintaVentana(); //Pinta la ventana de la clase
    }

    /**
     * Ejecuta todas las operaciones necesarias para dejar la interfaz grafica
     * en blanco y preparada para ingresar un nuevo registro.
     */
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

    /**
     * Valida la existencia de la ventana en la Instancia de los controladores
     * Para asi evitar duplicidad en los paneles o ventanas
     */
    public void pintaVentana() {
        // Only the first opening creates the window; later ones repaint the gui that was copied
        // from the cached controller.
        if (JIFTiposDePrioridadesOT.cont == 0) {
            gui = new JIFTiposDePrioridadesOT(sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        } else
            gui.rePintar();
    }

    /**
     * Limpia todos los campos de la ventana correspondiente a este controlador
     */
    public void clearFields() {
        // gui.id is set to "" a few lines below, so after clearing it is empty rather than null,
        // which insert treats as a new record.
        gui.id = null;
        gui.jTFTipoPrioridad.setText("");
        gui.jTFOrden.setText("");
        gui.jTFDescripcion.setText("");
        gui.jTFObservaciones.setText("");
        // Index 0 is taken to be the first option in the state list; the combo must not be empty,
        // or setSelectedIndex throws.
        gui.jCBEstado.setSelectedIndex(0);
        gui.owner = "";
        gui.id = "";
        restoreFields(true);
        gui.jTFTipoPrioridad.requestFocus();
        gui.jCBEstado.setEnabled(true);
    }

    /**
     * Devuelve null
     */
    public String getId() {
        return null;
    }

    /**
     * Recarga el modelo con la consulta dada y repinta la tabla
     */
    public void repaintTable(String ConsultaSql, JTable table) {
        tm.insertarRenovarDatos(ConsultaSql);
        // Signals a change at row 0 only so that the JTable picks up the reloaded data.
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
    }

    /**
     * Carga en la ventana los datos de la fila seleccionada
     */
    public void upRow(IntapTable table) {
        int fila = table.getSelectedRow();
        // A selection outside the table, including -1 when no row is selected, leaves the form
        // unchanged.
        if (fila < 0 || fila >= table.getRowCount())
            ;
        else {

            gui.id = table.getValueByColName(fila, "ID").toString().trim();

            gui.jTFTipoPrioridad.setText(table.getValueByColName(fila, "TIPO PRIORIDAD").toString().trim());
            gui.jTFOrden.setText(table.getValueByColName(fila, "ORDEN").toString().trim());
            gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
            gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
            String estado = table.getValueByColName(fila, "ESTADO").toString().trim(); //Obtiene el valor del estado en el registro
            // The combo items are "CODE~description", so the item is rebuilt from the state code
            // and its description in EstadosDescriptor.
            gui.jCBEstado.setSelectedItem(estado + "~" + EstadosDescriptor.getEstados().get(estado));

            // Retired records ("RET") load read-only; any other state leaves the fields editable.
            restoreFields(!estado.equals("RET")); //Se desbloquean o se dejan habilitados dependiendo del estado si es retirado sigue bloqueado
            gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();

        }

    }


    /**
     * Deshabilita o habilita los componentes de la GUI que son modificables para
     * edicion de un nuevo registro
     *
     * @param option
     */
    public void restoreFields(boolean option) {
        gui.jTFTipoPrioridad.setEditable(option);
        gui.jTFOrden.setEditable(option);
        gui.jTFDescripcion.setEditable(option);
        gui.jTFObservaciones.setEditable(option);
        gui.jCBEstado.setEnabled(option);
        // The second call always wins, so the combo box ends up enabled exactly when the text
        // fields are read-only; with option true it is disabled, and clearFields re-enables it
        // afterwards.
        gui.jCBEstado.setEnabled(!option);
    }

    /**
     * Cambia la pagina en la JTable a la Anterior
     */
    public void previousPage() {
        tm.previousPage();
    }

    /**
     * Cambia la pagina en la JTable a la Siguiente
     */
    public void nextPage() {
        tm.nextPage();
    }

    /**
     * @return datosTO
     */
    public TiposDePrioridadesOTTO getTiposDePrioridadesOTTO() {
        TiposDePrioridadesOTTO datosTO = new TiposDePrioridadesOTTO();

        datosTO.setId(gui.id);
        datosTO.setTipoPrioridad(gui.jTFTipoPrioridad.getText());
        // Only the order is trimmed; the other text fields are passed as typed.
        datosTO.setOrden(gui.jTFOrden.getText().trim());
        datosTO.setDescripcion(gui.jTFDescripcion.getText());
        datosTO.setObservaciones(gui.jTFObservaciones.getText());
        datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
        return datosTO;
    }


    /**
     * Ejecuta una insercion o edicion en la base de datos de la aplicacion
     *
     * @param jTTiposDePrioridadesOT
     */
    public int insert(IntapTable jTTiposDePrioridadesOT) {
        int sw2 = 0;
        try {
            // A non-empty gui.id means a loaded record, which is edited after checking update
            // permission against its owner; otherwise a new record is inserted after checking
            // insert permission.
            if (gui.id != null && gui.id.length() > 0)
                if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
                    dlloConsTiposDePrioridadesOT.editar(this.getTiposDePrioridadesOTTO());
                else
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
            else if (VentanaPrincipal.permisos.validateInsert(id))
                dlloConsTiposDePrioridadesOT.insertar(this.getTiposDePrioridadesOTTO());
            else
                JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        } catch (SQLException e) {
            // Error code -803 is handled as a duplicate key and reported as a repeated order
            // number for this priority type.
            if (e.getErrorCode() == -803) {
                sw2 = 1;
                JOptionPane.showMessageDialog(gui, "Ya existe el número de orden  para este tipo de prioridad, por favor elija otro(a)");
            } else {
                sw2 = 1;
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
            }
        }
        // The form is cleared and the table re-filtered only when no SQLException occurred. A
        // denied permission also returns 0 and clears the form.
        if (sw2 == 0) {
            nuevo();
            select(jTTiposDePrioridadesOT);
        }


        // Returns 0 on success or a denied permission, and 1 after a database error.
        return sw2;
    }

    /**
     * Filtra la tabla segun los campos de la ventana y los permisos del usuario
     */
    public void select(IntapTable jTTiposDePrioridadesOT) {
        StringBuffer searchCriteria = new StringBuffer("");

        // Text typed in the field is used as a LIKE pattern, so the user supplies % wildcards; the
        // comparison ignores case because both sides are upper-cased. An empty field matches every
        // row, including NULL values, through COALESCE.
        searchCriteria.append(gui.jTFTipoPrioridad.getText().length() > 0 ? " AND UPPER(TIPOPRIORIDAD) LIKE '" + gui.jTFTipoPrioridad.getText().toUpperCase().replaceAll("'", "''") + "'" : " AND COALESCE(TIPOPRIORIDAD, '') LIKE '%'");
        // The order filter is added only when the field holds nothing but digits, so it can be
        // concatenated unquoted; for example "12" gives "ORDENPRIORIDAD = 12", and "12a" adds no
        // filter.
        searchCriteria.append(gui.jTFOrden.getText().trim().matches("\\d+") ? " AND ORDENPRIORIDAD = " + gui.jTFOrden.getText().toString().toUpperCase() + "" : " ");
        searchCriteria.append(gui.jTFDescripcion.getText().length() > 0 ? " AND UPPER(DESCRIPCION) LIKE '" + gui.jTFDescripcion.getText().toUpperCase().replaceAll("'", "''") + "'" : " AND COALESCE(DESCRIPCION, '') LIKE '%'");
        searchCriteria.append(gui.jTFObservaciones.getText().length() > 0 ? " AND UPPER(OBSERVACIONES) LIKE '" + gui.jTFObservaciones.getText().toUpperCase().replaceAll("'", "''") + "'" : " AND COALESCE(OBSERVACIONES, '') LIKE '%'");
        if (gui.jCBEstado.getSelectedItem() != null) {
            // "*" selects all states; any other item is matched as a LIKE pattern over its full
            // text.
            searchCriteria.append(!gui.jCBEstado.getSelectedItem().toString().equals("*") ? " AND ESTADO LIKE '" + escaparComillas(gui.jCBEstado.getSelectedItem().toString().toUpperCase()) + "'" : " AND COALESCE(ESTADO, '') LIKE '%'");

        }


        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            sql = dlloConsTiposDePrioridadesOT.getSQL_CONSULTA_SeccionesPorTipoDeOT();
            // The same permission narrowing as in the constructor is repeated here, and sql is
            // reassigned so it holds the current base query.
            repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTTiposDePrioridadesOT);
        } else {
            if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
                sql = dlloConsTiposDePrioridadesOT.getSQL_CONSULTA_SeccionesPorTipoDeOT() + " AND USRINGRESA = '" + escaparComillas(VentanaLogueo.usuario) + "'";
                repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTTiposDePrioridadesOT);
            } else {
                sql = dlloConsTiposDePrioridadesOT.getSQL_CONSULTA_SeccionesPorTipoDeOT() + " AND ID = -10";
                // Without select permission the search fields are ignored and the query is meant
                // to return nothing.
                repaintTable(sql, jTTiposDePrioridadesOT);
                JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    /**
     * Elimina el registro cargado en la ventana si el usuario tiene permiso
     */
    public void delete(IntapTable jTTipoDePrioridadOT) {
        if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
            try {
                dlloConsTiposDePrioridadesOT.eliminar(gui.id);
                nuevo();
                select(jTTipoDePrioridadOT);
            } catch (SQLException e) {
                // Error code -532 is reported as a record still referenced by another entity;
                // every SQLException is also printed, and on failure the form is left as it was.
                if (e.getErrorCode() == -532)
                    JOptionPane.showMessageDialog(gui, "No puede borrar este tipo de prioridad porque esta relacionado a una entidad\n" +
                            "Borre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
                e.printStackTrace();
            }
        } else {
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }

    }

    public void upRow(JTable table) {


    }

    /**
     * @see DefaultControlForJIF#informOperationToAdmin(String)
     */
    public void informOperationToAdmin(String msg) {


    }

    /**
     * @return ComboModelForComboBoxNColumns
     */
    public ComboModelForComboBoxNColumns cargarEstados() {
        // Builds the state combo model from the state parameters; cargarEstado below uses the same
        // data but passes true to the model.
        return new ComboModelForComboBoxNColumns(dlloConsTiposDePrioridadesOT.ds.getParametrosEstado());
    }

    /**
     * @return ComboModelForComboBoxNColumns
     */
    public ComboModelForComboBoxNColumns cargarEstado() {
        return new ComboModelForComboBoxNColumns(dlloConsTiposDePrioridadesOT.ds.getParametrosEstado(), true);
    }

    /**
     * Duplica las comillas simples de un literal de texto para la consulta
     */
    private static String escaparComillas(String valor) {
        // Doubles single quotes so that the value stays inside its SQL string literal; for example
        // O'Neil becomes O''Neil. A null input returns null.
        return valor == null ? null : valor.replace("'", "''");
    }


}
