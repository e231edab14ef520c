/*
 * Drives a Swing window that lists dispatch records with no driver and a non-empty delivery place,
 * filters them from typed criteria and saves dispatch remissions. The constructor either builds
 * the table model, sorter and base query or, when a window is already open, copies that state from
 * the controller cached under this class name, and then shows or repaints the window. select turns
 * the form fields into SQL conditions, picks a base query by the user's permission and passes it
 * to repaintTable, which reloads the shared table model. upRow copies a chosen row back into the
 * form, and guardarRemsion and actualizar pass chosen dispatches to the data layer.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.DlloConsRemisionDespachoInforme;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.RemisionDespachoInformeTO;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.RemisionEncabezadoTO;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.TmDespacho;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.gui.JIFRemisionDespachoInforme;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Set;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ContrlJIFRemiDespachoInf implements DefaultControlForJIF {
	/**
	 * Set by setNDespachos; getNDespachos does not read it but asks the table model instead.
	 */
	private Set	nDespachos;
	
	private String [][] parametros = null ;
	private TableSorter sorter;
	/**
	 * Working directory of the JVM when the first controller was built; later controllers copy it
	 * from the cached one.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Table model holding the query rows; it is shared between controller instances through the
	 * window cache, so reloading it updates the open window.
	 */
	public TmDespacho tm;
	
	/**
	 * Base query; the constructor sets it from the user's permission and select rebuilds it on
	 * each search.
	 */
	private String sql ;
	private String sql2 ;
	public DlloConsRemisionDespachoInforme dlloConsRemisionDespachoInforme=null;
	/**
	 * Window this controller fills; created in pintaVentana only when no window is open.
	 */
	JIFRemisionDespachoInforme gui;
	public Connection conGui;
	
	/**
	 * Option id taken from VentanaPrincipal.opcionEjecutada[7]; every permission check uses it
	 * together with the logged-in user.
	 */
	private String id;
	private String [][] estados = null ;
	static Logger log = Logger.getLogger(ContrlJIFRemiDespachoInf.class);
	
			/**
			 * 
			 * constructor
			 */
			public ContrlJIFRemiDespachoInf() {
				
				//si no se ha abierto una instancia previa de la ventana
				if (JIFRemisionDespachoInforme.cont == 0) {
					
					// First instance only: all shared state is built here and the controller is
					// stored in VentanaPrincipal.cacheVentanas, so a second construction while the
					// window is open reuses it instead.
					dlloConsRemisionDespachoInforme = DlloConsRemisionDespachoInforme.getInstance();

					//toma el id de la opcion que lo llama
					this.id = VentanaPrincipal.opcionEjecutada[7];
					//se obtiene la conexion de la gui
					try {
						// If opening the connection fails, the stack trace is printed and conGui
						// stays null; construction continues.
						this.conGui = this.dlloConsRemisionDespachoInforme.getDsppal().dbAS.openConGui();
					} catch (SQLException e1) {
						e1.printStackTrace();
					}
					//valida el permiso para hacer un select global
					if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)) {
						
						// Global permission sees every matching row: driver empty or blank,
						// delivery place filled, newest dispatch date first.
						this.sql = dlloConsRemisionDespachoInforme.getSQL_CONSULTA_RemisionDespachoInforme() +
						"\n AND TRIM(COALESCE (CONDUCTOR,''))  =  '' "+
						"\n AND TRIM(COALESCE (LUGARENTRE,'')) <> ''" +
						"\nORDER BY FECDESPACHO DESC"
						;
					//si no existe permiso global, pero si existe permiso sobre los propios registros
					}else if (VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario)){
						// Owner permission adds the same filters plus a condition that the row was
						// entered by the logged-in user, with the user name quoted through
						// literal.
						this.sql = dlloConsRemisionDespachoInforme.getSQL_CONSULTA_RemisionDespachoInforme()+
						" AND USRINGRESA = "+literal(VentanaLogueo.usuario)+
						"\n AND TRIM(COALESCE (CONDUCTOR,''))  =  '' " +
						"\n AND TRIM(COALESCE (LUGARENTRE,'')) <> ''" +
						"\nORDER BY FECDESPACHO DESC";
					// , si no existe ningun privilegio
					}else{
						// With no permission the condition 1 = 2 makes the query return no rows.
						this.sql = dlloConsRemisionDespachoInforme.getSQL_CONSULTA_RemisionDespachoInforme()+ 
						" AND 1 = 2";
					}
					//toma el listado de columnas
					this.dlloConsRemisionDespachoInforme.setNombreColumnas();
					//crea el modelo de la tabla con las columnas
					this.tm = new TmDespacho(dlloConsRemisionDespachoInforme.getNombreColumnas());
					
					// Only column index 0 is marked editable, as getVectorColEditables returns.
					Vector colEditables = new Vector();
					colEditables = this.getVectorColEditables();
					tm.setColEditables(colEditables);	
					
						
					// The window is given this sorter rather than tm, so it shows the model's rows
					// through the sorter while repaintTable reloads tm.
					this.sorter = new TableSorter(tm);
					VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
				//,si ya existe una instancia
				}else{
					// A window is already open, so the state of the cached controller is copied
					// field by field; the nulls stay in place if nothing is cached.
					ContrlJIFRemiDespachoInf ctrl = (ContrlJIFRemiDespachoInf)VentanaPrincipal.cacheVentanas.get(getClass().getName());
					
					if (ctrl != null){
						//reusa los valores de la instancia enterior
						this.dlloConsRemisionDespachoInforme = ctrl.dlloConsRemisionDespachoInforme;
						
						this.sql = ctrl.sql;
						this.sql2 = ctrl.sql2;
						
						this.tm = ctrl.tm;
						this.conGui = ctrl.conGui;
						this.id = ctrl.id;
						this.gui = ctrl.gui;
						this.sorter = ctrl.sorter;
						this.currentDirectory  = ctrl.currentDirectory;
						this.parametros = ctrl.parametros;
					}
				}
				//pinta la ventana
				pintaVentana();
			}

			/**
			 * 
			 * prepara los campos para un nuevo registro
			 */
			public void nuevo() {
				
				// Clears and re-enables every form field for a new search.
				clearFields();

				
			}

			public void select() {
				
			}
			/**
			 * 
			 * Metodo mantenimiento de registros	
			 */
			public int insert() {

				return 0;
			}
			
			
			public void delete(){
				
			}
			

			/**
			 * 
			 * Metodo mantenimiento de registros	
			 */
			public void update() {
				
			}
			
			
			/**
			 * cont equal to 0 means no window is open: a new one is built around the sorter and
			 * this controller and shown; otherwise the existing window is repainted.
			 */
			public void pintaVentana(){
				if (JIFRemisionDespachoInforme.cont == 0) {
					
					
					this.gui = new JIFRemisionDespachoInforme(this.sorter,this);
					VentanaPrincipal.mostrar(false,this.gui);
					
				}else{
					gui.rePintar();
				}
								
				
			}
			
			/**
			 * 
			 * limpia la pantalla
			 */
			public void clearFields(){
				// Empties every text and date field, resets the window's owner and id, then
				// enables the fields again through restoreFields(true).
				this.gui.jTFNumdespacho.setText("");
				this.gui.jTFNumrequesicion.setText("");
				this.gui.jTFTiprequesicion.setText("");
				this.gui.jTFCentrocostos.setText("");
				this.gui.jTFTipoot.setText("");
				this.gui.jTFNumot.setText("");
				this.gui.jTFTipoventa.setText("");
				this.gui.jTFIdcomprador.setText("");
				this.gui.jTFNombcomprador.setText("");
				this.gui.jTFProyecto.setText("");
				this.gui.jTFLugarentre.setText("");
				this.gui.jTFFecdespacho.setDateString("");
				this.gui.jTFFecrequisc.setDateString("");
				this.gui.jTFHorarequisc.setText("");
				this.gui.jTFHoradespacho.setText("");
				
				this.gui.owner = "";
				this.gui.id = "";
				restoreFields(true);
			}
			
			public String getId(){
				return null;
				
			}
			/**
			 * 
			 * Actualiza los datos de la tabla
			 * 
			 */
			public void repaintTable(String ConsultaSql,JTable table){	
				// Replaces the model's rows with the result of the query; on SQLException the
				// trace is printed and the previous rows remain.
				try {
					this.tm.modificarDatos(this.dlloConsRemisionDespachoInforme.VectorConsulta(ConsultaSql));
				        tm.getRowCount();
					int cont = 0;
				} catch (SQLException e) {
					e.printStackTrace();
				}
				// Runs even after a failed query, so the table is always notified and repainted.
				tm.fireTableRowsInserted(0,0);
				table.repaint();
			}
			
			/**
			 * 
			 * Obtiene los datos de la fila seleccionada
			 * 
			 */	
			public void upRow(IntapTable table){	
				
				// getSelectedRow gives -1 with nothing selected, which the bounds check filters
				// out.
				int fila = table.getSelectedRow();
			
				if (fila>=0 && fila < table.getRowCount()){
					// Values are looked up by column header text, so each name here must match the
					// names set by setNombreColumnas exactly, spelling included.
					this.gui.jTFNumrequesicion.setText(table.getValueByColName(fila,"N. REQUICISIÓN").toString().trim());
					this.gui.jTFTiprequesicion.setText(table.getValueByColName(fila,"TIPO. REQ").toString().trim());
					this.gui.jTFFecrequisc.setDateString(table.getValueByColName(fila,"FEC. REQ").toString().trim());
					this.gui.jTFHorarequisc.setText(table.getValueByColName(fila,"HOR. REQ").toString().trim());
					this.gui.jTFCentrocostos.setText(table.getValueByColName(fila,"CENT. COST").toString().trim());
					this.gui.jTFProyecto.setText(table.getValueByColName(fila,"PROYECTO").toString().trim());
					this.gui.jTFTipoot.setText(table.getValueByColName(fila,"TIPO. OT").toString().trim());
					this.gui.jTFNumot.setText(table.getValueByColName(fila,"N. OT").toString().trim());		
					this.gui.jTFNumdespacho.setText(table.getValueByColName(fila,"N. DESPACHO").toString().trim());
					this.gui.jTFFecdespacho.setDateString(table.getValueByColName(fila,"FEC. DESP").toString().trim());
					this.gui.jTFHoradespacho.setText(table.getValueByColName(fila,"HORA. DESP").toString().trim());
					this.gui.jTFNombcomprador.setText(table.getValueByColName(fila,"NOMBRE. COMPRADOR").toString().trim());
					this.gui.jTFTipoventa.setText(table.getValueByColName(fila,"TIPO. VENTA").toString().trim());
					this.gui.jTFIdcomprador.setText(table.getValueByColName(fila,"ID. COPRADOR").toString().trim());
					this.gui.jTFLugarentre.setText(table.getValueByColName(fila,"LUGAR. ENTREGA").toString().trim());
					
					// The row's entering user is kept in the window as owner.
					this.gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
				}
				
			}

			
			/**
			 * true enables and false disables all fifteen form fields.
			 */
			public void restoreFields(boolean option) {
				this.gui.jTFNumdespacho.setEnabled(option);
				this.gui.jTFNumrequesicion.setEnabled(option);
				this.gui.jTFTiprequesicion.setEnabled(option);
				this.gui.jTFCentrocostos.setEnabled(option);
				this.gui.jTFTipoot.setEnabled(option);
				this.gui.jTFNumot.setEnabled(option);
				this.gui.jTFTipoventa.setEnabled(option);
				this.gui.jTFIdcomprador.setEnabled(option);
				this.gui.jTFNombcomprador.setEnabled(option);
				this.gui.jTFProyecto.setEnabled(option);
				this.gui.jTFLugarentre.setEnabled(option);
				this.gui.jTFFecrequisc.setEnabled(option);
				this.gui.jTFHorarequisc.setEnabled(option);
				this.gui.jTFFecdespacho.setEnabled(option);
				this.gui.jTFHoradespacho.setEnabled(option);
			}
			
			public void previousPage() {
				

			}
			public void nextPage() {
				

			}

			
			/**
			 * 
			 * Obtiene los datos para el informe
			 * 
			 */
			public RemisionDespachoInformeTO getRemisionDespachoInformeTO(){

				// Copies thirteen text fields into a transfer object for the report; the two date
				// fields are not copied.
				RemisionDespachoInformeTO datosTO = new RemisionDespachoInformeTO();
				
				datosTO.setNumdespacho(this.gui.jTFNumdespacho.getText());
				datosTO.setNumrequesicion(this.gui.jTFNumrequesicion.getText());
				datosTO.setTiprequesicion(this.gui.jTFTiprequesicion.getText());
				datosTO.setCentrocostos(this.gui.jTFCentrocostos.getText());
				datosTO.setTipoot(this.gui.jTFTipoot.getText());
				datosTO.setNumot(this.gui.jTFNumot.getText());
				datosTO.setTipoventa(this.gui.jTFTipoventa.getText());
				datosTO.setIdcomprador(this.gui.jTFIdcomprador.getText());
				datosTO.setNombcomprador(this.gui.jTFNombcomprador.getText());
				datosTO.setProyecto(this.gui.jTFProyecto.getText());
				datosTO.setLugarentre(this.gui.jTFLugarentre.getText());
				datosTO.setHorarequisc(this.gui.jTFHorarequisc.getText());
				datosTO.setHoradespacho(this.gui.jTFHoradespacho.getText());
				
				return datosTO;
				
			}
			
			
			/**
			 * 
			 * Metodo mantenimiento de registros	
			 */
			public int insert(IntapTable jTRemisionDespachoInforme) {

				return 0;
			}


			/**
			 * 
			 * actualiza los datos de transporte de varios despachos
			 */
			public boolean actualizar(IntapTable jTRemisionDespacho, RemisionDespachoInformeTO datosTO, Set nDespachos) {
				// Delegates the bulk update of the given dispatches to the data layer with the
				// form values, and clears the form whatever the result.
				boolean exito=false;
				exito = this.dlloConsRemisionDespachoInforme.editarVariosDatosTransporte (datosTO, nDespachos);
				clearFields();		
				return exito;
				
			}

			/**
			 * 
			 * @param nDespachos
			 * @param encabezado
			 * @return numero de remision generada
			 */
			public String guardarRemsion(Set nDespachos, RemisionEncabezadoTO encabezado) {
				
				// Order matters: the header is inserted first because it yields the remission
				// number, and the details are then inserted under that number.
				try {
					//genera el numero de la remisión y la ingresa en la base de datos
					String nRemision = dlloConsRemisionDespachoInforme.insertarEncabezadoRemision( encabezado);
					//arma la lista con los datos para ingresar masivamente
					ArrayList detalles = dlloConsRemisionDespachoInforme.armarDetalleRemision( nDespachos);
					//inserta masivo
					dlloConsRemisionDespachoInforme.insertarVariosDetallesRemision( detalles, nRemision);
					return nRemision;
				} catch (SQLException e) {
					e.printStackTrace();
				}
				// Reached only after an SQLException in any of the three steps, so a null return
				// means no remission number.
				return null;
				
			}
			
			/**
			 * 
			 * consulta los registros segun los filtros de la pantalla
			 */
			public void select(IntapTable jTRemisionDespachoInforme) {
				
				// Each filled field adds one AND condition; numeric fields pass through numero,
				// text fields through literal. For example "45" in the dispatch number and "ana"
				// in the buyer name add AND NUMDESPACHO = 45 and AND UPPER(NOMBCOMPRADOR) LIKE
				// 'ANA'.
				StringBuffer searchCriteria =new StringBuffer("");
				//ingreso de los datos para validar
				searchCriteria.append((this.gui.jTFNumdespacho.getText().length() > 0) ? " AND NUMDESPACHO = "+numero(this.gui.jTFNumdespacho.getText()) : " ");
				searchCriteria.append((this.gui.jTFNumrequesicion.getText().length() > 0) ? " AND NUMREQUESICION = "+numero(this.gui.jTFNumrequesicion.getText()) : " ");
				// LIKE takes the typed text as the pattern, so without % or _ it matches only the
				// whole value.
				searchCriteria.append((this.gui.jTFTiprequesicion.getText().length() > 0) ? " AND TRIM(TIPREQUESICION) LIKE "+literal(this.gui.jTFTiprequesicion.getText()) : " ");
				searchCriteria.append((this.gui.jTFCentrocostos.getText().length() > 0) ? " AND CENTROCOSTOS = "+numero(this.gui.jTFCentrocostos.getText()) : " ");
				searchCriteria.append((this.gui.jTFTipoot.getText().length() > 0) ? " AND TRIM(TIPOOT) LIKE "+literal(this.gui.jTFTipoot.getText()) : "");
				searchCriteria.append((this.gui.jTFNumot.getText().length() > 0) ? " AND NUMOT = "+numero(this.gui.jTFNumot.getText()) : " ");
				searchCriteria.append((this.gui.jTFTipoventa.getText().length() > 0) ? " AND TRIM(TIPOVENTA) LIKE "+literal(this.gui.jTFTipoventa.getText()) : " ");
				// Both sides are upper-cased, so buyer id, buyer name and delivery place match
				// regardless of letter case.
				searchCriteria.append((this.gui.jTFIdcomprador.getText().length() > 0) ? " AND UPPER(IDCOMPRADOR) LIKE "+literal(this.gui.jTFIdcomprador.getText().toUpperCase()) : " ");
				searchCriteria.append((this.gui.jTFNombcomprador.getText().length() > 0) ? " AND UPPER(NOMBCOMPRADOR) LIKE "+literal(this.gui.jTFNombcomprador.getText().toUpperCase()) : " ");
				searchCriteria.append((this.gui.jTFProyecto.getText().length() > 0) ? " AND PROYECTO = "+numero(this.gui.jTFProyecto.getText()) : " ");
				searchCriteria.append((this.gui.jTFLugarentre.getText().length() > 0) ? " AND UPPER(LUGARENTRE) LIKE "+literal(this.gui.jTFLugarentre.getText().toUpperCase()) : " ");
				// Dates are compared against text from getDateyyyymmddFormatDate, quoted as a
				// literal.
				searchCriteria.append((this.gui.jTFFecrequisc.getDate() != null) ? " AND FECREQUISC = '"+this.gui.jTFFecrequisc.getDateyyyymmddFormatDate()+"'" : " ");
				searchCriteria.append((this.gui.jTFFecdespacho.getDate() != null) ? " AND FECDESPACHO = '"+this.gui.jTFFecdespacho.getDateyyyymmddFormatDate()+"'" : " ");
				// These two conditions are always added, so searchCriteria is never empty and the
				// length checks below always pass.
				searchCriteria.append("\n AND TRIM(COALESCE (CONDUCTOR,''))  =  '' ");
				searchCriteria.append("\n AND TRIM(COALESCE (LUGARENTRE,'')) <> ''");
				
				String horaReqFinal   = "";
				String horaReqIncial  = "";
				String horaReq        = this.gui.jTFHorarequisc.getText().trim();
				// Colons become dots because the minute bounds are passed to TIME as dot-separated
				// text.
				horaReq = horaReq.replace(':', '.');
				
				String horaDesFinal   = "";
				String horaDesInicial = "";
				String horaDes        = this.gui.jTFHoradespacho.getText().trim();
				horaDes = horaDes.replace(':', '.');
				
				if (horaReq.trim().length() > 0) {
					// Takes the first six characters of the typed time, with ':' already turned
					// into '.', and appends seconds, so "08:15:30" becomes "08.15.00" to
					// "08.15.59". The filter then matches the whole minute. A shorter value,
					// such as "08.15", gets the missing '.' before the seconds.
					horaReqFinal   = minuto(horaReq).concat("59"); 
					horaReqIncial  = minuto(horaReq).concat("00"); 
				}
				if (horaDes.trim().length() > 0) {
					// Same whole-minute range as the requisition time, so "14:05" gives
					// "14.05.00" to "14.05.59".
					horaDesFinal   = minuto(horaDes).concat("59");
					horaDesInicial = minuto(horaDes).concat("00");
				}
				
				//las horas se filtran por el rango del minuto
				searchCriteria.append((horaReq.length()  > 0) ? " AND HORAREQUISC >=TIME("+literal(horaReqIncial)+") \n "+
														 		"AND HORAREQUISC <=TIME("+literal(horaReqFinal)+") " : " ");
				
				searchCriteria.append((horaDes.length()  > 0) ? " AND HORADESPACHO >=TIME("+literal(horaDesInicial)+") \n "+
												                "AND HORADESPACHO <=TIME("+literal(horaDesFinal)+") " : " ");
				
				
				//Validacion de los permisos
				if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)){
				
					// Unlike the constructor's query, no ORDER BY is appended, so rows come in the
					// database's order.
					this.sql =dlloConsRemisionDespachoInforme.getSQL_CONSULTA_RemisionDespachoInforme();
				
					repaintTable(this.sql +((searchCriteria.length() > 0) ? searchCriteria.toString() : ""),jTRemisionDespachoInforme);
				}else if (VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario)){
					// Owner permission limits the search to rows whose desEnc.USRINGRESA is the
					// logged-in user.
					this.sql =dlloConsRemisionDespachoInforme.getSQL_CONSULTA_RemisionDespachoInforme()+
							" AND desEnc.USRINGRESA = "+literal(VentanaLogueo.usuario);
					
					repaintTable(this.sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""),jTRemisionDespachoInforme);
				}else{
					// "desEnc.NUMREQUESICION = -10" is meant to return no rows. The table is still repainted so
					// that earlier results are replaced before the warning appears.
					this.sql =dlloConsRemisionDespachoInforme.getSQL_CONSULTA_RemisionDespachoInforme() + 
							" AND desEnc.NUMREQUESICION = -10";
					
					repaintTable(this.sql,jTRemisionDespachoInforme);
					javax.swing.JOptionPane.showMessageDialog(this.gui,
							"No tiene permisos para consultar estos registros",
							"Requiere Autorización", 
							javax.swing.JOptionPane.WARNING_MESSAGE);
				}
				
				
			}

			/**
			 * 
			 * eliminarRegistro
			 */
			public void delete(IntapTable jTRemisionDespachoInforme)  {
				
			}
			
			
			public void upRow(JTable table) {
				
			}
			
			
			public void informOperationToAdmin(String msg){
				
			}
			/**
			 * 
			 * carga estados
			 */
			public ComboModelForComboBoxNColumns cargarEstados() {
				// Builds a combo model from the state parameters of the data layer's ds.
				return new ComboModelForComboBoxNColumns(this.dlloConsRemisionDespachoInforme.ds.getParametrosEstado());
			}
			
			/**
			 * 
			 * asignar valores tabla
			 */
			public void asignarValoresTabla(String sql){
				// Loads the query rows into the model like repaintTable does, but fires no table
				// event and repaints nothing, so the caller must refresh the view.
				try {
					this.tm.modificarDatos(this.dlloConsRemisionDespachoInforme.VectorConsulta(sql));
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				
			}
			
			/**
			 * Quotes a value as an SQL text literal, doubling embedded quotes: O'Brien becomes
			 * 'O''Brien'. A null becomes the text 'null' through String.valueOf.
			 */
			private static String literal(String valor) {
				return "'" + String.valueOf(valor).replaceAll("'", "''") + "'";
			}

			/**
			 * Keeps at most six characters and ensures a trailing dot; "8.5" gives "8.5." and
			 * "081530" gives "081530.", ready for the seconds to be appended.
			 */
			private static String minuto(String hora) {
				String base = (hora.length() >= 6) ? hora.substring(0,6) : hora;
				return base.endsWith(".") ? base : base + ".";
			}

			/**
			 * A value that BigDecimal parses goes into the SQL unquoted, so " 0012 " becomes 12
			 * and "12.50" stays 12.50; anything else, such as "A1", is quoted through literal.
			 */
			private static String numero(String valor) {
				try {
					return new java.math.BigDecimal(valor.trim()).toString();
				} catch (NumberFormatException e) {
					return literal(valor);
				}
			}

			/**
			 * Returns a new vector holding only column index 0.
			 */
			public Vector getVectorColEditables() {
				Vector colEditables = new Vector();
				colEditables.add(new Integer(0));
				return colEditables;
			}

			/**
			 * @return the nDespachos
			 */
			public Set getNDespachos() {
				// Reads the dispatch set held by the table model.
				return this.tm.getSetDespachos();
			}

			/**
			 * @param nDespachos the nDespachos to set
			 */
			public void setNDespachos(Set nDespachos) {
				this.nDespachos = nDespachos;
			}
			
}
