/*
 * Drives the inventory-header window: it loads a permission-filtered, paged list of headers, fills
 * and clears the edit form, and saves, deletes and re-queries headers through the
 * DlloConsEncabezadoInventario singleton. The first constructor call, made while
 * JIFEncabezadoInventario.cont is zero, opens a GUI connection, builds the query, table model and
 * sorter, and stores itself in VentanaPrincipal.cacheVentanas. Later calls copy that cached state,
 * so every instance drives the same model, connection and window. It also builds selection grids
 * for group/subgroup and article-consumption lists. The generarInventario* methods pack warehouses
 * and criteria into transfer objects and pass them to the DAO's generarInventario.
 */
package co.com.belnobex.mineros.inventarios.generacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.DlloConsProcesos;
import co.com.belnobex.mineros.inventarios.ProcesosTO;
import co.com.belnobex.mineros.inventarios.generacion.DlloConsEncabezadoInventario;
import co.com.belnobex.mineros.inventarios.generacion.EncabezadoInventarioTO;
import co.com.belnobex.mineros.inventarios.generacion.GenerarInventarioCriteriaTO;
import co.com.belnobex.mineros.inventarios.generacion.gui.JIFEncabezadoInventario;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;

import org.apache.log4j.Logger;

public class ControlJIFEncabezadoInventario implements DefaultControlForJIF
{
	/**
	 * Builds a controller without touching the database or the window; only the field initializers
	 * run, so dlloConsEncabezadoInventario, gui and the table models stay null.
	 */
	public ControlJIFEncabezadoInventario(String id)
				{
				
				}

