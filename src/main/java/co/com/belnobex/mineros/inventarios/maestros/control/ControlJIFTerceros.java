/*
 * Drives the third-party maintenance window (JIFTerceros): its general-information tab and two
 * child tabs for contacts and classifications, all backed by paged table models fed with SQL text.
 * Each tab follows the same cycle: a row click copies the selected row into the form and into
 * gui.idTab, gui.idTabCont or gui.idTabClasif plus gui.owner; saving edits when that id is set and
 * inserts otherwise; then the form is cleared and the table re-queried. Every query is a base
 * SELECT from DlloConsTerceros with AND clauses appended, and it is first narrowed by a permission
 * cascade: global read, then rows entered by the logged-in user, else a condition that returns no
 * rows. The general model is built in the constructor. The contact and classification models exist
 * only after cargarInfoContacto or cargarInfoClasificacion has run. The form state lives on the
 * shared gui object.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsTerceros;
import co.com.belnobex.mineros.inventarios.maestros.NitValidoDTO;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFTerceros;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;


/**
 * Implements the DefaultControlForJIF callbacks. Several of them are real here (nuevo,
 * pintaVentana, clearFields, upRow and the IntapTable overloads of insert, select and delete), and
 * tab-specific variants sit beside them for the contact and classification tables.
 */
public class ControlJIFTerceros implements DefaultControlForJIF {
	
	public String[][] v = null;
	private String[][] parametros = null;
	/**
	 * sorter wraps tm and is handed to the JIFTerceros constructor; sorterCont and sorterClasif
	 * are returned to the caller of the cargar methods for the child tables.
	 */
	private TableSorter sorter, sorterCont, sorterClasif;
	private String currentDirectory= System.getProperty("user.dir");
	/**
	 * Paged model of the general tab, created in the constructor and reloaded in place by every
	 * repaintTable and select call.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * tmCont and tmClasif stay null until cargarInfoContacto or cargarInfoClasificacion runs, so
	 * the contact and classification select, page and repaint methods depend on that call having
	 * happened first.
	 */
	private ScrollableTableModelWithArrayList tmCont;
	private ScrollableTableModelWithArrayList tmClasif;
	/**
	 * Overwritten by most query methods, so it holds whatever query was built last, whichever tab
	 * it belongs to.
	 */
	private String sql;
	private String sql2;
	DlloConsTerceros dlloConsTerceros = null;
	JIFTerceros gui;
	public Connection conGui;
	/**
	 * Option key read from VentanaPrincipal.opcionEjecutada[7]; every permission check in this
	 * class passes it together with the user or the row owner.
	 */
	private String id;
	/**
	 * estados and ubicaciones hold the arrays last returned by cargarEstados and
	 * cargarUbicaciones.
	 */
	private String[][] estados = null;
	private String[][] ubicaciones = null;
	
	static Logger log = Logger.getLogger(ControlJIFTerceros.class);	
	
