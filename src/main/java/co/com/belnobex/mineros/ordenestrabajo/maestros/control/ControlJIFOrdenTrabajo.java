/*
 * Runs the work-order window. It builds paged, sortable table models over query text taken from
 * the DlloConsOrdenTrabajo singleton, copies a selected grid row into the form fields, and turns
 * form contents into filtered queries and into edit, insert and delete calls. These cover the
 * basic order data and its consumption, operating-hours and incentive tabs. Every tab shares one
 * GUI connection, the window object, the permission option id and the owner of the last selected
 * row, and the selected order's gui.idTab is appended to each detail query. A detail tab's model
 * exists only after its cargar method runs. Consumption inserts and their kardex movement share
 * one transaction.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.db.descriptor.PerteneceInventarioDescriptor;
import co.com.belnobex.mineros.db.descriptor.TipoHoraDescriptor;
import co.com.belnobex.mineros.db.descriptor.TipoMovimientoDescriptor;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;
import co.com.belnobex.mineros.ordenestrabajo.maestros.DlloConsOrdenTrabajo;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFOrdenTrabajo;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.ChangeStatusComponents;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesMatematicas;

import java.math.BigDecimal;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * The no-argument select, insert, delete and update bodies required by DefaultControlForJIF are
 * empty here. The overloads that take an IntapTable carry the real work.
 */
public class ControlJIFOrdenTrabajo implements DefaultControlForJIF {
    public String[][] v = null;
    private String[][] parametros = null;
    
    /**
     * Each sorter wraps the model of the same tab. The first-instance constructor passes sorter
     * into the window, and the three detail sorters are rebuilt and returned by cargarConsumos,
     * cargarHorasOperativas and cargarIncentivos.
     */
    private TableSorter sorter, sorterConsumos, sorterHorasOperativas, sorterIncentivos;
    private String currentDirectory = System.getProperty("user.dir");
    /**
     * Basic-information model with 50-row pages. repaintTable(String, JTable) always reloads this
     * model, whatever table it is handed, and previousPage/nextPage move through it.
     */
    private ScrollableTableModelWithArrayList tm;
    /**
     * Detail models stay null until the matching cargar method runs, and each such call replaces
     * the model with a new one. Refresh, paging and select methods for a detail tab therefore need
     * that call first, or they throw NullPointerException.
     */
    private ScrollableTableModelWithArrayList tmConsumos;
    private ScrollableTableModelWithArrayList tmHorasOperativas;
    private ScrollableTableModelWithArrayList tmIncentivos;
    
    /**
     * sql holds the text of the most recent query built by any select or cargar method and is
     * overwritten each time. sql2 is only copied from the cached controller in the constructor.
     */
    private String sql, sql2;
    /*sql para agrupar con group by*/
    private String sqlGroupByHO = " GROUP BY HO.ID, " +
                                     " HO.IDOT, " +
                                     " HO.IDCONCEPTO , " +
                                     " MC1.DCCPTO , " +
                                     " HO.PERSONA , " +
                                     "  (rtrim(MP.NCEMP1) || ' ' || rtrim(MP.NCEMP2)) , " +
                                     " (rtrim(MP.PRIAPE) || ' ' || rtrim(MP.SEGAPE)) , " +
                                     " MP.COTUAC , MP.VLBAH1 , HO.FECHAINICIO , " +                        
                                     " HO.HORAINICIO  , HO.FECHAFIN, " + 
                                     " HO.HORAFIN , HO.HORAS , HO.VALORHORA , " +
                                     " HO.PORCENTAJEGASTOSINDIRECTOS ,  " + 
                                     " HO.IDTIEMPOMUERTO, " + 
                                     " MUE.CODIGO , " + 
                                     " HO.VALORHORA, " +
                                     " HO.VALOR, " +         
                                     " HO.ADMINISTRATIVA, " + 
                                     " HO.DESCRIPCION, " +  
                                     " HO.USRINGRESA ";
                                     
    /*sql del GroupBy, para Incentivos*/ 
    private String sqlGroupByIN = " GROUP BY I.ID, "+
                                   " I.NUMERODOCUMENTO, "+ 
                                   " I.PERSONA , "+ 
                                   " (rtrim(MP.PRIAPE) || ' ' || rtrim(MP.SEGAPE)" +
                                   " || ' ' || rtrim(MP.NCEMP1) || ' ' || rtrim(MP.NCEMP2)) , "+
                                   " I.FECHA, I.VALOR, " +
                                   " I.USRINGRESA  ";
    /**
     * Assigned from getInstance only on the first-instance path and copied from the cached
     * controller otherwise. It supplies every base query and performs every database write made by
     * this class.
     */
    DlloConsOrdenTrabajo dlloConsOrdenTrabajo = null;
    /**
     * Created by pintaVentana on the first instance. Later instances copy the cached reference and
     * only ask it to repaint.
     */
    JIFOrdenTrabajo gui;
    
    /**
     * Built on conGui in the first-instance path and used for the responsible-user check and the
     * active-load check. The constructor's reuse branch does not copy it, so it stays null in a
     * reused controller.
     */
    public ControlOT controlOT = null;
    
    /**
     * Opened once by the first instance and shared by every table model and combo model here. If
     * openConGui throws, the stack trace is printed and conGui stays null, and the models are then
     * built on a null connection.
     */
    public Connection conGui;
    /**
     * Menu option identifier taken from VentanaPrincipal.opcionEjecutada[7]. It is passed to every
     * validateSelect, validateInsert, validateUpdate and validateDelete call in this class.
     */
    private String id;
    
    /**
     * Receives both success and failure messages for incentive and consumption inserts, all at
     * error level, plus the rollback and missing-inventory problems.
     */
    static Logger log = 
        Logger.getLogger(ControlJIFOrdenTrabajo.class.getName());
    
    
    /**
     * Only the keys matter here, since every value is an empty string. The map is passed as the
     * exceptions argument of ChangeStatusComponents for the basic-information panel in clearFields
     * and in both branches of upRow.
     */
    static HashMap exceptions = new HashMap();
    static {
        exceptions.put("Código artículo", "");
        exceptions.put("Rastreabilidad", "");
        exceptions.put("Unidad medida", "");
        exceptions.put("Plano", "");
        exceptions.put("Especificación", "");
        exceptions.put("Centro costos", "");
        exceptions.put("Proyecto", "");
        exceptions.put("Terceros", "");
        exceptions.put("Usr solicita", "");
        exceptions.put("Usr aprueba", "");
        exceptions.put("Estado", "");
    }
    
    /**
     * Passed as the last ChangeStatusComponents argument in clearFields and in upRow's non-RZD
     * branch. The RZD branch passes null instead, so these labels get no special treatment for an
     * order in that state.
     */
    static HashMap noState = new HashMap();
    static {
        noState.put("Sección", "");
        noState.put("OT especial", "");
        noState.put("Prioridad", "");
        noState.put("medida", "");
        noState.put("Gastos indirectos", "");
        noState.put("Fecha Compromiso", "");
        noState.put("Descripción detallada", "");
    }
    
    static HashMap noState2 = new HashMap();
    static {
        noState2.put("", "");
    }
    
    static HashMap exceptionsPasos = new HashMap();
    
    /**
     * Used with the consumption panel: clearFieldsConsumos passes true and upRowConsumos passes
     * false. In both cases the last argument is null.
     */
    static HashMap exceptionsConsumos = new HashMap();
    static {
        exceptionsConsumos.put("Fecha ingreso", "");
        exceptionsConsumos.put("Observaciones", "");
        exceptionsConsumos.put("Código artículo", "");
        exceptionsConsumos.put("Descripción", "");
    }
    
