/*
 * Drives the option-maintenance window. It loads options through DesarrolloConsultasSeguridad and
 * builds a JTree of OpcionesBean nodes under a synthetic "Opciones" root. It turns form edits into
 * insert, update, delete and reorder calls and mirrors each one in the tree model. nuevo and
 * subirNodo fill the form from the selected node, while insert, update and eliminar read the form
 * back and act on the current selection. Each tree build also stores its model and root in static
 * fields, which seleccionarNodo searches after a move.
 */
package co.com.belnobex.mineros.herramientas.seguridad.control;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.herramientas.seguridad.DesarrolloConsultasSeguridad;
import co.com.belnobex.mineros.herramientas.seguridad.OpcionesBean;
import co.com.belnobex.mineros.herramientas.seguridad.gui.JIFOpciones;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.otros.Mensajes;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * Controla los eventos de la interfaz JIFOpciones.
 */
public class ControlJIFOpciones {
    private DesarrolloConsultasSeguridad dcSeguridad = null;
    public JIFOpciones gui;
    public Connection conGui; 
    private String id;
    /**
     * True while the form shows an existing option, as set by subirNodo; limpiarCampos sets it to
     * false for a new one.
     */
    public boolean enEdicion = true;
    /**
     * Assigned only in the constructor branch that runs when JIFOpciones.cont is 0.
     */
    private static Logger logs;
    /**
     * Static model and root of the last tree built, shared by every instance; llenarJTreeOpciones
     * and generarModelo overwrite them on each build.
     */
    public static DefaultTreeModel treeModelGlob;
    public static DefaultMutableTreeNode topGlob;
    
    public ControlJIFOpciones(){
        // A cont of 0 means no window is open yet. This branch opens a GUI connection and
        // registers this controller in the window cache, so later instances can reuse the same
        // connection and form.
        if (JIFOpciones.cont == 0){
            
            id = VentanaPrincipal.opcionEjecutada[7];
            logs= Logger.getLogger(ControlJIFOpciones.class); 
            dcSeguridad = DesarrolloConsultasSeguridad.getInstance();
            try {
                conGui = dcSeguridad.ds.dbAS.openConGui(); 
            } catch (SQLException e) {
                e.printStackTrace();
            }
            VentanaPrincipal.cacheVentanas.put("ControlJIFOpciones",this);
        }else {
            // Later instances copy their state from the cached controller; if none is cached,
            // those fields stay null.
            ControlJIFOpciones ctrl= (ControlJIFOpciones)VentanaPrincipal.cacheVentanas.get("ControlJIFOpciones");
            if (ctrl!=null){
                dcSeguridad=ctrl.dcSeguridad;
                enEdicion=ctrl.enEdicion;
                conGui=ctrl.conGui;
                id=ctrl.id;
                gui=ctrl.gui;
            }
        }
        pintaVentana();
    }
    
