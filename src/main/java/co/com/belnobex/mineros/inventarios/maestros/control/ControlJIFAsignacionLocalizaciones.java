/*
 * Drives the location-assignment window: it builds a paged, sortable query model of assignments,
 * fills the form from a selected table row, and saves, deletes and searches assignments through
 * the DlloConsAsignacionLocalizaciones singleton. Reads and writes first check a permission for
 * the option id. When only owner access is granted, read queries are narrowed to rows the
 * logged-in user entered. When the window counter is nonzero, a new controller copies the state of
 * the controller cached in VentanaPrincipal, so both share one connection, model and frame. It
 * also builds a JTree with one branch per warehouse holding its nested locations, and a chosen
 * location can be loaded into the location fields.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsAsignacionLocalizaciones;
import co.com.belnobex.mineros.inventarios.maestros.UbicacionesPorBodegaTO;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFAsignacionLocalizaciones;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.apache.log4j.Logger;

/**
 * Implements the DefaultControlForJIF callbacks; the no-argument select, insert, delete and update
 * and upRow(JTable) do no work, while the IntapTable overloads carry the behaviour.
 */
public class ControlJIFAsignacionLocalizaciones implements DefaultControlForJIF{
	public String v[][] = null;
	private String parametros[][] = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model behind the sorter; repaintTable reloads it with a new query and previousPage and
	 * nextPage move through its pages.
	 */
	private ScrollableTableModelWithArrayList tm;
	private String sql;
	private String sql2;
	DlloConsAsignacionLocalizaciones dlloConsAsignacionLocalizaciones = null;
	JIFAsignacionLocalizaciones gui;
	/**
	 * Opened once by the first controller and handed to the table model; later controllers copy it
	 * instead of opening another.
	 */
	public Connection conGui;
	/**
	 * Option id read from VentanaPrincipal.opcionEjecutada[7]; it is passed to the permission
	 * checks in this class.
	 */
	private String id;
	private String estados[][] = null;
	
	
	public ControlJIFAsignacionLocalizaciones(){
		// Only the first controller builds the query and model, chosen by permission level: global
		// sees all rows, owner adds a filter on A.USRINGRESA for the current user, otherwise a
		// fixed A.ID filter is appended.
		if (JIFAsignacionLocalizaciones.cont == 0){
			dlloConsAsignacionLocalizaciones = DlloConsAsignacionLocalizaciones.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try{
				conGui = dlloConsAsignacionLocalizaciones.ds.dbAS.openConGui();
			}
			catch(SQLException ex){
				ex.printStackTrace();		
			}
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				sql = dlloConsAsignacionLocalizaciones.getSQL_CONSULTA_AsignacionLocalizaciones();
				tm = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm); 
			}
			else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				sql = dlloConsAsignacionLocalizaciones.getSQL_CONSULTA_AsignacionLocalizaciones()+" AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm); 

			}
			else{
				sql = dlloConsAsignacionLocalizaciones.getSQL_CONSULTA_AsignacionLocalizaciones()+" AND A.ID = -10";
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm); 
			}
		}
		else{
			// The window is already open: reuse the state of the cached controller
			ControlJIFAsignacionLocalizaciones ctrl = (ControlJIFAsignacionLocalizaciones)VentanaPrincipal.cacheVentanas.get("ControlJIFAsignacionLocalizaciones"); 
			if (ctrl != null){
				dlloConsAsignacionLocalizaciones = ctrl.dlloConsAsignacionLocalizaciones;
				sql =ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id =  ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;
			}
		}
		// Runs in both branches: the first controller creates and shows the frame around the
		// sorter, a later one repaints the frame it copied.
		pintaVentana();
		
	}
	
	public void nuevo(){
		clearFields();
	}
	public void select(){
	}
	public int insert(){
		return 0;
	}
	public void delete(){}
	public void update(){}
	public void pintaVentana() {	
		if (JIFAsignacionLocalizaciones.cont == 0){
			gui = new JIFAsignacionLocalizaciones(sorter, this);			
			VentanaPrincipal.mostrar(false, gui);
		}
		else{			
			gui.rePintar();
		}			
	}
	/**
	 * Setting gui.id to null makes the next insert call take the insert path instead of editing a
	 * loaded record.
	 */
	public void clearFields(){
		gui.id=null;
		gui.jTFCodigoUbicacion.setText("");
		gui.jTFNombreCodigoUbicacion.setText("");
		gui.jTFUsuario.setText("");
		gui.jTFUsuarioAsignado.setText("");
		gui.jTFObservaciones.setText("");		
		gui.owner = "";		
		gui.jTFObservaciones.requestFocus();
	}
	public String getId() {
		return null;
	}
	
	/**
	 * The given query must be complete; the model is reloaded with it and a row event is fired so
	 * the table picks up the new data before repainting.
	 */
	public void repaintTable(String ConsultaSql,JTable table){
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}
	public void upRow(IntapTable table){ 
		int fila = table.getSelectedRow(); 
		// Reads the selected row by column alias; gui.id is set here so that a following insert
		// call edits this record.
		gui.id = (table.getValueByColName(fila, "ID")).toString().trim();
		gui.jTFCodigoUbicacion.setText( (table.getValueByColName(fila, "CODIGOUBICACION")).toString().trim());
		gui.jTFNombreCodigoUbicacion.setText( (table.getValueByColName(fila, "C.UBICACION")).toString().trim());
		gui.jTFUsuario.setText( (table.getValueByColName(fila, "USUARIO")).toString().trim());
		gui.jTFUsuarioAsignado.setText( (table.getValueByColName(fila, "LOGIN")).toString().trim());
		gui.jTFObservaciones.setText( (table.getValueByColName(fila, "OBSERVACIONES")).toString().trim());
		gui.jLabelStatus.setText("");
		// The owner is read from the row, for the update and delete checks.
		gui.owner = (table.getValueByColName(fila, "USRINGRESA")).toString().trim();		
	}
	public void upRow(JTable table){}
	/**
	 * Paging delegates to the shared model, whose page size of 50 was set in the constructor.
	 */
	public void previousPage(){
		tm.previousPage();
	}
	public void nextPage(){
		tm.nextPage();
	}
	public void informOperationToAdmin(String msg){}
	
	/**
	 * A non-null gui.id with a non-empty location code means a row was loaded, so the record is
	 * edited if the owner passes the update check; otherwise a new record is inserted. Returns 1
	 * after a database error, else 0.
	 */
	public int insert(IntapTable jTAsignacionLocalizaciones){
		int error = 0;
		try{
			if ( ( gui.id != null ) && (gui.jTFCodigoUbicacion.getText().length() > 0) ){
	               if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner))
	            	   dlloConsAsignacionLocalizaciones.editar(gui.id,gui.jTFCodigoUbicacion.getText(),gui.jTFUsuario.getText(),gui.jTFObservaciones.getText());            		
	               else
	            	   JOptionPane.showMessageDialog(gui,
	            		   "No tiene permisos para editar este registro",
	            		   "Requiere Autorización",
	            		    JOptionPane.WARNING_MESSAGE);        			
	        }	
			else{
				if(VentanaPrincipal.permisos.validateInsert(id))
					dlloConsAsignacionLocalizaciones.insertar(gui.jTFCodigoUbicacion.getText(),gui.jTFUsuario.getText(),gui.jTFObservaciones.getText());              
               else
            	   JOptionPane.showMessageDialog(gui,
            		   "No tiene permisos para ingresar datos",
            		   "Requiere Autorización",
            		   JOptionPane.WARNING_MESSAGE);           			
               
               }
		}catch (SQLException e){
			// Error code -803 is reported as the user already having an assigned location; any
			// other SQLException gets the generic message.
			if (e.getErrorCode() == -803){
				JOptionPane.showMessageDialog(gui , "Ya existe una localización asignada para el usuario ingresado");
				error = 1;
			}
			else{
				JOptionPane.showMessageDialog(gui , "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				error = 1;
			}			
		}
		// Also runs after a permission warning, since only SQLExceptions set error; nuevo empties
		// the fields first, so select reloads with no filters.
		if(error == 0){
			nuevo();
			select(jTAsignacionLocalizaciones);
		}
		return error;		
	}
		
	public void select(IntapTable jTAsignacionLocalizaciones){
		// Each filter is appended as its own " AND ..." fragment and an empty field still adds a
		// space, so the buffer is never empty. Observations are uppercased and used with LIKE as
		// typed, so they match exactly unless the user types % or _; an empty field adds LIKE '%'.
		StringBuffer searchCriteria = new StringBuffer("");
		
		searchCriteria.append((gui.jTFCodigoUbicacion.getText().length()>0) ?     " AND A.CODIGOUBICACION = "        + valorNumericoSql(gui.jTFCodigoUbicacion.getText()) +" " : " ");
		searchCriteria.append((gui.jTFUsuario.getText().length()>0) ?    " AND A.USUARIO = "            + valorNumericoSql(gui.jTFUsuario.getText()) +" "                 : " ");
		// Single quotes are doubled so the text cannot close the SQL literal
		searchCriteria.append((gui.jTFObservaciones.getText().length()>0) ? " AND A.OBSERVACIONES LIKE '"  + gui.jTFObservaciones.getText().toUpperCase().replace("'", "''") + "'" : " AND A.OBSERVACIONES LIKE '%'");
		
		// Same three permission levels as the constructor; without read permission the criteria
		// are dropped, the table reloads with the fixed ID filter, then a warning is shown.
		if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				sql = dlloConsAsignacionLocalizaciones.getSQL_CONSULTA_AsignacionLocalizaciones();
				repaintTable(sql+(searchCriteria.length()>0 ? searchCriteria.toString(): ""), jTAsignacionLocalizaciones);
	    }
		else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				// Solo los registros que ingresó el usuario; se califica con A porque USRINGRESA
				// también está en las tablas del join.
				sql = dlloConsAsignacionLocalizaciones.getSQL_CONSULTA_AsignacionLocalizaciones()+" AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";
				repaintTable(sql+(searchCriteria.length()>0 ? searchCriteria.toString() : ""), jTAsignacionLocalizaciones);
		    }
		else{
				 sql = dlloConsAsignacionLocalizaciones.getSQL_CONSULTA_AsignacionLocalizaciones()+" AND A.ID = -10";
				 repaintTable(sql,jTAsignacionLocalizaciones);
				 JOptionPane.showMessageDialog(gui,
						 "No tiene permisos para consultar estos registros",
						 "Requiere Autorización",
						 JOptionPane.WARNING_MESSAGE);
		    }	
	}
	
	/**
	 * Passes an integer with an optional minus sign through unquoted and wraps anything else in
	 * single quotes with inner quotes doubled; for example " 42 " gives 42, "-7" gives -7, "4.5"
	 * gives '4.5' and O'Brien gives 'O''Brien'.
	 */
	private static String valorNumericoSql(String texto){
		String valor = texto.trim();
		if (valor.matches("-?\\d+")){
			return valor;
		}
		return "'" + valor.replace("'", "''") + "'";
	}
	
	public void delete(IntapTable jTAsignacionLocalizaciones){
		// The owner checked here is the one upRow loaded; after a successful delete the form is
		// cleared, so the reload runs with no filters.
		if ( VentanaPrincipal.permisos.validateDelete(id,gui.owner) ){
			try{
				
					dlloConsAsignacionLocalizaciones.eliminar(gui.id);			
				nuevo();
				select(jTAsignacionLocalizaciones);
			}catch(SQLException e){
				// Code -532 is shown as the location still being referenced by another entity. All
				// other errors get the general database error message; the form is not cleared.
				if (e.getErrorCode() == -532){
					JOptionPane.showMessageDialog(gui ,	"No puede borrar esta localización porque esta relacionado a una entidad \nBorre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				}else{
					JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				}
				e.printStackTrace();
			}
        }
		else
			JOptionPane.showMessageDialog(gui,
               "No tiene permisos para eliminar este registro",
               "Requiere Autorización",JOptionPane.WARNING_MESSAGE);
	}
	
	public DefaultTreeModel recargarJTree(){
		
			
		DefaultTreeModel treeModel = null;
		try{
			Vector vec = dlloConsAsignacionLocalizaciones.generarArbolUbicaciones();
			treeModel = generarModelo(vec);
			
		}catch(SQLException e){
			e.printStackTrace();
		}
		return treeModel;
	}
	
	public DefaultTreeModel generarModelo(Vector vec){		
		
		return null;
	}
	
	
	public DefaultMutableTreeNode dibujarMenu (Vector vec, DefaultMutableTreeNode padre, int inicio, Integer codigopadre){
		if (inicio < vec.size()){
			for (int j = inicio; j < vec.size(); j++){					
				
			}
			return padre; 
		}
		return padre;
	}	
	
	/**
	 * Returns the user query text from the singleton as is.
	 */
	public String sqlUsuarios(){
		return dlloConsAsignacionLocalizaciones.getSqlUsuarios();		
	}
	static Logger log = Logger.getLogger(ControlJIFAsignacionLocalizaciones.class);
		
	/**
	 * Builds a root node labelled Bodegas with -1 in its other fields, then adds one child per
	 * warehouse at its list position, each filled by dibujarMenu from index 0 with parent code "0"
	 * and the warehouse id.
	 */
	public JTree llenarJTreeOpciones(Vector vec, Vector vecBodegas){
		UbicacionesPorBodegaTO tempUb = null;
		UbicacionesPorBodegaTO ub = new UbicacionesPorBodegaTO();
		ub.setId(new String("-1"));
		ub.setDescripcion(new String("Bodegas"));
		ub.setCodigoubicacion(new String("Bodegas"));
		ub.setPadre(new String("-1"));
		ub.setNivel(new String("-1"));
		ub.setBodega(new String("-1"));
		
		DefaultMutableTreeNode top= new DefaultMutableTreeNode(ub);	
		DefaultTreeModel treeModel = new DefaultTreeModel(top);
			
		// One branch per warehouse, filled with its locations
		for (int indice = 0; indice < vecBodegas.size(); indice++){
			tempUb = (UbicacionesPorBodegaTO)vecBodegas.get(indice);
			DefaultMutableTreeNode tempNUb = new DefaultMutableTreeNode(tempUb); 
			
			tempNUb = dibujarMenu(vec,tempNUb,0,new String("0"), tempUb.getId());
				
			treeModel.insertNodeInto(tempNUb,top,indice);
		}
			
		
		JTree tree = new JTree(treeModel);
		
		return tree;
		
	}
	/**
	 * Scans vec from inicio for entries of the given warehouse whose padre equals codigopadre.
	 * Levels 0 and 1 become nodes and are recursed into from j+1 with their own id as parent;
	 * level 2 and above become leaves with no recursion; negative levels are skipped. Example in
	 * list order: A (id 5, level 0, padre 0), B (id 6, level 1, padre 5), C (id 7, level 2, padre
	 * 6) give A, then B, then C. A nivel that is not an integer throws NumberFormatException.
	 * padre is filled in place and returned.
	 */
	public DefaultMutableTreeNode dibujarMenu (Vector vec, DefaultMutableTreeNode padre, int inicio, String codigopadre, String bodega){
		if (inicio < vec.size()){
			for (int j = inicio; j < vec.size(); j++){
				UbicacionesPorBodegaTO ub = (UbicacionesPorBodegaTO)vec.get(j);
				if ((Integer.parseInt(ub.getNivel()) >= 0) && (Integer.parseInt(ub.getNivel()) < 2)){
					if ((ub.getPadre().equals(codigopadre)) && ub.getBodega().equals(bodega)){
						// Children of this location come after it in the list
						DefaultMutableTreeNode nodo = new DefaultMutableTreeNode(ub);					
						nodo = dibujarMenu(vec,nodo,j+1,new String(ub.getId()),bodega);
						padre.add(nodo);
					}
				}
				else if ( ( ((Integer.parseInt(ub.getNivel())) >= 2) ) && (ub.getPadre().equals(codigopadre)) && ub.getBodega().equals(bodega)) {
					DefaultMutableTreeNode hoja = new DefaultMutableTreeNode(ub);
					padre.add(hoja);
				}
			}
			return padre;
		}
		return padre;
	}
	
	/**
	 * Loads the locations and the warehouses and builds the tree from them; on SQLException the
	 * trace is printed and null is returned.
	 */
	public JTree generarArbolInicial(){
		JTree tree = null;
		try{
			Vector vec = dlloConsAsignacionLocalizaciones.generarArbol();
			Vector vecBodegas = dlloConsAsignacionLocalizaciones.getBodegas();
			
			tree = llenarJTreeOpciones(vec,vecBodegas);
		}catch(SQLException e){
			e.printStackTrace();
		}
		return tree;	
	}

	/**
	 * The argument is not used; only the location code and name fields are cleared.
	 */
	public void limpiarUbicacion(UbicacionesPorBodegaTO ub){
		gui.jTFCodigoUbicacion.setText("");
		gui.jTFNombreCodigoUbicacion.setText("");
	}
	 
	/**
	 * The code field gets the location's id, which insert later sends as the location, and the
	 * name field shows its codigoubicacion.
	 */
	public void cargarUbicacion(UbicacionesPorBodegaTO ub){
		gui.jTFCodigoUbicacion.setText(ub.getId());
		gui.jTFNombreCodigoUbicacion.setText(ub.getCodigoubicacion());
	}
}
