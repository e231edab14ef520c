package co.com.belnobex.mineros.inventarios.rastreabilidad.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.rastreabilidad.DlloConsElemento;
import co.com.belnobex.mineros.inventarios.rastreabilidad.ElementoTO;
import co.com.belnobex.mineros.inventarios.rastreabilidad.gui.JIFElemento;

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

public class ControlJIFElemento implements DefaultControlForJIF {
    
    public String [][]v = null;
    private String [][]parametros = null;
    
    private TableSorter sorter;
    
    private String currentDirectory = System.getProperty("user.dir");

    private ScrollableTableModelWithArrayList tm;
    
    private String sql;
    private String sql2;
    
    DlloConsElemento dlloConsElemento = null;
    
    JIFElemento gui;
    
    public Connection conGui;
    
    private String id;
    

    static Logger log = Logger.getLogger(ControlJIFElemento.class);
    
    /** Constructor por Defecto **/
    public ControlJIFElemento() {
        // The first opening builds the connection, model and sorter. Later openings reuse the ones
        // held by the cached controller.
        if (JIFElemento.cont == 0) {
            // Se crea el delegator para acceder a la base de datos
            dlloConsElemento = DlloConsElemento.getInstance();
            // Se obtiene el id de la opcion del menu
            id = VentanaPrincipal.opcionEjecutada[7];
            
            try {
				// If opening the connection fails, the error is only printed and conGui stays
				// null.
				conGui = dlloConsElemento.ds.dbAS.openConGui();
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(null,"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
            
            // Se valida el acceso del nivel del usuario y se devuelve la sentencia SQL
            // Dependiendo del nivel permisos 
            
            // Si existen permisos de admin o de super usuario
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                // Se obtiene la lista con todos los registros
                sql = dlloConsElemento.getSQL_CONSULTA_Elemento();
                // Se crea el TableModel para el jTable
                
                
                
                tm = new ScrollableTableModelWithArrayList(conGui,sql);
                
                // Se define el tama\u00f1o de paginas a desplegar
                tm.setTamanoPage(50);
                // Se crea el sorter de tablas
                sorter = new TableSorter(tm);
            }else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
                // Se obtiene la lista con todos los registros que fueron ingresados por el usuario solamente
                sql = dlloConsElemento.getSQL_CONSULTA_Elemento() + " AND TELE.USRINGRESA = '" + VentanaLogueo.usuario + "'";
                // Se crea el TableModel para el jTable

                
                tm = new ScrollableTableModelWithArrayList(conGui,sql);
                
                // Se define el tama\u00f1o de paginas a desplegar
                tm.setTamanoPage(50);
                // Se crea el sorter de tablas
                sorter = new TableSorter(tm);
            } else {
                // Se crea la sentencia SQl para obtener la lista de nada
                sql = dlloConsElemento.getSQL_CONSULTA_Elemento() + " AND TELE.ID = -10";

                tm = new ScrollableTableModelWithArrayList(conGui,sql);
                
                // Se define el tama\u00f1o de paginas a desplegar
                tm.setTamanoPage(50);
                // Se crea el sorter de tablas
                sorter = new TableSorter(tm);

            }

        } else {
            // If no controller is cached under this key, the fields stay null and pintaVentana
            // fails on gui.
            ControlJIFElemento controlTmp = (ControlJIFElemento) VentanaPrincipal.cacheVentanas.get("ControlJIFElemento");
            if (controlTmp != null) {
                dlloConsElemento = controlTmp.dlloConsElemento;
                sql = controlTmp.sql;
                sql2 = controlTmp.sql2;
                tm = controlTmp.tm;
                conGui = controlTmp.conGui;
                id = controlTmp.id;
                gui = controlTmp.gui;
                sorter = controlTmp.sorter;
                currentDirectory = controlTmp.currentDirectory;
                parametros = controlTmp.parametros;
            }

        }
        pintaVentana();
    }

    /**
     * Funcion que se encarga de hacer todas las funciones necesarias para dejar la ventana lista para ingresar un nuevo dato <br>
     * En este caso borra los datos de los campos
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
    
    /**
     * Funcion para la operacion de update
     */
    public void update() {
    }


    /**
     * Funcion encargada de pintar la ventana y darle parametros predeterminados
     */
    public void pintaVentana() {
        if (JIFElemento.cont == 0) {

            gui = new JIFElemento(sorter,this);
            // Se muestra la ventana
            VentanaPrincipal.mostrar(false, gui);
        } else {
            gui.rePintar();
        }
    }
    
    /**
     * Funcion que se encarga de borrar datos de los campos de la ventana
     */
    public void clearFields() {
        gui.id = null;
        
        
        gui.jTFIdentificacionelemento.setText("");
        
        
        gui.jTFCodigogrupo.setText("");
        
        gui.jTFCodigogrupoDSC.setText("");
        
        
        
        
        
        
        gui.jTFDescripcion.setText("");
        
        
        
        
        
        gui.jTFObservaciones.setText("");
        
        
        
        
        
        
        
        // Index 1 is the default state for a new element. It is set before restoreFields, which
        // disables the state combo while the fields are editable.
        gui.jCBEstado.setSelectedIndex(1);
        gui.owner = "";
        // An empty string, not null, marks the form as new; insert treats both as "no id".
        gui.id = "";
        
        // New records start with editable fields and the state locked.
        restoreFields(true);
    }

