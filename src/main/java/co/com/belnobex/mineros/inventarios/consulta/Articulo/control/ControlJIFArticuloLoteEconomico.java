/*
 * Drives an internal frame for an article's economic lot. With global select permission it reads
 * the closing year and month, the cost-of-money percentage and the order cost from the parameter
 * table and shows them next to the article header. Without that permission those values are empty
 * strings. Like the location window, the first construction stores itself in
 * VentanaPrincipal.cacheVentanas, and later ones copy state from the cached instance.
 * calcularProyeccion uses the closing period to build a date range, asks DlloConsArticulo for the
 * consumption total in it, and keeps the dates, total and formatted monthly average in fields for
 * the getters.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloLoteEconomico;
import co.com.belnobex.mineros.util.DateUtils;

import com.intap.intap.gui.controller.DefaultControlForJIF;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.JTable;

public class ControlJIFArticuloLoteEconomico implements DefaultControlForJIF 
{
	/**
	 * This field and the six after it hold the results of the latest calcularProyeccion call and
	 * stay null or 0 until it runs.
	 */
	private String promedio;
	private String sumaTotal;
	private Calendar fechaFinal;
	private Calendar fechaInicial;
	private String fechaInicio;
	private String fechaFin;
	private int nMesesEntreFechas;
	
	/**
	 * Becomes false when reading any parameter throws; parameters not read before the failure stay
	 * null.
	 */
	private boolean cargaParametros = true;
	//si tiene permiso de consulta
	private boolean autorizacion = false;
	
	private String costoOrdenar;
	private String porcentCostoDinero;
	private String mesCierre;
	private String annoCierre;
	private String id; 	 
	private ArticuloTO articuloTo;
	DlloConsArticulo dlloConsArticulo = null;
	public Connection conGui;
	private String sql;
	JIFArticuloLoteEconomico gui;
	
	private String[][] parametros = null;
	private String currentDirectory = System.getProperty("user.dir");
	
	
	public ControlJIFArticuloLoteEconomico(ArticuloTO bean,String id) 
	{
		articuloTo = bean; 
		
		// A zero count means no frame is open yet, so this call loads the parameters itself
		// instead of copying them from the cache.
		if(JIFArticuloLoteEconomico.cont == 0) {
			dlloConsArticulo = DlloConsArticulo.getInstance();
			// Buscar el id de la ventana en la tabla de permisos
			this.id = id;
			try {
				conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			} 
			
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
			{
				autorizacion = true;
				//obtiene el a\u00f1o y el mes de cierre y los parametros de costo
				try
				{
					annoCierre = DesarrolloConsultas.getInstance().getParameter("ANOCERRADO");
					mesCierre = DesarrolloConsultas.getInstance().getParameter("MESCERRADO");
					porcentCostoDinero = DesarrolloConsultas.getInstance().getParameter("PORCENTAJECOSTODINERO");
					costoOrdenar =  DesarrolloConsultas.getInstance().getParameter("COSTOPEDIDO");
				}catch(SQLException expSql )
				{
					//ejecutar accion cuando no se encontro parametro
					cargaParametros = false;
				}
				catch(Exception e)
				{
					//ejecutar accion cuando no se encontro parametro
					cargaParametros = false;
				}
			}
			else{
				// Empty strings make asignarCamposParametrizacion blank the period field instead
				// of parsing a month.
				autorizacion = false; 
				annoCierre = "";
				mesCierre = "";
				porcentCostoDinero = "";
				costoOrdenar = "";
			}

			VentanaPrincipal.cacheVentanas.put(getClass().getName(),this);
		}
		else{
			// Copies the permission flag and the parameters already loaded by the cached
			// controller instead of querying them again.
			ControlJIFArticuloLoteEconomico ctrl =
				(ControlJIFArticuloLoteEconomico) VentanaPrincipal.cacheVentanas.get(getClass().getName());
			if(ctrl != null) {
				dlloConsArticulo = ctrl.dlloConsArticulo;
				conGui = ctrl.conGui;
				this.id = ctrl.id;
				gui = ctrl.gui;
				autorizacion = ctrl.isAutorizacion();
				annoCierre = ctrl.annoCierre;
				mesCierre = ctrl.mesCierre;
				porcentCostoDinero = ctrl.porcentCostoDinero;
				costoOrdenar = ctrl.costoOrdenar;
				
				if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
				sql = dlloConsArticulo.getSQL_LOCALIZACION("(ubArticulo.CODIGOARTICULO = " + bean.getId() + ")");
				else
				sql = dlloConsArticulo.getSQL_LOCALIZACION("(1 = 2)");
				
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;
				
			}
			
		}
		// pintaVentana has to run before the two field-filling calls, because on the first path it
		// is what creates gui.
		pintaVentana();
		asignarEncabezado();
		asignarCamposParametrizacion();
	}

	/**
	 * mesCierre is 1-based, so "3" picks months[2], the third month name in the default locale,
	 * and shows it as that name, "-", then annoCierre.
	 */
	private void asignarCamposParametrizacion()
	{
		//asigna el nombre del mes al que pertenece el mes del calendario 
		DateFormatSymbols dfs = new DateFormatSymbols();
		String [] months = dfs.getMonths();
		
		
		if(!"".equals(mesCierre))
		gui.jTFPeriodoFinal.setText(new StringBuffer(String.valueOf(months[Integer.parseInt(mesCierre)-1])).append("-").append(annoCierre).toString());
		else
		gui.jTFPeriodoFinal.setText("");
		gui.jTFCostoOrdenar.setText(costoOrdenar);
		gui.jTFPorcentCostDinero.setText(porcentCostoDinero);
	}
	
	
	private void asignarEncabezado(){
		gui.jTFCodigo.setText(getArticuloTo().getCodigoarticulo());
		gui.jTFDesc.setText(getArticuloTo().getDescripcion());
		gui.jTFUMed.setText(getArticuloTo().getUnidadmedida());
	}
	
	public void nuevo()
	{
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
		
		if(JIFArticuloLoteEconomico.cont == 0)
		{
			gui = new JIFArticuloLoteEconomico(this);
			VentanaPrincipal.mostrar(false,gui);
		}else{
			gui.rePintar();
		}
	}

	public void clearFields()
	{
	}

	public String getId()
	{
		return null;
	}
	
		public void repaintTable(String ConsultaSql, JTable table) {
			
		}

	
	public void upRow(JTable table) {
		
	}

	
	public void previousPage() {
		
	}

	
	public void nextPage() {
		
	}

	

	public void informOperationToAdmin(String msg) {
		
	}
	
	public boolean isCargaParametros() {
		return cargaParametros;
	} 
	//ajusta si el valor de carga de parametros
	public void setCargaParametros(boolean valor) {
		this.cargaParametros = valor;
	}
	
	public boolean isAutorizacion() {
		return this.autorizacion;
	}
	
	public void setAutorizacion(boolean valor) {
		this.autorizacion = valor;
	}
 
	/**
	 * The end date is the last day of the closing month, found with getActualMaximum; for example
	 * month 2 of a leap year ends on day 29. The start date is the first day of the closing month
	 * moved back nPeriodos months; with closing month 6 and nPeriodos 3, the range runs from day 1
	 * of month 3 to the last day of month 6. Both dates are formatted as year-month-day without
	 * zero padding before the consumption query.
	 */
	public String calcularProyeccion(String nPeriodos){						
		Calendar fechaFinal = Calendar.getInstance();
		Calendar fechaInicial = Calendar.getInstance();
		
		//arma la fecha final con el a\u00f1o y mes de cierre y el ultimo dia de ese mes
		fechaFinal.set(Integer.parseInt(annoCierre),Integer.parseInt(mesCierre)-1,1);
		fechaFinal.set(Calendar.DAY_OF_MONTH,fechaFinal.getActualMaximum(Calendar.DAY_OF_MONTH));
		setFechaFinal(fechaFinal);
		setFechaFin(new StringBuffer("").append(fechaFinal.get(Calendar.YEAR)).append("-").append(fechaFinal.get(Calendar.MONTH)+1).append("-").append(fechaFinal.get(Calendar.DATE)).toString());
		
		//Establece la fecha de inicio retrocediendo el numero de periodos que se ingresaron
		fechaInicial.set(Integer.parseInt(annoCierre),Integer.parseInt(mesCierre)-1,1);
		// Turns nPeriodos into a negative number by prefixing "-", so "3" becomes -3 and Calendar
		// moves back three months; text that is not a number throws NumberFormatException.
		fechaInicial.add(Calendar.MONTH,Integer.parseInt(new StringBuffer("-").append(nPeriodos).toString()));
		setFechaInicial(fechaInicial);
		
		//obtiene el numero de periodos entre la fecha inicial y la fecha final
		int difMeses = DateUtils.monthDiff(fechaInicial.getTime(),fechaFinal.getTime());
		// This stores the requested period count, not the difMeses value that the average is
		// divided by.
		setNMesesEntreFechas(Integer.parseInt(nPeriodos));
		setFechaInicio(new StringBuffer("").append(fechaInicial.get(Calendar.YEAR)).append("-").append(fechaInicial.get(Calendar.MONTH)+1).append("-").append(fechaInicial.get(Calendar.DATE)).toString());
		String sumaPromedioMeses = dlloConsArticulo.getProyeccionArticuloConsumo(getFechaInicio(),getFechaFin(),getArticuloTo().getId());
		setSumaTotal(sumaPromedioMeses);
		double promedio = 0d;
		// A null total leaves the average at 0.
		if(sumaPromedioMeses != null)promedio = (Double.parseDouble(sumaPromedioMeses)) / difMeses;
		Object []objetos = {new StringBuffer(String.valueOf(promedio)).append("").toString()};
		// The pattern has no required integer digit, so 1234.5 formats as "1,234.50" and 0 as
		// ".00".
		DecimalFormat df = new DecimalFormat("###,###.00"); 
		setPromedio(df.format(promedio));
		return  df.format(promedio);		 
	}
	
	private void setPromedio(String promedio){
		this.promedio = promedio;
	}
	
	private void setSumaTotal(String sumaTotal){
		this.sumaTotal = sumaTotal;
	} 

	/**
	 * Appends a filter on art.ID to the detail query, so idArt is placed straight into the SQL
	 * text.
	 */
	public ArrayList detalleLote(String idArt){
		ArrayList detalle = dlloConsArticulo.getDetalleLote(new StringBuffer("\n AND art.ID = ").append(idArt).toString());
		return detalle;
	}	
	
	/// *** SET's Y GET's 
	
	private void setFechaInicio(String fecha){
		fechaInicio = fecha;
	}
	
	private void setFechaFin(String fecha){
		fechaFin = fecha;
	}
	
	public String getFechaInicio(){
		return fechaInicio;
	}
	
	public String getFechaFin(){
		return fechaFin;
	}
	
	public ArticuloTO getArticuloTo() {
		return articuloTo;
	}

	public void setArticuloTo(ArticuloTO articuloTO) {
		this.articuloTo = articuloTO;
	}

	public int getNMesesEntreFechas() {
		return nMesesEntreFechas;
	}

	public void setNMesesEntreFechas(int nMeses) {
		this.nMesesEntreFechas = nMeses;
	}

	public Calendar getFechaInicial() {
		return fechaInicial;
	}

	public void setFechaInicial(Calendar calendar) {
		this.fechaInicial = calendar;
	}

	public Calendar getFechaFinal() {
		return fechaFinal;
	}

	public void setFechaFinal(Calendar calendar) {
		this.fechaFinal = calendar;
	}

	public String getSumaTotal(){
		return sumaTotal;
	}
	
	public String getPromedio(){
		return promedio;
	} 
	
	public String getPorcentCostoDinero(){
		return porcentCostoDinero;
	}
	
	public void setPorcentCostoDinero(String porcent){
		this.porcentCostoDinero = porcent;
	} 
}
