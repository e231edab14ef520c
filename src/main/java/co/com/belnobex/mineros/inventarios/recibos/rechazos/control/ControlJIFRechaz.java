package co.com.belnobex.mineros.inventarios.recibos.rechazos.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.DlloConsRechaz;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.RechazTO;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.gui.JIFRechaz;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Esta clase es la que controla la interfaz grafica
 */
public class ControlJIFRechaz  implements DefaultControlForJIF{
    /** Clase que actua como dllo, es decir, ejecuta los sql*/
	DlloConsRechaz dlloConsRechaz= null;
    /** Sorter de la pestaña de rechazos, permite paginacion y ordenacion*/
	private TableSorter sorter;		
    /** Sorter de la pestaña de concesiones, permite paginacion y ordenacion*/
	private TableSorter sorterConces;
    /** Sorter de la pestaña de reparaciones, permite paginacion y ordenacion*/
	private TableSorter sorterRepara;            
	  private String [][] parametros = null; 
    /** Contiene el directorio actual de trabajo */
	private String currentDirectory = System.getProperty("user.dir"); 
    /** Usado para hacer la paginacion*/
	private ScrollableTableModelWithArrayList tmNoConfRech;
	private ScrollableTableModelWithArrayList tmNoConfConc;
	private ScrollableTableModelWithArrayList tmNoConfCorr;
    
    /** Sql para consulta*/
	private String sql;
	private String sql2;
	/**Acceso a la ventana generica*/
	JIFRechaz gui; 				// Acceso a la Ventana generica.
	/** conexion a base de datos*/
	public Connection conGui; 
    private String id; //identificador de ventana para emplear en la validacion de los permisos


	static Logger log = Logger.getLogger(ControlJIFRechaz.class);
	
/**
 * Constructor
 */
public ControlJIFRechaz() {
    // Only the first window (cont == 0) builds the connection, queries, models and sorters, then
    // caches this controller. Later instances copy everything from the cache, including gui, which
    // pintaVentana needs for rePintar.
    if (JIFRechaz.cont == 0) {
        dlloConsRechaz= DlloConsRechaz.getInstance();
        id=co.com.belnobex.mineros.VentanaPrincipal.opcionEjecutada[7];
        String sqlConces = "";
        String sqlRepara = "";
        try {
            // If opening fails, conGui stays null and the table models below are built with it
            // anyway.
            conGui = dlloConsRechaz.ds.dbAS.openConGui();
        } catch (SQLException e) {
           e.printStackTrace();
        }
        //validando los permisos
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            sql = dlloConsRechaz.getSQL_CONSULTA_Rechaz();
            sqlConces = dlloConsRechaz.getSQL_CONSULTA_conces();
            sqlRepara = dlloConsRechaz.getSQL_CONSULTA_repara();
        //si solo tiene permiso sobre sus registros se filtra solo a los de este usuario
        } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            this.sql = dlloConsRechaz.getSQL_CONSULTA_Rechaz()+" AND RCH.USRINGRESA = '"+VentanaLogueo.usuario+"'" ;
            sqlConces = dlloConsRechaz.getSQL_CONSULTA_conces()+" AND RCH.USRINGRESA = '"+VentanaLogueo.usuario+"'";
            sqlRepara = dlloConsRechaz.getSQL_CONSULTA_repara() + " AND RCH.USRINGRESA = '"+VentanaLogueo.usuario+"'";
        //(no tiene permisos entonces no se muestra ninguna informacion 
        } else {
            // "1 = -10" is never true, so a user without read permission gets an empty rejection
            // tab.
            sql = dlloConsRechaz.getSQL_CONSULTA_Rechaz()+" AND 1 = -10" ;
            sqlConces = dlloConsRechaz.getSQL_CONSULTA_conces()+" AND RCH.USRINGRESA = '.mm'";
            sqlRepara = dlloConsRechaz.getSQL_CONSULTA_repara() + " AND RCH.USRINGRESA = '.mm'";
        }
            
