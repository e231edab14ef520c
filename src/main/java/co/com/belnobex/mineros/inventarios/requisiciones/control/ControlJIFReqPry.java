/*
 * Controls the project requisition window. It builds the requisition listing query from the user's
 * permissions and AD cargo, loads it into a paged, sortable table model, and hands that model to a
 * JIFReqPry window. When JIFReqPry.cont is zero, the constructor opens a connection, builds fresh
 * state and stores itself in VentanaPrincipal.cacheVentanas. Otherwise it copies state from that
 * cached controller, so later controllers share the first one's model, connection and window.
 * Choosing a row through upRow fills the form and records the row's project and state; select then
 * uses these to rebuild filtered queries, and cambiarEstado uses them to decide which state change
 * it may apply through editaReqPry.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqPry;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFReqPry;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Of the DefaultControlForJIF callbacks, select(), insert(), delete(), update() and
 * informOperationToAdmin have empty bodies here, and insert returns 0, so searches go through
 * select(IntapTable) and edits go through cambiarEstado.
 */
public class ControlJIFReqPry implements DefaultControlForJIF
{
	/**
	 * Wraps tm and is the object passed to the window, so both must exist before pintaVentana
	 * runs.
	 */
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	private String sql;
	private String sql2;
	/**
	 * Shared query helper from DlloConsReqPry.getInstance(); its ds field also supplies the cargo
	 * lookup and the connection.
	 */
	DlloConsReqPry dcReqCC = null;
	JIFReqPry gui;
	public Connection conGui;
	/**
	 * Option id taken from VentanaPrincipal.opcionEjecutada[7]; every permission check passes it
	 * along with the logged user.
	 */
	private String id;
	Logger logs = Logger.getLogger(ControlJIFReqPry.class);
	/**
	 * True when the user's cargo map holds a non-null value under "AD". It widens the initial
	 * listing and lets select run without a typed project; it stays false if the lookup throws.
	 */
	public boolean cargoUsuarioAD = false;
	

