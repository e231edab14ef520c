/*
 * Controls the window for correcting the accounting accounts on kardex movements (INPFKARDEX). On
 * first opening it builds a permission-limited, date-limited query, wraps it in a 50-row paged
 * table model, and caches itself. Later instances copy that shared state from the cache. The
 * lookup popups store hidden ids on the GUI. select turns the form fields plus those ids into
 * extra SQL conditions. upRow fills the form from a table row, and insert sends the record id and
 * two account ids to the data layer, then reruns the search.
 */
package co.com.belnobex.mineros.inventarios.generacion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.generacion.CorreccionMovimientoTO;
import co.com.belnobex.mineros.inventarios.generacion.DlloConsCorreccionMovimiento;
import co.com.belnobex.mineros.inventarios.generacion.gui.JIFCorreccionMovimiento;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;


public class ControlJIFCorreccionMovimiento implements DefaultControlForJIF
{
	/**
	 * Grouping rows, loaded on the first cargarAgrupaciones call and then handed to later
	 * instances through the cache.
	 */
	private String[][] parametros = null;
  	private TableSorter sorter;
  	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Base query for the current permission level. It is rebuilt on each select call, without the
	 * search conditions appended.
	 */
	private String sql;
	private String sql2;
	DlloConsCorreccionMovimiento dlloConsCorreccionMovimiento=null;
	JIFCorreccionMovimiento gui;
	public Connection conGui;
	private String id;    
	
	static Logger log = Logger.getLogger(ControlJIFCorreccionMovimiento.class);

	public ControlJIFCorreccionMovimiento()
	{	
  
		super();

		// A count of 0 on the window class means the state is built from scratch. Any other value
		// reuses the cached controller's state.
		if (JIFCorreccionMovimiento.cont == 0)

		{
      
			dlloConsCorreccionMovimiento=DlloConsCorreccionMovimiento.getInstance();
      
			id = VentanaPrincipal.opcionEjecutada[7];
      
			try {
				// One connection feeds the table model for the life of the cached controller. If
				// opening it fails, the trace is printed and conGui stays null.
				conGui = dlloConsCorreccionMovimiento.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

		



			// The query is narrowed in three steps. Global select permission sees every row, owner
			// permission sees only rows entered by the logged-in user, and otherwise a fixed ID
			// condition is appended.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {

				sql = dlloConsCorreccionMovimiento.getSQL_CONSULTA_CorreccionMovimiento();

			} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario))
       
			{

				sql = dlloConsCorreccionMovimiento.getSQL_CONSULTA_CorreccionMovimiento() + " AND INPFKARDEX.USRINGRESA = '" + VentanaLogueo.usuario + "'";

			} else

			{

				sql = dlloConsCorreccionMovimiento.getSQL_CONSULTA_CorreccionMovimiento() + " AND INPFKARDEX.ID = -10";

			}
			// Only movements entered from the first day of the month after the closed period are
			// listed. For example, closed month 3 is left-padded to 03, giving the first of month
			// 03, and adding 1 MONTH moves the limit to month 04. If the year lookup returns null,
			// that word is concatenated into the literal.
			sql = sql + " AND date(INPFKARDEX.FECINGRESA) >= (DATE( TIMESTAMP('"+getYearCierre()+"-"+OperacionesConTexto.llenarLaIzquierda(getMonthCierre(),"0",2)+"-01-00.00.00.000000') ) + 1 MONTH) ";
      log.debug("sql" + sql);

			tm=new ScrollableTableModelWithArrayList(conGui,DlloConsCorreccionMovimiento.colsName,sql);

			// The page size fixes how many rows previousPage and nextPage move through at a time.
			tm.setTamanoPage(50);        

			sorter = new TableSorter(tm);          

