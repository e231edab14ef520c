package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsClaseArticulo;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFClaseArticulo;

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

public class ControlJIFClaseArticulo implements DefaultControlForJIF
{
    public String v[][] = null;
    private String parametros[][] = null;
    private TableSorter sorter;
    private String currentDirectory = System.getProperty("user.dir");
    private ScrollableTableModelWithArrayList tm;
    private String mensagesBonificacion = "";
    private String sql,sql2;
    DlloConsClaseArticulo dlloConsClaseArticulo =null;
    JIFClaseArticulo gui;
    public Connection conGui;
    private String id;
    private String estados[][] = null;
    static Logger log = Logger.getLogger(ControlJIFClaseArticulo.class);

    public ControlJIFClaseArticulo()
    {
        // The first window builds its own connection, query and table model; later instances copy
        // them from the cached controller, so every window shares one table model and one
        // connection.
        if (JIFClaseArticulo.cont == 0)
        {
            // Paging model and sorter are created in each permission branch; only the appended
            // filter differs, and the page size is fixed at 50 rows.
            dlloConsClaseArticulo = DlloConsClaseArticulo.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            try
            {
                conGui = dlloConsClaseArticulo.ds.dbAS.openConGui();
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                sql = dlloConsClaseArticulo.getSQL_CONSULTA_ClaseArticulo();
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);

            }
            else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
                // Owner-only view: the user name is appended as a quoted literal with single
                // quotes doubled by literalSql, so a name such as O'Brien becomes 'O''Brien'
                // instead of ending the literal early.
                sql = dlloConsClaseArticulo.getSQL_CONSULTA_ClaseArticulo()
                        + " AND USRINGRESA = '" + literalSql(VentanaLogueo.usuario) + "'";
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            }
            else {
                // With no read permission the filter ID = -10 is appended so the grid opens with
                // the right columns but with no rows, assuming no record has that id.
                sql = dlloConsClaseArticulo.getSQL_CONSULTA_ClaseArticulo()
                        + " AND ID = -10";
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            }
        }
        else {
            // If the cache has no controller under this key, every field stays null and
            // pintaVentana will call rePintar on a null gui.
            ControlJIFClaseArticulo ctrl =(ControlJIFClaseArticulo)VentanaPrincipal.cacheVentanas.get("ControlJIFClaseArticulo");
            if(ctrl != null){
                dlloConsClaseArticulo = ctrl.dlloConsClaseArticulo;
                sql = ctrl.sql;
                sql2 = ctrl.sql2;
                tm= ctrl.tm;
                conGui = ctrl.conGui;
                id = ctrl.id;
                gui = ctrl.gui;
                sorter = ctrl.sorter;
                currentDirectory = ctrl.currentDirectory;
                parametros = ctrl.parametros;


            }
        }
        // Runs on both paths, so the window is either created once or only repainted when cont is
        // not zero.
        pintaVentana();
    }

    /**
     * <p>
     * <b>Método </b> nuevo<br>
     * <b>Función </b> Inicia los campos en vacío para el ingreso o edición de
     * un nuevo registro. <br>
     * </p>
     */
    public void nuevo()
    {
        clearFields();
    }

    /**
     * <p>
     * <b>Método </b> select<br>
     * <b>Función </b> Sin implementación; la consulta se hace con select(IntapTable) <br>
     * </p>
     */
    public void select() {
    }

    /**
     * <p>
     * <b>Método </b> insert<br>
     * <b>Función </b> Opción no lógica, solo diferencia los métodos de inserción
     * y búsqueda<br>
     * </p>
     */
    public int insert() {
        return 0;
    }

    /**
     * <p>
     * <b>Método </b> delete<br>
     * <b>Función </b> Sin implementación; el borrado se hace con delete(IntapTable) <br>
     * </p>
     */
    public void delete() {
    }

    /**
     * <p>
     * <b>Método </b> update<br>
     * <b>Función </b> Sin implementación; la edición se hace con insert(IntapTable) <br>
     * </p>
     */
    public void update() {
    }

    /**
     * <p>
     * <b>Método </b> pintaVentana<br>
     * <b>Función </b> Invoca la gui del modulo o cajon de datos solo si esta no
     * se ha creado <br>
     * <b> Condiciones especiales: si cont es 0( no se ha creado la ventana)
     * pinta la ventana, si no solo repinta </b>
     * </p>
     */
    public void pintaVentana() {
        // The same counter decides creation here and in the constructor; the constructor's copied
        // fields must already be set when this runs.
        if (JIFClaseArticulo.cont == 0) {
            gui = new JIFClaseArticulo(sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        }
        else gui.rePintar();
    }

    public void clearFields() {
        gui.id = null;
        gui.jTFCodigoClase.setText("");
        gui.jCheckBoxReorden.setSelected(false);
        gui.jTFDescripcion.setText("");
        gui.jTFObservaciones.setText("");
        // Index 1 is the default state; restoreState selects it again and then locks the combo
        // box.
        gui.jCBEstado.setSelectedIndex(1);
        this.restoreState();
        gui.owner = "";
        gui.jTFCodigoClase.requestFocus();
    }

    /**
     * Always returns null; the record id in use is kept in gui.id.
     */
    public String getId() {
        return null;
    }

    /**
     * Método para reestablecer la consulta, recibe el String Sql completo
     */
    public void repaintTable(String ConsultaSql,JTable table){
        tm.insertarRenovarDatos(ConsultaSql);
        // Fires an insert for row 0 only, so the table picks up the new result set even though the
        // row count may have changed.
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
    }

    /**
     * <p>
     * <b>Método </b> upRow<br>
     * <b>Función </b> Sube a la forma la fila seleccionada en la tabla de
     * resultados<br>
     * <b> Condiciones especiales: si la línea está retirada (RET) cambia el
     * estado de la forma, si no usa el método restoreState </b>
     * </p>
     */
    public void upRow(IntapTable table) {
        int fila = table.getSelectedRow();
        // gui.id marks the form as editing a stored record; insert(IntapTable) sends it to editar
        // instead of inserta while it is not null.
        gui.id = table.getValueByColName(fila, "ID").toString().trim();
        gui.jTFCodigoClase.setText(table.getValueByColName(fila, "CODCLASE").toString().trim());
        // The REORDEN column is stored as "S" or "N"; any other value leaves the box unchecked.
        gui.jCheckBoxReorden.setSelected(table.getValueByColName(fila, "REORDEN").toString().trim().equals("S"));
        gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
        gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
        // A record in state RET is shown read-only with its state selected; any other state
        // unlocks the fields.
        if("RET".equals(table.getValueByColName(fila, "ESTADO").toString()))
            this.activateChangeOfState(table.getValueByColName(fila,"ESTADO").toString());
        else this.restoreState();
        // The owner read from the row is what the later update and delete checks get.
        gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
    }
    /**
     * <p><b>Método      </b> activateChangeOfState   </p>
     * Bloquea la edición de los campos y deja seleccionado el estado recibido.
     *
     * @param state estado a seleccionar
     */
    private void activateChangeOfState(String state){
        gui.jTFCodigoClase.setEditable(false);
        gui.jTFDescripcion.setEditable(false);
        gui.jCheckBoxReorden.setEnabled(false);
        gui.jTFObservaciones.setEditable(false);
        // The combo box stays enabled but not editable, so only listed states can be picked.
        gui.jCBEstado.setEnabled(true);
        gui.jCBEstado.setEditable(false);
        gui.jCBEstado.setSelectedItem(state);
    }
    /**
     * <p><b>Método      </b> restoreState   </p>
     * Habilita la edición de los campos y deja el estado por defecto.
     */
    private void restoreState(){
        gui.jTFCodigoClase.setEditable(true);
        gui.jTFDescripcion.setEditable(true);
        gui.jTFObservaciones.setEditable(true);
        gui.jCheckBoxReorden.setEnabled(true);
        gui.jCBEstado.setEnabled(true);
        gui.jCBEstado.setEditable(false);
        gui.jCBEstado.setSelectedIndex(1);
        // Repeats the previous setEditable; ends with the combo disabled so a new or active record
        // keeps the default state.
        gui.jCBEstado.setEditable(false);
        gui.jCBEstado.setEnabled(false);
    }
    /**
     * <p>
     * <b>Método </b> previousPage<br>
     * <b>Función </b> Se ubica en la tabla de resultados en la pagina anterior <br>
     * </p>
     */
    public void previousPage() {
        tm.previousPage();
    }

    /**
     * <p>
     * <b>Método </b> nextPage<br>
     * <b>Función </b> Se ubica en la tabla de resultados en la siguiente pagina<br>
     * </p>
     */
    public void nextPage() {
        tm.nextPage();
    }

    /**
     * insert(IntapTable jTClaseArticulo) : toma la informacion de la forma e
     * inserta o actualiza en la base de datos segun exista o no el
     * identificador del registro en la forma
     */
    public int insert(IntapTable jTClaseArticulo) {
        int i = 0;
        try {
            // Update only when a record is loaded and the code field is not empty; a loaded record
            // with an empty code goes to the insert path.
            if(gui.id != null && gui.jTFCodigoClase.getText().length()>0){
                if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
                    dlloConsClaseArticulo.editar(gui.id, gui.jTFCodigoClase.getText(),
                            (gui.jCheckBoxReorden.isSelected()?"S":"N"), gui.jTFDescripcion.getText(),
                            gui.jTFObservaciones.getText(), gui.jCBEstado.getSelectedItem().toString());
                else
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro",
                            "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
            }
            else {
                if (VentanaPrincipal.permisos.validateInsert(id))
                    dlloConsClaseArticulo.inserta(gui.jTFCodigoClase.getText(),
                            (gui.jCheckBoxReorden.isSelected()?"S":"N"), gui.jTFDescripcion.getText(),
                            gui.jTFObservaciones.getText(), gui.jCBEstado.getSelectedItem().toString());
                else
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos",
                            "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
            }
        } catch (SQLException e) {
            // -803 is treated as a duplicate key on the class code and gets its own message; both
            // error paths return 1 so the form keeps the data typed in.
            if(e.getErrorCode() == -803){
                JOptionPane.showMessageDialog(gui,"Ya existe una clase de artículo con el código ingresado, por favor elija otro" );
                i = 1;
            }
            else{
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                i = 1;
            }
        }
        // On success, and also when permission was refused, the form is cleared and the grid is
        // queried again.
        if (i == 0) {
            nuevo();
            select(jTClaseArticulo);
        }
        return i;
    }

    /** select(IntapTable jTClaseArticulo) : consulta los registros según los campos de la forma y los muestra en la tabla*/
    public void select(IntapTable jTClaseArticulo) {
        StringBuffer searchCriteria = new StringBuffer("");
        // The user's text is used as a LIKE pattern, so % and _ act as wildcards; it is
        // upper-cased and single quotes are doubled. An empty field becomes LIKE '%'.
        searchCriteria.append((gui.jTFCodigoClase.getText().length() > 0 ? (new StringBuffer(" AND TRIM(CODCLASE) LIKE '")).append(gui.jTFCodigoClase.getText().toUpperCase().replaceAll("'", "''")).append("'").toString()
                : " AND CODCLASE LIKE '%'"));
        // DESCRIPCION is compared upper-cased on both sides, so the search ignores case; CODCLASE
        // is only trimmed, so a stored lower-case code never matches.
        searchCriteria.append((gui.jTFDescripcion.getText().length() > 0 ? (new StringBuffer(" AND UPPER(DESCRIPCION) LIKE '")).append(gui.jTFDescripcion.getText().toUpperCase().replaceAll("'", "''")).append("'").toString()
                : " AND DESCRIPCION LIKE '%'"));
        if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
            sql = dlloConsClaseArticulo.getSQL_CONSULTA_ClaseArticulo();
            // The global query adds criteria that start with AND directly, so the base query must
            // already end with a WHERE clause; the owner branch adds its own where before them.
            repaintTable((new StringBuffer(String.valueOf(sql))).append(
                            searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(),
                            jTClaseArticulo);
        }
        else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
            sql = dlloConsClaseArticulo.getSQL_CONSULTA_ClaseArticulo()
                    + " AND USRINGRESA = '" + literalSql(VentanaLogueo.usuario) + "'";
            repaintTable((new StringBuffer(String.valueOf(sql))).append(
                    searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(),
                    jTClaseArticulo);
        }
        else{
            // Without permission the grid is emptied with the same no-row filter before the
            // warning is shown.
            sql = dlloConsClaseArticulo.getSQL_CONSULTA_ClaseArticulo()
                    + " AND ID = -10" ;
            repaintTable(sql ,jTClaseArticulo);
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
                    "Requiere Autorizaci\u00f3n",
                    JOptionPane.WARNING_MESSAGE);
        }
    }

    /** delete(IntapTable jTClaseArticulo): Elimina la informacion del registro seleccionado*/
    public void delete(IntapTable jTClaseArticulo) {
        if (VentanaPrincipal.permisos.validateDelete(id, gui.owner))
        {
            try
            {
                // After a successful delete the form is cleared and the grid reloaded; when the
                // delete fails the form keeps its data.
                dlloConsClaseArticulo.eliminar(gui.id);
                nuevo();
                select(jTClaseArticulo);
            }
            catch (SQLException e)
            {
                // -532 is treated as a delete blocked by related rows; the message keeps its {}
                // placeholders unfilled. Other errors are only printed.
                if(e.getErrorCode()== -532){
                    JOptionPane.showMessageDialog(gui,
                            "No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relaci\u00f3n antes de continuar",
                            "Datos Relacionados",
                            JOptionPane.WARNING_MESSAGE);
                }
                e.printStackTrace();
            }
        }
        else
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
                    "Requiere Autorizaci\u00f3n",
                    JOptionPane.WARNING_MESSAGE);
    }

    public void upRow(JTable table)
    {
    }

    private static String literalSql(Object value) {
        // Doubles single quotes so the value stays within one SQL string literal; a null value
        // becomes the text "null".
        return String.valueOf(value).replace("'", "''");
    }
    public void informOperationToAdmin(String msg)
    {
    }
    /**
	 * <p>
	 * <b>Método </b> cargarEstados<br>
	 * Carga los estados y sus respectivos datos de la base de datos, y los pasa a la variable estados<p>
	 * @return ComboModelForComboBoxNColumns 
	 */

	public ComboModelForComboBoxNColumns cargarEstados(){
		// The placeholder array is replaced right away by the result of getParametrosEstado, so
		// the empty check tests only what that call returns.
		estados = new String[1][1];
		estados[0][0] = "";
		estados = dlloConsClaseArticulo.ds.getParametrosEstado();
		ComboModelForComboBoxNColumns combox = null;
		// Compares references with ==, so the warning shows only when the same String object is
		// returned, not any equal empty string; the combo model is built either way.
		if (estados[0][0] == "")
			JOptionPane.showMessageDialog(gui,
							"No existen Estados en el momento");
		combox = new ComboModelForComboBoxNColumns(estados);
		return combox;
	}
}
