/*
 * Drives the budget approval detail window. It loads budget rows from
 * DlloConsAprobarDetPresupuesto into the editable model tm, which is wrapped by sorter, limits
 * each query to what the user's select permission allows, and saves one edited row back through
 * the same object. The constructor must run first: it opens conGui, reads the parameters, builds
 * the first query and the column names, and marks the editable columns. Loading runs cargarTabla
 * or select, then repaintTable, then cambiarValTableKardexTableDetalle; saving runs editarDetalle,
 * then getPresupuestoTO(table, fila), then editar.
 */
package co.com.belnobex.mineros.presupuestos.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.presupuestos.DlloConsAprobarDetPresupuesto;
import co.com.belnobex.mineros.presupuestos.PresupuestoTO;
import co.com.belnobex.mineros.presupuestos.TmEditable;
import co.com.belnobex.mineros.presupuestos.ValorArticulo;
import co.com.belnobex.mineros.presupuestos.gui.JIFAprobarPresupuesto;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFAprobarDetPresupuesto implements DefaultControlForJIF {

	public static Vector COL_EDITABLES;
	public static Vector nombresColumnas;
	JIFAprobarPresupuesto gui; 
	
	
	private String fechaInicioIngreso;
	private String fechaFinIngreso;
	private String aumentoContabilidad;
	
	private String angoCerrado;
	private String mesCerrado;
	/**
	 * Column indexes into the row vectors that VectorConsulta returns; the shared model and every
	 * read and write below depend on this order.
	 */
	static final int COL_IDENCAB = 0;
	public static final int COL_IDCENTCOST = 1;
	static final int COL_IDCCONTABLE = 2;
	public static final int COL_AGNO  = 3;
	public static final int COL_IDART = 4;
	public static final int COL_TIPO_CUENTA = 8;
	public static final int COL_CUENTA_CONTABLE = 9;
	public static final int COL_CANANTPAS = 10;
	public static final int COL_VALANTEPAS = 11;
	public static final int COL_CANPAS = 12;
	public static final int COL_VALPAS = 13;
	public static final int COL_CANTACT = 14;
	public static final int COL_VALACT = 15;
	public static final int COL__CANTACT_TABLADETALLE = 16;
	public static final int COL__VALACT_TABLADETALLE = 17;
	public static final int COL_CANPRESU = 18;
	public static final int COL_VALPRESU = 19;
	public static final int COL_PORCENTAUMENT = 20;
	public static final int COL_AUMENTCONTABI = 21;
	public static final int COL_SEL = 22;
	public static final int COL_PROPIETARIO = 23;
	public static final int COL_ESTADO = 24;
	

	/**
	 * Maps an article id, as a decimal string, to ValorArticulo arrays; cargarBeansArticulos
	 * replaces it and getBeansArtValor reads it.
	 */
	private HashMap idBeansArticulos = new HashMap();
	
	private String[][] parametros = null;

	public TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");

	private TmEditable tm;
	private  String sql;
	private  String sql2;
	DlloConsAprobarDetPresupuesto dlloConsPresupuesto = null;

	public Connection conGui;

	private String id;
	
	static Logger log = Logger.getLogger(ControlJIFAprobarDetPresupuesto.class);
	public ControlJIFAprobarDetPresupuesto() {
		super();
		dlloConsPresupuesto =  DlloConsAprobarDetPresupuesto.getInstance();
		// This option id is the key passed to every permission check in this class.
		this.id = VentanaPrincipal.opcionEjecutada[7];
		try {
			this.conGui = dlloConsPresupuesto.getDsppal().dbAS.openConGui();
			// Only row 0 of the parameter table is read; if the query throws, all five fields stay
			// null, and setNombreColumnas then receives a null angoCerrado.
			String[][] tableParametrizacion = this.dlloConsPresupuesto.getParametros();
			this.angoCerrado = tableParametrizacion[0][0];
			this.mesCerrado = tableParametrizacion[0][1];
			this.aumentoContabilidad = tableParametrizacion[0][2];
			this.fechaInicioIngreso = tableParametrizacion[0][3];
			this.fechaFinIngreso = tableParametrizacion[0][4];
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Builds an initial query; cargarTabla calls setSql again with the chosen cost center and
		// year before loading real rows.
		dlloConsPresupuesto.setSql(-10, -10);
		sql =   dlloConsPresupuesto.getSQL_CONSULTA_Presupuesto();


		dlloConsPresupuesto.setNombreColumnas(angoCerrado);
		// Only the budget quantity, the budget value, the percentage and the selection column are
		// editable; the same list is also published in the static COL_EDITABLES.
		Vector colEditables = new Vector();
		colEditables.add(new Integer(COL_CANPRESU));
		colEditables.add(new Integer(COL_VALPRESU));
		colEditables.add(new Integer(COL_SEL));
		colEditables.add(new Integer(COL_PORCENTAUMENT));
		tm = new TmEditable(dlloConsPresupuesto.getNombreColumnas());
		nombresColumnas = dlloConsPresupuesto.getNombreColumnas();
		ControlJIFAprobarDetPresupuesto.COL_EDITABLES = colEditables;
		tm.setColEditables(colEditables);
		sorter = new TableSorter(tm);
		// Registers this instance under its class name; building another instance replaces the
		// entry.
		VentanaPrincipal.cacheVentanas.put(
			this.getClass().getName(),
			this);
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

	public void pintaVentana() {	
	
	}

	public void clearFields() {
		restoreFields(true);
	}
	public String getId() {
		return null;
	}
	/**
	 * Replaces the model data with the query result, then copies the current-year quantity and
	 * value into the detail columns for each row whose detail quantity is exactly "0.00" or whose
	 * detail value is exactly "0". Texts such as "0.0" or "0,00" do not match. If the query
	 * throws, the old data stays, but the table is still notified and repainted.
	 */
	public void repaintTable(String ConsultaSql,JTable table) {
		try {
			tm.modificarDatos(dlloConsPresupuesto.VectorConsulta(ConsultaSql));
			
			int nFilas = tm.getRowCount();
			for (int cont = 0; cont < nFilas; cont++) {
				if((tm.getValueAt(cont, COL__CANTACT_TABLADETALLE).toString().trim().equals("0.00".trim()))||
					(tm.getValueAt(cont, COL__VALACT_TABLADETALLE).toString().trim().equals("0".trim()))){
					cambiarValTableKardexTableDetalle(cont);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}

	/**
	 * Copies the text of the COL_CANTACT and COL_VALACT cells into columns 16 and 17 through
	 * setValueAt, so each copy fires its own cell update.
	 */
	private void cambiarValTableKardexTableDetalle(int fila) {

		String cantAct="";
		String valAct="";
	
		cantAct =  tm.getValueAt(fila, COL_CANTACT).toString();
		valAct =  tm.getValueAt(fila, COL_VALACT).toString();			
	
		tm.setValueAt(cantAct, fila, COL__CANTACT_TABLADETALLE);
		tm.setValueAt(valAct, fila, COL__VALACT_TABLADETALLE);
	}
	public void upRow(IntapTable table) {

			int fila = table.getSelectedRow();
			if (fila < 0 || fila >= table.getRowCount()) {
				return;
			}
			
		} 

	public void restoreFields(boolean option) {
		
	}

	public void previousPage() {
		
	}

	public void nextPage() {
		
	}

	/**
	 * Returns a bean with only the two id fields set to empty strings.
	 */
	public PresupuestoTO getPresupuestoTO() {
		PresupuestoTO datosTO = new PresupuestoTO();
		datosTO.setIdencabezado("");
		datosTO.setIdaticulo("");
		return datosTO;
	}
	
	/**
	 * Returns 1 only when editar throws SQLException. A permission refusal shows a warning and
	 * still returns 0, so callers cannot tell a refusal from a successful save by the result.
	 */
	public int editarDetalle(int fila, IntapTable table) {
		// Ownership is read from the row being edited.
		String propietario= table.getValueAt(fila, COL_PROPIETARIO).toString();
		PresupuestoTO bean = new PresupuestoTO();
		bean = this.getPresupuestoTO(table, fila);
		
		int i = 0;
		try {
			if (VentanaPrincipal.permisos.validateUpdate(this.id,propietario)) {
				dlloConsPresupuesto.editar(bean);
			} else {
				JOptionPane.showMessageDialog(gui,"No tiene permisos para editar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
		} catch (SQLException ex) {
			JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
			ex.printStackTrace();
			i = 1;
		}
		return i;
	}
	
	/**
	 * Reads the cells through the view passed in. A blank budget quantity, budget value or
	 * increase amount becomes "0", so the bean always carries a parsable-looking number for those
	 * three fields.
	 */
	private PresupuestoTO getPresupuestoTO(IntapTable table,int fila) {
		PresupuestoTO bean = new PresupuestoTO();
		bean.setIdencabezado(table.getValueAt(fila,  COL_IDENCAB).toString());
		bean.setIdaticulo(table.getValueAt(fila, COL_IDART).toString());
		bean.setCantconsumoagnoactual(table.getValueAt(fila, COL_CANTACT).toString());
		bean.setCantconsumoagnopasado(table.getValueAt(fila,  COL_CANPAS).toString());
		bean.setCantconsumoagnoantpas(table.getValueAt(fila, COL_CANANTPAS).toString());
		bean.setPorcentAumento(table.getValueAt(fila, COL_PORCENTAUMENT).toString());
		String cantPres = table.getValueAt(fila, COL_CANPRESU).toString().trim();
		if (cantPres == null || cantPres.equals("")) {
			cantPres = "0";
		}
		bean.setCantconsumopresupuesto(cantPres);                  
		bean.setValorconsumoagnoactual(table.getValueAt(fila, COL_VALACT).toString());
		bean.setValorconsumoagnopasado(table.getValueAt(fila, COL_VALPAS).toString());
		bean.setValorconsumoagnoantpas(table.getValueAt(fila, COL_VALANTEPAS).toString());
		String valorPresu = table.getValueAt(fila, COL_VALPRESU).toString().trim();
		if (valorPresu == null || valorPresu.equals("")) {
			valorPresu = "0";
		}
		bean.setValorconsumopresupueto(valorPresu);
		bean.setSeleccionado(table.getValueAt(fila, COL_SEL).toString().trim().equals("true") ? "S":"N");
		String auntCont = table.getValueAt(fila, COL_AUMENTCONTABI).toString().trim();
		if (auntCont == null || auntCont.equals("")) {
			auntCont = "0";
		}
		bean.setValaumentcontabili(auntCont);
		
		return bean;		
	}
	
	
	public void select(IntapTable jTPresupuesto ) {
		StringBuffer searchCriteria = new StringBuffer("");
		
		// A global permission loads every row; an owner permission limits the rows to those whose
		// USRINGRESA is the logged-in user; otherwise an ID filter is added, the table is
		// repainted with that query, and a warning is shown.
		if (VentanaPrincipal.permisos.validateSelectGlobal(this.id,VentanaLogueo.usuario)) {
			sql = dlloConsPresupuesto.getSQL_CONSULTA_Presupuesto();
			repaintTable(sql+(searchCriteria.length()>0?searchCriteria.toString():""),jTPresupuesto);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(this.id,VentanaLogueo.usuario)) {
			// quotes in the user name are doubled so they stay inside the SQL literal
			sql = dlloConsPresupuesto.getSQL_CONSULTA_Presupuesto()+" AND TABLA.USRINGRESA = '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"'";
			repaintTable(sql+(searchCriteria.length()>0?searchCriteria.toString():""),jTPresupuesto);
		} else {
			sql = dlloConsPresupuesto.getSQL_CONSULTA_Presupuesto()+" AND TABLA.ID = -10";
			repaintTable(sql,jTPresupuesto);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
	}

	public void upRow(JTable table) {
		}
	public void informOperationToAdmin(String msg) {
	}
	
	public ComboModelForComboBoxNColumns cargarValoresArticuloytadf(String idArticulo) {
		ComboModelForComboBoxNColumns comboModel = null;
		try { 
			comboModel = new ComboModelForComboBoxNColumns(sql,conGui,false,true);
		} catch (SQLException e) {
			Mensajes.problemasConReplica(gui,"No se cargaron las variables\ndebido a un error con la conexión a la base de datos");
			e.printStackTrace();
		}
		return comboModel;
	}

	public ValorArticulo[] getBeansArtValor(int idArt) {
		return (ValorArticulo[])idBeansArticulos.get(new Integer(idArt).toString());
	}
		
	/**
	 * Integer.parseInt throws NumberFormatException for a non-numeric year or cost center, before
	 * any query runs. Unlike select, the owner filter here uses DE.USUARIOCREACION, and the query
	 * goes into sql2, so sql keeps the query that cargarValoresArticuloytadf uses.
	 */
	public void cargarTabla(String agno,String cCosto,IntapTable table) {
		dlloConsPresupuesto.setSql(Integer.parseInt(cCosto),Integer.parseInt(agno));
		if (VentanaPrincipal.permisos.validateSelectGlobal(this.id,VentanaLogueo.usuario)) {
			sql2 = dlloConsPresupuesto.getSQL_CONSULTA_Presupuesto();
		} else if (VentanaPrincipal.permisos.validateSelectOwner(this.id,VentanaLogueo.usuario)) {
			sql2 = dlloConsPresupuesto.getSQL_CONSULTA_Presupuesto() +" "+
					" and DE.USUARIOCREACION = '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"' ";
		} else {
			// With no select permission the query yields no rows.
			sql2 = dlloConsPresupuesto.getSQL_CONSULTA_Presupuesto() +" and 1 = 0 ";
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}	
	   this.repaintTable(sql2,table);
		   
	}
	public TmEditable getTableModel() {
		return this.tm;
	}
	public static int getCOL_IDENCAB() {
		return COL_IDENCAB;
	}
	public void setTableModel(TmEditable tm) {
		this.tm = tm;
	}
	
	
	/**
	 * Copies the current-year columns into the detail columns for every row, without the zero
	 * check that repaintTable makes.
	 */
	public void cambiarAngoActual() {
		
		TmEditable tm = this.getTableModel();
		int nFilas = tm.getRowCount();
		for (int cont = 0; cont < nFilas; cont++) {
			cambiarValTableKardexTableDetalle(cont);
		}
	}
	public static int getCOL_VALPRESU() {
		return COL_VALPRESU;
	}
	

	/**
	 * Computes aumento percent of the budget value and writes it to COL_AUMENTCONTABI. For
	 * example, valor "1500" and aumentoGui "8" give 0.08 × 1500 = 120, which is written as
	 * "120.00". Either input that does not parse counts as 0, so the result becomes "0.00".
	 * DecimalFormat uses the default locale's decimal separator.
	 */
	public void modificarAumento(int fila,String valor,String aumentoGui) {
		DecimalFormat  dispFormat = new DecimalFormat ("##############0.00");
		
		double valorPresupuesto = 0;
		double aumento = 0;
		double  resultado = 0;
		String respuesta = "";
		try
		{
			valorPresupuesto = Double.parseDouble(valor);
		
		}
		catch(NumberFormatException nExp)
		{
		valorPresupuesto= 0;
		}
		try
		{
			aumento = Double.parseDouble(aumentoGui);
		}
		catch(NumberFormatException nExp)
		{
			aumento= 0;
		}
		
		

		
		
		 resultado = ((aumento/100)*valorPresupuesto);
		 respuesta = dispFormat.format(resultado);
	
		tm.setValueAt(respuesta, fila, COL_AUMENTCONTABI);
		
	}

	public static int getCOL_CANPRESU() {
		return COL_CANPRESU;
	}
	/**
	 * Checks the rows in model order and stops at the first one whose budget quantity is above 0
	 * while its value is 0 or less; text that does not parse counts as 0. For that row it shows a
	 * warning, starts editing the value cell, selects the row and returns false. It returns true
	 * only when no row fails the check.
	 */
	public boolean cantidadConValor(IntapTable table) {
		TmEditable tm = this.getTableModel();
		int filas = tm.getRowCount();
		
		double dCantidadPresupuestada=0;
		double dValorArt=0;
		
		
		for(int cont =0; cont < filas; cont ++) {
			String cantidadPresupuestada = tm.getValueAt(cont,COL_CANPRESU).toString();
			String valorArticulo =  tm.getValueAt(cont,COL_VALPRESU).toString();
			
			try {
				dValorArt = Double.parseDouble(valorArticulo);
				
			}catch(NumberFormatException nExp) {
				dValorArt = 0;
			}
			try {
				dCantidadPresupuestada = Double.parseDouble(cantidadPresupuestada);	
			}catch(NumberFormatException nExp) {
				dCantidadPresupuestada = 0;
			}
			if(dCantidadPresupuestada > 0 && dValorArt <= 0) {
				JOptionPane.showMessageDialog(gui,"Los articulos con cantidades mayores a cero se les debe asignar tambien un valor","",
						JOptionPane.WARNING_MESSAGE);
				table.requestFocus();
				table.editCellAt(cont,COL_VALPRESU);
				table.setRowSelectionInterval(cont,cont);
		    	return false;
			}
		}
		return true;
	}
	
	/**
	 * If the query throws, the previous map is kept.
	 */
	public void cargarBeansArticulos(String idArtList) {
		try {
			idBeansArticulos = dlloConsPresupuesto.cargarIdBeansArticulos(idArtList);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
