package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsCentroCostos;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFCentroCostos;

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

public class ControlJIFCentroCostos implements DefaultControlForJIF
{

				public String v[][] = null;
				
				/*
				 * Parametros de búsqueda para refrescar
				 */
				private String[][] parametros = null;
				
				//Ordenador de la tabla principal.
				private TableSorter sorter;

				/*
				 * Ruta desde donde se ejecuta la aplicación
				 */
				private String currentDirectory = System.getProperty("user.dir");
				private ScrollableTableModelWithArrayList tm;
				private ScrollableTableModelWithArrayList tmd;
				private String sql;
				private String sql2;
				DlloConsCentroCostos dlloConsCentroCostos = null;
				JIFCentroCostos gui;
				public Connection conGui;
				private String id;
				
				/*
				 * Estados para el combo
				 */
				private String[][] estados = null;
				
				/*
				 * Manejo de Logs
				 */
				static Logger log = Logger.getLogger(ControlJIFCentroCostos.class);
				
				public ControlJIFCentroCostos()
				{
								// JIFCentroCostos.cont decides whether this is the first opening
								// of the window. On the first opening a connection and table model
								// are built. Otherwise the state is copied from the instance
								// cached under "ControlJIFCentroCostos", so both controls share
								// the same connection, models and gui.
								if(JIFCentroCostos.cont == 0)
								{
												dlloConsCentroCostos = DlloConsCentroCostos.getInstance();
												id = VentanaPrincipal.opcionEjecutada[7];
												
												try {
																// On SQLException the stack trace is printed and
																// conGui stays null. The table model below is still
																// built with that null connection.
																conGui = dlloConsCentroCostos.ds.dbAS.openConGui();
												} catch (SQLException e) {
																e.printStackTrace();
												}
												
												// Three access levels decide what the main grid
												// loads. Global select loads every row, owner select
												// loads only rows whose USRINGRESA is the logged-in
												// user, and no access appends "ID = -10" so the grid
												// starts empty.
												if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
												{
																sql = dlloConsCentroCostos.getSQL_CONSULTA_CentroCostos();
																tm = new ScrollableTableModelWithArrayList(conGui, (sql));
																// Each model fetches 50 rows per page; previousPage
																// and nextPage move through them.
																tm.setTamanoPage(50);
																sorter = new TableSorter(tm);
												}
												else
												{
																if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) 
																{
																				// This appends the condition with its own "AND".
																				// It therefore depends on the base query text from
																				// getSQL_CONSULTA_CentroCostos already holding a
																				// where clause.
																				sql = new StringBuffer(String.valueOf(dlloConsCentroCostos.getSQL_CONSULTA_CentroCostos())).append(" AND A.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
																				tm = new ScrollableTableModelWithArrayList(conGui, (sql));
																				tm.setTamanoPage(50);
																				sorter = new TableSorter(tm);
																}
																else
																{
																				sql = new StringBuffer(String.valueOf(dlloConsCentroCostos.getSQL_CONSULTA_CentroCostos())).append(" AND A.ID = -10").toString();
																				tm = new ScrollableTableModelWithArrayList(conGui, (sql));
																				tm.setTamanoPage(50);
																				sorter = new TableSorter(tm);
																}
												}
								}
								else
								{
												// If no control is cached under that key, every
												// field stays null except currentDirectory.
												// pintaVentana will then call rePintar on a null
												// gui.
												ControlJIFCentroCostos ctrl = (ControlJIFCentroCostos) VentanaPrincipal.cacheVentanas.get("ControlJIFCentroCostos");
												if(ctrl != null)
												{
																this.dlloConsCentroCostos = ctrl.dlloConsCentroCostos;
																/*
																 * Inicializando los atributos
																 */
																this.sql = ctrl.sql;
																this.sql2 = ctrl.sql2;
																this.tm = ctrl.tm;
																this.tmd = ctrl.tmd;
																this.conGui = ctrl.conGui;
																this.id = ctrl.id;
																this.gui = ctrl.gui;
																this.sorter = ctrl.sorter;
																this.currentDirectory = ctrl.currentDirectory;
																this.parametros = ctrl.parametros;
												}
								}
								
								// This runs in both branches, so gui must already be set here when
								// cont is not 0. That is why gui is copied from the cached control
								// above.
								pintaVentana();

				}
				
				/*Descripcion: Operación encargada de limpiar los objetos GUI
				 * 
				 * Parametros: N/A
				 * 
				 * Resultado: N/A
				 */
				public void nuevo()
				{

								clearFields();

				}