        // Construye los TableModel de las tres pestañas
        //este table model esta usando arrayList, opcion mas rapida para cargar la tabla, se usa generalmente para consultar
        //ojo para agregar funcionalidad como checks a las tablas (en los cuales se guarda informacion) se debe hacer un table model a parte
        tmNoConfRech=new ScrollableTableModelWithArrayList(this.conGui,dlloConsRechaz.colsName1, sql + dlloConsRechaz.getSQL_CONSULTA_order());
        tmNoConfConc=new ScrollableTableModelWithArrayList(this.conGui,dlloConsRechaz.colsName1, sqlConces + dlloConsRechaz.getSQL_CONSULTA_order());
        tmNoConfCorr =new ScrollableTableModelWithArrayList(this.conGui,dlloConsRechaz.colsName1, sqlRepara + dlloConsRechaz.getSQL_CONSULTA_order());
        // ojo esto ya esta lleno con la primer consulta, toca repintar con repaintTable
        
        this.tmNoConfRech.setTamanoPage(50);//tamaño de pagina
        this.tmNoConfConc.setTamanoPage(50);//tamaño de pagina
        this.tmNoConfCorr.setTamanoPage(50);//tamaño de pagina
        //se funde el modelo de la tabla con un sorter para ordenar
        this.sorter = new TableSorter(tmNoConfRech);	
        this.sorterConces = new TableSorter(tmNoConfConc);
        this.sorterRepara = new TableSorter(tmNoConfCorr);
        //poner el controlador en memoria para no hacerlo de nuevo y usar menos cpu
        VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
    } else {
        // If no controller is cached, every field stays null.
        ControlJIFRechaz ctrl = (ControlJIFRechaz) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
        if (ctrl!=null) {
            this.dlloConsRechaz=ctrl.dlloConsRechaz;
            this.sql=ctrl.sql;
            this.sql2=ctrl.sql2;
            this.tmNoConfConc=ctrl.tmNoConfConc;
            this.tmNoConfRech=ctrl.tmNoConfRech;
            this.tmNoConfCorr=ctrl.tmNoConfCorr;
            this.conGui=ctrl.conGui;
            this.id=ctrl.id;
            this.gui=ctrl.gui;
            this.sorter=ctrl.sorter;
            this.sorterConces=ctrl.sorterConces;
            this.sorterRepara=ctrl.sorterRepara;
            this.currentDirectory=ctrl.currentDirectory;
            this.parametros=ctrl.parametros;
        }
    }
    // Runs on both paths: the first instance creates and shows the window, later ones repaint the
    // cached one.
    pintaVentana();
}
    public void nuevo() {
        clearFields();
    }
    public void select() {}
    public int insert() {return 0; }
    public void delete() {}
    public void update() {}

public void pintaVentana() {
	if (JIFRechaz.cont == 0) {
            gui = new JIFRechaz(sorter,this);
            VentanaPrincipal.mostrar(false,gui);
	} else {
            gui.rePintar();
	}
}
/**
 * Limpia todos los campos de la ventana
 */
