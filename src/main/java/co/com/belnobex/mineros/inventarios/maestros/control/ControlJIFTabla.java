/*
 * Controls a Swing internal frame that maintains rows of a table catalog: table, library, backup,
 * purge and restore flags, and audit settings. When auditing is switched on or off, it also
 * creates or drops the linked audit table and its INSERT, UPDATE and DELETE triggers through
 * DlloConsAuditoriaHelper. The constructor builds a paged, sortable model over a query narrowed by
 * the user's select permissions, or on later openings copies that state from the instance cached
 * under the class name. upRow copies a selected row into the form and snapshots its audit settings
 * in the tenia* and *Anterior fields, and insert, delete and the audit helpers compare the form
 * against that snapshot to decide which DDL to run. clearFields resets the snapshot and the form
 * id, which makes the next save an insert rather than an edit.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsAuditoriaHelper;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsTabla;
import co.com.belnobex.mineros.inventarios.maestros.TablaTO;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFTabla;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFTabla implements DefaultControlForJIF {
	private String[][] parametros = null;
	private TableSorter sorter;
	/**
	 * Starts at the JVM working directory; the reuse branch of the constructor overwrites it with
	 * the cached instance's value.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	/**
	 * sql keeps the last base query built for the grid and select rebuilds it on every search;
	 * sql2 is only copied between instances here.
	 */
	private String sql, sql2;
	DlloConsTabla dlloConsTabla = null;
	JIFTabla gui;
	public Connection conGui;
	private String id;
	private String[][] estados = null;
    static Logger log = Logger.getLogger(ControlJIFTabla.class);
    // estados de la Tabla
    private String libAuditAnterior;                
    /**
     * Together with libAuditAnterior, the audit table and library names as last loaded by upRow,
     * or empty after clearFields. Edits compare against them to detect a rename, and drops use
     * them so the old objects are removed, not the newly typed ones.
     */
    private String tabAuditAnterior;
    /**
     * Audit flags as they were when the row was loaded; they decide which triggers and tables get
     * dropped, independent of the current checkboxes.
     */
    private boolean teniaAuditoria; 
    private boolean teniaAuditoriaIngreso;
    private boolean teniaAuditoriaModificacion;
    private boolean teniaAuditoriaEliminacion;
   
    
	
	public ControlJIFTabla() {
		// A JIFTabla.cont of zero marks the first opening of the frame; any other value reuses the
		// state of the controller cached in VentanaPrincipal.cacheVentanas.
		if (JIFTabla.cont == 0 )
		{
			dlloConsTabla = DlloConsTabla.getInstance();
			id=VentanaPrincipal.opcionEjecutada[7];
			try{
				conGui = dlloConsTabla.getDsppal().dbAS.openConGui();
			}catch(SQLException e){
				e.printStackTrace();
			}
			// Query scope by permission: global select sees all rows, and owner select adds a
			// USRINGRESA filter with the user name, single quotes doubled. Anyone else gets a
			// fixed TABLA filter in its place.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
				{
					sql = dlloConsTabla.getSQL_CONSULTA_Tabla();
				}
			 else
			 	{ 
			 		if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
			 		{
			 			sql = dlloConsTabla.getSQL_CONSULTA_Tabla()+" AND USRINGRESA = '"+VentanaLogueo.usuario.replaceAll("'", "''")+"'"; 
			 		}
			 		else
			 		{
			 			sql = dlloConsTabla.getSQL_CONSULTA_Tabla()+" AND TABLA = '-10'";
			 		}
			 	}
			
			// The model runs the query on conGui and shows it 50 rows a page; the sorter wraps it
			// and is what the frame is built over.
			tm = new ScrollableTableModelWithArrayList(conGui,sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// Caching this instance lets later constructions, with cont not zero, pick up the same
			// connection, model and frame instead of querying again.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
		}
		else {
			// Copies the shared references, so both controllers work on the same model, connection
			// and frame.
			ControlJIFTabla ctrl = (ControlJIFTabla) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if ( ctrl != null )
			{
				dlloConsTabla = ctrl.dlloConsTabla;
				sql  = ctrl.sql;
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
		// Runs last in both branches, so on the first opening the frame is created only after the
		// sorter exists.
		pintaVentana();
	
	}

	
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

	public void update() {
	}
	/**
	 * The first opening builds the frame over the sorter with this controller and shows it through
	 * VentanaPrincipal.mostrar; later openings just ask the existing frame to repaint.
	 */
	public void pintaVentana(){
		if (JIFTabla.cont == 0 )
		{
			gui = new JIFTabla(sorter,this); 
			VentanaPrincipal.mostrar(false,gui);
		}
		else
		{
			gui.rePintar();	
		}
	}



	/**
	 * Clearing gui.id and gui.owner is what makes insert(IntapTable) take the new-record branch on
	 * the next save. The tenia* flags and previous names are reset so no old audit objects are
	 * dropped for a new record.
	 */
	public void clearFields() {
		teniaAuditoria = false; 
		teniaAuditoriaIngreso = false;
		teniaAuditoriaModificacion = false;
		teniaAuditoriaEliminacion = false;
		
		// cambioOpcionAuditoria is read by insert; false means the sub-option comparison there is
		// skipped unless the frame sets it again.
		gui.cambioOpcionAuditoria = false;
		
		gui.jTFTabla.setText("");
		gui.jTFTabla.setEnabled(true);
		gui.jTFBiblioteca.setText("");
		gui.jCHBBackup.setSelected(false);
		gui.jCHBDepurar.setSelected(false);
		gui.jTFCritdepur.setText("");
		gui.jCHBRestaurar.setSelected(false);
		gui.jTFLibrestaura.setText("");
		gui.jCHBAuditoria.setSelected(false);
		
		gui.jTFTabauditoria.setText("");
        tabAuditAnterior = ""; 
		gui.jTFLibauditoria.setText("");
        libAuditAnterior = "";

		gui.jCHBAuditingreso.setSelected(false);
		gui.jCHBAuditmodificacion.setSelected(false);
		gui.jCHBAuditeliminacion.setSelected(false);
		
		gui.owner = "";
		gui.id = "";
		
		gui.jTFTabla.requestFocus();
	}
	
	
	public String getId(){
		return null;
	}


	/**
	 * Replaces the model's rows with the result of the given query, then fires a rows-inserted
	 * event for row 0 and repaints so the grid shows the new data.
	 */
	public void repaintTable(String ConsultaSql, JTable table){
		// Es el metodo para Actualizar la Tabla de acuerdo al Query pasado como argumento
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}
	
	/**
	 * Ignores the call when no row is selected (getSelectedRow gives -1) or the index is out of
	 * range. Each value is trimmed, and a flag column checks its box when it holds S in either
	 * case, so a stored "s " also checks it.
	 */
	public void upRow(IntapTable table){
		int firstRow = table.getSelectedRow();
		if ((firstRow >= 0) && ( firstRow < table.getRowCount() ) )
		{
			gui.jTFTabla.setText(table.getValueByColName(firstRow,"TABLA").toString().trim());
			// The table name is the record key, so it is locked while editing; clearFields unlocks
			// it.
			gui.jTFTabla.setEnabled(false);
			gui.jTFBiblioteca.setText(table.getValueByColName(firstRow,"BIBLIOTECA").toString().trim());
			gui.jCHBBackup.setSelected(table.getValueByColName(firstRow,"BACKUP").toString().trim().equalsIgnoreCase("S"));
			gui.jCHBDepurar.setSelected(table.getValueByColName(firstRow,"DEPURAR").toString().trim().equalsIgnoreCase("S"));
			gui.jTFCritdepur.setText(table.getValueByColName(firstRow,"CRITDEPUR").toString().trim());
			gui.jCHBRestaurar.setSelected(table.getValueByColName(firstRow,"RESTAURAR").toString().trim().equalsIgnoreCase("S"));
			gui.jTFLibrestaura.setText(table.getValueByColName(firstRow,"LIBRESTAURA").toString().trim());

            // estados de la Tabla
            gui.jCHBAuditoria.setSelected(table.getValueByColName(firstRow,"AUDITORIA").toString().trim().equalsIgnoreCase("S"));
            // Each tenia* flag and *Anterior name is read back from the control just set, so the
            // snapshot matches exactly what the form shows after trimming.
            teniaAuditoria = gui.jCHBAuditoria.isSelected();
			gui.jTFTabauditoria.setText(table.getValueByColName(firstRow,"TABAUDITORIA").toString().trim());
            tabAuditAnterior = gui.jTFTabauditoria.getText();
			gui.jTFLibauditoria.setText(table.getValueByColName(firstRow,"LIBAUDITORIA").toString().trim());
            libAuditAnterior = gui.jTFLibauditoria.getText();

			gui.jCHBAuditingreso.setSelected(table.getValueByColName(firstRow,"AUDITINGRESO").toString().trim().equalsIgnoreCase("S"));
            teniaAuditoriaIngreso = gui.jCHBAuditingreso.isSelected();
            
			gui.jCHBAuditmodificacion.setSelected(table.getValueByColName(firstRow,"AUDITMODIFICACION").toString().trim().equalsIgnoreCase("S"));
            teniaAuditoriaModificacion = gui.jCHBAuditmodificacion.isSelected(); 
            
			gui.jCHBAuditeliminacion.setSelected(table.getValueByColName(firstRow,"AUDITELIMINACION").toString().trim().equalsIgnoreCase("S"));
            teniaAuditoriaEliminacion = gui.jCHBAuditeliminacion.isSelected(); 

			// gui.owner feeds the update and delete permission checks; a non-empty gui.id switches
			// insert into edit mode.
			gui.owner =  table.getValueByColName(firstRow,"USRINGRESA").toString().trim();
			gui.id = gui.jTFTabla.getText();
		}
	}
	
	public void upRow(JTable table){
		// no hacer nada aqui
	}
	
	public void previousPage() {
		tm.previousPage();
	}
	
	public void nextPage() {
		tm.nextPage();
	}
	

	
	/**
	 * Builds the transfer object straight from the form: each checkbox becomes "S" or "N", and
	 * text fields are passed untrimmed.
	 */
	public TablaTO getTablaTO()
	{
		TablaTO datosTO = new TablaTO();
		datosTO.setTabla( gui.jTFTabla.getText());
		datosTO.setBiblioteca( gui.jTFBiblioteca.getText());
		datosTO.setBackup( (gui.jCHBBackup.isSelected())?"S":"N");
		datosTO.setDepurar( (gui.jCHBDepurar.isSelected())?"S":"N");
		datosTO.setCritdepur( gui.jTFCritdepur.getText());
		datosTO.setRestaurar( (gui.jCHBRestaurar.isSelected())?"S":"N");
		datosTO.setLibrestaura( gui.jTFLibrestaura.getText());

		datosTO.setAuditoria((gui.jCHBAuditoria.isSelected())?"S":"N");
		datosTO.setTabauditoria( gui.jTFTabauditoria.getText());
		datosTO.setLibauditoria( gui.jTFLibauditoria.getText());
		datosTO.setAuditingreso( (gui.jCHBAuditingreso.isSelected())?"S":"N");
		datosTO.setAuditmodificacion( (gui.jCHBAuditmodificacion.isSelected())?"S":"N");
		datosTO.setAuditeliminacion( (gui.jCHBAuditeliminacion.isSelected())?"S":"N");
		
		return datosTO;
	}
	
	/**
	 * Returns 0 when the save path raised no SQLException, including when only a permission
	 * warning was shown, and then clears the form and reloads the grid. Returns 1 after any
	 * SQLException and leaves the form as it is. The row is written with editar or insertar before
	 * any audit DDL runs, so a later DDL failure leaves the row saved, though the audit helpers
	 * then rewrite it as not audited.
	 */
	public int insert(IntapTable jTTabla) {
		int i=0;
		try 
		{
			// Edit mode is chosen by a non-empty gui.id, which upRow sets and clearFields empties.
			if( (gui.id != null) && (gui.id.length()>0) )
			{
				// es una modificacion
				if (VentanaPrincipal.permisos.validateUpdate(id,gui.owner))
				{
					TablaTO taTO = getTablaTO();
					dlloConsTabla.editar(taTO);

                    // detectando si cambio nivel de auditoria
                    boolean cambioAuditoria = !libAuditAnterior.equals(taTO.getLibauditoria()) || (!tabAuditAnterior.equals(taTO.getTabauditoria()));
                    
					// Only the first matching branch runs: switching auditing on, switching it
					// off, moving it to a new library or table, or changing sub-options while it
					// stays on. For example, a row loaded with AUDITORIA S and saved with N has
					// teniaAuditoria true, so the second branch drops the old triggers, then the
					// old table.
					if( (taTO.getAuditoria().equals("S")) && !teniaAuditoria)
					{
                        // voy a cambiar a auditable
						crearTablaAuditoria();
						crearTriggersAuditoria();
					}
					else 
					if( (taTO.getAuditoria().equals("N")) && teniaAuditoria)
					{
                        // voy a cambiar a NO auditable
						borrarTriggersAuditoriaAnterior();
						borrarTablaAuditoriaAnterior();		
					}
                    else 
                    if( cambioAuditoria && taTO.getAuditoria().equals("S"))
                    {
                        // la tabla hija es el elemento a cambiar
                        borrarTriggersAuditoriaAnterior();
                        borrarTablaAuditoriaAnterior();
                        crearTablaAuditoria();
                        crearTriggersAuditoria();
                    }
					else 
					if ( (taTO.getAuditoria().equals("S")) && gui.cambioOpcionAuditoria)
					{
                        // puede que cambie alguna de las sub opciones
						if( (taTO.getAuditingreso().equals("S")) && !teniaAuditoriaIngreso)
						{
                            // voy a cambiar a auditable para Ingreso
							crearTriggerAuditoria("INSERT");
						}
						else 
							if( (taTO.getAuditingreso().equals("N")) && teniaAuditoriaIngreso)
							{
                                // voy a cambiar a NO auditable para Ingreso
								borrarTriggerAuditoria("INSERT");
							}

						if( (taTO.getAuditmodificacion().equals("S")) && !teniaAuditoriaModificacion)
						{
                            // voy a cambiar a auditable para Modificacion
							crearTriggerAuditoria("UPDATE");
						}
						else 
							if( (taTO.getAuditmodificacion().equals("N")) && teniaAuditoriaModificacion)
							{
                                // voy a cambiar a NO auditable para Modificacion
								borrarTriggerAuditoria("UPDATE");
							}
						
						if( (taTO.getAuditeliminacion().equals("S")) && !teniaAuditoriaEliminacion)
						{
                            // voy a cambiar a auditable para Borrado
							crearTriggerAuditoria("DELETE");
						}
						else 
							if( (taTO.getAuditeliminacion().equals("N")) && teniaAuditoriaEliminacion)
							{
                                // voy a cambiar a NO auditable para Borrado
								borrarTriggerAuditoria("DELETE");
							}					
					}
				}
				else
					{
						JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
					}
			}
			else
			{
				// es un ingreso
				if (VentanaPrincipal.permisos.validateInsert(id))
				{
					TablaTO taTO = getTablaTO();
					dlloConsTabla.insertar(taTO);
					
					// A new record has no previous audit objects, so only creation is needed.
					if(taTO.getAuditoria().equals("S") )
					{
						crearTablaAuditoria();
						crearTriggersAuditoria();
					}	
				}
				else
					{
						JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
					}
			}
			
		}catch(SQLException e){
			// Error code -803 is reported to the user as an existing table for the entered code,
			// and any other code gets a generic database message; both set the result to 1.
			if(e.getErrorCode() == -803){
						JOptionPane.showMessageDialog(gui,"Ya existe una Tabla para el código ingresado, por favor elija otra");
						i=1;
			}
			else{
				   JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
			   	   e.printStackTrace();
			   	   i=1;
			}
		}
		if (i == 0 )
		{
			nuevo();
			select(jTTabla);
		}
		return i;
	}
	
	/**
	 * Each non-empty field adds a LIKE condition with its text as the pattern, so % or _ act as
	 * wildcards and a plain value matches exactly. Table and library are compared in upper case,
	 * while the audit columns are compared trimmed with case kept. Empty fields add a single
	 * space, so the criteria string is never empty.
	 */
	public void select(IntapTable jTTabla) {
		// las comillas simples se duplican para que el texto ingresado no altere la consulta
		StringBuffer searchCriteria = new StringBuffer(""); 
		searchCriteria.append( gui.jTFTabla.getText().length()>0 ?  new StringBuffer(" AND UPPER(TABLA) LIKE '").append( gui.jTFTabla.getText().toUpperCase().replaceAll("'", "''") ).append("'").toString() : " " );
		searchCriteria.append( gui.jTFBiblioteca.getText().length()>0 ? new StringBuffer(" AND UPPER(BIBLIOTECA) LIKE '").append(gui.jTFBiblioteca.getText().toUpperCase().replaceAll("'", "''") ).append("'").toString() : " ");
		searchCriteria.append( gui.jTFTabauditoria.getText().length()>0 ? new StringBuffer(" AND TRIM(TABAUDITORIA) LIKE '").append(gui.jTFTabauditoria.getText().replaceAll("'", "''")).append("'").toString() : " ");
		searchCriteria.append( gui.jTFLibauditoria.getText().length()>0 ? new StringBuffer(" AND TRIM(LIBAUDITORIA) LIKE '").append( gui.jTFLibauditoria.getText().replaceAll("'", "''") ).append("'").toString() : " ");
		
		// The same three permission levels as the constructor pick the base query; with no select
		// permission the search text is ignored and a warning follows the refresh.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
			sql = dlloConsTabla.getSQL_CONSULTA_Tabla();
			repaintTable( new StringBuffer(sql).append(searchCriteria.length()>0 ? searchCriteria.toString() : "").toString() , jTTabla);
		}
		else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
				{
					sql = dlloConsTabla.getSQL_CONSULTA_Tabla()+ " AND USRINGRESA = '"+VentanaLogueo.usuario.replaceAll("'", "''")+"'"; 
					repaintTable( new StringBuffer(sql).append(searchCriteria.length()>0 ? searchCriteria.toString() : "").toString() , jTTabla);
				}
			 else
			 	{
			 	sql = dlloConsTabla.getSQL_CONSULTA_Tabla()+ " AND TABLA = '-10'";
			 	repaintTable( sql, jTTabla);
			 	JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			 	}
	}
	
	
	/**
	 * Uses gui.owner and gui.id from the last upRow. When the loaded row was audited, its triggers
	 * and then its audit table are dropped before the row itself, so an exception there skips the
	 * row delete. After success the form is cleared and the grid reloaded.
	 */
	public void delete(IntapTable jTTabla) 
	{
		if (VentanaPrincipal.permisos.validateDelete(id,gui.owner))
		{
			try {
                if (teniaAuditoria)
				{
					borrarTriggersAuditoriaAnterior();
					borrarTablaAuditoriaAnterior();
				}
				
				dlloConsTabla.eliminar(gui.id);
				nuevo();
				select(jTTabla);
			} catch (SQLException e) {
				// verificar si tiene dependencias	
				if(e.getErrorCode() == -532)
				{
					JOptionPane.showMessageDialog(gui,
					"No puede borrar esta Tabla porque está relacionada con otros elementos.\nBorre primero la relación antes de continuar",
					"Datos Relacionados",
					JOptionPane.WARNING_MESSAGE);
				}
				else
				{
					JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				}
				e.printStackTrace();
			}
		}
		else
		{
			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}


	public void informOperationToAdmin(String msg) {
	}


    // chequea que operaciones de auditoria estan seleccionadas y fuerza seleccion
    public boolean checkOperacionesAuditoria()
    {
        boolean auditoriaOk = false;
        
        if (gui.jCHBAuditoria.isSelected())
        {
            auditoriaOk = gui.jCHBAuditingreso.isSelected() ||
                          gui.jCHBAuditmodificacion.isSelected() || 
                          gui.jCHBAuditeliminacion.isSelected();
            
            if(!auditoriaOk)
                JOptionPane.showMessageDialog(gui,
                    "Se debe seleccionar al menos una operación a realizar en la auditoría.\nPor favor verifique dichos datos.",
                    "Operaciones de Auditoría",
                    JOptionPane.WARNING_MESSAGE);            
        }
        else
            auditoriaOk = true;

        return auditoriaOk;    
    }
    
    // actualiza tabla a estado anterior o No Auditoria
    private void actualizarTablaNOAuditoria() throws SQLException
    {
        TablaTO taTO = getTablaTO();
        taTO.setAuditoria("N");
        taTO.setTabauditoria(tabAuditAnterior);
        taTO.setLibauditoria(libAuditAnterior);
        taTO.setAuditingreso("N");
        taTO.setAuditmodificacion("N");
        taTO.setAuditeliminacion("N");
        dlloConsTabla.editar(taTO);
    }
    
    // crea por default la Tabla de Auditoria asociada
    private void crearTablaAuditoria() throws SQLException
    {
        if (VentanaPrincipal.permisos.validateInsert(id))
        {
            try {
                DlloConsAuditoriaHelper.crearTablaAuditoria(    gui.jTFBiblioteca.getText(),
                                                                gui.jTFTabla.getText(),
                                                                gui.jTFLibauditoria.getText(),
                                                                gui.jTFTabauditoria.getText(),
                                                                dlloConsTabla.getDsppal());
            } catch (SQLException sqle) {
                actualizarTablaNOAuditoria();
                
                JOptionPane.showMessageDialog(gui,
                    "Ha ocurrido un error con la Base de datos\nal Crear la tabla de Auditoría.",
                    "Error con la Base de Datos",
                    JOptionPane.ERROR_MESSAGE);
                sqle.printStackTrace();
                log.error("Ha ocurrido un error con la Base de datos al Crear la tabla de Auditoría: "+
                    gui.jTFLibauditoria.getText()+"."+gui.jTFTabauditoria.getText(),
                    sqle);
                throw sqle;
            }
        }
        else{
            JOptionPane.showMessageDialog(gui,"No tiene permisos para Crear la tabla de Auditoría.","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }       
    }
    
    // borra anterior Tabla de Auditoria asociada
    private void borrarTablaAuditoriaAnterior() throws SQLException
    {
        // Runs only when the loaded row was audited and delete permission is granted for its
        // owner. The user must confirm: showConfirmDialog returns 0 for Yes, and any other answer
        // keeps the audit table while the caller carries on.
        if(teniaAuditoria && VentanaPrincipal.permisos.validateDelete(id,gui.owner))
        {
            try {
                int borrar = JOptionPane.showConfirmDialog(gui.getJPanel(),
                                "¿Al deshabilitar la auditoría desea Eliminar la tabla asociada para esto?, \nElija No para regresar y verificar los datos",  
                                "Borrado tabla de Auditoría",
                                JOptionPane.YES_NO_OPTION);
                
                
                if( borrar == 0 )
                    DlloConsAuditoriaHelper.borrarTablaAuditoria(libAuditAnterior,
                                                             tabAuditAnterior,
                                                             dlloConsTabla.getDsppal());
                

                
            } catch (SQLException sqle) {
                JOptionPane.showMessageDialog(gui,
                    "Ha ocurrido un error con la Base de datos al Borrar\nla tabla de auditoría asociada con la tabla actual.",
                    "Error con la Base de Datos",
                    JOptionPane.ERROR_MESSAGE);
                sqle.printStackTrace();
                log.error("Ha ocurrido un error con la Base de datos al Borrar la tabla: "+
                    gui.jTFLibauditoria.getText()+"."+gui.jTFTabauditoria.getText(),
                    sqle);                
                // Rethrowing makes the caller's own catch show its generic error as well and skips
                // its later steps.
                throw sqle;                
            }
        }
        else{
            JOptionPane.showMessageDialog(gui,"No tiene permisos para Borrar TABLAS.","Requiere Autorización", JOptionPane.WARNING_MESSAGE);            
        }
    }   
    
    // crea por default los TRIGGER para todas las opciones de auditoria asociada
    private void crearTriggersAuditoria() throws SQLException
    {
        // Creates one trigger per checked operation, in INSERT, UPDATE, DELETE order; each failure
        // rethrows, so a failure on INSERT means no UPDATE or DELETE trigger is tried.
        if( gui.jCHBAuditingreso.isSelected() )
            crearTriggerAuditoria("INSERT");
        
        if( gui.jCHBAuditmodificacion.isSelected() )
            crearTriggerAuditoria("UPDATE");
        
        if( gui.jCHBAuditeliminacion.isSelected() )
            crearTriggerAuditoria("DELETE");
    }   
    
    /**
     * Targets the base table and the audit names currently in the form, with tipoTrigger being
     * INSERT, UPDATE or DELETE as passed by the callers here. On failure it reverts the record to
     * not audited, reports and logs the error, and rethrows.
     */
    private void crearTriggerAuditoria( String tipoTrigger) throws SQLException
    {
        if (VentanaPrincipal.permisos.validateInsert(id))
        {
            try {
                DlloConsAuditoriaHelper.crearTriggerAuditoria( tipoTrigger,
                                                                gui.jTFBiblioteca.getText(),
                                                                gui.jTFTabla.getText(),
                                                                gui.jTFLibauditoria.getText(),
                                                                gui.jTFTabauditoria.getText(),
                                                                dlloConsTabla.getDsppal());
            } catch (SQLException sqle) {
                actualizarTablaNOAuditoria();

                JOptionPane.showMessageDialog(gui,
                    "Ha ocurrido un error con la Base de datos\nal Crear una opción de auditoría para la tabla actual.",
                    "Error con la Base de Datos",
                    JOptionPane.ERROR_MESSAGE);
                sqle.printStackTrace();
                log.error("Ha ocurrido un error con la Base de datos al Crear un TRIGGER("+
                    tipoTrigger+") para la tabla: "+
                    gui.jTFBiblioteca.getText()+"."+gui.jTFTabla.getText(),
                    sqle);                                
                throw sqle;
            }
        }
        else{
            JOptionPane.showMessageDialog(gui,"No tiene permisos para Crear TRIGGERs sobre tablas.","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }       
    }
    
    /**
     * Needs delete permission for the loaded owner. The trigger is located with the previous audit
     * library and the table name from the form, which stays locked to the loaded key while
     * editing.
     */
    private void borrarTriggerAuditoria( String tipoTrigger) throws SQLException
    {
        if (VentanaPrincipal.permisos.validateDelete(id,gui.owner))
        {
            try {
                DlloConsAuditoriaHelper.borrarTriggerAuditoria(
                                                                tipoTrigger,
                                                                libAuditAnterior,
                                                                gui.jTFTabla.getText(),
                                                                dlloConsTabla.getDsppal());
            } catch (SQLException sqle) {
                JOptionPane.showMessageDialog(gui,
                    "Ha ocurrido un error con la Base de datos\nal inhabilitar una opción de auditoría para la tabla actual.",
                    "Error con la Base de Datos",
                    JOptionPane.ERROR_MESSAGE);
                sqle.printStackTrace();
                log.error("Ha ocurrido un error con la Base de datos al Borrar un TRIGGER("+
                    tipoTrigger+") para la tabla: "+
                    gui.jTFBiblioteca.getText()+"."+gui.jTFTabla.getText(),
                    sqle);                                                
                throw sqle;
            }
        }
        else{
            JOptionPane.showMessageDialog(gui,"No tiene permisos para Borrar TRIGGERs sobre tablas.","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }       
    }
     

    /**
     * Chooses triggers from the snapshot flags, not the checkboxes, so only triggers the row had
     * when loaded are dropped.
     */
    private void borrarTriggersAuditoriaAnterior() throws SQLException
    {
        if( teniaAuditoriaIngreso )
            borrarTriggerAuditoria("INSERT");
        
        if( teniaAuditoriaModificacion )
            borrarTriggerAuditoria("UPDATE");
        
        if( teniaAuditoriaEliminacion )
            borrarTriggerAuditoria("DELETE");
    }
    
    /**
     * Exposes the snapshot names as last set by upRow or clearFields; they are null before either
     * has run.
     */
    public String getLibAuditAnterior(){
        return libAuditAnterior;
    }

    public String getTabAuditAnterior(){
        return tabAuditAnterior;
    }    
}