	public ControlJIFReqPry() 
	{
		// The first-window path builds everything. The else path reuses the controller cached
		// under "ControlJIFReqPry"; if none is cached, every field keeps its default, so tm,
		// sorter and gui stay null.
		if(JIFReqPry.cont == 0)
		{
			dcReqCC = DlloConsReqPry.getInstance();
			try
			{
				// obtenerCargosUsuario may throw; the failure is only logged, so the user is
				// treated as non-AD.
				this.cargoUsuarioAD = (dcReqCC.ds.obtenerCargosUsuario().get("AD") != null);
			}
			catch (SQLException e1)
			{
				logs.error("No se logró verificar si el cargo del usuario es ADMINISTRADOR ",e1);
			}
			id = VentanaPrincipal.opcionEjecutada[7];
			
			try
			{
				// A failure here is only logged and conGui stays null, yet the table model below
				// is still built with it.
				conGui = dcReqCC.ds.dbAS.openConGui();
			}
			catch (SQLException e)
			{
				logs.error("Error obteniendo coneccion con base de datos",e);
			}
			// Initial listing filter: with global select, AD users get no user filter and others
			// get USRINGRESA '-1'; with owner select, AD users see their own rows and others get
			// '-1'; with neither permission the filter is '-10'. For example, a non-AD user with
			// global permission gets getSQL_REQ_CC() + " AND RQE.USRINGRESA = '-1' ".
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
			{
				sql = dcReqCC.getSQL_REQ_CC() +" AND RQE.USRINGRESA = '-1' ";
				if(cargoUsuarioAD)
				{
					sql = dcReqCC.getSQL_REQ_CC() +" " ;
				}
			}
			else
			{
				if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
				{
					sql = dcReqCC.getSQL_REQ_CC() +" AND RQE.USRINGRESA = '-1' ";
					if(cargoUsuarioAD)
					{
						sql = dcReqCC.getSQL_REQ_CC() +" AND RQE.USRINGRESA = '"+VentanaLogueo.usuario+"' " ;
					}
				}
				else
				{
					sql = dcReqCC.getSQL_REQ_CC() +" AND RQE.USRINGRESA = '-10' ";
					tm = new ScrollableTableModelWithArrayList(conGui, sql);
					tm.setTamanoPage(50);
					sorter = new TableSorter(tm);
				}
			}
			// Whichever branch ran, the model is rebuilt here from sql with
			// DlloConsReqPry.colsName headers and 50-row pages, replacing the one made in the
			// no-permission case.
			tm = new ScrollableTableModelWithArrayList(conGui, DlloConsReqPry.colsName,sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// Stored so that constructions made while JIFReqPry.cont is non-zero copy this state
			// instead of opening another connection.
			VentanaPrincipal.cacheVentanas.put("ControlJIFReqPry", this);
		}
		else
		{
			ControlJIFReqPry ctrl = (ControlJIFReqPry)VentanaPrincipal.cacheVentanas.get("ControlJIFReqPry");
			if (ctrl != null)
			{
				dcReqCC = ctrl.dcReqCC;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				conGui = ctrl.conGui ;
				id = ctrl.getId();
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;
				cargoUsuarioAD = ctrl.cargoUsuarioAD;
				
			}
		
		}
		// Runs on both paths; it needs sorter set on the first path and gui set on the reuse path.
		pintaVentana();		
	}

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
	public void pintaVentana()
	{
		// Uses the same test as the constructor: zero builds and shows a new JIFReqPry around the
		// shared sorter, otherwise the gui copied from the cache is repainted.
		if(JIFReqPry.cont == 0)
		{
			gui = new JIFReqPry(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		}
		else
		{
			gui.rePintar();
		}		
	}
	public void clearFields()
	{
		gui.jTFCodArt.setText("");
		gui.jTFDescripcion.setText("");
		gui.jTFNroRequis.setText("");
		// The combo is made editable only while its selection is cleared to index -1 and
		// repainted, then locked again so states can only be picked from the list.
		gui.jCBEstados.setEditable(true);
		gui.jCBEstados.setSelectedIndex(-1);
		gui.jCBEstados.repaint();
		gui.jCBEstados.setEditable(false);		
		gui.jDCFecha.setDateString("");
		// Clearing numRequisic and estadoAnterior makes a later cambiarEstado find no known
		// previous state and fall to its final branch. The state button stays disabled until a row
		// is chosen again.
		gui.numRequisic = "";
		gui.estadoAnterior = "";
		gui.jBTEstado.setEnabled(false);
	}

	public String getId() 
	{
		return this.id;
	}
	public void repaintTable(String ConsultaSql, JTable table)
	{
		try 
		{
			// insertarRenovarDatos reruns the model with the full query given. A failure is logged
			// with the query text and not rethrown, and the table is still notified and repainted.
			tm.insertarRenovarDatos(ConsultaSql);
		} 
		catch (Exception e) 
		{
			logs.error(new StringBuffer("Error al tratar de realisar el query ").append(ConsultaSql).toString(),e);
		}
		tm.fireTableRowsInserted(0, 0);		
		table.repaint();
	}
	public void upRow(JTable table) 
	{
	}
	public void upRow(IntapTable table) 
	{	
		// Values are read from the selected row by column header name, so these names must match
		// the headers of the listing query.
		int fila = table.getSelectedRow();
		
		gui.idProyecto = table.getValueByColName(fila, "IDPROYECTO").toString().trim();
		// idProyecto1 keeps the selected row's project. It, not idProyecto, is what usrHabilEdPry
		// checks here and what esEncargadoPry checks in cambiarEstado.
		gui.idProyecto1 = gui.idProyecto;
		gui.jTFProyecto.setText(table.getValueByColName(fila, "COD. PROYECTO").toString().trim());
		gui.jLBProyecto.setText(new StringBuffer(" ").append(table.getValueByColName(fila, "PROYECTO").toString().trim()).toString());
		gui.jTFNroRequis.setText(table.getValueByColName(fila, "NO. REQUISICIÓN").toString().trim());
		gui.jTFCodArt.setText("");
		gui.jTFDescripcion.setText("");
		gui.jCBEstados.setEditable(true);
		gui.jCBEstados.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
		// The state as loaded; cambiarEstado compares the newly chosen state against it.
		gui.estadoAnterior = table.getValueByColName(fila, "ESTADO").toString().trim();
		gui.jCBEstados.repaint();
		gui.jCBEstados.setEditable(false);
		gui.jDCFecha.setDateString(table.getValueByColName(fila, "FECHA ELAB.").toString().trim());
		gui.numRequisic = gui.jTFNroRequis.getText();
		gui.lugarEntrega = table.getValueByColName(fila, "LUGAR ENTREGA").toString().trim();
		gui.observaciones = table.getValueByColName(fila, "OBSERVACIONES").toString().trim();
		try
		{
			// The state button is enabled only when usrHabilEdPry returns true for the row's
			// project. If the check throws, the error is logged and the button keeps its previous
			// enabled state.
			if(dcReqCC.usrHabilEdPry(gui.idProyecto1))
				gui.jBTEstado.setEnabled(true);
			else
				gui.jBTEstado.setEnabled(false);
		}
		catch (SQLException sqe)
		{
			logs.error("Error validando usuario responsable proyecto ",sqe);
		}		
	}
	public void previousPage() 
	{
		tm.previousPage();
	}
	public void nextPage()
	{
		tm.nextPage();
	}
	@Override
	public void informOperationToAdmin(String msg)
	{

		
	}
	public ComboModelForComboBoxNColumns cargarEstados()
	{
		// The one-cell array is replaced by the result of getParametrosEstado before use, so only
		// that result feeds the combo model.
		String[][] estados = new String[1][1];
		estados[0][0] = "";
		estados = dcReqCC.getParametrosEstado();		
		ComboModelForComboBoxNColumns combox = null;
		combox = new ComboModelForComboBoxNColumns(estados,true);
		return combox;
	}

	public void select(IntapTable jTable)
	{	
		// With a project code typed, filters are built around gui.idProyecto. Without one, non-AD
		// users get an error dialog and AD users may search across projects. Each filter is an
		// "and ..." fragment appended to getSQL_REQ_CC().
		if(gui.jTFProyecto.getText().trim().length() > 0)
		{
			String sql = " and RQE.PROYECTO = " +gui.idProyecto+" ";
			if(gui.jTFNroRequis.getText().trim().length() > 0)
			{
				// literalNumerico turns the typed number into a plain numeric literal: " 0012 "
				// becomes 12, while "12a" becomes NULL, and in SQL "= NULL" matches no row.
				sql = sql +"and RQE.NUMREQUESICION = "+literalNumerico(gui.jTFNroRequis.getText()) +" ";
			}
			// Applies only when a date is picked and its formatted value is non-empty; both sides
			// are cast to date, so the whole day matches.
			if(gui.jDCFecha.getDate() != null && gui.jDCFecha.getDateyyyymmddhhmmss000000().trim().length() > 0)
			{
				sql = sql +"and cast(RQE.FECINGRESA as date) = cast('"+gui.jDCFecha.getDateyyyymmddFormatDate().trim()+"' as date) ";
			}
			// An empty selection or "*" adds no state filter.
			if(gui.jCBEstados.getSelectedItem().toString().trim().length() > 0 && !gui.jCBEstados.getSelectedItem().toString().trim().equals("*"))
			{
				sql = sql +"and RQE.ESTADO = '"+gui.jCBEstados.getSelectedItem().toString().trim()+"' ";
			}
			if(gui.jTFCodArt.getText().trim().length() > 0)
			{
				// This branch and the AD branch below both match the article code through
				// INPFARTICU.CODIGOARTICULO.
				sql = sql + "and RQE.NUMREQUESICION in (	select distinct NUMREQUESICION from "+DesarrolloConsultas.tablas.get("INPFREQDET")+".INPFREQDET rqd inner join "+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU art on art.ID = RQD.CODARICULO where art.CODIGOARTICULO = "+literalNumerico(gui.jTFCodArt.getText())+") ";
			}	
			if(gui.jTFDescripcion.getText().trim().length() > 0)
			{
				// comillas duplicadas para que el texto no rompa el literal SQL
				sql = sql +"and RQE.NUMREQUESICION in (	" +
						"select distinct NUMREQUESICION from "+DesarrolloConsultas.tablas.get("INPFREQDET")+".INPFREQDET where DESARTICUL = '"+gui.jTFDescripcion.getText().trim().replace("'", "''") +"') ";
			}		
			// Row visibility follows permissions: global select adds no user filter, owner select
			// limits rows to those entered by the logged user, and otherwise '-10' is used and a
			// warning is shown after the refresh.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
			{
				repaintTable(dcReqCC.getSQL_REQ_CC()+sql,jTable);
			}
			else
			{
				if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
				{	
					String query = dcReqCC.getSQL_REQ_CC()+sql+" and RQE.USRINGRESA = '"+VentanaLogueo.usuario+"' ";
					repaintTable(query,jTable);
				}
				else
				{
					String query =  dcReqCC.getSQL_REQ_CC()+sql+" and RQE.USRINGRESA = '-10' ";
					repaintTable(query,jTable);
					JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
			}
		}
		else
		{
			if(!cargoUsuarioAD)
			{
				JOptionPane.showMessageDialog(gui, "Debe seleccionar un proyecto","Sin proyecto",JOptionPane.ERROR_MESSAGE);
			}
			else
			{
				String sql = " ";
				// An AD user without a typed project still gets a project filter whenever
				// gui.idProyecto holds a non-blank value.
				if(gui.idProyecto != null && gui.idProyecto.trim().length() > 0)
				{
					sql = sql +"and RQE.PROYECTO = " +gui.idProyecto+" ";
				}
				if(gui.jTFNroRequis.getText().trim().length() > 0)
				{
					sql = sql +"and RQE.NUMREQUESICION = "+literalNumerico(gui.jTFNroRequis.getText()) +" ";
				}
				if(gui.jDCFecha.getDate() != null && gui.jDCFecha.getDateyyyymmddhhmmss000000().trim().length() > 0)
				{
					sql = sql +"and cast(RQE.FECINGRESA as date) = cast('"+gui.jDCFecha.getDateyyyymmddFormatDate().trim()+"' as date) ";
				}
				if(gui.jCBEstados.getSelectedItem().toString().trim().length() > 0 && !gui.jCBEstados.getSelectedItem().toString().trim().equals("*"))
				{
					sql = sql +"and RQE.ESTADO = '"+gui.jCBEstados.getSelectedItem().toString().trim()+"' ";
				}
				if(gui.jTFCodArt.getText().trim().length() > 0)
				{
					sql = sql +"and RQE.NUMREQUESICION in (	" +
							"select distinct NUMREQUESICION from "+DesarrolloConsultas.tablas.get("INPFREQDET")+".INPFREQDET rqd inner join "+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU art on art.ID = RQD.CODARICULO where art.CODIGOARTICULO = "+literalNumerico(gui.jTFCodArt.getText())+") ";
				}	
				if(gui.jTFDescripcion.getText().trim().length() > 0)
				{
					sql = sql +"and RQE.NUMREQUESICION in (	" +
							"select distinct NUMREQUESICION from "+DesarrolloConsultas.tablas.get("INPFREQDET")+".INPFREQDET where DESARTICUL = '"+gui.jTFDescripcion.getText().trim().replace("'", "''") +"') ";
				}				
				if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
				{
					repaintTable(dcReqCC.getSQL_REQ_CC()+sql,jTable);
				}
				else
				{
					if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
					{	
						String query = dcReqCC.getSQL_REQ_CC()+sql+" and RQE.USRINGRESA = '"+VentanaLogueo.usuario+"' ";
						repaintTable(query,jTable);
					}
					else
					{
						String query =  dcReqCC.getSQL_REQ_CC()+sql+" and RQE.USRINGRESA = '-10' ";
						repaintTable(query,jTable);
						JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
					}
				}
			}
		}
	}
	public void cambiarEstado() 
	{
		// The previous state decides the allowed targets: DIL may go to APR or CAN, APR to DIL or
		// CAN, CAN to DIL, and PAR to TER; any other previous state allows none. Choosing the
		// previous state again does nothing and shows no message.
		String estado = gui.jCBEstados.getSelectedItem().toString();
		String numReq = gui.numRequisic;
		if(gui.estadoAnterior.equals("DIL"))
		{
			if (!(estado.equals("APR")) && !(estado.equals("CAN")))
			{
				if(!estado.equals(gui.estadoAnterior))
				{
					JOptionPane.showMessageDialog(gui, "El estado solo puede ser cambiado a APROBADO o CANCELADO, por favor verifique sus datos","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
				}
			}
			else
			{
				boolean continua = true;
				// Approving from DIL also requires esEncargadoPry on the row's project. If that
				// check throws, continua becomes false and the user sees the message that only the
				// person in charge of the project may approve.
				if(estado.equals("APR"))
				{
					try
					{
						continua = dcReqCC.esEncargadoPry(gui.idProyecto1);
					}
					catch (SQLException ex)
					{
						continua = false;
						logs.error("No se logró verificar el encargado del proyecto por problemas con la Base de datos ",ex);
					}
				}
				if(continua)
				{
					try
					{
						// On success, nuevo clears the form before select reruns, so the refresh
						// no longer uses the requisition number, date, article or description
						// filters, and still filters by the project left in jTFProyecto.
						dcReqCC.editaReqPry(numReq, gui.idProyecto, "", "", estado);
						nuevo();
					    select(gui.jTRequisiciones);
					}
					catch (SQLException e)
					{						
						// A database message containing "habilitado" is shown as missing project
						// authorization; any other message goes to Mensajes.problemasConReplica.
						// The logs.error call below sits outside the if/else and runs in both
						// cases.
						if (e.getMessage().indexOf("habilitado")>-1)
							JOptionPane.showMessageDialog(null, "El usuario no posee autorización sobre el proyecto para la operación ");
							
							else
							 Mensajes.problemasConReplica(gui,"No se logró cambiar el estado, por un problema con la base de datos ");
							logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
					}
				}
				else
				{
					JOptionPane.showMessageDialog(gui, "Solo puede ser aprobado por el encargado del proyecto ","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		else
		{
			if(gui.estadoAnterior.equals("APR"))
			{
				if (!(estado.equals("DIL")) && !(estado.equals("CAN")))
				{
					if(!estado.equals(gui.estadoAnterior))
					{
						JOptionPane.showMessageDialog(gui, "El estado solo puede ser cambiado a DILIGENCIADO o CANCELADO, por favor verifique sus datos","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
					}
				}
				else
				{
					try
					{
						dcReqCC.editaReqPry(numReq, gui.idProyecto, "", "", estado);
						nuevo();
					    select(gui.jTRequisiciones);
					}
					catch (SQLException e)
					{
						if (e.getMessage().indexOf("habilitado")>-1)
							JOptionPane.showMessageDialog(null, "El usuario no posee autorización sobre el proyecto para la operación ");
							
							else
							 Mensajes.problemasConReplica(gui,"No se logró cambiar el estado, por un problema con la base de datos ");
							logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
					}
				}
			}
			else
			{
				if(gui.estadoAnterior.equals("CAN"))
				{
					// From CAN, only a return to DIL is applied, with the same edit, refresh and
					// error handling as above.
					if (estado.equals("DIL"))
					{
							try
							{
								dcReqCC.editaReqPry(numReq, gui.idProyecto, "", "", estado);
								nuevo();
							    select(gui.jTRequisiciones);
							}
							catch (SQLException e)
							{
								if (e.getMessage().indexOf("habilitado")>-1)
									JOptionPane.showMessageDialog(null, "El usuario no posee autorización sobre el proyecto para la operación ");
									
									else
									 Mensajes.problemasConReplica(gui,"No se logró cambiar el estado, por un problema con la base de datos ");
									logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
							}
					}
					else
					{
						if(!estado.equals(gui.estadoAnterior))
						{
							JOptionPane.showMessageDialog(gui, "El estado solo puede ser cambiado a DILIGENCIADO, por favor verifique sus datos","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
						}
					}
				}
				else
				{
					if(gui.estadoAnterior.equals("PAR"))
					{
						// From PAR, only TER is applied.
						if (estado.equals("TER"))
						{
								try
								{
									dcReqCC.editaReqPry(numReq, gui.idProyecto, "", "", estado);
									nuevo();
								    select(gui.jTRequisiciones);
								}
								catch (SQLException e)
								{
									if (e.getMessage().indexOf("habilitado")>-1)
										JOptionPane.showMessageDialog(null, "El usuario no posee autorización sobre el proyecto para la operación ");
										
										else
										 Mensajes.problemasConReplica(gui,"No se logró cambiar el estado, por un problema con la base de datos ");
										logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
								}
						}
						else
						{
							if(!estado.equals(gui.estadoAnterior))
							{
								JOptionPane.showMessageDialog(gui, "El estado solo puede ser cambiado a TERMINADO, por favor verifique sus datos","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
							}
						}
					}
					else
					{
						if(!estado.equals(gui.estadoAnterior))
						{
							JOptionPane.showMessageDialog(gui, "No es posible cambiar este estado, por favor verifique sus datos","No es posible cambiar el estado",JOptionPane.ERROR_MESSAGE);
						}
					}
				}
			}
		}
		
	}
	private String literalNumerico(String texto)
	{
		try
		{
			// The text is trimmed and parsed with BigDecimal, so only a numeric literal reaches
			// the SQL; toPlainString avoids exponent form, so "1E3" becomes 1000 and "12.50" stays
			// 12.50. Empty or non-numeric text returns the word NULL.
			return new BigDecimal(texto.trim()).toPlainString();
		}
		catch (NumberFormatException e)
		{
			return "NULL";
		}
	}
	/**
	 * Returns the project lookup query from dcReqCC as text; it is not run here.
	 */
	public String getSqlProyectos()
	{
		return dcReqCC.getSQL_PTOYECTOS();
	}
	/**
	 * Returns the article lookup query from DlloConsInventHelper as text; it is not run here.
	 */
	public String getSqlArticulos()
	{
		return DlloConsInventHelper.getSqlArticulos();
	}
	/**
	 * Unlike cambiarEstado, which reports failures in dialogs, any exception here is printed and
	 * the method answers false.
	 */
	public boolean esEncargadoProyecto(String idProyecto)
	{
		boolean esEncargado = false;
		try
		{
			esEncargado = dcReqCC.esEncargadoPry(idProyecto);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return esEncargado;
	}	
}
