/*
 * Controller for the budget comparison internal frame. The first instance loads closing-period and
 * entry-window parameters through DlloConsComparativoPresupuesto, opens a GUI connection, builds a
 * paged table model over an empty-result query and registers itself in
 * VentanaPrincipal.cacheVentanas. Later instances copy that cached state instead. Every
 * construction then checks the entry window against the system date before it shows or refreshes
 * the frame. select builds the filtered query from the GUI fields and hands it to repaintTable,
 * which reloads the shared model. insert creates a header only when the selected row's id is zero,
 * then reads back the generated id by year, cost centre and account.
 */
package co.com.belnobex.mineros.presupuestos.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.presupuestos.DlloConsComparativoPresupuesto;
import co.com.belnobex.mineros.presupuestos.PresupuestoEncbTO;
import co.com.belnobex.mineros.presupuestos.gui.JIFComparativoPresupuesto;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * @descripción 
 * 			    Realiza todas las funciones necesarias para la 
 * 		        aplicación del lado del cliente.
 */

public class ControlJIFComparativoPresupuesto implements DefaultControlForJIF {
	public ControlJIFComparativoPresupuesto() {
		// A cont of zero is taken as no frame open yet, so this instance builds the shared state;
		// otherwise the cached controller supplies it.
		if(JIFComparativoPresupuesto.cont==0){
			dlloConsPresupuesto = DlloConsComparativoPresupuesto.getInstance();
			id=VentanaPrincipal.opcionEjecutada[7];
			try {
				// A SQLException from opening the connection or from getParametros is only
				// printed, and construction carries on with whatever parameter values the fields
				// already hold.
				conGui = dlloConsPresupuesto.getDsppal().dbAS.openConGui();
				//********Trae parametrizacion***************						
				String[][] tableParametrizacion=dlloConsPresupuesto.getParametros();				
				// Only row 0 of the parameter table is read; columns 0 through 5 map in order to
				// closed year, closed month, accounting increase, entry start, entry end and
				// system date.
				angoCerrado=tableParametrizacion[0][0];
				mesCerrado=tableParametrizacion[0][1];
				aumentoContabilidad=tableParametrizacion[0][2];
				fechaInicioIngreso=tableParametrizacion[0][3];
				fechaFinIngreso=tableParametrizacion[0][4];
				fechaSistema=tableParametrizacion[0][5];
				//***********************************								
			} catch (SQLException e) {
				e.printStackTrace();
			}			
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){							
				// Both branches append AND 1 = 2, so the model's first load returns no rows
				// whatever the permission; rows appear only after select runs.
				sql = dlloConsPresupuesto.getSQL_CONSULTA()+
							"AND 1 = 2"+
							"\n ";
			}else{
				sql = dlloConsPresupuesto.getSQL_CONSULTA()+
					"AND 1 = 2";
			}
			// The page size is set to 50 rows, and previousPage and nextPage step through the
			// model in pages of that size.
			tm = new ScrollableTableModelWithArrayList(conGui,DlloConsComparativoPresupuesto.colsName,sql+DlloConsComparativoPresupuesto.SQL_GROUPBY);			
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// Caching under the class name is what lets later constructions reuse this connection,
			// model and parameters instead of querying again.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);	
		}else{
			// If nothing is cached under the class name, the fields keep their declared defaults.
			ControlJIFComparativoPresupuesto ctrl=(ControlJIFComparativoPresupuesto)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());				