				public void select()
				{

				}

				public int insert()
				{
								return 0;
				}

				public void delete()
				{


				}

				public void update()
				{


				}
				/*
				 * Descripcion:	Pinta ("Muestra": visibilidad) la ventana; la crea si aún no existe, si no la repinta
				 * 
				 * Parametros: N/A
				 */
				public void pintaVentana()
				{

								// A new window is created only on the first opening. Later
								// openings repaint the existing gui shared from the cached
								// control.
								if(JIFCentroCostos.cont == 0)
								{
												// The sorter built in the constructor is handed to
												// the window, so it and tm must exist before this
												// call.
												gui = new JIFCentroCostos(sorter, this);
												VentanaPrincipal.mostrar(false, gui);
								}
								else
								{
												gui.rePintar();
								}

				}

				/*Descripcion: Encargada de Limpiar la ventana
				 * 
				 * Parametros: N/A
				 * 
				 * Resultado: N/A
				 */
				public void clearFields() 
				{
								/*	           
				                1. Habilitar los campos y ponerlos en editables (Encabezado)
																2. Deshabilitar los campos de texto (Detalle)
																3. Asignar a todos los campos de texto (Encabezado) un texto vacío
																4. Reinicializar los identificadores y vaciar la tabla detalle
																7. Reinicializar Variables Propias de la Clase
												 */



								/*
								 * 1.
								 */
								gui.jTFCodigoCentroCostos.setEnabled(true);
								gui.jTFCodigoCentroCostos.setEditable(true);
								gui.jTFDescripcion.setEnabled(true);
								gui.jTFDescripcion.setEditable(true);
								gui.jTFObservaciones.setEnabled(true);
								gui.jTFObservaciones.setEditable(true);
								gui.jCBEstado.setEnabled(true);
								gui.jCBEstado.setEditable(false);
								// Enabling the combo first and disabling it afterwards lets index
								// 1 be selected as the default state while the user still cannot
								// change it. This assumes the state model holds at least two
								// entries.
								gui.jCBEstado.setSelectedIndex(1);
								gui.jCBEstado.setEditable(false);
								gui.jCBEstado.setEnabled(false);
								gui.jBUsuarioResponsableF4.setEnabled(false);
								gui.jBDivisionResponsableF4.setEnabled(true);
								/*
								 * 2.
								 */
								gui.jTFDDescripcion.setEnabled(false);
								gui.jTFDDescripcion.setEditable(false);
								gui.jTFDObservaciones.setEnabled(false);
								gui.jTFDObservaciones.setEditable(false);
								gui.jTDivisionesResponsablesUsrAutorizado.setEnabled(true);
								gui.jCBDEstado.setEnabled(true);
								gui.jCBDEstado.setEditable(false);
								gui.jCBDEstado.setSelectedIndex(1);
								gui.jCBDEstado.setEditable(false);
								gui.jCBDEstado.setEnabled(false);
								/*
								 * 3.
								 */
								gui.jTFCodigoCentroCostos.setText("");
								gui.jTFDivisionResponsable.setText("");
								gui.jTFDescripcion.setText("");
								gui.jTFObservaciones.setText("");
								gui.jTFNombreDivisionResponsable.setText("");
								/*
								 * 4.
								 */
								gui.id = null;
								// Clearing gui.ids ends any detail edit. insertD then takes the
								// insert path.
								gui.ids = null;
								// "-1" is passed as the header id so the detail table is reloaded
								// empty. It must run after gui.id is cleared so the detail grid
								// never shows rows of the previous header.
								cargarDetalles("-1", gui.jTDivisionesResponsablesUsrAutorizado);
								/*
								 * 7.
								 */
								gui.owner = "";
								/*
								 * Poner el foco en un componente
								 */
								gui.jTFCodigoCentroCostos.requestFocus();	

				}

				/*Descripcion: Id del registro; este control siempre retorna null
				 * 
				 * Parametros: N/A
				 * 
				 * Resultado: null
				 */
				public String getId()
				{
								// This always returns null; the selected record id is kept in
								// gui.id instead.
								return null;
				}

				/*Descripcion: Refrescar los datos de la tabla, de acuerdo con el parámetro ConsultaSql (Query SQL)
				 * 
				 * Parametros: ConsultaSql -> String consulta
				 * 			   table 	   -> JTable a refrescar
				 * 
				 * Resultado: N/A
				 */
				public void repaintTable(String ConsultaSql, JTable table)
				{	//Pega datos a la tabla
								tm.insertarRenovarDatos(ConsultaSql);
								// Rows-inserted is fired for row 0 only so the table notices the
								// replaced data before it is repainted.
								tm.fireTableRowsInserted(0,0);
								table.repaint();
				}