    public void pintaVentana(){
        if (JIFOpciones.cont == 0){
            gui = new JIFOpciones(this);
            VentanaPrincipal.mostrar(false,gui);
        }else {
            // Reuses the existing window, copied from the cached controller, instead of creating a
            // second one.
            gui.rePintar();
        }
        
    }
    /**
     * Inserta un nuevo nodo (opción) en la BD
     * @return 0 si la operación fue satisfactoria; el código de error
     * de la BD si la operación no se pudo ejecutar correctamente
     */
    public int insert(){
        
        OpcionesBean ob = new OpcionesBean();
        
        // Integer.valueOf throws NumberFormatException on a blank or non-numeric parent code, and
        // only SQLException is caught below.
        ob.setCodigoPadre(Integer.valueOf(gui.jTFCodPadre.getText()));
        ob.setPadre(gui.jTFPadre.getText());
        ob.setConstante(gui.jTFConstante.getText());
        ob.setDescripcion(gui.jTFDescripcion.getText());
        ob.setNivel(new Integer(Integer.parseInt(gui.jTFNivel.getText())));
        // Capitalises only the first letter, so "cONSULTAS" becomes "Consultas"; an empty name
        // makes substring throw before anything is saved.
        ob.setNombre(new StringBuffer(gui.jTFNombre.getText().substring(0,1).toUpperCase()).append(gui.jTFNombre.getText().substring(1).toLowerCase()).toString());
        ob.setTipo((String)gui.jCBTipo.getSelectedItem());
        ob.setControlador(gui.jTFControl.getText());
        ob.setModulo(gui.jCBModulo.getSelectedItemHiddenData(0));
        ob.setNombreModulo(gui.jCBModulo.getSelectedItemHiddenData(1));
        ob.setNativo(gui.jTFNativo.getText()); 
        ob.setGeneral(gui.jCHGeneral.isSelected()?"1":"0");
        ob.setModuloppal(gui.jChBModPpal.isSelected()?"1":"0");
        
        try{
            
            Integer codigoOpcion=dcSeguridad.insertarOpcion(ob);
            // When the insert returns no code, the tree is left untouched but the method still
            // returns 0.
            if(codigoOpcion!=null){
                ob.setCodigoOpcion(codigoOpcion);
                
                DefaultMutableTreeNode parentNode = null;
                TreePath parentPath = gui.jTreeOpciones.getSelectionPath();	
                parentNode = (DefaultMutableTreeNode) parentPath.getLastPathComponent();
                
                DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(ob);
                DefaultTreeModel treeModel = (DefaultTreeModel)gui.jTreeOpciones.getModel();
                // The new node is appended as the last child of the node selected in the tree,
                // which must be the parent chosen through nuevo.
                treeModel.insertNodeInto(childNode, parentNode, parentNode.getChildCount());   
                
                gui.jTreeOpciones.setModel(treeModel);
                gui.jTreeOpciones.scrollPathToVisible(new TreePath(childNode.getPath()));
            }
            
            return 0;
            
        }catch(SQLException e){
            e.printStackTrace();
            if (e.getErrorCode()== -803){ //-803: violación de clave única
                JOptionPane.showMessageDialog(gui,"El nombre o la constante ya existen, \nNo pueden existir dos opciones iguales para un padre\n y la Constante debe ser \u00fanica", "Clave \u00danica", JOptionPane.WARNING_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(gui,"Ha ocurrido un error inesperado","Error de Base de datos", JOptionPane.WARNING_MESSAGE);
            }
            // Returns the database error code, for example -803, so the caller can tell success
            // (0) from failure.
            return e.getErrorCode();
        }
    }

    /**
     * Prepara el formulario para crear una opción hija del nodo seleccionado.
     * @param jTreeOpciones
     */
    public void nuevo(JTree jTreeOpciones){
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)jTreeOpciones.getLastSelectedPathComponent();
        // With nothing selected the form is left unchanged.
        if (node == null)return;
        
	    Object nodeInfo = node.getUserObject();
        OpcionesBean nodo=(OpcionesBean)nodeInfo;
        
        limpiarCampos();
        gui.jTFPadre.setText(nodo.getNombre());
        gui.jTFCodPadre.setText(nodo.getCodigoOpcion().toString());
        // The child's level is the parent's plus one, so under the root (-1) a new option gets
        // level 0.
        gui.jTFNivel.setText(String.valueOf(nodo.getNivel().intValue() + 1));
        // The parent's constant is copied as a starting value, except under the synthetic root,
        // which has none.
        if (nodo.getNivel().intValue() != -1){
        	gui.jTFConstante.setText(nodo.getConstante());
        	gui.constante = "";
        	gui.constante = nodo.getConstante();
      	}
    }
    