    /**
     * This always returns null; the menu option id stays in the private field id.
     */
    public String getId() {
        return null;
    }
    
    /**
     * Funcion para poder repintar la tabla con un query a la base de datos
     * @param ConsultaSql: La sentencia sql con la cual se modificaran los datos
     * @param table: El jtable
     */
    public void repaintTable(String ConsultaSql, JTable table)  {
        tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
    }
    
    /**
     * Coloca en la ventana<br>
     * Los datos de la fila selecciona del jtable
     * @param table: El IntapTable del cual quiero obtener los datos
     */
    public void upRow(IntapTable table) {
        int fila = table.getSelectedRow();
        // Cell values are trimmed because database columns may come back padded. A null cell would
        // throw here.
        gui.id = table.getValueByColName(fila,"ID").toString().trim();
        
				
        
        gui.jTFIdentificacionelemento.setText( table.getValueByColName(fila,"ELEMENTO").toString().trim());
				
        
        
        gui.jTFCodigogrupo.setText( table.getValueByColName(fila,"IDGRUPO").toString().trim());
				
        
        // The group field shows code and name joined with "-"; jTFCodigogrupo holds the group id
        // used in searches and saves.
        gui.jTFCodigogrupoDSC.setText( table.getValueByColName(fila,"CODIGOGRUPO").toString().trim() +  "-" + table.getValueByColName(fila,"GRUPO").toString().trim());
        
        
        
        
        
        
        
        gui.jTFDescripcion.setText( table.getValueByColName(fila,"DESCRIPCIÓN").toString().trim());
				
        
        
        
        
        
        gui.jTFObservaciones.setText( table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
				
        
        
        
        
        
        
        
        String estado = table.getValueByColName(fila,"ESTADO").toString().trim();
        gui.jCBEstado.setSelectedItem(estado);
        // A row in state RET loads with its data fields locked and only the state combo editable.
        // Any other state allows field edits and locks the state.
        restoreFields(!estado.equals("RET"));
        gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
    }

    /**
     * Esta funcion se encarga de habilitar o desabilitar los campos que no son editables,
     * eso con el fin de evitar un mal manejo del formulario en caso de que se este editando una fila y no se quiera cambiar un campo que no es editable
     * @param option, TRUE: activa los campos FALSE: Desactiva los campos
     */
    public void restoreFields(boolean option) { 
    	gui.jTFIdentificacionelemento.setEnabled(option);
        
    	gui.jTFCodigogrupo.setEnabled(option);
        gui.jBTCodigogrupoPopup.setEnabled(option);
        
        gui.jTFDescripcion.setEnabled(option);
        
    	gui.jTFObservaciones.setEnabled(option);
        
        
        // The state combo is always the opposite of the other fields: it is enabled exactly when
        // they are disabled.
        gui.jCBEstado.setEnabled(!option);
    }
    
    /**
     * Funcion para devolverse a la pagina anterios
     */
    public void previousPage() {
        tm.previousPage();
    }
    
    /**
     * Funcion para pasar a la pagina siguiente
     */
    public void nextPage() {
        tm.nextPage();
    }
    

    
    public ElementoTO getElementoTO() {
        ElementoTO datosTO = new ElementoTO();
        
        // The id comes from the form, so it is empty for a new element and set for one loaded with
        // upRow.
        datosTO.setId( gui.id);
        
        
        datosTO.setIdentificacionelemento( gui.jTFIdentificacionelemento.getText());
        
        
        datosTO.setCodigogrupo( gui.jTFCodigogrupo.getText());
        
        
        datosTO.setDescripcion( gui.jTFDescripcion.getText());
        
        
        
        
        
        datosTO.setObservaciones( gui.jTFObservaciones.getText());
        
        
        
        
        // A state must be selected; a null selection would throw here.
        datosTO.setEstado( gui.jCBEstado.getSelectedItem().toString());
        
        return datosTO;
    }

    public int insert(IntapTable jTElemento) {
        
        int i = 0;
        try {
            // A non-empty gui.id means a row was loaded through upRow, so saving edits that row.
            // An empty id means a new element is inserted.
            if (gui.id != null && gui.id.length() > 0) {
                // Edit permission is checked against the row's owner, while insert permission only
                // depends on the menu option id.
                if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner)){
                    dlloConsElemento.editar(this.getElementoTO());
                }else{
                    JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);
                }
                
            } else {
                if (VentanaPrincipal.permisos.validateInsert(id)) {
                    dlloConsElemento.insertar(this.getElementoTO());
                } else {
                    JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);
                }
            }

        } catch (SQLException e) {
            // The database rejected this code as a duplicate. Like any other SQL error, it returns
            // 1 so the form keeps its data.
            if (e.getErrorCode() == -803) {
                // Imprime un mensaje de error
                JOptionPane.showMessageDialog(gui, "Ya existe un Elemento para el c\u00f3digo ingresado, por favor elija otro");
                i = 1;
            } else {
                // Imprime un mensaje de error en caso de algun error con la bse de datos
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                i = 1;
            }
        }

        // Only after a successful save, or after a denied save that threw no exception, is the
        // form cleared and the list reloaded.
        if (i == 0) {
            nuevo();
            this.select(jTElemento);
        }
        return i;
    }

    /**
     * Funcion que se encarga de obtener todos los datos de la tabla, hacer un query a la base de datos y presentar los datos en la tabla 
     * Para la operacion de seleccionar <br>
     * Select
     * @param jTElemento: La tabla en la cual se deben colocar los resultados obtenidos
     */
    public void select(IntapTable jTElemento) {
    	
    	// El criterio de busqueda
        StringBuffer searchCriteria = new StringBuffer("");
        
        
        // An empty field still adds an always-true LIKE '%' condition, with COALESCE so that null
        // values also match. A typed value is uppercased and its single quotes are doubled; the
        // user can type % wildcards.
        searchCriteria.append( ( gui.jTFIdentificacionelemento.getText().length() > 0 ) ? new StringBuffer(" AND IDENTIFICACIONELEMENTO LIKE '").append(gui.jTFIdentificacionelemento.getText().toUpperCase().replaceAll("'", "''")).append("'").toString() :  " AND COALESCE(IDENTIFICACIONELEMENTO, '') LIKE '%'" );
        
        // The group code is added to the SQL without quotes, so it has to be digits only. A
        // non-numeric value stops the search before any query runs.
        String codigoGrupo = gui.jTFCodigogrupo.getText().trim();
        if (codigoGrupo.length() > 0 && !esNumerico(codigoGrupo)) {
            JOptionPane.showMessageDialog(gui, "El c\u00f3digo del grupo debe ser num\u00e9rico", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // When no group code is given, a single space is appended instead of a condition.
        searchCriteria.append( ( codigoGrupo.length() > 0 ) ? new StringBuffer(" AND TELE.CODIGOGRUPO = ").append(codigoGrupo).toString() : " " );
        // The description is compared in uppercase on both sides, so the search ignores case.
        searchCriteria.append( ( gui.jTFDescripcion.getText().length() > 0 ) ? new StringBuffer(" AND UPPER(TELE.DESCRIPCION) LIKE '").append(gui.jTFDescripcion.getText().toUpperCase().replaceAll("'", "''")).append("'").toString() : " AND COALESCE(TELE.DESCRIPCION, '') LIKE '%'" );
        // Si existen permisos de admin o de super usuario
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            // Se obtiene la lista con todos los registros
            sql = dlloConsElemento.getSQL_CONSULTA_Elemento();
            // Si existe algun criterio de busqueda
            repaintTable(sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""), jTElemento);
        }else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            // Se obtiene la lista con todos los registros que fueron ingresados por el usuario solamente
            sql = dlloConsElemento.getSQL_CONSULTA_Elemento() + " AND TELE.USRINGRESA = '" + VentanaLogueo.usuario + "'";
            // Si existe algun criterio de busqueda
            repaintTable(sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""), jTElemento);
        } else {
            // Se crea la sentencia SQl para obtener la lista de nada
            sql = dlloConsElemento.getSQL_CONSULTA_Elemento() + " AND TELE.ID = -10";
            repaintTable(sql, jTElemento);
            JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Funcion que se usa al apretar el boton de borrar un registro
     */
    public void delete(IntapTable jTElemento) {
        // Delete permission is checked against the owner of the loaded row. After a successful
        // delete, the form is cleared and the list reloaded.
        if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
            try {
                dlloConsElemento.eliminar( gui.id);
                nuevo();
                select(jTElemento);

            } catch (SQLException e) {
                // This error code gets a message about related data; any other error is shown as a
                // database error. Every error is printed, and the form is left unchanged.
                if (e.getErrorCode() == -532) {
                    JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}"
                        +"\nBorre primero la relaci\u00f3n antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
                }
                else JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);

                e.printStackTrace();
            }

        } else {
            JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);
        }
    }
    
    public void upRow(JTable table) {
    }

    public void informOperationToAdmin(String msg) {
    }
  
    
    public ComboModelForComboBoxNColumns cargarEstados() {
        return new ComboModelForComboBoxNColumns(dlloConsElemento.ds.getParametrosEstado());
    }
    
    public String getSQLCodigogrupoPopup(){
    	return dlloConsElemento.getSQLCodigogrupo();
    }

    private static boolean esNumerico(String valor) {
        // Only ASCII-range digit strings of length one or more pass, so signs, spaces and decimals
        // are rejected.
        return valor.matches("\\d+");
    }

    
}
