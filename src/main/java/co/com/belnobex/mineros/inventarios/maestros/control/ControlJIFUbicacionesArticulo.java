package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsUbicacionesArticulo;
import co.com.belnobex.mineros.inventarios.maestros.UbicacionesArticuloTO;
import co.com.belnobex.mineros.inventarios.maestros.UbicacionesPorBodegaTO;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFArticulo;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.apache.log4j.Logger;

/** Clase encargada del control general de flujo para las ubicaciones del articulo en la clase gui {@link JIFArticulo} <br>
 * 
 * Usado para los maestros del inventario. <br>
 * 
 * Implementa la Interface {@link DefaultControlForJIF} para especializar el comportamiento durante su funcionamiento.
 * Controla la seguridad de los datos para la aplicación
 */
public class ControlJIFUbicacionesArticulo implements DefaultControlForJIF{
    public String[][] v=null;
    private String[][] parametros=null;

    private TableSorter sorter;
    private String currentDirectory=System.getProperty("user.dir");

    private ScrollableTableModelWithArrayList tm;

    private String sql;
    private String sql2;

    DlloConsUbicacionesArticulo dlloConsUbicacionesArticulo=null;
    JIFArticulo gui;
    public Connection conGui;

    private String id;

    static Logger log = Logger.getLogger(ControlJIFUbicacionesArticulo.class);
    
    boolean enEdicion = false; //para saber si estoy modificando o solo consultado
    /**
	 * Constructor de la clase. Si no existe una instancia en el caché
	 * administrado por la clase {@link VentanaPrincipal} la crea y la registra;
	 * si existe, toma sus datos.
	 */
    
    public ControlJIFUbicacionesArticulo(){
           // Here cont is read from JIFArticulo, and the new controller registers itself in
           // cacheVentanas under its class name, the same key the cont != 0 branch reads. No frame
           // is shown: gui arrives only through setGUI.
           if (JIFArticulo.cont==0) {
           dlloConsUbicacionesArticulo= DlloConsUbicacionesArticulo.getInstance();
           id=VentanaPrincipal.opcionEjecutada[7];
   		try {
   			conGui=dlloConsUbicacionesArticulo.ds.dbAS.openConGui();
   		} catch (SQLException e) {
   			e.printStackTrace();
   		}
   		
       	
   		// The base query ends where an article id goes. -1 is appended before any article is
   		// loaded, and select appends gui.id in its place.
   		this.sql = dlloConsUbicacionesArticulo.getSQL_CONSULTA_UbicacionesArticulo();
   		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
       		this.sql = this.sql + " -1 ";
       	}else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
       		this.sql = this.sql + " -1  AND USRINGRESA = '" + VentanaLogueo.usuario + "'";
       	}else{
       		this.sql = this.sql + " -1  AND ID = -10";
       	}
   		