				/*
				 * Descripcion: Levanta los datos de una fila seleccionada de la tabla correspondiente según su nombre (FOCUS)
				 * 
				 * Parametros: table -> IntapTable a levantar
				 * 
				 * Resultado: N/A
				 */
				public void upRow(IntapTable table)
				{
								/*
								 * 2. Cargar los atributos respectivos en base a la fila seleccionada
								 * 4. Habilitar o deshabilitar según el Estado RET (Encabezado)
								 * 5. Habilitar o deshabilitar según el Estado RET (Detalle)
								 * 6. Inicializar variables
								 * 
								 */

								int fila = 0;
								// getSelectedRow returns -1 when nothing is selected. The reads
								// below then look up row -1.
								fila = table.getSelectedRow();
								//2.
								gui.id = table.getValueByColName(fila, "ID").toString().trim();
								//4.
								if("RET".equals(table.getValueByColName(fila, "ESTADO").toString()))
								{
												gui.jTFCodigoCentroCostos.setEditable(false);
												gui.jTFCodigoCentroCostos.setEnabled(false);
												gui.jTFDescripcion.setEditable(false);
												gui.jTFDescripcion.setEnabled(false);
												gui.jTFObservaciones.setEditable(false);
												gui.jTFObservaciones.setEnabled(false);
												gui.jCBEstado.setEnabled(true);
												gui.jCBEstado.setEditable(false);
												gui.jCBEstado.setSelectedItem("RET");
												gui.jBUsuarioResponsableF4.setEnabled(false);
												gui.jBDivisionResponsableF4.setEnabled(false);
												/*
												 * 5.
												 */
												gui.jTFDDescripcion.setEditable(false);
												gui.jTFDDescripcion.setEnabled(false);
												gui.jTFDObservaciones.setEditable(false);
												gui.jTFDObservaciones.setEnabled(false);
												gui.jTDivisionesResponsablesUsrAutorizado.setEnabled(false);
												gui.jCBDEstado.setEnabled(true);
												gui.jCBDEstado.setEditable(false);
												gui.jCBDEstado.setSelectedIndex(1);
												gui.jCBDEstado.setEditable(false);
												gui.jCBDEstado.setEnabled(false);
								}
								else
								{
												gui.jTFCodigoCentroCostos.setEditable(true);
												gui.jTFCodigoCentroCostos.setEnabled(true);
												gui.jTFDescripcion.setEditable(true);
												gui.jTFDescripcion.setEnabled(true);
												gui.jTFObservaciones.setEditable(true);
												gui.jTFObservaciones.setEnabled(true);
												gui.jCBEstado.setEnabled(true);
												gui.jCBEstado.setEditable(false);
												// In the editable branch the state combo is reset to
												// index 1 and then disabled. The setSelectedItem
												// call at the end of this method overwrites that
												// index with the row's ESTADO.
												gui.jCBEstado.setSelectedIndex(1);
												gui.jCBEstado.setEditable(false);
												gui.jCBEstado.setEnabled(false);
												gui.jBUsuarioResponsableF4.setEnabled(true);
												gui.jBDivisionResponsableF4.setEnabled(true);

												/*
												 * 5.
												 */
												gui.jTFDDescripcion.setEditable(true);
												gui.jTFDDescripcion.setEnabled(true);
												gui.jTFDObservaciones.setEditable(true);
												gui.jTFDObservaciones.setEnabled(true);
												gui.jTDivisionesResponsablesUsrAutorizado.setEnabled(true);
								}
								/*
								 * 2.
								 */
								gui.jLDCodigoCentroCostos.setText(table.getValueByColName(fila, "CODIGO.CENTRO.COSTOS").toString().trim());
								gui.jTFCodigoCentroCostos.setText(table.getValueByColName(fila, "CODIGO.CENTRO.COSTOS").toString().trim());
								gui.jTFDivisionResponsable.setText(table.getValueByColName(fila, "DIVISION.RESPONSABLE").toString().trim());
								gui.jTFNombreDivisionResponsable.setText(table.getValueByColName(fila, "NOMBRE.DIVISION.RESPONSABLE").toString().trim());
								gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
								gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
								gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
								/*
								 * 6.
								 */
								gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();

				}