			// The cache key is the class name, so later constructors find this instance and share
			// its model, connection and window.
			VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
            
    	} else 
			{ 


			// If nothing is cached under the key, the fields keep their initial values.
			ControlJIFCorreccionMovimiento ctrl=(ControlJIFCorreccionMovimiento)VentanaPrincipal.cacheVentanas.get(getClass().getName());

			if (ctrl != null)
			{

				dlloConsCorreccionMovimiento=ctrl.dlloConsCorreccionMovimiento;

				sql=ctrl.sql;

				sql2=ctrl.sql2;

				tm=ctrl.tm;

				conGui=ctrl.conGui;

				id=ctrl.id;

				gui=ctrl.gui;

				sorter=ctrl.sorter;

				currentDirectory=ctrl.currentDirectory;

				parametros=ctrl.parametros;

			}

		}
    
		// pintaVentana uses the same count test, so a fresh controller creates the window and a
		// reused one repaints the window it copied.
		pintaVentana();
        
	}

  /**
   * Reads the closed-year system parameter. It returns null if the parameter is missing or the
   * query throws, in which case the trace is printed.
   */
  public String getYearCierre(){
    ParametroSistemaTO psTO=null;
    String yearCierre=null;
    try {
      psTO=DlloConsParametrizacion.getInstance().getParametroSistema(ModulosParametroDescriptor.INVENT_ANOCERRADO[1]);
      if(psTO!=null){
        yearCierre=psTO.getAnoCerrado();
      }
    } catch (SQLException e) {
      e.printStackTrace();
    }
    return yearCierre;
  }
  
  /**
   * Same lookup for the closed month, with the same null result on a missing parameter or failure.
   */
  public String getMonthCierre(){
    ParametroSistemaTO psTO=null;
    String monthCierre=null;
    try {
      psTO=DlloConsParametrizacion.getInstance().getParametroSistema(ModulosParametroDescriptor.INVENT_MESCERRADO[1]);
      if(psTO!=null){
        monthCierre=psTO.getMesCerrado();
      }
    } catch (SQLException e) {
      e.printStackTrace();
    }
    return monthCierre;
  }
	public void nuevo()
	{
  
		clearFields();
    
	}

	public void select()
	{}

	public int insert()
	{
    
		return 0;}

	public void delete()
	{
	}

	public void update()
	{
	}

	public void pintaVentana()
	{

		if (JIFCorreccionMovimiento.cont == 0)
		{

			gui = new JIFCorreccionMovimiento(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
      
		} else
		{
			gui.rePintar();
		}
    
	}

	/**
	 * The visible texts and the hidden ids are cleared together. select tests the text length but
	 * inserts the hidden id, so clearing only one of them would let a stale id slip into the next
	 * search.
	 */
	public void clearFields()
	{

		gui.jTFId.setText("");
		gui.jTFArticulo.setText("");
		gui.jTFDescartic.setText("");
        gui.jTFAgrupmvto.setText("");
        // Index -1 leaves the grouping combo with no selection.
        gui.jCBAgrupacion.setSelectedIndex(-1);
        gui.jTFTipomvto.setText("");
        gui.jTFTipoPlanCuenta.setText("");
        gui.jTFCuentactable1.setText("");
        gui.jTFCuentactable2.setText("");

		gui.owner = "";
		gui.id = "";
		gui.idArticulo = "";
        gui.idTipoMvto="";
        gui.idCuentaCtable1 = "";
        gui.idCuentaCtable2 = "";



		// Re-enables every text field and puts focus on the consecutive field for a new search.
		restoreFields(true);
		gui.jTFId.requestFocus();
	}

	public String getId()
	{
		return null;}

	/**
	 * Reloads the shared model with the given query and its headers, then signals a change at row
	 * 0 and repaints the table so the new rows show.
	 */
	public void repaintTable(String ConsultaSql, JTable table)
	{
		tm.insertarRenovarDatosConEncabezado(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		
		table.repaint();

	}

	/**
	 * Copies the selected row into the form by column header. Accented header letters are written
	 * as char codes, so each name must match the query's column alias exactly.
	 */
	public void upRow(IntapTable jtemp)
	{
      int fila = jtemp.getSelectedRow();
      
			gui.jTFId.setText(jtemp.getValueByColName(fila,
                                                "CONSECUTIVO").toString().trim());
      
			gui.jTFArticulo.setText(jtemp.getValueByColName(fila, "C" + ((char) 211) +
                             "D. ART" + ((char) 205) + "CULO").toString().trim());
      
			gui.jTFDescartic.setText(jtemp.getValueByColName(fila,
                                   "DESCRIPCI" + ((char) 211) + "N ART" + ((char) 205) +
                                   "CULO").toString().trim());
       
	       // The grouping value goes both to the combo, which select filters on, and to its text
	       // field.
	       gui.jCBAgrupacion.setSelectedItem(jtemp.getValueByColName(fila,
           "AGRUPACI"+ ((char) 211) +"N MOVIMIENTO").toString().trim());

			gui.jTFAgrupmvto.setText(jtemp.getValueByColName(fila,
           "AGRUPACI"+ ((char) 211) +"N MOVIMIENTO").toString().trim());
       
			gui.jTFTipomvto.setText(jtemp.getValueByColName(fila, "TIPO MOVIMIENTO").
                              toString().trim());
            
			gui.jTFTipoPlanCuenta.setText(jtemp.getValueByColName(fila,
                                    "TIPO PLAN CUENTA").toString().trim());

			gui.jTFCuentactable1.setText(jtemp.getValueByColName(fila,
                                   "CUENTA CONTABLE 1").toString().trim());

			gui.jTFCuentactable2.setText(jtemp.getValueByColName(fila,
                                   "CUENTA CONTABLE 2").toString().trim());
      		// The row's creator is kept so that insert can check update permission against the
      		// record's owner.
      		gui.owner=jtemp.getValueByColName(fila, "USUARIO ELABORACI"+ ((char) 211) +"N").toString().trim();
			// The record id is taken from the trimmed consecutive just shown.
			gui.id = gui.jTFId.getText();
			gui.idArticulo = jtemp.getValueByColName(fila, "IDARTICULO").toString().trim();
			gui.idTipoMvto = jtemp.getValueByColName(fila, "IDTIPOMVTO").toString().trim();
			gui.idCuentaCtable1 = jtemp.getValueByColName(fila, "IDCUENTACTABLE1").toString().trim();
			gui.idCuentaCtable2 = jtemp.getValueByColName(fila, "IDCUENTACTABLE2").toString().trim();
      
						
      
	}

	/**
	 * Enables or disables the eight text fields. The grouping combo is not touched.
	 */
	public void restoreFields(boolean option)
	{
            
			gui.jTFId.setEnabled(option);
			gui.jTFArticulo.setEnabled(option);
			gui.jTFDescartic.setEnabled(option);
            gui.jTFAgrupmvto.setEnabled(option);
            gui.jTFTipomvto.setEnabled(option);
            gui.jTFTipoPlanCuenta.setEnabled(option);
            gui.jTFCuentactable1.setEnabled(option);
            gui.jTFCuentactable2.setEnabled(option);
       
	}

	public void previousPage()
	{
		tm.previousPage();
	}

	public void nextPage()
	{
		tm.nextPage();
	}
  /**
   * Only the record id and the two account ids are sent for the correction. The other form values
   * are not included.
   */
  public CorreccionMovimientoTO getCorreccionMovimientoTO()
	{

		CorreccionMovimientoTO datosTO=new CorreccionMovimientoTO();
    
		datosTO.setId(gui.id);
        datosTO.setCuentactable1(gui.idCuentaCtable1);
        datosTO.setCuentactable2(gui.idCuentaCtable2);
    
		return datosTO;
	}

	/**
	 * Updates the selected record through editar, but only if the user may update records owned by
	 * gui.owner. It returns 0 on success and 1 on a denied permission or a database error.
	 */
	public int insert(IntapTable jtemp)
	{

		int error = 0;

		try
		{ 
      

			if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner))
			{
				dlloConsCorreccionMovimiento.editar(getCorreccionMovimientoTO());        
			}
			else
			{
  
				JOptionPane.showMessageDialog(gui,
											  "No tiene permisos para editar este registro",
											  "Requiere Autorizaci" + (char) 243 + "n",
											  JOptionPane.WARNING_MESSAGE);
				error = 1;
			}

		} 
        catch (SQLException e)
		{
			// Error code -803 is reported to the user as a duplicate code; every other SQL error
			// gets a generic database message.
			if (e.getErrorCode() == -803)
			{
				JOptionPane.showMessageDialog(gui,
											  "Ya existe un(a) CorreccionMovimiento para el c" +
											  (char) 243 + "digo ingresado, por favor elija otro(a)");
				error = 1;

			} else
			{
				JOptionPane.showMessageDialog(gui,
											  "Ha ocurrido un error con la Base de datos ",
											  "Error con la Base de Datos",
											  JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				error = 1;
    		}
		}
    
		// After a successful edit the form is cleared and the search rerun. With the fields now
		// empty, this lists every visible row in the date range.
		if (error == 0)
		{
			nuevo();
			this.select(jtemp);
		}

		return error;
	}

    public void select(IntapTable jtemp)
	{
		StringBuffer searchCriteria = new StringBuffer("");

		String idTexto = gui.jTFId.getText().trim();
		String idNumero = "";
		if (idTexto.length() > 0)
		{
			try
			{
				// BigDecimal normalizes the typed consecutive, so 007 becomes 7 and 1E2 becomes
				// 100. Non-numeric text shows a warning and returns without querying.
				idNumero = new BigDecimal(idTexto).toPlainString();
			} catch (NumberFormatException e)
			{
				JOptionPane.showMessageDialog(gui,
											  "El consecutivo debe ser num" + (char) 233 + "rico",
											  "Consecutivo",
											  JOptionPane.WARNING_MESSAGE);
				return;
			}
		}

		// Each condition is added only when its visible field has text. The article, movement type
		// and account conditions use the hidden ids set by the popups or upRow, not the typed
		// text.
		searchCriteria.append((idNumero.length() > 0) ?
							  " AND  INPFKARDEX.ID = " + idNumero : "");

		searchCriteria.append((gui.jTFArticulo.getText().length() > 0) ?
							  " AND INPFKARDEX.ARTICULO = " + gui.idArticulo : " ");

		// Quotes are doubled inside the literal. No wildcards are added, so the user must type %
		// to match part of a description.
		searchCriteria.append((gui.jTFDescartic.getText().length() > 0) ?
							  " AND UPPER(INPFKARDEX.DESCARTIC) LIKE '" +
							  gui.jTFDescartic.getText().toUpperCase().replaceAll("'", "''") + "'" : "");

 		// The selected grouping is compared with the trimmed stored value.
 		searchCriteria.append((gui.jCBAgrupacion.getSelectedItem().toString().length() > 0) ?
							  " AND TRIM(INPFKARDEX.AGRUPMVTO) = '" +
							  gui.jCBAgrupacion.getSelectedItem().toString() + "'" : "");

		searchCriteria.append((gui.jTFTipomvto.getText().length() > 0) ?
							  " AND INPFKARDEX.TIPOMVTO = " + gui.idTipoMvto : "");

      	searchCriteria.append((gui.jTFTipoPlanCuenta.getText().length() > 0) ?
							  " AND COPFCTACON.TIPOPLANCUENTAS = '" + gui.jTFTipoPlanCuenta.getText().replaceAll("'", "''") + "'" : " ");

		searchCriteria.append((gui.jTFCuentactable1.getText().length() > 0) ?
							  " AND INPFKARDEX.CUENTACTABLE1 = " + gui.idCuentaCtable1 : "");

		searchCriteria.append((gui.jTFCuentactable2.getText().length() > 0) ?
							  " AND INPFKARDEX.CUENTACTABLE2 = " + gui.idCuentaCtable2 : "");
		// Same closed-period cutoff as in the constructor. Because it is always appended,
		// searchCriteria is never empty at the branches below.
		searchCriteria.append(" AND date(INPFKARDEX.FECINGRESA) >= (DATE( TIMESTAMP('"+getYearCierre()+"-"+OperacionesConTexto.llenarLaIzquierda(getMonthCierre(),"0",2)+"-01-00.00.00.000000') ) + 1 MONTH) ");

 
		// The permission levels mirror the constructor.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id,
														   VentanaLogueo.usuario))
		{
			sql = dlloConsCorreccionMovimiento.getSQL_CONSULTA_CorreccionMovimiento();

			repaintTable(sql +
						 ((searchCriteria.length() > 0) ? (searchCriteria.toString()) :
						  ""), jtemp);

		} else if (VentanaPrincipal.permisos.validateSelectOwner(id,
				VentanaLogueo.usuario))
		{
			sql = dlloConsCorreccionMovimiento.getSQL_CONSULTA_CorreccionMovimiento()
				  + " AND INPFKARDEX.USRINGRESA = '" +
				  VentanaLogueo.usuario + "'";

			repaintTable(sql +
						 ((searchCriteria.length() > 0) ? (searchCriteria.toString()) :
						  ""), jtemp);
		} else
		{
			// Without select permission the search conditions are dropped. The table is loaded
			// with the fixed ID condition and a warning is shown.
			sql = dlloConsCorreccionMovimiento.getSQL_CONSULTA_CorreccionMovimiento()
				  + " AND INPFKARDEX.ID = -10";

			repaintTable(sql, jtemp);
			JOptionPane.showMessageDialog(gui,
										  "No tiene permisos para consultar estos registros",
										  "Requiere Autorizaci" + (char) 243 + "n",
										  JOptionPane.WARNING_MESSAGE);

		}

	}

	public void upRow(JTable jtemp)
	{}



	public void informOperationToAdmin(String msg)
	{}



	
	/**
	 * Opens the article lookup. Clearing it empties both the hidden id and the code. A pick with
	 * an ID stores that id hidden and shows the article code. If the dialog returns with no ID,
	 * the fields are left unchanged.
	 */
	public void poPupArticulo()
	{
		String sqlpoPup = dlloConsCorreccionMovimiento.getSQL_CONSULTA_Articulo();

		int[] ocultos = new int[1];

		PanelStandard pstandar = new PanelStandard(sqlpoPup, "CODIGOARTICULO", "DESCRIPCION","COD. ARTICULO", "DESCRIPCI"+ ((char) 211) +"N",  "NUMERIC", "C"+ ((char) 243) +"digo Art"+ ((char) 237) +"culo",  "Descripci"+ ((char) 243) +"n", ocultos, VentanaPrincipal.dc);
		
		
		IntapPopupDialog.getInstance(pstandar, VentanaPrincipal.vtp, "Art"+ ((char) 237) +"culo");

		

		if (pstandar.isLimpiar())
		{

			gui.idArticulo = "";
			gui.jTFArticulo.setText("");


		} else
		{
			if (pstandar.registro.get("ID") != null)

			{
				gui.idArticulo = pstandar.registro.get("ID").toString();

				gui.jTFArticulo.setText(pstandar.registro.get("COD. ARTICULO").toString());

				}
		}

	}
	
	/**
	 * Any pick or clear of the plan type empties both account fields, because poPupCuentaContable
	 * lists only accounts of the plan type currently shown.
	 */
	public void poPupTipoPlanCuenta()
	{
		String sqlpoPup = dlloConsCorreccionMovimiento.getSQL_CONSULTA_TipoPlanCuenta();

		int[] ocultos = new int[1];

		PanelStandard pstandar = new PanelStandard(sqlpoPup, "TIPLMC", "TIPLMC", "TIPO PLAN CUENTA", "DESCRIPCI"+ ((char) 211) +"N",  "char", "Tipo Plan",  "Descripci"+ ((char) 243) +"n", ocultos, VentanaPrincipal.dc);
		
		
		IntapPopupDialog.getInstance(pstandar, VentanaPrincipal.vtp, "Tipo Plan Cuenta");

		

		if (pstandar.isLimpiar())
		{

			gui.jTFTipoPlanCuenta.setText("");
            gui.jTFCuentactable1.setText("");
            gui.jTFCuentactable2.setText("");

		} else
		{
			if (pstandar.registro.get("ID") != null)

			{
				gui.jTFTipoPlanCuenta.setText(pstandar.registro.get("TIPO PLAN CUENTA").toString().trim());
        gui.jTFCuentactable1.setText("");
        gui.jTFCuentactable2.setText("");
				
             
				}
		}

	}

	/**
	 * Lists the accounts of the current plan type, with quotes doubled, and writes the chosen code
	 * into the given field. It returns the account ID, or null on a clear or when nothing with an
	 * ID was picked. The caller has to store the result in idCuentaCtable1 or idCuentaCtable2.
	 */
	public String poPupCuentaContable(IntapTextfield campo)
	{
    String idCuentaCtable=null;
		String sqlpoPup = dlloConsCorreccionMovimiento.getSQL_CONSULTA_CuentaContable()+" WHERE TIPOPLANCUENTAS = '"+gui.jTFTipoPlanCuenta.getText().toString().replaceAll("'", "''")+"'";

		int[] ocultos = new int[1];

		PanelStandard pstandar = new PanelStandard(sqlpoPup, "CUENTACONTABLE", "DESCRIPCION", "CUENTA CONTABLE", "DESCRIPCI"+ ((char) 211) +"N",  "char", "Cuenta Contable",  "Descripci"+ ((char) 243) +"n", ocultos, VentanaPrincipal.dc);
		
		
		IntapPopupDialog.getInstance(pstandar, VentanaPrincipal.vtp, "Cuenta Contable");

		

		if (pstandar.isLimpiar())
		{

			campo.setText("");
      idCuentaCtable=null;
		} else
		{
			if (pstandar.registro.get("ID") != null)

			{
				idCuentaCtable=pstandar.registro.get("ID").toString();
      
				campo.setText(pstandar.registro.get("CUENTA CONTABLE").toString().trim());
             
			}
		}
    return idCuentaCtable;
	}
	
 public void poPupTipoMovimiento()
	{

		// Movement types are limited to the selected grouping, upper-cased to build the condition.
		String sqlpoPup = dlloConsCorreccionMovimiento.getSQL_CONSULTA_TipoMovimiento()+" WHERE AGRUPACION = '"+gui.jCBAgrupacion.getSelectedItem().toString().toUpperCase()+"'";

		int[] ocultos = new int[1];

		PanelStandard pstandar = new PanelStandard(sqlpoPup, "CODTIPOMOVIMIENTO", "DESCRIPCION","TIPO MOVIMIENTO", "DESCRIPCI"+ ((char) 211) +"N",  "char", "Tipo Movimiento",  "Descripci"+ ((char) 243) +"n", ocultos, VentanaPrincipal.dc);		
		
		IntapPopupDialog.getInstance(pstandar, VentanaPrincipal.vtp, "Tipo Movimiento");

		

		if (pstandar.isLimpiar())
		{
			gui.jTFTipomvto.setText("");
			gui.idTipoMvto = "";

		} else
		{
			if (pstandar.registro.get("ID") != null)

			{

				gui.idTipoMvto = pstandar.registro.get("ID").toString();
				gui.jTFTipomvto.setText(pstandar.registro.get("TIPO MOVIMIENTO").toString().trim());

			}
		}

	}
 
 /**
  * Loads the groupings once and keeps them in parametros. It returns null when the first cell is
  * the same empty-string literal (compared by reference with ==), otherwise a combo model over all
  * the loaded rows.
  */
 public ComboModelForComboBoxNColumns cargarAgrupaciones()
			{
				if (parametros == null)
					{
						parametros = new String[1][1];
						parametros[0][0] = "";

						parametros = dlloConsCorreccionMovimiento.getAgrupaciones();

					}
					ComboModelForComboBoxNColumns combox= null;

				if (parametros[0][0] == "")
					{
						combox = null;
						
					}

				else
					{
						
						
						combox=new ComboModelForComboBoxNColumns(parametros);
						

					}

				return combox;

			}

}