	/**
	 * Only the keys matter: the same map is passed as the exceptions argument every time
	 * gui.changeStatusJPanel enables or disables the general or contacts panel. The values are all
	 * empty strings.
	 */
	static HashMap exceptions = new HashMap();
	static{
		exceptions.put("Dirección","");
		exceptions.put("Estado","");
		exceptions.put("Tipo Tercero","");
		exceptions.put("Código País","");
		exceptions.put("Código Ciudad","");
	}
	
	
	/**
	 * When JIFTerceros.cont is 0 the data side is built fresh. Otherwise the state of the
	 * controller cached under "ControlJIFTerceros" is reused. In both cases the window is then
	 * painted.
	 */
	public ControlJIFTerceros () {
		
		if (JIFTerceros.cont == 0) {
	
			// The data-access object is obtained as a shared instance; its ds field supplies both
			// the GUI connection and the state parameters.
			dlloConsTerceros = DlloConsTerceros.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
				
			// A SQLException here is only printed. Construction goes on, and the table model below
			// is created with whatever conGui holds.
			try {
				this.conGui = dlloConsTerceros.ds.dbAS.openConGui();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			
			// Permission cascade. Global read uses the base query unchanged, owner read appends
			// A.USRINGRESA = current user, and anything else gets the no-row condition. Each
			// branch builds the same 50-row-per-page model.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionGeneral();
				tm = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);							
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionGeneral()
				 + " AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";				
				tm = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);	
			} else {
				// Sin permisos de consulta: condición que no devuelve registros
				this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionGeneral()
				 + " AND A.ID = -10";						
				tm = new ScrollableTableModelWithArrayList(conGui,sql);						
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);	
			}
	
	
		} else {
				
			// Only the fields listed below are copied. tmCont, tmClasif, sorterCont, sorterClasif,
			// estados and ubicaciones are not copied, so in this instance they stay null until
			// reloaded.
			ControlJIFTerceros ctrl = (ControlJIFTerceros) VentanaPrincipal.cacheVentanas.get("ControlJIFTerceros");
			
			if (ctrl != null) {
				this.dlloConsTerceros = ctrl.dlloConsTerceros;						
				this.sql = ctrl.sql;
				this.sql2 = ctrl.sql2;
				this.tm = ctrl.tm;
				this.conGui = ctrl.conGui;
				this.id = ctrl.id;
				this.gui = ctrl.gui;
				this.sorter = ctrl.sorter;
				this.currentDirectory = ctrl.currentDirectory;
				this.parametros = ctrl.parametros;
			}
		}

		// Must run after the model and sorter exist, because on a first window it passes sorter to
		// the new JIFTerceros.
		this.pintaVentana();
	}
	
	/**
	 * Resets the general form to new-record mode; insert(IntapTable) and delete(IntapTable) call
	 * it after a successful write.
	 */
	public void nuevo () {		
		this.clearFields();
		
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
	 * A first window (cont 0) is created with the sorter and this controller and shown through
	 * VentanaPrincipal.mostrar. An existing window is repainted through the gui reference copied
	 * from the cached controller.
	 */
	public void pintaVentana() {
		
		if (JIFTerceros.cont == 0) {
			gui = new JIFTerceros(sorter,this);
			
			VentanaPrincipal.mostrar(false,gui);
		} else {
			gui.rePintar();
		}
		
		
		return;
	}
	
	/**
	 * Setting idTab to null is what makes the next insert(IntapTable) take the insert branch
	 * instead of editing. Identification fields are re-enabled because upRow may have locked the
	 * panel for a record in the "RET" state.
	 */
	public void clearFields () {
		
		gui.idTab = null;
		gui.bloquearTabs = false;
		
		gui.jTFIGTipoTercero.setText("");
		gui.jTFIGNombreTipoTercero.setText("");
		gui.jCBIGTipoIdentificacion.setEnabled(true);
		gui.jCBIGTipoIdentificacion.setEditable(true);
		// Index -1 leaves the combo with no selection; select() then treats identification type as
		// unfiltered.
		gui.jCBIGTipoIdentificacion.setSelectedIndex(-1);
		gui.jTFIGIdentificacion.setEnabled(true);
		gui.jTFIGIdentificacion.setEditable(true);
		gui.jTFIGIdentificacion.setText("");
		gui.jTFIGIdentificacion.setText("");
		gui.jButtonIGIdentificacionF4.setVisible(false);
		gui.jTFIGRazonSocial.setEnabled(true);
		gui.jTFIGRazonSocial.setEditable(true);
		gui.jTFIGRazonSocial.setText("");
		gui.jTFIGCorreoElectronico.setText("");
		gui.jTFIGNumeroTelefonico.setText("");
		gui.jTFIGFax.setText("");
		gui.jTFIGPaginaWeb.setText("");
		gui.jTFIGDireccion.setText("");
		gui.jTFIGApartadoAereo.setText("");
		gui.jTFIGCodigoPais.setText("");
		gui.jTFIGNombreCodigoPais.setText("");
		gui.jTFIGCodigoCiudad.setText("");
		gui.jTFIGNombreCodigoCiudad.setText("");
		gui.jCBIGUbicacion.setSelectedIndex(-1);
		gui.jTFIGObservaciones.setText("");
		gui.jCBIGTipoIdentificacion.setEnabled(true);
		gui.jTFIGIdentificacion.setEnabled(true);
		gui.jTFIGRazonSocial.setEnabled(true);
		gui.jButtonIdentificacion.setVisible(false);
		
		// The state combo is unlocked, set to index 1 (the second entry of the array loaded by
		// cargarEstados), then disabled again. A new record therefore always starts in that state,
		// and the user cannot change it on the form.
		gui.jCBIGEstado.setEnabled(true);
		gui.jCBIGEstado.setEditable(true);		
		gui.jCBIGEstado.setSelectedIndex(1);
		gui.jCBIGEstado.setEditable(false);
		gui.jCBIGEstado.setEnabled(false);
		
		// gui.owner is a single field shared by all three tabs. Whichever clear or upRow call ran
		// last decides the owner that validateUpdate and validateDelete see.
		gui.owner = "";
		
		gui.jTFIGTipoTercero.requestFocus();
		
		// Re-enables the general panel, with the labels in exceptions passed along, after a
		// read-only "RET" record may have disabled it.
		gui.changeStatusJPanel(gui.getJPanelInfoGeneral(), true,exceptions);
		
		return;
				
	}

	public String getId() {
		return null;
	}

	/**
	 * Always reloads the general model tm, whatever JTable is passed. fireTableRowsInserted(0,0)
	 * is the change notice that makes the view pick up the reloaded rows before the repaint.
	 */
	public void repaintTable (String ConsultaSql, JTable table) {
		
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
        table.repaint();
        
        return;
	}
	
	/**
	 * tab selects the model: 1 general, 2 contacts, 3 classifications. Any other value does
	 * nothing. Tabs 2 and 3 append gui.idTab straight after the base query text and apply no owner
	 * filter, unlike cargarInfoContacto and cargarInfoClasificacion.
	 */
	public void repaintTable (JTable table,int tab) {
		String sqlTmp="";
		
		switch (tab) {
		
			case 1: 
				sqlTmp = dlloConsTerceros.getSQL_CONSULTA_InformacionGeneral();
				
				// Same global/owner/none cascade as the constructor. Here the no-permission case
				// also shows a warning dialog before the empty result is loaded.
				if(!VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
					if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
						sqlTmp = new 
						StringBuffer(sqlTmp + " AND A.USRINGRESA = '"+ VentanaLogueo.usuario + "'").toString(); 		
						}else{
						sqlTmp = sqlTmp + " AND A.ID = -10";
						JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros"
								,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
					}
				}
				this.repaintTable(sqlTmp, table);
				break;
				
			case 2: 				
				tmCont.insertarRenovarDatos(dlloConsTerceros.getSQL_CONSULTA_InformacionContacto() + gui.idTab);
				tmCont.fireTableRowsInserted(0,0);
		        table.repaint();
				break;
				
			case 3: 				
				tmClasif.insertarRenovarDatos(dlloConsTerceros.getSQL_CONSULTA_InformacionClasificaciones() + gui.idTab);
				tmClasif.fireTableRowsInserted(0,0);
		        table.repaint();
				break;
		}
		return;
	}
	
	/**
	 * Adds " AND " plus a caller-supplied condition. For example, sqlComplement "X = 1" on tab 1
	 * gives base + " AND X = 1". Tab 1 goes through repaintTable(String, JTable) with no
	 * permission filter, and tabs 2 and 3 use gui.idTab as the parent id.
	 */
	public void repaintTable (JTable table, int tab, String sqlComplement) {
		
		switch (tab) {
		
			case 1:
				this.repaintTable(dlloConsTerceros.getSQL_CONSULTA_InformacionGeneral() + " AND " + sqlComplement, table);
				
				break;
				
			case 2: 				
				tmCont.insertarRenovarDatos(dlloConsTerceros.getSQL_CONSULTA_InformacionContacto() + gui.idTab + " AND " + sqlComplement);
				tmCont.fireTableRowsInserted(0,0);
		        table.repaint();
				break;
				
			case 3: 				
				tmClasif.insertarRenovarDatos(dlloConsTerceros.getSQL_CONSULTA_InformacionClasificaciones() + gui.idTab + " AND " + sqlComplement);
				tmClasif.fireTableRowsInserted(0,0);
		        table.repaint();
				break;
		}
		return;
	}

	/**
	 * Copies the selected row into the general form by column name, trimming each value. Every
	 * listed column must exist and hold a non-null value, since toString() is called on each.
	 */
	public void upRow (IntapTable table) {
		int fila;
		
		fila = table.getSelectedRow();
		
		// gui.idTab is the key later used for edit and delete, and it is the parent id appended to
		// the contact and classification queries.
		gui.idTab = table.getValueByColName(fila,"ID").toString().trim();
		gui.jTFIGTipoTercero.setText(table.getValueByColName(fila,"IDTIPOTERCERO").toString().trim());
		gui.jTFIGNombreTipoTercero.setText(table.getValueByColName(fila,"TIPOTERCERO").toString().trim());
		gui.jCBIGTipoIdentificacion.setSelectedItem(table.getValueByColName(fila,"TIPO.IDENT").toString().trim());
		gui.jTFIGIdentificacion.setText(table.getValueByColName(fila,"IDENTIFICACION").toString().trim());
		gui.jTFIGRazonSocial.setText(table.getValueByColName(fila,"RAZONSOCIAL").toString().trim());
		gui.jTFIGCorreoElectronico.setText(table.getValueByColName(fila,"EMAIL").toString().trim());
		gui.jTFIGNumeroTelefonico.setText(table.getValueByColName(fila,"NUMEROTELEFONICO").toString().trim());
		gui.jTFIGFax.setText(table.getValueByColName(fila,"FAX").toString().trim());
		gui.jTFIGPaginaWeb.setText(table.getValueByColName(fila,"PAGINAWEB").toString().trim());
		gui.jTFIGDireccion.setText(table.getValueByColName(fila,"DIRECCION").toString().trim());
		gui.jTFIGApartadoAereo.setText(table.getValueByColName(fila,"A.AEREO").toString().trim());
		gui.jTFIGCodigoPais.setText(table.getValueByColName(fila,"CODIGOPAIS").toString().trim());
		gui.jTFIGNombreCodigoPais.setText(table.getValueByColName(fila,"PAIS").toString().trim());
		gui.jTFIGCodigoCiudad.setText(table.getValueByColName(fila,"CODIGOCIUDAD").toString().trim());
		gui.jTFIGNombreCodigoCiudad.setText(table.getValueByColName(fila,"CIUDAD").toString().trim());
		gui.jCBIGUbicacion.setSelectedItem(table.getValueByColName(fila,"UBICACION").toString().trim());
		gui.jTFIGObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
		
		// A record in state "RET" disables the general panel and sets bloquearTabs, yet leaves the
		// state combo enabled and editable. Any other state enables the panel and then locks the
		// combo after showing its value.
		if (table.getValueByColName(fila,"ESTADO").toString().trim().equals("RET")) {
			gui.jCBIGEstado.setEnabled(true);
			gui.jCBIGEstado.setEditable(true);
			gui.jCBIGEstado.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
			gui.changeStatusJPanel(gui.getJPanelInfoGeneral(), false,exceptions);
			gui.bloquearTabs = true;
		} else {
			gui.changeStatusJPanel(gui.getJPanelInfoGeneral(), true,exceptions);
			gui.jCBIGEstado.setEnabled(true);
			gui.jCBIGEstado.setEditable(true);
			gui.jCBIGEstado.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
			gui.jCBIGEstado.setEnabled(false);
			gui.jCBIGEstado.setEditable(false);
			gui.bloquearTabs = false;
		}
		
		// Stored so that insert and delete can check update and delete rights against the user who
		// entered the row.
		gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
		return;
	}

	/**
	 * Paging moves through tm in pages of the 50 rows set at construction.
	 */
	public void previousPage () {
		tm.previousPage();
		return;
	}
	
	public void nextPage () {
		tm.nextPage();
		return;
	}
	
	/**
	 * Edits when a row is loaded (idTab set and a third-party type typed) and inserts otherwise.
	 * It returns 1 only when a SQLException occurred. Success and a refused permission both return
	 * 0, and both then clear the form and re-query.
	 */
	public int insert (IntapTable jTInformacionGeneral) {
		
		int i=0;
	
		try {
			
			if (gui.idTab != null && this.gui.jTFIGTipoTercero != null && (gui.jTFIGTipoTercero.getText().length() > 0)) {
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner)){
					// The identification type and location are trimmed here; in the insert call
					// below only the location is trimmed.
					dlloConsTerceros.editarInfoGeneral(gui.idTab,gui.jTFIGTipoTercero.getText(),gui.jCBIGTipoIdentificacion.getSelectedItem().toString().trim(),
							gui.jTFIGIdentificacion.getText(),gui.jTFIGRazonSocial.getText(),gui.jTFIGCorreoElectronico.getText(),
							gui.jTFIGNumeroTelefonico.getText(),gui.jTFIGFax.getText(),gui.jTFIGPaginaWeb.getText(),
							gui.jTFIGDireccion.getText(),gui.jTFIGApartadoAereo.getText(),gui.jTFIGCodigoPais.getText(),
							gui.jTFIGCodigoCiudad.getText(),gui.jCBIGUbicacion.getSelectedItem().toString().trim(),
							gui.jTFIGObservaciones.getText(),gui.jCBIGEstado.getSelectedItem().toString());
				} else{
					JOptionPane.showMessageDialog(gui,
							"No tiene permisos para editar este registro"
							,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);	

				}
			} else {
				if(VentanaPrincipal.permisos.validateInsert(id)){
					dlloConsTerceros.insertaInfoGeneral(gui.jTFIGTipoTercero.getText(),gui.jCBIGTipoIdentificacion.getSelectedItem().toString()
						,gui.jTFIGIdentificacion.getText(),gui.jTFIGRazonSocial.getText(),gui.jTFIGCorreoElectronico.getText(),
						gui.jTFIGNumeroTelefonico.getText(),gui.jTFIGFax.getText(),gui.jTFIGPaginaWeb.getText(),
						gui.jTFIGDireccion.getText(),gui.jTFIGApartadoAereo.getText(),gui.jTFIGCodigoPais.getText(),
						gui.jTFIGCodigoCiudad.getText(),gui.jCBIGUbicacion.getSelectedItem().toString().trim(),
						gui.jTFIGObservaciones.getText(),gui.jCBIGEstado.getSelectedItem().toString());								
				} else{
					JOptionPane.showMessageDialog(gui,
							"No tiene permisos para ingresar datos"
							,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}
			}
		} catch (SQLException e) {
			// Error code -803 is reported as "a third party with that code already exists". Every
			// other database error gets a generic dialog and a stack trace.
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui,"Ya existe un tercero con el código ingresado");
				i = 1;
			} else {				
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos "
						,"Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}
		
		// Runs only when no exception occurred. select then sees the freshly cleared fields, so
		// the table reloads with every row the user may read.
		if (i==0) {
			nuevo();
			select(jTInformacionGeneral);			
		}
		
		return i;
	}

	/** Duplica las comillas simples para usar el texto dentro de un literal SQL. */
	private static String escaparComillas(String texto) {
		// Example: O'Brien becomes O''Brien, so the quote cannot end the SQL literal; null passes
		// through unchanged.
		return texto == null ? null : texto.replace("'", "''");
	}

	/**
	 * Builds AND clauses from five general fields. Type and identification match exactly;
	 * identification type, company name and email use LIKE, so a typed % works as a wildcard. Text
	 * is upper-cased, so "acme%" gives AND UPPER(A.RAZONSOCIAL) LIKE 'ACME%'.
	 */
	public void select (IntapTable jTInformacionGeneral) {
		
		StringBuffer searchCriteria = new StringBuffer("");
		
		searchCriteria.append(gui.jTFIGTipoTercero.getText().length() > 0 ? " AND A.TIPOTERCERO = '"+escaparComillas(gui.jTFIGTipoTercero.getText().toUpperCase())+"' ":" ");
		// With nothing selected this falls back to A.TIPOIDENTIFICACION LIKE '%', which in SQL
		// matches every non-null value of that column. The company name and email fallbacks work
		// the same way.
		searchCriteria.append(gui.jCBIGTipoIdentificacion.getSelectedItem() != null && gui.jCBIGTipoIdentificacion.getSelectedItem().toString().length() > 0 ? " AND UPPER(A.TIPOIDENTIFICACION) LIKE '"+escaparComillas(gui.jCBIGTipoIdentificacion.getSelectedItem().toString().toUpperCase())+"'":" AND A.TIPOIDENTIFICACION LIKE '%'");
		searchCriteria.append(gui.jTFIGIdentificacion.getText().length() > 0 ? " AND A.IDENTIFICACION = '"+escaparComillas(gui.jTFIGIdentificacion.getText().toUpperCase())+"' ":" ");
		searchCriteria.append(gui.jTFIGRazonSocial.getText().length() > 0 ? " AND UPPER(A.RAZONSOCIAL) LIKE '"+escaparComillas(gui.jTFIGRazonSocial.getText().toUpperCase())+"'":" AND A.RAZONSOCIAL LIKE '%'");
		searchCriteria.append(gui.jTFIGCorreoElectronico.getText().length() > 0 ? " AND UPPER(A.CORREOELECTRONICO) LIKE '"+escaparComillas(gui.jTFIGCorreoElectronico.getText().toUpperCase())+"'":" AND A.CORREOELECTRONICO LIKE '%'");
		
		// searchCriteria is never empty, because every append adds at least a space, so the
		// criteria are always attached in the two permitted branches.
		if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
			sql = dlloConsTerceros.getSQL_CONSULTA_InformacionGeneral();
			this.repaintTable(this.sql + (searchCriteria.length() > 0 ? searchCriteria.toString() :""), jTInformacionGeneral);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
			this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionGeneral()
			 + " AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";
			
			this.repaintTable(this.sql + (searchCriteria.length() > 0 ? searchCriteria.toString() :""), jTInformacionGeneral);	
		} else {				
			// Without read permission the typed criteria are dropped, and only the no-row query is
			// loaded before the warning.
			this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionGeneral()
			 + " AND A.ID = -10";
						
			this.repaintTable(this.sql , jTInformacionGeneral);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros"
					,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
		
		return;
	}

	/**
	 * Deletes the loaded general record (gui.idTab), but only if validateDelete allows it for the
	 * owner stored by upRow. On success the form is cleared and the table re-queried.
	 */
	public void delete (IntapTable jTInformacionGeneral) {
		
		if(VentanaPrincipal.permisos.validateDelete(id, gui.owner)){
			try {
				this.dlloConsTerceros.eliminarInfoGeneral(gui.idTab);
				
				nuevo();
				select(jTInformacionGeneral);
				
			} catch (SQLException e) {
				// Error code -532 is reported as the record being linked to another entity. Any
				// other error is only printed, and the form is left as it was.
				if (e.getErrorCode() == -532) {
					JOptionPane.showMessageDialog(gui,"No puede borrar este tercero porque esta relacionado a otra entidad \nBorre primero la relación antes de continuar"
							,"Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}

		} else{
			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro"
					,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
		
		return;
	}
	
	public void upRow (JTable table) {
		
		return;
		
	}
	
	/**
	 * Builds a fresh contact model and sorter for the given third-party id using the same
	 * permission cascade. This must run before any contact select, page or repaint call uses
	 * tmCont. It also overwrites sql.
	 */
	public TableSorter cargarInfoContacto (String idPersona) {
		
		if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
			this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionContacto() + idPersona;
			this.tmCont = new ScrollableTableModelWithArrayList(this.conGui, this.sql,false);
			tmCont.setTamanoPage(50);
			this.sorterCont = new TableSorter(tmCont);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
			this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionContacto() + idPersona 
			 + " and A.USRINGRESA = '"+VentanaLogueo.usuario+"'";				
			tmCont = new ScrollableTableModelWithArrayList(this.conGui, this.sql,false);
			tmCont.setTamanoPage(50);
			sorterCont = new TableSorter(tmCont);
		} else {				
			
			this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionContacto() + idPersona 
			 + " and A.ID = -10";
			
			tmCont = new ScrollableTableModelWithArrayList(this.conGui, this.sql,false);
			tmCont.setTamanoPage(50);
			sorterCont = new TableSorter(tmCont);
		}
		return sorterCont;
	}
	
	public void nuevoInfoContacto(){

		this.clearFieldsInfoContacto();
		
		
	}
	
	/**
	 * Null idTabCont makes the next insertInfoContacto insert a new contact. The city F4 button
	 * ends up disabled and hidden after the panel is re-enabled.
	 */
	public void clearFieldsInfoContacto () {

		gui.idTabCont = null;
				
		gui.jTFICNombreContacto.setText("");
		gui.jTFICCargo.setText("");
		gui.jTFICCorreoElectronico.setText("");
		gui.jTFICNumeroTelefonico.setText("");
		gui.jTFICDireccion.setText("");
		gui.jTFICApartadoAereo.setText("");
		gui.jTFICCodigoPais.setText("");
		gui.jTFICNombreCodigoPais.setText("");
		gui.jTFICCodigoCiudad.setText("");
		gui.jTFICNombreCodigoCiudad.setText("");
		gui.jTFICObservaciones.setText("");

		gui.jButtonICCodigoCiudadF4.setEnabled(false);
		
		gui.changeStatusJPanel(gui.getJPanelInfoContactos(), true,exceptions);
		
		gui.jButtonICCodigoCiudadF4.setVisible(false);
		// Clearing the contacts tab also clears the owner used by the general and classification
		// tabs, because gui.owner is shared.
		gui.owner = "";
		gui.jTFICNombreContacto.requestFocus();
	}
		
	/**
	 * Loads the selected contact row by column name; idTabCont becomes the key for edit and
	 * delete. Every listed column must be non-null.
	 */
	public void upRowInfoContacto (IntapTable table) {
		int fila;
		
		fila = table.getSelectedRow();

		gui.idTabCont = table.getValueByColName(fila,"ID").toString().trim();
		gui.jTFICNombreContacto.setText(table.getValueByColName(fila,"NOMBRECONTACTO").toString().trim());
		gui.jTFICCargo.setText(table.getValueByColName(fila,"CARGO").toString().trim());
		gui.jTFICCorreoElectronico.setText(table.getValueByColName(fila,"CORREOELECTRONICO").toString().trim());
		gui.jTFICNumeroTelefonico.setText(table.getValueByColName(fila,"NUMEROTELEFONICO").toString().trim());
		gui.jTFICDireccion.setText(table.getValueByColName(fila,"DIRECCION").toString().trim());
		gui.jTFICApartadoAereo.setText(table.getValueByColName(fila,"APARTADOAEREO").toString().trim());
		gui.jTFICNombreCodigoPais.setText(table.getValueByColName(fila,"PAIS").toString().trim());
		gui.jTFICCodigoPais.setText(table.getValueByColName(fila,"CODIGOPAIS").toString().trim());
		gui.jTFICNombreCodigoCiudad.setText(table.getValueByColName(fila,"CIUDAD").toString().trim());
		gui.jTFICCodigoCiudad.setText(table.getValueByColName(fila,"CODIGOCIUDAD").toString().trim());
		gui.jTFICObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
		
		gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
		
	}
	
	public void previousPageInfoContacto () {
		tmCont.previousPage();
		return;
	}
	
	public void nextPageInfoContacto () {
		tmCont.nextPage();
		return;
	}

	
	/**
	 * Edits when idTabCont is non-empty, otherwise inserts a contact under the current gui.idTab.
	 * It returns 0 on success or refused permission and 1 after a SQLException, mirroring
	 * insert(IntapTable).
	 */
	public int insertInfoContacto (IntapTable jTInformacionContacto) {
		
		int i=0;

		try {
			
			if (gui.idTabCont != null && gui.idTabCont.length() > 0) {
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner)){
					dlloConsTerceros.editarInfoContacto(gui.idTab,gui.idTabCont,gui.jTFICNombreContacto.getText(),gui.jTFICCargo.getText(),
							gui.jTFICCorreoElectronico.getText(),gui.jTFICNumeroTelefonico.getText(),gui.jTFICDireccion.getText(),
							gui.jTFICApartadoAereo.getText(),gui.jTFICCodigoPais.getText(),gui.jTFICCodigoCiudad.getText(),gui.jTFICObservaciones.getText());
				} else{
					JOptionPane.showMessageDialog(gui,
							"No tiene permisos para editar este registro"
							,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);	

				}
			} else {
				
				if(VentanaPrincipal.permisos.validateInsert(id)){
					dlloConsTerceros.insertaInfoContacto(gui.idTab,gui.jTFICNombreContacto.getText(),gui.jTFICCargo.getText(),
							gui.jTFICCorreoElectronico.getText(),gui.jTFICNumeroTelefonico.getText(),gui.jTFICDireccion.getText(),
							gui.jTFICApartadoAereo.getText(),gui.jTFICCodigoPais.getText(),gui.jTFICCodigoCiudad.getText(),gui.jTFICObservaciones.getText());								
				} else{
					JOptionPane.showMessageDialog(gui,
							"No tiene permisos para ingresar datos"
							,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}				
			}
			
		} catch (SQLException e) {
			// Error code -803 is shown as a duplicate contact code.
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui,"Ya existe un contacto con el código ingresado");
				i = 1;
			} else {				
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos "
						,"Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}
		
		if (i==0) {
			nuevoInfoContacto();
			selectInfoContacto(jTInformacionContacto);			
		}
		
		return i;
	}

	/**
	 * Filters only by contact name, upper-cased, with LIKE. Unlike select(IntapTable), the
	 * no-permission branch keeps the criteria attached to its no-row query.
	 */
	public void selectInfoContacto (IntapTable jTInformacionContacto) {
		
		StringBuffer searchCriteria = new StringBuffer("");
		
		searchCriteria.append(gui.jTFICNombreContacto.getText().length() > 0 ? " AND UPPER(A.NOMBRECONTACTO) LIKE '"+escaparComillas(gui.jTFICNombreContacto.getText().toUpperCase())+"'":" AND A.NOMBRECONTACTO LIKE '%'");
		
		if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
			
			sql = dlloConsTerceros.getSQL_CONSULTA_InformacionContacto() + gui.idTab;
			
			// Reloads tmCont in place, so the sorter built by cargarInfoContacto keeps showing the
			// new rows.
			tmCont.insertarRenovarDatos(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() :""));

	        tmCont.fireTableRowsInserted(0,0);
	        jTInformacionContacto.repaint();
			
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
			this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionContacto() + gui.idTab
			 + " AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";				
						
			tmCont.insertarRenovarDatos(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() :""));

			tmCont.fireTableRowsInserted(0,0);
	        jTInformacionContacto.repaint();			
			
		} else {				
			this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionContacto() + gui.idTab
			 + " AND A.ID = -10";
			 	
			tmCont.insertarRenovarDatos(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() :""));

			tmCont.fireTableRowsInserted(0,0);
			jTInformacionContacto.repaint();
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros"
					,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}

		return;
	}

	/**
	 * Deletes the contact in gui.idTabCont after checking delete rights against gui.owner, then
	 * clears the contact form and re-queries contacts for the same parent.
	 */
	public void deleteInfoContacto (IntapTable jTInformacionContacto) {
		
		if(VentanaPrincipal.permisos.validateDelete(id, gui.owner)){
			try {
				this.dlloConsTerceros.eliminarInfoContacto(gui.idTabCont);
				
				nuevoInfoContacto();
				selectInfoContacto(jTInformacionContacto);
				
			} catch (SQLException e) {
				if (e.getErrorCode() == -532) {
					JOptionPane.showMessageDialog(gui,"No puede borrar este contacto porque esta relacionado a otra entidad \nBorre primero la relación antes de continuar"
							,"Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
			
		} 
		else{
			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro"
					,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);		
		}
		
		return;
	}

	/**
	 * Same construction as cargarInfoContacto, for classifications: it replaces tmClasif and
	 * sorterClasif and must run before the classification select, page or repaint methods.
	 */
	public TableSorter cargarInfoClasificacion (String idPersona) {
		
		if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
			this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionClasificaciones() + idPersona;
			this.tmClasif = new ScrollableTableModelWithArrayList(this.conGui, this.sql,false);
			tmClasif.setTamanoPage(50);
			this.sorterClasif = new TableSorter(tmClasif);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
			this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionClasificaciones() + idPersona 
			 + " and A.USRINGRESA = '"+VentanaLogueo.usuario+"'";				
			tmClasif = new ScrollableTableModelWithArrayList(this.conGui, this.sql,false);
			tmClasif.setTamanoPage(50);
			sorterClasif = new TableSorter(tmClasif);
		} else {				
			
			this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionClasificaciones() + idPersona 
			 + " and A.ID = -10";
			
			tmClasif = new ScrollableTableModelWithArrayList(this.conGui, this.sql,false);
			tmClasif.setTamanoPage(50);
			sorterClasif = new TableSorter(tmClasif);
		}
		return sorterClasif;
	}
	
	public void nuevoInfoClasificacion(){

		this.clearFieldsInfoClasificacion();
		
		
	}
	
	/**
	 * Null idTabClasif puts insertInfoClasificacion into insert mode. Unlike the other clear
	 * methods, this one does not call changeStatusJPanel.
	 */
	public void clearFieldsInfoClasificacion () {
		
		gui.idTabClasif = null;
				
		gui.jTFICLCodigoClasificacion.setText("");
		gui.jTFICLNombreCodigoClasificacion.setText("");
		gui.jTFICLObservaciones.setText("");
		
		gui.owner = "";
		gui.jTFICLCodigoClasificacion.requestFocus();
	}
	
	/**
	 * Loads the selected classification row; the ID column becomes the key for edit and delete.
	 */
	public void upRowInfoClasificacion (IntapTable table) {
		int fila;
		
		fila = table.getSelectedRow();

		gui.idTabClasif = table.getValueByColName(fila,"ID").toString().trim();
		gui.jTFICLCodigoClasificacion.setText(table.getValueByColName(fila,"CODCLASIFICACION").toString().trim());
		gui.jTFICLNombreCodigoClasificacion.setText(table.getValueByColName(fila,"CLASIFICACION").toString().trim());
		gui.jTFICLObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
		
		gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
		
	}
	
	public void previousPageInfoClasificacion () {
		tmClasif.previousPage();
		return;
	}
	
	public void nextPageInfoClasificacion () {
		tmClasif.nextPage();
		return;
	}
	
	/**
	 * Edits when idTabClasif is non-empty and inserts otherwise. The edit call passes the
	 * classification id before the parent id, while the insert call takes the parent id first. It
	 * returns 1 only after a SQLException.
	 */
	public int insertInfoClasificacion (IntapTable jTInformacionClasificaciones) {
		
		int i=0;

		try {
			
			if (gui.idTabClasif != null && gui.idTabClasif.length() > 0) {
				if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner)){
					dlloConsTerceros.editarInfoClasificaciones(gui.idTabClasif,gui.idTab,gui.jTFICLCodigoClasificacion.getText(),gui.jTFICLObservaciones.getText());
				} else{
					JOptionPane.showMessageDialog(gui,
							"No tiene permisos para editar este registro"
							,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);	
								
				
				}
			} else {
				if(VentanaPrincipal.permisos.validateInsert(id)){
					dlloConsTerceros.insertaInfoClasificaciones(gui.idTab,gui.jTFICLCodigoClasificacion.getText(),
							gui.jTFICLObservaciones.getText());								
				} else{
					JOptionPane.showMessageDialog(gui,
							"No tiene permisos para ingresar datos"
							,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}		
			}
			
		} catch (SQLException e) {
			// Error code -803 is shown as a duplicate classification code.
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui,"Ya existe una clasificación con el código ingresado");
				i = 1;
			} else {				
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos "
						,"Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}
		
		if (i==0) {
			nuevoInfoClasificacion();
			selectInfoClasificacion(jTInformacionClasificaciones);			
		}
		
		return i;
	}
	
	/**
	 * Filters by exact classification code. Unlike the other searches the text is not upper-cased,
	 * so the match depends on the case the user typed.
	 */
	public void selectInfoClasificacion (IntapTable jTInformacionClasificaciones) {
		
		StringBuffer searchCriteria = new StringBuffer("");
		
		searchCriteria.append(gui.jTFICLCodigoClasificacion.getText().length() > 0 ? " AND A.CODCLASIFICACION = '"+escaparComillas(gui.jTFICLCodigoClasificacion.getText())+"' ":" ");
		
		if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
			
			sql = dlloConsTerceros.getSQL_CONSULTA_InformacionClasificaciones() + gui.idTab;
			
			tmClasif.insertarRenovarDatos(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() :""));

	        tmClasif.fireTableRowsInserted(0,0);
	        jTInformacionClasificaciones.repaint();
			
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
			this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionClasificaciones() + gui.idTab
			 + " AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";				
						
			tmClasif.insertarRenovarDatos(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() :""));

			tmClasif.fireTableRowsInserted(0,0);
	        jTInformacionClasificaciones.repaint();			
			
		} else {				
			this.sql = dlloConsTerceros.getSQL_CONSULTA_InformacionClasificaciones() + gui.idTab
			 + " AND A.ID = -10";
			 	
			tmClasif.insertarRenovarDatos(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() :""));

			tmClasif.fireTableRowsInserted(0,0);
			jTInformacionClasificaciones.repaint();
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros"
					,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}

		return;
	}
	
	/**
	 * Removes the classification in gui.idTabClasif under the same owner-based delete check, then
	 * clears and re-queries the classification tab.
	 */
	public void deleteInfoClasificacion (IntapTable jTInformacionClasificaciones) {
		
		if(VentanaPrincipal.permisos.validateDelete(id, gui.owner)){
			try {
				this.dlloConsTerceros.eliminarInfoClasificaciones(gui.idTabClasif);
				
				nuevoInfoClasificacion();
				selectInfoClasificacion(jTInformacionClasificaciones);
				
			} catch (SQLException e) {
				if (e.getErrorCode() == -532) {
					JOptionPane.showMessageDialog(gui,"No puede borrar esta clasificación porque esta relacionada a otra entidad \nBorre primero la relación antes de continuar"
							,"Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
			
		} 
		else{
			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro"
					,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);		
		}
		
		return;
	}

	public void informOperationToAdmin(String msg) {
		
	}
	
	
	/**
	 * The placeholder array is replaced at once by getParametrosEstado. If the first cell of the
	 * returned array is the empty string a warning is shown, and the combo model is built from the
	 * array in every case. Its second entry is what clearFields selects for new records.
	 */
	public ComboModelForComboBoxNColumns cargarEstados() {
		
		estados = new String[1][1];
		estados [0][0] = "";
		estados = this.dlloConsTerceros.ds.getParametrosEstado();

		ComboModelForComboBoxNColumns combox=null;
		
		if(estados[0][0]==""){
			JOptionPane.showMessageDialog(gui,"No existen Estados en el momento");
		}
		
		combox = new ComboModelForComboBoxNColumns(estados);
		
		return combox;
	}
	
	/**
	 * Builds the identification-type combo model directly from the array DlloConsTerceros returns,
	 * with no empty check.
	 */
	public ComboModelForComboBoxNColumns cargarTiposIdentificacion() {
		
		return new ComboModelForComboBoxNColumns(
				this.dlloConsTerceros.getTiposIdentificacion());
	}
	
	/**
	 * This and the following sql* methods return query text from DlloConsTerceros unchanged, with
	 * no permission filter applied.
	 */
	public String sqlTipoTercero(){
		return this.dlloConsTerceros.getSqlTipoTercero();
	}
	
	public String sqlPaises(){
		return this.dlloConsTerceros.getSqlPaises();
	}
	
	public String sqlCiudadesXPais(){
		return this.dlloConsTerceros.getSqlCiudadesXPais();
	}
	
	/**
	 * Same pattern as cargarEstados: the placeholder is overwritten, a warning is shown when the
	 * first cell is the empty string, and the model is built from the result.
	 */
	public ComboModelForComboBoxNColumns cargarUbicaciones() {
		
		ubicaciones = new String[1][1];
		ubicaciones [0][0] = "";
		ubicaciones = this.dlloConsTerceros.getParametrosUbicaciones();

		ComboModelForComboBoxNColumns combox=null;
		
		if(ubicaciones[0][0]==""){
			JOptionPane.showMessageDialog(gui,"No existen Ubicaciones en el momento");
		}
		
		combox = new ComboModelForComboBoxNColumns(ubicaciones);
		
		return combox;
	}
	
	public String sqlClasificacionCompra(){
		return this.dlloConsTerceros.getSqlClasificacionCompra();
	}
	
	public String sqlNits(){
		return this.dlloConsTerceros.getSqlNits();
	}
	
	
	/**
	 * Returns the DTO from esProveedor, or null when the lookup throws a SQLException, which is
	 * only printed.
	 */
	public NitValidoDTO validarNitProveedor(String nitTercero) {
		
		NitValidoDTO nitVerificado = null;
		
		try {
			nitVerificado = this.dlloConsTerceros.esProveedor(nitTercero);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return nitVerificado;
	}
	
	/**
	 * Returns the id string from esProveedorPorDocumento, or "" when the lookup throws a
	 * SQLException. Callers cannot tell that case apart from an empty result.
	 */
	public String validarNitProveedorPorDocumento(String nitTercero) {
		
		String idValido = "";
		
		try {
			idValido = this.dlloConsTerceros.esProveedorPorDocumento(nitTercero);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return idValido;
	}
}