				/*
				 * Descripcion: Método encargado de paginar la información de la tabla, en caso de que el model respectivo esté inicializado con scrollable 
				 * 
				 * Parametros: N/A
				 * 
				 * Resultado: N/A
				 */
				public void previousPage()
				{
								//Paginación hacia atrás
								tm.previousPage();
				}

				/*
				 * Descripcion: Método encargado de paginar la información de la tabla, en caso de que el model respectivo esté inicializado con scrollable 
				 * 
				 * Parametros: N/A
				 * 
				 * Resultado: N/A
				 */
				public void nextPage()
				{
								//Paginación hacia delante
								tm.nextPage();
				}

				/*
				 * Descripcion: Inserta o edita un registro con la información ingresada en la gui
				 * 
				 * Parametros: jTCentroCostos -> IntapTable a refrescar
				 * 
				 * Resultado: int (0: Si se guardó con éxito, 1: Error con la base de datos)
				 */
				public int insert(IntapTable jTCentroCostos) 
				{
								int i = 0;

								try{
												// An existing record is edited only when a row was
												// loaded (gui.id set) and the code field is not
												// empty. In every other case, including a cleared
												// form, a new record is inserted.
												if(gui.id != null && gui.jTFCodigoCentroCostos.getText().length() > 0)
												{
																//Validar Permisos 
																if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
																{
																				dlloConsCentroCostos.editar(gui.id, gui.jTFCodigoCentroCostos.getText(), gui.jTFDivisionResponsable.getText(), gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(),gui.jCBEstado.getSelectedItem().toString());
																}
																else
																{
																				/*
																				 * Mensaje de falta de permisos
																				 */
																				JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
																}
												}
												else
												{
																if(VentanaPrincipal.permisos.validateInsert(id))
																{
																				dlloConsCentroCostos.inserta(gui.jTFCodigoCentroCostos.getText(), gui.jTFDivisionResponsable.getText(), gui.jTFDescripcion.getText(), gui.jTFObservaciones.getText(), gui.jCBEstado.getSelectedItem().toString());
																}
																else
																{
																				/*
																				 * Mensaje de falta de permisos
																				 */
																				JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
																}
												}
								}catch (SQLException e) {

												// Error code -803 is reported as a duplicate
												// cost-center code. Every SQLException sets i to 1,
												// which skips the form reset below so the user keeps
												// the typed values.
												if(e.getErrorCode() == -803)
												{
																JOptionPane.showMessageDialog(gui, "Ya existe un centro de costos con el código ingresado");
																i = 1;
												}
												else
												{
																JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
																e.printStackTrace();
																i = 1;
												}
								}
								
								// The form is cleared and the grid requeried only after a save
								// without SQL errors. A permission refusal also leaves i at 0, so
								// the form is cleared then as well.
								if(i == 0)
								{
												nuevo();
												select(jTCentroCostos);
								}

								return i;
				}