			if (ctrl!=null) {
				this.dlloConsPresupuesto=ctrl.dlloConsPresupuesto;
				this.sql=ctrl.sql;			
				this.sql2=ctrl.sql2;			
				this.tm=ctrl.tm;
				this.conGui=ctrl.conGui;
				this.id=ctrl.id;
				this.gui=ctrl.gui;
				this.sorter=ctrl.sorter;
				this.currentDirectory=ctrl.currentDirectory;
			    this.parametros=ctrl.parametros;
				this.angoCerrado=ctrl.angoCerrado;
				this.mesCerrado=ctrl.mesCerrado;
				this.aumentoContabilidad=ctrl.aumentoContabilidad;
				this.fechaInicioIngreso=ctrl.fechaInicioIngreso;
				this.fechaFinIngreso=ctrl.fechaFinIngreso;
				this.fechaSistema=ctrl.fechaSistema;
			}
		}		
		// Entry start and end are read as compact yyyyMMdd (year at 0-4, month at 4-6, day at
		// 6-8), while the system date is read with separators as yyyy-MM-dd (year 0-4, month 5-7,
		// day 8-10); a string in the other layout yields other numbers or a NumberFormatException.
		int AgnoIncioIngreso=Integer.parseInt(fechaInicioIngreso.trim().substring(0,4));
		int MesInicioIngreso=Integer.parseInt(fechaInicioIngreso.trim().substring(4,6));
		int AgnoSistema=Integer.parseInt(fechaSistema.trim().substring(0,4));
		int MesSistema=Integer.parseInt(fechaSistema.trim().substring(5,7));
		int DiaSistema=Integer.parseInt(fechaSistema.trim().substring(8,10));
		int AgnoMaxIngreso=Integer.parseInt(fechaFinIngreso.trim().substring(0,4));
		int MesMaxIngreso=Integer.parseInt(fechaFinIngreso.trim().substring(4,6));
		int DiaMaxIngreso=Integer.parseInt(fechaFinIngreso.trim().substring(6,8));	
		// First gate: the closed year and month must be at or after the entry start year and
		// month. For example, start month 3 and closed month 3 of the same year passes, because
		// the month test is >=.
		if( (Integer.parseInt(this.angoCerrado)>AgnoIncioIngreso) || (Integer.parseInt(this.angoCerrado)==AgnoIncioIngreso && Integer.parseInt(this.mesCerrado)>=MesInicioIngreso)){  //Valida inicio fecha ingreso
			// Second gate: the system year and month must not be past the entry end year and
			// month.
			if(AgnoSistema<AgnoMaxIngreso || (AgnoSistema==AgnoMaxIngreso && MesSistema<=MesMaxIngreso)){  				  //Valida fin de fecha ingreso
				// Inside the second gate, an earlier year or an earlier month is enough. Only when
				// the system date falls in the final month itself does the day decide; for
				// example, end day 15 allows day 15 and rejects day 16.
				if(AgnoSistema<AgnoMaxIngreso || MesSistema<MesMaxIngreso){
					pintaVentana();
				}else{
					if(DiaSistema<=DiaMaxIngreso){
						pintaVentana();
					}else{
						JOptionPane.showMessageDialog(this.gui,"No puede ingresar el presupuesto,\n porque paso el tiempo de ingreso.","",JOptionPane.WARNING_MESSAGE);
					}
				}
			}else{
				JOptionPane.showMessageDialog(this.gui,"No puede ingresar el presupuesto,\n porque paso el tiempo de ingreso.","",JOptionPane.WARNING_MESSAGE);
			}
		}else{
			// On first construction gui is still null at these warnings, so JOptionPane uses its
			// default frame as the parent.
			JOptionPane.showMessageDialog(this.gui,"No puede ingresar el presupuesto,\n porque paso el tiempo de ingreso.","",JOptionPane.WARNING_MESSAGE);
		}
	}

	public void nuevo(){}

	public void select(){}

	public void select(IntapTable jTRemisionBodMedellin) {
		int annoActivo =0;
		boolean annoValido=true;
		try{
			// The query filters by the year before the closed year; for example, a closed year of
			// 2020 queries AGNO = 2019. If angoCerrado does not parse, annoActivo stays 0 and AND
			// 1 = 2 is added, so the table empties.
			annoActivo = (Integer.parseInt(angoCerrado)-1);
		}catch(Exception e){
			annoValido=false;
		}
		StringBuffer searchCriteria=new StringBuffer("");
		searchCriteria.append(new StringBuffer("AND encPresu.AGNO = ").append(annoActivo).append("\n").toString());			
		// Text in jTFCentCost decides whether an IDCUENTACONTABLE filter from getIdCContable is
		// added, and text in jTFCuentCont decides the IDCENTROCOSTOS filter from getIdCentro.
		// Values are concatenated into the SQL unquoted, and an empty field adds a single space.
		searchCriteria.append(gui.jTFCentCost.getText().length()>0?new StringBuffer (" AND ").append("encPresu.IDCUENTACONTABLE ").
				append(" = ").append(this.gui.getIdCContable()).toString() : " ");
		searchCriteria.append(gui.jTFCuentCont.getText().length()>0?new StringBuffer(" AND ").append("encPresu.IDCENTROCOSTOS").
				append(" = ").append(this.gui.getIdCentro()).toString() : " ");					
		if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){	
			sql = dlloConsPresupuesto.getSQL_CONSULTA();
			// The length test is always true, because the year clause is appended first.
			sql +=searchCriteria.length()>0?searchCriteria.toString():"";
			if(annoValido==false){
				sql+=" AND 1 = 2";
			}
			repaintTable(sql+DlloConsComparativoPresupuesto.SQL_GROUPBY.toString(),jTRemisionBodMedellin);			
		}else{			
			// Without global select permission the query still runs with AND 1 = 2, which clears
			// the table before the warning is shown.
			sql = dlloConsPresupuesto.getSQL_CONSULTA()+
					" AND 1 = 2"+
					DlloConsComparativoPresupuesto.SQL_GROUPBY;
			repaintTable(sql,jTRemisionBodMedellin);
			JOptionPane.showMessageDialog(gui,
			"No tiene permisos para consultar estos registros",
			"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
	}	

	public int insert() {
		return 0;
	}

	public void delete() {		
	}

	public void update() {		
	}	

	public void pintaVentana() {
		// When a frame is already open, the existing gui is refreshed instead of a second one
		// being created; gui is either set here or copied from the cache.
		if(JIFComparativoPresupuesto.cont==0){
			gui = new JIFComparativoPresupuesto(this);
			VentanaPrincipal.mostrar(false,gui);
		}else{
			gui.rePintar();
		}
	}

	public void clearFields() {			
		gui.modificarCentroCosto("","");		
	}

	public String getId() {
		return null;
	}

	public void repaintTable(String ConsultaSql,JTable table){	
		// The model is reloaded from the given query, and the insert event plus repaint make the
		// JTable show the new rows.
		tm.insertarRenovarDatos(ConsultaSql);		
		tm.fireTableRowsInserted(0, 0);	
		table.repaint();	
	}
	public double sumarColumna(String nombreColumna){
		// The row count comes from the model, but values are read from gui.jTPresupuesto by column
		// name. Any value that does not parse as a double, null included, makes the whole sum 0.0:
		// 10 and 5 give 15.0, but 10 and x give 0.0. An empty model gives 0.0.
		int filas = tm.getRowCount();
		double resultado=0;
		for (int i=0;i<filas;i++){
			String valor = gui.jTPresupuesto.getValueByColName(i, nombreColumna);
			try {
				resultado += Double.parseDouble(valor);
			} catch (Exception e) {
				e.printStackTrace();
				return 0.0;
			}             
		}
		return resultado;
	}
	/**
	* Metodo Encargado de desplegar en cada fila de la entidad 
	* @param table Tabla donde se listan los registros encontrados
	*/	
	public void upRow(IntapTable table) {
		// getSelectedRow returns -1 when nothing is selected, which the range check skips. The
		// row's ID, AGNO and USRINGRESA are copied to the frame, and AGNO stays editable unless
		// ESTADO is RET.
		int fila=table.getSelectedRow();	
		if(fila>=0 && fila<table.getRowCount()){
			gui.id=table.getValueByColName(fila, "ID").toString().trim();
			gui.jTFAgno.setText(table.getValueByColName(fila , "AGNO").toString().trim());	
			String estado= table.getValueByColName(fila , "ESTADO").toString().trim();
			this.restoreFields(!estado.equals("RET"));	
			gui.owner= table.getValueByColName(fila , "USRINGRESA").toString().trim();
		}
	}	

	public void restoreFields(boolean option) {
		//Primer campo
		gui.jTFAgno.setEnabled(option);			
	}

	public void previousPage(){
		tm.previousPage();
	}
	public void nextPage(){
		tm.nextPage();
	}
	public PresupuestoEncbTO getPresupuestoEncbTO(){
		// beanEnc is replaced by the frame's current header bean, so anything set on the previous
		// beanEnc, such as an id, is not carried over.
		this.beanEnc=gui.getBeanEcab();
		this.beanEnc.setEstado("ING");
		return this.beanEnc;
	}	
	/**
	 * insertar el encabezado
	 * @param tabla la tabla en donde se reflejan los cambios
	 * @param fila es la fila donde se ingresa en la tabla resultado
	 * @return un int  donde se devuelve error:1 o normal:0
	 */
	public int insert(IntapTable tabla,int fila){
		// The id set here is replaced when getPresupuestoEncbTO swaps beanEnc. A non-numeric id
		// makes parseInt throw a NumberFormatException, which this method does not catch.
		String idEncabezado=tabla.getValueAt(fila,ControlJIFIngresarDetPresupuesto.getCOL_IDENCAB()).toString();
		this.beanEnc.setId(idEncabezado);
		int error = 0;		
		try{
			// Only an id of 0 means a new header; any other id inserts nothing and returns 0.
			if(Integer.parseInt(idEncabezado)==0){				
				if(VentanaPrincipal.permisos.validateInsert(id)){
					dlloConsPresupuesto.insertar(this.getPresupuestoEncbTO());
					//se obtiene el id de encabezado insertado
					PresupuestoEncbTO bean=new PresupuestoEncbTO();
					bean=gui.getBeanEcab();					
					// The new id is looked up by year, cost centre and account, so that triple
					// must identify a single header.
					String idEncb=dlloConsPresupuesto.getIdEncabezado(this.beanEnc.getAgno(),this.beanEnc.getIdcentrocostos(),this.beanEnc.getIdcuentacontable());
					this.beanEnc.setId(idEncb);					
				}else{
					// A permission refusal still returns 0.
					JOptionPane.showMessageDialog(gui,
					"No tiene permisos para ingresar datos",
					"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}					
			}
		} catch (SQLException e) {
			// Error code -803 is reported to the user as an already existing header; both
			// SQLException branches return 1.
			if(e.getErrorCode()==-803){
				error = 1;
				JOptionPane.showMessageDialog(gui,"Ya existe ENCABEZADO para el código ingresado, por favor elija otro(a)");
			}else{
				JOptionPane.showMessageDialog(gui,
						"Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos"
						,JOptionPane.ERROR_MESSAGE);				
				e.printStackTrace();
				error = 1;
			}			
		}	
		return error;
	}
	public void insert(PresupuestoEncbTO beanEcab) {		
	}	
	public void upRow(JTable table) {		
	}	
	public String getSqlCCostAutorizado(String idUsuario) {
		// The cost-centre, account-type and account queries are all built for angoCerrado, so
		// setAngoCerrado changes the year they use, and the year select uses too.
		return dlloConsPresupuesto.sqlCCostAutorizado(idUsuario,angoCerrado);
	}	
	public String getSqlTipoCuenta(String centroCosto) {
		return dlloConsPresupuesto.sqlTipoCuenta(centroCosto,angoCerrado);
	}
	public String getSqlCuentaContable(String centroCosto) {
		return dlloConsPresupuesto.sqlCuentaContable(centroCosto,angoCerrado);
	}
	public String getAngoCerrado() {
		return angoCerrado;
	}
	public String getMesCerrado() {
		return mesCerrado;
	}
	public void setAngoCerrado(String agno) {		
		this.angoCerrado = agno;
	}
	public void setMesCerrado(String mes) {
		this.mesCerrado = mes;
	}
	public void informOperationToAdmin(String msg) {
	}
	public TableSorter getSorter() {
		return sorter;
	}
	public void setSorter(TableSorter sorter) {
		this.sorter = sorter;
	}
	
	/**
	 * @uml.property  name="fechaSistema"
	 */
	private String fechaSistema;
	/**
	 * @uml.property  name="fechaInicioIngreso"
	 */
	private String fechaInicioIngreso;
	/**
	 * @uml.property  name="fechaFinIngreso"
	 */
	private String fechaFinIngreso = "";
	/**
	 * @uml.property  name="aumentoContabilidad"
	 */
	private String aumentoContabilidad = "";
	/**
	 * @uml.property  name="beanEnc"
	 */
	private PresupuestoEncbTO beanEnc = new PresupuestoEncbTO();
	/**
	 * @uml.property  name="mesCerrado"
	 */
	private String mesCerrado = "";
	/**
	 * @uml.property  name="angoCerrado"
	 */
	private String angoCerrado = "";
	/**
	 * @uml.property  name="parametros"
	 */
	private String[][] parametros = null;
	/**
	 * @uml.property  name="sorter"
	 */
	private TableSorter sorter;
	/**
	 * @uml.property  name="currentDirectory"
	 */
	private String currentDirectory=System.getProperty("user.dir");	
	/**
	 * @uml.property  name="tm"
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * @uml.property  name="sql"
	 */
	private String sql;
	/**
	 * @uml.property  name="sql2"
	 */
	private String sql2;
	/**
	 * @uml.property  name="dlloConsPresupuesto"
	 * @uml.associationEnd  
	 */
	DlloConsComparativoPresupuesto dlloConsPresupuesto=null;	
	/**
	 * la ventana gráfica.
	 * @uml.property  name="gui"
	 * @uml.associationEnd  
	 */
	JIFComparativoPresupuesto gui;	
	/**
	 * La conexión usada por la interfaz.
	 * @uml.property  name="conGui"
	 */
	public Connection conGui;
	/**
	 * @uml.property  name="id"
	 */
	private String id;
	/**
	 * @uml.property  name="estados"
	 */
	private String[][] estados = null;
	
	/** 
	 * Log de Clase.
	 * @uml.property  name="log"
	 */
	static Logger log = Logger.getLogger(ControlJIFIngresarEncbPresupuesto.class);

}
