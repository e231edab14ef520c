/*
 * Drives the worker personal-information window used for fingerprint enrollment. It keeps a 50-row
 * paged, sortable table model over a SQL query and fills or reads the window's fields, saving,
 * deleting and searching worker records through DlloConsInformacionPersonal. The constructor
 * builds fresh state when both JIFAutentificacionPersonal.cont and JIFInformacionPersonal.cont are
 * zero. When only JIFInformacionPersonal.cont is non-zero, it copies state from the instance
 * cached in VentanaPrincipal.cacheVentanas, and then pintaVentana creates or repaints the window.
 * insert, delete and select check VentanaPrincipal.permisos against the window id before touching
 * the database. On success each clears the form and reloads the table.
 */
package co.com.belnobex.mineros.accesodigital.control;

import co.com.belnobex.mineros.ClaseInicial;
import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.accesodigital.DlloConsInformacionPersonal;
import co.com.belnobex.mineros.accesodigital.FingerprintUtil;
import co.com.belnobex.mineros.accesodigital.InformacionPersonalTO;
import co.com.belnobex.mineros.accesodigital.gui.JIFAutentificacionPersonal;
import co.com.belnobex.mineros.accesodigital.gui.JIFInformacionPersonal;

import com.griaule.grfingerjava.GrFingerJavaException;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.awt.Toolkit;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFInformacionPersonal 
	implements DefaultControlForJIF
{
	private TableSorter sorter;
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Last base query built by the constructor or select; cargarHuella uses its own local query
	 * instead.
	 */
	private String sql;
	public JIFInformacionPersonal gui;
	public Connection conGui;
	DlloConsInformacionPersonal dlloConsInformacionPersonal;
	/**
	 * Permission key taken from VentanaPrincipal.opcionEjecutada[7]; every permisos check in this
	 * class passes it.
	 */
	private String id;
	
	
	static Logger log = Logger.getLogger(ControlJIFInformacionPersonal.class);
	
	public ControlJIFInformacionPersonal() {
		// When JIFAutentificacionPersonal.cont is non-zero the constructor does nothing, leaving
		// every field null and painting no window.
		if(JIFAutentificacionPersonal.cont == 0)
		{
			if(JIFInformacionPersonal.cont == 0)
			{
				dlloConsInformacionPersonal = DlloConsInformacionPersonal.getInstance();
				id = VentanaPrincipal.opcionEjecutada[7];
				try {
					// If opening the connection throws, the trace is printed and conGui stays null
					// for the table model.
					conGui = dlloConsInformacionPersonal.ds.dbAS.openConGui();
				} catch (SQLException e) { e.printStackTrace(); }
				if ( VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario) )
				{
					// All three permission branches append the same condition, so the first load
					// only shows rows whose code is '-10'; the real listing appears after select
					// runs.
					sql = dlloConsInformacionPersonal.getSQL_CONSULTA()+" AND PER.CODTRA = '-10'";
				}
				else if ( VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario) )
				{
					sql = dlloConsInformacionPersonal.getSQL_CONSULTA()+" AND PER.CODTRA = '-10'";
				}
				else
				{
					sql = dlloConsInformacionPersonal.getSQL_CONSULTA()+" AND PER.CODTRA = '-10'";
				}
				
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
				// Registers this controller under its class name so later constructions can reuse
				// its model, sorter, connection and window.
				VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
			}
			else
			{
				// Reuse path: every field is copied from the cached controller, and its window is
				// shown again.
				ControlJIFInformacionPersonal ctrl = (ControlJIFInformacionPersonal)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
				if(ctrl != null)
				{
					dlloConsInformacionPersonal = ctrl.dlloConsInformacionPersonal;
					sql = ctrl.sql;
					tm = ctrl.tm;
					conGui = ctrl.conGui;
					id = ctrl.id;
					gui = ctrl.gui;
					sorter = ctrl.sorter;
					gui.setVisible(true);
					// Rebinds the fingerprint sample to the reused window so captures update it.
					gui.grFingerJavaSample.setUi(gui);
				}
			}
			pintaVentana();
		}
	}
	
	public void clearFields() {
		// A null gui.id makes the next insert take the new-record path instead of the edit path.
		gui.id = null;
		gui.jTFCodigoTrabajador.setText("");
		gui.jTFNombre.setText("");
		gui.jTFRutaFirma.setText("");
		gui.jTFRutaFoto.setText("");
		gui.jTFRutaFoto.setText("");
		gui.jLImagenFoto.setIcon(null);
		gui.jTFRutaFirma.setText("");
		gui.jLImagenFirma.setIcon(null);
		gui.image = null;
		gui.jPanelHuella.repaint();
		
		gui.repaint();		
		gui.cambiohuella = false;		
	}

	public void delete() {
		
	}

	public void delete(IntapTable jTInformacionPersonal) {
		// Deletion is allowed only for the owner recorded for the loaded row (gui.owner), as
		// judged by validateDelete.
		if (VentanaPrincipal.permisos.validateDelete(id,gui.owner))
		{
			try {
				dlloConsInformacionPersonal.eliminar(gui.id);
				nuevo();
				// After nuevo empties the fields and the fingerprint image, select runs in text
				// mode with no filters, listing every row the user may see.
				select(jTInformacionPersonal);
			} catch (SQLException e) {
				
				// Error code -532 is answered with a related-data warning; any other SQLException
				// is only printed.
				if(e.getErrorCode() == -532){
					JOptionPane.showMessageDialog(gui, "No puede borrar este {} porque esta relacionado a un {}\n" +
							"Borre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		}
		else
		{
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
	
		
	}

	@Override
	public String getId() {
		return null;
	}

	public void informOperationToAdmin(String operacion)  {
		
	}
	
	public InformacionPersonalTO getInformacionPersonalTO(){
		InformacionPersonalTO datosTO = new InformacionPersonalTO();
		datosTO.setCodigoTrabajador(gui.jTFCodigoTrabajador.getText());
		datosTO.setFoto(gui.jTFRutaFoto.getText());
		datosTO.setFirma(gui.jTFRutaFirma.getText());
		datosTO.setHuella(null);
		// Fingerprint photo path is the uppercased temp directory plus a fixed file name, e.g.
		// c:\tmp gives C:\TMP\FotoHuella.bmp.
		datosTO.setFotoHuella(ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase() + "\\" + "FotoHuella.bmp");
		return datosTO;
	}

	public int insert() {
		return 0;
	}

	public int insert(IntapTable jTInformacionPersonal)  {
		// Returns 0 unless a duplicate code or an error was reported, which gives 1. A missing
		// template or a refused permission also returns 0, and in the refused case the form is
		// still cleared and reloaded.
		int i = 0;
		if( gui.image == null)
		{
			// With no captured image the template is cleared, so the check below rejects the save.
			gui.grFingerJavaSample.setTemplate(null);
		}
		
		/** 
		 *  El archivo de propiedades indica si se agregan
		 *  ceros al codigo del empleado o no.
		 */
		String agrgarCeros = VentanaPrincipal.prop.getPropiedad("biometria.agragarceros");
		if(agrgarCeros == null){
			agrgarCeros = "no";
		}
		// When the property is "si", both the typed code and the loaded id are padded, so the
		// comparison below uses one format.
		if(agrgarCeros.trim().equals("si")) {
			gui.jTFCodigoTrabajador.setText(agregarCerosCodEmp(gui.jTFCodigoTrabajador.getText()));
			if(gui.id != null){
				gui.id = agregarCerosCodEmp(gui.id);
			}
		}
		
		if(gui.grFingerJavaSample.getTemplate()!= null)
		{
			try
			{
				
				// A loaded record (gui.id set) with a non-empty code is edited; otherwise a new
				// record is inserted.
				if( gui.id != null && gui.jTFCodigoTrabajador!=null && gui.jTFCodigoTrabajador.getText().length()>0)
				{
					if (VentanaPrincipal.permisos.validateUpdate(id,gui.owner))
					{
						gui.grFingerJavaSample.saveToFile();
						boolean yaesta = false;
						// Duplicates are looked up only when the code was changed. If the lookup
						// throws, it is logged and treated as not existing.
						if(!gui.id.trim().equals(gui.jTFCodigoTrabajador.getText().trim())){
							try {
								yaesta = dlloConsInformacionPersonal.existeCodEmpleado(gui.jTFCodigoTrabajador.getText().trim());
							} catch (Exception e) {
								log.error("no se pudo verificar si ya existe el empleado ", e);
							}
						}
						if(!yaesta){
							// The original id is passed alongside the form data, together with the
							// flag saying whether the fingerprint was recaptured.
							dlloConsInformacionPersonal.editar(getInformacionPersonalTO(), gui.grFingerJavaSample.getTemplate(),gui.cambiohuella,gui.id);
						}else{
							JOptionPane.showMessageDialog(gui, "Ya existe el código , por favor elija otro","Información Personal",JOptionPane.WARNING_MESSAGE);
							i=1;
						}
						
					}
					else
					{
						JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
					}
				}
				else
				{
					if (VentanaPrincipal.permisos.validateInsert(id))
					{
						gui.grFingerJavaSample.saveToFile();
						dlloConsInformacionPersonal.insertar(getInformacionPersonalTO(), gui.grFingerJavaSample.getTemplate());
					}
					else
					{
						JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
					}
				}
				}catch(SQLException e)
				{if(e.getErrorCode()==-803){
					
					JOptionPane.showMessageDialog(gui, "Ya existe el código , por favor elija otro");
					i=1;
				}
				else
				{
					JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
					e.printStackTrace();
					i=1;
				}
				} catch (Exception e) {
					log.error("error inesperado al ejecutar actualización",e);
					JOptionPane.showMessageDialog(gui, "Ha ocurrido un error al guardar los datos","Información Personal",JOptionPane.ERROR_MESSAGE);
					i=1;
				}
			// Only a fully successful save clears the form and reloads the table, so the user can
			// correct the input after a failure.
			if(i==0)
			{
				nuevo();
				select(jTInformacionPersonal);
				
			}
		}
		else
		{
			JOptionPane.showMessageDialog(gui, "No se ha indicado una huella para guardar", "Error", JOptionPane.ERROR_MESSAGE);
		}
		return i;
	}

	public void nextPage() {
		tm.nextPage();		
	}

	public void nuevo() {
		clearFields();
	}

	public void pintaVentana() 
	{
		// A zero count builds a new window bound to this controller's sorter and starts the
		// fingerprint reader. Start failures are only logged, under
		// ControlJIFAutentificacionPersonal's logger, and the window stays open.
		if(JIFInformacionPersonal.cont == 0)
		{
			gui = new JIFInformacionPersonal(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
			try {
				gui.grFingerJavaSample.start();
			}
			catch(NullPointerException e) {
				Logger.getLogger(ControlJIFAutentificacionPersonal.class).error(e);
			} catch (GrFingerJavaException e) {
				Logger.getLogger(ControlJIFAutentificacionPersonal.class).error(e);
			}
		}
		else
		{
			gui.rePintar();
		}
	}

	public void previousPage() {
		tm.previousPage();
	}

	public void repaintTable(String ConsultaSql, JTable table){
		// Replaces the model's rows with the result of the given query. The row-inserted event and
		// repaint make the table redraw.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
		table.repaint(); 
	}

	public void select()
	{
		
	}
	
	public void select(IntapTable jTInformacionPersonal)
	{
		
		// Text mode applies when no fingerprint image is held; otherwise the worker is identified
		// by fingerprint.
		StringBuffer searchCriteria = new StringBuffer("");
		boolean tienePermisos = true;
		if(gui.image == null)
		{
			// LIKE lets the user type % wildcards, and the typed text is quote-escaped.
			searchCriteria.append((gui.jTFCodigoTrabajador.getText().length() > 0 ? " AND ltrim(rtrim(PER.CODTRA)) like '" +escapeSql(gui.jTFCodigoTrabajador.getText())+ "'" : " "));
			if( gui.jTFNombre.getText().trim().length() > 0)
			{
				// Matches against the uppercased given names and surnames joined by single spaces,
				// e.g. ANA% matches ANA MARIA LOPEZ RUIZ.
				searchCriteria.append(" and (rtrim(rtrim(upper(MP.NCEMP1))) || ' ' || rtrim(ltrim(upper(MP.NCEMP2))) || ' ' || rtrim(ltrim(upper(MP.PRIAPE))) ||  ' ' || rtrim(ltrim(upper(MP.SEGAPE)))) like '" + escapeSql(gui.jTFNombre.getText().trim().toUpperCase()) + "'");
			}
			if ( VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario) )
			{
				sql = dlloConsInformacionPersonal.getSQL_CONSULTA();
				repaintTable(sql+(searchCriteria.length() > 0 ? searchCriteria.toString() : ""),jTInformacionPersonal);
			}
			else if ( VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario) )
			{
				// Owner-only users see just the rows whose USRINGRESA equals the logged user.
				sql = dlloConsInformacionPersonal.getSQL_CONSULTA()+ " AND PER.USRINGRESA = '"+escapeSql(String.valueOf(VentanaLogueo.usuario))+"'";
				repaintTable(sql+(searchCriteria.length() > 0 ? searchCriteria.toString() : ""),jTInformacionPersonal);
			}
			else
			{
				sql = dlloConsInformacionPersonal.getSQL_CONSULTA()+" AND PER.CODTRA = '-10'";
				repaintTable(sql,jTInformacionPersonal);
				JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
		}
		else
		{
			if ( VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario) )
			{
				// In fingerprint mode searchCriteria is still empty here, because the text filters
				// are appended only in text mode.
				sql = dlloConsInformacionPersonal.getSQL_CONSULTA()+(searchCriteria.length() > 0 ? searchCriteria.toString() : "");
			}
			else if ( VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario) )
			{
				sql = dlloConsInformacionPersonal.getSQL_CONSULTA()+" AND PER.USRINGRESA = '"+escapeSql(String.valueOf(VentanaLogueo.usuario))+"'" 				+(searchCriteria.length() > 0 ? searchCriteria.toString() : "");
			}
			else
			{
				sql = dlloConsInformacionPersonal.getSQL_CONSULTA()+" AND PER.CODTRA = '-10'";
				JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				tienePermisos = false;
			}
			
			if(tienePermisos){
				
				gui.cambiohuella=false;
				// Identification runs against the permission-filtered query using the template and
				// image held in FingerprintUtil.
				InformacionPersonalTO datosTO = dlloConsInformacionPersonal.identify(sql,FingerprintUtil.template,FingerprintUtil.fingerprint);
				// A match loads the form, the stored images and the record owner, and turns off
				// the recapture flag so a save keeps the stored print.
				if(datosTO.getCodigoTrabajador()!=null)
				{
					
					gui.id = datosTO.getCodigoTrabajador().toString().trim();
					gui.jTFCodigoTrabajador.setText(datosTO.getCodigoTrabajador().toString().trim());
					gui.jTFNombre.setText(datosTO.getNombre()!=null? datosTO.getNombre().toString().trim():"");
					gui.loadImageFromDB();
					gui.showImage(datosTO.getFingerprintImage());
					if(datosTO.getFingerprintImage()==null)
					{	
						gui.image = null;
						gui.jPanelHuella.repaint();
					}
					gui.owner = datosTO.getUsuarioIngresa().toString().trim();
				}
				// The check reads the code field, not the match result, so a code left over from
				// earlier still filters the table. With an empty field the user hears a beep and
				// the table is reloaded with code '-1'.
				if(gui.jTFCodigoTrabajador.getText().equals(""))
				{
					Toolkit.getDefaultToolkit().beep();
					gui.image = null;
					gui.jPanelHuella.repaint();
					searchCriteria.append(" AND PER.CODTRA = '-1'");
				}
				else
				{
				
				// An identified worker is listed by exact code, unlike the LIKE filter used in
				// text mode.
				searchCriteria.append((gui.jTFCodigoTrabajador.getText().length() > 0 ? " AND PER.CODTRA = '" +escapeSql(gui.jTFCodigoTrabajador.getText())+ "'" : " "));
				}
				
				repaintTable(sql+(searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTInformacionPersonal);
			}
		}		
		
		
	}
	public void upRow(JTable tabla) {
		
	}

	public void upRow(IntapTable table) {
		//seteamos los valores de los componentes
		
		int fila = table.getSelectedRow();
		// Setting gui.id from the selected row makes the next insert edit this record.
		gui.id = table.getValueByColName(fila, "CÓDIGO").toString().trim();
		gui.jTFCodigoTrabajador.setText(table.getValueByColName(fila, "CÓDIGO").toString().trim());
		String nombre = table.getValueByColName(fila, "NOMBRES").toString().trim();
		String apellidos = "";		
		// Reads the surname column if the query has one; an exception leaves the name as given
		// names only.
		try{
			apellidos = table.getValueByColName(fila, "APELLIDOS").toString().trim();
		}
		catch (Exception e) {
			//la columna APELLIDOS puede no existir en la consulta
		}
		if((apellidos != null)  && (apellidos.trim().length() > 0))
			nombre =  nombre.trim() + " " + apellidos.trim();


		gui.jTFNombre.setText(nombre);
		gui.jTFRutaFoto.setText(table.getValueByColName(fila, "FOTO").toString().trim());
		
		gui.loadImageFromDB();
		// Stores the row's creator for the later update and delete permission checks.
		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
		gui.cambiohuella = false;
		
	}
	
	public void update() {
		
	}
	
	public String[] cargarImagenArticulo(String id){
		String[] pathLoadImage = dlloConsInformacionPersonal.getFromSqlImagePath(id);
		return  pathLoadImage;
	}
	
	public void cargarHuella(){
		String sql = dlloConsInformacionPersonal.getSQL_CONSULTA();
		StringBuffer searchCriteria = new StringBuffer("");
		// An empty code appends a blank, so the fingerprint is compared against the whole query.
		searchCriteria.append((gui.jTFCodigoTrabajador.getText().length() > 0 ? " AND PER.CODTRA = '" +escapeSql(gui.jTFCodigoTrabajador.getText())+ "'" : " "));
		sql = sql+(searchCriteria.length() > 0 ? searchCriteria.toString() : "");
		// Compares the reader's current fingerprint and shows the image returned for the match.
		InformacionPersonalTO datosTO = dlloConsInformacionPersonal.identify(sql,gui.grFingerJavaSample.getFingerprint());
		gui.showImage(datosTO.getFingerprintImage());
	}
	/**
	 * Aplica a su codigo la configuracion de ceros
	 * del archivo de propiedades; el nombre
	 * devuelto queda vacio.
	 * @param codigoEmpl
	 */
	public String obtieneEmpleado(String codigoEmpl){
		String nombreEmp = "";
				
		/** 
		 *  El archivo de propiedades indica si se agregan
		 *  ceros al codigo del empleado o no.
		 */
		String agrgarCeros = VentanaPrincipal.prop.getPropiedad("biometria.agragarceros");
		if(agrgarCeros == null){
			agrgarCeros = "no";
		}
		if(agrgarCeros.trim().equals("si")) {
			codigoEmpl = agregarCerosCodEmp(codigoEmpl);
		}
		return nombreEmp;
	}
	/**
	 * codigo para agregar ceros a los codigos del empleado
	 * hasta completar 13 caracteres
	 * @param codEmpleado
	 */
	public static String agregarCerosCodEmp(String codEmpleado){
		// Prefixing 13 zeros and keeping the last 13 characters pads short codes and truncates
		// long ones from the left. For example, 123 becomes 0000000000123, and a 15-character code
		// loses its first two characters.
		String codEmp = "0000000000000";
		codEmp = codEmp + codEmpleado.trim();
		codEmp = codEmp.substring(codEmp.length()-13);
		return codEmp;
	}

	// duplica las comillas simples para usar el valor dentro de un literal SQL
	private static String escapeSql(String valor){
		// For example, O'NEIL becomes O''NEIL, so a quote in user input cannot end the literal
		// early.
		return valor.replace("'", "''");
	}
}
