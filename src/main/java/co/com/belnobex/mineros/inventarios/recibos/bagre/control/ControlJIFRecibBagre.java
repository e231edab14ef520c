/*
 * Drives the frame for receiving dispatches. It builds a permission-filtered query, loads it into
 * a paged table model (50 rows per page) wrapped in a sorter, and moves data between the selected
 * row, the frame's fields and a DsmdenTO. When JIFRecibBagre.cont is 0, the instance opens the
 * connection and registers itself in VentanaPrincipal.cacheVentanas; later instances copy that
 * cached state and only repaint the existing frame. select rebuilds the search criteria from the
 * fields and reloads the model, upRow fills the fields from a chosen row, and insert shows
 * permission warnings and returns 1.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.bagre.DlloconsReciboBagre;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.JIFRecibBagre;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DlloConsDsmden;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DsmdenTO;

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


public class ControlJIFRecibBagre implements DefaultControlForJIF
{
    private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	/**
	 * sql holds the base query with its permission filter; select overwrites it, and later
	 * instances copy it from the cached controller.
	 */
	private String sql, sql2;
	DlloconsReciboBagre dlloConsDsmden = null;
	JIFRecibBagre gui;
	public Connection conGui;
	/**
	 * Menu option key taken from VentanaPrincipal.opcionEjecutada[7]; every permission check in
	 * this class passes it.
	 */
	private String id;
	static Logger log = Logger.getLogger(ControlJIFRecibBagre.class);

	public ControlJIFRecibBagre()
	{
		// A cont of zero selects full setup; any other value reuses the controller cached under
		// this class name, so the same model, sorter and frame are shared.
		if (JIFRecibBagre.cont == 0)
		{
			dlloConsDsmden = DlloconsReciboBagre.getInstance();
			this.id = VentanaPrincipal.opcionEjecutada[7];
			try
			{
				// If opening fails, the trace is printed, conGui stays null and the table model is
				// still built with it.
				conGui = dlloConsDsmden.ds.dbAS.openConGui();
			} catch (SQLException e)
			{
				e.printStackTrace();
			}
			
			// Global users see all active dispatches, owner-level users only the active ones they
			// entered, and anyone else gets an ID = -10 condition.
			if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario))
				sql = dlloConsDsmden.getSQL_CONSULTA().toString()+" AND DSE.ESTADO = 'ACT' ";
			else
				if (VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario))
					sql = dlloConsDsmden.getSQL_CONSULTA()+" AND DSE.USRINGRESA = '"+VentanaLogueo.usuario+"'"+" AND DSE.ESTADO = 'ACT' ";
				else
					sql = dlloConsDsmden.getSQL_CONSULTA()+" AND ID = -10";
			
					// The query is base, then filter, then getSQL_CONSULTA2, the same order select
					// uses.
					tm = new ScrollableTableModelWithArrayList(this.conGui,  DlloConsDsmden.colsName, sql+dlloConsDsmden.getSQL_CONSULTA2());
					tm.setTamanoPage(50);
					sorter = new TableSorter(tm);
				
				// Registering under the class name lets later constructions, when cont is nonzero,
				// find and copy this controller.
				VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		}
		else
		{
			ControlJIFRecibBagre ctrl = (ControlJIFRecibBagre) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if (ctrl != null)
			{
				// Copies each field of the cached controller, so this instance shares its
				// connection, model, sorter and frame.
				dlloConsDsmden = ctrl.dlloConsDsmden;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				this.conGui = ctrl.conGui;
				this.id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				this.currentDirectory = ctrl.currentDirectory;
				this.parametros = ctrl.parametros;
			}
		}			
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
		if (JIFRecibBagre.cont == 0)
		{
			// The new frame receives the sorter and this controller; otherwise the existing frame
			// is repainted.
			gui = new JIFRecibBagre(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		}
		else
			gui.rePintar();
	}
	
	/**
	 * Resets the visible fields, the frame's row state and every DsmdenTO property to empty. A
	 * following insert then sees an empty numdespacho and checks insert rather than update
	 * permission. Fields a RET row disabled are re-enabled.
	 */
	public void clearFields()
	{
		gui.jTFNumdespacho.setText("");
		gui.jTFEmprtrans.setText("");
		gui.jTFTrnsptdor.setText("");
		gui.jTFTipoenvio.setText("");
		gui.jTFPlaca.setText("");
		gui.jDCFecdespacho.setDateString("");
		gui.jTFHoradespacho.setText("");
		gui.numdespacho = "";
		gui.idEmprTransp = "";
		gui.idTranspor = "";
		gui.dsmdenTO.setNumdespacho("");
		gui.dsmdenTO.setEmprtrans("");
		gui.dsmdenTO.setTrnsptdor("");
		gui.dsmdenTO.setTipoenvio("");
		gui.dsmdenTO.setPlaca("");
		gui.dsmdenTO.setEstado("");
		gui.dsmdenTO.setFecdespacho("");
		gui.dsmdenTO.setHoradespacho("");
		gui.dsmdenTO.setUsrdespacho("");
		gui.dsmdenTO.setFecrecibo("");
		gui.dsmdenTO.setHorarecibo("");
		gui.dsmdenTO.setUsrrecibo("");
		gui.dsmdenTO.setIdEmprsTransp("");
		gui.dsmdenTO.setIdTransportador("");
		gui.owner = "";
		gui.id = "";
		restoreFields(true);
		gui.jTFNumdespacho.requestFocus();
	}

	public String getId() {
		return id;
	}
	
	/**
	 * Reloads the model from the complete query, including headers, then fires a row event and
	 * repaints so the table shows the new data.
	 */
	public void repaintTable(String ConsultaSql,  JTable table)
	{
		tm.insertarRenovarDatosConEncabezado(ConsultaSql);
    	tm .fireTableRowsInserted(0, 0);
    	table.repaint();        
	}
	
	/**
	 * Reads the selected row by header name. The EMPRTRANS and TRNSPTDOR id columns go to the
	 * frame's id fields, while the display names go to the text fields.
	 */
	public void upRow(IntapTable table)
	{
	  int fila = table.getSelectedRow();
	  gui.numdespacho =  table.getValueByColName(fila, "NÚMERO REMISIÓN").toString().trim();
	  gui.idEmprTransp = table.getValueByColName(fila, "EMPRTRANS");
	  gui.idTranspor = table.getValueByColName(fila, "TRNSPTDOR");
	  gui.jTFNumdespacho.setText(table.getValueByColName(fila, "NÚMERO REMISIÓN").toString().trim());
	  gui.jTFEmprtrans.setText(table.getValueByColName(fila, "EMPR. TRANSP").toString().trim());
	  gui.jTFTrnsptdor.setText(table.getValueByColName(fila, "TRANSPORTADOR").toString().trim());
	  gui.jTFTipoenvio.setText(table.getValueByColName(fila, "TIPO ENVIO").toString().trim());
	  gui.jTFPlaca.setText(table.getValueByColName(fila, "PLACA").toString().trim());
	  gui.jDCFecdespacho.setDateString(table.getValueByColName(fila, "FECHA REMISIÓN").toString().trim());
	  gui.jTFHoradespacho.setText(table.getValueByColName(fila, "HORA REMISIÓN").toString().trim());
	  	// Rows in state RET disable editing; any other state enables it.
	  	String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
	  	restoreFields(!estado.equals("RET"));
	  	
	  	gui.owner = table.getValueByColName(fila, "USR. INGRESO").toString().trim();
	  	gui.id = gui.jTFNumdespacho.getText();
	  	// getDsmdenTO copies display names from the text fields, so emprtrans and trnsptdor are
	  	// replaced with the ids read from the row.
	  	gui.dsmdenTO = this.getDsmdenTO();
	  	gui.dsmdenTO.setEmprtrans(gui.idEmprTransp);
	  	gui.dsmdenTO.setTrnsptdor(gui.idTranspor);
	}
	
	public void restoreFields(boolean option)
	{
		gui.jTFNumdespacho.setEnabled(option);
		gui.jTFEmprtrans.setEnabled(option);
		gui.jTFTrnsptdor.setEnabled(option);
		gui.jTFTipoenvio.setEnabled(option);
		gui.jTFPlaca.setEnabled(option);
		gui.jDCFecdespacho.setEnabled(option);
		gui.jTFHoradespacho.setEnabled(option);
	}
	
	/**
	 * Paging moves through the 50-row pages of the shared model.
	 */
	public void previousPage()
	{
		tm.previousPage();
	}
	  
	public void nextPage()
	{
	  tm.nextPage();
	}
	

	
	/**
	 * Builds a fresh TO from the current field text; state, user and receipt values are left
	 * empty, and the date uses the chooser's yyyymmddhhmmss000000 form.
	 */
	public DsmdenTO getDsmdenTO()
	{
		DsmdenTO datosTO = new DsmdenTO();
		datosTO.setNumdespacho(gui.jTFNumdespacho.getText());
		datosTO.setEmprtrans(gui.jTFEmprtrans.getText());
		datosTO.setTrnsptdor(gui.jTFTrnsptdor.getText());
		datosTO.setTipoenvio(gui.jTFTipoenvio.getText());
		datosTO.setPlaca(gui.jTFPlaca.getText());
		datosTO.setEstado("");
		datosTO.setFecdespacho(gui.jDCFecdespacho.getDateyyyymmddhhmmss000000());
		datosTO.setHoradespacho(gui.jTFHoradespacho.getText());
		datosTO.setUsrdespacho("");
		datosTO.setFecrecibo("");
		datosTO.setHorarecibo("");
		datosTO.setUsrrecibo("");
		datosTO.setIdEmprsTransp(gui.idEmprTransp);
		datosTO.setIdTransportador(gui.idTranspor);
		return datosTO;
	}

	
	
	public int insert(IntapTable jTDsmden)
	{
		int i = 0;
	 	try
		{
	 		// A non-empty numdespacho means a row was loaded, so update permission is checked
	 		// against that row's owner; otherwise insert permission is checked. A refusal only
	 		// shows a warning.
	 		if (gui.numdespacho != null && gui.numdespacho.length() > 0)
	 		{
	 			if ( ! VentanaPrincipal.permisos.validateUpdate(this.id, gui.owner) )
	 			{
			        JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			    } 
	 		}
	 		else
	 			if ( ! VentanaPrincipal.permisos.validateInsert(this.id) )
	 			{
			        JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			    }

	 		// No insert is performed here; control always ends in the error handler
	 		throw new java.sql.SQLException();
		}		
		catch (SQLException e) {
			// A SQLException built with no arguments carries error code 0, so the generic branch
			// runs. Both branches set i to 1, so the method returns 1 and the nuevo and select
			// refresh is skipped.
			if (e.getErrorCode() == -803)
			{					
				JOptionPane.showMessageDialog(gui,"Ya existe un(a) Dsmden para el código ingresado, por favor elija otro(a)");
				i = 1;
			}
			else
			{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);				
				e.printStackTrace();
				i = 1;
			}
			
			if (i == 0)
			{
				nuevo();
				select(jTDsmden);
			}
			return i;
		}
	 	
	}

	public void informOperationToAdmin(String msg) 
	{
		
	}

	public ComboModelForComboBoxNColumns cargarEstados()
	{
		// Wraps the state parameters from the data source in a combo model.
		return new ComboModelForComboBoxNColumns(dlloConsDsmden.ds.getParametrosEstado());
	}
	
	public String sqlProveedores()
	{
		return dlloConsDsmden.sqlProveedores();
	}
	
	// Doubles single quotes so the text can be placed inside an SQL string literal
	private static String escaparComillas(String texto)
	{
		// For example, it's becomes it''s.
		return texto.replace("'", "''");
	}
	
	// Builds the dispatch number condition; text that is not a number matches no rows
	private static String criterioNumdespacho(String texto)
	{
		try
		{
			// The text must parse as a number: " 0012 " gives NUMDESPACHO = 12 and 1E3 gives 1000,
			// so only digits reach the query.
			return " AND DSE.NUMDESPACHO = " + new java.math.BigDecimal(texto.trim()).toPlainString();
		}
		catch (NumberFormatException e)
		{
			return " AND 1 = 0";
		}
	}
	
    public void select(IntapTable jTDsmden) {
        StringBuffer searchCriteria = new StringBuffer("");
        // Only active dispatches are searched; because this clause is always added, the later
        // length tests are always true.
        searchCriteria.append(" AND DSE.ESTADO = 'ACT' ");
        searchCriteria.append((gui.jTFNumdespacho.getText().length()>0)?criterioNumdespacho(gui.jTFNumdespacho.getText()):" ");
        // Filled fields use LIKE with no added wildcards, so they match exactly unless the user
        // types % or _. Empty fields use COALESCE(...) LIKE '%', which also matches NULL columns.
        searchCriteria.append((gui.jTFEmprtrans.getText().length() > 0)?
        		" AND TRIM(EMP.RAZONSOCIAL) LIKE '"+escaparComillas(gui.jTFEmprtrans.getText())+"'":" AND COALESCE(EMP.RAZONSOCIAL, '') LIKE '%'"
        		);
        searchCriteria.append((gui.jTFTrnsptdor.getText().length() > 0)?
        		" AND TRIM(DSE.TRNSPTDOR) LIKE '"+escaparComillas(gui.jTFTrnsptdor.getText())+"'":" AND COALESCE(DSE.TRNSPTDOR, '') LIKE '%'"
        		);
        searchCriteria.append((gui.jTFTipoenvio.getText().length() > 0)?
        		" AND TRIM(DSE.TIPOENVIO) LIKE '"+escaparComillas(gui.jTFTipoenvio.getText())+"'":" AND COALESCE(DSE.TIPOENVIO, '') LIKE '%'"
        		);
        // Both sides are upper-cased, so plate matching ignores case.
        searchCriteria.append((gui.jTFPlaca.getText().length() > 0)?
        		" AND UPPER(DSE.PLACA) LIKE '"+escaparComillas(gui.jTFPlaca.getText().toUpperCase())+"'":" AND COALESCE(DSE.PLACA, '') LIKE '%'"
        		);
        if (gui.jDCFecdespacho.getDate() != null && gui.jDCFecdespacho.getDateyyyymmddFormatDate().length() > 0)
        {
        	// Only the date part of FECDESPACHO is compared.
        	searchCriteria.append(" AND CAST(FECDESPACHO AS DATE) = CAST('"+gui.jDCFecdespacho.getDateyyyymmddFormatDate()+"' AS DATE) ");
        }
        String hora = gui.jTFHoradespacho.getHHmmSeparador(".");
        	if (hora.length() > 0)
            {
        		// The hour text gets .00 and .59 appended to bound a range; with 14.30 that is
        		// 14.30.00 to 14.30.59, a whole minute.
        		searchCriteria.append(" AND " +
	        				" (cast(DSE.HORADESPACHO as TIME) >= CAST('"+hora+".00' AS TIME) AND cast(DSE.HORADESPACHO as TIME) <= CAST('"+hora+".59' AS TIME))");
            }        
        
            // Follows the constructor's permission order, but the ACT clause comes from
            // searchCriteria instead of sql.
            if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario))
            {
    			sql = dlloConsDsmden.getSQL_CONSULTA().toString();     	
                repaintTable(sql
                          +(searchCriteria.length() > 0?searchCriteria.toString():"")
                          	+dlloConsDsmden.getSQL_CONSULTA2(), jTDsmden);
            }
            else
            if(VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario)) {
          			sql = dlloConsDsmden.getSQL_CONSULTA()+" AND DSE.USRINGRESA = '"+VentanaLogueo.usuario+"'";
                    repaintTable(sql
                        +(searchCriteria.length() > 0?searchCriteria.toString():"")
                        	+dlloConsDsmden.getSQL_CONSULTA2(), jTDsmden);
            }
            else
            {
            	// Without select permission, the criteria and getSQL_CONSULTA2 are dropped and the
            	// table is reloaded with a NUMDESPACHO = -10 condition before the warning.
            	sql = dlloConsDsmden.getSQL_CONSULTA()+" AND DSE.NUMDESPACHO = -10";
            	repaintTable(sql, jTDsmden);
        		JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización", JOptionPane.WARNING_MESSAGE);
            }


    }

	/**
	 * The JTable variant required by DefaultControlForJIF does nothing; row loading happens in
	 * upRow(IntapTable).
	 */
	@Override
	public void upRow(JTable table) {
		
	}


}
