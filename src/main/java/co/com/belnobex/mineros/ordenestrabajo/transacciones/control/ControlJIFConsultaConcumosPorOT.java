/*
 * Drives a Swing window that searches work orders (OT) and, for the order picked, shows and edits
 * its consumos, horas operativas, incentivos and entregas plus a cost summary. The window calls
 * into this controller, and each action builds an SQL string from the DlloConsConcumosPorOT base
 * queries, the selected OT id in gui.idTab and the form's filter fields, then reloads a table
 * model. upRow must run before the tab methods, because it sets gui.idTab and gui.owner. Each
 * cargar method must run before its select, repaintTable or paging calls, because it creates the
 * model those use. Permission checks on VentanaPrincipal.permisos decide whether a query runs as
 * built or with an extra id = -10 condition, and consumo inserts go through transaccion, which
 * writes the consumo and a kardex row in one database transaction.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.db.descriptor.PerteneceInventarioDescriptor;
import co.com.belnobex.mineros.db.descriptor.TipoHoraDescriptor;
import co.com.belnobex.mineros.db.descriptor.TipoMovimientoDescriptor;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.LiquidarOTTO;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.DlloConsConcumosPorOT;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.JIFConsultaConcumosPorOT;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.ChangeStatusComponents;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesMatematicas;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/** 
 * Control para la ventana de consulta de consumos por OT
 */

public class ControlJIFConsultaConcumosPorOT implements DefaultControlForJIF
{
    public String[][] v = null; // para guardar la consulta
    private String[][] parametros = null;
    /**
     * Wraps tm and is handed to the window in pintaVentana, so the basic-information table shows
     * tm's rows through it.
     */
    private TableSorter sorter; // ordena las filas de la tabla cuando se hace clik en la
                                // cabecera.
    private TableSorter sorterConsumos;
    private TableSorter sorterHorasOperativas;
    private TableSorter sorterIncentivos;
    private TableSorter sorterEntregas;
    private TableSorter sorterPasos;
    private String currentDirectory = System.getProperty("user.dir");
    /**
     * Model of the basic-information table; repaintTable for tab 1, repaintTable(String, JTable)
     * and repaintTable(IntapTable) all refresh this one model, whatever table is passed in.
     */
    private MyTableModelForVector tm;
    /**
     * Null until cargarConsumos runs; selectConsumo, repaintTable tab 2 and the consumo paging
     * methods call it directly, so they need that call first. The hours, incentives and entregas
     * models follow the same rule with their own cargar method.
     */
    private ScrollableTableModelWithArrayList tmConsumos;
    private ScrollableTableModelWithArrayList tmHorasOperativas;
    private ScrollableTableModelWithArrayList tmIncentivos;
    private ScrollableTableModelWithArrayList tmEntregas;
    /**
     * Shared scratch for the last query built; the constructor, select, every cargar method and
     * every tab select overwrite it, so its value only reflects the most recent of those calls.
     */
    private String sql; // String de la consulta segun el tipo de campo
    private String sql2;

    /**
     * Appended after the OT id and any filters in every hours query, so filters must be added
     * before it. The CASE turns ADMINISTRATIVA 'S' into Administrativa, 'M' into Tiempo Muerto and
     * anything else into OT, the same mapping upRowHorasOperativas uses when filling the hour-type
     * combo.
     */
    private String sqlGroupByHO = " GROUP BY HO.ID,  HO.IDOT,  HO.IDCONCEPTO ,  "
            + "MC1.DCCPTO ,  HO.PERSONA ,   (rtrim(MP.NCEMP1) || ' ' || rtrim(MP.NCEMP2)) ,  "
            + "(rtrim(MP.PRIAPE) || ' ' || rtrim(MP.SEGAPE)) ,  MP.COTUAC , MP.VLBAH1 , HO.FECHAINICIO ,  HO.HORAINICIO  ," +
            " HO.FECHAFIN,  HO.HORAFIN ,  HO.HORAS ,  HO.VALORHORA , HO.PORCENTAJEGASTOSINDIRECTOS ,   HO.IDTIEMPOMUERTO,  MUE.CODIGO ,  HO.VALORHORA,  "
            + "HO.VALOR ,  HO.ADMINISTRATIVA,  HO.DESCRIPCION,  HO.USRINGRESA  ,HO.CONREPROCESO" +
            ", (CASE WHEN HO.ADMINISTRATIVA = 'S' THEN 'Administrativa' " +
            "ELSE (CASE WHEN HO.ADMINISTRATIVA = 'M' THEN 'Tiempo Muerto' ELSE 'OT' END) END)";
    /**
     * Tail of every incentives query, placed after the OT id and filters in cargarIncentivos,
     * selectIncentivo and both repaintTable tab 4 cases.
     */
    private String sqlGroupByIN = " GROUP BY I.ID,  I.NUMERODOCUMENTO,  I.PERSONA ,  (rtrim(MP.NCEMP1) || ' ' || rtrim(MP.NCEMP2)) , " +
                        "(rtrim(MP.PRIAPE) || ' ' || rtrim(MP.SEGAPE)),  I.FECHA, I.VALOR,  I.USRINGRESA ,I.CONREPROCESO ";

    /**
     * Shared data object from a singleton; it supplies every base SQL string and the insert, edit
     * and delete operations used here.
     */
    DlloConsConcumosPorOT dlloConsOrdenTrabajo = null;
    JIFConsultaConcumosPorOT gui;
    /**
     * Built over conGui; used for responsible-user checks, user id lookups and the liquidation
     * data behind the cost summary and the VALOR TOTAL OT column.
     */
    public ControlOT controlOT = null;

    /**
     * Opened once on first creation and passed to the paging table models, the priority combo and
     * controlOT; if opening fails the exception is only printed.
     */
    public Connection conGui;

    /**
     * Passed to every permission check, together with the logged user or the record owner.
     */
    private String id; // id de la opcion en el menu
    private String[][] estados = null;

    static org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(ControlJIFConsultaConcumosPorOT.class);

    // Para manejar las excepciones de los campos blocked
    static HashMap exceptions = new HashMap();
    /**
     * Labels of basic-information fields handed to ChangeStatusComponents as its exceptions map;
     * only the keys matter, every value is an empty string.
     */
    static
    {
        exceptions.put("Tipo OT", "");
        exceptions.put("Sección", "");
        exceptions.put("Número OT", "");
    }

    static HashMap noState = new HashMap();
    /**
     * Second label map passed along with exceptions whenever clearFields and upRow toggle the
     * basic-information panel.
     */
    static
    {
        noState.put("OT especial", "");
        noState.put("Prioridad", "");
        noState.put("medida", "");
        noState.put("Gastos indirectos", "");
        noState.put("Fecha Compromiso", "");
        noState.put("Descripción detallada", "");
    }
    
    static HashMap noState2 = new HashMap();
    static
    {
        noState2.put("", "");
    }
    
    static HashMap exceptionsPasos = new HashMap();
    // final para Consumos
    static HashMap exceptionsConsumos = new HashMap();
    /**
     * Consumo field labels passed to ChangeStatusComponents by clearFieldsConsumos and
     * upRowConsumos.
     */
    static
    {
        exceptionsConsumos.put("Cantidad", "");
        exceptionsConsumos.put("Observaciones", "");
        exceptionsConsumos.put("Fecha ingreso", "");
        exceptionsConsumos.put("Código artículo", "");
        exceptionsConsumos.put("Descripción", "");
    }
    // final para Incentivos
    static HashMap exceptionsIncentivos = new HashMap();
    /**
     * Incentive field labels passed by clearFieldsIncentivo and upRowIncentivos.
     */
    static
    {
        exceptionsIncentivos.put("Persona", "");
        exceptionsIncentivos.put("Valor", "");
        exceptionsIncentivos.put("Código persona", "");
    }
    // final para Horas Operativas
    static HashMap exceptionsHoras = new HashMap();
    /**
     * Hours field labels passed by clearFieldsHorasOperativas and upRowHorasOperativas.
     */
    static
    {
        exceptionsHoras.put("Nombres", "");
        exceptionsHoras.put("Apellidos", "");
        exceptionsHoras.put("Valor hora nomina", "");
        exceptionsHoras.put("Valor horas calculado", "");
        exceptionsHoras.put("Fecha fin", "");
        exceptionsHoras.put("Hora fin", "");
        exceptionsHoras.put("Persona", "");
        exceptionsHoras.put("Concepto", "");
    }

    /**
     * Crea un controlador para los campos del formulario
     */

