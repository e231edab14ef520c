/*
 * Drives the quotation-line window: it builds the list query from the user's select permission,
 * feeds a paged table model and sorter to JIFCotizacion, copies a selected row into the form, and
 * turns the form back into a CotizacionTO for insert or edit through DlloConsCotizacion. The first
 * controller built while JIFCotizacion.cont is 0 opens the connection, creates the model, sorter
 * and window, and registers itself in VentanaPrincipal.cacheVentanas under its class name. Later
 * instances copy that shared state from the cache and only repaint the window. Most methods touch
 * gui, so gui has to exist before they run. The constructor ensures this through pintaVentana.
 * Toolbar buttons and field enabling follow the row's state code (PEN, ACT or RET) and whether the
 * line is already used by a purchase order.
 */
package co.com.belnobex.mineros.compras.cotizaciones.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.cotizaciones.CotizacionTO;
import co.com.belnobex.mineros.compras.cotizaciones.DlloConsCotizacion;
import co.com.belnobex.mineros.compras.cotizaciones.EstadosCotizacionDescriptor;
import co.com.belnobex.mineros.compras.cotizaciones.TipoArticuloCotizacionesDescriptor;
import co.com.belnobex.mineros.compras.cotizaciones.gui.JIFCotizacion;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsNuevaSolicitudPE;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFCotizacion implements DefaultControlForJIF {

	private String [][]parametros=null; 
	
	/**
	 * Wraps tm and is handed to the window when it is built, so the visible table sorts over the
	 * current page of the shared model.
	 */
	private TableSorter sorter;
	
	private String currentDirectory = System.getProperty("user.dir");
	
	/**
	 * Paged model bound to conGui, holding 50 rows per page; repaintTable reloads it with a new
	 * query and previousPage/nextPage move through it.
	 */
	private ScrollableTableModelWithArrayList tm;
	
	/**
	 * Base list query plus the permission filter; select rebuilds it on every call before
	 * appending the search criteria.
	 */
	private String sql;	
	private String sql2;
	
	/**
	 * Both data-access singletons are fetched only in the first-instance branch of the
	 * constructor.
	 */
	DlloConsCotizacion dlloConsCotizacion=null;
	DlloConsNuevaSolicitudPE dlloConsNuevaSolicitudPE=null;
	
	/**
	 * Created only by pintaVentana on the first instance; later instances take the same window
	 * from the cached controller.
	 */
	JIFCotizacion gui;
	
	/**
	 * Opened once by the first instance; if opening throws, the stack trace is printed and this
	 * stays null, and the table model is built with it anyway.
	 */
	public Connection conGui;
	
	/**
	 * Menu option key read from VentanaPrincipal.opcionEjecutada[7]; every permission check in
	 * this class passes it as the option identifier.
	 */
	private String id;
	
	/**
	 * Filled by cargarEstado with the state table from EstadosCotizacionDescriptor.
	 */
	private String [][]estados=null;
	
	static Logger log=Logger.getLogger(ControlJIFCotizacion.class);
   
	/**
	 * Formats amounts with group separators and exactly two decimals using the default locale's
	 * symbols, e.g. 1234567.5 shows as 1,234,567.50 in an English locale.
	 */
	DecimalFormat dispFormat = new DecimalFormat("###,###,###,###,##0.00" );
	
//**********************************************************************************************************
	
	/**
	 * Constructor
	 */
	public ControlJIFCotizacion()
	{			 
		// A zero open-window counter means no quotation window exists yet, so everything is built
		// from scratch; otherwise the state of the registered controller is reused.
		if(JIFCotizacion.cont == 0) 
		{
			dlloConsCotizacion = DlloConsCotizacion.getInstance();		
			dlloConsNuevaSolicitudPE = DlloConsNuevaSolicitudPE.getInstance();
			
			id = VentanaPrincipal.opcionEjecutada[7];
			
			try {
				// The connection comes from the pooled data source behind DlloConsCotizacion and
				// is kept for the table model's lifetime.
				conGui = dlloConsCotizacion.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			
			// Global select sees every quotation, owner select only rows whose USRINGRESA is the
			// logged user, and anyone else gets the fixed NUMEROCOTIZACION = -10 filter; select
			// repeats the same three-way choice. Each addition starts with AND, so the base query
			// has to end with an open condition list.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
				this.sql = dlloConsCotizacion.getSQL_CONSULTA_Cotizacion();
			else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
				sql = dlloConsCotizacion.getSQL_CONSULTA_Cotizacion()+" AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";
			else
				sql = dlloConsCotizacion.getSQL_CONSULTA_Cotizacion()+" AND A.NUMEROCOTIZACION = -10";	
						
			// The first load lists only pending (PEN) lines, newest quotation number first.
			this.tm = new ScrollableTableModelWithArrayList(conGui,DlloConsCotizacion.colsName,sql+" and A.ESTADO =  'PEN' "+"\nORDER BY A.NUMEROCOTIZACION DESC\n");	
			this.tm.setTamanoPage(50);
			
			sorter = new TableSorter(tm);
			
			//Esto asocia esta clase con la ventana
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
		}
		else
		{	
	        // Fields not copied in this block keep their initial values in the new instance.
	        ControlJIFCotizacion ctrl = (ControlJIFCotizacion) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
	        
	        if(ctrl!=null) {
	            this.dlloConsCotizacion = ctrl.dlloConsCotizacion; 
	            this.sql = ctrl.sql;	
				this.sql2 = ctrl.sql2;
				this.tm = ctrl.tm;
				this.conGui = ctrl.conGui;
				this.id = ctrl.id;
				this.gui = ctrl.gui;
				this.sorter = ctrl.sorter;
				this.currentDirectory = ctrl.currentDirectory;
				this.parametros = ctrl.parametros;
				
			}
        }        
		// Runs in both branches; on the first instance it creates gui, so gui is only non-null
		// after this call.
		pintaVentana();	
    }

	/**
	 * Resets the form to a new pending line; insert and delete call it after success before they
	 * requery. Unchecking the to-do box makes the next select use the field filters instead of the
	 * fixed to-do query.
	 */
	public void nuevo() 
	{
		clearFields(); 
		//Habilitar el combo estado
		gui.jCBEstadoCot.setEnabled(true);
		refrescarToolbar("PEN");
		gui.jCHBCotizacionesPorHacer.setSelected(false);
	}

	
	/**
	 * These no-argument versions do nothing; the work is done by the overloads that take an
	 * IntapTable.
	 */
	public void select() { }

	
	public int insert() { return 0; }


	public void delete() { }

	
	public void update() { }	
	
	  /**
	   * Creates and shows the window only when none is open; otherwise it asks the existing window
	   * to repaint.
	   */
	  public void pintaVentana()
	  {
		  if(JIFCotizacion.cont == 0) 
		  { 	
			  	gui = new JIFCotizacion(sorter,this);	
			  	VentanaPrincipal.mostrar(false,gui);				
		  } 
		  else
			  gui.rePintar();  		
	  }
	  
	  /*
	   * Dejar todos los campos vacios 
	   * 
	   */
	  public void clearFields()
	  {
		  // Resetting request number and item clears the values upRow stored for the supplier
		  // suggestion popup.
		  gui.nSolicitud = "";
		  gui.item = "";
		  
		  	// Index -1 leaves the article-type combo with no selection.
		  	gui.jCBTipoarticuloCot.setSelectedIndex(-1);
			gui.jTFNumerosolicitud.setText("");
			gui.jTFNumerocotizacion.setText("");		
			gui.jTFItem.setText("");		
			gui.jTFCodigoarticulo.setText(" null");
			gui.jTFCodigoarticuloDSC.setText("");
			gui.jTFUnidadmedida.setText("");
			gui.jTFUnidadmedidaDSC.setText("");
			gui.jTFClasificacioncompra.setText("");
			gui.jTFClasificacioncompraDSC.setText("");
			gui.jTFComprador.setText("");
			gui.jTFCompradorDSC.setText("");
			gui.jTFCodigodeplano.setText("");
			gui.jTFCodigodeplanoDSC.setText("");
			gui.jTFCodigoespecificaciontecnica.setText("");
			gui.jTFCodigoespecificaciontecnicaDSC.setText("");
			gui.jTFProveedor.setText("");
			gui.jTFProveedorDSC.setText("");
			gui.jTFDocumentorelacionado.setText("");
			gui.jTFCostounitario.setText("");
			gui.jTFIva.setText("");
			gui.jTFTipomoneda.setText("");
			gui.jTFTipomonedaDSC.setText("");
			gui.jTFDiasdeentrega.setText("");
			gui.jTFEspecificaciones.setText("");
			gui.jTFObservacionesCot.setText("");
			gui.jTFDiasvigenciacotizacion.setText("");
			gui.jDCFechavigenciacotizacion.setDateString("");		
			gui.jLabelCodigoarticulo.setText("Código artículo");
	
			gui.jDateElaboracion.setDateString("");
			
			// A null gui.id marks the form as a new line, which makes insert take the insertar
			// path instead of editar; a null owner is what later permission checks receive until a
			// row is loaded.
			gui.owner=null;
			gui.id=null;									
			gui.jCBEstadoCot.setSelectedItem("PEN");
		
			// Re-enables the fields that upRow may have turned off for a withdrawn (RET) line,
			// except the article description, which restoreFields always disables.
			this.restoreFields(true);
			
			//El plano y la especi tecnica en falso 
			gui.jBTVerPlano.setVisible(false);
			// The plan and technical-spec viewer buttons stay hidden until upRow loads a line that
			// has those codes.
			gui.jBTVerPlano.setEnabled(false);
			
			gui.jBTVerEspeci.setVisible(false);
			gui.jBTVerEspeci.setEnabled(false);
			
			
	  }
	  
	  /**
	   * Returns the menu option key, not the quotation number, which lives in gui.id.
	   */
	  public String getId()
	  {
		  return id;
	  }
	  

	  /*
	   * Refresca el modelo de la tabla
	   * 
	   */
	  public void repaintTable(String ConsultaSql, JTable table)
		{
			// Replaces the model's rows with the result of the given query, fires a row event so
			// listeners refresh, then repaints the table.
			tm.insertarRenovarDatosConEncabezado(ConsultaSql);
			tm.fireTableRowsInserted(0,0);
			table.repaint();	
		}
		
	  /*
	   * Pone todos los datos de la fila seleccionada en el formulario. 
	   * 
	   */
	public void upRow(IntapTable table)
		{
			// Holds the parsed unit cost; it stays 0 when the cell is not a number.
			double comodin=0;			
			//obtenemos el número de fila seleccionado por el usuario
			int fila=table.getSelectedRow();			
			
			// getSelectedRow gives -1 when nothing is selected, so this also returns quietly with
			// no selection.
			if(fila<0 || fila>=table.getRowCount())
				return ;
			
			// Setting gui.id to the quotation number is what makes a later insert call edit this
			// line instead of creating one.
			gui.id = table.getValueByColName(fila,"NUMERO COTIZACION").toString().trim();	
					
			// The table holds the type key; the descriptor turns it into the text the combo lists.
			gui.jCBTipoarticuloCot.setSelectedItem(TipoArticuloCotizacionesDescriptor.getTexto(table.getValueByColName(fila,"TIPO ARTICULO").toString().trim()));
			gui.jTFNumerocotizacion.setText(table.getValueByColName(fila,"NUMERO COTIZACION").toString().trim());				
			gui.nSolicitud = table.getValueByColName(fila,"NUMERO SOLICITUD").toString().trim();						
			gui.item = table.getValueByColName(fila,"ITEM").toString().trim();										
			gui.jTFNumerosolicitud.setText(table.getValueByColName(fila,"NUMERO SOLICITUD").toString().trim());				
			gui.jTFItem.setText(table.getValueByColName(fila,"ITEM").toString().trim());				
			gui.jTFCodigoarticulo.setText(table.getValueByColName(fila,"IDARTICULO").toString().trim());			
			
			// Inventory (INV) lines show the article code in the description box; other types show
			// the free-text article description.
			if(table.getValueByColName(fila,"TIPO ARTICULO").toString().trim().equals("INV"))
				gui.jTFCodigoarticuloDSC.setText(table.getValueByColName(fila,"CODIGOARTICULO").toString().trim());								
			else
				gui.jTFCodigoarticuloDSC.setText(table.getValueByColName(fila,"DESCRIPCION ARTICULO").toString().trim());								
				
			gui.jTFUnidadmedida.setText(table.getValueByColName(fila,"UNIDADMEDIDA").toString().trim());								
			gui.jTFUnidadmedidaDSC.setText(table.getValueByColName(fila,"UNIDAD MEDIDA").toString().trim());				
			gui.jTFClasificacioncompra.setText(table.getValueByColName(fila,"CLASIFICACIONCOMPRA").toString().trim());				
			gui.jTFClasificacioncompraDSC.setText(table.getValueByColName(fila,"CLASIFICACION COMPRA").toString().trim());
			
			// Kept so that, after the fields are filled, an empty buyer can be replaced with the
			// logged-in user.
			String usrComprador = table.getValueByColName(fila,"USR COMPRADOR").toString().trim();
			
			// A stored 0 means no buyer and is shown as an empty field; supplier and currency
			// below use the same rule.
			gui.jTFComprador.setText(table.getValueByColName(fila,"COMPRADOR").toString().trim().equals("0")?"":table.getValueByColName(fila,"COMPRADOR").toString().trim());				
			gui.jTFCompradorDSC.setText(usrComprador);
			gui.jTFCodigodeplano.setText(table.getValueByColName(fila,"CODIGODEPLANO").toString().trim());				
			gui.jTFCodigodeplanoDSC.setText(table.getValueByColName(fila,"CODIGO PLANO").toString().trim());				
			
			// The viewer buttons below are shown and enabled only when the code is non-blank and
			// not "0"; for example, a plan code of 0 hides the plan button.
			gui.jTFCodigoespecificaciontecnica.setText(table.getValueByColName(fila,"CODIGOESPECIFICACIONTECNICA").toString().trim());				
			
		//Para ver el plano 
			if( (gui.jTFCodigodeplano.getText().trim().length()>0) && !gui.jTFCodigodeplano.getText().trim().equals("0") )
			{
				gui.jBTVerPlano.setVisible(true);
				gui.jBTVerPlano.setEnabled(true);
			}
			else
			{
				gui.jBTVerPlano.setVisible(false);
				gui.jBTVerPlano.setEnabled(false);
			}

			//Para ver la especi tecnica 
			if((gui.jTFCodigoespecificaciontecnica.getText().trim().length()>0) && !gui.jTFCodigoespecificaciontecnica.getText().trim().equals("0") )
			{	
				
				gui.jBTVerEspeci.setVisible(true);
				gui.jBTVerEspeci.setEnabled(true);
			}
			else
			{
				gui.jBTVerEspeci.setVisible(false);
				gui.jBTVerEspeci.setEnabled(false);
			}			
			
			gui.jTFCodigoespecificaciontecnicaDSC.setText(table.getValueByColName(fila,"ESPECIFICACION TECNICA").toString().trim());
			gui.jTFProveedor.setText(table.getValueByColName(fila,"PROVEEDOR").toString().trim().equals("0")?"":table.getValueByColName(fila,"PROVEEDOR").toString().trim());				
			gui.jTFProveedorDSC.setText(table.getValueByColName(fila,"TERCERO PROVEEDOR").toString().trim());	
				
			gui.jTFDocumentorelacionado.setText(table.getValueByColName(fila,"DOC RELACIONADO").toString().trim());				
			
			gui.jTFEspecificaciones.setText(table.getValueByColName(fila,"ESPECIFICACIONES").toString().trim());				
			
			comodin=0;
						
			// A non-numeric cost cell is swallowed here, leaving comodin at 0 so the field shows
			// 0.00.
			try
			{
				comodin = new Double(table.getValueByColName(fila,"COSTO UNITARIO").toString().trim()).doubleValue();
			}
			catch (NumberFormatException nfe)
			{
			}
			
			gui.jTFCostounitario.setText(dispFormat.format(comodin));
			
			gui.jTFTipomoneda.setText(table.getValueByColName(fila,"TIPOMONEDA").toString().trim().equals("0")?"":table.getValueByColName(fila,"TIPOMONEDA").toString().trim());				
			gui.jTFTipomonedaDSC.setText(table.getValueByColName(fila,"TIPO MONEDA").toString().trim());	
			
			gui.jTFDiasdeentrega.setText(table.getValueByColName(fila,"DIAS ENTREGA").toString().trim());				
			gui.jTFEspecificaciones.setText(table.getValueByColName(fila,"ESPECIFICACIONES").toString().trim());				
			gui.jTFObservacionesCot.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());				
			gui.jTFDiasvigenciacotizacion.setText(table.getValueByColName(fila,"DIAS VIGENCIA").toString().trim());				
			gui.jDCFechavigenciacotizacion.setDateString(table.getValueByColName(fila,"FECHA VIGENCIA").toString().trim());

			gui.jDateElaboracion.setDateString(table.getValueByColName(fila,"FECHA ELABORACIÓN").toString().trim());			
			gui.jCBEstadoCot.setSelectedItem(table.getValueByColName(fila,"ESTADO").toString().trim());
			
			
			String estado = table.getValueByColName(fila,"ESTADO").toString().trim();
			
			gui.jCBEstadoCot.setSelectedItem(estado);
		
			// Unlike the cost, IVA is parsed with no catch, so a non-numeric IVA cell throws out
			// of upRow before the fields below are set.
			gui.jTFIva.setText(dispFormat.format(new Double(table.getValueByColName(fila,"IVA").toString().trim()).doubleValue()));							
			
			// A withdrawn (RET) line loads read-only; any other state loads editable.
			this.restoreFields(!estado.equals("RET"));
						
			// Besides filling the buyer's name and id, an empty buyer also sets the elaboration
			// date to today, so saving assigns the line to the current user.
			if(usrComprador.equals(""))//Si el item de cotizacion no tiene comprador se llena el campo con el comprador logueado
			{				
				gui.jTFCompradorDSC.setText(VentanaLogueo.usuario);//Nombre de usuario del comprador logueado
				gui.jTFComprador.setText(gui.getIdCompradorLogueado());				
				
				gui.jDateElaboracion.setDate(new Date());//Fecha actual como fecha de elaboracion
			}	
			
			// The key fields stay locked on a loaded line even after restoreFields(true) enabled
			// them, so type, request, quotation number and item cannot change once a line exists.
			gui.jCBTipoarticuloCot.setEnabled(false);
			gui.jTFNumerosolicitud.setEnabled(false);
			gui.jTFNumerocotizacion.setEnabled(false);		
			gui.jTFItem.setEnabled(false);	
			
			// For editable lines, non-inventory types use a typed description and enable the unit,
			// classification, plan and spec popups but not the article popup. Inventory types do
			// the opposite, except that the plan popup stays enabled. With no type selected,
			// neither branch runs.
			if(!estado.equals("RET"))
			{	
				//Si es diferente de inv el botón del código DESACTIVADO!!
				if(gui.jCBTipoarticuloCot.getSelectedIndex() != -1 && !TipoArticuloCotizacionesDescriptor.getKey(gui.jCBTipoarticuloCot.getSelectedItem().toString()).equals("INV"))
				{
					gui.jBTCodigoarticuloPopup.setEnabled(false);
					gui.jTFCodigoarticuloDSC.setEnabled(true);
					gui.jBTUnidadmedidaPopup.setEnabled(true);
					gui.jBTClasificacioncompraPopup.setEnabled(true);
					gui.jBTCodigodeplanoPopup.setEnabled(true);
					gui.jBTCodigoespecificaciontecnicaPopup.setEnabled(true);
				}
				else if(gui.jCBTipoarticuloCot.getSelectedIndex() != -1 && TipoArticuloCotizacionesDescriptor.getKey(gui.jCBTipoarticuloCot.getSelectedItem().toString()).equals("INV"))
				{
					gui.jBTCodigoarticuloPopup.setEnabled(true);
					gui.jTFCodigoarticuloDSC.setEnabled(false);
					gui.jBTUnidadmedidaPopup.setEnabled(false);
					gui.jBTCodigoespecificaciontecnicaPopup.setEnabled(false);	
					
					gui.jBTCodigodeplanoPopup.setEnabled(true);
					gui.jBTClasificacioncompraPopup.setEnabled(false);
				}	
			}
			
			
			// Sets the toolbar for this line's state; see refrescarToolbar for the state rules.
			this.refrescarToolbar(estado);
							
			// The creating user becomes the owner passed to validateUpdate and validateDelete.
			gui.owner = table.getValueByColName(fila,"USR INGRESA").toString().trim();
			
			//Si la línea de la cotizacion ya fué usada por una o más ordnes de compra
			//se deben deshabilitar casi todos los campos de la cotización.
			if(this.esIdUsadoOrdCompra(gui.id))
		    {
				//Deshabilitar solo dejando algunos habilitados. Fecha vigencia y obseraciones
				int numComponentes1 = gui.jPanelSolicitudCO.getComponentCount();
				int numComponentes2 = gui.jPanel3.getComponentCount();
									
				// A line already used by a purchase order gets every component of both panels
				// disabled; then only the validity date and observations, with their labels, are
				// turned back on.
				for(int i=0;i<numComponentes1;i++)
					gui.jPanelSolicitudCO.getComponent(i).setEnabled(false);
				
				for(int i=0;i<numComponentes2;i++)
					gui.jPanel3.getComponent(i).setEnabled(false);
						
				gui.jLabelFechavigenciacotizacion.setEnabled(true);
				gui.jDCFechavigenciacotizacion.setEnabled(true);
				gui.jLabelObservacionesCot.setEnabled(true);
				gui.jTFObservacionesCot.setEnabled(true);			
		    }		
			else//Habilitar todos
			{
				// This runs after restoreFields, so for any component inside these two panels the
				// enabled state set here is the final one.
				int numComponentes1 = gui.jPanelSolicitudCO.getComponentCount();
				int numComponentes2 = gui.jPanel3.getComponentCount();
								
				for(int i=0;i<numComponentes1;i++)
					gui.jPanelSolicitudCO.getComponent(i).setEnabled(true);
				
				for(int i=0;i<numComponentes2;i++)
					gui.jPanel3.getComponent(i).setEnabled(true);				
			}
		}
	  		
	/**
	 * Asks the data layer whether the quotation number appears in a purchase order; on
	 * SQLException it logs and returns false, so the form is left fully enabled.
	 */
	private boolean esIdUsadoOrdCompra(String id)
	{
		boolean esUsad=false;
		
		try 
		{
			esUsad =  dlloConsCotizacion.esCotizaUsadoOrdCompra(id);
			
		} catch (SQLException e) 
		{
			log.error("Error al tratar de verificar si la cotización está siendo usada por una orden de compra",e);
		}
		
		return esUsad;
	}
	
	/**
	 * Toggles VentanaPrincipal toolbar buttons by index. PEN and ACT differ only at index 4 (off
	 * for PEN, on for ACT), and RET matches PEN except that index 0 is off. A null or any other
	 * state leaves the toolbar unchanged.
	 */
	public void refrescarToolbar(String estado)
	{
		if(estado!=null && estado.equals("PEN"))
		 {		//PENDIENTE             
			VentanaPrincipal.cambiarEstado(1,true);
			VentanaPrincipal.cambiarEstado(0, true);
			VentanaPrincipal.cambiarEstado(2,true);
			VentanaPrincipal.cambiarEstado(4,false);
			VentanaPrincipal.cambiarEstado(6,true);
			VentanaPrincipal.cambiarEstado(7,true);
		}
		else if(estado!=null && estado.equals("ACT"))
		{		//ACTIVA 
			VentanaPrincipal.cambiarEstado(1,true);
			VentanaPrincipal.cambiarEstado(0, true);
			VentanaPrincipal.cambiarEstado(2,true);
			VentanaPrincipal.cambiarEstado(4,true);
			VentanaPrincipal.cambiarEstado(6,true);
			VentanaPrincipal.cambiarEstado(7,true);
		}
		else if(estado!=null && estado.equals("RET"))
		{		 
			VentanaPrincipal.cambiarEstado(1,true);
			VentanaPrincipal.cambiarEstado(0, false);
			VentanaPrincipal.cambiarEstado(2,true);
			VentanaPrincipal.cambiarEstado(4,false);
			VentanaPrincipal.cambiarEstado(6,true);
			VentanaPrincipal.cambiarEstado(7,true);
		}
	}

	/**
	 * Activa o desactiva los campos del formulario
	 * 
	 * @param option
	 *            <code>true</code>si los activa y <code>false</code> si los
	 *            desactiva
	 */
	public void restoreFields(boolean option) {		
				
		// Sets every listed field to the same state, except the article description, which is
		// always disabled; upRow enables it later for non-inventory lines.
		gui.jCBTipoarticuloCot.setEnabled(option);
		gui.jTFNumerosolicitud.setEnabled(option);			
		gui.jTFNumerocotizacion.setEnabled(option);	
		gui.jTFItem.setEnabled(option);	
		gui.jTFCodigoarticulo.setEnabled(option);
		gui.jTFCodigoarticuloDSC.setEnabled(false);
		gui.jBTCodigoarticuloPopup.setEnabled(option);
		gui.jTFUnidadmedida.setEnabled(option);
		gui.jBTUnidadmedidaPopup.setEnabled(option);
		gui.jTFClasificacioncompra.setEnabled(option);
		gui.jBTClasificacioncompraPopup.setEnabled(option);
		gui.jTFComprador.setEnabled(option);
		gui.jBTCompradorPopup.setEnabled(option);
		gui.jTFCodigodeplano.setEnabled(option);
		gui.jBTCodigodeplanoPopup.setEnabled(option);
		gui.jTFCodigoespecificaciontecnica.setEnabled(option);
		gui.jBTCodigoespecificaciontecnicaPopup.setEnabled(option);
		
		gui.jTFProveedor.setEnabled(option);
		gui.jBTProveedorPopup.setEnabled(option);
		
		gui.jTFDocumentorelacionado.setEnabled(option);		
		
		gui.jTFCostounitario.setEnabled(option);	
		
		gui.jTFIva.setEnabled(option);	
		
		gui.jTFTipomoneda.setEnabled(option);
		gui.jBTTipomonedaPopup.setEnabled(option);
		
		gui.jTFDiasdeentrega.setEnabled(option);	
		gui.jTFEspecificaciones.setEnabled(option);
		gui.jTFObservacionesCot.setEnabled(option);	
		gui.jTFDiasvigenciacotizacion.setEnabled(option);
		gui.jDCFechavigenciacotizacion.setEnabled(option);
		gui.jCBEstadoCot.setEnabled(option);	
		gui.jCBEstadoCot.setEnabled(option);
		gui.jCHBCotizacionesPorHacer.setEnabled(option);
	}
	
	/**
	 * Paging delegates to the shared model, so every instance that shares tm moves the same page.
	 */
	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}	
		
	/**
	 * Both combos must have a selection when this is called, because getSelectedItem returns null
	 * with none and the toString calls would throw.
	 */
	public CotizacionTO getCotizacionTO()
	{
		double comodin=0.0;		
		//Creamos un TO (objeto de transferencia) con los datos en la forma
		CotizacionTO datosTO = new CotizacionTO();		
		// Null for a new line; the data layer receives it as the quotation number in that case.
		datosTO.setNumerocotizacion(gui.id);			
		datosTO.setTipoarticulo(TipoArticuloCotizacionesDescriptor.getKey(gui.jCBTipoarticuloCot.getSelectedItem().toString()));			
		datosTO.setNumerosolicitud(gui.jTFNumerosolicitud.getText());			
		datosTO.setItem(gui.jTFItem.getText());			
		datosTO.setCodigoarticulo(gui.jTFCodigoarticulo.getText());									
		datosTO.setDescripcionarticulo(gui.jTFCodigoarticuloDSC.getText());					
		datosTO.setUnidadmedida(gui.jTFUnidadmedida.getText());				
		datosTO.setClasificacioncompra(gui.jTFClasificacioncompra.getText());			
		datosTO.setComprador(gui.jTFComprador.getText());			
		datosTO.setCodigodeplano(gui.jTFCodigodeplano.getText());		
					
		// An empty spec code is sent as the four-letter text null rather than an empty string.
		datosTO.setCodigoespecificaciontecnica((gui.jTFCodigoespecificaciontecnica.getText().length()==0)?"null":gui.jTFCodigoespecificaciontecnica.getText());
				
		datosTO.setProveedor(gui.jTFProveedor.getText());
				
		datosTO.setDocumentorelacionado(gui.jTFDocumentorelacionado.getText());	
		
		// The formatted field's value is parsed through its string form, e.g. 1500 becomes
		// "1500.0"; on failure the trace is printed and the cost is sent as 0.0.
		try{
			comodin = Double.parseDouble(gui.jTFCostounitario.getValue()+"");													
		}
		catch (Exception e2) {
			e2.printStackTrace();
		}
		
		datosTO.setCostounitario(comodin+"");
		
		// IVA is set only when the field is non-blank and parses; otherwise the transfer object
		// keeps whatever default CotizacionTO gives it.
		if(gui.jTFIva.getText()!=null && !gui.jTFIva.getText().trim().equalsIgnoreCase(""))
		{	
			try
			{
				comodin = Double.parseDouble(gui.jTFIva.getValue()+"");						
				datosTO.setIva(comodin+"");						
			}
			catch (Exception e2) {
				e2.printStackTrace();
			}						
		}
		
		datosTO.setTipomoneda(gui.jTFTipomoneda.getText());			
		datosTO.setDiasdeentrega(gui.jTFDiasdeentrega.getText());			
		datosTO.setEspecificaciones(gui.jTFEspecificaciones.getText());						
		datosTO.setObservaciones(gui.jTFObservacionesCot.getText());			
		datosTO.setDiasvigenciacotizacion(gui.jTFDiasvigenciacotizacion.getText());			
		// Both dates go out as yyyymmdd strings from the date chooser.
		datosTO.setFechavigenciacotizacion(gui.jDCFechavigenciacotizacion.getDateyyyymmddFormatDate());			

		datosTO.setFechaElaboro(gui.jDateElaboracion.getDateyyyymmddFormatDate());
		
		datosTO.setEstado(gui.jCBEstadoCot.getSelectedItem().toString());	
					
		return datosTO;
	}
	
	/**
	* Inserta los datos del registro actual a la base de datos y refresca la tabla
	*/						  							
	public int insert(IntapTable jTCotizacion) {
		// Returns 1 when the user cancels the zero-cost prompt, an insert is denied, or a
		// SQLException occurs. Otherwise it returns 0 after clearing the form and rerunning the
		// search.
		int i = 0;

		try {			
			// A loaded line (non-empty gui.id) is edited; an empty id means a new line is
			// inserted.
			if (gui.id != null && gui.id.length() > 0) {	
			
						if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
										
							boolean continua = true;
							
							// A cost of zero or less asks for confirmation; Cancel sets the result
							// to 1 and keeps the form as typed so the user can correct it.
							if(gui.jTFCostounitario.getDoubleValue()>0)
								continua = true;
							else
							{	
								int confirm=JOptionPane.showConfirmDialog(VentanaPrincipal.vtp,"El Costo unitario está en 0.0, \npresione Ok para mantener ese valor o Cancelar para corregirlo ","Cotizaciones",JOptionPane.OK_CANCEL_OPTION);								
								continua=confirm == JOptionPane.OK_OPTION;	
							}
												
							if(continua)
								dlloConsCotizacion.editar(getCotizacionTO());
							else
								i=1;
						
					}
					else {
						JOptionPane.showMessageDialog(gui,
						"No tiene permisos para editar este registro",
						"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
					}
			}
			else {
						
					// Inserting checks only the option's insert permission; there is no owner yet.
					if (VentanaPrincipal.permisos.validateInsert(id)) {
						boolean continua = true;
						
						if(gui.jTFCostounitario.getDoubleValue()>0)
							continua = true;
						else
						{	
							int confirm=JOptionPane.showConfirmDialog(VentanaPrincipal.vtp,"El Costo unitario está en 0.0, \npresione Ok para mantener ese valor o Cancelar para corregirlo ","Cotizaciones",JOptionPane.OK_CANCEL_OPTION);								
							continua=confirm == JOptionPane.OK_OPTION;	
						}						
						
						if(continua)
							dlloConsCotizacion.insertar(getCotizacionTO());							
						else
							i=1;
				
					}	
					else {
						JOptionPane.showMessageDialog(gui,
						"No tiene permisos para ingresar datos",
						"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
						i = 1;		
					}
				}
		   } 
			catch (SQLException e) 
			{
				// Error code -803 is reported as a duplicate quotation; every other database error
				// gets a generic message and a printed trace.
				if (e.getErrorCode() == -803) 
				{
					JOptionPane.showMessageDialog(gui,"Ya existe un(a) Cotización para el código ingresado, por favor elija otro(a)");
					i = 1;
				} else
				{
					JOptionPane.showMessageDialog(gui,
					"Ha ocurrido un error con la Base de datos ",
					"Error con la Base de Datos",
					JOptionPane.ERROR_MESSAGE);
					e.printStackTrace();		
					i = 1;
				}
				
			}

			//Si no hubo errores, borra el formulario y refresca la tabla
			if (i == 0) 
			{
				// Runs only on success, so a failed save keeps the user's input in the form.
				nuevo();
				select(jTCotizacion);
			}
		return i;
	}


	//Duplica las comillas simples para usar el texto dentro de un literal SQL
	private static String escapeSql(String texto)
	{
		// Each single quote becomes two, e.g. tubo 2' becomes tubo 2''.
		return texto.replace("'", "''");
	}

	//Convierte el texto en un literal numérico SQL; si no es un número devuelve NULL
	private static String numeroSql(String texto)
	{
		try
		{
			// Trimmed input is normalised through BigDecimal, e.g. " 1e3 " becomes 1000.
			// Non-numeric text becomes NULL, and under standard SQL a comparison with NULL matches
			// no row.
			return new BigDecimal(texto.trim()).toPlainString();
		}
		catch (NumberFormatException e)
		{
			return "NULL";
		}
	}
	
	/**
	 * With the to-do box checked, the query uses only a fixed filter: pending lines with supplier
	 * 0 whose article is in the data layer's to-do subquery, with no ORDER BY added. Otherwise
	 * each filled field adds one AND condition. Empty fields add either a space or a COALESCE ...
	 * LIKE '%' condition, which matches every row, including those with nulls.
	 */
	public void select(IntapTable jTCotizacion) 
	{		
		StringBuffer searchCriteria = new StringBuffer("");
				
		if(gui.jCHBCotizacionesPorHacer.isSelected())
		{
			searchCriteria.append(" AND A.PROVEEDOR = 0 ");
			searchCriteria.append(" AND A.ESTADO = 'PEN' ");
			searchCriteria.append(" AND A.CODIGOARTICULO IN ( ");//NRO cotizaciones por realizar, es un sub-consulta
			searchCriteria.append(dlloConsCotizacion.getSQLCotizacionesPorRealizar());
			searchCriteria.append(" ) ");
		}
		else
		{				
			// The combo text is turned back into its type key; LIKE with that key acts as an
			// equality test unless the key holds wildcards.
			searchCriteria.append(gui.jCBTipoarticuloCot.getSelectedItem().toString().length() >0 ? " AND A.TIPOARTICULO LIKE '"+TipoArticuloCotizacionesDescriptor.getKey(gui.jCBTipoarticuloCot.getSelectedItem().toString())+"'" : " AND COALESCE(A.TIPOARTICULO, '') LIKE '%'");
			searchCriteria.append(gui.jTFNumerosolicitud.getText().length() >0 
					? " AND A.NUMEROSOLICITUD = "+numeroSql(gui.jTFNumerosolicitud.getText()) : " ");
			searchCriteria.append(gui.jTFNumerocotizacion.getText().length() >0 
					? " AND A.NUMEROCOTIZACION = "+numeroSql(gui.jTFNumerocotizacion.getText()) : " ");
			searchCriteria.append(gui.jTFItem.getText().length() >0 
					? " AND A.ITEM = "+numeroSql(gui.jTFItem.getText()) : " ");
			
			// For the Inventario type, the description box holds a numeric article code compared
			// against I.CODIGOARTICULO; for other types it is matched as a LIKE pattern, so typed
			// % or _ act as wildcards.
			if(gui.jCBTipoarticuloCot.getSelectedItem().toString().equals("Inventario"))
				searchCriteria.append(gui.jTFCodigoarticuloDSC.getText().length() >0 
					? " AND I.CODIGOARTICULO = "+numeroSql(gui.jTFCodigoarticuloDSC.getText()) : " ");	
			else
				searchCriteria.append(gui.jTFCodigoarticuloDSC.getText().length() >0 
					? " AND A.DESCRIPCIONARTICULO like '"+escapeSql(gui.jTFCodigoarticuloDSC.getText())+"' " : " ");	
			
			
			searchCriteria.append(gui.jTFUnidadmedida.getText().length() >0 
					? " AND A.UNIDADMEDIDA = "+numeroSql(gui.jTFUnidadmedida.getText()) : " ");
			searchCriteria.append(gui.jTFClasificacioncompra.getText().length() >0 
					? " AND A.CLASIFICACIONCOMPRA = "+numeroSql(gui.jTFClasificacioncompra.getText()) : " ");
			searchCriteria.append(gui.jTFComprador.getText().length() >0 
					? " AND A.COMPRADOR = "+numeroSql(gui.jTFComprador.getText()) : " ");
			searchCriteria.append(gui.jTFCodigodeplano.getText().length() >0 
					? " AND A.CODIGODEPLANO = "+numeroSql(gui.jTFCodigodeplano.getText()) : " ");
			searchCriteria.append(gui.jTFCodigoespecificaciontecnica.getText().length() >0 
					? " AND A.CODIGOESPECIFICACIONTECNICA = "+numeroSql(gui.jTFCodigoespecificaciontecnica.getText()) : " ");
			searchCriteria.append(gui.jTFProveedor.getText().length() >0 
					? " AND A.PROVEEDOR = "+numeroSql(gui.jTFProveedor.getText()) : " ");
			searchCriteria.append(gui.jTFDocumentorelacionado.getText().length() >0		
					? " AND TRIM(A.DOCUMENTORELACIONADO) LIKE '"+escapeSql(gui.jTFDocumentorelacionado.getText())+"'" : " AND COALESCE(A.DOCUMENTORELACIONADO, '') LIKE '%'");	
			// The cost is written through BigDecimal.valueOf, e.g. 1500.0 becomes 1500.0 in plain
			// notation.
			searchCriteria.append(gui.jTFCostounitario.getText().length() >0 
					? " AND A.COSTOUNITARIO = "+BigDecimal.valueOf(gui.jTFCostounitario.getDoubleValue()).toPlainString() : " ");
			searchCriteria.append(gui.jTFIva.getText().length() >0 
					? " AND A.IVA = "+gui.jTFIva.getDoubleValue() : " ");
			searchCriteria.append(gui.jTFTipomoneda.getText().length() >0 
					? " AND A.TIPOMONEDA = "+numeroSql(gui.jTFTipomoneda.getText()) : " ");
			searchCriteria.append(gui.jTFDiasdeentrega.getText().length() >0 
					? " AND A.DIASDEENTREGA = "+numeroSql(gui.jTFDiasdeentrega.getText()) : " ");			
			// Both sides are upper-cased, so specifications and observations match regardless of
			// case.
			searchCriteria.append(gui.jTFEspecificaciones.getText().length() >0 
					? " AND UPPER(A.ESPECIFICACIONES) LIKE '"+escapeSql(gui.jTFEspecificaciones.getText().toUpperCase())+"'" : " AND COALESCE(A.ESPECIFICACIONES, '') LIKE '%'");
			searchCriteria.append(gui.jTFObservacionesCot.getText().length() >0
					? " AND UPPER(A.OBSERVACIONES) LIKE '"+escapeSql(gui.jTFObservacionesCot.getText().toUpperCase())+"'" : " AND COALESCE(A.OBSERVACIONES, '') LIKE '%'");
			searchCriteria.append(gui.jTFDiasvigenciacotizacion.getText().length() >0 
					? " AND A.DIASVIGENCIACOTIZACION = "+numeroSql(gui.jTFDiasvigenciacotizacion.getText()) : " ");
			// Both sides are cast to DATE, so only the calendar day is compared.
			searchCriteria.append(gui.jDCFechavigenciacotizacion.getDate() != null && gui.jDCFechavigenciacotizacion.getDateyyyymmddFormatDate().length()>0
					? " AND CAST(A.FECHAVIGENCIACOTIZACION AS DATE) = CAST('"+gui.jDCFechavigenciacotizacion.getDateyyyymmddFormatDate()+"' AS DATE) " : " ");		
			searchCriteria.append(gui.jCBEstadoCot.getSelectedItem().toString().trim().length() >0 
					? " AND A.ESTADO LIKE '"+gui.jCBEstadoCot.getSelectedItem().toString().trim().toUpperCase()+"'" : " ");	
			
			searchCriteria.append("\nORDER BY A.NUMEROCOTIZACION DESC\n");
			
		}	
		
		// The permission filter is rebuilt on every search and the criteria are appended after it;
		// the no-permission branch ignores the criteria and warns the user.
		if( VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) 
		{
			this.sql = dlloConsCotizacion.getSQL_CONSULTA_Cotizacion();			
			this.repaintTable(sql+(
					searchCriteria.length()>0 ? searchCriteria.toString():""), jTCotizacion);
		}
		else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
		{
		
			sql=dlloConsCotizacion.getSQL_CONSULTA_Cotizacion()+" AND A.USRINGRESA = '"+VentanaLogueo.usuario+"'";
			
			this.repaintTable(sql+(
					searchCriteria.length()>0 ? searchCriteria.toString():""), jTCotizacion);	
		}
		else
		{	
			sql = dlloConsCotizacion.getSQL_CONSULTA_Cotizacion()+" AND A.NUMEROCOTIZACION = -10";
			
			this.repaintTable(sql,jTCotizacion);	
			
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para consultar estos registros",
					"Requiere Autorización", JOptionPane.WARNING_MESSAGE);			
		}					
	}
			
	  
	/**
	* Borra el registro actual 
	* 
	*/
	public void delete(IntapTable jTCotizacion)
	{
			// Needs delete permission for the loaded line's owner; on success the form is cleared
			// and the list requeried. Error code -532 gets the related-data message, and every
			// SQLException is printed.
			try
			{
				if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) 
				{
						dlloConsCotizacion.eliminar(gui.id);
						nuevo();
						this.select(jTCotizacion);							  
				}
				else
					JOptionPane.showMessageDialog(gui,
					"No tiene permisos para eliminar este registro",
					"Requiere Autorización", JOptionPane.WARNING_MESSAGE);				
			}
			catch (SQLException e) 
			{
				if(e.getErrorCode() == -532)	
				{
					JOptionPane.showMessageDialog(gui, "No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar" ,	"Datos Relacionados", JOptionPane.WARNING_MESSAGE);						    			
				}
				e.printStackTrace();
			}			  
	}
	
	/**
	 * Does nothing; the IntapTable overload fills the form.
	 */
	public void upRow(JTable table){ }
		
	public void informOperationToAdmin(String msg) { }
	
	/*
	 * Carga los estados
	 * 
	 */
	public ComboModelForComboBoxNColumns cargarEstados()
	{		
		// Builds the combo model directly from the data source's state parameters.
		return new ComboModelForComboBoxNColumns(dlloConsCotizacion.ds.getParametrosEstado());		
	} 
	
	/*
	 * Carga los codigos de los tipos de artículos de cotizaciones
	 * 
	 */
	public ComboModelForComboBoxNColumns cargarTipoarticuloCotizacion()
	{
		// The placeholder is replaced by the data layer's type table before the model is built.
		String [][]codigosOT={{""}};					
		codigosOT=dlloConsCotizacion.getTipoarticuloCotizacion();
						
		ComboModelForComboBoxNColumns combox=null;
		
		combox = new ComboModelForComboBoxNColumns(codigosOT,false,true);
		
		return combox; 
	}
	
	/*
	 * Carga los Estados de la cotización
	 * 
	 */
	public ComboModelForComboBoxNColumns cargarEstado()
	{
		estados=new String[1][1];
		estados[0][0]="";
		
		// The descriptor's table is stored in the field as well as used for the returned model.
		estados=EstadosCotizacionDescriptor.to2DArray();		
						
		ComboModelForComboBoxNColumns combox=null;			
		if(estados[0][0] == "") 
				JOptionPane.showMessageDialog(gui,"No existen Estados" +" para la cotización en el momento");
		
		combox = new ComboModelForComboBoxNColumns(estados);
			
		return combox; 
	}
	
	/**
	 * The popup query getters below only pass through the SQL text held by the data-access
	 * objects.
	 */
	public String getSQLCodigoarticuloPopup() 
	{
		return dlloConsCotizacion.getSQLCodigoarticulo();
	}
		
	public String getSQLUnidadmedidaPopup(){
		
		return dlloConsCotizacion.getSQLUnidadmedida();
	}
	
	public String getSQLClasificacioncompraPopup() 
	{
		return dlloConsCotizacion.getSQLClasificacioncompra();
	}
	
	public String getSQLCompradorPopup(){
		
		return dlloConsCotizacion.getSQLComprador();
	}
	
	public String getIdVentanaLogueo(){
		
		return dlloConsCotizacion.getIdUsrVentanaLogueo();
	}
	public String getSQLCodigodeplanoPopup(){
		
		return dlloConsCotizacion.getSQLCodigodeplano();
	}
	
	public String getSQLCodigoespecificaciontecnicaPopup(){
		
		return dlloConsCotizacion.getSQLCodigoespecificaciontecnica();
	}	
	
	/**
	 * If either value is blank after trimming, both become -1; e.g. nSol 12 with item empty sends
	 * -1 and -1. A null argument throws at the trim call.
	 */
	public String getSQLProveedorPopup(String nSol, String item){
		//Si no llegan valores válidos no se trae sugeridos
		if(nSol.trim().equals("") || item.trim().equals(""))
		{
			nSol = "-1";

			item = "-1";
		}
		return dlloConsCotizacion.getSqlProveedorConSugerido(nSol,item);
	}
	
	public String getSQLTipomonedaPopup(){
		
		return dlloConsCotizacion.getSQLTipomoneda();
	}

	/**
	 * This query comes from the purchase-request data layer, not the quotation one.
	 */
	public String getSqlArticulosCotizacion() 
	{
		return dlloConsNuevaSolicitudPE.getSqlArticulosParaCotizacion();
	}
	
	public String getPlanoArticulo(String codigoArticulo) 
	{	
		try {
			// On SQLException the trace is printed and an empty string is returned;
			// getEspTecnicaArticulo does the same.
			return dlloConsNuevaSolicitudPE.existPlanoArticulo(codigoArticulo);
		} catch (SQLException e) {
			e.printStackTrace();
			return "";
		}
	}
	
	public String getEspTecnicaArticulo(String idArticulo) 
	{	
		try {
			return dlloConsNuevaSolicitudPE.existeEspeTecnicaArticulo(idArticulo);
		} catch (SQLException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * @return	String[] El tipo de moneda indicado o, si idMoneda es null, el tipo de moneda local; null si no hay parámetro del sistema.
	 */
	public String[] getParametroTIPOMONEDA(String idMoneda) 
	{
		ParametroSistemaTO psTO = null;
		String [] codigoValor = (String[])null;
		
		try {
			// The local-currency system parameter must exist even when a specific currency is
			// requested; if it is missing, or a SQLException is thrown before the lookup
			// completes, the result stays null.
			psTO = DlloConsParametrizacion.getInstance().getParametroSistema(ModulosParametroDescriptor.CONTAB_TIPOMONEDALOCAL[1]);
			
			if(psTO != null && idMoneda != null)
			{
				codigoValor = dlloConsCotizacion.getTipoMoneda(idMoneda);	
			}
			else if(psTO != null  && idMoneda == null)
			{		
				codigoValor= dlloConsCotizacion.getTipoMoneda(psTO.getTipoMonedaLocal());
			}
			
		} catch (SQLException e) {
			
			e.printStackTrace();
		}
		
		return codigoValor;
	}
}