           tm=new ScrollableTableModelWithArrayList(conGui,this.sql);
           tm.setTamanoPage(50);
           sorter = new TableSorter(tm);
           VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this); 
           }else{
        	   ControlJIFUbicacionesArticulo ctrl=(ControlJIFUbicacionesArticulo)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
        	   if (ctrl!=null){
        		   
        	   
        		   this.dlloConsUbicacionesArticulo=ctrl.dlloConsUbicacionesArticulo;
        		   this.sql=ctrl.sql;
        		   this.sql2=ctrl.sql2;
        		   this.tm=ctrl.tm;
        		   this.conGui=ctrl.conGui;
        		   this.id=ctrl.id;
        		   this.gui=ctrl.gui;
        		   this.sorter=ctrl.sorter;
        		   // enEdicion is not copied, so it starts false in the new instance.
        		   currentDirectory=ctrl.currentDirectory;
        		   parametros=ctrl.parametros;
        	   }
        	   
           }
    }

    
    /* (non-Javadoc)
     * @see com.intap.intap.gui.controller.DefaultControlForJIF#nuevo()
     */
    public void nuevo(){
    	
    	// setGUI must have run first, since clearFields dereferences gui.
    	clearFields();
    	
    	
    }
    public void select(){
    }
    public int insert(){
        return 0;
    	
    }
    public void delete(){}
    public void update(){}
    public void pintaVentana(){}
    public void clearFields(){
    	gui.idTabInfoUbfiBod=null;
        // With idTabInfoUbfi null, the next insert call inserts instead of editing.
        gui.idTabInfoUbfi=null;
    	gui.jTFCodigoubicacion.setText("");
    	gui.jTFNombreCodigoUbicacion.setText("");
    	gui.jCHBPrincipal.setSelected(false);
    	gui.owner="";
    	// This re-enables the Principal checkbox, the only control restoreFields touches.
    	restoreFields(true);
   
    }
    public String getId() {
        return null;
    }
    public void repaintTable(String ConsultaSql, JTable table) {
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
		table.repaint();
		
	}
	
	public void repaintTable(JTable table, int tab){
	// A non-blank article id is required. Only tab 6 reloads, and any other tab value does
	// nothing.
	if(gui.id!=null && gui.id.trim().length()>0){	
			switch(tab){
				case 6:
					tm.insertarRenovarDatos(dlloConsUbicacionesArticulo.getSQL_CONSULTA_UbicacionesArticulo() + gui.id);
					tm.fireTableRowsInserted(0,0);
					table.repaint();
					break;		
			}
		}
		
		
	}

	public void upRow(IntapTable table){
    		int fila=table.getSelectedRow();
    		
    		gui.idTabInfoUbfi=(table.getValueByColName(fila, "ID")).toString().trim();
    		gui.jTFCodigoubicacion.setText((table.getValueByColName(fila, "CODIGOUBICACION")).toString().trim());
    		
    			// PRINCIPAL is matched ignoring case. getUbicacionesArticuloTO writes back "S" or
    			// "N".
    			gui.jCHBPrincipal.setSelected((table.getValueByColName(fila, "PRINCIPAL")).toString().trim().equalsIgnoreCase("S"));
    		// owner comes from the row's USRINGRESA, so validateUpdate and validateDelete check
    		// against the row's creator.
    		gui.owner=(table.getValueByColName(fila, "USRINGRESA")).toString().trim();
    		
    		
	}
	    public void restoreFields(boolean option){
	    	gui.jCHBPrincipal.setEnabled(option);
	    	
	    }
	    
    public void previousPage(){tm.previousPage();}
	public void nextPage(){ tm.nextPage(); }
	
	
	
	//Metodos explicitos para clase
  
	/**
	 * Pide los datos a ser almacenados en la BD
	 */
public UbicacionesArticuloTO getUbicacionesArticuloTO() {
    	
    	UbicacionesArticuloTO  datosTO= new UbicacionesArticuloTO();
    	datosTO.setCodigoarticulo(gui.id);
    	// This is the location row's id. It is null after clearFields, which is the insert case.
    	datosTO.setId(gui.idTabInfoUbfi);
    	datosTO.setCodigoubicacion(gui.jTFCodigoubicacion.getText());
    	datosTO.setPrincipal(gui.jCHBPrincipal.isSelected() ? "S" : "N");
		return datosTO;
	}

	