    public ControlJIFConsultaConcumosPorOT()
    {
        // Runs on every construction, before either branch below.
        VentanaPrincipal.mostrarUsrFecha();
        // si es la primera vez que se crea le configuro todo
        if (JIFConsultaConcumosPorOT.cont == 0)
        {
            // First-creation path: fetches the shared data object, takes the menu option id from
            // slot 7 of VentanaPrincipal.opcionEjecutada, opens the GUI connection and picks the
            // initial query by permission.
            dlloConsOrdenTrabajo = DlloConsConcumosPorOT.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            try
            {
                conGui = this.dlloConsOrdenTrabajo.ds.dbAS.openConGui();
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
            controlOT = new ControlOT(this.conGui, dlloConsOrdenTrabajo.ds);
            // ponerle el Sql de lo indicado en la BD segun los permisos
            if (
                    VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario))
            {
                // Each of the three permission branches ends in ORD.ID = -10, and the owner branch
                // also limits rows to those entered by the logged user; here the string only feeds
                // encabezadosQuery to build tm's columns.
                sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_InformacionBasica()
                        + " AND ORD.ID = -10"; // si tiene permiso de busqueda global
            }
            else if (
                    VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario))
            {
                // The user name is placed inside the quoted literal as it is.
                sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_InformacionBasica()
                        + " AND ORD.USRINGRESA = '" + VentanaLogueo.usuario + "' AND ORD.ID = -10"; // si
                // tiene
                // permiso
                // de
                // busqueda
                // individual
            }
            else
            {
                sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_InformacionBasica()
                        + " AND ORD.ID = -10"; // no tiene permiso de busqueda
            }
            try
            {
                // Builds tm from the column headers of sql; its rows are filled later through
                // repaintTable.
                this.tm = new MyTableModelForVector(dlloConsOrdenTrabajo.ds
                        .encabezadosQuery(sql));
                this.tm.setCellEditable(0, 20);
                this.sorter = new TableSorter(this.tm);
            }
            catch (SQLException e1)
            {
                e1.printStackTrace();
            }
        }
        else
        { // si ya ha sido creado le cojo lo mismo de la primera ves
            // Later creations copy state from the controller cached under ControlJIFOrdenTrabajo;
            // if nothing is cached, the fields keep their defaults and gui stays null.
            ControlJIFConsultaConcumosPorOT ctrl = (ControlJIFConsultaConcumosPorOT) VentanaPrincipal.cacheVentanas
                    .get("ControlJIFOrdenTrabajo");
            if (ctrl != null)
            {
                this.dlloConsOrdenTrabajo = ctrl.dlloConsOrdenTrabajo;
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
        // Creates the window or repaints the existing one, chosen by the same cont counter as
        // above.
        this.pintaVentana();
    }

    public void nuevo()
    {
        // Resets the basic-information form; delete also calls it after removing a row.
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

    /**
     * Crea la ventana despues de toda la inicializacion
     */
    public void pintaVentana()
    {
        // Only the first creation builds the window, handing it sorter so its table reads tm;
        // later calls repaint gui, which must come from the cached controller.
        if (JIFConsultaConcumosPorOT.cont == 0)
        {
            gui = new JIFConsultaConcumosPorOT(this.sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        }
        else
        {
            gui.rePintar();
        }
    }

    /**
     * Limpia los campos
     */

    public void clearFields()
    {
        // Clearing idTab leaves the detail tabs with no OT until upRow sets another one.
        this.gui.idTab = null;
        this.gui.bloquearTabs = false;
        this.gui.jCBSeccion.setSelectedIndex(0);
        this.gui.jCBTipoOT.setSelectedIndex(0);
        this.gui.jCBTipoOT.repaint();
        this.gui.jTFIBNumeroOT.setText("");
        this.gui.jCBIBPertenInventario.setSelectedIndex(0);
        this.gui.jTFIBCodigoArticuloID.setText("");
        this.gui.jTFIBCodigoArticulo.setText("");
        this.gui.jTFIBDescripcion.setText("");
        this.gui.owner = "";
        this.gui.jTFIBNumeroOT.requestFocus();
        this.gui.jCBIBEstado.setSelectedIndex(0);
        this.gui.jCBIBEstado.repaint();
        // Reloads tab 1 with the -10 query, replacing tm's rows.
        this.repaintTable(this.gui.jTInfoBasica, 1); // pestaña de información básica
        // true returns the basic panel to its editable state, with the exceptions and noState
        // label maps passed along.
        new ChangeStatusComponents(gui.jPanelInformacionBasica, true, exceptions,
                noState);
    }

    /* Setters Getters-*/

    public String getId()
    {
        // Returns null; the menu id stays in the private field.
        return null;
    }

    /**
     * Actualiza el contenido de la tabla
     */
    public void repaintTable(String ConsultaSql, JTable table)
    {
        // Runs ConsultaSql and replaces tm's data with the result whichever table is passed; only
        // the repaint targets table.
        Vector v = dlloConsOrdenTrabajo.vectorConsulta(ConsultaSql);

        tm.modificarDatos(v);
        // The insert event at (0,0) notifies tm's listeners after the data swap so the view
        // redraws.
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
    }
    
    /**
     * Actualiza el contenido de la tabla de la pestaña indicada
     * (1 información básica, 2 consumos, 3 horas operativas, 4 incentivos, 5 entregas)
     */
    public void repaintTable(JTable table, int tab)
    {
        // tab picks the model: 1 basic info reset to the -10 query, 2 consumos, 3 hours, 4
        // incentives, 5 entregas, anything else does nothing. Cases 2 to 5 append gui.idTab
        // directly to the base query, so they need upRow to have set it and the matching cargar
        // method to have built the model.
        switch (tab)
        {
        case 1:
            String sqlTmp = dlloConsOrdenTrabajo.getSQL_CONSULTA_InformacionBasica();
            sqlTmp += " AND ORD.ID = -10";
            repaintTable(sqlTmp, table);
            break;
        case 2:
            tmConsumos
                    .insertarRenovarDatos(dlloConsOrdenTrabajo.getSQL_CONSULTA_Consumos()
                            + gui.idTab);
            tmConsumos.fireTableRowsInserted(0, 0);
            table.repaint();
            break;
        case 3:
            // The group-by tail goes after the id because the hours query is grouped.
            tmHorasOperativas.insertarRenovarDatos(dlloConsOrdenTrabajo
                    .getSQL_CONSULTA_Horas_Operativas()
                    + this.gui.idTab + sqlGroupByHO);
            tmHorasOperativas.fireTableRowsInserted(0, 0);
            table.repaint();
            break;
        case 4:
            tmIncentivos.insertarRenovarDatos(dlloConsOrdenTrabajo
                    .getSQL_CONSULTA_Incentivos()
                    + this.gui.idTab + sqlGroupByIN);
            tmIncentivos.fireTableRowsInserted(0, 0);
            table.repaint();
            break;
        case 5:
            tmEntregas.insertarRenovarDatos(dlloConsOrdenTrabajo.getSQL_CONSULTA_Entregas()
                    + this.gui.idTab);
            tmEntregas.fireTableRowsInserted(0, 0);
            table.repaint();
            break;
        default:
            break;
        }
    }

    /**
     * Actualiza el contenido de la tabla con una condicion especifica
     */
    public void repaintTable(JTable table, int tab, String sqlComplement)
    {
        // Like the two-argument version but adds AND and sqlComplement after the id, inserting
        // sqlComplement verbatim. Tab 5 has no case here, so entregas fall into default and
        // nothing is reloaded.
        switch (tab)
        {
        case 1:
            repaintTable(dlloConsOrdenTrabajo.getSQL_CONSULTA_InformacionBasica()
                    + " AND " + sqlComplement, table);
            break;
        case 2:
            tmConsumos.insertarRenovarDatos(dlloConsOrdenTrabajo
                    .getSQL_CONSULTA_Consumos()
                    + gui.idTab + " AND " + sqlComplement);
            tmConsumos.fireTableRowsInserted(0, 0);
            table.repaint();
            break;
        case 3:
            tmHorasOperativas.insertarRenovarDatos(dlloConsOrdenTrabajo
                    .getSQL_CONSULTA_Horas_Operativas()
                    + this.gui.idTab + " AND " + sqlComplement + sqlGroupByHO);
            tmHorasOperativas.fireTableRowsInserted(0, 0);
            table.repaint();
            break;
        case 4:
            tmIncentivos.insertarRenovarDatos(dlloConsOrdenTrabajo
                    .getSQL_CONSULTA_Incentivos()
                    + this.gui.idTab + " AND " + sqlComplement + sqlGroupByIN);
            tmIncentivos.fireTableRowsInserted(0, 0);
            table.repaint();
            break;
        default:
            break;
        }
    }

    /**
     * Captura la información suministrada por el usuario de l fila correspondiente de la
     * tabla //
     */
    public void upRow(IntapTable table)
    {
        // get the valueByColName for the input from the ComboBox
        int fila = table.getSelectedRow();

        // The OT number becomes gui.idTab, the id that every detail query and insert on the other
        // tabs uses.
        gui.idTab = table.getValueByColName(fila, "NÚMERO OT").toString().trim();
        gui.jCBTipoOT.setSelectedItem(table.getValueByColName(fila, "TIPO OT").toString()
                .trim());
        gui.jCBSeccion.setSelectedItem(table.getValueByColName(fila, "SECCIÓN")
                .toString().trim());

        gui.jTFIBNumeroOT.setText(table.getValueByColName(fila, "NÚMERO OT").toString()
                .trim());

        String perteneceInvent = table.getValueByColName(fila, "PERTENECE INVENTARIO")
                .toString().trim();
        // An empty value becomes the two-quote code "''", used both as the descriptor lookup key
        // and as the code checked below.
        perteneceInvent = perteneceInvent.equals("") ? "''" : perteneceInvent;

        // The combo item is the code joined with '~' to its description from
        // PerteneceInventarioDescriptor; the checks below compare the selected item's text with
        // the bare codes 'S', 'N' and "''".
        gui.jCBIBPertenInventario.setSelectedItem(perteneceInvent
                + "~"
                + PerteneceInventarioDescriptor.getPerteneceInvent().get(perteneceInvent));
        // 'S' takes the article id from IDARTICULO, 'N' from IDARTICULOTRABAJOPORTOT, and "''"
        // sets the id value to 0.0; any other text leaves the id field unchanged.
        if (gui.jCBIBPertenInventario.getSelectedItem().toString().equals("S"))
        {
            gui.jTFIBCodigoArticuloID.setText(table.getValueByColName(fila,
                    "IDARTICULO").toString().trim());
        }
        else if (gui.jCBIBPertenInventario.getSelectedItem().toString().equals("N"))
        {
            gui.jTFIBCodigoArticuloID.setText(table.getValueByColName(fila,
                    "IDARTICULOTRABAJOPORTOT").toString().trim());
        }
        else if (gui.jCBIBPertenInventario.getSelectedItem().toString().equals("''"))
        {
            gui.jTFIBCodigoArticuloID.setIdValue(0.0);
        }
        gui.jTFIBCodigoArticulo.setText(table.getValueByColName(fila, "CÓDIGO ARTÍCULO")
                .toString().trim());
        gui.jTFIBDescripcion.setText(table.getValueByColName(fila, "DESCRIPCIÓN")
                .toString().trim());
        
        String estado = table.getValueByColName(fila, "ESTADO OT").toString().trim();
        // State RZD sets bloquearTabs and does not touch the combo's enabled flag; any other state
        // makes the combo editable so the item can be set, then disables it.
        if(estado.equals("RZD"))
        {
            this.gui.bloquearTabs = true;
            this.gui.jCBIBEstado.setSelectedItem(OTDescriptor.getItem(estado));
        }
        else
        {
            this.gui.jCBIBEstado.setEditable(true);
            this.gui.jCBIBEstado.setSelectedItem(OTDescriptor.getItem(estado));
            this.gui.jCBIBEstado.setEnabled(false);
            this.gui.bloquearTabs = false;
        }

        // Owner of the picked row, checked later by delete against delete permission.
        gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();

        // false switches the basic panel to its loaded-record state; then the cost summary is
        // filled for this OT.
        new ChangeStatusComponents(gui.jPanelInformacionBasica, false, exceptions,
                noState);
        this.cargarResumenCostos();
    }

    /**
     * Sin implementación en esta ventana
     */
    public void previousPage()
    {
    }

    /**
     * Sin implementación en esta ventana
     */
    public void nextPage()
    {
    }

    /**
     * Permite la navegación entre los diferentes registros a partir de los campos que
     * hayan sido proporcionados por el usuario (válido además para los "*") //
     */
    public void select(IntapTable jTBasica)
    {

        /* Ejecuta primero las validaciones de componentes para evitar errores*/
        if (!gui.jCBTipoOT.runValidation() || !gui.jCBSeccion.runValidation())
        {
            // If either combo fails its validation the search stops before any SQL is built.
            return;
        }
        // Each append adds either a condition or a single space, so the criteria are never empty
        // and the later length checks always pass. Example: number 15 with every other field '*'
        // gives " AND ORD.ID = 15 " followed by four single spaces.
        StringBuffer searchCriteria = new StringBuffer("");
        // literalNumerico keeps the clause numeric: " 0015 " gives ORD.ID = 15, while "abc" gives
        // ORD.ID = NULL, which matches no row under SQL's NULL comparison rules.
        searchCriteria
                .append(this.gui.jTFIBNumeroOT.getText().length() > 0 ? " AND ORD.ID = "
                        + literalNumerico(this.gui.jTFIBNumeroOT.getText()) + " " : " ");
        // '*' skips the filter; "''" compares the upper-cased column with an empty literal; any
        // other item is upper-cased, so 's' and 'S' give the same clause.
        searchCriteria
                .append(
                        !this.gui.jCBIBPertenInventario.getSelectedItem().toString()
                                .trim().equals("*") ? " AND UPPER(ORD.PERTENECEAINVENTARIO) = '"
                                + (this.gui.jCBIBPertenInventario.getSelectedItem()
                                        .toString().trim().equals("''") ? "" : this.gui.jCBIBPertenInventario
                                                .getSelectedItem().toString().trim()
                                                .toUpperCase()) + "'" : " ");
        // Any state other than '*' is compared with the full text of the selected combo item.
        searchCriteria
                .append(
                        !(this.gui.jCBIBEstado.getSelectedItem().toString().trim()
                                .equals("*")) ? " AND ORD.ESTADO = '"
                                + this.gui.jCBIBEstado.getSelectedItem().toString() + "' "
                                : " ");
        // Tipo OT and sección filter by the hidden id in column 0 of the selected combo row, not
        // by the visible text.
        searchCriteria
                .append(!this.gui.jCBTipoOT.getSelectedItem().toString()
                        .equalsIgnoreCase("*") ? " AND ENS.IDTIPOOT = "
                        + this.gui.jCBTipoOT.getSelectedItemHiddenData(0).toString()
                                .toUpperCase() + " " : " ");
        searchCriteria
                .append(!this.gui.jCBSeccion.getSelectedItem().toString()
                        .equalsIgnoreCase("*") ? " AND ORD.IDSECCION = "
                        + this.gui.jCBSeccion.getSelectedItemHiddenData(0).toString()
                                .trim() + " " : " ");
        /* Validación para los permisos por usuario */
        if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
        {
            /* obtengo id de tabla usuarios de acuerdo al usuario logueado */
            String[][] usrResponsable =
            { { "" } };
            // Owner-only users get an extra TOT.IDUSUARIO filter holding their user id from the
            // lookup; if the lookup throws, usrResponsable keeps its empty first cell and the
            // filter is left out.
            try
            {
                usrResponsable = controlOT.dlloOT
                        .matrizConsulta(controlOT.dlloOT
                                .getSQLIdUsuario(VentanaLogueo.usuario));
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
            searchCriteria
                    .append(
                            !(usrResponsable[0][0].toString().equalsIgnoreCase("")) ? " AND TOT.IDUSUARIO = "
                                    + usrResponsable[0][0] + " " : " ");
        }
        /* Revisa los permisos por usuario */
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario))
        { // si tiene permiso de busqueda global
            // With select permission the built criteria are applied; without it tab 1 shows the
            // -10 query and a warning appears.
            this.sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_InformacionBasica();
            this.repaintTable(this.sql
                    + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""),
                    jTBasica);
        }
        else
        {
            this.sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_InformacionBasica()
                    + " AND ORD.ID = -10";
            this.repaintTable(this.sql, jTBasica);
            JOptionPane.showMessageDialog(this.gui,
                    "No tiene permisos para consultar estos registros",
                    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
        // Fills VALOR TOTAL OT for every listed row of the window's basic table, which is used
        // even when the jTBasica argument is a different table.
        this.calcularValorOT(this.gui.jTInfoBasica);
    }

    /** 
	 * 
	 * Elimina el registro a partir del id del registro cargado
	 */

    public void delete(IntapTable jTInfoBasica)
    {
        // Deleting requires delete permission for gui.owner, the user who entered the row picked last.
        if (VentanaPrincipal.permisos.validateDelete(id, this.gui.owner))
        {
            try
            {
                // Deletes by gui.idTab; on success the form is cleared and select reruns with the
                // cleared form's values.
                this.dlloConsOrdenTrabajo.eliminarBasica(this.gui.idTab);
                this.nuevo();
                this.select(jTInfoBasica);
            }
            catch (SQLException e)
            {
                // Code -532 shows the related-data warning; every SQLException is printed, and
                // other codes show no message.
                if (e.getErrorCode() == -532)
                {
                    JOptionPane
                            .showMessageDialog(
                                    this.gui,
                                    "No puede borrar esta Información básica porque esta relacionado a otra entidad \n"
                                            + "Borre primero la relación antes de continuar",
                                    "Datos Relacionados", JOptionPane.WARNING_MESSAGE);

                }
                e.printStackTrace();
            }
        }
        else
        {
            JOptionPane.showMessageDialog(this.gui,
                    "No tiene permisos para eliminar este registro",
                    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }

    public void upRow(JTable table)
    {
    }

    /**
   	 * Carga los consumos relacionados con el ID de la tabla de informacion basica
   	 * @param idOT
   	 * @return
   	 */
    public TableSorter cargarConsumos(String idOT)
    {
        // With select permission the model loads all consumos of idOT; otherwise C.ID = -10 is
        // added. Either branch builds a fresh 50-row page model and sorter that replace the old
        // ones, and the sorter is returned for the tab's table.
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario))
        {
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Consumos();
            sql += idOT;

            tmConsumos = new ScrollableTableModelWithArrayList(conGui, sql, false);
            tmConsumos.setTamanoPage(50);
            sorterConsumos = new TableSorter(tmConsumos);
        }
        else
        {
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Consumos()
            + idOT + " and C.ID = -10";
            tmConsumos = new ScrollableTableModelWithArrayList(conGui, sql, false);
            tmConsumos.setTamanoPage(50);
            sorterConsumos = new TableSorter(tmConsumos);
        }
        return sorterConsumos;

    }

    public TableSorter cargarIncentivos(String idOT)
    {
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario))
        {
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Incentivos();
            // The parentheses make the id and the group-by tail one piece appended to the base
            // query.
            sql += (idOT + sqlGroupByIN);

            tmIncentivos = new ScrollableTableModelWithArrayList(conGui, sql, false);
            tmIncentivos.setTamanoPage(50);
            sorterIncentivos = new TableSorter(tmIncentivos);
        }
        else
        {
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Incentivos()
            + idOT + " and I.ID = -10" + sqlGroupByIN; // No permisos para usuario
            tmIncentivos = new ScrollableTableModelWithArrayList(conGui, sql, false);
            tmIncentivos.setTamanoPage(50);
            sorterIncentivos = new TableSorter(tmIncentivos);
        }
        return sorterIncentivos;

    }

    public TableSorter cargarEntregas(String idOT)
    {
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario))
        {
            // Same pattern as cargarConsumos, with DAE.ID as the restricted column when select
            // permission is missing.
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Entregas();
            sql += idOT;

            tmEntregas = new ScrollableTableModelWithArrayList(conGui, sql, false);
            tmEntregas.setTamanoPage(50);
            sorterEntregas = new TableSorter(tmEntregas);
        }
        else
        {
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Entregas()
            + idOT + " and DAE.ID = -10"; // No permisos para usuario
            tmEntregas = new ScrollableTableModelWithArrayList(conGui, sql, false);
            tmEntregas.setTamanoPage(50);
            sorterEntregas = new TableSorter(tmEntregas);
        }
        return sorterEntregas;

    }

    /** 
	 * 
	 *  Inicializa los campos de consumos
	 */

    public void nuevoConsumo()
    {
        clearFieldsConsumos();
    }
    
    /** 
	 * 
	 *  Inicializa los campos de incentivos
	 */

    public void nuevoIncentivo()
    {
        clearFieldsIncentivo();
    }
    
    /** 
	 * 
	 *  Inicializa los campos de entregas
	 */

    public void nuevoEntrega()
    {
        clearFieldsEntrega();
    }
    
    /** 
	 * 
	 *  Inicializa los campos del total de costos
	 */

    public void nuevoResumenCostos()
    {
        clearFieldsResumenCostos();
    }
    
    /** 
	 * 
	 * Limpia los campos de consumos
	 */

    public void clearFieldsConsumos()
    {
        // A null idTabConsumos makes the next insertConsumos take the insert path instead of
        // editing.
        this.gui.idTabConsumos = null;
        this.gui.jTFCCodigoArticulo.setText("");
        this.gui.jTFCCodigoArticuloID.setText("");
        this.gui.jTFCDescripcion.setText("");
        this.gui.jTFCCantidad.setText("");
        this.gui.jTFCObservaciones.setText("");

        this.gui.jDCCFechaIngreso.setDate(null);
        this.gui.jCBTipoMovimiento.setSelectedIndex(0);
        this.gui.jTFCCantidad.setEnabled(true);
        
        // These feed transaccion: the quantity is multiplied by the factor, then the unit value by
        // that product; reset to 1 and 0, a consumo saved without new values keeps its typed
        // quantity and records a total of 0.
        this.gui.factorConversion = 1;
        this.gui.valorUnitarioNormal = 0;
        
        this.gui.owner = "";

        // Unlocks the consumo panel with its label exceptions; no second map is passed.
        new ChangeStatusComponents(gui.getJPanelConsumos(), true, exceptionsConsumos,
                null);
    }
    
    /** 
	 * 
	 * Limpia los campos de incentivos
	 */

    public void clearFieldsIncentivo()
    {
        // A null idTabIncentivos sends the next insertIncentivos to its insert branch.
        this.gui.idTabIncentivos = null;
        this.gui.jTFINroDocumento.setText("");
        this.gui.jTFICodigoPersonaID.setText("");
        this.gui.jTFICodigoPersona.setText("");
        this.gui.jTFIPersona.setText("");

        this.gui.jDCIFecha.setDate(null);
        this.gui.jTFIValor.setText("");

        this.gui.owner = "";

        new ChangeStatusComponents(gui.jPanelIncentivos, true, exceptionsIncentivos, null);
    }
    
    /** 
	 * 
	 * Limpia los campos de entregas
	 */

    public void clearFieldsEntrega()
    {
        // Only fields and popup buttons are reset here; this clear method runs no
        // ChangeStatusComponents toggle.
        this.gui.idTabEntregas = null;
        this.gui.jTFECantidad.setText("");
        this.gui.jDCEFechaEntrega.setDate(null);
        this.gui.jChBEBodega.setSelected(false);
        this.gui.jTFEProyecto.setIdValue("");
        this.gui.jTFEProyecto.setText("");
        this.gui.jTFECentrocostos.setIdValue("");
        this.gui.jTFECentrocostos.setText("");
        this.gui.jTFETerceros.setIdValue("");
        this.gui.jTFETerceros.setText("");
        this.gui.jBEProyectoPopup.setEnabled(true);
        this.gui.jBECentrocostosPopup.setEnabled(true);
        this.gui.jBETercerosPopup.setEnabled(true);
        this.gui.owner = "";
    }
    
    /** 
	 * 
	 * Limpia los campos del total de costos
	 */

    public void clearFieldsResumenCostos()
    {
        // Only the texts are cleared; cargarResumenCostos refills them from liquidation data.
        this.gui.jTFRNumeroOT.setText("");
        this.gui.jTFRValorTotalOT.setText("");
        this.gui.jTFRValorHoras.setText("");
        this.gui.jTFRValorHorasAdm.setText("");
        this.gui.jTFRValorGastosIndirectos.setText("");
        this.gui.jTFRValorConsumos.setText("");
        this.gui.jTFRValorIncentivos.setText("");
        this.gui.jTFRValorHorasRep.setText("");
        this.gui.jTFRValorHorasAdmRep.setText("");
        this.gui.jTFRValorGastosIndirectosRep.setText("");
        this.gui.jTFRValorConsumosRep.setText("");
        this.gui.jTFRValorIncentivosRep.setText("");
        this.gui.jTFRValorAjusteAum.setText("");
        this.gui.jTFRValorAjusteDis.setText("");
    }

    /** 
	 * 
	 * Captura la información suministrada por el usuario de la tabla y la muestra en los
	 * componentes respectivos. (consumos) //
	 */
    public void upRowConsumos(IntapTable table)
    {
        int fila = table.getSelectedRow();

        // The row's ID becomes idTabConsumos, which switches insertConsumos to its edit branch and
        // gives deleteConsumos its target.
        this.gui.idTabConsumos = table.getValueByColName(fila, "ID").toString().trim();
        this.gui.jTFCCodigoArticuloID.setText(table.getValueByColName(fila, "IDARTICULO")
                .toString().trim());
        this.gui.jTFCCodigoArticulo.setText(table.getValueByColName(fila,
                "CÓDIGO ARTÍCULO").toString().trim());
        this.gui.jTFCDescripcion.setText(table.getValueByColName(fila, "DESCRIPCIÓN")
                .toString().trim());
        this.gui.jTFCCantidad.setDoubleValue(table.getValueByColName(fila, "CANTIDAD")
                .toString().trim());
        // Quantity is locked while a saved consumo is shown, in line with insertConsumos' edit
        // branch, which sends only the observations.
        this.gui.jTFCCantidad.setEditable(false);
        this.gui.jDCCFechaIngreso.setDateString(table.getValueByColName(fila,
                "FECHA INGRESO").toString().trim());
        this.gui.jCBTipoMovimiento.setSelectedItem(table.getValueByColName(fila,
                "TIPO MOVIMIENTO").toString().trim());
        this.gui.jTFCObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES")
                .toString().trim());
        // Sets the movement combo again, this time with the item TipoMovimientoDescriptor gives
        // for the stored code.
        this.gui.jCBTipoMovimiento.setSelectedItem(TipoMovimientoDescriptor
                .getItem(table.getValueByColName(fila, "TIPO MOVIMIENTO").toString()
                        .trim()));
        
        // Owner used by the consumo edit and delete permission checks.
        this.gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();

        new ChangeStatusComponents(gui.getJPanelConsumos(), false, exceptionsConsumos,
                null);
    }
    
    /** 
	 * 
	 * Captura la información suministrada por el usuario de la tabla y la muestra en los
	 * componentes respectivos. (incentivos) //
	 */
    public void upRowIncentivos(IntapTable table)
    {
        int fila = table.getSelectedRow();
        // The row's ID switches insertIncentivos to edit and gives deleteIncentivos its target.
        this.gui.idTabIncentivos = table.getValueByColName(fila, "ID").toString().trim();
        this.gui.jTFINroDocumento.setText(table.getValueByColName(fila,
                "NUMERODOCUMENTO").toString().trim());
        // CÓDIGO EMPLEADO fills both the hidden id field and the visible code field.
        this.gui.jTFICodigoPersonaID.setText(table.getValueByColName(fila,
                "CÓDIGO EMPLEADO").toString().trim());
        this.gui.jTFICodigoPersona.setText(table.getValueByColName(fila,
                "CÓDIGO EMPLEADO").toString().trim());
        // The name is nombres, a space, then apellidos: nombres X and apellidos Y show as "X Y".
        this.gui.jTFIPersona.setText(table.getValueByColName(fila, "NOMBRES").toString()
                .trim()
                + " " + table.getValueByColName(fila, "APELLIDOS").toString().trim());
        this.gui.jDCIFecha.setDateString(table.getValueByColName(fila, "FECHA")
                .toString().trim());
        this.gui.jTFIValor.setDoubleValue(table.getValueByColName(fila, "VALOR")
                .toString().trim());
        this.gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
        new ChangeStatusComponents(gui.jPanelIncentivos, false, exceptionsIncentivos,
                null);
    }
    
    /** 
	 * 
	 * Captura la información suministrada por el usuario de la tabla y la muestra en los
	 * componentes respectivos. (entregas) //
	 */
    public void upRowEntregas(IntapTable table)
    {
        int fila = table.getSelectedRow();
        this.gui.idTabEntregas = table.getValueByColName(fila, "ID").toString().trim();
        this.gui.jTFECantidad.setDoubleValue(table.getValueByColName(fila, "CANTIDAD")
                .toString().trim());
        this.gui.jDCEFechaEntrega.setDateString(table.getValueByColName(fila,
                "FECHA ENTREGA").toString().trim());
        // ENTREGA BODEGA '1' checks the box; any other value, blank included, clears it.
        this.gui.jChBEBodega.setSelected(table.getValueByColName(fila, "ENTREGA BODEGA")
                .toString().trim().equals("1") ? true : false);
        // Each lookup field takes its hidden id and its visible text from two different columns;
        // selectEntrega later filters by the hidden ids.
        this.gui.jTFEProyecto.setIdValue(table.getValueByColName(fila, "IDPROYECTO")
                .toString().trim());
        this.gui.jTFEProyecto.setText(table.getValueByColName(fila, "PROYECTO")
                .toString().trim());
        this.gui.jTFECentrocostos.setIdValue(table.getValueByColName(fila,
                "IDCENTRODECOSTOS").toString().trim());
        this.gui.jTFECentrocostos.setText(table.getValueByColName(fila,
                "CENTRO DE COSTOS").toString().trim());
        this.gui.jTFETerceros.setIdValue(table.getValueByColName(fila, "IDSOLICITANTE")
                .toString().trim());
        this.gui.jTFETerceros.setText(table.getValueByColName(fila,
                "IDENTIFICACIÓN TERCEROS").toString().trim());
        this.gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
    }

    /** 
	 * 
	 * Muestra la página anterior de la tabla de consumos
	 */
    public void previousPageConsumos()
    {
        // Needs cargarConsumos first; moves the model to the previous 50-row page.
        tmConsumos.previousPage();
    }

    /** 
	 * 
	 * Muestra la página siguiente de la tabla de consumos
	 */
    public void nextPageConsumos()
    {
        tmConsumos.nextPage();
    }
    
    /**
     * Insert de consumos
     * @return
     */
    public int insertConsumos(IntapTable jTConsumos)
    {
        // Returns 0 when the form should be reset and the consumo list reloaded, 1 after a failed
        // transaction or a database error. A permission refusal leaves i at 0, so the reset and
        // reload still happen.
        int i = 0;
        try
        {
            // A loaded idTabConsumos means edit, allowed with update permission over gui.owner or
            // when esUsrResponsable accepts the hidden id of the selected OT type.
            if (this.gui.idTabConsumos != null && this.gui.idTabConsumos.length() > 0)
            { // Los datos se ha cargado anteriormente
                if (VentanaPrincipal.permisos.validateUpdate(id, this.gui.owner)
                        || controlOT.dlloOT.esUsrResponsable(this.gui.jCBTipoOT
                                .getSelectedItemHiddenData(0).toString()))
                {
                    double cantidad = this.gui.jTFCCantidad.getDoubleValue()
                            * this.gui.factorConversion;
                    double valorTotal = this.gui.valorUnitarioNormal * cantidad;
                    // Only the consumo id, the OT id and the observations are sent; cantidad and
                    // valorTotal above are not part of this call.
                    dlloConsOrdenTrabajo.editarConsumos(this.gui.idTabConsumos,
                            this.gui.idTab, this.gui.jTFCObservaciones.getText().trim());
                }
                else
                {
                    JOptionPane.showMessageDialog(this.gui,
                            "No tiene permisos para editar este registro",
                            "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            }
            else
            { // si es la primera vez que se va a guardar la información
                if (VentanaPrincipal.permisos.validateInsert(id))
                {
                    // transaccion shows its own messages; a false result only sets the error
                    // return.
                    if (!this.transaccion())
                    {
                        i = 1;
                    }
                    
                }
                else
                {
                    JOptionPane.showMessageDialog(this.gui,
                            "No tiene permisos para ingresar datos",
                            "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            }
        }
        catch (SQLException e) // cacha la exepcion para determinar si no viola llave primaria
        {
            // Code -803 shows the duplicate message, any other code the generic database error
            // with a stack trace; both return 1.
            if (e.getErrorCode() == -803)
            {
                JOptionPane.showMessageDialog(gui,
                        "Ya existe un paso con el código ingresado");
                i = 1;
            }
            else
            {
                JOptionPane.showMessageDialog(gui,
                        "Ha ocurrido un error con la Base de datos ",
                        "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                i = 1;
            }
        }
        if (i == 0)// si no desocurrieron errores
        {
            this.nuevoConsumo();
            this.selectConsumo(jTConsumos);
        }
        return i;
    }

    /** 
	 * 
	 * Inserta o actualiza un registro de incentivos //
	 */
    public int insertIncentivos(IntapTable jTIncentivos)
    {
        int i = 0;
        try
        {
            // Edit uses the same permission rule as consumos: update permission over gui.owner or
            // esUsrResponsable for the OT type.
            if (this.gui.idTabIncentivos != null && this.gui.idTabIncentivos.length() > 0)
            { // Los datos se ha cargado anteriormente
                if (VentanaPrincipal.permisos.validateUpdate(id, this.gui.owner)
                        || controlOT.dlloOT.esUsrResponsable(this.gui.jCBTipoOT
                                .getSelectedItemHiddenData(0).toString()))
                {
                    // A blank document number is sent as "0", the date in yyyymmdd form and the
                    // value as its double's text, so 1500 becomes "1500.0".
                    dlloConsOrdenTrabajo
                            .editarIncentivos(
                                    this.gui.idTabIncentivos,
                                    this.gui.idTab,
                                    this.gui.jTFINroDocumento.getText().trim().equals("") ? "0"
                                            : this.gui.jTFINroDocumento.getText(),
                                    this.gui.jTFICodigoPersonaID.getText(),
                                    this.gui.jDCIFecha.getDateyyyymmddFormatDate(),
                                    String.valueOf(this.gui.jTFIValor.getDoubleValue()));
                    
                    JOptionPane.showMessageDialog(gui,
                            "La actualización de incentivos concluyó satisfactoriamente",
                            "Incentivos", JOptionPane.INFORMATION_MESSAGE);
                }
                else
                {
                    JOptionPane.showMessageDialog(this.gui,
                            "No tiene permisos para editar este registro",
                            "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            }
            else
            { // si es la primera vez que se va a guardar la información
                if (VentanaPrincipal.permisos.validateInsert(id))
                {
                    
                    dlloConsOrdenTrabajo.insertaIncentivo(this.gui.idTab,
                            this.gui.jTFINroDocumento.getText().trim().equals("") ? "0"
                                    : this.gui.jTFINroDocumento.getText(),
                            this.gui.jTFICodigoPersonaID.getText(), this.gui.jDCIFecha
                                    .getDateyyyymmddFormatDate(), String
                                    .valueOf(this.gui.jTFIValor.getDoubleValue()));
                    
                    JOptionPane
                            .showMessageDialog(gui,
                                    "La inserción de incentivos concluyó satisfactoriamente",
                                    "Incentivos", JOptionPane.INFORMATION_MESSAGE);
                    // Success is logged at error level, prefixed with the user name.
                    log
                            .error(VentanaLogueo.usuario
                                    + " - La inserción de incentivos concluyó satisfactoriamente");
                }
                else
                {
                    JOptionPane.showMessageDialog(this.gui,
                            "No tiene permisos para ingresar datos",
                            "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            }
        }
        catch (SQLException e) // cacha la exepcion para determinar si no viola llave
                               // primaria
        {
            // Code -803 shows the duplicate-incentive message and logs the conflict; other codes
            // show the generic error. Both return 1.
            if (e.getErrorCode() == -803)
            {
                JOptionPane.showMessageDialog(gui,
                        "Ya existe un incentivo con el código ingresado");
                i = 1;
                log
                        .error(VentanaLogueo.usuario
                                + " - La inserción de incentivos tuvo confilcto de clave duplicada");
            }
            else
            {
                JOptionPane.showMessageDialog(gui,
                        "Ha ocurrido un error con la Base de datos ",
                        "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                i = 1;
            }
        }
        if (i == 0)// si no desocurrieron errores
        {
            this.nuevoIncentivo();
            this.selectIncentivo(jTIncentivos);
        }
        return i;
    }
    
    /** 
	 * 
	 * Permite la navegación entre los diferentes registros a partir de los campos que
	 * hayan sido proporcionados por el usuario (válido además para los "*") //
	 */
    public void selectConsumo(IntapTable jTConsumos)
    {
        // Filters come from the article id, description and movement type; as in select, every
        // append adds at least a space.
        StringBuffer searchCriteria = new StringBuffer("");
        searchCriteria
                .append(this.gui.jTFCCodigoArticuloID.getText().length() > 0 ? " AND C.IDARTICULO  = "
                        + literalNumerico(this.gui.jTFCCodigoArticuloID.getText())
                        + ""
                        : " ");
        // Quotes are doubled after upper-casing, so d'a becomes D''A; no % is added, so LIKE
        // matches the whole description unless the user typed wildcards.
        searchCriteria
                .append(this.gui.jTFCDescripcion.getText().length() > 0 ? " AND UPPER(ART.DESCRIPCION) LIKE '"
                        + this.gui.jTFCDescripcion.getText().toUpperCase().replace("'", "''") + "'"
                        : " ");
        // Any movement type other than '*' is compared with the combo item's full text.
        searchCriteria.append(!(this.gui.jCBTipoMovimiento.getSelectedItem().toString()
                .trim().equals("*")) ? " AND C.TIPOMOVIMIENTO = '"
                + this.gui.jCBTipoMovimiento.getSelectedItem().toString() + "'" : " ");
        /* Revisa los permisos por usuario */
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario))
        { // si tiene permiso de busqueda global
            // gui.idTab goes right after the base query and the criteria after it, so the base
            // query must end where the OT id belongs.
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Consumos() + gui.idTab;
            tmConsumos.insertarRenovarDatos(this.sql
                    + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""));
            tmConsumos.fireTableRowsInserted(0, 0);
            jTConsumos.repaint();
        }
        else
        {
            // Sin permiso: tras el id de la OT va "AND C.ID = -10", y la lista queda vacía.
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Consumos() + gui.idTab + " AND C.ID = -10";
            tmConsumos.insertarRenovarDatos(this.sql
                    + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""));
            tmConsumos.fireTableRowsInserted(0, 0);
            jTConsumos.repaint();
            JOptionPane.showMessageDialog(this.gui,
                    "No tiene permisos para consultar estos registros",
                    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /** 
	 * 
	 * Permite la navegación entre los diferentes registros a partir de los campos que
	 * hayan sido proporcionados por el usuario (válido además para los "*") //
	 */
    public void selectIncentivo(IntapTable jTIncentivos)
    {
        StringBuffer searchCriteria = new StringBuffer("");
        // Persona is compared as a quoted string with its quotes doubled, the date through CAST to
        // DATE from yyyymmdd text, and the document number through literalNumerico, so "12a"
        // becomes NULL and matches no row.
        searchCriteria.append(this.gui.jTFICodigoPersonaID.getText().length() > 0 ? " AND I.PERSONA = '"
                + this.gui.jTFICodigoPersonaID.getText().replace("'", "''") + "' "
                : " ");
        searchCriteria.append(!this.gui.jDCIFecha.isEmpty() ? " AND I.FECHA = CAST('"
                + this.gui.jDCIFecha.getDateyyyymmddFormatDate() + "' AS DATE)  " : " ");
        searchCriteria.append(!this.gui.jTFINroDocumento.getText().trim().equals("")  ? " AND I.NUMERODOCUMENTO = "
                + literalNumerico(this.gui.jTFINroDocumento.getText()) + " " : " ");
        /* Revisa los permisos por usuario */
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario))
        { // si tiene permiso de busqueda global
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Incentivos() + gui.idTab;
            tmIncentivos.insertarRenovarDatos(this.sql
                    + (searchCriteria.length() > 0 ? searchCriteria.toString() : "") + sqlGroupByIN);
            tmIncentivos.fireTableRowsInserted(0, 0);
            jTIncentivos.repaint();
        }
        else
        {
            // The -10 condition sits between the OT id and the criteria, so the user's filters
            // still apply to that restricted result.
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Incentivos()
                    + gui.idTab + " AND I.ID = -10";
            tmIncentivos.insertarRenovarDatos(this.sql
                    + (searchCriteria.length() > 0 ? searchCriteria.toString() : "") + sqlGroupByIN);
            tmIncentivos.fireTableRowsInserted(0, 0);
            jTIncentivos.repaint();
            JOptionPane.showMessageDialog(this.gui,
                    "No tiene permisos para consultar estos registros",
                    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /** 
	 * 
	 * Permite la navegación entre los diferentes registros a partir de los campos que
	 * hayan sido proporcionados por el usuario (válido además para los "*") //
	 */
    public void selectEntrega(IntapTable jTEntregas)
    {
        StringBuffer searchCriteria = new StringBuffer("");
        // Both sides are cast to DATE, so any time part stored in FECHAENTREGA does not affect the
        // match.
        searchCriteria.append(!this.gui.jDCEFechaEntrega.isEmpty() ? " AND CAST(DAE.FECHAENTREGA AS DATE) = CAST('"
                + this.gui.jDCEFechaEntrega.getDateyyyymmddFormatDate() + "' AS DATE)  "
                : " ");
        // Proyecto, centro de costos and solicitante are filtered by their hidden ids, inserted as
        // they come from the fields.
        searchCriteria.append(this.gui.jTFEProyecto.getIdValueString().length() > 0 ? " AND DAE.IDPROYECTO = "
                + this.gui.jTFEProyecto.getIdValueString() + " "
                : " ");
        searchCriteria.append(this.gui.jTFECentrocostos.getIdValueString().length() > 0 ? " AND DAE.IDCENTRODECOSTOS = "
                + this.gui.jTFECentrocostos.getIdValueString() + " "
                : " ");
        searchCriteria.append(this.gui.jTFETerceros.getIdValueString().length() > 0 ? " AND DAE.IDSOLICITANTE = "
                + this.gui.jTFETerceros.getIdValueString() + " "
                : " ");
        /* Revisa los permisos por usuario */
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario))
        { // si tiene permiso de busqueda global
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Entregas() + gui.idTab;
            tmEntregas.insertarRenovarDatos(this.sql
                    + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""));
            tmEntregas.fireTableRowsInserted(0, 0);
            jTEntregas.repaint();
        }
        else
        {
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Entregas()
                    + gui.idTab + " AND DAE.ID = -10";
            tmEntregas.insertarRenovarDatos(this.sql
                    + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""));
            tmEntregas.fireTableRowsInserted(0, 0);
            jTEntregas.repaint();
            JOptionPane.showMessageDialog(this.gui,
                    "No tiene permisos para consultar estos registros",
                    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
     * Delete de consumos
     */
    public void deleteConsumos(IntapTable jTConsumos)
    {
        try
        {
            // Delete permission over gui.owner or responsibility for the OT type allows removal by
            // idTabConsumos; then the form is cleared and the list reloaded.
            if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)
                    || controlOT.dlloOT.esUsrResponsable(this.gui.jCBTipoOT
                            .getSelectedItemHiddenData(0).toString()))
            {
                this.dlloConsOrdenTrabajo.eliminarConsumos(this.gui.idTabConsumos);
                this.nuevoConsumo();
                this.selectConsumo(jTConsumos);

            }
            else
            {
                JOptionPane.showMessageDialog(this.gui,
                        "No tiene permisos para eliminar este registro",
                        "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
            }
        }
        catch (SQLException e)
        {
            // Code -532 shows the related-data message; every SQLException is printed.
            if (e.getErrorCode() == -532)
            {
                JOptionPane
                        .showMessageDialog(
                                this.gui,
                                "No puede borrar este consumo porque esta relacionado a otra entidad \n"
                                        + "Borre primero la relación antes de continuar",
                                "Datos Relacionados", JOptionPane.WARNING_MESSAGE);

            }
            e.printStackTrace();
        }
    }
    
    /**
	 * Carga las horas operativas relacionadas con el ID de la tabla de informacion basica
	 * @param idPracticaEstan
	 * @return
	 */
    public TableSorter cargarHorasOperativas(String idPracticaEstan)
    {
        // idPracticaEstan is the OT id; same structure as cargarConsumos, restricting HO.ID when
        // permission is missing and always ending with sqlGroupByHO.
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario))
        {
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Horas_Operativas();
            sql += idPracticaEstan + sqlGroupByHO;

            tmHorasOperativas = new ScrollableTableModelWithArrayList(conGui, sql, false);
            tmHorasOperativas.setTamanoPage(50);
            sorterHorasOperativas = new TableSorter(tmHorasOperativas);
        }
        else
        {
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Horas_Operativas()
                    + idPracticaEstan + " and HO.ID = -10" + sqlGroupByHO; // No permisos para usuario
            tmHorasOperativas = new ScrollableTableModelWithArrayList(conGui, sql, false);
            tmHorasOperativas.setTamanoPage(50);
            sorterHorasOperativas = new TableSorter(tmHorasOperativas);
        }
        return sorterHorasOperativas;

    }
    
    /** 
	 * 
	 *  Inicializa los campos de horas operativas
	 */

    public void nuevoHorasOperativas()
    {
        clearFieldsHorasOperativas();
    }
    
    /** 
	 * 
	 * Limpia los campos de horas operativas
	 */

    public void clearFieldsHorasOperativas()
    {
        // Start date and start hour are unlocked first because upRowHorasOperativas locks them for
        // loaded rows.
        this.gui.jDCHOFechaInicio.setEnabled(true);
        this.gui.jTFHOHoraInicial.setEditable(true);

        // A null idTabHorasOperativas sends the next save to the insert branch.
        this.gui.idTabHorasOperativas = null;

        this.gui.jCBHOTipoHora.setSelectedIndex(0);
        this.gui.jTFHOCodigoPersonaID.setText("");
        this.gui.jTFHOCodigoPersona.setText("");
        this.gui.jTFHONombres.setText("");
        this.gui.jTFHOApellidos.setText("");
        this.gui.jTFHOTurno.setText("");
        this.gui.jTFHOValorHoraNomina.setText("");
        this.gui.jTFHOValorHorasCalculado.setText("");
        this.gui.jDCHOFechaInicio.setDate(null);
        this.gui.jTFHOHoraInicial.setText("");
        this.gui.jTFHOHoras.setText("");
        this.gui.jDCHOFechaFin.setDate(null);
        this.gui.jTFHOHoraFin.setText("");
        this.gui.jTFHOConcepto.setText("");
        this.gui.jTFHOConceptoID.setText("");
        this.gui.jTFHOPorcGastosIndirectos.setText("");

        this.gui.owner = "";

        // Panel-wide unlock using the hours label exceptions.
        new ChangeStatusComponents(gui.getJPanelDetalleHorasOperativas(), true,
                exceptionsHoras, null);

        // Set after the toggle so hours and indirect percentage end up editable however the toggle
        // handled them.
        this.gui.jTFHOHoras.setEditable(true);
        this.gui.jTFHOPorcGastosIndirectos.setEditable(true);
    }

    /** 
	 * Captura la información suministrada por el usuario de la tabla y la muestra en los
	 * componentes respectivos. (horas operativas) //
	 */
    public void upRowHorasOperativas(IntapTable table)
    {
        int fila = table.getSelectedRow();

        // The row's ID switches insertHorasOperativas to edit and gives deleteHorasOperativas its
        // target.
        this.gui.idTabHorasOperativas = table.getValueByColName(fila, "ID").toString()
                .trim();
        // Cagar el combo BOX
        this.gui.jCBHOTipoHora.setSelectedItem(table.getValueByColName(fila,
                "ADMINISTRATIVA").toString().trim().equals("S") ? "Administrativa" :
                table.getValueByColName(fila, "ADMINISTRATIVA").toString().trim().equals("M") ? "Tiempo Muerto" :
                "OT");
        // The item chosen just above follows the CASE in sqlGroupByHO: 'S' gives Administrativa,
        // 'M' Tiempo Muerto, anything else OT.
        this.gui.jCBHOTipoHora.repaint();
        // CÓDIGO PERSONA fills both the hidden id field and the visible code field.
        this.gui.jTFHOCodigoPersonaID.setText(table.getValueByColName(fila,
                "CÓDIGO PERSONA").toString().trim());
        this.gui.jTFHOCodigoPersona.setText(table.getValueByColName(fila,
                "CÓDIGO PERSONA").toString().trim());
        this.gui.jTFHONombres.setText(table.getValueByColName(fila, "NOMBRES").toString()
                .trim());
        this.gui.jTFHOApellidos.setText(table.getValueByColName(fila, "APELLIDOS")
                .toString().trim());
        this.gui.jTFHOTurno.setText(table.getValueByColName(fila, "TURNO").toString()
                .trim());
        this.gui.jTFHOValorHoraNomina.setDoubleValue(table.getValueByColName(fila,
                "VALORHORANOMINA").toString().trim());
        this.gui.jTFHOValorHorasCalculado.setDoubleValue(table.getValueByColName(fila,
                "VALOR HORA CALCULADO").toString().trim());
        this.gui.jDCHOFechaInicio.setDateString(table.getValueByColName(fila,
                "FECHA INICIO").toString().trim());
        this.gui.jTFHOHoraInicial.setText(table.getValueByColName(fila, "HORA INICIO")
                .toString().trim());
        this.gui.jTFHOHoras.setDoubleValue(table.getValueByColName(fila,
                "NÚMERO DE HORAS").toString().trim());
        this.gui.jDCHOFechaFin.setDateString(table.getValueByColName(fila, "FECHA FIN")
                .toString().trim());
        this.gui.jTFHOHoraFin.setText(table.getValueByColName(fila, "HORA FIN")
                .toString().trim());
        this.gui.jTFHOConceptoID.setText(table.getValueByColName(fila, "CÓDIGO CONCEPTO")
                .toString().trim());
        this.gui.jTFHOConcepto.setText(table.getValueByColName(fila, "CONCEPTO")
                .toString().trim());
        this.gui.jTFHOPorcGastosIndirectos.setDoubleValue(table.getValueByColName(fila,
                "% GASTOS INDIRECTOS").toString().trim());

        // Owner used by the hours edit and delete permission checks.
        this.gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();

        // off some fields
        this.gui.jDCHOFechaInicio.setEnabled(false);
        // The start hour is locked along with the start date above; clearFieldsHorasOperativas
        // unlocks both.
        this.gui.jTFHOHoraInicial.setEditable(false);

        // The loaded-state toggle runs before the last two lines, which then lock hours and
        // indirect percentage whatever the toggle did.
        new ChangeStatusComponents(gui.getJPanelDetalleHorasOperativas(), false,
                exceptionsHoras, null);

        this.gui.jTFHOHoras.setEditable(false);
        this.gui.jTFHOPorcGastosIndirectos.setEditable(false);
    }

    /** 
	 * 
	 * Muestra la página anterior de la tabla de horas operativas
	 */
    public void previousPageHorasOperativas()
    {
        // Each paging method calls its model directly, so cargarHorasOperativas must have run
        // first.
        tmHorasOperativas.previousPage();
    }

    /** 
	 * 
	 * Muestra la página anterior de la tabla de incentivos
	 */
    public void previousPageIncentivos()
    {
        // Needs cargarIncentivos first; moves to the previous 50-row page of incentives.
        tmIncentivos.previousPage();
    }

    /** 
	 * 
	 * Muestra la página siguiente de la tabla de horas operativas
	 */
    public void nextPageHorasOperativas()
    {
        tmHorasOperativas.nextPage();
    }

    /** 
	 * 
	 * Muestra la página siguiente de la tabla de incentivos
	 */
    public void nextPageIncentivos()
    {
        tmIncentivos.nextPage();
    }
    
    /**
     * Insert de horas operativas
     * @return
     */
    public int insertHorasOperativas(IntapTable jTHorasOperativas)
    {
        // Returns 0 or 1 like insertConsumos; 0, including after a permission refusal, clears the
        // form and reloads the hours list.
        int i = 0;
        try
        {
            if (this.gui.idTabHorasOperativas != null
                    && this.gui.idTabHorasOperativas.length() > 0)
            { // Los datos se ha cargado anteriormente
                if (VentanaPrincipal.permisos.validateUpdate(id, this.gui.owner)
                        || controlOT.dlloOT.esUsrResponsable(this.gui.jCBTipoOT
                                .getSelectedItemHiddenData(0).toString()))
                {
                    // The edit sends both dates with a time part, the payroll hour value as its
                    // double's text, the calculated value as the raw field text, a fixed "N" flag
                    // and the indirect percentage text.
                    dlloConsOrdenTrabajo.editarHorasOperativas(this.gui.idTabHorasOperativas,
                            this.gui.idTab, this.gui.jTFHOCodigoPersonaID.getText().trim(),
                            this.gui.jDCHOFechaInicio.getDateyyyymmddhhmmss000000(),
                            this.gui.jDCHOFechaFin.getDateyyyymmddhhmmss000000(), String
                                    .valueOf(this.gui.jTFHOHoras.getDoubleValue()),
                            this.gui.jTFHOConceptoID.getText().trim(), String
                                    .valueOf(this.gui.jTFHOValorHoraNomina
                                            .getDoubleValue()),
                            String.valueOf(this.gui.jTFHOValorHorasCalculado.getText()),
                            "N", this.gui.jTFHOPorcGastosIndirectos.getText().trim());
                }
                else
                {
                    JOptionPane.showMessageDialog(this.gui,
                            "No tiene permisos para editar este registro",
                            "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            }
            else
            { // si es la primera vez que se va a guardar la información
                if (VentanaPrincipal.permisos.validateInsert(id))
                {
                    // The insert sends the start date in yyyymmdd form and a fixed text literal in
                    // the end-date position; hours, payroll value, calculated value and "N" follow
                    // as in the edit.
                    dlloConsOrdenTrabajo.insertaHorasOperativas(this.gui.idTab,
                            this.gui.jTFHOCodigoPersonaID.getText().trim(),
                            this.gui.jDCHOFechaInicio.getDateyyyymmddFormatDate(),
                            "10/06/2008", String.valueOf(this.gui.jTFHOHoras
                                    .getDoubleValue()),
                            this.gui.jTFHOConceptoID.getText().trim(), String
                                    .valueOf(this.gui.jTFHOValorHoraNomina
                                            .getDoubleValue()),
                            String.valueOf(this.gui.jTFHOValorHorasCalculado.getText()),
                            "N", this.gui.jTFHOPorcGastosIndirectos.getText().trim());

                }
                else
                {
                    JOptionPane.showMessageDialog(this.gui,
                            "No tiene permisos para ingresar datos",
                            "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            }
        }
        catch (SQLException e) // cacha la exepcion para determinar si no viola llave
                               // primaria
        {
            // Code -803 shows the duplicate message, other codes the generic database error; both
            // set i to 1.
            if (e.getErrorCode() == -803)
            {
                JOptionPane.showMessageDialog(gui, "Este consumo está duplicado");
                i = 1;
            }
            else
            {
                JOptionPane.showMessageDialog(gui,
                        "Ha ocurrido un error con la Base de datos ",
                        "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                i = 1;
            }
        }
        if (i == 0)// si no desocurrieron errores
        {
            this.nuevoHorasOperativas();
            this.selectHorasOperativas(jTHorasOperativas);
        }
        return i;
    }

    /** 
	 * 
	 * Permite la navegación entre los diferentes registros a partir de los campos que
	 * hayan sido proporcionados por el usuario (válido además para los "*") //
	 */
    public void selectHorasOperativas(IntapTable jTConsumos)
    {
        // The parameter holds the hours table. The column is trimmed in SQL and the typed text is
        // trimmed with its quotes doubled, so " 07 " matches a stored "07 ".
        StringBuffer searchCriteria = new StringBuffer("");
        searchCriteria
                .append(this.gui.jTFHOCodigoPersonaID.getText().length() > 0 ? " AND TRIM(HO.PERSONA) = '"
                        + this.gui.jTFHOCodigoPersonaID.getText().trim().replace("'", "''") + "' "
                        : " ");
        searchCriteria
                .append(this.gui.jTFHOTurno.getText().length() > 0 ? " AND MP.COTUAC = '"
                        + this.gui.jTFHOTurno.getText().replace("'", "''") + "' "
                        : " ");
        // The start date is compared with yyyymmdd text and no CAST.
        searchCriteria
                .append(!this.gui.jDCHOFechaInicio.isEmpty() ? " AND HO.FECHAINICIO = '"
                        + this.gui.jDCHOFechaInicio
                                .getDateyyyymmddFormatDate() + "'  " : " ");
        searchCriteria
                .append(!this.gui.jTFHOHoraInicial.getText().equals("") ? " AND HO.HORAINICIO = '"
                        + this.gui.jTFHOHoraInicial.getText().replace("'", "''") + "'  "
                        : " ");
        // Numeric filters use getDoubleValue, so 8 is written as 8.0.
        searchCriteria.append(!this.gui.jTFHOHoras.getText().equals("") ? " AND HO.HORAS = "
                + this.gui.jTFHOHoras.getDoubleValue() + "  " : " ");
        searchCriteria.append(!this.gui.jTFHOConceptoID.getText().equals("") ? " AND HO.IDCONCEPTO = '"
                + this.gui.jTFHOConceptoID.getText().replace("'", "''") + "'  "
                : " ");
        searchCriteria
                .append(!this.gui.jTFHOPorcGastosIndirectos.getText().equals("") ? " AND HO.PORCENTAJEGASTOSINDIRECTOS = "
                        + this.gui.jTFHOPorcGastosIndirectos
                                .getDoubleValue() + "  " : " ");

        /* Revisa los permisos por usuario */
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario))
        { // si tiene permiso de busqueda global
            // The criteria sit between the OT id and sqlGroupByHO so they stay in the WHERE part.
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Horas_Operativas() + gui.idTab;
            tmHorasOperativas.insertarRenovarDatos(this.sql
                    + (searchCriteria.length() > 0 ? searchCriteria.toString() : "") + sqlGroupByHO);
            tmHorasOperativas.fireTableRowsInserted(0, 0);
            jTConsumos.repaint();
        }
        else
        {
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Horas_Operativas()
                    + gui.idTab + " AND HO.ID = -10";
            tmHorasOperativas.insertarRenovarDatos(this.sql
                    + (searchCriteria.length() > 0 ? searchCriteria.toString() : "") + sqlGroupByHO);
            tmHorasOperativas.fireTableRowsInserted(0, 0);
            jTConsumos.repaint();
            JOptionPane.showMessageDialog(this.gui,
                    "No tiene permisos para consultar estos registros",
                    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }

    /** 
	 * 
	 * Elimina el registro a partir del id del registro cargado
	 */

    public void deleteHorasOperativas(IntapTable jTHorasOperativas)
    {
        /* Revisa los permisos por usuario */
        if (VentanaPrincipal.permisos.validateDelete(id, this.gui.owner))
        {
            try
            {
                // Only delete permission over gui.owner is checked here; deleteConsumos and
                // deleteIncentivos also accept esUsrResponsable.
                this.dlloConsOrdenTrabajo
                        .eliminarHorasOperativas(this.gui.idTabHorasOperativas);
                this.nuevoHorasOperativas();
                this.selectHorasOperativas(jTHorasOperativas);
            }
            catch (SQLException e)
            {
                // Code -532 shows the related-data message; every SQLException is printed.
                if (e.getErrorCode() == -532)
                {
                    JOptionPane
                            .showMessageDialog(
                                    this.gui,
                                    "No puede borrar estas horas operativas porque esta relacionada a otra entidad \n"
                                            + "Borre primero la relación antes de continuar",
                                    "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
                }
                e.printStackTrace();
            }
        }
        else
        {
            JOptionPane.showMessageDialog(this.gui,
                    "No tiene permisos para eliminar este registro",
                    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }

    /** 
	 * 
	 * Elimina el registro a partir del id del registro cargado
	 */

    public void deleteIncentivos(IntapTable jTIncentivos)
    {
        try
        {
            // Same rule as deleteConsumos: delete permission over gui.owner or responsibility for
            // the OT type.
            if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)
                    || controlOT.dlloOT.esUsrResponsable(this.gui.jCBTipoOT
                            .getSelectedItemHiddenData(0).toString()))
            {
                dlloConsOrdenTrabajo
                        .eliminarIncentivos(this.gui.idTabIncentivos);
                this.nuevoIncentivo();
                this.selectIncentivo(jTIncentivos);
            }
            else
            {
                JOptionPane.showMessageDialog(this.gui,
                        "No tiene permisos para eliminar este registro",
                        "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
            }
        }
        catch (SQLException e)
        {
            // Code -532 shows the related-data message; every SQLException is printed.
            if (e.getErrorCode() == -532)
            {
                JOptionPane
                        .showMessageDialog(
                                this.gui,
                                "No puede borrar este incentivo porque esta relacionada a otra entidad \n"
                                        + "Borre primero la relación antes de continuar",
                                "Datos Relacionados", JOptionPane.WARNING_MESSAGE);

            }
            e.printStackTrace();
        }
    }

    public void informOperationToAdmin(String msg)
    {

    }
    
    /**
     * Carga el combo del estado
     * @return ComboModelForComboBoxNColumns con los estados
     */
    public ComboModelForComboBoxNColumns cargarEstado()
    {
        // The state combo is built from OTDescriptor data, with no database call.
        String[][] values = OTDescriptor.to2DArrayInformacionBasica();
        return new ComboModelForComboBoxNColumns(values, true);
    }
    
    /**
     * These getters only forward the SQL strings of DlloConsConcumosPorOT that the window's lookup
     * popups run.
     */
    public String getSQLIdarticuloPopup()
    {
        return dlloConsOrdenTrabajo.getSQLIdarticulo();
    }
    
    public String getSQLIdunidadmedidabasePopup()
    {
        return dlloConsOrdenTrabajo.getSQLIdunidadmedidabase();
    }
    
    /**
     * Carga el combo de prioridades
     * @return ComboModelForComboBoxNColumns con las prioridades
     */
    public ComboModelForComboBoxNColumns cargarPrioridad()
    {
        // Priorities are read from the database over conGui; on SQLException a message is shown
        // and null is returned, so callers must handle null.
        String sql = dlloConsOrdenTrabajo.getPrioridades();
        ComboModelForComboBoxNColumns combox = null;
        try
        {
            combox = new ComboModelForComboBoxNColumns(sql, conGui,true, true);
        }
        catch (SQLException e)
        {
            Mensajes.problemasConReplica(gui,
                    "No se cargaron las varables\n" +
                    "debido a un error con la conexión a la base de datos");
            e.printStackTrace();
        }
        return combox;
    }
    
    public String getSQLCodigodeplanoPopup()
    {
        return dlloConsOrdenTrabajo.getSQLCodigodeplano();
    }
    
    public String getSQLCodigoespecificaciontecnicaPopup()
    {
        return dlloConsOrdenTrabajo.getSQLCodigoespecificaciontecnica();
    }
    
    public String getSQLCentrocostosPopup()
    {
        return dlloConsOrdenTrabajo.getSQLCentrocostos();
    }
    
    public String getSQLTercerosPopup()
    {
        return dlloConsOrdenTrabajo.getSQLTerceros();
    }
    
    public String getSQLIdusuarioPopup()
    {
        return dlloConsOrdenTrabajo.getSQLIdusuario();
    }
    
    public String getSQLCodigoPopup()
    {
        return dlloConsOrdenTrabajo.getSQLCodigo();
    }
    
    public String getSQLCodigotiempoMuertoPopup()
    {
        return dlloConsOrdenTrabajo.getSQLCodigoTiempoMuerto();
    }
    
    public String getSQLConceptos()
    {
        return dlloConsOrdenTrabajo.getSQLConceptos();
    }
    
    public String getSQLProyectoPopup()
    {
        return dlloConsOrdenTrabajo.getSQLProyecto();
    }

    // Incio metodos para manejo de las transacciones
    public KardexTO getKardexTO(IntapTable table, String idConsumo) throws SQLException
    {
        // Reads bodega, cost center, OT type and account from the selected row of the given table,
        // which transaccion passes as the basic table, so a row must be selected there.
        int fila = table.getSelectedRow();

        String idBodega = table.getValueByColName(fila, "BODEGA DEL TIPO OT").toString()
                .trim();
        String idCentroCostos = table.getValueByColName(fila, "CENTROCOSTOSTOT")
                .toString().trim();
        String TipoOT = table.getValueByColName(fila, "IDTIPOOT").toString().trim();
        String cuentaContable = table.getValueByColName(fila, "IDCUENTACONTABLE")
                .toString().trim();

        String[][] datosInven;
        // Current inventory for the article in that bodega; the first row's three columns give
        // initial unit cost, quantity and value.
        datosInven = dlloConsOrdenTrabajo
                .matrizConsulta(dlloConsOrdenTrabajo.getSQL_CONSULTA_Inventario()
                        .toString()
                        + idBodega
                        + " AND ARTICULO = "
                        + literalNumerico(this.gui.jTFCCodigoArticuloID.getText()));

        // The closing quote comes from the appended "SA'", so the base query must end inside an
        // open literal.
        String[][] tipoMvto = dlloConsOrdenTrabajo.matrizConsulta(dlloConsOrdenTrabajo
                .getSQL_CONSULTA_TipoMvto().toString()
                + "SA'");

        KardexTO datosTO = new KardexTO();

        datosTO.setBodega(idBodega);
        datosTO.setPertinven("S");
        datosTO.setArticulo(this.gui.jTFCCodigoArticuloID.getText().trim());
        datosTO.setDescartic(this.gui.jTFCCodigoArticulo.getText().trim());
        // A null result means no inventory data and sets initial values to 0; a result without a
        // first row makes the reads fail, which logs, shows a message and throws SQLException so
        // transaccion rolls back.
        if (datosInven != null)
        {
            try
            {
                datosTO.setCostunitarinic(datosInven[0][0].toString());
                datosTO.setCantinicia(datosInven[0][1].toString());
                datosTO.setValinicia(datosInven[0][2].toString());
            }
            catch (Exception e)
            {
                log.error("No existe el articulo ID = "
                        + this.gui.jTFCCodigoArticuloID.getText().trim()
                        + " con la bodega " + idBodega
                        + " en el inventario \n" + e.getMessage());
                JOptionPane
                        .showMessageDialog(
                                this.gui,
                                "No se encontraron existencias del artículo en el inventario. "
                                        + "\nPor favor verifique la información ingresada.",
                                this.gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
                throw new java.sql.SQLException();
            }
        }
        else
        {
            datosTO.setCostunitarinic("0");
            datosTO.setCantinicia("0");
            datosTO.setValinicia("0");
        }
        datosTO.setAgrupmvto("OT");
        datosTO.setTipomvto(tipoMvto[0][0]);
        datosTO.setDocrelacion(idConsumo);
        // The movement quantity is the field's raw text, without the factorConversion that
        // transaccion applies.
        datosTO.setCantidadmvto(this.gui.jTFCCantidad.getText().trim());
        // 'S' marks an exit, which matches the subtraction in the final quantity below.
        datosTO.setEntradasalida("S");
        datosTO.setCostunitarmvto(datosTO.getCostunitarinic());
        // Example: quantity 3, initial cost 12.5 and initial quantity 10 give movement value 37.5,
        // final quantity 7.0 and final value 87.5, each rounded to 2 decimals; the final unit cost
        // equals the initial one.
        datosTO.setValmvto(String.valueOf(OperacionesMatematicas.round((Double
                .valueOf(datosTO.getCantidadmvto()).doubleValue() * Double.valueOf(
                datosTO.getCostunitarmvto()).doubleValue()), 2)));
        datosTO.setCantidfinal(String.valueOf(OperacionesMatematicas.round((Double
                .valueOf(datosTO.getCantinicia()).doubleValue() - Double.valueOf(
                datosTO.getCantidadmvto()).doubleValue()), 2)));
        datosTO.setCostunitarfnal(datosTO.getCostunitarinic());
        datosTO.setValfinal(String.valueOf(OperacionesMatematicas.round((Double
                .valueOf(datosTO.getCantidfinal()).doubleValue() * Double.valueOf(
                datosTO.getCostunitarfnal()).doubleValue()), 2)));
        datosTO.setEnconsign("N");
        datosTO.setCentcostos(idCentroCostos);
        datosTO.setTipoot(TipoOT);
        datosTO.setCuentactable1(cuentaContable);
        datosTO.setObservaciones(this.gui.jTFCObservaciones.getText().trim());
        datosTO.setOt(table.getValueByColName(fila, "NÚMERO OT").toString().trim());
        return datosTO;
    }
    
    /**
     * Wraps the consumo insert and its kardex entry in one transaction on the shared dbAS; returns
     * true only when both inserts and endTransaction succeed.
     */
    public boolean transaccion()
    {
        boolean resultado = false;
        String idConsumo = "";
        try
        {
            dlloConsOrdenTrabajo.ds.dbAS.beginTransaction();
            
            // The stored quantity is the field value times factorConversion, and the total is unit
            // value times that: 2 with factor 12 and unit 1.5 gives 24.0 and 36.0.
            double cantidad = this.gui.jTFCCantidad.getDoubleValue()
            		* this.gui.factorConversion;
            double valorTotal = this.gui.valorUnitarioNormal * cantidad;
            // A '*' movement type is sent as an empty string; the returned id links the kardex row
            // through setDocrelacion.
            idConsumo = dlloConsOrdenTrabajo
                    .insertaConsumos(
                            this.gui.idTab,
                            this.gui.jTFCCodigoArticuloID.getText(),
                            String.valueOf(cantidad),
                            this.gui.jTFCObservaciones.getText().trim(),
                            this.gui.jCBTipoMovimiento.getSelectedItem().toString().equals("*")
                            ? ""
                            : this.gui.jCBTipoMovimiento.getSelectedItem().toString(),
                            String.valueOf(this.gui.valorUnitarioNormal),
                            String.valueOf(valorTotal));
            resultado = true;
            log
                    .error(VentanaLogueo.usuario
                            + " - La inserción de consumos concluyó satisfactoriamente");
        }
        catch (java.sql.SQLException e)
        {
            e.printStackTrace();
            resultado = false;
            // A failed insert is rolled back here, and resultado stays false so the kardex step
            // below is skipped.
            try
            {
                dlloConsOrdenTrabajo.ds.dbAS.rollbackTransaction();
            }
            catch (java.sql.SQLException e1)
            {
                e1.printStackTrace();
                resultado = false;
                log.error("Problema efectuando el roll back", e1);
            }
        }
        try
        {
            if (resultado)
            {
                // The kardex insert runs only after a successful consumo insert, reading the basic
                // table's selected row; on its failure rollbackTransaction is called on the same
                // transaction that holds the consumo.
                dlloConsOrdenTrabajo.insertarKardex(getKardexTO(
                        this.gui.jTInfoBasica, idConsumo));

                dlloConsOrdenTrabajo.ds.dbAS.endTransaction();
                JOptionPane
                        .showMessageDialog(
                                this.gui,
                                "La inserción de consumos concluyó satisfactoriamente",
                                "consumos", JOptionPane.INFORMATION_MESSAGE);
                resultado = true;
            }
        }
        catch (java.sql.SQLException e)
        {
            e.printStackTrace();
            resultado = false;
            try
            {
                dlloConsOrdenTrabajo.ds.dbAS.rollbackTransaction();
            }
            catch (java.sql.SQLException e1)
            {
                e1.printStackTrace();
                resultado = false;
                log.error("Problema efectuando el roll back", e1);
            }
        }
        return resultado;
    }
    
    /**
     * Carga el combo pertenece a inventario
     * @return ComboModelForComboBoxNColumns con las opciones
     */
    public ComboModelForComboBoxNColumns cargarPerteneceInvent()
    {
        String[][] values = PerteneceInventarioDescriptor.to2DArray();
        return new ComboModelForComboBoxNColumns(values, true);
    }
    
    /**
     * Obtiene el SQL del popup de grupo de rastreabilidad del artículo cargado
     * @return cadena vacía si no hay artículo
     */
    public String getSQLGruporastreabilidadPopup()
    {
        // Without an article id the popup gets an empty SQL string rather than a query.
        String codigoArticulo = this.gui.jTFIBCodigoArticuloID.getText().trim();
        String sql = "";
        if (!codigoArticulo.equals(""))
        {
            sql = dlloConsOrdenTrabajo.getSQLGruporastreabilidad(codigoArticulo);
        }
        return sql;
    }
    
    /**
     * Carga el combo de tipo de hora
     * @return ComboModelForComboBoxNColumns con los tipos de hora
     */
    public ComboModelForComboBoxNColumns cargarTipoHora()
    {
        String[][] values = TipoHoraDescriptor.to2DArray();
        return new ComboModelForComboBoxNColumns(values, true, true);
    }
    
    /**
     * true enables the persona popup, start date and start hour and makes the start hour editable;
     * false does the reverse.
     */
    public void activarDesactivarComponentesEnComun(boolean activar)
    {
        this.gui.jBHOPersonaPopup.setEnabled(activar);
        this.gui.jDCHOFechaInicio.setEnabled(activar);
        this.gui.jTFHOHoraInicial.setEnabled(activar);
        this.gui.jTFHOHoraInicial.setEditable(activar);
    }
    
    public String getSQLHorasExtras()
    {
        return dlloConsOrdenTrabajo.getSQLHorasExtras();
    }
    
    /**
     * Carga el combo TipoMovimiento
     * @return ComboModelForComboBoxNColumns con las TipoMovimiento
     */
    public ComboModelForComboBoxNColumns cargarTipoMovimiento()
    {
        String[][] values = TipoMovimientoDescriptor.to2DArrayTipoMov();
        return new ComboModelForComboBoxNColumns(values, true);
    }
    
    /**************************************** Actualizar los registros de la OT ******************************************/
    
    /**
     * Carga el resumen de costos de la OT
     */
    public void cargarResumenCostos()
    {
        // Liquidation data for gui.idTab fills the OT number and thirteen amount fields, with the
        // rep fields kept apart from the others.
        LiquidarOTTO datos = this.controlOT.beanLiquidarTO(this.gui.idTab);
        // Sin datos de liquidación (el error ya se mostró) no se llena el resumen
        if (datos == null)
            return;
        gui.jTFRNumeroOT.setText(this.gui.idTab);
        this.gui.jTFRValorTotalOT.setDoubleValue(datos.getValorot());
        this.gui.jTFRValorHoras.setDoubleValue(datos.getHorastrabajadas());
        this.gui.jTFRValorHorasAdm.setDoubleValue(datos.getHorasadministrativas());
        this.gui.jTFRValorGastosIndirectos.setDoubleValue(datos.getGastosindirectos());
        this.gui.jTFRValorConsumos.setDoubleValue(datos.getArticulos());
        this.gui.jTFRValorIncentivos.setDoubleValue(datos.getIncentivos());
        this.gui.jTFRValorHorasRep.setDoubleValue(datos.getHorastrabajadasrep());
        this.gui.jTFRValorHorasAdmRep.setDoubleValue(datos.getHorasadministrativasrep());
        this.gui.jTFRValorGastosIndirectosRep.setDoubleValue(datos.getGastosindirectosrep());
        this.gui.jTFRValorConsumosRep.setDoubleValue(datos.getArticulosrep());
        this.gui.jTFRValorIncentivosRep.setDoubleValue(datos.getIncentivosrep());
        this.gui.jTFRValorAjusteAum.setDoubleValue(datos.getValajustegiaum());
        this.gui.jTFRValorAjusteDis.setDoubleValue(datos.getValajustegidis());
    }
    
    /**
     * Calcula el valor total de cada orden de trabajo de la tabla
     * @param jtable, tabla de información básica de las OT
     */
    public void calcularValorOT(IntapTable jtable)
    {
        String idOT;
        // One beanLiquidarTO call per row; each result's valorot is written into that row's VALOR
        // TOTAL OT as a Double.
        for (int i = 0; i<jtable.getRowCount(); i++)
        {
            idOT = jtable.getValueByColName(i,"NÚMERO OT").toString().trim();
            
            LiquidarOTTO datos = controlOT.beanLiquidarTO(idOT);
            // Sin datos de liquidación (el error ya se mostró) no se calculan las demás filas
            if (datos == null)
                break;
            jtable.setValueByColName(new Double(datos.getValorot()),i,"VALOR TOTAL OT");
    	}
    	// Fires the tm events so the written totals appear.
    	this.repaintTable(jtable);
    }
    
    public void repaintTable(IntapTable table)
    {   	
        // Sends a rows-inserted and then a data-changed event on tm before repainting table.
        tm.fireTableRowsInserted(0, 0);
    	tm.fireTableDataChanged();
    	table.repaint();
    }

    /**
     * Convierte el texto en un literal numérico para la consulta (NULL si no es un número)
     */
    private static String literalNumerico(String texto)
    {
        try
        {
            // " 0015 " gives 15 and "1e3" gives 1000; "" or "abc" throws NumberFormatException and
            // yields NULL, so only a plain number or NULL reaches the SQL.
            return new BigDecimal(texto.trim()).toPlainString();
        }
        catch (NumberFormatException e)
        {
            return "NULL";
        }
    }
}
