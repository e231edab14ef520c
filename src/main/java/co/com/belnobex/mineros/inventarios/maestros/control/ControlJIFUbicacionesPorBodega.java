/*
 * Connects the storage-location form, its results table and its tree of warehouses and locations
 * to the data-access singleton. The constructor builds a paged query limited by the user's select
 * permission, or copies the state of the cached controller, and then shows or repaints the window.
 * Table and tree events fill the form through upRow, subirNodo, cargarBodega and nuevo(JTree);
 * insertNode, update and delete then write to the database and change the same tree model. The
 * static topGlob and treeModelGlob are the tree that searchNode and traerHijos walk, so each
 * method that rebuilds or edits the tree resets them and empties the hojas cache.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsUbicacionesPorBodega;
import co.com.belnobex.mineros.inventarios.maestros.UbicacionesPorBodegaTO;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFUbicacionesPorBodega;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

public class ControlJIFUbicacionesPorBodega implements DefaultControlForJIF {
    /**
     * Public but not read or written anywhere in this class.
     */
    public String[][] v = null;
    private String[][] parametros = null;
    private TableSorter sorter;
    private ScrollableTableModelWithArrayList tm;
    /**
     * Copied from the cached controller when the window is reopened, but not used otherwise here.
     */
    private String currentDirectory = System.getProperty("user.dir");
    private String sql, sql2;
    DlloConsUbicacionesPorBodega dlloConsUbicacionesPorBodega = null;
    JIFUbicacionesPorBodega gui;
    /**
     * Set to true by subirNodo and to false by cargarBodega; it is only stored and copied here.
     */
    boolean enEdicion=false;
    public Connection conGui;
    /**
     * Id of the running menu option, taken from VentanaPrincipal.opcionEjecutada[7] and passed to
     * every permission check.
     */
    private String id;
    private String[][] estados = null;
    static Logger log = Logger.getLogger(ControlJIFUbicacionesPorBodega.class);
    /**
     * Static and shared by every instance, so a tree rebuilt by one controller is the one that
     * buscarHoja paths are built from.
     */
    public static DefaultTreeModel treeModelGlob;
    /**
     * Starting node for the breadth-first walks in searchNode and traerHijos; after a build or an
     * edit it must point back at the root, or searches only cover a subtree.
     */
    public static DefaultMutableTreeNode topGlob;
    /**
     * Cached nodes from the last searchNode call; emptying it makes the next buscarHoja run a
     * fresh search.
     */
    Vector hojas=new Vector();
    /**
     * Position in hojas of the next match buscarHoja will select.
     */
    public int indiceHoja=0;
    /**
     * Id that filled hojas, so a repeated search for the same id moves to the next match instead
     * of searching again.
     */
    public String hojaAnterior="";
    /** Crea un Controlador de la Ventana Frame
     */
    public ControlJIFUbicacionesPorBodega() {
        // A counter of zero is taken as the first opening, which opens a connection and a new
        // table model. Any other value reuses the objects of the controller stored under this
        // class name in VentanaPrincipal.cacheVentanas.
        if(JIFUbicacionesPorBodega.cont==0){
            this.dlloConsUbicacionesPorBodega =DlloConsUbicacionesPorBodega.getInstance();      
            this.id = VentanaPrincipal.opcionEjecutada[7];
            try {
                // If opening fails, the stack trace is printed and conGui stays null, yet the
                // table model below is still built with it.
                conGui = dlloConsUbicacionesPorBodega.ds.dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }        
            if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
                // Users with global select rights see every row; the other two branches narrow the
                // same base query.
                sql = dlloConsUbicacionesPorBodega.getSQL_CONSULTA_UbicacionesPorBodega();
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter (tm);
            }else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
                //Se crea el comando del SQL para consulta
                sql = dlloConsUbicacionesPorBodega.getSQL_CONSULTA_UbicacionesPorBodega()+" AND A.USRINGRESA = '"+literalSQL(VentanaLogueo.usuario)+"'";
                tm = new ScrollableTableModelWithArrayList(conGui,sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter (tm);    
            }else{
                // Without any select right, the query gets a filter on a fixed ID value, so the
                // table still has its columns but shows only the rows that match it.
                sql = dlloConsUbicacionesPorBodega.getSQL_CONSULTA_UbicacionesPorBodega()+" AND A.ID = -10";
                tm = new ScrollableTableModelWithArrayList(conGui,sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter (tm);            
            }
        }else{
            // Copies the shared state from the cached controller; if there is none, the fields
            // keep their defaults.
            ControlJIFUbicacionesPorBodega ctrl = (ControlJIFUbicacionesPorBodega) VentanaPrincipal.cacheVentanas.get("ControlJIFUbicacionesPorBodega");
            if(ctrl!=null){
                this.dlloConsUbicacionesPorBodega=ctrl.dlloConsUbicacionesPorBodega;
                this.sql=ctrl.sql;
                this.sql2=ctrl.sql2;
                this.tm=ctrl.tm;
                this.conGui=ctrl.conGui;
                this.id = ctrl.id;
                this.gui=ctrl.gui;
                this.sorter=ctrl.sorter;
                this.currentDirectory = ctrl.currentDirectory;
                this.parametros=ctrl.parametros;
                this.enEdicion=ctrl.enEdicion;
            }
        }         
        // Runs last because it needs sorter and gui set by one of the two branches above.
        pintaVentana();
    }
    /* (non-Javadoc)
     * @see com.intap.intap.gui.controller.DefaultControlForJIF#nuevo()
     */
    public void nuevo() {
        clearFields();
    }
    public void select() {
    }
    /* (non-Javadoc)
     * @see com.intap.intap.gui.controller.DefaultControlForJIF#insert()
     */
    public int insert() {
        return 0;
    }
    public void delete() {
    }
    /**
     * On first opening it builds the frame around the sorter and hands it to VentanaPrincipal;
     * later it only repaints the existing frame.
     */
    public void pintaVentana(){
        if(JIFUbicacionesPorBodega.cont==0){
            gui = new JIFUbicacionesPorBodega(sorter,this);
            VentanaPrincipal.mostrar(false, gui);        
        }else{        
            gui.rePintar();
        }
    }
    /**
     * Resets gui.id to null, which makes the next insert(IntapTable) take the insert path instead
     * of the edit path.
     */
    public void clearFields() {
        gui.id=null;
        gui.jTFCodigoubicacion.setText("");
        gui.jTFBodega.setText("");
        gui.jTFPadre.setText("");
        gui.jTFNivel.setText("");
        gui.jTFDescripcion.setText("");
        gui.jTFObservaciones.setText("");
        gui.jLabelStatus.setText("");
        gui.owner="";
    }
    public String getId(){
        return null;
    }
    public void repaintTable(String ConsultaSql, JTable table){        
        // Runs the given query again in the model, then tells the table that rows changed so it
        // redraws them.
        tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0,0);
        table.repaint();
    }
    /**
     * Fills the form from the selected table row and selects the same location in the tree. Padre
     * gets the row's own ID and Nivel gets NIVEL plus one, so the form is ready to add a child:
     * for NIVEL 1, Nivel becomes 2.
     */
    public void upRow(IntapTable table) {
        int fila = table.getSelectedRow();        
        gui.id = table.getValueByColName(fila,"ID").toString().trim();
        buscarHoja(gui.id);
        gui.jTFCodigoubicacion.setText(table.getValueByColName(fila,"CODIGOUBICACION").toString().trim());
        gui.jTFBodega.setText(table.getValueByColName(fila,"BODEGA").toString().trim());
        gui.jTFPadre.setText(gui.id);
        // Integer.parseInt throws if NIVEL is not a whole number.
        gui.jTFNivel.setText(new StringBuffer("").append(Integer.parseInt(table.getValueByColName(fila,"NIVEL").toString().trim())+1).toString());
        gui.jTFDescripcion.setText(table.getValueByColName(fila,"DESCRIPCION").toString().trim());
        gui.jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
        gui.jLabelStatus.setText("");
        gui.owner=table.getValueByColName(fila,"USRINGRESA").toString().trim();
    }
    public void previousPage() {
        tm.previousPage();
    }
    public void nextPage() {
        tm.nextPage();
    }
    /**
     * Copies the form text into a transfer object without trimming or checking it; the id may be
     * null after clearFields.
     */
    public UbicacionesPorBodegaTO getUbicacionesPorBodegaTO()
    {
        UbicacionesPorBodegaTO datosTO = new UbicacionesPorBodegaTO();
        datosTO.setId(gui.id);
        datosTO.setCodigoubicacion(gui.jTFCodigoubicacion.getText());
        datosTO.setBodega(gui.jTFBodega.getText());
        datosTO.setPadre(gui.jTFPadre.getText());
        datosTO.setNivel(gui.jTFNivel.getText());
        datosTO.setDescripcion(gui.jTFDescripcion.getText());
        datosTO.setObservaciones(gui.jTFObservaciones.getText());
        return datosTO;
    }

    /**
     * Edits when the form holds an existing id and gui.modo is 0, and inserts otherwise. Each path
     * first checks its own permission; the edit check also uses the row's owner.
     */
    public int insert(IntapTable jTUbicacionesPorBodega){
        int i = 0;
        Integer codigoOpcion=null;
        try{
            if(gui.id!=null && gui.id.length()>0 && gui.modo==0){
                if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner)){
                    dlloConsUbicacionesPorBodega.editar(getUbicacionesPorBodegaTO());
                }else{
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }        
            }else{
                if(VentanaPrincipal.permisos.validateInsert(id)){
                    codigoOpcion = dlloConsUbicacionesPorBodega.insertar(getUbicacionesPorBodegaTO());
                }else{
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                }
            }
        }catch(SQLException e){
            // Error code -803 gets the duplicate-code message, every other SQL error gets the
            // generic one. Both return 1, and then the form is not cleared.
            if(e.getErrorCode()==-803){
                JOptionPane.showMessageDialog(gui, "Ya existe una Ubicación por bodega para el código ingresado");
                i = 1;
            }
            else{
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                i = 1;
            }
        }
        // On success the form is cleared before select runs, so the refresh is not filtered by the
        // code and description just saved.
        if(i==0){
            nuevo();
            select(jTUbicacionesPorBodega);
        }
        return i;
    }
    
    /**
     * Permite la edición de un nodo del tree
     */
    public void update(){
        // Needs a node selected in the tree, because it reads that node's data and replaces it
        // after saving.
        UbicacionesPorBodegaTO uBod = new UbicacionesPorBodegaTO();
        uBod.setId(gui.id);
        uBod.setCodigoubicacion(gui.jTFCodigoubicacion.getText());
        uBod.setBodega(gui.jTFBodega.getText());
        // La ubicación editada conserva su padre y su nivel, los del nodo elegido en el árbol:
        // Padre y Nivel traen los de un hijo nuevo de ese nodo (subirNodo, upRow).
        UbicacionesPorBodegaTO actual = (UbicacionesPorBodegaTO)((DefaultMutableTreeNode)gui.jTreeBodegas.getLastSelectedPathComponent()).getUserObject();
        uBod.setPadre(actual.getPadre());
        uBod.setNivel(actual.getNivel());
        uBod.setDescripcion(gui.jTFDescripcion.getText());
        uBod.setObservaciones(gui.jTFObservaciones.getText());
        
        try{
            // The tree node gets the new data only after editar returns without error, so on
            // failure tree and database still agree.
            dlloConsUbicacionesPorBodega.editar(uBod);
            DefaultMutableTreeNode parentNode = null;
            TreePath parentPath = gui.jTreeBodegas.getSelectionPath();
            parentNode = (DefaultMutableTreeNode)parentPath.getLastPathComponent();
            parentNode.setUserObject(uBod);
            gui.jTreeBodegas.repaint();
            gui.jTreeBodegas.scrollPathToVisible(new TreePath(parentNode.getPath()));
        }catch(SQLException e){
            if(e.getErrorCode()==-803){
                JOptionPane.showMessageDialog(gui, "El código de la ubicación ya existe para el mismo nivel", "Clave Única", JOptionPane.WARNING_MESSAGE);
            }else{
                JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
            }
            e.printStackTrace();
        }    
    }

    /**
     * Saves the form as a new location and, when the database returns its new id, appends it as
     * the last child of the selected tree node. Returns 0 on success or when no id comes back, and
     * the SQL error code on failure.
     */
    public int insertNode(){
        UbicacionesPorBodegaTO uBod = new UbicacionesPorBodegaTO();
        uBod.setId(gui.id);
        uBod.setBodega(gui.jTFBodega.getText());
        uBod.setCodigoubicacion(gui.jTFCodigoubicacion.getText());
        uBod.setPadre(gui.jTFPadre.getText());
        uBod.setNivel(gui.jTFNivel.getText());
        uBod.setDescripcion(gui.jTFDescripcion.getText());
        uBod.setObservaciones(gui.jTFObservaciones.getText());

        try{                    
            Integer codigoOpcion = null;
        
            codigoOpcion = dlloConsUbicacionesPorBodega.insertar(uBod);
            if(codigoOpcion!=null){
                // The saved node must carry the generated id, because searchNode and traerHijos
                // compare node ids.
                uBod.setId(codigoOpcion.toString());
                DefaultMutableTreeNode parentNode = null;
                TreePath parentPath = gui.jTreeBodegas.getSelectionPath();
                parentNode = (DefaultMutableTreeNode)parentPath.getLastPathComponent();
                DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(uBod);
                DefaultTreeModel treeModel = (DefaultTreeModel) gui.jTreeBodegas.getModel();          
                treeModel.insertNodeInto(childNode,parentNode, parentNode.getChildCount());
                gui.jTreeBodegas.setModel(treeModel);
                gui.jTreeBodegas.scrollPathToVisible(new TreePath(childNode.getPath()));
                // Later node searches start from topGlob. Setting it to the root makes them cover
                // the whole tree.
                ControlJIFUbicacionesPorBodega.topGlob = (DefaultMutableTreeNode)treeModel.getRoot();
                ControlJIFUbicacionesPorBodega.treeModelGlob = treeModel;

                // Cached search results may lack the new node, so the next search runs again.
                this.hojas.removeAllElements();
            }
            return 0;
        }catch(SQLException e){
            e.printStackTrace();
            if(e.getErrorCode()==-803){
                JOptionPane.showMessageDialog(gui, "El código de la ubicación ya existe para el mismo nivel", "Clave Única", JOptionPane.WARNING_MESSAGE); 
                return e.getErrorCode();
            }else{
                JOptionPane.showMessageDialog(gui,"Ha ocurrido un error inesperado", "Error de Base de datos",JOptionPane.WARNING_MESSAGE);
                return e.getErrorCode();
            }
        }
    }
    /**
     * Permite cargar los datos dependiendo del nodo
     * @param jTree Es el JTree de la interfaz gráfica
     */
    public void nuevo(JTree jTree){
        DefaultMutableTreeNode node= (DefaultMutableTreeNode) jTree.getLastSelectedPathComponent();
        // Nothing to load when no node is selected.
        if(node==null){
            return;
        }
        Object nodeInfo = node.getUserObject();
        UbicacionesPorBodegaTO nodo= (UbicacionesPorBodegaTO) nodeInfo;
        clearFields();
        if(nodo.getNivel().equals("-1")){
            gui.jTFPadre.setText("0");
        }else{
            if(Integer.parseInt(nodo.getNivel())>0){
                gui.jTFPadre.setText(nodo.getId());
            }else if(Integer.parseInt(nodo.getNivel())==0){
                gui.jTFPadre.setText("0");
            }
        }
        gui.jTFBodega.setText(nodo.getBodega().toString());
        gui.jTFNivel.setText(String.valueOf(Integer.parseInt(nodo.getNivel())+1));
    }    
    /**
     * Refreshes the table using the code and description fields as LIKE patterns, uppercased and
     * with quotes doubled. A user can type % as a wildcard, and the text a'b becomes 'A''B'. An
     * empty field becomes LIKE '%' over COALESCE, which also matches rows where the column is
     * null.
     */
    public void select(IntapTable jTUbicacionesPorBodega){
        StringBuffer searchCriteria = new StringBuffer("");
        //Arma los filtros de código y descripción si están diligenciados
        searchCriteria.append((gui.jTFCodigoubicacion.getText().length()>0)?new StringBuffer(" AND TRIM(A.CODIGOUBICACION) LIKE '").append(gui.jTFCodigoubicacion.getText().toUpperCase().replace("'", "''")).append("'").toString():" AND COALESCE(A.CODIGOUBICACION, '') LIKE '%'");
        searchCriteria.append((gui.jTFDescripcion.getText().length()>0)?new StringBuffer(" AND UPPER(A.DESCRIPCION) LIKE '").append(gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")).append("'").toString():" AND COALESCE(A.DESCRIPCION, '') LIKE '%'");
        if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
            //Se crea el comando del SQL para consulta
            sql = dlloConsUbicacionesPorBodega.getSQL_CONSULTA_UbicacionesPorBodega();
            
            repaintTable(new StringBuffer(new StringBuffer(sql).append((searchCriteria.length()>0)?searchCriteria.toString():"")).toString(), jTUbicacionesPorBodega);
        }else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
            //Se crea el comando del SQL para consulta
            sql = dlloConsUbicacionesPorBodega.getSQL_CONSULTA_UbicacionesPorBodega()+" AND A.USRINGRESA = '"+literalSQL(VentanaLogueo.usuario)+"'";
            
            repaintTable(new StringBuffer(new StringBuffer(sql).append((searchCriteria.length()>0)?searchCriteria.toString():"")).toString(), jTUbicacionesPorBodega);
        }else{
            //Se crea el comando del SQL para consulta
            sql = dlloConsUbicacionesPorBodega.getSQL_CONSULTA_UbicacionesPorBodega()+" AND A.ID = -10";
            // Without select rights the search filters are dropped and only the fixed-ID query
            // runs, followed by a warning.
            repaintTable(sql, jTUbicacionesPorBodega);
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }
    /**
     * Checks the delete permission against the owner of the loaded row. Then it deletes by gui.id,
     * clears the form, refreshes the table and removes the selected tree node. The tree step
     * assumes the selection is still on the deleted location.
     */
    public void delete(IntapTable jTUbicacionesPorBodega) {
        if(VentanaPrincipal.permisos.validateDelete(id,gui.owner)){
            try{
                dlloConsUbicacionesPorBodega.eliminar(gui.id);
                nuevo();
                select(jTUbicacionesPorBodega);
                DefaultMutableTreeNode parentNode = null;
                TreePath parentPath = gui.jTreeBodegas.getSelectionPath();
                parentNode = (DefaultMutableTreeNode)parentPath.getLastPathComponent();
                DefaultTreeModel treeModel = (DefaultTreeModel) gui.jTreeBodegas.getModel();          
                treeModel.removeNodeFromParent(parentNode);
                gui.jTreeBodegas.setModel(treeModel);
                ControlJIFUbicacionesPorBodega.topGlob = (DefaultMutableTreeNode)treeModel.getRoot();
                ControlJIFUbicacionesPorBodega.treeModelGlob = treeModel;              
                this.hojas.removeAllElements();
            }catch(SQLException e){
                // Error code -532 gets the related-data message, which says the location is still
                // used by a localization assignment.
                if(e.getErrorCode()==-532){
                    JOptionPane.showMessageDialog(gui, "No puede borrar esta ubicación porque se encuentra asignada en el maestro de Asignación de localizaciones \nBorre primero la Asignación de localizaciones relacionada para eliminar esta ubicación", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
                }else{
                    JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                }
                e.printStackTrace();
            }
        }else{
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }
    public void upRow(JTable table) {
    }
    public void informOperationToAdmin(String msg) {
    }
    /**
     * Warns when the first state cell is null or empty, but still returns a combo model built from
     * whatever was loaded.
     */
    public ComboModelForComboBoxNColumns cargarEstados(){
        this.estados = dlloConsUbicacionesPorBodega.ds.getParametrosEstado();
        if(estados[0][0]==null||estados[0][0].equals("")){
            JOptionPane.showMessageDialog(gui, "No existen Estados en el momento");
        }
        return new ComboModelForComboBoxNColumns(estados);
    }
    
    /**
     * Builds a tree under a fixed root whose fields are all "-1", with one level-0 child for each
     * entry of vecBodegas. dibujarMenu then hangs each bodega's locations under it, starting from
     * parent "0" and matching on the bodega id.
     */
    public JTree llenarJTreeOpciones(Vector vec, Vector vecBodegas) {        
        UbicacionesPorBodegaTO tempUb = null;
        UbicacionesPorBodegaTO ub = new UbicacionesPorBodegaTO();
        //Creamos el Nodo Padre -1
        ub.setId("-1");
        ub.setDescripcion("Bodegas");
        ub.setCodigoubicacion("Bodegas");
        ub.setPadre("-1");
        ub.setNivel("-1");
        ub.setBodega("-1");
        DefaultMutableTreeNode top = new DefaultMutableTreeNode(ub);
        DefaultTreeModel treeModel = new DefaultTreeModel(top);  
        //Se crean los nodos hijos de nivel 0
        for(int i=0;i<vecBodegas.size();i++){
            tempUb = (UbicacionesPorBodegaTO)vecBodegas.get(i);
            DefaultMutableTreeNode tempNUb = new DefaultMutableTreeNode(tempUb);
            tempNUb = this.dibujarMenu(vec,tempNUb,0,new String("0"),tempUb.getId());
            treeModel.insertNodeInto(tempNUb,top,i);
        }
        JTree tree = new JTree(treeModel);
        
        // dibujarMenu moves topGlob to each node it adds, so it is reset to the root here. Without
        // this, later searches would start at the last node built.
        topGlob=top;
        treeModelGlob = treeModel;
        this.hojas.removeAllElements();
        return tree;
    }
//Recursiva, dibuja los nodos y selecciona los datos que se deben ir para cada uno.
    public DefaultMutableTreeNode dibujarMenu(Vector vec, DefaultMutableTreeNode padre, int i, String codigopadre, String bodega) {
        if(i<vec.size()){
            for(int j=i;j<vec.size();j++){
                UbicacionesPorBodegaTO ub=(UbicacionesPorBodegaTO)vec.get(j);
                // Integer.parseInt throws if a level in vec is not a whole number, and that stops
                // the whole build.
                if(Integer.parseInt(ub.getNivel())>=0&&Integer.parseInt(ub.getNivel())<3&&ub.getPadre().equals(codigopadre)&&ub.getBodega().equals(bodega)){
                    DefaultMutableTreeNode nodo = new DefaultMutableTreeNode(ub);
                    nodo=this.dibujarMenu(vec,nodo,j+1,new String(ub.getId()),bodega);
                    padre.add(nodo);
                    topGlob = nodo;
                    this.hojas.removeAllElements();
                }
                else if(Integer.parseInt(ub.getNivel())==3&&ub.getPadre().equals(codigopadre)&&ub.getBodega().equals(bodega)){
                    DefaultMutableTreeNode hoja=new DefaultMutableTreeNode(ub);
                    padre.add(hoja);
                    topGlob = hoja;
                    this.hojas.removeAllElements();
                }
            }
            return padre;
        }else{
            return padre;
        }
    }
    
    /**
     * Loads all locations and all bodegas and builds the tree from them. On an SQL error it prints
     * the trace and returns null.
     */
    public JTree generarArbolInicial(String idBodega){
        JTree tree=null;
        try{
            Vector vec= dlloConsUbicacionesPorBodega.generarArbol("");
            Vector vecBodegas = dlloConsUbicacionesPorBodega.getBodegas();
            tree=this.llenarJTreeOpciones(vec,vecBodegas);
        }catch(SQLException e){
            e.printStackTrace();
        }
        return tree;
    }
    /**
     * Loads a clicked location into the form for editing. Padre and Nivel get the values of a new
     * child (its own id and its level plus one), which update replaces with the node's real
     * values.
     */
    public void subirNodo(UbicacionesPorBodegaTO ub){
        gui.id=ub.getId();
        gui.jTFBodega.setText(ub.getBodega());
        gui.jTFCodigoubicacion.setText(ub.getCodigoubicacion());
        gui.jTFDescripcion.setText(ub.getDescripcion());
        gui.jTFNivel.setText(new StringBuffer("").append(Integer.parseInt(ub.getNivel())+1).toString());
        gui.jTFObservaciones.setText(ub.getObservaciones());
        gui.jTFPadre.setText(ub.getId());
        enEdicion=true;
    }
    
    /**
     * Used for a bodega node: keeps its parent, sets Nivel to its level plus one, and takes the
     * form out of edit mode.
     */
    public void cargarBodega(UbicacionesPorBodegaTO ub){
        gui.jTFBodega.setText(ub.getBodega());
        gui.jTFPadre.setText(ub.getPadre());
        gui.jTFNivel.setText(new StringBuffer("").append(Integer.parseInt(ub.getNivel())+1).toString());
        enEdicion=false;
    }
    
 /**
 * Selecciona en el JTree el siguiente nodo cuyo ID coincide con el de la ubicación;
 * cada llamada con el mismo ID avanza al siguiente nodo encontrado.
 * @param idUB Código o ID de la ubicación
 */
    public void buscarHoja(String idUB){
        // Matches are selected in turn. For an id with two matching nodes, the first call selects
        // the first, the second call the second, and the third wraps back to the first.
        String hoja=idUB.trim();
        if(!hoja.equals("")){
            // A new id, or an empty cache after a tree change, triggers a fresh search and
            // restarts at index 0.
            if(!hojaAnterior.equals(hoja)||hojas.isEmpty()){
                searchNode(hoja);
                indiceHoja=0;
            }
            
            if(indiceHoja==hojas.size()){
                indiceHoja=0;
            }
                if(!hojas.isEmpty() || indiceHoja<hojas.size()){
                    DefaultMutableTreeNode nodeVector=(DefaultMutableTreeNode)hojas.get(indiceHoja);
                    // Builds the selection path through treeModelGlob, so it must be the model
                    // that holds the cached nodes.
                    TreeNode[] nodes= treeModelGlob.getPathToRoot(nodeVector); //extrae el path del nodo existente
                    
                    hojaAnterior=hoja;
                    indiceHoja++;
                    TreePath path=new TreePath(nodes);
                    gui.jTreeBodegas.scrollPathToVisible(path);
                    gui.jTreeBodegas.setSelectionPath(path);
                    gui.jTreeBodegas.repaint();
                }
            
                 
        }
    }
 /**
 * Recorre el JTree desde topGlob y guarda en hojas los nodos cuyo ID coincide
 * @param nodeStr ID de la ubicación a buscar
 */  
    public void searchNode(String nodeStr){
        // Replaces the cache rather than adding to it, and walks breadth-first from topGlob. Ids
        // are trimmed and compared ignoring case.
        hojas=new Vector();
        DefaultMutableTreeNode node= null;
        Enumeration enumeration = topGlob.breadthFirstEnumeration(); //realiza el recorrido del tree
        while (enumeration.hasMoreElements()){
            node =(DefaultMutableTreeNode) enumeration.nextElement();
            Object nodeInfo = node.getUserObject(); //datos de la ubicación guardados en el nodo
            UbicacionesPorBodegaTO nodo= (UbicacionesPorBodegaTO) nodeInfo;
            if (nodeStr.equalsIgnoreCase(nodo.getId().toString().trim())){ //compara el ID del nodo con el buscado
               hojas.add(node);
            }
        }
    }
    /**
 * Devuelve el ID de la ubicación seguido de los IDs de la cadena de hijos
 * encontrados en la misma bodega
 * @param ub Objeto con los datos para buscar
 */  
    public ArrayList traerHijos(UbicacionesPorBodegaTO ub){
        // Returns the given id followed by a chain of descendants in the same bodega. Each step
        // takes, from the id/parent pairs gathered in breadth-first order, the last entry whose
        // parent is the previous id. With ids 8 and 9 both children of 5, and 9 later in the walk,
        // the chain follows 9 only.
        String bodega=ub.getBodega();
        String idPadre=ub.getId();
        String idHijo="";
        ArrayList totalAL=new ArrayList();
        ArrayList hijosAL=new ArrayList();
        
        DefaultMutableTreeNode node= null;
        Enumeration enumeration = topGlob.breadthFirstEnumeration(); //realiza el recorrido del tree
        while (enumeration.hasMoreElements()){
            node =(DefaultMutableTreeNode) enumeration.nextElement();
            Object nodeInfo = node.getUserObject(); //datos de la ubicación guardados en el nodo
            UbicacionesPorBodegaTO nodo= (UbicacionesPorBodegaTO) nodeInfo;
            UbicacionesPorBodegaTO totalUB= new UbicacionesPorBodegaTO(); 
            if (bodega.equalsIgnoreCase(nodo.getBodega().toString().trim())){ //solo nodos de la misma bodega
               totalUB.setId(nodo.getId());
               totalUB.setPadre(nodo.getPadre());
               totalAL.add(totalUB);
            }  
        }
       
        hijosAL.add(idPadre);
        // The loop runs once per gathered pair, so the chain can never be longer than the number
        // of nodes in the bodega.
        for(int i=0;i<totalAL.size();i++){
            UbicacionesPorBodegaTO totalUBI = new UbicacionesPorBodegaTO();
            totalUBI=(UbicacionesPorBodegaTO)totalAL.get(i);
            
            if(i==0){
                idHijo=buscarIDHijo(idPadre,totalAL);
                if(!idHijo.equals("")){
                    hijosAL.add(idHijo);
                }
            }else{
                idHijo=buscarIDHijo(idHijo,totalAL);
                if(!idHijo.equals("")){
                    hijosAL.add(idHijo);
                }
            }
        }
        return hijosAL;
    }    
    
    /**
     * Doubles single quotes so the value can be placed inside a quoted SQL literal, and turns null
     * into an empty literal.
     */
    private static String literalSQL(String valor){
        return (valor==null)?"":valor.replace("'", "''");
    }
    
    /**
     * Linear scan that keeps the last entry whose parent is idPadre and whose own id is different.
     * Returns an empty string when no entry matches.
     */
    public String buscarIDHijo(String idPadre, ArrayList totalAL){
        String idHijo="";
        for(int i=0;i<totalAL.size();i++){
            UbicacionesPorBodegaTO totalUB = new UbicacionesPorBodegaTO();
            totalUB=(UbicacionesPorBodegaTO)totalAL.get(i);
            
            if(!idPadre.equals(totalUB.getId())&&(idPadre.equals(totalUB.getPadre()))){
                idHijo=totalUB.getId();
            }
        }
        return idHijo;
    }
    
}