public void clearFields() {
    this.gui.owner="";
    this.gui.id="";
    // Tabs are told apart by title here and in upRow and select, but by index in paging and
    // getRechazTO. Renaming or reordering tabs must keep both in step.
    if("No Conforme Rechazo".equals(gui.jTabbedPane.getTitleAt(gui.jTabbedPane.getSelectedIndex()))){
        this.gui.jPNNoconfRech.numerorechazo="";
        this.gui.jPNNoconfRech.jtfnumContCalidad.setText("");
        this.gui.jPNNoconfRech.jtfNumIR.setText("");
        this.gui.jPNNoconfRech.jtfCodArticulo.setText("");
        this.gui.jPNNoconfRech.jtfDescripcion.setText("");
        this.gui.jPNNoconfRech.jtfItemIR.setText("");
        this.gui.jPNNoconfRech.numOrdenCompra="";
    } else if("No Conforme Concesión".equals(this.gui.jTabbedPane.getTitleAt(this.gui.jTabbedPane.getSelectedIndex()))){
        this.gui.jPNNOConfConce.numerorechazo="";
        this.gui.jPNNOConfConce.jtfnumContCalidad.setText("");
        this.gui.jPNNOConfConce.jtfNumIR.setText("");
        this.gui.jPNNOConfConce.jtfCodArticulo.setText("");
        this.gui.jPNNOConfConce.jtfDescripcion.setText("");
        this.gui.jPNNOConfConce.jtfItemIR.setText("");
        this.gui.jPNNOConfConce.numOrdenCompra="";
    } else {
        this.gui.jPNNoConfRepa.numerorechazo="";
        this.gui.jPNNoConfRepa.jtfnumContCalidad.setText("");
        this.gui.jPNNoConfRepa.jtfNumIR.setText("");
        this.gui.jPNNoConfRepa.jtfItemIR.setText("");
        this.gui.jPNNoConfRepa.jtfCodArticulo.setText("");
        this.gui.jPNNoConfRepa.jtfDescripcion.setText("");       
        // A non-editable JComboBox only accepts a selected item that is already in its model.
        // Making it editable for the call lets the code set the value, and it is locked again
        // right after.
        this.gui.jPNNoConfRepa.jcbEstado.setEditable(true);
        // DIL is the state codes list in cargarEstados shows as the default for a cleared repair
        // tab.
        this.gui.jPNNoConfRepa.jcbEstado.setSelectedItem("DIL");
        this.gui.jPNNoConfRepa.jcbEstado.setEditable(false);
        this.gui.jPNNoConfRepa.jcbEstado.repaint();
        this.gui.jPNNoConfRepa.numOrdenCompra="";
        this.gui.jPNNoConfRepa.numeroPiezas="";
        this.gui.jPNNOConfConce.numContCalidad="";
        this.gui.jPNNOConfConce.numIR="";
        this.gui.jPNNOConfConce.itemIR="";
        this.gui.jPNNOConfConce.codigoArticulo="";
        this.gui.jPNNOConfConce.descripcion="";
        this.gui.jPNNOConfConce.estado="";
    }
    this.gui.jBTEnviarCorreo.setEnabled(false);
	restoreFields(true);
}
public String getId() {return null;}