				/*
				 * Descripcion: Realiza una consulta con los datos existentes en los controles de la gui.
				 * 
				 * Parametros: jTCentroCostos -> 	IntapTable a pintar
				 * 
				 * 
				 * Resultado: N/A
				 */
				public void select(IntapTable jTCentroCostos) 
				{	
								/*
								 * Variable que contiene el criterio de búsqueda de la consulta SQL
								 */
								StringBuffer searchCriteria = new StringBuffer("");
								/*
								 * Se arma el criterio de búsqueda
								 */
								searchCriteria.append((gui.jTFCodigoCentroCostos.getText().length() > 0)?new StringBuffer(" AND TRIM(A.CODCENCOSTOS) LIKE '").append(gui.jTFCodigoCentroCostos.getText().replace("'", "''")).append("'").toString():" AND A.CODCENCOSTOS LIKE '%'");
								searchCriteria.append((gui.jTFDivisionResponsable.getText().length() > 0)?new StringBuffer(" AND A.DIVRESPONSABLE = ").append(criterioNumerico(gui.jTFDivisionResponsable.getText())).append(" ").toString():" ");
								// The description is compared in upper case on both sides, so the
								// match ignores case. Wildcards typed by the user are passed
								// through to LIKE.
								searchCriteria.append((gui.jTFDescripcion.getText().length() > 0)?new StringBuffer(" AND UPPER(A.DESCRIPCION) LIKE '").append(gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")).append("'").toString():" AND A.DESCRIPCION LIKE '%'");
								/*
								 * Validando Permisos de Usuario
								 */
								if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
												//Seleccionar todos los registros de la consulta SQL
												repaintTable(new StringBuffer(String.valueOf(sql = dlloConsCentroCostos.getSQL_CONSULTA_CentroCostos())).append(((searchCriteria.length() > 0)?searchCriteria.toString():"")).toString(), jTCentroCostos); 
								else
												if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
																//Seleccionar los registros ingresados por el usuario
																repaintTable(new StringBuffer(sql = new StringBuffer(String.valueOf(dlloConsCentroCostos.getSQL_CONSULTA_CentroCostos())).append(" AND A.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString()).append(((searchCriteria.length() > 0)?searchCriteria.toString():"")).toString(), jTCentroCostos); 
												else
												{
																//No seleccionar ningún registro de la consulta SQL
																repaintTable(sql = new StringBuffer(String.valueOf(dlloConsCentroCostos.getSQL_CONSULTA_CentroCostos())).append(" AND A.ID = -10").toString(), jTCentroCostos); 
																JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
												}

				}
				/*
				 * Descripcion: Elimina un registros según el id de la fila seleccionada y Refresca la tabla con base en los parámetros ingresados en la GUI.
				 * 
				 * Parametros: jTCentroCostos -> IntapTable a refrescar
				 * 
				 * 
				 * Resultado: N/A
				 */
				public void delete(IntapTable jTCentroCostos)
				{
								//Validar Permisos
								if(VentanaPrincipal.permisos.validateDelete(id, gui.owner))
								{

												try {
																// gui.id comes from the last row raised by upRow, or
																// is null after clearFields.
																dlloConsCentroCostos.eliminar(gui.id);
																nuevo();
																select(jTCentroCostos);
												} catch (SQLException e) {
																// Error code -532 is shown as a related-record
																// message. All SQL errors, including this one, are
																// printed and the form is left unchanged.
																if(e.getErrorCode() == -532)
																{
																				JOptionPane.showMessageDialog(gui, "No puede borrar este centro de costos porque esta relacionado a otra entidad \nBorre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
																}

																e.printStackTrace();
												}

								}
								else
								{
												/*
												 * Mensaje de falta de permisos
												 */
												JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
								}
				}

				/*
				 * Descripcion: Sin acción para un JTable en este control
				 * 
				 * Parametros: table -> JTable
				 * 
				 * Resultado: N/A
				 */

				public void upRow(JTable table)
				{

				}

				/*
				 * Descripcion: No realiza ninguna acción en este control
				 * 
				 * Parametros: msg -> Identificación de la Operación
				 * 
				 * Resultado: N/A
				 */
				public void informOperationToAdmin(String msg)
				{
				}
				/**
				 * MÉTODO para cargar un combobox que contenga el listado de ESTADOS
				 * 
				 * output: ComboModelForComboBoxNColumns.
				 *
				 */
				public ComboModelForComboBoxNColumns cargarEstados()
				{
								// The placeholder array is replaced by the result of
								// getParametrosEstado, so the "" check below only tests what that
								// call returned. An empty result is still warned about and then
								// wrapped in a combo model.
								estados = new String[1][1];
								estados[0][0] = "";
								estados = dlloConsCentroCostos.ds.getParametrosEstado();
								/*
								 * Combo model para los estados
								 */
								ComboModelForComboBoxNColumns combox = null;
								/*
								 * Aviso si no hay estados
								 */
								if("".equals(estados[0][0])){
												JOptionPane.showMessageDialog(gui,"No existen Estados en el momento");
								}

								combox = new ComboModelForComboBoxNColumns(estados);

								return combox;
				}

		
				/*
				 * Descripcion: Operación encargada de limpiar los objetos GUI (D -> Detalle)
				 * 
				 * Parametros: N/A
				 * 
				 * Resultado: N/A
				 */
				public void nuevoD() 
				{

								clearFieldsD();				

				}

				public void selectD() 
				{
				}

				public int insertD() 
				{
								return 0;
				}

				public void deleteD() 
				{
				}

				public void updateD() 
				{
				}

				/*Descripcion: Encargada de Limpiar la ventana (D -> Detalle)
				 * 
				 * Parametros: N/A
				 * 
				 * Resultado: N/A
				 */
				public void clearFieldsD() 
				{				
								// Clearing ids makes the next insertD insert a new detail instead
								// of editing one.
								gui.ids = null;
								gui.jTFUsuarioResponsable.setText("");
								gui.jTFLogin.setText("");								
								gui.jTFDDescripcion.setText("");
								gui.jTFDObservaciones.setText("");
								gui.jCBDEstado.setEnabled(true);
								gui.jCBDEstado.setEditable(false);
								// The enable, select, disable sequence sets the default detail
								// state while keeping the combo locked.
								gui.jCBDEstado.setSelectedIndex(1);
								gui.jCBDEstado.setEditable(false);
								gui.jCBDEstado.setEnabled(false);
								gui.owner = "";




				}

				/*Descripcion: Refrescar los datos de la tabla detalle, de acuerdo con el parámetro ConsultaSql (D -> Detalle)
				 * 
				 * Parametros: ConsultaSql -> String consulta
				 * 			   table 	   -> JTable a refrescar
				 * 
				 * Resultado: N/A
				 */

				public void repaintTableD(String ConsultaSql, JTable table)
				{
								//Pega datos a la tabla
								tmd.insertarRenovarDatos(ConsultaSql);
								// This mirrors repaintTable for the detail model. tmd must have
								// been created by inicializarDetalles before this runs.
								tmd.fireTableRowsInserted(0,0);
								table.repaint();					
				}

				/*
				 * Descripcion: Levanta los datos de una fila seleccionada de la tabla correspondiente según su nombre (FOCUS) (D -> Detalle)
				 * 
				 * Parametros: table -> IntapTable a levantar
				 * 
				 * Resultado: N/A
				 */
				public void upRowD(IntapTable table) 
				{
								/*
								 * 2. Cargar los atributos respectivos en base a la fila seleccionada
								 * 4. Habilitar o deshabilitar según el Estado RET
								 * 
								 */

								int fila = 0;
								fila = table.getSelectedRow();
								//2.
								gui.ids = table.getValueByColName(fila, "ID").toString().trim();
								//4.
								if("RET".equals(table.getValueByColName(fila, "ESTADO").toString()))
								{
												gui.jCBDEstado.setEnabled(true);
												gui.jCBDEstado.setEditable(false);
												gui.jCBDEstado.setSelectedItem("RET");
												gui.jTFDDescripcion.setEditable(false);
												gui.jTFDDescripcion.setEnabled(false);
												gui.jTFDObservaciones.setEditable(false);
												gui.jTFDObservaciones.setEnabled(false);
												gui.jBUsuarioResponsableF4.setEnabled(false);
								}
								else
								{
												gui.jCBDEstado.setEnabled(true);
												gui.jCBDEstado.setEditable(false);
												// The detail state combo is defaulted to index 1 and
												// disabled. The row's ESTADO set at the end of the
												// method replaces that selection.
												gui.jCBDEstado.setSelectedIndex(1);
												gui.jCBDEstado.setEditable(false);
												gui.jCBDEstado.setEnabled(false);
												gui.jTFDDescripcion.setEditable(true);
												gui.jTFDDescripcion.setEnabled(true);
												gui.jTFDObservaciones.setEditable(true);
												gui.jTFDObservaciones.setEnabled(true);
												gui.jBUsuarioResponsableF4.setEnabled(true);
								}
								/*
								 * 2.
								 */
								gui.jTFUsuarioResponsable.setText(table.getValueByColName(fila, "USRRESPONSABLE").toString().trim());
								gui.jTFLogin.setText(table.getValueByColName(fila, "USUARIO").toString().trim());	
								gui.jTFDDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
								gui.jTFDObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
								gui.jCBDEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());		

				}

				/*
				 * Descripcion: Método encargado de paginar la información de la tabla, en caso de que el model respectivo esté inicializado con scrollable  (D -> Detalle)
				 * 
				 * Parametros: N/A
				 * 
				 * Resultado: N/A
				 */
				public void previousPageD() 
				{
								//Paginación hacia atrás
								tmd.previousPage();
				}

				/*
				 * Descripcion: Método encargado de paginar la información de la tabla, en caso de que el model respectivo esté inicializado con scrollable  (D -> Detalle)
				 * 
				 * Parametros: N/A
				 * 
				 * Resultado: N/A
				 */
				public void nextPageD() 
				{
								//Paginación hacia delante
								tmd.nextPage();
				}
				/*
				 * Descripcion: Inserta o edita un registro con la información ingresada en la gui (D -> Detalle)
				 * 
				 * Parametros: jTResponsablesCentroCostos -> IntapTable a refrescar
				 * 
				 * Resultado: int (0: Si se guardó con éxito, 1: Error con la base de datos)
				 */
				public int insertD(IntapTable jTResponsablesCentroCostos)
				{
								int i = 0;

								try{

												// A detail is edited only when a header row (id), a
												// detail row (ids), the header code, the shown
												// header label and the responsible user are all
												// present. Otherwise insertD inserts a new detail
												// under gui.id, which may be null when no header is
												// selected.
												if(	
																gui.id != null &&
																gui.ids != null &&											
																gui.jTFCodigoCentroCostos != null &&
																gui.jTFCodigoCentroCostos.getText().length() > 0 &&
																gui.jLDCodigoCentroCostos.getText().length() > 0 &&
																gui.jTFUsuarioResponsable != null &&
																gui.jTFUsuarioResponsable.getText().length() > 0
												)
												{
																//Validar Permisos 
																if(VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
																{
																				dlloConsCentroCostos.editarD(gui.ids, gui.id, gui.jTFUsuarioResponsable.getText(), gui.jTFDDescripcion.getText(), gui.jTFDObservaciones.getText(), gui.jCBDEstado.getSelectedItem().toString());
																}
																else
																{
																				/*
																				 * Mensaje de falta de permisos
																				 */
																				JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
																}
												}
												else
												{
																if(VentanaPrincipal.permisos.validateInsert(id))
																{
																				dlloConsCentroCostos.insertaD(gui.id, gui.jTFUsuarioResponsable.getText(), gui.jTFDDescripcion.getText(), gui.jTFDObservaciones.getText(), gui.jCBDEstado.getSelectedItem().toString());
																}
																else
																{
																				/*
																				 * Mensaje de falta de permisos
																				 */
																				JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
																}
												}
								}catch (SQLException e) {

												// A -803 error is reported as a duplicate
												// responsible. Any SQL error sets i to 1 so the
												// detail fields keep their values.
												if(e.getErrorCode() == -803)
												{
																JOptionPane.showMessageDialog(gui, "Ya existe un responsable con el código ingresado");
																e.printStackTrace();
																i = 1;
												}
												else
												{
																JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
																e.printStackTrace();
																i = 1;
												}
								}
								
								if(i == 0)
								{									
												nuevoD();
												// This refreshes the detail grid with the filters
												// now in the cleared detail fields and the current
												// gui.id.
												selectD(jTResponsablesCentroCostos);
								}

								return i;	
				}
				/*
				 * Descripcion: Realiza una consulta con los datos existentes en los controles de la gui.
				 * 
				 * Parametros: jTResponsablesCentroCostos ->  IntapTable a pintar
				 * 
				 * 
				 * Resultado: N/A
				 */
				public void selectD(IntapTable jTResponsablesCentroCostos)
				{					
								/*
								 * Variable que contiene el criterio de búsqueda de la consulta SQL
								 */
								StringBuffer searchCriteria = new StringBuffer("");
								/*
								 * Se arma el criterio de búsqueda
								 */
								searchCriteria.append((gui.id != null && gui.id.length() > 0 )?new StringBuffer(" ").append(gui.id).append(" ").toString():" -1 ");
								// The responsible-user filter goes through criterioNumerico, so
								// non-numeric input yields no rows.
								searchCriteria.append((gui.jTFUsuarioResponsable.getText().length() > 0)?new StringBuffer(" AND A.USRRESPONSABLE = ").append(criterioNumerico(gui.jTFUsuarioResponsable.getText())).append(" ").toString():" ");
								searchCriteria.append((gui.jTFDDescripcion.getText().length() > 0)?new StringBuffer(" AND UPPER(A.DESCRIPCION) LIKE '").append(gui.jTFDDescripcion.getText().toUpperCase().replace("'", "''")).append("'").toString():" AND A.DESCRIPCION LIKE '%'");

								/*
								 * Validando Permisos de Usuario
								 */
								if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
												//Seleccionar todos los registros de la consulta SQL
												repaintTableD(new StringBuffer(String.valueOf(sql = dlloConsCentroCostos.getSQL_CONSULTA_ResponsablesCentroCostos())).append(((searchCriteria.length() > 0)?searchCriteria.toString():"")).toString(), jTResponsablesCentroCostos); 
								else
												if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
																//Seleccionar los registros ingresados por el usuario
																repaintTableD(new StringBuffer(sql = new StringBuffer(String.valueOf(dlloConsCentroCostos.getSQL_CONSULTA_ResponsablesCentroCostos())).append(((searchCriteria.length() > 0)?searchCriteria.toString():"")).toString()).append(" and A.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString(), jTResponsablesCentroCostos); 
												else
												{
																//No seleccionar ningún registro de la consulta SQL
																repaintTableD(sql = new StringBuffer(String.valueOf(dlloConsCentroCostos.getSQL_CONSULTA_ResponsablesCentroCostos())).append("-1").toString(), jTResponsablesCentroCostos); 
																JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
												}

				}


				/*
				 * Descripcion: Elimina un registros según el id de la fila seleccionada y Refresca la tabla con base en los parámetros ingresados en la GUI.
				 * 
				 * Parametros: jTResponsablesCentroCostos -> IntapTable a refrescar
				 * 
				 * 
				 * Resultado: N/A
				 */
				public void deleteD(IntapTable jTResponsablesCentroCostos)
				{
								//Validar Permisos
								if(VentanaPrincipal.permisos.validateDelete(id, gui.owner))
								{

												try {
																// gui.ids is the detail id raised by upRowD; nuevoD
																// resets it to null afterwards.
																dlloConsCentroCostos.eliminarD(gui.ids);
																nuevoD();
																selectD(jTResponsablesCentroCostos);
												} catch (SQLException e) {
																if(e.getErrorCode() == -532)
																{
																				JOptionPane.showMessageDialog(gui, "No puede borrar este responsable porque esta relacionado a un centro de costos \nBorre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
																}

																e.printStackTrace();
												}

								}
								else
								{
												/*
												 * Mensaje de falta de permisos
												 */
												JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
								}				
				}
				/*
				 * Descripcion: Sin acción para un JTable en este control (D -> Detalle)
				 * 
				 * Parametros: table -> JTable
				 * 
				 * Resultado: N/A
				 */

				public void upRowD(JTable table) 
				{

				}

				/*
				 * Descripción: Inicializa el modelo de la tabla detalle (responsables) sin registros
				 */
				public TableSorter inicializarDetalles()
				{
								TableSorter sorterD = null;
								/*
								 * Declarando el SQL y el modelo de tabla detalle
								 */
								sql2 = new StringBuffer(String.valueOf(dlloConsCentroCostos.getSQL_CONSULTA_ResponsablesCentroCostos())).append("-1").toString();
								tmd = new ScrollableTableModelWithArrayList(conGui, (sql2));
								tmd.setTamanoPage(50);
								sorterD = new TableSorter(tmd);
								
								return sorterD;
				}
				
				/*
				 * Descripción: Carga los responsables del centro de costos, para el detalle
				 */
				public void cargarDetalles(String idCriteria, IntapTable table)
				{
								// idCriteria is appended right after the base query as the header
								// id. In owner mode, only details whose A.USRINGRESA is the
								// logged-in user are kept.
								if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
												//Seleccionar todos los registros de la consulta SQL
												sql2 = new StringBuffer(String.valueOf(dlloConsCentroCostos.getSQL_CONSULTA_ResponsablesCentroCostos())).append(idCriteria).toString(); 
								else
												if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
																//Seleccionar los registros creados por el usuario
																sql2 = new StringBuffer(String.valueOf(dlloConsCentroCostos.getSQL_CONSULTA_ResponsablesCentroCostos())).append(idCriteria).append(" and A.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
												else
												{
																//No seleccionar ningún registro de la consulta SQL
																sql2 = new StringBuffer(String.valueOf(dlloConsCentroCostos.getSQL_CONSULTA_ResponsablesCentroCostos())).append("-1").toString();
												}
								
								repaintTableD(sql2, table);
				}
				/*
				 * Convierte el texto ingresado en un valor numérico para el criterio de búsqueda;
				 * si no es numérico, el criterio no coincide con ningún registro
				 */
				private static String criterioNumerico(String texto)
				{
								try {
												// The text is parsed and re-rendered as a long, so
												// only digits (with an optional sign) reach the SQL.
												// For example " 0042 " becomes "42". Text that is
												// not a whole number, or that overflows a long,
												// yields the literal NULL instead. "A.DIVRESPONSABLE
												// = NULL" never matches, so the filter returns no
												// rows rather than failing.
												return String.valueOf(Long.parseLong(texto.trim()));
								} catch (NumberFormatException e) {
												// The NULL criterion keeps the generated SQL valid
												// while guaranteeing an empty result for non-numeric
												// input.
												return "NULL";
								}
				}
				/*
				 * Consulta SQL de usuarios responsables
				 */
				public String sqlUsuarios()
				{
					// The lookup query for responsible users is delegated to the shared
					// DlloConsCentroCostos instance.
					return this.dlloConsCentroCostos.getSqlUsuarios();
				}
				public String sqlDivisionesResponsables()
				{
					// The lookup query for responsible divisions is delegated the same way.
					return this.dlloConsCentroCostos.getSqlDivisionesResponsables();
				}
}
