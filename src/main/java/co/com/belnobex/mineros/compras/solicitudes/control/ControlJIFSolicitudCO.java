/*
 * Drives the purchase-request search window: it builds a query filtered by the user's select
 * permission, loads it into a paged, sortable table model, and moves values between that table,
 * the form fields and a SolicitudCOTO. The first controller, created while JIFSolicitudCO.cont is
 * 0, opens the connection, builds the model and the window, and caches itself in
 * VentanaPrincipal.cacheVentanas. Later controllers copy that cached state and only repaint.
 * select turns the filled form fields into extra SQL conditions, upRow copies a clicked row back
 * into the form and locks fields by state, and clearFields/restoreFields reset the form. imprimir
 * runs llamarInforme on a background thread behind a progress dialog.
 */
package co.com.belnobex.mineros.compras.solicitudes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsSolicitudCO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudCOTO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETipoArticuloDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.descriptores.SolicitudCOTipoNegociacionDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFSolicitudCO;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFSolicitudCO implements DefaultControlForJIF
{
	//CAMPOS PARTICULARES
	public String estadoSolicitud;
	private String[][] parametros=null;	
	private TableSorter sorter;	
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	private String sql;
	private String sql2;	
	DlloConsSolicitudCO dlloConsSolicitudCO=null;
	JIFSolicitudCO gui;
	public Connection conGui;
	private String id;
	private String[][] estados=null;
    /**
     * Class-wide logger shared by select, esAnalsitaInventario and llamarInforme.
     */
    static Logger log = Logger.getLogger(ControlJIFSolicitudCO.class);

	public ControlJIFSolicitudCO()
	{
		// The fresh-state branch runs only when JIFSolicitudCO.cont is 0; otherwise state is
		// borrowed from the controller cached below, so that cached instance must already exist.
		if(JIFSolicitudCO.cont==0 )
		{
			this.dlloConsSolicitudCO =DlloConsSolicitudCO.getInstance();
			
			this.id = VentanaPrincipal.opcionEjecutada[7];
			
			
			try {
			// On failure the exception is only printed and conGui stays null, and that null
			// connection is still handed to the table model at the next step.
			this.conGui = dlloConsSolicitudCO.ds.dbAS.openConGui();
			} catch (SQLException e) {
			e.printStackTrace();
			}
			// Row visibility follows the permission level: global sees all, owner sees only rows
			// they entered, others get an A.NUMEROSOLICITUDCOMPRA = -10 filter that yields no rows.
			if(VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)){
				sql = dlloConsSolicitudCO.getSQL_CONSULTA_SolicitudCO();
							
							
			}else if(VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario)){
				// The user name is escaped by textoSQL, so a value such as AB'C becomes 'AB''C'
				// inside the condition.
				sql = dlloConsSolicitudCO.getSQL_CONSULTA_SolicitudCO()+" AND A.USRINGRESA = '"+textoSQL(String.valueOf(VentanaLogueo.usuario))+"'";
			}else{
				sql = dlloConsSolicitudCO.getSQL_CONSULTA_SolicitudCO()+" AND A.NUMEROSOLICITUDCOMPRA = -10";
							
			}
			
			tm = new ScrollableTableModelWithArrayList(conGui,DlloConsSolicitudCO.colsName , sql);
			// Sets the model's paging value to 50; previousPage and nextPage delegate their paging
			// to this model.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);

			// Cached under the class name so that later constructions, with cont above 0, reuse
			// this connection, model, sorter and window.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
		}
		else
		{
			// estados and estadoSolicitud are not copied, so they start empty on the reusing
			// instance.
			ControlJIFSolicitudCO ctrl = (ControlJIFSolicitudCO)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if(ctrl!=null)
			{
				this.dlloConsSolicitudCO = ctrl.dlloConsSolicitudCO;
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
		// Must run after the fields above are set: on first use it builds the window from sorter,
		// and otherwise it calls rePintar on the copied gui.
		pintaVentana();
	}

	
	public void nuevo()
	{
		this.clearFields();
		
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
		if(JIFSolicitudCO.cont==0)
		{
			gui = new JIFSolicitudCO(sorter,this);
			VentanaPrincipal.mostrar(false,gui);
		}
		else
		{
			// Relies on gui having been copied from the cached controller; no new window is built
			// here.
			gui.rePintar();
		}		
	}

	/**
	 * Resets the form to an empty search state; restoreFields(true) at the end re-enables the
	 * inputs and disables the update button again.
	 */
	public void clearFields()
	{
		estadoSolicitud=null;
		if(JIFSolicitudCO.esAnalistaInvetario){
			gui.jButtonNuevaSolicitudCO.setEnabled(true);
		}
		gui.jButtonActualizarSolicitudCO.setEnabled(false);
		gui.jTFNumerosolicitudcompra.setText("");
		gui.jTFComprador.setText("");
		gui.jTFCompradorDSC.setText("");
		// An index of -1 leaves the combo with no selection, so select and getSolicitudCOTO would
		// get null from getSelectedItem until one is picked.
		gui.jCBTipoarticulo.setSelectedIndex(-1);
		gui.jDCFecingresa.setDate(null);
		gui.jTFHoraAperturaSem.setText("");
		gui.jTFObservaciones.setText("");
		gui.jCBEstado.setEnabled(true);
		gui.jCBEstado.setEditable(false);
		gui.jCBEstado.setSelectedIndex(-1);
		gui.jTCodArticulo.setText("");
		gui.jTFDescArt.setText("");
		gui.jTFClaComp.setText("");
		gui.idClasiCompra = "";
		gui.jCBTipoNegocio.setEditable(true);
		gui.jCBTipoNegocio.setEnabled(true);
		gui.jCBTipoNegocio.setSelectedIndex(-1);
		gui.owner="";
		gui.id="";
		restoreFields(true);
	}
	

	public String getId()
	{
		return id;
	}



	public void repaintTable(String ConsultaSql, JTable table)
	{
		// Replaces the model's rows with the result of ConsultaSql; the rows-inserted event and
		// repaint make the JTable show the new data.
		tm.insertarRenovarDatosConEncabezado(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}

	/**
	 * Only acts for a valid selected row; each column is read by its header text, so a renamed
	 * header in the query breaks the matching line.
	 */
	public void upRow(IntapTable table)
	{
		int fila = table.getSelectedRow();
		if(fila >= 0 && fila < table.getRowCount()){
			gui.jTFNumerosolicitudcompra.setText(table.getValueByColName(fila, "NUMERO SOLICITUD COMPRA" ).toString().trim());
			gui.jTFComprador.setText(table.getValueByColName(fila, "COMPRADOR" ).toString().trim());
			gui.jTFCompradorDSC.setText(table.getValueByColName(fila, "USUARIO COMPRADOR" ).toString().trim());
			gui.jCBTipoarticulo.setSelectedItem(SolicitudPETipoArticuloDescriptor.getTexto(table.getValueByColName(fila, "TIPO ARTICULO" ).toString().trim()));
			gui.jDCFecingresa.setDateString((table.getValueByColName(fila, "FECHA CREACION" ).toString().trim()));
			gui.jTFHoraAperturaSem.setText(table.getValueByColName(fila, "HORA CREACION" ).toString().trim());
			gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES" ).toString().trim());
			gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO" ).toString().trim());
			
			
			String estado = table.getValueByColName(fila, "ESTADO" ).toString().trim();
			gui.jCBEstado.setSelectedItem(estado);
			// A state of TER locks the input fields through restoreFields(false); any other state
			// unlocks them.
			restoreFields(!estado.equals("TER"));
			
			this.estadoSolicitud = table.getValueByColName(fila, "ESTADO" ).toString().trim();
			// The combo is made editable and enabled before the selection so the state text is
			// accepted, then left disabled so it cannot be changed by hand.
			gui.jCBEstado.setEditable(true);
			gui.jCBEstado.setEnabled(true);
			gui.jCBEstado.setSelectedItem(estadoSolicitud);
			gui.jCBEstado.setEditable(true);
			gui.jCBEstado.setEnabled(false);
			gui.jTCodArticulo.setText(table.getValueByColName(fila, "CODIGO ARTICULO" ).toString().trim());
			gui.jTFDescArt.setText(table.getValueByColName(fila, "DESCRIPCION ARTICULO" ).toString().trim());
			gui.jTFClaComp.setText(table.getValueByColName(fila, "CLASIFICACIÓN COMPRA" ).toString().trim());
			gui.idClasiCompra=(table.getValueByColName(fila, "IDCLACOMPRA" ).toString().trim());
			gui.jTFObservProveedor.setText((table.getValueByColName(fila, "OBSERVACION PROVEEDOR" )));
			String tipoNegociacion = table.getValueByColName(fila, "TIPO NEGOCIACION").toString().trim();
			gui.jCBTipoNegocio.setEditable(true);
			gui.jCBTipoNegocio.setEnabled(true);
			gui.jCBTipoNegocio.setSelectedItem(tipoNegociacion);
			// These locks come after restoreFields, which would otherwise re-enable the new button
			// for analysts and disable the update button.
			gui.jTFNumerosolicitudcompra.setEnabled(false);
			gui.jButtonNuevaSolicitudCO.setEnabled(false);
			gui.jCBTipoarticulo.setEnabled(false);
			gui.jDCFecingresa.setEnabled(false);
			gui.jTFHoraAperturaSem.setEnabled(false);
			gui.jTFObservaciones.setEnabled(false);
			gui.jBTCompradorPopup.setEnabled(false);
			gui.jButtonActualizarSolicitudCO.setEnabled(true);
			
			// owner is what delete passes to validateDelete; clearFields resets it to an empty
			// string.
			gui.owner=(table.getValueByColName(fila, "USRINGRESA" ).toString().trim());
			gui.jButtonNuevaSolicitudCO.setEnabled(false);
			gui.jButtonActualizarSolicitudCO.setEnabled(true);
		}
		
	}
	//hace habilitados o deshabilitados los campos
	public void restoreFields(boolean option)
	{
		gui.jTFNumerosolicitudcompra.setEnabled(option);
		gui.jTFComprador.setEnabled(option);
		gui.jBTCompradorPopup.setEnabled(option);
		gui.jCBTipoarticulo.setEnabled(option);
		gui.jTFObservaciones.setEnabled(option);
		gui.jDCFecingresa.setEnabled(option);
		gui.jTFHoraAperturaSem.setEnabled(option);
		if(JIFSolicitudCO.esAnalistaInvetario){
			gui.jButtonNuevaSolicitudCO.setEnabled(true);
		}
		gui.jButtonActualizarSolicitudCO.setEnabled(false);
		
	}
	
	/**
	 * Paging is delegated to the table model, which uses the page value set in the constructor.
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
	 * Copies only five form values; both combos need a selection, because toString on a null
	 * selection throws NullPointerException.
	 */
	public SolicitudCOTO getSolicitudCOTO(){

		SolicitudCOTO datosTO = new SolicitudCOTO();
		
		datosTO.setNumerosolicitudcompra(gui.jTFNumerosolicitudcompra.getText());			
		
		datosTO.setComprador(gui.jTFComprador.getText());			
		
		datosTO.setTipoarticulo(gui.jCBTipoarticulo.getSelectedItem().toString());			
		
		datosTO.setObservaciones(gui.jTFObservaciones.getText());			
		
		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());			
		

		return datosTO;
	}

	/**
	 * ret starts at 0 and nothing changes it, so this always clears the form, re-queries and
	 * returns 0 without writing anything.
	 */
	public int insert(IntapTable jTSolicitudCO)
	{
		int ret =0;

		if(ret == 0)
		{
			nuevo();
			select(jTSolicitudCO);
		}
		
		return ret;
	}

	public void select(IntapTable jTSolicitudCO)
	{
		// Each empty field adds a single space, so the conditions always end up as plain AND
		// clauses before the ORDER BY appended last. Example: number 15 and an empty state give "
		// AND A.NUMEROSOLICITUDCOMPRA = 15" plus "AND DET.ESTADO LIKE 'DIL' ".
		StringBuffer searchCriteria = new StringBuffer("");
		searchCriteria.append((gui.jTFNumerosolicitudcompra.getText().length()>0) ? new StringBuffer(" AND A.NUMEROSOLICITUDCOMPRA = ").append(numeroSQL(gui.jTFNumerosolicitudcompra.getText())).toString() : " ");
		searchCriteria.append((gui.jTFComprador.getText().length()>0) ? new StringBuffer(" AND DET.COMPRADOR = ").append(numeroSQL(gui.jTFComprador.getText())).toString() : " ");
		// The emptiness test uses the visible item, but the condition uses hidden column 0 of the
		// selected item.
		searchCriteria.append((gui.jCBTipoarticulo.getSelectedItem().toString().length()>0) ? new StringBuffer(" AND A.TIPOARTICULO LIKE '").append(textoSQL(gui.jCBTipoarticulo.getSelectedItemHiddenData(0).toString().toUpperCase())).append("'").toString() : " ");
		// When no state is chosen the search defaults to state DIL instead of dropping the state
		// filter.
		searchCriteria.append((gui.jCBEstado.getSelectedItem().toString().length()>0) ? new StringBuffer(" AND DET.ESTADO LIKE '").append(textoSQL(gui.jCBEstado.getSelectedItem().toString().toUpperCase())).append("'").toString() : "AND DET.ESTADO LIKE 'DIL' ");
		// Colons in the time are turned into dots, so 10:30:00 is compared as '10.30.00'.
		searchCriteria.append((gui.jTFHoraAperturaSem.getText().length()>0) ? new StringBuffer(" AND CAST(A.FECINGRESA AS TIME) = '").append(textoSQL(gui.jTFHoraAperturaSem.getText().replace(':', '.'))).append("' ").toString() : " ");
		searchCriteria.append((gui.jDCFecingresa.getDate()!=null && gui.jDCFecingresa.getDateyyyymmddFormatDate().length()>0) ? new StringBuffer(" AND CAST(A.FECINGRESA AS DATE)  = CAST('").append(textoSQL(gui.jDCFecingresa.getDateyyyymmddFormatDate())).append("' AS DATE)").toString() : " ");
		searchCriteria.append((gui.jCBTipoNegocio.getSelectedItem().toString().length()>0) ? new StringBuffer(" AND DET.TIPONEGOCIACION LIKE '").append(textoSQL(gui.jCBTipoNegocio.getSelectedItem().toString().toUpperCase())).append("'").toString() : " ");
		searchCriteria.append((gui.jTCodArticulo.getText().length()>0) ? new StringBuffer(" AND ART.CODIGOARTICULO = ").append(numeroSQL(gui.jTCodArticulo.getText())).toString() : " ");
		searchCriteria.append((gui.jTFDescArt.getText().length()>0) ? new StringBuffer(" AND UPPER(ART.DESCRIPCION) LIKE '").append(textoSQL(gui.jTFDescArt.getText().toUpperCase())).append("'").toString() : " ");
		searchCriteria.append((gui.idClasiCompra.length()>0) ? new StringBuffer(" AND A.CLASIFICACIONCOMPRA = ").append(numeroSQL(gui.idClasiCompra)).toString() : " ");
		searchCriteria.append(" ORDER BY A.FECINGRESA DESC");
			
						
		// sql is rebuilt on every call from the base query, so a permission change between
		// searches is picked up.
		if(VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)){
			sql = dlloConsSolicitudCO.getSQL_CONSULTA_SolicitudCO();
			log.debug(new StringBuffer("select ...")
					.append(sql)
					.append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString());
			repaintTable(new StringBuffer(String.valueOf(sql))
			.append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), jTSolicitudCO);
			
		}else if(VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario)){
			// El filtro de dueño se califica con A (el encabezado): USRINGRESA está en varias
			// tablas del join.
			sql = dlloConsSolicitudCO.getSQL_CONSULTA_SolicitudCO()+" AND A.USRINGRESA = '"+textoSQL(String.valueOf(VentanaLogueo.usuario))+"'";
		
			repaintTable(new StringBuffer(String.valueOf(sql))
			.append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(), jTSolicitudCO);
		}else{
			// Without select permission the form criteria are dropped; the -10 number filter is
			// run, then the warning is shown.
			sql = dlloConsSolicitudCO.getSQL_CONSULTA_SolicitudCO()+" AND A.NUMEROSOLICITUDCOMPRA = -10";
		
			repaintTable(sql, jTSolicitudCO);
			JOptionPane.showMessageDialog(this.gui,"No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
		
	}

	/**
	 * Doubles single quotes so a value stays inside one SQL string literal; a null value throws
	 * NullPointerException.
	 */
	private static String textoSQL(String valor)
	{
		return valor.replace("'", "''");
	}

	/**
	 * Valid numbers are normalised by BigDecimal: " 0012 " gives 12 and "1E3" gives 1000. Anything
	 * else falls back to a quoted, escaped literal, so "12a" becomes '12a'.
	 */
	private static String numeroSQL(String valor)
	{
		try {
			return new BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException e) {
			return "'" + textoSQL(valor) + "'";
		}
	}

	public void delete(IntapTable jTSolicitudCO)
	{
		// Permission is checked against the owner set by upRow, so a row must be loaded before
		// deleting.
		if(VentanaPrincipal.permisos.validateDelete(this.id, this.gui.owner))
		{
			try
			{
				dlloConsSolicitudCO.eliminar(getSolicitudCOTO().getNumerosolicitudcompra());
				nuevo();
				select(jTSolicitudCO);
			}
			catch(SQLException e)
			{
				// Only error code -532 gets the related-data message; other SQLExceptions are only
				// printed, and the form keeps its values.
				if(e.getErrorCode()==-532)
				{
					JOptionPane.showMessageDialog(this.gui,"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar","Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		}
		else
		{
			JOptionPane.showMessageDialog(this.gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}	
	}

	
	
	public void informOperationToAdmin(String msg)
	{
		
	}

	
	public void upRow(JTable table) 
	{
				
	}

	public ComboModelForComboBoxNColumns cargarEstados()
	{
	
		// Builds the combo from the data source's state parameters, not from the purchase-request
		// states used by cargarEstado.
		return new ComboModelForComboBoxNColumns(dlloConsSolicitudCO.ds.getParametrosEstado());
		
	}
	
	
	
	public ComboModelForComboBoxNColumns cargarTipoarticulo()
	{
		String[][] codigosOT = new String[1][1];
		codigosOT[0][0] = "";
		// The one-cell array built above is replaced at once by the query result.
		codigosOT = dlloConsSolicitudCO.getTipoArticulo();
		ComboModelForComboBoxNColumns combox = null;
		combox  =  new ComboModelForComboBoxNColumns(codigosOT, false, true);
		return combox;
	}
	public ComboModelForComboBoxNColumns cargarEstado()
	{
		String[][] codigosOT = new String[1][1];
		codigosOT[0][0] = "";
		codigosOT = dlloConsSolicitudCO.getEstadosSolicitudCompra();
		ComboModelForComboBoxNColumns combox = null;
		combox  =  new ComboModelForComboBoxNColumns(codigosOT, false, false);
		return combox;
	}
	
	public String getSQLCompradorPopup(){
		return this.dlloConsSolicitudCO.getSQLComprador();
	}
	
	public String getSqlClasifCompra(){
		return this.dlloConsSolicitudCO.getSQLClasifCompras();
	}
	
	public String[][] tipoNegociacion(){
		return SolicitudCOTipoNegociacionDescriptor.to2DArray();
	}
	
	public boolean esAnalsitaInventario(String usuario){
		boolean respuesta=false;
		try {
			// The role code AI is passed to the lookup.
			respuesta = dlloConsSolicitudCO.esAnalistaInvetario(usuario, "AI");
		}
		catch(SQLException e){
			// A failed lookup is logged and treated as not an analyst, returning false.
			log.error("error al validar si es analista de inventario");
		}
		return respuesta;
	}
	
	public void imprimir()
	{
		JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
		// llamarInforme runs off the Swing event thread; the finally block closes the progress
		// dialog even when the report throws.
		Thread thread = new Thread(new Runnable()
		{
			public void run()
			{
				try {
					barra.setTitle("GENERANDO INFORME");
					llamarInforme();
				} finally {
					barra.cerrar();
				}
			}
		});
		barra.mostrar(thread);
	}
	
	public void llamarInforme()
	{
		
		CargaInformes carg = null;
		String ruta = "";
		// This local array shadows the parametros field, which stays untouched.
		String [][] parametros=null;
		Map mapParametros = new HashMap();
		ruta = "\\informes\\compras\\InfSolicitudDeCompra";
		try {
			// If loading these parameters fails, the report is not shown.
			parametros=dlloConsSolicitudCO.getParametrosBasicosInforme();
		} catch (SQLException e1) {
			e1.printStackTrace();
			log.error(new StringBuffer(String.valueOf(VentanaLogueo.usuario))
			.append(" - Error al traer los parámetros básicos del informe").toString());
			return;
		}
		
		mapParametros.put("rutaImagen",this.getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		// Row 0 of the basic parameters supplies seven header values in fixed column order, 0
		// through 6.
		mapParametros.put("EMPRESA", parametros[0][0]);
		mapParametros.put("NIT", parametros[0][1]);
		mapParametros.put("DIRECCION", parametros[0][2]);
		mapParametros.put("TELEFONO", parametros[0][3]);
		mapParametros.put("FAX", parametros[0][4]);
		mapParametros.put("PAGINAWEB", parametros[0][5]);
		mapParametros.put("EMAIL", parametros[0][6]);
		// Table names are looked up by their code in DesarrolloConsultas.tablas and passed as
		// report parameters.
		mapParametros.put("ESC", DesarrolloConsultas.tablas.get("CMPFENCSCO"));
		mapParametros.put("DSC", DesarrolloConsultas.tablas.get("CMPFDETSCO"));
		mapParametros.put("UME", DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		mapParametros.put("ART", DesarrolloConsultas.tablas.get("INPFARTICU"));
		mapParametros.put("EOC", DesarrolloConsultas.tablas.get("CMPFENCORC"));
		mapParametros.put("DOC", DesarrolloConsultas.tablas.get("CMPFDETORC"));
		mapParametros.put("IGT", DesarrolloConsultas.tablas.get("INPFIGETER"));
		mapParametros.put("USUARIO", VentanaLogueo.usuario);
		// Passed as a ready SQL list literal holding the three detail states TER, PRO and DIL.
		mapParametros.put("ESTADOSDETSCO", "('TER','PRO','DIL')");

		carg = new CargaInformes(ruta, mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		
		VentanaPrincipal.mostrar( false , carg.getVisorInformes() );
		// The map is cleared only after CargaInformes has been built with it and its viewer shown.
		mapParametros.clear();
		log.error(new StringBuffer(String.valueOf(VentanaLogueo.usuario))
			.append(" - Ejecución del reporte satisfactorio").toString());
	}
	
}
