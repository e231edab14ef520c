/*
 * Runs an inquiry over inventory movement records, either for one article or grouped by movement
 * type, over a range of whole months. The user picks the months, years and optional article in the
 * parameter window; consultar validates them, builds an SQL string scoped by the user's
 * permissions and opens a result window backed by a paged table model. Later searches in those
 * windows reuse the fechaInicio and fechaFin that validarParametros set, so consultar must run
 * before selectArt or selectMto. Instances share state through VentanaPrincipal.cacheVentanas: the
 * instance created while no parameter window is open sets up the connection and registers itself,
 * and later instances copy its fields.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsConsultaKardex;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFConsultaKardex;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFConsultaKardexArticulo;
import co.com.belnobex.mineros.inventarios.requisiciones.gui.JIFConsultaKardexMto;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class ControlJIFConsultaKardex {

	 /**
	  * Year bounds are static, so every instance sees the values the first instance loads in its
	  * constructor.
	  */
	 public static long AÑOSUPERIOR;
	 public static long AÑOINFERIOR;
	 /*Agrupaciones de movimiento*/
	 private String [][] parametros = null;
	/*Directorio raíz. */
	private String	  currentDirectory = System.getProperty("user.dir");

	/**
	 * Last query built by consultar, selectArt or selectMto; it is copied between cached instances
	 * along with the connection.
	 */
	private String	  sql;
	private String	  sql2;

	/**
	 * Paged result models for the two result windows, created only when the matching window is not
	 * yet open; each is wrapped by its sorter, which is handed to the window.
	 */
	private ScrollableTableModelWithArrayList tmArticulo;
	private ScrollableTableModelWithArrayList    tmMovimiento;
	
	private TableSorter  sorterArticulo;
	private TableSorter  sorterMovimiento;
	
	/**
	 * Article chosen in the popup; empty means no article, which validarParametros accepts only
	 * for the movement inquiry.
	 */
	private String       idArticulo = "";

	
	/**
	 * Data component obtained as a shared instance; it supplies every base SQL text and runs the
	 * lookup queries.
	 */
	DlloConsConsultaKardex dcConsultaKardex = null;

	/*Ventana de parametros de la consulta kardex*/
	JIFConsultaKardex gui;
	
	/*Ventana consulta kardex por articulo */
	JIFConsultaKardexArticulo guiArticulo;
	
	/*Ventana consulta kardex por movimiento */
	JIFConsultaKardexMto guiMovimiento;
	
	/*Conexión Scrollable*/
	public Connection	   conGui;
	/**
	 * Option key taken from VentanaPrincipal.opcionEjecutada[7] and passed to every permission
	 * check as the option identifier.
	 */
	private String         id;
	
    /**
     * Filled by validarParametros from the parameter window; agnoFin may be one more than the
     * typed final year (see validarParametros).
     */
    private int agnoInicio = 0;
    private int agnoFin = 0;
	private int mesInicio = 0;
	private int mesFin = 0;
	/**
	 * Inclusive start and exclusive end dates as yyyy-MM-01 text, used in every date filter of
	 * this class.
	 */
	private String fechaInicio = null;
	private String fechaFin = null;
	private String idTipoMvto = null;
	

	/**
	 * With no parameter window open, the constructor sets up the shared state and caches this
	 * instance; otherwise it takes that state from the cached instance so the open window keeps
	 * one controller's data.
	 */
	public ControlJIFConsultaKardex() {

		if( JIFConsultaKardex.cont == 0){

			this.dcConsultaKardex = DlloConsConsultaKardex.getInstance();
			this.id = VentanaPrincipal.opcionEjecutada[7];
						
			try {

				// The scrollable connection is opened once here and reused by every table model
				// this controller creates.
				this.conGui = this.dcConsultaKardex.ds.dbAS.openConGui();
								
				AÑOSUPERIOR = this.buscarLimite("MAX");
				// The upper year comes from the data; the lower year is a fixed constant.
				AÑOINFERIOR = 1991;
				
			} catch (SQLException e) {

				e.printStackTrace();
			}
			
			// Registering under this key is what lets later instances and consultar find the
			// controller that owns the connection and windows.
			VentanaPrincipal.cacheVentanas.put("ControlJIFConsultaKardex", this);
			
		}else{
			
			// If nothing is cached, the fields stay at their defaults and pintaVentana then calls
			// rePintar on a null gui.
			ControlJIFConsultaKardex ctrlP = (ControlJIFConsultaKardex)VentanaPrincipal.cacheVentanas.get("ControlJIFConsultaKardex");

			if(ctrlP != null){

			  this.dcConsultaKardex	 = ctrlP.dcConsultaKardex;
			  this.sql				 = ctrlP.sql;
			  this.sql2              = ctrlP.sql2;
			  this.conGui			 = ctrlP.conGui;
			  this.id			     = ctrlP.id;
			  this.gui				 = ctrlP.gui;
			  this.currentDirectory  = ctrlP.currentDirectory;
			}  
		}
		// Runs in both branches, so a new instance either opens the parameter window or repaints
		// the one already open.
		this.pintaVentana();
	} 

	/**
	 * Creates and shows the parameter window only when none is open; otherwise it repaints the
	 * window held in gui, which the constructor copied from the cached instance.
	 */
	private void pintaVentana(){
		if (JIFConsultaKardex.cont == 0) {
			
			gui = new JIFConsultaKardex(this);
			
			VentanaPrincipal.mostrar(false, gui);
			
		} else {

			/*Repinta la ventana*/
			gui.rePintar();
		}
	}

	/**
	 * Each row is name, month number, next month and previous month. Hidden column 0 is the month,
	 * 1 the month after (used for exclusive end dates) and 2 the month before (used by
	 * calcularTotalesMto for the opening value).
	 */
	public ComboModelForComboBoxNColumns cargarMeses(){
		
		/*array de meses*/
		String values[][] = { { "Enero", "01","02","12"},
				{ "Febrero", "02" ,"03","01"},
				{ "Marzo", "03" ,"04","02"},
				{"Abril", "04" ,"05","03"},
				{ "Mayo", "05" ,"06","04"},
				{ "Junio", "06" ,"07","05" },
				{ "Julio", "07" ,"08","06"},
				{ "Agosto", "08" ,"09","07" },
				{ "Septiembre", "09" ,"10","08"},
				{ "Octubre", "10" ,"11","09" },
				{ "Noviembre", "11","12","10" },
				{ "Diciembre", "12" ,"01","11"}
				};
				// The values array carries the month name plus three hidden columns, read later
				// through getSelectedItemHiddenData(0), (1) and (2).
				ComboModelForComboBoxNColumns modeloAnv2 = new ComboModelForComboBoxNColumns(values,
				false, true);

		return modeloAnv2;
	}
	/**
	 * Valida informacion diligenciada por el usuario
	 * @return
	 **/
	private boolean validarParametros(){
		
		// Reads the window, builds the date bounds, and stops at the first failing check, putting
		// focus on the field to correct; it returns true only when every check passes. The year
		// fields must hold integer text, or Integer.parseInt throws NumberFormatException out of
		// this method.
		boolean ok = true;
		// Combo indexes run from 0 to 11, so adding one gives month numbers 1 to 12.
		this.mesInicio = (gui.getJCBMesInicial().getSelectedIndex() + 1);
		this.mesFin = (gui.getJCBMesFinal().getSelectedIndex() + 1);
		this.agnoInicio = Integer.parseInt(gui.getJTFAgnoInicial().getText());
	    // The end bound uses the month after the final month, which for December wraps to 01, so
	    // the year must move forward: final December 2020 gives fechaFin 2021-01-01.
	    if(this.mesFin == 12) {
	    	this.agnoFin = Integer.parseInt(gui.getJTFAgnoFinal().getText())+1;
	    }else {
	    	this.agnoFin = Integer.parseInt(gui.getJTFAgnoFinal().getText());	
	    }
		// Example: initial March 2020 and final May 2020 give fechaInicio 2020-03-01 and fechaFin
		// 2020-06-01; the queries use >= start and < end, so all of May is included.
		this.fechaInicio = new StringBuffer(String.valueOf(this.agnoInicio)).append("-")
		                                 .append(gui.getJCBMesInicial().getSelectedItemHiddenData(0)).append("-01").toString();
		this.fechaFin = new StringBuffer(String.valueOf(this.agnoFin)).append("-")
		                                 .append(gui.getJCBMesFinal().getSelectedItemHiddenData(1)).append("-01").toString();

		/*Existen datos para el periodo seleccionado */
		String valor[][] = null;
		
		// The year check runs before the month check; the month order matters only when both years
		// are the same.
		if(this.agnoFin < this.agnoInicio){
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
		            "El año final debe ser mayor ó igual al año inicial,\nPor favor verifique la información ingresada.",
		             gui.getTitle(),
					 JOptionPane.INFORMATION_MESSAGE);
			ok = false;
			gui.getJTFAgnoFinal().requestFocus();
		}else if( ((this.agnoFin - this.agnoInicio) == 0) && (this.mesInicio > this.mesFin ) ){
				
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
		            "El mes final no puede ser menor que el mes inicial,\nPor favor verifique la información ingresada.",
		             gui.getTitle(),
					 JOptionPane.INFORMATION_MESSAGE);
			ok = false;
			gui.getJCBMesInicial().requestFocus();
		}
		if( ok ){
			
			try{
				// An empty first cell from existenDatos means the period has no data; on
				// SQLException the trace is printed and ok stays true.
				valor = dcConsultaKardex.existenDatos(this.fechaInicio,this.fechaFin);
				if(valor[0][0].equals("")){
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
			            "No exite datos para el periodo ingresado.",
			             gui.getTitle(),
						 JOptionPane.INFORMATION_MESSAGE);
					ok = false;
					gui.getJTFAgnoInicial().requestFocus();
				}
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
		/*Existe el articulo*/
		if( ok ){
		  // A selected article always passes; with none selected, only the article inquiry fails,
		  // because the movement inquiry does not use the article.
		  String idart = this.getIdArticulo();
           if( ( idart != null) && ( idart.trim().length() > 0 ) ){
        	   ok = true;
           }else{
        	  if( gui.jRBArticulo.isSelected() ){
        		  JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
				            "No se ha seleccionado el Artículo para la consulta,\nPor favor verifique la información ingresada.",
				             gui.getTitle(),
							 JOptionPane.INFORMATION_MESSAGE);
            	  ok = false; 
        	  }else{
        		  ok = true; 
        	  } 	   
           }
		}	
		
		
		return ok;
	}
	/**
	 * Busca el limite de ano minimo y máximo para asignar al spiner.
	 * @param limite
	 * @return
	 **/
	public long buscarLimite(String limite){
		/*Año de busqueda*/
		String valor[][] = null;
		// Returns 0 when the first cell of the result is empty, so an empty table gives an upper
		// year of 0.
		long agno = 0;
		try {

			valor = this.dcConsultaKardex.buscarAgno(limite);

		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (!valor[0][0].toString().equals("")) {
			agno = Long.parseLong(valor[0][0].toString());
		}
		return agno;
		
	}
	/**
	 * popUp de articulo .
	 **/
	public void poPupArticulo(){

	   // The popup lists articles from the data component's SQL; after the dialog closes, its
	   // result is read from pstandar.
	   String  sqlpoPup  = dcConsultaKardex.getSQL_POPUP_ARTICULO();
	   int [] ocultos = new int[1];
       PanelStandard pstandar = new PanelStandard( sqlpoPup, "CODIGOARTICULO", "DESCRIPCION", "COD. ARTICULO", "DESCRIPCIÓN", "NUMERIC",
           		"Código Articulo",  "Descripción", ocultos,VentanaPrincipal.dc );
		
	   IntapPopupDialog.getInstance( pstandar, VentanaPrincipal.vtp, "Articulo" );
	                 
	   // Clearing resets both the stored article id and the shown description so validarParametros
	   // sees no article; a closed dialog with no ID in the record leaves both unchanged.
	   if( pstandar.isLimpiar() ){
		  
		   this.setIdArticulo("");
		   gui.jTFArticulo.setText("");
	   }else{  
         if( pstandar.registro.get("ID") != null ){         
            this.idArticulo = pstandar.registro.get("ID").toString();               
            gui.jTFArticulo.setText(pstandar.registro.get("DESCRIPCIÓN").toString()); 
         }
       }	   		
	}
	
	/**
	 * Busqueda para la consulta.
	 **/
	public void consultar(){
		
		// Nothing runs unless validation passes; it also sets fechaInicio and fechaFin, which
		// every query below depends on.
		if(this.validarParametros()){
			/*consulta por articulo*/
			if(gui.jRBArticulo.isSelected()){
				// The query and model are built only when no article result window is open;
				// otherwise the cached controller's state is copied and the open window is
				// repainted.
				if(JIFConsultaKardexArticulo.cont == 0){

					
					// Global permission gives the whole date range; owner permission adds a filter
					// on the user who entered the rows, with single quotes doubled; with neither,
					// a fixed ID condition replaces the date range.
					if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){

						// The article id is appended directly after the base SQL text, so that
						// text must end where the id value goes.
						this.sql  = new StringBuffer(String.valueOf(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_ARTICULO()))
						          .append( this.getIdArticulo() )
						          .append(" AND CAST(KDX.FECINGRESA AS DATE) >= '")
						          .append(this.fechaInicio).append("' ")
						          .append(" AND CAST(KDX.FECINGRESA AS DATE) < '")
						          .append(this.fechaFin).append("' ").toString();
					}
					else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){

						this.sql = new StringBuffer(String.valueOf(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_ARTICULO()))
						           .append( this.getIdArticulo() )
						           .append(" AND CAST(KDX.FECINGRESA AS DATE) >= '")
						           .append(this.fechaInicio).append("' ")
						           .append(" AND CAST(KDX.FECINGRESA AS DATE) < '")
						           .append(this.fechaFin).append("' ")
						           .append(" AND KDX.USRINGRESA = '")
						           .append(VentanaLogueo.usuario.replace("'", "''")).append("'").toString();
					}else{
						
						this.sql = new StringBuffer(String.valueOf(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_ARTICULO()))
						           .append( this.getIdArticulo() )
				                   .append(" AND KDX.ID = -10").toString();
					}
					
					
					// Results load 50 rows per page through the shared connection; previousPageArt
					// and nextPageArt page this model.
					this.tmArticulo = new ScrollableTableModelWithArrayList( this.conGui, this.sql);
					this.tmArticulo.setTamanoPage(50);
					this.sorterArticulo = new TableSorter(this.tmArticulo);
					// Re-caching stores this instance, with its new model and query, under the
					// shared key.
					VentanaPrincipal.cacheVentanas.put("ControlJIFConsultaKardex", this);
				}else{
					ControlJIFConsultaKardex ctrlP = (ControlJIFConsultaKardex) VentanaPrincipal.cacheVentanas
					        .get("ControlJIFConsultaKardex");
					
					if (ctrlP != null) {
						
						this.dcConsultaKardex = ctrlP.dcConsultaKardex;
						this.sql = ctrlP.sql;
						this.sql2 = ctrlP.sql2;
						this.conGui = ctrlP.conGui;
						this.id = ctrlP.id;
						this.gui = ctrlP.gui;
						this.currentDirectory = ctrlP.currentDirectory;
					}
				}
				// Runs in both branches: it opens the article window when none is open and
				// repaints it otherwise.
				this.pintaVentanaArticulo();							
			}else{
				
				if(JIFConsultaKardexMto.cont == 0){
					
					if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){

						// The grouping suffix from getSQL_CONSULTA_KARDEX_MTO_AGRP is always
						// appended after the filter conditions, so every filter must come before
						// it.
						this.sql  = new StringBuffer(String.valueOf(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_MTO()))
						          .append(" AND CAST(KDX.FECINGRESA AS DATE) >= '")
						          .append(this.fechaInicio).append("' ")
						          .append(" AND CAST(KDX.FECINGRESA AS DATE) < '")
						          .append(this.fechaFin).append("' ")
						          .append(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_MTO_AGRP()).toString();
					}
					else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){

						this.sql = new StringBuffer(String.valueOf(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_MTO() ))
						           .append(" AND CAST(KDX.FECINGRESA AS DATE) >= '")
						           .append(this.fechaInicio).append("' ")
						           .append(" AND CAST(KDX.FECINGRESA AS DATE) < '")
						           .append(this.fechaFin).append("' ")
						           .append(" AND KDX.USRINGRESA = '")
						           .append(VentanaLogueo.usuario.replace("'", "''")).append("'")
						           .append(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_MTO_AGRP()).toString();
					}else{
						// Unlike the article case, the no-permission branch here keeps the date
						// range and adds the fixed ID condition.
						this.sql = new StringBuffer(String.valueOf(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_MTO() ))
				                   .append(" AND CAST(KDX.FECINGRESA AS DATE) >= '")
		                           .append(this.fechaInicio).append("' ")
		                           .append(" AND CAST(KDX.FECINGRESA AS DATE) < '")
		                           .append(this.fechaFin).append("' ")
						           .append(" AND KDX.ID = -10").append(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_MTO_AGRP()).toString();
					}
					
					// Same paging and sorting setup as the article case, on the movement model.
					this.tmMovimiento = new ScrollableTableModelWithArrayList( this.conGui, this.sql);
					this.tmMovimiento.setTamanoPage(50);
					this.sorterMovimiento = new TableSorter(this.tmMovimiento);
					VentanaPrincipal.cacheVentanas.put("ControlJIFConsultaKardex", this);
				}else{
					ControlJIFConsultaKardex ctrlP = (ControlJIFConsultaKardex) VentanaPrincipal.cacheVentanas
							.get("ControlJIFConsultaKardex");

					if (ctrlP != null) {
						this.dcConsultaKardex = ctrlP.dcConsultaKardex;
						this.sql = ctrlP.sql;
						this.sql2 = ctrlP.sql2;
						this.conGui = ctrlP.conGui;
						this.id = ctrlP.id;
						this.gui = ctrlP.gui;
						this.currentDirectory = ctrlP.currentDirectory;
					}
				}
				this.pintaVentanaMovimiento();
			}
		}	
	}
	/**
     * @return Returns the idArticulo.
     */
    public String getIdArticulo() {
        return idArticulo;
    }
    /**
     * @param idArticulo The idArticulo to set.
     */
    public void setIdArticulo(String idArticulo) {
        this.idArticulo = idArticulo;
    }
    /*Carga periodos, cantidades y valores inicial y final del articulo*/
    private void calcularTotalesArt(){
		// The period key is the year text followed by the two-digit month, e.g. 2020 and March
		// give 202003; the article's opening figures come from the initial month and its closing
		// figures from the final month.
		String periodo = new StringBuffer(String.valueOf(gui.jTFAgnoInicial.getText())).append(gui.jCBMesInicial.getSelectedItemHiddenData(0)).toString();
		String valor[][] = null;
		guiArticulo.jTFPeriodoInicial.setText(new StringBuffer(String.valueOf(gui.jCBMesInicial.getSelectedItem().toString())).append(" ")
				.append(gui.jTFAgnoInicial.getText()).toString());
		guiArticulo.jTFPeriodoFinal.setText(new StringBuffer(String.valueOf(gui.jCBMesFinal.getSelectedItem().toString())).append(" ")
				.append(gui.jTFAgnoFinal.getText()).toString());
		guiArticulo.jTFArticulo.setText(gui.jTFArticulo.getText());
		
		try {

			valor = this.dcConsultaKardex.valoresInicialesArt(periodo,this.getIdArticulo());
			guiArticulo.jTFCInicio.setText(valor[0][0].toString());
			guiArticulo.jTFVInicio.setText(valor[0][1].toString());
			// The final period uses the typed final year, not agnoFin, so a December final month
			// gives e.g. 202012 rather than the next year.
			periodo = new StringBuffer(String.valueOf(gui.jTFAgnoFinal.getText())).append(gui.jCBMesFinal.getSelectedItemHiddenData(0)).toString();
			valor = this.dcConsultaKardex.valoresFinalesArt(periodo,this.getIdArticulo());
			guiArticulo.jTFCFin.setText(valor[0][0].toString());
			guiArticulo.jTFVFin.setText(valor[0][1].toString());
		} catch (SQLException e) {
			e.printStackTrace();
		}	
	}

	/**
	 * Totals are loaded into the new window before it is shown; a window already open is only
	 * repainted and keeps its earlier totals.
	 */
	private void pintaVentanaArticulo() {

		if (JIFConsultaKardexArticulo.cont == 0) {

			guiArticulo = new JIFConsultaKardexArticulo(this.sorterArticulo, this);
			this.calcularTotalesArt();
			VentanaPrincipal.mostrar(false, guiArticulo);

		} else {

			/* Repinta la ventana */
			guiArticulo.rePintar();
		}
	}

	/**
	 * Paging works on the model built by consultar, so it relies on consultar having opened the
	 * article window first.
	 */
	public void previousPageArt() {
		this.tmArticulo.previousPage();
	}

	public void nextPageArt() {
		this.tmArticulo.nextPage();
	}

	/**
	 * Clears the date and time search fields so the next selectArt call filters only by the
	 * original period.
	 */
	public void nuevoArt() {
		guiArticulo.jDCFecha.setDate(null);
		guiArticulo.jTFHora.setText("");
	}
    /**
     * Article selected search.
     * @param table
     **/
	public void selectArt(IntapTable table) { 
		// Optional date and time filters are gathered into searchCriteria and added to a freshly
		// rebuilt base query, so repeated searches never stack earlier filters.
		boolean ok = true;
		StringBuffer searchCriteria = new StringBuffer("");
		
		
		searchCriteria.append(guiArticulo.jDCFecha.getDate() != null ? 
				new StringBuffer(" AND  CAST(FECINGRESA AS DATE) = '").append(guiArticulo.jDCFecha.getDateyyyymmddFormatDate()).append("'").toString() : "");
		
		if(guiArticulo.jTFHora.getText().length() > 0){
			// The time is used only when it is exactly 8 characters; any other non-empty length
			// shows a message and cancels the search.
			if(guiArticulo.jTFHora.getText().length() == 8){
				searchCriteria.append(new StringBuffer(" AND  CAST(FECINGRESA AS TIME) = '").append(guiArticulo.jTFHora.getText().replace("'", "''")).append("'").toString());
			}
			else{
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
			            "Hora no valida.\n Por favor verique la información ingresada.",
			             gui.getTitle(),
						 JOptionPane.INFORMATION_MESSAGE);
				ok = false;
				guiArticulo.requestFocus();
			}	
		}
		
		if(ok){
			/*Estado inicial*/
			this.sql = new StringBuffer(String.valueOf(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_ARTICULO()))
			          .append( this.getIdArticulo() )
			          .append(" AND CAST(KDX.FECINGRESA AS DATE) >= '")
			          .append(this.fechaInicio).append("' ")
			          .append(" AND CAST(KDX.FECINGRESA AS DATE) < '")
			          .append(this.fechaFin).append("' ").toString();
			
			// The rebuilt query keeps the period chosen in consultar; the permission branches then
			// scope it as consultar does.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				this.repaintTableArticulo(new StringBuffer(String.valueOf(this.sql))
				                        .append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), table);
			}
			else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				
				// The owner filter is stored in this.sql before the search criteria are added, so
				// this.sql keeps only the scope, not the date and time filters.
				this.sql = new StringBuffer(String.valueOf(this.sql))
				                        .append(" AND KDX.USRINGRESA = '").append(VentanaLogueo.usuario.replace("'", "''")).append("'").toString();
				this.repaintTableArticulo(new StringBuffer(String.valueOf(this.sql))
                        .append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), table);
			}else{

				// Without permission the search criteria are dropped, the table is reloaded with
				// the fixed ID condition, and a warning is shown.
				this.sql = this.sql + " AND KDX.ID = -10";
				this.repaintTableArticulo(this.sql, table);
				JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros",
						"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
		}
	}
	/**
	 * Pinta la informacion de la tabla
	 * @param ConsultaSql
	 * @param table
	 **/
	private void repaintTableArticulo(String ConsultaSql,JTable table) {
		
		// The model reloads its rows from the new query, then fires an insert event and repaints
		// so the table shows the new content.
		this.tmArticulo.insertarRenovarDatos(ConsultaSql);
		this.tmArticulo.fireTableRowsInserted(0,0);
		table.repaint();
	}

	private void pintaVentanaMovimiento() {
		
		// Unlike the article window, this one is shown before its totals are loaded.
		if (JIFConsultaKardexMto.cont == 0) {

			guiMovimiento = new JIFConsultaKardexMto(this.sorterMovimiento, this);
			VentanaPrincipal.mostrar(false, guiMovimiento);
			this.calcularTotalesMto();
		} else {

			/* Repinta la ventana */
			guiMovimiento.rePintar();
		}
	}

	/**
	 * Groupings are queried once and kept in parametros, so later calls reuse the first result;
	 * the method returns null when the first cell is the empty string.
	 */
	public ComboModelForComboBoxNColumns cargarAgrupaciones() {

        if(this.parametros == null){
        	this.parametros = new String[1][1];
        	this.parametros[0][0] = ""; 
        	this.parametros = this.dcConsultaKardex.getAgrupaciones();
        }
		ComboModelForComboBoxNColumns combox = null;
		
		if (this.parametros[0][0] == ""){
		
			combox = null;	
		}else{
				
			combox = new ComboModelForComboBoxNColumns(this.parametros);
		}
		return combox;
	}

	public void poPupTipoMovimiento(){

		   String  sqlpoPup  = this.dcConsultaKardex.getSQLPOPUP_MOVIMIENTO();
		   
		   // Index 0 adds no grouping filter; any later entry limits the popup to that grouping,
		   // compared in upper case with single quotes doubled.
		   if(guiMovimiento.jCBAgrupacion.getSelectedIndex() > 0){
			   sqlpoPup = new StringBuffer(String.valueOf(sqlpoPup))
                         .append(" WHERE AGRUPACION = '")
                         .append(guiMovimiento.jCBAgrupacion.getSelectedItem().toString().toUpperCase().replace("'", "''"))
                         .append("'").toString();
		   }
		   
		   int [] ocultos = new int[1];
	       
		   PanelStandard pstandar = new PanelStandard( sqlpoPup, "CODTIPOMOVIMIENTO", "DESCRIPCION", "TIPO MOVIMIENTO", "DESCRIPCIÓN", "char",
	           		"Tipo Movimiento",  "Descripción", ocultos,VentanaPrincipal.dc );
			
		   IntapPopupDialog.getInstance( pstandar, VentanaPrincipal.vtp, "Tipo Movimiento" );
		                 
		   // Clearing resets both the shown type and idTipoMvto; otherwise the record's ID becomes
		   // idTipoMvto, which selectMto puts into its query.
		   if( pstandar.isLimpiar() ){
			  
			   guiMovimiento.jTFTipoMto.setText("");
			   this.setIdTipoMvto("");
		   }else{  
	         if( pstandar.registro.get("ID") != null ){
	            this.setIdTipoMvto(pstandar.registro.get("ID").toString());
	            guiMovimiento.jTFTipoMto.setText(pstandar.registro.get("TIPO MOVIMIENTO").toString().trim()); 
	         }
	       }	   		
	}

	/**
	 * Resets both movement search fields so the next selectMto call has no grouping or type
	 * filter.
	 */
	public void nuevoMto() {
		guiMovimiento.jTFTipoMto.setText("");
		guiMovimiento.jCBAgrupacion.setSelectedIndex(-1);
	}

	/**
	 * Paging works on the model built by consultar for the movement window.
	 */
	public void previousPageMto() {
		this.tmMovimiento.previousPage();
	}

	public void nextPagemto() {
		this.tmMovimiento.nextPage();
	}
    /**
     * Busqueda por agrupacion y tipo de movimiento.
     * @param table
     **/
	public void selectMto(IntapTable table) {

		// Grouping and type filters are collected first and placed before the grouping suffix,
		// which in every branch is appended after all conditions.
		boolean ok = true;
		StringBuffer searchCriteria = new StringBuffer("");

		// nuevoMto sets the index to -1, leaving no selected item; no grouping filter is added then.
		searchCriteria.append(guiMovimiento.jCBAgrupacion.getSelectedItem().toString().length() > 0 ? 
				new StringBuffer(" AND TRIM(KDX.AGRUPMVTO) LIKE '").append(guiMovimiento.jCBAgrupacion.getSelectedItem().toString().replace("'", "''"))
				.append("'").toString() : "");

		// The type filter depends on the text field, not on idTipoMvto, and the id is inserted
		// without quotes, so it must be numeric text.
		searchCriteria.append(guiMovimiento.jTFTipoMto.getText().length() > 0 ? 
				new StringBuffer(" AND KDX.TIPOMVTO = ").append(this.getIdTipoMvto()).toString() : "");

		if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) {

			// As in selectArt, this search keeps the selected date range.
			this.sql  = new StringBuffer(String.valueOf(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_MTO()))
			            .append(" AND CAST(KDX.FECINGRESA AS DATE) >= '")
			            .append(this.fechaInicio).append("' ")
			            .append(" AND CAST(KDX.FECINGRESA AS DATE) < '")
			            .append(this.fechaFin).append("' ").toString();
			this.repaintTableMto(new StringBuffer(String.valueOf(this.sql)).append(
					             searchCriteria.length() > 0 ? (new StringBuffer(String.valueOf(searchCriteria.toString())).append(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_MTO_AGRP()).toString()) : this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_MTO_AGRP()).toString(), 
					             table);
		     
		}
		else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
			this.sql  = new StringBuffer(String.valueOf(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_MTO()))
			            .append(" AND CAST(KDX.FECINGRESA AS DATE) >= '")
			            .append(this.fechaInicio).append("' ")
			            .append(" AND CAST(KDX.FECINGRESA AS DATE) < '")
			            .append(this.fechaFin).append("' ")
			            .append(" AND KDX.USRINGRESA = '").append(VentanaLogueo.usuario.replace("'", "''")).append("'").toString();
			
			this.repaintTableMto( new StringBuffer(String.valueOf(this.sql)).append(
								searchCriteria.length() > 0 ? (new StringBuffer(String.valueOf(searchCriteria.toString())).append(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_MTO_AGRP()).toString()) : this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_MTO_AGRP()).toString(), 
								table);
		}else{
			
			// Without permission both the date range and the search filters are dropped; the table
			// reloads with the fixed ID condition before the warning appears.
			this.sql     = new StringBuffer(String.valueOf(this.dcConsultaKardex.getSQL_CONSULTA_KARDEX_MTO()))
			               .append(" AND KDX.ID = -10").toString();
			
			this.repaintTableMto( new StringBuffer(String.valueOf(this.sql)).append(this.dcConsultaKardex
					                       .getSQL_CONSULTA_KARDEX_MTO_AGRP()).toString(), table);
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros",
					"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
	}
	/**
	 * Pinta la informacion de la tabla
	 * @param ConsultaSql
	 * @param table
	 **/
	private void repaintTableMto(String ConsultaSql,JTable table) {
		
		// Same reload, insert event and repaint sequence as repaintTableArticulo, on the movement
		// model.
		this.tmMovimiento.insertarRenovarDatos(ConsultaSql);
		this.tmMovimiento.fireTableRowsInserted(0,0);
		table.repaint();
	}
	/*Carga los valores inicial, teorico, final y la diferencia del periodo*/
	private void calcularTotalesMto(){
		
		// Values missing from the data count as 0, so the difference can still be computed when a
		// lookup returns null.
		double vFin = 0;
		double vTeorico = 0;
		String periodo = "";
		String valor[][] = null;
		guiMovimiento.jTFPeriodoInicial.setText(new StringBuffer(String.valueOf(gui.jCBMesInicial.getSelectedItem().toString())).append(" ")
				.append(gui.jTFAgnoInicial.getText()).toString());
		guiMovimiento.jTFPeriodoFinal.setText(new StringBuffer(String.valueOf(gui.jCBMesFinal.getSelectedItem().toString())).append(" ")
				.append(gui.jTFAgnoFinal.getText()).toString());
		
		try {
			/*Valor inicial*/
			if(gui.jCBMesInicial.getSelectedIndex() == 0){
				
				// The opening value comes from the month before the initial month, taken from
				// hidden column 2; for January the year also steps back, e.g. January 2020 gives
				// 201912 and March 2020 gives 202002.
				periodo = new StringBuffer(String.valueOf(String.valueOf((Integer.parseInt(gui.jTFAgnoInicial.getText().toString()) - 1))))
				          .append(gui.jCBMesInicial.getSelectedItemHiddenData(2)).toString();
			}else{
				periodo = new StringBuffer(String.valueOf(gui.jTFAgnoInicial.getText().toString()))
		                  .append(gui.jCBMesInicial.getSelectedItemHiddenData(2)).toString();
				
			}
			valor = this.dcConsultaKardex.valorInicioTeoricoMto(periodo);
			if( valor[0][0] == null){
				guiMovimiento.jTFVInicio.setText("0.0");
			}else{
				guiMovimiento.jTFVInicio.setText(valor[0][0].toString());
			}
			/*valor inicial teorico*/
			periodo = new StringBuffer(String.valueOf(gui.jTFAgnoFinal.getText())).append(gui.jCBMesFinal.getSelectedItemHiddenData(0)).toString();
			// The theoretical value uses the same lookup with the final month's own period, e.g.
			// May 2020 gives 202005.
			valor = this.dcConsultaKardex.valorInicioTeoricoMto(periodo);
			if( valor[0][0] == null){
				guiMovimiento.jTFVTeorico.setText("0.0");
			}else{
				guiMovimiento.jTFVTeorico.setText(valor[0][0].toString());
				vTeorico = Double.parseDouble(valor[0][0].toString());
			}
			/*Valor final*/
			valor = this.dcConsultaKardex.valorFin(this.fechaInicio,this.fechaFin);
			// The final value covers the whole selected date range; the difference shown is final
			// minus theoretical, e.g. 1500.0 and 1200.0 give 300.0.
			if( valor[0][0] == null){
				guiMovimiento.jTFVFin.setText("0.0");
			}else{
				guiMovimiento.jTFVFin.setText(valor[0][0].toString());
				vFin = Double.parseDouble(valor[0][0].toString());
			}
			/*Diferencia*/
			guiMovimiento.jTFVDiferencia.setText(String.valueOf((vFin - vTeorico)).toString());
		} catch (SQLException e) {
			e.printStackTrace();
		}	
	}
	/**
	 * @return Returns the idTipoMvto.
	 */
	public String getIdTipoMvto() {
		return idTipoMvto;
	}
	/**
	 * @param idTipoMvto The idTipoMvto to set.
	 */
	public void setIdTipoMvto(String idTipoMvto) {
		this.idTipoMvto = idTipoMvto;
	}
	
	/**
	 * Runs the lookup again on each call instead of returning the stored AÑOSUPERIOR.
	 */
	public long getAñoSuperior(){
		
		return this.buscarLimite("Max");
	}
}