	public ControlJIFEncabezadoInventario()
				{
				if(	JIFEncabezadoInventario.cont == 0)
							{
							dlloConsEncabezadoInventario 	= DlloConsEncabezadoInventario.getInstance();
							dlloConsProcesos				= DlloConsProcesos.getInstance();
							// This option key is the first argument of every permission check in
							// the class.
							id 				= VentanaPrincipal.opcionEjecutada[7];
							// If the connection cannot be opened, the stack trace is printed,
							// conGui stays null and construction continues.
							try					{					conGui = dlloConsEncabezadoInventario.ds.dbAS.openConGui(); 		}	
							catch (SQLException e) 			{	e.printStackTrace();										}
							// Global select permission sees every header, owner permission sees
							// only rows whose A.USRINGRESA is the logged-in user, and anyone else
							// gets a fixed extra condition. Each branch appends a clause beginning
							// with AND, so the base query must already contain a WHERE.
							if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
											{
											 sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventario();
								 			}
							else
								if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) 
											{
											sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventario() + " AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";
											}
											else
												{
												sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventario() + " AND ID = -10";
												}
							// The model runs the query over conGui and shows 50 rows per page;
							// previousPage and nextPage move through these pages.
							tm = new ScrollableTableModelWithArrayList(conGui,sql);
							tm.setTamanoPage(50);

							sorter = new TableSorter(tm);
							// The cache is keyed by class name, so the next controller built while
							// the frame is open finds this instance and reuses its state.
							VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
							}
				else
							{
							// All the shared objects are copied by reference, including gui, tm
							// and conGui. Changes made through either controller therefore reach
							// the same window and model.
							ControlJIFEncabezadoInventario ctrl = (ControlJIFEncabezadoInventario) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
							if(ctrl != null)
										{
										dlloConsEncabezadoInventario = ctrl.dlloConsEncabezadoInventario;
										sql 			= ctrl.sql;
										sql2 			= ctrl.sql2;
										tm				= ctrl.tm;
										conGui 			= ctrl.conGui;
										id 				= ctrl.id;
										gui 			= ctrl.gui;
										sorter 			= ctrl.sorter;
										currentDirectory = ctrl.currentDirectory;
										parametros = ctrl.parametros;
										}
							}
				// Runs on both paths: it creates the frame on the first pass and repaints the
				// existing one afterwards.
				pintaVentana();
				}


	/** Retorna el encabezado de datos a insertar en la cabecera de la JTable */
	public Vector encabezadoGrupoSubGrupoArticulo()
				{
				// Seven headers ending in SELECCION; cargarGrupoSubGrupoArticulo hands this vector
				// to MyTableModelForVector as the column header.
				Vector headers = new Vector();
				headers.add("ID");
				headers.add("CODIGOGRUPO");				
				headers.add("DESC.CODIGOGRUPO");
				headers.add("CODIGOSUBGRUPO");
				headers.add("DESC.SUBGRUPOARTICULO");	
				headers.add("ESTADO");	
				headers.add("SELECCION");	
				return headers; 				
				}
	
	/** Retorna los datos a insertar en la tabla.
	* , (estos pueden venir de un conjunto de resultados)*/
	public Vector datosGrupoSubGrupoArticulo()
				{
				// Mismo reparto por permiso que en el constructor; los filtros se agregan con AND sobre
				// el subgrupo (A), porque la consulta ya termina en "WHERE 1 = 1".
				if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
				
					 sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_GrupoSubGrupoArticulo().toString();
					 
				else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) 
						{
						sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_GrupoSubGrupoArticulo().toString() +
							  " AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";
						}
					 else
						 {
						 sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_GrupoSubGrupoArticulo().toString() +
						 	   " AND A.ID = -10";
						 }	
				// On SQLException the field keeps its previous rows, or null on the first call,
				// and that value is returned.
				try						{ 	datosGRSGArticulo = dlloConsEncabezadoInventario.getGrupoSubGrupoArticulo(sql);	} 
				catch (SQLException e)  { 	e.printStackTrace(); 									}
				return datosGRSGArticulo;	
				}
				
	public TableSorter cargarGrupoSubGrupoArticulo(String criterio)
				{				
				// Every call builds a new model and sorter and runs the query again, replacing
				// sorterGrupoSubGrupoArticulo.
				myTmGRSGArticulo = new MyTableModelForVector(encabezadoGrupoSubGrupoArticulo());				
				myTmGRSGArticulo.modificarDatos(datosGrupoSubGrupoArticulo());
				sorterGrupoSubGrupoArticulo = new TableSorter(myTmGRSGArticulo);
				return sorterGrupoSubGrupoArticulo;
				}

	/** Retorna el encabezado de datos a insertar en la cabecera de la JTable */
	public Vector encabezadoConsumoArticulo()
				{
				// Fourteen headers, from ID through SELECCION, used by cargarConsumoArticulo.
				Vector headers = new Vector();
				headers.add("ID");
				headers.add("DESCRIPCION");				
				headers.add("CLASEARTICULO");
				headers.add("UNIDADMEDIDA");
				headers.add("VALORUNITNORMAL");	
				headers.add("BODEGA");	
				headers.add("AGRUPACION");
				headers.add("CODIGOUBICACION");
				headers.add("CANTIDAD_CONSUMIDA");
				headers.add("VALOR_CONSUMO");
				headers.add("EXISTENCIAS");	
				headers.add("VALOR_EXISTENCIAS");	
				headers.add("PORCENTAJE_CONSUMO");	
				headers.add("SELECCION");	
				return headers; 				
				}
	
	/** Retorna los datos a insertar en la tabla.
	* , (estos pueden venir de un conjunto de resultados)*/
	public Vector datosConsumoArticulo(String idArticulo, String idBodega, String fecConsInicial, String fecConsFinal)
				{
				// The restricting clause here starts with WHERE and filters on USUARIOCREACION. It
				// is appended straight after the text returned by getSQL_CONSULTA_ConsumoArticulo.
				if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
				
					 sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_ConsumoArticulo(idArticulo, idBodega, fecConsInicial, fecConsFinal).toString();
					 
				else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) 
						{
						sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_ConsumoArticulo(idArticulo, idBodega, fecConsInicial, fecConsFinal).toString() +
							  " where USUARIOCREACION = '"+VentanaLogueo.usuario+"'";
						}
					 else
						 {
						 sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_ConsumoArticulo(idArticulo, idBodega, fecConsInicial, fecConsFinal).toString() +
						 	   " where ID = -10";
						 }	
				// On failure, the previous consumption rows (or null) are returned.
				try						{ 	datosConsumoArticulo = dlloConsEncabezadoInventario.getConsumoArticulo(sql);	} 
				catch (SQLException e)  { 	e.printStackTrace(); 									}
				return datosConsumoArticulo;	
				}
				
	public TableSorter cargarConsumoArticulo(String idArticulo, String idBodega, String fecConsInicial, String fecConsFinal)
				{				
				// Rebuilds the consumption grid from scratch for the given article, warehouse and
				// date range on each call.
				myTmConsumoArticulo = new MyTableModelForVector(encabezadoConsumoArticulo());				
				myTmConsumoArticulo.modificarDatos(datosConsumoArticulo(idArticulo, idBodega, fecConsInicial, fecConsFinal));
				sorterConsumoArticulo = new TableSorter(myTmConsumoArticulo);
				return sorterConsumoArticulo;
				}



	public String[][] valores = null;
	/**
	 * Cached inventory-type rows, filled on the first cargarTiposInventario call and copied to
	 * later controllers.
	 */
	private String[][] parametros = null;
	/**
	 * Sorter over the main paged model tm; it is passed to the frame when the frame is created.
	 */
	private TableSorter sorter;
	private TableSorter sorterGrupoSubGrupoArticulo;
	private TableSorter sorterConsumoArticulo;
	private MyTableModelForVector myTmGRSGArticulo;
	private MyTableModelForVector myTmConsumoArticulo;
	private Vector datosGRSGArticulo = null;
	private Vector datosConsumoArticulo = null;
	/**
	 * Starts as the JVM working directory and is carried over to controllers built from the cache.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm, tmGrupoSubGrupoArticulo, tmConsumoArticulo;
	private String sql, sql2;
	/**
	 * Prefix for the process type, so type "UB" becomes "Inventario UB".
	 */
	private static final String PROCESO = "Inventario ";

	DlloConsEncabezadoInventario dlloConsEncabezadoInventario = null;
	DlloConsProcesos dlloConsProcesos = null;
	JIFEncabezadoInventario gui;
	/**
	 * GUI connection opened once in the constructor and shared by tm and the scrollable
	 * group/subgroup model.
	 */
	public Connection conGui;
	private String id;

	static Logger log = Logger.getLogger(ControlJIFEncabezadoInventario.class);

	public String getId()			{		return null;		}

	/**
	 * Resets the form; insert and delete call it after a successful operation.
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

	/**
	 * When no frame is open, this creates one with the main sorter and this controller and shows
	 * it through VentanaPrincipal.mostrar; otherwise it repaints the cached gui.
	 */
	public void pintaVentana()
				{
				if(JIFEncabezadoInventario.cont == 0)
					{
					gui = new JIFEncabezadoInventario(sorter, this);
					VentanaPrincipal.mostrar(false, gui);	
					}
				else
					{
					gui.rePintar();
					}
				}
		
	/** 
	 * Redibuja la tabla
	 */
	public void repaintTable(String ConsultaSql, JTable table)
				{
	        		// Reloads tm with the given SQL. The row-insert event then makes listening
	        		// tables refresh before the explicit repaint.
	        		tm.insertarRenovarDatos(ConsultaSql);
						tm.fireTableRowsInserted(0,0);
					table.repaint();
				}
			/**
			 * Copies the selected row into the form by column name. BODEGA fills both the
			 * warehouse field and its description field.
			 */
			public void upRow(IntapTable table)
				{
				int fila = table.getSelectedRow();
				gui.id = table.getValueByColName(fila,"NUMEROINVENTARIO").toString().trim();
				gui.jTFNumeroInventario.setText(table.getValueByColName(fila,"NUMEROINVENTARIO").toString().trim());
				gui.jTFTipoInventario.setSelectedItem(table.getValueByColName(fila,"TIPOINVENTARIO").toString().trim());
				gui.jTFBodega.setText(table.getValueByColName(fila,"BODEGA").toString().trim());
				gui.jTFBodegaDSC.setText(table.getValueByColName(fila,"BODEGA").toString().trim());
				String estado = table.getValueByColName(fila,"ESTADO").toString().trim();
				gui.jCBEstado.setSelectedItem(estado);	
				// A header in state "RET" is shown read-only (restoreFields(false)); any other
				// state, e.g. "ACT", leaves the inputs editable.
				restoreFields(!estado.equals("RET"));
				// The row's creator becomes gui.owner, which the update and delete permission
				// checks in insert and delete then test.
				gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();			
				}

	public void upRow(JTable table)		{	}

	public void clearFields()
				{
				// With the number field emptied, the next insert call takes the create path rather
				// than the edit path.
				gui.id = null;
				gui.jTFNumeroInventario.setText("");
				gui.jTFTipoInventario.setSelectedIndex(-1);				
				gui.jTFBodega.setText("");
				gui.jTFBodegaDSC.setText("");
				// Index 1 selects the second state in the combo as the default for a new header.
				gui.jCBEstado.setSelectedIndex(1);
				gui.owner = "";
				restoreFields(true);
				gui.jTFNumeroInventario.requestFocus();
				}

	/**
	 * Enables or disables the number, type and warehouse inputs and the warehouse popup button
	 * together. The state combo ends with the opposite setting, because its second call uses
	 * !Option_.
	 */
	public void restoreFields(boolean Option_)
				{
				gui.jTFNumeroInventario.setEnabled(Option_);
				gui.jTFTipoInventario.setEnabled(Option_);
				gui.jTFBodega.setEnabled(Option_);
				gui.jBTBodegaPopup.setEnabled(Option_);
				gui.jCBEstado.setEnabled(Option_);
				gui.jCBEstado.setEnabled(!Option_);
				}

	public void previousPage()				{	tm.previousPage();			}
	public void nextPage()					{	tm.nextPage();				}


	public void informOperationToAdmin(String msg){}

	/**
	 * Arma el objeto de datos
	 */
	public EncabezadoInventarioTO getEncabezadoInventarioTO()
				{
				// Both combos must have a selection here, because toString is called on it;
				// clearFields leaves the type combo at index -1.
				EncabezadoInventarioTO datosTO=new EncabezadoInventarioTO();
				datosTO.setNumeroInventario(gui.jTFNumeroInventario.getText());
				datosTO.setTipoInventario(gui.jTFTipoInventario.getSelectedItem().toString());
				datosTO.setBodega(gui.jTFBodega.getText());
				datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
				return datosTO;
				}

	/**
	 * A non-empty inventory number means edit, checked against validateUpdate with the row owner;
	 * an empty one means create, checked with validateInsert. Returns 1 only after an
	 * SQLException. A permission refusal still returns 0, which clears the form and re-queries.
	 */
	public int insert(IntapTable jTEncabezadoInventario)
					{
					int i = 0;
					try
					{
					if(gui.jTFNumeroInventario != null && gui.jTFNumeroInventario.getText().length() > 0)
					{
						if(VentanaPrincipal.permisos.validateUpdate(id,gui.owner))
							{
							dlloConsEncabezadoInventario.editar(getEncabezadoInventarioTO());
							}
						else
						{
							JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);
						}
					}
		
					else
					{
					if(VentanaPrincipal.permisos.validateInsert(id))
						{
						dlloConsEncabezadoInventario.insertar(getEncabezadoInventarioTO());
						}
					else
					{
						JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);
					}
					}
					}
					catch(SQLException e2)
					{
					// Error code -803 is reported with the duplicate-code message; any other SQL
					// error gets the generic database message and a stack trace.
					if(e2.getErrorCode() == -803)
					{
						JOptionPane.showMessageDialog(gui,"Ya existe un(a) EncabezadoInventario para el c\u00f3digo ingresado, por favor elija otro(a)");
						i = 1;
					}
					else
					{
					JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
					e2.printStackTrace();
					i = 1;
					}
					}
					// After a success, the form is reset and the table re-queried, so a new header
					// appears in the list.
					if(i == 0)
					{
						nuevo();
						select(jTEncabezadoInventario);
					}
					return i;
		}                 
	
	public void select(IntapTable jTEncabezadoInventario)
				{
				StringBuffer searchCriteria = new StringBuffer("");
				// An empty warehouse appends a single space, so searchCriteria is never empty and
				// the conditionals below always append it. For example, "12" gives " AND BODEGA =
				// 12".
				searchCriteria.append(gui.jTFBodega.getText().length()>0?" AND BODEGA = "+literalBodega(gui.jTFBodega.getText()):" ");
				

				if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
					{
						sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventario();
						repaintTable(sql + (searchCriteria.length() > 0?searchCriteria.toString():""), jTEncabezadoInventario);
					}
				else
					if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) 
						{
							sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventario() + " AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";
							repaintTable(sql + (searchCriteria.length() > 0?searchCriteria.toString():""), jTEncabezadoInventario);
						}
					else
						{
							// Without either permission, the filter is on A.NUMEROINVENTARIO, the
							// warehouse criterion is not applied, and a warning follows the
							// refresh.
							sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_EncabezadoInventario() + " AND A.NUMEROINVENTARIO = -10";
							repaintTable(sql,jTEncabezadoInventario);
							JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);
						}
				}

	/**
	 * Turns the warehouse text into an SQL literal. Numeric text goes through BigDecimal, so " 007
	 * " becomes 7 and "1E+2" becomes 100. Anything else is single-quoted with embedded quotes
	 * doubled, so B'1 becomes 'B''1'.
	 */
	private static String literalBodega(String valor)
				{
				String v = valor.trim();
				try
					{
					return new BigDecimal(v).toPlainString();
					}
				catch (NumberFormatException e)
					{
					return "'" + v.replace("'", "''") + "'";
					}
				}

	/**
	 * Deletes the header whose number is in the form, only if validateDelete accepts the current
	 * owner. On success it resets the form and re-queries.
	 */
	public void delete(IntapTable jTEncabezadoInventario)
				{
				if(VentanaPrincipal.permisos.validateDelete(id,gui.owner))
					try { 
							dlloConsEncabezadoInventario.eliminar(gui.jTFNumeroInventario.getText());
							nuevo();
							select(jTEncabezadoInventario);
						}
					catch(SQLException s) { 
											// Error code -532 gets the related-data warning; every
											// SQLException's stack trace is printed, whatever its
											// code.
											if(s.getErrorCode()==-532){
													JOptionPane.showMessageDialog(gui,
														"No puede borrar este {} porque esta relacionado a un {}\n" +
														"Borre primero la relaci\u00f3n antes de continuar",
														"Datos Relacionados",
														JOptionPane.WARNING_MESSAGE);
											}
											s.printStackTrace();
											}
				else
					JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);
				}
	
	


	public ComboModelForComboBoxNColumns cargarEstados()
				{
				// Builds the state combo from the data source's state parameters, with no check
				// for missing data.
				return new ComboModelForComboBoxNColumns(dlloConsEncabezadoInventario.ds.getParametrosEstado());
				}
			/**
			 * Builds the same model as cargarEstados, but may first show a notice that no states
			 * exist; the model is built either way.
			 */
			public ComboModelForComboBoxNColumns cargarEstado()				
				{
				String[][] estados = new String[1][1];
				estados[0][0] = "";
				estados = dlloConsEncabezadoInventario.ds.getParametrosEstado();
				ComboModelForComboBoxNColumns combox = null;
				if(estados[0][0] == "") 
					{ 	JOptionPane.showMessageDialog(gui,"No existen Estados en el momento"); 	}
				combox = new ComboModelForComboBoxNColumns(estados);
				return combox;
				}

	public String getSQLBodegaPopup()
		{
		return dlloConsEncabezadoInventario.getSQLBodega();
		}

	/**
	 * Queries the database only while parametros is null; after that this controller, and
	 * controllers copied from it, reuse the same rows. Returns null instead of a model when the
	 * check below finds no data.
	 */
	public ComboModelForComboBoxNColumns cargarTiposInventario()
				{
				if(parametros == null)
							{
							parametros = new String[1][1];
							parametros[0][0] = "";
							parametros = dlloConsEncabezadoInventario.getTiposInventario();
							}
				ComboModelForComboBoxNColumns combox = null;
				if(parametros[0][0] == "") 
							{ 	combox = null; 		}
				else
							{	combox = new ComboModelForComboBoxNColumns(parametros); }
				return combox;
				}

	/**
	 * Builds a scrollable, 50-row paged model directly over conGui and the permission-filtered
	 * SQL, instead of loading a vector. It stores the result in the same
	 * sorterGrupoSubGrupoArticulo field used by cargarGrupoSubGrupoArticulo.
	 */
	public TableSorter cargarGrupoSubGrupoArticuloORIGINAL(String criterio)
				{				
				if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
						{
						 sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_GrupoSubGrupoArticulo().toString();
						 tmGrupoSubGrupoArticulo = new ScrollableTableModelWithArrayList(conGui,sql,false);
						 tmGrupoSubGrupoArticulo.setTamanoPage(50);
						 sorterGrupoSubGrupoArticulo = new TableSorter(tmGrupoSubGrupoArticulo);
						}
						
				else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) 
						{
							sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_GrupoSubGrupoArticulo()
								+ " and A.USRINGRESA = '"+VentanaLogueo.usuario+"'";
							 tmGrupoSubGrupoArticulo = new ScrollableTableModelWithArrayList(conGui,sql,false);
							 tmGrupoSubGrupoArticulo.setTamanoPage(50);
							 sorterGrupoSubGrupoArticulo = new TableSorter(tmGrupoSubGrupoArticulo);
						}
						
				else
				{
							sql = dlloConsEncabezadoInventario.getSQL_CONSULTA_GrupoSubGrupoArticulo()
								+ " and A.ID = -10";
							 tmGrupoSubGrupoArticulo = new ScrollableTableModelWithArrayList(conGui,sql,false);
							 tmGrupoSubGrupoArticulo.setTamanoPage(50);
							 sorterGrupoSubGrupoArticulo = new TableSorter(tmGrupoSubGrupoArticulo);
						}	
				return sorterGrupoSubGrupoArticulo;
				}

	/**
	 * Returns no sorter; the four-argument overload builds the consumption grid.
	 */
	public TableSorter cargarConsumoArticulo(String criterio)
				{
				return null;
				}

	public ArrayList obternerListaBodegas()
				{
				return dlloConsEncabezadoInventario.obternerListaBodegasConExistencias();
				}
	
	/**
	 * Metodo que verifica si hay un 
	 * proceso activo en el sistema, si retorna true no se puede generar
	 * un inventario físico
	 */
	public boolean verificarHayProcesoActivo()
				{
				boolean bln = false;
				try
					{
					bln = DlloConsProcesos.hayProcesoActivo();
					}
				catch (SQLException e)
					{
					e.printStackTrace();
					}
				return bln;
				}
	
	/**
	 * Each generarInventario* wrapper passes its type code plus only the arguments that type uses,
	 * leaving the others null.
	 */
	public String[] generarInventarioAG(ArrayList bodega, ArrayList listadoGrupSubGrupos)
				{
				return establecerProcesoInventario("AG", bodega, null, listadoGrupSubGrupos, null, null);
				}
	public String[] generarInventarioSE(ArrayList bodega)
				{
				return establecerProcesoInventario("SE", bodega, null, null, null,  null);
				}
	public String[] generarInventarioUB(ArrayList bodega, String codigoUbicacion)
				{
				return establecerProcesoInventario("UB", bodega, codigoUbicacion, null, null, null);
				}
	public String[] generarInventarioCO(ArrayList bodega, ArrayList listadoArticulos, String fechaInicio, String fechaFin)
				{
				return establecerProcesoInventario("CO", bodega, null, listadoArticulos, fechaInicio,  fechaFin);
				}
	
	/**
	 * Gets a new consecutive and builds an active ("ACT") header and an active process record for
	 * the type. It attaches only the criteria that apply, then hands the whole transaction to the
	 * DAO, whose String[] result is returned as is.
	 */
	public String[] establecerProcesoInventario(
			String tipoInventario, 				// Tipo de inventario general
			ArrayList bodegas, 					// Bodegas seleccionadas para generar el inventario físico
			String codigoUbicacion,				// Se da solo cuando el inventario es por ubicación (UB)
			ArrayList criteriosTI,		 		// Solo se da cuando el inventario es por articulo o grupo_subgrupo_articulo
			String fechaInicio, String fechaFin) 	// Se envia solo cuando se pide un inventario de consumo
				{
				// getIdInventario swallows SQL errors, so generation continues with whatever
				// consecutive it returned.
				String consecInventario = getIdInventario("INPFENCABE");
				
				// Datos pertenecientes al encabezado de inventario
				EncabezadoInventarioTO encInventTO = new EncabezadoInventarioTO();
				encInventTO.setNumeroInventario(consecInventario);
				encInventTO.setTipoInventario(tipoInventario);
				encInventTO.setEstado("ACT");
				
				// Datos pertenecientes al proceso de inventario
				ProcesosTO datosTO = new ProcesosTO();
				// The process starter is the form owner: the creator of the row last loaded by
				// upRow, or "" after clearFields.
				datosTO.setUsrinicio(gui.owner);
				datosTO.setTipoproceso(new StringBuffer(PROCESO).append(tipoInventario).toString());
				datosTO.setEstado("ACT");
				
				GenerarInventarioCriteriaTO datosTransaccion = new GenerarInventarioCriteriaTO();
				datosTransaccion.setEncabezadoTO(encInventTO);
				
				
				// Algun criterio especial para generar el inventario
 				if(tipoInventario.equals("AG") & criteriosTI!=null)		
					{
					datosTransaccion.setArrGruposSubGrupos(criteriosTI);
					}
				else if(tipoInventario.equals("CO") & criteriosTI!=null)
					{
					datosTransaccion.setListaArticulos(criteriosTI);
					}
				
				
				// bodegas must not be null, because size() is called on it; an empty list leaves
				// the transaction's warehouse list unset.
				if(bodegas.size()>0)
		 			{
					datosTransaccion.setListaBodegas(bodegas);
					}
				if(codigoUbicacion!=null)
					{
					datosTransaccion.setCodigoUbicacion(codigoUbicacion);
					}
				// Dates are set only as a pair; if either is null, neither is sent.
				if(fechaInicio != null && fechaFin != null)
					{
					datosTransaccion.setFechaIncial(fechaInicio);
					datosTransaccion.setFechaFinal(fechaFin);
					}
				datosTransaccion.setProcesosTO(datosTO);
				
				return dlloConsEncabezadoInventario.generarInventario(datosTransaccion);
				}
	
	/**
	 * Obtiene el próximo consecutivo para el proceso indicado;
	 * retorna una cadena vacía si ocurre un error.
	 */
	public String getIdInventario(String proceso)
				{
				String idInventario = "";
				try
						{
						idInventario = dlloConsEncabezadoInventario.ds.proximoID(proceso);
						}
				catch (SQLException e)
						{
						e.printStackTrace();
						}
				
				return idInventario;
				}
	
	/**
	* No genera ningún árbol; siempre retorna null.
	*/
	public JTree generarArbolInicial()
				{
				JTree tree = null;			
				return tree;
				}	

	/**
	 * Exposes the sorter over the main paged model; controllers rebuilt from the cache share it.
	 */
	public TableSorter getSorter()
				{
				return this.sorter;
				}
}