    /**
     * Construye el arbol de opciones para iniciar el programa
     * @return
     */
    public JTree generarArbolInicial(){
        JTree tree = null;
        try {
            Vector vec= dcSeguridad.generarArbolOpciones();
            tree = llenarJTreeOpciones(vec);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return tree;
    }
        
	/**
	 * Construye el árbol de opciones a partir de las opciones recibidas.
	 * @return JTree
	 */
	public JTree llenarJTreeOpciones(Vector vec){
	    	    
        // Synthetic root with code 0, so top-level options are those whose parent code is 0.
        OpcionesBean ob = new OpcionesBean();
		ob.setNombre("Opciones");
		ob.setCodigoOpcion(new Integer(0));
		ob.setTipo("Menu");
		ob.setNivel(new Integer(-1));
        
		DefaultMutableTreeNode top = new DefaultMutableTreeNode(ob);
		// Starting at index 0 with parent code 0 attaches the top-level options.
		top = dibujarMenu(vec, top, 0, new Integer(0));		
		
		DefaultTreeModel treeModel = new DefaultTreeModel(top);
		JTree tree = new JTree(treeModel);
		treeModelGlob=treeModel;
		topGlob=top;
		return tree;
	}


    /**
     * Agrega recursivamente al nodo padre las opciones del vector cuyo
     * código de padre coincide con codigopadre, a partir de la posición i
     * @param vec
     * @param padre
     * @param i
     * @param codigopadre
     * @return
     */
    public DefaultMutableTreeNode dibujarMenu(Vector vec, DefaultMutableTreeNode padre, int i, Integer codigopadre){
        // Scans the vector from i onward. A "Menu" or "Módulo" entry whose parent code matches
        // becomes a branch and recurses from j + 1 with its own code, while "Item" or "Item-Mod"
        // entries become leaves. For example, A(code 1, parent 0, Menu) followed by B(code 2,
        // parent 1, Item) gives root > A > B. Because the recursion looks only after the parent's
        // position, a child listed before its parent is not attached there. Type names are
        // compared case-sensitively.
        if (i < vec.size()){
            for(int j = i; j < vec.size(); j++){
            	OpcionesBean ob = (OpcionesBean)vec.get(j);               				            	
                if ((ob.getTipo().equals("Menu") || ob.getTipo().equals("M\u00f3dulo")) && ob.getCodigoPadre().equals(codigopadre)){                    
                    DefaultMutableTreeNode nodo = new DefaultMutableTreeNode(ob);
                    nodo = dibujarMenu(vec, nodo, j + 1, ob.getCodigoOpcion());                    
                    padre.add(nodo);
                }else if ((ob.getTipo().equals("Item") || ob.getTipo().equals("Item-Mod")) && ob.getCodigoPadre().equals(codigopadre)){
                	DefaultMutableTreeNode hoja = new DefaultMutableTreeNode(ob);	
                	padre.add(hoja);
                }
            }
        }
        return padre;
    }
      

	/**
	 * Este metodo coloca en el formulario los datos de la opcion que se le enviaron por parametro
	 */
	public void subirNodo(OpcionesBean ob){    	
		
        gui.jTFCodigo.setText(ob.getCodigoOpcion().toString());
        gui.jTFConstante.setText(ob.getConstante());		
        gui.jTFDescripcion.setText(ob.getDescripcion());		
        gui.jTFNivel.setText(ob.getNivel().toString());	    
        gui.jTFNombre.setText(ob.getNombre());
		gui.nombreTMP = ob.getNombre();
        gui.jTFPadre.setText(ob.getPadre());	    
        gui.jTFCodPadre.setText(ob.getCodigoPadre().toString());		
        gui.jCBTipo.setSelectedItem(ob.getTipo());		
		// Keeps the constant without its last three characters, so "SEGOPC" gives "SEG"; a
		// constant shorter than three characters makes substring throw.
		gui.constante = gui.jTFConstante.getText().substring(0, gui.jTFConstante.getText().length() - 3);
        
		// The full constant and the name are kept apart so that edits can be compared with the
		// loaded values.
		gui.constanteTMP = gui.jTFConstante.getText();
        // The combo is made editable briefly so that setSelectedItem accepts the module name as
        // text, then it is locked again.
        gui.jCBModulo.setEditable(true); 
        gui.jCBModulo.setSelectedItem(ob.getNombreModulo());  
		gui.jCBModulo.repaint(); 
        gui.jCBModulo.setEditable(false);
             
        gui.jCHGeneral.setSelected(ob.getGeneral().equals("1"));
        gui.jTFControl.setText(ob.getControlador());
        gui.jTFNativo.setText(ob.getNativo());
        
        // The main-module checkbox can only be changed for options of type "módulo", compared
        // ignoring case.
        if (ob.getTipo().trim().equalsIgnoreCase("m\u00f3dulo")){
            gui.jChBModPpal.setEnabled(true);
        }else{
            gui.jChBModPpal.setEnabled(false);
        }
        
        // The two conditions are complementary, so exactly one runs: "1" checks the box and
        // anything else, null included, clears it.
        if (ob.getModuloppal()!=null && ob.getModuloppal().equalsIgnoreCase("1")){
            gui.modppalSelected=true;
            gui.jChBModPpal.setSelected(true);
        }
        
        if (ob.getModuloppal()==null || !ob.getModuloppal().equalsIgnoreCase("1")){
            gui.modppalSelected=false;
            gui.jChBModPpal.setSelected(gui.modppalSelected);
        }
        
        enEdicion = true;
  	}
  	
      /**
       * Limpia los campos del JIFOpciones
       */
      public void limpiarCampos() {
        gui.jTFCodigo.setText("");		
        gui.jTFConstante.setText("");		
        gui.jTFDescripcion.setText("");		
        gui.jTFNivel.setText("");		
        gui.jTFNombre.setText("");		
        gui.jTFPadre.setText("");	    
        gui.jTFCodPadre.setText("");		
        gui.jCBTipo.setSelectedItem("Menu");				
        gui.jCBModulo.setSelectedIndex(-1);
        gui.jCHGeneral.setSelected(false);
        
        gui.jTFControl.setText("");
        gui.jTFNativo.setText("");
        gui.jChBModPpal.setSelected(false);
        gui.jChBModPpal.setEnabled(false);
        gui.modppalSelected=false;
        // Marks the form as holding a new, unsaved option.
        enEdicion = false;
      }
    
    
    /**
     * Elimina una opción del árbol y de la BD
     */
    public void eliminar(){
        // Deletes by the code in the form field, then removes the selected node. Both must refer
        // to the same option, and a selection is required, since a null path fails when it is
        // dereferenced.
        dcSeguridad.eliminarOpcion(gui.jTFCodigo.getText());
        DefaultMutableTreeNode parentNode = null;
        TreePath parentPath = gui.jTreeOpciones.getSelectionPath();	
        parentNode = (DefaultMutableTreeNode) parentPath.getLastPathComponent();
        DefaultTreeModel treeModel = (DefaultTreeModel)gui.jTreeOpciones.getModel();
        treeModel.removeNodeFromParent(parentNode);
        gui.jTreeOpciones.setModel(treeModel);
    }   
  
    /**
     * Actualiza los datos de una opción en la BD
     */
    public void update(){
        
        OpcionesBean ob = new OpcionesBean();
        ob.setCodigoOpcion(new Integer(Integer.parseInt(gui.jTFCodigo.getText())));
        ob.setCodigoPadre(Integer.valueOf(gui.jTFCodPadre.getText()));
        ob.setPadre(gui.jTFPadre.getText());
        ob.setConstante(gui.jTFConstante.getText());
        ob.setDescripcion(gui.jTFDescripcion.getText());
        ob.setNivel(new Integer(Integer.parseInt(gui.jTFNivel.getText())));
        // Uses the same capitalisation as insert, e.g. "iTEM" becomes "Item".
        ob.setNombre(new StringBuffer(gui.jTFNombre.getText().substring(0,1).toUpperCase()).append(gui.jTFNombre.getText().substring(1).toLowerCase()).toString());
        ob.setControlador(gui.jTFControl.getText());
        ob.setModulo(gui.jCBModulo.getSelectedItemHiddenData(0));
        ob.setNombreModulo(gui.jCBModulo.getSelectedItemHiddenData(1));
        ob.setNativo(gui.jTFNativo.getText()); 
        ob.setGeneral(gui.jCHGeneral.isSelected()?"1":"0");
        ob.setModuloppal(gui.jChBModPpal.isSelected()?"1":"0");
        
        try {		            
            ob.setTipo((String)gui.jCBTipo.getSelectedItem());
            dcSeguridad.editarOpcion(ob);
            
            DefaultMutableTreeNode parentNode = null;
            TreePath parentPath = gui.jTreeOpciones.getSelectionPath();	
            parentNode = (DefaultMutableTreeNode) parentPath.getLastPathComponent();
            // Replaces only the node's user object, so its children stay attached and the repaint
            // shows the new name.
            parentNode.setUserObject(ob);
            gui.jTreeOpciones.repaint();
            gui.jTreeOpciones.scrollPathToVisible(new TreePath(parentNode.getPath()));
        }catch(SQLException e){
            if (e.getErrorCode()== -803){ //-803: violación de clave única
                JOptionPane.showMessageDialog(gui,"El nombre o la constantes ya existen, \nNo pueden existir dos opciones iguales para un padre\n, y la Constante debe ser \u00fanica", "Clave \u00danica", JOptionPane.WARNING_MESSAGE);
            } else {
                logs.error("Error al tratar de guardar registro ", e);
                JOptionPane.showMessageDialog(gui,"Ha ocurrido un error inesperado","Error de Base de datos", JOptionPane.WARNING_MESSAGE);
            }
            e.printStackTrace();
        }
    }
    
    /**
     * Devuelve un modelo nuevo para actualizar el árbol que está en la ventana
     */
    public DefaultTreeModel recargarJTree(){
        DefaultTreeModel treeModel=null;
        try {
            Vector menu= dcSeguridad.generarArbolOpciones();
            // A failed query is printed and leaves the returned model null.
            treeModel=generarModelo(menu);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return treeModel;
    }
    
	/**
	 * Same construction as llenarJTreeOpciones, but it returns only the model so an existing JTree
	 * can swap it in.
	 */
	public DefaultTreeModel generarModelo(Vector vec){
        OpcionesBean ob = new OpcionesBean();
		ob.setNombre("Opciones");
		ob.setCodigoOpcion(new Integer(0));
		ob.setTipo("Menu");
		ob.setNivel(new Integer(-1));
        
		DefaultMutableTreeNode top = new DefaultMutableTreeNode(ob);
		top = dibujarMenu(vec, top, 0, new Integer(0));		
		
		DefaultTreeModel treeModel = new DefaultTreeModel(top);
		treeModelGlob=treeModel;
		topGlob=top;
		return treeModel;
	}
    
      /**
       * Cuenta los hijos del padre actual cuyo nombre comienza con las
       * mismas tres letras que el nombre recibido.
       * 
       * @param nombre
       * @param jTreeOpciones
       */
      public int validarConstante(String nombre,JTree jTreeOpciones, int modo){
        //si se está editando un registro ya existente (modo 1) se utiliza el padre del nodo seleccionado
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)jTreeOpciones.getLastSelectedPathComponent();
        // In mode 1 the selected node is being edited, so its parent's children are counted and
        // the node itself is among them.
        if (modo==1 && node != null)  
            node=(DefaultMutableTreeNode)node.getParent();
        
        if (node == null)return -1;
		int j = 0;
        for (int i = 0; i < node.getChildCount(); i++){
        	OpcionesBean ob = (OpcionesBean)((DefaultMutableTreeNode)node.getChildAt(i)).getUserObject();
            // Compares the first three letters ignoring case. With nombre "Consultar" and siblings
            // "Configurar" and "Cuentas", only "con" matches, giving 1. A name shorter than three
            // characters makes substring throw.
            if (ob.getNombre().toLowerCase().substring(0, 3).equals(nombre.toLowerCase().substring(0, 3))){
                j++;
            }
        }
		// Returns -1 when nothing is selected, otherwise the number of matching siblings.
		return j;
      }
    
    public String getId(){
        return id;
    }
    
    public ComboModelForComboBoxNColumns getMenues(){
        String menues[][]=null;
        ComboModelForComboBoxNColumns combo=null;
        try {
            menues=dcSeguridad.getMenues();
        } catch (SQLException e) {
            Mensajes.problemasConReplica(gui,"Debido a un problema desconocido, no se lograr\u00f3n adquirir los m\u00f3dulos del sistema ");
            logs.error("Error al tratar de obtener la lista de menues ",e);
        }
        // Returns null when the module query fails, after a message is shown and the error logged.
        if (menues!=null)
            combo=new ComboModelForComboBoxNColumns(menues,false,true);
        return combo;
    }

    public void subirOpcion(String codOpcion){
        try {
            String nuevoCod=dcSeguridad.subirOpcion(codOpcion);
            // Only a non-blank new code triggers the reload. It must come before seleccionarNodo,
            // because recargarJTree replaces topGlob, which the search walks.
            if (nuevoCod!=null && nuevoCod.trim().length()>0){
                gui.jTreeOpciones.setModel(recargarJTree());
                gui.jTreeOpciones.repaint();
                seleccionarNodo(nuevoCod);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    
    private void seleccionarNodo(String codOpcion){
        DefaultMutableTreeNode nodeSel;
        DefaultMutableTreeNode node = topGlob;
        // Walks the last tree built breadth-first and selects and scrolls to the first node whose
        // code matches as text, ignoring case. If no node matches, the selection is left as it
        // was.
        Enumeration enumeration = node.breadthFirstEnumeration();
        while (enumeration.hasMoreElements()) {
            nodeSel = (DefaultMutableTreeNode)enumeration.nextElement();
            if (codOpcion.equalsIgnoreCase(((OpcionesBean)nodeSel.getUserObject()).getCodigoOpcion().toString())){
                TreeNode[] nodes = treeModelGlob.getPathToRoot(nodeSel);
                TreePath path = new TreePath(nodes);
                gui.jTreeOpciones.scrollPathToVisible(path);
                gui.jTreeOpciones.setSelectionPath(path);
                gui.jTreeOpciones.repaint();
                break;
            }
        }
    }
    
    public void bajarOpcion(String codOpcion){
        try {
            String nuevoCod=dcSeguridad.bajarOpcion(codOpcion);
            // Mirrors subirOpcion: reload first so that the static root reflects the new order,
            // then select the moved option by its new code.
            if (nuevoCod!=null && nuevoCod.trim().length()>0){
                gui.jTreeOpciones.setModel(recargarJTree());
                gui.jTreeOpciones.repaint();
                seleccionarNodo(nuevoCod);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
