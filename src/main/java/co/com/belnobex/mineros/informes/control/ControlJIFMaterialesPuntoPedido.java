package co.com.belnobex.mineros.informes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.CriterioDeBusquedaDescriptor;
import co.com.belnobex.mineros.db.descriptor.ExistenciasDescriptor;
import co.com.belnobex.mineros.informes.DlloConsMaterialesPuntoPedido;
import co.com.belnobex.mineros.informes.gui.JIFMaterialesPuntoPedido;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.CargaInformes;
import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Controller for the punto de pedido report window. Only the first instance opens a connection and
 * is cached under the literal class name; later instances copy the query helper, connection, id
 * and gui from it. The report query, with its filters and ordering, is assembled in llamarInforme
 * from the current form values.
 */
public class ControlJIFMaterialesPuntoPedido {

	private ScrollableTableModelWithArrayList tm;

	private TableSorter sorter;

	private String currentDirectory = System.getProperty("user.dir");

	private String sql;
	
	private String sql2;

	/*Atributo que contiene una instancia de la clase DlloConsMaterialesPuntoPedido, quien hace
	 *las conexiones a la base de datos */
	DlloConsMaterialesPuntoPedido dcMaterialesPuntoPedido = null;
	
	/*Atributo que contiene una instancia del panel grafico donde se realiza
	 *la interaccion con el usuario*/
	JIFMaterialesPuntoPedido gui;
	
	/*Atributo que guardara la conexion a la base de datos que se crea la primera vez
	 * que se abre la ventana */
	public Connection conGui; 
	
	/*Atributo que guardara el id de la opcion ejecutada*/
	private String id;
	
	//Atributos de tipo int para el agno inicio, agno fin,
	//el mes inicio y mes fin
    private int agnoInicio = 0;
	private int agnoFin = 0;
	private int mesInicio = 0;
	private int mesFin = 0;
	
	//Atributos para la fecha inicio y la fecha fin
    private String fechaInicio = null;
	private String fechaFin = null;

	static Logger log = Logger.getLogger(ControlJIFMaterialesPuntoPedido.class);
	