//le envia la nueva consulta
public void repaintTable(String ConsultaSql, JTable table){
  ((ScrollableTableModelWithArrayList)((TableSorter)table.getModel()).tableModel).insertarRenovarDatosConEncabezado(ConsultaSql);
  ((ScrollableTableModelWithArrayList)((TableSorter)table.getModel()).tableModel).fireTableRowsInserted(0, 0);
  table.repaint();
}

    public void upRow(IntapTable table){   
        int fila=table.getSelectedRow(); //fila seleccionada sobre la tabla
        if("No Conforme Rechazo".equals(this.gui.jTabbedPane.getTitleAt(this.gui.jTabbedPane.getSelectedIndex()))){
            // Values are read by column heading, so those headings must not change. A null cell in
            // any of these columns throws on toString.
            this.gui.jPNNoconfRech.numerorechazo = (table.getValueByColName(fila,"NÚMERO RECHAZO")).toString().trim();
            this.gui.jPNNoconfRech.jtfnumContCalidad.setText((table.getValueByColName(fila,"NÚMERO CONTROL CALIDAD")).toString().trim());
            this.gui.jPNNoconfRech.jtfNumIR.setText((table.getValueByColName(fila,"NÚMERO IR")).toString().trim());
            this.gui.jPNNoconfRech.jtfCodArticulo.setText((table.getValueByColName(fila,"CÓDIGO ARTÍCULO")).toString().trim());
            this.gui.jPNNoconfRech.jtfDescripcion.setText((table.getValueByColName(fila,"DESCRIPCIÓN ARTÍCULO")).toString().trim());
            this.gui.jPNNoconfRech.jtfItemIR.setText((table.getValueByColName(fila,"ITEM IR")).toString().trim());   
            this.gui.jPNNoconfRech.numOrdenCompra = (table.getValueByColName(fila,"NUMEROORDENCOMPRA")).toString().trim();            
        } else if("No Conforme Concesión".equals(this.gui.jTabbedPane.getTitleAt(this.gui.jTabbedPane.getSelectedIndex()))){
            this.gui.jPNNOConfConce.numerorechazo = (table.getValueByColName(fila,"NÚMERO RECHAZO")).toString().trim();
            this.gui.jPNNOConfConce.jtfnumContCalidad.setText((table.getValueByColName(fila,"NÚMERO CONTROL CALIDAD")).toString().trim());
            this.gui.jPNNOConfConce.jtfNumIR.setText((table.getValueByColName(fila,"NÚMERO IR")).toString().trim());
            this.gui.jPNNOConfConce.jtfCodArticulo.setText((table.getValueByColName(fila,"CÓDIGO ARTÍCULO")).toString().trim());
            this.gui.jPNNOConfConce.jtfDescripcion.setText((table.getValueByColName(fila,"DESCRIPCIÓN ARTÍCULO")).toString().trim());
            this.gui.jPNNOConfConce.jtfItemIR.setText((table.getValueByColName(fila,"ITEM IR")).toString().trim());
            this.gui.jPNNOConfConce.numOrdenCompra = (table.getValueByColName(fila,"NUMEROORDENCOMPRA")).toString().trim();
        } else {
            this.gui.jPNNoConfRepa.numerorechazo = (table.getValueByColName(fila,"NÚMERO RECHAZO")).toString().trim();
            this.gui.jPNNoConfRepa.jtfnumContCalidad.setText((table.getValueByColName(fila,"NÚMERO CONTROL CALIDAD")).toString().trim());
            this.gui.jPNNoConfRepa.jtfNumIR.setText((table.getValueByColName(fila,"NÚMERO IR")).toString().trim());
            this.gui.jPNNoConfRepa.jtfItemIR.setText((table.getValueByColName(fila,"ITEM IR")).toString().trim());
            this.gui.jPNNoConfRepa.jtfCodArticulo.setText((table.getValueByColName(fila,"CÓDIGO ARTÍCULO")).toString().trim());
            this.gui.jPNNoConfRepa.jtfDescripcion.setText((table.getValueByColName(fila,"DESCRIPCIÓN ARTÍCULO")).toString().trim());
            // Same editable toggle as in clearFields, so the state text read from the row can be
            // set.
            this.gui.jPNNoConfRepa.jcbEstado.setEditable(true);
            this.gui.jPNNoConfRepa.jcbEstado.setSelectedItem((table.getValueByColName(fila,"ESTADO")).toString().trim());
            this.gui.jPNNoConfRepa.jcbEstado.setEditable(false);
            this.gui.jPNNoConfRepa.jcbEstado.repaint();  
            // The repair tab also keeps hidden copies of the row. getRechazTO sends these rather
            // than the text fields, so edits typed into those fields are not saved. The article
            // code comes from IDARTICULO, not from CÓDIGO ARTÍCULO.
            this.gui.jPNNoConfRepa.numContCalidad = (table.getValueByColName(fila,"NÚMERO CONTROL CALIDAD")).toString().trim();
            this.gui.jPNNoConfRepa.numIR = (table.getValueByColName(fila,"NÚMERO IR")).toString().trim();
            this.gui.jPNNoConfRepa.itemIR = (table.getValueByColName(fila,"ITEM IR")).toString().trim();
            this.gui.jPNNoConfRepa.codigoArticulo = (table.getValueByColName(fila,"IDARTICULO")).toString().trim();
            this.gui.jPNNoConfRepa.descripcion = (table.getValueByColName(fila,"DESCRIPCIÓN ARTÍCULO")).toString().trim();
            this.gui.jPNNoConfRepa.estado = (table.getValueByColName(fila,"ESTADO")).toString().trim();    
            this.gui.jPNNoConfRepa.numOrdenCompra = table.getValueByColName(fila,"NUMEROORDENCOMPRA").toString().trim();
            this.gui.jPNNoConfRepa.numeroPiezas = (table.getValueByColName(fila,"NUMEROPIEZAS")).toString().trim();
        }
        this.gui.jBTEnviarCorreo.setEnabled(true);
        // The row owner is what validateUpdate and validateDelete check, so it must be set before
        // insert or delete.
        this.gui.owner = (table.getValueByColName(fila,"USRINGRESA")).toString().trim(); //OJO toma del table
    }
    public void upRow(JTable table) {
    }
    public void restoreFields(boolean option){
    }
    public void informOperationToAdmin(String msg){
    }
    /**
     * La ventana tiene 3 pestañas la primera en la posicion 0
     */
    public void previousPage(){
        // The tab index decides which model pages, so this must match the order in which the tabs
        // were built.
        if(this.gui.jTabbedPane.getSelectedIndex()==0){
            this.tmNoConfRech.previousPage();
        } else if(this.gui.jTabbedPane.getSelectedIndex()==1){
            this.tmNoConfConc.previousPage();
        } else {
            this.tmNoConfCorr.previousPage();
        }
    }
    /**
     * La ventana tiene 3 pestañas la primera en la posicion 0
     */
    public void nextPage(){
        if(this.gui.jTabbedPane.getSelectedIndex()==0){
            this.tmNoConfRech.nextPage();
        } else if(this.gui.jTabbedPane.getSelectedIndex()==1){
            this.tmNoConfConc.nextPage();
        } else {
            this.tmNoConfCorr.nextPage();
        }
    }
    
    /**
     * Devuelve un objeto de transferencia con los datos de la consulta
     * @return un objeto de transferencia con los datos de la consulta
     */
    public RechazTO getRechazTO(){
        RechazTO datosTO = new  RechazTO();
        // Index 0 is rejections, 1 is concessions, and anything else is repairs.
        int tabIndex=this.gui.jTabbedPane.getSelectedIndex();
        if(tabIndex==0){
            datosTO.setNumerorechazo(this.gui.jPNNoconfRech.numerorechazo);
            datosTO.setCodigoarticulo(this.gui.jPNNoconfRech.jtfCodArticulo.getText());
            datosTO.setDescripcionarticulo(this.gui.jPNNoconfRech.jtfDescripcion.getText());
            datosTO.setNumeroir(this.gui.jPNNoconfRech.jtfNumIR.getText());
            datosTO.setItemir(this.gui.jPNNoconfRech.jtfItemIR.getText());
            // Throws if the state combo has no selected item.
            datosTO.setEstado(this.gui.jPNNoconfRech.jcbEstado.getSelectedItem().toString());
            datosTO.setNrocontrolcalidad(this.gui.jPNNoconfRech.jtfnumContCalidad.getText());
        } else if(tabIndex==1){
            datosTO.setNumerorechazo(this.gui.jPNNOConfConce.numerorechazo);
            datosTO.setCodigoarticulo(this.gui.jPNNOConfConce.jtfCodArticulo.getText());
            datosTO.setDescripcionarticulo(this.gui.jPNNOConfConce.jtfDescripcion.getText());
            datosTO.setNumeroir(this.gui.jPNNOConfConce.jtfNumIR.getText());
            datosTO.setItemir(this.gui.jPNNOConfConce.jtfItemIR.getText());
            datosTO.setEstado(this.gui.jPNNOConfConce.jcbEstado.getSelectedItem().toString());
            datosTO.setNrocontrolcalidad(this.gui.jPNNOConfConce.jtfnumContCalidad.getText());
        } else {
            datosTO.setNumerorechazo(this.gui.jPNNoConfRepa.numerorechazo);
            datosTO.setCodigoarticulo(this.gui.jPNNoConfRepa.codigoArticulo);
            datosTO.setDescripcionarticulo(this.gui.jPNNoConfRepa.descripcion);
            datosTO.setNumeroir(this.gui.jPNNoConfRepa.numIR);
            datosTO.setItemir(this.gui.jPNNoConfRepa.itemIR);
            datosTO.setEstado(this.gui.jPNNoConfRepa.jcbEstado.getSelectedItem().toString());
            datosTO.setNrocontrolcalidad(this.gui.jPNNoConfRepa.jtfnumContCalidad.getText());
            datosTO.setNumeropiezas(this.gui.jPNNoConfRepa.numeroPiezas);
        }
        return datosTO;
    }

    
    /**
    * Actualiza el rechazo con reparación seleccionado y vuelve a consultar la tabla.
    * @param jTRechaz la tabla de rechazos que se repinta despues de actualizar
    */
    public int insert(IntapTable jTRechaz) {
        int i=0;
        try {
            // Only the repair tab's selected number is checked, so this path only edits repair
            // records.
            if (gui.jPNNoConfRepa.numerorechazo!=null && gui.jPNNoConfRepa.numerorechazo.length()>0) {
                //validacion de permisos nivel de usuario
                if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)){
                    // A record left in DIL is not written to the database.
                    if (!gui.jPNNoConfRepa.jcbEstado.getSelectedItem().equals("DIL")){
                        RechazTO datosTO = getRechazTO();  //Producto datos es un DTO (Data Transfer Object)
                        dlloConsRechaz.editar(datosTO);
                    }
                    JOptionPane.showMessageDialog(gui, "Se ha actualizado el rechazo", "Rechazo con reparación", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
                }
            } else {
                JOptionPane.showMessageDialog(gui,"Debe seleccionar un rechazo para ejecutar la edición","Rechazo con reparación",JOptionPane.WARNING_MESSAGE);
            }
        } catch (SQLException e) {
            // Any SQL error returns 1, and the table is only cleared and requeried when the result
            // is 0.
            if (e.getErrorCode()==-803) {
                 JOptionPane.showMessageDialog(gui, "Ya existe un(a) Rechaz para el código ingresado, por favor elija otro(a)");
                 i=1;
            } else {
                 JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                 e.printStackTrace();
                 i=1;
            }
        }
        if (i==0) {
            nuevo();
            select(jTRechaz);
        }
        return i;
    }
    //aqui va el table la de rechazos
    public void select(IntapTable jTRechaz) {
        if("No Conforme Rechazo".equals(this.gui.jTabbedPane.getTitleAt(this.gui.jTabbedPane.getSelectedIndex()))){
            StringBuffer searchCriteria = new StringBuffer("");
            if (gui.jPNNoconfRech.jtfnumContCalidad.getText().length()>0) { searchCriteria.append(new StringBuffer(" AND RCH.NROCONTROLCALIDAD = ").append(valorCriterio(gui.jPNNoconfRech.jtfnumContCalidad.getText())).toString()); }
            if (gui.jPNNoconfRech.jtfNumIR.getText().length()>0) { searchCriteria.append(new StringBuffer(" AND RCH.NUMEROIR = ").append(valorCriterio(gui.jPNNoconfRech.jtfNumIR.getText())).toString()); }
            if (gui.jPNNoconfRech.jtfItemIR.getText().length()>0) { searchCriteria.append(new StringBuffer(" AND RCH.ITEMIR = ").append(valorCriterio(gui.jPNNoconfRech.jtfItemIR.getText())).toString()); }
            if (gui.jPNNoconfRech.jtfCodArticulo.getText().length()>0) { searchCriteria.append(new StringBuffer(" AND RCH.CODIGOARTICULO = ").append(valorCriterio(gui.jPNNoconfRech.jtfCodArticulo.getText())).toString()); }
            // The permission checks run again on every search, and this.sql is rebuilt each time.
            // Later searches never inherit an older filter.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                this.sql = dlloConsRechaz.getSQL_CONSULTA_Rechaz();
                //repinta con el search criteria y con el order by la nueva consulta
                repaintTable(new StringBuffer(String.valueOf(this.sql)).append((searchCriteria.length()>0?searchCriteria.toString():"")).append(dlloConsRechaz.getSQL_CONSULTA_order()).toString(), jTRechaz );
            //si solo tiene permiso sobre sus registros se filtra solo a los de este usuario
            } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
                this.sql = dlloConsRechaz.getSQL_CONSULTA_Rechaz()+" AND RCH.USRINGRESA = '"+VentanaLogueo.usuario+"'" ;
                //repinta con el search criteria y con el order by la nueva consulta
                repaintTable(new StringBuffer(String.valueOf(this.sql)).append((searchCriteria.length()>0?searchCriteria.toString():"")).append(dlloConsRechaz.getSQL_CONSULTA_order()).toString(), jTRechaz );
            //(no tiene permisos entonces no se muestra ninguna informacion 
            } else {
                this.sql = dlloConsRechaz.getSQL_CONSULTA_Rechaz()+" AND 1 = -10" ;
                //repinta la tabla sin registros
                repaintTable(this.sql, jTRechaz );
                JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
            }
        } else if("No Conforme Concesión".equals(this.gui.jTabbedPane.getTitleAt(this.gui.jTabbedPane.getSelectedIndex()))){
            StringBuffer searchCriteria = new StringBuffer("");
            if (gui.jPNNOConfConce.jtfnumContCalidad.getText().length()>0) { searchCriteria.append(new StringBuffer(" AND RCH.NROCONTROLCALIDAD = ").append(valorCriterio(gui.jPNNOConfConce.jtfnumContCalidad.getText())).toString()); }
            if (gui.jPNNOConfConce.jtfNumIR.getText().length()>0) { searchCriteria.append(new StringBuffer(" AND RCH.NUMEROIR = ").append(valorCriterio(gui.jPNNOConfConce.jtfNumIR.getText())).toString()); }
            if (gui.jPNNOConfConce.jtfItemIR.getText().length()>0) { searchCriteria.append(new StringBuffer(" AND RCH.ITEMIR = ").append(valorCriterio(gui.jPNNOConfConce.jtfItemIR.getText())).toString()); }
            if (gui.jPNNOConfConce.jtfCodArticulo.getText().length()>0) { searchCriteria.append(new StringBuffer(" AND RCH.CODIGOARTICULO = ").append(valorCriterio(gui.jPNNOConfConce.jtfCodArticulo.getText())).toString()); }
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                this.sql = dlloConsRechaz.getSQL_CONSULTA_conces();
                //repinta con el search criteria y con el order by la nueva consulta
                repaintTable(new StringBuffer(String.valueOf(this.sql)).append((searchCriteria.length()>0?searchCriteria.toString():"")).append(dlloConsRechaz.getSQL_CONSULTA_order()).toString(), jTRechaz );
            //si solo tiene permiso sobre sus registros se filtra solo a los de este usuario
            } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
                this.sql = dlloConsRechaz.getSQL_CONSULTA_conces()+" AND RCH.USRINGRESA = '"+VentanaLogueo.usuario+"'" ;
                //repinta con el search criteria y con el order by la nueva consulta
                repaintTable(new StringBuffer(String.valueOf(this.sql)).append((searchCriteria.length()>0?searchCriteria.toString():"")).append(dlloConsRechaz.getSQL_CONSULTA_order()).toString(), jTRechaz );
            //(no tiene permisos entonces no se muestra ninguna informacion 
            } else {
                this.sql = dlloConsRechaz.getSQL_CONSULTA_conces()+" AND 1 = -10" ;
                //repinta la tabla sin registros
                repaintTable(this.sql, jTRechaz );
                JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
            }
        }else {
            StringBuffer searchCriteria = new StringBuffer("");
            if (gui.jPNNoConfRepa.jtfnumContCalidad.getText().length()>0) { searchCriteria.append(new StringBuffer(" AND RCH.NROCONTROLCALIDAD = ").append(valorCriterio(gui.jPNNoConfRepa.jtfnumContCalidad.getText())).toString()); }
            if (gui.jPNNoConfRepa.jtfNumIR.getText().length()>0) { searchCriteria.append(new StringBuffer(" AND RCH.NUMEROIR = ").append(valorCriterio(gui.jPNNoConfRepa.jtfNumIR.getText())).toString()); }
            if (gui.jPNNoConfRepa.jtfItemIR.getText().length()>0) { searchCriteria.append(new StringBuffer(" AND RCH.ITEMIR = ").append(valorCriterio(gui.jPNNoConfRepa.jtfItemIR.getText())).toString()); }
            if (gui.jPNNoConfRepa.jtfCodArticulo.getText().length()>0) { searchCriteria.append(new StringBuffer(" AND RCH.CODIGOARTICULO = ").append(valorCriterio(gui.jPNNoConfRepa.jtfCodArticulo.getText())).toString()); }
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                this.sql = dlloConsRechaz.getSQL_CONSULTA_repara();
                //repinta con el search criteria y con el order by la nueva consulta
                repaintTable(new StringBuffer(String.valueOf(this.sql)).append((searchCriteria.length()>0?searchCriteria.toString():"")).append(dlloConsRechaz.getSQL_CONSULTA_order()).toString(), jTRechaz );
            //si solo tiene permiso sobre sus registros se filtra solo a los de este usuario
            } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
                this.sql = dlloConsRechaz.getSQL_CONSULTA_repara()+" AND RCH.USRINGRESA = '"+VentanaLogueo.usuario+"'" ;
                //repinta con el search criteria y con el order by la nueva consulta
                repaintTable(new StringBuffer(String.valueOf(this.sql)).append((searchCriteria.length()>0?searchCriteria.toString():"")).append(dlloConsRechaz.getSQL_CONSULTA_order()).toString(), jTRechaz );
            //(no tiene permisos entonces no se muestra ninguna informacion 
            } else {
                this.sql = dlloConsRechaz.getSQL_CONSULTA_repara()+" AND 1 = -10" ;
                //repinta la tabla sin registros
                repaintTable(this.sql, jTRechaz );
                JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
            }
        }
    }
    
    /**
     * Convierte el texto de un campo de busqueda en un literal SQL:
     * numerico si el texto es un numero, de lo contrario una cadena entre comillas.
     */
    private static String valorCriterio(String texto) {
        // Numeric text becomes a plain number literal, for example " 0012 " gives 12 and "1E3"
        // gives 1000. Any other text is quoted with inner quotes doubled, so O'B gives 'O''B'.
        String valor = texto.trim();
        try {
            return new BigDecimal(valor).toPlainString();
        } catch (NumberFormatException e) {
            return "'" + valor.replace("'", "''") + "'";
        }
    }

    public void delete(IntapTable jTRechaz) {
        //validacion de permisos nivel de usuario
        if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) { 
            try {
                // Deletes by the window-level number, not a tab panel's number.
                dlloConsRechaz.eliminar(gui.numerorechazo);
                nuevo();
                select(jTRechaz);
            } catch (SQLException e) {
                // Error code -532 gets its own message. Every SQL error is printed, and the table
                // is not reloaded after a failure.
                if (e.getErrorCode()==-532) {
                    JOptionPane.showMessageDialog(gui, "No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
                }
                e.printStackTrace();
            }
        } else {
            JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
        }
    }
    
    public ComboModelForComboBoxNColumns cargarEstados() {
        // Each row holds a code and its label. The code, such as DIL, is what insert and
        // clearFields compare against.
        return new ComboModelForComboBoxNColumns (new String[][]{ {"DIL","Rechazado Con Reparacion"} , 
                                                                  {"APR","Aprobado Conseción"} , 
                                                                  {"CAN","Rechazado"}});
    }
    /**
     * Esta función ojo es para ajustar el tamaño de las columnas
     * tambien se encarga de esconder las columnas q no son necesarias ver
     * @param table el objeto gui.jTRechaz para esconder las columnas
     */
	public void tamanoColumnas(IntapTable table) { 
		table.autoSizeColumnWidth();
        // Indexes are zero-based, so these are the 10th to 14th columns. They are kept in the
        // model, because upRow reads values such as IDARTICULO and USRINGRESA from them, but given
        // width 0.
        int[] ocultos = {9,10,11,12,13};
        int totCols = table.getColumnCount();
        for(int i = 0; i < ocultos.length; i++)
	    {
                // Skips indexes past the column count, since getColumn would throw for them.
                if (ocultos[i]<totCols) {
                    // The minimum width must go to 0 first: TableColumn never lets the maximum
                    // drop below the minimum, so setting max to 0 first would leave the column
                    // visible.
                    table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                    table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                    table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
                }
	    }
        
    }

    /**
     * @return the sorter
     */
    public TableSorter getSorter() {
        return sorter;
    }

    /**
     * @return the sorterConces
     */
    public TableSorter getSorterConces() {
        return sorterConces;
    }

    /**
     * @return the sorterRepara
     */
    public TableSorter getSorterRepara() {
        return sorterRepara;
    }
}
