/*
 * Runs the plan maintenance window. It builds a paged, sortable table of plans from a base query,
 * narrowed by the user's read permission. It fills the form from a selected row and turns the form
 * back into a PlanosTO, which DlloConsPlanos inserts, edits or deletes. When JIFPlanos.cont is 0
 * the controller opens its own connection and builds the table model and window; otherwise it
 * copies that state from the controller cached under "ControlJIFPlanos" and only repaints. The
 * record id and owner held in the window decide whether a save is an insert or an edit, and which
 * permission check applies. After a successful save or delete the form is cleared and the table
 * reloaded.
 */
package co.com.belnobex.mineros.inventarios.planos.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.planos.DlloConsPlanos;
import co.com.belnobex.mineros.inventarios.planos.EstadoPlanoDescriptor;
import co.com.belnobex.mineros.inventarios.planos.GrupoPlanoTO;
import co.com.belnobex.mineros.inventarios.planos.PlanosTO;
import co.com.belnobex.mineros.inventarios.planos.SubgrupoPlanoTO;
import co.com.belnobex.mineros.inventarios.planos.gui.JIFPlanos;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFPlanos implements DefaultControlForJIF{

	/**
	 * Only copied from a cached controller; nothing else in this class reads or writes it.
	 */
	private String[][] parametros = null;
	private TableSorter sorter;
	/**
	 * Starts as the working directory of the JVM, or is replaced by the cached controller's value.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model that runs a full SQL string against conGui; select and repaintTable reload it
	 * with new queries, so the sorter and table keep seeing the same model object.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * sql keeps the last base query without search criteria; sql2 is only copied between
	 * controllers.
	 */
	private String sql, sql2;
	DlloConsPlanos dlloConsPlanos = null;
	JIFPlanos gui;
	public Connection conGui;
	/**
	 * Set from VentanaPrincipal.opcionEjecutada[7] and passed to every permission check.
	 */
	private String id; // para tomar los permisos para esta transacción
	/**
	 * Reset to "IN" by clearFields and overwritten by upRow with the ESTADO of the selected row.
	 */
	private String estado = "IN"; // Estado inicial del Plano cuando se Ingresa...
	
	//log4j
	static Logger log = Logger.getLogger(ControlJIFPlanos.class);
	
	
    public ControlJIFPlanos() {
 		// First window: build the whole state here. In the else branch every field comes from the
 		// cached controller, so both share one connection, model and window.
 		if (JIFPlanos.cont==0){
 			dlloConsPlanos = DlloConsPlanos.getInstance();
 			id = VentanaPrincipal.opcionEjecutada[7];
 			try{
 				// If opening fails the stack trace is printed and conGui stays null, yet the table
 				// model below is still built with it.
 				conGui = dlloConsPlanos.ds.dbAS.openConGui(); // tendrá una conexión para cada Panel...
 			}catch(SQLException e){
 				e.printStackTrace();
 			}
 			// The three branches differ only in the query. Global read shows every plan, owner
 			// read appends a USRINGRESA filter for the logged-in user, and with no read permission
 			// the query is restricted to ID = -10. Each appended fragment starts with AND, so the
 			// base query must already carry a WHERE clause.
 			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
 				sql = dlloConsPlanos.getSQL_CONSULTA_Planos();
 				tm = new ScrollableTableModelWithArrayList(conGui, sql);
 				// Rows are fetched 50 per page; previousPage and nextPage move through these
 				// pages.
 				tm.setTamanoPage(50);
 				sorter = new TableSorter(tm);
 			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
 				sql = new StringBuffer(String.valueOf(dlloConsPlanos.getSQL_CONSULTA_Planos()))
 											.append(" AND USRINGRESA = '")
 											.append(VentanaLogueo.usuario).append("'").toString();
 				tm = new ScrollableTableModelWithArrayList(conGui, sql);
 				tm.setTamanoPage(50);
 				sorter = new TableSorter(tm);
 			}else{
 				sql = new StringBuffer(String.valueOf(dlloConsPlanos.getSQL_CONSULTA_Planos()))
 												.append(" AND ID = -10").toString();
 				tm = new ScrollableTableModelWithArrayList(conGui, sql);
 				tm.setTamanoPage(50);
 				sorter = new TableSorter(tm);
 			}
 		} else {
 			ControlJIFPlanos ctrl = (ControlJIFPlanos) VentanaPrincipal.cacheVentanas.get("ControlJIFPlanos");
 			if (ctrl != null) {
 				dlloConsPlanos = ctrl.dlloConsPlanos;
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
 		// Runs last, because it needs sorter or gui already set by one of the branches above.
 		this.pintaVentana();
   }
    
    /**
     * Reflects whatever clearFields or upRow last stored, not the current combo selection.
     */
    public String getEstado(){ return estado; }
    
  
    @Override
	public void nuevo() {
    	// New-record mode is just a reset of the form; clearFields also empties gui.id, so the
    	// next save is treated as an insert.
    	this.clearFields();
	}

	/**
	 * The interface's no-argument operations (select, insert, delete, update) do nothing here; the
	 * overloads taking an IntapTable do the work.
	 */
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

	public void pintaVentana(){
		if (JIFPlanos.cont==0){
 			 // The new window receives this controller, so its actions call back into the methods
 			 // below.
 			 gui = new JIFPlanos(sorter, this);
 			VentanaPrincipal.mostrar(false, gui);
		} else {
 			 gui.rePintar();
		}
	}

	public void clearFields(){
    	gui.jTFCodgrupoplano.setText("");
    	gui.jTFCodgrupoplanoDSC.setText("");
    	gui.jTFCodsubgruplano.setText("");
    	gui.jTFCodsubgruplanoDSC.setText("");
    	gui.jTFConsecutivo.setText("");
    	gui.jTFParte.setText("");
    	gui.jTFTotalpartes.setText("");
    	gui.jTFCodigoplano.setText("");
    	gui.jCBIdioma.setSelectedIndex(1);
    	gui.jTFCodreferencia.setText("");
    	gui.jTFNombreplano.setText("");
    	gui.jTFDescripcion.setText("");
    	gui.jTFCodarticulo.setText("");
    	gui.jTFCodarticuloDSC.setText("");
    	gui.jTFVersion.setText("");
    	gui.jTFDibujante.setText("");
    	gui.jTFDibujanteDSC.setText("");
    	// Date choosers are cleared through setDateString with an empty string rather than
    	// setText.
    	gui.jDCFecdibujo.setDateString("");
    	gui.jTFReviso.setText("");
    	gui.jTFRevisoDSC.setText("");
    	gui.jDCFecrevision.setDateString("");
    	gui.jTFAprobo.setText("");
    	gui.jTFAproboDSC.setText("");
    	gui.jDCFecaprobo.setDateString("");
    	// Clears the composed plan name that upRow builds piece by piece through
    	// updateNombrePlano.
    	gui.clearNombrePlano();
    	gui.rutaImagen = "";
    	gui.jTFArchivodelPlano.setText("");
    	// Reloads the state combo with the list for a freshly entered plan, replacing the wider
    	// list upRow may have loaded.
    	gui.jCBEstado.setData(EstadoPlanoDescriptor.getIngresado2DArray());
    	gui.jCBEstado.setSelectedIndex(0);
    	// Selecting index 0 and then the item "IN" keeps "IN" shown when it is in the list; estado
    	// is set to match.
    	gui.jCBEstado.setSelectedItem("IN");
    	this.estado = "IN";
    	this.restoreFields(true);
    	gui.jTFObservaciones.setText("");
    	// Empty id and owner mark the form as a new record for insert() and for the permission
    	// checks.
    	gui.owner = ""; gui.id = "";
    	gui.jTFCodigoplano.requestFocus();
    }
	
    /**
     * Toggles everything the user may change. Group, subgroup, article and user codes are changed
     * only through their popup buttons, so the buttons are toggled, not the code fields;
     * description fields are not touched.
     */
    public void restoreFields(boolean option){
    	gui.jBTCodgrupoplanoPopup.setEnabled(option);
    	gui.jBTCodsubgruplanoPopup.setEnabled(option);
    	gui.jTFConsecutivo.setEnabled(option);
    	gui.jTFParte.setEnabled(option);
    	gui.jTFTotalpartes.setEnabled(option);
    	gui.jTFCodigoplano.setEnabled(option);
    	gui.jCBIdioma.setEnabled(option);
    	gui.jTFCodreferencia.setEnabled(option);
    	gui.jTFNombreplano.setEnabled(option);
    	gui.jTFDescripcion.setEnabled(option);
    	gui.jBTCodarticuloPopup.setEnabled(option);
    	gui.jTFVersion.setEnabled(option);
    	gui.jBTDibujantePopup.setEnabled(option);
    	gui.jDCFecdibujo.setEnabled(option);
    	gui.jBTRevisoPopup.setEnabled(option);
    	gui.jDCFecrevision.setEnabled(option);
    	gui.jBTAproboPopup.setEnabled(option);
    	gui.jDCFecaprobo.setEnabled(option);
    	gui.jTFObservaciones.setEnabled(option);
    }
    
	public String getId() {
		return null;
	}

	public void repaintTable(String ConsultaSql, JTable table) {
		// Replaces the model's data with the result of the given query; the event and repaint make
		// the table show it.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();

	}
    
	public void upRow(IntapTable table){
 		int fila = table.getSelectedRow();
 		
 		// Storing the ID first matters twice: a later insert() turns into an edit, and
 		// loadDatosEstados below picks the state list for existing records.
 		this.gui.id = table.getValueByColName(fila, "ID").toString().trim();
 		
 		// The name parts are rebuilt in positions 0 to 4: group code, subgroup code, consecutivo,
 		// parte and total parts.
 		gui.clearNombrePlano(); // borra el contenido del nombre anterior
 		int idX = -1;
 		gui.jTFCodgrupoplano.setText(table.getValueByColName(fila, "CODGRUPOPLANO").toString().trim());
		try{
		  // Each coded field follows the same pattern: an empty code gives an empty description, a
		  // code is parsed as int and looked up, and on SQLException the code itself is shown as
		  // its description. Only SQLException is caught here.
		  if (gui.jTFCodgrupoplano.getText().length() > 0){ 
	 		idX =  Integer.parseInt(gui.jTFCodgrupoplano.getText());
	 		GrupoPlanoTO gpTO = dlloConsPlanos.getGrupoPlano(idX);
	 		gui.jTFCodgrupoplanoDSC.setText(gpTO.getDescripcion());
	 	    // The group contributes its compound code to the name, not the numeric key shown in
	 	    // the field.
	 	    gui.updateNombrePlano(0, gpTO.getCodigogrupo()); // envia el código compuesto del grupo
	 	  } else
	 		gui.jTFCodgrupoplanoDSC.setText("");
 		}catch(SQLException sqle){
 			gui.jTFCodgrupoplanoDSC.setText(gui.jTFCodgrupoplano.getText());
 			sqle.printStackTrace();
 		}
 		
 		gui.jTFCodsubgruplano.setText(table.getValueByColName(fila, "CODSUBGRUPLANO").toString().trim());
		try{
	 	   if (gui.jTFCodsubgruplano.getText().length() > 0){
	 		idX =  Integer.parseInt(gui.jTFCodsubgruplano.getText());
	 		SubgrupoPlanoTO sgpTO = dlloConsPlanos.getSubgrupoPlano(idX);
	 		gui.jTFCodsubgruplanoDSC.setText(sgpTO.getDescripcion());
	 		gui.updateNombrePlano(1, sgpTO.getCodigosubgrupo()); // envia el código compuesto del subgrupo
	 	  } else
	 		gui.jTFCodsubgruplanoDSC.setText("");
		}catch(SQLException sqle){
			gui.jTFCodsubgruplanoDSC.setText(gui.jTFCodsubgruplano.getText());
			sqle.printStackTrace();
		}
 		
 		gui.jTFConsecutivo.setText(table.getValueByColName(fila, "CONSECUTIVO").toString().trim());
 		gui.updateNombrePlano(2, gui.jTFConsecutivo.getText());
 		gui.jTFParte.setText(table.getValueByColName(fila, "PARTE").toString().trim());
 		gui.updateNombrePlano(3, gui.jTFParte.getText());
 		gui.jTFTotalpartes.setText(table.getValueByColName(fila, "TOTALPARTES").toString().trim());
 		gui.updateNombrePlano(4, gui.jTFTotalpartes.getText());
 		gui.jTFCodigoplano.setText(table.getValueByColName(fila, "CODIGOPLANO").toString().trim());
 		gui.jCBIdioma.setSelectedItem(table.getValueByColName(fila, "IDIOMA").toString().trim());
 		gui.jTFCodreferencia.setText(table.getValueByColName(fila, "CODREFERENCIA").toString().trim());
 		gui.jTFNombreplano.setText(table.getValueByColName(fila, "NOMBREPLANO").toString().trim());
 		gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
 		
 		gui.jTFCodarticulo.setText(table.getValueByColName(fila, "CODARTICULO").toString().trim());
		try{
	 	  if (gui.jTFCodarticulo.getText().length() > 0){
	 		idX =  Integer.parseInt(gui.jTFCodarticulo.getText());
	 		gui.jTFCodarticuloDSC.setText((dlloConsPlanos.getArticulo(idX)).getDescripcion());
	 	   } else
	 		gui.jTFCodarticuloDSC.setText("");
 		}catch(SQLException sqle){
 			gui.jTFCodarticuloDSC.setText(gui.jTFCodarticulo.getText());
 			sqle.printStackTrace();
 		}
		
 		gui.jTFVersion.setText(table.getValueByColName(fila, "VERSION").toString().trim());
 		
 		gui.jTFDibujante.setText(table.getValueByColName(fila, "DIBUJANTE").toString().trim());
		try{
	 	  if (gui.jTFDibujante.getText().length() > 0){
	 		idX =  Integer.parseInt(gui.jTFDibujante.getText());
	 		// Dibujante, reviso and aprobo are all user ids, resolved to the user's login.
	 		gui.jTFDibujanteDSC.setText((dlloConsPlanos.getUsuario(idX)).getLogin());
	 	   } else
	 		gui.jTFDibujanteDSC.setText("");
 		}catch(SQLException sqle){
 			gui.jTFDibujanteDSC.setText(gui.jTFDibujante.getText());
 			sqle.printStackTrace();
 		}
		
 		gui.jDCFecdibujo.setDateString(table.getValueByColName(fila, "FECDIBUJO").toString().trim());
 		
 		gui.jTFReviso.setText(table.getValueByColName(fila, "REVISO").toString().trim());
		try{
	 	  if (gui.jTFReviso.getText().length() > 0){
	 		idX =  Integer.parseInt(gui.jTFReviso.getText());
	 		gui.jTFRevisoDSC.setText((dlloConsPlanos.getUsuario(idX)).getLogin());
	 	   } else
	 		gui.jTFRevisoDSC.setText("");
 		}catch(SQLException sqle){
 			gui.jTFRevisoDSC.setText(gui.jTFReviso.getText());
 			sqle.printStackTrace();
 		}
		
 		gui.jDCFecrevision.setDateString(table.getValueByColName(fila, "FECREVISION").toString().trim());
 		
 		gui.jTFAprobo.setText(table.getValueByColName(fila, "APROBO").toString().trim());
		try{
	 	  if (gui.jTFAprobo.getText().length() > 0){
	 		idX =  Integer.parseInt(gui.jTFAprobo.getText());
	 		gui.jTFAproboDSC.setText((dlloConsPlanos.getUsuario(idX)).getLogin());
	 	   } else
	 		gui.jTFAproboDSC.setText("");
 		}catch(SQLException sqle){
 			gui.jTFAproboDSC.setText(gui.jTFAprobo.getText());
 			sqle.printStackTrace();
 		}
 		
 		gui.jDCFecaprobo.setDateString(table.getValueByColName(fila, "FECAPROBO").toString().trim());
 		
 		this.estado = table.getValueByColName(fila, "ESTADO").toString().trim();
 		// A plan in state "RE" gets only the retirado list and all its fields are disabled; any
 		// other state gets the list from loadDatosEstados and stays editable.
 		if (this.estado.equals("RE"))
       	  gui.jCBEstado.setData(EstadoPlanoDescriptor.getRetirado2DArray());
        else
      	  gui.jCBEstado.setData(this.loadDatosEstados());
 		gui.jCBEstado.setSelectedItem(this.estado);
 		this.restoreFields(!this.estado.equals("RE"));
 		
 		gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
 		// The user who entered the record becomes the owner checked by validateUpdate and
 		// validateDelete.
 		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
 		
 		gui.jTFArchivodelPlano.setText(table.getValueByColName(fila, "NOMARCHIVOPLANO").toString().trim());

 	}
	
    public void previousPage(){
        tm.previousPage();
    }
    
    public void nextPage(){
        tm.nextPage();
    }
    
    /**
     * Copies the form into a transfer object. Dates are read with getDateyyyymmddhhmmss000000, and
     * state and language are the toString of the selected combo items.
     */
    public PlanosTO getPlanosTO(){
    	PlanosTO datosTO = new PlanosTO();
        datosTO.setId(gui.id);
        datosTO.setCodgrupoplano(gui.jTFCodgrupoplano.getText());
        datosTO.setCodsubgruplano(gui.jTFCodsubgruplano.getText());
        datosTO.setConsecutivo(gui.jTFConsecutivo.getText());
        datosTO.setParte(gui.jTFParte.getText());
        datosTO.setTotalpartes(gui.jTFTotalpartes.getText());
        datosTO.setCodigoplano(gui.jTFCodigoplano.getText());
        datosTO.setIdioma(gui.jCBIdioma.getSelectedItem().toString());
        datosTO.setCodreferencia(gui.jTFCodreferencia.getText());
        datosTO.setNombreplano(gui.jTFNombreplano.getText());
        datosTO.setDescripcion(gui.jTFDescripcion.getText());
        datosTO.setCodarticulo(gui.jTFCodarticulo.getText());
        datosTO.setVersion(gui.jTFVersion.getText());
        datosTO.setDibujante(gui.jTFDibujante.getText());
        datosTO.setFecdibujo(gui.jDCFecdibujo.getDateyyyymmddhhmmss000000());
        datosTO.setReviso(gui.jTFReviso.getText());
        datosTO.setFecrevision(gui.jDCFecrevision.getDateyyyymmddhhmmss000000());
        datosTO.setAprobo(gui.jTFAprobo.getText());
        datosTO.setFecaprobo(gui.jDCFecaprobo.getDateyyyymmddhhmmss000000());
        datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
        datosTO.setObservaciones(gui.jTFObservaciones.getText());
        datosTO.setPlano(gui.rutaImagen);
        // Spaces become hyphens, for example "plano base 1" becomes "plano-base-1";
        // loadImageFromDB applies the same change, so the stored name and the name it looks up
        // agree.
        datosTO.setNombreArchivoPlano(OperacionesConTexto.cambiarCaracterDePalabra(gui.jTFArchivodelPlano.getText(), 
        															" ", "-"));
        return datosTO;
    }
    
    /**
     * Saves the form and returns 0 on success or 1 on a database error. A non-empty gui.id means
     * edit, checked against the record owner; otherwise insert, checked only by transaction id.
     */
    public int insert(IntapTable jTPlanos) {
        int i = 0;
        try {
	          if (gui.id != null && gui.id.length() > 0){
	          	 // verificar si tiene permisos para editar
	        	 if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
	        	  dlloConsPlanos.editar(this.getPlanosTO());
	        	 else
	        	  JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro",
			    		   					   "Requiere Autorización", JOptionPane.WARNING_MESSAGE);        	  
	          }else{
	        	 if (VentanaPrincipal.permisos.validateInsert(id)){
	        	  dlloConsPlanos.insertar(this.getPlanosTO());
	        	 }else
		        	  JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos",
				    		   					   "Requiere Autorización", JOptionPane.WARNING_MESSAGE);    
	          }
        }  catch (SQLException e) {
        	// Error code -803 is reported to the user as a duplicate plan code; every other SQL
        	// error gets a generic message and a stack trace. Both leave the form as it is.
        	if (e.getErrorCode() == -803) {
        		JOptionPane.showMessageDialog(gui,"Ya existe un Plano para el código ingresado, por favor elija otro");
       		    i = 1;
       	    }else{
       	    	JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
       	    			"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
       			e.printStackTrace();
       			i = 1;
       	    }
        }
        // A permission denial only shows a warning and leaves i at 0, so it also reaches this
        // reset. nuevo runs before select, so the search runs with empty criteria and reloads the
        // unfiltered list.
        if (i==0){
        	this.nuevo();
        	this.select(jTPlanos);
        }
        return i;
    }
    
    // Duplica las comillas simples para que el texto no cierre el literal SQL
    private static String escaparComillas(String texto) {
    	// For example O'Neil becomes O''Neil, which SQL reads back as one quote inside the
    	// literal.
    	return texto.replace("'", "''");
    }
    
    // Convierte el texto a un literal numérico SQL; si no es un número, no coincide con ningún registro
    private static String valorNumerico(String texto) {
    	try {
    		// For example " 42 " gives "42" and "4x" gives "NULL"; values beyond the long range
    		// also fall back to "NULL".
    		return String.valueOf(Long.parseLong(texto.trim()));
    	} catch (NumberFormatException e) {
    		return "NULL";
    	}
    }
    
    /**
     * Builds a filter from whatever the form holds and reloads the table. An empty numeric field
     * adds only a space. An empty text field adds COALESCE(col, '') LIKE '%', which also matches
     * NULL columns. Text values are upper-cased and used with LIKE, so the user types any %
     * wildcards; for example code "ab%" adds " AND TRIM(CODIGOPLANO) LIKE 'AB%'".
     */
    public void select(IntapTable jTPlanos){
    	StringBuffer searchCriteria = new StringBuffer("");
	   	 searchCriteria.append(
	   			(gui.jTFCodgrupoplano.getText().length()>0 ?
	   		   	 	 new StringBuffer(" AND CODGRUPOPLANO = ").append(valorNumerico(gui.jTFCodgrupoplano.getText()))
	   										   					  .toString() : " "))
	    		   .append((gui.jTFCodsubgruplano.getText().length()>0 ? 
	    				new StringBuffer(" AND CODSUBGRUPLANO = ").append(valorNumerico(gui.jTFCodsubgruplano.getText()))
	    												  		  .toString() : " "))
	    		   .append((gui.jTFCodigoplano.getText().length() > 0 ? 
	    				new StringBuffer(" AND TRIM(CODIGOPLANO) LIKE '").append(escaparComillas(gui.jTFCodigoplano.getText().toUpperCase()))
	    										   						 .append("'").toString() : " "))
	    		   .append((gui.jTFCodreferencia.getText().length() > 0 ? 
	    				new StringBuffer(" AND CODREFERENCIA LIKE '").append(escaparComillas(gui.jTFCodreferencia.getText().toUpperCase()))
	    														 .append("'").toString() : 
	    				" AND COALESCE(CODREFERENCIA, '') LIKE '%'"))
	    		   .append((gui.jTFNombreplano.getText().length() > 0 ? 
	    				new StringBuffer(" AND UPPER(NOMBREPLANO) LIKE '").append(escaparComillas(gui.jTFNombreplano.getText().toUpperCase()))
	    														  .append("'").toString() : 
	    				" AND COALESCE(NOMBREPLANO, '') LIKE '%'"))
	    		   .append((gui.jTFDescripcion.getText().length() > 0 ? 
	    				new StringBuffer(" AND UPPER(DESCRIPCION) LIKE '").append(escaparComillas(gui.jTFDescripcion.getText().toUpperCase()))	    		   		    
	    		   													  .append("'").toString() : 
	    		   	" AND COALESCE(DESCRIPCION, '') LIKE '%'"))
	    		   .append((gui.jTFDibujante.getText().length()>0 ? 
	    		   				new StringBuffer(" AND DIBUJANTE = ").append(valorNumerico(gui.jTFDibujante.getText()))
	    		   													 .toString() :" "))
	    		   .append((gui.jTFReviso.getText().length()>0 ? 
	    		   				 new StringBuffer(" AND REVISO = ").append(valorNumerico(gui.jTFReviso.getText()))
	    		   												   .toString() : " "))
	    		   .append((gui.jTFAprobo.getText().length()>0 ? 
	    		   			new StringBuffer(" AND APROBO  = ").append(valorNumerico(gui.jTFAprobo.getText()))
	    		   											   .toString() : " "));

    		   	// Every branch appends at least one space, so searchCriteria is never empty and
    		   	// the length checks below always take the criteria.
    		   	searchCriteria.append((gui.jTFCodarticulo.getText().length()>0 ? 
    					new StringBuffer(" AND CODARTICULO = ").append(valorNumerico(gui.jTFCodarticulo.getText()))
    														   .toString() : " "));
    	
	   	 // Actualizo estado de los elementos de la ventana con los criterios de búsqueda
 	 	 if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
 	 		 // sql stores only the base query; the criteria are added just for this reload.
 	 		 sql = dlloConsPlanos.getSQL_CONSULTA_Planos();
 	 		 this.repaintTable(new StringBuffer(String.valueOf(sql)).append(
 	 		  (searchCriteria.length() > 0?searchCriteria.toString():"")).toString(), jTPlanos);
 	 	 } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
 	 		 sql = new StringBuffer(String.valueOf(dlloConsPlanos.getSQL_CONSULTA_Planos()))
 		  				.append(" AND USRINGRESA = '").append(VentanaLogueo.usuario)
 		  				.append("'").toString();
 	 		repaintTable(new StringBuffer(String.valueOf(sql)).append(
 	 				(searchCriteria.length() > 0?searchCriteria.toString():"")).toString(), jTPlanos);
 	 	 } else{ // mostrar mensaje de que no tiene permisos
 	 		 // Without read permission the criteria are dropped, the table is reloaded with the ID
 	 		 // = -10 restriction, and a warning is shown.
 	 		 sql = new StringBuffer(String.valueOf(dlloConsPlanos.getSQL_CONSULTA_Planos()))
 	 		 		.append(" AND ID = -10").toString();
 	 		repaintTable(sql, jTPlanos);
	      	 JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
					"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
 	  	  }
	   	 
    }
    
    public void delete(IntapTable jTPlanos) {
       // Permission depends on the transaction and the owner loaded by upRow; with a cleared form
       // the owner is "".
       if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)){
    	 try{
    	   // Deletes by the stored record id, also passing the article code currently in the form.
    	   dlloConsPlanos.eliminar(gui.id, gui.jTFCodarticulo.getText());
    	   this.nuevo();
    	   this.select(jTPlanos);
    	 }catch (SQLException e) {
    		// Error code -532 is explained as the plan being related to other data; any other SQL
    		// error is only printed, and in both cases the form and table are left unchanged.
    		if (e.getErrorCode() == -532) {
               JOptionPane.showMessageDialog(gui,
     					          "No puede borrar este Plano porque esta relacionado con otros elementos."
     					          +"\nBorre primero la relación antes de continuar",
     					          "Datos Relacionados",JOptionPane.WARNING_MESSAGE);
    		}
    		e.printStackTrace();
         }
      }else
    	  JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
				   "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
    }

	public void upRow(JTable jTDatosTabla) {
	}

	public void informOperationToAdmin(String msg) {
	}
	
	public ComboModelForComboBoxNColumns cargarIdioma(){
        // Each row is a code and its description; the code is what getPlanosTO stores as IDIOMA.
        String[][] values = {
                  {"ES", "Español"},
                  {"IN", "Inglés"}
           };
        return (new ComboModelForComboBoxNColumns(values));
  }
	
	public ComboModelForComboBoxNColumns cargarEstado(){
        // Offers only the states for a freshly entered plan.
        return (new ComboModelForComboBoxNColumns(EstadoPlanoDescriptor.getIngresado2DArray()));
  }
       
    public String[][] loadDatosEstados(){
      	  String estados[][] = EstadoPlanoDescriptor.getIngresado2DArray();
      	  try{
      		// New records keep the list for an entered plan; existing ones get the states allowed
      		// for the logged-in user's role, and on SQLException the list for an entered plan is
      		// kept.
      		if (gui.id != null && gui.id.length() > 0){ // lo hace aprobador o revisor
      		  estados = EstadoPlanoDescriptor.getEstadosCargoUsrPlanos(VentanaLogueo.usuario);
      		}
      	  }catch(SQLException sqle){
      		sqle.printStackTrace();
      	  }
       return estados;
    }
    
    /**
     * These getters hand the window the queries for its lookup popups; the subgroup query is built
     * for the given group code.
     */
    public String getSQLCodgrupoplanoPopup(){
    	return dlloConsPlanos.getSQLCodgrupoplano();
    }
  
    public String getSQLCodsubgruplanoPopup(String idCodigo){
    	return dlloConsPlanos.getSQLCodsubgruplano(idCodigo);
    }
       
    public String getSQLCodarticuloPopup(){
    	return dlloConsPlanos.getSQLCodarticulo();
    }
    
    public String getSQLDibujantePopup(){
    	return dlloConsPlanos.getSQLDibujante();
    }
    
    public String getSQLRevisoPopup(){
    	return dlloConsPlanos.getSQLReviso();
    }
    
    public String getSQLAproboPopup(){
    	return dlloConsPlanos.getSQLAprobo();
    }
 
    /**
     * Checks the three plan dates and returns false after showing a message and focusing the
     * offending date. A later date needs every earlier one: revision or approval require a drawing
     * date, and approval requires a revision date. When dates are present they must satisfy
     * drawing <= revision <= approval.
     */
    public boolean validarFechasPlano(){
    	boolean fechasOk = true;
    	// 1. Verificar la fecha de Dibujo
    	if (gui.jDCFecdibujo.isEmpty() && (gui.jDCFecrevision.isDateValid() || gui.jDCFecaprobo.isDateValid())){
			fechasOk = false;
			JOptionPane.showMessageDialog(gui, "Debe ingresar una fecha de Dibujo para el Plano.", "Gestión de fechas del Plano", JOptionPane.INFORMATION_MESSAGE);
			gui.jDCFecdibujo.getJTFDateEditor().requestFocus();
		}else if (gui.jDCFecrevision.isEmpty() && gui.jDCFecaprobo.isDateValid()){
			fechasOk = false;
			JOptionPane.showMessageDialog(gui, "Debe ingresar una fecha de Revisión para el Plano.", "Gestión de fechas del Plano", JOptionPane.INFORMATION_MESSAGE);
			gui.jDCFecrevision.getJTFDateEditor().requestFocus();
		}
    	int resultado = 0;
    	if (gui.jDCFecdibujo.isDateValid() && gui.jDCFecrevision.isDateValid()){
        	 // compareToDate is read as -1 for earlier and 0 for equal; any other result fails.
        	 // For example, drawing on day 10 and revision on day 5 gives neither, so the
        	 // drawing-date message appears.
        	 resultado = gui.jDCFecdibujo.compareToDate(gui.jDCFecrevision.getDate());
        	 // -1: fecha inicial menor que la final; 0: fechas iguales
        	 if (resultado == -1 || 
        		resultado == 0){
        		 fechasOk = true;
        		 // Approval is compared with revision only when both earlier dates have already
        		 // passed the first comparison.
        		 if (gui.jDCFecaprobo.isDateValid()){ // Revisión de 2 fechas; si está validada, entonces la otra también
            		  resultado = gui.jDCFecrevision.compareToDate(gui.jDCFecaprobo.getDate());
            		  if (resultado == -1 || 
            			  resultado == 0)
            			  fechasOk = true;
            		  else{
            			  fechasOk = false;
            			  JOptionPane.showMessageDialog(gui, "La fecha de Revisión del Plano debe ser menor (o igual) que la fecha de Aprobación del mismo.", "Gestión de fechas del Plano", JOptionPane.INFORMATION_MESSAGE);
            			  gui.jDCFecrevision.getJTFDateEditor().requestFocus();
            		  }
            	  }
        	 }else{
        		 fechasOk = false;
         		 JOptionPane.showMessageDialog(gui, "La fecha de Dibujo del Plano debe ser menor (o igual) que la fecha de Revisión del mismo.", "Gestión de fechas del Plano", JOptionPane.INFORMATION_MESSAGE);
         		 gui.jDCFecdibujo.getJTFDateEditor().requestFocus();
        	 }
         	}
		return fechasOk;
    }
    
    public String cargarImagenPlano(String idTabla, String nombreArchivo){
      	  // Asks DlloConsPlanos for the path of the plan's file, given the record id and the file
      	  // name.
      	  String pathLoadImage = dlloConsPlanos.getFromSqlImagePath(idTabla, nombreArchivo);	  
    	  return pathLoadImage;
    }
    
    public void loadImageFromDB(){
    	// primero cargar la imagen
    	gui.rutaImagen = this.cargarImagenPlano(gui.id, 
    			OperacionesConTexto.cambiarCaracterDePalabra(gui.jTFArchivodelPlano.getText().trim(), " ", "-"));
        
      	  // luego abrirla
      	  	try {
      	  		// Hands the path to the Windows shell through rundll32, so whatever program is
      	  		// linked to that file type opens it; the quotes keep paths with spaces together.
      	  		Runtime.getRuntime().exec(new StringBuffer("rundll32 SHELL32.DLL,ShellExec_RunDLL \"").append(gui.rutaImagen).append("\"").toString());
      	  	} catch (IOException e1) {
      	  		e1.printStackTrace();
      	  		JOptionPane.showMessageDialog(null, 
      	  		"El Archivo NO pudó ser Abierto.\n Instale el DWG TrueView 2008.", "°°Imagenes .°°",
      	  			    JOptionPane.INFORMATION_MESSAGE);
      	  	}
      	 // Shown whether or not the launch succeeded. It stays open until the user closes it by
      	 // hand.
      	 JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
      		          "Un Momento Por Favor\n\n NOTA: Esta pantalla se debe cerrar manualmente\n", 
      		          "Abriendo Aplicación",
    		    		       JOptionPane.INFORMATION_MESSAGE);
     }
    
}