/**
 * Agrega la lógica suficiente para decidir si se edita o inserta dependiendo
 *  de si hay articulo, ubicacion seleccionada y codigo de ubicacion.
 *  De ahi hacia abajo inicia el manejo de datos a nivel de bd con {@link #getUbicacionesArticuloTO()}
 *  
 *  Protegido por usuario, permisos y demás
 */
    public int insert(IntapTable jTUbicacionesArticulo){
    /*  1.Determino si hay id y codigo de ubicacion con el cual accionar
    *   2.Si hay, si tiene permisos se edita o se muestra un mensaje de error si no tiene permisos, si no hay inserta
    *   y despues implementa data aware manejando el dto
    */
	
	int i=0;
    	try {
            
                // Editing needs an article id, a selected location row and a non-empty code, and
                // missing any of them inserts instead. The null test on the text field runs before
                // getText().
                if ((gui.id!=null && gui.idTabInfoUbfi!=null) && (gui.jTFCodigoubicacion!= null &&  gui.jTFCodigoubicacion.getText().length()>0)){
                    if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner)){
                        dlloConsUbicacionesArticulo.editar(getUbicacionesArticuloTO());
                    }else    {
                        JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE); }
                }else{
                    if(VentanaPrincipal.permisos.validateInsert(id)){
                        dlloConsUbicacionesArticulo.insertar(getUbicacionesArticuloTO());
                    }else{
                        JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos","Requiere Autorización",JOptionPane.WARNING_MESSAGE);}
                }
    	} catch (SQLException e) {
    		if (e.getErrorCode()==-803){
    			JOptionPane.showMessageDialog(gui,"Ya existe un(a) ubicación para el Artículo con el código ingresado");
    			i=1;
    		}else{ 
    			JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
    			e.printStackTrace();
    			i=1;
    		}
    	}
    	// A refused permission leaves i at 0, so the form is still cleared and the table
    	// requeried.
    	if(i==0){
    		nuevo();
    		select(jTUbicacionesArticulo);
    	}
    	return i;	
    }
    
    /**
     * Realiza los tipicos filtros con {@link DlloConsUbicacionesArticulo#getSQL_CONSULTA_UbicacionesArticulo()}
     * y refresca la tabla. 
     *
     */
    public void select(IntapTable jTUbicacionesArticulo){
    	StringBuffer searchCriteria=new StringBuffer("");
    	String codigoUbicacion = gui.jTFCodigoubicacion.getText();
    	// The code must be numeric: " 007 " searches CODIGOUBICACION = 7, and "1.50" keeps its
    	// scale. Non-numeric text shows a warning and returns with the table unchanged.
    	if (codigoUbicacion.length()>0){
    		try {
    			codigoUbicacion = new BigDecimal(codigoUbicacion.trim()).toPlainString();
    		} catch (NumberFormatException e) {
    			JOptionPane.showMessageDialog(gui,"El código de ubicación debe ser numérico","Dato inválido",JOptionPane.WARNING_MESSAGE);
    			return;
    		}
    	}
    			searchCriteria.append(codigoUbicacion.length()>0? " AND CODIGOUBICACION = " + codigoUbicacion :" ");
    			this.sql=dlloConsUbicacionesArticulo.getSQL_CONSULTA_UbicacionesArticulo();
    	if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
    		// gui.id completes the base query, so an article must be loaded before searching.
    		this.sql = this.sql  + gui.id ;
    		repaintTable(this.sql + (searchCriteria.length()>0 ? searchCriteria.toString(): ""),jTUbicacionesArticulo);
    	}else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
    		this.sql = this.sql + gui.id +" AND TABLA.USRINGRESA = '" + VentanaLogueo.usuario + "'";
    		repaintTable(this.sql + (searchCriteria.length()>0 ? searchCriteria.toString(): ""),jTUbicacionesArticulo);
    	}else{
    		// Here the typed filters are dropped, and the table is requeried with TABLA.ID = -10
    		// before the warning is shown.
    		this.sql = this.sql  + gui.id +" AND TABLA.ID = -10";
    		repaintTable(this.sql,jTUbicacionesArticulo);
    		JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
    	}
  
        }
    
    
    public void delete(IntapTable jTUbicacionesArticulo){
    	
    	if(VentanaPrincipal.permisos.validateDelete(id, gui.owner)){
    	 
    		try{	
    		// This deletes one location row by idTabInfoUbfi. deleteAll below deletes by the
    		// article id instead.
    		dlloConsUbicacionesArticulo.eliminar( gui.idTabInfoUbfi);
    		nuevo();
    		select(jTUbicacionesArticulo);
    		  
    		}catch(SQLException e){
    			if (e.getErrorCode()==-532) {
    				JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
    				
    			} else {
    				JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
    			}
    			e.printStackTrace();
    		}
    	}else{
    		JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
    	}
    }
    
    public void deleteAll(IntapTable jTUbicacionesArticulo){
        	
        	if(VentanaPrincipal.permisos.validateDelete(id, gui.owner)){
        	 
        		try{	
        		// This uses the article id in gui.id, not a location row id. The owner checked is
        		// whatever the last upRow loaded.
        		dlloConsUbicacionesArticulo.eliminarAll( gui.id);
        		nuevo();
        		select(jTUbicacionesArticulo);
        		  
        		}catch(SQLException e){
        			if (e.getErrorCode()==-532) {
        				JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
        				
        			} else {
        				JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
        			}
        			e.printStackTrace();
        		}
        	}else{
        		JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
        	}
        }
    
	    
		@Override
		public void upRow(JTable table) {
			
		}
		@Override
		public void informOperationToAdmin(String msg) {
			
		}


		public ComboModelForComboBoxNColumns cargarEstados() {
			return new ComboModelForComboBoxNColumns(dlloConsUbicacionesArticulo.ds.getParametrosEstado());
		}

		
		public String getSQLCodigoubicacionPopup(){
			return dlloConsUbicacionesArticulo.getSQLCodigoubicacion();
		}
		
		public void setGUI(JIFArticulo gui){
			this.gui=gui;
			
		}
		
		/**
		 * Inicializa el TableSorter de los detalles de ubicaciones del articulo
		 * @return 
		 * 		El tableSorter que permite ordenar y administrar los datos dentro de un JTable trozado
		 */
		public TableSorter inicializarDetallesUbicaciones(){
			TableSorter sorter=null;
			// This replaces this.tm, so repaintTable and paging afterwards act on the new model.
			// The returned sorter is not stored in the sorter field.
			sql2 = dlloConsUbicacionesArticulo.getSQL_CONSULTA_UbicacionesArticulo()+"-1";
			this.tm = new ScrollableTableModelWithArrayList(this.conGui,sql2);
			this.tm.setTamanoPage(50);
			sorter = new TableSorter(this.tm);
			return sorter;
		}
		
		/**
		 * Trata de inicializar el jtree desde la bd
		 * @return
		 * 		el JTree con la lógica aplicada, o null si falla la consulta
		 */
		public JTree generarArbolInicial(){
			// Returns null when either query fails, so callers must handle a missing tree.
			JTree tree=null;
			try{
				Vector vec=dlloConsUbicacionesArticulo.generarArbol();
				Vector vecBodegas=dlloConsUbicacionesArticulo.getBodegas();
				tree=llenarJTreeOpciones(vec,vecBodegas);
				
			}catch(SQLException e){
				e.printStackTrace();
			}
			
			
			return tree;
		}
		
		
		/**
		 * Inicializa el JTREE con las opciones por defecto que aparecen como una carpeta con opciones
		 * @param vec
		 * 		Vector de ubicaciones
		 * @param vecBodegas
		 * 		vector con las bodegas asignadas
		 * @return
		 * 		JTree con la maqueta lista para ser presentada la primera vez
		 */
		public JTree llenarJTreeOpciones(Vector vec,Vector vecBodegas){
			UbicacionesPorBodegaTO tempUb=null;
			UbicacionesPorBodegaTO ub = new UbicacionesPorBodegaTO();
			// The root is a synthetic node with id, parent, level and bodega all "-1". Each bodega
			// is inserted under it in vector order.
			ub.setId("-1");
			ub.setDescripcion("Bodegas");
			ub.setCodigoubicacion("Bodegas");
			ub.setPadre("-1");
			ub.setNivel("-1");
			ub.setBodega("-1");
			
			DefaultMutableTreeNode top = new DefaultMutableTreeNode(ub);
			DefaultTreeModel treeModel = new DefaultTreeModel(top);
			//Creo el menu dinamico con cada bodega
			
			//Recorro el vector de bodegas y cargo una por una
			for (int i =0; i < vecBodegas.size(); i++){
					//Guardo el registro
					tempUb =(UbicacionesPorBodegaTO) vecBodegas.get(i);
					DefaultMutableTreeNode tempNUb = new DefaultMutableTreeNode(tempUb);
					// Level-0 locations must have parent "0", and each bodega's subtree takes only
					// locations carrying that bodega's id.
					tempNUb = dibujarMenu(vec, tempNUb,0, new String("0"),tempUb.getId());
					treeModel.insertNodeInto(tempNUb, top, i);
					}
			
			JTree tree = new JTree(treeModel);
			
			return tree;
		}
		
		
		/**
		 * Dibuja el menu de ubicaciones
		 * @param vec
		 * 		Vector con los elementos de TO a acomodar
		 * @param padre
		 * 		Depende del nivel
		 * @param i
		 * 		 posicion en el vector
		 * @param codigopadre
		 * @param bodega
		 * @return
		 * 		Devuelve el nodo actual dibujado
		 */
		public DefaultMutableTreeNode dibujarMenu(Vector vec, DefaultMutableTreeNode padre, int i, String codigopadre, String bodega){
				// Levels 0 to 2 become inner nodes and recurse with their id as the parent. Level
				// 3 is always a leaf, and any other level is skipped. getNivel must parse as an
				// int, or a NumberFormatException escapes.
				if (i < vec.size()){
				DefaultMutableTreeNode nodo;
				for (int j= i;  j < vec.size(); j++){
					UbicacionesPorBodegaTO ub = (UbicacionesPorBodegaTO)vec.get(j);
					//Nodo intermedio (niveles 0 a 2) del padre y la bodega dados
					if (Integer.parseInt(ub.getNivel()) >= 0 && Integer.parseInt(ub.getNivel()) < 3 && ub.getPadre().equals(codigopadre) && ub.getBodega().equals(bodega)  ){
						// The child search starts at j+1, so children must come after their parent
						// in vec. For example, a parent at index 5 only finds children from index
						// 6 on.
						nodo = new DefaultMutableTreeNode(ub);
						//Agrego los hijos
						nodo = dibujarMenu(vec, nodo, j+1,new String(ub.getId()),bodega);
						
						padre.add(nodo);
						
						
						
					}else if (Integer.parseInt(ub.getNivel()) == 3 && ub.getPadre().equals(codigopadre) && ub.getBodega().equals(bodega)){
						//Llega a nivel de Hoja //no hay mas hijos
						DefaultMutableTreeNode hoja = new DefaultMutableTreeNode(ub);
						padre.add(hoja);
						
						
						
					}
				}//Fin del for
				
				return padre;
				
				
				
				}
				return padre;
		}

		
		/**
		 * Sube a la ventana los datos del nodo seleccionado.
		 * <li>ID</li>
		 * <li> CodigoUbicacion
		 */
		public void subirNodo(UbicacionesPorBodegaTO ub){
			gui.idTabInfoUbfiBod=ub.getId();
			// The code field receives the node's id and the name field its code. Only
			// idTabInfoUbfiBod is set, not idTabInfoUbfi, so insert still sees no location row.
			gui.jTFCodigoubicacion.setText(ub.getId());
			gui.jTFNombreCodigoUbicacion.setText(ub.getCodigoubicacion());
			enEdicion = true;
		}
		/**
		 * Marca que se selecciono una bodega y no se esta editando una ubicacion
		 */
		public void cargarBodega(UbicacionesPorBodegaTO ub){
			
			// This only clears enEdicion. Nothing from the node reaches the form.
			enEdicion = false;
		}

}
