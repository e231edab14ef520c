/*
 * Runs the bank master-data window. The first controller built (while JIFBancos.cont is 0) opens a
 * connection and builds a paged, sortable table model. The query behind that model depends on the
 * user's select permission. The controller then registers itself in
 * VentanaPrincipal.cacheVentanas. Later constructions copy their state from that cached instance
 * and only re-show the window. Form actions flow from the JIFBancos fields through permission
 * checks into DlloConsBancos, and each successful change clears the form and re-runs the search so
 * the table reflects it.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsBancos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFBancos;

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

public class ControlJIFBancos implements DefaultControlForJIF {

	public  String v[][] = null;
	 private String parametros [][] = null;

	private TableSorter sorter;

	private String currentDirectory = System.getProperty("user.dir");

	private ScrollableTableModelWithArrayList tm;

	private String mensagesBonificacion = "";

	private String sql,sql2;

	 DlloConsBancos dlloConsBancos= null;
	 JIFBancos gui ;
	
	/**
	 * Opened once by the first controller and handed to every later instance through the cache, so
	 * all of them query over the same connection.
	 */
	public Connection conGui;
    
	private String id;

	private String[][] estados = null;
	
	static Logger log = Logger.getLogger(ControlJIFBancos.class);
	
	 public ControlJIFBancos() {
	  // A zero counter marks the first window. Only then are the data source, permission id,
	  // connection and table model created.
	  if( JIFBancos.cont == 0 ) {
	   dlloConsBancos= DlloConsBancos.getInstance();
	   // Slot 7 of the executed option becomes the id passed to every permission check in this
	   // class.
	   id = VentanaPrincipal.opcionEjecutada[7];
	   try {
	    conGui = dlloConsBancos.ds.dbAS.openConGui();
	   }
	   catch (SQLException e) {
	    e.printStackTrace();
	   }
	   //permisos
	   if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario) ) {
	    sql = dlloConsBancos.getSQL_CONSULTA_Bancos();
	                tm = new ScrollableTableModelWithArrayList(conGui,sql );
	                // The model fetches 50 rows per page; previousPage and nextPage move through
	                // it in those steps.
	                tm.setTamanoPage(50);
	                sorter = new TableSorter( tm );
	    
	   } else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
	    // Owner-only users see just the rows they entered. Any quote in the user name is doubled
	    // by quoteLiteral so it stays inside the literal.
	    sql = new StringBuffer( String.valueOf( dlloConsBancos.getSQL_CONSULTA_Bancos() ) ).append(" AND USRINGRESA = '" ).append( quoteLiteral( String.valueOf( VentanaLogueo.usuario ) ) ).append("'").toString();
	    
	    tm = new ScrollableTableModelWithArrayList(conGui,sql);
	                tm.setTamanoPage(50);
	                sorter = new TableSorter( tm );
	    
	   } else{
	    // With neither select permission, the model is built on the base query plus an ID = -10
	    // condition instead of the owner filter.
	    sql = new StringBuffer( String.valueOf( dlloConsBancos.getSQL_CONSULTA_Bancos() ) ).append(" AND ID = -10").toString();
	    tm = new ScrollableTableModelWithArrayList(conGui,sql);
	                tm.setTamanoPage(50);
	                sorter = new TableSorter( tm );
	   }
	   VentanaPrincipal.cacheVentanas.put( getClass().getName() , this );
	  }else {
	   // Reuses the first controller's model, query, connection and window. If nothing is cached,
	   // these fields keep their defaults.
	   ControlJIFBancos ctrl = (ControlJIFBancos) VentanaPrincipal.cacheVentanas.get(getClass().getName());
	   if( ctrl != null ) {
	    dlloConsBancos = ctrl.dlloConsBancos;
	    sql = ctrl.sql;
	    sql2 = ctrl.sql2;
	    tm = ctrl.tm;
	    conGui = ctrl.conGui;
	    id = ctrl.id;
	    gui=ctrl.gui;
	    sorter=ctrl.sorter;
	    currentDirectory=ctrl.currentDirectory;
	    parametros=ctrl.parametros;
	   }
	  }
	  pintaVentana();
	 }
	 
	 
	 @Override
	    public void nuevo() {
	        clearFields();
	    }

	    @Override
	    public void select() {
	    	
	    }

	    @Override
	    public int insert() {
	        return 0;
	    }

	    @Override
	    public void delete() {
	    	
	    }

	    @Override
	    public void update() {
	    	
	    }

	    @Override
	  public void pintaVentana() {
	  // Builds the window around the shared sorter the first time. Afterwards it only re-shows a
	  // hidden window and reloads it with the stored sql.
	  if(JIFBancos.cont == 0) {
	      gui = new JIFBancos(sorter, this);
	      VentanaPrincipal.mostrar(false, gui );
	  }else if( !gui.isVisible() ){
	      VentanaPrincipal.mostrar(false, gui );
	      repaintTable( sql, gui.getJTBancos() );
	  }    
	 }

	    @Override
	    public void clearFields() {
	    	
	    	gui.id = null;
	    	gui.jTFCodigoBanco.setText( "" );
	    	gui.jTFDescripcion.setText( "" );
	    	gui.jTFObservaciones.setText( "" );
	    	gui.jCBEstado.setSelectedIndex(-1);
	    	restoreState();
	    	gui.owner = "";
	    	gui.jTFCodigoBanco.requestFocus();
	    }

	    @Override
	    public String getId() {
	     return null;
	    } 


	@Override
	public void repaintTable(String ConsultaSql, JTable table) {
		// Reloads the model with the given query. The insert event then tells the table's
		// listeners that the data changed before the table is repainted.
		tm.insertarRenovarDatos( ConsultaSql  );
		tm.fireTableRowsInserted( 0 , 0 );
		table.repaint();
	}

	@Override
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		 // Each value is looked up by column name in the selected row and trimmed before filling
		 // the form. gui.id set here is what later makes insert edit instead of add.
		 gui.id = table.getValueByColName( fila , "ID" ).toString().trim();
		 gui.jTFCodigoBanco .setText( table.getValueByColName(fila , "CODBANCO").toString().trim() );
		 gui.jTFDescripcion.setText( table.getValueByColName(fila , "DESCRIPCION").toString().trim() );
		 gui.jTFObservaciones.setText( table.getValueByColName(fila , "OBSERVACIONES").toString().trim() );
		 // ESTADO is compared untrimmed, so only an exact "RET" puts the form into the locked
		 // state.
		 if("RET".equals(table.getValueByColName( fila, "ESTADO").toString()))
         {
                 activateChangeOfState( table.getValueByColName(fila, "ESTADO").toString() );
         }
         else
         {
                 restoreState();
         }
		 // The row's creator is kept so validateUpdate and validateDelete can check ownership.
		 gui.owner = table.getValueByColName( fila , "USRINGRESA" ).toString().trim();
		
	}
	/**
	 * Used for RET rows: the text fields become read-only while the state combo stays enabled,
	 * showing the row's state.
	 */
	private void activateChangeOfState(String state)
    {
            gui.jTFCodigoBanco.setEditable(false);
            gui.jTFDescripcion.setEditable(false);
            gui.jTFObservaciones.setEditable( false );
            gui.jCBEstado.setEnabled(true);
            gui.jCBEstado.setEditable(false);
            gui.jCBEstado.setSelectedItem(state);
       
    }
   
    /**
     * Unlocks the text fields, forces the state combo to item 1 and leaves it disabled, so new or
     * non-RET records cannot have their state picked by hand.
     */
    private void restoreState()
    {
            gui.jTFCodigoBanco.setEditable(true);
            gui.jTFDescripcion.setEditable(true);
            gui.jTFObservaciones.setEditable( true );
            gui.jCBEstado.setEnabled(true);
            gui.jCBEstado.setEditable(false);
            gui.jCBEstado.setSelectedIndex(1);
            gui.jCBEstado.setEditable(false);
            gui.jCBEstado.setEnabled(false);
    }
	public void upRow(JTable table) {
		
	}
	@Override
	public void previousPage() {
	  tm.previousPage();
	}
	@Override
	public void nextPage() {
	  tm.nextPage();
	}
	@Override
	public void informOperationToAdmin(String msg) {
		
	}
	/**
	 * Returns 0 or 1. It returns 1 only after an SQLException. A permission refusal still returns
	 * 0, and the form is then cleared and the search re-run.
	 */
	public int insert(IntapTable jTBancos) {
		int i = 0;
	  try {
	   // A loaded row id with a non-empty code means edit; anything else, including a selected row
	   // whose code was blanked, goes to inserta.
	   if( ( gui.id != null) && ( gui.jTFCodigoBanco.getText().length()>0) ) {
	    if( VentanaPrincipal.permisos.validateUpdate(id, gui.owner ) ) {
	    	dlloConsBancos.editar(gui.id, gui.jTFCodigoBanco.getText(),gui.jTFDescripcion.getText() ,gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString() );
	    } else {
	     JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
	    }
	   } else {
	    if( VentanaPrincipal.permisos.validateInsert(id) ) { 	   
	    	dlloConsBancos.inserta(gui.jTFCodigoBanco.getText(), gui.jTFDescripcion.getText(),gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString() );
	    } else {
	     JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);	     
	    }
	   }
	  } catch ( SQLException e) {
		  // Error code -803 gets the duplicate-code message. Any other code gets the generic
		  // database error and a stack trace.
		  if (e.getErrorCode() ==  -803) {
	    JOptionPane.showMessageDialog(gui,"Ya existe un banco con el c\u00f3digo ingresado, por favor elija otro");
	    i = 1;	    
	   } else {
	    JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
	    e.printStackTrace();
	    i = 1;
	   }
	  }
	  if (i == 0) {
	   nuevo();
	   select( jTBancos );
	  } 
		return i;
	}
	public void select(IntapTable jTBancos) {
		// single quotes in the search text are doubled so they stay inside the SQL literal
		StringBuffer searchCriteria = new StringBuffer("");
		// No wildcard is added, so typing 01 builds " AND TRIM(CODBANCO) LIKE '01'" and matches
		// only that exact trimmed code unless the user types % themselves.
		searchCriteria.append( ( gui.jTFCodigoBanco.getText().length() > 0 ) ? 
	     					   new StringBuffer(  " AND TRIM(CODBANCO) LIKE '" ).append( gui.jTFCodigoBanco.getText().replace("'", "''") ).append("'").toString() :
	    					   " AND CODBANCO LIKE '%'");

		// The description is upper-cased before matching, so o'brien becomes " AND
		// UPPER(DESCRIPCION) LIKE 'O''BRIEN'" against UPPER(DESCRIPCION).
		searchCriteria.append( ( gui.jTFDescripcion.getText().length() > 0 ) ?
	     					   new StringBuffer(  " AND UPPER(DESCRIPCION) LIKE '" ).append( gui.jTFDescripcion.getText().toUpperCase().replace("'", "''") ).append("'").toString() :
	    					   " AND DESCRIPCION LIKE '%'" );
		
		if( VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario) ) {
		 // The sql field keeps only the permission-filtered base query without the search
		 // criteria, so a later pintaVentana reload shows the unfiltered list.
		 sql = dlloConsBancos.getSQL_CONSULTA_Bancos();
	  repaintTable(  new StringBuffer( String.valueOf( sql ) ).append( searchCriteria.length() > 0 ? searchCriteria.toString() : ""  ).toString(), jTBancos   );
		} else if( VentanaPrincipal.permisos.validateSelectOwner( id,VentanaLogueo.usuario)) { 
		 sql = new StringBuffer( String.valueOf( dlloConsBancos.getSQL_CONSULTA_Bancos() ) ).append(" AND USRINGRESA = '" ).append( quoteLiteral( String.valueOf( VentanaLogueo.usuario ) ) ).append("'").toString();

				repaintTable(  new StringBuffer( String.valueOf( sql ) ).append( searchCriteria.length() > 0 ? searchCriteria.toString() : ""  ).toString(), jTBancos  );
		} else {
		 // Unauthorised users get the ID = -10 query with no search criteria, followed by a
		 // warning.
		 sql = new StringBuffer( String.valueOf( dlloConsBancos.getSQL_CONSULTA_Bancos() ) ).append(" AND ID = -10").toString();
		 repaintTable( sql, jTBancos );
	   JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
		}
				
	}
	public void delete(IntapTable jTBancos) {
		 // Deletion is checked against the owner of the loaded row. On success the form is cleared
		 // and the table re-queried.
		 if( VentanaPrincipal.permisos.validateDelete(id, gui.owner) ) {
			try{
				dlloConsBancos.eliminar(gui.id);
				nuevo();
				select( jTBancos );
			}catch( SQLException e) {
			 // Error code -532 gets the related-data message. Every SQLException also prints its
			 // stack trace, and the form keeps its contents.
			 if( e.getErrorCode() == -532 ) {
			  JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relaci\u00f3n antes de continuar",  "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
			 }
		  e.printStackTrace();
			} 
		} else {
	   JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro", "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);	   
	  }
		
	}
	private static String quoteLiteral(String value) {
		return value.replace("'", "''");
	}

	@Override
	public ComboModelForComboBoxNColumns cargarEstados() {
       estados = new String[1][1];
    estados[0][0] = "";  
    // The returned parameter table replaces the one-cell array built above and becomes the combo's
    // model.
    estados = dlloConsBancos.ds.getParametrosEstado();
    ComboModelForComboBoxNColumns combox = null;
    if (estados[0][0] == ""){
    	JOptionPane.showMessageDialog(gui, "No existen Estados en el momento");
    }
    combox = new ComboModelForComboBoxNColumns( estados );
    return combox;
	}

	
}