	public ControlJIFMaterialesPuntoPedido(){ 
		
        if(JIFMaterialesPuntoPedido.cont == 0){//Ingresa si este es el primer ingreso a la ventana, o sea cont es igual a 0.
        	//Instanciamos la clase que hace operaciones sobre la base de datos
			dcMaterialesPuntoPedido = DlloConsMaterialesPuntoPedido.getInstance();
			//Igualamos el id a un elemento del array de opciones ejecutadas
			id = VentanaPrincipal.opcionEjecutada[7];
			//Obtenemos una instancia de la conexion creada en la intanciacion de la clase DL
			try {
				// On SQLException conGui stays null, but the control is cached and the window
				// opens anyway.
				conGui = dcMaterialesPuntoPedido.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			/*Agregamos a cacheVentanas, la palabra/key ControlJIFMaterialesPuntoPedido o sea el nombre de la clase,
			 * y un objeto de la misma:*/
			VentanaPrincipal.cacheVentanas.put("ControlJIFMaterialesPuntoPedido" , this);
			/*El hash cacheVentanas se usa para al intentar abrir un formulario comprobar si ya se abrio anteriormente
			 * o sea, si este existe dentro del hash, para asi utilizarlo de nuevo sin necesidad de que se cree el
			 * objeto de una clase nuevamente*/
		}else{
			//Obtenemos el objeto de la clase ControlJIFMaterialesPuntoPedido, segun el key dado
		    ControlJIFMaterialesPuntoPedido ctrlP = 
		    	(ControlJIFMaterialesPuntoPedido)VentanaPrincipal.cacheVentanas.get("ControlJIFMaterialesPuntoPedido");
		    if(ctrlP != null){		    
				dcMaterialesPuntoPedido = ctrlP.dcMaterialesPuntoPedido;
				sql = ctrlP.sql;
				sql2 = ctrlP.sql2;
				conGui = ctrlP.conGui;
				id = ctrlP.id;
				gui = ctrlP.gui;	        
				currentDirectory = ctrlP.currentDirectory;
		    }
		}
		
  	  	pintaVentana();
 		
  	}
	
	private void pintaVentana(){
        //Creamos un objeto de la clase JIFMaterialesPuntoPedido, o sea pintar la interfas de la ventana en pantalla
        if(JIFMaterialesPuntoPedido.cont == 0){

			gui = new JIFMaterialesPuntoPedido(this);
			VentanaPrincipal.mostrar(false, gui);

        }else{
        	gui.rePintar();
		}

	}
	
	/**
     * Metodo que muestra la barra de progreso y en un hilo
     * llama al metodo llamarInforme() para generar el informe
     */
    public  void imprimir() {
       // final because the anonymous Runnable reads barra.
       final JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
       Thread thread = new Thread(new Runnable () {
          public void run() {
             try {
	             barra.setTitle("GENERANDO INFORME");
	             llamarInforme();
             } finally {
	             // finally closes the dialog even when llamarInforme throws, for example on a
	             // missing logo resource or an unparsable cost value.
	             barra.cerrar();
             }
          }      
       });      
       barra.mostrar(thread);      
   }
	
	
	
	/**
     * Metodo que crea objetos Map para pasar como parametros
     * al reporte.
     */
    public void llamarInforme(){
		CargaInformes carg = null;
		String ruta = "";
		String[][] parametros = null;
		Map<Object,Object> mapParametros = new HashMap<Object,Object>();
		ruta += 
			"\\informes\\inventario"+
			"\\InfMaterialesPuntoPedido";
		try {			
			parametros = dcMaterialesPuntoPedido.getParametrosBasicosInforme();
		} catch (SQLException e1) {
			e1.printStackTrace();
			log.error(new StringBuffer(String.valueOf(VentanaLogueo.usuario))
		            	.append(" - Error al traer los parámetros básicos del informe")
		            	.toString());
			return;
		}
		
		mapParametros.put("rutaImagen", getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		mapParametros.put("EMPRESA", parametros[0][0]);
		mapParametros.put("NIT", parametros[0][1]);
		mapParametros.put("DIRECCION", parametros[0][2]);
		mapParametros.put("TELEFONO", parametros[0][3]);
		mapParametros.put("FAX", parametros[0][4]);
		mapParametros.put("PAGINAWEB", parametros[0][5]);
		mapParametros.put("EMAIL", parametros[0][6]);
		// The cost text is parsed as a double and rescaled to 3 decimals with half-even rounding;
		// dividing by 1 only fixes the scale. For example, "12.3456" gives 12.346. This row needs
		// at least nine columns, and non-numeric text throws NumberFormatException.
		mapParametros.put("COSTOPEDIDO", 
			(new BigDecimal(Double.parseDouble(parametros[0][7]))).divide(
				new BigDecimal(1),3, BigDecimal.ROUND_HALF_EVEN));
		// Same parsing and 3-decimal half-even scale as COSTOPEDIDO.
		mapParametros.put("PORCENTAJECOSTODINERO", 
				(new BigDecimal(Double.parseDouble(parametros[0][8]))).divide(
					new BigDecimal(1),3, BigDecimal.ROUND_HALF_EVEN));
		
		String periodo = OperacionesConTexto.quitarCaracterDePalabra(
			gui.getJCBPeriodoDeConsulta().getSelectedItem().toString(), "-");
		 
		// This local sql shadows the field of the same name, so building the report query leaves
		// the field untouched.
		String sql = dcMaterialesPuntoPedido.getSQL_MATERIALES_EN_PUNTO_PEDIDO(periodo);
		
		// WHERE 1=1 lets every filter below begin with AND, whether or not an earlier one was
		// added.
		StringBuffer sqlWhere = new StringBuffer(" WHERE 1=1");
		
		// Criteria are matched by exact text, accents included, so these literals must stay equal
		// to the items CriterioDeBusquedaDescriptor supplies.
		if(gui.jCBCriterioDeBusqueda.getSelectedItem().equals("Punto de pedido diario"))		
			sqlWhere.append(" AND ART.REORDEN = 'S' \n");
		
		if(! gui.jTFClasificacionCompra.getText().trim().equals("")){
			// The id value string is placed inside IN ( ), so the field can carry several ids at
			// once.
			sqlWhere.append(new StringBuffer(" AND CLASIFCOMPRAS  IN (").
					append(gui.jTFClasificacionCompra.getIdValueString()).append(") ").toString());
		}
		
		if(! gui.jCBGrupoArticulo.getSelectedItem().toString().trim().equals("")){
			// Group, subgroup and division filters use the hidden data in column 0 of the selected
			// item, not its visible text.
			sqlWhere.append(new StringBuffer(" AND ART.GRUPOARTICULO = ").
					append(gui.jCBGrupoArticulo.getSelectedItemHiddenData(0)).append(" ").toString());
		}
		
		if(! gui.jCBSubGrupoArticulo.getSelectedItem().toString().trim().equals("")){
			sqlWhere.append(new StringBuffer(" AND ART.SUBGRUPOARTICULO = ").
					append(gui.jCBSubGrupoArticulo.getSelectedItemHiddenData(0)).append(" ").toString());
		}
		
		if(! gui.jTFArticulo.getText().toString().trim().equals("")){
			sqlWhere.append(new StringBuffer(" AND ART.ID IN (").
					append(gui.jTFArticulo.getIdValueString()).append(") ").toString());
		}
		
		if(gui.jCBCriterioDeBusqueda.getSelectedItem().equals("Punto de pedido de artículos OT"))
			sqlWhere.append(" AND ART.REPOSICIONOT = 'S' \n");
		
		// Clase and existence filters are read only under the two punto-de-pedido-state criteria;
		// with other criteria those fields are ignored.
		if(gui.jCBCriterioDeBusqueda.getSelectedItem().equals("Punto de pedido sin estado crítico")){
			if(! gui.jTFClaseDeArticulo.getText().toString().trim().equals("")){
				sqlWhere.append(new StringBuffer(" AND ART.CLASEARTICULO IN (").
						append(gui.jTFClaseDeArticulo.getIdValueString()).append(") ").toString());	
			}
			
			if(! gui.jCBExistencia.getSelectedItem().toString().trim().equals("")){
				if(gui.jCBExistencia.getSelectedItem().equals("> 0"))
					sqlWhere.append(" AND INV.EXISTENCIAS > 0 ");
				else
					if(gui.jCBExistencia.getSelectedItem().equals(">=0"))
						sqlWhere.append(" AND INV.EXISTENCIAS >= 0 ");
				else if(gui.jCBExistencia.getSelectedItem().equals("= punto de pedido"))
					sqlWhere.append(" AND INV.EXISTENCIAS = ART.PUNTOPEDIDO ");
				else if(gui.jCBExistencia.getSelectedItem().equals("< al punto de pedido"))
					sqlWhere.append(" AND INV.EXISTENCIAS < ART.PUNTOPEDIDO ");
				else if(gui.jCBExistencia.getSelectedItem().equals("<= al punto de pedido"))
					sqlWhere.append(" AND INV.EXISTENCIAS <= ART.PUNTOPEDIDO ");
			}				
		}
		
		// In this branch any text in the clase field adds the fixed condition CODCLASE = 'EA'
		// instead of filtering by the chosen ids.
		if(gui.jCBCriterioDeBusqueda.getSelectedItem().equals("Punto de pedido con estado crítico")){
			if(! gui.jTFClaseDeArticulo.getText().toString().trim().equals("")){
				sqlWhere.append(" AND CLA.CODCLASE = 'EA' ");
			}
			
			if(! gui.jCBExistencia.getSelectedItem().toString().trim().equals("")){
				if(gui.jCBExistencia.getSelectedItem().equals("< al Stock de seguridad"))
					sqlWhere.append(" AND INV.EXISTENCIAS < ART.STOCKSEGURIDAD ");
				else if(gui.jCBExistencia.getSelectedItem().equals("= al Stock de seguridad"))
					sqlWhere.append(" AND INV.EXISTENCIAS = ART.STOCKSEGURIDAD ");
				else if(gui.jCBExistencia.getSelectedItem().equals("<= al Stock de seguridad"))
					sqlWhere.append(" AND INV.EXISTENCIAS <= ART.STOCKSEGURIDAD ");				
			}			
		}
		
		if(! gui.jCBDivisionResponsable.getSelectedItem().toString().trim().equals("")){
			sqlWhere.append(new StringBuffer(" AND ART.DIVISIONRESPONSABLE = ").
					append(gui.jCBDivisionResponsable.getSelectedItemHiddenData(0)).append(" ").toString());
		}
		
		// Each order column is added with a leading comma, under roughly the same conditions as
		// its filter; the first comma is removed below.
		StringBuffer sqlOrder = new StringBuffer("");
				
		if(gui.jCBCriterioDeBusqueda.getSelectedItem().equals("Punto de pedido diario"))
			sqlOrder.append(",ART.REORDEN ");
		
		if(! gui.jTFClasificacionCompra.getText().trim().equals("")){
			sqlOrder.append(" ,CLASIFCOMPRAS ");
		}
		
		if(! gui.jCBGrupoArticulo.getSelectedItem().toString().trim().equals("")){
			sqlOrder.append(" ,ART.GRUPOARTICULO ");
		}
		
		if(! gui.jCBSubGrupoArticulo.getSelectedItem().toString().trim().equals("")){
			sqlOrder.append(" ,ART.SUBGRUPOARTICULO ");
		}
		
		if(! gui.jTFArticulo.getText().toString().trim().equals("")){
			sqlOrder.append(" ,ART.ID ");
		}
		
		if(gui.jCBCriterioDeBusqueda.getSelectedItem().equals("Punto de pedido de artículos OT"))
			sqlOrder.append(" ,ART.REPOSICIONOT ");		
		
		if(! gui.jTFClaseDeArticulo.getText().toString().trim().equals("")){
			sqlOrder.append(" ,ART.CLASEARTICULO ");	
		}
		
		// INV.EXISTENCIAS joins the ordering whenever any criterion text is selected, not only
		// under the stock criteria.
		if(! gui.jCBCriterioDeBusqueda.getSelectedItem().toString().equals("")){
			sqlOrder.append(" ,INV.EXISTENCIAS ");
		}
		
		if(! gui.jTFClaseDeArticulo.getText().toString().trim().equals("")){
			sqlOrder.append(" ,CLA.CODCLASE ");
		}

		//Se quita la primera coma de la lista de columnas de ordenamiento
		String tempoOrder = "";
		// trim and substring(1) drop the first comma. For example, " ,CLASIFCOMPRAS
		// ,INV.EXISTENCIAS " becomes "CLASIFCOMPRAS  ,INV.EXISTENCIAS".
		if (!sqlOrder.toString().trim().equals(""))
			tempoOrder = sqlOrder.toString().trim().substring(1,sqlOrder.toString().trim().length()).toString();
		
		// ORDER BY is added only when a comma is left, that is, when two or more columns were
		// collected. A lone "INV.EXISTENCIAS" produces no ordering at all.
		if(tempoOrder.indexOf(",") == -1)
			tempoOrder = "";
		else
			tempoOrder = new StringBuffer(" ORDER BY ").append(tempoOrder).toString();
		
		// The whole statement goes to the report as the SQL parameter; String.valueOf turns a null
		// base query into the text "null".
		mapParametros.put("SQL", new StringBuffer(String.valueOf(sql)).append(sqlWhere.toString()).append(tempoOrder).toString());
		carg = new CargaInformes(ruta, mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		VentanaPrincipal.mostrar(false, carg.getVisorInformes());
		mapParametros.clear();	
		log.error(new StringBuffer(String.valueOf(VentanaLogueo.usuario))
        	            	.append(" - Ejecución del reporte satisfactorio")
        	            	.toString());		
    }
	

	public TableSorter getSorter(){
		return sorter; 
	}
	
	public void previousPage(){
		tm.previousPage();
	}
	
	public void nextPage(){
		tm.nextPage();
	}
	
	/*metodo encargado de llamar al metodo clearFields para
    limpiar los campos*/
	public void nuevo(){
		clearFields();
	}
	
	/*Metodo que limpia el ultimo periodo de cierre y el periodo de consulta*/
	public void clearFields(){
		gui.jLUltimoPeriodoDeCierre.setText("");		
		gui.getJCBPeriodoDeConsulta().setSelectedIndex(-1);
	}
	
	/**
	 * On SQLException null is returned rather than a model, and the {{""}} default is never turned
	 * into one.
	 */
	public ComboModelForComboBoxNColumns periodoDeConsulta(){
    	ComboModelForComboBoxNColumns model = null;
    	String[][] periodos = {{""}};
    	try {
    		periodos = dcMaterialesPuntoPedido.periodoDeConsulta();
			model = new ComboModelForComboBoxNColumns(periodos, false, true);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return model;
    }
    
    /*Metodo que obtiene el ultimo periodo de cierre*/
    public void ultimoPeriodoCierre(){
    	try {
			gui.jLUltimoPeriodoDeCierre.setText(dcMaterialesPuntoPedido.ultimoPeriodoCierre());
		} catch (SQLException e) {
			e.printStackTrace();
		}    	
    }
	
    public ComboModelForComboBoxNColumns cargarDivisionResponsable(){
    	String divisionesResponsables[][] = new String[1][1];
    	divisionesResponsables[0][0] = "";
    		try {
    			divisionesResponsables = 
                    dcMaterialesPuntoPedido.matrizConsulta(
                        dcMaterialesPuntoPedido.getSQLDivisionesResponsables());
			} catch (SQLException e) {
				e.printStackTrace();
			}
			ComboModelForComboBoxNColumns combox = null;
			
			if(divisionesResponsables[0][0] == "")
				JOptionPane.showMessageDialog(gui,"No existen Divisiones Responsables en el momento");
		           
				// The model is built in every case, even from the one-cell placeholder after a
				// failed query; only the message depends on the check above.
				combox = new ComboModelForComboBoxNColumns(divisionesResponsables, false, true);				
			        
			return combox;		
    }
    
    public String getSQLClasifComprasPopup(){
    	return dcMaterialesPuntoPedido.getSQLClasifCompras();
    }
	
	public ComboModelForComboBoxNColumns criterioDeBusqueda(){
    	ComboModelForComboBoxNColumns model = null;
    	String[][] periodos = {{""}};
    	periodos = CriterioDeBusquedaDescriptor.to2DArray();
		model = new ComboModelForComboBoxNColumns(periodos, false, true);
		return model;
    }
	
	/**
	 * An SQLException reaches the caller. The placeholder is replaced before the check, so the
	 * check only sees what matrizConsulta returned.
	 */
	public ComboModelForComboBoxNColumns cargarGrupoArticulo() throws SQLException{
		String grupoArticulo[][] = new String[1][1];
		grupoArticulo[0][0] = "";
		
		grupoArticulo = dcMaterialesPuntoPedido.matrizConsulta(
				dcMaterialesPuntoPedido.getSQLGrupoArticulo());
				
		ComboModelForComboBoxNColumns combox = null;
		
		if(grupoArticulo[0][0] == "")
			JOptionPane.showMessageDialog(gui,"No existen Clase de Artículos en el momento");
	           
		combox = new ComboModelForComboBoxNColumns(grupoArticulo, false, true);		
		return combox;		
	}
	
	public ComboModelForComboBoxNColumns cargarSubGrupoArticulo(String codigoGrupo) throws SQLException{
		String subGrupoArticulo[][] = new String[1][1];
		subGrupoArticulo[0][0] = "";
		
		subGrupoArticulo = dcMaterialesPuntoPedido.matrizConsulta(
				dcMaterialesPuntoPedido.getSQLSubGrupoArticulo(codigoGrupo));
				
		ComboModelForComboBoxNColumns combox = null;
		
		// Both branches build the same model, so the result does not depend on this check.
		if(subGrupoArticulo[0][0] == "")
			combox = new ComboModelForComboBoxNColumns(subGrupoArticulo, false, true);
	    else
	    	combox = new ComboModelForComboBoxNColumns(subGrupoArticulo, false, true);
		
		return combox;		
		
	}
	
	public String getSQLIdarticuloPopup(String grupoArticulo, String subGrupoArticulo, String claseArticulo){
		return dcMaterialesPuntoPedido.getSQLIdarticulo(grupoArticulo,subGrupoArticulo,claseArticulo);
	}
	
	public String getSQLClaseArtiulo(){
		return dcMaterialesPuntoPedido.getSQLClaseArtiulo();
	}
	
	/**
	 * These option texts must equal the existence literals compared in llamarInforme for the
	 * non-critical criterion.
	 */
	public ComboModelForComboBoxNColumns puntoDePedidoSinEstadoCriticoto() throws SQLException{
		ComboModelForComboBoxNColumns combox = 
            new ComboModelForComboBoxNColumns(ExistenciasDescriptor.puntoDePedidoSinEstadoCriticoto2DArray(),
            		false, true);
		return combox;		
	}
	
	/**
	 * These options must match the Stock de seguridad literals checked in llamarInforme for the
	 * critical criterion.
	 */
	public ComboModelForComboBoxNColumns puntoDePedidoConEstadoCriticoto() throws SQLException{
		ComboModelForComboBoxNColumns combox = 
            new ComboModelForComboBoxNColumns(ExistenciasDescriptor.puntoDePedidoConEstadoCriticoto2DArray(),
            		false, true);
		return combox;	
	}
	
}