    /**
     * JIFOrdenTrabajo.cont decides between a full build and reuse. When it is zero, the controller
     * gets the singleton, opens the connection, builds the basic model and caches itself.
     * Otherwise it copies state from the cached controller. Both paths end in pintaVentana.
     */
    public ControlJIFOrdenTrabajo () {
        VentanaPrincipal.mostrarUsrFecha();
        if (JIFOrdenTrabajo.cont == 0) {  
            dlloConsOrdenTrabajo = DlloConsOrdenTrabajo.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            
            try{
                conGui = dlloConsOrdenTrabajo.ds.dbAS.openConGui();
            }
            catch (SQLException e){
                e.printStackTrace();
            }
            controlOT = new ControlOT(conGui, dlloConsOrdenTrabajo.ds);
            
            // All three permission branches start from the same base query with the fixed ORD.ID =
            // -10 filter, so the grid opens on that query rather than on a real search. The owner
            // branch also limits the query to rows whose USRINGRESA equals the logged-in user.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
                sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_InformacionBasica()+
                      " AND ORD.ID = -10";
                                  
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                // Pages hold 50 rows. previousPage and nextPage step through this model one page
                // at a time.
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            }else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
                sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_InformacionBasica()+
                      " AND ORD.USRINGRESA = '" + VentanaLogueo.usuario 
                      + "' AND ORD.ID = -10";  
                               
                tm = new ScrollableTableModelWithArrayList(conGui, sql);  
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            }else{
                sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_InformacionBasica()+
                      " AND ORD.ID = -10";
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            }
            // Registered only after the models exist, under the same key that the reuse branch
            // reads back. If the key changes here, it must also change in the lookup below.
            VentanaPrincipal.cacheVentanas.put("ControlJIFOrdenTrabajo", this);
        } else {
            // When cont is non-zero the cached entry must exist. If it does not, ctrl is null, gui
            // stays null, and pintaVentana's gui.rePintar() call throws NullPointerException.
            ControlJIFOrdenTrabajo ctrl = (ControlJIFOrdenTrabajo) VentanaPrincipal.cacheVentanas.get("ControlJIFOrdenTrabajo");
            if (ctrl != null) {
                // Only the basic-tab state is copied: singleton, queries, basic model and sorter,
                // connection, option id, window, directory and parametros. The detail models and
                // sorters stay null until their cargar methods run on this instance.
                dlloConsOrdenTrabajo = ctrl.dlloConsOrdenTrabajo;
                sql = ctrl.sql;
                sql2 = ctrl.sql2;
                tm = ctrl.tm;
                conGui = ctrl.conGui;
                id = ctrl.id;
                gui = ctrl.gui;
            
                sorter = ctrl.sorter;
                currentDirectory = ctrl.currentDirectory;
                parametros = ctrl.parametros;
            }
        }
        // Must run after the fields are set, because the first-instance branch hands sorter to the
        // new window.
        pintaVentana();
    }
    
    /**
     * A new basic record is just an empty form. clearFields also resets idTab, so a following
     * insert call treats the form as a new record and skips the edit path.
     */
    public void nuevo () {
        clearFields();
    }
    
    public void select () {        
    }
    
    public int insert () {
        return 0;               
    }
    
    public void delete () {        
    }
    
    public void update () {
    }
    
    
    
    /**
     * When cont is zero, builds the window around the basic sorter and this controller and shows
     * it through VentanaPrincipal.mostrar. Otherwise it repaints the existing window.
     */
    public void pintaVentana() {
        if (JIFOrdenTrabajo.cont == 0) {
            gui = new JIFOrdenTrabajo (sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        } else {
            gui.rePintar();
        }
    }
    
     /**
      * Limpia los componentes de la GUI
     */
    public void clearFields () {
        // Clearing idTab makes insert(IntapTable) skip the edit branch. It also means detail
        // queries would append the text "null" until a row is selected again.
        gui.idTab = null;
        gui.bloquearTabs = false;
        gui.jCBSeccion.setSelectedIndex(0);
        gui.jCBTipoOT.repaint();
        gui.jLabelSolicitud.setText("Solicitud : ");
        gui.jLabelItemSolicitud.setText("Item Solicitud : ");
        gui.jLabelNumeroOT.setText("Número OT : ");
        gui.jTFIBNumeroOT.setText("");
        gui.jTFIBDigitocheckeo.setText("");
        gui.jCBIBPertenInventario.setSelectedIndex(0);
        gui.jTFIBEspecificaciónID.setText("");
        gui.jTFIBEspecificación.setText("");
        gui.jCBIBPrioridad.setSelectedIndex(0);
        gui.jTFIBCantidad.setText("");
        gui.jTFIBCodigoArticuloID.setText("");
        gui.jTFIBCodigoArticulo.setText("");
        gui.jTFIBDescripcion.setText("");
        gui.jTFIBDescripcionDetallada.setText("");
        gui.jTFIBUnidadMedidaID.setText("");
        gui.jTFIBUnidadMedida.setText("");
        gui.jDCIBFechaRequerida.setDate(null);
        gui.jDCIBFechaCompromiso.setDate(null);
        gui.jTFIBPlanoID.setText("");
        gui.jTFIBPlano.setText("");
        gui.jTFIBCentrocostosID.setText("");
        gui.jTFIBCentrocostos.setText("");
        gui.jTFIBTercerosID.setText("");
        gui.jTFIBTerceros.setText("");
        gui.jCBIBOTespecial.setSelected(false);
        gui.jChBIBGastosIndirectos.setSelected(false);
        gui.jTFIBObservaciones.setText("");
        gui.jCBIBEstado.setSelectedIndex(0);
        gui.jTFIBProyectoID.setText("");
        gui.jTFIBProyecto.setText("");
        
        gui.owner="";
        
        // Re-enables the basic-information panel with the same exception and no-state label maps
        // that upRow uses when it disables it.
        new ChangeStatusComponents(gui.getJPanelInfoBasica(), true, 
            exceptions,noState
        );
        
        gui.jTFIBNumeroOT.requestFocus();
        //poner en estado tipo de ot
        gui.jCBTipoOT.setEnabled(true);
        gui.jCBIBEstado.setEnabled(true);
        gui.jCBIBEstado.setEditable(true);
        
        // Reloads the basic grid with the fixed ID = -10 query, which replaces any earlier search
        // results.
        repaintTable(gui.jTInfoBasica, 1); 
    }
    
    /**
     * Always returns null. The selected order's identifier lives in gui.idTab instead.
     */
    public String getId () {
        return null;
    }
    
    /**
     * Turns user text into a numeric SQL literal through BigDecimal. Input is trimmed and written
     * without exponent, so " 007 " gives "7" and "1e3" gives "1000". Text that BigDecimal rejects,
     * such as "12a" or an empty string, gives the keyword NULL. A comparison such as ORD.ID = NULL
     * matches no row under standard SQL, so a bad number empties the result instead of breaking
     * the statement.
     */
    private static String literalNumerico(String valor) {
        try {
            return new BigDecimal(valor.trim()).toPlainString();
        } catch (NumberFormatException e) {
            return "NULL";
        }
    }
    
    /**
     * Doubles each single quote so the value can sit inside a quoted SQL string, for example
     * O'Neil becomes O''Neil. The caller adds the surrounding quotes.
     */
    private static String literalTexto(String valor) {
        return valor.replace("'", "''");
    }
    
    
    /**
     * manda a pintar la tabla de acuerdo a los datos ingresados
     */
    public void repaintTable (String ConsultaSql, JTable table) {
        // The whole query text replaces the model's data, then a row-insert event at index 0 tells
        // the table to refresh before it repaints. The table argument only receives the repaint.
        tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
    } 
    
    /**
     * manda a pintar la tabla de acuerdo a los datos ingresados
     */
    public void repaintTable (JTable table, int tab) {
    
        // Tab 1 is basic information, 2 consumption, 3 operating hours and 4 incentives. Any other
        // value does nothing. Cases 2 to 4 need the matching model, so the tab's cargar method
        // must have run first.
        switch (tab) {
            case 1:
                String sqlTmp = dlloConsOrdenTrabajo.getSQL_CONSULTA_InformacionBasica();
                sqlTmp += " AND ORD.ID = -10";
                repaintTable(sqlTmp, table);
                break;
                
            case 2:      
                // gui.idTab is appended right after the consumption base query, so that query text
                // must end where an order id is expected. If idTab is null, Java string
                // concatenation writes the word null into the SQL.
                tmConsumos.insertarRenovarDatos(dlloConsOrdenTrabajo.getSQL_CONSULTA_Consumos() +
                                            gui.idTab
                                           );
                tmConsumos.fireTableRowsInserted(0, 0);
                table.repaint();
                break;
                
            case 3:      
                // The hours GROUP BY must come after the order id and any filter. Any
                // non-aggregated column added to the hours query's select list must also be added
                // to sqlGroupByHO, as SQL requires for grouped queries.
                tmHorasOperativas.insertarRenovarDatos(dlloConsOrdenTrabajo.getSQL_CONSULTA_Horas_Operativas() +
                                            gui.idTab  + sqlGroupByHO
                                           );
                tmHorasOperativas.fireTableRowsInserted(0, 0);
                table.repaint();
                break;
                
            case 4:      
                // Same layout as the hours case: base query, order id, then sqlGroupByIN as the
                // final clause.
                tmIncentivos.insertarRenovarDatos(dlloConsOrdenTrabajo.getSQL_CONSULTA_Incentivos() +
                                            gui.idTab + sqlGroupByIN
                                           );
                tmIncentivos.fireTableRowsInserted(0, 0);
                table.repaint();
                break;
                
        }
    }
    
    /**
     * manda a pintar la tabla de acuerdo a los datos ingresados
     */
    public void repaintTable (JTable table, int tab, String sqlComplement) {
    
        // sqlComplement must be one complete condition, because " AND " is placed before it. With
        // sqlComplement "ORD.ESTADO = 'APR'", tab 1 runs the basic query followed by AND
        // ORD.ESTADO = 'APR'. For tabs 3 and 4 the condition lands before the GROUP BY clause.
        switch (tab) {
            case 1:
                
                repaintTable (
                    dlloConsOrdenTrabajo.getSQL_CONSULTA_InformacionBasica()
                    + " AND " + sqlComplement
                    , table
                );
                break;
                
            case 2:
                
                // Like case 2 of the two-argument overload, with the extra condition added after
                // the order id.
                tmConsumos.insertarRenovarDatos( 
                    dlloConsOrdenTrabajo.getSQL_CONSULTA_Consumos() +
                    gui.idTab +
                    " AND " + sqlComplement
                );
                tmConsumos.fireTableRowsInserted(0, 0);
                table.repaint();
                break;
                
            case 3:
                
                tmHorasOperativas.insertarRenovarDatos( 
                    dlloConsOrdenTrabajo.getSQL_CONSULTA_Horas_Operativas() +
                    gui.idTab +
                    " AND " + sqlComplement
                    + sqlGroupByHO
                );
                tmHorasOperativas.fireTableRowsInserted(0, 0);
                table.repaint();
                break;
                
            case 4:
                
                tmIncentivos.insertarRenovarDatos( 
                    dlloConsOrdenTrabajo.getSQL_CONSULTA_Incentivos() +
                    gui.idTab +
                    " AND " + sqlComplement
                    + sqlGroupByIN
                );
                tmIncentivos.fireTableRowsInserted(0, 0);
                table.repaint();
                break;
        }
    }
    
    
    /**
     * Carga la información sobre los botones y eso de la tabla en sus textfields respectivos
     */
    public void upRow (IntapTable table) {
        
        // Reads the selected row by column name, so renaming a column in the basic query means
        // changing the names used here. Each value is trimmed before it goes into a field.
        int fila = table.getSelectedRow();
        
        // idTab is set first. Every detail query and every edit call that follows uses it as the
        // selected order's id.
        gui.idTab = table.getValueByColName(fila,"NÚMERO OT").toString().trim();
        gui.jCBTipoOT.setSelectedItem(table.getValueByColName(fila,"TIPO OT").toString().trim());
        gui.jCBSeccion.setSelectedItem(table.getValueByColName(fila,"CODIGO SECCION").toString().trim());
        gui.jLabelSolicitud.setText("Solicitud : "+table.getValueByColName(fila,"IDSOLICITUDOT").toString().trim());
        gui.jLabelItemSolicitud.setText("Item Solicitud : "+table.getValueByColName(fila,"IDITEMSOLICITUD").toString().trim());
        gui.jTFIBNumeroOT.setText(table.getValueByColName(fila,"NÚMERO OT").toString().trim());
        gui.jLabelNumeroOT.setText("Número OT : "+table.getValueByColName(fila,"NÚMERO OT").toString().trim());
        gui.jTFIBDigitocheckeo.setText(table.getValueByColName(fila,"DÍGITO CHEQUEO").toString().trim());
        
        // An empty inventory flag is replaced by the two-character text '' before the descriptor
        // lookup. The combo item is built as key, tilde, description; a key of S, for example,
        // selects "S~" followed by the description the descriptor map holds for S.
        String perteneceInvent = table.getValueByColName(fila,"PERT INVENTARIO").toString().trim();
        perteneceInvent = (perteneceInvent.equals("")) ? "''" : perteneceInvent;
        gui.jCBIBPertenInventario.setSelectedItem(perteneceInvent + "~" +
            PerteneceInventarioDescriptor.getPerteneceInvent().get(perteneceInvent));
        gui.jTFIBEspecificaciónID.setText(table.getValueByColName(fila,"IDESPECIFICACIONTECNICA").toString().trim());
        gui.jTFIBEspecificación.setText(table.getValueByColName(fila,"ESPECIFICACIÓN").toString().trim());
        gui.jCBIBPrioridad.setSelectedItem(table.getValueByColName(fila,"PRIORIDAD").toString().trim());
        gui.jCBIBPrioridad.repaint();
        gui.jTFIBCantidad.setText(table.getValueByColName(fila,"CANTIDAD").toString().trim());
        gui.jTFIBCodigoArticuloID.setText(table.getValueByColName(fila,"IDARTICULO").toString().trim());
        gui.jTFIBCodigoArticulo.setText(table.getValueByColName(fila,"CÓDIGO ARTÍCULO").toString().trim());
        gui.jTFIBDescripcion.setText(table.getValueByColName(fila,"DESCRIPCIÓN").toString().trim());
        gui.jTFIBDescripcionDetallada.setText(table.getValueByColName(fila,"DESCRIPCIONDETALLADA").toString().trim());
        gui.jTFIBUnidadMedidaID.setText(table.getValueByColName(fila,"IDUNIDADMEDIDA").toString().trim());
        gui.jTFIBUnidadMedida.setText(table.getValueByColName(fila,"CODIGOUNIDAD").toString().trim());
        gui.jDCIBFechaRequerida.setDateString(table.getValueByColName(fila,"FECHAREQUERIDA").toString().trim());
        gui.jDCIBFechaCompromiso.setDateString(table.getValueByColName(fila,"FECHACOMPROMISO").toString().trim());
        gui.jTFIBPlanoID.setText(table.getValueByColName(fila,"IDPLANO").toString().trim());
        gui.jTFIBPlano.setText(table.getValueByColName(fila,"CODIGOPLANO").toString().trim());
        gui.jTFIBCentrocostosID.setText(table.getValueByColName(fila,"IDCENTRODECOSTOS").toString().trim());
        gui.jTFIBCentrocostos.setText(table.getValueByColName(fila,"CODCENCOSTOS").toString().trim());
        gui.jTFIBTercerosID.setText(table.getValueByColName(fila,"IDSOLICITANTE").toString().trim());
        gui.jTFIBTerceros.setText(table.getValueByColName(fila,"TERCERO").toString().trim());
        gui.jTFIBProyectoID.setText(table.getValueByColName(fila,"IDPROYECTO").toString().trim());
        gui.jTFIBProyecto.setText(table.getValueByColName(fila,"CODIGOPROYECTO").toString().trim());
        // Only the exact value S checks the box; any other value, including empty, leaves it
        // unchecked. The same rule applies to the indirect-costs box below.
        gui.jCBIBOTespecial.setSelected(
            table.getValueByColName(fila,"OTESPECIAL").toString().trim().equals("S") ? 
                true : 
                false
        );
        gui.jChBIBGastosIndirectos.setSelected(
            table.getValueByColName(fila,"OTCONGASTOSINDIRECTOS").toString().trim().equals("S") ? 
                true : 
                false
        );
        gui.jTFIBObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
        // An empty traceability id becomes "0" so that parseDouble gets a number. The field's id
        // value is then 0.0.
        gui.jTFIBRastreabilidad.setIdValue(
            Double.parseDouble(
                table.getValueByColName(fila,"IDRASTREABILIDAD").toString().trim().equals("") ? 
                    "0" : 
                    table.getValueByColName(fila,"IDRASTREABILIDAD").toString().trim()
            )
        );
        gui.jTFIBRastreabilidad.setText(table.getValueByColName(fila,"RASTREABILIDAD").toString().trim());
        
        String estado = table.getValueByColName(fila,"ESTADO").toString().trim();        
        // For an RZD order the panel is disabled with no no-state map and the tabs are blocked.
        // The state combo stays editable so the user can still choose a new state, which insert
        // then checks.
        if (estado.equals("RZD")) {
            new ChangeStatusComponents(gui.getJPanelInfoBasica(), false, 
                exceptions, null
            );
            
            gui.bloquearTabs = true;
            gui.jCBIBEstado.setEditable(true);
            // OTDescriptor.getItem maps the stored state code to the matching combo item before it
            // is selected.
            gui.jCBIBEstado.setSelectedItem(OTDescriptor.getItem(estado));
            gui.jCBIBEstado.repaint();
        } else {
            new ChangeStatusComponents(gui.getJPanelInfoBasica(), false, 
                exceptions, noState
            );
            // The combo is made editable only so the item can be selected, then made non-editable
            // again. Any other state therefore cannot be changed from the combo.
            gui.jCBIBEstado.setEditable(true);
            gui.jCBIBEstado.setSelectedItem(OTDescriptor.getItem(estado));
            gui.jCBIBEstado.repaint();
            
            gui.jCBIBEstado.setEditable(false); 
            
            gui.bloquearTabs = false;
        }
        
        // The order type of a loaded row cannot be changed. owner is the row's USRINGRESA and is
        // the value every later validateUpdate and validateDelete call checks.
        gui.jCBTipoOT.setEnabled(false);   
        gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
    }
    
    
    /**
    * pasa a la pagina anterior de la tabla
    */
    public void previousPage () {
        // Moves the basic model back one page. The detail tabs have their own paging methods
        // further down.
        tm.previousPage();
    } 
    
    public void nextPage () {
        tm.nextPage();
    } 
    
    /**
     * Saves changes to the loaded order and returns 0 on success or 1 when a message stopped the
     * save. Only the edit path exists: when idTab is null nothing is written, i stays 0, and the
     * form is cleared and searched again. A denied permission also leaves i at 0.
     */
    public int insert (IntapTable jTInformacionBasica) {
        
        String est = "";
        
        int i = 0;
        
        // Java binds && before ||, so the four required flags are lifted in two cases. One is when
        // the grid row is RZD and the combo shows DIL; the other is whenever the combo shows RZD.
        // Every other combination keeps the fields required before validation runs.
        if (jTInformacionBasica
                    .getValueByColName(jTInformacionBasica.getSelectedRow(), "ESTADO")
                    .toString().trim().equals("RZD") 
                && gui.jCBIBEstado.getSelectedItem().toString().equals("DIL") || gui.jCBIBEstado.getSelectedItem().toString().equals("RZD")) {
            moverRequeridos(false);
        } else {
            moverRequeridos(true);
        }
        
        // Nothing is saved unless the order-type combo validates and every field of the basic
        // panel passes the window's check. The required flags set just above decide which empty
        // fields fail.
        if (gui.jCBTipoOT.runValidation() &&
            gui.isOKAllFields(gui.jPInformacionBasica)) {
        
            try {                                 
                    if (gui.idTab != null) {                    
                        // Editing is refused only when both checks fail: the user lacks update
                        // rights over the row owner, and the user is not responsible for the
                        // selected order type. Either one alone lets the edit through.
                        if (!VentanaPrincipal.permisos.validateUpdate(id, gui.owner) && !controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString())){
                            JOptionPane.showMessageDialog(
                                gui,"No tiene permisos para editar este registro",
                                "Requiere Autorización",
                                JOptionPane.WARNING_MESSAGE
                            );
                        }else{  
                            // A target state of PRO is refused outright with i set to 1. Otherwise
                            // the current grid state must be DIL, APR or RZD; any other current
                            // state shows the processed-order message and also sets i to 1.
                            if (!gui.jCBIBEstado.getSelectedItem().toString().equals("PRO")) {    //si es una OT procesada no le modifica el estado  
                                if (jTInformacionBasica
                                        .getValueByColName(jTInformacionBasica.getSelectedRow(), "ESTADO")
                                        .toString().trim().equals("DIL") 
                                    || jTInformacionBasica
                                            .getValueByColName(jTInformacionBasica.getSelectedRow(), "ESTADO")
                                            .toString().trim().equals("APR")
                                    || jTInformacionBasica
                                            .getValueByColName(jTInformacionBasica.getSelectedRow(), "ESTADO")
                                            .toString().trim().equals("RZD")
                                ) {      
                                    // A DIL row saved while the combo still shows DIL is promoted.
                                    // For example, current DIL with combo DIL is stored as APR,
                                    // while current APR with combo RZD is stored as RZD.
                                    if (jTInformacionBasica
                                            .getValueByColName(jTInformacionBasica.getSelectedRow(), "ESTADO")
                                            .toString().trim().equals("DIL")
                                        &&
                                        gui.jCBIBEstado.getSelectedItem().toString().equals("DIL")) {
                                            est = "APR";
                                    } else {
                                        est = gui.jCBIBEstado.getSelectedItem().toString();
                                    }
                                    
                                    // Writes section, commitment date as yyyymmdd, priority id,
                                    // detailed description, S/N flags for special order and
                                    // indirect costs, and the chosen state, all for gui.idTab.
                                    dlloConsOrdenTrabajo.editarBasica (
                                            gui.idTab,
                                            gui.jCBSeccion.getSelectedItemHiddenData(0).toString(),
                                            gui.jDCIBFechaCompromiso.getDateyyyymmddFormatDate(),
                                            gui.jCBIBPrioridad.getSelectedItemHiddenData(0).toString().trim(),
                                            gui.jTFIBDescripcionDetallada.getText().trim(),
                                            gui.jCBIBOTespecial.isSelected() ? "S" : "N",
                                            gui.jChBIBGastosIndirectos.isSelected() ? "S" : "N",
                                            est
                                    );
                                                                                              
                                } else {
                                        JOptionPane.showMessageDialog(gui, 
                                            "No se puede cambiar el estado de la OT, está en estado Procesado",
                                            "Información", JOptionPane.INFORMATION_MESSAGE
                                        );
                                        
                                        i = 1;                                        
                                }
                            } else {
                                JOptionPane.showMessageDialog(gui, 
                                    "No se puede cambiar el estado de la OT a Proceso",
                                    "Información", JOptionPane.INFORMATION_MESSAGE
                                );
                                
                                i = 1;
                            }
                        }
                    }
            }catch (SQLException e) {
                // The code treats error code -803 as an existing order with the same code, as its
                // message shows. Every other SQL error gets a generic message, and both set i to
                // 1.
                if (e.getErrorCode()== -803) {
                    JOptionPane.showMessageDialog(gui,"Ya existe una orden de trabajo con el código ingresado");
                    i = 1;
                } else {
                    JOptionPane.showMessageDialog(gui, 
                        "Ha ocurrido un error con la Base de datos ",
                        "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE
                    );
                    e.printStackTrace();
                    i = 1;
                }
            }  
        
            // After a successful save the form is cleared, the grid is reloaded from the now-empty
            // criteria, and the required flags go back on for the next edit.
            if (i == 0) {    
                nuevo();
                select(jTInformacionBasica);
                moverRequeridos(true);
            }
        }      
        
        return i;        
    }
    
    /**
     * Builds the WHERE additions from every filled field and reloads the basic grid. Each
     * criterion begins with " AND ", so the base query must already end in a WHERE clause that can
     * take more conditions.
     */
    public void select (IntapTable jTBasica) {
        StringBuffer searchCriteria = new StringBuffer("");
        
        // The typed order number goes through literalNumerico. For example, "15" gives AND ORD.ID
        // = 15, while "15x" gives AND ORD.ID = NULL, which matches no order.
        searchCriteria.append(gui.jTFIBNumeroOT.getText().length()>0  ? //id
            " AND ORD.ID = " + literalNumerico(gui.jTFIBNumeroOT.getText().toUpperCase()) + " " : " ");
            
        // A combo item of "*" means no filter for priority, state and section. For order type an
        // empty item means no filter. Priority, order type and section use the combo's hidden data
        // rather than the visible text.
        searchCriteria.append(!gui.jCBIBPrioridad.getSelectedItem().toString().equalsIgnoreCase("*") ? //prioridad  
            " AND ORD.IDPRIORIDAD = " + gui.jCBIBPrioridad.getSelectedItemHiddenData(0).toString().toUpperCase() + " " : " ");                                
            
        searchCriteria.append(!gui.jCBIBEstado.getSelectedItem().toString().trim().equals("*") ? //estado
            " AND ORD.ESTADO = '" + literalTexto(gui.jCBIBEstado.getSelectedItem().toString()) + "' " : " ");
            
        searchCriteria.append(gui.jTFIBCodigoArticuloID.getText().length()>0  ? //id del artículo
            " AND ORD.IDARTICULO = " + literalNumerico(gui.jTFIBCodigoArticuloID.getText()) + " " : " ");
            
        // The description goes into LIKE uppercased and with quotes doubled, but no wildcards are
        // added. Typing MOTOR matches only MOTOR exactly, while MOTOR% matches any description
        // starting with it.
        searchCriteria.append(gui.jTFIBDescripcion.getText().toString().length()>0  ? //descripción
            " AND UPPER(ORD.DESCRIPCION) LIKE '" + gui.jTFIBDescripcion.getText().toUpperCase().replace("'", "''")+ "'" : " ");
            
        searchCriteria.append(gui.jTFIBUnidadMedidaID.getText().length()>0  ? //id unidad medida
            " AND ORD.IDUNIDADMEDIDA = " + literalNumerico(gui.jTFIBUnidadMedidaID.getText()) + " " : " ");
            
        searchCriteria.append(gui.jTFIBPlanoID.getText().length()>0  ? //id plano
            " AND ORD.IDPLANO = " + literalNumerico(gui.jTFIBPlanoID.getText()) + " " : " ");
            
        searchCriteria.append(gui.jTFIBEspecificaciónID.getText().length()>0  ? //id especificación
            " AND ORD.IDESPECIFICACIONTECNICA = " + literalNumerico(gui.jTFIBEspecificaciónID.getText()) + " " : " ");    
            
        searchCriteria.append(gui.jTFIBCentrocostosID.getText().length()>0  ? //id centro de costos
            " AND ENS.IDCENTRODECOSTOS = " + literalNumerico(gui.jTFIBCentrocostosID.getText()) + " " : " "); 
            
        searchCriteria.append(gui.jTFIBTercerosID.getText().length()>0  ? //id solicitante
            " AND ENS.IDSOLICITANTE = " + literalNumerico(gui.jTFIBTercerosID.getText()) + " " : " ");  
            
        // Dates are compared through CAST of the yyyymmdd text, so only orders with that exact
        // required or commitment date match.
        searchCriteria.append(!gui.jDCIBFechaRequerida.isEmpty() ? //fecha requerida
            " AND ORD.FECHAREQUERIDA = CAST('" + gui.jDCIBFechaRequerida.getDateyyyymmddFormatDate() + "' AS DATE)  " : " ");
            
        searchCriteria.append(!gui.jDCIBFechaCompromiso.isEmpty() ? //fechacompromiso
            " AND ORD.FECHACOMPROMISO = CAST('" + gui.jDCIBFechaCompromiso.getDateyyyymmddFormatDate() + "' AS DATE)  " : " ");         
         
        searchCriteria.append(gui.jTFIBProyectoID.getText().length()>0  ? //proyecto
            " AND ENS.IDPROYECTO = " + literalNumerico(gui.jTFIBProyectoID.getText()) + " " : " ");                          

        searchCriteria.append(!gui.jCBTipoOT.getSelectedItem().toString().equalsIgnoreCase("") ? // idtipoot
            " AND ENS.IDTIPOOT = " + gui.jCBTipoOT.getSelectedItemHiddenData(0).toString().toUpperCase() + " " : " ");            
        
        searchCriteria.append(!gui.jCBSeccion.getSelectedItem().toString().equalsIgnoreCase("*") ? // seccion
            " AND ORD.IDSECCION = " + gui.jCBSeccion.getSelectedItemHiddenData(0).toString().trim() + " " : " ");
        
        // Each of the fifteen appends adds at least one space, so searchCriteria is never empty
        // and is always appended. Without select permission the fixed ID = -10 query is loaded and
        // a warning is shown.
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)){            
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_InformacionBasica();              
            repaintTable(sql + (searchCriteria.length()>0 ? searchCriteria.toString() : ""),
                        jTBasica );   
        }else{
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_InformacionBasica() +
                  " AND ORD.ID = -10";
            repaintTable(sql, jTBasica);   
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
                                         "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }        
    }

    /**
     * Deletion depends only on validateDelete against the row owner, with no responsible-user
     * fallback. On success the form is cleared and the grid is searched again from the empty
     * criteria.
     */
    public void delete (final IntapTable jTInfoBasica) {
        if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)){ 
            try {
                dlloConsOrdenTrabajo.eliminarBasica(gui.idTab);
                
                nuevo();
                select(jTInfoBasica);
            }catch (SQLException e) {
                // The code treats error code -532 as the record still being linked to another
                // entity, as its message shows. Every SQL error, shown or not, has its stack trace
                // printed.
                if (e.getErrorCode()== -532) {
                    JOptionPane.showMessageDialog(gui, 
                        "No puede borrar esta Información básica porque esta relacionado a otra entidad \n" +
                        "Borre primero la relación antes de continuar", "Datos Relacionados",
                        JOptionPane.WARNING_MESSAGE);
                } 
                e.printStackTrace();
            }
            
        }else{
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
                "Requiere Autorización", JOptionPane.WARNING_MESSAGE);        
        }
    }
    
    /**
     * The JTable overload does nothing; the IntapTable overload above fills the form.
     */
    public void upRow (JTable table) {
    }
    
    /**
     * Creates a fresh consumption model for the given order id, 50 rows per page, and returns its
     * sorter. Without select permission the query gets C.ID = -10 appended instead. This must run
     * before any other consumption-tab method, since they all use tmConsumos.
     */
    public TableSorter cargarConsumos (String idOT) {
        
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)) {
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Consumos() + idOT;
            tmConsumos = new ScrollableTableModelWithArrayList(conGui, sql, false);
            tmConsumos.setTamanoPage(50);
            sorterConsumos = new TableSorter(tmConsumos);
        }else{
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Consumos() + idOT + " and C.ID = -10";
            tmConsumos = new ScrollableTableModelWithArrayList(conGui, sql, false);
            tmConsumos.setTamanoPage(50);
            sorterConsumos = new TableSorter(tmConsumos);
        }
        
        return sorterConsumos;
    }
    
    /**
     * Same as cargarConsumos for incentives, except sqlGroupByIN always comes last, after the
     * optional I.ID = -10 restriction.
     */
    public TableSorter cargarIncentivos (String idOT) {
        
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)) {
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Incentivos() + idOT
                  + sqlGroupByIN;
            tmIncentivos = new ScrollableTableModelWithArrayList(conGui, sql, false);
            tmIncentivos.setTamanoPage(50);
            sorterIncentivos = new TableSorter(tmIncentivos);
        }else{
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Incentivos() + idOT + " and I.ID = -10"
                  + sqlGroupByIN;
            tmIncentivos = new ScrollableTableModelWithArrayList(conGui, sql, false);
            tmIncentivos.setTamanoPage(50);
            sorterIncentivos = new TableSorter(tmIncentivos);
        }
        
        return sorterIncentivos;
    }
    
    /**
     * A new consumption is an empty consumption form. clearFieldsConsumos also nulls
     * idTabConsumos, so insertConsumos takes the insert path.
     */
    public void nuevoConsumo() {
        clearFieldsConsumos();
    }
    
    public void nuevoIncentivo() {
        clearFieldsIncentivo();
    }
    
    /**
     * limpia los componentes pertenecientes a consumos
     */
    public void clearFieldsConsumos() {
        // Resets the unit conversion factor to 1 and the unit value to 0. insertConsumos,
        // transaccion and getKardexTO read both, so stale values would change the quantity and
        // value of the next movement.
        gui.idTabConsumos = null;
        gui.jTFCCodigoArticulo.setText("");
        gui.jTFCCodigoArticuloID.setText("");
        gui.jTFCDescripcion.setText("");
        gui.jTFCCantidad.setText("");
        gui.jTFCObservaciones.setText("");
        gui.jDCCFechaIngreso.setDate(null);
        gui.jCBTipoMovimiento.setSelectedIndex(0);
        gui.jTFCCantidad.setEditable(true);
        gui.jTFCCantidad.setEnabled(true);
        gui.jLabelUnidadMedida.setText("");
        gui.jLTituloUnidadMedida.setText("Unidad medida");
        gui.factorConversion = 1;
        gui.valorUnitarioNormal = 0;
        
        gui.owner="";
        // Re-enables the consumption panel using the consumption label map, matching the disable
        // call in upRowConsumos.
        new ChangeStatusComponents(gui.getJPanelConsumos(), true, 
            exceptionsConsumos, null
        );
    }
    
    /**
     * limpia los componentes pertenecientes a incentivos
     */
    public void clearFieldsIncentivo() {
        // Unlike the consumption form, no panel state is changed here. Clearing idTabIncentivos
        // makes insertIncentivos take the insert path.
        gui.idTabIncentivos = null;
        gui.jTFINroDocumento.setText("");
        gui.jTFICodigoPersonaID.setText("");
        gui.jTFICodigoPersona.setText("");
        gui.jTFIPersona.setText("");
        gui.jDCIFecha.setDate(null);
        gui.jTFIValor.setText("");
        
        gui.owner="";
    }
    
    /**
     * Loads a consumption row for viewing and changing observations. The quantity field becomes
     * read-only, since the edit call only sends observations.
     */
    public void upRowConsumos (IntapTable table) {
        int fila = table.getSelectedRow();
        
        gui.idTabConsumos = table.getValueByColName(fila, "ID").toString().trim();
        gui.jTFCCodigoArticuloID.setText(table.getValueByColName(fila, "IDARTICULO").toString().trim());
        gui.jTFCCodigoArticulo.setText(table.getValueByColName(fila, "CÓDIGO ARTÍCULO").toString().trim());
        gui.jTFCDescripcion.setText(table.getValueByColName(fila, "DESCRIPCIÓN ARTÍCULO").toString().trim());
        gui.jTFCCantidad.setDoubleValue(table.getValueByColName(fila, "CANTIDAD").toString().trim());
        gui.jTFCCantidad.setEditable(false);
        
        
        gui.jDCCFechaIngreso.setDateString(table.getValueByColName(fila, "FECHA INGRESO").toString().trim());
        gui.jCBTipoMovimiento.setSelectedItem(table.getValueByColName(fila, "TIPOMOVIMIENTO").toString().trim());
        gui.jTFCObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
        gui.jLTituloUnidadMedida.setText(table.getValueByColName(fila, "TITULOUNIDADMEDIDA").toString().trim());
        gui.jLabelUnidadMedida.setText(table.getValueByColName(fila, "UNIDADMEDIDA").toString().trim());
        // The movement type is selected a second time through TipoMovimientoDescriptor.getItem,
        // which maps the stored code to the combo's item; this second selection replaces the
        // first.
        gui.jCBTipoMovimiento.setSelectedItem(
            TipoMovimientoDescriptor.getItem(
                table.getValueByColName(fila, "TIPOMOVIMIENTO").toString().trim()
            )
        );
        
        // owner now holds the consumption's creator, which replaces the order owner for the next
        // permission check.
        gui.owner=table.getValueByColName(fila, "USRINGRESA").toString().trim();
        new ChangeStatusComponents(gui.getJPanelConsumos(), false, 
            exceptionsConsumos, null
        );
    }
    
    /**
     * Both the persona id field and the visible persona code field get the same CODIGO PERSONA
     * value. owner becomes the incentive's creator.
     */
    public void upRowIncentivos (IntapTable table) {
        int fila = table.getSelectedRow();
        
        gui.idTabIncentivos = table.getValueByColName(fila, "ID").toString().trim();
        gui.jTFINroDocumento.setText(table.getValueByColName(fila, "NUMERODOCUMENTO").toString().trim());
        gui.jTFICodigoPersonaID.setText(table.getValueByColName(fila, "CODIGO PERSONA").toString().trim());
        gui.jTFICodigoPersona.setText(table.getValueByColName(fila, "CODIGO PERSONA").toString().trim());
        gui.jTFIPersona.setText(table.getValueByColName(fila, "PERSONA").toString().trim());
        gui.jDCIFecha.setDateString(table.getValueByColName(fila, "FECHA").toString().trim());
        gui.jTFIValor.setDoubleValue(table.getValueByColName(fila, "VALOR").toString().trim());
        
        gui.owner=table.getValueByColName(fila, "USRINGRESA").toString().trim();
    }
    
    /**
    * pasa a la pagina anterior de la tabla de consumos
    */
    public void previousPageConsumos () {
        tmConsumos.previousPage();
    } 
    
    public void nextPageConsumos() {
        tmConsumos.nextPage();
    }
    
    /**
     * Returns 0 on success and 1 when a message or error stopped the work. Both paths need the
     * selected basic row to be in state PRO, compared without case. An existing consumption is
     * edited; a new one goes through transaccion.
     */
    public int insertConsumos (IntapTable jTConsumos) {
        
        int i = 0;
        
        try {            
            String estado = gui.jTInfoBasica.getValueByColName(gui.jTInfoBasica.getSelectedRow(), "ESTADO").toString().trim();      
    
            if (estado.equalsIgnoreCase("PRO")) {
                            
                // Editing needs a non-empty idTabConsumos and only sends the consumption id, the
                // order id and the trimmed observations.
                if (gui.idTabConsumos != null && gui.idTabConsumos.length() > 0){                    
                    if (!VentanaPrincipal.permisos.validateUpdate(id, gui.owner) && !controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString())){
                        JOptionPane.showMessageDialog(gui,
                                                      "No tiene permisos para editar este registro",
                                                      "Requiere Autorización",
                                                      JOptionPane.WARNING_MESSAGE);
                    }else{
                        
                        double cantidad = gui.jTFCCantidad.getDoubleValue() * gui.factorConversion;
                        double valorTotal = gui.valorUnitarioNormal * cantidad;
                            
                        dlloConsOrdenTrabajo.editarConsumos (                            
                                    gui.idTabConsumos,
                                    gui.idTab,
                                    gui.jTFCObservaciones.getText().trim()
                            );
                                                  
                    }
                } else {
                    if (VentanaPrincipal.permisos.validateInsert(id)){     
    
                        // A new consumption is refused while controlOT reports an active
                        // article-load process. That case only shows a warning; i stays 0, so the
                        // form is still cleared and refreshed.
                        if(!controlOT.verificarHayProcesoActivo()){
                        
                            // transaccion returns false when either the consumption insert or the
                            // kardex write failed and was rolled back, so i becomes 1.
                            if (!transaccion())
                                i = 1;
                        }else{                            
                            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Existen procesos de carga de artículos, intente mas tarde.", 
                                    gui.getTitle(), JOptionPane.WARNING_MESSAGE);
                        }
                        
                    }else{
                        JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos",
                                                       "Requiere Autorización",
                                                       JOptionPane.WARNING_MESSAGE);
                    }
                }
            } else {
                JOptionPane.showMessageDialog (
                        gui, "Sólo se permite hacer ingreso de consumos a una OT en estado " +
                        "Proceso", "Información", JOptionPane.INFORMATION_MESSAGE);            
                i = 1;
            }
        }catch (SQLException e) {
            // The code treats -803 as a duplicate, as its message shows. Any SQL error also skips
            // the refresh at the end because i is 1.
            if (e.getErrorCode()== -803) {
                JOptionPane.showMessageDialog(gui,"Ya existe un paso con el código ingresado");
                i = 1;
            } else {
                JOptionPane.showMessageDialog(gui, 
                    "Ha ocurrido un error con la Base de datos ",
                    "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE
                );
                e.printStackTrace();
                i = 1;
            }
        }  
    
       
        if (i == 0) { 
            nuevoConsumo();
            selectConsumo(jTConsumos);
        }
        
        return i;
    }
    
    /**
     * Inserción de incentivos
     */
    public int insertIncentivos (IntapTable jTIncentivos) {
        
        // Follows the same rules as insertConsumos: the order must be PRO, an existing id means
        // edit, and the result is 0 on success or 1 on a blocking message or error. Both edit and
        // insert show a success dialog.
        int i = 0;
        
        try {            
            String estado = gui.jTInfoBasica.getValueByColName(gui.jTInfoBasica.getSelectedRow(), "ESTADO").toString().trim();
        
            if (estado.equalsIgnoreCase("PRO")) {         
                if (gui.idTabIncentivos != null && gui.idTabIncentivos.length() > 0){                    
                    if (!VentanaPrincipal.permisos.validateUpdate(id, gui.owner) && !controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString())){
                        JOptionPane.showMessageDialog(gui,
                                                      "No tiene permisos para editar este registro",
                                                      "Requiere Autorización",
                                                      JOptionPane.WARNING_MESSAGE);
                    }else{            
                        // A blank document number is sent as "0". The value is sent as
                        // String.valueOf of the double, so 1500 typed gives "1500.0". The date is
                        // sent in yyyymmdd form.
                        dlloConsOrdenTrabajo.editarIncentivos (
                                    gui.idTabIncentivos,
                                    gui.idTab,
                                    gui.jTFINroDocumento.getText().trim().equals("")? 
                                        "0" : gui.jTFINroDocumento.getText(),
                                    gui.jTFICodigoPersonaID.getText(),
                                    gui.jDCIFecha.getDateyyyymmddFormatDate(),
                                    String.valueOf(gui.jTFIValor.getDoubleValue())
                        );
                        JOptionPane.showMessageDialog(gui,
                                          "La actualización de incentivos concluyó satisfactoriamente",
                                          "Incentivos",JOptionPane.INFORMATION_MESSAGE);
                    }
                } else {
                    if (VentanaPrincipal.permisos.validateInsert(id)){
                        dlloConsOrdenTrabajo.insertaIncentivo(
                                    gui.idTab,
                                    gui.jTFINroDocumento.getText().trim().equals("")?
                                        "0" : gui.jTFINroDocumento.getText(),
                                    gui.jTFICodigoPersonaID.getText(),
                                    gui.jDCIFecha.getDateyyyymmddFormatDate(),        
                                    String.valueOf(gui.jTFIValor.getDoubleValue())
                        );
                        JOptionPane.showMessageDialog(gui,
                                          "La inserción de incentivos concluyó satisfactoriamente",
                                          "Incentivos",JOptionPane.INFORMATION_MESSAGE);
                    
                        // Success is recorded at error level with the user name.
                        log.error(VentanaLogueo.usuario + 
                            " - La inserción de incentivos concluyó satisfactoriamente");
                    }else{
                        JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos",
                                                       "Requiere Autorización",
                                                       JOptionPane.WARNING_MESSAGE);
                    }
                }
            } else {
                JOptionPane.showMessageDialog (
                        gui, "Sólo se permite hacer ingreso de incentivos a una OT en estado " +
                        "Proceso", "Información", JOptionPane.INFORMATION_MESSAGE);                        
                i = 1;
            }
        }catch (SQLException e) {
            if (e.getErrorCode()== -803) {
                JOptionPane.showMessageDialog(gui,"Ya existe un incentivo con el código ingresado");
                i = 1;
                log.error(VentanaLogueo.usuario + 
                            " - La inserción de incentivos tuvo confilcto de clave duplicada");
            } else {
                JOptionPane.showMessageDialog(gui, 
                    "Ha ocurrido un error con la Base de datos ",
                    "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE
                );
                e.printStackTrace();
                i = 1;
            }
        }  
    
       
        if (i == 0) { 
            nuevoIncentivo();
            selectIncentivo(jTIncentivos);
        }
        
        return i;
    }
    
    /**
     * Selecciona consumos, basado en ciertos atributos, ademas pinta las tablas
     */
    public void selectConsumo (IntapTable jTConsumos) {
        // Filters the selected order's consumptions by article id and by description LIKE, with no
        // wildcards added, then reloads tmConsumos. The article id goes through literalNumerico,
        // so non-numeric text becomes NULL and matches nothing.
        StringBuffer searchCriteria = new StringBuffer("");
        
        searchCriteria.append(gui.jTFCCodigoArticuloID.getText().length()>0  ? //id del artículo
            " AND C.IDARTICULO  = " + literalNumerico(gui.jTFCCodigoArticuloID.getText().toUpperCase()) + "" : " ");
            
        searchCriteria.append(gui.jTFCDescripcion.getText().length()>0  ? //descripcion
            " AND UPPER(ART.DESCRIPCION) LIKE '" + gui.jTFCDescripcion.getText().toUpperCase().replace("'", "''") + "'" : " ");
       
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)){            
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Consumos() + gui.idTab;              
            tmConsumos.insertarRenovarDatos(sql + (searchCriteria.length()>0 ? searchCriteria.toString() : ""));
            tmConsumos.fireTableRowsInserted(0, 0);
            jTConsumos.repaint();   
        }else{         
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Consumos() + gui.idTab + " AND C.ID = -10";
            tmConsumos.insertarRenovarDatos(sql + (searchCriteria.length()>0 ? searchCriteria.toString() : ""));
            tmConsumos.fireTableRowsInserted(0, 0);   
            jTConsumos.repaint();
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
                                         "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
     * Selecciona incentivos, basado en ciertos atributos, ademas pinta las tablas
     */
    public void selectIncentivo (IntapTable jTIncentivos) {
        // The person code is compared as a quoted string with quotes doubled, and the date through
        // CAST of yyyymmdd. sqlGroupByIN is appended after the filters, so it remains the last
        // clause.
        StringBuffer searchCriteria = new StringBuffer("");
        
        searchCriteria.append(gui.jTFICodigoPersonaID.getText().length()>0  ? //id del persona
            " AND I.PERSONA = '" + literalTexto(gui.jTFICodigoPersonaID.getText()) + "' " : " ");
            
        searchCriteria.append(!gui.jDCIFecha.isEmpty() ? //fecha de incentivo
            " AND I.FECHA = CAST('" + gui.jDCIFecha.getDateyyyymmddFormatDate() + "' AS DATE)  " : " ");

       
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)){            
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Incentivos() + gui.idTab;     
            tmIncentivos.insertarRenovarDatos(sql + (searchCriteria.length()>0 ? 
                searchCriteria.toString() : "")+ sqlGroupByIN);
            tmIncentivos.fireTableRowsInserted(0, 0);
            jTIncentivos.repaint();   
        }else{         
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Incentivos() + gui.idTab + " AND I.ID = -10";
            tmIncentivos.insertarRenovarDatos(sql + (searchCriteria.length()>0 ? 
                searchCriteria.toString() : "")+ sqlGroupByIN);
            tmIncentivos.fireTableRowsInserted(0, 0);   
            jTIncentivos.repaint();
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
                                         "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
    * valida los permisos de borrado y, si los hay, limpia y refresca los consumos
    */
    public void deleteConsumos (IntapTable jTConsumos) {        
        
        // Permission is refused only when both validateDelete over the owner and the
        // responsible-user check fail. Otherwise the consumption form is cleared and the list is
        // reloaded from the empty filters. The responsible-user check is what can raise the
        // SQLException caught below.
        try {          
            if (!VentanaPrincipal.permisos.validateDelete(id, gui.owner) && !controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString())){ 
                JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
                    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);  
            }else{   
                nuevoConsumo();
                selectConsumo(jTConsumos);
            }
        }catch (SQLException e) {
            if (e.getErrorCode()== -532) {  
                JOptionPane.showMessageDialog(gui, 
                    "No puede borrar este consumo porque esta relacionado a otra entidad \n" +
                    "Borre primero la relación antes de continuar", "Datos Relacionados",
                    JOptionPane.WARNING_MESSAGE);
            } 
            e.printStackTrace();
        }
    }
    
    /**
     * carga las horas operativas para ser mostradas en la tabla
     */
    public TableSorter cargarHorasOperativas (String idPracticaEstan) {
        
        // The parameter is appended where the hours query expects the order id, followed by
        // sqlGroupByHO. Without select permission, HO.ID = -10 is placed before the grouping. The
        // result replaces tmHorasOperativas and its sorter.
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)) {
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Horas_Operativas() 
                  + idPracticaEstan + sqlGroupByHO;
            tmHorasOperativas = new ScrollableTableModelWithArrayList(conGui, sql, false);
            tmHorasOperativas.setTamanoPage(50);
            sorterHorasOperativas = new TableSorter(tmHorasOperativas);
        }else{
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Horas_Operativas() 
                  + idPracticaEstan + " and HO.ID = -10" + sqlGroupByHO;
            tmHorasOperativas = new ScrollableTableModelWithArrayList(conGui, sql, false);
            tmHorasOperativas.setTamanoPage(50);
            sorterHorasOperativas = new TableSorter(tmHorasOperativas);
        }
        
        return sorterHorasOperativas;
    }
    
    public void nuevoHorasOperativas() {
        clearFieldsHorasOperativas();
    }
    
    /**
     * limpia los componentes pertenecientes a horas operativas
     */
    public void clearFieldsHorasOperativas() {      
        // The dead-time field is cleared both by text and by id value 0, and the hour-type combo
        // goes back to its first item.
        gui.idTabHorasOperativas = null;
        gui.jCBHOTipoHora.setSelectedIndex(0);
        gui.jTFHOCodigoPersonaID.setText("");
        gui.jTFHOCodigoPersona.setText("");
        gui.jTFHONombres.setText("");
        gui.jTFHOApellidos.setText("");
        gui.jTFHOTurno.setText("");
        gui.jTFHOValorHoraNomina.setText("");
        gui.jTFHOValorHorasCalculado.setText("");
        gui.jDCHOFechaInicio.setDate(null);
        gui.jTFHOHoraInicial.setText("");
        gui.jTFHOHoras.setText("");
        gui.jDCHOFechaFin.setDate(null);
        gui.jTFHOHoraFin.setText("");
        gui.jTFHOConcepto.setText("");
        gui.jTFHOConceptoID.setText("");
        gui.jTFHOPorcGastosIndirectos.setText("");
        gui.jTFHOTiempoMuerto.setText("");
        gui.jTFHOTiempoMuerto.setIdValue(0);
        
        gui.owner="";
    }
    
    public void upRowHorasOperativas (IntapTable table) {
        int fila = table.getSelectedRow();
        
        // The ADMINISTRATIVA code picks the hour-type item: S gives Administrativa, M gives Tiempo
        // Muerto, and any other value, including empty, gives OT.
        gui.idTabHorasOperativas = table.getValueByColName(fila, "ID").toString().trim();
        gui.jCBHOTipoHora.setSelectedItem(
            (table.getValueByColName(fila, "ADMINISTRATIVA").toString().trim().equals("S") ?
            "Administrativa" : 
            (table.getValueByColName(fila, "ADMINISTRATIVA").toString().trim().equals("M") ?
            "Tiempo Muerto" :
            "OT" 
            ))
        );
        gui.jCBHOTipoHora.repaint();
        gui.jTFHOCodigoPersonaID.setText(table.getValueByColName(fila, "CÓDIGO PERSONA").toString().trim());
        gui.jTFHOCodigoPersona.setText(table.getValueByColName(fila, "CÓDIGO PERSONA").toString().trim());
        gui.jTFHONombres.setText(table.getValueByColName(fila, "NOMBRES").toString().trim());
        gui.jTFHOApellidos.setText(table.getValueByColName(fila, "APELLIDOS").toString().trim());
        gui.jTFHOTurno.setText(table.getValueByColName(fila, "TURNO").toString().trim());
        gui.jTFHOValorHoraNomina.setDoubleValue(table.getValueByColName(fila, "VALORHORANOMINA").toString().trim());
        gui.jTFHOValorHorasCalculado.setText(table.getValueByColName(fila, "VALOR HORA CALCULADO").toString().trim());
        gui.jDCHOFechaInicio.setDateString(table.getValueByColName(fila, "FECHA INICIO").toString().trim());
        gui.jTFHOHoraInicial.setText(table.getValueByColName(fila, "HORA INICIO").toString().trim());
        gui.jTFHOHoras.setDoubleValue(table.getValueByColName(fila, "NÚMERO HORAS").toString().trim());
        gui.jDCHOFechaFin.setDateString(table.getValueByColName(fila, "FECHA FIN").toString().trim());
        gui.jTFHOHoraFin.setText(table.getValueByColName(fila, "HORA FIN").toString().trim());
        gui.jTFHOConceptoID.setText(table.getValueByColName(fila, "CÓDIGO CONCEPTO").toString().trim());
        gui.jTFHOConcepto.setText(table.getValueByColName(fila, "CONCEPTO").toString().trim());
        gui.jTFHOPorcGastosIndirectos.setDoubleValue(table.getValueByColName(fila, "GASTOS INDIRECTOS").toString().trim());
        // The dead-time id is parsed without an empty-text fallback, so this column must hold
        // numeric text for the row to load.
        gui.jTFHOTiempoMuerto.setIdValue(Double.parseDouble(table.getValueByColName(fila, "IDTIEMPOMUERTO").toString().trim()));
        gui.jTFHOTiempoMuerto.setText(table.getValueByColName(fila, "CODIGO TIEMPOMUERTO").toString().trim());
        
        gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
    }
    
    /**
    * pasa a la pagina anterior de la tabla, en este caso horas operativas
    */
    public void previousPageHorasOperativas () {
        // Paging for hours and incentives needs the models that cargarHorasOperativas and
        // cargarIncentivos create.
        tmHorasOperativas.previousPage();
    } 
    
    public void previousPageIncentivos () {
        tmIncentivos.previousPage();
    } 
    
    public void nextPageHorasOperativas() {
        tmHorasOperativas.nextPage();
    }
    
    public void nextPageIncentivos() {
        tmIncentivos.nextPage();
    }
    
    /**
     * Inserta o edita horas operativas
     */
    public int insertHorasOperativas (IntapTable jTHorasOperativas) {
        
        // Unlike consumption and incentives, this path does not check the order state. It edits
        // when idTabHorasOperativas is non-empty and inserts otherwise. It returns 0 or 1 the same
        // way, and a refused permission leaves 0.
        int i = 0;
        
        try {
            if (gui.idTabHorasOperativas != null && gui.idTabHorasOperativas.length() > 0){                    
                if (!VentanaPrincipal.permisos.validateUpdate(id, gui.owner) && !controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString())){
                    JOptionPane.showMessageDialog(gui,
                                                  "No tiene permisos para editar este registro",
                                                  "Requiere Autorización",
                                                  JOptionPane.WARNING_MESSAGE);
                }else{  
                    
                    // The edit call passes both dates in the yyyymmddhhmmss000000 form, while the
                    // insert below passes yyyymmdd dates. Both send hours and payroll hour value
                    // as String.valueOf of doubles, the calculated value as raw text, and the
                    // fixed "N".
                    dlloConsOrdenTrabajo.editarHorasOperativas (
                            gui.idTabHorasOperativas,
                            gui.idTab,
                            gui.jTFHOCodigoPersonaID.getText().trim(),
                            gui.jDCHOFechaInicio.getDateyyyymmddhhmmss000000(),
                            gui.jDCHOFechaFin.getDateyyyymmddhhmmss000000(),
                            String.valueOf(gui.jTFHOHoras.getDoubleValue()),
                            gui.jTFHOConceptoID.getText().trim(),
                            String.valueOf(gui.jTFHOValorHoraNomina.getDoubleValue()),
                            String.valueOf(gui.jTFHOValorHorasCalculado.getText()),
                            "N",
                            gui.jTFHOPorcGastosIndirectos.getText().trim()                                        
                    );           
                }            
            } else {
                if (VentanaPrincipal.permisos.validateInsert(id)){
                    dlloConsOrdenTrabajo.insertaHorasOperativas(
                        gui.idTab,
                        gui.jTFHOCodigoPersonaID.getText().trim(),
                        gui.jDCHOFechaInicio.getDateyyyymmddFormatDate(),
                        gui.jDCHOFechaFin.getDateyyyymmddFormatDate(),
                        String.valueOf(gui.jTFHOHoras.getDoubleValue()),
                        gui.jTFHOConceptoID.getText().trim(),
                        String.valueOf(gui.jTFHOValorHoraNomina.getDoubleValue()),
                        String.valueOf(gui.jTFHOValorHorasCalculado.getText()),
                        "N",
                        gui.jTFHOPorcGastosIndirectos.getText().trim() 
                    );
                }else{
                    JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos",
                                                   "Requiere Autorización",
                                                   JOptionPane.WARNING_MESSAGE);
                }
            }
        }catch (SQLException e) {
            if (e.getErrorCode()== -803) {
                // The code treats -803 as a duplicate, as its message shows. The refresh is
                // skipped because i is 1.
                JOptionPane.showMessageDialog(gui,"Este consumo está duplicado");
                i = 1;
            } else {
                JOptionPane.showMessageDialog(gui, 
                    "Ha ocurrido un error con la Base de datos ",
                    "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE
                );
                e.printStackTrace();
                i = 1;
            }
        }  
       
        if (i == 0) { 
            nuevoHorasOperativas();
            selectHorasOperativas(jTHorasOperativas);
        }
        
        return i;
    }
    
    /**
     * Every filled hours field adds one condition, then sqlGroupByHO closes the query. Person,
     * shift, start hour and concept are quoted with quotes doubled. Hours and indirect-cost
     * percentage are written as doubles, so 8 typed in hours gives AND HO.HORAS = 8.0.
     */
    public void selectHorasOperativas (IntapTable jTConsumos) {
        StringBuffer searchCriteria = new StringBuffer("");
        
        searchCriteria.append(gui.jTFHOCodigoPersonaID.getText().length()>0  ? //codigopersona
            " AND HO.PERSONA = '" + literalTexto(gui.jTFHOCodigoPersonaID.getText()) + "' " : " ");
            
        searchCriteria.append(gui.jTFHOTurno.getText().length()>0  ? //turno
            " AND MP.COTUAC = '" + literalTexto(gui.jTFHOTurno.getText()) + "' " : " ");            

        // Unlike the basic search, the start date is compared to the yyyymmdd text in quotes, with
        // no CAST.
        searchCriteria.append(!gui.jDCHOFechaInicio.isEmpty() ? //fechadesde
            " AND HO.FECHAINICIO = '" + gui.jDCHOFechaInicio.getDateyyyymmddFormatDate() + "'  " : " ");
            
        searchCriteria.append(!gui.jTFHOHoraInicial.getText().equals("") ? //horadesde
            " AND HO.HORAINICIO = '" + literalTexto(gui.jTFHOHoraInicial.getText()) + "'  " : " ");
            
        searchCriteria.append(!gui.jTFHOHoras.getText().equals("") ? //numero de horas
            " AND HO.HORAS = " + gui.jTFHOHoras.getDoubleValue() + "  " : " ");
            
        searchCriteria.append(!gui.jTFHOConceptoID.getText().equals("") ? //codigo concepto
            " AND HO.IDCONCEPTO = '" + literalTexto(gui.jTFHOConceptoID.getText()) + "'  " : " ");
            
        searchCriteria.append(!gui.jTFHOPorcGastosIndirectos.getText().equals("") ? //gastos indirectos
            " AND HO.PORCENTAJEGASTOSINDIRECTOS = " + gui.jTFHOPorcGastosIndirectos.getDoubleValue() + "  " : " ");
            
        // The dead-time filter uses the field's hidden id value, not its visible text, once the
        // text is non-empty.
        searchCriteria.append(!gui.jTFHOTiempoMuerto.getText().equals("") ? //id tiempo muerto
            " AND HO.IDTIEMPOMUERTO = " + gui.jTFHOTiempoMuerto.getIdValue() + "  " : " ");
       
        if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)){            
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Horas_Operativas() + gui.idTab;                
            tmHorasOperativas.insertarRenovarDatos(
                sql + (searchCriteria.length()>0 ? searchCriteria.toString() : "")
                + sqlGroupByHO
            );
            tmHorasOperativas.fireTableRowsInserted(0, 0);
            jTConsumos.repaint();   
        }else{         
            sql = dlloConsOrdenTrabajo.getSQL_CONSULTA_Horas_Operativas() + gui.idTab + " AND HO.ID = -10";
            tmHorasOperativas.insertarRenovarDatos(
                sql + (searchCriteria.length()>0 ? searchCriteria.toString() : "")
                + sqlGroupByHO
            );
            tmHorasOperativas.fireTableRowsInserted(0, 0);  
            jTConsumos.repaint();
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
                                         "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
     * Only validateDelete over the row owner is checked here, with no responsible-user fallback.
     * On success the form is cleared and the list is reloaded from the empty filters.
     */
    public void deleteHorasOperativas (IntapTable jTHorasOperativas) {
        
        if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
            try {
                dlloConsOrdenTrabajo.eliminarHorasOperativas(gui.idTabHorasOperativas);
                
                nuevoHorasOperativas();
                selectHorasOperativas(jTHorasOperativas);
            }catch (SQLException e) {
                if (e.getErrorCode()== -532) {
                    JOptionPane.showMessageDialog(gui, 
                        "No puede borrar estas horas operativas porque esta relacionada a otra entidad \n" +
                        "Borre primero la relación antes de continuar", "Datos Relacionados",
                        JOptionPane.WARNING_MESSAGE);
                } 
                e.printStackTrace();
            }
            
        }else{
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
                "Requiere Autorización", JOptionPane.WARNING_MESSAGE);        
        }
    }
    
    /**
     * Borra el incentivo seleccionado de la tabla
     * @param jTIncentivos
     */
    public void deleteIncentivos (IntapTable jTIncentivos) {        
        
        // Permission follows deleteConsumos: refused only when both delete rights and the
        // responsible-user check fail. On success the incentive is deleted and the list is
        // reloaded.
        try {    
            if (!VentanaPrincipal.permisos.validateDelete(id, gui.owner) && !controlOT.dlloOT.esUsrResponsable(gui.jCBTipoOT.getSelectedItemHiddenData(0).toString())){ 
                JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
                                              "Requiere Autorización", JOptionPane.WARNING_MESSAGE);  
            }else{   
                dlloConsOrdenTrabajo.eliminarIncentivos(gui.idTabIncentivos);            
                nuevoIncentivo();
                selectIncentivo(jTIncentivos);
            }            
        }catch (SQLException e) {
            if (e.getErrorCode()== -532) {  
                JOptionPane.showMessageDialog(gui, 
                    "No puede borrar este incentivo porque esta relacionada a otra entidad \n" +
                    "Borre primero la relación antes de continuar", "Datos Relacionados",
                    JOptionPane.WARNING_MESSAGE);
            } 
            e.printStackTrace();
        }
    }
    
    /**
     * Has an empty body, so any message passed in is ignored.
     */
    public void informOperationToAdmin (String msg) {
        
    }
    
    /**
     * This and the other getSQL methods below, except the traceability one, return query text from
     * the DlloConsOrdenTrabajo singleton unchanged.
     */
    public String getSQLIdarticuloPopup() {
        return dlloConsOrdenTrabajo.getSQLIdarticulo();
    }
    
    public String getSQLIdunidadmedidabasePopup() {
        return dlloConsOrdenTrabajo.getSQLIdunidadmedidabase();
    }
    
    /**
     * Builds the priority combo model from the priorities query on conGui. On an SQLException a
     * connection message is shown and null is returned, so callers get no model.
     */
    public ComboModelForComboBoxNColumns cargarPrioridad() {
        String sql = dlloConsOrdenTrabajo.getPrioridades();
        ComboModelForComboBoxNColumns combox = null;
        try {
            combox = new ComboModelForComboBoxNColumns(sql, conGui, true, true);
        }catch (SQLException e) {
            Mensajes.problemasConReplica(
                gui, "No se cargaron las varables\ndebido a un error con la conexión a la base de datos"
            );
            e.printStackTrace();
        }   
        
        return combox;
    }
    
    public String getSQLCodigodeplanoPopup() {
        return dlloConsOrdenTrabajo.getSQLCodigodeplano();
    }
    
    public String getSQLCodigoespecificaciontecnicaPopup() {
        return dlloConsOrdenTrabajo.getSQLCodigoespecificaciontecnica();
    }
    
    public String getSQLCentrocostosPopup() {
        return dlloConsOrdenTrabajo.getSQLCentrocostos();
    }
    
    public String getSQLTercerosPopup() {
        return dlloConsOrdenTrabajo.getSQLTerceros();
    }
    
    public String getSQLIdusuarioPopup() {
        return dlloConsOrdenTrabajo.getSQLIdusuario();
    }
    
    public String getSQLCodigoPopup() {
        return dlloConsOrdenTrabajo.getSQLCodigo();
    }
    
    public String getSQLCodigotiempoMuertoPopup() {
        return dlloConsOrdenTrabajo.getSQLCodigoTiempoMuerto();
    }
    
    public String getSQLConceptos() {
        return dlloConsOrdenTrabajo.getSQLConceptos();
    }
    
    public String getSQLProyectoPopup() {
        return dlloConsOrdenTrabajo.getSQLProyecto();
    }
    
    /**
     * Builds the kardex outflow for a new consumption from the selected basic row: its warehouse,
     * cost center, order type, account and order number. The article's current inventory and the
     * form's quantity, observations and conversion factor are also read. The caller must pass the
     * consumption id just created, which becomes the related document.
     */
    public KardexTO getKardexTO(IntapTable table, String idConsumo) throws SQLException {        
        
        int fila = table.getSelectedRow();

        String idBodega = table.getValueByColName(fila,"BODEGA DEL TIPO OT").toString().trim();
        String idCentroCostos = table.getValueByColName(fila,"CENTROCOSTOSTOT").toString().trim();
        String TipoOT = table.getValueByColName(fila,"IDTIPOOT").toString().trim();
        String cuentaContable = table.getValueByColName(fila,"IDCUENTACONTABLE").toString().trim();
        
        // Looks up the article's inventory row in the order type's warehouse. The article id goes
        // through literalNumerico, and columns 0, 1 and 2 of the first row are read as unit cost,
        // quantity and value.
        String datosInven[][] = dlloConsOrdenTrabajo.matrizConsulta(dlloConsOrdenTrabajo.getSQL_CONSULTA_Inventario().toString()+             
                              idBodega + " AND ARTICULO = "+ literalNumerico(gui.jTFCCodigoArticuloID.getText().trim()));
    
        // The base movement-type query must end inside an open string literal, because "SA'"
        // supplies the code and the closing quote. Its first cell becomes the movement type.
        String tipoMvto[][] = dlloConsOrdenTrabajo.matrizConsulta(dlloConsOrdenTrabajo.getSQL_CONSULTA_TipoMvto().toString()+             
                              "SA'");
                              
        KardexTO datosTO = new KardexTO();     
                                    
        datosTO.setBodega(idBodega);
        datosTO.setPertinven("S");
        datosTO.setArticulo(gui.jTFCCodigoArticuloID.getText().trim());
        datosTO.setDescartic(gui.jTFCCodigoArticulo.getText().trim());
        
        // A null result means zero opening cost, quantity and value. A result without a first row
        // makes the array read fail, which shows the no-stock message and throws SQLException so
        // that transaccion rolls back.
        if (datosInven != null) {
            try{
                datosTO.setCostunitarinic(datosInven[0][0].toString());
                datosTO.setCantinicia(datosInven[0][1].toString());
                datosTO.setValinicia(datosInven[0][2].toString());
            } catch (Exception e) {   
                log.error("No existe el articulo ID = "+
                    gui.jTFCCodigoArticuloID.getText().trim()+" con la bodega "+
                    idBodega +" en el inventario \n" + e.getMessage()
                );
                JOptionPane.showMessageDialog(gui,
                "No se encontraron existencias del artículo en el inventario. \n"+
                "Por favor verifique la información ingresada.", gui.getTitle(),
                JOptionPane.INFORMATION_MESSAGE);
                throw new SQLException();
            }
        } else {
            datosTO.setCostunitarinic("0");
            datosTO.setCantinicia("0");
            datosTO.setValinicia("0");
        }
            
        // These fixed values always describe an outflow: grouping OT, direction S, inventory flag
        // S and consignment N.
        datosTO.setAgrupmvto("OT");
        datosTO.setTipomvto(tipoMvto[0][0]);
        
        datosTO.setDocrelacion(idConsumo);
        // Quantity is the typed amount times the conversion factor. With 3 typed and factor 12,
        // quantity is 36.0; at a unit cost of 2500, the value is round(36 × 2500, 2) = 90000.0,
        // costed at the opening unit cost.
        datosTO.setCantidadmvto(String.valueOf(gui.jTFCCantidad.getDoubleValue() * gui.factorConversion));
        datosTO.setEntradasalida("S");
        
        datosTO.setCostunitarmvto(datosTO.getCostunitarinic());
        datosTO.setValmvto(
            String.valueOf(OperacionesMatematicas.round(
            Double.valueOf(datosTO.getCantidadmvto()).doubleValue() * 
            Double.valueOf(datosTO.getCostunitarmvto()).doubleValue(), 2)
            ));                           
        
        // Closing quantity is opening minus moved, rounded to two decimals. With 50 in stock and
        // 36 moved it is 14.0, and the closing value is 14 × 2500 = 35000.0. Both the movement and
        // the closing state keep the opening unit cost.
        datosTO.setCantidfinal(String.valueOf(OperacionesMatematicas.round(
            Double.valueOf(datosTO.getCantinicia()).doubleValue()- 
            Double.valueOf(datosTO.getCantidadmvto()).doubleValue(), 2)));
            
        datosTO.setCostunitarfnal(datosTO.getCostunitarinic());
        
        datosTO.setValfinal(String.valueOf(OperacionesMatematicas.round(
            Double.valueOf(datosTO.getCantidfinal()).doubleValue() * 
            Double.valueOf(datosTO.getCostunitarfnal()).doubleValue(), 2)));
            
        datosTO.setEnconsign("N");
        datosTO.setCentcostos(idCentroCostos);
        datosTO.setTipoot(TipoOT);
        datosTO.setCuentactable1(cuentaContable);
        datosTO.setObservaciones(gui.jTFCObservaciones.getText().trim());
        datosTO.setOt(table.getValueByColName(fila,"NÚMERO OT").toString().trim());
        
        return datosTO;
    }
    
    /**
     * procesa toda la transacción
     * @return true si inserta en los consumos y en el kardex
     */
    public boolean transaccion() {     
        // Writes a consumption and its kardex movement as one unit and returns true only when both
        // succeed. The consumption insert comes first because its returned id is needed as the
        // kardex related document. Any SQLException rolls the transaction back and yields false.
        boolean resultado = false;
        String idConsumo = "";
        try {
            dlloConsOrdenTrabajo.ds.dbAS.beginTransaction();    
            
            // Same quantity rule as getKardexTO. For example, 2 typed with factor 10 and unit
            // value 300 gives quantity 20.0 and total 6000.0.
            double cantidad = gui.jTFCCantidad.getDoubleValue() * gui.factorConversion;
            double valorTotal = gui.valorUnitarioNormal * cantidad;
            
            // A movement type of "*" is sent as an empty string. The unit value and total are sent
            // as String.valueOf of doubles.
            idConsumo = dlloConsOrdenTrabajo.insertaConsumos(
                    gui.idTab,
                    gui.jTFCCodigoArticuloID.getText(),
                    String.valueOf(cantidad),
                    gui.jTFCObservaciones.getText().trim(),
                    gui.jCBTipoMovimiento.getSelectedItem().toString().equals("*")?"":gui.jCBTipoMovimiento.getSelectedItem().toString(),
                    String.valueOf(gui.valorUnitarioNormal),
                    String.valueOf(valorTotal)
            );
            
            resultado = true;            
            
            log.error(VentanaLogueo.usuario + 
                " - La inserción de consumos concluyó satisfactoriamente");
            
        }catch (SQLException e) {
            e.printStackTrace();
            resultado = false;
            try {
                // Rolls back the open transaction. If the rollback itself fails, the failure is
                // logged and false is still returned.
                dlloConsOrdenTrabajo.ds.dbAS.rollbackTransaction();    
            } catch (SQLException e1) {
                e1.printStackTrace();
                resultado = false;                
                log.error("Problema efectuando el roll back", e1);                
            }
        }
        try {
            // Runs only after a successful consumption insert. endTransaction is reached only when
            // the kardex write also succeeds; a failure here, including the no-stock case, rolls
            // back the consumption too.
            if (resultado) {                
                dlloConsOrdenTrabajo.insertarKardex(getKardexTO(gui.jTInfoBasica, idConsumo));
                dlloConsOrdenTrabajo.ds.dbAS.endTransaction();
                JOptionPane.showMessageDialog(gui,
                              "La inserción de consumos concluyó satisfactoriamente",
                              "consumos",JOptionPane.INFORMATION_MESSAGE);
                resultado = true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            resultado = false;
            try {
                dlloConsOrdenTrabajo.ds.dbAS.rollbackTransaction();    
            } catch (SQLException e1) {
                e1.printStackTrace();
                resultado = false;                
                log.error("Problema efectuando el roll back", e1);
            }
        }
        
        return resultado;      
    }
    
    /**
     * Builds the inventory-flag combo from the descriptor's fixed table, with no database access.
     */
    public ComboModelForComboBoxNColumns cargarPerteneceInvent() {
        String values[][] = PerteneceInventarioDescriptor.to2DArray();
        return new ComboModelForComboBoxNColumns(values, true);
    }
    
    /**
     * Returns an empty string when no article is chosen. Otherwise it asks the singleton for the
     * traceability-group query for that article id.
     */
    public String getSQLGruporastreabilidadPopup() {
        String codigoArticulo = gui.jTFIBCodigoArticuloID.getText().trim();
        String sql = "";
        
        if (!codigoArticulo.equals("")) {
            sql = dlloConsOrdenTrabajo.getSQLGruporastreabilidad(codigoArticulo);
        }
        
        return sql;
    }
    
    /**
     * The traceability popup is enabled only when the inventory combo's text is S and an article
     * id is set. Either way the traceability field is reset to id 0 with empty text.
     */
    public void activarDesactivarRastreabilidad() {
        if (gui.jCBIBPertenInventario.getSelectedItem().toString().trim().equals("S")
                && !gui.jTFIBCodigoArticuloID.getText().trim().equals("")) {
            gui.jBIBGruporastreabilidadPopup.setEnabled(true);
        } else {
            gui.jBIBGruporastreabilidadPopup.setEnabled(false);            
        }
        gui.jTFIBRastreabilidad.setIdValue(0);
        gui.jTFIBRastreabilidad.setText("");
    }
    
    /**
     * Builds the hour-type combo from TipoHoraDescriptor's fixed table, with no database access.
     */
    public ComboModelForComboBoxNColumns cargarTipoHora() {
        String values[][] = TipoHoraDescriptor.to2DArray();
        return new ComboModelForComboBoxNColumns(values, true, true);
    }
    
    /**
     * Switches the person popup, start date, start hour and hour count together, for both enabled
     * and editable state where both apply.
     */
    public void activarDesactivarComponentesEnComun(boolean activar) {
        gui.jBHOPersonaPopup.setEnabled(activar);
        gui.jDCHOFechaInicio.setEnabled(activar);
        gui.jTFHOHoraInicial.setEnabled(activar);
        gui.jTFHOHoraInicial.setEditable(activar);
        gui.jTFHOHoras.setEditable(activar);
        gui.jTFHOHoras.setEnabled(activar);        
    }
    
    public String getSQLHorasExtras() {
        return dlloConsOrdenTrabajo.getSQLHorasExtras();
    }
    
    /**
     * hace que los campos sean o no requeridos segun la variable
     */
    public void moverRequeridos (boolean requerido) {
        
        // Sets or clears the required flag on section, priority, detailed description and
        // commitment date. insert(IntapTable) sets these flags before running its field
        // validation.
        gui.jCBSeccion.setRequerido(requerido);
        gui.jCBIBPrioridad.setRequerido(requerido);
        gui.jTFIBDescripcionDetallada.setRequerido(requerido);
        gui.jDCIBFechaCompromiso.setRequerido(requerido);
    }
    
    /**
     * verifica los campos requeridos
     * @return true si estan todos llenos
     */
    public boolean camposRequeridosOK () {
        // Returns false when no basic row is selected. Otherwise it returns true only when
        // section, priority, detailed description and commitment date are all non-blank after
        // trimming in the selected row. The check reads the grid, not the form fields.
        boolean isOK = false;
        if (gui.jTInfoBasica.getSelectedRow() > -1
            && !gui.jTInfoBasica.getValueByColName(gui.jTInfoBasica.getSelectedRow(),"CODIGO SECCION").toString().trim().equals("")
            && !gui.jTInfoBasica.getValueByColName(gui.jTInfoBasica.getSelectedRow(),"PRIORIDAD").toString().trim().equals("")                    
            && !gui.jTInfoBasica.getValueByColName(gui.jTInfoBasica.getSelectedRow(),"DESCRIPCIONDETALLADA").toString().trim().equals("")                    
            && !gui.jTInfoBasica.getValueByColName(gui.jTInfoBasica.getSelectedRow(),"FECHACOMPROMISO").toString().trim().equals("")
            ) {
            isOK = true;
        }  
        
        return isOK;
    }
    
    /**
     * Builds the movement-type combo from TipoMovimientoDescriptor's fixed table, with no database
     * access.
     */
    public ComboModelForComboBoxNColumns cargarTipoMovimiento(){
        String values[][] = TipoMovimientoDescriptor.to2DArrayTipoMov();
        return new ComboModelForComboBoxNColumns(values, true);
    }
}
